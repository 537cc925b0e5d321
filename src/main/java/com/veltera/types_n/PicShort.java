package com.veltera.types_n;

import com.veltera.rts.Memory;

import java.math.BigInteger;

/**
 * SIGNED-SHORT item: a signed binary integer of two bytes, high-order byte first, whose range is that of
 * its bytes. Subclasses change the byte order through internalSet/getLongFromMem.
 */
public class PicShort extends PicBinary {
	private static final long serialVersionUID = 123L;

	public PicShort(Memory _memory, int _offset, int _decLen, int[] _dimensions, int[] _dimensionOffsets,
			String _name, boolean _isDecPointComma) {
		super(_memory, _offset, 2, true, 5, _decLen, _dimensions, _dimensionOffsets, _name, _isDecPointComma);
	}

	public PicShort(CobolVar _memory, int _offset, int _decLen, int[] _dimensions, int[] _dimensionOffsets,
			String _name, boolean _isDecPointComma) {
		super(_memory, _offset, 2, true, 5, _decLen, _dimensions, _dimensionOffsets, _name, _isDecPointComma);
	}

	boolean fits(BigInteger u) {
		// Compared on the absolute value and strictly below byteRange(), so the range is symmetric
		// around zero.
		return u.abs().compareTo(byteRange()) < 0;
	}

	BigInteger truncate(BigInteger u) {
		// Shifting left then arithmetically right by 48 keeps the low 16 bits, sign-extended:
		// 40000 (0x9C40) becomes -25536, and 65537 becomes 1.
		return BigInteger.valueOf(u.longValue() << (64 - 2 * 8) >> (64 - 2 * 8));
	}
}
