package com.veltera.io;

/** The positioning of WRITE ... ADVANCING on a print file. */
public interface IOConstants {
	/**
	 * Distinct codes, not flags: 1|2 equals 3, so they cannot be combined.
	 */
	int ADVANCING_BEFORE = 1;
	int ADVANCING_AFTER = 2;
	int ADVANCING_BEFORE_PAGE = 3;
	int ADVANCING_AFTER_PAGE = 4;
	int ADVANCING_BEFORE_CHNL = 5;
	int ADVANCING_AFTER_CHNL = 6;
}
