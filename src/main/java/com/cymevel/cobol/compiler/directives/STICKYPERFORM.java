package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive STICKYPERFORM: an on/off switch in Set.Init that also accepts a NO form.
 */
public final class STICKYPERFORM extends BaseDirective {

    public static final String NAME = "STICKYPERFORM";

    public STICKYPERFORM(boolean no) {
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
        // It is off unless given, because the default is NOSTICKYPERFORM.
        directives.setDefault("NOSTICKYPERFORM");
    }

    @Override
    public int getIndex() {
        return 282;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
