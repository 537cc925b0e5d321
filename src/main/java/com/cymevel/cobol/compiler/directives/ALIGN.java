package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that sets the boundary, in bytes, that level 01 and 77 items are aligned on,
 * followed by OPT or FIXED, e.g. ALIGN"8 OPT".
 */
public final class ALIGN extends BaseDirective {

    public static final String NAME = "ALIGN";

    /**
     * Stays 0 until setValues has run.
     */
    private int value;

    public ALIGN(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        checkParameterCount(1);
        // Trimming first stops split from giving an empty first part when the token has leading
        // spaces. For example, "8 OPT" becomes ["8", "OPT"].
        final String[] parts = getTokenValue(0).trim().split("\\s+");
        // At most a size and one keyword are accepted. "8 OPT X" has three parts and is rejected.
        if (parts.length > 2)
            throw Directives.invalidDirectiveException("Directive %s: Invalid value %s.", NAME, getTokenValue(0));
        // The size must lie between 1 and 256. The default gives 8.
        value = getTokenIntegerValue(parts[0], 1, 256);
        // The keyword is optional, so a bare size such as "16" passes. A keyword is checked
        // against OPT and FIXED but is not stored.
        if (parts.length == 2)
            checkTokenValues(parts[1], true, "OPT", "FIXED");
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    /**
     * There is no NO form, and even the default carries a value.
     */
    @Override
    public boolean isNoAllowed() {
        return false;
    }

    @Override
    public Set getSet() {
        return Set.Init;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("ALIGN\"8 OPT\"");
    }

    public int getValue() {
        return value;
    }

    @Override
    public int getIndex() {
        return 10;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
