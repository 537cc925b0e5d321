package com.veltera.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Plain DISPLAY as the compiled lib programs emit it (display(outdd, size, flag, text)): with an
 * OUTDD name the lines go to the file its dd_ setting names, cut to the record size; WITH NO
 * ADVANCING continues the line; plain ACCEPT of a number takes its sign and decimals. Headless.
 */
class PlainDisplayTest {

	@Test
	void outddLinesGoToTheNamedFile(@TempDir Path dir) throws Exception {
		Path out = dir.resolve("out.txt");
		// The dd_ setting for H7OUT names the file that DISPLAY with OUTDD H7OUT writes to.
		Config.b("dd_H7OUT", out.toString());
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		// Record size 5 cuts "HELLO WORLD" to "HELLO".
		env.display("H7OUT", 5, true, "HELLO WORLD");
		// The last argument false (no advancing) keeps the line open, so the next "CD" gives
		// "ABCD". Size 0 cuts nothing.
		env.display("H7OUT", 5, true, "AB", false);
		env.display("H7OUT", 0, true, "CD");
		String nl = System.lineSeparator();
		assertEquals("HELLO" + nl + "ABCD" + nl, new String(Files.readAllBytes(out)));
	}

	@Test
	void plainAcceptOfANumberKeepsSignAndDecimals() {
		// System.in is restored in finally so later tests read the real stream.
		InputStream in = System.in;
		try {
			System.setIn(new ByteArrayInputStream("-12.5\n".getBytes()));
			// Signed, 5 digits with 2 decimals, so "-12.5" is held as -12.50.
			NumericVar n = Factory.getVarDisplayAcu(Factory.getMem(5), 0, 5, false, null, null, null, "W-SGN", false, 5, 2,
					true, false, false);
			ScrFactory.getGUIEnviroment().accept(null, null, null, null, null, n);
			assertEquals(-12.5, n.num().doubleValue());
		} finally {
			System.setIn(in);
		}
	}
}
