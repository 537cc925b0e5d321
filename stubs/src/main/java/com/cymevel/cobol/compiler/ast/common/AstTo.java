package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for a list of receiving items (e.g. UNSTRING INTO); its children are the items, a node the missing parser builds (see AstNode).
 */
public class AstTo extends AstNode {
    public AstTo(Collector collector, Token token) {
        super(collector, token);
    }
}
