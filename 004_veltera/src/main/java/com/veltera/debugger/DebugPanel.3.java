package com.veltera.debugger;

import com.veltera.compiler.CobolToken;
import com.veltera.compiler.GuiWords;
import com.veltera.debugger.dialogs.treetable.model.BreakpointModel;
import com.veltera.debugger.dialogs.treetable.model.CallStackModel;
import com.veltera.debugger.dialogs.treetable.model.MonitorModel;
import com.veltera.debugger.dialogs.treetable.model.ThreadModel;
import com.veltera.debugger.dialogs.treetable.model.VariableModel;
import com.veltera.debugger.dialogs.treetable.model.VariableNode;
import com.veltera.gui.IsguiUtility;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import com.veltera.interfaces.debugger.Appender;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyledDocument;

/**
 * The COBOL source code preview panel of the GraphDebugger.
 */
public class DebugPanel extends JPanel {
	private static final Set statements=new HashSet();
	private static final Set keywords=new HashSet();
	private static final Set guiwords=new HashSet();
	static {
		// Each token description from the compiler's table is sorted into exactly one of two sets:
		// statement words, or all other keywords. The two sets drive different colors in the
		// source preview.
		for (int i=0; i<CobolToken.tokDesc.length; i++)
			if (CobolToken.isStat[i])
				statements.add(CobolToken.tokDesc[i]);
			else
				keywords.add(CobolToken.tokDesc[i]);
		// These two operator tokens are not in the compiler's token table, so they are added by
		// hand and colored as statements.
		statements.add("::");
		statements.add(":>");
		for (int i=0; i<GuiWords.guiWords.length; i++)
			guiwords.add(GuiWords.guiWords[i]);
	}
	
	private GraphDebugger graphDebug;
	private String mainProgram;

	private JComboBox fileChooser=new JComboBox(){
		private static final long serialVersionUID = 123L;
		{
			// Setting a non-null tooltip registers the combo box with the tooltip manager. Without
			// it, the getToolTipText(MouseEvent) override below would never be called.
			setToolTipText("");
		}
		@Override
		public String getToolTipText(MouseEvent e) {
			Object value;
			if ((value=getSelectedItem())!=null)
				return value.toString();
			return null;
		}
	};
	private List<Integer> gotoList=new ArrayList<>();
	/**
	 * A value of -1 means no position in gotoList has been visited yet.
	 */
	private int gotoIndex=-1;
	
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
	JList previewArea;
	private JScrollPane scrollPreviewArea;
	private DebugListModel previewModel;
	private DebugListCellRenderer previewRenderer;
	private JTabbedPane bottomRightTabbedPane;
	private int currLine;
	private ParagraphObject selParObj;
	private int cursorColumn, cursorX, selLine;
	private static Font previewFont = Settings.getFont("Source code");
	private static Font previewLinkFont = previewFont.deriveFont(getUnderlineAttrs());
	private static int currentFontSize = previewFont.getSize();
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
	private static Color []copySourcePatternColors = 
			loadCopySourcePatternColors(Settings.getCopySourcePattern());
	private static Color lineNumberBackground = Settings.getBackground("Line number column");
	private static Color lineNumberForeground = Settings.getForeground("Line number column");
	private static Color currLineBackground = Settings.getBackground("Current line");
	private static Color bpColBackground = Settings.getBackground("Breakpoint column");
	private static Font tipFont = Settings.getFont("Variable hint");
	private static Color tipBackground = Settings.getBackground("Variable hint");
	private static Color tipForeground = Settings.getForeground("Variable hint");
	private static Font perfStackFont = Settings.getFont("Perform stack");
	private static Color perfStackBackground = Settings.getBackground("Perform stack");
	private static Color perfStackForeground = Settings.getForeground("Perform stack");
	private static Color perfStackSelBackground = Settings.getBackground("Perform stack (selected)");
	private static Color perfStackSelForeground = Settings.getForeground("Perform stack (selected)");
	private static Font bpListFont = Settings.getFont("Breakpoint list");
	private static Color bpListBackground = Settings.getBackground("Breakpoint list");
	private static Color bpListForeground = Settings.getForeground("Breakpoint list");
	private static Color bpListSelBackground = Settings.getBackground("Breakpoint list (selected)");
	private static Color bpListSelForeground = Settings.getForeground("Breakpoint list (selected)");
	private static Font monListFont = Settings.getFont("Monitor list");
	private static Color monListBackground = Settings.getBackground("Monitor list");
	private static Color monListForeground = Settings.getForeground("Monitor list");
	private static Color monListSelBackground = Settings.getBackground("Monitor list (selected)");
	private static Color monListSelForeground = Settings.getForeground("Monitor list (selected)");
	private static Font cmdHistoryFont = Settings.getFont("Command history");
	private static Color cmdHistoryBackground = Settings.getBackground("Command history");
	private static Color cmdHistoryForeground = Settings.getForeground("Command history");
	private static Color cmdHistorySelBackground = Settings.getBackground("Command history (selected)");
	private static Color cmdHistorySelForeground = Settings.getForeground("Command history (selected)");
	private static Font consoleFont = Settings.getFont("Console");
	private static Color consoleBackground = Settings.getBackground("Console");
	private static Color consoleForeground = Settings.getForeground("Console");
	private static Color consoleStdErrForeground = Settings.getForeground("Console StdErr");
	private static Color consoleSelBackground = Settings.getBackground("Console (selected)");
	private static Color consoleSelForeground = Settings.getForeground("Console (selected)");
	private static Font threadListFont = Settings.getFont("Thread list");
	private static Color threadListBackground = Settings.getBackground("Thread list");
	private static Color threadListForeground = Settings.getForeground("Thread list");
	private static Font disTreeFont = Settings.getFont("Display tree area");
	private static Color disTreeBackground = Settings.getBackground("Display tree area");
	private static Color disTreeForeground = Settings.getForeground("Display tree area");
	private static Color disTreeSelBackground = Settings.getBackground("Display tree area (selected)");
	private static Color disTreeSelForeground = Settings.getForeground("Display tree area (selected)");
	private static Font outputFont = Settings.getFont("Output area");
	private static Color outputBackground = Settings.getBackground("Output area");
	private static Color outputForeground = Settings.getForeground("Output area");
	private static Color outputStdErrForeground = Settings.getForeground("Output area StdErr");
	private static Color outputSelBackground = Settings.getBackground("Output area (selected)");
	private static Color outputSelForeground = Settings.getForeground("Output area (selected)");
	private static Font inputFont = Settings.getFont("Line command");
	private static Color inputBackground = Settings.getBackground("Line command");
	private static Color inputForeground = Settings.getForeground("Line command");
	private static Color inputSelBackground = Settings.getBackground("Line command (selected)");
	private static Color inputSelForeground = Settings.getForeground("Line command (selected)");
	private int startDragLine=-1;
	private int endDragLine=-1;
	/**
	 * Keyboard navigation for the source preview. It does nothing until a source file has been
	 * loaded into previewModel. With Shift held, only endDragLine moves, which extends the drag
	 * selection from startDragLine. Without Shift, the selected line moves.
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
            // Page Up moves back by one visible page height, clamped at line 0. For example, with
            // lines 40 to 60 visible, the target is 40-(60-40)=20. With lines 10 to 30 visible, it
            // would be -10, so it becomes 0.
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
	        int h = lastVisibleIndex-previewArea.getFirstVisibleIndex();
	        // Page Down moves past the last visible line by one page height, clamped to the last
	        // line. For example, with lines 40 to 60 visible in a 70-line file, min(60+20, 69)
	        // gives 69.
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
	        // Ctrl and Alt combinations are left for other bindings, so the selection does not
	        // move.
	        if (e.isControlDown() || e.isAltDown()) {
	            return;
	        }
	        if (e.isShiftDown()) {
	            // The range is clamped at line 0. endDragLine starts at -1, so a drag anchor is
	            // assumed to be set already.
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
	private BreakpointModel breakpointModel;
	//END: breakpoint
	
	//BEGIN: call stack
	private JTreeTable callStackTable;
	private JPanel callStackNoInfoPanel;
	private JPanel callStackPanel;
	private CardLayout callStackLayout = new CardLayout();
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
	 * Arrays of two are indexed in parallel. Each index holds the model, root, scroll pane, tree
	 * table, tree and tab pane for one of the two variable views.
	 */
	private MyVariableModel[] varModel=new MyVariableModel[2];
	private VariableNode[] varRootNode=new VariableNode[2];
	private JScrollPane[] varScrollPane=new JScrollPane[2];
	private JTreeTable[] varTreeTable=new JTreeTable[2];
	private JTree[] varTree=new JTree[2];
	private JTabbedPane[] varTabbed=new JTabbedPane[2];
	private JSplitPane varSplitPane;
	private JButton varExpandAllBtn;
	private JButton varCollapseAllBtn;
	private JButton varChangeValueBtn;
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
	
	private JMenuItem listCopyItem,
					  displayOnLineItem,
					  displayItem,
					  changeValueItem,
					  gotoDeclItem,currLineItem,gotoItem,contItem,
					  suspItem,stepIntoItem,stepOverItem,
					  runToItem,runToNextPgmItem,outParItem,outProgItem,
					  jumpItem,jumpOutItem,jumpOutProgItem,jumpNextItem,
					  toggleBrItem,quickWatchItem,refreshItem,
					  textOutputClearItem;
	static class MyVarName {
		String varName;
		String origText;
		/**
		 * A value of -1 means no listing line has been set for this name.
		 */
		int lstLine=-1,offs;
		MyVarName(String varName,String origText) {
			this.varName=varName;
			// A trailing period, such as the end of a COBOL sentence, is removed so that "WS-A."
			// is stored as "WS-A".
			if (origText.endsWith(".")) {
				origText=origText.substring(0,origText.length()-1);
			}
			this.origText=origText;
		}
	}
	private MyVarName gotoDeclItemVn;
	
	private TipAction tipAction=new TipAction();
	private HandMouseAction handMouseAction=new HandMouseAction();
	private JPopupMenu listPopup;
	Point quickWatchPoint;
	private Rectangle lastMouseEventArea;
	private Rectangle lastLinkArea;
	private String currFile="";

	private List<String[]> watchedVarnames = new ArrayList<>();

	// Forwards typed letters to the line command field and gives it the focus
	private KeyListener surrogateLineCommandListener = IsguiUtility.keyPressedAdapter(e -> {
		if (Character.isLetter(e.getKeyChar())) {
			lineCommand.setText(lineCommand.getText()+e.getKeyChar());
			Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new FocusEvent(lineCommand,FocusEvent.FOCUS_GAINED));
		}
	});
	
	public DebugPanel(GraphDebugger graphDebug,LocalDebugInfo di,boolean fromStop) {
		this.graphDebug=graphDebug;
		// The main program is empty when no debug info is available or when it reports an error.
		// In that case the preview loads an empty file name.
		this.mainProgram=di!=null && di.getErrorString()==null ? getRealPath(di.getSourcefile()) : "";
		setDoubleBuffered(true);
		
//Source code preview
		previewPanel = new JPanel(previewLayout);
		// The source file is loaded before the popup and the panel are built, because the later
		// layout steps (number column length and preferred list width) depend on the loaded
		// preview.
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
	 * array. A non-numeric entry throws NumberFormatException during class initialization.
	 */
	private static Color[] loadCopySourcePatternColors(String colornums) {
		StringTokenizer st=new StringTokenizer(colornums,";");
		int len=st.countTokens();
		Color[] colors=new Color[len];
		for (int i=0; i<len; i++) {
			int rgb=Integer.parseInt(st.nextToken());
			colors[i]=new Color(rgb);
		}
		return colors;
	}
	
	/**
	 * Returns the dragged lines joined by the debugger's line separator, with no separator after
	 * the last line. The drag may run in either direction, so the two ends are swapped to give
	 * ascending order. For example, start 12 and end 9 copies lines 9 to 12. With no drag (start
	 * below 0) or no file loaded, it returns an empty string.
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
	
	void copy() {
		// The lock on previewArea is held while the selection is read and copied. An empty
		// selection leaves the clipboard unchanged.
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
	 * A check box shown as an image button. The selected state is drawn as a lowered border, and
	 * the unselected state as no visible border. The button never takes the focus, so it does not
	 * steal keyboard navigation from the source preview.
	 */
	private static class ToggleImageButton extends JCheckBox implements ActionListener {
		private static final long serialVersionUID = 1L;
		ActionListener listener;
		ToggleImageButton(String tip,Image image,ActionListener listener,boolean selected) {
			super(new ImageIcon(image));
			setToolTipText(tip);
			setSelected(selected);
			addActionListener(this);
			setFocusable(false);
			this.listener=listener;
		}
		/**
		 * Overridden so that setting the state in code also updates the border, not only a user
		 * click.
		 */
		public void setSelected(boolean state) {
			super.setSelected(state);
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
		/**
		 * The border is updated first, so the delegate listener sees the new state already shown.
		 */
		public void actionPerformed(ActionEvent e) {
			updateBorder();
			listener.actionPerformed(e);
		}
	}
	
	static class MyVariableModel extends VariableModel {
		public MyVariableModel(VariableNode rootNode, boolean listTable) {
			super(rootNode,listTable);
		}
		public Object[] getChildren(Object node) {
			// The root's children are taken directly from the node. All other nodes use the
			// inherited behavior.
			if (node==rootNode) {
				return ((VariableNode)node).getChildren().toArray();
			}
			return super.getChildren(node);
		}
		public boolean isLeaf(Object node) {
			return ((VariableNode)node).isLeaf();
		}
	}
	
	private ActionListener threadActionListener = e -> {
        AbstractButton btn=(AbstractButton)e.getSource();
        // While the debugger is processing, thread switch requests are ignored rather than queued.
        // The button name is used as the thread identifier in the "thread" command.
        if (!DebugPanel.this.graphDebug.isProcessing()) {
            DebugPanel.this.graphDebug.setTextCommand("thread "+btn.getName());
        }
    };
    
    /**
     * Sends program output lines to the console pane. Lines from standard error use the document's
     * "stderr" style, while standard output uses the default style.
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
                // Each line is appended at the end, and the caret is moved there so the console
                // scrolls to the latest output.
                doc.insertString(doc.getLength(), line+"\n", style);
                console.setCaretPosition(doc.getLength());
            } catch (BadLocationException e) {}
        }
    }
}
