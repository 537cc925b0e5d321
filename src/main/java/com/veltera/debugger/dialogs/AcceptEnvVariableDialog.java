package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

/*
 * Dialog used when adding a new environment variable.
 */
public class AcceptEnvVariableDialog extends DebugDialog
{
    private static final long serialVersionUID = 123L;

    /*
     * We create here all the components of the window, just in case you want to
     * access them individually.
     */
    private JTextField variableTxt, valueTxt;

    private JLabel valueLbl;

    private JButton ok, close;

    private String commandString;

    /*
     * Constructor
     */
    public AcceptEnvVariableDialog(JFrame parentWin, String title, boolean modal)
    {
        super(parentWin, title, modal);

        // The dialog is packed to its contents and cannot be resized, so the layout constraints
        // alone decide its size.
        setResizable(false);

        getContentPane().setLayout(new BorderLayout());

        SpringLayout springLayout = new SpringLayout();
        JPanel panel = new JPanel(springLayout);

        JLabel variableLbl = new JLabel("Name:");
        // The panel uses SpringLayout, so the BorderLayout position passed here has no effect;
        // placement comes from the constraints below.
        panel.add(variableLbl, BorderLayout.NORTH);
        variableTxt = new JTextField(20);
        variableTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(variableTxt));
        panel.add(variableTxt, BorderLayout.CENTER);

        valueLbl = new JLabel("Value:");
        panel.add(valueLbl, BorderLayout.NORTH);
        valueTxt = new JTextField();
        valueTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(valueTxt));
        panel.add(valueTxt, BorderLayout.CENTER);

        SpringLayout sl_panel = springLayout;
        /* Each label on the left with its text field beside it, one row below the other */
        sl_panel.putConstraint(SpringLayout.NORTH, variableLbl, 5,
                SpringLayout.NORTH, panel);
        sl_panel.putConstraint(SpringLayout.WEST, variableLbl, 5,
                SpringLayout.WEST, panel);
        // The text field sits 2 pixels above its label so the label text lines up with the text
        // inside the field.
        sl_panel.putConstraint(SpringLayout.NORTH, variableTxt, -2,
                SpringLayout.NORTH, variableLbl);
        sl_panel.putConstraint(SpringLayout.WEST, variableTxt, 3,
                SpringLayout.EAST, variableLbl);
        // The panel's right edge follows the name field, whose 20 columns set the width; the value
        // field is stretched to match.
        sl_panel.putConstraint(SpringLayout.EAST, panel, 5,
                SpringLayout.EAST, variableTxt);
        sl_panel.putConstraint(SpringLayout.NORTH, valueLbl, 15,
                SpringLayout.SOUTH, variableLbl);
        sl_panel.putConstraint(SpringLayout.WEST, valueLbl, 0,
                SpringLayout.WEST, variableLbl);
        sl_panel.putConstraint(SpringLayout.NORTH, valueTxt, -2,
                SpringLayout.NORTH, valueLbl);
        sl_panel.putConstraint(SpringLayout.WEST, valueTxt, 0,
                SpringLayout.WEST, variableTxt);
        sl_panel.putConstraint(SpringLayout.EAST, valueTxt, 0,
                SpringLayout.EAST, variableTxt);
        // Same constraint as before on the panel's east edge; the later call replaces the earlier
        // one with the same values.
        sl_panel.putConstraint(SpringLayout.EAST, panel, 5,
                SpringLayout.EAST, variableTxt);
        sl_panel.putConstraint(SpringLayout.SOUTH, panel, 5,
                SpringLayout.SOUTH, valueTxt);

        JPanel buttonPanel = new JPanel(new SpringLayout());
        ok = new JButton("OK");
        ok.setMnemonic('o');
        /* The listener defined here can be defined in a separate class. */
        ok.addActionListener(event ->
        {
            // The command is built before closing so getCommandString has a result once the modal
            // dialog returns.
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

        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        /* Let's have some space between components and edges of the panel. */
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        pack();
    }

    /**
     * This methods is called by any instance of this class when it has to be
     * shown, but we need to add some default actions. Let's do it here
     */
    @Override
    public void setVisible(boolean visible)
    {
        // Centering and the default button are only set when showing a dialog that has a parent;
        // hiding goes straight to super.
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
        // An empty name yields a null command; whitespace counts as a name and is not trimmed.
        if ((temp = variableTxt.getText()).length() > 0)
        {
            commandString = "let -env ";
            commandString += temp; /* Add the variable name */
            // The equals sign is always added, so an empty value gives "let -env NAME=", e.g. name
            // PATH and value /bin give "let -env PATH=/bin".
            commandString += "=";
            /*
             * The value is optional.
             */
            if ((temp = valueTxt.getText()).length() > 0)
                commandString += temp;
        }
        else
        {
            commandString = null;
        }
    }
}
