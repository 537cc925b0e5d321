package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Plain switch with no parameter handling of its own.
 */
public final class DETECTLOCK extends BaseDirective {

    public static final String NAME = "DETECTLOCK";

    public DETECTLOCK(boolean no) {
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
        directives.setDefault("NODETECTLOCK");
    }

    @Override
    public int getIndex() {
        return 85;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
