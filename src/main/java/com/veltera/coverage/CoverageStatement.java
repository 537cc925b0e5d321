package com.veltera.coverage;

/**
 * A COBOL statement line of a coverage report: its place (file index within the program, line)
 * and its color (green ran, yellow ran in part, red did not run). Statements are ordered by
 * place, so that a probe with the same file index and line finds the statement.
 */
public class CoverageStatement implements Comparable<CoverageStatement> {
	String color;
	int lineNumber;
	String fileName;
	int fileIndex;

	/**
	 * Keeps the better of the two colors (green over yellow over red).
	 */
	void setMaxColor(String c) {
		color = CoverageParagraph.maxColor(color, c);
	}

	public int compareTo(CoverageStatement o) {
		// Orders by file index, then line; fileName and color take no part, so statements at the
		// same place are equal.
		int rv = fileIndex - o.fileIndex;
		if (rv == 0) {
			rv = lineNumber - o.lineNumber;
		}
		return rv;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CoverageStatement && compareTo((CoverageStatement) o) == 0;
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as compareTo, so equal statements hash alike.
		return fileIndex * 31 + lineNumber;
	}
}
