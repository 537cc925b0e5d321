package com.veltera.debugger;

import java.io.Serializable;

/**
 * A source line that holds a statement: line number, file index and, from the debug tables, the
 * paragraph it belongs to.
 */
public class DebugLine implements Serializable {
	private static final long serialVersionUID = 20L;

	private final int lineNumber;
	private final int fileIndex;
	private final int paragraphId;
	private final boolean declaratives;

	public DebugLine(int lineNumber, int fileIndex) {
		// A paragraphId of -1 means no paragraph is known, and declaratives defaults to false.
		this(lineNumber, fileIndex, -1, false);
	}

	public DebugLine(int lineNumber, int fileIndex, int paragraphId, boolean declaratives) {
		this.lineNumber = lineNumber;
		this.fileIndex = fileIndex;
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

	public boolean isInDeclaratives() {
		return declaratives;
	}
}
