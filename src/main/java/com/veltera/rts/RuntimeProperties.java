package com.veltera.rts;

/**
 * The runtime's version numbers. {@link #getBuildNumber()} holds the build stamp, or the
 * placeholder {@code @BUILD_NUMBER@} in a build that was not stamped.
 */
public class RuntimeProperties {

	private static final int VERSION = 2026;
	private static final int RELEASE = 2;
	private static final int SP = 0;
	private static final int BUILD_MAIN = 1188;
	/**
	 * Stays the placeholder text unless the build replaces it.
	 */
	private static final String BUILD_NUMBER = "@BUILD_NUMBER@";

	public static int getVersionNumber() {
		return VERSION;
	}

	public static int getReleaseNumber() {
		return RELEASE;
	}

	public static int getSpNumber() {
		return SP;
	}

	public static int getBuildMainNumber() {
		return BUILD_MAIN;
	}

	public static String getBuildNumber() {
		return BUILD_NUMBER;
	}

	/**
	 * Version, release and build as dotted numbers, e.g. "2026.2.0.1188", as the client and the
	 * server compare them.
	 */
	public static String getShortBuildNumber() {
		// Dotted numbers only, so RtsUtil.revisionCmp compares them part by part: "2026.2.0.1188".
		return VERSION + "." + RELEASE + "." + SP + "." + BUILD_MAIN;
	}

	public static String getFullVersionNumber() {
		// The SP part shows only when SP > 0, so this gives "velteRa 2026 R2 build#1188".
		return "velteRa " + VERSION + " R" + RELEASE + (SP > 0 ? " SP" + SP : "") + " build#"
				+ BUILD_MAIN;
	}

	public static String getProductCopyright() {
		return "Copyright (c) the velteRa developers";
	}
}
