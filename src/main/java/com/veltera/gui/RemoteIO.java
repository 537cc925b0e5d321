package com.veltera.gui;

import java.io.IOException;

/**
 * File operations a program on the application server runs on the thin client's machine: plain
 * and indexed files are opened, copied record by record or block by block, and closed there.
 * Results come back as strings: "1" for success, else the error's text or codes.
 */
public interface RemoteIO {

	int getTheObjectId() throws IOException;

	String getSystemProperty(String propName) throws IOException;

	String getHostAddress() throws IOException;

	String getAbsolutePath(String path, boolean useTmpDir) throws IOException;

	/**
	 * The indexed calls end with closeIndexFiles; the plain ones from openInputFile onward end
	 * with closeFiles.
	 */
	String[] openInputIndexFile(String fileName) throws IOException;

	int[] getInputFileInfo() throws IOException;

	byte[] getInputFileCollatingSequence() throws IOException;

	Object[] getInputFileKeyInfo(int keyNum) throws IOException;

	/**
	 * keysDescriptions and collatingSeq go to the client as raw bytes; this interface gives them
	 * no layout.
	 */
	String[] openOutputFile(String fileName, int maxRecordSize, int minRecordSize, int numKeys,
			byte[] keysDescriptions, byte[] collatingSeq) throws IOException;

	Object[] readInputFileRecord() throws IOException;

	String[] writeOutputFileRecord(byte[] record, int len) throws IOException;

	String[] closeIndexFiles() throws IOException;

	String openInputFile(String fileName) throws IOException;

	String openOutputFile(String fileName, String inputEol) throws IOException;

	Object[] readFromInputFile(int maxLen) throws IOException;

	String writeToOutputFile(byte[] buffer, int len) throws IOException;

	String[] getInputFileAttributes() throws IOException;

	String setOutputFileAttributes(String[] attrs) throws IOException;

	String[] closeFiles() throws IOException;

	/**
	 * deleteFile and deleteIndexFile answer with a boolean, not with the "1"/error strings of the
	 * other calls.
	 */
	boolean deleteFile(String fileName) throws IOException;

	boolean deleteIndexFile(String fileName) throws IOException;

	boolean checkLock(String fileName, boolean showRetryDialog) throws IOException;
}
