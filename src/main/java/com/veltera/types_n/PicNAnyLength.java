package com.veltera.types_n;

import com.veltera.rts.Factory;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.Memory;

/**
 * Implementation of PIC N data with any length.
 */
public class PicNAnyLength extends PicN implements IPicAnyLength {
    private static final long serialVersionUID = 123L;

    /**
     * data array (for occurs)
     */
    private MemMan[] memoryArray;
    private int index;

    /**
     * pointer variable position in the owner memory
     */
    private int ppos;
    
    private int linkedVarLen;

    /**
     * Constructor for data allocated in a local buffer
     * @summary Constructor for data allocated in a local buffer
     * @param memory - The buffer reserved to this data
     * @param length - Data length
     * @param decLen - Decimal digits
     * @param dimensions - Occurs dimensions
     * @param maxDimensions - Max Occurs dimensions
     * @param name - Data name
     * @param isDecPointComma - Indicates if the decimal char is ","
     * @param isJustified - Indicates if the JUST clause has been specified
     */
    public PicNAnyLength(final Memory memory, final int length,
            final int decLen, final int[] dimensions,
            final int[] maxDimensions, final String name,
            final boolean isDecPointComma, final boolean isJustified) {
        // The decLen argument is not passed on; PIC N data always has zero decimal digits.
        super(memory, length, 0, dimensions, maxDimensions, name,
                isDecPointComma, isJustified);

        init();
        // No dynamic slot in the owner memory is reserved here, so ppos stays -1 until a link
        // supplies one.
        ppos = -1;
    }

    /**
     * Constructor
     * @summary Constructor
     * @param parent - Parent data of this data
     * @param length - Data length
     * @param decLen - Decimal digits
     * @param dimensions - Occurs dimensions
     * @param maxDimensions - Max Occurs dimensions
     * @param name - Data name
     * @param isDecPointComma - Indicates if the decimal char is ","
     * @param isJustified - Indicates if the JUST clause has been specified
     */
    public PicNAnyLength(final CobolVar parent, final int length,
            final int decLen, final int[] dimensions,
            final int[] maxDimensions, final String name,
            final boolean isDecPointComma, final boolean isJustified) {
        super(parent, length, 0, dimensions, maxDimensions, name,
                isDecPointComma, isJustified);

        init();
        if (memoryArray == null) {
            // Only a non-occurring item reserves its own dynamic slot in the parent memory;
            // occurring items keep their values in memoryArray instead.
            ppos = memory.addDynamic();
        } else {
            ppos = -1;
        }
    }

    /**
     * Registers this item with its parent as dynamic and, for tables, creates one buffer per
     * element plus one spare at the end. Example: dimensions {3, 4} give 12 elements and 13
     * buffers.
     */
    private void init() {
        curOffset = 0;
        if (getParent() != null) {
            getParent().addDynamicVar(this);
        }
        if (dimensions != null && dimensions.length > 0
                && dimensions[0] > 0) {
            int n = 1;
            for (int i = 0; i < dimensions.length; i++) {
                n *= dimensions[i];
            }
            // The extra buffer is the target that out-of-bound subscripts fall back to in intAt
            // and intAtNC.
            n++;
            memoryArray = new MemMan[n];
            for (int i = 0; i < n; i++) {
                memoryArray[i] = new MemMan(Memory.getMemory(0));
            }
        }
    }

    MemMan getMemMan() {
        // index selects the table element set by intAt or intAtNC; it is ignored when the item
        // does not occur.
        return memoryArray == null ? memory : memoryArray[index];
    }

    public Memory getMemory() {
        Memory mem = memoryArray == null ? memory.getMemory(ppos)
                : memoryArray[index].getMemory();
        // An unallocated slot yields null, so a zero-length memory stands in for it.
        if (mem == null) {
            mem = Memory.getMemory(0);
        }
        return mem;
    }

    public CobolVar link(final CobolVar v) {
        if (v instanceof PicNAnyLength) {
            // Linking to another any-length item shares its dynamic slot and keeps the length
            // variable; linking to anything else fixes the length at that item's maximum.
            ppos = ((PicNAnyLength)v).ppos;
            linkedVarLen = 0;
        } else {
            ppos = -1;
            linkedVarLen = v.getMaxLength();
        }
        super.link(v);
        return this;
    }

    public void allocMemory(final int len) {
        // A linked fixed-length item keeps its size, so no reallocation happens when linkedVarLen
        // is nonzero.
        if (linkedVarLen == 0) {
            if (memoryArray == null) {
                memory.allocMemory(ppos, len);
            } else {
                memoryArray[index].allocMemory(ppos, len);
            }
        }
    }

    int getLen() {
        // The length is in bytes, two per character.
        return linkedVarLen > 0 ? linkedVarLen : getMemory().length;
    }

    public void setSpace() {
        if (linkedVarLen > 0) {
            super.setSpace();
        } else {
            // An unlinked item becomes empty, with zero bytes, rather than being filled with
            // spaces.
            allocMemory(0);
        }
    }

    /**
     * Create a memory copy.
     */
    public CobolVar intCopy() {
        final PicNAnyLength copy = (PicNAnyLength) super.intCopy();
        // The copy must not share this item's dynamic slot.
        copy.ppos = -1;
        return copy;
    }

    public CobolVar intAt(final int sub) {
        return intAt(new int[] { sub });
    }
    
    public CobolVar intAt(final int[] subs) {
        if (inDynamicTable) {
            return intDyAt(subs);
        }
        
        if (dimensions == null || dimensions.length != subs.length) {
            throw new VelteraRuntimeException(1, name);
        }

        // Clone this object.
        PicNAnyLength vv = this;
        try {
            // The clone shares the buffers; only its index differs. If cloning fails, this object
            // itself is returned with its index changed.
            vv = (PicNAnyLength) clone();
        } catch (CloneNotSupportedException e) {
            System.out.println(e);
        }

        // Calculate the correct memory array location.
        int pos = 0;
        int leftDim = 1;
        // Row-major offset with 1-based subscripts, the last subscript varying fastest. Example:
        // dimensions {3, 4} and subs (2, 3) give (3-1)*1 + (2-1)*4 = 6.
        for (int i = subs.length - 1; i >= 0; i--) {
            pos += (subs[i] - 1) * leftDim;
            leftDim *= dimensions[i];
        }
        vv.index = pos;

        // Array Bound Checking.
        if (pos < 0 || pos >= memoryArray.length - 1) {
            if (arrayCheck == 1) {
                throw new VelteraRuntimeException(1,
                        name);
            } else if (arrayCheck == -1) {
                Factory.log(getMsgIndexOutOfBound(subs));
            }
            // Array out of bound, let's point to the last array element.
            vv.index = memoryArray.length - 1;
        }

        return vv;
    }

    // No Copy
    public CobolVar intAtNC(final int sub) {
        // This single-subscript form calls intAt, so it returns a clone rather than this object.
        return intAt(new int[] { sub });
    }

    // No Copy
    public CobolVar intAtNC(final int[] subs) {
        if (inDynamicTable) {
            return intDyAt(subs);
        }
        
        // Unlike intAt, this changes and returns this object, so an earlier subscripted reference
        // to it is moved as well.
        final PicNAnyLength vv = this;
        if (dimensions == null || dimensions.length != subs.length) {
            throw new VelteraRuntimeException(1, name);
        }

        // Calculate the correct memory array location.
        int pos = 0;
        int leftDim = 1;
        for (int i = subs.length - 1; i >= 0; i--) {
            pos += (subs[i] - 1) * leftDim;
            leftDim *= dimensions[i];
        }
        vv.index = pos;

        // Array Bound Checking.
        if (pos < 0 || pos >= memoryArray.length - 1) {
            if (arrayCheck == 1) {
                throw new VelteraRuntimeException(1,
                        name);
            } else if (arrayCheck == -1) {
                Factory.log(getMsgIndexOutOfBound(subs));
            }
            // Array out of bound, let's point to the last array element.
            vv.index = memoryArray.length - 1;
        }

        return vv;
    }

    /**
     * True only for another any-length item whose dimensions match this one's exactly, or where
     * neither item occurs.
     */
    private boolean check(final CobolVar v2) {
        if (v2 instanceof PicNAnyLength) {
            final PicNAnyLength data = (PicNAnyLength) v2;
            if (dimensions != null) {
                if (data.dimensions == null) {
                    return false;
                }
                if (dimensions.length != data.dimensions.length) {
                    return false;
                }
                for (int i = 0; i < dimensions.length; i++) {
                    if (dimensions[i] != data.dimensions[i]) {
                        return false;
                    }
                }
            } else {
                if (data.dimensions != null) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    protected boolean dynGroupLink(final CobolVar v, final int[] subs) {
        if (check(v)) {
            // After this, both items use the same memory and element buffers.
            memory = ((PicNAnyLength) v).memory;
            memoryArray = ((PicNAnyLength) v).memoryArray;
            curOffset = 0;
            return true;
        }
        return false;
    }

    /**
     * Relative Substringing
     */
    public PicN subN(final int sub1, final int sub2) {
        // Offsets and lengths below are in characters; each character takes two bytes in memory.
        final char[] buff = byteToChar(getMemory(), getOffset(), getLen());
        if (substringCheck == 1) {
            if (sub1 < 1 || sub2 < 1 || (sub1 + sub2 - 1) > buff.length) {
                throw new VelteraRuntimeException(1,
                        name);
            }
        } else if (substringCheck == -1) {
            if (sub1 < 1 || sub2 < 1 || (sub1 + sub2 - 1) > buff.length) {
                Factory.log("CHECK SUBSTRING: "
                        + "detected index out of bound " + name + "("
                        + sub1 + ":" + sub2 + ") [" + buff.length
                        + "]");
            }
        }

        int actualLocation = sub1;
        if (actualLocation < 1) {
            actualLocation = 1;
        }
        // Characters left from the start position to the end. Example: 10 characters starting at 4
        // leave 7.
        int maxLen = 1 + buff.length - actualLocation;
        PicN newData = null;
        // A zero length takes the rest of the value only when substr0lenAll is set; otherwise,
        // like a start past the end, the result is an empty PIC N.
        if (actualLocation <= buff.length && (sub2 > 0 || substr0lenAll)) {
            final int actualLen = sub2 > 0 && sub2 <= maxLen ? sub2 : maxLen;
            newData = new PicN(getMemory(), getOffset()
                    + (actualLocation - 1) * 2, actualLen * 2, null,
                    null, name, isDecPointComma, isJustified);
            // A dynamic owner gets a new manager around the current buffer; otherwise the
            // substring shares this item's manager.
            if (memory.isDynamic()) {
                newData.memory = new MemMan(getMemory());
            } else {
                newData.memory = getMemMan();
            }

        } else {
            newData = new PicN("");
        }

        return newData;
    }

    private static char[] zero = { '0' };

    public void setZero() {
        if (linkedVarLen > 0) {
            super.setZero();
            return;
        }
        set(zero, false);
    }
    

    public void setSize(final int n) {
        // n is in characters; a negative n becomes zero. The new bytes are then filled with
        // spaces.
        allocMemory(Math.max(0, n) * 2);
        super.setSpace();
    }

    public boolean set(final char[] value, final boolean rounded) {
        final int size = value.length * 2;
        final byte[] bv = new byte[size];
        // The buffer is resized to fit the value exactly before it is written.
        allocMemory(size);
        charToByte(value, bv, 0, size);
        getMemory().set(0, bv, 0, size);    
        return false;
    }

    public boolean set(final Memory mem, final int index, final int len,
            final boolean rounded) {
        allocMemory(len);
        mem.copy(index, getMemory(), 0, len);    
        return false;
    }
    
    public void set(final PicX value) {
        // Figurative type -2 is handled by setSpace, which empties an unlinked item.
        if (value.getFigurativeType() == -2) {
            setSpace();
        } else {
            set(value.toString(), false);
        }
    }
    
    /**
     * @summary Set the value of a Pic N variable into another Pic N
     * @param value - A PIC N variable 
     */
    public void set(final PicNAnyLength value) {
        final Memory vMem = value.getMemory();
        set(vMem, 0, vMem.length, false);
    }
    
    public CobolVar moveTo(final PicX value) {
        value.set(toString());
        return this;
    }

    public String toString() {
        final Memory mem = getMemory();
        return new String(byteToChar(mem, 0, mem.length));
    }
    
    public int getLength() {
        return getLen() / 2;
    }
  
    public String basicToString() {
        return toString();
    }
    
    /**
     * For STRING verb purpose. We want to copy the bytes.
     */
    public boolean stringByte(final CobolVar[] ids4string,
            final CobolVar[] ids4pointer,
            final boolean[] referenceModification,
            final NumericVar figCon) {
        return super.string(ids4string, ids4pointer, referenceModification, 
                figCon, true);
    }
    
    public boolean stringByte(final CobolVar[] ids4string,
    		                  final CobolVar[] ids4pointer,
    		                  final boolean[] referenceModification,
    		                  final NumericVar figCon,
                              final boolean figConByte) {
    	return super.string(ids4string, ids4pointer, referenceModification, figCon, figConByte);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.veltera.types_n.PicN#updateEnd()
     */
    protected void updateEnd() {
        // Only unlinked items have their offset reset to the start of their own buffer.
        if (linkedVarLen == 0) {
            curOffset = 0;
        }
    }
}
