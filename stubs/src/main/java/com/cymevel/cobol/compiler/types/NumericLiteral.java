package com.cymevel.cobol.compiler.types;

import com.cymevel.cobol.compiler.Magnitude;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.data.CobolBigDecimal;

/*
 * STAND-IN for a numeric literal of the type system (see AbstractOperand): its digits in the
 * program's code page, its magnitude and its value.
 */
public class NumericLiteral extends AbstractOperand {
    private final byte[] value;
    private final Magnitude magnitude;
    private final CobolBigDecimal decValue;

    public NumericLiteral(Token token, byte[] value, Magnitude magnitude, CobolBigDecimal decValue) {
        super(token);
        this.value = value;
        this.magnitude = magnitude;
        this.decValue = decValue;
    }

    public byte[] getValue() {
        return value;
    }

    public Magnitude getMagnitude() {
        return magnitude;
    }

    /**
     * One byte per digit.
     */
    @Override
    public int getStaticSize() {
        return magnitude.getDigits();
    }

    @Override
    public String toString() {
        return decValue.toString();
    }
}
