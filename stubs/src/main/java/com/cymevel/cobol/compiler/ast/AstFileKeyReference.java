package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.CompilerMessageConstants;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.scope.FileDeclaration;
import com.cymevel.cobol.compiler.types.DataItemReference;

/*
 * STAND-IN for the KEY phrase of a file statement (START ... KEY IS item), a node the missing
 * parser builds (see AstNode): its child is the key's data item. validate(file) gives the file;
 * walk() finds the file's key on that item and reports an item that is no key of it.
 */
public class AstFileKeyReference extends AstNode {
    private FileDeclaration file;
    private FileDeclaration.Key key;

    public AstFileKeyReference(Collector collector, Token token) {
        super(collector, token);
    }

    public void validate(FileDeclaration file) {
        this.file = file;
    }

    @Override
    public void walk() {
        DataItemReference item = (DataItemReference) getChildOperand(0);
        if (file == null || item == null)
            return;
        key = file.findKey(item);
        if (key == null)
            consoleWrite(CompilerMessageConstants.ILLEGAL_KEY, getChild(0).getToken());
    }

    public FileDeclaration.Key getKey() {
        return key;
    }
}
