package com.veltera.io;

import com.veltera.logger.Logger;

/**
 * A file as CobolIOException sees it: its names, its file status (the two-character COBOL code),
 * the extended status and message, and the last exception raised on it.
 */
public interface DataStream {
	String getLogicName();

	String getOsPath();

	String getFileStatus();

	/**
	 * fs holds the two characters; unlock sets "00" once it succeeds.
	 */
	void setFileStatus(String fs);

	String getExtendedStatus();

	void setExtendedStatus(String extFs);

	String getStatusMessage();

	void setStatusMessage(String msg);

	/**
	 * Stored next to the status fields so the exception last raised on this file can still be
	 * reached.
	 */
	void setLastException(CobolIOException ex);

	/** The file I/O trace log, or null when file tracing is off. */
	Logger getLogger();
}
