package com.cymevel.cobol.compiler.types;

import com.cymevel.cobol.compiler.frontend.Token;

import java.nio.charset.StandardCharsets;

/*
 * STAND-IN for an alphanumeric literal of the type system (see AbstractOperand): its bytes in the
 * program's code page.
 */
public class StringLiteral extends AbstractOperand {
    private final byte[] value;

    public StringLiteral(Token token, byte[] value) {
        super(token);
        this.value = value;
    }

    public byte[] getValue() {
        return value;
    }

    @Override
    public int getStaticSize() {
        return value.length;
    }

    /**
     * The bytes one character each (ISO-8859-1), as the listing shows them.
     */
    @Override
    public String toString() {
        return new String(value, StandardCharsets.ISO_8859_1);
    }
}
