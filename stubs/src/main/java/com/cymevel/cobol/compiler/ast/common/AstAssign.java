package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;

/*
 * STAND-IN for the ASSIGN clause of a SELECT entry; its children are the DYNAMIC/EXTERNAL marker, the device and the operands naming the file, a node the missing parser builds (see AstNode).
 */
public class AstAssign extends AstNode {
    public AstAssign(Collector collector, Token token) {
        super(collector, token);
    }
}
