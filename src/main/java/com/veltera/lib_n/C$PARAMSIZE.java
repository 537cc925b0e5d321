package com.veltera.lib_n;

import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

/**
 * <pre>
 *     CALL "C$PARAMSIZE" USING BY VALUE n GIVING size
 * </pre>
 * For programs of the second memory model: returns the size in bytes of the n-th argument (from
 * 1) that the calling program received, or 0 when there is no such argument.
 */
public class C$PARAMSIZE implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		// The parameters of the calling program are read two levels up, skipping this routine's
		// own frame.
		Object[] objs = Factory.peekCallParams(2);
		long size = 0;
		if (argv != null && argv.length > 0 && argv[0] instanceof NumericVar && objs != null) {
			int n = ((NumericVar) argv[0]).toint();
			// n counts from 1, so n = 1 reads objs[0]. Zero, a negative n, one past the end, or a
			// non-CobolVar entry leaves the size at 0.
			if (n >= 1 && n <= objs.length && objs[n - 1] instanceof CobolVar) {
				size = ((CobolVar) objs[n - 1]).length();
			}
		}
		// The size is returned as an unsigned 9-digit literal.
		return Factory.getNumLiteral(size, 9, 0, false);
	}

	public void perform(int a, int b) {
	}
}
