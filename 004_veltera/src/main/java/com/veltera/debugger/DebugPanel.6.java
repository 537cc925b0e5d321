package com.veltera.debugger;
import com.veltera.debugger.commands.DisplayCommand;
import com.veltera.debugger.dialogs.treetable.model.VariableJTreeTable;
import com.veltera.debugger.dialogs.treetable.model.VariableModel;
import com.veltera.debugger.dialogs.treetable.model.VariableNode;
import com.veltera.debugger.dialogs.treetable.model.VariableTreeTableCellRenderer;
import com.veltera.debugger.tree.Tree;
import com.veltera.debugger.tree.TreeNode;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;

public class DebugPanel extends JPanel {

	private GraphDebugger graphDebug;

    private void buildConsoleArea() {
        consolePanel = new JPanel(new BorderLayout(0, 0));

        // console toolbar
		consoleButtonPanel = new JToolBar();
		consoleButtonPanel.setFloatable(false);
        
		consoleAttachedBtn = new ToggleImageButton("Attached", 
				GraphUtilities.getImage("attached.gif"),
				e -> setRedirectStreams(consoleAttachedBtn.isSelected()), 
				Settings.isConsoleAttached());
		consoleButtonPanel.add(consoleAttachedBtn);
		consoleAttachedBtn.setEnabled(!graphDebug.isRemoteThinClient());
		
        showConsoleBtn = new ToggleImageButton("Show Console when the content changes", 
				GraphUtilities.getImage("showconsole.png"),
				e -> Settings.setShowConsole(showConsoleBtn.isSelected()),
				Settings.isShowConsole());
        consoleButtonPanel.add(showConsoleBtn);
		
		clearConsoleBtn = createJButton(new ImageIcon(GraphUtilities.getImage("clearconsole.png")), "Clear Console", true, new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                console.setText("");
            }
        });
        consoleButtonPanel.add(clearConsoleBtn);
		consolePanel.add(consoleButtonPanel, BorderLayout.NORTH);
		
        // console
		console = new JTextPane();
		console.setFont(consoleFont);
		console.setBackground(consoleBackground);
		console.setForeground(consoleForeground);
		console.setSelectionColor(consoleSelBackground);
		console.setSelectedTextColor(consoleSelForeground);
		Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);
		// The "stderr" style is registered on the console document so that error output can be
		// inserted in its own color. It inherits everything else from the default style.
		Style style = console.getStyledDocument().addStyle("stderr", def);
		StyleConstants.setForeground(style, consoleStdErrForeground);
		// The console is read-only. Text reaches it only through code, and the clear actions wipe
		// it with setText("").
		console.setEditable(false);
		console.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent e) {
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				// Every insert into the console document brings its tab to the front when Show
				// Console is on. Clearing the console fires removeUpdate, which is ignored, so
				// clearing does not pull the tab forward.
				if(Settings.isShowConsole()) {
					selectConsoleTab();
				}
			}
			@Override
			public void changedUpdate(DocumentEvent e) {
			}
		});
		consolePanel.add(createJScrollPane(console), BorderLayout.CENTER);
		GraphUtilities.TextFieldDefaultPopup pm = new GraphUtilities.TextFieldDefaultPopup(console) {
			@Override
			protected void fillPopup() {
				super.fillPopup();
				popup.add(new JPopupMenu.Separator());
				// Attached
				consoleAttachedItem = new JCheckBoxMenuItem(consoleAttachedBtn.getToolTipText(),
						new ImageIcon(GraphUtilities.getImage("attached.gif")));
				// The popup item always starts selected, whatever Settings.isConsoleAttached()
				// says. The toolbar button takes its initial state from that setting instead.
				consoleAttachedItem.setSelected(true);
				consoleAttachedItem.addActionListener(e -> {
					boolean sel = consoleAttachedItem.isSelected();
					setRedirectStreams(sel);
				});
				// Attaching the streams is disabled for a remote thin client, the same as the
				// toolbar button at 66.
				consoleAttachedItem.setEnabled(!graphDebug.isRemoteThinClient());
				popup.add(consoleAttachedItem);
				// show console
				showConsoleItem = new JCheckBoxMenuItem(showConsoleBtn.getToolTipText(),
						new ImageIcon(GraphUtilities.getImage("showconsole.png")));
				showConsoleItem.addActionListener(e -> Settings.setShowConsole(showConsoleItem.isSelected()));
				popup.add(showConsoleItem);
				// clear console
				clearConsoleItem = new JMenuItem(clearConsoleBtn.getToolTipText(),
						new ImageIcon(GraphUtilities.getImage("clearconsole.png")));
				clearConsoleItem.addActionListener(e -> console.setText(""));
				popup.add(clearConsoleItem);
			}
		};
		console.addMouseListener(pm);
		// Key presses in the console go to the shared line-command listener, the same as the
		// variable tables at 346.
		console.addKeyListener(surrogateLineCommandListener);
		// The popup is registered with the debugger, presumably so it can be managed alongside the
		// debugger's other menus; the shown code only confirms the registration.
		graphDebug.addPopupMenu(pm.getPopupMenu());
    }

    private void buildVariableArea() {
        int i;
        variableLabel = new JLabel();
        variableTabbedPane = new JTabbedPane();
        variableTabbedPane.setFocusable(false);

        variablesPanel = new JPanel(new BorderLayout(0, 0));

        varRootNode[0] = new VariableNode("Current Variables", null, null, null);
		varRootNode[1] = new VariableNode("Watched Variables", null, null, null);
 
        for (i = 0; i < varRootNode.length; i++) {
        	varModel[i] = new MyVariableModel(varRootNode[i], false);
        }

		// variable toolbar
		JToolBar ltb = new JToolBar();
		ltb.setFloatable(false);
		
        // Expand all
		varExpandAllBtn = createJButton(new ImageIcon(GraphUtilities.getImage("expandall.gif")), 
				"Expand all",  true, e -> {
			for (int j = 0; j < varModel.length; j++ ) {
				GraphUtilities.expandNode(varTree[j], varModel[j].getRootNode());
			}
		});
		ltb.add(varExpandAllBtn);
		
        // Collapse all
		varCollapseAllBtn = createJButton(new ImageIcon(GraphUtilities.getImage("collapseall.gif")), 
				"Collapse all",  true, e -> {
			for (int j = 0; j < varModel.length; j++ ) {
				GraphUtilities.collapseNode(varTree[j], varModel[j].getRootNode());
			}
		});
		ltb.add(varCollapseAllBtn);
		
		// Change Value
		varChangeValueBtn = createJButton(new ImageIcon(GraphUtilities.getImage("changevalue.gif")), 
				"Change value", false, e -> changeValue());
		ltb.add(varChangeValueBtn);
		
        // Add Monitor
		varAddMonBtn = createJButton(new ImageIcon(GraphUtilities.getImage("newmonitor.gif")), 
				"Add monitor", false,	e -> addMonitor());
		ltb.add(varAddMonBtn);
		
		// Auto Refresh
		varAutoRefreshBtn =  new ToggleImageButton("Auto Refresh", GraphUtilities.getImage("refresh.gif"),
				e -> {
					if (varAutoRefreshBtn.isSelected()) {
						refreshVariables();
					}
					// The toolbar toggle and the popup check item mirror each other. Each listener
					// pushes its state to the other, and the listener at 390 does the reverse.
					// setSelected does not fire action events, so this does not loop.
					varAutoRefreshItem.setSelected(varAutoRefreshBtn.isSelected());
				}, false);
		// This is set after construction, so Auto Refresh starts on even though the constructor
		// was passed false. The popup item is also set to true at 385 to match.
		varAutoRefreshBtn.setSelected(true);
		ltb.add(varAutoRefreshBtn);
		
        // Show Hex Values
		varHexBtn = new ToggleImageButton("Show Hex Values", GraphUtilities.getImage("hex.gif"),
				 e -> {
					// The hex setting is applied to both models before refreshing, so the current
					// and watched tables never disagree on format.
					for (int j = 0; j < varModel.length; j++ ) {
						varModel[j].setShowHexValues(varHexBtn.isSelected());
					}
					refreshVariables();
					varHexItem.setSelected(varHexBtn.isSelected());
				 }
				, false);
		ltb.add(varHexBtn);
		
		// Padding separators with a width of 4 sit on both sides of the visible separator. Their
		// height is 2 less than the button height.
		ltb.add(this.newToolBarSeparator(new Dimension(4, BTN_SIZE.height - 2), false));
		ltb.add(newToolBarSeparator());
		ltb.add(this.newToolBarSeparator(new Dimension(4, BTN_SIZE.height - 2), false));

		// Add Watched Variable
		varAddBtn = createJButton(new ImageIcon(GraphUtilities.getImage("add_item.gif")), 
				"New watched variable", true, e -> addWatchedVar());
		ltb.add(varAddBtn);

		// Remove
		varRemoveBtn = createJButton(new ImageIcon(GraphUtilities.getImage("remove.gif")), 
				"Remove", false, e -> removeWatchedVar());
		ltb.add(varRemoveBtn);
		
		// Remove All
		varRemoveAllBtn = createJButton(new ImageIcon(GraphUtilities.getImage("removeall.gif")), 
				"Remove All", false, e -> removeAllWatchedVars());
		ltb.add(varRemoveAllBtn);
		
		variablesPanel.add(ltb, BorderLayout.NORTH);
		
		// variable view
		varSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

		GraphUtilities.ValueEditor[] editors = new GraphUtilities.ValueEditor[varTreeTable.length];
        for (i = 0; i < varTreeTable.length; i++) {
			VariableTreeTableCellRenderer treeCellRenderer = new VariableTreeTableCellRenderer(varModel[i]);
			varTreeTable[i] = new VariableJTreeTable(treeCellRenderer, varModel[i]);
			treeCellRenderer.setTreeTable(varTreeTable[i]);
			varScrollPane[i] = createJScrollPane(varTreeTable[i]);
			// The root node is hidden, so the children of "Current Variables" and "Watched
			// Variables" show up as the top-level rows. Root handles keep those rows expandable.
			varTreeTable[i].setRootVisible(false);
			varTreeTable[i].getTreeTableCellRenderer().setShowsRootHandles(true);
			// Single selection keeps getLastSelectedPathComponent equal to the only selected node,
			// which the selection listener relies on.
			varTreeTable[i].setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			varTreeTable[i].setRowSelectionAllowed(true);
			varTreeTable[i].setFillsViewportHeight(true);
			varTreeTable[i].setColumnSelectionAllowed(false);
			varTreeTable[i].getTableHeader().setReorderingAllowed(false);
			varTreeTable[i].setFont(disTreeFont);
			varTreeTable[i].setBackground(disTreeBackground);
			varTreeTable[i].setForeground(disTreeForeground);
			varTreeTable[i].setSelectionBackground(disTreeSelBackground);
			varTreeTable[i].setSelectionForeground(disTreeSelForeground);
			editors[i] = GraphUtilities.getValueEditor(varTreeTable[i]);
			varTreeTable[i].setDefaultEditor(String.class, editors[i]);
			
			varTabbed[i] = new JTabbedPane();
			varTabbed[i].setFocusable(false);
			if (i == 0) {
	    		varTabbed[i].addTab("Current Variables", varScrollPane[i]);
				varSplitPane.setTopComponent(varTabbed[i]);
			} else {
	    		varTabbed[i].addTab("Watched Variables", varScrollPane[i]);
				varSplitPane.setBottomComponent(varTabbed[i]);
			}
			
			varTree[i] = varTreeTable[i].getTreeTableCellRenderer();
			varTree[i].setFont(disTreeFont);
			varTree[i].setBackground(disTreeBackground);
			varTree[i].setForeground(disTreeForeground);
	        varTree[i].setCellRenderer(new DefaultTreeCellRenderer() {
	    		private static final long serialVersionUID = 123L;
	    		public Component getTreeCellRendererComponent(JTree tree,
					Object value, boolean sel, boolean expanded, boolean leaf,
					int row, boolean hasFocus) {
	    			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
	    			// Icons are removed and the label is made opaque so the panel's own colors
	    			// fill each tree cell, including selected cells.
	    			setIcon(null);
	    			setOpaque(true);

	    			if (sel) {
	    				setBackground(disTreeSelBackground);
	    				setForeground(disTreeSelForeground);
	    			} else {
	    				setBackground(disTreeBackground);
	    				setForeground(disTreeForeground);
	    			}
	    			
	    			this.doLayout();
	    			
	    			return this;
	    		}
			});
	        // The loop variable i is copied into an effectively final local so the listeners below
	        // can capture it. Index 0 is the current variables table and index 1 is the watched
	        // table.
	        final int j = i;
	        varTree[i].addTreeSelectionListener(e -> {
				Object selNode = varTree[j]
						.getLastSelectedPathComponent();
	            // The Auto Refresh button is used here only as a flag for whether refreshing is
	            // possible, via isEnabled(). Its selected state is not read, so these buttons
	            // follow whether the button is enabled, not whether it is toggled on.
	            boolean refreshing = varAutoRefreshBtn.isEnabled();
	            varChangeValueBtn.setEnabled(refreshing && selNode != null);
	            varAddMonBtn.setEnabled(refreshing && selNode != null);
				// Remove is enabled only in the watched table (j == 1) and only for a top-level
				// entry, meaning a node whose parent is the watched root. Nested fields of a
				// watched variable cannot be removed on their own.
				varRemoveBtn.setEnabled(refreshing && selNode != null
						&& j == 1
						&& ((VariableNode) selNode).getParent() == varRootNode[j]);
				if (selNode != null) {
					// Selecting a node in one table clears the selection in the other, so only one
					// variable is selected across both tables at a time. Change Value and Add
					// Monitor then act on a single node.
					varTree[j == 1 ? 0 : 1].clearSelection();
				}
			});
	        varTree[i].addTreeWillExpandListener(new TreeWillExpandListener() {
				public void treeWillExpand(TreeExpansionEvent e)
						throws ExpandVetoException {
					VariableNode node = (VariableNode) e.getPath()
							.getLastPathComponent();
					// Expansion of the node should detect if any children
					// need to be added
					if (node.getChildCount() == 0) {
						// If the debugger is busy with another command, the expansion is vetoed
						// instead of issuing a second command. The node stays collapsed and can be
						// expanded again later.
						if (graphDebug.isProcessing()) {
							throw new ExpandVetoException(e);
						}
						try {
							DisplayCommand dc = new DisplayCommand(new VarName(
									new DebugTM(node.getQualifiedName())), node
									.getClassName(), true, false, true,
									(short) 1);
							dc.setDisplayAsText(true);
							Tree[] trees = graphDebug.getInvoker().processCommand(dc).getTrees();
							// If no tree comes back, or the DebuggerException below is thrown, the
							// node simply stays without children. The expansion is not vetoed in
							// that case.
							if (trees != null && trees.length > 0) {
							    // The hex flag comes from the returned tree, not from the panel's
							    // Show Hex toggle. This keeps new children formatted the same way
							    // as the response that produced them.
							    boolean hex = trees[0].isHex();
								TreeNode[] childs = trees[0].getRoot()
										.getChildren();
								for (int i1 = 0; i1 < childs.length; i1++) {
									GraphUtilities
											.buildVariableNode(childs[i1], 
													trees[0].getClassName(),
													node, hex);
								}
							}
						} catch (DebuggerException de) {
						}
					}

				}

				public void treeWillCollapse(TreeExpansionEvent e)
						throws ExpandVetoException {

				}
			});
	        varTreeTable[i].addKeyListener(surrogateLineCommandListener);
	        graphDebug.addPopupMenu(editors[i].getTextFieldDefaultPopup().getPopupMenu());
        }

		variablesPanel.add(varSplitPane, BorderLayout.CENTER);
		// add popup menu
		JPopupMenu menu = new JPopupMenu();

        // Expand all
		varExpandAllItem = new JMenuItem("Expand all", new ImageIcon(GraphUtilities.getImage("expandall.gif")));
		varExpandAllItem.addActionListener(e -> {
			for (int iii = 0; iii < varModel.length; iii++) {
				GraphUtilities.expandNode(varTree[iii], varModel[iii].getRootNode());
			}
		});
		menu.add(varExpandAllItem);

		// Collapse all
		varCollapseAllItem = new JMenuItem("Collapse all", new ImageIcon(GraphUtilities.getImage("collapseall.gif")));
		varCollapseAllItem.addActionListener(e -> {
			for (int iii = 0; iii < varModel.length; iii++) {
				GraphUtilities.collapseNode(varTree[iii], varModel[iii].getRootNode());
			}
		});
		menu.add(varCollapseAllItem);
		menu.addSeparator();

		// Change Value
		varChangeValueItem = new JMenuItem("Change value", new ImageIcon(GraphUtilities.getImage("changevalue.gif")));
		varChangeValueItem.addActionListener(e -> changeValue());
		menu.add(varChangeValueItem);

		// Add Monitor
		varAddMonitorItem = new JMenuItem("Add monitor", new ImageIcon(GraphUtilities.getImage("newmonitor.gif")));
		varAddMonitorItem.addActionListener(e -> addMonitor());
		menu.add(varAddMonitorItem);

		// Auto Refresh
		varAutoRefreshItem = new JCheckBoxMenuItem("Auto Refresh", new ImageIcon(GraphUtilities.getImage("refresh.gif")));
		varAutoRefreshItem.setSelected(true);
		varAutoRefreshItem.addActionListener(e -> {
			if (varAutoRefreshItem.isSelected()) {
				refreshVariables();
			}
			varAutoRefreshBtn.setSelected(varAutoRefreshItem.isSelected());
		});
		menu.add(varAutoRefreshItem);

		// Show Hex Values
		varHexItem = new JCheckBoxMenuItem("Show Hex Values", new ImageIcon(GraphUtilities.getImage("hex.gif")));
		varHexItem.setSelected(false);
		varHexItem.addActionListener(e -> {
			for (int iii = 0; iii < varModel.length; iii++) {
				varModel[iii].setShowHexValues(varHexItem.isSelected());
			}
			refreshVariables();
			varHexBtn.setSelected(varHexItem.isSelected());
		});
		menu.add(varHexItem);
		menu.addSeparator();

		// Add Watched Variable
		varAddItem = new JMenuItem("New watched variable", new ImageIcon(GraphUtilities.getImage("add_item.gif")));
		varAddItem.addActionListener(e -> addWatchedVar());
		menu.add(varAddItem);
		
		// Remove
		varRemoveItem = new JMenuItem("Remove", new ImageIcon(GraphUtilities.getImage("remove.gif")));
		varRemoveItem.addActionListener(e -> removeWatchedVar());
		menu.add(varRemoveItem);
		
		// Remove All
		varRemoveAllItem = new JMenuItem("Remove All", new ImageIcon(GraphUtilities.getImage("removeall.gif")));
		varRemoveAllItem.addActionListener(e -> removeAllWatchedVars());
		menu.add(varRemoveAllItem);
		
		
		menu.addSeparator();
		
		// Copy
		varCopyItem = new JMenuItem("Copy");
		varCopyItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK));
		varCopyItem.addActionListener(e -> {
			// The popup stores the index of the table that was clicked in the action command, as a
			// string. This is how Copy knows which table's "copy" action to run. The listener
			// below must therefore set it before the menu item can be used.
			JTreeTable tt = varTreeTable[Integer.parseInt(varCopyItem.getActionCommand())];
			tt.getActionMap().get("copy").actionPerformed(
					new ActionEvent(tt, ActionEvent.ACTION_PERFORMED, "copy"));
		});
		menu.add(varCopyItem);
		
		for (int iii = 0; iii < varTreeTable.length; iii++) {
			final int iiii = iii;
			varTreeTable[iii].addMouseListener(new GraphUtilities.PopupMouseListener() {
				@Override
				public void showPopup(MouseEvent e) {
					// The menu is shown first and its items are enabled afterwards. One menu
					// instance is shared by both tables, so every item's state is recomputed on
					// each show from the table that was clicked.
					menu.show(e.getComponent(), e.getX(), e.getY());
					Object selNode = varTree[iiii].getLastSelectedPathComponent();
					// This reads refreshItem, not the Auto Refresh button that the toolbar uses.
					// As a result, the popup and the toolbar may enable differently.
					boolean refreshing = refreshItem.isEnabled();
					varChangeValueItem.setEnabled(refreshing && selNode != null);
					varAddMonitorItem.setEnabled(refreshing && selNode != null);
					// Unlike the toolbar Remove button, this check does not depend on the
					// refreshing state.
					varRemoveItem.setEnabled(iiii == 1 && selNode != null && ((VariableNode)selNode).getParent() == varRootNode[iiii]);
					varRemoveAllItem.setEnabled(watchedVarnames.size() > 0);
					varCopyItem.setEnabled(refreshing && selNode != null);
					varCopyItem.setActionCommand("" + iiii);
				}
			});
		}
        
        variableTabbedPane.addTab("Variables", null,
                variablesPanel, null);
        graphDebug.addPopupMenu(menu);

    }

	private static Font consoleFont;
	private static Color consoleBackground;
	private static Color consoleForeground;
	private static Color consoleStdErrForeground;
	private static Color consoleSelBackground;
	private static Color consoleSelForeground;

	private static Font disTreeFont;
	private static Color disTreeBackground;
	private static Color disTreeForeground;
	private static Color disTreeSelBackground;
	private static Color disTreeSelForeground;

	private JPanel consolePanel;

	private JToolBar consoleButtonPanel;

    private static final Dimension BTN_SIZE = new Dimension(25, 25);
    
	private JTextPane console;

	private JCheckBox consoleAttachedBtn;

	private JCheckBox showConsoleBtn;

	private JButton clearConsoleBtn;

	private JCheckBoxMenuItem consoleAttachedItem;

	private JCheckBoxMenuItem showConsoleItem;

	private JMenuItem clearConsoleItem;

	/**
	 * This is a checkbox drawn as a toggle image button. A lowered, painted border shows the on
	 * state, and a raised, unpainted border shows the off state.
	 */
	private static class ToggleImageButton extends JCheckBox implements ActionListener {
		private static final long serialVersionUID = 1L;
		ActionListener listener;

		ToggleImageButton(String text, Image img, ActionListener listener, boolean sel) {
			super(new ImageIcon(img));
			setToolTipText(text);
			setSelected(sel);
			addActionListener(this);
			setFocusable(false);
			this.listener = listener;
		}

		/**
		 * The border is updated on every setSelected call, so changing the state from code, for
		 * example when syncing with a menu item, also updates the look.
		 */
		@Override
		public void setSelected(boolean b) {
			super.setSelected(b);
			updateBorder();
		}

		void updateBorder() {
			if (isSelected()){
				 setBorder(BorderFactory.createLoweredBevelBorder());
				 setBorderPainted(true);
			} else {
				setBorder(BorderFactory.createRaisedBevelBorder());
				setBorderPainted(false);
			}
		}

		/**
		 * The border is updated before the delegate listener runs, so the listener sees the new
		 * selected state already drawn.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			updateBorder();
			listener.actionPerformed(e);
		}
	}

	private JPanel variablesPanel;
	
	/**
	 * This model returns the root's children in their stored order, so watched variables keep the
	 * order they were added in. Other nodes use the base model's handling, and leaf status comes
	 * from the node itself.
	 */
	static class MyVariableModel extends VariableModel {
		public MyVariableModel(VariableNode rootNode, boolean sort) {
			super(rootNode, sort);
		}

		@Override
		public Object[] getChildren(Object node) {
			// Top node: return its children as they are stored
			if (node == rootNode) {
				return ((VariableNode)node).getChildren().toArray();
			}
			return super.getChildren(node);
		}

		@Override
		public boolean isLeaf(Object node) {
			VariableNode vnode = (VariableNode) node;
			return vnode.isLeaf();
		}
	}

	/**
	 * Every array in this group has two slots and uses the same indices: 0 for current variables,
	 * 1 for watched variables. Index 1 is hard-coded in the Remove logic.
	 */
	private MyVariableModel[] varModel = new MyVariableModel[2];	// 0 -> Variables, 1 -> Watched Var
	private VariableNode[] varRootNode = new VariableNode[2];  	// 0 -> Variables, 1 -> Watched Var
	private JScrollPane[] varScrollPane = new JScrollPane[2];		// 0 -> Variables, 1 -> Watched Var
	private JTreeTable[] varTreeTable = new JTreeTable[2];
	private JTree[] varTree = new JTree[2];
	private JTabbedPane[] varTabbed = new JTabbedPane[2];
	private JSplitPane varSplitPane;
	
	private JButton varChangeValueBtn;
	private JButton varExpandAllBtn;
	private JButton varCollapseAllBtn;
	private ToggleImageButton varAutoRefreshBtn;
	private JButton varAddMonBtn;
	private JButton varAddBtn;
	private JButton varRemoveBtn;
	private JButton varRemoveAllBtn;
	private ToggleImageButton varHexBtn;
	private JMenuItem varHexItem;
	private JMenuItem varAddMonitorItem;
	private JMenuItem varChangeValueItem;
	private JMenuItem varExpandAllItem;
	private JMenuItem varCollapseAllItem;
	private JMenuItem varAutoRefreshItem;
	private JMenuItem varRemoveItem;
	private JMenuItem varRemoveAllItem;
	private JMenuItem varAddItem;
	private JMenuItem varCopyItem;
	private JMenuItem refreshItem;

	private JLabel variableLabel;
	
	private JTabbedPane variableTabbedPane;

	/**
	 * Remove All is enabled only when this list is not empty.
	 */
	private List<String []> watchedVarnames = new ArrayList<>();

}
