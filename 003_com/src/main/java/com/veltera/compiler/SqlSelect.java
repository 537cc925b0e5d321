/*
 * Turns an embedded SELECT into Java calls. select() walks the tokens and copies them into the
 * query text, replacing each host variable with a placeholder and collecting it in parmVars and
 * parmInds. A token-540 clause fills bindVars and bindInds. After FROM, a leading host variable
 * becomes fromVar, and each JOIN or WHERE word hands the rest to where(), which shares the
 * parameter lists. Sub-selects recurse through select() with a different terminator token. getCode
 * emits one of three forms: a prepare/execute/close sequence when fromVar is set, a loop form when
 * forVar or forVal is set, or getCodeGeneric.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlSelect extends SqlStatement {
	private Vector bindVars, bindInds;
	private Vector parmVars, parmInds;
	private VariableName fromVar;
	/**
	 * Taken from getFLN of the token after the select list and into clause, and used to name the
	 * prepared query "<class>_sel<n>"; for example, class PROG with 12 gives PROG_sel12.
	 */
	private int numSel;
	private int cursorType = 0;
	/**
	 * Cleared when any select() call, nested ones included, finishes scanning its select list.
	 */
	private boolean beforeFromInto = true;
	/**
	 * Reflects only the most recent host variable seen outside sqlj mode.
	 */
	private boolean nextTokFun = false;

	public SqlSelect(ExecSql e, Token t0, Block parent, Pcc ipc, TokenManager tm, VariableName vn, int hv, Errors error, boolean isSqlj) throws GeneralErrorException, EndOfProgramException {
		super(e, t0, parent, ipc, tm, vn, hv, error, isSqlj);
		fromVar = null;
		numSel = 0;
		// The top-level scan ends at token 431.
		select(431);
		if(parmInds != null && optionXLVNULL) {
			fillParmInds(parmInds, parmVars);
		}
	}

	/**
	 * The int eol parameter is the terminator token and hides the inherited eol field that getCode
	 * appends.
	 */
	private void select(int eol) throws GeneralErrorException, EndOfProgramException {
		// depth of open parentheses not belonging to a sub-select
		int plus = 0;
		Token t;
		t = getSqlToken();
		// With terminator 41, a 41 seen while plus is non-zero keeps the loop going. For example,
		// with plus 1 the first 41 drops plus to 0 and is copied, and the next 41 ends the loop.
		while((t.getToknum() != eol && t.getToknum() != 496 && t.getToknum() != 540) || (eol == 41 && t.getToknum() == eol && plus != 0)) {
			if(t.getToknum() == 58) {
				VariableName vn = getHostVariable();
				if(parmVars == null) {
					parmVars = new Vector();
					parmInds = new Vector();
				}
				if(sqlj)
					addSqljHostVar(vn, null, true, parmVars, parmInds);
				else {
					boolean indlike = false;
					parmVars.add(vn);
					parmInds.add(null);
					// Raw tokens from tm are used to peek: a following 41 is stepped over so
					// isTypeCast can test the token after it, then one or two ungetToken calls
					// restore the position.
					t = tm.getToken();
					if(t.getToknum() == 41) {
						indlike = true;
					} else tm.ungetToken();
					if(isTypeCast(tm.getToken())) {
						nextTokFun = true;
					} else nextTokFun = false;
					tm.ungetToken();
					if(indlike) tm.ungetToken();
					addTokenQuestionMark(vn);
				}
			} else if(t.getToknum() == 709) {
				addToken(t);
				// Inside open parentheses the nested select stops at 41; otherwise it shares this
				// call's terminator.
				if(plus > 0)  select(41);
				else select(eol);
			} else if(t.getToknum() == 40) {
				addToken(t);
				// A parenthesis followed by token 709 starts a sub-select closed by 41; any other
				// token increments plus and is pushed back.
				if((t = getSqlToken()).getToknum() == 709) {
					addToken(t);
					select(41);
					if((t = getSqlToken()).getToknum() == 41) {
						addToken(t);
					} else
						ungetAllSqlToken();
				} else {
					plus++;
					ungetAllSqlToken();
				}
			} else if(t.getToknum() == 41) {
				if(plus > 0) {
					plus--;
					addToken(t);
				} else
					break;
			} else {
				prevRealTok = t;
				addToken(t);
			}
			t = getSqlToken();
			// Inside parentheses, tokens 540 and 496 are copied into the text instead of ending
			// the list; only one such token is absorbed per iteration.
			if(plus > 0 && (t.getToknum() == 540 || t.getToknum() == 496)) {
				addToken(t);
				t = getSqlToken();
			}
		}
		beforeFromInto = false;
		if(t.getToknum() == 540) {
			// In sqlj mode with checkVars, the token-540 keyword itself is also kept in the query
			// text.
			if(sqlj && checkVars) addToken(t);
			bindVars = new Vector();
			bindInds = new Vector();
			into(bindVars, bindInds);
			t = getSqlToken();
		}
		numSel = t.getFLN();
		if(t.getToknum() == 496) {
			addToQuery(" FROM ");
			// fromVar is taken only from a token 58 directly after FROM, read through tm, and the
			// marker "--isFromVar--" is left in the query text.
			if(fromVar == null) {
				if((t = tm.getToken()).getToknum() == 58) {
					fromVar = getHostVariable(false);
					addToQuery("--isFromVar--");
				} else ungetSqlToken();
			}
			while((t = getSqlToken()).getToknum() != 431 && (t.getToknum() != eol || plus != 0)) {
				if(t.getToknum() == 40) {
					addToken(t);
					if((t = getSqlToken()).getToknum() == 709) {
						addToken(t);
						select(41);
						if((t = getSqlToken()).getToknum() == 41) {
							addToken(t);
						} else
							ungetAllSqlToken();
					} else {
						plus++;
						ungetAllSqlToken();
					}
				} else if(t.getToknum() == 41) {
					if(plus > 0) {
						plus--;
						addToken(t);
					} else
						break;
				} else if(t.getToknum() == 709) {
					addToken(t);
					select(eol);
				} else {
					addToken(t);
				}
				// JOIN and WHERE are tested on the token just copied, and where() appends to the
				// same parameter lists, creating them if needed.
				if(t.getWord().equalsIgnoreCase("JOIN")) {
					if(parmVars == null) {
						parmVars = new Vector();
						parmInds = new Vector();
					}
					where(parmVars, parmInds);
				}
				if(t.getWord().equalsIgnoreCase("WHERE")) {
					if(parmVars == null) {
						parmVars = new Vector();
						parmInds = new Vector();
					}
					where(parmVars, parmInds);
				}
			}
		} else if(t.getToknum() != 431 && t.getToknum() != eol)
			throw new ExpectedFoundException(t, this.error, "'FROM'");
		ungetAllSqlToken();
		// Parentheses left unclosed after the whole scan raise error 44 on the last token.
		if(plus != 0) {
			GeneralErrorException ee = new GeneralErrorException(44, 4, t, t.getWord(), this.error);
			throw ee;
		}
	}

	@Override
    public void check() throws GeneralErrorException {
		VariableName vn;
		if(parmVars != null) {
			Object o;
			for(int i = 0; i < parmVars.size(); i++) {
				if((o = parmVars.elementAt(i)) instanceof VariableName) {
					vn = (VariableName)o;
					vn.check(pc);
				}
			}
		}
		if(parmInds != null) {
			for(int i = 0; i < parmInds.size(); i++) {
				vn = (VariableName)parmInds.elementAt(i);
				if(vn != null) {
					vn.check();
				}
			}
		}
		if(bindVars != null) {
			for(int i = 0; i < bindVars.size(); i++) {
				vn = (VariableName)bindVars.elementAt(i);
				vn.check(pc);
			}
		}
		if(bindInds != null) {
			for(int i = 0; i < bindInds.size(); i++) {
				vn = (VariableName)bindInds.elementAt(i);
				if(vn != null)
					vn.check();
			}
		}
	}

	public Vector getBindVars() { return bindVars; }

	public Vector getBindInds() { return bindInds; }

	public Vector getParmVars() { return parmVars; }

	public Vector getParmInds() { return parmInds; }

	@Override
    public String getCode() {
		StringBuffer bf = new StringBuffer();
		bf.append(parent.getIndent());
		getCodeDebug(bf);
		bf.append(eol);
		startForClause(bf);

		getCode(bf, null, true);

		endForClause(bf);
		getCodeDebugEnd(bf);
		return bf.toString();
	}

	void getCode(StringBuffer bf, String curName, boolean isOpen) {
		getCode(bf, curName, isOpen, 0, false);
	}

	void getCode(StringBuffer bf, String curName, boolean isOpen, int flag, boolean sqljIterator) {
		// The loop form is used only outside sqlj iterators.
		if((forVar != null || forVal != 0) && !sqljIterator)
			getCodeFor(bf, curName, isOpen, flag, sqljIterator);
		else
			getCodeInt(bf, curName, isOpen, flag, sqljIterator);
	}

	void getCodeInt(StringBuffer bf, String curName, boolean isOpen, int flag, boolean sqljIterator) {
		// With fromVar set, three calls are emitted: PREPARE_QUERY, then EXECUTE_QUERY preceded by
		// the parameter setters, then CLOSEPREPARED_STAT preceded by the column bindings. WHENEVER
		// handling follows only the last of them.
		if(fromVar != null && !sqljIterator) {
			createVars(pc);
			bf.append("RETURN_CODE.set(Esql.PREPARE_QUERY(new Object[] {SQLCA,");
			if(curName != null) {
				bf.append("\"");
				bf.append(curName);
				bf.append("\"");
			} else
				bf.append(cursHndl.getCode());
			bf.append(", ");
			if(fromVar != null)
				bf.append(fromVar.getCode());
			else
				bf.append("null");
			bf.append(", \"");
			bf.append(pc.getClassName() + "_sel" + numSel);
			bf.append("\", \"");
			bf.append(getQuery());
			bf.append("\", null, \"");
			// The flag is written inside quotes, so it reaches the runtime as a string.
			bf.append(flag);
			if(curName != null) {
				bf.append("\", " + getInstanceName());
				bf.append("}));");
			} else
				bf.append("\", null}));");
			bf.append(eol);
			if(parmVars != null) setParams(pc, bf, parmVars, parmInds, true);
			bf.append(parent.getIndent());
			bf.append(getReturnCode());
			bf.append(".set(Esql.EXECUTE_QUERY(new Object[] {SQLCA, ");
			bf.append(cursHndl.getCode());
			bf.append("}));");
			bf.append(eol);
			if(bindVars != null) bindCols(pc, bf, bindVars, bindInds, true);
			bf.append(parent.getIndent());
			bf.append(getReturnCode());
			bf.append(".set(Esql.CLOSEPREPARED_STAT(new Object[] {SQLCA, ");
			bf.append(cursHndl.getCode());
			bf.append("}));");
			bf.append(eol);
			addWhenever(bf);
		} else {
			getCodeGeneric(pc, bf, curName, null, null, isOpen, bindVars, bindInds, parmVars, parmInds, flag, sqljIterator, cursorType);
		}
	}

	void getCodeFor(StringBuffer bf, String curName, boolean isOpen, int flag, boolean sqljIterator) {
		bf.append(parent.getIndent());
		// The declare and open calls run only when j$j$j equals 1; the fetch of one row after the
		// closing brace is emitted without that condition.
		bf.append("if (j$j$j == 1) {" + eol);
		bf.append(parent.getIndent());
		bf.append("   ESQL_CURS_HNDL.set(Esql.DECLARE_STMT(new Object[] {SQLCA,\"$$CUR$$HNDL\", null, \"" + getQuery() + "\"" + ", null, \"0\"," );
		bf.append(getInstanceName());
		bf.append("}));");
		bf.append(eol);
		if(parmVars != null) setParams(pc, bf, parmVars, parmInds, true);
		bf.append(parent.getIndent());
		bf.append("  " + getReturnCode());
		bf.append(".set(Esql.OPEN(new Object[] {SQLCA, ESQL_CURS_HNDL}));");
		bf.append(eol);
		bf.append(parent.getIndent());
		bf.append("}");
		bf.append(eol);
		if(bindVars != null) {
			bindCols(pc, bf, bindVars, bindInds);
			bf.append(getReturnCode());
			bf.append(".set(Esql.FETCH_INTO(");
		} else {
			bf.append(getReturnCode());
			bf.append(".set(Esql.FETCH(");
		}
		bf.append("new Object[] {SQLCA, ESQL_CURS_HNDL");
		bf.append(",Factory.getNumLiteral(");
		bf.append(1);
		bf.append(", 4, 0, false)}));");
		bf.append(eol);
	}

  /**
   * The value is passed unchanged to getCodeGeneric.
   */
  public void setCursorType(int cursorType)
  {
    this.cursorType = cursorType;
  }

  public boolean isBeforeFromInto() { return beforeFromInto; }

  public boolean isNextTokFun() { return nextTokFun; }
}
