package com.veltera.io;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.Config;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IOUtil;
import com.veltera.rts.RuntimeErrorsNumbers;

/**
 * The part of a COBOL file common to every organisation: its names, the record area, the open
 * mode and the file status, and the checks of the COBOL rules that come before the organisation's
 * own work (peerOpen, peerClose and the record operations of the subclasses).
 */
public abstract class BaseFile implements CobolFile, DataStream, RuntimeErrorsNumbers {

	/** The file used last, for C$RERR. */
	private static BaseFile lastUsedFile;

	protected final String logicName;
	protected final int maxLen;
	protected final int minLen;
	protected final ICobolVar memBuf;
	protected final boolean optional;
	/** Access mode and organisation (CobolFile.ACCESS_xxx | CobolFile.ORG_xxx). */
	protected final int accessOrg;
	/** READ lock modes pass through this mask; it is 0 when records are not locked. */
	protected int lockMask = ~0;
	protected int openLock;
	protected boolean assignExt;
	protected DataPickPut codeSet = new DataPickPutDummy();
	protected int compressionFactor;
	private boolean closeLock;
	private String osPath;
	private int openMode;
	private String fileStatus = "00";
	private String extendedStatus;
	private String statusMessage;
	private CobolIOException lastException;

	public BaseFile(String nam, int maxLen, ICobolVar memBuf, int minLen, boolean opt, int am) {
		this.logicName = nam;
		this.maxLen = maxLen;
		this.memBuf = memBuf;
		this.minLen = minLen;
		this.optional = opt;
		this.accessOrg = am;
	}

	public static BaseFile getLastUsedFile() {
		return lastUsedFile;
	}

	/**
	 * The file server that serves name: the file.server setting, as host:port, joined to the name
	 * ("host:port:name"), or null when files are local.
	 */
	public static String getFileServerUrl(String name) {
		String server = Config.getProperty(".file.server", null);
		// A blank setting means local files. For example "srv:9000" and "CUST" give
		// "srv:9000:CUST".
		if (server == null || server.trim().length() == 0)
			return null;
		return server.trim() + ":" + name;
	}

	/**
	 * The operating system name of the file: the ASSIGN name, or the value of the environment
	 * variable dd_name (or DD_name) when there is one, under the file.prefix directory when it is
	 * relative.
	 */
	protected String resolve(ICobolVar path) {
		// With no path, the logical name is the ASSIGN name.
		String name = path == null ? logicName : path.toString().trim();
		// a leading option ("-F name") is no part of the name; "-P" (a printer) goes to the device
		if (name.startsWith("-P"))
			return name;
		// Only a single-letter option followed by a space is cut off, so "-F data.dat" becomes
		// "data.dat".
		if (name.length() > 2 && name.charAt(0) == '-' && name.charAt(2) == ' ')
			name = name.substring(3).trim();
		// The lower-case variable is tried first, and a blank value is ignored.
		String env = System.getenv("dd_" + name);
		if (env == null)
			env = System.getenv("DD_" + name);
		if (env != null && env.trim().length() > 0)
			name = env.trim();
		return com.veltera.rts.File.get(name).getPath();
	}

	public void open(ICobolVar path, int openMode, int lockMode) {
		lastUsedFile = this;
		// The open-mode check comes before the CLOSE WITH LOCK check, so a file that is still open
		// reports 135.
		if (this.openMode != 0)
			CobolIOException.get(135, "", this, FileStatus.OP_OPEN);
		if (closeLock)
			CobolIOException.get(113, "", this, FileStatus.OP_OPEN);
		osPath = resolve(path);
		openLock = lockMode;
		// records are not locked in a file read only or held exclusively
		lockMask = openMode == OPEN_INPUT || (lockMode & 0x0F) == LOCK_EXCLUSIVE ? 0 : ~0;
		// The status is reset before peerOpen so the status set by the subclass is the one that
		// stands.
		setFileStatus("00");
		peerOpen(osPath, openMode, lockMode);
	}

	public void close() {
		close(0);
	}

	public void close(int opts) {
		lastUsedFile = this;
		if (openMode == 0)
			CobolIOException.get(101, "", this, FileStatus.OP_CLOSE);
		setFileStatus("00");
		peerClose(opts);
		// This is reached only when peerClose returns, so a close that throws leaves the file
		// counted as open.
		setOpenMode(0);
	}

	/** CLOSE REEL/UNIT: a file on disk has one reel, so the file stays open. */
	public void closeReel() {
		lastUsedFile = this;
		if (openMode == 0)
			CobolIOException.get(101, "", this, FileStatus.OP_CLOSE);
		setFileStatus("00");
	}

	/** CLOSE WITH LOCK: the file cannot be opened again by this program. */
	public void setCloseLock() {
		closeLock = true;
	}

	public abstract void peerOpen(String path, int openType, int lockType);

	protected abstract void peerClose(int opts);

	/** DELETE FILE: the file must be closed; the subclass removes it. */
	public void deleteFile(ICobolVar path) {
		lastUsedFile = this;
		if (openMode != 0)
			CobolIOException.get(135, "", this, FileStatus.OP_CLOSE);
		osPath = resolve(path);
		setFileStatus("00");
	}

	/** An optional file is created or accepted as missing when opened INPUT, I-O or EXTEND. */
	protected boolean isOptional(int openType) {
		// OPEN OUTPUT creates the file in any case, so optional makes no difference there.
		return optional && openType != OPEN_OUTPUT;
	}

	public boolean write(boolean lock, int recordLen) {
		lastUsedFile = this;
		if (openMode != OPEN_OUTPUT && openMode != OPEN_IO && openMode != OPEN_EXTEND)
			CobolIOException.get(openMode == 0 ? 101 : 137, "", this, FileStatus.OP_WRITE);
		// For example, with maxLen 80 and minLen 20, lengths 81, 19 and -1 give 139. A minLen of 0
		// sets no lower bound.
		if (recordLen > maxLen || recordLen < 0 || (minLen > 0 && recordLen < minLen))
			CobolIOException.get(139, "", this, FileStatus.OP_WRITE);
		setFileStatus("00");
		return false;
	}

	public int readNext(boolean lock, ICobolVar dest) {
		// false becomes 0, which follows the OPEN lock mode.
		return readNext(lock ? READ_LOCK : 0, dest);
	}

	public int readNext(int lockMode, ICobolVar dest) {
		checkRead(FileStatus.OP_READ_NEXT);
		return 0;
	}

	protected void checkRead(int type) {
		lastUsedFile = this;
		// 101 means the file is not open. 136 means it is open for OUTPUT or EXTEND.
		if (openMode != OPEN_INPUT && openMode != OPEN_IO)
			CobolIOException.get(openMode == 0 ? 101 : 136, "", this, type);
		setFileStatus("00");
	}

	protected void checkUpdate(int type) {
		lastUsedFile = this;
		// REWRITE and DELETE need I-O: 101 when not open, 138 in any other mode.
		if (openMode != OPEN_IO)
			CobolIOException.get(openMode == 0 ? 101 : 138, "", this, type);
		setFileStatus("00");
	}

	public boolean isOpen() {
		return openMode != 0;
	}

	public int getOpenMode() {
		return openMode;
	}

	protected void setOpenMode(int openMode) {
		this.openMode = openMode;
	}

	public String getOsPath() {
		return osPath;
	}

	public String getLogicName() {
		return logicName;
	}

	public String getFileStatus() {
		return fileStatus;
	}

	public void setFileStatus(String fs) {
		// Only "00" clears the extended status and the message. Any other status keeps what was
		// set before.
		this.fileStatus = fs;
		if ("00".equals(fs)) {
			extendedStatus = null;
			statusMessage = null;
		}
	}

	public String getExtendedStatus() {
		return extendedStatus == null ? "" : extendedStatus;
	}

	public void setExtendedStatus(String extFs) {
		this.extendedStatus = extFs;
	}

	public String getStatusMessage() {
		return statusMessage == null ? "" : statusMessage;
	}

	public void setStatusMessage(String msg) {
		this.statusMessage = msg;
	}

	public void setLastException(CobolIOException ex) {
		this.lastException = ex;
	}

	public CobolIOException getLastException() {
		return lastException;
	}

	/** The file I/O trace (trace level 4), or null when it is off. */
	public Logger getLogger() {
		return LoggerFactory.get(4);
	}

	public int getBufferLength() {
		return maxLen;
	}

	/** The record area as it stands in memory (maxLen bytes). */
	protected byte[] getBuffer() {
		// Each call makes a new copy, so changes to it do not reach the record area.
		byte[] b = new byte[maxLen];
		IOUtil.get(memBuf.getMemory(), memBuf.getOffset(), b, 0, maxLen);
		return b;
	}

	/** Copies a record read into the record area. */
	protected void updateBuffer(byte[] in) {
		// A longer record is cut to maxLen. A shorter one leaves the rest of the area as it was.
		IOUtil.set(memBuf.getMemory(), memBuf.getOffset(), in, 0, Math.min(in.length, maxLen));
	}

	protected ICobolVar getBufferAsVar() {
		return memBuf;
	}

	public char[] getBufferAsChars() {
		return memBuf.toString().toCharArray();
	}

	/** True for files whose records are bytes, false for text. */
	protected boolean isBinary() {
		// For example, 0x23 (dynamic, line sequential) masks to 0x20 and gives false.
		return (accessOrg & 0xF0) != ORG_LINE_SEQUENTIAL;
	}

	public CobolFile setAssignExt(boolean assignExt) {
		this.assignExt = assignExt;
		return this;
	}

	public CobolFile setCodeSet(byte[] cs) {
		// A null code set means no conversion.
		this.codeSet = cs == null ? new DataPickPutDummy() : new DataPickPutConverter(cs, maxLen);
		return this;
	}

	public void setCompressionFactor(int factor) {
		this.compressionFactor = factor;
	}

	/** Closes a file still open when the program ends. */
	public void finalize() {
		if (openMode != 0) {
			try {
				// A failure here is dropped, and the open mode is cleared anyway.
				peerClose(0);
			} catch (CobolIOException e) {
				// the program is over: nobody is left to see the status
			}
			setOpenMode(0);
		}
	}
}
