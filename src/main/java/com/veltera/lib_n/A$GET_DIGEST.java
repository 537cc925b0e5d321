/*
 * Hands the whole argument array and the algorithm from Auth.getHashAlgorithm() to Auth.getDigest
 * and returns 0, or returns -1 when args is null or holds fewer than two entries.
 */
package com.veltera.lib_n;

import com.veltera.rts.Auth;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

public class A$GET_DIGEST implements VelteraCall, RuntimeErrorsNumbers {

	@Override
	public Object call(Object[] args) {
		CobolVar[] cArgs = new CobolVar[args.length];
		for (int i = 0; i < args.length; i++) {
			cArgs[i] = (CobolVar) args[i];
		}
		return call(cArgs);
	}

	public Object call(CobolVar[] args) {
		int rtnCode = -1;
		if (args != null && args.length > 1) {
			// Which arguments are read or written is left to Auth.getDigest; this class checks
			// only the count.
			Auth.getDigest(args, Auth.getHashAlgorithm());
			rtnCode = 0;
		}
		return NumericVar.literal(rtnCode, false);
	}

	public void perform(int optimized_Section, int optimized_Paragraph) {

	}

	public void finalize() {
	}

}
