/*
 * Builds and drives the main panel of a graphical COBOL debugger. It holds a toolbar, a
 * syntax-colored source list with breakpoint and current-line gutters, a variables area with
 * current and watched trees, an output pane with a command field, and tabs for perform stack,
 * monitors, breakpoints, threads, command history and console. Most user actions become text
 * commands sent to the GraphDebugger, and results come back through setters such as
 * setBreakpoints, setMonitors, setParStack, setThreads and setTree. Loaded files are cached by
 * name in textFiles, and getFile makes one the active tFileObj and points previewArea,
 * previewModel and previewRenderer at its list. List positions are row indexes that shift when
 * copy blocks collapse or expand, so positions that must survive are kept as listing lines and
 * converted with getListingline and getLineIndex.
 */
package com.veltera.debugger;

import com.veltera.debugger.dialogs.treetable.model.VariableModel;
import com.veltera.debugger.dialogs.treetable.model.VariableNode;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import com.veltera.compiler.PreProcessor;
import com.veltera.compiler.Token;
import com.veltera.compiler.TokenList;
import com.veltera.debugger.dialogs.FindDialog;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import javax.swing.AbstractListModel;
import javax.swing.JSpinner;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.Popup;
import javax.swing.Timer;
import com.veltera.compiler.CobolToken;
import com.veltera.compiler.GuiWords;
import com.veltera.debugger.dialogs.treetable.model.BreakpointModel;
import com.veltera.debugger.dialogs.treetable.model.CallStackModel;
import com.veltera.debugger.dialogs.treetable.model.MonitorModel;
import com.veltera.debugger.dialogs.treetable.model.ThreadModel;
import com.veltera.gui.IsguiUtility;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import com.veltera.interfaces.debugger.Appender;
import java.awt.CardLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;
import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyledDocument;
import java.awt.event.InputEvent;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import com.veltera.debugger.commands.SetRedirectStreamsCommand;
import com.veltera.debugger.commands.DisplayCommand;
import com.veltera.debugger.dialogs.treetable.model.VariableJTreeTable;
import com.veltera.debugger.dialogs.treetable.model.VariableTreeTableCellRenderer;
import com.veltera.debugger.tree.Tree;
import com.veltera.debugger.tree.TreeNode;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;
import com.veltera.debugger.dialogs.NamesRecorder;
import java.awt.KeyboardFocusManager;
import java.awt.font.TextAttribute;
import java.util.Collections;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import com.veltera.types.CobolVar;
import java.awt.BasicStroke;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.io.UnsupportedEncodingException;
import javax.swing.Box;
import javax.swing.GrayFilter;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import com.veltera.gui.IsguiWorker;
import com.veltera.rts.Config;
import javax.swing.JFrame;
import com.veltera.compiler.OptionList;
import java.io.File;
import java.util.Vector;
import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JScrollBar;
import javax.swing.event.MouseInputAdapter;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashSet;
import com.veltera.compiler.Function;
import com.veltera.debugger.commands.CompositeCommand;
import com.veltera.debugger.commands.DebugCommand;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import javax.swing.tree.TreePath;
import com.veltera.compiler.VariableDeclaration;
import javax.swing.JTextArea;
import javax.swing.PopupFactory;
import javax.swing.border.Border;

public class DebugPanel extends JPanel {


	/**
	 * Model of the source list now shown. getFile swaps it with the active file, and it stays null
	 * until a file with lines has been listed. Many handlers return early while it is null, so
	 * code added to them must do the same.
	 */
	private DebugListModel previewModel;


	// bounds of the dragged line block
	private int startDragLine = -1;

	/**
	 * Moving end of the block, changed by mouse drag, shift-click and Shift with the arrow or
	 * paging keys. It may lie above or below startDragLine, so every reader orders the two bounds
	 * before use.
	 */
	private int endDragLine = -1;


	private static final long serialVersionUID = 123L;


	/**
	 * Shown on the frame while checkLdInfoReady blocks until debug info is ready. The previous
	 * cursor is put back afterwards.
	 */
	private static final Cursor BUSY_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

	/**
	 * Frame cursor while the hovered variable is drawn as a link (LINK or HIGHLIGHT_LINK).
	 * setHighlightedVar switches between this and the default cursor.
	 */
	private static final Cursor HAND_CURSOR = new Cursor(
			Cursor.HAND_CURSOR);

	private static final Cursor DEF_CURSOR = new Cursor(
			Cursor.DEFAULT_CURSOR);

	/**
	 * Preferred size of the autostep toggle. Its height also sizes the file chooser, and minus two
	 * it sizes the toolbar separators.
	 */
	private static final Dimension BTN_SIZE = new Dimension(25, 25);


	private static final int NUMBER_COLUMN_PAD = 2;

 // space round the number in the number column
	private static final int IMG_WIDTH = 20;

 // width of the left column (icon bar)
	private static final int BREAKPOINT_IMG_HEIGHT = 9;

	private static final int CURR_LINE_IMG_HEIGHT = 12;

	private static final int EXP_COLL_IMG_HEIGHT = 16;


	/**
	 * Index of the current-variables tree in the parallel arrays varModel, varRootNode,
	 * varScrollPane, varTreeTable and varTree. WATCHED is the index of the watched-variables tree.
	 */
	static final int CURRENT = 0;

	static final int WATCHED = 1;


	/**
	 * Filled once by the static block from the CobolToken description table. Entries flagged as
	 * statements go here and every other description goes into keywords. The renderer, the name
	 * scanner and the hand-cursor action look up upper-cased words in these sets.
	 */
	private static final Set statements  = new HashSet();

	private static final Set keywords = new HashSet();

	private static final Set guiwords = new HashSet();


	// preview
	private static Font previewFont = Settings.getFont("Source code");

	/**
	 * Underlined variant of the source font, used to draw a variable shown as a link.
	 * setSourceFont rebuilds it each time the font changes.
	 */
	private static Font previewLinkFont = previewFont.deriveFont(getUnderlineAttrs());

	/**
	 * Reported by getSourceFontSize. setSourceFontSize only accepts sizes from 9 to 20.
	 */
	private static int currentFontSize = previewFont.getSize();

	/**
	 * Metrics of the source font, first taken by buildList from the list component. They convert
	 * between pixel positions and text offsets for clicks, hints, links and the caret.
	 */
	private static FontMetrics previewMetrics;

	/**
	 * Pixel width of the line-number column, set by initNumberColumnLen. Source text always starts
	 * at 20 plus this width, 20 being the icon gutter.
	 */
	private static int numberColumnLen;

	/**
	 * Width that DebugList reports so the horizontal scroll range fits the longest line. While it
	 * is 0, the list's own preferred width is used.
	 */
	private static int preferredPreviewWidth;

	private static Color sourceBackground = Settings.getBackground("Source code");

	private static Color sourceForeground = Settings.getForeground("Source code");

	private static Color highBackground = Settings.getBackground("Highlighted by search");

	private static Color highForeground = Settings.getForeground("Highlighted by search");

	private static Color selBackground = Settings.getBackground("Source code (selected)");

	private static Color commentForeground = Settings.getForeground("Comments");

	private static Color keywordForeground = Settings.getForeground("Keywords");

	private static Color stringForeground = Settings.getForeground("String literals");

	private static Color numberForeground = Settings.getForeground("Numeric literals");

	private static Color stmtForeground = Settings.getForeground("Statements");

	private static Color levnumForeground = Settings.getForeground("Level numbers");

	private static Color figconsForeground = Settings.getForeground("Figurative constants");

	private static Color bpLineBackground = Settings.getBackground("Breakpoint line");

 // breakpoint line background color
	private static Color [] copySourcePatternColors = 
			loadCopySourcePatternColors(Settings.getCopySourcePattern());



	// line number column background
	private static Color lineNumberBackground = Settings.getBackground("Line number column");

	private static Color lineNumberForeground = Settings.getForeground("Line number column");


	// current line background
	private static Color currLineBackground = Settings.getBackground("Current line");


	// breakpoint column background (left of the line number)
	private static Color bpColBackground = Settings.getBackground("Breakpoint column");



	// tooltip
	private static Font tipFont = Settings.getFont("Variable hint");

	private static Color tipBackground = Settings.getBackground("Variable hint");

	private static Color tipForeground = Settings.getForeground("Variable hint");


	// perform stack
	private static Font perfStackFont = Settings.getFont("Perform stack");

	private static Color perfStackBackground = Settings.getBackground("Perform stack");

	private static Color perfStackForeground = Settings.getForeground("Perform stack");

	private static Color perfStackSelBackground = Settings.getBackground("Perform stack (selected)");

	private static Color perfStackSelForeground = Settings.getForeground("Perform stack (selected)");


	// breakpoint list view
	private static Font bpListFont = Settings.getFont("Breakpoint list");

	private static Color bpListBackground = Settings.getBackground("Breakpoint list");

	private static Color bpListForeground = Settings.getForeground("Breakpoint list");

	private static Color bpListSelBackground = Settings.getBackground("Breakpoint list (selected)");

	private static Color bpListSelForeground = Settings.getForeground("Breakpoint list (selected)");


	// monitor list view
	private static Font monListFont = Settings.getFont("Monitor list");

	private static Color monListBackground = Settings.getBackground("Monitor list");

	private static Color monListForeground = Settings.getForeground("Monitor list");

	private static Color monListSelBackground = Settings.getBackground("Monitor list (selected)");

	private static Color monListSelForeground = Settings.getForeground("Monitor list (selected)");


	// cmd history view
	private static Font cmdHistoryFont = Settings.getFont("Command history");

	private static Color cmdHistoryBackground = Settings.getBackground("Command history");

	private static Color cmdHistoryForeground = Settings.getForeground("Command history");

	private static Color cmdHistorySelBackground = Settings.getBackground("Command history (selected)");

	private static Color cmdHistorySelForeground = Settings.getForeground("Command history (selected)");


	// console view
	private static Font consoleFont = Settings.getFont("Console");

	private static Color consoleBackground = Settings.getBackground("Console");

	private static Color consoleForeground = Settings.getForeground("Console");

	private static Color consoleStdErrForeground = Settings.getForeground("Console StdErr");

	private static Color consoleSelBackground = Settings.getBackground("Console (selected)");

	private static Color consoleSelForeground = Settings.getForeground("Console (selected)");


	// thread view
	private static Font threadListFont = Settings.getFont("Thread list");

	private static Color threadListBackground = Settings.getBackground("Thread list");

	private static Color threadListForeground = Settings.getForeground("Thread list");


	// dis view
	private static Font disTreeFont = Settings.getFont("Display tree area");

	private static Color disTreeBackground = Settings.getBackground("Display tree area");

	private static Color disTreeForeground = Settings.getForeground("Display tree area");

	private static Color disTreeSelBackground = Settings.getBackground("Display tree area (selected)");

	private static Color disTreeSelForeground = Settings.getForeground("Display tree area (selected)");


	// output view
	private static Font outputFont = Settings.getFont("Output area");

	private static Color outputBackground = Settings.getBackground("Output area");

	private static Color outputForeground = Settings.getForeground("Output area");

	private static Color outputStdErrForeground = Settings.getForeground("Output area StdErr");

	private static Color outputSelBackground = Settings.getBackground("Output area (selected)");

	private static Color outputSelForeground = Settings.getForeground("Output area (selected)");


	// input view
	private static Font inputFont = Settings.getFont("Line command");

	private static Color inputBackground = Settings.getBackground("Line command");

	private static Color inputForeground = Settings.getForeground("Line command");

	private static Color inputSelBackground = Settings.getBackground("Line command (selected)");

	private static Color inputSelForeground = Settings.getForeground("Line command (selected)");


	/**
	 * Gutter images loaded by buildToolBar and awaited with a MediaTracker, so their widths are
	 * known when rows are centered. The disabled-breakpoint image is a gray copy of the enabled
	 * one.
	 */
	private static Image breakpointImage;

	private static Image currlineImage;

	private static Image disbreakpointImage;

	private static Image expandCopyImage;

	private static Image collapseCopyImage;

	private static final String PERF_STACK_TITLE = "Perform stack";

	private static final String BREAKPOINTS_TITLE = "Breakpoints";

	private static final String THREADS_TITLE = "Threads";

	private static final String MONITORS_TITLE = "Monitors";

	private static final String COMMAND_HISTORY_TITLE = "Command history";

	private static final String CONSOLE_TITLE = "Console";



	/**
	 * Variable tree model that lists the root's children straight from the root node and asks
	 * every node whether it is a leaf. Children of all other nodes still come from the base
	 * VariableModel.
	 */
	static class MyVariableModel extends VariableModel {
		public MyVariableModel(VariableNode rootNode, boolean listTable) {
			super(rootNode,listTable);
		}

		@Override
		public Object[] getChildren(Object node)
		{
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
	 * A variable reference found in a source line. varName is the name as the scanner rebuilt it,
	 * with qualifiers and subscripts joined. origText is the matching slice of the line, offs is
	 * the column where it starts, and lstLine is the listing line, -1 until getVarName(Point) sets
	 * it.
	 */
	static class MyVarName {
		String varName;
		String origText;
		int lstLine = -1;
		int offs;
		MyVarName(String varName,String origText) {
			this.varName=varName;
			// A name at the end of a sentence carries its period in the source slice. The period
			// is dropped so that highlighting and comparisons see the bare name.
			if (origText.endsWith(".")) {
				origText=origText.substring(0,origText.length()-1);
			}
			this.origText=origText;
		}
}


	/**
	 * Everything kept for one loaded file: its text, the scroll pane that holds its list, whether
	 * it was opened as a listing, and its debug info, which may be null.
	 */
	private static class TextFileObj {
		TextFile tf;
		JScrollPane sp;
		boolean listing;
		LocalDebugInfo ldInfo;
	}


	/**
	 * Placeholder card shown in the perform stack and thread areas while there is no data.
	 * setEnabledAll and setSuspended flip between this card and the table.
	 */
	private static class NoInfoPanel extends JPanel {
		JLabel lbl;
		private static final long serialVersionUID = 123L;

		NoInfoPanel(Color bcol, Color fgcol, Font font) {
			super(new FlowLayout());
			this.setBackground(bcol);
			lbl = new JLabel("<no information>");
			lbl.setForeground(fgcol);
			add(lbl);
			lbl.setFont(font);
		}
		/**
		 * The label is still null while the JPanel constructor installs look-and-feel colors, so
		 * the setter falls back to the panel itself. After construction the color goes to the
		 * label.
		 */
		public void setForeground (Color fg) {
			if (lbl == null) {
				super.setForeground(fg);
			} else {
				lbl.setForeground(fg);
			}
		}

		public void setFont(Font font) {
			if (lbl == null) {
				super.setFont(font);
			} else {
				lbl.setFont(font);
			}
		}
	}


	

	/**
	 * One row of the source list. cobolLine is the number shown in the number column, and
	 * listingLine is the position in the TextFile and the sort key for lookups. copyDeep is the
	 * copy nesting depth, and a copyFileIndex above zero marks a row that holds a copy statement.
	 */
	static class Line {
		final int cobolLine;
		final int listingLine;
		final String lineStr;
		final byte copyDeep;
 // copy nesting level
		final short copyFileIndex;
 // copyfile table index (0 if not copy)

		boolean copyExpanded = true;
 // copy line interactive state

		Line (final int cobolLine, final int listingLine, final String lineStr, final byte copyDeep, final short copyFileIndex) {
			this.cobolLine = cobolLine;
			this.listingLine = listingLine;
			this.lineStr = lineStr;
			this.copyDeep = copyDeep;
			this.copyFileIndex = copyFileIndex;
		}
		boolean copyStmt() {
			return copyFileIndex > 0;
		}

		@Override
		public String toString() {
			return lineStr;
		}
}

	
	/**
	 * Check box drawn as an icon button: a lowered bevel while selected, an unpainted raised
	 * border otherwise. It listens to itself so the border is refreshed before the supplied
	 * listener runs.
	 */
	private static class ToggleImageButton extends JCheckBox
		implements ActionListener {

		private static final long serialVersionUID = 1L;
		ActionListener listener;

		ToggleImageButton(String tooltip, Image img, ActionListener listener,
				boolean selected) {
			super(new ImageIcon(img));
			setToolTipText(tooltip);
			setSelected(selected);
			addActionListener(this);
			setFocusable(false);
			this.listener = listener;
		}

		/**
		 * Overridden so that a state change made in code, not only a click, also updates the
		 * border. Watched-variable and console toggles rely on this when they are set from
		 * settings.
		 */
		public void setSelected(boolean selected) {
			super.setSelected(selected);
			updateBorder();
		}
		void updateBorder() {
			if (isSelected()) {
				setBorder(BorderFactory.createLoweredBevelBorder());
				setBorderPainted(true);
			} else {
				setBorder(BorderFactory.createRaisedBevelBorder());
				setBorderPainted(false);
			}
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			updateBorder();
			listener.actionPerformed(e);
		}
		}


	/**
	 * Says how highlightedVar is painted. HIGHLIGHT fills it with the highlight colors, LINK draws
	 * it blue with the underlined font, and HIGHLIGHT_LINK fills it and underlines it. NONE means
	 * no variable is marked, though a search word may still be filled.
	 */
	private static enum HighlightVarType {
		NONE,
		HIGHLIGHT,
		LINK,
		HIGHLIGHT_LINK;
	}

	

	/**
	 * Toolbar button with a small arrow at its right edge. A click on the body runs
	 * buttonListener, and a press on the arrow runs arrowListener, which is expected to open a
	 * menu through showPopup. It starts disabled until the goto history allows moving.
	 */
	private class PulldownButton {
		private JButton btn = new JButton("");
		private JLabel arrow;
		private JLabel lbl;

		PulldownButton(final Container cnt,
				final ImageIcon icon, final Runnable buttonListener, final Runnable arrowListener) {
			btn.setFocusable(false);
			btn.setLayout(new BorderLayout(0,0));
			btn.setPreferredSize(new Dimension(38,25));
			lbl = new JLabel(icon);
			btn.add(lbl, BorderLayout.CENTER);
			arrow = new JLabel(new ImageIcon(getClass().getResource("down.png")));
			arrow.setPreferredSize(new Dimension(12,25));
			btn.add(arrow, BorderLayout.EAST);
			btn.addMouseListener(new MouseAdapter() {
				public void mousePressed(final MouseEvent e) {
					// A press on the arrow first posts a synthetic release to the button, which
					// lets the button leave its pressed look before the arrow's menu takes the
					// mouse.
					if (arrow.getBounds().contains(e.getPoint())) {
						Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
								new MouseEvent(btn, MouseEvent.MOUSE_RELEASED,
										e.getWhen(), e.getModifiersEx(),
										e.getX(),e.getY(), 1, false));
						arrowListener.run();
					}
				}
				// Clicks on the arrow are left alone here because mousePressed has already run the
				// arrow action. Only clicks on the body run the main action.
				public void mouseClicked(final MouseEvent e) {
					if (arrow.getBounds().contains(e.getPoint())) {
					} else {
						buttonListener.run();
					}
				}
			});
			cnt.add(btn);
			setEnabled(false);
		}
		public void setEnabled(boolean on) {
			btn.setEnabled(on);
			arrow.setEnabled(on);
			lbl.setEnabled(on);
		}
		/**
		 * Opens the menu just below the button's lower edge, aligned with its left side.
		 */
		void showPopup(JPopupMenu popup) {
			popup.show(btn, 0, btn.getSize().height);
		}
		void setToolTipText (String tip) {
			btn.setToolTipText(tip);
		}
	}


	/**
	 * JList used as the source view. It reports a preferred width from preferredPreviewWidth so
	 * that long lines scroll horizontally instead of being clipped.
	 */
	private class DebugList extends JList {
		private static final long serialVersionUID = 123L;

		@Override
		public Dimension getPreferredSize() {
			if (preferredPreviewWidth > 0) {
				return new Dimension( preferredPreviewWidth, super
						.getPreferredSize().height );
			}
			return super.getPreferredSize();
		}
		// returns the text of the dragged line block instead of the list selection
		@Override
		public List getSelectedValuesList() {
			// The bounds are swapped when the block was dragged upwards, so the loop always runs
			// top to bottom. If either bound is below zero, an empty list is returned.
			int firstIndex,secondIndex;
			List ret = new ArrayList();
			if (previewModel == null) return ret;
			firstIndex = startDragLine;
			secondIndex = endDragLine;
			if (firstIndex >=0 && secondIndex >=0) {
				if (firstIndex > secondIndex) {
					firstIndex = endDragLine;
					secondIndex = startDragLine;
				}
				for (int i = firstIndex; i <= secondIndex; i++) {
					ret.add(previewModel.getLineAt(i).lineStr);
				}
				return ret;
			} else {
				return ret;
			}
		}
	}


	/**
	 * Paints a whole source row itself instead of using child components. It draws the 20-pixel
	 * icon gutter, the line-number column and the tokenized, colored line text, and then the
	 * search or variable highlight and the caret. getListCellRendererComponent only records the
	 * row and picks its background; paint does all drawing.
	 */
	private class DebugListCellRenderer extends JPanel implements ListCellRenderer {
		private static final long serialVersionUID = 123L;
		private int index;
		private int prefHeight;
		private FontMetrics metrics;
		private int baseline;
		private int bpImageY = 3;
		private int clImageY = 3;
		private int expCollImageY = 3;
		private Line lineObj;

		public DebugListCellRenderer(FontMetrics metrics) {
			setLayout(null);
			updateFontSettings(metrics);
		}

		/**
		 * Row height is the font height plus 2, and each gutter image is centered by its own
		 * height (9, 12 and 16 pixels), never above the top. For example, a font height of 14
		 * gives rows of 16 and vertical offsets 3, 2 and 0.
		 */
		public void updateFontSettings(FontMetrics metrics) {
			this.metrics = metrics;
			baseline = metrics.getAscent();
			prefHeight = metrics.getHeight() + 2;
			bpImageY = Math.max((prefHeight - 9) / 2, 0);
			clImageY = Math.max((prefHeight - 12) / 2, 0);
			expCollImageY = Math.max((prefHeight - 16) / 2, 0);
		}

		/**
		 * Draws over text already painted, on the selected row or, for a link, on the hovered row.
		 * The word is looked for no further left than its own length before the reference column
		 * and must start at or before that column. This marks only the occurrence under the caret
		 * or pointer.
		 */
		private void drawHighlight(Graphics g) {
			if (lineObj == null)
				return;
			String word;
			boolean noHyphenSensitive;
			boolean noCaseSensitive;
			// Despite their names, a false flag turns folding on. For a variable both flags are
			// false, so hyphens become underscores and both strings are upper-cased. For a search
			// word the flags follow the find options, and with no options nothing is folded.
			if (highlightedWord == null && highlightVarType != HighlightVarType.NONE) {
				word = highlightedVar;
				noHyphenSensitive = noCaseSensitive = false;
			} else {
				word = highlightedWord;
				noHyphenSensitive = fparam == null
						|| fparam.matchMinusUnderscore;
				noCaseSensitive = fparam == null || fparam.matchCase;
			}
			boolean link = isLink(highlightVarType);
			if ((index == selLine || index == highlightedVarLine && link)
					&& word != null) {
				String line = lineObj.lineStr;
				if (!noHyphenSensitive) {
					word = word.replaceAll("-", "_");
					line = line.replaceAll("-", "_");
				}
				if (!noCaseSensitive) {
					word = word.toUpperCase();
					line = line.toUpperCase();
				}
				// For example, with the word TOTAL (5 letters) and the reference column at 12, the
				// search starts at 7. A match at 8 is drawn; a match at 14 is not.
				int start = link ? highlightedVarCol : cursorColumn;
				int ind = line.indexOf(word, Math
						.max(0, start - word.length()));
				if (ind >= 0 && ind <= start) {
					// The x position is measured on the original row text up to the match, so the
					// overlay lands on the glyphs already drawn there.
					int hLeft = numberColumnLen + 20
							+ metrics.stringWidth(lineObj.lineStr.substring(
									0, ind));
					String highStr = lineObj.lineStr.substring(ind, ind
							+ word.length());
					switch (highlightVarType) {
					case LINK:
						g.setColor(Color.blue);
						g.setFont(previewLinkFont);
						break;
					// HIGHLIGHT_LINK only switches to the underlined font and then falls through
					// into the fill branch below.
					case HIGHLIGHT_LINK:
						g.setFont(previewLinkFont);
					default:
						g.setColor(highBackground);
						int hWidth = metrics.stringWidth(highStr);
						g.fillRect(hLeft, 0, hWidth, prefHeight);
						g.setColor(highForeground);
					}
					g.drawString(highStr, hLeft, baseline);
				}
			}
		}

		/**
		 * True only in formats 1 and 5, for a token that starts before column 7. paint uses the
		 * result to decide whether the next number may be colored as a level number.
		 */
		private boolean isFirstToken(Token token, int sourceFormat) {
			return (sourceFormat == 1 || sourceFormat == 5)
					&& token.getOffset() < 7;
		}

		/**
		 * For the two token kinds painted in the string color, this strips a one-letter H, X, R or
		 * N prefix, or the two-letter NX prefix. For example, X'1F' yields '1F'. All other tokens
		 * are returned unchanged.
		 */
		String getWordUp(Token tok) {
			String word = tok.getWord();
			switch (tok.getToknum()) {
			case 10001:
			case 10024:
				if (word.length() > 1) {
					switch (word.charAt(0)) {
					case 'N':
						switch (word.charAt(1)) {
						case 'X':
							return word.substring(2);
						default:
							return word.substring(1);
						}
					case 'H':
					case 'X':
					case 'R':
						return word.substring(1);
					}
				}
			}
			return word;
		}

		/**
		 * Entry point from the list. The two-argument form may call itself with rewritten text, so
		 * every pass starts again from this row's lineObj.
		 */
		public void paint(Graphics g) {
			if (lineObj == null)
				return;
			paint(g, lineObj.lineStr);
		}

		/**
		 * The text argument may differ from lineObj.lineStr: a comment marker before the comment
		 * column is replaced by spaces and the method re-enters with that text. The glyphs drawn
		 * are always sliced from lineObj.lineStr, so a rewrite changes only the colors, never the
		 * characters shown.
		 */
		public void paint(Graphics g, String line) {
			// Applies the desktop's text anti-aliasing hints when the toolkit provides them, so
			// source text matches other text on screen.
			Map desktopHints = (Map) Toolkit
					.getDefaultToolkit().getDesktopProperty(
							"awt.font.desktophints");
			if (desktopHints != null) {
				((Graphics2D) g).addRenderingHints(desktopHints);
			}
			// ansiCommentCol is a 1-based column, and ansiCommentColPos is the same position as a
			// 0-based offset, to compare with token offsets.
			int ansiCommentCol = getAnsiCommentColumn(line);
			int ansiCommentColPos = ansiCommentCol - 1;
			int left = numberColumnLen + 20;
			g.setColor(bpColBackground);
			g.fillRect(0, 0, 20, prefHeight);

			// A copy-statement row shows an expand or collapse toggle in the gutter instead of the
			// current-line arrow and the breakpoint dot.
			if (lineObj.copyStmt()) {
				Image img = lineObj.copyExpanded ? collapseCopyImage
						: expandCopyImage;
				int x = (20 - img.getWidth(null)) / 2;
				g.drawImage(img, x, expCollImageY, null);
			} else {
				if (index == currLine) { // draw current line image
					int x = (20 - currlineImage.getWidth(null)) / 2;
					g.drawImage(currlineImage, x, clImageY, null);
				}
				Breakpoint bp;
				if ((bp = getBreakpoint(index)) != null) { // draw breakpoint
															// image
					Image img = bp.isEnabled() ? breakpointImage
							: disbreakpointImage;
					int x = (20 - img.getWidth(null)) / 2;
					g.drawImage(img, x, bpImageY, null);
				}
			}

			g.setColor(lineNumberBackground);
			g.fillRect(20, 0, numberColumnLen, prefHeight); // line number

			g.setColor(lineNumberForeground);
			// The line number is right-aligned so that it ends two pixels before the text starts.
			String strNum = "" + lineObj.cobolLine;
			g.drawString(strNum, left - 2 - metrics.stringWidth(strNum),
					baseline);

			Color bg = getBackground();
			g.setColor(bg);
			// Clears the text part of the row with the background chosen in
			// getListCellRendererComponent before any text is drawn.
			g.fillRect(left, 0, previewArea.getWidth() - left, prefHeight);
			int left2 = left;
			int sourceFormat = getSourceFormat();
			boolean inComment = false;
			boolean firstToken = true;
			String str;
			Token tok;
			// Separators are kept as tokens, so whitespace and punctuation come back too and
			// almost every character of the row is visited. nrw is passed to the tokenizer as
			// well.
			TokenList tokenizer = PreProcessor.tokenizer(new StringBuffer(line),
					'.', true, true, nrw);
			int offsetCount = 0;
			int prevOffset = 0;
			for (tok = tokenizer.getFirstWithSep(); tok != null; tok = tokenizer
					.getNextWithSep()) {
				String word = getWordUp(tok);
				// offsetCount marks how far the row has been drawn. When the tokenizer skipped
				// characters before this token, lostOffset is negative and the gap is drawn first
				// in the plain color. When it is zero or more, only the part past the previous end
				// is drawn. Slice ends are clamped to the row length.
				int relativeOffset = tok.getOffset();
				int lostOffset = offsetCount - relativeOffset;
				offsetCount = Math.min(lineObj.lineStr.length(),
						relativeOffset + word.length());
				// For example, after a token ending at 8, a token at offset 10 gives lostOffset
				// -2. Columns 8 and 9 are drawn plain, and then the token itself is drawn from 10.
				if (lostOffset >= 0) {
					int start = Math.min(offsetCount, relativeOffset
							+ lostOffset);
					str = lineObj.lineStr.substring(start, offsetCount);
				} else {
					int start = Math.min(relativeOffset, relativeOffset
							+ lostOffset);
					int end = relativeOffset;
					str = lineObj.lineStr.substring(start, end);
					g.setColor(sourceForeground);
					g.drawString(str, left2, baseline);
					left2 += metrics.stringWidth(str);

					start = relativeOffset;
					end = offsetCount;
					str = lineObj.lineStr.substring(start, end);
				}
				// Empty slices change neither the color nor the firstToken and inComment state.
				if (str.length() != 0) {
					// Once a comment has started, every later token on the row keeps the comment
					// color.
					if (inComment) {
						g.setColor(commentForeground);
					} else {
						// Each branch sets the color and recomputes firstToken from the current
						// token, so firstToken always describes the token just handled.
						switch (tok.getToknum()) {
						case 36:
						case 42:
							if (isComment(tok, sourceFormat, ansiCommentColPos)) {
								g.setColor(commentForeground);
								inComment = true;
							} else {
								g.setColor(sourceForeground);
							}
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						case 579:
						case 580:
						case 604:
						case 663:
						case 664:
						case 739:
						case 740:
						case 825:
						case 827:
						case 828:
							g.setColor(figconsForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						// A number gets the level-number color when the token before it, or the
						// row start, counted as first token and isLevelNumber accepts it, as for
						// 05 or 88 but not 50. Otherwise it gets the numeric color.
						case 10002:
							if (firstToken && isLevelNumber(str))
								g.setColor(levnumForeground);
							else
								g.setColor(numberForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						case 10001:
							g.setColor(stringForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						case 10024:
							g.setColor(stringForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						case 10003: {
							String tokStr = tok.getWord();
							if (tokStr.startsWith(">>")) {
								// a directive before the comment column loses its ">>",
								// any other one is repainted as a comment
								String comment;
								// The directive marker is blanked only before the comment column
								// in formats 1, 4 and 5. Anywhere else it becomes '*>' and the
								// rewritten row is colored as a comment.
								if ((sourceFormat == 1 || sourceFormat == 5)
										&& tok.getOffset() < ansiCommentColPos
										|| sourceFormat == 4
										&& tok.getOffset() < ansiCommentColPos
									) {
									comment = "  ";
								} else {
									comment = "*>";
								}
								StringBuffer sb = new StringBuffer(line);
								sb.replace(tok.getOffset(), tok.getOffset() + 2,
										comment);
								paint(g, sb.toString());
								return;
							}
							drawDefault(g, word);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						}
						// Formats 1, 5 and 4 blank a '*>' or '|' marker that starts before the
						// comment column and repaint, so the rest of the row is colored as code.
						// Format 4 also requires '*>' not to sit at offset 0. In every other case
						// the token and the rest of the row take the comment color.
						case 10005:
							String commentPrefix;
							if (sourceFormat == 1
									|| sourceFormat == 5) {
								String tokStr = tok.getWord();
								commentPrefix = "*>";
								if (tokStr.startsWith(commentPrefix)
										&& tok.getOffset() < ansiCommentColPos) {
									String comment = line;
									comment = comment.substring(0, tok
											.getOffset());
									for (int i = 0; i < commentPrefix.length(); i++) {
										comment += " ";
									}
									comment += tok.getWord().substring(
											commentPrefix.length());
									paint(g, comment);
									return;
								}
								tokStr = tok.getWord();
								commentPrefix = "|";
								// The '|' marker is compared with the 1-based column, one position
								// further right than the limit used for '*>'.
								if (tokStr.startsWith(commentPrefix)
										&& tok.getOffset() < ansiCommentCol) {
									String comment = line;
									comment = comment.substring(0, tok
											.getOffset());
									for (int i = 0; i < commentPrefix.length(); i++) {
										comment += " ";
									}
									comment += tok.getWord().substring(
											commentPrefix.length());
									paint(g, comment);
									return;
								}
								g.setColor(commentForeground);
								inComment = true;
							} else if (sourceFormat == 4) {
								String tokStr;
								tokStr = tok.getWord();
								commentPrefix = "|";
								if (tokStr.startsWith(commentPrefix)
										&& tok.getOffset() < ansiCommentCol) {
									String comment = line;
									comment = comment.substring(0, tok
											.getOffset());
									for (int i = 0; i < commentPrefix.length(); i++) {
										comment += " ";
									}
									comment += tok.getWord().substring(
											commentPrefix.length());
									paint(g, comment);
									return;
								}
								commentPrefix = "*>";
								if (tokStr.startsWith(commentPrefix)
										&& tok.getOffset() < ansiCommentColPos
										&& tok.getOffset() > 0) {
									String comment = line;
									comment = comment.substring(0, tok
											.getOffset());
									for (int i = 0; i < commentPrefix.length(); i++) {
										comment += " ";
									}
									comment += tok.getWord().substring(
											commentPrefix.length());
									paint(g, comment);
									return;
								}
								g.setColor(commentForeground);
								inComment = true;
							} else {
								g.setColor(commentForeground);
								inComment = true;
							}
							break;
						case 10016:
						case 10020: {
							String prefix;
							String tokStr = tok.getWord();
							if (tokStr.startsWith("*>")) {
								prefix = "*>";
							} else if (tokStr.startsWith("|")) {
								prefix = "|";
							} else {
								if (str.trim().length() > 0) {
									firstToken = isFirstToken(tok, sourceFormat);
								}
								g.setColor(sourceForeground);
								break;
							}
							// an inline comment marker before the comment column is blanked and the line repainted
							int limit = prefix.equals("*>") ? ansiCommentColPos : ansiCommentCol;
							// For example, with comment column 7, a '|' at offset 6 counts as
							// inline (6 < 7), but a '*>' at offset 6 does not (6 < 6 is false).
							boolean inlineComment;
							if (sourceFormat == 1 || sourceFormat == 5) {
								inlineComment = tok.getOffset() < limit;
							} else if (sourceFormat == 4) {
								inlineComment = tok.getOffset() < limit
										&& (prefix.equals("|") || tok.getOffset() > 0);
							} else {
								inlineComment = false;
							}
							if (!inlineComment) {
								g.setColor(commentForeground);
								firstToken = isFirstToken(tok, sourceFormat);
								break;
							}
							// The marker is replaced by as many spaces as it has characters, so
							// offsets of later tokens do not change and the slices from
							// lineObj.lineStr stay aligned.
							String comment = line.substring(0, tok.getOffset());
							for (int i = 0; i < prefix.length(); i++) {
								comment += " ";
							}
							comment += tok.getWord().substring(prefix.length());
							paint(g, comment);
							return;
						}
						case 10017:
							g.setColor(numberForeground);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						default:
							drawDefault(g, word);
							firstToken = isFirstToken(tok, sourceFormat);
							break;
						}
					}
					g.drawString(str, left2, baseline);
					left2 += metrics.stringWidth(str);
				}
			}
			// Text past the last token is drawn in the plain color so that no characters are lost
			// from the end of the row.
			if (offsetCount < lineObj.lineStr.length()) {
				g.setColor(sourceForeground);
				g.drawString((lineObj.lineStr.substring(offsetCount)), left2,
						baseline);
			}
			// Highlight and caret are drawn last so they overlay the colored text.
			drawHighlight(g);
			drawCursor(g);
		}

		/**
		 * Picks the color of an ordinary word without drawing it. A word listed in nrw stays plain
		 * even if it is a statement or keyword. Otherwise statements get their color first, then
		 * keywords and GUI words.
		 */
		private void drawDefault(Graphics g, String word) {
			if (!nrw.contains(word)) {
				if (statements.contains(word)) {
					g.setColor(stmtForeground);
				} else if (keywords.contains(word) || guiwords.contains(word)) {
					g.setColor(keywordForeground);
				} else {
					g.setColor(sourceForeground);
				}
			} else {
				g.setColor(sourceForeground);
			}
		}

		/**
		 * Draws a one-pixel caret at cursorX, only on the selected row. setCursorColumn computes
		 * cursorX whenever the caret moves.
		 */
		private void drawCursor(Graphics g) {
			if (index == selLine) {
				g.setColor(getForeground());
				g.drawLine(cursorX, 0, cursorX, g.getClipBounds().height);
			}
		}

		/**
		 * Background precedence: current line, then breakpoint (darker when disabled), then the
		 * selected row or any row inside the drag block, then the copy-depth color, else the plain
		 * source color. The row index is stored because paint has no other way to learn it.
		 */
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			lineObj = (Line) value;
			if (lineObj == null)
				return this;
			setForeground(sourceForeground);
			if (index == currLine) {
				setBackground(currLineBackground);
			} else {
				Breakpoint bp;
				if ((bp = getBreakpoint(index)) != null) {
					if (bp.isEnabled()) {
						setBackground(bpLineBackground);
					} else {
						setBackground(bpLineBackground.darker());
					}
				} else if (index == selLine
						|| index >= startDragLine && index <= endDragLine
						|| index >= endDragLine && index <= startDragLine) {
					setBackground(selBackground);
				} else {
					// Copy depth 1 uses the first pattern color, and deeper levels cycle through
					// the list; for example, with three colors, depth 4 uses the first again.
					if (lineObj.copyDeep > 0) {
						int ind = (lineObj.copyDeep - 1)
								% copySourcePatternColors.length;
						setBackground(copySourcePatternColors[ind]);
					} else {
						setBackground(sourceBackground);
					}
				}
			}
			this.index = index;
			return this;
		}
	}


	/**
	 * Holds the visible rows of one file in listing order. Rows of a collapsed copy block are
	 * moved out into collapsedCopyLines under their copy-statement row and put back on expand. Row
	 * indexes change with this, but listingLine values stay ascending, which the binary search in
	 * getLineIndex0 relies on.
	 */
	private static class DebugListModel extends AbstractListModel {
		private static final long serialVersionUID = 123L;
		private List delegate;
		private Map collapsedCopyLines; // key=copy statement line,
		// value=list of hidden lines

		public Object getElementAt(int index) {
			// Indexes at or past the end give null, which getListCellRendererComponent and paint
			// accept.
			return index < delegate.size() ? delegate.get(index) : null;
		}

		Line getLineAt(int index) {
			return (Line) getElementAt(index);
		}

		public int getSize() {
			return delegate.size();
		}

		/**
		 * Must be called before any add. It also drops every collapsed block of a previous load.
		 */
		void allocate(int size) {
			delegate = new ArrayList(size);
			collapsedCopyLines = new HashMap();
		}

		void add(Line l) {
			delegate.add(l);
		}

		/**
		 * Finds a collapsed block whose first and last hidden rows enclose the given listing line,
		 * and expands it at its statement row. getLineIndex uses this so that a search or goto can
		 * reach a hidden line.
		 */
		void expandCopy(int listingLine) {
			Iterator it = collapsedCopyLines.keySet().iterator();
			Line l;
			while (it.hasNext()) {
				l = (Line) it.next();
				List list = (List) collapsedCopyLines.get(l);
				Line lFirst = (Line) list.get(0);
				Line lLast = (Line) list.get(list.size() - 1);
				if (listingLine >= lFirst.listingLine
						&& listingLine <= lLast.listingLine) {
					int index = getLineIndex0(l.listingLine);
					expandCopy(l, index);
					break;
				}
			}
		}

		/**
		 * Puts the hidden rows back right after the statement row and notifies the list. When
		 * nothing was hidden, only the flag changes. For example, a statement at row 10 with 5
		 * hidden rows refills rows 11 to 15.
		 */
		void expandCopy(Line line, int index) {
			index++;
			List list = (List) collapsedCopyLines.remove(line);
			if (list != null) {
				if (index < getSize()) {
					delegate.addAll(index, list);
				} else {
					delegate.addAll(list);
				}
				fireIntervalAdded(this, index, index + list.size() - 1);
			}
			line.copyExpanded = true;
		}

		/**
		 * Walks forward while the list grows. Rows reinserted by an expansion are visited in the
		 * same pass, so nested collapsed copies inside them open too.
		 */
		void expandAllCopies() {
			Line line;
			int index;
			for (index = 0; index < getSize(); index++) {
				line = getLineAt(index);
				if (line.copyStmt()) {
					if (!line.copyExpanded) {
						expandCopy(line, index);
					}
				}
			}
		}

		/**
		 * Hides the rows after the statement whose file index is greater than the statement's own;
		 * the first row with an equal or lower index ends the block. For example, a statement at
		 * row 4 in file 0, followed by rows from files 2, 2, 3 and then 0, hides rows 5 to 7.
		 */
		void collapseCopy(Line line, TextFile textFile, int index) {
			short fileIndex = textFile.toCobolLine(line.listingLine)
					.getFileIndex();
			int lStartIndex = index + 1;
			int lEndIndex = lStartIndex;
			Line endLine;
			while (true) {
				if (lEndIndex >= getSize())
					break;
				endLine = getLineAt(lEndIndex);
				if (textFile.toCobolLine(endLine.listingLine).getFileIndex() > fileIndex) {
					lEndIndex++;
				} else {
					break;
				}
			}
			// Rows are removed one at a time from the same position, and the list is told about
			// the whole range once at the end.
			if (lEndIndex > lStartIndex) {
				List list = new ArrayList();
				int size = lEndIndex - lStartIndex;
				for (int i = 0; i < size; i++) {
					list.add(delegate.remove(lStartIndex));
				}
				fireIntervalRemoved(this, lStartIndex, lEndIndex - 1);
				collapsedCopyLines.put(line, list);
			}
			// The flag is cleared even when no row followed, so the gutter shows the expand image.
			line.copyExpanded = false;
		}

		/**
		 * Walks forward. After a block collapses its rows are gone, so the next index is the row
		 * after the block, and copy statements hidden inside it keep their own state.
		 */
		public void collapseAllCopies(TextFile textFile) {
			Line line;
			int index;
			for (index = 0; index < getSize(); index++) {
				line = getLineAt(index);
				if (line.copyStmt()) {
					if (line.copyExpanded) {
						collapseCopy(line, textFile, index);
					}
				}
			}
		}

		/**
		 * Returns the row showing a listing line, or -1. With expandCollapsed set, a miss opens
		 * the collapsed block holding the line and searches again.
		 */
		int getLineIndex(int listingLine, boolean expandCollapsed) {
			int pos = getLineIndex0(listingLine);
			if (pos < 0 && expandCollapsed) {
				expandCopy(listingLine);
				pos = getLineIndex0(listingLine);
			}
			return pos;
		}

		/**
		 * Binary search on listingLine, valid because rows stay in ascending listing order through
		 * every collapse and expand.
		 */
		private int getLineIndex0(int listingLine) {
			int low = 0;
			int high = getSize() - 1;
			if (high < 0)
				return -1;
			int mid = 0;
			Line line;
			while (low <= high) {
				mid = (low + high) / 2;
				line = getLineAt(mid);
				int midVal = line.listingLine;
				if (midVal == listingLine) {
					return mid;
				} else if (midVal < listingLine) {
					low = mid + 1;
				} else {
					high = mid - 1;
				}
			}
			return -1; // not found
		}
	}

	/**
	 * Index into the variable names of the selected line where the next Tab search starts. It is
	 * -1 after the selection moves.
	 */
	private int lastPosForVarSearch = -1;

	/**
	 * Direction of the previous Tab search. Reversing shifts the index by two, so the search
	 * continues from the name next to the last one shown instead of showing it again.
	 */
	private boolean lastVarSearchBackward;

	private GraphDebugger graphDebug;

	private String mainProgram;

	/**
	 * Loaded files keyed by original file name. unload never removes the main program.
	 */
	private Hashtable textFiles = new Hashtable();

	/**
	 * Last search parameters. repeatFind reuses them, and drawHighlight reads their case and
	 * hyphen options.
	 */
	private FindDialog.FindParam fparam;

	/**
	 * Text of the last search hit, drawn on the selected row. A non-null word clears
	 * highlightedVar, and setHighlightedVar clears the word.
	 */
	private String highlightedWord;

	/**
	 * Source text of the marked variable; highlightVarType decides how it shows. With a link type
	 * it is drawn on highlightedVarLine near highlightedVarCol; otherwise on the selected row near
	 * the caret.
	 */
	private String highlightedVar;

	private DebugPanel.HighlightVarType highlightVarType = HighlightVarType.NONE;

	private int highlightedVarLine;

	private int highlightedVarCol;

	/**
	 * The file now shown. getFile replaces it, and most source-list methods read it directly, so
	 * it must be set before they run.
	 */
	private TextFileObj tFileObj;

	/**
	 * Cached result of getSourceFormat. -1 forces it to be recomputed, which getFile does on every
	 * file switch.
	 */
	private int sourceFormat = -1;

	/**
	 * Hint window now shown, or null. hideTipPopup closes it and clears the field.
	 */
	private Popup tipPopup;

	/**
	 * Runs TipAction once after the hint delay. Every mouse move restarts it, so a hint appears
	 * only when the pointer rests.
	 */
	private Timer tipTimer;

	/**
	 * Same one-shot timing for HandMouseAction, which turns a resting name into a link.
	 */
	private Timer handMouseTimer;

	/**
	 * Fires once, a multi-click interval after a single left click. If a link variable is still
	 * set then, it jumps to that member's declaration.
	 */
	private Timer linkTimer;

	private JToolBar toolbar;

	private JToolBar btnToolbar;

	private JButton btnRun;

	private JButton btnRestart;

	private JButton btnStepInto;

	private JButton btnOutPar;

	private JButton btnOutProg;

	private JButton btnNext;

	private JButton btnStepTo;

	private JButton btnStepToPgm;

	private JButton btnJump;

	private JButton btnJumpOutPar;

	private JButton btnJumpOutProg;

	private JButton btnJumpNext;

	private JButton btnFind;

	private JButton btnRepeatFind;

	private JButton btnGotoCurrLine;

	/**
	 * Back and forward buttons over gotoList. Their arrow menus list at most
	 * Settings.getMaxGotoEntries entries.
	 */
	private PulldownButton pdwnBack;

	private PulldownButton pdwnForward;

	private JButton btnContinue;

	private JButton btnSuspend;

	private JButton btnStop;

	private JCheckBox btnAutoStep;

	/**
	 * Marker whose color and tooltip tell where the source came from. getFile sets it: green when
	 * extracted from the class, red when files changed since compilation, blue when loaded from
	 * disk.
	 */
	private JLabel warnLbl = new JLabel();

	/**
	 * Autostep delay in seconds, 0.1 to 3.0 in steps of 0.1. Changes are passed to the debugger in
	 * milliseconds.
	 */
	private JSpinner autoStepDelay;

	/**
	 * List component of the active file, swapped whenever the file changes. copy synchronizes on
	 * it, and the key and mouse handlers ask it for visible rows and row positions.
	 */
	JList previewArea;

	/**
	 * Row index of the execution line, -1 when there is none. Like selLine it is a row index and
	 * is remapped after copy blocks change.
	 */
	private int currLine;

	/**
	 * Text column of the caret on the selected row. drawHighlight and the forward search both
	 * start from it.
	 */
	private int cursorColumn;

	/**
	 * Pixel x of the caret, derived from cursorColumn by setCursorColumn.
	 */
	private int cursorX;

	/**
	 * Selected row index. setSelectedLine never stores a negative value.
	 */
	private int selLine;

	/**
	 * Upper-cased words from the -rw= compiler option of the active file, rebuilt by getFile.
	 * Words found here keep the plain color and are not rejected as reserved words by getVarNames.
	 */
	private final java.util.Hashtable nrw = new java.util.Hashtable();

	/**
	 * Set when the active file was compiled with -ccbas. getAnsiCommentColumn then shifts the
	 * comment column by the extra bytes of the row's first three characters.
	 */
	private boolean ccbas;

	static {
		for (int i=0; i<CobolToken.tokDesc.length; i++)
			if (CobolToken.isStat[i])
				statements.add(CobolToken.tokDesc[i]);
			else
				keywords.add(CobolToken.tokDesc[i]);
		// These two operators are added by hand so they are colored as statements too.
		statements.add("::");
		statements.add(":>");
		for (int i=0; i<GuiWords.guiWords.length; i++)
			guiwords.add(GuiWords.guiWords[i]);
	}


	/**
	 * Combo of loaded file names. Picking a different name switches the shown file. Its tooltip is
	 * the full selected name, worked out on each hover.
	 */
	private JComboBox fileChooser = new JComboBox() {
		private static final long serialVersionUID = 123L;

		{
			setToolTipText(""); // required to set registerComponent  
		}
		
		// Returns null when nothing is selected, which shows no tooltip.
		public String getToolTipText(MouseEvent e) {
			Object obj = getSelectedItem();
			String tip = obj != null ? obj.toString() : null;
			return tip;
		}
	};

	/**
	 * Listing lines visited by goTo, in order of first visit and without duplicates. gotoIndex
	 * points at the entry now shown and is -1 while the list is empty.
	 */
	private List<Integer> gotoList = new ArrayList<Integer>();

	private int gotoIndex = -1;

	
	private JLabel variableLabel;

	private JTabbedPane variableTabbedPane;

	private JPanel outputArea;

	private JSplitPane topSplitPane;

	private int topSplitPaneDividerLocation;

	private int varSplitPaneDividerLocation;

	private JSplitPane bottomSplitPane;

	private JTextPane textOutput;

	private JScrollPane scrollTextOutput;

	private JTextField lineCommand;

	private JSplitPane mainSplitPane;

	private JPanel previewPanel;

	private CardLayout previewLayout = new CardLayout();

	private JScrollPane scrollPreviewArea;

	private DebugListCellRenderer previewRenderer;

	private JTabbedPane bottomRightTabbedPane;

	/**
	 * Perform-stack entry whose program scopes variable lookups (see getSelectedModule). It is set
	 * to the last entry of each new stack and to a row that is double-clicked.
	 */
	private ParagraphObject selParObj;

	/**
	 * Keyboard navigation for the source list, also attached to the command field so arrows and
	 * paging work while typing. Tab displays and highlights the next variable on the selected
	 * line, Shift+Tab the previous one. With Shift, the arrow and paging keys extend the block by
	 * moving endDragLine.
	 */
	private KeyListener globalKeyListener = IsguiUtility.keyPressedAdapter(e -> {
	    if (previewModel == null) {
	        return;
	    }
	    switch (e.getKeyCode()) {
	    case KeyEvent.VK_TAB:
	        displayVarsOnSelLine(true, e.isShiftDown());
	        break;
	    case KeyEvent.VK_PAGE_UP:
            int lastVisibleIndex = previewArea.getLastVisibleIndex();
            int firstVisibleIndex = previewArea.getFirstVisibleIndex();
            // Moves up by the number of visible rows; for example, rows 40 to 60 visible gives row
            // 20. The result is clamped at 0.
            int line=Math.max(0,
                    firstVisibleIndex-(lastVisibleIndex-firstVisibleIndex));
            if (e.isShiftDown()) {
                endDragLine=line;
                ensureVisible(endDragLine);
                previewArea.repaint();
            } else {
                select(line, 0);
            }
	        break;
	    case KeyEvent.VK_PAGE_DOWN:
	        lastVisibleIndex = previewArea.getLastVisibleIndex();
	        // For example, rows 40 to 60 visible gives row 80, clamped to the last row.
	        int h = lastVisibleIndex-previewArea.getFirstVisibleIndex();
	        line = Math.min(lastVisibleIndex+h,
                    previewModel.getSize()-1);
	        if (e.isShiftDown()) {
	            endDragLine = line;
	            ensureVisible(endDragLine);
	            previewArea.repaint();
	        } else {
	            select(line, 0);
	        }
	        break;
	    case KeyEvent.VK_HOME:
	        select(0,0);
	        break;
	    case KeyEvent.VK_END:
	        select(previewModel.getSize()-1,0);
	        break;
	    case KeyEvent.VK_UP:
	    {
	        // Arrow keys with Ctrl or Alt are left for other handlers.
	        if (e.isControlDown() || e.isAltDown()) {
	            return;
	        }
	        if (e.isShiftDown()) {
	            endDragLine=Math.max(0,endDragLine-1);
	            ensureVisible(endDragLine);
	            previewArea.repaint();
	        } else {
	            select(Math.max(0,selLine-1),0);
	        }
	        break;
	    }
	    case KeyEvent.VK_DOWN:
	    {
	        if (e.isControlDown() || e.isAltDown()) {
	            return;
	        }
	        if (e.isShiftDown()) {
	            endDragLine=Math.min(endDragLine+1,previewModel.getSize()-1);
	            ensureVisible(endDragLine);
	            previewArea.repaint();
	        } else {
	            select(Math.min(selLine+1,previewModel.getSize()-1),0);
	        }
	        break;
	    }
	    }
	});

	
	//BEGIN: breakpoint
	private JPanel breakpointPanel;

	private JToolBar breakpointButtonPanel;

	private JTreeTable breakpointTable;

	private JButton breakpointEnAllBtn;

	private JButton breakpointDisAllBtn;

	private JButton breakpointModifyBtn;

	private JButton breakpointAddBtn;

	private JButton breakpointRemoveBtn;

	private JButton breakpointRemoveAllBtn;

	private JMenuItem breakpointModifyItem;

	private JMenuItem breakpointAddItem;

	private JMenuItem breakpointRemoveItem;

	private JMenuItem breakpointRemoveAllItem;

	private JMenuItem breakpointEnAllItem;

	private JMenuItem breakpointDisAllItem;

	/**
	 * Rows of the breakpoints tab. getBreakpoint also searches it to mark breakpoints in the
	 * source gutter.
	 */
	private BreakpointModel breakpointModel;

	//END: breakpoint
	
	//BEGIN: call stack
	private JTreeTable callStackTable;

	private JPanel callStackNoInfoPanel;

	private JPanel callStackPanel;

	private CardLayout callStackLayout = new CardLayout();

	/**
	 * Perform-stack entries. The last one is the innermost, and it names the current module.
	 */
	private CallStackModel callStackModel;

	//END: call stack
	
	//BEGIN: monitor
	private JPanel monitorPanel;

	private JToolBar monitorButtonPanel;

	private JTreeTable monitorTable;

	private JButton monitorEnAllBtn;

	private JButton monitorDisAllBtn;

	private JButton monitorRemoveBtn;

	private JButton monitorRemoveAllBtn;

	private JButton monitorModifyBtn;

	private JButton monitorAddBtn;

	private JMenuItem monitorModifyItem;

	private JMenuItem monitorAddItem;

	private JMenuItem monitorRemoveItem;

	private JMenuItem monitorRemoveAllItem;

	private JMenuItem monitorEnAllItem;

	private JMenuItem monitorDisAllItem;

	private MonitorModel monitorModel;

	//END: monitor
	
	//BEGIN: variables
	private JPanel variablesPanel;

	/**
	 * Index 0 is the current-variables tree and index 1 the watched tree. The parallel arrays
	 * below share these indexes.
	 */
	private MyVariableModel varModel[] = new MyVariableModel[2];

	private VariableNode varRootNode[] = new VariableNode[varModel.length];

	private JScrollPane varScrollPane[] = new JScrollPane[varModel.length];

	private JTreeTable varTreeTable[] = new JTreeTable[varModel.length];

	private JTree varTree[] = new JTree[varModel.length];

	private JTabbedPane[] varTabbed = new JTabbedPane[2];

	private JSplitPane varSplitPane;

	private JButton varExpandAllBtn;

	private JButton varCollapseAllBtn;

	private JButton varChangeValueBtn;

	/**
	 * Selected means the variable trees refresh automatically; isAutoRefreshEnabled reports it.
	 * Its enabled state also gates the change-value, add-monitor and remove buttons when a tree
	 * row is selected.
	 */
	private ToggleImageButton varAutoRefreshBtn;

	private ToggleImageButton varHexBtn;

	private JButton varAddMonBtn;

	private JButton varRemoveBtn;

	private JButton varRemoveAllBtn;

	private JButton varAddBtn;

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

	//END: variables
	
	private JProgressBar memoryView;

	
	//BEGIN: command history
	private JPanel commandHistoryPanel;

	private JToolBar commandHistoryButtonPanel;

	private JList commandHistory;

	private JButton commandExecuteBtn;

	private JButton clearHistoryBtn;

	private JMenuItem commandExecuteItem;

	private JMenuItem clearHistoryItem;

	/**
	 * Holds at most 50 commands; setLastCommand drops the oldest first.
	 */
	private DefaultListModel commandHistoryModel;

	//END: command history
	
	//BEGIN: console
	private JPanel consolePanel;

	private JToolBar consoleButtonPanel;

	private JTextPane console;

	private JCheckBox consoleAttachedBtn;

	private JCheckBox showConsoleBtn;

	private JButton clearConsoleBtn;

	private JCheckBoxMenuItem consoleAttachedItem;

	private JCheckBoxMenuItem showConsoleItem;

	private JMenuItem clearConsoleItem;

	//END: console

	//BEGIN: thread
	private ThreadModel threadModel;

	private JTreeTable threadTable;

	private JPanel threadNoInfoPanel;

	private JPanel threadPanel;

	private CardLayout threadLayout = new CardLayout();

	//END: thread
	
	private JMenuItem listCopyItem, displayOnLineItem, displayItem, changeValueItem, gotoDeclItem, currLineItem, gotoItem, contItem, suspItem, stepIntoItem, stepOverItem, runToItem, runToNextPgmItem, outParItem, outProgItem, jumpItem, jumpOutItem, jumpOutProgItem, jumpNextItem, toggleBrItem, quickWatchItem, refreshItem, textOutputClearItem;

	/**
	 * Variable under the pointer when the source popup opened. The Go to declaration item uses it
	 * and is disabled when it is null.
	 */
	private MyVarName gotoDeclItemVn;

	
	private TipAction tipAction = new TipAction();

	private HandMouseAction handMouseAction = new HandMouseAction();

	private JPopupMenu listPopup;

	/**
	 * Last press or release point in the source list. Popup actions such as toggle breakpoint,
	 * quick watch and go to declaration find their row and word from it, not from the selection.
	 */
	Point quickWatchPoint;

	/**
	 * An 11 by 11 pixel square around the point where the hint opened. Moving out of it closes the
	 * hint and starts the timer again.
	 */
	private Rectangle lastMouseEventArea;

	/**
	 * Screen bounds of the name drawn as a link. Moving outside it ends the link state.
	 */
	private Rectangle lastLinkArea;

	/**
	 * Original name of the file shown. The combo listener compares with it so that reselecting the
	 * same file does not reload it.
	 */
	private String currFile = "";


	/**
	 * Watched variables as {name, class name} pairs; the class name may be null.
	 * refreshVariables(1) also requests pairs that have no node yet.
	 */
	private List<String[]> watchedVarnames = new ArrayList<String[]>();


	// Forwards typed letters to the line command field and gives it the focus
	private KeyListener surrogateLineCommandListener = IsguiUtility.keyPressedAdapter(e -> {
		// Only letters are forwarded, so arrows, Delete and shortcuts keep working in the focused
		// table or pane.
		if (Character.isLetter(e.getKeyChar())) {
			lineCommand.setText(lineCommand.getText()+e.getKeyChar());
			Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new FocusEvent(lineCommand,FocusEvent.FOCUS_GAINED));
		}
	});

	
	/**
	 * previewPanel must exist before the first getFile, which adds the file's card to it. The main
	 * program must be loaded before buildPanel, because initNumberColumnLen and
	 * setPreferredListWidth read the loaded file.
	 */
	public DebugPanel(GraphDebugger graphDebug,LocalDebugInfo di,boolean fromStop) {
		this.graphDebug=graphDebug;
		this.mainProgram=di!=null && di.getErrorString()==null ? getRealPath(di.getSourcefile()) : "";
		// With no debug info, or with an error string in it, the main program name is empty.
		setDoubleBuffered(true);
		
//Source code preview
		previewPanel = new JPanel(previewLayout);
		// fromStop becomes the listing flag of the main program's file object.
		getFile(di,new Filename(mainProgram),0L,fromStop,true);
		currFile=mainProgram;
//END: source code preview
		buildPopup();
		buildPanel();
		initNumberColumnLen();
		setPreferredListWidth();
	}


	/**
	 * Parses a semicolon-separated list of decimal RGB values, one color per entry. For example,
	 * "255;65280" gives blue (0x0000FF) and green (0x00FF00). An empty string gives an empty
	 * array. A non-numeric entry stays null, so that level keeps the list's background.
	 */
	private static Color[] loadCopySourcePatternColors(String colornums) {
		StringTokenizer st=new StringTokenizer(colornums,";");
		int len=st.countTokens();
		Color[] colors=new Color[len];
		for (int i=0; i<len; i++) {
			String token=st.nextToken();
			try {
				colors[i]=new Color(Integer.parseInt(token));
			} catch (NumberFormatException e) {
			}
		}
		return colors;
	}

	
	/**
	 * Joins the rows of the drag block in top-to-bottom order, separated by the debugger's line
	 * separator. The result is empty when there is no block or no model.
	 */
	private String getSelection() {
		if (previewModel==null) {
			return "";
		}
		StringBuffer buff=new StringBuffer();
		int line0=startDragLine,line1=endDragLine;
		if (line0>=0) {
			if (line1<line0) {
				line0=endDragLine;
				line1=startDragLine;
			}
			for (int i=line0; i<=line1; i++) {
				buff.append(previewModel.getElementAt(i));
				if (i<line1) {
					buff.append(GraphDebugger.eol);
				}
			}
		}
		return buff.toString();
	}

	
	/**
	 * Puts the drag block on the system clipboard. An empty selection leaves the clipboard as it
	 * was.
	 */
	void copy() {
		synchronized(previewArea) {
			final String s=getSelection();
			if (s!=null && s.length()>0) {
				final Clipboard cb=getToolkit().getSystemClipboard();
				final StringSelection ss=new StringSelection(s);
				cb.setContents(ss,ss);
			}
		}
	}

	
	/**
	 * Switches to the thread named by the clicked button's name. The click is ignored while a
	 * command is being processed.
	 */
	private ActionListener threadActionListener = e -> {
        AbstractButton btn=(AbstractButton)e.getSource();
        if (!DebugPanel.this.graphDebug.isProcessing()) {
            DebugPanel.this.graphDebug.setTextCommand("thread "+btn.getName());
        }
    };

    
    /**
     * Receives redirected program output line by line and appends it to the console pane, using
     * the 'stderr' style for the error stream. It then moves the caret to the end so the pane
     * scrolls down.
     */
    private class MyAppender implements Appender {
        final boolean stderr;
        MyAppender(boolean stderr) {
            this.stderr=stderr;
        }
        @Override
        public void appendLine(String line) {
            StyledDocument doc = console.getStyledDocument();
            Style style = stderr ? doc.getStyle("stderr") : null;
            try {
                doc.insertString(doc.getLength(), line+"\n", style);
                console.setCaretPosition(doc.getLength());
            } catch (BadLocationException e) {}
        }
    }


	
	/**
	 * Maps the row under the last mouse point to its COBOL line and file index, and lets goTo look
	 * up the variable's declaration from there.
	 */
	void gotoDeclaration(String varName) {
		int lineNo = getListingline(previewArea
				.locationToIndex(quickWatchPoint));
		CobolRef ref = getFile().toCobolLine(lineNo);
		goTo(ref.lineNo(), varName, ref.getFileIndex());
	}


	/**
	 * Builds the source list's context menu. Execution items start disabled and are switched by
	 * setEnabledAll. Accelerators for most items are assigned later by setAccelerators from the
	 * user's shortcuts.
	 */
	private void buildPopup() {
		listPopup = new JPopupMenu();
		listCopyItem = new JMenuItem("Copy source code", KeyEvent.VK_Y);
		listCopyItem.addActionListener(e -> copy());
		listPopup.add(listCopyItem);
		listPopup.addSeparator();
		currLineItem = new JMenuItem("Current line", new ImageIcon(
				GraphUtilities.getImage("gotocurrline.gif")));
		currLineItem.setMnemonic(KeyEvent.VK_E);
		currLineItem.addActionListener(e -> selectCurrentLine());
		listPopup.add(currLineItem);
		gotoItem = new JMenuItem("Go to", KeyEvent.VK_O);
		gotoItem.addActionListener(e -> graphDebug.showGotoDialog());
		listPopup.add(gotoItem);
		listPopup.addSeparator();
		contItem = new JMenuItem("Continue", new ImageIcon(
				GraphUtilities.getImage("continue.gif")));
		contItem.setMnemonic(KeyEvent.VK_C);
		contItem.addActionListener(e -> graphDebug.setTextCommand("continue"));
		listPopup.add(contItem);
		contItem.setEnabled(false);
		suspItem = new JMenuItem("Pause", new ImageIcon(
				GraphUtilities.getImage("suspend.gif")));
		suspItem.setMnemonic(KeyEvent.VK_U);
		suspItem.addActionListener(e -> graphDebug.setTextCommand("pause"));
		listPopup.add(suspItem);
		suspItem.setEnabled(false);
		stepIntoItem = new JMenuItem("Step into", new ImageIcon(
				GraphUtilities.getImage("stepinto.gif")));
		stepIntoItem.setMnemonic(KeyEvent.VK_I);
		stepIntoItem.addActionListener(e -> graphDebug.setTextCommand("step"));
		listPopup.add(stepIntoItem);
		stepIntoItem.setEnabled(false);
		stepOverItem = new JMenuItem("Step over", new ImageIcon(
				GraphUtilities.getImage("stepover.gif")));
		stepOverItem.setMnemonic(KeyEvent.VK_V);
		stepOverItem.addActionListener(e -> graphDebug.setTextCommand("next"));
		listPopup.add(stepOverItem);
		stepOverItem.setEnabled(false);
		outParItem = new JMenuItem("Step out paragraph", new ImageIcon(
				GraphUtilities.getImage("stepout.gif")));
		outParItem.setMnemonic(KeyEvent.VK_P);
		outParItem.addActionListener(e -> graphDebug.setTextCommand("outpar"));
		listPopup.add(outParItem);
		outParItem.setEnabled(false);
		outProgItem = new JMenuItem("Step out program", new ImageIcon(
				GraphUtilities.getImage("stepoutprog.gif")));
		outProgItem.setMnemonic(KeyEvent.VK_R);
		outProgItem.addActionListener(e -> graphDebug.setTextCommand("outprog"));
		listPopup.add(outProgItem);
		outProgItem.setEnabled(false);
		runToItem = new JMenuItem("Run to selected line", new ImageIcon(
				GraphUtilities.getImage("runtilcurs.gif")));
		runToItem.setMnemonic(KeyEvent.VK_T);
		// Uses the selected row and the active file as they are when the item is chosen.
		runToItem.addActionListener(
				e -> graphDebug.runToSelectedLine(selLine, tFileObj.tf));
		listPopup.add(runToItem);
		runToItem.setEnabled(false);
		runToNextPgmItem = new JMenuItem("Run to next program", new ImageIcon(
				GraphUtilities.getImage("runtilpgm.gif")));
		runToNextPgmItem.setMnemonic(KeyEvent.VK_G);
		runToNextPgmItem.addActionListener(e -> graphDebug
				.setTextCommand("prog"));
		listPopup.add(runToNextPgmItem);
		runToNextPgmItem.setEnabled(false);
		jumpNextItem = new JMenuItem("Jump next statement", new ImageIcon(
				GraphUtilities.getImage("jumpover.gif")));
		jumpNextItem.setMnemonic(KeyEvent.VK_X);
		jumpNextItem.addActionListener(e -> graphDebug.setTextCommand("jump -next"));
		listPopup.add(jumpNextItem);
		jumpNextItem.setEnabled(false);

		jumpOutItem = new JMenuItem("Jump out paragraph", new ImageIcon(
				GraphUtilities.getImage("jumpout.gif")));
		jumpOutItem.setMnemonic(KeyEvent.VK_M);
		jumpOutItem.addActionListener(e -> graphDebug.setTextCommand("jump -outpar"));
		listPopup.add(jumpOutItem);
		jumpOutItem.setEnabled(false);

		jumpOutProgItem = new JMenuItem("Jump out program", new ImageIcon(
				GraphUtilities.getImage("jumpoutprog.gif")));
		jumpOutProgItem.setMnemonic(KeyEvent.VK_U);
		jumpOutProgItem
				.addActionListener(e -> graphDebug.setTextCommand("jump -outprog"));
		listPopup.add(jumpOutProgItem);
		jumpOutProgItem.setEnabled(false);

		jumpItem = new JMenuItem("Jump to selected line", new ImageIcon(
				GraphUtilities.getImage("jump.gif")));
		jumpItem.setMnemonic(KeyEvent.VK_J);
		jumpItem.addActionListener(e -> jumpToSelectedLine());
		listPopup.add(jumpItem);
		jumpItem.setEnabled(false);
		listPopup.addSeparator();
		toggleBrItem = new JMenuItem("Toggle breakpoint", KeyEvent.VK_K);
		// Acts on the row under the last mouse point, not the selected row. It also passes whether
		// the file has no nested programs, together with any breakpoint already on that row.
		toggleBrItem.addActionListener(e -> {
			if (quickWatchPoint != null) {
				int idx = previewArea.locationToIndex(quickWatchPoint);
				if (idx >= 0) {
					graphDebug.toggleBreakpoint(idx, tFileObj.tf,
							!hasNestedPrograms(), getBreakpoint(idx));
				}
			}
		});
		listPopup.add(toggleBrItem);
		listPopup.addSeparator();
		displayOnLineItem = new JMenuItem(
				"Display variables on selected line", KeyEvent.VK_N);
		listPopup.add(displayOnLineItem).addActionListener(e -> displayVarsOnSelLine());
		displayOnLineItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2,
				0));
		displayItem = new JMenuItem("Display...", KeyEvent.VK_L);
		listPopup.add(displayItem)
				.addActionListener(e -> graphDebug.showDisplayVariableDialog());
		displayItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D,
				InputEvent.CTRL_DOWN_MASK));
		changeValueItem = new JMenuItem("Change value...", KeyEvent.VK_A);
		listPopup.add(changeValueItem).addActionListener(
				e -> graphDebug.showAcceptVariableDialog());
		changeValueItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
				InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		gotoDeclItem = new JMenuItem("Go to declaration", KeyEvent.VK_D);
		listPopup.add(gotoDeclItem).addActionListener(e -> {
			if (gotoDeclItemVn != null) {
				gotoDeclaration(gotoDeclItemVn.varName);
			}
		});
		gotoDeclItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F12,
				0));
		quickWatchItem = new JMenuItem("Quick watch", KeyEvent.VK_Q);
		// Uses the word under the last mouse point, normalized against the debug info and scoped
		// to the selected module.
		quickWatchItem.addActionListener(e -> {
			String wvar = getNormalizedVarName();
			graphDebug.showQuickWatchDialog(wvar, getSelectedModule());
		});
		listPopup.add(quickWatchItem);
		quickWatchItem.setEnabled(false);
		refreshItem = new JMenuItem("Refresh Variables Area", KeyEvent.VK_H);
		refreshItem.setEnabled(false);
		refreshItem.addActionListener(e -> refreshVariables());
		listPopup.add(refreshItem);
		graphDebug.addPopupMenu(listPopup);
	}



	/**
	 * Builds the thread tab as two cards, the no-information panel and the thread table;
	 * setEnabledAll and setSuspended flip between them. Column 0 is a fixed 35-pixel check box
	 * column. Saved widths for columns 1 to 3 apply only when they are not negative.
	 */
	private void buildThreadArea() {
		threadPanel = new JPanel(threadLayout);
		threadNoInfoPanel = new NoInfoPanel(threadListBackground,
				threadListForeground, threadListFont);
		threadPanel.add(threadNoInfoPanel, "EMPTY-PANEL");
		threadModel = new ThreadModel(graphDebug);
		threadTable = new JTreeTable(threadModel);
		threadTable.setRootVisible(false);
		threadTable.setEnabled(true);
		threadTable.setFont(threadListFont);
		threadTable.setBackground(threadListBackground);
		threadTable.setForeground(threadListForeground);
		threadTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		threadTable.setRowSelectionAllowed(true);
		threadTable.setFillsViewportHeight(true);
		threadTable.setColumnSelectionAllowed(false);
		// Check box used both to edit and to render the thread selection column
		class ThreadCheckBox extends JCheckBox {
			private static final long serialVersionUID = 1L;
		}
		// The same check box class edits and renders column 0, so the cell looks the same while it
		// is edited.
		DefaultCellEditor cellEditor = new DefaultCellEditor(new ThreadCheckBox());
		threadTable.getTableHeader().setReorderingAllowed(false);
		threadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		threadTable.getColumnModel().getColumn(0).setMaxWidth(35);
		threadTable.getColumnModel().getColumn(0).setResizable(false);
		threadTable.getColumnModel().getColumn(0).setCellEditor(cellEditor);
		// One check box instance renders every row. Its background follows row selection so the
		// column matches the rest of the row.
		class ThreadCellRenderer implements
				TableCellRenderer {
			ThreadCheckBox cbrnd  =
						new ThreadCheckBox();
			public Component getTableCellRendererComponent(JTable arg0,
					Object arg1, boolean isSelected, boolean arg3, int arg4,
					int arg5) {
				cbrnd.setSelected((Boolean) arg1);
				cbrnd.setBackground(isSelected ? threadTable.getSelectionBackground() :
					threadTable.getBackground());
				return cbrnd;
			}
		}
		threadTable.getColumnModel().getColumn(0).setCellRenderer(new ThreadCellRenderer());
		threadTable.addKeyListener(surrogateLineCommandListener);
		
		int width = Settings.getThreadTableNameColumnWidth();
		if( width >= 0 ) {
			threadTable.getColumnModel().getColumn(1).setPreferredWidth(width);
		}
		width = Settings.getThreadTableParagraphColumnWidth();
		if( width >= 0 ) {
			threadTable.getColumnModel().getColumn(2).setPreferredWidth(width);
		}
		width = Settings.getThreadTableProgramColumnWidth();
		if( width >= 0 ) {
			threadTable.getColumnModel().getColumn(3).setPreferredWidth(width);
		}
		threadPanel.add(createJScrollPane(threadTable), "THREAD-LIST");
	}


	/**
	 * Scroll bars are made non-focusable, so Tab and keyboard focus stay on the content.
	 */
	private static JScrollPane createJScrollPane(JComponent comp) {
		JScrollPane sp = new JScrollPane(comp);
		sp.getVerticalScrollBar().setFocusable(false);
		sp.getHorizontalScrollBar().setFocusable(false);
		return sp;
	}


	/**
	 * Builds the perform-stack tab, with a no-information card and the table. Saved column widths
	 * apply when they are not negative, and a double click on a row shows that paragraph.
	 */
	private void buildCallStackArea() {
		callStackModel = new CallStackModel(graphDebug);
		callStackTable = new JTreeTable(callStackModel);
		callStackTable.setRootVisible(false);
		callStackTable.setToolTipText("Double click to go to paragraph line");
		callStackTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		callStackTable.setRowSelectionAllowed(true);
		callStackTable.setFillsViewportHeight(true);
		callStackTable.setColumnSelectionAllowed(false);
		callStackTable.getTableHeader().setReorderingAllowed(false);
		int width = Settings.getCallStackTableParagraphColumnWidth();
		if( width >= 0 ) {
			callStackTable.getColumnModel().getColumn(0).setPreferredWidth(width);
		}
		width = Settings.getCallStackTableLocationColumnWidth();
		if( width >= 0 ) {
			callStackTable.getColumnModel().getColumn(1).setPreferredWidth(width);
		}
		width = Settings.getCallStackTableProgramColumnWidth();
		if( width >= 0 ) {
			callStackTable.getColumnModel().getColumn(2).setPreferredWidth(width);
		}

		callStackTable.addKeyListener(surrogateLineCommandListener);
		// A double click shows the paragraph's line. If it is in another file, that program's
		// debug info is fetched and its file loaded first.
		callStackTable.addMouseListener(IsguiUtility.mouseClickedAdapter(e -> {
			if (e.getClickCount() == 2) {
				ParagraphObject pob = (ParagraphObject) callStackModel
						.elementAt(callStackTable.getSelectedRow());
				if (pob != null) {
					selParObj = pob;
					if (!tFileObj.tf.getFilename().equals(
							pob.getFile())) {
						LocalDebugInfo info = 
								graphDebug
								.getInvoker()
								.getInfo(pob.getProgName(),
										graphDebug.isProcessing(),
										true);
						if (info != null) {
							String sourcefile = "";
							if ( info.getSourcefile() != null ) {
								sourcefile = getRealPath(info.getSourcefile());
							}
							load(info,
									new Filename( sourcefile ),
									info.getTimestamp(), true);
						}
					}
					// The innermost entry is passed as the current line; for an outer entry of the
					// same program, the innermost line is passed instead. goTo uses either only
					// while no current line is set.
					ParagraphObject nextPObj = null;
					int nextLine = -1;
					int nextIdx = callStackModel.size() - 1;
					if (nextIdx >= 0) {
						nextPObj = (ParagraphObject) callStackModel
								.elementAt(nextIdx);
						if (pob != nextPObj
								&& pob.getProgName().equals(
										nextPObj.getProgName())) {
							nextLine = nextPObj.getLine();
						}
					}
					goTo(pob.getLine(), null, pob.getFileIndex(),
							pob == nextPObj, nextLine);
				}
			}
		}));
		callStackTable.setFont(perfStackFont);
		callStackTable.setBackground(perfStackBackground);
		callStackTable.setForeground(perfStackForeground);
		callStackTable.setSelectionBackground(perfStackSelBackground);
		callStackTable.setSelectionForeground(perfStackSelForeground);
		callStackTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		callStackPanel = new JPanel(callStackLayout);
		callStackNoInfoPanel = new NoInfoPanel(perfStackBackground,
				perfStackForeground, perfStackFont);
		callStackPanel.add(callStackNoInfoPanel, "EMPTY-PANEL");
		callStackPanel.add(createJScrollPane(callStackTable),
				"CALL-STACK-LIST");
	}


  /**
   * Builds the breakpoints tab. Toolbar and context menu share the same actions, and only New
   * starts enabled. setBreakpoints and setEnabledAll update the rest later.
   */
  private void buildBreakpointArea() {
    this.breakpointModel = new BreakpointModel(graphDebug);
    
    breakpointPanel = new JPanel(new BorderLayout(0, 0));
    
    breakpointButtonPanel = new JToolBar();
    breakpointButtonPanel.setFloatable(false);
    
    breakpointEnAllBtn = createJButton(new ImageIcon(GraphUtilities.getImage("checkall.gif")),
        "Enable all",
        false,
        e -> enableAllBreakpoints());
    breakpointButtonPanel.add(breakpointEnAllBtn);
    
    breakpointDisAllBtn = createJButton(new ImageIcon(GraphUtilities.getImage("uncheckall.gif")),
        "Disable all",
        false,
        e -> disableAllBreakpoints());
    breakpointButtonPanel.add(breakpointDisAllBtn);
    
    breakpointModifyBtn = createJButton(new ImageIcon(GraphUtilities.getImage("edit.gif")),
        "Modify",
        false,
        e -> modifyBreakpoint());
    breakpointButtonPanel.add(breakpointModifyBtn);
    
    breakpointAddBtn = createJButton(new ImageIcon(GraphUtilities.getImage("add_item.gif")),
        "New",
        true,
        e -> newBreakpoint());
    breakpointButtonPanel.add(breakpointAddBtn);
    
    breakpointRemoveBtn = createJButton(new ImageIcon(GraphUtilities.getImage("remove.gif")),
        "Remove",
        false,
        e -> removeBreakpoint());
    breakpointButtonPanel.add(breakpointRemoveBtn);
    
    breakpointRemoveAllBtn = createJButton(new ImageIcon(GraphUtilities.getImage("removeall.gif")),
        "Remove all",
        false,
        e -> removeAllBreakpoints());
    breakpointButtonPanel.add(breakpointRemoveAllBtn);
    
    breakpointPanel.add(breakpointButtonPanel, BorderLayout.NORTH);
    
    breakpointTable = new JTreeTable(breakpointModel);
    breakpointTable.setRootVisible(false);
    breakpointTable.setToolTipText("Type 'Canc' to remove the selected breakpoint");
    breakpointTable.setFont(bpListFont);
    breakpointTable.setBackground(bpListBackground);
    breakpointTable.setForeground(bpListForeground);
    breakpointTable.setSelectionBackground(bpListSelBackground);
    breakpointTable.setSelectionForeground(bpListSelForeground);
    breakpointTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    breakpointTable.setRowSelectionAllowed(true);
    breakpointTable.setFillsViewportHeight(true);
    breakpointTable.setColumnSelectionAllowed(false);
    breakpointTable.getTableHeader().setReorderingAllowed(false);
    breakpointTable.getColumnModel().getColumn(0).setPreferredWidth(35);
    breakpointTable.getColumnModel().getColumn(0).setMaxWidth(35);
    breakpointTable.getColumnModel().getColumn(0).setResizable(false);
    
    breakpointPanel.add(createJScrollPane(breakpointTable), BorderLayout.CENTER);

    JPopupMenu breakpointPopup = new JPopupMenu();
    breakpointEnAllItem = new JMenuItem("Enable all", new ImageIcon(GraphUtilities.getImage("checkall.gif")));
    breakpointEnAllItem.setEnabled(false);
    breakpointEnAllItem.addActionListener(e -> enableAllBreakpoints());
    breakpointPopup.add(breakpointEnAllItem);
    
    breakpointDisAllItem = new JMenuItem("Disable all", new ImageIcon(GraphUtilities.getImage("uncheckall.gif")));
    breakpointDisAllItem.setEnabled(false);
    breakpointDisAllItem.addActionListener(e -> disableAllBreakpoints());
    breakpointPopup.add(breakpointDisAllItem);
    
    breakpointPopup.addSeparator();
    
    breakpointModifyItem = new JMenuItem("Modify", new ImageIcon(GraphUtilities.getImage("edit.gif")));
    breakpointModifyItem.setEnabled(false);
    breakpointModifyItem.addActionListener(e -> modifyBreakpoint());
    breakpointPopup.add(breakpointModifyItem);
    
    breakpointAddItem = new JMenuItem("New", new ImageIcon(GraphUtilities.getImage("add_item.gif")));
    breakpointAddItem.addActionListener(e -> newBreakpoint());
    breakpointPopup.add(breakpointAddItem);
    
    breakpointRemoveItem = new JMenuItem("Remove", new ImageIcon(GraphUtilities.getImage("remove.gif")));
    breakpointRemoveItem.setEnabled(false);
    breakpointRemoveItem.addActionListener(e -> removeBreakpoint());
    breakpointPopup.add(breakpointRemoveItem);
    
    breakpointRemoveAllItem = new JMenuItem("Remove all", new ImageIcon(GraphUtilities.getImage("removeall.gif")));
    breakpointRemoveAllItem.setEnabled(false);
    breakpointRemoveAllItem.addActionListener(e -> removeAllBreakpoints());
    breakpointPopup.add(breakpointRemoveAllItem);

    // Delete removes the selected breakpoint. Every key is then offered to the letter forwarder
    // for the command field.
    breakpointTable.addKeyListener(IsguiUtility.keyPressedAdapter(e -> {
      if (e.getKeyCode() == KeyEvent.VK_DELETE && breakpointTable.getSelectedRowCount() > 0) {
        removeBreakpoint();
      }
      surrogateLineCommandListener.keyPressed(e);
    }));
    breakpointTable.addMouseListener(new GraphUtilities.PopupMouseListener() {
      public void mouseClicked(MouseEvent event) {
        // a double click shows the breakpoint's line, loading its program first if needed
        if (event.getClickCount() == 2) {
          Breakpoint bp = (Breakpoint)breakpointModel.elementAt(breakpointTable.getSelectedRow());
          if (bp != null) {
            // Compares the active file's class name with the breakpoint's program. If they differ,
            // that program is loaded, falling back to the breakpoint's own file name when no debug
            // info is returned.
            if (!tFileObj.tf.getClassName().equals(bp.getProgram())) {
              LocalDebugInfo info = graphDebug.getInvoker().getInfo(bp.getProgram(), graphDebug.isProcessing(), true);
              if (info != null) {
                String srcFile = (info.getSourcefile() != null)
                               ? getRealPath(info.getSourcefile()) 
                               : "";
                load(info, new Filename(srcFile), info.getTimestamp(), true);
              } else {
                load(null, new Filename(bp.getFile()), 0, false);
              }
            }
            goTo(bp.getLine(), null, bp.getFileIndex());
          }
        }
      }
      public void showPopup(MouseEvent e) {
        breakpointPopup.show(breakpointTable, e.getX(), e.getY());
      }
    });
    breakpointTable.getSelectionModel().addListSelectionListener(e -> {
          breakpointTableSelectionChanged(breakpointTable.getSelectedRowCount());
    });
    graphDebug.addPopupMenu(breakpointPopup);
  }

  
  /**
   * Builds the monitors tab the same way as the breakpoints tab, with editable values in the
   * table. Only New starts enabled.
   */
  private void buildMonitorArea() {
    monitorPanel = new JPanel(new BorderLayout(0, 0));
    
    monitorButtonPanel = new JToolBar();
    monitorButtonPanel.setFloatable(false);
    
    monitorEnAllBtn = createJButton(new ImageIcon(GraphUtilities.getImage("checkall.gif")),
        "Enable all",
        false,
        e -> enableAllMonitors());
    monitorButtonPanel.add(monitorEnAllBtn);
    
    monitorDisAllBtn = createJButton(new ImageIcon(GraphUtilities.getImage("uncheckall.gif")),
        "Disable all",
        false,
        e -> disableAllMonitors());
    monitorButtonPanel.add(monitorDisAllBtn);
    
    monitorModifyBtn = createJButton(new ImageIcon(GraphUtilities.getImage("edit.gif")),
        "Modify",
        false,
        e -> modifyMonitor());
    monitorButtonPanel.add(monitorModifyBtn);
    
    monitorAddBtn = createJButton(new ImageIcon(GraphUtilities.getImage("add_item.gif")),
        "New",
        true,
        e -> newMonitor());
    monitorButtonPanel.add(monitorAddBtn);
    
    monitorRemoveBtn = createJButton(new ImageIcon(GraphUtilities.getImage("remove.gif")),
        "Remove",
        false,
        e -> removeMonitor());
    monitorButtonPanel.add(monitorRemoveBtn);
    
    monitorRemoveAllBtn = createJButton(new ImageIcon(GraphUtilities.getImage("removeall.gif")),
        "Remove all",
        false,
        e -> removeAllMonitors());
    monitorButtonPanel.add(monitorRemoveAllBtn);

    monitorPanel.add(monitorButtonPanel, BorderLayout.NORTH);
    
    monitorModel = new MonitorModel(graphDebug);
    monitorTable = new JTreeTable(monitorModel);
    // Monitor values are edited with the shared value editor for String cells; its text popup is
    // registered with the debugger at the end.
    GraphUtilities.ValueEditor valueEditor = GraphUtilities.getValueEditor(monitorTable);
    monitorTable.setDefaultEditor(String.class, valueEditor);
    monitorTable.setRootVisible(false);
    monitorTable.setEnabled(true);
    monitorTable.setToolTipText("Type 'Canc' to remove the selected monitor");
    monitorTable.setFont(monListFont);
    monitorTable.setBackground(monListBackground);
    monitorTable.setForeground(monListForeground);
    monitorTable.setSelectionBackground(monListSelBackground);
    monitorTable.setSelectionForeground(monListSelForeground);
    monitorTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    monitorTable.setRowSelectionAllowed(true);
    monitorTable.setFillsViewportHeight(true);
    monitorTable.setColumnSelectionAllowed(false);
    monitorTable.getTableHeader().setReorderingAllowed(false);
    monitorTable.getColumnModel().getColumn(0).setPreferredWidth(35);
    monitorTable.getColumnModel().getColumn(0).setMaxWidth(35);
    monitorTable.getColumnModel().getColumn(0).setResizable(false);
    monitorPanel.add(createJScrollPane(monitorTable), BorderLayout.CENTER);
    
    int width = Settings.getMonitorTableNameColumnWidth();
    if (width >= 0) {
      monitorTable.getColumnModel().getColumn(1).setPreferredWidth(width);
    }
    width = Settings.getMonitorTableValueColumnWidth();
    if (width >= 0) {
      monitorTable.getColumnModel().getColumn(2).setPreferredWidth(width);
    }
    monitorTable.getSelectionModel().addListSelectionListener(e -> {
      monitorTableSelectionChanged(monitorTable.getSelectedRowCount());
    });

    JPopupMenu monitorPopup = new JPopupMenu();
    monitorEnAllItem = new JMenuItem("Enable all", new ImageIcon(GraphUtilities.getImage("checkall.gif")));
    monitorEnAllItem.setEnabled(false);
    monitorEnAllItem.addActionListener(e -> enableAllMonitors());
    monitorPopup.add(monitorEnAllItem);

    monitorDisAllItem = new JMenuItem("Disable all", new ImageIcon(GraphUtilities.getImage("uncheckall.gif")));
    monitorDisAllItem.setEnabled(false);
    monitorDisAllItem.addActionListener(e -> disableAllMonitors());
    monitorPopup.add(monitorDisAllItem);

    monitorPopup.addSeparator();

    monitorModifyItem = new JMenuItem("Modify", new ImageIcon(GraphUtilities.getImage("edit.gif")));
    monitorModifyItem.setEnabled(false);
    monitorModifyItem.addActionListener(e -> modifyMonitor());
    monitorPopup.add(monitorModifyItem);
    
    monitorAddItem = new JMenuItem("New", new ImageIcon(GraphUtilities.getImage("add_item.gif")));
    monitorAddItem.addActionListener(e -> newMonitor());
    monitorPopup.add(monitorAddItem);
    
    monitorRemoveItem = new JMenuItem("Remove", new ImageIcon(GraphUtilities.getImage("remove.gif")));
    monitorRemoveItem.setEnabled(false);
    monitorRemoveItem.addActionListener(e -> removeMonitor());
    monitorPopup.add(monitorRemoveItem);
    
    monitorRemoveAllItem = new JMenuItem("Remove all", new ImageIcon(GraphUtilities.getImage("removeall.gif")));
    monitorRemoveAllItem.setEnabled(false);
    monitorRemoveAllItem.addActionListener(e -> removeAllMonitors());
    monitorPopup.add(monitorRemoveAllItem);

    // Delete removes the selected monitor, but only while no command is running.
    monitorTable.addKeyListener(IsguiUtility.keyPressedAdapter(e -> {
      if (!graphDebug.isProcessing() && e.getKeyCode() == KeyEvent.VK_DELETE
          && monitorTable.getSelectedRow() >= 0) {
        removeMonitor();
      }
      surrogateLineCommandListener.keyPressed(e);
    }));
    monitorTable.addMouseListener(new GraphUtilities.PopupMouseListener() {
      public void showPopup(MouseEvent e) {
        monitorPopup.show(monitorTable, e.getX(), e.getY());
      }
    });
    graphDebug.addPopupMenu(monitorPopup);
    graphDebug.addPopupMenu(valueEditor.getTextFieldDefaultPopup().getPopupMenu());
  }


  /**
   * Builds the command history tab. Execute is enabled only while a row is selected, and a double
   * click runs the row directly.
   */
  private void buildCommandHistoryArea() {
    commandHistoryPanel = new JPanel(new BorderLayout(0, 0));
    
    commandHistoryButtonPanel = new JToolBar();
    commandHistoryButtonPanel.setFloatable(false);
    
    commandExecuteBtn = createJButton(new ImageIcon(GraphUtilities.getImage("execute.gif")),
        "Execute",
        false,
        e -> graphDebug.executeCommand(commandHistory.getSelectedValue().toString()));
    commandHistoryButtonPanel.add(commandExecuteBtn);
    
    clearHistoryBtn = createJButton(new ImageIcon(GraphUtilities.getImage("removeall.gif")),
        "Clear history",
        false,
        e -> clearCommandHistory());
    commandHistoryButtonPanel.add(clearHistoryBtn);
    
    commandHistoryPanel.add(commandHistoryButtonPanel, BorderLayout.NORTH);
    
    commandHistoryModel = new DefaultListModel();
    commandHistory = new JList(commandHistoryModel);
    commandHistory.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    commandHistory.setFont(cmdHistoryFont);
    commandHistory.setBackground(cmdHistoryBackground);
    commandHistory.setForeground(cmdHistoryForeground);
    commandHistory.setSelectionBackground(cmdHistorySelBackground);
    commandHistory.setSelectionForeground(cmdHistorySelForeground);
    commandHistoryPanel.add(createJScrollPane(commandHistory), BorderLayout.CENTER);
    // Both Execute controls follow the list selection, so they stay disabled while nothing is
    // selected.
    commandHistory.getSelectionModel().addListSelectionListener(e -> {
      commandExecuteBtn.setEnabled(commandHistory.getSelectedIndex() >= 0);
      commandExecuteItem.setEnabled(commandHistory.getSelectedIndex() >= 0);
    });

    JPopupMenu commandHistoryPopup = new JPopupMenu();
    commandExecuteItem = new JMenuItem("Execute", new ImageIcon(GraphUtilities.getImage("execute.gif")));
    commandExecuteItem.setEnabled(false);
    commandExecuteItem.addActionListener(e -> graphDebug.executeCommand(commandHistory.getSelectedValue().toString()));
    commandHistoryPopup.add(commandExecuteItem);

    clearHistoryItem = new JMenuItem("Clear history", new ImageIcon(GraphUtilities.getImage("removeall.gif")));
    clearHistoryItem.setEnabled(false);
    clearHistoryItem.addActionListener(e -> clearCommandHistory());
    commandHistoryPopup.add(clearHistoryItem);

    commandHistory.addMouseListener(new GraphUtilities.PopupMouseListener() {
      public void showPopup(MouseEvent e) {
        commandHistoryPopup.show(commandHistory, e.getX(), e.getY());
      }
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && commandHistory.getSelectedIndex() >= 0) {
          graphDebug.executeCommand(commandHistory.getSelectedValue().toString());
        }
      }
    });
    commandHistory.addKeyListener(surrogateLineCommandListener);
    graphDebug.addPopupMenu(commandHistoryPopup);
  }

  
  /**
   * Acts only when the requested state differs from the saved setting, then stores the new state.
   */
  private void setRedirectStreams(boolean b) {
    if (b != Settings.isConsoleAttached()) {
      setRedirectStreams0(b);
      Settings.setConsoleAttached(b);
    }
  }


  /**
   * For a remote session the remote side is told as well. Locally, attaching routes standard
   * output and error into the console, and detaching restores the saved original streams.
   */
  private void setRedirectStreams0(boolean b) {
    if (graphDebug.getInvoker().isRemoteDebug()) {
      graphDebug.getInvoker().processCommand(new SetRedirectStreamsCommand(b));
    }
    if (b) {
      overwriteSysOut();
      overwriteSysErr();
    } else {
      GraphUtilities.setOut(GraphUtilities.systemOut);
      GraphUtilities.setErr(GraphUtilities.systemErr);
    }
  }

  
  /**
   * Brings both console toggles and their menu items in line with the settings, and applies the
   * redirection when the attached state changed. A remote thin client is left untouched.
   */
  public void updateConsoleButtons() {
    if (graphDebug.isRemoteThinClient()) {
      return;
    }
    boolean s = Settings.isConsoleAttached();
    if (consoleAttachedBtn.isSelected() != s) {
      consoleAttachedBtn.setSelected(s);
      consoleAttachedItem.setSelected(s);
      setRedirectStreams0(s);
    }
    s = Settings.isShowConsole();
    if (showConsoleBtn.isSelected() != s) {
      showConsoleBtn.setSelected(s);
      showConsoleItem.setSelected(s);
    }
  }


    /**
     * Builds the console tab: a toolbar of two toggles and a clear button, a read-only styled
     * pane, and a context menu with matching items. Output arrives through MyAppender. When 'show
     * console' is on, each insertion brings the tab to the front.
     */
    private void buildConsoleArea() {
        consolePanel = new JPanel(new BorderLayout(0, 0));

        // console toolbar
		consoleButtonPanel = new JToolBar();
		consoleButtonPanel.setFloatable(false);
        
		// The attached toggle is disabled for a remote thin client, whose output cannot be
		// redirected here.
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
		Style style = console.getStyledDocument().addStyle("stderr", def);
		StyleConstants.setForeground(style, consoleStdErrForeground);
		console.setEditable(false);
		// Only insertions matter; removal and attribute changes are ignored.
		console.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void removeUpdate(DocumentEvent e) {
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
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
				consoleAttachedItem.setSelected(true);
				consoleAttachedItem.addActionListener(e -> {
					boolean sel = consoleAttachedItem.isSelected();
					setRedirectStreams(sel);
				});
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
		console.addKeyListener(surrogateLineCommandListener);
		graphDebug.addPopupMenu(pm.getPopupMenu());
    }


    /**
     * Builds the Variables tab: a toolbar, a vertical split with the current tree on top and the
     * watched tree below, and one shared context menu. Buttons and menu items mirror each other,
     * and each toggle pair (auto refresh, hex) copies its state across when either side is used.
     */
    private void buildVariableArea() {
        int i;
        variableLabel = new JLabel();
        variableTabbedPane = new JTabbedPane();
        variableTabbedPane.setFocusable(false);

        variablesPanel = new JPanel(new BorderLayout(0, 0));

        // Both roots are hidden in the tables; only their children appear as rows.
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
					varAutoRefreshItem.setSelected(varAutoRefreshBtn.isSelected());
				}, false);
		// Created unselected and then selected, so auto refresh is on from the start.
		varAutoRefreshBtn.setSelected(true);
		ltb.add(varAutoRefreshBtn);
		
        // Show Hex Values
		varHexBtn = new ToggleImageButton("Show Hex Values", GraphUtilities.getImage("hex.gif"),
				 e -> {
					for (int j = 0; j < varModel.length; j++ ) {
						varModel[j].setShowHexValues(varHexBtn.isSelected());
					}
					refreshVariables();
					varHexItem.setSelected(varHexBtn.isSelected());
				 }
				, false);
		ltb.add(varHexBtn);
		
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

		// Each tree table gets its own value editor, whose text popup is registered with the
		// debugger.
		GraphUtilities.ValueEditor[] editors = new GraphUtilities.ValueEditor[varTreeTable.length];
        for (i = 0; i < varTreeTable.length; i++) {
			VariableTreeTableCellRenderer treeCellRenderer = new VariableTreeTableCellRenderer(varModel[i]);
			varTreeTable[i] = new VariableJTreeTable(treeCellRenderer, varModel[i]);
			treeCellRenderer.setTreeTable(varTreeTable[i]);
			varScrollPane[i] = createJScrollPane(varTreeTable[i]);
			varTreeTable[i].setRootVisible(false);
			varTreeTable[i].getTreeTableCellRenderer().setShowsRootHandles(true);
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
	        // Copied into a final variable so each listener knows which tree it belongs to.
	        final int j = i;
	        // Selecting in one tree clears the other, so changeValue and addMonitor, which take
	        // the first tree with a selection, act on the user's latest choice. Remove is allowed
	        // only for a top-level watched entry.
	        varTree[i].addTreeSelectionListener(e -> {
				Object selNode = varTree[j]
						.getLastSelectedPathComponent();
				if (selNode != null) {
					varTree[j == 1 ? 0 : 1].clearSelection();
				}
	            boolean refreshing = varAutoRefreshBtn.isEnabled();
	            varChangeValueBtn.setEnabled(refreshing && selNode != null);
	            varAddMonBtn.setEnabled(refreshing && selNode != null);
				varRemoveBtn.setEnabled(refreshing && selNode != null
						&& j == 1
						&& ((VariableNode) selNode).getParent() == varRootNode[j]);
			});
	        // Children are fetched when a node is first expanded. A node without children sends a
	        // display command for its qualified name, with type 1 as refresh uses for expanded
	        // nodes, and adds the returned children. The expansion is vetoed while a command runs,
	        // and a failing command leaves the node empty.
	        varTree[i].addTreeWillExpandListener(new TreeWillExpandListener() {
				public void treeWillExpand(TreeExpansionEvent e)
						throws ExpandVetoException {
					VariableNode node = (VariableNode) e.getPath()
							.getLastPathComponent();
					// Expansion of the node should detect if any children
					// need to be added
					if (node.getChildCount() == 0) {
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
							if (trees != null && trees.length > 0) {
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
		// The action command holds the index of the tree whose popup was opened, set in showPopup,
		// so Copy runs that table's copy action.
		varCopyItem.addActionListener(e -> {
			JTreeTable tt = varTreeTable[Integer.parseInt(varCopyItem.getActionCommand())];
			tt.getActionMap().get("copy").actionPerformed(
					new ActionEvent(tt, ActionEvent.ACTION_PERFORMED, "copy"));
		});
		menu.add(varCopyItem);
		
		// The popup enables its items for the tree that was clicked. Remove needs a top-level
		// watched entry, and Remove All needs at least one watched name.
		for (int iii = 0; iii < varTreeTable.length; iii++) {
			final int iiii = iii;
			varTreeTable[iii].addMouseListener(new GraphUtilities.PopupMouseListener() {
				@Override
				public void showPopup(MouseEvent e) {
					menu.show(e.getComponent(), e.getX(), e.getY());
					Object selNode = varTree[iiii].getLastSelectedPathComponent();
					boolean refreshing = refreshItem.isEnabled();
					varChangeValueItem.setEnabled(refreshing && selNode != null);
					varAddMonitorItem.setEnabled(refreshing && selNode != null);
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

	
	/**
	 * Builds the output pane and the line command field. Errors in the output pane use a
	 * red-capable 'stderr' style, and the pane's context menu gains a Clear item.
	 */
	private void buildOutputArea() {
		outputArea = new JPanel();
		outputArea.setLayout(new BorderLayout(1,1));
		textOutput = new JTextPane();
		textOutput.setFont(outputFont);
		textOutput.setBackground(outputBackground);
		textOutput.setForeground(outputForeground);
		textOutput.setCaretColor(outputForeground);
		textOutput.setSelectionColor(outputSelBackground);
		textOutput.setSelectedTextColor(outputSelForeground);
		textOutput.setEditable(false);
		// Define a style for stderr
		StyledDocument doc = textOutput.getStyledDocument();
		Style style = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);
		style = doc.addStyle("stderr", style);
		StyleConstants.setForeground(style, outputStdErrForeground);
		// Add right click menu
		GraphUtilities.TextFieldDefaultPopup ml = new GraphUtilities.TextFieldDefaultPopup(textOutput) {
			@Override
			protected void fillPopup() {
				super.fillPopup();
				popup.add(new JPopupMenu.Separator());
				DebugPanel.this.textOutputClearItem = new JMenuItem("Clear");
				DebugPanel.this.textOutputClearItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						textComponent.setText("");
					}
				});
				popup.add(DebugPanel.this.textOutputClearItem);
			}
		};
		textOutput.addMouseListener(ml);
		textOutput.addKeyListener(surrogateLineCommandListener);
		
		scrollTextOutput = createJScrollPane(textOutput);
		// The command field keeps a fixed height of 25 pixels whatever its font.
		lineCommand = new JTextField() {
			private static final long serialVersionUID = 123L;

			public Dimension getPreferredSize() {
				return new Dimension(super.getPreferredSize().width, 25);
			}
		};
		// While the program runs and a command is in progress, text the debugger does not accept
		// as a command is sent as program input. Otherwise it runs as a debugger command. A
		// non-null result refills the field, with an optional caret position as its second
		// element.
		lineCommand.addActionListener((event) -> {
			if (graphDebug.isProcessing() && graphDebug.isRunning() &&
					!graphDebug.isCommandAllowedInProcessing(lineCommand.getText())) {
				graphDebug.getInvoker().putInput(event.getActionCommand());
				lineCommand.setText("");
			} else { 
				String[] cmd = graphDebug.setTextCommand(lineCommand.getText());
				if (cmd != null) {
					lineCommand.setText(cmd[0]);
					if (cmd.length > 1) {
						lineCommand.setCaretPosition(Integer.parseInt(cmd[1]));
					}
				} else {
					lineCommand.setText("");
				}
			}
		});
		lineCommand.addKeyListener(globalKeyListener);
		// Empty traversal key sets keep Tab in the field, so globalKeyListener can use it to cycle
		// through variables.
		lineCommand.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
		lineCommand.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
		lineCommand.setFont(inputFont);
		lineCommand.setBackground(inputBackground);
		lineCommand.setForeground(inputForeground);
		lineCommand.setCaretColor(inputForeground);
		lineCommand.setSelectionColor(inputSelBackground);
		lineCommand.setSelectedTextColor(inputSelForeground);
		lineCommand.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(lineCommand));
		graphDebug.addPopupMenu(ml.getPopupMenu());
	}

	
	/**
	 * Takes the selection from the first tree that has one and reads the current value with a
	 * display command, scoped by class and in hex when the setting asks. It then opens the change
	 * dialog with that value. A cancelled dialog or a failing command removes the last recorded
	 * name from NamesRecorder.
	 */
	void changeValue() {
		Object objectLastSelected = null;
		for (int s = 0; s < varTree.length; s++) {
			objectLastSelected = varTree[s].getLastSelectedPathComponent();
			if (objectLastSelected != null) {
				break;
			}
		}
		if (objectLastSelected == null) {
			return;
		}
		VariableNode node = (VariableNode) objectLastSelected;
		
        String qualifiedName = node.getQualifiedName();
        String varValue = null;
        String cmd = "display";
        boolean hex = Settings.getHexOption();
        if (hex) {
	        cmd += " -x";
        }
        String className = node.getClassName();
        if (className != null) {
        	cmd += " -c " + className;
        }
        cmd += " " + qualifiedName;
        DebugResponse resp = graphDebug.getInvoker().processCommand(cmd);
        if (resp != null && resp.getReturnCode() == 0) {
    		varValue = resp.getVarValue().trim();
    		// For variable type 12 only the text before the first space is kept as the value, and
    		// hex editing is turned off for it. Without a space the whole trimmed value is kept.
    		if (resp.getVarType() == 12) {
    			if (varValue.indexOf(' ') >= 0) {
    				varValue = varValue.substring(0, varValue.indexOf(' '));
    			}
    			hex = false;
    		}
        }
        String resCmd = graphDebug.showAcceptVariableDialog(qualifiedName, className, varValue, null, hex);
        if (resCmd != null) {
    		resp = graphDebug.getInvoker().processCommand(resCmd);
    		if (resp != null) {
    			if (resp.getReturnCode() == 0) {
    				refreshVariables();
    				outputResult0(resp.getMessage(), false);
    			} else {
    				NamesRecorder.removeLastInstance();
    				outputResult0(resp.getMessage(), true);
    			}
    		}
        } else {
        	NamesRecorder.removeLastInstance();
        }
	}

	
	private void newMonitor() {
		graphDebug.showMonitorDialog();
	}


	/**
	 * Opens the monitor dialog for the selected variable. A display command checks the variable's
	 * type first, and type 12 turns hex off, as in changeValue.
	 */
	void addMonitor() {
		Object objectLastSelected = null;
		for (int s = 0; s < varTree.length; s++) {
			objectLastSelected = varTree[s].getLastSelectedPathComponent();
			if (objectLastSelected != null) {
				break;
			}
		}
		if (objectLastSelected == null) {
			return;
		}
        String qualifiedName = ((VariableNode) objectLastSelected).getQualifiedName();
        String cmd = "display " + qualifiedName;
        DebugResponse resp;
        boolean hex = Settings.getHexOption();
        resp = graphDebug.getInvoker().processCommand(cmd);
        if (resp != null && resp.getReturnCode() == 0) {
    		if (resp.getVarType() == 12) {
        		hex = false;
        	}
        }
		graphDebug.showMonitorDialog(qualifiedName, getSelectedModule(), null, true, hex);
	}

	
	private void addWatchedVar() {
		graphDebug.showDisplayVariableDialog(null, null, true);
	}


	/**
	 * Only direct children of the watched root can be removed. The name pair is dropped from
	 * watchedVarnames so later refreshes no longer request it.
	 */
	private void removeWatchedVar() {
		VariableNode node = (VariableNode) varTree[1].getLastSelectedPathComponent();
		if (node == null || node.getParent() != varRootNode[1]) {
			return;
		}
		int idx = varRootNode[1].getIndex(node);
		if (idx >= 0) {
			node = (VariableNode) varRootNode[1].getChildAt(idx);
			removeFromWatchedVarNames(node.getName(), node.getClassName(), watchedVarnames);
			varRemoveAllBtn.setEnabled(watchedVarnames.size() > 0);
			varRootNode[1].removeChildAt(idx);
			varTreeTable[1].reload();
		}
	}

	
	/**
	 * Removes the first pair whose name matches exactly and whose class also matches, where two
	 * nulls count as a match.
	 */
	private void removeFromWatchedVarNames(String name, String className, List<String[]> br) {
		for (int a = 0; a < br.size(); a++) {
			String[] elem = br.get(a);
			if (elem[0].equals(name) && ((className != null && className.equals(elem[1])) || (className == null && elem[1] == null))) {
				br.remove(a);
				break;
			}
		}
	}

	
	/**
	 * Clears both the remembered names and the tree, so nothing is requested on the next refresh.
	 */
	private void removeAllWatchedVars() {
		watchedVarnames.clear();
		varRemoveAllBtn.setEnabled(false);
		varRootNode[1].removeAllChildren();
		varTreeTable[1].reload();
	}

	
	/**
	 * Lays out the panel: the toolbar on top, then a vertical split between the source and
	 * variables split and the output and tabs split. Each area is built before it is placed.
	 */
	private void buildPanel() {
		setLayout(new BorderLayout(1,1));
		buildToolBar();
		add(toolbar, BorderLayout.NORTH);
		mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		mainSplitPane.setOneTouchExpandable(true);
		mainSplitPane.setResizeWeight(1.0);
		add(mainSplitPane, BorderLayout.CENTER);
		buildVariableArea();
		buildOutputArea();
		topSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		topSplitPane.setOneTouchExpandable(true);
		topSplitPane.setResizeWeight(1.0);
		bottomSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		bottomSplitPane.setOneTouchExpandable(true);
		buildMonitorArea();
		buildBreakpointArea();
		buildCallStackArea();
		buildThreadArea();
		buildCommandHistoryArea();
		buildConsoleArea();
		bottomRightTabbedPane = new JTabbedPane();
		bottomRightTabbedPane.setFocusable(false);
		bottomRightTabbedPane.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		bottomRightTabbedPane.add("Perform stack", callStackPanel);
		bottomRightTabbedPane.add("Monitors", monitorPanel);
		bottomRightTabbedPane.add("Breakpoints", breakpointPanel);
		bottomRightTabbedPane.add("Threads", threadPanel);
		bottomRightTabbedPane.add("Command history", commandHistoryPanel);
		bottomRightTabbedPane.add("Console", consolePanel);
		// Alt with P, M, B, T, C or O selects a tab. For Console the underline is on its second
		// letter, because C already belongs to Command history.
		bottomRightTabbedPane.setMnemonicAt(0, KeyEvent.VK_P);
		bottomRightTabbedPane.setDisplayedMnemonicIndexAt(0, 0);
		bottomRightTabbedPane.setMnemonicAt(1, KeyEvent.VK_M);
		bottomRightTabbedPane.setDisplayedMnemonicIndexAt(1, 0);
		bottomRightTabbedPane.setMnemonicAt(2, KeyEvent.VK_B);
		bottomRightTabbedPane.setDisplayedMnemonicIndexAt(2, 0);
		bottomRightTabbedPane.setMnemonicAt(3, KeyEvent.VK_T);
		bottomRightTabbedPane.setDisplayedMnemonicIndexAt(3, 0);
		bottomRightTabbedPane.setMnemonicAt(4, KeyEvent.VK_C);
		bottomRightTabbedPane.setDisplayedMnemonicIndexAt(4, 0);
		bottomRightTabbedPane.setMnemonicAt(5, KeyEvent.VK_O);
		bottomRightTabbedPane.setDisplayedMnemonicIndexAt(5, 1);
		outputArea.add(lineCommand, BorderLayout.SOUTH);
		outputArea.add(scrollTextOutput, BorderLayout.CENTER);
		topSplitPane.setLeftComponent(previewPanel);
		topSplitPane.setRightComponent(variableLabel);
		bottomSplitPane.setLeftComponent(outputArea);
		bottomSplitPane.setRightComponent(bottomRightTabbedPane);
		mainSplitPane.setTopComponent(topSplitPane);
		mainSplitPane.setBottomComponent(bottomSplitPane);
		// All three timers fire once per restart. The link timer waits the desktop's multi-click
		// interval, or 500 ms when the toolkit gives none.
		tipTimer = new Timer(Settings.getVariableHintDelay(), tipAction);
		tipTimer.setRepeats(false);
		handMouseTimer = new Timer(Settings.getVariableHandMouseDelay(), handMouseAction);
		handMouseTimer.setRepeats(false);
		Object o = Toolkit.getDefaultToolkit().getDesktopProperty("awt.multiClickInterval");
		int delay;
		if (o instanceof Integer) {
			delay = ((Integer)o).intValue();
		} else {
			delay = 500;
		}
		// Jumps to the declaration of the link variable when the debug info knows its location,
		// then clears the link.
		linkTimer = new Timer(delay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (highlightedVar != null && isLink(highlightVarType) && highlightedVarLine >= 0) {
					int line = getListingline(highlightedVarLine);
					LocalDebugInfo.Location l = getMemberLocation(tFileObj.ldInfo, highlightedVar, line);
					if (l != null) {
						goTo(l.line, null, l.fileIndex);
						setHighlightedVar(null, HighlightVarType.NONE, -1, -1);
					}
				}
			}
		});
		linkTimer.setRepeats(false);
	}

	
	/**
	 * Nothing is sent when there are no breakpoints.
	 */
	private void disableAllBreakpoints() {
		if (!breakpointModel.isEmpty()) {
			graphDebug.setAllBreakpointsEnabledCommand(false);
		}
	}


	private void enableAllBreakpoints() {
		if (!breakpointModel.isEmpty()) {
			graphDebug.setAllBreakpointsEnabledCommand(true);
		}
	}

	
	/**
	 * The argument is the selected row count. Remove and modify need a selection, an idle debugger
	 * and a running program, and calling this with 0 disables them.
	 */
	private void monitorTableSelectionChanged(int row) {
		boolean on = row > 0 && !graphDebug.isProcessing() && graphDebug.isRunning();
		monitorRemoveBtn.setEnabled(on);
		monitorModifyBtn.setEnabled(on);
		monitorRemoveItem.setEnabled(on);
		monitorModifyItem.setEnabled(on);
	}

	
	/**
	 * The argument is the selected row count; 0 disables remove and modify.
	 */
	private void breakpointTableSelectionChanged(int row) {
		boolean on = row > 0;
		breakpointRemoveBtn.setEnabled(on);
		breakpointModifyBtn.setEnabled(on);
		breakpointRemoveItem.setEnabled(on);
		breakpointModifyItem.setEnabled(on);
	}

	
	private void removeBreakpoint() {
		Breakpoint ln = (Breakpoint) breakpointModel.elementAt(breakpointTable.getSelectedRow());
		if (ln != null) {
			String str = "clear ";
			if (ln.getParagraph() != null) {
				str += ln.getParagraph();
			} else {
				str += ln.getLine();
			}
			if (ln.getFile() != null) {
				str += " \"" + ln.getFile() + "\"";
			}
			if (ln.getFileIndex() >= 0) {
				str += " -fi " + ln.getFileIndex();
			}
			if (ln.getProgram() != null) {
				str += " " + ln.getProgram();
			}
			graphDebug.setTextCommand(str);
		}
	}

	
	private void removeAllBreakpoints() {
		graphDebug.setTextCommand("clear -a");
	}

	
	/**
	 * A conditional breakpoint can be edited only while the program runs; otherwise an error
	 * dialog is shown.
	 */
	private void modifyBreakpoint() {
		Breakpoint ln = (Breakpoint) breakpointModel.elementAt(breakpointTable.getSelectedRow());
		if (ln != null) {
			if (ln.getCondition() == null || graphDebug.isRunning()) {
				graphDebug.showBreakpointDialog(ln);
			} else {
				JOptionPane.showMessageDialog(graphDebug.getFrame(), "Cannot modify a conditional breakpoint when the debugger is not running", graphDebug.getFrame().getTitle(), JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	
	private void newBreakpoint() {
		graphDebug.showBreakpointDialog(null);
	}

	
	private void modifyMonitor() {
		Watch ln = (Watch) monitorModel.elementAt(monitorTable.getSelectedRow());
		if (ln != null) {
			graphDebug.showModifyMonitorDialog(ln);
		}
	}

	
	/**
	 * Ignored while a command runs or when there are no monitors.
	 */
	private void enableAllMonitors() {
		if (!graphDebug.isProcessing() && !monitorModel.isEmpty()) {
			graphDebug.setAllMonitorsEnabledCommand(true);
		} 
	}


	private void disableAllMonitors() {
		if (!graphDebug.isProcessing() && !monitorModel.isEmpty()) {
			graphDebug.setAllMonitorsEnabledCommand(false);
		} 
	}

	
	private void removeMonitor() {
		Watch ln = (Watch) monitorModel.elementAt(monitorTable.getSelectedRow());
		if (ln != null) {
			graphDebug.setTextCommand(ln.getDebugDelCommand());
		}
	}

	
	private void removeAllMonitors() {
		graphDebug.setTextCommand("unmonitor -a");
	}


	public int getSourceFontSize() {
		return currentFontSize;
	}

	
	/**
	 * Sizes outside 9 to 20 are ignored. A valid size is applied, saved in the settings and the
	 * list repainted.
	 */
	public void setSourceFontSize(int fontSize) {
		if (fontSize < 9 || fontSize > 20) {
			return;
		}
		Font newFont = previewFont.deriveFont((float)fontSize);
		setSourceFont(newFont);
		Settings.setFont("Source code", newFont);
		previewArea.repaint();
	}


	/**
	 * Recomputes everything that depends on the font: the link font, metrics, number column width,
	 * renderer offsets, fixed row height and preferred width. previewArea and previewRenderer must
	 * already exist.
	 */
	public void setSourceFont(Font previewFont) {
		DebugPanel.previewFont = previewFont;
		currentFontSize = DebugPanel.previewFont.getSize();
		previewLinkFont = DebugPanel.previewFont.deriveFont(getUnderlineAttrs());
		previewMetrics = previewArea.getFontMetrics(DebugPanel.previewFont);
		initNumberColumnLen();
		previewRenderer.updateFontSettings(previewMetrics);
		previewArea.setFont(DebugPanel.previewFont);
		previewArea.setFixedCellHeight(previewMetrics.getHeight() + 2);
		setPreferredListWidth();
	}


	private static Map<TextAttribute,Integer> getUnderlineAttrs() {
		Map<TextAttribute,Integer> attributes = new HashMap<TextAttribute,Integer>();
		attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		return attributes;
	}


	/**
	 * The static field is updated too, so lists built later for other files use the same color.
	 */
	public void setSourceBackground(Color sourceBackground) {
		DebugPanel.sourceBackground = sourceBackground;
		previewArea.setBackground(sourceBackground);
	}

	
	public void setSourceForeground(Color sourceForeground) {
		DebugPanel.sourceForeground = sourceForeground;
		previewArea.setForeground(sourceForeground);
	}


	/**
	 * Colors read only at paint time need nothing more than a repaint.
	 */
	public void setHighBackground(Color highBackground) {
		DebugPanel.highBackground = highBackground;
		previewArea.repaint();
	}

	
	public void setHighForeground(Color highForeground) {
		DebugPanel.highForeground = highForeground;
		previewArea.repaint();
	}


	public void setSelectedBackground(Color selBackground) {
		DebugPanel.selBackground = selBackground;
		previewArea.repaint();
	}

	
	public void setCommentForeground(Color commentForeground) {
		DebugPanel.commentForeground = commentForeground;
		previewArea.repaint();
	}

	
	public void setKeywordForeground(Color keywordForeground) {
		DebugPanel.keywordForeground = keywordForeground;
		previewArea.repaint();
	}

	
	public void setStringForeground(Color stringForeground) {
		DebugPanel.stringForeground = stringForeground;
		previewArea.repaint();
	}

	
	public void setNumberForeground(Color numberForeground) {
		DebugPanel.numberForeground = numberForeground;
		previewArea.repaint();
	}

	
	public void setStatementForeground(Color stmtForeground) {
		DebugPanel.stmtForeground = stmtForeground;
		previewArea.repaint();
	}

	
	public void setLevelNumberForeground(Color levnumForeground) {
		DebugPanel.levnumForeground = levnumForeground;
		previewArea.repaint();
	}

	
	public void setFigurativeConstantForeground(Color figconsForeground) {
		DebugPanel.figconsForeground = figconsForeground;
		previewArea.repaint();
	}

	
	public void setBreakpointBackground(Color bpLineBackground) {
		DebugPanel.bpLineBackground = bpLineBackground;
		previewArea.repaint();
	}

	
	/**
	 * Re-parses the semicolon list of RGB values and repaints the copy-depth backgrounds.
	 */
	public void setCopySourcePattern(String copySourcePatternCol) {
		copySourcePatternColors = loadCopySourcePatternColors(copySourcePatternCol);
		previewArea.repaint();
	}

	
	public void setLNBackground(Color lineNumberBackground) {
		DebugPanel.lineNumberBackground = lineNumberBackground;
		previewArea.repaint();
	}

	
	public void setLNForeground(Color lineNumberForeground) {
		DebugPanel.lineNumberForeground = lineNumberForeground;
		previewArea.repaint();
	}

	
	public void setCurrLineBackground(Color currLineBackground) {
		DebugPanel.currLineBackground = currLineBackground;
		previewArea.repaint();
	}

	
	public void setBPColBackground(Color bpColBackground) {
		DebugPanel.bpColBackground = bpColBackground;
		previewArea.repaint();
	}

	
	/**
	 * Hint font and colors are read when the next hint is built, so no repaint is needed.
	 */
	public void setTipFont(Font tipFont) {
		DebugPanel.tipFont = tipFont;
	}

	
	public void setTipBackground(Color tipBackground) {
		DebugPanel.tipBackground = tipBackground;
	}

	
	public void setTipForeground(Color tipForeground) {
		DebugPanel.tipForeground = tipForeground;
	}


	/**
	 * The no-information card is updated too, so both perform-stack cards look alike.
	 */
	public void setPSFont(Font perfStackFont) {
		DebugPanel.perfStackFont = perfStackFont;
		callStackTable.setFont(perfStackFont);
		callStackNoInfoPanel.setFont(perfStackFont);
	}


  public void setPSBackground(Color background) {
    DebugPanel.perfStackBackground = background;
    callStackTable.setBackground(background);
    callStackNoInfoPanel.setBackground(background);
  }


  public void setPSForeground(Color foreground) {
    DebugPanel.perfStackForeground = foreground;
    callStackTable.setForeground(foreground);
    callStackNoInfoPanel.setForeground(foreground);
  }


  public void setPSSelBackground(Color selectionBackground) {
    DebugPanel.perfStackSelBackground = selectionBackground;
    callStackTable.setSelectionBackground(selectionBackground);
  }


  public void setPSSelForeground(Color selectionForeground) {
    DebugPanel.perfStackSelForeground = selectionForeground;
    callStackTable.setSelectionForeground(selectionForeground);
  }


  public void setBPLFont(Font font) {
    DebugPanel.bpListFont = font;
    breakpointTable.setFont(font);
  }


  public void setBPLBackground(Color background) {
    DebugPanel.bpListBackground = background;
    breakpointTable.setBackground(background);
  }


  public void setBPLForeground(Color foreground) {
    DebugPanel.bpListForeground = foreground;
    breakpointTable.setForeground(foreground);
  }


  public void setBPLSelBackground(Color selectionBackground) {
    DebugPanel.bpListSelBackground = selectionBackground;
    breakpointTable.setSelectionBackground(selectionBackground);
  }


  public void setBPLSelForeground(Color selectionForeground) {
    DebugPanel.bpListSelForeground = selectionForeground;
    breakpointTable.setSelectionForeground(selectionForeground);
  }


  public void setMLFont(Font font) {
    DebugPanel.monListFont = font;
    monitorTable.setFont(font);
  }


  public void setMLBackground(Color background) {
    DebugPanel.monListBackground = background;
    monitorTable.setBackground(background);
  }


  public void setMLForeground(Color foreground) {
    DebugPanel.monListForeground = foreground;
    monitorTable.setForeground(foreground);
  }


  public void setMLSelBackground(Color selectionBackground) {
    DebugPanel.monListSelBackground = selectionBackground;
    monitorTable.setSelectionBackground(selectionBackground);
  }


  public void setMLSelForeground(Color selectionForeground) {
    DebugPanel.monListSelForeground = selectionForeground;
    monitorTable.setSelectionForeground(selectionForeground);
  }


  public void setCHFont(Font font) {
    DebugPanel.cmdHistoryFont = font;
    commandHistory.setFont(font);
  }


  public void setCHBackground(Color background) {
    DebugPanel.cmdHistoryBackground = background;
    commandHistory.setBackground(background);
  }


  public void setCHForeground(Color foreground) {
    DebugPanel.cmdHistoryForeground = foreground;
    commandHistory.setForeground(foreground);
  }


  public void setCHSelBackground(Color selectionBackground) {
    DebugPanel.cmdHistorySelBackground = selectionBackground;
    commandHistory.setSelectionBackground(selectionBackground);
  }


  public void setCHSelForeground(Color selectionForeground) {
    DebugPanel.cmdHistorySelForeground = selectionForeground;
    commandHistory.setSelectionForeground(selectionForeground);
  }


  public void setTLFont(Font font) {
    DebugPanel.threadListFont = font;
    threadNoInfoPanel.setFont(font);
    threadTable.setFont(font);
  }


  public void setTLBackground(Color background) {
    DebugPanel.threadListBackground = background;
    threadNoInfoPanel.setBackground(background);
    threadTable.setBackground(background);
  }


  public void setTLForeground(Color foreground) {
    DebugPanel.threadListForeground = foreground;
    threadNoInfoPanel.setForeground(foreground);
    threadTable.setForeground(foreground);
  }


  /**
   * Both the tree tables and their tree renderers receive the font, since the tree column is drawn
   * by the renderer tree.
   */
  public void setDTFont(Font font) {
    DebugPanel.disTreeFont = font;
    if (varTreeTable != null) {
      for (int i = 0; i < varTreeTable.length; i++) {
        varTreeTable[i].setFont(disTreeFont);
      }
    }
    if (varTree != null) {
      for (int i = 0; i < varTree.length; i++) {
        varTree[i].setFont(disTreeFont);
      }
    }
    variablesPanel.repaint();
  }


  public void setDTBackground(Color background) {
    DebugPanel.disTreeBackground = background;
    if (varTreeTable != null) {
      for (int i = 0; i < varTreeTable.length; i++) {
        varTreeTable[i].setBackground(disTreeBackground);
      }
    }
    if (varTree != null) {
      for (int i = 0; i < varTree.length; i++) {
        varTree[i].setBackground(disTreeBackground);
      }
    }
    variablesPanel.repaint();
  }


  public void setDTForeground(Color foreground) {
    DebugPanel.disTreeForeground = foreground;
    if (varTreeTable != null) {
      for (int i = 0; i < varTreeTable.length; i++) {
        varTreeTable[i].setForeground(disTreeForeground);
      }
    }
    if (varTree != null) {
      for (int i = 0; i < varTree.length; i++) {
        varTree[i].setForeground(disTreeForeground);
      }
    }
    variablesPanel.repaint();
  }


  /**
   * Selection colors are read by the tree cell renderer at paint time, so the selection setters
   * only repaint.
   */
  public void setDTSelBackground(Color selectionBackground) {
    DebugPanel.disTreeSelBackground = selectionBackground;
    variablesPanel.repaint();
  }


  public void setDTSelForeground(Color selectionForeground) {
    DebugPanel.disTreeSelForeground = selectionForeground;
    variablesPanel.repaint();
  }


  public void setOutputFont(Font font) {
    DebugPanel.outputFont = font;
    textOutput.setFont(font);
  }


  public void setOutputBackground(Color background) {
    DebugPanel.outputBackground = background;
    textOutput.setBackground(background);
  }


  public void setOutputForeground(Color foreground) {
    DebugPanel.outputForeground = foreground;
    textOutput.setForeground(foreground);
    textOutput.setCaretColor(foreground);
  }


  public void setOutputSelBackground(Color selectionBackground) {
    DebugPanel.outputSelBackground = selectionBackground;
    textOutput.setSelectionColor(selectionBackground);
  }


  public void setOutputSelForeground(Color selectionForeground) {
    DebugPanel.outputSelForeground = selectionForeground;
    textOutput.setSelectedTextColor(selectionForeground);
  }


  /**
   * Updates the output document's 'stderr' style used for error text.
   */
  public void setOutputStdErrForeground(Color stdErrForeground) {
    DebugPanel.outputStdErrForeground = stdErrForeground;
    StyledDocument doc = textOutput.getStyledDocument();
    Style style = doc.getStyle("stderr");
    StyleConstants.setForeground(style, stdErrForeground);
  }


  public void setConsoleFont(Font font) {
    DebugPanel.consoleFont = font;
    console.setFont(font);
  }


  public void setConsoleBackground(Color background) {
    DebugPanel.consoleBackground = background;
    console.setBackground(background);
  }


  public void setConsoleForeground(Color foreground) {
    DebugPanel.consoleForeground = foreground;
    console.setForeground(foreground);
    console.setCaretColor(foreground);
  }


  public void setConsoleSelBackground(Color selectionBackground) {
    DebugPanel.consoleSelBackground = selectionBackground;
    console.setSelectionColor(selectionBackground);
  }


  public void setConsoleSelForeground(Color selectionForeground) {
    DebugPanel.consoleSelForeground = selectionForeground;
    console.setSelectedTextColor(selectionForeground);
  }


  public void setConsoleStdErrForeground(Color stdErrForeground) {
    DebugPanel.consoleStdErrForeground = stdErrForeground;
    StyledDocument doc = console.getStyledDocument();
    Style style = doc.getStyle("stderr");
    StyleConstants.setForeground(style, stdErrForeground);
  }


  public void setInputFont(Font font) {
    DebugPanel.inputFont = font;
    lineCommand.setFont(font);
  }


  public void setInputBackground(Color background) {
    DebugPanel.inputBackground = background;
    lineCommand.setBackground(background);
  }


  public void setInputForeground(Color foreground) {
    DebugPanel.inputForeground = foreground;
    lineCommand.setForeground(foreground);
    lineCommand.setCaretColor(foreground);
  }


  public void setInputSelBackground(Color selectionBackground) {
    DebugPanel.inputSelBackground = selectionBackground;
    lineCommand.setSelectionColor(selectionBackground);
  }


  public void setInputSelForeground(Color selectionForeground) {
    DebugPanel.inputSelForeground = selectionForeground;
    lineCommand.setSelectedTextColor(selectionForeground);
  }


  /**
   * When shown, restores the saved divider positions, or defaults of 75% for the main split and
   * 70% for the bottom split, and then opens the variables area.
   */
  public void setVisible(boolean visible) {
    super.setVisible(visible);
    if (visible) {
      int mainSplitPaneDividerLocation = Settings.getMainSplitPaneDividerLocation();
      if (mainSplitPaneDividerLocation >= 0) {
        mainSplitPane.setDividerLocation(mainSplitPaneDividerLocation);
      }
      else {
        mainSplitPane.setDividerLocation(0.75);
      }
      int outputSplitPaneDividerLocation = Settings.getOutputSplitPaneDividerLocation();
      if (outputSplitPaneDividerLocation >= 0) {
        bottomSplitPane.setDividerLocation(outputSplitPaneDividerLocation);
      }
      else {
        bottomSplitPane.setDividerLocation(0.7f);
      }
      openVariablesArea();
      topSplitPaneDividerLocation = -1;
    }
  }

 

  /**
   * The area counts as open when the top split is enabled, which openVariablesArea sets.
   */
  private boolean isVariablesAreaOpen() {
    return topSplitPane.isEnabled();
  }

  
  /**
   * Puts the variables tabs at the right of the source and makes the split usable. The saved
   * divider is used only when it lies between 0 and the split's maximum; otherwise 75% is used.
   */
  private void openVariablesArea() {
    if (topSplitPane.getRightComponent() != null) {
      topSplitPane.remove(topSplitPane.getRightComponent());
    }
	topSplitPane.setRightComponent(variableTabbedPane);
	topSplitPane.setEnabled(true);
	topSplitPane.setOneTouchExpandable(true);
	int sourceSplitPaneDividerLocation = Settings.getSourceSplitPaneDividerLocation();
	if (sourceSplitPaneDividerLocation > 0 && sourceSplitPaneDividerLocation < topSplitPane.getMaximumDividerLocation()) {
	  topSplitPane.setDividerLocation(sourceSplitPaneDividerLocation);
	}
	else {
	  topSplitPane.setDividerLocation(0.75);
	}
	topSplitPaneDividerLocation = topSplitPane.getDividerLocation();
	// Restore the variable split pane divider once the layout is done
	SwingUtilities.invokeLater(() -> {
        int variableSplitPaneDividerLocation = Settings.getVariableSplitPaneDividerLocation();
        if (variableSplitPaneDividerLocation > 0 && variableSplitPaneDividerLocation < varSplitPane.getMaximumDividerLocation()) {
          varSplitPane.setDividerLocation(variableSplitPaneDividerLocation);
        }
        else {
          varSplitPane.setDividerLocation(0.5);
        }
        varSplitPaneDividerLocation = varSplitPane.getDividerLocation();
    });
  }

  
  /**
   * Looks the tab up by its title, so a title that does not match leaves the selection unchanged.
   */
  protected void selectBreakpointsTab() {
    int indexOfTab;
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Breakpoints")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }


  protected void selectThreadsTab() {
    int indexOfTab;
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Threads")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }


  protected void selectMonitorsTab() {
    int indexOfTab;
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Monitors")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }


  protected void selectPerformStackTab() {
    int indexOfTab;
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Perform stack")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }


  protected void selectConsoleTab() {
    int indexOfTab;
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Console")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }


  /**
   * Same as the four-argument form with an empty tooltip; setAccelerators fills the tooltips in
   * later.
   */
  private static JButton createJButton(ImageIcon icon, boolean enabled, ActionListener actionListener) {
    return createJButton(icon, "", enabled, actionListener);
  }


  /**
   * Toolbar buttons never take focus, so keyboard focus stays in the source list or the command
   * field.
   */
  private static JButton createJButton(ImageIcon icon, String toolTipText, boolean enabled, ActionListener actionListener) {
    JButton jButton = new JButton(icon);
    jButton.setFocusable(false);
    jButton.addActionListener(actionListener);
    jButton.setToolTipText(toolTipText);
    jButton.setEnabled(enabled);
    return jButton;
  }


	/**
	 * Builds the top bar: the memory gauge on the left, the file chooser in the middle and the
	 * command buttons on the right. It also loads the gutter images used by the source renderer,
	 * waiting until they are complete so their widths are known when rows are centered.
	 */
	private void buildToolBar() {
		toolbar = new JToolBar();
		toolbar.setLayout(new BorderLayout(3, 0) {
			private static final long serialVersionUID = 1L;

			// Places the button bar at its preferred width on the right and the gauge on the left,
			// and gives the chooser what remains. For example, 800 pixels with a 100-pixel gauge
			// and a 600-pixel bar leave 94 after two 3-pixel gaps, 86 short of 180. The bar is
			// then narrowed to 514 and moved 86 to the right.
			public void layoutContainer(Container target) {
				synchronized (toolbar.getTreeLock()) {
					Dimension size = toolbar.getSize();
					Insets insets = toolbar.getInsets();
					int top = insets.top;
					int bottom = size.height - insets.bottom;
					int left = insets.left;
					int right = size.width - insets.right;

					Component comp;
					Dimension d;

					comp = btnToolbar;
					comp.setSize(comp.getSize().width, bottom - top);
					d = comp.getPreferredSize();
					Rectangle btnR = new Rectangle(right - d.width, top, d.width, bottom - top);
					right -= d.width + 3;

					comp = memoryView;
					comp.setSize(comp.getSize().width, bottom - top);
					d = comp.getPreferredSize();
					comp.setBounds(left, top, d.width, bottom - top);
					left += d.width + 3;

					comp = fileChooser;
					int w = right - left;
					int excess = w - 180;
					// keep the file chooser at least 180 pixels wide by shrinking the button bar
					if (excess < 0) {
						w -= excess;
						btnR.width += excess;
						btnR.x -= excess;
					}
					btnToolbar.setBounds(btnR);
					comp.setBounds(left, top, w, bottom - top);
				}
			}
		});
		Image run_img;
        if (graphDebug.isRemote()) {
            run_img = GraphUtilities.getImage("connect.gif");
        } else {
            run_img = GraphUtilities.getImage("rundebug.gif");
        }
		Image restartImg = GraphUtilities.getImage("restart.png");
		Image continueImg = GraphUtilities.getImage("continue.gif");
		Image suspendImg = GraphUtilities.getImage("suspend.gif");
		Image nextImg = GraphUtilities.getImage("stepover.gif");
		Image into_img = GraphUtilities.getImage("stepinto.gif");
		Image out_par_img = GraphUtilities.getImage("stepout.gif");
		Image out_prog_img = GraphUtilities.getImage("stepoutprog.gif");
		Image run_to_cursor_img = GraphUtilities.getImage("runtilcurs.gif");
		Image run_to_pgm_img = GraphUtilities.getImage("runtilpgm.gif");
		Image jumpImg = GraphUtilities.getImage("jump.gif");
		Image jumpOutParImg = GraphUtilities.getImage("jumpout.gif");
		Image jumpNextImg = GraphUtilities.getImage("jumpover.gif");
		Image jumpOutProgImg = GraphUtilities.getImage("jumpoutprog.gif");
		Image gotoCurrLineImg = GraphUtilities.getImage("gotocurrline.gif");
		Image stop_img;
		if (graphDebug.isRemote()) {
		    stop_img = GraphUtilities.getImage("disconnect.gif");
		} else {
		    stop_img = GraphUtilities.getImage("stop.gif");
		}
		Image btnFindImg = GraphUtilities.getImage("find.gif");
		Image btnRepeatFindImg = GraphUtilities.getImage("find_repeat.gif");

		// Initialize the extended code images (breakpoints and current line)
		breakpointImage = GraphUtilities.getImage("breakpoint.gif");
		disbreakpointImage = GrayFilter.createDisabledImage(breakpointImage);
		currlineImage = GraphUtilities.getImage("currline.gif");
		expandCopyImage = GraphUtilities.getImage("expand.gif");
		collapseCopyImage = GraphUtilities.getImage("collapse.gif");
		Image previousCopyImage = GraphUtilities.getImage("backward.png");
		Image nextCopyImage = GraphUtilities.getImage("forward.png");
		// Waits until all images are loaded. If the thread is interrupted meanwhile, the
		// interrupted flag is set again for the caller.
		MediaTracker ensureLoadedImages = new MediaTracker(this);
		ensureLoadedImages.addImage(breakpointImage, 0);
		ensureLoadedImages.addImage(disbreakpointImage, 1);
		ensureLoadedImages.addImage(currlineImage, 2);
		ensureLoadedImages.addImage(collapseCopyImage, 3);
		ensureLoadedImages.addImage(expandCopyImage, 4);
		ensureLoadedImages.addImage(previousCopyImage, 5);
		ensureLoadedImages.addImage(nextCopyImage, 6);
		try {
			ensureLoadedImages.waitForAll();
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}

		// Sets a look-and-feel default before the gauge is created, so the text over its filled
		// part is blue. Being global, it also applies to progress bars created later elsewhere.
		UIManager.put("ProgressBar.selectionForeground", Color.blue);
		memoryView = new JProgressBar();
		memoryView.setPreferredSize(new Dimension(100, 23));
		memoryView.setOrientation(JProgressBar.HORIZONTAL);
		memoryView.setMinimum(0);
		memoryView.setMaximum(1);
		memoryView.setValue(0);
		memoryView.setString("");
		memoryView.setToolTipText("Click to force garbage collector");
		memoryView.setStringPainted(true);
		memoryView.setBorderPainted(true);
		memoryView.setEnabled(false);
		memoryView.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent me) {
				memoryView.setBorder(BorderFactory.createLineBorder(Color.white));
			}

			public void mouseExited(MouseEvent me) {
				memoryView.setBorder(BorderFactory.createLineBorder(Color.black));
			}

			// A press asks the debugger to run garbage collection.
			public void mousePressed(MouseEvent me) {
				graphDebug.setTextCommand("gc");
				memoryView.setBorder(BorderFactory.createLineBorder(Color.black));
			}
		});
		toolbar.add(memoryView, BorderLayout.WEST);
		
		fileChooser.setFocusable(false);
		fileChooser.setFont(new Font("sansserif", Font.PLAIN, 12));
		fileChooser.setPreferredSize(new Dimension(180, BTN_SIZE.height));
		// Switches file only when the chosen name differs from the file shown, so setting the
		// combo in code to the current file does nothing.
		fileChooser.addActionListener(e -> {
			String item = (String) fileChooser.getSelectedItem();
			if (item != null && !currFile.equals(item)) {
				changeFile(true, new Filename(item), 0, true);
			}
		}); // Pulldown of open files
		toolbar.add(fileChooser, BorderLayout.CENTER);

		btnToolbar = new JToolBar();
		btnToolbar.setFloatable(false);
		btnToolbar.setLayout(new FlowLayout(FlowLayout.LEFT, 3, 0));

		warnLbl.setText("!");
		warnLbl.setHorizontalAlignment(SwingConstants.CENTER);
		// The '!' label's color and tooltip are set later by getFile.
		warnLbl.setFont(new Font("sanserif", Font.BOLD, 20));
		btnToolbar.add(warnLbl);
		btnFind = createJButton(new ImageIcon(btnFindImg), true, 
				e -> {
					hideTipPopup();
					graphDebug.getFindDialog().setVisible(true, getHighlightedWord());
				});
		btnToolbar.add(btnFind);
		btnRepeatFind = createJButton(new ImageIcon(btnRepeatFindImg), "Repeat find", 
				true, e -> repeatFind());
		btnToolbar.add(btnRepeatFind);
        btnToolbar.add(newToolBarSeparator());
		// Lists earlier entries newest first, at most the configured number. Choosing one selects
		// that line and moves gotoIndex to it without trimming the history.
		pdwnBack = new PulldownButton(btnToolbar, new ImageIcon(previousCopyImage), () -> back(), 
		    () -> { 
		    	if (gotoIndex > 0) {
		    		JPopupMenu m = new JPopupMenu();
		    		int min = Math.max(0, gotoIndex - Settings.getMaxGotoEntries()); 
		    		for (int i = gotoIndex-1 ; i >= min ; i--) {
		    			int line = gotoList.get(i);
		    			final int index = i; 
		    			CobolRef cl = tFileObj.tf.toCobolLine(line);
		    			JMenuItem mi = new JMenuItem(cl.filename() + ":" + cl.lineNo());
		    			mi.addActionListener(e -> {
		    				select(getLineIndex(line, true), 0);
		    				gotoIndex = index;
		    				updateNavButtons();
		    			});
		    			m.add(mi);
		    		}
		    		pdwnBack.showPopup(m);
		    	}
		    } 
		);
		pdwnForward = new PulldownButton(btnToolbar, new ImageIcon(nextCopyImage), () -> forward(), 
		    () -> { 
		    	if (gotoIndex < gotoList.size() - 1) {
		    		JPopupMenu m = new JPopupMenu();
		    		int min = Math.max(0, gotoList.size() - gotoIndex - 1 - Settings.getMaxGotoEntries()); 
		    		for (int i = gotoIndex+1+min ; i < gotoList.size() ; i++) {
		    			int line = gotoList.get(i);
		    			final int index = i; 
		    			CobolRef cl = tFileObj.tf.toCobolLine(line);
		    			JMenuItem mi = new JMenuItem(cl.filename() + ":" + cl.lineNo());
		    			mi.addActionListener(e -> {
		    				select(getLineIndex(line, true), 0);
		    				gotoIndex = index;
		    				updateNavButtons();
		    			});
		    			m.add(mi);
		    		}
		    		pdwnForward.showPopup(m);
		    	}
		    } 
		);
		btnGotoCurrLine = createJButton(new ImageIcon(gotoCurrLineImg), 
		        true, e -> selectCurrentLine());
		btnToolbar.add(btnGotoCurrLine);
		btnToolbar.add(newToolBarSeparator());
		
		btnRun = createJButton(new ImageIcon(run_img), true, 
				e -> graphDebug.setTextCommand("run " + GraphDebugger.getChainingString()));
		btnToolbar.add(btnRun);
		
		// The restart button exists only for local sessions; other code checks btnRestart for
		// null.
		if(!graphDebug.isRemote()) {
		    btnRestart = createJButton(new ImageIcon(restartImg), false, 
		            e -> graphDebug.setTextCommand("restart " + GraphDebugger.getChainingString()));
		    btnToolbar.add(btnRestart);
		}
		// While a command runs, it asks for confirmation and ends the debug session directly.
		// Otherwise it sends quit.
		btnStop = createJButton(new ImageIcon(stop_img), false, e -> {
		    if (graphDebug.isProcessing()) {
                if (graphDebug.showConfirmQuitDialog()) {
                    graphDebug.setQuitCommandExecuted(true);
                    graphDebug.getInvoker().exitDebug(graphDebug.isRemote() && Settings.getForceStopRun());
                }
            } else {
                graphDebug.setTextCommand("quit");
            }
		});
		btnToolbar.add(btnStop);
		btnToolbar.add(newToolBarSeparator());
		
		btnContinue = createJButton(new ImageIcon(continueImg), 
				false, e -> graphDebug.setTextCommand("continue"));
		btnToolbar.add(btnContinue);		

		btnSuspend = createJButton(new ImageIcon(suspendImg), "Pause", 
		        false, e -> graphDebug.setTextCommand("pause"));
		btnToolbar.add(btnSuspend);		

		btnStepInto = createJButton(new ImageIcon(into_img), false, 
				e -> graphDebug.setTextCommand("step"));
		btnToolbar.add(btnStepInto);
		btnNext = createJButton(new ImageIcon(nextImg), false, 
				e -> graphDebug.setTextCommand("next"));
		btnToolbar.add(btnNext);
		btnOutPar = createJButton(new ImageIcon(out_par_img), false, 
				e -> graphDebug.setTextCommand("outpar"));
		btnToolbar.add(btnOutPar);
		btnOutProg = createJButton(new ImageIcon(out_prog_img), false, 
				e -> graphDebug.setTextCommand("outprog"));
		btnToolbar.add(btnOutProg);
		btnStepTo = createJButton(new ImageIcon(run_to_cursor_img), false, 
				e -> graphDebug.runToSelectedLine(selLine, tFileObj.tf));
		btnToolbar.add(btnStepTo);
		btnStepToPgm = createJButton(new ImageIcon(run_to_pgm_img), false, 
				e -> graphDebug.setTextCommand("prog"));
		btnToolbar.add(btnStepToPgm);

		// auto step
		btnAutoStep = new ToggleImageButton("", 
		        GraphUtilities.getImage("autostep.gif"),
		        e -> autostepStateChanged(), false);
		btnAutoStep.setPreferredSize(BTN_SIZE);
		btnToolbar.add(btnAutoStep);
		// The value is in seconds: start 1.0, range 0.1 to 3.0, step 0.1.
		SpinnerNumberModel snm = new SpinnerNumberModel(1.0, 0.1, 3.0, 0.1);
		autoStepDelay = new JSpinner(snm);
		JSpinner.NumberEditor ned = new JSpinner.NumberEditor(autoStepDelay);
		ned.getTextField().setEditable(false);
		autoStepDelay.setFocusable(false);
		ned.getTextField().setFocusable(false);
		ned.getTextField().setFont(new Font("sansserif", Font.PLAIN, 9));
		ned.getTextField().setBackground(Color.white);
		autoStepDelay.setEditor(ned);
		// Converts seconds to milliseconds; for example, 0.5 gives 500.
		autoStepDelay.addChangeListener(e -> {
			double v = ((Double) autoStepDelay.getValue()).doubleValue();
			int delay = (int) (1000 * v);
			graphDebug.setAutostepDelay(delay);
		});
        autoStepDelay.setPreferredSize(new Dimension(50, 25));
        ned.getTextField().setToolTipText("Autostep delay");
        btnToolbar.add(autoStepDelay);

		// jump commands
		btnJumpNext = createJButton(new ImageIcon(jumpNextImg), false, 
				e -> graphDebug.setTextCommand("jump -next"));
		btnToolbar.add(btnJumpNext);
		btnJumpOutPar = createJButton(new ImageIcon(jumpOutParImg), false, 
				e -> graphDebug.setTextCommand("jump -outpar"));
		btnToolbar.add(btnJumpOutPar);
		btnJumpOutProg = createJButton(new ImageIcon(jumpOutProgImg), false, 
				e -> graphDebug.setTextCommand("jump -outprog"));
		btnToolbar.add(btnJumpOutProg);
		btnJump = createJButton(new ImageIcon(jumpImg), false, 
				e -> jumpToSelectedLine());
		btnToolbar.add(btnJump);

		toolbar.add(btnToolbar, BorderLayout.EAST);
	}


	/**
	 * Mirrors the toggle. While on, it shows a lowered border and a 'Stop autostep' tip; while
	 * off, a flat border and 'Start autostep'. It also starts or stops autostep in the debugger.
	 */
	private void autostepStateChanged() {
		if (btnAutoStep.isSelected()) {
			btnAutoStep.setBorder(BorderFactory.createLoweredBevelBorder());
			btnAutoStep.setBorderPainted(true);
			btnAutoStep.setToolTipText(
					"Stop autostep" + getShortcutText("graphdebugger.shortcut.stoff"));
			graphDebug.startAutostep();
		} else {
			btnAutoStep.setBorder(BorderFactory.createRaisedBevelBorder());
			btnAutoStep.setBorderPainted(false);
			btnAutoStep.setToolTipText(
					"Start autostep" + getShortcutText("graphdebugger.shortcut.ston"));
			graphDebug.stopAutostep();
		}
	}


    private JComponent newToolBarSeparator() {
        return newToolBarSeparator(new Dimension(1, BTN_SIZE.height-2), true);
    }

    
    /**
     * A fixed-size filler. With border set it draws a dotted one-pixel outline, which gives the
     * visible separator.
     */
    private JComponent newToolBarSeparator(Dimension d, boolean border) {
        Box.Filler f = new Box.Filler(d, d, d);
        if (border) {
            class DashedBorder extends AbstractBorder {
                private static final long serialVersionUID = 1L;
                
                public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
                    Graphics2D g2 = (Graphics2D) g;
                    g2.setColor(Color.darkGray);
                    g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT,
                            BasicStroke.JOIN_BEVEL, 0f, new float[] { 1f }, 0f));
                    g2.drawRect(x, y, width-1, height-1);
                }
            }
            f.setBorder(new DashedBorder());
        }
        return f;
    }


	/**
	 * Get the name from the position of the mouse pointer 
	 */
	protected MyVarName getVarName() {
		MyVarName name = null;
		if (quickWatchPoint != null) {
			name = getVarName(quickWatchPoint);
		}
		return name;
	}

	
	/**
	 * Trims the word under the last mouse point and, when debug info exists, normalizes it for the
	 * selected listing line. It returns null when no word is found there.
	 */
	protected String getNormalizedVarName() {
		MyVarName varName = getVarName();
		if (varName != null) {
			String name = varName.varName.trim();
			if (name.length() > 0) {
				int lstLine = getSelListingLine();
				if (lstLine >= 0) {
					if (tFileObj.ldInfo != null) {
						name = normalizeVarName(tFileObj.ldInfo, name, lstLine);
					} 
				}
				return name;
			}
		}
		return null;
	}

	
	/**
	 * Maps the point to a listing line and to a text offset, x minus the gutter and the number
	 * column. It returns the last name found up to that offset, tagged with its listing line.
	 */
	private MyVarName getVarName(Point p) {
		int li = previewArea.locationToIndex(p);
		li = getListingline(li);
		String line = tFileObj.tf.getLine(li, false);
		int textOffset = GraphUtilities.pixelsToOffset(previewMetrics, line, 
				p.x - 20 - numberColumnLen);
		MyVarName name = getVarName(line, textOffset);
		if (name != null) {
			name.lstLine = li;
		}
		return name;
	}


	/**
	 * getVarNames keeps only names that reach the offset, so the last entry is the one under the
	 * pointer.
	 */
	private MyVarName getVarName(String line, int offset) {
		List l = getVarNames(line, offset, getSourceFormat(), Collections.EMPTY_SET);
		if (l != null && l.size() > 0) {
			return (MyVarName) l.get(l.size()-1);
		} else {
			return null;			
		}
	}

	
	// sourceFormat is one of the numeric source format codes
	private boolean isComment(Token t, int sourceFormat, int textOffset) {
		// True when the token sits exactly at the comment column in formats 1 and 5, at that
		// column or at column 0 in format 4, or at column 0 in format 2.
		return (sourceFormat == 1
				|| sourceFormat == 5)
				&& (t.getOffset() == textOffset) 
				|| sourceFormat == 4
				&& (t.getOffset() == textOffset || t.getOffset() == 0)
				|| sourceFormat == 2
				&& (t.getOffset() == 0);
	}

	
	/**
	 * Returns the 1-based comment column, normally 7. With -ccbas and a row longer than 3, it
	 * moves left by the bytes the first three characters take beyond three in CobolVar.encoding;
	 * for example, 5 bytes give column 5. An unsupported encoding keeps 7.
	 */
	private int getAnsiCommentColumn(String line) {
		int ofs = 7;
		if (ccbas && line.length() > 3) {
			try {
				ofs += 3 - line.substring(0, 3).getBytes(CobolVar.encoding).length;
			} catch (UnsupportedEncodingException e) {
			}
		}
		return ofs;
	}


	/**
	 * Scans a line for variable references: each name token is joined with following qualifiers
	 * and up to two parenthesized groups. With offs of zero or more, only names reaching that
	 * column are kept, and a comment starting at or before it stops the scan. With -1, every
	 * reference on the line is returned.
	 */
	private List<MyVarName> getVarNames(String line, int offs
			, int compilerFlag, Set<String> additionalVars) {
		ArrayList vars = new ArrayList();
		TokenList tl = new TokenList();
		PreProcessor.tokenizer(tl, new StringBuffer(line), 0, "", 0, '.', null,
				null, false, true, compilerFlag);
		// Words of this token kind are handed to putKeyword together with nrw before the scan
		// starts.
		for (Token t = tl.getFirst(); t != null; t = tl.getNext()) {
			if (t.getToknum() == 10000) {
				t.putKeyword(nrw);
			}
		}

		Token var;
		StringBuffer varName = null;
		int prevpos = 0;
		int ansiCommentColumn = getAnsiCommentColumn(line) - 1;
		for (var = tl.getFirst(); var != null; var = tl.getNext()) {
			boolean pictureNine = false;

			if (var.getToknum() == '*'
					&& var.getOffset() <= offs 
					&& isComment(var, compilerFlag, ansiCommentColumn))
				break;

			// The token before the name is checked for ':', and the result changes when a
			// qualifier word of kind 528 may end the name.
			if (var.getToknum() == 10009
					&& (offs < 0 || var.getOffset() <= offs)) {
				int idx = tl.getCurrentIndex();
				if (idx > 0) {
					pictureNine = tl.getAt(idx - 1).getToknum() == ':';
					tl.getAt(idx); // back to the current token
				}

				// start is the offset of the first name token; it is also used to slice origText.
				StringBuffer sb = new StringBuffer();
				int start = var.getOffset();
				sb.append(var.getOriginalWord());
				Token prevVar = var;
				Token t = tl.getNext();
				while (true) {
					// qualified name: join the following word
					if (t != null
							&& (t.getToknum() == 612 || t.getToknum() == 528 || t
									.getToknum() == 10006)) {
						prevVar = t;
						t = tl.getNext();
						if (t != null && t.getToknum() == 10009) {
							// A joiner of kind 10006 gives a dotted name such as A.B. The other
							// two kinds are kept as words between spaces.
							if (prevVar.getToknum() == 10006) sb.append('.');
							else {
								sb.append(" ");
								sb.append(prevVar.getOriginalWord());
								sb.append(" ");
							}
							sb.append(t.getOriginalWord());
							prevVar = t;
							t = tl.getNext();
							continue;
						} else if (prevVar.getToknum() != 10006 && (!pictureNine || prevVar.getToknum() != 528)) {
							tl.getAt(idx);
							break;
						}
					}

					// Subscripts are copied token by token, each followed by a space, until the
					// parentheses balance. An unbalanced group drops the name. A second group
					// right after the first is taken the same way.
					if (t != null && t.getToknum() == '(') {
						// Array definition...
						int lev = 1;
						sb.append(t.getOriginalWord()).append(" ");
						prevVar = t;
						for (t = tl.getNext(); t != null; t = tl.getNext()) {
							sb.append(t.getOriginalWord()).append(" ");
							prevVar = t;
							if (t.getToknum() == '(')
								++lev;
							if (t.getToknum() == ')') {
								--lev;
								if (lev <= 0)
									break;
							}
						}
						if (lev != 0) {
							tl.getAt(idx);
							break;
						}
						t = tl.getNext();
						if (t != null && t.getToknum() == '(') {
							lev = 1;
							sb.append(t.getOriginalWord()).append(" ");
							prevVar = t;
							for (t = tl.getNext(); t != null; t = tl.getNext()) {
								sb.append(t.getOriginalWord()).append(" ");
								prevVar = t;
								if (t.getToknum() == '(')
									++lev;
								if (t.getToknum() == ')') {
									--lev;
									if (lev <= 0)
										break;
								}
							}
							if (lev != 0) {
								tl.getAt(idx);
								break;
							}
						}
					}

					// With an offset, a name that ends before it is dropped. For example, a name
					// at columns 10 to 14 is dropped for offset 20.
					if (offs >= 0 && prevVar.getOffset() + prevVar.getWord().length() - 1 < offs) {
						tl.getAt(idx);
						break;
					}

					String varName2;
					varName2 = sb.toString().trim();
					// Reserved-word checks use the upper-cased joined name, so a qualified name is
					// only rejected if the whole text is a statement or keyword.
					String trimmed2 = varName2.toUpperCase();
					// Check if reserved word, statement, etc.
					if (!nrw.contains(trimmed2) && (statements.contains(trimmed2)
									|| keywords.contains(trimmed2)
									|| additionalVars.contains(trimmed2))) {
						tl.getAt(idx);
						break;
					}

					// origText is the exact slice of the line from the name's start to the end of
					// its last token, clamped to the line length.
					int endpos = Math.min(line.length(), prevVar.getOffset()
							+ prevVar.getWord().length());
						
					MyVarName vName = new MyVarName(varName2, line.substring(
							start, endpos));
					vName.offs = start;
					vars.add(vName);
					// For a dotted name, scanning continues after its last token. Otherwise the
					// list is rewound to the name token, so following words are examined again as
					// possible names.
					if (varName2.indexOf('.') < 0) {
						tl.getAt(idx);
					}
					break;
				}
			}
		}

		return vars;
	}


	/**
	 * True for 1 to 49, 66, 77, 78 and 88; any text that is not an integer gives false.
	 */
	public static boolean isLevelNumber(String s) {
		try {
			int l = Integer.parseInt(s);
			return l >= 1 && l <= 49 || l == 66 || l == 77 || l == 78 || l == 88;
		} catch (NumberFormatException e) {
			return false;
		}
	}


	/**
	 * Normalizes the name against the active file's debug info at that line, and sends display
	 * with -c and the module when one is selected. It returns null for an empty name or when
	 * normalization yields null; the active file must have debug info.
	 */
	private DebugResponse displayVar(String varName, int line) {
		if (varName != null && varName.length() > 0) {
			varName = normalizeVarName(tFileObj.ldInfo, varName, line);
			if (varName != null) {
				String dmp = "display";
				String moduleName = getSelectedModule();
				if (moduleName != null)
					dmp = dmp + " " + "-c" + " " + moduleName;
				dmp = dmp + " " + varName;
				return graphDebug.getInvoker().processCommand(dmp);
			}
		}
		return null;
	}


	/**
	 * The width is the digit count of the line total times the width of '0', plus 4. For example,
	 * 1,250 lines in a font where '0' is 7 pixels wide give 32. An empty file keeps the previous
	 * width.
	 */
	private void initNumberColumnLen() {
		if (tFileObj.tf.getNumLines() > 0) {
			numberColumnLen = String.valueOf(tFileObj.tf.getNumLines())
					.length() * previewMetrics.stringWidth("0") + 4; // space
		}
	}


	/**
	 * The longest line plus the 20-pixel gutter, the number column and a 2-pixel margin. Nothing
	 * changes until both a file and metrics exist.
	 */
	private void setPreferredListWidth() {
		if (tFileObj != null && previewMetrics != null)
			preferredPreviewWidth = previewMetrics.stringWidth(tFileObj.tf
					.getLongestLine())
					+ 20
					+ numberColumnLen
					+ 2; // margins
	}



	/**
	 * Saves the current line into the file being left and, with makeCurrent, activates the new
	 * file. It then applies that file's stored current line, which also clears the goto history
	 * because those entries are listing lines of the previous file. Unload is offered only for
	 * files other than the main program.
	 */
	private void changeFile(boolean makeCurrent, Filename filename,
			long timestamp, boolean notify) {
		currFile  = filename.getOrigName();
		graphDebug.setUnloadEnabled(!currFile.equals(mainProgram));
		if (tFileObj != null)
			tFileObj.tf.setCurrLine(currLine);
		if (makeCurrent)
			getFile(null, filename, timestamp, false, notify);
		initNumberColumnLen();
		setPreferredListWidth();
		setCurrentLine(tFileObj.tf.getCurrLine(), true);
	}


	/**
	 * Clears the current line. setSelectedLine turns the negative row into 0, so the selection
	 * moves to the first row.
	 */
	void resetIdxs() {
		currLine = -1;
		setSelectedLine(currLine);
	}


	/**
	 * Handles a typed find command through an IsguiWorker. The first word is the command name and
	 * the rest of the line, trimmed, is the search text. With fewer than two words a usage line is
	 * printed.
	 */
	public void doFind(String line, final boolean backSearch,
			final boolean matchCase) {
		new IsguiWorker(false, () -> {
				StringTokenizer st = new StringTokenizer(line);
				if (st.countTokens() < 2) {
					outputResult("- usage "
							+ st.nextToken() + " text" + GraphDebugger.eol,
							true);
				} else {
					st.nextToken();
					String toSearch = st.nextToken("\n").trim();
					fparam = new FindDialog.FindParam(toSearch, false, false, backSearch,
							true, matchCase, false);
					find(fparam);
				}
		}).start();
	}


	/**
	 * Does nothing until a search has been made.
	 */
	public void repeatFind() {
		if (fparam != null) {
			find(fparam);
		}
	}


	/**
	 * Searches the active file from the caret: first the selected line, then line by line toward
	 * the end (or the start when searching backward), wrapping round when allowed. A hit selects
	 * its row with the caret after the match and the found text highlighted; a miss shows a
	 * dialog.
	 */
	public void find(final FindDialog.FindParam fparam) {
		new IsguiWorker(false, () -> {
				graphDebug.getFindDialog().addItemToSearchList(
						fparam.toSearch);
				DebugPanel.this.fparam = fparam;
				int len = DebugPanel.this.fparam.toSearch.length();
				// A from-top search is a one-time flag. It moves the caret to row 0, column 0 and
				// is then cleared, so repeatFind continues from the hit.
				if (DebugPanel.this.fparam.searchFromTop) {
					DebugPanel.this.fparam.searchFromTop = false;
					setSelectedLine(0);
					setCursorColumn(0, selLine); // 0 offs
					cursorX = 20 + numberColumnLen;
				}
				String toSearch;
				boolean ignoreCase;
				if (fparam.matchCase) {
					toSearch = DebugPanel.this.fparam.toSearch;
					ignoreCase = false;
				} else {
					toSearch = DebugPanel.this.fparam.toSearch.toUpperCase();
					ignoreCase = true;
				}
				// Case is ignored by upper-casing the search text and asking TextFile for
				// upper-cased lines. When matchMinusUnderscore is off, underscores in the search
				// text become hyphens, and the same flag is passed to TextFile.getLine.
				boolean removeUnderscore = fparam.matchMinusUnderscore;
				if (!removeUnderscore)
					toSearch = toSearch.replaceAll("_", "-");
				TextFile tf = tFileObj.tf;
				int ln = getListingline(selLine);
				if (DebugPanel.this.fparam.backSearch) {
					String lineStr = tf.getLine(ln, ignoreCase, removeUnderscore);
					int posi;
					// Only text before the caret counts. A match ending exactly at the caret is
					// the previous hit, so it is cut off and the line searched again. For example,
					// with the caret at 15 after a 5-letter hit at 10, columns 0 to 9 are
					// searched.
					if (cursorColumn < lineStr.length())
						lineStr = lineStr.substring(0, cursorColumn);
					posi = lineStr.lastIndexOf(toSearch);
					if (posi >= 0
							&& posi + toSearch.length() == lineStr.length()) {
						lineStr = lineStr.substring(0,
								lineStr.length() - toSearch.length());
						posi = lineStr.lastIndexOf(toSearch);
					}
					if (posi >= 0) {
						if (!DebugPanel.this.fparam.wholeWords
								|| isWholeWord(lineStr, posi, len)) {
							select(selLine, posi + len, DebugPanel.this.fparam.toSearch);
							return;
						}
					} else {
						// Earlier lines are searched from the end of each line, so the hit closest
						// to the caret is found first.
						for (int i = ln - 1; i >= 0; --i) {
							lineStr = tf.getLine(i, ignoreCase, removeUnderscore);
							if ((posi = lineStr.lastIndexOf(toSearch)) >= 0
									&& (!DebugPanel.this.fparam.wholeWords || isWholeWord(
											lineStr, posi, len))) {
								select(getLineIndex(i, true), posi + len, DebugPanel.this.fparam.toSearch);
								return;
							}
						}
						// The wrapped pass runs from the last line back to the starting line.
						if (DebugPanel.this.fparam.wrapSearch) {
							for (int i = tf.getNumLines() - 1; i >= ln; --i) {
								lineStr = tf.getLine(i, ignoreCase, removeUnderscore);
								if ((posi = lineStr.lastIndexOf(toSearch)) >= 0
										&& (!DebugPanel.this.fparam.wholeWords || isWholeWord(
												lineStr, posi, len))) {
									select(getLineIndex(i, true), posi + len, DebugPanel.this.fparam.toSearch);
									return;
								}
							}
						}
					}
					JOptionPane.showMessageDialog(graphDebug.getFrame(),
							"'" + DebugPanel.this.fparam.toSearch + "' not found", "Find",
							JOptionPane.INFORMATION_MESSAGE);
				} else {
					String lineStr = tf.getLine(ln, ignoreCase, removeUnderscore);
					int posi;
					// The forward search starts at cursorColumn, which sits just after the last
					// hit.
					if ((posi = lineStr.indexOf(toSearch, cursorColumn)) >= 0) {
						if (!DebugPanel.this.fparam.wholeWords
								|| isWholeWord(lineStr, posi, len)) {
							select(selLine, posi + len, DebugPanel.this.fparam.toSearch);
							return;
						}
					} else {
						// Lines are converted to rows with expansion on, so a hit inside a
						// collapsed copy opens it.
						for (int i = ln + 1; i < tf.getNumLines(); ++i) {
							lineStr = tf.getLine(i, ignoreCase,
									removeUnderscore);
							if ((posi = lineStr.indexOf(toSearch)) >= 0
									&& (!DebugPanel.this.fparam.wholeWords || isWholeWord(
											lineStr, posi, len))) {
								select(getLineIndex(i, true), posi + len, DebugPanel.this.fparam.toSearch);
								return;
							}
						}
						if (DebugPanel.this.fparam.wrapSearch) {
							for (int i = 0; i <= ln; ++i) {
								lineStr = tf.getLine(i, ignoreCase,
										removeUnderscore);
								if ((posi = lineStr.indexOf(toSearch)) >= 0
										&& (!DebugPanel.this.fparam.wholeWords || isWholeWord(
												lineStr, posi, len))) {
									select(getLineIndex(i, true), posi + len, DebugPanel.this.fparam.toSearch);
									return;
								}
							}
						}
					}
					setHighlightedWord(null);
					JOptionPane.showMessageDialog(graphDebug.getFrame(),
							"'" + DebugPanel.this.fparam.toSearch + "' not found", "Find",
							JOptionPane.INFORMATION_MESSAGE);
				}
		}) .start();
	}


	String getHighlightedWord() {
		return highlightedWord;
	}


	/**
	 * A non-null word removes any variable mark, so only one kind of highlight shows.
	 */
	private void setHighlightedWord(String highlightedWord) {
		this.highlightedWord = highlightedWord;
		if (this.highlightedWord != null)
			highlightedVar = null;
	}


	private void setHighlightedVar(String varName) {
		setHighlightedVar(varName, HighlightVarType.HIGHLIGHT, -1, -1);
	}


	/**
	 * Replaces any search word, switches the frame cursor to the hand for link types and repaints.
	 * line and colStart locate a link; -1 is used for a plain highlight.
	 */
	private void setHighlightedVar(String varName,
			HighlightVarType highlightVarType, int line, int colStart) {
		highlightedVar = varName;
		this.highlightVarType = highlightVarType;
		highlightedVarLine = line;
		highlightedVarCol = colStart;
		highlightedWord = null;
		if (isLink(this.highlightVarType))
			graphDebug.getFrame().setCursor(HAND_CURSOR);
		else
			graphDebug.getFrame().setCursor(DEF_CURSOR);
		previewArea.repaint();
	}


	/**
	 * Letters, digits, '-' and '_' count as word characters, and the line edges count as
	 * boundaries. For example, AMOUNT inside TOTAL-AMOUNT is not a whole word.
	 */
	boolean isWholeWord(String lineStr, int position, int len) {
		char ch;
		if (position == 0)
			ch = ' ';
		else
			ch = lineStr.charAt(position - 1);
		if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
			if (position + len < lineStr.length())
				ch = lineStr.charAt(position + len);
			if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_') {
				return true;
			}
			return false;
		} else
			return false;
	}


	public TextFile loadFile(LocalDebugInfo ldInfo, Filename filename, long timestamp, boolean listing) {
		return load(ldInfo, filename, timestamp, listing).tf;
	}


	/**
	 * Saves the current line into the file being left and activates the requested file. It then
	 * sets the current line to -1, which changeFile records for the new file and applies.
	 */
	private TextFileObj load(LocalDebugInfo ldInfo, Filename filename, long timestamp, boolean listing) {
		tFileObj.tf.setCurrLine(currLine);
		getFile(ldInfo, filename, timestamp, listing, true);
		currLine = -1;
		changeFile(false, filename, timestamp, false);
		// currFile already names this file, so the combo's listener does not reload it.
		fileChooser.setSelectedItem(filename.getOrigName());
		return tFileObj;
	}


	public void unload() {
		unload(tFileObj.tf);
	}


	/**
	 * Removes the file from the cache and from the combo, unless it is the main program.
	 */
	void unload(TextFile tf) { 
		if (!tf.getFilename().equals(mainProgram)) {
			textFiles.remove(new Filename(tf.getFilename()).getOrigName());
			fileChooser.removeItem(new Filename(tf.getFilename()).getOrigName());
		}
	}


	public void goTo(int line, String module, int fileIdx) {
		goTo(line, module, fileIdx, false, -1);
	}

	
	/**
	 * Waits for the debug info before asking it where a member is declared.
	 */
	private LocalDebugInfo.Location getMemberLocation(LocalDebugInfo ldInfo, String memberName, int listing_line) {
		checkLdInfoReady(ldInfo);
		return ldInfo.getMemberLocation(memberName, listing_line, tFileObj.tf);
	}


	/**
	 * Waits for the active file's debug info, which must be present.
	 */
	boolean hasNestedPrograms() {
		checkLdInfoReady(tFileObj.ldInfo);
		return tFileObj.ldInfo.hasNestedPrograms();
	}


	/**
	 * Waits for the debug info before asking it to normalize the name for that listing line.
	 */
	private String normalizeVarName(LocalDebugInfo ldInfo, String varName, int line) {
		checkLdInfoReady(ldInfo);
		return ldInfo.normalizeVarName(varName, line, tFileObj.tf);
	}



	/**
	 * Blocks the calling thread until the debug info is ready, showing a busy cursor meanwhile and
	 * restoring the previous cursor afterwards.
	 */
	private void checkLdInfoReady(LocalDebugInfo ldInfo) {
		if(!ldInfo.isReady()) {
			JFrame f = graphDebug.getFrame();
			Cursor cur = f.getCursor();
			f.setCursor(BUSY_CURSOR);
			ldInfo.waitUntilIsReady();
			f.setCursor(cur);
		}
	}



	/**
	 * Converts a COBOL line and file index to a listing line. With a module name, the member's
	 * declaration from the debug info wins, then a paragraph of that name. The target row is
	 * selected, opening a collapsed copy if needed, and the goto history is updated. Nothing
	 * happens when the line has no row.
	 */
	public void goTo(int line, String module, int fileIdx, boolean curr_line, int curr_lineno) {
		TextFile tf = tFileObj.tf;
		int ln = tf.toListingLine(line, fileIdx);
		LocalDebugInfo ldInfo = tFileObj.ldInfo;
		if (module != null) {
			LocalDebugInfo.Location loc;
			if (ldInfo != null && (loc = getMemberLocation(ldInfo, module, ln)) != null) {
				ln = tf.toListingLine(loc.line, loc.file, loc.fileIndex);
			} else {
				CobolRef cobref = tf.paragraphToLine(module.trim());
				if (cobref != null) {
					ln = tf.toListingLine(cobref.lineNo(), new Filename(cobref
							.filename()), cobref.getFileIndex());
				}
			}
		}
		// The old position is taken as a listing line before selecting, because row indexes may
		// change when the lookup below opens a copy.
		int oldIdx = getListingline(selLine);
		int newIdx = getLineIndex(ln, true);
		if(newIdx >= 0) {
			// no current line yet: mark the target or the given line as current
			if (currLine == -1) {
				if (curr_line) setCurrentLine(newIdx, false);
				if (curr_lineno > 0) {		
					int currIdx = getLineIndex(tf.toListingLine(
							curr_lineno, fileIdx), false);
					if (currIdx >= 0) {
						setCurrentLine(currIdx, false);
					}
				}
			}	
			// Both entries are listing lines, so they survive collapse and expand. An existing
			// entry is not added again, and the index then points at the last entry.
			addGotoEntry(oldIdx);
			select(newIdx, 0);			
			addGotoEntry(ln);
			gotoIndex = gotoList.size() - 1;
			updateNavButtons();
		}
	}


	/**
	 * Keeps only the first occurrence of each listing line.
	 */
	private void addGotoEntry(int ln) {
		Integer i = Integer.valueOf(ln);
		if(!gotoList.contains(i)) gotoList.add(i);
	}

	
	/**
	 * Enables each button only when there is an entry in its direction.
	 */
	private void updateNavButtons() {
		pdwnBack.setEnabled(canGoBack());
		pdwnForward.setEnabled(canGoForward());
	}

	
	boolean canGoBack() {
		return gotoIndex > 0;
	}

	
	boolean canGoForward() {
		return gotoIndex >= 0 && gotoIndex < gotoList.size() - 1;
	}

	
	/**
	 * Steps the index and selects that listing line, opening a collapsed copy if needed. The
	 * button is disabled when canGoBack is false, which keeps the index in range.
	 */
	public void back() {
		--gotoIndex;
		select(getLineIndex(gotoList.get(gotoIndex).intValue(), true), 0);
		updateNavButtons();
	}

	
	public void forward() {
		++gotoIndex;
		select(getLineIndex(gotoList.get(gotoIndex).intValue(), true), 0);
		updateNavButtons();
	}

	
	public TextFile getFile() {
		return tFileObj.tf;
	}

	
	/**
	 * Creates and caches a TextFileObj. For debug info of format above 3, a compiler property
	 * decides whether the replaced-source warning applies; older formats never warn. A file with
	 * lines gets its list, a combo entry and its card shown. An empty file only reports the
	 * missing files.
	 */
	private TextFileObj getNewFile(LocalDebugInfo ldInfo, Filename filename, long timestamp, boolean listing, boolean notify) {
		TextFileObj fileObj = new TextFileObj();
		boolean showReplaced = true;
		if (ldInfo != null) {
			if (ldInfo.getInfoFormat() > 3) {
				if (ldInfo.getCompilerProps() != null) {
					for (String s:ldInfo.getCompilerProps()) {
						if (s.startsWith("veltera.compiler.debug.replaced_source=")) {
							// 39 is the length of the "veltera.compiler.debug.replaced_source="
							// prefix, so only the value is passed to Config.c.
							showReplaced = Config.c(s.substring(39));
							break;
						}
					}
				}
			} else {
				showReplaced = false;
			}		
		}
		// A file name with an empty base name yields a TextFile built from the debug info's error
		// string, or from null.
		if( filename.getBaseName().length()> 0 )
			fileObj.tf = new TextFile(graphDebug.getInvoker().getFileLoader(), ldInfo, filename, timestamp, listing);	
		else
			fileObj.tf = new TextFile(ldInfo != null ? ldInfo.getErrorString() : null);	
		fileObj.ldInfo = ldInfo;
		fileObj.listing = listing;
		String[] filesNotFound = fileObj.tf.getFilesNotFound();
		// The object is cached even when no lines were read, so getFile sees it and retries.
		textFiles.put(filename.getOrigName(), fileObj);
		if (fileObj.tf.getNumLines() > 0) {
			if( filesNotFound.length > 0 && notify )
				showFileNotFoundErrorMessage(filesNotFound);
			buildList(fileObj);
			fileChooser.addItem(filename.getOrigName());
	    		setSourceBackground(sourceBackground);
    		setSourceForeground(sourceForeground);
            // A card is shown by name only when more than one exists; with a single card,
            // CardLayout already shows it.
            if (previewPanel.getComponentCount() > 1) 
            	previewLayout.show(previewPanel, filename.getOrigName());
            // The warning appears only when no listing information came with the debug info, so
            // the source was read from disk.
            if (notify && ldInfo != null && ldInfo.getErrorString() == null) {
            	if (showReplaced) {					
	        		if (ldInfo.getListingInfos() == null) {
	            		JOptionPane.showMessageDialog(previewArea,
	            			("The source code could be wrong").toString(),
	            			"WARNING", JOptionPane.ERROR_MESSAGE);
	        		}       	
            	}
            }
		} else {
			if( notify ) showFileNotFoundErrorMessage(filesNotFound);
			// When the first file loaded has no lines, an empty DebugList is created so later code
			// has a list to work with.
			if (textFiles.size() == 1) previewArea = new DebugList();
		}
		return fileObj;
	}


	/**
	 * Lists source files whose last-modified time on disk is later than the debug info's
	 * timestamp. Files that cannot be located or do not exist are left out, and a zero or negative
	 * timestamp skips the check.
	 */
	private String[] getUnsynchFiles( TextFile tf, DebugResponse.DebugInfo info ) {
		final Vector vAbsFileNoSync = new Vector();
		if (info != null) {
			long timestamp = info.getTimestamp();
			if (timestamp > 0) {
				final Filename[] filenames = tf.getFilenames();
				for (int i = 0; i < filenames.length; i++) {
					String absoluteFname = graphDebug.getInvoker().getFileLoader()
							.getAbsolutePath( filenames[i].getOrigName() );
					if (absoluteFname != null) {
						File file = new File( absoluteFname );
						if (file.exists()) {
							long lastModified = file.lastModified();
							if (lastModified > timestamp) {
								vAbsFileNoSync.addElement( filenames[i]
										.getOrigName() );
							}
						}
					}
				}
			}
		}
		String[] absFileNoSync = new String[vAbsFileNoSync.size()];
		vAbsFileNoSync.toArray( absFileNoSync );
		return absFileNoSync;
	}


	/**
	 * Makes a file active. The cached object is reused when it has lines, was built with the same
	 * debug info object and its timestamps still check out; otherwise it is rebuilt. Afterwards it
	 * updates the source-origin marker, clears the cached source format and rebuilds nrw and ccbas
	 * from the compiler options.
	 */
	private void getFile( LocalDebugInfo info, Filename name, long currentLine,
			boolean onlyListing, boolean showFnfMsg ) {
		boolean dispLoaded = false;
		TextFileObj tfo = (TextFileObj) textFiles.get( name.getOrigName() );
		if (tfo == null || tfo.tf.getNumLines() == 0) {
			dispLoaded = true;
			tfo = getNewFile( info, name, currentLine, onlyListing, showFnfMsg );
		} else {

			// A different debug info object, or a file changed on disk, means the cached list is
			// out of date.
			if (tfo.ldInfo != info
					|| (tfo.tf.getTimestamp() > 0 && !graphDebug.getInvoker()
							.getFileLoader().checkTimestamp(
									tfo.tf.getFilenames(), tfo.tf.getTimestamp() ))) {
				unload( tfo.tf );
				// A listing opened without debug info asks the invoker for fresh info for its
				// class before rebuilding.
				if (info == null && tfo.listing) {
					LocalDebugInfo ldInfo = graphDebug.getInvoker().getInfo(
							tfo.tf.getClassName(), graphDebug.isProcessing(),
							true );
					if (ldInfo != null) {
						info = ldInfo;
					}
				}
				tfo = getNewFile( info, name, currentLine, tfo.listing,
						showFnfMsg );
				dispLoaded = true;
			} else {
				String[] notFound = tfo.tf.getFilesNotFound();
				if (tfo.tf.getNumLines() > 0) {
					if (notFound.length > 0 && showFnfMsg == true) {
						showFileNotFoundErrorMessage( notFound );
					}
					// The list, model and renderer are all taken back from the cached scroll pane,
					// so they always belong to the file shown.
					scrollPreviewArea = tfo.sp;
					previewArea = (JList) scrollPreviewArea.getViewport().getView();
					previewModel = (DebugListModel) previewArea.getModel();
					previewRenderer = (DebugListCellRenderer) previewArea.getCellRenderer();
					setSourceBackground( sourceBackground);
					setSourceForeground( sourceForeground );
					// A font change made while another file was shown is applied now.
					if (previewArea.getFont().equals( previewFont ) == false) {
						setSourceFont( previewFont );
					}
					previewLayout.show( previewPanel, name.getOrigName() );
				} else {
					if (showFnfMsg) {
						showFileNotFoundErrorMessage( notFound );
					}
				}
			}
		}
		String[] absFileNoSync = null;
		boolean sourceExtractedFromClass = false;
		if (info != null) {
			sourceExtractedFromClass = info.getListingInfos() != null;
			if (!sourceExtractedFromClass) {
				absFileNoSync = getUnsynchFiles( tfo.tf, info );
			}
		}
		// Source extracted from the class is not compared with files on disk.
		if (sourceExtractedFromClass) {
			warnLbl.setForeground( Color.green.darker() );
			warnLbl.setToolTipText( "source extracted from class" );
		} else if (absFileNoSync != null && absFileNoSync.length > 0) {
			StringBuffer buffer = new StringBuffer( "<html>" );
			if (absFileNoSync.length == 1) {
				buffer.append( "File" );
			} else {
				buffer.append( "Files" );
			}
			if (absFileNoSync.length == 1) {
				buffer.append( " '" + absFileNoSync[0] + "'" );
			} else {
				for (int i = 0; i < absFileNoSync.length; i++) {
					buffer.append( ", " );
					buffer.append( "   '" + absFileNoSync[i] + "'" );
				}
			}
			buffer.append( "<br>" );
			if (absFileNoSync.length == 1) {
				buffer.append( " has" );
			} else {
				buffer.append( " have" );
			}
			buffer.append( " been modified since last compilation!" );
			warnLbl.setForeground( Color.red );
			warnLbl.setToolTipText( buffer.toString() );
		} else {
			warnLbl.setForeground( Color.blue );
			warnLbl.setToolTipText( "source loaded from disk" );
		}
		tFileObj = tfo;
		// Cleared so getSourceFormat derives the format from the new file on next use.
		sourceFormat = -1;
		nrw.clear();
		ccbas = false;
		if (tFileObj != null && tFileObj.ldInfo != null) {
			String[] copts = tFileObj.ldInfo.getCompilerOptions();
			if (copts != null) {
				// The -rw= value is a comma list, and each word is stored upper-cased. For
				// example, -rw=date,time adds DATE and TIME.
				OptionList ol = new OptionList(
						new String[] {} );
				ol.addOptions( copts );
				String opt = ol.getOption( "-rw=" );
				if (opt != null) {
					StringTokenizer st = new StringTokenizer( opt, "," );
					while (st.hasMoreTokens()) {
						String word = st.nextToken().toUpperCase();
						nrw.put( word, word );
					}
				}
				ccbas = ol.getOption( "-ccbas" ) != null;
			}
			// Only freshly built lists are collapsed, so a reused file keeps the copies the user
			// opened.
			if (dispLoaded && !Settings.isExpandCopiesOnLoad()) {
				collapseAllCopies();
			}
		}
	}


	/**
	 * Builds singular or plural wording from the count of names and anchors the error dialog on
	 * the source list.
	 */
	private void showFileNotFoundErrorMessage( String[] names ) {
		StringBuffer buffer = new StringBuffer();
		if (names.length == 1) {
			buffer.append( "File" );
		} else {
			buffer.append( "Files" );
		}
		buffer.append( " not found:" );
		if (names.length == 1) {
			buffer.append( " '" + names[0] + "'" );
		} else {
			for (int i = 0; i < names.length; i++) {
				buffer.append( GraphDebugger.eol );
				buffer.append( "   '" + names[i] + "'" );
			}
		}
		buffer.append( GraphDebugger.eol );
		buffer.append( "Make sure the directory containing " );
		if (names.length == 1) {
			buffer.append( "this file" );
		} else {
			buffer.append( "these files" );
		}
		buffer.append( " is listed" );
		buffer.append( GraphDebugger.eol );
		buffer.append( "in CLASSPATH or veltera.debug.code_prefix" );
		JOptionPane.showMessageDialog( previewArea, buffer.toString(), "ERROR",
				JOptionPane.ERROR_MESSAGE );
	}


	/**
	 * Builds a Breakpoint from the row's breakpoint arguments and returns the equal one held by
	 * the model. It returns null for rows without arguments or when there are no breakpoints.
	 */
	Breakpoint getBreakpoint( int selIndex ) {
		CobolRef bpargs = tFileObj.tf.getBPArgs( getListingline( selIndex ) );
		if (bpargs == null) {
			return null;
		}
		if (breakpointModel == null || breakpointModel.size() == 0) {
			return null;
		}
		Breakpoint curbp = new Breakpoint( bpargs );
		int index = -1;
		if ((index = breakpointModel.indexOf( curbp )) >= 0) {
			return (Breakpoint) breakpointModel.elementAt( index );
		} else {
			return null;
		}
	}


	/**
	 * Creates the list for one file: the model, the DebugList, mouse and key handling, a Ctrl+C
	 * binding, the renderer and the scroll pane. The pane is added to previewPanel as a card named
	 * after the file, and getFile later takes the list, model and renderer back from it.
	 */
	@SuppressWarnings("serial")
	private void buildList( final TextFileObj tfo ) {
		previewModel = new DebugListModel();
		loadList( tfo.tf, previewModel );

		previewArea = new DebugList();
		MouseInputAdapter istener = new MouseInputAdapter() {

			// Dragging moves only the block end; the start stays where the press selected it.
			@Override
			public void mouseDragged(MouseEvent e) {
				endDragLine = previewArea.locationToIndex(e.getPoint());
				repaint();
			}

			// Acts only while the frame is active. Each move restarts the hint and hand timers,
			// unless the pointer is still inside the open hint's area or the current link. Leaving
			// a link turns it back into a plain highlight, or clears it when it was only a link.
			@Override
			public void mouseMoved( MouseEvent e ) {
				if (graphDebug.getFrame().isActive()) {
					Point pt = e.getPoint();
					if (tipPopup != null) {
						if (!lastMouseEventArea.contains( pt )) {
							hideTipPopup();
							lastMouseEventArea = null;
							tipAction.setMousePos( pt );
							tipTimer.restart();
						}
					} else {
						tipAction.setMousePos( pt );
						tipTimer.restart();
					}
					if (isLink( highlightVarType )) {
						if (lastLinkArea.contains( pt )) {
							return;
						}
						if (highlightVarType == HighlightVarType.LINK) {
							setHighlightedVar( null, HighlightVarType.NONE, -1,
									-1 );
						} else {
							setHighlightedVar( highlightedVar,
									HighlightVarType.HIGHLIGHT,
									highlightedVarLine, highlightedVarCol );
						}
						lastLinkArea = null;
						handMouseAction.setMousePos( pt );
						handMouseTimer.restart();
					} else {
						handMouseAction.setMousePos( pt );
						handMouseTimer.restart();
					}

				}
			}

			// The release point is stored too, since some platforms report the popup trigger on
			// release.
			@Override
			public void mouseReleased( MouseEvent e ) {
				quickWatchPoint = e.getPoint();
				if (e.isPopupTrigger()) {
					showListPopup( e.getX(), e.getY() );
				}
			}

			// A press in the 20-pixel gutter toggles a breakpoint or, on a copy statement,
			// collapses or expands it. A press in the text sets the caret column. A left press
			// then selects the row or, with Shift, extends the block.
			@Override
			public void mousePressed( MouseEvent e ) {
				setHighlightedWord( null );
				if (previewModel == null) {
					return;
				}
				quickWatchPoint = e.getPoint();
				if (e.isPopupTrigger()) {
					showListPopup( e.getX(), e.getY() );
					return;
				}
				int index = previewArea.locationToIndex( e.getPoint() );
				if (index < previewModel.getSize()) {
					if (e.getX() < 20) {
						CobolRef bpArg = tFileObj.tf
								.getBPArgs( getListingline( index ) );
						if (bpArg == null) {
							// no breakpoint reference on this line
						} else if (bpArg.isCopyStatement()) {
							if (previewModel.getLineAt( index ).copyExpanded) {
								collapseCopy( index );
							} else {
								expandCopy( index );
							}
						} else {
							Breakpoint curbp = getBreakpoint( index );

							String cmd = (curbp != null ? "clear" : "break")
									+ " ";
							if (curbp != null && curbp.getParagraph() != null) {
								cmd += curbp.getParagraph();
							} else {
								cmd += bpArg.lineNo();
							}
							cmd = cmd + " \"" + bpArg.filename() + "\"";
							if (bpArg.getFileIndex() >= 0) {
								cmd = cmd + " -fi " + bpArg.getFileIndex();
							}
							if (!hasNestedPrograms()) {
								if (bpArg.progname() != null) {
									cmd = cmd + " " + bpArg.progname();
								}
							}
							graphDebug.setTextCommand( cmd );
						}
					} else if (e.getX() > numberColumnLen + 20) {
						// The column comes from the pixel offset past the gutter and the number
						// column, measured with the source font.
						String text = previewModel.getLineAt( index ).lineStr;
						int col = GraphUtilities.pixelsToOffset(
								previewMetrics, text, e.getX() - 20
										- numberColumnLen );
						setCursorColumn( col, index );
					}
				}
				if (e.getButton() == MouseEvent.BUTTON1) {
					if (e.isShiftDown()) {
						endDragLine = previewArea.locationToIndex( e.getPoint() );
						repaint();
					}
					else {
						setSelectedLine( previewArea.locationToIndex( e.getPoint() ) );
					}
				}
				repaint();
				// Focus returns to the command field, so typing after a click goes to commands.
				lineCommand.requestFocusInWindow();
			}

			// A single left click arms the link timer. A double click on a name displays it while
			// the debugger runs and is idle. Codes 0 and 22 highlight it, and 0 also prints the
			// value; 6 and 25 do nothing more. Other outcomes, including a debugger that is not
			// idle, jump to the declaration.
			@Override
			public void mouseClicked( MouseEvent e ) {
				switch (e.getClickCount()) {
				case 1:
					if (e.getButton() == MouseEvent.BUTTON1) {
						linkTimer.restart();
					}
					break;
				case 2:
					{
						String v;
						int index = previewArea.locationToIndex( e.getPoint() );
						int lstLine = getListingline( index );
						CobolRef cRef = getFile().toCobolLine( lstLine );
						MyVarName vn = getVarName( e.getPoint() );
						if (vn != null && vn.varName.length() > 0) {
							v = vn.varName.trim();
							if (graphDebug.isRunning()
									&& graphDebug.isProcessing() == false) {
								restartTimers( e.getPoint() );

								DebugResponse r = displayVar( v, lstLine );
								if (r == null) {
									goTo( cRef.lineNo(), v, cRef.getFileIndex() );
									break;
								}
								switch (r.getReturnCode()) {
								case 6:
								case 25:
									return;
								case 0:
								case 22:
									setHighlightedVar( vn.origText );
									if (r.getReturnCode() == 0) {
										outputResult( r.getMessage() + GraphDebugger.eol,
												false );
									}
									return;
								}
							}
							goTo( cRef.lineNo(), v, cRef.getFileIndex() );
						}
					}
					break;
				}
			}
		};

		previewArea.addMouseMotionListener( istener );
		previewArea.addMouseListener( istener );
		previewArea.addKeyListener( globalKeyListener );
		previewArea.setFocusTraversalKeys( KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.emptySet() );
		previewArea.setFocusTraversalKeys( KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.emptySet() );
		// Ctrl+C is removed from the list's input map and all its parents, then bound to copy(),
		// which places the drag block on the clipboard.
		KeyStroke key = KeyStroke.getKeyStroke( KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK );
		String aName = "previewArea.copy";
		InputMap inputMap = previewArea.getInputMap();
		if (inputMap != null) {
			InputMap im = inputMap;
			while (im != null) {
				im.remove( key );
				im = im.getParent();
			}
		} else {
			inputMap = new InputMap();
			previewArea.setInputMap( JComponent.WHEN_FOCUSED, inputMap );
		}
		inputMap.put( key, aName );
		ActionMap actionMap = previewArea.getActionMap();
		if (actionMap == null) {
			actionMap = new ActionMap();
			previewArea.setActionMap( actionMap );
		}
		actionMap.put( aName, new AbstractAction() {
			public void actionPerformed( ActionEvent e ) {
				copy();
			}
		} );
		
		previewArea.setModel(previewModel);
		previewArea.setFont(previewFont);
		// Metrics are taken once from the first list and then shared; setSourceFont replaces them.
		if (previewMetrics == null) {
			previewMetrics = previewArea.getFontMetrics(previewFont);
		}
		previewRenderer = new DebugListCellRenderer(previewMetrics);
		previewArea.setCellRenderer(previewRenderer);
		// Rows have a fixed height of the font height plus 2, matching the renderer, and the
		// scroll unit is one row.
		previewArea.setFixedCellHeight(previewMetrics.getHeight() + 2);
		scrollPreviewArea = createJScrollPane( previewArea );
		JScrollBar vsb = scrollPreviewArea.getVerticalScrollBar();
		vsb.setUnitIncrement(previewArea.getFixedCellHeight());
		
		tfo.sp = scrollPreviewArea;
		previewPanel.add( scrollPreviewArea, new Filename( tfo.tf
				.getFilename() ).getOrigName() );

	}


	/**
	 * Records the name under the pointer before showing the menu, so Go to declaration knows what
	 * to use and whether to be enabled.
	 */
	private void showListPopup( int x, int y ) {
		gotoDeclItemVn = getVarName();
		gotoDeclItem.setEnabled( gotoDeclItemVn != null );
		listPopup.show( previewArea, x, y );
	}


	/**
	 * Adds one row per listing line that maps to a COBOL line. Unmapped listing lines are left
	 * out, so row indexes and listing lines can differ even before any collapse.
	 */
	private void loadList( TextFile tf, final DebugListModel model ) {
		int nlines = tf.getNumLines();
		model.allocate( nlines );

		for (int i = 0; i < nlines; i++) {
			CobolRef cRef = tf.toCobolLine( i );
			if (cRef != null) {
				model.add( new Line( cRef.lineNo(), i, tf.getLine( i, false ),
						cRef.getCopyDeep(), cRef.getCopyFileIndex() ) );
			}
		}

	}


	/**
	 * Replaces the breakpoint list. Enable all is enabled when any breakpoint is disabled, and
	 * Disable all when any is enabled. The source is repainted so gutter marks follow.
	 */
	public void setBreakpoints( Breakpoint[] breakpoints ) {
		breakpointModel.setItems( breakpoints );
		breakpointTable.reload();
		boolean isOneActive = false;
		boolean isOneInactive = false;
		if (breakpoints != null) {
			for (int i = 0; i < breakpoints.length; i++) {
				if (breakpoints[i].isEnabled()) {
					isOneActive = true;
				} else {
					isOneInactive = true;
				}
			}
		}
		breakpointEnAllBtn.setEnabled( isOneInactive );
		breakpointDisAllBtn.setEnabled( isOneActive );
		breakpointEnAllItem.setEnabled( isOneInactive );
		breakpointDisAllItem.setEnabled( isOneActive );
		breakpointRemoveAllBtn
				.setEnabled( breakpoints != null && breakpoints.length > 0 );
		breakpointRemoveAllItem
				.setEnabled( breakpoints != null && breakpoints.length > 0 );

		// The selection-dependent buttons start disabled again after the reload.
		breakpointTableSelectionChanged( 0 );// update breakpoint button status
		previewArea.repaint();
	}


	/**
	 * Routes standard output into the console through MyAppender; GraphUtilities.setOut installs
	 * the stream.
	 */
	public void overwriteSysOut() {
		GraphUtilities.setOut( new DebugOutputStream( new MyAppender( false ) ) );
	}


	public void overwriteSysErr() {
		GraphUtilities.setErr( new DebugOutputStream( new MyAppender( true ) ) );
	}

	
	void displayVarsOnSelLine(){
		displayVarsOnSelLine( false, false );
	}


    /**
     * Cycles through the names on the selected line, sending display for each until one answers.
     * With highlight, the hit is highlighted and the caret moved to it; otherwise its value is
     * printed. After a full round without an answer it stops.
     */
    private void displayVarsOnSelLine(boolean highlight,boolean backward) {
	int selListingLine = getSelListingLine();
	if (selListingLine < 0) {
	    return;
	}
	String line = tFileObj.tf.getLine(selListingLine,false);
	List names = getVarNames(line,-1,this.getSourceFormat(),Collections.EMPTY_SET);
	DebugResponse response;
	if (names == null || names.size() == 0) {
	    if (!highlight) {
		outputResult("No variables found on selected line"+GraphDebugger.eol,true);
	    }
	    return;
	}
	// For example, with names A, B and C, forward calls show A, B, C, A. After B is shown forward
	// the index is 2; a backward call moves it to 0 and shows A.
	if (backward != lastVarSearchBackward) {
	    if (backward) {
		lastPosForVarSearch -= 2;
	    } else {
		lastPosForVarSearch += 2;
	    }
	    lastVarSearchBackward = backward;
	}

	// An index out of range, as after a new selection, starts from the first name, or from the
	// last one when going backward.
	if (lastPosForVarSearch < 0 || lastPosForVarSearch >= names.size()) {
	    lastPosForVarSearch = backward ? names.size() - 1 : 0;
	}
	int posFirstChar = lastPosForVarSearch;
	while (true) {
	    int i;
	    if (backward) {
		i = lastPosForVarSearch--;
	    } else {
		i = lastPosForVarSearch++;
	    }
	    MyVarName varname = (MyVarName)names.get(i);
	    response = displayVar(varname.varName,selListingLine);
	    if (response != null) {
		if (highlight) {
		    cursorColumn = varname.offs;
		    setHighlightedVar(varname.origText);
		} else {
		    outputResult("+ "+response.getVarName()+" = "+response.getVarValue()+GraphDebugger.eol,
		    false);
		}
		break;
	    }
	    if (backward) {
		if (lastPosForVarSearch < 0) {
		    lastPosForVarSearch = names.size() - 1;
		}
	    } else {
		if (lastPosForVarSearch == names.size()) {
		    lastPosForVarSearch = 0;
		}
	    }
	    if (lastPosForVarSearch == posFirstChar) {
		if (!highlight) {
		    outputResult("No variables found on selected line"+GraphDebugger.eol,
		    true);
		}
		break;
	    }
	}
    }


    /**
     * Returns every name on the selected line in scan order, or null when no row is selected.
     */
    protected String[] getVarNamesOnSelectedLine() {
	int selListingLine = getSelListingLine();
	if (selListingLine < 0) {
	    return null;
	}
	String line = tFileObj.tf.getLine(selListingLine,false);
	List names = getVarNames(line,-1,this.getSourceFormat(),Collections.EMPTY_SET);
	String[] res = null;
	if (names != null) {
	    res = new String[names.size()];
	    for (int i = 0; i < res.length; i++) {
		MyVarName varName = (MyVarName)names.get(i);
		res[i] = varName.varName;
	    }
	}
	return res;
    }


    /**
     * Runs outputResult0 through an IsguiWorker.
     */
    public void outputResult(String msg,boolean error) {
	new IsguiWorker(false,() -> outputResult0(msg,error)).start();
    }


    /**
     * Errors are inserted whole in the 'stderr' style. Other messages are split into lines, each
     * followed by the debugger's line separator, and lines starting with '- ' still take the error
     * style. The caret then moves to the end so the pane scrolls down.
     */
    void outputResult0(String msg,boolean error) {
        StyledDocument doc = textOutput.getStyledDocument();
	Style red = doc.getStyle("stderr");

	if (error) {
	    try {
		doc.insertString(doc.getLength(), msg, red);
	    } catch (BadLocationException e) {
	    }
	} else {
	    //
	    // Append each line separately; lines starting with "- " use the error style
	    //
	    BufferedReader br = new BufferedReader(new StringReader(msg));
	    String s;
	    try {
		s = br.readLine();
		while (s != null) {
		    try {
			Style style = null;
			if (s.startsWith("- ")) {
			    style = red;
			}
			doc.insertString(doc.getLength(), s+GraphDebugger.eol, style);
		    } catch (BadLocationException e) {
		    }
		    s = br.readLine();
		}
		br.close();
	    } catch (IOException e) {
	    }
	}
	textOutput.setCaretPosition(textOutput.getDocument().getLength());
    }


    public void selectLast() {
        if (previewModel != null) {
            select(previewModel.getSize()-1, 0);
        }
    }


    public void selectCurrentLine() {
	select(currLine, 0);
    }


    /**
     * Selects a row and puts the caret at a column, clearing any search word.
     */
    public void select(int line, int column) {
	select(line, column, null);
    }


    private void select(int line, int column, String highlightedWord) {
	setHighlightedWord(highlightedWord);
	setSelectedLine(line);
	setCursorColumn(column, line);
	ensureVisible(line);
        previewArea.repaint();
    }


    /**
     * A new row collapses the block onto it and restarts Tab cycling. Negative rows become 0.
     */
    protected void setSelectedLine(int line) {
	if (selLine != line) {
	    if (line < 0) {
		line = 0;
	    }
	    endDragLine = line;
	    startDragLine = endDragLine;
	    selLine = line;
	    lastPosForVarSearch = -1;
	    lastVarSearchBackward = false;
	}
    }


    protected int getSelectedLine() {
	return selLine;
    }

	
    /**
     * cursorX is the text start plus the width of the row text before the column. For example,
     * column 4 of MOVE A adds the width of MOVE.
     */
    private void setCursorColumn(int column, int line) {
        if (previewModel == null) {
            return;
        }
	cursorColumn = column;
	cursorX = 20 + numberColumnLen;
	if (column > 0) {
	    if (line < previewModel.getSize()) {
		Line debugLine = previewModel.getLineAt(line);
		String str = debugLine.lineStr;
		cursorX += previewMetrics.stringWidth(str.substring(0, column));
	    }
	}
    }


    /**
     * Scrolling goes through an IsguiWorker.
     */
    private void ensureVisible(int line) {
	new IsguiWorker(true,() -> previewArea.ensureIndexIsVisible(line)).start();
    }


    private void restartTimers(Point p) {
        hideTipPopup();
        tipAction.setMousePos(p);
        handMouseAction.setMousePos(p);
	tipTimer.restart();
	handMouseTimer.restart();
    }


    public void setCurrentLine(int line,boolean resetGotoList) {
        setCurrentLine(line,true,resetGotoList);
    }


    /**
     * Runs directly on the event thread, otherwise queues itself there.
     */
    public void setCurrentLine(int line,boolean saveHistory,boolean resetGotoList) {
	if (SwingUtilities.isEventDispatchThread()) {
	    setCurrentLine0(line,saveHistory,resetGotoList);
	} else {
	    SwingUtilities.invokeLater(() -> setCurrentLine0(line,saveHistory,resetGotoList));
	}
    }


    /**
     * Sets the current row, selects it and scrolls when saveHistory is set. For example, with rows
     * 0 to 30 visible and current row 50, the view scrolls to row 79, which leaves row 50 near the
     * top. resetGotoList also clears the navigation history.
     */
    private void setCurrentLine0(int line,boolean saveHistory,boolean resetGotoList) {
        int sel = line;
        currLine = line;
	setSelectedLine(line);
        // If the current line is below the visible area, scroll further down past it
        int firstVisible = previewArea.getFirstVisibleIndex();
        int lastVisible = previewArea.getLastVisibleIndex();
        if (previewModel != null
            && lastVisible > 0
	    && currLine >= lastVisible+1) {
            sel += (lastVisible - firstVisible - 1);
            sel = Math.min(sel, previewModel.getSize()-1);
        }
        if (saveHistory) {
            ensureVisible(sel);
        }
        setCursorColumn(0, sel);
	previewArea.repaint();
	if (resetGotoList) {
	    gotoList.clear();
	    gotoIndex = -1;
	    updateNavButtons();
	}
    }


    public int getCurrentLine() {
	return currLine;
    }


    public void repaintSource() {
        previewArea.repaint();
    }


    /**
     * Clear the output pane.
     */
    public void clearOutput() {
	new IsguiWorker(false,() -> textOutput.setText("")).start();
    }


    /**
     * Switches the panel between stopped (enabled, showing the stack and thread tables) and
     * running (disabled, showing the no-information cards). Jump controls also need canJump.
     * Breakpoint buttons follow the table selection and the mix of enabled and disabled
     * breakpoints; monitor buttons also require enabled.
     */
    public void setEnabledAll(boolean enabled,boolean canJump) {
        if (enabled) {
	    callStackLayout.last(callStackPanel);
	    threadLayout.last(threadPanel);
        } else {
	    callStackLayout.first(callStackPanel);
	    threadLayout.first(threadPanel);
        }
        btnStepInto.setEnabled(enabled);
        btnNext.setEnabled(enabled);
        btnContinue.setEnabled(enabled);
        // Pause is available only while disabled and the program is running.
        btnSuspend.setEnabled(!enabled && graphDebug.isRunning());
        setJumpCommandEnabled(enabled && canJump);

	btnOutPar.setEnabled(enabled);
	btnOutProg.setEnabled(enabled);

	btnStepTo.setEnabled(enabled);
	btnStepToPgm.setEnabled(enabled);
        btnAutoStep.setEnabled(enabled);

	contItem.setEnabled(enabled);
	suspItem.setEnabled(!enabled);

	stepIntoItem.setEnabled(enabled);
	stepOverItem.setEnabled(enabled);
	runToItem.setEnabled(enabled);
        runToNextPgmItem.setEnabled(enabled);
        jumpItem.setEnabled(enabled && canJump);
        jumpOutItem.setEnabled(enabled && canJump);
        jumpOutProgItem.setEnabled(enabled && canJump);
        jumpNextItem.setEnabled(enabled && canJump);

	outParItem.setEnabled(enabled);
	outProgItem.setEnabled(enabled);

	quickWatchItem.setEnabled(enabled);
	refreshItem.setEnabled(enabled);

	// The toggle-breakpoint item follows this state only when graphDebug.stopImmediately is set;
	// otherwise it keeps its current state.
	if (graphDebug.stopImmediately) {
		toggleBrItem.setEnabled(enabled);
	}

	displayOnLineItem.setEnabled(enabled);
	displayItem.setEnabled(enabled);
	changeValueItem.setEnabled(enabled);
	varAddBtn.setEnabled(enabled);
	varHexBtn.setEnabled(enabled);
	varAddItem.setEnabled(enabled);
	varHexItem.setEnabled(enabled);

        boolean hasSel = breakpointTable.getSelectedRowCount() > 0;
        boolean hasEnabled = false;
        boolean hasDisabled = false;
        Breakpoint[] brs = getBreakpoints();
        for (Breakpoint br : brs) {
            if (br.isEnabled()) {
                hasEnabled = true;
            } else {
                hasDisabled = true;
            }
            if (hasEnabled && hasDisabled) {
                break;
            }
        }
	breakpointEnAllBtn.setEnabled(hasDisabled);
	breakpointDisAllBtn.setEnabled(hasEnabled);
	breakpointModifyBtn.setEnabled(hasSel);
	breakpointRemoveBtn.setEnabled(hasSel);
	breakpointEnAllItem.setEnabled(hasDisabled);
	breakpointDisAllItem.setEnabled(hasEnabled);
	breakpointModifyItem.setEnabled(hasSel);
	breakpointRemoveItem.setEnabled(hasSel);

	hasSel = monitorTable.getSelectedRowCount() > 0;
	hasEnabled = false;
	hasDisabled = false;
	Watch[] wts = getMonitors();
        for (Watch wt : wts) {
            if (wt.isEnabled()) {
                hasEnabled = true;
            } else {
                hasDisabled = true;
            }
            if (hasEnabled && hasDisabled) {
                break;
            }
        }
	monitorAddBtn.setEnabled (enabled);
	monitorEnAllBtn.setEnabled(enabled && hasDisabled);
	monitorDisAllBtn.setEnabled(enabled && hasEnabled);
	monitorModifyBtn.setEnabled(enabled && hasSel);
	monitorRemoveBtn.setEnabled(enabled && hasSel);
	monitorRemoveAllBtn.setEnabled(enabled);
	monitorAddItem.setEnabled (enabled);
	monitorEnAllItem.setEnabled(enabled && hasDisabled);
	monitorDisAllItem.setEnabled(enabled && hasEnabled);
	monitorModifyItem.setEnabled(enabled && hasSel);
	monitorRemoveItem.setEnabled(enabled && hasSel);
	monitorRemoveAllItem.setEnabled(enabled);
    }


    /**
     * Run is the opposite of the others: it is enabled only while no session is active.
     */
    void setRunQuitEnabled(boolean enabled) {
        btnRun.setEnabled(!enabled);
        if (btnRestart != null) {
            btnRestart.setEnabled(enabled);
        }
        btnStop.setEnabled(enabled);
    }


    /**
     * Suspended shows the stack and thread tables. Resuming hides them only if a command is in
     * progress.
     */
    void setSuspended(boolean suspended) {
	btnContinue.setEnabled(suspended);
	btnSuspend.setEnabled(!suspended);
        if (suspended) {
	    callStackLayout.last(callStackPanel);
	    threadLayout.last(threadPanel);
        } else if (graphDebug.isProcessing()) {
	    callStackLayout.first(callStackPanel);
	    threadLayout.first(threadPanel);
        }
    }


    void setRunEnabled(boolean b) {
	btnRun.setEnabled(b);
    }


    void setQuitEnabled(boolean b) {
	btnStop.setEnabled(b);
    }


    /**
     * Enables or disables the run controls as a group. Run again takes the opposite state, and the
     * memory gauge follows the session.
     */
    public void setRunCommandsButtonsEnabled(boolean enabled,boolean canJump) {
        btnRun.setEnabled(!enabled);
        if (btnRestart != null) {
            btnRestart.setEnabled(enabled);
        }
        btnStop.setEnabled(enabled);
	btnContinue.setEnabled(enabled);
	btnSuspend.setEnabled(enabled);

        setJumpCommandEnabled(enabled && canJump);
	btnNext.setEnabled(enabled);
	btnOutPar.setEnabled(enabled);
	btnOutProg.setEnabled(enabled);

        btnStepInto.setEnabled(enabled);
        btnStepTo.setEnabled(enabled);
        btnStepToPgm.setEnabled(enabled);

	memoryView.setEnabled(enabled);
    }


    /**
     * Empties both variable trees and reloads their tables; watchedVarnames is kept, so the
     * watched names come back on the next refresh.
     */
    void clearTrees() {
	for (int rw = 0; rw < varRootNode.length; rw++) {
	    varRootNode[rw].removeAllChildren();
	    varTreeTable[rw].reload();
	}
    }


    /**
     * Sets the toggle and applies its side effects through an IsguiWorker.
     */
    protected void setAutostepState(boolean state) {
	new IsguiWorker(false,() -> {
	    btnAutoStep.setSelected(state);
	    autostepStateChanged();
        }).start();
    }

    
	/**
	 * Copies the model's items into a typed array.
	 */
	public Watch[] getMonitors() {
		Object[] objs = monitorModel.toArray();
		Watch[] wts = new Watch[objs.length];
		System.arraycopy(objs,0,wts,0,objs.length);
		return wts;
	}


	public Breakpoint[] getBreakpoints() {
		Object[] objs = breakpointModel.toArray();
		Breakpoint[] brs = new Breakpoint[objs.length];
		System.arraycopy(objs,0,brs,0,objs.length);
		return brs;
	}

    	
    /**
     * Each element is the stored {name, class} pair itself.
     */
    public String[][] getWatchedVariableNames() {
        String[][] wta = new String[watchedVarnames.size()][2];
        for (int i=0;i < watchedVarnames.size(); i++) {
            wta[i] = watchedVarnames.get(i);
        }
        return wta;
    }


    protected void setWatchedVariableNames(List<String[]> wvn) {
        watchedVarnames = wvn;
        varRemoveAllBtn.setEnabled(watchedVarnames.size() > 0);
    }

	
    /**
     * For example, the pair {TOTAL, PROG} gives display -tree -x -c PROG TOTAL; with a null class
     * the -c part is left out.
     */
    String[] getWatchedVariableCommands() {
        String[] cmds = new String[watchedVarnames.size()];
        String displayOption = "display -tree -x";
        for (int i = 0; i < cmds.length; i++) {
            String [] cc = watchedVarnames.get(i);
            cmds[i] = displayOption;
            if (cc[1] != null) {
                cmds[i] += " -c "+cc[1];
            }
            cmds[i] += " "+cc[0];
        }
        return cmds;
    }


    /**
     * Return true if breakpoints exist.
     */
    public boolean hasBreakpoints() {
	return breakpointModel.size() > 0;
    }


    /**
     * Return true if monitors exist.
     */
    public boolean hasMonitors() {
	return monitorModel.size() > 0;
    }


    /**
     * Replaces the monitor list and sets the enable, disable and remove-all controls from its
     * contents. The selection-dependent buttons are disabled.
     */
    public void setMonitors(Watch[] wts) {
        monitorModel.setItems(wts);
        monitorTable.reload();
        boolean hasEnabled = false;
        boolean hasDisabled = false;
        if (wts != null) {
            for (int i = 0; i < wts.length; i++) {
                if (wts[i].isEnabled()) {
                    hasEnabled = true;
                } else {
                    hasDisabled = true;
                }
            }
        }
	monitorEnAllBtn.setEnabled(hasDisabled);
	monitorDisAllBtn.setEnabled(hasEnabled);
	monitorEnAllItem.setEnabled(hasDisabled);
	monitorDisAllItem.setEnabled(hasEnabled);
	monitorRemoveAllBtn.setEnabled(wts != null && wts.length > 0);
	monitorRemoveAllItem.setEnabled(wts != null && wts.length > 0);
	monitorTableSelectionChanged(0);
    }


    /**
     * Marks every monitor inactive and applies the list again so the table and buttons update.
     */
    public void deactivateMonitors() {
	new IsguiWorker(false,() -> {
            Watch[] wts = new Watch[monitorModel.size()];
            monitorModel.toArray(wts);
            for (int i = 0; i < wts.length; i++) {
                wts[i].setActive(false);
            }
            setMonitors(wts);
    	    }).start();
    }


    /**
     * Passes each entry to the invoker's setSection and makes the innermost, last entry the
     * selected module. It then reloads the table and scrolls to that last row.
     */
    public void setParStack(ParagraphObject[] va) {
        if (va != null && va.length > 0) {
            for (ParagraphObject po : va) {
                graphDebug.getInvoker().setSection(po);
	    }
	    selParObj = va[va.length-1];
        }
        callStackModel.setItems(va);
        callStackTable.reload();
        new IsguiWorker(false,() -> {
            Rectangle r = callStackTable.getCellRect(callStackModel.size()-1,0,true);
            callStackTable.scrollRectToVisible(r);
        }).start();
    }


    /**
     * Finds the debug-line entry for the given line and file index, and scans every listing line
     * from it up to the line before the next entry, or to the end of the file. Names are collected
     * in order without duplicates, skipping those in excludeSet. The set is empty when the line
     * has no entry.
     */
    private Set<String> findVarNamesInStatement(int line,int fileIndex,DebugLine[] lines,Set<String> excludeSet) {
        Set<String> names = new LinkedHashSet<>();
        if (lines == null) {
            return names;
        }
        TextFile tf = getFile();
	int fromLine = -1;
	int toLine = tf.getNumLines();
	for (int i = 0; i < lines.length; i++) {
	    if (lines[i].getLineNumber() == line && lines[i].getFileIndex() == fileIndex) {
	        fromLine = tf.toListingLine(lines[i].getLineNumber(),fileIndex);
	        if (i < lines.length - 1) {
	            toLine = tf.toListingLine(lines[i+1].getLineNumber(), lines[i+1].getFileIndex()) - 1;
	        }
	        break;
	    }
	}
	if (fromLine < 0) {
	    return names;
	}
        int formatFixed = getSourceFormat();
        for (int i = fromLine; i <= toLine; i++) {
            CobolRef instr = tf.toCobolLine(i);
            if (instr == null) {
                // no COBOL line at this listing line
                break;
            }
            String line2 = tf.getLine(i, false);
            List<MyVarName> names2 = getVarNames(line2,-1,formatFixed,excludeSet);
            for (int j = 0; j < names2.size(); j++) {
                MyVarName mvn = names2.get(j);
                names.add(mvn.varName);
            }
        }

        return names;
    }


    boolean isAutoRefreshEnabled() {
	return varAutoRefreshBtn.isSelected();
    }

	
	/**
	 * Rebuilds the current-variables tree for one statement, and a second one when fromLines2 is
	 * positive, using one composite display command. Top-level nodes of the same name and module
	 * are updated in place, expanded ones with their expanded children. New names get new nodes,
	 * and top-level nodes not touched are removed.
	 */
	void refreshCurrentVariables(int fromLines, int toLines, int fromLines2, int toLines2) {
		VariableNode rootNode = varRootNode[0];
		DebugLine[] debugLines = getFile().getDebugLines();
		
		// Paragraph names are excluded, so labels used in the statement are not displayed as
		// variables.
		HashSet paragraphsNames = new HashSet();
		getFile().getParagraphsNames(paragraphsNames);
		Set<String> varNames = findVarNamesInStatement(fromLines, toLines, debugLines, paragraphsNames);
		if(fromLines2 > 0) {
			varNames.addAll(findVarNamesInStatement(fromLines2, toLines2, debugLines, paragraphsNames));
		}
		if(!varNames.isEmpty()) {
			String currClass = getCurrentModule();
			Vector commands = new Vector();
			LinkedHashMap<String, VariableNode> varNodesMap = new LinkedHashMap<>();
			for(String vn : varNames) {
				VariableNode node = null;
				// A matching node must have the same class name, or both it and the current module
				// must have none.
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
				// An expanded node is requested with its expanded children, so the refresh keeps
				// the open levels filled.
				if (node != null && node.getChildCount() > 0) {
					addDisplayCommand(node, varNodesMap, commands);
				} else {
					String className;
					if(node != null) {
						className = node.getClassName();
					} else {
						className = currClass;
					}
					varNodesMap.put(getKey(vn, className), node);
					addDisplayCommand(vn, className, (short) 0, commands);
				}
			}
			CompositeCommand command = new CompositeCommand(commands);
			Tree[] trees = graphDebug.getInvoker().processCommand(command).getTrees();
			if(trees != null && trees.length > 0) {
				IdentityHashMap protectedNodes = new IdentityHashMap();
				for(Tree tree : trees) {
					TreeNode srcRoot = tree.getRoot();
					String key = getKey(srcRoot.getVarName(), tree.getClassName());
					if(varNodesMap.containsKey(key)) {
						VariableNode node = varNodesMap.get(key);
						TreeNode realRoot = srcRoot;
						TreeNode[] children = srcRoot.getChildren();
						// When the only child repeats the root's name, the child is used as the
						// root so the variable is not shown twice.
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
						protectedNodes.put(node, node);
					}
				}
				// Only the top-level nodes reached by this refresh survive; the index advances
				// only when a child is kept.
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
	 * Queues a tree display of one name. A name that DebugTM or the command constructor rejects is
	 * skipped without a message.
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
	 * Queues the node with type 1 and recurses into children that have children of their own,
	 * mapping each key to its node so the reply can update it in place.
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


	/**
	 * Refreshes the current tree and then the watched tree, each with its own command.
	 */
	void refreshVariables() {
		for(int i = 0 ; i < varRootNode.length ; i++) {
			refreshVariables(i);
		}
	}

   
	/**
	 * Map key: the lower-cased name through DebugTM, plus the class in brackets when there is one,
	 * so the same name in two programs gets two keys.
	 */
	private static String getKey(String vn, String currClass) {
		String key = new DebugTM(vn.toLowerCase()).toString();
		if(currClass != null) {
			key += "["+currClass+"]";
		}
		return key;
	}

	
	/**
	 * Re-displays every top-level node of one tree in a single composite command and updates the
	 * nodes in place. For the watched tree, pairs in watchedVarnames without a node are requested
	 * too and get new nodes. The table is reloaded only when replies come back.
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
			removeFromWatchedVarNames(child.getName(), child.getClassName(), remWatchedVarnames);
		}
		// Names still left in the copy have no node yet, so they are mapped to null and built
		// fresh from the reply.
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


	/**
	 * Matches the name exactly and the class, where two nulls count as a match.
	 */
	private boolean isWatchedVarName(String varName, String className) {
		for(String[] vc : watchedVarnames) {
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
	 * Adds or updates a top-level node from a display result. New watched entries are recorded in
	 * watchedVarnames once, and the variables area opens if it was closed.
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
		// A lone child whose name, ignoring any subscript, equals the root's replaces the root but
		// keeps the root's name. For example, root TAB(1) with child TAB shows one node named
		// TAB(1).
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
	 * On the event thread, records the expanded paths and the scroll position, reloads the table,
	 * expands the recorded paths again and restores the scroll position.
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


	/**
	 * Expands only paths that are collapsed after the reload.
	 */
	private static void setExpandedPaths(JTree tree, Vector<TreePath> expandedPaths) {
		for (Iterator i = expandedPaths.iterator (); i.hasNext ();) {
			TreePath path = (TreePath)i.next ();
			if (!tree.isExpanded (path)) {
				tree.expandPath (path);
			}
		}
	}


	/**
	 * An empty name marks no current thread.
	 */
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
	 * Shows used and total memory in megabytes, with three decimals taken from the thousands. For
	 * example, 1,125,000 used of 3,250,000 bytes reads 1.125/3.250Mb. A total of zero or less
	 * resets the gauge.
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
				memoryView.setMaximum((int)total);
				memoryView.setValue((int)used);
				memoryView.setToolTipText(sb.toString());
			} else {
				memoryView.setValue(0);
				memoryView.setMaximum(1);
				memoryView.setString("");
				memoryView.setToolTipText("Click to force garbage collector");
			}
		}).start();
	}


	/**
	 * Makes the command field the first component to get focus.
	 */
	public void setInitFocus() {
		GraphUtilities.setFirstFocusedComponent(lineCommand);
	}


	/**
	 * Base for the two timer actions. It stores the last mouse point and acts only when enabled,
	 * when a point is known and when a source list exists.
	 */
	private abstract class MyAction implements ActionListener {
		Point mousePos;
		boolean enabled = true;

		void setMousePos(Point mousePos) {
			this.mousePos = mousePos;
		}

		boolean check() {
			return enabled && mousePos != null && previewModel != null;
		}
	}


	/**
	 * After the pointer rests on a name in the text area, marks it as a link, or as highlight and
	 * link when it is already highlighted. Statements, keywords, GUI words and function names are
	 * skipped. The name's on-screen bounds are kept in lastLinkArea.
	 */
	private class HandMouseAction extends MyAction {
		HandMouseAction() {
			enabled = Settings.isVariableHandMouseEnabled();
		}
		
		/**
		 * Drops an argument list before checking with Function.is; for example, LENGTH(A) is
		 * checked as LENGTH.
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
			if (mousePos.x >= 20 + numberColumnLen) {
				MyVarName mvn = getVarName(mousePos);
				if (mvn != null) {
					String uwn = mvn.varName.toUpperCase();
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
						if (mvn.origText.equals(highlightedVar) || mvn.origText.equals(highlightedWord)) {
							hvt = HighlightVarType.HIGHLIGHT_LINK;
						}
						setHighlightedVar(mvn.origText, hvt, lineIdx, offs);

						// The link bounds start at the row's left edge plus the gutter, the number
						// column and the width of the text before the name.
						Point topLeft = previewArea.indexToLocation(lineIdx);
						int sx = topLeft.x + 20 + numberColumnLen;
						if (mvn.offs > 0) {
							sx += previewMetrics.stringWidth(lineStr
									.substring(0, mvn.offs));
						}
						lastLinkArea = new Rectangle(sx, topLeft.y,
								previewMetrics.stringWidth(mvn.origText),
								previewMetrics.getHeight());
					}
				}
			}

		}
	}


	/**
	 * Builds the hint shown when the pointer rests. Over the gutter it shows the copy file path of
	 * a copy statement; over the number column, the line and file; over text, the variable's value
	 * from a display command. Long text is broken every 120 characters, and more than 10 rows go
	 * into a scroll pane.
	 */
	private class TipAction extends MyAction {
		final int maxCols = 120;
		final int maxRows = 10;
		int numRows;

		TipAction() {
			enabled = Settings.isVariableHintEnabled();
		}

		/**
		 * For example, 250 characters become rows of 120, 120 and 10, and numRows becomes 3.
		 */
		private String split(String s) {
			StringBuffer sb = new StringBuffer(s.length());
			numRows = 1;
			while (maxCols < s.length()) {
				sb.append(s.substring(0, maxCols) + GraphDebugger.eol);
				s = s.substring(maxCols);
				numRows++;
			}
			sb.append(s);
			return sb.toString();
		}

		/**
		 * For these usages no picture is added to the hint; any other or missing usage allows one.
		 */
		boolean canHavePicture(String usage) {
			if (usage != null) {
				switch (usage.toLowerCase()) {
				case "short":
				case "int":
				case "long":
				case "float":
				case "double":
				case "pointer":
				case "object":
				case "handle":
					return false;
				}
			}
			return true;
		}

		public void actionPerformed(ActionEvent e) {
			if (!check())
				return;
			String newToolTipText = null;
			LocalDebugInfo.Location var = null;

			if (mousePos.x < 20) {
				int idx = previewArea.locationToIndex(mousePos);
				if (idx < previewModel.getSize()) {
					Line listingLine = previewModel.getLineAt(idx);
					if (listingLine.copyStmt()) {
						String filename = getFile()
								.getFilenames()[listingLine.copyFileIndex]
										.getOrigName();
						String absPath = graphDebug.getInvoker()
								.getFileLoader().getAbsolutePath(filename);
						newToolTipText = (listingLine.copyExpanded ? "Collapse"
								: "Expand") + " copy '" + absPath + "'";
					}
				}
			} else if (mousePos.x < 20 + numberColumnLen) {
				// A row with breakpoint arguments shows its COBOL line and file; otherwise only
				// the displayed number.
				int idx = previewArea.locationToIndex(mousePos);
				if (idx < previewModel.getSize()) {
					Line listingLine = previewModel.getLineAt(idx);
					CobolRef cbRef = tFileObj.tf
							.getBPArgs(listingLine.listingLine);
					if (cbRef != null) {
						newToolTipText = "Line " + cbRef.lineNo() + " of \""
								+ cbRef.filename() + "\"";
					} else {
						newToolTipText = "Line " + listingLine.cobolLine;
					}
				}
			} else {
				MyVarName myVar = getVarName(mousePos);

				// variable hints only while the debugger is running and idle
				if (!graphDebug.isRunning() || graphDebug.isProcessing() || listPopup.isVisible()) {
					return;
				}

				if (myVar != null) {
					String origName = myVar.varName.trim();
					String usage;
					DebugResponse resp = displayVar(origName, myVar.lstLine);
					if (resp != null && resp.getReturnCode() == 0) {
						boolean singleLine;
						switch (resp.getVarType()) {
						case 12:
						case 13:
						case 15:
							singleLine = true;
							break;
						default:
							singleLine = false;
						}
						if (singleLine) {
							newToolTipText = resp.getVarName() + ": "
									+ resp.getVarValue();
						} else {
							// For most types the hint lists picture and usage from the
							// declaration, when the debug info has one, then offset, length and
							// the quoted value.
							String picture = null;
							usage = null;
							if (tFileObj.ldInfo != null) {
								var = getMemberLocation(tFileObj.ldInfo,
										origName, -1);
								if (var != null
										&& var.element instanceof VariableDeclaration) {
									VariableDeclaration vd = (VariableDeclaration) var.element;
									usage = vd.getUsage();
									if (canHavePicture(usage)) {
										picture = vd.getPicture();
									}
								}
							}
							String varName = resp.getVarName();
							StringBuffer sb = new StringBuffer(
									varName + ": ");
							if (picture != null) {
								sb.append("pic ");
								sb.append(picture);
							}
							if (usage != null) {
								sb.append(" ");
								sb.append(usage);
							}
							if (picture != null || usage != null) {
								sb.append(", ");
							}
							sb.append("offset = ");
							sb.append(resp.getVarOffset());
							sb.append(", length = ");
							sb.append(resp.getVarLength());
							sb.append(", value = '");
							sb.append(resp.getVarValue());
							sb.append("'");
							newToolTipText = sb.toString();
						}
						newToolTipText = split(newToolTipText);
					}
				}
			}
			if (newToolTipText != null) {
				JTextArea tip = new JTextArea(newToolTipText);
				tip.setFont(tipFont);
				// numRows is set by split, so at most 10 rows are visible at once.
				tip.setRows(Math.min(maxRows, numRows));
				tip.setEditable(false);
				Border b = BorderFactory.createLineBorder(Color.black);
				b = BorderFactory.createCompoundBorder(b, BorderFactory
						.createEmptyBorder(1, 1, 1, 1));
				tip.setBorder(b);
				tip.setBackground(tipBackground);
				tip.setForeground(tipForeground);
				Point pt = previewArea.getLocationOnScreen();
				JComponent popupComp;
				if (numRows > 10) {
					JScrollPane scrollPane = new JScrollPane(tip);
					popupComp = scrollPane;
				} else {
					popupComp = tip;
				}
				// The popup is placed 5 pixels right of and 22 pixels below the pointer on screen.
				lastMouseEventArea = new Rectangle(mousePos.x - 5,
						mousePos.y - 5, 11, 11);
				tipPopup = PopupFactory.getSharedInstance().getPopup(null,
						popupComp, mousePos.x + pt.x + 5, mousePos.y + pt.y
								+ 22);
				tip.setCaretPosition(0);
				tipPopup.show();
			}
		}
	}


	/**
	 * Returns the quoted name of the active file; the line argument is not used.
	 */
	public String menuBPintoCMD(int line) {
		return "\"" + tFileObj.tf.getFilename() + "\"";
	}


	/**
	 * Also marks the debugger's settings as changed.
	 */
	public void setVariableHintDelay(int delay) {
		graphDebug.dataSettingsChanged = true;
		// a delay of zero or less disables the hint
		if (tipAction.enabled = delay > 0) {
			tipTimer.setInitialDelay(delay);
			tipTimer.restart();
		}
	}


	public void setVariableHandMouseDelay(int delay) {
		// a delay of zero or less disables the hand cursor
		if (handMouseAction.enabled = delay > 0) {
			handMouseTimer.setInitialDelay(delay);
			handMouseTimer.restart();
		}
	}


	/**
	 * Safe to call when no hint is shown; it then does nothing.
	 */
	public void hideTipPopup() {
		if (tipPopup != null) {
			tipPopup.hide();
			tipPopup = null;
		}
	}


	protected void setLineCommandText(String text) {
		lineCommand.setText(text);
	}


	protected void setAutostepDelay(double delay) {
		autoStepDelay.setValue(delay);
	}


	protected double getAutostepDelay() {
		return (Double) autoStepDelay.getValue();
	}


	protected void setJumpCommandEnabled(boolean enabled) {
		btnJump.setEnabled(enabled);
		btnJumpOutPar.setEnabled(enabled);
		btnJumpOutProg.setEnabled(enabled);
		btnJumpNext.setEnabled(enabled);
	}


	protected ActionListener getThreadActionListener() {
		return threadActionListener;
	}


	/**
	 * Without anyType, only a plain HIGHLIGHT counts, so a variable shown as a link returns null.
	 */
	protected String getHighlightedVariable(boolean anyType) {
		return !anyType && highlightVarType != HighlightVarType.HIGHLIGHT ? null : highlightedVar;
	}


	protected String getHighlightedVariable() {
		return getHighlightedVariable(false);
	}


	private void jumpToSelectedLine() {
		int selectedLine = getSelectedLine();
		if (selectedLine >= 0) {
			CobolRef cbRef = tFileObj.tf.getBPArgs(getListingline(selectedLine));
			if (cbRef != null) {
				graphDebug.setTextCommand(new StringBuilder().append("jump ").append(cbRef.lineNo()).append(" \"")
						.append(cbRef.filename()).append("\" ").append("-fi").append(" ").append(cbRef.getFileIndex())
						.toString());
			}
		}
	}


	/**
	 * Saves the divider positions of all four splits and the current widths of the thread, monitor
	 * and perform-stack columns into the settings.
	 */
	protected void saveWindowLayout() {
		Settings.setMainSplitPaneDividerLocation(mainSplitPane.getDividerLocation());
		Settings.setOutputSplitPaneDividerLocation(bottomSplitPane.getDividerLocation());
		topSplitPaneDividerLocation = topSplitPane.getDividerLocation();
		varSplitPaneDividerLocation = varSplitPane.getDividerLocation();
		Settings.setSourceSplitPaneDividerLocation(topSplitPaneDividerLocation);
		Settings.setVariableSplitPaneDividerLocation(varSplitPaneDividerLocation);
		Settings.setThreadTableColumnsWidths(threadTable.getColumnModel().getColumn(1).getWidth(),
				threadTable.getColumnModel().getColumn(2).getWidth(),
				threadTable.getColumnModel().getColumn(3).getWidth());
		Settings.setMonitorTableColumnsWidths(monitorTable.getColumnModel().getColumn(1).getWidth(),
				monitorTable.getColumnModel().getColumn(2).getWidth());
		Settings.setCallStackTableColumnsWidths(callStackTable.getColumnModel().getColumn(0).getWidth(),
				callStackTable.getColumnModel().getColumn(1).getWidth(),
				callStackTable.getColumnModel().getColumn(2).getWidth());
	}


	/**
	 * The newest command is added at the end and scrolled into view.
	 */
	protected void setLastCommand(String command) {
		// the history keeps at most 50 commands
		if (commandHistoryModel.size() == 50) {
			commandHistoryModel.remove(0);
		}
		commandHistoryModel.addElement(command);
		commandHistory.ensureIndexIsVisible(commandHistoryModel.size() - 1);
		clearHistoryItem.setEnabled(true);
		clearHistoryBtn.setEnabled(true);
	}


	/**
	 * Clears the debugger's history as well as the list.
	 */
	private void clearCommandHistory() {
		graphDebug.clearCommandHistory();
		commandHistoryModel.clear();
		clearHistoryItem.setEnabled(false);
		clearHistoryBtn.setEnabled(false);
	}


	/**
	 * Row indexes move when copies collapse or expand. The get and set pairs save the current and
	 * selected rows as listing lines and map them back afterwards, falling back to row 0 when the
	 * line is no longer visible.
	 */
	private int getCurrListingLine() {
		return previewModel != null && currLine >= 0 && currLine < previewModel.getSize()
				? previewModel.getLineAt(currLine).listingLine : -1;
	}


	private void setCurrListingLine(int listingLine) {
		currLine = Math.max(0, getLineIndex(listingLine, false));
	}


	private int getSelListingLine() {
		return previewModel != null && selLine >= 0 && selLine < previewModel.getSize()
				? previewModel.getLineAt(selLine).listingLine : -1;
	}


	private void setSelListingLine(int listingLine) {
		selLine = Math.max(0, getLineIndex(listingLine, false));
	}


	/**
	 * Shared pattern of the four copy methods: remember the current and selected lines by listing
	 * line, change the model, restore both, and drop the drag block because its row indexes are
	 * out of date.
	 */
	public void expandCopy(int lineIdx) {
		if (previewModel != null && lineIdx < previewModel.getSize()) {
			int currListingLine = getCurrListingLine();
			int selListingLine = getSelListingLine();
			previewModel.expandCopy(previewModel.getLineAt(lineIdx), lineIdx);
			if (currListingLine >= 0) {
				setCurrListingLine(currListingLine);
			}
			if (selListingLine >= 0) {
				setSelListingLine(selListingLine);
			}
			startDragLine = -1;
			endDragLine = -1;
		}
	}


	public void expandAllCopies() {
		if (previewModel == null) {
			return;
		}
		int currListingLine = getCurrListingLine();
		int selListingLine = getSelListingLine();
		previewModel.expandAllCopies();
		if (currListingLine >= 0) {
			setCurrListingLine(currListingLine);
		}
		if (selListingLine >= 0) {
			setSelListingLine(selListingLine);
		}
		startDragLine = -1;
		endDragLine = -1;
	}


	public void collapseCopy(int lineIdx) {
		if (previewModel != null && lineIdx < previewModel.getSize()) {
			int currListingLine = getCurrListingLine();
			int selListingLine = getSelListingLine();
			previewModel.collapseCopy(previewModel.getLineAt(lineIdx), getFile(), lineIdx);
			if (currListingLine >= 0) {
				setCurrListingLine(currListingLine);
			}
			if (selListingLine >= 0) {
				setSelListingLine(selListingLine);
			}
			startDragLine = -1;
			endDragLine = -1;
		}
	}


	public void collapseAllCopies() {
		if (previewModel == null) {
			return;
		}
		int currListingLine = getCurrListingLine();
		int selListingLine = getSelListingLine();
		previewModel.collapseAllCopies(getFile());
		if (currListingLine >= 0) {
			setCurrListingLine(currListingLine);
		}
		if (selListingLine >= 0) {
			setSelListingLine(selListingLine);
		}
		startDragLine = -1;
		endDragLine = -1;
	}


	int getListingline(int lineIdx) {
		return previewModel != null && lineIdx < previewModel.getSize() ? previewModel.getLineAt(lineIdx).listingLine : -1;
	}


	/**
	 * Same as the model lookup, but when the lookup opened a collapsed copy and the row count
	 * changed, the current and selected rows are remapped as in expandCopy.
	 */
	int getLineIndex(int listingLine, boolean invert) {
		if (previewModel == null) {
			return -1;
		}
		int currListingLine = getCurrListingLine();
		int selListingLine = getSelListingLine();
		int size = previewModel.getSize();
		int lineIndex = previewModel.getLineIndex(listingLine, invert);
		// the lookup may have changed the model rows: restore the current and selected lines
		if (size != previewModel.getSize()) {
			if (currListingLine >= 0) {
				setCurrListingLine(currListingLine);
			}
			if (selListingLine >= 0) {
				setSelListingLine(selListingLine);
			}
			startDragLine = -1;
			endDragLine = -1;
		}
		return lineIndex;
	}


	private String getRealPath(String path) {
		return graphDebug.getInvoker().getRealPath(path);
	}


	/**
	 * The settings give modifiers in element 0 and the key code in element 1.
	 */
	private static KeyStroke getKeyStroke(JMenuItem item, String shortcut) {
		int[] shortcutParams = Settings.getShortcutParams(Settings.getShortcut(shortcut));
		return KeyStroke.getKeyStroke(shortcutParams[1], shortcutParams[0]);
	}


	/**
	 * Applies the user's shortcuts to the menu items and appends them to the button tooltips, for
	 * example Step into (Ctrl-F5).
	 */
	void setAccelerators() {
		listCopyItem.setAccelerator(getKeyStroke(listCopyItem, "graphdebugger.shortcut.copy_source"));
		currLineItem.setAccelerator(getKeyStroke(currLineItem, "graphdebugger.shortcut.curr_line"));
		gotoItem.setAccelerator(getKeyStroke(gotoItem, "graphdebugger.shortcut.goto"));
		contItem.setAccelerator(getKeyStroke(contItem, "graphdebugger.shortcut.continue"));
		stepIntoItem.setAccelerator(getKeyStroke(stepIntoItem, "graphdebugger.shortcut.step"));
		stepOverItem.setAccelerator(getKeyStroke(stepOverItem, "graphdebugger.shortcut.next"));
		outParItem.setAccelerator(getKeyStroke(outParItem, "graphdebugger.shortcut.outpar"));
		outProgItem.setAccelerator(getKeyStroke(outProgItem, "graphdebugger.shortcut.outprog"));
		runToItem.setAccelerator(getKeyStroke(runToItem, "graphdebugger.shortcut.toline"));
		runToNextPgmItem.setAccelerator(getKeyStroke(runToNextPgmItem, "graphdebugger.shortcut.prog"));
		toggleBrItem.setAccelerator(getKeyStroke(toggleBrItem, "graphdebugger.shortcut.togglebreak"));
		displayOnLineItem.setAccelerator(getKeyStroke(displayOnLineItem, "graphdebugger.shortcut.displayonselline"));
		displayItem.setAccelerator(getKeyStroke(displayItem, "graphdebugger.shortcut.display"));
		changeValueItem.setAccelerator(getKeyStroke(changeValueItem, "graphdebugger.shortcut.let"));
		gotoDeclItem.setAccelerator(getKeyStroke(gotoDeclItem, "graphdebugger.shortcut.gotodecl"));
		quickWatchItem.setAccelerator(getKeyStroke(quickWatchItem, "graphdebugger.shortcut.quickwatch"));
		refreshItem.setAccelerator(getKeyStroke(refreshItem, "graphdebugger.shortcut.refreshvararea"));
		btnFind.setToolTipText("Find..." + getShortcutText("graphdebugger.shortcut.find"));
		btnGotoCurrLine.setToolTipText("Go to current line" + getShortcutText("graphdebugger.shortcut.curr_line"));
		pdwnBack.setToolTipText("Back " + getShortcutText("graphdebugger.shortcut.gotoback"));
		pdwnForward.setToolTipText("Forward " + getShortcutText("graphdebugger.shortcut.gotoforw"));
		// For remote sessions the run and stop tips read Connect and Disconnect, without shortcut
		// text.
		btnRun.setToolTipText(graphDebug.isRemote() ? "Connect" : "Run" + getShortcutText("graphdebugger.shortcut.run"));
		if (btnRestart != null) {
			btnRestart.setToolTipText("Restart session" + getShortcutText("graphdebugger.shortcut.restart"));
		}
		btnStop.setToolTipText(graphDebug.isRemote() ? "Disconnect"
				: "Finish session" + getShortcutText("graphdebugger.shortcut.quit"));
		btnContinue.setToolTipText("Continue" + getShortcutText("graphdebugger.shortcut.continue"));
		btnStepInto.setToolTipText("Step into" + getShortcutText("graphdebugger.shortcut.step"));
		btnNext.setToolTipText("Step over" + getShortcutText("graphdebugger.shortcut.next"));
		btnOutPar.setToolTipText("Step out paragraph" + getShortcutText("graphdebugger.shortcut.outpar"));
		btnOutProg.setToolTipText("Step out program" + getShortcutText("graphdebugger.shortcut.outprog"));
		btnStepTo.setToolTipText("Run to selected line" + getShortcutText("graphdebugger.shortcut.toline"));
		btnStepToPgm.setToolTipText("Run to next program" + getShortcutText("graphdebugger.shortcut.prog"));
		btnJump.setToolTipText("Jump to selected line" + getShortcutText("graphdebugger.shortcut.jumptoline"));
		btnJumpNext.setToolTipText("Jump next statement" + getShortcutText("graphdebugger.shortcut.jumpnext"));
		btnJumpOutPar.setToolTipText("Jump out paragraph" + getShortcutText("graphdebugger.shortcut.jumpoutpar"));
		btnJumpOutProg.setToolTipText("Jump out program" + getShortcutText("graphdebugger.shortcut.jumpoutprog"));
		if (btnAutoStep.isSelected()) {
			btnAutoStep.setToolTipText("Stop autostep" + getShortcutText("graphdebugger.shortcut.stoff"));
		} else {
			btnAutoStep.setToolTipText("Start autostep" + getShortcutText("graphdebugger.shortcut.ston"));
		}
	}


	/**
	 * Formats the shortcut as " (modifiers-key)", or " (key)" when there is no modifier.
	 */
	private static String getShortcutText(String id) {
		int[] params = Settings.getShortcutParams(Settings.getShortcut(id));
		String mod = KeyEvent.getModifiersExText(params[0]);
		String key = KeyEvent.getKeyText(params[1]);
		String accel;
		if (mod.length() > 0) {
			accel = mod + "-" + key;
		} else {
			accel = key;
		}
		return " (" + accel + ")";
	}

	
	/**
	 * True for both link types, which draw underlined and use the hand cursor.
	 */
	private static boolean isLink(HighlightVarType t) {
		return t == HighlightVarType.LINK || t == HighlightVarType.HIGHLIGHT_LINK;
	}

	
	public GraphDebugger getGraphDebugger() { return graphDebug; }


	/**
	 * Computed once per file: the setting, or for 0 the file's own format, 3 for free format, else
	 * the format from the debug info. It stays 0 when neither is known.
	 */
	private int getSourceFormat() {
		if (sourceFormat < 0) {
			int srcFmt = Settings.getSourceFormat();
			// 0 means "default": derive the format from the current source file
			if (srcFmt == 0
					&& tFileObj != null) {
				if (tFileObj.tf.isFreeFormat()) {
					// free format
					srcFmt = 3;
				} else if (tFileObj.ldInfo != null) {
					srcFmt = tFileObj.ldInfo.getFormat();
				}
			}
			sourceFormat = srcFmt;
		}
		return sourceFormat;
	}


	/**
	 * Program name of the selected stack entry, plus ':>' and the method name when there is one;
	 * for example, PROG:>INIT.
	 */
	String getSelectedModule() {
		String module = null;
		if (this.selParObj != null) {
			module = this.selParObj.getProgName();
			if (this.selParObj.getMethodName() != null) {
				module += ":>" + this.selParObj.getMethodName();
			}
		}
		return module;
	}


	/**
	 * Same format for the innermost, last stack entry; null when the stack is empty.
	 */
	String getCurrentModule() {
		String module = null;
		if (callStackModel.size() > 0) {
			ParagraphObject parObj = ((ParagraphObject)callStackModel
					.elementAt(callStackModel.size() - 1));
			module = parObj.getProgName();
			if (parObj.getMethodName() != null) {
				module += ":>" + parObj.getMethodName();
			}
		}
		return module;
	}
}
 // DebugPanel
