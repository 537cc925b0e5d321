package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Switch with no parameters that accepts the NO form. It is in the Init set and defaults to
 * NOOS390, so it is off unless OS390 is given.
 */
public final class OS390 extends BaseDirective {

    public static final String NAME = "OS390";

    public OS390(boolean no) {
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
        directives.setDefault("NOOS390");
    }

    @Override
    public int getIndex() {
        return 214;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
