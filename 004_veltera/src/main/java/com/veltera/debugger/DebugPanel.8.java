package com.veltera.debugger;

import com.veltera.gui.client.swing.treetable.JTreeTable;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Debugger main panel. It holds the split panes and tabs and applies the user's font and color
 * settings to each area.
 */
public class DebugPanel extends JPanel {
  private static Color perfStackBackground;
  private static Color perfStackForeground;
  private static Color perfStackSelBackground;
  private static Color perfStackSelForeground;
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
  private static Font consoleFont;
  private static Color consoleBackground;
  private static Color consoleForeground;
  private static Color consoleStdErrForeground;
  private static Color consoleSelBackground;
  private static Color consoleSelForeground;
  private static Font threadListFont;
  private static Color threadListBackground;
  private static Color threadListForeground;
  private static Font disTreeFont;
  private static Color disTreeBackground;
  private static Color disTreeForeground;
  private static Color disTreeSelBackground;
  private static Color disTreeSelForeground;
  private static Font outputFont;
  private static Color outputBackground;
  private static Color outputForeground;
  private static Color outputStdErrForeground;
  private static Color outputSelBackground;
  private static Color outputSelForeground;
  private static Font inputFont;
  private static Color inputBackground;
  private static Color inputForeground;
  private static Color inputSelBackground;
  private static Color inputSelForeground;
  /**
   * Tabs on the right side of topSplitPane, reattached by openVariablesArea.
   */
  private JTabbedPane variableTabbedPane;
  private JSplitPane topSplitPane;
  /**
   * Divider position of topSplitPane as last recorded. setVisible(true) leaves it at -1.
   */
  private int topSplitPaneDividerLocation;
  /**
   * Divider position of varSplitPane, set later on the event thread once layout is done.
   */
  private int varSplitPaneDividerLocation;
  private JSplitPane bottomSplitPane;
  private JTextPane textOutput;
  private JTextField lineCommand;
  // Main-split-pane
  private JSplitPane mainSplitPane;
  // Right-bottom
  private JTabbedPane bottomRightTabbedPane;
  // Breakpoints 
  private JTreeTable breakpointTable;
  // Perform stack
  private JTreeTable callStackTable;
  private JPanel callStackNoInfoPanel;
  // Monitors
  private JTreeTable monitorTable;
  // Command history
  private JList commandHistory;
  // Console
  private JTextPane console;
  // Threads
  private JTreeTable threadTable;
  private JPanel threadNoInfoPanel;
  // Data
  private JPanel variablesPanel;
  /**
   * Two slots. Every style loop over these arrays expects both slots to be filled.
   */
  private JTreeTable[] varTreeTable = new JTreeTable[2];
  /**
   * Parallel to varTreeTable, with the same expectation that both slots are filled.
   */
  private JTree[] varTree = new JTree[2];
  private JSplitPane varSplitPane;

  /**
   * Style values are static, so every DebugPanel shares the last value set, while the value is
   * applied only to this instance's components. Each setter below follows this pattern: it records
   * the value, then applies it to the matching widget.
   */
  public void setPSBackground(Color background) {
    DebugPanel.perfStackBackground = background;
    // The no-info placeholder gets the same color, so switching between it and the table keeps the
    // look consistent.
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
    // The placeholder panel shown when there is no thread info is styled together with the thread
    // table.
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

  public void setDTFont(Font font) {
    DebugPanel.disTreeFont = font;
    // Every slot of both arrays must hold a component by now. The arrays are created with two
    // empty slots, so calling this before they are filled throws NullPointerException.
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
    // Repaint the whole variables panel so cells drawn by renderers pick up the new value at once.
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
   * Only records the value and repaints. No tree or tree table is given the color here.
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
    // The caret takes the text color so it stays visible against a custom background.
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

  public void setOutputStdErrForeground(Color stdErrForeground) {
    DebugPanel.outputStdErrForeground = stdErrForeground;
    StyledDocument doc = textOutput.getStyledDocument();
    // The "stderr" style must already be registered in the document. Changing its foreground
    // recolors the error text styled with it, without rewriting that text.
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
    // The caret follows the foreground color so it remains visible.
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
    // Same rule as the output pane: the console document must already define a "stderr" style.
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
    // The caret color follows the text color for the same reason as the output and console panes.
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

  public void setVisible(boolean visible) {
    super.setVisible(visible);
    if (visible) {
      // A negative value from Settings means no location was saved, so a proportional default is
      // used. Proportional locations depend on the pane's current size, which is why this runs
      // after super.setVisible.
      int mainSplitPaneDividerLocation = Settings.getMainSplitPaneDividerLocation();
      if (mainSplitPaneDividerLocation >= 0) {
        mainSplitPane.setDividerLocation(mainSplitPaneDividerLocation);
      }
      else {
        // When no main-split position is saved, the divider goes to 75% of the pane.
        mainSplitPane.setDividerLocation(0.75);
      }
      int outputSplitPaneDividerLocation = Settings.getOutputSplitPaneDividerLocation();
      if (outputSplitPaneDividerLocation >= 0) {
        bottomSplitPane.setDividerLocation(outputSplitPaneDividerLocation);
      }
      else {
        // When no output-split position is saved, the divider goes to 70% of the pane.
        bottomSplitPane.setDividerLocation(0.7f);
      }
      // openVariablesArea records topSplitPaneDividerLocation, but the next line resets it to -1,
      // so that field is always -1 when setVisible(true) returns.
      openVariablesArea();
      topSplitPaneDividerLocation = -1;
    }
  } 

  /**
   * Open state is inferred from the split pane being enabled, not tracked separately.
   */
  private boolean isVariablesAreaOpen() {
    return topSplitPane.isEnabled();
  }
  
  private void openVariablesArea() {
    // Detach whatever is on the right before installing the variables tabs, so the tabs are never
    // added twice.
    if (topSplitPane.getRightComponent() != null) {
      topSplitPane.remove(topSplitPane.getRightComponent());
    }
	topSplitPane.setRightComponent(variableTabbedPane);
	// The enabled flag doubles as the "variables area open" marker read by isVariablesAreaOpen.
	topSplitPane.setEnabled(true);
	topSplitPane.setOneTouchExpandable(true);
	int sourceSplitPaneDividerLocation = Settings.getSourceSplitPaneDividerLocation();
	// The saved location is used only if it is strictly between 0 and the pane's current maximum.
	// A value saved with a larger window, or 0, falls back to 75% of the width.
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
          // If the saved position is missing or out of range, the divider goes to the midpoint.
          varSplitPane.setDividerLocation(0.5);
        }
        // Read back the location actually applied, which is clamped by Swing, rather than the
        // requested one.
        varSplitPaneDividerLocation = varSplitPane.getDividerLocation();
    });
  }
  
  protected void selectBreakpointsTab() {
    int indexOfTab;
    // Tabs are found by their visible title, so renaming a tab silently disables this method. If
    // the title is absent, indexOfTab returns -1 and the selection is left unchanged.
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Breakpoints")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }

  protected void selectThreadsTab() {
    int indexOfTab;
    // Same title lookup. Nothing happens if no "Threads" tab is present.
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Threads")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }

  protected void selectMonitorsTab() {
    int indexOfTab;
    // Same title lookup. Nothing happens if no "Monitors" tab is present.
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Monitors")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }

  protected void selectPerformStackTab() {
    int indexOfTab;
    // The title must match "Perform stack" exactly, including case and the space.
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Perform stack")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }

  protected void selectConsoleTab() {
    int indexOfTab;
    // Same title lookup. Nothing happens if no "Console" tab is present.
    if ((indexOfTab = bottomRightTabbedPane.indexOfTab("Console")) >= 0) {
      bottomRightTabbedPane.setSelectedIndex(indexOfTab);
    }
  }

  private static JButton createJButton(ImageIcon icon, boolean enabled, ActionListener actionListener) {
    // Convenience overload that passes an empty tooltip text.
    return createJButton(icon, "", enabled, actionListener);
  }

  /**
   * Builds a toolbar-style button with the given icon, tooltip, initial enabled state and
   * listener.
   */
  private static JButton createJButton(ImageIcon icon, String toolTipText, boolean enabled, ActionListener actionListener) {
    JButton jButton = new JButton(icon);
    // Toolbar buttons do not take keyboard focus, so clicking one leaves focus on the component
    // the user was working in.
    jButton.setFocusable(false);
    jButton.addActionListener(actionListener);
    jButton.setToolTipText(toolTipText);
    jButton.setEnabled(enabled);
    return jButton;
  }
}
