package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.ast.AstOperand;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.types.AbstractOperand;

/*
 * STAND-IN for the segments of a split key (KEY name = item1 item2 ...), a node the missing parser
 * builds (see AstNode): its children are the segments' items.
 */
public class AstSplitKey extends AstNode {
    public AstSplitKey(Collector collector, Token token) {
        super(collector, token);
    }

    public AbstractOperand[] getSegments() {
        AbstractOperand[] segments = new AbstractOperand[getChildrenCount()];
        for (int i = 0; i < segments.length; i++)
            segments[i] = ((AstOperand) getChild(i)).getOperand();
        return segments;
    }
}
