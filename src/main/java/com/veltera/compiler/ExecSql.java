package com.veltera.compiler;

import java.util.Vector;

/**
 * EXEC SQL statement END-EXEC: reads the statement (after an optional FOR :n / FOR n [ROWS],
 * which runs it once per row) with the token manager in SQL mode, and hands it to its Sql*
 * class. FETCH, CONNECT, DISCONNECT, EXECUTE and the SQL statements without a class of their
 * own (CREATE, DROP, LOCK, GRANT ...) are read here. WHENEVER sets the actions that the
 * statements after it take; each statement keeps those in force where it stands.
 */
public class ExecSql extends Verb {

	VariableName forVar;
	int forVal;
	private Verb stmt;
	private final SqlWhenever werror, notFound, warning;

	public ExecSql(Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(tok, parent, pc, tm, error);
		pc.setHasExecSql();
		// The previous SQL mode is restored in finally, so the token manager leaves SQL mode even
		// when the statement fails.
		boolean wasSql = tm.inExecSql;
		tm.inExecSql = true;
		try {
			Token t = tm.getToken();
			if (t.getToknum() == PccSyms.FOR) {
				Token n = tm.getToken();
				if (n.getToknum() == ':') {
					forVar = VariableName.get(tm, error, pc);
				} else if (n.getToknum() == NUMERIC_LIT) {
					// forVal stays 0 without FOR. Fetch then uses 1 row.
					forVal = n.getAsInt();
				} else
					throw new ExpectedFoundException(n, error, "host variable or integer");
				// ROWS is optional after the count.
				t = tm.getToken();
				if (t.getWord().equalsIgnoreCase("ROWS"))
					t = tm.getToken();
			}
			stmt = statement(t);
			// the statement leaves END-EXEC to read
			Token end = tm.getToken();
			// Any leftover text is skipped up to END-EXEC, and the error names the first extra
			// token.
			if (end.getToknum() != PccSyms.SQL_EOS) {
				while (tm.getToken().getToknum() != PccSyms.SQL_EOS)
					;
				throw new UnexpectedTokenException(end, error);
			}
		} finally {
			tm.inExecSql = wasSql;
		}
		// These are the actions in force after this statement was read. A WHENEVER has already
		// updated pc in statement(), so it captures itself.
		werror = pc.werror;
		notFound = pc.notFound;
		warning = pc.warning;
	}

	private Verb statement(Token t) throws GeneralErrorException, EndOfProgramException {
		String w = t.getWord().toUpperCase();
		// Statements are matched by token number first, then by upper-case word. Anything
		// unmatched becomes Other.
		switch (t.getToknum()) {
		case 715: // SELECT
			return new SqlSelect(this, t, parent, pc, tm, null, 0, error, true);
		case 796: // UPDATE
			return new SqlUpdate(this, t, parent, pc, tm, null, 0, error);
		case 398: // DELETE
			return new SqlDelete(this, t, parent, pc, tm, null, 0, error);
		case 618: // OPEN
			return new SqlOpen(this, t, parent, pc, tm, error);
		case 332: // CLOSE
			return new SqlClose(this, t, parent, pc, tm, error);
		case 341: // COMMIT
			return new SqlCommit(this, t, parent, pc, tm, error);
		case 704: // ROLLBACK
			return new SqlRollback(this, t, parent, pc, tm, error);
		case 313: // CALL
			return new SqlCall(this, t, parent, pc, tm, error, null);
		case 722: // SET
			return new SqlSet(this, t, parent, pc, tm, error);
		case WITH:
			return new SqlWith(this, t, parent, pc, tm, error);
		case 806: // VALUE
		case 807: // VALUES
			return new SqlValue(this, t, parent, pc, tm, null, 0, error, true);
		case 396: // DECLARE
			return declare(t);
		default:
			break;
		}
		if (w.equals("INSERT"))
			return new SqlInsert(this, t, parent, pc, tm, null, 0, error);
		if (w.equals("PREPARE"))
			return new SqlPrepare(this, t, parent, pc, tm, error);
		if (w.equals("DESCRIBE"))
			return new SqlDescribe(this, t, parent, pc, tm, error);
		if (w.equals("ALLOCATE"))
			return new SqlAllocate(this, t, parent, pc, tm, error);
		if (w.equals("VAR"))
			return new SqlVar(this, t, parent, pc, tm, error);
		if (w.equals("COMMENT"))
			return new SqlComment(this, t, parent, pc, tm, error);
		if (w.equals("WHENEVER")) {
			SqlWhenever sw = new SqlWhenever(this, t, parent, pc, tm, error);
			// A WHENEVER replaces only the action of its own condition; the other two stay as they
			// were.
			if (sw.isNotFound())
				pc.notFound = sw;
			else if (sw.isWarning())
				pc.warning = sw;
			else
				pc.werror = sw;
			return sw;
		}
		if (w.equals("FETCH"))
			return new Fetch(this, t, parent, pc, tm, error);
		if (w.equals("CONNECT"))
			return new Connect(this, t, parent, pc, tm, error);
		if (w.equals("DISCONNECT"))
			return new Disconnect(this, t, parent, pc, tm, error);
		if (w.equals("EXECUTE"))
			return new Execute(this, t, parent, pc, tm, error);
		return new Other(this, t, parent, pc, tm, error);
	}

	/** DECLARE name VARIABLE ... or DECLARE cursor ... CURSOR FOR ... */
	private Verb declare(Token t) throws GeneralErrorException, EndOfProgramException {
		// Two tokens are looked ahead and both given back, so SqlDeclareVar or SqlDeclareCursor
		// reads from the name on.
		Token name = tm.getToken();
		Token next = tm.getToken();
		tm.ungetToken();
		tm.ungetToken();
		// DECLARE ... VARIABLE needs an identifier as its name; everything else is read as a
		// cursor.
		if (name.getToknum() == ID && next.getWord().equalsIgnoreCase("VARIABLE"))
			return new SqlDeclareVar(this, t, pc, tm, error);
		return new SqlDeclareCursor(this, t, pc, tm, error);
	}

	public void check() throws GeneralErrorException {
		stmt.check();
	}

	/** The statement's code, with the WHENEVER actions in force where it stands. */
	public String getCode() {
		// WHENEVER gives no code of its own. Its effect is the actions captured by later
		// statements.
		if (stmt instanceof SqlWhenever)
			return "";
		// Code may be generated in a different order from parsing, so the captured actions are put
		// in pc for this statement and the previous ones restored in finally.
		SqlWhenever e = pc.werror, n = pc.notFound, w = pc.warning;
		pc.werror = werror;
		pc.notFound = notFound;
		pc.warning = warning;
		try {
			return stmt.getCode();
		} finally {
			pc.werror = e;
			pc.notFound = n;
			pc.warning = w;
		}
	}

	/** A literal of the statement as a COBOL literal of the generated code. */
	private static Token literal(Token t) {
		// Literals are kept as they are. Any other word becomes an alphanumeric literal, e.g. DB1
		// becomes "DB1".
		if (t.getToknum() == LITERAL || t.getToknum() == NUMERIC_LIT)
			return t;
		return new Token(LITERAL, "\"" + t.getWord() + "\"", t.getFLN(), t.getOffset(), t.getFileName());
	}

	/** An operand of CONNECT/DISCONNECT: a host variable or a name/literal. */
	private static String operand(SqlStatement s, Token t) throws GeneralErrorException,
			EndOfProgramException {
		if (t.getToknum() == ':')
			return s.getHostVariable().getCode();
		return s.getCodeLiteral(literal(t));
	}

	/**
	 * FETCH [NEXT|PRIOR|FIRST|LAST|CURRENT|ABSOLUTE n|RELATIVE n] [FROM] cursor|:handle
	 * [INTO :v [:i], ...]: the targets are bound, then FETCH_INTO (FETCH without INTO) reads
	 * the row: {SQLCA, handle, rows, orientation, offset}.
	 */
	static final class Fetch extends SqlStatement {
		private final Vector bindVars = new Vector();
		private final Vector bindInds = new Vector();
		private String orientation = "NEXT";
		private Token offset;
		private VariableName offsetVar;

		Fetch(ExecSql e, Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
				throws GeneralErrorException, EndOfProgramException {
			super(e, tok, parent, pc, tm, error, false);
			Token t = getSqlToken();
			String w = t.getWord().toUpperCase();
			if (w.equals("NEXT") || w.equals("PRIOR") || w.equals("FIRST") || w.equals("LAST")
					|| w.equals("CURRENT") || w.equals("ABSOLUTE") || w.equals("RELATIVE")) {
				orientation = w;
				// ABSOLUTE and RELATIVE take an offset, either a host variable or a literal.
				if (w.equals("ABSOLUTE") || w.equals("RELATIVE")) {
					t = getSqlToken();
					if (t.getToknum() == ':')
						offsetVar = getHostVariable();
					else
						offset = t;
				}
				t = getSqlToken();
			}
			if (t.getToknum() == 500) // FROM
				t = getSqlToken();
			if (t.getToknum() == ':') {
				cursHndl = getHostVariable();
				// A host variable used as a cursor must be declared as a HANDLE.
				if (!cursHndl.getVarDecl().isHandle())
					throw new GeneralErrorException(11, 4, cursHndl.getNameToken(),
							cursHndl.getName(), error);
			} else {
				curName = t.getWord();
				// A named cursor must already be known to pc; its handle is used.
				SqlDeclareCursor cursor = pc.getCursor(curName);
				if (cursor == null)
					throw new GeneralErrorException(93, 4, t, curName, error);
				cursHndl = cursor.getCursorHandle();
			}
			// Without INTO the token is given back, so END-EXEC remains to be read.
			if ((t = getSqlToken()).getToknum() == INTO)
				into(bindVars, bindInds);
			else
				ungetAllSqlToken();
		}

		public void check() throws GeneralErrorException {
			for (int i = 0; i < bindVars.size(); i++) {
				((VariableName) bindVars.elementAt(i)).check(pc);
				VariableName ind = (VariableName) bindInds.elementAt(i);
				if (ind != null) {
					ind.check();
					// The item is marked as an indicator variable.
					ind.getVarDecl().setEsqlIndicator();
				}
			}
		}

		public String getCode() {
			StringBuffer sb = new StringBuffer();
			sb.append(parent.getIndent());
			getCodeDebug(sb);
			if (!bindVars.isEmpty())
				bindCols(pc, sb, bindVars, bindInds);
			sb.append(parent.getIndent()).append(getReturnCode());
			// With no targets bound, FETCH moves the cursor without reading into items.
			sb.append(bindVars.isEmpty() ? ".set(Esql.FETCH(" : ".set(Esql.FETCH_INTO(");
			sb.append("new Object[] {").append(sqlcapfx + pc.sqlca.SQLCA).append(", ");
			sb.append(cursHndl.getCode()).append(", Factory.getNumLiteral(");
			// Rows come from the FOR host variable, else the FOR count, else 1. For example, FOR
			// 10 ROWS gives Factory.getNumLiteral(10, 4, 0, false).
			sb.append(forVar != null ? forVar.getCode() + ".toint()" : String.valueOf(forVal > 0 ? forVal : 1));
			sb.append(", 4, 0, false), \"").append(orientation).append("\", ");
			if (offsetVar != null)
				sb.append(offsetVar.getCode());
			else if (offset != null)
				sb.append(getCodeLiteral(offset));
			else
				sb.append("null");
			sb.append("}));").append(eol);
			addWhenever(sb);
			getCodeDebugEnd(sb);
			return sb.toString();
		}
	}

	/**
	 * CONNECT :user IDENTIFIED BY :password [AT db] [USING :url], CONNECT :user/:password,
	 * CONNECT TO db [AS name] [USER :user [USING :password]]: CONNECT {SQLCA, user, len,
	 * password, len, database, len, name, len}, the lengths null (the whole value).
	 */
	static final class Connect extends SqlStatement {
		private String user = "null", password = "null", database = "null", name = "null";

		Connect(ExecSql e, Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
				throws GeneralErrorException, EndOfProgramException {
			super(e, tok, parent, pc, tm, error, false);
			Token t;
			while ((t = getSqlToken()).getToknum() != PccSyms.SQL_EOS) {
				String w = t.getWord().toUpperCase();
				if (t.getToknum() == PccSyms.TO) {
					t = getSqlToken();
					// TO DEFAULT leaves the database null.
					database = t.getWord().equalsIgnoreCase("DEFAULT") ? "null" : operand(this, t);
				} else if (w.equals("IDENTIFIED")) {
					if (getSqlToken().getToknum() != BY)
						throw new ExpectedFoundException(t, error, "BY");
					password = operand(this, getSqlToken());
				} else if (t.getToknum() == 805) { // USING
					t = getSqlToken();
					// USING is the password when a user is set and no password yet, otherwise the
					// database. CONNECT USER :u USING :p sets the password; CONNECT :u IDENTIFIED
					// BY :p USING :url sets the database.
					if (user.equals("null") || !password.equals("null"))
						database = operand(this, t);
					else
						password = operand(this, t);
				} else if (t.getToknum() == 284) { // AT
					name = operand(this, getSqlToken());
				} else if (t.getToknum() == 280) { // AS
					name = operand(this, getSqlToken());
				} else if (w.equals("USER")) {
					user = operand(this, getSqlToken());
				} else if (t.getToknum() == '/') {
					password = operand(this, getSqlToken());
				} else if (t.getToknum() == ':' && user.equals("null")) {
					// A bare host variable is the user only while no user is set. In :u/:p the
					// second one follows '/'.
					user = operand(this, t);
				} else
					throw new UnexpectedTokenException(t, error);
			}
			// END-EXEC was consumed by the loop and is given back for ExecSql.
			ungetAllSqlToken();
		}

		public void check() throws GeneralErrorException {
		}

		public String getCode() {
			StringBuffer sb = new StringBuffer();
			sb.append(parent != null ? parent.getIndent() : "");
			getCodeDebug(sb);
			sb.append(getReturnCode()).append(".set(Esql.CONNECT(new Object[] {");
			sb.append(sqlcapfx + pc.sqlca.SQLCA);
			sb.append(", ").append(user).append(", null, ").append(password).append(", null, ");
			sb.append(database).append(", null, ").append(name).append(", null}));").append(eol);
			addWhenever(sb);
			getCodeDebugEnd(sb);
			return sb.toString();
		}
	}

	/** DISCONNECT [name | ALL | CURRENT | DEFAULT]: DISCONNECT {SQLCA, all, name, len}. */
	static final class Disconnect extends SqlStatement {
		private boolean all;
		private String name = "null";

		Disconnect(ExecSql e, Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
				throws GeneralErrorException, EndOfProgramException {
			super(e, tok, parent, pc, tm, error, false);
			Token t = getSqlToken();
			// ALL sets the flag and CURRENT leaves the name null. END-EXEC right after DISCONNECT
			// is given back, leaving the name null.
			if (t.getToknum() == ALL)
				all = true;
			else if (t.getToknum() != PccSyms.SQL_EOS && !t.getWord().equalsIgnoreCase("CURRENT"))
				name = operand(this, t);
			else if (t.getToknum() == PccSyms.SQL_EOS)
				ungetAllSqlToken();
		}

		public void check() throws GeneralErrorException {
		}

		public String getCode() {
			StringBuffer sb = new StringBuffer();
			sb.append(parent != null ? parent.getIndent() : "");
			getCodeDebug(sb);
			sb.append(getReturnCode()).append(".set(Esql.DISCONNECT(new Object[] {");
			sb.append(sqlcapfx + pc.sqlca.SQLCA).append(", ");
			// The ALL flag is passed as the numeric literal 1 or 0.
			sb.append(getCodeLiteral(new Token(NUMERIC_LIT, all ? "1" : "0", 0, 0, "")));
			sb.append(", ").append(name).append(", null}));").append(eol);
			addWhenever(sb);
			getCodeDebugEnd(sb);
			return sb.toString();
		}
	}

	/**
	 * EXECUTE IMMEDIATE :text|'text' (the statement's text, declared and run at once); EXECUTE
	 * name|:handle [USING :v, ...] (a prepared statement with its parameters); EXECUTE BEGIN
	 * ... END (a PL/SQL block, run as it stands).
	 */
	static final class Execute extends SqlStatement {
		private String text;
		private String prepared;
		private final Vector parmVars = new Vector();
		private final Vector parmInds = new Vector();
		private boolean block;

		Execute(ExecSql e, Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
				throws GeneralErrorException, EndOfProgramException {
			super(e, tok, parent, pc, tm, error, false);
			Token t = getSqlToken();
			if (t.getWord().equalsIgnoreCase("IMMEDIATE")) {
				t = getSqlToken();
				// The statement text is either a host variable or a literal.
				text = t.getToknum() == ':' ? getHostVariable().getCode() : getCodeLiteral(t);
			} else if (t.getWord().equalsIgnoreCase("BEGIN") || t.getWord().equalsIgnoreCase("DECLARE")) {
				// The block's tokens are kept as text up to END-EXEC. Host variables become
				// parameters.
				block = true;
				while (t.getToknum() != PccSyms.SQL_EOS) {
					if (t.getToknum() == ':')
						value(t, parmVars, parmInds);
					else
						addToken(t);
					t = getSqlToken();
				}
				ungetAllSqlToken();
			} else {
				// A prepared statement named in the source is passed as its escaped name in
				// quotes.
				prepared = t.getToknum() == ':' ? getHostVariable().getCode()
						: "\"" + Pcc.escapeString(t.getWord()) + "\"";
				if ((t = getSqlToken()).getToknum() == 805) // USING
					into(parmVars, parmInds);
				else
					ungetAllSqlToken();
			}
		}

		public void check() throws GeneralErrorException {
			for (int i = 0; i < parmVars.size(); i++) {
				((VariableName) parmVars.elementAt(i)).check(pc);
				if (parmInds.elementAt(i) != null)
					((VariableName) parmInds.elementAt(i)).check();
			}
		}

		public String getCode() {
			StringBuffer sb = new StringBuffer();
			sb.append(parent.getIndent());
			getCodeDebug(sb);
			if (block) {
				getCodeGeneric(pc, sb, null, null, null, true, null, null, parmVars, parmInds);
			} else {
				String sqlca = sqlcapfx + pc.sqlca.SQLCA;
				String hndl = prepared;
				if (text != null) {
					// EXECUTE IMMEDIATE declares its statement in a local named by a unique id.
					// The local sits inside a Java block, closed after EXECUTE, so the name cannot
					// clash with another one.
					hndl = "$sqlStmt$" + getUniqueId();
					sb.append(parent.getIndent()).append("{ final Object ").append(hndl)
							.append(" = Esql.DECLARE_STMT(new Object[] {").append(sqlca)
							.append(", null, null, ").append(text).append(", null, \"0,0,0,0\", ")
							.append(getInstanceName()).append("});").append(eol);
				}
				// Parameters are bound before EXECUTE runs.
				setParams(sb, hndl, parmVars, parmInds, "", "IN");
				sb.append(parent.getIndent()).append(getReturnCode())
						.append(".set(Esql.EXECUTE(new Object[] {").append(sqlca).append(", ")
						.append(hndl).append("}));").append(eol);
				if (text != null)
					sb.append(parent.getIndent()).append("}").append(eol);
				addWhenever(sb);
			}
			getCodeDebugEnd(sb);
			return sb.toString();
		}
	}

	/** Any other SQL statement (CREATE, DROP, LOCK, GRANT ...): its text run as it stands. */
	static final class Other extends SqlStatement {
		private final Vector parmVars = new Vector();
		private final Vector parmInds = new Vector();

		Other(ExecSql e, Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
				throws GeneralErrorException, EndOfProgramException {
			super(e, tok, parent, pc, tm, error);
			// The loop starts from the statement's own keyword, since it is part of the text that
			// is run.
			Token t = tok;
			while (t.getToknum() != PccSyms.SQL_EOS) {
				if (t.getToknum() == ':') {
					VariableName v = getHostVariable();
					parmVars.add(v);
					parmInds.add(null);
					// A host variable is replaced in the text by a parameter marker and bound as a
					// parameter with no indicator.
					addTokenQuestionMark(v);
				} else
					addToken(t);
				t = getSqlToken();
			}
			ungetAllSqlToken();
		}

		public void check() throws GeneralErrorException {
			for (int i = 0; i < parmVars.size(); i++)
				((VariableName) parmVars.elementAt(i)).check(pc);
		}

		public String getCode() {
			StringBuffer sb = new StringBuffer();
			sb.append(parent.getIndent());
			getCodeDebug(sb);
			getCodeGeneric(pc, sb, null, null, null, true, null, null, parmVars, parmInds);
			getCodeDebugEnd(sb);
			return sb.toString();
		}
	}
}
