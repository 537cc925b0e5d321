package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive in the Init set that also accepts NOLTSIZE.
 */
public final class LTSIZE extends BaseDirective {

    public static final String NAME = "LTSIZE";

    public LTSIZE(boolean no) {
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
        // Off unless LTSIZE is given explicitly.
        directives.setDefault("NOLTSIZE");
    }

    @Override
    public int getIndex() {
        // The shown directives return consecutive values here in name order, one above
        // LOOSESYNTAXCHECK's 177.
        return 178;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
