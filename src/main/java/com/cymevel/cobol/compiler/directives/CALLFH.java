package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive without parameters; CALLFH and NOCALLFH are both accepted.
 */
public final class CALLFH extends BaseDirective {

    public static final String NAME = "CALLFH";

    public CALLFH(boolean no) {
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
     * On by default, so NOCALLFH has to be given to turn it off.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("CALLFH");
    }

    @Override
    public int getIndex() {
        return 32;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
