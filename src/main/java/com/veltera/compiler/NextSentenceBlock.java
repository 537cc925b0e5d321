package com.veltera.compiler;

/**
 * The target of NEXT SENTENCE: a labelled Java block that runs from the statement holding the
 * NEXT SENTENCE to the period closing the sentence. Block adds it before every verb of the
 * sentence (it opens the label once, where the code of the sentence starts) and adds its end
 * marker, from getEnd(), at the period.
 */
public class NextSentenceBlock extends Verb implements CobolToken, ErrorsNumbers {

	private final String label;

	/* the begin marker of an end marker; null for a begin marker */
	private final NextSentenceBlock begin;

	private NextSentenceBlock end;

	public NextSentenceBlock(Token kw, Block parent, Pcc pc, TokenManager tm,
			Errors error) {
		super(kw, parent, pc, tm, error);
		// Example: unique id 7 gives the label "ns$7".
		label = "ns$" + getUniqueId();
		begin = null;
	}

	private NextSentenceBlock(NextSentenceBlock begin) {
		super(begin.keyWord, begin.parent, begin.pc, begin.tm, begin.error);
		// Keyword, parent, label and deferred method id all come from the begin marker, so the end
		// marker has none of its own.
		label = begin.label;
		this.begin = begin;
		setDeferredMethodId(begin.getDeferredMethodId());
	}

	/**
	 * The marker that closes the labelled block, one per sentence.
	 */
	public NextSentenceBlock getEnd() {
		if (end == null) {
			// Created once and cached, so every caller gets the same end marker, and only that
			// marker reports isEnd.
			end = new NextSentenceBlock(this);
		}
		return end;
	}

	public String getLabel() {
		return label;
	}

	public boolean isEnd() {
		return begin != null;
	}

	@Override
	public void check() throws GeneralErrorException {
	}

	/**
	 * The paragraph remembers the open sentence block, so the begin marker that stands before
	 * each verb of the sentence opens the label only once, and the end marker closes only a
	 * block that was opened.
	 */
	@Override
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		Paragraph par = parent.getParent();
		if (begin == null) {
			// When this block is already open, a repeated begin marker before a later verb emits
			// nothing.
			if (par.getActNextSentence() != this) {
				sb.append(parent.getIndent());
				sb.append(label);
				sb.append(": {");
				sb.append(eol);
				par.setActNextSentence(this);
			}
		} else if (par.getActNextSentence() == begin) {
			sb.append(parent.getIndent());
			sb.append("}");
			sb.append(eol);
			// Cleared so the begin marker of the next sentence opens a fresh labelled block.
			par.setActNextSentence(null);
		}
		return sb.toString();
	}
}
