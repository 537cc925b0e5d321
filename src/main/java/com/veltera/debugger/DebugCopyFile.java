package com.veltera.debugger;

import com.veltera.interfaces.debugger.IDebugCopyFile;

import java.util.StringTokenizer;

public class DebugCopyFile implements IDebugCopyFile {
	private static final long serialVersionUID = 20L;

	private String parentFileName;

	private int copyStatementLineNumber;

	private String copyFileName;

	/**
	 * Reads a whitespace-separated record of parent file, line number and copy file, such as
	 * "MAIN.cbl 120 COPY1.cpy". Missing trailing fields stay null or 0. A non-numeric second field
	 * throws NumberFormatException.
	 */
	DebugCopyFile(String cobolLineRecord) {
		StringTokenizer st = new StringTokenizer(cobolLineRecord);
		if (st.hasMoreTokens()) {
			parentFileName = st.nextToken();
			if (st.hasMoreTokens()) {
				copyStatementLineNumber = Integer.parseInt(st.nextToken());
				if (st.hasMoreTokens()) {
					copyFileName = st.nextToken();
				}
			}
		}
	}

	public DebugCopyFile(String parentFileName, int copyStatementLineNumber,
			String copyFileName) {
		this.parentFileName = parentFileName;
		this.copyStatementLineNumber = copyStatementLineNumber;
		this.copyFileName = copyFileName;
	}

	/**
	 * Replies to a get parentFileName message
	 * @return	String the parent file name
	 */
	public String getParentFileName() {
		return parentFileName;
	}

	/**
	 * Replies to a get copyStatementLineNumber message
	 * @return	int the copy statement line number
	 */
	public int getCopyStatementLineNumber() {
		return copyStatementLineNumber;
	}

	/**
	 * Replies to a get copyFileName message
	 * @return	String the copy file name
	 */
	public String getCopyFileName() {
		return copyFileName;
	}
}
