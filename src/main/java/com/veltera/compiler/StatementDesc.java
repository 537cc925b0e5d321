package com.veltera.compiler;

/**
 * One statement line of a compiled program as the debugger table records it: the index of the
 * source file, the line, the number of the paragraph holding the statement and whether that
 * paragraph lies in the declaratives.
 */
public class StatementDesc {

	private final int fileIndex;
	private final int lineNumber;
	private final int paragraphId;
	private final boolean declaratives;

	/**
	 * All four fields are final and assigned only here, so an instance never changes after
	 * construction.
	 */
	public StatementDesc(int fileIndex, int lineNumber, int paragraphId, boolean declaratives) {
		this.fileIndex = fileIndex;
		this.lineNumber = lineNumber;
		this.paragraphId = paragraphId;
		this.declaratives = declaratives;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public int getFileIndex() {
		return fileIndex;
	}

	public int getParagraphId() {
		return paragraphId;
	}

	public boolean isDeclaratives() {
		return declaratives;
	}
}
