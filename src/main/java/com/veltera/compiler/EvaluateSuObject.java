package com.veltera.compiler;

import java.util.ArrayList;

/**
 * One WHEN phrase of an EVALUATE: its objects, one for each subject (joined by ALSO), and the
 * block of statements that follows them. getCode gives the Java condition that selects the
 * phrase. An object is ANY, TRUE/FALSE, a condition (for a TRUE/FALSE subject), [NOT] a value
 * [THRU value], or a partial condition that takes the subject as its left side (WHEN > 5,
 * WHEN NUMERIC, WHEN ZERO ...). The block refers back to this phrase (Block.parentSuObj) for the
 * deferred method that holds its code.
 */
public class EvaluateSuObject extends Verb implements CobolToken, ErrorsNumbers {

	private boolean other;
	/* each object's test: a condition, an Expression (a condition subject), a String of Java
	 * code, or null for ANY */
	private final ArrayList<Object> tests = new ArrayList<Object>();
	/**
	 * thruTests and negated hold one entry per object, at the same index as tests; check and
	 * getCode walk all three together.
	 */
	private final ArrayList<Verb> thruTests = new ArrayList<Verb>();
	private final ArrayList<Boolean> negated = new ArrayList<Boolean>();
	private Block block;

	public EvaluateSuObject(Token when, Evaluate evaluate, Block p, Pcc pc, TokenManager tm,
			Errors err) throws GeneralErrorException, EndOfProgramException {
		super(when, p, pc, tm, err);
		Token t = tm.getToken();
		// WHEN OTHER (623)
		if (t.getToknum() == 623) {
			other = true;
		} else {
			tm.ungetToken();
			// One object per subject; a WHEN with fewer objects fails on the missing ALSO.
			int n = evaluate.subjects.size();
			for (int i = 0; i < n; i++) {
				if (i > 0) {
					// ALSO (271) between the objects
					t = tm.getToken();
					if (t.getToknum() != 271)
						throw new ExpectedFoundException(t, error, "ALSO");
				}
				parseObject(evaluate.subjects.get(i), evaluate.subjectTokens.get(i));
			}
		}
		// The block nests one level deeper than the EVALUATE.
		block = new Block(parent, parent.parent, evaluate, pc, tm, error, parent.nesting + 1);
		block.parentSuObj = this;
	}

	private void parseObject(Expression subject, Token subjectToken)
			throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		// ANY (275) matches every value
		if (t.getToknum() == 275) {
			tests.add(null);
			thruTests.add(null);
			negated.add(Boolean.FALSE);
			return;
		}
		boolean not = false;
		if (subject == null) {
			// subject TRUE or FALSE: the object is a condition (or TRUE/FALSE itself)
			boolean isFalse = subjectToken.getToknum() == 482;
			if (t.getToknum() == 783 || t.getToknum() == 482) {
				// TRUE against TRUE (or FALSE against FALSE) always holds
				tests.add(isFalse == (t.getToknum() == 482) ? null : "false");
				thruTests.add(null);
				negated.add(Boolean.FALSE);
				return;
			} else {
				tm.ungetToken();
				Condition cond = new Condition(t, parent, pc, tm, error);
				if (!cond.isFullCondition())
					throw new IllegalConditionException(t, error);
				tests.add(cond);
			}
			thruTests.add(null);
			// With a FALSE subject the condition is negated, so the WHEN matches when the
			// condition is false.
			negated.add(Boolean.valueOf(isFalse));
			return;
		}
		// NOT (601) negates the whole object
		if (t.getToknum() == NOT) {
			not = true;
			t = tm.getToken();
		}
		// Puts back the token after NOT (or the first token) for the parsers below.
		tm.ungetToken();
		if (subject.getType() == 1 && !subject.isObjectReference()) {
			// a condition as subject: the object is TRUE, FALSE or a condition
			if (t.getToknum() == 783 || t.getToknum() == 482) {
				// Consume the TRUE/FALSE token that was put back.
				tm.getToken();
				tests.add(subject);
				thruTests.add(null);
				// == binds tighter than ^; e.g. NOT FALSE gives true ^ true = false, so the
				// subject is tested as it is.
				negated.add(Boolean.valueOf(not ^ t.getToknum() == 482));
				return;
			}
			throw new IllegalConditionException(t, error);
		}
		if (isConditionStart(t)) {
			// a partial condition: the subject is its left side
			SimpleCondition sc = new SimpleCondition(subject, false, t, parent, pc, tm, error);
			if (!sc.isFullCondition())
				throw new IllegalConditionException(t, error);
			tests.add(sc);
			thruTests.add(null);
			negated.add(Boolean.valueOf(not));
			return;
		}
		// a value, or a range value THRU value
		Expression value = new Expression(new int[] { 0 }, t, parent, pc, tm, error);
		if (value.getType() == 0)
			throw new UnexpectedTokenException(t, error);
		SimpleCondition sc = new SimpleCondition(subject, false, t, parent, pc, tm, error);
		// For a plain value the subject is the left side and the value the right side; op is set
		// below.
		sc.right = value;
		SimpleCondition sc2 = null;
		Token thru = tm.getToken();
		// THROUGH (770) or THRU (771)
		if (thru.getToknum() == 770 || thru.getToknum() == 771) {
			Token t2 = tm.getToken();
			// Peek only: t2 marks where the upper bound starts and is used for error reports.
			tm.ungetToken();
			Expression to = new Expression(new int[] { 0 }, t2, parent, pc, tm, error);
			if (to.getType() == 0)
				throw new UnexpectedTokenException(t2, error);
			sc2 = new SimpleCondition(subject, false, t2, parent, pc, tm, error);
			sc2.right = to;
			// Range is inclusive: 1 THRU 5 gives subject >= 1 && subject <= 5.
			sc2.op = SimpleCondition.OP_LE;
			sc.op = SimpleCondition.OP_GE;
		} else {
			tm.ungetToken();
			sc.op = SimpleCondition.OP_EQ;
		}
		tests.add(sc);
		thruTests.add(sc2);
		negated.add(Boolean.valueOf(not));
	}

	/**
	 * True when the token starts the operator part of a condition: IS, a relational operator,
	 * a class test (NUMERIC, ALPHABETIC..., POSITIVE, NEGATIVE, a SPECIAL-NAMES class) or the
	 * object tests.
	 */
	private boolean isConditionStart(Token t) {
		if (SimpleCondition.isBinaryOperator(t))
			return true;
		switch (t.getToknum()) {
		case 266:
		case 267:
		case 268:
		case 541:
		case 548:
		case 597:
		case 606:
		case 645:
			return true;
		case ID:
			return pc.getSpecialNamesClass(t.getCode()) != null;
		}
		return false;
	}

	boolean isOther() {
		return other;
	}

	Block getBlock() {
		return block;
	}

	public void check() throws GeneralErrorException {
		for (int i = 0; i < tests.size(); i++) {
			Object v = tests.get(i);
			if (v instanceof SimpleCondition) {
				SimpleCondition sc = (SimpleCondition) v;
				// A value object is checked as a comparison of subject and value; a partial
				// condition checks itself.
				if (sc.right != null)
					SimpleCondition.check(this, sc.left, sc.op, sc.right);
				else
					sc.check();
			} else if (v instanceof Verb) {
				((Verb) v).check();
			}
			// thruTests holds only SimpleCondition or null.
			SimpleCondition sc2 = (SimpleCondition) thruTests.get(i);
			if (sc2 != null)
				SimpleCondition.check(this, sc2.left, sc2.op, sc2.right);
		}
	}

	private static String getTestCode(Object test) {
		if (test instanceof Verb)
			return ((Verb) test).getCode();
		if (test instanceof Expression)
			return ((Expression) test).getCode();
		// Only the String "false" reaches here; null tests are skipped by getCode.
		return (String) test;
	}

	/**
	 * The Java condition of this WHEN: the objects' tests joined by &&.
	 */
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < tests.size(); i++) {
			Object v = tests.get(i);
			// ANY adds no term.
			if (v == null)
				continue;
			if (sb.length() > 0)
				sb.append(" && ");
			boolean not = negated.get(i).booleanValue();
			if (not)
				sb.append("!(");
			// NOT 1 THRU 5 becomes "!((ge && le))".
			Verb thru = thruTests.get(i);
			if (thru != null) {
				sb.append("(");
				sb.append(getTestCode(v));
				sb.append(" && ");
				sb.append(thru.getCode());
				sb.append(")");
			} else {
				sb.append(getTestCode(v));
			}
			if (not)
				sb.append(")");
		}
		// WHEN ANY [ALSO ANY ...]
		if (sb.length() == 0)
			sb.append("true");
		return sb.toString();
	}
}
