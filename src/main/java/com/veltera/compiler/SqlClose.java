package com.veltera.compiler;

/**
 * This class implements the SQL close statement in the esql preprocessor.
 * 
 */
public class SqlClose extends SqlStatement {

	private String name;

	/**
	 * Creates an SqlClose object.
	 * Builds the SQL close statement according to the database connection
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
	 * @see com.veltera.compiler.SqlClose#getCode()
	 * @see com.veltera.compiler.SqlClose#check()
	 */
	public SqlClose(ExecSql es, Token token, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(es, token, parent, pc, tm, error);
		Token tk;

		tk = getSqlToken();
		// A close target is either a host variable that must be declared as a handle, or the name
		// of a cursor declared earlier.
		if (tk.getToknum() == 58) {
			cursHndl = getHostVariable();
			if (!cursHndl.getVarDecl().isHandle())
				throw new GeneralErrorException(
						11,
						4, cursHndl.getNameToken(), cursHndl.getName(), error);
		} else { 
			name = tk.getWord();
			if (!pc.checkCursor(name))
				throw new GeneralErrorException(
						93,
						4, tk, name, error);
		}
	}

	/**
	 * @see com.veltera.compiler.Statement#check()
	 */
	public void check() throws GeneralErrorException {
		// A cursor named in the statement follows the SQLJ mode of its DECLARE, except that a
		// cursor on a prepared statement always uses the Esql runtime call.
		if (name != null) {
			SqlDeclareCursor sDC = pc.getCursor(name);
			isSqljStat = sDC.isSqljStat;
			if (sDC.getPrepStat() != null)
				isSqljStat = false;
		}
	}

	/**
	 * Returns the code implementing the SQL close statement into Java language.
	 * 
	 * @return The Java code implementing this SQL statement
	 */
	public String getCode() {
		StringBuffer sb = new StringBuffer();

		sb.append(parent.getIndent());
		getCodeDebug(sb);

		if (sqlj && isSqljStat) {
			sb.append(parent.getIndent());
			sb.append("clearSqlca(" + sqlcapfx + pc.sqlca.SQLCA + ");" + eol);

			sb.append(parent.getIndent());
			sb.append("try {" + eol);
			sb.append(parent.getIndent());
			// The generated code throws "VelteRaNotFound" when the cursor is null, so that a
			// missing cursor is also reported through SQLCA.
			if (name != null) {
				sb.append("if (" + name + " != null)" + eol);
				sb.append(parent.getIndent() + "   ");
				sb.append(name + ".close();");
			} else {
				sb.append("if (" + cursHndl.getCode() + " != null)" + eol);
				sb.append(parent.getIndent() + "   ");
				sb.append(cursHndl.getCode() + ".close();");
			}
			sb.append(eol);
			sb.append(parent.getIndent());
			sb.append("else" + eol);
			sb.append(parent.getIndent());
			sb.append("   throw new SQLException(\"VelteRaNotFound\");");
			sb.append(eol);
			sb.append(parent.getIndent());
			sb.append("}" + eol);
			sb.append(parent.getIndent());
			sb.append("catch (SQLException e) {" + eol);
			sb.append(parent.getIndent());
			sb.append("   fillSqlcaSqlj(e, " + sqlcapfx + pc.sqlca.SQLCA + ");" + eol);
			sb.append(parent.getIndent());
			sb.append("}" + eol);
			sb.append(parent.getIndent());
			sb.append("Esql.LOG_SQLJ(\"SQLJStat: CLOSE " + name + " " 
					+ "SQLCODE=\" + " + sqlcapfx + pc.sqlca.SQLCODE + ".toString() + \" "
					+ "SQLERRMC=\" + " + sqlcapfx + pc.sqlca.SQLERRMC + ".toString());" + eol);
		}  else {
			sb.append(getReturnCode());
			if (name != null) {
				sb.append(".set(Esql.CLOSE(new Object[] {");
				sb.append(sqlcapfx + pc.sqlca.SQLCA + ", ");
				sb.append("\""+name+"\"");
				sb.append(", null, " + getInstanceName() + "}));");
			} else {
				sb.append(".set(Esql.CLOSE_HNDL(new Object[] {");
				sb.append(sqlcapfx + pc.sqlca.SQLCA + ", ");
				sb.append(cursHndl.getCode());

				// The instance argument is passed to CLOSE_HNDL only when the -xcsqc option is
				// set; a close by name always passes it.
				if (pc.getOption("-xcsqc") != null) {
					sb.append(", " + getInstanceName());
				}

				sb.append("}));");
			}
		}
		sb.append(eol);
		addWhenever(sb);
		getCodeDebugEnd(sb);

		return sb.toString();
	}

	/**
	 * @see com.veltera.compiler.SqlStatement#getCursorHandle()
	 */
	public VariableName getCursorHandle() {
		// A close by name takes its handle from the declared cursor.
		if (cursHndl == null)
			return pc.getCursor(name).getCursorHandle();
		else
			return cursHndl;
	}

	/**
	 * Returns the cursor name associated to the SQL statement.
	 * 
	 * @return The cursor name associated to the SQL statement
	 */
	public String getName() {
		return name;
	}
}
