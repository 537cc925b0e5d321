/*
 * Builds an Unstring statement by reading the node's children by position: the source, an optional
 * delimiter list, the required into list, optional pointer and tallying symbols, and then the
 * overflow branches. currentChildIndex advances only when an optional part is found at the
 * expected position, so each later lookup reads the correct child.
 */
package com.cymevel.cobol.compiler.ast.statements;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstAllClause;
import com.cymevel.cobol.compiler.ast.AstCustomDataItemReference;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.ast.AstOperand;
import com.cymevel.cobol.compiler.ast.AstSymbol;
import com.cymevel.cobol.compiler.ast.common.AstDelimitedBy;
import com.cymevel.cobol.compiler.ast.common.AstNotOnOverflow;
import com.cymevel.cobol.compiler.ast.common.AstOnOverflow;
import com.cymevel.cobol.compiler.ast.common.AstTo;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.stmts.Unstring;
import com.cymevel.cobol.compiler.types.AbstractOperand;

public class AstUnstringStatement extends AstNode {
    private AbstractOperand source;

    public AstUnstringStatement(Collector collector, Token token) {
        super(collector, token);
    }

    @Override
    public void validate() {
        source = denyPromotion(getChildOperand(0));
    }

    @Override
    public void walk() {
        Unstring unstring = new Unstring(getToken());
        int currentChildIndex = 0;
        unstring.setSource(denyPromotion(getChildOperand(currentChildIndex)));
        currentChildIndex++;

        // A null result means there is no delimiter list at this position; delimiters that are
        // AstAllClause nodes are passed with the all flag set.
        AstDelimitedBy delimiters = tryGetChild(AstDelimitedBy.class, currentChildIndex);
        if (delimiters != null) {
            currentChildIndex++;

            for (int i = 0; i < delimiters.getChildrenCount(); i++) {
                AstOperand delimiter = (AstOperand) delimiters.getChild(i);
                unstring.addDelimiter(delimiter.getOperand(), delimiter instanceof AstAllClause);
            }
        }

        // The destination list is required here, and the cast fails if the child at this position
        // is anything else.
        AstTo destinations = (AstTo) getChild(currentChildIndex);
        currentChildIndex++;

        for (int i = 0; i < destinations.getChildrenCount(); i++) {
            AstCustomDataItemReference destination = (AstCustomDataItemReference) destinations.getChild(i);
            Unstring.IntoItem intoItem = unstring.addInto(destination.getOperand());
            intoItem.delimiter = denyPromotion(destination.getDelimiterOperand());
            // A delimiter or count receiver on a destination reports diagnostic 57 when the
            // statement has no delimiter item, but the receiver is still recorded.
            if (intoItem.delimiter != null && unstring.getDelimiterItem() == null) {
                consoleWrite(57,
                        intoItem.delimiter,
                        intoItem.delimiter);
            }
            intoItem.count = denyPromotion(destination.getCountOperand());
            if (intoItem.count != null && unstring.getDelimiterItem() == null) {
                consoleWrite(57,
                        intoItem.count,
                        intoItem.count);
            }
        }

        // Pointer is checked before tallying at the same position, so with no pointer a tallying
        // symbol is still found by the next check.
        if (currentChildIndex < getChildrenCount()) {
            AstSymbol symbol = tryGetChild(AstSymbol.class, currentChildIndex);
            if (symbol != null && symbol.getSymbolKind() == 569) {
                currentChildIndex++;
                unstring.setPointer(symbol.getChildOperand(0));
            }
        }

        if (currentChildIndex < getChildrenCount()) {
            AstSymbol symbol = tryGetChild(AstSymbol.class, currentChildIndex);
            if (symbol != null && symbol.getSymbolKind() == 762) {
                currentChildIndex++;
                unstring.setTallying(symbol.getChildOperand(0));
            }
        }

        // The overflow branches are found by type rather than by position.
        unstring.setOnOverflow(walkAsBranch(AstOnOverflow.class));

        unstring.setNotOnOverflow(walkAsBranch(AstNotOnOverflow.class));

        getCode().addStatement(unstring);
    }
}
