package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Switch directive that also supplies a reserved-word table; the NO form is accepted and it
 * belongs to Set.Init.
 */
public final class ISO2002 extends BaseDirective implements IReservedWords {

    public static final String NAME = "ISO2002";

    public ISO2002(boolean no) {
        super(no, null, null);
    }

    @Override
    public boolean isNoAllowed() {
        return true;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        // Default is the NO form.
        directives.setDefault("NOISO2002");
    }

    @Override
    public int getIndex() {
        return 158;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean[] getRWFlags() {
        // The table is held by ISO2002_Rw, not by this class.
        return ISO2002_Rw.getRWFlags();
    }
}
