/*
 * Parses a host variable followed by IS and a type word. It records only whether that type is RAW
 * (also reached as LONG RAW) or BINARY. getCode then emits a setSqlBinary() call for binary
 * variables and nothing for any other type.
 */
package com.veltera.compiler;

public class SqlVar extends SqlStatement {
	static final int SQL_TYPE_NOBIN   = 0;
	static final int SQL_TYPE_BINARY  = 1; /* BINARY */


	VariableName var;
	int sqlType = SQL_TYPE_NOBIN;

	public SqlVar(ExecSql parent, Token tok, Block parentBlock, Pcc pcc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(parent, tok, parentBlock, pcc, tm, error, false);
		Token t1;

		// The first token must have number 10009, or error 15 is raised; it is then pushed back so
		// VariableName.get can read it.
		if ((t1 = tm.getToken()) == null || t1.getToknum() != 10009) {
			throw new GeneralErrorException(15, 4, t1, t1.getWord(), error);
		}
		ungetSqlToken();
		var = VariableName.get(tm, error, pc);
		
		if ((t1 = getSqlToken()) != null && t1.getWord().equalsIgnoreCase("IS")) {
			if ((t1 = getSqlToken()) == null) {
				throw new GeneralErrorException(12, 4, null, "", error);
			}
			// LONG is skipped, so "LONG RAW" is treated the same as "RAW".
			if (t1.getWord().equalsIgnoreCase("LONG")){
				t1 = tm.getToken();
			}
			/* remember the variable type so that setSqlBinary() can be emitted */
			if ((t1 != null && t1.getWord().equalsIgnoreCase("RAW")) ||
					t1.getWord().equalsIgnoreCase("BINARY")) { 
				sqlType = SQL_TYPE_BINARY;
			} else {
				sqlType = SQL_TYPE_NOBIN;
			}

			// All remaining tokens up to the 434 token are skipped.
			while ((t1 = getSqlToken()) != null && t1.getToknum() != 434) {
				//nop
			}
			ungetAllSqlToken();
		} else {
			throw new GeneralErrorException(15, 4, t1, t1.getWord(), error);
		}
	}

	/**
	 * Nothing to validate; the variable was already resolved against pc during parsing.
	 */
	public void check() throws GeneralErrorException {
		
	}

	public String getCode() {
		StringBuffer buff = new StringBuffer();

		/* binary case handling */
		if(sqlType == SQL_TYPE_BINARY) {
			// Hyphens in the name are replaced by Pcc.hyphenRepl; "WS-BUF" becomes WS, the
			// replacement character, BUF, followed by ".setSqlBinary();".
			buff.append(var.getName().replace('-', Pcc.hyphenRepl) + ".setSqlBinary();"+eol);
		}
		return buff.toString();
	}
}
