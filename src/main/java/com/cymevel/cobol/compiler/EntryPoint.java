/*
 * Pairs a procedure index with a name; both are final, set at construction and exposed through
 * getters.
 */
package com.cymevel.cobol.compiler;

public class EntryPoint {
    private final int procedureIndex;
    private final String name;

    public EntryPoint(int procedureIndex, String name) {
        this.procedureIndex = procedureIndex;
        this.name = name;
    }

    public int getProcedureIndex() {
        return procedureIndex;
    }

    public String getName() {
        return name;
    }
}
