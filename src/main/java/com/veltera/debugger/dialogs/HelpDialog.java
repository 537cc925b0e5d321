/*
 * Shows the debugger's command help in one window. A tree on the left lists the commands from a
 * fixed table, and picking one loads that command's HTML page into a read-only editor pane on the
 * right; the page is a resource next to this class. Links in a page whose URL ends in m0 or b0
 * move the tree selection, which then loads that page through the same selection listener. Only
 * one window exists at a time: showDialog creates it when the static reference is null and
 * otherwise brings it forward, and closeFrame clears the reference so the next call builds a fresh
 * one.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class HelpDialog extends DebugFrame {
    private static final long serialVersionUID = 123L;

    /**
     * A tree entry that pairs the name shown in the tree, returned by toString, with the resource
     * name of its help page. Ordering is by name, ignoring case; comparing with anything that is
     * not a Command throws ClassCastException.
     */
    private static class Command implements Comparable {

        private String name;

        private String helpPage;

        Command(String name, String helpPage) {
            this.name = name;
            this.helpPage = helpPage;
        }

        public String toString() {
            return name;
        }

        public int compareTo(Object arg0) {
            if (arg0 instanceof Command) {
                return name.compareToIgnoreCase(((Command)arg0).name);
            } else {
                throw new ClassCastException();
            }
        }
    }

    /**
     * The tree lists these in array order, and the first entry is the fallback selection. Names
     * and page files match except pause, which opens suspend.html. Each page name is resolved with
     * Class.getResource relative to this class's package, so the files must sit beside HelpDialog
     * on the classpath.
     */
    private static Command[] commands = {
                    new Command("b0", "b0.html"),
                    new Command("break", "break.html"),
                    new Command("clear", "clear.html"),
                    new Command("continue", "continue.html"),
                    new Command("directory", "directory.html"), 
                    new Command("display", "display.html"),
                    new Command("down", "down.html"), 
                    new Command("env", "env.html"), 
                    new Command("exit", "exit.html"),
                    new Command("f", "f.html"), 
                    new Command("fb", "fb.html"), 
                    new Command("ff", "ff.html"),
                    new Command("ft", "ft.html"), 
                    new Command("gc", "gc.html"), 
                    new Command("help", "help.html"),
                    new Command("infostack", "infostack.html"), 
                    new Command("jump", "jump.html"), 
                    new Command("length", "length.html"),
                    new Command("let", "let.html"), 
                    new Command("line", "line.html"), 
                    new Command("list", "list.html"),
                    new Command("m0", "m0.html"), 
                    new Command("memory", "memory.html"), 
                    new Command("monitor", "monitor.html"),
                    new Command("next", "next.html"), 
                    new Command("offset", "offset.html"), 
                    new Command("outpar", "outpar.html"),
                    new Command("outprog", "outprog.html"), 
                    new Command("pause", "suspend.html"), 
                    new Command("prog", "prog.html"),
                    new Command("quit", "quit.html"), 
                    new Command("readsession", "readsession.html"), 
                    new Command("run", "run.html"),
                    new Command("step", "step.html"), 
                    new Command("stoff", "stoff.html"), 
                    new Command("ston", "ston.html"), 
                    new Command("thread", "thread.html"), new Command("to", "to.html"),
                    new Command("troff", "troff.html"), 
                    new Command("tron", "tron.html"), 
                    new Command("unmonitor", "unmonitor.html"),
                    new Command("up", "up.html"), 
                    new Command("w0", "w0.html"), 
                    new Command("w@", "w@.html"), new Command("wb", "wb.html"),
                    new Command("writesession", "writesession.html"), 
                    new Command("wt", "wt.html")
                    };

    private JEditorPane textArea;

    private JTree helpTree;

    private JButton close;

    private JFrame parent;

    /**
     * Kept, along with m0, so the hyperlink listener can select these two nodes directly when a
     * page links to them.
     */
    private DefaultMutableTreeNode b0;
    
    private DefaultMutableTreeNode m0;
    
    /**
     * The single open window, or null when none is open; set by showDialog and cleared by
     * closeFrame.
     */
    private static HelpDialog hdialog = null;
    
    /**
     * Builds the whole window and selects the node for command. Title and command only take effect
     * here, because showDialog reuses an existing window without reading them.
     */
    private HelpDialog(JFrame parent, String title, String command) {
        super(title);
        this.parent = parent;
        setSize(800, 700);
        getContentPane().setLayout(new BorderLayout());
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("");
        DefaultTreeModel model = new DefaultTreeModel(root);
        helpTree = new JTree(model);
        DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
        renderer.setFont(new Font("sansserif", Font.BOLD, 12));
        helpTree.setCellRenderer(renderer);
        helpTree.setRootVisible(false);
        helpTree.setShowsRootHandles(true);
        helpTree.setScrollsOnExpand(true);
        helpTree.setExpandsSelectedPaths(true);
        // Starts null so the first node becomes the default, and a later case-insensitive name
        // match replaces it. For command STEP, sel is first the b0 node, then the step node. A
        // null or unknown command leaves b0 selected, because equalsIgnoreCase(null) is false.
        DefaultMutableTreeNode sel = null;
        for (int i = 0; i < commands.length; i++) {
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(
                            commands[i]);
            root.add(node);
            if (sel == null || commands[i].name.equalsIgnoreCase(command)) {
                sel = node;
            }
            if (commands[i].name.equals("b0")) {
                b0 = node;
            } else if (commands[i].name.equals("m0")) {
                m0 = node;
            }
        }
        JPanel leftPanel = new JPanel(new BorderLayout());
        JLabel label = new JLabel("Debug commands");
        label.setOpaque(true);
        label.setBackground(Color.white);
        label.setPreferredSize(new Dimension(0, 30));
        label.setHorizontalAlignment(SwingConstants.CENTER);
        leftPanel.add(label, BorderLayout.NORTH);
        leftPanel.add(new JScrollPane(helpTree), BorderLayout.CENTER);
        splitPane.setLeftComponent(leftPanel);
        textArea = new JEditorPane();
        textArea.setEditable(false);
        textArea.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(textArea));
        textArea
                        .addHyperlinkListener(new HyperlinkListener() {
                            public void hyperlinkUpdate(HyperlinkEvent event) {
                                if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                                    // Only the end of the URL string is checked, and m0 is tested
                                    // before b0. Selecting the node fires the tree listener, which
                                    // loads the page.
                                    final String link = event.getURL()
                                                    .toString();
                                    if (link.endsWith("m0")) {
                                        helpTree.setSelectionPath(new TreePath(
                                                        m0.getPath()));
                                    } else if (link.endsWith("b0")) {
                                        helpTree.setSelectionPath(new TreePath(
                                                        b0.getPath()));
                                    }
                                }
                            }
                        });
        textArea.setContentType("text/html");
        helpTree
                        .addTreeSelectionListener(new TreeSelectionListener() {
                            public void valueChanged(TreeSelectionEvent e) {
                                // Runs on every selection change, including the one made at the
                                // end of the constructor and those made from hyperlinks, so this
                                // is the only place pages are loaded.
                                final DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) e
                                                .getPath().getLastPathComponent();
                                helpTree.scrollPathToVisible(e.getPath());
                                final Object userObject = selectedNode
                                                .getUserObject();
                                // The hidden root holds a String and is skipped by the instanceof
                                // check. If a page resource is missing, getResource yields null
                                // and setPage throws; the exception is dropped and the pane keeps
                                // whatever it showed before.
                                try {
                                    if (userObject instanceof Command) {
                                        final String page = ((Command)userObject).helpPage;
                                        textArea
                                                        .setPage(HelpDialog.class
                                                                        .getResource(page));
                                    }
                                } catch (Exception ex) {
                                }
                            }
                        });
        splitPane.setRightComponent(new JScrollPane(textArea));
        splitPane.setDividerLocation(200);
        splitPane.setDividerSize(5);
        close = new JButton("Close");
        close.setMnemonic('c');
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeFrame();
            }
        });
        // A one-cell grid makes the split pane fill the whole center area.
        JPanel splitPanePanel = new JPanel(new GridLayout(1, 0));
        splitPanePanel.add(splitPane);
        SpringLayout acceptButtonsPanelLayout = new SpringLayout();
        JPanel acceptButtonsPanel = new JPanel(acceptButtonsPanelLayout);
        acceptButtonsPanel.add(close);
        // Pins Close 10 pixels from the right and top of its panel, and the panel's bottom is set
        // 10 pixels below the button.
        acceptButtonsPanelLayout.putConstraint(SpringLayout.EAST, close, -10, SpringLayout.EAST, acceptButtonsPanel);
        acceptButtonsPanelLayout.putConstraint(SpringLayout.NORTH, close, 10, SpringLayout.NORTH, acceptButtonsPanel);
        acceptButtonsPanelLayout.putConstraint(SpringLayout.SOUTH, acceptButtonsPanel, 10, SpringLayout.SOUTH, close);
        getContentPane().add(splitPanePanel, BorderLayout.CENTER);
        getContentPane().add(acceptButtonsPanel, BorderLayout.SOUTH);
        // The nodes were added straight to the root node, which fires no model events, so the
        // model is reloaded before the tree shows them.
        model.reload();
        // sel is null only when the command table is empty. Setting the path fires the selection
        // listener, which loads the first page.
        if (sel != null) {
            helpTree.setSelectionPath(new TreePath(sel.getPath()));
        }
    }

    /**
     * @see DebugFrame#closeFrame()
     */
    public void closeFrame() {
        // Clearing the reference after the superclass close lets the next showDialog call build a
        // new window instead of raising a closed one.
        super.closeFrame();
        hdialog = null;
    }
    
    /**
     * @see DebugFrame#setVisible(boolean)
     */
    public void setVisible(boolean show) {
        // Centers over the parent when there is one and makes Close the default button, so Enter
        // closes the window.
        if (show) {
            if (parent != null) {
                setLocationRelativeTo(parent);
            }
            getRootPane().setDefaultButton(close);
        }
        super.setVisible(show);
    }

    /**
     * Title and command are used only when no window exists; an open window is just brought to the
     * front and keeps its current page.
     */
    public static void showDialog(JFrame parent, String title, String command) {
        if (hdialog == null) {
            hdialog = new HelpDialog(parent, title, command);
            hdialog.setVisible(true);
        } else {
            hdialog.toFront();
        }
    }
}
