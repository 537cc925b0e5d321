package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.KeyDescription;
import com.veltera.rts.VelteraRuntimeException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A COBOL file whose records are kept by a file handler (DynamicFile): indexed, relative,
 * sequential and line sequential files. The handler class comes from the file's own setting, the
 * class given to the SELECT, or FileTypeManager; this class applies the COBOL rules (open modes,
 * access modes, current record, key order of sequential writes) and sets the file status.
 */
public class IndexFile extends BaseFile {

	/**
	 * Holds either the class given to the constructor or the class loaded from handlerName. Once
	 * set, it wins over every setting.
	 */
	protected Class _clazz;
	private final String handlerName;
	private final List<KeyDescription> keyList = new ArrayList<KeyDescription>();
	private final List<ICobolVar[]> keyParts = new ArrayList<ICobolVar[]>();
	private ICobolVar relKey;
	private byte[] collating;
	protected DynamicFile df;
	private FileLock fileLock;
	/** No handler: an optional file opened while missing (every read is at end). */
	private boolean missing;
	private boolean atEnd;
	/** A record read and not yet deleted: the current record of sequential REWRITE/DELETE. */
	private boolean current;
	/** Primary key of the last record written in sequential access (key order rule). */
	private byte[] lastKey;
	private int lastKeyNum;
	/** Primary key of the record read: sequential REWRITE keeps it (status 21). */
	private byte[] readKey;

	public IndexFile(String fileName, int maxLen, ICobolVar recordBuffer, int minLen,
			boolean optional, int flags) {
		this(fileName, maxLen, recordBuffer, minLen, optional, flags, (String) null);
	}

	public IndexFile(String fileName, int maxLen, ICobolVar recordBuffer, int minLen,
			boolean optional, int flags, Class clazz) {
		super(fileName, maxLen, recordBuffer, minLen, optional, flags);
		this._clazz = clazz;
		this.handlerName = null;
	}

	public IndexFile(String fileName, int maxLen, ICobolVar recordBuffer, int minLen,
			boolean optional, int flags, String fileHandlerName) {
		super(fileName, maxLen, recordBuffer, minLen, optional, flags);
		this.handlerName = fileHandlerName == null ? null : fileHandlerName.trim();
	}

	protected int getOrganization() {
		// accessOrg keeps the organisation in the high nibble and the access mode in the low one:
		// 0x23 gives organisation 0x20 and access 3.
		return accessOrg & 0xF0;
	}

	protected int getAccess() {
		return accessOrg & 0x0F;
	}

	/** The handler class: the one given, else the one for the organisation. */
	protected Class getClazz() {
		if (_clazz != null)
			return _clazz;
		if (handlerName != null && handlerName.length() > 0) {
			try {
				// Kept in _clazz so the name is loaded once. An unknown name gives runtime error
				// 5.
				return _clazz = Class.forName(handlerName);
			} catch (ClassNotFoundException e) {
				throw new VelteraRuntimeException(5, handlerName);
			}
		}
		switch (getOrganization()) {
		case ORG_RELATIVE:
			return FileTypeManager.getRelative();
		case ORG_LINE_SEQUENTIAL:
			return FileTypeManager.getLineSequential();
		case ORG_SEQUENTIAL:
			// Variable when 0 < minLen < maxLen: 10..80 is variable, while minLen 0 or minLen ==
			// maxLen is fixed.
			return FileTypeManager.getSequential(minLen > 0 && minLen < maxLen);
		default:
			return FileTypeManager.getIndex();
		}
	}

	protected KeyDescription[] getKeys() {
		return keyList.toArray(new KeyDescription[keyList.size()]);
	}

	/** The handler named for this file by the file.index.name setting, or null. */
	protected DynamicFile isInConfig(String fn) {
		// Only indexed files have a per-file handler setting here.
		return getOrganization() == ORG_INDEXED ? isIdxInConfig(fn) : null;
	}

	/**
	 * The index handler named for one file by the setting file.index.base_name (base name in lower
	 * case, '-' as '_'), or null.
	 */
	public static DynamicFile isIdxInConfig(String fn) {
		if (fn != null) {
			// Only the base name counts: "/data/Cust-File" looks up .file.index.cust_file.
			fn = new File(fn).getName();
			String prop = Config.getProperty(".file.index." + fn.toLowerCase().replace('-', '_'),
					null);
			if (prop != null) {
				try {
					// Goes through getIndex, so picoisam or jisam as the value give the default
					// index class.
					return (DynamicFile) FileTypeManager.getIndex(prop).newInstance();
				} catch (VelteraRuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new VelteraRuntimeException(e);
				}
			}
		}
		return null;
	}

	/** A new handler of the configured index class. */
	public static DynamicFile getDefaultDynamicFile(String fn) {
		try {
			return (DynamicFile) FileTypeManager.getIndex().newInstance();
		} catch (VelteraRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new VelteraRuntimeException(e);
		}
	}

	protected DynamicFile newHandler(String path) {
		// A per-file setting wins over the class given to the SELECT.
		DynamicFile d = isInConfig(path);
		if (d != null)
			return d;
		try {
			return (DynamicFile) getClazz().newInstance();
		} catch (VelteraRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new VelteraRuntimeException(e);
		}
	}

	public CobolFile key(ICobolVar[] parts, boolean duplicates) {
		KeyDescription k = new KeyDescription(parts.length, duplicates);
		for (int i = 0; i < parts.length; i++)
			k.setSegment(i, parts[i].getOffset() - memBuf.getOffset(), parts[i].length());
		keyList.add(k);
		keyParts.add(parts);
		return this;
	}

	public CobolFile relativeKey(ICobolVar key) {
		this.relKey = key;
		return this;
	}

	public CobolFile collatingSequence(byte[] sequence) {
		this.collating = sequence;
		return this;
	}

	private boolean isVariable() {
		return minLen > 0 && minLen < maxLen;
	}

	public void peerOpen(String path, int openType, int lockType) {
		// Clears the state left by an earlier open of this object.
		missing = false;
		atEnd = false;
		current = false;
		lastKey = null;
		df = newHandler(path);
		// an exclusive open lets no other open of the file in (status 93)
		try {
			// The low nibble of lockType holds the lock mode.
			fileLock = new FileLock(path, null, (lockType & 0x0F) == LOCK_EXCLUSIVE, false);
		} catch (IT.picosoft.isam.IsamException e) {
			df = null;
			CobolIOException.get(113, "", this, FileStatus.OP_OPEN);
		}
		KeyDescription[] keys = getKeys();
		// minLen 0 means fixed length, so the minimum is maxLen.
		int min = minLen > 0 ? minLen : maxLen;
		boolean ok;
		if (openType == OPEN_OUTPUT) {
			// OUTPUT first creates the file. open runs only if build succeeded.
			ok = df.build(path, "", 0, 0, 0, 0, lockType & FILE_ENCRYPTED, maxLen, min, keys,
					collating, isVariable()) != 0
					&& df.open(path, openType, lockType, keys, maxLen, min, keys.length,
							compressionFactor, isVariable(), false) != 0;
		} else {
			ok = df.open(path, openType, lockType, keys, maxLen, min, keys.length,
					compressionFactor, isVariable(), isOptional(openType)) != 0;
			// Error 130 on an OPTIONAL file: INPUT opens with no file, while the other modes
			// create it.
			if (!ok && df.getCobErrno() == 130 && isOptional(openType)) {
				if (openType == OPEN_INPUT) {
					// a missing optional file opens as an empty one: status 05
					missing = true;
					df = null;
					setOpenMode(openType);
					CobolIOException.get(FileStatusDefault.OPTIONAL_MISSING, "", this,
							FileStatus.OP_OPEN);
					return;
				}
				ok = df.build(path, "", 0, 0, 0, 0, lockType & FILE_ENCRYPTED, maxLen, min, keys,
						collating, isVariable()) != 0
						&& df.open(path, openType, lockType, keys, maxLen, min, keys.length,
								compressionFactor, isVariable(), false) != 0;
				if (ok) {
					setOpenMode(openType);
					CobolIOException.get(FileStatusDefault.OPTIONAL_MISSING, "", this,
							FileStatus.OP_OPEN);
					return;
				}
			}
		}
		if (!ok) {
			int err = df.getCobErrno();
			df = null;
			fileLock.finalize();
			// A failure without an error number is reported as 134.
			CobolIOException.get(err == 0 ? 134 : err, "", this, FileStatus.OP_OPEN);
		}
		setOpenMode(openType);
		// EXTEND on an indexed file seeds lastKey, so the first WRITE must be above the file's
		// highest key.
		if (openType == OPEN_EXTEND && getOrganization() == ORG_INDEXED && !keyList.isEmpty()) {
			byte[] last = new byte[maxLen];
			if (df.start(last, 0, 0, START_LAST) != 0 && df.next(last, 0, 0) > 0)
				// EXTEND writes after the highest key of the file, in the program's character set
				lastKey = keyValue(codeSet.fromCodeSet(last), 0);
		}
	}

	protected void peerClose(int opts) {
		// Record locks go first. df is cleared before close(), so a failing close still leaves the
		// file closed.
		LockManagerHandler.get().unlock(lockFile(), this);
		if (fileLock != null)
			fileLock.finalize();
		DynamicFile d = df;
		df = null;
		if (d != null && d.close() == 0)
			CobolIOException.get(d.getCobErrno(), "", this, FileStatus.OP_CLOSE);
	}

	public void deleteFile(ICobolVar path) {
		super.deleteFile(path);
		// The file is not open here, so a fresh handler does the remove.
		DynamicFile d = newHandler(getOsPath());
		if (d.remove(getOsPath()) == 0)
			CobolIOException.get(d.getCobErrno() == 0 ? 130 : d.getCobErrno(), "", this,
					FileStatus.OP_CLOSE);
	}

	private void fail(int type) {
		int err = df.getCobErrno();
		CobolIOException.get(err == 0 ? 134 : err, "", this, type);
	}

	private int readLock(int lockMode) {
		return lockMode & lockMask;
	}

	/** Puts a record read into the record area, the INTO item and the relative key. */
	private int got(byte[] rec, long len, ICobolVar into, int type) {
		// Converted before readKey is taken, so it compares with the record area in the program's
		// character set.
		rec = codeSet.fromCodeSet(rec);
		if (getOrganization() == ORG_LINE_SEQUENTIAL && len < maxLen)
			// the rest of a short line is spaces
			Arrays.fill(rec, (int) len, maxLen, (byte) ' ');
		updateBuffer(rec);
		if (relKey != null && df instanceof DynamicRelative)
			relKey.set(((DynamicRelative) df).getRecordNumber());
		if (into != null)
			into.set(getBuffer(), 0, (int) len, true);
		if (getOrganization() == ORG_INDEXED && !keyList.isEmpty())
			readKey = keyValue(rec, 0);
		current = true;
		atEnd = false;
		// The record is already in place when status 02 is reported.
		if (df.isDuplicate())
			CobolIOException.get(FileStatusDefault.DUPLICATE_ALTERNATE, "", this, type);
		return (int) len;
	}

	public int readNext(int lockMode, ICobolVar into) {
		return readSeq(lockMode, into, true);
	}

	public int readPrev(int lockMode, ICobolVar into) {
		return readSeq(lockMode, into, false);
	}

	private int readSeq(int lockMode, ICobolVar into, boolean forward) {
		int type = forward ? FileStatus.OP_READ_NEXT : FileStatus.OP_READ_PREV;
		checkRead(type);
		if (missing) {
			atEnd = true;
			AtEndException.get(this, type);
		}
		// A read after end of file or a failed READ/START does not reach the handler.
		if (atEnd) {
			current = false;
			CobolIOException.get(112, "", this, type);
		}
		byte[] rec = new byte[maxLen];
		long len = forward ? df.next(rec, 0, readLock(lockMode)) : df.previous(rec, 0,
				readLock(lockMode));
		// A zero length with no error number counts as an empty record.
		if (len == 0 && df.getCobErrno() != 0) {
			current = false;
			// Errors 110 and 111 mean no next or previous record: AT END, not a failure.
			if (df.getCobErrno() == 110 || df.getCobErrno() == 111) {
				atEnd = true;
				AtEndException.get(this, type);
			}
			fail(type);
		}
		lockRecord(rec, lockMode, type);
		return got(rec, len, into, type);
	}

	/** The number of the key made of parts (by their place in the record). */
	private int keyNumber(ICobolVar[] parts) {
		// a relative file's START names its RELATIVE KEY
		if (parts == null || getOrganization() != ORG_INDEXED)
			return 0;
		// A key matches by the same items, or items at the same offset of the same memory, part by
		// part.
		for (int k = 0; k < keyParts.size(); k++) {
			ICobolVar[] p = keyParts.get(k);
			if (p.length != parts.length)
				continue;
			int i = 0;
			while (i < p.length && (p[i] == parts[i] || p[i].getOffset() == parts[i].getOffset()
					&& p[i].getMemory() == parts[i].getMemory()))
				i++;
			if (i == p.length)
				return k;
		}
		// a leading part of a key (START on a field at the start of a key)
		for (int k = 0; k < keyList.size(); k++)
			if (keyList.get(k).getSegmentOffset(0) == parts[0].getOffset() - memBuf.getOffset())
				return k;
		throw new VelteraRuntimeException(34, "key");
	}

	private void setRecordNumber(int type) {
		if (df instanceof DynamicRelative) {
			// A relative file in random or dynamic access needs its RELATIVE KEY: status error
			// 102.
			if (relKey == null)
				CobolIOException.get(102, "", this, type);
			((DynamicRelative) df).setRecordNumber(relKey.tolong());
		}
	}

	public int readKey(ICobolVar[] key, int lockMode, ICobolVar into) {
		checkRead(FileStatus.OP_READ_KEY);
		if (missing)
			CobolIOException.get(111, "", this, FileStatus.OP_READ_KEY);
		setRecordNumber(FileStatus.OP_READ_KEY);
		// The key value is taken from the record area, in the file's character set.
		byte[] rec = codeSet.toCodeSet(getBuffer());
		long len = df.read(rec, keyNumber(key), readLock(lockMode));
		if (len == 0 && df.getCobErrno() != 0) {
			current = false;
			// no next record after a READ that failed (status 46)
			atEnd = true;
			fail(FileStatus.OP_READ_KEY);
		}
		lockRecord(rec, lockMode, FileStatus.OP_READ_KEY);
		return got(rec, len, into, FileStatus.OP_READ_KEY);
	}

	public void start(ICobolVar[] key, int mode, int keyLen) {
		checkRead(FileStatus.OP_START);
		if (missing)
			CobolIOException.get(111, "", this, FileStatus.OP_START);
		setRecordNumber(FileStatus.OP_START);
		current = false;
		atEnd = false;
		int k = keyNumber(key);
		// With no length given, an indexed START uses the whole key: parts of 4 and 6 bytes give
		// 10.
		if (keyLen <= 0 && key != null && getOrganization() == ORG_INDEXED) {
			int l = 0;
			for (int i = 0; i < key.length; i++)
				l += key[i].length();
			keyLen = l;
		}
		if (df.start(codeSet.toCodeSet(getBuffer()), k, keyLen, mode) == 0) {
			// After a failed START, the next READ NEXT reaches the end check, not the handler.
			atEnd = true;
			fail(FileStatus.OP_START);
		}
	}

	public boolean write(boolean lock, int recordLen) {
		super.write(lock, recordLen);
		byte[] rec = getBuffer();
		// Only OUTPUT and EXTEND keep key order. An equal key is also out of order.
		if (getOrganization() == ORG_INDEXED && getAccess() == ACCESS_SEQUENTIAL
				&& getOpenMode() != OPEN_IO) {
			// sequential access writes in ascending primary key order: status 21
			byte[] k = keyValue(rec, 0);
			if (lastKey != null && compare(k, lastKey) <= 0)
				CobolIOException.get(FileStatusDefault.SEQUENCE_ERROR, "", this,
						FileStatus.OP_WRITE);
			lastKey = k;
		}
		// Random and dynamic access write at the RELATIVE KEY. Sequential access sets 0 and the
		// handler picks the number, which is then copied back to the RELATIVE KEY.
		if (getOrganization() == ORG_RELATIVE && getAccess() != ACCESS_SEQUENTIAL)
			setRecordNumber(FileStatus.OP_WRITE);
		else if (df instanceof DynamicRelative)
			((DynamicRelative) df).setRecordNumber(0);
		long r = df.write(codeSet.toCodeSet(rec), openLock, recordLen, lock);
		if (r == 0)
			fail(FileStatus.OP_WRITE);
		releaseSingle();
		if (relKey != null && df instanceof DynamicRelative && getAccess() == ACCESS_SEQUENTIAL)
			relKey.set(((DynamicRelative) df).getRecordNumber());
		if (df.isDuplicate())
			CobolIOException.get(FileStatusDefault.DUPLICATE_ALTERNATE, "", this,
					FileStatus.OP_WRITE);
		// Always returns false.
		return false;
	}

	private byte[] keyValue(byte[] rec, int k) {
		KeyDescription d = keyList.get(k);
		byte[] v = new byte[d.getLength()];
		int p = 0;
		for (int s = 0; s < d.getNumSegments(); s++) {
			System.arraycopy(rec, d.getSegmentOffset(s), v, p, d.getSegmentLength(s));
			p += d.getSegmentLength(s);
		}
		return v;
	}

	private int compare(byte[] a, byte[] b) {
		for (int i = 0; i < a.length && i < b.length; i++) {
			int x = a[i] & 0xff, y = b[i] & 0xff;
			if (collating != null) {
				// Each byte is mapped through the table, so the table needs 256 entries.
				x = collating[x] & 0xff;
				y = collating[y] & 0xff;
			}
			if (x != y)
				return x - y;
		}
		// With equal leading bytes, the shorter value sorts first.
		return a.length - b.length;
	}

	public void rewrite(boolean lock, int recordLen) {
		checkUpdate(FileStatus.OP_REWRITE);
		// With minLen 10 and maxLen 80, lengths 10..80 pass. With minLen 0, 0..80 pass.
		if (recordLen > maxLen || recordLen < 0 || (minLen > 0 && recordLen < minLen))
			CobolIOException.get(139, "", this, FileStatus.OP_REWRITE);
		if (getAccess() == ACCESS_SEQUENTIAL && !current)
			CobolIOException.get(143, "", this, FileStatus.OP_REWRITE);
		if (getAccess() == ACCESS_SEQUENTIAL && readKey != null
				&& compare(keyValue(getBuffer(), 0), readKey) != 0)
			// sequential REWRITE keeps the primary key of the record read
			CobolIOException.get(FileStatusDefault.SEQUENCE_ERROR, "", this,
					FileStatus.OP_REWRITE);
		if (getOrganization() == ORG_RELATIVE && getAccess() != ACCESS_SEQUENTIAL)
			setRecordNumber(FileStatus.OP_REWRITE);
		// Checked before the handler changes the record.
		checkLocked(getBuffer(), FileStatus.OP_REWRITE);
		if (df.rewrite(codeSet.toCodeSet(getBuffer()), openLock, recordLen, lock) == 0)
			fail(FileStatus.OP_REWRITE);
		releaseSingle();
		// A second sequential REWRITE needs another READ.
		if (getAccess() == ACCESS_SEQUENTIAL)
			current = false;
		if (df.isDuplicate())
			CobolIOException.get(FileStatusDefault.DUPLICATE_ALTERNATE, "", this,
					FileStatus.OP_REWRITE);
	}

	public void delete() {
		checkUpdate(FileStatus.OP_DELETE);
		if (getAccess() == ACCESS_SEQUENTIAL && !current)
			CobolIOException.get(143, "", this, FileStatus.OP_DELETE);
		if (getOrganization() == ORG_RELATIVE && getAccess() != ACCESS_SEQUENTIAL)
			setRecordNumber(FileStatus.OP_DELETE);
		checkLocked(getBuffer(), FileStatus.OP_DELETE);
		// Cleared before the handler call, so even a failed DELETE needs a new READ.
		current = false;
		if (df.delete(codeSet.toCodeSet(getBuffer())) == 0)
			fail(FileStatus.OP_DELETE);
		releaseSingle();
	}

	public void unlock() {
		lastUsedCheck();
		LockManagerHandler.get().unlock(lockFile(), this);
		if (df != null && df.unlock() == 0)
			fail(FileStatus.OP_UNLOCK);
	}

	private String lockFile() {
		return LockManagerHandler.canonical(getOsPath());
	}

	/** The key a record is locked by: its primary key, or its number in a relative file. */
	private byte[] lockKey(byte[] rec) {
		if (getOrganization() == ORG_INDEXED && !keyList.isEmpty())
			return keyValue(rec, 0);
		if (df instanceof DynamicRelative)
			return Long.toString(((DynamicRelative) df).getRecordNumber()).getBytes();
		return null;
	}

	/**
	 * Takes the lock of a record read: READ WITH LOCK, KEPT LOCK and WAIT, and a plain READ of a
	 * file locked AUTOMATIC. A record locked by another open gives status 99 (WAIT waits for it).
	 * One lock is held at a time unless the lock is KEPT or the file locks MULTIPLE records.
	 */
	private void lockRecord(byte[] rec, int lockMode, int type) {
		byte[] k = lockKey(rec);
		// lockMask 0 turns off record locking for this file.
		if (k == null || lockMask == 0)
			return;
		boolean multi = (openLock & LOCK_MULTI) != 0;
		boolean take = (lockMode & (READ_LOCK | READ_KEPT | READ_WAIT)) != 0
				|| (lockMode == 0 && (openLock & LOCK_AUTOMATIC) != 0);
		// NO LOCK and IGNORE LOCK release the held lock even on a file locked AUTOMATIC.
		if (!take || (lockMode & (READ_NO_LOCK | READ_IGNORE)) != 0) {
			releaseSingle();
			return;
		}
		boolean keep = multi || (lockMode & READ_KEPT) != 0;
		// With WAIT this polls every 100 ms until the other open releases the record.
		while (!LockManagerHandler.get().lock(lockFile(), k, this, getOpenMode(), openLock, keep)) {
			if ((lockMode & READ_WAIT) == 0) {
				current = false;
				CobolIOException.get(107, "", this, type);
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				CobolIOException.get(107, "", this, type);
			}
		}
	}

	/** REWRITE and DELETE of a record locked by another open: status 99. */
	private void checkLocked(byte[] rec, int type) {
		// Locks are taken on records as the handler returns them, so the record area is converted
		// back to the file's character set to match.
		byte[] k = lockKey(codeSet.toCodeSet(rec));
		if (k != null && LockManagerHandler.get().isLocked(lockFile(), k, this))
			CobolIOException.get(107, "", this, type);
	}

	/** With one lock at a time, the next operation releases the lock held. */
	private void releaseSingle() {
		if ((openLock & LOCK_MULTI) == 0)
			LockManagerHandler.get().unlock(lockFile(), this);
	}

	private void lastUsedCheck() {
		if (!isOpen())
			CobolIOException.get(101, "", this, FileStatus.OP_UNLOCK);
		// UNLOCK on an open file sets status 00 before the handler call.
		setFileStatus("00");
	}
}
