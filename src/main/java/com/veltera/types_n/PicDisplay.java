package com.veltera.types_n;

import com.veltera.rts.Memory;
import com.veltera.types.CobolNum;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Numeric DISPLAY item: one digit a byte. The sign is a separate '+'/'-' byte (leading or trailing)
 * or is carried by the first or last digit. How a digit carries it depends on the dialect: ACU and
 * MF write a negative digit as digit+0x40 ('p'..'y') and leave a positive one plain; REA, MBP and
 * IBM write '{', 'A'..'I' when positive and '}', 'J'..'R' when negative. Reading takes any of them.
 */
public class PicDisplay extends NumericVar {
	private static final long serialVersionUID = 123L;

	public static final int ACU = 0;
	public static final int MF = 1;
	public static final int REA = 2;
	public static final int MBP = 3;
	public static final int IBM = 4;

	private final boolean signSeparate;
	private final boolean signLeading;
	private final int style;

	public PicDisplay(Memory _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma,
			boolean _signSeparate, boolean _signLeading, int _style) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		// The separate-sign flag counts only when the item is signed, so an unsigned item uses
		// every byte for digits.
		signSeparate = _signed && _signSeparate;
		signLeading = _signLeading;
		style = _style;
		memoryChanged();
	}

	public PicDisplay(CobolVar _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma,
			boolean _signSeparate, boolean _signLeading, int _style) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		signSeparate = _signed && _signSeparate;
		signLeading = _signLeading;
		style = _style;
		memoryChanged();
	}

	/**
	 * A leading separate sign byte comes before the digits.
	 */
	private int firstDigit() {
		return curOffset + (signSeparate && signLeading ? 1 : 0);
	}

	/**
	 * The separate sign byte is not a digit.
	 */
	private int digitCount() {
		return getLen() - (signSeparate ? 1 : 0);
	}

	/**
	 * The magnitude is written right aligned. Missing high-order digits become '0', and excess
	 * ones are dropped: with 4 digits, 12345 gives 2345.
	 */
	void updateMemory(Memory bb, CobolNum v) {
		int n = digitCount();
		int first = firstDigit();
		String digits = v.bigDecimalValue().unscaledValue().abs().toString();
		int dl = digits.length();
		for (int i = 0; i < n; i++) {
			int k = dl - n + i;
			bb.put(first + i, (byte) (k >= 0 ? digits.charAt(k) : '0'));
		}
		boolean neg = v.signum() < 0;
		if (!signed)
			return;
		if (signSeparate) {
			bb.put(signLeading ? curOffset : curOffset + n, (byte) (neg ? '-' : '+'));
		} else {
			// The overpunch rewrites a digit the loop has just written, so it has to come after
			// the loop.
			int p = signLeading ? first : first + n - 1;
			bb.put(p, overpunch(bb.get(p) - '0', neg));
		}
	}

	/**
	 * Example: for 5, ACU and MF give '5' when positive and 'u' when negative; the other styles
	 * give 'E' and 'N'.
	 */
	private byte overpunch(int d, boolean neg) {
		if (style == ACU || style == MF)
			return (byte) (neg ? '0' + d + 0x40 : '0' + d);
		if (d == 0)
			return (byte) (neg ? '}' : '{');
		return (byte) (neg ? 'J' + d - 1 : 'A' + d - 1);
	}

	/** Digit carried by b, and whether b marks the value negative. */
	private static int digitValue(byte b) {
		if (b >= '0' && b <= '9')
			return b - '0';
		if (b >= 'p' && b <= 'y')
			return b - 'p';
		if (b == '{' || b == '}')
			return 0;
		if (b >= 'A' && b <= 'I')
			return b - 'A' + 1;
		if (b >= 'J' && b <= 'R')
			return b - 'J' + 1;
		return digitOf(b);
	}

	private static boolean negativePunch(byte b) {
		return (b >= 'p' && b <= 'y') || b == '}' || (b >= 'J' && b <= 'R');
	}

	void updateCache(Memory bb, CobolNum dest) {
		int n = digitCount();
		int first = firstDigit();
		boolean neg = false;
		if (signed) {
			if (signSeparate)
				neg = bb.get(signLeading ? curOffset : curOffset + n) == '-';
			else
				neg = negativePunch(bb.get(signLeading ? first : first + n - 1));
		}
		// A long holds every 18-digit value, so only wider items go through BigInteger.
		if (n <= 18) {
			long v = 0;
			for (int i = first; i < first + n; i++)
				v = v * 10 + digitValue(bb.get(i));
			dest.set(neg ? -v : v, decLen);
		} else {
			StringBuilder sb = new StringBuilder(n);
			for (int i = first; i < first + n; i++)
				sb.append((char) ('0' + digitValue(bb.get(i))));
			BigInteger u = new BigInteger(sb.toString());
			dest.set(new BigDecimal(neg ? u.negate() : u, decLen));
		}
	}

	/**
	 * Digit bytes must be '0'..'9'. The one exception is the sign position of an embedded-sign
	 * item, which may also hold an overpunch byte. A separate sign byte must be '+' or '-'.
	 */
	public boolean isNumeric() {
		Memory bb = getMemory();
		int n = digitCount();
		int first = firstDigit();
		for (int i = first; i < first + n; i++) {
			byte b = bb.get(i);
			boolean signPlace = signed && !signSeparate && i == (signLeading ? first : first + n - 1);
			if (b >= '0' && b <= '9')
				continue;
			if (signPlace && digitValue(b) != digitOf(b) || signPlace && (b == '{' || b == '}'))
				continue;
			return false;
		}
		if (signSeparate) {
			byte s = bb.get(signLeading ? curOffset : curOffset + n);
			return s == '+' || s == '-';
		}
		return true;
	}

	/** A display item moved to an alphanumeric one gives its digits as they stand. */
	byte[] alphaBytes() {
		// An unsigned item hands over its digit bytes unchanged. With no memory, it gives zero
		// bytes of that length.
		if (!signed) {
			byte[] b = new byte[digitCount()];
			Memory m = getMemory();
			if (m != null)
				m.get(firstDigit(), b, 0, b.length);
			return b;
		}
		return super.alphaBytes();
	}
}
