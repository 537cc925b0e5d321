package com.veltera.lib;

import com.veltera.rts.Auth;
import com.veltera.types.CobolVar;

// Program A$ENCRYPT
public class A$ENCRYPT
implements com.veltera.rts.VelteraCall,com.veltera.rts.RuntimeErrorsNumbers
{
/**
 * call method invoked by VelteraCall Implementation.
 */
public Object call(Object[] paramInstances){
    CobolVar[] params = new CobolVar[paramInstances.length];
    for(int i = 0; i < paramInstances.length; i++){
        params[i] = (CobolVar)paramInstances[i];
    }
    return this.call(params);
}

// ----------------------------------------------------------
/**
 * @veltera.call 
 * <p><font size="-1"><b>Purpose:</b><br>
 *  Encrypt a string using password provided
 * <p><b>return value</b> zero when at least three parameters are given, -1 otherwise
 */


public Object call(final CobolVar[] params) {

        long returnCode=0;
        // Three parameters are needed because Auth.encrypt reads indexes 0, 1 and 2; any extra
        // parameters are ignored.
        if (params.length>2) {
            Auth.encrypt (params[0], params[1], params[2]);         
        } else {
            returnCode = -1;
        }
         
        return com.veltera.types.NumericVar.literal(returnCode, false);}//----------------------------------------------------------

/**
 * <p>
 * @see com.veltera.rts.VelteraCall#finalize()
 */
public void finalize() {
}

public void perform( final int startPara, final int endPara) {
}
}
