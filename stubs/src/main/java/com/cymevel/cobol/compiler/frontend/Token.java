package com.cymevel.cobol.compiler.frontend;

import com.cymevel.cobol.compiler.ISourceReference;

/*
 * STAND-IN for the parser's token (the parser is not in this tree, see CobolParser): its kind
 * (a CobolParserConstants number), its text and where it starts in the source.
 */
public class Token implements ISourceReference {
    public int kind;
    public String image;
    public String sourceFile;
    public int beginLine;
    public int beginColumn;

    public Token(int kind, String image, String sourceFile, int beginLine, int beginColumn) {
        this.kind = kind;
        this.image = image;
        this.sourceFile = sourceFile;
        this.beginLine = beginLine;
        this.beginColumn = beginColumn;
    }

    @Override
    public int getSourceLine() {
        return beginLine;
    }

    @Override
    public int getSourceColumn() {
        return beginColumn;
    }

    @Override
    public String getSourceFile() {
        return sourceFile;
    }
}
