package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive in the Init set. NOOBJ is accepted.
 */
public final class OBJ extends BaseDirective {

    public static final String NAME = "OBJ";

    public OBJ(boolean no) {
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
        // Default is NOOBJ, so it is off until OBJ is given.
        directives.setDefault("NOOBJ");
    }

    @Override
    public int getIndex() {
        return 201;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
