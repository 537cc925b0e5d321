package com.veltera.debugger;

import com.veltera.debugger.dialogs.treetable.model.VariableNode;
import com.veltera.debugger.tree.Tree;
import com.veltera.debugger.tree.TreeNode;

import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

/**
 * Helpers of the graphical debugger: its pictures, the popup of the text fields, the editor of the
 * values in the tables, the variable trees, and the program's standard streams.
 */
public class GraphUtilities {

	/**
	 * The standard output and error of the JVM before the debugger's console took them.
	 */
	public static final PrintStream systemOut = System.out;
	/**
	 * Both are read once, when the class is first loaded, so later calls to setOut, setErr or the
	 * disable methods never change them.
	 */
	public static final PrintStream systemErr = System.err;

	/**
	 * A non-null value means the stream is silenced right now and holds the stream to restore; it
	 * is also the flag that makes repeated disable or enable calls do nothing.
	 */
	private static PrintStream savedOut;
	private static PrintStream savedErr;

	private static final PrintStream NOWHERE = new PrintStream(OutputStream.nullOutputStream());

	/**
	 * A picture of the debugger (toolbar and menu icons), kept beside this class; null when it is
	 * not there.
	 */
	public static Image getImage(String name) {
		URL url = GraphUtilities.class.getResource(name);
		return url != null ? Toolkit.getDefaultToolkit().getImage(url) : null;
	}

	public static void setOut(OutputStream out) {
		System.setOut(toPrintStream(out));
	}

	public static void setErr(OutputStream err) {
		System.setErr(toPrintStream(err));
	}

	private static PrintStream toPrintStream(OutputStream out) {
		// An existing PrintStream is used as it is; any other stream is wrapped with autoflush on.
		return out instanceof PrintStream ? (PrintStream) out : new PrintStream(out, true);
	}

	/**
	 * Silences the standard output (e.g. while a listing is read) until
	 * {@link #enableOutputStream()}.
	 */
	public static synchronized void disableOutputStream() {
		// A second disable before an enable keeps the first saved stream, so NOWHERE is never
		// saved, and one enable always restores the original.
		if (savedOut == null) {
			savedOut = System.out;
			System.setOut(NOWHERE);
		}
	}

	public static synchronized void enableOutputStream() {
		if (savedOut != null) {
			System.setOut(savedOut);
			savedOut = null;
		}
	}

	public static synchronized void disableErrorStream() {
		if (savedErr == null) {
			savedErr = System.err;
			System.setErr(NOWHERE);
		}
	}

	public static synchronized void enableErrorStream() {
		if (savedErr != null) {
			System.setErr(savedErr);
			savedErr = null;
		}
	}

	/**
	 * The component gets the focus when its window is first shown.
	 */
	public static void setFirstFocusedComponent(final JComponent c) {
		c.addHierarchyListener(new HierarchyListener() {
			public void hierarchyChanged(HierarchyEvent e) {
				// SHOWING_CHANGED also fires when the window is hidden, so isShowing limits this
				// to the showing side.
				if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && c.isShowing()) {
					// The listener removes itself, so focus is requested only the first time the
					// component shows.
					c.removeHierarchyListener(this);
					c.requestFocusInWindow();
				}
			}
		});
	}

	/**
	 * The offset of the character of {@code line} under the x position (pixels from the start of
	 * the text).
	 */
	public static int pixelsToOffset(FontMetrics fm, String line, int x) {
		// Character widths are summed from the left; with widths 5, 7, 6 and x = 10, the sum
		// passes 10 at the second character, so the result is 1. An x at or past the full width
		// gives line.length(), and a negative x gives 0.
		int width = 0;
		for (int i = 0; i < line.length(); i++) {
			width += fm.charWidth(line.charAt(i));
			if (x < width) {
				return i;
			}
		}
		return line.length();
	}

	// ---- variable trees

	/**
	 * The tree of a display answer as nodes of the variable tables.
	 */
	public static VariableNode buildVariableNode(Tree tree) {
		return buildVariableNode(tree.getRoot(), tree.getClassName(), null, tree.isHex());
	}

	public static VariableNode buildVariableNode(TreeNode src, String className,
			VariableNode parent, boolean hex) {
		return buildVariableNode(src, src.getVarName(), className, parent, hex);
	}

	/**
	 * The node {@code name} with the value of {@code src} and, under it, its children, added to
	 * {@code parent} when given. A hexadecimal value without its text gets the text from the bytes.
	 */
	public static VariableNode buildVariableNode(TreeNode src, String name, String className,
			VariableNode parent, boolean hex) {
		String value = src.getVarValue();
		VariableNode node;
		// A value containing the separator already has its text, so only a value without it is
		// stored as a hex dump.
		if (hex && value != null && value.indexOf(DebugUtilities.VarValue.SEPARATOR) < 0) {
			node = new VariableNode(name, className, null, src.getVarOffset(), src.getVarLength(),
					parent);
			node.setHexDump(value);
		} else {
			node = new VariableNode(name, className, value, src.getVarOffset(), src.getVarLength(),
					parent);
		}
		TreeNode[] children = src.getChildren();
		node.setHasChildren(children.length > 0);
		for (int i = 0; i < children.length; i++) {
			// Only the top node takes the caller's name; every descendant is named from its own
			// getVarName. className and hex are passed unchanged down the whole tree.
			buildVariableNode(children[i], className, node, hex);
		}
		return node;
	}

	/**
	 * The name of the node as a display command takes it ("A of B (1)").
	 */
	public static String nodeToVarname(VariableNode node) {
		return node.getQualifiedName();
	}

	/**
	 * Opens the node and all the nodes under it.
	 */
	public static void expandNode(JTree tree, javax.swing.tree.TreeNode node) {
		for (int i = 0; i < node.getChildCount(); i++) {
			expandNode(tree, node.getChildAt(i));
		}
		if (!node.isLeaf()) {
			tree.expandPath(pathOf(node));
		}
	}

	/**
	 * Closes the nodes under the node, and the node itself unless it is the hidden root.
	 */
	public static void collapseNode(JTree tree, javax.swing.tree.TreeNode node) {
		// Children are collapsed before their parent, because JTree.collapsePath makes the
		// collapsed path viewable and would open the parent again.
		for (int i = 0; i < node.getChildCount(); i++) {
			collapseNode(tree, node.getChildAt(i));
		}
		// A parentless root that is not visible stays expanded; collapsing it would leave nothing
		// to show.
		if (node.getParent() != null || tree.isRootVisible()) {
			tree.collapsePath(pathOf(node));
		}
	}

	private static TreePath pathOf(javax.swing.tree.TreeNode node) {
		List path = new ArrayList();
		for (javax.swing.tree.TreeNode n = node; n != null; n = n.getParent()) {
			path.add(0, n);
		}
		return new TreePath(path.toArray());
	}

	// ---- popups and editors

	/**
	 * The editor of the text cells of a table: the value can be selected and copied through the
	 * popup of its text field.
	 */
	public static ValueEditor getValueEditor(JTable table) {
		return new ValueEditor(new JTextField());
	}

	public static class ValueEditor extends DefaultCellEditor {

		private static final long serialVersionUID = 1L;

		private final TextFieldDefaultPopup popup;

		public ValueEditor(JTextField field) {
			super(field);
			popup = new TextFieldDefaultPopup(field);
			field.addMouseListener(popup);
		}

		public TextFieldDefaultPopup getTextFieldDefaultPopup() {
			return popup;
		}
	}

	/**
	 * Shows {@link #showPopup(MouseEvent)} on the popup gesture of the platform (press or release).
	 */
	public static class PopupMouseListener extends MouseAdapter {

		public void mousePressed(MouseEvent e) {
			if (e.isPopupTrigger()) {
				showPopup(e);
			}
		}

		public void mouseReleased(MouseEvent e) {
			if (e.isPopupTrigger()) {
				showPopup(e);
			}
		}

		/**
		 * Shows the component's own popup menu, if it has one.
		 */
		public void showPopup(MouseEvent e) {
			if (e.getComponent() instanceof JComponent) {
				JPopupMenu menu = ((JComponent) e.getComponent()).getComponentPopupMenu();
				if (menu != null) {
					menu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		}
	}

	/**
	 * The popup of a text field: cut, copy, paste, delete, select all. Subclasses add items in
	 * {@link #fillPopup()}.
	 */
	public static class TextFieldDefaultPopup extends PopupMouseListener {

		protected final JTextComponent textComponent;

		protected JPopupMenu popup;

		private JMenuItem cutItem, copyItem, pasteItem, deleteItem, selectAllItem;

		public TextFieldDefaultPopup(JTextComponent textComponent) {
			this.textComponent = textComponent;
		}

		/**
		 * The menu is built once, on first use. A subclass overriding fillPopup must call super,
		 * because showPopup enables the five default items.
		 */
		public JPopupMenu getPopupMenu() {
			if (popup == null) {
				popup = new JPopupMenu();
				fillPopup();
			}
			return popup;
		}

		protected void fillPopup() {
			cutItem = new JMenuItem("Cut");
			cutItem.addActionListener(e -> textComponent.cut());
			popup.add(cutItem);
			copyItem = new JMenuItem("Copy");
			copyItem.addActionListener(e -> textComponent.copy());
			popup.add(copyItem);
			pasteItem = new JMenuItem("Paste");
			pasteItem.addActionListener(e -> textComponent.paste());
			popup.add(pasteItem);
			deleteItem = new JMenuItem("Delete");
			deleteItem.addActionListener(e -> textComponent.replaceSelection(""));
			popup.add(deleteItem);
			popup.add(new JPopupMenu.Separator());
			selectAllItem = new JMenuItem("Select all");
			selectAllItem.addActionListener(e -> {
				// Focus comes back to the field first, so the selection made by selectAll is shown
				// there.
				textComponent.requestFocusInWindow();
				textComponent.selectAll();
			});
			popup.add(selectAllItem);
		}

		public void showPopup(MouseEvent e) {
			JPopupMenu menu = getPopupMenu();
			boolean selection = textComponent.getSelectionStart() != textComponent.getSelectionEnd();
			boolean editable = textComponent.isEditable() && textComponent.isEnabled();
			cutItem.setEnabled(selection && editable);
			copyItem.setEnabled(selection);
			pasteItem.setEnabled(editable);
			deleteItem.setEnabled(selection && editable);
			selectAllItem.setEnabled(textComponent.getDocument().getLength() > 0);
			// The coordinates are taken as relative to textComponent, so this listener belongs on
			// that component only.
			menu.show(textComponent, e.getX(), e.getY());
		}
	}
}
