package com.veltera.lib_n;

import com.veltera.io.CobolFile;
import com.veltera.io.IndexFile;
import com.veltera.rts.DynamicFile;
import com.veltera.rts_n.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IOUtil;
import com.veltera.rts.KeyDescription;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

/**
 * <p>The "I$IO" library routine: the indexed file handler (the index class of the settings, see
 * IndexFile) called record by record.</p>
 * <blockquote><code>call "I$IO" using <em>function</em> <em>[parameters]</em></code></blockquote>
 * <ul>
 * <li>1 open (name, open mode, logical info): the handle, or 0. The open mode is 0 input, 1
 * output, 2 I-O, 3 extend, plus 0x10 multiple record locks, 0x100 read lock, 0x200 write lock,
 * 0x400 buffered (mass update), 0x1000 encrypted.</li>
 * <li>2 close (handle)</li>
 * <li>3 make (name, comment, physical info, logical info, keys description [, collating
 * sequence])</li>
 * <li>4 information (handle, mode, destination): mode 0 and up the key of that number, -1 the
 * logical info, -3 the comment, -4 the number of records, -5 the collating sequence</li>
 * <li>5 read (handle, record, key number), 6 next and 7 previous (handle, record): the record
 * length, or 0</li>
 * <li>8 start (handle, record, key number, key size, condition: 0 equal, 1 not less, 2 greater, 3
 * less, 4 not greater)</li>
 * <li>9 write and 10 rewrite (handle, record, record size), 11 delete (handle, record)</li>
 * <li>13 remove (name)</li>
 * </ul>
 * <p>The logical info is "max-size,min-size,number-of-keys"; a key is "segments,duplicates"
 * followed by ",size,offset" for each segment; the keys description is the keys one after the
 * other. Numbers are written with 10 digits (3 for the number of keys and sizes, 2 for the
 * segments), each string ends with a zero byte. A function returns 0 when it fails, with the
 * error in F-ERRNO (1 to 20, as JUTIL prints them), F-SYSERR and F-ERRMSG.</p>
 */
public class I$IO implements VelteraCall {
	public static final int OPEN_FILE = 1;
	public static final int CLOSE_FILE = 2;
	public static final int MAKE_FILE = 3;
	public static final int GET_INFO = 4;
	public static final int READ_RECORD = 5;
	public static final int NEXT_RECORD = 6;
	public static final int PREVIOUS_RECORD = 7;
	public static final int START_FILE = 8;
	public static final int WRITE_RECORD = 9;
	public static final int REWRITE_RECORD = 10;
	public static final int DELETE_RECORD = 11;
	public static final int REMOVE_FILE = 13;

	/** Bits of the open mode. */
	public static final int F_OPEN_MASK = 3;
	public static final int F_MULTI_LOCK = 0x10;
	public static final int F_READ_LOCK = 0x100;
	public static final int F_WRITE_LOCK = 0x200;
	public static final int F_BUFFERED = 0x400;
	public static final int F_ENCRYPTED = 0x1000;

	/** Values of F-ERRNO. */
	public static final int E_SYS_ERR = 1, E_PARAM_ERR = 2, E_TOO_MANY_FILES = 3, E_MODE_CLASH = 4,
			E_REC_LOCKED = 5, E_BROKEN = 6, E_DUPLICATE = 7, E_NOT_FOUND = 8, E_DISK_FULL = 10,
			E_FILE_LOCKED = 11, E_REC_CHANGED = 12, E_MISMATCH = 13, E_NO_MEMORY = 14,
			E_MISSING_FILE = 15, E_PERMISSION = 16, E_NO_SUPPORT = 17, E_INTERFACE = 19;

	/** START conditions, in the order of Isam's modes of CobolFile. */
	private static final int[] START_MODES = { CobolFile.START_EQUAL, CobolFile.START_GTEQ,
			CobolFile.START_GREAT, CobolFile.START_LESS, CobolFile.START_LTEQ };

	/** An open file: the handler and the name it was opened with. */
	static final class OpenFile {
		final DynamicFile df;
		final String name;

		OpenFile(DynamicFile df, String name) {
			this.df = df;
			this.name = name;
		}
	}

	protected NumericVar F_ERRNO = Factory.getVarCompN(Factory.getSharedMem("F_ERRNO", 2), 0, 2,
			true, null, null, null, "F-ERRNO", false, 5, 0, true, false, false);
	protected NumericVar F_NO_LOCK = Factory.getVarCompN(Factory.getSharedMem("F_NO_LOCK", 2), 0,
			2, true, null, null, null, "F-NO-LOCK", false, 5, 0, true, false, false);
	protected PicX F_SYSERR = Factory.getVarAlphanumPrv(Factory.getSharedMem("F_SYSERR", 16), 0,
			16, true, null, null, null, "F-SYSERR", false, false);
	protected PicX F_ERRMSG = Factory.getVarAlphanumPrv(Factory.getSharedMem("F_ERRMSG", 256), 0,
			256, true, null, null, null, "F-ERRMSG", false, false);
	private final NumericVar RESULT = Factory.getVarBinary(Factory.getMem(8), 0, 8, false, null,
			null, null, "I$IO-RESULT", false, 18, 0, true, false, false);

	/** The files opened and not closed yet. */
	private final java.util.List<OpenFile> opened = new java.util.ArrayList<OpenFile>();

	public Object call(Object[] args) {
		ICobolVar[] cv = new ICobolVar[args.length];
		for (int i = 0; i < args.length; i++)
			cv[i] = (ICobolVar) args[i];
		return call(cv);
	}

	public ICobolVar call(ICobolVar[] args) {
		if (args == null || args.length < 2)
			throw new VelteraRuntimeException(34, "(#arg < 2)");
		RESULT.set(0L);
		F_ERRNO.set(0L);
		F_SYSERR.setSpace();
		F_ERRMSG.setSpace();
		int function = args[0].toint();
		try {
			switch (function) {
			case OPEN_FILE:
				open(args);
				break;
			case MAKE_FILE:
				make(args);
				break;
			case REMOVE_FILE: {
				DynamicFile df = newHandler(args[1].toString().trim());
				if (df.remove(args[1].toString().trim()) != 0)
					RESULT.set(1L);
				else
					setExtVars(df);
			}
				break;
			case CLOSE_FILE:
			case GET_INFO:
			case READ_RECORD:
			case NEXT_RECORD:
			case PREVIOUS_RECORD:
			case START_FILE:
			case WRITE_RECORD:
			case REWRITE_RECORD:
			case DELETE_RECORD: {
				OpenFile f = args[1] instanceof NumericVar
						? (OpenFile) ((NumericVar) args[1]).getId() : null;
				if (f == null)
					F_ERRNO.set(E_PARAM_ERR);
				else
					onHandle(function, f, args);
			}
				break;
			default:
				throw new VelteraRuntimeException(34, args[0].toString());
			}
		} catch (NumberFormatException e) {
			setExtVars(e);
		} catch (ArrayIndexOutOfBoundsException e) {
			setExtVars(e);
		}
		return RESULT;
	}

	/** A handler of the index class for the file name. */
	private static DynamicFile newHandler(String name) {
		DynamicFile df = IndexFile.isIdxInConfig(name);
		return df != null ? df : IndexFile.getDefaultDynamicFile(name);
	}

	private void open(ICobolVar[] args) {
		String name = args[1].toString().trim();
		int mode = args.length > 2 ? args[2].toint() : 0;
		int[] info = args.length > 3 ? numbers(args[3]) : new int[0];
		int max = info.length > 0 ? info[0] : 0;
		int min = info.length > 1 ? info[1] : max;
		int numKeys = info.length > 2 ? info[2] : 0;
		DynamicFile df = newHandler(name);
		if (df.open(name, getOpenMode(mode), getLockMode(mode), null, max, min, numKeys, 3,
				min < max, false) != 0) {
			OpenFile f = new OpenFile(df, name);
			opened.add(f);
			RESULT.setId(f);
		} else
			setExtVars(df);
	}

	private void make(ICobolVar[] args) {
		String name = args[1].toString().trim();
		String params = args.length > 2 ? args[2].toString().trim() : "";
		int[] phys = args.length > 3 ? IOUtil.csv2Int(args[3].getBytes()) : new int[0];
		int[] info = args.length > 4 ? numbers(args[4]) : new int[0];
		int max = info.length > 0 ? info[0] : 0;
		int min = info.length > 1 ? info[1] : max;
		int numKeys = info.length > 2 ? info[2] : 0;
		KeyDescription[] keys = new KeyDescription[numKeys];
		if (numKeys > 0) {
			int[] kd = numbers(args[5]);
			for (int k = 0, i = 0; k < numKeys; k++) {
				int segs = kd[i++];
				keys[k] = new KeyDescription(segs, kd[i++] != 0);
				for (int s = 0; s < segs; s++) {
					int size = kd[i++];
					keys[k].setSegment(s, kd[i++], size);
				}
			}
		}
		byte[] collating = null;
		if (args.length > 6 && args[6].toString().trim().length() > 0)
			collating = args[6].getBytes();
		int flags = phys.length > 4 && phys[4] != 0 ? CobolFile.FILE_ENCRYPTED : 0;
		DynamicFile df = newHandler(name);
		if (df.build(name, params, 0, 0, 0, 0, flags, max, min, keys, collating, min < max) != 0)
			RESULT.set(1L);
		else
			setExtVars(df);
	}

	private void onHandle(int function, OpenFile f, ICobolVar[] args) {
		DynamicFile df = f.df;
		int readLock = F_NO_LOCK.integer() != 0 ? CobolFile.READ_NO_LOCK : 0;
		long ret;
		switch (function) {
		case CLOSE_FILE:
			ret = df.close();
			if (ret != 0) {
				opened.remove(f);
				// the handle names no file any more
				RESULT.set(((NumericVar) args[1]).tolong());
				RESULT.free();
			}
			break;
		case GET_INFO:
			// info() reports its own errors
			RESULT.set(info(f, args[2].toint(), args[3]));
			return;
		case READ_RECORD: {
			byte[] rec = record(df, args[2]);
			ret = df.read(rec, args.length > 3 ? args[3].toint() : 0, readLock);
			if (ret != 0 || df.getCobErrno() == 0)
				args[2].set(rec, 0, (int) ret, true);
		}
			break;
		case NEXT_RECORD:
		case PREVIOUS_RECORD: {
			byte[] rec = record(df, args[2]);
			ret = function == NEXT_RECORD ? df.next(rec, 0, readLock)
					: df.previous(rec, 0, readLock);
			if (ret != 0 || df.getCobErrno() == 0)
				args[2].set(rec, 0, (int) ret, true);
		}
			break;
		case START_FILE: {
			int cond = args.length > 5 ? args[5].toint() : 0;
			if (cond < 0 || cond >= START_MODES.length) {
				F_ERRNO.set(E_PARAM_ERR);
				return;
			}
			ret = df.start(record(df, args[2]), args.length > 3 ? args[3].toint() : 0,
					args.length > 4 ? args[4].toint() : 0, START_MODES[cond]);
		}
			break;
		case WRITE_RECORD:
		case REWRITE_RECORD: {
			int size = args.length > 3 ? args[3].toint() : 0;
			if (size == 0)
				size = df.getMaxRecordSize();
			byte[] rec = record(df, args[2]);
			ret = function == WRITE_RECORD ? df.write(rec, 0, size, false)
					: df.rewrite(rec, 0, size, false);
		}
			break;
		default:
			ret = df.delete(record(df, args[2]));
			break;
		}
		if (ret != 0)
			RESULT.set(function == CLOSE_FILE ? 1L : ret);
		else if (df.getCobErrno() != 0)
			setExtVars(df);
	}

	/** The record area of a call: the item's bytes in a buffer of the file's record size. */
	private static byte[] record(DynamicFile df, ICobolVar item) {
		byte[] b = item.getBytes();
		byte[] rec = new byte[Math.max(df.getMaxRecordSize(), b.length)];
		java.util.Arrays.fill(rec, (byte) ' ');
		System.arraycopy(b, 0, rec, 0, b.length);
		return rec;
	}

	private long info(OpenFile f, int mode, ICobolVar dest) {
		DynamicFile df = f.df;
		StringBuilder sb = new StringBuilder();
		switch (mode) {
		case -1:
			sb.append(digits(df.getMaxRecordSize(), 10)).append(',')
					.append(digits(df.getMinRecordSize(), 10)).append(',')
					.append(digits(df.getNumKeys(), 3));
			break;
		case -4: {
			long n = countRecords(f);
			if (n < 0)
				return 0;
			dest.set(n);
			return 1;
		}
		case -5: {
			byte[] seq = df.getSequence();
			if (seq == null) {
				F_ERRNO.set(E_NO_SUPPORT);
				return 0;
			}
			dest.set(seq, 0, seq.length, true);
			return 1;
		}
		default:
			if (mode < 0) {
				// no comment or other information is kept with the file
				F_ERRNO.set(E_NO_SUPPORT);
				return 0;
			}
			KeyDescription k = df.getKey(mode);
			if (k == null) {
				setExtVars(df);
				return 0;
			}
			sb.append(digits(k.getNumSegments(), 2)).append(',').append(k.isDuplicates() ? 1 : 0);
			for (int s = 0; s < k.getNumSegments(); s++)
				sb.append(',').append(digits(k.getSegmentLength(s), 3)).append(',')
						.append(digits(k.getSegmentOffset(s), 10));
			break;
		}
		byte[] b = sb.append('\0').toString().getBytes();
		dest.set(b, 0, b.length, true);
		return 1;
	}

	/**
	 * The records of the file, read through a second handler of the same class so that the
	 * position of the open one stays; -1 when that fails.
	 */
	private long countRecords(OpenFile f) {
		DynamicFile df;
		try {
			df = f.df.getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new VelteraRuntimeException(e);
		}
		if (df.open(f.name, CobolFile.OPEN_INPUT, 0, null, 0, 0, 0, 3, false, false) == 0) {
			setExtVars(df);
			return -1;
		}
		byte[] rec = new byte[Math.max(1, df.getMaxRecordSize())];
		long n = 0;
		while (df.next(rec, 0, CobolFile.READ_NO_LOCK) != 0 || df.getCobErrno() == 0)
			n++;
		int err = df.getCobErrno();
		if (err != 110 && err != 111) {
			setExtVars(df);
			df.close();
			return -1;
		}
		df.close();
		return n;
	}

	/**
	 * The numbers of a logical info or keys description, up to the first zero byte: they stand
	 * between commas or blanks (an INITIALIZEd description has blanks for its commas).
	 */
	private static int[] numbers(ICobolVar item) {
		byte[] b = item.getBytes();
		int end = 0;
		while (end < b.length && b[end] != 0)
			end++;
		String s = new String(b, 0, end).replace(' ', ',');
		return IOUtil.csv2Int(s.replaceAll(",+", ",").replaceAll("^,|,$", "").getBytes());
	}

	private static String digits(long v, int width) {
		StringBuilder s = new StringBuilder(Long.toString(v));
		while (s.length() < width)
			s.insert(0, '0');
		return s.toString();
	}

	/** The open mode of CobolFile for the open mode of I$IO. */
	protected static int getOpenMode(int mode) {
		switch (mode & F_OPEN_MASK) {
		case 1:
			return CobolFile.OPEN_OUTPUT;
		case 2:
			return CobolFile.OPEN_IO;
		case 3:
			return CobolFile.OPEN_EXTEND;
		default:
			return CobolFile.OPEN_INPUT;
		}
	}

	/** The lock mode of CobolFile for the lock bits of the open mode of I$IO. */
	protected static int getLockMode(int mode) {
		int lock = 0;
		if ((mode & F_READ_LOCK) != 0)
			lock = CobolFile.LOCK_EXCLUSIVE;
		else if ((mode & F_WRITE_LOCK) != 0)
			lock = (mode & F_BUFFERED) != 0 ? CobolFile.LOCK_MASS_UPDATE : CobolFile.LOCK_READERS;
		if ((mode & F_MULTI_LOCK) != 0)
			lock |= CobolFile.LOCK_MULTI;
		if ((mode & F_ENCRYPTED) != 0)
			lock |= CobolFile.FILE_ENCRYPTED;
		return lock;
	}

	/** F-ERRNO for the COBOL error number of the handler's last failure. */
	public static int getFErrno(DynamicFile df) {
		switch (df.getCobErrno()) {
		case 0:
			return 0;
		case 100:
		case 108:
			return E_DUPLICATE;
		case 110:
		case 111:
		case 112:
		case 143:
			return E_NOT_FOUND;
		case 107:
		case 129:
			return E_REC_LOCKED;
		case 106:
		case 113:
			return E_FILE_LOCKED;
		case 101:
		case 102:
			return E_PARAM_ERR;
		case 103:
		case 105:
			return E_MISMATCH;
		case 104:
			return E_TOO_MANY_FILES;
		case 116:
			return E_NO_MEMORY;
		case 125:
		case 135:
		case 136:
		case 137:
		case 138:
			return E_MODE_CLASH;
		case 126:
			return E_NO_SUPPORT;
		case 127:
			return E_DISK_FULL;
		case 130:
			return E_MISSING_FILE;
		case 131:
			return E_PERMISSION;
		case 139:
			return E_REC_CHANGED;
		case 144:
		case 147:
			return E_INTERFACE;
		default:
			return E_SYS_ERR;
		}
	}

	private void setExtVars(DynamicFile df) {
		F_ERRNO.set(getFErrno(df));
		F_SYSERR.set(df.getSysErrno());
		F_ERRMSG.set(df.getErrMsg());
	}

	/** Wrong data in the arguments (a number that is not one, a short keys description). */
	private void setExtVars(RuntimeException e) {
		F_ERRNO.set(E_PARAM_ERR);
		F_SYSERR.set(e.getClass().getName());
		F_ERRMSG.set(e.toString());
	}

	public void perform(int from, int to) {
	}

	/** STOP RUN (or CANCEL): the files left open are closed. */
	public void finalize() {
		for (OpenFile f : opened) {
			f.df.close();
		}
		opened.clear();
	}
}
