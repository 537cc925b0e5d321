package com.veltera.io;

import com.veltera.gui.ScreenUtility;
import com.veltera.rts.Config;
import com.veltera.rts.DynamicInput;
import com.veltera.rts.DynamicOutput;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IOUtil;
import com.veltera.rts.Memory;
import com.veltera.rts.PrintBackgroundMonitor;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.print.SpoolPrinter;

import java.awt.GraphicsEnvironment;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file read or written as a stream of lines: print files, and files assigned to a device. The
 * output goes through a DynamicOutput (Output, ASAOutput or the file.output class), the input
 * through a DynamicInput (Input or the file.input class). A name starting with "-P" is a printer:
 * what is written goes to a SpoolPrinter and is printed at CLOSE.
 */
public class DeviceFile extends BaseFile {

	/** Reads lines of a file. */
	public static class Input implements DynamicInput {
		private InputStream in;
		private int cobErrno;

		public int open(String name) {
			try {
				in = new BufferedInputStream(new FileInputStream(name));
				cobErrno = 0;
				return 1;
			} catch (FileNotFoundException e) {
				// Errno 131 when the file exists but cannot be opened, 130 when it is missing;
				// peerOpen treats 130 on an optional file as an optional file that is not there.
				cobErrno = new java.io.File(name).exists() ? 131 : 130;
				return 0;
			}
		}

		public int read(byte[] b, int off, int len) throws IOException {
			int n = 0, c = -1;
			// One line per call: the '\n' is consumed but not stored, and a line longer than len
			// is returned in parts over several calls.
			while (n < len && (c = in.read()) >= 0 && c != '\n')
				b[off + n++] = (byte) c;
			// -1 only at end of stream with nothing read; an empty line returns 0.
			if (c < 0 && n == 0)
				return -1;
			// Drops a trailing '\r', so CRLF and LF files read the same.
			if (n > 0 && b[off + n - 1] == '\r')
				n--;
			return n;
		}

		public int read(char[] c, int off, int len) throws IOException {
			byte[] b = new byte[len];
			int n = read(b, 0, len);
			if (n < 0)
				return n;
			// The bytes are decoded with the platform's default charset.
			char[] s = new String(b, 0, n).toCharArray();
			System.arraycopy(s, 0, c, off, Math.min(s.length, len));
			return s.length;
		}

		public int close() {
			try {
				if (in != null)
					in.close();
				cobErrno = 0;
				return 1;
			} catch (IOException e) {
				cobErrno = 133;
				return 0;
			} finally {
				in = null;
			}
		}

		public int getCobErrno() {
			return cobErrno;
		}
	}

	/**
	 * Writes lines to a file, or to a printer through a SpoolPrinter: "-P SPOOLER" (or "-P", or
	 * "-P PRINTER?" with the spooler's compatible alignment) draws the lines on pages, shown first
	 * in the spooler's preview when there is a display; "-P name" sends them as they are (direct)
	 * to the printer of that name.
	 */
	public static class Output implements DynamicOutput {
		protected OutputStream out;
		private SpoolPrinter spooler;
		private boolean direct;
		private int minRecSize;
		private int cobErrno;
		/** A printer whose CLOSE prints on a PrintBackgroundMonitor of its own. */
		public boolean printInBackground;

		public int open(String name, boolean append) {
			try {
				if (name.startsWith("-P")) {
					String printer = name.substring(2).trim();
					// "-P", "-P SPOOLER" and "-P PRINTER?" go to the spooler; any other name is a
					// printer reached by name.
					direct = printer.length() > 0 && !printer.equalsIgnoreCase("SPOOLER")
							&& !printer.equalsIgnoreCase("PRINTER?");
					spooler = SpoolPrinter.get(ScreenUtility.getGuiFactory(),
							!direct && !GraphicsEnvironment.isHeadless(), direct, false,
							printer.equalsIgnoreCase("PRINTER?") ? printer : null, false);
					// An unknown printer name fails the open with errno 130, as a missing file
					// would.
					if (direct && !spooler.setPrinter(printer)) {
						spooler = null;
						cobErrno = 130;
						return 0;
					}
					printInBackground = Config.getProperty(".print.background", false);
					out = spooler;
				} else {
					out = new java.io.BufferedOutputStream(new FileOutputStream(name, append));
				}
				cobErrno = 0;
				return 1;
			} catch (FileNotFoundException e) {
				// 131 when the name is a directory, 130 otherwise.
				cobErrno = new java.io.File(name).isDirectory() ? 131 : 130;
				return 0;
			}
		}

		/** A printer (-P): the spooler or a printer reached by name. */
		public boolean isDirect() {
			return spooler != null;
		}

		/** The spooler drawing the lines on pages (no printer reached by name). */
		boolean isGraphic() {
			return spooler != null && !direct;
		}

		public int write(ICobolVar rec, int len, boolean strip) {
			int n = Math.min(len, rec.length());
			byte[] m = new byte[n];
			IOUtil.get(rec.getMemory(), rec.getOffset(), m, 0, n);
			// Only trailing spaces are stripped; a record of all spaces writes nothing before the
			// padding.
			if (strip)
				while (n > 0 && m[n - 1] == ' ')
					n--;
			try {
				if (spooler != null)
					spooler.writeBytes(m, 0, n);
				else
					out.write(m, 0, n);
				// Pads to minRecSize with spaces, through the spooler too, since out is the
				// spooler then: "AB   " stripped to 2 bytes with minRecSize 4 writes "AB" and 2
				// spaces.
				for (int i = n; i < minRecSize; i++)
					out.write(' ');
				return 1;
			} catch (IOException e) {
				cobErrno = 127;
				return 0;
			}
		}

		public int write(int c) {
			try {
				out.write(c);
				return 1;
			} catch (IOException e) {
				cobErrno = 127;
				return 0;
			}
		}

		public void writeByte(byte b) {
			write(b & 0xff);
		}

		public void writeCharX(byte b) {
			write(b & 0xff);
		}

		public void setMinRecSize(int size) {
			this.minRecSize = size;
		}

		public int close() {
			try {
				IOException failed = null;
				// printAndClose returns its failure instead of throwing; it is rethrown below so
				// it sets errno 133.
				if (spooler != null)
					failed = spooler.printAndClose();
				else
					out.close();
				if (failed != null)
					throw failed;
				cobErrno = 0;
				return 1;
			} catch (IOException e) {
				cobErrno = 133;
				return 0;
			} finally {
				// Cleared in any case, so the stream and spooler are closed at most once.
				out = null;
				spooler = null;
			}
		}

		public int getCobErrno() {
			return cobErrno;
		}
	}

	protected final boolean isFile;
	private final Class clazz;
	protected DynamicOutput outFile;
	protected DynamicInput inpFile;
	/** The CLOSE printing in background (closeDeferred), which closes the file when it ends. */
	private PrintBackgroundMonitor closing;

	public DeviceFile(String fileName, int maxLen, ICobolVar recordBuffer, int minLen,
			boolean optional, boolean isFile, Class clazz) {
		super(fileName, maxLen, recordBuffer, minLen, optional, 0);
		this.isFile = isFile;
		this.clazz = clazz;
	}

	public DeviceFile(String fileName, int maxLen, ICobolVar recordBuffer, int minLen,
			boolean optional, boolean isFile, String className) {
		this(fileName, maxLen, recordBuffer, minLen, optional, isFile, forName(className));
	}

	public DeviceFile(String fileName, int maxLen, ICobolVar recordBuffer, int minLen,
			boolean optional, boolean isFile) {
		this(fileName, maxLen, recordBuffer, minLen, optional, isFile, (Class) null);
	}

	private static Class forName(String className) {
		// A null or blank class name means the default classes of FileTypeManager; an unknown one
		// is runtime error 5.
		if (className == null || className.trim().length() == 0)
			return null;
		try {
			return Class.forName(className.trim());
		} catch (ClassNotFoundException e) {
			throw new VelteraRuntimeException(5, className);
		}
	}

	private Object newInstance(Class c) {
		try {
			// The class needs a public no-argument constructor.
			return c.newInstance();
		} catch (Exception e) {
			throw new VelteraRuntimeException(e);
		}
	}

	public void peerOpen(String path, int openMode, int lockMode) {
		int err = 0;
		if (openMode == OPEN_INPUT || openMode == OPEN_IO) {
			// A file.input class is used only if it implements DynamicInput, otherwise the default
			// input class.
			inpFile = (DynamicInput) newInstance(clazz != null
					&& DynamicInput.class.isAssignableFrom(clazz) ? clazz : FileTypeManager
					.getInputIn());
			if (inpFile.open(path) == 0) {
				err = inpFile.getCobErrno();
				inpFile = null;
				if (err == 130 && isOptional(openMode)) {
					// reads of a missing optional file are at end at once
					setOpenMode(openMode);
					CobolIOException.get(FileStatusDefault.OPTIONAL_MISSING, "", this,
							FileStatus.OP_OPEN);
					return;
				}
			}
		}
		// For I-O the output is opened after the input; open's second argument is true for every
		// mode but OUTPUT, so only OUTPUT does not append.
		if (err == 0 && openMode != OPEN_INPUT) {
			outFile = (DynamicOutput) newInstance(clazz != null
					&& DynamicOutput.class.isAssignableFrom(clazz) ? clazz : FileTypeManager
					.getOutputIn(Config.getProperty(".file.printer.asa", false)));
			if (outFile.open(path, openMode != OPEN_OUTPUT) == 0) {
				err = outFile.getCobErrno();
				outFile = null;
			}
		}
		if (err != 0) {
			// The input opened first is closed when the output then fails.
			if (inpFile != null)
				inpFile.close();
			inpFile = null;
			CobolIOException.get(err, "", this, FileStatus.OP_OPEN);
		}
		setOpenMode(openMode);
	}

	protected void peerClose(int closeMode) {
		int err = 0;
		// Both sides are closed even when the first fails; when both fail, the output's errno is
		// the one reported.
		if (inpFile != null && inpFile.close() == 0)
			err = inpFile.getCobErrno();
		if (outFile != null && outFile.close() == 0)
			err = outFile.getCobErrno();
		inpFile = null;
		outFile = null;
		if (err != 0)
			CobolIOException.get(err, "", this, FileStatus.OP_CLOSE);
	}

	/** A printer reached directly whose output is drawn (the spooler), not sent as text. */
	protected boolean isGraphicPrinter() {
		return outFile instanceof Output && ((Output) outFile).isGraphic();
	}

	public boolean write(boolean lock, int recordLen, int options) {
		super.write(lock, recordLen);
		// Bit 2 of options keeps trailing spaces; without it they are stripped.
		if (outFile.write(getBufferAsVar(), recordLen, (options & 2) == 0) != 1)
			CobolIOException.get(outFile.getCobErrno(), "", this, FileStatus.OP_WRITE);
		return false;
	}

	/**
	 * WRITE ... ADVANCING: line feeds (or a form feed for PAGE and channels) before or after the
	 * record, then the record through write(lock, size, options).
	 */
	public boolean writeAdvancing(int action, int linesOrValue, boolean lock, int size,
			int options) {
		if (outFile == null)
			return write(lock, size, options);
		// For the BEFORE forms the record is written first and the advancing follows; for AFTER,
		// the other way round.
		boolean before = action == IOConstants.ADVANCING_BEFORE
				|| action == IOConstants.ADVANCING_BEFORE_PAGE
				|| action == IOConstants.ADVANCING_BEFORE_CHNL;
		if (!before)
			advance(action, linesOrValue);
		boolean r = write(lock, size, options);
		if (before)
			advance(action, linesOrValue);
		return r;
	}

	private void advance(int action, int lines) {
		int rc = 1;
		// PAGE and any channel give one form feed; the channel number is not used.
		if (action == IOConstants.ADVANCING_AFTER_PAGE || action == IOConstants.ADVANCING_BEFORE_PAGE
				|| action == IOConstants.ADVANCING_AFTER_CHNL
				|| action == IOConstants.ADVANCING_BEFORE_CHNL)
			rc = outFile.write(12);
		else
			for (int i = 0; i < lines && rc == 1; i++)
				rc = outFile.write(10);
		if (rc != 1)
			CobolIOException.get(outFile.getCobErrno(), "", this, FileStatus.OP_WRITE);
	}

	public int readNext(int lockMode, ICobolVar dest) {
		checkRead(FileStatus.OP_READ_NEXT);
		return 0;
	}

	public int readPrev(int lockMode, ICobolVar into) {
		checkRead(FileStatus.OP_READ_PREV);
		// Errno 126: a device file supports none of these operations.
		CobolIOException.get(126, "", this, FileStatus.OP_READ_PREV);
		return 0;
	}

	public int readKey(ICobolVar[] key, int lockMode, ICobolVar into) {
		checkRead(FileStatus.OP_READ_KEY);
		CobolIOException.get(126, "", this, FileStatus.OP_READ_KEY);
		return 0;
	}

	public void rewrite(boolean lock, int recordLen) {
		checkUpdate(FileStatus.OP_REWRITE);
		CobolIOException.get(126, "", this, FileStatus.OP_REWRITE);
	}

	public void delete() {
		checkUpdate(FileStatus.OP_DELETE);
		CobolIOException.get(126, "", this, FileStatus.OP_DELETE);
	}

	public void start(ICobolVar[] key, int mode, int keyLen) {
		checkRead(FileStatus.OP_START);
		CobolIOException.get(126, "", this, FileStatus.OP_START);
	}

	public void unlock() {
		if (!isOpen())
			CobolIOException.get(101, "", this, FileStatus.OP_UNLOCK);
		setFileStatus("00");
	}

	public void deleteFile(ICobolVar path) {
		super.deleteFile(path);
		java.io.File f = new java.io.File(getOsPath());
		// Errno 130 when the file is missing, 131 when it cannot be deleted.
		if (!f.exists())
			CobolIOException.get(130, "", this, FileStatus.OP_CLOSE);
		if (!f.delete())
			CobolIOException.get(131, "", this, FileStatus.OP_CLOSE);
	}

	public CobolFile key(ICobolVar[] parts, boolean duplicates) {
		// Keys, relative keys and collating sequences mean nothing here; this is returned so calls
		// can chain.
		return this;
	}

	public CobolFile relativeKey(ICobolVar key) {
		return this;
	}

	public CobolFile collatingSequence(byte[] sequence) {
		return this;
	}

	/**
	 * CLOSE of a printer printing in background: runs the close (print) on a
	 * PrintBackgroundMonitor with the file's spooler (of the program's memory model) and returns
	 * true; false when the file closes the ordinary way.
	 */
	public boolean closeDeferred(Runnable close) {
		// Only for a printer opened with the .print.background setting; the Runnable does the
		// actual close.
		if (outFile instanceof Output && ((Output) outFile).isDirect()
				&& ((Output) outFile).printInBackground) {
			Output o = (Output) outFile;
			closing = PrintBackgroundMonitor.getInstance(close, o.spooler, o.direct,
					getBufferAsVar().getMemory() instanceof Memory);
			closing.start();
			return true;
		}
		return false;
	}

	/**
	 * The program ends (STOP RUN, CANCEL): a CLOSE still printing in background is waited for,
	 * as it closes the file (its pages print once); a file still open is closed.
	 */
	public void finalize() {
		// Waits so the background CLOSE has closed the file before super.finalize closes any file
		// still open.
		if (closing != null)
			closing.waitFor();
		super.finalize();
	}

	/** The CLOSE that prints what was written. */
	public void print(int opts) {
		close(opts);
	}

	public void print() {
		close(0);
	}
}
