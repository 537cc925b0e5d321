package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;

import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A control's styles reach the Swing client (P_C_INT_STYLE_SET: the style's bits in the control's
 * kind, or a push button's style by name): an UNSORTED list box keeps its items in the order
 * added, a sorted one sorts them; NOTIFY-SELCHANGE (0x200) sends the program the selection
 * (4099); Enter clicks the DEFAULT-BUTTON. Needs a display (Xvfb in CI).
 */
class ControlStyleTest {

	@Test
	void stylesShapeListBoxesAndButtons() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		List<RemoteRecordAccept> events = new CopyOnWriteArrayList<>();
		int w = gf.create(Constants.T_WINDOW, 0, events::add);
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "10,50");
		int[] lb = new int[2];
		for (int i = 0; i < 2; i++) {
			lb[i] = gf.create(Constants.T_LIST_BOX, w, events::add);
			if (i == 0) {
				// UNSORTED and NOTIFY-SELCHANGE
				gf.setProp(lb[i], ParamsValues.P_C_INT_STYLE_SET, 0x1, "UNSORTED");
				gf.setProp(lb[i], ParamsValues.P_C_INT_STYLE_SET, 0x200, "NOTIFY-SELCHANGE");
			}
			gf.setProp(lb[i], ParamsValues.P_C_LOCATION, 0, "2," + (2 + 20 * i));
			gf.setProp(lb[i], ParamsValues.P_C_SIZE, 0, "5,15,1,1");
			gf.setProp(lb[i], ParamsValues.P_C_PROPERTY_AS, ParamsValues.A_ITEM_TO_ADD, "Rome\0Milan\0Turin");
			gf.setProp(lb[i], ParamsValues.P_C_VISIBLE, 0, "1");
		}
		int pb = gf.create(Constants.T_PUSH_BUTTON, w, events::add);
		gf.setProp(pb, ParamsValues.P_C_TITLE, 0, "OK");
		gf.setProp(pb, ParamsValues.P_C_LOCATION, 0, "8,2");
		gf.setProp(pb, ParamsValues.P_C_SIZE, 0, "0,10,1,1");
		gf.setProp(pb, ParamsValues.P_C_INT_STYLE_SET, 0, "DEFAULT-BUTTON");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");

		PicobolListBox unsorted = (PicobolListBox) ((RemoteListBox) gf.getId(lb[0])).getComponent();
		PicobolListBox sorted = (PicobolListBox) ((RemoteListBox) gf.getId(lb[1])).getComponent();
		assertEquals("Rome", unsorted.getItemAt(0));
		assertEquals("Milan", sorted.getItemAt(0));
		assertEquals("Turin", sorted.getItemAt(2));

		gf.setProp(lb[0], ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		SwingUtilities.invokeAndWait(() -> unsorted.getList().setSelectedIndex(1));
		RemoteRecordAccept sel = waitFor(events, 4099);
		assertEquals(2, sel.getEventData1());

		JFrame f = ((RemoteDisplayWindow) gf.getId(w)).getFrame();
		assertSame(gf.getId(pb), f.getRootPane().getDefaultButton());
		java.awt.Robot robot = new java.awt.Robot();
		SwingUtilities.invokeAndWait(() -> f.getRootPane().requestFocusInWindow());
		robot.waitForIdle();
		robot.keyPress(java.awt.event.KeyEvent.VK_ENTER);
		robot.keyRelease(java.awt.event.KeyEvent.VK_ENTER);
		assertEquals(Constants.CMD_CLICKED, waitFor(events, Constants.CMD_CLICKED).getEventType());
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	/**
	 * A mouse press on a list box while it is empty selects no row; a row the program selects
	 * afterwards is still the one NOTIFY-SELCHANGE reports.
	 */
	@Test
	void selChangeAfterAPressOnAnEmptyListReportsTheRow() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		List<RemoteRecordAccept> events = new CopyOnWriteArrayList<>();
		int w = gf.create(Constants.T_WINDOW, 0, events::add);
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "10,50");
		int lb = gf.create(Constants.T_LIST_BOX, w, events::add);
		gf.setProp(lb, ParamsValues.P_C_INT_STYLE_SET, 0x200, "NOTIFY-SELCHANGE");
		gf.setProp(lb, ParamsValues.P_C_LOCATION, 0, "2,2");
		gf.setProp(lb, ParamsValues.P_C_SIZE, 0, "5,15,1,1");
		gf.setProp(lb, ParamsValues.P_C_VISIBLE, 0, "1");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");
		PicobolListBox list = (PicobolListBox) ((RemoteListBox) gf.getId(lb)).getComponent();
		for (int id : new int[] { java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED }) {
			SwingUtilities.invokeAndWait(() -> list.getList().dispatchEvent(new java.awt.event.MouseEvent(list.getList(),
					id, System.currentTimeMillis(), 0, 5, 5, 1, false, java.awt.event.MouseEvent.BUTTON1)));
		}
		gf.setProp(lb, ParamsValues.P_C_PROPERTY_AS, ParamsValues.A_ITEM_TO_ADD, "Rome\0Milan\0Turin");
		gf.setProp(lb, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		SwingUtilities.invokeAndWait(() -> list.getList().setSelectedIndex(1));
		assertEquals(2, waitFor(events, 4099).getEventData1());
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	/** A push button's HINT is its tool tip; a label takes the FONT given (the id of a font the client keeps). */
	@Test
	void hintAndFontReachPlainWidgets() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		List<RemoteRecordAccept> events = new CopyOnWriteArrayList<>();
		int w = gf.create(Constants.T_WINDOW, 0, events::add);
		int pb = gf.create(Constants.T_PUSH_BUTTON, w, events::add);
		gf.setProp(pb, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_HINT, "Confirm");
		java.awt.Font serif = new java.awt.Font(java.awt.Font.SERIF, java.awt.Font.BOLD, 20);
		int la = gf.create(Constants.T_LABEL, w, events::add);
		gf.setProp(la, ParamsValues.P_C_FONT, 0, String.valueOf(gf.setId(serif)));
		assertEquals("Confirm", ((javax.swing.JComponent) gf.getId(pb)).getToolTipText());
		assertEquals(serif, ((javax.swing.JLabel) gf.getId(la)).getFont());
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	private static RemoteRecordAccept waitFor(List<RemoteRecordAccept> events, int type) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (RemoteRecordAccept e : events) {
				if (e.getEventType() == type) {
					return e;
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("no event " + type + " in " + events.size());
	}
}
