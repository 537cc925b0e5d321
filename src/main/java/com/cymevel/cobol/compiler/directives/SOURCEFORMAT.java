package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive with exactly one parameter, no NO form, and Set.Any. The default is FIXED.
 */
public final class SOURCEFORMAT extends BaseDirective {

    public static final String NAME = "SOURCEFORMAT";

    public SOURCEFORMAT(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo())
            return;

        // Only the count is checked. The format name is not validated here.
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
        return Set.Any;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("SOURCEFORMAT\"FIXED\"");
    }

    @Override
    public int getIndex() {
        return 274;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
