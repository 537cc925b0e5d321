package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive ZEROSEQ, a switch with no parameter handling of its own; the NO form is
 * allowed and NOZEROSEQ is the default.
 */
public final class ZEROSEQ extends BaseDirective {

    public static final String NAME = "ZEROSEQ";

    public ZEROSEQ(boolean no) {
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
        directives.setDefault("NOZEROSEQ");
    }

    @Override
    public int getIndex() {
        return 309;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
