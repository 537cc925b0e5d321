/*
 * Lets the user pick a jump target in the file held by a DebugPanel: either a line number in one
 * of its files or a paragraph name. Two radio buttons switch which inputs are enabled. The combo
 * boxes are refilled from preview.getFile() each time the dialog is shown. Jump To copies the
 * chosen values into fields that are read afterwards through the getters. Closing the window wakes
 * a thread waiting on this dialog's monitor, so a caller can block until the choice is made.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.DebugPanel;
import com.veltera.debugger.Filename;
import com.veltera.debugger.GraphUtilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class JumpToDialog extends DebugDialog {
    private static final long serialVersionUID = 123L;

    private JRadioButton lineRb;

    private JRadioButton parRb;

    private JTextField lineTf;

    private JComboBox parCmb;

    private JComboBox fileCmb;

    private JButton jumpTo;

    private JButton close;

    private DebugPanel preview;

    /**
     * Left unchanged when the text is not an integer, so it stays 0 or keeps an earlier pick; for
     * the text abc the getter returns the previous value.
     */
    private int selectedLine;

    /**
     * Set only in paragraph mode. It is null until then, and the empty string when the blank first
     * entry was chosen.
     */
    private String selectedParagraph;

    /**
     * Set only in line mode, from the text of the file combo's selected item.
     */
    private String selectedFileName;

    public JumpToDialog(JFrame parent, String title, boolean modal,
                    DebugPanel preview) {
        super(parent, title, modal);
        this.preview = preview;
        setResizable(false);
        setSize(340, 170);
        getContentPane().setLayout(new BorderLayout());
        // Wakes one thread blocked in wait() on this dialog once the window is closed.
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                synchronized (JumpToDialog.this) {
                    JumpToDialog.this.notify();
                }
            }
        });
        JPanel mainPanel = new JPanel(new GridBagLayout());
        FormUtility fu = new FormUtility(new Insets(1, 1, 5, 1));
        lineRb = new JRadioButton("Jump to Line");
        fu.addLabel(lineRb, mainPanel);
        // Line mode uses the line field and the file combo. Paragraph mode uses only the paragraph
        // combo, so the file combo is disabled there.
        lineRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    lineTf.setEnabled(true);
                    parCmb.setEnabled(false);
                    fileCmb.setEnabled(true);
                    lineTf.requestFocus();
                }
            }
        });
        lineTf = new JTextField();
        lineTf.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(lineTf));
        lineTf.setHorizontalAlignment(JTextField.RIGHT);
        JPanel linePanel = new JPanel(new BorderLayout());
        // Fixes the field at 50 pixels wide and keeps its natural height, which the two combo
        // boxes reuse so all rows match.
        Dimension size = lineTf.getPreferredSize();
        size.width = 50;
        lineTf.setPreferredSize(size);
        linePanel.add(lineTf, BorderLayout.WEST);
        fu.addLastField(linePanel, mainPanel);
        parRb = new JRadioButton("Jump to Paragraph");
        fu.addLabel(parRb, mainPanel);
        parRb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    parCmb.setEnabled(true);
                    lineTf.setEnabled(false);
                    fileCmb.setEnabled(false);
                    parCmb.requestFocus();
                }
            }
        });
        // Makes the two modes exclusive, so only one listener's enable state applies at a time.
        ButtonGroup grp = new ButtonGroup();
        grp.add(lineRb);
        grp.add(parRb);
        parCmb = new JComboBox();
        parCmb.setPreferredSize(new Dimension(parCmb.getPreferredSize().width,
                        size.height));
        fu.addLastField(parCmb, mainPanel);
        fu.addLabel("   Filename: ", mainPanel);
        fileCmb = new JComboBox();
        fileCmb.setPreferredSize(new Dimension(fileCmb.getPreferredSize().width,
                        size.height));
        fu.addLastField(fileCmb, mainPanel);
        SpringLayout lyout = new SpringLayout();
        JPanel buttonsPanel = new JPanel(lyout);
        jumpTo = new JButton("Jump To");
        jumpTo.setMnemonic('j');
        buttonsPanel.add(jumpTo);
        jumpTo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Only the fields of the active mode are written, and the other mode's fields keep
                // earlier values. Close writes none of them.
                if (lineRb.isSelected()) {
                    try {
                        selectedLine = Integer.parseInt(lineTf.getText());
                    } catch (NumberFormatException ex) {
                    }
                    if (fileCmb.getSelectedIndex() >= 0) {
                        selectedFileName = fileCmb.getSelectedItem().toString();
                    }
                } else {
                    int parSel = parCmb.getSelectedIndex();
                    if (parSel >= 0) {
                        selectedParagraph = parCmb.getSelectedItem().toString();
                    }
                }
                closeDialog();
            }
        });
        close = new JButton("Close");
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                closeDialog();
            }
        });
        close.setMnemonic('c');
        buttonsPanel.add(close);
        setButtonsPreferredSizes(new AbstractButton[] { jumpTo, close });
        lyout.putConstraint(SpringLayout.EAST, close, -10, SpringLayout.EAST,
                        buttonsPanel);
        lyout.putConstraint(SpringLayout.NORTH, close, 10, SpringLayout.NORTH,
                        buttonsPanel);
        lyout.putConstraint(SpringLayout.SOUTH, buttonsPanel, 10,
                        SpringLayout.SOUTH, close);
        lyout.putConstraint(SpringLayout.NORTH, jumpTo, 0, SpringLayout.NORTH,
                        close);
        lyout.putConstraint(SpringLayout.EAST, jumpTo, -10, SpringLayout.WEST,
                        close);
        // Must come after both combos exist, because selecting the button runs the line listener,
        // which enables and disables them. This also sets up the initial line mode.
        lineRb.setSelected(true);
        mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        getContentPane().add(buttonsPanel, BorderLayout.SOUTH);
        setFirstFocusedComponent(lineTf);
    }

    /**
     * @see DebugDialog#setVisible(boolean)
     */
    public void setVisible(boolean show) {
        if (show) {
            // Lists are rebuilt on each show, so they follow whatever file the preview holds at
            // that moment and never keep old or duplicated entries.
            fileCmb.removeAllItems();
            parCmb.removeAllItems();
            Filename[] fn = preview.getFile().getFilenames();
            for (int i = 0; i < fn.length; i++) {
                fileCmb.addItem(fn[i]);
            }
            // The blank first paragraph entry is selected by default, so Jump To in paragraph mode
            // without a choice yields the empty string.
            parCmb.addItem("");
            String[] s = preview.getFile().getParagraphs();
            // Sorts the array returned by getParagraphs in place; a null array leaves only the
            // blank entry.
            if (s != null) {
                Arrays.sort(s);
                for (int i = 0; i < s.length; i++)
                    parCmb.addItem(s[i]);
            }
            Container parent = null;
            if ((parent = getParent()) != null) {
                setLocationRelativeTo(parent);
            }
            if (!keyEventPostProcessorAdded) {
                addKeyEventPostProcessor();
            }
            // Makes Jump To the default button, so Enter submits the choice.
            getRootPane().setDefaultButton(jumpTo);
        }
        super.setVisible(show);
    }

    public int getSelectedLineNumber() {
        return selectedLine;
    }

    public String getSelectedFileName() {
        return selectedFileName;
    }

    public String getSelectedParagraphName() {
        return selectedParagraph;
    }
}
