package com.veltera.types_n;

import com.veltera.rts.Memory;

import com.veltera.rts.IObjectVar;

/**
 * Object reference or handle item (USAGE HANDLE / OBJECT REFERENCE): a binary number in storage
 * that names a Java object (NumericVar's getId/setId). Moving the number to another such item hands
 * over the same object.
 */
public class ObjectVar extends PicBinary implements IObjectVar {
	private static final long serialVersionUID = 123L;

	public ObjectVar(Memory _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets,
			String _name) {
		// Declares min(18, 2 * len + 1) digits (9 for 4 bytes). fits below checks against the byte
		// range, not these digits.
		super(_memory, _offset, Math.min(18, _len * 2 + 1), 0, false, _len, _dimensions, _dimensionOffsets, _name,
				false);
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
	 * (binary zeros when initialized, else spaces), kept in Factory.allocMem under its address,
	 * which this item then holds; FREE (free()) lets it go.
	 */
	public ObjectVar allocate(int size, boolean initialized) {
		// A negative size gives empty storage.
		Memory m = Memory.getAllocated(Math.max(0, size));
		if (!initialized)
			m.fill(0, m.length(), (byte) ' ');
		// The storage is kept under its address so that free() can find it from the number this
		// item holds.
		com.veltera.rts_n.Factory.allocMem.put(m.getAddress(), m);
		set(m.getAddress());
		return this;
	}

	/**
	 * FREE: lets go of the storage that ALLOCATE gave at the address this item holds (else of the
	 * object its handle names) and sets the item to NULL.
	 */
	@Override
	public void free() {
		// A number that is no ALLOCATE address is taken as a handle and freed through NumericVar.
		Memory m = com.veltera.rts_n.Factory.allocMem.remove(tolong());
		if (m == null) {
			super.free();
			return;
		}
		m.finalize();
		set(0L);
	}

	/**
	 * A handle in new storage (still all spaces) starts as NULL (zero); one whose bytes were already
	 * set (EXTERNAL, REDEFINES), or that has no storage yet (in an OCCURS DYNAMIC table with no
	 * occurrence), keeps them.
	 */
	private void startNull() {
		Memory m = getMemory();
		// Nothing is checked or set when there is no storage, or when the item lies past its end.
		if (m == null || getOffset() + getLen() > m.length())
			return;
		for (int i = getOffset(); i < getOffset() + getLen(); i++)
			if (m.get(i) != ' ')
				return;
		setZero();
	}

	/** The first model's handle with the same number (a routine of its library reads the object it names). */
	public com.veltera.types.CobolVar firstModel() {
		com.veltera.types.CobolVar f = com.veltera.rts.Factory.getVarObject(new byte[getLen()], 0, getLen(), false,
				null, null, null, name, false, 0, 0, false, false, false);
		f.set(num());
		return f;
	}

	boolean fits(java.math.BigInteger u) {
		// The limit is the storage's bits, not its digits: a 4-byte unsigned handle takes any
		// value below 2^32.
		return u.abs().compareTo(byteRange()) < 0;
	}

}
