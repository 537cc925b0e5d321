package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that selects the VSC2 dialect; its optional parameter is the level, 1 to 4,
 * and picks the matching reserved-word table VSC2_Rw1 … VSC2_Rw4. Without a level the highest
 * one is taken.
 */
public final class VSC2 extends BaseDirective implements IReservedWords {

    public static final String NAME = "VSC2";

    /**
     * 0 in the NO form.
     */
    private int level;

    public VSC2(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo()) {
            // Reset to 0 so that getRWIndex and getRWFlags treat the dialect as off.
            level = 0;
            return;
        }

        checkParameterCount(0, 1);
        // The level must be 1 to 4; the bare form VSC2 means level 4, the same as VSC2"4".
        level = getTokenCount() == 0 ? 4 : getTokenIntegerValue(0, 1, 4);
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
        directives.setDefault("NOVSC2");
    }

    /**
     * The level itself, 0 when the directive is off.
     */
    public int getRWIndex() {
        return level;
    }

    @Override
    public boolean[] getRWFlags() {
        switch (level) {
            case 1: return VSC2_Rw1.getRWFlags();
            case 2: return VSC2_Rw2.getRWFlags();
            case 3: return VSC2_Rw3.getRWFlags();
            case 4: return VSC2_Rw4.getRWFlags();
            // Level 0, the NO form, selects no reserved words and gives an empty array.
            default: return new boolean[0];
        }
    }

    @Override
    public int getIndex() {
        return 299;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
