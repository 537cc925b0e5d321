package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive TERMPAGE, a switch with no parameter handling of its own; the NO form is
 * allowed and NOTERMPAGE is the default.
 */
public final class TERMPAGE extends BaseDirective {

    public static final String NAME = "TERMPAGE";

    public TERMPAGE(boolean no) {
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
        directives.setDefault("NOTERMPAGE");
    }

    @Override
    public int getIndex() {
        return 288;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
