/*
 * Parses a statement that chains to another program, named by a literal or a variable, with
 * optional using arguments and an exception block, and generates a Factory.chainProgram call. The
 * constructor fills nameToken or nameVar, usings and onException. getCode wraps the call in a try
 * catching CallOverflowException when an exception block exists or the token manager does not
 * propagate. The -d option adds a debugger check before the call.
 */
package com.veltera.compiler;

import com.veltera.rts.CallOverflowException;

public class Chain extends Verb implements CobolToken, ErrorsNumbers {
	private Token nameToken;
	private VariableName nameVar;
	private VerbList usings = new VerbList();
	private BlockException onException;
	private boolean debug;

	public Chain(Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(tok, parent, pc, tm, error);
		debug = tm.getOptionList().getOption("-d") != null;
		Token t = this.tm.getToken();
		// Exactly one of nameVar and nameToken is set; any other token is an error.
		if(t.getToknum() == 10009) {
			this.tm.ungetToken();
			nameVar = VariableName.get(this.tm, this.error, pc);
		}
		else
			if(t.getToknum() == 10001)
				nameToken = t;
			else
				throw new UnexpectedTokenException(t, this.error);
		if ((t = this.tm.getToken()).getToknum() == 805)
			t = getUsing(tok, parent, pc, tm, error, usings);
		// 616 is an optional lead-in; after it, 474 or 627 must follow, and either one starts the
		// exception block.
		if (t.getToknum() == 616 || t.getToknum() == 474
				|| t.getToknum() == 627) {
			if (t.getToknum() == 616)
				t = this.tm.getToken();
			if (t.getToknum() == 474 || t.getToknum() == 627)
				onException = new BlockException(this.parent, this.parent.parent, this, pc, tm, error, this.parent.nesting + 1, MyClass.getInstance(CallOverflowException.class));
			else
				throw new ExpectedFoundException(t, this.error,"EXCEPTION");
		} else
			this.tm.ungetToken();
		// A trailing 428 token is consumed and sets endStmt; any other token is pushed back.
		if ((t = this.tm.getToken()).getToknum() == 428)
			endStmt = true;
		else
			this.tm.ungetToken();
	}

	/**
	 * Reads Using entries while the next token is a variable, a literal kind or 615, sharing the
	 * constantRef and all flags across them, and returns the first token past the list, already
	 * consumed, for the caller to test.
	 */
	static Token getUsing(Token tok, Block parent, Pcc pc, TokenManager tm, Errors error, VerbList usings)
			throws GeneralErrorException, EndOfProgramException {
		Token t;
		boolean[] constantRef = {false}, all = {false};
		while ((t = tm.getToken()).getToknum() == 10009 ||
				t.getToknum() == 10001 ||
				t.getToknum() == 10002 ||
				t.getToknum() == 10017 ||
				t.getToknum() == 615) {
			tm.ungetToken();
			usings.addItem(new Using(tok, parent, pc, tm, error, constantRef, all));
		}
		return t;	
	}

	public void check() throws GeneralErrorException {
	}

	protected void getCodeDebug(StringBuffer ris) {
		super.getCodeDebug(ris);
		if (debug) {
			// In debug mode the debugger check gets the upper-cased literal or the trimmed runtime
			// value of the variable.
			ris.append("Debugger.isVelteraDebugger(");
			if (nameToken != null)
				ris.append("\"" + nameToken.getCode().toUpperCase() + "\"");
			else 
				ris.append(nameVar.getCode() + ".toString().trim()");
			ris.append(");" + eol + parent.getIndent());
		}
	}

	public String getCode() {
		StringBuffer ris = new StringBuffer();
		String ii = parent.getIndent();
		String indent = ii;
		ris.append(this.parent.getIndent());
		getCodeDebug(ris);
		if (onException != null || !tm.isPropagate()) {
			ris.append("try {");
			ris.append(this.eol);
			indent = ii + "   ";
		}
		
		ris.append("Factory.chainProgram (");
		if(nameToken != null) {
			ris.append("\"");
			ris.append(nameToken.getCode());
			ris.append("\", ");
		} else {
			ris.append(nameVar.getCode());
			ris.append(".toString().trim(), ");
		}
		Using currUsing;
		if (usings.getItemNum() > 0) {
			boolean obj = false;
			// This loop has an empty body: it stops at the first using that is not a velteRaVar
			// and leaves obj true, so a mixed list is passed as Object[] instead of CobolVar[].
			for (currUsing = (Using)usings.getFirst(); currUsing != null && !(obj = !currUsing.velteRaVar()); currUsing = (Using)usings.getNext());
			if (obj) {
				ris.append("new Object[] {");
			} else 
				ris.append("new CobolVar[] {");
			// getFirst is non-null here because the count was checked, and commas are written only
			// between items.
			for(currUsing = (Using)usings.getFirst();;) {
				ris.append(currUsing.getCode());
				if((currUsing = (Using)usings.getNext()) == null)
					break;
				ris.append(",");
			}
			ris.append("}");
		} else
			ris.append("null");
		ris.append(");");
		ris.append(this.eol);
		if (onException != null || !tm.isPropagate()) {
			ris.append(this.parent.getIndent());
			ris.append("} catch (CallOverflowException ");
			ris.append(this.parent.getExceptName());
			ris.append(")");
			// Without an exception block the catch body is empty, so the overflow is ignored.
			if (onException != null)
				ris.append(onException.getCode());
			else
				ris.append("{ }");
			ris.append(this.eol);
		}
		getCodeDebugEnd(ris);
		return ris.toString();
	}
}
