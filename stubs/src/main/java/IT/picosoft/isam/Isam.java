/*
 * Stand-in for the maker's ISAM library (IT.picosoft.isam, served by no registry): a small working
 * indexed file. The records live in the data file (name + data extension) in fixed slots, the key
 * dictionary and the key order of every key in the index file (name + index extension). The keys
 * are kept in memory while the file is open, shared by every handle of this process that opens the
 * same file, and written back when the last handle closes. Records are read by key value (EQUAL,
 * GTEQ, GREAT, LTEQ, LESS, FIRST, LAST, also on the leading part of a key) and in key order.
 */
package IT.picosoft.isam;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class Isam {
	public static final int ISFIRST = 0;
	public static final int ISLAST = 1;
	public static final int ISEQUAL = 5;
	public static final int ISGREAT = 6;
	public static final int ISGTEQ = 7;
	public static final int ISLESS = 8;
	public static final int ISLTEQ = 9;

	/** The index file's header: the version (1) as a number in its eighth byte. */
	static final byte[] MAGIC_IDX = { 'V', 'I', 'S', 'A', 'M', 0, 0, 1 };
	static final byte[] MAGIC_DAT = { 'V', 'I', 'S', 'D' };
	static final int DAT_HEADER = 16;
	static final int SLOT_HEADER = 5;

	private static String dataExt = ".dat";
	private static String indexExt = ".idx";

	/** Open files of this process, by canonical data file name. */
	private static final Map<String, Core> open = new HashMap<String, Core>();

	/** Sets the suffixes of the data and of the index file. */
	public static synchronized void setFileNameExtension(String dat, String idx) {
		dataExt = dat == null ? "" : dat;
		indexExt = idx == null ? "" : idx;
	}

	public static synchronized String getDataFileName(String name) {
		return name + dataExt;
	}

	public static synchronized String getIndexFileName(String name) {
		return name + indexExt;
	}

	/** A key: its segments in the record and whether duplicates are allowed. */
	public static class Key {
		public final boolean dups;
		public final int[] offsets;
		public final int[] lengths;

		public Key(boolean dups, int[] offsets, int[] lengths) {
			this.dups = dups;
			this.offsets = offsets;
			this.lengths = lengths;
		}

		public int length() {
			int l = 0;
			for (int i = 0; i < lengths.length; i++)
				l += lengths[i];
			return l;
		}

		/** The key value of rec: its segments one after the other. */
		public byte[] extract(byte[] rec) {
			byte[] k = new byte[length()];
			int p = 0;
			for (int i = 0; i < offsets.length; i++) {
				int n = Math.max(0, Math.min(lengths[i], rec.length - offsets[i]));
				if (n > 0)
					System.arraycopy(rec, offsets[i], k, p, n);
				p += lengths[i];
			}
			return k;
		}

		/** Puts a key value into its segments of rec. */
		public void put(byte[] value, int len, byte[] rec) {
			int p = 0;
			for (int i = 0; i < offsets.length && p < len; i++) {
				int n = Math.min(lengths[i], len - p);
				System.arraycopy(value, p, rec, offsets[i], Math.min(n, rec.length - offsets[i]));
				p += lengths[i];
			}
		}
	}

	/** One entry of a key order: the key value (through the collating sequence) and its record. */
	static final class Entry implements Comparable<Entry> {
		final byte[] key;
		final long serial;
		final int recno;

		Entry(byte[] key, long serial, int recno) {
			this.key = key;
			this.serial = serial;
			this.recno = recno;
		}

		public int compareTo(Entry o) {
			int c = compareBytes(key, o.key, Math.max(key.length, o.key.length));
			if (c != 0)
				return c;
			return serial < o.serial ? -1 : serial > o.serial ? 1 : 0;
		}
	}

	static int compareBytes(byte[] a, byte[] b, int len) {
		for (int i = 0; i < len; i++) {
			int x = i < a.length ? a[i] & 0xff : 0;
			int y = i < b.length ? b[i] & 0xff : 0;
			if (x != y)
				return x - y;
		}
		return 0;
	}

	/** The state of an open file, shared by its handles. */
	static final class Core {
		final String name;
		final String canon;
		final OSFile dat = new OSFile();
		boolean writable;
		int refs;
		int maxRec;
		int minRec;
		Key[] keys;
		byte[] collating;
		long nextSerial;
		int slots;
		List<TreeSet<Entry>> orders;
		Map<Integer, long[]> serials = new HashMap<Integer, long[]>();
		List<Integer> free = new ArrayList<Integer>();
		/** The record numbers of every key as the index file holds them. */
		List<java.util.Set<Integer>> stored = new ArrayList<java.util.Set<Integer>>();
		/** True when the index file ends before its key orders (read by check and rebuild). */
		boolean cut;
		boolean dirty;

		Core(String name, String canon) {
			this.name = name;
			this.canon = canon;
		}

		int slotSize() {
			return SLOT_HEADER + maxRec;
		}

		byte[] sortKey(int k, byte[] rec) {
			byte[] v = keys[k].extract(rec);
			return collate(v, v.length);
		}

		byte[] collate(byte[] v, int len) {
			byte[] r = Arrays.copyOf(v, len);
			if (collating != null)
				for (int i = 0; i < r.length; i++)
					r[i] = collating[r[i] & 0xff];
			return r;
		}

		/**
		 * Reads the key dictionary and makes the key orders from the records. Opening a file
		 * takes the stored serials (the order of duplicates); check and rebuild (whole false)
		 * number the records by their slots, and a file cut short after its key dictionary is
		 * marked cut instead of refused.
		 */
		void load(boolean write, boolean whole) throws IsamException {
			String idx = getIndexFileName(name);
			if (!new File(idx).exists() || !new File(getDataFileName(name)).exists())
				throw new IsamException(130, name);
			DataInputStream in = null;
			boolean clean;
			try {
				in = new DataInputStream(new java.io.BufferedInputStream(new java.io.FileInputStream(idx)));
				byte[] m = new byte[MAGIC_IDX.length];
				in.readFully(m);
				if (!Arrays.equals(m, MAGIC_IDX))
					throw new IsamException(105, idx);
				clean = in.readInt() == 0;
				maxRec = in.readInt();
				minRec = in.readInt();
				int nk = in.readInt();
				keys = new Key[nk];
				for (int k = 0; k < nk; k++) {
					boolean d = in.readBoolean();
					int ns = in.readInt();
					int[] o = new int[ns], l = new int[ns];
					for (int s = 0; s < ns; s++) {
						o[s] = in.readInt();
						l[s] = in.readInt();
					}
					keys[k] = new Key(d, o, l);
				}
				if (in.readBoolean()) {
					collating = new byte[256];
					in.readFully(collating);
				}
				try {
					nextSerial = in.readLong();
					for (int k = 0; clean && k < nk; k++) {
						int n = in.readInt();
						java.util.Set<Integer> st = new java.util.HashSet<Integer>();
						stored.add(st);
						for (int i = 0; i < n; i++) {
							int recno = in.readInt();
							st.add(recno);
							long serial = in.readLong();
							long[] s = serials.get(recno);
							if (s == null)
								serials.put(recno, s = new long[nk]);
							s[k] = serial;
						}
					}
				} catch (java.io.EOFException e) {
					if (whole)
						throw new IsamException(105, idx + ": cut short");
					cut = true;
					stored.clear();
				}
				if (!whole)
					serials.clear();
				dat.open(getDataFileName(name), write ? OSFile.O_RDWR : OSFile.O_RDONLY);
				writable = write;
				slots = (int) ((dat.length() - DAT_HEADER) / slotSize());
				orders = new ArrayList<TreeSet<Entry>>();
				for (int k = 0; k < nk; k++)
					orders.add(new TreeSet<Entry>());
			} catch (IOException e) {
				throw new IsamException(105, idx + ": "
						+ (e instanceof java.io.EOFException ? "cut short" : e.getMessage()));
			} finally {
				try {
					if (in != null)
						in.close();
				} catch (IOException e) {
				}
			}
			// The key orders are made from the records and the stored serials; a file left
			// open by a stopped program gets the serials of its record numbers.
			byte[] rec = new byte[maxRec];
			for (int r = 0; r < slots; r++) {
				int len = readSlot(r, rec);
				if (len < 0) {
					free.add(r);
					continue;
				}
				long[] s = serials.get(r);
				if (s == null || !clean) {
					s = new long[keys.length];
					Arrays.fill(s, r);
					serials.put(r, s);
					if (r >= nextSerial)
						nextSerial = r + 1;
				}
				for (int k = 0; k < keys.length; k++)
					orders.get(k).add(new Entry(sortKey(k, rec), s[k], r));
			}
			serials.keySet().retainAll(liveRecords());
		}

		private java.util.Set<Integer> liveRecords() {
			java.util.Set<Integer> live = new java.util.HashSet<Integer>();
			for (Entry e : orders.isEmpty() ? new TreeSet<Entry>() : orders.get(0))
				live.add(e.recno);
			return live;
		}

		/** Reads slot r into rec; returns the record length, or -1 for a deleted slot. */
		int readSlot(int r, byte[] rec) throws IsamException {
			byte[] buf = new byte[slotSize()];
			int n = dat.read(DAT_HEADER + (long) r * slotSize(), buf, 0, buf.length);
			if (n < buf.length || buf[0] == 0)
				return -1;
			int len = ((buf[1] & 0xff) << 24) | ((buf[2] & 0xff) << 16) | ((buf[3] & 0xff) << 8)
					| (buf[4] & 0xff);
			Arrays.fill(rec, (byte) 0);
			System.arraycopy(buf, SLOT_HEADER, rec, 0, Math.min(maxRec, rec.length));
			return len;
		}

		void writeSlot(int r, byte[] rec, int len, boolean live) throws IsamException {
			byte[] buf = new byte[slotSize()];
			buf[0] = (byte) (live ? 1 : 0);
			buf[1] = (byte) (len >>> 24);
			buf[2] = (byte) (len >>> 16);
			buf[3] = (byte) (len >>> 8);
			buf[4] = (byte) len;
			if (rec != null)
				System.arraycopy(rec, 0, buf, SLOT_HEADER, Math.min(maxRec, rec.length));
			markDirty();
			dat.write(DAT_HEADER + (long) r * slotSize(), buf, 0, buf.length);
		}

		void markDirty() throws IsamException {
			if (!dirty) {
				OSFile idx = new OSFile();
				idx.open(getIndexFileName(name), OSFile.O_RDWR);
				try {
					idx.write(MAGIC_IDX.length, new byte[] { 0, 0, 0, 1 }, 0, 4);
				} finally {
					idx.close();
				}
				dirty = true;
			}
		}

		void save() throws IsamException {
			writeIndex(getIndexFileName(name), maxRec, minRec, keys, collating, nextSerial, orders);
			dirty = false;
		}
	}

	static void writeIndex(String idx, int maxRec, int minRec, Key[] keys, byte[] collating,
			long nextSerial, List<TreeSet<Entry>> orders) throws IsamException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bo);
		try {
			out.write(MAGIC_IDX);
			out.writeInt(0);
			out.writeInt(maxRec);
			out.writeInt(minRec);
			out.writeInt(keys.length);
			for (int k = 0; k < keys.length; k++) {
				out.writeBoolean(keys[k].dups);
				out.writeInt(keys[k].offsets.length);
				for (int s = 0; s < keys[k].offsets.length; s++) {
					out.writeInt(keys[k].offsets[s]);
					out.writeInt(keys[k].lengths[s]);
				}
			}
			out.writeBoolean(collating != null);
			if (collating != null)
				out.write(collating);
			out.writeLong(nextSerial);
			for (int k = 0; k < keys.length; k++) {
				TreeSet<Entry> o = orders == null ? null : orders.get(k);
				out.writeInt(o == null ? 0 : o.size());
				if (o != null)
					for (Entry e : o) {
						out.writeInt(e.recno);
						out.writeLong(e.serial);
					}
			}
			out.flush();
		} catch (IOException e) {
			throw new IsamException(133, e.getMessage());
		}
		OSFile f = new OSFile();
		f.open(idx, OSFile.O_RDWR | OSFile.O_CREAT | OSFile.O_TRUNC);
		try {
			byte[] b = bo.toByteArray();
			f.write(0, b, 0, b.length);
		} finally {
			f.close();
		}
	}

	/**
	 * Makes a new, empty indexed file, replacing one of the same name. keys[0] is the primary
	 * key, which allows no duplicates.
	 */
	public static void build(String name, int maxRec, int minRec, Key[] keys, byte[] collating)
			throws IsamException {
		if (keys == null || keys.length == 0 || keys[0].dups)
			throw new IsamException(103, name);
		for (int k = 0; k < keys.length; k++)
			for (int s = 0; s < keys[k].offsets.length; s++)
				if (keys[k].offsets[s] < 0 || keys[k].lengths[s] <= 0
						|| keys[k].offsets[s] + keys[k].lengths[s] > maxRec)
					throw new IsamException(103, name);
		synchronized (open) {
			if (open.containsKey(canonical(name)))
				throw new IsamException(113, name);
			OSFile d = new OSFile();
			d.open(getDataFileName(name), OSFile.O_RDWR | OSFile.O_CREAT | OSFile.O_TRUNC);
			try {
				byte[] h = new byte[DAT_HEADER];
				System.arraycopy(MAGIC_DAT, 0, h, 0, MAGIC_DAT.length);
				h[4] = (byte) (maxRec >>> 24);
				h[5] = (byte) (maxRec >>> 16);
				h[6] = (byte) (maxRec >>> 8);
				h[7] = (byte) maxRec;
				d.write(0, h, 0, h.length);
			} finally {
				d.close();
			}
			writeIndex(getIndexFileName(name), maxRec, minRec, keys, collating, 0, null);
		}
	}

	/**
	 * Makes the key orders of the index again from the records of the data file (the key
	 * dictionary stays); returns the number of records. A record length out of the file's
	 * sizes is brought within them, and bytes after the last whole record slot are cut off. A
	 * record whose value of a key without duplicates is already taken is a fault the rebuild
	 * can't mend (error 100).
	 */
	public static long rebuild(String name) throws IsamException {
		synchronized (open) {
			if (open.containsKey(canonical(name)))
				throw new IsamException(113, name);
			Core c = new Core(name, canonical(name));
			c.load(true, false);
			try {
				long live = c.orders.get(0).size();
				for (int k = 0; k < c.keys.length; k++) {
					Entry prev = null;
					for (Entry e : c.orders.get(k)) {
						if (prev != null && !c.keys[k].dups
								&& compareBytes(prev.key, e.key, e.key.length) == 0)
							throw new IsamException(100, name + ": key " + k + ", record " + (e.recno + 1));
						prev = e;
					}
					if (c.orders.get(k).size() != live)
						throw new IsamException(100, name + ": key " + k);
				}
				byte[] rec = new byte[c.maxRec];
				for (int r = 0; r < c.slots; r++) {
					int len = c.readSlot(r, rec);
					if (len > c.maxRec || len >= 0 && len < Math.min(c.minRec, c.maxRec))
						c.writeSlot(r, rec, Math.max(Math.min(len, c.maxRec), Math.min(c.minRec, c.maxRec)), true);
				}
				long end = DAT_HEADER + (long) c.slots * c.slotSize();
				if (c.dat.length() > end)
					c.dat.setLength(end);
				c.save();
				return live;
			} finally {
				c.dat.close();
			}
		}
	}

	/** Removes the data and the index file. */
	public static void erase(String name) throws IsamException {
		synchronized (open) {
			if (open.containsKey(canonical(name)))
				throw new IsamException(113, name);
			OSFile.unlink(getDataFileName(name));
			if (new File(getIndexFileName(name)).exists())
				OSFile.unlink(getIndexFileName(name));
		}
	}

	/** True when both files of name are there. */
	public static boolean exists(String name) {
		return new File(getDataFileName(name)).isFile() && new File(getIndexFileName(name)).isFile();
	}

	static String canonical(String name) {
		try {
			return new File(getDataFileName(name)).getCanonicalPath();
		} catch (IOException e) {
			return new File(getDataFileName(name)).getAbsolutePath();
		}
	}

	private Core core;
	private final boolean write;
	/** Key of the current position, or -1 with no position. */
	private int curKey = -1;
	private Entry current;
	/** True when the next read in key order returns current itself (after a START). */
	private boolean atCurrent;
	private boolean duplicate;

	/**
	 * Opens the indexed file name; cacheSize is the read buffer hint, write true opens it for
	 * changes.
	 */
	public Isam(String name, int cacheSize, boolean write) throws IsamException {
		this.write = write;
		String canon = canonical(name);
		synchronized (open) {
			Core c = open.get(canon);
			if (c == null) {
				c = new Core(name, canon);
				c.load(write, true);
				open.put(canon, c);
			} else if (write && !c.writable) {
				// reopened for changes: the data file is reopened read-write
				c.dat.close();
				c.dat.open(getDataFileName(c.name), OSFile.O_RDWR);
				c.writable = true;
			}
			c.refs++;
			core = c;
		}
	}

	public void close() throws IsamException {
		Core c = check();
		synchronized (open) {
			core = null;
			if (--c.refs == 0) {
				open.remove(c.canon);
				try {
					if (c.dirty)
						c.save();
				} finally {
					c.dat.close();
				}
			}
		}
	}

	private Core check() throws IsamException {
		if (core == null)
			throw new IsamException(101);
		return core;
	}

	public int getMaxRecordSize() throws IsamException {
		return check().maxRec;
	}

	public int getMinRecordSize() throws IsamException {
		return check().minRec;
	}

	public int getNumKeys() throws IsamException {
		return check().keys.length;
	}

	public Key getKey(int k) throws IsamException {
		Core c = check();
		if (k < 0 || k >= c.keys.length)
			throw new IsamException(102);
		return c.keys[k];
	}

	public byte[] getCollatingSequence() throws IsamException {
		return check().collating;
	}

	public long getRecordCount() throws IsamException {
		return check().orders.get(0).size();
	}

	/** The number of deleted record slots not yet used again. */
	public long getDeletedRecords() throws IsamException {
		return check().free.size();
	}

	/** True when the last read or write met another record with the same alternate key value. */
	public boolean isDuplicate() {
		return duplicate;
	}

	/**
	 * Positions on key k by the first keyLen bytes of rec's key value (0 = whole key) with mode
	 * ISFIRST, ISLAST, ISEQUAL, ISGREAT, ISGTEQ, ISLESS or ISLTEQ; the next read in key order
	 * returns the record found.
	 */
	public void start(byte[] rec, int k, int mode, int keyLen) throws IsamException {
		Entry e = find(rec, k, mode, keyLen);
		curKey = k;
		current = e;
		atCurrent = true;
	}

	/** Reads the record found like start into rec and returns its length. */
	public int read(byte[] rec, int k, int mode, int keyLen) throws IsamException {
		Core c = check();
		Entry e = find(rec, k, mode, keyLen);
		curKey = k;
		current = e;
		atCurrent = false;
		return load(c, e, rec);
	}

	private Entry find(byte[] rec, int k, int mode, int keyLen) throws IsamException {
		Core c = check();
		if (k < 0 || k >= c.keys.length)
			throw new IsamException(102);
		TreeSet<Entry> o = c.orders.get(k);
		int full = c.keys[k].length();
		if (keyLen <= 0 || keyLen > full)
			keyLen = full;
		Entry e;
		if (mode == ISFIRST || mode == ISLAST) {
			if (o.isEmpty())
				throw new IsamException(111);
			return mode == ISFIRST ? o.first() : o.last();
		}
		byte[] v = c.collate(c.keys[k].extract(rec), keyLen);
		byte[] low = Arrays.copyOf(v, full);
		byte[] high = Arrays.copyOf(v, full);
		Arrays.fill(high, keyLen, full, (byte) 0xff);
		switch (mode) {
		case ISEQUAL:
			e = o.ceiling(new Entry(low, Long.MIN_VALUE, -1));
			if (e != null && compareBytes(e.key, v, keyLen) != 0)
				e = null;
			break;
		case ISGTEQ:
			e = o.ceiling(new Entry(low, Long.MIN_VALUE, -1));
			break;
		case ISGREAT:
			e = o.higher(new Entry(high, Long.MAX_VALUE, -1));
			break;
		case ISLESS:
			e = o.lower(new Entry(low, Long.MIN_VALUE, -1));
			break;
		case ISLTEQ:
			e = o.floor(new Entry(high, Long.MAX_VALUE, -1));
			break;
		default:
			throw new IsamException(102);
		}
		if (e == null)
			throw new IsamException(111);
		return e;
	}

	private int load(Core c, Entry e, byte[] rec) throws IsamException {
		int len = c.readSlot(e.recno, rec);
		if (len < 0)
			throw new IsamException(111);
		Entry n = c.orders.get(curKey).higher(e);
		duplicate = c.keys[curKey].dups && n != null && compareBytes(n.key, e.key, e.key.length) == 0;
		return len;
	}

	/** Reads the next record in the order of the current key; 110 at the end. */
	public int next(byte[] rec) throws IsamException {
		return step(rec, true);
	}

	/** Reads the previous record in the order of the current key; 110 at the beginning. */
	public int previous(byte[] rec) throws IsamException {
		return step(rec, false);
	}

	private int step(byte[] rec, boolean forward) throws IsamException {
		Core c = check();
		if (curKey < 0) {
			// no position yet: the first (or last) record of the primary key
			curKey = 0;
			current = null;
			atCurrent = false;
		}
		TreeSet<Entry> o = c.orders.get(curKey);
		Entry e;
		if (current == null)
			e = o.isEmpty() ? null : forward ? o.first() : o.last();
		else if (atCurrent)
			e = o.contains(current) ? current : forward ? o.higher(current) : o.lower(current);
		else
			e = forward ? o.higher(current) : o.lower(current);
		if (e == null) {
			if (current != null)
				atCurrent = false;
			throw new IsamException(110);
		}
		current = e;
		atCurrent = false;
		return load(c, e, rec);
	}

	/** The record number of the current record, or -1. */
	public int getCurrentRecord() {
		return current == null ? -1 : current.recno;
	}

	private Entry findPrimary(Core c, byte[] rec) {
		Entry e = c.orders.get(0).ceiling(new Entry(c.sortKey(0, rec), Long.MIN_VALUE, -1));
		if (e != null && compareBytes(e.key, c.sortKey(0, rec), e.key.length) == 0)
			return e;
		return null;
	}

	private void checkWrite(Core c) throws IsamException {
		if (!write)
			throw new IsamException(125);
	}

	/** Adds a record; 100 when a key that allows no duplicates already has its value. */
	public void write(byte[] rec, int len) throws IsamException {
		Core c = check();
		checkWrite(c);
		synchronized (c) {
			if (findPrimary(c, rec) != null)
				throw new IsamException(100);
			checkAlternates(c, rec, -1);
			int r = c.free.isEmpty() ? c.slots++ : c.free.remove(0);
			c.writeSlot(r, rec, len, true);
			long[] s = new long[c.keys.length];
			for (int k = 0; k < c.keys.length; k++) {
				s[k] = c.nextSerial++;
				c.orders.get(k).add(new Entry(c.sortKey(k, rec), s[k], r));
			}
			c.serials.put(r, s);
		}
	}

	private void checkAlternates(Core c, byte[] rec, int self) throws IsamException {
		duplicate = false;
		for (int k = 1; k < c.keys.length; k++) {
			byte[] v = c.sortKey(k, rec);
			Entry e = c.orders.get(k).ceiling(new Entry(v, Long.MIN_VALUE, -1));
			while (e != null && compareBytes(e.key, v, v.length) == 0 && e.recno == self)
				e = c.orders.get(k).higher(e);
			if (e != null && compareBytes(e.key, v, v.length) == 0) {
				if (!c.keys[k].dups)
					throw new IsamException(100);
				duplicate = true;
			}
		}
	}

	/** Replaces the record with rec's primary key value; 111 when there is none. */
	public void rewrite(byte[] rec, int len) throws IsamException {
		Core c = check();
		checkWrite(c);
		synchronized (c) {
			Entry p = findPrimary(c, rec);
			if (p == null)
				throw new IsamException(111);
			checkAlternates(c, rec, p.recno);
			byte[] old = new byte[c.maxRec];
			c.readSlot(p.recno, old);
			long[] s = c.serials.get(p.recno);
			c.writeSlot(p.recno, rec, len, true);
			for (int k = 0; k < c.keys.length; k++) {
				byte[] ov = c.sortKey(k, old), nv = c.sortKey(k, rec);
				if (!Arrays.equals(ov, nv)) {
					c.orders.get(k).remove(new Entry(ov, s[k], p.recno));
					// a changed key value goes after the records that already have it
					s[k] = c.nextSerial++;
					c.orders.get(k).add(new Entry(nv, s[k], p.recno));
				}
			}
		}
	}

	/** Deletes the record with rec's primary key value; 111 when there is none. */
	public void delete(byte[] rec) throws IsamException {
		Core c = check();
		checkWrite(c);
		synchronized (c) {
			Entry p = findPrimary(c, rec);
			if (p == null)
				throw new IsamException(111);
			byte[] old = new byte[c.maxRec];
			c.readSlot(p.recno, old);
			long[] s = c.serials.remove(p.recno);
			for (int k = 0; k < c.keys.length; k++)
				c.orders.get(k).remove(new Entry(c.sortKey(k, old), s[k], p.recno));
			c.writeSlot(p.recno, null, 0, false);
			c.free.add(p.recno);
		}
	}

	/**
	 * Checks the file: the index against the records. Returns the list of faults found (empty
	 * when the file is sound).
	 */
	public static List<String> check(String name) throws IsamException {
		List<String> faults = new ArrayList<String>();
		Core c = new Core(name, canonical(name));
		// the stored key orders, as written at the last close
		c.load(false, false);
		try {
			String idx = getIndexFileName(name);
			DataInputStream in = new DataInputStream(new java.io.FileInputStream(idx));
			try {
				in.skipBytes(MAGIC_IDX.length);
				if (in.readInt() != 0)
					faults.add("index not closed: the file was left open");
				if (c.cut)
					faults.add("index cut short: key orders missing");
			} finally {
				in.close();
			}
			byte[] rec = new byte[c.maxRec];
			int live = 0;
			java.util.Set<Integer> records = new java.util.HashSet<Integer>();
			for (int r = 0; r < c.slots; r++) {
				int len = c.readSlot(r, rec);
				if (len < 0)
					continue;
				live++;
				records.add(r);
				if (len > c.maxRec || len < Math.min(c.minRec, c.maxRec))
					faults.add("record " + (r + 1) + ": bad length " + len);
			}
			long rest = c.dat.length() - DAT_HEADER - (long) c.slots * c.slotSize();
			if (rest != 0)
				faults.add("data file: " + rest + " bytes after the last record");
			for (int k = 0; k < c.keys.length; k++) {
				TreeSet<Entry> o = c.orders.get(k);
				if (k < c.stored.size() && !c.stored.get(k).equals(records))
					faults.add("key " + k + ": " + c.stored.get(k).size() + " entries for " + live
							+ " records");
				Entry prev = null;
				for (Iterator<Entry> it = o.iterator(); it.hasNext();) {
					Entry e = it.next();
					if (prev != null && !c.keys[k].dups
							&& compareBytes(prev.key, e.key, e.key.length) == 0)
						faults.add("key " + k + ": duplicate value at record " + (e.recno + 1));
					prev = e;
				}
			}
		} catch (IOException e) {
			faults.add(e.toString());
		} finally {
			c.dat.close();
		}
		return faults;
	}
}
