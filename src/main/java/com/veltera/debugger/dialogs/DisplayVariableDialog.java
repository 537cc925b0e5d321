/*
 * Builds a fixed-size dialog that turns a variable name, an optional property name and two
 * checkboxes into a debugger "display" command. OK calls makeString and then closeDialog, so the
 * text is built before the dialog goes away; Close only calls closeDialog. The result lives in
 * commandString and is read through getCommandString, which stays null until OK is pressed with a
 * non-empty variable name. For example, variable "WS-A" with both boxes ticked and property "len"
 * gives "display -tree -x WS-A property len".
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;
import com.veltera.debugger.Settings;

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
import javax.swing.SwingConstants;

public class DisplayVariableDialog extends DebugDialog {
 
	private static final long serialVersionUID = 123L;

	/** Creates a new instance of DisplayVariableDialog
	    @param ownerFrame   parent JFrame
	    @param dialogTitle  the dialog title
	    @param isModal      <b>true</b> for a modal dialog, <b>false</b> for non-modal
	    @param variableName the variable name to be displayed by default
	    @param treeLocked   <b>true</b> if groupBoxes will always be displayed in a tree
	*/
	public DisplayVariableDialog(JFrame ownerFrame, String dialogTitle, boolean isModal,
				     String variableName, boolean treeLocked)
	{
		super(ownerFrame, dialogTitle, isModal);
		setResizable(false);

		getContentPane().setLayout(new BorderLayout());

		SpringLayout p1Layout = new SpringLayout();
		JPanel p1 = new JPanel(p1Layout);

		treeChk = new JCheckBox("Show in Watched Variables");
		// A locked tree keeps the box ticked and disabled, so every command built by this dialog
		// then carries "-tree".
		if (treeLocked) {
			treeChk.setSelected(true);
			treeChk.setEnabled(false);
		}
		treeChk.setMnemonic('v');
		p1.add(treeChk);

		SpringLayout p2Layout = new SpringLayout();
		JPanel p2 = new JPanel(p2Layout);
		p2.setBorder(BorderFactory.createTitledBorder(""));

		JLabel l = new JLabel("Variable name:");
		p2.add(l);
		variableTxt = new JTextField(20);
		variableTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(variableTxt));
		p2.add(variableTxt);
		// The whole default name is selected so that typing replaces it instead of appending to
		// it.
		if (variableName != null) {
		    variableTxt.setText(variableName);
		    variableTxt.select(0,variableName.length());
		}

		JLabel l2 = new JLabel("Property name:");
		p2.add(l2);
		propertyTxt = new JTextField();
		propertyTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(propertyTxt));
		p2.add(propertyTxt);

		hexChk = new JCheckBox("Hexadecimal");
		// The starting hex state is read from Settings once, when the dialog is built; later
		// changes to that setting do not reach an existing dialog.
		hexChk.setSelected(Settings.getHexOption());
		hexChk.setMnemonic('H');
		p2.add(hexChk);

		p1.add(p2);

		SpringLayout footerLayout = new SpringLayout();
		JPanel pFooter = new JPanel(footerLayout);
		
		ok = new JButton("OK");
		ok.setMnemonic('o');
		// makeString must run before closeDialog so that commandString is ready when the dialog
		// closes.
		ok.addActionListener(event -> {makeString(); closeDialog();});
		pFooter.add(ok);
		close = new JButton("Close");
		close.setMnemonic('c');
		// Close leaves commandString untouched, so a command built by an earlier OK is still
		// returned after it.
		close.addActionListener(event -> closeDialog());
		pFooter.add(close);
		   
		treeChk.setHorizontalTextPosition(SwingConstants.RIGHT);
		p1Layout.putConstraint(SpringLayout.NORTH, treeChk, 5, SpringLayout.NORTH, p1);
		p1Layout.putConstraint(SpringLayout.WEST, treeChk, 5, SpringLayout.WEST, p1);

		p2Layout.putConstraint(SpringLayout.NORTH, hexChk, 3, SpringLayout.NORTH, p2);
		p2Layout.putConstraint(SpringLayout.WEST, hexChk, 5, SpringLayout.WEST, p2);

		p2Layout.putConstraint(SpringLayout.NORTH, l, 15, SpringLayout.SOUTH, hexChk);
		p2Layout.putConstraint(SpringLayout.WEST, l, 0, SpringLayout.WEST, hexChk);

		// The text field sits 2 pixels above its label's top edge; propertyTxt below uses the same
		// offset.
		p2Layout.putConstraint(SpringLayout.NORTH, variableTxt, -2, SpringLayout.NORTH, l);
		p2Layout.putConstraint(SpringLayout.WEST, variableTxt, 7, SpringLayout.EAST, l);
		// The panel's right edge follows variableTxt, so that field's 20 columns set the panel
		// width, and propertyTxt is pinned to the same left and right edges.
		p2Layout.putConstraint(SpringLayout.EAST, p2, 5, SpringLayout.EAST, variableTxt);

		p2Layout.putConstraint(SpringLayout.NORTH, l2, 15, SpringLayout.SOUTH, l);
		p2Layout.putConstraint(SpringLayout.WEST, l2, 0, SpringLayout.WEST, l);

		p2Layout.putConstraint(SpringLayout.NORTH, propertyTxt, -2, SpringLayout.NORTH, l2);
		p2Layout.putConstraint(SpringLayout.WEST, propertyTxt, 0, SpringLayout.WEST, variableTxt);
		p2Layout.putConstraint(SpringLayout.EAST, propertyTxt, 0, SpringLayout.EAST, variableTxt);

		p2Layout.putConstraint(SpringLayout.SOUTH, p2, 5, SpringLayout.SOUTH, propertyTxt);


		// The bordered panel p2 sits under treeChk, and p1 grows 5 pixels past p2 on the right and
		// bottom, so pack can size the window from these constraints.
		p1Layout.putConstraint(SpringLayout.NORTH, p2, 5, SpringLayout.SOUTH,treeChk);
		p1Layout.putConstraint(SpringLayout.WEST, p2, 5, SpringLayout.WEST,p1);
		p1Layout.putConstraint(SpringLayout.EAST, p1, 5, SpringLayout.EAST,p2);
		p1Layout.putConstraint(SpringLayout.SOUTH, p1, 5, SpringLayout.SOUTH,p2);

		setButtonsPreferredSizes(new AbstractButton[] {ok, close});

		footerLayout.putConstraint(javax.swing.SpringLayout.EAST, close, -10, javax.swing.SpringLayout.EAST, pFooter);
		footerLayout.putConstraint(javax.swing.SpringLayout.NORTH, close, 10, javax.swing.SpringLayout.NORTH, pFooter);
		footerLayout.putConstraint(javax.swing.SpringLayout.SOUTH, pFooter, 10, javax.swing.SpringLayout.SOUTH, close);

		footerLayout.putConstraint(javax.swing.SpringLayout.NORTH, ok, 0, javax.swing.SpringLayout.NORTH, close);
		footerLayout.putConstraint(javax.swing.SpringLayout.EAST, ok, -10, javax.swing.SpringLayout.WEST, close);

		p1.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		getContentPane().add(p1, BorderLayout.CENTER);
		getContentPane().add(pFooter, BorderLayout.SOUTH);
		
		// pack runs after every constraint and component is in place, because the window size is
		// computed from them.
		pack();
		
		setFirstFocusedComponent(variableTxt);
	}
	
	/**
	 * Centring and the default button are set only when showing with a parent, so Enter then
	 * triggers OK.
	 */
	public void setVisible(boolean visible) {
		if (visible && getParent()!=null) {
			setLocationRelativeTo(getParent());
			getRootPane().setDefaultButton(ok);
		}
		super.setVisible(visible);
	}
	
	public String getCommandString() {	return commandString;	}

	private void makeString() {
	    String s;
	    // The text is not trimmed, so a name of only spaces still builds a command; an empty name
	    // sets commandString to null.
	    if ((s = variableTxt.getText()).length()>0) {
		commandString = "display ";
		if (treeChk.isSelected()) commandString+="-tree ";
		if (hexChk.isSelected()) commandString+="-x ";
		commandString += s;
		if (propertyTxt!=null && (s = propertyTxt.getText()).length()>0) {
		    commandString += " property " + s;
		}
	    } else commandString = null;
	}
	
	private JTextField variableTxt;
	
	private JTextField propertyTxt;

	private JCheckBox treeChk,hexChk;
	private JButton ok,close;

	private String commandString;

}
