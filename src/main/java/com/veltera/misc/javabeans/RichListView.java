/*
 * Shows a scrollable Swing list whose rows carry a coloured tag pill, a title, an optional
 * subtitle, detail lines and right-aligned badges or chips, and also supplies a small set of
 * vector icons. Callers fill a master list of Item objects, and every change to the data, filter
 * text, predicate or sort mode goes through applyFilter, which rebuilds the visible
 * DefaultListModel on the event dispatch thread and keeps the selected item when it survives.
 * RowRenderer reads the view's colour fields and hover index at paint time, so colour setters only
 * fire a property change and refresh. Double click or Enter notifies ItemActivatedListeners and
 * fires an "itemActivated" property change. main runs a demo or, when headless, a self-test.
 */
package com.veltera.misc.javabeans;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.RoundRectangle2D;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventListener;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionListener;

/**
 * Lista Swing con righe composte da tag, titolo, sottotitolo, righe di dettaglio e badge; filtrabile e ordinabile.
 */
public class RichListView extends JPanel {

	// ============================================================ MODELLO DATI

	public static class Item implements Serializable {
		/**
		 * Item is a mutable row value built by chained calls such as new
		 * Item("x").tag("API").line("a").chip("b"). Every text setter passes through rtrim, so
		 * trailing whitespace is dropped before filtering and sorting see it. The title starts as
		 * an empty string, while subtitle, tag and data start as null.
		 */
		private String title = "";
		private String subtitle;
		private Tag tag;
		/**
		 * The lines and badges lists are returned live by their getters, so callers and the view's
		 * mutation methods change them in place; the renderer draws them in list order.
		 */
		private final List<DetailLine> lines = new ArrayList<>();
		private final List<Badge> badges = new ArrayList<>();
		/**
		 * Opaque user payload that the view never reads. Serializing an Item also writes this
		 * object, so a value that is not Serializable makes that write throw.
		 */
		private Object data;

		public Item() {
		}

		public Item(String title) {
			this.title = rtrim(title);
		}

		/**
		 * Each fluent setter returns this so an Item can be built in one expression; tag replaces
		 * the current tag, while every line, badge or chip call appends another entry.
		 */
		public Item title(String t) {
			title = rtrim(t);
			return this;
		}

		public Item subtitle(String s) {
			subtitle = rtrim(s);
			return this;
		}

		public Item tag(String t) {
			this.tag = new Tag(t, null, null);
			return this;
		}

		public Item tag(String t, Color bg, Color fg) {
			this.tag = new Tag(t, bg, fg);
			return this;
		}

		public Item line(String t) {
			lines.add(new DetailLine(t, null));
			return this;
		}

		public Item line(String t, Icon icon) {
			lines.add(new DetailLine(t, icon));
			return this;
		}

		public Item badge(String t) {
			badges.add(Badge.plain(t, null));
			return this;
		}

		public Item badge(String t, Icon icon) {
			badges.add(Badge.plain(t, icon));
			return this;
		}

		public Item badge(Icon icon) {
			badges.add(Badge.plain(null, icon));
			return this;
		}

		public Item chip(String t) {
			badges.add(Badge.chip(t, null, null));
			return this;
		}

		public Item chip(String t, Color bg, Color fg) {
			badges.add(Badge.chip(t, bg, fg));
			return this;
		}

		public Item data(Object o) {
			this.data = o;
			return this;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String t) {
			this.title = rtrim(t);
		}

		public String getSubtitle() {
			return subtitle;
		}

		public void setSubtitle(String s) {
			this.subtitle = rtrim(s);
		}

		public Tag getTag() {
			return tag;
		}

		public void setTag(Tag t) {
			this.tag = t;
		}

		public List<DetailLine> getLines() {
			return lines;
		}

		public List<Badge> getBadges() {
			return badges;
		}

		public Object getData() {
			return data;
		}

		public void setData(Object o) {
			this.data = o;
		}

		@Override
		public String toString() {
			// JList's type-to-select search compares rows by their string form, so it matches on
			// the title; a null title gives an empty string.
			return title == null ? "" : title;
		}
	}

	/**
	 * Text shown in the pill at the row's left. Null colours fall back to the view's
	 * defaultTagBackground and defaultTagForeground each time the row is painted, so such a Tag
	 * follows later changes to those defaults.
	 */
	public static class Tag implements Serializable {
		private String text;
		private Color background;
		private Color foreground;

		public Tag() {
		}

		public Tag(String text, Color bg, Color fg) {
			this.text = rtrim(text);
			this.background = bg;
			this.foreground = fg;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = rtrim(text);
		}

		public Color getBackground() {
			return background;
		}

		public void setBackground(Color background) {
			this.background = background;
		}

		public Color getForeground() {
			return foreground;
		}

		public void setForeground(Color foreground) {
			this.foreground = foreground;
		}
	}

	/**
	 * One extra line under the title. The icon is transient, so after deserialization only the
	 * text remains and the line renders without an icon.
	 */
	public static class DetailLine implements Serializable {
		private String text;
		private transient Icon icon;

		public DetailLine() {
		}

		public DetailLine(String text, Icon icon) {
			this.text = rtrim(text);
			this.icon = icon;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = rtrim(text);
		}

		public Icon getIcon() {
			return icon;
		}

		public void setIcon(Icon icon) {
			this.icon = icon;
		}
	}

	/**
	 * The factory chooses between two shapes. A plain badge keeps text and/or an icon and is drawn
	 * as a label; a chip keeps text and optional colours and is drawn as a rounded label. Chips
	 * never store an icon, and plain badges never store colours, so plain badges always paint in
	 * the view's secondaryTextColor. The icon is transient, as in DetailLine.
	 */
	public static class Badge implements Serializable {
		private String text;
		private transient Icon icon;
		private boolean chip;
		private Color chipBackground;
		private Color foreground;

		/**
		 * Either text or icon may be null; the renderer sets only the non-null ones, so
		 * badge(Icon) yields an icon-only label.
		 */
		public static Badge plain(String text, Icon icon) {
			Badge b = new Badge();
			b.text = rtrim(text);
			b.icon = icon;
			b.chip = false;
			return b;
		}

		public static Badge chip(String text, Color background, Color foreground) {
			Badge b = new Badge();
			b.text = rtrim(text);
			b.chip = true;
			b.chipBackground = background;
			b.foreground = foreground;
			return b;
		}

		public String getText() {
			return text;
		}

		public Icon getIcon() {
			return icon;
		}

		public boolean isChip() {
			return chip;
		}

		public Color getChipBackground() {
			return chipBackground;
		}

		public Color getForeground() {
			return foreground;
		}
	}

	/**
	 * INSERTION shows rows in the order of allItems; ALPHABETICAL sorts them by title, ignoring
	 * case.
	 */
	public enum SortMode {
		INSERTION, ALPHABETICAL
	}

	// ============================================================ COLORI (default neutri)

	private Color rowBackground = new Color(0xFFFFFF);
	/**
	 * Default palette. The renderer reads these fields on every paint, so a change through a
	 * setter takes effect on the next repaint without rebuilding the model.
	 */
	private Color rowHoverBackground = new Color(0xF4F3EF);
	private Color rowSelectedBackground = new Color(0xE6F1FB);
	private Color separatorColor = new Color(0xEAE9E4);
	private Color primaryTextColor = new Color(0x232321);
	private Color secondaryTextColor = new Color(0x6B6A64);
	private Color tertiaryTextColor = new Color(0x9A9992);
	private Color chipBackground = new Color(0xF1EFE8);
	private Color defaultTagBackground = new Color(0xF1EFE8);
	private Color defaultTagForeground = new Color(0x5F5E5A);

	/**
	 * Width in pixels reserved for the tag column. Above zero, every row reserves exactly this
	 * width, tag or not, so the titles line up. At zero the column sizes to the pill, and it
	 * collapses on rows without a tag.
	 */
	private int tagColumnWidth = 56;

	// ============================================================ CAMPI

	private final List<Item> allItems = new ArrayList<>();
	/**
	 * allItems above is the master list in insertion order; this model is its filtered and sorted
	 * view, rebuilt wholesale by applyFilter. Selection indexes and hoverIndex refer to this
	 * model, not to allItems.
	 */
	private final DefaultListModel<Item> model = new DefaultListModel<>();
	/**
	 * Tracking the viewport width makes the list exactly as wide as the scroll pane. With the
	 * horizontal scroll bar disabled, rows are laid out to the visible width instead of their
	 * preferred width.
	 */
	private final JList<Item> list = new JList<Item>(model) {
		@Override
		public boolean getScrollableTracksViewportWidth() {
			return true;
		}
	};
	/**
	 * Listeners are kept and called in registration order.
	 */
	private final List<ItemActivatedListener> activatedListeners = new ArrayList<>();

	private JScrollPane scroll;
	/**
	 * Stored trimmed and never null; applyFilter lowercases it before matching.
	 */
	private String filterText = "";
	private Predicate<Item> filter;
	/**
	 * Defaults to ALPHABETICAL. setSortMode maps null to INSERTION, so this field is never null.
	 */
	private SortMode sortMode = SortMode.ALPHABETICAL;

	/**
	 * Model index of the row under the mouse, or -1 when there is none; the renderer paints that
	 * row with rowHoverBackground unless it is selected.
	 */
	private int hoverIndex = -1;
	/**
	 * Records whether a synthetic enter event has been sent to this panel without a matching exit,
	 * so each transition is sent once.
	 */
	private boolean mouseInside = false;

	// ============================================================ COSTRUZIONE

	public RichListView() {
		super(new BorderLayout());
		setBackground(rowBackground);

		list.setCellRenderer(new RowRenderer());
		// Single selection makes getSelectedValue the only selected item, which applyFilter
		// restores after each rebuild.
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setBackground(rowBackground);
		list.setBorder(null);

		MouseAdapter ma = new MouseAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				int idx = indexAt(e.getPoint());
				// Repaints only when the hovered row changes, so moving within one row costs
				// nothing. indexAt returns -1 below the last row, which clears the hover there.
				if (idx != hoverIndex) {
					hoverIndex = idx;
					list.repaint();
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				setMouseInside(true, e);
			}

			@Override
			public void mouseExited(MouseEvent e) {
				// Leaving the list always clears the hover highlight. The panel-level exit is sent
				// only when the pointer has also left the whole view, for example not when it
				// moves onto the vertical scroll bar.
				if (hoverIndex != -1) {
					hoverIndex = -1;
					list.repaint();
				}
				if (!beanContainsScreenPoint(e)) {
					setMouseInside(false, e);
				}
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				// Requires exactly two clicks with the left button; a third click in the same
				// burst has count 3 and is ignored. indexAt checks the cell bounds, so a double
				// click in the empty space below the rows activates nothing.
				if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e)) {
					int idx = indexAt(e.getPoint());
					if (idx != -1) {
						// model.get uses the visible index, so the activated item is the one drawn
						// at that position after filtering and sorting.
						fireItemActivated(model.get(idx));
					}
				}
			}
		};
		list.addMouseListener(ma);
		list.addMouseMotionListener(ma);

		// The binding sits in the list's focused input map, so Enter activates the selected row
		// only while the list has keyboard focus; with no selection, nothing fires.
		list.getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "activate");
		list.getActionMap().put("activate", new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				Item sel = getSelectedItem();
				if (sel != null) {
					fireItemActivated(sel);
				}
			}
		});

		// The vertical bar appears only when rows exceed the height; horizontal scrolling is never
		// offered, which matches the width tracking above.
		scroll = new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBorder(null);
		scroll.getViewport().setBackground(rowBackground);
		// Scrolls 16 pixels per unit increment instead of the default small step.
		scroll.getVerticalScrollBar().setUnitIncrement(16);
		add(scroll, BorderLayout.CENTER);
	}

	/**
	 * The list, not this panel, receives the real mouse events. This method re-sends enter and
	 * exit as new events with the panel as source and the point converted into its coordinates, so
	 * mouse listeners registered on the view see them. Modifiers and click count are zero, and
	 * repeated calls with an unchanged state are ignored.
	 */
	private void setMouseInside(boolean inside, MouseEvent e) {
		if (inside == mouseInside)
			return;
		mouseInside = inside;
		int id = inside ? MouseEvent.MOUSE_ENTERED : MouseEvent.MOUSE_EXITED;
		Point p = SwingUtilities.convertPoint((Component) e.getSource(), e.getPoint(), this);
		dispatchEvent(new MouseEvent(this, id, System.currentTimeMillis(), 0, p.x, p.y, 0, false));
	}

	/**
	 * Compares screen coordinates against this panel's screen bounds, excluding the right and
	 * bottom edges. It returns false when the panel is not showing, because getLocationOnScreen
	 * needs a displayed component.
	 */
	private boolean beanContainsScreenPoint(MouseEvent e) {
		if (!isShowing()) {
			return false;
		}
		Point p = e.getLocationOnScreen();
		Point o = getLocationOnScreen();
		return p.x >= o.x && p.x < o.x + getWidth() && p.y >= o.y && p.y < o.y + getHeight();
	}

	/**
	 * locationToIndex returns the nearest row even for points below the last one; for example, a
	 * click in the empty space under a three-row list maps to index 2. The bounds check turns such
	 * points into -1, and an empty list gives -1 directly.
	 */
	private int indexAt(Point p) {
		int idx = list.locationToIndex(p);
		if (idx < 0) {
			return -1;
		}
		Rectangle r = list.getCellBounds(idx, idx);
		return (r != null && r.contains(p)) ? idx : -1;
	}

	/**
	 * Invalida il layout della lista ricalcolando le dimensioni degli elementi
	 * (utile se il font viene cambiato alla classe)
	 */
	private void refresh() {
		// setFont can run while the JPanel superclass constructor installs its defaults, before
		// this class's field initializers have assigned list, so list may still be null here.
		if (list == null) {
			return;
		}
		// Calls from other threads are re-posted to the event dispatch thread and return at once,
		// so their effect appears later.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(this::refresh);
			return;
		}
		// Toggling the fixed cell height makes the list UI discard its cached row heights.
		int fixed = list.getFixedCellHeight();
		list.setFixedCellHeight(fixed + 1);
		list.setFixedCellHeight(fixed);
		list.revalidate();
		list.repaint();
	}

	@Override
	public void setFont(Font f) {
		// The list keeps its own font. Copying the font to it and refreshing makes the renderer
		// derive its 11 and 13 point fonts from the new family, and makes the list recompute row
		// heights.
		super.setFont(f);
		if (list != null) {
			list.setFont(f);
			refresh();
		}
	}

	// ============================================================ API -- DATI

	public void setItems(List<Item> items) {
		// The caller's list is copied, so later changes to it do not reach the view, but the Item
		// objects themselves are shared.
		allItems.clear();
		if (items != null) {
			allItems.addAll(items);
		}
		applyFilter();
	}

	public List<Item> getItems() {
		// Returns a snapshot copy that cannot be modified; its Items are still the live ones.
		return Collections.unmodifiableList(new ArrayList<>(allItems));
	}

	public void addItem(Item item) {
		// A null item is ignored rather than stored.
		if (item != null) {
			allItems.add(item);
			applyFilter();
		}
	}

	public void clear() {
		allItems.clear();
		applyFilter();
	}

	// ============================================================ API -- SELEZIONE

	public Item getSelectedItem() {
		// Returns null when nothing is selected.
		return list.getSelectedValue();
	}

	public void setSelectedIndex(int i) {
		// Takes an index into the visible, filtered and sorted model. The index-based mutation
		// methods below instead index allItems.
		list.setSelectedIndex(i);
	}

	public int getSelectedIndex() {
		return list.getSelectedIndex();
	}

	public int getItemCount() {
		// Counts every item, including those hidden by the filters; getVisibleCount counts only
		// the rows shown.
		return allItems.size();
	}

	public int getVisibleCount() {
		return model.size();
	}

	// ============================================================ API -- FILTRO TESTUALE

	public String getFilterText() {
		return filterText;
	}

	public void setFilterText(String text) {
		// Trimmed so that leading or trailing spaces typed in a search box do not hide rows; null
		// and blank input both mean no text filter.
		this.filterText = text == null ? "" : text.trim();
		applyFilter();
	}

	// ============================================================ API -- PREDICATE FILTER

	/**
	 * Funzione di filtro avanzato. {@code null} = nessun filtro (default).
	 * Combinato in AND con il filtro testuale.
	 */
	public Predicate<Item> getFilter() {
		return filter;
	}

	public void setFilter(Predicate<Item> filter) {
		// Null removes the predicate. Otherwise the predicate is called for every item on each
		// rebuild, on the event dispatch thread.
		this.filter = filter;
		applyFilter();
	}

	// ============================================================ API -- ORDINAMENTO

	public SortMode getSortMode() {
		return sortMode;
	}

	public void setSortMode(SortMode mode) {
		SortMode old = this.sortMode;
		this.sortMode = mode == null ? SortMode.INSERTION : mode;
		// Fired before the rebuild, so listeners see the new mode while the rows still show the
		// old order; no event fires when the mode is unchanged.
		firePropertyChange("sortMode", old, this.sortMode);
		applyFilter();
	}

	private void applyFilter() {
		// Calls from other threads are re-posted, so a getVisibleCount read straight after from
		// that thread can still reflect the previous contents.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(this::applyFilter);
			return;
		}
		// Taken before the model is cleared, because clearing drops the selection.
		Item sel = getSelectedItem();
		String q = filterText.toLowerCase();
		List<Item> fit = new ArrayList<>();
		for (Item it : allItems) {
			// Both the text and the predicate must pass. For example, the query "users" keeps only
			// the item whose combined text contains that substring, while "data" matches every
			// item of filesExample because each subtitle contains it.
			boolean textOk = q.isEmpty() || matchText(it).contains(q);
			boolean predOk = filter == null || filter.test(it);
			if (textOk && predOk) {
				fit.add(it);
			}
		}
		if (sortMode == SortMode.ALPHABETICAL) {
			// List.sort is stable, so titles that are equal ignoring case keep their insertion
			// order, and null titles sort as empty strings ahead of all others. With the demo data
			// the order is BHSTN, CLASN, FileIndexed, users.
			fit.sort(Comparator.comparing(it -> it.getTitle() == null ? "" : it.getTitle(), String.CASE_INSENSITIVE_ORDER));
		}
		// Rebuilding the whole model fires list data events, so the list lays out every shown row
		// again.
		model.clear();
		for (Item it : fit) {
			model.addElement(it);
		}
		if (sel != null) {
			// indexOf relies on equals, which Item does not override, so only the same object is
			// found, not an equal-looking copy. If the item was filtered out, the selection stays
			// empty.
			int idx = model.indexOf(sel);
			if (idx >= 0) {
				list.setSelectedIndex(idx);
			}
		}
		revalidate();
		repaint();
	}

	/**
	 * Joins the title, subtitle, tag text and detail line texts with spaces and lowercases the
	 * result; badge and chip texts are not searched. Because of the separating spaces, a query can
	 * span two fields, so "users c:" matches the users item through its title and subtitle.
	 */
	private static String matchText(Item it) {
		StringBuilder sb = new StringBuilder();
		if (it.title != null)
			sb.append(it.title).append(' ');
		if (it.subtitle != null)
			sb.append(it.subtitle).append(' ');
		if (it.tag != null && it.tag.text != null)
			sb.append(it.tag.text).append(' ');
		for (DetailLine l : it.lines) {
			if (l.text != null)
				sb.append(l.text).append(' ');
		}
		return sb.toString().toLowerCase();
	}

	// ============================================================ API -- MUTAZIONI MIRATE (indice nella lista grezza)

	private Item itemAt(int i) {
		// The index counts positions in allItems, that is, insertion order regardless of filter
		// and sort, so it can differ from the visible row index. An out-of-range index throws
		// before any change is made.
		if (i < 0 || i >= allItems.size()) {
			throw new IndexOutOfBoundsException("index " + i + ", size " + allItems.size());
		}
		return allItems.get(i);
	}

	public void setTitle(int i, String t) {
		// Title, subtitle and tag change what the filter and the sort see, so these setters
		// rebuild the model.
		itemAt(i).setTitle(t);
		applyFilter();
	}

	public void setSubtitle(int i, String s) {
		itemAt(i).setSubtitle(s);
		applyFilter();
	}

	public void setTag(int i, String text) {
		itemAt(i).setTag(new Tag(text, null, null));
		applyFilter();
	}

	public void setTag(int i, String text, Color bg, Color fg) {
		itemAt(i).setTag(new Tag(text, bg, fg));
		applyFilter();
	}

	public void clearTag(int i) {
		itemAt(i).setTag(null);
		applyFilter();
	}

	public void addLine(int i, String text) {
		// refresh flushes the cached row heights, so the row gets room for the added line.
		itemAt(i).getLines().add(new DetailLine(text, null));
		refresh();
	}

	public void addLine(int i, String text, Icon icon) {
		itemAt(i).getLines().add(new DetailLine(text, icon));
		refresh();
	}

	public void removeLine(int i, int lineIndex) {
		List<DetailLine> ls = itemAt(i).getLines();
		if (lineIndex < 0 || lineIndex >= ls.size()) {
			throw new IndexOutOfBoundsException("lineIndex " + lineIndex);
		}
		ls.remove(lineIndex);
		refresh();
	}

	public void clearLines(int i) {
		itemAt(i).getLines().clear();
		refresh();
	}

	public void addBadge(int i, String text) {
		// Adding a badge can make the east column, and so the row, taller; refresh recomputes the
		// row heights.
		itemAt(i).getBadges().add(Badge.plain(text, null));
		refresh();
	}

	public void addBadge(int i, String text, Icon icon) {
		itemAt(i).getBadges().add(Badge.plain(text, icon));
		refresh();
	}

	public void addBadge(int i, Icon icon) {
		itemAt(i).getBadges().add(Badge.plain(null, icon));
		refresh();
	}

	public void addChip(int i, String text) {
		itemAt(i).getBadges().add(Badge.chip(text, null, null));
		refresh();
	}

	public void addChip(int i, String text, Color bg, Color fg) {
		itemAt(i).getBadges().add(Badge.chip(text, bg, fg));
		refresh();
	}

	public void removeBadge(int i, int badgeIndex) {
		// itemAt checks the item index first, then this checks the badge index against that item's
		// badge list.
		List<Badge> bs = itemAt(i).getBadges();
		if (badgeIndex < 0 || badgeIndex >= bs.size()) {
			throw new IndexOutOfBoundsException("badgeIndex " + badgeIndex);
		}
		bs.remove(badgeIndex);
		refresh();
	}

	public void clearBadges(int i) {
		itemAt(i).getBadges().clear();
		refresh();
	}

	// ============================================================ GETTER/SETTER COLORI + UI

	public Color getRowBackground() {
		return rowBackground;
	}

	public void setRowBackground(Color c) {
		Color old = rowBackground;
		rowBackground = c;
		// The same colour paints the panel, the list and the viewport, so the area below the last
		// row matches the rows.
		setBackground(c);
		if (list != null) {
			list.setBackground(c);
		}
		if (scroll != null) {
			scroll.getViewport().setBackground(c);
		}
		// No event fires when the new colour equals the old one; the same holds for every colour
		// setter below.
		firePropertyChange("rowBackground", old, c);
		refresh();
	}

	public Color getRowHoverBackground() {
		return rowHoverBackground;
	}

	public void setRowHoverBackground(Color c) {
		Color old = rowHoverBackground;
		rowHoverBackground = c;
		firePropertyChange("rowHoverBackground", old, c);
		refresh();
	}

	public Color getRowSelectedBackground() {
		return rowSelectedBackground;
	}

	public void setRowSelectedBackground(Color c) {
		Color old = rowSelectedBackground;
		rowSelectedBackground = c;
		firePropertyChange("rowSelectedBackground", old, c);
		refresh();
	}

	public Color getSeparatorColor() {
		return separatorColor;
	}

	public void setSeparatorColor(Color c) {
		Color old = separatorColor;
		separatorColor = c;
		firePropertyChange("separatorColor", old, c);
		refresh();
	}

	public Color getPrimaryTextColor() {
		return primaryTextColor;
	}

	public void setPrimaryTextColor(Color c) {
		Color old = primaryTextColor;
		primaryTextColor = c;
		firePropertyChange("primaryTextColor", old, c);
		refresh();
	}

	public Color getSecondaryTextColor() {
		return secondaryTextColor;
	}

	public void setSecondaryTextColor(Color c) {
		Color old = secondaryTextColor;
		secondaryTextColor = c;
		firePropertyChange("secondaryTextColor", old, c);
		refresh();
	}

	public Color getTertiaryTextColor() {
		return tertiaryTextColor;
	}

	public void setTertiaryTextColor(Color c) {
		Color old = tertiaryTextColor;
		tertiaryTextColor = c;
		firePropertyChange("tertiaryTextColor", old, c);
		refresh();
	}

	public Color getChipBackground() {
		return chipBackground;
	}

	public void setChipBackground(Color c) {
		Color old = chipBackground;
		chipBackground = c;
		firePropertyChange("chipBackground", old, c);
		refresh();
	}

	public Color getDefaultTagBackground() {
		return defaultTagBackground;
	}

	public void setDefaultTagBackground(Color c) {
		Color old = defaultTagBackground;
		defaultTagBackground = c;
		firePropertyChange("defaultTagBackground", old, c);
		refresh();
	}

	public Color getDefaultTagForeground() {
		return defaultTagForeground;
	}

	public void setDefaultTagForeground(Color c) {
		Color old = defaultTagForeground;
		defaultTagForeground = c;
		firePropertyChange("defaultTagForeground", old, c);
		refresh();
	}

	public int getTagColumnWidth() {
		return tagColumnWidth;
	}

	public void setTagColumnWidth(int w) {
		int old = tagColumnWidth;
		// Negative widths clamp to 0, which switches the tag column to automatic sizing.
		tagColumnWidth = Math.max(0, w);
		firePropertyChange("tagColumnWidth", old, tagColumnWidth);
		refresh();
	}

	// ============================================================ API -- EVENTI

	public void addItemActivatedListener(ItemActivatedListener l) {
		// The same listener added twice is stored twice and called twice per activation; remove
		// drops one occurrence.
		if (l != null) {
			activatedListeners.add(l);
		}
	}

	public void removeItemActivatedListener(ItemActivatedListener l) {
		activatedListeners.remove(l);
	}

	public void addListSelectionListener(ListSelectionListener l) {
		// Selection listeners go straight to the inner list, so their event indexes are visible
		// model indexes, and rebuilds by applyFilter also notify them.
		list.addListSelectionListener(l);
	}

	/**
	 * Notifica i listener di attivazione e rilancia l'evento come property change "itemActivated".
	 * 
	 * @param item
	 */
	private void fireItemActivated(Item item) {
		// Iterating over a copy lets a listener add or remove listeners during dispatch without
		// disturbing this loop.
		for (ItemActivatedListener l : new ArrayList<>(activatedListeners)) {
			l.itemActivated(item);
		}
		// With null as the old value, the event fires on every activation, even for the same item
		// twice in a row.
		firePropertyChange("itemActivated", null, item);
	}

	// ============================================================ RENDERER

	private class RowRenderer implements ListCellRenderer<Item> {
		/**
		 * One set of components is reused for every row. JList only paints or measures the
		 * returned component, so each call reconfigures root and rebuilds the centre and east
		 * columns from the item.
		 */
		private final JPanel root = new JPanel(new BorderLayout(10, 0));
		private final RoundedLabel pill = new RoundedLabel("");
		private final JPanel pillWrap = new JPanel(new GridBagLayout());
		private final JLabel title = new JLabel();
		private final JLabel subtitle = new JLabel();
		private final JPanel center = new JPanel();
		private final JPanel east = new JPanel();
		/**
		 * Font of the list at the last render; makeBadge reads it, so it must be set before any
		 * badges are built.
		 */
		private Font baseFont;

		RowRenderer() {
			pill.setArc(12);
			pill.setHorizontalAlignment(SwingConstants.CENTER);
			pill.setBorder(new EmptyBorder(2, 8, 2, 8));
			pillWrap.setOpaque(false);
			pillWrap.add(pill);
			stretch(title);
			stretch(subtitle);
			center.setLayout(new BoxLayout(center, BoxLayout.Y_AXIS));
			center.setOpaque(false);
			east.setLayout(new BoxLayout(east, BoxLayout.Y_AXIS));
			east.setOpaque(false);
			root.add(pillWrap, BorderLayout.WEST);
			root.add(center, BorderLayout.CENTER);
			root.add(east, BorderLayout.EAST);
		}

		/**
		 * Called for each row being painted or measured; the component's preferred size sets the
		 * row height, so a row grows with its lines and badges.
		 */
		@Override
		public Component getListCellRendererComponent(JList<? extends Item> l, Item item, int index, boolean isSel,
				boolean cellHasFocus) {
			baseFont = l.getFont();
			// Falls back to the label's look-and-feel font when the list has none.
			if (baseFont == null) {
				baseFont = title.getFont();
			}
			pill.setFont(baseFont.deriveFont(Font.BOLD, 11f));
			title.setFont(baseFont.deriveFont(Font.BOLD, 13f));
			subtitle.setFont(baseFont.deriveFont(Font.PLAIN, 11f));

			// Selection wins over hover, and hover wins over the plain background; index is
			// compared with hoverIndex, which is also a model index.
			Color rowBg = isSel ? rowSelectedBackground : (index == hoverIndex ? rowHoverBackground : rowBackground);
			root.setOpaque(true);
			root.setBackground(rowBg);
			// A one-pixel bottom separator in the current separatorColor, with 7-pixel vertical
			// and 12-pixel horizontal padding inside it.
			root.setBorder(BorderFactory.createCompoundBorder(
					new MatteBorder(0, 0, 1, 0, separatorColor), new EmptyBorder(7, 12, 7, 12)));

			Tag tag = item.getTag();
			boolean hasTag = tag != null;
			pill.setVisible(hasTag);
			if (hasTag) {
				pill.setText(tag.getText());
				pill.setBackground(tag.getBackground() != null ? tag.getBackground() : defaultTagBackground);
				pill.setForeground(tag.getForeground() != null ? tag.getForeground() : defaultTagForeground);
			}
			// Example: with tagColumnWidth 56, every row reserves 56 pixels; with 0, a tagged row
			// uses the pill's preferred width and an untagged row gets 0. A preferred height of 0
			// is harmless, because BorderLayout takes the west region's height from the row.
			int pillW = tagColumnWidth > 0 ? tagColumnWidth : (hasTag ? pill.getPreferredSize().width : 0);
			pillWrap.setPreferredSize(new Dimension(pillW, 0));

			// The centre and east columns are emptied first because root is shared by all rows;
			// otherwise lines and badges from earlier rows would pile up.
			center.removeAll();
			// Glue before and after the text block centres it vertically when the east column is
			// taller.
			center.add(Box.createVerticalGlue());
			title.setForeground(primaryTextColor);
			title.setText(item.getTitle());
			center.add(title);
			// A null or empty subtitle is left out so it takes no height.
			if (notEmpty(item.getSubtitle())) {
				subtitle.setForeground(tertiaryTextColor);
				subtitle.setText(item.getSubtitle());
				center.add(subtitle);
			}
			for (DetailLine dl : item.getLines()) {
				// A new label per detail line is made on each call, because the number of lines
				// differs from row to row.
				JLabel ln = new JLabel(dl.getText());
				ln.setFont(baseFont.deriveFont(Font.PLAIN, 11f));
				ln.setForeground(tertiaryTextColor);
				ln.setIconTextGap(4);
				if (dl.getIcon() != null) {
					ln.setIcon(dl.getIcon());
				}
				stretch(ln);
				center.add(ln);
			}
			center.add(Box.createVerticalGlue());

			east.removeAll();
			east.add(Box.createVerticalGlue());
			List<Badge> badges = item.getBadges();
			for (int k = 0; k < badges.size(); k++) {
				// A 4-pixel strut goes between consecutive badges, none before the first or after
				// the last.
				if (k > 0) {
					east.add(Box.createVerticalStrut(4));
				}
				// Each badge sits in a right-aligned FlowLayout panel, so badges of different
				// widths line up at the right edge of the east column.
				east.add(rightWrap(makeBadge(badges.get(k))));
			}
			east.add(Box.createVerticalGlue());

			return root;
		}

		/**
		 * Chips fall back to the view's chipBackground and secondaryTextColor; plain badges leave
		 * their text or icon unset when it is null.
		 */
		private JComponent makeBadge(Badge b) {
			if (b.isChip()) {
				RoundedLabel chip = new RoundedLabel(b.getText() == null ? "" : b.getText());
				chip.setArc(8);
				chip.setBorder(new EmptyBorder(1, 6, 1, 6));
				chip.setFont(baseFont.deriveFont(Font.PLAIN, 11f));
				chip.setBackground(b.getChipBackground() != null ? b.getChipBackground() : chipBackground);
				chip.setForeground(b.getForeground() != null ? b.getForeground() : secondaryTextColor);
				return chip;
			}
			JLabel ln = new JLabel();
			ln.setFont(baseFont.deriveFont(Font.PLAIN, 11f));
			ln.setForeground(b.getForeground() != null ? b.getForeground() : secondaryTextColor);
			ln.setIconTextGap(4);
			if (b.getText() != null) {
				ln.setText(b.getText());
			}
			if (b.getIcon() != null) {
				ln.setIcon(b.getIcon());
			}
			return ln;
		}

		private JPanel rightWrap(JComponent c) {
			JPanel wrap = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
			wrap.setOpaque(false);
			wrap.add(c);
			return wrap;
		}
	}

	/**
	 * In a vertical BoxLayout, left alignment keeps labels flush left, the unbounded maximum width
	 * lets them span the column, and capping the height at preferred plus 4 leaves extra height to
	 * the glue. The preferred height is measured when this runs, from the label's text and font at
	 * that moment.
	 */
	private static void stretch(JComponent c) {
		c.setAlignmentX(Component.LEFT_ALIGNMENT);
		Dimension p = c.getPreferredSize();
		c.setMaximumSize(new Dimension(Integer.MAX_VALUE, p.height + 4));
	}

	private static boolean notEmpty(String s) {
		return s != null && !s.isEmpty();
	}

	/**
	 * Rimuove SOLO gli spazi di fine stringa; gli spazi interni restano. Null-safe.
	 */
	static String rtrim(String s) {
		// Example: "abc  " becomes "abc", "  a b\t" becomes "  a b", and a string of only
		// whitespace becomes "". When nothing trails, the same String is returned.
		if (s == null) {
			return null;
		}
		int end = s.length();
		while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
			end--;
		}
		return end == s.length() ? s : s.substring(0, end);
	}

	/** JLabel con sfondo arrotondato disegnato a mano. */
	private static class RoundedLabel extends JLabel {
		private int arc = 10;

		RoundedLabel(String text) {
			super(text);
			// Non-opaque, so JLabel does not fill its rectangle; paintComponent draws the rounded
			// fill itself.
			setOpaque(false);
		}

		void setArc(int a) {
			arc = a;
		}

		@Override
		protected void paintComponent(Graphics g) {
			// The background is filled on an antialiased copy of the graphics, then the label's
			// text and icon are drawn over it with the original graphics; arc is the corner
			// diameter in pixels.
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setColor(getBackground());
			g2.fillRoundRect(0, 0, getWidth(), getHeight(), arc, arc);
			g2.dispose();
			super.paintComponent(g);
		}
	}

	// ============================================================ INTERFACCIA LISTENER

	public interface ItemActivatedListener extends EventListener {
		/**
		 * Receives the item drawn at the activated visible row; mouse and key activation call it
		 * on the event dispatch thread.
		 */
		void itemActivated(Item item);
	}

	// ============================================================ ICONE VETTORIALI SERIALIZZABILI

	/**
	 * Icona vettoriale disegnata via Java2D
	 */
	public static class GlyphIcon implements Serializable, Icon {
		public enum Kind {
			PENCIL, EYE, FILE, LOCK, CHECK, STAR, CLOCK, FOLDER, KEY, DOT
		}

		private final Kind kind;
		private final int size;
		private final Color color;

		/**
		 * size sets both the icon's width and height in pixels. A null color means the component's
		 * foreground at paint time, so an icon in a detail line takes tertiaryTextColor and one in
		 * a plain badge takes secondaryTextColor.
		 */
		public GlyphIcon(Kind kind, int size, Color color) {
			this.kind = kind;
			this.size = size;
			this.color = color;
		}

		public static GlyphIcon of(Kind kind) {
			// The default size is 12; dot() uses 10.
			return new GlyphIcon(kind, 12, null);
		}

		public static GlyphIcon of(Kind kind, int size) {
			return new GlyphIcon(kind, size, null);
		}

		public static GlyphIcon of(Kind kind, int size, Color color) {
			return new GlyphIcon(kind, size, color);
		}

		public static GlyphIcon pencil() {
			return of(Kind.PENCIL);
		}

		public static GlyphIcon eye() {
			return of(Kind.EYE);
		}

		public static GlyphIcon file() {
			return of(Kind.FILE);
		}

		public static GlyphIcon lock() {
			return of(Kind.LOCK);
		}

		public static GlyphIcon check() {
			return of(Kind.CHECK);
		}

		public static GlyphIcon star() {
			return of(Kind.STAR);
		}

		public static GlyphIcon clock() {
			return of(Kind.CLOCK);
		}

		public static GlyphIcon folder() {
			return of(Kind.FOLDER);
		}

		public static GlyphIcon key() {
			return of(Kind.KEY);
		}

		public static GlyphIcon dot(Color c) {
			return of(Kind.DOT, 10, c);
		}

		@Override
		public int getIconWidth() {
			return size;
		}

		@Override
		public int getIconHeight() {
			return size;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			// All shapes are given as fractions of size, so they scale with it; at size 12 the
			// pencil shaft runs from (2.64, 9.36) to (8.88, 3.12). The translation puts (0, 0) at
			// the icon's top-left corner.
			g2.translate(x, y);
			g2.setColor(color != null ? color : c.getForeground());
			g2.setStroke(new BasicStroke(1.2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
			float s = size;
			switch (kind) {
			case PENCIL: {
				g2.draw(new Line2D.Float(s * 0.22f, s * 0.78f, s * 0.74f, s * 0.26f));
				g2.draw(new Line2D.Float(s * 0.60f, s * 0.12f, s * 0.88f, s * 0.40f));
				Path2D tip = new Path2D.Float();
				tip.moveTo(s * 0.22f, s * 0.78f);
				tip.lineTo(s * 0.14f, s * 0.86f);
				tip.lineTo(s * 0.34f, s * 0.84f);
				tip.closePath();
				g2.fill(tip);
				break;
			}
			case EYE:
				g2.draw(new Ellipse2D.Float(s * 0.08f, s * 0.28f, s * 0.84f, s * 0.44f));
				g2.fill(new Ellipse2D.Float(s * 0.40f, s * 0.40f, s * 0.20f, s * 0.20f));
				break;
			case FILE:
				g2.draw(new RoundRectangle2D.Float(s * 0.22f, s * 0.10f, s * 0.50f, s * 0.78f, 3, 3));
				g2.draw(new Line2D.Float(s * 0.32f, s * 0.40f, s * 0.62f, s * 0.40f));
				g2.draw(new Line2D.Float(s * 0.32f, s * 0.56f, s * 0.62f, s * 0.56f));
				break;
			case LOCK:
				g2.draw(new RoundRectangle2D.Float(s * 0.22f, s * 0.46f, s * 0.56f, s * 0.42f, 3, 3));
				// An open arc from 0 to 180 degrees draws the shackle above the body.
				g2.draw(new Arc2D.Float(s * 0.30f, s * 0.20f, s * 0.40f, s * 0.46f, 0, 180, Arc2D.OPEN));
				break;
			case CHECK: {
				Path2D ch = new Path2D.Float();
				ch.moveTo(s * 0.20f, s * 0.54f);
				ch.lineTo(s * 0.42f, s * 0.76f);
				ch.lineTo(s * 0.82f, s * 0.26f);
				g2.draw(ch);
				break;
			}
			case STAR: {
				Path2D st = new Path2D.Float();
				double cx = s / 2.0, cy = s / 2.0;
				double ro = s * 0.44, ri = s * 0.18;
				// Ten points alternate between an outer radius of 0.44 times size and an inner
				// radius of 0.18 times size, 36 degrees apart, starting straight up at -90
				// degrees. At size 12 the first point is (6, 0.72) and the second lies 2.16 from
				// the centre.
				for (int i = 0; i < 10; i++) {
					double a = -Math.PI / 2 + i * Math.PI / 5;
					double rr = (i % 2 == 0) ? ro : ri;
					double px = cx + rr * Math.cos(a), py = cy + rr * Math.sin(a);
					if (i == 0) {
						st.moveTo(px, py);
					} else {
						st.lineTo(px, py);
					}
				}
				st.closePath();
				g2.fill(st);
				break;
			}
			case CLOCK:
				g2.draw(new Ellipse2D.Float(s * 0.10f, s * 0.10f, s * 0.80f, s * 0.80f));
				g2.draw(new Line2D.Float(s * 0.50f, s * 0.50f, s * 0.50f, s * 0.26f));
				g2.draw(new Line2D.Float(s * 0.50f, s * 0.50f, s * 0.68f, s * 0.58f));
				break;
			case FOLDER: {
				Path2D fo = new Path2D.Float();
				fo.moveTo(s * 0.12f, s * 0.30f);
				fo.lineTo(s * 0.40f, s * 0.30f);
				fo.lineTo(s * 0.50f, s * 0.42f);
				fo.lineTo(s * 0.88f, s * 0.42f);
				fo.lineTo(s * 0.88f, s * 0.82f);
				fo.lineTo(s * 0.12f, s * 0.82f);
				fo.closePath();
				g2.draw(fo);
				break;
			}
			case KEY:
				g2.draw(new Ellipse2D.Float(s * 0.12f, s * 0.30f, s * 0.34f, s * 0.34f));
				g2.draw(new Line2D.Float(s * 0.44f, s * 0.47f, s * 0.86f, s * 0.47f));
				g2.draw(new Line2D.Float(s * 0.70f, s * 0.47f, s * 0.70f, s * 0.64f));
				g2.draw(new Line2D.Float(s * 0.82f, s * 0.47f, s * 0.82f, s * 0.60f));
				break;
			case DOT:
				g2.fill(new Ellipse2D.Float(s * 0.18f, s * 0.18f, s * 0.64f, s * 0.64f));
				break;
			default:
				break;
			}
			g2.dispose();
		}
	}

	// ============================================================ ESEMPI / DEMO

	public static void main(String[] args) throws Exception {
		if (GraphicsEnvironment.isHeadless()) {
			// Without a display, the self-test runs on the event dispatch thread and main waits
			// for it; a failed assertion reaches the caller wrapped by invokeAndWait.
			SwingUtilities.invokeAndWait(RichListView::selfTest);
			return;
		}
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception ignore) {
			// demo: se il Look&Feel non è impostabile si prosegue con quello di default
		}
		// The demo UI is built on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(RichListView::buildDemo);
	}

	/**
	 * Paired background and foreground colours for the demo tags, plus the two status dot colours.
	 */
	private static final Color TEAL_BG = new Color(0xE1F5EE), TEAL_FG = new Color(0x085041);
	private static final Color PURP_BG = new Color(0xEEEDFE), PURP_FG = new Color(0x3C3489);
	private static final Color AMBER_BG = new Color(0xFCEFD2), AMBER_FG = new Color(0x7A4B00);
	private static final Color GREEN = new Color(0x1F9D55), RED = new Color(0xCB2A2A);

	/**
	 * Four sample items. The self-test counts depend on them: two are tagged jisam, one has text
	 * containing "users", and BHSTN comes first alphabetically.
	 */
	private static List<Item> filesExample() {
		List<Item> data = new ArrayList<>();
		data.add(new Item("FileIndexed").tag("jisam", TEAL_BG, TEAL_FG)
				.subtitle("C:\\demo-sample\\gife\\data\\Giulia\\")
				.line("FileIndexed.xml", GlyphIcon.file()).badge("I-O", GlyphIcon.pencil()).chip("-dca"));
		data.add(new Item("BHSTN").tag("visionj", PURP_BG, PURP_FG)
				.subtitle("C:\\sampleuser\\workspace-new\\JIMS\\data\\").badge("I-O", GlyphIcon.pencil()));
		data.add(new Item("CLASN").tag("visionj", PURP_BG, PURP_FG)
				.subtitle("C:\\sampleuser\\workspace-new\\JIMS\\data\\").line("CLASN.xml", GlyphIcon.file())
				.badge("Input", GlyphIcon.eye()).chip("-dca").badge("cifrato", GlyphIcon.lock()));
		data.add(new Item("users").tag("jisam", TEAL_BG, TEAL_FG).subtitle("C:\\sampleuser\\workspace\\menu\\data\\")
				.line("users.xml", GlyphIcon.file()).badge("I-O", GlyphIcon.pencil()).chip("-dca"));
		return data;
	}

	/**
	 * Three sample items mixing tags, status dots, a detail line and chips.
	 */
	private static List<Item> servicesExample() {
		List<Item> data = new ArrayList<>();
		data.add(new Item("auth-gateway").tag("API", TEAL_BG, TEAL_FG).subtitle("eu-west-1 / 10.2.0.14")
				.badge("attivo", GlyphIcon.dot(GREEN)).chip("-prod"));
		data.add(new Item("billing-db").tag("DB", AMBER_BG, AMBER_FG).subtitle("eu-west-1 / 10.2.0.31")
				.line("ultimo backup 03:00", GlyphIcon.clock()).badge("attivo", GlyphIcon.dot(GREEN)).chip("-prod"));
		data.add(new Item("legacy-portal").tag("WEB", PURP_BG, PURP_FG).subtitle("eu-central-1 / 10.4.1.7")
				.badge("offline", GlyphIcon.dot(RED)).chip("-stage"));
		return data;
	}

	private static void buildDemo() {
		RichListView view = new RichListView();
		view.setItems(filesExample());
		// Index 0 is the first visible row, which under the default ALPHABETICAL mode is BHSTN,
		// not the first item inserted.
		view.setSelectedIndex(0);
		view.addItemActivatedListener(it -> JOptionPane.showMessageDialog(view,
				"Attivato: " + it.getTitle(), "RichListView", JOptionPane.INFORMATION_MESSAGE));

		JComboBox<String> sourceBox = new JComboBox<>(new String[] { "File", "Servizi" });
		// Switching the source replaces the data; the current filter text and sort mode apply to
		// the new items.
		sourceBox.addActionListener(e -> view.setItems(sourceBox.getSelectedIndex() == 0
				? filesExample() : servicesExample()));

		JTextField search = new JTextField();
		search.putClientProperty("JTextField.placeholderText", "Filtra...");
		// Every insert, removal or attribute change re-runs the filter with the field's full text.
		search.getDocument().addDocumentListener(new DocumentListener() {
			void upd() {
				view.setFilterText(search.getText());
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				upd();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				upd();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				upd();
			}
		});

		JComboBox<String> sortBox = new JComboBox<>(new String[] { "A-Z", "Inserimento" });
		// The combo box is synced to the current mode before its listener is added, so this call
		// does not trigger a mode change.
		sortBox.setSelectedIndex(view.getSortMode() == SortMode.ALPHABETICAL ? 0 : 1);
		sortBox.addActionListener(e -> view.setSortMode(
				sortBox.getSelectedIndex() == 0 ? SortMode.ALPHABETICAL : SortMode.INSERTION));

		JPanel header = new JPanel(new BorderLayout(8, 0));
		// The header and card borrow the view's colours so they blend with the rows.
		header.setBackground(view.getRowBackground());
		header.setBorder(BorderFactory.createCompoundBorder(new MatteBorder(0, 0, 1, 0, view.getSeparatorColor()),
				new EmptyBorder(8, 10, 8, 10)));
		header.add(search, BorderLayout.CENTER);
		header.add(sortBox, BorderLayout.EAST);
		if (true) {
			header.add(sourceBox, BorderLayout.WEST);
		}

		JPanel card = new JPanel(new BorderLayout());
		card.setBackground(view.getRowBackground());
		card.add(header, BorderLayout.NORTH);
		card.add(view, BorderLayout.CENTER);
		card.setBorder(BorderFactory.createLineBorder(new Color(0xD8D7D2)));

		JPanel content = new JPanel(new BorderLayout());
		content.setBorder(new EmptyBorder(16, 16, 16, 16));
		content.setBackground(new Color(0xF1EFE8));
		content.add(card, BorderLayout.CENTER);

		JFrame frame = new JFrame("RichListView - demo");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setContentPane(content);
		frame.setSize(480, 540);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	// ============================================================ SELF-TEST

	private static void selfTest() {
		// Runs on the event dispatch thread, so each setter's applyFilter completes before the
		// next assertion.
		RichListView v = new RichListView();
		v.setItems(filesExample());
		assertTrue(v.getItemCount() == 4, "item count");
		assertTrue(v.getVisibleCount() == 4, "visible count");

		v.setFilterText("users");
		assertTrue(v.getVisibleCount() == 1, "filtro testo 'users'");

		v.setFilterText("");
		v.setFilter(it -> it.getTag() != null && "jisam".equals(it.getTag().getText()));
		assertTrue(v.getVisibleCount() == 2, "predicate filter jisam");
		v.setFilter(null);
		assertTrue(v.getVisibleCount() == 4, "reset predicate");

		boolean[] flag = { false };
		// The new colour differs from the default, so the property change fires.
		v.addPropertyChangeListener("rowSelectedBackground", e -> flag[0] = true);
		v.setRowSelectedBackground(new Color(0x2D2D2D));
		assertTrue(flag[0], "PropertyChangeEvent bound");

		v.setSortMode(SortMode.ALPHABETICAL);
		v.setSelectedIndex(0);
		// After the case-insensitive sort the order is BHSTN, CLASN, FileIndexed, users.
		assertTrue("BHSTN".equals(v.getSelectedItem().getTitle()), "ordine alfabetico");
		v.setSortMode(SortMode.INSERTION);
		v.setSelectedIndex(0);
		assertTrue("FileIndexed".equals(v.getSelectedItem().getTitle()), "ordine di inserimento");

		Item[] got = new Item[1];
		v.addItemActivatedListener(it -> got[0] = it);
		v.setSelectedIndex(0);
		// fireItemActivated is private but reachable from inside the same class; this exercises
		// the listener path without simulating input.
		v.fireItemActivated(v.getSelectedItem());
		assertTrue(got[0] != null && "FileIndexed".equals(got[0].getTitle()), "evento activated");

		Object marker = new Object();
		// Replacing the items checks that data passes through untouched, compared by identity.
		v.setItems(Arrays.asList(new Item("auth").tag("API").badge("ok", GlyphIcon.dot(GREEN)).data(marker)));
		assertTrue(v.getVisibleCount() == 1, "dataset servizi");
		assertTrue(v.getItems().get(0).getData() == marker, "userData");

		// RowRenderer is an inner class, so it needs a view instance; it renders an Item that is
		// not in the model, since it only reads the Item passed in.
		RowRenderer rr = v.new RowRenderer();
		Component c = rr.getListCellRendererComponent(v.list, filesExample().get(0), 0, true, false);
		assertTrue(c != null, "renderer cell");

		System.out.println("SELF-TEST OK: API generica, filtri testo+predicate, ordinamento "
				+ "alfabetico/inserimento, colori bound, evento activated, userData e renderer.");
	}

	private static void assertTrue(boolean cond, String msg) {
		if (!cond) {
			// Throws AssertionError whether or not the JVM's assert statements are enabled.
			throw new AssertionError("FALLITO: " + msg);
		}
	}

	/**
	 * Mostra o nasconde un componente aggiungendolo al contenitore con il vincolo di layout passato, oppure
	 * rimuovendolo.
	 */
	public static void setRegionVisible(JComponent parent, JComponent region, Object constraints, boolean show) {
		// Adds the region only when it is not already a child of parent, so showing it twice
		// neither adds it twice nor applies new constraints. Hiding a component that is not a
		// child leaves parent unchanged. revalidate and repaint run in either case.
		if (show) {
			if (region.getParent() != parent) {
				parent.add(region, constraints);
			}
		} else {
			parent.remove(region);
		}
		parent.revalidate();
		parent.repaint();
	}

}
