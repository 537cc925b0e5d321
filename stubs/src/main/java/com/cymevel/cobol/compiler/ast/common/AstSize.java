package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the SIZE phrase of a statement (e.g. START ... SIZE n); its child is the operand, a node the missing parser builds (see AstNode).
 */
public class AstSize extends AstNode {
    public AstSize(Collector collector, Token token) {
        super(collector, token);
    }
}
