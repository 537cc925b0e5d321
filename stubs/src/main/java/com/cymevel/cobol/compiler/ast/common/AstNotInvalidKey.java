package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the NOT INVALID KEY phrase of a statement; its children are the statements run then, a node the missing parser builds (see AstNode).
 */
public class AstNotInvalidKey extends AstNode {
    public AstNotInvalidKey(Collector collector, Token token) {
        super(collector, token);
    }
}
