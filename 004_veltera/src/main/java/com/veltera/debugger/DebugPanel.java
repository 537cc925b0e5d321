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

public class DebugPanel extends JPanel {

	private DebugListModel previewModel;

	// bounds of the dragged line block
	private int startDragLine = -1;
	private int endDragLine = -1;

	private static final long serialVersionUID = 123L;

	private static final Cursor BUSY_CURSOR = new Cursor(Cursor.WAIT_CURSOR);
	private static final Cursor HAND_CURSOR = new Cursor(Cursor.HAND_CURSOR);
	private static final Cursor DEF_CURSOR =  new Cursor(Cursor.DEFAULT_CURSOR);
	private static final Dimension BTN_SIZE = new Dimension(25,25);

	private static final int NUMBER_COLUMN_PAD = 2; // space round the number in the number column
	private static final int IMG_WIDTH = 20; // width of the left column (icon bar)
	private static final int BREAKPOINT_IMG_HEIGHT = 9;
	private static final int CURR_LINE_IMG_HEIGHT = 12;
	private static final int EXP_COLL_IMG_HEIGHT = 16;

	static final int CURRENT = 0;
	static final int WATCHED = 1;

	private static final Set statements = new HashSet();
	private static final Set keywords = new HashSet();
	private static final Set guiwords = new HashSet();

	// preview
	private static Font previewFont;
	private static Font previewLinkFont;
	private static int currentFontSize;
	private static FontMetrics previewMetrics;
	private static int numberColumnLen;
	private static int preferredPreviewWidth;
	private static Color sourceBackground;
	private static Color sourceForeground;
	private static Color highBackground;
	private static Color highForeground;
	private static Color selBackground;
	private static Color commentForeground;
	private static Color keywordForeground;
	private static Color stringForeground;
	private static Color numberForeground;
	private static Color stmtForeground;
	private static Color levnumForeground;
	private static Color figconsForeground;
	private static Color bpLineBackground; // breakpoint line background color
	private static Color [] copySourcePatternColors;


	// line number column background
	private static Color lineNumberBackground;
	private static Color lineNumberForeground;

	// current line background
	private static Color currLineBackground;

	// breakpoint column background (left of the line number)
	private static Color bpColBackground;


	// tooltip
	private static Font tipFont;
	private static Color tipBackground;
	private static Color tipForeground;

	// perform stack
	private static Font perfStackFont;
	private static Color perfStackBackground;
	private static Color perfStackForeground;
	private static Color perfStackSelBackground;
	private static Color perfStackSelForeground;

	// breakpoint list view
	private static Font bpListFont;
	private static Color bpListBackground;
	private static Color bpListForeground;
	private static Color bpListSelBackground;
	private static Color bpListSelForeground;

	// monitor list view
	private static Font monListFont;
	private static Color monListBackground;
	private static Color monListForeground;
	private static Color monListSelBackground;
	private static Color monListSelForeground;

	// cmd history view
	private static Font cmdHistoryFont;
	private static Color cmdHistoryBackground;
	private static Color cmdHistoryForeground;
	private static Color cmdHistorySelBackground;
	private static Color cmdHistorySelForeground;

	// console view
	private static Font consoleFont;
	private static Color consoleBackground;
	private static Color consoleForeground;
	private static Color consoleStdErrForeground;
	private static Color consoleSelBackground;
	private static Color consoleSelForeground;

	// thread view
	private static Font threadListFont;
	private static Color threadListBackground;
	private static Color threadListForeground;

	// dis view
	private static Font disTreeFont;
	private static Color disTreeBackground;
	private static Color disTreeForeground;
	private static Color disTreeSelBackground;
	private static Color disTreeSelForeground;

	// output view
	private static Font outputFont;
	private static Color outputBackground;
	private static Color outputForeground;
	private static Color outputStdErrForeground;
	private static Color outputSelBackground;
	private static Color outputSelForeground;

	// input view
	private static Font inputFont;
	private static Color inputBackground;
	private static Color inputForeground;
	private static Color inputSelBackground;
	private static Color inputSelForeground;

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


	static class MyVariableModel extends VariableModel {

		public MyVariableModel(VariableNode rootNode, boolean isRtSize) {
			super(rootNode, isRtSize);
		}

		@Override
		public Object[] getChildren(Object node)
		{
			// The children of the root come straight from the node's own list, and every other
			// node is left to the superclass. isLeaf always asks the node, so every node passed in
			// must be a VariableNode.
			if (node == rootNode) {
				return ((VariableNode)node).getChildren().toArray();
			}
			return super.getChildren(node);
		}
		
		@Override
		public boolean isLeaf(Object node) {
			return ((VariableNode)node).isLeaf();
		}
	}	

	
	static class MyVarName {
		String varName;
		String origText;
		/**
		 * lstLine stays -1 until a listing line is set.
		 */
		int lstLine = -1;
		int offs;

		MyVarName(String name, String origText) {
			this.varName = name;
			// A single trailing period is dropped from the stored text, so "WS-A." is kept as
			// "WS-A". Only one period is removed, and origText must not be null.
			if (origText.endsWith(".")) {
				origText = origText.substring(0,origText.length()-1);
			}
			this.origText = origText;
		}
	}

	private static class TextFileObj {
		TextFile tf;
		JScrollPane sp;
		boolean listing;
		LocalDebugInfo ldInfo;
	}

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
		 * Super's constructor can call setForeground or setFont before lbl is assigned. While lbl
		 * is null the call goes to the panel itself; after that it is passed on to the label.
		 */
		public void setForeground (Color fg) {
			if (lbl == null) {
				super.setForeground(fg);
			} else {
				lbl.setForeground(fg);
			}
		}
		public void setFont (Font f) {
			if (lbl == null) {
				super.setFont(f);
			} else {
				lbl.setFont(f);
			}
		}
	}

	

	static class Line {
		final int cobolLine;
		final int listingLine;
		final String lineStr;
		final byte copyDeep; // copy nesting level
		final short copyFileIndex; // copyfile table index (0 if not copy)

		/**
		 * Copy lines start out expanded.
		 */
		boolean copyExpanded = true; // copy line interactive state

		Line (final int cobolLine, final int listingLine, final String lineStr, final byte copyDeep, final short copyFileIndex) {
			this.cobolLine = cobolLine;
			this.listingLine = listingLine;
			this.lineStr = lineStr;
			this.copyDeep = copyDeep;
			this.copyFileIndex = copyFileIndex;
		}
		/**
		 * A line belongs to a copy statement only when copyFileIndex is positive, since 0 means
		 * the line is not in a copy file.
		 */
		boolean copyStmt() {
			return copyFileIndex > 0;
		}
		public String toString() {
			return lineStr;
		}
	}
	
	private static class ToggleImageButton extends JCheckBox
		implements ActionListener {

		private static final long serialVersionUID = 1L;
		ActionListener listener;

		ToggleImageButton (String tip, Image img, ActionListener listener, boolean state) {
	    super(new ImageIcon(img));
			this.setToolTipText(tip);
			setSelected(state);
			addActionListener(this);
			setFocusable(false);
			this.listener = listener;
		}
		/**
		 * setSelected is overridden so that changing the state from code also redraws the bevel
		 * border, not only a user click. The constructor depends on this to draw its initial
		 * state.
		 */
		public void setSelected(boolean b) {
			super.setSelected(b);
			updateBorder();
		}
		void updateBorder() {
			// A selected button shows a lowered bevel. An unselected one keeps a raised bevel but
			// does not paint it, so it looks flat.
			if (isSelected()) {
				setBorder(BorderFactory.createLoweredBevelBorder());
				setBorderPainted(true);
			} else {
				setBorder(BorderFactory.createRaisedBevelBorder());
				setBorderPainted(false);
			}
		}
		/**
		 * The border is refreshed before the listener is called, so the listener sees the button
		 * already showing its new selected state.
		 */
		public void actionPerformed(ActionEvent e) {
	    updateBorder();
			listener.actionPerformed(e);
		}
	}

	private static enum HighlightVarType {
		NONE,
		HIGHLIGHT,
		LINK,
		HIGHLIGHT_LINK
	}
	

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
					if (arrow.getBounds().contains(e.getPoint())) {
						// A press on the arrow posts a synthetic release so the button leaves its
						// pressed look before the popup opens. The arrow listener then runs during
						// the press itself.
						Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
								new MouseEvent(btn, MouseEvent.MOUSE_RELEASED,
										e.getWhen(), e.getModifiersEx(),
										e.getX(),e.getY(), 1, false));
						arrowListener.run();
					}
				}
				public void mouseClicked(final MouseEvent e) {
					// Clicks that land on the arrow are ignored here, because the press handler
					// has already served them. Without this check the arrow would fire both
					// listeners.
					if (arrow.getBounds().contains(e.getPoint())) {
					} else {
						buttonListener.run();
					}
				}
			});
			cnt.add(btn);
			// Every pulldown button starts disabled. The button, arrow and icon label have to be
			// enabled together through setEnabled so they never show different states.
			setEnabled(false);
		}
		public void setEnabled(boolean on) {
			btn.setEnabled(on);
			arrow.setEnabled(on);
			lbl.setEnabled(on);
		}
		void showPopup(JPopupMenu popup) {
			// The popup opens just below the button, lined up with its left edge.
			popup.show(btn, 0, btn.getSize().height);
		}
		void setToolTipText (String tip) {
			btn.setToolTipText(tip);
		}
	}

	private class DebugList extends JList {
		private static final long serialVersionUID = 123L;
		/**
		 * A positive preferredPreviewWidth fixes the list's width and keeps the natural height.
		 * When it is zero or less the normal preferred size is used.
		 */
		public Dimension getPreferredSize() {
			// fixed width when a preferred preview width is set
			if (preferredPreviewWidth > 0) {
				return new Dimension(preferredPreviewWidth,super.getPreferredSize().height);
			} else {
				return super.getPreferredSize();
			}
		}
		// returns the text of the dragged line block instead of the list selection
		@Override
		public List getSelectedValuesList() {
			// Reports the dragged line block rather than the list's own selection, so callers get
			// the lines the user dragged over. If either bound is still -1 no drag is active and
			// the result is empty, as it is when no model is set.
			int firstIndex,secondIndex;
			List ret = new ArrayList();
			if (previewModel == null) return ret;
			firstIndex = startDragLine;
			secondIndex = endDragLine;
			if (firstIndex >=0 && secondIndex >=0) {
				// A drag can run upward, so the bounds are swapped to walk from the lower index to
				// the higher. For example, start 12 and end 9 yield lines 9 through 12, both
				// included.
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
	
} // DebugPanel
