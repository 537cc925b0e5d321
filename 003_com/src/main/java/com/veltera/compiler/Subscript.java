/*
 * Represents one subscript of a table reference: a parsed index expression, an all flag, or a
 * fixed code string. The `get` factories build it from the token stream and return null when no
 * expression is present. `check` validates the expression, and `getCode` turns it into a Java int
 * expression.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISubscript;

public class Subscript implements
		CobolToken, ErrorsNumbers, ISubscript {
	private Expression expIdx;
	private boolean all;
	char operator;

	public static Subscript get (TokenManager tm, Errors e, Pcc pcc, Token tk)
		throws EndOfProgramException, GeneralErrorException {
		// The extra token argument is not used; parsing is the same as in the three-argument form.
		Subscript subscrpt = get (tm, e, pcc);
		return subscrpt;
	}
	public static Subscript get(TokenManager tm, Errors e, Pcc pcc)
		throws EndOfProgramException, GeneralErrorException {
        Subscript subscrpt = new Subscript ();
        subscrpt.expIdx = new Expression (new int [] {0},
                                          null, null, pcc, tm, e);
        // An empty expression means there is no subscript here, so the caller gets null instead of
        // an object.
        if (subscrpt.expIdx.isVoid ()) subscrpt = null;
        return subscrpt;
	}
	public static Subscript getWithAll (TokenManager tm, Errors e, Pcc pcc)
		throws EndOfProgramException, GeneralErrorException {
		Subscript newSub;
		// Token 262 sets the all flag and leaves `expIdx` null; any other token is pushed back and
		// parsed as an expression.
		if (tm.getToken(false).getToknum() == 262) {
			newSub = new Subscript();
			newSub.all = true;
		} else {
			tm.ungetToken();
			newSub = get(tm, e, pcc);
		}
		return newSub;
	}

	private String index;
	/**
	 * Builds a subscript whose generated code is the given string, with no expression.
	 */
	static Subscript get(String index) {
		Subscript subscript = new Subscript();
		subscript.index = index;
		return subscript;
	}


	void check(Token varTk, Errors errors, Pcc pcc) 
		throws GeneralErrorException {
		if (! all){

			if (!expIdx.isNumeric())	{
				throw new GeneralErrorException(49,
						4, varTk, expIdx.toString(), errors);
			}
			

			// An expression that reduces to one token must be a numeric literal (10002); any other
			// single token raises error 22.
			Token t = expIdx.getAsToken ();
			if (t != null 
				&& t.getToknum() != 10002) {
			    throw new GeneralErrorException(22,
						4, t, t.getWord(), errors);
			}
		}
	}
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		if (all) {
			// The all form generates index 0.
			sb.append('0');
		} else if (index != null) {
			return index;
		} else {
			Token t = expIdx.getAsToken ();
			// A literal subscript such as 3 is emitted directly as `3`; anything else becomes the
			// expression's code followed by `.intValue()`.
			if (t != null && t.getToknum() == 10002) {
				sb.append (t.getAsInt ());
			} else {
				sb.append (expIdx.getCode ())
				    .append (".intValue()");
			}
		}

		return sb.toString();
	}

	public String getCodeDebug() {
		StringBuffer sb = new StringBuffer();
		sb.append("/* class = [" + getClass().getName() + "] */"+eol);
		if (operator != 0) {
			sb.append("/* op = "+operator+" */"+eol);
		}

		return sb.toString();
	}

	public Expression getExpression() {
		return expIdx;
	}
	public boolean isLiteral () {
		// False for the all form; otherwise true only when the expression is a single token.
		return all ? false : expIdx.getAsToken() != null;
	}
	public boolean isAll() {
		return all;
	}
}
