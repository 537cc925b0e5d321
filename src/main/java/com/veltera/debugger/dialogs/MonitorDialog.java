/*
 * Builds a form for creating or editing a debugger monitor and turns its state into one "monitor"
 * command line. Both public constructors delegate to the private one, which creates every field,
 * wires the listeners and lays the form out. The public constructors then prefill the fields,
 * either from a name and property pair or from an existing Watch. Pressing OK calls makeString and
 * then closes the dialog, so getCommandString only has a value after the dialog has been
 * dismissed. It stays null after Close with no earlier OK, or when the variable field was empty.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.Condition;
import com.veltera.debugger.GraphUtilities;
import com.veltera.debugger.Watch;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

/** 
 * Edit a watch.
 */
public class MonitorDialog extends DebugDialog {

	private static final long serialVersionUID=123L;

	/* Dialog fields */
	private JTextField variableTxt;
	private JTextField propertyTxt;
	private JComboBox conditionCmb;
	private JTextField valueTxt;
	private JCheckBox envChk;
	private JCheckBox hexChk;
	private JCheckBox enableChk;
	
	/* Dialog buttons */
	private JButton ok;
	private JButton close;	
	
	/* Command resulting from editing and the watch being edited */
	private String commandString;
	/**
	 * Null for a new monitor. makeString reads its class name for a -c option, and the private
	 * constructor uses it to decide whether the Environment and Hexadecimal boxes interlock.
	 */
	private Watch watch;
	
	/** 
	 * Public c'tor for a new monitor.
	 * 
	 * @param parent parent window for dialog.
	 * @param caption dialog caption 
	 * @param modal is dialog modal?
	 * @param variableName the associated variable name, {@code null} none.
	 * @param property the associated property name, {@code null} none.
	 * @param hexFlag whether hex flag should be set
	 * @param enableState whether the enabled flag should be set
	 */
	public MonitorDialog(JFrame parent, String caption, boolean modal, 
			String variableName, String property, boolean useProperty, boolean hexFlag, boolean enableState) {
		// The private constructor has already created every component, so the fields can be
		// prefilled here. Passing a null watch also installs the Environment/Hexadecimal interlock
		// listeners.
		this(parent, caption, modal, useProperty, hexFlag, enableState, null);
		if (variableName!=null) {
			variableTxt.setText(variableName);
			// Selecting the whole prefilled name lets typing replace it at once, since the
			// variable field gets first focus.
			variableTxt.select(0, variableName.length());
		}
		if (propertyTxt!=null && property!=null) {
			propertyTxt.setText(property);
		}
	}

	/** 
	 * Public c'tor for editing.
	 * 
	 * @param parent parent window for dialog.
	 * @param caption dialog caption 
	 * @param modal is dialog modal?
	 * @param watch watch to edit
	 * @param hexFlag whether hex flag should be set
	 * @param enableState whether the enabled flag should be set
	 */
	public MonitorDialog(JFrame parent, String caption, boolean modal, Watch watch, boolean useProperty, 
			boolean hexFlag, boolean enableState) {
		// Passing the watch skips the interlock listeners, so the checkbox states set below stay
		// as set and do not react to each other.
		this(parent, caption, modal, useProperty, hexFlag, enableState, watch);
		if (watch!=null) {
			String envcheck = watch.getEnvProperty();
			// An environment watch is shown by its env name and any other by its full name. The
			// name field and Environment box are then disabled, so the edit keeps targeting the
			// same watch.
			String text = envcheck != null ? envcheck : watch.getFullName();
			variableTxt.setText(text);
			variableTxt.setEnabled(false);
			enableChk.setSelected(watch.isEnabled());
			envChk.setEnabled(false);
			// An env watch forces Hexadecimal off and disables it. A hex watch ticks it. Otherwise
			// the box keeps the caller's hexFlag.
			if (envcheck != null) {
				envChk.setSelected(true);
				hexChk.setSelected(false);
				hexChk.setEnabled(false);
			} else if (watch.isHexadecimal()) {
				envChk.setSelected(false);
				hexChk.setSelected(true);
			}
			if (propertyTxt!=null) {
				if (watch.getPropName() != null) {
					propertyTxt.setText(watch.getPropName());
				}
				propertyTxt.setEnabled(false);
			}
			Condition watchCondition = watch.getCondition();
			if (watchCondition != null) {
				// Selecting the condition fires the combo's item listener, which clears and
				// disables the value field for index 0. The value is written after this call, so
				// the listener cannot wipe it.
				conditionCmb.setSelectedItem(watchCondition.getTypeStr());
				// The stored value is shown only when one exists and the condition is not
				// "always". An "always" condition leaves the value field empty and disabled.
				if (watchCondition.getValue() != null && 
					(watchCondition.getTypeStr() == null || !watchCondition.getTypeStr().equals("always"))) {
					valueTxt.setText(watchCondition.getValueStr());
					valueTxt.setEnabled(true);
				}
			}
		}
	}

	/** 
	 * Private c'tor for both cases.
	 * 
	 * @param parent parent window for dialog.
	 * @param caption dialog caption 
	 * @param modal is dialog modal?
	 * @param watch watch to edit, {@code null} new
	 */
	private MonitorDialog(JFrame parent, String caption, boolean modal, 
			boolean useProperty, boolean hexFlag, boolean enableState, Watch watch) {
		super(parent, caption, modal);

		this.watch = watch;
		setResizable(false);

		getContentPane().setLayout(new BorderLayout());

		SpringLayout textPanelLayout = new SpringLayout();
		JPanel textPanel = new JPanel(textPanelLayout);

		envChk = new JCheckBox("Environment name");
		textPanel.add(envChk);
		
		hexChk = new JCheckBox("Hexadecimal");
		hexChk.setSelected(hexFlag);
		textPanel.add(hexChk);

		enableChk = new JCheckBox("Enabled");
		enableChk.setSelected(enableState);
		textPanel.add(enableChk);

		// For a new monitor only, Environment and Hexadecimal exclude each other. Ticking either
		// one unticks and disables the other and disables the property field; unticking re-enables
		// them.
		if (watch == null) {
			envChk.addActionListener(evt -> {
				if (propertyTxt != null) {
					propertyTxt.setEnabled(!envChk.isSelected());
				}
				hexChk.setEnabled(!envChk.isSelected());
				if (envChk.isSelected()) {
					hexChk.setSelected(false);
				}
			});

			hexChk.addActionListener(evt -> {
				if (propertyTxt != null) {
					propertyTxt.setEnabled(!hexChk.isSelected());
				}
				envChk.setEnabled(!hexChk.isSelected());
				if (hexChk.isSelected()) {
					envChk.setSelected(false);
				}
			});
		}

		JLabel la = new JLabel("Variable name:");
		textPanel.add(la);

		variableTxt = new JTextField(20);
		variableTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(variableTxt));
		textPanel.add(variableTxt);

		JLabel propertyLa = new JLabel("Property name:");
		textPanel.add(propertyLa);

		propertyTxt = new JTextField();
		propertyTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(propertyTxt));
		textPanel.add(propertyTxt);
		
		JLabel conditionLa = new JLabel("Notify change when");
		textPanel.add(conditionLa);

		// The first entry of Condition.conditionStrings is treated as taking no value: choosing it
		// clears and disables the value field, and any other entry enables it.
		conditionCmb = new JComboBox<String>(Condition.conditionStrings);
		conditionCmb.addItemListener(evt->{
			if (conditionCmb.getSelectedIndex() == 0) {
				valueTxt.setText("");
				valueTxt.setEnabled(false);					
			} else {
				valueTxt.setEnabled(true);
			}
		});
		textPanel.add(conditionCmb);

		JLabel valueLa = new JLabel("Value:");
		textPanel.add(valueLa);
		
		valueTxt = new JTextField();
		valueTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(valueTxt));
		// Starts disabled to match the combo's initial selection at index 0.
		valueTxt.setEnabled(false);
		textPanel.add(valueTxt);

		SpringLayout buttonPanelLayout = new SpringLayout();
		JPanel buttonPanel = new JPanel(buttonPanelLayout);

		ok = new JButton("OK");
		ok.setMnemonic('o');
		ok.addActionListener(evt -> {
			// makeString runs before closeDialog so the command is ready when the caller reads
			// getCommandString.
			makeString();
			closeDialog();
		});
		buttonPanel.add(ok);

		close = new JButton("Close");
		close.addActionListener(evt -> closeDialog());
		close.setMnemonic('c'); 
		buttonPanel.add(close);
		
		// Rows are chained downward with 15-pixel gaps: Enabled first, then Environment with
		// Hexadecimal 10 pixels to its right, then the name, property, condition and value rows.
		textPanelLayout.putConstraint(SpringLayout.NORTH, enableChk, 5, SpringLayout.NORTH, textPanel);
		textPanelLayout.putConstraint(SpringLayout.WEST, enableChk, 5, SpringLayout.WEST, textPanel);

		textPanelLayout.putConstraint(SpringLayout.NORTH, envChk, 15, SpringLayout.SOUTH, enableChk);
		textPanelLayout.putConstraint(SpringLayout.WEST, envChk, 0,  SpringLayout.WEST, enableChk);

		textPanelLayout.putConstraint(SpringLayout.NORTH, hexChk, 0,  SpringLayout.NORTH, envChk);
		textPanelLayout.putConstraint(SpringLayout.WEST, hexChk, 10,  SpringLayout.EAST, envChk);

		textPanelLayout.putConstraint(SpringLayout.NORTH, la, 15, SpringLayout.SOUTH, envChk);
		textPanelLayout.putConstraint(SpringLayout.WEST, la, 0, SpringLayout.WEST, envChk);

		textPanelLayout.putConstraint(SpringLayout.NORTH, variableTxt, -2, SpringLayout.NORTH, la);
		// Every input field shares the condition combo's left edge, which is 5 pixels right of the
		// "Notify change when" label, so that label's width sets the field column.
		textPanelLayout.putConstraint(SpringLayout.WEST, variableTxt, 0, SpringLayout.WEST, conditionCmb);
		// The panel's right edge follows the 20-column variable field, and the property, condition
		// and value fields are stretched to that same edge.
		textPanelLayout.putConstraint(SpringLayout.EAST, textPanel, 5, SpringLayout.EAST, variableTxt);

		// Put the property field in the row below the name
		textPanelLayout.putConstraint(SpringLayout.NORTH, propertyLa, 15, SpringLayout.SOUTH, la);
		textPanelLayout.putConstraint(SpringLayout.WEST, propertyLa, 0, SpringLayout.WEST, la);
		textPanelLayout.putConstraint(SpringLayout.NORTH, propertyTxt, -2, SpringLayout.NORTH, propertyLa);
		textPanelLayout.putConstraint(SpringLayout.WEST, propertyTxt, 0, SpringLayout.WEST, conditionCmb);
		textPanelLayout.putConstraint(SpringLayout.EAST, propertyTxt, 0, SpringLayout.EAST, variableTxt);

		textPanelLayout.putConstraint(SpringLayout.NORTH, conditionLa, 15, SpringLayout.SOUTH, propertyLa);
		textPanelLayout.putConstraint(SpringLayout.WEST, conditionLa, 0, SpringLayout.WEST, propertyLa);

		textPanelLayout.putConstraint(SpringLayout.NORTH, conditionCmb, -2, 
				SpringLayout.NORTH, conditionLa);
		textPanelLayout.putConstraint(SpringLayout.WEST, conditionCmb, 5, 
				SpringLayout.EAST, conditionLa);

		textPanelLayout.putConstraint(SpringLayout.EAST, conditionCmb, 0, 
				SpringLayout.EAST, variableTxt);

		textPanelLayout.putConstraint(SpringLayout.NORTH, valueLa, 15, 
				SpringLayout.SOUTH, conditionLa);
		textPanelLayout.putConstraint(SpringLayout.WEST, valueLa, 0, 
				SpringLayout.WEST, la);

		textPanelLayout.putConstraint(SpringLayout.NORTH, valueTxt, -2, 
				SpringLayout.NORTH, valueLa);

		textPanelLayout.putConstraint(SpringLayout.WEST, valueTxt, 0, 
				SpringLayout.WEST, conditionCmb);

		textPanelLayout.putConstraint(SpringLayout.EAST, valueTxt, 0, 
				SpringLayout.EAST, variableTxt);

		textPanelLayout.putConstraint(SpringLayout.SOUTH, textPanel, 5, 
				SpringLayout.SOUTH, valueTxt);

		
		setButtonsPreferredSizes(new AbstractButton[] {ok, close});

		// Close sits 10 pixels from the right edge and OK sits 10 pixels to its left. The panel's
		// height is the Close button plus 10 pixels above and below.
		buttonPanelLayout.putConstraint(SpringLayout.EAST, close, -10, SpringLayout.EAST, buttonPanel);
		buttonPanelLayout.putConstraint(SpringLayout.NORTH, close, 10, SpringLayout.NORTH, buttonPanel);
		buttonPanelLayout.putConstraint(SpringLayout.SOUTH, buttonPanel, 10, SpringLayout.SOUTH, close);
		buttonPanelLayout.putConstraint(SpringLayout.NORTH, ok, 0, SpringLayout.NORTH, close);
		buttonPanelLayout.putConstraint(SpringLayout.EAST, ok, -10, SpringLayout.WEST, close);

		textPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));

		getContentPane().add(textPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		pack();
		setFirstFocusedComponent(variableTxt);
	}


	/**
	 * Overridden to setup default pushbutton.
	 * 
	 * @see DebugDialog#setVisible(boolean)
	 */
	public void setVisible(boolean flag) {
		// Making OK the default button lets Enter build the command. Centering and the default
		// button are applied only when showing with a parent.
		if (flag && getParent() != null) {
			this.setLocationRelativeTo(getParent());
			getRootPane().setDefaultButton(ok);
		}
		super.setVisible(flag);
	}

	/** 
	 * Make the requested command. 
	 */
	private void makeString() {
		String s;

		// Example: with Enabled and Hexadecimal ticked, name "count", property "size" and no
		// watch, the result is "monitor -e -x count property size when ", then the selected
		// condition, a space and the value text. The trailing space stays even when the value is
		// empty, and an empty name gives null.
		if ((s = variableTxt.getText()).length() > 0) {
			String propText;

			commandString = "monitor";

			if (enableChk.isSelected()) {  
				commandString += " -e";
			} else {
				commandString += " -d";
			}			

			// An environment monitor puts the name after -env and skips the class, hex and
			// property parts. The enable flag and the when clause still apply.
			if (envChk.isSelected()) { 
				commandString += " -env " + s;
			} else {				
				// Only an edited watch with a non-empty class name adds "-c" and that name, placed
				// before any -x.
				if (watch != null) {
					if (watch.getClassname() != null && watch.getClassname().length() > 0) {
						commandString += " -c " + watch.getClassname();
					}
				}

				if (hexChk.isSelected()) { 
					commandString += " -x";
				}			

				commandString += " " + s;
				if (propertyTxt != null && (propText = propertyTxt.getText()).length() > 0) {
					commandString += " property " + propText;
				}
			}
			commandString += " when " + conditionCmb.getSelectedItem() 
			+ " " + valueTxt.getText();
		} else {
			commandString = null;
		}
	}

	/**
	 * Return the command that should be executed.
	 * 
	 * @return the command.
	 */
	public String getCommandString() {
		return commandString;
	}
}
