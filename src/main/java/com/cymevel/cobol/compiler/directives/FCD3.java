package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class FCD3 extends BaseDirective {

    public static final String NAME = "FCD3";

    public FCD3(boolean no) {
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
        directives.setDefault("NOFCD3");
    }

    @Override
    public int getIndex() {
        return 111;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
