package com.cymevel.cobol.compiler;

/*
 * STAND-IN for the arguments of an entry point (PROCEDURE DIVISION USING), which only the missing
 * parser builds (see CobolParser): its linkage parameters, in order.
 */
public class EntryPointArguments {
    private final LinkageParam[] params;

    public EntryPointArguments(LinkageParam[] params) {
        this.params = params;
    }

    public LinkageParam[] getParams() {
        return params;
    }
}
