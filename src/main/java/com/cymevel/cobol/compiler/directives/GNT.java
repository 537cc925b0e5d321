package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class GNT extends BaseDirective {

    public static final String NAME = "GNT";

    public GNT(boolean no) {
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
        directives.setDefault("NOGNT");
    }

    @Override
    public int getIndex() {
        return 132;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
