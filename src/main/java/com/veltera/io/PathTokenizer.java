/*
 * Splits a path list into tokens at newlines and at the platform path separator. Empty tokens are
 * dropped, so "a::b" gives "a" and "b". Tokens are then handed out in order by nextToken.
 */
package com.veltera.io;

import java.io.File;

public class PathTokenizer {

	private static final char fpsc = File.pathSeparatorChar;
	private static final char nl = '\n';
	private java.util.Vector v = new java.util.Vector();
	private int current = 0;

	public PathTokenizer(String path) {
		char c;
		int i, start = 0, len = path.length();
		for (i = 0; i < len; i++) {
			if ((c = path.charAt(i)) == nl) {
				if (i - start > 0) {
					v.addElement(path.substring(start, i));
				}
				start = i + 1;
			} else if (c == fpsc) {
				try {
					// a ':' followed by "//" belongs to a URL, not a separator
					if (c == ':') {
						if (path.charAt(i + 1) == '/' && path.charAt(i + 2) == '/') {
							continue;
						}
					}
				} catch (StringIndexOutOfBoundsException ioobe) {
				}

				if (i - start > 0) {
					v.addElement(path.substring(start, i));
				}
				start = i + 1;
			}
		}
		if (i - start > 0)
			v.addElement(path.substring(start, i));
	}

	public int countTokens() {
		return v.size();
	}

	public String nextToken() {
		// Has no end check: a call past countTokens makes Vector.elementAt throw
		// ArrayIndexOutOfBoundsException.
		return (String) v.elementAt(current++);
	}

}
