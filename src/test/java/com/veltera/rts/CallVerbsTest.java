package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.DoCodeBuild;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CALL between programs built past the licence check as CobolProgram.doCode writes them
 * (DoCodeBuild), each source's programs compiled one by one and run from the first one's main:
 * ENTRY points, EXTERNAL files and OMITTED arguments; LOCAL-STORAGE, THREAD-LOCAL-STORAGE and files, RECURSIVE programs, GLOBAL
 * files of a containing program, LENGTH OF and a FUNCTION-ID of the REPOSITORY.
 */
class CallVerbsTest {

	/**
	 * Programs are built here, and the files they ASSIGN are read back from here.
	 */
	@TempDir
	Path dir;

	/** Builds each program of the lines, then runs the first one's main; gives what it wrote. */
	private String run(boolean xms, String[] names, String... lines) throws Exception {
		// Every named program is built from the whole set of lines; names[0] must be the program
		// whose main runs.
		for (String name : names) {
			DoCodeBuild.build(dir, xms, name, lines);
		}
		return DoCodeBuild.runMain(dir, names[0]);
	}

	/**
	 * CALL of an ENTRY name of a loaded program runs it from the paragraph of that ENTRY, as the
	 * program itself: with its LOCAL-STORAGE, and EXIT PROGRAM returns.
	 */
	@Test
	void entryPointRunsByItsName() throws Exception {
		// ENTP's main paragraph sets L-X. The ALTENT entry adds S-N, which LOCAL-STORAGE starts at
		// 5, to L-Y: 1 + 5 = 6.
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
				"       LOCAL-STORAGE SECTION.",
				"       01  S-N      PIC 9 VALUE 5.",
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
				"           ADD S-N TO L-Y.",
				"           EXIT PROGRAM.",
				"           MOVE \"AFTER\" TO L-X.",
				"           GOBACK.",
				"       END PROGRAM ENTP.");
		// EXIT PROGRAM leaves at once, so "AFTER" never reaches W-X.
		assertEquals("X=MAINE\nX=ALTEN Y=006\n", out);
	}

	/** Records written to an EXTERNAL file by two programs (second model) go to one file. */
	@Test
	void externalFileIsSharedBetweenPrograms() throws Exception {
		// Both programs declare the same EXTERNAL FD from these lines, so both name one file.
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
		// Each argument is one whole program joined with newlines.
		run(true, new String[] { "EXTFM", "EXTFW" }, main, sub);
		// Spaces are dropped so the check holds whether or not the 8-byte records keep their
		// trailing spaces.
		assertEquals("MAIN\nSUB\n", Files.readString(dir.resolve("shared.txt")).replace(" ", ""));
	}

	/** An OMITTED argument (second model) leaves the LINKAGE item without an address. */
	@Test
	void omittedArgumentHasNoAddress() throws Exception {
		// The first CALL passes W-X and the second passes OMITTED, so only the end of the output
		// is checked: GIVEN, then OMITTED.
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

	/**
	 * THREAD-LOCAL-STORAGE (one for the thread) and WORKING-STORAGE stay from one CALL to the next; each
	 * CALL gets a fresh LOCAL-STORAGE, with its VALUEs; in both models.
	 */
	@Test
	void threadLocalStorageStaysBetweenCalls() throws Exception {
		// false builds in the first model and true in the second, named -xms in the failure
		// message.
		for (boolean xms : new boolean[] { false, true }) {
			String out = run(xms, new String[] { "TLM", "TLP" },
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. TLM.",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           CALL \"TLP\".",
					"           CALL \"TLP\".",
					"           STOP RUN.",
					"       END PROGRAM TLM.",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. TLP.",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       01  W-N      PIC 9(3) VALUE 10.",
					"       THREAD-LOCAL-STORAGE SECTION.",
					"       01  T-N      PIC 9(3) VALUE 5.",
					"       LOCAL-STORAGE SECTION.",
					"       01  L-N      PIC 9(3) VALUE 5.",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           ADD 1 TO W-N T-N L-N.",
					"           DISPLAY \"W=\" W-N \" T=\" T-N \" L=\" L-N.",
					"           GOBACK.",
					"       END PROGRAM TLP.");
			// W-N goes 10, 11, 12 and T-N goes 5, 6, 7 across the two CALLs, while L-N starts
			// again at 5 each time and shows 6 twice.
			assertEquals("W=011 T=006 L=006\nW=012 T=007 L=006\n", out, xms ? "-xms" : "");
		}
	}

	/**
	 * A THREAD-LOCAL file stays open from one CALL to the next, as the THREAD-LOCAL-STORAGE does; the
	 * caller's THREAD-LOCAL file works without that section; in the three models.
	 */
	@Test
	void threadLocalFileStaysOpenBetweenCalls() throws Exception {
		// null is the first model. The model is given as text here, so the programs are built
		// directly rather than through run.
		for (String model : new String[] { null, "-xms", "-cp" }) {
			// TLW opens F only on its first CALL and closes it only on its second, so the second
			// WRITE works only if F stayed open between CALLs. TLFM has no THREAD-LOCAL-STORAGE
			// and reads the same file through G.
			String[] lines = {
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. TLFM.",
					"       ENVIRONMENT DIVISION.",
					"       INPUT-OUTPUT SECTION.",
					"       FILE-CONTROL.",
					"           SELECT G ASSIGN TO \"tlg.dat\"",
					"               ORGANIZATION LINE SEQUENTIAL.",
					"       DATA DIVISION.",
					"       FILE SECTION.",
					"       FD  G IS THREAD-LOCAL.",
					"       01  G-REC    PIC X(10).",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           CALL \"TLW\".",
					"           CALL \"TLW\".",
					"           OPEN INPUT G.",
					"           READ G. DISPLAY \"[\" G-REC \"]\".",
					"           READ G. DISPLAY \"[\" G-REC \"]\".",
					"           CLOSE G.",
					"           STOP RUN.",
					"       END PROGRAM TLFM.",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. TLW.",
					"       ENVIRONMENT DIVISION.",
					"       INPUT-OUTPUT SECTION.",
					"       FILE-CONTROL.",
					"           SELECT F ASSIGN TO \"tlg.dat\"",
					"               ORGANIZATION LINE SEQUENTIAL.",
					"       DATA DIVISION.",
					"       FILE SECTION.",
					"       FD  F IS THREAD-LOCAL.",
					"       01  F-REC    PIC X(10).",
					"       THREAD-LOCAL-STORAGE SECTION.",
					"       01  T-N      PIC 9 VALUE 0.",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           ADD 1 TO T-N.",
					"           IF T-N = 1 OPEN OUTPUT F.",
					"           MOVE \"CALL\" TO F-REC.",
					"           MOVE T-N TO F-REC(6:1).",
					"           WRITE F-REC.",
					"           IF T-N = 2 CLOSE F.",
					"           GOBACK.",
					"       END PROGRAM TLW." };
			for (String name : new String[] { "TLFM", "TLW" }) {
				DoCodeBuild.build(dir, model, name, lines);
			}
			// F-REC(6:1) puts the count in position 6 after "CALL", giving the 10-byte records
			// "CALL 1    " and "CALL 2    ".
			assertEquals("[CALL 1    ]\n[CALL 2    ]\n", DoCodeBuild.runMain(dir, "TLFM"), model);
		}
	}

	/** Each level of a RECURSIVE program keeps its own LINKAGE items when an inner call returns. */
	@Test
	void recursiveLevelKeepsItsLinkage() throws Exception {
		// Each level passes its own LOCAL-STORAGE S-N = L-N - 1 and displays L-N only after the
		// inner CALL returns.
		String out = run(false, new String[] { "RECM", "RECP" },
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. RECM.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  W-N      PIC 9(2) VALUE 3.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           CALL \"RECP\" USING W-N.",
				"           STOP RUN.",
				"       END PROGRAM RECM.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. RECP IS RECURSIVE.",
				"       DATA DIVISION.",
				"       LOCAL-STORAGE SECTION.",
				"       01  S-N      PIC 9(2).",
				"       LINKAGE SECTION.",
				"       01  L-N      PIC 9(2).",
				"       PROCEDURE DIVISION USING L-N.",
				"       MAIN.",
				"           IF L-N > 0",
				"               COMPUTE S-N = L-N - 1",
				"               CALL \"RECP\" USING S-N",
				"           END-IF.",
				"           DISPLAY \"N=\" L-N.",
				"           GOBACK.",
				"       END PROGRAM RECP.");
		// The displays come from the deepest level outward: 3 leads to 2, 1 and 0, and 00 is shown
		// first.
		assertEquals("N=00\nN=01\nN=02\nN=03\n", out);
	}

	/** A nested program (second model) names a GLOBAL file of its containing program and its record. */
	@Test
	void nestedProgramUsesGlobalFile() throws Exception {
		// Only GLFM is built. GLFN sits inside it, before END PROGRAM GLFM, and writes to and
		// closes the file GLFM opened.
		run(true, new String[] { "GLFM" },
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. GLFM.",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT GF ASSIGN TO \"glob.txt\"",
				"               ORGANIZATION LINE SEQUENTIAL.",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  GF IS GLOBAL.",
				"       01  GF-REC  PIC X(8).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           OPEN OUTPUT GF.",
				"           MOVE \"OUTER\" TO GF-REC.",
				"           WRITE GF-REC.",
				"           CALL \"GLFN\".",
				"           STOP RUN.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. GLFN.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE \"INNER\" TO GF-REC.",
				"           WRITE GF-REC.",
				"           CLOSE GF.",
				"           GOBACK.",
				"       END PROGRAM GLFN.",
				"       END PROGRAM GLFM.");
		assertEquals("OUTER\nINNER\n", Files.readString(dir.resolve("glob.txt")).replace(" ", ""));
	}

	/** LENGTH OF an item (second model), in a MOVE and passed BY CONTENT. */
	@Test
	void lengthOfItem() throws Exception {
		String out = run(true, new String[] { "LENM", "LENP" },
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. LENM.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  W-X      PIC X(7).",
				"       01  W-N      PIC 9(4).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE LENGTH OF W-X TO W-N.",
				"           DISPLAY \"N=\" W-N.",
				"           CALL \"LENP\" USING BY CONTENT LENGTH OF W-X.",
				"           STOP RUN.",
				"       END PROGRAM LENM.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. LENP.",
				"       DATA DIVISION.",
				"       LINKAGE SECTION.",
				"       01  L-N      PIC 9(9).",
				"       PROCEDURE DIVISION USING L-N.",
				"       MAIN.",
				"           DISPLAY \"L=\" L-N.",
				"           GOBACK.",
				"       END PROGRAM LENP.");
		// LENGTH OF W-X is 7. It shows as 0007 in W-N's PIC 9(4) and as 000000007 in LENP's PIC
		// 9(9).
		assertEquals("N=0007\nL=000000007\n", out);
	}

	/**
	 * A user FUNCTION-ID named in the REPOSITORY, in a DISPLAY and in a COMPUTE, twice in one
	 * expression and nested (both models); another name with arguments is #113.
	 */
	@Test
	void repositoryFunctionIsCalled() throws Exception {
		// Index 20 of this array is FNM's first DISPLAY, which is replaced below.
		String[] lines = {
				"       IDENTIFICATION DIVISION.",
				"       FUNCTION-ID. TWICEF.",
				"       DATA DIVISION.",
				"       LINKAGE SECTION.",
				"       01  A        PIC 9(4).",
				"       01  R        PIC 9(5).",
				"       PROCEDURE DIVISION USING A RETURNING R.",
				"           COMPUTE R = A * 2.",
				"           GOBACK.",
				"       END FUNCTION TWICEF.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. FNM.",
				"       ENVIRONMENT DIVISION.",
				"       CONFIGURATION SECTION.",
				"       REPOSITORY. FUNCTION TWICEF.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  W        PIC 9(4) VALUE 21.",
				"       01  X        PIC 9(5).",
				"       PROCEDURE DIVISION.",
				"           DISPLAY FUNCTION TWICEF(W).",
				"           COMPUTE X = FUNCTION TWICEF(W) + 1.",
				"           DISPLAY \"X=\" X.",
				"           COMPUTE X = FUNCTION TWICEF(W) - FUNCTION TWICEF(1).",
				"           DISPLAY X \" \" FUNCTION TWICEF(FUNCTION TWICEF(W)).",
				"           COMPUTE X = FUNCTION TWICEF(FUNCTION MIN(W, 9))",
				"               + FUNCTION MAX(FUNCTION MIN(W, 4), FUNCTION ABS(3)).",
				"           DISPLAY \"N=\" X.",
				"           STOP RUN.",
				"       END PROGRAM FNM." };
		for (boolean xms : new boolean[] { false, true }) {
			// TWICEF and FNM come from the same lines, each built by its own name.
			DoCodeBuild.build(dir, xms, "TWICEF", lines);
			DoCodeBuild.build(dir, xms, "FNM", lines);
			// With W = 21: 21 * 2 = 42; 42 + 1 = 43; 42 - 2 = 40; 42 * 2 = 84; MIN(21, 9) = 9
			// gives 18, plus MAX(4, 3) = 4 makes 22. Each is shown in 5 digits.
			assertEquals("00042\nX=00043\n00040 00084\nN=00022\n", DoCodeBuild.runMain(dir, "FNM"));
		}
		// The array is changed only after both models were built. TWICEX is not in the REPOSITORY,
		// so the build must fail with #113.
		lines[20] = "           DISPLAY FUNCTION TWICEX(W).";
		// A failed build is reported as an AssertionError carrying the compiler's message.
		String m = assertThrows(AssertionError.class, () -> DoCodeBuild.build(dir, false, "FNM", lines)).getMessage();
		assertTrue(m.contains("#113 Function not found TWICEX"), m);
	}
}
