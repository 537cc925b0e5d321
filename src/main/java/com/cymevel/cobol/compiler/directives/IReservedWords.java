package com.cymevel.cobol.compiler.directives;

/**
 * A directive that brings a reserved-word table: one flag per parser token kind, true where the
 * kind is a reserved word. Directives ORs the tables of all such directives in force.
 */
public interface IReservedWords {
    /**
     * ISO2002 is one implementation, returning the table from ISO2002_Rw.
     */
    boolean[] getRWFlags();
}
