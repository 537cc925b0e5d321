package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Numeric directive that cannot be negated. It defaults to REPORTLINE"256".
 */
public final class REPORTLINE extends BaseDirective {

    public static final String NAME = "REPORTLINE";

    public REPORTLINE(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo())
            return;

        checkParameterCount(1);
        // Each token is parsed as an unsigned integer only to reject bad input. The value is
        // discarded, so a parse failure is the only effect.
        for (int i = 0; i < getTokenCount(); i++)
            getTokenUnsignedIntegerValue(i);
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
        directives.setDefault("REPORTLINE\"256\"");
    }

    @Override
    public int getIndex() {
        return 249;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
