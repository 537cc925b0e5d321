/*
 * Unique node that holds an amount operand and a direction token; one token kind means up and
 * another means down, so a token of any other kind is neither.
 */
package com.cymevel.cobol.compiler.ast.statements;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.AbstractOperand;

public class AstUpDown extends AstNode {
    @Override
    public boolean isUniqueNode() {
        return true;
    }

    public AbstractOperand getAmount() {
        return getChildOperand(0);
    }

    public boolean isUp() {
        return getToken().kind == 817;
    }

    public boolean isDown() {
        return getToken().kind == 254;
    }

    public AstUpDown(Collector collector, Token token) {
        super(collector, token);
    }
}
