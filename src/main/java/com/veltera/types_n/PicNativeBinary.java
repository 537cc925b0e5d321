/*
 * Stores and reads binary integers as a run of bytes in either big- or little-endian order. Writes
 * go through internalSet, which spreads an unscaled long over the bytes from curOffset to end.
 * Reads go through getLongFromMem, which rebuilds the long and sign-extends it. updateMemory and
 * updateCache connect these two loops to the numeric value, and subclasses override them to push
 * other bit patterns through the same loops.
 */
package com.veltera.types_n;

import com.veltera.rts.Config;
import com.veltera.rts.Memory;
import com.veltera.types.CobolNum;

/**
 * Implementation of Binary integer (numeric) data stored in native byte
 * order (big or little endian, as configured).
 */
public abstract class PicNativeBinary extends PicBinary {
    
    /**
     * Byte order is read from veltera.little_endian when the item is built; the value constructor
     * leaves it little-endian.
     */
    private boolean bigEndian = false;
    private static final long serialVersionUID = 123L;
    
    public PicNativeBinary(final Memory mem, final int len, 
                           final int decLen, final boolean signed,
                           final int numDigits, final int exp,
                           final int[] dims, final int[] maxDims,
                           final String name, 
                           final boolean isJustified) {
        super(mem, len, decLen, signed, numDigits, exp, dims, maxDims,
                name, isJustified);

        // The flag is the negation of the veltera.little_endian setting and is set once per item;
        // both the write loop and the read loop branch on it.
        bigEndian = !Config.b("veltera.little_endian", Config.e);
    }
    
    public PicNativeBinary(final CobolVar varToLink, final int len, 
                           final int decLen, boolean signed,
                           final int numDigits, final int exp,
                           final int[] dims, final int[] maxDims, 
                           final String name, 
                           final boolean isJustified) {
        super(varToLink, len, decLen, signed, numDigits, exp, dims,
                maxDims, name, isJustified);
        
        bigEndian = !Config.b("veltera.little_endian", Config.e);
    }    

    public PicNativeBinary(long val, int len, final boolean signed,
            final int numDigits, final int exp,
            final boolean isJustified) {
        super(val, len, signed, numDigits, exp, isJustified);
    }

    void updateMemory(Memory mem, CobolNum val) {
        internalSet(mem, val.getUnscaledLong());
    }
    
    void updateMemory(Memory mem) {
        internalSet(mem, num().getUnscaledLong());
    }

    protected void internalSet(final Memory mem, long num) {
        // An unsigned item keeps only the magnitude, so -5 is stored as 5.
        if (!signed && num < 0) {
            num = -num;
        }
        if (mem != null) {
            int p = curOffset;
            int S = 64;
            // For len 4, k starts at 5, so the successive shifts are 24, 16 and 8, and the last
            // byte takes the low 8 bits; bits above the lowest len bytes are dropped.
            int k = 8 - len + 1;
            if (bigEndian) {
                while (p < end - 1) {
                    mem.put(p, (byte) (num >>> (S - k * 8)));
                    p++;
                    k++;
                }
                mem.put(p, (byte) num);
            } else {
                // Little-endian order applies the same shifts but fills from the last byte
                // backwards, which leaves the lowest byte at curOffset.
                p = end - 1;
                while (p > curOffset) {
                    mem.put(p, (byte) (num >>> (S - k * 8)));
                    p--;
                    k++;
                }
                mem.put(p, (byte) num);
            }
        }
    }

    void updateCache(Memory mem, CobolNum val) {
        val.set(getLongFromMem(mem), decLen);
    }

    protected long getLongFromMem(Memory m) {
        long ret = 0;
        if (m != null) {
            int p = curOffset;
            int S = 64;
            int k = 8 - len + 1;
            if (bigEndian) {
                while (p < end - 1) {
                    ret |= ((long) (0xff & m.get(p)) << (S - k * 8));
                    p++;
                    k++;
                }
                ret |= 0xff & m.get(p);
                // Below 8 bytes the assembled value is unsigned. When the top bit of the most
                // significant byte is set, u_max is subtracted to make the value negative; that
                // byte is the first one here and the last one in little-endian order.
                if (len < 8 && signed) {
                    boolean nmb = ((m.get(curOffset) >>> 7) & 0x1) == 1;
                    if (nmb) {
                        ret -= u_max;
                    }
                }
            } else {
                p = end - 1;
                while (p > curOffset) {
                    ret |= ((long) (0xff & m.get(p)) << (S - k * 8));
                    p--;
                    k++;
                }
                ret |= 0xff & m.get(p);
                if (len < 8 && signed) {
                    boolean nmb = ((m.get(end - 1) >>> 7) & 0x1) == 1;
                    if (nmb) {
                        ret -= u_max;
                    }
                }
            }
        } else {
            // With no memory, the cached value is returned instead.
            ret = value.getUnscaledLong();
        }
        // This mirrors internalSet, so an unsigned read never yields a negative result.
        if (!signed && ret < 0) {
            ret = -ret;
        }
        return ret;
    }

    public boolean isBigEndian() {
        return bigEndian;
    }

}
