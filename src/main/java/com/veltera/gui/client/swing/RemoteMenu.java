package com.veltera.gui.client.swing;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The client side of a program's menu (W$MENU): built from the menu's text, one item a line
 * (depth, id, flags, enabled, checked, image handle, image number, image width and text,
 * tab-separated; an item's submenu follows it one level deeper). It shows as a window's menu bar
 * or as a control's pop-up menu; choosing an item sends the program a window event whose key is
 * the item's id.
 */
public class RemoteMenu {
	private static final int FLAG_SEPARATOR = 256;

	/** One item of the menu text. */
	private static class Item {
		int depth;
		int id;
		int flags;
		boolean enabled;
		boolean checked;
		String text;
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
				continue;
			}
			it.enabled = f[3].trim().equals("1");
			it.checked = f[4].trim().equals("1");
			it.text = f[8];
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
		int mn = ScreenUtility.getMnemonicIdx(sb);
		JMenuItem mi;
		if (!it.children.isEmpty()) {
			JMenu m = new JMenu(sb.toString());
			fill(m, it.children);
			mi = m;
		} else if (it.checked) {
			mi = new JCheckBoxMenuItem(sb.toString(), true);
		} else {
			mi = new JMenuItem(sb.toString());
		}
		if (mn >= 0) {
			mi.setMnemonic(sb.charAt(mn));
			mi.setDisplayedMnemonicIndex(mn);
		}
		mi.setEnabled(it.enabled);
		if (!(mi instanceof JMenu)) {
			final int id = it.id;
			mi.addActionListener(e -> choose(id));
		}
		return mi;
	}

	/** The user chose item id: the program's ACCEPT ends with it. */
	private void choose(int id) {
		try {
			target.fireevent(new RemoteRecordAccept(Constants.RT_WINDOW, id, 0, false, false, true));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
