package com.veltera.rts;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the programs that CALL names from the directories and jars of the setting
 * {@code veltera.code_prefix} (separated by the path separator), before the class path. It keeps
 * the classes it loaded.
 */
public class CallLoader extends URLClassLoader {

	/**
	 * Synchronized, because loadClass adds to it while getLoadedClasses may copy it from another
	 * thread.
	 */
	private final List<Class<?>> loaded = Collections.synchronizedList(new ArrayList<Class<?>>());

	CallLoader(String codePrefix, ClassLoader parent) {
		super(toUrls(codePrefix), parent);
	}

	private static URL[] toUrls(String codePrefix) {
		List<URL> urls = new ArrayList<URL>();
		if (codePrefix != null) {
			// Quotes are dropped, and entries may be split by the path separator or by new lines;
			// "lib/a.jar:classes" on Unix gives two entries, and empty entries such as in "a::b"
			// are skipped.
			for (String p : codePrefix.replace("\"", "").split(File.pathSeparator + "|\n")) {
				if (p.trim().length() > 0) {
					try {
						// File.toURI ends the URL with a slash only for a directory that exists
						// now, and URLClassLoader reads a URL without one as a jar.
						urls.add(new File(p.trim()).toURI().toURL());
					} catch (MalformedURLException e) {
						// an entry that is no path is skipped
					}
				}
			}
		}
		return urls.toArray(new URL[0]);
	}

	/**
	 * Looks in the code prefix first, then in the parent.
	 */
	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve)
			throws ClassNotFoundException {
		// A class this loader already defined is returned as it is, since defining the same name
		// twice fails.
		Class<?> c = findLoadedClass(name);
		if (c == null) {
			try {
				// Child first: a class in the code prefix hides one of the same name on the class
				// path, and only these are recorded.
				c = findClass(name);
				loaded.add(c);
			} catch (ClassNotFoundException e) {
				c = getParent().loadClass(name);
			}
		}
		if (resolve) {
			resolveClass(c);
		}
		return c;
	}

	/**
	 * The classes read from the code prefix.
	 */
	public Class<?>[] getLoadedClasses() {
		return loaded.toArray(new Class<?>[0]);
	}
}
