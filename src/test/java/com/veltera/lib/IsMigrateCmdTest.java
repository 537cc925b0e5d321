package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.io.CobolFile;
import com.veltera.io.IndexFile;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.types.PicX;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ISMIGRATECMD as the wizard CALLs it in command mode (no progress bar, label handles zero): an
 * indexed file is copied with its keys, the counts come back in WRK-MORE-INFO, a missing input
 * gives a negative result and its error number in ERR-1.
 */
class IsMigrateCmdTest {
	@TempDir
	File dir;

	final byte[] mem = new byte[20];
	final PicX rec = new PicX(mem, 0, 20, null, null, "REC", false, false);
	final PicX id = new PicX(mem, 0, 4, null, null, "ID", false, false);
	final PicX city = new PicX(mem, 4, 16, null, null, "CITY", false, false);
	final PicX error = new PicX(new byte[384], 0, 384, null, null, "ISMIGRATE-ERROR", false, false);
	final PicX info = new PicX(new byte[416], 0, 416, null, null, "WRK-MORE-INFO", false, false);

	IndexFile file() {
		IndexFile f = new IndexFile("F", 20, rec, 0, false, CobolFile.ACCESS_DYNAMIC | CobolFile.ORG_INDEXED);
		// The second key, on CITY, allows duplicates, so two records can share "Rome".
		f.key(new ICobolVar[] { id }, false).key(new ICobolVar[] { city }, true);
		return f;
	}

	int migrate(File in, File out) {
		// Four 4-byte handles left at zero, as in command mode.
		ICobolVar[] h = new ICobolVar[4];
		for (int i = 0; i < h.length; i++)
			h[i] = Factory.getVarObject(new byte[4], 0, 4, false, null, null, null, "H", false, 10, 0, false, false, false);
		return ((Number) Factory.call("ISMIGRATECMD", null, new Object[] { new PicX(in.getPath()),
				new PicX(out.getPath()), h[0], null, h[1], h[2], h[3], error, info })).intValue();
	}

	long count(int n) {
		// WRK-MORE-INFO holds 8-byte counts. count(n) reads the one at n*8, so count(2) reads
		// bytes 16 to 23.
		return Factory.getVarLong(info, n * 8, 8, false, null, null, null, "", false, 18, 0, true, false, false).tolong();
	}

	@Test
	void copiesAnIndexedFileAndReportsFailure() {
		File in = new File(dir, "cust"), out = new File(dir, "copy");
		IndexFile f = file();
		f.open(new PicX(in.getPath()), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		// The records are written out of ID order. The copy still gives the two Rome records as
		// 0002, then 0003.
		for (String r : new String[] { "0003Rome", "0001Milan", "0002Rome" }) {
			rec.set(r);
			f.write(false, 20);
		}
		f.close();

		assertEquals(0, migrate(in, out));
		assertEquals(3, count(0));
		assertEquals(3, count(1));
		assertEquals(0, count(2));
		f.open(new PicX(out.getPath()), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		city.set("Rome");
		f.start(new ICobolVar[] { city }, CobolFile.START_EQUAL, 0);
		f.readNext(0, null);
		assertEquals("0002Rome", rec.toString().trim());
		f.readNext(0, null);
		assertEquals("0003Rome", rec.toString().trim());
		f.close();

		assertEquals(-1, migrate(new File(dir, "none"), new File(dir, "copy2")));
		// The error number is in bytes 4 to 127 of ISMIGRATE-ERROR.
		assertEquals("130", error.toString().substring(4, 128).trim());
		// A failed run leaves the counts at zero, not at the last run's values.
		assertEquals(0, count(0));
	}

	/** The wizard's Trace with Dump (ismigrate_logging 2) and its log file: the copy, then a skip with its record. */
	@Test
	void traceWritesTheLogFileTheWizardNames() throws Exception {
		File in = new File(dir, "cust"), out = new File(dir, "copy"), log = new File(dir, "trace.log");
		IndexFile f = file();
		f.open(new PicX(in.getPath()), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		rec.set("0001Milan");
		f.write(false, 20);
		f.close();
		String[] names = { "ismigrate_logging", "ismigrate_logfile", "ismigrate_open_extend", "ismigrate_ignore_write_errors" };
		try {
			Factory.setEnv(names, new String[] { "2", log.getPath(), "0", "0" });
			assertEquals(0, migrate(in, out));
			// The second run extends the copy that already holds the record. The write is skipped
			// and logged with the record's bytes, and the result stays 0.
			Factory.setEnv(names, new String[] { "2", log.getPath(), "1", "1" });
			assertEquals(0, migrate(in, out));
		} finally {
			// The settings go back to no logging even if a run fails, so later tests write no log.
			Factory.setEnv(names, new String[] { "0", "", "0", "0" });
		}
		String text = Files.readString(log.toPath());
		// The dump line is the hex of the record's first ten bytes: 0001Milan and a space.
		for (String s : new String[] { "Opened input " + in.getPath(), "Made output " + out.getPath(), "Copied 1 of 1 records",
				"Opened output " + out.getPath() + " to extend", "Record 1 skipped: error 100", "    30 30 30 31 4D 69 6C 61 6E 20",
				"Done: 1 read, 0 written, 1 skipped" })
			assertTrue(text.contains(s), s + " in\n" + text);
	}
}
