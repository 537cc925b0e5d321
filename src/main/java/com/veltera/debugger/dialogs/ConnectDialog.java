package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

/**
 * Used to specify the server and port where debugger client is waiting
 * at a predefined port and we reached the point where a connection is needed.
 */
public class ConnectDialog extends DebugDialog {
	private static final long serialVersionUID = 123;

	private JTextField hostField, portField;
    
    //the choosen host
    private String hostname;
    
    //the choosen port
    private int port;
    
    // true if the user pressed OK
    private boolean isOk;

    private JButton ok, close;

	/**
	 * Creates a new ConnectDialog, with the host name and port number
	 * text fields initialized to the given values, if not null.
	 * @param owner   the parent frame
	 * @param title   the title of the dialog
	 * @param modal   true if this must be a modal dialog
	 * @param host    the initial host name, or null
	 * @param portStr the initial port number, or null
	 */
	public ConnectDialog(JFrame owner, String title, boolean modal, String host, String portStr) {
		super(owner, title, modal);
		
		setResizable(false);
		
		getContentPane().setLayout(new BorderLayout());
		
		////// CENTER	
		SpringLayout sl = new SpringLayout();
		JPanel p1 = new JPanel(sl);
		
		// pnlCenter
		JLabel lbl = new JLabel("Host name:");
		p1.add(lbl, BorderLayout.NORTH);
		hostField = new JTextField(20);
		hostField.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(
				hostField));
		
		p1.add(hostField);
		if (host != null) {
			hostField.setText(host);
		}
		
		JLabel lbl1 = new JLabel("Port number:");
		p1.add(lbl1, BorderLayout.NORTH);
		portField = new JTextField(6);
		portField.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(portField));		
		p1.add(portField);
		if (portStr != null) {
			portField.setText(portStr);
		}				
		
		////// BOTTOM		
		SpringLayout sl1 = new SpringLayout();
		JPanel p2 = new JPanel(sl1);
		
		// bottom panel
		ok = new JButton("OK");
		ok.setMnemonic('o');
		ok.addActionListener( e -> {
            try {
                // Only the port is parsed, so a non-numeric port leaves hostname, port and isOk
                // untouched and the dialog open; a negative or out-of-range number is still
                // accepted as is.
                port = Integer.parseInt(portField.getText().trim());
                // The host is trimmed but not checked, so an empty host is returned with isOk
                // true.
                hostname = hostField.getText().trim();
                isOk = true;
                closeDialog();
            } catch (NumberFormatException nfe) {
                // The error box is owned by this dialog so it stays in front of it; the user can
                // correct the port and press OK again.
                JOptionPane.showMessageDialog(this,
                		"Incorrect port number!", getTitle(), JOptionPane.ERROR_MESSAGE);
            }
        });
		p2.add(ok);
		
		close = new JButton("Close");
		close.setMnemonic('c');
		// Close leaves isOk false, hostname null and port 0, which is what the getters report
		// afterwards.
		close.addActionListener(e -> closeDialog());

		p2.add(close);

		sl.putConstraint(SpringLayout.NORTH, lbl , 5, SpringLayout.NORTH, p1);
        sl.putConstraint(SpringLayout.WEST, lbl , 5, SpringLayout.WEST, p1);
        // The -2 offset lifts each text field slightly above its label's top edge so text
        // baselines line up; portField uses the same offset.
        sl.putConstraint(SpringLayout.NORTH, hostField, -2, SpringLayout.NORTH, lbl);
        // The host field's left edge follows the port field, whose left edge follows the longer
        // "Port number:" label, so both fields start in one column.
        sl.putConstraint(SpringLayout.WEST, hostField , 0, SpringLayout.WEST, portField);
        // not overlapping with parent's right border
        sl.putConstraint(SpringLayout.EAST, p1, 5, SpringLayout.EAST, hostField);
        
        sl.putConstraint(SpringLayout.NORTH, lbl1 , 15, SpringLayout.SOUTH, lbl);
        sl.putConstraint(SpringLayout.WEST, lbl1 , 0, SpringLayout.WEST, lbl);
        sl.putConstraint(SpringLayout.WEST, portField, 3, SpringLayout.EAST, lbl1);
        sl.putConstraint(SpringLayout.NORTH, portField, -2, SpringLayout.NORTH, lbl1);
        // Tying the port field's right edge to the host field makes both fields equally wide,
        // wider than the 6 columns portField asks for.
        sl.putConstraint(SpringLayout.EAST, portField , 0, SpringLayout.EAST, hostField);
        
        // not overlapping with parent's right border
        sl.putConstraint(SpringLayout.EAST, p1, 5, SpringLayout.EAST, hostField);
        // not overlapping with the bottom border
        sl.putConstraint(SpringLayout.SOUTH, p1, 5, SpringLayout.SOUTH, portField);
        
        // format buttons
		setButtonsPreferredSizes(new AbstractButton[] { ok, close });		
		
		// Close is pinned to the right edge and OK is placed left of it, so the buttons stay
		// right-aligned whatever the dialog width.
		sl1.putConstraint(SpringLayout.EAST, close, -10, SpringLayout.EAST, p2);
		sl1.putConstraint(SpringLayout.NORTH, close, 10, SpringLayout.NORTH, p2);
		sl1.putConstraint(SpringLayout.SOUTH, p2, 10, SpringLayout.SOUTH, close);
		sl1.putConstraint(SpringLayout.NORTH, ok, 0, SpringLayout.NORTH, close);
		sl1.putConstraint(SpringLayout.EAST, ok, -10, SpringLayout.WEST, close);		
        		
		getContentPane().add(p1, BorderLayout.CENTER);
		getContentPane().add(p2, BorderLayout.SOUTH);				

		p1.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		pack();
	}
	
	@Override
	public void setVisible(boolean b) {
		// Centering and the default button are applied only when showing with a parent, so Enter
		// triggers OK only in that case.
		if (b && getParent() != null) {
			setLocationRelativeTo(getParent());
			getRootPane().setDefaultButton(ok);
		}
		super.setVisible(b);
	}
	
	/**
	 * Returns true if the user pressed ok
	 */
	public boolean isOk() {
		return isOk;
	}

	/**
	 * Returns the entered host or null if close button was pressed
	 */
	public String getHost() {
		return hostname;
	}

	/**
	 * Returns the entered port or 0 if close button was pressed
	 */
	public int getPort() {
		return port;
	}

}
