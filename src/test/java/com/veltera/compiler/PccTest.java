package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.phases.Phases;
import com.veltera.rts.Config;
import com.veltera.rts.RtsUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The compiler from its command line and Pcc.run: options, preprocessing and COPY, parsing, the
 * error messages of a faulty source, and the Java that the verbs make.
 *
 * StandardPhases loads the compiler's licence data when it is initialized (there is none, so no
 * licence setting has a value), and CobolProgram.doCode checks the licence (Config.a(5)) before it
 * writes the .java, which refuses. These tests start past the first, with phases of their own that
 * hand the parsed program on as StandardPhases does, and show that the second ends the compile; the
 * code generation tests start past it too, at the doCode of the program itself (DoCodeBuild).
 */
class PccTest {

	/**
	 * JUnit gives each test its own new folder, so every source, copybook and generated file here
	 * starts absent.
	 */
	@TempDir
	Path dir;

	/** The phases of these tests: they keep the program and, with doCode, go on as StandardPhases. */
	private static final class TestPhases implements Phases {
		/**
		 * Set only when generateSourceCode is reached; a compile stopped by severe errors leaves
		 * it null, which the error tests assert.
		 */
		CobolProgram program;
		/**
		 * False keeps the parsed program and writes nothing; true runs doCode, which in these
		 * tests ends at the licence check.
		 */
		boolean doCode;

		public void generateSourceCode(Pcc pcc) throws GeneralErrorException {
			// The Pcc handed to the phases is the CobolProgram itself, so the cast keeps the
			// parsed program.
			program = (CobolProgram) pcc;
			if (doCode) {
				// In these tests this throws ExceptionInInitializerError "no licence key", which
				// the tests that set doCode expect.
				program.doCode();
			}
		}

		public int generateBinaryCode(Pcc pcc) {
			// No binary step: the tests look only at the kept program or at the source DoCodeBuild
			// writes.
			return 0;
		}
	}

	/**
	 * JUnit makes a new PccTest for each test method, so both of these start empty in every test.
	 */
	private final TestPhases phases = new TestPhases();
	private final Errors errors = new Errors();

	@BeforeEach
	void reset() {
		// Counters are static in Pcc; resetting them makes each test's compile independent of the
		// tests run before it in this JVM.
		Pcc.resetAllCounters();
	}

	/** Compiles source with -jj (Java source only) and more; a compile with errors ends quietly. */
	private void compile(String source, String... more) throws Exception {
		// A mutable list, since List.of cannot take addAll; -jj is always first, and -sp= points
		// the copybook search at the test folder.
		java.util.List<String> opts = new java.util.ArrayList<String>(java.util.List.of("-jj", "-sp=" + dir));
		opts.addAll(java.util.List.of(more));
		// Only ErrorInCompilationException is caught: the licence error of doCode passes out of
		// compile, for assertThrows to see.
		try {
			Pcc.run(source, dir.toString() + File.separator,
					new OptionList(opts.toArray(new String[0])), phases, errors, null, true);
		} catch (ErrorInCompilationException e) {
			// the messages are in errors
		}
	}

	/** examples/hello.cbl as it is (PERFORM of a paragraph included), copied under the test's folder. */
	private String hello() throws Exception {
		Path src = dir.resolve("HELLO.cbl");
		// Copied into the test folder so generated files land there; Files.copy fails on an
		// existing target, so call this once per test.
		Files.copy(Path.of("examples/hello.cbl"), src);
		return src.toString();
	}

	private String messages() {
		// One string lets contains() find a message anywhere, and a failing assertion shows every
		// message.
		return String.join("\n", errors.getAllMessages());
	}

	/** Runs the compiler's command line in a new JVM in folder cwd; gives its output. */
	private static String pcc(File cwd, String... args) throws Exception {
		// The child uses this JVM and its class path, so it finds Pcc and the runtime exactly as
		// the tests do.
		java.util.List<String> cmd = new java.util.ArrayList<String>(java.util.List.of(
				System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), Pcc.class.getName()));
		cmd.addAll(java.util.List.of(args));
		// stderr is merged into stdout so all messages are in the result; cwd makes relative
		// sources and option folders resolve there.
		Process p = new ProcessBuilder(cmd).directory(cwd).redirectErrorStream(true).start();
		// Read to end before waitFor, so a child that fills its output pipe cannot block both
		// processes.
		String out = new String(p.getInputStream().readAllBytes());
		p.waitFor();
		// The exit code is not returned; tests that check it start their own process.
		return out;
	}

	@Test
	void versionNamesTheCompilerAndItsBuild() throws Exception {
		String out = pcc(new File("."), "-v");
		assertTrue(out.startsWith("velteRa-Compiler build#"), out);
		assertTrue(out.contains("Java version:"), out);
	}

	/**
	 * Two sources on one command line with -od=, a listing folder and a copybook folder: the
	 * faulty first one gets its messages and the second is compiled up to the licence check.
	 */
	@Test
	void severalSourcesWithListingsAndACopybookFolder() throws Exception {
		// The output and listing folders exist before the run that names them with -od= and -lo=.
		Files.createDirectories(dir.resolve("cpy"));
		Files.createDirectories(dir.resolve("out"));
		Files.createDirectories(dir.resolve("lst"));
		Files.writeString(dir.resolve("cpy/CUST.cpy"), String.join("\n",
				"       01  CUST-REC.",
				"           05  CUST-ID       PIC 9(5).",
				"           05  CUST-NAME     PIC X(20).", ""));
		Files.writeString(dir.resolve("PROG1.cbl"), String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. PROG1.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       COPY CUST.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE \"ROSSI\" TO CUST-NAME.",
				"           GOBACK.", ""));
		// The faulty source comes first on the command line, so the test shows its failure does
		// not stop the next source.
		Files.copy(Path.of("examples/hello-errors.cbl"), dir.resolve("BAD.cbl"));
		// All paths are relative to the child's folder, the test folder.
		String out = pcc(dir.toFile(), "-sp=cpy", "-ce=cpy", "-od=out", "-lf", "-lo=lst", "BAD.cbl",
				"PROG1.cbl");
		assertTrue(out.contains("#35 Undefined data item TOTAL-C; file = BAD.cbl, line = 19"), out);
		assertTrue(out.contains("X --> BAD.cbl: compilation failed"), out);
		// PROG1, COPY included, parses cleanly and reaches the licence check, whose error appears
		// in the output.
		assertTrue(out.contains("ExceptionInInitializerError: no licence key"), out);
		assertTrue(Files.readString(dir.resolve("lst/BAD.list")).contains("ADDD 1 TO COUNTER."));
		String list = Files.readString(dir.resolve("lst/PROG1.list"));
		// The listing marks where copied text starts, naming its copybook as the command line
		// reached it.
		assertTrue(list.contains("*>vvv-> file: cpy/CUST.cpy"), list);
		assertTrue(list.contains("05  CUST-NAME     PIC X(20)."), list);
		// The licence check refuses before the .java is written.
		assertFalse(new File(dir.toFile(), "out/PROG1.java").exists());
	}

	/** Two faulty sources without -es: the Java compile step after them keeps the exit code 4. */
	@Test
	void severalFaultySourcesEndWithExitCode4() throws Exception {
		Files.copy(Path.of("examples/hello-errors.cbl"), dir.resolve("BAD1.cbl"));
		Files.copy(Path.of("examples/hello-errors.cbl"), dir.resolve("BAD2.cbl"));
		// Started here rather than through pcc(), because the exit code is what is asserted.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), Pcc.class.getName(), "BAD1.cbl", "BAD2.cbl")
				.directory(dir.toFile()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		// Both sources fail, and the steps after them must still end with 4.
		assertEquals(4, p.waitFor(), out);
	}

	@Test
	void helpListsTheOptions() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), Pcc.class.getName(), "-help")
				.redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(0, p.waitFor());
		// The exact spacing of the help column is matched.
		assertTrue(out.contains("-cp       Enable full pointer support"), out);
		assertTrue(out.contains("-od="), out);
	}

	/**
	 * Loading licence data (Pcc.getDate) finds none, whatever the settings hold: with both licence
	 * settings given, the -jj licence check that -help asks still refuses, and so does -jjms's.
	 */
	@Test
	void noSettingPassesTheCheckThatReadsLicenceData() throws Exception {
		// The two setting names come from Pcc's own private static fields, not from text written
		// in this test.
		String[] names = new String[2];
		for (int i = 0; i < 2; i++) {
			Field f = Pcc.class.getDeclaredField(i == 0 ? "d3" : "d4");
			f.setAccessible(true);
			names[i] = RtsUtil.newUTFString((byte[]) f.get(null));
		}
		// checkJJMS is private and static, so it is reached by reflection with a null target.
		Method check = Pcc.class.getDeclaredMethod("checkJJMS", boolean.class);
		check.setAccessible(true);
		// Both settings are given values, so the check runs with every licence setting present.
		Config.b(names[0], "ACME 20991231");
		Config.b(names[1], "false");
		try {
			// With true the check answers false instead of throwing.
			assertEquals(false, check.invoke(null, true));
			// With false it throws; Method.invoke wraps whatever the method throws in
			// InvocationTargetException.
			assertThrows(InvocationTargetException.class, () -> check.invoke(null, false));
		} finally {
			Config.d(names[0]);
			Config.d(names[1]);
		}
	}

	@Test
	void helloParsesCleanlyAndStopsAtTheLicenceCheck() throws Exception {
		// doCode makes the compile go on to the licence check.
		phases.doCode = true;
		String hello = hello();
		ExceptionInInitializerError e = assertThrows(ExceptionInInitializerError.class,
				() -> compile(hello));
		assertEquals("no licence key", e.getMessage());
		// No errors: the parse succeeded, and only the licence stopped the compile.
		assertEquals(0, errors.getTotalErrorCount(), messages());
		// TestPhases kept the program before doCode threw.
		assertNotNull(phases.program.getProcedureDivision());
		assertFalse(new File(dir.toFile(), "HELLO.java").exists());
	}

	@Test
	void aMisspeltVerbAndAnUndefinedNameAreReportedAtTheirLines() throws Exception {
		// doCode is set, but with severe errors generateSourceCode is never called, so the program
		// stays null.
		phases.doCode = true;
		compile("examples/hello-errors.cbl");
		String m = messages();
		// ADDD is no verb: a paragraph name without its period, then TO cannot start a statement
		assertTrue(m.contains("#212 Assumed to be a paragraph without final dot: ADDD; file = examples/hello-errors.cbl, line = 18"), m);
		assertTrue(m.contains("#15 Unexpected token <TO>; file = examples/hello-errors.cbl, line = 18"), m);
		assertTrue(m.contains("#35 Undefined data item TOTAL-C; file = examples/hello-errors.cbl, line = 19"), m);
		// no code is generated for a program with severe errors
		assertNull(phases.program);
	}

	/** Faulty statements of several kinds, each reported at its own line. */
	@Test
	void faultyStatementsAreReportedAtTheirLines() throws Exception {
		Path src = dir.resolve("FAULTS.cbl");
		Files.writeString(src, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. FAULTS.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-A           PIC 9(3).",
				"       77  W-S           PIC X(10).",
				"       01  W-TAB.",
				"           05  W-EL      PIC X OCCURS 5.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           COMPUTE W-A = W-A + .",
				"           IF W-A > 1",
				"              DISPLAY \"A\"",
				"           END-PERFORM.",
				"           MOVE W-EL TO W-S.",
				"           PERFORM NO-SUCH-PARA.",
				"           UNSTRING W-A DELIMITED BY \",\" INTO W-S.",
				"           STOP RUN.", ""));
		compile(src.toString());
		String m = messages();
		// Every message ends with "; file = <path>, line = N"; #15 keeps a blank after its token
		// and #154 has none, so the texts differ.
		String at = "; file = " + src + ", line = ";
		assertTrue(m.contains("#15 Unexpected token . " + at + "11"), m);
		assertTrue(m.contains("#154 End statement required END-IF" + at + "14"), m);
		assertTrue(m.contains("#45 Unmatched <END-PERFORM>" + at + "14"), m);
		// W-EL has OCCURS 5 and is used without a subscript.
		assertTrue(m.contains("#41 Subscript required: W-EL" + at + "15"), m);
		assertTrue(m.contains("#105 Procedure name not found: NO-SUCH-PARA" + at + "16"), m);
		// UNSTRING needs an alphanumeric source, and W-A is PIC 9(3).
		assertTrue(m.contains("#66 String variable expected: W-A" + at + "17"), m);
		assertNull(phases.program);
	}

	/**
	 * examples/verbs.cbl holds a statement of each family (DISPLAY/ACCEPT, MOVE/INITIALIZE,
	 * arithmetic, IF/EVALUATE, PERFORM VARYING/TIMES/THRU, STRING/UNSTRING/INSPECT, file verbs with
	 * SELECT/FD, CALL/CANCEL, EXEC SQL) and DECIMAL-POINT IS COMMA: no messages, and the compile
	 * ends at the licence check.
	 */
	@Test
	void everyVerbFamilyParsesAndStopsAtTheLicenceCheck() throws Exception {
		phases.doCode = true;
		// The only exception expected is the licence check's; every verb family parses without a
		// message.
		ExceptionInInitializerError e = assertThrows(ExceptionInInitializerError.class,
				() -> compile("examples/verbs.cbl"));
		assertEquals("no licence key", e.getMessage());
		assertEquals(0, errors.getTotalErrorCount(), messages());
	}

	/** Pcc.analyze (the debugger's parse) reads the program and its errors and generates nothing. */
	@Test
	void analyzeParsesWithoutGenerating() throws Exception {
		// analyze returns the Pcc even when the source has errors, and its program still has a
		// procedure division.
		Pcc pcc = Pcc.analyze("examples/hello-errors.cbl", new OptionList(new String[0]), errors, null,
				null, null);
		assertNotNull(pcc.getCobolProgram().getProcedureDivision());
		assertTrue(messages().contains("#35 Undefined data item TOTAL-C; file = examples/hello-errors.cbl, line = 19"), messages());
		// A new Errors, so hello's messages are not mixed with those of hello-errors.
		pcc = Pcc.analyze("examples/hello.cbl", new OptionList(new String[0]), new Errors(), null, null,
				null);
		assertNotNull(pcc.getCobolProgram().getProcedureDivision());
	}

	@Test
	void copyReplacingChangesTheNamesOfTheCopiedText() throws Exception {
		// The copybook is written with :P:, and REPLACING makes CUST-REC, CUST-NAME and CUST-CODE
		// of it.
		Files.writeString(dir.resolve("REC.cpy"), String.join("\n",
				"       01  :P:-REC.",
				"           05  :P:-NAME  PIC X(10).",
				"           05  :P:-CODE  PIC 9(3).", ""));
		Path src = dir.resolve("COPYREPL.cbl");
		Files.writeString(src, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. COPYREPL.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       COPY \"REC.cpy\" REPLACING ==:P:== BY ==CUST==.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE \"ROSSI\" TO CUST-NAME.",
				"           MOVE 12 TO CUST-CODE.",
				"           STOP RUN.", ""));
		compile(src.toString());
		assertEquals(0, errors.getTotalErrorCount(), messages());
		// The paragraph's code is made straight from the kept program, without doCode and so
		// without the licence check.
		Paragraph main = (Paragraph) phases.program.getProcedureDivision().pList.getFirst();
		String code = main.getCode();
		// Hyphens in COBOL names become underscores in Java names.
		assertTrue(code.contains(".moveTo(CUST_NAME);"), code);
		assertTrue(code.contains("CUST_CODE.set(12L);"), code);
	}

	@Test
	void literalJoinedToAnItemIsMadeAtRunTime() throws Exception {
		Path src = dir.resolve("CONCAT.cbl");
		Files.writeString(src, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. CONCAT.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  NAME-1  PIC X(8) VALUE \"WORLD\".",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           DISPLAY \"HELLO \" & NAME-1.",
				"           STOP RUN.", ""));
		compile(src.toString());
		assertEquals(0, errors.getTotalErrorCount(), messages());
		String code = ((Paragraph) phases.program.getProcedureDivision().pList.getFirst()).getCode();
		// The literal and the item are joined with Java's + when the program runs; NAME_1 is not
		// folded into a constant.
		assertTrue(code.contains("(\"HELLO \" + NAME_1.toString())"), code);
	}

	/**
	 * Past the licence check: the Java of hello.cbl, as CobolProgram.doCode writes it, is what the
	 * verbs should make and compiles with the bincode compiler against the runtime.
	 */
	@Test
	void theVerbsOfHelloMakeJavaThatCompiles() throws Exception {
		// The false argument builds without -xms; hello.cbl is passed as one string.
		DoCodeBuild.build(dir, false, "HELLO", Files.readString(Path.of("examples/hello.cbl")));
		String code = Files.readString(dir.resolve("HELLO.java"));
		// Matched character for character, spacing included, so any change to the generated layout
		// fails these.
		assertTrue(code.contains("ScrFactory.getGUIEnviroment().display (null,0,true,\"\"+GREETING);"), code);
		assertTrue(code.contains(".moveTo(ITEM.at (1 ));"), code);
		assertTrue(code.contains("COUNTER.addToMe(1);"), code);
		assertTrue(code.contains("TOTAL_A.addToMe(COUNTER.tolong());"), code);
		assertTrue(code.contains("if ((COUNTER.tolong()>0L)){"), code);
		assertTrue(code.contains("throw new StopRunException(RETURN_CODE.toint());"), code);
		assertTrue(code.contains("ITEM.at (1 )"), code);
		// PERFORM of a paragraph becomes a call of its method on a line of its own.
		assertTrue(code.contains("      SHOW_ITEM();\n"), code);
		// The class file shows the generated Java compiled.
		assertTrue(new File(dir.toFile(), "HELLO.class").isFile());
	}

	/**
	 * Past the licence check: a condition-name is tested and SET TO TRUE on its item's storage
	 * (values, THRU ranges, subscripts), and ACCEPT FROM DATE's Java compiles.
	 */
	@Test
	void conditionNamesWorkOnTheirItems() throws Exception {
		DoCodeBuild.build(dir, false, "COND",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. COND.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  WS-REC.",
				"           05  WS-PAD        PIC X(3).",
				"           05  WS-FLAG       PIC X.",
				"               88  FLAG-OFF  VALUE \"N\" \"F\".",
				"           05  WS-NUM        PIC 9(2).",
				"               88  NUM-LOW   VALUE 1 THRU 5.",
				"               88  NUM-TEN   VALUE 10.",
				"       01  WS-TAB.",
				"           05  WS-EL         PIC X OCCURS 3.",
				"               88  EL-ON     VALUE \"Y\".",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           IF NOT NUM-LOW SET NUM-TEN TO TRUE END-IF.",
				"           SET FLAG-OFF EL-ON (2) TO TRUE.",
				"           IF FLAG-OFF AND EL-ON (2) DISPLAY \"ON\" END-IF.",
				"           ACCEPT WS-PAD FROM DATE.",
				"           STOP RUN.");
		String code = Files.readString(dir.resolve("COND.java"));
		// Generated constants start with $ and carry a number, so only the prefix is matched.
		assertTrue(code.contains("if ( !((WS_NUM.compareTo($"), code);
		assertTrue(code.contains("WS_NUM.set(10);"), code);
		// \d+ accepts any constant number, so the match does not depend on how many constants came
		// before.
		assertTrue(code.matches("(?s).*Factory.cp \\(\\$\\d+\\$.getMemory\\(\\),WS_FLAG.getMemory\\(\\), 3\\);.*"), code);
		// A condition-name with two values becomes an OR of two comparisons.
		assertTrue(code.matches("(?s).*\\(\\(WS_FLAG.compareTo\\(\\$\\d+\\$\\) == 0 \\|\\| WS_FLAG.compareTo.*"), code);
		assertTrue(code.contains("WS_EL.at (2 ).compareTo($"), code);
	}

	/**
	 * Past the licence check: INDEXED BY names are items of their own (SET, SEARCH), INSPECT
	 * scans once, left to right, the first phrase that matches taking the characters, and ACCEPT
	 * FROM DATE YYYYMMDD / DAY-OF-WEEK compile; a file may be named SORT-WORK.
	 */
	@Test
	void indexesAndInspectRun() throws Exception {
		Class<?> idx = DoCodeBuild.build(dir, false, "IDX",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. IDX.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  TBL.",
				"           05  ENT  PIC X(2) OCCURS 3 INDEXED BY IX.",
				"       77  W-HIT    PIC X(2).",
				"       77  W-TXT    PIC X(8) VALUE \"AABBAACC\".",
				"       77  W-C1     PIC 99.",
				"       77  W-C2     PIC 99.",
				"       77  W-DATE   PIC 9(8).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE \"AABBCC\" TO TBL. SET IX TO 1.",
				"           SEARCH ENT WHEN ENT (IX) = \"BB\" MOVE ENT (IX + 1) TO W-HIT.",
				"           INSPECT W-TXT TALLYING W-C1 FOR ALL \"AA\" W-C2 FOR ALL \"A\".",
				"           INSPECT W-TXT REPLACING ALL \"A\" BY \"B\" ALL \"B\" BY \"C\".",
				"           ACCEPT W-DATE FROM DATE YYYYMMDD.",
				"           ACCEPT W-C1 FROM DAY-OF-WEEK.",
				"           STOP RUN.");
		// Table AA BB CC: SEARCH stops with IX = 2 at "BB", and ENT (IX + 1) is "CC".
		Object prog = runMain(idx);
		StringBuilder got = new StringBuilder();
		for (String f : new String[] {"W_HIT", "W_TXT", "W_C2", "IX"}) {
			got.append(field(prog, f)).append(' ');
		}
		// One scan of AABBAACC: each A becomes B and each B becomes C, giving BBCCBBCC; "AA" takes
		// both A pairs first, so W-C2 stays 00; IX shows 2 in nine digits.
		assertEquals("CC BBCCBBCC 00 000000002 ", got.toString());

		Path sort = dir.resolve("SRT.cbl");
		Files.writeString(sort, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SRT.",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT SORT-WORK ASSIGN TO \"sortwk\".",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       SD  SORT-WORK.",
				"       01  SW-REC  PIC X(10).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           STOP RUN.", ""));
		// A file named SORT-WORK compiles without messages.
		compile(sort.toString());
		assertEquals(0, errors.getTotalErrorCount(), messages());
	}

	/**
	 * Past the licence check: ON EXCEPTION, ON SIZE ERROR and ON OVERFLOW put their statements in
	 * a catch that keeps the exception in EXCEPTION-OBJECT (a Throwable field), and the Java
	 * compiles.
	 */
	@Test
	void exceptionPhrasesMakeJavaThatCompiles() throws Exception {
		DoCodeBuild.build(dir, false, "EXC",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. EXC.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-A           PIC 9(3) VALUE 998.",
				"       77  W-S           PIC X(5).",
				"       77  W-P           PIC 9(3) VALUE 1.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           CALL \"NOSUCHPROG\" USING W-A",
				"               ON EXCEPTION DISPLAY \"NO PROGRAM\"",
				"           END-CALL.",
				"           ADD 5 TO W-A",
				"               ON SIZE ERROR DISPLAY \"TOO BIG\"",
				"           END-ADD.",
				"           STRING \"ABCDEFGH\" DELIMITED BY SIZE INTO W-S",
				"               WITH POINTER W-P",
				"               ON OVERFLOW DISPLAY \"OVERFLOW\"",
				"           END-STRING.",
				"           STOP RUN.");
		String code = Files.readString(dir.resolve("EXC.java"));
		// The catch variable's name is matched exactly, including its number.
		assertTrue(code.contains("} catch (CallOverflowException ex$0){\n"), code);
		assertTrue(code.contains("EXCEPTION_OBJECT = ex$0;"), code);
	}

	/** Past the licence check: a plain ACCEPT keeps the statements of its exception phrases. */
	@Test
	void acceptOnExceptionKeepsItsStatements() throws Exception {
		DoCodeBuild.build(dir, false, "ACCX",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. ACCX.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-A           PIC X(5).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           ACCEPT W-A",
				"               ON EXCEPTION DISPLAY \"EXC\"",
				"               NOT ON EXCEPTION DISPLAY \"NOEXC\"",
				"           END-ACCEPT.",
				"           STOP RUN.");
		String code = Files.readString(dir.resolve("ACCX.java"));
		// A plain ACCEPT gets an AcceptException catch, and "NOEXC" shows NOT ON EXCEPTION kept
		// its statement.
		assertTrue(code.contains("catch (AcceptException ex$0){"), code);
		assertTrue(code.contains("\"NOEXC\""), code);
	}

	/** Past the licence check: CLOSE WINDOW without a handle leaves the next statement whole. */
	@Test
	void closeWindowWithoutAHandleKeepsTheNextStatement() throws Exception {
		DoCodeBuild.build(dir, false, "CLW",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. CLW.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-A           PIC X(5).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           CLOSE WINDOW",
				"           MOVE \"AB\" TO W-A.",
				"           STOP RUN.");
		String code = Files.readString(dir.resolve("CLW.java"));
		// The MOVE after CLOSE WINDOW is not taken as the window's handle.
		assertTrue(code.contains("ScrFactory.getGUIEnviroment().close();"), code);
		assertTrue(code.contains(".moveTo(W_A);"), code);
	}

	/**
	 * Past the licence check: FUNCTION name (arguments) calls the runtime's Functions in MOVE,
	 * COMPUTE and IF, nested and reference-modified, and runs; a function the compiler does not
	 * call, a wrong number of arguments and an alphanumeric argument of a numeric function are
	 * reported.
	 */
	@Test
	void intrinsicFunctionsRun() throws Exception {
		Class<?> fun = DoCodeBuild.build(dir, false, "FUN",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. FUN.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-TXT    PIC X(10) VALUE \"  abc\".",
				"       77  W-A      PIC S9(3) VALUE -17.",
				"       77  W-LEN    PIC 99.",
				"       77  W-UP     PIC X(5).",
				"       77  W-N      PIC S9(5)V99.",
				"       77  W-DAY    PIC 9(6).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE FUNCTION LENGTH(W-TXT) TO W-LEN.",
				"           MOVE FUNCTION UPPER-CASE(FUNCTION TRIM(W-TXT))(2:2)",
				"             TO W-UP.",
				"           COMPUTE W-N = FUNCTION NUMVAL(\" 12.5-\") * 2",
				"               + FUNCTION MAX(W-A, 3) + FUNCTION MOD(W-A 5).",
				"           IF FUNCTION LENGTH(W-TXT) = 10",
				"              AND FUNCTION UPPER-CASE(W-TXT) = \"  ABC\"",
				"              COMPUTE W-DAY = FUNCTION INTEGER-OF-DATE(20240301)",
				"           END-IF.",
				"           STOP RUN.");
		String code = Files.readString(dir.resolve("FUN.java"));
		// TRIM of "  abc" is "abc", UPPER-CASE gives "ABC", and (2:2) becomes sub (2,2), "BC",
		// padded to five in W-UP.
		assertTrue(code.contains("Functions.upperCase(Functions.trim(W_TXT)).sub (2,2).moveTo(W_UP);"), code);
		// MAX gets its arguments as a CobolNum array; the literal 3 becomes noo(3L, 0).
		assertTrue(code.contains("Functions.max(new CobolNum[] {W_A.num(), CobolNum.noo(3L, 0)}, false)"), code);
		// NUMVAL(" 12.5-") is -12.5, doubled -25; MAX(-17, 3) is 3; MOD(-17, 5) is 3, taking the
		// divisor's sign, so W-N is -25 + 3 + 3 = -19.
		Object prog = runMain(fun);
		StringBuilder got = new StringBuilder();
		for (String f : new String[] {"W_LEN", "W_UP", "W_N", "W_DAY"}) {
			got.append(field(prog, f)).append('|');
		}
		// 10; "BC"; -25 + 3 + MOD(-17, 5) = 3; day 154558 (day 1 is 1601-01-01)
		assertEquals("10|BC   |-00019.00|154558|", got.toString());

		Path bad = dir.resolve("BADFUN.cbl");
		Files.writeString(bad, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. BADFUN.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-A      PIC S9(3).",
				"       77  W-X      PIC X(3).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           COMPUTE W-A = FUNCTION EXCEPTION-STATUS.",
				"           COMPUTE W-A = FUNCTION MOD(W-A).",
				"           COMPUTE W-A = FUNCTION ABS(W-X).",
				"           STOP RUN.", ""));
		compile(bad.toString());
		String m = messages();
		// Text and line are checked apart, because more text stands between them in each message.
		assertTrue(m.contains("#113 Function not found EXCEPTION-STATUS") && m.contains("line = 9,"), m);
		// MOD with a single argument.
		assertTrue(m.contains("#11 Syntax error MOD") && m.contains("line = 10,"), m);
		// ABS needs a numeric argument, and W-X is PIC X.
		assertTrue(m.contains("#49 Numeric expression expected: W-X") && m.contains("line = 11,"), m);
	}

	/**
	 * Past the licence check (DoCodeBuild; CobolProgram.doCode writes the contained programs'
	 * classes inside the top-level class after it): a program holds the
	 * programs up to its END PROGRAM; CALL finds a contained program and, from it, a COMMON
	 * sibling; arguments go by reference and the GLOBAL item is seen by the contained programs,
	 * an item that is not GLOBAL is not. Programs after an END PROGRAM are programs of their own.
	 */
	@Test
	void nestedProgramsAreCalled() throws Exception {
		Class<?> c = DoCodeBuild.build(dir, false, "OUTER",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. OUTER.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  G-NAME   PIC X(8) GLOBAL VALUE \"GLOBAL\".",
				"       77  W-NUM    PIC 9(3) VALUE 41.",
				"       77  W-TXT    PIC X(8).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           CALL \"NESTED1\" USING W-NUM W-TXT.",
				"           STOP RUN.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. NESTED1.",
				"       DATA DIVISION.",
				"       LINKAGE SECTION.",
				"       77  L-NUM    PIC 9(3).",
				"       77  L-TXT    PIC X(8).",
				"       PROCEDURE DIVISION USING L-NUM L-TXT.",
				"           ADD 1 TO L-NUM.",
				"           MOVE G-NAME TO L-TXT.",
				"           CALL \"COMMON1\".",
				"           GOBACK.",
				"       END PROGRAM NESTED1.",
				"       PROGRAM-ID. COMMON1 IS COMMON.",
				"       PROCEDURE DIVISION.",
				"           MOVE \"CHANGED\" TO G-NAME.",
				"           EXIT PROGRAM.",
				"       END PROGRAM COMMON1.",
				"       END PROGRAM OUTER.");
		// Run through Factory.call, as the runtime does, so the CALLs inside find their programs;
		// STOP RUN ends it by throwing.
		Object prog = c.getConstructor().newInstance();
		assertThrows(com.veltera.rts.StopRunException.class,
				() -> com.veltera.rts.Factory.call("OUTER", prog, null));
		StringBuilder got = new StringBuilder();
		for (String f : new String[] {"W_NUM", "W_TXT", "G_NAME"}) {
			java.lang.reflect.Field fld = c.getDeclaredField(f);
			fld.setAccessible(true);
			got.append(fld.get(prog)).append('|');
		}
		// 41 + 1 = 042 comes back by reference; W-TXT took "GLOBAL" before COMMON1 changed G-NAME
		// to "CHANGED", both padded to 8.
		assertEquals("042|GLOBAL  |CHANGED |", got.toString());

		Path two = dir.resolve("TWO.cbl");
		Files.writeString(two, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. TWO.",
				"       PROCEDURE DIVISION.",
				"           STOP RUN.",
				"       END PROGRAM TWO.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. TWO-B.",
				"       PROCEDURE DIVISION.",
				"           GOBACK.",
				"       END PROGRAM TWO-B.", ""));
		compile(two.toString());
		assertEquals(0, errors.getTotalErrorCount(), messages());
		// After END PROGRAM TWO, TWO-B is a second program of the source, and its class name takes
		// an underscore for the hyphen.
		Vector<CobolProgram> programs = phases.program.parent.getCobolPrograms();
		assertEquals(2, programs.size());
		assertEquals("TWO_B", programs.get(1).getClassName());

		Path bad = dir.resolve("NOTGLOB.cbl");
		Files.writeString(bad, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. NOTGLOB.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-NUM    PIC 9(3).",
				"       PROCEDURE DIVISION.",
				"           STOP RUN.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. IN1.",
				"       PROCEDURE DIVISION.",
				"           ADD 1 TO W-NUM.",
				"       END PROGRAM IN1.",
				"       END PROGRAM NOTGLOB.", ""));
		compile(bad.toString());
		assertTrue(messages().contains("#35 Undefined data item W-NUM; file = " + bad + ", line = 11"), messages());
	}

	/** Runs MAIN of a new program of class c (to its STOP RUN); gives the program. */
	private static Object runMain(Class<?> c) throws Exception {
		// A new instance each call, so every run starts from the VALUE clauses.
		Object prog = c.getConstructor().newInstance();
		java.lang.reflect.Method main = c.getDeclaredMethod("MAIN");
		main.setAccessible(true);
		try {
			main.invoke(prog);
		} catch (java.lang.reflect.InvocationTargetException e) {
			// StopRunException is the expected end of MAIN; any other cause fails the test and
			// shows itself.
			assertTrue(e.getCause() instanceof com.veltera.rts.StopRunException, e.getCause().toString());
		}
		return prog;
	}

	private static Object field(Object prog, String name) throws Exception {
		// Only fields declared by the program's own class are found, not inherited ones.
		java.lang.reflect.Field f = prog.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(prog);
	}

	/**
	 * Past the licence check, in both memory models (-xms: storage is a Memory): an EXTERNAL item
	 * is one area for every program of the run, OCCURS DEPENDING ON follows its counter, PIC 9PP
	 * holds hundreds in one digit, and BLANK WHEN ZERO shows a zero as spaces.
	 */
	@Test
	void dataClausesRunInBothModels() throws Exception {
		for (String model : new String[] {"DATA1", "DATA2"}) {
			// DATA2 is built with -xms; DATA1 with the default model.
			Class<?> c = DoCodeBuild.build(dir, model.equals("DATA2"), model,
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. " + model + ".",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       01  EXT-A    PIC X(4) EXTERNAL.",
					"       01  W-N      PIC 9 VALUE 2.",
					"       01  W-TBL.",
					"           05  W-EL PIC X(2) OCCURS 1 TO 5 DEPENDING ON W-N.",
					"       77  W-PP     PIC 9PP.",
					"       77  W-R      PIC 9(5).",
					"       77  W-BZ     PIC 9(3) BLANK WHEN ZERO.",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           MOVE 12345 TO W-PP.",
					"           MOVE W-PP TO W-R.",
					"           ADD 100 TO W-PP.",
					"           MOVE 0 TO W-BZ.",
					"           STOP RUN.");
			String java = Files.readString(dir.resolve(model + ".java"));
			// The model decides the storage type of the shared EXTERNAL area: byte[] or Memory.
			assertTrue(java.contains((model.equals("DATA1") ? "byte[]" : "Memory")
					+ " EXT_A_MEM = Factory.getSharedMem(\"EXT_A\", 4);"), java);
			Object prog = runMain(c);
			Object el = field(prog, "W_EL");
			// W-N is 2, so the DEPENDING ON table has 2 entries, not its maximum 5.
			assertEquals(2, ((int[]) el.getClass().getMethod("getDimensions").invoke(el))[0]);
			// 12345 into 9PP keeps only the hundreds digit, 3, worth 300, so W-R is 00300; adding
			// 100 gives 4; zero in W-BZ shows three blanks.
			assertEquals("4|00300|   ", field(prog, "W_PP") + "|" + field(prog, "W_R") + "|" + field(prog, "W_BZ"));
			// another program of the run sees the same EXTERNAL item
			Object ext = field(prog, "EXT_A");
			ext.getClass().getMethod("set", String.class).invoke(ext, "WXYZ");
			// A second, new instance reads "WXYZ" set through the first, so both use the same
			// area.
			assertEquals("WXYZ", field(runMain(c), "EXT_A").toString());
		}
	}

	/**
	 * Past the licence check: a REPOSITORY class names the Java class of an OBJECT REFERENCE item
	 * (INVOKE ... RETURNING stores into it), such a Java number compares with COBOL numbers and
	 * with another one by value (ExprUtil), a HANDLE OF THREAD is a handle item, and an inline
	 * invocation (CLASS:>method(args), obj:>method():>method()) gives its Java value to SET and MOVE.
	 */
	@Test
	void repositoryClassesGiveJavaValuesThatCompare() throws Exception {
		Class<?> c = DoCodeBuild.build(dir, false, "JVAL",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. JVAL.",
				"       ENVIRONMENT DIVISION.",
				"       CONFIGURATION SECTION.",
				"       REPOSITORY.",
				"           CLASS JINT AS \"java.lang.Integer\"",
				"           CLASS JSTR AS \"java.lang.String\".",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-I      USAGE OBJECT REFERENCE JINT.",
				"       77  W-J      OBJECT REFERENCE JINT.",
				"       77  W-TH     USAGE HANDLE OF THREAD.",
				"       77  W-R      PIC X(4) VALUE \"....\".",
				"       77  W-S      OBJECT REFERENCE JSTR.",
				"       77  W-N      PIC 99.",
				"       77  W-M      PIC 99.",
				"       77  W-X      PIC X(4).",
				"       77  W-Y      PIC X(3).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           INVOKE JINT \"valueOf\" USING 5 RETURNING W-I.",
				"           INVOKE JINT \"valueOf\" USING 7 RETURNING W-J.",
				"           IF W-I = 5 MOVE \"A\" TO W-R(1:1) END-IF.",
				"           IF W-I = 6 MOVE \"B\" TO W-R(2:1) END-IF.",
				"           IF W-J > W-I MOVE \"C\" TO W-R(3:1) END-IF.",
				"           IF W-J < W-I MOVE \"D\" TO W-R(4:1) END-IF.",
				"           ACCEPT W-TH FROM THREAD.",
				"           SET W-J TO JINT:>valueOf(12).",
				"           SET W-S TO W-J:>toString().",
				"           MOVE W-S:>concat(\"0\"):>length() TO W-N.",
				"           IF W-J:>intValue() = 12",
				"               COMPUTE W-M = W-S:>length() + 10 END-IF.",
				"           MOVE W-S TO W-X.",
				"           MOVE W-S:>concat(\"abc\"):>substring(1, 4) TO W-Y.",
				"           STOP RUN.");
		String code = Files.readString(dir.resolve("JVAL.java"));
		assertTrue(code.contains("ExprUtil.eq(W_I, CobolNum.noo(5L, 0))") && code.contains("ExprUtil.cmp(W_J, W_I)>0"), code);
		Object prog = runMain(c);
		assertEquals(Integer.valueOf(5), field(prog, "W_I"));
		assertEquals("A.C.", field(prog, "W_R").toString());
		assertTrue(field(prog, "W_TH") instanceof com.veltera.types.ObjectVar);
		assertTrue(code.contains("W_J=java.lang.Integer.valueOf((int)12)") && code.contains("W_S.concat(\"0\").length()"), code);
		assertEquals("12|12|03", field(prog, "W_J") + "|" + field(prog, "W_S") + "|" + field(prog, "W_N"));
		// a primitive method result is a number; a String moves into PIC X; commas separate arguments
		assertEquals("12|12  |2ab", field(prog, "W_M") + "|" + field(prog, "W_X") + "|" + field(prog, "W_Y"));
	}

	/**
	 * Past the licence check, in both memory models: a group holding an OCCURS ... DEPENDING ON
	 * table is as long as its counter says when it receives and when it sends; an arithmetic
	 * expression is POSITIVE or NEGATIVE (zero is neither); a HANDLE starts as NULL (IF H = NULL
	 * holds); CALL finds a nested program under -xms too, each outer program its own NESTED-X; the
	 * Java of STOP literal compiles in both models (it is not run: it waits for the user).
	 */
	@Test
	void dependingOnSignConditionsHandlesAndNestedCallsRunInBothModels() throws Exception {
		for (String model : new String[] {"SWP1", "SWP2"}) {
			// SWP2 is built with -xms.
			Object prog = DoCodeBuild.build(dir, model.equals("SWP2"), model,
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. " + model + ".",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       01  W-N      PIC 9 VALUE 5.",
					"       01  W-TBL.",
					"           05  W-HD PIC X(2).",
					"           05  W-EL PIC X(2) OCCURS 1 TO 5 DEPENDING ON W-N.",
					"       01  W-CP     PIC X(12).",
					"       01  W-CP2    PIC X(12).",
					"       77  W-A      PIC S9(3) VALUE 5.",
					"       77  W-SIGN   PIC XXX VALUE \"NNN\".",
					"       77  H        USAGE HANDLE.",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           MOVE ALL \"Y\" TO W-TBL.",
					"           MOVE 2 TO W-N.",
					"           MOVE ALL \"X\" TO W-TBL.",
					"           MOVE W-TBL TO W-CP.",
					"           MOVE 5 TO W-N.",
					"           MOVE W-TBL TO W-CP2.",
					"           IF W-A - 7 NEGATIVE AND 7 - W-A POSITIVE",
					"              MOVE \"Y\" TO W-SIGN(1:1).",
					"           IF W-A - 5 POSITIVE OR W-A - 5 NEGATIVE",
					"              MOVE \"Y\" TO W-SIGN(2:1).",
					"           IF H = NULL MOVE \"Y\" TO W-SIGN(3:1) END-IF.",
					"           CALL \"NESTED-X\" USING W-A.",
					"           STOP RUN.",
					"       NOT-RUN.\n           STOP \"PAUSE\".",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. NESTED-X.",
					"       DATA DIVISION.",
					"       LINKAGE SECTION.",
					"       77  L-A      PIC S9(3).",
					"       PROCEDURE DIVISION USING L-A.",
					"           ADD 1 TO L-A.",
					"           GOBACK.",
					"       END PROGRAM NESTED-X.",
					"       END PROGRAM " + model + ".").getConstructor().newInstance();
			assertThrows(com.veltera.rts.StopRunException.class,
					() -> com.veltera.rts.Factory.call(model, prog, null));
			Object h = field(prog, "H");
			// 12 Y's fill the group at 5 entries; at 2 entries it is 6 long, so 6 X's are moved in
			// and 6 are sent (padded); at 5 all 12 are sent; -2 is negative and 2 positive, 0
			// neither, so YNY; the nested ADD makes 006.
			assertEquals("XXXXXX      |XXXXXXYYYYYY|YNY|006|0", field(prog, "W_CP") + "|" + field(prog, "W_CP2")
					+ "|" + field(prog, "W_SIGN") + "|" + field(prog, "W_A") + "|"
					+ h.getClass().getMethod("tolong").invoke(h), model);
		}
	}

	/** Past the licence check: OTHERWISE (ELSE) of an IF ends a nested IF without END-IF. */
	@Test
	void otherwiseEndsANestedIf() throws Exception {
		Object prog = runMain(DoCodeBuild.build(dir, false, "IFOW",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. IFOW.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-A      PIC 9 VALUE 1.",
				"       77  W-R      PIC X VALUE SPACE.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           IF W-A = 1",
				"              IF W-A = 2 MOVE \"X\" TO W-R",
				"              ELSE MOVE \"Y\" TO W-R",
				"           OTHERWISE MOVE \"Z\" TO W-R.",
				"           STOP RUN."));
		// ELSE pairs with the inner IF and OTHERWISE with the outer; W-A = 1 fails the inner test,
		// so W-R is "Y".
		assertEquals("Y", field(prog, "W_R").toString());
	}

	/** Past the licence check: NOT AT END of a READ after an ADD with ON SIZE ERROR in AT END. */
	@Test
	void notAtEndFollowsAnOnSizeErrorPhrase() throws Exception {
		// Only that the Java builds is checked.
		DoCodeBuild.build(dir, false, "OSNE",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. OSNE.",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT F1 ASSIGN TO \"f1.dat\" ORGANIZATION LINE SEQUENTIAL.",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  F1.",
				"       01  F1-REC   PIC X(10).",
				"       WORKING-STORAGE SECTION.",
				"       77  W-N      PIC 9 VALUE 9.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           READ F1 AT END ADD 1 TO W-N ON SIZE ERROR MOVE 0 TO W-N",
				"              NOT AT END MOVE 5 TO W-N",
				"           END-READ.",
				"           STOP RUN.");
	}

	/** Past the licence check: INITIALIZE with a category followed by VALUE without TO. */
	@Test
	void initializeCategoryToValueWithoutTo() throws Exception {
		Object prog = runMain(DoCodeBuild.build(dir, false, "INIV",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. INIV.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  W-REC.",
				"           05  W-N      PIC 9(3) VALUE 7.",
				"           05  W-X      PIC X(3) VALUE \"AB\".",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE ZERO TO W-N. MOVE \"ZZ\" TO W-X.",
				"           INITIALIZE W-REC NUMERIC VALUE.",
				"           STOP RUN."));
		// NUMERIC VALUE resets only W-N to its VALUE 7; W-X keeps "ZZ", padded to three.
		assertEquals("007ZZ ", field(prog, "W_REC").toString());
	}

	/** Past the licence check: a paragraph qualified by its section, in PERFORM and GO TO. */
	@Test
	void qualifiedParagraphNamesEndTheirStatement() throws Exception {
		Object prog = DoCodeBuild.build(dir, false, "QPAR",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. QPAR.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-N      PIC 9 VALUE 0.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           PERFORM P1 OF S1.",
				"           GO TO M2 OF S2.",
				"       S1 SECTION.",
				"       P1.",
				"           ADD 1 TO W-N.",
				"       S2 SECTION.",
				"       M2.",
				"           ADD 5 TO W-N.",
				"           STOP RUN.").getConstructor().newInstance();
		// PERFORM P1 adds 1, GO TO M2 adds 5, then STOP RUN: 6.
		assertThrows(com.veltera.rts.StopRunException.class, () -> com.veltera.rts.Factory.call("QPAR", prog, null));
		assertEquals("6", field(prog, "W_N").toString());
	}

	/** Past the licence check: MODIFY of a window AT LINE moves the window to that line. */
	@Test
	void modifyWindowAtLine() throws Exception {
		DoCodeBuild.build(dir, false, "MDWL",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. MDWL.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-WIN    USAGE HANDLE OF WINDOW.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MODIFY W-WIN AT LINE 5.",
				"           STOP RUN.");
		String code = Files.readString(dir.resolve("MDWL.java"));
		// The line number is handed to the window as a float.
		assertTrue(code.contains(".modifyWindow(W_WIN).modifyAtLine(CobolNum.noo(5L, 0).floatValue())"), code);
	}

	/** Past the licence check: ELSE NEXT SENTENCE of an ON statement goes on after its period. */
	@Test
	void onElseNextSentenceGoesOnAfterThePeriod() throws Exception {
		Object prog = runMain(DoCodeBuild.build(dir, false, "ONNS",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. ONNS.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-N      PIC 9 VALUE 0.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           ON 2 ADD 1 TO W-N",
				"              ELSE NEXT SENTENCE.",
				"           ADD 5 TO W-N.",
				"           STOP RUN."));
		// W-N ends at 5: ADD 1 did not run, and ELSE NEXT SENTENCE went on after the period to ADD
		// 5.
		assertEquals("5", field(prog, "W_N").toString());
	}

	/** Past the licence check: a SHARING phrase holds for every file after it in its mode. */
	@Test
	void sharingHoldsForEveryFileOfItsMode() throws Exception {
		DoCodeBuild.build(dir, false, "SHRG",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SHRG.",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT F1 ASSIGN TO \"f1.dat\" ORGANIZATION LINE SEQUENTIAL.",
				"           SELECT F2 ASSIGN TO \"f2.dat\" ORGANIZATION LINE SEQUENTIAL.",
				"           SELECT F3 ASSIGN TO \"f3.dat\" ORGANIZATION LINE SEQUENTIAL.",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  F1.",
				"       01  F1-REC   PIC X(10).",
				"       FD  F2.",
				"       01  F2-REC   PIC X(10).",
				"       FD  F3.",
				"       01  F3-REC   PIC X(10).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           OPEN INPUT SHARING WITH NO OTHER F1 F2",
				"                OUTPUT SHARING WITH ALL F3.",
				"           STOP RUN.");
		String code = Files.readString(dir.resolve("SHRG.java"));
		// F2 gets LOCK_EXCLUSIVE from the phrase written before F1, so the phrase carries past the
		// first file.
		assertTrue(code.contains("F2.open($1$,CobolFile.OPEN_INPUT,CobolFile.LOCK_EXCLUSIVE"), code);
		assertTrue(code.contains("F3.open("), code);
	}

	/** Past the licence check: SET HANDLE OF links an item to another (OF optional) and unlinks it with NULL or 0. */
	@Test
	void setHandleOfLinksAndUnlinks() throws Exception {
		Class<?> c = DoCodeBuild.build(dir, false, "HOF",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. HOF.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-A      PIC X(3) VALUE \"ABC\".",
				"       77  W-R      PIC X(3).",
				"       LINKAGE SECTION.",
				"       77  L-A      PIC X(3).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           SET HANDLE OF L-A TO HANDLE W-A.",
				"           MOVE L-A TO W-R.",
				"           SET HANDLE OF L-A TO NULL.",
				"           SET HANDLE OF L-A TO 0.",
				"           STOP RUN.");
		assertEquals("ABC", field(runMain(c), "W_R").toString());
		String code = Files.readString(dir.resolve("HOF.java"));
		// The -1 limit keeps trailing empty parts, so parts minus one counts the calls: one for
		// NULL, one for 0.
		assertEquals(2, code.split("L_A\\.link\\(null\\);", -1).length - 1, code);
	}

	/** Past the licence check: a Java string is ordered against an alphanumeric literal as text. */
	@Test
	void javaStringIsOrderedAsText() throws Exception {
		Class<?> c = DoCodeBuild.build(dir, false, "JORD",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. JORD.",
				"       ENVIRONMENT DIVISION.",
				"       CONFIGURATION SECTION.",
				"       REPOSITORY.",
				"           CLASS JSTR AS \"java.lang.String\".",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-S      OBJECT REFERENCE JSTR.",
				"       77  W-R      PIC X(2) VALUE \"..\".",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           SET W-S TO \"BBB\".",
				"           IF W-S > \"AAA\" MOVE \"G\" TO W-R(1:1) END-IF.",
				"           IF W-S < \"AAA\" MOVE \"L\" TO W-R(2:1) END-IF.",
				"           STOP RUN.");
		// "BBB" > "AAA" holds and "BBB" < "AAA" does not.
		assertEquals("G.", field(runMain(c), "W_R").toString());
	}

	/**
	 * Past the licence check: DIVIDE ... GIVING a ROUNDED quotient REMAINDER takes the remainder
	 * from the quotient truncated (11 / 3: 3.6, remainder 0.2), then stores the quotient rounded.
	 */
	@Test
	void divideRoundedTakesTheRemainderOfTheTruncatedQuotient() throws Exception {
		Object prog = runMain(DoCodeBuild.build(dir, false, "DIVR",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. DIVR.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-N      PIC 99 VALUE 11.",
				"       77  W-Q      PIC 9V9.",
				"       77  W-R      PIC S9V9.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           DIVIDE 3 INTO W-N GIVING W-Q ROUNDED REMAINDER W-R.",
				"           STOP RUN."));
		// 11 / 3 = 3.666…, truncated 3.6, remainder 11 - 3 × 3.6 = 0.2; rounded, the quotient is
		// 3.7.
		assertEquals("3.7 0.2", field(prog, "W_Q") + " " + field(prog, "W_R"));
	}

	/**
	 * Past the licence check: a product after a signed literal ("10 -2 * 3") is read whole, and a
	 * product wider than a long (two 10-digit items) is not computed as one.
	 */
	@Test
	void computeReadsTheProductAfterASignedLiteralAndAWideProduct() throws Exception {
		Object prog = runMain(DoCodeBuild.build(dir, false, "CMPX",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. CMPX.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-A      PIC 9(10) VALUE 9999999999.",
				"       77  W-S      PIC S99.",
				"       77  W-P      PIC 9(20).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           COMPUTE W-S = 10 -2 * 3.",
				"           COMPUTE W-P = W-A * W-A.",
				"           STOP RUN."));
		// 10 -2 * 3 is 10 - 6 = 4, not 24; 9999999999² = 99999999980000000001 is 20 digits, past a
		// long's largest value.
		assertEquals("04 99999999980000000001", field(prog, "W_S") + " " + field(prog, "W_P"));
	}

	/** Past the licence check: SIGNED-INT takes 4 bytes and UNSIGNED-SHORT 2, so X is the 7th byte. */
	@Test
	void nativeUsageWordsKeepTheirSize() throws Exception {
		Object prog = runMain(DoCodeBuild.build(dir, false, "NATU",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. NATU.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  W-REC.",
				"           05  W-I      SIGNED-INT.",
				"           05  W-S      UNSIGNED-SHORT.",
				"           05  W-X      PIC X VALUE \"Z\".",
				"       77  W-L      PIC 99.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE LENGTH OF W-REC TO W-L.",
				"           STOP RUN."));
		// 4 + 2 + 1 = 7 bytes, and index 6 is X's "Z".
		assertEquals("07Z", field(prog, "W_L") + "" + field(prog, "W_REC").toString().charAt(6));
	}

	/** Past the licence check, in both models: a literal of more than 18 digits keeps its integer and decimal digits. */
	@Test
	void literalOfMoreThanEighteenDigitsKeepsItsScale() throws Exception {
		for (boolean xms : new boolean[] {false, true}) {
			Object prog = runMain(DoCodeBuild.build(dir, xms, "BIGLIT",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. BIGLIT.",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       77  W-B      PIC S9(20)V99.",
					"       77  W-X      PIC X(30).",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           MOVE -12345678901234567890.25 TO W-B.",
					"           MOVE 12345678901234567890.25 TO W-X.",
					"           STOP RUN."));
			// toPlainString keeps the sign and both decimals; moved to PIC X the number keeps its
			// 22 digits without sign or point, trimmed of padding.
			assertEquals("-12345678901234567890.25 1234567890123456789025", ((com.veltera.rts.INumericVar) field(prog,
					"W_B")).num().bigDecimalValue().toPlainString() + " " + field(prog, "W_X").toString().trim());
		}
	}
}
