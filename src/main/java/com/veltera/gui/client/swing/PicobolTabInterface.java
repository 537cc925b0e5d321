package com.veltera.gui.client.swing;

import com.veltera.gui.client.TabClosableListener;
import com.veltera.gui.client.TabWillChangeListener;

/**
 * TabPanel interface
 */
public interface PicobolTabInterface {

	/**
	 * Ask to the layout manager to redo some work.
	 */
	public void mydoLayout();

	/**
	 * Returns the panel that frames the tabs. getBorderedPane, getTabbedPane and getJTabbedPane
	 * are separate accessors, so each implementation decides which pane each one returns.
	 */
	public javax.swing.JPanel getBorderedPane();

	public void setImage(java.awt.Image img);

	public java.awt.Image getImage();

	public void setBitmapWidth(int w);

	public int getBitmapWidth();

	/**
	 * The target JTabbedPane is passed in rather than taken from getTabbedPane, so the caller
	 * chooses which pane receives the tab for gui.
	 */
	public int addTab(RemoteTab gui, String iconPath,
			int bitmapWidth, javax.swing.JTabbedPane jtabb, int aling,
			int plac);

	public int myremoveTabAt(int index);

	/**
	 * Set the font of the panel which contains the tabs.
	 */
	public void setFont(java.awt.Font font);

	/**
	 * Return the font set to the panel which contains the tabs.
	 */
	public java.awt.Font getFont();

	/**
	 * Return the index of the selected tab.
	 */
	public int getSelectedIndex();

	/**
	 * Set the specified bitmap number to the tab at the specified index.
	 */
	public void setBitmapNumberAt(int index, int n);

	/**
	 * Set the specified tab icon to the tab at the specified index.
	 */
	public void setIconAt(int index, javax.swing.ImageIcon imageIcon);

	public javax.swing.JTabbedPane getTabbedPane();

	/**
	 * Returns the tab title at the specified tab index.
	 */
	public String mygetTitleAt(int index);

	/**
	 * Enables or disables the tab at the specified index. Note that the tab is
	 * still visible.
	 */
	public void setEnabledAt(int index, boolean ac);

	/**
	 * Return the enable state of the tab at the specified index.
	 */
	public boolean isEnabledAt(int index);

	/**
	 * Set the title of the tab at the specified index.
	 */
	public void mysetTitleAt(int index, String title,
			javax.swing.JTabbedPane jtabb);

	/**
	 * Return the number of tabs.
	 */
	public int getTabCount();

	/**
	 * Set the background color of the panel which contains the tabs.
	 */
	public void setBackground(java.awt.Color c);

	/**
	 * Get the background color of the panel which contains the tabs.
	 */
	public java.awt.Color getBackground();

	public void setForeground(java.awt.Color c);

	public java.awt.Color getForeground();

	public void setEnabled(boolean b);

	public void setVisible(boolean b);

	/**
	 * Set the tab position.
	 */
	public void setTabPlacement(int pos);

	/**
	 * Remove all tabs from the JTabbedPane.
	 */
	public void removeAllTabs();

	/**
	 * Set the mnemonic to the tab at the specified index.
	 * 
	 */
	public void setMnemonicAt(int index, int charCode);

	/**
	 * mnemonicIndex is a character position in the tab title. It is separate from the key code
	 * given to setMnemonicAt.
	 */
	public void setDisplayedMnemonicIndexAt(int index, int mnemonicIndex);

	public javax.swing.JTabbedPane getJTabbedPane();

	public void setTextNoRotate(boolean value);

	public void setToolTipText(String tip);

	/**
	 * Both the argument and the result are boxed Integer, so null can cross this boundary in
	 * either direction.
	 */
	public java.lang.Integer getPosition(java.lang.Integer lns);

	public javax.swing.ImageIcon toGray(javax.swing.Icon i);

	public void add(com.veltera.gui.client.swing.RemoteBaseGUIControl c,
			int x, int y, java.util.Hashtable locations);

	public void selectIndex(int index);

	public void addTabWillChangeListener(TabWillChangeListener listener);

	public void addKeyListener(java.awt.event.KeyListener l);

	public void destroy();

	public boolean modifypanels();

	public void setAlignmentAt(int index, String align);

	public void setTabBackgroundColor(java.awt.Color c);

	public void setTabForegroundColor(java.awt.Color c);

	public void setActiveTabBackgroundColor(java.awt.Color c);

	public void setActiveTabForegroundColor(java.awt.Color c);

	/**
	 * Takes an array instead of a single width, so one call can carry several values.
	 * setActiveBorderWidth does the same for the active tab.
	 */
	public void setBorderWidth(int[] heights);

	public void setBorderForegroundColor(java.awt.Color c);

	public void setActiveBorderForegroundColor(java.awt.Color c);

	public void setActiveBorderWidth(int[] w);

	/**
	 * larghezza is a boxed Integer and may be null, unlike the three int arguments.
	 */
	public void addTabWidths(int height, int numberOfRows, int tabNumbers,
			java.lang.Integer larghezza);

	public void addTabClosableListener(TabClosableListener l);

	public void setImageMouseEntered(java.awt.Image img);

	public void setImageMouseExited(java.awt.Image img);

	/**
	 * As with mysetTitleAt, the JTabbedPane is passed in. getHintAt reads by index only.
	 */
	public void setHintAt(int index, String hint, javax.swing.JTabbedPane jtabb);

	public String getHintAt(int index);
}
