package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class FLAGAS extends BaseDirective {

    public static final String NAME = "FLAGAS";

    public FLAGAS(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo())
            return;

        checkParameterCount(1);
    }

    @Override
    public boolean hasParameters() {
        return true;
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
        directives.setDefault("NOFLAGAS");
    }

    @Override
    public int getIndex() {
        return 120;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
