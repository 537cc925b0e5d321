package com.cymevel.cobol.compiler.stmts;

import com.cymevel.cobol.compiler.ISourceReference;

/**
 * Base of the PERFORM forms that carry their body in line (PERFORM ... END-PERFORM).
 */
public abstract class PerformInlineBase extends AbstractStatement {
    /**
     * It has no members of its own; it only groups the in-line forms under one type.
     */
    public PerformInlineBase(ISourceReference owner) {
        super(owner);
    }
}
