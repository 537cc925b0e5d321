/*
 * Parses a DECLARE CURSOR statement whose source is an embedded SELECT, a CALL, or a prepared
 * statement given by name or host variable, and later emits Java code for it. The constructor
 * reads the cursor name, the optional SENSITIVE/INSENSITIVE and SCROLL words and the WITH/WITHOUT
 * clauses. It then calls init, which parses the FOR part, registers the cursor with pc and creates
 * its handle. getCode(Pcc, Block) builds a separate declare method once, stores it in
 * pc.sqlCursorMethodsCode and returns a call to it. Statements that use the cursor later call
 * setCurrentOf and read its settings through the getters.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlDeclareCursor extends SqlStatement
{
	private SqlSelect sel;
	private SqlCall call;
	private String prepStat;
	private VariableName prepHndl;
	private boolean forUpdate;
	/**
	 * 0 when no hold clause is read, 1 for WITH HOLD, and 2 for WITHOUT HOLD or the token-593
	 * form; passed on to the generated declare code.
	 */
	private int holdOption;
	private boolean currentOf = false;
	private String declareCursorMethodName;
	/**
	 * Stays 0 unless SENSITIVE (2) or INSENSITIVE (3) comes before the cursor keyword; handed to
	 * SqlSelect.setCursorType or to getCodeGeneric.
	 */
	private int cursorType = 0;
	private boolean rowset = false;
	
	public SqlDeclareCursor(ExecSql exec, Token t, Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException
	{
		super(exec, t, null, pc, tm, error, false);
		// The first SQL token read is taken as the cursor name.
		curName = getSqlToken().getWord();
	    t = getSqlToken();
	    if(t.getWord().equals("SENSITIVE")||t.getWord().equals("INSENSITIVE")) {
	    	if(t.getWord().equals("SENSITIVE"))
	    		cursorType =2; /* SENSITIVE*/
	    	else
	    		cursorType =3; /*INSENSITIVE SCROLL*/
	    	t = getSqlToken();
		}
		if (t.getToknum() == 703) //SCROLL
		    t = getSqlToken();
	    if (t.getToknum() == 385) //CURSOR
	    {
	    	boolean nextWith=false;
	    	// Each pass consumes one WITH or WITHOUT clause; the token that ends the loop goes to
	    	// init, which requires it to be FOR.
	    	while (t != null && ((t=getSqlToken()).getToknum() == 835 //WITH
	    						  || t.getWord().equals("WITHOUT")))
	    	{
	    		// nextWith tells whether this clause starts with WITH (true) or WITHOUT (false).
	    		nextWith = t.getToknum() == 835;
	    		if ((t=getSqlToken()).getToknum() == 593 && nextWith) //HOLD
	    		{
	    			holdOption = 2;
	    			if ((t=getSqlToken()).getToknum() != 10009 && !t.getWord().equals("HOLD")) //HOLD
	    				throw new ExpectedFoundException(t, error, "'HOLD'");
	    		}
	    		else if (t.getWord().equals("HOLD")){
	    			if (nextWith)//WITH HOLD
	    				holdOption = 1;
	    			else //WITHOUT HOLD
	    				holdOption = 2;
	    		}
	    		else if (t.getWord().equals("ROWSET")){
	    			if(nextWith)
	    				rowset = true;
	    			if ((t=getSqlToken()).getToknum() != 10009 && !t.getWord().equals("POSITIONING")) //POSITIONING
	    				throw new ExpectedFoundException(t, error, "'POSITIONING'");
	    		}
	    	}
	    	init(t);
	    }
	    //CREATE PROCEDURE
	    else if (t.getToknum() == 780)	//PROCEDURE
	    {
	    	// skip the parenthesized list that follows the procedure name
	    	if((t = getSqlToken()).getToknum() == 40) //(
	    	{
	    		// The count makes the loop stop only at the matching close parenthesis: for "( a (
	    		// b ) )" it runs 1, 2, 1, 0 and reading stops there.
	    		int parenthesisCount = 0;
	    		do	{
	    			if (t.getToknum() == 40)
	    				parenthesisCount++;
	    			else if (t.getToknum() == 41)
	    				parenthesisCount--;
    				else if (t.getToknum() == 431) //.
    				{
    					// this is the end of a sentence (...) it is not a sqlprocedure declare
    					ungetAllSqlToken();
    					// With every token pushed back, the statement is left unparsed for the
    					// caller.
    					return;
    				}
	    		} while (parenthesisCount > 0 && (t = getSqlToken()) != null);
		}
		    else
		    	throw new ExpectedFoundException(t, error, "'('");
		}
	    else if (!t.getWord().equalsIgnoreCase("STATEMENT"))
	    	throw new ExpectedFoundException(t, error, "'CURSOR'");
	}

	/**
	 * Takes a cursor handle that already exists and goes straight to the FOR clause, so no name or
	 * options are parsed.
	 */
	public SqlDeclareCursor(VariableName cursHndl, ExecSql exec, Token t, Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException
	{
		super(exec, t, null, pc, tm, error, false);
		this.cursHndl = cursHndl;
		init(getSqlToken());		
	}

	private void init(Token t) throws GeneralErrorException, EndOfProgramException
	{
		// After FOR, init accepts SELECT, CALL, a colon with a host variable, or any other word,
		// which is kept as the prepared statement name.
		if (t.getToknum() == 492) //FOR
	    {
			t = getSqlToken();
			if (t.getToknum() == 709) //SELECT
			{
				sel = new SqlSelect(exec, t, null, pc, tm, null, 0, error,false);
				t=getSqlToken();
				if (t.getToknum() == 492) //FOR
				{
					if ((t = getSqlToken()).getToknum() != 815) // UPDATE
						throw new ExpectedFoundException(t, error, "'UPDATE'");
					forUpdate = true;
					t = getSqlToken();
				}
				// ORDER and its tokens up to the period are appended to the SELECT text; either way,
				// all tokens are pushed back for the enclosing statement.
				if (t.getWord().equalsIgnoreCase("ORDER"))
				{
					sel.addToken(t);
					//read until '.'
					while ((t = getSqlToken()).getToknum() != 431)
						sel.addToken(t);
					ungetAllSqlToken();
				}
				else
					ungetAllSqlToken();
			}
			else if (t.getToknum() == 312) //CALL
			{
				call = new SqlCall(exec, t, null, pc, tm, error, null);
			}
			else if (t.getToknum() == 58) //COLON
			{
				prepHndl = this.getHostVariable();
				// A host variable whose declaration has handle type 0 is rejected as a syntax
				// error.
				if (prepHndl.getVarDecl().getHandleType() == 0)
					throw new GeneralErrorException(11, 4, prepHndl.getNameToken(), prepHndl.getName(), error); //syntax error near $*
			}
			else
				prepStat = t.getWord();

			// Registration is skipped when curName is null; if pc.addSqlCursor refuses the cursor,
			// error 137 is raised with the cursor name.
			if(curName!=null && !pc.addSqlCursor(this))
				throw new GeneralErrorException(137, 4, t, getName(), error);
			createCursHndl(pc);
	    }
		else
			throw new ExpectedFoundException(t, error, "'FOR'");
	}

	public String getName()
	{
		return curName;
	}

	public void check() throws GeneralErrorException
	{
		if (sel != null)
			sel.check();
		else if (call != null)
			call.check();
	}

	/**
	 * Produces nothing; the code comes from getCode(Pcc, Block), which needs the enclosing block.
	 */
	public String getCode()
	{
	    return "";
	}


	public String getCode(Pcc pc, Block bl)
	{
		parent = bl;
		StringBuffer sb = new StringBuffer();

		boolean sf = pc.getSplitFlag();
		// The method is generated only on the first call; later calls reuse the cached name and
		// only emit another call site.
		if (declareCursorMethodName == null)
		{
			// The suffix is the number of cursor methods already collected, so with two already
			// stored the name ends in $$2.
			declareCursorMethodName = "EXEC_SQL_DECLARE_CURSOR$$"+pc.sqlCursorMethodsCode.size();
			StringBuffer methodBody = new StringBuffer();
			methodBody.append("   ");
			// When the split flag is set, the method is not private and the call site below is
			// qualified with $$theMethod$$ or $$theProgram$$.
			if (!sf)
				methodBody.append("private ");
			methodBody.append("final int ");
			methodBody.append(declareCursorMethodName);
			methodBody.append("()");
			ProcedureDivision pd = pc.getProcedureDivision();
			// If the procedure division has a raising list, its throws clause is reused and
			// GotoException is appended; otherwise only GotoException is declared.
			if(pd.raising!=null){
				pd.getThrows(methodBody);
				methodBody.append(", GotoException {");
			}
			else
				methodBody.append(" throws GotoException {");
			methodBody.append(eol);
			if (sel != null) {
				sel.parent = parent;
				sel.pc = pc;
				sel.cursHndl = cursHndl;
				sel.setCursorType(cursorType);
				sel.getCode(methodBody, curName,false,holdOption, currentOf);
			}
			else if (call != null) {
				call.parent = parent;
				call.pc = pc;
				call.cursHndl = cursHndl;
				methodBody.append(call.getCode(false));
			}
			else {
				getCodeGeneric(pc, methodBody, curName, prepStat, prepHndl, false, null, null, null, null,holdOption, currentOf, cursorType);
			}
			// The declare method returns 0 after its body; the call site returns from the
			// enclosing code only when the result is greater than 0.
			methodBody.append("      return 0;");
			methodBody.append(eol);
			methodBody.append("   }");
			methodBody.append(eol);
			pc.sqlCursorMethodsCode.add(methodBody);
		}
		
		// getUniqueId keeps the result variable name distinct at each call site.
		String retVar = "declare_cursor_ret$"+getUniqueId();
		sb.append("int "+retVar+";");
		sb.append(eol);
		sb.append(parent.getIndent());
		sb.append("if((");
		sb.append(retVar);
		sb.append("=");
		if (sf)
		{
			if (this.pc instanceof CobolMethod)
				sb.append("$$theMethod$$.");
			else
				sb.append("$$theProgram$$.");
		}
		sb.append(declareCursorMethodName);
		sb.append("()) > 0)");
		sb.append(eol);
		//trap rollback from procedure
		sb.append(parent.getIndent());
		sb.append("   return ");
		sb.append(retVar);
		sb.append(";");
		sb.append(eol);
		return sb.toString();
	}

	/**
	 * Marks the cursor as the target of a positioned statement without changing its query.
	 */
	public void setCurrentOf() {
		currentOf=true;
	}

	/**
	 * Besides setting the flag, appends to the SELECT list each given column that is not already
	 * selected.
	 */
	public void setCurrentOf(Vector parmVars) {
		currentOf = true;
		if(sel!=null){
			// add to the select list the columns that are not already there
			String sql = sel.getQuery();
			// Dots, colons and commas become spaces in an upper-case copy, so each column is
			// matched as a space-padded word before the first " FROM ". For "SELECT a, b FROM t"
			// with columns A and C, " A " is found and " C " is not, so the query becomes "SELECT
			// a, b, C  FROM t".
			String sqlWtp = sql.replace(".", " ").replace(":", " ").replace(",", " ").toUpperCase();
			String selectStm = sqlWtp.substring(0, sqlWtp.indexOf(" FROM "));
			String add = "";
			String vars = "";
			for(int i=0; i<parmVars.size(); i++){
				vars =" "+((Token)parmVars.elementAt(i)).getWord().toUpperCase()+" ";
				if(!selectStm.contains(vars))
					add=add+","+vars;
			}
			if(add.length()>0){
				add = sql.substring(0, sql.indexOf(" FROM "))+add+sql.substring(sql.indexOf(" FROM "));
				sel.resetQuery();
				sel.addToQuery(add);
			}
		}
	}
	public boolean getCurrentOf() {
		return currentOf;
	}

	public boolean isForUpdate() {
		return forUpdate;
	}
	

	public int getHold() {
		return holdOption;
	}

	public SqlSelect getSelect() {
		return sel;
	}
	
	public VariableName getPrepHndl() {
		return prepHndl;
	}

	public String getPrepStat() {
		return prepStat;
	}
	public boolean isRowset() {
		return rowset;
	}

}
