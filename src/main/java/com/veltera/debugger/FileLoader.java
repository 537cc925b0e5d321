package com.veltera.debugger;

import com.veltera.interfaces.debugger.IFileLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds source files: a name is taken as it is when the file exists, else it is looked for by its
 * base name in the source folders (the directory command adds to them).
 */
public class FileLoader implements IFileLoader {

	private final List directories = new ArrayList();

	public FileLoader(String pathList) {
		addDirectories(pathList);
	}

	/**
	 * Adds the folders of a list separated by the path separator.
	 */
	public void addDirectories(String pathList) {
		if (pathList == null) {
			return;
		}
		// Empty entries (as in "a::b" with ':') are skipped and a folder is kept once. Folders are
		// searched in the order they were first added.
		String[] dirs = pathList.split(File.pathSeparator);
		for (int i = 0; i < dirs.length; i++) {
			if (dirs[i].length() > 0 && !directories.contains(dirs[i])) {
				directories.add(dirs[i]);
			}
		}
	}

	public String[] getDirectories() {
		return (String[]) directories.toArray(new String[directories.size()]);
	}

	public String getAbsolutePath(String name) {
		if (name == null || name.length() == 0) {
			return null;
		}
		// A name that exists as given, relative to the working directory, wins over the source
		// folders.
		File f = new File(name);
		if (f.isFile()) {
			return f.getAbsolutePath();
		}
		String base = Filename.getBaseName(name);
		// Only the base name is looked up, so the first folder holding a file of that name wins.
		for (int i = 0; i < directories.size(); i++) {
			File g = new File((String) directories.get(i), base);
			if (g.isFile()) {
				return g.getAbsolutePath();
			}
		}
		return null;
	}

	/**
	 * Whether none of the files was changed after {@code timestamp} (the compile time of the
	 * program); a file that cannot be found does not count.
	 */
	public boolean checkTimestamp(Filename[] files, long timestamp) {
		for (int i = 0; i < files.length; i++) {
			String p = getAbsolutePath(files[i].getOrigName());
			// Any found file newer than the compile time makes the whole check false; missing
			// files are skipped.
			if (p != null && new File(p).lastModified() > timestamp) {
				return false;
			}
		}
		return true;
	}
}
