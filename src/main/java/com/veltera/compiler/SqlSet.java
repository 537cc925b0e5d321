/*
 * Parses an SQL SET. SET CONNECTION takes its name from a host variable, a quoted literal or a
 * bare word, and is emitted as Esql.SET_CONNECTION with the name and its length. Any other SET
 * must begin with the target host variable, which becomes a bind column. The rest of the
 * assignment is rewritten by getCode into "select <expression>", with the other host variables as
 * '?' parameters. That query gets a dummy-table FROM under db2Esql or -csora and goes through
 * getCodeGeneric.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlSet extends SqlStatement {
    Token asTok;
    VariableName asVar;
    /**
     * Length passed alongside the connection name in SET_CONNECTION.
     */
    Token asLen;
    boolean isConn=true;
    private Vector bindVars;
	private Vector bindInds;
	private Vector parmVars;
	private Vector parmInds;
	/**
	 * Word following CURRENT; when set, getCode selects the text after the first '='.
	 */
	String funCurrent = null;
    String preCurrent = ""; 
    String postCurrent = ""; 
    /**
     * The expression text after the target, with host variables written as " ?"; tokens numbered
     * 61 are left out until WHERE has been seen.
     */
    String otherComm = ""; 
    String functions [] = {"CHAR"};
    
	public SqlSet(ExecSql parent, Token command, Block block, Pcc pc,
			TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(parent, command, block, pc, tm, error);
		Token tok = getSqlToken();
		Token constTok;
		if ( tok.getWord().equals("CONNECTION")) {
			switch((constTok=getSqlToken()).getToknum()) {
			case ':':
				asVar = getHostVariable();
				// Length is the variable's declared logical length.
				asLen = new Token(10002, "" + asVar.getVarDecl().getLogicLen(), 0, 0, "");
				break;
			case 10001:
				asTok = constTok;
				// The two quote characters are not counted: 'DB1' is 5 characters and gives 3.
				asLen = new Token(10002, "" + (constTok.getWord().length()-2), 0, 0, "");
				break;
			default:
				// A bare word is quoted and retyped, so DB1 becomes 'DB1' with length 3.
				if ( constTok.isWord() && constTok.getToknum() != 434) {
                    asTok = constTok;
                    asTok.setToknum(10001);	               
                    asLen = new Token(10002, "" + constTok.getWord().length(), 0, 0, "");
                    asTok.setWord("'"+constTok.getWord()+"'");
				} else {
					throw new UnexpectedTokenException(getSqlToken(), error);
				}
				break;
			}
		} else {
			isConn=false;
	        bindVars = new Vector();
	        bindInds = new Vector();
	        
			parmVars = new Vector();
			parmInds = new Vector();
			
			VariableName var=null, ind=null;
            // Under db2Esql a leading comma marks the next assignment of a list and is skipped.
            if (tok.getToknum() == ',' && db2Esql ) {
            	tok=getSqlToken();
            }
			if (tok.getToknum() == ':')
			{
				// The target is replaced by '?' in the query text. An optional indicator must be
				// numeric and not edited, otherwise error 23 is raised.
				var=getHostVariable();
								
				addTokenQuestionMark(var);
				// if next token is :indVar, get indVar
				if ((tok = getSqlToken()).getToknum() == ':')
				{
					ind=getHostVariable(true);
					if (ind==null)
						ungetAllSqlToken();
					else 
					{
	   		        	if (
	   		        		!ind.getVarDecl().isNumeric() ||
	   		        		ind.getVarDecl().isEdited()
	   		        		)
	   						throw new GeneralErrorException(
	   								23, 
	   								4,
	   								ind.name, ind.name.getWord(), error);
					}
				}
				else
				{
					ungetAllSqlToken();
				}
				bindVars.add(var);
				bindInds.add(ind);
			}
			else
			{
				addToken(tok);
			}
			
			boolean whereOk=false;
			Token tok1=tok;
			boolean end=false;
			int depth=0;
			int parlevel = 0;
			while ( ((tok = getSqlToken()) != null) && tok.getToknum() != 434 && !end)  
			{
				
				// When '(' directly follows a name in functions, preCurrent records that call and
				// parlevel its depth.
				if (tok.getToknum() == '(') {
					depth++;
					if (functionsContains(tok1.getWord())) {
						preCurrent = tok1.getWord() + "(";
						parlevel = depth;
					}
				}
				if (tok.getToknum() == ')') {
					depth--;
					if (parlevel == 1) {
						postCurrent = postCurrent + ")";
					}
					parlevel--;
				}
				// A top-level comma under db2Esql ends this assignment; its tokens are pushed back
				// for the next statement.
				if (db2Esql && depth == 0 && tok.getToknum() == ',' ) {
                	ungetAllSqlToken();
					end=true;
            	} else if (tok.getToknum() == ':') {
					value(tok, parmVars, parmInds);
					otherComm = otherComm + " ?";
				
				} else {
					if (tok.isWord() && (tok.getWord().equalsIgnoreCase("CURRENT"))) {
						addToken(tok);
						tok = getSqlToken();
						if (tok != null && tok.getToknum() != 434 ) {
							funCurrent = tok.getWord();
							addToken(tok);
						}
					} else {
						if ((tok.getToknum() != 61) || whereOk == true) {
							otherComm = otherComm + " " + tok.getWord();
						}
						if (tok.getWord().equalsIgnoreCase("WHERE")) {
							whereOk = true;
						}
						addToken(tok);
						if (parlevel > 0) {
							if (tok.getToknum() != '(' && tok.getToknum() != ')') {
								postCurrent = postCurrent + tok.getWord();
							}
						}
						
					}
				}
				tok1=tok;
			}
			ungetAllSqlToken();
		}
		
        if (parmInds != null && optionXLVNULL) {
            fillParmInds(parmInds, parmVars);
        }
	}
	
	/**
	 * Builds a SET CONNECTION from a host variable or, failing that, from the command token as a
	 * quoted literal, whose length again drops the two quotes.
	 */
	public SqlSet(ExecSql parent, Token command, VariableName var, Block block, Pcc pc,
		TokenManager tm, Errors error)
		throws GeneralErrorException, EndOfProgramException
	{
		super(parent, command, block, pc, tm, error);
		if (var != null)
		{
			asVar = var;
			asLen = new Token(10002, ""+asVar.getVarDecl().getLogicLen(), 0, 0, ""); 
		}
		else
		{
			asTok = command;
			asLen = new Token(10002, "" + (command.getWord().length()-2), 0, 0, "");
		}
	}
	public void check()
		throws GeneralErrorException
	{
	}
	
	public String getCode()
	{
		final StringBuffer code=new StringBuffer();
		
		code.append(parent.getIndent());
		getCodeDebug(code);

		if (isConn)
		{
			code.append(getReturnCode());
			code.append(".set(Esql.SET_CONNECTION(new CobolVar[] {SQLCA,");
			if (asTok!=null)
			{
				code.append(getCodeLiteral(asTok));
				code.append(".byVal(),");
				code.append(getCodeLiteral(asLen));
				code.append(".byVal()");
			}
			else if (asVar!=null)
			{
				code.append(asVar.getCode());
				code.append(".byVal(),");
				code.append(getCodeLiteral(asLen));
				code.append(".byVal()");
			}
			code.append("}));");
			code.append(eol);
			
            addWhenever(code);
		}
		else
		{
			if (funCurrent != null) {
				String expr = getQuery().substring(getQuery().indexOf("=")+1);
				resetQuery();
				addToQuery("select " + expr);
			} else if (otherComm.length() != 0) {
			    // A CAST( in the query makes the raw text after '=' replace otherComm.
			    if (getQuery().toUpperCase().contains("CAST(")){
				  otherComm = getQuery().substring(getQuery().indexOf("=")+1);
			    }
			   
					  
                resetQuery();
                addToQuery("select " + otherComm);
            }
			
			// Both database kinds need a FROM, so a one-row dummy table is appended.
			if (db2Esql){
				addToQuery(" from sysibm.sysdummy1");
			} else if (tm.getOptionList().getOption("-csora")!=null) {
				addToQuery(" from dual");
			}
			
			getCodeGeneric(pc, code, null, null, null, true, bindVars, bindInds, parmVars, parmInds, 0, false);
		}
		
		getCodeDebugEnd(code);
		
		return code.toString();
	}
	
	public boolean isSetConnection() {
		return isConn;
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
	public Token getAsTok() {
		return asTok;
	}
	public VariableName getAsVar() {
		return asVar;
	}
	/**
	 * Case-insensitive match against functions; null or unknown names give false.
	 */
	public boolean functionsContains(String value) {

	    boolean curOk = false;
		for (int c=0; c < functions.length; c++) {
		      if (functions[c].equalsIgnoreCase(value)) {
		    	  curOk = true;
		    	  break;
		      }
		}
		
		return curOk;
	  }
}
