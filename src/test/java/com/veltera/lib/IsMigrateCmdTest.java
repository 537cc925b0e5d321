package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.io.CobolFile;
import com.veltera.io.IndexFile;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.types.PicX;

import java.io.File;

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
		f.key(new ICobolVar[] { id }, false).key(new ICobolVar[] { city }, true);
		return f;
	}

	int migrate(File in, File out) {
		ICobolVar[] h = new ICobolVar[4];
		for (int i = 0; i < h.length; i++)
			h[i] = Factory.getVarObject(new byte[4], 0, 4, false, null, null, null, "H", false, 10, 0, false, false, false);
		return ((Number) Factory.call("ISMIGRATECMD", null, new Object[] { new PicX(in.getPath()),
				new PicX(out.getPath()), h[0], null, h[1], h[2], h[3], error, info })).intValue();
	}

	long count(int n) {
		return Factory.getVarLong(info, n * 8, 8, false, null, null, null, "", false, 18, 0, true, false, false).tolong();
	}

	@Test
	void copiesAnIndexedFileAndReportsFailure() {
		File in = new File(dir, "cust"), out = new File(dir, "copy");
		IndexFile f = file();
		f.open(new PicX(in.getPath()), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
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
		assertEquals("130", error.toString().substring(4, 128).trim());
		assertEquals(0, count(0));
	}
}
