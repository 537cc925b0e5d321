package com.veltera.types_n;

import com.veltera.rts.Memory;

import java.math.BigInteger;

/**
 * COMP-X item: a binary integer, high-order byte first, whose range is that of its bytes rather
 * than of its picture digits (PIC X(2) COMP-X holds 0 to 65535).
 */
public class PicCompX extends PicBinary {
	private static final long serialVersionUID = 123L;

	public PicCompX(Memory _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name,
				_isDecPointComma);
	}

	public PicCompX(CobolVar _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name,
				_isDecPointComma);
	}

	/**
	 * A value fits when its magnitude is below byteRange(); the sign plays no part in the test.
	 */
	boolean fits(BigInteger u) {
		return u.abs().compareTo(byteRange()) < 0;
	}

	/**
	 * Keeps the low-order part of the magnitude and puts the sign back: with a range of 65536,
	 * 70000 becomes 4464 and -70000 becomes -4464.
	 */
	BigInteger truncate(BigInteger u) {
		BigInteger r = u.abs().mod(byteRange());
		return u.signum() < 0 ? r.negate() : r;
	}

	/** Digits of the value as it is moved to an alphanumeric item: as many as it can hold. */
	int getAlphaBuffSize() {
		// Digit count of the largest value: a range of 65536 has 65535 as its largest value, which
		// is five digits.
		return byteRange().subtract(BigInteger.ONE).toString().length();
	}

	byte[] alphaBytes() {
		// Sign and scale are dropped, and the digits are zero-filled on the left to
		// getAlphaBuffSize(): 42 in five places gives 00042.
		String s = num().bigDecimalValue().abs().unscaledValue().toString();
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < getAlphaBuffSize())
			sb.insert(0, '0');
		return getBytes(sb.toString());
	}

	public String toString() {
		return new String(alphaBytes());
	}
}
