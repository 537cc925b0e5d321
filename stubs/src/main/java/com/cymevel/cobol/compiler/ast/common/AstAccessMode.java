package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the ACCESS MODE clause of a SELECT entry; its token is the mode, a node the missing parser builds (see AstNode).
 */
public class AstAccessMode extends AstNode {
    public AstAccessMode(Collector collector, Token token) {
        super(collector, token);
    }
}
