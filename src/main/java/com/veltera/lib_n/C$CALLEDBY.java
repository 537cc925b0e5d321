package com.veltera.lib_n;

import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

/**
 * <pre>
 *     CALL "C$CALLEDBY" USING caller-name
 * </pre>
 * Moves to {@code caller-name} the name of the program that called the program running this
 * CALL, and returns 1; when that program is the first of the run unit, the name is blank and the
 * result 0; without an argument, -1.
 */
public class C$CALLEDBY implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// A missing, empty or non-CobolVar argument returns -1 without writing anything.
		if (argv == null || argv.length < 1 || !(argv[0] instanceof CobolVar)) {
			return NumericVar.literal(-1, true);
		}
		// level 1 is this routine, 2 the program that called it, 3 that program's caller
		Object caller = Factory.peekCall(3);
		((CobolVar) argv[0]).set(caller == null ? "" : caller.getClass().getSimpleName());
		// The 0 goes with the blank name, so a caller can test either the result or the name.
		return NumericVar.literal(caller == null ? 0 : 1, false);
	}

	public void perform(int a, int b) {
	}
}
