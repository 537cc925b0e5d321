package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.ICobolVar;
import com.veltera.types.Pic9Comp_3;
import com.veltera.types.PicBinary;
import com.veltera.types.PicDisplay;
import com.veltera.types.PicX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SORT as the generated code drives it, on numeric keys (signed DISPLAY, binary, packed). */
class SortTest {
	@TempDir
	File dir;

	/** KEY1 PIC S9(3), KEY2 PIC S9(4) BINARY, KEY3 PIC S9(3) COMP-3, NAME PIC X(5). */
	static class Rec {
		final byte[] mem = new byte[12];
		final PicX rec = new PicX(mem, 0, 12, null, null, "REC", false, false);
		final PicDisplay key1 = new PicDisplay(mem, 0, 3, 0, true, 3, null, null, "KEY1", false,
				false, false, PicDisplay.ACU);
		final PicBinary key2 = new PicBinary(mem, 3, 4, 0, true, 2, null, null, "KEY2", false);
		final Pic9Comp_3 key3 = new Pic9Comp_3(mem, 5, 3, 0, true, null, null, "KEY3", 2, false);
		final PicX name = new PicX(mem, 7, 5, null, null, "NAME", false, false);

		void set(long k1, long k2, long k3, String n) {
			key1.set(k1);
			key2.set(k2);
			key3.set(k3);
			name.set(n);
		}
	}

	final Rec in = new Rec(), sd = new Rec(), out = new Rec();

	IndexFile seq(Rec r) {
		return new IndexFile("SEQ", 12, r.rec, 0, false,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_SEQUENTIAL);
	}

	List<String> names(IndexFile f, PicX path, Rec r) {
		List<String> l = new ArrayList<String>();
		f.open(path, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		try {
			for (;;) {
				f.readNext(0, null);
				l.add(r.name.toString().trim());
			}
		} catch (AtEndException e) {
			f.close();
		}
		return l;
	}

	@Test
	void sortUsingGivingBySignedDisplayKey() {
		PicX inPath = new PicX(new File(dir, "in.dat").getPath());
		PicX outPath = new PicX(new File(dir, "out.dat").getPath());
		IndexFile f = seq(in);
		f.open(inPath, CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		in.set(5, 0, 0, "five");
		f.write(false, 12);
		in.set(-20, 0, 0, "m20");
		f.write(false, 12);
		in.set(3, 0, 0, "three");
		f.write(false, 12);
		in.set(-1, 0, 0, "m1");
		f.write(false, 12);
		f.close();

		CobolSort s = new CobolSort("SRT", sd.rec).keyAdd(sd.key1, false);
		IndexFile o = seq(out);
		s.setUsing(new CobolFile[] { seq(in) }, new ICobolVar[] { inPath });
		s.setGiving(new CobolFile[] { o }, new ICobolVar[] { outPath });
		s.initSort(null);
		assertEquals("00", s.getFileStatus());
		assertEquals(List.of("m20", "m1", "three", "five"), names(o, outPath, out));
	}

	@Test
	void sortReleaseReturnByPackedDescendingThenBinary() {
		CobolSort s = new CobolSort("SRT", sd.rec).keyAdd(sd.key3, true).keyAdd(sd.key2, false);
		s.setUsing(null, null);
		s.setGiving(null, null);
		s.initSort(null);
		long[][] v = { { 1, 300, 7 }, { 2, -300, 7 }, { 3, 5, -40 }, { 4, -5, 12 }, { 5, 2, 7 } };
		for (long[] r : v) {
			sd.set(0, r[1], r[2], "r" + r[0]);
			s.releaseRecord(12);
		}
		s.endInput();
		List<String> l = new ArrayList<String>();
		try {
			for (;;) {
				s.returnRecord(out.rec);
				l.add(out.name.toString().trim());
			}
		} catch (AtEndException e) {
			assertEquals("10", s.getFileStatus());
		}
		s.endOutput();
		assertEquals(List.of("r4", "r2", "r5", "r1", "r3"), l);

		// the next SORT of the same SD is by its own keys only
		s.keyAdd(sd.key2, true).initSort(null);
		sd.set(0, 1, 9, "low");
		s.releaseRecord(12);
		sd.set(0, 2, 1, "high");
		s.releaseRecord(12);
		s.endInput();
		s.returnRecord(out.rec);
		assertEquals("high", out.name.toString().trim());
		s.endOutput();
	}

	@Test
	void everyGivingFileGetsTheSortedRecords() {
		PicX path1 = new PicX(new File(dir, "out1.dat").getPath());
		PicX path2 = new PicX(new File(dir, "out2.dat").getPath());
		CobolSort s = new CobolSort("SRT", sd.rec).keyAdd(sd.key1, false);
		IndexFile o1 = seq(out), o2 = seq(out);
		s.setUsing(null, null);
		s.setGiving(new CobolFile[] { o1, o2 }, new ICobolVar[] { path1, path2 });
		s.initSort(null);
		sd.set(2, 0, 0, "two");
		s.releaseRecord(12);
		sd.set(1, 0, 0, "one");
		s.releaseRecord(12);
		s.endInput();
		assertEquals(List.of("one", "two"), names(o1, path1, out));
		assertEquals(List.of("one", "two"), names(o2, path2, out));
	}
}
