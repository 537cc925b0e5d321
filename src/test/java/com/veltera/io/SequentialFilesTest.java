package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.veltera.types.PicDisplay;
import com.veltera.types.PicX;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Line sequential, record sequential and relative files as the generated code drives them. */
class SequentialFilesTest {
	@TempDir
	File dir;

	final byte[] mem = new byte[20];
	final PicX rec = new PicX(mem, 0, 20, null, null, "REC", false, false);

	@Test
	void lineSequentialWritesLinesAndReadsThemBack() throws Exception {
		File f = new File(dir, "lines.txt");
		LineSequentialDFile ls = new LineSequentialDFile("LS", 20, rec, 0, false,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_LINE_SEQUENTIAL);
		ls.setTrailingSpaces();
		ls.open(new PicX(f.getPath()), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		rec.set("first");
		ls.write(false, 20);
		rec.set("second line");
		ls.write(false, 20);
		ls.close();
		assertEquals(String.join(System.lineSeparator(), "first", "second line", ""),
				new String(Files.readAllBytes(f.toPath())));

		ls.open(new PicX(f.getPath()), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		assertEquals(5, ls.readNext(0, null));
		assertEquals("first", rec.toString().trim());
		assertEquals(11, ls.readNext(0, null));
		assertThrows(AtEndException.class, () -> ls.readNext(0, null));
		ls.close();
	}

	/** A program's SET ENVIRONMENT "strip_trailing_spaces" TO "1" strips every line sequential write. */
	@Test
	void stripTrailingSpacesSettingStripsLines() throws Exception {
		File f = new File(dir, "strip.txt");
		LineSequentialDFile ls = new LineSequentialDFile("LS", 20, rec, 0, false,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_LINE_SEQUENTIAL);
		com.veltera.rts.Factory.setEnv(new String[] { "strip_trailing_spaces" }, new String[] { "1" });
		try {
			ls.open(new PicX(f.getPath()), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
			rec.set("key = value");
			ls.write(false, 20);
			ls.close();
		} finally {
			com.veltera.rts.Config.d(".strip_trailing_spaces");
		}
		assertEquals("key = value" + System.lineSeparator(), new String(Files.readAllBytes(f.toPath())));
	}

	@Test
	void sequentialRewritesTheRecordRead() {
		PicX path = new PicX(new File(dir, "seq.dat").getPath());
		IndexFile s = new IndexFile("SEQ", 20, rec, 0, false,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_SEQUENTIAL);
		s.open(path, CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		rec.set("one");
		s.write(false, 20);
		rec.set("two");
		s.write(false, 20);
		s.close();
		s.open(path, CobolFile.OPEN_EXTEND, CobolFile.LOCK_NONE);
		rec.set("three");
		s.write(false, 20);
		s.close();

		s.open(path, CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		s.readNext(0, null);
		s.readNext(0, null);
		rec.set("TWO");
		s.rewrite(false, 20);
		s.close();
		s.open(path, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		s.readNext(0, null);
		s.readNext(0, null);
		assertEquals("TWO", rec.toString().trim());
		s.readNext(0, null);
		assertEquals("three", rec.toString().trim());
		s.close();
	}

	@Test
	void relativeByRecordNumber() {
		PicDisplay key = new PicDisplay(new byte[4], 0, 4, 0, false, 4, null, null, "KEY", false, false,
				false, PicDisplay.ACU);
		PicX path = new PicX(new File(dir, "rel.dat").getPath());
		IndexFile r = new IndexFile("REL", 20, rec, 0, false,
				CobolFile.ACCESS_DYNAMIC | CobolFile.ORG_RELATIVE);
		r.relativeKey(key);
		r.open(path, CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		for (int n : new int[] { 3, 1, 7 }) {
			key.set(n);
			rec.set("rec" + n);
			r.write(false, 20);
		}
		key.set(3);
		assertThrows(InvalidKeyException.class, () -> r.write(false, 20));
		assertEquals("22", r.getFileStatus());
		r.close();

		r.open(path, CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		key.set(2);
		r.start(null, CobolFile.START_GTEQ, 0);
		r.readNext(0, null);
		assertEquals("rec3", rec.toString().trim());
		assertEquals(3, key.tolong());
		key.set(1);
		r.delete();
		assertThrows(InvalidKeyException.class, () -> r.readKey(null, 0, null));
		assertEquals("23", r.getFileStatus());
		key.set(7);
		r.readKey(null, 0, null);
		assertEquals("rec7", rec.toString().trim());
		r.close();
	}

	@Test
	void leadingFileOptionIsNoPartOfTheName() throws Exception {
		// GIFE: SELECT ... ASSIGN to "-F " + user.home + "/gife.properties", class DynamicSequential
		File f = new File(dir, "gife.properties");
		Files.write(f.toPath(), "key=value           ".getBytes());
		CobolFile g = com.veltera.rts.Factory.getFileGeneric("GIFE-PROP", 20, rec, 0, false, 49,
				new PicX("com.veltera.io.DynamicSequential"));
		g.open(new PicX("-F " + f.getAbsolutePath() + "   "), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		g.readNext(CobolFile.READ_NO_LOCK, null);
		assertEquals("key=value", rec.toString().trim());
		g.close();
	}

	@Test
	void fullLengthLineOfTheOtherDialectIsOneRecord() throws Exception {
		// file.linesequential_N=1: a line as long as the record, then a short one
		File f = new File(dir, "mf.txt");
		Files.write(f.toPath(), "twenty characters ok\nnext\n".getBytes());
		IndexFile mf = new IndexFile("MF", 20, rec, 0, false,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_LINE_SEQUENTIAL, "com.veltera.io.DynamicLSeqMF_N");
		mf.open(new PicX(f.getPath()), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		assertEquals(20, mf.readNext(0, null));
		assertEquals(4, mf.readNext(0, null));
		assertEquals("next", rec.toString().trim());
		assertThrows(AtEndException.class, () -> mf.readNext(0, null));
		mf.close();
	}
}
