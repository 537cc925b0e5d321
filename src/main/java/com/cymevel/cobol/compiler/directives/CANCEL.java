package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class CANCEL extends BaseDirective {

    public static final String NAME = "CANCEL";

    public CANCEL(boolean no) {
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
        directives.setDefault("NOCANCEL");
    }

    @Override
    public int getIndex() {
        return 34;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
