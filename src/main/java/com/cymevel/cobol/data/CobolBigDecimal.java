package com.cymevel.cobol.data;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/**
 * A COBOL decimal number: its digits and its decimal scale, exact.
 */
public final class CobolBigDecimal {
    public static final CobolBigDecimal ZERO = new CobolBigDecimal(BigDecimal.ZERO);

    private final BigDecimal value;

    private CobolBigDecimal(BigDecimal value) {
        this.value = value;
    }

    /**
     * Builds the number from digit characters ('0'..'9', one byte each) and the power of ten they
     * are scaled by: the digits "12345" with scale -2 give 123.45, negative gives -123.45.
     */
    public static CobolBigDecimal from(boolean negative, byte[] digits, int offset, int length, int scale) {
        // An empty digit range or a non-digit byte makes BigInteger throw NumberFormatException.
        BigInteger unscaled = new BigInteger(new String(digits, offset, length, StandardCharsets.US_ASCII));
        // Negating zero gives zero, so a negative zero prints as "0".
        if (negative)
            unscaled = unscaled.negate();
        // BigDecimal counts scale the other way: scale -2 becomes 2 (12345 × 10^-2 = 123.45),
        // scale 3 becomes -3 (12345000).
        return new CobolBigDecimal(new BigDecimal(unscaled, -scale));
    }

    /**
     * The number in plain notation, with its decimals: "-123.45".
     */
    @Override
    public String toString() {
        // Plain notation keeps a negative BigDecimal scale from printing as an exponent: 12345000,
        // not 1.2345E+7.
        return value.toPlainString();
    }
}
