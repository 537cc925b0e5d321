/*
 * Parses an embedded SQL SELECT into a query string in which host variables become '?', and then
 * generates Java code that runs it through Esql calls. select() runs from the constructors and
 * calls itself for each nested SELECT. It shares the query text, parmVars/parmInds (input host
 * variables) and bindVars/bindInds (INTO targets) with those nested calls. check() validates the
 * collected variables. getCode() then chooses one of three paths: the generic path, a
 * prepare/execute path when the FROM names a host variable, or a FOR-loop path that opens a cursor
 * once and fetches one row per pass. getCodeWith folds this statement's variables and query into
 * another SELECT.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlSelect extends SqlStatement {
	/**
	 * INTO targets, index-aligned with bindInds; they are allocated only when INTO is seen, so
	 * null means no INTO clause.
	 */
	private Vector bindVars;
	private Vector bindInds;
	/**
	 * Input host variables from the select list, FROM list, JOIN and WHERE, index-aligned with
	 * parmInds; created lazily, so null means none were met.
	 */
	private Vector parmVars;
	private Vector parmInds;
	/**
	 * Set when the token right after FROM is a host variable; getCodeInt then takes the
	 * PREPARE_QUERY path and passes this variable as the query form.
	 */
	private VariableName fromVar=null;
	/**
	 * FLN of the token that follows the select list and INTO; it is used as the suffix of the
	 * "_sel" class name in getCodeInt.
	 */
	private int numSel=0;
	private int cursorType=0;
	/**
	 * Stays true while the select list is being read and is cleared once that loop ends;
	 * isBeforeFromInto exposes it.
	 */
	private boolean beforeFromInto=true;
	/**
	 * Records whether the token after the most recent select-list host variable passes isTypeCast.
	 */
	private boolean nextTokFun=false;
	private int withReturn=0;
	
	public SqlSelect(ExecSql parent, Token command, Block block, Pcc pc, 
					 TokenManager tm, VariableName instanceName, 
					 int instanceType, Errors error, boolean genExec)
		throws GeneralErrorException, EndOfProgramException {
		super(parent, command, block, pc, tm, instanceName, instanceType, error,genExec);

		// 434 is the default stop token; the second constructor lets a caller stop parsing at
		// another token, such as ')' for a nested SELECT.
		select(434);
		
        // Runs only after the whole SELECT, including nested ones, is parsed, so every collected
        // parameter is seen.
        if (parmInds != null && optionXLVNULL) {
            fillParmInds(parmInds, parmVars);
        }
	}
	public SqlSelect(ExecSql parent, Token command, Block block, Pcc pc, 
			 TokenManager tm, VariableName instanceName, 
			 int instanceType, Errors error, boolean genExec, int stopTok)
	throws GeneralErrorException, EndOfProgramException {
		super(parent, command, block, pc, tm, instanceName, instanceType, error,genExec);

		select(stopTok);
		
        if (parmInds != null && optionXLVNULL) {
        	fillParmInds(parmInds, parmVars);
        }
	}
	/**
	 * Nested calls append to the same query and vectors as the outer call, so a subquery's host
	 * variables join the outer parameter list in textual order.
	 */
	private void select(int stopTok)
		throws GeneralErrorException, EndOfProgramException
	{
		int parCount=0;
	    Token tok;
	    
		// The && binds tighter than ||, so the loop continues while the token is none of stopTok,
		// FROM or INTO, or while it is a ')' stop token inside parentheses this call opened.
		tok=getSqlToken();
		// 500 = FROM, 545 = INTO, 715 = nested SELECT
		while (     tok.getToknum() != stopTok
			  &&    tok.getToknum() != 500
			  &&    tok.getToknum() != 545 || 
					(
					stopTok == ')' && tok.getToknum() == stopTok && parCount != 0
				  ) )  
		{
			if (tok.getToknum() == ':')
			{
				VariableName v=getHostVariable();
				
				if (parmVars == null)
				{
					parmVars = new Vector();
					parmInds = new Vector();
				}
				if (sqlj)
				{
					addSqljHostVar(v, null, true, parmVars, parmInds);
				}
				else 
				{
					// pc notes a ')' right after the variable. Every look-ahead token is pushed
					// back so the stream is unchanged before addTokenQuestionMark. With ':x )',
					// the ')' is read and the token after it is tested by isTypeCast, then both
					// are ungot.
					int pc=0;
					
					parmVars.add(v);
					parmInds.add(null);
					
					if (tm.getToken().getToknum() == ')')
					{
						pc++;
					}
					else
					{
						tm.ungetToken();
				   	}
				
					if (isTypeCast(tm.getToken()))
					{
						nextTokFun=true;
					}
					else
					{
						nextTokFun=false;
					}
					
					tm.ungetToken();
					
				    if ( pc > 0 )
					    tm.ungetToken();
					
				    addTokenQuestionMark(v);
				}
			}
			else if (tok.getToknum() == 715) {  
				// A subquery inside open parentheses must end at its ')', otherwise it runs to the
				// caller's stop token.
				addToken(tok);
                if (parCount > 0) {
                    select(')');
                } else {
                    select(stopTok);
                }
			}
			else if (tok.getToknum() == '(')
			{
				// The next token is peeked. A SELECT is parsed as a subquery and its closing ')'
				// is kept. Anything else raises the depth and is pushed back for the loop to
				// handle.
				addToken(tok);
				tok=getSqlToken();
				if (tok.getToknum() == 715) {
					addToken(tok);
					select(')');
					tok=getSqlToken();
					if (tok.getToknum() == ')') {
						addToken(tok);
                    } else {
                    	ungetAllSqlToken();	
                    }
				} else {
					parCount++;
					ungetAllSqlToken();	
				}
			}  else if (tok.getToknum() == ')') {
				// An unmatched ')' ends the list; this is how select(')') returns to the caller
				// that consumes the ')'.
				if (parCount > 0) {
					parCount--;
					addToken(tok);
				} else {
					break;
				}
			}
			else
			{
				prevRealTok=tok;
				addToken(tok);
			}
			
			tok=getSqlToken();
            // Inside parentheses FROM and INTO belong to inner text, so they are copied and
            // skipped rather than ending the select list.
            if (parCount > 0 && (tok.getToknum() == 545 || tok.getToknum() == 500)) {
                addToken(tok);
                tok = getSqlToken();
            }
        }

        // INTO host variables
        beforeFromInto = false;
        // The INTO keyword stays in the query text only for sqlj with checkVars; into() fills the
        // bind vectors.
        if (tok.getToknum() == INTO) {
            if (sqlj && checkVars) {
                addToken(tok);
            }
            bindVars = new Vector();
            bindInds = new Vector();
            into(bindVars, bindInds);
            tok = getSqlToken();
        }

		numSel=tok.getFLN();
        if (tok.getToknum() == 500) {
        	addToQuery(" FROM ");

        	// identifier_from
        	if (fromVar == null)
        	{
        		// The raw token manager is used for the peek. A host-variable query form becomes
        		// fromVar, and a marker is written into the query in its place.
        		tok = tm.getToken();
        		if ( tok.getToknum() == ':' )
        		{
        			fromVar = getHostVariable(false);
        			addToQuery("--isFromVar--");
        		}
        		else
        		{
        			ungetSqlToken();
        		}
        	}
        	
        	//table-reference-list
    		tok=getSqlToken();
        	// Reads the table list until 434 or stopTok at the outer parenthesis level.
        	while (  tok.getToknum() != 434 && (tok.getToknum() != stopTok || parCount != 0 ))
        	{
        		// Parentheses and subqueries in the table list are handled the same way as in the
        		// select list.
        		if (tok.getToknum() == '(')
        		{
        			addToken(tok);
        			tok=getSqlToken(); //is there a nested SELECT
        			if (tok.getToknum() == 715) {
    					addToken(tok);
    					select(')');
    					tok=getSqlToken();
    					if (tok.getToknum() == ')') {
    						addToken(tok);
                        } else {
                        	ungetAllSqlToken();	
                        }
        			} else {
        				parCount++;
        				ungetAllSqlToken();	
        			}
        		}  else if (tok.getToknum() == ')') {
        			if (parCount > 0) {
        				parCount--;
        				addToken(tok);
        			} else {
        				break;
        			}
        		} else if (tok.getToknum() == 715) {
        			addToken(tok);
        			select(stopTok);
				} else if (tok.getToknum() == ':') 
	            {
                	// Host variables in the table list become ' ?' parameters; there is no
                	// type-cast look-ahead here, unlike the select list.
                	VariableName v=getHostVariable();
                	if (parmVars == null) {
                		parmVars = new Vector();
                		parmInds = new Vector();
        			}
                	if (sqlj) {
                		addSqljHostVar(v, null, true, parmVars, parmInds);
                	} else {
                	 // add variable into vectors
                		parmVars.add(v);
                		parmInds.add(null);
                	}
                	addToQuery(" ?");
               	} else 
               	{
        			addToken(tok);
        		}
        		// JOIN and WHERE conditions may hold host variables
        		if (tok.getWord().equalsIgnoreCase("JOIN"))
        		{
                	// where() reads the condition that follows and appends its host variables, so
                	// the vectors must exist first.
                	if (parmVars == null) 
                	{
                		parmVars = new Vector();
                		parmInds = new Vector();
        			}
            		where(parmVars, parmInds);
        		}
        		if (tok.getWord().equalsIgnoreCase("WHERE"))
        		{
                	if (parmVars == null) {
                		parmVars = new Vector();
                		parmInds = new Vector();
        			}
                    where(parmVars, parmInds);
        		}
        		tok=getSqlToken();
        	}
        } else if (tok.getToknum() == 434 || tok.getToknum() == stopTok) {
        	// ok
        } else {
            // After the select list only FROM, 434 or the stop token may follow.
            throw new ExpectedFoundException(tok, error, "'FROM'");
        }
        // The terminating token is pushed back so the caller, or an outer select(), can see it.
        ungetAllSqlToken();

        // Open parentheses left at the end mean the statement was unbalanced.
        if (parCount != 0) {
        	throw new GeneralErrorException(
        			44,
                    4, tok, tok.getWord(), error);
        }
	}

	/**
	 * Parameter entries that are not VariableName are skipped, and null indicators are allowed.
	 * bindVars entries are cast and checked without a null test.
	 */
	public void check()
		throws GeneralErrorException
	{
		//  check parameters
		if (parmVars != null)
		{
			for(int i=0; i<parmVars.size(); i++)
			{
				final Object o=parmVars.elementAt(i);
				if (o instanceof VariableName)
					((VariableName)o).check(pc);
			}
		}
		if (parmInds != null)
		{
			for(int i=0; i<parmInds.size(); i++)
			{
				final VariableName vn=(VariableName)parmInds.elementAt(i);
				if (vn != null) {
					vn.check();
                }
			}
		}
				
		//  check binding variables
		if (bindVars != null)
		{
			for(int i=0; i<bindVars.size(); i++)
			{
				final VariableName vn=(VariableName)bindVars.elementAt(i);
				vn.check(pc);
			}
		}
		if (bindInds != null)
		{
			for(int i=0; i<bindInds.size(); i++)
			{
				final VariableName vn=(VariableName)bindInds.elementAt(i);
				if (vn != null) {
					vn.check();
                }
			}
		}
	}

	/**
	 * The cursor flag has no effect; validation is the same as check().
	 */
	public void check(boolean cursor) throws GeneralErrorException
	{
		check();
	}
	public void setWithReturn(int withReturn)
	{
		this.withReturn=withReturn;
	}
	public Vector getBindVars()
	{
		return bindVars;
	}
	public Vector getBindInds()
	{
		return bindInds;
	}
	public Vector getParmVars()
	{
		return parmVars;
	}
	public Vector getParmInds()
	{
		return parmInds;
	}
	public String getCode()
	{
		final StringBuffer code=new StringBuffer();
		
		code.append(parent.getIndent());
		getCodeDebug(code);
		code.append(eol);

        startForClause(code);
        
		//  generate code for prepare, params, execute, bind columns
		getCode(code, null, true);

        endForClause(code);
		getCodeDebugEnd(code);
		
		return code.toString();
	}
	void getCode(StringBuffer code, String fname, boolean emDisp)
	{
		getCode(code, fname, emDisp, 0, false);
	}
	/**
	 * The FOR-loop form is used only when a FOR variable or value is set and db2Esql is off.
	 */
	void getCode(StringBuffer code, String fname, boolean emDisp, int active, boolean db2Esql)
	{
        if (forVar != null || forVal != 0) {
        	if (!db2Esql) {
        		getCodeFor(code, fname, emDisp, active, db2Esql);
        	} else {
        		getCodeInt(code, fname, emDisp, active, db2Esql);
        	}
        } else {
        	getCodeInt(code, fname, emDisp, active, db2Esql);
        }		
	}
	/**
	 * When mainSelect holds a vector, this statement's entries are appended to it and this
	 * statement then uses that same vector, so both objects share it. When mainSelect's vector is
	 * null, this statement keeps its own. The query becomes frs, then mainSelect's query, then
	 * this query.
	 */
	void getCodeWith(StringBuffer code, String fname, boolean emDisp, int active, boolean db2Esql, SqlSelect mainSelect, String frs)
	{
		int i;
		Vector ps;
		Vector mBV;
		Vector mBI;
		Vector mPV;
		Vector mPI;
		
		//  retrive binding variables
		ps = mainSelect.getBindVars();
		if (ps != null)
		{
			mBV = bindVars;
			if (mBV != null)
				for(i=0; i<mBV.size(); i++)
					ps.add(mBV.elementAt(i));
			bindVars = ps;
		}
		
		//  retrive binding indicator
		ps = mainSelect.getBindInds();
		if (ps != null)
		{
			mBI = bindInds;
			if (mBI != null)
				for(i=0; i<mBI.size(); i++)
					ps.add(mBI.elementAt(i));
			bindInds = ps;
		}

		//  retrive parameters
		ps = mainSelect.getParmVars();
		if (ps != null)
		{
			mPV = parmVars;
			if (mPV != null)
				for(i=0; i<mPV.size(); i++)
					ps.add(mPV.elementAt(i));
			parmVars = ps;
		}

		//  retrive parameter indicator
		ps = mainSelect.getParmInds();
		if (ps != null)
		{
			mPI = parmInds;
			if (mPI != null)
				for(i=0; i<mPI.size(); i++)
					ps.add(mPI.elementAt(i));
			parmInds = ps;
		}

		//  retrive the query
		mainSelect.addToQuery(getQuery());
		setQuery(frs+mainSelect.getQuery());
		
		//  generate the code
		getCode(code, fname, emDisp, active, db2Esql);
	}
	/**
	 * The generic path is used unless FROM named a host variable and db2Esql is off. Otherwise the
	 * query is prepared by name and executed, its columns are bound, and it is closed.
	 */
	void getCodeInt(StringBuffer code, String fname, boolean emDisp, int active, boolean db2Esql)
	{
		if (fromVar == null || db2Esql)
		{
			getCodeGeneric(pc, code, fname, null, null, emDisp, bindVars, bindInds, parmVars, parmInds, active, db2Esql,cursorType, withReturn, null);
		}
		else
		{
			createVars(pc);

			code.append(Verb.getReturnCode()+".set(Esql.PREPARE_QUERY(new Object[] {SQLCA,");
			//curs name
			if (fname != null)
			{
				code.append("\"");
				code.append(fname);
				code.append("\"");
			}
			else
				code.append(cursHndl.getCode());
			//query form
			code.append(", ");
	        if (fromVar != null)
	            code.append(fromVar.getCode());
	        else
	            code.append("null");

			//classname
			code.append(", \"");
			// For example, class Prog with numSel 12 gives "Prog_sel12".
			code.append(pc.getClassName()+"_sel"+numSel);
			code.append("\", \"");
			//SQL select
			code.append(getQuery());
			code.append("\", null, \"");
			
			code.append(active);
			if (fname != null)
				code.append("\", "+getInstanceName()+"}));");
			else
				code.append("\", null}));");
			code.append(eol);

		    //  bind parameters
			if (parmVars != null)
				setParams(pc, code, parmVars, parmInds, true);

			//  EXECUTE_QUERY
			code.append(parent.getIndent());
			code.append(getReturnCode());
			code.append(".set(Esql.EXECUTE_QUERY(new Object[] {SQLCA, ");
			code.append(cursHndl.getCode());
			code.append("}));");
			code.append(eol);
		    
			if (bindVars != null)
				bindCols(pc, code, bindVars, bindInds, true);

			code.append(parent.getIndent());
			code.append(getReturnCode());
			code.append(".set(Esql.CLOSEPREPARED_STAT(new Object[] {SQLCA, ");
			code.append(cursHndl.getCode());
			code.append("}));");
			code.append(eol);

		    addWhenever(code);
		}
	}
	
	/**
	 * The emitted code declares and opens the statement only when j$j$j is 1, under a fixed handle
	 * name. Every pass then fetches one row, into bindVars when INTO was given and with a plain
	 * FETCH otherwise.
	 */
	void getCodeFor(StringBuffer code, String fname, boolean emDisp, int active, boolean db2Esql)
	{
            code.append(parent.getIndent());

			code.append("if (j$j$j == 1) {"+eol);
			code.append(parent.getIndent());
            code.append("   "+Verb.getLocalVar("ESQL-CURS-HNDL")+".set(Esql.DECLARE_STMT(new Object[] {SQLCA,");
            
            // cursor name
			code.append("\"$$CUR$$HNDL\"");

            code.append(", null, \"");

            // query
            code.append(getQuery());

			code.append("\", null, \"");
			code.append("0");
            code.append("\","+getInstanceName()+"}));"+eol);
			
            // bind parameters
            if (parmVars != null)
                setParams(pc, code, parmVars, parmInds, true);

            code.append(parent.getIndent());

            // open cursor call
            code.append("  "+getReturnCode());
            code.append(".set(Esql.OPEN(new Object[] {SQLCA, " + Verb.getLocalVar("ESQL-CURS-HNDL") + "}));");
            code.append(eol);

			code.append(parent.getIndent());
			code.append("}");
			code.append(eol);

        // fetch into
        if (bindVars != null)
		{
            bindCols(pc, code, bindVars, bindInds);
			code.append(getReturnCode());
            code.append(".set(Esql.FETCH_INTO(");
		}
        else
        {
		    code.append(getReturnCode());
            code.append(".set(Esql.FETCH(");
        }
        code.append("new Object[] {SQLCA, " + Verb.getLocalVar("ESQL-CURS-HNDL"));
        code.append(",Factory.getNumLiteral(");
        code.append(1); // number of rows to fetch
        code.append(", 4, 0, false)}));");
        code.append(eol);
	}
	public void setCursorType(int cursorType)
	{
		this.cursorType=cursorType;
	}
	
	public boolean isBeforeFromInto()
	{
	    return beforeFromInto;
	}
	public boolean isNextTokFun() {
		return nextTokFun;
	}
}
