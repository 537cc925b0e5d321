/*
 * Describes one debugger breakpoint, set either at a line number or at a paragraph name of a COBOL
 * source file. It may also be limited to a program name and a file index, and guarded by a
 * condition Expression. equals decides whether two instances mark the same location, toString
 * renders it for display, and getDebugCommand renders it as a command string. writeExternal and
 * readExternal write and read it as a fixed sequence of fields. The transient programBreakpoint
 * flag is kept out of that stream and switches getDebugCommand to a program-level form.
 */
package com.veltera.debugger;

import com.veltera.interfaces.debugger.IBreakpoint;
import com.veltera.rts.RtsUtil;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.IOException;

public class Breakpoint implements DataExternalizable, IBreakpoint {
    /**
     * Used only by Java's built-in serialization; the stream written by writeExternal carries no
     * version number of its own.
     */
    private static final long serialVersionUID = 1000002L;

	/**
	 * Defaults to true, so the no-argument and CobolRef constructors produce enabled breakpoints.
	 */
	private boolean enabled = true;
    private String cobolFile;
    private int lineNumber;
    /**
     * A negative index acts as a wildcard in equals and leaves out the -fi part of
     * getDebugCommand; the paragraph constructors leave it at 0.
     */
    private int cobolFileIndex;
    private String paragraph;
    private String progName;
    /**
     * Null means the breakpoint is unconditional.
     */
    private Expression condition;
    /**
     * Not written by writeExternal, so readExternal leaves whatever value the object already had,
     * which is false for a newly built one.
     */
    private transient boolean programBreakpoint;

    /**
     * Leaves every field at its default until readExternal fills it.
     */
    public Breakpoint() {
    }

	/**
	 * Copies the location from the CobolRef, widening its short file index to int; paragraph and
	 * condition stay null.
	 */
	public Breakpoint(CobolRef cobolRef) {
        this.lineNumber = cobolRef.lineNo();
        this.cobolFile = cobolRef.filename();
        this.progName = cobolRef.progname();
        this.setFileIndex(cobolRef.getFileIndex());
    }

    public Breakpoint(int lineNumber, String cobolFile, int cobolFileIndex,
            String progName, boolean enabled) {
        this.lineNumber = lineNumber;
        this.cobolFile = cobolFile;
        this.progName = progName;
        this.enabled = enabled;
        this.setFileIndex(cobolFileIndex);
    }

    public Breakpoint(int lineNumber, String cobolFile, int cobolFileIndex,
            String progName, Expression cond, boolean enabled) {
        this.lineNumber = lineNumber;
        this.cobolFile = cobolFile;
        this.progName = progName;
        this.enabled = enabled;
        this.setFileIndex(cobolFileIndex);
        this.condition = cond;
    }

    /**
     * Leaves lineNumber at 0, which makes toString and getDebugCommand print the paragraph instead
     * of a line.
     */
    public Breakpoint(String paragraph, String cobolFile, String progName,
            boolean enabled) {
        this.paragraph = paragraph;
        this.cobolFile = cobolFile;
        this.progName = progName;
        this.enabled = enabled;
    }
    
    public Breakpoint(String paragraph, String cobolFile, String progName, Expression cond,
            boolean enabled) {
        this.paragraph = paragraph;
        this.cobolFile = cobolFile;
        this.progName = progName;
        this.enabled = enabled;
        this.condition = cond;
    }
    
    private void setFileIndex(int cobolFileIndex) {
        this.cobolFileIndex = cobolFileIndex;
    }

    public Expression getCondition() {
		return condition;
	}
    
    /**
     * @return the lineNumber
     */
    public int getLine() {
        return lineNumber;
    }

    /**
     * @return the paragraph
     */
    public String getParagraph() {
        return paragraph;
    }

    /**
     * @return the cobolFile
     */
    public String getFile() {
        return cobolFile;
    }

    /**
     * @return the progName
     */
    public String getProgram() {
        return progName;
    }

    /**
     * @return the enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled
     *            the enabled to set
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return the cobolFileIndex
     */
    public int getFileIndex() {
        return cobolFileIndex;
    }

    /**
     * @return the programBreakpoint
     */
    public boolean isProgramBreakpoint() {
        return programBreakpoint;
    }

    /**
     * @param programBreakpoint
     *            the programBreakpoint to set
     */
    public void setProgramBreakpoint(boolean programBreakpoint) {
        this.programBreakpoint = programBreakpoint;
    }

    /**
     * Compares location only: enabled and condition are ignored, so a probe built with enabled
     * true also matches disabled or conditional breakpoints.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Breakpoint)) {
            return false;
        }

        Breakpoint breakPoint = (Breakpoint) obj;

        if (this.lineNumber != breakPoint.lineNumber) {
            return false;
        }

        if (this.paragraph == null) {
            if (breakPoint.paragraph != null) {
                return false;
            }
        } else if (breakPoint.paragraph == null
                || !this.paragraph.equalsIgnoreCase(breakPoint.paragraph)) {
            return false;
        }

        /*
         * The cobol file names are compared without their paths.
         */
        if (!getBasename(this.cobolFile).equalsIgnoreCase(
                getBasename(breakPoint.cobolFile))) {
            return false;
        }

        // A file index mismatch counts only when both indexes are non-negative: 2 against -1
        // passes, while 2 against 3 fails.
        if (this.cobolFileIndex != breakPoint.cobolFileIndex
                && (this.cobolFileIndex >= 0 && breakPoint.cobolFileIndex >= 0)) {
            return false;
        }

        // A missing program name on either side matches any program; otherwise names are compared
        // case-sensitively, unlike paragraph and file.
        if (this.progName == null || breakPoint.progName == null) {
            return true;
        }
        return this.progName.equals(breakPoint.progName);
    }

    /**
     * Keeps only the last path element, e.g. "/src/a.cbl" becomes "a.cbl"; null is passed through
     * unchanged.
     */
    private static String getBasename(String cobolFile) {
        if (cobolFile == null)
            return cobolFile;
        File f = new File(cobolFile);
        return f.getName();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        if (this.lineNumber > 0) {
            sb.append("[line: " + this.lineNumber);
        } else {
            sb.append("[paragraph: " + this.paragraph);
        }
        sb.append(", file: " + this.cobolFile);
        // Printed only when greater than 0, whereas getDebugCommand emits the index for 0 as well.
        if (this.cobolFileIndex > 0) {
            sb.append(", index: " + this.cobolFileIndex);
        }
		if (this.condition != null) {
			sb.append(". ").append("when");
			// If the condition reports both flags, only -env is written.
			if (this.condition.isEnvProperty()) {
				sb.append(" ").append("-env");
			} else if (this.condition.isHex()) {
				sb.append(" ").append("-x");
			}
			sb.append(" ");
			sb.append(this.condition);
		}
		sb.append("]");
        return sb.toString();
    }

    public String getDebugCommand() {
        StringBuffer sb = new StringBuffer();
        // The program form emits only "b0", an optional " -d " and the program name; location and
        // condition are left out.
        if (programBreakpoint) {
            sb.append("b0");
            if (!enabled) {
                sb.append(" -d ");
            }
            sb.append(" " + progName);
        } else {
            sb.append("break");
            if (!enabled) {
                sb.append(" -d ");
            }
            if (this.lineNumber > 0) {
                sb.append(" " + this.lineNumber);
            } else {
                sb.append(" " + this.paragraph);
            }
            sb.append(" \"" + this.cobolFile + "\"");
            if (cobolFileIndex >= 0) {
                sb.append(" -fi " + cobolFileIndex);
            }
            if (progName != null) {
                sb.append(" " + this.progName);
            }
            // The condition is appended last, after its -env or -x marker, using its own toString.
            if (this.condition != null) {
				sb.append(" ").append("when");
				if (this.condition.isEnvProperty()) {
					sb.append(" ").append("-env");
				} else if (this.condition.isHex()) {
					sb.append(" ").append("-x");
				}
				sb.append(" ").append(this.condition);
			}
        }
        return sb.toString();
    }

	/**
	 * Fields are written in a fixed order: line, file, index, paragraph, program, enabled, then a
	 * flag saying whether a condition follows. readExternal must read them in the same order, so
	 * both methods change together.
	 */
	public void writeExternal(DataOutput dos) throws IOException {
		dos.writeInt(this.lineNumber);
		RtsUtil.writeUTFOptmz(this.cobolFile, dos);
		dos.writeInt(this.cobolFileIndex);
		RtsUtil.writeUTFOptmz(this.paragraph, dos);
		RtsUtil.writeUTFOptmz(this.progName, dos);
		dos.writeBoolean(this.enabled);
		dos.writeBoolean(this.condition != null);
		if (this.condition != null) {
			this.condition.writeExternal(dos);
		}
	}

	public void readExternal(DataInput dis) throws IOException {
		this.lineNumber = dis.readInt();
		this.cobolFile = RtsUtil.readUTFOptmz(dis);
		this.cobolFileIndex = dis.readInt();
		this.paragraph = RtsUtil.readUTFOptmz(dis);
		this.progName = RtsUtil.readUTFOptmz(dis);
		this.enabled = dis.readBoolean();
		// A fresh Expression is built only when the flag is set; otherwise the condition is
		// cleared so a reused object keeps no stale one.
		if (dis.readBoolean()) {
			this.condition = new Expression();
			this.condition.readExternal(dis);
		} else {
			this.condition = null;
		}
	}
}
