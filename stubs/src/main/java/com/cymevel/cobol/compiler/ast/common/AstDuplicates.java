package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the WITH [NO] DUPLICATES phrase of a key; its token says which, a node the missing parser builds (see AstNode).
 */
public class AstDuplicates extends AstNode {
    public AstDuplicates(Collector collector, Token token) {
        super(collector, token);
    }
}
