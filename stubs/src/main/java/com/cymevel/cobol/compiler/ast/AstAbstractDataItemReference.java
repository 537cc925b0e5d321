package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.CompilerMessageConstants;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.scope.DataItemDeclaration;
import com.cymevel.cobol.compiler.types.DataItemReference;

/*
 * STAND-IN for the base of the data item references of the syntax tree (see AstNode): it resolves
 * a data name in the program's scope.
 */
public abstract class AstAbstractDataItemReference extends AstOperand {
    public AstAbstractDataItemReference(Collector collector, Token token) {
        super(collector, token);
    }

    /**
     * The reference to the one item of that name, now marked as used; an undeclared or ambiguous
     * name is reported and gives null.
     */
    protected DataItemReference resolve(AstDataName name) {
        DataItemDeclaration[] found = getScope().getDataItem(name.getDataName());
        if (found.length == 0) {
            consoleWrite(CompilerMessageConstants.UNDECLARED_DATA_ITEM, name.getToken(), name.getDataName());
            return null;
        }
        if (found.length > 1) {
            consoleWrite(CompilerMessageConstants.AMBIGUOUS_IDENTIFIER, name.getToken(), name.getDataName());
            return null;
        }
        found[0].setUsed(true);
        return new DataItemReference(name.getToken(), found[0]);
    }
}
