package com.cymevel.cobol.compiler.scope;

import com.cymevel.cobol.compiler.memory.DataItem;

/*
 * STAND-IN for a data item's declaration in the scope model, which is not in this tree (see
 * CobolParser): its name, its memory, whether it is a condition name (level 88), and whether any
 * code uses it (unused items are not initialized).
 */
public class DataItemDeclaration {
    private final String name;
    private final DataItem dataItem;
    private final boolean conditionName;
    private boolean used;

    public DataItemDeclaration(String name, DataItem dataItem, boolean conditionName) {
        this.name = name;
        this.dataItem = dataItem;
        this.conditionName = conditionName;
    }

    public String getName() {
        return name;
    }

    public DataItem getDataItem() {
        return dataItem;
    }

    public boolean isConditionName() {
        return conditionName;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
