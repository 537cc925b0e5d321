package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.io.CobolFile;
import com.veltera.io.IndexFile;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The library routines of JUTIL and J$DUMP: C$DELETE and RENAME (jutil -shrink), JISAMGEN (jutil
 * -gen), CBL_SPLIT_FILENAME (J$DUMP with a file name), ASCII2HEX (jutil -info -x).
 */
class FileNameRoutinesTest {
	@TempDir
	File dir;

	/**
	 * Holds what the last jutil call printed.
	 */
	String out;

	/** Runs JUTIL as its main does (a CHAIN runs the chained program); gives its exit code. */
	int jutil(String... args) {
		// System.out is swapped to catch the output. The finally block puts it back and keeps the
		// text even when the run ends by STOP RUN.
		PrintStream old = System.out;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bo, true));
		try {
			try {
				Factory.call("JUTIL", null, args, true);
			} catch (NewRunUnitException e) {
				// A CHAIN comes out as this exception, so the chained program is run here and its
				// result is the exit code.
				return ((CobolVar) e.call.call(e.argv)).toint();
			}
			// -1 means JUTIL returned without a STOP RUN or a CHAIN.
			return -1;
		} catch (StopRunException e) {
			return e.getExitCode();
		} finally {
			System.setOut(old);
			out = bo.toString();
		}
	}

	@Test
	void shrinkReplacesTheFileByItsCompactedCopy() throws Exception {
		String f = new File(dir, "cust").getPath();
		File txt = new File(dir, "cust.txt");
		Files.write(txt.toPath(), List.of("0001Milan", "0002Rome", "0003Bari"));
		assertEquals(0, jutil("-makeimg", f, "00020,00020,001,01,0,004,00000"));
		// the load checks its open status against the literal "00"
		assertEquals(0, jutil("-loadtext", f, txt.getPath()));
		byte[] mem = new byte[20];
		PicX rec = new PicX(mem, 0, 20, null, null, "REC", false, false);
		// Deletes record 0002 through an IndexFile keyed on the first 4 bytes, so shrink has
		// exactly one deleted record to remove.
		IndexFile file = new IndexFile("F", 20, rec, 0, false, CobolFile.ACCESS_DYNAMIC | CobolFile.ORG_INDEXED);
		file.key(new ICobolVar[] { new PicX(mem, 0, 4, null, null, "ID", false, false) }, false);
		file.open(new PicX(f), CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		rec.set("0002");
		file.delete();
		file.close();

		assertEquals(0, jutil("-shrink", f, "-a"));
		assertTrue(out.contains("Deleted records to remove: 0000000001"), out);
		// After shrink, only the data, the index and the text file are in the folder; the
		// compacted copy has taken the place of the original.
		assertEquals(List.of("cust.dat", "cust.idx", "cust.txt"), List.of(dir.list()).stream().sorted().toList());
		assertEquals(0, jutil("-unloadtext", f, txt.getPath()));
		// Lines are trimmed because unloaded records may come back padded.
		assertEquals(List.of("0001Milan", "0003Bari"), Files.readAllLines(txt.toPath()).stream().map(String::trim).toList());
	}

	@Test
	void genMakesTheFilesOfAList() throws Exception {
		File list = new File(dir, "list.session");
		Files.write(list.toPath(), List.of(
				"cust,00,0000000,0000000,000,0,0000000080,0000000040,002,;01,0,010,0000000000,02,1,005,0000000010,005,0000000020",
				"bad line"));
		// The second line is not a valid entry, so the exit code is 1. The file of the first line
		// is still made, as the next call shows.
		assertEquals(1, jutil("-gen", list.getPath(), dir.getPath()));
		assertEquals(0, jutil("-getimg", new File(dir, "cust").getPath()));
		assertTrue(out.contains("00080,00040,002,01,0,010,00000,02,1,005,00010,005,00020"), out);
	}

	@Test
	void dumpFileNameGetsItsExtension() {
		PicX file = Factory.getVarAlphanum(Factory.getMem(256), 0, 256, false, null, null, null, "F", false, false);
		file.set(new File(dir, "out.txt").getPath());
		assertEquals(0, ((CobolVar) Factory.call("J$DUMP", null, new Object[] { Factory.getStrLiteral("T"), file })).toint());
		assertTrue(new File(dir, "out.txt.tdump").isFile());

		// zero-terminated name whose only dot is in a directory: no extension
		byte[] block = new byte[24];
		PicX params = new PicX(block, 0, 24, null, null, "P", false, false);
		// The name ends at the zero byte, so " x.y" after it plays no part.
		Factory.call("CBL_SPLIT_FILENAME", null, new Object[] { params, new PicX("a.b/name\0 x.y".getBytes()) });
		// device 1..4 ("a.b/"), base name 5..8, extension length 0 at 9, total 8
		assertEquals("0001 0004 0005 0004 0009 0000 0008", String.format("%04x %04x %04x %04x %04x %04x %04x",
				word(block, 4), word(block, 6), word(block, 8), word(block, 10), word(block, 12), word(block, 14),
				word(block, 16)));
	}

	private static int word(byte[] b, int at) {
		// Reads a big-endian 16-bit word; for example, bytes 00 09 give 9.
		return (b[at] & 0xff) << 8 | b[at + 1] & 0xff;
	}

	@Test
	void asciiToHex() {
		PicX hex = new PicX(new byte[4], 0, 4, null, null, "H", false, false);
		Factory.call("ASCII2HEX", null, new Object[] { new PicX("\r\n"), hex });
		assertEquals("0D0A", hex.toString());
		Factory.call("ASCII2HEX", null, new Object[] { new PicX(new byte[] { (byte) 0xff }), hex });
		// 0xff becomes "FF", and the rest of the 4-byte field is left as spaces.
		assertEquals("FF  ", hex.toString());
	}
}
