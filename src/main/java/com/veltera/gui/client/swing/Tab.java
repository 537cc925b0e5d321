package com.veltera.gui.client.swing;

import com.veltera.gui.client.TabClosableListener;
import com.veltera.gui.client.TabWillChangeListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.DefaultSingleSelectionModel;
import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.MatteBorder;

/**
 * The tab control of a program's window: a strip of tabs (a JTabbedPane) framed by this panel.
 * Each tab has a page, a panel placing by pixels the controls put on it (add; those of the tab's
 * group, RemoteTab.putOnPage); the other controls of the window lie in the window. A
 * tab chosen by the user is asked of the TabWillChangeListeners first; one chosen by the program
 * (selectIndex) is not.
 */
public class Tab extends JPanel {
	private static final long serialVersionUID = 1L;

	protected final JTabbedPane tabbedPane;
	private final RemoteTab remoteTab;
	private final List<TabWillChangeListener> willChangeListeners = new ArrayList<TabWillChangeListener>();
	private final List<TabClosableListener> closableListeners = new ArrayList<TabClosableListener>();
	/** The tabs' bitmap strip (BITMAP-HANDLE) and the width of one bitmap in it. */
	private Image image;
	private int bitmapWidth;
	/** Background of the tab strip while the mouse is over it / elsewhere. */
	private Image imageMouseEntered;
	private Image imageMouseExited;
	private boolean mouseInside;
	private boolean textNoRotate;
	private Color tabBackground;
	private Color tabForeground;
	private Color activeTabBackground;
	private Color activeTabForeground;
	private int[] borderWidth;
	private Color borderColor;
	private int[] activeBorderWidth;
	private Color activeBorderColor;
	/** Fixed tab size (TAB-WIDTHS): 0 the title's own. */
	private int tabWidth;
	private int tabHeight;
	/** The program selects without asking the listeners. */
	private boolean programSelect;

	public Tab(boolean isBeanEditable, boolean isBeanOpaque, boolean isBeanScrollable, boolean isBeanEnabled,
			boolean isVisible, boolean isFocusable, RemoteTab remoteTab) {
		super(new BorderLayout());
		this.remoteTab = remoteTab;
		tabbedPane = new JTabbedPane(SwingConstants.TOP,
				isBeanScrollable ? JTabbedPane.SCROLL_TAB_LAYOUT : JTabbedPane.WRAP_TAB_LAYOUT);
		// User choices are asked of the listeners, who may refuse. Nobody is asked when the index
		// is unchanged, when nothing was selected yet (old -1, as when the first tab is added), or
		// while programSelect is set.
		tabbedPane.setModel(new DefaultSingleSelectionModel() {
			private static final long serialVersionUID = 1L;

			@Override
			public void setSelectedIndex(int index) {
				int old = getSelectedIndex();
				if (index != old && old >= 0 && !programSelect && !fireTabWillChange(old, index)) {
					return;
				}
				super.setSelectedIndex(index);
			}
		});
		// Each change of selection repaints the tabs, so the new one takes the active colours and
		// borders.
		tabbedPane.addChangeListener(e -> paintTabs());
		tabbedPane.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				mouseInside = true;
				repaint();
			}

			@Override
			public void mouseExited(MouseEvent e) {
				mouseInside = false;
				repaint();
			}
		});
		add(tabbedPane, BorderLayout.CENTER);
		setOpaque(isBeanOpaque);
		tabbedPane.setOpaque(isBeanOpaque);
		setEnabled(isBeanEnabled);
		setVisible(isVisible);
		setFocusable(isFocusable);
		tabbedPane.setFocusable(isFocusable);
	}

	private boolean fireTabWillChange(int oldIndex, int newIndex) {
		for (TabWillChangeListener l : new ArrayList<TabWillChangeListener>(willChangeListeners)) {
			if (!l.tabWillChange(oldIndex, newIndex)) {
				return false;
			}
		}
		return true;
	}

	public void setActiveAccept(boolean b) {
		// the strip takes the keys (arrows, mnemonics) only during an accept
		tabbedPane.setFocusable(b && isFocusable());
	}

	/** Ask to the layout manager to redo some work. */
	public void mydoLayout() {
		revalidate();
		repaint();
	}

	/** The panel that frames the tabs. */
	public JPanel getBorderedPane() {
		return this;
	}

	public void setImage(Image img) {
		image = img;
	}

	public Image getImage() {
		return image;
	}

	public void setBitmapWidth(int w) {
		bitmapWidth = w;
	}

	public int getBitmapWidth() {
		return bitmapWidth;
	}

	/**
	 * Adds a tab to jtabb for the program's control gui, showing the image of file iconPath when
	 * given; aling and plac are the alignment of its title (SwingConstants) and the placement of
	 * the tabs (0 keeps the present one).
	 *
	 * @return the index of the new tab
	 */
	public int addTab(RemoteTab gui, String iconPath, int bitmapWidth, JTabbedPane jtabb, int aling, int plac) {
		// A null layout: controls are placed by pixels. Not opaque, so the tab's background shows
		// through.
		JPanel page = new JPanel(null);
		page.setOpaque(false);
		Icon icon = null;
		if (iconPath != null && iconPath.trim().length() > 0) {
			icon = new ImageIcon(iconPath.trim());
		}
		// A width of 0 or less keeps the one set before.
		if (bitmapWidth > 0) {
			this.bitmapWidth = bitmapWidth;
		}
		if (plac > 0) {
			jtabb.setTabPlacement(plac);
		}
		// Adding a tab may move the selection; the program's own changes are not put to the
		// listeners. The finally resets the flag even if adding fails.
		programSelect = true;
		try {
			jtabb.addTab("", icon, page);
		} finally {
			programSelect = false;
		}
		// A new tab is always the last one.
		int index = jtabb.getTabCount() - 1;
		if (aling != 0) {
			// Only RIGHT and CENTER are told apart; any other nonzero value aligns left.
			setAlignmentAt(index, aling == SwingConstants.RIGHT ? "R" : aling == SwingConstants.CENTER ? "C" : "L");
		}
		paintTabs();
		return index;
	}

	/**
	 * Takes tab index away.
	 *
	 * @return the number of tabs left
	 */
	public int myremoveTabAt(int index) {
		if (index < 0 || index >= tabbedPane.getTabCount()) {
			// An index out of range removes nothing and returns the present count.
			return tabbedPane.getTabCount();
		}
		// Removing the selected tab moves the selection; a listener refusing it here would leave
		// the removed tab selected.
		programSelect = true;
		try {
			tabbedPane.removeTabAt(index);
		} finally {
			programSelect = false;
		}
		int left = tabbedPane.getTabCount();
		// The listeners hear of the removal after it, on a copy of the list, so one may add or
		// remove listeners while being told.
		for (TabClosableListener l : new ArrayList<TabClosableListener>(closableListeners)) {
			l.tabClosed(index, left);
		}
		return left;
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		// Also called from JPanel's constructor, before tabbedPane is set.
		if (tabbedPane != null) {
			tabbedPane.setFont(font);
		}
	}

	public int getSelectedIndex() {
		return tabbedPane.getSelectedIndex();
	}

	/** Tab index shows bitmap n (from 1) of the bitmap strip; 0 none. */
	public void setBitmapNumberAt(int index, int n) {
		if (index < 0 || index >= tabbedPane.getTabCount()) {
			return;
		}
		// No bitmap asked (n 0 or less) or no strip: the tab loses its icon.
		if (n <= 0 || image == null) {
			setTabIcon(index, null);
			return;
		}
		int h = image.getHeight(null);
		// The bitmaps are square when no width is set. With w 16 and n 3 the strip is drawn from x
		// -32, so pixels 32 to 47 show.
		int w = bitmapWidth > 0 ? bitmapWidth : h;
		// BufferedImage refuses a size of 0 or less, which getHeight returns while the strip is
		// not loaded.
		BufferedImage piece = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_ARGB);
		Graphics g = piece.getGraphics();
		g.drawImage(image, -(n - 1) * w, 0, null);
		g.dispose();
		setTabIcon(index, new ImageIcon(piece));
	}

	private void setTabIcon(int index, Icon icon) {
		tabbedPane.setIconAt(index, icon);
		Component c = tabbedPane.getTabComponentAt(index);
		// A label set as the tab's component (setAlignmentAt) hides the tab's own icon, so it
		// takes the icon too.
		if (c instanceof JLabel) {
			((JLabel) c).setIcon(icon);
		}
	}

	public void setIconAt(int index, ImageIcon imageIcon) {
		tabbedPane.setIconAt(index, imageIcon);
	}

	public JTabbedPane getTabbedPane() {
		return tabbedPane;
	}

	public JTabbedPane getJTabbedPane() {
		return tabbedPane;
	}

	public String mygetTitleAt(int index) {
		return tabbedPane.getTitleAt(index);
	}

	public void setEnabledAt(int index, boolean ac) {
		tabbedPane.setEnabledAt(index, ac);
	}

	public boolean isEnabledAt(int index) {
		return tabbedPane.isEnabledAt(index);
	}

	/** The title of tab index in jtabb; '&' marks the mnemonic (see RemoteBaseGUIControl.buildTitle). */
	public void mysetTitleAt(int index, String title, JTabbedPane jtabb) {
		String t = title;
		// Only the first '&' is taken, and only when a character follows it: "&File" shows "File",
		// underlines index 0 and answers to key 'F'. A trailing '&' stays in the title.
		int amp = t.indexOf('&');
		if (amp >= 0 && amp + 1 < t.length()) {
			t = t.substring(0, amp) + t.substring(amp + 1);
			jtabb.setTitleAt(index, t);
			jtabb.setDisplayedMnemonicIndexAt(index, amp);
			jtabb.setMnemonicAt(index, Character.toUpperCase(t.charAt(amp)));
		} else {
			jtabb.setTitleAt(index, t);
		}
		Component c = jtabb.getTabComponentAt(index);
		if (c instanceof JLabel) {
			((JLabel) c).setText(t);
		}
	}

	public int getTabCount() {
		return tabbedPane.getTabCount();
	}

	@Override
	public void setBackground(Color c) {
		super.setBackground(c);
		if (tabbedPane != null) {
			tabbedPane.setBackground(c);
		}
	}

	@Override
	public void setForeground(Color c) {
		super.setForeground(c);
		if (tabbedPane != null) {
			tabbedPane.setForeground(c);
		}
	}

	@Override
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		if (tabbedPane != null) {
			tabbedPane.setEnabled(b);
		}
	}

	@Override
	public void setToolTipText(String tip) {
		super.setToolTipText(tip);
		tabbedPane.setToolTipText(tip);
	}

	/** The tab position (SwingConstants TOP, BOTTOM, LEFT, RIGHT). */
	public void setTabPlacement(int pos) {
		tabbedPane.setTabPlacement(pos);
	}

	public void removeAllTabs() {
		programSelect = true;
		try {
			tabbedPane.removeAll();
		} finally {
			programSelect = false;
		}
	}

	public void setMnemonicAt(int index, int charCode) {
		tabbedPane.setMnemonicAt(index, charCode);
	}

	public void setDisplayedMnemonicIndexAt(int index, int mnemonicIndex) {
		tabbedPane.setDisplayedMnemonicIndexAt(index, mnemonicIndex);
	}

	/**
	 * Titles of tabs on the left or right are written across, not turned: Swing's tabs always
	 * write them so, whatever the value.
	 */
	public void setTextNoRotate(boolean value) {
		textNoRotate = value;
	}

	@Override
	public void addKeyListener(KeyListener l) {
		super.addKeyListener(l);
		tabbedPane.addKeyListener(l);
	}

	/**
	 * Where the pages begin: lns pixels below the top of the selected page (null: the page's
	 * top), in the tab's coordinates.
	 */
	public Integer getPosition(Integer lns) {
		Component page = tabbedPane.getSelectedComponent();
		// The page's top within the strip plus the strip's top within this panel; with no page,
		// the strip's top inset.
		int top = page != null ? page.getY() + tabbedPane.getY() : tabbedPane.getInsets().top;
		return Integer.valueOf(top + (lns != null ? lns.intValue() : 0));
	}

	/** The grey form of icon i (a disabled tab's). */
	public ImageIcon toGray(Icon i) {
		if (i == null) {
			return null;
		}
		// A size of 0 is raised to 1, which BufferedImage needs.
		BufferedImage img = new BufferedImage(Math.max(1, i.getIconWidth()), Math.max(1, i.getIconHeight()),
				BufferedImage.TYPE_INT_ARGB);
		Graphics g = img.getGraphics();
		i.paintIcon(this, g, 0, 0);
		g.dispose();
		return new ImageIcon(GrayFilter.createDisabledImage(img));
	}

	/**
	 * Puts control c on the selected page at x, y (pixels); locations keeps, for each control, its
	 * page and place.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void add(RemoteBaseGUIControl c, int x, int y, Hashtable locations) {
		Component page = tabbedPane.getSelectedComponent();
		// With no selected page, or a control that is not a Component, nothing is placed and
		// locations is unchanged.
		if (!(page instanceof JPanel) || !(c.getComponent() instanceof Component)) {
			return;
		}
		Component comp = (Component) c.getComponent();
		((JPanel) page).add(comp, 0);
		comp.setLocation(x, y);
		c.setUponCtrl(remoteTab);
		if (locations != null) {
			// Each entry is { tab index (Integer), place (Point) }.
			locations.put(c, new Object[] { Integer.valueOf(tabbedPane.getSelectedIndex()), new Point(x, y) });
		}
		page.repaint();
	}

	/** The program selects tab index (from 0); the listeners are not asked. */
	public void selectIndex(int index) {
		if (index < 0 || index >= tabbedPane.getTabCount()) {
			return;
		}
		programSelect = true;
		try {
			tabbedPane.setSelectedIndex(index);
		} finally {
			programSelect = false;
		}
	}

	public void addTabWillChangeListener(TabWillChangeListener listener) {
		willChangeListeners.add(listener);
	}

	public void addTabClosableListener(TabClosableListener l) {
		closableListeners.add(l);
	}

	/** The tab control is taken away: its tabs and listeners go. */
	public void destroy() {
		willChangeListeners.clear();
		// removeAllTabs tells the closable listeners nothing; they are cleared only after it.
		removeAllTabs();
		closableListeners.clear();
		if (getParent() != null) {
			getParent().remove(this);
		}
	}

	/**
	 * Lays out the pages again after their controls changed.
	 *
	 * @return whether there is a page
	 */
	public boolean modifypanels() {
		for (int i = 0; i < tabbedPane.getTabCount(); i++) {
			Component page = tabbedPane.getComponentAt(i);
			if (page != null) {
				page.validate();
				page.repaint();
			}
		}
		return tabbedPane.getTabCount() > 0;
	}

	/** The title of tab index lies on the "L"eft, "C"entre or "R"ight of the tab. */
	public void setAlignmentAt(int index, String align) {
		if (index < 0 || index >= tabbedPane.getTabCount() || align == null) {
			return;
		}
		String a = align.trim().toUpperCase();
		// The label copies the present title, icon and font; mysetTitleAt and setTabIcon keep the
		// title and icon up to date later.
		JLabel l = new JLabel(tabbedPane.getTitleAt(index), tabbedPane.getIconAt(index),
				a.startsWith("R") ? SwingConstants.RIGHT : a.startsWith("C") ? SwingConstants.CENTER : SwingConstants.LEFT);
		l.setOpaque(false);
		l.setFont(tabbedPane.getFont());
		if (tabWidth > 0) {
			// With no fixed height, the label keeps its own preferred height.
			l.setPreferredSize(new Dimension(tabWidth, tabHeight > 0 ? tabHeight : l.getPreferredSize().height));
		}
		tabbedPane.setTabComponentAt(index, l);
	}

	public void setTabBackgroundColor(Color c) {
		tabBackground = c;
		paintTabs();
	}

	public void setTabForegroundColor(Color c) {
		tabForeground = c;
		paintTabs();
	}

	public void setActiveTabBackgroundColor(Color c) {
		activeTabBackground = c;
		paintTabs();
	}

	public void setActiveTabForegroundColor(Color c) {
		activeTabForeground = c;
		paintTabs();
	}

	/** Widths of the pages' border: top, left, bottom, right (one value: all four). */
	public void setBorderWidth(int[] heights) {
		borderWidth = heights;
		paintTabs();
	}

	public void setBorderForegroundColor(Color c) {
		borderColor = c;
		paintTabs();
	}

	public void setActiveBorderForegroundColor(Color c) {
		activeBorderColor = c;
		paintTabs();
	}

	public void setActiveBorderWidth(int[] w) {
		activeBorderWidth = w;
		paintTabs();
	}

	/**
	 * Gives the tabs a fixed size: height pixels high and, when larghezza is given, larghezza
	 * wide; else the control's width shared by tabNumbers tabs on numberOfRows rows.
	 */
	public void addTabWidths(int height, int numberOfRows, int tabNumbers, Integer larghezza) {
		tabHeight = height;
		if (larghezza != null) {
			tabWidth = larghezza.intValue();
		} else if (tabNumbers > 0) {
			// Rounds up: 7 tabs on 2 rows give 4 per row, so a control 400 wide gives tabs 100
			// wide. Before layout, getWidth is 0 and the width becomes 1. With neither larghezza
			// nor tabNumbers, the previous width stays.
			int perRow = (tabNumbers + Math.max(1, numberOfRows) - 1) / Math.max(1, numberOfRows);
			tabWidth = Math.max(1, getWidth() / perRow);
		}
		for (int i = 0; i < tabbedPane.getTabCount(); i++) {
			Component c = tabbedPane.getTabComponentAt(i);
			// A tab without a label gets a left-aligned one so that its size can be set.
			if (!(c instanceof JLabel)) {
				setAlignmentAt(i, "L");
				c = tabbedPane.getTabComponentAt(i);
			}
			((JComponent) c).setPreferredSize(new Dimension(tabWidth > 0 ? tabWidth : c.getPreferredSize().width,
					tabHeight > 0 ? tabHeight : c.getPreferredSize().height));
		}
		mydoLayout();
	}

	public void setImageMouseEntered(Image img) {
		imageMouseEntered = img;
		repaint();
	}

	public void setImageMouseExited(Image img) {
		imageMouseExited = img;
		repaint();
	}

	public void setHintAt(int index, String hint, JTabbedPane jtabb) {
		jtabb.setToolTipTextAt(index, hint);
	}

	public String getHintAt(int index) {
		return tabbedPane.getToolTipTextAt(index);
	}

	/** Colours and borders of the tabs, the selected one in its own. */
	private void paintTabs() {
		int sel = tabbedPane.getSelectedIndex();
		for (int i = 0; i < tabbedPane.getTabCount(); i++) {
			boolean active = i == sel;
			// The active colours fall back to the plain ones. A null colour leaves the tab's
			// present colour unchanged.
			Color bg = active && activeTabBackground != null ? activeTabBackground : tabBackground;
			Color fg = active && activeTabForeground != null ? activeTabForeground : tabForeground;
			if (bg != null) {
				tabbedPane.setBackgroundAt(i, bg);
			}
			if (fg != null) {
				tabbedPane.setForegroundAt(i, fg);
				Component c = tabbedPane.getTabComponentAt(i);
				if (c != null) {
					c.setForeground(fg);
				}
			}
			Component page = tabbedPane.getComponentAt(i);
			int[] w = active && activeBorderWidth != null ? activeBorderWidth : borderWidth;
			Color bc = active && activeBorderColor != null ? activeBorderColor : borderColor;
			// A border is set only when both widths and a colour are given. Missing sides repeat
			// others: [2] gives 2 on all four sides; [2,4] gives top 2, left 4, bottom 2, right 4;
			// [2,4,6] gives right 4.
			if (page instanceof JComponent && w != null && w.length > 0 && bc != null) {
				((JComponent) page).setBorder(new MatteBorder(w[0], w.length > 1 ? w[1] : w[0],
						w.length > 2 ? w[2] : w[0], w.length > 3 ? w[3] : (w.length > 1 ? w[1] : w[0]), bc));
			}
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The image is stretched over the whole panel, on top of its background. The entered image
		// shows only while the mouse is over the tab strip; if no image is set for the case,
		// nothing is drawn.
		Image bg = mouseInside && imageMouseEntered != null ? imageMouseEntered : imageMouseExited;
		if (bg != null) {
			g.drawImage(bg, 0, 0, getWidth(), getHeight(), this);
		}
	}
}
