package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive. Unlike the other directives here, it reports Set.Any rather than Set.Init.
 */
public final class MAXERROR extends BaseDirective {

    public static final String NAME = "MAXERROR";

    public MAXERROR(boolean no) {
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
        // Off by default, as NOMAXERROR.
        directives.setDefault("NOMAXERROR");
    }

    @Override
    public int getIndex() {
        return 182;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
