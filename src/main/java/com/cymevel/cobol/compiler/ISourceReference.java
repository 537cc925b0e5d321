package com.cymevel.cobol.compiler;

/**
 * Where something stands in the COBOL source: its file, line and column.
 */
public interface ISourceReference {
    /**
     * The file, line and column together locate one point in the COBOL source.
     */
    int getSourceLine();

    int getSourceColumn();

    String getSourceFile();
}
