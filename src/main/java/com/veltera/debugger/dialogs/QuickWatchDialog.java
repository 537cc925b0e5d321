/*
 * Lets the user inspect a debugger variable: an editable combo holds the name with a
 * most-recent-first history, an optional property narrows it, and a tree table shows the value.
 * Refresh, Modify value and Add monitor pass a command to graphDebug.setTextCommand and set
 * lastCommand. The response later arrives in commandExecuted, which rebuilds the tree for code 5
 * or re-displays currVarname for code 6. executeDisplayCommand and refreshCurrent instead call the
 * invoker's processCommand directly and use the reply at once. Each rebuild replaces both
 * variableTree and variableModel, so the hex checkbox listener reaches the current model only
 * through the field.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.DebugResponse;
import com.veltera.debugger.GraphDebugger;
import com.veltera.debugger.GraphUtilities;
import com.veltera.debugger.Settings;
import com.veltera.debugger.dialogs.treetable.model.VariableModel;
import com.veltera.debugger.dialogs.treetable.model.VariableModelExt;
import com.veltera.debugger.dialogs.treetable.model.VariableNode;
import com.veltera.debugger.tree.Tree;
import com.veltera.gui.IsguiWorker;
import com.veltera.gui.client.swing.treetable.JTreeTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SpringLayout;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultTreeCellRenderer;

/** 
 * QuickWatch dialog.
 */
public class QuickWatchDialog extends DebugDialog {

	private static final long serialVersionUID=123L;

	private GraphDebugger graphDebug;

	/* Graphical fields */
	private JButton refresh;
	private JButton addWatch;
	private JButton modifyValue;
	private JButton displayTree;
	private JButton close;

	private JComboBox variableName;
	private JTextField propertyName;
	private JTreeTable variableTree;
	private JScrollPane variableScrollPane;
	private JCheckBox asHex;

	private VariableModel variableModel;
	/**
	 * Code of the last command sent through setTextCommand: 5 for refresh, 6 for modify, 13 for
	 * monitor. commandExecuted dispatches on it, and it is not cleared after use.
	 */
	private int lastCommand;
	/**
	 * Name of the last refreshed variable. refreshCurrent re-displays this name, not whatever the
	 * combo now holds.
	 */
	private String currVarname;
	/**
	 * Raised by displayTree and cleared whenever updateTree runs; callers read and set it through
	 * the accessors below.
	 */
	private boolean executingDisplayCommand;

	public QuickWatchDialog(GraphDebugger graphDebug, JFrame parent, String caption, 
			String[] watch) {
		super(parent, caption, true);
		this.graphDebug = graphDebug;

		setSize(900, 450);
		getContentPane().setLayout(new BorderLayout());

		JPanel panel;
		JLabel la;
		JLabel propertyLa;
		SpringLayout splLayout;
		SpringLayout varsLayout;
		/*
		 * Build button panel
		 */
		splLayout = new SpringLayout();
		panel = new JPanel(splLayout);
		refresh = new JButton("Refresh");
		refresh.setMnemonic(KeyEvent.VK_R);
		panel.add(refresh);
		refresh.addActionListener(evt -> refresh());

		displayTree = new JButton("Show in Watched Variables");
		displayTree.setMnemonic(KeyEvent.VK_V);
		displayTree.addActionListener(evt -> displayTree());
		panel.add(displayTree);

		modifyValue = new JButton("Modify value");
		modifyValue.setMnemonic(KeyEvent.VK_M);
		modifyValue.addActionListener(evt -> modifyValue());
		panel.add(modifyValue);

		addWatch = new JButton("Add monitor");
		addWatch.setMnemonic(KeyEvent.VK_A);
		addWatch.addActionListener(evt -> addMonitor());
		panel.add(addWatch);

		close = new JButton("Close");
		close.addActionListener(evt -> closeDialog());
		close.setMnemonic(KeyEvent.VK_C);
		panel.add(close);

		/*
		 * Build variable panel
		 */
		varsLayout = new SpringLayout();
		JPanel vars = new JPanel(varsLayout);
		la = new JLabel("Variable: ");
		vars.add(la);

		variableName = new JComboBox();
		Component child;
		// The copy/paste popup is attached only when the editor component is a text component,
		// which the cast requires.
		if ((child = variableName.getEditor().getEditorComponent()) 
				instanceof JTextComponent) {
			child.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(
					(JTextComponent)child));
		}

		variableName.setEditable(true);
		vars.add(variableName);

		propertyLa = new JLabel("Property: ");
		vars.add(propertyLa);

		propertyName = new JTextField();
		propertyName.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(propertyName));
		vars.add(propertyName);

		asHex = new JCheckBox("Show Hex Values");
		asHex.setMnemonic(KeyEvent.VK_X);
		asHex.addActionListener(evt -> {
			variableModel.setShowHexValues(asHex.isSelected());
			refreshCurrent();
		});
		vars.add(asHex);

		// Must come after asHex is created, because createVariableTree reads its state; the empty
		// root shows nothing.
		variableTree = createVariableTree(new VariableNode("", "", null));
		variableScrollPane = new JScrollPane(variableTree);
		vars.add(variableScrollPane);


		splLayout.putConstraint(SpringLayout.WEST,  refresh, 5, SpringLayout.WEST, panel);
		splLayout.putConstraint(SpringLayout.NORTH, refresh, 5, SpringLayout.NORTH, panel);
		splLayout.putConstraint(SpringLayout.WEST,  displayTree, 0, SpringLayout.WEST, refresh);
		splLayout.putConstraint(SpringLayout.NORTH, displayTree, 5, SpringLayout.SOUTH, refresh);
		splLayout.putConstraint(SpringLayout.WEST,  modifyValue, 0, SpringLayout.WEST, refresh);
		splLayout.putConstraint(SpringLayout.NORTH, modifyValue, 5, SpringLayout.SOUTH, displayTree);
		splLayout.putConstraint(SpringLayout.WEST,  addWatch, 0, SpringLayout.WEST, refresh);
		splLayout.putConstraint(SpringLayout.NORTH, addWatch, 5, SpringLayout.SOUTH, modifyValue);
		splLayout.putConstraint(SpringLayout.WEST,  close, 0, SpringLayout.WEST, refresh);
		splLayout.putConstraint(SpringLayout.NORTH, close, 5, SpringLayout.SOUTH, addWatch);

		// The panel width follows the "Show in Watched Variables" button, and every other button
		// is stretched to that right edge so the column has one width.
		splLayout.putConstraint(SpringLayout.EAST,  panel, 5, SpringLayout.EAST, displayTree);

		splLayout.putConstraint(SpringLayout.EAST,  refresh, 0, SpringLayout.EAST, displayTree);
		splLayout.putConstraint(SpringLayout.EAST,  modifyValue, 0, SpringLayout.EAST, displayTree);
		splLayout.putConstraint(SpringLayout.EAST,  addWatch, 0, SpringLayout.EAST, displayTree);
		splLayout.putConstraint(SpringLayout.EAST,  close, 0, SpringLayout.EAST, displayTree);


		varsLayout.putConstraint(SpringLayout.WEST,  la, 5, SpringLayout.WEST, vars);
		varsLayout.putConstraint(SpringLayout.NORTH, la, 5, SpringLayout.NORTH, vars);
		varsLayout.putConstraint(SpringLayout.WEST,  variableName, 3, SpringLayout.EAST, la);
		varsLayout.putConstraint(SpringLayout.NORTH, variableName, -2, SpringLayout.NORTH, la);
		// Fixes the combo at 25 pixels tall; the property field gets the same height below.
		varsLayout.putConstraint(SpringLayout.SOUTH, variableName, 25, SpringLayout.NORTH, variableName);
		varsLayout.putConstraint(SpringLayout.WEST,  propertyLa, 0, SpringLayout.WEST, la);
		varsLayout.putConstraint(SpringLayout.NORTH, propertyLa, 15, SpringLayout.SOUTH, la);
		varsLayout.putConstraint(SpringLayout.WEST,  propertyName, 0, SpringLayout.WEST, variableName);
		varsLayout.putConstraint(SpringLayout.NORTH, propertyName, -2, SpringLayout.NORTH, propertyLa);
		varsLayout.putConstraint(SpringLayout.SOUTH, propertyName, 25, SpringLayout.NORTH, propertyName);
		varsLayout.putConstraint(SpringLayout.EAST,  propertyName, 0, SpringLayout.EAST, variableName);
		varsLayout.putConstraint(SpringLayout.WEST,  asHex, 5, SpringLayout.WEST, propertyLa);
		varsLayout.putConstraint(SpringLayout.NORTH, asHex, 20, SpringLayout.SOUTH, propertyLa);
		varsLayout.putConstraint(SpringLayout.WEST,  variableScrollPane, 0, SpringLayout.WEST, propertyLa);
		varsLayout.putConstraint(SpringLayout.NORTH, variableScrollPane, 5, SpringLayout.SOUTH, asHex);
		varsLayout.putConstraint(SpringLayout.EAST,  variableScrollPane, 0, SpringLayout.EAST, variableName);
		// The tree area fills the space down to 5 pixels above the panel's bottom, so it grows
		// with the window.
		varsLayout.putConstraint(SpringLayout.SOUTH, variableScrollPane, -5, SpringLayout.SOUTH, vars);
		varsLayout.putConstraint(SpringLayout.EAST,  variableName, -5, SpringLayout.EAST, vars);

		getContentPane().add(vars, BorderLayout.CENTER);
		getContentPane().add(panel, BorderLayout.EAST);

		if (watch != null) {
			// Each entry goes to the top of the history, so the last element ends up first:
			// {"a","b"} lists b, a.
			for (int i = 0; i < watch.length; i++) {
				removeAndInsert(watch[i]);
			}
		}
	}

	/**
	 * Get hex flag.
	 * 
	 * @return {@code true} if no property is given and the hex option is set, {@code false} otherwise.
	 */
	private boolean getHexFlag() {
		// With property "len" this is false whatever the setting, so display commands for a
		// property never carry -x.
		return propertyName.getText().length() == 0 && Settings.getHexOption();
	}

	public boolean isExecutingDisplayCommand() {
		return executingDisplayCommand;
	}

	public void setExecutingDisplayCommand(boolean executingDisplayCommand) {
		this.executingDisplayCommand = executingDisplayCommand;
	}

	private JTreeTable createVariableTree(VariableNode rootNode) {
		// Each call builds a new model, overwrites variableModel and seeds its hex display from
		// the checkbox.
		variableModel = new VariableModelExt(rootNode, asHex.isSelected());
		variableTree = new JTreeTable(variableModel);
		variableTree.setRootVisible(false);
		variableTree.getTreeTableCellRenderer().setShowsRootHandles(true);
		variableTree.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		variableTree.setRowSelectionAllowed(true);
		variableTree.setFillsViewportHeight(true);
		variableTree.setColumnSelectionAllowed(false);
		variableTree.getTableHeader().setReorderingAllowed(false);
		variableTree.setDefaultEditor(String.class, GraphUtilities.getValueEditor(variableTree));
		// Columns 1 and 2 are capped at 80 pixels, so the remaining width goes to the other
		// columns.
		variableTree.getColumnModel().getColumn(1).setPreferredWidth(80);
		variableTree.getColumnModel().getColumn(1).setMaxWidth(80);
		variableTree.getColumnModel().getColumn(2).setPreferredWidth(80);
		variableTree.getColumnModel().getColumn(2).setMaxWidth(80);


		JTree variableTreeRenderer = variableTree.getTreeTableCellRenderer();
		DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer() { 
			private static final long serialVersionUID = 1L;

			public Component getTreeCellRendererComponent(JTree tree, Object value,
					boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

				super.getTreeCellRendererComponent(
						tree, value, sel,
						expanded, leaf, row,
						hasFocus);

				// Icons are dropped from every tree cell.
				setIcon(null);				
				doLayout();
				return this;
			}
		};

		variableTreeRenderer.setCellRenderer(renderer);
		// Selecting a node copies its variable name into the combo editor, cut before the first
		// "::": "obj::field" becomes "obj".
		variableTree.getTreeTableCellRenderer().addTreeSelectionListener(evt -> {
			VariableNode node = 
				(VariableNode)variableTreeRenderer.getLastSelectedPathComponent();
			if (node != null) {
				String nodeString = GraphUtilities.nodeToVarname(node);
				int i;
				if ((i = nodeString.indexOf("::")) >= 0) {
					nodeString = nodeString.substring(0, i);
				}
				variableName.getEditor().setItem(nodeString);
			}
		});

		return variableTree;
	}

	private void addMonitor() {
		String varname;
		String property;
		DebugResponse dbgrsp;
		Object obj;
		MonitorDialog dialog;
		String command;

		if ((obj = variableName.getEditor().getItem()) != null && 
				(varname = obj.toString()).length() > 0) {

			property = propertyName.getText();
			// The display runs synchronously only to learn the type; a successful reply of type 12
			// turns the hex flag off for the new monitor.
			dbgrsp = executeDisplayCommand(varname, property);
			boolean hexFlag = getHexFlag();
			if (dbgrsp != null && dbgrsp.getReturnCode() == 0 && dbgrsp.getVarType() == 12) {
				hexFlag = false;
			}
			// Opened in new-monitor mode with the name and property prefilled. The command is sent
			// only if OK produced one, and commandExecuted has no branch for code 13.
			dialog = new MonitorDialog((JFrame)getOwner(), "Set monitor", 
					true, varname, property, true, hexFlag,
					Settings.getDefaultMonitorEnabledState());
			dialog.setVisible(true);
			if ((command = dialog.getCommandString()) != null) {
				lastCommand = 13;
				graphDebug.setTextCommand(command);
			}
			// The name moves to the top of the history whether or not a monitor was created.
			removeAndInsert(varname);
		}
	}

	private void displayTree() {
		// The flag is raised before the refresh command goes out and is cleared in updateTree when
		// the reply is applied.
		executingDisplayCommand=true;
		refresh();
	}

	public void setVariableName(String s) {
		if (s != null && s.length() > 0) {
			// Null or empty input is ignored; otherwise the trimmed name replaces the editor text
			// without touching the history.
			variableName.getEditor().setItem(s.trim());
		}
	}

	/**
	 * Process command result.
	 * 
	 * @param dbgrsp the result.
	 * @return {@code true} stop processing, {@code false} continue
	 */
	public boolean commandExecuted(DebugResponse dbgrsp) {
		// Failed responses are not handled. Code 5 rebuilds the tree and returns true to stop
		// processing; code 6 re-displays the current variable but still returns false; any other
		// code returns false.
		if (dbgrsp.getReturnCode() == 0) {
			switch(lastCommand) {
			case 5:
				updateTree(dbgrsp);
				return true;
			case 6:
				refreshCurrent();
				break;
			}			
		}
		return false;
	}

	private void refreshCurrent() {
		// Does nothing until a refresh has recorded a name; the property field is read again each
		// time.
		if (currVarname != null) {
			String command = getDisplayCommand(currVarname);
			DebugResponse dbgrsp = graphDebug.getInvoker().processCommand(command);
			if (dbgrsp != null && dbgrsp.getReturnCode() == 0) {
				updateTree(dbgrsp);
			}			
		}
	}

	private void updateTree(DebugResponse dbgrsp) {
		executingDisplayCommand=false;
		VariableNode rootNode;
		Tree tree = dbgrsp.getTree();
		// A reply without a tree becomes a root with one child holding the reply's name and value,
		// so a plain value still shows as a row.
		if (tree != null) {
			rootNode = GraphUtilities.buildVariableNode(tree);
		} else {
			rootNode = new VariableNode(dbgrsp.getVarName(), "", null);
			VariableNode node = new VariableNode(dbgrsp.getVarName(), "", rootNode);
			node.setTextValue(dbgrsp.getVarValue());
		}
		// The new tree replaces the old one in the viewport. Root expansion is left to the
		// worker's launch, after the scroll pane has been laid out.
		variableTree = createVariableTree(rootNode);
		variableScrollPane.getViewport().setView(variableTree);
		IsguiWorker worker = new IsguiWorker(false) {			
			@Override
			public void launch() {
				variableScrollPane.doLayout();
				GraphUtilities.expandNode(variableTree.getTreeTableCellRenderer(), 
						variableModel.getRootNode());
			}
		};
		worker.start();
	}

	private DebugResponse executeDisplayCommand(String varname, String property) {
		String command;
		String full;

		// Example: name "cnt", no property and the hex setting on give "display -x cnt". With
		// property "len", getHexFlag is false and the result is "display cnt property len".
		command = "display";
		if (getHexFlag()) {
			command += " -x";
		}
		command += " " + varname;
		if (property.length() > 0) {
			full = command + " property " + property;
		} else {
			full = command;
		}
		return graphDebug.getInvoker().processCommand(full);
	}

	private void modifyValue() {
		String varname;
		String property;
		String command;
		Object obj;
		DebugResponse response;
		AcceptVariableDialog dialog;
		String value = null;
		boolean hex;

		if ((obj = variableName.getEditor().getItem()) != null && 
				(varname = obj.toString()).length() > 0) {

			property = propertyName.getText();

			// Computed before the display so that a type-12 reply can override it.
			hex = getHexFlag();
			// Must do a display command anyway...
			response = executeDisplayCommand(varname, property);
			if (response != null && response.getReturnCode() == 0) {
				if (response.getVarType() == 12) {
					// For type 12 only the text up to the first space is kept, after trimming;
					// without a space the whole trimmed value is kept.
					value = response.getVarValue().trim();
					int space = value.indexOf(' ');
					if (space >= 0) {
						value = value.substring(0, space);
					}
					hex = false;
				} else {
					// Other types only lose trailing whitespace: "  42 \n" becomes "  42".
					value = response.getVarValue().replaceAll("\\s+$", "");
				}
			} 

			// If the display failed, value stays null and the dialog opens without a current
			// value.
			dialog = new AcceptVariableDialog((JFrame)getOwner(), 
					"Modify variable", true, varname, 
					value, property, hex);
			dialog.setVisible(true);
			if ((command = dialog.getCommandString()) != null) {
				// Code 6 makes commandExecuted re-display the current variable once the
				// modification succeeds.
				lastCommand = 6;
				graphDebug.setTextCommand(command);
			}
			removeAndInsert(varname);
		}
	}

	/** 
	 * Compute the display command.
	 * 
	 * @param varname the name of the variable
	 */
	private String getDisplayCommand(String varname) {
		String property;
		StringBuffer sb;

		property = propertyName.getText();
		sb = new StringBuffer();
		sb.append("display");
		sb.append(" ");
		// Only the form without a property asks for -tree; hex is not put in this command but
		// applied by the model. Results are "display -tree x" or "display x property p".
		if (property.length() > 0) {
			sb.append(varname);
			sb.append(" ");
			sb.append("property");
			sb.append(" ");
			sb.append(property);
		} else {
			sb.append("-tree");
			sb.append(" ");
			sb.append(varname);
		}
		return sb.toString();
	}

	private void refresh() {
		String varname;
		String command;
		Object obj;

		if ((obj = variableName.getEditor().getItem()) != null && 
				(varname = obj.toString()).length() > 0) {

			command = getDisplayCommand(varname);

			// Code 5 makes commandExecuted rebuild the tree from the reply, and currVarname is
			// kept for later refreshCurrent calls.
			lastCommand = 5;
			graphDebug.setTextCommand(command);
			currVarname = varname;
			removeAndInsert(varname);
		}
	}

	private void removeAndInsert(String varname) {
		Object obj;
		int i;
		int count;
		boolean done;

		// The editor text is saved because removing and inserting items can change the selection;
		// it is restored at the end.
		obj = variableName.getEditor().getItem();

		for(i = 0, count = variableName.getItemCount(), done = false; 
		i < count && done==false; i++) {
			// Matching ignores case and removes only the first match: history Foo, bar with "foo"
			// becomes foo, bar.
			if (variableName.getItemAt(i).toString().equalsIgnoreCase(varname)) {
				variableName.removeItemAt(i);
				done = true;
			}
		}
		variableName.insertItemAt(varname, 0);
		variableName.setSelectedItem(obj);
	}

	/**
	 * @see DebugDialog#setVisible(boolean)
	 */
	public void setVisible(boolean flag) {
		Container parent;
		if (flag) {
			// Each showing starts clean: the property is cleared, the tree is replaced by an empty
			// one and Enter is bound to Refresh. The key post-processor is installed only once,
			// guarded by the inherited flag.
			propertyName.setText("");
			variableTree.clearSelection();
			variableTree = createVariableTree(new VariableNode("", "", null));
			variableScrollPane.getViewport().setView(variableTree);
			variableScrollPane.doLayout();
			if ((parent = getParent()) != null) {
				this.setLocationRelativeTo(parent);
			}
			getRootPane().setDefaultButton(refresh);

			if (!keyEventPostProcessorAdded) {
				addKeyEventPostProcessor();
			}

			// Sends a refresh for whatever name is in the editor, so reopening shows that variable
			// at once; an empty name sends nothing.
			refresh();
		}
		super.setVisible(flag);
	}

}
