/*
 * Parses a SEND statement in the constructor and turns it into one Java call. The constructor
 * reads the message, either a variable reference or a single literal token, then a required
 * follow-up token and one of three destination forms. It stores a thread-handle variable or a
 * "last" flag. getCode emits Factory.send with the handle or null, the message code and that flag.
 */
package com.veltera.compiler;

public class Send extends Verb
	implements CobolToken, ErrorsNumbers {

	private VariableName threadHandle;
	private VariableName msgVar;
	private Token msgToken;
	private boolean last;
	
	public Send(Token t, Block b, Pcc p, TokenManager tki, Errors err )
		throws GeneralErrorException, EndOfProgramException {
		super ( t , b, p, tki, err );

		Token token;
		token = tm.getToken();
		if(token.getToknum() == 10009) {
			// The token is pushed back so VariableName.get reads it again as the start of the
			// variable reference.
			tm.ungetToken();
			msgVar = VariableName.get(tm, error, pc);
		}
		else if(token.getToknum() == 10001 || 
				token.getToknum() == 10002 ||
				token.getToknum() == 10017) {
			msgToken = token;
			msgToken.setWord(token.getWord());
		}
		
		else   
			throw new UnexpectedTokenException(token, error);
		token = tm.getToken();
		// Any other token here is reported as an expected 'TO'.
		if(token.getToknum() == 776) {
			token = tm.getToken();
			if(token.getToknum() == 766 || token.getToknum() == 10009) {
				// With 10009 the token begins the handle variable and is pushed back; with 766 the
				// variable follows it.
				if(token.getToknum() == 10009)
					tm.ungetToken();
				threadHandle = VariableName.get(tm, error, pc);
				if(threadHandle == null)
					throw new UnexpectedTokenException(tm.getToken(), error );
				// The referenced declaration must accept use as a thread handle, otherwise the
				// clause clashes with the variable's name.
				if(!threadHandle.getVarDecl().isValidThreadHandle())
					throw new ClauseClashException(token, error, 
												   threadHandle.getName());
			}
			else if(token.getToknum() == 557) {
				last = true;
				token = tm.getToken();
				if(token.getToknum() != 766)
					throw new ExpectedFoundException(token, error, "'THREAD'");
			}
			else if(token.getToknum() == 262) {
				token = tm.getToken();
				if(token.getToknum() != 769 && token.getToknum() != 766)
					throw new UnexpectedTokenException(token, error);
			}
			else
				throw new UnexpectedTokenException(token, error);
		}
		else
			throw new ExpectedFoundException(token, error, "'TO'");
	}

	public void check() throws GeneralErrorException { }

	public String getCode() {

		StringBuffer retBuff = new StringBuffer();

		retBuff.append(parent.getIndent());
		getCodeDebug(retBuff);
		
		retBuff.append("Factory.send (");
		if(threadHandle == null)
			retBuff.append("null");	
		else		
			retBuff.append(threadHandle.getCode());
		retBuff.append(", ");

		if(msgVar != null)
			retBuff.append(msgVar.getCode());
		else
			retBuff.append(getCodeLiteral(msgToken));
		retBuff.append(", ");
		
		// The boolean is written as the literal true or false in the generated call.
		retBuff.append(last);
		retBuff.append(");");

		retBuff.append(eol);
		getCodeDebugEnd(retBuff);
		return retBuff.toString();
	}
}
