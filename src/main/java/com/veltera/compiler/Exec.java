package com.veltera.compiler;

/**
 * EXEC NAME ... END-EXEC: EXEC SQL is an ExecSql; any other NAME belongs to the handler that
 * -exec=NAME loaded (ExecHandlerIntf), which gives its Java code.
 */
public class Exec extends Verb {

	private ExecSql sql;
	private String handlerCode;

	public Exec(Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(tok, parent, pc, tm, error);
		Token name = tm.getToken();
		if ("SQL".equalsIgnoreCase(name.getWord())) {
			sql = new ExecSql(tok, parent, pc, tm, error);
			return;
		}
		ExecHandlerIntf handler = pc.getExecHandler(name.getWord());
		// The handler is looked up first by the name as written, then in lower case.
		if (handler == null)
			handler = pc.getExecHandler(name.getWord().toLowerCase());
		if (handler == null) {
			// an EXEC of no known language: its text is skipped up to END-EXEC
			Token t = name;
			// Tokens are consumed up to END-EXEC before the error is thrown. The error points at
			// the name.
			while (t.getToknum() != 434)
				t = tm.getToken();
			throw new UnexpectedTokenException(name, error);
		}
		handlerCode = handler.getCode(tok, parent, pc, tm, error);
	}

	public void check() throws GeneralErrorException {
		if (sql != null)
			sql.check();
	}

	public String getCode() {
		// Exactly one of these is set: sql for EXEC SQL, handlerCode for any other name.
		return sql != null ? sql.getCode() : handlerCode;
	}

	/** An EXEC of the data division: its code goes with the items' code into out. */
	public String getCode(StringBuffer out) {
		String code = getCode();
		out.append(code);
		return code;
	}
}
