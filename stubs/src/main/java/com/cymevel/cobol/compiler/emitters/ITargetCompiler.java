package com.cymevel.cobol.compiler.emitters;

/*
 * STAND-IN for the emitter interface, which is not in this tree: emit takes one walked program,
 * compile turns everything emitted into the target's binaries.
 */
public interface ITargetCompiler {
    void emit(CompilationResult compilationResult);

    void compile();
}
