package com.veltera.compiler.remote;

import com.veltera.interfaces.compiler.FileFinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the sources and COPY books of a remote compilation among the files the client sent,
 * which the remote compiler wrote below one source directory; the compilation's generated bridge
 * files are gathered in its compile unit.
 */
public class RemoteFileFinder implements FileFinder {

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

	public RemoteFileFinder(String sourceDir) {
		this.sourceDir = sourceDir;
	}

	public String getSourceDir() {
		return sourceDir;
	}

	public CompileUnit getCompileUnit() {
		return unit;
	}

	/**
	 * fname as the client wrote it: a path below the source directory, else its bare name there;
	 * null when the client did not send it.
	 */
	public File findFile(String fname) {
		File f = new File(sourceDir, fname);
		if (f.isFile() && isBelow(f)) {
			return f;
		}
		f = new File(sourceDir, new File(fname).getName());
		return f.isFile() ? f : null;
	}

	private boolean isBelow(File f) {
		try {
			return f.getCanonicalPath().startsWith(new File(sourceDir).getCanonicalPath() + File.separator);
		} catch (java.io.IOException e) {
			return false;
		}
	}
}
