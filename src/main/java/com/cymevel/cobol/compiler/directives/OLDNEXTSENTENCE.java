package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive in the Init set. NOOLDNEXTSENTENCE is accepted alongside the positive form.
 */
public final class OLDNEXTSENTENCE extends BaseDirective {

    public static final String NAME = "OLDNEXTSENTENCE";

    public OLDNEXTSENTENCE(boolean no) {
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
        // Default is the NO form, so it is off until set.
        directives.setDefault("NOOLDNEXTSENTENCE");
    }

    @Override
    public int getIndex() {
        return 207;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
