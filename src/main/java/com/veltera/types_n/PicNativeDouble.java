/*
 * Stores a 64-bit IEEE double by handing its raw bit pattern to the inherited byte loops, and
 * converts to and from the numeric value on each write and read.
 */
package com.veltera.types_n;

import com.veltera.rts.Memory;
import com.veltera.types.CobolNum;

/**
 * Implementation of 64 bit floating point data.
 */
public class PicNativeDouble extends PicNativeBinary {
    
    private static final long serialVersionUID = 123L;

    public PicNativeDouble(Memory mem, int len, int decLen,
                           int[] dims, int[] maxDims, String name,
                           boolean isJustified) {
        super(mem, len, decLen, true, -1, -7, dims, maxDims, name,
                isJustified);
    }

    public PicNativeDouble(CobolVar varToLink, int len, int decLen,
                           int[] dims, int[] maxDims, String name,
                           boolean isJustified) {
        super(varToLink, len, decLen, true, -1, -7, dims, maxDims, name,
                isJustified);
    }
    
    int getAlphaBuffSize() {
    	return 48;
    }

    void updateMemory(Memory mem, CobolNum val) {
        // doubleToLongBits gives the raw bits, so the bytes written are the double's encoding
        // rather than an integer value.
        internalSet(mem, Double.doubleToLongBits(val.doubleValue()));
    }

    void updateMemory(Memory mem) {
        internalSet(mem, Double.doubleToLongBits(num().doubleValue()));
    }

    void updateCache(Memory mem, CobolNum val) {
        // The long read back is reinterpreted as bits, so decLen plays no part in the cached
        // value.
        val.set(Double.longBitsToDouble(getLongFromMem(mem)));
    }

    public boolean set(long num, int exp, boolean rounded,
            boolean compareFinal) {
        // A final item refuses the write and reports true; otherwise the value is cached, then
        // written, and false is returned.
        if (isFinal) {
            return true;
        }
        theValue.set(num, exp);
        updateMemory(memory.getMemory(), theValue);
        return false;
    }

    public boolean set(CobolNum num, boolean rounded, boolean compareFinal) {
        if (isFinal) {
            return true;
        }
        // Under compareFinal, infinity is likewise refused without touching memory.
        if (compareFinal && num == CobolNum.INFINITY) {
            return true;
        }
        theValue.set(num, rounded, lenInBytes);
        updateMemory(memory.getMemory(), theValue);
        return false;
    }

}
