package com.veltera.types;

import java.math.BigInteger;

/**
 * Binary numeric item (COMP, COMP-4, BINARY, SIGNED-SHORT/INT/LONG): the unscaled value as a
 * two's complement integer of len bytes (1 to 8), high-order byte first. The value is limited by
 * the picture's digits.
 */
public class PicBinary extends NumericVar {
	private static final long serialVersionUID = 123L;

	public PicBinary(byte[] _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		memoryChanged();
	}

	public PicBinary(CobolVar _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		memoryChanged();
	}

	boolean bigEndian() {
		return true;
	}

	void updateMemory(byte[] bb, CobolNum v) {
		putLong(bb, v.getUnscaledLong());
	}

	void putLong(byte[] bb, long x) {
		int l = getLen();
		for (int i = 0; i < l; i++) {
			// The lowest byte of x goes last here. Subclasses whose bigEndian is false put it
			// first. Bits above len bytes are dropped.
			int p = bigEndian() ? curOffset + l - 1 - i : curOffset + i;
			bb[p] = (byte) x;
			x >>= 8;
		}
	}

	long getLong(byte[] bb) {
		int l = getLen();
		long x = 0;
		for (int i = 0; i < l; i++) {
			int p = bigEndian() ? curOffset + i : curOffset + l - 1 - i;
			x = (x << 8) | (bb[p] & 0xFF);
		}
		// Short items are sign-extended: 2 bytes 0xFF 0xFE read 0xFFFE, bit 15 is set, so the
		// result is -2. Eight bytes need no extension.
		if (signed && l < 8 && (x & (1L << (l * 8 - 1))) != 0)
			x |= -1L << (l * 8);
		return x;
	}

	void updateCache(byte[] bb, CobolNum dest) {
		dest.set(getLong(bb), decLen);
	}

	/** Largest unscaled value the bytes hold (unsigned items use every bit). */
	BigInteger byteRange() {
		// This is an exclusive bound: 2 signed bytes give 2^15 = 32768, so fits in subclasses
		// accepts magnitudes up to 32767.
		int bits = getLen() * 8 - (signed ? 1 : 0);
		return BigInteger.ONE.shiftLeft(bits);
	}
}
