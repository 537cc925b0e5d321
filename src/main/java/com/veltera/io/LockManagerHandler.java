package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.VelteraRuntimeException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The record locks of the files of this process: a READ WITH LOCK takes the lock of the record (its
 * primary key, or its number in a relative file) for the open file that read it, and another open
 * of the same file meets it until the owner releases it (UNLOCK, CLOSE, or its next operation when
 * it holds one lock at a time). The file.lock_manager setting names the lock manager class of an
 * application server; A$LIST_LOCKS lists the locks held.
 */
public class LockManagerHandler {
	/**
	 * Built when the class loads. An unknown file.lock_manager class then fails class
	 * initialisation, and every later get() fails too.
	 */
	private static final LockManagerHandler instance = new LockManagerHandler();

	/** The lock manager class named by the file.lock_manager setting, or null. */
	public Class theLockManager;

	private final List<Info> locks = new ArrayList<Info>();

	private LockManagerHandler() {
		String name = Config.getProperty(".file.lock_manager", null);
		if (name != null && name.trim().length() > 0) {
			try {
				theLockManager = Class.forName(name.trim());
			} catch (ClassNotFoundException e) {
				throw new VelteraRuntimeException(5, name.trim());
			}
		}
	}

	public static LockManagerHandler get() {
		return instance;
	}

	/** The value of a locked record's key. */
	public static class Key {
		public final int len;
		private final byte[] value;

		public Key(byte[] value) {
			this.value = value;
			// len is the key length at creation. value is not copied.
			this.len = value.length;
		}

		public byte[] getValue() {
			return value;
		}

		boolean same(byte[] v) {
			// Compares content, not identity: equal key bytes from different reads match.
			return Arrays.equals(value, v);
		}
	}

	/** One lock: the file, the record key, and the open that holds it. */
	public static class Info {
		public final String fileName;
		public final Key key;
		public final int threadId;
		public final int openMode;
		public final int lockMode;
		/**
		 * Compared with ==, so each open file object owns its own locks, even on the same path.
		 */
		final Object owner;

		Info(String fileName, byte[] key, Object owner, int openMode, int lockMode) {
			this.fileName = fileName;
			this.key = new Key(key);
			this.owner = owner;
			// Thread ids are narrowed to int, and getInfo matches on the narrowed value.
			this.threadId = (int) Thread.currentThread().getId();
			this.openMode = openMode;
			this.lockMode = lockMode;
		}
	}

	/** The file name the locks are kept under: one name for every path to the file. */
	static String canonical(String path) {
		try {
			// Resolves links and "..", so different paths to one file share locks. On failure, the
			// absolute path is used instead, without that resolution.
			return new File(path).getCanonicalPath();
		} catch (IOException e) {
			return new File(path).getAbsolutePath();
		}
	}

	/** True when another open than owner holds the lock of the record key of file. */
	public synchronized boolean isLocked(String file, byte[] key, Object owner) {
		for (Info i : locks)
			if (i.owner != owner && i.fileName.equals(file) && i.key.same(key))
				return true;
		return false;
	}

	/**
	 * Takes the lock of record key of file for owner; false when another open holds it. With keep
	 * false the owner's other locks on the file are released first (one lock at a time).
	 */
	public synchronized boolean lock(String file, byte[] key, Object owner, int openMode,
			int lockMode, boolean keep) {
		// Another owner's lock is checked first, so a refused lock releases nothing of the
		// caller's.
		if (isLocked(file, key, owner))
			return false;
		if (!keep)
			unlock(file, owner);
		// An owner reading the same record again keeps one entry.
		for (Info i : locks)
			if (i.owner == owner && i.fileName.equals(file) && i.key.same(key))
				return true;
		locks.add(new Info(file, key, owner, openMode, lockMode));
		return true;
	}

	/** Releases the locks owner holds on file. */
	public synchronized void unlock(String file, Object owner) {
		for (Iterator<Info> it = locks.iterator(); it.hasNext();) {
			Info i = it.next();
			if (i.owner == owner && i.fileName.equals(file))
				it.remove();
		}
	}

	/** Releases the lock owner holds on the record key of file. */
	public synchronized void unlock(String file, byte[] key, Object owner) {
		for (Iterator<Info> it = locks.iterator(); it.hasNext();) {
			Info i = it.next();
			if (i.owner == owner && i.fileName.equals(file) && i.key.same(key))
				it.remove();
		}
	}

	/**
	 * The locks held (Info), on the file fileName when it is not null, by the thread threadId
	 * when it is not 0.
	 */
	public static Vector getInfo(String fileName, int threadId) {
		// The filter is canonicalised the same way as the stored names.
		String file = fileName == null ? null : canonical(fileName);
		Vector v = new Vector();
		// The same monitor as the synchronized methods, so the list cannot change during the scan.
		synchronized (instance) {
			for (Info i : instance.locks)
				if ((file == null || i.fileName.equals(file))
						&& (threadId == 0 || i.threadId == threadId))
					v.add(i);
		}
		// A new Vector each call, but the Info objects are the live entries.
		return v;
	}
}
