package com.cymevel.cobol.compiler.ast.statements;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the base of the file input-output statements of the syntax tree (START, READ, ...),
 * nodes the missing parser builds (see AstNode).
 */
public abstract class AstAbstractFileIOStatement extends AstNode {
    public AstAbstractFileIOStatement(Collector collector, Token token) {
        super(collector, token);
    }
}
