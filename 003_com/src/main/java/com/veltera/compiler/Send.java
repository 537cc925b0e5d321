/*
 * Parses a SEND statement, which has a message and a target, and generates a call of the form
 * `Factory.send(handle, message, last)`. The message is either a variable or a literal token. The
 * target is either a thread-handle variable, a form that sets `last`, or a form that stores no
 * handle and so passes null.
 */
package com.veltera.compiler;

public class Send extends Verb implements CobolToken,ErrorsNumbers {

	private VariableName threadHandle;
	private VariableName msgVar;
	private Token msgToken;
	
	private boolean last;

	public Send(Token t, Block b , Pcc p, TokenManager tok, Errors e) throws GeneralErrorException,EndOfProgramException {
		super(t,b,p,tok,e);
		Token t1 = tm.getToken();
		if (t1.getToknum() == 10009) {
			tm.ungetToken();
			// A message given as a name is read as a variable reference. The other accepted token
			// kinds are kept as a literal.
			msgVar = VariableName.get(tm,error,pc);
		} else if (t1.getToknum() == 10001
                || t1.getToknum() == 10002
                || t1.getToknum() == 10017){
			msgToken=t1;
			msgToken.setWord(t1.getWord());
		} else throw new UnexpectedTokenException(t1,error);
		
		t1 = tm.getToken();
		if (t1.getToknum()!=795) throw new ExpectedFoundException(t1,error,"'TO'");
		t1 = tm.getToken();
		// 787 is THREAD
		if ((t1.getToknum()==787)||(t1.getToknum()==10009)) {
			if (t1.getToknum()==10009) tm.ungetToken();
			// The handle may be written with or without the preceding THREAD word. Its declaration
			// must be a valid thread handle, or a `ClauseClashException` names it.
			threadHandle = VariableName.get(tm,error,pc);
			if (threadHandle==null) throw new UnexpectedTokenException(tm.getToken(),error);
			if (!threadHandle.getVarDecl().isValidThreadHandle())
				throw new ClauseClashException(t1,error,threadHandle.getName());
		} else if (t1.getToknum()==551){
			// This form stores no handle, so the generated call passes null with `last` true.
			last = true;
			t1 = tm.getToken();
			if (t1.getToknum()!=787)
				throw new ExpectedFoundException(t1,error,"'THREAD'");
		} else if (t1.getToknum()==262){
			// This form also stores no handle and leaves `last` false.
			t1 = tm.getToken();
			if (t1.getToknum()!=788 && t1.getToknum()!=787)
				throw new UnexpectedTokenException(t1,error);
		} else
			throw new UnexpectedTokenException(t1,error);
	}

	public void check() throws GeneralErrorException {}

	public String getCode() {
		StringBuffer s = new StringBuffer();
		s.append(parent.getIndent());
		getCodeDebug(s);
		
		s.append("Factory.send (");
		if(threadHandle == null){
			s.append("null");
		} else {
			s.append(threadHandle.getCode());
		}
		
		s.append(", ");
		if(msgVar != null){
			s.append(msgVar.getCode());
		} else{
			// A message with no variable is emitted through `getCodeLiteral` from its token.
			s.append(getCodeLiteral(msgToken));
		}
		s.append(", ");
		s.append(last);
		s.append(");");
		s.append(eol);
		
		getCodeDebugEnd(s);
		return s.toString();
	}

}
