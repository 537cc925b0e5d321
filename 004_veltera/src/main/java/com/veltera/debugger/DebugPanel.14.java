package com.veltera.debugger;
import com.veltera.compiler.VariableDeclaration;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.Timer;
import javax.swing.border.Border;

public class DebugPanel extends JPanel {
	
	private static int numberColumnLen;
	
	static class Line {
		final int cobolLine;
		final int listingLine;
		final String lineStr;
		final byte copyDeep;
		final short copyFileIndex;
		boolean copyExpanded = true;

		Line(int cobolLine, int listingLine, String lineStr, byte copyDeep,
				short copyFileIndex) {
			this.cobolLine = cobolLine;
			this.listingLine = listingLine;
			this.lineStr = lineStr;
			this.copyDeep = copyDeep;
			this.copyFileIndex = copyFileIndex;
		}

		/**
		 * Only lines with a positive copy file index are copy statements that can be expanded or
		 * collapsed.
		 */
		boolean copyStmt() {
			return copyFileIndex > 0;
		}

		@Override
		public String toString() {
			return lineStr;
		}
	}
	
	/**
	 * A trailing period is dropped from the original text, as a COBOL name at the end of a
	 * sentence carries one.
	 */
	static class MyVarName {
		String varName;
		String origText;
		int lstLine = -1;
		int offs;

		MyVarName(String varName, String origText) {
			this.varName = varName;
			if (origText.endsWith(".")) {
				origText = origText.substring(0, origText.length() - 1);
			}
			this.origText = origText;
		}
	}
	
	private static Font tipFont;
	private static Color tipBackground;
	private static Color tipForeground;
	
	private enum HighlightVarType {
        NONE,
        HIGHLIGHT,
        LINK,
        HIGHLIGHT_LINK;
    }

	private GraphDebugger graphDebug;
	private String highlightedVar;
	private HighlightVarType highlightVarType = HighlightVarType.NONE;
	private TextFileObj tFileObj;
	private Popup tipPopup;
	private Timer tipTimer;
	private Timer handMouseTimer;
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
	private JButton btnGotoCurrLine;
	private PulldownButton pdwnBack;
	private PulldownButton pdwnForward;
	private JButton btnContinue;
	private JButton btnStop;
	private JCheckBox btnAutoStep;
	private JSpinner autoStepDelay;
	private JSplitPane topSplitPane;
	private int topSplitPaneDividerLocation;
	private int varSplitPaneDividerLocation;
	private JSplitPane bottomSplitPane;
	private JTextField lineCommand;
	private JSplitPane mainSplitPane;
	JList previewArea;
	private DebugListModel previewModel;
	private int currLine;
	private int selLine;
	private int startDragLine = -1;
	private int endDragLine = -1;
	private JTreeTable callStackTable;
	private JTreeTable monitorTable;
	private JList commandHistory;
	private JButton clearHistoryBtn;
	private JMenuItem clearHistoryItem;
	private DefaultListModel commandHistoryModel;
	private JTreeTable threadTable;
	private JSplitPane varSplitPane;
	private JMenuItem listCopyItem;
	private JMenuItem displayOnLineItem;
	private JMenuItem displayItem;
	private JMenuItem changeValueItem;
	private JMenuItem gotoDeclItem;
	private JMenuItem currLineItem;
	private JMenuItem gotoItem;
	private JMenuItem contItem;
	private JMenuItem stepIntoItem;
	private JMenuItem stepOverItem;
	private JMenuItem runToItem;
	private JMenuItem runToNextPgmItem;
	private JMenuItem outParItem;
	private JMenuItem outProgItem;
	private JMenuItem toggleBrItem;
	private JMenuItem quickWatchItem;
	private JMenuItem refreshItem;
	private TipAction tipAction = new TipAction();
	private HandMouseAction handMouseAction = new HandMouseAction();
	private JPopupMenu listPopup;
	private Rectangle lastMouseEventArea;

	// switches to the thread named by the pressed button
	private ActionListener threadActionListener = e -> {
		AbstractButton source = (AbstractButton) e.getSource();
		// Thread switching is ignored while another command is still running.
		if (!graphDebug.isProcessing()) {
			graphDebug.setTextCommand("thread " + source.getName());
		}
	};

	private class TipAction extends MyAction {
		final int maxCols = 120;
		final int maxRows = 10;
		int numRows;

		TipAction() {
			enabled = Settings.isVariableHintEnabled();
		}

		/**
		 * Breaks the text into chunks of at most maxCols characters and counts them in numRows; a
		 * 250 character value gives 120, 120 and 10, so numRows is 3.
		 */
		private String split(String s) {
			StringBuffer sb = new StringBuffer(s.length());
			numRows = 1;
			// Text exactly maxCols long stays on one line, since only longer text is cut.
			while (maxCols < s.length()) {
				sb.append(s.substring(0, maxCols) + GraphDebugger.eol);
				s = s.substring(maxCols);
				numRows++;
			}
			sb.append(s);
			return sb.toString();
		}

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

			// The first 20 pixels are the copy expand and collapse column; hovering there over a
			// copy statement shows which file it would fold.
			if (mousePos.x < 20) {
				int idx = previewArea.locationToIndex(mousePos);
				// locationToIndex returns the nearest row, so the index is checked against the
				// model size before use.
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
						// These variable types are shown as a plain name and value on one line;
						// all others also get picture, usage, offset and length.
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
							String picture = null;
							usage = null;
							if (tFileObj.ldInfo != null) {
								// Picture and usage come from the local declaration info, looked
								// up by the trimmed name the mouse is over.
								var = getMemberLocation(tFileObj.ldInfo,
										origName, -1);
								if (var != null
										&& var.element instanceof VariableDeclaration) {
									VariableDeclaration vd = (VariableDeclaration) var.element;
									usage = vd.getUsage();
									// Binary and object usages have no picture clause, so only the
									// usage is shown for them.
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
							// The comma separates the optional picture and usage part from the
							// offset, so it is only added when one of them was written.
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
						// Only variable tips are wrapped; the copy and line number tips are short
						// and leave numRows as set by the last split.
						newToolTipText = split(newToolTipText);
					}
				}
			}
			if (newToolTipText != null) {
				JTextArea tip = new JTextArea(newToolTipText);
				tip.setFont(tipFont);
				// The text area never asks for more than maxRows rows even when the value is
				// longer.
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
				// Tips longer than 10 rows go into a scroll pane so the capped height still lets
				// the whole value be read.
				if (numRows > 10) {
					JScrollPane scrollPane = new JScrollPane(tip);
					popupComp = scrollPane;
				} else {
					popupComp = tip;
				}
				// An 11 by 11 pixel box centred on the mouse, kept so small moves around this
				// point can be told apart from leaving it.
				lastMouseEventArea = new Rectangle(mousePos.x - 5,
						mousePos.y - 5, 11, 11);
				// The popup is placed in screen coordinates, slightly right of and below the
				// pointer so it does not cover the hovered text.
				tipPopup = PopupFactory.getSharedInstance().getPopup(null,
						popupComp, mousePos.x + pt.x + 5, mousePos.y + pt.y
								+ 22);
				// Caret at the start keeps the first row visible when the text is scrolled.
				tip.setCaretPosition(0);
				tipPopup.show();
			}
		}
	}
	
	private abstract class MyAction implements ActionListener {

		Point mousePos;
		boolean enabled = true;

		void setMousePos(Point mousePos) {
			this.mousePos = mousePos;
		}

		/**
		 * An action runs only when enabled, after a mouse position was given and once a listing is
		 * loaded.
		 */
		boolean check() {
			return enabled && mousePos != null && previewModel != null;
		}
	}

	public String menuBPintoCMD(int line) {
		return "\"" + tFileObj.tf.getFilename() + "\"";
	}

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

	protected String getHighlightedVariable(boolean anyType) {
		// Without anyType only a plain HIGHLIGHT counts; link styles return null.
		return !anyType && highlightVarType != HighlightVarType.HIGHLIGHT ? null : highlightedVar;
	}

	protected String getHighlightedVariable() {
		return getHighlightedVariable(false);
	}

	private void jumpToSelectedLine() {
		int selectedLine = getSelectedLine();
		if (selectedLine >= 0) {
			CobolRef cbRef = tFileObj.tf.getBPArgs(getListingline(selectedLine));
			// Jumps by source line, file name and file index; a selected row with no breakpoint
			// reference would make cbRef null.
			graphDebug.setTextCommand(new StringBuilder().append("jump ").append(cbRef.lineNo()).append(" \"")
					.append(cbRef.filename()).append("\" ").append("-fi").append(" ").append(cbRef.getFileIndex())
					.toString());
		}
	}

	/**
	 * Split pane positions and column widths are saved to Settings; the thread and monitor tables
	 * save from column 1 on, the call stack from column 0.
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

	protected void setLastCommand(String command) {
		// the history keeps at most 50 commands
		if (commandHistoryModel.size() == 50) {
			commandHistoryModel.remove(0);
		}
		commandHistoryModel.addElement(command);
		// Scrolls so the newest command stays visible.
		commandHistory.ensureIndexIsVisible(commandHistoryModel.size() - 1);
		clearHistoryItem.setEnabled(true);
		clearHistoryBtn.setEnabled(true);
	}

	private void clearCommandHistory() {
		graphDebug.clearCommandHistory();
		commandHistoryModel.clear();
		clearHistoryItem.setEnabled(false);
		clearHistoryBtn.setEnabled(false);
	}

	/**
	 * Returns -1 when there is no model or currLine is outside the rows, so callers can skip
	 * restoring it.
	 */
	private int getCurrListingLine() {
		return previewModel != null && currLine >= 0 && currLine < previewModel.getSize()
				? previewModel.getLineAt(currLine).listingLine : -1;
	}

	private void setCurrListingLine(int listingLine) {
		// A listing line that cannot be found gives a negative index, which is clamped to row 0 so
		// currLine stays a valid row.
		currLine = Math.max(0, getLineIndex(listingLine, false));
	}

	private int getSelListingLine() {
		return previewModel != null && selLine >= 0 && selLine < previewModel.getSize()
				? previewModel.getLineAt(selLine).listingLine : -1;
	}

	/**
	 * Same clamping as for the current line: a missing listing line selects row 0.
	 */
	private void setSelListingLine(int listingLine) {
		selLine = Math.max(0, getLineIndex(listingLine, false));
	}

	public void expandCopy(int lineIdx) {
		if (previewModel != null && lineIdx < previewModel.getSize()) {
			// Current and selected lines are saved as listing lines before the model changes,
			// because row indexes shift when copy rows are inserted or removed.
			int currListingLine = getCurrListingLine();
			int selListingLine = getSelListingLine();
			previewModel.expandCopy(previewModel.getLineAt(lineIdx), lineIdx);
			if (currListingLine >= 0) {
				setCurrListingLine(currListingLine);
			}
			if (selListingLine >= 0) {
				setSelListingLine(selListingLine);
			}
			// A drag range held as row indexes would point at the wrong rows after the change, so
			// it is cleared.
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

	/**
	 * Returns -1 with no model or an index past the end; a negative lineIdx is not checked here.
	 */
	int getListingline(int lineIdx) {
		return previewModel != null && lineIdx < previewModel.getSize() ? previewModel.getLineAt(lineIdx).listingLine : -1;
	}

	/**
	 * May call back into setCurrListingLine and setSelListingLine when the model size changes
	 * during the lookup.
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

	private static KeyStroke getKeyStroke(JMenuItem item, String shortcut) {
		int[] shortcutParams = Settings.getShortcutParams(Settings.getShortcut(shortcut));
		// Shortcut parameters hold the modifiers at index 0 and the key code at index 1, which is
		// the reverse of the KeyStroke argument order.
		return KeyStroke.getKeyStroke(shortcutParams[1], shortcutParams[0]);
	}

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
		// In remote mode the button connects instead of running, and that label has no shortcut
		// text.
		btnRun.setToolTipText(graphDebug.isRemote() ? "Connect" : "Run" + getShortcutText("graphdebugger.shortcut.run"));
		// The restart button may not exist, so its tip is only set when present.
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
		// The autostep tip names the action a click would do, which depends on the current toggle
		// state.
		if (btnAutoStep.isSelected()) {
			btnAutoStep.setToolTipText("Stop autostep" + getShortcutText("graphdebugger.shortcut.stoff"));
		} else {
			btnAutoStep.setToolTipText("Start autostep" + getShortcutText("graphdebugger.shortcut.ston"));
		}
	}
}
