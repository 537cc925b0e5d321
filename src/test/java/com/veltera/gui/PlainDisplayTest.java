package com.veltera.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Config;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Plain DISPLAY as the compiled lib programs emit it (display(outdd, size, flag, text)): with an
 * OUTDD name the lines go to the file its dd_ setting names, cut to the record size; WITH NO
 * ADVANCING continues the line. Headless.
 */
class PlainDisplayTest {

	@Test
	void outddLinesGoToTheNamedFile(@TempDir Path dir) throws Exception {
		Path out = dir.resolve("out.txt");
		Config.b("dd_H7OUT", out.toString());
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		env.display("H7OUT", 5, true, "HELLO WORLD");
		env.display("H7OUT", 5, true, "AB", false);
		env.display("H7OUT", 0, true, "CD");
		String nl = System.lineSeparator();
		assertEquals("HELLO" + nl + "ABCD" + nl, new String(Files.readAllBytes(out)));
	}
}
