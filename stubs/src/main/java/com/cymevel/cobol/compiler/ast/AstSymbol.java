package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for a keyword or relation symbol of a statement, a node the missing parser builds (see
 * AstNode): its kind is its token's kind; its children are the phrase's operands (e.g. POINTER p).
 */
public class AstSymbol extends AstNode {
    public AstSymbol(Collector collector, Token token) {
        super(collector, token);
    }

    public int getSymbolKind() {
        return getToken().kind;
    }
}
