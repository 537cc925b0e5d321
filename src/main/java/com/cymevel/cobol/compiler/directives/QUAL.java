package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Switch with no parameters that accepts the NO form. Its default is the positive QUAL, so it
 * stays on unless NOQUAL is given.
 */
public final class QUAL extends BaseDirective {

    public static final String NAME = "QUAL";

    public QUAL(boolean no) {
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
        directives.setDefault("QUAL");
    }

    @Override
    public int getIndex() {
        return 235;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
