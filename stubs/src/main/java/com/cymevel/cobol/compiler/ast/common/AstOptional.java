package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the [NOT] OPTIONAL phrase of a SELECT entry; its child says which, a node the missing parser builds (see AstNode).
 */
public class AstOptional extends AstNode {
    public AstOptional(Collector collector, Token token) {
        super(collector, token);
    }
}
