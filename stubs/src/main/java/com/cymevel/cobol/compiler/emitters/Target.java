package com.cymevel.cobol.compiler.emitters;

/*
 * STAND-IN for the list of target platforms (COMPILERTARGET"..."): JVM, and CLR for the IL
 * directives that Directives accepts and ignores. Only JVM has an emitter (Unit).
 */
public enum Target {
    JVM,
    CLR
}
