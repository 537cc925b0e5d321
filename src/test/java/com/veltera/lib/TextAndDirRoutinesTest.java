package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import com.veltera.types.PicXAnyLength;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * C$LIST-DIRECTORY, C$DELTREE, C$TRIM, C$REPLACE-ALL, HEX2ASCII and (second model) CBL_OR, through
 * CALL.
 */
class TextAndDirRoutinesTest {

	private static PicX alnum(int size, String value) {
		PicX x = Factory.getVarAlphanum(Factory.getMem(size), 0, size, false, null, null, null, "X",
				false, false);
		x.set(value);
		return x;
	}

	private static PicXAnyLength anyLength(String value) {
		PicXAnyLength x = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null,
				"A", false, false);
		x.set(Factory.getStrLiteral(value));
		return x;
	}

	private static NumericVar num(long v) {
		return Factory.getNumLiteral(v, 1, 0, false);
	}

	/**
	 * Calls a routine by name and reads the item it returns as an int.
	 */
	private static int call(String name, Object... args) {
		return ((CobolVar) Factory.call(name, null, args)).toint();
	}

	@Test
	void listDirectoryByPattern(@TempDir Path dir) throws Exception {
		for (String n : new String[] { "b.xml", "a.xml", "c.txt" }) {
			new File(dir.toFile(), n).createNewFile();
		}
		NumericVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "HDIR",
				false, 10, 0, false, false, false);
		List<String> names = new ArrayList<String>();
		for (String pattern : new String[] { "*.xml", "*" }) {
			((CobolVar) Factory.call("c$list-directory", null, new Object[] { num(1),
					Factory.getStrLiteral(dir.toString()), Factory.getStrLiteral(pattern) })).moveTo(h);
			PicX name = alnum(20, "");
			// Op 2 puts the next name in the item. An all-space name ends the list.
			for (call("C$LIST-DIRECTORY", num(2), h, name); !name.toString().trim().isEmpty(); call(
					"C$LIST-DIRECTORY", num(2), h, name)) {
				names.add(name.toString().trim());
			}
			// Op 3 closes the handle. It gives 0 the first time and -1 once the handle is already
			// closed.
			assertEquals(0, call("C$LIST-DIRECTORY", num(3), h));
			assertEquals(-1, call("C$LIST-DIRECTORY", num(3), h));
		}
		// Names come back sorted, whatever order they were created in. "*" also lists "." and
		// "..", while "*.xml" does not.
		assertEquals(List.of("a.xml", "b.xml", ".", "..", "a.xml", "b.xml", "c.txt"), names);
		// a folder that cannot be read gives a handle below 1
		((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { num(1),
				Factory.getStrLiteral(dir.resolve("none").toString()), Factory.getStrLiteral("*") }))
				.moveTo(h);
		assertEquals(0, h.toint());
	}

	/** A link in the tree goes with it; the folder it names, outside the tree, stays (both models). */
	@Test
	void deleteTreeLeavesTheFolderALinkNames(@TempDir Path dir) throws Exception {
		Path other = Files.createDirectories(dir.resolve("other"));
		Files.createFile(other.resolve("keep"));
		for (String tree : new String[] { "t1", "t2" }) {
			Files.createSymbolicLink(Files.createDirectories(dir.resolve(tree)).resolve("link"), other);
		}
		assertEquals(0, call("C$DELTREE", alnum(256, dir.resolve("t1").toString())));
		// The second model's class is called directly here, not through CALL.
		assertEquals(0, com.veltera.lib_n.ISdelTree.doDelete(dir.resolve("t2").toFile()).toint());
		assertFalse(Files.exists(dir.resolve("t1")) || Files.exists(dir.resolve("t2")));
		// "keep" is still there, so neither deletion followed the link into the folder it names.
		assertTrue(Files.exists(other.resolve("keep")));
	}

	@Test
	void trimFixedAndAnyLengthItems() {
		PicX fixed = alnum(10, "  ab c  ");
		call("C$TRIM", fixed);
		// A fixed item loses its leading spaces, and the text is padded back to the item's 10
		// bytes.
		assertEquals("ab c      ", fixed.toString());
		PicXAnyLength rows = anyLength(" 2 5    ");
		call("C$TRIM", rows);
		assertEquals("2 5", rows.toString());
		// An any-length item shrinks to the trimmed text, here 3 characters.
		assertEquals(3, rows.length());
		PicXAnyLength left = anyLength("  x  ");
		// "L" trims the left side only, so the trailing spaces stay.
		call("C$TRIM", left, Factory.getStrLiteral("L"));
		assertEquals("x  ", left.toString());
	}

	@Test
	void replaceAllPlainAndRegex() {
		// the search item's trailing spaces do not count; "#3" is not found inside "#13"
		PicXAnyLength cond = anyLength("#3 AND #13 OR #3");
		// The routine returns the number of replacements made, here 2.
		assertEquals(2, call("c$replace-all", cond, alnum(5, "#3"), alnum(1, "1")));
		assertEquals("1 AND #13 OR 1", cond.toString());
		// a replacement of spaces only stays a space
		PicX quoted = alnum(8, "'abc'");
		call("c$replace-all", quoted, Factory.getStrLiteral("'"), Factory.getStrLiteral(" "));
		// Each quote becomes one space, and the item keeps its 8 bytes.
		assertEquals(" abc    ", quoted.toString());
		// mode 4: regular expression, as GIFE escapes a backslash-t
		PicXAnyLength desc = anyLength("a\\tb");
		// The pattern is \\t, which matches one backslash followed by t. The replacement holds
		// four backslashes, which stand for two literal ones.
		call("c$replace-all", desc, Factory.getStrLiteral("\\\\t"),
				Factory.getStrLiteral("\\\\\\\\t"), num(4));
		assertEquals("a\\\\tb", desc.toString());
	}

	@Test
	void hexRoundTripAndByteOr() {
		PicX hex = alnum(8, "");
		// Two hex characters per byte, so the 4 bytes fill the 8-byte item exactly.
		Factory.call("ASCII2HEX", null, new Object[] { alnum(4, "Az~!"), hex });
		PicX back = alnum(4, "");
		assertEquals(0, call("HEX2ASCII", back, hex));
		assertEquals("Az~!", back.toString());

		com.veltera.types_n.NumericVar flags = com.veltera.rts_n.Factory.getVarCompX(
				com.veltera.rts_n.Factory.getMem(4), 0, 4, false, null, null, null, "FLAGS", false, 9, 0,
				false, false, false);
		com.veltera.types_n.NumericVar prompt = com.veltera.rts_n.Factory.getVarCompX(
				com.veltera.rts_n.Factory.getMem(4), 0, 4, false, null, null, null, "PROMPT", false, 9, 0,
				false, false, false);
		flags.set(0x11);
		prompt.set(2);
		com.veltera.rts_n.Factory.call("CBL_OR", null, new Object[] { prompt, flags });
		// The first item is ORed into the second: 0x11 | 0x02 = 0x13. The first item stays as it
		// was.
		assertEquals(0x13, flags.theValue.lnUnscValue);
		assertEquals(2, prompt.tolong());
	}
}
