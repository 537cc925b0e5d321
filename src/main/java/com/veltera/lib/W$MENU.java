package com.veltera.lib;

import com.veltera.gui.ParamsValues;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.DisplayWindow;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.UserHandles;
import com.veltera.types.NumericVar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * <pre>
 *     CALL "W$MENU" USING op [, menu-handle, ...] GIVING result
 * </pre>
 * Menus of the program's windows, kept by handle (UserHandles):
 * <ul>
 * <li>1 (new menu), 26 (new pop-up menu): the handle of a new empty menu, 0 on failure;</li>
 * <li>2, menu: destroys the menu;</li>
 * <li>3, menu, after-id, flags, text, id [, submenu]: adds an item at the end (after-id 0) or
 * after the item with that id; flags 256 adds a separator, 16 a disabled item; a submenu handle
 * makes the item open that menu;</li>
 * <li>5, menu, id: deletes the item;</li>
 * <li>6 / 7, menu, id: checks / unchecks the item; 8 / 9: enables / disables it;</li>
 * <li>10, menu: shows the menu as the menu bar of the current window (0 hides it);</li>
 * <li>28, menu, id, bitmap-handle, image-number, image-width: the item's image, a part of a
 * bitmap strip.</li>
 * </ul>
 * Items are looked for by id in the menu and its submenus. Returns 1 when done, 0 otherwise.
 * A shown menu goes to the client again after each change (P_W_MENU with the menu as text, one
 * item a line: depth, id, flags, enabled, checked, image handle, image number, image width and
 * text, tab-separated, the text's shortcut part after one more tab); choosing an item ends the
 * ACCEPT with the item's id as exception value.
 */
public class W$MENU implements com.veltera.rts.VelteraCall {

	static final int NEW = 1;
	static final int DESTROY = 2;
	static final int ADD = 3;
	static final int DELETE = 5;
	static final int CHECK = 6;
	static final int UNCHECK = 7;
	static final int ENABLE = 8;
	static final int DISABLE = 9;
	static final int SHOW = 10;
	static final int NEW_POPUP = 26;
	static final int SET_IMAGE = 28;

	/**
	 * Flags are bits tested with &, so 272 (256 + 16) counts as both a separator and disabled.
	 */
	static final int FLAG_DISABLED = 16;
	static final int FLAG_SEPARATOR = 256;

	/** The menu each window shows now. */
	private static final Map<DisplayWindow, Menu> SHOWN = Collections.synchronizedMap(new WeakHashMap<DisplayWindow, Menu>());

	/**
	 * A menu: its items in order, the menu whose item opens it, and the window it is shown on
	 * (null when not shown).
	 */
	static class Menu {
		final boolean popup;
		final List<Item> items = new ArrayList<Item>();
		Menu parent;
		DisplayWindow shownOn;

		Menu(boolean popup) {
			this.popup = popup;
		}
	}

	static class Item {
		String text;
		int id;
		int flags;
		boolean enabled;
		boolean checked;
		int submenu;
		int bitmap;
		int image;
		int imageWidth;
	}

	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1) {
			return NumericVar.literal(0, false);
		}
		int op = arg(argv, 0);
		switch (op) {
		case NEW:
		case NEW_POPUP:
			// The new menu's UserHandles handle is the return value; no handle argument is read.
			return NumericVar.literal(UserHandles.ssetId(new Menu(op == NEW_POPUP)), false);
		default:
			break;
		}
		// SHOW with handle 0 hides the current window's menu. This is checked before the lookup,
		// since 0 never maps to a menu.
		if (op == SHOW && arg(argv, 1) == 0) {
			return NumericVar.literal(hide() ? 1 : 0, false);
		}
		// Every other op needs a live menu handle in argument 1. An unknown op with a valid handle
		// ends with done = false.
		Menu menu = menu(arg(argv, 1));
		if (menu == null) {
			return NumericVar.literal(0, false);
		}
		boolean done;
		switch (op) {
		case DESTROY:
			// Only the handle is freed. Items naming it as their submenu keep the number, and
			// menu() then finds nothing there.
			UserHandles.free(arg(argv, 1));
			done = true;
			break;
		case ADD:
			done = add(menu, argv);
			break;
		case DELETE:
			done = delete(menu, arg(argv, 2));
			break;
		case CHECK:
		case UNCHECK:
		case DISABLE:
		case ENABLE: {
			Item it = find(menu, arg(argv, 2));
			if (it != null) {
				if (op == CHECK || op == UNCHECK) {
					it.checked = op == CHECK;
				} else {
					it.enabled = op == ENABLE;
				}
			}
			done = it != null;
			break;
		}
		case SHOW:
			done = show(menu);
			break;
		case SET_IMAGE: {
			Item it = find(menu, arg(argv, 2));
			if (it != null) {
				it.bitmap = arg(argv, 3);
				it.image = arg(argv, 4);
				it.imageWidth = arg(argv, 5);
			}
			done = it != null;
			break;
		}
		default:
			done = false;
			break;
		}
		// SHOW has already sent the menu and DESTROY leaves nothing to send; every other change is
		// pushed so that a shown menu stays current.
		if (done && op != SHOW && op != DESTROY) {
			resend(arg(argv, 1));
		}
		return NumericVar.literal(done ? 1 : 0, false);
	}

	private static int arg(Object[] argv, int i) {
		// A missing or null argument counts as 0. A non-blank string that is not a number throws
		// NumberFormatException.
		if (i >= argv.length || argv[i] == null) {
			return 0;
		}
		if (argv[i] instanceof ICobolVar) {
			return ((ICobolVar) argv[i]).toint();
		}
		String s = argv[i].toString().trim();
		return s.length() == 0 ? 0 : Integer.parseInt(s);
	}

	private static String text(Object[] argv, int i) {
		return i < argv.length && argv[i] != null ? argv[i].toString().trim() : "";
	}

	static Menu menu(int handle) {
		Object o = handle != 0 ? UserHandles.getId(handle) : null;
		return o instanceof Menu ? (Menu) o : null;
	}

	private static boolean add(Menu menu, Object[] argv) {
		Item it = new Item();
		it.flags = arg(argv, 3);
		it.text = (it.flags & FLAG_SEPARATOR) != 0 ? "" : shortcutText(text(argv, 4));
		it.id = arg(argv, 5);
		it.submenu = arg(argv, 6);
		it.enabled = (it.flags & FLAG_DISABLED) == 0;
		int after = arg(argv, 2);
		int at = menu.items.size();
		// With an after-id, the item goes after the last item carrying that id; an after-id that
		// matches nothing leaves it at the end.
		if (after != 0) {
			for (int i = 0; i < menu.items.size(); i++) {
				if (menu.items.get(i).id == after) {
					at = i + 1;
				}
			}
		}
		menu.items.add(at, it);
		Menu sub = menu(it.submenu);
		// sub != menu keeps a menu from being its own parent. find, delete and describe skip the
		// same direct self-reference.
		if (sub != null && sub != menu) {
			sub.parent = menu;
		}
		return true;
	}

	/**
	 * The item's text with its shortcut's text after a tab character: in the program's text "\t"
	 * (a backslash and t) parts the two, and "\\t" stands for a plain "\t" (GIFE writes file names
	 * into its menu so).
	 */
	static String shortcutText(String s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			// The doubled form is checked first. The three chars backslash, backslash, t become a
			// literal backslash and t: i += 2 plus the loop's i++ skips all three. "Copy\tCtrl+C"
			// becomes "Copy", a tab, then "Ctrl+C".
			if (s.startsWith("\\\\t", i)) {
				sb.append("\\t");
				i += 2;
			} else if (s.startsWith("\\t", i)) {
				sb.append('\t');
				i++;
			} else {
				sb.append(s.charAt(i));
			}
		}
		return sb.toString();
	}

	private static boolean delete(Menu menu, int id) {
		for (int i = 0; i < menu.items.size(); i++) {
			Item it = menu.items.get(i);
			// Separators are never matched by id, so they can't be deleted. The first match in
			// depth-first order wins.
			if (it.id == id && (it.flags & FLAG_SEPARATOR) == 0) {
				menu.items.remove(i);
				return true;
			}
			Menu sub = menu(it.submenu);
			if (sub != null && sub != menu && delete(sub, id)) {
				return true;
			}
		}
		return false;
	}

	/** The item with that id in the menu or its submenus. */
	static Item find(Menu menu, int id) {
		for (Item it : menu.items) {
			if (it.id == id && (it.flags & FLAG_SEPARATOR) == 0) {
				return it;
			}
			Menu sub = menu(it.submenu);
			if (sub != null && sub != menu) {
				Item found = find(sub, id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The menu as the text P_W_MENU carries. */
	static String describe(Menu menu) {
		StringBuilder sb = new StringBuilder();
		describe(menu, 0, sb);
		return sb.toString();
	}

	private static void describe(Menu menu, int depth, StringBuilder sb) {
		for (Item it : menu.items) {
			sb.append(depth).append('\t').append(it.id).append('\t').append(it.flags).append('\t')
					.append(it.enabled ? 1 : 0).append('\t').append(it.checked ? 1 : 0).append('\t')
					.append(it.bitmap).append('\t').append(it.image).append('\t').append(it.imageWidth)
					.append('\t').append(it.text).append('\n');
			Menu sub = menu(it.submenu);
			if (sub != null && sub != menu) {
				describe(sub, depth + 1, sb);
			}
		}
	}

	private static boolean show(Menu menu) {
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		DisplayWindow w = env.getCurrentWindow();
		// A window without a client object id (0) can't take the property, so showing fails.
		if (w == null || w.getTheObjectId() == 0) {
			return false;
		}
		// Both links are needed: shownOn lets resend find the window, and SHOWN tells whether this
		// menu is still the one shown there.
		menu.shownOn = w;
		SHOWN.put(w, menu);
		return send(w, describe(menu));
	}

	private static boolean hide() {
		DisplayWindow w = ScrFactory.getGUIEnviroment().getCurrentWindow();
		if (w == null || w.getTheObjectId() == 0) {
			return false;
		}
		SHOWN.remove(w);
		return send(w, "");
	}

	private static boolean send(DisplayWindow w, String text) {
		// Only IOException is turned into false.
		try {
			ScrFactory.getGUIEnviroment().getFactory().setProp(w.getTheObjectId(), ParamsValues.P_W_MENU, 0, text);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Sends again the shown menu that holds the changed menu (itself or as a submenu). */
	private static void resend(int changed) {
		Menu m = menu(changed);
		// Walks up to the top menu. The 64-step cap ends the walk even if parent links ever form a
		// loop.
		for (int depth = 0; m != null && m.parent != null && depth < 64; depth++) {
			m = m.parent;
		}
		// Sent only while the top menu is still the one SHOWN holds for its window; a menu
		// displaced by a later SHOW is not sent.
		if (m != null && m.shownOn != null && SHOWN.get(m.shownOn) == m) {
			send(m.shownOn, describe(m));
		}
	}

	public void perform(int a, int b) {
	}
}
