package com.veltera.compiler;

import java.util.Vector;

/**
 * END-TRY, added by Try as the last verb of its last catch block (as Perform does with its end):
 * under -d the debugger stops on the END-TRY line when the last catch block ends.
 */
public class EndTry extends Verb implements CobolToken, ErrorsNumbers {

	public EndTry(Token kw, Block parent, Pcc pc, TokenManager tm, Errors error,
			Vector catchBlocks) {
		super(kw, parent, pc, tm, error);
	}

	@Override
	public void check() throws GeneralErrorException {
	}

	@Override
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		// Without -d the statement produces no code at all.
		if (pc.getOption("-d") != null) {
			sb.append(parent.getIndent());
			getCodeDebug(sb);
			getCodeDebugEnd(sb);
		}
		return sb.toString();
	}
}
