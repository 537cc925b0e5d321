package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.compiler.bincode.BinaryCodeGeneratorFactory;
import com.veltera.compiler.phases.Phases;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.StopRunException;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program with a SCREEN SECTION parses without errors, and the Java of its screen, DISPLAY and
 * ACCEPT shows the window and takes the user's input. CobolProgram.doCode checks the licence
 * before it writes the .java: as PccTest does, this test starts past the check, putting the data
 * items (the screen's controls made in the constructor) and the paragraphs in a class as doCode
 * would. The window needs a display (Xvfb in CI).
 */
class ScreenSectionTest {

	@TempDir
	Path dir;

	/** Finds a showing component that matches, in any window (waits for it up to 10 s). */
	private static Component find(Predicate<Component> p) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				Component c = w.isShowing() ? find(w, p) : null;
				if (c != null) {
					return c;
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	private static Component find(Container parent, Predicate<Component> p) {
		for (Component c : parent.getComponents()) {
			if (p.test(c)) {
				return c;
			}
			Component r = c instanceof Container ? find((Container) c, p) : null;
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	@Test
	void screenSectionProgramDisplaysAndAcceptsItsScreen() throws Exception {
		Path src = dir.resolve("SCR.cbl");
		Files.writeString(src, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SCR.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-NAME        PIC X(20) VALUE \"ROSSI\".",
				"       77  W-KEY         PIC 9(4).",
				"       SCREEN SECTION.",
				"       01  S-MAIN.",
				"           03 LABEL LINE 2 COL 2 TITLE \"Name:\".",
				"           03 EF-NAME ENTRY-FIELD LINE 2 COL 10 SIZE 20 USING W-NAME.",
				"           03 PB PUSH-BUTTON \"OK\" LINE 4 COL + 2 SIZE 10",
				"              EXCEPTION-VALUE 27.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           DISPLAY S-MAIN.",
				"           ACCEPT S-MAIN.",
				"           STOP RUN.", ""));
		Pcc.resetAllCounters();
		Errors errors = new Errors();
		CobolProgram[] program = new CobolProgram[1];
		Phases phases = new Phases() {
			public void generateSourceCode(Pcc pcc) {
				program[0] = (CobolProgram) pcc;
			}

			public int generateBinaryCode(Pcc pcc) {
				return 0;
			}
		};
		Pcc.run(src.toString(), dir + "/", new OptionList(new String[] {"-jj"}), phases, errors, null, true);
		assertEquals(0, errors.getTotalErrorCount(), String.join("\n", (Vector<String>) errors.getAllMessages()));

		StringBuffer init = new StringBuffer();
		StringBuffer java = new StringBuffer("import com.veltera.rts.*;\nimport com.veltera.types.*;\n"
				+ "import com.veltera.gui.server.*;\npublic class SCR {\n");
		java.append(program[0].getDataDivision().getCode(init));
		for (VariableDeclaration vd = program[0].fixedVars.getFirst(); vd != null; vd = program[0].fixedVars.getNext()) {
			java.append(vd.getCode(init));
		}
		java.append("   public SCR() {\n").append(init).append("   }\n   void myFinalize() { }\n");
		String main = ((Paragraph) program[0].getProcedureDivision().pList.getFirst()).getCode();
		java.append(main).append(program[0].getTokenManager().declareLiterals("SCR", false, null, false)).append("}\n");
		String code = java.toString();
		assertTrue(code.contains("S_MAIN = ScrFactory.getControl(\"S_MAIN\", null, null)"), code);
		assertTrue(code.contains("EF_NAME = ScrFactory.getGUIEntryField(\"EF_NAME\", S_MAIN)"), code);
		assertTrue(code.contains(".setUsing((CobValue)W_NAME ,\"NO_TABLE\").endDeclaration();"), code);
		assertTrue(code.contains("ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();"), code);
		Files.writeString(dir.resolve("SCR.java"), code);
		assertEquals(0, BinaryCodeGeneratorFactory.create(new OptionList(new String[0]))
				.getCompilationTask(dir.resolve("SCR.java").toString()).call(), code);

		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Class<?> scr = new URLClassLoader(new URL[] {dir.toUri().toURL()}, getClass().getClassLoader())
				.loadClass("SCR");
		Object prog = scr.getConstructor().newInstance();
		Method para = scr.getDeclaredMethod("MAIN");
		para.setAccessible(true);
		Throwable[] end = new Throwable[1];
		Thread run = new Thread(() -> {
			try {
				para.invoke(prog);
			} catch (java.lang.reflect.InvocationTargetException e) {
				end[0] = e.getCause();
			} catch (Throwable t) {
				end[0] = t;
			}
		});
		run.start();
		try {
			JTextField field = (JTextField) find(c -> c instanceof JTextField && c.isShowing());
			assertNotNull(field);
			// the ACCEPT shows the USING item's value, then waits for the user
			for (int i = 0; i < 100 && (run.getState() != Thread.State.WAITING
					|| !"ROSSI".equals(field.getText().trim())); i++) {
				Thread.sleep(50);
			}
			assertEquals("ROSSI", field.getText().trim());
			SwingUtilities.invokeAndWait(() -> field.setText("BIANCHI"));
			AbstractButton ok = (AbstractButton) find(c -> c instanceof AbstractButton
					&& "OK".equals(((AbstractButton) c).getText()));
			SwingUtilities.invokeLater(ok::doClick);
			run.join(10000);
			assertTrue(end[0] instanceof StopRunException, String.valueOf(end[0]));
			java.lang.reflect.Field name = scr.getDeclaredField("W_NAME");
			name.setAccessible(true);
			assertEquals("BIANCHI", name.get(prog).toString().trim());
		} finally {
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}
}
