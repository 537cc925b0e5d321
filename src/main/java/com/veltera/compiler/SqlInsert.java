package com.veltera.compiler;

import java.util.Vector;

/**
 * Analizza e genera il codice per la direttiva
 * <code>exec sql insert into ... values (...) end-exec</code>.
 * 
 */
public class SqlInsert extends SqlStatement {
	
	/**
	 * Elenco delle variabili che costituiscono bind variables.
	 */
	private Vector bindVars;
	
	/**
	 * Elenco delle bind variables per indicare il NULL.
	 */
	private Vector bindInds;

	/**
	 * Elenco delle parameter variables.
	 * Contiene oggetti {@link VariableName} o stringhe fisse (numeri o letterali
	 * alfanumerici); praticamente supporta delle espressioni, come in:
	 * <pre>
	 *   insert into...values (tabella.campo + :variabile)
	 * </pre>
	 */
	private Vector parmVars;

	/**
	 * Elenco dei parametri necessari per indicare il NULL.
	 */
	private Vector parmInds;
	
	/**
	 * Flag per indicare che vi è una 'insert' con una 'select' annidata.
	 */
	private boolean hasInnerSelect = false;
	
	/**
	 * Costruttore.
	 * @param sql esql di appartenenza
	 * @param tok primo token del flusso di comandi sql
	 * @param block blocco di codice che contiene questo comando sql
	 * @param pcc compilatore principale
	 * @param manager manager dei token
	 * @param tk variabile passata al costruttore di {@link SqlStatement}
	 * @param flags flags per questo statement (si veda {@link SqlStatement})
	 * @param errors gestore degli errori
	 * @throws GeneralErrorException in caso di errore
	 * @throws EndOfProgramException in caso di errore
	 */
	public SqlInsert(ExecSql sql, Token tok, Block block, Pcc pcc,
			TokenManager manager, VariableName tk, int flags, Errors errors) 
		throws GeneralErrorException, EndOfProgramException {
		// The loop stops at VALUES (807) or at token 434. Each host variable met before that
		// becomes a "?" placeholder and a parameter with no indicator, so parmVars and parmInds
		// always keep the same length.
		super(sql, tok, block, pcc, manager, tk, flags, errors);
		Token token;
		while((token = getSqlToken()).getToknum() != 434 &&
			  token.getToknum() != 807) {
			// Token 58 marks a host variable. Both lists are created lazily together, so either
			// both are null or both exist.
			if(token.getToknum() == 58) {
				VariableName vn = getHostVariable();
				if(parmVars == null) {
					parmVars = new Vector();
					parmInds = new Vector();
				}
				//add parameter
				parmVars.add(vn);
				parmInds.add(null); // nessun indicatore per il parametro
				addTokenQuestionMark(vn);
			} else {
				// la parentesi aperta non aggiorna l'ultimo token reale
				if(token.getToknum() != 40)
					prevRealTok = token;
				addToken(token);
			}
		}
		// After VALUES the lists are created even when no host variable preceded them, because
		// value() below needs somewhere to add entries.
		if(token.getToknum() == 807) { // values
			addToQuery(" VALUES ");
			if(parmVars == null) {
				parmVars = new Vector();
				parmInds = new Vector();
			}
			Token tt;
			// VALUES must be followed by '(' (token 40); any other token is a syntax error.
			if((tt = getSqlToken()).getToknum() != 40)
				throw new ExpectedFoundException(tt, error, "'('");
			addToQuery("(");
			// Each value is read by value(). The loop continues only while a ',' (token 44)
			// follows; any other token ends the list and must be ')'. For example, (1, :a)
			// produces two values and then ')'.
			while((token = getSqlToken()).getToknum() != 41 &&
				  token.getToknum() != 434) {
				value(token, parmVars, parmInds);
				if((token = getSqlToken()).getToknum() != 44)
					break;
				addToQuery(",");
			}
			// Reaching here on token 434 or on a non-comma token means the list was not closed by
			// ')'.
			if(token.getToknum() != 41) // should be closing parenthesis
				throw new GeneralErrorException(44, 4, token, token.getWord(), error);
			addToQuery(")");
			// RETURNING or RETURN after the value list adds output bindings; otherwise the token
			// just read is pushed back for the caller.
			if(((token = getSqlToken()).getToknum() == 697) || // RETURNING
					(token.getToknum() == 696)) {              // RETURN
				bindVars = new Vector();
				bindInds = new Vector();
				returningClause(parmVars, parmInds, bindVars, bindInds);
			} else {
				ungetAllSqlToken();
			}
		} else {
			ungetAllSqlToken();
		}
		// With optionXLVNULL, missing indicators are filled in. This runs after all parameters,
		// including those from RETURNING, have been collected.
		if(parmInds != null && optionXLVNULL)
			fillParmInds(parmInds, parmVars);
	}
    
    /**
     * Effettua i controlli semantici di tutte le variabili usate nei bindings e/o parameters.
     * @throws GeneralErrorException in caso di errori
     */
    public void check() throws GeneralErrorException {
    	if(parmVars != null) {
    		for(int i = 0; i < parmVars.size(); i++) {
    			Object o;
    			// Parameters may also be fixed strings, which need no semantic check.
    			if((o = parmVars.elementAt(i)) instanceof VariableName)
    				((VariableName)o).check(pc);
    		}
    	}
		if(parmInds != null)
			for(int i = 0; i < parmInds.size(); i++) {
				VariableName o;
				// Null entries stand for parameters without an indicator and are skipped.
				if((o = (VariableName)parmInds.elementAt(i)) != null)
					o.check();
			}
    }
	
    public Vector getParmVars() {
    	return parmVars;
    }
    
    public Vector getParmInds() {
    	return parmInds;
    }
    
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		
		sb.append(parent.getIndent());	// put here to get correct order of DEBUGPOINTs
		getCodeDebug(sb);
		startForClause(sb);
		getCodeGeneric(pc, sb, null, null, null, true, bindVars, bindInds, parmVars, parmInds);
		
		// The extra Esql call runs only for an insert with a nested select, after the generic
		// statement code.
		if(hasInnerSelect) {
			sb.append(parent.getIndent());
			sb.append(getReturnCode());
			sb.append(".set(Esql.GET_SQL_NO_DATA_INNER(new Object[] {SQLCA");
			sb.append("}));" + eol);
		}	
		
		endForClause(sb);
		getCodeDebugEnd(sb);
		return sb.toString();	
    }

    /**
     * Imposta il flag che indica la presenza di una "select" annidata nella 'insert'.
     */
    public void setInnerSelect() {
    	hasInnerSelect = true;
    }
    
}
