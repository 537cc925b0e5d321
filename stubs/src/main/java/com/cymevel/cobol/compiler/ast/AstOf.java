package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the qualifier of a name (name OF/IN qualifier), a node the missing parser builds
 * (see AstNode): its token is the qualifying name.
 */
public class AstOf extends AstNode {
    public AstOf(Collector collector, Token token) {
        super(collector, token);
    }

    public String getQualifier() {
        return getToken().image;
    }
}
