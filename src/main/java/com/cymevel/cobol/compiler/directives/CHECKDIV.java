package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Directive with one required parameter and no NO form.
 */
public final class CHECKDIV extends BaseDirective {

    public static final String NAME = "CHECKDIV";

    public CHECKDIV(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo())
            return;

        // The positive form needs exactly one parameter, as in the default CHECKDIV"ANSI".
        checkParameterCount(1);
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    /**
     * NOCHECKDIV is not accepted.
     */
    @Override
    public boolean isNoAllowed() {
        return false;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("CHECKDIV\"ANSI\"");
    }

    @Override
    public int getIndex() {
        return 41;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
