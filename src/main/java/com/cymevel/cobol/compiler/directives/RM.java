package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that selects the RM dialect; it may carry one parameter (RM"ANSI").
 */
public final class RM extends BaseDirective implements IReservedWords {

    public static final String NAME = "RM";

    public RM(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        // The NO form carries no parameter, so there is nothing to count.
        if (isNo())
            return;

        // Allows zero or one parameter. Its value is not checked here.
        checkParameterCount(0, 1);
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
        directives.setDefault("NORM");
    }

    @Override
    public boolean[] getRWFlags() {
        // The RM_Rw flags come back whether or not the NO form is in force.
        return RM_Rw.getRWFlags();
    }

    @Override
    public int getIndex() {
        return 255;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
