/*
 * Reads and writes a two-byte binary value in little-endian order, with the low byte at curOffset
 * and the high byte after it.
 */
package com.veltera.types_n;

import com.veltera.rts.Memory;

public class PicShortLE extends PicShort {
    
    private static final long serialVersionUID = 123L;

    public PicShortLE(Memory mem, int len, int decLen, int[] dims,
            int[] maxDims, String name, boolean isJustified) {
        super(mem, len, decLen, dims, maxDims, name, isJustified);
    }

    public PicShortLE(CobolVar v, int len, int decLen, int[] dims, int[] maxDims,
            String name, boolean isJustified) {
        super(v, len, decLen, dims, maxDims, name, isJustified);
    }

    protected void internalSet(Memory mem, long val) {
        int p = curOffset;

        // Bits of val above the low 16 are discarded.
        mem.put(p++, (byte) val);
        mem.put(p, (byte) (val >>> 8));
    }

    protected long getLongFromMem(Memory m) {
        int p = curOffset;

        // The cast to short sign-extends the result, so the bytes FE FF read back as -2.
        return (short) (((short)(0xff & m.get(p++))) | ((short)(0xff & m.get(p)))<<8);
    }

}
