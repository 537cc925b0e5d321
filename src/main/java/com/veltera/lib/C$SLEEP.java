package com.veltera.lib;

import com.veltera.rts.INumericVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$SLEEP" USING seconds
 * </pre>
 * Suspends the calling thread for {@code seconds} (a fraction counts to the millisecond).
 * Returns 0, or -1 without a numeric argument.
 */
public class C$SLEEP implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1 || !(argv[0] instanceof INumericVar)) {
			return NumericVar.literal(-1, true);
		}
		// Worked example: 1.5 gives 1500 ms. The cast drops fractions of a millisecond, so 0.0004
		// gives 0.
		long millis = (long) (((INumericVar) argv[0]).num().doubleValue() * 1000);
		try {
			// Zero or a negative time returns at once. Thread.sleep would throw on a negative
			// value.
			if (millis > 0) {
				Thread.sleep(millis);
			}
		} catch (InterruptedException e) {
			// The interrupt flag is set again so the caller can still see it; the result is 0
			// anyway.
			Thread.currentThread().interrupt();
		}
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
