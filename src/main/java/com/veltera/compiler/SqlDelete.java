/*
 * Parses an embedded SQL DELETE and generates its run-time call. The constructor copies tokens
 * into the query and handles the special clauses it meets. A searched WHERE goes into parameter
 * vectors, while WHERE CURRENT OF links to the declared cursor and takes its handle. It also reads
 * an optional FOR ROW n OF ROWSET and a RETURNING/RETURN clause that fills bind vectors. check
 * validates the collected host variables. getCode chooses a generic statement, an SQLJ form that
 * names the cursor's iterator, or an Esql row or rowset delete on the cursor handle.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlDelete extends SqlStatement 
{
	/**
	 * The bind vectors are created only by a RETURNING/RETURN clause; the parameter vectors only
	 * once WHERE is seen.
	 */
	private Vector bindVars;
	private Vector bindInds;
	private Vector parmVars, parmInds;
	private SqlDeclareCursor cursorOf;
	private boolean rowset = false;
	private VariableName rowsetHostVar = null;
	/**
	 * Row count given as an integer literal; rowsetHostVar is used instead when a host variable
	 * was given.
	 */
	private int rowsetVal = 0;
	
	
	public SqlDelete(ExecSql e, Token tok, Block bl , Pcc p, 
					TokenManager tm, VariableName rh, int xc, Errors er) 
			throws GeneralErrorException, EndOfProgramException 
	{
		super(e, tok, bl, p, tm, rh, xc, er);
		
		Token sqlTok;

		// Tokens other than WHERE and RETURNING/RETURN are copied into the query unchanged.
		while ((sqlTok = getSqlToken()).getToknum() != PccSyms.SQL_EOS) 
		{ 
			if (sqlTok.getWord().equalsIgnoreCase("WHERE")) {
					
					parmVars = new Vector();
					parmInds = new Vector();
				   
				 	if ((sqlTok = getSqlToken()).getWord().equalsIgnoreCase("CURRENT")) {
						addToQuery(" WHERE CURRENT ");
						
						if ((sqlTok = getSqlToken()).getToknum() == PccSyms.OF) 
						{
				   			addToQuery("OF ");
	
				    		if ((sqlTok = getSqlToken()).getToknum() == PccSyms.COLON) 
					   			throw new ExpectedFoundException(sqlTok, error, "CURSOR NAME");
			   				else {
								curName = sqlTok.getWord();
				   			}
	
							addToQuery(curName);
	
							// Error 93 is raised for an undeclared cursor. The found cursor is
							// marked current-of and its handle is shared with this statement.
							if ((cursorOf = pc.getCursor(curName)) == null) 
								throw new GeneralErrorException(93, 4, sqlTok, curName, error);
	
							cursorOf.setCurrentOf();
							cursHndl = cursorOf.cursHndl;
						} else if (db2Esql && db2Registers.containsKey(sqlTok.getWord().toUpperCase()))
						{
						    // For a DB2 special register, the table entry's length gives the word
						    // count. Example: a length of 2 copies the register word and one more
						    // token, stopping early at end of statement.
						    String contains[] = (String[])db2Registers.get(sqlTok.getWord().toUpperCase());
						    addToQuery(" CURRENT ");
						    int idx = 1;
						    for (addToken(sqlTok); idx < contains.length && (sqlTok = getSqlToken()) != null && sqlTok.getToknum() != PccSyms.SQL_EOS;
						         idx++)
						        addToken(sqlTok);
						} else
						    throw new ExpectedFoundException(sqlTok, error, "OF");
						//For Multi Row Delete of a rowset						
						if (getSqlToken().getToknum() == PccSyms.FOR)
						{
							rowset = true;
							if (!(sqlTok = getSqlToken()).getWord().equalsIgnoreCase("ROW"))
								throw new ExpectedFoundException(sqlTok, error, "ROW");
								
							if ((sqlTok=getSqlToken()).getToknum() == PccSyms.COLON) 
							{
							    boolean offff = false;
							    // skip the host variable name
							    getSqlToken();
								//Checks if variable has not 'OF ROWSET' after it  			   		
							 	Token lookAhead = getSqlToken();
								if (lookAhead.getToknum() == PccSyms.OF)	
								{
								    if (getSqlToken().getWord().equalsIgnoreCase("ROWSET")) 
                              		{
                              			lookAhead.setToknum(10009);
                              			lookAhead.setWord("OFFF");
	                              		offff = true;
                              		}
									ungetSqlToken();
								}
								ungetSqlToken();
								ungetSqlToken();
								rowsetHostVar = getHostVariable();
								if (offff)
								{
								    lookAhead.setToknum(PccSyms.OF);
								    lookAhead.setWord("OF");
								}
							} 
							else if (sqlTok.getToknum() == PccSyms.IntNum) {
								// A literal row count is parsed as a decimal int.
								rowsetVal = (new Integer(sqlTok.getWord())).intValue();
							} else
								throw new ExpectedFoundException(sqlTok, error, "SQL HOST VARIABLE or Int literal");
								
							if ((sqlTok = getSqlToken()).getToknum() != PccSyms.OF)
								throw new ExpectedFoundException(sqlTok, error, "OF");

							if (!(sqlTok = getSqlToken()).getWord().equalsIgnoreCase("ROWSET"))
								throw new ExpectedFoundException(sqlTok, error, "ROWSET");
							
						}
						else
							ungetSqlToken();
					} else {
						// Without CURRENT, the token is pushed back and the searched condition is
						// parsed into the parameter vectors.
						ungetSqlToken();
						addToQuery(" WHERE");
						where(parmVars, parmInds);
					}
					
			} else if (sqlTok.getToknum() == PccSyms.RETURNING || sqlTok.getToknum() == PccSyms.RETURN) {
				bindVars = new Vector<>();
				bindInds = new Vector<>();
				returningClause(parmVars, parmInds, bindVars, bindInds);
			} else { 
				addToken(sqlTok);
			}
		}
	 	ungetAllSqlToken();
       	// Indicators are filled only when a WHERE was parsed and option XLVNULL is on.
       	if (parmInds != null && optionXLVNULL)
            fillParmInds(parmInds, parmVars);
	}

	public void check() throws GeneralErrorException 
	{
		Object o;

		if (parmVars != null) {
			for (int i = 0; i < parmVars.size(); i++) {
				// Entries that are not VariableName objects are skipped.
				if ((o = parmVars.elementAt(i)) instanceof VariableName)
					((VariableName)o).check(pc);
			}
		}
		if (parmInds != null) {
			for (int i = 0; i < parmInds.size(); i++) {
				VariableName vn = (VariableName)parmInds.elementAt(i);
				if (vn != null)
				{
					vn.check();
					// Each indicator variable's declaration is marked as an ESQL indicator.
					vn.getVarDecl().setEsqlIndicator();
				}
			}
		}
	}

	public SqlDeclareCursor getCursorOf() {
		return cursorOf;
	}

	public Vector getParmVars() {
		return parmVars;
	}
	
	public Vector getParmInds() {
		return parmInds;
	}

	public String getCode()
	{
		StringBuffer sb = new StringBuffer(); 

		sb.append(parent.getIndent());

		getCodeDebug(sb);

		startForClause(sb);
		
		// A searched delete goes through the generic path with all four vectors.
		if (cursorOf == null)
			
			getCodeGeneric(pc, sb, null,
						null, null, true, bindVars, bindInds, parmVars, parmInds);
		else if (sqlj)	{
			// Under SQLJ, every occurrence of the cursor name in the query is replaced by ":" plus
			// the cursor's iterator name.
			setQuery(getQuery().toString().replace(curName, ":" + cursorOf.getIterName()));
			getCodeGeneric(pc, sb, null,
					null, null, true, bindVars, bindInds, parmVars, parmInds);
		}	else {

			sb.append(getReturnCode());

			if (rowset)
				sb.append(".set(Esql.RS_DELETE_ROWSET(new Object[] {" + sqlcapfx + pc.sqlca.SQLCA + ",");  
			else
				sb.append(".set(Esql.RS_DELETE_ROW(new Object[] {" + sqlcapfx + pc.sqlca.SQLCA + ",");  

			sb.append(cursHndl.getCode()); 
			
			// Example: a literal count of 10 appends ", Factory.getNumLiteral( 10, 4, 0, false)"
			// after the cursor handle.
			if (rowset) {
				sb.append(", Factory.getNumLiteral( ");
				if (rowsetHostVar != null) {
					sb.append(rowsetHostVar.getCode() + ".toint()");
				} else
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

}
