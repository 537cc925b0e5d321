package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.Utils;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.AbstractOperand;

import java.util.Arrays;

/*
 * STAND-IN for a syntax-tree node that stands for an operand (see AstNode): a literal, a data
 * item reference or an expression. In an expression's postfix form a leaf takes no operands
 * (rank 0); an operator node takes its rank's number of children.
 */
public abstract class AstOperand extends AstNode {
    public AstOperand(Collector collector, Token token) {
        super(collector, token);
    }

    public abstract AbstractOperand getOperand();

    public int getPostfixRank() {
        return 0;
    }

    /**
     * The bytes of a literal's value, a copy of its own.
     */
    protected byte[] createLiteral(byte[] value) {
        return Arrays.copyOf(value, value.length);
    }

    /**
     * The text of a literal's value in the program's code page.
     */
    protected byte[] createLiteral(String value) {
        return Utils.getBytes(value, getContext().getCodepage());
    }
}
