/*
 * Gives a double-byte field a length that follows its content, keeping the bytes in a dynamic slot
 * ppos of the shared MemMan or, for a table, in one MemMan per element plus a spare one. Every set
 * or setSize first reallocates storage to the new byte count, and getLen reports the current array
 * length. Linking to a variable that is not of this type fixes the length at that variable's
 * maximum, after which allocMemory does nothing and setSpace fills instead of emptying. Element
 * access computes a flat index and selects a MemMan, on a clone in intAt and on this object itself
 * in intAtNC.
 */
package com.veltera.types;

import com.veltera.rts.Factory;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.VelteraRuntimeException;

public class PicGAnyLength extends PicG implements IPicAnyLength {
	private static final long serialVersionUID = 123L;

	/**
	 * Per-element storage for tables, null otherwise; the last entry takes out-of-range accesses.
	 */
	private MemMan memoryArray[];
	private int index;
	/**
	 * Slot in memory obtained from addDynamic, or -1 when this field has none.
	 */
	private int ppos;
	/**
	 * Nonzero only when linked to a variable of another type; it then overrides the array length
	 * in getLen.
	 */
	private int linkedVarLen;
	
	public PicGAnyLength(byte[] _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma, boolean _isJustified)
	{
		// _memory and _len are not used: the field starts empty with no dynamic slot.
		super(new byte[0],_offset,0,_dimensions,_dimensionOffsets,_name,_isDecPointComma,_isJustified);
		init();
		ppos=-1;
	}

	public PicGAnyLength(CobolVar _memory, int _offset, int _len, int[] _dimensions, int[] _dimensionOffsets, String _name, boolean _isDecPointComma, boolean _isJustified)
	{
		super(_memory,_offset, 0, _dimensions, _dimensionOffsets, _name, _isDecPointComma, _isJustified);
		init();
		// init has already run, so memoryArray shows whether this is a table; only a non-table
		// gets a new slot.
		if (memoryArray == null)
			ppos=memory.addDynamic();
		else
			ppos=-1;
	}

	private void init() {
		curOffset = 0;
		if (getParent() != null)
			getParent().addDynamicVar(this);
		// Dimensions {3,4} give 12 element MemMans plus the spare, 13 in all.
		if (dimensions!=null&&dimensions.length>0&&dimensions[0]>0) {
			int tnum = 1;
			for(int i=0;i<dimensions.length;i++)
				tnum*=dimensions[i];
			tnum++;
			memoryArray = new MemMan[tnum];
			for(int i=0;i<tnum;i++)
				memoryArray[i]=new MemMan(new byte[0]);
		}	
	}

	public CobolVar link(CobolVar in_var) {
		// A dynamic source shares its slot and length; any other source fixes getLen at its
		// maximum length and takes no slot.
		if (in_var instanceof PicGAnyLength) {
			ppos = ((PicGAnyLength)in_var).ppos;
			linkedVarLen=0;
		} else {
			ppos =-1;
			linkedVarLen = in_var.getMaxLength();
		}
		super.link(in_var);
		return this;
	}
	
	public byte[] getMemory() {
		byte[] ret;
		if (memoryArray==null)
			ret=memory.getMemory(ppos);
		else
			ret = memoryArray[index].getMemory();
		// Never returns null: an unallocated slot reads as an empty array.
		if (ret==null)
			ret=new byte[0];
		return ret;
	}
	
	public void allocMemory(int _size) {
		if (linkedVarLen==0) {
			if (memoryArray==null)
				memory.allocMemory(ppos,_size);
			else
				memoryArray[index].allocMemory(ppos,_size);	
		}
	}
	
	int getLen() {
		return linkedVarLen>0 ? linkedVarLen : getMemory().length;
	}

	public void setSpace() {
		// When linked the field fills with fillBA pairs; otherwise it shrinks to zero bytes.
		if (linkedVarLen>0)
			super.setSpace();
		else
			allocMemory(0);
	}

	public CobolVar intCopy() {
		PicGAnyLength cvnew = (PicGAnyLength)super.intCopy();
		// The copy no longer addresses the original's dynamic slot.
		cvnew.ppos=-1;
		return cvnew;
	}

	public CobolVar intAt(int arg) {
		return intAt(new int[]{arg});
	}
	
	public CobolVar intAt(int args[]) {
		if (inDynamicTable)
			return intDyAt(args);
		else {
			PicGAnyLength  elem=null;
			if (dimensions!=null&&dimensions.length==args.length) {
				try {
					elem=(PicGAnyLength)this.clone();
				} catch (CloneNotSupportedException e) {
					System.out.println(e);
					elem=this;
				}
				int idx=0;
				int mul=1;
				// Row-major index: dimensions {3,4} and args {2,3} give 2, then 2+1*4=6.
				for(int i=args.length-1;i>=0;i--) {
					idx+=(args[i]-1)*mul;
					mul*=dimensions[i];
				}
				elem.index=idx;
				// Valid indexes stop before the spare slot, which receives any out-of-range access
				// after the arrayCheck step.
				if (idx<0||idx>=memoryArray.length-1) {
					if (arrayCheck==1)
						throw new VelteraRuntimeException(1,name);
					else if (arrayCheck==-1)
						Factory.log(getMsgIndexOutOfBound(args));
					elem.index=memoryArray.length-1;
				}
			} else
				throw new VelteraRuntimeException(1,name);
			return elem;
		}
	}

	public CobolVar intAtNC(int arg) {
		return intAt(new int[]{arg});
	}
	
	public CobolVar intAtNC(int args[]) {
		if (inDynamicTable)
			return intDyAt(args);
		else {
			// No clone is made, so this object's index changes, and any reference returned earlier
			// moves with it.
			PicGAnyLength  elem=this;
			if (dimensions!=null&&dimensions.length==args.length) {
				int idx=0;
				int mul=1;
				for(int i=args.length-1;i>=0;i--) {
					idx+=(args[i]-1)*mul;
					mul*=dimensions[i];
				}
				elem.index=idx;
				if (idx<0||idx>=memoryArray.length-1) {
					if (arrayCheck==1)
						throw new VelteraRuntimeException(1,name);
					else if (arrayCheck==-1)
						Factory.log(getMsgIndexOutOfBound(args));
					elem.index=memoryArray.length-1;
				}
			} else
				throw new VelteraRuntimeException(1,name);
			return elem;
		}
	}

	private boolean check(CobolVar  var) {
		// Matches only a field of this same type whose dimensions are both null or agree in count
		// and in every extent.
		if (var instanceof PicGAnyLength) {
			PicGAnyLength cpy = (PicGAnyLength) var;
			if (dimensions != null) {
				if (cpy.dimensions == null)
					return false;
				if (dimensions.length != cpy.dimensions.length)
					return false;
				for(int i=0;i<dimensions.length;i++) {
					if (dimensions[i] != cpy.dimensions[i])
						return false;
				}
			} else if (cpy.dimensions != null)
				return false;
			return true;
		}
		return false;
	}

	protected boolean dynGroupLink(CobolVar _t, int _index[]) {
		boolean res=false;
		if (check(_t)) {
			// Adopts the other field's storage, so both read and write the same bytes; a mismatch
			// leaves this field unchanged.
			memory=((PicGAnyLength)_t).memory;
			memoryArray = ((PicGAnyLength)_t).memoryArray;
			curOffset=0;
			res=true;
		}
		return res;
	}

	public boolean set(byte[] _s, int _offset, int _len, boolean _optimize) {
		// _optimize is ignored: storage is resized to _len, then the bytes are copied from
		// position 0.
		allocMemory(_len);
		Factory.myArraycopy(_s,_offset,getMemory(),0,_len);
		return false;
	}
	
	public void set(PicX  arg) {
		// Figurative -2 empties a dynamic field; other values go through their string form.
		if (arg.getFigurativeType() == -2)
			setSpace();
		else
			set(arg.toString(),false);
	}

	public void set(PicGAnyLength  arg) {
		byte mm[] = arg.getMemory();
		set(mm,0,mm.length,false);
	}

	public CobolVar moveTo(PicX arg) {
		arg.set(this.toString());
		return this;
	}

	public int getLength() {
		return getLen() / 2;
	}

    public boolean stringByte(CobolVar[] pointer,CobolVar[] countIn,boolean[] withPointer, NumericVar pcOut) {
		return super.string(pointer,countIn,withPointer,pcOut,true);
	}

    public boolean stringByte(CobolVar[] pointer,CobolVar[] countIn,boolean[] withPointer, NumericVar pcOut, boolean nativeEnc) {
        return super.string(pointer,countIn,withPointer,pcOut,nativeEnc);
    }
	
	protected void updateEnd() {
		// An unlinked field always starts its data at offset 0.
		if (linkedVarLen==0)
			curOffset=0;
	}
	
	public void setSize(int size) {
		// two bytes per DBCS character
		allocMemory(Math.max(0,size)*2);
		// PicG.setSpace fills the new bytes with fillBA pairs, where this class's setSpace would
		// shrink them to zero; e.g. size 3 gives 6 filled bytes.
		super.setSpace();
	}

	public boolean setUsingMaxLen(byte [] buffer) {
		// Storage is sized to the whole buffer before the copy, so getLen passes its full length.
		allocMemory(buffer.length);
		return set(buffer, 0, buffer.length, getLen(), true);
	}
}
