package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive with exactly one parameter and no NO form. The default value is RECORD.
 */
public final class SEQUENTIAL extends BaseDirective {

    public static final String NAME = "SEQUENTIAL";

    public SEQUENTIAL(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo())
            return;

        // Only the count is checked. The value itself is accepted as given.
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
        directives.setDefault("SEQUENTIAL\"RECORD\"");
    }

    @Override
    public int getIndex() {
        return 264;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
