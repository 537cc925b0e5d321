package com.veltera.lib;

import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$JUSTIFY" USING item [, type]
 * </pre>
 * Moves the text of {@code item} (its bytes without the leading and trailing spaces) to the
 * right of the item ({@code type} "R", also without a type), to its left ("L") or to its middle
 * ("C"), spaces filling the rest. Returns 0, or -1 without an item.
 */
public class C$JUSTIFY implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1 || !(argv[0] instanceof ICobolVar)) {
			return NumericVar.literal(-1, true);
		}
		ICobolVar item = (ICobolVar) argv[0];
		char type = 'R';
		if (argv.length > 1 && argv[1] != null) {
			String t = argv[1].toString().trim();
			if (t.length() > 0) {
				type = Character.toUpperCase(t.charAt(0));
			}
		}
		byte[] b = item.getBytes();
		int from = 0;
		int to = b.length;
		while (from < to && b[from] == ' ') {
			from++;
		}
		while (to > from && b[to - 1] == ' ') {
			to--;
		}
		int len = to - from;
		int at;
		switch (type) {
		case 'L':
			at = 0;
			break;
		case 'C':
			at = (b.length - len) / 2;
			break;
		default:
			at = b.length - len;
			break;
		}
		byte[] out = new byte[b.length];
		java.util.Arrays.fill(out, (byte) ' ');
		System.arraycopy(b, from, out, at, len);
		item.set(out);
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
