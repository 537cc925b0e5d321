package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Windows;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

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

	private static Predicate<Component> button(String text) {
		return c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()) && c.isShowing();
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
		launcher.setDaemon(true);
		launcher.start();
		JTextField name = (JTextField) Windows.showing(c -> c instanceof JTextField && c.isShowing()
				&& "Name of the velteRa program to run".equals(((JComponent) c).getToolTipText()));
		assertNotNull(name, "the program name field");
		// the ACCEPT shows the items' values first: type once it waits (the launcher stays waiting)
		for (int still = 0; still < 30; still = launcher.getState() == Thread.State.WAITING ? still + 1 : 0) {
			Thread.sleep(50);
		}
		// the user looks at the thin client's page and comes back: the field lies on the first page
		Robot robot = new Robot();
		robot.setAutoDelay(30);
		JTabbedPane tabs = (JTabbedPane) Windows.showing(c -> c instanceof JTabbedPane && c.isShowing());
		for (int tab : new int[] { 2, 0 }) {
			Rectangle r = tabs.getBoundsAt(tab);
			Point p = tabs.getLocationOnScreen();
			robot.mouseMove(p.x + r.x + r.width / 2, p.y + r.y + r.height / 2);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			for (int i = 0; i < 100 && name.isShowing() != (tab == 0); i++) {
				Thread.sleep(50);
			}
			assertEquals(tab == 0, name.isShowing());
		}
		// typed as a user does (the program ISLHELLO), then Tab leaves the field
		SwingUtilities.invokeAndWait(name::requestFocusInWindow);
		for (int i = 0; i < 100 && !name.isFocusOwner(); i++) {
			Thread.sleep(50);
		}
		robot.keyPress(KeyEvent.VK_SHIFT);
		for (char ch : "ISLHELLO".toCharArray()) {
			robot.keyPress(ch);
			robot.keyRelease(ch);
		}
		robot.keyRelease(KeyEvent.VK_SHIFT);
		robot.keyPress(KeyEvent.VK_TAB);
		robot.keyRelease(KeyEvent.VK_TAB);
		robot.waitForIdle();
		AbstractButton run = (AbstractButton) Windows.showing(button("Run"));
		SwingUtilities.invokeLater(run::doClick);
		JList<?> console = (JList<?>) Windows.showing(c -> c instanceof JList && c.isShowing());
		assertNotNull(console, "the console list");
		for (int i = 0; i < 300 && !listHolds(console, "HELLO FROM ISL"); i++) {
			Thread.sleep(100);
		}
		assertTrue(listHolds(console, "HELLO FROM ISL"), () -> "the program's output in the console: " + lines(console));
		AbstractButton cancel = (AbstractButton) Windows.showing(button("Cancel"));
		SwingUtilities.invokeLater(cancel::doClick);
		launcher.join(10000);
	}
}
