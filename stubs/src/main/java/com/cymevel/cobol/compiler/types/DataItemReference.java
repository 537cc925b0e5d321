package com.cymevel.cobol.compiler.types;

import com.cymevel.cobol.compiler.ISourceReference;
import com.cymevel.cobol.compiler.memory.DataItem;
import com.cymevel.cobol.compiler.scope.DataItemDeclaration;

/*
 * STAND-IN for a reference to a data item in the type system (see AbstractOperand): where it is
 * written and the declared item it names.
 */
public class DataItemReference extends AbstractOperand {
    private final DataItemDeclaration declaration;

    public DataItemReference(ISourceReference source, DataItemDeclaration declaration) {
        super(source);
        this.declaration = declaration;
    }

    public DataItemDeclaration getDeclaration() {
        return declaration;
    }

    public DataItem getDataItem() {
        return declaration.getDataItem();
    }

    @Override
    public int getStaticSize() {
        return getDataItem().getSize();
    }

    @Override
    public String toString() {
        return declaration.getName();
    }
}
