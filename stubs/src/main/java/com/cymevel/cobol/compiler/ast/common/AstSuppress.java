package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the SUPPRESS WHEN phrase of a key; its child is ZEROES, SPACES or a literal, a node the missing parser builds (see AstNode).
 */
public class AstSuppress extends AstNode {
    public AstSuppress(Collector collector, Token token) {
        super(collector, token);
    }
}
