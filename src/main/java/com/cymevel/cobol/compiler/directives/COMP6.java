package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Directive taking one unsigned-integer parameter, or the NO form, which is the default.
 */
public final class COMP6 extends BaseDirective {

    public static final String NAME = "COMP6";

    public COMP6(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo())
            return;

        checkParameterCount(1);
        // Each token is read only as a check that it is an unsigned integer; the value is
        // discarded.
        for (int i = 0; i < getTokenCount(); i++)
            getTokenUnsignedIntegerValue(i);
    }

    @Override
    public boolean hasParameters() {
        return true;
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
        directives.setDefault("NOCOMP6");
    }

    @Override
    public int getIndex() {
        return 57;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
