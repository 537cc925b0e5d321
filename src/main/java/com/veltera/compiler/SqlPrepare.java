package com.veltera.compiler;

/**
 * Analizza l'ESQL comando PREPARE.
 */
public class SqlPrepare extends SqlStatement {
	// Caratteristiche specifiche del comando PREPARE
	private String name;
	private VariableName selVar;
	private VariableName prepHndl;
    private VariableName intoSqlda;
	private Token selToken;
	
	/**
	 * Costruttore.
	 * @param sql esql di appartenenza
	 * @param tok primo token del flusso di comandi sql
	 * @param block blocco di codice che contiene questo comando sql
	 * @param pcc compilatore principale
	 * @param manager manager dei token
	 * @param errors gestore degli errori
	 * @throws GeneralErrorException in caso di errore
	 * @throws EndOfProgramException in caso di errore
	 */
	public SqlPrepare(ExecSql sql, Token tok, Block block, Pcc pcc, TokenManager manager, Errors errors) 
			throws GeneralErrorException, EndOfProgramException {
		super(sql, tok, block, pcc, manager, errors);
		Token token = getSqlToken();
		// A host variable (token 58) names the prepared statement through a handle, which must
		// have a non-zero handle type. Otherwise the token word is used as the name.
		if(token.getToknum() == 58) { // host var
			prepHndl = VariableName.get(tm, error, pc);
			if(prepHndl.getVarDecl().getHandleType() == 0) // not a handle
				throw new GeneralErrorException(11, 4, prepHndl.getNameToken(), 
						prepHndl.getName(), error);
		} else 
			name = token.getWord();
        // INTO with an SQLDA host variable is accepted only in DB2 mode. Otherwise the token is
        // pushed back and FROM is expected.
        if (db2Esql)
		    if((token = getSqlToken()).getToknum() == INTO) {
        		if((token = getSqlToken()).getToknum() != 58) // host
    				throw new ExpectedFoundException(token, error, "hostVariable");
    			intoSqlda = VariableName.get(tm, error, pc);
               
        	} else
             ungetAllSqlToken();
		if((token = getSqlToken()).getToknum() != 500) // from
			throw new ExpectedFoundException(token, error, "'FROM'");
		// The source of the statement must be either a string literal (10001) or a host variable.
		token = getSqlToken(true);
		if(token.getToknum() == 10001) { // String
			selToken = token;
		} else if(token.getToknum() == 58) { // host var
			selVar = VariableName.get(tm, error, pc);
			if(selVar == null) {
				token = getSqlToken();
				throw new GeneralErrorException(196, 4, token, token.getWord(), error);
			}
		} else
			throw new ExpectedFoundException(token, error, "':'");
	}
	
	public String getName() {
		return name;
	}
	
	public void check() throws GeneralErrorException {}

	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());	// put here to get correct order of DEBUGPOINTs
		getCodeDebug(sb);
		sb.append(getReturnCode());
		if(intoSqlda != null)
			sb.append(".set(Esql.PREPARE_DB2_SQLDA(new Object[] {SQLCA,");
		else 
			sb.append(".set(Esql.PREPARE(new Object[] {SQLCA,");

		// The statement is identified by the handle when present, otherwise by its name as a
		// quoted string literal.
		if(prepHndl != null)
			sb.append(prepHndl.getCode());
		else {
			sb.append("\"");
			sb.append(name);
			sb.append("\"");
		}
		sb.append(",null,");
		// For varying, LOB or varchar host variables, the last child of the declaration is passed,
		// along with any indexes, instead of the group item.
		if(selVar != null)
			if(selVar.getVarDecl().isVarying() ||
			   selVar.getVarDecl().isLob() || 
			   selVar.getVarDecl().isVarChar()) {
			    sb.append(selVar.getVarDecl().getChildren().getLast().getUnivoqueName());
			    if(selVar.hasIndexes())
			        sb.append(selVar.getIndexes().getCode(selVar.getVarDecl().isObjectReference(), selVar.
                        getVarDecl().getOccurs() > 0, selVar.isEdited() && selVar.isNumeric()));
            } else
			    sb.append(selVar.getVarDecl().getUnivoqueName());
		else
			sb.append(getCodeLiteral(selToken));
		// The SQLDA form adds the SQLDA variable and, with optionCP, optionD64. The plain form
		// ends with a null.
		if(intoSqlda != null) {
            sb.append(", null, " + intoSqlda.getVarDecl().getUnivoqueName());
		    if (optionCP) {
    			sb.append(", ");
    			sb.append("" + optionD64);
    		}
			sb.append("}));");
		} else	   
	        sb.append(", null}));");
		sb.append(eol);
		addWhenever(sb);
		getCodeDebugEnd(sb);
		return sb.toString();
    }

	public VariableName getPrepHndl() {
		return prepHndl;
	}

	public VariableName getSelVar() {
		return selVar;
	}
	
	public Token getSelToken() {
		return selToken;
	}
}
