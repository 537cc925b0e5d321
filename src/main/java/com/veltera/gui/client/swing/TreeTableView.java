package com.veltera.gui.client.swing;

import com.veltera.gui.client.swing.treetable.JTreeTable;
import com.veltera.gui.client.swing.treetable.TreeTableModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TreeModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreePath;

/**
 * The TREE-VIEW control's table view: the tree in the first column, each node's other texts in
 * the columns after it. Columns can be hidden and shown again (the heading menu), sorted by a
 * click on their heading, moved and resized as the styles allow.
 */
public class TreeTableView extends JTreeTable {

	private static final long serialVersionUID = 1L;

	/** Sort types: text, number, date (yyyymmdd digits compare as numbers). */
	public static final int SORT_ALPHANUMERIC = 0;
	public static final int SORT_NUMERIC = 1;
	public static final int SORT_DATE = 2;

	private final TreeView treeView;
	private final Columns columns;
	private final List<TableColumn> allColumns = new ArrayList<TableColumn>();
	private int[] types = new int[0];
	private boolean[] doSort = new boolean[0];
	private String[] alignments = new String[0];
	private boolean sortableColumns;
	private boolean centerHeadings;
	private boolean headingMenuPopup;
	private int virtualWidth;
	private int[] origWidths;
	private int sortedColumn = -1;
	private boolean sortAscending = true;
	private Color headingBackground;
	private Color headingForeground;

	/**
	 * The sort type of a SORT-TYPES value: its first letter N (numeric) or D (date), anything else
	 * text; a value beginning with "-" or "NO" keeps the column from being sorted.
	 *
	 * @return {type, 1 sortable or 0 not}
	 */
	public static int[] getSortType(String value) {
		// value must not be null. Examples: "NO_NUMERIC" gives {1, 0}, "-D" gives {2, 0}, "date"
		// gives {2, 1}.
		String v = value.trim().toUpperCase();
		int sort = 1;
		if (v.startsWith("-")) {
			sort = 0;
			v = v.substring(1);
		} else if (v.startsWith("NO")) {
			sort = 0;
			// One separator after "NO" is dropped, so "NO-N", "NO_N" and "NO N" all read as
			// numeric.
			v = v.substring(2).replaceFirst("^[-_ ]", "");
		}
		int type = SORT_ALPHANUMERIC;
		if (v.startsWith("N")) {
			type = SORT_NUMERIC;
		} else if (v.startsWith("D")) {
			type = SORT_DATE;
		}
		return new int[] { type, sort };
	}

	public TreeTableView(TreeView treeView, MassUpdateTreeModel model) {
		this(treeView, new Columns(model));
	}

	private TreeTableView(TreeView treeView, Columns columns) {
		super(treeView, columns);
		this.treeView = treeView;
		this.columns = columns;
		// With this set, each fireTableStructureChanged builds fresh TableColumns, so renderers,
		// widths and hidden columns are lost and rebuildColumns has to set them up again.
		setAutoCreateColumnsFromModel(true);
		// Moving and resizing stay off until setReorderingColumns or setAdjustableColumns turns
		// them on.
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().setResizingAllowed(false);
		getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1 && sortableColumns) {
					int viewCol = columnAtPoint(e.getPoint());
					if (viewCol >= 0) {
						// The view index is turned into a model index because columns may have
						// been moved or hidden.
						sortBy(convertColumnIndexToModel(viewCol));
					}
				}
			}

			// The popup trigger is checked on both press and release because platforms differ in
			// which of the two reports it.
			public void mousePressed(MouseEvent e) {
				showPopup(e);
			}

			public void mouseReleased(MouseEvent e) {
				showPopup(e);
			}

			private void showPopup(MouseEvent e) {
				if (e.isPopupTrigger() && headingMenuPopup) {
					getHeaderPopup().show(e.getComponent(), e.getX(), e.getY());
				}
			}
		});
		rebuildColumns();
	}

	/** Display columns (the start of each cell after the first), with their sort types. */
	public void setDisplayColumns(int[] cols, int[] types, boolean[] doSort) {
		// One more than cols for column 0, the tree.
		columns.count = cols.length + 1;
		this.types = types;
		this.doSort = doSort;
		rebuildColumns();
	}

	/**
	 * Unlike setDisplayColumns this does not rebuild; the new types apply from the next sort.
	 */
	public void setSortTypes(int[] types, boolean[] doSort) {
		this.types = types;
		this.doSort = doSort;
	}

	/** ALIGNMENT of each column: "L", "C", "R" (or "U", left). */
	public void setAlignments(String[] alignments) {
		this.alignments = alignments;
		for (TableColumn tc : allColumns) {
			// Column 0 keeps the tree's own renderer.
			if (tc.getModelIndex() > 0) {
				tc.setCellRenderer(cellRenderer(alignment(tc.getModelIndex())));
			}
		}
		repaint();
	}

	private int alignment(int col) {
		// Columns beyond the alignments given, and unknown letters, are left aligned.
		String a = col < alignments.length ? alignments[col].trim().toUpperCase() : "";
		return a.startsWith("R") ? SwingConstants.RIGHT : a.startsWith("C") ? SwingConstants.CENTER : SwingConstants.LEFT;
	}

	private static TableCellRenderer cellRenderer(int alignment) {
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		r.setHorizontalAlignment(alignment);
		return r;
	}

	private void rebuildColumns() {
		((javax.swing.table.AbstractTableModel) getModel()).fireTableStructureChanged();
		// allColumns is refilled in model order from the freshly made columns, so
		// allColumns.get(i) has model index i; addColumn relies on this.
		allColumns.clear();
		for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
			TableColumn tc = getColumnModel().getColumn(i);
			allColumns.add(tc);
			if (i > 0) {
				tc.setCellRenderer(cellRenderer(alignment(i)));
			}
		}
		// Cleared so the next setResizeWidthDelta takes the widths of the new columns as its
		// originals.
		origWidths = null;
		setVirtualWidth(virtualWidth);
		applyHeadingRenderer();
	}

	/** The heading of column col (0 the tree column). */
	public void setColumnName(int col, String name) {
		columns.setName(col, name);
		for (TableColumn tc : allColumns) {
			if (tc.getModelIndex() == col) {
				tc.setHeaderValue(name);
			}
		}
		getTableHeader().repaint();
	}

	/** Hides column col. */
	public void removeColumn(int col) {
		// Searched by model index, since the view position may differ; a column already hidden is
		// left alone. It stays in allColumns, so addColumn can bring it back.
		for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
			TableColumn tc = getColumnModel().getColumn(i);
			if (tc.getModelIndex() == col) {
				removeColumn(tc);
				return;
			}
		}
	}

	/** Shows hidden column col again, in its place. */
	public void addColumn(int col) {
		if (col < 0 || col >= allColumns.size()) {
			return;
		}
		// A column already on view is not added twice.
		for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
			if (getColumnModel().getColumn(i).getModelIndex() == col) {
				return;
			}
		}
		TableColumn tc = allColumns.get(col);
		addColumn(tc);
		// The column goes after the last shown column with a smaller model index: shown 0, 1, 4
		// and adding 3 gives 0, 1, 3, 4.
		int to = 0;
		for (int i = 0; i < getColumnModel().getColumnCount() - 1; i++) {
			if (getColumnModel().getColumn(i).getModelIndex() < col) {
				to = i + 1;
			}
		}
		moveColumn(getColumnModel().getColumnCount() - 1, to);
	}

	/** The menu of the columns: checking one shows it, unchecking hides it. */
	public JPopupMenu getHeaderPopup() {
		JPopupMenu popup = new JPopupMenu();
		for (TableColumn tc : allColumns) {
			final int col = tc.getModelIndex();
			Object name = tc.getHeaderValue();
			boolean shown = false;
			for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
				shown |= getColumnModel().getColumn(i).getModelIndex() == col;
			}
			JCheckBoxMenuItem mi = new JCheckBoxMenuItem(name != null && name.toString().length() > 0
					? name.toString() : String.valueOf(col + 1), shown);
			// The tree column can never be hidden.
			mi.setEnabled(col > 0);
			mi.addActionListener(e -> {
				// The check mark has already flipped when the action fires, so it gives the new
				// state.
				if (((JCheckBoxMenuItem) e.getSource()).isSelected()) {
					addColumn(col);
				} else {
					removeColumn(col);
				}
			});
			popup.add(mi);
		}
		return popup;
	}

	public void setHeadingMenuPopup(boolean headingMenuPopup) {
		this.headingMenuPopup = headingMenuPopup;
	}

	public void setColumnHeadings(boolean show) {
		JTableHeader h = getTableHeader();
		h.setVisible(show);
		// A zero size makes the hidden heading take no room; null lets the header compute its own
		// size again.
		h.setPreferredSize(show ? null : new java.awt.Dimension(0, 0));
		revalidate();
	}

	public void setCenterHeadings(boolean center) {
		centerHeadings = center;
		applyHeadingRenderer();
	}

	/** Headings drawn as tiles: with a border of their own. */
	public void setTiledHeadings(boolean tiled) {
		getTableHeader().setBorder(tiled ? javax.swing.BorderFactory.createRaisedBevelBorder() : null);
		getTableHeader().repaint();
	}

	public void setReorderingColumns(boolean reordering) {
		getTableHeader().setReorderingAllowed(reordering);
	}

	public void setAdjustableColumns(boolean adjustable) {
		getTableHeader().setResizingAllowed(adjustable);
	}

	public void setSortableColumns(boolean sortable) {
		sortableColumns = sortable;
	}

	/** VIRTUAL-WIDTH: the table's width in pixels (0: as wide as its view), split over the columns. */
	public void setVirtualWidth(int virtualWidth) {
		this.virtualWidth = virtualWidth;
		if (virtualWidth > 0) {
			// Resizing is off so the table can be wider than its view and scroll.
			setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			int n = getColumnModel().getColumnCount();
			for (int i = 0; i < n; i++) {
				// Split evenly, the remainder dropped: 602 pixels over 4 columns gives 150 each.
				getColumnModel().getColumn(i).setPreferredWidth(virtualWidth / Math.max(1, n));
			}
		} else {
			// Zero or less: the columns fit the view.
			setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		}
	}

	/** The control's width changed by delta (new / original): the columns follow. */
	public void setResizeWidthDelta(float delta) {
		int n = getColumnModel().getColumnCount();
		// The originals are taken on the first call after a rebuild or a change in the number of
		// shown columns, and each delta is applied to them, so repeated calls do not compound: 100
		// pixels at 1.5 gives 150 every time.
		if (origWidths == null || origWidths.length != n) {
			origWidths = new int[n];
			for (int i = 0; i < n; i++) {
				origWidths[i] = getColumnModel().getColumn(i).getWidth();
			}
		}
		for (int i = 0; i < n; i++) {
			getColumnModel().getColumn(i).setPreferredWidth(Math.round(origWidths[i] * delta));
		}
	}

	public void setHeadingBackground(Color c) {
		headingBackground = c;
		applyHeadingRenderer();
	}

	public void setHeadingForeground(Color c) {
		headingForeground = c;
		applyHeadingRenderer();
	}

	public void setHeadingFont(Font f) {
		getTableHeader().setFont(f);
		getTableHeader().repaint();
	}

	private void applyHeadingRenderer() {
		// Wraps the header's default renderer so its look is kept and only alignment and colours
		// are changed; only the columns in allColumns receive it.
		final TableCellRenderer base = getTableHeader().getDefaultRenderer();
		TableCellRenderer r = (table, value, isSelected, hasFocus, row, column) -> {
			Component c = base.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			if (c instanceof JLabel) {
				((JLabel) c).setHorizontalAlignment(centerHeadings ? SwingConstants.CENTER : SwingConstants.LEFT);
			}
			if (headingBackground != null) {
				c.setBackground(headingBackground);
				if (c instanceof JLabel) {
					((JLabel) c).setOpaque(true);
				}
			}
			if (headingForeground != null) {
				c.setForeground(headingForeground);
			}
			return c;
		};
		for (TableColumn tc : allColumns) {
			tc.setHeaderRenderer(r);
		}
		getTableHeader().repaint();
	}

	/** Sorts the nodes of each level by column col (again: the other way round). */
	void sortBy(int col) {
		// A negative column is ignored; a column beyond doSort counts as sortable.
		if (col < 0 || (col < doSort.length && !doSort[col])) {
			return;
		}
		// Another click on the same column reverses the order; a new column starts ascending.
		sortAscending = col == sortedColumn ? !sortAscending : true;
		sortedColumn = col;
		final int type = col < types.length ? types[col] : SORT_ALPHANUMERIC;
		final boolean asc = sortAscending;
		Comparator<Object> cmp = (a, b) -> {
			// Every node sorted must be a TreeViewNode; texts are trimmed before comparing.
			String ta = ((TreeViewNode) a).getText(col).trim();
			String tb = ((TreeViewNode) b).getText(col).trim();
			int r;
			if (type != SORT_ALPHANUMERIC) {
				// Number and date both compare as decimals with a comma read as the point ("3,5"
				// is 3.5); text that is not a number counts as 0.
				r = number(ta).compareTo(number(tb));
			} else {
				// Text order is case-sensitive, by character code.
				r = ta.compareTo(tb);
			}
			return asc ? r : -r;
		};
		((FilterableTreeViewNode) columns.getRoot()).sortChildren(cmp);
		// The tree view is told before the table redraws its rows.
		treeView.tableSorted();
		((javax.swing.table.AbstractTableModel) getModel()).fireTableDataChanged();
	}

	private static BigDecimal number(String s) {
		try {
			return new BigDecimal(s.replace(",", "."));
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	public TreePath getPathForRow(int row) {
		return treeView.getPathForRow(row);
	}

	/**
	 * The table model: the tree model's nodes, column 0 the tree, column i the node's text i.
	 */
	private static class Columns implements TreeTableModel {
		private final MassUpdateTreeModel model;
		private final List<String> names = new ArrayList<String>();
		/**
		 * Starts with the tree column alone.
		 */
		private int count = 1;

		Columns(MassUpdateTreeModel model) {
			this.model = model;
		}

		void setName(int col, String name) {
			// Pads with empty headings so a name can be set for any column.
			while (names.size() <= col) {
				names.add("");
			}
			names.set(col, name);
		}

		public int getColumnCount() {
			return count;
		}

		public String getColumnName(int column) {
			return column < names.size() ? names.get(column) : "";
		}

		public Class getColumnClass(int column) {
			// TreeTableModel.class marks the tree column.
			return column == 0 ? TreeTableModel.class : String.class;
		}

		public Object getValueAt(Object node, int column) {
			return node instanceof TreeViewNode ? ((TreeViewNode) node).getText(column) : "";
		}

		public boolean isCellEditable(Object node, int column) {
			// Only the tree column takes clicks as edits.
			return column == 0;
		}

		public void setValueAt(Object aValue, Object node, int column) {
			if (node instanceof TreeViewNode && aValue != null) {
				((TreeViewNode) node).setText(column, aValue.toString());
			}
		}

		public Object getRoot() {
			return model.getRoot();
		}

		public Object getChild(Object parent, int index) {
			return model.getChild(parent, index);
		}

		public int getChildCount(Object parent) {
			return model.getChildCount(parent);
		}

		public boolean isLeaf(Object node) {
			return model.isLeaf(node);
		}

		public void valueForPathChanged(TreePath path, Object newValue) {
			model.valueForPathChanged(path, newValue);
		}

		public int getIndexOfChild(Object parent, Object child) {
			return model.getIndexOfChild(parent, child);
		}

		public void addTreeModelListener(TreeModelListener l) {
			model.addTreeModelListener(l);
		}

		public void removeTreeModelListener(TreeModelListener l) {
			model.removeTreeModelListener(l);
		}
	}
}
