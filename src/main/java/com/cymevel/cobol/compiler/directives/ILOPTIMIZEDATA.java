package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Switch directive that stores no value of its own; the NO form is accepted and it belongs to
 * Set.Init.
 */
public final class ILOPTIMIZEDATA extends BaseDirective {

    public static final String NAME = "ILOPTIMIZEDATA";

    public ILOPTIMIZEDATA(boolean no) {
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
        directives.setDefault("NOILOPTIMIZEDATA");
    }

    @Override
    public int getIndex() {
        return 146;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
