package com.veltera.debugger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.CobolProgram;
import com.veltera.compiler.ErrorInCompilationException;
import com.veltera.compiler.Errors;
import com.veltera.compiler.OptionList;
import com.veltera.compiler.Pcc;
import com.veltera.compiler.StandardPhases;
import com.veltera.compiler.VariableDeclaration;
import com.veltera.debugger.commandline.VelteraCommandLineDebugger;
import com.veltera.interfaces.debugger.IFileLoader;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program compiled by Pcc with -d (first model) and with -dx -xms (second model), run under the
 * command-line debugger: next over a PERFORM of a paragraph, of a range and over a CALL of a
 * nested program stops at the following statement, in the paragraph that performs, and the
 * program runs to its end with the right result. The compile starts past the licence check with
 * phases that keep the parsed program (not DoCodeBuild, for -d/-dx and the source's own lines; they
 * extend StandardPhases, which Pcc.run takes with -jc, and call no doCode), and the class put together
 * from the program's own code, with the main that CobolProgram.doCode writes under -d. The
 * debugger's tables of the program (what the graphical debugger asks for) are those that
 * Pcc.writeDebugCode writes into the class.
 */
class CompiledProgramDebugTest {

	@TempDir
	Path dir;

	private final StringBuffer output = new StringBuffer();

	private static final String[] SOURCE = {
			"       IDENTIFICATION DIVISION.",
			"       PROGRAM-ID. DBGPERF.",
			"       DATA DIVISION.",
			"       WORKING-STORAGE SECTION.",
			"       77  W-N      PIC 9(4) VALUE 0.",
			"       77  W-R      PIC 9(4) VALUE 0.",
			"       78  RATE-TEXT VALUE \"TEN PCT\".",
			"       PROCEDURE DIVISION.",
			"       MAIN.",
			"           PERFORM ADD-1.",
			"           PERFORM ADD-1 THRU ADD-10.",
			"           CALL \"TWICE\" USING W-N W-R.",
			"           GO TO FIN.",
			"       ADD-1.",
			"           ADD 1 TO W-N.",
			"       ADD-10.",
			"           ADD 10 TO W-N.",
			"       FIN.",
			"           DISPLAY \"N=\" W-N \" R=\" W-R.",
			"           STOP RUN.",
			"       IDENTIFICATION DIVISION.",
			"       PROGRAM-ID. TWICE.",
			"       DATA DIVISION.",
			"       LINKAGE SECTION.",
			"       77  L-IN     PIC 9(4).",
			"       77  L-OUT    PIC 9(4).",
			"       PROCEDURE DIVISION USING L-IN L-OUT.",
			"           COMPUTE L-OUT = L-IN * 2.",
			"           GOBACK.",
			"       END PROGRAM TWICE.",
			"       END PROGRAM DBGPERF." };

	/** Compiles DBGPERF with the options into dir (Java and class). */
	private void compile(String... options) throws Exception {
		// The model test compiles twice in one JVM; each compile starts from reset counters.
		Pcc.resetAllCounters();
		Path src = dir.resolve("DBGPERF.cbl");
		Files.writeString(src, String.join("\n", SOURCE) + "\n");
		// A one-element array, so the anonymous phases can hand the parsed program out.
		CobolProgram[] program = new CobolProgram[1];
		Errors errors = new Errors();
		try {
			Pcc.run(src.toString(), dir.toString() + File.separator, new OptionList(options), new StandardPhases() {
				// Keeps the parsed program instead of writing its code; generateBinaryCode returns
				// 0 without building anything.
				public void generateSourceCode(Pcc pcc) {
					program[0] = (CobolProgram) pcc;
				}

				public int generateBinaryCode(Pcc pcc) {
					return 0;
				}
			}, errors, null, true);
		} catch (ErrorInCompilationException e) {
			// the messages are in errors
		}
		// Only messages of levels 3 and 4 fail the compile; all messages are shown when it does.
		assertEquals(0, errors.getErrorCount(3) + errors.getErrorCount(4), String.join("\n", errors.getAllMessages()));
		CobolProgram p = program[0];
		boolean dx = String.join(" ", options).contains("-dx");
		StringBuffer java = new StringBuffer();
		Field imports = Pcc.class.getDeclaredField("RTS_IMPORTS");
		imports.setAccessible(true);
		for (String i : (String[]) imports.get(p)) {
			java.append("import ").append(i).append(";\n");
		}
		// -xms takes the types from com.veltera.types_n instead of com.veltera.types.
		java.append("import com.veltera.types" + (String.join(" ", options).contains("-xms") ? "_n" : "")
				+ ".*;\nimport com.veltera.gui.server.ScrFactory;\nimport com.veltera.debugger.*;\n"
				+ "public class DBGPERF implements com.veltera.rts.VelteraClass, com.veltera.rts.VelteraCall, VelteraDebugger"
				+ (dx ? ", VelteraDebuggerExtension" : "") + " {\n");
		// The declarations append their start-up code to init, which goes into the instance
		// initializer below.
		StringBuffer init = new StringBuffer();
		java.append(p.getDataDivision().getCode(init));
		for (VariableDeclaration vd = p.fixedVars.getFirst(); vd != null; vd = p.fixedVars.getNext()) {
			java.append(vd.getCode(init));
		}
		java.append("   {\n").append(init).append("   }\n");
		java.append("   public void myFinalize() { }\n   String[] gArgs;\n   public void finalize() { }\n");
		java.append(String.join("\n", Pcc.getVersionCode(true)));
		// An exit code from StopRunException is kept; any other throwable ends the program with
		// 255.
		java.append("\n   public static void main(String args[]) {\n      int exitCode = 0;\n"
				+ "      com.veltera.rts.VelteraCall theProgram = new DBGPERF();\n      Factory.get().gArgs = args;\n"
				+ "      try {\n         theProgram = Factory.activeCallsPush(theProgram, args);\n"
				+ "         exitCode = ((CobolVar) theProgram.call(null)).toint();\n"
				+ "      } catch (StopRunException sre) {\n         exitCode = sre.getExitCode();\n"
				+ "      } catch (Throwable ex) {\n         Debugger.unexpectedException(ex);\n         exitCode = 255;\n      }\n"
				+ "      Factory.stopRun(exitCode);\n      Debugger.exit(exitCode);\n   }\n");
		p.getProcedureDivision().getCode(java, -1);
		Method nestedOf = Pcc.class.getDeclaredMethod("getCobolPrograms");
		Field code = CobolProgram.class.getDeclaredField("progSW");
		nestedOf.setAccessible(true);
		code.setAccessible(true);
		// Each nested program, here TWICE, writes its own code, and that code goes into the same
		// class.
		for (Object nested : (Vector<?>) nestedOf.invoke(p)) {
			((CobolProgram) nested).doCode();
			java.append(code.get(nested));
		}
		java.append(p.getTokenManager().declareLiterals("DBGPERF", false, null, false));
		// the debugger's helper, its static attach and the line tables, and the class's end
		StringWriter trailer = new StringWriter();
		Method writeTrailer = Pcc.class.getDeclaredMethod("writeTrailer", PrintWriter.class);
		writeTrailer.setAccessible(true);
		try (PrintWriter pw = new PrintWriter(trailer)) {
			writeTrailer.invoke(p, pw);
		}
		java.append(trailer);
		Path file = dir.resolve("DBGPERF.java");
		Files.writeString(file, java);
		// The generated Java is compiled against the test class path; on failure the source itself
		// is the message.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-d", dir.toString(),
				"-cp", System.getProperty("java.class.path"), file.toString()), java.toString());
	}

	/** Types the command and waits until the answer holds the text. */
	private void type(OutputStream in, String command, String expected) throws Exception {
		// Only output after this point counts, so an earlier answer with the same text does not
		// end the wait.
		int from = output.length();
		in.write((command + "\n").getBytes());
		in.flush();
		waitFor(from, expected);
	}

	private void waitFor(int from, String expected) throws Exception {
		// Polls every 50 ms and fails after 30 seconds, showing all output so far.
		long end = System.currentTimeMillis() + 30000;
		while (output.indexOf(expected, from) < 0) {
			assertTrue(System.currentTimeMillis() < end, "no '" + expected + "' in:\n" + output);
			Thread.sleep(50);
		}
	}

	@Test
	void nextStepsOverPerformsAndCallsInBothModels() throws Exception {
		for (String[] options : new String[][] { { "-jj", "-jc", "-d" }, { "-jj", "-jc", "-dx", "-xms" } }) {
			compile(options);
			// Cleared for each model, so a wait from 0 sees only this run.
			output.setLength(0);
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
					"-cp", dir + File.pathSeparator + System.getProperty("java.class.path"),
					VelteraCommandLineDebugger.class.getName(), "DBGPERF").directory(dir.toFile())
					.redirectErrorStream(true).start();
			// Drains the debugger's output while the test types. It is a daemon, so a debugger
			// that never closes its output does not keep the JVM alive.
			Thread reader = new Thread(() -> {
				byte[] b = new byte[4096];
				try (InputStream out = p.getInputStream()) {
					for (int n; (n = out.read(b)) > 0;) {
						output.append(new String(b, 0, n, StandardCharsets.UTF_8));
					}
				} catch (Exception e) {
					output.append(e);
				}
			});
			reader.setDaemon(true);
			reader.start();
			List<ProcessHandle> program = new ArrayList<>();
			try (OutputStream in = p.getOutputStream()) {
				waitFor(0, "Line 10 of " + dir.resolve("DBGPERF.cbl") + ", paragraph MAIN ");
				program.addAll(p.descendants().toList());
				type(in, "next", "Line 11 of " + dir.resolve("DBGPERF.cbl") + ", paragraph MAIN ");
				type(in, "next", "Line 12 of " + dir.resolve("DBGPERF.cbl") + ", paragraph MAIN ");
				// 12 = 1 from PERFORM ADD-1, then 1 + 10 from PERFORM ADD-1 THRU ADD-10, shown
				// with the four digits of PIC 9(4).
				type(in, "display W-N", "W-N = 0012");
				type(in, "next", "Line 13 of " + dir.resolve("DBGPERF.cbl") + ", paragraph MAIN ");
				// 24 = 12 * 2, computed by TWICE into L-OUT, which is W-R.
				type(in, "display W-R", "W-R = 0024");
				// A level-78 constant is shown like a variable.
				type(in, "display RATE-TEXT", "RATE-TEXT = TEN PCT");
				type(in, "continue", "Program finished with exit code 0");
			} finally {
				if (!p.waitFor(30, TimeUnit.SECONDS)) {
					p.destroyForcibly();
				}
				// the program's process, when a failed step left it waiting for the debugger
				program.forEach(ProcessHandle::destroyForcibly);
			}
			// The program's own DISPLAY at FIN, reached after GO TO FIN.
			assertTrue(output.indexOf("N=0012 R=0024") >= 0, output.toString());
		}
	}

	@Test
	void debugInfoIsReadFromTheTablesTheCompilerWrites() throws Exception {
		compile("-jj", "-jc", "-d");
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, getClass().getClassLoader())) {
			Class<?> c = Class.forName("DBGPERF", true, loader);
			String source = dir.resolve("DBGPERF.cbl").toString();
			assertEquals(source, DebugUtilities.getSourcefile(c));
			assertEquals(List.of(source), Arrays.asList(DebugUtilities.getFilenames(c)));
			assertEquals("[MAIN 9, ADD-1 14, ADD-10 16, FIN 18, PROCEDURE 28]", Arrays.stream(DebugUtilities.getParagraphs(c))
					.map(p -> p.getParagraphName() + " " + p.getLineNumber()).toList().toString());
			assertTrue(Arrays.stream(DebugUtilities.getLines(c)).anyMatch(l -> l.getLineNumber() == 28));
		}
	}

	/** The files of a listing whose names differ only in case are each found by their own name. */
	@Test
	void listingFilesDifferingOnlyInCaseAreFound() throws Exception {
		// The listing bytes: the encoding name, the file count, each file's name followed by an
		// int 0, then a last int 0.
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try (DataOutputStream out = new DataOutputStream(b)) {
			out.writeUTF("UTF-8");
			out.writeInt(2);
			for (String name : new String[] { "PROG.cbl", "prog.cbl" }) {
				out.writeUTF(name);
				out.writeInt(0);
			}
			out.writeInt(0);
		}
		IFileLoader files = new ListingInfo(b.toByteArray()).getFileLoader();
		// A lookup that does not return fails after 10 seconds instead of hanging the run.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
			assertEquals("PROG.cbl", files.getAbsolutePath("PROG.cbl"));
			assertEquals("prog.cbl", files.getAbsolutePath("prog.cbl"));
		});
	}
}
