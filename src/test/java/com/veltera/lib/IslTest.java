package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Windows;
import com.veltera.gui.server.CobolAcceptStack;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * ISL (the launcher) opens its window; its pages show by a click on their tabs; a program name typed
 * on the stand-alone page (ISLHELLO) and Run start the program in a JVM of its own (java -cp, the
 * launcher's class path, com.veltera.invoke.Isrun), and what it prints comes into the console list.
 * Needs a display (Xvfb in CI).
 */
class IslTest {

	@BeforeEach
	void closeOtherWindows() throws Exception {
		Windows.closeAll();
	}

	/** A failure leaves no window (e.g. a message box) for the next test class to find. */
	@AfterEach
	void closeOwnWindows() throws Exception {
		Windows.closeAll();
	}

	private static Predicate<Component> button(String text) {
		// Only a showing button counts, since a closed or hidden window may still hold one with
		// the same text.
		return c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) && c.isShowing();
	}

	/**
	 * Waits up to seconds for cond, read on the Swing thread (the program changes the window there:
	 * text and pages seen from another thread may be half set); tells whether it came.
	 */
	private static boolean await(int seconds, BooleanSupplier cond) throws Exception {
		boolean[] met = new boolean[1];
		// Checks every 50 ms, so seconds*20 checks in all: 10 seconds gives 200 checks. The first
		// check comes without a sleep.
		for (int i = 0; i < seconds * 20 && !met[0]; i++) {
			Thread.sleep(i == 0 ? 0 : 50);
			SwingUtilities.invokeAndWait(() -> met[0] = cond.getAsBoolean());
		}
		return met[0];
	}

	/** The launcher waits in its ACCEPT for the user: it is done with the events before. */
	private static boolean accepting(Thread launcher) {
		for (StackTraceElement e : launcher.getStackTrace()) {
			// Frames of Object (the wait) are passed over. Only a top frame of
			// CobolAcceptStack.pop counts as accepting.
			if (!e.getClassName().equals(Object.class.getName())) {
				return e.getClassName().equals(CobolAcceptStack.class.getName()) && e.getMethodName().equals("pop");
			}
		}
		// An empty stack, from a thread not yet started or already ended, is not accepting.
		return false;
	}

	private static boolean listHolds(JList<?> list, String line) {
		ListModel<?> m = list.getModel();
		for (int i = 0; i < m.getSize(); i++) {
			if (String.valueOf(m.getElementAt(i)).contains(line)) {
				return true;
			}
		}
		return false;
	}

	private static String lines(JList<?> list) {
		StringBuilder b = new StringBuilder();
		ListModel<?> m = list.getModel();
		for (int i = 0; i < m.getSize(); i++) {
			b.append(m.getElementAt(i)).append('\n');
		}
		return b.toString();
	}

	@Test
	void runStartsTheProgramNamedOnTheStandAlonePage() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		com.veltera.gui.ScreenUtility.setGuiFactory();
		Thread launcher = new Thread(() -> {
			try {
				new ISL().call(null);
			} catch (com.veltera.rts.StopRunException | com.veltera.rts.GobackException e) {
				// the launcher's end
			}
		});
		// A daemon thread, so a launcher that never ends can't keep the JVM alive.
		launcher.setDaemon(true);
		launcher.start();
		JTextField name = (JTextField) Windows.showing(c -> c instanceof JTextField && c.isShowing()
				&& "Name of the velteRa program to run".equals(((JComponent) c).getToolTipText()));
		assertNotNull(name, "the program name field");
		// the ACCEPT shows the items' values first: type once it waits
		assertTrue(await(10, () -> accepting(launcher)), "the launcher accepts");
		// the user looks at the thin client's page and comes back: the field lies on the first page
		Robot robot = new Robot();
		robot.setAutoDelay(30);
		AbstractButton run = (AbstractButton) Windows.showing(button("Run"));
		JTextField command = (JTextField) Windows.showing(c -> c instanceof JTextField && c.isShowing()
				&& ((JTextField) c).getText().contains(" iscrun"));
		assertNotNull(command, "the command line of the stand-alone page");
		JTabbedPane tabs = (JTabbedPane) Windows.showing(c -> c instanceof JTabbedPane && c.isShowing());
		// Tab 2, then tab 0: leaves the first page and comes back to it.
		for (int tab : new int[] { 2, 0 }) {
			Rectangle r = tabs.getBoundsAt(tab);
			Point p = tabs.getLocationOnScreen();
			// Clicks the centre of the tab in screen coordinates.
			robot.mouseMove(p.x + r.x + r.width / 2, p.y + r.y + r.height / 2);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			// the program takes the page (its command line shows which) and accepts anew, on the tab
			String runner = tab == 0 ? " iscrun" : " iscclient";
			assertTrue(await(10, () -> command.getText().contains(runner) && name.isShowing() == (tab == 0) && accepting(launcher)),
					() -> "page " + tab + " taken: " + command.getText());
		}
		// typed as a user does (the program ISLHELLO) once the field has the focus, then Tab leaves it
		SwingUtilities.invokeAndWait(name::requestFocusInWindow);
		assertTrue(await(10, name::isFocusOwner), "the program name field has the focus");
		// Shift is held because the letter key codes alone would type lower case.
		robot.keyPress(KeyEvent.VK_SHIFT);
		for (char ch : "ISLHELLO".toCharArray()) {
			robot.keyPress(ch);
			robot.keyRelease(ch);
		}
		robot.keyRelease(KeyEvent.VK_SHIFT);
		assertTrue(await(10, () -> "ISLHELLO".equals(name.getText())), name::getText);
		robot.keyPress(KeyEvent.VK_TAB);
		robot.keyRelease(KeyEvent.VK_TAB);
		// Waits for the program to accept again, so Run is clicked only after it has taken the
		// field's value.
		assertTrue(await(10, () -> !name.isFocusOwner() && accepting(launcher)), "Tab leaves the field");
		// invokeLater lets this thread go on looking for the console while the click is handled.
		SwingUtilities.invokeLater(run::doClick);
		JList<?> console = (JList<?>) Windows.showing(c -> c instanceof JList && c.isShowing());
		assertNotNull(console, "the console list");
		// 30 seconds, since the program starts in a JVM of its own.
		assertTrue(await(30, () -> listHolds(console, "HELLO FROM ISL")), () -> "the program's output in the console: " + lines(console));
		AbstractButton cancel = (AbstractButton) Windows.showing(button("Cancel"));
		SwingUtilities.invokeLater(cancel::doClick);
		// A bounded join: if Cancel does not end the launcher, the daemon thread is left behind.
		launcher.join(10000);
	}
}
