package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Value directive that cannot be negated. The default RECMODE"F" supplies its one quoted
 * parameter.
 */
public final class RECMODE extends BaseDirective {

    public static final String NAME = "RECMODE";

    public RECMODE(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo())
            return;

        // Only the parameter count is checked. Any text is accepted as the value.
        checkParameterCount(1);
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    @Override
    public boolean isNoAllowed() {
        return false;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("RECMODE\"F\"");
    }

    @Override
    public int getIndex() {
        return 242;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
