package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the DELIMITED BY phrase of UNSTRING; its children are the delimiters, a node the missing parser builds (see AstNode).
 */
public class AstDelimitedBy extends AstNode {
    public AstDelimitedBy(Collector collector, Token token) {
        super(collector, token);
    }
}
