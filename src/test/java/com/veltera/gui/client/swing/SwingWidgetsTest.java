package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The Swing client builds a program's window out of its own widgets (a RemoteEntryField showing a
 * PicobolEntryField, a RemoteCheckBox showing a PicobolCheckbox, PicobolButton, with a PicobolListBox beside them); the
 * entry field takes typing only while the program accepts on it, and a click on the check box goes
 * to the program as an event. Needs a display (Xvfb in CI).
 */
class SwingWidgetsTest {

	@Test
	void windowOfWidgetsTakesInputOnlyDuringAccept() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		// Focus-only records are dropped, so the count below covers only the check box and the
		// button.
		List<RemoteRecordAccept> events = new ProgramEvents();
		int w = gf.create(Constants.T_WINDOW, 0, events::add);
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "8,40");
		int ef = gf.create(Constants.T_ENTRY_FIELD, w, events::add);
		gf.setProp(ef, ParamsValues.P_C_LOCATION, 0, "2,2");
		gf.setProp(ef, ParamsValues.P_C_SIZE, 0, "0,20,1,1");
		int cb = gf.create(Constants.T_CHECK_BOX, w, events::add);
		gf.setProp(cb, ParamsValues.P_C_TITLE, 0, "&Active");
		gf.setProp(cb, ParamsValues.P_C_LOCATION, 0, "4,2");
		int pb = gf.create(Constants.T_PUSH_BUTTON, w, events::add);
		gf.setProp(pb, ParamsValues.P_C_TITLE, 0, "&OK");
		gf.setProp(pb, ParamsValues.P_C_LOCATION, 0, "6,2");
		gf.setProp(pb, ParamsValues.P_C_SIZE, 0, "0,10,1,1");
		// a label of 3 lines wraps its text from the top
		int la = gf.create(Constants.T_LABEL, w, events::add);
		gf.setProp(la, ParamsValues.P_C_TITLE, 0, "Strip the extension");
		// Three lines high makes the label wrap its text in HTML and align it to the top.
		gf.setProp(la, ParamsValues.P_C_SIZE, 0, "3,8,1,1");
		javax.swing.JLabel label = (javax.swing.JLabel) gf.getId(la);
		assertEquals("<html>Strip the extension</html>", label.getText());
		assertEquals(javax.swing.SwingConstants.TOP, label.getVerticalAlignment());
		JFrame f = ((RemoteDisplayWindow) gf.getId(w)).getFrame();
		PicobolListBox[] lb = new PicobolListBox[1];
		SwingUtilities.invokeAndWait(() -> {
			// The list box is built and added directly on the event thread, at pixel bounds in the
			// frame's content pane (x 200, y 10, 100 × 80).
			lb[0] = new PicobolListBox(gf, false, true, false, false, new GradientManager());
			// Index -1 leaves placement to the list; the check below shows it sorts.
			lb[0].addItem(new ListBox.ListItem("Rome"), -1);
			lb[0].addItem(new ListBox.ListItem("Milan"), -1);
			lb[0].setFont(new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 12));
			lb[0].buildColumns();
			f.getContentPane().add(lb[0], new java.awt.Rectangle(200, 10, 100, 80));
		});
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");

		PicobolEntryField field = (PicobolEntryField) ((RemoteEntryField) gf.getId(ef)).getComponent();
		PicobolCheckbox box = (PicobolCheckbox) ((RemoteCheckBox) gf.getId(cb)).getComponent();
		JTextField text = (JTextField) field.getTextComponent();
		SwingUtilities.invokeAndWait(() -> {
			// outside an accept the keys typed are dropped
			type(text, 'x');
		});
		// The 'x' typed outside the accept leaves the value empty, and the check box cannot toggle
		// yet.
		assertEquals("", gf.setProp(ef, ParamsValues.P_C_GET_VALUE, 0, ""));
		assertFalse(box.canToggle());

		gf.setProp(ef, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		gf.setProp(cb, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		SwingUtilities.invokeAndWait(() -> {
			type(text, 'y');
			box.doClick();
		});
		// Inside the accept the 'y' is kept and the click sets the box to 1.
		assertEquals("y", gf.setProp(ef, ParamsValues.P_C_GET_VALUE, 0, ""));
		assertEquals("1", gf.setProp(cb, ParamsValues.P_C_GET_VALUE, 0, ""));
		assertTrue(box.canToggle());
		assertEquals("Active", box.getText());
		// The '&' is stripped from the title and marks 'A' as the mnemonic.
		assertEquals('A', box.getMnemonicChar());
		// the list keeps its items sorted
		assertEquals("Milan", lb[0].getItemAt(0));
		assertEquals(2, lb[0].getItemCount());

		PicobolButton ok = (PicobolButton) gf.getId(pb);
		assertEquals("OK", ok.getText());
		SwingUtilities.invokeAndWait(ok::doClick);
		// both clicks come through the window's event queue, in order
		for (int i = 0; i < 50 && events.size() < 2; i++) {
			Thread.sleep(20);
		}
		assertEquals(2, events.size());
		// The button's click comes last, as CMD_CLICKED.
		assertEquals(Constants.CMD_CLICKED, events.get(1).getEventType());
		// The check box's click is a control record of event type 17, carrying ACTION_PERFORMED in
		// EVENT-DATA-2.
		assertTrue(events.stream().anyMatch(e -> e.getRecordType() == Constants.RT_CONTROL && e.getEventType() == 17
				&& e.getEventData2() == java.awt.event.ActionEvent.ACTION_PERFORMED));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	private static void type(JTextField t, char c) {
		// KEY_TYPED needs VK_UNDEFINED as its key code, with the character as the key char.
		t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
	}

	@Test
	void mnemonicMarkerAndTitleText() {
		StringBuffer b = new StringBuffer("Save && &Exit&");
		// "&&" becomes a literal '&', "&E" marks the mnemonic, and the trailing '&' is dropped.
		// 'E' is at index 7 of "Save & Exit".
		assertEquals(7, ScreenUtility.getMnemonicIdx(b));
		assertEquals("Save & Exit", b.toString());
		StringBuffer none = new StringBuffer("Plain");
		assertEquals(-1, ScreenUtility.getMnemonicIdx(none));
		// '<' is escaped, the newline becomes <br>, and the character at index 4 ('c') is
		// underlined.
		assertEquals("<html>a&lt;b<br><u>c</u></html>", RemoteBaseGUIControl.buildTitle("a<b\nc", 4, true));
		// Without HTML the text is returned unchanged.
		assertEquals("a<b", RemoteBaseGUIControl.buildTitle("a<b", 0, false));
		// A title that is already HTML keeps its own markup.
		assertTrue(RemoteBaseGUIControl.buildTitle("<HTML>x").startsWith("<HTML>"));
	}

	/** A list without pages (no page buttons) shows and hides its search box. */
	@Test
	void searchBoxOfAListWithoutPages() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		SwingUtilities.invokeAndWait(() -> {
			PicobolListBox lb = new PicobolListBox(gf, false, false, false, false, new GradientManager());
			lb.addItem(new ListBox.ListItem("Rome"), -1);
			// Showing and hiding the search box must work even when the list has no page buttons.
			lb.showSearchBox();
			assertTrue(lb.isSearchBoxVisible());
			lb.hideSearchBox();
			assertFalse(lb.isSearchBoxVisible());
		});
	}
}
