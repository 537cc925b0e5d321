package com.veltera.debugger;
import com.veltera.debugger.dialogs.treetable.model.CallStackModel;
import com.veltera.debugger.dialogs.treetable.model.ThreadModel;
import com.veltera.gui.IsguiUtility;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;

public class DebugPanel extends javax.swing.JPanel {
	private int selLine;

	private GraphDebugger graphDebug;

	private TextFileObj tFileObj;

	JList previewArea;

	private JMenuItem currLineItem, gotoItem,
			displayItem, quickWatchItem,
			changeValueItem, gotoDeclItem, listCopyItem,
			displayOnLineItem;

	private MyVarName gotoDeclItemVn;

	private JMenuItem contItem, suspItem, stepIntoItem, stepOverItem, outParItem,
			outProgItem, runToItem, runToNextPgmItem, jumpNextItem, jumpOutItem,
			jumpOutProgItem, jumpItem, toggleBrItem;

	private JPopupMenu listPopup;

	private ThreadModel threadModel;

	private JTreeTable threadTable;

	private CallStackModel callStackModel;

	private JTreeTable callStackTable;

	
	void gotoDeclaration(String varName) {
		// Resolves the line under quickWatchPoint, the location where the popup was opened, rather
		// than the selected line, then maps it to the COBOL source line and file index before
		// jumping.
		int lineNo = getListingline(previewArea
				.locationToIndex(quickWatchPoint));
		CobolRef ref = getFile().toCobolLine(lineNo);
		goTo(ref.lineNo(), varName, ref.getFileIndex());
	}

	private JMenuItem refreshItem;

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
		// Execution commands start disabled and are enabled elsewhere according to the debugger's
		// state.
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
		// Shares mnemonic U with "Pause".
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
		toggleBrItem.addActionListener(e -> {
			// Works from the point where the popup was opened, not the list selection; a missing
			// point or an index below 0 means no listing line was hit, and nothing is toggled.
			if (quickWatchPoint != null) {
				int idx = previewArea.locationToIndex(quickWatchPoint);
				if (idx >= 0) {
					// The third argument is true only when the listing has no nested programs.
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
		// Mnemonic D and accelerator F12 differ from the "Display..." item, which uses mnemonic L
		// and Ctrl+D.
		gotoDeclItem = new JMenuItem("Go to declaration", KeyEvent.VK_D);
		listPopup.add(gotoDeclItem).addActionListener(e -> {
			// Set from outside this method; when no variable was found under the cursor the item
			// does nothing.
			if (gotoDeclItemVn != null) {
				gotoDeclaration(gotoDeclItemVn.varName);
			}
		});
		gotoDeclItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F12,
				0));
		quickWatchItem = new JMenuItem("Quick watch", KeyEvent.VK_Q);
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
		// The popup must be complete here, as it is handed to graphDebug only after every item is
		// added.
		graphDebug.addPopupMenu(listPopup);
	}


	private void buildThreadArea() {
		// Card layout with "EMPTY-PANEL" added first, so the no-information panel is the one shown
		// until the "THREAD-LIST" card is selected by name.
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
		DefaultCellEditor cellEditor = new DefaultCellEditor(new ThreadCheckBox());
		threadTable.getTableHeader().setReorderingAllowed(false);
		// Column 0 is the check box column, held at 35 pixels and not resizable; the editor and
		// renderer below are bound to it by index, which the disabled column reordering keeps
		// stable.
		threadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		threadTable.getColumnModel().getColumn(0).setMaxWidth(35);
		threadTable.getColumnModel().getColumn(0).setResizable(false);
		threadTable.getColumnModel().getColumn(0).setCellEditor(cellEditor);
		class ThreadCellRenderer implements
				TableCellRenderer {
			ThreadCheckBox cbrnd  =
						new ThreadCheckBox();
			public Component getTableCellRendererComponent(JTable arg0,
					Object arg1, boolean isSelected, boolean arg3, int arg4,
					int arg5) {
				// The model must hold a Boolean in column 0; any other value type fails this cast
				// when the cell is painted.
				cbrnd.setSelected((Boolean) arg1);
				// The renderer is shared by every row, so the background is set on every call to
				// follow the row selection state.
				cbrnd.setBackground(isSelected ? threadTable.getSelectionBackground() :
					threadTable.getBackground());
				return cbrnd;
			}
		}
		threadTable.getColumnModel().getColumn(0).setCellRenderer(new ThreadCellRenderer());
		// Lets line commands typed while the thread table has focus be handled the same way as in
		// the listing.
		threadTable.addKeyListener(surrogateLineCommandListener);
		
		// A negative stored width means none is saved, so the table's default width stays in
		// place; the same rule applies to every column width read from Settings here and in
		// buildCallStackArea.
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

	private static JScrollPane createJScrollPane(JComponent comp) {
		JScrollPane sp = new JScrollPane(comp);
		// Scroll bars are kept out of the focus cycle so keyboard focus moves straight to the
		// wrapped table.
		sp.getVerticalScrollBar().setFocusable(false);
		sp.getHorizontalScrollBar().setFocusable(false);
		return sp;
	}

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
		callStackTable.addMouseListener(IsguiUtility.mouseClickedAdapter(e -> {
			if (e.getClickCount() == 2) {
				// A double click with no row selected passes -1 to elementAt; the null check below
				// then skips the navigation.
				ParagraphObject pob = (ParagraphObject) callStackModel
						.elementAt(callStackTable.getSelectedRow());
				if (pob != null) {
					selParObj = pob;
					// Load a different listing only when the frame's file differs from the one
					// shown; otherwise goTo works on the current listing as is.
					if (!tFileObj.tf.getFilename().equals(
							pob.getFile())) {
						LocalDebugInfo info = 
								graphDebug
								.getInvoker()
								.getInfo(pob.getProgName(),
										graphDebug.isProcessing(),
										true);
						// When no debug info is returned, no listing is loaded and goTo still runs
						// against the listing already displayed.
						if (info != null) {
							// A null source file name becomes an empty Filename rather than going
							// through getRealPath.
							String sourcefile = "";
							if ( info.getSourcefile() != null ) {
								sourcefile = getRealPath(info.getSourcefile());
							}
							load(info,
									new Filename( sourcefile ),
									info.getTimestamp(), true);
						}
					}
					ParagraphObject nextPObj = null;
					int nextLine = -1;
					// An empty call stack gives -1 here, leaving nextPObj null and nextLine -1, so
					// goTo then gets false and -1.
					int nextIdx = callStackModel.size() - 1;
					if (nextIdx >= 0) {
						nextPObj = (ParagraphObject) callStackModel
								.elementAt(nextIdx);
						// Pass the last call stack entry's line only when the clicked frame is a
						// different entry of the same program, so goTo can show both the selected
						// paragraph and that line in one listing; for the last entry itself, or
						// another program, nextLine stays -1.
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

		// Same two-card scheme as the thread area: "EMPTY-PANEL" is shown until "CALL-STACK-LIST"
		// is selected by name.
		callStackPanel = new JPanel(callStackLayout);
		callStackNoInfoPanel = new NoInfoPanel(perfStackBackground,
				perfStackForeground, perfStackFont);
		callStackPanel.add(callStackNoInfoPanel, "EMPTY-PANEL");
		callStackPanel.add(createJScrollPane(callStackTable),
				"CALL-STACK-LIST");
	}

	private JPanel threadPanel;

	private JPanel threadNoInfoPanel;

	private JPanel callStackPanel;

	private JPanel callStackNoInfoPanel;

	private ParagraphObject selParObj;

	private CardLayout callStackLayout = new CardLayout();

	private CardLayout threadLayout = new CardLayout();

	private static Font threadListFont;

	private static Color threadListForeground;

	private static Color threadListBackground;

	private static Font perfStackFont;

	private static Color perfStackForeground;

	private static Color perfStackBackground;

	private static Color perfStackSelForeground;

	private static Color perfStackSelBackground;

	Point quickWatchPoint;

	private static class NoInfoPanel extends JPanel {
		JLabel lbl;
		private static final long serialVersionUID = 123L;

		NoInfoPanel(Color bg, Color fg, Font font) {
			super(new FlowLayout());
			setBackground(bg);
			lbl = new JLabel("<no information>");
			lbl.setForeground(fg);
			add(lbl);
			lbl.setFont(font);
		}

		/**
		 * JLabel is null while the JPanel super constructor runs, and Swing may call setForeground
		 * then; fall back to the panel itself until the label exists, after which foreground
		 * changes go to the label instead of the panel.
		 */
		public void setForeground(Color fg) {
			if (lbl == null) {
				super.setForeground(fg);
			} else {
				lbl.setForeground(fg);
			}
		}

		/**
		 * Same guard as setForeground: the label is not created yet during super construction, so
		 * a font set that early applies to the panel; later fonts go only to the label.
		 */
		public void setFont(Font font) {
			if (lbl == null) {
				super.setFont(font);
			} else {
				lbl.setFont(font);
			}
		}
	}

}
