/*
 * Turns the tokens of an embedded SQL statement into a query string that starts with "select " and
 * ends with " FROM SYSIBM.SYSDUMMY1". While doing so it collects host variables as parameters and
 * the INTO targets as bind variables. Both constructors run select() and then, when the option is
 * set, fill in the parameter indicators. check() validates every collected variable and, in SQLJ
 * mode, registers an iterator declaration with pc. getCode() hands the four variable vectors to
 * the inherited getCodeGeneric.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlValue extends SqlStatement {
	/**
	 * INTO targets and their indicators; these vectors are created only when INTO is seen, so they
	 * stay null otherwise.
	 */
	private Vector bindVars;
	private Vector bindInds;
	/**
	 * Host variables taken from the select list; both vectors are created together on the first
	 * one, and parmInds keeps one entry per parmVars entry.
	 */
	private Vector parmVars;
	private Vector parmInds;
	private int numSel;
	/**
	 * Never assigned in this class, so getCodeGeneric receives zero for both.
	 */
	private int cursorType;
	/**
	 * Set when the token after a host variable, after skipping one optional ')', is a type cast.
	 */
	private boolean nextTokFun;
	private int withReturn;
	private boolean innerSelect = false;
	/**
	 * Set by check(boolean).
	 */
	private boolean declCurs = false;

	public SqlValue(ExecSql parent, Token tok, Block parentBlock, Pcc pcc, TokenManager tm,
			VariableName hostVar, int indent, Errors error, boolean isSqljStat)
			throws GeneralErrorException, EndOfProgramException {
		super(parent, tok, parentBlock, pcc, tm, hostVar, indent, error, isSqljStat);
		setIteratotName(tok);
		select(434);
		// Indicators are filled only when at least one parameter was collected and optionXLVNULL
		// is on.
		if(parmInds != null && optionXLVNULL) {
			fillParmInds(parmInds,parmVars);
		}
	}
	/**
	 * Same as the first constructor, but the caller chooses the token that ends the statement;
	 * SqlWith passes ')'.
	 */
	public SqlValue(ExecSql parent, Token tok, Block parentBlock, Pcc pcc, TokenManager tm,
			VariableName hostVar, int indent, Errors error, boolean isSqljStat,int value)
			throws GeneralErrorException, EndOfProgramException {
		super(parent, tok, parentBlock, pcc, tm, hostVar, indent, error, isSqljStat);
		setIteratotName(tok);
		select(value);
		if(parmInds != null && optionXLVNULL) {
			fillParmInds(parmInds,parmVars);
		}
	}

	private void select(int tok) throws GeneralErrorException, EndOfProgramException {
		VariableName var;
		Token t;
		int cntPar;
		
		resetQuery();
		addToQuery("select ");
		t = getSqlToken();
		// Tokens are copied into the query until the given end token (434 by default) or INTO
		// (545); host variables (58) become question marks with a matching parameter entry.
		while (t.getToknum() != tok && t.getToknum() != INTO) {
			if (t.getToknum() == 58) {
				var = getHostVariable();
				if (parmVars == null) {
					parmVars = new Vector();
					parmInds = new Vector();
				}
				if (sqlj) {
					addSqljHostVar(var, null, true, parmVars, parmInds);
				} else {
					// Non-SQLJ path: record the variable with a null indicator placeholder, then
					// peek ahead without consuming anything.
					cntPar = 0;
					parmVars.add(var);
					parmInds.add(null);
					// One ')' is stepped over so that isTypeCast sees the token after it; for ":x
					// ) ..." cntPar becomes 1.
					t = tm.getToken();
					if (t.getToknum() == ')') {
						cntPar++;
					} else {
						tm.ungetToken();
					}
					if(isTypeCast(tm.getToken())) {
						nextTokFun = true;
					} else {
						nextTokFun = false;
					}
					// Both peeked tokens are pushed back so the main loop reads them again in
					// order.
					tm.ungetToken();
					if (cntPar > 0) {
						tm.ungetToken();
					}
					addTokenQuestionMark(var);
				}
			} else {
				prevRealTok = t;
				addToken(t);
			}
			t = getSqlToken();
		}
		if (t.getToknum() == 545) {
			// The INTO token itself goes into the query only for SQLJ with checkVars, unless both
			// DB2 flags are set.
			if (sqlj && checkVars && (!db2Esql || !db2Sqljbin)) {
				addToken(t);
			}
			bindVars = new Vector();
			bindInds = new Vector();
			into(bindVars, bindInds);
			// Consumes the token that follows the INTO list.
			getSqlToken();
		}
		addToQuery(" FROM SYSIBM.SYSDUMMY1");
		ungetAllSqlToken();
	}

	public void check(boolean cursor) throws GeneralErrorException {
		declCurs = cursor;
		check();
	}

	public void check() throws GeneralErrorException {
		int i;
		Object v;
		VariableName var;

		// addSqljHostVar may store entries that are not VariableName, so only real variables are
		// checked here.
		if (parmVars != null) {
			for (i = 0; i < parmVars.size(); i++) {
				v = parmVars.elementAt(i);
				if (v instanceof VariableName) {
					((VariableName) v).check(pc);
				}
			}
		}
		// Null entries are placeholders for variables without an indicator; each real indicator
		// also has its declaration marked as an ESQL indicator.
		if (parmInds != null) {
			for (i = 0; i < parmInds.size(); i++) {
				var = (VariableName) parmInds.elementAt(i);
				if (var != null) {
					var.check();
					var.getVarDecl().setEsqlIndicator();
				}
			}
		}

		if (bindVars != null) {
			for (i = 0; i < bindVars.size(); i++) {
				((VariableName) bindVars.elementAt(i)).check(pc);
			}
		}
		if (bindInds != null) {
			for (i = 0; i < bindInds.size(); i++) {
				var = (VariableName) bindInds.elementAt(i);
				if (var != null) {
					var.check();
					var.getVarDecl().setEsqlIndicator();
				}
			}
		}

		if(sqlj) {
			// One iterator column is declared per INTO target: long for numeric, String
			// otherwise; with no INTO list a single String column is used.
			String iter = new String("#sql iterator "+iterator+"(");
			// Example: INTO a numeric variable, then a text variable, gives "#sql iterator X(long,
			// String);".
			if (bindInds != null) {
				for (i = 0; i < bindInds.size(); i++) {
					var = (VariableName) bindVars.elementAt(i);
					if(i>0) {
						iter += ", ";
					}
					if(var != null && var.isNumeric()) {
						iter += "long";
					} else {
						iter += "String";
					}
				}
			} else {
				iter += "String";
			}
			iter += ");";
			pc.addIterator(iter);
		}
		// A result set declaration is added only when there are no INTO targets.
		if (sqlj && (bindVars == null || (bindVars != null && bindVars.size()==0))) {
			pc.addResultSet(getIterDecl());
		}
	}

	public Vector getBindVars() {
		return bindVars;
	}

	public Vector getBindInds() {
		return bindInds;
	}

	public Vector getParmVars() {
		return parmVars;
	}

	public Vector getParmInds() {
		return parmInds;
	}

	public String getCode() {
		StringBuffer buff = new StringBuffer();

		// With SQLJ and both DB2 flags set, the iterator instance is declared ahead of the
		// statement code, e.g. "It iIt;".
		if(sqlj && db2Esql && db2Sqljbin) {
			buff.append(iterator+" i"+iterator+";"+eol);
		}
		
		buff.append(parent.getIndent());
		getCodeDebug(buff);
		buff.append(eol);

		startForClause(buff);
		getCode(buff, null, true);
		endForClause(buff);
		
		getCodeDebugEnd(buff);
		return buff.toString();
	}

	void getCode(StringBuffer buff, String q, boolean value) {
		getCodeGeneric(pc, buff, q, null, null, value, bindVars, bindInds, parmVars, parmInds,
				0, false, cursorType,withReturn, null);
	}
	
	public String getIterName() {
		// Matches the variable declared by getIterDecl: iterator "It" gives "iIt".
		return "i"+iterator;
	}
	
	public String getIterDecl() {
		return iterator+" i"+iterator+";";
	}
}
