package com.veltera.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.compiler.DoCodeBuild;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.StopRunException;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.nio.file.Path;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Character screens of DISPLAY and ACCEPT statements: the operands after a positioned one, keys
 * put by W$KEYBUF, ACCEPT ... UPDATE. The programs start past the licence check of
 * CobolProgram.doCode (DoCodeBuild); the window needs a display (Xvfb in CI).
 */
class CharacterDisplayTest {

	@TempDir
	Path dir;

	private Windows.Program run;

	/**
	 * showing() searches every window, so windows left by earlier tests could match instead.
	 */
	@BeforeEach
	void closeOtherWindows() throws Exception {
		Windows.closeAll();
	}

	/** Builds program name of the WORKING-STORAGE items and statements given and starts its MAIN. */
	private void start(boolean xms, String name, String items, String... statements) throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		// The items and statements go between fixed division lines, and STOP RUN always ends MAIN.
		run = Windows.start(DoCodeBuild.build(dir, xms, name, "       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. " + name + ".", "       DATA DIVISION.", "       WORKING-STORAGE SECTION.", items,
				"       PROCEDURE DIVISION.", "       MAIN.", String.join("\n", statements), "           STOP RUN."));
	}

	/** Waits for the program's end (STOP RUN); gives the text of its item. */
	private String ended(String item) throws Exception {
		run.join(10000);
		// STOP RUN ends MAIN with a StopRunException. Anything else in end fails the test with its
		// text as the message.
		assertTrue(run.end instanceof StopRunException, String.valueOf(run.end));
		// The item is the program's Java field, named with underscores for hyphens, for example
		// "W_IN" for W-IN.
		return Windows.item(run.prog, item).toString();
	}

	private static Component label(String text) throws Exception {
		return Windows.showing(c -> c instanceof JLabel && text.equals(((JLabel) c).getText()));
	}

	/** The item after "A=" LINE 7 COL 2 goes on the screen after it, on its line. */
	@Test
	void operandsAfterAPositionedOneFollowItOnTheScreen() throws Exception {
		start(false, "CHD1", "       77  W-NAME PIC X(5) VALUE \"ROSSI\".\n       77  W-IN PIC X(3).",
				"           DISPLAY \"A=\" LINE 7 COL 2 W-NAME.", "           ACCEPT W-IN LINE 8 COL 2.");
		try {
			Component a = label("A=");
			Component name = label("ROSSI");
			assertNotNull(name);
			// The name must be on the label's line. It only has to start past the middle of "A=",
			// which leaves room for font widths.
			assertEquals(a.getY(), name.getY());
			assertTrue(name.getX() > a.getX() + a.getWidth() / 2, a.getX() + " " + name.getX());
			Windows.type(run, (JTextField) Windows.showing(c -> c instanceof JTextField && c.isShowing()), "", KeyEvent.VK_ENTER);
			ended("W_IN");
		} finally {
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}

	/**
	 * Keys W$KEYBUF puts before an ACCEPT go into its field; the carriage return ends it (-xms).
	 * (The ACCEPT before it waits until its window has the focus.)
	 */
	@Test
	void keysPutByKeybufReachTheNextAccept() throws Exception {
		// W-K holds "AB" and a carriage return (X"0D"). W$KEYBUF puts them as keys, so they fill
		// and end the second ACCEPT.
		start(true, "CHD2", "       01  W-K.\n           03 FILLER PIC XX VALUE \"AB\".\n"
				+ "           03 FILLER PIC X VALUE X\"0D\".\n       77  W-IN PIC X(3).",
				"           ACCEPT W-IN LINE 2 COL 2.", "           CALL \"W$KEYBUF\" USING 1 W-K.",
				"           ACCEPT W-IN LINE 3 COL 2.");
		try {
			// Only the first ACCEPT is typed into, through the field that has the focus.
			Windows.type(run, (JTextField) Windows.showing(c -> c instanceof JTextField && c.isFocusOwner()), "", KeyEvent.VK_ENTER);
			// "AB" in PIC X(3) is padded to "AB ".
			assertEquals("AB ", ended("W_IN"));
		} finally {
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}

	/** ACCEPT ... UPDATE shows the item's value, which Enter keeps. */
	@Test
	void acceptUpdateShowsTheItem() throws Exception {
		start(false, "CHD3", "       77  W-IN PIC X(3) VALUE \"OLD\".", "           ACCEPT W-IN LINE 3 COL 2 UPDATE.");
		try {
			JTextField f = (JTextField) Windows.showing(c -> c instanceof JTextField && "OLD".equals(((JTextField) c).getText()));
			assertNotNull(f);
			Windows.type(run, f, "OLD", KeyEvent.VK_ENTER);
			assertEquals("OLD", ended("W_IN"));
		} finally {
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		}
	}
}
