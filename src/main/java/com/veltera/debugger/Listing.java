package com.veltera.debugger;

import com.veltera.compiler.CopyBookDesc;
import com.veltera.compiler.Errors;
import com.veltera.compiler.OptionList;
import com.veltera.compiler.PreProcessor;
import com.veltera.interfaces.compiler.FileFinder;
import com.veltera.interfaces.compiler.PreProcessorReaderProvider;
import com.veltera.interfaces.debugger.IFileLoader;
import com.veltera.interfaces.debugger.IFilename;
import com.veltera.interfaces.debugger.IListing;
import com.veltera.types.CobolVar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * The java object representing a listing file.
 */
public class Listing implements IListing {

	/**
	 * One listing row: its source line number within its file, the file it came from, the copybook
	 * index and the nesting depth.
	 */
	private static class LineObj {
		String text;
		int lineNumber;
		Filename filename;
		short fileIndex;
		byte copyDeep;
		short copyFileIndex;

		LineObj(String text) {
			this.text = text;
		}

		public String toString() {
			return("line=" + lineNumber + ", file=" + filename
				+ ", index=" + fileIndex);
		}
	}

	private Vector fileList = new Vector();
	private String longestLine = "";
	private boolean freeFormat;
	private LineObj[] allLines;
	/**
	 * Base names of the main source and copybooks that the file loader could not resolve.
	 */
	Vector fileNotFoundList = new Vector();
	private Hashtable includeCopyBooks = new Hashtable();
	private IFileLoader fileLoader;
	private String encoding;
	private PreProcessorReaderProvider isrProvider;

	/**
	 * Constructs a <code>Listing</code> with the specified parameters.
	 *
	 * @param fileLoader The file loader of the listing information.
	 * @param ccrs The <code>DebugCopyFile</code>s corresponding to the
	 * 	<code>COPY</code> file.
	 * @param origFileName The original filename of the main program.
	 * @param encoding The encoding used to read the text file.
	 * @param options The compile options of the main program.
	 * @throws ListingException Raised when encounters a listing inconsistency
	 *          problem.
	 */
	public Listing(final IFileLoader fileLoader, final DebugCopyFile[] ccrs,
		final Filename origFileName, final String encoding, Set<String> options)
		throws ListingException {

		this.fileLoader = fileLoader;
		setEncoding(encoding);
		// Reads sources from disk in the given encoding, falling back to the platform default
		// reader when that encoding is unsupported; a missing file yields null.
		isrProvider = new PreProcessorReaderProvider() {
			public Reader getReader(String fileName) {
				try {
					try {
						return(new InputStreamReader(
							new FileInputStream(fileName), Listing.this.encoding));
					} catch (UnsupportedEncodingException e) {
						return(new FileReader(fileName));
					}
				} catch (FileNotFoundException fnfe) {
					return(null);
				}
			}
			public Hashtable getIncludeCopyBooks() {
				return(null);
			}
		};
		listingCopyReplacing(ccrs, origFileName, options);
	}

	public Listing(byte[] b, DebugCopyFile[] ccrs, Filename origFileName,
		String encoding, Set<String> options) throws IOException {
		ListingInfo li = new ListingInfo(b);
		fileLoader = li.getFileLoader();
		setEncoding(encoding);
		isrProvider = li.getReaderProvider();
		listingCopyReplacing(ccrs, origFileName, options);
	}

	/**
	 * A null encoding falls back to the runtime's default encoding.
	 */
	private void setEncoding(String encoding) {
		this.encoding = encoding;
		if (this.encoding == null) {
			this.encoding = CobolVar.encoding;
		}
	}

	private void checkFilesNotFound(DebugCopyFile[] ccrs) {
		Filename bcf;
		for (int i = 0; i < ccrs.length; i++) {
			bcf = new Filename(ccrs[i].getCopyFileName());
			if (fileLoader.getAbsolutePath(bcf.getOrigName()) == null) {
				fileNotFoundList.addElement(bcf.getBaseName());
			}
		}
	}

	/**
	 * Performs the <code>COPY REPLACING</code> on the listing.
	 *
	 * @param ccrs The <code>DebugCopyFile</code>s corresponding to the
	 * 	<code>COPY</code> file.
	 * @param origFileName The original filename of the main program.
	 * @param args The compile options of the main program.
	 */
	void listingCopyReplacing(DebugCopyFile[] ccrs, Filename origFileName,
		final Set<String> args) {
		// A null array is treated as no copybooks.
		if (ccrs == null) ccrs = new DebugCopyFile[0];
		String absFileName = fileLoader.getAbsolutePath(origFileName.getOrigName());
		final Hashtable copyFilesTable = new Hashtable();
		for (int i = 0; i < ccrs.length; i++) {
			String fileName = ccrs[i].getCopyFileName();
			File f = new File(fileName);
			// Copybook indexes are 1-based (i+1), so index 0 always means a line of the main
			// program.
			CopyBookDesc cbd = new CopyBookDesc(f.getName(),
				new File(ccrs[i].getParentFileName()).getName(),
				ccrs[i].getCopyStatementLineNumber(), i+1);
			includeCopyBooks.put(cbd, cbd);
			// Each copybook is registered under both its full path and its bare name, lowercased,
			// so lookups match either form regardless of case.
			copyFilesTable.put(fileName.toLowerCase(), f);
			copyFilesTable.put(f.getName().toLowerCase(), f);
		}
		// When the main source cannot be resolved, the listing is left empty and only missing
		// files are recorded.
		if (absFileName == null) {
			allLines = new LineObj[0];
			String fileName = origFileName.getBaseName();
			fileNotFoundList.addElement(fileName);
			checkFilesNotFound(ccrs);
			return;
		} else {
			checkFilesNotFound(ccrs);
		}
		PreProcessor pp = null;
		List listargs = new ArrayList();
		listargs.add("-lf");
		listargs.addAll(args);
		listargs.add(origFileName.getOrigName());
		final OptionList options = new OptionList((String[])
			listargs.toArray(new String[listargs.size()]));
		// Format code picked from the first matching source-format option, in this fixed
		// precedence; 0 when none is present.
		int format = 0;
		if (args.contains("-st")) {
			format = 2;
		} else if (args.contains("-sa")) {
			format = 1;
		} else if (args.contains("-sf")) {
			format = 3;
		} else if (args.contains("-sv")) {
			format = 4;
		} else if (args.contains("-sl")) {
			format = 5;
		}
		FileFinder finder = new FileFinder() {
			public File findFile(String filename) {
				File r = (File)copyFilesTable.get(filename.toLowerCase());
				if (r != null) {
					// A copybook path that no longer exists is resolved again through the file
					// loader.
					if (r.exists()) return(r);
					filename = r.getPath();
				}
				String abs = fileLoader.getAbsolutePath(filename);
				return(abs == null ? null : new File(abs));
			}
		};
		GraphUtilities.disableErrorStream();
		StringWriter sw = null;
		// Preprocessing is tried with mode 2 first and then mode 1; reaching mode 1 marks the
		// listing as free format.
		int txtOn = 2;
		for (; txtOn >= 1; txtOn--) {
			try {
				pp = new PreProcessor(origFileName.getOrigName(), null,
					options, new Errors(), finder, isrProvider);
				pp.setFormat(format);
				sw = new StringWriter();
				pp.start(null, sw, (byte)txtOn, includeCopyBooks, false);
				while(pp.getLine(null) >= 0) {}
				break;
			} catch (Exception e) {
				// Only the failed first attempt closes its source here; the last preprocessor is
				// closed after its lines are loaded.
				if (txtOn == 2) pp.closeSource();
			}
		}
		// If both attempts fail, txtOn ends at 0 and pp may hold a failed preprocessor.
		if (txtOn == 1) {
			freeFormat = true;
		}
		GraphUtilities.enableErrorStream();
		if (txtOn < 1) {
			if (pp != null) pp.closeSource();
			allLines = new LineObj[0];
			return;
		}
		ArrayList a = new ArrayList();
		LineNumberReader lnr = new LineNumberReader(new StringReader(sw.toString()));
		try {
			loadLines(pp, lnr, a, (byte)0);
			lnr.close();
		} catch (IOException ioe) {
		}
		setLinesFields(a);
		pp.closeSource();
		try {
			sw.close();
		} catch (IOException ioe) {
		}
	}

	private void setLinesFields(ArrayList al) {
		allLines = new LineObj[al.size()];
		if (allLines.length > 0) {
			allLines[0] = (LineObj)al.get(0);
			int maxLength = allLines[0].text.length();
			int max = 0;
			// Keeps the first longest line on ties, since only a strictly longer line replaces it.
			for (int i = 1; i < allLines.length; i++) {
				allLines[i] = (LineObj)al.get(i);
				if (allLines[i].text.length() > maxLength) {
					maxLength = allLines[i].text.length();
					max = i;
				}
			}
			longestLine = allLines[max].text;
		}
	}

	/**
	 * Reads the expanded text recursively: lines of this file up to each COPY statement line, then
	 * the child copybook's lines, then the rest.
	 */
	private void loadLines(PreProcessor pp, LineNumberReader lnr, ArrayList a,
		byte copyDeep) throws IOException {
		short copyFileIndex = 0;
		if (copyDeep > 0) {
			CopyBookDesc cbd = new CopyBookDesc(new File(pp.getOrigFilename()).getName(),
				new File(pp.getParent().getOrigFilename()).getName(),
				pp.getCopyLineNumber());
			CopyBookDesc indexedCBD = (CopyBookDesc)includeCopyBooks.get(cbd);
			if (indexedCBD != null) {
				copyFileIndex = (short)indexedCBD.getIndex();
			} else {
				// -1 marks a nested copybook that has no matching registered copy statement.
				copyFileIndex = -1;
			}
		}
		// Tags the previous row, the COPY statement line, with the index of the copybook that
		// follows it.
		if (!a.isEmpty()) {
			((LineObj)a.get(a.size() - 1)).copyFileIndex = copyFileIndex;
		}
		Vector children = pp.getChildren();
		int i = 0;
		int lineCount = pp.getLineCount();
		PreProcessor child = null;
		// With no children, every line up to the line count belongs to this file.
		int childLine = lineCount;
		if (i < children.size()) {
			child = (PreProcessor)children.elementAt(i++);
			childLine = child.getCopyLineNumber();
		}
		fileList.addElement(new Filename(pp.getOrigFilename()));
		int line = 1;
		while (true) {
			if (line <= childLine) {
				String l = lnr.readLine();
				if (l == null) {
					break;
				}
				LineObj o = new LineObj(l);
				o.lineNumber = line;
				o.filename = new Filename(pp.getFileName().replace('\\', '/'));
				o.fileIndex = copyFileIndex;
				o.copyDeep = copyDeep;
				a.add(o);
				line++;
			} else if (child != null) {
				// the copybook lines follow the COPY statement line
				loadLines(child, lnr, a, (byte)(copyDeep + 1));
				if (i < children.size()) {
					child = (PreProcessor)children.elementAt(i++);
					childLine = child.getCopyLineNumber();
				} else {
					child = null;
					childLine = lineCount;
				}
			} else {
				break;
			}
		}
	}

	/**
	 * Returns the listing lines (without line identifier).
	 *
	 * @return The listing lines.
	 */
	public String[] getLines() {
		if (allLines == null) {
			return(new String[0]);
		}
		String[] l = new String[allLines.length];
		for (int i = 0; i < allLines.length; i++) {
			l[i] = allLines[i].text;
		}
		return(l);
	}

	/**
	 * Maps a line number corresponding to a file index of the specified
	 * filename to the corresponding line number inside the listing.
	 *
	 * @param line The line number.
	 * @param reference The filename, which must be a <code>Filename</code>.
	 * @param fileIndex The file index.
	 * @return The corresponding line number inside the listing.
	 */
	public int toListingLine(int line, IFilename reference, int fileIndex) {
		if (reference != null && !(reference instanceof Filename)) {
			throw(new IllegalArgumentException(reference.toString()));
		}
		return(toListingLine(line, (Filename)reference, fileIndex));
	}

	/**
	 * Maps a line number corresponding to a filename to the corresponding line
	 * number inside the listing.
	 *
	 * @param line	The COBOL line number.
	 * @param filename The filename containing the specified COBOL line.
	 * @param fileIndex The file index.
	 *
	 * @return The corresponding line number inside the listing.
	 */
	public int toListingLine(int line, Filename filename, int fileIndex) {
		if (allLines != null) {
			for (int i = 0; i < allLines.length; i++) {
				// A negative index on either side acts as a wildcard, so only the file and line
				// need to match.
				if (allLines[i].filename.equals(filename) &&
					allLines[i].lineNumber == line &&
					(fileIndex < 0 || allLines[i].fileIndex < 0 ||
					fileIndex == allLines[i].fileIndex)) {
					return(i);
				}
			}
		}
		return(-1);
	}

	/**
	 * Matches on line and index alone, ignoring the file name.
	 */
	public int toListingLine(int line, int fileIndex) {
		if (allLines != null) {
			for (int i = 0; i < allLines.length; i++) {
				if (allLines[i].lineNumber == line &&
					fileIndex == allLines[i].fileIndex) {
					return(i);
				}
			}
		}
		return(-1);
	}

	/**
	 * Maps a line number inside the listing to the corresponding COBOL line number.
	 *
	 * @param line	The listing line number.
	 * @return The corresponding COBOL line identifier.
	 */
	public CobolRef toCobolLine(int line) {
		CobolRef cl = null;
		// Out-of-range lines give null instead of throwing.
		if (line >= 0 && line < allLines.length && allLines[line] != null &&
			allLines[line].filename != null) {
			cl = new CobolRef(allLines[line].lineNumber, allLines[line].
				filename.getOrigName(), allLines[line].fileIndex,
				allLines[line].copyFileIndex, null);
			cl.setCopyDeep(allLines[line].copyDeep);
		}
		return(cl);
	}

	public boolean isCopyStatement(int line) {
		if (line >= 0 && line < allLines.length && allLines[line] != null &&
			allLines[line].filename != null) {
			// Only rows that precede an indexed copybook are greater than 0; -1 and 0 are not copy
			// statements.
			return(allLines[line].copyFileIndex > 0);
		}
		return(false);
	}

	/**
	 * Returns the number of lines of the listing.
	 * @return The number of lines of the listing.
	 */
	public int getLength() {
		if (allLines == null) {
			return(0);
		} else {
			return(allLines.length);
		}
	}

	/**
	 * Returns the longest line of the listing.
	 * @return The longest line of the listing.
	 */
	public String getLongestLine() {
		return(longestLine);
	}

	/**
	 * Returns a <code>Vector</code> containing all
	 * the listing <code>Filename</code>s.
	 */
	public Vector getFiles() {
		return(fileList);
	}

	/**
	 * Returns whether the source is in free-format.
	 */
	public boolean isFreeFormat() {
		return(freeFormat);
	}

}
