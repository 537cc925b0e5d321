package com.veltera.gui.client.swing;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

/**
 * The client side of a program's menu (W$MENU): built from the menu's text, one item a line
 * (depth, id, flags, enabled, checked, image handle, image number, image width and text,
 * tab-separated, then the text's shortcut part after one more tab, shown at the item's right; an
 * item's submenu follows it one level deeper). It shows as a window's menu bar or as a control's
 * pop-up menu; choosing an item sends the program a window event whose key is the item's id.
 */
public class RemoteMenu {
	/**
	 * Bit of an item's flags that makes it a separator line. At the first level of a menu bar such
	 * an item is left out, since a bar has no separators.
	 */
	private static final int FLAG_SEPARATOR = 256;
	/** Pixels between an item's text and its shortcut's text. */
	private static final int SHORTCUT_GAP = 24;

	/** One item of the menu text. */
	private static class Item {
		int depth;
		int id;
		int flags;
		boolean enabled;
		boolean checked;
		String text;
		/** The shortcut's text, shown at the right of the item ("" for none). */
		String shortcut = "";
		final List<Item> children = new ArrayList<Item>();
	}

	private final List<Item> items = new ArrayList<Item>();
	private final Events target;

	/**
	 * @param text   the menu as W$MENU describes it
	 * @param target the window the choices go to
	 */
	public RemoteMenu(String text, Events target) {
		this.target = target;
		List<Item> path = new ArrayList<Item>();
		for (String line : text.split("\n")) {
			// The limit of 9 keeps any tabs after the eighth inside the last field, so the
			// shortcut part stays with the text. A line with fewer fields is skipped.
			String[] f = line.split("\t", 9);
			if (f.length < 9) {
				continue;
			}
			Item it = new Item();
			try {
				it.depth = Integer.parseInt(f[0].trim());
				it.id = Integer.parseInt(f[1].trim());
				it.flags = Integer.parseInt(f[2].trim());
			} catch (NumberFormatException e) {
				// A line whose depth, id or flags is not a number is dropped. The lines after it
				// still attach by their own depth.
				continue;
			}
			it.enabled = f[3].trim().equals("1");
			it.checked = f[4].trim().equals("1");
			// a tab parts the item's text from its shortcut's text
			int tab = f[8].indexOf('\t');
			// The text is trimmed only when a shortcut part follows it.
			it.text = tab >= 0 ? f[8].substring(0, tab).trim() : f[8];
			if (tab >= 0) {
				it.shortcut = f[8].substring(tab + 1).trim();
			}
			// path holds the chain of open items, one for each level, so cutting it to the item's
			// depth leaves the item's parent on top. Example: depths 0, 1, 2, 1 put the second
			// depth-1 item under the depth-0 one. A depth that skips levels attaches to the
			// deepest open item.
			while (path.size() > it.depth) {
				path.remove(path.size() - 1);
			}
			if (path.isEmpty()) {
				items.add(it);
			} else {
				path.get(path.size() - 1).children.add(it);
			}
			path.add(it);
		}
	}

	/**
	 * The menu as a window's menu bar: an item of the first level opens its submenu, or is chosen
	 * at once when it has none.
	 */
	public JMenuBar getMenuBar() {
		JMenuBar bar = new JMenuBar();
		for (Item it : items) {
			if ((it.flags & FLAG_SEPARATOR) == 0) {
				bar.add(build(it));
			}
		}
		return bar;
	}

	/** The menu as a pop-up menu. */
	public JPopupMenu getPopupMenu() {
		JPopupMenu popup = new JPopupMenu();
		fill(popup, items);
		return popup;
	}

	private void fill(JComponent menu, List<Item> list) {
		for (Item it : list) {
			if ((it.flags & FLAG_SEPARATOR) != 0) {
				if (menu instanceof JMenu) {
					((JMenu) menu).addSeparator();
				} else {
					((JPopupMenu) menu).addSeparator();
				}
			} else {
				menu.add(build(it));
			}
		}
	}

	private JMenuItem build(Item it) {
		StringBuffer sb = new StringBuffer(it.text);
		// The label and the mnemonic character are read from sb as getMnemonicIdx leaves it. A
		// negative index sets no mnemonic.
		int mn = ScreenUtility.getMnemonicIdx(sb);
		JMenuItem mi;
		if (!it.children.isEmpty()) {
			JMenu m = new JMenu(sb.toString());
			fill(m, it.children);
			mi = m;
		} else if (it.checked) {
			mi = new JCheckBoxMenuItem(sb.toString(), true) {
				public Dimension getPreferredSize() {
					return withShortcut(this, super.getPreferredSize(), it.shortcut);
				}

				protected void paintComponent(Graphics g) {
					super.paintComponent(g);
					paintShortcut(this, g, it.shortcut);
				}
			};
		} else {
			mi = new JMenuItem(sb.toString()) {
				public Dimension getPreferredSize() {
					return withShortcut(this, super.getPreferredSize(), it.shortcut);
				}

				protected void paintComponent(Graphics g) {
					super.paintComponent(g);
					paintShortcut(this, g, it.shortcut);
				}
			};
		}
		if (mn >= 0) {
			mi.setMnemonic(sb.charAt(mn));
			mi.setDisplayedMnemonicIndex(mn);
		}
		mi.setEnabled(it.enabled);
		// A submenu gets no listener, so an item with children is never chosen and its id is never
		// sent.
		if (!(mi instanceof JMenu)) {
			final int id = it.id;
			mi.addActionListener(e -> choose(id));
		}
		return mi;
	}

	/** The font of the shortcuts' texts: the look and feel's for accelerators. */
	private static Font shortcutFont(JMenuItem mi) {
		Font f = UIManager.getFont("MenuItem.acceleratorFont");
		return f != null ? f : mi.getFont();
	}

	/** Size d of item mi widened by its shortcut's text. */
	private static Dimension withShortcut(JMenuItem mi, Dimension d, String shortcut) {
		if (!shortcut.isEmpty()) {
			// Example: a shortcut 40 pixels wide makes the item 64 pixels wider. paintShortcut
			// keeps half the gap to the right edge.
			d.width += mi.getFontMetrics(shortcutFont(mi)).stringWidth(shortcut) + SHORTCUT_GAP;
		}
		return d;
	}

	/** Draws the shortcut's text at the right of item mi, where Swing draws an accelerator. */
	private static void paintShortcut(JMenuItem mi, Graphics g, String shortcut) {
		if (shortcut.isEmpty()) {
			return;
		}
		g.setFont(shortcutFont(mi));
		FontMetrics fm = g.getFontMetrics();
		Color c = UIManager.getColor(!mi.isEnabled() ? "MenuItem.disabledForeground"
				: mi.isArmed() ? "MenuItem.acceleratorSelectionForeground" : "MenuItem.acceleratorForeground");
		g.setColor(c != null ? c : mi.getForeground());
		g.drawString(shortcut, mi.getWidth() - mi.getInsets().right - fm.stringWidth(shortcut) - SHORTCUT_GAP / 2,
				(mi.getHeight() - fm.getHeight()) / 2 + fm.getAscent());
	}

	/** The user chose item id: the program's ACCEPT ends with it. */
	private void choose(int id) {
		try {
			target.fireevent(new RemoteRecordAccept(Constants.RT_WINDOW, id, 0, false, false, true));
		} catch (IOException e) {
			// A failed send is only printed, and the user's choice is then lost.
			e.printStackTrace();
		}
	}
}
