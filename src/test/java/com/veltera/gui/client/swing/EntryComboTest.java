package com.veltera.gui.client.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Properties;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A program's entry field and combo box on the Swing client (RemoteEntryField on a
 * PicobolEntryField, RemoteComboBox on a PicobolChoice): the field keeps its MAX-TEXT, the accept
 * puts the cursor on it, Enter ends the accept with key 13, the combo box shows the items the
 * program adds and the one it selects. Needs a display (Xvfb in CI).
 */
class EntryComboTest {

	@Test
	void entryFieldAndComboBoxTakeTheProgramsValues() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		List<RemoteRecordAccept> events = new ProgramEvents();
		int w = gf.create(Constants.T_WINDOW, 0, events::add);
		gf.setProp(w, ParamsValues.P_W_SIZE, 0, "6,40");
		int ef = gf.create(Constants.T_ENTRY_FIELD, w, events::add);
		gf.setProp(ef, ParamsValues.P_C_LOCATION, 0, "2,2");
		gf.setProp(ef, ParamsValues.P_C_SIZE, 0, "0,10,1,1");
		// The answer "1" means MAX-TEXT was taken.
		assertEquals("1", gf.setProp(ef, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_MAX_TEXT, "5"));
		// The value comes padded to five characters with trailing spaces.
		gf.setProp(ef, ParamsValues.P_C_VALUE, 0, "ab   ");
		int cb = gf.create(Constants.T_COMBO_BOX, w, events::add);
		gf.setProp(cb, ParamsValues.P_C_LOCATION, 0, "4,2");
		gf.setProp(cb, ParamsValues.P_C_SIZE, 0, "0,15,1,1");
		for (String city : new String[] { "Rome", "Milan", "Turin" }) {
			gf.setProp(cb, ParamsValues.P_C_PROPERTY_S, ParamsValues.A_ITEM_TO_ADD, city);
		}
		gf.setProp(cb, ParamsValues.P_C_VALUE, 0, "Turin");
		// the end of the program's DISPLAY builds the combo box (its list then has its size)
		gf.setProp(cb, ParamsValues.P_C_VISIBLE, 0, "1");
		gf.setProp(w, ParamsValues.P_W_VISIBLE, 0, "1");

		RemoteEntryField field = (RemoteEntryField) gf.getId(ef);
		JTextField text = (JTextField) ((PicobolEntryField) field.getComponent()).getTextComponent();
		// the value shows without its trailing spaces
		assertEquals("ab", gf.setProp(ef, ParamsValues.P_C_GET_VALUE, 0, ""));
		// Starting the accept is what moves the focus. Focus arrives asynchronously, so it is
		// polled for up to 2 seconds.
		gf.setProp(ef, ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
		for (int i = 0; i < 100 && !text.isFocusOwner(); i++) {
			Thread.sleep(20);
		}
		assertTrue(text.isFocusOwner(), "the accept puts the cursor on the field");
		SwingUtilities.invokeAndWait(() -> {
			// The caret after "ab" appends the typed keys. 2 + 5 characters exceed MAX-TEXT 5, so
			// "fg" is dropped.
			text.setCaretPosition(2);
			for (char c : "cdefg".toCharArray()) {
				text.dispatchEvent(new KeyEvent(text, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
			}
			// Enter as KEY_PRESSED ends the accept.
			text.dispatchEvent(new KeyEvent(text, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		});
		// MAX-TEXT 5 keeps the first five characters
		assertEquals("abcde", gf.setProp(ef, ParamsValues.P_C_GET_VALUE, 0, ""));
		// The event is posted asynchronously, so this waits up to 1 second.
		for (int i = 0; i < 50 && events.isEmpty(); i++) {
			Thread.sleep(20);
		}
		// Exactly one event arrives: the typed characters send none, only Enter does.
		assertEquals(1, events.size());
		assertEquals(Constants.K_ENTER, events.get(0).getKeyStatus());

		RemoteComboBox combo = (RemoteComboBox) gf.getId(cb);
		PicobolChoice choice = (PicobolChoice) combo.getComponent();
		assertEquals(3, choice.getItemCount());
		// items stay sorted unless the program asks otherwise
		assertEquals("Milan", choice.getItemAt(0).toString());
		// GET_VALUE answers the selected item, not the first one.
		assertEquals("Turin", gf.setProp(cb, ParamsValues.P_C_GET_VALUE, 0, ""));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}

	/** An editable combo box keeps pasted text within its MAX-TEXT, and still shows a longer item whole. */
	@Test
	void pasteIntoAnEditableComboKeepsItsMaxText() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		SwingUtilities.invokeAndWait(() -> {
			ComboBox combo = new ComboBox(false, false);
			combo.setEditable(true);
			combo.setMaxText(5);
			combo.addItem("Milano Centrale");
			// An item longer than MAX-TEXT still shows whole. The limit applies to what is typed
			// or pasted.
			combo.setSelectedIndex(0);
			assertEquals("Milano Centrale", combo.getText());
			combo.setText("ab");
			// replaceSelection stands for a paste. "ab" plus "cdefgh" is 8 characters, cut to the
			// first 5.
			combo.replaceSelection("cdefgh");
			assertEquals("abcde", combo.getText());
		});
	}

	/** The program clears an entry field's validation message by giving it no value. */
	@Test
	void validationMessageIsClearedWithNoValue() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		GuiFactoryImpl gf = new GuiFactoryImpl(new Properties());
		int w = gf.create(Constants.T_WINDOW, 0, e -> { });
		int ef = gf.create(Constants.T_ENTRY_FIELD, w, e -> { });
		RemoteEntryField field = (RemoteEntryField) gf.getId(ef);
		assertEquals("1", field.setProp(ParamsValues.A_VALIDATION_ERRMSG, "Digits only", 0));
		// A null value clears the message and is still answered with "1".
		assertEquals("1", field.setProp(ParamsValues.A_VALIDATION_ERRMSG, (String) null, 0));
		assertEquals(null, field.getProp(ParamsValues.A_VALIDATION_ERRMSG));
		gf.setProp(w, ParamsValues.P_W_DESTROY, 0, "");
	}
}
