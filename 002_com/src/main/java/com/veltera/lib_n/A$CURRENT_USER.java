/*
 * Copies the details of the current client, taken from the ClientInfo registered with
 * VelteraSystem, into the caller's parameters and returns a numeric status.
 */
package com.veltera.lib_n;

import com.veltera.as.ClientInfo;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

public class A$CURRENT_USER implements VelteraCall, RuntimeErrorsNumbers {
	/**
	 * Casts each argument to CobolVar so both entry points share one body; a null array is passed
	 * on as null.
	 */
	public Object call(Object[] __paramobj__){
		if (__paramobj__ == null) {
			return call( (CobolVar[])null );
		}
		CobolVar[] __paramcvs__=new CobolVar[__paramobj__.length];
		for (int i=0; i<__paramobj__.length; i++){
			__paramcvs__[i]=(CobolVar) __paramobj__[i];
		}
		return this.call(__paramcvs__);
	}
	public Object call(CobolVar[] __paramcvs__){
		ClientInfo ci = (ClientInfo) VelteraSystem.get(ClientInfo.class);
		// Stays -1 when no ClientInfo is registered or the array is null or empty, and becomes 0
		// otherwise. With three parameters, index 2 gets the host address, 1 the user name and 0
		// the user id; with more than eight, only the first eight are set.
		int result = -1;
		if (ci != null && __paramcvs__ != null) {
			// fill as many output parameters as were passed, from the last one down
			switch (__paramcvs__.length) {
				default:
				case 8:__paramcvs__[7].set(ci.getTimestamp());
				case 7:__paramcvs__[6].set(ci.getFlags());
				case 6:__paramcvs__[5].set(ci.getStartProgram());
				case 5:__paramcvs__[4].set(ci.getThreadId());
				case 4:__paramcvs__[3].set(ci.getHostName());
				case 3:__paramcvs__[2].set(ci.getHostAddress());
				case 2:__paramcvs__[1].set(ci.getUserName());
				case 1:__paramcvs__[0].set(ci.getUserId());
					result = 0;
					break;
				case 0:
					break;
			}
		}
        return com.veltera.types_n.NumericVar.literal(result,false);
	}

	public void perform(int parNum, int endParNum) {
	}

	public void finalize() {

	}
}
