package com.cymevel.cobol.compiler.stmts.data;

/**
 * Statement data holding two ordered lists of items: the first through addItem/getItem, the second
 * through addItem1/getItem1.
 */
public class DataClassPair<T extends DataClassItem, U extends DataClassItem> extends DataClassUnit<T> {
    private U first1;
    private U last1;
    private int count1;

    public U addItem1(U item) {
        // Works like addItem, but for the second list, which keeps its own count. An item must not
        // also be in the first list, because both lists chain through nextItem.
        last1 = link(last1, item);
        if (first1 == null)
            first1 = item;
        count1++;
        return item;
    }

    public U getItem1() {
        return first1;
    }

    public int getItem1Count() {
        return count1;
    }
}
