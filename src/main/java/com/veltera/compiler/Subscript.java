/*
 * Holds one subscript in one of three forms (a parsed expression, ALL, or a fixed index string)
 * and renders it as Java int code. get returns null when the parsed expression is void, so callers
 * must handle null. check validates only the expression form. getCode emits 0 for ALL, the index
 * as given, the value of an integer literal token, or the expression code followed by .intValue().
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISubscript;

public class Subscript implements CobolToken, ErrorsNumbers, ISubscript {
	private Expression expIdx;
	private boolean all;
	char operator;
	private String index;
	
	/**
	 * comesFrom is ignored.
	 */
	public static Subscript get(TokenManager tm, Errors error, Pcc pc, Token comesFrom) 
	throws EndOfProgramException, GeneralErrorException {
		return get(tm, error, pc);
	}

	public static Subscript get(TokenManager tm, Errors error, Pcc pc) 
	throws EndOfProgramException, GeneralErrorException {
		Subscript s = new Subscript();

		s.expIdx = new Expression(new int[] { 0 }, null, null,
				pc, tm, error);
		if (s.expIdx.isVoid()) {
			s = null;
		}

		return s;
	}

	public static Subscript getWithAll(TokenManager tm, Errors error, Pcc pc)
	throws EndOfProgramException, GeneralErrorException {
		Subscript s = null;
		Token t = tm.getToken(false);

		// The token is read with getToken(false); a 262 token gives an ALL subscript that has no
		// expression, and any other token is pushed back and parsed as an expression.
		if (t.getToknum() == 262) {
			s = new Subscript();
			s.all = true;
		} else {
			tm.ungetToken();
			s = Subscript.get(tm, error, pc);
		}
		return s;
	}
	
	static Subscript get(String index) {
		Subscript s = new Subscript();
		s.index = index;
		return s;
	}

	void check(Token refToken, Errors error, Pcc pc)
			throws GeneralErrorException {
		if (!all && index == null) {
			if (!expIdx.isNumeric()) {
				throw new GeneralErrorException(49,
						4, refToken, expIdx.toString(), error);
			}
			Token t = expIdx.getAsToken();
			// An expression that reduces to a single token must be a 10002 token, otherwise error
			// 22 is raised.
			if (t != null && t.getToknum() != 10002) {
				throw new GeneralErrorException(22,
						4, t, t.getWord(), error);
			}
		}
	}

	public String getCode() {
		StringBuffer sb = new StringBuffer();
		if (all) {
			sb.append('0');
		} else {
			if (index != null) {
				return index;
			}
			Token t = expIdx.getAsToken();
			if (t != null && t.getToknum() == 10002) {
				sb.append(t.getAsInt());
			} else {
				sb.append(expIdx.getCode());
				sb.append(".intValue()");
			}
		}
		return sb.toString();
	}

	/**
	 * Returns comments describing this subscript, used to debug generated code.
	 * 
	 * @return the debug information
	 */
	public String getCodeDebug() {
		StringBuffer sb = new StringBuffer();
		sb.append("/* class = [" + getClass().getName() + "] */" + eol);
		if (operator != '\0') {
			sb.append("/* op = " + operator + " */" + eol);
		}
		return sb.toString();
	}

	public Expression getExpression() {
		return expIdx;
	}

	public String getIndex() {
		return index;
	}

	public boolean isLiteral() {
		if (all) {
			return false;
		}
		// True for a fixed index or for an expression that reduces to one token;
		// SubValueList.isVarLen relies on this to decide variable length.
		return index != null || expIdx.getAsToken() != null;
	}

	public boolean isAll() {
		return all;
	}

}
