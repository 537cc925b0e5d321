package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class FLAGQ extends BaseDirective {

    public static final String NAME = "FLAGQ";

    public FLAGQ(boolean no) {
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
        directives.setDefault("NOFLAGQ");
    }

    @Override
    public int getIndex() {
        return 124;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
