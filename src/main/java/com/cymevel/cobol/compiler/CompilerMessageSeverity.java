package com.cymevel.cobol.compiler;

/**
 * Severity of a compiler message: I information, W warning, E error, C critical error. Console
 * counts W as a warning, E and C as errors.
 */
public enum CompilerMessageSeverity {
    I,
    W,
    E,
    C
}
