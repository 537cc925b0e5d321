/*
 * Passes the first three arguments to Auth.decrypt and returns 0, or returns -1 without calling it
 * when fewer than three are given.
 */
package com.veltera.lib_n;

import com.veltera.rts.Auth;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

public class A$DECRYPT implements VelteraCall, RuntimeErrorsNumbers {

	@Override
	public Object call(Object[] args) {
		CobolVar[] cArgs = new CobolVar[args.length];
		for (int i = 0; i < args.length; i++) {
			cArgs[i] = (CobolVar) args[i];
		}
		return call(cArgs);
	}

	public Object call(CobolVar[] args) {
		long rtnCode = -1;
		if (args.length > 2) {
			// The status reflects only the argument count, not anything Auth.decrypt does with the
			// fields, unless it throws.
			Auth.decrypt(args[0], args[1], args[2]);
			rtnCode = 0;
		}
		return NumericVar.literal(rtnCode, false);
	}

	public void perform(int optimized_Section, int optimized_Paragraph) {

	}

	public void finalize() {
	}

}
