package com.cymevel.cobol.compiler.scope;

import com.cymevel.cobol.compiler.ISourceReference;

/*
 * STAND-IN for the declaration of a split key's name (KEY name = item1 item2 ...) in the scope
 * model, which is not in this tree (see CobolParser): where it is declared and its key.
 */
public class SplitKeyDeclaration {
    private final ISourceReference source;
    private final FileDeclaration.Key key;

    public SplitKeyDeclaration(ISourceReference source, FileDeclaration.Key key) {
        this.source = source;
        this.key = key;
    }

    public String getName() {
        return key.getName();
    }

    public ISourceReference getSource() {
        return source;
    }

    public FileDeclaration.Key getKey() {
        return key;
    }
}
