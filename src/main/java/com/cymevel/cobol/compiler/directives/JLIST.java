package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Switch directive that stores no value of its own; the NO form is accepted and it belongs to
 * Set.Init.
 */
public final class JLIST extends BaseDirective {

    public static final String NAME = "JLIST";

    public JLIST(boolean no) {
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
        directives.setDefault("NOJLIST");
    }

    @Override
    public int getIndex() {
        return 161;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
