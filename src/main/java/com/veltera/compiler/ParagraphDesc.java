package com.veltera.compiler;

/**
 * One paragraph or section of a compiled program as the debugger table records it: the Java
 * method that holds it (class and method name, may be null), its label, the source file index
 * and line where it starts, its number, and whether it is a section in the declaratives.
 */
public class ParagraphDesc {

	/**
	 * A null method is written to the debugger table as an empty string.
	 */
	private final String method;
	private final String labelName;
	private final int fileIndex;
	/**
	 * The debugger table stores this with writeShort, so only its low 16 bits are kept.
	 */
	private final int lineNumber;
	private final int id;
	private final boolean declaratives;
	private final boolean section;

	public ParagraphDesc(String method, String labelName, int fileIndex, int lineNumber, int id,
			boolean declaratives, boolean section) {
		this.method = method;
		this.labelName = labelName;
		this.fileIndex = fileIndex;
		this.lineNumber = lineNumber;
		this.id = id;
		this.declaratives = declaratives;
		this.section = section;
	}

	public String getMethod() {
		return method;
	}

	public String getLabelName() {
		return labelName;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public int getFileIndex() {
		return fileIndex;
	}

	public int getId() {
		return id;
	}

	public boolean isDeclaratives() {
		return declaratives;
	}

	public boolean isSection() {
		return section;
	}
}
