package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.frontend.Token;

/**
 * One numbered compiler message (see CompilerMessageConstants) at the place in the source it is
 * about; each "%s" in its text takes one argument (for a message at a token, the token's image).
 */
public class CompilerMessage {
    private final int id;
    private final ISourceReference where;
    private final Object[] args;

    public CompilerMessage(int id, Token token) {
        // The token's image is the only argument; a null token throws NullPointerException.
        this(id, token, token.image);
    }

    public CompilerMessage(int id, ISourceReference where, Object... args) {
        this.id = id;
        this.where = where;
        this.args = args;
    }

    public CompilerMessageSeverity getType() {
        // id indexes both SEVERITY and TEXT; an id outside those arrays throws
        // ArrayIndexOutOfBoundsException.
        return CompilerMessageConstants.SEVERITY[id];
    }

    /**
     * For example "12,8: Error: Numeric literal too long".
     */
    public String getFormattedMessage() {
        final String severity;
        switch (getType()) {
            case W: severity = Text.COMPILER_WARNING; break;
            case E: severity = Text.COMPILER_ERROR; break;
            case C: severity = Text.COMPILER_CRITICAL; break;
            // I, and any other severity, gets no label and no ": ", e.g. "12,8: text".
            default: severity = "";
        }
        // Extra arguments are ignored; a "%s" without an argument throws
        // MissingFormatArgumentException.
        final String text = String.format(CompilerMessageConstants.TEXT[id], args);
        return String.format("%d,%d: %s%s%s", where.getSourceLine(), where.getSourceColumn(), severity,
                             severity.isEmpty() ? "" : ": ", text);
    }
}
