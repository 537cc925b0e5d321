package com.veltera.compiler;

/**
 * NEXT SENTENCE: leaves the current sentence, going on after its closing period. The jump is a
 * break out of the labelled block that the sentence's NextSentenceBlock opens.
 */
public class NextSentence extends Verb implements CobolToken, ErrorsNumbers {

	private final NextSentenceBlock target;

	/**
	 * The caller has already read NEXT SENTENCE; kw is the NEXT token.
	 */
	public NextSentence(Token kw, Block parent, Pcc pc, TokenManager tm,
			Errors error) {
		super(kw, parent, pc, tm, error);
		// Resolved while parsing: the enclosing block supplies the NextSentenceBlock of the
		// current sentence, whose label the break names.
		target = parent.getNextSentenceBlock(kw);
	}

	/**
	 * Nothing to check, since the statement has no operands.
	 */
	@Override
	public void check() throws GeneralErrorException {
	}

	@Override
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		getCodeDebug(sb);
		// "if (true)" keeps the statements after the jump reachable for javac.
		sb.append("if (true) break ");
		sb.append(target.getLabel());
		sb.append(";");
		sb.append(eol);
		getCodeDebugEnd(sb);
		return sb.toString();
	}

	public NextSentenceBlock getTarget() {
		return target;
	}
}
