/*
 * Shows the stored session options in a dialog and writes the user's edits back. createContents
 * reads every value from Settings once, builds check boxes, a radio pair with a text field for the
 * output file name, and a delay spinner, and wires each control to mark the dialog dirty.
 * performApply later reads those same component fields and stores them through Settings. So
 * createContents must run before performApply, because the fields it reads are only assigned
 * there.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;
import com.veltera.debugger.Settings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SpringLayout;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog box to handle Session Properties.
 */
public class SessionSettingsDialog extends AbstractSettingsDialog {

	private static final long serialVersionUID = 1L;
	private JCheckBox autoSaveChk;
	private JCheckBox confirmExitChk;
	private JCheckBox confirmQuitChk;
	private JCheckBox autoConnectChk;
	private JCheckBox forceStopRunChk;
	private JSpinner autoConnectSpn;
	private JLabel autoConnectDelayLbl;
	private JLabel autoConnectSecLbl;
	/**
	 * Enabled only while the Custom radio button is selected; performApply ignores its text unless
	 * that button is on.
	 */
	private JTextField customFileNameTxt;
	/**
	 * Selecting this option stores an empty file name, which is how an automatic name is told
	 * apart from a custom one.
	 */
	private JRadioButton defFileNameRb;
	private JRadioButton customFileNameRb;

	public SessionSettingsDialog(JFrame parent, String title, boolean modal) {
		super(parent, title, modal, null, false);
	}

	protected void createContents(JPanel jContentPane) {
		// All settings are read up front, so the controls reflect the values stored when the
		// dialog contents are built, not any later changes.
		boolean autosave = Settings.getAutosave();
		boolean askConfirmWhenExit = Settings.getAskConfirmWhenExit();
		boolean askConfirmWhenQuit = Settings.getAskConfirmWhenQuit();
		boolean autoConnect = Settings.getAutoConnect();
		int autoConnectDelay = Settings.getAutoConnectDelay();
		boolean forceStopRun = Settings.getForceStopRun();
		String sessionOutputFileName = Settings.getSessionOutputFileName();


		SpringLayout	layout = new SpringLayout();
		jContentPane.setLayout(layout);
		
		// Save session automatically
		autoSaveChk = new JCheckBox("Save session automatically");
		autoSaveChk.setSelected(autosave);
		jContentPane.add(autoSaveChk);

		// Ask confirm when finish session
		confirmQuitChk = new JCheckBox("Ask confirm when finish session");
		confirmQuitChk.setSelected(askConfirmWhenQuit);
		jContentPane.add(confirmQuitChk);
		
		// Ask confirm when exit
		confirmExitChk = new JCheckBox("Ask confirm when exit");
		confirmExitChk.setSelected(askConfirmWhenExit);
		jContentPane.add(confirmExitChk);

		// Output file name
		JPanel	outputPanel = new JPanel();
		SpringLayout	outputLayout = new SpringLayout();
		outputPanel.setLayout(outputLayout);
		outputPanel.setBorder(BorderFactory.createTitledBorder("Session output file name"));
		jContentPane.add(outputPanel);
		
		ButtonGroup	group = new ButtonGroup();
		defFileNameRb = new JRadioButton("Automatic: <PROGRAMNAME>.isd");
		group.add(defFileNameRb);
		// An empty stored name selects the automatic option and a non-empty one selects Custom, so
		// exactly one radio starts selected; the ButtonGroup keeps them exclusive afterwards.
		defFileNameRb.setSelected(sessionOutputFileName.length() == 0);
		outputPanel.add(defFileNameRb);
		customFileNameRb = new JRadioButton("Custom:");
		group.add(customFileNameRb);
		customFileNameRb.setSelected(sessionOutputFileName.length() > 0);
		outputPanel.add(customFileNameRb);
		customFileNameTxt = new JTextField();
		customFileNameTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(
		customFileNameTxt));
		customFileNameTxt.setText(sessionOutputFileName);
		// Starting enabled state matches the radio choice, the same rule the radio listeners below
		// apply on each click.
		customFileNameTxt.setEnabled(sessionOutputFileName.length() > 0);
		outputPanel.add(customFileNameTxt);
		
		// Remote session: connect automatically
		JPanel	remotePanel = new JPanel();
		SpringLayout	remoteLayout = new SpringLayout();
		remotePanel.setLayout(remoteLayout);
		remotePanel.setBorder(BorderFactory.createTitledBorder("Remote session"));
		jContentPane.add(remotePanel);
		autoConnectChk = new JCheckBox("Auto Connect");
		autoConnectChk.setSelected(autoConnect);
		remotePanel.add(autoConnectChk);
		autoConnectDelayLbl = new JLabel("Delay:");
		remotePanel.add(autoConnectDelayLbl);
		// The delay is limited to 1 through 10 seconds in steps of 1; SpinnerNumberModel throws
		// IllegalArgumentException if the stored delay falls outside that range.
		autoConnectSpn = new JSpinner(new SpinnerNumberModel(autoConnectDelay, 1, 10, 1));
		JSpinner.NumberEditor editor = new JSpinner.NumberEditor(autoConnectSpn);
		autoConnectSpn.setEditor(editor);
		// With typing disabled, the value can change only through the arrows, so it always stays
		// inside the model's bounds.
		editor.getTextField().setEditable(false);
		remotePanel.add(autoConnectSpn);
		autoConnectSecLbl = new JLabel("seconds");
		remotePanel.add(autoConnectSecLbl);

		// Force STOP RUN after disconnect
		forceStopRunChk = new JCheckBox("Force STOP RUN after disconnect");
		forceStopRunChk.setSelected(forceStopRun);
		remotePanel.add(forceStopRunChk);

		// Add action Listener
		ActionListener actionListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setDirty(true);
			}
		};
		autoSaveChk.addActionListener(actionListener);
		autoConnectChk.addActionListener(actionListener);
		confirmQuitChk.addActionListener(actionListener);
		confirmExitChk.addActionListener(actionListener);
		forceStopRunChk.addActionListener(actionListener);

		// Besides marking the dialog dirty, each radio button switches the text field on or off so
		// it is editable only in Custom mode.
		defFileNameRb.addActionListener(actionListener2 -> {
            customFileNameTxt.setEnabled(false);
            setDirty(true);
        });
		customFileNameRb.addActionListener(actionListener1 -> {
            customFileNameTxt.setEnabled(true);
            setDirty(true);
        });
		// Typing or deleting in the custom name marks the dialog dirty; changedUpdate reports
		// attribute changes, which a plain text field does not make, so it does nothing.
		customFileNameTxt.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void removeUpdate(DocumentEvent e) {
				setDirty(true);
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				setDirty(true);
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
			}
		});
		autoConnectSpn.addChangeListener(event -> setDirty(true));
		
		// Place components
		layout.putConstraint(SpringLayout.NORTH, autoSaveChk, 10, SpringLayout.NORTH, jContentPane);
		layout.putConstraint(SpringLayout.WEST, autoSaveChk, 10, SpringLayout.WEST, jContentPane);
		layout.putConstraint(SpringLayout.NORTH, outputPanel, 10, SpringLayout.SOUTH, autoSaveChk);
		layout.putConstraint(SpringLayout.WEST, outputPanel, 0, SpringLayout.WEST, autoSaveChk);
		outputLayout.putConstraint(SpringLayout.NORTH, defFileNameRb, 10, SpringLayout.NORTH, outputPanel);
		outputLayout.putConstraint(SpringLayout.WEST, defFileNameRb, 10, SpringLayout.WEST, outputPanel);
		outputLayout.putConstraint(SpringLayout.NORTH, customFileNameRb, 10, SpringLayout.SOUTH, defFileNameRb);
		outputLayout.putConstraint(SpringLayout.WEST, customFileNameRb, 0, SpringLayout.WEST, defFileNameRb);
		outputLayout.putConstraint(SpringLayout.NORTH, customFileNameTxt, 2, SpringLayout.NORTH, customFileNameRb);
		outputLayout.putConstraint(SpringLayout.WEST, customFileNameTxt, 5, SpringLayout.EAST, customFileNameRb);
		// The text field is fixed at 200 pixels wide, and the panel's east edge sits 10 pixels
		// past it, so the field sets the output panel's width.
		outputLayout.putConstraint(SpringLayout.EAST, customFileNameTxt, 200, SpringLayout.WEST, customFileNameTxt);
		outputLayout.putConstraint(SpringLayout.EAST, outputPanel, 10, SpringLayout.EAST, customFileNameTxt);
		outputLayout.putConstraint(SpringLayout.SOUTH, outputPanel, 10, SpringLayout.SOUTH, customFileNameRb);
		
		layout.putConstraint(SpringLayout.NORTH, remotePanel, 10, SpringLayout.SOUTH, outputPanel);
		layout.putConstraint(SpringLayout.WEST, remotePanel, 0, SpringLayout.WEST, autoSaveChk);
		remoteLayout.putConstraint(SpringLayout.NORTH, autoConnectChk, 10, SpringLayout.NORTH, remotePanel);
		remoteLayout.putConstraint(SpringLayout.WEST, autoConnectChk, 10, SpringLayout.WEST, remotePanel);
		remoteLayout.putConstraint(SpringLayout.NORTH, autoConnectDelayLbl, 10, SpringLayout.SOUTH, autoConnectChk);
		remoteLayout.putConstraint(SpringLayout.WEST, autoConnectDelayLbl, 20, SpringLayout.WEST, autoConnectChk);
		// The -2 offset raises the spinner slightly so its text lines up with the Delay label.
		remoteLayout.putConstraint(SpringLayout.NORTH, autoConnectSpn, -2, SpringLayout.NORTH, autoConnectDelayLbl);
		remoteLayout.putConstraint(SpringLayout.WEST, autoConnectSpn, 5, SpringLayout.EAST, autoConnectDelayLbl);
		remoteLayout.putConstraint(SpringLayout.EAST, autoConnectSpn, 50, SpringLayout.WEST, autoConnectSpn);
		remoteLayout.putConstraint(SpringLayout.NORTH, autoConnectSecLbl, 0, SpringLayout.NORTH, autoConnectDelayLbl);
		remoteLayout.putConstraint(SpringLayout.WEST, autoConnectSecLbl, 2, SpringLayout.EAST, autoConnectSpn);
		
		remoteLayout.putConstraint(SpringLayout.NORTH, forceStopRunChk, 10, SpringLayout.SOUTH, autoConnectSpn);
		remoteLayout.putConstraint(SpringLayout.WEST, forceStopRunChk, 0, SpringLayout.WEST, autoConnectChk);
		
		// The remote panel's right edge is pinned to the output panel's, so both titled boxes
		// share one width.
		layout.putConstraint(SpringLayout.EAST, remotePanel, 0, SpringLayout.EAST, outputPanel);
		remoteLayout.putConstraint(SpringLayout.SOUTH, remotePanel, 10, SpringLayout.SOUTH, forceStopRunChk);
		
		layout.putConstraint(SpringLayout.NORTH, confirmQuitChk, 10, SpringLayout.SOUTH, remotePanel);
		layout.putConstraint(SpringLayout.WEST, confirmQuitChk, 0, SpringLayout.WEST, autoSaveChk);
		layout.putConstraint(SpringLayout.NORTH, confirmExitChk, 10, SpringLayout.SOUTH, confirmQuitChk);
		layout.putConstraint(SpringLayout.WEST, confirmExitChk, 0, SpringLayout.WEST, autoSaveChk);
		// Tying the pane's east and south edges to its children gives the pane a preferred size
		// that fits all of its contents.
		layout.putConstraint(SpringLayout.EAST, jContentPane, 10, SpringLayout.EAST, outputPanel);
		layout.putConstraint(SpringLayout.SOUTH, jContentPane, 10, SpringLayout.SOUTH, confirmExitChk);
	}

	protected void performApply() {
		Settings.setAutosave(autoSaveChk.isSelected());
		// The automatic choice is stored as an empty string, which createContents reads back as
		// the automatic option.
		String fileName = "";
		if(customFileNameRb.isSelected()) {
			fileName = customFileNameTxt.getText().trim();
		}
		// A name with no dot gets the default extension, so "mysession" becomes "mysession.isd"
		// while "run.log" is kept. Custom text that is only spaces trims to empty and is saved as
		// automatic.
		if(fileName.length() > 0 && fileName.lastIndexOf('.') < 0) {
			fileName += ".isd"; //default extension
		}
		Settings.setSessionOutputFileName(fileName);
		Settings.setAutoConnect(autoConnectChk.isSelected());
		// The model was built from int values, so getValue returns an Integer and the cast holds.
		Settings.setAutoConnectDelay((Integer) autoConnectSpn.getValue());
		Settings.setAskConfirmWhenQuit(confirmQuitChk.isSelected());
		Settings.setAskConfirmWhenExit(confirmExitChk.isSelected());
		Settings.setForceStopRun(forceStopRunChk.isSelected());
		// The base class apply runs only after every value has been written to Settings.
		super.performApply();
	}
	
}
