/*
 * Modal dialog for assigning a value to a variable, with an optional property name and a
 * hexadecimal flag. The constructor prefills the fields from its arguments and picks which field
 * gets focus first. OK turns the fields into a "let" command in commandString and closes; Close
 * only closes.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class AcceptVariableDialog extends DebugDialog
{
	private static final long serialVersionUID = 123L;
	
	private JTextField variableTxt;
	private JTextField propertyTxt;
	private JTextField valueTxt;
	private JCheckBox  hexChk;
	private JButton ok;
	private JButton close;

	/**
	 * Modal Constructor
	 */
	public AcceptVariableDialog(JFrame parent, String title,
			String variableName, String value, String property,
			boolean        bHex)
	{
		super(parent, title, true);
		
		JLabel nameLbl;
		JLabel propertyLbl;
		JLabel lbl;
		LMResize layout;		

		layout = new LMResize(10,10,5,0);
		getContentPane().setLayout(layout);

		hexChk = new JCheckBox ("Hexadecimal");
		hexChk.setMnemonic('h');
		Dimension lblDim = layout.getPreferredSize(hexChk);
		// The checkbox sits at the top-left, and the three label rows stack below it, each 15 px
		// under the one before.
		hexChk.setBounds(10,10,lblDim.width,lblDim.height);
		getContentPane().add(hexChk);

		// Variable name
		nameLbl = new JLabel ("Variable name:");
		lblDim = layout.getPreferredSize(nameLbl);
		nameLbl.setBounds(LMResize.getLeft(hexChk), LMResize.getBottom(hexChk)+15, lblDim.width, lblDim.height);
		getContentPane().add(nameLbl);

		variableTxt = new JTextField();
		variableTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(variableTxt));
		variableTxt.setBounds(LMResize.getRight(nameLbl)+5, LMResize.getTop(nameLbl), 200, 
			variableTxt.getPreferredSize().height);
		getContentPane().add(variableTxt, new LMResizeData(1));
		
		// Property name
		propertyLbl = new JLabel ("Property name:");
		lblDim = layout.getPreferredSize(propertyLbl);
		propertyLbl.setBounds(LMResize.getLeft(nameLbl), LMResize.getBottom(nameLbl)+15, lblDim.width, lblDim.height);
		getContentPane().add(propertyLbl);

		propertyTxt = new JTextField();
		propertyTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(propertyTxt));
		propertyTxt.setBounds(LMResize.getLeft(variableTxt), LMResize.getTop(propertyLbl), 200, propertyTxt.getPreferredSize().height);
		getContentPane().add(propertyTxt, new LMResizeData(1));
		
		// Value 
		lbl = new JLabel ("Value:");
		lblDim = layout.getPreferredSize(lbl);
		lbl.setBounds(LMResize.getLeft(nameLbl), LMResize.getBottom(propertyLbl)+15, lblDim.width, lblDim.height);
		getContentPane().add(lbl);

		valueTxt = new JTextField();
		valueTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(valueTxt));
		valueTxt.setBounds(LMResize.getLeft(variableTxt), LMResize.getTop(lbl), 200, 
			valueTxt.getPreferredSize().height);
		getContentPane().add(valueTxt, new LMResizeData(1));

		ok = new JButton ("OK");
		ok.setMnemonic('o');
		ok.addActionListener(e->{
			makeString();
			closeDialog();
		});		

		// Button Close	
		close = new JButton ("Close");
		close.setMnemonic('c');
		close.addActionListener(e->closeDialog());
		Dimension okDim = layout.getPreferredSize(close);
		close.setBounds(LMResize.getRight(valueTxt)-okDim.width+5, LMResize.getBottom(valueTxt)+20, okDim.width,
				okDim.height);
		getContentPane().add(close, new LMResizeData(10));
		
		// OK takes Close's size and sits 15 px to its left on the same row.
		ok.setBounds(LMResize.getLeft(close)-15-okDim.width, LMResize.getTop(close), okDim.width, okDim.height);
		getContentPane().add(ok, new LMResizeData(10));
		
		pack();
		setDefaultButton(ok);
	
		// The prefilled values are applied after pack, so they do not affect the computed window
		// size.
		hexChk.setSelected(bHex);
	
		JTextField focusedComponent;
		
		if ( variableName != null ) {
			variableTxt.setText(variableName);
		}
	
		// Null and empty property names both leave the property field blank.
		if (property != null && property.length () > 0) {
			propertyTxt.setText(property);
		}
		
		if ( value != null ) {
			valueTxt.setText(value);
			// select and then selectAll both cover the whole value, so typing replaces it.
			valueTxt.select(0, value.length());
		}
		
		// Focus goes to the value when one is supplied; otherwise it goes to the name so the user
		// starts there.
		if (value != null && value.length () > 0) {
			focusedComponent = valueTxt;
			valueTxt.selectAll();
		} else {
			focusedComponent = variableTxt;
		}
	
		setFirstFocusedComponent(focusedComponent);
	}
	
	/**
	 * Name "count" with hex on, an empty property and value "10" gives "let -x count =10". Adding
	 * property "len" with hex off gives "let count property len =10". There is a space before "="
	 * and none after it.
	 */
	private void makeString ()
	{
	    String s;
	    
	    s = variableTxt.getText();
	    if (s.length() > 0) {
    	    commandString = "let";
    	    if ( hexChk.isSelected() ) {
    	    	commandString = commandString + " -x";
    	    }
    	    commandString = commandString + " " + s;
	
    	    // s is reassigned to the property text, so the name is no longer held in s after this
    	    // check.
    	    if ( propertyTxt != null && (s = propertyTxt.getText()).length() > 0) {
    	    	commandString = commandString + " property " + s;
    	    }

    	    // The value is appended even when empty, giving a trailing "=".
    	    commandString = commandString + " =" + valueTxt.getText();
        } else {
        	// An empty name cancels the command whatever else was filled in.
        	commandString = null;
        }
	}

}
