package com.veltera.types;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.VelteraRuntimeException;

/**
 * Alphanumeric field whose storage grows to the length of the last value moved in, unless linked
 * to a fixed size var, whose length it then reports.
 */
public class PicXAnyLength extends PicX implements IPicAnyLength {

	/**
	 * Array of MemMan objects to initialize if parameter dimensions is not null. 
	 */
	private MemMan[] memoryArray;
	/**
	 * Position within memoryArray.
	 */
	private int index;
	/**
	 * Position within MemMan.
	 */
	private int ppos;
	/**
	 * When set, it is the size of the non AnyLength variable this is linked to.
	 */ 
	private int linkedVarLen;
	private static final long serialVersionUID = 123L;

	/**
	 * Construct a dynamic field with the given parameters.<br>
	 * 
	 * @param array array of bytes to use
	 * @param realLength
	 * @param totSize not used
	 * @param dimensions
	 * @param lowerBounds dimension's lower bounds
	 * @param varName
	 * @param useDefaultOffset 
	 * @param localStorage 
	 */
	public PicXAnyLength(byte[] array, int realLength, int totSize,
			int[] dimensions, int[] lowerBounds, String varName, boolean useDefaultOffset, 
			boolean localStorage) {
		// A non null array is swapped for an empty one, so the caller's bytes are never used as
		// storage; only the null or non null choice is passed on.
		super(array != null ? new byte[0] : null, realLength, 0, dimensions, lowerBounds, varName, useDefaultOffset, 
				localStorage);
		init();
		this.ppos = -1;
	}
	
	/**
	 * Construct a dynamic field with the given parameters.<br>
	 * 
	 * @param parent
	 * @param realLength
	 * @param totSize not used
	 * @param dimensions
	 * @param lowerBounds
	 * @param varName
	 * @param useDefaultOffset 
	 * @param localStorage 
	 */
	public PicXAnyLength(CobolVar parent, int realLength, int totSize,
			int[] dimensions, int[] lowerBounds, String varName, boolean useDefaultOffset, 
			boolean localStorage) {
		super(parent, realLength, 0, dimensions, lowerBounds, varName, useDefaultOffset, 
				localStorage);
		init();
		if (memoryArray == null) {
			// An unindexed var under a parent gets its own dynamic slot in the shared MemMan; an
			// indexed var keeps its bytes in memoryArray instead.
			this.ppos = this.memory.addDynamic();
		} else {
			this.ppos = -1;
		}
	}

	/**
	 * Init method called by constructors.
	 */
	private void init() {
		this.curOffset = 0;
		
		if (getParent() != null) {
			getParent().addDynamicVar(this);
		}

		// One MemMan per occurrence plus one spare at the end, which out of range subscripts fall
		// back to. For dimensions {3, 4} this makes 13 entries.
		if (dimensions != null && dimensions.length > 0 && dimensions[0] > 0) {
			int size = 1;
			for (int i = 0; i < dimensions.length; i++) {
				size *= dimensions[i];
			}
			size++;
			
			memoryArray = new MemMan[size];
			for (int i = 0; i < size; i++) {
				memoryArray[i] = new MemMan(new byte[0]);
			}
		}
		hasAnyLength = true;
	}
	
	/**
	 * Set the value of the given var to this.<br>
	 * A figurative SPACE empties this var.
	 * @param var
	 */
	@Override
	protected void set(PicX var) {
		// Figurative SPACE empties this var instead of filling it with blanks, so its length drops
		// to zero.
		if (var.getFigurativeType() == -2) {
			setSpace();
		} else {
			super.set(var);
		}
	}
	
	/**
	 * Link the actual var to the specified var.
	 */
	@Override
	public CobolVar link(CobolVar gvar) {
		if (gvar instanceof PicXAnyLength) {
			// Sharing the other dynamic var's slot means both read and write the same bytes; a
			// fixed size target instead fixes the length reported by getLen.
			ppos = ((PicXAnyLength) gvar).ppos;
			linkedVarLen = 0;
		} else {
			this.ppos = -1;
			linkedVarLen = gvar != null ? gvar.getMaxLength() : 0;
		}
		super.link(gvar);
		return this;
	}
	
	// Return the MemMan of the current element.
	@Override
	MemMan getMemMan() {
		if (this.memoryArray == null) {
			return this.memory;
		} else {
			return this.memoryArray[index];
		}
	}
	
	
	// BASIC METHODS
	
	/**
	 * Get the byte array associated.
	 */
	public byte[] getMemory() {
		if (super.getMemory() == null) {
			return null;
		}
		// Return an empty array instead of null when nothing is allocated yet.
		byte[] array = intGetMemory();
		if (array == null) {
			return new byte[] {};
		}
		return array;
	}

	private byte[] intGetMemory() {
		byte[] array;
		if (memoryArray == null)
			array = this.memory.getMemory(ppos);
		else
			array = memoryArray[index].getMemory();
		return array;
	}
	
	/**
	 * Return true if no value is specified.<br>
	 * This means that no allocation has been done yet,<br>
	 * i.e. null must be returned.
	 */
	@Override
	public boolean isNull() {
		// A var never allocated reads as null, while one emptied by setSpace holds an empty array
		// and is not null.
		return intGetMemory() == null;
	}
	
	/**
	 * Allocate at least size bytes for the actual entity.
	 */
	@Override
	public void allocMemory(int size) {
		// A var linked to a fixed size var never resizes; its storage is the linked var's.
		if (linkedVarLen == 0) {
			if (this.memoryArray == null) {
				this.memory.allocMemory(ppos, size);
			} else {
				this.memoryArray[index].allocMemory(ppos, size);
			}
		}
	}

	/**
	 * Set this var with the given value without chopping the exeding bytes, if any.
	 * @param array
	 * @return true is precision is lost
	 */
	public boolean setUsingMaxLen(byte[] array) {
		allocMemory(array.length);
		// Allocating the full array length first keeps set from truncating to the previous length.
		return set(array, 0, array.length, getLen(), true);
	}

	/**
	 * Return the current length of the actual entity.
	 */
	public int getLength() {
		return getLen();
	}
	
	/**
	 * Get the len of var that is, for PicX, a correct len attribute.
	 */
	int getLen() {
		// A var linked to a fixed size var takes that size.
		if (this.linkedVarLen > 0) {
			return this.linkedVarLen;
		}
		// Length follows the current allocation, so an empty or unallocated var reports 0.
		byte[] array = getMemory();
		return array != null ? array.length : 0;
	}

	/**
	 * Move space in this var.<br>
	 * An unlinked var is emptied.
	 */
	public void setSpace() {
		if (this.linkedVarLen > 0) {
			super.setSpace();
		} else {
			allocMemory(0);
		}		
	}
	
	/**
	 * Return a copy of the actual var.
	 */
	public CobolVar intCopy() {
		PicXAnyLength dpx = (PicXAnyLength) super.intCopy();
		// The copy does not keep this var's dynamic slot, so writing to it cannot change the
		// original.
		dpx.ppos = -1;
		return dpx;
	}
	

	@Override
	public ICobolVar intIAt(int dim) throws VelteraRuntimeException {
		return intAt(dim);
	}

	@Override
	public CobolVar intAt(int dim) throws VelteraRuntimeException {
		return intAt(new int[] { dim });
	}

	@Override
	public ICobolVar intIAt(int[] dims) throws VelteraRuntimeException { 
		return intAt(dims);
	}
	
	@Override
	public CobolVar intAt(int[] dims) throws VelteraRuntimeException {
		if (inDynamicTable) {
			return intDyAt(dims);
		}
		// The subscript count must match the declared dimensions exactly; a mismatch always
		// throws.
		if (dimensions == null || dimensions.length != dims.length) {
			throw new VelteraRuntimeException(1, name);
		}

		CobolVar gvar = null;
		try {
			// Works on a clone so the returned element has its own index and the shared table var
			// keeps pointing where it was.
			gvar = (CobolVar) this.clone();
		} catch (CloneNotSupportedException e) {
			System.out.println(e);
			gvar = this;
		}

		int pos = 0;
		int delta = 1;
		// Row major position from 1 based subscripts. With dimensions {3, 4}, subscripts (2, 3)
		// give (3-1) + (2-1)*4 = 6.
		for (int i = dims.length - 1; i >= 0; i--) {
			pos += (dims[i] - 1) * delta;
			delta *= dimensions[i];
		}

		((PicXAnyLength) gvar).index = pos;

		// The last entry is the spare, so any position reaching it is out of range. Unless
		// arrayCheck is 1, which throws, the spare entry is used and the value is not stored in
		// any real occurrence.
		if (pos < 0 || pos >= memoryArray.length - 1) {
			if (arrayCheck == 1) {
				throw new VelteraRuntimeException(1, name);
			} else if (arrayCheck == -1) {
				Factory.log(getMsgIndexOutOfBound(dims));
			}
			((PicXAnyLength) gvar).index = memoryArray.length - 1;
		}
		return gvar;
	}
	
	@Override
	public CobolVar intAtNC(int dim) throws VelteraRuntimeException {
		return intAtNC(new int[] { dim });
	}

	@Override
	public CobolVar intAtNC(int[] dims) throws VelteraRuntimeException {
		if (inDynamicTable) {
			return intDyAt(dims);
		}
		if (dimensions == null || dimensions.length != dims.length) {
			throw new VelteraRuntimeException(1, name);
		}

		// Unlike intAt this changes this var's own index, so the var stays on the chosen element
		// after the call.
		PicXAnyLength gvar = this;
		
		int pos = 0;
		int delta = 1;
		for (int i = dims.length - 1; i >= 0; i--) {
			pos += (dims[i] - 1) * delta;
			delta *= dimensions[i];
		}

		gvar.index = pos;

		if (pos < 0 || pos >= memoryArray.length - 1) {
			if (arrayCheck == 1) {
				throw new VelteraRuntimeException(1, name);
			} else if (arrayCheck == -1) {
				Factory.log(getMsgIndexOutOfBound(dims));
			}
			gvar.index = memoryArray.length - 1;
		}
		return gvar;
	}
	
	/**
	 * Memory may be shared only between dynamic vars whose dimension count and every dimension
	 * size are equal, or that both have no dimensions.
	 */
	private boolean check(CobolVar gvar) {
		if (gvar instanceof PicXAnyLength) {
			PicXAnyLength f = (PicXAnyLength)gvar;
			if (dimensions != null) {
				if (f.dimensions == null)
					return false;
				
				if (dimensions.length != f.dimensions.length) {
					return false;
				}
				
				for (int i = 0; i < dimensions.length; i++) {
					if (dimensions[i] != f.dimensions[i]) {
						return false;
					}
				}
			} else {
				if (f.dimensions != null)
					return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Share the memory of the given var when it has the same dimensions.
	 */
	protected boolean dynGroupLink(CobolVar pivotVar, int[] dims) {
		if (check(pivotVar)) {
			// After this both vars use the same storage and per occurrence arrays.
			this.memory = ((PicXAnyLength)pivotVar).memory;
			this.memoryArray = ((PicXAnyLength)pivotVar).memoryArray;
			this.curOffset = 0;
			super.dynGroupLink(pivotVar, dims);
			return true;
		}
		return false;
	}

	// MOVE METHODS

	/**
	 * Move the given var in this one, sizing this to its length.
	 */
	public PicX set(CobolVar gvar) {
		// Storage is sized to the source length before the move, so the value is not cut to the
		// old length.
		allocMemory(gvar.getLen());
		gvar.moveTo(this);
		return this;
	}

	/**
	 * Set the value of this var to the specified byte array.
	 */
	public boolean set(byte[] byt, int pos, int len, boolean moveType) {
		// Always allocate memory first.
		allocMemory(len); 
		return super.set(byt, pos, len, moveType);
	}

	/**
	 * Set the value of the actual var to zero.
	 */
	public void setZero() {
		// One byte is allocated so the zero has room.
		allocMemory(1);
		super.setZero();
	}

	/**
	 * Reset the current offset unless linked to a fixed size var.
	 */
	protected void updateEnd() {
		if (linkedVarLen == 0) {
			this.curOffset = 0;
		}
	}
	
	@Override
	public void setSize(int len) {
		allocMemory(Math.max(0, len));
		// Spaces fill the new length; a negative len is treated as 0.
		super.setSpace();
	}
	
	/**
	 * Return the substring of <b>this</b> with the specified parameters.<br>
	 * Substring indexes start at one.
	 * 
	 * @param from start
	 * @return a newly created PicX pointing to this substring
	 */
	public PicX sub(int from) {
		int maxLen = getLen();
		int len = maxLen  - from + 1;
		if (len <= 0) {
			// A start past the end extends the storage to that position so a one byte substring
			// there exists.
			if (from > maxLen) {
				increaseMemory(from);
			}
			return sub(from, 1);
		} else {
			return sub(from, len);
		}
	}
	
	private void increaseMemory(int newLen) {
		byte[] old = getMemory();
		allocMemory(newLen);
		super.setSpace(); // account size we have incremented
		// The old bytes are copied back over the spaces, so growing keeps the existing value and
		// only the new tail is blank.
		Factory.myArraycopy(old, 0, getMemory(), 0, old.length);
	}
	
	@Override
	protected int checkSubLen(int from, int len, int maxlen) {
		// The substring's last position. With from 5 and len 3 this is 7; a length of 0 or less
		// counts as 1, or with substr0lenAll ends at from.
		int l = len <= 0 && substr0lenAll ? from : from + Math.max(1, len) - 1;
		if (l > maxlen) {
			increaseMemory(l);
			maxlen = l;
		}
		return maxlen;
	}
}
