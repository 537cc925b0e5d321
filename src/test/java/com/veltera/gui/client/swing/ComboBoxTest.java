package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;

import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

/**
 * A program's combo box on the Swing client (RemoteComboBox on a PicobolChoice): built at the end
 * of the program's DISPLAY, it shows the items the program adds, sorted, and the one the program
 * selects. Needs a display (Xvfb in CI).
 */
class ComboBoxTest {

	@Test
	void comboBoxTakesTheProgramsItemsAndValue() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		List<RemoteRecordAccept> events = new CopyOnWriteArrayList<>();
		int w = gf.create(Constants.T_WINDOW, 0, events::add);
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "6,40");
		int cb = gf.create(Constants.T_COMBO_BOX, w, events::add);
		gf.setProp(cb, ParamsValues.P_C_LOCATION, 0, "2,2");
		gf.setProp(cb, ParamsValues.P_C_SIZE, 0, "0,15,1,1");
		for (String city : new String[] { "Rome", "Milan", "Turin" }) {
			gf.setProp(cb, ParamsValues.P_C_PROPERTY_S, 129, city);
		}
		gf.setProp(cb, ParamsValues.P_C_VALUE, 0, "Turin");
		// the end of the program's DISPLAY builds the combo box (its list then has its size)
		gf.setProp(cb, ParamsValues.P_C_VISIBLE, 0, "1");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");

		PicobolChoice choice = (PicobolChoice) ((RemoteComboBox) gf.getId(cb)).getComponent();
		assertEquals(3, choice.getItemCount());
		// items stay sorted unless the program asks otherwise
		assertEquals("Milan", choice.getItemAt(0).toString());
		assertEquals("Turin", gf.setProp(cb, ParamsValues.P_C_GET_VALUE, 0, ""));
		// LAST-ITEM: the number of the item added last (Turin, third in order)
		assertEquals("3", gf.setProp(cb, ParamsValues.P_C_INQUIRE, 459, ""));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}
}
