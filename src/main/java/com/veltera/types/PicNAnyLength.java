package com.veltera.types;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.VelteraRuntimeException;

/**
 * National item (PIC N ANY LENGTH) whose storage grows to the length of the last value moved in,
 * unless linked to a fixed size item, whose length it then reports. Two bytes a character.
 */
public class PicNAnyLength extends PicN implements IPicAnyLength {
	private static final long serialVersionUID = 123L;

	/** One storage per occurrence, plus a spare that out of range subscripts fall back to. */
	private MemMan[] memoryArray;
	/** Position within memoryArray. */
	private int index;
	/** Position of the item's dynamic slot in its MemMan (-1: the main array). */
	private int ppos;
	/** When set, the size of the fixed item this is linked to. */
	private int linkedVarLen;

	/**
	 * An item of its own storage (the caller's bytes are never used: only whether they are null).
	 */
	public PicNAnyLength(byte[] memory, int offset, int size, int[] dimensions, int[] dimensionOffsets, String name,
			boolean isDecPointComma, boolean isJustified) {
		super(memory != null ? new byte[0] : null, offset, 0, dimensions, dimensionOffsets, name, isDecPointComma,
				isJustified);
		init();
		ppos = -1;
	}

	/**
	 * An item under a group: a non occurring item takes a dynamic slot of the group's storage.
	 */
	public PicNAnyLength(CobolVar parent, int offset, int size, int[] dimensions, int[] dimensionOffsets, String name,
			boolean isDecPointComma, boolean isJustified) {
		super(parent, offset, 0, dimensions, dimensionOffsets, name, isDecPointComma, isJustified);
		init();
		ppos = memoryArray == null ? memory.addDynamic() : -1;
	}

	private void init() {
		curOffset = 0;
		if (getParent() != null)
			getParent().addDynamicVar(this);
		if (dimensions != null && dimensions.length > 0 && dimensions[0] > 0) {
			int n = 1;
			for (int i = 0; i < dimensions.length; i++)
				n *= dimensions[i];
			n++;
			memoryArray = new MemMan[n];
			for (int i = 0; i < n; i++)
				memoryArray[i] = new MemMan(new byte[0]);
		}
		hasAnyLength = true;
	}

	@Override
	MemMan getMemMan() {
		return memoryArray == null ? memory : memoryArray[index];
	}

	/**
	 * The bytes of the value (an empty array while nothing was moved in).
	 */
	public byte[] getMemory() {
		if (super.getMemory() == null)
			return null;
		byte[] b = memoryArray == null ? memory.getMemory(ppos) : memoryArray[index].getMemory();
		return b == null ? new byte[0] : b;
	}

	@Override
	public CobolVar link(CobolVar v) {
		if (v instanceof PicNAnyLength) {
			ppos = ((PicNAnyLength) v).ppos;
			linkedVarLen = 0;
		} else {
			ppos = -1;
			linkedVarLen = v != null ? v.getMaxLength() : 0;
		}
		super.link(v);
		return this;
	}

	/**
	 * Gives the item size bytes (a linked item keeps the size of the item it is linked to).
	 */
	@Override
	public void allocMemory(int size) {
		if (linkedVarLen == 0) {
			if (memoryArray == null)
				memory.allocMemory(ppos, size);
			else
				memoryArray[index].allocMemory(ppos, size);
		}
	}

	int getLen() {
		if (linkedVarLen > 0)
			return linkedVarLen;
		byte[] b = getMemory();
		return b != null ? b.length : 0;
	}

	/**
	 * The value moved in sets the size: srcLen bytes are kept whole.
	 */
	@Override
	public boolean set(byte[] s, int offset, int srcLen, boolean pad) {
		allocMemory(srcLen);
		return super.set(s, offset, srcLen, pad);
	}

	public boolean setUsingMaxLen(byte[] s) {
		return set(s, 0, s.length, true);
	}

	/** SPACE empties an unlinked item. */
	@Override
	public void setSpace() {
		if (linkedVarLen > 0)
			super.setSpace();
		else
			allocMemory(0);
	}

	/** ZERO gives an unlinked item one national zero. */
	@Override
	public void setZero() {
		if (linkedVarLen > 0) {
			super.setZero();
			return;
		}
		allocMemory(2);
		byte[] m = getMemory();
		m[getOffset()] = 0;
		m[getOffset() + 1] = '0';
	}

	/** Gives the item n characters, all national spaces. */
	@Override
	public void setSize(int n) {
		allocMemory(Math.max(0, n) * 2);
		super.setSpace();
	}

	@Override
	public CobolVar intCopy() {
		PicNAnyLength c = (PicNAnyLength) super.intCopy();
		c.memoryArray = null;
		c.ppos = -1;
		return c;
	}

	@Override
	public ICobolVar intIAt(int i) {
		return intAt(i);
	}

	@Override
	public ICobolVar intIAt(int[] idx) {
		return intAt(idx);
	}

	@Override
	public CobolVar intAt(int i) {
		return intAt(new int[] { i });
	}

	@Override
	public CobolVar intAtNC(int i) {
		return intAt(new int[] { i });
	}

	@Override
	public CobolVar intAtNC(int[] idx) {
		return intAt(idx);
	}

	/**
	 * The occurrence named by 1-based subscripts: an item over the storage of that occurrence.
	 */
	@Override
	public CobolVar intAt(int[] idx) {
		if (inDynamicTable)
			return intDyAt(idx);
		if (dimensions == null || memoryArray == null || dimensions.length != idx.length)
			throw new VelteraRuntimeException(1, name);
		int pos = 0;
		int delta = 1;
		for (int i = idx.length - 1; i >= 0; i--) {
			pos += (idx[i] - 1) * delta;
			delta *= dimensions[i];
		}
		PicNAnyLength c = (PicNAnyLength) cloneVar();
		c.index = pos;
		if (pos < 0 || pos >= memoryArray.length - 1) {
			if (arrayCheck == 1)
				throw new VelteraRuntimeException(1, name);
			else if (arrayCheck == -1)
				Factory.log(getMsgIndexOutOfBound(idx));
			c.index = memoryArray.length - 1;
		}
		return c;
	}

	/** Only an unlinked item keeps its value at the start of its own storage. */
	@Override
	protected void updateEnd() {
		if (linkedVarLen == 0)
			curOffset = 0;
	}
}
