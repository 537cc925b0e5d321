/*
 * Parses one AFTER phrase of a PERFORM, giving a numeric control item, a FROM start, a BY step and
 * a full UNTIL condition. It emits the phrase as a Java for loop split in two: getCodeBefore
 * writes the loop head and getCode the closing brace, so the caller must place the body between
 * them. The loop has no Java condition; the UNTIL test breaks out either at the top (test before)
 * or just before the closing brace (test_after).
 */
package com.veltera.compiler;

public class VaryingAfter extends Verb implements CobolToken, ErrorsNumbers {
	Condition until;
	VariableName varying;
	VariableName from_var;
	Token from_token;
	VariableName by_var;
	Token by_token;
	boolean test_after;

	Perform prf;

	public VaryingAfter(Token t, Block parent, Pcc pc, TokenManager tm, Errors error, boolean test_after, Perform prf)
			throws GeneralErrorException, EndOfProgramException {
		super(t, parent, pc, tm, error);

		this.test_after = test_after;

		Token w;

		w = tm.getToken();

		/* AFTER ident FROM ident1 BY ident2 UNTIL condition [ ... */
		/* AFTER ident FROM ident1 BY num-lit UNTIL condition [ ... */

		if (w.getToknum() != 10009)
			throw new GeneralErrorException(17, 4, w, w.getWord(), error);
		tm.ungetToken();

		this.prf = prf;
		varying = VariableName.get(tm, error, pc, new GetVarOpts(prf, 1));

		// The control item must be numeric and not edited, and it may not be a primitive type.
		if (!varying.getVarDecl().isNumeric() || varying.getVarDecl().isEdited())
			throw new GeneralErrorException(23, 4, w, w.getWord(), error);

		if (varying.isPrimitive())
			throw new GeneralErrorException(19, 4, w, "primitive type " + w.getWord(), error);

		w = tm.getToken();
		if (w.getToknum() != 500)
			throw new ExpectedFoundException(w, error, "'FROM'");

		w = tm.getToken();
		// FROM takes either a numeric non-edited variable or a numeric literal; any other token is
		// rejected.
		if (w.getToknum() == 10009) {
			tm.ungetToken();

			from_var = VariableName.get(tm, error, pc);
			if (!from_var.getVarDecl().isNumeric() || from_var.getVarDecl().isEdited())
				throw new GeneralErrorException(23, 4, w, w.getWord(), error);
		} else {
			if (Token.isNumLit(w))
				from_token = w;
			else
				throw new UnexpectedTokenException(w, error);
		}

		w = tm.getToken();
		if (w.getToknum() != BY)
			throw new ExpectedFoundException(w, error, "'BY'");

		w = tm.getToken();
		if (w.getToknum() == 10009) {
			tm.ungetToken();

			by_var = VariableName.get(tm, error, pc);
			if (!by_var.getVarDecl().isNumeric() || by_var.getVarDecl().isEdited())
				throw new GeneralErrorException(23, 4, w, w.getWord(), error);
		} else {
			if (Token.isNumLit(w))
				by_token = w;
			else
				throw new UnexpectedTokenException(w, error);
		}

		w = tm.getToken();
		if (w.getToknum() != 794)
			throw new ExpectedFoundException(w, error, "'UNTIL'");

		// UNTIL must be a full condition, or IllegalConditionException is thrown.
		until = new Condition(keyWord, parent, pc, tm, error);
		if (!until.isFullCondition())
			throw new IllegalConditionException(keyWord, error);
	}

	/** The control item is a local variable (DECLARE), declared where the loop is generated. */
	boolean isVaryingLocal() {
		return varying.getVarDecl().isLocal();
	}

	public void check() throws GeneralErrorException {
		if (until != null)
			until.check();
	}

	private void getCodeIncr(StringBuffer buf) {
		buf.append(varying.getCode());
		// The fast path adds a long in place. It applies only to an integer control item stepped
		// by a 10002 literal, or by an integer variable of at most 18 digits, which always fits in
		// a long. For example, BY 2 gives varying.addToMe(2).
		if (varying.getVarDecl().isInteger()) {
			if (by_token != null && by_token.getToknum() == 10002) {
				buf.append(".addToMe(");
				buf.append(by_token.getAsLong());
				buf.append(")");
				return;
			} else if (by_var != null && by_var.getVarDecl().isInteger() && by_var.getVarDecl().getLogicLen() <= 18) {
				buf.append(".addToMe(");
				buf.append(by_var.getCode());
				buf.append(".tolong())");
				return;
			}
		}
		// The general path sets the control item to the step plus its own current value.
		buf.append(".set(");
		buf.append(by_token != null ? getCodeLiteral(by_token) : by_var.getCode());
		buf.append(".num()");
		buf.append(".add(");
		buf.append(varying.getCode());
		buf.append(".num())");
		buf.append(",");
		buf.append(false);
		buf.append(",");
		buf.append(false);
		buf.append(")");
	}

	public String getCodeBefore() {
		StringBuffer buf = new StringBuffer();
		buf.append(parent.getIndent());
		// The init moves the FROM value into the control item and the condition is left empty, so
		// the loop ends only through the UNTIL break.
		buf.append("for (");
		if (from_token != null)
			buf.append(getCodeLiteral(from_token));
		else if (from_var != null)
			buf.append(from_var.getCode());
		buf.append(".moveTo(");
		buf.append(varying.getCode());
		buf.append("); ;");
		prf.endCode = null;
		getCodeIncr(buf);
		buf.append(") {");
		buf.append(eol);

		prf.getEndCode(buf);

		// Tested at the top, after each increment, so the body may run zero times.
		if (!test_after) {
			buf.append(parent.getIndent());
			buf.append("if (");
			buf.append(until.getCode());
			buf.append(") break;");

			buf.append(eol);
		}
		return buf.toString();
	}

	public String getCode() {
		StringBuffer buf = new StringBuffer();

		// Tested before the closing brace, so the body runs at least once each time the loop is
		// entered.
		if (test_after) {
			buf.append(parent.getIndent());
			buf.append("if (");
			buf.append(until.getCode());
			buf.append(") break;");

			buf.append(eol);
		}

		buf.append(parent.getIndent());
		buf.append("}");
		buf.append(eol);

		return buf.toString();
	}

	public Condition getUntil() {
		return until;
	}

	public VariableName getVarying() {
		return varying;
	}

	public VariableName getFromVar() {
		return from_var;
	}

	public Token getFromToken() {
		return from_token;
	}

	public VariableName getByVar() {
		return by_var;
	}

	public Token getByToken() {
		return by_token;
	}

	public boolean isTestAfter() {
		return test_after;
	}
}
