package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * On/off directive that also supplies reserved-word flags through IReservedWords.
 */
public final class ANS85 extends BaseDirective implements IReservedWords {

    public static final String NAME = "ANS85";

    public ANS85(boolean no) {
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

    /**
     * On by default, so the plain name is registered rather than a NO form.
     */
    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("ANS85");
    }

    @Override
    public int getIndex() {
        return 15;
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * The flags come from ANS85_Rw.
     */
    @Override
    public boolean[] getRWFlags() {
        return ANS85_Rw.getRWFlags();
    }
}
