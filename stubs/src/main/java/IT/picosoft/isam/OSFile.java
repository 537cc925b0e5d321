/*
 * Stand-in for the maker's ISAM library (IT.picosoft.isam, served by no registry): an operating
 * system file opened with POSIX-style flags (O_RDONLY 0, O_WRONLY 1, O_RDWR 2, O_CREAT 64,
 * O_EXCL 128, O_TRUNC 512, O_APPEND 1024), read and written at byte positions.
 */
package IT.picosoft.isam;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

public class OSFile {
	public static final int O_RDONLY = 0;
	public static final int O_WRONLY = 1;
	public static final int O_RDWR = 2;
	public static final int O_CREAT = 64;
	public static final int O_EXCL = 128;
	public static final int O_TRUNC = 512;
	public static final int O_APPEND = 1024;

	private RandomAccessFile raf;
	private String path;
	private int flags;

	public OSFile() {
	}

	public void open(String path, int flags) throws IsamException {
		if (raf != null)
			throw new IsamException(135);
		File f = new File(path);
		boolean exists = f.exists();
		if (f.isDirectory())
			throw new IsamException(131, path);
		if (!exists && (flags & O_CREAT) == 0)
			throw new IsamException(130, path);
		if (exists && (flags & O_CREAT) != 0 && (flags & O_EXCL) != 0)
			throw new IsamException(132, path);
		boolean write = (flags & 3) != O_RDONLY;
		if (write && exists && !f.canWrite())
			throw new IsamException(131, path);
		if (!write && !f.canRead())
			throw new IsamException(131, path);
		try {
			raf = new RandomAccessFile(f, write ? "rw" : "r");
			if ((flags & O_TRUNC) != 0 && write)
				raf.setLength(0);
		} catch (FileNotFoundException e) {
			throw new IsamException(131, e.getMessage());
		} catch (IOException e) {
			throw new IsamException(133, e.getMessage());
		}
		this.path = path;
		this.flags = flags;
	}

	public void close() throws IsamException {
		if (raf == null)
			throw new IsamException(101);
		try {
			raf.close();
		} catch (IOException e) {
			throw new IsamException(133, e.getMessage());
		} finally {
			raf = null;
		}
	}

	public boolean isOpen() {
		return raf != null;
	}

	public String getPath() {
		return path;
	}

	public boolean isWritable() {
		return (flags & 3) != O_RDONLY;
	}

	/** Reads up to len bytes at pos; returns the count read, 0 at end of file. */
	public int read(long pos, byte[] buf, int off, int len) throws IsamException {
		check();
		try {
			raf.seek(pos);
			int tot = 0;
			while (tot < len) {
				int n = raf.read(buf, off + tot, len - tot);
				if (n < 0)
					break;
				tot += n;
			}
			return tot;
		} catch (IOException e) {
			throw new IsamException(133, e.getMessage());
		}
	}

	/** Writes len bytes at pos; with O_APPEND the bytes always go to the end. */
	public void write(long pos, byte[] buf, int off, int len) throws IsamException {
		check();
		if (!isWritable())
			throw new IsamException(125);
		try {
			raf.seek((flags & O_APPEND) != 0 ? raf.length() : pos);
			raf.write(buf, off, len);
		} catch (IOException e) {
			throw new IsamException(127, e.getMessage());
		}
	}

	public long length() throws IsamException {
		check();
		try {
			return raf.length();
		} catch (IOException e) {
			throw new IsamException(133, e.getMessage());
		}
	}

	public void setLength(long len) throws IsamException {
		check();
		try {
			raf.setLength(len);
		} catch (IOException e) {
			throw new IsamException(127, e.getMessage());
		}
	}

	public FileChannel getChannel() throws IsamException {
		check();
		return raf.getChannel();
	}

	private void check() throws IsamException {
		if (raf == null)
			throw new IsamException(101);
	}

	public static void unlink(String path) throws IsamException {
		File f = new File(path);
		if (!f.exists())
			throw new IsamException(130, path);
		if (!f.delete())
			throw new IsamException(131, path);
	}
}
