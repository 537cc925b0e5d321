package com.veltera.types_n;

import com.veltera.rts.Memory;
import com.veltera.types.CobolNum;

import java.math.BigInteger;

/**
 * Binary numeric item (COMP, COMP-4, BINARY, SIGNED-SHORT/INT/LONG): the unscaled value as a
 * two's complement integer of len bytes (1 to 8), high-order byte first. The value is limited by
 * the picture's digits.
 */
public class PicBinary extends NumericVar {
	private static final long serialVersionUID = 123L;

	public PicBinary(Memory _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		setSize();
		memoryChanged();
	}

	public PicBinary(CobolVar _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		setSize();
		memoryChanged();
	}

	/** Size in bytes (floating items choose their format by it). */
	int lenInBytes;
	/** 2^(8*len): what a negative value of fewer than 8 bytes reads as unsigned, plus itself. */
	long u_max;

	/**
	 * Binary item of the second memory model as its subclasses build it: len bytes at offset,
	 * numDigits digits (-1 for a floating item, whose value has no picture) of which exp are
	 * decimals.
	 */
	public PicBinary(Memory _memory, int _offset, int _len, boolean _signed, int numDigits, int exp,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		// A negative exp counts as no decimals. numDigits 5 with exp 2 gives intLen 3 and decLen
		// 2.
		this(_memory, _offset, intLen(numDigits, exp), Math.max(exp, 0), _signed, _len, _dimensions,
				_dimensionOffsets, _name, _isDecPointComma);
	}

	public PicBinary(CobolVar _memory, int _offset, int _len, boolean _signed, int numDigits, int exp,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		this(_memory, _offset, intLen(numDigits, exp), Math.max(exp, 0), _signed, _len, _dimensions,
				_dimensionOffsets, _name, _isDecPointComma);
	}

	/**
	 * A binary value of len bytes with storage of its own, holding val (unscaled).
	 */
	public PicBinary(long val, int _len, boolean _signed, int numDigits, int exp, boolean _isJustified) {
		this(Memory.getMemory(_len), 0, _len, _signed, numDigits, exp, null, null, "", false);
		isJustified = _isJustified;
		set(CobolNum.noo(val, decLen), false, false);
	}

	private static int intLen(int numDigits, int exp) {
		return numDigits < 0 ? -1 : numDigits - Math.max(exp, 0);
	}

	private void setSize() {
		lenInBytes = getLen();
		// An 8-byte item gets 0, because 1L << 64 in Java is 1, not 2^64.
		u_max = getLen() < 8 ? 1L << (getLen() * 8) : 0;
	}

	boolean bigEndian() {
		return true;
	}

	void updateMemory(Memory bb, CobolNum v) {
		internalSet(bb, v.getUnscaledLong());
	}

	/** Writes the unscaled value x into the item's bytes. */
	protected void internalSet(Memory bb, long x) {
		putLong(bb, x);
	}

	/** The unscaled value the item's bytes hold. */
	protected long getLongFromMem(Memory bb) {
		return getLong(bb);
	}

	void putLong(Memory bb, long x) {
		int l = getLen();
		for (int i = 0; i < l; i++) {
			// Writes the lowest byte first, at the end when big-endian: 258 in 2 bytes is 0x01
			// 0x02. Bytes above len are dropped.
			int p = bigEndian() ? curOffset + l - 1 - i : curOffset + i;
			bb.put(p, (byte) x);
			x >>= 8;
		}
	}

	long getLong(Memory bb) {
		int l = getLen();
		long x = 0;
		for (int i = 0; i < l; i++) {
			int p = bigEndian() ? curOffset + i : curOffset + l - 1 - i;
			// & 0xFF stops a byte at 0x80 or above from sign-extending into x.
			x = (x << 8) | (bb.get(p) & 0xFF);
		}
		// Sign-extends a short signed item: 0xFF 0xFE reads as -2 when signed and 65534 when
		// unsigned.
		if (signed && l < 8 && (x & (1L << (l * 8 - 1))) != 0)
			x |= -1L << (l * 8);
		return x;
	}

	void updateCache(Memory bb, CobolNum dest) {
		dest.set(getLongFromMem(bb), decLen);
	}

	/** Largest unscaled value the bytes hold (unsigned items use every bit). */
	BigInteger byteRange() {
		// Two bytes give 2^15 = 32768 when signed and 65536 when unsigned; fits requires the
		// absolute value to be below this.
		int bits = getLen() * 8 - (signed ? 1 : 0);
		return BigInteger.ONE.shiftLeft(bits);
	}
}
