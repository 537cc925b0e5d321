package com.veltera.rts.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.lowagie.text.pdf.PdfReader;
import com.veltera.compiler.DoCodeBuild;
import com.veltera.gui.Windows;
import com.veltera.preview.PreviewDialog;
import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program's print file assigned to "-P SPOOLER" prints through SpoolPrinter: its pages show in
 * the spooler's preview, whose "Save PDF" writes them. In both memory models, the second printing
 * in background (on a PrintBackgroundMonitor). The programs are built as CobolProgram.doCode
 * writes them, past its licence check (DoCodeBuild). Needs a display (Xvfb in CI).
 */
class SpoolerPrintFileTest {

	@TempDir
	Path dir;

	@Test
	void reportLinesBecomeTheSpoolersPages() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		// Closes windows left by earlier tests so that Windows.showing does not pick an old
		// preview.
		Windows.closeAll();
		for (String name : new String[] {"SPL1", "SPL2"}) {
			// SPL2 is built in the other memory model and prints in background.
			boolean xms = name.equals("SPL2");
			String program = compile(name, xms);
			File pdf = dir.resolve(name + ".pdf").toFile();
			String[] pageLabel = new String[1];
			Thread user = new Thread(() -> {
				try {
					JButton save = (JButton) Windows.showing(c -> c instanceof JButton && "Save PDF".equals(((JButton) c).getText())
							&& SwingUtilities.getWindowAncestor(c) instanceof PreviewDialog);
					pageLabel[0] = ((JLabel) Windows.find(SwingUtilities.getWindowAncestor(save),
							c -> c instanceof JLabel && ((JLabel) c).getText().contains("/"))).getText().trim();
					SwingUtilities.invokeLater(save::doClick);
					JFileChooser fc = (JFileChooser) Windows.showing(c -> c instanceof JFileChooser);
					SwingUtilities.invokeAndWait(() -> {
						fc.setSelectedFile(pdf);
						fc.approveSelection();
					});
				} catch (Exception e) {
					// a preview left open would hold the program's CLOSE
					try {
						Windows.closeAll();
					} catch (Exception x) {
						e.addSuppressed(x);
					}
					throw new IllegalStateException(e);
				}
			});
			user.start();
			// Reset in finally so that later programs print in the foreground even if this run
			// fails.
			Factory.setEnv(new String[] {"print.background"}, new String[] {xms ? "1" : "0"});
			try {
				run(program);
			} finally {
				Factory.setEnv(new String[] {"print.background"}, new String[] {"0"});
			}
			// in background the CLOSE came back at once: the print ends on the monitor's thread
			user.join(20000);
			// Also waits for the runtime's own threads, which finish a background print.
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				if (t.getName().startsWith("velteRa thread")) {
					t.join(20000);
				}
			}
			assertEquals("1 / 2", pageLabel[0], name);
			PdfReader r = new PdfReader(pdf.getPath());
			assertEquals(2, r.getNumberOfPages(), name);
			// the text is drawn (glyph outlines): four lines on the first page, one on the second
			assertTrue(r.getPageContent(1).length > 3 * r.getPageContent(2).length, name);
			r.close();
		}
	}

	/**
	 * Printing in background, in each model, from the program's own main (a JVM of its own, whose
	 * user saves the PDF of each preview that shows): the CLOSE just before STOP RUN prints the
	 * file's two pages once, in one preview.
	 */
	@Test
	void backgroundCloseAtStopRunPrintsOnce() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		for (String name : new String[] {"SPB1", "SPB2"}) {
			compile(name, name.equals("SPB2"));
			// A JVM of its own, so STOP RUN and the finalize code end that run unit and not this
			// test's.
			DoCodeBuild.runMain(dir, "-Dveltera.print.background=true", User.class.getName(), name);
			assertTrue(Files.exists(dir.resolve(name + "-1.pdf")), name);
			// A -2 file would mean the pages were printed a second time, in a second preview.
			assertFalse(Files.exists(dir.resolve(name + "-2.pdf")), name + ": a second preview");
			PdfReader r = new PdfReader(dir.resolve(name + "-1.pdf").toString());
			assertEquals(2, r.getNumberOfPages(), name);
			assertTrue(r.getPageContent(1).length > 3 * r.getPageContent(2).length, name);
			r.close();
		}
	}

	/**
	 * In the program's JVM: the user, who saves each preview that shows as PROGRAM-N.pdf (N from
	 * 1); then the program's main (args[0]) runs.
	 */
	public static class User {
		public static void main(String[] args) throws Exception {
			// Previews already saved, so a dialog that is still showing is not saved again under
			// the next number.
			java.util.Set<java.awt.Window> seen = new java.util.HashSet<java.awt.Window>();
			Thread user = new Thread(() -> {
				// n counts the previews saved; the loop never ends on its own and stops only when
				// the JVM exits.
				for (int n = 1; ; ) {
					try {
						JButton save = (JButton) Windows.showing(c -> c instanceof JButton
								&& "Save PDF".equals(((JButton) c).getText())
								&& SwingUtilities.getWindowAncestor(c) instanceof PreviewDialog
								&& !seen.contains(SwingUtilities.getWindowAncestor(c)));
						// showing may give null; the loop then looks again.
						if (save != null) {
							seen.add(SwingUtilities.getWindowAncestor(save));
							SwingUtilities.invokeLater(save::doClick);
							JFileChooser fc = (JFileChooser) Windows.showing(c -> c instanceof JFileChooser);
							File pdf = new File(args[0] + "-" + n++ + ".pdf").getAbsoluteFile();
							SwingUtilities.invokeAndWait(() -> {
								fc.setSelectedFile(pdf);
								fc.approveSelection();
							});
						}
					} catch (Exception e) {
						throw new IllegalStateException(e);
					}
				}
			});
			// Daemon, so the endless loop does not keep the JVM alive once the program's main
			// returns.
			user.setDaemon(true);
			user.start();
			// args[0] is both the program class and the prefix of the PDF names.
			Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		}
	}

	/**
	 * The program name, which prints a page of four lines and one of one, built as doCode writes
	 * it, past the licence check (DoCodeBuild: finalize code and main included).
	 */
	private String compile(String name, boolean xms) throws Exception {
		DoCodeBuild.build(dir, xms, name,
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. " + name + ".",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT PRT ASSIGN TO PRINT \"-P SPOOLER\".",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  PRT.",
				"       01  PRT-REC  PIC X(40).",
				"       WORKING-STORAGE SECTION.",
				"       77  W-I      PIC 99.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           OPEN OUTPUT PRT.",
				"           MOVE \"SALES REPORT\" TO PRT-REC.",
				"           WRITE PRT-REC BEFORE ADVANCING 2.",
				"           PERFORM VARYING W-I FROM 1 BY 1 UNTIL W-I > 3",
				"              MOVE SPACES TO PRT-REC",
				"              STRING \"LINE \" W-I DELIMITED BY SIZE INTO PRT-REC",
				"              WRITE PRT-REC BEFORE ADVANCING 1",
				"           END-PERFORM.",
				"           MOVE \"TOTALS\" TO PRT-REC.",
				"           WRITE PRT-REC AFTER ADVANCING PAGE.",
				"           CLOSE PRT.",
				"           STOP RUN.");
		return name;
	}

	private void run(String name) throws Exception {
		// The loader's parent is this test's loader, so the program runs on the same runtime
		// classes the test uses.
		try (URLClassLoader cl = new URLClassLoader(new URL[] {dir.toUri().toURL()}, getClass().getClassLoader())) {
			Object prog = cl.loadClass(name).getConstructor().newInstance();
			// STOP RUN arrives as StopRunException, which is the program's normal end here.
			try {
				((com.veltera.rts.VelteraCall) prog).call(null);
			} catch (StopRunException e) {
				// STOP RUN
			}
		}
	}
}
