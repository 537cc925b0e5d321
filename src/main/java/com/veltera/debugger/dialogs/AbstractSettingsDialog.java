package com.veltera.debugger.dialogs;

import com.veltera.debugger.Settings;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * Abstract settings dialog with Ok/Cancel/Apply buttons.
 * 
 */
public abstract class AbstractSettingsDialog extends DebugDialog
{
    private static final long serialVersionUID = 1L;

    private JButton applyBtn, cancelBtn, okBtn;

    private Dimension initialSize;

    private boolean resizable;

    private boolean dirty;

    /**
     * Constructor
     */
    public AbstractSettingsDialog(JFrame parent, String title, boolean modal,
            Dimension initialSize, boolean resizable)
    {
        super(parent, title, modal);

        this.initialSize = initialSize;
        this.resizable = resizable;

        // configureDialog runs before createContents, so subclasses that override it see the size
        // and resize flag set but no components and no buttons yet.
        configureDialog();

        getContentPane().setLayout(new BorderLayout());

        JPanel contentPane = new JPanel();
        // Subclasses fill the panel from inside the constructor, before their own field
        // initializers have run, so createContents must not rely on subclass fields.
        createContents(contentPane);
        getContentPane().add(contentPane, BorderLayout.CENTER);

        // The buttons are created here, after createContents; calling setDirty from createContents
        // would hit a null applyBtn.
        JPanel buttonPanel = createButtonPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * Create the contents of the dialog. The content of the dialog must be
     * included in the specified panel.
     * 
     * @param panel panel that will contain the contents of the dialog
     */
    protected abstract void createContents(JPanel panel);

    protected void configureDialog()
    {
        setResizable(resizable);
        if (initialSize != null)
        {
            setSize(initialSize);
        }
    }

    public boolean isDirty()
    {
        return dirty;
    }

    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
        // Apply is enabled exactly while there are unsaved changes; Ok and Cancel stay enabled
        // regardless.
        applyBtn.setEnabled(dirty);
    }

    /**
     * Create the button panel containing the Ok, Cancel and Apply buttons
     */
    private JPanel createButtonPanel()
    {
        JPanel buttonPanel = new JPanel();
        SpringLayout sl_buttonPanel = new SpringLayout();
        buttonPanel.setLayout(sl_buttonPanel);

        okBtn = createOkButton();
        buttonPanel.add(okBtn);
        cancelBtn = createCancelButton();
        buttonPanel.add(cancelBtn);
        applyBtn = createApplyButton();
        // A new dialog starts clean, so Apply stays disabled until a subclass calls
        // setDirty(true).
        applyBtn.setEnabled(false);
        buttonPanel.add(applyBtn);
        setButtonsPreferredSizes(new AbstractButton[] { okBtn, cancelBtn,
                applyBtn });

        sl_buttonPanel.putConstraint(SpringLayout.EAST, applyBtn,
                -10, SpringLayout.EAST, buttonPanel);
        sl_buttonPanel.putConstraint(SpringLayout.NORTH, applyBtn,
                10, SpringLayout.NORTH, buttonPanel);
        // The panel's bottom edge hangs off the Apply button, giving the panel a height of button
        // plus 10 above and 10 below.
        sl_buttonPanel.putConstraint(SpringLayout.SOUTH, buttonPanel,
                10, SpringLayout.SOUTH, applyBtn);
        sl_buttonPanel.putConstraint(SpringLayout.NORTH, cancelBtn,
                0, SpringLayout.NORTH, applyBtn);
        sl_buttonPanel.putConstraint(SpringLayout.EAST, cancelBtn,
                -10, SpringLayout.WEST, applyBtn);
        sl_buttonPanel.putConstraint(SpringLayout.NORTH, okBtn,
                0, SpringLayout.NORTH, applyBtn);
        sl_buttonPanel.putConstraint(SpringLayout.EAST, okBtn,
                -10, SpringLayout.WEST, cancelBtn);

        return buttonPanel;
    }

    /**
     * Create the Apply button.
     */
    private JButton createApplyButton()
    {
        JButton button = new JButton("Apply");
        button.addActionListener(event ->
        {
            // A non-null message blocks the apply and is shown in an error box titled like the
            // dialog; the dialog stays open.
            String errorMessage = validateInput();
            if (errorMessage != null)
                JOptionPane.showMessageDialog(this, errorMessage,
                        getTitle(), JOptionPane.ERROR_MESSAGE);
            else
                performApply();
        });
        button.setMnemonic((int) 'a');
        return button;
    }

    /**
     * Create the Ok button.
     */
    private JButton createOkButton()
    {
        JButton button = new JButton("Ok");
        button.setMnemonic((int) 'o');
        button.addActionListener(event ->
        {
            String errorMessage = validateInput();
            if (errorMessage != null)
                JOptionPane.showMessageDialog(this, errorMessage,
                        getTitle(), JOptionPane.ERROR_MESSAGE);
            else
                performOK();
        });
        return button;
    }

    /**
     * Create the Cancel button.
     */
    private JButton createCancelButton()
    {
        JButton button = new JButton("Cancel");
        button.addActionListener(event -> performCancel());
        button.setMnemonic((int) 'c');
        return button;
    }

    /**
     * Action performed when Apply button pressed. Implementers may overwrite
     * this method but must invoke super.performApply() at the end. If
     * implementers do not overwrite this method then changes are saved in the
     * debugger settings.
     */
    protected void performApply()
    {
        // Settings are saved as a whole, so any pending changes from other places are saved too.
        Settings.saveSettings();

        setDirty(false);
    }

    /**
     * Action performend when Cancel button pressed. Implementers may overwrite
     * this method. By default it closes the dialog.
     */
    protected void performCancel()
    {
        dispose();
    }

    /**
     * Action performed when Ok button pressed. Implementers may overwrite this
     * method but must invoke super.performOK() at the end.
     */
    protected void performOK()
    {
        performApply();

        // performApply has already reset the dirty flag by the time the dialog closes.
        dispose();
    }

    /**
     * Validate user input. Null means no errors.
     * 
     * @return error message or null if there's no error
     */
    protected String validateInput()
    {
        return null;
    }

    /**
     * Open dialog centering on parent window
     */
    public void open()
    {
        // With a fixed initial size the dialog keeps it; only unsized dialogs are packed to their
        // preferred size.
        if (initialSize == null)
        {
            pack();
        }
        setLocationRelativeTo(getOwner());

        // Enter triggers Ok, so it runs the same validation as a click.
        getRootPane().setDefaultButton(okBtn);

        setVisible(true);
    }
}
