package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.AbstractOperand;
import com.cymevel.cobol.compiler.types.DataItemReference;

/*
 * STAND-IN for a receiving data item with its own phrases (an UNSTRING INTO item with DELIMITER IN
 * and COUNT IN), a node the missing parser builds (see AstNode): the data name is its child, the
 * phrases' operands are set by the parser.
 */
public class AstCustomDataItemReference extends AstAbstractDataItemReference {
    private boolean resolved;
    private DataItemReference reference;
    private AstOperand delimiter;
    private AstOperand count;

    public AstCustomDataItemReference(Collector collector, Token token) {
        super(collector, token);
    }

    @Override
    public AbstractOperand getOperand() {
        if (!resolved) {
            reference = resolve(findChild(AstDataName.class));
            resolved = true;
        }
        return reference;
    }

    public void setDelimiter(AstOperand delimiter) {
        this.delimiter = delimiter;
    }

    public void setCount(AstOperand count) {
        this.count = count;
    }

    /**
     * The DELIMITER IN operand, or null.
     */
    public AbstractOperand getDelimiterOperand() {
        return delimiter == null ? null : delimiter.getOperand();
    }

    /**
     * The COUNT IN operand, or null.
     */
    public AbstractOperand getCountOperand() {
        return count == null ? null : count.getOperand();
    }
}
