package com.veltera.debugger;
import com.veltera.compiler.Function;
import com.veltera.debugger.commands.CompositeCommand;
import com.veltera.debugger.commands.DebugCommand;
import com.veltera.debugger.commands.DisplayCommand;
import com.veltera.debugger.dialogs.treetable.model.ThreadModel;
import com.veltera.debugger.dialogs.treetable.model.VariableNode;
import com.veltera.debugger.tree.Tree;
import com.veltera.debugger.tree.TreeNode;
import com.veltera.gui.IsguiWorker;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * Editor panel of the graphical debugger. Index 0 of the variable arrays holds the
 * current-statement variables; index 1 holds the variables the user chose to watch.
 */
public class DebugPanel extends JPanel {
	private static final Set statements = new HashSet();
	private static final Set keywords = new HashSet();
	private static final Set guiwords = new HashSet();
	private static FontMetrics previewMetrics;
	private static int numberColumnLen;

	static class MyVarName {
		String varName;
		String origText;
		int lstLine = -1;
		int offs;

		MyVarName(String varName, String origText) {
			this.varName = varName;
			// a trailing period ends the statement, it is not part of the name
			if (origText.endsWith(".")) {
				origText = origText.substring(0, origText.length() - 1);
			}
			this.origText = origText;
		}
	}

	private enum HighlightVarType {
		NONE,
		HIGHLIGHT,
		LINK,
		HIGHLIGHT_LINK
	}

	private GraphDebugger graphDebug;
	private String highlightedWord;
	private String highlightedVar;

	private JTextField lineCommand;
	JList previewArea;
	private DebugListModel previewModel;
	private ThreadModel threadModel;
	private JTreeTable threadTable;
	private MyVariableModel varModel[] = new MyVariableModel[2];
	private VariableNode varRootNode[] = new VariableNode[varModel.length];
	private JScrollPane varScrollPane[] = new JScrollPane[varModel.length];
	private JTreeTable varTreeTable[] = new JTreeTable[varModel.length];
	private JTree varTree[] = new JTree[varModel.length];
	private JButton varRemoveAllBtn;
	private JProgressBar memoryView;

	private Rectangle lastLinkArea;
	private List<String[]> watchedVarnames = new ArrayList<>();
	
	void refreshCurrentVariables(int fromLines, int toLines, int fromLines2, int toLines2) {
		VariableNode rootNode = varRootNode[0];
		DebugLine[] debugLines = getFile().getDebugLines();
		
		HashSet paragraphsNames = new HashSet();
		getFile().getParagraphsNames(paragraphsNames);
		Set<String> varNames = findVarNamesInStatement(fromLines, toLines, debugLines, paragraphsNames);
		// A value of zero or less means there is no second line range to scan.
		if(fromLines2 > 0) {
			varNames.addAll(findVarNamesInStatement(fromLines2, toLines2, debugLines, paragraphsNames));
		}
		if(!varNames.isEmpty()) {
			String currClass = getCurrentModule();
			Vector commands = new Vector();
			LinkedHashMap<String, VariableNode> varNodesMap = new LinkedHashMap<>();
			for(String vn : varNames) {
				VariableNode node = null;
				for(int i = 0 ; i < rootNode.getChildCount() ; i++) {
					VariableNode child = (VariableNode)rootNode.getChildAt(i);
					if(child.getName().equalsIgnoreCase(vn)) {
						if(child.getClassName() != null) {
							if(child.getClassName().equals(currClass)) {
								node = child;
								break;
							}
						} else if(currClass == null) {
							node = child;
							break;
						}
					}
				}
				// Expanded nodes with children are re-queried level by level so their structure
				// can be updated in place, keeping the user's expansion.
				if (node != null && node.getChildCount() > 0) {
					addDisplayCommand(node, varNodesMap, commands);
				} else {
					String className;
					if(node != null) {
						className = node.getClassName();
					} else {
						className = currClass;
					}
					// A null value is stored on purpose: containsKey still matches the returned
					// tree, and the null makes the result be built as a new top-level node.
					varNodesMap.put(getKey(vn, className), node);
					addDisplayCommand(vn, className, (short) 0, commands);
				}
			}
			CompositeCommand command = new CompositeCommand(commands);
			Tree[] trees = graphDebug.getInvoker().processCommand(command).getTrees();
			if(trees != null && trees.length > 0) {
				// Only top-level children reached by this refresh are kept; every other child of
				// the root is removed in the loop below.
				IdentityHashMap protectedNodes = new IdentityHashMap();
				for(Tree tree : trees) {
					TreeNode srcRoot = tree.getRoot();
					String key = getKey(srcRoot.getVarName(), tree.getClassName());
					if(varNodesMap.containsKey(key)) {
						VariableNode node = varNodesMap.get(key);
						TreeNode realRoot = srcRoot;
						TreeNode[] children = srcRoot.getChildren();
						// When the only child has the same name as the returned root, the child is
						// used as the root, so the wrapper level never shows as an extra tree
						// level.
						if(children.length == 1 && children[0].getVarName().equals(srcRoot.getVarName())) {
							realRoot = children[0];
						}
						if(node != null && node.getParent() != null) {
							VariableNode newNode = GraphUtilities.buildVariableNode(realRoot, tree.getClassName(), null, tree.isHex());
							varModel[0].updateNode(node, newNode);
							// climb up to the top-level node under the root
							VariableNode parent = (VariableNode)node.getParent();
							while(parent != rootNode) {
								node = parent;
								parent = (VariableNode)node.getParent();
							}
						} else {
							node = GraphUtilities.buildVariableNode(realRoot, tree.getClassName(), rootNode, tree.isHex());
						}
						// Keyed by identity so two equal-looking nodes are never confused; every
						// top-level node not reached by this refresh is removed below.
						protectedNodes.put(node, node);
					}
				}
				// The index only advances when a child is kept; after removeChildAt the next child
				// shifts into slot i.
				for(int i = 0 ; i < rootNode.getChildCount() ;) {
					VariableNode child = (VariableNode)rootNode.getChildAt(i);
					if(!protectedNodes.containsKey(child)) {
						rootNode.removeChildAt(i);
					} else {
						i++;
					}
				}
			} else {
				rootNode.removeAllChildren();
			}
		} else {
			rootNode.removeAllChildren();
		}
		reloadAndRestoreExpandedPaths(0); // CURRENT VARIABLES
	}

	/**
	 * Queues a display command for one variable. A name that cannot be parsed adds no command, so
	 * the returned trees may be fewer than the names requested.
	 */
	private void addDisplayCommand(String vn, String currClass, short type, Vector<DebugCommand> commands) {
		try {
			DisplayCommand dc = new DisplayCommand(new VarName(new DebugTM(
					vn)), currClass, true, false, true, type);
			dc.setDisplayAsText(true);
			commands.addElement(dc);
		} catch (DebuggerException we3) {
		}
	}
	
	/**
	 * Queues a display for this node (type 1) and, recursively, for each descendant that has
	 * children, recording each under its qualified name and class.
	 */
	private void addDisplayCommand(VariableNode rootNode, LinkedHashMap<String, VariableNode> varNodesMap,
			Vector<DebugCommand> commands) {
		addDisplayCommand(rootNode.getQualifiedName(), rootNode.getClassName(), (short) 1, commands);
		varNodesMap.put(getKey(rootNode.getQualifiedName(), rootNode.getClassName()), rootNode);
		for(int i = 0 ; i < rootNode.getChildCount() ; i++) {
			VariableNode child = (VariableNode)rootNode.getChildAt(i);
			if(child.getChildCount() > 0) {
				addDisplayCommand(child, varNodesMap, commands);
			}
		}
	}

	void refreshVariables() {
		for(int i = 0 ; i < varRootNode.length ; i++) {
			refreshVariables(i);
		}
	}
   
	/**
	 * Builds the lookup key: the lower-cased name, plus "[class]" when a class is given. For
	 * example, "Cust-Name" with class "PROG" becomes a key from "cust-name" followed by "[PROG]",
	 * so the same name in two modules gets two keys.
	 */
	private static String getKey(String vn, String currClass) {
		String key = new DebugTM(vn.toLowerCase()).toString();
		if(currClass != null) {
			key += "["+currClass+"]";
		}
		return key;
	}
	
	/**
	 * Re-queries every top-level variable of one area. For the watch area (index 1), watched names
	 * that are no longer in the tree are queried again too, so they come back.
	 */
	void refreshVariables(int index) {
		VariableNode rootNode = varRootNode[index];
		Vector commands = new Vector();
		LinkedHashMap<String, VariableNode> varNodesMap = new LinkedHashMap<>();
		List<String[]> remWatchedVarnames = new ArrayList<String[]>();
		if(index == 1) {
			remWatchedVarnames.addAll(watchedVarnames);
		}
		for(int i = 0 ; i < rootNode.getChildCount() ; i++) {
			VariableNode child = (VariableNode)rootNode.getChildAt(i);
			if (child != null && child.getChildCount() > 0) {
				addDisplayCommand(child, varNodesMap, commands);
			} else {
				varNodesMap.put(getKey(child.getName(), child.getClassName()), child);
				addDisplayCommand(child.getName(), child.getClassName(), (short) 0,commands);
			}
			// Whatever is left in remWatchedVarnames after this loop is a watched name with no
			// node in the tree.
			removeFromWatchedVarNames(child.getName(), child.getClassName(), remWatchedVarnames);
		}
		if(index == 1) {
			for(String[] varNameClass : remWatchedVarnames) {
				addDisplayCommand(varNameClass[0], varNameClass[1], (short) 0, commands);
				varNodesMap.put(getKey(varNameClass[0], varNameClass[1]), null);
			}
		}
		CompositeCommand command = new CompositeCommand(commands);
		Tree[] trees = graphDebug.getInvoker().processCommand(command).getTrees();
		if(trees != null && trees.length > 0) {
			for(Tree tree : trees) {
				TreeNode srcRoot = tree.getRoot();
				String key = getKey(srcRoot.getVarName(), tree.getClassName());
				if(varNodesMap.containsKey(key)) {
					VariableNode node = varNodesMap.get(key);
					TreeNode realRoot = srcRoot;
					TreeNode[] children = srcRoot.getChildren();
					if(children.length == 1 && children[0].getVarName().equals(srcRoot.getVarName())) {
						realRoot = children[0];
					}
					VariableNode newNode;
					if(node != null && node.getParent() != null) {
						newNode = GraphUtilities.buildVariableNode(realRoot, node.getName(), tree.getClassName(),null, tree.isHex());
						varModel[index].updateNode(node, newNode);
					} else {
						newNode = GraphUtilities.buildVariableNode(realRoot, tree.getClassName(), varRootNode[index], tree.isHex());
					}
				}
			}
			reloadAndRestoreExpandedPaths(index);
		}
	}

	private boolean isWatchedVarName(String varName, String className) {
		for(String[] vc : watchedVarnames) {
			// Two null class names count as a match; a null and a non-null class never match.
			if(varName.equals(vc[0]) &&
					((className != null && className.equals(vc[1])) || 
					(className == null && vc[1] == null))) {
				return true;
			}
		}
		return false;
	}
	
	public void setTree(Tree tree, boolean repaint) {
		setTree(tree, repaint, 1); // USER VARIABLES
	}

	/**
	 * Replaces an existing top-level node with the same name, ignoring case, or else appends a new
	 * one. In the watch area, a new name is also recorded once in watchedVarnames.
	 */
	private void setTree(Tree tree, boolean repaint, int index) {
		if(tree == null) {
			return;
		}
		String varName = tree.getRoot().getVarName();
		VariableNode rootNode = null;
		VariableNode root = varRootNode[index];
		for (int i = 0; i < root.getChildCount(); i++) {
			VariableNode node = (VariableNode) root.getChildAt(i);
			if (node.getName().equalsIgnoreCase(varName)) {
				rootNode = node;
				break;
			}
		}
		VariableNode node = GraphUtilities.buildVariableNode(tree);
		// A single child whose name matches the node's name, before any "(" subscript, replaces
		// the node and takes the node's full name.
		if(node.getChildCount() == 1) {
			VariableNode childNode = (VariableNode)node.getChildAt(0);
			String nodeName = node.getName();
			String childName = childNode.getName();
			int blpos = nodeName.indexOf('(');
			if(blpos >= 0) {
				nodeName = nodeName.substring(0, blpos).trim();
				blpos = childName.indexOf('(');
				if(blpos >= 0) {
					childName = childName.substring(0, blpos).trim();
				}
			}
			if(nodeName.equals(childName)) {
				childNode.setName(node.getName());
				node = childNode;
			}
		}
		if (rootNode != null) {
			varModel[index].updateNode(rootNode, node);
		} else {
			root.addChild(node);
			if(index == 1) {
				if(!isWatchedVarName(varName, tree.getClassName())) {
					watchedVarnames.add(new String[]{varName, tree.getClassName()});
					varRemoveAllBtn.setEnabled(true);
				}
			}
		}
		if(repaint) {
			reloadAndRestoreExpandedPaths(index);
		}
		if(!isVariablesAreaOpen()) {
			openVariablesArea();
		}
	}



	/**
	 * Runs on the event thread. Expanded paths and the scroll position are captured before
	 * reload() and restored after it, because reload() collapses the tree.
	 */
	private void reloadAndRestoreExpandedPaths(final int index) {
		SwingUtilities.invokeLater(() -> {
			Vector expandedPaths = new Vector(); 
			JTree tree = varTree[index];
			getAllExpandedPaths(tree, new TreePath(varRootNode[index].getPath()), expandedPaths);
			JScrollPane scrollPane = varScrollPane[index];
			int value = scrollPane.getVerticalScrollBar().getValue();
			varTreeTable[index].reload();
			if (!expandedPaths.isEmpty()) {
				setExpandedPaths(tree, expandedPaths);
			}
			scrollPane.getVerticalScrollBar().setValue(value);
		});
	}
	
	/**
	 * Collects, depth first, every expanded path below currPath. A collapsed path stops the
	 * descent, so paths inside it are not restored.
	 */
	private static void getAllExpandedPaths(JTree tree, TreePath currPath, Vector<TreePath> expandedPaths) {
		if (!tree.isExpanded(currPath)) { // nothing to collect below a collapsed path
			return;
		}
		expandedPaths.add (currPath);
		VariableNode node = (VariableNode)currPath.getLastPathComponent ();

		if (node != null && node.getChildCount () > 0) {
			for (Enumeration enumeration = node.children (); enumeration.hasMoreElements ();) {
				VariableNode child = (VariableNode)enumeration.nextElement ();
				getAllExpandedPaths (tree, new TreePath (child.getPath ()), expandedPaths);
			}
		}
	}

	private static void setExpandedPaths(JTree tree, Vector<TreePath> expandedPaths) {
		for (Iterator i = expandedPaths.iterator (); i.hasNext ();) {
			TreePath path = (TreePath)i.next ();
			if (!tree.isExpanded (path)) {
				tree.expandPath (path);
			}
		}
	}

	public void setThreads(com.veltera.debugger.ThreadObject[] threads, ThreadObject currThread) {
		if (currThread != null) {
			threadModel.setCurrThread(currThread.getName());
		} else {
			threadModel.setCurrThread("");
		}
		threadModel.setItems(threads);
		threadTable.reload();
	}
	
	/**
	 * Amounts are shown in decimal MB with three digits after the point. For example, total
	 * 2,500,000,000 and free 500,000,000 give "2000.0/2500.0Mb". The fractional part is not
	 * zero-padded, so 1,050,000 shows as "1.50" rather than "1.050".
	 */
	public void setMemory(final long total, final long free) {
		new IsguiWorker(false, () -> {
			if(total > 0) {
				StringBuffer sb = new StringBuffer();
				sb.append("<html>Total memory: ");
				long used = total - free;
				long tl = total/1000000;
				sb.append(tl).append('.').append((total%1000000)/1000).append("Mb<br>");
				sb.append("Used memory: ");
				tl = used/1000000;
				sb.append(tl).append('.').append((used%1000000)/1000).append("Mb<br>");
				sb.append("Free memory: ");
				tl = free/1000000;
				sb.append(tl).append('.').append((free%1000000)/1000).append("Mb<br>");
				sb.append("Click to force garbage collector<html>");
				StringBuffer sb2 = new StringBuffer();
				tl = used/1000000;
				sb2.append(tl).append('.').append((used%1000000)/1000).append('/');
				tl = total/1000000;
				sb2.append(tl).append('.').append((total%1000000)/1000).append("Mb");
				memoryView.setString(sb2.toString());
				// The (int) casts overflow when memory exceeds Integer.MAX_VALUE bytes.
				memoryView.setMaximum((int)total);
				memoryView.setValue((int)used);
				memoryView.setToolTipText(sb.toString());
			} else {
				// The maximum of 1 keeps the bar's range valid when total is zero or less.
				memoryView.setValue(0);
				memoryView.setMaximum(1);
				memoryView.setString("");
				memoryView.setToolTipText("Click to force garbage collector");
			}
		}).start();
	}

	public void setInitFocus() {
		GraphUtilities.setFirstFocusedComponent(lineCommand);
	}

	private abstract class MyAction implements ActionListener {
		Point mousePos;
		boolean enabled = true;

		void setMousePos(Point mousePos) {
			this.mousePos = mousePos;
		}

		/**
		 * Actions only run when enabled, after a mouse position has been recorded and while a
		 * preview is loaded.
		 */
		boolean check() {
			return enabled && mousePos != null && previewModel != null;
		}
	}

	private class HandMouseAction extends MyAction {
		HandMouseAction() {
			enabled = Settings.isVariableHandMouseEnabled();
		}
		
		/**
		 * Only the text before "(" is checked, so "LENGTH(X)" is tested as "LENGTH". A "(" at
		 * position 0 leaves the word unchanged.
		 */
		private boolean isFunction(String word) {
			int pos = word.indexOf('(');
			if(pos > 0) {
				word = word.substring(0,pos);
			}
			return Function.is(word);
		}

		public void actionPerformed(ActionEvent e) {
			if (!check()) {
				return;
			}
			// Text starts 20 pixels plus the line-number column to the right of the left edge;
			// clicks on the number column are ignored.
			if (mousePos.x >= 20 + numberColumnLen) {
				MyVarName mvn = getVarName(mousePos);
				if (mvn != null) {
					String uwn = mvn.varName.toUpperCase();
					// Statements, keywords, GUI words and intrinsic functions are never turned
					// into links.
					if (!statements.contains(uwn) && !keywords.contains(uwn)
							&& !guiwords.contains(uwn) && !isFunction(uwn)) {
						int lineIdx = previewArea.locationToIndex(mousePos);
						String lineStr = previewModel.getLineAt(lineIdx).lineStr;
						int offs = GraphUtilities
								.pixelsToOffset(
										previewMetrics,
										lineStr,
										mousePos.x - 20 - numberColumnLen);
						HighlightVarType hvt = HighlightVarType.LINK;
						// A word that is already highlighted keeps its highlight and gets the link
						// style added.
						if (mvn.origText.equals(highlightedVar) || mvn.origText.equals(highlightedWord)) {
							hvt = HighlightVarType.HIGHLIGHT_LINK;
						}
						setHighlightedVar(mvn.origText, hvt, lineIdx, offs);

						Point topLeft = previewArea.indexToLocation(lineIdx);
						int sx = topLeft.x + 20 + numberColumnLen;
						if (mvn.offs > 0) {
							sx += previewMetrics.stringWidth(lineStr
									.substring(0, mvn.offs));
						}
						// The link rectangle starts at the word's pixel offset in the line and
						// spans the width of its text.
						lastLinkArea = new Rectangle(sx, topLeft.y,
								previewMetrics.stringWidth(mvn.origText),
								previewMetrics.getHeight());
					}
				}
			}

		}
	}

}
