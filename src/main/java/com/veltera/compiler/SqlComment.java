package com.veltera.compiler;

/**
 * This class implements the SQL comment statement in the esql preprocessor.
 * 
 */
public class SqlComment extends SqlStatement {

	private Pcc pc;

	/**
	 * Creates an SqlComment object.
	 * Builds the SQL comment statement according to the database connection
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
	 * @see com.veltera.compiler.SqlComment#getCode()
	 * @see com.veltera.compiler.SqlComment#check()
	 */
	public SqlComment(ExecSql es, Token token, Block parent, Pcc pc,
			TokenManager tm, Errors error) throws GeneralErrorException,
			EndOfProgramException {
		super(es, token, parent, pc, tm, error);
		Token tk;
		// Host variables are not allowed in a comment SQL statement
		while ((tk = getSqlToken()).getToknum() != 434) {
			if (tk.getToknum() == 58) {
				String errText = tk.getWord();
				Token tk2 = getSqlToken();
				if (tk2 != null) {
					errText += tk2.getWord();
				}
				errText += " Host variable not allowed!";
				throw new GeneralErrorException(
						15,
						4, tk2, errText, error);
			}
			addToken(tk);
		}
		this.pc = pc;
		// The end-of-statement token is given back for the caller.
		ungetSqlToken();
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
	 * Returns the code implementing the SQL comment statement into Java language.
	 * 
	 * @return The Java code implementing this SQL statement
	 */
	public String getCode() {
		StringBuffer sb = new StringBuffer();

		getCodeDebug(sb);
		addWhenever(sb);
		getCodeGeneric(pc, sb, null, null, null, true, 
				null, null, null, null);
		getCodeDebugEnd(sb);
		return sb.toString();
	}
}
