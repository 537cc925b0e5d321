/*
 * Forwards a message request to AppServerImpl.sendMessage and returns its result as a numeric
 * literal. The first argument goes as an int and the second as a string; a third, when present,
 * goes as a string and otherwise as null, and the final flag is always false. A null array or
 * fewer than two arguments give -1 without sending.
 */
package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

public class A$SEND_MESSAGE implements VelteraCall, RuntimeErrorsNumbers {
	public A$SEND_MESSAGE() {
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
		int rv = 0;
		if (argv == null || argv.length < 2) {
			rv = -1;
		} else {
			rv = AppServerImpl.sendMessage(argv[0].toint(), argv[1].toString(), argv.length > 2 ? argv[2].toString() : null, false);
		}
		return NumericVar.literal(rv, false);
	}

	public void finalize() {
	}
	public void perform(int paragraph, int exitparagraph) {
	}
}
