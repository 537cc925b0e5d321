/*
 * Describes one debugger breakpoint in a COBOL source file, placed by line, paragraph, whole
 * program or method, with an enabled flag and an optional condition. equals decides whether two
 * breakpoints mark the same spot, toString gives a bracketed description, and getDebugCommand
 * renders the text of the debugger command that recreates it. writeExternal and readExternal store
 * the fields in one fixed order. fromCobolRef is not written, so a read breakpoint always has it
 * false.
 */
package com.veltera.debugger;

import com.veltera.interfaces.debugger.IBreakpoint;
import com.veltera.rts.RtsUtil;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.IOException;

public class Breakpoint implements DataExternalizable, IBreakpoint {
    private static final long serialVersionUID = 1000007L;

    /**
     * Zero for the paragraph constructors at 447 and 451; toString shows a line only when this is
     * above zero.
     */
    private int lineNumber; /* line for breakpoint */

    private String cobolFile; /* cobol file for breakpoint */

    /**
     * A negative value acts as unknown: equals ignores the index when either side is negative, and
     * getDebugCommand omits -fi.
     */
    private int cobolFileIndex; /* cobol file index for breakpoint */

    private String paragraph; /* paragraph for breakpoint */

    private String progName; /* program are in */

    private Expression condition; /* breakpoint condition */

    private boolean enabled = true; /* if the breakpoint is enabled */

    /**
     * When true, toString and getDebugCommand describe only the program, ignoring line, file and
     * condition.
     */
    private boolean programBreakpoint;

    /**
     * Used for description and command only when programBreakpoint is false.
     */
    private String methodName; /* method name for breakpoint */

    /**
     * Set only by the CobolRef constructor; it makes equals compare by line number even when a
     * paragraph is present.
     */
    private boolean fromCobolRef;

    /**
     * Leaves enabled true and every other field null, zero or false.
     */
    public Breakpoint() {
    }

    public Breakpoint(CobolRef ref) {
        lineNumber = ref.lineNo();
        cobolFile = ref.filename();
        progName = ref.progname();
        setFileIndex(ref.getFileIndex());
        fromCobolRef = true;
    }

    public Breakpoint(int line, String file, int fileIndex,
            String progName, boolean enabled) {
        lineNumber = line;
        cobolFile = file;
        this.progName = progName;
        this.enabled = enabled;
        setFileIndex(fileIndex);
    }

    public Breakpoint(int line, String file, int fileIndex,
            String progName, Expression con, boolean enabled) {
        lineNumber = line;
        cobolFile = file;
        this.progName = progName;
        this.enabled = enabled;
        setFileIndex(fileIndex);
        condition = con;
    }

    public Breakpoint(String para, String file, String progName, boolean status) {
        this(para, 0, file, 0, progName, null, status);
    }

    public Breakpoint(String para, String file, String progName,
            Expression con, boolean status) {
        this(para, 0, file, 0, progName, con, status);
    }

    public Breakpoint(String para, int lineNo, String file,
            int fileIndex, String progName, Expression con, boolean status) {
        paragraph = para;
        lineNumber = lineNo;
        cobolFile = file;
        this.progName = progName;
        enabled = status;
        setFileIndex(fileIndex);
        condition = con;
    }

    private void setFileIndex(int fileIndex) {
        this.cobolFileIndex = fileIndex;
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

    public void setProgramBreakpoint(boolean programChanged) {
        this.programBreakpoint = programChanged;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Breakpoint) {
            Breakpoint b2 = (Breakpoint)object;

            // Paragraphs decide the match only when neither side came from a CobolRef and at least
            // one has a paragraph; then both need one, compared ignoring case. Thus "MAIN" matches
            // "main", but a paragraph breakpoint never matches a line breakpoint.
            if (!fromCobolRef && !b2.fromCobolRef
                    && (paragraph != null || b2.paragraph != null)) {
                if (paragraph == null || b2.paragraph == null
                        || !paragraph.equalsIgnoreCase(b2.paragraph)) {
                    return false;
                }
            } else if (lineNumber != b2.lineNumber) {
                return false;
            }

            // Files match by base name ignoring case, so the same file reached through different
            // directories compares equal. Two null files match; a null file matches no other file.
            if (cobolFile == null ? b2.cobolFile != null
                    : !getBasename(cobolFile).equalsIgnoreCase(getBasename(b2.cobolFile))) {
                return false;
            }

            // Indexes 2 and -1 pass this check, while 2 and 3 fail it.
            if (cobolFileIndex != b2.cobolFileIndex 
                    && cobolFileIndex >= 0 && b2.cobolFileIndex >= 0) {
                return false;
            }

            // Program names are compared exactly only when both are set; a missing name matches
            // any program.
            if (progName != null && b2.progName != null) {
                return progName.equals(b2.progName);
            }

            return true;
        } else
            return false;
    }

    /**
     * Null passes through so that equals can handle a missing file; otherwise only the last path
     * element is kept.
     */
    private static String getBasename(String fullPath) {
        if (fullPath == null) {
            return fullPath;
        }
        return new java.io.File(fullPath).getName();
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();
        
        if (programBreakpoint) {
            buff.append("[program: " + progName);
        } else if (methodName != null) {
            buff.append("[method: " + methodName);
        } else {
            if (lineNumber > 0) {
                buff.append("[line: " + lineNumber);
            } else {
                buff.append("[paragraph: " + paragraph);
            }
            buff.append(", file: " + cobolFile);
            if (cobolFileIndex > 0) {
                buff.append(", index: " + cobolFileIndex);
            }
        }

        if (condition != null) {
            buff.append(". ").append("when");
            // The -env marker takes precedence over -x when a condition reports both.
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
     * A disabled paragraph breakpoint P1 in "a.cbl", index 0, program PROG gives `break -d  P1
     * "a.cbl" -fi 0 PROG`; index 0 appears here although toString omits it.
     */
    public String getDebugCommand() {
        StringBuffer buff = new StringBuffer();
        if (programBreakpoint) {
            buff.append("b0");
            if (!enabled) {
                buff.append(" -d ");
            }
            buff.append(" " + progName);
        } else if (methodName != null) {
            buff.append("m0");
            if (!enabled) {
                buff.append(" -d ");
            }
            buff.append(" " + methodName);
        } else {
            buff.append("break");
            if (!enabled) {
                buff.append(" -d ");
            }
            if (paragraph != null) {
                buff.append(" " + paragraph);
            } else {
                // Without a paragraph the line number is written even when it is 0.
                buff.append(" " + lineNumber);
            }
            buff.append(" \"" + cobolFile + "\"");
            if (cobolFileIndex >= 0) {
                buff.append(" -fi " + cobolFileIndex);
            }
            if (progName != null) {
                buff.append(" " + progName);
            }
            if (condition != null) {
                buff.append(" ").append("when");
                if (condition.isEnvProperty()) {
                    buff.append(" ").append(
                            "-env");
                } else if (condition.isHex()) {
                    buff.append(" ").append(
                            "-x");
                }
                buff.append(" ").append(condition);
            }
        }
        return buff.toString();
    }

    /**
     * readExternal reads in this same order, so a field added to one method must be added at the
     * same position in the other; the condition is preceded by a presence flag.
     */
    public void writeExternal(DataOutput os) throws IOException {
        os.writeInt(lineNumber);
        RtsUtil.writeUTFOptmz(cobolFile, os);
        os.writeInt(cobolFileIndex);
        RtsUtil.writeUTFOptmz(paragraph, os);
        RtsUtil.writeUTFOptmz(progName, os);
        os.writeBoolean(enabled);
        os.writeBoolean(programBreakpoint);
        RtsUtil.writeUTFOptmz(methodName, os);
        os.writeBoolean(condition != null);
        if (condition != null) {
            condition.writeExternal(os);
        }
    }

    public void readExternal(DataInput is) throws IOException {
        lineNumber = is.readInt();
        cobolFile = RtsUtil.readUTFOptmz(is);
        cobolFileIndex = is.readInt();
        paragraph = RtsUtil.readUTFOptmz(is);
        progName = RtsUtil.readUTFOptmz(is);
        enabled = is.readBoolean();
        programBreakpoint = is.readBoolean();
        methodName = RtsUtil.readUTFOptmz(is);
        if (is.readBoolean()) {
            // The flag written by writeExternal tells whether a condition follows; when it is
            // false the stored condition is cleared.
            condition = new Expression();
            condition.readExternal(is);
        } else {
            condition = null;
        }
    }
}
