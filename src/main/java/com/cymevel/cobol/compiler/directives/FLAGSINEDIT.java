package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class FLAGSINEDIT extends BaseDirective {

    public static final String NAME = "FLAGSINEDIT";

    public FLAGSINEDIT(boolean no) {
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
        directives.setDefault("NOFLAGSINEDIT");
    }

    @Override
    public int getIndex() {
        return 125;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
