package com.veltera.compiler;

/**
 * SUPPRESS [PRINTING], in a USE BEFORE REPORTING procedure: the report group whose procedure runs
 * is not presented this time. The runtime ReportGroup, which runs the procedure before it presents
 * the group (ReportGroup.newCode passes it the procedure's paragraphs), is told so.
 */
public class Suppress extends Verb implements CobolToken, ErrorsNumbers {

	public Suppress(Token token, Block b, Pcc par_pc, TokenManager par_tm, Errors par_error)
			throws GeneralErrorException, EndOfProgramException {
		super(token, b, par_pc, par_tm, par_error);
		// PRINTING (650 in the reserved word table) is optional and consumed here; any other token
		// is put back so the next statement starts with it.
		if (tm.getToken().getToknum() != 650) { // PRINTING
			tm.ungetToken();
		}
	}

	@Override
	public void check() throws GeneralErrorException {
		// SUPPRESS is accepted only when the block two levels up is the declaratives; anywhere
		// else the verb itself is reported.
		if (!parent.getParent().isDeclaratives()) {
			throw new GeneralErrorException(64, 4, keyWord, keyWord.getWord(), error);
		}
	}

	@Override
	public String getCode() {
		StringBuffer buf = new StringBuffer();
		buf.append(parent.getIndent());
		getCodeDebug(buf);
		// The generated call is a static one, so it affects whichever report group is currently
		// running its procedure.
		buf.append("ReportGroup.suppressPrinting();").append(eol);
		getCodeDebugEnd(buf);
		return buf.toString();
	}
}
