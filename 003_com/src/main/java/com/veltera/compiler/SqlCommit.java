/*
 * Parses an embedded SQL COMMIT and generates the runtime calls for it. Optional WORK or TRAN
 * words are skipped, and a trailing RELEASE adds a disconnect after the commit.
 */
package com.veltera.compiler;

public class SqlCommit extends SqlStatement {

	private boolean isRelease = false;
	
	public SqlCommit(ExecSql parent, Token sqlToken, Block parBlock, Pcc pc, TokenManager tm, Errors error) 
			throws GeneralErrorException, EndOfProgramException {
		super(parent, sqlToken, parBlock, pc, tm, error);
		
		Token t = getSqlToken();
		if ("WORK".equals(t.getWord().toUpperCase())								/* COMMIT WORK */
				|| t.getToknum() == 799
				|| "TRAN".equals(t.getWord().toUpperCase())) {						/* COMMIT TRAN */
			t = getSqlToken();
		}

		if ("RELEASE".equals(t.getWord().toUpperCase())) {
			isRelease = true;
		} else {
			// A token that is not RELEASE goes back to the stream for the next statement.
			ungetSqlToken();
		}		
	}


	public void check() throws GeneralErrorException {
	}
	
	
	@Override
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		super.getCodeDebug(sb);
		sb.append(getReturnCode());
		sb.append(".set(Esql.COMMIT(new CobolVar[] {SQLCA}));");
		sb.append(eol);
		// Whenever handling follows each runtime call, so a failed DISCONNECT is checked the same
		// way as the COMMIT.
		super.addWhenever(sb);	
		if (isRelease) {
			// Numeric literal 0, passed as the second DISCONNECT argument after SQLCA.
			Token t = new Token(10002, "0", 0, 0, "");
			sb.append(parent.getIndent());
			sb.append(getReturnCode());
			sb.append(".set(Esql.DISCONNECT(new CobolVar[] {SQLCA,");
			sb.append(getCodeLiteral(t));
			sb.append("}));");
			sb.append(eol);
			super.addWhenever(sb);				
		}
		super.getCodeDebugEnd(sb);
		return sb.toString();
	}

}
