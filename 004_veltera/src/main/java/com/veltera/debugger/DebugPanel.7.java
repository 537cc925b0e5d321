package com.veltera.debugger;
import com.veltera.debugger.dialogs.NamesRecorder;
import com.veltera.debugger.dialogs.treetable.model.BreakpointModel;
import com.veltera.debugger.dialogs.treetable.model.MonitorModel;
import com.veltera.debugger.dialogs.treetable.model.VariableNode;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

public class DebugPanel extends JPanel {

	static private Font previewFont;
	static private Font previewLinkFont;
	static private Font outputFont;
	static private Font inputFont;
	static private Font tipFont;
	static private Color sourceBackground;
	static private Color sourceForeground;
	static private Color outputForeground;
	static private Color outputBackground;
	static private Color outputStdErrForeground;
	static private Color inputForeground;
	static private Color inputBackground;
	static private Color outputSelForeground;
	static private Color inputSelForeground;
	static private Color outputSelBackground;
	static private Color inputSelBackground;
	static private Color tipBackground;
	static private Color tipForeground;
	static private Font perfStackFont;
	static private Color commentForeground;
	static private Color keywordForeground;
	static private Color stringForeground;
	static private Color numberForeground;
	static private Color stmtForeground;
	static private Color levnumForeground;
	static private Color figconsForeground;
	static private Color highBackground;
	static private Color highForeground;
	static private Color selBackground;
	static private Color bpLineBackground;
	static private Color lineNumberBackground;
	static private Color lineNumberForeground;
	static private Color currLineBackground;
	static private Color bpColBackground;
	private static Color[] copySourcePatternColors;
	
	private static int currentFontSize;
	private static FontMetrics previewMetrics;
	
	private GraphDebugger graphDebug;
	private String highlightedVar;
	private enum HighlightVarType { NONE, HIGHLIGHT, LINK, HIGHLIGHT_LINK }
	private HighlightVarType highlightVarType = HighlightVarType.NONE;
	private int highlightedVarLine;
	private TextFileObj tFileObj;
	
	private Timer tipTimer;
	private Timer handMouseTimer;
	private Timer linkTimer;
	
	private JToolBar toolbar;
	private JLabel variableLabel;
	private JPanel outputArea;
	private JSplitPane topSplitPane;
	private JSplitPane bottomSplitPane;
	private JTextPane textOutput;
	private JScrollPane scrollTextOutput;
	private JTextField lineCommand;
	private JSplitPane mainSplitPane;
	private JPanel previewPanel;
	JList previewArea;
	private DebugListCellRenderer previewRenderer;
	private JTabbedPane bottomRightTabbedPane;
	private JPanel breakpointPanel;
	private JTreeTable breakpointTable;
	private JButton breakpointModifyBtn;
	private JButton breakpointRemoveBtn;
	private JMenuItem breakpointModifyItem;
	private JMenuItem breakpointRemoveItem;
	private BreakpointModel breakpointModel;
	private JTreeTable callStackTable;
	private JPanel callStackNoInfoPanel;
	private JPanel callStackPanel;
	private JPanel monitorPanel;
	private JTreeTable monitorTable;
	private JButton monitorRemoveBtn;
	private JButton monitorModifyBtn;
	private JMenuItem monitorModifyItem;
	private JMenuItem monitorRemoveItem;
	private MonitorModel monitorModel;
	private JPanel commandHistoryPanel;
	private JPanel consolePanel;
	private JPanel threadPanel;
	private VariableNode[] varRootNode = new VariableNode[2];
	private JTreeTable[] varTreeTable = new JTreeTable[2];
	private JTree[] varTree = new JTree[2];
	private JButton varRemoveAllBtn;
	private JMenuItem textOutputClearItem;
	private TipAction tipAction = new TipAction();
	private HandMouseAction handMouseAction = new HandMouseAction();
	private List<String[]> watchedVarnames = new ArrayList<String[]>();
	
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
		// The stderr style inherits the default style and only overrides the foreground, so error
		// text keeps the output font.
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
		// Keys typed in the read-only output pane go to a listener shared with the command line,
		// so typing there still reaches the command handling.
		textOutput.addKeyListener(surrogateLineCommandListener);
		
		scrollTextOutput = createJScrollPane(textOutput);
		lineCommand = new JTextField() {
			private static final long serialVersionUID = 123L;

			public Dimension getPreferredSize() {
				return new Dimension(super.getPreferredSize().width, 25);
			}
		};
		// Enter goes to the running program as input while it is processing, unless the text is a
		// command the debugger accepts during processing; otherwise it runs as a debugger command.
		lineCommand.addActionListener((event) -> {
			if (graphDebug.isProcessing() && graphDebug.isRunning() &&
					!graphDebug.isCommandAllowedInProcessing(lineCommand.getText())) {
				graphDebug.getInvoker().putInput(event.getActionCommand());
				lineCommand.setText("");
			} else { 
				// A non-null result replaces the field text, and a second element, when present,
				// is parsed as the caret position; a null result clears the field.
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
		// Removing the focus traversal keys keeps Tab and Shift+Tab inside the command field so
		// its key listener receives them instead of moving focus.
		lineCommand.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
		lineCommand.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
		lineCommand.setFont(inputFont);
		lineCommand.setBackground(inputBackground);
		lineCommand.setForeground(inputForeground);
		lineCommand.setCaretColor(inputForeground);
		lineCommand.setSelectionColor(inputSelBackground);
		lineCommand.setSelectedTextColor(inputSelForeground);
		lineCommand.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(lineCommand));
		// The output popup is registered with the debugger as well as attached to the pane here.
		graphDebug.addPopupMenu(ml.getPopupMenu());
	}
	
	/**
	 * Shows the selected variable's current value in a dialog and sends the edited value back as a
	 * command. The first variable tree with a selection wins.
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
    		// hex editing is turned off for it. This throws if the trimmed value has no space.
    		if (resp.getVarType() == 12) {
    			varValue = varValue.substring(0, varValue.indexOf(' '));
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
    				// A failed or cancelled change removes the last recorded name, so the dialog's
    				// history only keeps accepted entries.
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
	 * Same selection rule as changeValue, but the display command is sent only to learn the
	 * variable type; type 12 turns hex off for the monitor dialog.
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
	 * Only direct children of the watched root can be removed; nested fields of a watched group
	 * are ignored.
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
			// The button state is updated from the list before the tree node is removed, so both
			// are changed together.
			varRemoveAllBtn.setEnabled(watchedVarnames.size() > 0);
			varRootNode[1].removeChildAt(idx);
			varTreeTable[1].reload();
		}
	}
	
	/**
	 * Removes only the first entry whose name matches and whose class name matches, where two null
	 * class names also count as a match.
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
	
	private void removeAllWatchedVars() {
		watchedVarnames.clear();
		varRemoveAllBtn.setEnabled(false);
		varRootNode[1].removeAllChildren();
		varTreeTable[1].reload();
	}
	
	/**
	 * Build order matters: the variable and output areas must exist before the split panes and
	 * tabs that hold them are put together.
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
		// Each tab gets a mnemonic on its first letter, except Console, which underlines its
		// second letter (O) because C is taken by Command history.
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
		tipTimer = new Timer(Settings.getVariableHintDelay(), tipAction);
		tipTimer.setRepeats(false);
		handMouseTimer = new Timer(Settings.getVariableHandMouseDelay(), handMouseAction);
		handMouseTimer.setRepeats(false);
		// The link timer waits for the platform's double-click interval, or 500 ms when that is
		// not an Integer, so a double click can cancel the jump before it fires.
		Object o = Toolkit.getDefaultToolkit().getDesktopProperty("awt.multiClickInterval");
		int delay;
		if (o instanceof Integer) {
			delay = ((Integer)o).intValue();
		} else {
			delay = 500;
		}
		linkTimer = new Timer(delay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The jump is made only if a link is still highlighted when the timer fires; the
				// highlight is cleared only when a location was found.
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
	 * Row 0 never enables the actions, and monitors can be edited only while the program is
	 * running and not processing.
	 */
	private void monitorTableSelectionChanged(int row) {
		boolean on = row > 0 && !graphDebug.isProcessing() && graphDebug.isRunning();
		monitorRemoveBtn.setEnabled(on);
		monitorModifyBtn.setEnabled(on);
		monitorRemoveItem.setEnabled(on);
		monitorModifyItem.setEnabled(on);
	}
	
	/**
	 * Row 0 never enables breakpoint actions; unlike monitors, no running state is needed.
	 */
	private void breakpointTableSelectionChanged(int row) {
		boolean on = row > 0;
		breakpointRemoveBtn.setEnabled(on);
		breakpointModifyBtn.setEnabled(on);
		breakpointRemoveItem.setEnabled(on);
		breakpointModifyItem.setEnabled(on);
	}
	
	/**
	 * Builds a clear command from the breakpoint: paragraph if set, otherwise line, then the
	 * quoted file, file index when non-negative, and program name.
	 */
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
	
	private void modifyBreakpoint() {
		Breakpoint ln = (Breakpoint) breakpointModel.elementAt(breakpointTable.getSelectedRow());
		if (ln != null) {
			// A conditional breakpoint can only be edited while the debugger is running;
			// unconditional ones can be edited at any time.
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
	 * Enabling or disabling all monitors is skipped while processing or when there are no
	 * monitors.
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
	 * Sizes outside 9 to 20 are ignored. The new font is derived from the current one, applied,
	 * and saved as the "Source code" setting.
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
	 * Fonts and metrics are static, so a change here affects every panel. Metrics must be
	 * refreshed before the number column, the renderer and the row height that depend on them; row
	 * height is the font height plus 2 pixels.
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

	/**
	 * Attributes for the underlined font used to draw variable links in the source.
	 */
	private static Map<TextAttribute,Integer> getUnderlineAttrs() {
		Map<TextAttribute,Integer> attributes = new HashMap<TextAttribute,Integer>();
		attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		return attributes;
	}

	public void setSourceBackground(Color sourceBackground) {
		DebugPanel.sourceBackground = sourceBackground;
		previewArea.setBackground(sourceBackground);
	}
	
	public void setSourceForeground(Color sourceForeground) {
		DebugPanel.sourceForeground = sourceForeground;
		previewArea.setForeground(sourceForeground);
	}

	/**
	 * These colour setters only store the static value and repaint; the renderer reads the colours
	 * while painting.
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
	 * Tip settings are only stored, with no repaint, and are used the next time a tip is shown.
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

	public void setPSFont(Font perfStackFont) {
		DebugPanel.perfStackFont = perfStackFont;
		callStackTable.setFont(perfStackFont);
		callStackNoInfoPanel.setFont(perfStackFont);
	}

}
