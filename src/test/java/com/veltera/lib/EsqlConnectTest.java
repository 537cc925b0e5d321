package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Esql;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import org.junit.jupiter.api.Test;

/** EDBI_CONNECT and the embedded-SQL connections when no database answers. */
class EsqlConnectTest {

	@Test
	void connectToNothingReportsTheDriversError() {
		// The URL is a setting for the whole run, so the finally block drops it again and later
		// tests don't try this driver.
		Config.b("veltera.jdbc.url", "jdbc:nothing:here");
		try {
			NumericVar code = Factory.getVarNativeBinary(Factory.getMem(4), 0, 4, false, null, null,
					null, "RET-CODE", false, 9, 0, true, false, false, false);
			PicX ermc = Factory.getVarAlphanum(Factory.getMem(254), 0, 254, false, null, null, null,
					"RET-ERMC", false, false);
			// The same field carries the database name in and the error message out, so the name
			// is set before the call.
			ermc.set("MYDB");
			Factory.call("EDBI_CONNECT", null, new Object[] { code.byRef(), ermc.byRef() });
			assertEquals(-1, code.toint());
			assertTrue(ermc.toString().startsWith("No suitable driver found for jdbc:nothing:here"),
					ermc.toString());
			// The connect fails, yet the name asked for is still kept as the actual connection.
			assertEquals("MYDB", Factory.acceptFromEnv("EDBI.ACTUAL.CONNECTION", false).trim());
		} finally {
			Config.d("veltera.jdbc.url");
		}
	}

	@Test
	void statementsWithoutAConnectionSetTheSqlca() {
		PicX sqlca = Factory.getVarAlphanum(Factory.getMem(320), 0, 320, false, null, null, null,
				"SQLCA", false, false);
		// SQLCODE overlays bytes 12 to 15 of the SQLCA, so it reads what each statement stores
		// there.
		NumericVar sqlcode = Factory.getVarNativeBinary(sqlca, 12, 4, false, null, null, null, "SQLCODE",
				false, 9, 0, true, false, false, false);
		NumericVar zero = Factory.getNumLiteral(0, 1, 0, false);
		assertEquals(-1, Esql.SET_CONNECTION(new CobolVar[] { sqlca, Factory.getStrLiteral("NONE"), zero }));
		assertEquals(-1, sqlcode.toint());
		// The message starts at offset 18 and runs 30 characters. The SQLSTATE is the five bytes
		// from offset 312.
		assertEquals("connection NONE does not exist", sqlca.toString().substring(18, 48));
		assertEquals("08003", sqlca.toString().substring(312, 317));
		assertEquals(-1, Esql.COMMIT(new CobolVar[] { sqlca }));
		// With 0 in place of ALL and nothing open, DISCONNECT fails like SET CONNECTION and
		// COMMIT.
		assertEquals(-1, Esql.DISCONNECT(new CobolVar[] { sqlca, zero }));
		// DISCONNECT ALL with none open succeeds
		assertEquals(0, Esql.DISCONNECT(new CobolVar[] { sqlca, Factory.getNumLiteral(1, 1, 0, false) }));
		assertEquals(0, sqlcode.toint());
	}

	/** EDBI_DISCONNECT of the connection EDBI_CONNECT opened by name: 0, then 1 (none left). */
	@Test
	void disconnectByNameOnce() {
		Config.b("veltera.jdbc.url", "jdbc:h2:mem:edbi");
		try {
			NumericVar code = Factory.getVarNativeBinary(Factory.getMem(4), 0, 4, false, null, null,
					null, "RET-CODE", false, 9, 0, true, false, false, false);
			PicX ermc = Factory.getVarAlphanum(Factory.getMem(254), 0, 254, false, null, null, null,
					"RET-ERMC", false, false);
			ermc.set("EDBIDB");
			Factory.call("EDBI_CONNECT", null, new Object[] { code.byRef(), ermc.byRef() });
			assertEquals(0, code.toint());
			PicX name = Factory.getStrLiteral("EDBIDB");
			NumericVar zero = Factory.getNumLiteral(0, 1, 0, false);
			assertEquals(0, ((CobolVar) Factory.call("EDBI_DISCONNECT", null, new Object[] { zero, name })).toint());
			// The second call by the same name answers 1, since the first one left no connection.
			assertEquals(1, ((CobolVar) Factory.call("EDBI_DISCONNECT", null, new Object[] { zero, name })).toint());
		} finally {
			Config.d("veltera.jdbc.url");
		}
	}
}
