package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive WB2, a switch with no parameter handling of its own; the NO form is allowed
 * and NOWB2 is the default.
 */
public final class WB2 extends BaseDirective {

    public static final String NAME = "WB2";

    public WB2(boolean no) {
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
        directives.setDefault("NOWB2");
    }

    @Override
    public int getIndex() {
        return 302;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
