package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.debugger.GraphDebugger;
import com.veltera.gui.client.swing.treetable.AbstractTreeTableModel;

import java.util.Vector;

/**
 * A flat list shown in a tree table of the graphical debugger (breakpoints, monitors, perform
 * stack, threads): the root is the vector of the items, each item is a row. Subclasses give the
 * values of the columns.
 */
public abstract class VectorModel extends AbstractTreeTableModel {

	protected final Vector vector;

	protected final GraphDebugger graphDebug;

	private final Class[] columnTypes;

	private final String[] columnNames;

	/**
	 * The column that can be edited (e.g. the check box that enables an item), -1 for none.
	 */
	private final int editableColumn;

	public VectorModel(Class[] columnTypes, String[] columnNames, GraphDebugger graphDebug) {
		this(columnTypes, columnNames, -1, graphDebug);
	}

	public VectorModel(Class[] columnTypes, String[] columnNames, int editableColumn,
			GraphDebugger graphDebug) {
		super(new Vector());
		// The root is the item Vector itself; the other methods tell the root from the items by
		// identity (==), so this reference must never change.
		this.vector = (Vector) getRoot();
		this.columnTypes = columnTypes;
		this.columnNames = columnNames;
		this.editableColumn = editableColumn;
		this.graphDebug = graphDebug;
	}

	/**
	 * Shows the items given (none for null); the table is reloaded by its owner.
	 */
	public void setItems(Object[] items) {
		// Items are refilled into the same Vector rather than a new one, so the root identity
		// stays valid.
		vector.clear();
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				vector.addElement(items[i]);
			}
		}
	}

	/**
	 * The item of the row, null when there is none (no row selected gives -1).
	 */
	public Object elementAt(int index) {
		return index >= 0 && index < vector.size() ? vector.elementAt(index) : null;
	}

	public int size() {
		return vector.size();
	}

	public boolean isEmpty() {
		return vector.isEmpty();
	}

	public int indexOf(Object item) {
		return vector.indexOf(item);
	}

	public Object[] toArray() {
		return vector.toArray();
	}

	public Object[] toArray(Object[] a) {
		return vector.toArray(a);
	}

	public int getChildCount(Object node) {
		// Only the root has children, so every item is a leaf and the list stays flat.
		return node == vector ? vector.size() : 0;
	}

	public Object getChild(Object node, int i) {
		return node == vector ? vector.elementAt(i) : null;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int column) {
		return column >= 0 && column < columnNames.length ? columnNames[column] : null;
	}

	public Class getColumnClass(int column) {
		// A column outside the types array gives Object rather than throwing.
		return column >= 0 && column < columnTypes.length ? columnTypes[column] : Object.class;
	}

	public boolean isCellEditable(Object node, int column) {
		// With editableColumn -1 no column matches, so nothing is editable; the root is never
		// editable.
		return node != vector && column == editableColumn;
	}
}
