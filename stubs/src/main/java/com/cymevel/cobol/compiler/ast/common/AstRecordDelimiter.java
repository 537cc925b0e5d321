package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the RECORD DELIMITER clause of a SELECT entry; its child is the delimiter or STANDARD-1, a node the missing parser builds (see AstNode).
 */
public class AstRecordDelimiter extends AstNode {
    public AstRecordDelimiter(Collector collector, Token token) {
        super(collector, token);
    }
}
