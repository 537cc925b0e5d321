package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Switch with no parameters that accepts the NO form. It is in the Init set and defaults to NOP64,
 * so it is off unless P64 is given.
 */
public final class P64 extends BaseDirective {

    public static final String NAME = "P64";

    public P64(boolean no) {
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
        directives.setDefault("NOP64");
    }

    @Override
    public int getIndex() {
        return 219;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
