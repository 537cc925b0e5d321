package com.veltera.gui.client.swing;

import com.veltera.gui.ScreenUtility;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * The default context menu of an editable field: Undo, Redo, Cut, Copy, Paste, Delete and Select
 * All, shown on a right click unless the click opened another menu (the control's POP-UP MENU
 * consumes it).
 */
public class PopupListener extends MouseAdapter {
	private final EditableTextField field;
	/**
	 * One menu per field is built once and reused; the item states are set again before each show.
	 */
	private final JPopupMenu menu = new JPopupMenu();
	private final JMenuItem undo = item("Undo");
	private final JMenuItem redo = item("Redo");
	private final JMenuItem cut = item("Cut");
	private final JMenuItem copy = item("Copy");
	private final JMenuItem paste = item("Paste");
	private final JMenuItem delete = item("Delete");
	private final JMenuItem selectAll = item("Select All");

	public PopupListener(EditableTextField field) {
		this.field = field;
		undo.addActionListener(e -> field.undo());
		redo.addActionListener(e -> field.redo());
		cut.addActionListener(e -> field.cut());
		copy.addActionListener(e -> field.copy());
		paste.addActionListener(e -> field.paste());
		delete.addActionListener(e -> field.replaceSelection(""));
		selectAll.addActionListener(e -> field.selectAll());
		menu.add(undo);
		menu.add(redo);
		menu.addSeparator();
		menu.add(cut);
		menu.add(copy);
		menu.add(paste);
		menu.add(delete);
		menu.addSeparator();
		menu.add(selectAll);
		// The listener installs itself on the field; uninstall takes it off again.
		field.addMouseListener(this);
	}

	private static JMenuItem item(String text) {
		return new JMenuItem(text);
	}

	public void mousePressed(MouseEvent e) {
		maybeShow(e);
	}

	public void mouseReleased(MouseEvent e) {
		maybeShow(e);
	}

	private void maybeShow(final MouseEvent e) {
		// Both press and release come here because the popup trigger is a press on some platforms
		// and a release on others. A disabled field shows no menu.
		if (!e.isPopupTrigger() || !field.isEnabled()) {
			return;
		}
		// the other listeners of the click see it first: one of them may show its own menu
		SwingUtilities.invokeLater(() -> {
			if (e.isConsumed()) {
				return;
			}
			// Item states are read at show time, because selection, undo history and clipboard
			// change between clicks.
			boolean editable = field.isEditable();
			boolean sel = field.hasSelection();
			undo.setEnabled(editable && field.canUndo());
			redo.setEnabled(editable && field.canRedo());
			cut.setEnabled(editable && sel);
			// Copy needs only a selection, so a read-only field still lets its text be copied.
			copy.setEnabled(sel);
			// Paste depends on the clipboard holding something EntryField can take.
			paste.setEnabled(editable && ScreenUtility.canPaste(EntryField.class));
			delete.setEnabled(editable && sel);
			menu.show((Component) e.getSource(), e.getX(), e.getY());
		});
	}

	/** True while the menu is showing. */
	public boolean isDefaultPopupVisible() {
		return menu.isVisible();
	}

	/** The field no longer shows the menu. */
	public void uninstall() {
		field.removeMouseListener(this);
	}
}
