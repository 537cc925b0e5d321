package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.IStatement;
import com.cymevel.cobol.compiler.Statements;

import java.util.ArrayList;
import java.util.List;

/*
 * STAND-IN for a block of the code model, which only the missing emitter reads (see JvmCompiler):
 * the statements of one branch (e.g. INVALID KEY, ON OVERFLOW, a PERFORM body) in order, itself a
 * BLOCK statement.
 */
public class CodeBlock extends AbstractStatement {
    private final List<IStatement> statements = new ArrayList<>();

    public CodeBlock(ISourceReference owner) {
        super(owner);
    }

    @Override
    public Statements getStatement() {
        return Statements.BLOCK;
    }

    public void addStatement(IStatement statement) {
        statements.add(statement);
    }

    public List<IStatement> getStatements() {
        return statements;
    }
}
