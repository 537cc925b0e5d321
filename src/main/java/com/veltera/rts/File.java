package com.veltera.rts;

/**
 * File names of the runtime: a relative name is taken under the file.prefix (or file_prefix)
 * directory when that setting is there, else under the current directory.
 */
public class File {

	private File() {
	}

	/** The current directory of the run unit. */
	public static String getcwd() {
		return System.getProperty("user.dir");
	}

	/** True when name is absolute (a path from the root, a drive, or a URL). */
	public static boolean isAbsolute(String name, java.io.File f) {
		// A leading "/" or "\" or a drive letter ("C:...") counts as absolute even where
		// java.io.File would say otherwise, so such a name never gets the prefix.
		return f.isAbsolute() || name.startsWith("/") || name.startsWith("\\")
				|| (name.length() > 1 && name.charAt(1) == ':');
	}

	/** The file of name, under the first directory of file.prefix when name is relative. */
	public static java.io.File get(String name) {
		java.io.File f = new java.io.File(name);
		if (isAbsolute(name, f))
			return f;
		String prefix = Config.a(".file.prefix", ".file_prefix", (String) null);
		if (prefix != null && prefix.trim().length() > 0) {
			// Only the first directory of the file.prefix list is used; the other entries are
			// ignored here.
			String dir = new com.veltera.io.PathTokenizer(prefix.trim()).nextToken();
			return new java.io.File(dir, name);
		}
		return new java.io.File(getcwd(), name);
	}
}
