package com.veltera.types_n;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.Memory;

/**
 * The class that maps the Cobol PIC X definition with dynamic memory allocation, 
 * a.k.a. Any-length items. 
 * If the Any-length item is linked to another variable, then it behave as a PIC X:
 * It preserves the length and it doesn't reallocate memory as PicX.
 * Otherwise it reallocate the memory allocation as required by required operations.
 * If a dynamic subscript is used, an allocated MemMan in the memoryArray is used.
 * If an Any-Length Item is link to another Any-Length item, the memory is shared.
 */
public class PicXAnyLength 
	extends PicX
	implements IPicAnyLength
{

	
	private static final long serialVersionUID = 123L;
	
	/**
	 * This array is necessary when the item is 
	 * both dynamic both subscripted with dynamic subscript.
	 */
	private MemMan[] memoryArray;
	
	/**
	 * The current index used when dynamic subscript is used
	 */
	private int index;
	
	private int ppos;
	private int linkedVarLen;

	public PicXAnyLength(Memory mem, int start, int length, 
			int[] dims, int[] lookAside, 
			String cobolName,
			boolean isDecPointInvert, boolean parentIsJustified) {
		// The declared length is ignored: storage size comes from the dynamic allocation, so the
		// fixed part is created with length 0.
		super(mem, start, 0, dims, lookAside,
				cobolName, isDecPointInvert, parentIsJustified);
		init();
		ppos = -1;
	}
	

	public PicXAnyLength(CobolVar parent, int start, int length, 
			int[] dims, int[] lookAside, 
			String cobolName,
			boolean isDecPointInvert, boolean parentIsJustified) {
		super(parent, start, 0, dims, lookAside,
				cobolName, isDecPointInvert, parentIsJustified);
		init();
		
		if (memoryArray == null) {
			// A non-subscripted item takes its own dynamic slot in the parent memory; subscripted
			// items use memoryArray instead and keep ppos at -1.
			ppos = memory.addDynamic();
		} else {
			ppos = -1;
		}
		
	}
	
	private void init() {
		curOffset = 0;
		if (getParent() != null) {
			getParent().addDynamicVar(this);
		}
		//dim > 0 means subscripted
		if (dimensions != null && dimensions.length > 0 && dimensions[0] > 0) {
			// Element count is the product of all dimensions, e.g. dims {3,4} gives 12 slots plus
			// one fallback, 13 in all.
			int elems = 1;
			for (int i = 0; i < dimensions.length; ++i)
			{
				elems *= dimensions[i];
			}
			elems++; //extra element used as fallback for out-of-bound subscripts
			memoryArray = new MemMan[elems];
			MemMan mm;
			for (int i = 0; i < elems; ++i) {
				mm = new MemMan(Memory.getMemory(0));
				memoryArray[i] = mm;
			}
		} 
	}
	
	//when the variable is linked, then it's necessary to have a flag to 
	//know which memory use and if allocation must be possible
	@Override
	public CobolVar link(CobolVar map) {
		if (map instanceof PicXAnyLength) {
			//if linked-to is an any-length, then it shares the memory
			ppos = ((PicXAnyLength)map).ppos;
			linkedVarLen = 0;
		} else {
			//if linked-to is a normal variable, then it use the normal allocation
			ppos = -1;
			// A non-zero linkedVarLen freezes the length at the linked item's size and disables
			// reallocation.
			linkedVarLen = map.getMaxLength();
		}
		
		// Must run after ppos and linkedVarLen are set.
		super.link(map);
		return this;
	}
	
	@Override
	MemMan getMemMan() {
		if (memoryArray == null) {
			return memory;
		} else {
			return memoryArray[index];
		}
	}

	@Override
	public Memory getMemory() {
		Memory mem;
		if (memoryArray == null) {
			//in any-length allocation through ppos
			mem = memory.getMemory(ppos);
		} else {
			//in any-length allocation through MemMan
			mem = memoryArray[index].getMemory();
		}
		//if no memory was allocated, fall back to a zero-length memory
		if (mem == null) {
			mem = Memory.getMemory(0);
		}
		
		return mem;
	}
	
	//all allocation into any-length is made here
	@Override
	public void allocMemory(int len) {
		//if the variable is linked to another, it can't be allocated
		if (linkedVarLen == 0) {
			if (memoryArray == null) {
				memory.allocMemory(ppos, len);
			} else {
				memoryArray[index].allocMemory(ppos, len);
			}
		}
	}
	
	@Override
	int getLen() {
		// A linked fixed item reports its fixed length; otherwise the length is whatever is
		// currently allocated.
		return linkedVarLen > 0 ? linkedVarLen : getMemory().length;
	}

	@Override
	public int getMaxLength() {
		return getLen();
	}
	
	@Override
	public void setSpace() {
		if (linkedVarLen > 0) {
			//if the variable is linked to another one, then use the normal set
			super.setSpace();
		} else {
			//the quickest way to set space is to reset the variable!
			allocMemory(0);
		}
	}
	
	//it is necessary to override to reset ppos
	@Override
	public CobolVar intCopy() {
		PicXAnyLength v = (PicXAnyLength)super.intCopy();
		//the copy never shares the dynamic allocation
		v.ppos = -1;
		return v;
	}

	@Override
	public ICobolVar intIAt(int index) {
		return intAt(index);
	}

	@Override
	public CobolVar intAt(int index) {
		return intAt(new int[] {index});
	}

	@Override
	public ICobolVar intIAt(int[] indices) {
		return intAt(indices);
	}

	@Override
	public CobolVar intAt(int[] indices) {
		CobolVar ret;
		if (inDynamicTable) {
			ret = intDyAt(indices);
		} else {
			if (dimensions == null || dimensions.length != indices.length) {
				throw new VelteraRuntimeException(1
						, name);
			}
			PicXAnyLength pic;
			try {
				// Subscripting returns a clone so each element reference keeps its own index; on
				// clone failure the item itself is reused and its index overwritten.
				pic = (PicXAnyLength)clone();
			} catch (CloneNotSupportedException e) {
				System.out.println(e);
				pic = this;
			}
			
			// Row-major offset from 1-based subscripts: with dims {3,4}, indices (2,3) give
			// (3-1)*1 + (2-1)*4 = 6.
			int i = 0, mul = 1;
			for (int k = indices.length - 1; k >= 0; --k) {
				i +=((indices[k] - 1) * mul);
				mul *= dimensions[k];
			}
			if (i < 0) {
				i = memoryArray.length - 1;
			}
			pic.index = i;
			// The last slot is the fallback, so any offset reaching it counts as out of range;
			// with checks off or logged, access is redirected there.
			if (i >= memoryArray.length - 1) {				
				if (arrayCheck == 1) {
					RuntimeException e = new VelteraRuntimeException(
							1
							,name);
					throw e;
				} else if (arrayCheck == -1) {
				    Factory.log(getMsgIndexOutOfBound(indices));
				}
				pic.index = memoryArray.length - 1;
			}
			ret = pic;
		}
		return ret;
	}

	@Override
	public CobolVar intAtNC(int index) {
		return intAtNC(new int[] {index});
	}

	@Override
	public CobolVar intAtNC(int[] indices) {
		CobolVar ret;
		if (inDynamicTable) {
			ret = intDyAt(indices);
		} else {
			if (dimensions == null || dimensions.length != indices.length) {
				throw new VelteraRuntimeException(1
						, name);
			}
			// Unlike intAt, this mutates the receiver's index, so a previously returned element
			// reference sees the new index.
			PicXAnyLength pic = this;
			int i = 0, mul = 1;
			for (int k = indices.length - 1; k >= 0; --k) {
				i +=((indices[k] - 1) * mul);
				mul *= dimensions[k];
			}
			if (i < 0) {
				i = memoryArray.length - 1;
			}
			pic.index = i;
			if (i >= memoryArray.length - 1) {				
				if (arrayCheck == 1) {
					RuntimeException e = new VelteraRuntimeException(
							1
							,name);
					throw e;
				} else if (arrayCheck == -1) {
				    Factory.log(getMsgIndexOutOfBound(indices));
				}
				pic.index = memoryArray.length - 1;
			}
			ret = pic;
		}
		return ret;
	}
	
	/**
	 * Check that the given variable has the same structure. 
	 * @param pic the variable to check
	 * @return true if it has the same structure
	 */
	private boolean check(CobolVar pic) {
		if (pic instanceof PicXAnyLength) {
			PicXAnyLength pxal = (PicXAnyLength)pic;
			if (dimensions != null) {
				if (pxal.dimensions == null) {
					return false;
				} else if (dimensions.length != pxal.dimensions.length) {
					return false;
				} else {
					for (int i = 0; i < dimensions.length; ++i) {
						if (dimensions[i] != pxal.dimensions[i]) {
							return false;
						}
					}
				}
			} else if (pxal.dimensions != null) {
				return false;
			}
			return true;
		} 
		return false;
	}
	
	@Override
	protected boolean dynGroupLink(CobolVar v, int[] dyVectDimIndex) {
		// Only an item with identical dimensions may share memory and memoryArray, since indexes
		// computed here must fit the other item's array.
		if (check(v)) {
			this.memory = ((PicXAnyLength) v).memory;
			this.memoryArray = ((PicXAnyLength) v).memoryArray;
			curOffset = 0;
			super.dynGroupLink(v, dyVectDimIndex);
			return true;
		}
		return false;
	}

	@Override
	public boolean stringByte(CobolVar[] ref, CobolVar[] delim 
			, boolean[] deLit,	NumericVar dePount) {
		return super.string(ref, delim, deLit, dePount, true);
	}

	@Override
	public boolean stringByte(CobolVar[] ref, CobolVar[] delim 
			, boolean[] deLit,	NumericVar dePount, boolean check) {
		return super.string(ref, delim, deLit, dePount, check);
	}

	@Override
	public PicX set(CobolVar cv) {
		// Storage is sized to the source length before the move, so the item takes exactly the
		// source's length.
		allocMemory(cv.getLen());
		cv.moveTo(this);
		return this;
	}

	@Override
	protected void set(PicX dst) {
		//-2: figurative SPACE
		if (dst.getFigurativeType() == -2) {
			setSpace();
		} else {
			super.set(dst);
		}
	}
	
	@Override
	public boolean set(byte[] src, int off, int len, boolean isAlphabetic) {
		allocMemory(len);
		return super.set(src, off, len, isAlphabetic);
	}
	
	@Override
	public boolean set(Memory mem, int off, int len, boolean isAlphabetic) {
		allocMemory(len);
		return super.set(mem, off, len, isAlphabetic);
	}
	

	@Override
	public void setZero() {
		// ZERO as a value occupies one character.
		allocMemory(1);
		super.setZero();
	}

	@Override
	protected void updateEnd() {
		if (linkedVarLen == 0) { //curOffset not used
			curOffset = 0;
		}
	}

	@Override
	public PicX sub(int start, int len) {
		int varLen = getLen();
		int varOff = getOffset();
		int varEnd = varOff + varLen;
		// Bounds are checked against the current allocated length, which changes with every
		// assignment.
		boolean chkIndex = substringCheck == 1
				&& (start < 1
						|| len < 1
						|| (start + len - 1) > varLen);
		if (chkIndex) {
			throw new VelteraRuntimeException(
					1, name);
		} else if (substringCheck == -1 && (start < 1 || len < 1
			|| (start + len - 1) > varLen)) {
			Factory.log("CHECK SUBSTRING: detected index out of bound "
					+ name + "(" + start + ":" + len + ") " + "[" + varLen
					+ "]");
		}
		if (start < 1) {
			start = 1;
		}
		PicX sub;
		int maxLen = varLen - (start - 1);
		// A start past the end, or a non-positive length unless substr0lenAll is set, yields an
		// empty item; otherwise a too long or non-positive length is cut to the rest of the value.
		if (varOff + start > varEnd || (len <= 0 && !substr0lenAll)) {
			sub = new PicX("");
		} else {
			if (len <= 0 || len > maxLen) {
				len = maxLen;
			}
			sub = new PicX(getMemMan(), varOff + start - 1, len, isDecPointComma);
			// Dynamic memory may be reallocated later, so the substring is bound to the current
			// Memory object instead of the manager.
			if (memory.isDynamic()) {
				sub.memory = new MemMan(getMemory());
			}
		}
		return sub;
	}

	@Override
	public void setSize(int size) {
		// Negative sizes are treated as 0; the new storage is then filled with spaces.
		allocMemory(Math.max(0, size));
		super.setSpace();
	}

}
