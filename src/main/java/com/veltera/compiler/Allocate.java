package com.veltera.compiler;

/**
 * ALLOCATE {arithmetic-expression CHARACTERS | based-item} [INITIALIZED] [RETURNING pointer]: gets
 * dynamic storage. The pointer (USAGE POINTER, as FREE takes it) is given the storage; a based item
 * gets its own storage, which with RETURNING is the pointer's. INITIALIZED fills the based item as
 * INITIALIZE does.
 */
public class Allocate extends Verb implements CobolToken, ErrorsNumbers {

	private Expression size;
	private VariableName based;
	private boolean initialized;
	private VariableName returning;

	public Allocate(Token token, Block b, Pcc par_pc, TokenManager par_tm, Errors par_error)
			throws GeneralErrorException, EndOfProgramException {
		super(token, b, par_pc, par_tm, par_error);
		// Peeked for the error position, then put back so the expression parses it.
		Token t = tm.getToken();
		tm.ungetToken();
		Expression e = new Expression(new int[] {0}, null, b, pc, tm, error);
		if (e.isVoid()) {
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		}
		Token next = tm.getToken();
		if (next.getToknum() == 324) { // CHARACTERS
			// The CHARACTERS size must be numeric.
			if (!e.isNumeric()) {
				throw new GeneralErrorException(NUMERIC_VAR_NOT_EXPECTED, 4, t, t.getWord(), error);
			}
			size = e;
			next = tm.getToken();
		} else {
			// Without CHARACTERS the expression must be a single data item, which becomes the
			// based item.
			based = e.getAsVar();
			if (based == null) {
				throw new ExpectedFoundException(next, error, "CHARACTERS");
			}
		}
		// INITIALIZED is matched by its word, not by a token number.
		if ("INITIALIZED".equals(next.getWord())) {
			initialized = true;
			next = tm.getToken();
		}
		if (next.getToknum() == 697) { // RETURNING
			// Peeked so an error for a non-pointer item points at it.
			Token p = tm.getToken();
			tm.ungetToken();
			returning = VariableName.get(tm, error, pc);
			Token usage = returning.getVarDecl().getUsageToken();
			if (usage == null || usage.getToknum() != POINTER) {
				throw new GeneralErrorException(326, 4, p, p.getWord(), error);
			}
		} else {
			tm.ungetToken();
			// The CHARACTERS form needs RETURNING, since no based item would receive the storage.
			if (size != null) {
				throw new ExpectedFoundException(next, error, "RETURNING");
			}
		}
	}

	@Override
	public void check() throws GeneralErrorException {
		if (size != null) {
			size.check();
		}
		if (based != null) {
			based.check();
		}
		if (returning != null) {
			returning.check();
		}
	}

	/** The number of bytes: the expression as an int, or the length of the based item. */
	private String getSizeCode() {
		if (size != null) {
			// The size expression is cast to int to give the byte count.
			return "(int) " + size.getCode(true);
		}
		return based.getCode() + ".length()";
	}

	@Override
	public String getCode() {
		StringBuffer buf = new StringBuffer();
		buf.append(parent.getIndent());
		getCodeDebug(buf);
		if (returning != null) {
			buf.append("((ObjectVar) ").append(returning.getCode()).append(").allocate(");
			buf.append(getSizeCode()).append(", ").append(initialized).append(");").append(eol);
			if (based != null) {
				buf.append(parent.getIndent()).append(based.getCode());
				// With -xms the based item takes the pointer's address; otherwise it is linked to
				// the storage's id.
				if (pc.getOption("-xms") != null) {
					buf.append(".setAddress(").append(returning.getCode()).append(".tolong());").append(eol);
				} else {
					buf.append(".link(((ObjectVar) ").append(returning.getCode()).append(").getId());").append(eol);
				}
			}
		} else {
			// Without RETURNING only the based-item form gets here, so based is set.
			buf.append(based.getCode()).append(".allocMemory(").append(getSizeCode()).append(");").append(eol);
		}
		// With CHARACTERS, INITIALIZED only reaches the allocate call.
		if (initialized && based != null) {
			buf.append(parent.getIndent());
			buf.append(based.getCode()).append(".initialize(null, null, false);").append(eol);
		}
		getCodeDebugEnd(buf);
		return buf.toString();
	}
}
