/*
 * Parses a conditional value of the form condition ? value : value and acts as a local
 * VariableDeclaration whose type comes from the two branches. The constructor reads a full
 * Condition, a 63 or 783 token, the true Expression, a 58 or 482 token, and the false Expression,
 * then checks that the branches are compatible. getUnivoqueName renders the whole thing as a
 * parenthesized Java conditional expression.
 */
package com.veltera.compiler;

/**
 * Handles the ternary operator.
 */

public class TernaryOperator extends VariableDeclaration {

	private Condition cond;
	private Expression trueExpr;
	private Expression falseExpr;
	private VariableName trueVar;
	private VariableName falseVar;
	private Token trueTk;
	private Token falseTk;

	public TernaryOperator(Pcc pc, Token nameToken, TokenManager tm,
			Errors error) throws EndOfProgramException, GeneralErrorException {
		super(pc, nameToken, tm);
		this.error = error;
		nameToken = getNameToken();
		Token t;
		// Expression reports failure through this one-element array; a nonzero value after either
		// branch raises error 44, and the array is reset between the two branches.
		int reason[] = new int[] { 0 };

		// 1st: Condition

		cond = new Condition(nameToken, null, pc, tm, error);
		if (!cond.isFullCondition()) {
			throw new IllegalConditionException(nameToken, error);
		}
		t = tm.getToken();
		if (t.getToknum() != 63 && t.getToknum() != 783) {
			throw new ExpectedFoundException(t, error, "?");
		}

		// read expression or var

		trueExpr = new Expression(reason, nameToken, null, pc, tm, error);
		if (reason[0] != 0) {
			throw new GeneralErrorException(44, 4,
					nameToken, nameToken.getWord(), error);
		}
		trueVar = trueExpr.getAsVar();
		trueTk = trueExpr.getAsToken();

		t = tm.getToken();
		if (t.getToknum() != 58 && t.getToknum() != 482) {
			throw new ExpectedFoundException(t, error, ":");
		}
		reason[0] = 0;
		falseExpr = new Expression(reason, nameToken, null, pc, tm, error);
		if (reason[0] != 0) {
			throw new GeneralErrorException(44, 4,
					nameToken, nameToken.getWord(), error);
		}
		falseVar = falseExpr.getAsVar();
		falseTk = falseExpr.getAsToken();

		boolean isCompatible = true;

		// Two object references take the class the other branch is assignable to. For example, if
		// the true class isAssignableFrom the false class, the true class name is used; unrelated
		// classes are incompatible.
		if (trueExpr.isObjectReference()) {

			if (falseExpr.isObjectReference()) {

				MyClass trueClass = trueExpr.getCType();
				MyClass falseClass = falseExpr.getCType();

				if (trueClass.isAssignableFrom(falseClass)) {

					// the false class is assignable to the true one -> the
					// false one is lower than the true
					setClassName(trueClass.getName());
				} else if (falseClass.isAssignableFrom(trueClass)) {

					// the true class is assignable to the false one -> the
					// true one is lower than the false
					setClassName(falseClass.getName());
				} else
					isCompatible = false;

			} else {
				// false object not reference
				// only strings are allowed to be homogeneous
				isCompatible = trueExpr.isJavaString() && falseExpr.isString();

			}
		} else {

			// true is not object or reference
			if (falseExpr.isObjectReference()) {
				// only strings are allowed to be homogeneous
				isCompatible = trueExpr.isString() && falseExpr.isJavaString();
			} else if (trueExpr.isNumeric() != falseExpr.isNumeric()) {
				// A reference mixed with a non-reference is allowed only as a Java string paired
				// with a string. Two non-references must agree on being numeric, and that flag
				// becomes the declaration's.
				isCompatible = false;
			} else {
				setNumeric(trueExpr.isNumeric());
			}

		}

		if (!isCompatible) {
			throw new GeneralErrorException(75, 4,
					falseExpr.getFirstToken(), falseExpr.getFirstToken()
							.getWord(), error);

		}

	}

	public boolean isVariable() {
		return trueVar != null && falseVar != null;

	}

	@Override
	boolean isNotXOptimizable(boolean x) {
		return true;
	}

	/**
	 * Always local
	 */
	@Override
	public boolean isLocal() {
		return true;
	}

	@Override
	public String getUnivoqueName() {

		StringBuffer out = new StringBuffer();

		out.append("(");
		out.append(cond.getCode());

		out.append(" ? ");

		// If either branch is neither a single variable nor a single token, both branches are
		// emitted as expression code, with numeric branches wrapped in NumericVar.literal along
		// with the decimal-point-is-comma flag. Otherwise each side is the variable's code or the
		// literal's code.
		if (trueVar == null && trueTk == null || falseVar == null && falseTk == null) {

			if (trueExpr.isNumeric()) {
				out.append("NumericVar.literal(");
				out.append(trueExpr.getCode());
				out.append(", ");
				out.append(tm.getDecimalPointIsComma());
				out.append(")");
			} else {
				out.append(trueExpr.getCode());
			}

			out.append(" : ");
			
			if (falseExpr.isNumeric()) {
				out.append("NumericVar.literal(");
				out.append(falseExpr.getCode());
				out.append(", ");
				out.append(tm.getDecimalPointIsComma());
				out.append(")");
			} else {
				out.append(falseExpr.getCode());
			}

		} else {

			if (trueVar != null) {
				out.append(trueVar.getCode());
			} else {
				out.append(tm.getCodeLiteral(trueTk));
			}
			out.append(" : ");

			if (falseVar != null) {
				out.append(falseVar.getCode());
			} else {
				out.append(tm.getCodeLiteral(falseTk));
			}

		}

		out.append(")");

		return out.toString();

	}
}
