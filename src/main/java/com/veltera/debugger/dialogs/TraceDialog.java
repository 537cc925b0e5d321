package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphUtilities;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

/*
 * <code>TraceDialog</code> is a pretty small dialog which has two
 * (text) fields: one for tracelevel and another for a tracefile. If the
 * user presses OK button, a trace command is assembled.
 * To get the command as a String read the according String via
 * <code>getCommandString</code>.
 */
public class TraceDialog extends DebugDialog {
	private static final long serialVersionUID = 123L;

	// GUI components
	private JTextField levelField;

	private JTextField logfileField;

	private JButton ok;

	private JButton close;

	private String commandString;

	/**
	 * Fixed 370x130 window that cannot be resized. The trace command is built only when OK is
	 * pressed.
	 */
	public TraceDialog(JFrame parent, String title, boolean modal) {
		super(parent, title, modal);
		setResizable(false);
		setSize(370, 130);
		this.getContentPane().setLayout(new BorderLayout());

		SpringLayout layout = new SpringLayout();
		// Top panel - shows the text fields to enter logfile and tracelevel
		JPanel topPanel = new JPanel(layout);

		JLabel levellabel = new JLabel("Trace level:");
		topPanel.add(levellabel);
		levelField = new JTextField(5);
		levelField.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(levelField));
		topPanel.add(levelField);

		JLabel logfilelabel = new JLabel("Log file:");
		topPanel.add(logfilelabel);
		logfileField = new JTextField(15);
		logfileField.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(logfileField));
		JButton loadFileButton = new JButton("...");
		loadFileButton.addActionListener(e -> {
            File selectedFile;
            final JFileChooser fileChooser = new JFileChooser(
                    new File(System.getProperty("user.home", ".")));
            // If nothing is chosen, the selected file is null and the log file field keeps its
            // text.
            fileChooser.showDialog(this, "OK");
            if ((selectedFile = fileChooser.getSelectedFile()) != null)
                logfileField.setText(selectedFile.getPath());
        });
		topPanel.add(logfileField);
		topPanel.add(loadFileButton);
		layout.putConstraint(SpringLayout.WEST, levellabel, 5, SpringLayout.WEST, topPanel);
		layout.putConstraint(SpringLayout.NORTH, levellabel, 7, SpringLayout.NORTH, topPanel);
		layout.putConstraint(SpringLayout.WEST, levelField, 3, SpringLayout.EAST, levellabel);
		layout.putConstraint(SpringLayout.NORTH, levelField, -2, SpringLayout.NORTH, levellabel);
		layout.putConstraint(SpringLayout.WEST, logfilelabel, 0, SpringLayout.WEST, levellabel);
		layout.putConstraint(SpringLayout.NORTH, logfilelabel, 10, SpringLayout.SOUTH, levellabel);
		layout.putConstraint(SpringLayout.WEST, logfileField, 0, SpringLayout.WEST, levelField);
		layout.putConstraint(SpringLayout.NORTH, logfileField, -2, SpringLayout.NORTH, logfilelabel);
		layout.putConstraint(SpringLayout.WEST, loadFileButton, 3, SpringLayout.EAST, logfileField);
		layout.putConstraint(SpringLayout.NORTH, loadFileButton, -2, SpringLayout.NORTH,logfileField);
		// Fixes the browse button at 20 pixels wide; the panel's right edge is 5 pixels past it.
		layout.putConstraint(SpringLayout.EAST, loadFileButton, 20, SpringLayout.WEST, loadFileButton);
		layout.putConstraint(SpringLayout.EAST, topPanel, 5, SpringLayout.EAST, loadFileButton);

		// Bottom panel - shows ok and close buttons
		layout = new SpringLayout();
		JPanel bottomPanel = new JPanel(layout);

		ok = new JButton("OK");
		ok.setMnemonic('o');
		ok.addActionListener(e -> {
            makeString();
            closeDialog();
        });
		bottomPanel.add(ok);

		close = new JButton("Close");
		close.setMnemonic('c');
		close.addActionListener(e -> closeDialog());
		bottomPanel.add(close);

		// Both buttons get the same preferred size, so they line up at the bottom right.
		setButtonsPreferredSizes(new AbstractButton[] { ok, close });

		layout.putConstraint(SpringLayout.EAST, close, -10, SpringLayout.EAST, bottomPanel);
		layout.putConstraint(SpringLayout.NORTH, close, 10, SpringLayout.NORTH, bottomPanel);
		layout.putConstraint(SpringLayout.SOUTH, bottomPanel, 10, SpringLayout.SOUTH, close);
		layout.putConstraint(SpringLayout.NORTH, ok, 0, SpringLayout.NORTH, close);
		layout.putConstraint(SpringLayout.EAST, ok, -10, SpringLayout.WEST, close);

		getContentPane().add(topPanel, BorderLayout.CENTER);
		getContentPane().add(bottomPanel, BorderLayout.SOUTH);
	}

	public void setVisible(boolean b) {
		if (b && getParent() != null) {
			setLocationRelativeTo(getParent());
			// Pressing Enter triggers OK, which builds the command and closes the dialog.
			getRootPane().setDefaultButton(ok);
		}
		super.setVisible(b);
	}

	/**
	 * Returns null when OK was pressed with an empty level, and also before OK is ever pressed.
	 * Close leaves the value from an earlier OK in place.
	 */
	public String getCommandString() {
		return commandString;
	}

	// Takes the text from logfile- and tracelevel text fields
	// and assembles an String which has the format
	// "tron tracelevel logfile"
	private void makeString() {
		// If no tracelevel is entered then command is null
		String s;
		// The level text is not checked or trimmed; any non-empty text, even blanks, produces a
		// command. For example, level "3" with file "/tmp/t.log" gives: tron 3 "/tmp/t.log".
		if ((s = levelField.getText()).length() > 0) {
			commandString = "tron " + s;
			// The file name is quoted so that a path containing spaces stays one argument. Without
			// a level, the file name is ignored.
			if ((s = logfileField.getText()).length() > 0)
				commandString += " \"" + s + "\"";
		} else
			commandString = null;
	}

	// Method for testing the dialog
	public static void main(String[] args) throws Exception {
		JFrame frame = new JFrame("Trace On");

		// Handle exit by user
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(600, 600);
		frame.setLocationRelativeTo(null);
		// Register a key listener on frame to get the F1 key
		frame.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent event) {
				// F1 opens a new modal trace dialog each time it is pressed.
				if (event.getKeyCode() == KeyEvent.VK_F1)
					new TraceDialog(frame, "Start tracing", true).setVisible(true);
			}
		});

		frame.setVisible(true);
	}

}
