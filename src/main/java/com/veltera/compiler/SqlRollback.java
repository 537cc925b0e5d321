/*
 * Produces a rollback call in Java source. The constructor skips an optional WORK or TRAN word or
 * token 780, then sets isRelease if the next word is RELEASE. getCode emits ROLLBACK and, for
 * RELEASE, a DISCONNECT call, each followed by WHENEVER handling.
 */
package com.veltera.compiler;

public class SqlRollback extends SqlStatement {
	private boolean isRelease;

	public SqlRollback(ExecSql e, Token t0, Block parent, Pcc ipc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
		super(e, t0, parent, ipc, tm, error);
		isRelease = false;
		Token t;
		t = getSqlToken();
		// Words are upper-cased before comparing, so they match in any case; an unmatched token is
		// kept and tested for RELEASE instead.
		if("WORK".equals(t.getWord().toUpperCase()) || t.getToknum() == 780 || "TRAN".equals(t.getWord().toUpperCase()))
			t = getSqlToken();
		if("RELEASE".equals(t.getWord().toUpperCase()))
			isRelease = true;
		else
			ungetSqlToken();
	}

	@Override
    public void check() throws GeneralErrorException {
	}

	@Override
    public String getCode() {
		StringBuffer bf = new StringBuffer();
		bf.append(parent.getIndent()); getCodeDebug(bf);
		bf.append(getReturnCode()); bf.append(".set(Esql.ROLLBACK(new CobolVar[] {SQLCA}));"); bf.append(eol);
		addWhenever(bf);
		if(isRelease) {
			// The token of type 10002 with text "0" exists only so getCodeLiteral can render the
			// DISCONNECT argument.
			Token t = new Token(10002, "0", 0, 0, "");
			bf.append(parent.getIndent());
			bf.append(getReturnCode());
			bf.append(".set(Esql.DISCONNECT(new CobolVar[] {SQLCA,");
			bf.append(getCodeLiteral(t));
			bf.append("}));");
			bf.append(eol);
			addWhenever(bf);
		}
		getCodeDebugEnd(bf);
		return bf.toString();
	}
}
