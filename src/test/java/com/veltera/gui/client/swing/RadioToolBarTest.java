package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;

import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Radio buttons of one GROUP share one value (the GROUP-VALUE of the selected one); the buttons
 * upon a tool bar make a group apart from the window's; a click selects the button only during an
 * accept, and goes to the program either way. Needs a display (Xvfb in CI).
 */
class RadioToolBarTest {

	private static int radio(GuiFactoryImpl gf, int parent, List<RemoteRecordAccept> events, String title, int group,
			int groupValue, String value) throws Exception {
		// Each button sends its events to the shared list.
		int rb = gf.create(Constants.T_RADIO_BUTTON, parent, events::add);
		gf.setProp(rb, ParamsValues.P_C_TITLE, 0, title);
		// All three buttons use GROUP 1, yet the tool bar's button still forms a separate group.
		gf.setProp(rb, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_GROUP, String.valueOf(group));
		gf.setProp(rb, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_GROUP_VALUE, String.valueOf(groupValue));
		// The value is the group's: "2" selects the button whose GROUP-VALUE is 2, South.
		gf.setProp(rb, ParamsValues.P_C_VALUE, 0, value);
		return rb;
	}

	@Test
	void groupsOfWindowAndToolBar() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		List<RemoteRecordAccept> events = new CopyOnWriteArrayList<>();
		int w = gf.create(Constants.T_WINDOW, 0, events::add);
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "6,40");
		int tb = gf.create(Constants.T_TOOL_BAR, w, events::add);
		gf.setProp(tb, ParamsValues.P_W_SIZE, 0, "2,40");
		int a = radio(gf, w, events, "&North", 1, 1, "2");
		int b = radio(gf, w, events, "&South", 1, 2, "2");
		int t = radio(gf, tb, events, "&Edit", 1, 7, "7");
		gf.setProp(b, ParamsValues.P_C_LOCATION, 0, "2,2");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");

		// the window's group has South selected; the tool bar's button is a group of its own
		assertEquals("2", gf.setProp(a, ParamsValues.P_C_GET_VALUE, 0, ""));
		assertEquals("7", gf.setProp(t, ParamsValues.P_C_GET_VALUE, 0, ""));
		RemoteRadioButton north = (RemoteRadioButton) gf.getId(a);
		RemoteRadioButton edit = (RemoteRadioButton) gf.getId(t);
		assertTrue(edit.getParentToolbar() != null);
		// The tool bar's button lies inside the tool bar's container, not the window's.
		assertTrue(((java.awt.Component) edit.getComponent()).getParent() == edit.getParentToolbar().getContainer());

		// outside an accept a click changes nothing
		PicobolRadioButton nb = (PicobolRadioButton) north.getComponent();
		// North is clicked outside an accept, so South stays selected and the value stays 2.
		SwingUtilities.invokeAndWait(nb::doClick);
		assertEquals("2", gf.setProp(b, ParamsValues.P_C_GET_VALUE, 0, ""));

		// Both buttons of the group must be in the accept for the click to move the selection.
		gf.setProp(a, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		gf.setProp(b, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		SwingUtilities.invokeAndWait(nb::doClick);
		// With North selected the group's value is 1, and South is cleared.
		assertEquals("1", gf.setProp(b, ParamsValues.P_C_GET_VALUE, 0, ""));
		assertFalse(((PicobolRadioButton) ((RemoteRadioButton) gf.getId(b)).getComponent()).isSelected());
		// both clicks go to the program (event type 17), in order
		for (int i = 0; i < 50 && events.size() < 2; i++) {
			Thread.sleep(20);
		}
		assertEquals(2, events.size());
		assertTrue(events.stream().allMatch(e -> e.getEventType() == 17));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	/** LEFT-TEXT puts a radio's title on its left, and leaves a bitmap-only radio without text. */
	@Test
	void leftTextOfAPlainAndOfABitmapOnlyRadio() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		SwingUtilities.invokeAndWait(() -> {
			RadioButton plain = new RadioButton();
			plain.setTitle("North");
			plain.setLeftText(true);
			// LEFT-TEXT is a horizontal text position of LEFT.
			assertEquals(javax.swing.SwingConstants.LEFT, plain.getHorizontalTextPosition());
			RadioButton bitmap = new RadioButton();
			bitmap.setHasBitmap(true);
			bitmap.setTitle("North");
			bitmap.setLeftText(true);
			// A bitmap-only radio shows no text; its title goes to the tooltip instead.
			assertEquals(null, bitmap.getText());
			assertEquals("North", bitmap.getToolTipText());
		});
	}
}
