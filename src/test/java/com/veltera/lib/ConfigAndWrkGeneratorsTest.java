package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ISCONFIG (another COBOL system's runtime configuration into veltera.* settings) and XML2WRKGEN
 * (a COBOL record description from a sample XML), each on a file made here.
 */
class ConfigAndWrkGeneratorsTest {

	@TempDir
	Path dir;

	/**
	 * These settings are dropped after each test, so none stays for the next.
	 */
	@AfterEach
	void dropTheirSettings() {
		Config.d("veltera.strip_trailing_spaces");
		Config.d("veltera.min_rec_size");
		Config.d("veltera.STRIP-TRAILING-SPACES");
	}

	private static List<String> lines(Path p) throws Exception {
		List<String> l = new ArrayList<String>();
		for (String s : Files.readAllLines(p))
			l.add(s.replaceAll(" +$", ""));
		return l;
	}

	@Test
	void isconfigTranslatesSupportedNamesAndCommentsTheOthers() throws Exception {
		Path in = dir.resolve("runcbl.cfg"), out = dir.resolve("out.properties");
		// The input has a comment, a prefix with a quoted part, an unsupported name, a keystroke
		// and a mixed-case name.
		Files.write(in, ("# kept\nCODE_PREFIX /x \"/y z\"\nCOLOR_TABLE 1,2\nKEYSTROKE Exception=101 kr\n"
				+ "Lock-Method 2\n").getBytes());
		try {
			// ISCONFIG may end by STOP RUN. Exit code 0 counts as success, and the checks below
			// run either way.
			Factory.call("ISCONFIG", null, new Object[] { in.toString(), out.toString() });
		} catch (StopRunException e) {
			assertEquals(0, e.getExitCode());
		}
		List<String> l = lines(out);
		assertEquals("# kept", l.get(0));
		// The quoted part stays one path. The two paths are joined by a backslash-n.
		assertTrue(l.contains("veltera.code_prefix /x\\n/y z"), l.toString());
		assertTrue(l.contains("# This setting is not supported"), l.toString());
		assertTrue(l.contains("#   color_table 1,2"), l.toString());
		// KEYSTROKE with kr becomes veltera.key.right, lower-cased.
		assertTrue(l.contains("veltera.key.right exception=101"), l.toString());
		assertTrue(l.contains("veltera.lock_method 2"), l.toString());
		assertTrue(l.contains("### AcuCobol compatibility ###"), l.toString());
	}

	@Test
	void isconfigGoesOnPastAPrefixWithoutValue() throws Exception {
		Path in = dir.resolve("empty.cfg"), out = dir.resolve("empty.properties");
		// A CODE_PREFIX with nothing after it must not stop the lines that follow it.
		Files.write(in, "CODE_PREFIX\nLock-Method 2\n".getBytes());
		try {
			Factory.call("ISCONFIG", null, new Object[] { in.toString(), out.toString() });
		} catch (StopRunException e) {
			assertEquals(0, e.getExitCode());
		}
		List<String> l = lines(out);
		assertTrue(l.contains("veltera.lock_method 2"), l.toString());
	}

	@Test
	void xml2wrkgenDescribesElementsAttributesAndRepeats() throws Exception {
		Path xml = dir.resolve("order.xml"), wrk = dir.resolve("order.wrk");
		Files.write(xml, "<order id='A1'><item code='X'><qty>2</qty></item><item code='Y'><qty>1</qty></item></order>"
				.getBytes());
		// "o-" is put in front of every generated name.
		XML2WRKGEN.main(new String[] { xml.toString(), wrk.toString(), "o-" });
		List<String> l = lines(wrk);
		assertTrue(l.contains("01 o-order identified by \"order\" namespace \"\"."), l.toString());
		assertTrue(l.contains("   03 o-attr-id identified by \"id\" is attribute pic x any length."), l.toString());
		// A repeated element gets OCCURS DYNAMIC with a counter named after it.
		assertTrue(l.contains("   03 o-item identified by \"item\" namespace \"\" occurs dynamic capacity o-item-count."),
				l.toString());
		assertTrue(l.contains("          07 o-qty-data pic x any length."), l.toString());
	}
}
