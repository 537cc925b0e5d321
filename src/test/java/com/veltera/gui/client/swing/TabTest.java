package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;

import com.veltera.gui.Windows;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.List;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A program's TAB-CONTROL on the Swing client: tabs added by TAB-TO-ADD, the value selects a tab
 * (from 1), a tab the user picks becomes the value and ends the accept with CMD-TABCHANGED (7),
 * EVENT-DATA-1 the tab; TAB-TO-DELETE takes one away. Controls of the tab's group (TAB-GROUP,
 * TAB-GROUP-VALUE) lie on their page and show while it is selected. Needs a display (Xvfb in CI).
 */
class TabTest {

	@Test
	void userPicksATabAndTheProgramHearsIt() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		List<RemoteRecordAccept> events = new ProgramEvents();
		int w = gf.create(Constants.T_WINDOW, 0, events::add);
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "12,40");
		int t = gf.create(Constants.T_TAB, w, events::add);
		gf.setProp(t, ParamsValues.P_C_SIZE, 0, "10,36,1,1");
		// '&' marks the mnemonic and is not part of the tab's title.
		for (String s : new String[] { "&Record", "Grid", "Options" }) {
			assertEquals("1", gf.setProp(t, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_TAB_TO_ADD, s));
		}
		// The value counts from 1, so "2" selects index 1.
		gf.setProp(t, ParamsValues.P_C_VALUE, 0, "2");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");
		gf.setProp(t, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		JTabbedPane tp = ((PicobolTab) ((RemoteTab) gf.getId(t)).getComponent()).getJTabbedPane();
		assertEquals("Record", tp.getTitleAt(0));
		assertEquals(1, tp.getSelectedIndex());
		assertEquals("2", gf.setProp(t, ParamsValues.P_C_GET_VALUE, 0, ""));
		// the program's own choice is not an event
		assertEquals(0, events.size());

		// Index 2 is the third tab, so EVENT-DATA-1 and the value both become 3.
		SwingUtilities.invokeAndWait(() -> tp.setSelectedIndex(2));
		RemoteRecordAccept e = null;
		// The event arrives on another thread; the test waits up to 1 s for it.
		for (int i = 0; i < 50 && e == null; i++) {
			e = events.isEmpty() ? null : events.get(0);
			Thread.sleep(20);
		}
		assertEquals(Constants.W_EVENT, e.getKeyStatus());
		assertEquals(RemoteTab.CMD_TABCHANGED, e.getEventType());
		assertEquals(3, e.getEventData1());
		assertEquals("3", gf.setProp(t, ParamsValues.P_C_GET_VALUE, 0, ""));

		// Deleting tab 1 shifts the others down, so "Grid" becomes index 0.
		assertEquals("1", gf.setProp(t, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_TAB_TO_DELETE, "1"));
		assertEquals(2, tp.getTabCount());
		assertEquals("Grid", tp.getTitleAt(0));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	/**
	 * A program declares a tab and, on its pages 1 and 2 (TAB-GROUP-VALUE), a label and an entry
	 * field, then adds the tabs: each control lies on its page, below the tab headers, and a click
	 * on the second tab shows the field instead of the label.
	 */
	@Test
	void controlsOfTheTabGroupLieOnTheirPage() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		// Windows left over from other tests are closed so that Windows.showing finds only this
		// window's components.
		Windows.closeAll();
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		BaseGUIControl screen = ScrFactory.getControl("S", null, null).endDeclaration();
		BaseGUIControl tab = ScrFactory.getGUITab("TB", screen).setStyle("ALLOW-CONTAINER").setAtLine(1).setAtColumn(1)
				.setSize(10, 40).endDeclaration();
		ScrFactory.getGUILabel("LA", screen).setAtLine(1).setAtColumn(2).setTitle(Factory.getStrLiteral("On page one"))
				.setProp("TAB-GROUP", tab).setProp("TAB-GROUP-VALUE", 1).endDeclaration();
		ScrFactory.getGUIEntryField("EF", screen).setAtLine(2).setAtColumn(2).setSizes(10).setProp("TAB-GROUP", tab)
				.setProp("TAB-GROUP-VALUE", 2).endDeclaration();
		ScrFactory.getGUIDisplayWindow("STANDARD").setSize(12, 44).setTitle("Pages").endDisplay();
		env.display(screen).endDisplay();
		// The tabs are added after the display, while the controls of each page were declared
		// before it.
		env.modifyControl(tab).modifyProp("TAB-TO-ADD", Factory.getStrLiteral("One")).modifyProp("TAB-TO-ADD",
				Factory.getStrLiteral("Two")).endModify();
		JTabbedPane tp = (JTabbedPane) Windows.showing(c -> c instanceof JTabbedPane);
		JLabel label = (JLabel) Windows.showing(c -> c instanceof JLabel && "On page one".equals(((JLabel) c).getText()));
		Component field = Windows.find(tp, c -> c instanceof EntryField);
		assertEquals(tp.getComponentAt(0), label.getParent());
		assertEquals(tp.getComponentAt(1), field.getParent());
		assertTrue(label.isShowing());
		assertFalse(field.isShowing());
		// The label's top lies at or below the bottom of the tab header.
		assertTrue(SwingUtilities.convertPoint(label, 0, 0, tp).y >= tp.getBoundsAt(0).y + tp.getBoundsAt(0).height);

		// the user clicks the second tab
		Rectangle r = tp.getBoundsAt(1);
		Point p = tp.getLocationOnScreen();
		Robot robot = new Robot();
		// Screen coordinates: the tab pane's screen position plus the centre of the second tab's
		// bounds.
		robot.mouseMove(p.x + r.x + r.width / 2, p.y + r.y + r.height / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// The robot's events are handled on the event thread; the loop then waits up to 1 s for
		// the page switch.
		robot.waitForIdle();
		for (int i = 0; i < 50 && !field.isShowing(); i++) {
			Thread.sleep(20);
		}
		assertTrue(field.isShowing());
		assertFalse(label.isShowing());
		env.getCurrentWindow().destroy();
	}
}
