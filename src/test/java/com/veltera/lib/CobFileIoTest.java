package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * COBFILEIO's two parts on the example EFD files (examples/cobfileio): the walker that reads an
 * EFD into the area GIFE and the generator lay out, and the generator COBFILEIO calls, whose
 * classes are compiled here and write and read an indexed file.
 */
class CobFileIoTest {

	@TempDir
	Path dir;

	@Test
	void walkerFillsTheAreaOfItsCallers() {
		PicX area = Factory.getVarAlphanum(Factory.getMem(143929), 0, 143929, false, null, null, null, "R", false, false);
		// OE is the table of expanded items: 266 bytes per occurrence from offset 143925, counted
		// by the item C set as its dynamic capacity.
		PicX oe = Factory.getVarAlphanum(area, 143925, 266, false, null, new int[] { 0 }, new int[] { 0 }, "OE", false, false);
		PicX oeName = Factory.getVarAlphanum(oe, 5, 60, false, null, new int[] { 0 }, new int[] { 0 }, "N", false, false);
		// Reading it with at(i) below addresses the i-th occurrence of OE.
		oeName.setInDynamic(null);
		NumericVar oeOffset = Factory.getVarDisplayAcu(oe, 157, 9, false, null, new int[] { 0 }, new int[] { 0 }, "O", false, 9, 0, false, false, false);
		oeOffset.setInDynamic(null);
		PicX oeSubscript = Factory.getVarAlphanum(oe, 211, 50, false, null, new int[] { 0 }, new int[] { 0 }, "S", false, false);
		oeSubscript.setInDynamic(null);
		oe.setDynamic(Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "C", false, 9, 0, false, false, false), 0, false, null);
		// The walker reads its inputs from the area (the file type at offset 1, as set below), so
		// leftovers would change the result.
		area.setSpace();
		new COBFILEIOXMLwalker().parse("examples/cobfileio/cust.xml", area);
		String s = area.toString();
		// The return code sits at 4..6. The text after it is shown if the assertion fails.
		assertEquals("00", s.substring(4, 6), s.substring(6, 60));
		assertEquals("00000080", s.substring(2006, 2014));
		assertEquals("006", s.substring(2022, 2025));
		assertEquals("02", s.substring(2063, 2065));
		assertEquals("cust_name", s.substring(2077 + 2152, 2077 + 2152 + 60).trim());
		assertEquals("true", s.substring(2137 + 2152, 2137 + 2152 + 6).trim());
		// the expanded items: the record, its fields, and each occurrence of cust_phone
		assertEquals("000000008", s.substring(143916, 143925));
		List<String> items = new ArrayList<String>();
		for (int i = 1; i <= 8; i++)
			items.add(oeName.at(i).toString().trim() + "@" + oeOffset.at(i).toint() + oeSubscript.at(i).toString().trim());
		assertEquals(List.of("cust_rec@0", "cust_code@0", "cust_name@5", "cust_balance@35", "cust_phone@401",
				"cust_phone@522", "cust_phone@643", "cust_orders@76"), items);

		// an indexed file's EFD is refused when the caller expects a relative one
		NumericVar retcode = Factory.getVarDisplayAcu(area, 4, 2, false, null, null, null, "RC", false, 2, 0, true, false, false);
		area.setSpace();
		// "rel" asks for a relative file, but cust.xml describes an indexed one.
		Factory.getVarAlphanum(area, 1, 3, false, null, null, null, "F", false, false).set("rel");
		new COBFILEIOXMLwalker().parse("examples/cobfileio/cust.xml", area);
		assertEquals(-2, retcode.toint());
		assertEquals("Wrong EFD format", area.toString().substring(6, 40).trim());
	}

	@Test
	void itemsAfterARedefiningGroupFollowTheRedefinedOne() throws Exception {
		PicX area = Factory.getVarAlphanum(Factory.getMem(143929), 0, 143929, false, null, null, null, "R", false, false);
		PicX oe = Factory.getVarAlphanum(area, 143925, 266, false, null, new int[] { 0 }, new int[] { 0 }, "OE", false, false);
		NumericVar oeOffset = Factory.getVarDisplayAcu(oe, 157, 9, false, null, new int[] { 0 }, new int[] { 0 }, "O", false, 9, 0, false, false, false);
		oeOffset.setInDynamic(null);
		oe.setDynamic(Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "C", false, 9, 0, false, false, false), 0, false, null);
		area.setSpace();
		Path efd = dir.resolve("t.xml");
		// g2 redefines g1 at offset 2. z must follow at 6, the end of g1 (2 + 4), not the end of
		// g2 (5).
		Files.write(efd, ("<table name='t' type='idx' maxRecLen='8' minRecLen='8' keyCount='1'>"
				+ "<key segCount='1' duplicate='false'><segment offset='0' size='2'/><part name='a'/></key>"
				+ "<field name='r' offset='0' size='8' hidden='true'>"
				+ "<field name='a' offset='0' size='2' type='Alphanum'/>"
				+ "<field name='g1' offset='2' size='4'><field name='g1a' offset='2' size='4' type='Alphanum'/></field>"
				+ "<field name='g2' offset='2' size='3'><field name='g2a' offset='2' size='1' type='Alphanum'/>"
				+ "<field name='g2b' offset='3' size='2' type='Alphanum'/></field>"
				+ "<field name='z' offset='6' size='2' type='Alphanum'/></field></table>").getBytes());
		new COBFILEIOXMLwalker().parse(efd.toString(), area);
		// The eighth item is z: r, a, g1, g1a, g2, g2a, g2b, z.
		assertEquals(6, oeOffset.at(8).toint());
	}

	@Test
	void generatedClassesCompileAndKeepRecords() throws Exception {
		Path out = dir.resolve("out");
		Factory.setEnv(new String[] { "cobfileio.efd_path", "cobfileio.output_path", "cobfileio.package", "cobfileio.gui" },
				new String[] { new File("examples/cobfileio").getAbsolutePath(), out.toString(), "demo.files", "1" });
		// -e also writes the exception classes. Ordf is generated without it, so the compile below
		// uses the ones written with Cust.
		assertEquals("Ok. Cust.java generated with its exception classes", generate("cust -p='customers'  -e"));
		assertEquals("Ok. Ordf.java generated", generate("ordf -p='orders'"));
		assertTrue(generate("missing").startsWith("Failed. EFD file not found"));

		Path src = out.resolve("demo/files");
		// The generated classes are compiled against the test's class path.
		List<String> args = new ArrayList<String>(List.of("-d", out.toString(), "-cp", System.getProperty("java.class.path")));
		for (String f : new String[] { "Cust", "Ordf", "FileIOException", "EndOfFileException", "InvalidKeyException" })
			args.add(src.resolve(f + ".java").toString());
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));

		// The parent is the test's loader, so the generated classes share the runtime already
		// loaded.
		try (URLClassLoader cl = new URLClassLoader(new URL[] { out.toUri().toURL() }, getClass().getClassLoader())) {
			Class<?> c = cl.loadClass("demo.files.Cust");
			Object cust = c.getConstructor(String.class).newInstance(dir.resolve("cust").toString());
			call(cust, "open", c.getField("OUTPUT").get(null));
			String[] names = { "ROSSI", "BIANCHI", "ROSSI" };
			for (int i = 0; i < 3; i++) {
				call(cust, "clear");
				// call matches only by name and count, so each argument must already have the
				// setter's type: a long code and a BigDecimal balance.
				call(cust, "setCustCode", (long) i + 1);
				call(cust, "setCustName", names[i]);
				// The balances are -12.50, 87.50 and 187.50. Code 2 therefore reads 87.50.
				call(cust, "setCustBalance", new BigDecimal("-12.50").add(BigDecimal.valueOf(100 * i)));
				call(cust, "setCustPhone", 2, "555-020" + i);
				call(cust, "write");
			}
			call(cust, "close");
			call(cust, "open", c.getField("IO").get(null));
			call(cust, "setCustCode", 2L);
			call(cust, "read");
			assertEquals("BIANCHI", call(cust, "getCustName").toString().trim());
			assertEquals(new BigDecimal("87.50"), call(cust, "getCustBalance"));
			assertEquals("555-0201", call(cust, "getCustPhone", 2).toString().trim());
			// the alternate key, with duplicates, in key order
			call(cust, "setCustName", "ROSSI");
			// Duplicates on the alternate key: both ROSSI records, codes 1 then 3, and then end of
			// file.
			call(cust, "start", c.getField("KEY_CUST_NAME").get(null), c.getField("EQUAL").get(null));
			call(cust, "next");
			assertEquals(1L, call(cust, "getCustCode"));
			call(cust, "next");
			assertEquals(3L, call(cust, "getCustCode"));
			assertEquals("EndOfFileException", thrown(cust, "next"));
			call(cust, "setCustCode", 1L);
			call(cust, "delete");
			// A read of the deleted record throws and leaves status 23.
			assertEquals("InvalidKeyException", thrown(cust, "read"));
			assertEquals("23", call(cust, "getFileStatus"));
			call(cust, "close");

			Class<?> o = cl.loadClass("demo.files.Ordf");
			Object ord = o.getConstructor().newInstance();
			call(ord, "setOrdType", "h");
			assertTrue((Boolean) call(ord, "isOrdhead"));
			// Setting it changes what isOrdhead gives, so both setters write the same bytes.
			call(ord, "setOlType", "L");
			assertFalse((Boolean) call(ord, "isOrdhead"));
			assertTrue((Boolean) call(ord, "isOrdline"));
		}
	}

	/** A Windows path as the physical name: the class that opens it by default still compiles. */
	@Test
	void physicalNameWithBackslashesCompiles() throws Exception {
		Path out = dir.resolve("win");
		Factory.setEnv(new String[] { "cobfileio.efd_path", "cobfileio.output_path", "cobfileio.package", "cobfileio.gui" },
				new String[] { new File("examples/cobfileio").getAbsolutePath(), out.toString(), "", "1" });
		assertEquals("Ok. Ordf.java generated with its exception classes", generate("ordf -p='C:\\users\\data\\orders' -e"));
		// With an empty package, the classes sit at the root of out. -sourcepath lets javac find
		// the exception classes there.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", out.toString(), "-cp",
				System.getProperty("java.class.path"), "-sourcepath", out.toString(), out.resolve("Ordf.java").toString()));
	}

	@Test
	void batchRunsWithoutADisplay() throws Exception {
		Path out = dir.resolve("batch");
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
				"-Dveltera.cobfileio.efd_path=" + new File("examples/cobfileio").getAbsolutePath(),
				"-Dveltera.cobfileio.output_path=" + out, "-cp", System.getProperty("java.class.path"),
				"com.veltera.lib.COBFILEIO", "cust", "-p='customers'", "-e").redirectErrorStream(true);
		// Without DISPLAY, and with headless set, no window can open.
		pb.environment().remove("DISPLAY");
		Process p = pb.start();
		try {
			// The output is read before waiting, so the child cannot stall on a full pipe.
			String said = new String(p.getInputStream().readAllBytes());
			assertTrue(p.waitFor(60, java.util.concurrent.TimeUnit.SECONDS), said);
			assertEquals(0, p.exitValue(), said);
			assertTrue(said.contains("Ok. Cust.java generated with its exception classes"), said);
			assertTrue(Files.exists(out.resolve("Cust.java")) && Files.exists(out.resolve("FileIOException.java")));
		} finally {
			p.destroyForcibly();
		}
	}

	@Test
	void gifeConvertsTheNumbersOfARecord() {
		PicX rec = Factory.getVarAlphanum(Factory.getMem(12), 0, 12, false, null, null, null, "REC", false, false);
		PicX text = Factory.getVarAlphanum(Factory.getMem(11), 0, 11, false, null, null, null, "T", false, false);
		// a signed packed field (type 9) of 9 digits, 2 decimals, at offset 2 of the record
		Object[] args = { text, rec, num(2), num(5), num(9), num(9), num(2), num(0) };
		text.set("-1234.5");
		Factory.call("C$RCONVERT", null, args);
		// -1234.5 with 2 decimals is 123450. As 9 packed digits plus sign that is 00 01 23 45 0D,
		// with D for negative.
		assertEquals("000123450D", hex(rec, 2, 5));
		text.setSpace();
		Factory.call("C$LCONVERT", null, args);
		assertEquals("-1234.50", text.toString().trim());
	}

	private static NumericVar num(long v) {
		NumericVar n = Factory.getVarDisplayAcu(Factory.getMem(5), 0, 5, false, null, null, null, "N", false, 5, 0, true, false, false);
		n.set(v);
		return n;
	}

	private static String hex(PicX v, int off, int len) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < len; i++)
			b.append(String.format("%02X", v.getMemory()[v.getOffset() + off + i]));
		return b.toString();
	}

	private static String generate(String arguments) {
		Factory.setEnv(new String[] { "cobfileio.arguments" }, new String[] { arguments });
		Factory.call("COBFILEIOGEN", null, null);
		// The cancel makes the next generate start COBFILEIOGEN afresh with the new arguments.
		Factory.cancel("COBFILEIOGEN");
		return Factory.acceptFromEnv("cobfileio.return-status", false);
	}

	/**
	 * Takes the first public method with that name and argument count. Argument types are not
	 * compared.
	 */
	private static Object call(Object o, String name, Object... args) throws Exception {
		for (Method m : o.getClass().getMethods())
			if (m.getName().equals(name) && m.getParameterCount() == args.length)
				return m.invoke(o, args);
		throw new NoSuchMethodException(name);
	}

	private static String thrown(Object o, String name) throws Exception {
		try {
			call(o, name);
		} catch (java.lang.reflect.InvocationTargetException e) {
			// Reflection wraps what the method threw. The cause's simple name is returned, or
			// "nothing" when the call ends normally.
			return e.getCause().getClass().getSimpleName();
		}
		return "nothing";
	}
}
