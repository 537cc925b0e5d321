package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for a data name as written, a node the missing parser builds (see AstNode).
 */
public class AstDataName extends AstNode {
    public AstDataName(Collector collector, Token token) {
        super(collector, token);
    }

    public String getDataName() {
        return getToken().image;
    }
}
