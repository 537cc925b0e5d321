package com.veltera.compiler;

/**
 * A part of a paragraph whose Java method would pass the paragraph code limit (-sns=): the
 * verbs of one deferred-method id, moved into a method of their own. The paragraph method (or
 * the deferred method before) ends by returning the call of it.
 */
public class DeferredBlock implements CobolToken {
	/**
	 * Scope i of the caller gets 3 spaces of indent per level.
	 */
	private final String methodName;
	private final boolean isStatic;
	/** Not split output: the method is private to the program class. */
	private final boolean isMain;
	private final Paragraph paragraph;
	private VerbList verbs;
	private int startIndex;

	public DeferredBlock(String methodName, boolean isStatic, boolean isMain, Paragraph paragraph) {
		this.methodName = methodName;
		this.isStatic = isStatic;
		this.isMain = isMain;
		this.paragraph = paragraph;
	}

	public String getMethodName() {
		return methodName;
	}

	/** The verbs of the block that is split: the method holds them from index on. */
	public void setVerbs(VerbList verbs, int index) {
		this.verbs = verbs;
		this.startIndex = index;
	}

	/**
	 * The jump into the method, which ends the code of the caller: under -d the DECLARE scopes
	 * opened before it are closed after it.
	 */
	public String getCallCode(int deferredId, int nDeclares, boolean debug, boolean pt0_2) {
		StringBuffer sb = new StringBuffer();
		// The deferred method's return value becomes the caller's return value, so no code may
		// follow this call in the caller's body.
		sb.append("      return ").append(methodName).append("(");
		// The holder argument is passed only when getCode declares the matching parameter (a
		// section with params), so the call and the signature agree.
		if (paragraph.getSection() != null && paragraph.getSection().params != null) {
			sb.append("locVars$").append(paragraph.getSection().getSectionJavaName());
		}
		sb.append(");");
		if (debug) {
			// Scopes close innermost first, and scope i ends with i*3 spaces of indent. With
			// nDeclares = 2 the ends get 6 spaces, then 3.
			for (int i = nDeclares; i >= 1; --i) {
				String spcEnds = "";
				for (int c = 0; c < i; c++) {
					spcEnds += "   ";
				}
				sb.append(eol).append(Declare.getEndBlockCode(spcEnds));
			}
		}
		return sb.toString();
	}

	/**
	 * A NEXT SENTENCE block cannot span two methods: a sentence that goes on in this deferred
	 * method opens its label again here.
	 */
	static void setNextSentenceDeferredMethodName(Verb item, Paragraph paragraph, int deferredId) {
		NextSentenceBlock act = paragraph.getActNextSentence();
		// The active block is reset only by a new NEXT SENTENCE block, and only when the active
		// one was opened under another deferred id.
		if (item instanceof NextSentenceBlock && act != null && act.getDeferredMethodId() != deferredId) {
			paragraph.setActNextSentence(null);
		}
	}

	/** The method: its verbs, then the paragraph's exit code (or the call of the next part). */
	public String getCode(boolean debugBlock) {
		StringBuffer code = new StringBuffer();
		code.append(eol).append("   ");
		if (isStatic) {
			code.append("static ");
		}
		code.append("final ");
		if (isMain) {
			code.append("private ");
		}
		code.append("int ").append(methodName).append("(");
		if (paragraph.getSection() != null && paragraph.getSection().params != null) {
			String lvdName = paragraph.getSection().getSectionJavaName();
			code.append("LocalVars$").append(lvdName).append(" locVars$").append(lvdName);
		}
		code.append(") throws GotoException {").append(eol);
		Verb item = verbs.getAt(startIndex);
		// myId is the id of the first verb held here, or 0 when there is none. The method takes
		// verbs until one carries another id.
		int myId = item != null ? item.getDeferredMethodId() : 0;
		boolean closed = false;
		for (int i = startIndex; i < verbs.getItemNum(); i++) {
			item = verbs.getAt(i);
			// NextSentenceBlock verbs never end the method, whatever their id.
			if (item.getDeferredMethodId() != myId && !(item instanceof NextSentenceBlock)) {
				DeferredBlock next = paragraph.getDeferredBlock(item.getDeferredMethodId());
				next.setVerbs(verbs, i);
				// The next part is queued with its start index, and its own getCode runs later
				// from the list.
				paragraph.deferredBlockList.add(next);
				// No DECLARE count and no debug here, so this call closes no scopes.
				code.append(next.getCallCode(myId, 0, false, false)).append(eol);
				closed = true;
				break;
			}
			setNextSentenceDeferredMethodName(item, paragraph, myId);
			code.append(item.tm.getCommentCode(item.getKeyWord(), "      "));
			code.append(item.getCode());
		}
		if (!closed) {
			if (debugBlock) {
				code.append("   ");
				Paragraph.getDebugExitCode(code);
				code.append(eol);
			}
			// the exit code returns and closes the method
			paragraph.getExitCode(code, "0");
		} else {
			// Only the method body is closed here; the paragraph exit code belongs to the last
			// part of the chain.
			code.append("   }").append(eol);
		}
		return code.toString();
	}
}
