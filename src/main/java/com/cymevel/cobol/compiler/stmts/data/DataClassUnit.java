package com.cymevel.cobol.compiler.stmts.data;

/**
 * Statement data holding one ordered list of items; getItem() gives the first, each item's
 * getNextItem() the next.
 */
public class DataClassUnit<T extends DataClassItem> extends DataClassItem {
    private T first;
    private T last;
    private int count;

    /**
     * Appends at the end. Adding an item that is already last makes it point to itself, so the
     * chain never ends.
     */
    public T addItem(T item) {
        last = link(last, item);
        if (first == null)
            first = item;
        count++;
        return item;
    }

    public T getItem() {
        return first;
    }

    public int getItemCount() {
        return count;
    }
}
