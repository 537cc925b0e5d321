package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.AbstractOperand;
import com.cymevel.cobol.compiler.types.DataItemReference;

/*
 * STAND-IN for a data item reference that is resolved only when first asked for (e.g. a FILE
 * STATUS field named before the data division), a node the missing parser builds (see AstNode);
 * its first child is the data name.
 */
public class AstLazyDataItemReference extends AstAbstractDataItemReference {
    private boolean resolved;
    private DataItemReference reference;

    public AstLazyDataItemReference(Collector collector, Token token) {
        super(collector, token);
    }

    @Override
    public AbstractOperand getOperand() {
        if (!resolved) {
            reference = resolve((AstDataName) getChild(0));
            resolved = true;
        }
        return reference;
    }

    /**
     * True when the name resolves to a condition name (level 88).
     */
    public boolean isConditionName() {
        return getOperand() != null && reference.getDeclaration().isConditionName();
    }
}
