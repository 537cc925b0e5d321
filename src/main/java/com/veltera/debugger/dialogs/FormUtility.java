package com.veltera.debugger.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * Lays out a form on a container with a GridBagLayout: each row is a label on the left and a field
 * that takes the rest of the row.
 */
public class FormUtility {

	/**
	 * Copied before each add, so every component gets its own constraints and later changes here
	 * never reach components already added.
	 */
	private final GridBagConstraints labelConstraints;

	private final GridBagConstraints lastConstraints;

	public FormUtility(Insets insets) {
		labelConstraints = new GridBagConstraints();
		labelConstraints.anchor = GridBagConstraints.WEST;
		labelConstraints.fill = GridBagConstraints.NONE;
		labelConstraints.weightx = 0.0;
		labelConstraints.gridwidth = 1;
		labelConstraints.insets = insets;

		// The field constraints start as a copy of the label constraints, so both share anchor and
		// insets; only fill, weight and width differ.
		lastConstraints = (GridBagConstraints) labelConstraints.clone();
		lastConstraints.fill = GridBagConstraints.HORIZONTAL;
		lastConstraints.weightx = 1.0;
		// REMAINDER closes the row, so the next addLabel starts a new row.
		lastConstraints.gridwidth = GridBagConstraints.REMAINDER;
	}

	/**
	 * Starts a row with the component as its label.
	 */
	public void addLabel(Component c, Container parent) {
		parent.add(c, labelConstraints.clone());
	}

	public void addLabel(String s, Container parent) {
		addLabel(new JLabel(s), parent);
	}

	/**
	 * Ends the row with the component, which takes the rest of its width.
	 */
	public void addLastField(Component c, Container parent) {
		parent.add(c, lastConstraints.clone());
	}
}
