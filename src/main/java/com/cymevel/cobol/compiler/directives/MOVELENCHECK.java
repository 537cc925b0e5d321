package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive in the Init set. The NO form is accepted.
 */
public final class MOVELENCHECK extends BaseDirective {

    public static final String NAME = "MOVELENCHECK";

    public MOVELENCHECK(boolean no) {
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
        // Off by default, as NOMOVELENCHECK.
        directives.setDefault("NOMOVELENCHECK");
    }

    @Override
    public int getIndex() {
        return 189;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
