/*
 * Stores a 32-bit IEEE float by writing its raw int bit pattern through the inherited byte loops,
 * and rebuilds a decimal value on each read.
 */
package com.veltera.types_n;

import com.veltera.rts.Memory;
import com.veltera.types.CobolNum;

/**
 * Implementation of 32 bit binary floating point data.
 */
public final class PicNativeFloat extends PicNativeBinary {

    private static final long serialVersionUID = 123L;

    public PicNativeFloat(Memory mem, int len, int decLen,
                          int[] dims, int[] maxDims, String name,
                          boolean isJustified) {
        super(mem, len, decLen, true, -1, -3, dims, maxDims, name,
                isJustified);
    }

    public PicNativeFloat(CobolVar varToLink, int len, int decLen,
                          int[] dims, int[] maxDims, String name,
                          boolean isJustified) {
        super(varToLink, len, decLen, true, -1, -3, dims, maxDims, name,
                isJustified);
    }
    
    int getAlphaBuffSize() {
    	return 48;
    }

    void updateMemory(Memory mem, CobolNum val) {
        // floatToIntBits yields an int that widens to a long, so a negative pattern is
        // sign-extended; internalSet writes only the low len bytes.
        internalSet(mem, Float.floatToIntBits(val.floatValue()));
    }

    void updateMemory(Memory mem) {
        internalSet(mem, Float.floatToIntBits(num().floatValue()));
    }

    void updateCache(Memory mem, CobolNum val) {
        // The (int) cast keeps the low 32 bits. Going through Float.toString makes the cached
        // decimal the float's shortest printed form, so 0.1f caches as 0.1 rather than its exact
        // binary expansion.
        val.set(new java.math.BigDecimal(Float.toString(Float.intBitsToFloat((int) getLongFromMem(mem)))));
    }

    public boolean set(long num, int exp, boolean rounded,
            boolean compareFinal) {
        // This follows the same protocol as the double type: true means the write was refused,
        // false means the value was cached and stored.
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
        if (compareFinal && num == CobolNum.INFINITY) {
            return true;
        }
        theValue.set(num, rounded, lenInBytes);
        updateMemory(memory.getMemory(), theValue);
        return false;
    }

}
