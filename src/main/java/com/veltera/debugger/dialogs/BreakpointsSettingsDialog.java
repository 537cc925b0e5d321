/*
 * Settings page that lets the user choose whether new breakpoints start enabled or disabled.
 * createContents builds a labelled combo box preset from the saved setting, and any change marks
 * the dialog dirty. performApply writes the choice both to Settings and to DebuggerInvoker, then
 * runs the base class's apply step. validateInput always accepts.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.DebuggerInvoker;
import com.veltera.debugger.Settings;

import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/*
 * A settings dialog for the default state of new breakpoints.
 */
public class BreakpointsSettingsDialog extends AbstractSettingsDialog {

	private static final long serialVersionUID = 1L;
	
	private JComboBox breakpointEnabledCmb;

	public BreakpointsSettingsDialog(JFrame parent, String title, boolean modal) {
		super(parent, title, modal, null, false);
	}

	protected void createContents(JPanel settingsPanel) {
		boolean defaultBreakpointEnabledState = Settings.getDefaultBreakpointEnabledState();
		SpringLayout spring = new SpringLayout();
		settingsPanel.setLayout(spring);

		// defaultBreakpointState
		JLabel defaultBreakpointEnabledLbl = new JLabel("Breakpoint default state:");
		// Index 0 means enabled and index 1 means disabled; performApply and the preset below both
		// rely on this order.
		breakpointEnabledCmb = new JComboBox(new String[]{"Enabled","Disabled"});
		breakpointEnabledCmb.setSelectedIndex(defaultBreakpointEnabledState ? 0 : 1);
		settingsPanel.add(defaultBreakpointEnabledLbl);
		settingsPanel.add(breakpointEnabledCmb);

		ActionListener changeEvent = e -> setDirty(true);
		breakpointEnabledCmb.addActionListener(changeEvent);

		spring.putConstraint(SpringLayout.NORTH, defaultBreakpointEnabledLbl, 10, SpringLayout.NORTH, settingsPanel);
		spring.putConstraint(SpringLayout.WEST, defaultBreakpointEnabledLbl, 10, SpringLayout.WEST, settingsPanel);

		// Raised 3 pixels so the combo box lines up with the label text.
		spring.putConstraint(SpringLayout.NORTH, breakpointEnabledCmb, -3, SpringLayout.NORTH, defaultBreakpointEnabledLbl);
		spring.putConstraint(SpringLayout.WEST, breakpointEnabledCmb, 10, SpringLayout.EAST, defaultBreakpointEnabledLbl);
		spring.putConstraint(SpringLayout.EAST, settingsPanel, 25, SpringLayout.EAST, breakpointEnabledCmb);

		spring.putConstraint(SpringLayout.SOUTH, settingsPanel, 40, SpringLayout.SOUTH, breakpointEnabledCmb);

	}

	protected void performApply() {
		// The same choice is stored in the saved settings and sent to the running debugger, so
		// both agree.
		Settings.setDefaultBreakpointEnabledState(breakpointEnabledCmb.getSelectedIndex() == 0);
		DebuggerInvoker.setDefaultBreakpointEnabledState(breakpointEnabledCmb.getSelectedIndex() == 0); // notify debugger
		super.performApply();
	}

	protected String validateInput() {
		// A combo box with fixed choices cannot hold invalid input, so null is returned.
		return null;
	}
}
