/*
 * Shows a list of text items in one of three arrangements: a scrolling JList, a paged JList with
 * six navigation buttons that hand paging to PagedListBoxListener objects, or a check list of
 * radio buttons or check boxes. Items live as ListItem objects in MassUpdateListModel, and
 * FastCellRenderer paints each row as columns: buildTokens splits the text, and buildColumns turns
 * character positions into pixel widths whenever setBounds sees a new size. Selection changes
 * reach the single registered ItemListener through dispatchListSelectionEvent, but only while
 * fireNtfChange is true; methods that change items or selection from code clear that flag first.
 * Typing a printable key opens an overlaid search box whose document listener runs findAndSelect
 * and forwards search events to the paged listeners.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.IsguiWorker;
import com.veltera.gui.PagedListBoxEvent;
import com.veltera.gui.PagedListBoxListener;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.VirtualKeyboard;
import com.veltera.gui.client.AbstractGuiFactoryImpl;
import com.veltera.gui.client.VelteraLayout;
import com.veltera.gui.client.LocalFontCmp;
import com.veltera.gui.client.PicobolWidget;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.AbstractListModel;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.OverlayLayout;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * checkList decides which widget tree exists: the list, listPanel and the search box for the
 * standard modes, or checkPanel and checkScrollPane for the check list. Many methods branch on it
 * and touch only the tree that was built.
 */
public class ListBox extends JPanel implements ItemSelectable{
	private static final long serialVersionUID = 1L;
	/**
	 * Used by addItem to find a sorted insertion point in the model's vector, comparing item text
	 * without regard to case.
	 */
	private static Comparator<ListItem> ignoreCaseComparator = new Comparator<ListBox.ListItem>() {
		@Override
		public int compare(ListItem o1, ListItem o2) {
			return o1.text.compareToIgnoreCase(o2.text);
		}	
	};

	/**
	 * Fires its event once, immediately, from the constructor. Only if start is called does the
	 * timer repeat it, first after 300 ms and then every 75 ms until stop. Built without start, it
	 * gives the single shot used by the first and last buttons.
	 */
	private static class PagedEventDispatcher implements ActionListener{
		private Timer t;
		private Vector pblisteners;
		private PagedListBoxEvent pbe;

		PagedEventDispatcher(Vector pblisteners, PagedListBoxEvent pbe) {
			this.pblisteners = pblisteners;
			this.pbe = pbe;
			fireEvents();
			t = new Timer(75, this);
			t.setInitialDelay(300);
			t.setRepeats(true);
		}

		public void start() {
			t.start();
		}

		public void stop() {
			t.stop();
		}

		public void actionPerformed(ActionEvent e) {                
			fireEvents();
		}

		/**
		 * The event id picks the listener method: 2099 calls firstItem, 2100 prevItem, 2101
		 * prevPage, 2102 nextPage, 2103 nextItem and 2104 lastItem. Any other id calls nothing.
		 */
		private void fireEvents() {
			Enumeration e = pblisteners.elements();
			while (e.hasMoreElements()) {
				PagedListBoxListener listener = (PagedListBoxListener) e.nextElement();
				switch (pbe.getID()) {
				case 2099:
					listener.firstItem(pbe);
					break;
				case 2100:
					listener.prevItem(pbe);
					break;
				case 2101:
					listener.prevPage(pbe);
					break;
				case 2102:
					listener.nextPage(pbe);
					break;
				case 2103:
					listener.nextItem(pbe);
					break;
				case 2104:
					listener.lastItem(pbe);
					break;
				}
			}
		}    
	}

	/**
	 * The viewport paints the shared gradient under its view when the gradient manager asks for
	 * it. The painted rectangle is widened by a visible vertical bar and made taller by a visible
	 * horizontal bar, so the gradient is laid out over the whole pane rather than the smaller
	 * viewport.
	 */
	private class MyScrollPane extends JScrollPane {		
		MyScrollPane(Component c) {
			super(c);			
		}
		MyScrollPane(Component c, int verticalScrollBarPolicy, int horizontalScrollBarPolicy) {
			super(c, verticalScrollBarPolicy, horizontalScrollBarPolicy);
		}

		@Override
		protected JViewport createViewport() {
			return new JViewport() {
				public void paintComponent(java.awt.Graphics g) {
					if (!gradientMgr.isPaintGradient()) {
						super.paintComponent(g);
						return;
					}
					Dimension d = getSize();
					JScrollBar jsb = getVerticalScrollBar();
					if(jsb.isVisible()) {
						Dimension sbd = jsb.getSize();
						d.width += sbd.width;
					}
					jsb = getHorizontalScrollBar();
					if(jsb.isVisible()) {
						Dimension sbd = jsb.getSize();
						d.height += sbd.height;
					}
					gradientMgr.paint((Graphics2D)g, new Rectangle(new Point(0, 0), d));
					super.paintComponent(g);
				}
			};
		}
	}

	/**
	 * While massUpdate is non-zero, adds and removes change the vector without firing list events.
	 * setMassUpdate(0) then sends one contents-changed event covering every row.
	 */
	private class MassUpdateListModel extends AbstractListModel {
		private static final long serialVersionUID = 1L;
		private Vector<ListItem> delegate;
		private int massUpdate;

		MassUpdateListModel() {
			delegate = new Vector<ListItem>();
		}

		/**
		 * 0 switches mass update off and refreshes the list
		 */
		public void setMassUpdate(int value){
			// Only a change from a non-zero value to 0 refreshes the list. Going from 0 to a
			// non-zero value takes the else branch while massUpdate is still 0, so
			// getThumbPosition stores the current first visible row. The refresh branch then
			// restores that row through setThumbPosition.
			if((value!=massUpdate)&&(value==0)){
				int newSize = delegate.size();
				// A relayout is requested only when there are more items than visible rows, which
				// is when the vertical scroll bar's size depends on the new item count.
				if (newSize > rows) {
					//for resizing scrollbar
					if (listScrollPane!=null) listScrollPane.doLayout();
				}
				fireContentsChanged(this, 0, newSize - 1);
				setThumbPosition(thumbPosition);
			}else{
				getThumbPosition();
			}
			massUpdate=value;
		}
		public Object getElementAt(int index) {
			if (index < 0 || index >= delegate.size()) return null;
			return delegate.elementAt(index);
		}
		public int getSize() {                
			return delegate.size();
		}
		public void addElement(ListItem obj) {
			int oldSize = delegate.size();
			delegate.addElement(obj);
			if(massUpdate==0) fireIntervalAdded(this, oldSize, oldSize);
		}
		/**
		 * An index past the end appends instead of throwing, so callers may pass any index at or
		 * beyond the current size.
		 */
		public void add(int i, ListItem obj) {
			int oldSize = delegate.size();        
			if (i <= oldSize) {
				delegate.add(i, obj);
				if(massUpdate==0) fireIntervalAdded(this, i, i);
			} else {
				delegate.addElement(obj);
				if(massUpdate==0) fireIntervalAdded(this, oldSize, oldSize);
			}
		}
		public void removeElementAt(int i) {
			if(i < 0 || i >= delegate.size())return;
			delegate.removeElementAt(i);
			if(massUpdate==0)fireIntervalRemoved(this, i, i);
		}
		/**
		 * Replaces the vector instead of clearing it. Code that reads model.delegate directly,
		 * such as addItem and refreshItem, sees the new empty vector.
		 */
		public void removeAllElements() {
			int oldSize = delegate.size();
			if (oldSize > 0) {
				delegate = new Vector<ListItem>();      
				if(massUpdate==0)fireIntervalRemoved(this, 0, oldSize-1);
			}
		}
	}

	/**
	 * One instance stamps every cell. getListCellRendererComponent stores the row's item and
	 * colours, then JList calls paint to draw that row's columns.
	 */
	private class FastCellRenderer extends JPanel implements ListCellRenderer {
		private static final long serialVersionUID = 1L;
		private ListItem item;
		private int height;
		private LocalFontCmp fcmp;
		private int baseline;
		private boolean firstPaint = true;
		private boolean showBackground;

		/**
		 * The fixed cell height comes from the font's line height, and the ascent becomes the text
		 * baseline. buildColumns and setFont call this after the font or the column layout
		 * changes.
		 */
		public void updateRenderer(){
			fcmp = getFontCmp();
			baseline = fcmp.getAscent();
			height = fcmp.getHeight();
			setFixedCellWidth(0);
			setFixedCellHeight(height);
		}

		public Dimension getPreferredSize() {
			return new Dimension(0,height);
		}

		/**
		 * Removes characters from the end until the pixel width fits. Example with 10 px
		 * characters: "ABCD" is 40 px, and with a limit of 25 px, dropping D gives 30 and dropping
		 * C gives 20, so the result is "AB". It returns an empty string when not even the first
		 * character fits.
		 */
		private String cutString(String s, int length) {
			FontMetrics fm = fcmp.getFontMetrics();
			int tot = fm.stringWidth(s);        
			if (tot <= length) return s;
			int i = s.length() - 1;
			while (i>= 0 && tot > length) {
				tot -= fm.charWidth(s.charAt(i));
				i--;
			}            
			if (i < 0) return "";
			return s.substring(0, i + 1);
		}

		public void paint(Graphics g) {
			// Locks on the ListBox because buildColumns replaces the column array under the same
			// lock. Without it, a paint could read a half-built array.
			synchronized (ListBox.this) {
				// The first painted item becomes the list's prototype cell value, so JList
				// measures cells from this renderer instead of measuring every row.
				if (firstPaint) {
					setPrototypeCellValue(item);        
					firstPaint = false;
				}
				int x = 1;
				String[] token = buildTokens(item);
				Font oldFont = g.getFont();
				Graphics2D g2d = (Graphics2D)g;
				// Desktop text rendering hints are added unless the factory's font handling
				// property is 3.
				if(AbstractGuiFactoryImpl.getFontHandlingProp() != 3) {
					Map rhs = (Map) Toolkit.getDefaultToolkit().
							getDesktopProperty("awt.font.desktophints");
					if (rhs != null) {
						g2d.addRenderingHints(rhs);
					}
				}
				g.setFont(list.getFont());
				// The last column gives up the width of the button column or visible scroll bar,
				// so its text does not run underneath them.
				int buttonPanelWidth=ListBox.BUTTON_PANEL_WIDTH;
				if(!hasButtonsOrScrollBar()) {
					buttonPanelWidth=0;
				}
				// x starts at 1 and moves right by each column's width. The first column is one
				// pixel narrower to make up for that offset. Example with widths 80 and 120 and no
				// bar: column 0 covers x 1 to 79, and column 1 starts at 80.
				for (int i = 0; i < column.length; i++) {
					String s = "";
					int firstA = 0;                    
					Column col = column[i];
					int colsep = col.width;
					if (i == column.length - 1) {
						colsep = colsep-buttonPanelWidth;
					}
					if(i==0){
						colsep = colsep-1;
					}
					// The background is filled only when the list is opaque or the row has its own
					// colour, such as a selected row, an item colour or a row pattern. Otherwise
					// the gradient behind the list shows through.
					if (list.isOpaque() || showBackground) {
						g.setColor(getBackground());                        
						g.fillRect(x, 0, colsep, height);
					}
					if (i < token.length && token[i] != null) {
						// Unaligned columns keep leading spaces and lose only trailing ones.
						// Aligned columns are trimmed on both sides before being positioned.
						if (col.alignment == 0) s = ScreenUtility.rightTrim(token[i]);
						else s = token[i].trim();
						if (isUpper()) {
							s = Factory.toUpperCase(s, upperLowerMethod);
						} else if (isLower()) {
							s = Factory.toLowerCase(s, upperLowerMethod);
						}
						int seplen = fcmp.computeScreenWidth(s);
						g.setColor(getForeground());                        
						int tstart = x ;
						// Alignment uses the column width minus its separator. Example: a 100 px
						// area with 60 px of text gives diff 40, so centred text starts at x+20
						// and right-aligned text at x+40. Other columns after the first are
						// indented by one pixel.
						int adjwidth = colsep - column[i].separator;
						int diff = adjwidth - seplen;
						if (diff > 0) {
							if (col.alignment == ListBox.CENTER) {
								tstart += diff / 2;                                
							} else if (col.alignment == ListBox.RIGHT) {
								tstart += diff;                                    
							} else if(tstart > 1){
								tstart += 1;
							}
						}else if(tstart > 1){
							tstart += 1;
						}
						// Text is cut to the full column width, so it can reach into the separator
						// strip. The fill just below paints over that strip with the background.
						g.drawString(cutString(s, column[i].width), tstart, baseline);
						if((list.isOpaque() || showBackground)&&col.separator>0){
							g.setColor(getBackground());
							g.fillRect(x + colsep - column[i].separator, 0, column[i].separator, height);
						}
					}
					x += colsep;
				}                                                           
				g.setFont(oldFont);
			}
		}

		/**
		 * An item's own colour wins. Otherwise each row pattern element is a Color array whose
		 * slot 0 is the background and slot 1 the foreground. With several patterns, the row index
		 * modulo the count picks one; with two patterns, even rows use the first and odd rows the
		 * second. With no pattern the result is null, and the caller falls back to the list
		 * colour.
		 */
		private Color getBackground(int index) {
			ListItem item = (ListItem)model.getElementAt(index);
			Color background = null;
			if (item != null && item.getBackground() != null) {
				background = item.getBackground();
			} else if(rowColorPatterns != null) {
				if(rowColorPatterns.size() > 1) {                    
					int siz = rowColorPatterns.size();
					Color colors[] = (Color[]) rowColorPatterns.elementAt(index % siz);
					background = colors[0];
				} else if(rowColorPatterns.size() > 0) {                    
					Color colors[] = (Color[]) rowColorPatterns.elementAt(0);
					background = colors[0];
				}
			}
			return background;
		}
		
		private Color getForeground(int index) {
			ListItem item = (ListItem)model.getElementAt(index);
			Color foreground = null;
			if (item != null && item.getForeground() != null) {
				foreground = item.getForeground();
			} else {
				if (rowColorPatterns != null) {
					if (rowColorPatterns.size() > 1) {
						int siz = rowColorPatterns.size();
						Color colors[] = (Color[]) rowColorPatterns.elementAt(index % siz);
						foreground = colors[1];
					} else if (rowColorPatterns.size() > 0) {                    
						Color colors[] = (Color[]) rowColorPatterns.elementAt(0);
						foreground = colors[1];
					}
				}
			}
			return foreground;
		}		

		/**
		 * Selected rows take the list's selection colours and always fill their background.
		 * Unselected rows fill only when an item or pattern colour was found. A disabled list
		 * darkens both colours.
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			Color background;
			Color foreground;
			if (isSelected) {
				background = list.getSelectionBackground();
				foreground = list.getSelectionForeground();
				showBackground = true;
			} else {
				background = getBackground(index);
				if (background == null) {
					background = list.getBackground();
					showBackground = false;
				} else {
					showBackground = true;
				}
				foreground = getForeground(index);
				if(foreground == null) {
					foreground = list.getForeground();
				}
			}
			if(!list.isEnabled()) {
				background = background.darker();    
				foreground = foreground.darker();				
			}
			setBackground(background);
			setForeground(foreground);
			// Values that are not ListItem objects are drawn as an empty item.
			if(value instanceof ListItem) {
				item = (ListItem)value;
			} else {
				item = new ListItem("");
			}    
			return this;
		}
	}

	/**
	 * width and separator are in pixels. alignment holds one of the four alignment constants.
	 * divider is the pixel width of the black bar that drawDividers paints at the column's right
	 * edge.
	 */
	static class Column {
		int width;
		int alignment;        
		int separator;   
		int divider;
	}    

	/**
	 * When an item is built from bytes, they are kept so that buildTokens can split columns by
	 * byte offsets before decoding each piece. If the shared encoding is not supported, the text
	 * is empty.
	 */
	static class ListItem {
		final static String encoding = CobolVar.encoding;
		byte[] bytes;
		String text;
		Object hiddendata;
		@SuppressWarnings("unused")
		private int color;
		@SuppressWarnings("unused")
		private int backgroundColor;
		@SuppressWarnings("unused")
		private int foregroundColor;
		private Color foreground;
		private Color background;

		ListItem(String s) {
			this.text = s;
		}

		ListItem(byte[] b) {
			bytes = b;
			try {            
				text = new String(b, encoding);
			} catch (UnsupportedEncodingException uee) {
				text = "";
			}
		}

		public String toString() {
			return text;
		}
		public void setHiddenData(Object object) {
			this.hiddendata=object;
		}
		public Object getHiddenData() {
			return hiddendata;
		}
		public int getColor() {
			return color;
		}
		public int getBackgroundColor() {
			return backgroundColor;
		}
		public int getForegroundColor() {
			return foregroundColor;
		}
		public Color getForeground() {
			return foreground;
		}
		public Color getBackground() {
			return background;
		}				
		public void setColor(int color) {
			this.color = color;
		}
		public void setBackgroundColor(int backgroundColor) {
			this.backgroundColor = backgroundColor;
		}
		public void setForegroundColor(int foregroundColor) {
			this.foregroundColor = foregroundColor;
		}
		public void setForeground(Color foreground) {
			this.foreground = foreground;
		}
		public void setBackground(Color background) {
			this.background = background;
		}				
	}

	/**
	 * Exposes ButtonGroup's protected button vector so that radio buttons inserted at an index can
	 * be moved to match the panel's order.
	 */
	private static class MyButtonGroup extends ButtonGroup {
		public Vector<AbstractButton> getButtons() {
			return this.buttons;
		}
	}

	/**
	 * In single selection mode only SELECTED changes are reported, so the deselection of the
	 * previous radio button is ignored. In multiple mode both checking and unchecking are
	 * reported, each as a SELECTED item event. The button's index is found by scanning the panel
	 * for the event source, and it is also recorded as lastMouseSelectedIndex.
	 */
	private ItemListener checkListItemListener = new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
			if (!fireNtfChange) {
				return;
			}
			if (e.getStateChange() == ItemEvent.SELECTED || getSelectionMode() != ListSelectionModel.SINGLE_SELECTION) {
				for (int i = 0; i < checkPanel.getComponentCount(); i++) {
					if (checkPanel.getComponent(i) == e.getSource()) {
						lastMouseSelectedIndex = i;
						dispatchListSelectionEvent(i);
						return;
					}
				}
			}
		}
	};
	
	/**
	 * Remembers the focused button for requestFocus and scrolls it into view before passing the
	 * event to the registered focus listeners.
	 */
	private FocusListener checkListFocusListener = new FocusListener() {
		public void focusGained(FocusEvent e) {
			focusedButton = (JToggleButton) e.getComponent();
			checkPanel.scrollRectToVisible(e.getComponent().getBounds());
			if (focusListener != null) {
				focusListener.focusGained(e);
			}
		}

		public void focusLost(FocusEvent e) {
			if (focusListener != null) {
				focusListener.focusLost(e);
			}
		}
	};

	private MouseListener checkListMouseListener = new MouseListener() {
		public void mouseClicked(MouseEvent e) {
			if (mouseListener != null) {
				mouseListener.mouseClicked(e);
			}
		}

		public void mouseEntered(MouseEvent e) {
			if (mouseListener != null) {
				mouseListener.mouseEntered(e);
			}
		}

		public void mouseExited(MouseEvent e) {
			if (mouseListener != null) {
				mouseListener.mouseExited(e);
			}
		}

		// A press records the pressed button and then calls this ListBox's requestFocus, which
		// moves focus to that remembered button.
		public void mousePressed(MouseEvent e) {
			if (mouseListener != null) {
				mouseListener.mousePressed(e);
			}
			if (e.getComponent() instanceof JToggleButton) {
				focusedButton = (JToggleButton) e.getComponent();
			}
			requestFocus();
		}

		public void mouseReleased(MouseEvent e) {
			if (mouseListener != null) {
				mouseListener.mouseReleased(e);
			}
		}
	};

	private KeyListener checkListKeyListener = new KeyListener() {
		public void keyPressed(KeyEvent e) {
			if (keyListener != null) {
				keyListener.keyPressed(e);
			}
		}

		public void keyReleased(KeyEvent e) {
			if (keyListener != null) {
				keyListener.keyReleased(e);
			}
		}

		public void keyTyped(KeyEvent e) {
			if (keyListener != null) {
				keyListener.keyTyped(e);
			}
		}
	};

	/**
	 * Computed once from a default vertical scroll bar. The paged button column, the list's scroll
	 * bar and the renderer's last-column cut all use it, so they line up.
	 */
	final protected static int BUTTON_PANEL_WIDTH = new JScrollBar(Adjustable.VERTICAL).getPreferredSize().width;

	/**
	 * Values returned by getAlignValue and stored in Column.alignment.
	 */
	public static final int UNALIGNED = 0;
	public static final int CENTER = 1;
	public static final int RIGHT = 2;
	public static final int LEFT = 3;

	private boolean checkList;
	private JPanel checkPanel;
	private HashSet<JToggleButton> opaqueButtons = new HashSet<JToggleButton>();
	private MyScrollPane checkScrollPane;
	private JToggleButton focusedButton;
	private JPanel listPanel;
	private JTextField searchBox;
	private JPanel buttonPanel;
	private JListWithDividers list;
	private PagedEventDispatcher ped;
	private KeyEventDispatcher ked;
	private PagedListButton[] buttons;
	private CardLayout firstCardLayout;
	private CardLayout lastCardLayout;
	private JPanel firstCardPanel;
	private JPanel lastCardPanel;
	private MyScrollPane listScrollPane;
	private LocalFontCmp fontCmp;
	private GuiFactoryImpl gf;
	private boolean lmOnColumns;
	private int selectionMode;

	private ItemListener itemListener;
	private MouseListener mouseListener;
	private FocusListener focusListener;
	private KeyListener keyListener;

	private MassUpdateListModel model = new MassUpdateListModel();
	private FastCellRenderer renderer;
	private Vector dataColumns;
	private Vector displayColumns;
	private Vector dividers;
	private Vector separators;
	private Vector alignments;
	private boolean upper;
	private boolean lower;
	/**
	 * When false, selection changes made by code are not passed to itemListener. Item and
	 * selection methods clear it for the length of their work.
	 */
	private boolean fireNtfChange = true;
	private boolean unsorted;
	private int sortOrder;
	private float cellWidth;
	private int fontHeight;
	private Column[] column;
	private boolean paged;
	private boolean isNoSearch;
	/**
	 * One-based index of the first visible row. It is kept frozen while a mass update is running.
	 */
	private int thumbPosition;
	private Vector pListeners = new Vector();
	/**
	 * Set by setBounds to the height divided by the font height. Paged adds drop one item when the
	 * model already holds this many.
	 */
	private int rows = 5;
	private int origWidth;
	private int origHeight;
	private int XPos=0;
	private int YPos=0;
	private int mousewheellinestoscroll=1;
	private Vector rowColorPatterns;
	private Font font;
	private Color background;
	private Color foreground;
	private MyButtonGroup radioGroup;
	private SearchKeyListener searchKeyListener = new SearchKeyListener();
	private int upperLowerMethod;
	private boolean f4ShowsSearchBox = true;
	/**
	 * -2 means the last selection change came from a key other than Shift or Ctrl. Otherwise it
	 * holds the row under the last mouse press, which is -1 on an empty list, or the index of the
	 * last toggled check button.
	 */
	private int lastMouseSelectedIndex=-2;
	private GradientManager gradientMgr;
	/**
	 * if true, getBorder returns the panel's own border instead of the list's border
	 */
	private boolean useDefaultBorderWithBoxedStyle;

	/**
	 * intSetCheckList builds the widget tree before gradientMgr is assigned. The listener
	 * registered after it reapplies opacity and repaints whichever surface paints the gradient:
	 * the check list's viewport, the paged list itself, or the scrolling list's viewport.
	 */
	public ListBox(GuiFactoryImpl gf, boolean paged, boolean isNoSearch, boolean checkList, boolean useDefaultBorderWithBoxedStyle, GradientManager gradientMgr){
		if(useDefaultBorderWithBoxedStyle) {
			// Uses super.setName because this class's setName names only the inner list, which
			// does not exist yet.
			super.setName("VelteraListBoxPanel");
		}
		this.useDefaultBorderWithBoxedStyle = useDefaultBorderWithBoxedStyle;
		this.gf = gf;
		setLayout(new BorderLayout());
		this.paged = paged;
		this.isNoSearch = isNoSearch;
		intSetCheckList(checkList);
		this.gradientMgr = gradientMgr;
		this.gradientMgr.addPropertyChangeListener(e -> {
			setOpaque();
			if(this.checkList) {
				checkScrollPane.getViewport().repaint();
			} else if(this.paged) {
				list.repaint();
			} else {
				listScrollPane.getViewport().repaint();
			}
		});
		setOpaque();
	}

	public void setPaged(boolean paged) {
		if(this.paged != paged) {
			intSetPaged(paged);
		}
	}

	/**
	 * Paged mode puts the button column at the east and overlays the search box on the bare list.
	 * Unpaged mode overlays it on a scroll pane instead. The search box is added first, so in
	 * Swing's z-order it lies above the list.
	 */
	private void intSetPaged(boolean paged) {
		this.paged = paged;
		if (this.paged){
			if (listScrollPane!=null){
				//RICORDARSI TOGLIERE sia lo scrollpane sia la search box
				listPanel.remove(listScrollPane);
				listPanel.remove(searchBox);
				listScrollPane=null;
			}
			add(createButtonPanel(), BorderLayout.EAST);
			listPanel.add(createSearchBox());
			listPanel.add(list);      
		} else {
			if (buttonPanel!=null){
				remove(buttonPanel);
				listPanel.remove(list);
				listPanel.remove(searchBox);
			}
			listPanel.add(createSearchBox());
			listPanel.add(createListScrollPane());    	    	
		}
		doLayout();
	}
	
	public void setNoSearch(boolean noSearch) {
		if(this.isNoSearch != noSearch) {
			intSetNoSearch(noSearch);			
		}
	}

	/**
	 * Only the list's key listener changes; the search box is created either way. With the
	 * listener removed, typing on the list no longer opens the search box.
	 */
	private void intSetNoSearch(boolean isNoSearch) {
		this.isNoSearch = isNoSearch;
		if (this.isNoSearch){
			list.removeKeyListener(searchKeyListener);
		} else {
			createSearchBox();
			list.addKeyListener(searchKeyListener);    	
		}
	}

	/**
	 * The ItemEvent always reports SELECTED, and its item is the ListItem at the index. Indexes
	 * outside the model are ignored.
	 */
	private void dispatchListSelectionEvent(int i) {
		if (itemListener == null) return;
		try {
			if (i >= 0 && i < getItemCount()) {
				ItemEvent ie = new ItemEvent(this,ItemEvent.ITEM_STATE_CHANGED,model.getElementAt(i), ItemEvent.SELECTED);
				itemListener.itemStateChanged(ie);
			}
		} catch(ArrayIndexOutOfBoundsException e) { 
			e.printStackTrace();
		}
	}

	/**
	 * Built once and reused. The horizontal bar never appears. The scroll bars cannot take focus,
	 * so focus stays on the list. The bar width matches BUTTON_PANEL_WIDTH.
	 */
	private JScrollPane createListScrollPane(){
		if (listScrollPane != null) return listScrollPane;
		listScrollPane = new MyScrollPane(list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED
				, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
		listScrollPane.setBorder(null);
		JScrollBar scrollBar = listScrollPane.getVerticalScrollBar();
		scrollBar.setFocusable(false);
		scrollBar.setPreferredSize(new Dimension(BUTTON_PANEL_WIDTH,scrollBar.getPreferredSize().height));
		listScrollPane.getHorizontalScrollBar().setFocusable(false);
		// Scroll offsets are recorded for getReferencedPopupLocation.
		listScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener(){
			public void adjustmentValueChanged(AdjustmentEvent e){
				XPos=e.getValue();
			}			
		});
		
		// Repaints when the bar is shown, hidden or resized, because the renderer's last column
		// width depends on hasButtonsOrScrollBar.
		listScrollPane.getVerticalScrollBar().addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				repaint();
			}
			public void componentHidden(ComponentEvent e) {
				repaint();				
			}
			public void componentResized(ComponentEvent e) {
				repaint();				
			}
			
		});
		
		listScrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener(){
			public void adjustmentValueChanged(AdjustmentEvent e){
				YPos=e.getValue();
			}			
		});		
		return listScrollPane;
	}

	/**
	 * Four grid rows: a card panel for previous and first, page up, page down, and a card panel
	 * for next and last. A CardLayout shows the first card added, so previous and next are visible
	 * until Shift switches to first and last in handleKeyPressed.
	 */
	private JPanel createButtonPanel() {
		if (buttonPanel != null) return buttonPanel;
		buttonPanel = new JPanel(){
			public Dimension getPreferredSize(){
				return new Dimension(ListBox.BUTTON_PANEL_WIDTH,super.getPreferredSize().height);
			}
		};
		buttonPanel.setLayout(new GridLayout(4, 1));
		buttons = new PagedListButton[6];
		buttons[0] = createButton("first.gif", 2099);
		buttons[1] = createButton("prev.gif", 2100);
		firstCardPanel = new JPanel(firstCardLayout = new CardLayout());
		firstCardPanel.add(buttons[1], "prev.gif");
		firstCardPanel.add(buttons[0], "first.gif");
		buttonPanel.add(firstCardPanel);
		buttons[2] = createButton("pageprev.gif", 2101);
		buttonPanel.add(buttons[2]);
		buttons[3] = createButton("pagesucc.gif", 2102);
		buttonPanel.add(buttons[3]);
		buttons[4] = createButton("succ.gif", 2103);
		buttons[5] = createButton("last.gif", 2104);
		lastCardPanel = new JPanel(lastCardLayout = new CardLayout());
		lastCardPanel.add(buttons[4], "succ.gif");
		lastCardPanel.add(buttons[5], "last.gif");
		buttonPanel.add(lastCardPanel);
		return buttonPanel;
	}

	/**
	 * MediaTracker blocks until the image has loaded, so the icon has its size before the button
	 * is laid out. If the wait is interrupted, the interrupt flag is set again.
	 */
	private PagedListButton createButton(String name, final int eventId) {            
		MediaTracker mt = new MediaTracker(this);
		Image img = getToolkit().createImage(getClass().getResource(name));
		mt.addImage(img, 0);
		try {            
			mt.waitForAll();
		} catch (InterruptedException e) {	
			Thread.currentThread().interrupt(); // ignoring exception: set interrupt flag
		}        
		ImageIcon ii = new ImageIcon(img);
		PagedListButton b = new PagedListButton(ii);
		b.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				if (ped != null) {
					ped.stop();
					ped = null;
				}            
			}
			public void mouseExited(MouseEvent e) {
				if (ped != null) {
					ped.stop();
					ped = null;
				}
			}
			public void mousePressed(MouseEvent e) {
				// isEnabled here is the ListBox's own state, so a disabled list ignores button
				// presses.
				if (!isEnabled()) return;
				if (mouseListener != null) mouseListener.mousePressed(e);
				PagedListBoxEvent pe = new PagedListBoxEvent(list, eventId);                
				// Item and page buttons keep firing while held. Releasing or leaving the button
				// stops them and clears ped. First and last fire once, from the dispatcher's
				// constructor.
				switch(eventId) {
				case 2103:
				case 2100:
				case 2102:
				case 2101: 
					// item and page steps repeat while the button is held
					(ped = new PagedEventDispatcher(pListeners, pe)).start();                
					break;
				case 2099:
				case 2104:
					new PagedEventDispatcher(pListeners, pe);
				}
			}
		});
		b.setFocusable(false);
		return b;
	}

	protected boolean isSearchBoxVisible() {
		return searchBox != null && searchBox.isVisible();
	}
	
	public void showSearchBox () {
		if((searchBox != null) && !searchBox.isVisible()) {
			intShowSearchBox();
		}
	}
	
	/**
	 * Resets both card panels to previous and next, and adds the search listeners.
	 * intHideSearchBox removes them, so showing and hiding must stay paired or events would be
	 * handled twice.
	 */
	private void intShowSearchBox() {
		searchBox.setVisible(true);
		searchBox.requestFocusInWindow();
		listPanel.doLayout();
		if (buttonPanel != null) {
			buttonPanel.doLayout();
			firstCardLayout.first(firstCardPanel);
			lastCardLayout.first(lastCardPanel);
		}
		addSearchBoxListeners();
	}

	private void addSearchBoxListeners() {
		searchBox.addKeyListener(searchKeyListener);
		searchBox.getDocument().addDocumentListener(searchDocumentListener);
		searchBox.addFocusListener(searchFocusListener);
	}
	
	public void hideSearchBox() {
		hideSearchBox(false);
	}

	private void hideSearchBox(boolean giveFocusToList) {
		if( (searchBox != null) && searchBox.isVisible() ) {
			intHideSearchBox(giveFocusToList);
		}
	}

	private void intHideSearchBox(boolean giveFocusToList) {
		removeSearchBoxListeners();
		searchBox.setVisible(false);
		if (giveFocusToList) {
			list.requestFocusInWindow();
		}
		listPanel.doLayout();
		if (buttonPanel != null) {
			buttonPanel.doLayout();
		}
	}

	private void removeSearchBoxListeners() {
		searchBox.removeKeyListener(searchKeyListener);
		searchBox.getDocument().removeDocumentListener(searchDocumentListener);
		searchBox.removeFocusListener(searchFocusListener);
	}
	
	/**
	 * Built once and hidden at first. Its maximum width is the list panel width minus 20, but
	 * never less than 50. Right alignment in the overlay places it along the list's right edge.
	 */
	private JTextField createSearchBox() {
		if (searchBox != null) {
			return searchBox;
		}
		searchBox = new JTextField(){
			public Dimension getMaximumSize(){
				return new Dimension(Math.max(50,listPanel.getSize().width-20),searchBox.getPreferredSize().height);
			}
		};
		searchBox.setVisible(false);
		searchBox.setAlignmentX(Component.RIGHT_ALIGNMENT);
		searchBox.setDocument(new PlainDocument() {
			private static final long serialVersionUID = 1L;
			// Text starting with a tab or newline is dropped, and inserted text is converted to
			// upper or lower case to match the list's setting.
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str.length() > 0){
					char c = str.charAt(0);
					if (c == '\t' || c == '\n') return;
					if (isUpper()) {
						str = Factory.toUpperCase(str, upperLowerMethod);
					} else if (isLower()) {
						str = Factory.toLowerCase(str, upperLowerMethod);
					}
					super.insertString(offs, str, a);
				}
			}

			// JTextField.setText goes through replace, which first removes the old text. Turning
			// off remove notifications here means setText triggers one search, for the insert,
			// instead of a deletion search first.
			public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
				searchDocumentListener.notifyRemove = false;
				super.replace(offset, length, text, attrs);
				searchDocumentListener.notifyRemove = true;
			}
		});
		return searchBox;
	}
	
	protected boolean findAndSelectSearchedText(boolean fireEvent) {
		return findAndSelect(searchBox.getText(), fireEvent);
	}

	/**
	 * Finds the first item whose trimmed text starts with s. The match ignores case unless
	 * sortOrder is 2 and neither upper nor lower is set. An empty string or sortOrder 1 finds
	 * nothing. The selection is made later on the event thread, and when fireEvent is false item
	 * listeners are muted for that one change.
	 */
	protected boolean findAndSelect(String s, boolean fireEvent) {
		boolean found = false;
		if (s.length() > 0 && sortOrder != 1) {                
			for (int i = 0, size = model.getSize(); !found && i < size; i++){
				String check = getItemAt(i).trim();
				if (upper || lower || sortOrder != 2) {
					String converted = check.toLowerCase();
					if (converted.startsWith(s.toLowerCase())) {
						found = true;
					}                                        
				} else if (check.startsWith(s)) {
					found = true;
				}
				if (found){
					final int foundIndex = i;
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							boolean fireNtfChangePrev = fireNtfChange;
							if(!fireEvent)
								fireNtfChange = false;
							list.setSelectedIndex(foundIndex);
							fireNtfChange = fireNtfChangePrev;
						}            
					});
				}
			}
		}
		return found;
	}

	private void dispatchSearchEvent(boolean deletion) {
		String searched = searchBox.getText();
		boolean found = findAndSelect(searched,true);
		// Paged listeners get a search event with id 2105 and the searched text when text was
		// deleted, when no local item matched, or when sortOrder is 1. They can then load the
		// matching page.
		if( (deletion || !found)|| sortOrder == 1){
			Enumeration e = pListeners.elements();
			while (e.hasMoreElements()) {
				PagedListBoxListener pblistener = (PagedListBoxListener) e.nextElement();
				pblistener.search(new PagedListBoxEvent(searchBox,  2105, searched));
			}
		}	
	}

	/**
	 * Item listeners stay muted throughout. With an index inside the model the item is inserted
	 * there; if a paged list is full, the item at the far end is dropped. For example, inserting
	 * at 0 drops the last item, and any other index drops the first.
	 */
	public void addItem(ListItem s, int index) {
		fireNtfChange = false;
		if (index>=0 && index < model.getSize()) {
			if(isPaged() && model.getSize() == rows) {
				if(index > 0) {
					model.removeElementAt(0);
				} else {
					model.removeElementAt(model.getSize() - 1);
				}
			}
			model.add(index, s);
			if(checkList) {
				addCheckItem(s, index);
			}
		} else {
			// For an index outside the model, an unpaged sorted list inserts at the comparator
			// position. If that position is the end, it falls through to append. A full paged list
			// drops its first item before appending.
			ListItem comparable = s;
			if (!isPaged() && !unsorted) {
				index= ScreenUtility.getInsertionIndex( model.delegate,comparable,ignoreCaseComparator);
				if (index<model.getSize()){
					model.add(index, s);
					if (checkList) {
						addCheckItem(s,index);
					}
					fireNtfChange = true;
					return;
				}
			}
			if(isPaged() && model.getSize() == rows) {            
				model.removeElementAt(0);
			}
			model.addElement(s);
			if(checkList) {
				addCheckItem(s, -1);
			}
		}
		fireNtfChange = true;
	}

	/**
	 * An item with its own background stays opaque whatever the gradient setting. opaqueButtons
	 * records such buttons so setOpaque and refreshItem leave them alone. The first button's
	 * height plus margins sets the scroll step per wheel or arrow click.
	 */
	private void addCheckItem(ListItem s, int index) {
		JToggleButton button = addCheckItem(s.text, s.getBackground(), s.getForeground(), index);
		if(s.getBackground() != null) {
			opaqueButtons.add(button);
			button.setOpaque(true);
		} else {								
			button.setOpaque(!gradientMgr.isPaintGradient());
		}
		if(checkPanel.getComponentCount() == 1) {
			checkScrollPane.getVerticalScrollBar().setUnitIncrement(button.getPreferredSize().height+button.getMargin().top+button.getMargin().bottom);
		}
		checkScrollPane.doLayout();
	}

	/**
	 * In single selection mode the default 0 of selectionMode selects radio buttons joined in one
	 * group; other modes use check boxes.
	 */
	private JToggleButton addCheckItem(final String item, Color itemBackground, Color itemForeground, int index) {		
		final JToggleButton button;
		JRadioButton radio = null;
		if(getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
			radio = new JRadioButton(item);
			radioGroup.add(radio);
			button = radio;
		} else {			
			button = new JCheckBox(item);
		}
		button.setForeground(itemForeground != null ? itemForeground : getForeground());
		button.setBackground(itemBackground != null ? itemBackground : getBackground());
		button.setFont(getFont());
		button.setToolTipText(checkPanel.getToolTipText());					
		
		button.addItemListener(checkListItemListener);
		button.addFocusListener(checkListFocusListener);
		button.addMouseListener(checkListMouseListener);
		button.addKeyListener(checkListKeyListener);							
		// ButtonGroup.add appended the radio to the group's vector, so it is moved to the same
		// index as in the panel. Code that walks the group then sees panel order.
		if(index >= 0 && index < checkPanel.getComponentCount()) {
			checkPanel.add(button, index);
			if(radio != null) {
				Vector buttons = radioGroup.getButtons();
				buttons.remove(buttons.size() - 1);
				buttons.add(index, radio);
			}
		} else {
			checkPanel.add(button);
		}
		return button;
	}

	public void removeItem(int index) {
		fireNtfChange = false;
		model.removeElementAt(index);
		if (checkList) {
			removeCheckItem(index);
		}
		fireNtfChange = true;
	}

	/**
	 * Indexes at or past the number of buttons are ignored.
	 */
	private void removeCheckItem(int index) {
		if(index < checkPanel.getComponentCount()) {
			removeCheckItem0(index);
			checkScrollPane.doLayout();
		}		
	}
	
	/**
	 * Detaches all four listeners and the radio group membership. The button is returned so
	 * setSelectionMode can copy its text, colours and state into a replacement.
	 */
	private JToggleButton removeCheckItem0(int index) {
		JToggleButton btn = ((JToggleButton)checkPanel.getComponent(index));
		opaqueButtons.remove(btn);
		btn.removeItemListener(checkListItemListener);
		btn.removeFocusListener(checkListFocusListener);
		btn.removeKeyListener(checkListKeyListener);
		btn.removeMouseListener(checkListMouseListener);
		if(getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
			radioGroup.remove(btn);	
		}
		checkPanel.remove(index);
		return btn;
	}

	public void removeAllItems() {
		fireNtfChange = false;
		model.removeAllElements();
		if (checkList) {
			removeAllCheckItems();
		}
		fireNtfChange = true;
	}

	/**
	 * The group's vector is copied first because ButtonGroup.remove changes it during the loop.
	 */
	private void removeAllCheckItems() {
		checkPanel.removeAll();
		if(getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
			Vector btns = new Vector(radioGroup.getButtons());
			for(Object btn : btns) {
				radioGroup.remove((AbstractButton)btn);
			}
		}
		opaqueButtons.clear();
		checkScrollPane.doLayout();
	}

	/**
	 * Removes the key event dispatcher that buildStandardList registered globally. Otherwise the
	 * focus manager keeps a reference to this list.
	 */
	public void dispose() {
		KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		kfm.removeKeyEventDispatcher(ked);            
	}       

	public void addAlignment(String alignment) {
		if (alignments == null) {
			alignments = new Vector();
		}
		alignments.addElement(alignment);
	}

	public void resetAlignments() {
		alignments = null;
	}

	public void addDivider(int divider) {
		if (dividers == null) {
			dividers = new Vector();
		}
		dividers.addElement(new Integer(divider));
		repaint();
	}

	public void resetDividers() {
		dividers = null;
		repaint();
	}
	
	public void addSeparator(int separator) {
		if (separators == null) {
			separators = new Vector();
		}
		separators.addElement(new Integer(separator));
	}

	public void resetSeparators() {
		separators = null;
	}

	/**
	 * Keeps a sorted list of unique one-based character positions where data columns begin. Values
	 * of 1 or less are ignored. Adding 10, 5 and 10 leaves [5, 10].
	 */
	public void addDataColumn(int dataColumn) {
		if (dataColumn > 1) {
			if (dataColumns == null) {
				dataColumns = new Vector();
			}
			Integer dc = new Integer(dataColumn);
			Enumeration e = dataColumns.elements();
			int pos = 0;
			while (e.hasMoreElements()) {
				Integer e1 = (Integer) e.nextElement();
				if (dc.compareTo(e1) == 0) return;
				if (dc.compareTo(e1) < 0) {
					dataColumns.add(pos, dc);
					return;
				}
				pos++;
			}
			dataColumns.addElement(dc); 
		}
	}

	public void resetDataColumns() {
		dataColumns = null;
	}

	/**
	 * Same ordering rules as addDataColumn. These positions set column widths in buildColumns,
	 * while data columns set where the text is split.
	 */
	public void addDisplayColumn(int dispColumn) {
		if (dispColumn > 1) {
			if (displayColumns == null) {
				displayColumns = new Vector();
			}
			Integer dc = new Integer(dispColumn);
			Enumeration e = displayColumns.elements();
			int pos = 0;
			while (e.hasMoreElements()) {
				Integer e1 = (Integer) e.nextElement();
				if (dc.compareTo(e1) == 0) return;
				if (dc.compareTo(e1) < 0) {
					displayColumns.add(pos, dc);
					return;
				}
				pos++;
			}
			displayColumns.addElement(dc);                
		}
	}

	public void resetDisplayColumns() {
		displayColumns = null;
	}    
	
	/**
	 * Before the child widgets exist, the tip goes on the panel. Afterwards it goes on the inner
	 * list or on every check button.
	 */
	public void setToolTipText(String text) {
		if (list == null && checkPanel == null) {
			super.setToolTipText(text);			
		} else {
			if(checkList) {
				checkPanel.setToolTipText(text);
				for(int i = 0; i < checkPanel.getComponentCount(); i++) {
					((JToggleButton)checkPanel.getComponent(i)).setToolTipText(text);
				}				
			} else {
				list.setToolTipText(text);
			}
		}
	}	

	public void setUpper(boolean b) {
		upper = b;
	}
	
	public void setLower(boolean b) {
		lower = b;
	}

	public void setMassUpdate(final int value){
		new IsguiWorker(true) {
			public void launch(){
				model.setMassUpdate(value);			
			}
		}.start();        
	}

	/**
	 * Opacity is the inverse of gradient painting. Buttons in opaqueButtons stay opaque so their
	 * own background still shows.
	 */
	private void setOpaque() {
		boolean opaque = !gradientMgr.isPaintGradient();
		if(checkList) {
			checkPanel.setOpaque(opaque);
			checkScrollPane.getViewport().setOpaque(opaque);
			for (int i = 0; i < checkPanel.getComponentCount(); i++) {
				JToggleButton btn = ((JToggleButton)checkPanel.getComponent(i));
				if(opaqueButtons.contains(btn)) {
					btn.setOpaque(true);
				} else {
					btn.setOpaque(opaque);
				}
			}
		} else {
			list.setOpaque(opaque);
			if(listScrollPane != null)
				listScrollPane.getViewport().setOpaque(opaque);
		}
	}	
	
	/**
	 * pos is one-based. If it is at or above the current top row, that row is scrolled into view
	 * at the top. Otherwise the view scrolls down so the row a page further on is visible. Example
	 * with 5 rows, top index 3 and pos 10: index becomes 14, and ensureIndexIsVisible(13) shows
	 * indexes 9 to 13, putting pos 10 at the top. Near the end it shows the last item. pos 0
	 * scrolls nothing.
	 */
	public void setThumbPosition(int pos) {
		this.thumbPosition = pos;
		
		if(checkList) {
			if(checkPanel.getComponentCount() > 0) {
				Rectangle r = checkScrollPane.getViewport().getViewRect();
				int firstPart = r.height;          
	            JToggleButton btn = (JToggleButton)checkPanel.getComponent(0);
				// For the check list, the page size is the viewport height divided by the first
				// button's height plus margins.
				int yppp = firstPart / (btn.getSize().height + btn.getMargin().top + btn.getMargin().bottom);
				int index = 0;
				if (pos > 0) {
					if(pos <= getFirstVisibleIndex()) {
						index = pos;					
					} else if(pos <= getItemCount()-yppp){
						index = pos + yppp;
					} else {
						index = getItemCount();
					}
				}				
				if (index > 0) {
					checkPanel.scrollRectToVisible(checkPanel.getComponent(index - 1).getBounds());
				}
			}
		} else {
			int yppp = getRows()-1;		
			int index = 0;
			if (pos > 0) {
				if(pos <= getFirstVisibleIndex()) {
					index = pos;					
				} else if(pos <= getItemCount()-yppp){
					index = pos + yppp;
				} else {
					index = getItemCount();
				}
			}
			if (index > 0) {
				list.ensureIndexIsVisible(index - 1);
				list.repaint();
			}
		}
	}

	public int getThumbPosition() {
		// During a mass update the value saved when it began is returned instead of the live
		// position.
		if (model.massUpdate==0) thumbPosition = getFirstVisibleIndex() + 1;
		return thumbPosition;
	}

	public void setUnsorted(boolean b){
		unsorted = b;
	}

	/**
	 * A check list never pages, even if paged was set.
	 */
	private boolean isPaged() {
		return paged && !checkList;
	}

	public boolean isLower() {        
		return lower;
	}        

	public boolean isUpper() {        
		return upper;
	}		
	
	/**
	 * Before the children exist the font goes on the panel. For the standard list, cellWidth
	 * becomes the pixel width of "0" and fontHeight the line height. setBounds uses these to
	 * compute rows, and buildColumns uses them to turn character positions into pixels.
	 */
	public void setFont(Font font){        
		if (list == null && checkPanel == null) {
			//called inside constructor?
			super.setFont(font);
		} else {
			this.font = font;
			if(checkList) {
				for (int i = 0; i < checkPanel.getComponentCount(); i++) {
					checkPanel.getComponent(i).setFont(font);
				}
			} else {
				list.setFont(font);
				fontCmp = getFontCmp();
				if (fontCmp != null) {
					cellWidth = fontCmp.computeScreenWidth("0");
					fontHeight = fontCmp.getHeight();
					renderer.updateRenderer();
				}
			}
		}        
	}	
	
	public Font getFont() {
		return font != null ? font : super.getFont();
	}	
	
	@Override
	public void setForeground(Color fg) {
		intSetForeground(fg);
	}

	private void intSetForeground(Color color) {
		if (list == null && checkPanel == null) {
			super.setForeground(color);			
		} else {
			foreground = color;
			if(checkList) {
				for (int i = 0; i < checkPanel.getComponentCount(); i++) {
					checkPanel.getComponent(i).setForeground(color);
				}
			} else {
				list.setForeground(color);
			}
		}
	}
	
	/**
	 * Falls back from the stored colour to the inner list's colour, then to the panel's own.
	 */
	@Override
	public Color getForeground() {
		if(foreground != null)
			return foreground;
		if(!checkList && list != null)
			return list.getForeground();
		return super.getForeground();
	}
	
	@Override
	public void setBackground(Color bg) {
		intSetBackground(bg);
	}

	/**
	 * Calls made before either child exists are dropped, so the colour is applied only once a list
	 * or check panel is there to receive it.
	 */
	private void intSetBackground(Color color) {
		//called inside constructor? 
		if (list == null && checkPanel == null) {
			return;
		}
		background = color;
		if(checkList) {
			checkPanel.setBackground(color);
			for(int i = 0; i < checkPanel.getComponentCount(); i++) {				
				checkPanel.getComponent(i).setBackground(color);
			}
		} else {
			list.setBackground(color);
		}
	}
	
	@Override
	public Color getBackground() {
		if(background != null)
			return background;
		if(!checkList && list != null)
			return list.getBackground();
		return super.getBackground();		
	}	
	
	/**
	 * For check lists the earlier flag value is restored, so a caller that had already muted
	 * events stays muted.
	 */
	public void clearSelection() {
		if(checkList) {
			boolean currentFireNtfChange = fireNtfChange;
			fireNtfChange = false;
			for(int i = 0; i < checkPanel.getComponentCount(); i++) {
				JToggleButton button = (JToggleButton)checkPanel.getComponent(i);
				button.setSelected(false);
			}
			fireNtfChange = currentFireNtfChange;
		} else {
			list.clearSelection();
		}
	}

	void select(int index) {
		select(new int[] { index });
	}

	/**
	 * Item events are muted while selecting, and the flag is set back to true afterwards, not to
	 * its earlier value. Selecting a radio button deselects the others in its group. With several
	 * indexes the last one is scrolled into view.
	 */
	void select(int[] index) { 
		fireNtfChange = false;
		if(checkList) {
			for(int i = 0; i < index.length; i++) {
				JToggleButton button = (JToggleButton)checkPanel.getComponent(index[i]);
				button.setSelected(true);				
			}
		} else {
			if (index.length > 1) {
				list.setSelectedIndices(index);
				list.ensureIndexIsVisible(index[index.length - 1]);
			} else {
				list.setSelectedIndex(index[0]);
				list.ensureIndexIsVisible(index[0]);
			}
		}
		fireNtfChange = true;
	}

	/**
	 * For check lists this returns the first selected button, or -1 when none is selected.
	 */
	public int getSelectedIndex() {
		if(checkList) {
			for(int i = 0; i < checkPanel.getComponentCount(); i++) {
				JToggleButton button = (JToggleButton)checkPanel.getComponent(i);
				if(button.isSelected()) {
					return i;
				}
			}
			return -1;
		} else {
			return list.getSelectedIndex();
		}
	}

	public int[] getSelectedIndices() {
		if(checkList) {
			List list = new ArrayList();
			for(int i = 0; i < checkPanel.getComponentCount(); i++) {
				JToggleButton button = (JToggleButton)checkPanel.getComponent(i);
				if(button.isSelected()) {
					list.add(Integer.valueOf(i));
				}
			}
			int[] retVal = new int[list.size()];
			for(int i = 0; i < retVal.length; i++) {
				retVal[i] = ((Integer)list.get(i)).intValue();
			}
			return retVal;
		} else {
			return list.getSelectedIndices();
		}
	}

	public void setRowColorPattern(Vector colorPattern) {
		rowColorPatterns = colorPattern;
		if(!checkList) {
			list.repaint();
		}
	}         

	/**
	 * Three passes over the items: exact match, then a case-insensitive match, then a
	 * case-insensitive prefix. The first hit of the earliest pass wins. With items "Apple" and
	 * "apple pie", the pattern "APPLE" fails the first pass and selects "Apple" in the second. The
	 * method returns true at once and leaves the selection to a worker.
	 */
	public boolean setSelectedValue(String pattern) {
		int numEntries = model.getSize();
		for (int i = 0; i < numEntries; i++) {
			String entry = model.getElementAt(i).toString();
			if (entry.equals(pattern)) {
				final int index = i;
				new SwingWorker(true) {
					public void launch() {
						select(index);
					}
				}.start();
				return true;
			}
		}
		for (int i = 0; i < numEntries; i++) {
			String entry = model.getElementAt(i).toString();
			if (entry.equalsIgnoreCase(pattern)) {
				final int index = i;
				new SwingWorker(true) {
					public void launch() {
						select(index);
					}
				}.start();
				return true;
			}
		}
		pattern = pattern.toLowerCase();
		for (int i = 0; i < numEntries; i++) {
			String entry = model.getElementAt(i).toString().toLowerCase();
			if (entry.startsWith(pattern)) {
				final int index = i;
				new SwingWorker(true) {
					public void launch() {
						select(index);
					}
				}.start();
				return true;
			}
		}
		return false;
	}

	public String getSelectedValue(){        
		int i = getSelectedIndex();
		if (i >= 0) {
			return getItemAt(i);
		} 
		return "";
	}

	/**
	 * Out-of-range indexes give an empty string, because the model returns null for them.
	 */
	public String getItemAt(int i) {
		ListItem le = (ListItem) model.getElementAt(i);
		return le != null ? le.toString() : "";
	}

	/**
	 * The listener is not added to the panel itself. In standard modes it goes on the list and
	 * search box. The multicaster also keeps it so check buttons can forward their key events to
	 * it.
	 */
	public void addKeyListener(KeyListener l){
		if(!checkList) {
			list.addKeyListener(l);
			if (searchBox != null) {
				searchBox.addKeyListener(l);
			}			
		}
		keyListener = AWTEventMulticaster.add(keyListener,l);
	}

	public void removeKeyListener(KeyListener l){
		if(!checkList) {
			list.removeKeyListener(l);
			if (searchBox != null) {
				searchBox.removeKeyListener(l);
			}
		}
		keyListener = AWTEventMulticaster.remove(keyListener,l);
	}

	/**
	 * During construction the listener goes on the panel. Check lists receive it only through the
	 * multicaster, which their buttons' focus listener calls.
	 */
	public void addFocusListener(FocusListener l) {
		if(list == null && checkPanel == null) {
			super.addFocusListener(l);
		} else if(!checkList) {
			list.addFocusListener(l);
		}
		focusListener = AWTEventMulticaster.add(focusListener,l);
	}

	public void removeFocusListener(FocusListener l){
		if(!checkList) {
			list.removeFocusListener(l);
		}
		focusListener = AWTEventMulticaster.remove(focusListener,l);
	}

	public void addMouseListener(MouseListener l){
		if(!checkList) {
			list.addMouseListener(l);
		}
		mouseListener = AWTEventMulticaster.add(mouseListener,l);	
	}

	public void removeMouseListener(MouseListener l){
		if(!checkList) {
			list.removeMouseListener(l);
		}
		mouseListener = AWTEventMulticaster.remove(mouseListener,l);
	}

	public void addPagedListBoxListener(PagedListBoxListener l) {
		pListeners.addElement(l);
	}

	public void removePagedListBoxListener(PagedListBoxListener l) {
		pListeners.removeElement(l);
	}

	public void setSortOrder(int order){
		sortOrder = order;
	}

	public int getSortOrder(){
		return sortOrder;
	}

	public void buildColumns() {
		buildColumns(cellWidth);
	}

	/**
	 * Converts display column positions into pixel columns. Example: origWidth 300 and cellWidth
	 * 10 give maxNChars 30, and positions [11, 21] give widths (11-1)*10 = 100 and (21-11)*10 =
	 * 100. The trailing column takes the remaining 100. Positions beyond maxNChars end the loop.
	 * With no display columns a single column spans the whole width.
	 */
	private void buildColumns(float cellWidth) {		
		if(isCheckList()) {
			return;
		}
		synchronized (this) {
			int compWidth = origWidth;
			int maxNChars = Math.round(compWidth / cellWidth);
			int pos = 1;
			int colIndex = 0;
			int size = 0;
			if (displayColumns != null) {
				Integer dc[] = new Integer[displayColumns.size()];
				Integer scs[] = null;
				if (separators != null) {
					scs = new Integer[separators.size()];
					separators.toArray(scs);
				}
				String acs[] = null;
				if (alignments != null) {
					acs = new String[alignments.size()];
					alignments.toArray(acs);
				}
				Integer dds[] = null;
				if (dividers != null) {
					dds = new Integer[dividers.size()];
					dividers.toArray(dds);
				}
				displayColumns.toArray(dc);
				size = dc.length;
				column = new Column[size+1];
				int lastPos = 1;
				while (colIndex < dc.length && (pos = dc[colIndex].intValue()) <= maxNChars) {
					column[colIndex] = new Column();                    
					column[colIndex].width = Math.round((pos - lastPos) * cellWidth);
					// Explicit separators apply to columns by position. Without them every column
					// uses the factory's column separation.
					if(scs!=null){
						if(colIndex < scs.length) {
							column[colIndex].separator = getSepWidth(scs[colIndex].intValue());
						}
					} else {
						column[colIndex].separator = getSepWidth(gf.getColumnSeparation());	
					}
					if (acs != null && colIndex < acs.length) {
						column[colIndex].alignment = getAlignValue(acs[colIndex]);
					} else {
						column[colIndex].alignment = UNALIGNED;
					}
					if(dds != null && colIndex < dds.length) {
						column[colIndex].divider = dds[colIndex].intValue();
					}
					lastPos = pos;
					compWidth -= column[colIndex++].width;
				}
				// The trailing column receives separator and alignment but no divider, so
				// drawDividers draws zero width for it.
				if (lastPos <= maxNChars) {
					column[colIndex] = new Column();
					column[colIndex].width = compWidth;
					if(scs!=null){
						if(colIndex < scs.length) {
							column[colIndex].separator = getSepWidth(scs[colIndex].intValue());
						}
					} else {
						column[colIndex].separator = getSepWidth(gf.getColumnSeparation());	
					}
					if (alignments != null && colIndex < acs.length) {
						column[colIndex].alignment = getAlignValue(acs[colIndex]);
					}
					colIndex++;
				}                
			} else {
				column = new Column[1];
				column[0] = new Column();
				column[0].width = compWidth;
				colIndex++;
			}
			// Trims the array to the columns actually built, since the loop can stop early.
			if (colIndex < column.length) {
				Column smallBuffer[] = column;
				column = new Column[colIndex];
				System.arraycopy(smallBuffer, 0, column, 0, colIndex);
			}           
		}
		renderer.updateRenderer();
		doLayout();
	}

	/**
	 * The value is in tenths of a character width. With cellWidth 8 and a value of 5, the
	 * separator is 4 px.
	 */
	private int getSepWidth(int gfSepValue) {
		return (int) ((cellWidth/10)*gfSepValue);
	}

	/**
	 * Only the first letter counts, in any case, so "center", "C" and "c" all give CENTER. Unknown
	 * text gives UNALIGNED.
	 */
	private int getAlignValue(String s) {
		s = s.toUpperCase();
		if (s.startsWith("C")) {
			return CENTER;
		} else if (s.startsWith("R")) {
			return RIGHT;
		} else if (s.startsWith("L")) {
			return LEFT;
		}
		return UNALIGNED;
	}
	
	/**
	 * Returns null until a font has been set through setFont.
	 */
	protected LocalFontCmp getFontCmp(){
		return font != null ? new SwingFontCmp(gf, font) : null;
	}

	public int getRows(){
		return rows;
	}
	
	private int getFirstVisibleIndex() {
		if(checkList) {
			Rectangle visibleRect = checkScrollPane.getViewport().getViewRect();
			for(int i = 0; i < checkPanel.getComponentCount(); i++) {
				if(visibleRect.contains(checkPanel.getComponent(i).getBounds())) {
					return i;
				}
			}
			return -1;
		} else {
			return list.getFirstVisibleIndex();
		}
	}

	private void setPrototypeCellValue(Object value) {
		if(!checkList) {
			list.setPrototypeCellValue(value);
		}
	}

	private void setFixedCellWidth(int width) {
		if(!checkList) {
			list.setFixedCellWidth(width);
		}
	}

	private void setFixedCellHeight(int height) {
		if(!checkList) {
			list.setFixedCellHeight(height);
		}
	}

	public int getFixedCellHeight() {
		return list.getFixedCellHeight();
	}

	/**
	 * Splits the item at one-based data column positions. Example: "ABCDEFGHIJ" with [4, 8] gives
	 * "ABC", "DEFG" and the rest, "HIJ". A position past the text's length plus one stops the
	 * split. Unfilled slots stay null, and the renderer leaves those columns empty.
	 */
	String[] buildTokens(ListItem text) {
		String[] token=null;
		if (isCheckList() || dataColumns == null) {
			token = new String[] { text.text };
		} else {
			Integer[] dc = new Integer[dataColumns.size()];
			char[] aux = null;
			byte[] abu = null;
			int size = 0;
			if (text.bytes != null) {
				abu = text.bytes;
				size = abu.length;
			} else {
				aux = text.text.toCharArray();
				size = aux.length;
			}
			dataColumns.toArray(dc);
			token = new String[dc.length+1];
			int lastIndex = 0;
			int index = 0;
			for (; index < dc.length; index++) {
				int dci = dc[index].intValue() - 1;
				// A position exactly one past the end gives a token reaching the end. lastIndex
				// then equals size, and no rest token is added.
				if (dci > size) {
					break;
				}
				if (abu != null) {
					try {                        
						token[index] = new String(abu, lastIndex, dci - lastIndex, ListItem.encoding);
					} catch (UnsupportedEncodingException uee) {
						token[index] = "";
					}
				} else {
					token[index] = new String(aux, lastIndex, dci - lastIndex);
				}
				lastIndex = dci;                
			}
			if (lastIndex < size) {
				if (abu != null) {
					try {
						token[index] = new String(abu, lastIndex, abu.length - lastIndex, ListItem.encoding);
					} catch (UnsupportedEncodingException uee) {
						token[index] = "";
					}
				} else {
					token[index] = new String(aux, lastIndex, aux.length - lastIndex);
				}
			}            
		}
		return token;
	}

	public void addItemListener(ItemListener l){
		itemListener = AWTEventMulticaster.add(itemListener,l);
	}

	public void removeItemListener(ItemListener l){
		itemListener = AWTEventMulticaster.remove(itemListener,l);
	}

	public Object[] getSelectedObjects() {
		return null;
	}

	public int getItemCount() {
		return model.getSize();
	}

	JList getList() {
		return list;
	}

	protected PicobolWidget[] getButtons() {
		return buttons;
	}
	
	/**
	 * Hiding repaints the parent area where the list was. Showing lays the list out again and
	 * resets the paged buttons to previous and next.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);		
		if(!checkList) {
			if(visible) {
				doLayout();

				if (paged) {
					firstCardLayout.first(firstCardPanel);
					lastCardLayout.first(lastCardPanel);
				}
			} else {
				Component parent = getParent();
				if (parent != null) {
					Rectangle bounds = super.getBounds();
					parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
				}
			}
		}
	}
	
	public void doLayout() {		
		new IsguiWorker(false) {
			public void launch() {
				ListBox.super.doLayout();				
				if(checkList) {
					if(checkScrollPane != null) {					
						checkScrollPane.doLayout();
					}
				} else {
					if (listScrollPane != null) {
						listScrollPane.doLayout();
					}
					if(paged)	buttonPanel.doLayout();
				}
			}
		}.start();
	}	

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if(checkList) {
			checkScrollPane.setEnabled(enabled);
			for(int i = 0; i < checkPanel.getComponentCount(); i++) {
				checkPanel.getComponent(i).setEnabled(enabled);
			}
		} else {
			list.setEnabled(enabled);
			if (listScrollPane!=null) {
				listScrollPane.setEnabled(enabled);
				listScrollPane.getHorizontalScrollBar().setEnabled(enabled);
				listScrollPane.getVerticalScrollBar().setEnabled(enabled);
				listScrollPane.setWheelScrollingEnabled(enabled);			
			}
			if (buttons!=null){
				for (int i=0;i<buttons.length;i++) {
					buttons[i].setEnabled(enabled);
				}
			}
			if(buttonPanel != null) {
				buttonPanel.setEnabled(enabled);
			}
		}		
	}

	/**
	 * A check list prefers the last focused button, then the selected radio button, then the first
	 * button. Standard lists give focus to the visible search box before the list.
	 */
	public void requestFocus() {
		if(checkList) {			
			if(focusedButton != null) {
				focusedButton.requestFocus();
			} else if(checkPanel.getComponentCount() > 0) {
				int index = 0;
				if(getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
					index = getSelectedIndex();
					if(index < 0) {
						index = 0;
					}
				}
				checkPanel.getComponent(index).requestFocus();
			} else {
				checkPanel.requestFocus();
			}
		} else {
			if (searchBox!=null && searchBox.isVisible()) {
				searchBox.requestFocus();
				searchBox.repaint();
			} else {
				list.requestFocus();
			}
		}
	}

	public boolean requestFocusInWindow() {
		if(checkList) {			
			if(focusedButton != null) {
				return focusedButton.requestFocusInWindow();
			} else if(checkPanel.getComponentCount() > 0) {
				int index = 0;
				if(getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
					index = getSelectedIndex();
					if(index < 0) {
						index = 0;
					}
				}
				return checkPanel.getComponent(index).requestFocusInWindow();
			} else {
				return checkPanel.requestFocusInWindow();
			}
		} else {
			if (searchBox!=null && searchBox.isVisible()) {
				boolean res = searchBox.requestFocusInWindow();
				searchBox.repaint();
				return res;
			} else {
				return list.requestFocusInWindow();
			}
		}
	}
	
	public void setFocusable(boolean focusable) {
		if(checkList) {
			for(int i = 0; i < checkPanel.getComponentCount(); i++) {
				checkPanel.getComponent(i).setFocusable(focusable);
			}			
		} else {
			if(list != null) {
				list.setFocusable(focusable);
			}
		}
	}	
	
	/**
	 * Once a size and font are known, reports the last size given to setBounds.
	 */
	public Rectangle getBounds() {
		if (origWidth > 0 && origHeight > 0 && fontHeight > 0) {
			return new Rectangle(getX(), getY(), origWidth, origHeight);
		}
		return super.getBounds();
	}
	
	public void setLocation(int x,int y){
		setBounds(x, y, getWidth(), getHeight());
	}	

	/**
	 * Columns and rows are recomputed only for standard lists, with a known font height, when the
	 * size changes. Example: height 100 with fontHeight 16 gives 6 rows.
	 */
	public void setBounds(int x, int y, int width, int height) {
		float cellWidthAux = cellWidth;
		if(!checkList && (width != (origWidth) || height != (origHeight))
				&& (fontHeight > 0)) {
			// When column scaling is on and the parent layout keeps original bounds, cellWidth is
			// scaled by the width ratio for this build only. For example, 8 px with an original
			// width of 200 and a new width of 300 gives 12 px, while the field keeps 8.
			if(isLmOnColumns() && getParent() != null && 
					getParent().getLayout() instanceof VelteraLayout) {
				VelteraLayout layout = (VelteraLayout)getParent().getLayout();
				VelteraLayout.LayoutData data = layout.getLayoutData(this);
				if(cellWidth > 0 && width != (data.getOrigBounds().width)) {
					cellWidthAux = (cellWidth *1.0f* width / (data.getOrigBounds().width));
				}			
			}			
			origWidth = width;
			origHeight = height;
			super.setBounds(x, y, origWidth, origHeight);
			rows = (origHeight) / fontHeight;
			buildColumns(cellWidthAux);
			revalidate();
		} else {
			super.setBounds(x, y, width, height);
		}
	}
	
	public void setSize(int width, int height){
		setBounds(getX(), getY(), width, height);
	}

	/**
	 * Subtracts the recorded scroll offsets from the mouse position.
	 */
	public Point getReferencedPopupLocation(MouseEvent e) {
		return new Point(e.getX()-XPos,e.getY()-YPos);
	}

	/**
	 * Values below 1 are ignored, so the count stays at least 1.
	 */
	public void setMouseWheelLinesToScroll(int linestoscroll){
		if(linestoscroll > 0)
			this.mousewheellinestoscroll=linestoscroll;
	}

	/**
	 * Out-of-range indexes and items without hidden data give null.
	 */
	public Object getHiddenDataItemAt(int i) {
		fireNtfChange = false;
		Object retval = null;
		if(i >= 0 && i < getItemCount()) {
			ListItem le = (ListItem) model.getElementAt(i);
			if (le != null && le.getHiddenData() != null) {
				retval = le.getHiddenData();
			}
		}
		fireNtfChange = true;
		return retval;
	}

	public ListItem getListItemAt(int index) {      
		if(index < 0 || index >= getItemCount() ) {
			return null;
		}
		return (ListItem)model.getElementAt(index);
	}
	
	/**
	 * The renderer uses this to decide whether the last column must leave room on the right.
	 */
	boolean hasButtonsOrScrollBar() {
		if(checkList) {
			return false;
		}
		return paged ||
		(listScrollPane != null && 
				listScrollPane.getVerticalScrollBar() != null && 
				listScrollPane.getVerticalScrollBar().isVisible() && 
				listScrollPane.getVerticalScrollBar().getSize().width>0);
	}       
	
	/**
	 * Searches c and all its descendants for a selected JMenu. The search box stays open while
	 * focus moves into an open menu.
	 */
	private boolean checkMenuSelected(Component c) {
		boolean ret = false;
		if (c==null) return ret;
		if (c instanceof JMenu && ((JMenu) c).isSelected()) {
			return true;
		}
		if (c instanceof Container) {
			Component[] children = ((Container) c).getComponents();
			if (children!=null) {
				for(int i=0; ! ret && i<children.length; i++){
					if (children[i] instanceof JMenu && ((JMenu) children[i]).isSelected()) {
						return true;
					}
					ret = checkMenuSelected(children[i]);
				}
			}
		}
		return ret;
	}   

	/**
	 * Copies only the text, as new string-backed items. Colours and hidden data are not copied.
	 * Each copy is added at its source index through addItem, so sorting and paging rules still
	 * apply.
	 */
	public void copyItems(ListBox source) {
		int siz = source.getItemCount();
		byte bufferb[] = null;
		char bufferc[] = null;
		for (int i = 0; i < siz; i++){
			String str = source.getItemAt(i);
			addItem(new ListItem(str), i);
		}
	}
	
	public boolean isLmOnColumns() {
		return lmOnColumns;
	}

	public void setLmOnColumns(boolean lmOnColumns) {
		this.lmOnColumns = lmOnColumns;
	}

	/**
	 * Names only the inner list. The constructor names the panel itself through super.setName.
	 */
	public void setName(String name){
		//called inside constructor?
		if(list != null) {
			list.setName(name);
		}
	}

	/**
	 * A check list is rebuilt only when the mode changes between single and multiple selection,
	 * because that changes radio buttons into check boxes or back. Text, colours, opacity, focus
	 * and checked state carry over. For a standard list, switching to single selection keeps only
	 * the last selected index.
	 */
	public void setSelectionMode(int mode) {
		int previousSelectionMode = selectionMode;
		selectionMode = mode;
		if(checkList) {
			if(previousSelectionMode != mode && 
					((previousSelectionMode == ListSelectionModel.SINGLE_SELECTION ? true : false) != 
						(mode == ListSelectionModel.SINGLE_SELECTION ? true : false))) {
				fireNtfChange = false;
				Vector vec = new Vector();
				while(checkPanel.getComponentCount() > 0) {
					JToggleButton btn = removeCheckItem0(0);
					vec.add(btn);
				}
				boolean opaque = !gradientMgr.isPaintGradient();
				for(int i = 0; i < vec.size(); i++) {
					JToggleButton btn = (JToggleButton)vec.elementAt(i);
					JToggleButton btn1 = addCheckItem(btn.getText(), btn.getBackground(), btn.getForeground(), -1);
					if(opaqueButtons.contains(btn)) {
						opaqueButtons.remove(btn);
						opaqueButtons.add(btn1);
						btn1.setOpaque(true);
					} else {
						btn1.setOpaque(opaque);
					}
					if(btn == focusedButton) {
						focusedButton = btn1;
					}
					if(btn.isSelected()) {
						btn1.setSelected(true);
					}
					if(i == 0) {
						checkScrollPane.getVerticalScrollBar().setUnitIncrement(btn1.getPreferredSize().height + btn1.getMargin().top + btn1.getMargin().bottom);
					}
				}
				checkPanel.doLayout();
				checkScrollPane.doLayout();
				fireNtfChange = true;
			}
		} else {
			list.setSelectionMode(mode);
			if(previousSelectionMode != mode &&
					mode == ListSelectionModel.SINGLE_SELECTION) {
				int[] selectedIndices = list.getSelectedIndices();
				if(selectedIndices.length > 0) {
					list.setSelectedIndex(selectedIndices[selectedIndices.length - 1]);
				}
			}
		}
	}		

	public int getSelectionMode() {		
		return selectionMode;
	}

	public String getSearchText() {
		return searchBox != null ? searchBox.getText() : "";
	}

	Column[] getColumns() {
		return column;
	}
	
	/**
	 * Unless the panel was asked to keep its own border, the inner list's border is reported when
	 * it has one.
	 */
	@Override
	public Border getBorder() {
		Border border = null;
		if(!useDefaultBorderWithBoxedStyle && list != null && list.getBorder() != null) {
			border = list.getBorder();
		} else {
			border = super.getBorder();
		}
		return border;
	}
	
	/**
	 * The inner list's border is cleared so that only the panel's border shows.
	 */
	@Override
	public void setBorder(Border border) {
		super.setBorder(border);		
		if(list != null) {
			list.setBorder(null);
		}
	}	
	
	public void setCheckList(boolean checkList) {
		if(this.checkList != checkList) {
			intSetCheckList(checkList);
		}
	}
	
	/**
	 * Removes every child and builds the other widget tree. Items in the model are not copied into
	 * the new tree.
	 */
	private void intSetCheckList(boolean checkList) {
		this.checkList = checkList;
		removeAll();
		if(this.checkList) {
			buildCheckList();			
		} else {
			buildStandardList();
		}		
	}

	/**
	 * Down and Up move focus between buttons, and making the panel a focus cycle root keeps that
	 * movement inside the list. Default colours and font are taken from a new JList. The colours
	 * are copied into plain Color objects, which are not UIResource instances.
	 */
	private void buildCheckList() {
		radioGroup = new MyButtonGroup();
		checkPanel = new JPanel() {
			Insets insets = new Insets(0, 4, 0, 0);
			public Insets getInsets() {
				return insets;
			}
		};
		checkPanel.setOpaque(false);
		checkPanel.setLayout(new BoxLayout(checkPanel, BoxLayout.Y_AXIS));	
		Set focusKeys = new HashSet();
		focusKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0));
		checkPanel.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
		focusKeys = new HashSet();
		focusKeys.add(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0));
		checkPanel.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, focusKeys);
		checkPanel.setFocusCycleRoot(true);
		checkScrollPane = new MyScrollPane(checkPanel);
		checkScrollPane.setFocusable(false);
		checkScrollPane.getVerticalScrollBar().setFocusable(false);
		checkScrollPane.getHorizontalScrollBar().setFocusable(false);
		checkPanel.addMouseListener(checkListMouseListener);
		checkScrollPane.getVerticalScrollBar().addMouseListener(checkListMouseListener);
		checkScrollPane.getHorizontalScrollBar().addMouseListener(checkListMouseListener);
		add(checkScrollPane, BorderLayout.CENTER);
		
		JList l = new JList();
		setBackground(new Color(l.getBackground().getRGB()));
		setForeground(new Color(l.getForeground().getRGB()));
		setFont(l.getFont());
	}
	
	private void buildStandardList() {
		listPanel = new JPanel();
		OverlayLayout overlay = new OverlayLayout(listPanel);
		listPanel.setLayout(overlay);
		add(listPanel, BorderLayout.CENTER);
        
		list = new JListWithDividers(model);
		if (ked==null){
			// When a list is paged with no search, a printable key pressed with no modifiers on
			// the list is swallowed, and so is the KEY_TYPED that follows it, before any listener
			// sees them. The skip flag links the two events.
			ked = new KeyEventDispatcher() {
				boolean skip;                
				public boolean dispatchKeyEvent(KeyEvent e) {
					if (e.getSource() != list) return false;
					if ( e.getID() == KeyEvent.KEY_PRESSED ) {
						skip = paged && isNoSearch && e.getKeyChar() >= 32 && e.getKeyChar() <= 126 && e.getModifiers() == 0; 
						return skip;
					} else if (e.getID() == KeyEvent.KEY_TYPED && skip) {
						skip = false;
						return true;
					} 
					return false;
				}
			};
		}
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(ked);
		list.setCellRenderer(renderer = new FastCellRenderer());       
		list.setAlignmentX(Component.RIGHT_ALIGNMENT);
        
		intSetPaged(paged);
		if(paged) {
			intSetNoSearch(isNoSearch);
		}
        
		// A click closes the search box and returns focus to the list. Dragging onto the last or
		// first visible row starts repeated next-item or previous-item events until the mouse is
		// released.
		MouseInputAdapter mouseAdapter = new MouseInputAdapter() {
			public void mouseClicked(MouseEvent e){
				if (searchBox.isVisible()) {
					intHideSearchBox(true);
				}
			}
            
			public void mouseReleased(MouseEvent e){
				if (ped != null) {
					ped.stop();
					ped = null;
				}            
			}

			public void mouseDragged(MouseEvent e) {
				if (list.getSelectedIndex() == list.getLastVisibleIndex() && ped == null) {					
					ped = new PagedEventDispatcher(pListeners, new PagedListBoxEvent(pListeners, 2103));
					ped.start();
				}
				if (list.getSelectedIndex() == list.getFirstVisibleIndex() && ped == null) {
					ped = new PagedEventDispatcher(pListeners, new PagedListBoxEvent(pListeners, 2100));
					ped.start();                    
				}                
			}
		};
		list.addMouseListener(mouseAdapter);
		list.addMouseMotionListener(mouseAdapter);
        
		// Losing window focus stops any held repetition. The listener is attached to the nearest
		// ancestor window whenever the list gains a parent, and detached when it loses one.
		final WindowFocusListener windowFocusListener = new WindowFocusListener() {
			public void windowGainedFocus(WindowEvent e) {
			}
            
			public void windowLostFocus(WindowEvent e) {
				if (ped != null) {
					ped.stop();
					ped = null;
				}                
			}
		};
		final Window[] window = new Window[1];
		list.addHierarchyListener(e -> {
            if ((e.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) == HierarchyEvent.PARENT_CHANGED) {
                if (list.getParent() != null) {
                    Container c = list.getParent();
                    while (c != null) {
                        if (c instanceof Window) {
                            window[0] = (Window) c;
                            window[0].addWindowFocusListener(windowFocusListener);
                            break;
                        }
                        c = c.getParent();
                    }
                } else {
                    if (window[0] != null) window[0].removeWindowFocusListener(windowFocusListener);
                }
            }
        });
	}
	
	public boolean isCheckList() {
		return checkList;
	}
	
	public Color getSelectionForeground() {
		if(checkList) {
			return getForeground();
		} else {
			return list.getSelectionForeground();
		}		
	}
	
	public Color getSelectionBackground() {
		if(checkList) {
			return getBackground();
		} else {
			return list.getSelectionBackground();
		}
	}
	
	public void setSelectionForeground(Color selForeground) {
		if(!checkList) {
			list.setSelectionForeground(selForeground);
		}
	}
	
	public void setSelectionBackground(Color selBackground) {
		if(!checkList) {
			list.setSelectionBackground(selBackground);
		}
	}
	
	public boolean getActiveAccept() {
		if(checkList) {
			return true;
		} else {
			return list.getActiveAccept();
		}			
	}
	
	public void setActiveAccept(boolean activeAccept) {
		if(!checkList) {
			list.setActiveAccept(activeAccept);
		}
	}

	public int getUpperLowerMethod() {
		return upperLowerMethod;
	}

	public void setUpperLowerMethod(int upperLowerMethod) {
		this.upperLowerMethod = upperLowerMethod;
	}

	public boolean isF4ShowsSearchBox() {
		return f4ShowsSearchBox;
	}

	public void setF4ShowsSearchBox(boolean f4ShowsSearchBox) {
		this.f4ShowsSearchBox = f4ShowsSearchBox;
	}	
	
	/**
	 * Vector.indexOf relies on equals, which ListItem does not override, so the same item object
	 * must be passed. Standard lists just repaint, because the renderer reads colours from the
	 * item.
	 */
	public void refreshItem(ListItem item) {
		if(checkList) {
			int index = model.delegate.indexOf(item);
			if(index >= 0 && index < checkPanel.getComponentCount()) {
				JToggleButton button = (JToggleButton)checkPanel.getComponent(index);
				if(item.getBackground() != null) {
					button.setBackground(item.getBackground());
					button.setOpaque(true);
					opaqueButtons.add(button);
				} else {
					button.setOpaque(!gradientMgr.isPaintGradient());	
					opaqueButtons.remove(button);
				}
				if(item.getForeground() != null) {
					button.setForeground(item.getForeground());
				}
			}
		} else {
			list.repaint();
		}
	}

    /**
     * The search box closes unless focus moved into a selected menu. Focus goes back to the list
     * when the new owner is unknown, is not a PicobolWidget, or is the list itself.
     */
    private FocusListener searchFocusListener = new FocusAdapter() {
		@Override
		public void focusLost(FocusEvent e) {
			Component opposite = e.getOppositeComponent();
			if(!checkMenuSelected(opposite)) {
				hideSearchBox(opposite == null || !(opposite instanceof PicobolWidget)
						|| (opposite instanceof JComponent && 
								(JComponent)opposite == list) ? true : false);
			}
		}
	};
	private class SearchDocumentListener implements DocumentListener {
		private boolean notifyRemove = true;

		public void changedUpdate(DocumentEvent e) {}
		
		public void insertUpdate(DocumentEvent e) {
			dispatchSearchEvent(false);
		}

		public void removeUpdate(DocumentEvent e) {
			if(notifyRemove) {
				dispatchSearchEvent(true);
			}
		}
		
	};
	private SearchDocumentListener searchDocumentListener = new SearchDocumentListener();
	
	/**
	 * A printable key without Ctrl or Alt opens the hidden search box later on the event thread,
	 * with that character as its text. setText then triggers one search. Navigation keys and the
	 * two mapped editing codes close a visible box and replay the key on the list. F4 toggles the
	 * box when allowed.
	 */
	private class SearchKeyListener extends KeyAdapter {
		public void keyPressed(KeyEvent e) {
			if (!e.isControlDown() && !e.isAltDown() 
					&& (e.getKeyChar() >= 32 && e.getKeyChar() <= 126)) {				
				if (!searchBox.isVisible()) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							intShowSearchBox();
							searchBox.setText("" + e.getKeyChar());
						}
					});
				}
			} else {					
				switch(VirtualKeyboard.editing(gf.getRemoteVirtualKeyboard().mapKey(e))) {
					case 196608:
					case 262144:
						if (searchBox.isVisible()) {
							intHideSearchBox(true);
							e.setSource(list);
							list.processEvent(e);
						}
						break;
				}          
				switch(e.getKeyCode()){
					case KeyEvent.VK_DOWN:
					case KeyEvent.VK_UP:
					case KeyEvent.VK_PAGE_UP:
					case KeyEvent.VK_PAGE_DOWN: 
					case KeyEvent.VK_HOME:
					case KeyEvent.VK_END:
						if (searchBox.isVisible()) {
							intHideSearchBox(true);
							e.setSource(list);
							list.processEvent(e);
						}
						break;
					case KeyEvent.VK_F4:
						if(f4ShowsSearchBox) {
							if (!searchBox.isVisible()) {
								intShowSearchBox();
							} else {
								intHideSearchBox(true);
							}
						}
						break;
				}
			}
		}	
	};
	
	/**
	 * Reports selection changes only when notifications are on, active accept is set, the list is
	 * enabled, and the selection is not still adjusting.
	 */
	private class JListWithDividers extends JList implements PicobolWidget, KeyListener, MouseWheelListener, ListSelectionListener{
		private static final long serialVersionUID = 1L;
		private boolean activated;

		public JListWithDividers(ListModel model) {
			super(model); 
			super.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);			
			addListSelectionListener(this);
			addKeyListener(this);
			addMouseWheelListener(this);
		}
		
		@Override
		public void paintComponent(java.awt.Graphics g) {
			if(!paged || !gradientMgr.isPaintGradient()) {
				super.paintComponent(g);
				return;
			}
			Dimension d = getSize();
			gradientMgr.paint((Graphics2D)g, new Rectangle(new Point(0, 0), d));
			super.paintComponent(g);
		}		
		
		/**
		 * Jumps to the first item whose text begins with the lower-cased letter or digit, compared
		 * with the item's first character exactly as stored.
		 */
		@Override
		public void keyPressed(KeyEvent e) {
			char k=Character.toLowerCase(e.getKeyChar());
			if (!Character.isLetterOrDigit(k)){
				return;
			}
			for (int i = 0; i < model.getSize(); i++) {
				ListItem item = (ListItem)model.getElementAt(i);
				if (item.text.length()>0 && item.text.charAt(0) == k) {
					super.setSelectedIndex(i);
					super.ensureIndexIsVisible(i);
					break;
				}
			}
		}			
		
		/**
		 * The list's maximum size is the overlay panel's current size, so the overlay stretches it
		 * to fill the panel.
		 */
		public Dimension getMaximumSize() {
			return listPanel.getSize();
		}
		
		public void keyReleased(KeyEvent e) {
			
		}

		public void keyTyped(KeyEvent e) {
			
		}		
		
		@Override
		public void valueChanged(ListSelectionEvent e) {
			if(fireNtfChange && activated && isEnabled() && !e.getValueIsAdjusting()) {
				dispatchListSelectionEvent(getSelectedIndex());
			}
		}
		
		/**
		 * Page Up, Page Down, Home and End always go to the paged listeners. Up and Down go to
		 * them only on the first or last row; elsewhere JList moves the selection itself. Holding
		 * Shift swaps the buttons to first and last.
		 */
		void handleKeyPressed(int keyCode){
			Enumeration e = pListeners.elements();
			switch (keyCode) {
			case KeyEvent.VK_SHIFT:
				firstCardLayout.last(firstCardPanel);
				lastCardLayout.last(lastCardPanel);                
				break;
			case KeyEvent.VK_PAGE_UP: {
				PagedListBoxEvent pe = new PagedListBoxEvent(this, 2101);
				while (e.hasMoreElements())
					((PagedListBoxListener)e.nextElement()).prevPage(pe);
				break;
			}
			case KeyEvent.VK_PAGE_DOWN: {
				PagedListBoxEvent pe = new PagedListBoxEvent(this, 2102);
				while (e.hasMoreElements())
					((PagedListBoxListener) e.nextElement()).nextPage(pe);
				break;
			}
			case KeyEvent.VK_END: {
				PagedListBoxEvent pe = new PagedListBoxEvent(this, 2104);
				while (e.hasMoreElements())
					((PagedListBoxListener)e.nextElement()).lastItem(pe);
				break;
			}
			case KeyEvent.VK_HOME: {
				PagedListBoxEvent pe = new PagedListBoxEvent(this, 2099);
				while (e.hasMoreElements()) 
					((PagedListBoxListener) e.nextElement()).firstItem(pe);
				break;
			}
			case KeyEvent.VK_UP:                    
				if (getSelectedIndex() == 0) {
					PagedListBoxEvent pe = new PagedListBoxEvent(this, 2100);
					while (e.hasMoreElements()) 
						((PagedListBoxListener) e.nextElement()).prevItem(pe);
				}
				break;
			case KeyEvent.VK_DOWN:						
				if (getSelectedIndex() == model.getSize() - 1) {
					PagedListBoxEvent pe = new PagedListBoxEvent(this, 2103);
					while (e.hasMoreElements()) 
						((PagedListBoxListener) e.nextElement()).nextItem(pe);
				}
				break;
			}
		}

		/**
		 * In paged mode, Page Up and Page Down stop here so JList does not also move its own
		 * selection. Other events continue to JList after the index bookkeeping.
		 */
		public void processEvent(AWTEvent e) {						
			if(paged) {
				switch (e.getID()) {             
				case MouseEvent.MOUSE_PRESSED:
					lastMouseSelectedIndex = locationToIndex(((MouseEvent)e).getPoint());
					break;
				case KeyEvent.KEY_PRESSED:
					KeyEvent ke = (KeyEvent) e;
					if(ke.getKeyCode()!= KeyEvent.VK_SHIFT &&
					   ke.getKeyCode() != KeyEvent.VK_CONTROL) {
						lastMouseSelectedIndex = -2;						
					}
					handleKeyPressed(ke.getKeyCode());
					if (ke.getKeyCode() == KeyEvent.VK_PAGE_DOWN || ke.getKeyCode() == KeyEvent.VK_PAGE_UP) {
						return;
					}										
					break;				
				case KeyEvent.KEY_RELEASED:
					ke = (KeyEvent) e;
					if (ke.getKeyCode() == KeyEvent.VK_SHIFT) {
						firstCardLayout.first(firstCardPanel);
						lastCardLayout.first(lastCardPanel);
					}
					break;
				}
			} else {
				switch(e.getID()) {
				case MouseEvent.MOUSE_PRESSED:
					lastMouseSelectedIndex = locationToIndex(((MouseEvent)e).getPoint());
					break;
				case KeyEvent.KEY_PRESSED:
					KeyEvent ke = (KeyEvent) e;
					if(ke.getKeyCode()!= KeyEvent.VK_SHIFT &&
					   ke.getKeyCode() != KeyEvent.VK_CONTROL) {
						lastMouseSelectedIndex = -2;						
					}
					break;
				}
				
			}
			super.processEvent(e);
		}

		public void paint(Graphics g) {
			super.paint(g);
			if (dividers != null) {
				drawDividers(g);
			}
		}

		/**
		 * Each divider is a black bar at the right end of its column. Example: widths 100 and 80
		 * with 2 px dividers draw bars at x 98 to 100 and 178 to 180. The height covers the larger
		 * of the bounds and the clip.
		 */
		private void drawDividers(Graphics g) {
			int step = 0;
			Rectangle r = getBounds();
			int height = Math.max(r.height,g.getClipBounds() != null ? g.getClipBounds().height : r.height);
			for (int i = 0; i < column.length; i++) {
				g.setColor(Color.black);
				int start = step + (column[i].width - column[i].divider);
				g.fillRect(start, 0, column[i].divider, height);
				step = start + column[i].divider;
			}
		}
		
		public void setActiveAccept(boolean active) {
			this.activated = active;
		}
		
		public void asyncProcessEvent(AWTEvent event) {
			
		}
		
		public boolean getActiveAccept(){
			return activated;
		}
		
		public void setSelfAct(boolean selfAct) {
			
		}
		
		public boolean getSelfAct() {
			return false;
		}

		/**
		 * Unpaged lists pass wheel events to the scroll bar through the event queue.
		 */
		public void mouseWheelMoved(MouseWheelEvent e) {			
			if(e.getScrollType() != MouseWheelEvent.WHEEL_UNIT_SCROLL) {
				return;
			}			
			if(!paged) {
				JScrollBar vbar = listScrollPane.getVerticalScrollBar();
				if (vbar!=null) {
					Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(SwingUtilities.convertMouseEvent(this, e, vbar));
				}
				return;
			}
			
			// Paged lists move the selection while it stays inside the loaded rows. Otherwise they
			// fire item events for the overflow. Example with 5 items and one line per notch:
			// selection 0 scrolled up gives -1, which fires one prevItem. Selection 2 scrolled
			// down gives 5-1-2-1 = 1, so index 3 is selected. When more lines per notch are set,
			// each notch fires that many item events instead.
			int index = e.getWheelRotation();
			
			if (index < 0) {
				if (mousewheellinestoscroll>1){
					index = -mousewheellinestoscroll;
				} else {
					index = getSelectedIndex() + index;
				}
				if (index < 0)  {
					index *= -1;
					PagedListBoxEvent ev = new PagedListBoxEvent(this, 2100);
					for (int i = 0; i < index; i++) {
						Enumeration enm = pListeners.elements();
						while (enm.hasMoreElements()) {							
							((PagedListBoxListener) enm.nextElement()).prevItem(ev);
						}
					}
					return;
				}
				setSelectedIndex(index);
			} else if (index > 0) {
				if (mousewheellinestoscroll>1){
					index = -mousewheellinestoscroll;
				} else {
					index = model.getSize() - 1 - getSelectedIndex() - index;
				}
				if (index < 0) {                    
					index *= -1;
					PagedListBoxEvent ev = new PagedListBoxEvent(this, 2103);
					for (int i = 0; i < index; i++) { 
						Enumeration enm = pListeners.elements();                        
						while (enm.hasMoreElements()) {							
							((PagedListBoxListener) enm.nextElement()).nextItem(ev);
						}
					}
					return;
				}
				setSelectedIndex(model.getSize() - 1 - index);
			}

		}
	}
	
	/**
	 * A button that stores its active-accept flag; the other widget methods do nothing.
	 */
	private static class PagedListButton extends JButton implements PicobolWidget {
		private static final long serialVersionUID = 1L;

		public PagedListButton(ImageIcon ico) {
			super(ico);
		}
		
		private boolean activeAccept;
		
		public boolean getActiveAccept(){
			return activeAccept;
		}
		
		public boolean getSelfAct(){
			return false;
		}
		
		public void setActiveAccept(boolean active){
			activeAccept = active;
		}
		
		public void asyncProcessEvent(AWTEvent event){
		}
		
		public void setSelfAct(boolean value){
		}		
	}

	/**
	 * See lastMouseSelectedIndex for what -2 and -1 mean.
	 */
	public int getLastMouseSelectedIndex() {
		return lastMouseSelectedIndex;
	}	
}
