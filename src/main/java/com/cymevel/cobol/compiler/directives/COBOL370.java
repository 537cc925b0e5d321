package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that selects the COBOL370 dialect; its optional parameter is the level, 1 to 2,
 * and picks the matching reserved-word table COBOL370_Rw1 … COBOL370_Rw2. Without a level the highest
 * one is taken.
 */
public final class COBOL370 extends BaseDirective implements IReservedWords {

    public static final String NAME = "COBOL370";

    /**
     * 0 in the NO form.
     */
    private int level;

    public COBOL370(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo()) {
            // Level 0 marks the NO form; getRWIndex returns it and getRWFlags then gives an empty
            // array.
            level = 0;
            return;
        }

        checkParameterCount(0, 1);
        // No parameter means level 2. A given level outside 1 to 2 is rejected, so COBOL370"3"
        // fails while COBOL370"1" selects the first table.
        level = getTokenCount() == 0 ? 2 : getTokenIntegerValue(0, 1, 2);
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
        directives.setDefault("NOCOBOL370");
    }

    public int getRWIndex() {
        return level;
    }

    @Override
    public boolean[] getRWFlags() {
        // Only levels 1 and 2 have tables; any other level yields an empty array.
        switch (level) {
            case 1: return COBOL370_Rw1.getRWFlags();
            case 2: return COBOL370_Rw2.getRWFlags();
            default: return new boolean[0];
        }
    }

    @Override
    public int getIndex() {
        return 48;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
