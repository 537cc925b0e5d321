/*
 * Passes a message request to AppServerImpl.sendMessage and hands its int result back as a numeric
 * value. When fewer than two parameters are given, nothing is sent and -1 is returned.
 */
package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

// Program A$SEND_MESSAGE
public class A$SEND_MESSAGE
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

/**
 * @veltera.call
 */
public Object call(final CobolVar[] params) {
    int returnValue;
    if (params.length < 2) {
	    returnValue = -1;
    } else {
        // Parameter 0 is read as an int and parameter 1 as text. A third parameter, when present,
        // is passed as text, otherwise null, and the last argument is always false.
        returnValue = AppServerImpl.sendMessage (params [0].toint(), 
                                                 params [1].toString(),
                                                 (params.length > 2) ? 
                                                    params[2].toString() : null, 
                                                 false);
    }
	return NumericVar.literal(returnValue,false);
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
