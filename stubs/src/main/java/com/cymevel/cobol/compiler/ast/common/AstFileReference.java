package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.scope.FileDeclaration;

/*
 * STAND-IN for a file name in a statement or entry, a node the missing parser builds (see
 * AstNode): its token is the name. The parser gives a SELECT or FD its declaration; in a
 * statement the name is looked up once as a file the statement uses.
 */
public class AstFileReference extends AstNode {
    private FileDeclaration file;

    public AstFileReference(Collector collector, Token token) {
        super(collector, token);
    }

    public void setFile(FileDeclaration file) {
        this.file = file;
    }

    public FileDeclaration getFile() {
        if (file == null)
            file = getCollector().getExistingFileForStatement(getToken(), getToken().image);
        return file;
    }
}
