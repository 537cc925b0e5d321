package com.veltera.types;

import com.veltera.rts.IObjectVar;
import com.veltera.rts.UserHandles;

/**
 * Object reference or handle item (USAGE HANDLE / OBJECT REFERENCE): a binary number in storage
 * that names a Java object (NumericVar's getId/setId). Moving the number to another such item hands
 * over the same object.
 */
public class ObjectVar extends PicBinary implements IObjectVar {
	private static final long serialVersionUID = 123L;

	public ObjectVar(byte[] _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets,
			String _name) {
		// Digits follow the byte count: 4 bytes give 9, 8 bytes give 17, and 9 or more bytes stop
		// at 18.
		super(_memory, _offset, Math.min(18, _len * 2 + 1), 0, false, _len, _dimensions, _dimensionOffsets, _name,
				false);
		// Runs after super so the item's memory, offset and length are in place to be checked.
		startNull();
	}

	public ObjectVar(CobolVar _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets,
			String _name) {
		super(_memory, _offset, Math.min(18, _len * 2 + 1), 0, false, _len, _dimensions, _dimensionOffsets, _name,
				false);
		startNull();
	}

	/**
	 * ALLOCATE size CHARACTERS [INITIALIZED] RETURNING this pointer: new storage of size bytes
	 * (binary zeros when initialized, else spaces), an item kept under a handle that this item then
	 * holds (SET ADDRESS OF a based item TO it links to its storage); FREE (free()) releases it.
	 */
	public ObjectVar allocate(int size, boolean initialized) {
		// A negative size gives empty storage rather than an exception.
		byte[] mem = new byte[Math.max(0, size)];
		if (!initialized)
			java.util.Arrays.fill(mem, (byte) ' ');
		setId(new PicX(mem, 0, mem.length, null, null, "ALLOCATE", false, false));
		return this;
	}

	/**
	 * Lets go of the handles that name o: the program's finalize code (and a method's finally
	 * code) calls it for each item whose ADDRESS OF a SET gave as a handle (its $objectIds$).
	 */
	public static void free(Object o) {
		UserHandles.free(o);
	}

	/**
	 * A handle in new storage (still all spaces) starts as NULL (zero); one whose bytes were already
	 * set (EXTERNAL, REDEFINES), or that has no storage yet (in an OCCURS DYNAMIC table with no
	 * occurrence), keeps them.
	 */
	private void startNull() {
		byte[] m = getMemory();
		// No buffer, or one too short to hold the item, leaves the bytes untouched.
		if (m == null || getOffset() + getLen() > m.length)
			return;
		for (int i = getOffset(); i < getOffset() + getLen(); i++)
			if (m[i] != ' ')
				return;
		setZero();
	}

	/**
	 * As with COMP-X, a handle number is bounded by its bytes, not its digits: 4 bytes accept
	 * magnitudes below 2^32.
	 */
	boolean fits(java.math.BigInteger u) {
		return u.abs().compareTo(byteRange()) < 0;
	}

}
