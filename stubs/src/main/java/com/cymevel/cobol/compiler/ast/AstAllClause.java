package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.AbstractOperand;

/*
 * STAND-IN for an operand written with ALL (e.g. DELIMITED BY ALL SPACE), a node the missing
 * parser builds (see AstNode): its child is the operand.
 */
public class AstAllClause extends AstOperand {
    public AstAllClause(Collector collector, Token token) {
        super(collector, token);
    }

    @Override
    public AbstractOperand getOperand() {
        return getChildOperand(0);
    }
}
