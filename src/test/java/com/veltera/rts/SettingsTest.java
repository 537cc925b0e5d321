package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Runtime settings as the runtime reads them: the file prefix under both its names, a missing name. */
class SettingsTest {

	@Test
	void relativeFileNamesGoUnderTheFilePrefixOfEitherName() {
		try {
			Config.b(".file_prefix", "/data/files");
			assertEquals(new java.io.File("/data/files", "x.dat"), File.get("x.dat"));
			// With both names set, File.get uses the dotted name's value.
			Config.b(".file.prefix", "/other");
			assertEquals(new java.io.File("/other", "x.dat"), File.get("x.dat"));
			// An absolute name ignores the prefix.
			assertEquals(new java.io.File("/abs/x.dat"), File.get("/abs/x.dat"));
		} finally {
			Config.d(".file_prefix");
			Config.d(".file.prefix");
		}
		// a control with no defaults setting asks with no name: the default
		assertEquals("d", Config.a((String) null, "d"));
	}
}
