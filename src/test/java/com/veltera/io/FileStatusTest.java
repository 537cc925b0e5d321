package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.veltera.types.PicX;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The file status of the error paths every organisation goes through. */
class FileStatusTest {
	@TempDir
	File dir;

	final byte[] mem = new byte[10];
	final PicX rec = new PicX(mem, 0, 10, null, null, "REC", false, false);

	IndexFile seq(boolean optional) {
		return new IndexFile("SEQ", 10, rec, 0, optional,
				CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_SEQUENTIAL);
	}

	/**
	 * The operation must fail with CobolIOException. The status it leaves is returned.
	 */
	String status(IndexFile f, Runnable op) {
		assertThrows(CobolIOException.class, op::run);
		return f.getFileStatus();
	}

	@Test
	void openAndCloseErrors() {
		PicX missing = new PicX(new File(dir, "missing").getPath());
		IndexFile f = seq(false);
		// 35 is an input open of a missing file that is not optional. 42 is a close of a file that
		// is not open.
		assertEquals("35", status(f, () -> f.open(missing, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE)));
		assertEquals("42", status(f, () -> f.close()));

		IndexFile o = seq(true);
		// An optional missing file opens with 05 and reads at end at once.
		o.open(missing, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		assertEquals("05", o.getFileStatus());
		assertThrows(AtEndException.class, () -> o.readNext(0, null));
		// 41 is an open of a file that is already open.
		assertEquals("41", status(o, () -> o.open(missing, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE)));
		o.close();

		PicX path = new PicX(new File(dir, "excl").getPath());
		IndexFile a = seq(false), b = seq(false);
		a.open(path, CobolFile.OPEN_OUTPUT, CobolFile.LOCK_EXCLUSIVE);
		a.close();
		// After setCloseLock, a can no longer open the path (93), while b, another file object,
		// still can.
		a.setCloseLock();
		assertEquals("93", status(a, () -> a.open(path, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE)));
		b.open(path, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		b.close();
	}

	@Test
	void operationsAgainstTheOpenMode() {
		PicX path = new PicX(new File(dir, "modes").getPath());
		IndexFile f = seq(false);
		// 47 is a read of a file not open for input, whether closed or open for output.
		assertEquals("47", status(f, () -> f.readNext(0, null)));
		f.open(path, CobolFile.OPEN_OUTPUT, CobolFile.LOCK_NONE);
		assertEquals("47", status(f, () -> f.readNext(0, null)));
		assertEquals("49", status(f, () -> f.rewrite(false, 10)));
		// 44 is a write whose length, 11, is not the record size of 10.
		assertEquals("44", status(f, () -> f.write(false, 11)));
		rec.set("x");
		f.write(false, 10);
		f.close();
		f.open(path, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE);
		assertEquals("48", status(f, () -> f.write(false, 10)));
		f.readNext(0, null);
		assertThrows(AtEndException.class, () -> f.readNext(0, null));
		// 46 is a read after the end has already been reached.
		assertEquals("46", status(f, () -> f.readNext(0, null)));
		f.close();
		f.open(path, CobolFile.OPEN_IO, CobolFile.LOCK_NONE);
		// 43 is a rewrite with no prior successful read.
		assertEquals("43", status(f, () -> f.rewrite(false, 10)));
		f.close();
	}

	/**
	 * veltera.file.status naming FileStatus74 gives the 74 codes. CobolIOException reads the
	 * setting when it is loaded, so the runtime is loaded afresh here.
	 */
	@Test
	void seventyFourCodesBySetting() throws Exception {
		// The property must be set before the fresh loader loads CobolIOException.
		System.setProperty("veltera.file.status", FileStatus74.class.getName());
		URL classes = CobolIOException.class.getProtectionDomain().getCodeSource().getLocation();
		// The platform class loader is the parent, so every runtime class comes from this loader
		// and reads the setting again. The test's own classes keep the 85 codes.
		try (URLClassLoader cl = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
			Class<?> picx = cl.loadClass(PicX.class.getName()), file = cl.loadClass(IndexFile.class.getName());
			Class<?> var = cl.loadClass("com.veltera.rts.ICobolVar");
			Object f = file.getConstructor(String.class, int.class, var, int.class, boolean.class, int.class)
					.newInstance("SEQ", 10, picx.getConstructor(String.class).newInstance("0123456789"), 0, false,
							CobolFile.ACCESS_SEQUENTIAL | CobolFile.ORG_SEQUENTIAL);
			Object missing = picx.getConstructor(String.class).newInstance(new File(dir, "missing").getPath());
			// Reflection wraps the CobolIOException in InvocationTargetException.
			assertThrows(InvocationTargetException.class, () -> file.getMethod("open", var, int.class, int.class)
					.invoke(f, missing, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE));
			// A missing input file gives 94 under the 74 codes, where it gives 35 under the 85
			// codes.
			assertEquals("94", file.getMethod("getFileStatus").invoke(f));
		} finally {
			// The setting is cleared even on failure, so no other loader reads it.
			System.clearProperty("veltera.file.status");
		}
	}
}
