/*
 * Hands the first three arguments in their given order to Auth.encrypt, the same call A$LOGIN uses
 * on a new-password digest, and returns 0. A null array or fewer than three arguments skip the
 * call and give -1; rv is set only by that count check.
 */
package com.veltera.lib;

import com.veltera.rts.Auth;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

public class A$ENCRYPT implements VelteraCall, RuntimeErrorsNumbers {
	public A$ENCRYPT() {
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
		long rv = 0;
		if (argv == null || argv.length <= 2) {
			rv = -1;
		} else {
			Auth.encrypt(argv[0], argv[1], argv[2]);
		}
		return NumericVar.literal(rv, false);
	}

	public void finalize() {
	}
	public void perform(int paragraph, int exitparagraph) {
	}
}
