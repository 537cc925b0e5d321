package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive VERBOSE, a switch with no parameter handling of its own; the NO form is
 * allowed and NOVERBOSE is the default.
 */
public final class VERBOSE extends BaseDirective {

    public static final String NAME = "VERBOSE";

    public VERBOSE(boolean no) {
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
        directives.setDefault("NOVERBOSE");
    }

    @Override
    public int getIndex() {
        return 297;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
