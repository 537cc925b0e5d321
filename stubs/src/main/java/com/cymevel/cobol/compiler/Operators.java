package com.cymevel.cobol.compiler;

/*
 * STAND-IN for the operators of the type system's expressions, which is not in this tree (see
 * CobolParser): the unary sign operators that AstUnaryExpression makes.
 */
public enum Operators {
    /** Unary minus. */
    NEG,
    /** Unary plus. */
    POS
}
