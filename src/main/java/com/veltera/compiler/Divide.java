package com.veltera.compiler;

/**
 * Handles DIVIDE: "DIVIDE a INTO b [ROUNDED] ...", "DIVIDE a INTO b GIVING c [ROUNDED] ...",
 * "DIVIDE a BY b GIVING c [ROUNDED] ...", the GIVING forms with one receiver and REMAINDER r,
 * each with optional [NOT] ON SIZE ERROR and END-DIVIDE.
 */
public class Divide extends Verb implements CobolToken, ErrorsNumbers,
		OnSizeErrorProvider {

	/* first operand: a variable or a literal */
	private VariableName firstVar;
	private Token firstTok;
	/* INTO: first is the divisor; BY: first is the dividend */
	private boolean into;
	/* the second operand with GIVING or BY (a variable or a literal) */
	private VariableName secondVar;
	private Token secondTok;
	private VariableNameList varIntoList = new VariableNameList();
	private VariableNameList varGiving = new VariableNameList();
	private VariableName remainder;
	private OnSizeError ose;

	public Divide(Token kWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(kWord, parent, pc, tm, error);
		Token t = tm.getToken();
		Object op = getOperand(t, 0);
		if (op instanceof VariableName) {
			firstVar = (VariableName) op;
		} else {
			firstTok = (Token) op;
		}

		t = tm.getToken();
		// INTO (545) or BY (312)
		if (t.getToknum() == INTO) {
			into = true;
		} else if (t.getToknum() != BY) {
			throw new ExpectedFoundException(t, error, "INTO|BY");
		}

		VariableName tmpVar = null;
		t = tm.getToken();
		if (into) {
			// the receivers (or, with GIVING, the dividend)
			loop: while (true) {
				switch (t.getToknum()) {
				case ID:
					tm.ungetToken();
					tmpVar = VariableName.getAny(tm, error, parent, pc,
							new GetVarOpts(this, 2));
					checkNumeric(tmpVar, t);
					varIntoList.addItem(tmpVar);
					t = tm.getToken();
					continue loop;
				case ROUNDED:
					// ROUNDED must follow a receiver; tmpVar is cleared afterwards, so ROUNDED at
					// the start or twice in a row is rejected.
					if (tmpVar == null) {
						throw new UnexpectedTokenException(t, error);
					}
					tmpVar.rounded = true;
					tmpVar = null;
					t = tm.getToken();
					continue loop;
				case LITERAL:
				case NUMERIC_LIT:
				case 10017:
					// a literal dividend, legal only before GIVING
					if (varIntoList.getItemNum() > 0 || secondTok != null) {
						throw new UnexpectedTokenException(t, error);
					}
					secondTok = (Token) getOperand(t, 0);
					t = tm.getToken();
					continue loop;
				default:
					break loop;
				}
			}
			// INTO must be followed by at least one receiver or a literal.
			if (varIntoList.getItemNum() == 0 && secondTok == null) {
				throw new GeneralErrorException(11, 4, keyWord, keyWord.getWord(), error);
			}
		} else {
			Object op2 = getOperand(t, 0);
			if (op2 instanceof VariableName) {
				secondVar = (VariableName) op2;
			} else {
				secondTok = (Token) op2;
			}
			t = tm.getToken();
		}

		// GIVING (507)
		if (t.getToknum() == GIVING) {
			if (into) {
				// the single item after INTO is the dividend and is only read
				if (varIntoList.getItemNum() > 1) {
					throw new GeneralErrorException(11, 4, keyWord, keyWord.getWord(), error);
				}
				if (varIntoList.getItemNum() == 1) {
					secondVar = varIntoList.getFirst();
					// The item is moved out of the receivers: it is never stored, so a ROUNDED on
					// it is dropped, and it is only read.
					secondVar.rounded = false;
					secondVar.setPropTypeGet();
					varIntoList = new VariableNameList();
				}
			}
			t = tm.getToken();
			if (t.getToknum() != ID) {
				throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
			}
			while (t.getToknum() == ID) {
				tm.ungetToken();
				tmpVar = VariableName.getAny(tm, error, parent, pc,
						new GetVarOpts(this, 1));
				if (tmpVar == null || !tmpVar.isNumeric()) {
					throw new GeneralErrorException(109, 4, t, t.getWord(), error);
				}
				varGiving.addItem(tmpVar);
				t = tm.getToken();
				if (t.getToknum() == ROUNDED) {
					tmpVar.rounded = true;
					t = tm.getToken();
				}
			}
			// REMAINDER is matched by its text rather than by a token number.
			if ("REMAINDER".equals(t.getWord())) {
				// REMAINDER needs exactly one quotient
				if (varGiving.getItemNum() != 1) {
					throw new GeneralErrorException(11, 4, t, t.getWord(), error);
				}
				t = tm.getToken();
				if (t.getToknum() != ID) {
					throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
				}
				tm.ungetToken();
				remainder = VariableName.getAny(tm, error, parent, pc,
						new GetVarOpts(this, 1));
				if (remainder == null || !remainder.isNumeric()) {
					throw new GeneralErrorException(109, 4, t, t.getWord(), error);
				}
				t = tm.getToken();
			}
		} else if (!into || secondTok != null) {
			// BY and a literal after INTO need GIVING
			throw new ExpectedFoundException(t, error, "GIVING");
		} else {
			// Without GIVING the receivers are both read and written.
			for (VariableName v = varIntoList.getFirst(); v != null; v = varIntoList.getNext()) {
				v.checkPropTypeSetGet();
			}
		}

		// Returns the token that ended the operands, so OnSizeError starts its parse from it.
		tm.ungetToken();
		ose = new OnSizeError(kWord, parent, this, pc, tm, error);
		t = tm.getToken();
		// an optional END-DIVIDE (432)
		if (t.getToknum() == 432) {
			endStmt = true;
		} else {
			tm.ungetToken();
		}
	}

	/**
	 * Reads an operand that is only read: a numeric variable or a numeric literal.
	 */
	private Object getOperand(Token t, int propType) throws GeneralErrorException,
			EndOfProgramException {
		switch (t.getToknum()) {
		case LITERAL:
			// a null literal counts as zero
			if (t.isNull()) {
				// The literal is turned into zero in place, so later code sees a numeric zero.
				t.setZero();
				return t;
			}
			throw new UnexpectedTokenException(t, error);
		case NUMERIC_LIT:
		case 10017:
			return t;
		case ID:
			tm.ungetToken();
			VariableName vn = VariableName.getAny(tm, error, parent, pc,
					new GetVarOpts(this, propType));
			checkNumeric(vn, t);
			return vn;
		default:
			throw new UnexpectedTokenException(t, error);
		}
	}

	private void checkNumeric(VariableName vn, Token t) throws GeneralErrorException {
		// Edited numeric items are rejected as operands.
		if (vn == null || !vn.isNumeric() || vn.isEdited()) {
			throw new GeneralErrorException(109, 4, t, t.getWord(), error);
		}
	}

	@Override
	public void check() throws GeneralErrorException {
	}

	private String getNum(VariableName vn, Token tk) {
		if (vn != null) {
			return Compute.getCobolNumCode(vn);
		}
		return getCodeLiteral(tk) + ".num()";
	}

	@Override
	public String getCode() {
		StringBuffer out = new StringBuffer();
		boolean conds = ose.hasBlocks();
		// the runtime checks the divisor itself unless ON SIZE ERROR handles it
		boolean checkdiv = ose.sizeErrorBlock == null;
		String divisor;
		String dividend = null;
		if (into) {
			divisor = getNum(firstVar, firstTok);
			if (secondVar != null || secondTok != null) {
				dividend = getNum(secondVar, secondTok);
			}
		} else {
			dividend = getNum(firstVar, firstTok);
			divisor = getNum(secondVar, secondTok);
		}

		out.append(parent.getIndent());
		getCodeDebug(out);
		out.append(ose.getCodeBefore());
		// With GIVING only the GIVING items are stored; otherwise the INTO receivers are.
		VariableNameList targets = varGiving.getItemNum() > 0 ? varGiving : varIntoList;
		int n = targets.getItemNum();
		for (int i = 0; i < n; i++) {
			VariableName vn = targets.getAt(i);
			if (i > 0) {
				// Joined with the non-short-circuit "|" so every later store still runs after an
				// earlier one reports a size error, and the results are combined.
				out.append(conds ? "|" : ";" + eol + parent.getIndent());
			}
			out.append(vn.getCode());
			out.append(".set(");
			// Without GIVING each receiver divides its own value, so "DIVIDE a INTO b c" sets b =
			// b / a and c = c / a.
			out.append(dividend != null ? dividend : vn.getCode() + ".num()");
			out.append(".divide(");
			out.append(checkdiv);
			out.append(",");
			out.append(divisor);
			out.append("),");
			// With REMAINDER the quotient is first stored truncated, because the remainder below
			// is computed from the stored value; rounding comes afterwards.
			out.append(vn.rounded && remainder == null);
			out.append(",");
			out.append(conds);
			out.append(")");
		}
		if (remainder != null) {
			// remainder = dividend - quotient * divisor, with the quotient stored truncated
			// (a ROUNDED quotient is stored again, rounded, afterwards)
			VariableName quot = varGiving.getFirst();
			out.append(conds ? "|" : ";" + eol + parent.getIndent());
			out.append(remainder.getCode());
			out.append(".set(");
			out.append(dividend);
			out.append(".subtract(");
			out.append(quot.getCode());
			out.append(".num().multiply(");
			out.append(divisor);
			out.append(")),false,");
			out.append(conds);
			out.append(")");
			// For example, 11 BY 3 GIVING q ROUNDED REMAINDER r stores q = 3, then r = 11 - 3 * 3
			// = 2, then q = 4 rounded.
			if (quot.rounded) {
				out.append(conds ? "|" : ";" + eol + parent.getIndent());
				out.append(quot.getCode());
				out.append(".set(");
				out.append(dividend);
				out.append(".divide(");
				out.append(checkdiv);
				out.append(",");
				out.append(divisor);
				out.append("),true,");
				out.append(conds);
				out.append(")");
			}
		}
		out.append(ose.getCode());
		out.append(eol);
		getCodeDebugEnd(out);
		return out.toString();
	}

	@Override
	public OnSizeError getOnSizeError() {
		return ose;
	}
}
