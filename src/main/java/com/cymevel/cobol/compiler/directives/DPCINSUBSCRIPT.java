package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Plain switch with no parameter handling of its own.
 */
public final class DPCINSUBSCRIPT extends BaseDirective {

    public static final String NAME = "DPCINSUBSCRIPT";

    public DPCINSUBSCRIPT(boolean no) {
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
     * Registers the NO form, so the default is off.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NODPCINSUBSCRIPT");
    }

    @Override
    public int getIndex() {
        return 94;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
