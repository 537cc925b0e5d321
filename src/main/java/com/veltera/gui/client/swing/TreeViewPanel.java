/*
 * Wraps a tree component in a BorderLayout panel, optionally inside a scroll pane, and adds a
 * search bar at the top. Key presses on the component open the bar when the remote keyboard
 * reports a search key, and each edit of the bar's text fires a "filterText" property change to
 * listeners added through addPropertyChangeListener. The SearchPanelVisibility policy decides
 * whether the bar can be opened, closed with Escape or the close button, or kept up. When a scroll
 * pane exists, colours, font, focus, enablement and listeners are redirected to it, and an
 * optional GradientManager paints the viewport background.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.AbstractGuiFactoryImpl;
import com.veltera.gui.client.PicobolWidget;
import com.veltera.rts.Factory;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TreeViewPanel extends JPanel implements PicobolWidget {

	public static enum SearchPanelVisibility {
		NEVER, ON_DEMAND, ALWAYS; 
		
		public static boolean isSearchKey(KeyEvent ke, SearchPanelVisibility visibility, AbstractGuiFactoryImpl guiFactory) {
			if (visibility != NEVER) {
				// NEVER returns false without asking the keyboard; the other policies delegate
				// with the "tree-view" context name.
				return guiFactory.getRemoteVirtualKeyboard().isSearchKey(ke.getKeyCode(), ke.isShiftDown(), ke.isControlDown(), ke.isAltDown(), "tree-view");
			} else {
				return false;
			}
		}
	}
	
	private class MyScrollPane extends ScrollPane {

		MyScrollPane(Component view) {
			super(view);
			// The border is cleared through super because this class's own setBorder ignores every
			// call, so later border settings never reach the scroll pane.
			super.setBorder(null);
		}

		public void setBorder(Border border) {
		}

		protected JViewport createViewport() {
			return new JViewport() {
				public void paintComponent(Graphics g) {
					if (gradientMgr != null  && gradientMgr.isPaintGradient()) {
						Dimension dim = getSize();
						JScrollBar vertSb = MyScrollPane.this.getVerticalScrollBar();
						if (vertSb.isVisible()) {
							// The painted area is grown by any visible scroll bars, so the
							// gradient is laid out over the full scroll-pane size rather than the
							// viewport alone.
							dim.width += vertSb.getSize().width;					
						}
						JScrollBar horSb = MyScrollPane.this.getHorizontalScrollBar();
						if (horSb.isVisible()) {
							dim.height += horSb.getSize().height;					
						}
						gradientMgr.paint((Graphics2D) g, new Rectangle(new Point(0,0), dim));
					}					
					super.paintComponent(g);
				}
			};
		}
	}

	/**
	 * Read once when the class loads, and drawn as hint text in the empty search field.
	 */
	private static final String placeholder = Factory.getSysMsg("enter_text_to_search");
	
	private final PicobolWidget pw;
	private final JComponent mainComponent;
	private JTextField searchText;
	private JButton closeBtn;
	private JPanel searchPanel;
	private MyScrollPane scrollPane;
	private boolean searchPanelVisible;
	private String filterText;
	private SearchPanelVisibility spVisibility = SearchPanelVisibility.ON_DEMAND;
	private GradientManager gradientMgr; 

	public TreeViewPanel(JComponent component, GuiFactoryImpl guiFactory, boolean createScrollPane) {
		this(component, null, guiFactory, createScrollPane);
	}
	
	public TreeViewPanel(JComponent component, GradientManager gradientMgr, GuiFactoryImpl guiFactory, boolean createScrollPane) {
		this.mainComponent = component;
		// pw is null when the component isn't a PicobolWidget; the activeAccept methods then do
		// nothing or report false.
		if (mainComponent instanceof PicobolWidget) {
			pw = (PicobolWidget) mainComponent;
		} else {
			pw = null;
		}
		setLayout(new BorderLayout());
		
		this.gradientMgr = gradientMgr;
		searchPanel = new JPanel(new BorderLayout(2, 2));
		searchText = new JTextField() {
			@Override
			public void paintComponent(Graphics g) {
				super.paintComponent(g);
				if(getText().length() == 0) {
					Graphics2D g2 = ((Graphics2D)g);
					g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					g2.setColor(getDisabledTextColor());
					int dx = getInsets().left;
					// Drawn at the left inset in the disabled text colour, with its baseline at
					// the top inset plus the font's max ascent.
					g2.drawString(placeholder, dx, g.getFontMetrics().getMaxAscent() + getInsets().top);
				}
			}
		};
		closeBtn = new JButton(new ImageIcon(this.getClass().getResource("cancelfind.png")));
		closeBtn.setMargin(new Insets(0, 0, 0, 0));
		closeBtn.setIconTextGap(0);
		// Not focusable, so clicking it leaves keyboard focus in the search field.
		closeBtn.setFocusable(false);
		searchPanel.add(searchText, BorderLayout.CENTER);
		searchPanel.add(closeBtn, BorderLayout.WEST);
		searchPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		if (createScrollPane) {
			scrollPane = new MyScrollPane(component);
			add(scrollPane, BorderLayout.CENTER);
		} else {
			// Without a scroll pane, scrollPane stays null and every forwarding override below
			// falls back to the panel itself.
			add(component, BorderLayout.CENTER);
		}
		// Registered on the component directly, since this panel's own addKeyListener would send
		// it to the scroll pane instead.
		component.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent ke) {
				if (SearchPanelVisibility.isSearchKey(ke, spVisibility, guiFactory)) {
					showSearchPanel();
				} 
			}
		});
		
		searchText.getDocument().addDocumentListener(new DocumentListener() {

			@Override
            public void removeUpdate(DocumentEvent ev) {
				// Both insert and remove push the whole current text, so listeners always get the
				// full filter string rather than the single edit.
				setFilterText(searchText.getText());
			}

			@Override
            public void insertUpdate(DocumentEvent ev) {
				setFilterText(searchText.getText());
			}

			
			// Attribute changes don't alter the text, so nothing is fired.
			@Override
            public void changedUpdate(DocumentEvent ev) {
			}			
		});

		
		searchText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent ke) {
				// Escape closes the bar only under ON_DEMAND; under ALWAYS it stays up.
				if (spVisibility == SearchPanelVisibility.ON_DEMAND) {
					if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
						hideSearchPanel();
					}	
				} 
			}
		});
		closeBtn.addActionListener(ev -> hideSearchPanel());
		
		if (this.gradientMgr != null) {
			// The gradient hookup needs the scroll pane, because its viewport paints the gradient;
			// any property change on the manager re-applies opacity and repaints the viewport.
			if (scrollPane != null) {
                this.gradientMgr.addPropertyChangeListener(ev -> {
                    setOpaque();
                    scrollPane.getViewport().repaint();
                });
				setOpaque();
			}
		} 
	}
	
	private void setOpaque() {
		// The viewport is made non-opaque while a gradient paints, so its normal background fill
		// doesn't cover the gradient drawn first in paintComponent.
		boolean paint = gradientMgr != null && gradientMgr.isPaintGradient(); 
		if (pw instanceof TreeView) {
			((TreeView)pw).setPaintGradient(paint);
		}		
		if (scrollPane != null) {
			scrollPane.getViewport().setOpaque(!paint);
		}		
	}
	
	public void showSearchPanel() {
		if (!searchPanelVisible) {
			// On first show the close button appears only under ON_DEMAND, and focus moves into
			// the search field.
			closeBtn.setVisible(spVisibility == SearchPanelVisibility.ON_DEMAND);
			add(searchPanel, BorderLayout.NORTH);
			validate();
			searchPanelVisible = true;
			searchText.requestFocus();
		} else {
			// Already visible after switching to ALWAYS, for example when the bar was opened on
			// demand and the policy was then set to ALWAYS: the close button left over from
			// ON_DEMAND is hidden.
			if (closeBtn.isVisible() && spVisibility == SearchPanelVisibility.ALWAYS) {
				closeBtn.setVisible(false);
				validate();
			} 
		}
	}

	public void hideSearchPanel() {
		if (searchPanelVisible) {
			remove(searchPanel);
			validate();
			searchPanelVisible = false;
			// Cleared after removal; if the field held text, the resulting remove event resets the
			// listeners' filter to the empty string.
			searchText.setText("");
		}
	}

	public boolean isSearchPanelVisible() {
		return searchPanelVisible;
	}

	private void setFilterText(String ft) {
		// Fired before storing, with the previous value as old; PropertyChangeSupport drops the
		// event when old and new are equal and non-null, and the first change starts from null.
		support.firePropertyChange("filterText", filterText, ft);
		filterText = ft;
	}
	
	public ScrollPane getScrollPane() {
		return scrollPane;
	}

	private PropertyChangeSupport support = new PropertyChangeSupport(this);

	@Override
	public void addPropertyChangeListener(PropertyChangeListener l) {
		super.addPropertyChangeListener(l);
		// The null check covers calls made from the JPanel constructor, which run before the field
		// initializers have created support. Listeners get the usual component properties plus
		// "filterText" events.
		if (support != null) {
			support.addPropertyChangeListener("filterText", l);
		}
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener l) {
		super.removePropertyChangeListener(l);
		if (support != null) {
			support.removePropertyChangeListener("filterText", l);
		}
	}

	@Override
	public void setBackground(Color bg) {
		// This and the overrides below redirect to the scroll pane when one exists and act on the
		// panel otherwise; the null branch also covers calls made while the JPanel constructor
		// runs.
		if (scrollPane == null) {
			super.setBackground(bg);
		} else {
			scrollPane.setBackground(bg);
		}
	}

	@Override
	public Color getBackground() {
		if (scrollPane == null) {
			return super.getBackground();
		} else {
			return scrollPane.getBackground();
		}
	}

	@Override
	public void setForeground(Color fg) {
		if (scrollPane == null) {
			super.setForeground(fg);
		} else {
			scrollPane.setForeground(fg);
		}
	}

	@Override
	public Color getForeground() {
		if (scrollPane == null) {
			return super.getForeground();
		} else {
			return scrollPane.getForeground();
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Unlike the other overrides, both the panel and the scroll pane are updated, while
		// isEnabled reads only the scroll pane.
		super.setEnabled(enabled);
		if (scrollPane != null) {
			scrollPane.setEnabled(enabled);
		}
	}

	@Override
	public boolean isEnabled() {
		if (scrollPane == null) {
			return super.isEnabled();
		} else {
			return scrollPane.isEnabled();
		}
	}

	@Override
	public void setFont(Font font) {
		if (scrollPane == null) {
			super.setFont(font);
		} else {
			scrollPane.setFont(font);
		}
	}

	@Override
	public Font getFont() {
		if (scrollPane == null) {
			return super.getFont();
		} else {
			return scrollPane.getFont();
		}
	}

	@Override
	public void addKeyListener(KeyListener l) {
		if (scrollPane == null) {
			super.addKeyListener(l);
		} else {
			scrollPane.addKeyListener(l);
		}
	}

	@Override
	public void removeKeyListener(KeyListener l) {
		if (scrollPane == null) {
			super.removeKeyListener(l);
		} else {
			scrollPane.removeKeyListener(l);
		}
	}

	@Override
	public void addFocusListener(FocusListener l) {
		if (scrollPane == null) {
			super.addFocusListener(l);
		} else {
			scrollPane.addFocusListener(l);
		}
	}

	@Override
	public void removeFocusListener(FocusListener l) {
		if (scrollPane == null) {
			super.removeFocusListener(l);
		} else {
			scrollPane.removeFocusListener(l);
		}
	}

	@Override
	public void addMouseListener(MouseListener l) {
		if (scrollPane == null) {
			super.addMouseListener(l);
		} else {
			scrollPane.addMouseListener(l);
		}
	}

	@Override
	public void removeMouseListener(MouseListener l) {
		if (scrollPane == null) {
			super.removeMouseListener(l);
		} else {
			scrollPane.removeMouseListener(l);
		}
	}

	@Override
	public void setFocusable(boolean focusable) {
		if (scrollPane == null) {
			super.setFocusable(focusable);
		} else {
			scrollPane.setFocusable(focusable);
		}
	}

	@Override
	public void requestFocus() {
		if (scrollPane == null) {
			super.requestFocus();
		} else {
			scrollPane.requestFocus();
		}
	}

	@Override
	public boolean requestFocusInWindow() {
		if (scrollPane == null) {
			return super.requestFocusInWindow();
		} else {
			return scrollPane.requestFocusInWindow();
		}
	}

	@Override
	public void setToolTipText(String text) {
		// Without a scroll pane the tooltip is dropped.
		if (scrollPane != null && scrollPane instanceof JComponent) {
			scrollPane.setToolTipText(text);
		}
	}

	@Override
	public void setActiveAccept(boolean activeAccept) {
		if (pw != null) {
			pw.setActiveAccept(activeAccept);
		}
	}

	@Override
	public boolean getActiveAccept() {
		// Returns false when the wrapped component isn't a PicobolWidget.
		return pw != null ? pw.getActiveAccept() : false;
	}

	@Override
	public void setSelfAct(boolean selfAct) {
	}

	@Override
	public boolean getSelfAct() {
		return false;
	}

	@Override
	public void asyncProcessEvent(AWTEvent event) {

	}

	public SearchPanelVisibility getSearchPanelVisibility() {
		return spVisibility;
	}

	public JTextField getSearchText() {
		return searchText;
	}

	public void setSearchPanelVisibility(SearchPanelVisibility visibility) {
		// A null or unchanged policy is ignored; otherwise NEVER and ON_DEMAND close the bar and
		// clear its text, and ALWAYS opens it.
		if (visibility != null && spVisibility != visibility) {
			this.spVisibility = visibility;
			switch(this.spVisibility) {
			case NEVER:
			case ON_DEMAND:
				hideSearchPanel();
				break;
			case ALWAYS:
				showSearchPanel();
				break;
			}
		}
	}

	public void setScrollBarPolicies(int verticalPolicy, int horizontalPolicy) {
		// The values go straight to the scroll pane; without one the call does nothing.
		if (scrollPane != null) {
			scrollPane.setVerticalScrollBarPolicy(verticalPolicy);
			scrollPane.setHorizontalScrollBarPolicy(horizontalPolicy);
		}
	}
}
