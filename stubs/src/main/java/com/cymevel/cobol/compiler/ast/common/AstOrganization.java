package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the ORGANIZATION clause of a SELECT entry; its token is the organization, a node the missing parser builds (see AstNode).
 */
public class AstOrganization extends AstNode {
    public AstOrganization(Collector collector, Token token) {
        super(collector, token);
    }
}
