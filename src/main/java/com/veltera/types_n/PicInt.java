package com.veltera.types_n;

import com.veltera.rts.Memory;

import java.math.BigInteger;

/**
 * SIGNED-INT item: a signed binary integer of four bytes, high-order byte first, whose range is that of
 * its bytes. Subclasses change the byte order through internalSet/getLongFromMem.
 */
public class PicInt extends PicBinary {
	private static final long serialVersionUID = 123L;

	public PicInt(Memory _memory, int _offset, int _decLen, int[] _dimensions, int[] _dimensionOffsets,
			String _name, boolean _isDecPointComma) {
		super(_memory, _offset, 4, true, 10, _decLen, _dimensions, _dimensionOffsets, _name, _isDecPointComma);
	}

	public PicInt(CobolVar _memory, int _offset, int _decLen, int[] _dimensions, int[] _dimensionOffsets,
			String _name, boolean _isDecPointComma) {
		super(_memory, _offset, 4, true, 10, _decLen, _dimensions, _dimensionOffsets, _name, _isDecPointComma);
	}

	/**
	 * Only the magnitude is checked against byteRange().
	 */
	boolean fits(BigInteger u) {
		return u.abs().compareTo(byteRange()) < 0;
	}

	/**
	 * Keeps the low 32 bits and sign-extends them, so the value wraps as an int does: 2147483648
	 * becomes -2147483648.
	 */
	BigInteger truncate(BigInteger u) {
		return BigInteger.valueOf(u.longValue() << (64 - 4 * 8) >> (64 - 4 * 8));
	}
}
