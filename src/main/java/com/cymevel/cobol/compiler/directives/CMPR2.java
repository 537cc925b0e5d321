package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive without parameters; CMPR2 and NOCMPR2 are both accepted.
 */
public final class CMPR2 extends BaseDirective {

    public static final String NAME = "CMPR2";

    public CMPR2(boolean no) {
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
     * Off by default, because the NO form is what gets set.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NOCMPR2");
    }

    @Override
    public int getIndex() {
        return 45;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
