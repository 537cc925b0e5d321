package com.veltera.lib_n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.MonitorN;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.util.concurrent.CountDownLatch;

import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Compiled programs of com.veltera.lib_n (-xms -cp) answering CALL through rts_n.Factory: the
 * environment and key maps, the SQL connection, the poll of an asynchronous call and CALL CLIENT.
 */
class LibNRoutinesTest {

	@AfterEach
	void endRunUnit() {
		// Ends the run unit after every test.
		Factory.stopRun(0);
	}

	private static NumericVar num(int digits, long v) {
		NumericVar n = Factory.getVarDisplayAcu(Factory.getMem(digits), 0, digits, false, null, null, null, "N",
				false, digits, 0, false, false, false);
		n.set(v);
		return n;
	}

	private static String env(String name) {
		return Factory.acceptFromEnv(name, false);
	}

	/** C$ENVMAP and C$KEYMAP: 1 saves the settings (through C$LIST-ENVIRONMENT), 0 puts them back. */
	@Test
	void envAndKeyMapsBackUpAndRestore() {
		// key.f3 is set before both backups, so it is saved by C$ENVMAP and by C$KEYMAP.
		Factory.setEnv(new String[] { "ENVMAP_A", "key.f3" }, new String[] { "one", "exception=99" });
		Factory.call("C$ENVMAP", null, new Object[] { num(1, 1) });
		Factory.setEnv(new String[] { "ENVMAP_A", "ENVMAP_B" }, new String[] { "two", "new" });
		Factory.call("C$ENVMAP", null, new Object[] { num(1, 0) });
		assertEquals("one", env("ENVMAP_A"));
		// a name set after the backup is removed (C$UNSET)
		assertEquals("", env("ENVMAP_B"));

		Factory.call("C$KEYMAP", null, new Object[] { num(1, 1) });
		Factory.setEnv(new String[] { "key.f3", "key.f4" }, new String[] { "exception=33", "exception=44" });
		Factory.call("C$KEYMAP", null, new Object[] { num(1, 0) });
		assertEquals("exception=99", env("key.f3"));
		// a key mapped after the backup goes back to its default
		assertEquals("exception=4", env("key.f4"));
	}

	/** EDBI_CONNECT with a JDBC URL that no driver takes: SQLCODE -1 and the driver's message. */
	@Test
	void connectToNothingReportsTheDriversError() {
		// The URL is set in Config for this test only; the finally block removes it again.
		Config.b("veltera.jdbc.url", "jdbc:nothing:here");
		try {
			NumericVar code = Factory.getVarNativeBinary(Factory.getMem(4), 0, 4, false, null, null, null,
					"RET-CODE", false, 9, 0, true, false, false, false);
			PicX ermc = Factory.getVarAlphanum(Factory.getMem(254), 0, 254, false, null, null, null, "RET-ERMC",
					false, false);
			// The item carries the connection name in. On failure it comes back holding the
			// driver's message, and the name stays in EDBI.ACTUAL.CONNECTION.
			ermc.set("MYDB");
			Factory.call("EDBI_CONNECT", null, new Object[] { code.byRef(), ermc.byRef() });
			assertEquals(-1, code.toint());
			assertTrue(ermc.toString().startsWith("No suitable driver found for jdbc:nothing:here"),
					ermc.toString());
			assertEquals("MYDB", env("EDBI.ACTUAL.CONNECTION").trim());
		} finally {
			Config.d("veltera.jdbc.url");
		}
	}

	private static int poll(NumericVar handle) {
		// The status starts at 9, so a poll that wrote nothing would fail both assertions.
		NumericVar status = num(1, 9);
		Factory.call("C$ASYNCPOLL", null, new CobolVar[] { handle.byRef(), status.byRef() });
		return status.toint();
	}

	/** C$ASYNCPOLL on a thread handle: 0 while it runs, 1 once it ended or for no thread. */
	@Test
	void asyncPollTellsWhetherTheThreadEnded() throws InterruptedException {
		NumericVar handle = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H", false,
				10, 0, false, false, false);
		// The thread waits on this latch, so it is still running when the first poll is made.
		final CountDownLatch go = new CountDownLatch(1);
		MonitorN m = new MonitorN(handle, Factory.getCurrentMonitor()) {
			public void launch() {
				try {
					go.await();
				} catch (InterruptedException e) {
					// ends
				}
			}
		};
		m.start();
		assertEquals(0, poll(handle));
		go.countDown();
		// The thread must have ended before the second poll can give 1.
		m.waitFor();
		assertEquals(1, poll(handle));
		// A handle with no thread behind it also gives 1.
		assertEquals(1, poll(num(4, 999)));
	}

	/** J$GETFROMLAF asks GETFROMLAF by CALL CLIENT, here on this machine. */
	@Test
	void lookAndFeelThroughClientCall() {
		PicX item = Factory.getVarAlphanum(Factory.getMem(60), 0, 60, false, null, null, null, "ITEM", false,
				false);
		NumericVar val = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "VAL", false, 9, 0,
				true, false, false);
		CobolVar rc = (CobolVar) Factory.call("J$GETFROMLAF", null,
				new Object[] { Factory.getNumLiteral(3, 1, 0, false), item });
		assertEquals(0, rc.toint());
		assertEquals(UIManager.getLookAndFeel().getClass().getName(), item.toString().trim());
		item.set("Panel.background");
		rc = (CobolVar) Factory.call("J$GETFROMLAF", null,
				new Object[] { Factory.getNumLiteral(2, 1, 0, false), item, val });
		assertEquals(0, rc.toint());
		// Function 2 gives the colour as the negative of its 24-bit RGB value, with alpha masked
		// off. White, 0xFFFFFF, would give -16777215.
		assertEquals(-(UIManager.getColor("Panel.background").getRGB() & 0xFFFFFF), val.toint());
	}
}
