package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * EXEC SQL statements as the compiled code runs them (DECLARE_STMT / SET_PARAM / BIND_COL /
 * EXECUTE, cursors with OPEN / FETCH_INTO / CLOSE), on an in-memory H2 database.
 */
class EsqlStatementTest {

	private final PicX sqlca = Factory.getVarAlphanum(Factory.getMem(320), 0, 320, false, null, null, null,
			"SQLCA", false, false);
	private final NumericVar sqlcode = Factory.getVarNativeBinary(sqlca, 12, 4, false, null, null, null,
			"SQLCODE", false, 9, 0, true, false, false, false);
	private final NumericVar sqlerrd3 = Factory.getVarNativeBinary(sqlca, 288, 4, false, null, null, null,
			"SQLERRD", false, 9, 0, true, false, false, false);

	// host variables
	private final NumericVar id = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null,
			"EMP-ID", false, 4, 0, false, false, false);
	private final PicX name = Factory.getVarAlphanum(Factory.getMem(10), 0, 10, false, null, null, null,
			"EMP-NAME", false, false);
	private final NumericVar salary = Factory.getVarDisplayAcu(Factory.getMem(7), 0, 7, false, null, null, null,
			"EMP-SALARY", false, 7, 2, true, false, false);
	private final NumericVar boss = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null,
			"EMP-BOSS", false, 4, 0, false, false, false);
	private final NumericVar bossInd = Factory.getVarNativeBinary(Factory.getMem(2), 0, 2, false, null, null,
			null, "BOSS-IND", false, 4, 0, true, false, false, false);

	private static NumericVar pos(int n) {
		return Factory.getNumLiteral(n, 4, 0, false);
	}

	/** EXEC SQL text END-EXEC without host variables: declared and run at once. */
	private int exec(String sql) {
		final Object h = Esql.DECLARE_STMT(new Object[] { sqlca, null, null, sql, null, "0,0,0,0", null });
		return Esql.EXECUTE(new Object[] { sqlca, h });
	}

	@BeforeEach
	void connect() {
		assertEquals(0, Esql.CONNECT(new Object[] { sqlca, null, null, null, null,
				Factory.getStrLiteral("jdbc:h2:mem:esqltest"), null, null, null }));
		assertEquals(0, exec("CREATE TABLE EMP (ID INT PRIMARY KEY, NAME VARCHAR(20), SALARY DECIMAL(7,2), BOSS INT)"));
		String[] names = { "ADA", "BRUNO", "CARLA" };
		for (int i = 0; i < names.length; i++) {
			// INSERT INTO EMP VALUES (:EMP-ID, :EMP-NAME, :EMP-SALARY, :EMP-BOSS:BOSS-IND)
			id.set(i + 1);
			name.set(names[i]);
			salary.set(Factory.getNumLiteral(100050L * (i + 1), 5, 2, false));
			bossInd.set(i == 0 ? -1 : 0);
			boss.set(1);
			final Object h = Esql.DECLARE_STMT(new Object[] { sqlca, null, null,
					"INSERT INTO EMP VALUES (?, ?, ?, ?)", null, "0,0,0,0", null });
			Esql.SET_PARAM(new Object[] { sqlca, h, pos(1), id, null, "IN" });
			Esql.SET_PARAM(new Object[] { sqlca, h, pos(2), name, null, "IN" });
			Esql.SET_PARAM(new Object[] { sqlca, h, pos(3), salary, null, "IN" });
			Esql.SET_PARAM(new Object[] { sqlca, h, pos(4), boss, bossInd, "IN" });
			assertEquals(0, Esql.EXECUTE(new Object[] { sqlca, h }));
			assertEquals(1, sqlerrd3.toint());
		}
	}

	@AfterEach
	void disconnect() {
		exec("DROP TABLE EMP");
		Esql.DISCONNECT(new Object[] { sqlca, Factory.getNumLiteral(1, 1, 0, false), null, null });
	}

	@Test
	void cursorReadsTheRowsThenSqlcode100() {
		NumericVar minSalary = Factory.getNumLiteral(150000, 5, 2, false);
		// DECLARE C1 CURSOR FOR SELECT ... WHERE SALARY > :MIN-SALARY, run by OPEN
		Esql.DECLARE_STMT(new Object[] { sqlca, "C1", null,
				"SELECT ID, NAME, SALARY FROM EMP WHERE SALARY > ? ORDER BY ID", null, "0,0,0,0", null });
		Esql.SET_PARAM(new Object[] { sqlca, "C1", pos(1), minSalary, null, "IN" });
		assertEquals(0, Esql.OPEN(new Object[] { sqlca, "C1" }));
		List<String> rows = new ArrayList<String>();
		while (true) {
			Esql.BIND_COL(new Object[] { sqlca, "C1", pos(1), id, null });
			Esql.BIND_COL(new Object[] { sqlca, "C1", pos(2), name, null });
			Esql.BIND_COL(new Object[] { sqlca, "C1", pos(3), salary, null });
			int rc = Esql.FETCH_INTO(new Object[] { sqlca, "C1", pos(1), "NEXT", null });
			if (rc == Esql.getSqlcode100()) {
				break;
			}
			assertEquals(0, rc);
			rows.add(id.toint() + "|" + name + "|" + salary.num().toString());
		}
		assertEquals(100, sqlcode.toint());
		assertEquals("02000", sqlca.toString().substring(312, 317));
		assertEquals(List.of("2|BRUNO     |2001.00", "3|CARLA     |3001.50"), rows);
		assertEquals(0, Esql.CLOSE(new Object[] { sqlca, "C1", null, null }));
		// a closed cursor reads nothing
		assertEquals(-501, Esql.FETCH_INTO(new Object[] { sqlca, "C1", pos(1), "NEXT", null }));
		assertEquals(-501, Esql.CLOSE(new Object[] { sqlca, "C1", null, null }));
	}

	@Test
	void selectIntoTakesOneRowAndNullNeedsAnIndicator() {
		// SELECT NAME, BOSS INTO :EMP-NAME, :EMP-BOSS:BOSS-IND FROM EMP WHERE ID = :EMP-ID
		id.set(1);
		bossInd.set(5);
		assertEquals(0, selectInto("SELECT NAME, BOSS FROM EMP WHERE ID = ?", bossInd));
		assertEquals("ADA", name.toString().trim());
		assertEquals(-1, bossInd.toint());
		// the same NULL without an indicator is an error
		assertEquals(-305, selectInto("SELECT NAME, BOSS FROM EMP WHERE ID = ?", null));
		id.set(9);
		assertEquals(100, selectInto("SELECT NAME, BOSS FROM EMP WHERE ID = ?", bossInd));
		assertEquals(-811, selectInto("SELECT NAME, BOSS FROM EMP WHERE ID <> ?", bossInd));
		// a value longer than its item: cut, SQLWARN1
		id.set(2);
		assertEquals(0, selectInto("SELECT NAME || '-LONGER-NAME', BOSS FROM EMP WHERE ID = ?", bossInd));
		assertEquals("BRUNO-LONG", name.toString());
		assertEquals("WW", sqlca.toString().substring(304, 306));
		// the driver's own errors: its code made negative, message, SQLSTATE
		assertTrue(exec("SELEKT 1") < 0);
		assertEquals("42", sqlca.toString().substring(312, 314));
	}

	@Test
	void aParameterTheDriverRejectsIsAnError() {
		// PREPARE S FROM :text with one marker; OPEN C2 USING :EMP-ID, :EMP-NAME gives two
		assertEquals(0, Esql.PREPARE(new Object[] { sqlca, "S", null,
				Factory.getStrLiteral("SELECT NAME FROM EMP WHERE ID = ?"), null }));
		Esql.DECLARE_STMT(new Object[] { sqlca, "C2", null, null, "S", "0,0,0,0", null });
		id.set(1);
		Esql.SET_PARAM(new Object[] { sqlca, "C2", pos(1), id, null, "IN" });
		Esql.SET_PARAM(new Object[] { sqlca, "C2", pos(2), name, null, "IN" });
		assertTrue(Esql.OPEN(new Object[] { sqlca, "C2" }) < 0);
		assertTrue(sqlcode.toint() < 0);
	}

	private int selectInto(String sql, NumericVar ind) {
		final Object h = Esql.DECLARE_STMT(new Object[] { sqlca, null, null, sql, null, "0,0,0,0", null });
		Esql.SET_PARAM(new Object[] { sqlca, h, pos(1), id, null, "IN" });
		Esql.BIND_COL(new Object[] { sqlca, h, pos(1), name, null });
		Esql.BIND_COL(new Object[] { sqlca, h, pos(2), boss, ind });
		return Esql.EXECUTE(new Object[] { sqlca, h });
	}

	@Test
	void whereCurrentOfUpdatesAndDeletesTheCursorRow() {
		NumericVar handle = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null,
				"CURS-HNDL", false, 0, 0, false, false, false);
		// a cursor held by a HANDLE item, used by UPDATE/DELETE ... WHERE CURRENT OF
		handle.set(Esql.DECLARE_STMT(new Object[] { sqlca, "$$CUR$$HNDL", null,
				"SELECT ID, NAME FROM EMP ORDER BY ID", null, "0,0,0,1", null }));
		assertEquals(0, Esql.OPEN(new Object[] { sqlca, handle }));
		Esql.BIND_COL(new Object[] { sqlca, handle, pos(1), id, null });
		assertEquals(0, Esql.FETCH_INTO(new Object[] { sqlca, handle, pos(1), "NEXT", null }));
		name.set("ADELE");
		Esql.RS_UPDATE_COL(new Object[] { sqlca, handle, "NAME", name, 0, pos(1), null, null, null });
		assertEquals(0, Esql.RS_UPDATE_ROW(new Object[] { sqlca, handle }));
		assertEquals(0, Esql.FETCH_INTO(new Object[] { sqlca, handle, pos(1), "NEXT", null }));
		assertEquals(0, Esql.RS_DELETE_ROW(new Object[] { sqlca, handle }));
		assertEquals(0, Esql.CLOSE_HNDL(new Object[] { sqlca, handle }));

		final Object h = Esql.DECLARE_STMT(new Object[] { sqlca, null, null,
				"SELECT COUNT(*), MIN(NAME) FROM EMP", null, "0,0,0,0", null });
		Esql.BIND_COL(new Object[] { sqlca, h, pos(1), id, null });
		Esql.BIND_COL(new Object[] { sqlca, h, pos(2), name, null });
		assertEquals(0, Esql.EXECUTE(new Object[] { sqlca, h }));
		assertEquals(2, id.toint());
		assertEquals("ADELE", name.toString().trim());
	}
}
