package com.veltera.lib;

import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "HEX2ASCII" USING data, hex
 * </pre>
 * The reverse of ASCII2HEX: each pair of hexadecimal digits of {@code hex} (either case) becomes
 * one byte of {@code data}, from the first; a digit that is not hexadecimal counts as 0. Bytes of
 * {@code data} past the pairs given stay as they are. Returns 0, or 1 without both items (as ASCII2HEX).
 */
public class HEX2ASCII implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 2 || !(argv[0] instanceof ICobolVar)
				|| !(argv[1] instanceof ICobolVar)) {
			return NumericVar.literal(1, false);
		}
		ICobolVar data = (ICobolVar) argv[0];
		byte[] hex = ((ICobolVar) argv[1]).getBytes();
		byte[] out = data.getBytes();
		// Stops at the end of data or the last full pair, so an odd final digit is ignored; "4a"
		// gives byte 0x4A.
		for (int i = 0; i < out.length && 2 * i + 1 < hex.length; i++) {
			out[i] = (byte) (digit(hex[2 * i]) << 4 | digit(hex[2 * i + 1]));
		}
		// Writes back the whole buffer, so bytes past the pairs keep their values.
		data.set(out, 0, out.length, false);
		return NumericVar.literal(0, false);
	}

	private static int digit(byte b) {
		// The mask keeps bytes above 0x7F from going negative; Character.digit's -1 for a non-hex
		// digit becomes 0.
		return Math.max(0, Character.digit((char) (b & 0xff), 16));
	}

	public void perform(int a, int b) {
	}
}
