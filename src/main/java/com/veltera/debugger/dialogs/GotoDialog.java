/*
 * Lets the user move the DebugPanel's source view either to a typed line in a chosen file or to a
 * chosen paragraph. Two grouped radio buttons switch which inputs are enabled. setVisible refills
 * the file and paragraph lists from preview.getFile() on every showing. The shared listener
 * aListener then calls preview.goTo with a line number, a paragraph name or null, and a file
 * index. Closing the window wakes any thread waiting on the dialog's monitor.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.DebugPanel;
import com.veltera.debugger.DebugParagraph;
import com.veltera.debugger.Filename;
import com.veltera.debugger.GraphUtilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class GotoDialog extends DebugDialog {
 
	private static final long serialVersionUID = 123L;

	/** Creates a new instance of GoToDialog 
	    @param ownerFrame Parent frame
	    @param dialogTitle Title to be dislayed on the dialog
	    @param isModal <b>true</b> for a modal dialog, <b>false</b> for a non-modal dialog
	    @param previewPanel the DebugPanel that is displaying the COBOL source for which this dialog shows the paragraphs and names.
	*/
    public GotoDialog(JFrame ownerFrame,String dialogTitle, boolean isModal, DebugPanel previewPanel)
    {
		super(ownerFrame, dialogTitle, isModal);
		preview=previewPanel;
		// No pack is called in this constructor, so this fixed size is what frames the content.
		setSize(340,210);                                                              
		getContentPane().setLayout(new BorderLayout());
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				// Threads blocked in wait() on this dialog are released once the window has been
				// closed.
				synchronized(GotoDialog.this){GotoDialog.this.notify();}
			}
		});
		mainLayout=new SpringLayout();
		JPanel panel=new JPanel(mainLayout);
		goTo=new JButton("Go To");
		goTo.setMnemonic('g');
		// Instance field initializers run before the constructor body, so aListener is already
		// built here.
		goTo.addActionListener(aListener);
		lineRb=new JRadioButton("Go to Line");
		panel.add(lineRb);
		// Line mode needs a line number and a file, so the paragraph list is disabled.
		lineRb.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e){
			    if (e.getStateChange()==ItemEvent.SELECTED){
				lineTf.setEnabled(true);
				parCmb.setEnabled(false);
				fileCmb.setEnabled(true);
				lineTf.requestFocus();
			    }
			}
		    });
		lineTf=new JTextField(4);
		panel.add(lineTf);
		lineTf.addMouseListener(new GraphUtilities.TextFieldDefaultPopup(lineTf));
		lineTf.setHorizontalAlignment(JTextField.RIGHT);
		
		parRb=new JRadioButton("Go to Paragraph");
		panel.add(parRb);
		// Paragraph mode disables the file list because each paragraph carries its own file index,
		// which goTo receives.
		parRb.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e){
			    if (e.getStateChange()==ItemEvent.SELECTED){
				parCmb.setEnabled(true);
				lineTf.setEnabled(false);
				fileCmb.setEnabled(false);
				parCmb.requestFocus();
			    }
			}
		    });
		// The group makes the two modes mutually exclusive, so aListener only has to test lineRb.
		ButtonGroup bg=new ButtonGroup();
		bg.add(lineRb);
		bg.add(parRb);                                           
		parCmb=new JComboBox<DebugParagraph>();
		panel.add(parCmb);
		JLabel l=new JLabel("Filename:");
		panel.add(l);
		fileCmb=new JComboBox<Filename>();
		panel.add(fileCmb);                                                         
		// footer with the buttons
		JPanel footer=new JPanel(new SpringLayout());
		close=new JButton("Close");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {closeDialog();}
		});
		close.setMnemonic('c');
		footer.add(goTo);
		footer.add(close);
		setButtonsPreferredSizes(new AbstractButton[] {goTo,close});
		// constraints of the main panel
		mainLayout.putConstraint(SpringLayout.NORTH, lineRb, 5, SpringLayout.NORTH, panel);
		mainLayout.putConstraint(SpringLayout.WEST, lineRb, 5, SpringLayout.WEST, panel);
	
		mainLayout.putConstraint(SpringLayout.NORTH, parRb, 15, SpringLayout.SOUTH, lineRb);
		mainLayout.putConstraint(SpringLayout.WEST, parRb, 0, SpringLayout.WEST, lineRb);
	
		mainLayout.putConstraint(SpringLayout.NORTH, l, 15, SpringLayout.SOUTH, parRb);
		mainLayout.putConstraint(SpringLayout.WEST, l, 5, SpringLayout.WEST, parRb);
	
		mainLayout.putConstraint(SpringLayout.NORTH, lineTf , 2, SpringLayout.NORTH, lineRb);
		mainLayout.putConstraint(SpringLayout.WEST, lineTf, 10, SpringLayout.EAST, parRb);
	
		mainLayout.putConstraint(SpringLayout.NORTH, parCmb , 2, SpringLayout.NORTH, parRb);
		mainLayout.putConstraint(SpringLayout.WEST, parCmb, 10, SpringLayout.EAST, parRb);

		mainLayout.putConstraint(SpringLayout.NORTH, fileCmb , 2, SpringLayout.NORTH, l);
		mainLayout.putConstraint(SpringLayout.WEST, fileCmb, 10, SpringLayout.EAST, parRb);

		// parCmb stretches to 10 pixels inside the panel's right edge and fileCmb copies that
		// edge, so the two lists share one width.
		mainLayout.putConstraint(SpringLayout.EAST, parCmb, -10, SpringLayout.EAST, panel);
		mainLayout.putConstraint(SpringLayout.EAST, fileCmb, 0, SpringLayout.EAST, parCmb);
		mainLayout.putConstraint(SpringLayout.SOUTH, panel, 20, SpringLayout.SOUTH, l);
		// constraints of the footer
		SpringLayout footerLayout=(SpringLayout)footer.getLayout();
		footerLayout.putConstraint(SpringLayout.EAST, close, -10, SpringLayout.EAST, footer);
		footerLayout.putConstraint(SpringLayout.NORTH, close, 10, SpringLayout.NORTH, footer);
		footerLayout.putConstraint(SpringLayout.SOUTH, footer, 10, SpringLayout.SOUTH, close);

		footerLayout.putConstraint(SpringLayout.NORTH, goTo, 0, SpringLayout.NORTH, close);
		footerLayout.putConstraint(SpringLayout.EAST, goTo, -10, SpringLayout.WEST, close);
		// Selecting here fires the line-mode listener, which touches lineTf, parCmb and fileCmb,
		// so this call must stay after all three exist.
		lineRb.setSelected(true);
		panel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		getContentPane().add(panel, BorderLayout.CENTER);
		getContentPane().add(footer, BorderLayout.SOUTH);
		setFirstFocusedComponent(lineTf);
	    }
	
	/** An overriding method of the setVisible method from Component
	    @param visibility whether the dialog will/will not be made visible
	 */
	public void setVisible(boolean visibility) {		
    	if (visibility) {
			// Both lists are emptied first, so reopening the dialog does not duplicate entries.
			fileCmb.removeAllItems();
			parCmb.removeAllItems();
			// Items are added in array order, so the combo index passed to goTo at the Go To
			// button is the index into this filenames array.
			Filename[] filenames=preview.getFile().getFilenames();
			for (int i=0;i<filenames.length;i++) {
				fileCmb.addItem(filenames[i]);
			}
			// A blank paragraph always comes first, so the list has an entry even when
			// getDebugParagraphs returns null.
			parCmb.addItem(new DebugParagraph("",0,0));
			DebugParagraph[] paragraphs=preview.getFile().getDebugParagraphs();
		    if (paragraphs!=null) {
		    	// Arrays.sort uses DebugParagraph's natural ordering and reorders the returned
		    	// array in place.
		    	Arrays.sort(paragraphs);
		    	for (int i=0;i<paragraphs.length;i++) {
		    		parCmb.addItem(paragraphs[i]);
		    	}
		    }
            Container parent = getParent();
            if (parent!=null) {
            	setLocationRelativeTo(parent);
            }
           	// The flag keeps the key post-processor from being added more than once across
           	// repeated showings.
           	if (!keyEventPostProcessorAdded) addKeyEventPostProcessor();
            getRootPane().setDefaultButton(goTo);
        }
        // As in FindDialog, the lists are filled before the dialog appears.
        super.setVisible(visibility);
	}

	// goes to the typed line of the selected file, or to the selected paragraph
	private ActionListener aListener=new java.awt.event.ActionListener() {
		// Neither branch closes the dialog, so the user can jump several times in one showing.
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    if (lineRb.isSelected()){
					int lineNo = 0;
		            try {
		                    // Empty or non-numeric text makes parseInt throw, and the action
		                    // returns without moving; negative numbers are passed on unchanged.
		                    lineNo = Integer.parseInt(lineTf.getText());
		            } catch (NumberFormatException ex) { 
		            	return;
		            }
		            // getSelectedIndex is -1 when no file is selected, for example when
		            // getFilenames returned an empty array.
		            preview.goTo(lineNo,null,fileCmb.getSelectedIndex());
		    } else {
		    	DebugParagraph p=(DebugParagraph)parCmb.getSelectedItem();
		    	// The item is null only when the list is empty, which happens before the first
		    	// showing fills it.
		    	if (p!=null) {
		    		preview.goTo(p.getLineNumber(),p.getParagraphName(),p.getFileIndex());
		    	}
		    }
		}
	    };

	private DebugPanel preview;
	
	private JRadioButton		lineRb,parRb;
	private JTextField			lineTf;
	private JComboBox<DebugParagraph>		parCmb;
	private JComboBox<Filename>		fileCmb;
	private JButton				goTo,close;
	private SpringLayout mainLayout;
}
