package com.veltera.coverage;

import java.util.ArrayList;
import java.util.List;

/**
 * A program (class) of a coverage session: its name, main source file, the location it was
 * loaded from ("" for the class path), its paragraphs and its COPY statements.
 */
public class CoverageProgram {
	String name;
	String fileName;
	String location;
	String color;
	private final List<CoverageParagraph> paragraphs = new ArrayList<CoverageParagraph>();
	private final List<CoverageCopyStatement> copyStatements = new ArrayList<CoverageCopyStatement>();

	void setMaxColor(String c) {
		color = CoverageParagraph.maxColor(color, c);
	}

	void addParagraph(CoverageParagraph p) {
		paragraphs.add(p);
		// The program's color takes the paragraph's color as it is when added; raising that color
		// later does not reach the program.
		setMaxColor(p.color);
	}

	/**
	 * The paragraph of that name, or null.
	 */
	CoverageParagraph getParagraph(String name) {
		for (CoverageParagraph p : paragraphs) {
			if (p.name.equals(name)) {
				return p;
			}
		}
		return null;
	}

	List<CoverageParagraph> getParagraphs() {
		return paragraphs;
	}

	void addCopyStatement(CoverageCopyStatement ccs) {
		copyStatements.add(ccs);
	}

	List<CoverageCopyStatement> getCopyStatements() {
		return copyStatements;
	}

	/**
	 * The COPY statement on the place of cs, or null.
	 */
	CoverageCopyStatement getCopyStatement(CoverageStatement cs) {
		for (CoverageCopyStatement ccs : copyStatements) {
			// The first COPY statement at that file index and line.
			if (ccs.isAt(cs)) {
				return ccs;
			}
		}
		return null;
	}

	int getTotalStatements() {
		int n = 0;
		for (CoverageParagraph p : paragraphs) {
			n += p.getTotalStatements();
		}
		return n;
	}

	int getMissedStatements() {
		int n = 0;
		for (CoverageParagraph p : paragraphs) {
			n += p.getMissedStatements();
		}
		return n;
	}

	double getStatementCoverageRatio() {
		// Counts are summed before dividing, so larger paragraphs weigh more: 10 statements all
		// run and 2 all missed give 10/12, not the mean of 1 and 0.
		return CoverageParagraph.ratio(getTotalStatements(), getMissedStatements());
	}

	int getTotalParagraphs() {
		return paragraphs.size();
	}

	/**
	 * Paragraphs none of whose statements ran.
	 */
	int getMissedParagraphs() {
		int n = 0;
		for (CoverageParagraph p : paragraphs) {
			// Only red counts as missed; a paragraph with no color, as when it has no statements,
			// does not.
			if ("red".equals(p.color)) {
				n++;
			}
		}
		return n;
	}

	double getParagraphCoverageRatio() {
		return CoverageParagraph.ratio(getTotalParagraphs(), getMissedParagraphs());
	}
}
