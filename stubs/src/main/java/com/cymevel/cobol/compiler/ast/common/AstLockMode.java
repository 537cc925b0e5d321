package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the LOCK MODE clause of a SELECT entry; its child is the mode, with its option as the mode's child, a node the missing parser builds (see AstNode).
 */
public class AstLockMode extends AstNode {
    public AstLockMode(Collector collector, Token token) {
        super(collector, token);
    }
}
