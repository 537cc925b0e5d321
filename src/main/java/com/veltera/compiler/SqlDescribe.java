/*
 * Parses a DESCRIBE statement and emits an Esql call that fills a descriptor variable. When
 * db2Sqlda is set, a kind word (INPUT, CURSOR, TABLE, PROCEDURE or OUTPUT) may open the statement,
 * no FOR is read, and INTO takes a colon host variable. Otherwise the statement needs BIND
 * VARIABLES or SELECT LIST, then FOR, the statement name, and INTO with a plain variable. getCode
 * passes the kind or the SELECT LIST flag, the quoted statement name and the variable to
 * Esql.DESCRIBE_DB2 or Esql.DESCRIBE.
 */
package com.veltera.compiler;

public class SqlDescribe extends SqlStatement {
    private String prepStat;
    private VariableName intoVar;
    private boolean selectList = false;
    private boolean bind = false;
    private String descrType = null;

    public SqlDescribe(ExecSql exec,Token t,Block bl,Pcc pc,
                       TokenManager tm,Errors error)
        throws GeneralErrorException, EndOfProgramException	{
    	super(exec,t,bl,pc,tm,error);
    	
    	t = getSqlToken();
    	if(db2Sqlda&&(t.getWord().equalsIgnoreCase("INPUT")
    			||t.getWord().equalsIgnoreCase("CURSOR")
    			||t.getWord().equalsIgnoreCase("TABLE")
    			||t.getWord().equalsIgnoreCase("PROCEDURE")
    			||t.getWord().equalsIgnoreCase("OUTPUT")))
    		descrType=t.getWord();
    	else if (t.getWord().equalsIgnoreCase("BIND")) {
    		bind = true;
    		t = getSqlToken();
    		if (!t.getWord().equals("VARIABLES")) { // BIND VARIABLES
    			throw new GeneralErrorException(11, 4, t, t.getWord(), error);
    		}
    	}else if (t.getWord().equalsIgnoreCase("SELECT")) {
    		selectList = true;
    		t = getSqlToken();
    		if (!t.getWord().equals("LIST")) { // SELECT LIST
    			throw new GeneralErrorException(11, 4, t, t.getWord(), error);
    		}
    	} else 
    		throw new GeneralErrorException(11, 4, t, t.getWord(), error);

    	t = getSqlToken();
    	// In db2Sqlda mode the token read here is already the statement name; otherwise it must be
    	// FOR, and the name is the token after it.
    	if (!t.getWord().equals("FOR")&&!db2Sqlda) {
    		throw new GeneralErrorException(11, 4, t, t.getWord(), error);
    	}
    	if(!db2Sqlda)
    		t = getSqlToken();
    	prepStat = t.getWord();

    	t = getSqlToken(); // INTO
    	if (t.getToknum() != INTO) {
    		throw new ExpectedFoundException(t, error, "INTO");
    	}
    	if(!db2Sqlda){	
    		t = getSqlToken(true);
    		if (t.getToknum() != 10009) {
    			throw new ExpectedFoundException(t, error, " Variable-Name ");
    		}
    		// The token is read only to check its kind, then pushed back so that VariableName.get
    		// parses the whole variable.
    		this.ungetSqlToken();
    		intoVar = VariableName.get(tm, error, pc);
    	}else{
    		t = getSqlToken(true);
    		if (t.getToknum() != 58) { // COLON
    			throw new ExpectedFoundException(t, error, " Variable-Name ");
    		}
    		intoVar = getHostVariable();
    	}
    }
    
    
    public void check() throws GeneralErrorException {
    }

    public String getCode() {
        StringBuffer sb = new StringBuffer();

        sb.append(parent.getIndent());
        getCodeDebug(sb);    
        sb.append(getReturnCode());
        if(db2Sqlda){
        	sb.append(".set(Esql.DESCRIBE_DB2(new Object[] {SQLCA,\"");
        	sb.append(descrType+"\", ");
        	sb.append("\"");
        }else{
        	// For DESCRIBE SELECT LIST FOR S1 INTO V this starts Esql.DESCRIBE(new Object[]
        	// {SQLCA,true, "S1", followed by the code of V.
        	sb.append(".set(Esql.DESCRIBE(new Object[] {SQLCA,");
        	sb.append(selectList + ", ");
        	sb.append("\"");
        }
        sb.append(prepStat);
        sb.append("\", ");
        sb.append(intoVar.getCode());
        // With optionCP set, the optionD64 flag is passed as one more argument.
        if(optionCP){
        	sb.append(", ");
        	sb.append("" + optionD64);
        }
        sb.append("}));");
        sb.append(eol);
        addWhenever(sb);
        getCodeDebugEnd(sb);
        return sb.toString();
    }

}
