package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class FULLSTOP extends BaseDirective {

    public static final String NAME = "FULLSTOP";

    public FULLSTOP(boolean no) {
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
        directives.setDefault("NOFULLSTOP");
    }

    @Override
    public int getIndex() {
        return 131;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
