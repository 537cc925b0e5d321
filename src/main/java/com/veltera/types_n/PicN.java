package com.veltera.types_n;

import com.veltera.rts.IPicN;
import com.veltera.rts.Memory;

import java.nio.charset.StandardCharsets;

/**
 * National item (PIC N) or national literal: two bytes a character, UTF-16 high byte first.
 * Padding uses the national space (0x00 0x20).
 */
public class PicN extends PicX implements IPicN {
	private static final long serialVersionUID = 123L;

	public PicN(Memory _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name,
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
		// Two bytes per character, so the buffer takes the whole string.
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
		// Stops at whichever runs out first, s or b. An odd last byte of b is left as it was.
		for (int i = 0, j = 0; i < s.length() && j + 1 < b.length; i++, j += 2) {
			char c = s.charAt(i);
			b[j] = (byte) (c >> 8);
			b[j + 1] = (byte) c;
		}
		return b;
	}

	/**
	 * The len bytes of m at off as characters, two bytes each, high byte first.
	 */
	static char[] byteToChar(Memory m, int off, int len) {
		// An odd trailing byte is dropped: 5 bytes give 2 characters.
		char[] c = new char[len / 2];
		for (int i = 0; i < c.length; i++)
			c[i] = (char) (((m.get(off + 2 * i) & 0xFF) << 8) | (m.get(off + 2 * i + 1) & 0xFF));
		return c;
	}

	/**
	 * Writes the characters of c into len bytes of b from off, two bytes each, high byte first.
	 */
	static void charToByte(char[] c, byte[] b, int off, int len) {
		// Writes only whole characters, and nothing at or past off + len.
		for (int i = 0, j = off; i < c.length && j + 1 < off + len; i++, j += 2) {
			b[j] = (byte) (c[i] >> 8);
			b[j + 1] = (byte) c[i];
		}
	}

	public int getLength() {
		return getLen() / 2;
	}

	public String toString() {
		Memory m = getMemory();
		if (m == null)
			return "";
		// The length is rounded down to even so that no half character reaches the decoder.
		byte[] b = new byte[getLen() & ~1];
		m.get(getOffset(), b, 0, b.length);
		return new String(b, StandardCharsets.UTF_16BE);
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
		// through the Memory form, which an ANY LENGTH item sizes itself to
		set(Memory.getMemory(b), 0, b.length, true);
	}

	public void set(String s) {
		setChars(s);
	}

	public com.veltera.types.CobolVar firstModel() {
		byte[] b = alphaBytes();
		return com.veltera.rts.Factory.getVarNational(b, 0, b.length, false, null, null, null, name, isDecPointComma,
				isJustified);
	}

	/**
	 * Returns true only when the source was longer than destLen and was cut. With pad false,
	 * uncovered bytes keep their old contents. For example, 4 source bytes into 6 justified ones
	 * go to bytes 2-5, and bytes 0-1 become 0x00 0x20.
	 */
	public boolean set(byte[] s, int offset, int srcLen, int destLen, boolean pad) {
		if (isFinal)
			return false;
		Memory m = getMemory();
		if (m == null)
			return false;
		int dOff = getOffset();
		int diff = destLen - srcLen;
		// A longer source is cut: 8 source bytes into 6 justified ones are copied from offset + 2.
		if (diff <= 0) {
			m.set(dOff, s, isJustified ? offset - diff : offset, destLen);
		} else if (isJustified) {
			m.set(dOff + diff, s, offset, srcLen);
			if (pad)
				fillSpaces(m, dOff, dOff + diff);
		} else {
			m.set(dOff, s, offset, srcLen);
			if (pad)
				fillSpaces(m, dOff + srcLen, dOff + destLen);
		}
		return diff < 0;
	}

	/**
	 * Writes 0x00 and 0x20 alternately, starting at from, so from must fall on a character
	 * boundary.
	 */
	private static void fillSpaces(Memory m, int from, int to) {
		for (int i = from; i < to; i++)
			m.put(i, (byte) (((i - from) & 1) == 0 ? 0 : ' '));
	}

	public void setSpace() {
		Memory m = getMemory();
		if (m != null)
			fillSpaces(m, getOffset(), getEnd());
	}

	/**
	 * Each whole character becomes 0x00 '0'; an odd last byte is not touched by the loop.
	 */
	public void setZero() {
		setChars("");
		Memory m = getMemory();
		for (int i = getOffset(); i + 1 < getEnd(); i += 2) {
			m.put(i, (byte) 0);
			m.put(i + 1, (byte) '0');
		}
	}

	void setFigurative(int ft) {
		if (ft == FIG_SPACE) {
			setSpace();
			return;
		}
		Memory m = getMemory();
		byte b = figurativeByte(ft);
		for (int i = getOffset(); i + 1 < getEnd(); i += 2) {
			// LOW-VALUE and HIGH-VALUE fill both bytes. Any other figurative puts 0x00 in the high
			// byte and its own byte in the low one.
			m.put(i, ft == FIG_LOW || ft == FIG_HIGH ? b : 0);
			m.put(i + 1, b);
		}
	}

	public PicN at(int i) {
		return (PicN) intAt(i);
	}

	public PicN at(int[] idx) {
		return (PicN) intAt(idx);
	}
}
