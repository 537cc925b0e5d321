/*
 * Turns a cursor-open statement into Java source that calls the Esql runtime. The constructor
 * resolves the cursor in one of two ways: from a host handle variable, which builds a fresh
 * SqlDeclareCursor, or by name through pc.getCursor. It then reads either a DESCRIPTOR variable or
 * a parameter list after token 824, and optionally a token-540 bind list. getCode later emits the
 * open call in either the plain or the descriptor shape.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlOpen extends SqlStatement {
	private Vector parmVars;
	private Vector parmInds;
	private Vector bindVars;
	private Vector bindInds;
	/**
	 * Either built here for a handle or taken from pc's cursor table; in both cases its pc is
	 * replaced by this statement's pc before code generation.
	 */
	private SqlDeclareCursor cursor;
	/**
	 * Non-null only in the DESCRIPTOR form; it selects the second branch of getCode and makes a
	 * following token-540 clause an error.
	 */
	private VariableName descriptorVar = null;

	public SqlOpen(ExecSql e, Token t0, Block parent, Pcc ipc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
		super(e, t0, parent, ipc, tm, error);
		Token t;
		curName = (t = getSqlToken()).getWord();
		// Token 58 introduces a host variable, whose declaration must be a handle or error 11 is
		// raised on its name token.
		if(t.getToknum() == 58) {
			cursHndl = getHostVariable();
			if(!cursHndl.getVarDecl().isHandle()) {
				GeneralErrorException ee = new GeneralErrorException(11, 4, cursHndl.getNameToken(), cursHndl.getName(), this.error);
				throw ee;
			}
			cursor = new SqlDeclareCursor(cursHndl, e, t0, ipc, tm, error);
			curName = cursor.getName();
			cursor.cursHndl = cursHndl;
		} else {
			// A named cursor must already be registered in pc; an unknown name raises error 93
			// with that name.
			cursor = pc.getCursor(curName);
			if(cursor == null) {
				GeneralErrorException ee = new GeneralErrorException(93, 4, t, curName, this.error);
				throw ee;
			}
			cursHndl = cursor.cursHndl;
		}
		cursor.check();
		cursor.pc = pc;
		// When the word after token 824 is not DESCRIPTOR, the lookahead is pushed back so into()
		// parses the parameter list from the start.
		if((t = getSqlToken()).getToknum() == 824) {
			if((t = getSqlToken()).getWord().equals("DESCRIPTOR")) {
				descriptorVar = VariableName.get(tm, error, pc);
			} else {
				ungetAllSqlToken();
				parmVars = new Vector();
				parmInds = new Vector();
				into(parmVars, parmInds);
			}
		} else {
			ungetAllSqlToken();
		}
		// The bind clause cannot be combined with a descriptor, so error 11 is reported with the
		// text " DESCRIPTOR ".
		if((t = getSqlToken()).getToknum() == 540) {
			if(descriptorVar != null) {
				GeneralErrorException ee = new GeneralErrorException(11, 4, t, " DESCRIPTOR ", this.error);
				throw ee;
			}
			bindVars = new Vector();
			bindInds = new Vector();
			into(bindVars, bindInds);
		} else {
			ungetAllSqlToken();
		}
		// Indicator slots are filled only when parameters exist and optionXLVNULL is on.
		if(parmInds != null && optionXLVNULL) {
			fillParmInds(parmInds, parmVars);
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
	}

	public Vector getParmVars() { return parmVars; }

	public Vector getParmInds() { return parmInds; }

	@Override
    public String getCode() {
		StringBuffer bf = new StringBuffer();
		if(descriptorVar == null) {
			bf.append(parent.getIndent()); getCodeDebug(bf);
			// The order is cursor declaration code, then parameter setters, then column bindings,
			// and finally the open call.
			bf.append(cursor.getCode(pc, parent));
			if(parmVars != null) setParams(pc, bf, parmVars, parmInds);
			if(bindVars != null) bindCols(pc, bf, bindVars, bindInds);
			bf.append(parent.getIndent()); bf.append(getReturnCode());
			if(cursor.isRowset()) bf.append(".set(Esql.OPEN_ROWSET(new Object[] {SQLCA, "); else bf.append(".set(Esql.OPEN(new Object[] {SQLCA, ");
			if(cursor.isRowset()) { }
			bf.append(cursHndl.getCode());
			bf.append("}));"); bf.append(eol);
		} else {
			bf.append(parent.getIndent()); bf.append(getReturnCode());
			if(db2Sqlda)
				bf.append(".set(Esql.OPEN_DESCRIPTOR_DB2(new Object[] {SQLCA, ");
			else
				bf.append(".set(Esql.OPEN_DESCRIPTOR(new Object[] {SQLCA, ");
			bf.append(cursHndl.getCode());bf.append(", ");bf.append(descriptorVar.getCode());
			// Under optionCP, optionD64 is passed as an extra trailing argument, turned into text
			// by concatenating it with "".
			if(optionCP) { bf.append(", ");bf.append(optionD64 + ""); }
			bf.append("}));"); bf.append(eol);
		}
		// WHENEVER handling is appended after either branch, once per statement.
		addWhenever(bf);
		getCodeDebugEnd(bf);
		return bf.toString();
	}

	public SqlDeclareCursor getCursor() { return cursor; }
}
