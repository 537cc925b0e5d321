package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Codepage;
import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that names the coded character set of the source and its literals by number,
 * e.g. CCSID"1252" or CCSID"037". NOCCSID keeps the platform's character set.
 */
public final class CCSID extends BaseDirective {

    public static final String NAME = "CCSID";

    /**
     * Starts as Codepage.getDefault(), which getCodepage returns if setValues never runs.
     */
    private Codepage codepage = Codepage.getDefault();

    public CCSID(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        if (isNo()) {
            // NOCCSID goes back to the same default the field starts with.
            codepage = Codepage.getDefault();
            return;
        }

        checkParameterCount(1);
        // Rejects a value that is not an unsigned integer. The parsed number is dropped and the
        // token text is looked up, so "037" stays "037".
        getTokenUnsignedIntegerValue(0);
        codepage = Codepage.forCcsid(getTokenValue(0));
        // forCcsid gives null for a number it doesn't know.
        if (codepage == null)
            throw Directives.invalidDirectiveException("Directive %s: Invalid value %s.", NAME, getTokenValue(0));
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
        directives.setDefault("NOCCSID");
    }

    public Codepage getCodepage() {
        return codepage;
    }

    @Override
    public int getIndex() {
        return 37;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
