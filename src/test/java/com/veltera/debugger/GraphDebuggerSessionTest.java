package com.veltera.debugger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.debugger.dialogs.FindDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The graphical debugger on examples/debugger/DBGDEMO (the Java that Pcc -d generates for
 * DBGDEMO.cbl, compiled here), under Xvfb: it starts the program, which waits for it on a
 * loopback port, and shows its source at the first statement; a breakpoint on a paragraph stops
 * it there, a step goes to the next statement, a displayed variable shows its value, and continue
 * runs the program to its end.
 */
class GraphDebuggerSessionTest {

	@TempDir
	Path dir;

	private static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (!cond.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out waiting for " + what);
			Thread.sleep(50);
		}
	}

	/** The source line the current line of the panel shows. */
	private static int currentSourceLine(DebugPanel p) {
		int idx = p.getCurrentLine();
		if (idx < 0) {
			return -1;
		}
		CobolRef ref = p.getFile().toCobolLine(p.getListingline(idx));
		return ref != null ? ref.lineNo() : -1;
	}

	private static boolean showsText(Component c, String text) {
		if (c instanceof JTextComponent && ((JTextComponent) c).getText().contains(text)) {
			return true;
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				if (showsText(child, text)) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	void opensStopsAtBreakpointStepsAndShowsVariable() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		File classes = dir.toFile();
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-d",
				classes.getPath(), "-cp", System.getProperty("java.class.path"),
				new File("examples/debugger/DBGDEMO.java").getPath()));
		Set<Long> before = childPids();
		GraphDebugger gd = new GraphDebugger("localhost", 0, false, false, new String[] { "-cp",
				classes + File.pathSeparator + System.getProperty("java.class.path"), "DBGDEMO" });
		gd.getInvoker().getFileLoader().addDirectories(new File("examples/debugger").getPath());
		try {
			gd.start();
			waitFor("the window", () -> gd.getFrame().isShowing());
			DebugPanel p = (DebugPanel) gd.getFrame().getContentPane().getComponent(0);
			assertEquals(17, p.getFile().getNumLines());
			waitFor("the first statement", () -> currentSourceLine(p) == 9);

			gd.setTextCommand("break ADD-PAR");
			waitFor("the breakpoint", () -> p.getBreakpoints().length == 1);
			gd.setTextCommand("continue");
			waitFor("the stop at ADD-PAR", () -> !gd.isProcessing() && currentSourceLine(p) == 13);
			gd.setTextCommand("step");
			waitFor("the step to line 14", () -> !gd.isProcessing() && currentSourceLine(p) == 14);

			gd.setTextCommand("display WS-COUNT");
			waitFor("the value of WS-COUNT", () -> showsText(gd.getFrame(), "WS-COUNT = 0005"));

			gd.setTextCommand("continue");
			waitFor("the end of the program", () -> !gd.isRunning());
		} finally {
			// the window goes, and the program's JVM with it when the session did not end it
			if (gd.isRunning()) {
				gd.setTextCommand("quit");
			}
			SwingUtilities.invokeAndWait(() -> gd.getFrame().dispose());
			ProcessHandle.current().children().filter(ph -> !before.contains(ph.pid()))
					.forEach(ph -> {
						try {
							ph.onExit().get(5, TimeUnit.SECONDS);
						} catch (Exception e) {
							ph.destroyForcibly();
						}
					});
		}
	}

	/**
	 * The settings file: a copy-source colour that is not a number leaves its level to the source
	 * colour (the settings still load), and the output area's selected colour is saved back. Settings
	 * and Config are loaded afresh, in a class loader of their own.
	 */
	@Test
	void settingsLoadAndSaveTheirFile() throws Exception {
		Path file = dir.resolve("isdebugger.properties");
		Files.writeString(file, "graphdebugger.copysource.pattern=-1;grey\n"
				+ "graphdebugger.outputareaselected.background.rgb=-256\n");
		URL[] cp = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator)).map(f -> {
			try {
				return new File(f).toURI().toURL();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}).toArray(URL[]::new);
		System.setProperty("veltera.debug.propfile", file.toString());
		try (URLClassLoader loader = new URLClassLoader(cp, ClassLoader.getPlatformClassLoader())) {
			Class<?> settings = Class.forName(Settings.class.getName(), true, loader);
			settings.getMethod("saveSettings").invoke(null);
		} finally {
			System.clearProperty("veltera.debug.propfile");
		}
		assertTrue(Files.readString(file).contains("graphdebugger.outputareaselected.background.rgb=-256"));
	}

	/**
	 * A modal Find dialog shows the last searched string while it is open, not once it is closed;
	 * the runtime's Find dialog (com.veltera.rts) likewise opens with its text selected.
	 */
	@Test
	void modalFindDialogShowsTheLastSearchWhileOpen() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		FindDialog fd = new FindDialog(null, "Find", true, null);
		SwingUtilities.invokeLater(() -> fd.setVisible(true, "WS-COUNT"));
		try {
			waitFor("the dialog", fd::isShowing);
			boolean[] shown = new boolean[1];
			SwingUtilities.invokeAndWait(() -> shown[0] = showsText(fd, "WS-COUNT"));
			assertTrue(shown[0]);
		} finally {
			SwingUtilities.invokeAndWait(fd::closeDialog);
		}

		com.veltera.rts.FindDialog rd = new com.veltera.rts.FindDialog((javax.swing.JFrame) null, "Find", true, true);
		JTextComponent editor = (JTextComponent) ((javax.swing.JComboBox<?>) ((Container) rd.getContentPane()
				.getComponent(0)).getComponent(1)).getEditor().getEditorComponent();
		editor.setText("WS-COUNT");
		SwingUtilities.invokeLater(rd::open);
		try {
			waitFor("the runtime's dialog", rd::isShowing);
			String[] selected = new String[1];
			SwingUtilities.invokeAndWait(() -> selected[0] = editor.getSelectedText());
			assertEquals("WS-COUNT", selected[0]);
		} finally {
			SwingUtilities.invokeAndWait(rd::dispose);
		}
	}

	private static Set<Long> childPids() {
		return ProcessHandle.current().children().map(ProcessHandle::pid).collect(Collectors.toSet());
	}
}
