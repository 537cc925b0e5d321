package com.veltera.compiler;

import java.util.ArrayList;

/**
 * INSPECT identifier TALLYING ... [REPLACING ...], INSPECT identifier REPLACING ... and INSPECT
 * identifier CONVERTING x TO y [BEFORE|AFTER INITIAL z]. The phrases become one call of the
 * item's inspect: TALLYING as inspect(counters, modes, what, before, after, trailing), REPLACING
 * as inspect(modes, what, by, before, after, trailing), REPLACING TRAILING as inspectTrailing(...),
 * CONVERTING as inspect(from, to, before, after, trailing). Modes: 1 ALL, 2 LEADING, 3 FIRST,
 * 4 CHARACTERS. A BEFORE operand that is the figurative SPACE stops at the trailing spaces
 * (trailing = true), as in the compiled programs.
 */
public class Inspect extends Verb implements CobolToken, ErrorsNumbers {

	/**
	 * These values are written as int literals into the generated inspect calls, so they must
	 * match the modes the runtime inspect reads. MODE_TRAILING never goes into a mode array,
	 * because TRAILING phrases each get their own inspectTrailing call.
	 */
	static final int MODE_ALL = 1;
	static final int MODE_LEADING = 2;
	static final int MODE_FIRST = 3;
	static final int MODE_CHARACTERS = 4;
	static final int MODE_TRAILING = 5;

	/** One phrase: an operand is a VariableName, a literal Token or null. */
	static class Phrase {
		VariableName counter;
		int mode;
		Object what;
		Object by;
		Object before;
		Object after;
	}

	protected VariableName target;
	protected final ArrayList<Phrase> tallying = new ArrayList<Phrase>();
	protected final ArrayList<Phrase> replacing = new ArrayList<Phrase>();
	/**
	 * Set only for CONVERTING. The constructor returns right after parsing it, so tallying and
	 * replacing then stay empty.
	 */
	protected Phrase converting;
	/* EXAMINE: the counter (TALLY) starts from zero */
	protected boolean zeroCounters;

	/** For EXAMINE, which parses its own phrases. */
	protected Inspect(Token k, Block p, Pcc pc, TokenManager tm, Errors err, VariableName target) {
		super(k, p, pc, tm, err);
		this.target = target;
	}

	public Inspect(Token k, Block p, Pcc pc, TokenManager tm, Errors err)
			throws GeneralErrorException, EndOfProgramException {
		super(k, p, pc, tm, err);
		Token t = tm.getToken();
		if (t.getToknum() != ID)
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		// The identifier is pushed back so that VariableName.get reads the whole reference itself.
		tm.ungetToken();
		target = VariableName.get(tm, error, pc);

		t = tm.getToken(false);
		// CONVERTING (376)
		if (t.getToknum() == 376) {
			converting = new Phrase();
			converting.what = getOperand();
			t = tm.getToken(false);
			if (t.getToknum() != 776)
				throw new ExpectedFoundException(t, error, "TO");
			converting.by = getOperand();
			getBeforeAfter(converting);
			return;
		}
		boolean found = false;
		// TALLYING (760)
		if (t.getToknum() == TALLYING) {
			found = true;
			parseTallying();
			// One more token is read so that a REPLACING phrase can follow TALLYING in the same
			// statement.
			t = tm.getToken(false);
		}
		// REPLACING (686)
		if (t.getToknum() == 686) {
			found = true;
			parseReplacing();
		} else {
			// Any token that is not REPLACING is left for the caller. If TALLYING was not seen
			// either, found is still false and the error below is raised.
			tm.ungetToken();
		}
		if (!found)
			throw new ExpectedFoundException(t, error, "TALLYING|REPLACING|CONVERTING");
	}

	/**
	 * counter FOR {CHARACTERS | {ALL | LEADING} operand ...} [BEFORE|AFTER INITIAL x] ...,
	 * repeated for each counter.
	 */
	private void parseTallying() throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != ID)
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		tm.ungetToken();
		VariableName counter = VariableName.get(tm, error, pc);
		// Each pass handles one "counter FOR ..." group. next holds the counter of the following
		// group, and null ends the loop.
		while (counter != null) {
			if (!counter.isNumeric())
				throw new GeneralErrorException(49, 4, counter.getNameToken(),
						counter.getName(), error);
			t = tm.getToken(false);
			// FOR (496)
			if (t.getToknum() != FOR)
				throw new ExpectedFoundException(t, error, "FOR");
			VariableName next = null;
			boolean more = true;
			// The phrase loop stops on the first token that starts no phrase, or once an
			// identifier followed by FOR has been taken as the next counter.
			while (more && next == null) {
				t = tm.getToken(false);
				switch (t.getToknum()) {
				case 324: { // CHARACTERS
					Phrase ph = new Phrase();
					ph.counter = counter;
					ph.mode = MODE_CHARACTERS;
					getBeforeAfter(ph);
					tallying.add(ph);
					break;
				}
				case ALL:
				case 559: { // LEADING
					int mode = t.getToknum() == ALL ? MODE_ALL : MODE_LEADING;
					Object what = getOperand();
					// Every further operand after ALL or LEADING keeps the same mode but gets its
					// own Phrase, with its own BEFORE and AFTER.
					for (;;) {
						Phrase ph = new Phrase();
						ph.counter = counter;
						ph.mode = mode;
						ph.what = what;
						getBeforeAfter(ph);
						tallying.add(ph);
						t = tm.getToken();
						tm.ungetToken();
						if (t.getToknum() == LITERAL || t.getToknum() == NUMERIC_LIT
								|| t.getToknum() == 10017) {
							what = getOperand();
						} else if (t.getToknum() == ID) {
							// another operand, or the next counter when FOR follows it
							VariableName vn = VariableName.get(tm, error, pc);
							t = tm.getToken(false);
							tm.ungetToken();
							if (t.getToknum() == FOR) {
								next = vn;
								break;
							}
							what = vn;
						} else {
							break;
						}
					}
					break;
				}
				default:
					tm.ungetToken();
					more = false;
				}
			}
			// A group that ended on a non-phrase token may still be followed by an identifier that
			// starts another counter group. Its FOR is required at the top of the loop.
			if (next == null) {
				t = tm.getToken();
				tm.ungetToken();
				if (t.getToknum() == ID)
					next = VariableName.get(tm, error, pc);
			}
			counter = next;
		}
		// The error is raised only when no counter contributed any phrase at all.
		if (tallying.isEmpty())
			throw new ExpectedFoundException(tm.getToken(), error, "CHARACTERS|ALL|LEADING");
	}

	/**
	 * {CHARACTERS BY y | {ALL | LEADING | FIRST | TRAILING} x BY y ...} [BEFORE|AFTER INITIAL z]
	 * ...
	 */
	private void parseReplacing() throws GeneralErrorException, EndOfProgramException {
		for (;;) {
			Token t = tm.getToken(false);
			int mode;
			switch (t.getToknum()) {
			case 324: // CHARACTERS
				mode = MODE_CHARACTERS;
				break;
			case ALL:
				mode = MODE_ALL;
				break;
			case 559: // LEADING
				mode = MODE_LEADING;
				break;
			case 491: // FIRST
				mode = MODE_FIRST;
				break;
			case 779: // TRAILING
				mode = MODE_TRAILING;
				break;
			default:
				tm.ungetToken();
				// The first token that is not a mode keyword ends REPLACING and is left for the
				// caller. At least one phrase is required.
				if (replacing.isEmpty())
					throw new ExpectedFoundException(t, error,
							"CHARACTERS|ALL|LEADING|FIRST|TRAILING");
				return;
			}
			// One mode keyword can cover several "x BY y" pairs. CHARACTERS takes exactly one
			// pair, since it has no x.
			for (;;) {
				Phrase ph = new Phrase();
				ph.mode = mode;
				if (mode != MODE_CHARACTERS)
					ph.what = getOperand();
				t = tm.getToken(false);
				// BY (312)
				if (t.getToknum() != BY)
					throw new ExpectedFoundException(t, error, "BY");
				ph.by = getOperand();
				getBeforeAfter(ph);
				replacing.add(ph);
				if (mode == MODE_CHARACTERS)
					break;
				t = tm.getToken();
				tm.ungetToken();
				// Another pair follows only when the next token can start an operand.
				if (t.getToknum() != LITERAL && t.getToknum() != NUMERIC_LIT
						&& t.getToknum() != 10017 && t.getToknum() != ID)
					break;
			}
		}
	}

	/** [BEFORE | AFTER] [INITIAL] operand, each at most once. */
	void getBeforeAfter(Phrase ph) throws GeneralErrorException, EndOfProgramException {
		// BEFORE and AFTER may come in either order. Repeating either one raises
		// UnexpectedTokenException.
		for (;;) {
			Token t = tm.getToken(false);
			// BEFORE (299) or AFTER (261)
			if (t.getToknum() != 299 && t.getToknum() != 261) {
				tm.ungetToken();
				return;
			}
			Token t2 = tm.getToken(false);
			// INITIAL (533)
			if (t2.getToknum() != 533)
				tm.ungetToken();
			if (t.getToknum() == 299) {
				if (ph.before != null)
					throw new UnexpectedTokenException(t, error);
				ph.before = getOperand();
			} else {
				if (ph.after != null)
					throw new UnexpectedTokenException(t, error);
				ph.after = getOperand();
			}
		}
	}

	/** A data item (VariableName) or a literal (Token). */
	Object getOperand() throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		switch (t.getToknum()) {
		case ID:
			tm.ungetToken();
			return VariableName.get(tm, error, pc);
		case LITERAL:
		case NUMERIC_LIT:
		case 10017:
			return t;
		default:
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		}
	}

	public void check() throws GeneralErrorException {
	}

	/**
	 * A missing operand becomes the Java literal null in the generated call. This covers an absent
	 * BEFORE or AFTER and the empty what of CHARACTERS.
	 */
	private String getOperandCode(Object op) {
		if (op == null)
			return "null";
		if (op instanceof Token)
			return getCodeLiteral((Token) op);
		return ((VariableName) op).getCode();
	}

	/**
	 * Only a figurative SPACE or SPACES without ALL counts. A quoted space or ALL SPACES gives
	 * false.
	 */
	private static boolean isSpace(Object op) {
		if (!(op instanceof Token))
			return false;
		Token t = (Token) op;
		String w = Token.getUpperCaseWord(t.getWord());
		return t.isFigurative() && !t.isAll() && ("SPACE".equals(w) || "SPACES".equals(w));
	}

	/** new CobolVar[]{...} of one operand of each phrase. */
	private void appendArray(StringBuffer sb, ArrayList<Phrase> list, int which) {
		sb.append("new CobolVar[]{");
		for (int i = 0; i < list.size(); i++) {
			Phrase ph = list.get(i);
			if (i > 0)
				sb.append(",");
			sb.append(getOperandCode(which == 0 ? ph.what
					: which == 1 ? ph.by : which == 2 ? ph.before : ph.after));
		}
		sb.append("}");
	}

	/**
	 * With modes true, the mode of each phrase is written; with false, the trailing flag
	 * isSpace(before) is written.
	 */
	private void appendModesTrailing(StringBuffer sb, ArrayList<Phrase> list, boolean modes) {
		sb.append(modes ? "new int[]{" : "new boolean[]{");
		for (int i = 0; i < list.size(); i++) {
			if (i > 0)
				sb.append(",");
			Phrase ph = list.get(i);
			sb.append(modes ? String.valueOf(ph.mode) : String.valueOf(isSpace(ph.before)));
		}
		sb.append("}");
	}

	/**
	 * As an example, TALLYING N FOR ALL "A" BEFORE SPACE emits item.inspect(new
	 * NumericVar[]{N},new int[]{1},new CobolVar[]{"A"},new CobolVar[]{SPACE},new
	 * CobolVar[]{null},new boolean[]{true}).
	 */
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		getCodeDebug(sb);
		String item = target.getCode();
		if (converting != null) {
			sb.append(item);
			sb.append(".inspect(");
			sb.append(getOperandCode(converting.what));
			sb.append(",");
			sb.append(getOperandCode(converting.by));
			sb.append(",");
			sb.append(getOperandCode(converting.before));
			sb.append(",");
			sb.append(getOperandCode(converting.after));
			sb.append(",");
			sb.append(isSpace(converting.before));
			sb.append(");");
			sb.append(eol);
		}
		if (!tallying.isEmpty()) {
			if (converting != null)
				sb.append(parent.getIndent());
			// Only the counter of the first phrase is reset, which fits the single TALLY counter
			// of EXAMINE.
			if (zeroCounters) {
				sb.append(tallying.get(0).counter.getCode());
				sb.append(".setZero();");
				sb.append(eol);
				sb.append(parent.getIndent());
			}
			sb.append(item);
			sb.append(".inspect(new NumericVar[]{");
			for (int i = 0; i < tallying.size(); i++) {
				if (i > 0)
					sb.append(",");
				sb.append(tallying.get(i).counter.getCode());
			}
			sb.append("},");
			appendModesTrailing(sb, tallying, true);
			sb.append(",");
			appendArray(sb, tallying, 0);
			sb.append(",");
			appendArray(sb, tallying, 2);
			sb.append(",");
			appendArray(sb, tallying, 3);
			sb.append(",");
			appendModesTrailing(sb, tallying, false);
			sb.append(");");
			sb.append(eol);
		}
		// started tells whether a line has already been written. Only the first line uses the
		// indent appended at the top.
		boolean started = converting != null || !tallying.isEmpty();
		ArrayList<Phrase> repl = new ArrayList<Phrase>();
		for (Phrase ph : replacing) {
			// TRAILING replacements are emitted first, in source order, and always run before the
			// combined call for the other modes, wherever they appear in the statement.
			if (ph.mode == MODE_TRAILING) {
				if (started)
					sb.append(parent.getIndent());
				started = true;
				sb.append(item);
				sb.append(".inspectTrailing(");
				sb.append(getOperandCode(ph.what));
				sb.append(",");
				sb.append(getOperandCode(ph.by));
				sb.append(",");
				sb.append(getOperandCode(ph.before));
				sb.append(",");
				sb.append(getOperandCode(ph.after));
				sb.append(",");
				sb.append(isSpace(ph.before));
				sb.append(");");
				sb.append(eol);
			} else {
				repl.add(ph);
			}
		}
		if (!repl.isEmpty()) {
			if (started)
				sb.append(parent.getIndent());
			sb.append(item);
			sb.append(".inspect(");
			appendModesTrailing(sb, repl, true);
			sb.append(",");
			appendArray(sb, repl, 0);
			sb.append(",");
			appendArray(sb, repl, 1);
			sb.append(",");
			appendArray(sb, repl, 2);
			sb.append(",");
			appendArray(sb, repl, 3);
			sb.append(",");
			appendModesTrailing(sb, repl, false);
			sb.append(");");
			sb.append(eol);
		}
		getCodeDebugEnd(sb);
		return sb.toString();
	}
}
