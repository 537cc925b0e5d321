/*
 * Copies the client details held by VelteraSystem into the caller's arguments by position: user
 * id, user name, host address, host name, thread id, start program, flags, timestamp. The switch
 * falls through from the highest position passed, so arguments beyond the eighth are left
 * untouched.
 */
package com.veltera.lib;

import com.veltera.as.ClientInfo;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

/**
 * Fills caller-supplied fields from the ClientInfo registered with VelteraSystem and returns 0, or
 * -1 when none is registered or no argument is given.
 */
public class A$CURRENT_USER implements VelteraCall, RuntimeErrorsNumbers {
	public A$CURRENT_USER() {
	}

	public Object call(Object[] argv) {
		if (argv == null) {
			return call((CobolVar[]) null);
		} else {
			CobolVar[] theArgv = new CobolVar[argv.length];
			for (int i = 0; i < argv.length; i++) {
				theArgv[i] = (CobolVar)argv[i];
			}
			return call(theArgv);
		}
	}

	public Object call(CobolVar [] argv) {
		ClientInfo ci = (ClientInfo) VelteraSystem.get(ClientInfo.class);
		int rv = 0;
		if (ci == null || argv == null) {
			rv = -1;
		} else {
			switch (argv.length) {
			case 0:
				rv = -1;
				break;
			// A single argument receives only the user id, through its own case rather than the
			// fall-through.
			case 1:
				argv[0].set(ci.getUserId());
				break;
			default: argv[7].set(ci.getTimestamp());
			case 7: argv[6].set(ci.getFlags());
			case 6: argv[5].set(ci.getStartProgram());
			case 5: argv[4].set(ci.getThreadId());
			case 4: argv[3].set(ci.getHostName());
			case 3: argv[2].set(ci.getHostAddress());
			case 2: argv[1].set(ci.getUserName());
				argv[0].set(ci.getUserId());
				break;
			}
		}
		return NumericVar.literal(rv, false);
	}

	public void finalize() {
	}
	public void perform(int paragraph, int exitparagraph) {
	}
}
