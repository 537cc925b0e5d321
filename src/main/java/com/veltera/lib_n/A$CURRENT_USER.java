/*
 * Copies the fields of the ClientInfo that VelteraSystem holds into the caller's arguments and
 * returns a numeric status.
 */
package com.veltera.lib_n;

import com.veltera.as.ClientInfo;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

public class A$CURRENT_USER implements VelteraCall, RuntimeErrorsNumbers {

	@Override
	public Object call(Object[] args) {
		CobolVar[] cArgs = new CobolVar[args.length];
		for (int i = 0; i < args.length; i++) {
			cArgs[i] = (CobolVar) args[i];
		}
		return call(cArgs);
	}

	public Object call(CobolVar[] args) {
		ClientInfo ci = (ClientInfo) VelteraSystem.get(ClientInfo.class);
		int rtnCode = -1;
		// Returns -1 when there is no ClientInfo, when args is null, or when no arguments are
		// passed; otherwise 0.
		if (ci != null && args != null) {
			// fills only as many fields as the caller passed
			switch (args.length) {
			// Eight or more arguments fill args[7] with the timestamp down to args[0] with the
			// user id; three fill only host address, user name and user id.
			default:
				args[7].set(ci.getTimestamp());
			case 7:
				args[6].set(ci.getFlags());
			case 6:
				args[5].set(ci.getStartProgram());
			case 5:
				args[4].set(ci.getThreadId());
			case 4:
				args[3].set(ci.getHostName());
			case 3:
				args[2].set(ci.getHostAddress());
			case 2:
				args[1].set(ci.getUserName());
			case 1:
				args[0].set(ci.getUserId());
				rtnCode = 0;
			case 0:
			}
		}
		return NumericVar.literal(rtnCode, false);
	}

	public void perform(int optimized_Section, int optimized_Paragraph) {

	}

	public void finalize() {
	}
}
