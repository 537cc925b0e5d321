package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.StopRunException;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program with a REPORT SECTION, compiled past the licence check (CobolProgram.doCode checks it
 * first: this test builds the class as doCode writes it, DoCodeBuild) and run:
 * its report file holds the page heading, the details with GROUP INDICATE, the control footings
 * with their SUM (one suppressed by SUPPRESS PRINTING in USE BEFORE REPORTING), the page footing,
 * the page advance and the report footing.
 */
class ReportProgramTest {

	@TempDir
	Path dir;

	@Test
	void aReportProgramWritesItsReport() throws Exception {
		Path out = dir.resolve("rpt.out");
		// The second argument is the model flag that guiStatementFormsCompile builds both ways;
		// this report is run only with false.
		Class<?> rptClass = DoCodeBuild.build(dir, false, "RPT",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. RPT.",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT PRT ASSIGN TO WS-PATH.",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  PRT REPORT IS R.",
				"       WORKING-STORAGE SECTION.",
				"       01  WS-PATH  PIC X(200).",
				"       01  WS-DEPT  PIC X(3).",
				"       01  WS-N     PIC 99.",
				"       01  WS-I     PIC 99.",
				"       REPORT SECTION.",
				"       RD  R CONTROL IS WS-DEPT",
				"           PAGE LIMIT 12 HEADING 1 FIRST DETAIL 3 LAST DETAIL 9",
				"           FOOTING 10.",
				"       01  TYPE REPORT HEADING.",
				"           05 LINE 1 COLUMN 1 PIC X(5) VALUE \"START\".",
				"       01  TYPE PAGE HEADING.",
				"           05 LINE PLUS 1.",
				"              10 COLUMN 1 PIC X(4) VALUE \"PAGE\".",
				"              10 COLUMN 6 PIC Z9 SOURCE PAGE-COUNTER.",
				"       01  DL TYPE DETAIL LINE PLUS 1.",
				"           05 COLUMN 1 PIC X(3) SOURCE WS-DEPT GROUP INDICATE.",
				"           05 COLUMN 5 PIC Z9 SOURCE WS-N.",
				"       01  DEPT-FOOT TYPE CONTROL FOOTING WS-DEPT NEXT GROUP PLUS 1.",
				"           05 LINE PLUS 1 COLUMN 1 PIC X(3) SOURCE WS-DEPT.",
				"           05 COLUMN 5 PIC ZZ9 SUM WS-N.",
				"       01  TYPE PAGE FOOTING LINE 11.",
				"           05 COLUMN 1 PIC X(3) VALUE \"---\".",
				"       01  TYPE REPORT FOOTING.",
				"           05 LINE PLUS 1 COLUMN 1 PIC X(3) VALUE \"END\".",
				"       PROCEDURE DIVISION.",
				"       DECLARATIVES.",
				"       SKIP-SECT SECTION.",
				"           USE BEFORE REPORTING DEPT-FOOT.",
				"       SKIP-PARA.",
				"           IF WS-DEPT = \"BBB\" SUPPRESS PRINTING.",
				"       END DECLARATIVES.",
				"       MAIN SECTION.",
				"       M1.",
				"           ACCEPT WS-PATH FROM ENVIRONMENT \"RPT_OUT\".",
				"           OPEN OUTPUT PRT.",
				"           INITIATE R.",
				"           MOVE \"AAA\" TO WS-DEPT.",
				"           PERFORM VARYING WS-I FROM 1 BY 1 UNTIL WS-I > 5",
				"              MOVE WS-I TO WS-N",
				"              GENERATE DL",
				"           END-PERFORM.",
				"           MOVE \"BBB\" TO WS-DEPT. MOVE 7 TO WS-N. GENERATE DL.",
				"           MOVE \"CCC\" TO WS-DEPT. MOVE 8 TO WS-N. GENERATE DL.",
				"           TERMINATE R.",
				"           CLOSE PRT.",
				"           STOP RUN.");

		// SET ENVIRONMENT "RPT_OUT" TO the report file's path, as the program's ASSIGN reads it
		com.veltera.rts.Factory.setEnv(new String[] {"RPT_OUT"}, new String[] {out.toString()});
		// STOP RUN ends the call by throwing StopRunException, so catching it is the normal end;
		// any other exception fails the test.
		try {
			((com.veltera.rts.VelteraCall) rptClass.getConstructor().newInstance()).call(null);
		} catch (StopRunException e) {
			// STOP RUN
		}
		// Dropping \r makes the comparison independent of the line ends the report is written
		// with. The limit -1 keeps trailing empty strings, so a blank line lost or added at the
		// end fails the test.
		List<String> lines = Arrays.asList(Files.readString(out).replace("\r", "").split("\n", -1));
		// AAA's footing sums 1+2+3+4+5 = 15 under ZZ9. BBB has no footing line because the
		// declarative suppresses it, while CCC's sum is its only detail, 8. The page footing, the
		// form feed and the next page heading end up as one list entry.
		assertEquals(List.of("START", "PAGE  1", "AAA  1", "     2", "     3", "     4", "     5",
				"AAA  15", "", "", "---\fPAGE  2", "", "BBB  7", "CCC  8", "CCC   8", "", "", "", "",
				"", "---", "END"), lines);
	}
}
