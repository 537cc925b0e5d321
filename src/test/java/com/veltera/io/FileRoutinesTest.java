package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.veltera.lib.I$IO;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The file library routines as a program CALLs them: C$FSCOPY, C$FSDELETE, C$DELTREE (on I$IO). */
class FileRoutinesTest {
	@TempDir
	File dir;

	/**
	 * The three items share mem, so setting rec also sets both keys: id is bytes 0-3 and city is
	 * bytes 4-19.
	 */
	final byte[] mem = new byte[20];
	final PicX rec = new PicX(mem, 0, 20, null, null, "REC", false, false);
	final PicX id = new PicX(mem, 0, 4, null, null, "ID", false, false);
	final PicX city = new PicX(mem, 4, 16, null, null, "CITY", false, false);

	IndexFile file() {
		IndexFile f = new IndexFile("F", 20, rec, 0, false,
				CobolFile.ACCESS_DYNAMIC | CobolFile.ORG_INDEXED);
		// The city key, flagged true, is the one holding the two "Rome" records.
		f.key(new ICobolVar[] { id }, false).key(new ICobolVar[] { city }, true);
		return f;
	}

	static PicX name(File f) {
		return new PicX(f.getPath());
	}

	static int call(String prog, Object... args) {
		return ((CobolVar) Factory.call(prog, null, args)).toint();
	}

	@Test
	void copyDeleteAndDeleteTree() {
		File sub = new File(dir, "sub");
		sub.mkdir();
		File in = new File(sub, "cust"), out = new File(sub, "copy");
		IndexFile f = file();
		f.open(name(in), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		// These are written out of primary key order.
		for (String r : new String[] { "0003Rome", "0001Milan", "0002Rome" }) {
			rec.set(r);
			f.write(false, 20);
		}
		f.close();

		// 0 is success; 1 is failure.
		assertEquals(0, call("C$FSCOPY", name(in), name(out)));
		f.open(name(out), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		city.set("Rome");
		// Reading goes from the first record with city "Rome", in alternate key order, until
		// AtEndException ends the loop.
		f.start(new ICobolVar[] { city }, CobolFile.START_EQUAL, 0);
		List<String> l = new ArrayList<String>();
		try {
			for (;;) {
				f.readNext(0, null);
				l.add(rec.toString().trim());
			}
		} catch (AtEndException e) {
			f.close();
		}
		// the copy is written in primary key order: equal alternate keys follow it
		assertEquals(List.of("0002Rome", "0003Rome"), l);
		// a file that is not there cannot be copied
		assertEquals(1, call("C$FSCOPY", name(new File(sub, "none")), name(out)));

		assertEquals(0, call("C$FSDELETE", name(out)));
		// After C$FSDELETE the ISAM layer finds no file under that name.
		assertFalse(IT.picosoft.isam.Isam.exists(out.getPath()));
		// sub still holds cust, so the whole tree goes. A second call on the folder that is gone
		// gives 1.
		assertEquals(0, call("C$DELTREE", name(sub)));
		assertFalse(sub.exists());
		assertEquals(1, call("C$DELTREE", name(sub)));
	}

	static NumericVar num(long v) {
		// Each numeric argument of I$IO is an 8-byte binary item of 18 digits.
		NumericVar n = Factory.getVarBinary(Factory.getMem(8), 0, 8, false, null, null, null, "N",
				false, 18, 0, true, false, false);
		n.set(v);
		return n;
	}

	static long errno() {
		// F_ERRNO is shared memory, so a fresh item over it reads the error number the last I$IO
		// call left.
		return Factory.getVarCompN(Factory.getSharedMem("F_ERRNO", 2), 0, 2, true, null, null, null,
				"F-ERRNO", false, 5, 0, true, false, false).tolong();
	}

	@Test
	void ioErrorNumbers() {
		File in = new File(dir, "f");
		// A failed open gives 0, not a handle.
		assertEquals(0, call("I$IO", num(I$IO.OPEN_FILE), name(in), num(0), new PicX(" ")));
		assertEquals(I$IO.E_MISSING_FILE, errno());
		// make: 20-byte records, one key of 4 bytes at offset 0
		assertEquals(1, call("I$IO", num(I$IO.MAKE_FILE), name(in), new PicX(" "), new PicX(" "),
				new PicX("20,20,1"), new PicX("01,0,004,0000000000")));
		// Mode 2 returns the handle, which is kept in a numeric item so it can be passed to the
		// later calls.
		NumericVar h = num(call("I$IO", num(I$IO.OPEN_FILE), name(in), num(2), new PicX(" ")));
		rec.set("0001Milan");
		// WRITE returns the bytes written. A duplicate primary key gives 0 and sets E_DUPLICATE.
		assertEquals(20, call("I$IO", num(I$IO.WRITE_RECORD), h, rec, num(20)));
		assertEquals(0, call("I$IO", num(I$IO.WRITE_RECORD), h, rec, num(20)));
		assertEquals(I$IO.E_DUPLICATE, errno());
		rec.set("0002");
		// A READ looks up the key held in the record's first 4 bytes.
		assertEquals(0, call("I$IO", num(I$IO.READ_RECORD), h, rec, num(0)));
		assertEquals(I$IO.E_NOT_FOUND, errno());
		rec.set("0001");
		assertEquals(20, call("I$IO", num(I$IO.READ_RECORD), h, rec, num(0)));
		assertEquals("0001Milan", rec.toString().trim());
		// CLOSE gives 1 on success.
		assertEquals(1, call("I$IO", num(I$IO.CLOSE_FILE), h));
		// the handle of a closed file names nothing
		assertEquals(0, call("I$IO", num(I$IO.CLOSE_FILE), h));
		assertEquals(I$IO.E_PARAM_ERR, errno());
	}

	/** GIFE's Exit: a file I$IO opened and wrote is closed by STOP RUN, so it checks clean. */
	@Test
	void stopRunClosesTheFilesLeftOpen() throws Exception {
		File f = new File(dir, "g");
		assertEquals(1, call("I$IO", num(I$IO.MAKE_FILE), name(f), new PicX(" "), new PicX(" "),
				new PicX("20,20,1"), new PicX("01,0,004,0000000000")));
		NumericVar h = num(call("I$IO", num(I$IO.OPEN_FILE), name(f), num(2), new PicX(" ")));
		rec.set("0001Milan");
		assertEquals(20, call("I$IO", num(I$IO.WRITE_RECORD), h, rec, num(20)));
		// The handle is still open here. Only STOP RUN closes it before the ISAM check, which must
		// report nothing.
		Factory.stopRun(0);
		assertEquals(List.of(), IT.picosoft.isam.Isam.check(f.getPath()));
	}
}
