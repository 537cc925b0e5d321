package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the NOT ON OVERFLOW phrase of a statement; its children are the statements run then, a node the missing parser builds (see AstNode).
 */
public class AstNotOnOverflow extends AstNode {
    public AstNotOnOverflow(Collector collector, Token token) {
        super(collector, token);
    }
}
