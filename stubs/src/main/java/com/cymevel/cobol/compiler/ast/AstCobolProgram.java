package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.emitters.CompilationResult;
import com.cymevel.cobol.exceptions.COBOLCompilerException;

/*
 * STAND-IN for one program of a syntax tree, which only the missing parser builds (see
 * CobolParser). Walking it (checking and transplanting its statements) needs the AST and scope
 * model, which is not in this tree, so walk() stops with a compiler error.
 */
public class AstCobolProgram {
    private final String name;
    private CompilationResult compilationResult;

    public AstCobolProgram(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void walk() {
        throw new COBOLCompilerException(name + ": cannot be walked, the AST model is not part of this build");
    }

    public CompilationResult getCompilationResult() {
        return compilationResult;
    }
}
