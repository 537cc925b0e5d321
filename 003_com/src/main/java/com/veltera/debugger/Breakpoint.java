/*
 * Describes one debugger breakpoint, set either at a source line or at a named paragraph of a
 * COBOL file. It can also carry a program name, a file index and a condition. Line constructors
 * set lineNumber, while paragraph constructors leave it at 0. toString and getDebugCommand use the
 * paragraph form whenever the line is not positive. getDebugCommand writes the state out as
 * debugger command text, and equals decides whether two breakpoints name the same place.
 */
package com.veltera.debugger;

import com.veltera.interfaces.debugger.IBreakpoint;

import java.io.File;

public class Breakpoint implements IBreakpoint {
	private static final long serialVersionUID = 20L;

	/**
	 * Stays 0 for paragraph breakpoints; only a value above 0 marks a line breakpoint in toString
	 * and getDebugCommand.
	 */
	private int lineNumber;

	private String cobolFile;

	/**
	 * Never negative, because setFileIndex raises negative input to 0 and the paragraph
	 * constructors leave the default 0.
	 */
	private int cobolFileIndex;

	private String paragraph;

	private String progName;

	private Expression condition;

	private boolean enabled = true;

	/**
	 * When true, getDebugCommand writes only the program form and ignores line, paragraph, file
	 * and condition.
	 */
	private boolean programBreakpoint;

	/**
	 * Copies line, file, program and file index from the reference; paragraph and condition stay
	 * null.
	 */
	public Breakpoint(CobolRef cobolRef) {
		lineNumber = cobolRef.lineNo();
		cobolFile = cobolRef.filename();
		progName = cobolRef.progname();
		setFileIndex(cobolRef.getFileIndex());
	}

	public Breakpoint(int lineNumber, String cobolFile, int fileIndex,
			String progName, boolean enabled) {
		this.lineNumber = lineNumber;
		this.cobolFile = cobolFile;
		this.progName = progName;
		this.enabled = enabled;
		setFileIndex(fileIndex);
	}

	public Breakpoint(int lineNumber, String cobolFile, int fileIndex,
			String progName, Expression condition, boolean enabled) {
		this.lineNumber = lineNumber;
		this.cobolFile = cobolFile;
		this.progName = progName;
		this.enabled = enabled;
		setFileIndex(fileIndex);
		this.condition = condition;
	}

	public Breakpoint(String paragraph, String cobolFile, String progName,
			boolean enabled) {
		this.paragraph = paragraph;
		this.cobolFile = cobolFile;
		this.progName = progName;
		this.enabled = enabled;
	}

	public Breakpoint(String paragraph, String cobolFile, String progName,
			Expression condition, boolean enabled) {
		this.paragraph = paragraph;
		this.cobolFile = cobolFile;
		this.progName = progName;
		this.enabled = enabled;
		this.condition = condition;
	}

	/**
	 * Clamps at zero, so -1 becomes 0 and 4 stays 4.
	 */
	private void setFileIndex(int fileIndex) {
		cobolFileIndex = Math.max(0, fileIndex);
	}

	public Expression getCondition() {
		return condition;
	}

	public int getLine() {
		return lineNumber;
	}

	public String getParagraph() {
		return paragraph;
	}

	public String getFile() {
		return cobolFile;
	}

	public String getProgram() {
		return progName;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getFileIndex() {
		return cobolFileIndex;
	}

	public boolean isProgramBreakpoint() {
		return programBreakpoint;
	}

	public void setProgramBreakpoint(boolean programBreakpoint) {
		this.programBreakpoint = programBreakpoint;
	}

	/**
	 * Two breakpoints match when their lines are equal and their paragraphs are equal ignoring
	 * case or both null. Their file base names must match ignoring case, so /src/A.CBL matches
	 * a.cbl. Program names are compared case-sensitively, and only when both are set.
	 */
	public boolean equals(Object object) {
		if (!(object instanceof Breakpoint)) {
			return false;
		}
		Breakpoint b = (Breakpoint) object;
		if (lineNumber != b.lineNumber) {
			return false;
		}
		if (this.paragraph == null) {
			if (b.paragraph != null) {
				return false;
			}
		} else if (b.paragraph == null
				|| !this.paragraph.equalsIgnoreCase(b.paragraph)) {
			return false;
		}
		if (getBasename(cobolFile).equalsIgnoreCase(getBasename(b.cobolFile)) == false) {
			return false;
		}
		if (cobolFileIndex != b.cobolFileIndex && cobolFileIndex >= 0
				&& b.cobolFileIndex >= 0) {
			return false;
		}
		if (progName != null && b.progName != null) {
			return progName.equals(b.progName);
		}
		return true;
	}

	private static String getBasename(String basename) {
		if (basename == null) {
			return basename;
		}
		File file = new File(basename);
		return file.getName();
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		if (lineNumber > 0) {
			buff.append("[line: " + lineNumber);
		} else {
			buff.append("[paragraph: " + paragraph);
		}
		buff.append(", file: " + cobolFile);
		if (cobolFileIndex > 0) {
			buff.append(", index: " + cobolFileIndex);
		}
		if (condition != null) {
			buff.append(". ").append(Condition.WHEN);
			if (condition.isEnvProperty()) {
				buff.append(" ").append("-env");
			} else if (condition.isHex()) {
				buff.append(" ").append("-x");
			}
			buff.append(" ");
			buff.append(condition);
		}
		buff.append("]");
		return buff.toString();
	}

	/**
	 * An enabled line breakpoint in file prog.cbl, with index 0 and program MAIN, gives break 120
	 * "prog.cbl" -fi 0 MAIN. A disabled one inserts -d after the keyword.
	 */
	public String getDebugCommand() {
		StringBuffer buff = new StringBuffer();
		if (programBreakpoint) {
			buff.append("b0");
			if (!enabled) {
				buff.append(" -d ");
			}
			buff.append(" " + progName);
		} else {
			buff.append("break");
			if (!enabled) {
				buff.append(" -d ");
			}
			if (lineNumber > 0) {
				buff.append(" " + lineNumber);
			} else {
				buff.append(" " + paragraph);
			}
			buff.append(" " + "\"" + cobolFile + "\"");
			// Always true because the index is clamped, so -fi is always written.
			if (cobolFileIndex >= 0) {
				buff.append(" -fi " + cobolFileIndex);
			}
			if (progName != null) {
				buff.append(" " + progName);
			}
			// The condition is written as when, then -env or -x from the expression's flags, then
			// the expression text; toString uses the same layout.
			if (condition != null) {
				buff.append(" ").append(Condition.WHEN);
				if (condition.isEnvProperty()) {
					buff.append(" ").append("-env");
				} else if (condition.isHex()) {
					buff.append(" ").append("-x");
				}
				buff.append(" ").append(condition);
			}
		}
		return buff.toString();
	}
}
