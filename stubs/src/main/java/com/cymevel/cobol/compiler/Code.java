package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.stmts.CodeBlock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/*
 * STAND-IN for the code model of a program, which only the missing emitter reads (see
 * JvmCompiler): statements go to the innermost open block, or to the program's main list when
 * none is open.
 */
public class Code {
    private final List<IStatement> main = new ArrayList<>();
    private final Deque<CodeBlock> openBlocks = new ArrayDeque<>();

    public void addStatement(IStatement statement) {
        if (openBlocks.isEmpty())
            main.add(statement);
        else
            openBlocks.peek().addStatement(statement);
    }

    /**
     * Opens a block: the statements added until closeBlock() go into it.
     */
    public CodeBlock openBlock(ISourceReference owner) {
        CodeBlock block = new CodeBlock(owner);
        openBlocks.push(block);
        return block;
    }

    public CodeBlock closeBlock() {
        return openBlocks.pop();
    }

    public List<IStatement> getMain() {
        return main;
    }
}
