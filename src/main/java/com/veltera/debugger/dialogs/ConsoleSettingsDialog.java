/*
 * Shows a modal dialog with two check boxes for console behaviour, each seeded from Settings when
 * the dialog is built. OK writes both values back to Settings, asks the DebugPanel to refresh its
 * console buttons and closes the dialog, while Close only closes it and leaves Settings as they
 * were. The check boxes sit in a SpringLayout panel in the centre and the two buttons in a second
 * SpringLayout panel at the bottom.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.DebugPanel;
import com.veltera.debugger.Settings;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * The dialog used to set properties of the console.
 */
public class ConsoleSettingsDialog extends DebugDialog {
	private static final long serialVersionUID = 123;

	private JCheckBox attachedChk, showWhenChangeChk;
	private JButton ok, close;
	/**
	 * Kept so the OK handler can refresh the panel's console buttons after the settings change.
	 */
	private DebugPanel debugPanel;

	public ConsoleSettingsDialog(JFrame owner, DebugPanel debugPanel) {
		super(owner, "Console Settings", true);
		this.debugPanel = debugPanel;

		setResizable(false);
		getContentPane().setLayout(new BorderLayout());

		////// CENTER
		SpringLayout sl = new SpringLayout();
		JPanel p1 = new JPanel(sl);

		String label = "Show 'stdout' and 'stderr' in the Console Tab";
		// For a remote thin client the label becomes HTML, so the check box shows a second, italic
		// line saying the change applies only from the next execution.
		if (debugPanel.getGraphDebugger().isRemoteThinClient()) {
			label = "<html>" + label+
				"<br><i>(the change will take effect at the next execution of GraphDebugger)</i></html>";
		}
		attachedChk = new JCheckBox(label);
		attachedChk.setSelected(Settings.isConsoleAttached());
		p1.add(attachedChk);
		
		showWhenChangeChk = new JCheckBox("Show Console Tab when the content changes");
		showWhenChangeChk.setSelected(Settings.isShowConsole());
		p1.add(showWhenChangeChk);

		////// BOTTOM
		SpringLayout sl1 = new SpringLayout();
		JPanel p2 = new JPanel(sl1);

		// bottom panel
		ok = new JButton("OK");
		ok.setMnemonic('o');
		ok.addActionListener( e -> {
        	// Both settings are stored before updateConsoleButtons runs, so the panel sees the new
        	// values; the dialog closes last.
        	Settings.setConsoleAttached(attachedChk.isSelected());
        	Settings.setShowConsole(showWhenChangeChk.isSelected());
        	this.debugPanel.updateConsoleButtons();
        	closeDialog();
        });
		p2.add(ok);

		close = new JButton("Close");
		close.setMnemonic('c');
		close.addActionListener(e -> closeDialog());
		p2.add(close);

		sl.putConstraint(SpringLayout.NORTH, attachedChk, 5,
				SpringLayout.NORTH, p1);
		sl.putConstraint(SpringLayout.WEST, attachedChk, 5, SpringLayout.WEST,
				p1);
		sl.putConstraint(SpringLayout.NORTH, showWhenChangeChk , 15, SpringLayout.SOUTH, attachedChk);
		sl.putConstraint(SpringLayout.WEST, showWhenChangeChk , 0, SpringLayout.WEST, attachedChk);

		// not overlapping with parent's right border
		sl.putConstraint(SpringLayout.EAST, p1, 15, SpringLayout.EAST,
				attachedChk);
		// not overlapping with the bottom border
		sl.putConstraint(SpringLayout.SOUTH, p1, 15, SpringLayout.SOUTH,
				showWhenChangeChk);

		// format buttons
		setButtonsPreferredSizes(new AbstractButton[] { ok, close });

		// Close sits 10 px from the right edge, OK sits 10 px left of Close on the same top line,
		// and the panel height ends 10 px below Close.
		sl1.putConstraint(SpringLayout.EAST, close, -10, SpringLayout.EAST, p2);
		sl1.putConstraint(SpringLayout.NORTH, close, 10, SpringLayout.NORTH, p2);
		sl1.putConstraint(SpringLayout.SOUTH, p2, 10, SpringLayout.SOUTH, close);
		sl1.putConstraint(SpringLayout.NORTH, ok, 0, SpringLayout.NORTH, close);
		sl1.putConstraint(SpringLayout.EAST, ok, -10, SpringLayout.WEST, close);

		p1.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		getContentPane().add(p1, BorderLayout.CENTER);
		getContentPane().add(p2, BorderLayout.SOUTH);
		pack();
		// Focus starts on the first check box when the dialog opens.
		this.setFirstFocusedComponent(attachedChk);
	}

	@Override
	public void setVisible(boolean b) {
		// Each time the dialog is shown with a parent, it is centred on that parent and OK becomes
		// the default button, so Enter applies the settings.
		if (b && getParent() != null) {
			setLocationRelativeTo(getParent());
			getRootPane().setDefaultButton(ok);
		}
		super.setVisible(b);
	}

}
