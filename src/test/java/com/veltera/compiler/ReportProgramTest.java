package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.compiler.bincode.BinaryCodeGeneratorFactory;
import com.veltera.compiler.phases.Phases;
import com.veltera.rts.StopRunException;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program with a REPORT SECTION, compiled past the licence check (CobolProgram.doCode checks it
 * first: this test puts the Java of the program's divisions in a class as doCode would) and run:
 * its report file holds the page heading, the details with GROUP INDICATE, the control footings
 * with their SUM (one suppressed by SUPPRESS PRINTING in USE BEFORE REPORTING), the page footing,
 * the page advance and the report footing.
 */
class ReportProgramTest {

	@TempDir
	Path dir;

	@Test
	void aReportProgramWritesItsReport() throws Exception {
		Pcc.resetAllCounters();
		Path out = dir.resolve("rpt.out");
		Path src = dir.resolve("RPT.cbl");
		Files.writeString(src, String.join("\n",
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
				"           STOP RUN.", ""));
		CobolProgram[] program = new CobolProgram[1];
		Phases phases = new Phases() {
			public void generateSourceCode(Pcc pcc) {
				program[0] = (CobolProgram) pcc;
			}

			public int generateBinaryCode(Pcc pcc) {
				return 0;
			}
		};
		Errors errors = new Errors();
		Pcc.run(src.toString(), dir + "/", new OptionList(new String[] {"-jj"}), phases, errors, null, true);
		assertEquals(0, errors.getTotalErrorCount(), String.join("\n", (List<String>) errors.getAllMessages()));

		// the class as CobolProgram.doCode writes it: data, files, constructor, procedure, literals
		CobolProgram p = program[0];
		StringBuffer init = new StringBuffer();
		StringBuffer java = new StringBuffer("import com.veltera.rts.*;\nimport com.veltera.types.*;\n"
				+ "import com.veltera.io.*;\nimport com.veltera.report.*;\nimport com.veltera.gui.server.ScrFactory;\n"
				+ "public class RPT implements VelteraCall, VelteraClass {\n   String gArgs[];\n");
		java.append(p.getDataDivision().getCode(init));
		java.append(p.getEnvironmentDivision().getCode(init));
		for (VariableDeclaration vd = p.fixedVars.getFirst(); vd != null; vd = p.fixedVars.getNext()) {
			java.append(vd.getCode(new StringBuffer()));
		}
		java.append("   public RPT() {\n").append(init).append("   }\n");
		java.append(String.join("\n", Pcc.getVersionCode(false))).append('\n');
		java.append("   void myFinalize() { }\n   public void finalize() { }\n");
		StringBuffer proc = new StringBuffer();
		p.getProcedureDivision().getCode(proc, -1);
		java.append(proc);
		java.append(p.getTokenManager().declareLiterals("RPT", false, null, false));
		java.append("}\n");
		Path file = dir.resolve("RPT.java");
		Files.writeString(file, java);
		assertEquals(0, BinaryCodeGeneratorFactory.create(new OptionList(new String[0]))
				.getCompilationTask(file.toString()).call(), java.toString());

		// SET ENVIRONMENT "RPT_OUT" TO the report file's path, as the program's ASSIGN reads it
		com.veltera.rts.Factory.setEnv(new String[] {"RPT_OUT"}, new String[] {out.toString()});
		try (URLClassLoader cl = new URLClassLoader(new URL[] {dir.toUri().toURL()}, getClass().getClassLoader())) {
			Object rpt = cl.loadClass("RPT").getConstructor().newInstance();
			try {
				((com.veltera.rts.VelteraCall) rpt).call(null);
			} catch (StopRunException e) {
				// STOP RUN
			}
		}
		List<String> lines = Arrays.asList(Files.readString(out).replace("\r", "").split("\n", -1));
		assertEquals(List.of("START", "PAGE  1", "AAA  1", "     2", "     3", "     4", "     5",
				"AAA  15", "", "", "---\fPAGE  2", "", "BBB  7", "CCC  8", "CCC   8", "", "", "", "",
				"", "---", "END"), lines);
	}
}
