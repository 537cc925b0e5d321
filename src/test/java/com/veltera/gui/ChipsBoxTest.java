package com.veltera.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.client.swing.PicobolChipsbox;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A program shaped as the compiler emits it (ScrFactory.getGUIChipsBox) shows a CHIPS-BOX with
 * items given in its declaration and by MODIFY ITEM-TO-ADD, and ACCEPTs it: the chip of the
 * item's value is selected, the user picks another and presses Enter, and the item takes the
 * chip's text. Needs a display (Xvfb in CI).
 */
class ChipsBoxTest {

	/**
	 * failure keeps whatever the program thread throws, so the test thread can fail with it.
	 */
	static class Demo implements Runnable {
		byte[] CRT_STATUS_MEM = Factory.getMem(4);
		NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
		byte[] FRUIT_MEM = Factory.getMem(10);
		PicX W_FRUIT = Factory.getVarAlphanum(FRUIT_MEM, 0, 10, false, null, null, null, "W-FRUIT", false, false);
		BaseGUIControl S_MAIN;
		BaseGUIControl CB_FRUIT;
		Throwable failure;

		public void run() {
			try {
				// W-FRUIT starts as "Plum", so the ACCEPT shows the "Plum" chip as selected.
				W_FRUIT.set("Plum");
				CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
				S_MAIN = ScrFactory.getControl("S_MAIN", null, null).endDeclaration();
				// Two items come from the declaration. A third is added by MODIFY after the
				// display, so the showing box must take it too.
				CB_FRUIT = ScrFactory.getGUIChipsBox("CB_FRUIT", S_MAIN).setAtLine(2).setAtColumn(2).setSizes(30).setLines(3)
						.setUsing(W_FRUIT, "NO_TABLE").setProp("ITEM-TO-ADD", Factory.getStrLiteral("Plum"))
						.setProp("ITEM-TO-ADD", Factory.getStrLiteral("Pear")).endDeclaration();
				synchronized (env) {
					ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(6, 40).setTitle("Chips").endDisplay();
				}
				env.display(S_MAIN).endDisplay();
				CB_FRUIT.modifyProp("ITEM-TO-ADD", Factory.getStrLiteral("Apple"));
				CobolRecordAccept record = null;
				// A null timeout means the ACCEPT waits for the user without limit.
				env.setAcceptTimeout(null);
				do {
					record = CobolGUIEnvironment.manageAccept(CRT_STATUS, null, null, null, env,
							env.accept(CRT_STATUS, null, null, null, null, S_MAIN, false, null, record, false), false, false);
					// There is no EVENT-STATUS here, so every pass of the loop responds.
					env.responseAccept(CRT_STATUS, null, null, null, record);
				} while (!env.isAcceptTerminated(CRT_STATUS, null, null, null, record, false));
				env.getCurrentWindow().destroy();
			} catch (Throwable t) {
				failure = t;
			}
		}
	}

	/**
	 * Tries for up to about 10 s (100 x 100 ms), then gives null.
	 */
	private static PicobolChipsbox findChips() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				PicobolChipsbox c = w.isShowing() ? find(w) : null;
				if (c != null) {
					return c;
				}
			}
			Thread.sleep(100);
		}
		return null;
	}

	/**
	 * Depth-first search that returns the first chips box found.
	 */
	private static PicobolChipsbox find(Container parent) {
		for (Component c : parent.getComponents()) {
			if (c instanceof PicobolChipsbox) {
				return (PicobolChipsbox) c;
			}
			PicobolChipsbox r = c instanceof Container ? find((Container) c) : null;
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	@Test
	void pickedChipGoesIntoTheItem() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		Demo demo = new Demo();
		Thread program = new Thread(demo);
		program.start();
		PicobolChipsbox chips = findChips();
		assertNotNull(chips);
		while (!Windows.waitsForUser(program)) {
			Thread.sleep(20);
		}
		// sorted chips; the accept shows the item's value as the selected chip
		assertEquals(3, chips.getItemCount());
		// "Apple" was added last but comes first, so the chips are sorted.
		assertEquals("Apple", chips.getItem(0));
		assertEquals("Plum", chips.getItem(chips.getSelectedIndex()));
		SwingUtilities.invokeAndWait(() -> {
			// a click on the first chip, then Enter
			chips.dispatchEvent(new MouseEvent(chips, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 10, 10, 1, false, MouseEvent.BUTTON1));
			chips.dispatchEvent(new KeyEvent(chips, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		});
		program.join(10000);
		if (demo.failure != null) {
			throw new AssertionError(demo.failure);
		}
		assertEquals(Constants.K_ENTER, demo.CRT_STATUS.toint());
		// W-FRUIT is PIC X(10), so its text is space-padded and is trimmed before comparing.
		assertEquals("Apple", demo.W_FRUIT.toString().trim());
	}
}
