package com.veltera.rts.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.lowagie.text.pdf.PdfReader;
import com.veltera.compiler.CobolProgram;
import com.veltera.compiler.Errors;
import com.veltera.compiler.OptionList;
import com.veltera.compiler.Pcc;
import com.veltera.compiler.VariableDeclaration;
import com.veltera.compiler.bincode.BinaryCodeGeneratorFactory;
import com.veltera.compiler.phases.Phases;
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
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program's print file assigned to "-P SPOOLER" prints through SpoolPrinter: its pages show in
 * the spooler's preview, whose "Save PDF" writes them. In both memory models, the second printing
 * in background (on a PrintBackgroundMonitor). The programs are compiled past the licence check
 * (CobolProgram.doCode checks it first: the test puts the Java of the divisions in a class as
 * doCode would). Needs a display (Xvfb in CI).
 */
class SpoolerPrintFileTest {

	@TempDir
	Path dir;

	@Test
	void reportLinesBecomeTheSpoolersPages() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Windows.closeAll();
		for (String name : new String[] {"SPL1", "SPL2"}) {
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
			Factory.setEnv(new String[] {"print.background"}, new String[] {xms ? "1" : "0"});
			try {
				run(program);
			} finally {
				Factory.setEnv(new String[] {"print.background"}, new String[] {"0"});
			}
			// in background the CLOSE came back at once: the print ends on the monitor's thread
			user.join(20000);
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

	/** The program's class, its Java made as doCode makes it, compiled with the bincode compiler. */
	private String compile(String name, boolean xms) throws Exception {
		Pcc.resetAllCounters();
		Path src = dir.resolve(name + ".cbl");
		Files.writeString(src, String.join("\n",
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
		Pcc.run(src.toString(), dir + "/", new OptionList(xms ? new String[] {"-jj", "-xms"} : new String[] {"-jj"}),
				phases, errors, null, true);
		assertEquals(0, errors.getTotalErrorCount(), String.join("\n", (List<String>) errors.getAllMessages()));
		CobolProgram p = program[0];
		StringBuffer init = new StringBuffer();
		StringBuffer java = new StringBuffer(xms
				? "import com.veltera.rts.ICobolVar;\nimport com.veltera.rts.Memory;\nimport com.veltera.rts.GotoException;\n"
						+ "import com.veltera.rts.StopRunException;\nimport com.veltera.rts_n.*;\nimport com.veltera.types_n.*;\n"
				: "import com.veltera.rts.*;\nimport com.veltera.types.*;\n");
		java.append("import com.veltera.io.*;\nimport com.veltera.gui.server.ScrFactory;\npublic class " + name
				+ " implements com.veltera.rts.VelteraCall, com.veltera.rts.VelteraClass {\n   String gArgs[];\n");
		java.append(p.getDataDivision().getCode(init));
		java.append(p.getEnvironmentDivision().getCode(init));
		for (VariableDeclaration vd = p.fixedVars.getFirst(); vd != null; vd = p.fixedVars.getNext()) {
			java.append(vd.getCode(new StringBuffer()));
		}
		java.append("   public " + name + "() {\n").append(init).append("   }\n");
		java.append(String.join("\n", Pcc.getVersionCode(false))).append('\n');
		java.append("   void myFinalize() { }\n   public void finalize() { }\n");
		StringBuffer proc = new StringBuffer();
		p.getProcedureDivision().getCode(proc, -1);
		java.append(proc);
		java.append(p.getTokenManager().declareLiterals(name, false, null, false));
		java.append("}\n");
		Path file = dir.resolve(name + ".java");
		Files.writeString(file, java);
		assertEquals(0, BinaryCodeGeneratorFactory.create(new OptionList(new String[0]))
				.getCompilationTask(file.toString()).call(), java.toString());
		return name;
	}

	private void run(String name) throws Exception {
		try (URLClassLoader cl = new URLClassLoader(new URL[] {dir.toUri().toURL()}, getClass().getClassLoader())) {
			Object prog = cl.loadClass(name).getConstructor().newInstance();
			try {
				((com.veltera.rts.VelteraCall) prog).call(null);
			} catch (StopRunException e) {
				// STOP RUN
			}
		}
	}
}
