package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive SORTTYPE: an on/off switch in Set.Init that also accepts a NO form.
 */
public final class SORTTYPE extends BaseDirective {

    public static final String NAME = "SORTTYPE";

    public SORTTYPE(boolean no) {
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
        // It is off unless given, because the default is NOSORTTYPE.
        directives.setDefault("NOSORTTYPE");
    }

    @Override
    public int getIndex() {
        return 272;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
