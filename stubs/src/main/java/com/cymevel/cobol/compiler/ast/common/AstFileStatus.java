package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the FILE STATUS clause of a SELECT entry; its children are the status fields, a node the missing parser builds (see AstNode).
 */
public class AstFileStatus extends AstNode {
    public AstFileStatus(Collector collector, Token token) {
        super(collector, token);
    }
}
