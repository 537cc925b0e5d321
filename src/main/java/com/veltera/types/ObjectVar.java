package com.veltera.types;

import com.veltera.rts.IObjectVar;

/**
 * Object reference or handle item (USAGE HANDLE / OBJECT REFERENCE): a binary number in storage
 * that names a Java object (NumericVar's getId/setId). Moving the number to another such item hands
 * over the same object.
 */
public class ObjectVar extends PicBinary implements IObjectVar {
	private static final long serialVersionUID = 123L;

	public ObjectVar(byte[] _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets,
			String _name) {
		super(_memory, _offset, Math.min(18, _len * 2 + 1), 0, false, _len, _dimensions, _dimensionOffsets, _name,
				false);
	}

	public ObjectVar(CobolVar _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets,
			String _name) {
		super(_memory, _offset, Math.min(18, _len * 2 + 1), 0, false, _len, _dimensions, _dimensionOffsets, _name,
				false);
	}

	/**
	 * ALLOCATE size CHARACTERS [INITIALIZED] RETURNING this pointer: new storage of size bytes
	 * (binary zeros when initialized, else spaces), kept under a handle that this item then holds;
	 * FREE (free()) releases it.
	 */
	public ObjectVar allocate(int size, boolean initialized) {
		byte[] mem = new byte[Math.max(0, size)];
		if (!initialized)
			java.util.Arrays.fill(mem, (byte) ' ');
		setId(mem);
		return this;
	}

	boolean fits(java.math.BigInteger u) {
		return u.abs().compareTo(byteRange()) < 0;
	}

}
