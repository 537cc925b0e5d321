/*
 * Parses an embedded SQL variable declaration: a host variable name, then VARIABLE, then either
 * FOR BIT DATA or a CCSID given as a word or a host variable. Only the BIT DATA form produces
 * code, a setSqlBinary call on the variable.
 */
package com.veltera.compiler;

public class SqlDeclareVar extends SqlStatement
{
	static final int SQL_TYPE_NOBIN = 0;
	static final int SQL_TYPE_BINARY = 1;
	VariableName var = null;
	int sqlType = SQL_TYPE_NOBIN;
	String ccsid = "";
	VariableName ccsidVar = null;
	
	public SqlDeclareVar(ExecSql e, Token tok, Pcc p, 
				TokenManager tm, Errors er)
			throws GeneralErrorException, EndOfProgramException 
	{
		super(e, tok, null, p, tm, er, false);

		Token rt = null;
		
		// Parsing happens only when the first token has token number 10009. Otherwise var stays
		// null and sqlType stays SQL_TYPE_NOBIN, so getCode returns an empty string.
		if ((rt = tm.getToken()) != null && rt.getToknum() == 10009) {
			ungetSqlToken();
			var = VariableName.get(tm, error, pc);
			Token tszRne = null;
			if ((tszRne = getSqlToken()) == null || !tszRne.getWord().equalsIgnoreCase("VARIABLE"))
				throw new GeneralErrorException(31, 4, tszRne,
						"VARIABLE/"+tszRne.getWord(), er);
			if ((tszRne = getSqlToken()) != null && tszRne.getWord().equalsIgnoreCase("FOR")) {
				if ((rt = getSqlToken()) == null || !rt.getWord().equalsIgnoreCase("BIT"))
					throw new GeneralErrorException(31, 4, rt,
							"BIT/"+rt.getWord(), er);
				if ((rt = getSqlToken()) == null || !rt.getWord().equalsIgnoreCase("DATA"))
					throw new GeneralErrorException(31, 4, rt,
							"DATA/"+rt.getWord(), er);
				// After FOR, exactly BIT then DATA must follow, or error 31 names the expected
				// word.
				sqlType = SQL_TYPE_BINARY;
			} else if (tszRne.getWord().equalsIgnoreCase("CCSID")) {
				Token t = getSqlToken();
				// A colon means the CCSID comes from a host variable; any other token's word is
				// kept as the CCSID text.
				if (t.getToknum() == PccSyms.COLON)
					ccsidVar =  getHostVariable(false, true);
				else
					ccsid = t.getWord();
			} else
				throw new GeneralErrorException(31, 4, tszRne,
						"FOR or CCSID/"+tszRne.getWord(), er);
		}
	}

	public void check()
		throws GeneralErrorException
	{

	}

	public String getCode()
	{
		StringBuffer sb = new StringBuffer();
		if (sqlType == SQL_TYPE_BINARY)
			sb.append(var.getName().replace('-', Pcc.hyphenRepl) + ".setSqlBinary();" + eol);
		return sb.toString();
	}
}
