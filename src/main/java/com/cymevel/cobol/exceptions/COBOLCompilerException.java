package com.cymevel.cobol.exceptions;

/**
 * A failure that stops the compilation of a file (or of the run); its message is reported as a
 * critical error.
 */
public class COBOLCompilerException extends RuntimeException {

    /**
     * Unchecked, so it can leave any method without being declared.
     */
    public COBOLCompilerException(String message) {
        super(message);
    }

    public COBOLCompilerException(Throwable cause) {
        super(cause);
    }
}
