/*
 * Parses a DELETE statement up to its period and generates the Java call that runs it. A WHERE
 * CURRENT OF clause binds the statement to a declared cursor, optionally for one row of a rowset.
 * Any other WHERE is parsed into parameter variables and indicators, RETURN or RETURNING fills the
 * bind lists, and the remaining tokens are appended to the query. getCode then emits either the
 * generic statement code or a positioned delete through the cursor handle.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlDelete extends SqlStatement
{
  	private Vector bindVars;
	private Vector bindInds;
	/**
	 * Created only when a WHERE is read and null otherwise; check skips the lists when they are
	 * null.
	 */
	private Vector parmVars;
	private Vector parmInds;
	private SqlDeclareCursor cursorOf;
	private boolean rowset = false;
	private VariableName rowsetHostVar = null;
	private int rowsetVal = 0;

	public SqlDelete(ExecSql exec, Token t, Block bl, Pcc pc, TokenManager tm, VariableName ati, int opt, Errors error) throws GeneralErrorException, EndOfProgramException
	{
		super(exec, t, bl, pc, tm, ati, opt, error);

		// DELETE ... WHERE CURRENT OF cursor [FOR ROW n OF ROWSET]
		while ((t = getSqlToken()).getToknum() != 431) // PERIOD
		{
			if (t.getWord().equalsIgnoreCase("WHERE"))
			{
				parmVars = new Vector();
				parmInds = new Vector();
				if ((t = getSqlToken()).getWord().equalsIgnoreCase("CURRENT"))
				{
				    if ((t = getSqlToken()).getToknum() == 606) //OF
				    {
				        if((t = getSqlToken()).getToknum() == 58) //COLON
				        	throw new ExpectedFoundException(t, error, "CURSOR NAME");
				    	curName = t.getWord();
				        // The cursor must already be declared in pc; an unknown name raises error
				        // 93.
				        if((cursorOf = pc.getCursor(curName))==null) 
				           throw new GeneralErrorException(93, 4, t, curName, error); 
				        // The cursor is flagged as the target of a positioned statement and its
				        // handle is reused, so the generated call addresses the same cursor.
				        cursorOf.setCurrentOf();
				        cursHndl = cursorOf.cursHndl;
			        }
			        else if (db2Fun && db2Registers.containsKey(t.getWord().toUpperCase())) //CURRENT_USER etc
			        {
			        	String[] register = (String[])db2Registers.get(t.getWord().toUpperCase());
			        	// The first register word is already added, so the loop copies up to
			        	// register.length - 1 more tokens and pushes a period back instead of
			        	// adding it.
			        	int i=1;
			        	addToQuery(" CURRENT ");
			        	addToken(t);
			        	while (i<register.length && t != null && t.getToknum() != 431)
			        	{
			        		t = getSqlToken();
			        		if (t.getToknum() == 431) { ungetSqlToken(); break; }
			        		addToken(t);
			        		i++;
			        	}
		       	 	}				        
				    else 
				         throw new ExpectedFoundException(t, error, "OF");    
		        	// After the CURRENT clause, a following FOR starts FOR ROW n OF ROWSET; any
		        	// other token is pushed back.
		        	if (getSqlToken().getToknum() == 492) //FOR
		        	{
		        			rowset = true;
		    	    		if ((t = getSqlToken()).getWord().equals("ROW"))
		    	    		{
		    	    			if ((t = getSqlToken()).getToknum() == 58) //COLON 
		    	    			{
		    	    				// Records whether the OF token was altered, so it can be
		    	    				// restored once getHostVariable has run.
		    	    				boolean next = false;
		    	    				getSqlToken() ;
		    	    				Token t2=getSqlToken();
		    	    				if (t2.getToknum() == 606)//OF
		    	    				{
		    	    					// hide the OF of "OF ROWSET" while reading the host variable
		    	    					Token t3;
		    	    					if( (t3=getSqlToken()).getWord().equals("ROWSET")){
		    	    						t2.setToknum(10009);
		    	    						t2.setWord("OFFF");
		    	    						next=true;
		    	    					}
		    	    					// The look-ahead tokens are pushed back so that
		    	    					// getHostVariable reads the variable again from the token
		    	    					// stream.
		    	    					ungetSqlToken();
		    	    				}
		    	    				ungetSqlToken();
		    	    				ungetSqlToken();
		    	    				rowsetHostVar =  getHostVariable();
		    	    				if(next){
		    	    					t2.setToknum(606);
		    	    					t2.setWord("OF");
		    	    				}
		    	    			}
		    	    			else if (t.getToknum() == 10002) //NUMLIT
		    	    			{
		    	    				rowsetVal = new Integer(t.getWord()).intValue();
		    	    			}
		    	    			else
		    	    				throw new ExpectedFoundException(t, error, "SQL HOST VARIABLE or Int literal");
		    	    		}
		    	    		else
		    	    			throw new ExpectedFoundException(t, error, "ROW");
	    	    			if ((t = getSqlToken()).getToknum() != 606) //OF
	    	    				throw new ExpectedFoundException(t, error, "OF");
	    	    			// continue resumes the main loop at the token after ROWSET.
	    	    			if ((t = getSqlToken()).getWord().equals("ROWSET"))
	    	    				continue;
	    	    			else
	    	    				throw new ExpectedFoundException(t, error, "ROWSET");	        	    
		        	}
		        	else
		        		ungetSqlToken();
		        }
				else
				{
					// The token after WHERE is pushed back so that where reads the condition from
					// its start.
					ungetSqlToken();
					addToQuery(" WHERE");
					where(parmVars, parmInds);
				}
			}
			else if (t.getToknum() == 691 || t.getToknum() == 690) //RETURN or RETURNING
			{
        		bindVars = new Vector();
        		bindInds = new Vector();
        		returningClause(parmVars,parmInds,bindVars,bindInds);
			}
			else
				addToken(t);
		}
		// Once the period is reached, all tokens read are pushed back.
		ungetAllSqlToken();
		// fillParmInds runs only with optionXLVNULL set and only after a WHERE was parsed.
		if (parmInds != null && optionXLVNULL)
			fillParmInds(parmInds,parmVars);		
	}

	public void check() throws GeneralErrorException
	{
		Object o;
		// Only VariableName entries of parmVars are checked, and null entries in parmInds are
		// skipped.
		if (parmVars != null)
			for (int i = 0; i < parmVars.size(); i++)
			{
				o = parmVars.elementAt(i);
				if (o instanceof VariableName)
				{
					((VariableName)o).check(pc);
				}
			}
		if(parmInds!=null)
			for (int i = 0; i < parmInds.size(); i++)
			{
				VariableName var = (VariableName)parmInds.elementAt(i);
				if (var != null)
				{
					var.check();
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

		// Without a cursor, the generic path builds the call from the query and the variable
		// lists.
		if(cursorOf==null)
			getCodeGeneric(pc, sb, null, null, null, true, bindVars, bindInds, parmVars, parmInds);
		else
		{
			//no need to parse
			sb.append(getReturnCode());
			// For FOR ROW 3 OF ROWSET this emits RS_DELETE_ROWSET with the cursor handle and
			// Factory.getNumLiteral( 3, 4, 0, false); a host variable row number is converted with
			// toint() instead.
			if(rowset)
				sb.append(".set(Esql.RS_DELETE_ROWSET(new Object[] {SQLCA,");
			else
				sb.append(".set(Esql.RS_DELETE_ROW(new Object[] {SQLCA,");		
			sb.append(cursHndl.getCode());
			if(rowset){
				sb.append(", Factory.getNumLiteral( ");
				if (rowsetHostVar != null)
					sb.append(rowsetHostVar.getCode() + ".toint()");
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

}
