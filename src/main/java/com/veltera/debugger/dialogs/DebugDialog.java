/*
 * Base dialog that closes itself from the window close button or when Escape is pressed, disposing
 * the window and unregistering its key hook. A static helper gives a group of buttons one shared
 * preferred size.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;

import java.awt.Dimension;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class DebugDialog extends JDialog {

	private static final long serialVersionUID = 123;

	public DebugDialog(JFrame frame, String title, boolean modal) {
		super(frame, title, modal);

		addKeyEventPostProcessor();

		// listen for window events
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				closeDialog();
			}
		});
	}

	/**
	 * Registered on the application-wide KeyboardFocusManager, so it sees key presses dispatched
	 * to any component until removed. Returning false lets other post-processors still receive the
	 * event.
	 */
	protected KeyEventPostProcessor keyEventPostProcessor = e -> {
		if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			closeDialog();
		}
		return false;
	};

	protected boolean keyEventPostProcessorAdded;

	protected void addKeyEventPostProcessor() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(keyEventPostProcessor);
		keyEventPostProcessorAdded = true;
	}

	public void closeDialog() {
		dispose();
		// Unregistering stops the focus manager from calling this disposed dialog on later key
		// presses.
		removeKeyEventPostProcessor();
	}

	protected void removeKeyEventPostProcessor() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(keyEventPostProcessor);
		keyEventPostProcessorAdded = false;
	}

	/**
	 * Needs at least one button. Example: sizes 80×25 and 100×22 give both buttons 100×25.
	 */
	public static void setButtonsPreferredSizes(AbstractButton[] buttons) {
		// get max width and height
		Dimension max = buttons[0].getPreferredSize();

		for (int i = 1; i < buttons.length; i++) {
			Dimension sz = buttons[i].getPreferredSize();
			if (sz.width > max.width)
				max.width = sz.width;
			if (sz.height > max.height)
				max.height = sz.height;
		}

		// set preferred size to all buttons
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setPreferredSize(max);
		}
	}

	public static void setFirstFocusedComponent(JComponent c) {
		GraphUtilities.setFirstFocusedComponent(c);
	}
}
