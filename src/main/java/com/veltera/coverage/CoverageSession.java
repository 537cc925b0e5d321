package com.veltera.coverage;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of one coverage run: its name and time, the sessions of the reports appended to it,
 * and the programs covered.
 */
public class CoverageSession {

	/**
	 * The name and start time of a session.
	 */
	static class Name {
		String name;
		long timestamp;
	}

	final Name name = new Name();
	private final List<Name> appended = new ArrayList<Name>();
	private final List<CoverageProgram> programs = new ArrayList<CoverageProgram>();

	void addAppend(Name n) {
		appended.add(n);
	}

	List<Name> getAppended() {
		return appended;
	}

	void addProgram(CoverageProgram p) {
		programs.add(p);
	}

	/**
	 * The first program of that name, or null.
	 */
	CoverageProgram getProgram(String name) {
		// Names may repeat; only the first such program is found.
		for (CoverageProgram p : programs) {
			if (p.name.equals(name)) {
				return p;
			}
		}
		return null;
	}

	List<CoverageProgram> getPrograms() {
		return programs;
	}

	/**
	 * Totals over all programs, however many sessions the report was appended from.
	 */
	int getTotalStatements() {
		int n = 0;
		for (CoverageProgram p : programs) {
			n += p.getTotalStatements();
		}
		return n;
	}

	int getMissedStatements() {
		int n = 0;
		for (CoverageProgram p : programs) {
			n += p.getMissedStatements();
		}
		return n;
	}

	double getStatementCoverageRatio() {
		// Counts are pooled over programs: 100 statements with 90 run and 10 with none run give
		// 90/110, about 0.82, not the mean of 0.9 and 0, which is 0.45.
		return CoverageParagraph.ratio(getTotalStatements(), getMissedStatements());
	}

	int getTotalParagraphs() {
		int n = 0;
		for (CoverageProgram p : programs) {
			n += p.getTotalParagraphs();
		}
		return n;
	}

	int getMissedParagraphs() {
		int n = 0;
		for (CoverageProgram p : programs) {
			n += p.getMissedParagraphs();
		}
		return n;
	}

	double getParagraphCoverageRatio() {
		// Pooled in the same way, over the paragraphs of all programs.
		return CoverageParagraph.ratio(getTotalParagraphs(), getMissedParagraphs());
	}
}
