package com.veltera.compiler;

import com.veltera.rts.Config;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Base of the statements of an EXEC SQL block: reads the SQL tokens up to END-EXEC, builds the
 * query text (host variables become '?' markers, collected as parameters or, after INTO, as
 * bound columns) and writes the Java that runs the statement through com.veltera.rts.Esql.
 * <p>
 * A statement without a cursor of its own is declared, given its parameters and run at once:
 * <pre>
 * { final Object $sqlStmt$N = Esql.DECLARE_STMT(new Object[] {SQLCA, null, null, "query", null, "0", instance});
 *   Esql.SET_PARAM(new Object[] {SQLCA, $sqlStmt$N, position, hostVar, indicator, mode[, length]}); ...
 *   Esql.BIND_COL(new Object[] {SQLCA, $sqlStmt$N, position, hostVar, indicator[, length]}); ...
 *   RETURN_CODE.set(Esql.EXECUTE(new Object[] {SQLCA, $sqlStmt$N})); }
 * </pre>
 * A cursor is declared under its handle: the cursor name as a string, or the HANDLE item that
 * holds it.
 */
public abstract class SqlStatement extends Verb {

	/** DB2 special registers that may follow CURRENT, with the words each one takes. */
	static final Hashtable db2Registers = new Hashtable();
	static {
		String[] regs = { "DATE", "TIME", "TIMESTAMP", "TIMEZONE", "SERVER", "SCHEMA", "SQLID",
				"PATH", "DEGREE", "ISOLATION", "PACKAGESET" };
		for (int i = 0; i < regs.length; i++)
			db2Registers.put(regs[i], new String[] { regs[i] });
		// This key has two words, and its entry lists both. SqlUpdate copies as many tokens as the
		// entry has elements.
		db2Registers.put("TIME ZONE", new String[] { "TIME", "ZONE" });
	}

	/** Prepared statements whose select list was described (DESCRIBE SELECT LIST FOR name). */
	static final HashSet<String> sqlDescribeOracle = new HashSet<String>();

	protected ExecSql exec;
	protected String curName;
	protected VariableName cursHndl;
	protected String iterator;
	protected boolean isSqljStat;
	protected Token prevRealTok;
	/** FOR :n / FOR n ROWS before the statement: the statement runs once per row. */
	protected VariableName forVar;
	protected int forVal;
	/** the bind type of the values of a positioned UPDATE (0: the host variable's own type) */
	protected Token bindType;
	protected VariableName instanceName;
	protected String sqlcapfx = "";

	protected final boolean sqlj;
	protected final boolean db2Esql;
	protected final boolean db2Sqlda;
	protected final boolean db2Sqljbin;
	protected final boolean optionXLVNULL;
	protected final boolean optionCP;
	protected final boolean optionD64;
	protected final boolean checkVars;

	private final StringBuffer query = new StringBuffer();
	private boolean lower;
	private final boolean keepQuotes;
	/** parameters (identity) whose LOW-VALUE means NULL (-xlvnull) */
	private final Map<Object, Object> lowValueNull = new IdentityHashMap<Object, Object>();

	protected SqlStatement(ExecSql exec, Token tok, Block parent, Pcc pc, TokenManager tm,
			Errors error) {
		this(exec, tok, parent, pc, tm, null, 0, error, true);
	}

	protected SqlStatement(ExecSql exec, Token tok, Block parent, Pcc pc, TokenManager tm,
			Errors error, boolean sqljStat) {
		this(exec, tok, parent, pc, tm, null, 0, error, sqljStat);
	}

	protected SqlStatement(ExecSql exec, Token tok, Block parent, Pcc pc, TokenManager tm,
			VariableName instanceName, int flags, Errors error) {
		this(exec, tok, parent, pc, tm, instanceName, flags, error, true);
	}

	/**
	 * instanceName: the item that tells the cursors of one program instance from another's;
	 * flags: the bind type of a positioned update's values; sqljStat: the statement may be
	 * written as SQLJ under -sqlj.
	 */
	protected SqlStatement(ExecSql exec, Token tok, Block parent, Pcc pc, TokenManager tm,
			VariableName instanceName, int flags, Errors error, boolean sqljStat) {
		super(tok, parent, pc, tm, error);
		this.exec = exec;
		this.instanceName = instanceName;
		// flags is kept as a numeric literal token, so its code is written into the generated call
		// as a number.
		this.bindType = new Token(NUMERIC_LIT, String.valueOf(flags), tok.getFLN(), tok.getOffset(),
				tok.getFileName());
		sqlj = pc.getOption("-sqlj") != null;
		isSqljStat = sqlj && sqljStat;
		db2Esql = pc.getOption("-csdb2") != null || Config.b(".compiler.esql.db2", false);
		db2Sqlda = db2Esql;
		db2Sqljbin = db2Esql && sqlj;
		optionXLVNULL = pc.getOption("-xlvnull") != null;
		optionCP = pc.getOption("-cp") != null;
		optionD64 = pc.getOption("-d64") != null;
		checkVars = isSqljStat;
		keepQuotes = pc.getOption("-csqq") != null;
		if (exec != null) {
			forVar = exec.forVar;
			forVal = exec.forVal;
		}
		// The line and the unique id keep the iterator names of different statements apart.
		iterator = "SqljIter" + tok.getFLN() + "$" + getUniqueId();
		// the verb starts the query of a SELECT, INSERT, UPDATE or DELETE, which read on after it
		if (this instanceof SqlSelect || this instanceof SqlInsert || this instanceof SqlUpdate
				|| this instanceof SqlDelete)
			addToken(tok);
	}

	// ------------------------------------------------------------ tokens

	/** The next token of the statement (SQL line ends and blanks skipped). */
	protected Token getSqlToken() throws GeneralErrorException, EndOfProgramException {
		return tm.getToken();
	}

	protected Token getSqlToken(boolean allowAll) throws GeneralErrorException,
			EndOfProgramException {
		return tm.getToken(allowAll);
	}

	/** Gives back the last token read, skipping back over the separators before it. */
	protected void ungetSqlToken() throws EndOfProgramException {
		tm.ungetToken();
	}

	/** Gives back the last token read, the one that ended a clause. */
	protected void ungetAllSqlToken() throws EndOfProgramException {
		tm.ungetAllToken();
	}

	// ------------------------------------------------------------ query text

	/** The query as it stands in the generated Java string (escaped). */
	public String getQuery() {
		return query.toString();
	}

	public void setQuery(String q) {
		query.setLength(0);
		query.append(q);
	}

	public void resetQuery() {
		query.setLength(0);
	}

	public void addToQuery(String s) {
		query.append(s);
	}

	/** Words of the statement go into the query in lower case (procedure calls). */
	protected void toLower() {
		lower = true;
	}

	public void addToken(Token t) {
		int n = t.getToknum();
		// No blank goes before ',', ')', token 10006 or '.', and none goes after '(' or '.'. For
		// example, f ( a , b ) is written as "f (a, b)".
		boolean blank = n != ',' && n != ')' && n != 10006 && n != '.';
		int len = query.length();
		if (len > 0 && (query.charAt(len - 1) == '(' || query.charAt(len - 1) == '.'))
			blank = false;
		// the halves of <=, >=, <>, != and || (read as two tokens) stay together
		String w = t.getWord();
		// For example, '<' followed by '=' is written as "<=", not "< =".
		if (len > 0 && ("<>!".indexOf(query.charAt(len - 1)) >= 0 && w.equals("=")
				|| query.charAt(len - 1) == '<' && w.equals(">") || query.charAt(len - 1) == '|' && w.equals("|")))
			blank = false;
		addToken(t, blank);
	}

	/** Adds a token to the query, after a blank when blank is set. */
	public void addToken(Token t, boolean blank) {
		String w = t.getWord();
		// Doubled quotes inside the literal become one, and single quotes are doubled. For
		// example, "A""B" becomes 'A"B', and "it's" becomes 'it''s'.
		if (t.getToknum() == LITERAL && !keepQuotes && w.length() >= 2 && w.charAt(0) == '"') {
			// a COBOL "..." literal is an SQL '...' string (-csqq keeps the quotes)
			String in = w.substring(1, w.length() - 1).replace("\"\"", "\"").replace("'", "''");
			w = "'" + in + "'";
		} else if (lower && t.getToknum() != LITERAL) {
			// Literals keep their case even when the words are lowered.
			w = w.toLowerCase();
		}
		if (blank && query.length() > 0)
			query.append(' ');
		// The query ends up inside a Java string literal in the generated code, so each word is
		// escaped as it is added.
		query.append(Pcc.escapeString(w));
	}

	/** A host variable's place in the query. */
	public void addTokenQuestionMark(VariableName v) {
		// The marker always gets a leading blank, whatever the previous token was.
		query.append(" ?");
	}

	/** A column name of an UPDATE ... SET list. */
	protected void attribute(Token t) {
		addToken(t);
	}

	/** A ':' followed by this token is a type cast (::), not a host variable. */
	protected boolean isTypeCast(Token t) {
		return t.getToknum() == 10018;
	}

	// ------------------------------------------------------------ host variables

	protected VariableName getHostVariable() throws GeneralErrorException, EndOfProgramException {
		return getHostVariable(true, false, false);
	}

	protected VariableName getHostVariable(boolean associate) throws GeneralErrorException,
			EndOfProgramException {
		return getHostVariable(associate, false, false);
	}

	protected VariableName getHostVariable(boolean associate, boolean anyVar)
			throws GeneralErrorException, EndOfProgramException {
		return getHostVariable(associate, anyVar, false);
	}

	/**
	 * Reads the host variable that follows ':' (name, qualifiers, subscripts) and resolves it;
	 * anyVar accepts object references, strict reports a missing name as a malformed data name.
	 */
	protected VariableName getHostVariable(boolean associate, boolean anyVar, boolean strict)
			throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != ID) {
			if (strict)
				throw new MalformedDataNameException(t, error);
			throw new ExpectedFoundException(t, error, "host variable");
		}
		// The name was only peeked at to check that it is an ID. It is handed back so that
		// VariableName.get reads the full name, its qualifiers and subscripts.
		tm.ungetToken();
		// under FOR n ROWS a table without subscript stands for its rows (hostVarCode)
		return VariableName.get(tm, error, parent, pc, anyVar, true, forVar == null && forVal == 0, associate);
	}

	/** The indicator of the host variable just read: [INDICATOR] :ind, or null. */
	private VariableName getIndicator() throws GeneralErrorException, EndOfProgramException {
		Token t = getSqlToken();
		if (t.getWord().equalsIgnoreCase("INDICATOR"))
			t = getSqlToken();
		if (t.getToknum() == ':') {
			// The token after ':' is peeked at and handed back. Only an ID makes the ':' start an
			// indicator.
			Token t2 = tm.getToken();
			tm.ungetToken();
			if (t2.getToknum() == ID)
				return getHostVariable();
		}
		ungetSqlToken();
		return null;
	}

	/** INTO :v [:i], ... : the targets and their indicators; the token after the list is left. */
	protected void into(Vector vars, Vector inds) throws GeneralErrorException,
			EndOfProgramException {
		Token t;
		do {
			if ((t = getSqlToken()).getToknum() != ':')
				throw new ExpectedFoundException(t, error, "':'");
			vars.add(getHostVariable());
			inds.add(getIndicator());
		} while ((t = getSqlToken()).getToknum() == ',');
		// The token that ended the list, the one that was not a ',', is left for the caller to
		// read.
		ungetAllSqlToken();
	}

	/** A host variable in SQLJ text: a host expression of the query. */
	protected void addSqljHostVar(VariableName v, VariableName ind, boolean in, Vector vars,
			Vector inds) {
		vars.add(v);
		inds.add(ind);
		// An input host expression is written as :(code) and an output one as :OUT (code).
		query.append(in ? " :(" : " :OUT (").append(v.getCode()).append(')');
	}

	/**
	 * The condition of a WHERE (or JOIN ... ON): copied to the query, host variables as '?'
	 * parameters, up to the end of the statement, a ')' it did not open, FOR or RETURNING, which
	 * is left to read.
	 */
	protected void where(Vector vars, Vector inds) throws GeneralErrorException,
			EndOfProgramException {
		// depth counts the parentheses opened inside the condition. A ')' ends the condition only
		// at depth 0, when the condition did not open it.
		int depth = 0;
		Token t;
		while ((t = getSqlToken()).getToknum() != PccSyms.SQL_EOS) {
			int n = t.getToknum();
			if (depth == 0 && (n == ')' || n == PccSyms.FOR || n == PccSyms.RETURNING
					|| n == PccSyms.RETURN))
				break;
			if (n == ':') {
				VariableName v = getHostVariable();
				VariableName ind = getIndicator();
				if (sqlj && isSqljStat) {
					addSqljHostVar(v, ind, true, vars, inds);
				} else {
					vars.add(v);
					inds.add(ind);
					addTokenQuestionMark(v);
				}
				// A host variable adds a marker, not a token, and it does not move prevRealTok.
				continue;
			}
			if (n == '(')
				depth++;
			else if (n == ')')
				depth--;
			prevRealTok = t;
			addToken(t);
		}
		ungetAllSqlToken();
	}

	/** value() of CALL's result: the host variable after ':' (already read). */
	protected void value(Vector vars, Vector inds) throws GeneralErrorException,
			EndOfProgramException {
		VariableName v = getHostVariable();
		vars.add(v);
		inds.add(getIndicator());
		addTokenQuestionMark(v);
	}

	/**
	 * One value of a VALUES list, SET list or CALL: from first up to a ',' or ')' at its own
	 * level, the end of the statement or WHERE, which is left to read. Host variables become '?'
	 * parameters. An UPDATE records each value (the host variable, or the first token) for its
	 * positioned form.
	 */
	protected void value(Token first, Vector vars, Vector inds) throws GeneralErrorException,
			EndOfProgramException {
		Object recorded = null;
		VariableName recordedInd = null;
		int depth = 0;
		Token t = first;
		while (true) {
			int n = t.getToknum();
			// Testing t != first lets a value start with the word WHERE.
			if (n == PccSyms.SQL_EOS || (depth == 0 && (n == ',' || n == ')'))
					|| (depth == 0 && t != first && t.getWord().equalsIgnoreCase("WHERE")))
				break;
			if (n == ':') {
				VariableName v = getHostVariable();
				VariableName ind = getIndicator();
				if (sqlj && isSqljStat) {
					addSqljHostVar(v, ind, true, vars, inds);
				} else {
					vars.add(v);
					inds.add(ind);
					addTokenQuestionMark(v);
				}
				// Only the first host variable or token of the value is recorded. ":a + 1" records
				// a, and "1 + :a" records the token 1.
				if (recorded == null) {
					recorded = v;
					recordedInd = ind;
				}
			} else {
				if (n == '(')
					depth++;
				else if (n == ')')
					depth--;
				if (recorded == null)
					recorded = t;
				addToken(t);
			}
			t = getSqlToken();
		}
		ungetAllSqlToken();
		// valCols is created only while an UPDATE reads its SET list, so each value() call there
		// adds exactly one entry to valCols and one to valInds.
		if (this instanceof SqlUpdate && ((SqlUpdate) this).valCols != null) {
			((SqlUpdate) this).valCols.add(recorded);
			((SqlUpdate) this).valInds.add(recordedInd);
		}
	}

	/**
	 * RETURNING expr, ... INTO :v, ... : the expressions stay in the query, the targets are bound
	 * as the columns of the row it gives back.
	 */
	protected void returningClause(Vector parmVars, Vector parmInds, Vector bindVars,
			Vector bindInds) throws GeneralErrorException, EndOfProgramException {
		addToQuery(" RETURNING");
		Token t;
		while ((t = getSqlToken()).getToknum() != PccSyms.SQL_EOS && t.getToknum() != INTO) {
			if (t.getToknum() == ':') {
				VariableName v = getHostVariable();
				parmVars.add(v);
				parmInds.add(getIndicator());
				addTokenQuestionMark(v);
			} else
				addToken(t);
		}
		if (t.getToknum() == INTO)
			into(bindVars, bindInds);
		else
			ungetAllSqlToken();
	}

	/** -xlvnull: a numeric parameter without an indicator is NULL when it holds LOW-VALUE. */
	protected void fillParmInds(Vector inds, Vector vars) {
		// inds is padded to the length of vars so that index i is valid for every parameter.
		while (inds.size() < vars.size())
			inds.add(null);
		for (int i = 0; i < vars.size(); i++) {
			Object v = vars.elementAt(i);
			// The map is keyed by object identity, so setParams finds the same VariableName object
			// it is given, not an equal one.
			if (inds.elementAt(i) == null && v instanceof VariableName
					&& ((VariableName) v).getVarDecl() != null && ((VariableName) v).isNumeric())
				lowValueNull.put(v, v);
		}
	}

	// ------------------------------------------------------------ code

	/** The handle of the statement's cursor. */
	public VariableName getCursorHandle() {
		return cursHndl;
	}

	public String getIterName() {
		return iterator;
	}

	protected void setIteratotName(Token tok) {
		iterator = "SqljIter" + tok.getFLN() + "$" + getUniqueId();
	}

	/** The cursor's handle, from its name, when it is not given by a HANDLE item. */
	protected void createCursHndl(Pcc pc) {
		if (cursHndl == null && curName != null)
			cursHndl = new NamedHandle(curName, keyWord);
	}

	/** The handle of a statement run by its own calls (PREPARE_QUERY, RS_UPDATE_COL ...). */
	protected void createVars(Pcc pc) {
		// Without a cursor name, the handle is named from the class and the unique id, for example
		// "Prog$stmt$7".
		if (cursHndl == null)
			cursHndl = new NamedHandle(curName != null ? curName : pc.getClassName() + "$stmt$"
					+ getUniqueId(), keyWord);
	}

	protected String getInstanceName() {
		return instanceName != null ? instanceName.getCode() : "null";
	}

	/** The indicator argument of a column that has none. */
	protected String getBindIndCode() {
		return "null";
	}

	private String indent() {
		return parent != null ? parent.getIndent() : "      ";
	}

	private String sqlca() {
		return sqlcapfx + pc.sqlca.SQLCA;
	}

	private String hostVarCode(VariableName v) {
		return hostVarCode(v, false);
	}

	/**
	 * A VARCHAR, VARYING or LOB host variable goes as its text (last child), with its length
	 * (first child, when len is set); len of any other item is null.
	 */
	private String hostVarCode(VariableName v, boolean len) {
		VariableDeclaration d = v.getVarDecl();
		boolean vc = d != null && (d.isVarChar() || d.isVarying() || d.isLob());
		if (len && !vc)
			return null;
		// For a varying item, the first child is the length and the last child is the text.
		String code = vc ? (len ? d.getChildren().getFirst() : d.getChildren().getLast())
				.getUnivoqueName() + v.getSubscriptCode() : v.getCode();
		// Under FOR, an OCCURS item written without a subscript is read at the loop's current row.
		if ((forVar != null || forVal != 0) && d != null && d.getOccursAll() != 0 && !v.hasIndexes())
			code += ".at(j$j$j)";
		return code;
	}

	/** FOR n ROWS: the statement runs once a row, j$j$j counting from 1. */
	protected void startForClause(StringBuffer sb) {
		if (forVar != null || forVal != 0) {
			// The loop runs from 1 up to and including the count. A count taken from forVar is
			// read at run time through toint().
			sb.append(indent()).append("for (int j$j$j = 1; j$j$j <= ");
			sb.append(forVar != null ? forVar.getCode() + ".toint()" : String.valueOf(forVal));
			sb.append("; j$j$j++) {").append(eol);
		}
	}

	protected void endForClause(StringBuffer sb) {
		if (forVar != null || forVal != 0)
			sb.append(indent()).append("}").append(eol);
	}

	/** The WHENEVER actions in force after a statement. */
	protected void addWhenever(StringBuffer sb) {
		if (pc.werror != null)
			sb.append(pc.werror.getCode());
		if (pc.notFound != null)
			sb.append(pc.notFound.getCode());
		if (pc.warning != null)
			sb.append(pc.warning.getCode());
	}

	protected void setParams(Pcc pc, StringBuffer sb, Vector vars, Vector inds) {
		setParams(pc, sb, vars, inds, false);
	}

	protected void setParams(Pcc pc, StringBuffer sb, Vector vars, Vector inds, boolean inner) {
		setParams(sb, cursHndl.getCode(), vars, inds, inner ? "   " : "", "IN");
	}

	protected void setParams(StringBuffer sb, String hndl, Vector vars, Vector inds, String ind,
			String mode) {
		for (int i = 0; i < vars.size(); i++) {
			Object v = vars.elementAt(i);
			// inds may be null or shorter than vars. A missing entry is treated as no indicator.
			Object in = inds != null && i < inds.size() ? inds.elementAt(i) : null;
			sb.append(indent()).append(ind);
			sb.append("Esql.SET_PARAM(new Object[] {").append(sqlca()).append(", ").append(hndl);
			sb.append(", Factory.getNumLiteral(").append(i + 1).append(", 4, 0, false), ");
			sb.append(v instanceof VariableName ? hostVarCode((VariableName) v) : "\""
					+ Pcc.escapeString(String.valueOf(v)) + "\"");
			sb.append(", ").append(in != null ? hostVarCode((VariableName) in) : "null");
			// With -xlvnull the mode gets a suffix, for example "IN-LVNULL".
			sb.append(", \"").append(lowValueNull.containsKey(v) ? mode + "-LVNULL" : mode).append('"');
			String len = v instanceof VariableName ? hostVarCode((VariableName) v, true) : null;
			sb.append(len != null ? ", " + len : "").append("});").append(eol);
		}
	}

	protected void bindCols(Pcc pc, StringBuffer sb, Vector vars, Vector inds) {
		bindCols(pc, sb, vars, inds, false);
	}

	protected void bindCols(Pcc pc, StringBuffer sb, Vector vars, Vector inds, boolean inner) {
		bindCols(sb, cursHndl.getCode(), vars, inds, inner ? "   " : "");
	}

	private void bindCols(StringBuffer sb, String hndl, Vector vars, Vector inds, String ind) {
		for (int i = 0; i < vars.size(); i++) {
			Object in = inds != null && i < inds.size() ? inds.elementAt(i) : null;
			sb.append(indent()).append(ind);
			sb.append("Esql.BIND_COL(new Object[] {").append(sqlca()).append(", ").append(hndl);
			sb.append(", Factory.getNumLiteral(").append(i + 1).append(", 4, 0, false), ");
			sb.append(hostVarCode((VariableName) vars.elementAt(i)));
			sb.append(", ").append(in != null ? hostVarCode((VariableName) in) : getBindIndCode());
			String len = hostVarCode((VariableName) vars.elementAt(i), true);
			sb.append(len != null ? ", " + len : "").append("});").append(eol);
		}
	}

	protected void getCodeGeneric(Pcc pc, StringBuffer sb, String curName, String prepStat,
			VariableName prepHndl, boolean doFill, Vector bindVars, Vector bindInds,
			Vector parmVars, Vector parmInds) {
		getCodeGeneric(pc, sb, curName, prepStat, prepHndl, doFill, bindVars, bindInds,
				parmVars, parmInds, 0, false, 0, 0, null);
	}

	protected void getCodeGeneric(Pcc pc, StringBuffer sb, String curName, String prepStat,
			VariableName prepHndl, boolean doFill, Vector bindVars, Vector bindInds,
			Vector parmVars, Vector parmInds, int hold, boolean currentOf) {
		getCodeGeneric(pc, sb, curName, prepStat, prepHndl, doFill, bindVars, bindInds,
				parmVars, parmInds, hold, currentOf, 0, 0, null);
	}

	protected void getCodeGeneric(Pcc pc, StringBuffer sb, String curName, String prepStat,
			VariableName prepHndl, boolean doFill, Vector bindVars, Vector bindInds,
			Vector parmVars, Vector parmInds, int hold, boolean currentOf, int cursorType) {
		getCodeGeneric(pc, sb, curName, prepStat, prepHndl, doFill, bindVars, bindInds,
				parmVars, parmInds, hold, currentOf, cursorType, 0, null);
	}

	/**
	 * The Java of the statement. With curName (or a cursor handle and a prepared statement) it
	 * declares the cursor: DECLARE_STMT under the cursor's handle, then its parameters and
	 * columns (bound when doFill). Without, it runs the query at once (EXECUTE) and takes the
	 * WHENEVER actions. hold, currentOf, cursorType and withReturn go to DECLARE_STMT as its
	 * options "hold,type,return,currentOf"; procHndl holds the name of the procedure a CALL
	 * names by a host variable (the query's first '?').
	 */
	protected void getCodeGeneric(Pcc pc, StringBuffer sb, String curName, String prepStat,
			VariableName prepHndl, boolean doFill, Vector bindVars, Vector bindInds,
			Vector parmVars, Vector parmInds, int hold, boolean currentOf, int cursorType,
			int withReturn, VariableName procHndl) {
		String ind = indent();
		// The statement is a cursor when it has a name, or when it has a handle together with a
		// prepared statement (by name or by handle).
		boolean cursor = curName != null || (cursHndl != null && (prepStat != null
				|| prepHndl != null));
		String q = getQuery().trim();
		// The SQLJ form is used only for a statement that is run at once, never for a cursor.
		if (isSqljStat && !cursor) {
			getCodeSqlj(sb, q);
			return;
		}
		// For example, hold 1, type 0, return 0 and currentOf true give "1,0,0,1".
		String opts = hold + "," + cursorType + "," + withReturn + "," + (currentOf ? 1 : 0);
		String hndl;
		String inner;
		StringBuffer decl = new StringBuffer();
		decl.append("Esql.DECLARE_STMT(new Object[] {").append(sqlca()).append(", ");
		if (cursor) {
			// curName is stored only when no handle was set, so a HANDLE item takes precedence
			// over the name.
			if (cursHndl == null)
				this.curName = curName;
			createCursHndl(pc);
			hndl = cursHndl.getCode();
			inner = "";
			decl.append(hndl);
		} else {
			hndl = "$sqlStmt$" + getUniqueId();
			// A statement run at once sits inside its own "{ ... }" block, so its calls are
			// indented three more spaces.
			inner = "   ";
			decl.append("null");
		}
		decl.append(", ").append(prepHndl != null ? prepHndl.getCode() : "null");
		// The query text is passed only when the statement is not prepared. A prepared statement
		// passes its name or its handle instead.
		decl.append(", ").append(prepStat == null && prepHndl == null ? "\"" + q + "\"" : "null");
		decl.append(", ").append(prepStat != null ? "\"" + prepStat + "\"" : "null");
		decl.append(", \"").append(opts).append("\", ").append(getInstanceName());
		if (procHndl != null)
			decl.append(", ").append(procHndl.getCode());
		decl.append("})");
		if (cursor) {
			sb.append(ind).append(decl).append(";").append(eol);
		} else {
			sb.append(ind).append("{ final Object ").append(hndl).append(" = ").append(decl)
					.append(";").append(eol);
		}
		if (parmVars != null)
			setParams(sb, hndl, parmVars, parmInds, inner,
					q.startsWith("{") || q.toLowerCase().startsWith("begin ") ? "INOUT" : "IN");
		if (bindVars != null && doFill)
			bindCols(sb, hndl, bindVars, bindInds, inner);
		if (!cursor) {
			sb.append(ind).append(inner).append(getReturnCode());
			sb.append(".set(Esql.EXECUTE(new Object[] {").append(sqlca()).append(", ")
					.append(hndl).append("}));").append(eol);
			sb.append(ind).append("}").append(eol);
			addWhenever(sb);
		}
	}

	/** -sqlj: the statement as an SQLJ clause, its errors into the SQLCA. */
	private void getCodeSqlj(StringBuffer sb, String q) {
		String ind = indent();
		pc.setSqlj();
		sb.append(ind).append("clearSqlca(").append(sqlca()).append(");").append(eol);
		sb.append(ind).append("try {").append(eol);
		// The query had its quotes escaped for a Java string. The #sql clause is not a string, so
		// \" is turned back into ".
		sb.append(ind).append("   #sql { ").append(q.replace("\\\"", "\"")).append(" };").append(eol);
		sb.append(ind).append("} catch (SQLException e) {").append(eol);
		sb.append(ind).append("   fillSqlcaSqlj(e, ").append(sqlca()).append(");").append(eol);
		sb.append(ind).append("}").append(eol);
		addWhenever(sb);
	}

	/** A cursor handle given by the cursor's name: its code is the name as a Java string. */
	static final class NamedHandle extends VariableName {
		private final String cursorName;

		NamedHandle(String cursorName, Token at) {
			super(new Token(ID, cursorName, at.getFLN(), at.getOffset(), at.getFileName()));
			this.cursorName = cursorName;
		}

		@Override
		public String getCode() {
			// The handle's code is the cursor name as a quoted, escaped Java string, not a
			// variable.
			return "\"" + Pcc.escapeString(cursorName) + "\"";
		}
	}
}

