package com.veltera.compiler;

/**
 * YIELD lets the other threads of the run unit run: the current thread gives up the processor.
 */
public class Yield extends Verb implements CobolToken, ErrorsNumbers {

	public Yield(Token k, Block p, Pcc pc, TokenManager tm, Errors err) {
		super(k, p, pc, tm, err);
	}

	public void check() throws GeneralErrorException {
	}

	/**
	 * Emits a single Thread.yield() statement at the parent block's indent, between the debug
	 * start and end code.
	 */
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		getCodeDebug(sb);
		sb.append("Thread.yield();");
		sb.append(eol);
		getCodeDebugEnd(sb);
		return sb.toString();
	}
}
