/*
 * Forwards the first argument as an int, the second as text and an optional third as text or null
 * to AppServerImpl.sendMessage, returning its int result as a numeric literal.
 */
package com.veltera.lib_n;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

public class A$SEND_MESSAGE implements VelteraCall, RuntimeErrorsNumbers {

	@Override
	public Object call(Object[] args) {
		CobolVar[] cArgs = new CobolVar[args.length];
		for (int i = 0; i < args.length; i++) {
			cArgs[i] = (CobolVar)args[i];
		}
		return call(cArgs);
	}

	public Object call(CobolVar[] args) {
		int rtnCode = -1;
		// Fewer than two arguments return -1 without sending anything.
		if (args.length < 2) {
			rtnCode = -1;
		} else {
			rtnCode = AppServerImpl.sendMessage(args[0].toint(), args[1].toString(), (args.length > 2 ? args[2].toString() : null), true);
		}
		return NumericVar.literal(rtnCode, false);
	}

	public void perform(int optimized_Section, int optimized_Paragraph) {

	}

	public void finalize() {
	}

}
