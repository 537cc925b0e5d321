/*
 * Builds Java source for preparing a dynamic statement. The constructor reads the statement
 * identifier, which is either a handle host variable or a bare name. When db2Sqlda is set it also
 * reads an optional token-540 clause naming an SQLDA variable, then requires the FROM token (496).
 * The statement text follows as a literal token (10001) or a host variable. getCode turns these
 * into one Esql.PREPARE or PREPARE_DB2_SQLDA call followed by WHENEVER handling.
 */
package com.veltera.compiler;

public class SqlPrepare extends SqlStatement {
	/**
	 * Set only when no handle variable is given, and getCode emits it in double quotes.
	 */
	private String name;
	private VariableName selVar;
	private VariableName prepHndl;
	private VariableName intoSqlda;
	private Token selToken;

	public SqlPrepare(ExecSql e, Token t0, Block parent, Pcc ipc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
		super(e, t0, parent, ipc, tm, error);
		Token t;
		t = getSqlToken();
		if(t.getToknum() == 58) {
			prepHndl = VariableName.get(tm, error, pc);
			int ht = prepHndl.getVarDecl().getHandleType();
			// Only a declaration whose getHandleType is non-zero is accepted; zero raises error
			// 11.
			if(ht != 0) {
			} else {
				GeneralErrorException ee = new GeneralErrorException(11, 4, prepHndl.getNameToken(), prepHndl.getName(), this.error);
				throw ee;
			}
		} else {
			name = t.getWord();
		}
		// Only in db2Sqlda mode, token 540 must be followed by token 58, otherwise an "expected
		// hostVariable" error is raised; without 540 the token is pushed back.
		if(db2Sqlda) {
			if((t = getSqlToken()).getToknum() == 540) {
				if((t = getSqlToken()).getToknum() == 58) {
					intoSqlda = VariableName.get(tm, error, pc);
				} else throw new ExpectedFoundException(t, this.error, "hostVariable");
			} else ungetAllSqlToken();
		}

		if((t = getSqlToken()).getToknum() != 496) {
			throw new ExpectedFoundException(t, this.error, "'FROM'");
		}
		// A literal token is kept as selToken, and getCode emits it through getCodeLiteral instead
		// of a variable name.
		if((t = getSqlToken(true)).getToknum() == 10001) {
			selToken = t;
		} else if(t.getToknum() == 58) {
			selVar = VariableName.get(tm, error, pc);
			// When no variable is resolved, the next token is read solely to report error 196 with
			// its word.
			if(selVar == null) {
				t = getSqlToken();
				GeneralErrorException ee = new GeneralErrorException(196, 4, t, t.getWord(), this.error);
				throw ee;
			}
		} else {
			throw new ExpectedFoundException(t, this.error, "':'");
		}
	}

	public String getName() { return name; }

	@Override
    public void check() throws GeneralErrorException {
	}

	@Override
    public String getCode() {
		StringBuffer bf = new StringBuffer();
		bf.append(parent.getIndent());
		getCodeDebug(bf);
        bf.append(getReturnCode());
		// The arguments are SQLCA, the identifier, null, the text, and null; the SQLDA form adds
		// the SQLDA name. For example, name S1 with a literal gives PREPARE(new Object[]
		// {SQLCA,"S1",null,<literal>, null}).
		if(intoSqlda != null) bf.append(".set(Esql.PREPARE_DB2_SQLDA(new Object[] {SQLCA,"); else bf.append(".set(Esql.PREPARE(new Object[] {SQLCA,");
		if(prepHndl != null) bf.append(prepHndl.getCode());
		else {
			bf.append("\"");
			bf.append(name);
			bf.append("\"");
		}
		bf.append(",null,");
		if(selVar != null) {
			// For varying or varchar declarations the last child of the declaration is emitted,
			// with its indexes when the reference has any; otherwise the declaration's own name is
			// used.
			if(selVar.getVarDecl().isVarying() || selVar.getVarDecl().isVarChar()) {
				bf.append(selVar.getVarDecl().getChildren().getLast().getUnivoqueName());
				if(selVar.hasIndexes()) {
					bf.append(selVar.getIndexes().getCode(selVar.getVarDecl().isObjectReference(), selVar.getVarDecl().getOccurs() > 0, selVar.isEdited() && selVar.isNumeric()));
				}
			} else
				bf.append(selVar.getVarDecl().getUnivoqueName());
		} else {
			bf.append(getCodeLiteral(selToken));
		}
		if(intoSqlda != null) {
			bf.append(", null, " + intoSqlda.getVarDecl().getUnivoqueName());
			// Under optionCP, optionD64 follows the SQLDA name as one more argument.
			if(optionCP) { bf.append(", ");bf.append(optionD64 + ""); }
			bf.append("}));");
		} else
			bf.append(", null}));");
		bf.append(eol);
		addWhenever(bf);
		getCodeDebugEnd(bf);
		return bf.toString();
	}

	public VariableName getPrepHndl() { return prepHndl; }

	public VariableName getSelVar() { return selVar; }

	public Token getSelToken() { return selToken; }
}
