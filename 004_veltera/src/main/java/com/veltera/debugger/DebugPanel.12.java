package com.veltera.debugger;
import com.veltera.debugger.dialogs.treetable.model.BreakpointModel;
import com.veltera.debugger.dialogs.treetable.model.CallStackModel;
import com.veltera.debugger.dialogs.treetable.model.MonitorModel;
import com.veltera.debugger.dialogs.treetable.model.VariableNode;
import com.veltera.gui.IsguiWorker;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import java.awt.CardLayout;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyledDocument;

public class DebugPanel extends JPanel {
    private static FontMetrics previewMetrics;
    private static int numberColumnLen;

    /**
     * A variable name found in a source line. origText is the text as written, with one trailing
     * period removed, so "WS-A." is stored as "WS-A". offs is used as the cursor column of the
     * name when it is highlighted.
     */
    static class MyVarName {
        String varName;
        String origText;
	int lstLine = -1;

	int offs;
	MyVarName(String varName,String origText) {
	    this.varName = varName;
	    if (origText.endsWith(".")) {
		origText = origText.substring(0,origText.length()-1);
	    }
	    this.origText = origText;
	}
    }

    private int lastPosForVarSearch = -1;
    private boolean lastVarSearchBackward;

    private GraphDebugger graphDebug;
    private TextFileObj tFileObj;
    private Timer tipTimer;
    private Timer handMouseTimer;

    // commands
    private JButton btnRun, btnRestart;
    private JButton btnStepInto, btnOutPar, btnOutProg, btnNext;
    private JButton btnStepTo, btnStepToPgm;
    private JButton btnContinue, btnSuspend, btnStop;
    private JCheckBox btnAutoStep;

    private List<Integer> gotoList = new ArrayList<>();
    private int gotoIndex = -1;
    private JTextPane textOutput;

    // source panel
    JList previewArea;
    private DebugListModel previewModel;

    private int currLine;
    private ParagraphObject selParObj;
    private int cursorColumn, cursorX;
    private int selLine;
    private int startDragLine = -1, endDragLine = -1;

    // breakpoints
    private JTreeTable breakpointTable;
    private JButton breakpointEnAllBtn, breakpointDisAllBtn,
        breakpointModifyBtn,
	breakpointRemoveBtn;
    private JMenuItem breakpointModifyItem,
        breakpointRemoveItem,
	breakpointEnAllItem, breakpointDisAllItem;
    private BreakpointModel breakpointModel;
    private JTreeTable callStackTable;
    private JPanel callStackPanel;
    private CardLayout callStackLayout = new CardLayout();
    private CallStackModel callStackModel;
    
    // monitors
    private JTreeTable monitorTable;
    private JButton monitorEnAllBtn, monitorDisAllBtn, monitorRemoveBtn,
	monitorRemoveAllBtn,monitorModifyBtn, monitorAddBtn;
    private JMenuItem monitorModifyItem, monitorAddItem, monitorRemoveItem,
    monitorRemoveAllItem, monitorEnAllItem, monitorDisAllItem;
    private MonitorModel monitorModel;
    
    private JPanel threadPanel;
    private CardLayout threadLayout = new CardLayout();

    // variables
    private VariableNode[] varRootNode = new VariableNode[2];
    private JTreeTable[] varTreeTable = new JTreeTable[2];
    private ToggleImageButton varAutoRefreshBtn;
    private ToggleImageButton varHexBtn;
    private JButton varRemoveAllBtn, varAddBtn;
    private JMenuItem varHexItem, varAddItem;

    private JProgressBar memoryView;

    private JMenuItem displayOnLineItem, displayItem, changeValueItem,
	contItem, suspItem, stepIntoItem, stepOverItem, runToItem, runToNextPgmItem;
    private JMenuItem outParItem, outProgItem, jumpItem, jumpOutItem, jumpOutProgItem,
	jumpNextItem;

    private JMenuItem toggleBrItem, quickWatchItem, refreshItem;
    private TipAction tipAction = new TipAction();
    private HandMouseAction handMouseAction = new HandMouseAction();
    private List<String[]> watchedVarnames = new ArrayList<>();

    /**
     * Shows one variable from the selected listing line per call. With highlight it moves the
     * cursor to that variable and highlights it; otherwise it prints its value to the output pane.
     * When no name on the line gives a response, only the non-highlight mode reports it.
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
	// Flipping direction moves the index two back (or forward): after each step it already points
	// one past the variable just shown, so undoing that step and the next lands on the neighbour
	// on the other side instead of repeating the current one.
	if (backward != lastVarSearchBackward) {
	    if (backward) {
		lastPosForVarSearch -= 2;
	    } else {
		lastPosForVarSearch += 2;
	    }
	    lastVarSearchBackward = backward;
	}

	// An index left over from a different line, reset to -1 by setSelectedLine, or pushed out of
	// range by the flip above restarts the cycle at the last name when going backward and at the
	// first name when going forward.
	if (lastPosForVarSearch < 0 || lastPosForVarSearch >= names.size()) {
	    lastPosForVarSearch = backward ? names.size() - 1 : 0;
	}
	// The start index marks one full lap, so the loop ends once every name has been tried and none
	// gave a response.
	int posFirstChar = lastPosForVarSearch;
	// Walks the names cyclically from the saved position, wrapping at both ends, until displayVar
	// returns a response or the lap is complete. The position stays saved between calls, so
	// repeated calls cycle through the variables of the line.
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
	    // Wrap around; forward stepping leaves the index equal to size only right after the last
	    // element, so the equality test is enough there.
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
     * Returns null when no line is selected or no name list is produced. Otherwise it returns the
     * names in the order getVarNames gives them, which may be an empty array.
     */
    protected String[] getVarNamesOnSelectedLine() {
	if (selLine < 0) {
	    return null;
	}
	String line = tFileObj.tf.getLine(selLine,false);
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
     * Output is appended through an IsguiWorker, so callers on any thread can report results.
     */
    public void outputResult(String msg,boolean error) {
	new IsguiWorker(false,() -> outputResult0(msg,error)).start();
    }

    /**
     * Error text goes in as one block in the "stderr" style; normal text goes in line by line so
     * that lines starting with "- " can be styled one at a time. The caret then moves to the end
     * so the newest output stays in view.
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
		// A StringReader never raises a real I/O error, so the empty catches only satisfy the
		// checked exception.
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

    public void select(int line, int column) {
	select(line, column, null);
    }

    /**
     * The highlighted word is set before the line and column, so the repaint at the end draws all
     * three together.
     */
    private void select(int line, int column, String highlightedWord) {
	setHighlightedWord(highlightedWord);
	setSelectedLine(line);
	setCursorColumn(column, line);
	ensureVisible(line);
        previewArea.repaint();
    }

    /**
     * Any real change of line makes the selection a single line again and resets the variable
     * cycling state, so displayVarsOnSelLine starts over on the new line. Negative lines are
     * clamped to 0.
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
     * cursorX is a pixel offset: 20 plus the width of the line-number column, plus the width of
     * the text before the column. For example, with a 40-pixel number column and 3 characters 7
     * pixels wide, the result is 20+40+21 = 81. A column past the end of the line would make
     * substring throw, so callers must keep column within the line.
     */
    private void setCursorColumn(int column, int line) {
        if (previewModel == null) {
            return;
        }
	cursorColumn = column;
	cursorX = 20 + numberColumnLen;
	if (column > 0) {
	    if (line < previewModel.getSize()) {
		DebugLine debugLine = previewModel.getLineAt(line);
		String str = debugLine.lineStr;
		cursorX += previewMetrics.stringWidth(str.substring(0, column));
	    }
	}
    }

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
     * Swing components must be touched on the event dispatch thread, so calls made from other
     * threads are queued there.
     */
    public void setCurrentLine(int line,boolean saveHistory,boolean resetGotoList) {
	if (SwingUtilities.isEventDispatchThread()) {
	    setCurrentLine0(line,saveHistory,resetGotoList);
	} else {
	    SwingUtilities.invokeLater(() -> setCurrentLine0(line,saveHistory,resetGotoList));
	}
    }

    private void setCurrentLine0(int line,boolean saveHistory,boolean resetGotoList) {
        int sel = line;
        currLine = line;
	setSelectedLine(line);
        // If the current line is below the visible area, scroll further down past it
        int firstVisible = previewArea.getFirstVisibleIndex();
        int lastVisible = previewArea.getLastVisibleIndex();
        // When the new line is below the visible window, the target is pushed down by almost one
        // page. Scrolling that target into view then leaves the current line near the top of the
        // window instead of on its last row. For example, with rows 0..29 visible and line 50, sel
        // = 50+28 = 78, capped at the last index.
        if (previewModel != null
            && lastVisible > 0
	    && currLine >= lastVisible+1) {
            sel += (lastVisible - firstVisible - 1);
            sel = Math.min(sel, previewModel.getSize()-1);
        }
        // Scrolling happens only when saveHistory is set, but the cursor is still placed on sel.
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
     * The card layouts switch between their first card while the program runs and their last card
     * while it is stopped. Breakpoint buttons follow only the breakpoint list and the selection,
     * while monitor buttons also need the debugger to be stopped.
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

	// The toggle-breakpoint item is updated only in stopImmediately mode; otherwise it keeps
	// whatever state it already has.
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

        // The scan stops as soon as both an enabled and a disabled breakpoint have been seen,
        // since nothing further can change the flags.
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

    void setRunQuitEnabled(boolean enabled) {
        btnRun.setEnabled(!enabled);
        // btnRestart can be null, so it is guarded here and in setRunCommandsButtonsEnabled.
        if (btnRestart != null) {
            btnRestart.setEnabled(enabled);
        }
        btnStop.setEnabled(enabled);
    }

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

    void clearTrees() {
	for (int rw = 0; rw < varRootNode.length; rw++) {
	    varRootNode[rw].removeAllChildren();
	    varTreeTable[rw].reload();
	}
    }

    protected void setAutostepState(boolean state) {
	new IsguiWorker(false,() -> {
	    btnAutoStep.setSelected(state);
	    autostepStateChanged();
        }).start();
    }
    
	/**
	 * Copies the model contents into a typed array; every element must be a Watch, or arraycopy
	 * throws ArrayStoreException. The same holds for Breakpoint in getBreakpoints.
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
     * Each row is the stored array itself, so changes made by callers reach the watched list.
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
     * Builds one command per watched variable, for example {"WS-A","PGM1"} becomes "display -tree
     * -x -c PGM1 WS-A". A null second entry leaves out the -c option.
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
     * A null array is accepted and leaves all the enable-all, disable-all and remove-all controls
     * disabled.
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
     * Marks every monitor inactive and pushes the same objects back so the table and buttons are
     * refreshed.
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
     * Every paragraph is passed to the invoker, and the last one becomes the selected paragraph.
     * Scrolling waits for the reload and brings the last row of the call stack into view.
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
     * Collects the names used by the statement that starts at the given source line. The statement
     * runs up to the listing line just before the next entry in lines, or to the end of the file
     * for the last entry. Returns an empty set when lines is null or the line is not found. The
     * LinkedHashSet keeps first-seen order and drops duplicates.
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
            String instr = tf.toCobolLine(i);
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
}
