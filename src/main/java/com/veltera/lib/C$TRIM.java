package com.veltera.lib;

import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$TRIM" USING item [, side]
 * </pre>
 * Takes the spaces off the text of {@code item}: the leading and the trailing ones, only the
 * leading ones ({@code side} "L") or only the trailing ones ("R"). The rest is moved to the left
 * of the item, spaces filling a fixed-size item; an ANY LENGTH item takes the length of the
 * trimmed text. Returns 0, or -1 without an item.
 */
public class C$TRIM implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1 || !(argv[0] instanceof ICobolVar)) {
			return NumericVar.literal(-1, true);
		}
		ICobolVar item = (ICobolVar) argv[0];
		// A blank side trims both ends, as does any letter other than L or R.
		char side = ' ';
		if (argv.length > 1 && argv[1] != null) {
			// Only the first non-blank character counts, in either case, so "left" means 'L'.
			String s = argv[1].toString().trim();
			if (s.length() > 0) {
				side = Character.toUpperCase(s.charAt(0));
			}
		}
		// A fixed-size item is filled with spaces after the text; an ANY LENGTH item takes the
		// trimmed length.
		item.setUsingMaxLen(trim(item.getBytes(), side));
		return NumericVar.literal(0, false);
	}

	/** The bytes of b without leading (unless side is 'R') and trailing (unless 'L') spaces. */
	static byte[] trim(byte[] b, char side) {
		// Worked example: "  ab  " gives "ab  " with 'L', "  ab" with 'R', else "ab". All spaces
		// give an empty array.
		int from = 0;
		int to = b.length;
		if (side != 'R') {
			while (from < to && b[from] == ' ') {
				from++;
			}
		}
		if (side != 'L') {
			// The bound to > from keeps the two scans from crossing when the bytes are all spaces.
			while (to > from && b[to - 1] == ' ') {
				to--;
			}
		}
		return java.util.Arrays.copyOfRange(b, from, to);
	}

	public void perform(int a, int b) {
	}
}
