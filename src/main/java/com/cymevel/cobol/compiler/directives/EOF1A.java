package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class EOF1A extends BaseDirective {

    public static final String NAME = "EOF1A";

    public EOF1A(boolean no) {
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
        directives.setDefault("NOEOF1A");
    }

    @Override
    public int getIndex() {
        return 101;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
