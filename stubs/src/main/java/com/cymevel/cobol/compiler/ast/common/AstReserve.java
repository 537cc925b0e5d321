package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the RESERVE clause of a SELECT entry; its child is the number of areas or NO, a node the missing parser builds (see AstNode).
 */
public class AstReserve extends AstNode {
    public AstReserve(Collector collector, Token token) {
        super(collector, token);
    }
}
