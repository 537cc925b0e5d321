package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the RECORD or RELATIVE KEY clause of a SELECT entry; its token says which, its children are the key item and its phrases, a node the missing parser builds (see AstNode).
 */
public class AstKey extends AstNode {
    public AstKey(Collector collector, Token token) {
        super(collector, token);
    }
}
