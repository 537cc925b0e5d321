package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the PADDING CHARACTER clause of a SELECT entry; its child is the character, a node the missing parser builds (see AstNode).
 */
public class AstPadding extends AstNode {
    public AstPadding(Collector collector, Token token) {
        super(collector, token);
    }
}
