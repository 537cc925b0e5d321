package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Takes the directives that are accepted but have no effect here (Directives routes the IL...,
 * XML..., COMS85, TRICKLE and ZWB names to it); any parameters, also in the NO form, are read and
 * dropped.
 */
public final class DUMMY extends BaseDirective {

    public static final String NAME = "DUMMY";

    public DUMMY(boolean no) {
        super(no, null, null);
    }

    /**
     * Returns true with no setValues override here, so this class applies no count or value check
     * to the parameters it takes.
     */
    @Override
    public boolean hasParameters() {
        return true;
    }

    @Override
    public boolean isNoAllowed() {
        return true;
    }

    /**
     * Set.Any, like DEFINE and ECHO, rather than the Init set most directives return.
     */
    @Override
    public Set getSet() {
        return Set.Any;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NODUMMY");
    }

    @Override
    public int getIndex() {
        return 95;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
