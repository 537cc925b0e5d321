package com.veltera.gui.client.swing;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * The chips of a CHIPS-BOX: its items drawn as rounded chips side by side, wrapping to a new row
 * at the box's width, the selected one filled. A click on a chip posts an ItemEvent (its item is
 * the chip's index) to the box, a double click an ActionEvent; the box takes the selection only
 * when it processes the ItemEvent, so a box that holds the event back keeps its selection.
 */
public class ChipsBoxContainer extends JComponent implements ItemSelectable {
	private static final long serialVersionUID = 1L;
	private static final int GAP = 4;
	private static final int PAD = 8;

	private final RemoteChipsBox control;
	private final Vector<String> items = new Vector<String>();
	private int selected = -1;

	public ChipsBoxContainer(RemoteChipsBox control) {
		this.control = control;
		setOpaque(true);
		setFocusable(true);
		// Without these masks, processMouseEvent and processEvent get nothing until a listener is
		// added, and the item and action events dispatched below never arrive.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.ITEM_EVENT_MASK | AWTEvent.ACTION_EVENT_MASK);
	}

	public int getItemCount() {
		return items.size();
	}

	public String getItem(int i) {
		return items.get(i);
	}

	/** Puts item at index (0-based); the selected chip stays selected. */
	public void addItem(String item, int index) {
		items.add(index, item);
		// An insert at or before the selection shifts it up by one; -1 stays -1 because index is
		// never negative.
		if (selected >= index) {
			selected++;
		}
		revalidate();
		repaint();
	}

	public void setItem(int i, String item) {
		items.set(i, item);
		repaint();
	}

	public void removeItem(int i) {
		items.remove(i);
		if (selected == i) {
			selected = -1;
		} else if (selected > i) {
			selected--;
		}
		repaint();
	}

	public void removeAllItems() {
		items.clear();
		selected = -1;
		repaint();
	}

	/** The index of the selected chip, -1 when none is. */
	public int getSelectedIndex() {
		return selected;
	}

	/** Selects chip i (-1: none) without an event. */
	public void setSelectedIndex(int i) {
		// Any index out of range clears the selection.
		selected = i >= 0 && i < items.size() ? i : -1;
		repaint();
	}

	public Object[] getSelectedObjects() {
		return selected >= 0 ? new Object[] { items.get(selected) } : null;
	}

	public void addItemListener(ItemListener l) {
		listenerList.add(ItemListener.class, l);
	}

	public void removeItemListener(ItemListener l) {
		listenerList.remove(ItemListener.class, l);
	}

	public void addActionListener(ActionListener l) {
		listenerList.add(ActionListener.class, l);
	}

	protected void processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled()) {
			// This runs on every press, even off the chips, and before any chip event is
			// dispatched.
			control.handleMouseClicked(e.getClickCount() == 2);
			int i = chipAt(e.getPoint());
			if (i >= 0) {
				// The event goes back through this component's own processEvent, which is the only
				// place a click changes the selection; a box that holds the event back leaves the
				// selection as it was.
				dispatchEvent(e.getClickCount() == 2
						? new ActionEvent(this, ActionEvent.ACTION_PERFORMED, items.get(i))
						: new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(i), ItemEvent.SELECTED));
			}
		}
		super.processMouseEvent(e);
	}

	protected void processEvent(AWTEvent e) {
		if (e instanceof ItemEvent) {
			setSelectedIndex(((Integer) ((ItemEvent) e).getItem()).intValue());
			for (ItemListener l : listenerList.getListeners(ItemListener.class)) {
				l.itemStateChanged((ItemEvent) e);
			}
		} else if (e instanceof ActionEvent) {
			for (ActionListener l : listenerList.getListeners(ActionListener.class)) {
				l.actionPerformed((ActionEvent) e);
			}
		} else {
			super.processEvent(e);
		}
	}

	/** The chip at p, or -1. */
	private int chipAt(Point p) {
		Rectangle[] r = layoutChips(getFontMetrics(getFont()));
		for (int i = 0; i < r.length; i++) {
			if (r[i].contains(p)) {
				return i;
			}
		}
		return -1;
	}

	/** Where each chip lies: left to right, a new row when the next does not fit the width. */
	private Rectangle[] layoutChips(FontMetrics fm) {
		Insets in = getInsets();
		int h = fm.getHeight() + 4;
		int x = in.left + GAP;
		int y = in.top + GAP;
		Rectangle[] r = new Rectangle[items.size()];
		for (int i = 0; i < r.length; i++) {
			int w = fm.stringWidth(items.get(i)) + 2 * PAD;
			// A chip wraps only when it is not the first in its row, so a chip wider than the box
			// sits on a row of its own.
			if (x > in.left + GAP && x + w > getWidth() - in.right - GAP) {
				x = in.left + GAP;
				y += h + GAP;
			}
			r[i] = new Rectangle(x, y, w, h);
			x += w + GAP;
		}
		return r;
	}

	public Dimension getPreferredSize() {
		FontMetrics fm = getFontMetrics(getFont());
		Insets in = getInsets();
		int w = GAP;
		for (String s : items) {
			w += fm.stringWidth(s) + 2 * PAD + GAP;
		}
		// One unwrapped row: widths 20 and 30 give 4 + (20+16+4) + (30+16+4) = 94, plus insets.
		return new Dimension(w + in.left + in.right, fm.getHeight() + 4 + 2 * GAP + in.top + in.bottom);
	}

	protected void paintComponent(Graphics g) {
		// A copy keeps the antialias hint and font from reaching the caller's Graphics.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		if (isOpaque()) {
			g2.setColor(getBackground());
			g2.fillRect(0, 0, getWidth(), getHeight());
		}
		g2.setFont(getFont());
		FontMetrics fm = g2.getFontMetrics();
		Rectangle[] r = layoutChips(fm);
		Color selBg = UIManager.getColor("List.selectionBackground");
		Color selFg = UIManager.getColor("List.selectionForeground");
		for (int i = 0; i < r.length; i++) {
			boolean sel = i == selected;
			g2.setColor(sel ? selBg : getBackground().darker());
			// An arc as tall as the chip rounds its ends fully.
			g2.fillRoundRect(r[i].x, r[i].y, r[i].width, r[i].height, r[i].height, r[i].height);
			g2.setColor(sel ? selFg : getForeground());
			g2.drawRoundRect(r[i].x, r[i].y, r[i].width, r[i].height, r[i].height, r[i].height);
			// The 2 above the ascent centres the text in the 4 added to the font height.
			g2.drawString(items.get(i), r[i].x + PAD, r[i].y + 2 + fm.getAscent());
		}
		g2.dispose();
	}
}
