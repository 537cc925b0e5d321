package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive XREF, a switch with no parameter handling of its own; the NO form is allowed
 * and NOXREF is the default.
 */
public final class XREF extends BaseDirective {

    public static final String NAME = "XREF";

    public XREF(boolean no) {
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
        directives.setDefault("NOXREF");
    }

    @Override
    public int getIndex() {
        return 307;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
