package com.veltera.compiler;

/**
 * DESTROY {handle | screen-name} ... closes each named window, control, font or screen through
 * the GUI environment, as ScrFactory.getGUIEnviroment().destroy(X) in the compiled programs.
 */
public class Destroy extends Verb implements CobolToken, ErrorsNumbers {

	private VariableNameList items = new VariableNameList();

	public Destroy(Token k, Block p, Pcc pc, TokenManager tm, Errors err)
			throws GeneralErrorException, EndOfProgramException {
		super(k, p, pc, tm, err);
		Token t = tm.getToken();
		if (t.getToknum() != ID)
			throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
		while (t.getToknum() == ID) {
			// The identifier is pushed back so VariableName.get reads the full name from its first
			// word.
			tm.ungetToken();
			VariableName vn = VariableName.get(tm, error, pc);
			if (vn == null)
				throw new GeneralErrorException(ID_EXPECTED, W4, t, t.getWord(), error);
			items.addItem(vn);
			t = tm.getToken();
		}
		// The first token that is not an identifier ends the list and is left for the next
		// statement.
		tm.ungetToken();
	}

	public void check() throws GeneralErrorException {
	}

	public String getCode() {
		StringBuffer buf = new StringBuffer();
		buf.append(parent.getIndent());
		getCodeDebug(buf);
		int n = items.getItemNum();
		for (int i = 0; i < n; i++) {
			// The first call uses the indent appended before the debug code; later calls add their
			// own.
			if (i > 0)
				buf.append(parent.getIndent());
			buf.append("ScrFactory.getGUIEnviroment().destroy(");
			buf.append(items.getAt(i).getCode());
			buf.append(");");
			buf.append(eol);
		}
		getCodeDebugEnd(buf);
		return buf.toString();
	}
}
