package com.cymevel.cobol.compiler;

/**
 * The size of a numeric item or literal: whether it is signed, its number of digits and its
 * decimal scale (for the literal 123.45 that is 5 digits and -2).
 */
public class Magnitude {
    private final boolean signed;
    private final int digits;
    private final int decimals;

    /**
     * Nothing is checked here; any digit count and scale are kept as given.
     */
    public Magnitude(boolean signed, int digits, int decimals) {
        this.signed = signed;
        this.digits = digits;
        this.decimals = decimals;
    }

    public int getDigits() {
        return digits;
    }
}
