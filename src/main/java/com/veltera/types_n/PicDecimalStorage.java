package com.veltera.types_n;

import com.veltera.rts.Memory;
import com.veltera.types.CobolNum;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Decimal-storage numeric item (COMP-6): two digits a byte, high-order digit first, right
 * aligned in its bytes. An unsigned item has no sign nibble; a signed one keeps the sign in the
 * low nibble of its last byte (0xD negative, 0xC positive), as a packed item does.
 */
public class PicDecimalStorage extends NumericVar {
	private static final long serialVersionUID = 123L;

	public PicDecimalStorage(Memory _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		memoryChanged();
	}

	public PicDecimalStorage(CobolVar _memory, int _offset, int _intLen, int _decLen, boolean _signed, int _len,
			int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma) {
		super(_memory, _offset, _intLen, _decLen, _signed, _len, _dimensions, _dimensionOffsets, _name, false);
		isDecPointComma = _isDecPointComma;
		memoryChanged();
	}

	/** Digit nibbles the bytes hold. */
	private int nibbles() {
		// A signed item gives its last nibble to the sign, so 3 bytes hold 6 digits unsigned and 5
		// digits signed.
		return getLen() * 2 - (signed ? 1 : 0);
	}

	/**
	 * Digits are written from the last digit nibble leftward. Missing high-order digits become 0,
	 * and digits beyond the nibble count are dropped. For example, -123 in 3 signed bytes gives 00
	 * 12 3D.
	 */
	void updateMemory(Memory bb, CobolNum v) {
		BigInteger u = v.bigDecimalValue().unscaledValue();
		String digits = u.abs().toString();
		int n = nibbles();
		int l = getLen();
		int nib = l * 2 - 1;
		if (signed) {
			// The whole sign byte is written first. The loop then replaces only its high nibble,
			// so the sign in the low nibble survives.
			bb.put(curOffset + l - 1, (byte) (u.signum() < 0 ? 0x0D : 0x0C));
			nib--;
		}
		for (int i = 0; i < n; i++, nib--) {
			int p = digits.length() - 1 - i;
			int d = p >= 0 ? digits.charAt(p) - '0' : 0;
			int at = curOffset + nib / 2;
			if ((nib & 1) == 1)
				bb.put(at, (byte) ((bb.get(at) & 0xF0) | d));
			else
				bb.put(at, (byte) ((bb.get(at) & 0x0F) | (d << 4)));
		}
	}

	/**
	 * Reads nibbles high-order first. For a signed item the loop stops before the sign nibble, and
	 * only 0xD in that nibble makes the value negative.
	 */
	void updateCache(Memory bb, CobolNum dest) {
		StringBuilder sb = new StringBuilder();
		for (int nib = 0; nib < nibbles(); nib++) {
			int b = bb.get(curOffset + nib / 2);
			sb.append((char) ('0' + digitOf((byte) ((nib & 1) == 0 ? (b >> 4) & 0x0F : b & 0x0F))));
		}
		// No digit nibbles at all read as zero.
		BigInteger u = new BigInteger(sb.length() == 0 ? "0" : sb.toString());
		if (signed && (bb.get(curOffset + getLen() - 1) & 0x0F) == 0x0D)
			u = u.negate();
		dest.set(new BigDecimal(u, decLen));
	}
}
