/*
 * Represents a CONTINUE statement: construction is left to Verb, check has nothing to validate,
 * and getCode emits an empty statement, a lone semicolon on its own indented line.
 */
package com.veltera.compiler;

/**
 * This class implements the parse of the Token CONTINUE
 */
public class Continue extends Verb implements CobolToken,ErrorsNumbers {
    
    
    public Continue(Token Start, Block blk, Pcc pcc, TokenManager tm,
            Errors errors) throws GeneralErrorException, EndOfProgramException {
        super(Start,blk,pcc,tm,errors);
    }
  
    public void check() throws GeneralErrorException {
    }

    /**
     * With option -d set, only the debug code is written, with no indent or semicolon. The closing
     * debug code is appended in both cases.
     */
    public String getCode() {
        StringBuffer code = new StringBuffer();
		if (pc.getOption("-d")!=null){
			getCodeDebug(code);
		}
		else{
	        code.append(parent.getIndent());
	        getCodeDebug(code);
			code.append(";");
			code.append(eol);
		}
		getCodeDebugEnd(code);	    
        return code.toString();
    }
    protected void getCodeDebug(StringBuffer code){
    	// When the keyword is a DoubleSemicolonToken, no debug code is produced here or at the
    	// end.
    	if (!(keyWord instanceof DoubleSemicolonToken))
    		super.getCodeDebug(code);
    }
    protected void getCodeDebugEnd(StringBuffer code){
    	if (!(keyWord instanceof DoubleSemicolonToken))
    		super.getCodeDebugEnd(code);
    }
}
