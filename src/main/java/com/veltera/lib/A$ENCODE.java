/*
 * Encodes the bytes of the second argument with Auth.encode and stores the outcome in the first
 * argument, returning 0. With a null array or fewer than two arguments nothing is written and -1
 * is returned; arguments past the second are ignored.
 */
package com.veltera.lib;

import com.veltera.rts.Auth;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

public class A$ENCODE implements VelteraCall, RuntimeErrorsNumbers {
	public A$ENCODE() {
	}

	public Object call(Object[] argv) {
		if (argv == null) {
			return call((CobolVar[]) null);
		}
		CobolVar[] theArgv = new CobolVar[argv.length];
		for (int i = 0; i < argv.length; i++) {
			theArgv[i] = (CobolVar)argv[i];
		}
		return call(theArgv);
	}

	public Object call(CobolVar [] argv) {
		int rv = 0;
		if (argv == null || argv.length <= 1) {
			rv = -1;
		} else {
			argv[0].set(Auth.encode(argv[1].getBytes()));
		}
		return NumericVar.literal(rv, false);
	}

	public void finalize() {
	}
	public void perform(int paragraph, int exitparagraph) {
	}
}
