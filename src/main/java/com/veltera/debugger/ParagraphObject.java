package com.veltera.debugger;

import com.veltera.interfaces.debugger.IParagraphObjectExtension2;

import java.io.Serializable;

/**
 * An entry of the perform stack of the debugged program, as the program sends it when it stops:
 * the paragraph (and the section it is in), the program class, the method or entry point, and the
 * line where that entry stands.
 */
public class ParagraphObject implements IParagraphObjectExtension2, Serializable {
	private static final long serialVersionUID = 20L;

	private final String name;
	/**
	 * Not final: setParentSection lets this package link the section after construction.
	 */
	private ParagraphObject parentSection;
	private final String progName;
	private final String methodName;
	private final String entryPointName;
	private final String file;
	private final int line;
	private final int fileIndex;

	public ParagraphObject(String name, ParagraphObject parentSection, String progName,
			String methodName, String entryPointName, String file, int line, int fileIndex) {
		this.name = name;
		this.parentSection = parentSection;
		this.progName = progName;
		this.methodName = methodName;
		this.entryPointName = entryPointName;
		this.file = file;
		this.line = line;
		this.fileIndex = fileIndex;
	}

	public String getName() {
		return name;
	}

	/**
	 * The section the paragraph is in, or null.
	 */
	public ParagraphObject getParentSection() {
		return parentSection;
	}

	void setParentSection(ParagraphObject parentSection) {
		this.parentSection = parentSection;
	}

	public String getProgName() {
		return progName;
	}

	public String getMethodName() {
		return methodName;
	}

	public String getEntryPointName() {
		return entryPointName;
	}

	public String getFile() {
		return file;
	}

	public int getLine() {
		return line;
	}

	public int getFileIndex() {
		return fileIndex;
	}

	/**
	 * Shows only the paragraph name, without section, program or line.
	 */
	public String toString() {
		return name;
	}
}
