package com.veltera.debugger;

import java.io.Serializable;

/**
 * A paragraph of a program: name, line, file index and its number in the program. Paragraphs sort
 * declaratives first, then by number, as {@link DebugUtilities#indexOfParagraph} searches them.
 */
public class DebugParagraph implements Serializable, Comparable {
	private static final long serialVersionUID = 20L;

	private final String paragraphName;
	private final int lineNumber;
	private final int fileIndex;
	private final int paragraphNumber;
	private final boolean inDeclaratives;
	private final String method;
	private final boolean section;

	/**
	 * Form for tables that give only name, line and file index: no method, not in declaratives,
	 * paragraph number -1 and not a section.
	 */
	public DebugParagraph(String paragraphName, int lineNumber, int fileIndex) {
		this(null, paragraphName, lineNumber, fileIndex, false, -1, false);
	}

	public DebugParagraph(String method, String paragraphName, int lineNumber, int fileIndex,
			boolean inDeclaratives, int paragraphNumber, boolean section) {
		this.method = method;
		this.paragraphName = paragraphName;
		this.lineNumber = lineNumber;
		this.fileIndex = fileIndex;
		this.inDeclaratives = inDeclaratives;
		this.paragraphNumber = paragraphNumber;
		this.section = section;
	}

	public String getParagraphName() {
		return paragraphName;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public int getFileIndex() {
		return fileIndex;
	}

	public int getParagraphNumber() {
		return paragraphNumber;
	}

	public boolean isInDeclaratives() {
		return inDeclaratives;
	}

	public String getMethod() {
		return method;
	}

	public boolean isSection() {
		return section;
	}

	/**
	 * Must order exactly as DebugUtilities.compare does, because indexOfParagraph binary-searches
	 * arrays sorted this way. Anything but a DebugParagraph throws ClassCastException.
	 */
	public int compareTo(Object o) {
		DebugParagraph p = (DebugParagraph) o;
		if (inDeclaratives != p.inDeclaratives) {
			return inDeclaratives ? -1 : 1;
		}
		return paragraphNumber - p.paragraphNumber;
	}

	/**
	 * Only the name is shown, so two paragraphs with equal names print alike.
	 */
	public String toString() {
		return paragraphName;
	}
}
