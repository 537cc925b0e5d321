package com.veltera.easydb;

import com.veltera.compiler.PList;

/**
 * Typed view of PList holding the tables of a master table (Table.multiTables), walked with
 * getFirst/getNext as the compiler's lists are.
 */
public class TableList extends PList {
    /**
     * Only Tables are added through here, so the casts in getFirst and getNext hold for items
     * added this way.
     */
    void addItem(Table obj) {
        addItemObject(obj);
    }

    public Table getFirst() {
        return (Table) getFirstObject();
    }

    public Table getNext() {
        return (Table) getNextObject();
    }
}
