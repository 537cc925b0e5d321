package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class ACUSYNC extends BaseDirective {

    public static final String NAME = "ACUSYNC";

    public ACUSYNC(boolean no) {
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
     * Off by default. The NO-prefixed name is valid because isNoAllowed returns true.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NOACUSYNC");
    }

    /**
     * Index 5. No other directive shown uses it.
     */
    @Override
    public int getIndex() {
        return 5;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
