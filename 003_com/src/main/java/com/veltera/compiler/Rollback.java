package com.veltera.compiler;

/**
 * Handles the ROLLBACK verb
 */
public class Rollback extends Verb
	implements CobolToken, ErrorsNumbers
{
	public Rollback(Token keyWord, Block parent, Pcc pc, TokenManager tm, Errors error)
		throws GeneralErrorException, EndOfProgramException {
		super(keyWord, parent, pc, tm, error);
		Token t = null;

		t = tm.getToken();
		// Consumes an optional 799 keyword after ROLLBACK; any other token is returned to the
		// stream.
		if (t.getToknum() != 799) {
			tm.ungetToken();
		}

	}

	public void check() throws GeneralErrorException {
		//Nothing to do
	}

	/**
	 * The <b>getCode()</b> method returns a String that contains the java source code.
	 * @return the generated code
	 */
	public String getCode() {
		StringBuffer str = new StringBuffer();

		str.append(parent.getIndent());
		getCodeDebug(str);
		// The try opened here is closed by putDeclTransaction, which adds the error handling for
		// the rollback.
		str.append("try {");
		str.append(eol);
		str.append(parent.getIndent());
		str.append("Factory.rollback();");
		str.append(eol);
		Use.putDeclTransaction(str, pc, parent.getIndent());
		str.append(eol);
		getCodeDebugEnd(str);
		return str.toString();
	}
}
