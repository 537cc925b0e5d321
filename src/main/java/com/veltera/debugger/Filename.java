package com.veltera.debugger;

import com.veltera.interfaces.debugger.IFilename;

/**
 * A source file name as the program recorded it (with '/' separators), and its base name.
 */
public class Filename implements IFilename {
	private static final long serialVersionUID = 20L;

	private final String origName;

	public Filename(String name) {
		// Null becomes "", so equals, hashCode and getBaseName never meet null.
		this.origName = name != null ? name : "";
	}

	public String getOrigName() {
		return origName;
	}

	public String getBaseName() {
		return getBaseName(origName);
	}

	/**
	 * The name after the last '/' or '\'.
	 */
	public static String getBaseName(String name) {
		// Either separator counts. "a\\b/c.cbl" gives "c.cbl"; with neither, lastIndexOf gives -1
		// and the whole name is returned.
		int i = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		return i >= 0 ? name.substring(i + 1) : name;
	}

	public boolean equals(Object o) {
		return o instanceof Filename && ((Filename) o).origName.equals(origName);
	}

	public int hashCode() {
		return origName.hashCode();
	}

	public String toString() {
		return origName;
	}
}
