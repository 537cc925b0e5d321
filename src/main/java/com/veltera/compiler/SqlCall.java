package com.veltera.compiler;

import com.veltera.rts.Config;

import java.util.Vector;

/**
 * This class implements the SQL call statement in the esql preprocessor.
 * 
 */
public class SqlCall extends SqlStatPlsql {

	private boolean	isProc = false;
	private VariableName vn = null;

	/**
	 * Creates an SqlCall object.
	 * Builds the SQL call statement according to the database connection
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
	 * @param endOfStat
	 *            The marker where the return host variable is read, or null
	 * @throws GeneralErrorException
	 *             if some severe error was found
	 * @throws EndOfProgramException
	 *             if the end of the program was reached
	 * @see com.veltera.compiler.SqlCall#getCode()
	 * @see com.veltera.compiler.SqlCall#check()
	 */
	public SqlCall(ExecSql es, Token token, Block parent, Pcc pc, TokenManager tm, Errors error, 
			TokenManager.Marker endOfStat) throws GeneralErrorException, EndOfProgramException {
		super(es, token, parent, pc, tm, null, 0, error);
		String procName = "";
		Token tk;
		parmVars = new Vector();
		parmInds = new Vector();
		toLower();

		tk = getSqlToken();
		// CALL :host_var takes the procedure name from a host variable and writes a placeholder in
		// its place, except in SQLJ mode, where the statement is no longer handled as SQLJ.
		if (tk.getToknum() == 58) { // CALL :host_var
			try {
				vn = getHostVariable(false, false, true);
				if (sqlj) {
					isSqljStat = false;
				 } else {
					addToQuery("? ");
				}
			} catch (MalformedDataNameException mfe) {
			}
			tk = getSqlToken();
		} else {
			// A name may have up to three parts joined by separator tokens; a separator not
			// followed by a word is an error.
			addToken(tk);
			procName = procName + tk.getWord();

			tk = getSqlToken();
			if (tk.getToknum() == 10006) {
				procName += tk.getWord();
				addToken(tk);

				tk = getSqlToken();
				if (tk.isWord()) {
					addToken(tk, false);
					procName += tk.getWord();

					tk = getSqlToken();

					if (tk.getToknum() == 10006) {
						addToken(tk);
						procName += tk.getWord();

						tk = getSqlToken();
						if (tk.isWord()) {
							addToken(tk, false);
							procName += tk.getWord();

							tk = getSqlToken();
						} else
							throw new GeneralErrorException(
									144,
									4, tk, tk.getWord(), error);
					}
				} else
					throw new GeneralErrorException(
							144,
							4, tk, tk.getWord(), error);
			}
	
			// The procedure is looked up in the configuration by its lower-case name; a value
			// containing "array" switches to generating a PL/SQL block.
			String procN = Config.a(".compiler.esql.procedure." + procName.toLowerCase(), "");
			if (procN.length() > 0 && procN.toLowerCase().contains("array")) {
				isProc = true;
				
				// The query built so far is dropped and restarted as "begin name", which is closed
				// by "; end;" after the parameters.
				this.resetQuery();
				addToQuery("begin " + procName);
				if (procNames == null) {
					procNames = (Vector<String>) new Vector();
				}
				procNames.add(procName);

				parmType = new Vector();
				parmIOUD = new Vector();
				parmOtherType = new Vector();
				parmNameType = new Vector();
			}
		}

		if (tk.getToknum() != 40)
			throw new ExpectedFoundException(tk, error, "'('");
		addToken(tk);

		// Parameters are read until ')' or the end of the statement; a missing comma stops the
		// list, and a later check then requires ')'.
		while ((tk = getSqlToken()).getToknum() != 41
				&& tk.getToknum() != 434 ) {
			value(tk, parmVars, parmInds);
			tk = getSqlToken();
			if (tk.getToknum() != 44) {
				break;
			}
			addToQuery(",");
		}

		if (tk.getToknum() != 41 )
			throw new GeneralErrorException(44, 
					4, tk, tk.getWord(), error);
		addToQuery(")");

		
		tk = getSqlToken();
		// A following INTO-style keyword must be followed by a host variable that receives the
		// return value.
		if (tk.getToknum() == 545) {
			tk = getSqlToken();
			if (tk.getToknum() == 58) {
				value(tk, parmVars, parmInds);
				setAsCall(parmVars, parmInds);
			}
			else
				throw new GeneralErrorException(
						24,
						4, tk, tk.getWord(), error);
		} 
		else if (endOfStat != null) {
			// Read the return host variable at the end-of-statement marker
			TokenManager.Marker m = tm.getMarker();
			tm.setMarker(m);
			tm.rewindToMarker(endOfStat);
			tk = getSqlToken();
			if (tk.getToknum() == 58) 
			{
				value(parmVars, parmInds);
				setAsCall(parmVars, parmInds);
			} else
				throw new GeneralErrorException(
						24,
						4, tk, tk.getWord(), error);
			tm.rewindToMarker(m);
			ungetAllSqlToken();
		} else {
			ungetAllSqlToken();
			// A PL/SQL procedure call takes its parameters through saveProcParms, not through
			// setAsCall.
			if (!isProc) {
				setAsCall();
			}
		}
		// When the option is on, indicator entries are filled for parameters that have none.
		if (parmInds != null && optionXLVNULL) {
			fillParmInds(parmInds, parmVars);
		}
		if (isProc) {
			saveProcParms(0, tk);
			addToQuery("; end;");
		}
	}

	/**
	 * @see com.veltera.compiler.Statement#check()
	 */
	public void check() throws GeneralErrorException {
		if (parmVars != null) {
			for (int i = 0; i < parmVars.size(); i++) {
				Object o;
				o = parmVars.elementAt(i);
				if (o instanceof VariableName) {
					((VariableName) o).check(pc);
				}
			}
		}
		if (parmInds != null) {
			for (int i = 0; i < parmInds.size(); i++) {
				// Every indicator variable that is used gets its declaration marked as an ESQL
				// indicator.
				VariableName vn = (VariableName) parmInds.elementAt(i);
				if (vn != null) {
					vn.check();
					vn.getVarDecl().setEsqlIndicator();
				}
			}
		}
	}
	
	public Vector getParmVars() {
		return parmVars;
	}
	
	public Vector getParmInds() {
		return parmInds;
	}

	/**
	 * Returns the code implementing the SQL call statement into Java language.
	 * 
	 * @return The Java code implementing this SQL statement
	 */
	public String getCode() {
		return getCode(true);
	}

	public String getCode(boolean doFill) {
		StringBuffer sb = new StringBuffer();

		sb.append(parent.getIndent());
		getCodeDebug(sb);
		if (!isProc) {
			getCodeGeneric(pc, sb, null, null, null, doFill,
					null, null, parmVars, parmInds, 0, false, 0, 0, vn);
		} else {
			sb.append(getPlsqlCode());
		}
		getCodeDebugEnd(sb);
		return sb.toString();
	}
}
