package com.veltera.coverage;

/**
 * A COPY statement of a program: the file and line it stands on (file index within the program)
 * and the copy file it brings in, with that file's index. The source page links the line to the
 * copy file's page.
 */
public class CoverageCopyStatement {
	String fileName;
	int lineNumber;
	int fileIndex;
	String copyName;
	int copyIndex;

	/**
	 * Whether the statement stands on the place of the given statement.
	 */
	boolean isAt(CoverageStatement cs) {
		// Matches by file index and line only; fileName takes no part, as in
		// CoverageStatement.compareTo.
		return fileIndex == cs.fileIndex && lineNumber == cs.lineNumber;
	}
}
