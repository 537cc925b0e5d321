package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class DEFINE extends BaseDirective {

    public static final String NAME = "DEFINE";

    public DEFINE(boolean no) {
        super(no, null, null);
    }

    @Override
    public boolean isNoAllowed() {
        return true;
    }

    /**
     * Set.Any, where most directives here return Set.Init; the caller of getSet decides what each
     * set allows.
     */
    @Override
    public Set getSet() {
        return Set.Any;
    }

    /**
     * Registers NODEFINE, so the default is off.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NODEFINE");
    }

    @Override
    public int getIndex() {
        return 84;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
