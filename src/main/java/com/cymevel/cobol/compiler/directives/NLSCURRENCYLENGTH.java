package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive in the Init set. NONLSCURRENCYLENGTH is accepted as well.
 */
public final class NLSCURRENCYLENGTH extends BaseDirective {

    public static final String NAME = "NLSCURRENCYLENGTH";

    public NLSCURRENCYLENGTH(boolean no) {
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
        // Starts off: the NO form is the registered default.
        directives.setDefault("NONLSCURRENCYLENGTH");
    }

    @Override
    public int getIndex() {
        return 197;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
