package com.veltera.rts_n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.types_n.NumericVar;
import com.veltera.types_n.ObjectVar;
import com.veltera.types_n.PicX;

import org.junit.jupiter.api.Test;

/**
 * EXEC SQL of a program compiled with -xms / -cp: items whose storage is a Memory, bound through
 * this package's EsqlHostVar (in-memory H2 database).
 */
class EsqlNTest {

	/**
	 * The 320-byte SQLCA area goes first in every Esql call. The tests check only the return
	 * codes, never its content.
	 */
	private final PicX sqlca = Factory.getVarAlphanum(Factory.getMem(320), 0, 320, false, null, null, null,
			"SQLCA", false, false);

	private static NumericVar pos(int n) {
		return Factory.getNumLiteral(n, 4, 0, false);
	}

	/**
	 * The statement has no name. The returned handle is what EXECUTE and SET_PARAM take, so each
	 * INSERT below declares its own.
	 */
	private Object declare(String sql) {
		return Esql.DECLARE_STMT(new Object[] { sqlca, null, null, sql, null, "0,0,0,0", null });
	}

	@Test
	void hostVariablesInMemoryGoAndComeBack() {
		assertEquals(0, Esql.CONNECT(new Object[] { sqlca, null, null, null, null,
				Factory.getStrLiteral("jdbc:h2:mem:esqln"), null, null, null }));
		try {
			assertEquals(0, Esql.EXECUTE(new Object[] { sqlca, declare("CREATE TABLE T (K INT, V VARCHAR(10), N DECIMAL(5,1))") }));
			NumericVar k = Factory.getVarNativeBinary(Factory.getMem(4), 0, 4, false, null, null, null, "K", false,
					9, 0, true, false, false, false);
			PicX v = Factory.getVarAlphanum(Factory.getMem(6), 0, 6, false, null, null, null, "V", false, false);
			NumericVar n = Factory.getVarPackedAcu(Factory.getMem(3), 0, 3, false, null, null, null, "N", false, 5,
					1, true, false, false);
			for (int i = 1; i <= 2; i++) {
				k.set(i);
				v.set("row" + i);
				// The unscaled -1234 at scale 1 is -123.4, which fits N's five digits with one
				// decimal. It is fetched back as "-0123.4".
				n.set(Factory.getNumLiteral(-1234, 4, 1, true));
				if (i == 2) {
					// -xlvnull: a numeric item holding LOW-VALUE goes as NULL
					n.getMemory().fill(n.getOffset(), n.getOffset() + 3, (byte) 0);
				}
				Object h = declare("INSERT INTO T VALUES (?, ?, ?)");
				Esql.SET_PARAM(new Object[] { sqlca, h, pos(1), k, null, "IN" });
				Esql.SET_PARAM(new Object[] { sqlca, h, pos(2), v, null, "IN" });
				// Only this parameter has the IN-LVNULL mode, so only N is checked for LOW-VALUE.
				// K and V go as they are.
				Esql.SET_PARAM(new Object[] { sqlca, h, pos(3), n, null, "IN-LVNULL" });
				assertEquals(0, Esql.EXECUTE(new Object[] { sqlca, h }));
			}
			NumericVar ind = Factory.getVarNativeBinary(Factory.getMem(2), 0, 2, false, null, null, null, "IND",
					false, 4, 0, true, false, false, false);
			Esql.DECLARE_STMT(new Object[] { sqlca, "C", null, "SELECT V, N FROM T ORDER BY K", null, "0,0,0,0", null });
			assertEquals(0, Esql.OPEN(new Object[] { sqlca, "C" }));
			StringBuilder rows = new StringBuilder();
			Esql.BIND_COL(new Object[] { sqlca, "C", pos(1), v, null });
			// Only N gets an indicator. After each FETCH a negative indicator means NULL, and N's
			// bytes are then not read.
			Esql.BIND_COL(new Object[] { sqlca, "C", pos(2), n, ind });
			while (Esql.FETCH_INTO(new Object[] { sqlca, "C", pos(1), "NEXT", null }) == 0) {
				// V is PIC X(6), so "row1" comes back padded to "row1  " before the N part is
				// appended.
				rows.append(v).append(ind.toint() < 0 ? "NULL" : n.toString()).append(';');
			}
			assertEquals("row1  -0123.4;row2  NULL;", rows.toString());
			assertEquals(0, Esql.CLOSE(new Object[] { sqlca, "C", null, null }));
		} finally {
			// This runs in finally so the connection is dropped even when an assertion fails. Each
			// test uses its own in-memory database name (esqln, esqlnblob), so the tables of one
			// test never meet the other's.
			Esql.DISCONNECT(new Object[] { sqlca, Factory.getNumLiteral(1, 1, 0, false), null, null });
		}
	}

	@Test
	void aNullBlobFetchedIntoAnObjectSetsTheIndicator() {
		assertEquals(0, Esql.CONNECT(new Object[] { sqlca, null, null, null, null,
				Factory.getStrLiteral("jdbc:h2:mem:esqlnblob"), null, null, null }));
		try {
			assertEquals(0, Esql.EXECUTE(new Object[] { sqlca, declare("CREATE TABLE B (K INT, D BLOB)") }));
			assertEquals(0, Esql.EXECUTE(new Object[] { sqlca, declare("INSERT INTO B VALUES (1, NULL)") }));
			ObjectVar d = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "D", false, 0, 0,
					false, false, false);
			NumericVar ind = Factory.getVarNativeBinary(Factory.getMem(2), 0, 2, false, null, null, null, "IND",
					false, 4, 0, true, false, false, false);
			Esql.DECLARE_STMT(new Object[] { sqlca, "CB", null, "SELECT D FROM B", null, "0,0,0,0", null });
			assertEquals(0, Esql.OPEN(new Object[] { sqlca, "CB" }));
			Esql.BIND_COL(new Object[] { sqlca, "CB", pos(1), d, ind });
			assertEquals(0, Esql.FETCH_INTO(new Object[] { sqlca, "CB", pos(1), "NEXT", null }));
			// -1 in the indicator is the only sign of the NULL BLOB. The ObjectVar is not
			// inspected.
			assertEquals(-1, ind.toint());
			assertEquals(0, Esql.CLOSE(new Object[] { sqlca, "CB", null, null }));
		} finally {
			Esql.DISCONNECT(new Object[] { sqlca, Factory.getNumLiteral(1, 1, 0, false), null, null });
		}
	}
}
