package com.veltera.debugger.dialogs;

import com.veltera.debugger.DebugPanel;
import com.veltera.debugger.GraphUtilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SpringLayout;
import javax.swing.text.JTextComponent;

/** The FindDialog class is used to search the COBOL source file as very
    similar to a normal search and find function
*/
public class FindDialog extends DebugDialog {
 
	private static final long serialVersionUID = 123L;
	/**
	 * Snapshot of the search options taken when Find is pressed, handed to DebugPanel.find.
	 */
	public static class FindParam {
		public String toSearch;
		public boolean matchCase;
		public boolean wholeWords;
		public boolean backSearch;
		public boolean wrapSearch;
		public boolean searchFromTop;
		public boolean matchMinusUnderscore;
		public FindParam() {		}
		public FindParam(String toSearch, boolean matchCase,
					boolean wholeWords, boolean backSearch, 
					boolean wrapSearch, boolean searchFromTop,
					boolean matchMinusUnderscore) {
			super();
			this.toSearch = toSearch;
			this.matchCase = matchCase;
			this.wholeWords = wholeWords;
			this.backSearch = backSearch;
			this.wrapSearch = wrapSearch;
			this.searchFromTop = searchFromTop;
			this.matchMinusUnderscore = matchMinusUnderscore;
		}
	}
    /** 
        Creates a new instance of FindDialog
	    @param ownerFrame  the parent JFrame of this dialog
	    @param dialogTitle the title of the dialog
	    @param isModal     <b>true</b> if the dialog is modal, <b>false</b> if non-modal
	    @param debugP      the DebugPanel instance containing the COBOL source to be searched
	*/
    public FindDialog(JFrame ownerFrame,String dialogTitle, boolean isModal, DebugPanel debugP) {
		super(ownerFrame, dialogTitle, isModal);
		// the panel that performs the search is stored
		this.preview = debugP;
		
		// Wakes any thread waiting on this dialog's monitor once the window is closed.
		addWindowListener(new WindowAdapter() {public void windowClosed(WindowEvent e) {synchronized(FindDialog.this){FindDialog.this.notify();}}});
		// layout of the dialog's components
		javax.swing.SpringLayout springLayout = new javax.swing.SpringLayout();
		
		getContentPane().setLayout(springLayout);
		// each search setting parameter to be specified by the user is initiated with
		// a default setting
		// default is set to be false, user though has the option to alter it
		matchCase = new JCheckBox("Match Case");
		wholeWords = new JCheckBox("Match Whole Words Only");
		backSearch = new JCheckBox("Backward Search");
		wrapSearch = new JCheckBox("Wrap Search");
		searchFromTop = new JCheckBox("From Top");
		matchMinusUnderscore = new JCheckBox("Match -/_");
		
		getContentPane().add(matchCase);
		getContentPane().add(wholeWords);
		getContentPane().add(backSearch);
		getContentPane().add(wrapSearch);
		getContentPane().add(searchFromTop);
		getContentPane().add(matchMinusUnderscore);
		// arrangement of the find and close buttons 
		// displayed in this dialog
		find = new JButton("Find");
		find.addActionListener(event -> responseOnAction());

		close = new JButton("Close");
		close.addActionListener(event -> closeDialog());
		
		find.setMnemonic('f');
		close.setMnemonic('c');
		
		setButtonsPreferredSizes(new AbstractButton[] {find, close});
		
		getContentPane().add(find);
		getContentPane().add(close);

		JLabel label = new JLabel("Find:");
		// layout of the toSearch field including the text 
		toSearch = new JComboBox<String>();
		// The editor component may not be a text component under some look and feels, so the popup
		// is only attached when it is one.
		Component editor = toSearch.getEditor().getEditorComponent();
		if (editor instanceof JTextComponent) {
			editor.addMouseListener(new GraphUtilities.TextFieldDefaultPopup((JTextComponent)editor));
		}
		toSearch.setEditable(true);
		
		getContentPane().add(toSearch);
		getContentPane().add(label);
		
		springLayout.putConstraint(javax.swing.SpringLayout.NORTH, label, 12, javax.swing.SpringLayout.NORTH, getContentPane());
		springLayout.putConstraint(javax.swing.SpringLayout.WEST, label, 10, javax.swing.SpringLayout.WEST, getContentPane());

		springLayout.putConstraint(javax.swing.SpringLayout.NORTH, toSearch, 10, javax.swing.SpringLayout.NORTH, getContentPane());
		springLayout.putConstraint(javax.swing.SpringLayout.WEST, toSearch, 10, javax.swing.SpringLayout.EAST, label);
		// The combo width is fixed at 300 pixels and its height at 28, and the pane's east edge
		// follows it, so this sets the dialog width.
		springLayout.putConstraint(javax.swing.SpringLayout.EAST, toSearch, 300, javax.swing.SpringLayout.WEST, toSearch);
		springLayout.putConstraint(javax.swing.SpringLayout.SOUTH, toSearch, 28, javax.swing.SpringLayout.NORTH, toSearch);
		
		springLayout.putConstraint(javax.swing.SpringLayout.EAST, getContentPane(), 10, javax.swing.SpringLayout.EAST, toSearch);
		// layout of the search option checkboxes
		springLayout.putConstraint(javax.swing.SpringLayout.NORTH, matchCase, 15, javax.swing.SpringLayout.SOUTH, toSearch);
		springLayout.putConstraint(javax.swing.SpringLayout.WEST, matchCase, 0, javax.swing.SpringLayout.WEST, label);
		
		springLayout.putConstraint(javax.swing.SpringLayout.NORTH, backSearch, 10, javax.swing.SpringLayout.SOUTH, matchCase);
		springLayout.putConstraint(javax.swing.SpringLayout.WEST, backSearch, 0, javax.swing.SpringLayout.WEST, matchCase);
		
		springLayout.putConstraint(javax.swing.SpringLayout.NORTH, searchFromTop, 10, javax.swing.SpringLayout.SOUTH, backSearch);
		springLayout.putConstraint(javax.swing.SpringLayout.WEST, searchFromTop, 0, javax.swing.SpringLayout.WEST, matchCase);
		
		
		springLayout.putConstraint(javax.swing.SpringLayout.NORTH, wholeWords, 0, javax.swing.SpringLayout.NORTH, matchCase);
		// The second column of boxes sits 50 pixels right of Match Case, and each of its rows
		// lines up with a box in the first column.
		springLayout.putConstraint(javax.swing.SpringLayout.WEST, wholeWords, 50, javax.swing.SpringLayout.EAST, matchCase);
		
		springLayout.putConstraint(javax.swing.SpringLayout.NORTH, wrapSearch, 0, javax.swing.SpringLayout.NORTH, backSearch);
		springLayout.putConstraint(javax.swing.SpringLayout.WEST, wrapSearch, 0, javax.swing.SpringLayout.WEST, wholeWords);
		
		springLayout.putConstraint(javax.swing.SpringLayout.NORTH, matchMinusUnderscore, 0, javax.swing.SpringLayout.NORTH, searchFromTop);
		springLayout.putConstraint(javax.swing.SpringLayout.WEST, matchMinusUnderscore, 0, javax.swing.SpringLayout.WEST, wholeWords);
		// layout and positioning of the two buttons, find and close
		springLayout.putConstraint(javax.swing.SpringLayout.SOUTH, getContentPane(), 50, javax.swing.SpringLayout.SOUTH, searchFromTop);
		springLayout.putConstraint(javax.swing.SpringLayout.EAST, close, 0, javax.swing.SpringLayout.EAST, toSearch);
		springLayout.putConstraint(javax.swing.SpringLayout.SOUTH, close, -10, javax.swing.SpringLayout.SOUTH, getContentPane());
		
		springLayout.putConstraint(javax.swing.SpringLayout.NORTH, find, 0, javax.swing.SpringLayout.NORTH, close);
		springLayout.putConstraint(javax.swing.SpringLayout.EAST, find, -10, javax.swing.SpringLayout.WEST, close);
		// dialogue cannot be resized and layout of this 
		// dialogue packed
		setResizable(false);
		pack();
    }

    /**Sets whether the matchCase checkbox is selected or not
       @param state true if checked
    */
    public void setMatchCaseSelected(boolean state) {
    	matchCase.setSelected(state);
    }
    
    /**Sets whether the wholeWords checkbox is selected or not
       @param state true if checked
    */
    public void setWholeWordsSelected(boolean state) {
        wholeWords.setSelected(state);
    }
    
    /**Sets whether the backSearch checkbox is selected or not
       @param state true if checked
    */
    public void setBackwardSearchSelected(boolean state) {
    	backSearch.setSelected(state);
    }
    
    /**Sets whether the wrapSearch checkbox is selected or not
       @param state true if checked
    */
    public void setWrapSearchSelected(boolean state) {
        wrapSearch.setSelected(state);
    }
    /** Sets wether the search start from the top of the file
    	@param state true if checked
     */
    public void setSearchFromTopSelected(boolean state) {
		searchFromTop.setSelected(state);
	}
    /** Sets wether also the occurrence where a minus sign is instead an underscore or viceversa
    	must match
    	@param state true if checked
     */
    public void setMatchMinusUnderscoreSelected(boolean state) {
		matchMinusUnderscore.setSelected(state);
	}
    
    /**A getter that allows the user of this dialog to find
       out if the matchCase checkbox is selected or not
       @return true if checked
    */
    public boolean isMatchCaseSelected() {
         return matchCase.isSelected();
    }
    
    /**A getter that allows the user of this dialog to find
       out if the wholeWords checkbox is selected or not.
       @return true if checked
    */
    public boolean isWholeWordsSelected() {
        return wholeWords.isSelected();
    }
    
    /**A getter that allows the user of this dialog to find
       out if the backSearch checkbox is selected or not
       @return true if checked
    */
    public boolean isBackwardSearchSelected() {
        return backSearch.isSelected();
    }
    
    /**A getter that allows the user of this dialog to find
       out if the wrapSearch checkbox is selected or not.
       @return true if checked
    */
    public boolean isWrapSearchSelected() {
        return wrapSearch.isSelected();
    }
    /** A getter that allows the user of this dialog to find out if searchFromTop checkbox is selected
     *  or not
    	@return true if checked
     */
    public boolean isSearchFromTopSelected() {
		return searchFromTop.isSelected();
	}
 
    /** A getter that allows the user of this dialog to find out if matchMinusUnderscoreSelected checkbox
     *  is selected or not
    	@return true if checked
     */
    public boolean isMatchMinusUnderscoreSelected() {
		return matchMinusUnderscore.isSelected();
	}
    /** Hook for cleanup before the dialog is made visible; does nothing here.
    */
    public void openDialog() {
    	
    }
    
    /** Adds a string to the list of previous searched items in the FindComboBox
        @param item a string that was used in a searched and found
    */
    public void addItemToSearchList(String item) {
        // Removing any earlier copy first keeps each string once in the history, with the newest
        // at index 0.
        removeItem(item);
        toSearch.insertItemAt(item, 0);
        toSearch.setSelectedIndex(0);
    }

    private void responseOnAction() {
    	// The editor item is read rather than the selected item so text typed but not yet
    	// committed is searched too.
    	Object o = toSearch.getEditor().getItem();
    	String s = o!=null ? o.toString() : null;
        // An empty or null entry does nothing, leaving param as it was.
        if (s!=null && s.length()>0) {
        	param = new FindParam();
			param.toSearch = s.toString();
			param.matchCase =  matchCase.isSelected();
			param.wholeWords =  wholeWords.isSelected();
			param.backSearch = backSearch.isSelected();
			param.wrapSearch = wrapSearch.isSelected();
			param.searchFromTop = searchFromTop.isSelected();
			param.matchMinusUnderscore = matchMinusUnderscore.isSelected();
			// sets search from top to false
			searchFromTop.setSelected(false);
			this.preview.find(param);
		}
    }
    
    /** removes the same string that was searched before
    	and placed in the list
        @param item  String searched before and in the list
    */
    private void removeItem(String item) {
		int len = toSearch.getItemCount();
		for (int i=0;i<len;i++) {
			// Only the first equal entry is removed; addItemToSearchList never lets duplicates
			// build up.
			if (toSearch.getItemAt(i).toString().equals(item)) {
				toSearch.removeItemAt(i);
				break;
			}
		}
    }
    	
    /**
     * The fields are filled in before the dialog is shown, as showing a modal dialog waits until
     * it is closed; param is reset so an earlier search does not carry over into this opening.
     */
    public void setVisible(boolean state, String lastSearchedString) {
        if (state) {
        	param = null;
	        
	        // A given last string replaces the editor text; otherwise the most recent history
	        // entry is shown, and an empty history leaves the field as it is.
	        if (lastSearchedString!=null) {
				toSearch.getEditor().setItem(lastSearchedString);
	        } else if (toSearch.getItemCount() > 0) {
	            toSearch.setSelectedIndex(0);
	        }
	        Component editor = toSearch.getEditor().getEditorComponent();
	        if (editor instanceof JTextComponent) {
	        	((JTextComponent)editor).selectAll();
	        }
            Container parent = getParent();
            if (parent!=null) {
            	setLocationRelativeTo(parent);
            }
            getRootPane().setDefaultButton(find);
        	// The key post-processor is added only once across repeated openings.
        	if (!keyEventPostProcessorAdded) addKeyEventPostProcessor();
        }
        super.setVisible(state);
    }
    
    private DebugPanel	preview;
    private JComboBox<String>		toSearch;
    // search options chosen by the user
    // all defaulted to false 
    private JCheckBox		matchCase,wholeWords,backSearch,wrapSearch,searchFromTop, matchMinusUnderscore;
    
    private JButton       	find,close;
	private FindParam		param;

}
