package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.AbstractOperand;
import com.cymevel.cobol.compiler.types.DataItemReference;

/*
 * STAND-IN for a plain data item reference (a data name child), a node the missing parser builds
 * (see AstNode); the name is resolved once.
 */
public class AstSimpleDataItemReference extends AstAbstractDataItemReference {
    private boolean resolved;
    private DataItemReference reference;

    public AstSimpleDataItemReference(Collector collector, Token token) {
        super(collector, token);
    }

    public AstDataName getAstDataName() {
        return findChild(AstDataName.class);
    }

    @Override
    public AbstractOperand getOperand() {
        if (!resolved) {
            reference = resolve(getAstDataName());
            resolved = true;
        }
        return reference;
    }
}
