package com.veltera.rts;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The files that a program bundles with COPY RESOURCE: the compiler keeps each one (by its
 * lower-case simple name) in the COBOL debug attribute of the program's class file, which
 * {@link SMAPReader} reads back.
 */
public class CopyResources {

	/**
	 * The resource {@code name} (lower-case simple file name) bundled with the class
	 * {@code caller}, or null when the class bundles none of that name.
	 */
	public static InputStream getResource(Class caller, String name) {
		// The class file itself is read, because the resources live in its COBOL debug attribute.
		String file = caller.getName().replace('.', '/') + ".class";
		ClassLoader cl = caller.getClassLoader();
		// A class of the bootstrap loader has no loader, so the system loader is asked instead.
		InputStream in = cl != null ? cl.getResourceAsStream(file)
				: ClassLoader.getSystemResourceAsStream(file);
		if (in == null) {
			return null;
		}
		try {
			byte[] b = new SMAPReader(in).getCopyResource(name);
			return b != null ? new ByteArrayInputStream(b) : null;
		} catch (IOException e) {
			// A class file that cannot be read counts as one without the resource.
			return null;
		} finally {
			try {
				// Closed in every case, since the bytes are already copied out.
				in.close();
			} catch (IOException e) {
				// read already
			}
		}
	}
}
