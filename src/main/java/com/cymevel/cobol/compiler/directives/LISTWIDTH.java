package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that sets the width of listing lines, in characters.
 */
public final class LISTWIDTH extends BaseDirective {

    public static final String NAME = "LISTWIDTH";

    /**
     * Zero until setValues runs; afterwards between 1 and Integer.MAX_VALUE.
     */
    private int width;

    public LISTWIDTH(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        // No NO branch is needed, since isNoAllowed returns false.
        checkParameterCount(1);
        width = getTokenIntegerValue(0, 1, Integer.MAX_VALUE);
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    @Override
    public boolean isNoAllowed() {
        return false;
    }

    @Override
    public Set getSet() {
        // Set.Any, like LIST and LINECOUNT.
        return Set.Any;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        // The default width is 80 characters.
        directives.setDefault("LISTWIDTH\"80\"");
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int getIndex() {
        return 170;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
