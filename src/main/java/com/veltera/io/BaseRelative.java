package com.veltera.io;

import IT.picosoft.isam.IsamException;
import IT.picosoft.isam.OSFile;

import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.RuntimeErrorsNumbers;

/**
 * This class is the interface with the low-level relative ISAM files primitives
 * and the VELTERA Relative implementation.
 * 
 * @see com.veltera.io.BaseFile
 */
public abstract class BaseRelative extends BaseFile implements CobolFile, RuntimeErrorsNumbers {

	/**
	 * Lock offset near the top of the addressable range, so it stays clear of record data; on
	 * runtimes reporting below 1.5 the int limit is used.
	 */
	private static final long OPEN_LOCK_POS = System.getProperty("java.version")
	        .compareTo("1.5") >= 0 ? Long.MAX_VALUE - 1 : Integer.MAX_VALUE  - 1;

	/** File identifier */
	protected OSFile theFile;

	protected boolean readLock;
	protected boolean exclusiveLock;
	protected boolean multipleLock;
	private FileLock lock;

	/**
	 * Gets the COBOL errno corresponding to the given ISAM exception.
	 * 
	 * @return the COBOL errno
	 */
	public static int cobolErrno(IsamException e) {
		// Known ISAM codes map to the same COBOL errno; any unlisted code, for example 101,
		// becomes 134.
		switch (e.getIserrno()) {
		case 0:
			return 0;
		case 100:
			return 100;
		case 102:
			return 102;
		case 104:
			return 104;
		case 105:
			return 105;
		case 107:
			return 107;
		case 108:
			return 108;
		case 110:
			return 110;
		case 111:
			return 111;
		case 112:
			return 112;
		case 113:
			return 113;
		case 116:
			return 116;
		case 122:
			return 122;
		case 125:
			return 125;
		case 126:
			return 126;
		case 127:
			return 127;
		case 128:
			return 128;
		case 129:
			return 129;
		case 130:
			return 130;
		case 131:
			return 131;
		case 133:
			return 133;
		default:
			return 134;
		}
	}

	/**
	 * Creates and initializes a relative file object with its full path and
	 * name.
	 * 
	 * @param nam
	 *            complete name
	 * @param maxLen
	 *            maximum record size
	 * @param memBuf
	 *            memory buffer
	 * @param minLen
	 * @param opt
	 *            true if optional
	 * @param am
	 */
	public BaseRelative(String nam, int maxLen, ICobolVar memBuf, int minLen,
			boolean opt, int am) {
		super(nam, maxLen, memBuf, minLen, opt, am);
	}

	/**
	 * All flags are cleared first so a reopen never keeps a lock mode from the previous open.
	 */
	private void setLockType(int lockType) {
		exclusiveLock = false;
		multipleLock = false;
		readLock = false;
		// Only the low four bits pick the lock kind; modes 1 and 6 are exclusive, 3 and 5 shared
		// read, others none.
		switch (lockType & 0x0F) {
		case 1:
		case 6:
			exclusiveLock = true;
			break;
		case 3:
		case 5:
			readLock = true;
			break;
		case 4:
			readLock = false;
			break;
		default:
			break;
		}
		// Bit 0x100 is independent of the low bits and adds multiple-record locking.
		if ((lockType & 0x100) != 0) {
			multipleLock = true;
		}
	}

	/**
	 * Opens the file.
	 * 
	 * @param path
	 *            file path
	 * @param openType
	 *            open mode
	 * @param lockType
	 *            lock mode
	 */
	@Override
	public void peerOpen(String path, int openType, int lockType) {
		try {
			// A file that already has an open mode raises error 135 instead of being opened twice.
			if (getOpenMode() != 0)
				CobolIOException.get(135, "", this, 1);
			setLockType(lockType);
			theFile = new OSFile();
			switch (openType) {
			case 1:
				try {
					theFile.open(path, 0);
					// An exclusive lock on mode 1 also takes the read lock.
					if (exclusiveLock)
						readLock = true;
				}
				catch (IsamException e) {
					// For an optional file that cannot be opened in mode 1, the file is marked
					// open with no handle and status 203 is reported.
					if (isOptional(openType)) {
						theFile = null;
						setOpenMode(1);
						CobolIOException.get(203, "", this, 1);
					} else
						throw e;
				}
				break;
			case 2:
				theFile.open(path, 577);
				break;
			case 3:
			case 6:
				if (isOptional(openType)) {
					theFile.open(path, 66);
				}
				else
					theFile.open(path, 2);
				break;
			default:
				throw new VelteraRuntimeException(3
						, new IllegalArgumentException("OPEN")
				.toString());
			}
			// Open mode is set only after the lock is taken, so it stays unset if locking fails and
			// the file is closed.
			try {
				lock = new FileLock(path, theFile, exclusiveLock, readLock);
			}
			catch (IsamException e) {
				// Releases the handle when the lock cannot be taken, so the failed open leaves no
				// descriptor behind.
				theFile.close();
				throw e;
			}
			setOpenMode(openType);
		}
		catch (CobolIOException e) {
			// Rethrown as is so it skips the ISAM-to-COBOL errno mapping below.
			throw e;
		}
		catch (IsamException e) {
			switch (e.getIserrno()) {
			case 130:
				CobolIOException.get(130, "", this, 1);
				break;
			default:
				CobolIOException.get(cobolErrno(e), "", this, 1);
				break;
			}
		}
	}

	/**
	 * Closes the file.
	 * 
	 * @param opts
	 */
	@Override
	protected void peerClose(int opts) {
		// A missing handle, as after an optional open, skips closing.
		if (theFile != null && getOpenMode() != 0)
			try {
				// The lock is released before the file handle is closed.
				lock.finalize();
				theFile.close();
				theFile = null;
				setOpenMode(0);
			}
			catch (IsamException e) {
				CobolIOException.get(cobolErrno(e), "", this, 2);
			}
	}

	@Override
	public void deleteFile(ICobolVar path) {
		super.deleteFile(path);
		try {
			// The parent deletes first; a failure to unlink the OS path is reported as status 203.
			OSFile.unlink(getOsPath());
		}
		catch (IsamException e) {
			CobolIOException.get(203, "", this, 2);
		}
	}
}
