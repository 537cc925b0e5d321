package com.veltera.compiler;

/**
 * This class implements the SQL commit statement in the esql preprocessor.
 * 
 */
public class SqlCommit extends SqlStatement {

	private boolean isRelease = false;

	/**
	 * Creates an SqlCommit object.
	 * Compiles the SQL commit statement according to the database connection
	 * style.
	 * Checks the syntax of the SQL statement.
	 * 
	 * @param es
	 *            The ExecSql that contains this statement
	 * @param token
	 *            The first SQL token
	 * @param parent
	 *            The parent of this block
	 * @param pc
	 *            The Pcc object that compiles the source program
	 * @param tm
	 *            The TokenManager object that gives the tokens to the Parser
	 * @param error
	 *            The Errors object manages the errors
	 * @throws GeneralErrorException
	 *             if some severe error was found
	 * @throws EndOfProgramException
	 *             if the end of the program was reached
	 * @see com.veltera.compiler.SqlCommit#getCode()
	 * @see com.veltera.compiler.SqlCommit#check()
	 */
	public SqlCommit(ExecSql es, Token token, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(es, token, parent, pc, tm, error);
		Token tk;

		tk = getSqlToken();
		// The optional WORK, TRAN or similar keyword is skipped, so RELEASE is recognised right
		// after it.
		if ("WORK".equals(tk.getWord().toUpperCase()) 
				|| tk.getToknum() == 780
	            || "TRAN".equals(tk.getWord().toUpperCase())) {
			tk = getSqlToken();
		}

		if ("RELEASE".equals(tk.getWord().toUpperCase())) {
			isRelease = true;
		} else {
			// Anything other than RELEASE is left for the caller.
			ungetSqlToken();
		}
	}

	/**
	 * This operation check the syntax of the SQL statement and throws an
	 * exception on wrong syntax.
	 * This operation is a no operation since the syntax is checked on the
	 * creation of the statement.
	 * 
	 * @throws GeneralErrorException
	 *             if some severe error was found
	 */
	public void check() throws GeneralErrorException {
	}

	/**
	 * Returns the code implementing the SQL commit statement into Java language.
	 * 
	 * @return The Java code implementing this SQL statement
	 */
	public String getCode() {
		StringBuffer sb = new StringBuffer();

		sb.append(parent.getIndent());
		getCodeDebug(sb);
		sb.append(getReturnCode());
		sb.append(".set(Esql.COMMIT(new CobolVar[] {" + sqlcapfx + pc.sqlca.SQLCA + "}));");
		sb.append(eol);
		addWhenever(sb);
		
		if (isRelease) {
			// RELEASE also disconnects after the commit
			Token tkNum = new Token(10002, "0", 0, 0, "");
			sb.append(parent.getIndent());
			sb.append(getReturnCode());
			sb.append(".set(Esql.DISCONNECT(new CobolVar[] {" + sqlcapfx + pc.sqlca.SQLCA + ",");
			sb.append(getCodeLiteral(tkNum));
			sb.append("}));");
			sb.append(eol);
			addWhenever(sb);
		}

		getCodeDebugEnd(sb);
		return sb.toString();
	}
}
