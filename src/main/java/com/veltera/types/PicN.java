package com.veltera.types;

import com.veltera.rts.IPicN;

import java.nio.charset.StandardCharsets;

/**
 * National item (PIC N) or national literal: two bytes a character, UTF-16 high byte first.
 * Padding uses the national space (0x00 0x20).
 */
public class PicN extends PicX implements IPicN {
	private static final long serialVersionUID = 123L;

	public PicN(byte[] _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name,
			boolean _isDecPointComma, boolean _isJustified) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, _isJustified);
	}

	public PicN(CobolVar _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name,
			boolean _isDecPointComma, boolean _isJustified) {
		super(_memory, _offset, _len, _dimensions, _dimensionOffsets, _name, _isDecPointComma, _isJustified);
	}

	PicN(MemMan _memory, int _offset, int _len, boolean _isJustified) {
		super(_memory, _offset, _len, _isJustified);
	}

	/** National literal. */
	public PicN(String value) {
		// The buffer has room for exactly one two-byte unit per char.
		this(stringToByte(value, new byte[value.length() * 2]));
	}

	/** National literal given as its bytes. */
	public PicN(byte[] value) {
		super(value);
	}

	/**
	 * Writes the characters of s into b, two bytes each, and returns b.
	 */
	public static byte[] stringToByte(String s, byte[] b) {
		// Each UTF-16 unit is written high byte first, so 'A' (0x41) becomes 0x00 0x41. chars that
		// do not fit in b are dropped.
		for (int i = 0, j = 0; i < s.length() && j + 1 < b.length; i++, j += 2) {
			char c = s.charAt(i);
			b[j] = (byte) (c >> 8);
			b[j + 1] = (byte) c;
		}
		return b;
	}

	public int getLength() {
		return getLen() / 2;
	}

	public String toString() {
		byte[] m = getMemory();
		if (m == null)
			return "";
		// `& ~1` drops an odd trailing byte so that the decoder only sees whole units. A length of
		// 5 decodes 4 bytes.
		return new String(m, getOffset(), getLen() & ~1, StandardCharsets.UTF_16BE);
	}

	/** The characters held, with no conversion for display. */
	public String basicToString() {
		return toString();
	}

	/**
	 * Receives characters: cut or padded with national spaces (on the left when JUSTIFIED).
	 */
	void setChars(String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_16BE);
		set(b, 0, b.length, true);
	}

	public void set(String s) {
		setChars(s);
	}

	/**
	 * destLen comes from the caller, not from the field. The result is true when the source was
	 * longer and was cut.
	 */
	public boolean set(byte[] s, int offset, int srcLen, int destLen, boolean pad) {
		if (isFinal)
			return false;
		byte[] m = getMemory();
		if (m == null)
			return false;
		int dOff = getOffset();
		int diff = destLen - srcLen;
		if (diff <= 0) {
			// Justified with destLen 4 and srcLen 6, diff is -2, so the copy starts two bytes into
			// the source and keeps the rightmost bytes.
			System.arraycopy(s, isJustified ? offset - diff : offset, m, dOff, destLen);
		} else if (isJustified) {
			System.arraycopy(s, offset, m, dOff + diff, srcLen);
			if (pad)
				fillSpaces(m, dOff, dOff + diff);
		} else {
			System.arraycopy(s, offset, m, dOff, srcLen);
			if (pad)
				fillSpaces(m, dOff + srcLen, dOff + destLen);
		}
		return diff < 0;
	}

	/**
	 * Receives the characters straight from the array (no String is made of them): cut or, with
	 * pad, padded with national spaces (on the left when JUSTIFIED).
	 */
	public void set(char[] s, boolean pad) {
		// Justified keeps the last chars. With room 3 and 5 chars, chars 2 to 4 fill the field.
		// Otherwise chars 0 to 2 are kept.
		byte[] m = getMemory();
		if (isFinal || m == null)
			return;
		int dOff = getOffset();
		int room = getLen() / 2;
		int n = Math.min(s.length, room);
		int at = isJustified ? dOff + (room - n) * 2 : dOff;
		int from = isJustified ? s.length - n : 0;
		for (int i = 0; i < n; i++) {
			m[at + 2 * i] = (byte) (s[from + i] >> 8);
			m[at + 2 * i + 1] = (byte) s[from + i];
		}
		if (pad) {
			if (isJustified)
				fillSpaces(m, dOff, at);
			else
				fillSpaces(m, at + 2 * n, dOff + room * 2);
		}
	}

	/**
	 * The parity is counted from `from`, so `from` must sit on a character boundary. Even
	 * positions get 0x00 and odd positions get 0x20.
	 */
	private static void fillSpaces(byte[] m, int from, int to) {
		for (int i = from; i < to; i++)
			m[i] = (byte) (((i - from) & 1) == 0 ? 0 : ' ');
	}

	public void setSpace() {
		byte[] m = getMemory();
		if (m != null)
			fillSpaces(m, getOffset(), getEnd());
	}

	public void setZero() {
		setChars("");
		byte[] m = getMemory();
		// Only whole pairs are written, so an odd last byte is left as setChars put it.
		for (int i = getOffset(); i + 1 < getEnd(); i += 2) {
			m[i] = 0;
			m[i + 1] = '0';
		}
	}

	void setFigurative(int ft) {
		if (ft == FIG_SPACE) {
			setSpace();
			return;
		}
		byte[] m = getMemory();
		byte b = figurativeByte(ft);
		for (int i = getOffset(); i + 1 < getEnd(); i += 2) {
			// LOW and HIGH put the figurative byte in both halves. Other figuratives put 0x00 in
			// the high byte.
			m[i] = ft == FIG_LOW || ft == FIG_HIGH ? b : 0;
			m[i + 1] = b;
		}
	}

	public PicN at(int i) {
		return (PicN) intAt(i);
	}

	public PicN at(int[] idx) {
		return (PicN) intAt(idx);
	}
}
