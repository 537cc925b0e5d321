package com.cymevel.cobol.compiler;

/*
 * STAND-IN for an operand of the type system, which is not in this tree (see CobolParser): its
 * size in bytes when known at compile time, 0 when not.
 */
public interface IOperand extends ISourceReference {
    int getStaticSize();
}
