package com.cymevel.cobol.compiler.frontend;

/*
 * STAND-IN for the parser's token (the parser is not in this tree, see CobolParser): its kind
 * (a CobolParserConstants number), its text and where it starts in the source.
 */
public class Token {
    public int kind;
    public String image;
    public int beginLine;
    public int beginColumn;

    public Token(int kind, String image, int beginLine, int beginColumn) {
        this.kind = kind;
        this.image = image;
        this.beginLine = beginLine;
        this.beginColumn = beginColumn;
    }
}
