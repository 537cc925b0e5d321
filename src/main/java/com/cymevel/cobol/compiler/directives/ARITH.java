package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.Directives;
import com.cymevel.cobol.exceptions.InvalidDirectiveException;

/**
 * Compiler directive that sets the largest number of digits of numeric items and literals:
 * ARITH"COMPAT" 18, ARITH"EXTEND" 31.
 */
public final class ARITH extends BaseDirective {

    public static final String NAME = "ARITH";

    /**
     * Each option carries its own digit limit: COMPAT gives 18 and EXTEND gives 31.
     */
    public enum ArithOption {
        COMPAT(18),
        EXTEND(31);

        private final int digits;

        ArithOption(int digits) {
            this.digits = digits;
        }

        public int getDigits() {
            return digits;
        }
    }

    /**
     * Null until setValues runs. The default ARITH"COMPAT" then yields 18 digits.
     */
    private ArithOption arithOption;

    public ARITH(boolean no) {
        super(no, null, null);
    }

    @Override
    public void setValues() throws InvalidDirectiveException {
        checkParameterCount(1);
        // The single token is mapped to an ArithOption constant, and the digit limit comes from
        // that constant.
        arithOption = getEnumValue(0, true, ArithOption.class);
    }

    @Override
    public boolean hasParameters() {
        return true;
    }

    /**
     * There is no NO form, so an option is always required.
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
        directives.setDefault("ARITH\"COMPAT\"");
    }

    public ArithOption getArithOption() {
        return arithOption;
    }

    @Override
    public int getIndex() {
        return 18;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
