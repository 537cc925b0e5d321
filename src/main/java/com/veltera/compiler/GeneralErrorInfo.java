/*
 * Holds one error report's type, severity, token, extra text and message in final fields set once
 * by the constructor.
 */
package com.veltera.compiler;

class GeneralErrorInfo {
    public GeneralErrorInfo(int type, int severity, Token tk, String other, Errors message) {
        super();
        this.type = type;
        this.severity = severity;
        this.tk = tk;
        this.other = other;
        this.err = message;
    }
     final int type;
     final int severity;
     final Token tk;
     final String other;
     final Errors err;
}
