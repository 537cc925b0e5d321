package com.veltera.lib;

import com.veltera.rts.Auth;
import com.veltera.types.CobolVar;

// Program A$GET_DIGEST
public class A$GET_DIGEST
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
 *  Compute digests of the given strings with the configured hash algorithm
 * <p><b>return value</b> zero when at least two parameters are given, -1 otherwise
 */

public Object call(final CobolVar[] params) {

        int returnCode = 0;
   	    // The whole array goes to Auth.getDigest, so every parameter is handed over, not just the
   	    // first two; fewer than two gives -1.
   	    if (params != null && params.length > 1) {
            Auth.getDigest (params, Auth.getHashAlgorithm());
		} 
    else {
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
