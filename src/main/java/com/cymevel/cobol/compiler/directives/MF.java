package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that selects the MF dialect; its optional parameter is the level, 1 to 20,
 * and picks the matching reserved-word table MF_Rw1 … MF_Rw20. Without a level the highest
 * one is taken.
 */
public final class MF extends BaseDirective implements IReservedWords {

    public static final String NAME = "MF";

    /**
     * 0 in the NO form.
     */
    private int level;

    public MF(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        // The NO form reads no parameters and leaves level at 0. For that level, getRWFlags
        // returns an empty table.
        if (isNo()) {
            level = 0;
            return;
        }

        checkParameterCount(0, 1);
        // With no parameter the level is 20, the highest. An explicit level must lie in 1 to 20. A
        // new level needs this bound, this default and a case in getRWFlags.
        level = getTokenCount() == 0 ? 20 : getTokenIntegerValue(0, 1, 20);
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
        // The plain MF form is the default, so with no other directive setValues gives level 20.
        directives.setDefault("MF");
    }

    /**
     * Same value as level: 0 for NOMF, otherwise 1 to 20.
     */
    public int getRWIndex() {
        return level;
    }

    @Override
    public boolean[] getRWFlags() {
        switch (level) {
            case 1: return MF_Rw1.getRWFlags();
            case 2: return MF_Rw2.getRWFlags();
            case 3: return MF_Rw3.getRWFlags();
            case 4: return MF_Rw4.getRWFlags();
            case 5: return MF_Rw5.getRWFlags();
            case 6: return MF_Rw6.getRWFlags();
            case 7: return MF_Rw7.getRWFlags();
            case 8: return MF_Rw8.getRWFlags();
            case 9: return MF_Rw9.getRWFlags();
            case 10: return MF_Rw10.getRWFlags();
            case 11: return MF_Rw11.getRWFlags();
            case 12: return MF_Rw12.getRWFlags();
            case 13: return MF_Rw13.getRWFlags();
            case 14: return MF_Rw14.getRWFlags();
            case 15: return MF_Rw15.getRWFlags();
            case 16: return MF_Rw16.getRWFlags();
            case 17: return MF_Rw17.getRWFlags();
            case 18: return MF_Rw18.getRWFlags();
            case 19: return MF_Rw19.getRWFlags();
            case 20: return MF_Rw20.getRWFlags();
            // Reached only for level 0 (NOMF). It gives an empty array, not null.
            default: return new boolean[0];
        }
    }

    @Override
    public int getIndex() {
        return 186;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
