package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.veltera.rts.ICobolVar;
import com.veltera.rts.Memory;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The files of a -xms/-cp program: record areas and keys are types_n items over a Memory, built by
 * rts_n.Factory as the generated code builds them.
 */
class SecondModelFilesTest {
	@TempDir
	File dir;

	/** 01 REC. 05 ID PIC X(4). 05 NAME PIC X(8). 05 AMT PIC S9(3). */
	final Memory mem = Factory.getNotOptmzdMem(15);
	final PicX rec = Factory.getVarAlphanum(mem, 0, 15, false, null, null, null, "REC", false, false);
	final PicX id = Factory.getVarAlphanum(mem, 0, 4, false, null, null, null, "ID", false, false);
	final PicX name = Factory.getVarAlphanum(mem, 4, 8, false, null, null, null, "NAME", false, false);
	final NumericVar amt = Factory.getVarDisplayAcu(mem, 12, 3, false, null, null, null, "AMT", false,
			3, 0, true, false, false);

	PicX path(String n) {
		return new PicX(new File(dir, n).getPath());
	}

	void put(CobolFile f, String i, String n, long a) {
		id.set(i);
		name.set(n);
		amt.set(a);
		f.write(false, 15);
	}

	List<String> names(CobolFile f) {
		List<String> l = new ArrayList<String>();
		try {
			for (;;) {
				f.readNext(0, null);
				l.add(name.toString().trim());
			}
		} catch (AtEndException e) {
			return l;
		}
	}

	@Test
	void filesOfASecondModelProgram() throws Exception {
		// indexed: primary key ID, alternate key NAME with duplicates
		CobolFile ix = Factory.getFileIndexed("CUST", 15, rec, 0, false, CobolFile.ACCESS_DYNAMIC)
				.key(new ICobolVar[] { id }, false).key(new ICobolVar[] { name }, true);
		ix.open(path("cust"), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		put(ix, "0003", "Rome", 5);
		put(ix, "0001", "Milan", -20);
		put(ix, "0002", "Rome", -1);
		ix.close();
		ix.open(path("cust"), CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		id.set("0002");
		ix.readKey(new ICobolVar[] { id }, 0, null);
		assertEquals("Rome", name.toString().trim());
		assertEquals(-1, amt.tolong());
		name.set("Rome");
		ix.start(new ICobolVar[] { name }, CobolFile.START_EQUAL, 0);
		ix.readNext(0, null);
		assertEquals("0003", id.toString());
		name.set("Turin");
		ix.rewrite(false, 15);
		id.set("0001");
		ix.delete();
		id.set("0001");
		assertThrows(InvalidKeyException.class, () -> ix.readKey(new ICobolVar[] { id }, 0, null));
		assertEquals("23", ix.getFileStatus());
		id.set("0000");
		ix.start(new ICobolVar[] { id }, CobolFile.START_GTEQ, 0);
		assertEquals(List.of("Rome", "Turin"), names(ix));
		ix.close();

		// relative, by a second-model RELATIVE KEY
		NumericVar rk = Factory.getVarDisplayAcu(Factory.getNotOptmzdMem(4), 0, 4, false, null, null,
				null, "RK", false, 4, 0, false, false, false);
		CobolFile rel = Factory.getFileRelative("REL", 15, rec, 0, false, CobolFile.ACCESS_DYNAMIC)
				.relativeKey(rk);
		rel.open(path("rel"), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		rk.set(7);
		put(rel, "0007", "seven", 7);
		rel.close();
		rel.open(path("rel"), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		rec.set("");
		rel.readKey(null, 0, null);
		assertEquals("seven", name.toString().trim());
		rel.close();

		// sequential, then SORT of it by the signed AMT key into a line sequential file
		CobolFile seq = Factory.getFileSequential("SEQ", 15, rec, 0, false);
		seq.open(path("seq"), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		put(seq, "0001", "five", 5);
		put(seq, "0002", "m20", -20);
		put(seq, "0003", "three", 3);
		put(seq, "0004", "m1", -1);
		seq.close();
		Memory sdMem = Factory.getNotOptmzdMem(15);
		CobolSort srt = Factory.getSort("SRT", null, Factory.getVarAlphanum(sdMem, 0, 15, false, null,
				null, null, "SD-REC", false, false), 0).keyAdd(Factory.getVarDisplayAcu(sdMem, 12, 3,
				false, null, null, null, "SD-AMT", false, 3, 0, true, false, false), false);
		CobolFile ls = Factory.getFileLineSeq("LS", 15, rec, 0, false);
		srt.setUsing(new CobolFile[] { Factory.getFileSequential("SEQ", 15, rec, 0, false) },
				new ICobolVar[] { path("seq") });
		srt.setGiving(new CobolFile[] { ls }, new ICobolVar[] { path("ls") });
		srt.initSort(null);
		assertEquals("00", srt.getFileStatus());
		ls.open(path("ls"), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		assertEquals(List.of("m20", "m1", "three", "five"), names(ls));
		ls.close();
		// a short line: the rest of the record is spaces
		Files.write(new File(dir, "txt").toPath(), "0009short\n".getBytes());
		ls.open(path("txt"), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		rec.set("###############");
		ls.readNext(0, null);
		assertEquals("0009short      ", rec.toString());
		ls.close();

		// a print file: trailing spaces dropped
		CobolFile prn = Factory.getFilePrinter("PRN", 15, rec, 0, false);
		prn.open(path("prn"), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		rec.set("TOTAL");
		prn.writeAdvancing(IOConstants.ADVANCING_AFTER, 1, false, 15, 0);
		prn.close();
		assertEquals("\nTOTAL\r", new String(Files.readAllBytes(new File(dir, "prn").toPath())));
	}
}
