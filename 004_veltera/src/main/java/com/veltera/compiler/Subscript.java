/*
 * Holds one subscript of a data reference in one of three forms: a parsed Expression, the ALL
 * keyword (token 262), or a fixed index string. check validates only the expression form. getCode
 * turns each form into Java int code: ALL gives "0", an index string is returned verbatim, and a
 * numeric literal gives its value.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISubscript;

public class Subscript
	implements CobolToken, com.veltera.compiler.ErrorsNumbers, ISubscript {

    /* =============== VARIABLES =============== */

    private Expression expIdx;
    private boolean all;
    char operator;
    private String  index;


    /* =============== FUNCTIONS =============== */
    public static Subscript get(TokenManager t, Errors e, Pcc p, Token varNameOTk)
	throws  EndOfProgramException, GeneralErrorException
    {
	// The name token is not used; this simply delegates to the three-argument get.
	return get(t, e, p);
    }

    public static Subscript get(TokenManager t, Errors e, Pcc p)
	throws EndOfProgramException, GeneralErrorException
    {
	Subscript sub =  new Subscript();
	sub.expIdx = new Expression(new int[] { 0 },
				     null, null, p, t, e);
	// When nothing parsable follows, get returns null, so callers must handle a missing subscript.
	if (sub.expIdx.isVoid()) {
	    sub = null;
	}
	return sub;
    }

    public static Subscript getWithAll(TokenManager t, Errors e, Pcc p)
	throws  EndOfProgramException, GeneralErrorException
    {
	Token tk = t.getToken(false);
	Subscript ret;
	// Token 262 is consumed as ALL; otherwise it is pushed back and an expression is parsed, which
	// can yield null.
	if (tk.getToknum() == 262) {
	    (ret = new Subscript()).all = true;
	}
	else {
	    t.ungetToken();
	    ret = get(t, e, p);
	}
	return ret;
    }

    static Subscript get(String idx) {
	Subscript ret = new Subscript();
	ret.index = idx;
	return ret;
    }


    void check(Token vnt, Errors e, Pcc p)
	    throws GeneralErrorException
    {
        // The ALL and fixed-index forms have no expression to validate.
        if (all || index != null) {
            return;
        }
	if ((expIdx.isNumeric() == false)
	    && (expIdx.isPrimitiveInteger() == false)) {
	    throw new GeneralErrorException(49, 4, vnt, expIdx.toString(), e);
	}
	Token tk;
	// An expression that is a single token must be token 10002, otherwise error 22 is raised.
	if (((tk = expIdx.getAsToken()) != null)
	    && (tk.getToknum() != 10002)) {

	    throw new GeneralErrorException(22, 4, tk, tk.getWord(), e);
	}
    }

    public String getCode() {
	StringBuffer ret = new StringBuffer();
	if (all) { 
	    ret.append('0');
	} else if (index != null) {
	    return index;
	} else {
	    Token t;
	    // A literal subscript becomes its int value, e.g. "3"; other expressions are cast from
	    // native int or converted with intValue().
	    if ((t = expIdx.getAsToken()) != null && t.getToknum() == 10002) {
		ret.append(t.getAsInt());
	    } else {
	        if (expIdx.couldBeNativeInt())
	        {
	            ret.append("(int) ");
	            ret.append(expIdx.getCode(true));
	        }
	        else
	        {
    		    ret.append(expIdx.getCode(false));
    		    ret.append(".intValue()");
	        }
	    }
	}
	return ret.toString();
    }

    public Expression getExpression() {
	return expIdx;
    }

    public String getIndex()
    { return index; }

    public boolean isLiteral() 
    { 
        if (all)
        { return false; }
        // True for a fixed index or any single-token expression; ALL never counts as literal.
        return index != null || expIdx.getAsToken() != null; 
    }

    public boolean isAll() { return all; }
}
