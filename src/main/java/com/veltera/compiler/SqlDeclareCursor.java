/*
 * Parses an embedded SQL DECLARE CURSOR statement and generates the Java that declares the cursor
 * at run time. The first constructor reads the cursor name, the optional SENSITIVE/INSENSITIVE and
 * SCROLL words and the WITH/WITHOUT clauses, then passes the token that follows them to init. The
 * second constructor takes a ready cursor handle and goes straight to init. init parses the FOR
 * part, registers the cursor with the Pcc and creates its handle. getCode(Pcc, Block) emits one
 * helper method per cursor into the Pcc's shared cursor-method list, plus a call to it, while
 * setCurrentOf lets positioned statements mark the cursor and widen its select list.
 */
package com.veltera.compiler;

import java.util.Vector;

public class SqlDeclareCursor extends SqlStatement 
{
	/**
	 * The main select; in the WITH form it is the select that follows the common table expression.
	 */
	private SqlSelect		sel; 
	/**
	 * The select inside the parentheses of a WITH clause; when it is set, code generation goes
	 * through getCodeWith instead of getCode.
	 */
	private SqlSelect		selWith; 
	private SqlCall			call;
	/**
	 * Word taken after FOR when it is not SELECT, WITH, CALL or a colon.
	 */
	private String			prepStat;
	/**
	 * Text built while parsing the WITH form, such as "WITH X (" or "WITH X RECURSIVE (".
	 */
	private String			withStat = null;
	private VariableName 	prepHndl; 
	private boolean			forUpdate;
	/**
	 * 1 after WITH HOLD, 2 after WITHOUT HOLD or after WITH followed by token number 599, and 0
	 * when no such clause appears.
	 */
	private int 			holdOption;
	private boolean			currentOf = false;
	/**
	 * Cached name of the generated helper method; once it is set, later getCode(Pcc, Block) calls
	 * only emit the call and do not emit the method again.
	 */
	private String			declareCursorMethodName;  	
	/**
	 * 2 for SENSITIVE, 3 for INSENSITIVE, otherwise 0; it is handed to the select at code
	 * generation.
	 */
	private int 			cursorType;
	private boolean			rowset = false;
	/**
	 * Non-zero only after a WITH RETURN clause, when it holds the value taken from the Pcc
	 * counter.
	 */
	private int 			withReturn;
	
	public Vector 			bindVars;
	public Vector 			bindInds;
	public boolean			changeBind = true;

	public SqlDeclareCursor(ExecSql e, Token tok, Pcc p, 
					TokenManager tm,  Errors er) 
				throws GeneralErrorException, EndOfProgramException 
	{

		super(e, tok, null, p, tm, er, false);

		Token sqlTok;

		// The first SQL token is taken as the cursor name, so under SQLJ a result-set field of
		// that name is declared, e.g. "ResultSet C1;".
		curName = getSqlToken().getWord();

		if (sqlj) {
			if (db2Esql) {
		 		pc.addResultSet("DB2ResultSet " + curName + ";");
			} else {
		 		pc.addResultSet("ResultSet " + curName + ";");
			}
		}	
		sqlTok = getSqlToken();
		//Manage cursor's type. Only on DB2-ESQL
		if (sqlTok.getWord().equals("SENSITIVE")
			|| sqlTok.getWord().equals("INSENSITIVE"))
		{
		    if (sqlTok.getWord().equals("SENSITIVE"))
		        cursorType = 2;
		    else
                cursorType = 3;
		    sqlTok = getSqlToken();
		}
		//Manage cursor's scroll option. Only on DB2-ESQL
		if (sqlTok.getToknum() == PccSyms.SCROLL)
		{
		    //Default is SCROLL!!    
		    sqlTok = getSqlToken();
		}

		// After the optional words, only CURSOR, PROCEDURE or STATEMENT are accepted; anything
		// else is reported as 'CURSOR' expected.
		if (sqlTok.getToknum() == PccSyms.CURSOR) 
		{
			boolean sfw;
			//Manage cursor's positioning, rowset POSITIONING or HOLD option or combination between them and hold option
			sfw = false;
			// Each pass reads a new token, and the loop runs while that token is WITH or WITHOUT.
			// It ends on the first other token, which init then expects to be FOR. A clause that
			// fits none of the branches below is skipped silently. Example: "CURSOR WITH HOLD FOR
			// SELECT" reads WITH, sets holdOption 1 on HOLD, continues, reads FOR and leaves.
			while (
					(	sqlTok != null 
						&& ((sqlTok = getSqlToken()).getToknum() == PccSyms.WITH 
							|| sqlTok.getWord().equals("WITHOUT"))
					)
				)
			{
				// sfw tells whether this clause starts with WITH (true) or WITHOUT (false).
				sfw = sqlTok.getToknum() == PccSyms.WITH;
				// The word after WITH/WITHOUT is read here. Token number 599 after WITH sets
				// holdOption 2 and must be followed by a token numbered 10009 or the word HOLD.
				if ((sqlTok = getSqlToken()).getToknum() == 599 &&
				    sfw)
				{
				    holdOption = 2; 
                    sqlTok = getSqlToken();
                    if (sqlTok.getToknum() == 10009  
                        || sqlTok.getWord().equals("HOLD"))
                        continue;
                    else
                        throw new ExpectedFoundException(sqlTok, error, "'HOLD'");
				}
				if (sqlTok.getWord().equals("HOLD"))
				{
				    if (sfw)
				        holdOption = 1;
				    else
			    		holdOption = 2;
					continue;
				}
				// Only WITH ROWSET POSITIONING sets rowset; WITHOUT consumes the same words and
				// leaves rowset false.
				if (sqlTok.getWord().equals("ROWSET")) 
				{
					if (sfw)
						rowset = true;					
					sqlTok = getSqlToken();
					if (sqlTok.getToknum() == 10009  
						|| sqlTok.getWord().equals("POSITIONING"))
						continue;	
					else
						throw new ExpectedFoundException(sqlTok, error, "'POSITIONING'");
				}
				// The TO CLIENT / TO CALLER part is optional; without TO, the token is pushed back
				// for the loop condition. Each WITH RETURN takes the next value of the Pcc's
				// sqlDeclareCursorProg counter.
				if (sqlTok.getToknum() == PccSyms.RETURN && sfw)
				{
				    sqlTok = getSqlToken();
				    if (sqlTok.getToknum() == PccSyms.TO)
				    {
				        sqlTok = getSqlToken();
				        if (!sqlTok.getWord().equals("CLIENT")
				                && !sqlTok.getWord().equals("CALLER"))
				            throw new ExpectedFoundException(sqlTok, error, "'CLIENT/CALLER'");
				    }
				    else
				        ungetSqlToken();
	                withReturn = ++p.sqlDeclareCursorProg;
				}
					
			}
			init(sqlTok);	
		} else
		{
			// The PROCEDURE and STATEMENT forms end the constructor without calling init, so such
			// a cursor is neither registered nor given a handle.
			if (sqlTok.getToknum() == PccSyms.PROCEDURE) 
			{
			    //discard 'FOR CALL <objName>(xxx,yyy)'
			    //until EOS or a new keyword
			    if ((sqlTok=getSqlToken()).getToknum() == PccSyms.LowLev_LPAR)
			    {
			        // Depth counting stops after the matching close: "(A,(B))" goes 1, 2, 1, 0.
			        // Reaching end of statement inside pushes every read token back and returns.
			        int par_level = 0;
			        do {
			            if (sqlTok.getToknum() == PccSyms.LowLev_LPAR)
			                par_level++;
			            else if (sqlTok.getToknum() == PccSyms.LowLev_RPAR)
			                par_level--;
			            else if (sqlTok.getToknum() == PccSyms.SQL_EOS) {
                            ungetAllSqlToken();
                            return;
                        }
			        } while (par_level > 0 && (sqlTok = getSqlToken()) != null);
			    }
			    else
			        throw new ExpectedFoundException(sqlTok, error, "'('");
			}
			// 'FOR STATEMENT <statement_name>'
			else if (sqlTok.getWord().equalsIgnoreCase("STATEMENT")) 
			{
			    //NOP
			} else
			    throw new ExpectedFoundException(sqlTok, error, "'CURSOR'");
		}
 }

	/**
	* Creates a <code>SqlDeclareCursor</code> with the given cursor handle.
	* @param cursHndl the cursor handle
	* @param e 
	* @param tok 
	* @param p
	* @param tm 
	* @param er
	* @exception GeneralErrorException
	* @exception EndOfProgramException
	*/
	public SqlDeclareCursor(VariableName cursHndl, ExecSql e, Token tok, Pcc p, 
					TokenManager tm,  Errors er) 
				throws GeneralErrorException, EndOfProgramException 
	{

		super(e, tok, null, p, tm, er, false);

		// No cursor name is read here, so registration in init depends on curName already being
		// set; the handle is created either way.
		this.cursHndl = cursHndl;
		init(getSqlToken());
	}
	
	private void init(Token sqlTok) 
		throws GeneralErrorException, EndOfProgramException 
	{
			if (sqlTok.getToknum() == PccSyms.FOR) {
	
		 		if ((sqlTok = getSqlToken()).getToknum() == PccSyms.SELECT) {
					sel = new SqlSelect(exec, sqlTok, null, pc, tm, null, 0,
										error, false);
		 
					// FOR after the select must be followed by UPDATE, which sets forUpdate.
					if ((sqlTok = getSqlToken()).getToknum() == PccSyms.FOR) { 
						if ((sqlTok = getSqlToken()).getToknum() != PccSyms.UPDATE)
							throw new ExpectedFoundException(sqlTok, error, "'UPDATE'");
						forUpdate = true;
						sqlTok = getSqlToken();
					}
					// A trailing ORDER clause, its keyword first, is copied token by token into the
					// select up to end of statement.
					if (sqlTok.getWord().equalsIgnoreCase("ORDER")) {
						sel.addToken(sqlTok);
						while (
							(sqlTok = getSqlToken()).getToknum() != 
																	PccSyms.SQL_EOS
						   ) {
							sel.addToken(sqlTok);
						}
							ungetAllSqlToken();
					} else {
						ungetAllSqlToken();
					}			
		  
				} else if (sqlTok.getToknum() == PccSyms.WITH) 
				{
					// Example: "WITH X ( SELECT ... ) SELECT ..." gives withStat "WITH X (",
					// selWith parsed up to the closing parenthesis, and sel starting at the SELECT
					// after it. Without "(", the token after the name starts sel directly.
					withStat = "WITH";
					Token w3tok = getSqlToken();
					withStat += " " + w3tok.getWord();
					Token poi = getSqlToken();
					if (poi.getToknum() == PccSyms.RECURSIVE) {
						withStat += " " + poi.getWord();
						poi = getSqlToken();
					}
					if (poi.getToknum() == PccSyms.LowLev_LPAR) {
						withStat += " " + poi.getWord();
						Token w1tok = getSqlToken();
						selWith = new SqlSelect(exec, w1tok, null, pc, tm, null, 0, error, false, PccSyms.LowLev_RPAR);
						poi = getSqlToken();
					} 
					sel = new SqlSelect(exec, poi, null, pc, tm, null, 0, error, false);
					
					if ((sqlTok = getSqlToken()).getToknum() == PccSyms.FOR) { 
						if ((sqlTok = getSqlToken()).getToknum() != PccSyms.UPDATE)
							throw new ExpectedFoundException(sqlTok, error, "'UPDATE'");
						forUpdate = true;
						sqlTok = getSqlToken();
					}
					if (sqlTok.getWord().equalsIgnoreCase("ORDER")) {
						sel.addToken(sqlTok);
						while ((sqlTok = getSqlToken()).getToknum() != PccSyms.SQL_EOS) 
							sel.addToken(sqlTok);
						ungetAllSqlToken();
					} else {
						ungetAllSqlToken();
					}			
				} else if (sqlTok.getToknum() == PccSyms.CALL) {
					call = new SqlCall(exec, sqlTok, null, pc, tm, error, null);
				} else if (sqlTok.getToknum() == PccSyms.COLON) {
					// A host variable whose declared handle type is 0 is rejected with error 11.
					prepHndl = getHostVariable();
					if (prepHndl.getVarDecl().getHandleType() == 0)
						throw new GeneralErrorException(11, 4, prepHndl.getNameToken(), 
														prepHndl.getName(), error);
				} else {
					prepStat = sqlTok.getWord();
				}
		
		 	} else {
		 		throw new ExpectedFoundException(sqlTok, error, "'FOR'");
			}

			// Error 137 is raised when addSqlCursor returns false.
			if (curName != null)
				if (pc.addSqlCursor(this) == false)
					throw new GeneralErrorException(137, 4, sqlTok, getName(), error);
			
			createCursHndl(pc);
	}

	public String getName()
	{
		return curName;
	}

	public void check() throws GeneralErrorException 
	{
		// The WITH select is checked before the main select.
		if (selWith != null) {
			selWith.check();
		}
		if (sel != null) {
	   		sel.check(true);
		} else if (call != null)
			call.check();
	}

	public String getCode()
	{
		// Only a statement name listed in sqlDescribeOracle yields code here. Other prepared forms
		// just mark the statement as not SQLJ-optimizable, and every non-matching case returns an
		// empty string.
		if (prepStat != null 
                && sqlDescribeOracle.contains(prepStat))
		{
			StringBuffer sb = new StringBuffer();
			this.getCodeGeneric(pc, sb, curName, prepStat, null, false, 
					null, null, null, null);
			return sb.toString();
		} else if (prepStat != null || prepHndl != null)
			// SQLJ not optimizable
			setSqljStatFalse();
		return "";
	}

	public String getCode(Pcc pc, Block bl)
	{
	    parent = bl;
	    
		StringBuffer sb = new StringBuffer();

		boolean sfw = pc.getSplitFlag();


		if (declareCursorMethodName == null) {
			// The suffix is the list size at that moment, so the first cursor method is
			// EXEC_SQL_DECLARE_CURSOR$$0, the next $$1. The method is private unless the split
			// flag is set.
			declareCursorMethodName = ("EXEC_SQL_DECLARE_CURSOR$$" + pc.sqlCursorMethodsCode.size());
			StringBuffer sbm = new StringBuffer();
			sbm.append("   ");
			if (!sfw)
				sbm.append("private ");
			sbm.append("final int ");
			sbm.append(declareCursorMethodName);
			sbm.append("()");
			ProcedureDivision pd = pc.getProcedureDivision();
	        // When the procedure division has a raising clause, its throws list is extended with
	        // GotoException; otherwise GotoException alone is thrown.
	        if (pd.raising != null)
	        {
		        pd.getThrows(sbm);
		        sbm.append(", GotoException {");
	        }
	        else
	            sbm.append(" throws GotoException {");
			sbm.append(eol);
			if (this.pc.data != null) {
				if (this.pc.data.lsSec != null) {
					sbm.append("   ");
					this.pc.getLocalStorageCode(sbm);
				}
				// Thread-local storage code is added only for non-function programs.
				if (this.pc.data.tlsSec != null && !this.pc.isFunction()) {
					sbm.append("   ");
					this.pc.getThreadLocalStorageCode(sbm);
				}
			}
			// Each branch hands its block, Pcc and cursor handle to the select or call before
			// asking it for code.
			if (selWith != null)
			{
				sel.parent = bl;
				sel.pc = pc;
				sel.cursHndl = cursHndl;
				sel.setCursorType(cursorType);
				sel.getCodeWith(sbm, curName, false, holdOption, currentOf, selWith, withStat);
			} 
			else if (sel != null) {
				sel.parent = bl;
				sel.pc = pc;
				sel.cursHndl = cursHndl;
				sel.setCursorType(cursorType);
				sel.setWithReturn(withReturn);
				sel.getCode(sbm, curName, false, holdOption, currentOf);
			} else if (call != null) {
				call.parent = bl;
				call.pc = pc;
				call.cursHndl = cursHndl;
				sbm.append(call.getCode(false));
			} else
				// SQLJ not optimizable
				this.getCodeGeneric(pc, sbm, curName, prepStat, prepHndl, false, 
											null, null, null, null, holdOption, currentOf, cursorType, withReturn,null);

			// The helper ends with return 0. The call site emitted below returns the helper's
			// value only when it is greater than 0.
			sbm.append("      return 0;");
			sbm.append(eol);
			sbm.append("   }");
			sbm.append(eol);
			pc.sqlCursorMethodsCode.add(sbm);
		
			if (pc instanceof CobolMethod)
				((CobolMethod)pc).setNotOptimizable();
		}

		String sqlThrowVar = "declare_cursor_ret$" + getUniqueId();

		// Emits e.g. "int declare_cursor_ret$7;
		// if((declare_cursor_ret$7=EXEC_SQL_DECLARE_CURSOR$$0()) > 0) return
		// declare_cursor_ret$7;".
		sb.append("int " + sqlThrowVar + ";");
		sb.append(eol);
		sb.append(parent.getIndent());
		sb.append("if((" + sqlThrowVar + "=");
		// Under the split flag, the call is qualified with $$theMethod$$ or $$theProgram$$; the
		// same flag drops private from the helper.
		if (sfw)
			if (this.pc instanceof CobolMethod)
				sb.append("$$theMethod$$.");
			else
				sb.append("$$theProgram$$.");
		sb.append(declareCursorMethodName + "()) > 0)");
		sb.append(eol);
		sb.append(parent.getIndent());
		sb.append("   return " + sqlThrowVar + ";");
		sb.append(eol);
	
        return sb.toString();
	}

	public void setCurrentOf() {
		currentOf = true;
	}

	/**
	 * gestisce il caso CURRENT OF CURSOR NAME: 
	 * aggiunge alla query del cursore le chiavi di quella mancanti e passate come parametro (vf)
	 * @param vf
	 */
	public void setCurrentOf(Vector vf) {

		currentOf = true;

		if (sel != null)
		{
		    String query = sel.getQuery();
		    // Dots, colons and commas become blanks and the text is upper-cased, so a qualified
		    // T.A still matches A. Example: "SELECT A, B FROM T" with keys A and C gives column
		    // text "SELECT A  B ", finds " A ", misses " C ", and becomes "SELECT A, B, C  FROM
		    // T".
		    String replacedForFind = query.replace(".", " ").replace(":", " ").replace(",", " ").toUpperCase();
		    // Only the text before the first " FROM " (with its blank) is treated as the column list.
		    String colsQuery = replacedForFind.substring(0, replacedForFind.indexOf(" FROM ") + 1);
		    String colsMissing = "";
		    
	
		    for (int i = 0; i < vf.size(); i++) {
				Token t = (Token) vf.elementAt(i);
				String tname = " " + t.getWord().toUpperCase() + " ";
				
				if (!colsQuery.contains(tname)) 
				    colsMissing += "," + tname;
			}
			
			if (colsMissing.length() > 0 ) {
				query = query.substring(0, query.indexOf(" FROM ")) + colsMissing + query.substring(query.indexOf(" FROM "));
				
				// The select's query is cleared and rebuilt from the widened text.
				sel.resetQuery();
				sel.addToQuery(query);
			}
				
		}
	}

	public boolean getCurrentOf() {
		return currentOf;
	}

	public boolean isForUpdate() {
		return forUpdate;
	}
	
	public int getHold()
	{
	    return holdOption;
	}
	
	public SqlSelect getSelect(){
	    return sel;
	}

	public VariableName getPrepHndl() {
		return prepHndl;
	}

	public String getPrepStat()	{
		return prepStat;
	}
	
	public boolean isRowset() {
		return rowset;
	}

	public String getIterName() {
		// A select's own iterator name wins; the other forms fall back to the inherited iterator.
		if(sel != null)
			return sel.getIterName();
		
		return iterator;
	}

	/**
	* OpenESQL/SQLJ not optimizable method.
	*/	
	public void setSqljStatFalse()
	{
		isSqljStat = false;
		// The select built in init carries its own flag, so it is cleared there too.
		if (sel != null)
			sel.isSqljStat = false;
	}
}
