/*
 * Modal dialog that asks for an environment variable's name and value. OK turns them into a
 * command string of the form "let -env name=value" and closes; Close shuts the dialog without
 * touching commandString. Fields sit to the right of their labels, and the two buttons are
 * right-aligned under the value field.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class AcceptEnvVariableDialog extends DebugDialog
{
  private static final long serialVersionUID = 123L;
  private JTextField variableTxt;
	private JTextField valueTxt;
	private JLabel	valueLbl;
	private JButton ok;
	private JButton close;

	/**
	 * Modal Constructor
	 */
	public AcceptEnvVariableDialog(JFrame parent, String title)
	{
		super(parent, title, true);
		
		JLabel nameLbl;
		LMResize layout;		

		layout = new LMResize(10,10,5,0);
		getContentPane().setLayout(layout);

		// Variable name
		nameLbl = new JLabel ("Name:");
		Dimension lblDim = layout.getPreferredSize(nameLbl);
		nameLbl.setBounds(10,10,lblDim.width,lblDim.height);
		getContentPane().add(nameLbl);

		variableTxt = new JTextField();
		variableTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(variableTxt));
		variableTxt.setBounds(LMResize.getRight(nameLbl)+5, LMResize.getTop(nameLbl), 200, 
			variableTxt.getPreferredSize().height);
		getContentPane().add(variableTxt, new LMResizeData(1));
		
		// Value 
		valueLbl = new JLabel ("Value:");
		lblDim = layout.getPreferredSize(valueLbl);
		valueLbl.setBounds(LMResize.getLeft(nameLbl), LMResize.getBottom(nameLbl)+15, lblDim.width, lblDim.height);
		getContentPane().add(valueLbl);

		valueTxt = new JTextField();
		valueTxt.setBounds(LMResize.getLeft(variableTxt), LMResize.getTop(valueLbl), 200, 
			valueTxt.getPreferredSize().height);
		getContentPane().add(valueTxt, new LMResizeData(1));
		valueTxt.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(valueTxt));

		ok = new JButton ("OK");
		ok.setMnemonic('o');
		ok.addActionListener(e->{
			makeString();
			// makeString runs first so commandString is ready before the dialog closes.
			closeDialog();
		});

		// Button Close	
		close = new JButton ("Close");
		close.setMnemonic('c');
		close.addActionListener(e->closeDialog());
		Dimension okDim = layout.getPreferredSize(close);
		// The button's right edge lines up 5 px past the value field's right edge.
		close.setBounds(LMResize.getRight(valueTxt)-okDim.width+5, LMResize.getBottom(valueTxt)+20, okDim.width,
				okDim.height);
		getContentPane().add(close, new LMResizeData(10));

		
		// OK reuses Close's measured size, so both buttons match, with a 15 px gap between them.
		ok.setBounds(LMResize.getLeft(close)-15-okDim.width, LMResize.getTop(close), okDim.width, okDim.height);
		getContentPane().add(ok, new LMResizeData(10));

		
		pack();
		setDefaultButton(ok);	
	}
	
	/**
	 * Name "PATH" with value "x" gives "let -env PATH=x", and an empty value gives "let -env
	 * PATH=". Text is not trimmed, so a name made only of spaces still counts.
	 */
	private void makeString ()
	{
	    String s;

	    s = variableTxt.getText();
	    if (s.length() > 0) {
    	    commandString = "let -env ";
    	    commandString = commandString + s;
    	    commandString = commandString + "=";

    	    s = valueTxt.getText();
    	    if ( s.length() > 0) {
    	    	commandString = commandString + s;
    	    }
	    } else {
	        // An empty name leaves no command, even if a value was typed.
	        commandString = null;
	    }
	}

}
