/*
 * Passes the whole argument array to Auth.getDigest with the algorithm Auth currently holds, which
 * A$LOGIN sets from its login challenge, and returns 0. A null array or fewer than two arguments
 * skip the digest and return -1.
 */
package com.veltera.lib;

import com.veltera.rts.Auth;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

public class A$GET_DIGEST implements VelteraCall, RuntimeErrorsNumbers {
	public A$GET_DIGEST() {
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
		if (argv == null || argv.length <= 1) {
			rv = -1;
		} else {
			Auth.getDigest(argv, Auth.getHashAlgorithm());
		}
		return NumericVar.literal(rv, false);
	}

	public void finalize() {
	}
	public void perform(int paragraph, int exitparagraph) {
	}
}
