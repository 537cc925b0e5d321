package com.cymevel.cobol.compiler;

/**
 * One statement of the executable part of a program, at its place in the source.
 */
public interface IStatement extends ISourceReference {
    /**
     * This tells which statement it is, whatever its place in the source.
     */
    Statements getStatement();

    /**
     * The weight of the statement when code is split into smaller methods.
     */
    int getRank();

    void split();
}
