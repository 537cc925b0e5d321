/*
 * A verb that does no work. check accepts everything, and getCode emits only the debug start and
 * end wrappers, and only when the keyword's FLN is positive.
 */
package com.veltera.compiler;

public class Continue extends Verb implements CobolToken, ErrorsNumbers {
       
	public Continue(Token fl,Block blk,Pcc pc, TokenManager tm, Errors error) throws GeneralErrorException, EndOfProgramException {
        super(fl,blk,pc,tm,error);
    }

    @Override
    public void check ( ) throws GeneralErrorException {
    }

    @Override
    public String getCode ( ) {
        StringBuffer code = new StringBuffer ( );
        getCodeDebug ( code );
        getCodeDebugEnd ( code );
        return code.toString ( );
    }
    
    @Override
    protected void  getCodeDebug(StringBuffer pf) {
    	// With FLN zero or below, both debug hooks add nothing, so getCode returns an empty
    	// string.
    	if ( keyWord.getFLN ( ) > 0 ) {
    		super.getCodeDebug ( pf );
    	}
    }

    @Override
    protected void getCodeDebugEnd(StringBuffer pf) {
    	if ( keyWord.getFLN ( ) > 0 ) {
    		super.getCodeDebugEnd ( pf );
    	}
    }
}
