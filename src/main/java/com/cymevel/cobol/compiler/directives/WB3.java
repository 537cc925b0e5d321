package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive WB3, a switch with no parameter handling of its own; the NO form is allowed
 * and NOWB3 is the default.
 */
public final class WB3 extends BaseDirective {

    public static final String NAME = "WB3";

    public WB3(boolean no) {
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
        directives.setDefault("NOWB3");
    }

    @Override
    public int getIndex() {
        return 303;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
