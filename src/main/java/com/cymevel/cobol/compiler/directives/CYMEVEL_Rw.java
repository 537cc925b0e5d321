package com.cymevel.cobol.compiler.directives;

import java.util.Arrays;

/**
 * Reserved-word table of the CYMEVEL dialect. CYMEVEL is MF level 20 (the CYMEVEL directive sets
 * MF"20"), so its table holds the same flags as MF_Rw20, in an array of its own.
 */
public final class CYMEVEL_Rw {

    private static final boolean[] rwFlags;

    static {
        final boolean[] mf = MF_Rw20.getRWFlags();
        // A copy, so writes to this array leave the array returned by MF_Rw20 untouched.
        rwFlags = Arrays.copyOf(mf, mf.length);
    }

    private CYMEVEL_Rw() {
    }

    /**
     * Returns the shared array itself, so a caller that writes to it changes the table for every
     * user.
     */
    public static boolean[] getRWFlags() {
        return rwFlags;
    }
}
