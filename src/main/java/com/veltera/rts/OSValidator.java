package com.veltera.rts;

import java.util.Locale;

/**
 * Tells the operating system the runtime runs on, from the {@code os.name} system property.
 */
public class OSValidator {

	/**
	 * "" when the property is unset, so neither test holds. Locale.US keeps the lowercasing from
	 * following the default locale.
	 */
	private static final String OS = System.getProperty("os.name", "").toLowerCase(Locale.US);

	public static boolean isWindows() {
		return OS.contains("win");
	}

	public static boolean isUnix() {
		// macOS counts as Unix.
		return OS.contains("nix") || OS.contains("nux") || OS.contains("aix")
				|| OS.contains("sunos") || OS.contains("mac") || OS.contains("bsd");
	}
}
