package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.DoCodeBuild;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CALL between programs built past the licence check as CobolProgram.doCode writes them
 * (DoCodeBuild), each source's programs compiled one by one and run from the first one's main:
 * ENTRY points, EXTERNAL files and OMITTED arguments.
 */
class CallVerbsTest {

	@TempDir
	Path dir;

	/** Builds each program of the lines, then runs the first one's main; gives what it wrote. */
	private String run(boolean xms, String[] names, String... lines) throws Exception {
		for (String name : names) {
			DoCodeBuild.build(dir, xms, name, lines);
		}
		return DoCodeBuild.runMain(dir, names[0]);
	}

	/** CALL of an ENTRY name of a loaded program runs it from the paragraph of that ENTRY. */
	@Test
	void entryPointRunsByItsName() throws Exception {
		String out = run(false, new String[] { "ENTM", "ENTP" },
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. ENTM.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  W-X      PIC X(5).",
				"       01  W-Y      PIC 9(3) VALUE 1.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           CALL \"ENTP\" USING W-X.",
				"           DISPLAY \"X=\" W-X.",
				"           CALL \"ALTENT\" USING W-X W-Y.",
				"           DISPLAY \"X=\" W-X \" Y=\" W-Y.",
				"           STOP RUN.",
				"       END PROGRAM ENTM.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. ENTP.",
				"       DATA DIVISION.",
				"       LINKAGE SECTION.",
				"       01  L-X      PIC X(5).",
				"       01  L-Y      PIC 9(3).",
				"       PROCEDURE DIVISION USING L-X.",
				"       MAIN.",
				"           MOVE \"MAINE\" TO L-X.",
				"           GOBACK.",
				"       ALT.",
				"           ENTRY \"ALTENT\" USING L-X L-Y.",
				"           MOVE \"ALTEN\" TO L-X.",
				"           ADD 5 TO L-Y.",
				"           GOBACK.",
				"       END PROGRAM ENTP.");
		assertEquals("X=MAINE\nX=ALTEN Y=006\n", out);
	}

	/** Records written to an EXTERNAL file by two programs (second model) go to one file. */
	@Test
	void externalFileIsSharedBetweenPrograms() throws Exception {
		String[] select = {
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT SHF ASSIGN TO \"shared.txt\"",
				"               ORGANIZATION LINE SEQUENTIAL.",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  SHF IS EXTERNAL.",
				"       01  SHF-REC  PIC X(8)." };
		String main = String.join("\n", "       IDENTIFICATION DIVISION.", "       PROGRAM-ID. EXTFM.",
				String.join("\n", select),
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           OPEN OUTPUT SHF.",
				"           MOVE \"MAIN\" TO SHF-REC.",
				"           WRITE SHF-REC.",
				"           CALL \"EXTFW\".",
				"           CLOSE SHF.",
				"           STOP RUN.",
				"       END PROGRAM EXTFM.");
		String sub = String.join("\n", "       IDENTIFICATION DIVISION.", "       PROGRAM-ID. EXTFW.",
				String.join("\n", select),
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE \"SUB\" TO SHF-REC.",
				"           WRITE SHF-REC.",
				"           GOBACK.",
				"       END PROGRAM EXTFW.");
		run(true, new String[] { "EXTFM", "EXTFW" }, main, sub);
		assertEquals("MAIN\nSUB\n", Files.readString(dir.resolve("shared.txt")).replace(" ", ""));
	}

	/** An OMITTED argument (second model) leaves the LINKAGE item without an address. */
	@Test
	void omittedArgumentHasNoAddress() throws Exception {
		String out = run(true, new String[] { "OMITM", "OMITP" },
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. OMITM.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  W-X      PIC X(5).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           CALL \"OMITP\" USING W-X.",
				"           CALL \"OMITP\" USING OMITTED.",
				"           STOP RUN.",
				"       END PROGRAM OMITM.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. OMITP.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  PTR      USAGE POINTER.",
				"       LINKAGE SECTION.",
				"       01  L-X      PIC X(5).",
				"       PROCEDURE DIVISION USING L-X.",
				"       MAIN.",
				"           SET PTR TO ADDRESS OF L-X.",
				"           IF PTR = NULL DISPLAY \"OMITTED\" ELSE DISPLAY \"GIVEN\".",
				"           GOBACK.",
				"       END PROGRAM OMITP.");
		assertTrue(out.endsWith("GIVEN\nOMITTED\n"), out);
	}
}
