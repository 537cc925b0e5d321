/*
 * Parses an UPDATE statement into SQL text with ? placeholders and generates the Java code that
 * runs it. The constructor walks the tokens once. It copies the table reference and the SET
 * assignments, recording each host variable in parmVars with a parallel null entry in parmInds,
 * and sorts the assigned columns into nameCols or varNull. It then handles WHERE, which is either
 * a plain condition or CURRENT OF a declared cursor, followed by an optional FOR ROW ... OF ROWSET
 * suffix and an optional returning clause. check() validates the collected variables and, for
 * cursor updates, the value tokens. getCode() emits one generic call when there is no cursor;
 * otherwise it emits per-column calls, per-NULL calls and a final row call on the cursor handle.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlUpdate extends SqlStatement {
    private Vector bindVars = null;
    private Vector bindInds = null;
    
    /**
     * parmVars and parmInds are parallel: each host variable replaced by a ? adds one entry to
     * each, with a null indicator at that point. Both stay null when the statement has no SET
     * clause.
     */
    private Vector parmVars = null;
    private Vector parmInds = null;
    /**
     * nameCols holds column tokens assigned a non-null value, and varNull holds those assigned
     * NULL. getCode reads nameCols, valCols and valInds at the same index j.
     */
    private Vector nameCols = null;
    Vector valCols = null;
    Vector valInds = null;
    private Vector varNull = null;
    private SqlDeclareCursor cursorOf = null;

    /**
     * Number of per-column calls getCode emits before it wraps further calls in a new anonymous
     * initializer block.
     */
    final int MAX_LINES = 300;

    /**
     * Set by the FOR ROW ... OF ROWSET suffix. The row count comes from rowsetHostVar when a host
     * variable was given, otherwise from the integer literal stored in rowsetVal.
     */
    private boolean rowset = false;
    private VariableName rowsetHostVar = null;
    private int rowsetVal = 0;

    public SqlUpdate(ExecSql execSql, Token token, 
		     Block _task, Pcc _pc, TokenManager _tm, 
		     VariableName _bindType, int dumpTokens, Errors _err)
	throws GeneralErrorException, EndOfProgramException
    {
	super(execSql, token, _task, _pc, _tm, _bindType, dumpTokens, _err);

	Token tok;
	// Copies the table reference verbatim up to SET (722) or end of statement (434).
	while ((tok = getSqlToken()).getToknum() != 434 && 
	       tok.getToknum() != 722)
	    {
		addToken(tok);
	    }

	// Without SET (token 722) the loop stopped at end of statement, so the assignment vectors stay
	// null.
	if (tok.getToknum() == 722) {
	    addToQuery(" SET ");

	    parmVars = new Vector();
	    parmInds = new Vector();
	    nameCols = new Vector();
	    valCols  = new Vector();
	    valInds  = new Vector();
	    varNull = new Vector();

	    // openPar counts unclosed parentheses so that nested groups are copied whole.
	    int openPar = 0;
	    while ((tok = getSqlToken()).getToknum() != 434 &&
		   !tok.getWord().equalsIgnoreCase("WHERE")) {

		// A parenthesised group at this level is copied token by token until its parentheses
		// balance, and each host variable (token 58) in it is replaced by a ? and recorded.
		if (tok.getToknum() == 40) {
		    openPar++;
		    addToken(tok);
		    Token tok2;
		    // An empty group closes at once and leaves openPar at 0, so the inner loop is skipped.
		    if ((tok2 = getSqlToken()).getToknum() == 41) {
			openPar--;
		    }
		    while (openPar != 0 && tok2.getToknum() != 434) {
			if (tok2.getToknum() == 58) {
			    VariableName vn = getHostVariable();
			    parmVars.add(vn);
			    parmInds.add(null);
			    addTokenQuestionMark(vn);                                    
			} else {
			    addToken(tok2);
			}
			if((tok2 = getSqlToken()).getToknum() == 41){
			    --openPar;
			} else if (tok2.getToknum() == 40) {
			    ++openPar;
			}
			if (tok2.getToknum() != 40) {
			    prevRealTok = tok2;
			}
		    }
		    // The closing token is kept only when the group balanced. If end of statement was
		    // reached first, that token is pushed back so the outer loop sees it and stops.
		    if (openPar == 0) {
			addToken(tok2);
		    } else {
			ungetSqlToken();
		    }
		} else if (tok.getToknum() == 61) {
		    addToQuery("=");
		    Token tok2;
		    while ((tok2=getSqlToken()).getToknum() != 434 &&
			   !tok2.getWord().equalsIgnoreCase("WHERE")) {
                        if (tok2.getToknum() == 58) {
                           VariableName vn = getHostVariable();
                           parmVars.add(vn);
                           parmInds.add(null);
                           addToken(new Token(63, " ?", 0, 0, null));
                           
                        } else {
                           addToken(tok2);
                        }
                    }
		    value(tok2, parmVars, parmInds);
		} else if (tok.getToknum() == 44) {
		    addToken(tok);
		} else if (tok.getToknum() < 256) {
		    addToken(tok);
                    Token tok2;
                    if ((tok2=getSqlToken()).getToknum()==58) {
                        VariableName vn=getHostVariable();
                        parmVars.add(vn);
                        parmInds.add(null);

                        addToken(new Token(63, " ?", 0, 0, null));
                    } else {                    
                        addToken(tok2);
                    }

		} else {
		    // A token numbered 256 or above is taken as a column name. It is kept in colName
		    // because tok is reused while reading an index.
		    attribute(tok);
		    Token colName = tok;
		    Token tok2;
		    // Indexed identifier....
		    if ((tok2 = getSqlToken()).getToknum() == 91) {
			addToQuery("[");
			// The index words are copied verbatim up to the closing token 93.
			while ((tok = getSqlToken()).getToknum() != 93) {
			    addToQuery(tok.getWord());
			}
			addToQuery("]");
			tok2 = getSqlToken();
		    }
		    if (tok2.getToknum() == 61) {
			addToQuery("=");
			tok2 = getSqlToken();
			openPar = 0;
			// A value that opens with a parenthesis not followed by token 10009 is an expression,
			// copied until its parentheses balance. The loop then continues without recording the
			// column in nameCols or varNull.
			if (tok2.getToknum() == 40) {
			    if (getSqlToken().getToknum() != 10009) {
				ungetSqlToken();                            
				Token tokk = tok2;
				openPar++;
				tok2 = getSqlToken();
				addToken(tokk);
				while (openPar > 0) {
				    if (tok2.getToknum() == 58) {
					VariableName varName = getHostVariable();
					parmVars.add(varName); 
					parmInds.add(null);
					addToken(new Token(63, " ?", 0, 0, null));
				    } else {
					addToken(tok2);
				    }
				    tok2 = getSqlToken();
				    if (tok2.getToknum() == 40)
					openPar++;
				    else if (tok2.getToknum() == 41)
					openPar--;
				}
				addToken(tok2);
				continue;
				
			    } else if (tok2.getToknum() == 40) {
				ungetSqlToken();
			    }
			}

			// isNull picks the list: NULL assignments go to varNull and get an RS_UPDATE_NULL call
			// in getCode; all others go to nameCols.
			if (tok2.isNull()) {
			    varNull.add(colName);
			} else {
			    nameCols.add(colName);
			}
			value(tok2, parmVars, parmInds);
			// A comma means another assignment follows. Anything else is pushed back so that the
			// outer loop's test sees WHERE or end of statement.
			if ((tok2 = getSqlToken()).getToknum() == 44) {
			    addToQuery(",");
			    continue;
			}

			ungetAllSqlToken();
		    } else {
			throw new ExpectedFoundException(tok2, error, "'='");
		    }
		}		    
	    }
	} // SET clause
	
	if (tok.getWord().equalsIgnoreCase("WHERE")) {
	    if ((tok = getSqlToken()).getWord().equalsIgnoreCase("CURRENT")) {
		// WHERE CURRENT OF...
		if ((tok = getSqlToken()).getToknum() == 612) {
		    if ((tok = getSqlToken()).getToknum() == 58) {
			throw new ExpectedFoundException(tok, error, "CURSOR NAME");
		    }
		    curName = tok.getWord();
		    cursorOf = pc.getCursor(curName);
		    if (cursorOf == null) {
			// Cursor ... has not been declared
			throw new GeneralErrorException
			    (93, 
			     4,
			     tok, curName, error);
		    }
		    // The assigned column names are handed to the cursor, and its handle is reused;
		    // getCode passes that handle to every generated call.
		    cursorOf.setCurrentOf(nameCols);
		    cursHndl  = cursorOf.cursHndl;
		} else if (db2Esql 
			   && db2Registers.containsKey(tok
						       .getWord()
						       .toUpperCase())){
		    //Current user,Current isolation....
                    String[] DB2registers = ((String[])db2Registers.get(tok.getWord().toUpperCase())); 
		    addToQuery(" CURRENT ");
		    addToken(tok);                   
                    // After CURRENT, copies up to one token fewer than the register entry's array
                    // length, because i runs from 1 to length-1. For an entry of length 3, two
                    // more tokens are copied.
                    int i = 1;
                    while (i < DB2registers.length && (tok = getSqlToken()) != null && tok.getToknum() != 434) {
                        addToken(tok);
                        i++;
                    }

		} else {
		    throw new ExpectedFoundException(tok, error, "OF");
		}
	    } else {
		// WHERE ...                
                ungetSqlToken();
                addToQuery(" WHERE ");
                where(parmVars, parmInds);
	    }
	    // Optional "FOR ... ROW ... OF ROWSET" suffix.
	    if( (tok = getSqlToken()).getToknum() == FOR)
	    {
		rowset = true;
		if(!(tok = getSqlToken()).getWord().equals("ROW"))
		{
		throw new ExpectedFoundException(tok, error, "ROW");
		}
		// After ROW the count is either a host variable (token 58) or an integer literal (token
		// 10002).
		if( (tok = getSqlToken()).getToknum() == 58)
		{
		    boolean optDB2 = false;
                    // Reads the variable name and peeks ahead to see whether OF ROWSET follows it.
                    tok = getSqlToken();
		    Token ofTok;
		    if((ofTok = getSqlToken()).getToknum() == 612)
		    {			
			if( (tok = getSqlToken()).getWord().equals("ROWSET"))
			{
			    // Hide OF so the host variable is not read as qualified
			    ofTok.setToknum(10009);
			    ofTok.setWord("OFFF");
			    optDB2 = true;
			}
			ungetSqlToken();                        
		    }
		    // The ungets rewind to the variable name so that getHostVariable rereads it. That
		    // takes three tokens when OF was found, counting the token after it, and two tokens
		    // otherwise.
		    ungetSqlToken();
		    ungetSqlToken();
		    rowsetHostVar = getHostVariable();
		    if(optDB2) 
		    {
			// Restores the OF token so that the OF check below still matches it.
			ofTok.setToknum(612);
			ofTok.setWord("OF");
		    }
		}
		else if (tok.getToknum() == 10002) 
		{
		    rowsetVal = (new Integer(tok.getWord())).intValue();
		}
		else
		    throw new ExpectedFoundException(tok, error, "SQL HOST VARIABLE or Int literal");

		if( (tok = getSqlToken()).getToknum() != 612)
		    throw new ExpectedFoundException(tok, error, "OF");
		
		if( !(tok = getSqlToken()).getWord().equals("ROWSET"))
		    throw new ExpectedFoundException(tok, error, "ROWSET");
	    }

	    // Token numbers 696 and 697 open a returning clause whose targets go into bindVars and
	    // bindInds.
	    if (!((tok.getToknum() == 697) || (tok.getToknum() == 696)))
		{
		// Without a returning clause, the read-ahead tokens are pushed back so the loop below
		// copies them into the query.
		ungetAllSqlToken();                
		}
	    else 
		{
		bindVars = new Vector();
		bindInds = new Vector();

		returningClause(parmVars, parmInds, 
				bindVars, bindInds);
	    
		}

		// Whatever remains before end of statement is copied verbatim.
		while ((tok = getSqlToken()).getToknum() != 434)
		    {
			addToken(tok);
		    }
	    }

	ungetAllSqlToken();
        // parmInds goes to fillParmInds only when optionXLVNULL is set and a SET clause created
        // the vector.
        if (parmInds!=null && optionXLVNULL){
        fillParmInds (parmInds,parmVars);
        }
    }

    public void check() throws GeneralErrorException {
	// Each host variable is checked against pc. Indicators are checked only when present, because
	// parsing adds null entries.
	if (parmVars != null) {
	    for (int i = 0; i < parmVars.size(); i++) {
		Object elmVar = null;
		if ((elmVar = parmVars.elementAt(i)) instanceof VariableName) {
		    VariableName variabile = (VariableName)elmVar;     
		    variabile.check(pc);
		}
	    }
	}

	if (parmInds != null) {
	    for (int i = 0; i < parmInds.size(); i++) {
		VariableName indicatore = (VariableName)parmInds.elementAt(i);
		if (indicatore != null) {
		    indicatore.check();
		}
	    }
	}

	//Check dei colonna relativi al where current of
	if (cursorOf != null) {
	    // For WHERE CURRENT OF, each value token must be of kind 10001, 10002 or 10017. Under
	    // db2Esql it may instead be a word whose text between index 2 and its last ## is a
	    // register key: for an 8-character word ending in ##, lastIndexOf gives 6 and the key is
	    // characters 2 to 5. Anything else raises error 228.
	    int num = valCols.size();
	    if (num > 0) {
		for(int i = 0; i < num ; i++) {
		    Object s = valCols.elementAt(i);
		    if (s instanceof Token && 
			((Token)s).getToknum() != 10001 &&
			((Token)s).getToknum() != 10002 &&
			((Token)s).getToknum() != 10017 &&	    
			! (db2Esql &&
			   ((Token)s).getWord().length()>4 &&
			   ((Token)s).getWord().lastIndexOf("##")>0 &&
			   db2Registers.containsKey(((Token)s).getWord().substring(2,((Token)s).getWord().lastIndexOf("##")))
                ))
			throw new GeneralErrorException
			    (228, 
			     4,
			     (Token)s, ((Token) s).getWord(), error);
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
	StringBuffer sb= new StringBuffer();
	sb.append(parent.getIndent());
	getCodeDebug(sb);        
	startForClause(sb);
	// With no cursor, a single generic call carries the SQL text, its parameters and any returning
	// binds.
	if (cursorOf == null) {
	    getCodeGeneric(pc, sb, null, null, null, true,
			   bindVars, bindInds, 
			   parmVars, parmInds);
	} else {
        createVars(pc);
	if(valCols.size() > 0)
	    {
		// Columns are emitted from last to first. j is the shared index into valCols, nameCols and
		// valInds, and k counts calls starting at 1.
		int j = valCols.size()-1, k=1;
		while(j >= 0)
		    {
			Object valCol = valCols.elementAt(j);
			// The first call follows the indent written at the top of getCode; later calls need
			// their own indent.
			if(k > 1)
			    sb.append(parent.getIndent());
			// Every MAX_LINES-th call closes the previous anonymous block, if there is one, and
			// opens a new block. With 650 columns, calls 1 to 299 stand alone, 300 to 599 fall in
			// the first block and 600 to 650 in the second.
			if(k > 0 && k % MAX_LINES==0)
			    {
				if(k > MAX_LINES)
				    sb.append(" } }; ");
				sb.append(" new Object() { { ");
			    }
			sb.append(getReturnCode());
            
            // Token 10199 values use the register variant, and rowset updates use the rowset
            // variant.
            if (valCol instanceof Token && ((Token)valCol).getToknum() == 10199) {
                sb.append(".set(Esql.RS_UPDATE_COL_DB2REG(new Object[] {SQLCA,");
            } else if (rowset)
                sb.append(".set(Esql.RS_UPDATE_COL_ROWSET(new Object[] {SQLCA,");
            else
                sb.append(".set(Esql.RS_UPDATE_COL(new Object[] {SQLCA,");
			sb.append(cursHndl.getCode());
			sb.append(", \"");
			sb.append(((Token)nameCols.elementAt(j)).getWord());
			sb.append("\", ");
			VariableName valVar = null;
			if(valCol instanceof Token)
                {
                // For token 10199, the quoted text after the first = in its word is passed.
                if (((Token)valCol).getToknum() == 10199) {                 
                    sb.append("\"" + 
                              ((Token)valCol).getWord()
                              .substring(
                              ((Token)valCol).getWord().indexOf("=")+1
                              )
                              + "\"");
                } else {
                    sb.append(getCodeLiteral((Token) valCol));
                }
            }
			else
			{
			valVar = (VariableName)valCol;
			// Varying, LOB and VARCHAR variables pass their last child, with any indexes. Their
			// first child goes into a later argument slot where other values pass null.
			if (valVar.getVarDecl().isVarying() || 
				valVar.getVarDecl().isLob() || 
				valVar.getVarDecl().isVarChar()) {
				sb.append(valVar.getVarDecl().getChildren().getLast().getUnivoqueName());
				if (valVar.hasIndexes()) { 
				sb.append(valVar.getIndexes().getCode(valVar.getVarDecl().isObjectReference(),
				valVar.getVarDecl().getOccurs() > 0,
				valVar.isEdited() && valVar.isNumeric()));
				} 
			} else {
				sb.append(valVar.getCode());
				
				// Array variables referenced inside a for clause (forVar or forVal set) are
				// addressed at the loop index j$j$j.
				if(valVar.getVarDecl().getOccursAll() != 0 &&
				(forVar !=null || forVal !=0))
				{
				sb.append(".at(j$j$j)");
				}
			}
			}
			sb.append(",");
			sb.append(bindType.getCode());
			sb.append(",");
			// The 1-based column position j+1 is passed as a numeric literal.
			sb.append("Factory.getNumLiteral(");
			sb.append(j+1);
			sb.append(", 4, 0, false),");
			if (valVar != null && 
			(valVar.getVarDecl().isVarying() || 
			valVar.getVarDecl().isLob() || 
			valVar.getVarDecl().isVarChar())) {
				sb.append(valVar.getVarDecl().getChildren().getFirst().getUnivoqueName());
				if (valVar.hasIndexes()) { 
				sb.append(valVar.getIndexes().getCode(valVar.getVarDecl().isObjectReference(),
					valVar.getVarDecl().getOccurs() > 0,
					valVar.isEdited() && valVar.isNumeric()));
				}
			}
			else
			sb.append("null");
			sb.append(", null, ");
			
			// A missing indicator falls back to getBindIndCode().
			if(valInds.elementAt(j) == null) {
				sb.append(getBindIndCode());
			} else {
				VariableName indVar = (VariableName)
				valInds.elementAt(j);
				sb.append(indVar.getCode());    	
			}
			// optionD64 is appended only for register values when optionCP is set.
			if (optionCP && 
			(valCol instanceof Token) && 
			((Token)valCol).getToknum() == 10199) {
				sb.append(", ");
				sb.append(optionD64);   
			}
			// Rowset calls add the row count, taken either from the host variable converted with
			// toint() or from the literal.
			if (rowset) {
				sb.append(", Factory.getNumLiteral( ");

				if( rowsetHostVar != null)
				sb.append(rowsetHostVar.getCode()+".toint()");
				else
				sb.append(rowsetVal);

				sb.append(", 4, 0, false)");
			}
			sb.append("}));");
			sb.append(eol);
			--j;
			k++;
		}                   
		// The block count is checked against the number of calls emitted.
		if(valCols.size() >= MAX_LINES)
		    sb.append(parent.getIndent()+" } };"+eol);
	    }

	// NULL assignments use the same reverse order and block logic, with a fresh counter.
	if(varNull.size() > 0)
	    {
		int j = varNull.size()-1, k=1;
		while(j >= 0)
		    {
			Object valCol = varNull.elementAt(j);
			// The first of these calls also needs an indent when column calls came before it,
			// because those ended with eol.
			if(k > 1 || valCols.size() > 0)
			    sb.append(parent.getIndent());
			if(k > 0 && k % MAX_LINES==0)
			    {
				if(k > MAX_LINES)
				    sb.append(" } }; ");
				sb.append(" new Object() { { ");
			    }
			sb.append(getReturnCode());
			sb.append(".set(Esql.RS_UPDATE_NULL(new Object[] {SQLCA,");
			sb.append(cursHndl.getCode());
			sb.append(", \"");
			sb.append(((Token)varNull.elementAt(j)).getWord());
			sb.append("\"}));");
			sb.append(eol);
			--j;
			k++;
		}                   
		if(varNull.size() >= MAX_LINES)
		    sb.append(parent.getIndent()+" } };"+eol);
	    }

	// One RS_UPDATE_ROW call, or its rowset variant, follows the per-column calls on the same
	// cursor handle, and addWhenever then appends its code.
	sb.append(parent.getIndent());
	sb.append(getReturnCode());

	if (rowset)
	    sb.append(".set(Esql.RS_UPDATE_ROW_ROWSET(new Object[] {SQLCA,");
	else
	    sb.append(".set(Esql.RS_UPDATE_ROW(new Object[] {SQLCA,");
	sb.append(cursHndl.getCode());

	if (rowset) {
	    sb.append(", Factory.getNumLiteral( ");
	    if( rowsetHostVar != null)
		sb.append(rowsetHostVar.getCode()+".toint()");
	    else
		sb.append(rowsetVal);
	    sb.append(", 4, 0, false)");
	}
	sb.append("})); ");
    
	addWhenever(sb);
	}
	endForClause(sb);
	getCodeDebugEnd(sb);

	return sb.toString();
    }

    public SqlDeclareCursor getCursorOf() {
        return cursorOf;
    }

    public Vector getValCols() {
        return valCols;
    }

    public Vector getValInds() {
        return valInds;
    }

    public Vector getNameCols() {
        return nameCols;
    }

    public Vector getVarNull() {
        return varNull;
    }

}
