package com.veltera.gui.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.gui.Constants;

import org.junit.jupiter.api.Test;

/**
 * Destroying the current (floating) window makes the window that was current before it current
 * again, so the next DISPLAY goes there and no new standard window is made; a control shown
 * already stays in its window when displayed again while a floating window is current.
 * Headless: the client is a recorder.
 */
class FloatingWindowTest {

	@Test
	void destroyedWindowGivesBackThePreviousOne() {
		ControlPropertiesTest.Recorder client = new ControlPropertiesTest.Recorder();
		CobolGUIEnvironment env = new CobolGUIEnvironment(client);
		DisplayWindow main = new DisplayWindow("STANDARD", env).endDisplay();
		DisplayWindow dialog = new DisplayWindow("FLOATING", env).endDisplay();
		assertSame(dialog, env.getCurrentWindow());
		dialog.destroy();
		assertSame(main, env.getCurrentWindow());
		// Only the two windows made above are created: destroying the floating one makes the
		// standard one current again without a new create.
		assertEquals(2, client.ops.stream().filter(op -> op.startsWith("create:")).count());
		main.destroy();
		// With both windows destroyed, asking for the current window makes a new standard one, the
		// third create.
		env.getCurrentWindow();
		assertEquals(3, client.ops.stream().filter(op -> op.startsWith("create:")).count());
	}

	/**
	 * GIFE's File > Open displays its main screen again while the Open box is current: the tree
	 * stays in the main window, so its expand request (sent with its window) is not lost when the
	 * box is destroyed.
	 */
	@Test
	void controlDisplayedAgainStaysInItsWindow() {
		CobolGUIEnvironment env = new CobolGUIEnvironment(new ControlPropertiesTest.Recorder());
		DisplayWindow main = new DisplayWindow("STANDARD", env).endDisplay();
		BaseGUIControl tv = new CobolGUITreeView("TV", null, env);
		env.display(tv).endDisplay();
		new DisplayWindow("FLOATING", env).endDisplay();
		// tv is displayed again while the floating window is current, yet it must keep the window
		// it was first shown in.
		env.display(tv).endDisplay();
		assertSame(main, tv.getWindow());
	}

	/**
	 * ERASE EOL of a control displayed again clears its line but not the control itself, nor a
	 * control destroyed there and shown since in another window.
	 */
	@Test
	void eraseKeepsTheControlAndThoseOfOtherWindows() {
		CobolGUIEnvironment env = new CobolGUIEnvironment(new ControlPropertiesTest.Recorder());
		new DisplayWindow("STANDARD", env).endDisplay();
		BaseGUIControl l = new BaseGUIControl("L", (BaseGUIControl) null, env, Constants.T_LABEL).setLocation(2, 1).setEraseEol();
		BaseGUIControl pb = new BaseGUIControl("PB", (BaseGUIControl) null, env, Constants.T_PUSH_BUTTON).setLocation(2, 5);
		env.display(l.endDeclaration()).endDisplay();
		env.display(pb.endDeclaration()).endDisplay();
		// pb leaves the standard window here and is shown again below in the floating one.
		env.destroy(pb);
		new DisplayWindow("FLOATING", env).endDisplay();
		env.display(pb).endDisplay();
		env.display(l).endDisplay();
		assertTrue(l.isDisplayed() && pb.isDisplayed());
	}
}
