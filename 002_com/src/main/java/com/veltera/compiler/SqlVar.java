/*
 * Parses a host variable followed by IS and a type word, and marks it binary when the type is RAW
 * or BINARY, optionally after LONG. getCode then emits a setSqlBinary() call on the variable, and
 * emits nothing for any other type.
 */
package com.veltera.compiler;

public class SqlVar extends SqlStatement {

  static final int SQL_TYPE_NOBIN=0;  
  static final int SQL_TYPE_BINARY=1;
    VariableName var;
    int sqlType=0;

  public SqlVar(ExecSql execSql, Token token, Block _task, Pcc _pc, 
      TokenManager _tm, Errors _err)
      throws GeneralErrorException, EndOfProgramException {
    super(execSql, token, _task, _pc, _tm, _err, false);
    Token firstTok;
    // Only a token numbered 10009 may start the statement; it is pushed back so that
    // VariableName.get reads it as the variable.
    if (((firstTok=tm.getToken())!= null) && (firstTok.getToknum() == 10009)) {
      ungetSqlToken();
      var = VariableName.get(tm, error, pc);
    } else {
        throw new GeneralErrorException(
		     15,
		     4,
		     firstTok, firstTok.getWord(), error);
      }

    Token tkn;
	if ((tkn = getSqlToken()) != null &&
	    tkn.getWord().equalsIgnoreCase("IS"))
	    {
		if ((tkn = getSqlToken()) != null)
		    {
			if(tkn.getWord().equalsIgnoreCase("LONG"))
				tkn = tm.getToken();
			if ((tkn != null && tkn.getWord().equalsIgnoreCase("RAW")) || 
					     tkn.getWord().equalsIgnoreCase("BINARY"))
			    sqlType=SQL_TYPE_BINARY;
			else   
			sqlType=SQL_TYPE_NOBIN;
			
			// Tokens after the type word are skipped up to token 431, then pushed back with
			// ungetAllSqlToken.
			while ((tkn = getSqlToken()) != null
			       && tkn.getToknum() != 431)
			    {
				;
			    }
			ungetAllSqlToken();
			return;
		    }
		else
		    throw new GeneralErrorException(
              12,
              4,
              null, "", error);
	    }
	throw new GeneralErrorException(
	    15,
	    4,
	    tkn, tkn.getWord(), error);
  }

  public void check() throws GeneralErrorException {
  }

  public String getCode() {
	StringBuffer sbuffer = new StringBuffer();
	if(sqlType==SQL_TYPE_BINARY)
	{
	// Hyphens become underscores, so a variable A-B yields A_B.setSqlBinary();
	sbuffer.append(var.getName().replace('-','_') + ".setSqlBinary();" + eol);     
	}
   return sbuffer.toString();
  }
}
