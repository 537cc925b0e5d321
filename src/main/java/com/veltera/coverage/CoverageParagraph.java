package com.veltera.coverage;

import java.util.ArrayList;
import java.util.List;

/**
 * A paragraph (or section, or method of a module) of a covered program, with its statements. Its
 * color is the best color of its statements: red when none of them ran.
 */
public class CoverageParagraph {
	String name;
	String color;
	private final List<CoverageStatement> statements = new ArrayList<CoverageStatement>();

	/**
	 * Null and unknown colors rank 0, below red.
	 */
	private static int rank(String c) {
		if ("green".equals(c)) {
			return 3;
		} else if ("yellow".equals(c)) {
			return 2;
		} else if ("red".equals(c)) {
			return 1;
		}
		return 0;
	}

	/**
	 * The better of two colors: green over yellow over red (a color over none).
	 */
	static String maxColor(String c1, String c2) {
		// On a tie c1 is kept, so maxColor(null, null) stays null.
		return rank(c2) > rank(c1) ? c2 : c1;
	}

	void setMaxColor(String c) {
		// color starts null, so the first color given is taken as it is.
		color = maxColor(color, c);
	}

	void addStatement(CoverageStatement st) {
		statements.add(st);
	}

	/**
	 * The statement on the same place as st, or null.
	 */
	CoverageStatement getStatement(CoverageStatement st) {
		for (CoverageStatement s : statements) {
			// Matches by place (file index and line) alone, the first such statement.
			if (s.compareTo(st) == 0) {
				return s;
			}
		}
		return null;
	}

	List<CoverageStatement> getStatements() {
		return statements;
	}

	int getTotalStatements() {
		return statements.size();
	}

	int getMissedStatements() {
		int n = 0;
		for (CoverageStatement s : statements) {
			// Only red counts as missed: yellow, and a statement with no color, count as run.
			if ("red".equals(s.color)) {
				n++;
			}
		}
		return n;
	}

	/**
	 * The share of statements that ran (0 when there are none).
	 */
	double getStatementCoverageRatio() {
		return ratio(getTotalStatements(), getMissedStatements());
	}

	static double ratio(int total, int missed) {
		// For example, 10 statements with 3 red give 0.7; no statements give 0 rather than NaN.
		return total > 0 ? (double) (total - missed) / total : 0;
	}
}
