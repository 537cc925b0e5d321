package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Console;

/*
 * STAND-IN for the syntax tree of one source file, which only the missing parser builds (see
 * CobolParser): it holds the file's console and its programs.
 */
public class AbstractSyntaxTree {
    private final Console console;
    private final AstCobolProgram[] modules;

    public AbstractSyntaxTree(Console console, AstCobolProgram[] modules) {
        this.console = console;
        this.modules = modules;
    }

    public Console getConsole() {
        return console;
    }

    public AstCobolProgram[] getModules() {
        return modules;
    }
}
