/*
 * A compiler directive named CYMEVEL that hands the directive text MF"20" LOOSE-SYNTAX-CHECK and
 * its negation flag to BaseDirective. It belongs to the Init set, accepts a NO form and reports
 * index 298. Its reserved-word flags come from CYMEVEL_Rw, and setDefault registers it by name
 * with Directives.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class CYMEVEL extends BaseDirective implements IReservedWords {

    public static final String NAME = "CYMEVEL";

    public boolean isNoAllowed () {
        return true;
    }

    public Set getSet () {
        return Set.Init;
    }

    public static void setDefault (Directives dir) throws InvalidDirectiveException {
        dir.setDefault (NAME);
    }

    public CYMEVEL (boolean isNegation) {
        super(isNegation, "MF\"20\" LOOSE-SYNTAX-CHECK", null);
    }

    public int getIndex () {
        return 298;
    }

    public String getName () {
        return NAME;
    }

    /**
     * The reserved-word set comes from CYMEVEL_Rw, not from a table in this class.
     */
    public boolean[] getRWFlags() {
        return CYMEVEL_Rw.getRWFlags();
    }
}
