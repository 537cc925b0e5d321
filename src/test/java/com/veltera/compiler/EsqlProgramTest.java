package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * EXEC SQL in compiled programs, built past the licence check as CobolProgram.doCode writes them
 * (DoCodeBuild), run by their main on an in-memory H2 database; the SQLCA comes from a copy file.
 */
class EsqlProgramTest {

	@TempDir
	Path dir;

	private static final String[] SQLCA = { "       01  SQLCA.", "           05  SQLCAID   PIC X(8).",
			"           05  SQLCABC   PIC S9(9) COMP-5.", "           05  SQLCODE   PIC S9(9) COMP-5.",
			"           05  SQLERRML  PIC S9(4) COMP-5.", "           05  SQLERRMC  PIC X(254).",
			"           05  SQLERRP   PIC X(8).", "           05  SQLERRD   PIC S9(9) COMP-5 OCCURS 6.",
			"           05  SQLWARN0  PIC X.", "           05  SQLWARN1  PIC X.",
			"           05  FILLER    PIC X(6).", "           05  SQLSTATE  PIC X(5).",
			"           05  FILLER    PIC X(3).", "" };

	/** Program T (its items, then its statements after CONNECT and a table T) run in its model. */
	private String run(boolean xms, String[] items, String... statements) throws Exception {
		Files.write(dir.resolve("SQLCA"), List.of(SQLCA));
		List<String> src = new ArrayList<String>(List.of("       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. T.", "       DATA DIVISION.", "       WORKING-STORAGE SECTION.",
				"           EXEC SQL INCLUDE SQLCA END-EXEC."));
		src.addAll(List.of(items));
		src.addAll(List.of("       PROCEDURE DIVISION.",
				"           EXEC SQL CONNECT TO 'jdbc:h2:mem:t' END-EXEC.",
				"           EXEC SQL CREATE TABLE T (K INT PRIMARY KEY,",
				"               NM VARCHAR(10)) END-EXEC."));
		src.addAll(List.of(statements));
		src.addAll(List.of("           MOVE 0 TO RETURN-CODE.", "           STOP RUN.", "       END PROGRAM T."));
		DoCodeBuild.build(dir, xms, "T", src.toArray(new String[0]));
		return String.join(" ", DoCodeBuild.runMain(dir, "T").trim().split("\\R"));
	}

	/** The query of a SELECT, INSERT, UPDATE or DELETE starts with its verb. */
	@Test
	void dataStatementsKeepTheirVerb() throws Exception {
		assertEquals("000000000 000000000 000000000 0002 BB   000000000 000000100", run(false,
				new String[] { "       01  K   PIC 9(4) VALUE 2.", "       01  NM  PIC X(4)." },
				"           EXEC SQL INSERT INTO T VALUES (:K, 'B') END-EXEC.",
				"           DISPLAY SQLCODE.",
				"           EXEC SQL UPDATE T SET NM = 'BB' WHERE K = :K END-EXEC.",
				"           DISPLAY SQLCODE.",
				"           EXEC SQL SELECT K, NM INTO :K, :NM FROM T END-EXEC.",
				"           DISPLAY SQLCODE \" \" K \" \" NM.",
				"           EXEC SQL DELETE FROM T WHERE K = :K END-EXEC.",
				"           DISPLAY SQLCODE.",
				"           EXEC SQL SELECT NM INTO :NM FROM T END-EXEC.",
				"           DISPLAY SQLCODE."));
	}

	/** <=, >=, <>, != and || are read as two tokens each and go to the database whole. */
	@Test
	void twoCharacterOperatorsStayWhole() throws Exception {
		assertEquals("000000000 [ab]", run(false, new String[] { "       01  A   PIC X(2)." },
				"           EXEC SQL SELECT 'a' || 'b' INTO :A FROM DUAL",
				"               WHERE 1 <= 2 AND 2 >= 1 AND 1 <> 2 AND 1 != 2",
				"           END-EXEC.",
				"           DISPLAY SQLCODE \" [\" A \"]\"."));
	}

	/** A FOR UPDATE cursor that selects the column UPDATE ... WHERE CURRENT OF sets gets no second one. */
	@Test
	void positionedUpdateOfASelectedColumn() throws Exception {
		assertEquals("000000000 000000000 CC", run(false,
				new String[] { "       01  K   PIC 9(4).", "       01  NM  PIC X(2)." },
				"           EXEC SQL INSERT INTO T VALUES (1, 'A') END-EXEC.",
				"           EXEC SQL DECLARE C1 CURSOR FOR SELECT K, NM FROM T",
				"               FOR UPDATE END-EXEC.",
				"           EXEC SQL OPEN C1 END-EXEC.",
				"           EXEC SQL FETCH C1 INTO :K, :NM END-EXEC.",
				"           DISPLAY SQLCODE.",
				"           MOVE 'CC' TO NM.",
				"           EXEC SQL UPDATE T SET NM = :NM WHERE CURRENT OF C1",
				"           END-EXEC.",
				"           DISPLAY SQLCODE.",
				"           EXEC SQL CLOSE C1 END-EXEC.",
				"           EXEC SQL SELECT NM INTO :NM FROM T END-EXEC.",
				"           DISPLAY NM."));
	}

	/** A WITHOUT clause after a WITH one is a WITHOUT: no hold, no return. */
	@Test
	void withoutClauseAfterAWithClause() throws Exception {
		assertEquals("000000000 0001", run(false, new String[] { "       01  K   PIC 9(4)." },
				"           EXEC SQL INSERT INTO T VALUES (1, 'A') END-EXEC.",
				"           EXEC SQL DECLARE C1 CURSOR WITH ROWSET POSITIONING",
				"               WITHOUT HOLD FOR SELECT K FROM T END-EXEC.",
				"           EXEC SQL DECLARE C2 CURSOR WITH HOLD WITHOUT RETURN",
				"               FOR SELECT K FROM T END-EXEC.",
				"           EXEC SQL OPEN C1 END-EXEC.",
				"           EXEC SQL OPEN C2 END-EXEC.",
				"           EXEC SQL FETCH C2 INTO :K END-EXEC.",
				"           DISPLAY SQLCODE \" \" K."));
		String code = Files.readString(dir.resolve("T.java"));
		assertTrue(code.contains("\"C1\", null, \"SELECT K FROM  T\", null, \"2,0,0,0\""), code);
		assertTrue(code.contains("\"C2\", null, \"SELECT K FROM  T\", null, \"1,0,0,0\""), code);
	}

	/** -xms: a column value cut to fit its item sets SQLWARN1 and its indicator to its length. */
	@Test
	void secondModelTellsOfAValueCut() throws Exception {
		assertEquals("000000000 LONG W 0008", run(true,
				new String[] { "       01  NM  PIC X(4).", "       01  IND PIC S9(4) COMP-5." },
				"           EXEC SQL SELECT 'LONGNAME' INTO :NM:IND FROM DUAL",
				"           END-EXEC.",
				"           DISPLAY SQLCODE \" \" NM \" \" SQLWARN1 \" \" IND."));
	}

	/** FOR :n INSERT takes a table without subscript a row at a time. */
	@Test
	void forRowsTakesTablesWithoutSubscript() throws Exception {
		assertEquals("000000000 0002", run(false,
				new String[] { "       01  KS.", "           05  KA  PIC 9(4) OCCURS 2.",
						"       01  N   PIC 9(4) VALUE 2." },
				"           MOVE 1 TO KA(1). MOVE 2 TO KA(2).",
				"           EXEC SQL FOR :N INSERT INTO T (K) VALUES (:KA) END-EXEC.",
				"           DISPLAY SQLCODE NO ADVANCING.",
				"           EXEC SQL SELECT COUNT(*) INTO :N FROM T END-EXEC.",
				"           DISPLAY \" \" N."));
	}

	/** A VARCHAR (length and text, level 49) goes as its text cut to its length, and comes back with its length. */
	@Test
	void varcharHostVariableTakesItsLength() throws Exception {
		assertEquals("0003 0004 [ABCZ  ]", run(false,
				new String[] { "       01  VC.", "           49  VC-LEN  PIC S9(4) COMP-5.",
						"           49  VC-TXT  PIC X(6).", "       01  N   PIC 9(4)." },
				"           MOVE 3 TO VC-LEN. MOVE 'ABCDEF' TO VC-TXT.",
				"           EXEC SQL INSERT INTO T VALUES (1, :VC) END-EXEC.",
				"           EXEC SQL SELECT LENGTH(NM), NM || 'Z' INTO :N, :VC FROM T",
				"           END-EXEC.",
				"           DISPLAY N \" \" VC-LEN \" [\" VC-TXT \"]\"."));
	}

	/** CONNECT TO DEFAULT connects to the database of the setting veltera.jdbc.url. */
	@Test
	void connectToDefaultTakesTheSetting() throws Exception {
		Files.writeString(dir.resolve("veltera.properties"), "veltera.jdbc.url=jdbc:h2:mem:d\n");
		assertEquals("000000000 000000000 0001", run(false, new String[] { "       01  N   PIC 9(4)." },
				"           EXEC SQL CONNECT TO DEFAULT END-EXEC.",
				"           DISPLAY SQLCODE.",
				"           EXEC SQL SELECT 1 INTO :N FROM DUAL END-EXEC.",
				"           DISPLAY SQLCODE \" \" N."));
	}
}
