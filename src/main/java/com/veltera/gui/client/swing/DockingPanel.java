package com.veltera.gui.client.swing;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The main panel of a docking window (type 7, DISPLAY ... LAYOUT): its area is split into
 * leaves, side by side from left to right in equal widths, and each dockable window (type 8,
 * UPON-LEAF) shown in it lies on the leaf its port names, below the dockables already there.
 * The layout is the leaves' names separated by commas (e.g. "LEFT,CENTER,RIGHT"); a dockable
 * upon a leaf the layout does not name adds that leaf at the right.
 */
public class DockingPanel extends MainPanel {
	private static final long serialVersionUID = 1L;
	private final List<String> leafNames = new ArrayList<String>();
	private final List<JPanel> leaves = new ArrayList<JPanel>();
	private final List<DockablePanel> docked = new ArrayList<DockablePanel>();

	public DockingPanel(RemoteDisplayWindow ddw, boolean isDoubleBuffered) {
		super(ddw, isDoubleBuffered);
	}

	/** Splits the panel into the leaves named by layout; the dockables shown move to theirs. */
	public void setDockLayout(String layout) {
		// Only the leaves are dropped; the dockables stay in docked and are put back onto the new
		// leaves below.
		for (JPanel leaf : leaves) {
			leaf.removeAll();
			remove(leaf);
		}
		leaves.clear();
		leafNames.clear();
		if (layout != null) {
			// Blank names are skipped: "A,,B" gives two leaves.
			for (String name : layout.split(",")) {
				if (name.trim().length() > 0) {
					leaf(name.trim());
				}
			}
		}
		// A dockable whose port the layout lacks adds its leaf at the right, so getDockLayout may
		// then name more leaves than were set.
		for (DockablePanel d : docked) {
			leaf(d.getPortName()).add(d);
		}
		revalidate();
		repaint();
	}

	/** The leaves' names, left to right, separated by commas. */
	public String getDockLayout() {
		return String.join(",", leafNames);
	}

	/** The leaf named name (none: the first leaf), made at the right when the layout lacks it. */
	private JPanel leaf(String name) {
		if (name == null || name.trim().length() == 0) {
			name = leafNames.isEmpty() ? "" : leafNames.get(0);
		}
		int i = leafNames.indexOf(name.trim());
		if (i >= 0) {
			return leaves.get(i);
		}
		// One column of any number of rows: the dockables of a leaf are stacked in equal heights,
		// in the order they were docked.
		JPanel leaf = new JPanel(new GridLayout(0, 1));
		leafNames.add(name.trim());
		leaves.add(leaf);
		add(leaf);
		return leaf;
	}

	/** Shows dockable d on the leaf its port names. */
	void dock(DockablePanel d) {
		// A dockable already docked is left where it is.
		if (!docked.contains(d)) {
			docked.add(d);
			leaf(d.getPortName()).add(d);
			revalidate();
			repaint();
		}
	}

	/** Takes dockable d off its leaf. */
	void undock(DockablePanel d) {
		if (docked.remove(d)) {
			for (JPanel leaf : leaves) {
				leaf.remove(d);
			}
			revalidate();
			repaint();
		}
	}

	/**
	 * The leaves share the width of the panel and take its height; other children (the status
	 * bar) keep the bounds the frame gave them, in front of the leaves.
	 */
	public void doLayout() {
		int n = leaves.size();
		int h = getHeight();
		for (Component c : getComponents()) {
			// A visible status bar's height is taken off, so the leaves end above it.
			if (c instanceof PicobolStatusBar && c.isVisible()) {
				h -= c.getHeight();
			}
		}
		int x = 0;
		for (int i = 0; i < n; i++) {
			// The remainder of the division goes to the right-hand leaves and the widths add up to
			// the full width. Example: width 100 and 3 leaves give 33, 33 and 34. With no leaves
			// nothing is laid out.
			int w = (getWidth() - x) / (n - i);
			leaves.get(i).setBounds(x, 0, w, Math.max(0, h));
			x += w;
		}
	}
}
