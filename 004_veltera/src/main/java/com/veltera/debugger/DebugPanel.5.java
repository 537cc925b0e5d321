package com.veltera.debugger;
import com.veltera.debugger.commands.SetRedirectStreamsCommand;
import com.veltera.debugger.dialogs.treetable.model.BreakpointModel;
import com.veltera.debugger.dialogs.treetable.model.MonitorModel;
import com.veltera.gui.IsguiUtility;
import com.veltera.gui.client.swing.treetable.JTreeTable;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;

public class DebugPanel extends   javax.swing.JPanel {

	private static Font bpListFont;
  private static Color bpListBackground;
  private static Color bpListForeground;
  private static Color bpListSelBackground;
  private static Color bpListSelForeground;
  
  private static Font monListFont;
  private static Color monListBackground;
  private static Color monListForeground;
  private static Color monListSelBackground;
  private static Color monListSelForeground;
  
  private static Font cmdHistoryFont;
  private static Color cmdHistoryBackground;
  private static Color cmdHistoryForeground;
  private static Color cmdHistorySelBackground;
  private static Color cmdHistorySelForeground;

  private GraphDebugger graphDebug;
  private TextFileObj tFileObj;
  
  private JPanel          breakpointPanel;
  private JToolBar        breakpointButtonPanel;
  private JTreeTable        breakpointTable;
  private JButton         breakpointEnAllBtn;
  private JButton         breakpointDisAllBtn;
  private JButton         breakpointModifyBtn;
  private JButton         breakpointAddBtn;
  private JButton         breakpointRemoveBtn;
  private JButton         breakpointRemoveAllBtn;
  private JMenuItem       breakpointModifyItem;
  private JMenuItem       breakpointAddItem;
  private JMenuItem       breakpointRemoveItem;
  private JMenuItem       breakpointRemoveAllItem;
  private JMenuItem       breakpointEnAllItem;
  private JMenuItem       breakpointDisAllItem;
  private BreakpointModel breakpointModel;
  
  private JPanel          monitorPanel;
  private JToolBar        monitorButtonPanel;
  private JTreeTable        monitorTable;
  private JButton         monitorEnAllBtn;
  private JButton         monitorDisAllBtn;
  private JButton         monitorRemoveBtn;
  private JButton         monitorRemoveAllBtn;
  private JButton         monitorModifyBtn;
  private JButton         monitorAddBtn;
  private JMenuItem       monitorModifyItem;
  private JMenuItem       monitorAddItem;
  private JMenuItem       monitorRemoveItem;
  private JMenuItem       monitorRemoveAllItem;
  private JMenuItem       monitorEnAllItem;
  private JMenuItem       monitorDisAllItem;
  private MonitorModel    monitorModel;

  private JPanel          commandHistoryPanel;
  private JToolBar        commandHistoryButtonPanel;
  private JList           commandHistory;
  private JButton         commandExecuteBtn;
  private JButton         clearHistoryBtn;
  private JMenuItem       commandExecuteItem;
  private JMenuItem       clearHistoryItem;
  private DefaultListModel commandHistoryModel;

  private JCheckBox consoleAttachedBtn;
  private JCheckBox showConsoleBtn;
  private JCheckBoxMenuItem consoleAttachedItem;
  private JCheckBoxMenuItem showConsoleItem;

  /**
   * Builds the breakpoint toolbar, tree table and popup menu. Every control except "New" starts
   * disabled and is turned on through breakpointTableSelectionChanged as the selection changes.
   * graphDebug must be set before this runs because the model and the popup registration use it.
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
    
    // The table is created only after breakpointModel exists, since the table takes it as its
    // model.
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
    // Column 0 is held at 35 pixels and cannot be resized, so it keeps a fixed narrow width.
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

    // Delete removes the selected breakpoint only when a row is selected. Every key, Delete
    // included, is then passed on to surrogateLineCommandListener.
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
          // getSelectedRow gives -1 when nothing is selected; the null check below covers only a
          // null element coming back from the model.
          Breakpoint bp = (Breakpoint)breakpointModel.elementAt(breakpointTable.getSelectedRow());
          if (bp != null) {
            // The breakpoint's program is loaded only when it differs from the class shown in
            // tFileObj. Otherwise the view jumps straight to the line.
            if (!tFileObj.tf.getClassName().equals(bp.getProgram())) {
              LocalDebugInfo info = graphDebug.getInvoker().getInfo(bp.getProgram(), graphDebug.isProcessing(), true);
              // When debug info is found, the source path is resolved through getRealPath, and an
              // empty name is used if the info has no source file. Without info, the breakpoint's
              // own file is loaded with timestamp 0 and false as the last argument.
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
    // The popup is registered with graphDebug in addition to being shown from the mouse listener.
    graphDebug.addPopupMenu(breakpointPopup);
  }
  
  /**
   * Builds the monitor area with the same layout and enabling rules as the breakpoint area. Here
   * the model is created after the toolbar, but still before the table that uses it.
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
    // String cells are edited through a ValueEditor. Its text field popup is registered at the end
    // of this method as well.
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
    
    // Saved widths for the name (column 1) and value (column 2) columns are applied only when they
    // are zero or greater. A negative value keeps the default width.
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

    monitorTable.addKeyListener(IsguiUtility.keyPressedAdapter(e -> {
      // Unlike breakpoints, Delete removes a monitor only while the debugger is not processing.
      // The key is always forwarded afterwards.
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
   * Builds the command history list. Execute is enabled only while an entry is selected. Clear
   * history starts disabled, and nothing in this method turns it on.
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
    // Keeps the Execute button and the Execute menu item enabled together, only while an index is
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
        // A double click runs the selected command only when there is a selection, so a double
        // click on an empty list does nothing.
        if (e.getClickCount() == 2 && commandHistory.getSelectedIndex() >= 0) {
          graphDebug.executeCommand(commandHistory.getSelectedValue().toString());
        }
      }
    });
    // Keys in the history list go straight to surrogateLineCommandListener, with no local
    // handling.
    commandHistory.addKeyListener(surrogateLineCommandListener);
    graphDebug.addPopupMenu(commandHistoryPopup);
  }
  
  /**
   * Changes console redirection only when the requested state differs from Settings, so repeated
   * calls with the same value neither resend the remote command nor reinstall the streams. The
   * setting is stored after the redirection is applied.
   */
  private void setRedirectStreams(boolean b) {
    if (b != Settings.isConsoleAttached()) {
      setRedirectStreams0(b);
      Settings.setConsoleAttached(b);
    }
  }

  /**
   * Applies redirection without consulting or updating Settings; callers decide whether a change
   * is needed. When debugging remotely the remote side is told first through
   * SetRedirectStreamsCommand, then the local streams are switched either way.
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
   * Brings the console check box and menu item back in line with Settings after Settings changed
   * elsewhere. Does nothing for a remote thin client.
   */
  public void updateConsoleButtons() {
    if (graphDebug.isRemoteThinClient()) {
      return;
    }
    boolean s = Settings.isConsoleAttached();
    // The button's selection is the reference for the current state: redirection is reapplied only
    // when it disagrees with Settings, and the menu item is set together with the button so both
    // always agree.
    if (consoleAttachedBtn.isSelected() != s) {
      consoleAttachedBtn.setSelected(s);
      consoleAttachedItem.setSelected(s);
      setRedirectStreams0(s);
    }
    // Showing the console only updates the two controls here; no stream work is tied to it.
    s = Settings.isShowConsole();
    if (showConsoleBtn.isSelected() != s) {
      showConsoleBtn.setSelected(s);
      showConsoleItem.setSelected(s);
    }
  }

}
