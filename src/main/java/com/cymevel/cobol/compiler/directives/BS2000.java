package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive that also supplies reserved-word flags through IReservedWords.
 */
public final class BS2000 extends BaseDirective implements IReservedWords {

    public static final String NAME = "BS2000";

    public BS2000(boolean no) {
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
     * Off by default, registered as NOBS2000.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NOBS2000");
    }

    @Override
    public int getIndex() {
        return 28;
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * The flags come from BS2000_Rw.
     */
    @Override
    public boolean[] getRWFlags() {
        return BS2000_Rw.getRWFlags();
    }
}
