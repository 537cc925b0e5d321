/*
 * Parses one class condition from SPECIAL-NAMES and turns it into a call in the generated code.
 * The constructor reads tokens from the TokenManager: an optional NATIONAL flag, then one or more
 * literals or numeric ordinals. Each literal or ordinal may be followed by a second bound that
 * makes it a one-character range. Each value or range becomes a Values entry. getCode then emits a
 * call on the generated object named uniqueName, passing the tested variable's code.
 */
package com.veltera.compiler;

import java.util.Vector;

/**
 * This class represent the class conditions that can be inserted in the
 * program source using the SPECIAL-NAMES.
 * 
 */

public class SpecialNamesClass implements CobolToken, ErrorsNumbers {

    public final String uniqueName;

    /**
     * Holds one Values entry per literal or range, in source order; the constructor throws if this
     * is still empty when the list ends.
     */
    private Vector values = new Vector();

    private Token name;

    private Errors error;

    private Pcc pc;

    private TokenManager tm;

    /**
     * Set when NATIONAL is read; every literal must then have the same national setting, and it
     * chooses between isOk and isOkB in getCode.
     */
    private boolean isNational;

    public static class Values
    {

        /**
         * When thruValue is set, the constructor swaps the bounds as needed so that fromValue's
         * character is less than thruValue's.
         */
        public Token                fromValue;

        public Token        thruValue;
    }

    public SpecialNamesClass(Pcc pc, TokenManager tm, Errors error, Token name)
            throws GeneralErrorException, EndOfProgramException {
        this.error = error;
        this.pc = pc;
        this.tm = tm;
        this.name = name;
        Token tk = tm.getToken();
        boolean cont = true;
        if (tk.getToknum() == 496)
            tk = tm.getToken();
        if (tk.getWord().equals("NATIONAL")) {
            isNational = true;
            tk = tm.getToken();
        } else if (tk.getToknum() == 269)
            tk = tm.getToken();
        if (tk.getToknum() == 548)
            tk = tm.getToken();
        while (cont) {
            Values values = new Values();
            switch (tk.getToknum()) {
            // A numeric ordinal N is rewritten as a quoted one-character literal holding character
            // N-1. For example, 66 becomes 'A' (character 65), so ordinals start at 1 and zero or
            // a negative number is rejected.
            case 10002:
                // a numeric literal is the ordinal position of the character
                int num;
                if ((num = Integer.parseInt(tk.getWord())) <= 0)
                    throw new GeneralErrorException(30,
                            4, tk, tk.getWord(),
                            this.error);
                else {
                    tk = new Token(tk);
                    tk.setWord("'" + (char) (num - 1) + "'");
                    tk.setToknum(10001);
                    tk.setNational(isNational);
                }
            // The numeric case falls through here on purpose, so both forms are checked and stored
            // the same way.
            case 10001:
                values.fromValue = tk;
                if (tk.isNational() != isNational)
                    throw new GeneralErrorException(30,
                            4, tk, tk.getWord(),
                            this.error);
                tk = tm.getToken();
                if (tk.getToknum() == 771 || tk.getToknum() == 770) {
                    tk = tm.getToken();
                    switch (tk.getToknum()) {
                    case 10002:
                        if ((num = Integer.parseInt(tk.getWord())) <= 0)
                            throw new GeneralErrorException(
                                    30, 4, tk,
                                    tk.getWord(), this.error);
                        else {
                            tk = new Token(tk);
                            tk.setWord("'" + (char) (num - 1) + "'");
                            tk.setToknum(10001);
                            tk.setNational(isNational);
                        }
                    case 10001:
                        break;
                    default:
                        throw new GeneralErrorException(
                                30, 4, tk,
                                tk.getWord(), this.error);
                    }
                    if (values.fromValue.getToknum() != 10001
                            || tk.isNational() != isNational)
                        throw new GeneralErrorException(
                                30, 4, tk,
                                tk.getWord(), this.error);
                    // A range bound must be a single quoted character, so the word can be at most
                    // three characters long and charAt(1) is that character.
                    if (values.fromValue.getWord().length() > 3)
                        throw new GeneralErrorException(
                                30, 4,
                                values.fromValue, values.fromValue.getWord(), this.error);
                    if (tk.getWord().length() > 3)
                        throw new GeneralErrorException(
                                30, 4, tk,
                                tk.getWord(), this.error);
                    // Orders the bounds whichever way they were written. For 'Z' then 'A',
                    // thruValue becomes 'Z' and fromValue becomes 'A'. Equal characters take the
                    // else branch, which leaves both bounds on the same token.
                    if (values.fromValue.getWord().charAt(1) < tk.getWord().charAt(1)) {
                        values.thruValue = tk;
                    }    else {
                        values.thruValue =  values.fromValue;
                        values.fromValue = tk;
                    }
                    tk = tm.getToken();
                }
                this.values.addElement(values);
                // tk already holds the next token, so the loop goes on and tests it without
                // reading another one.
                continue;
            default:
                // The first token that is not a literal is pushed back so the caller can read it
                // next.
                tm.ungetToken();
                cont = false;
                if (this.values.size() == 0)
                    throw new GeneralErrorException(
                            30,
                            4, tk, tk.getWord(),
                            this.error);
            }
        }
        // Built only after parsing, from the code of the name token.
        uniqueName = "snc$" + getName();
    }

    public String getName() {
        return name.getCode();
    }

    public void check() throws GeneralErrorException {
    }
    
    /**
     * @return the isNational
     */
    public boolean isNational() {
		return isNational;
	}

	public String getCode(VariableName vn) {
        values.elements();
        StringBuffer sb = new StringBuffer();
        sb.append(uniqueName);
        if (isNational)
        	sb.append(".isOk(");
        else
        	sb.append(".isOkB(");
		sb.append(vn.getCode());
		sb.append(")");
        return sb.toString();
    }

    public Vector getValues() {
        return values;
    }

}
