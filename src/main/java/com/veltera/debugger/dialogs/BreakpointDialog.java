/*
 * Builds a Swing dialog that collects a breakpoint position, an enabled flag and an optional
 * condition, and turns them into a debugger command string. One of four position kinds is picked
 * with radio buttons, and each radio listener enables only the fields that kind uses and records
 * the kind in type. Pressing Set runs makeString, which switches on type to build the command and
 * adds a "when" clause if the condition box is ticked. The caller reads the result through
 * getCommandString after the dialog closes. When an existing Breakpoint is passed in, its values
 * are loaded and every position control is disabled.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.Breakpoint;
import com.veltera.debugger.Expression;
import com.veltera.debugger.GraphUtilities;
import com.veltera.debugger.Settings;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;

/**
 * A dialog to set a breakpoint.
 * It's composed of the following controls:
 * <ul>
 * <li/>a 'Breakpoint Position' panel with
 *    <ul>
 *    <li/>a 'Line' radio button with a line text field
 *    <li/>a 'Paragraph' radio button with a paragraph text field
 *    <li/>a 'Program' radio button with a program text field
 *    <li/>a 'Method' radio button with a method text field
 *    </ul>
 * <li/>'File name' label with a file name text field
 * <li/>a 'Program name' label with a program name text field
 * <li/>an 'Enabled' check button
 * <li/>a check button that enables the condition
 * <li/>a 'Condition' panel with
 *    <ul>
 *    <li/>an 'Environment name' check button
 *    <li/>a 'Hexadecimal' check button
 *    <li/>a condition text area
 *    </ul>
 * <li/>A 'Set' command button
 * <li/>A 'Cancel' command button
 * </ul>
 */
public class BreakpointDialog extends DebugDialog {
    
    private static final long serialVersionUID = 123;
    
    /**
     * Values held in type that select the branch of makeString; they are plain ints, so their
     * order has no meaning beyond being distinct.
     */
    private static final int LINE = 0;
    private static final int PARAGRAPH = 1;
    private static final int PROGRAM = 2;
    private static final int METHOD = 3;

    /**
     * Groups the four radio buttons so that selecting one deselects the others.
     */
    private ButtonGroup radioGroup = new ButtonGroup();
    private JRadioButton lineRadio;
    private JRadioButton paragraphRadio;
    private JRadioButton programRadio;
    private JRadioButton methodRadio;

    private JTextField lineTxt;
    private JTextField paragraphTxt;
    private JTextField fileTxt;
    private JTextField programTxt;
    /**
     * Program name that goes with the file name for line and paragraph breakpoints, distinct from
     * programTxt, which alone gives the target of a program breakpoint.
     */
    private JTextField program2Txt;
    private JTextField methodTxt;

    private JLabel fileLbl;
    private JLabel program2Lbl;

    private JCheckBox enableChk;
    private JButton okButton;
    private JButton cancelButton;
    /**
     * Stays null until Set succeeds with a non-empty position field; makeString resets it to null
     * when the active field is empty or the condition is empty.
     */
    private String commandString;

    private JPanel conditionPanel;
    private JCheckBox enableCondChk;
    private JCheckBox envChk;
    private JCheckBox hexChk;
    private JTextArea conditionTxt;

    private JScrollPane conditionTxtSp;

    /**
     * Null when the dialog creates a new breakpoint; otherwise the edited breakpoint, read again
     * by makeString for its file index.
     */
    private Breakpoint breakpoint;

    /**
     * Mirrors the selected radio button; it must be assigned by hand because the radio selections
     * made in the constructor do not fire the action listeners.
     */
    private int type = LINE;

    /**
     * When false, the environment and hexadecimal boxes stay disabled even while the condition
     * panel is enabled.
     */
    private boolean hexAllowed;
    
    /**
     * Toggles the whole condition area as the enableCondChk box changes, gating the two flag boxes
     * on hexAllowed as well.
     */
    private void setConditionPanelEnabled(boolean enabled) {
        conditionPanel.setEnabled(enabled);
        envChk.setEnabled(enabled && hexAllowed);
        hexChk.setEnabled(enabled && hexAllowed);
        conditionTxtSp.setEnabled(enabled);
        conditionTxt.setEnabled(enabled);
    }
    
    /**
     * Constructor.
     * @param parent the parent frame.
     * @param title the dialog's title.
     * @param modal true if the dialog must be modal, false otherwise.
     * @param hexAllowed true if hexadecimal conditions are allowed,
     * false otherwise.
     */
    public BreakpointDialog(JFrame parent, String title, boolean modal, boolean hexAllowed) {
        // Delegates with a null breakpoint, so the dialog starts empty in line mode.
        this(parent, title, modal, null, hexAllowed);
    } // new BreakpointDialog()

    /**
     * Constructor.
     * @param parent the parent frame.
     * @param title the dialog's title.
     * @param modal true if the dialog must be modal, false otherwise.
     * @param breakpoint a breakpoint object.
     * @param hexAllowed true if hexadecimal conditions are allowed,
     * false otherwise.
     */
    public BreakpointDialog(JFrame parent, String title, boolean modal, Breakpoint breakpoint, boolean hexAllowed) {
        // Builds every control first, then lays them out, then loads any breakpoint, and only then
        // attaches the radio and checkbox listeners, so loading values cannot trigger them.
        super(parent, title, modal);
        this.hexAllowed = hexAllowed;

        setResizable(false);

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        SpringLayout buttonLayout = new SpringLayout();
        JPanel buttonPanel = new JPanel(buttonLayout);

        okButton = new JButton("Set");
        okButton.setMnemonic('s');

        // makeString throws only when the condition box is ticked with empty text; the error is
        // shown and the dialog stays open. An empty position field does not throw: commandString
        // becomes null and the dialog closes.
        okButton.addActionListener(e -> {
            try {
                makeString();
                closeDialog();
            } catch (Exception exc) {
                JOptionPane.showMessageDialog(this, exc.getMessage(), "Set Breakpoint", JOptionPane.ERROR_MESSAGE);
            }
        });
        

        buttonPanel.add(okButton);

        cancelButton = new JButton("Cancel");
        cancelButton.setMnemonic('c');

        cancelButton.addActionListener(e -> closeDialog());

        buttonPanel.add(cancelButton);

        SpringLayout panelLayout = new SpringLayout();
        JPanel topPanel = new JPanel(panelLayout);

        SpringLayout positionLayout = new SpringLayout();
        JPanel positionPanel = new JPanel(positionLayout);
        positionPanel.setBorder(BorderFactory.createLineBorder(Color.lightGray));

        SpringLayout fileLayout = new SpringLayout();
        JPanel filePanel = new JPanel(fileLayout);
        filePanel.setBorder(BorderFactory.createLineBorder(Color.lightGray));

        lineRadio = new JRadioButton("Line");
        lineRadio.setMnemonic('l');
        radioGroup.add(lineRadio);

        positionPanel.add(lineRadio);

        lineTxt = new JTextField();
        lineTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(lineTxt));

        lineTxt.setHorizontalAlignment(SwingConstants.RIGHT);

        positionPanel.add(lineTxt);

        paragraphRadio = new JRadioButton("Paragraph");
        paragraphRadio.setMnemonic('p');
        radioGroup.add(paragraphRadio);

        positionPanel.add(paragraphRadio);

        paragraphTxt = new JTextField();
        paragraphTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(paragraphTxt));

        positionPanel.add(paragraphTxt);

        programRadio = new JRadioButton("Program");
        programRadio.setMnemonic('r');
        radioGroup.add(programRadio);

        positionPanel.add(programRadio);

        programTxt = new JTextField();
        programTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(programTxt));

        positionPanel.add(programTxt);

        methodRadio = new JRadioButton("Method");
        methodRadio.setMnemonic('m');
        radioGroup.add(methodRadio);

        positionPanel.add(methodRadio);

        methodTxt = new JTextField();
        methodTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(methodTxt));

        positionPanel.add(methodTxt);

        topPanel.add(positionPanel);

        fileLbl = new JLabel("File name:");
        filePanel.add(fileLbl);

        fileTxt = new JTextField();
        fileTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(fileTxt));

        filePanel.add(fileTxt);

        program2Lbl = new JLabel("Program name:");
        filePanel.add(program2Lbl);

        program2Txt = new JTextField();
        program2Txt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(program2Txt));

        filePanel.add(program2Txt);

        topPanel.add(filePanel);

        enableChk = new JCheckBox("Enabled");
        enableChk.setMnemonic('e');
        enableChk.setSelected(true);
        topPanel.add(enableChk);

        // Has no label of its own; the layout places it beside the titled condition panel, so it
        // acts as that panel's switch.
        enableCondChk = new JCheckBox();
        enableCondChk.setMnemonic('n');
        topPanel.add(enableCondChk);

        // Line mode is the default selection, matching the initial value of type.
        radioGroup.setSelected(lineRadio.getModel(), true);

        // Condition panel
        SpringLayout condLayout = new SpringLayout();
        conditionPanel = new JPanel(condLayout);
        envChk = new JCheckBox("Environment name");
        envChk.setMnemonic('v');
        conditionPanel.add(envChk);
        hexChk = new JCheckBox("Hexadecimal");
        hexChk.setMnemonic('h');
        conditionPanel.add(hexChk);
        conditionTxt = new JTextArea(5, 1);
        conditionTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(conditionTxt));
        conditionTxtSp = new JScrollPane(conditionTxt, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        conditionPanel.add(conditionTxtSp);
        conditionPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.lightGray), "Condition"));
        topPanel.add(conditionPanel);
        // The condition area starts disabled because enableCondChk starts unticked.
        setConditionPanelEnabled(false);

        // Width in pixels shared by the paragraph, program and method fields; the line field is
        // fixed at 50 pixels instead.
        int editWidth = 285;

        panelLayout.putConstraint(SpringLayout.NORTH, enableChk, 5, SpringLayout.NORTH, topPanel);
        panelLayout.putConstraint(SpringLayout.WEST, enableChk, 5, SpringLayout.WEST, topPanel);

        panelLayout.putConstraint(SpringLayout.NORTH, positionPanel, 5, SpringLayout.SOUTH, enableChk);
        panelLayout.putConstraint(SpringLayout.WEST, positionPanel, 0, SpringLayout.WEST, enableChk);

        positionLayout.putConstraint(SpringLayout.NORTH, lineRadio, 5, SpringLayout.NORTH, positionPanel);
        positionLayout.putConstraint(SpringLayout.WEST, lineRadio, 5, SpringLayout.WEST, positionPanel);

        positionLayout.putConstraint(SpringLayout.NORTH, paragraphRadio, 7, SpringLayout.SOUTH, lineRadio);
        positionLayout.putConstraint(SpringLayout.WEST, paragraphRadio, 0, SpringLayout.WEST, lineRadio);

        positionLayout.putConstraint(SpringLayout.NORTH, programRadio, 7, SpringLayout.SOUTH, paragraphRadio);
        positionLayout.putConstraint(SpringLayout.WEST, programRadio, 0, SpringLayout.WEST, lineRadio);

        positionLayout.putConstraint(SpringLayout.NORTH, methodRadio, 7, SpringLayout.SOUTH, programRadio);
        positionLayout.putConstraint(SpringLayout.WEST, methodRadio, 0, SpringLayout.WEST, lineRadio);

        positionLayout.putConstraint(SpringLayout.NORTH, lineTxt, 0, SpringLayout.NORTH, lineRadio);
        // Every position text field starts 10 pixels right of the paragraph radio button, so all
        // four fields line up in one column.
        positionLayout.putConstraint(SpringLayout.WEST, lineTxt, 10, SpringLayout.EAST, paragraphRadio);
        positionLayout.putConstraint(SpringLayout.EAST, lineTxt, 50, SpringLayout.WEST, lineTxt);

        positionLayout.putConstraint(SpringLayout.NORTH, paragraphTxt, 0, SpringLayout.NORTH, paragraphRadio);
        positionLayout.putConstraint(SpringLayout.WEST, paragraphTxt, 10, SpringLayout.EAST, paragraphRadio);
        positionLayout.putConstraint(SpringLayout.EAST, paragraphTxt, editWidth, SpringLayout.WEST, paragraphTxt);

        positionLayout.putConstraint(SpringLayout.NORTH, programTxt, 0, SpringLayout.NORTH, programRadio);
        positionLayout.putConstraint(SpringLayout.WEST, programTxt, 10, SpringLayout.EAST, paragraphRadio);
        positionLayout.putConstraint(SpringLayout.EAST, programTxt, editWidth, SpringLayout.WEST, programTxt);

        positionLayout.putConstraint(SpringLayout.NORTH, methodTxt, 0, SpringLayout.NORTH, methodRadio);
        positionLayout.putConstraint(SpringLayout.WEST, methodTxt, 10, SpringLayout.EAST, paragraphRadio);
        positionLayout.putConstraint(SpringLayout.EAST, methodTxt, editWidth, SpringLayout.WEST, methodTxt);

        // The position panel's right edge follows programTxt, and the top panel, file panel and
        // condition panel all take their right edge from the position panel, so editWidth sets the
        // dialog width.
        positionLayout.putConstraint(SpringLayout.EAST, positionPanel, 5, SpringLayout.EAST, programTxt);
        positionLayout.putConstraint(SpringLayout.SOUTH, positionPanel, 5, SpringLayout.SOUTH, methodTxt);

        panelLayout.putConstraint(SpringLayout.NORTH, filePanel, 5, SpringLayout.SOUTH, positionPanel);
        panelLayout.putConstraint(SpringLayout.WEST, filePanel, 0, SpringLayout.WEST, positionPanel);

        fileLayout.putConstraint(SpringLayout.NORTH, fileLbl, 5, SpringLayout.NORTH, filePanel);
        fileLayout.putConstraint(SpringLayout.WEST, fileLbl, 5, SpringLayout.WEST, filePanel);

        fileLayout.putConstraint(SpringLayout.NORTH, fileTxt, 0, SpringLayout.NORTH, fileLbl);

        fileLayout.putConstraint(SpringLayout.NORTH, program2Lbl, 10, SpringLayout.SOUTH, fileLbl);
        fileLayout.putConstraint(SpringLayout.WEST, program2Lbl, 5, SpringLayout.WEST, filePanel);

        // fileTxt is anchored to the right of the program-name label rather than its own label, so
        // both text fields in the file panel share one left edge.
        fileLayout.putConstraint(SpringLayout.WEST, fileTxt, 10, SpringLayout.EAST, program2Lbl);

        fileLayout.putConstraint(SpringLayout.NORTH, program2Txt, 0, SpringLayout.NORTH, program2Lbl);
        fileLayout.putConstraint(SpringLayout.WEST, program2Txt, 10, SpringLayout.EAST, program2Lbl);

        fileLayout.putConstraint(SpringLayout.SOUTH, filePanel, 5, SpringLayout.SOUTH, program2Txt);

        panelLayout.putConstraint(SpringLayout.NORTH, enableCondChk, 5, SpringLayout.SOUTH, filePanel);
        panelLayout.putConstraint(SpringLayout.WEST, enableCondChk, 0, SpringLayout.WEST, enableChk);

        // Offset by 2 pixels from the checkbox's top and placed directly to its right.
        panelLayout.putConstraint(SpringLayout.NORTH, conditionPanel, 2, SpringLayout.NORTH, enableCondChk);
        panelLayout.putConstraint(SpringLayout.WEST, conditionPanel, 0, SpringLayout.EAST, enableCondChk);
        panelLayout.putConstraint(SpringLayout.EAST, conditionPanel, 0, SpringLayout.EAST, positionPanel);
        panelLayout.putConstraint(SpringLayout.EAST, topPanel, 5, SpringLayout.EAST, positionPanel);

        panelLayout.putConstraint(SpringLayout.EAST, filePanel, 0, SpringLayout.EAST, positionPanel);
        panelLayout.putConstraint(SpringLayout.SOUTH, topPanel, 5, SpringLayout.SOUTH, conditionPanel);

        // Negative offsets keep the text fields 5 pixels inside the panel's right edge.
        fileLayout.putConstraint(SpringLayout.EAST, fileTxt, -5, SpringLayout.EAST, filePanel);
        fileLayout.putConstraint(SpringLayout.EAST, program2Txt, -5, SpringLayout.EAST, filePanel);

        condLayout.putConstraint(SpringLayout.NORTH, envChk, 5, SpringLayout.NORTH, conditionPanel);
        condLayout.putConstraint(SpringLayout.WEST, envChk, 5, SpringLayout.WEST, conditionPanel);

        condLayout.putConstraint(SpringLayout.NORTH, hexChk, 0, SpringLayout.NORTH, envChk);
        condLayout.putConstraint(SpringLayout.WEST, hexChk, 10, SpringLayout.EAST, envChk);

        // The scroll pane spans the panel width minus 5-pixel margins, so the text area's column
        // count of 1 does not decide its width.
        condLayout.putConstraint(SpringLayout.NORTH, conditionTxtSp, 15, SpringLayout.SOUTH, envChk);
        condLayout.putConstraint(SpringLayout.WEST, conditionTxtSp, 5, SpringLayout.WEST, conditionPanel);
        condLayout.putConstraint(SpringLayout.EAST, conditionTxtSp, -5, SpringLayout.EAST, conditionPanel);

        condLayout.putConstraint(SpringLayout.SOUTH, conditionPanel, 5, SpringLayout.SOUTH, conditionTxtSp);

        // Gives both buttons the same preferred size before they are placed right-aligned, Cancel
        // at the far right and Set 10 pixels to its left.
        setButtonsPreferredSizes(new AbstractButton[] {okButton, cancelButton});

        buttonLayout.putConstraint(SpringLayout.EAST, cancelButton, -10, SpringLayout.EAST, buttonPanel);
        buttonLayout.putConstraint(SpringLayout.NORTH, cancelButton, 10, SpringLayout.NORTH, buttonPanel);
        buttonLayout.putConstraint(SpringLayout.SOUTH, buttonPanel, 10, SpringLayout.SOUTH, cancelButton);
        buttonLayout.putConstraint(SpringLayout.NORTH, okButton, 0, SpringLayout.NORTH, cancelButton);
        buttonLayout.putConstraint(SpringLayout.EAST, okButton, -10, SpringLayout.WEST, cancelButton);

        contentPane.add(topPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        // Without hexadecimal support, the environment box is forced ticked and both flag boxes
        // are locked. Because envChk is then disabled, makeString does not take its -env branch.
        if (!hexAllowed) {
            hexChk.setEnabled(false);
            envChk.setSelected(true);
            envChk.setEnabled(false);
        }

        if (breakpoint != null) {
            this.breakpoint = breakpoint;

            enableChk.setSelected(breakpoint.isEnabled());

            // A breakpoint with a paragraph is shown in paragraph mode; any other breakpoint is
            // shown as a line breakpoint. Program and method modes are never restored here.
            if (breakpoint.getParagraph() != null) {
                paragraphRadio.setSelected(true);
                paragraphTxt.setText(breakpoint.getParagraph());
                type = PARAGRAPH;
            } else {
                lineRadio.setSelected(true);
                // Concatenating with an empty string turns the line number into text.
                lineTxt.setText(breakpoint.getLine() + "");
                type = LINE;
            }

            // The program name is loaded only when a file name is present, matching makeString,
            // which writes the program name only after a file name.
            if (breakpoint.getFile() != null) {
                fileTxt.setText(breakpoint.getFile());
                if (breakpoint.getProgram() != null) {
                    program2Txt.setText(breakpoint.getProgram());
                }
            }

            // When editing, every position control is locked, so makeString rebuilds the command
            // from the loaded values plus any changes to the enabled flag and condition.
            lineTxt.setEnabled(false);
            fileLbl.setEnabled(false);
            fileTxt.setEnabled(false);
            program2Lbl.setEnabled(false);
            program2Txt.setEnabled(false);
            paragraphTxt.setEnabled(false);
            programTxt.setEnabled(false);
            methodTxt.setEnabled(false);
            lineRadio.setEnabled(false);
            paragraphRadio.setEnabled(false);
            programRadio.setEnabled(false);
            methodRadio.setEnabled(false);

            if (breakpoint.getCondition() != null) {
                Expression condition = breakpoint.getCondition();
                enableCondChk.setSelected(true);
                setConditionPanelEnabled(true);
                conditionTxt.setText(condition.toString());
                // Selecting the loaded text lets a new condition replace it by typing.
                conditionTxt.selectAll();
                if (condition.isEnvProperty() || condition.isHex()) {
                    if (condition.isEnvProperty()) {
                        envChk.setSelected(true);
                    }
                    if (condition.isHex()) {
                        hexChk.setSelected(true);
                    }
                }
            }
        } else {
            // A new breakpoint starts in line mode, and the hexadecimal box starts from the saved
            // preference.
            enableLineSettings();
            hexChk.setSelected(Settings.getHexOption());
            type = LINE;
        }

        lineRadio.addActionListener(e -> {
            enableLineSettings();
            lineTxt.requestFocus();
            type = LINE;
        });
        
        setFirstFocusedComponent(lineTxt);

        paragraphRadio.addActionListener(e -> {
            enableParagraphSettings();
            paragraphTxt.requestFocus();
            type = PARAGRAPH;
        });

        programRadio.addActionListener(e -> {
            enableProgramSettings();
            programTxt.requestFocus();
            type = PROGRAM;
        });

        methodRadio.addActionListener(e -> {
            enableMethodSettings();
            methodTxt.requestFocus();
            type = METHOD;
        });

        // The environment and hexadecimal boxes disable each other while selected, so at most one
        // of them can be changed at a time.
        envChk.addActionListener(e -> hexChk.setEnabled(!envChk.isSelected()));

        hexChk.addActionListener(e -> envChk.setEnabled(!hexChk.isSelected()));

        enableCondChk.addActionListener(e -> setConditionPanelEnabled(enableCondChk.isSelected()));

        pack();
    } // new BreakpointDialog()

    /**
     * In line mode, the line field and the file and program-name fields are enabled. The paragraph
     * mode below differs only in which position field is enabled.
     */
    private void enableLineSettings() {
        lineTxt.setEnabled(true);
        fileLbl.setEnabled(true);
        fileTxt.setEnabled(true);
        program2Lbl.setEnabled(true);
        program2Txt.setEnabled(true);
        paragraphTxt.setEnabled(false);
        programTxt.setEnabled(false);
        methodTxt.setEnabled(false);
    }

    private void enableParagraphSettings() {
        lineTxt.setEnabled(false);
        fileLbl.setEnabled(true);
        fileTxt.setEnabled(true);
        program2Lbl.setEnabled(true);
        program2Txt.setEnabled(true);
        paragraphTxt.setEnabled(true);
        programTxt.setEnabled(false);
        methodTxt.setEnabled(false);
    }

    /**
     * Program and method breakpoints take no file or program name, so those fields are disabled
     * along with the other position fields.
     */
    private void enableProgramSettings() {
        lineTxt.setEnabled(false);
        fileLbl.setEnabled(false);
        fileTxt.setEnabled(false);
        program2Lbl.setEnabled(false);
        program2Txt.setEnabled(false);
        paragraphTxt.setEnabled(false);
        programTxt.setEnabled(true);
        methodTxt.setEnabled(false);
    }

    private void enableMethodSettings() {
        lineTxt.setEnabled(false);
        fileLbl.setEnabled(false);
        fileTxt.setEnabled(false);
        program2Lbl.setEnabled(false);
        program2Txt.setEnabled(false);
        paragraphTxt.setEnabled(false);
        programTxt.setEnabled(false);
        methodTxt.setEnabled(true);
    }

    /**
     * Sets the dialog's visibility.
     * @param visible true to make the dialog visible.
     */
    public void setVisible(boolean visible) {
        // Recenters on the parent each time the dialog is shown and makes Set the default button,
        // so Enter triggers it.
        if (visible) {
            Container parent = getParent();
            if (parent != null) {
                setLocationRelativeTo(parent);
            }
            getRootPane().setDefaultButton(okButton);
        }
        super.setVisible(visible);
    }

    /**
     * Returns the command string created by this dialog.
     * @return the command string (or <code>null</code> if the
     * breakpoint has not been set).
     */
    public String getCommandString() {
        return commandString;
    }

    private void makeString() throws Exception {
        switch (type) {
        case LINE:
        {
            String line = lineTxt.getText();
            if (line.length() > 0) {
                commandString = "break";
                if (!enableChk.isSelected()) {
                    commandString += " -d";
                }
                commandString += " " + line;
                // The file index and program name are written only when a file name is given; a
                // program name without a file is ignored.
                if (fileTxt.getText().length() > 0) {
                    commandString += " \"" + fileTxt.getText() + "\"";
                    // The file index exists only for an edited breakpoint, and a negative index is
                    // left out.
                    if (breakpoint != null && breakpoint.getFileIndex() >= 0) {
                        commandString += " -fi " + breakpoint.getFileIndex();
                    }
                    if (program2Txt.getText().length() > 0) {
                        commandString += " " + program2Txt.getText();
                    }
                }
            } else {
                commandString = null;
            }
            break;
        }
        case PARAGRAPH: 
        {
            String paragraph = paragraphTxt.getText();
            if (paragraph.length() > 0) {
                commandString = "break";
                if (!enableChk.isSelected()) {
                    commandString += " -d";
                }
                commandString += " " + paragraph;
                if (fileTxt.getText().length() > 0) {
                    commandString += " \"" + fileTxt.getText() + "\"";
                    if (breakpoint != null && breakpoint.getFileIndex() >= 0) {
                        commandString += " -fi " + breakpoint.getFileIndex();
                    }
                    if (program2Txt.getText().length() > 0) {
                        commandString += " " + program2Txt.getText();
                    }
                }
            } else
                commandString = null;
            break;
        }
        case PROGRAM:
        {
            String program = programTxt.getText();
            if (program.length() > 0) {
                // Program and method commands use their own keywords and never carry a file name,
                // file index or program name.
                commandString = "b0";
                if (!enableChk.isSelected()) {
                    commandString += " -d";
                }
                commandString += " " + program;
            } else {
                commandString = null;
            }
            break;
        }
        case METHOD:
        {
            String method = methodTxt.getText();
            if (method.length() > 0) {
                commandString = "m0";
                if (!enableChk.isSelected()) {
                    commandString += " -d";
                }
                commandString += " " + method;
            } else {
                commandString = null;
            }
        }
        }

        // The condition is added only when a position produced a command, and an empty condition
        // clears the command before the exception is thrown. Ticking Hexadecimal with condition
        // X>1 appends: when -x X>1.
        if (enableCondChk.isSelected() && commandString != null) {
            if (conditionTxt.getText().length() == 0) {
                commandString = null;
                throw new Exception("The condition field cannot be empty");
            }
            commandString += " when";
            // The -env prefix is used only when the environment box is both ticked and enabled. A
            // ticked box that is disabled, as when hexAllowed is false or while Hexadecimal is
            // ticked, falls to the else branch.
            if (envChk.isSelected() && envChk.isEnabled()) {
                commandString += " -env " + conditionTxt.getText();
            } else {
                if (hexChk.isSelected()) {
                    commandString += " -x";
                }
                commandString += " " + conditionTxt.getText();
            }
        }
    }
}
