package com.cymevel.cobol.compiler.emitters;

/*
 * STAND-IN for what walking a program hands the emitter; the emitter is not in this tree (see
 * JvmCompiler). It names the program.
 */
public class CompilationResult {
    private final String programName;

    public CompilationResult(String programName) {
        this.programName = programName;
    }

    public String getProgramName() {
        return programName;
    }
}
