package com.veltera.debugger.commandline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A whole command-line session on examples/debugger/DBGDEMO (the Java that Pcc -d generates for
 * DBGDEMO.cbl, compiled here): the debugger starts the program, which waits for it on a loopback
 * port; a breakpoint on a paragraph stops it, a variable is shown and changed, continue runs it
 * to the end.
 */
class CommandLineSessionTest {

	@TempDir
	Path dir;

	private final StringBuffer output = new StringBuffer();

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

	/** Compiles DBGDEMO and starts the debugger on it; its output is gathered in {@link #output}. */
	private Process start() throws Exception {
		File classes = dir.toFile();
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-d",
				classes.getPath(), "-cp", System.getProperty("java.class.path"),
				new File("examples/debugger/DBGDEMO.java").getPath()));
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				classes + File.pathSeparator + System.getProperty("java.class.path"),
				VelteraCommandLineDebugger.class.getName(), "DBGDEMO").redirectErrorStream(true).start();
		// Drains the debugger's output as a daemon, so the debugger never blocks on a full pipe
		// and the JVM does not wait for the thread.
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
		return p;
	}

	@Test
	void breakShowChangeAndContinueToTheEnd() throws Exception {
		Process p = start();
		try (OutputStream in = p.getOutputStream()) {
			waitFor(0, "Line 9 of DBGDEMO.cbl, paragraph MAIN-PAR");
			type(in, "break ADD-PAR", "Breakpoint set");
			type(in, "continue", "Line 13 of DBGDEMO.cbl, paragraph ADD-PAR");
			// the threads: the only one is current; an unknown one is an error, the current one
			// answers where it stands
			type(in, "thread -l", "* main, paragraph ADD-PAR (DBGDEMO)");
			type(in, "thread NOPE", "Thread not found: NOPE");
			type(in, "thread main", "Line 13 of DBGDEMO.cbl, paragraph ADD-PAR");
			type(in, "display WS-COUNT", "WS-COUNT = 0005");
			// The new value is shown at once, padded like the field.
			type(in, "let WS-COUNT = 41", "WS-COUNT = 0041");
			type(in, "continue", "Program finished with exit code 0");
		}
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		waitFor(0, "NAME=ADDED      COUNT=0042");
	}

	/** A monitor is cleared by the name it was set with, and no longer stops the program. */
	@Test
	void monitorIsClearedByItsName() throws Exception {
		Process p = start();
		try (OutputStream in = p.getOutputStream()) {
			waitFor(0, "Line 9 of DBGDEMO.cbl, paragraph MAIN-PAR");
			type(in, "monitor WS-COUNT", "Monitor set: WS-COUNT");
			type(in, "unmonitor WS-COUNT", "Monitor cleared: WS-COUNT");
			type(in, "continue", "Program finished with exit code 0");
		}
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
	}

	/** Exit while the program is stopped: the debugger ends and the program runs on alone. */
	@Test
	void exitAtBreakpointLetsTheProgramRunOn() throws Exception {
		Process p = start();
		try (OutputStream in = p.getOutputStream()) {
			waitFor(0, "Line 9 of DBGDEMO.cbl, paragraph MAIN-PAR");
			type(in, "break ADD-PAR", "Breakpoint set");
			type(in, "continue", "Line 13 of DBGDEMO.cbl, paragraph ADD-PAR");
			// The program's last DISPLAY appears after exit, so it ran to its end without the
			// debugger.
			type(in, "exit", "NAME=ADDED      COUNT=0006");
		}
		assertTrue(p.waitFor(30, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}
}
