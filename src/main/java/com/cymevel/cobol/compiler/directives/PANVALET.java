package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Switch with no parameters that accepts the NO form. It is in the Init set and defaults to
 * NOPANVALET, so it is off unless PANVALET is given.
 */
public final class PANVALET extends BaseDirective {

    public static final String NAME = "PANVALET";

    public PANVALET(boolean no) {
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
        directives.setDefault("NOPANVALET");
    }

    @Override
    public int getIndex() {
        return 220;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
