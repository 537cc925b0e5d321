/*
 * Adds compiler state to the directive set: the codepage, a literals table, the Console,
 * decimal-point and currency settings, and a native-memory flag. When CCSID, CURRENCYSIGN or
 * MEMORYMODEL changes, onDirectiveChanged recomputes the matching cached value.
 */
package com.cymevel.cobol.compiler;

import com.cymevel.cobol.compiler.directives.AllDirectives;
import com.cymevel.cobol.compiler.directives.BaseDirective;
import com.cymevel.cobol.compiler.directives.MEMORYMODEL;
import com.cymevel.cobol.compiler.memory.LiteralsTable;

public class Context extends AllDirectives {
    private Codepage codepage;
    private final LiteralsTable literals = new LiteralsTable();
    private final Console console;
    private boolean decimalPointIsComma = false;
    private char currencySign = '$';
    /**
     * Starts equal to currencySign; setCurrencySymbol can later make the two differ.
     */
    private char currencySymbol = currencySign;
    private boolean nativeMemory;

    /**
     * codepage stays null until a CCSID change arrives, so call this only after that.
     */
    public boolean isAscii(){
        return codepage.isAscii();
    }

    public Context(Console console){
        this.console = console;
    }

    @Override
    public void onDirectiveChanged(BaseDirective directive) {
        super.onDirectiveChanged(directive);
        switch (directive.getIndex())
        {
            case 37: // CCSID
                codepage = getCCSID().getCodepage();
                break;

            case 70: // CURRENCYSIGN
                currencySign = getCURRENCYSIGN().getCurrency();
                // Resets the symbol to the new sign, replacing any value set earlier through
                // setCurrencySymbol.
                currencySymbol = currencySign;
                break;

            case 184: // MEMORYMODEL
                // True only for the Native model; any other model clears the flag.
                nativeMemory = getMEMORYMODEL().getModel() == MEMORYMODEL.Model.Native;
                break;
        }
    }

    public Codepage getCodepage(){
        return codepage;
    }

    public LiteralsTable getLiterals() {
        return literals;
    }

    public Console getConsole() {
        return console;
    }

    public boolean isDecimalPointIsComma() {
        return decimalPointIsComma;
    }

    public void setDecimalPointIsComma(boolean decimalPointIsComma) {
        this.decimalPointIsComma = decimalPointIsComma;
    }

    public char getCurrencySign() {
        return currencySign;
    }

    public void setCurrencySign(char currencySign) {
        this.currencySign = currencySign;
    }

    public char getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(char currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public boolean isNativeMemory() {
        return nativeMemory;
    }
}
