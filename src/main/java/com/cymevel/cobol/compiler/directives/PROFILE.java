package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Switch with no parameters that accepts the NO form. It is in the Init set and defaults to
 * NOPROFILE, so it is off unless PROFILE is given.
 */
public final class PROFILE extends BaseDirective {

    public static final String NAME = "PROFILE";

    public PROFILE(boolean no) {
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
        directives.setDefault("NOPROFILE");
    }

    @Override
    public int getIndex() {
        return 230;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
