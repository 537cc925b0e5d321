package com.cymevel.cobol.compiler.stmts.data;

import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.compiler.stmts.CodeBlock;

/**
 * Data of a file statement (OPEN, READ, START, ...): the file, the runtime's opcode for the
 * operation, and the code run when it fails in the expected way (INVALID KEY, AT END) or succeeds.
 */
public abstract class FileBaseData {
    /**
     * The failure a statement's exception phrase handles.
     */
    public enum ExpectedFailure {
        None,
        AtEnd,
        InvalidKey
    }

    private FileDeclaration file;
    /**
     * Both stay null until set.
     */
    private CodeBlock failBody;
    private CodeBlock successBody;

    public FileDeclaration getFile() { return file; }
    public void setFile(FileDeclaration file) { this.file = file; }

    public void setFailBody(CodeBlock failBody) { this.failBody = failBody; }

    public void setSuccessBody(CodeBlock successBody) { this.successBody = successBody; }

    /**
     * The runtime's code of the file operation.
     */
    public abstract int getStandardOpcode();

    /**
     * Statements without an exception phrase (e.g. OPEN) expect no particular failure.
     */
    public ExpectedFailure getExpectedFailure() {
        // None unless a subclass overrides it; AtEnd and InvalidKey name the failures an exception
        // phrase handles.
        return ExpectedFailure.None;
    }
}
