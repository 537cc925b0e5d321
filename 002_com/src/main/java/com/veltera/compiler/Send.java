/*
 * Parses a SEND statement and emits a Factory.send call. The constructor reads the message (a
 * variable or a token kept for getCodeLiteral), requires TO, then reads the target: a
 * thread-handle variable, a 553 form that sets last, or a 262 form that leaves the handle null.
 * getCode passes the handle or null, the message and the last flag, in that order.
 */
package com.veltera.compiler;

public class Send extends Verb implements CobolToken, ErrorsNumbers {

	private VariableName threadHandle;
	private VariableName msgVar;
	private Token msgToken;	
	private boolean last;
	
	public Send(Token token, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(token, parent, pc, tm, error);
		Token t;
		if((t = tm.getToken()).getToknum() == 10009) {
			tm.ungetToken();
		    msgVar = VariableName.get(tm, error, pc);
		} else if(t.getToknum() == 10001
		       || t.getToknum() == 10002
		       || t.getToknum() == 10017) {
			msgToken = t;
            msgToken.setWord(t.getWord());
		} else {
		    throw new UnexpectedTokenException(t, error);
		}
		if((t = tm.getToken()).getToknum() != 799) {
			throw new ExpectedFoundException(t, error, "'TO'");
		}
		// When the target starts with a 789 token, that token is not pushed back, so the handle
		// name is read after it; the item must be a valid thread handle.
		if((t = tm.getToken()).getToknum() == 10009 || t.getToknum() == 789) {
		    if(t.getToknum() == 10009)
			    tm.ungetToken();
	        threadHandle = VariableName.get(tm, error, pc);
	        if(threadHandle == null) {
	            throw new UnexpectedTokenException(t = tm.getToken(), error);
	        }
	        if(!threadHandle.getVarDecl().isValidThreadHandle()) {
	            throw new ClauseClashException(t, error, threadHandle.getName());
	        }
		} else if(t.getToknum() == 553) {
		    last = true;
            if((t = tm.getToken()).getToknum() != 789) {
                throw new ExpectedFoundException(t, error, "'THREAD'");
            }
        } else if(t.getToknum() == 262) {
            if((t = tm.getToken()).getToknum() != 792
            && t.getToknum() != 789) {
                throw new UnexpectedTokenException(t, error);
            }
		} else {
		    throw new UnexpectedTokenException(t, error);
		}
	}

	public void check() throws GeneralErrorException {
	}

	public String getCode() {
		StringBuffer c = new StringBuffer();
		c.append(parent.getIndent());
		getCodeDebug(c);
		c.append("Factory.send (");
		if(threadHandle == null) {
			c.append("null"); //send a ut corrente
		} else {
			c.append(threadHandle.getCode());
		}
		c.append(", ");
		if(msgVar != null) {
			c.append(msgVar.getCode());
		} else {
			c.append(getCodeLiteral(msgToken));
		}
		c.append(", ");
		c.append(last);
		c.append(");");
		c.append(eol);
		getCodeDebugEnd(c);
		return c.toString();
	}
}
