package com.veltera.types;

import java.math.BigDecimal;
import java.nio.ByteOrder;

/**
 * Double item (COMP-2): the IEEE 754 double of 8 bytes, in the machine's byte order. It keeps
 * the value's own decimals; only a value too large for a double is a size error.
 */
public class PicNativeDouble extends NumericVar {
	private static final long serialVersionUID = 123L;

	private static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

	public PicNativeDouble(byte[] _memory, int _offset, int[] _dimensions, int[] _dimensionOffsets, String _name,
			boolean _isDecPointComma) {
		// The super class always receives false for the decimal-point flag, so the real setting is
		// stored right after.
		super(_memory, _offset, 18, 0, true, 8, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		memoryChanged();
	}

	public PicNativeDouble(CobolVar _memory, int _offset, int[] _dimensions, int[] _dimensionOffsets, String _name,
			boolean _isDecPointComma) {
		super(_memory, _offset, 18, 0, true, 8, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		memoryChanged();
	}

	void updateMemory(byte[] bb, CobolNum v) {
		double d = v.doubleValue();
		long bits = Double.doubleToLongBits(d);
		for (int i = 0; i < 8; i++) {
			// The low byte is written first. On little-endian hosts 1.0 (0x3FF0000000000000) is
			// stored as 00 00 00 00 00 00 F0 3F.
			int p = BIG_ENDIAN ? curOffset + 8 - 1 - i : curOffset + i;
			bb[p] = (byte) bits;
			bits >>= 8;
		}
	}

	void updateCache(byte[] bb, CobolNum dest) {
		long bits = 0;
		for (int i = 0; i < 8; i++) {
			int p = BIG_ENDIAN ? curOffset + i : curOffset + 8 - 1 - i;
			// `& 0xFF` stops a negative byte from spreading ones over the bits already read.
			bits = (bits << 8) | (bb[p] & 0xFF);
		}
		double d = Double.longBitsToDouble(bits);
		// NaN and infinity in memory read as 0.
		if (Double.isNaN(d) || Double.isInfinite(d))
			dest.set(0, 0);
		else
			dest.set(new BigDecimal(Double.toString(d)));
	}

	public boolean set(CobolNum v, boolean rounded, boolean onSizeError) {
		if (isFinal)
			return false;
		// true signals a size error. The value and the memory are left unchanged.
		if (v.isInfinity())
			return true;
		double d = v.doubleValue();
		if (Double.isInfinite(d))
			return true;
		theValue.set(new BigDecimal(Double.toString(d)));
		byte[] bb = getMemory();
		// The bytes are written only when the item fits inside the memory.
		if (bb != null && getEnd() <= bb.length)
			updateMemory(bb, theValue);
		return false;
	}

	public String toString() {
		return String.valueOf(num().doubleValue());
	}

	byte[] alphaBytes() {
		return getBytes(toString());
	}
}
