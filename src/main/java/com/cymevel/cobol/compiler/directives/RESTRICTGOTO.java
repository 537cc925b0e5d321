package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive RESTRICTGOTO: an on/off switch in Set.Init that also accepts a NO form.
 */
public final class RESTRICTGOTO extends BaseDirective {

    public static final String NAME = "RESTRICTGOTO";

    public RESTRICTGOTO(boolean no) {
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
        // It is off unless given, because the default is the NO form.
        directives.setDefault("NORESTRICTGOTO");
    }

    @Override
    public int getIndex() {
        return 252;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
