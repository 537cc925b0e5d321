package com.cymevel.cobol.compiler.types;

import com.cymevel.cobol.compiler.ISourceReference;

/*
 * STAND-IN for a condition of the type system (see AbstractOperand), evaluated by the code the
 * missing emitter makes; a condition has no size.
 */
public abstract class IntermediateCondition extends AbstractOperand {
    protected IntermediateCondition(ISourceReference source) {
        super(source);
    }

    @Override
    public int getStaticSize() {
        return 0;
    }
}
