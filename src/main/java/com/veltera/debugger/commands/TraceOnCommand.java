/*
 * Debugger command "tron", id 17, that carries a trace level and an optional log file name.
 * writeExternal writes the level as an int and then the name through RtsUtil. readExternal reads
 * them back in the same order, so the two methods must change together.
 */
package com.veltera.debugger.commands;

import com.veltera.rts.RtsUtil;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TraceOnCommand implements DebugCommand {

	private static final long serialVersionUID = 1000002L;
	public static final int ID =			17;
	public static final String SHORT_DESCRIPTION =	" : start tracing program execution";
	public static final String STRING_ID =		"tron";
	public static final String HELP_PAGE =		"tron.html";
	/**
	 * eol is not declared in this class, so it comes from an inherited type.
	 */
	public static final String USAGE = 		"usage: tron tracelevel [logfile]"+eol;
	
	private int traceLevel;
	private String logfile;

	/**
	 * Leaves the level at 0 and the log file null until readExternal fills them in.
	 */
	public TraceOnCommand() {
	}

	public TraceOnCommand(int traceLevel, String logfile) {
		this.traceLevel = traceLevel;
		this.logfile = logfile;
	}

	/* (non-Javadoc)
	 * @see com.veltera.debugger.commands.DebugCommand#getShortDescription()
	 */
	public String getShortDescription() {
		return SHORT_DESCRIPTION;
	}

	/* (non-Javadoc)
	 * @see com.veltera.debugger.commands.DebugCommand#getStringId()
	 */
	public String getStringId() {
		return STRING_ID;
	}

	/* (non-Javadoc)
	 * @see com.veltera.debugger.commands.DebugCommand#getHelpPage()
	 */
	public String getHelpPage() {
		return HELP_PAGE;
	}

	/**
	 * @return Returns the traceLevel.
	 */
	public int getTraceLevel() {
		return traceLevel;
	}

	/**
	 * @return Returns the logfile.
	 */
	public String getLogfileName() {
		return logfile;
	}
	
	public int getId() {
		return ID;
	}

	public boolean isWholeWord() {
		return false;
	}

	public void writeExternal(DataOutput out) throws IOException {
		out.writeInt(traceLevel);
		// Writes the name with RtsUtil's string encoding, which readUTFOptmz must be able to read
		// back.
		RtsUtil.writeUTFOptmz(logfile, out);
	}

	public void readExternal(DataInput in) throws IOException {
		traceLevel = in.readInt();
		logfile = RtsUtil.readUTFOptmz(in);
	}
	
	public String getUsage() {
		return USAGE;
	}
}
