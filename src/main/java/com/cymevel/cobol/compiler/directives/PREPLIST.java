package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Switch with no parameters that defaults to NOPREPLIST. Unlike most directives here, it belongs
 * to Set.Any rather than Set.Init.
 */
public final class PREPLIST extends BaseDirective {

    public static final String NAME = "PREPLIST";

    public PREPLIST(boolean no) {
        super(no, null, null);
    }

    @Override
    public boolean isNoAllowed() {
        return true;
    }

    @Override
    public Set getSet() {
        return Set.Any;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NOPREPLIST");
    }

    @Override
    public int getIndex() {
        return 226;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
