package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive in the Init set. Both LOCKTYPE and NOLOCKTYPE are accepted.
 */
public final class LOCKTYPE extends BaseDirective {

    public static final String NAME = "LOCKTYPE";

    public LOCKTYPE(boolean no) {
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
        // Off by default: the NO form is what is registered.
        directives.setDefault("NOLOCKTYPE");
    }

    @Override
    public int getIndex() {
        return 176;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
