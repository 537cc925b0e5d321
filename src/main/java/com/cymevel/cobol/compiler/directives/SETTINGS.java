package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that lists the directives in force: SETTINGS"LINE" fills each line up to
 * LISTWIDTH, SETTINGS"COL" gives one a line, SETTINGS"COL3" three a line. SETTINGS alone is
 * SETTINGS"LINE".
 */
public final class SETTINGS extends BaseDirective {

    public static final String NAME = "SETTINGS";

    public enum Format {Line, Col, Col3}

    private Format format = Format.Line;

    public SETTINGS(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo())
            return;

        checkParameterCount(0, 1);
        format = getTokenCount() == 0 ? Format.Line : getEnumValue(0, true, Format.class);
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
        return Set.Any;
    }

    public static void setDefault(Directives directives) throws InvalidDirectiveException {
        directives.setDefault("NOSETTINGS");
    }

    public Format getFormat() {
        return format;
    }

    @Override
    public int getIndex() {
        return 266;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
