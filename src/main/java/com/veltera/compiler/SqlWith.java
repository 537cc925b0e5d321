/*
 * Parses a WITH statement: a list of named common table expressions, each with a parenthesised
 * body, followed by a main select. Each body is parsed by SqlSelect up to ')', and its query text
 * is appended to withStat. Variable vectors from each select are merged in parse order, so their
 * order matches the '?' markers in withStat. The main select's text completes withStat, which
 * becomes this statement's query before the cursor handle is created. check() validates every
 * select, and getCode(Pcc, Block) emits code using the full WITH text.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlWith extends SqlStatement {
	private SqlSelect sel;
	/**
	 * The body parsed most recently; every body is also kept in selWiths.
	 */
	private SqlSelect selWith;
	private Vector selWiths; /*all common table expression selects*/
	private String prepStat; /*statement name*/
	private String withStat; /*with query statement*/
	private VariableName prepHndl;
	private boolean forUpdate;
	private int holdOption;
	private boolean currentOf;
	/**
	 * Initially holds the first select's own vector object, so later addAll calls also grow that
	 * vector.
	 */
	private Vector bindVars;
	private Vector bindInds; 
	private Vector parmVars;
	private Vector parmInds;

	public SqlWith(ExecSql parent, Token tok, Block parentBlock, Pcc pcc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(parent, tok, null, pcc, tm, error, false);
		Token t1, tok1;
		
		prepStat = null;
		selWiths = new Vector();
		withStat = null;
		prepHndl = null;
		
		t1 = tok;
		// super receives a null block; the real parent block is assigned here.
		this.parent = parentBlock;
		isSqljStat = false;
		if (t1.getToknum() != 816) {
			throw new ExpectedFoundException(t1, error, "'WITH'");
		}

		withStat = "WITH";
		t1 = getSqlToken();
		// Each pass handles one name token (10009), an optional 280 token, and a '(' body.
		while(t1.getToknum() == 10009) {
			withStat += " "+t1.getWord();
			
			if((tok1 = getSqlToken()).getToknum() == 280) {
				withStat += " "+tok1.getWord();
				tok1=getSqlToken();
			}
			if(tok1.getToknum() == '(') {
				withStat += " "+tok1.getWord();
				t1=getSqlToken();
				selWith = new SqlSelect(exec, t1, null, pc, tm, null, 0, error, false,')');
				selWiths.add(selWith);
				// Consumes the ')' that closed the body.
				getSqlToken();
				if(bindVars != null) {
					bindVars.addAll(selWith.getBindVars());
				} else {
					bindVars = selWith.getBindVars();
				}
				if(bindInds != null) {
					bindInds.addAll(selWith.getBindInds());
				} else {
					bindInds = selWith.getBindInds();
				}
				if(parmVars != null) {
					parmVars.addAll(selWith.getParmVars());
				} else {
					parmVars = selWith.getParmVars();
				}
				if(parmInds != null) {
					parmInds.addAll(selWith.getParmInds());
				} else {
					parmInds = selWith.getParmInds();
				}
				// Example: a name T with body "select 1" gives "WITH T (select 1)".
				withStat += selWith.getQuery() + ")";
			}
			t1=getSqlToken();
			if(t1.getToknum() == ',') {
				// The comma is appended with no space, and the next name is then read.
				withStat += t1.getWord();
				t1=getSqlToken();
			}
		}
		// Re-reads the token that ended the loop so it can be tested as the start of the main
		// select.
		ungetSqlToken();
		tok1 = getSqlToken();
		if (tok1.getToknum() == 715) {
			sel = new SqlSelect(exec, t1, null, pc, tm, null, 0, error, false);
			withStat += sel.getQuery();

			if(bindVars != null) {
				bindVars.addAll(sel.getBindVars());
			} else {
				bindVars = sel.getBindVars();
			}
			if(bindInds != null) {
				bindInds.addAll(sel.getBindInds());
			} else {
				bindInds = sel.getBindInds();
			}
			if(parmVars != null) {
				parmVars.addAll(sel.getParmVars());
			} else {
				parmVars = sel.getParmVars();
			}
			if(parmInds != null) {
				parmInds.addAll(sel.getParmInds());
			} else {
				parmInds = sel.getParmInds();
			}
			t1 = getSqlToken();
			if (t1.getToknum() == 496) {
				/* FOR */
				tok1 = getSqlToken();
				if (tok1.getToknum() != 796) {
					throw new ExpectedFoundException(tok1, error, "'UPDATE'");
				}
				forUpdate = true;
				t1 = getSqlToken();
			}
			// ORDER BY tokens up to 434 are added to the main select only; withStat was taken
			// earlier and does not get them.
			if(t1.getWord().equalsIgnoreCase("ORDER")) {
				while ((tok1 = getSqlToken()).getToknum() != 434) {
					sel.addToken(tok1);
				}
				ungetAllSqlToken();
			} else {
				ungetAllSqlToken();
			}
			// The query must be set before createCursHndl runs.
			setQuery(withStat);
			createCursHndl(pc);
		} else {
			throw new UnexpectedTokenException(tm.getToken(), error);
		}
	}

	public void check() throws GeneralErrorException {
		if(sqlj) {
			// In SQLJ mode the SQLCA declaration, if found, has all its fields marked as used.
			VariableName ptrSqlca = new VariableName(new Token(10009,"SQLCA",0,1,"new"));
			VariableDeclaration ptrDecl = pc.getAny(ptrSqlca,true,true);
			if(ptrDecl != null) {
				ptrDecl.setUsedAll();
			}
		}

		for (int i = 0; i < selWiths.size(); i++) {
			((SqlSelect) selWiths.get(i)).check();
		}
		
		if (sel != null) {
			// true marks the main select as used by a cursor declaration.
			sel.check(true);
		}
	}

	@Override
	public String getCode() {
		StringBuffer buff = new StringBuffer();

		// This form passes the cursor name without withStat or prepHndl.
		getCodeGeneric(pc, buff, curName, null, null, true, bindVars, bindInds, parmVars, parmInds);
		return buff.toString();
	}

	public String getCode(Pcc pc, Block parent) {
		this.parent = parent;
		StringBuffer buff = new StringBuffer();

		// Passes the full WITH text together with holdOption, currentOf and the fixed values 2 and
		// 0.
		getCodeGeneric(pc, buff, curName, withStat, prepHndl, true, bindVars, bindInds, parmVars, parmInds,
				holdOption, currentOf, 2, 0, null);
		return buff.toString();
	}

	public boolean isForUpdate() {
		return forUpdate;
	}

	public int getHold() {
		return holdOption; 
	}

	public SqlSelect getSelect() {
		return sel;
	}

	public VariableName getPrepHndl() {
		return prepHndl;
	}

	public String getPrepStat() {
		return prepStat;
	}
	
	public String getIterName() {
		// Falls back to this statement's own iterator when there is no main select.
		if(sel != null) {
			return sel.getIterName();
		} else {
			return iterator;
		}
	}
	
	public void setSqljStatFalse() {
		// Clears the SQLJ flag on the main select as well, so its code is generated the same way.
		isSqljStat = false;
		if(sel != null) {
			sel.isSqljStat = false;
		}
	} 

}
