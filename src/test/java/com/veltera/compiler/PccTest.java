package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.bincode.BinaryCodeGeneratorFactory;
import com.veltera.compiler.phases.Phases;

import java.io.File;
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
 * StandardPhases loads the compiler's licence data when it is initialized, and CobolProgram.doCode
 * checks the licence (Config.a(5)) before it writes the .java; with no licence both refuse. These
 * tests start past the first, with phases of their own that hand the parsed program on as
 * StandardPhases does, and show that the second ends the compile; the code generation tests
 * start past it too, at the verbs' getCode.
 */
class PccTest {

	@TempDir
	Path dir;

	/** The phases of these tests: they keep the program and, with doCode, go on as StandardPhases. */
	private static final class TestPhases implements Phases {
		CobolProgram program;
		boolean doCode;

		public void generateSourceCode(Pcc pcc) throws GeneralErrorException {
			program = (CobolProgram) pcc;
			if (doCode) {
				program.doCode();
			}
		}

		public int generateBinaryCode(Pcc pcc) {
			return 0;
		}
	}

	private final TestPhases phases = new TestPhases();
	private final Errors errors = new Errors();

	@BeforeEach
	void reset() {
		Pcc.resetAllCounters();
	}

	/** Compiles source with -jj (Java source only); a compile with errors ends quietly. */
	private void compile(String source) throws Exception {
		try {
			Pcc.run(source, dir.toString() + File.separator,
					new OptionList(new String[] {"-jj", "-sp=" + dir}), phases, errors, null, true);
		} catch (ErrorInCompilationException e) {
			// the messages are in errors
		}
	}

	/** examples/hello.cbl as it is (PERFORM of a paragraph included), copied under the test's folder. */
	private String hello() throws Exception {
		Path src = dir.resolve("HELLO.cbl");
		Files.copy(Path.of("examples/hello.cbl"), src);
		return src.toString();
	}

	private String messages() {
		Vector m = errors.getAllMessages();
		return String.join("\n", (Vector<String>) m);
	}

	@Test
	void helpListsTheOptions() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), Pcc.class.getName(), "-help")
				.redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(0, p.waitFor());
		assertTrue(out.contains("-cp       Enable full pointer support"), out);
		assertTrue(out.contains("-od="), out);
	}

	@Test
	void helloParsesCleanlyAndStopsAtTheLicenceCheck() throws Exception {
		phases.doCode = true;
		String hello = hello();
		ExceptionInInitializerError e = assertThrows(ExceptionInInitializerError.class,
				() -> compile(hello));
		assertEquals("no licence key", e.getMessage());
		assertEquals(0, errors.getTotalErrorCount(), messages());
		assertNotNull(phases.program.getProcedureDivision());
		assertFalse(new File(dir.toFile(), "HELLO.java").exists());
	}

	@Test
	void aMisspeltVerbAndAnUndefinedNameAreReportedAtTheirLines() throws Exception {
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

	@Test
	void copyReplacingChangesTheNamesOfTheCopiedText() throws Exception {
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
		Paragraph main = (Paragraph) phases.program.getProcedureDivision().pList.getFirst();
		String code = main.getCode();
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
		assertTrue(code.contains("(\"HELLO \" + NAME_1.toString())"), code);
	}

	/**
	 * Past the licence check: the Java of hello.cbl's paragraphs and data items, put in a class as
	 * CobolProgram.doCode would, is what the verbs should make and compiles with the bincode
	 * compiler against the runtime.
	 */
	@Test
	void theVerbsOfHelloMakeJavaThatCompiles() throws Exception {
		compile(hello());
		assertEquals(0, errors.getTotalErrorCount(), messages());
		CobolProgram program = phases.program;
		StringBuffer paragraphs = new StringBuffer();
		ProcedureDivision pd = program.getProcedureDivision();
		for (Paragraph p = (Paragraph) pd.pList.getFirst(); p != null; p = (Paragraph) pd.pList.getNext()) {
			paragraphs.append(p.getCode());
		}
		String code = paragraphs.toString();
		assertTrue(code.contains("ScrFactory.getGUIEnviroment().display (null,0,true,\"\"+GREETING);"), code);
		assertTrue(code.contains(".moveTo(ITEM.at (1 ));"), code);
		assertTrue(code.contains("COUNTER.addToMe(1);"), code);
		assertTrue(code.contains("TOTAL_A.addToMe(COUNTER.tolong());"), code);
		assertTrue(code.contains("if ((COUNTER.tolong()>0L)){"), code);
		assertTrue(code.contains("throw new StopRunException(RETURN_CODE.toint());"), code);
		assertTrue(code.contains("ITEM.at (1 )"), code);
		assertTrue(code.contains("      SHOW_ITEM();\n"), code);

		StringBuffer java = new StringBuffer("import com.veltera.rts.*;\nimport com.veltera.types.*;\n"
				+ "import com.veltera.gui.server.ScrFactory;\npublic class HELLO {\n");
		java.append(program.getDataDivision().getCode(new StringBuffer()));
		for (VariableDeclaration vd = program.fixedVars.getFirst(); vd != null; vd = program.fixedVars.getNext()) {
			if (vd.getName().equals("RETURN-CODE")) {
				java.append(vd.getCode(new StringBuffer()));
			}
		}
		java.append("   void myFinalize() { }\n");
		java.append(code);
		java.append(program.getTokenManager().declareLiterals("HELLO", false, null, false));
		java.append("}\n");
		Path hello = dir.resolve("HELLO.java");
		Files.writeString(hello, java);
		Object rc = BinaryCodeGeneratorFactory.create(new OptionList(new String[0]))
				.getCompilationTask(hello.toString()).call();
		assertEquals(0, rc, java.toString());
		assertTrue(new File(dir.toFile(), "HELLO.class").isFile());
	}
}
