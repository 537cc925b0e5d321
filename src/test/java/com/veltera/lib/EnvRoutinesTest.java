package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnvRoutinesTest {

	private static PicX alnum(int size) {
		return Factory.getVarAlphanum(Factory.getMem(size), 0, size, false, null, null, null, "X",
				false, false);
	}

	/**
	 * These literals have one digit, so values above 9 need their own literal, as 77 below.
	 */
	private static NumericVar num(long v) {
		return Factory.getNumLiteral(v, 1, 0, false);
	}

	/** The routines C$ENVMAP walks the environment with: list, unset, read. */
	@Test
	void listUnsetAndGetTheEnvironment() {
		Factory.setEnv(new String[] { "ENVTEST_A" }, new String[] { "one" });
		// Operation 1 opens a listing and returns its handle into this object item.
		NumericVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H",
				false, 10, 0, false, false, false);
		((CobolVar) Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { num(1) })).moveTo(h);
		PicX name = alnum(40);
		List<String> names = new ArrayList<String>();
		// Operation 2 gives the next name. A blank name ends the list.
		for (Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { num(2), h, name }); !name
				.toString().trim().isEmpty(); Factory.call("C$LIST-ENVIRONMENT", null,
						new Object[] { num(2), h, name })) {
			names.add(name.toString().trim());
		}
		assertTrue(names.contains("ENVTEST_A"));
		assertEquals(0, ((CobolVar) Factory.call("C$LIST-ENVIRONMENT", null,
				new Object[] { num(3), h })).toint());
		// the handle is closed
		assertEquals(-1, ((CobolVar) Factory.call("C$LIST-ENVIRONMENT", null,
				new Object[] { num(3), h })).toint());

		PicX value = alnum(8);
		// Returns 1 when the name is found and fills value padded with spaces. Returns 0 when it
		// is not, with value blanked.
		assertEquals(1, ((CobolVar) Factory.call("C$GETENV", null,
				new Object[] { Factory.getStrLiteral("ENVTEST_A"), value })).toint());
		assertEquals("one     ", value.toString());
		Factory.call("C$UNSET", null, new Object[] { Factory.getStrLiteral("ENVTEST_A") });
		assertEquals(0, ((CobolVar) Factory.call("C$GETENV", null,
				new Object[] { Factory.getStrLiteral("ENVTEST_A"), value })).toint());
		assertEquals("        ", value.toString());
		// a Java system property when the environment has no such name
		Factory.call("C$GETENV", null, new Object[] { Factory.getStrLiteral("file.separator"), value });
		assertEquals(System.getProperty("file.separator"), value.toString().trim());
	}

	/**
	 * SET ENVIRONMENT "X" sets the runtime setting veltera.X that the runtime reads: GIFE's
	 * "errors_ok" lets a failed OPEN go on until C$UNSET takes it back; C$KEYMAP saves and puts
	 * back "key.f1" where the GUI reads it (veltera.key.f1).
	 */
	@Test
	void setEnvironmentSetsTheRuntimesSetting(@TempDir Path dir) {
		PicX path = alnum(200);
		path.set(dir.resolve("missing.txt").toString());
		CobolFile f = Factory.getFileLineSeq("GIFE-PROP", 10, alnum(10), 0, false);
		Factory.setEnv(new String[] { "errors_ok" }, new String[] { "1" });
		// The OPEN still throws, but status 35 is set and isErrorsOk reports the error as allowed.
		assertThrows(CobolIOException.class, () -> f.open(path, CobolFile.OPEN_INPUT, CobolFile.LOCK_NONE));
		assertEquals("35", f.getFileStatus());
		assertTrue(CobolIOException.isErrorsOk(true));
		Factory.call("C$UNSET", null, new Object[] { Factory.getStrLiteral("errors_ok") });
		assertFalse(CobolIOException.isErrorsOk(true));

		Factory.setEnv(new String[] { "key.f1" }, new String[] { "exception=77" });
		// Operation 1 saves key.f1. Operation 0 puts it back after the change below.
		Factory.call("C$KEYMAP", null, new Object[] { num(1) });
		Factory.setEnv(new String[] { "veltera.key.f1" }, new String[] { "exception=5" });
		// key.f1 and veltera.key.f1 are the same setting, so the change shows through the short
		// name.
		assertEquals("exception=5", Factory.acceptFromEnv("key.f1", false));
		Factory.call("C$KEYMAP", null, new Object[] { num(0) });
		assertEquals("exception=77", Config.a("veltera.key.f1", (String) null));
	}

	/** C$ENVMAP: two backups, then two restores put back the inner, then the outer level. */
	@Test
	void envMapRestoresNestedBackupsInTurn() {
		Factory.setEnv(new String[] { "ENVMAP_N" }, new String[] { "outer" });
		Factory.call("C$ENVMAP", null, new Object[] { num(1) });
		Factory.setEnv(new String[] { "ENVMAP_N" }, new String[] { "inner" });
		Factory.call("C$ENVMAP", null, new Object[] { num(1) });
		Factory.setEnv(new String[] { "ENVMAP_N" }, new String[] { "last" });
		// Restores pair with backups last first: this one gives "inner", the next "outer".
		Factory.call("C$ENVMAP", null, new Object[] { num(0) });
		assertEquals("inner", Factory.acceptFromEnv("ENVMAP_N", false));
		Factory.call("C$ENVMAP", null, new Object[] { num(0) });
		assertEquals("outer", Factory.acceptFromEnv("ENVMAP_N", false));
	}

	/** C$ENVMAP over an environment of more than 999 names: the restore ends. */
	@Test
	void envMapRestoresALargeEnvironment() {
		// 1000 names, one more than 999, so the restore must get past that count.
		String[] names = new String[1000], values = new String[1000];
		for (int i = 0; i < 1000; i++) {
			names[i] = "ENVMAP_BIG" + i;
			values[i] = "v" + i;
		}
		Factory.setEnv(names, values);
		try {
			// The timeout is preemptive, so a restore that never ends fails the test instead of
			// hanging it.
			assertTimeoutPreemptively(java.time.Duration.ofSeconds(30), () -> {
				Factory.call("C$ENVMAP", null, new Object[] { num(1) });
				Factory.call("C$ENVMAP", null, new Object[] { num(0) });
			});
			assertEquals("v999", Factory.acceptFromEnv("ENVMAP_BIG999", false));
		} finally {
			// All 1000 are unset, so later listings do not see them.
			for (String n : names)
				Factory.call("C$UNSET", null, new Object[] { Factory.getStrLiteral(n) });
		}
	}

	/** A$USERINFO keeps a value per thread id: set, get, then a bad operation. */
	@Test
	void userInfoSetAndGet() {
		PicX info = alnum(10);
		info.set("hello");
		NumericVar th = num(5);
		assertEquals(0, ((CobolVar) Factory.call("A$USERINFO", null,
				new Object[] { num(1), info, th })).toint());
		PicX out = alnum(10);
		assertEquals(0, ((CobolVar) Factory.call("A$USERINFO", null,
				new Object[] { num(2), out, th })).toint());
		assertEquals("hello     ", out.toString());
		// 9 is no operation, so the call gives -1.
		assertEquals(-1, ((CobolVar) Factory.call("A$USERINFO", null,
				new Object[] { num(9) })).toint());
	}

	/** A$USERINFO 3 with a thread id clears that thread's value. */
	@Test
	void userInfoClearOfAnotherThread() {
		PicX info = alnum(10);
		info.set("other");
		// Two digits for 77, which num cannot hold.
		NumericVar th = Factory.getNumLiteral(77L, 2, 0, false);
		Factory.call("A$USERINFO", null, new Object[] { num(1), info, th });
		assertEquals(0, ((CobolVar) Factory.call("A$USERINFO", null,
				new Object[] { num(3), info, th })).toint());
		PicX out = alnum(10);
		Factory.call("A$USERINFO", null, new Object[] { num(2), out, th });
		// After the clear, the get gives only spaces.
		assertEquals("          ", out.toString());
	}
}
