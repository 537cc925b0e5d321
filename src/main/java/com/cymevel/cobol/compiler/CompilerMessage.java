package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.frontend.Token;

/**
 * One numbered compiler message (see CompilerMessageConstants) at the token it is about; a "%s" in
 * its text takes the token's image.
 */
public class CompilerMessage {
    private final int id;
    private final Token token;

    public CompilerMessage(int id, Token token) {
        this.id = id;
        this.token = token;
    }

    public CompilerMessageSeverity getType() {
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
            default: severity = "";
        }
        final String text = String.format(CompilerMessageConstants.TEXT[id], token.image);
        return String.format("%d,%d: %s%s%s", token.beginLine, token.beginColumn, severity,
                             severity.isEmpty() ? "" : ": ", text);
    }
}
