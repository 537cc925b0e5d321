/*
 * Lists the clients known to AppServerImpl through an open, next and close handle protocol chosen
 * by the op code in parameter 0. Open stores the users vector in the props field and returns an
 * object variable holding an Enumeration over it. The caller passes that variable back as
 * parameter 1, and each next copies one ClientInfo into the following parameters. Next needs props
 * to be set, and close frees the handle and clears props.
 */
package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.as.ClientInfo;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.ObjectVar;

import java.util.Enumeration;
import java.util.Vector;

public class A$LIST_USERS implements com.veltera.rts.VelteraCall{
private static final int LISTUSER_OPEN = 1;
private static final int LISTUSER_NEXT = 2;
private static final int LISTUSER_CLOSE = 3;
private Vector props;

// ----------------------------------------------------------
/**
 * call method invoked by VelteraCall Implementation.
*/
public Object call(final Object[] paramInstances){
    CobolVar[] params = new CobolVar[paramInstances.length];
    for (int i = 0; i < paramInstances.length; i++){
        params[i] = (CobolVar)paramInstances[i];
    }
    return this.call(params);
}
/**
 * @veltera.call
*/
public CobolVar call(final CobolVar[] params) {
   
    final ObjectVar rc = 
        Factory.getVarObject(Factory.getMem(4),0,4,false,null,null,null,"RESULT",
                             false,
                             0,
                             0,
                             false,
                             false,
                             false);
    // An empty call has no op code, so it returns the result unset.
    if (params.length == 0) {
        return rc;
    }
    switch (params[0].toint ()) {
        case LISTUSER_OPEN:
            props = AppServerImpl.getUsersList ();
            // A missing or empty list yields 0 instead of a handle, so a result of 0 means there
            // is nothing to walk.
            if (props != null && props.size () > 0) {
                rc.setId (props.elements ());
            } else {
                rc.set( 0 );
            }
            
            break;
        case LISTUSER_NEXT:
            //first, check if the props table is present
            
            if (props == null || 
                params.length <= 2 || !(params[1] instanceof ObjectVar)) {
                rc.set( 0 );                    
                break;                      
            }
            
            Object obj = ((ObjectVar) params[1]).getId ();
            if (!(obj instanceof Enumeration)) {
                rc.set( 0 );
                break;
            }
            // At the end of the list, the passed text slots from 2 to 9 are blanked and 0 is
            // returned.
            if (!((Enumeration) obj).hasMoreElements()) {
                switch (params.length) {
                    default:
                    case 10:    params[9].set("");
                    case 9: params[8].set("");
                    case 8: params[7].set("");
                    case 7: params[6].set("");
                    case 6: params[5].set("");
                    case 5: params[4].set("");
                    case 4: params[3].set("");
                    case 3: params[2].set("");
                    case 2:
                    case 1:
                    case 0:
                rc.set( 0 );
                    break;
                }
                break;
            }
            obj = ((Enumeration) obj).nextElement();
            if (!(obj instanceof ClientInfo)) {
                rc.set( 0 );                    
                break;
            }
            ClientInfo inf = (ClientInfo) obj;
            // Fields fill by count from the top down: 2 user id, 3 user name, 4 host address, 5
            // host name, 6 thread id, 7 start program, 8 flags, 9 timestamp. Extra parameters are
            // ignored.
            switch (params.length) {
                default:
                case 10:
                    params[9].set( inf.getTimestamp ());
                case 9:
                    params[8].set( inf.getFlags ());
                case 8:
                    params[7].set( inf.getStartProgram ());
                case 7:
                    params[6].set( inf.getThreadId ());
                case 6:
                    params[5].set( inf.getHostName ());
                case 5:            
                    params[4].set( inf.getHostAddress ());
                case 4:
                    params[3].set( inf.getUserName ());
                case 3:        
                    params[2].set( inf.getUserId ());
            }
            // The result takes the handle variable itself, unlike the 0 set on every failure and
            // end-of-list path.
            rc.set( (ObjectVar) params[1] );
            
            break;
        // Close frees only when parameter 1 still holds an Enumeration, and it returns 0 in every
        // case.
        case LISTUSER_CLOSE:
            
            //just try to free the props table
            if (params.length >= 2 && params[1] instanceof ObjectVar && 
                ((ObjectVar) params[1]).getId () instanceof Enumeration) {
                ((ObjectVar) params[1]).free();
                props = null;
            }
            rc.set( 0 );
            break;
        default:
            rc.set( 0 );
            break;
    }
    return rc;
}


//----------------------------------------------------------

/**
 *  @see com.veltera.rts.VelteraCall#finalize() 
 */
public void finalize(){
}

public void perform( final int startPara, final int endPara) {
}
}
