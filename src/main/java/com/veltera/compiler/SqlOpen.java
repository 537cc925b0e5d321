package com.veltera.compiler;

import java.util.Vector;

/**
 * Analizza il comando sql 'open'.
 */
public class SqlOpen extends SqlStatement {

	/**
	 * Contiene i parameters.
	 */
	private Vector parmVars, parmInds;
	
	/**
	 * Elenco dei campi per la select
	 */
	private Vector bindVars, bindInds;
	
	/**
	 * Cursor che definisce l'open.
	 */
	private SqlDeclareCursor cursor;
	
	/**
	 * Eventuale variabile di Descriptor.
	 */
	private VariableName descriptorVar = null;
	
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
	public SqlOpen(ExecSql sql, Token tok, Block block, Pcc pcc, TokenManager manager, 
			Errors errors) throws GeneralErrorException, EndOfProgramException {
		super(sql, tok, block, pcc, manager, errors);
		Token tt = getSqlToken();
		curName = tt.getWord();
		// Token 58 means the cursor is given by a host variable. It must be a handle, and a cursor
		// is built from it instead of being looked up by name.
		if(tt.getToknum() == 58) { // it's a hostVariable
			cursHndl = getHostVariable();
			if(!cursHndl.getVarDecl().isHandle())
				throw new GeneralErrorException(11, 4, cursHndl.getNameToken(), 
						cursHndl.getName(), error);
			// cursore creato a partire dalla variabile handle
			cursor = new SqlDeclareCursor(cursHndl, sql, tok, pcc, manager, errors);
			// The name is taken from the cursor built from the handle, replacing the token word.
			curName = cursor.getName();
			cursor.cursHndl = cursHndl;
		} else {
			// A cursor named by a word must have been declared earlier in this program; otherwise
			// error 93 is raised.
			if((cursor = pc.getCursor(curName)) == null)
				throw new GeneralErrorException(93, 4, tt, curName, error);
			cursHndl = cursor.cursHndl;
		}
		cursor.check();
		// The cursor may belong to another program context, so it is pointed at the current pc
		// before code is generated.
		cursor.pc = pc; //set the correct pc
		// checks if there is a "using descriptor" or a "using"
		if((tt = getSqlToken()).getToknum() == 805) { //using
			tt = getSqlToken();
			// For USING, the word DESCRIPTOR selects a descriptor variable. Any other token is
			// pushed back so into() can read the parameter list from its start.
			if(tt.getWord().equalsIgnoreCase("DESCRIPTOR"))
				descriptorVar = VariableName.get(tm, error, pc);
			else {
				ungetAllSqlToken();
				parmVars = new Vector();
				parmInds = new Vector();
				into(parmVars, parmInds);
			}
		} else
			ungetAllSqlToken();
		if((tt = getSqlToken()).getToknum() == INTO) {
			// INTO cannot be combined with USING DESCRIPTOR.
			if(descriptorVar != null)
				throw new GeneralErrorException(11, 4, tt, " DESCRIPTOR ", error);
			bindVars = new Vector();
			bindInds = new Vector();
			into(bindVars, bindInds);
		} else
			ungetAllSqlToken();
		// Indicators are filled only when USING parameters were given and optionXLVNULL is set.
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
    			if((o = parmVars.elementAt(i)) instanceof VariableName)
    				((VariableName)o).check(pc);
    		}
    	}
		if(parmInds != null)
			for(int i = 0; i < parmInds.size(); i++) {
				VariableName o;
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
		// Without a descriptor, parameters and bindings are emitted before the OPEN call. With a
		// descriptor, only the OPEN_DESCRIPTOR call is emitted.
		if(descriptorVar == null) {
			sb.append(parent.getIndent());	// put here to get correct order of DEBUGPOINTs
			getCodeDebug(sb);
			
			sb.append(cursor.getCode(pc, parent));
			if(parmVars != null)
				setParams(pc, sb, parmVars, parmInds);
			if(bindVars != null) 
				bindCols(pc, sb, bindVars, bindInds);
			sb.append(parent.getIndent());
			sb.append(getReturnCode());
			if(cursor.isRowset())
				sb.append(".set(Esql.OPEN_ROWSET(new Object[] {SQLCA, ");
			else
				sb.append(".set(Esql.OPEN(new Object[] {SQLCA, ");
			if(cursor.isRowset()) {
			}
			sb.append(cursHndl.getCode());
			sb.append("}));");
			sb.append(eol);
		} else {
			sb.append(parent.getIndent());
			sb.append(getReturnCode());
			// The DB2 variant omits the cursor name and instance name but, with optionCP, appends
			// optionD64.
			if (db2Esql)
				sb.append(".set(Esql.OPEN_DESCRIPTOR_DB2(new Object[] {SQLCA, ");
			else
				sb.append(".set(Esql.OPEN_DESCRIPTOR(new Object[] {SQLCA, \""
						+ curName
						+ "\", ");
			sb.append(cursHndl.getCode());
			sb.append(", ");
			sb.append(descriptorVar.getCode());
			if(!db2Esql)
				sb.append(", " + getInstanceName());
			if(optionCP && db2Esql) {
				sb.append(", ");
				sb.append("" + optionD64);
			}
			sb.append("}));");
			sb.append(eol);
		}
		addWhenever(sb);
		getCodeDebugEnd(sb);
		return sb.toString();	
    }

    /**
     * Restituisce il cursor associato a questo 'open'.
     * @return il cursor associato
     */
    public SqlDeclareCursor getCursor() {
    	return cursor;
    }
    
}
