/*
 * Lists lock manager entries through a handle protocol chosen by the op code in parameter 0: 1
 * opens a snapshot from LockManagerHandler.getInfo, 2 copies the next entry into the caller's
 * fields, 3 frees the handle. Open puts an Enumeration over the snapshot into the returned object
 * variable, and the caller passes that variable back as parameter 1 for next and close. The info
 * field links calls on one instance: next is refused until open has stored a table, and close
 * drops it.
 */
package com.veltera.lib;

import com.veltera.io.LockManagerHandler;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IObjectVar;

import java.util.Enumeration;
import java.util.Vector;

//Program a$list_locks
public class A$LIST_LOCKS implements com.veltera.rts.VelteraCall {
private static final int LISTLOCKS_OPEN = 1;
private static final int LISTLOCKS_NEXT = 2;
private static final int LISTLOCKS_CLOSE = 3;
private Vector info;

// ----------------------------------------------------------
/**
 * call method invoked by VelteraCall Implementation.
*/
public Object call(final Object[] paramInstances){
    ICobolVar[] params = new ICobolVar[paramInstances.length];
    for (int i = 0; i < paramInstances.length; i++){
        params[i] = (ICobolVar)paramInstances[i];
    }
    return this.call(params);
}
/**
 * @veltera.call
*/
public ICobolVar call(final ICobolVar[] params) {
   
    final IObjectVar rc = 
        Factory.getVarObject(Factory.getMem(4),0,4,false,null,null,null,"RESULT",
                             false,
                             0,
                             0,
                             false,
                             false,
                             false);

    // With no parameters there is no op code, so the result is returned without being set.
    if (params.length == 0) {
        return rc;
    }
    
    switch (params[0].toint ()) {
        case LISTLOCKS_OPEN:
            String lock_file_name = null;
            int mode = 0;
            // Four parameters read the mode and fall through to the file name; three read only the
            // name. A blank name becomes null, and with fewer than three parameters the name stays
            // null and the mode 0.
            switch(params.length) {
                case 4:
                    mode = params[3].toint ();
                case 3:
                    lock_file_name = params[2].toString().trim();
                    if (lock_file_name.length ()==0) {
                        lock_file_name = null;
                    } 
                    break;
                default:
                    break;
            }
            info = LockManagerHandler.getInfo(lock_file_name, mode);
            
            if (info != null && info.size () > 0) {
                rc.setOId (info.elements ());
            } else {
                rc.set( 0 );
            }
            
            break;
        case LISTLOCKS_NEXT:
            //first, check if the info table is present
            
            if (info == null || 
                params.length <= 2 || !(params[1] instanceof IObjectVar)) {
                rc.set( 0 );                    
                break;                      
            }
            
            Object obj = ((IObjectVar) params[1]).getId ();
            if (!(obj instanceof Enumeration)) {
                rc.set( 0 );
                break;
            }
            if (!((Enumeration) obj).hasMoreElements()) {
                // When the handle is exhausted, the passed text slots from 2 up to 7 are blanked
                // and 0 is returned.
                switch(params.length) {
                    default:
                    case 8:    params[7].set("");
                    case 7:    params[6].set("");
                    case 6:    params[5].set("");
                    case 5:    params[4].set("");
                    case 4:    params[3].set("");
                    case 3:    params[2].set("");
                    case 2:
                    case 1:
                    case 0:
                rc.set( 0 );
                    break;
                }
                break;
            }
            obj = ((Enumeration) obj).nextElement();
            if (!(obj instanceof LockManagerHandler.Info)) {
                rc.set( 0 );                    
                break;
            }
            LockManagerHandler.Info inf = (LockManagerHandler.Info) obj;
            // Slots fill from the top down by count: 2 file name, 3 thread id, 4 open mode, 5 lock
            // mode, 6 key value, 7 key length. Beyond 8 parameters, only these are set.
            switch(params.length) {
                default:
                case 8:
                    params[7].set( inf.key.len);
                case 7:
                    params[6].set( inf.key.getValue ());
                case 6:
                    params[5].set( inf.lockMode);
                case 5:
                    params[4].set( inf.openMode);
                case 4:
                    params[3].set( inf.threadId);
                case 3:
                    params[2].set( inf.fileName);
            }
            // Returning the handle's own numeric value, rather than the 0 set on every failure and
            // end-of-list path, is what marks a delivered entry.
            rc.set( params[1].tolong() );
            
            break;
        // Close frees the handle only when it still holds an Enumeration, then forgets the table,
        // so a later next returns 0 until another open; either way close returns 0.
        case LISTLOCKS_CLOSE:
            
            //just try to free the info table
            if (params.length >= 2 && params[1] instanceof IObjectVar && 
                ((IObjectVar) params[1]).getId () instanceof Enumeration) {
                ((IObjectVar) params[1]).free();
                info = null;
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
