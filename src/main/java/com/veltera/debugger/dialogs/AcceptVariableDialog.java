package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

/*
 * Dialog used when setting the value of a variable.
 */
public class AcceptVariableDialog extends DebugDialog
{
    private static final long serialVersionUID = 123L;

    /*
     * We create here all the components of the window, just in case you want to
     * access them individually.
     */
    private JTextField variableTxt, propertyTxt, valueTxt;

    private JCheckBox hexChk;

    private JButton ok, close;

    private String commandString;

    /*
     * Constructor
     */
    public AcceptVariableDialog(JFrame parentWin, String title, boolean modal, String variable,
    		String value, String property, boolean hexadecimal)
    {
        super(parentWin, title, modal);

        setResizable(false);

        getContentPane().setLayout(new BorderLayout());

        SpringLayout springLayout = new SpringLayout();
        JPanel panel = new JPanel(springLayout);

        JLabel variableLbl = new JLabel("Variable name:");
        panel.add(variableLbl);
        variableTxt = new JTextField(20);
        variableTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(variableTxt));
        panel.add(variableTxt);
        if (variable != null)
            /*
             * Prefill the variable name if one was given.
             */
            variableTxt.setText(variable);

        JLabel propertyLbl = new JLabel("Property name:");
        panel.add(propertyLbl);
        propertyTxt = new JTextField();
        propertyTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(propertyTxt));
        panel.add(propertyTxt);
        // An empty property string leaves the field blank, the same as null.
        if (property != null && property.length() > 0)
            /*
             * Prefill the property name if a non-blank one was given.
             */
            propertyTxt.setText(property);

        JLabel valueLbl = new JLabel("Value:");
        panel.add(valueLbl);
        valueTxt = new JTextField();
        valueTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(valueTxt));
        panel.add(valueTxt);
        if (value != null)
        {
            /*
             * The variable passed can have a value so I put it in the
             * text-field.
             */
            valueTxt.setText(value);
            // The prefilled value is selected so typing replaces it instead of appending.
            valueTxt.select(0, value.length());
        }

        hexChk = new JCheckBox("Hexadecimal");
        hexChk.setMnemonic('h');
        // The check-box starts in the state the caller passes in and its current state is read
        // when Ok is pressed.
        hexChk.setSelected(hexadecimal);
        panel.add(hexChk);

        SpringLayout sl_panel = springLayout;
        /* Check-box on top, then each label with its text field beside it, one row below the other */
        sl_panel.putConstraint(SpringLayout.NORTH, hexChk, 5,
                SpringLayout.NORTH, panel);
        sl_panel.putConstraint(SpringLayout.WEST, hexChk, 5,
                SpringLayout.WEST, panel);
        // Each row starts 15 pixels below the previous label, with the check-box as the top row.
        sl_panel.putConstraint(SpringLayout.NORTH, variableLbl, 15,
                SpringLayout.SOUTH, hexChk);
        sl_panel.putConstraint(SpringLayout.WEST, variableLbl, 0,
                SpringLayout.WEST, hexChk);
        sl_panel.putConstraint(SpringLayout.NORTH, variableTxt, -2,
                SpringLayout.NORTH, variableLbl);
        sl_panel.putConstraint(SpringLayout.WEST, variableTxt, 7,
                SpringLayout.EAST, variableLbl);
        // The panel's width follows the variable field's 20 columns; the property and value fields
        // are pinned to the same left and right edges.
        sl_panel.putConstraint(SpringLayout.EAST, panel, 5,
                SpringLayout.EAST, variableTxt);
        sl_panel.putConstraint(SpringLayout.NORTH, propertyLbl, 15,
                SpringLayout.SOUTH, variableLbl);
        sl_panel.putConstraint(SpringLayout.WEST, propertyLbl, 0,
                SpringLayout.WEST, variableLbl);
        sl_panel.putConstraint(SpringLayout.NORTH, propertyTxt, -2,
                SpringLayout.NORTH, propertyLbl);
        sl_panel.putConstraint(SpringLayout.WEST, propertyTxt, 0,
                SpringLayout.WEST, variableTxt);
        sl_panel.putConstraint(SpringLayout.EAST, propertyTxt, 0,
                SpringLayout.EAST, variableTxt);
        sl_panel.putConstraint(SpringLayout.NORTH, valueLbl, 15,
                SpringLayout.SOUTH, propertyLbl);
        sl_panel.putConstraint(SpringLayout.WEST, valueLbl, 0,
                SpringLayout.WEST, variableLbl);
        sl_panel.putConstraint(SpringLayout.NORTH, valueTxt, -2,
                SpringLayout.NORTH, valueLbl);
        sl_panel.putConstraint(SpringLayout.WEST, valueTxt, 0,
                SpringLayout.WEST, variableTxt);
        sl_panel.putConstraint(SpringLayout.EAST, valueTxt, 0,
                SpringLayout.EAST, variableTxt);
        sl_panel.putConstraint(SpringLayout.SOUTH, panel, 5,
                SpringLayout.SOUTH, valueTxt);

        JPanel buttonPanel = new JPanel(new SpringLayout());
        ok = new JButton("OK");
        ok.setMnemonic('o');
        /* The listener defined here can be defined in a separate class. */
        ok.addActionListener(event ->
        {
            // The command is built from the field contents at the moment Ok is pressed, before the
            // dialog is closed.
            makeString();
            closeDialog();
        });
        buttonPanel.add(ok);
        close = new JButton("Close");
        close.setMnemonic('c');
        /* The listener defined here can be defined in a separate class. */
        close.addActionListener(event -> closeDialog());
        buttonPanel.add(close);
        setButtonsPreferredSizes(new AbstractButton[] { ok, close });

        SpringLayout sl_buttonPanel = (SpringLayout) buttonPanel.getLayout();
        /* The buttons "Ok" and "Close" are aligned to the right of the panel */
        sl_buttonPanel.putConstraint(SpringLayout.EAST, close, -10,
                SpringLayout.EAST, buttonPanel);
        sl_buttonPanel.putConstraint(SpringLayout.NORTH, close, 10,
                SpringLayout.NORTH, buttonPanel);
        sl_buttonPanel.putConstraint(SpringLayout.SOUTH, buttonPanel, 10,
                SpringLayout.SOUTH, close);
        sl_buttonPanel.putConstraint(SpringLayout.NORTH, ok, 0,
                SpringLayout.NORTH, close);
        sl_buttonPanel.putConstraint(SpringLayout.EAST, ok, -10,
                SpringLayout.WEST, close);

        /* Let's have some space between components and edges of the panel. */
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        pack();
        
        /*
         * When the dialog is displayed on the screen, we set the focus
         * on the value if the there is one
         * Otherwise the variable name is set
         */
        JTextField toBeFocused = valueTxt;
        // An empty or null value moves the first focus to the variable name; otherwise focus goes
        // to the value with all of it selected.
        if (value != null && value.length() > 0)
        {
            toBeFocused = valueTxt;
            valueTxt.selectAll();
        }
        else
            toBeFocused = variableTxt;
        
        // Focus is recorded here and applied when the dialog is shown, because nothing is on
        // screen yet at construction time.
        setFirstFocusedComponent(toBeFocused);
    }

    /**
     * This methods is called by any instance of this class when it has to be
     * shown, but we need to add some default actions. Let's do it here
     */
    @Override
    public void setVisible(boolean visible)
    {
        // The parent is the owner passed to the constructor; without one the dialog keeps its
        // default position and has no default button.
        if (visible && getParent() != null)
        {
            /*
             * Center the window on the parent window.
             */
            setLocationRelativeTo(getParent());

            /*
             * set the button "Ok" as default. Respond to Enter key.
             */
            getRootPane().setDefaultButton(ok);
        }

        /*
         * Default action completed. super.setVisible looks after doing the
         * rest.
         */
        super.setVisible(visible);
    }

    /**
     * Returns the command built from the dialog input, or null if no
     * variable name was given.
     * 
     * @return Returns the commandString.
     */
    public String getCommandString()
    {
        return commandString;
    }

    /**
     * In this method we make up the string that will be returned to the invoker
     */
    private void makeString()
    {
        /*
         * First I check if the variable name is not blank, if it's blank then I
         * won't perform the add.
         */
        String temp;
        // A blank variable name means no command: commandString becomes null and the caller should
        // not send anything.
        if ((temp = variableTxt.getText()).length() > 0)
        {
            commandString = "let";
            if (hexChk.isSelected())
                // If the "Hexadecimal" check-box is selected then I put the
                // switch to the command.
                commandString += " -x";
            commandString += " " + temp; // Add the variable name
            /*
             * A property may exist for the variable.
             */
            if(propertyTxt != null)
                if ((temp = propertyTxt.getText()).length() > 0)
                    commandString += " property " + temp;
            // Append the assignment with the value.
            commandString += " =" + valueTxt.getText();
        }
        else
            commandString = null;
    }
}
