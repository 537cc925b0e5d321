package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.StopRunException;
import com.veltera.types.PicX;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The indexed file utility JUTIL as it is run: jutil -info / -check / -unloadtext FILE. */
class JutilTest {
	@TempDir
	File dir;

	final byte[] mem = new byte[20];
	final PicX rec = new PicX(mem, 0, 20, null, null, "REC", false, false);
	final PicX id = new PicX(mem, 0, 4, null, null, "ID", false, false);
	final PicX city = new PicX(mem, 4, 16, null, null, "CITY", false, false);

	String out;

	/** Runs JUTIL with the arguments of its command line; gives its exit code, keeps its output. */
	int jutil(String... args) {
		PrintStream old = System.out;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bo, true));
		try {
			Factory.call("JUTIL", null, args, true);
			return -1;
		} catch (StopRunException e) {
			return e.getExitCode();
		} finally {
			System.setOut(old);
			out = bo.toString();
		}
	}

	File made() {
		File f = new File(dir, "cust");
		IndexFile file = new IndexFile("F", 20, rec, 0, false, CobolFile.ACCESS_DYNAMIC | CobolFile.ORG_INDEXED);
		file.key(new ICobolVar[] { id }, false).key(new ICobolVar[] { city }, true);
		file.open(new PicX(f.getPath()), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		for (String r : new String[] { "0003Rome", "0001Milan", "0002Rome", "0004Bari" }) {
			rec.set(r);
			file.write(false, 20);
		}
		file.close();
		file.open(new PicX(f.getPath()), CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		id.set("0004");
		file.delete();
		file.close();
		return f;
	}

	static boolean shows(String out, String label, String value) {
		return Pattern.compile(Pattern.quote(label) + "\\s*:\\s*" + Pattern.quote(value) + "\\s").matcher(out).find();
	}

	@Test
	void infoAndCheck() {
		String f = made().getPath();
		assertEquals(0, jutil("-info", f, "-x"));
		assertTrue(shows(out, "version", "1"), out);
		assertTrue(shows(out, "# of records", "3"), out);
		assertTrue(shows(out, "# of deleted records", "1"), out);
		assertTrue(shows(out, "# of keys", "2"), out);
		assertTrue(shows(out, "record size", "20"), out);
		// key number, duplicates, segments; then offset and size of each segment
		assertTrue(Pattern.compile("1\\s+N\\s+1\\s+Seg\\.\\s+Offset\\s+Size\\s+1\\s+0\\s+4\\s").matcher(out).find(), out);
		assertTrue(Pattern.compile("2\\s+Y\\s+1\\s+Seg\\.\\s+Offset\\s+Size\\s+1\\s+4\\s+16\\s").matcher(out).find(), out);

		assertEquals(0, jutil("-check", f));
		assertTrue(out.contains("no faults found"), out);
	}

	@Test
	void unloadByAlternateKeyAndMissingFile() throws Exception {
		String f = made().getPath();
		File txt = new File(dir, "cust.txt");
		// -k=2: the second key (CITY, with duplicates in the order they were written)
		assertEquals(0, jutil("-unloadtext", f, txt.getPath(), "-k=2"));
		List<String> l = Files.readAllLines(txt.toPath());
		assertEquals(List.of("0001Milan", "0003Rome", "0002Rome"), l.stream().map(String::trim).toList());
		// a key the file doesn't have
		assertEquals(255, jutil("-unloadtext", f, txt.getPath(), "-k=3"));
		// a file that isn't there: I$IO's error, exit code 255
		assertEquals(255, jutil("-info", new File(dir, "none").getPath()));
	}

	@Test
	void sequentialKindsThatIsconfigWrites() throws Exception {
		File cfg = new File(dir, "runcbl.cfg"), props = new File(dir, "out.properties");
		Files.write(cfg.toPath(), "# none\n".getBytes());
		try {
			Factory.call("ISCONFIG", null, new Object[] { cfg.getPath(), props.getPath() });
		} catch (StopRunException e) {
			assertEquals(0, e.getExitCode());
		}
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(props)) {
			p.load(in);
		}
		String[] kinds = { "veltera.file.sequential", "veltera.file.linesequential" };
		for (String k : kinds)
			Config.b(k, p.getProperty(k));
		try {
			String f = made().getPath();
			File bin = new File(dir, "cust.bin"), txt = new File(dir, "cust.txt");
			assertEquals(0, jutil("-unload", f, bin.getPath()), out);
			assertEquals(60, bin.length());
			assertEquals(0, jutil("-unloadtext", f, txt.getPath()), out);
			assertEquals(List.of("0001Milan", "0002Rome", "0003Rome"),
					Files.readAllLines(txt.toPath()).stream().map(String::trim).toList());
		} finally {
			for (String k : kinds)
				Config.d(k);
		}
	}

	@Test
	void rebuildRepairsACutIndexAndBytesAfterTheRecords() throws Exception {
		String f = made().getPath();
		try (RandomAccessFile idx = new RandomAccessFile(f + ".idx", "rw")) {
			idx.setLength(idx.length() - 8);
		}
		try (FileOutputStream dat = new FileOutputStream(f + ".dat", true)) {
			dat.write("xyz".getBytes());
		}
		assertEquals(3, jutil("-check", f));
		assertEquals(0, jutil("-rebuild", f), out);
		assertEquals(0, jutil("-check", f), out);
		assertTrue(out.contains("no faults found"), out);
		File txt = new File(dir, "cust.txt");
		assertEquals(0, jutil("-unloadtext", f, txt.getPath()));
		assertEquals(3, Files.readAllLines(txt.toPath()).size());
	}
}
