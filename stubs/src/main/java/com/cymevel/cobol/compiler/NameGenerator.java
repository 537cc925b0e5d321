package com.cymevel.cobol.compiler;

import com.cymevel.cobol.rununit.LifeCycle;

/*
 * STAND-IN for the emitter's name generator (see JvmCompiler): a new Java name for each request,
 * made of the given name and a running number ("WS_ITEM$3").
 */
public class NameGenerator {
    private int counter;

    public String next(String name) {
        return LifeCycle.translateToValidJavaIdentifier(name) + "$" + (counter++);
    }
}
