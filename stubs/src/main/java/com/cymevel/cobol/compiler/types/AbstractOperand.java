package com.cymevel.cobol.compiler.types;

import com.cymevel.cobol.compiler.IOperand;
import com.cymevel.cobol.compiler.ISourceReference;

/*
 * STAND-IN for an operand of the type system, which is not in this tree (see CobolParser): where
 * it is written, its static size, and whether it may be promoted to an intermediate result.
 */
public abstract class AbstractOperand implements IOperand {
    private final ISourceReference source;
    private boolean promotionDenied;

    protected AbstractOperand(ISourceReference source) {
        this.source = source;
    }

    @Override
    public int getSourceLine() {
        return source.getSourceLine();
    }

    @Override
    public int getSourceColumn() {
        return source.getSourceColumn();
    }

    @Override
    public String getSourceFile() {
        return source.getSourceFile();
    }

    /**
     * Marks the operand as one that is used as it stands (e.g. an UNSTRING source or receiver),
     * never through a promoted copy.
     */
    public void denyPromotion() {
        promotionDenied = true;
    }

    public boolean isPromotionDenied() {
        return promotionDenied;
    }
}
