package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that sets the currency sign by its character code, e.g. CURRENCY-SIGN"163".
 * NOCURRENCYSIGN keeps '$'. A character that is itself a PICTURE symbol is refused.
 */
public final class CURRENCYSIGN extends BaseDirective {

    public static final String NAME = "CURRENCYSIGN";

    /**
     * Characters the currency sign may not be. Space, both quote marks and the punctuation symbols
     * are included as well as letters and digits.
     */
    private static final String PICTURE_SYMBOLS = "0123456789ABCDEGNPRSVXZ*+-,./;()\"=' ";

    private char currency = '$';

    public CURRENCYSIGN(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        // Resetting to '$' keeps an earlier setting from surviving a later NO form.
        if (isNo()) {
            currency = '$';
            return;
        }

        checkParameterCount(1);
        final char c = (char) getTokenIntegerValue(0, 1, 255);
        // Upper-casing first refuses 'b' just as it refuses 'B'.
        if (PICTURE_SYMBOLS.indexOf(Character.toUpperCase(c)) >= 0)
            throw Directives.invalidDirectiveException(
                "Directive %s: Invalid value '%s'. You cannot specify a valid PICTURE clause symbol.", NAME, c);
        currency = c;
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
        directives.setDefault("NOCURRENCYSIGN");
    }

    public char getCurrency() {
        return currency;
    }

    @Override
    public int getIndex() {
        return 70;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
