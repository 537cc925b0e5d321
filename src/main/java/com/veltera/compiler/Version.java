package com.veltera.compiler;

import com.veltera.rts.RuntimeProperties;

public class Version {

	private static final int requiredVersion = 1057;

	static final int build = 494;

	public static String getRelease() {
		return getFullVersionNumber();
	}

	public static String getCopyright() {
		return RuntimeProperties.getProductCopyright();
	}

	static int getRequiredVersion() {
		return requiredVersion;
	}

	static int getDebugRequiredVersion() {
		return requiredVersion;
	}

	static String getFullVersionNumber() {
		// An unreplaced build placeholder means no build number was stamped in, so a fixed string
		// (product name and build) is returned in its place.
		if (RuntimeProperties.getBuildNumber().equals("@BUILD_NUMBER@")) {
			return "velteRa build#466-20081009";
		} else {
			return RuntimeProperties.getFullVersionNumber();
		}
	}
}
