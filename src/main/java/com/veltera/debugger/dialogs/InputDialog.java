/*
 * Asks the user for one line of text, with an optional italic help line and an optional
 * Hexadecimal check box whose starting state comes from Settings.getHexOption. All placement uses
 * SpringLayout constraints, and pack sizes the non-resizable dialog from them. OK copies the field
 * text and the check box state into fields that are read afterwards through getValue and
 * isHexadecimal. Close copies nothing, so getValue stays null if OK was never pressed.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;
import com.veltera.debugger.Settings;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class InputDialog extends DebugDialog {
    private static final long serialVersionUID = 123L;

    private JTextField valueTxt;

    private JLabel valueLbl;

    private JLabel helpLbl;

    private JCheckBox hexChk;

    private JButton ok;

    private JButton close;

    /**
     * Written only by setValue, that is only when OK is pressed; null until then.
     */
    private String value;

    /**
     * Stays false when the dialog was built without the hex option, because hexChk is then null.
     */
    private boolean hex;

    public InputDialog(JFrame parent, String title, boolean modal,
                    String labelText, String helpText, String defaultValue,
                    int fieldSize, boolean hexOption) {
        super(parent, title, modal);
        setResizable(false);
        getContentPane().setLayout(new BorderLayout());
        SpringLayout panelLayout = new SpringLayout();
        JPanel panel = new JPanel(panelLayout);
        valueLbl = new JLabel(labelText);
        panel.add(valueLbl, BorderLayout.NORTH);
        valueTxt = new JTextField(fieldSize);
        valueTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(valueTxt));
        if (defaultValue != null) {
            valueTxt.setText(defaultValue);
        }
        panel.add(valueTxt, BorderLayout.CENTER);
        if (hexOption) {
            hexChk = new JCheckBox("Hexadecimal");
            hexChk.setSelected(Settings.getHexOption());
            hexChk.setMnemonic('h');
            panel.add(hexChk);
        }
        if (helpText != null) {
            helpLbl = new JLabel(helpText);
            Font f = helpLbl.getFont();
            helpLbl.setFont(f.deriveFont(Font.ITALIC));
            panel.add(helpLbl);
        }
        SpringLayout acceptButtonsPanelLayout = new SpringLayout();
        JPanel acceptButtonsPanel = new JPanel(acceptButtonsPanelLayout);
        ok = new JButton("OK");
        ok.setMnemonic('o');
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                setValue();
                closeDialog();
            }
        });
        acceptButtonsPanel.add(ok);
        close = new JButton("Close");
        close.setMnemonic('c');
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                closeDialog();
            }
        });
        acceptButtonsPanel.add(close);
        panelLayout.putConstraint(SpringLayout.NORTH, valueLbl, 5,
                        SpringLayout.NORTH, panel);
        panelLayout.putConstraint(SpringLayout.WEST, valueLbl, 5,
                        SpringLayout.WEST, panel);
        // The field starts 2 pixels above the label's top and 3 pixels right of its end, so label
        // and field share one row.
        panelLayout.putConstraint(SpringLayout.NORTH, valueTxt, -2,
                        SpringLayout.NORTH, valueLbl);
        panelLayout.putConstraint(SpringLayout.WEST, valueTxt, 3,
                        SpringLayout.EAST, valueLbl);
        // cmb ends up as the lowest component, which sets the panel's bottom edge: the help label
        // if present, else the check box if present, else the text field. With both options the
        // order from top to bottom is field, check box, help text.
        JComponent cmb = null;
        if (hexOption) {
            panelLayout.putConstraint(SpringLayout.NORTH, hexChk, 10,
                            SpringLayout.SOUTH, valueTxt);
            panelLayout.putConstraint(SpringLayout.WEST, hexChk, 0,
                            SpringLayout.WEST, valueLbl);
            cmb = hexChk;
            if (helpLbl != null) {
                panelLayout.putConstraint(SpringLayout.NORTH, helpLbl, 10,
                                SpringLayout.SOUTH, hexChk);
                panelLayout.putConstraint(SpringLayout.WEST, helpLbl, 0,
                                SpringLayout.WEST, valueLbl);
                cmb = helpLbl;
            }
        } else if (helpLbl != null) {
            panelLayout.putConstraint(SpringLayout.NORTH, helpLbl, 10,
                            SpringLayout.SOUTH, valueTxt);
            panelLayout.putConstraint(SpringLayout.WEST, helpLbl, 0,
                            SpringLayout.WEST, valueLbl);
            cmb = helpLbl;
        } else {
            cmb = valueTxt;
        }
        panelLayout.putConstraint(SpringLayout.SOUTH, panel, 10,
                        SpringLayout.SOUTH, cmb);
        // The panel's right edge follows the text field, so the label length and the field's
        // column count, fieldSize, set the dialog width.
        panelLayout.putConstraint(SpringLayout.EAST, panel, 5,
                        SpringLayout.EAST, valueTxt);
        setButtonsPreferredSizes(new AbstractButton[] { ok, close });
        acceptButtonsPanelLayout.putConstraint(SpringLayout.EAST, close, -10,
                        SpringLayout.EAST, acceptButtonsPanel);
        acceptButtonsPanelLayout.putConstraint(SpringLayout.NORTH, close, 10,
                        SpringLayout.NORTH, acceptButtonsPanel);
        acceptButtonsPanelLayout.putConstraint(SpringLayout.SOUTH,
                        acceptButtonsPanel, 10, SpringLayout.SOUTH, close);
        // OK shares Close's top and sits 10 pixels to its left, so both buttons stay at the right
        // edge.
        acceptButtonsPanelLayout.putConstraint(SpringLayout.NORTH, ok, 0,
                        SpringLayout.NORTH, close);
        acceptButtonsPanelLayout.putConstraint(SpringLayout.EAST, ok, -10,
                        SpringLayout.WEST, close);
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(acceptButtonsPanel, BorderLayout.SOUTH);
        pack();
    }

    /**
     * @see DebugDialog#setVisible(boolean)
     */
    public void setVisible(boolean show) {
        // With no parent, the dialog is neither positioned nor given a default button, so Enter
        // does not trigger OK.
        if (show && getParent() != null) {
            setLocationRelativeTo(getParent());
            getRootPane().setDefaultButton(ok);
        }
        super.setVisible(show);
    }

    public String getValue() {
        return value;
    }

    public boolean isHexadecimal() {
        return hex;
    }

    /**
     * hex is left unchanged when there is no check box.
     */
    private void setValue() {
        value = valueTxt.getText();
        if (hexChk != null) {
            hex = hexChk.isSelected();
        }
    }
}
