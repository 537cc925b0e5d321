package com.cymevel.cobol.compiler.stmts.data;

/**
 * Statement data holding three ordered lists of items; the third goes through addItem2/getItem2.
 */
public class DataClassTriplet<T extends DataClassItem, U extends DataClassItem, V extends DataClassItem>
        extends DataClassPair<T, U> {
    private V first2;
    private V last2;
    private int count2;

    public V addItem2(V item) {
        // This third list is kept like the other two. Each item may be in only one of the lists,
        // since all of them chain through nextItem.
        last2 = link(last2, item);
        if (first2 == null)
            first2 = item;
        count2++;
        return item;
    }

    public V getItem2() {
        return first2;
    }

    public int getItem2Count() {
        return count2;
    }
}
