package com.veltera.gui.client.swing;

import com.veltera.gui.client.swing.treetable.JTreeTable;
import com.veltera.gui.client.swing.treetable.TreeTableCellRenderer;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.TreeUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TreeView extends TreeTableCellRenderer {

	private static class FlatStyleUI extends BasicTreeUI {

		Icon dropDownOpenIcon = new ImageIcon(Toolkit.getDefaultToolkit().
				createImage(TreeView.class.getResource("chevron_down2.png")));
		Icon dropDownIcon = new ImageIcon(Toolkit.getDefaultToolkit().
				createImage(TreeView.class.getResource("chevron_right2.png")));

		FlatStyleUI() {
			setExpandedIcon(dropDownOpenIcon);
			setCollapsedIcon(dropDownIcon);
			// A fully transparent hash colour hides the connecting lines.
			setHashColor(new Color(0, 0, 0, 0));
		}

		/**
		 * Ignored so BasicTreeUI cannot replace the chevron icons when installing defaults.
		 */
		public void setExpandedIcon(Icon icon) {
			// Do nothing (expanded icon is always dropDownOpenIcon)
		}

		public Icon getExpandedIcon() {
			return dropDownOpenIcon;
		}

		public void setCollapsedIcon(Icon icon) {
			// Do nothing (collapsed icon is always dropDownIcon)
		}

		public Icon getCollapsedIcon() {
			return dropDownIcon;
		}

		public boolean isLocationInExpandControl(TreePath path, int mouseX, int mouseY) {
			return super.isLocationInExpandControl(path, mouseX, mouseY);
		}
	}

	private static class MyTreeCellRenderer extends DefaultTreeCellRenderer implements TreeCellRenderer {

		private boolean showBackground;

		/* Redefinition */
		public Component getTreeCellRendererComponent(
				JTree tree,
				Object value,
				boolean sel,
				boolean expanded,
				boolean leaf,
				int row,
				boolean hasFocus) {
			super.getTreeCellRendererComponent(
					tree,
					value,
					sel,
					expanded,
					leaf,
					row,
					hasFocus);
			TreeViewNode n = (TreeViewNode)value;
			//Non sono opaco, quindi non disegno un background
			setOpaque(false);
			// Node colours apply only when unselected so selection colours stay visible.
			if(!sel) {
				if(n.getForeground() != null) {
					setForeground(n.getForeground());
				}
				if(n.getBackground() != null) {
					//Sono opaco, quindi disegno un background
					setOpaque(true);
					setBackground(n.getBackground());
				}
			}
			ImageIcon icon = n.getIcon();
			setIcon(icon);
			setDisabledIcon(icon);
			doLayout();
			return this;
		}

		/**
		 * Redefinition
		 * @return getBackgroundNonSelectionColor if opaque or showing background,
		 * otherwise null.
		 */
		public Color getBackgroundNonSelectionColor() {

			// Returning null stops the default renderer filling the cell, letting a gradient
			// painted behind the tree show.
			return (isOpaque() || showBackground) ? super.getBackgroundNonSelectionColor() : null;
		}

		/**
		 * Redefinition
		 * @see #getBackgroundNonSelectionColor()
		 */
		public Color getBackground() {

			return (isOpaque() || showBackground) ? super.getBackground() : null;
		}
	}

	/**Editor della cella
	 * */
	private class MyTreeCellEditor extends DefaultCellEditor implements DocumentListener {
		/**TextField della label delle cartelle*/
		private JTextField textField;
		/**Metrica del font del TextField*/
		private FontMetrics fm;
		/**Sparo eventi?*/
		private boolean fireEvents = true;
		/**Dimensione minima della casella di testo*/
		private final int MIN_SIZE  = 20;
		private final int TEXT_PAD  = 5;
		/**Altezze del font*/
		private int height;

		/**Crea un CellEditor
		 * @param textField contenitore del testo di una cartella
		 * */
		public MyTreeCellEditor(JTextField textField) {
			super(textField);
			this.textField = textField;
			setFont(getFont());
			//Ascolto i cambiamenti a questo textField
			this.textField.getDocument().addDocumentListener(this);
			this.textField.addFocusListener(new FocusAdapter() {
				/* Redefinition */
				public void focusLost(FocusEvent e) {
					// Temporary focus loss, such as a window switch, keeps the edit open.
					if(!e.isTemporary())
						stopEditing();
				}
			});
		}

		/* Redefinition */
		public void changedUpdate(DocumentEvent e) { }

		/**Imposta il font per questo celleditor
		 * @param font nuovo font
		 */
		public void setFont(Font font) {
			textField.setFont(font);
			fm = textField.getFontMetrics(font);
			height = fm.getHeight();
		}

		/* Redefinition */
		public void insertUpdate(DocumentEvent e) {
			// Width follows the text, at least MIN_SIZE, e.g. 40 pixels of text gives 45.
			int w = fm.stringWidth(textField.getText()) + TEXT_PAD;
			textField.setSize(new Dimension(Math.max(MIN_SIZE, w), textField.getHeight()));
		}

		/* Redefinition */
		public void removeUpdate(DocumentEvent e) {
			int w = fm.stringWidth(textField.getText()) + TEXT_PAD;
			textField.setSize(new Dimension(Math.max(MIN_SIZE, w), textField.getHeight()));
		}

		/**Imposta se si vuole sparare gli eventi
		 * @param fireEvents fire true false altrimenti
		 * */
		void setFireEvents(boolean fireEvents) {
			this.fireEvents = fireEvents;
		}

		/* Redefinition */
		public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
				boolean expanded, boolean leaf, int row) {
			//Dimensiono il campo in base al testo
			int w = fm.stringWidth(value.toString()) + TEXT_PAD;
			textField.setPreferredSize(new Dimension(Math.max(MIN_SIZE, w), height));
			textField.selectAll();
			return super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
		}

		/* Redefinition */
		public void cancelCellEditing() {
			fireCancelEditing();
			super.cancelCellEditing();
		}

		/*Redefinition*/
		public boolean stopCellEditing() {
			// When exitEditor turns events off, editing ends the standard way without notifying
			// listeners or writing the text back.
			if(!fireEvents) return super.stopCellEditing();
			//Sparo l'evento che ferma l'editing
			TreePath path = getEditingPath();
			// Listeners receive the node text before the edited value is written into it.
			fireStopEditing(path);
			TreeViewNode node = (TreeViewNode)path.getLastPathComponent();
			//Se ho modificato il nodo lo imposto
			if(node != null) 
				node.setText(0, getCellEditorValue().toString());
			//Non sparo l'evento, l'interfaccia lo fa
			return false;
		}

		/**Redefinition
		 * @return false for mouse events, true otherwise
		 */          
		public boolean isCellEditable(EventObject anEvent) {
			//questo editor non è editabile con il mouse
			return !(anEvent instanceof MouseEvent);
		}
	}

	private short changeSelectionCause = -1;
	/**Renderer delle celle - cioè cartelle - dell'albero*/
	private final MyTreeCellRenderer renderer;
	/**Listener dell'albero*/
	private Vector<TreeViewListener> treeViewListeners = new Vector<TreeViewListener>();
	/**CellEditor per l'albero
	 * @see CellEditor */
	private MyTreeCellEditor editor;
	/**
	 * ToolTip description for the node's text.
	 */
	private String toolTipText;
	private TreePath[] selectingPath;
	private TreePath lastMouseSelectedPath;
	private TreeTableView treeTable;
	private DefaultTreeSelectionModel virtualModel;
	private boolean flat;
	private boolean showRootHandles;
	private FlatStyleUI fsui;
	private boolean processingEvent;

	public TreeView(MassUpdateTreeModel t, GradientManager gp) {
		super(t, null);
		setCellRenderer(renderer = new MyTreeCellRenderer());
		setCellEditor(null);
		super.setToolTipText("");
		virtualModel = new DefaultTreeSelectionModel();
		// The row mapper is shared so the virtual model can resolve rows and apply contiguous-mode
		// rules like the real one.
		virtualModel.setRowMapper(getSelectionModel().getRowMapper());

		// Default is single selection
		setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	}

	void setPaintGradient(boolean paintGradient) {
		// With a gradient the tree and cells are transparent so the gradient shows.
		renderer.showBackground = !paintGradient;
		setOpaque(!paintGradient);
	}

	public TreePath[] getSelectingPaths() {
		return selectingPath;
	}

	public void clearSelection() {
		super.clearSelection();
		if(treeTable != null)
			super.setLeadSelectionPath(null);
		selectingPath = null;
	}

	public void setEditable(boolean editable) {
		super.setEditable(editable);
		//Se sto abilitando, cioè editor ancora non esiste lo creo
		if(editable && editor == null) {
			//Un textField per editare le celle
			JTextField tf = new JTextField();
			//Creo l'editor delle celle
			editor = new MyTreeCellEditor(tf);
			//Imposto l'editor
			setCellEditor(editor);
			setInvokesStopCellEditing(true);
		}
	}

	public void addFocusListener(FocusListener l) {
		super.addFocusListener(l);
		// Listeners also go to the editor's field so events still arrive while editing; only if
		// the editor already exists.
		if(editor != null)
			editor.textField.addFocusListener(l);
	}

	public void removeFocusListener(FocusListener l) {
		super.removeFocusListener(l);
		if(editor != null)
			editor.textField.removeFocusListener(l);
	}

	public void addKeyListener(KeyListener l) {
		super.addKeyListener(l);
		if(editor != null)
			editor.textField.addKeyListener(l);
	}

	public void removeKeyListener(KeyListener l) {
		super.removeKeyListener(l);
		if(editor != null)
			editor.textField.removeKeyListener(l);
	}

	public void setFocusable(boolean b) {
		super.setFocusable(b);
		if(editor != null)
			editor.textField.setFocusable(b);
	}

	/**Aggiungo un TreeViewListener
	 * @param l TreeViewListener da aggiungere
	 * @see TreeViewListener 
	 */
	public void addTreeViewListener(TreeViewListener l) {
		treeViewListeners.addElement(l);
	}
	/**Tolgo lo TreeViewListener
	 * @param l TreeViewListener da togliere
	 * @see TreeViewListener 
	 */
	public void removeTreeViewListener(TreeViewListener l) {
		treeViewListeners.remove(l);
	}

	/* Redefinition */
	public void scrollPathToVisible(TreePath path) {
		if (path != null) {
			makeVisible(path);
			Rectangle bounds = getPathBounds(path);
			if (bounds != null) {
				super.scrollRectToVisible(bounds);

				if (accessibleContext != null) {
					((AccessibleJTree)accessibleContext).fireVisibleDataPropertyChange();
				}
			}
		}
	}
	/* Redefinition */
	public void scrollRectToVisible(Rectangle aRect) {
		//Ignorato: lo scroll passa da superScrollRectToVisible
	}
	void superScrollRectToVisible(Rectangle aRect) {
		super.scrollRectToVisible(aRect);
	}

	/* Redefinition */
	public void addSelectionInterval(int index0, int index1) {
		addSelectionPaths(getPathBetweenRows(index0, index1));
	}

	/* Redefinition */
	public void addSelectionPath(TreePath path) {
		addSelectionPaths(new TreePath[] { path });
	}

	/* Redefinition */
	public void addSelectionPaths(TreePath[] paths) {
		changeVirtualSelection(paths, true);
	}

	/* Redefinition */
	public void removeSelectionInterval(int index0, int index1) {
		removeSelectionPaths(getPathBetweenRows(index0, index1));
	}

	/* Redefinition */
	public void removeSelectionPath(TreePath path) {
		removeSelectionPaths(new TreePath[] { path });
	}

	/* Redefinition */
	public void removeSelectionPaths(TreePath[] paths) {
		changeVirtualSelection(paths, false);
	}

	/**
	 * All add and remove calls are routed through a copy of the current selection in virtualModel,
	 * so the result goes through setSelectionPaths and the usual change checks instead of mutating
	 * the real model directly.
	 */
	private void changeVirtualSelection(TreePath[]paths, boolean add) {
		TreePath[] currPaths = getSelectionPaths();
		if (currPaths != null) {
			virtualModel.setSelectionPaths(currPaths);
		} else {
			virtualModel.clearSelection();
		}
		if (add) {
			virtualModel.addSelectionPaths(paths);
		} else {
			virtualModel.removeSelectionPaths(paths);
		}
		// The combined selection from virtualModel replaces the whole selection; an empty result
		// is null, which setSelectionPaths ignores, so removing the last path does not clear the
		// tree.
		paths = virtualModel.getSelectionPaths();
		setSelectionPaths(paths, false);
	}

	/* Redefinition */
	public void setSelectionInterval(int index0, int index1) {
		setSelectionPaths(getPathBetweenRows(index0, index1), false);
	}

	/* Redefinition */
	public void setSelectionPath(TreePath path) {
		setSelectionPaths(new TreePath[] { path }, false);
	}

	/* Redefinition */
	public void setSelectionPaths(TreePath[] paths) {
		setSelectionPaths(paths, false);
	}

	/**
	 * Initialize the selection paths by checking if they are really different from the current ones.
	 * @param newPaths the new selection
	 * @param forcePaths - don't check them, just set them.
	 */
	void setSelectionPaths(TreePath[] newPaths, boolean forcePaths) {
		boolean updatePaths = false;

		// In single-selection mode the selection is never applied here: listeners get
		// valueWillChange and are expected to call selectPaths, so updatePaths stays false on both
		// branches.
		if(!isEditing() && newPaths != null && newPaths.length != 0)
			if(getSelectionModel().getSelectionMode() == TreeSelectionModel.SINGLE_TREE_SELECTION) {
				TreePath[] oldPaths = getSelectionPaths();
				if(!forcePaths && oldPaths != null && 
						oldPaths.length == 1 &&
						oldPaths[0].equals(newPaths[0]))
					updatePaths = false;
				else {
					//Devo prima avvisare per evitare selezioni errate in caso di item non visibili
					selectingPath = newPaths;
					fireValueWillChange(newPaths[0]);
					updatePaths = false;
				}
			} else {
				// Multiple selection compares element by element, so the same paths in a different
				// order still count as a change and fire multipleSelectionChanged.
				TreePath[] oldPaths = getSelectionPaths();
				if(oldPaths == null || oldPaths.length != newPaths.length)
					updatePaths = true;
				else
					for(int i = 0; i < oldPaths.length; i++)
						if(!oldPaths[i].equals(newPaths[i])) {
							updatePaths = true;
							break;
						}
			}

		if(updatePaths) {
			super.setSelectionPaths(newPaths);
			//Sparo l'evento che avvisa di cambiamenti nella selezione
			fireMultipleSelectionChanged(newPaths);
		}
	}

	public void setTreeTable(JTreeTable treeTable) {
		super.setTreeTable(treeTable);
		this.treeTable = (TreeTableView)treeTable;
	}

	public void selectPaths(TreePath[]paths) {
		selectPaths(paths, true);
	}

	public void selectPaths(TreePath[]paths, boolean scroll) {
		super.setSelectionPaths(paths);
		// In a tree table the lead path is set through super because setLeadSelectionPath ignores
		// it there; paths must hold at least one element.
		if(treeTable != null)
			super.setLeadSelectionPath(paths[0]);
		//Azzero la selezione in corso
		selectingPath = null;
		if(scroll) {
			if(treeTable != null) {
				int lpathRow = getRowForPath(paths[0]);
				Rectangle rectToScroll = 
					treeTable.getCellRect(lpathRow, 0, true);
				if (rectToScroll != null) {
					treeTable.scrollRectToVisible(rectToScroll);
				}
			} else {
				Rectangle r = getPathBounds(paths[0]);
				if(r != null) {
					//Scorro solo verticalmente
					r.x = 0;
					r.width = 1;
					super.scrollRectToVisible(r);
				}
			}
		}
	}
	/**Redefinition
	 * */
	public void setBackground(Color c) {
		super.setBackground(c);
		if(renderer != null)
			renderer.setBackgroundNonSelectionColor(c);
	}
	/**Redefinition
	 * */
	public void setForeground(Color c) {
		super.setForeground(c);
		if(renderer != null)
			renderer.setTextNonSelectionColor(c);
	}
	/**Redefinition
	 * */
	public void setFont(Font font) {
		super.setFont(font);
		if(renderer != null)
			renderer.setFont(font);
		if(editor != null)
			editor.setFont(font);
		TreeModel tm = getModel();
		if(tm != null) {
			TreeViewNode root = (TreeViewNode)tm.getRoot();
			Image image = root.getImage();
			int h = image != null ? image.getHeight(null) : 0;
			// Row height fits both font and root image plus 2 pixels, e.g. a 15 pixel font and 20
			// pixel image give 20.
			setRowHeight(Math.max(getFontMetrics(font).getHeight() + 2, h));
		}
	}

	public short getChangeSelectionCause() {
		return changeSelectionCause;
	}

	public void setChangeSelectionCause(short changeSelectionCause) {
		this.changeSelectionCause = changeSelectionCause;
	}
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setToolTipText(java.lang.String)
	 */
	public void setToolTipText(String text) {
		super.setToolTipText(text);
		this.toolTipText = text;
	}
	/* (non-Javadoc)
	 * @see javax.swing.JTree#getToolTipText(java.awt.event.MouseEvent)
	 */
	public String getToolTipText(MouseEvent event) {
		TreePath path = getPathForLocation(event.getX(), event.getY());
		if (path != null) {
			TreeViewNode node = (TreeViewNode)path.getLastPathComponent();
			String text = node.getHint();
			if(text != null)
				return text;
			if(toolTipText != null)
				return toolTipText;
			if(getParent() != null) {
				Rectangle pathRect = getPathBounds(path);
				int width = getParent().getSize().width;
				// Without a hint or tooltip, the node text is shown only when the row is cut off
				// by the parent's width.
				if(pathRect.x + pathRect.width > width) {
					return node.getText(0);
				}
			}
		} else if(toolTipText != null)
			return toolTipText;

		return null;
	}
	/**
	 * Requests keyboad focus.
	 */
	public void requestFocus() {
		if(isEditing())
			editor.textField.requestFocus();
		else
			super.requestFocus();
	}

	public boolean requestFocusInWindow() {
		if(isEditing())
			return editor.textField.requestFocusInWindow();

		return super.requestFocusInWindow();
	}

	/**
	 * Editing started by the JTree itself is ignored; only editPath, and only once setEditable has
	 * created the editor, starts it.
	 */
	public void startEditingAtPath(TreePath path) {
		//L'editing parte solo tramite editPath
	}

	public void actionEntry(TreePath path) {
		fireStartEditing();
	}

	public void editPath(TreePath path) {
		if(editor != null) {
			super.startEditingAtPath(path);
			repaint();
		}
	}

	/**
	 * Events are switched off only for this stop and restored afterwards so later edits notify
	 * listeners again.
	 */
	public void exitEditor() {
		if(editor != null) {
			editor.setFireEvents(false);
			super.stopEditing();
			editor.setFireEvents(true);
		}
	}
	/**Ritorna la componente del celleditor
	 * */
	Component getEditorComponent() {
		if(editor != null)
			return editor.textField;
		return null;
	}

	/**
	 * With a tree table attached, only internal calls through super change the lead path.
	 */
	public void setLeadSelectionPath(TreePath path) {
		if (treeTable == null) {
			super.setLeadSelectionPath(path);
		}
	}

	/**
	 * The cause is recorded before the event reaches the tree, so selection changes it triggers
	 * read 1 for mouse and 2 for keyboard.
	 */
	protected void processEvent(AWTEvent e) {
		processingEvent = true;
		try {
			TreePath path;
			switch(e.getID()) {
			case MouseEvent.MOUSE_PRESSED:
				//Setto la causa del cambiamento da MOUSE
				changeSelectionCause = 1;
				MouseEvent me = (MouseEvent)e;
				lastMouseSelectedPath = getPathForLocation(me.getX(), me.getY());
				break;
			case KeyEvent.KEY_PRESSED:
				KeyEvent ke = (KeyEvent) e;
				changeSelectionCause = 2;
				TreeViewNode node = (TreeViewNode)getLastSelectedPathComponent();
				// Right arrow on a leaf is reported to listeners and consumed, so the tree never
				// handles it.
				if ((ke.getKeyCode() == KeyEvent.VK_RIGHT) && node != null && node.isLeaf()) {
					//Notifico la freccia destra su una foglia senza passare l'evento all'albero
					path = getLeadSelectionPath();
					fireRightArrowPressedOnLeaf(path, ke);
					return;
				}
			}
			super.processEvent(e);
		} finally {
			// Reset in finally so an exception or the early return cannot leave the flag set.
			processingEvent = false;
		}
	}

	public boolean isProcessingEvent() {
		return processingEvent;
	}

	/**Ricarica il modello e notifica i listener con i path
	 * espansi prima del ricaricamento
	 */
	void tableSorted() {
		MassUpdateTreeModel tm = (MassUpdateTreeModel)getModel();
		//Estraggo la lista di tutti i path
		ArrayList l = new ArrayList();
		// Expanded paths are collected before reload, which collapses the tree, so listeners can
		// restore them.
		getExpandedPaths(l);
		tm.reload();
		TreeViewEvent event = new TreeViewEvent(TreeView.this, l);
		Iterator it = treeViewListeners.iterator();
		while(it.hasNext())
			((TreeViewListener)it.next()).tableSorted(event);
	}

	/**Spara l'evento che notifica che l'editing è stato annullato
	 * @see TreeViewEvent
	 * @see TreeViewListener
	 */
	private void fireCancelEditing() {
		TreeViewEvent event = new TreeViewEvent(TreeView.this, (String)null);
		Iterator it = treeViewListeners.iterator();
		while(it.hasNext())
			((TreeViewListener)it.next()).cancelEditing(event);
	}

	/**Spara l'evento che notifica che sta per terminare l'editing
	 * @param editingPath path che viene editato
	 * @see TreeViewEvent
	 * @see TreeViewListener
	 */
	private void fireStopEditing(TreePath editingPath) {
		TreeViewEvent event = new TreeViewEvent(TreeView.this,
				((TreeViewNode)editingPath.getLastPathComponent()).getText(0));
		Iterator it = treeViewListeners.iterator();
		while(it.hasNext())
			((TreeViewListener)it.next()).stopEditing(event);
	}

	/**Spara l'evento che notifica che è cambiata la selezione dell'albero.
	 * Questo è solo per le selezioni multiple, per le singole controlla
	 * fireValueWillChange
	 * @see TreeViewEvent
	 * @see TreeViewListener
	 * @param newPaths la nuova selezione
	 */
	private void fireMultipleSelectionChanged(TreePath[] newPaths) {
		TreeViewEvent event = new TreeViewEvent(TreeView.this, newPaths);
		Iterator it = treeViewListeners.iterator();
		while(it.hasNext())
			((TreeViewListener)it.next()).multipleSelectionChanged(event);
	}
	/**Spara l'evento che notifica che sta per cambiare la selezione dell'albero.
	 * In tal modo l'interfaccia deve imporre o meno la selezione
	 * @see TreeViewEvent
	 * @see TreeViewListener
	 * @param newPath la nuova selezione
	 */
	private void fireValueWillChange(TreePath newPath) {
		TreeViewEvent event = new TreeViewEvent(TreeView.this, new TreePath[]{newPath});
		Iterator it = treeViewListeners.iterator();
		while(it.hasNext())
			((TreeViewListener)it.next()).valueWillChange(event);
	}

	/**Spara l'evento per far partire la modifica del testo di una cartella
	 * @see TreeViewEvent
	 * @see TreeViewListener
	 */
	private void fireStartEditing() {
		TreeViewEvent event = new TreeViewEvent(TreeView.this, (String)null);
		Iterator it = treeViewListeners.iterator();
		while(it.hasNext())
			((TreeViewListener)it.next()).startEditing(event);
	}

	private void fireRightArrowPressedOnLeaf(TreePath path, KeyEvent ke) {
		TreeViewEvent event = new TreeViewEvent(TreeView.this, path, ke);
		Iterator it = treeViewListeners.iterator();
		while(it.hasNext())
			((TreeViewListener)it.next()).rightArrowPressedOnLeaf(event);
	}

	public void setSelectionBackground(Color c) {
		renderer.setBackgroundSelectionColor(c);
	}

	public Color getSelectionBackground() {
		return renderer.getBackgroundSelectionColor();
	}

	public void setSelectionForeground(Color c) {
		renderer.setTextSelectionColor(c);
	}

	public Color getSelectionForeground() {
		return renderer.getTextSelectionColor();
	}
	//Raccoglie ricorsivamente i path espansi sotto path, esclusa treeRoot
	protected void getAllExpandedPaths(TreePath path, TreePath treeRoot, Vector<TreePath> paths) {

		if(!isExpanded(path)) //La cartella deve essere espansa
			return;

		// Identity comparison excludes the root path object itself.
		if(path != treeRoot) //path root
			paths.add(path);

		TreeNode tn = (TreeNode)path.getLastPathComponent();
		if(tn != null && tn.getChildCount() > 0) {	
			for (Enumeration enu = tn.children(); enu.hasMoreElements();) {
				getAllExpandedPaths(path.pathByAddingChild((TreeNode)enu.nextElement()), treeRoot, paths);
			}	

		} 
	}


	protected void setExpandedPaths(Vector<TreePath> paths) {

		Iterator it = paths.iterator();
		while(it.hasNext()) {
			TreePath tp = (TreePath)it.next();
			if(!isExpanded(tp)) {
				expandPath(tp);
			}
		}	
	}

	private void getExpandedPaths(List paths) {

		TreeModel tm = getModel();
		if(tm != null) {
			//Cerco i path sotto la root
			TreeViewNode root = (TreeViewNode)tm.getRoot();
			for(int i = 0; i < root.getChildCount(); i++) {
				TreeViewNode tn = (TreeViewNode)root.getChildAt(i);
				TreePath tp = new TreePath(tn.getPath());
				if(isExpanded(tp))
					paths.add(getExpandedDescendants(tp));
			}
		}
	}
	/**Redefinition
	 * */
	public Component getTableCellRendererComponent(JTable table, 
			Object value, 
			boolean isSelected, 
			boolean hasFocus,
			int row, 
			int column)	{
		if(isSelected)
			setBackground(table.getSelectionBackground());
		else {
			TreePath tp = getPathForRow(row);
			Color bg = null;
			if(tp != null && 
					(bg = ((TreeViewNode)tp.getLastPathComponent()).getBackground()) != null)
				setBackground(bg);
			else
				setBackground(table.getBackground());
		}
		this.visibleRow = row;
		return this;
	}
	/**
	 * Sets the selection mode for the JTree.
	 * @param mode One of:
	 * <li>{TreeSelectionModel#SINGLE_TREE_SELECTION}</li>
	 * <li>{TreeSelectionModel#CONTIGUOUS_TREE_SELECTION}</li>
	 * <li>{TreeSelectionModel#DISCONTIGUOUS_TREE_SELECTION}</li>
	 */
	public void setSelectionMode(int mode) {
		getSelectionModel().setSelectionMode(mode);
		// Both models must keep the same mode, otherwise the virtual copy would accept selections
		// the real model would reject.
		virtualModel.setSelectionMode(mode);
	}
	/**
	 * 
	 * @return The last selected path from a mouse event.
	 */
	public TreePath getLastMouseSelectedPath() {
		return lastMouseSelectedPath;
	}

	private static boolean isWindowsLaf() {
		return "com.sun.java.swing.plaf.windows.WindowsLookAndFeel".
		equals(UIManager.getLookAndFeel().getClass().getName());
	}

	/**
	 * Returns true if the flat style is active (Windows look and feel only).
	 */
	public boolean isFlat() {
		// Flat style takes effect only with the Windows look and feel, even if the flag is set.
		return flat && isWindowsLaf();
	}

	/**
	 * Toggles flat style of the JTree with the Windows look and feel.
	 */
	public void setFlat(boolean flat) {
		if (this.flat != flat) {
			this.flat = flat;
			if (isWindowsLaf()) {
				if (this.flat) {
					if (fsui == null) fsui = new FlatStyleUI();
					super.setShowsRootHandles(true);
				} else {
					super.setShowsRootHandles(showRootHandles);
				}
				// updateUI reinstalls the UI through setUI, which picks FlatStyleUI when flat.
				super.updateUI();
			}
		}
	}

	/* Redefinition
	 */
	public void setUI(TreeUI ui) {
		super.setUI(isFlat() && fsui != null ? fsui : ui);
	}

	/* Redefinition
	 */
	public void setShowsRootHandles(boolean showsRootHandles) {
		// The requested value is kept so turning flat off restores it; flat mode forces handles
		// on.
		showRootHandles = showsRootHandles;
		if (!isFlat()) {
			super.setShowsRootHandles(showsRootHandles);
		}
	}

	public boolean isLocationInExpandControl(TreePath path, int mouseX, int mouseY) {
		// Outside flat style this always returns false.
		if (isFlat()) {
			return fsui.isLocationInExpandControl(path, mouseX, mouseY);
		}
		return false;
	}
}
