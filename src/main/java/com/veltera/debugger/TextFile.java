package com.veltera.debugger;

import com.veltera.types.CobolVar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A source shown by the graphical debugger: the listing of a program (its source with the copy
 * files expanded, as the compiler read it) or a file alone, with the map between its rows and the
 * lines of the files that the debug information names.
 */
public class TextFile {

	/**
	 * Display name of the source, from getOrigName of the file it was loaded for.
	 */
	private final String filename;
	private final LocalDebugInfo ldInfo;
	private final long timestamp;
	private final Filename[] filenames;
	private final String[] filesNotFound;
	private final Listing listing;
	private final String[] lines;
	private String longestLine = "";
	private int currLine;

	/**
	 * Loads the source {@code filename} of the program that {@code ldInfo} describes: its listing
	 * when {@code listing} is set, else the file alone.
	 */
	public TextFile(FileLoader fileLoader, LocalDebugInfo ldInfo, Filename filename, long timestamp,
			boolean listing) {
		this.filename = filename.getOrigName();
		this.ldInfo = ldInfo;
		this.timestamp = timestamp;
		// Copy files follow the source, so file index i > 0 is copy file i - 1 of the debug
		// information. Without debug information only the source is listed.
		DebugCopyFile[] ccrs = ldInfo != null ? ldInfo.getCopyfiles() : null;
		List<Filename> names = new ArrayList<Filename>();
		names.add(filename);
		if (ccrs != null) {
			for (int i = 0; i < ccrs.length; i++) {
				names.add(new Filename(ccrs[i].getCopyFileName()));
			}
		}
		this.filenames = names.toArray(new Filename[names.size()]);
		Listing lst = null;
		String[] text = new String[0];
		// Ordered set: each base name is reported once, in the order it was missed.
		Set<String> notFound = new LinkedHashSet<String>();
		if (listing) {
			Set<String> options = new HashSet<String>();
			if (ldInfo != null) {
				// The program's compiler options go to the listing; without debug information the
				// set stays empty.
				options.addAll(Arrays.asList(ldInfo.getCompilerOptions()));
			}
			try {
				// Listing data held in the debug information is used first; otherwise the files
				// are read through the loader.
				if (ldInfo != null && ldInfo.getListingInfos() != null) {
					lst = new Listing(ldInfo.getListingInfos(), ccrs, filename, null, options);
				} else {
					lst = new Listing(fileLoader, ccrs, filename, null, options);
				}
				text = lst.getLines();
				notFound.addAll(lst.fileNotFoundList);
				longestLine = lst.getLongestLine();
			} catch (IOException | ListingException e) {
				notFound.add(filename.getBaseName());
				lst = null;
			}
		} else {
			String path = fileLoader.getAbsolutePath(filename.getOrigName());
			if (path == null) {
				notFound.add(filename.getBaseName());
			} else {
				try {
					text = readLines(new File(path));
				} catch (IOException e) {
					notFound.add(filename.getBaseName());
				}
			}
			// The comparison is strict, so the first of two equally long lines is kept.
			for (int i = 0; i < text.length; i++) {
				if (text[i].length() > longestLine.length()) {
					longestLine = text[i];
				}
			}
		}
		this.listing = lst;
		this.lines = text;
		this.filesNotFound = notFound.toArray(new String[notFound.size()]);
	}

	/**
	 * An empty source: the program's debug information could not be had ({@code errorString}
	 * says why, or null).
	 */
	public TextFile(String errorString) {
		this.filename = "";
		this.ldInfo = null;
		this.timestamp = 0;
		this.filenames = new Filename[0];
		this.filesNotFound = new String[0];
		this.listing = null;
		// The message, when given, becomes the only row.
		this.lines = errorString != null ? new String[] { errorString } : new String[0];
		if (errorString != null) {
			longestLine = errorString;
		}
	}

	/**
	 * Lines without their terminators, decoded with CobolVar.encoding.
	 */
	private static String[] readLines(File f) throws IOException {
		List<String> l = new ArrayList<String>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(f),
				CobolVar.encoding))) {
			String s;
			while ((s = r.readLine()) != null) {
				l.add(s);
			}
		}
		return l.toArray(new String[l.size()]);
	}

	/**
	 * Turns a list of folders recorded with the path separator {@code separator} of the machine
	 * that compiled the program into a list of this machine.
	 */
	public static String canonicalizePathList(String pathList, String separator) {
		if (pathList == null) {
			return null;
		}
		// The separator is quoted, so a regex character such as '|' splits literally. Empty
		// entries are dropped and both slash kinds become this machine's separator: "C:\a;;C:\b"
		// with ";" gives "C:/a:C:/b" on Unix. An empty list gives "".
		String[] dirs = pathList.split(java.util.regex.Pattern.quote(separator));
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < dirs.length; i++) {
			if (dirs[i].length() == 0) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append(File.pathSeparator);
			}
			sb.append(dirs[i].replace('\\', File.separatorChar).replace('/', File.separatorChar));
		}
		return sb.toString();
	}

	public String getFilename() {
		return filename;
	}

	/**
	 * The program class whose source this is, null when not known.
	 */
	public String getClassName() {
		return ldInfo != null ? ldInfo.getClassName() : null;
	}

	/**
	 * The files of the program by file index: the source first, then each copy file.
	 */
	public Filename[] getFilenames() {
		return filenames;
	}

	/**
	 * The base names of the files that could not be found.
	 */
	public String[] getFilesNotFound() {
		return filesNotFound;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getNumLines() {
		return lines.length;
	}

	public String getLongestLine() {
		return longestLine;
	}

	public boolean isFreeFormat() {
		return listing != null && listing.isFreeFormat();
	}

	public int getCurrLine() {
		return currLine;
	}

	public void setCurrLine(int currLine) {
		this.currLine = currLine;
	}

	public String getLine(int line, boolean ignoreCase) {
		return getLine(line, ignoreCase, false);
	}

	/**
	 * The text of a row ("" past the end), in upper case when {@code ignoreCase} is set; unless
	 * {@code removeUnderscore} is set '_' reads as '-', so a search finds both spellings of a
	 * name.
	 */
	public String getLine(int line, boolean ignoreCase, boolean removeUnderscore) {
		// Out-of-range rows give "" rather than an exception.
		if (line < 0 || line >= lines.length) {
			return "";
		}
		String s = lines[line];
		if (ignoreCase) {
			s = s.toUpperCase();
		}
		if (!removeUnderscore) {
			s = s.replace('_', '-');
		}
		return s;
	}

	/**
	 * The row of the line of the file with that file index (-1 when none).
	 */
	public int toListingLine(int line, int fileIndex) {
		if (listing != null) {
			return listing.toListingLine(line, fileIndex);
		}
		return fileIndex <= 0 && line >= 1 && line <= lines.length ? line - 1 : -1;
	}

	public int toListingLine(int line, Filename file, int fileIndex) {
		if (listing != null) {
			return listing.toListingLine(line, file, fileIndex);
		}
		return toListingLine(line, fileIndex);
	}

	/**
	 * The line of a file that a row shows, null when the row shows none.
	 */
	public CobolRef toCobolLine(int line) {
		if (listing != null) {
			return listing.toCobolLine(line);
		}
		// Row r shows line r + 1 of the source, with file index 0.
		if (line < 0 || line >= lines.length) {
			return null;
		}
		return new CobolRef(line + 1, filename, (short) 0, (short) 0, null);
	}

	/**
	 * Where a breakpoint on the row goes: the line, its file and file index, and the program
	 * class.
	 */
	public CobolRef getBPArgs(int line) {
		// The reference is given the program class, null when there is no debug information.
		CobolRef ref = toCobolLine(line);
		if (ref != null) {
			ref.setProgname(getClassName());
		}
		return ref;
	}

	public DebugLine[] getDebugLines() {
		return ldInfo != null ? ldInfo.getLines() : null;
	}

	public DebugParagraph[] getDebugParagraphs() {
		return ldInfo != null ? ldInfo.getParagraphs() : null;
	}

	/**
	 * The names of the paragraphs of the program, null when not known.
	 */
	public String[] getParagraphs() {
		DebugParagraph[] paragraphs = getDebugParagraphs();
		if (paragraphs == null) {
			return null;
		}
		// Names come in the order of the debug information.
		String[] s = new String[paragraphs.length];
		for (int i = 0; i < s.length; i++) {
			s[i] = paragraphs[i].getParagraphName();
		}
		return s;
	}

	public void getParagraphsNames(Set names) {
		String[] s = getParagraphs();
		if (s != null) {
			names.addAll(Arrays.asList(s));
		}
	}

	/**
	 * The line where the paragraph (or section) of that name starts, null when the program has
	 * none.
	 */
	public CobolRef paragraphToLine(String name) {
		DebugParagraph[] paragraphs = getDebugParagraphs();
		if (paragraphs == null) {
			return null;
		}
		// The first name matching case-insensitively wins. A file index outside the table falls
		// back to the source's name.
		for (int i = 0; i < paragraphs.length; i++) {
			if (paragraphs[i].getParagraphName().equalsIgnoreCase(name)) {
				int fi = paragraphs[i].getFileIndex();
				String file = fi >= 0 && fi < filenames.length ? filenames[fi].getOrigName() : filename;
				return new CobolRef(paragraphs[i].getLineNumber(), file, (short) fi, (short) 0,
						getClassName());
			}
		}
		return null;
	}
}
