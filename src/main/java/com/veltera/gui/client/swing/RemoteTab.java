package com.veltera.gui.client.swing;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.client.VelteraLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The client side of a program's tab control (TAB-CONTROL), which other controls may lie on. Its
 * value is the selected tab (from 1); TAB-TO-ADD adds a tab of that title, TAB-TO-DELETE takes
 * tab n away. A tab chosen by the user becomes the value and ends the accept with the event
 * CMD-TABCHANGED (7), EVENT-DATA-1 the new tab. On a ribbon tab a click on a control does not
 * wait for the program's answer. A control whose TAB-GROUP is the tab lies on the page its
 * TAB-GROUP-VALUE names, placed from the page's corner, and shows only while that tab is selected.
 */
public class RemoteTab extends RemoteBaseGUIControl {
	/** Event type CMD-TABCHANGED. */
	static final int CMD_TABCHANGED = 7;

	private boolean ribbon;
	/** The tabs' titles, kept until the widget is built. */
	private final List<String> titles = new ArrayList<String>();
	/** The selected tab, from 0. */
	private int selected;
	private String title;
	private boolean selfAct;
	/** The widgets of the tab's group whose page (from 1) the tab does not have yet. */
	private final Map<Component, Integer> waiting = new LinkedHashMap<Component, Integer>();

	public RemoteTab(GuiFactoryImpl gf) {
		super(gf);
	}

	public boolean isRibbon() {
		return ribbon;
	}

	public void setRibbon(boolean ribbon) {
		this.ribbon = ribbon;
	}

	private PicobolTab tab() {
		return (PicobolTab) guiComponent;
	}

	public void initialize() {
		if (guiComponent != null) {
			return;
		}
		PicobolTab t = new PicobolTab(false, true, false, isEnabled(), isVisible(), true, this);
		for (String s : titles) {
			// Each title stored before the build gets a page, in the order it was added. The index
			// addTab returns names the page to title.
			t.mysetTitleAt(t.addTab(this, null, 0, t.getJTabbedPane(), 0, 0), s, t.getJTabbedPane());
		}
		// A selection set before the build is applied now.
		t.selectIndex(selected);
		t.setSelfAct(selfAct);
		// selected follows the widget before the event goes out, and answering true lets the
		// change happen. The event data counts tabs from 1, so index 2 sends 3.
		t.addTabWillChangeListener((oldIndex, newIndex) -> {
			selected = newIndex;
			pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(Constants.RT_CONTROL, Constants.W_EVENT,
					CMD_TABCHANGED, (short) (newIndex + 1), 0, false, false, true)));
			return true;
		});
		guiComponent = t;
		// Widgets put on pages before the build wait in waiting until the pages exist, which is
		// now.
		placeWaiting();
		intInitialize();
		// the controls lying on the tab go in front of it
		Component c = (Component) guiComponent;
		Container p = c.getParent();
		if (p != null) {
			// The last place in the z-order is painted first, so the tab lies behind the other
			// controls of its container.
			p.setComponentZOrder(c, p.getComponentCount() - 1);
		}
	}

	public String getValue() {
		// Before the build this is the stored selection, after it the widget's; both are given
		// from 1.
		return String.valueOf(guiComponent != null ? tab().getSelectedIndex() + 1 : selected + 1);
	}

	/** The program selects tab value (from 1). */
	public String setValue(String value) {
		int n;
		try {
			n = Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return "0";
		}
		// Only numbers below 1 are refused here.
		if (n < 1) {
			return "0";
		}
		selected = n - 1;
		if (guiComponent != null) {
			tab().selectIndex(selected);
		}
		return "1";
	}

	public void displayProp() {
		if (guiComponent != null) {
			tab().mydoLayout();
		}
	}

	protected void intFocusGained(boolean temporary) {
		if (guiComponent != null) {
			tab().getJTabbedPane().requestFocusInWindow();
		}
	}

	public void setBorder(boolean border) {
		if (guiComponent != null) {
			tab().setBorder(border ? javax.swing.BorderFactory.createEtchedBorder() : null);
		}
	}

	/** The tab at index[0] (from 1) is selected. */
	public void setElementAt(int[] index) {
		if (index != null && index.length > 0) {
			setValue(String.valueOf(index[0]));
		}
	}

	/** The tabs' bitmap strip is the image imgId the client keeps (W$BITMAP). */
	public void setImage(int align, int strategy, int imgId, int type) {
		if (guiComponent != null) {
			tab().setImage(getLocalImage(imgId));
		}
	}

	public void setCols(float cols) {
		setRowsCols(getLines(), cols);
	}

	public void setRows(float rows) {
		setRowsCols(rows, getSizes());
	}

	public void setRowsCols(float rows, float cols) {
		if (guiComponent != null) {
			tab().mydoLayout();
		}
	}

	/** SELF-ACT (0x400000). */
	public void setStyle(int style, boolean value) {
		// Only the SELF-ACT bit is read. Before the build it is kept, and initialize applies it.
		if ((style & 0x400000) == 0x400000) {
			selfAct = value;
			if (guiComponent != null) {
				guiComponent.setSelfAct(value);
			}
		}
	}

	public boolean isInputField() {
		return false;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return "tab";
	}

	public String setProp(Integer propCode, String value, int type) {
		switch (propCode.intValue()) {
			case ParamsValues.A_TAB_TO_ADD: {
				// titles keeps growing after the build too, so it holds the count that
				// TAB-TO-DELETE checks. A null value adds a tab with an empty title.
				String t = value != null ? value.trim() : "";
				titles.add(t);
				if (guiComponent != null) {
					PicobolTab pt = tab();
					pt.mysetTitleAt(pt.addTab(this, null, 0, pt.getJTabbedPane(), 0, 0), t, pt.getJTabbedPane());
					placeWaiting();
				}
				return "1";
			}
			case ParamsValues.A_TAB_TO_DELETE: {
				int n;
				try {
					n = Integer.parseInt(value.trim());
				} catch (NumberFormatException e) {
					return "0";
				}
				if (n < 1 || n > titles.size()) {
					return "0";
				}
				titles.remove(n - 1);
				if (guiComponent != null) {
					tab().myremoveTabAt(n - 1);
					// After a removal the selection is read back from the widget. max keeps it at
					// 0 when no tab is left and the widget reports -1.
					selected = Math.max(0, tab().getSelectedIndex());
				} else if (selected >= titles.size()) {
					// Before the build, a selection past the new end moves to the last tab, or to
					// 0 when none remains.
					selected = Math.max(0, titles.size() - 1);
				}
				return "1";
			}
			case ParamsValues.A_RESET_TABS:
				titles.clear();
				selected = 0;
				if (guiComponent != null) {
					tab().removeAllTabs();
				}
				return "1";
			default:
				return super.setProp(propCode, value, type);
		}
	}

	/**
	 * Puts widget c of a control of the tab's group on page n (from 1), at the place it had in its
	 * window; until the tab has that page c shows nowhere.
	 */
	void putOnPage(Component c, int n) {
		Container page = page(n);
		Container old = c.getParent();
		if (page != null && old == page) {
			return;
		}
		Rectangle r = c.getBounds();
		if (old != null) {
			if (old.getLayout() instanceof VelteraLayout) {
				// VelteraLayout keeps each widget's bounds as first placed. So the widget goes on
				// the page at its place in the window, not at its bounds after scaling.
				r = ((VelteraLayout) old.getLayout()).getLayoutData(c).getOrigBounds();
			}
			old.remove(c);
			old.repaint();
		}
		// The widget is dropped from waiting before it is put anywhere, so a widget moved to
		// another page waits for one page only.
		waiting.remove(c);
		if (page == null) {
			waiting.put(c, n);
			return;
		}
		// Index 0 puts the widget in front of everything already on the page.
		page.add(c, 0);
		c.setBounds(r);
		page.repaint();
	}

	/** Page n (from 1), null when the tab has no such page. */
	private Container page(int n) {
		javax.swing.JTabbedPane tp = guiComponent != null ? tab().getJTabbedPane() : null;
		// The pages are the tabbed pane's components, page n at index n - 1.
		return tp != null && n >= 1 && n <= tp.getTabCount() ? (Container) tp.getComponentAt(n - 1) : null;
	}

	/** The widgets waiting for a page the tab has now go on it. */
	private void placeWaiting() {
		// A copy is walked because putOnPage removes entries from waiting.
		for (Map.Entry<Component, Integer> e : new ArrayList<Map.Entry<Component, Integer>>(waiting.entrySet())) {
			if (page(e.getValue()) != null) {
				putOnPage(e.getKey(), e.getValue());
			}
		}
	}
}
