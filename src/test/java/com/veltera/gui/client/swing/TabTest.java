package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;

import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.Properties;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A program's TAB-CONTROL on the Swing client: tabs added by TAB-TO-ADD, the value selects a tab
 * (from 1), a tab the user picks becomes the value and ends the accept with CMD-TABCHANGED (7),
 * EVENT-DATA-1 the tab; TAB-TO-DELETE takes one away. Needs a display (Xvfb in CI).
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
		for (String s : new String[] { "&Record", "Grid", "Options" }) {
			assertEquals("1", gf.setProp(t, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_TAB_TO_ADD, s));
		}
		gf.setProp(t, ParamsValues.P_C_VALUE, 0, "2");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");
		gf.setProp(t, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		JTabbedPane tp = ((PicobolTab) ((RemoteTab) gf.getId(t)).getComponent()).getJTabbedPane();
		assertEquals("Record", tp.getTitleAt(0));
		assertEquals(1, tp.getSelectedIndex());
		assertEquals("2", gf.setProp(t, ParamsValues.P_C_GET_VALUE, 0, ""));
		// the program's own choice is not an event
		assertEquals(0, events.size());

		SwingUtilities.invokeAndWait(() -> tp.setSelectedIndex(2));
		RemoteRecordAccept e = null;
		for (int i = 0; i < 50 && e == null; i++) {
			e = events.isEmpty() ? null : events.get(0);
			Thread.sleep(20);
		}
		assertEquals(Constants.W_EVENT, e.getKeyStatus());
		assertEquals(RemoteTab.CMD_TABCHANGED, e.getEventType());
		assertEquals(3, e.getEventData1());
		assertEquals("3", gf.setProp(t, ParamsValues.P_C_GET_VALUE, 0, ""));

		assertEquals("1", gf.setProp(t, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_TAB_TO_DELETE, "1"));
		assertEquals(2, tp.getTabCount());
		assertEquals("Grid", tp.getTitleAt(0));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}
}
