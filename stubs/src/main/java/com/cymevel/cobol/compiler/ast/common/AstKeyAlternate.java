package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the ALTERNATE RECORD KEY clause of a SELECT entry; its children are the key item and its phrases, a node the missing parser builds (see AstNode).
 */
public class AstKeyAlternate extends AstNode {
    public AstKeyAlternate(Collector collector, Token token) {
        super(collector, token);
    }
}
