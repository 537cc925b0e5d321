/*
 * Base for settings dialogs: a subclass fills the centre panel through createContents, and this
 * class adds a bottom row of Ok, Cancel and Apply buttons. Ok and Apply first call validateInput.
 * A non-null message is shown in an error box and stops the action; otherwise performApply saves
 * through Settings.saveSettings and clears the dirty flag. setDirty keeps that flag and the Apply
 * button's enabled state in step.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.Settings;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public abstract class AbstractSettingsDialog extends DebugDialog {
	private static final long serialVersionUID = 1L;

	private javax.swing.JButton okBtn;
	private javax.swing.JButton cancelBtn;
	private javax.swing.JButton applyBtn;
	/**
	 * Mirrors applyBtn's enabled state while changes go through setDirty.
	 */
	private boolean dirty;

	/**
	 * Constructor
	 */
	public AbstractSettingsDialog(JFrame frame, String title, boolean modal) {
		super(frame, title, modal);
		// Runs from the superclass constructor, so an override here, like createContents, sees the
		// subclass's own fields still uninitialised.
		configureDialog();		
		getContentPane().setLayout(new BorderLayout());

		JPanel main = new JPanel();
		createContents(main);		
		getContentPane().add(main,BorderLayout.CENTER);

		LMResize layout=new LMResize(10,10,5,0);
		JPanel buttonPand=new JPanel(layout);
		okBtn = createOkButton();		
		cancelBtn = createCancelButton();		
		applyBtn = createApplyButton();
		// Apply stays disabled until something calls setDirty(true).
		applyBtn.setEnabled(false);
		// The button row is as wide as the content's preferred width or three buttons plus 40 px,
		// whichever is larger. With 80 px buttons and 200 px content, the width is 280, so Apply
		// sits at 190, Cancel at 100 and Ok at 10.
		int minWidth=((int) main.getLayout().preferredLayoutSize(main).width);
		// Cancel's preferred size is used for all three buttons so they come out the same size.
		Dimension buttonDim=layout.getPreferredSize(cancelBtn);
		minWidth=Math.max(minWidth,3*buttonDim.width+40);
		applyBtn.setBounds(minWidth-10-buttonDim.width,10,buttonDim.width,buttonDim.height);
		buttonPand.add(applyBtn,new LMResizeData(10));
		cancelBtn.setBounds(LMResize.getLeft(applyBtn)-10-buttonDim.width,LMResize.getTop(applyBtn),
				buttonDim.width,buttonDim.height);
		buttonPand.add(cancelBtn,new LMResizeData(10));
		okBtn.setBounds(LMResize.getLeft(cancelBtn)-10-buttonDim.width,LMResize.getTop(applyBtn),
				buttonDim.width,buttonDim.height);
		buttonPand.add(okBtn,new LMResizeData(10));
		getContentPane().add(buttonPand,BorderLayout.SOUTH);
		setDefaultButton(okBtn);
		pack();
	}
	
	protected void configureDialog()
	{
	}
	
	/*
	 * Must add the graphical components of the dialog to the given Panel. 
	 */
	protected abstract void createContents(JPanel panel);

	public boolean isDirty() {
		return dirty;
	}

	/**
	 * Any change to the flag also enables or disables Apply.
	 */
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
		applyBtn.setEnabled(dirty);
	}

	private javax.swing.JButton createApplyButton() {
		javax.swing.JButton newButton = new javax.swing.JButton();
		newButton.setText("Apply");
		// Invalid input leaves the dialog open and the dirty flag unchanged.
		newButton.addActionListener(e->{
			String errMsg=validateInput();
			if (errMsg!=null)
				JOptionPane.showMessageDialog(this,errMsg,getTitle(),JOptionPane.ERROR_MESSAGE);
			else
				performApply();
		});
		newButton.setMnemonic(97);
		return newButton;
	}

	private javax.swing.JButton createOkButton() {
		javax.swing.JButton newButton = new javax.swing.JButton();
		newButton.setText("Ok");
		newButton.setMnemonic(111);
		newButton.addActionListener(e->{
			String errMsg=validateInput();
			if (errMsg!=null)
				JOptionPane.showMessageDialog(this, errMsg, getTitle(), JOptionPane.ERROR_MESSAGE);
			else
				performOK();
		});
		return newButton;
	}

	private javax.swing.JButton createCancelButton() {
		javax.swing.JButton newButton = new javax.swing.JButton();
		newButton.setText("Cancel");
		newButton.addActionListener(e->performCancel());
		newButton.setMnemonic(99);
		return newButton;
	}

	protected void performApply() {
		Settings.saveSettings();
		setDirty(false);
	}
	
	protected void performCancel() {
		closeDialog();
	}
	
	/**
	 * Validation has already passed in the Ok listener, so this saves and then closes.
	 */
	protected void performOK() {
		performApply();
		closeDialog();
	}
	
	/**
	 * Null means the input is valid; by default every input passes.
	 */
	protected String validateInput() {
		return null;
	}
}
