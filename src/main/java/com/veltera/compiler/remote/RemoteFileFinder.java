package com.veltera.compiler.remote;

import com.veltera.compiler.OptionList;
import com.veltera.interfaces.compiler.OptionedFileFinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Finds the sources and COPY books of a remote compilation among the files the client sent,
 * which the remote compiler wrote below one source directory; the compilation's generated bridge
 * files are gathered in its compile unit. A COPY name is tried as it is, then with each extension
 * of the compilation's -ce= option, as the compiler's own finder does.
 */
public class RemoteFileFinder implements OptionedFileFinder {

	/** The files a compilation generates besides its output (Pcc adds its bridges). */
	public static class CompileUnit {
		private final List<RemoteBridgeFile> bridgeFiles = new ArrayList<RemoteBridgeFile>();

		public void addBridgeFile(RemoteBridgeFile f) {
			bridgeFiles.add(f);
		}

		public List<RemoteBridgeFile> getBridgeFiles() {
			return bridgeFiles;
		}
	}

	private final String sourceDir;
	private final CompileUnit unit = new CompileUnit();
	private OptionList options;

	public RemoteFileFinder(String sourceDir) {
		this.sourceDir = sourceDir;
	}

	public String getSourceDir() {
		return sourceDir;
	}

	public CompileUnit getCompileUnit() {
		return unit;
	}

	public void setOptionList(Object o) {
		options = (OptionList) o;
	}

	/**
	 * fname, else fname with one of the -ce= extensions, among the files the client sent; null when
	 * the client sent none of them.
	 */
	public File findFile(String fname) {
		File f = find(fname);
		String exts = options != null ? options.getOption("-ce=") : null;
		if (exts != null) {
			// Tried only when fname alone is not found. Extensions are split on the platform path
			// separator, and the loop stops at the first file that exists; on Unix "-ce=cpy:cbl"
			// tries "BOOK.cpy", then "BOOK.cbl".
			for (StringTokenizer st = new StringTokenizer(exts, File.pathSeparator); f == null && st.hasMoreTokens();) {
				f = find(fname + "." + st.nextToken());
			}
		}
		return f;
	}

	/**
	 * fname as the client wrote it: a path below the source directory, else its bare name there.
	 */
	private File find(String fname) {
		File f = new File(sourceDir, fname);
		// A path that resolves outside the source directory, for example through "..", is not
		// taken as given; only its bare name is tried there.
		if (f.isFile() && isBelow(f)) {
			return f;
		}
		f = new File(sourceDir, new File(fname).getName());
		return f.isFile() ? f : null;
	}

	private boolean isBelow(File f) {
		try {
			// The appended separator keeps a sibling such as "srcX" from matching "src", and the
			// directory itself does not count as below it. An I/O failure counts as outside.
			return f.getCanonicalPath().startsWith(new File(sourceDir).getCanonicalPath() + File.separator);
		} catch (java.io.IOException e) {
			return false;
		}
	}
}
