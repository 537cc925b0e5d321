package com.veltera.compiler;

/**
 * EXAMINE identifier TALLYING {ALL | LEADING | UNTIL FIRST} x [REPLACING BY y] and EXAMINE
 * identifier REPLACING {ALL | LEADING | [UNTIL] FIRST} x BY y: the older form of INSPECT, with the
 * count going to the special register TALLY, which starts from zero. UNTIL FIRST x stands for the
 * characters before the first x. The code is that of the equivalent INSPECT.
 */
public class Examine extends Inspect {

	/**
	 * The target is read by getTarget before super() runs, because a constructor cannot read
	 * tokens ahead of its super call.
	 */
	public Examine(Token k, Block p, Pcc pc, TokenManager tm, Errors err)
			throws GeneralErrorException, EndOfProgramException {
		super(k, p, pc, tm, err, getTarget(tm, err, pc));
		Token t = tm.getToken(false);
		boolean tally = t.getToknum() == TALLYING;
		// TALLYING (760) or REPLACING (686)
		if (!tally && t.getToknum() != 686)
			throw new ExpectedFoundException(t, error, "TALLYING|REPLACING");
		Phrase ph = new Phrase();
		t = tm.getToken(false);
		boolean untilFirst = false;
		switch (t.getToknum()) {
		case ALL:
			ph.mode = MODE_ALL;
			break;
		case 559: // LEADING
			ph.mode = MODE_LEADING;
			break;
		case 794: // UNTIL FIRST
			t = tm.getToken(false);
			if (t.getToknum() != 491)
				throw new ExpectedFoundException(t, error, "FIRST");
			untilFirst = true;
			ph.mode = MODE_CHARACTERS;
			break;
		// FIRST on its own is only allowed with REPLACING. Under TALLYING this case falls through
		// to the default error.
		case 491: // FIRST
			if (!tally) {
				ph.mode = MODE_FIRST;
				break;
			}
		default:
			throw new ExpectedFoundException(t, error, "ALL|LEADING|UNTIL FIRST");
		}
		// After UNTIL FIRST, x is the BEFORE limit of a CHARACTERS phrase, so the count covers the
		// characters ahead of the first x.
		Object what = getOperand();
		if (untilFirst)
			ph.before = what;
		else
			ph.what = what;
		if (tally) {
			ph.counter = new VariableName(new Token(ID, "TALLY", k.getFLN(),
					k.getOffset(), k.getFileName()));
			ph.counter.check(pc);
			tallying.add(ph);
			// TALLY is set to zero before the count, as the register always starts from zero.
			zeroCounters = true;
			t = tm.getToken(false);
			// REPLACING BY y replaces what was counted
			if (t.getToknum() != 686) {
				// With no REPLACING, the token is given back so the next statement can read it.
				tm.ungetToken();
				return;
			}
			// The replacing phrase is a new one with the same mode and operands. This keeps the
			// counter on the tallying phrase and BY on the replacing one.
			Phrase rp = new Phrase();
			rp.mode = ph.mode;
			rp.what = ph.what;
			rp.before = ph.before;
			ph = rp;
		}
		t = tm.getToken(false);
		// BY (312)
		if (t.getToknum() != BY)
			throw new ExpectedFoundException(t, error, "BY");
		ph.by = getOperand();
		replacing.add(ph);
	}

	private static VariableName getTarget(TokenManager tm, Errors error, Pcc pc)
			throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != ID)
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		tm.ungetToken();
		return VariableName.get(tm, error, pc);
	}
}
