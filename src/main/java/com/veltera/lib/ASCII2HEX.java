package com.veltera.lib;

import com.veltera.rts.ICobolVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "ASCII2HEX" USING characters, hex
 * </pre>
 * Writes each byte of characters as two hexadecimal digits (upper case) into hex, as many as hex
 * holds; the rest of hex is filled with spaces. Returns 0, or 1 without both arguments.
 */
public class ASCII2HEX implements com.veltera.rts.VelteraCall {
	private static final byte[] DIGITS = "0123456789ABCDEF".getBytes();

	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 2 || argv[0] == null || argv[1] == null)
			return NumericVar.literal(1, false);
		byte[] src = ((ICobolVar) argv[0]).getBytes();
		ICobolVar dest = (ICobolVar) argv[1];
		// Two output characters per source byte, so only dest.length()/2 bytes fit. For example, 5
		// source bytes into a 7-character dest convert 3 bytes, giving 6 digits.
		int n = Math.min(src.length, dest.length() / 2);
		byte[] hex = new byte[n * 2];
		for (int i = 0; i < n; i++) {
			// Masking after the shift drops the sign bits of a negative byte, so every index stays
			// within 0..15.
			hex[2 * i] = DIGITS[(src[i] >> 4) & 0xf];
			hex[2 * i + 1] = DIGITS[src[i] & 0xf];
		}
		dest.set(hex);
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
