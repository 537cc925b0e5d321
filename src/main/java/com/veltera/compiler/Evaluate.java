package com.veltera.compiler;

import java.util.ArrayList;

/**
 * EVALUATE subject [ALSO subject]... {WHEN object [ALSO object]... statements}... [WHEN OTHER
 * statements] [END-EVALUATE]. A subject is an expression (an identifier, a literal, an arithmetic
 * expression or a condition) or TRUE/FALSE. The statement becomes a Java if / else if / else
 * chain, one branch a WHEN (see EvaluateSuObject); WHENs with no statements of their own share
 * the statements of the next WHEN.
 */
public class Evaluate extends Verb implements CobolToken, ErrorsNumbers {

	/* the subjects: an Expression, or null for TRUE/FALSE (then subjectTokens holds the word) */
	final ArrayList<Expression> subjects = new ArrayList<Expression>();
	final ArrayList<Token> subjectTokens = new ArrayList<Token>();
	/* the WHEN phrases in source order, WHEN OTHER last */
	private final ArrayList<EvaluateSuObject> whens = new ArrayList<EvaluateSuObject>();

	public Evaluate(Token k, Block p, Pcc pc, TokenManager tm, Errors err)
			throws GeneralErrorException, EndOfProgramException {
		super(k, p, pc, tm, err);
		Token t;
		// subjects, separated by ALSO (271)
		do {
			t = tm.getToken();
			// TRUE (783) or FALSE (482)
			if (t.getToknum() == 783 || t.getToknum() == 482) {
				subjects.add(null);
				subjectTokens.add(t);
			} else {
				// Put the token back so the Expression parser starts reading at the subject's
				// first token.
				tm.ungetToken();
				Expression e = new Expression(new int[] { 0 }, t, parent, pc, tm, error);
				// Type 0 means no expression could be read at t.
				if (e.getType() == 0)
					throw new UnexpectedTokenException(t, error);
				subjects.add(e);
				// subjectTokens stays index-parallel to subjects; EvaluateSuObject reads both at
				// the same index.
				subjectTokens.add(t);
			}
			t = tm.getToken();
		} while (t.getToknum() == 271);

		// at least one WHEN (813)
		if (t.getToknum() != 813)
			throw new ExpectedFoundException(t, error, "WHEN");
		while (t.getToknum() == 813) {
			EvaluateSuObject w = new EvaluateSuObject(t, this, parent, pc, tm, error);
			// The WHEN after OTHER is parsed first, so the error is reported at its WHEN token.
			if (!whens.isEmpty() && whens.get(whens.size() - 1).isOther())
				// nothing may follow WHEN OTHER
				throw new UnexpectedTokenException(t, error);
			whens.add(w);
			t = tm.getToken();
		}
		// END-EVALUATE (433)
		if (t.getToknum() == 433)
			endStmt = true;
		else
			tm.ungetToken();
	}

	public void check() throws GeneralErrorException {
		for (EvaluateSuObject w : whens)
			w.check();
	}

	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		getCodeDebug(sb);
		StringBuffer cond = new StringBuffer();
		boolean first = true;
		for (EvaluateSuObject w : whens) {
			if (w.isOther()) {
				// first means no branch has been written yet, so no "else" is needed.
				if (first) {
					// only WHEN OTHER: its statements run always
					sb.append(w.getBlock().getCode());
				} else {
					sb.append(" else ");
					sb.append(w.getBlock().getCode());
				}
				first = false;
				// Conditions of empty WHENs just before OTHER are dropped, since OTHER's block
				// runs for them anyway.
				cond.setLength(0);
				break;
			}
			// Empty WHENs pile up here, so WHEN 1 WHEN 2 stmts gives "if (c1 || c2)".
			if (cond.length() > 0)
				cond.append(" || ");
			cond.append(w.getCode());
			// a WHEN with no statements shares those of the next WHEN
			if (w.getBlock().isEmpty() && w != whens.get(whens.size() - 1))
				continue;
			// The last WHEN always gets a branch, even with no statements, so the collected
			// conditions are not lost.
			if (!first)
				sb.append(" else ");
			sb.append("if (");
			sb.append(cond);
			sb.append(") ");
			sb.append(w.getBlock().getCode());
			cond.setLength(0);
			first = false;
		}
		sb.append(eol);
		getCodeDebugEnd(sb);
		return sb.toString();
	}

}
