/*
 * Copies the current client's details from the ClientInfo held by VelteraSystem into the caller's
 * parameters, filling as many slots as were passed. It returns 0, or -1 when no ClientInfo is
 * available, params is null or no parameters were given.
 */
package com.veltera.lib;

import com.veltera.as.ClientInfo;
import com.veltera.rts.VelteraSystem;
import com.veltera.types.CobolVar;

// Program A$CURRENT_USER
public class A$CURRENT_USER
implements com.veltera.rts.VelteraCall,com.veltera.rts.RuntimeErrorsNumbers
{
/**
 * call method invoked by VelteraCall Implementation.
 */
public Object call(Object[] paramInstances){
    // Each argument must be a CobolVar; any other type fails the cast here.
    CobolVar[] params = new CobolVar[paramInstances.length];
    for(int i = 0; i < paramInstances.length; i++){
        params[i] = (CobolVar)paramInstances[i];
    }
    return this.call(params);
}

// ----------------------------------------------------------
public Object call(final CobolVar[] params) {

        int returnCode=0;
        ClientInfo ci = 
                (ClientInfo) VelteraSystem.get( ClientInfo.class );
        if( ci == null || params == null ) {
            return com.veltera.types.NumericVar.literal(-1, false);
        }
        // fills as many client details as parameters are given
        switch (params.length) {
        // Cases fall through from the highest slot down, so the count picks a prefix. With 3
        // parameters, slot 2 gets the host address, 1 the user name and 0 the user id; more than 8
        // parameters are treated as 8.
        default:
        case 8:
            params[7].set( ci.getTimestamp() );
        case 7:
            params[6].set( ci.getFlags() );
        case 6:
            params[5].set( ci.getStartProgram() );
        case 5:
            params[4].set( ci.getThreadId() );
        case 4:
            params[3].set( ci.getHostName() );
        case 3:
            params[2].set( ci.getHostAddress() );
        case 2:
            params[1].set( ci.getUserName() );
        case 1:
            params[0].set( ci.getUserId() );
            break;
        case 0:
            returnCode = -1;
        }
         
        return com.veltera.types.NumericVar.literal(returnCode, false);
    }
//----------------------------------------------------------

/**
 * <p>
 * @see com.veltera.rts.VelteraCall#finalize()
 */
public void finalize() {
}

public void perform( final int startPara, final int endPara) {
}
}
