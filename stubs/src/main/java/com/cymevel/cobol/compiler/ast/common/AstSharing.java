package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the SHARING clause of a SELECT entry; its child is the sharing mode, a node the missing parser builds (see AstNode).
 */
public class AstSharing extends AstNode {
    public AstSharing(Collector collector, Token token) {
        super(collector, token);
    }
}
