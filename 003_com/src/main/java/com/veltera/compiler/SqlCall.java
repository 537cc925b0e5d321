/*
 * Parses an embedded SQL CALL statement and generates Java for it in one of two ways. A procedure
 * name, with up to two separator-joined qualifiers, is read first; if the runtime configuration
 * marks that procedure as taking array parameters, the query is rebuilt as a PL/SQL "begin ...
 * end;" block and parameter details are kept for getPlsqlCode. The bracketed arguments are then
 * parsed into parmVars and parmInds, followed by an optional result target or a USING list read
 * from an earlier stream position. check and getCode work on those vectors after parsing.
 */
package com.veltera.compiler;

import com.veltera.rts.Config;

import java.util.Vector;

public class SqlCall extends SqlStatPlsql {

	/**
	 * True when the call is built as a PL/SQL block; it picks the code path in getCode and skips
	 * the plain setAsCall.
	 */
	private boolean isProc = false;

	public SqlCall(ExecSql parent, Token sqlToken, Block parBlock, Pcc pc,
			TokenManager tm, Errors error, TokenManager.Marker markerUsing) throws GeneralErrorException, EndOfProgramException {
		super(parent, sqlToken, parBlock, pc, tm, null, 0, error);
		char endDelim = 0;
		toLower();
		String callName = "";
		Token t = getSqlToken();
		addToken(t);
		callName += t.getWord();
		t = getSqlToken();
		if (t.getToknum() == 10006) {
			callName += t.getWord();
			addToken(t);
			t = getSqlToken();
			if (!t.isWord()) {
				throw new GeneralErrorException(144, 4, t,
						t.getWord(), error);
			}
			addToken(t, false);
			callName += t.getWord();
			t = getSqlToken();
			if (t.getToknum() == 10006) {
				addToken(t);
				callName += t.getWord();
				t = getSqlToken();
				if (!t.isWord()) {
					throw new GeneralErrorException(144, 4, t,
							t.getWord(), error);
				}
				addToken(t, false);
				callName += t.getWord();
				t = getSqlToken();
			}
		}
		
		// procedures configured with array parameters are generated as a PL/SQL block
		String arrayParms = Config.a(".compiler.esql.procedure."+callName.toLowerCase(), "");
		if (arrayParms.length() > 0 && arrayParms.toLowerCase().contains("array")) {
			isProc = true;
			// The tokens added so far are discarded and replaced by the "begin <name>" prefix; the
			// "; end;" suffix is added after parsing.
			resetQuery();
			addToQuery("begin "+callName);
			if (procNames == null) {
				procNames = new Vector<>();
			}
			procNames.add(callName);
			parmType = new Vector<>();
			parmIOUD = new Vector<>();
			parmOtherType = new Vector<>();
			parmNameType = new Vector<>();
		}

		if (t.getToknum() == 40) {
			addToken(t);
			endDelim = ')';
		} else {
			throw new ExpectedFoundException(t, error, "'('");
		}
		parmVars = new Vector();
		parmInds = new Vector();
		// Token 431 also stops the loop; since it is not the closing delimiter, the check below
		// then reports error 44.
		for (t = getSqlToken(); t.getToknum() != endDelim && t.getToknum() != 431;) {
			value(t, parmVars, parmInds);
			t = getSqlToken();
			// A comma continues the list; any other token ends it and must be the closing
			// delimiter.
			if (t.getToknum() == 44) {
				addToQuery(",");
			} else {
				break;
			}
			t = getSqlToken();
		}

		if (t.getToknum() != endDelim) {
			throw new GeneralErrorException(44, 4, t, t
					.getWord(), error);
		} else {
			addToQuery(")");
		}

		t = getSqlToken();
		// Token 540 introduces one extra target, which must start with token 58 and is appended to
		// the same parameter vectors.
		if (t.getToknum() == 540) {
			t = getSqlToken();
			if (t.getToknum() != 58) {
				throw new GeneralErrorException(24,
						4, t, t.getWord(), error);
			}
			value(t, parmVars, parmInds);
			setAsCall(parmVars, parmInds);
		} else if (markerUsing != null) {
			// using
			TokenManager.Marker m1 = tm.getMarker();
			tm.setMarker(m1);
			tm.rewindToMarker(markerUsing);
			t = getSqlToken();
			if (t.getToknum() != 58) {
				throw new GeneralErrorException(24,
						4, t, t.getWord(), error);
			}
			value(parmVars, parmInds);
			setAsCall(parmVars, parmInds);
			tm.rewindToMarker(m1); // reposition here
			ungetAllSqlToken();
		} else {			
			ungetAllSqlToken();
			if (!isProc) {
				setAsCall();
			}
		}
		// Indicator entries are filled in for the variables only when optionXLVNULL is set.
		if (parmInds != null && optionXLVNULL){
			fillParmInds(parmInds, parmVars);
		}
		if (isProc) {
			saveProcParms(0, t);
			addToQuery("; end;");
		}
	}

	public void check() throws GeneralErrorException {
		if (parmVars != null) {
			for (int i = 0; i < parmVars.size(); i++) {
				Object o;
				// Only VariableName entries are checked; other argument kinds in parmVars are
				// skipped.
				if ((o = parmVars.elementAt(i)) instanceof VariableName) {
					((VariableName) o).check(pc);
				}
			}
		}

		if (parmInds != null) {
			for (int i = 0; i < parmInds.size(); i++) {
				// Indicator slots may be null for arguments that have no indicator.
				VariableName ind = (VariableName) parmInds.elementAt(i);
				if (ind != null) {
					ind.check();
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

	public String getCode() {
		return getCode(true);
	}
	
	public String getCode(boolean full) {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		super.getCodeDebug(sb);
		if (isProc) {
			sb.append(getPlsqlCode());
		} else {
			getCodeGeneric(pc, sb, null, null, null, full, null, null, parmVars, parmInds);
		}
		super.getCodeDebugEnd(sb);
		return sb.toString();
	}	

}
