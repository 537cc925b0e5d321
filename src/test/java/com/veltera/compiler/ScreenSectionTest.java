package com.veltera.compiler;

import static com.veltera.gui.Windows.item;
import static com.veltera.gui.Windows.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Windows;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.StopRunException;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A program with a SCREEN SECTION parses without errors, and the Java of its screen, DISPLAY and
 * ACCEPT shows the window and takes the user's input. CobolProgram.doCode checks the licence
 * before it writes the .java: this test starts past the check, with the class as doCode writes
 * it (DoCodeBuild). The window needs a display (Xvfb in CI).
 */
class ScreenSectionTest {

	@TempDir
	Path dir;

	@BeforeEach
	void closeOtherWindows() throws Exception {
		Windows.closeAll();
	}

	/** Program cls (its DATA and PROCEDURE DIVISION lines and the screen S-MAIN), built as doCode writes it. */
	private Class<?> generate(String cls, String... lines) throws Exception {
		return DoCodeBuild.build(dir, false, cls,
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. " + cls + ".",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				String.join("\n", lines),
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           DISPLAY S-MAIN.",
				"           ACCEPT S-MAIN.",
				"           STOP RUN.");
	}

	@Test
	void screenSectionProgramDisplaysAndAcceptsItsScreen() throws Exception {
		Class<?> scr = generate("SCR",
				"       77  W-NAME        PIC X(20) VALUE \"ROSSI\".",
				"       77  W-KEY         PIC 9(4).",
				"       SCREEN SECTION.",
				"       01  S-MAIN.",
				"           03 LABEL LINE 2 COL 2 TITLE \"Name:\".",
				"           03 EF-NAME ENTRY-FIELD LINE 2 COL 10 SIZE 20 USING W-NAME.",
				"           03 PB PUSH-BUTTON \"OK\" LINE 4 COL + 2 SIZE 10",
				"              EXCEPTION-VALUE 27.");
		String code = Files.readString(dir.resolve("SCR.java"));
		assertTrue(code.contains("S_MAIN = ScrFactory.getControl(\"S_MAIN\", null, null)"), code);
		assertTrue(code.contains("EF_NAME = ScrFactory.getGUIEntryField(\"EF_NAME\", S_MAIN)"), code);
		assertTrue(code.contains(".setUsing((CobValue)W_NAME ,\"NO_TABLE\").endDeclaration();"), code);
		assertTrue(code.contains("ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();"), code);

		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Windows.Program run = Windows.start(scr);
		try {
			JTextField field = (JTextField) Windows.showing(c -> c instanceof JTextField && c.isShowing());
			assertNotNull(field);
			// the ACCEPT shows the USING item's value, then waits for the user
			for (int i = 0; i < 100 && (!Windows.waitsForUser(run)
					|| !"ROSSI".equals(field.getText().trim())); i++) {
				Thread.sleep(50);
			}
			assertEquals("ROSSI", field.getText().trim());
			AbstractButton ok = (AbstractButton) Windows.showing(c -> c instanceof AbstractButton
					&& "OK".equals(((AbstractButton) c).getText()));
			// Tab moves on from a push button (no field of the accept) as Swing has it
			java.awt.KeyboardFocusManager kfm = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager();
			SwingUtilities.invokeAndWait(ok::requestFocusInWindow);
			for (int i = 0; i < 100 && kfm.getFocusOwner() != ok; i++) {
				Thread.sleep(50);
			}
			java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new java.awt.event.KeyEvent(ok,
					java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_TAB, '\t'));
			for (int i = 0; i < 100 && kfm.getFocusOwner() != field; i++) {
				Thread.sleep(50);
			}
			assertEquals(field, kfm.getFocusOwner());
			SwingUtilities.invokeAndWait(() -> field.setText("BIANCHI"));
			SwingUtilities.invokeLater(ok::doClick);
			run.join(10000);
			assertTrue(run.end instanceof StopRunException, String.valueOf(run.end));
			assertEquals("BIANCHI", item(run.prog, "W_NAME").toString().trim());
		} finally {
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}

	/**
	 * Character-mode entries: a VALUE literal and a FROM item show as text, a TO and a USING
	 * entry take input (the USING one showing its item first, at COL + 2 after the entry before);
	 * REVERSE-VIDEO swaps the cell's white on black.
	 */
	@Test
	void characterModeScreenShowsAndTakesInput() throws Exception {
		Class<?> scrc = generate("SCRC",
				"       77  W-NAME        PIC X(10) VALUE \"ROSSI\".",
				"       77  W-IN          PIC X(10).",
				"       77  W-NUM         PIC 9(4) VALUE 12.",
				"       SCREEN SECTION.",
				"       01  S-MAIN.",
				"           03 LINE 2 COL 2 VALUE \"HELLO\".",
				"           03 F2 LINE 4 COL 2 PIC X(10) FROM W-NAME HIGHLIGHT.",
				"           03 F3 LINE 5 COL 2 PIC X(10) TO W-IN REVERSE-VIDEO.",
				"           03 F4 LINE 6 COL + 2 PIC 9(4) USING W-NUM.");
		String code = Files.readString(dir.resolve("SCRC.java"));
		assertTrue(code.contains("F3 = ScrFactory.getGUITerminalAcceptScreen(\"F3\", S_MAIN, "), code);

		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Windows.Program run = Windows.start(scrc);
		try {
			assertNotNull(Windows.showing(c -> c instanceof JLabel && "HELLO".equals(((JLabel) c).getText())));
			assertEquals(java.awt.Color.WHITE, Windows.showing(c -> c instanceof JLabel && "ROSSI".equals(((JLabel) c).getText())).getForeground());
			JTextField num = (JTextField) Windows.showing(c -> c instanceof JTextField && "0012".equals(((JTextField) c).getText()));
			JTextField in = (JTextField) Windows.showing(c -> c instanceof JTextField && c != num && c.isShowing());
			assertNotNull(num);
			assertEquals(java.awt.Color.BLACK, in.getForeground());
			assertTrue(in.getX() + in.getParent().getX() < num.getX() + num.getParent().getX());
			for (int i = 0; i < 100 && !Windows.waitsForUser(run); i++) {
				Thread.sleep(50);
			}
			SwingUtilities.invokeAndWait(() -> {
				in.setText("TYPED");
				num.setText("345");
			});
			SwingUtilities.invokeAndWait(() -> in.dispatchEvent(new java.awt.event.KeyEvent(in,
					java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n')));
			run.join(10000);
			assertTrue(run.end instanceof StopRunException, String.valueOf(run.end));
			assertEquals("TYPED", item(run.prog, "W_IN").toString().trim());
			assertEquals("0345", item(run.prog, "W_NUM").toString());
			assertEquals("ROSSI", item(run.prog, "W_NAME").toString().trim());
		} finally {
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}

	/**
	 * A character-mode program as a user writes it: DISPLAY of text and ACCEPT of an item at LINE
	 * and COL, a screen of several unnamed literals with BLANK SCREEN, FOREGROUND-COLOR (0 black
	 * .. 7 white) and REQUIRED. BLANK SCREEN takes away what was shown before; a number typed with
	 * its point and sign goes into the item with its decimals; Page Down ends the ACCEPT (68).
	 */
	@Test
	void characterModeDisplayAcceptAtPositionAndNumbers() throws Exception {
		Class<?> cls = DoCodeBuild.build(dir, false, "SCRN",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SCRN.",
				"       ENVIRONMENT DIVISION.",
				"       CONFIGURATION SECTION.",
				"       SPECIAL-NAMES. CRT STATUS IS W-CRT.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-CRT         PIC 9(4).",
				"       77  W-AMT         PIC 9(3)V99 VALUE 1.5.",
				"       77  W-SGN         PIC S9(3)V9.",
				"       SCREEN SECTION.",
				"       01  S-MAIN BLANK SCREEN.",
				"           03 LINE 2 COL 2 VALUE \"AMOUNT\" FOREGROUND-COLOR 4.",
				"           03 LINE 3 COL 2 VALUE \"IN EURO\".",
				"           03 F-AMT LINE 2 COL 10 PIC 9(3)V99 USING W-AMT REQUIRED.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           DISPLAY \"OLD\" LINE 1 COL 1.",
				"           DISPLAY S-MAIN.",
				"           ACCEPT S-MAIN.",
				"           DISPLAY \"SIGNED\" LINE 4 COL 2.",
				"           ACCEPT W-SGN LINE 4 COL 10.",
				"           STOP RUN.");

		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Windows.Program run = Windows.start(cls);
		try {
			JLabel amount = (JLabel) Windows.showing(c -> c instanceof JLabel && "AMOUNT".equals(((JLabel) c).getText()));
			java.awt.Color red = amount.getForeground();
			assertTrue(red.getRed() > 0 && red.getGreen() == 0 && red.getBlue() == 0, String.valueOf(red));
			assertNotNull(Windows.showing(c -> c instanceof JLabel && "IN EURO".equals(((JLabel) c).getText())));
			assertEquals(null, Windows.find(amount.getParent(), c -> c instanceof JLabel && "OLD".equals(((JLabel) c).getText())));
			JTextField amt = (JTextField) Windows.showing(c -> c instanceof JTextField && "001.50".equals(((JTextField) c).getText()));
			assertNotNull(amt);
			type(run, amt, "12.5", java.awt.event.KeyEvent.VK_ENTER);
			assertNotNull(Windows.showing(c -> c instanceof JLabel && "SIGNED".equals(((JLabel) c).getText())));
			JTextField sgn = (JTextField) Windows.showing(c -> c instanceof JTextField && c != amt && c.isShowing());
			type(run, sgn, "-3.5", java.awt.event.KeyEvent.VK_PAGE_DOWN);
			run.join(10000);
			assertTrue(run.end instanceof StopRunException, String.valueOf(run.end));
			assertEquals("012.50", item(run.prog, "W_AMT").toString());
			assertEquals(-3.5, ((com.veltera.rts.INumericVar) item(run.prog, "W_SGN")).num().doubleValue());
			assertEquals("0068", item(run.prog, "W_CRT").toString());
		} finally {
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}

	/**
	 * A character screen's cells take the new text: DISPLAY at the same LINE/COL replaces the
	 * label there; BACKGROUND-COLOR 0 is black. The field an ACCEPT enters has its text selected
	 * (what is typed replaces it) and takes no more characters than its PICTURE, AUTO going on to
	 * the next field; Enter ends the ACCEPT only once the REQUIRED field is filled.
	 */
	@Test
	void characterModeOverwritesSelectsLimitsAndRequires() throws Exception {
		Class<?> cls = DoCodeBuild.build(dir, false, "SCRO",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SCRO.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-A           PIC X(3) VALUE \"OLD\".",
				"       77  W-B           PIC X(3).",
				"       SCREEN SECTION.",
				"       01  S-MAIN.",
				"           03 LINE 3 COL 2 VALUE \"DARK\" BACKGROUND-COLOR 0.",
				"           03 F-A LINE 4 COL 2 PIC X(3) USING W-A AUTO.",
				"           03 F-B LINE 5 COL 2 PIC X(3) USING W-B REQUIRED.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           DISPLAY \"AAAA\" LINE 1 COL 1.",
				"           DISPLAY \"BB\" LINE 1 COL 1.",
				"           DISPLAY S-MAIN.",
				"           ACCEPT S-MAIN.",
				"           STOP RUN.");

		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Windows.Program run = Windows.start(cls);
		try {
			JLabel bb = (JLabel) Windows.showing(c -> c instanceof JLabel && "BB".equals(((JLabel) c).getText()));
			assertEquals(null, Windows.find(bb.getParent(), c -> c instanceof JLabel && "AAAA".equals(((JLabel) c).getText())));
			assertEquals(java.awt.Color.BLACK, Windows.showing(c -> c instanceof JLabel && "DARK".equals(((JLabel) c).getText())).getBackground());
			JTextField a = (JTextField) Windows.showing(c -> c instanceof JTextField && "OLD".equals(((JTextField) c).getText()));
			// the text is selected and the program waits in its ACCEPT (which limits the field)
			for (int i = 0; i < 100 && (!"OLD".equals(a.getSelectedText()) || !Windows.waitsForUser(run)); i++) {
				Thread.sleep(50);
			}
			SwingUtilities.invokeAndWait(() -> a.replaceSelection("ABCD"));
			assertEquals("ABC", a.getText());
			JTextField b = (JTextField) Windows.showing(c -> c instanceof JTextField && c != a && c.isFocusOwner());
			assertNotNull(b);
			SwingUtilities.invokeLater(() -> b.dispatchEvent(new java.awt.event.KeyEvent(b, java.awt.event.KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n')));
			AbstractButton ok = (AbstractButton) Windows.showing(c -> c instanceof AbstractButton
					&& SwingUtilities.getAncestorOfClass(javax.swing.JOptionPane.class, c) != null);
			SwingUtilities.invokeAndWait(ok::doClick);
			assertTrue(run.isAlive());
			type(run, b, "XY", java.awt.event.KeyEvent.VK_ENTER);
			run.join(10000);
			assertTrue(run.end instanceof StopRunException, String.valueOf(run.end));
			assertEquals("ABC", item(run.prog, "W_A").toString());
			assertEquals("XY ", item(run.prog, "W_B").toString());
		} finally {
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}

	/**
	 * A floating window's EVENT PROCEDURE runs when the user closes it (EVENT-TYPE CMD-CLOSE, 1),
	 * which ends the ACCEPT; CLOSE WINDOW takes the window away and zeroes its handle.
	 */
	@Test
	void floatingWindowEventProcedureAndCloseWindow() throws Exception {
		Class<?> cls = DoCodeBuild.build(dir, false, "SCRW",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SCRW.",
				"       ENVIRONMENT DIVISION.",
				"       CONFIGURATION SECTION.",
				"       SPECIAL-NAMES. EVENT STATUS IS W-EVT.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       01  W-EVT.",
				"           03 EVENT-TYPE PIC X(4) COMP-X.",
				"           03 FILLER     PIC X(21).",
				"       77  W-FLT         USAGE HANDLE OF WINDOW.",
				"       77  W-TYPE        PIC 9(5) VALUE 0.",
				"       77  W-NAME        PIC X(10).",
				"       SCREEN SECTION.",
				"       01  S-MAIN.",
				"           03 EF ENTRY-FIELD LINE 2 COL 2 SIZE 10 USING W-NAME.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           DISPLAY FLOATING GRAPHICAL WINDOW TITLE \"Float\"",
				"              LINES 5 SIZE 20 HANDLE W-FLT EVENT PROCEDURE WIN-EVENT.",
				"           DISPLAY S-MAIN.",
				"           ACCEPT S-MAIN.",
				"           CLOSE WINDOW W-FLT.",
				"           STOP RUN.",
				"       WIN-EVENT.",
				"           MOVE EVENT-TYPE TO W-TYPE.");

		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Windows.Program run = Windows.start(cls);
		JTextField field = (JTextField) Windows.showing(c -> c instanceof JTextField && c.isShowing());
		javax.swing.JFrame frame = (javax.swing.JFrame) SwingUtilities.getWindowAncestor(field);
		assertEquals("Float", frame.getTitle());
		for (int i = 0; i < 100 && !Windows.waitsForUser(run); i++) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new java.awt.event.WindowEvent(frame,
				java.awt.event.WindowEvent.WINDOW_CLOSING)));
		run.join(10000);
		assertTrue(run.end instanceof StopRunException, String.valueOf(run.end));
		assertEquals("00001", item(run.prog, "W_TYPE").toString());
		assertEquals(0, ((com.veltera.rts.ICobolVar) item(run.prog, "W_FLT")).toint());
		for (int i = 0; i < 100 && frame.isShowing(); i++) {
			Thread.sleep(50);
		}
		assertTrue(!frame.isShowing());
	}

	/**
	 * An ACCEPT repeated at one LINE/COL until the value is right takes the place of the field the
	 * last one left there; Tab leaves an empty REQUIRED field only once it is filled.
	 */
	@Test
	void characterModeAcceptLoopReplacesFieldAndTabChecksRequired() throws Exception {
		Class<?> cls = DoCodeBuild.build(dir, false, "SCRL",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SCRL.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-NUM         PIC 9(2).",
				"       77  W-CODE        PIC X(3).",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           PERFORM UNTIL W-NUM = 7",
				"              ACCEPT W-NUM LINE 2 COL 2",
				"           END-PERFORM.",
				"           ACCEPT W-CODE LINE 3 COL 2 REQUIRED.",
				"           STOP RUN.");

		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Windows.Program run = Windows.start(cls);
		try {
			JTextField first = (JTextField) Windows.showing(c -> c instanceof JTextField && c.isShowing());
			type(run, first, "99", java.awt.event.KeyEvent.VK_ENTER);
			JTextField again = (JTextField) Windows.showing(c -> c instanceof JTextField && c != first && c.isShowing());
			assertTrue(!first.isShowing() && again.getY() == first.getY(), "the new field takes the old one's place");
			type(run, again, "7", java.awt.event.KeyEvent.VK_ENTER);
			JTextField code = (JTextField) Windows.showing(c -> c instanceof JTextField && c != again && c != first && c.isShowing());
			for (int i = 0; i < 100 && !Windows.waitsForUser(run); i++) {
				Thread.sleep(50);
			}
			SwingUtilities.invokeLater(() -> code.dispatchEvent(new java.awt.event.KeyEvent(code, java.awt.event.KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_TAB, '\t')));
			AbstractButton ok = (AbstractButton) Windows.showing(c -> c instanceof AbstractButton
					&& SwingUtilities.getAncestorOfClass(javax.swing.JOptionPane.class, c) != null);
			SwingUtilities.invokeAndWait(ok::doClick);
			type(run, code, "AB", java.awt.event.KeyEvent.VK_ENTER);
			run.join(10000);
			assertTrue(run.end instanceof StopRunException, String.valueOf(run.end));
			assertEquals("07", item(run.prog, "W_NUM").toString());
			assertEquals("AB ", item(run.prog, "W_CODE").toString());
		} finally {
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}

	/** MODIFY of a window's PLACEHOLDER, a literal or an item, sets the property. */
	@Test
	void modifyWindowPlaceholderSetsTheProperty() throws Exception {
		DoCodeBuild.build(dir, false, "SCRP",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SCRP.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-WIN  USAGE HANDLE OF WINDOW.",
				"       77  W-X    PIC X(10) VALUE \"Name\".",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MODIFY W-WIN PLACEHOLDER \"Code\".",
				"           MODIFY W-WIN PLACEHOLDER W-X.",
				"           STOP RUN.");
		String code = Files.readString(dir.resolve("SCRP.java"));
		assertTrue(code.matches("(?s).*modifyWindow\\(W_WIN\\)\\.modifyProp\\(\"PLACEHOLDER\", \\$\\d+\\$\\)\\.endModify.*"), code);
		assertTrue(code.contains("modifyWindow(W_WIN).modifyProp(\"PLACEHOLDER\", W_X).endModify"), code);
	}

	/**
	 * The runtime has every member the compiler emits for these forms (javac takes the Java, both
	 * models): INQUIRE/MODIFY of a control's LINE, COL, SIZE, LINES, COLOR, HELP-ID, HINT, by name
	 * and by handle; ID and HELP-ID literals and items; AT; SET ... TO HANDLE OF; INQUIRE WINDOW;
	 * CLOSE WINDOW without a handle and WITH NO DISPLAY.
	 */
	@Test
	void guiStatementFormsCompile() throws Exception {
		for (boolean xms : new boolean[] { false, true }) {
			DoCodeBuild.build(dir, xms, "SCRF",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. SCRF.",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       77  W-WIN  USAGE HANDLE OF WINDOW.",
					"       77  W-H    USAGE HANDLE.",
					"       77  W-N    PIC 9(5) VALUE 4.",
					"       77  W-X    PIC X(10).",
					"       SCREEN SECTION.",
					"       01  S-MAIN.",
					"           03 EF ENTRY-FIELD LINE 2 COL 2 SIZE 10 ID 5 HELP-ID 6.",
					"           03 E2 ENTRY-FIELD LINE 3 COL 2 ID W-N HELP-ID W-N.",
					"           03 PB PUSH-BUTTON TITLE \"OK\" AT 0520.",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           DISPLAY S-MAIN.",
					"           MODIFY EF LINE 3 SIZE 12 LINES 2 HELP-ID 8 HINT \"t\".",
					"           INQUIRE EF LINE IN W-N COL IN W-N SIZE IN W-N",
					"              LINES IN W-N COLOR IN W-N HELP-ID IN W-N HINT IN W-X.",
					"           SET W-H TO HANDLE OF PB.",
					"           MODIFY W-H LINE 6 SIZE 9 COLOR 2.",
					"           INQUIRE W-H TITLE IN W-X LINE IN W-N SIZE IN W-N.",
					"           INQUIRE WINDOW LINES IN W-N SIZE IN W-N.",
					"           INQUIRE W-WIN TITLE IN W-X LINE IN W-N VISIBLE IN W-N.",
					"           MODIFY W-WIN LINES 12 SIZE 50 LINE 3 COL 4.",
					"           CLOSE WINDOW W-WIN WITH NO DISPLAY.",
					"           CLOSE WINDOW.",
					"           STOP RUN.");
		}
	}
}
