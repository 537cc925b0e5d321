package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class AUTOLOCK extends BaseDirective {

    public static final String NAME = "AUTOLOCK";

    public AUTOLOCK(boolean no) {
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

    /**
     * Off by default through the NO form.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NOAUTOLOCK");
    }

    /**
     * Index 22, distinct from every other directive shown.
     */
    @Override
    public int getIndex() {
        return 22;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
