package com.cymevel.cobol.compiler;

/*
 * STAND-IN for the built-in data types of the type system, which is not in this tree (see
 * CobolParser): only the binary types of the RETURN-CODE and TALLY registers, and the storage size
 * of a binary item by its digits.
 */
public enum BuiltIn {
    /** Signed binary (COMP-4). */
    COMP_4_SIGNED,
    /** Unsigned binary (COMP-4) whose sign is dropped on store. */
    COMP_4_UNSIGNED_SIGN_DROP;

    /**
     * Bytes of a binary item of that many digits: with IBMCOMP the word sizes 2, 4, 8 (1-4, 5-9,
     * 10-18 digits); otherwise the fewest bytes that hold the digits (1-2 digits 1 byte, 3-4 2,
     * 5-6 3, 7-9 4, 10-11 5, 12-14 6, 15-16 7, 17-18 8).
     */
    public static int getSizeByDigits(int digits, boolean ibmcomp) {
        if (ibmcomp)
            return digits <= 4 ? 2 : digits <= 9 ? 4 : 8;
        int bytes = 1;
        while (maxDigits(bytes) < digits)
            bytes++;
        return bytes;
    }

    /** Digits that fit in a signed binary of that many bytes: floor(log10(2^(8*bytes-1))). */
    private static int maxDigits(int bytes) {
        return (int) Math.floor((8 * bytes - 1) * Math.log10(2));
    }
}
