package com.cymevel.cobol.compiler.stmts.data;

import com.cymevel.cobol.compiler.CompilerMessage;
import com.cymevel.cobol.compiler.types.AbstractOperand;

/**
 * One item of a statement's data; items of one list are chained, each pointing to the next.
 */
public class DataClassItem {
    private DataClassItem nextItem;
    private CompilerMessage error;

    /**
     * The item added after this one to the same list; null for the last item.
     */
    public DataClassItem getNextItem() {
        return nextItem;
    }

    /**
     * Records a compiler message found while the item was built, placed at the first operand and
     * taking all operands as its arguments (e.g. "A and B must be the same size").
     */
    protected void setError(int id, AbstractOperand... operands) {
        // At least one operand is needed, as operands[0] places the message. The cast passes the
        // operands as the argument array, not as a single argument. A later call replaces the
        // earlier message.
        error = new CompilerMessage(id, operands[0], (Object[]) operands);
    }

    /**
     * The message recorded by setError, for the walker to report; null when there is none.
     */
    public CompilerMessage getError() {
        return error;
    }

    /**
     * Appends item after last (null when the list is empty) and returns it.
     */
    static <T extends DataClassItem> T link(T last, T item) {
        if (last != null)
            ((DataClassItem) last).nextItem = item;
        return item;
    }
}
