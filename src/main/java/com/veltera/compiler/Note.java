package com.veltera.compiler;

/**
 * NOTE: a comment sentence. Every token up to the period that ends the sentence is skipped; the
 * period is left for the block, which closes the sentence with it.
 */
public class Note extends Verb implements CobolToken, ErrorsNumbers {

	public Note(Token kw, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(kw, parent, pc, tm, error);
		Token t = tm.getToken();
		// The token that stops the loop has already been read at this point.
		while (t.getToknum() != 10006) {
			t = tm.getToken();
		}
		// Pushed back so the block reads that token next.
		tm.ungetToken();
	}

	@Override
	public void check() throws GeneralErrorException {
	}

	/**
	 * A comment generates no statement; under -d the debugger still stops on its line.
	 */
	@Override
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		// Without -d a NOTE produces no Java code at all.
		if (pc.getOption("-d") != null) {
			sb.append(parent.getIndent());
			getCodeDebug(sb);
			getCodeDebugEnd(sb);
		}
		return sb.toString();
	}
}
