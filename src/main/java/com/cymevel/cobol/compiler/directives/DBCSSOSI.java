package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

public final class DBCSSOSI extends BaseDirective {

    public static final String NAME = "DBCSSOSI";

    public DBCSSOSI(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        // The NO form takes no parameters, so it returns before the count check.
        if (isNo())
            return;

        // Takes two parameters, unlike the single one of its neighbours; neither value is examined
        // here.
        checkParameterCount(2);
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

    /**
     * Registers the NO form, so the default is off.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NODBCSSOSI");
    }

    @Override
    public int getIndex() {
        return 79;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
