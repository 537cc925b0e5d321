/*
 * Parses an assertion made of a full condition, a required OTHERWISE token, then any run of
 * literals and variable names, and generates a Java assert whose message joins those items.
 * Reading of the message stops at the first token of another kind, which is pushed back for the
 * next verb.
 */
package com.veltera.compiler;

import java.util.ArrayList;
import java.util.Iterator;

public class Assert extends Verb implements CobolToken, ErrorsNumbers {
	private Condition cond;
	private ArrayList args = new ArrayList();
	// fare un Condition che non deve essere a endword
	// per continuare con args che sono tanti Token (stringa o costante numerica)
	// o VariableName.getAny. Va dopo OTHERWISE finche' non trova un altro verbo
	public Assert(Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(tok, parent, pc, tm, error);
		cond = new Condition(this.keyWord, this.parent, this.pc, this.tm, this.error);
		// A partial condition is rejected here.
		if(!cond.isFullCondition())
			throw new IllegalConditionException(this.keyWord,this.error);
		Token tOtherwise;
		if((tOtherwise = this.tm.getToken()).getToknum() != 625)
			throw new ExpectedFoundException(tOtherwise, this.error,"OTHERWISE");
		Token t;
		t = this.tm.getToken();
		for(;;) {
			switch(t.getToknum()) {
			case 10001:
			case 10002:
			case 10017:
			case 10022:
				args.add(t);
				break;
			case 10009:
				this.tm.ungetToken();
				VariableName vn = VariableName.getAny(this.tm, this.error, parent, pc);
				MyClass mc = vn.getType();
				// A variable whose type is named void raises error 149 instead of joining the
				// message.
				if (mc != null && mc.getName().equals("void"))
					throw new GeneralErrorException(149, 4, keyWord, vn.getName(), error);
				args.add(vn);
				break;
			default:
				this.tm.ungetToken();
				return;
			}
			t = this.tm.getToken();
		}
	}
	public void check() throws GeneralErrorException {
	}

	public String getCode() {
		StringBuffer ris = new StringBuffer();
		ris.append(parent.getIndent());
		getCodeDebug(ris);
		ris.append("assert ");
		ris.append(cond.getCode());
		// The message starts with an empty string literal, so each following "+" concatenates
		// strings, e.g. assert c: ""+"x"+v;
		ris.append(": \"\"");
		for (Iterator iterator = args.iterator(); iterator.hasNext();) {
			ris.append("+");
			Object a = iterator.next();
			if (a instanceof Token)
				ris.append(getCodeLiteral((Token)a));
			else
				ris.append(((VariableName)a).getCode());				
		}
		ris.append(";");
		ris.append(eol);
		getCodeDebugEnd(ris);
		return ris.toString();
	}
}
