/*
 * Immutable-location record of a COBOL source reference: line, file name, file index, copy file
 * index and program name, with the program name and copy nesting depth settable afterwards. The
 * Breakpoint(CobolRef) constructor reads its line, file, program and widened file index.
 */
package com.veltera.debugger;

import com.veltera.interfaces.debugger.ICobolRef;

public class CobolRef implements ICobolRef {

    private int lineNo;

    private String filename;

    private String progname;

    /**
     * Stored as short and returned as short; Breakpoint widens it to int.
     */
    private short fileIndex;

    /*
     * nesting level of the copy statement
     */
    private byte copyDeep;

    private short copyFileIndex;

    public CobolRef(int lno, String fname, short fIndex,
            short copyFileIdx, String pname) {
        lineNo = lno;
        filename = fname;
        progname = pname;
        fileIndex = fIndex;
        copyFileIndex = copyFileIdx;
    }

    public void setCopyDeep(byte deep) {
        copyDeep = deep;
    }

    public byte getCopyDeep() {
        return copyDeep;
    }

    public short getFileIndex() {
        return fileIndex;
    }

    public int lineNo() {
        return lineNo;
    }

    public String filename() {
        return filename;
    }

    public String progname() {
        return progname;
    }

    /**
     * @param progname the progname to set
     */
    public void setProgname(String progname) {
        this.progname = progname;
    }

	public short getCopyFileIndex() {
		return copyFileIndex;
	}

	/**
	 * Returns true if this line references a copy statement
	 */
	public boolean isCopyStatement() {
		// An index of 0 or below means the line is not a copy statement.
		return copyFileIndex > 0;
	}

}
