package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.veltera.rts.ICobolVar;
import com.veltera.types.PicX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** An indexed file as the generated code drives it: keys, key order, START, REWRITE, DELETE. */
class IndexedFileTest {
	@TempDir
	File dir;

	final byte[] mem = new byte[30];
	final PicX rec = new PicX(mem, 0, 30, null, null, "REC", false, false);
	final PicX id = new PicX(mem, 0, 5, null, null, "ID", false, false);
	final PicX name = new PicX(mem, 5, 10, null, null, "NAME", false, false);
	final PicX city = new PicX(mem, 15, 15, null, null, "CITY", false, false);

	IndexFile file() {
		IndexFile f = new IndexFile("CUST", 30, rec, 0, false,
				CobolFile.ACCESS_DYNAMIC | CobolFile.ORG_INDEXED);
		f.key(new ICobolVar[] { id }, false).key(new ICobolVar[] { city }, true);
		return f;
	}

	PicX path() {
		return new PicX(new File(dir, "cust").getPath());
	}

	void put(IndexFile f, String i, String n, String c) {
		id.set(i);
		name.set(n);
		city.set(c);
		f.write(false, 30);
	}

	List<String> readAll(IndexFile f) {
		List<String> l = new ArrayList<String>();
		try {
			for (;;) {
				f.readNext(0, null);
				l.add(id.toString() + name.toString().trim());
			}
		} catch (AtEndException e) {
			assertEquals("10", f.getFileStatus());
		}
		return l;
	}

	@Test
	void writeReadByKeyInKeyOrderRewriteDelete() {
		IndexFile f = file();
		f.open(path(), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		put(f, "00003", "Carla", "Rome");
		put(f, "00001", "Anna", "Milan");
		put(f, "00002", "Bruno", "Rome");
		assertEquals("02", f.getFileStatus());
		f.close();

		f.open(path(), CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		id.set("00002");
		f.readKey(new ICobolVar[] { id }, 0, null);
		assertEquals("Bruno", name.toString().trim());

		id.set("00000");
		f.start(new ICobolVar[] { id }, CobolFile.START_GTEQ, 0);
		assertEquals(List.of("00001Anna", "00002Bruno", "00003Carla"), readAll(f));

		city.set("Rome");
		f.start(new ICobolVar[] { city }, CobolFile.START_EQUAL, 0);
		assertEquals(List.of("00003Carla", "00002Bruno"), readAll(f));

		id.set("00003");
		f.readKey(new ICobolVar[] { id }, 0, null);
		name.set("Carol");
		f.rewrite(false, 30);
		id.set("00001");
		f.delete();
		assertEquals("00", f.getFileStatus());
		f.close();

		f.open(path(), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		assertEquals(List.of("00002Bruno", "00003Carol"), readAll(f));
		f.close();
		assertEquals(0, IT.picosoft.isam.JCheck.call(new String[] { "-c", path().toString().trim() }));
	}

	@Test
	void keyRules() {
		IndexFile f = file();
		f.open(path(), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		put(f, "00001", "Anna", "Milan");
		assertThrows(InvalidKeyException.class, () -> put(f, "00001", "Other", "Turin"));
		assertEquals("22", f.getFileStatus());
		f.close();

		f.open(path(), CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		id.set("00009");
		assertThrows(InvalidKeyException.class, () -> f.readKey(new ICobolVar[] { id }, 0, null));
		assertEquals("23", f.getFileStatus());
		city.set("Zurich");
		assertThrows(InvalidKeyException.class,
				() -> f.start(new ICobolVar[] { city }, CobolFile.START_GREAT, 0));
		assertEquals("23", f.getFileStatus());
		city.set("Milan");
		f.start(new ICobolVar[] { city }, CobolFile.START_LTEQ, 0);
		f.readNext(0, null);
		assertEquals("00001", id.toString());
		f.close();

		// sequential access writes in ascending key order
		IndexFile s = new IndexFile("CUST", 30, rec, 0, false,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_INDEXED);
		s.key(new ICobolVar[] { id }, false).key(new ICobolVar[] { city }, true);
		s.open(path(), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		put(s, "00005", "Ezio", "Turin");
		assertThrows(CobolIOException.class, () -> put(s, "00004", "Dario", "Turin"));
		assertEquals("21", s.getFileStatus());
		s.close();

		// a program describing other keys than the file has
		IndexFile other = new IndexFile("CUST", 30, rec, 0, false,
				CobolFile.ACCESS_DYNAMIC | CobolFile.ORG_INDEXED);
		other.key(new ICobolVar[] { name }, false);
		assertThrows(CobolIOException.class,
				() -> other.open(path(), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE));
		assertEquals("39", other.getFileStatus());
	}

	@Test
	void recordLockConflict() {
		IndexFile f = file();
		f.open(path(), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		put(f, "00001", "Anna", "Milan");
		put(f, "00002", "Bruno", "Rome");
		f.close();

		IndexFile a = file(), b = file();
		a.open(path(), CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		b.open(path(), CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		id.set("00001");
		a.readKey(new ICobolVar[] { id }, CobolFile.READ_LOCK, null);
		assertEquals(1, LockManagerHandler.getInfo(path().toString().trim(), 0).size());
		assertThrows(CobolIOException.class,
				() -> b.readKey(new ICobolVar[] { id }, CobolFile.READ_LOCK, null));
		assertEquals("99", b.getFileStatus());
		b.readKey(new ICobolVar[] { id }, CobolFile.READ_NO_LOCK, null);
		name.set("Other");
		assertThrows(CobolIOException.class, () -> b.rewrite(false, 30));
		assertEquals("99", b.getFileStatus());

		// one lock at a time: reading another record with lock frees the first
		id.set("00002");
		a.readKey(new ICobolVar[] { id }, CobolFile.READ_LOCK, null);
		id.set("00001");
		b.readKey(new ICobolVar[] { id }, CobolFile.READ_LOCK, null);
		a.unlock();
		b.close();
		a.close();
		assertEquals(0, LockManagerHandler.getInfo(null, 0).size());

		// an exclusive open keeps the other opens out, and they it
		a.open(path(), CobolFile.OPEN_IO, CobolFile.LOCK_EXCLUSIVE);
		assertThrows(CobolIOException.class,
				() -> b.open(path(), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE));
		assertEquals("93", b.getFileStatus());
		a.close();
		b.open(path(), CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		assertThrows(CobolIOException.class,
				() -> a.open(path(), CobolFile.OPEN_IO, CobolFile.LOCK_EXCLUSIVE));
		assertEquals("93", a.getFileStatus());
		b.close();
	}

	@Test
	void recordLockHoldsInAFileWithACodeSet() {
		byte[] cs = new byte[256];
		for (int i = 0; i < 256; i++)
			cs[i] = (byte) (255 - i);
		IndexFile f = file();
		f.setCodeSet(cs);
		f.open(path(), CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		put(f, "00001", "Anna", "Milan");
		f.close();

		IndexFile a = file(), b = file();
		a.setCodeSet(cs);
		b.setCodeSet(cs);
		a.open(path(), CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		b.open(path(), CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		id.set("00001");
		a.readKey(new ICobolVar[] { id }, CobolFile.READ_LOCK, null);
		b.readKey(new ICobolVar[] { id }, CobolFile.READ_NO_LOCK, null);
		name.set("Other");
		assertThrows(CobolIOException.class, () -> b.rewrite(false, 30));
		assertEquals("99", b.getFileStatus());
		b.close();
		a.close();
	}
}
