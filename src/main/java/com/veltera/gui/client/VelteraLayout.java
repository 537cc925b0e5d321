package com.veltera.gui.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.Hashtable;

/**
 * The layout of a window's controls: each control stands at the bounds the program gave it (its
 * original bounds, in pixels of the window's base size). When the window is resized away from
 * its base size, the controls are scaled with it.
 */
public class VelteraLayout implements LayoutManager2 {

	/** What the layout keeps of one control. */
	public static class LayoutData {
		private Rectangle origBounds;

		LayoutData(Rectangle origBounds) {
			// Stored as a copy, as in setOrigBounds, so later changes to the caller's rectangle do
			// not move the control.
			this.origBounds = new Rectangle(origBounds);
		}

		/** The bounds the program gave the control, at the window's base size. */
		public Rectangle getOrigBounds() {
			// The stored rectangle itself is returned, so changing it changes where the next
			// layout puts the control.
			return origBounds;
		}

		public void setOrigBounds(Rectangle r) {
			origBounds = new Rectangle(r);
		}
	}

	private final Hashtable<Component, LayoutData> data = new Hashtable<Component, LayoutData>();
	private Dimension baseSize;

	/** The size the window's controls were placed for (null: the size of their union). */
	public void setBaseSize(Dimension d) {
		baseSize = d != null ? new Dimension(d) : null;
	}

	/** What the layout keeps of c, made from c's bounds when c is not known yet. */
	public synchronized LayoutData getLayoutData(Component c) {
		LayoutData ld = data.get(c);
		if (ld == null) {
			// A control added without Rectangle constraints keeps the bounds it had when the
			// layout first saw it.
			ld = new LayoutData(c.getBounds());
			data.put(c, ld);
		}
		return ld;
	}

	public void addLayoutComponent(Component comp, Object constraints) {
		if (constraints instanceof Rectangle) {
			getLayoutData(comp).setOrigBounds((Rectangle) constraints);
		} else {
			getLayoutData(comp);
		}
	}

	public void addLayoutComponent(String name, Component comp) {
		getLayoutData(comp);
	}

	public synchronized void removeLayoutComponent(Component comp) {
		data.remove(comp);
	}

	private Dimension base(Container parent) {
		if (baseSize != null) {
			return baseSize;
		}
		// The union starts from an empty rectangle at the origin, so the base always reaches from
		// (0,0) to the right and bottom edges of the controls. For example controls at
		// (10,10,100,20) and (10,40,50,20) give a base of 110x60.
		Rectangle u = new Rectangle();
		for (Component c : parent.getComponents()) {
			u = u.union(getLayoutData(c).getOrigBounds());
		}
		return new Dimension(u.x + u.width, u.y + u.height);
	}

	public Dimension preferredLayoutSize(Container parent) {
		Dimension d = base(parent);
		Insets in = parent.getInsets();
		return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) {
		Insets in = parent.getInsets();
		// Only the insets are required, since the controls can be scaled down to any size.
		return new Dimension(in.left + in.right, in.top + in.bottom);
	}

	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public void layoutContainer(Container parent) {
		Dimension b = base(parent);
		Insets in = parent.getInsets();
		int w = parent.getWidth() - in.left - in.right;
		int h = parent.getHeight() - in.top - in.bottom;
		// A zero base, or no room inside the insets, keeps the scale at 1, so the division never
		// sees zero. For example 220x120 inside the insets over a base of 110x60 scales by 2, and
		// the control at (10,40,50,20) goes to (20,80,100,40).
		double sx = b.width > 0 && w > 0 ? (double) w / b.width : 1;
		double sy = b.height > 0 && h > 0 ? (double) h / b.height : 1;
		for (Component c : parent.getComponents()) {
			Rectangle r = getLayoutData(c).getOrigBounds();
			// At scale 1 the original bounds are used as they are, with no rounding.
			if (sx == 1 && sy == 1) {
				c.setBounds(r.x + in.left, r.y + in.top, r.width, r.height);
			} else {
				c.setBounds((int) Math.round(r.x * sx) + in.left, (int) Math.round(r.y * sy) + in.top,
						(int) Math.round(r.width * sx), (int) Math.round(r.height * sy));
			}
		}
	}

	public float getLayoutAlignmentX(Container target) {
		return 0f;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0f;
	}

	public void invalidateLayout(Container target) {
		// the layout keeps no sizes computed from the components
	}
}
