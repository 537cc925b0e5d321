package com.veltera.io;

import IT.picosoft.isam.IsamException;
import IT.picosoft.isam.OSFile;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The lock an OPEN takes on a file: an exclusive lock lets no other open of the file in, a read
 * lock (and an open without lock) lets other non-exclusive opens share it. The lock is held until
 * finalize() releases it, at CLOSE.
 */
public class FileLock {
	/** Per file: { opens sharing it, 1 when held exclusively }. */
	private static final Map<String, int[]> locks = new HashMap<String, int[]>();

	private final String key;
	private final boolean exclusive;
	private boolean held;

	public FileLock(String path, OSFile file, boolean exclusive, boolean readLock)
			throws IsamException {
		String k;
		try {
			// The canonical path makes different spellings of one file share one entry. The table
			// is static, so only opens in this process are seen.
			k = new File(path).getCanonicalPath();
		} catch (IOException e) {
			k = new File(path).getAbsolutePath();
		}
		this.key = k;
		this.exclusive = exclusive;
		synchronized (locks) {
			int[] l = locks.get(key);
			if (l == null)
				locks.put(key, l = new int[2]);
			// A held exclusive lock turns away every open; an exclusive request is turned away
			// while any open shares the file. 113 is status 93.
			if (l[1] != 0 || (exclusive && l[0] != 0))
				throw new IsamException(113, path);
			if (exclusive)
				l[1] = 1;
			else
				l[0]++;
			held = true;
		}
	}

	/** Releases the lock. */
	public void finalize() {
		synchronized (locks) {
			// The held flag makes a second call do nothing, so the counts are not lowered twice.
			if (!held)
				return;
			held = false;
			int[] l = locks.get(key);
			if (l == null)
				return;
			if (exclusive)
				l[1] = 0;
			else
				l[0]--;
			// The entry goes once no open holds the file.
			if (l[0] <= 0 && l[1] == 0)
				locks.remove(key);
		}
	}
}
