/*
 * Implements a horizontal find bar. It is built from an editable combo box used as the search
 * field, a clear button, a case-sensitivity toggle and, when propsearchpanel is 0, a close button
 * at the left. Every search goes through listenerfindText to the FindListener, which gets the
 * field text, a highlight flag and the toggle state. The panel is the key listener of the field,
 * the buttons and itself, so Enter, Escape and focus keys are handled in one place. Handlers call
 * listener without a null check, so setFindListener must run before the user interacts.
 */
package com.veltera.gui.client.swing;

import com.veltera.rts.Factory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class FindJPanel extends JPanel  implements KeyListener{

	private static final long serialVersionUID = 1246L;
	JPanel panelbutton=null;
	JPanel panelfind=null;
	JButton closebtn;
	JButton clearbtn;
	JToggleButton casesensitivebtn;
	JTextComponent  findfield;
	ComboBox   findcombo;
	Font font;
	Border syntaxborderok;
	ImageIcon closeIcon;				
	ImageIcon findIcon;
	ImageIcon clearIcon;
	ImageIcon casesensitiveIcon;
	ImageIcon casenotsensitiveIcon;
	/**
	 * 0 adds a close button, 1 makes Escape only clear the text, and any other value gives no
	 * close button while Escape still closes the bar.
	 */
	int propsearchpanel=0;
	/**
	 * Pixel height of the combo box and side length of each square button.
	 */
	private static final int SIZEIMG=24;

	public interface FindListener
	{
		/**
		 * viewcolor is true for live search, the case toggle and findfieldfindText(), and false
		 * for Enter, clear and findfieldfindText(false).
		 */
		public void findText(String str, boolean viewcolor, boolean casesensitive);
		public void findTextClear(boolean viewcolor);
		public void refreshSelection();
		public void sendfinishfiltermsg();
		public boolean isFindKeyPressed(KeyEvent e);
		public void requestFocus();
	}

	private FindListener listener;

	/**
	 * The returned object keeps equality by identity, while its toString yields item.
	 */
	private Object makeObj(final String item)  {
		final Object error = new Object() { 
			public String toString() { return item; } 
		};
		return error;
	}

	public FindJPanel( Font f, 
			ImageIcon closeIcon,	
			ImageIcon findIcon,	
			ImageIcon clearIcon,	
			ImageIcon casesensitiveIcon,
			ImageIcon casenotsensitiveIcon,
			boolean casesensitive, 
			int propsearchpanel,
			int liveSearch){
		this.font=f;	
		this.findIcon=findIcon;
		this.closeIcon=closeIcon;
		this.propsearchpanel=propsearchpanel;

		this.setLayout(new BoxLayout(this,BoxLayout.X_AXIS));

		setFont(font);

		findcombo=new ComboBox(false,false);
		findcombo.setSize(new Dimension(findcombo.getPreferredSize().width, FindJPanel.SIZEIMG));
		findcombo.setEditable(true);
		findcombo.setPlaceholder(Factory.getSysMsg("enter_text_to_search"));
		((JLabel)findcombo.getRenderer()).setVerticalAlignment(JLabel.CENTER);
		// The editor component is the text field that every search reads, so the key listener is
		// attached here as well.
		findfield = (JTextComponent)findcombo.getEditor().getEditorComponent();
		syntaxborderok=findfield.getBorder();
		findfield.addKeyListener(this);

		// live search: search again on every text change
		if (liveSearch>0)
		{
			findfield.getDocument().addDocumentListener(new DocumentListener(){
				public void changedUpdate(DocumentEvent e) {
					listenerfindText(findfield.getText());
				}
				public void insertUpdate(DocumentEvent e) {
					listenerfindText(findfield.getText());
				}
				public void removeUpdate(DocumentEvent e) {
					listenerfindText(findfield.getText());
				}
			});		
		}

		clearbtn=new JButton(clearIcon);
		// After emptying the field, the now-empty text is sent with viewcolor false, and then the
		// finish message is sent.
		clearbtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearperformed();
				listenerfindText(findfield.getText(), false);
				listener.sendfinishfiltermsg();
			}
		});

		clearbtn.addKeyListener(this);
		clearbtn.setToolTipText(Factory.getSysMsg("Clear"));

		casesensitivebtn=new JToggleButton();
		// Re-runs the current search, and listenerfindText reads the new toggle state at call
		// time.
		casesensitivebtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				listenerfindText(findfield.getText());
			}
		});
		casesensitivebtn.addKeyListener(this);
		casesensitivebtn.setPreferredSize(new Dimension(SIZEIMG, SIZEIMG));
		casesensitivebtn.setToolTipText(Factory.getSysMsg("match_case"));
		casesensitivebtn.setContentAreaFilled(true);
		casesensitivebtn.setIcon(casenotsensitiveIcon);
		casesensitivebtn.setSelectedIcon(casesensitiveIcon);
		casesensitivebtn.setSelected(casesensitive);
		clearbtn.setBorderPainted(true);
		casesensitivebtn.setBorderPainted(true);

		clearbtn.setContentAreaFilled(true);

		clearbtn.setPreferredSize(new Dimension(SIZEIMG, SIZEIMG));

		// Added first, the close button ends up leftmost.
		if (propsearchpanel == 0)
		{	
			closebtn=new JButton(closeIcon);
			closebtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					closeperformed();
					listener.sendfinishfiltermsg();
				}
			});
			closebtn.addKeyListener(this);
			closebtn.setPreferredSize(new Dimension(SIZEIMG, SIZEIMG));
			closebtn.setMaximumSize(new Dimension(SIZEIMG, SIZEIMG));
			closebtn.setMinimumSize(new Dimension(SIZEIMG, SIZEIMG));
			closebtn.setToolTipText(Factory.getSysMsg("close_find_bar"));
			closebtn.setContentAreaFilled(true);
			closebtn.setBorderPainted(true);
			
			closebtn.setFont(font);

			add(closebtn);
			add(Box.createRigidArea(new Dimension(2,0)));
		}
		else if (closebtn != null)
		{	
			this.remove(closebtn);
		}

		findcombo.setFont(font);
		clearbtn.setFont(font);
		casesensitivebtn.setFont(font);

		// Only the height is pinned to SIZEIMG, and BoxLayout still lets the combo's width
		// stretch.
		findcombo.setMaximumSize (new Dimension((int)findcombo.getMaximumSize().getWidth(), FindJPanel.SIZEIMG));
		findcombo.setMinimumSize (new Dimension((int)findcombo.getMinimumSize().getWidth(), FindJPanel.SIZEIMG));
		clearbtn.setMaximumSize (new Dimension(FindJPanel.SIZEIMG, FindJPanel.SIZEIMG));
		clearbtn.setMinimumSize (new Dimension(FindJPanel.SIZEIMG, FindJPanel.SIZEIMG));
		casesensitivebtn.setMaximumSize (new Dimension(FindJPanel.SIZEIMG,FindJPanel.SIZEIMG));
		casesensitivebtn.setMinimumSize (new Dimension(FindJPanel.SIZEIMG,FindJPanel.SIZEIMG));
		add(findcombo);
		add (Box.createRigidArea(new Dimension(2,0)));
		add(clearbtn);
		add (Box.createRigidArea(new Dimension(2,0)));
		add(casesensitivebtn);
		addKeyListener(this);
		setVisible(true);
		findfield.requestFocus();
	}


	/**
	 * Scans the items for one whose toString equals the text, and the flag turns true on the first
	 * match. With items ["foo"] and text "bar" nothing matches, so "bar" is appended. An empty
	 * text is appended too if it is not already present.
	 */
	private void findperformed(){
		DefaultComboBoxModel list=(DefaultComboBoxModel)findcombo.getModel();
		String newText=findfield.getText();
		boolean nonpresente=false;
		int i=0;
		int size=findcombo.getItemCount();
		while (!nonpresente && i<size){
			if (findcombo.getItemAt(i).toString().equals(newText)){nonpresente=true;}
			i++;
		}
		if (!nonpresente){
			findcombo.addItem((Object)newText);
			findfield.setText(newText);
		}
	}


	/**
	 * Does not notify the listener directly, and only live search reacts to the emptied field.
	 */
	public void clearperformed(){
		findfield.setText("");
		findfield.requestFocus();
	}

	/**
	 * The text is stored in the history before the field is emptied, and doing it the other way
	 * round would record an empty string. The listener then refreshes its selection, takes focus
	 * and clears highlighting.
	 */
	public void closeperformed(){
		findperformed();
		setVisible(false);
		listener.refreshSelection();
		listener.requestFocus();
		findfield.setText("");
		listener.findTextClear(false);
	}

	public void setFindListener( FindListener l ) {
		listener = l;
	}

	public FindListener getFindListener(){
		return listener;
	}

	/**
	 * The parameter shadows the field of the same name, so the saved border stays unchanged.
	 */
	public void findfieldsetBorder(Border syntaxborderok) {
		if (findfield!=null)
		{
			findfield.setBorder(syntaxborderok);
		}	
	}

	public void findfieldrequestFocus(){
		if (findfield!=null){	 
			findfield.requestFocus();
		}	
	}

	/**
	 * An empty field sends no search.
	 */
	public void findfieldfindText(){
		if (findfield!=null && findfield.getText()!=null && findfield.getText().length()>0){	 
			listenerfindText(findfield.getText());
		}
	}

	public void findfieldfindText(boolean viewcolor){
		if (findfield!=null && findfield.getText()!=null && findfield.getText().length()>0){	 
			listenerfindText(findfield.getText(), viewcolor);
		}
	}

	/**
	 * Enter from the field or from any component other than a button sends the finish message.
	 */
	public void keyTyped(KeyEvent e){
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			if  (e.getSource()==findfield || !(e.getSource() instanceof JButton)) 
			{	
				listener.sendfinishfiltermsg();
			}
		}
	}

	/**
	 * Arrows and Tab move focus between the bar's components. Left and Right do nothing in the
	 * text field, so they can still move the caret. Up and Shift+Tab stop at the close button,
	 * Down stops at the clear button, and Tab stops at the case toggle. Other keys fall through
	 * unhandled.
	 */
	public void keyPressed(KeyEvent e)
	{	
		switch (e.getKeyCode())
		{
		case KeyEvent.VK_RIGHT:
			if (e.getSource()!=closebtn && e.getSource()!=findfield) {((Component)e.getSource()).transferFocus();}
			return;
		case KeyEvent.VK_LEFT:
			if (e.getSource()!=closebtn && e.getSource()!=findfield) {((Component)e.getSource()).transferFocusBackward();}
			return;
		case KeyEvent.VK_UP:
			if (e.getSource()!=closebtn) {((Component)e.getSource()).transferFocusBackward();}
			return;
		case KeyEvent.VK_DOWN:
			if (e.getSource()!=clearbtn) {((Component)e.getSource()).transferFocus();}
			return;		
		case KeyEvent.VK_TAB:
			if (e.isShiftDown()){if (e.getSource()!=closebtn) {((Component)e.getSource()).transferFocusBackward();}
			}	
			else
			{	
				if (e.getSource()!=casesensitivebtn) {((Component)e.getSource()).transferFocus();}
			}
			return;
		}

	}

	/**
	 * Enter on the close or clear button clicks it. Enter anywhere else stores the text in the
	 * history and searches with viewcolor false.
	 */
	public void keyReleased(KeyEvent e){
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			if (e.getSource()!=findfield && e.getSource() instanceof JButton) {
				if (e.getSource() == closebtn)
				{	
					closebtn.doClick();
					listener.sendfinishfiltermsg();
				}	
				else if (e.getSource() == clearbtn)
				{	
					clearbtn.doClick();
					listener.sendfinishfiltermsg();
				}	
			}
			else
			{	
				findperformed();
				listenerfindText(findfield.getText(), false);

			}
		}
		else if (e.getKeyCode()==KeyEvent.VK_ESCAPE)
		{	
			// Panels with propsearchpanel 1 stay open on Escape and only clear the field.
			if (propsearchpanel == 1)
			{	
				clearperformed();
			}
			else
			{	
				closeperformed();
				listener.sendfinishfiltermsg();
			}	
		}	
		else if (listener.isFindKeyPressed(e))
		{
			findfield.selectAll();
			findfield.requestFocus();
		}	
	}  

	private void listenerfindText(String str)
	{
		listenerfindText(str, true);
	}	

	/**
	 * The case flag is read from the toggle on every call rather than stored.
	 */
	private void listenerfindText(String str, boolean viewcolor)
	{	
		listener.findText(str, viewcolor, casesensitivebtn.isSelected());
	}	
}
