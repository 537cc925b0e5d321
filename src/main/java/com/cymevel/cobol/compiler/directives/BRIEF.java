package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class BRIEF extends BaseDirective {

    public static final String NAME = "BRIEF";

    public BRIEF(boolean no) {
        super(no, null, null);
    }

    @Override
    public boolean isNoAllowed() {
        return true;
    }

    /**
     * Returns Set.Any, while every other directive shown returns Set.Init.
     */
    @Override
    public Set getSet() {
        return Set.Any;
    }

    /**
     * Off by default through the NO form.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NOBRIEF");
    }

    @Override
    public int getIndex() {
        return 27;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
