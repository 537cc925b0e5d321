/*
 * Client-side proxy of a list box: it stores what the server sends through numbered property
 * codes, and once initialize() has built a PicobolListBox it drives that component. Before the
 * component exists, items, selection, value, colors and style flags are kept in fields and buffers
 * that initialize() replays. After that, most setters also update the component directly. Column
 * settings (data and display columns, separators, dividers, alignments, row color patterns)
 * collect in vectors with "changed" flags until displayProp pushes them and rebuilds the columns.
 * User actions such as selection changes, double clicks, paging, search and export become
 * RemoteRecordAccept events passed to pushEvent.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.MyTransferable;
import com.veltera.gui.PagedListBoxEvent;
import com.veltera.gui.PagedListBoxListener;
import com.veltera.gui.ParamElementSize;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.client.LocalImage;
import com.veltera.gui.export.ExportUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

/**
 * Remote list box on the client side.
 * 
 */
public class RemoteListBox extends RemoteBaseGUIControl {
	/**
	 * Returned by getDefaultHeight; getGUIControlHeight multiplies a height like this by the font
	 * height.
	 */
	private static final float DEFAULT_INSETS = .8f;
	/**
	 * Default width in character cells; getGUIControlWidth multiplies it by the cell width.
	 */
	private static final float DEFAULT_WIDTH = 8f;
	/**
	 * Selection mode codes as stored in selectionMode; setSelectionMode maps 2 and 4 to the Swing
	 * interval modes and every other value, 1 included, to single selection.
	 */
	public static final int SINGLE_SELECTION = 1;
	public static final int SINGLE_INTERVAL_SELECTION = 2;
	public static final int MULTIPLE_INTERVAL_SELECTION = 4;
	/**
	 * Set by setStyle bits 0x200 and 0x100; they decide whether a selection change pushes event
	 * 4099 and whether a double click pushes an event.
	 */
	private boolean notifySelChange;
	private boolean notifyDblClik;
	private boolean unsorted;
	private boolean noSearch;
	/**
	 * Border style flags read by isBoxed and createBorder; _3d is tested before noBox, so a 3D
	 * style wins over "no box".
	 */
	private boolean _3d;
	private boolean boxed;
	private boolean noBox;
	/**
	 * When upper is set it wins over lower in initialize; when neither is set, the factory's
	 * keyboard defaults apply.
	 */
	private boolean lower;
	private boolean upper;
	private boolean checkList;
	/**
	 * One-based position for the next item added through code 129, set by code 124; insertionIndex
	 * - 1 is passed to addItem, so the default 0 passes -1, the same value used when buffered
	 * items are added in order. Reset to 0 after each insertion.
	 */
	private int insertionIndex;
	/**
	 * Zero-based selection seen at the last SELECTED item event; responseOnAction compares against
	 * it to skip unchanged selections, and item insertion uses its first entry to restore the
	 * selection.
	 */
	private int lastSelectedIndices[] = new int[0];
	/**
	 * One-based; -1 means no selection requested.
	 */
	private int selectionIndex = -1;
	/**
	 * One-based index used by codes 132 and 115, set through code 177 or setElementAt.
	 */
	private int queryIndex;
	private int resetList;
	private int thumbPosition;
	private boolean paged;
	/**
	 * -1 means no sort order was given, so initialize leaves the component's own order.
	 */
	private int sortOrder = -1;
	private int massUpdate;
	/**
	 * Items received before the component exists; initialize moves them into the component and
	 * clears this buffer.
	 */
	private Vector items = new Vector();
	/**
	 * Pending column settings, each paired with a changed flag below; displayProp consumes them.
	 * Dividers stay here after being pushed, because getGUIControlWidth adds them to the width.
	 */
	private Vector dataColumns = new Vector();
	private Vector displayColumns = new Vector();
	private Vector alignments = new Vector();
	private Vector separators = new Vector();
	private Vector dividers = new Vector();
	private Vector rowColorPatterns = new Vector();
	/**
	 * Last value passed to setValue, replayed by initialize.
	 */
	private String valueStr = "";
	private PagedListBoxListener pagedList;
	private boolean dataColumnsChanged;
	private boolean displayColumnsChanged;
	private boolean alignmentsChanged;
	private boolean separatorsChanged;
	private boolean dividersChanged;
	private boolean rowColorPatternsChanged;
	private int mousewheellinestoscroll = 1;
	/**
	 * Item last added, replaced or picked by the query index; hidden data and per-item colors
	 * (codes 115, 369 to 373) apply to it.
	 */
	private ListBox.ListItem curritem;
	private Color borderColor;
	/**
	 * Palette index when the border color came as an index (code 325), -1 when it came as RGB
	 * (code 326); getProp 325 returns the index or the ColorCmp foreground accordingly.
	 */
	private ColorCmp borderColorCmp;
	private int borderColorIdx;
	/**
	 * Null means follow the client setting veltera.gui.list.lm_on_columns; otherwise a positive
	 * value turns the margin on.
	 */
	private Integer lmOnColumns;
	private PropertyChangeListener pcListener;
	/**
	 * Read from veltera.gui.native_style; when true, the boxed style keeps the platform's default
	 * border unless a border color is given.
	 */
	private boolean useDefaultBorderWithBoxedStyle;
	private Border defaultBorder;
	private int selectionMode;
	private String exportFileName;
	private String exportFileFormat;
	private boolean f4ShowsSearchBox;
	/**
	 * A combined selection color; in initialize it takes precedence over the separate background
	 * and foreground values.
	 */
	private Integer selectionColor;
	private Integer selectionBackgroundColor, selectionForegroundColor;
	/**
	 * True when the matching color arrived as RGB (codes 384 and 385) rather than as a palette
	 * value; it is passed on as the dontReverse argument.
	 */
	private boolean selectionBackgroundRgb, selectionForegroundRgb;
	/**
	 * Handed to the PicobolListBox constructor in initialize; the gradient and background image
	 * codes 2075 to 2087 only update this object.
	 */
	private GradientManager gradientMgr = new GradientManager();
	
	/**
	 * Reads two client settings and registers a listener that follows later changes; the listener
	 * is kept in pcListener so destroy can remove it.
	 */
	public RemoteListBox(final GuiFactoryImpl gf) {
		super(gf);
		useDefaultBorderWithBoxedStyle = gf.getCsProperty().get("veltera.gui.native_style", false);
		f4ShowsSearchBox = gf.getCsProperty().get("veltera.key.f4.system", true);
		gf.getCsProperty().addPropertyChangeListener(
			pcListener = new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent evt) {
					if (gf != null) {
						String propName = evt.getPropertyName();
						if (propName.equals("veltera.gui.list.lm_on_columns")) {
							if (lmOnColumns != null) {
								setLmOnColumns();
							}
						} else if (propName.equals("veltera.key.f4.system")) {
							// A change of the F4 setting reaches the live component through
							// setF4ShowsSearchBox.
							setF4ShowsSearchBox(gf.getCsProperty().get(propName, true));
						}
					}
				}
			});
	}

	/**
	 * Stores the flag and applies it at once if the component exists; otherwise initialize applies
	 * it.
	 */
	private void setF4ShowsSearchBox(boolean f4ShowsSearchBox) {
		this.f4ShowsSearchBox = f4ShowsSearchBox;
		if (guiComponent != null) {
			((PicobolListBox)guiComponent).setF4ShowsSearchBox(this.f4ShowsSearchBox);
		}
	}
	
	/**
	 * Applies the pending column settings to the list.
	 */
	@Override
	public void displayProp() {
		// Assumes initialize has run. resetColumns is computed before the flags are cleared, so
		// buildColumns runs once after all pending lists are applied. Data columns, display
		// columns, separators and alignments are cleared after pushing; dividers are first reset
		// on the component and then kept here.
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		boolean resetColumns = dataColumnsChanged || displayColumnsChanged
				|| separatorsChanged || dividersChanged || alignmentsChanged
				|| rowColorPatternsChanged;
		if (dataColumnsChanged) {
			for (Enumeration e = dataColumns.elements(); e.hasMoreElements();) {
				guiComponent.addDataColumn(((Integer) e.nextElement())
						.intValue());
			}
			dataColumns.clear();
			dataColumnsChanged = false;
		}
		if (displayColumnsChanged) {
			for (Enumeration e = displayColumns.elements(); e.hasMoreElements();) {
				guiComponent.addDisplayColumn(((Integer) e.nextElement())
						.intValue());
			}
			displayColumns.clear();
			displayColumnsChanged = false;
		}
		if (separatorsChanged) {
			for (Enumeration e = separators.elements(); e.hasMoreElements();) {
				guiComponent
						.addSeparator(((Integer) e.nextElement()).intValue());
			}
			separators.clear();
			separatorsChanged = false;
		}
		if (dividersChanged) {
			guiComponent.resetDividers();
			for (Enumeration e = dividers.elements(); e.hasMoreElements();) {
				guiComponent.addDivider(((Integer) e.nextElement()).intValue());
			}
			dividersChanged = false;
		}
		if (alignmentsChanged) {
			for (Enumeration e = alignments.elements(); e.hasMoreElements();) {
				guiComponent.addAlignment((String) e.nextElement());
			}
			alignments.clear();
			alignmentsChanged = false;
		}
		if (rowColorPatternsChanged) {
			// Row color patterns are passed as the whole vector, not one at a time.
			guiComponent.setRowColorPattern(rowColorPatterns);
		}
		if (resetColumns) {
			guiComponent.buildColumns();
		}
	}

	public float getDefaultHeight() {
		return DEFAULT_INSETS;
	}

	public float getDefaultWidth() {
		return DEFAULT_WIDTH;
	}
	
	/**
	 * With a component, the insets of its current border are measured. Without one, the border
	 * createBorder would build is measured against a throwaway JList. defaultBorder is then reset,
	 * so that under native style a later createBorder derives it again rather than using a value
	 * cached during sizing. No border gives zero insets.
	 */
	private Insets getBorderInsets() {
		Border b = null;
		if (guiComponent != null) {
			PicobolListBox list = (PicobolListBox)guiComponent;
			b = list.getBorder();
			if (b != null) {
				return b.getBorderInsets(list);
			} else {
				return new Insets(0, 0, 0, 0);
			}
		}
		b = createBorder();
		defaultBorder = null;
		if (b != null) {
			return b.getBorderInsets(new JList());
		} else {
			return new Insets(0, 0, 0, 0);
		}
	}
	
	/**
	 * Example: font height 16 and height 0.8 give round(12.8) = 13 pixels, plus 1 + 1 for a
	 * one-pixel line border, which is 15.
	 */
	public int getGUIControlHeight(float height) {
		int h = Math.round(font.getHeight() * height);
		Insets b = getBorderInsets();
		return h + (b.top + b.bottom);
	}

	/**
	 * The cell width is the font's explicit cell width when positive, otherwise the width of "0".
	 * Example: cell width 7 and width 8 give 56, plus the button panel width, plus 2 for a
	 * one-pixel line border, plus the sum of all divider values.
	 */
	public int getGUIControlWidth(float width) {
		int cw = font.computeScreenWidth("0");
		if (font.getCellWidth() > 0) {
			cw = font.getCellWidth();
		}
		int w = Math.round(cw * width) + ListBox.BUTTON_PANEL_WIDTH;
		Insets b = getBorderInsets();
		w += (b.right + b.left);
		for (int i = 0; i < dividers.size(); i++) {
			w += ((Integer) dividers.elementAt(i)).intValue();
		}
		return w;
	}

	/**
	 * Gets the property.
	 * 
	 * @param whichProp
	 *            the which prop
	 * 
	 * @return the property
	 */
	@Override
	public String getProp(int whichProp) {
		// Before the component exists, every code returns "", including those otherwise handled by
		// the base class.
		if (guiComponent == null) {
			return "";
		}
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		String item = null;
		int i;
		switch (whichProp) {
		case 132: // text of the queried item
			// queryIndex is one-based; out of range gives null.
			if (queryIndex > 0 && queryIndex <= guiComponent.getItemCount()) {
				item = guiComponent.getItemAt(queryIndex - 1);
			}
			return item;
		case 330: // selected indexes, 1-based
			// Space-separated one-based indices, for example selected rows {0, 3} give "1 4"; no
			// selection gives "".
			StringBuffer sb = new StringBuffer();
			int[] indexes = guiComponent.getSelectedIndices();
			if (indexes.length > 0) {
				sb.append(indexes[0] + 1);
			}
			for (i = 1; i < indexes.length; i++) {
				sb.append(' ');
				sb.append(indexes[i] + 1);
			}
			return sb.toString();
		case 210: // search text
			// Search text is reported only for paged lists.
			return paged ? guiComponent.getSearchText() : "";
		case 212: // selected index, 1-based
			// -1 stays -1 for "nothing selected"; a zero-based 2 becomes "3".
			int selected = guiComponent.getSelectedIndex();
			if (selected > -1) {
				selected++;
			}
			return "" + selected;
		case 238:
			// The position read here is also cached, so a later clone or initialize reuses it.
			thumbPosition = guiComponent.getThumbPosition();
			return "" + thumbPosition;
		case 283:
			return "" + mousewheellinestoscroll;
		case 287: // selection background
			// When the selection background came as a palette value and the list is not a check
			// list, the stored value is returned. Otherwise the component's actual color goes
			// through ColorCmp to a palette entry, and that entry's RGB is returned, or 0 when the
			// palette has none.
			if(checkList || selectionBackgroundRgb || selectionBackgroundColor == null) {
				ColorCmp c = new ColorCmp(true);
				c.setBackRGB(guiComponent.getSelectionBackground().getRGB());
				Color col = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(c.getBackground(), false));
				return Integer.toString(col != null ? col.getRGB() : 0);
			} else {
				return selectionBackgroundColor.toString();
			}
		case 288: // selection foreground
			if(checkList || selectionForegroundRgb || selectionForegroundColor == null) {
				ColorCmp c = new ColorCmp(true);
				c.setForeRGB(guiComponent.getSelectionForeground().getRGB());
				Color col = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(c.getForeground(), false));
				return Integer.toString(col != null ? col.getRGB() : 0);
			} else {
				return selectionForegroundColor.toString();
			}
		case 325: // border color
			// Null when no border color was ever set.
			return (borderColorCmp != null ? Integer.toString(borderColorIdx >= 0 ? borderColorIdx : borderColorCmp.getForeground()) : null);
		case 329:
			return "" + selectionMode;	
		case 354:
			return exportFileName != null ? exportFileName : "";
		case 355:
			return exportFileFormat != null ? exportFileFormat : "";
		case 369:
			// Colors stored on the current item; null when there is none.
			return (curritem != null ? Integer.toString(curritem.getColor()) : null);
		case 370:
			return (curritem != null ? Integer.toString(curritem.getBackgroundColor()) : null);
		case 372:
			return (curritem != null ? Integer.toString(curritem.getForegroundColor()) : null);
		case 383: // selection color
			// "0" when no selection color has been set.
			return selectionColor != null ? selectionColor.toString() : "0";
		case 2075: // gradient orientation
			return "" + gradientMgr.getOrientation();			
		case 2076:
			return gradientMgr.getColor1AsString();
		case 2078:		
			return gradientMgr.getColor2AsString();		
		default:
			return super.getProp(whichProp);
		}
	}

	@Override
	public Object getPropObject(int whichProp) {
		// Only code 115 is handled, with queryIndex turned to zero-based; any other code gives
		// null.
		Object obj = null;
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		switch (whichProp) {
		case 115: // hidden data of the queried item
		    obj = guiComponent.getHiddenDataItemAt(queryIndex - 1);
		}
		return obj;
	}
		
	/**
	 * Gets the title.
	 * 
	 * @return the title
	 */
	@Override
	public String getTitle() {
		// No action here
		return null;
	}

	/**
	 * Gets the value.
	 * 
	 * @return the value
	 */
	@Override
	public String getValue() {
		// Text of the selected item; "" with no component, no selection or a null value.
		if (guiComponent == null) {
			return "";
		}
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		String value;
		if (guiComponent.getSelectedIndex() >= 0) {
			value = guiComponent.getSelectedValue();
		} else {
			value = "";
		}
		if (value == null) {
			value = "";
		}
		return value;
	}

	/**
	 * Mouse clicked.
	 * 
	 * @param e
	 *            the e
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		// Acts only on an unconsumed double click with double-click notify on. selectionIndex
		// becomes the one-based selection, 0 when nothing is selected. The event is consumed so
		// later listeners skip it.
		if (!e.isConsumed() && e.getClickCount() == 2 && notifyDblClik) {
			selectionIndex = ((PicobolListBox) guiComponent).getSelectedIndex() + 1;
			pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(16, 18, 
					(short)selectionIndex)));
			e.consume();
		}
	}
	
    @Override
    public void keyPressed(KeyEvent e) {
    	// Navigation keys stay with the list and never reach the base key handling. F4 also stays
    	// local when the list is paged, search is allowed and F4 opens the search box. Every other
    	// key goes to super.keyPressed.
    	switch (e.getKeyCode()) {
    	case KeyEvent.VK_PAGE_DOWN:
    	case KeyEvent.VK_PAGE_UP:
    	case KeyEvent.VK_HOME:
    	case KeyEvent.VK_END:
    	case KeyEvent.VK_UP:
    	case KeyEvent.VK_DOWN:
    		return;
    	case KeyEvent.VK_F4:
    		if (paged && !noSearch && f4ShowsSearchBox) {
    			return;
    		}
    	}
    	super.keyPressed(e);
    }
	
	/**
	 * Response on action.
	 * 
	 * @param stateChange
	 *            the state change
	 */
	private void responseOnAction(final int stateChange) {
		// Every item event first stops the parent window's timer.
		if (parentWindow != null) {
			((RemoteDisplayWindow) parentWindow).stopTimer();
		}
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		switch (stateChange) {
		case ItemEvent.DESELECTED:
			break;
		case ItemEvent.SELECTED:
			int[] newIdxs = guiComponent.getSelectedIndices();
			// No event when notify is off or the selection equals the last one; two empty
			// selections count as equal, so newIdxs[0] below is never read on an empty array.
			if (notifySelChange && !equal(lastSelectedIndices, newIdxs)) {
				int indexChanged = 0;
				int i = guiComponent.getLastMouseSelectedIndex();
				// A row index (0 or more) means the change came from the mouse on that row. Below
				// 0 (no row under the last press, or none since a key), the changed row is worked
				// out by comparing the old and new selections.
				if (i >= 0) {
					indexChanged = i + 1;
				} else {
					// Without a mouse row, equal sizes report the first new index, e.g. {2} to {5}
					// gives 6. A shrink reports the first old index missing from the new set, e.g.
					// {1,4,6} to {1,6} gives 5, or the first old index when everything was
					// cleared. A growth reports the first new index not in the old set, e.g. {2}
					// to {2,7} gives 8.
					int l1 = lastSelectedIndices != null ? lastSelectedIndices.length : 0;
					int l2 = newIdxs != null ? newIdxs.length : 0;
					if (l1 == l2) {
						indexChanged = newIdxs[0] + 1;
					} else if (l1 > l2) {
						if (l2 > 0) {
							for (i = 0; i < lastSelectedIndices.length; i++) {
								boolean found = false;
								for (int j = 0; j < newIdxs.length; j++) {
									if (lastSelectedIndices[i] == newIdxs[j]) {
										found = true;
										break;
									}
								}
								if (!found) {
									indexChanged = lastSelectedIndices[i] + 1;
									break;
								}
							}
						} else {
							indexChanged = lastSelectedIndices[0] + 1;
						}
					} else {
						if (l1 > 0) {
							for (i = 0; i < newIdxs.length; i++) {
								boolean found = false;
								for (int j = 0; j < lastSelectedIndices.length; j++) {
									if (newIdxs[i] == lastSelectedIndices[j]) {
										found = true;
										break;
									}
								}
								if (!found) {
									indexChanged = newIdxs[i] + 1;
									break;
								}
							}
						} else {
							indexChanged = newIdxs[0] + 1;
						}
					}
				}
				// The reported index is one-based.
				pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(6, 96,
						4099, (short)indexChanged, 0, true, true, true)));
			}
			// Updated even when no event is pushed, so the next comparison starts from the last
			// selection seen.
			lastSelectedIndices = newIdxs;
			break;
		}
	}
	
	
	/**
	 * Order-sensitive comparison; arrays of different lengths are unequal. Both arrays must be
	 * non-null.
	 */
	private boolean equal(int[] idx1, int[] idx2) {
		if (idx1.length != idx2.length) {
			return false;
		}
		for (int i = 0; i < idx1.length; i++) {
			if (idx1[i] != idx2[i]) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Initialize.
	 */
	@Override
	public void initialize() {
		// Runs once; a second call returns at once. The paged, noSearch, checkList and
		// native-style flags and gradientMgr go into the constructor, so styles set before this
		// call take effect here.
		if (guiComponent != null) {
			return;
		}
		PicobolListBox guiComponent = new PicobolListBox(gf, paged, noSearch, checkList, useDefaultBorderWithBoxedStyle,gradientMgr);
		guiComponent.setUpperLowerMethod(gf.getUpperLowerMethod());
		this.guiComponent = guiComponent;
		if (useDefaultBorderWithBoxedStyle) {
			defaultBorder = guiComponent.getBorder();
			// Under native style the border kept for the boxed style is a plain JTextField's
			// border.
			defaultBorder = new JTextField().getBorder();
		}
		super.intInitialize();
		intSetBorder();
		guiComponent.setSize(width, height);
		guiComponent.setUnsorted(unsorted);
		// An explicit upper style wins over lower; with neither, the factory's defaults set both.
		if (upper) {
			guiComponent.setUpper(upper);
		} else if (lower) {
			guiComponent.setLower(lower);
		} else {
			guiComponent.setLower(gf.getGuiKdbLower());
			guiComponent.setUpper(gf.getGuiKdbUpper());
		}
		guiComponent.setMassUpdate(massUpdate);
		guiComponent.setF4ShowsSearchBox(f4ShowsSearchBox);
		// A combined selection color overrides the separate background and foreground values.
		if (selectionColor != null) {
			Color[] colors = getColors(selectionColor.intValue());
			guiComponent.setSelectionBackground(colors[0]);
			guiComponent.setSelectionForeground(colors[1]);
		} else {
			if (selectionBackgroundColor != null) {
				guiComponent.setSelectionBackground(getBackgroundColor(selectionBackgroundColor.intValue(), selectionBackgroundRgb));
			}
			if (selectionForegroundColor != null) {
				guiComponent.setSelectionForeground(getForegroundColor(selectionForegroundColor.intValue(), selectionForegroundRgb));
			}	
		}
		// Selection changes of the component are routed to responseOnAction.
		guiComponent.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				responseOnAction(e.getStateChange());
			}
		});
		guiComponent.addKeyListener(this);
		// The paged listener is added here only if paged is already set; setStyle adds it later
		// otherwise, and pagedList keeps it from being added twice.
		if (paged) {
			addPagedBoxListener();
		}

		setSelectionMode(selectionMode);

		// Buffered items are added in arrival order and the buffer is then cleared.
		if (items.size() > 0) {
			for (Enumeration e = items.elements(); e.hasMoreElements();) {
				guiComponent.addItem(((ListBox.ListItem) e.nextElement()), -1);
			}
			items.clear();
		}
		// Sort order is applied after the items are loaded.
		if (sortOrder != -1) {
			guiComponent.setSortOrder(sortOrder);
		}
		// The requested one-based selection is applied only if it falls within the loaded items.
		if (selectionIndex > 0 && selectionIndex <= guiComponent.getItemCount()) {
			select(selectionIndex - 1);
		}
		// Replays the last setValue, which selects the matching item or clears the selection.
		if (valueStr != null) {
			setValue(valueStr);
		}
		guiComponent.setThumbPosition(thumbPosition);
		guiComponent.setMouseWheelLinesToScroll(mousewheellinestoscroll);
		setLmOnColumns();
		createBorder();
	}
	
	/**
	 * An explicit lmOnColumns value wins, positive meaning on; otherwise the client setting is
	 * used, with default 1, which is on.
	 */
	private void setLmOnColumns() {
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		if (guiComponent != null) {
			if (lmOnColumns != null) {
				guiComponent.setLmOnColumns(lmOnColumns.intValue() > 0);			
			} else {
				guiComponent.setLmOnColumns(gf.getCsProperty().get("veltera.gui.list.lm_on_columns", 1) > 0);
			}
		}
	}

	/**
	 * Forwards the paging and search requests of a paged list to the server.
	 */
	private void addPagedBoxListener() {
		((PicobolListBox) guiComponent).addPagedListBoxListener(pagedList = new PagedListBoxListener() {
			// Each callback pushes an event 6/96 whose code names the request: 4107 search,
			// carrying the search text length, 4105 first, 4106 last, 4102 previous item, 4101
			// next item, 4104 previous page, 4103 next page.
			public void search(PagedListBoxEvent e) {
				String text = e.getSearchText();
				CobolEventCouple ev = new CobolEventCouple(RemoteListBox.this, new RemoteRecordAccept(
						6, 96, 4107, (short) text.length(), 0, true, true, true));
				pushEvent(ev);
			}
			public void firstItem(PagedListBoxEvent e) {
				CobolEventCouple ev = new CobolEventCouple(RemoteListBox.this, new RemoteRecordAccept(
						6, 96, 4105, true, true, true));
				pushEvent(ev);
			}
			public void lastItem(PagedListBoxEvent e) {
				CobolEventCouple ev = new CobolEventCouple(RemoteListBox.this, new RemoteRecordAccept(
						6, 96, 4106, true, true, true));
				pushEvent(ev);
			}
			public void prevItem(PagedListBoxEvent e) {
				CobolEventCouple ev = new CobolEventCouple(RemoteListBox.this, new RemoteRecordAccept(
						6, 96, 4102, true, true, true));
				pushEvent(ev);
			}
			public void nextItem(PagedListBoxEvent e) {
				CobolEventCouple ev = new CobolEventCouple(RemoteListBox.this, new RemoteRecordAccept(
						6, 96, 4101, true, true, true));
				pushEvent(ev);
			}
			public void prevPage(PagedListBoxEvent e) {
				CobolEventCouple ev = new CobolEventCouple(RemoteListBox.this, new RemoteRecordAccept(
						6, 96, 4104, true, true, true));
				pushEvent(ev);
			}
			public void nextPage(PagedListBoxEvent e) {
				CobolEventCouple ev = new CobolEventCouple(RemoteListBox.this, new RemoteRecordAccept(
						6, 96, 4103, true, true, true));
				pushEvent(ev);
			}
		});
	}

	/**
	 * Focus gained.
	 * 
	 * @param bool
	 *            the bool
	 */
	@Override
	protected void intFocusGained(boolean bool) {
		// Nothing to do
	}
	
	/**
	 * Checks if is self act.
	 * 
	 * @return true, if is self act
	 */
	@Override
	public boolean isSelfAct() {
		return false;
	}
	
	/**
	 * Sets the border.
	 */
	@Override
	public void setBorder(boolean bool) {
		// Border requests from the base class are ignored; the border comes from the style flags,
		// border color and widths through createBorder and setBoxedStyle.
		return;
	}

	@Override
	public void setElementAt(int index) {
		// The index is one-based and also picks the current item.
		queryIndex = index;
		setCurrentItem(index);
	}

	@Override
	public void setElementAt(int[] ints) {
		// Only the first value is used.
		setElementAt(ints[0]);
	}

	@Override
	public void setImage(int image, int refToSelected, int flood, int align) {
		// Not implemented here
	}

	/**
	 * 0 clears all data columns, and any other value appends one; the display column setter below
	 * uses the same rule.
	 */
	private void setDataColumn(int value) {
		if (value == 0) {
			removeDataColumns();
		} else {
			addDataColumn(value);
		}
	}

	private void setDisplayColumn(int value) {
		if (value == 0) {
			removeDisplayColumns();
		} else {
			addDisplayColumn(value);
		}
	}

	/**
	 * For separations, dividers and row color patterns, -1 is the clear value instead.
	 */
	private void setSeparation(int value) {
		if (value == -1) {
			removeSeparations();
		} else {
			addSeparator(value);
		}
	}

	private void setDivider(int value) {
		if (value == -1) {
			removeDividers();
		} else {
			addDivider(value);
		}
	}
	
	/**
	 * getColors turns one combined color into a background and foreground pair, stored as a single
	 * pattern.
	 */
	private void setRowColorPattern(int value) {
		if (value == -1) {
			removeRowColorPatterns();
		} else {
			addRowColorPattern(getColors(value));
		}		
	}

	private void setRowForegroundColorPattern(int value, boolean dontReverse) {
		if (value == -1) {
			removeRowColorPatterns();
		} else {
			addRowForegroundColorPattern(getForegroundColor(value, dontReverse));
		}		
	}

	private void setRowBackgroundColorPattern(int value, boolean dontReverse) {
		if (value == -1) {
			removeRowColorPatterns();
		} else {
			addRowBackgroundColorPattern(getBackgroundColor(value, dontReverse));
		}		
	}
	
	@Override
	public String setProp(int whichProp, int[] value) {
		int i;
		boolean change = false;
		switch (whichProp) {
		// Values apply in order, so a clear value inside the array drops the ones before it: {5,
		// 0, 10} leaves only 10.
		case 63: // data columns
			for (i = 0; i < value.length; i++) {
				setDataColumn(value[i]);
			}
			break;
		case 67: // display columns, rebuilt only when they differ
			// The new display columns are compared with the pending ones, and the list is rebuilt
			// only on a difference. After displayProp has flushed them, the pending list is empty,
			// so any non-empty array counts as a change.
			if (value.length == displayColumns.size()) {
				for (i = 0; !change && i < value.length; i++) {
					int v = ((Integer) displayColumns.elementAt(i)).intValue();
					if (value[i] != v) {
						change = true;
					}
				}
			} else {
				change = true;
			}
			if (change) {
				// The rebuild always starts with column 1 and skips repeats of it: {20, 40} and
				// {1, 20, 40} both give 1, 20, 40.
				removeDisplayColumns();
				setDisplayColumn(1);
				for (i = 0; i < value.length; i++) {
					if (value[i] != 1) {
						setDisplayColumn(value[i]);
					}
				}
			}
			break;
		case 204:
			for (i = 0; i < value.length; i++) {
				setRowForegroundColorPattern(value[i], false);
			}
			break;
		case 196:
			for (i = 0; i < value.length; i++) {
				setRowBackgroundColorPattern(value[i], false);
			}
			break;			
		case 205:
			for (i = 0; i < value.length; i++) {
				setRowForegroundColorPattern(value[i], true);
			}
			break;
		case 197:
			for (i = 0; i < value.length; i++) {
				setRowBackgroundColorPattern(value[i], true);
			}
			break;	
		case 199:
			for (i = 0; i < value.length; i++) {
				setRowColorPattern(value[i]);
			}
			break;
		case 217: // separation
			for (i = 0; i < value.length; i++) {
				setSeparation(value[i]);
			}
			break;
		case 71: // dividers
			for (i = 0; i < value.length; i++) {
				setDivider(value[i]);
			}
			break;
		}
		// Returns "1" for every code, handled or not.
		return "1";
	}

	/**
	 * Sets the property.
	 * 
	 * @param whichProp
	 *            the which prop
	 * @param value
	 *            the value
	 * 
	 * @return "1" on success, "0" otherwise
	 */
	@Override
	public String setProp(Integer whichProp, String[] value) {
		String retValue = "0";
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		// A null array gives "0".
		if (value == null) {
			return retValue;
		}
		int i;
		switch (whichProp.intValue()) {
		case 2:
		case 63:
		case 67:
		case 71:
		case 196:
		case 197:
		case 199:
		case 204:
		case 205:
		case 217:
			// Each string goes through the single-value setProp, with its length as the column
			// argument.
			for (i = 0; i < value.length; i++) {
				setProp(whichProp, value[i], value[i].length());
			}
			break;
		case 129: // items to add
			// Selection-change notify is switched off while the items are added and restored
			// afterwards. Each item is right-trimmed and blank ones are skipped, so curritem ends
			// as the last non-blank item.
			boolean notifySelChangeCache = notifySelChange;
			notifySelChange = false;
			for (i = 0; i < value.length; i++) {
				value[i] = ScreenUtility.rightTrim(value[i]);
				if (value[i].length() > 0) {
					curritem = new ListBox.ListItem(value[i]);
					if (guiComponent == null) {
						items.add(curritem);
					} else {
						guiComponent.addItem(curritem, -1);
					}
				}
			}
			notifySelChange = notifySelChangeCache;
			retValue = "1";
			break;
		}
		return retValue;
	}

	/**
	 * Trailing spaces are counted on the text and the same number of bytes is dropped from the end
	 * of the raw bytes, one byte per space. Example: text "AB  " over four bytes gives k = 1 and
	 * trimmed = 2, so the new item is built from the first two bytes. With nothing to trim, the
	 * same item is returned.
	 */
	private ListBox.ListItem rightTrim(ListBox.ListItem item) {
		int k = item.text.length() - 1;
		while (k >= 0 && item.text.charAt(k) == ' ') {
			k--;
		}
		int trimmed = (item.text.length() - 1) - k;
		if (trimmed > 0) {
			byte[] b = new byte[item.bytes.length - trimmed];
			System.arraycopy(item.bytes, 0, b, 0, b.length);
			return new ListBox.ListItem(b);
		}
		return item;
	}
	
	@Override
	public String setProp(Integer whichProp, byte[] value, int col) {
		String retValue = "0";
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		ListBox.ListItem item;
		switch (whichProp.intValue()) {
		case 115: // hidden data of the current item
			// Hidden data goes to the current item; with none it is dropped, but "1" is still
			// returned.
			if (curritem != null) {
				curritem.setHiddenData(value);
			}
			retValue = "1";
			break;
		case 129: // item to add
			item = rightTrim(new ListBox.ListItem(value));
			curritem = item;
			if (item.text.length() > 0) {
				if (guiComponent == null) {
					items.add(item);
				} else {
					// Notify is muted during the insertion. The selection is remembered by text,
					// unless a paged list shows its search box, and by its first index. Afterwards
					// a visible search box reselects the searched text; otherwise the selection is
					// restored by text, then by index.
					boolean notifySelChangeCache = notifySelChange;
					notifySelChange = false;
					int idx = lastSelectedIndices.length > 0 ? lastSelectedIndices[0] : -1;
					String selText = paged && !noSearch && guiComponent.isSearchBoxVisible() ? null : guiComponent.getSelectedValue();
					guiComponent.addItem(item, insertionIndex - 1);
					if (paged && !noSearch && guiComponent.isSearchBoxVisible()) {
						guiComponent.findAndSelectSearchedText(false);
					} else if (selText != null) {
						guiComponent.setSelectedValue(selText);	
					} else if (idx > -1) {
						select(idx);
					}
					// Reset so each positioned insertion needs a fresh code 124.
					insertionIndex = 0;
					notifySelChange = notifySelChangeCache;
				}
			}
			retValue = "1";
			break;
		case 132: // replaces the queried item
			// Replaces the queried item in place by removing it and adding the new one at the same
			// zero-based position.
			if (guiComponent != null && queryIndex > 0 && queryIndex <= guiComponent.getItemCount()) {
				item = rightTrim(new ListBox.ListItem(value));
				curritem = item;
				guiComponent.removeItem(queryIndex - 1);
				guiComponent.addItem(item, queryIndex - 1);
			}	
			retValue = "1";
			break;
		}
		return retValue;
	}

	@Override
	public String setProp(Integer whichProp, String value, int col) {
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		String retValue = "0";
		int i = -1;
		boolean notNumber = false;
		// The value is parsed once; most numeric codes return "0" and do nothing when it is not a
		// number, and i then stays -1.
		try {
			i = Integer.parseInt(value);
		} catch (NumberFormatException ex) {
			notNumber = true;
		}
		boolean dontReverse = false;
		switch (whichProp.intValue()) {
		case 1: // action
			if (!notNumber) {
				setAction(i);
				retValue = "1";
			}
			break;
		case 2: // alignment
			// A blank alignment clears all alignments; any other is appended in upper case.
			String trimmed = value.trim();
			if (trimmed.length() == 0) {
				removeAlignments();
			} else {
				addAlignment(trimmed);
			}
			retValue = "1";
			break;
		case 63: // data columns
			if (!notNumber) {
				setDataColumn(i);
				retValue = "1";
			}
			break;
		case 67: // display columns
			if (!notNumber) {
				setDisplayColumn(i);
				retValue = "1";
			}
			break;
		case 196:
			if (!notNumber) {
				setRowBackgroundColorPattern(i, false);
				retValue = "1";
			}
			break;
		case 197:
			if (!notNumber) {
				setRowBackgroundColorPattern(i, true);
				retValue = "1";
			}
			break;
		case 204:
			if (!notNumber) {
				setRowForegroundColorPattern(i, false);
				retValue = "1";
			}
			break;
		case 205:
			if (!notNumber) {
				setRowForegroundColorPattern(i, true);
				retValue = "1";
			}
			break;			
		case 199:
			if (!notNumber) {
				setRowColorPattern(i);
				retValue = "1";
			}
			break;
		case 217: // separation
			if (!notNumber) {
				setSeparation(i);
				retValue = "1";
			}
			break;
		case 71: // dividers
			if (!notNumber) {
				setDivider(i);
				retValue = "1";
			}
			break;
		case 115: // hidden data of the current item
			if (curritem != null) {
				curritem.setHiddenData(value);
			}
			break;
		case 124: // insertion index
			if (!notNumber) {
				insertionIndex = i;
				retValue = "1";
			}
			break;
		case 129: // item to add
			// Same flow as the byte form of code 129, except that the selected text is always
			// captured before the insertion.
			String txt = ScreenUtility.rightTrim(value);
			if (txt.length() > 0) {
				ListBox.ListItem item = new ListBox.ListItem(txt);
				curritem = item;
				if (guiComponent == null) {
					items.add(item);
				} else {
					boolean notifySelChangeCache = notifySelChange;
					notifySelChange = false;
					int idx = lastSelectedIndices.length > 0 ? lastSelectedIndices[0] : -1;
					String selText = null;
					selText = guiComponent.getSelectedValue();
					guiComponent.addItem(item, insertionIndex - 1);
					if (paged && !noSearch && guiComponent.isSearchBoxVisible()) {
						((ListBox) guiComponent).findAndSelectSearchedText(false);
					} else if (selText != null) {
						guiComponent.setSelectedValue(selText);	
					} else if (idx > -1) {
						select(idx);
					}
					insertionIndex = 0;
					notifySelChange = notifySelChangeCache;
				}
			}
			retValue = "1";
			break;
		case 130: // item to delete, 1-based
			if (!notNumber) {
				// One-based delete; 0 or below is ignored and removeItem ignores out-of-range
				// values, yet "1" is returned.
				if (i > 0) {
					removeItem(i - 1);
				}
				retValue = "1";
			}
			break;
		case 132: // replaces the queried item
			if (guiComponent != null && queryIndex > 0 && queryIndex <= guiComponent.getItemCount()) {
				txt = ScreenUtility.rightTrim(value);
				guiComponent.removeItem(queryIndex - 1);
				curritem = new ListBox.ListItem(txt);
				guiComponent.addItem(curritem, queryIndex - 1);
			}
			retValue = "1";
			break;			
		case 177: // query index
			if (!notNumber) {
				queryIndex = i;
				setCurrentItem(i);
				retValue = "1";
			}
			break;
		case 188: // resets all column settings
			// Resets every column setting except row color patterns.
			removeDataColumns();
			removeDisplayColumns();
			removeAlignments();
			removeDividers();
			removeSeparations();
			retValue = "1";
			break;
		case 142: // mass update
			if (!notNumber) {
				massUpdate = i;
				if (guiComponent != null) {
					guiComponent.setMassUpdate(massUpdate);
				}
				retValue = "1";
			}
			break;
		case 190: // reset list
			if (!notNumber) {
				// A nonzero value clears items and selection; zero keeps the items. The current
				// item is dropped in both cases.
				resetList = i;
				if (resetList != 0) {
					removeAll();
				}
				curritem = null;
				retValue = "1";
			}
			break;
		case 212: // selection index
			if (!notNumber) {
				// -1 clears the selection; any other value is taken as a one-based index, which
				// select applies only when it is in range. Without a component the index is kept
				// for initialize.
				selectionIndex = i;
				if (selectionIndex == -1) {
					deselect();
				} else {
					select();
				}
				retValue = "1";
			}
			break;
		case 224: // sort order
			if (!notNumber) {
				sortOrder = i;
				setSortOrder();
				retValue = "1";
			}
			break;
		case 238: // thumb position
			if (!notNumber) {
				thumbPosition = i;
				if (guiComponent != null) {
					guiComponent.setThumbPosition(thumbPosition);
				}
				retValue = "1";
			}
			break;
		case 283: // mouse wheel lines to scroll
			mousewheellinestoscroll = i;
			if (guiComponent != null) {
				guiComponent.setMouseWheelLinesToScroll(mousewheellinestoscroll);
			}
		    break;
		// Code 384 is the RGB form of 287 and falls through with dontReverse set; 385 does the
		// same for 288. A check list ignores both and returns "0".
		case 384:
			dontReverse = true;
		case 287: // selection background
			if (!notNumber) {
				if (!checkList) {
					selectionBackgroundColor = i;
					selectionBackgroundRgb = dontReverse;
					if (guiComponent != null) {
						guiComponent.setSelectionBackground(getBackgroundColor(i, dontReverse));
					}
					retValue = "1";
				}
			}
			break;
		case 385:
			dontReverse = true;
		case 288: // selection foreground
			if (!notNumber) {
				if (!checkList) {
					selectionForegroundColor = i;
					selectionForegroundRgb = dontReverse;
					if (guiComponent != null) {
						guiComponent.setSelectionForeground(getForegroundColor(i, dontReverse));
					}		
					retValue = "1";
				}
			}
			break;
		case 310: // left margin on columns
			lmOnColumns = new Integer(i);
			setLmOnColumns();
			break;
		// Code 326 is the RGB form of 325. The palette-index form is used only for a non-negative
		// value from 325; a negative value is treated as RGB.
		case 326:
			dontReverse = true;
		case 325: // border color
			if (i >= 0 && !dontReverse) {
				borderColorCmp = new ColorCmp(i);
				borderColorIdx = i;
				borderColor = gf.getRemotePalette().getDefaultColor(
						borderColorCmp.getForeground());
			} else {
				borderColorCmp = new ColorCmp(true);
				borderColorIdx = -1;
				borderColorCmp.setForeRGB(i);
				borderColor = gf.getRemotePalette().getDefaultColor(
						ColorCmp.getRealColor(borderColorCmp.getForeground(), false));
			}
			// The border is rebuilt only when the list is boxed.
			if (isBoxed()) {
				intSetBorder();
			}
			break;
		case 329: // selection mode
			setSelectionMode(i);
			retValue = "1";
			break;
		case 330: // indexes to select, 1-based
			if ( value == null ) {
				break;
			}
			// A blank value clears the selection. Otherwise the tokens are one-based indices
			// separated by spaces, and out-of-range ones are dropped. Example: "1 3 99" with 5
			// items selects {0, 2}; any non-number token, as in "1 x", discards all and gives "0".
			if (value.trim().length() == 0) {
				if (guiComponent != null) {
					guiComponent.clearSelection();
				}
				retValue = "1";
				break;
			}
			ArrayList indexes = new ArrayList();
			StringTokenizer st = new StringTokenizer(value);
			int maxlen = guiComponent != null ? guiComponent.getItemCount() : 0;

			while (st.hasMoreTokens()) {
			   try {
				   i = Integer.parseInt(st.nextToken());
				   if ( i > 0 && i <= maxlen ) {
					  Integer val = new Integer(i - 1);
					  indexes.add(val);
				   }
			   } catch (NumberFormatException w) {
				  indexes.clear();
				  break;
			   }
			}
			if (indexes.size() > 0) {
				int[] idx = null;
				if (guiComponent != null) {
					idx = new int[indexes.size()];
					for (i = 0; i < idx.length; i++)
					   idx[i] = ((Integer)indexes.get(i)).intValue();;
					guiComponent.select(idx);
				}
				retValue = "1";
			} else {
				retValue = "0";
			}
			break;
		case 354: // export file name
			// Export name and format are stored trimmed for Export and return "0".
			exportFileName = (value != null) ? value.trim() : null;
			break;
		case 355: // export file format
			exportFileFormat = (value != null) ? value.trim() : null;
			break;
		case 369: // current item color
			if (!notNumber) {
				if (curritem != null) {
					// A combined color sets both the background and the foreground of the current
					// item, then the row is redrawn.
					curritem.setColor(i);
					Color[] colors = getColors(i);
					curritem.setBackground(colors[0]);
					curritem.setForeground(colors[1]);
					if (guiComponent != null) {
						guiComponent.refreshItem(curritem);
					}
				}
				retValue = "1";
			}
			break;
		case 371:
			dontReverse = true;	
		case 370: // current item background
			if (!notNumber) {
				if (curritem != null) {
					curritem.setBackgroundColor(i);
					Color color = getBackgroundColor(i, dontReverse);
					curritem.setBackground(color);
					if (guiComponent != null) {
						guiComponent.refreshItem(curritem);
					}
				}
				retValue = "1";
			}
			break;
		case 373:	
			dontReverse = true;
		case 372: // current item foreground
			if (!notNumber) {
				if (curritem != null) {
					curritem.setForegroundColor(i);	
					Color color = getForegroundColor(i, dontReverse);
					curritem.setForeground(color);
					if (guiComponent != null) {
						guiComponent.refreshItem(curritem);
					}
				}					
				retValue = "1";
			}
			break;
		case 374: // border widths
			// Border widths are parsed by the base class and applied at once only for a boxed
			// list.
			handleBorderWidths(value);
			if (isBoxed()) {
				setBoxedStyle();
			}
			break;
		case 383: // selection color
			if (!notNumber) {
				if (!checkList) {
					selectionColor = i;
					if (guiComponent != null) {
						Color[] colors = getColors(selectionColor.intValue());
						guiComponent.setSelectionBackground(colors[0]);
						guiComponent.setSelectionForeground(colors[1]);
					}
					retValue = "1";
				}
			} 
			break;
		case 2075: // gradient orientation
			// Gradient and background image codes only update gradientMgr and return "0".
			gradientMgr.setOrientation(i);
			break;
		case 2077:
			dontReverse = true;
		case 2076: // gradient first color
			gradientMgr.setColor1(i, dontReverse, gf);
			break;
		case 2079:
			dontReverse = true;
		case 2078: // gradient second color
			gradientMgr.setColor2(i, dontReverse, gf);
			break;
		case 2086: // background image
			// The number is looked up as a client id; anything other than a LocalImage clears the
			// image.
			Object obj = gf.getClient().getId(i);
			gradientMgr.setImage((obj instanceof LocalImage ? ((LocalImage)obj).getImage() : null));
			break;	
		case 2087: // background image scale
			gradientMgr.setImageScale(i);
			break;
		default:
			retValue = super.setProp(whichProp, value, col);
			break;
		}
		return retValue;
	}
	

	/**
	 * A given border color makes a line border. Without one, native style keeps defaultBorder and
	 * otherwise a dark gray line is used. Border widths override both with a MatteBorder, whose
	 * arguments are top, left, bottom, right.
	 */
	protected void setBoxedStyle() {
		final PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		if (guiComponent != null) {
			Border b;
			if (borderColor != null) {
				b = BorderFactory.createLineBorder(borderColor);
			} else {
				if (useDefaultBorderWithBoxedStyle) {
					b = defaultBorder;
				} else {
					b = BorderFactory.createLineBorder(Color.darkGray);
				}
			}
			if (borderWidths != null && borderWidths.size() > 0) {
				b = new MatteBorder(getBorder(0), getBorder(1), getBorder(2), getBorder(3), borderColor != null ? borderColor : Color.darkGray);
			}
			guiComponent.setBorder(b);
		}
	}
	
	@Override
	protected void setAction(int mode) {
		// Without a component every action is ignored. Export runs later on the event thread and
		// pushes event 7/0/31 when done.
		if (guiComponent == null) {
			return;
		}
		switch (mode) {
		case 2: // copy
			Copy();
			break;
		case 33: // export
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					Export();
					CobolEventCouple ev = new CobolEventCouple(RemoteListBox.this, new RemoteRecordAccept(
							7, 0, 31,
							(short) 0, 0, false, false, true));
					pushEvent(ev);
				}
			});
			break;
		default:
			super.setAction(mode);
		}
	}
	
	/**
	 * With a selection mode above 0 and a selection, the selected rows are copied in selection
	 * colors; otherwise every row is copied in the list's normal colors. An empty result copies
	 * nothing. The clipboard gets both an HTML table with the list's font and colors and plain
	 * text with one line per row.
	 */
	private void Copy() {
		PicobolListBox guiComponent = (PicobolListBox)this.guiComponent;
		int[] indexes = guiComponent.getSelectedIndices();
		ListBox.ListItem[] selectedItems;
		Color bgColor, fgColor;
		if (selectionMode > 0 && indexes.length != 0) {
			bgColor = guiComponent.getSelectionBackground();
			fgColor = guiComponent.getSelectionForeground();
			selectedItems = new ListBox.ListItem[indexes.length];
			for (int i = 0; i < selectedItems.length; i++) {
				selectedItems[i] = guiComponent.getListItemAt(indexes[i]);
			}
		} else {
			bgColor = guiComponent.getBackground();
			fgColor = guiComponent.getForeground();
			selectedItems = new ListBox.ListItem[guiComponent.getItemCount()];
			for (int i = 0; i < selectedItems.length; i++) {
				selectedItems[i] = guiComponent.getListItemAt(i);
			}	
		}
		if (selectedItems.length == 0) {
			return;
		}
		StringBuffer html = new StringBuffer();
		StringBuffer txt = new StringBuffer();
		String newLine = System.getProperty("line.separator", "\n");
		html.append("<html>");
		html.append("<body>");
		html.append("<table style=\"font-family:");
		html.append(font.getFamily());
		html.append("; font-size:");
		html.append(font.getSize());
		html.append("pt;");
		if (font.isBold()) {
			html.append(" font-weight:bold;");
		}
		if (font.isItalic()) {
			html.append(" font-style:italic;");
		}
		html.append(" background-color:#");
		html.append(toHexString(bgColor));
		html.append("; color:#");
		html.append(toHexString(fgColor));
		html.append(";\">");
		int fontHeight = font.getHeight();
		ListBox.Column[] columns = guiComponent.getColumns();
		for (int i = 0; i < selectedItems.length; i++) {
			// Tokens come from buildTokens; a column beyond the tokens gets an empty cell. The
			// plain text joins cells with no separator.
			String[] items = guiComponent.buildTokens(selectedItems[i]);
			html.append("<tr height=\"");
			html.append(fontHeight);
			html.append("\">");
			for (int j = 0; j < columns.length; j++) {
				html.append("<td width=\"");
				html.append(columns[j].width);
				html.append("\">");
				String s = j < items.length ? items[j] : "";
				txt.append(s);
				// A positive separator becomes a text indent in pixels; alignment 1 centers and 2
				// right-aligns, and any other value adds no alignment.
				if (columns[j].separator > 0 || columns[j].alignment != 0) {
					html.append("<div style=\"");
					if (columns[j].separator > 0) {
						html.append("text-indent:");
						html.append(columns[j].separator);
						html.append("px; ");
					}
					switch (columns[j].alignment) {
					case 1:
						html.append("text-align:center;");
						break;
					case 2:
						html.append("text-align:right;");
						break;
					}
					html.append("\">");
					html.append(s);
					html.append("</div>");					
				} else {
					html.append(s);
				}
				html.append("</td>");
			}
			html.append("</tr>");
			txt.append(newLine);
		}
		html.append("</table>");
		html.append("</body>");
		html.append("</html>");
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		clipboard.setContents(new MyTransferable(txt.toString(), html.toString()), null);
	}
	
	private void Export() {
		PicobolListBox guiComponent = (PicobolListBox)this.guiComponent;
		// Hands the component, the stored file name and format, and a data provider built from the
		// component and selection mode to ExportUtilities, with the class names of the XLS and
		// XLSX exporters.
		ExportUtilities.exportExcel(
				false, guiComponent, 
				exportFileName, 
				exportFileFormat, 
				"velteRaListBox",
				"com.veltera.misc.export.xls.XLSListBoxExporter",
				"com.veltera.misc.export.xlsx.XLSXListBoxExporter",
				"List-Box",
				new SwingListBoxDataProvider(guiComponent, selectionMode), false, null);	
	}
	
	/**
	 * Keeps the low 24 bits and pads to six digits: Color(0, 0, 255) gives "ff", padded to
	 * "0000ff".
	 */
	private String toHexString(Color color) {
		String s = Integer.toHexString(color.getRGB() & 0xFFFFFF);
		int diff = 6 - s.length();
		for (int i = 0; i < diff; i++) {
			s = "0" + s;
		}
		return s;
	}
	
	protected boolean isBoxed() {
		// With all three flags at their defaults (false), the list counts as boxed.
		return boxed || (!_3d && !noBox);
	}
	
	@Override
	public void setCols(float cols) {
		// Not implemented here
	}

	@Override
	public void setRows(float rows) {
		// Not implemented here
	}

	@Override
	public void setRowsCols(float rows, float cols) {
		// Not implemented here
	}

	@Override
	public void setStyle(int whichStyle, boolean b) {
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		// Only the flags whose bits are present in whichStyle are set to b; others keep their
		// values. Paged, noSearch and checkList are also pushed to a live component, while
		// unsorted, the border flags and the case flags are read only in initialize and
		// createBorder.
		if ((whichStyle & 0x200) == 0x200) {
			notifySelChange = b;
		}
		if ((whichStyle & 0x100) == 0x100) {
			notifyDblClik = b;
		}

		if ((whichStyle & 0x0001) == 0x0001) {
			unsorted = b;
		}
		if ((whichStyle & 0x400) == 0x400) {
			// paged
			paged = b;
			if (guiComponent != null) {
				guiComponent.setPaged(paged);
				// Turning paging on after initialize adds the paged listener, at most once.
				if (paged && pagedList == null) {
					addPagedBoxListener();
				}
			}
		}
		if ((whichStyle & 0x2000) == 0x2000) {
			// no search
			noSearch = b;
			if (guiComponent != null) {
				guiComponent.setNoSearch(noSearch);
			}
		}
		if ((whichStyle & 0x0002) == 0x0002) {
			noBox = b;
		}
		if ((whichStyle & 0x0004) == 0x0004) {
			boxed = b;
		}
		if ((whichStyle & 0x2000000) == 0x2000000) {
			_3d = b;
		}
		if ((whichStyle & 0x1000) == 0x1000) {
			lower = b;
		}
		if ((whichStyle & 0x800) == 0x800) {
			upper = b;
		}

		if ((whichStyle & 0x8000) == 0x8000) {
			checkList = b;
			if (guiComponent != null) {
				guiComponent.setCheckList(checkList);
			}
		}
	}

	@Override
	public void setTitle(String str) {
		// No action here
	}

	@Override
	public String setValue(String value) {
		// The value is kept for replay. With a component, the right-trimmed text is selected if it
		// matches an item and is returned; an empty list or no match clears the selection and
		// returns null.
		this.valueStr = value;
		if (this.guiComponent != null && value != null) {
			PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
			String item = ScreenUtility.rightTrim(value);
			if (guiComponent.getItemCount() > 0 
					&& guiComponent.setSelectedValue(item)) {
				return item;
			}
			deselect();
			return null;
		}
		return null;
	}


	/**
	 * lastSelectedIndices is reset along with the selection, so the next selection counts as a
	 * change.
	 */
	private void removeAll() {
		items.clear();
		if (guiComponent != null) {
			PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
			lastSelectedIndices = new int[0];
			guiComponent.clearSelection();
			guiComponent.removeAllItems();
		}
	}

	private void removeItem(int index) {
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		if (guiComponent != null && index >= 0 && index < guiComponent.getItemCount()) {
			guiComponent.removeItem(index);
		}
	}
	
	
	/**
	 * Resets lastSelectedIndices for the same reason as removeAll.
	 */
	private void deselect() {
		if (guiComponent != null) {
			lastSelectedIndices = new int[0];
			((PicobolListBox) guiComponent).clearSelection();
		}
	}

	/**
	 * Uses the one-based selectionIndex and ignores it when out of range. A hidden list is first
	 * made visible through the parent window. The selection runs as a SwingWorker task, which also
	 * sets lastSelectedIndices to the new zero-based index.
	 */
	private void select() {
		if (guiComponent != null) {
			final PicobolListBox list = (PicobolListBox) guiComponent;
			if (selectionIndex > 0 && selectionIndex <= list.getItemCount()) {
				final int newSelIdx = selectionIndex;
				if (!list.isVisible()) {
					parentWindow.showVisible(RemoteListBox.this);
				}
				new SwingWorker(true) {
					public void launch() {
						list.select(newSelIdx - 1);
						lastSelectedIndices = new int[]{newSelIdx - 1};
					}
				}.start();
			}
		}
	}
	
	/**
	 * Zero-based variant used to restore a selection; it leaves lastSelectedIndices untouched.
	 */
	private void select(final int idx) {
		if (guiComponent != null) {
			final PicobolListBox list = (PicobolListBox) guiComponent;
			if (idx >= 0 && idx < list.getItemCount()) {
				new SwingWorker(true) {
					public void launch() {
						list.select(idx);
					}
				}.start();
			}
		}
	}
	
	
	/**
	 * These add methods only record a pending value and mark it changed; displayProp pushes it to
	 * the component.
	 */
	public void addDataColumn(int val) {
		dataColumns.addElement(new Integer(val));
		dataColumnsChanged = true;
	}

	public void addDisplayColumn(int val) {
		displayColumns.addElement(new Integer(val));
		displayColumnsChanged = true;
	}

	public void addDivider(int val) {
		dividers.addElement(new Integer(val));
		dividersChanged = true;
	}

	public void addRowColorPattern(Color[] pattern) {
		rowColorPatterns.add(pattern);
		rowColorPatternsChanged = true;
	}

	/**
	 * The foreground fills the first pattern without one, else a new {null, fg} pair is added.
	 * Example: background patterns red and blue, then foreground white, give [red, white] and
	 * [blue, null].
	 */
	public void addRowForegroundColorPattern(Color pattern) {
		boolean found = false;
		for (int i = 0; i < rowColorPatterns.size() && !found; i++) {
			Color[] patterns = (Color[]) rowColorPatterns.elementAt(i);
			if (patterns[1] == null) {
				patterns[1] = pattern;
				found = true;
			}
		}
		if (!found) {
			rowColorPatterns.add(new Color[] { null, pattern });
		}
		rowColorPatternsChanged = true;
	}

	public void addRowBackgroundColorPattern(Color pattern) {
		boolean found = false;
		for (int i = 0; i < rowColorPatterns.size() && !found; i++) {
			Color[] patterns = (Color[]) rowColorPatterns.elementAt(i);
			if (patterns[0] == null) {
				patterns[0] = pattern;
				found = true;
			}
		}
		if (!found) {
			rowColorPatterns.add(new Color[] { pattern, null });
		}
		rowColorPatternsChanged = true;
	}
	
	public void addAlignment(String alignment) {
		alignments.addElement(alignment.toUpperCase());
		alignmentsChanged = true;
	}

	public void addSeparator(int separator) {
		separators.addElement(new Integer(separator));
		separatorsChanged = true;
	}

	/**
	 * These remove methods clear the pending list, reset the component's list and mark it changed
	 * so displayProp rebuilds the columns.
	 */
	private void removeDataColumns() {
		dataColumns.clear();
		if (guiComponent != null) {
			((PicobolListBox) guiComponent).resetDataColumns();
		}
		dataColumnsChanged = true;
	}

	private void removeDisplayColumns() {
		displayColumns.clear();
		if (guiComponent != null) {
			((PicobolListBox) guiComponent).resetDisplayColumns();
		}
		displayColumnsChanged = true;
	}

	private void removeAlignments() {
		alignments.clear();
		if (guiComponent != null) {
			((PicobolListBox) guiComponent).resetAlignments();
		}
		alignmentsChanged = true;
	}

	private void removeSeparations() {
		separators.clear();
		if (guiComponent != null) {
			((PicobolListBox) guiComponent).resetSeparators();
		}
		separatorsChanged = true;
	}

	private void removeDividers() {
		dividers.clear();
		if (guiComponent != null) {
			((PicobolListBox) guiComponent).resetDividers();
		}
		dividersChanged = true;
	}

	private void removeRowColorPatterns() {
		rowColorPatterns.clear();
		if (guiComponent != null) {
			((PicobolListBox) guiComponent).setRowColorPattern(null);
		}
		rowColorPatternsChanged = true;
	}
	
	private void setSortOrder() {
		if (guiComponent != null) {
			((PicobolListBox) guiComponent).setSortOrder(sortOrder);
		}
	}
	
	@Override
	protected boolean requestFocusLostComponent(RemoteBaseGUIControl relationFocus, MouseEvent mouseEvent, RemoteRecordAccept rra) {
		// Losing focus hides the search box and always lets focus go.
		if (guiComponent != null) {
			((PicobolListBox) guiComponent).hideSearchBox();
		}
		return true;
	}

	private void intSetBorder() {
		if (guiComponent == null) {
			return;
		}
		((PicobolListBox) guiComponent).setBorder(createBorder());
	}
	
	/**
	 * A 3D style gives a lowered bevel, and noBox gives no border. Native style gives a line in
	 * the border color, or the cached or component border. Otherwise border widths give a
	 * MatteBorder, and without them a one-pixel line in the border color or black.
	 */
	private Border createBorder() {
		if (_3d) {
			return BorderFactory.createLoweredBevelBorder();
		} else if (noBox) {
			return null;
		}
		if (useDefaultBorderWithBoxedStyle) {
			if (borderColor != null) {
				defaultBorder = BorderFactory.createLineBorder(borderColor);
			}
			if (defaultBorder == null) {
				PicobolListBox pl = (PicobolListBox)guiComponent;
				if (pl != null) {
					defaultBorder = ((PicobolListBox)guiComponent).getBorder();
				}
			}
			return defaultBorder;
		}
		if (borderWidths != null && borderWidths.size() > 0) {
			return new MatteBorder(getBorder(0), getBorder(1), getBorder(2), getBorder(3), borderColor != null ? borderColor : Color.darkGray);
		} else {
			return BorderFactory.createLineBorder(borderColor != null ? borderColor : Color.black);
		}
	}
	
	@Override
	public void destroy() {
		// The settings listener is removed and the component disposed before the base class cleans
		// up.
		if (gf != null && gf.getCsProperty() != null) {
			gf.getCsProperty().removePropertyChangeListener(pcListener);
		}
		pcListener = null;
		if  (guiComponent != null) {
			((ListBox)guiComponent).dispose();
		}
		super.destroy();
	}
	
	@Override
	public void handleResponse(int status, RemoteRecordAccept rra) {
		// first item / last item requests of a paged list
		if (rra.getEventType() == 4105 || 
			rra.getEventType() == 4106) {
			// Responses to the first-item and last-item requests of a paged list trigger a
			// repaint.
			this.guiComponent.repaint();	
		}		
	}
	
	@Override
	public boolean isInputField() {
		// This is an input field
		return true;
	}
	
	@Override
	protected float paramgetDefaultHeight(ParamElementSize pes, int type) {
		// Default height of 5 rows.
		return 5;
	}

	@Override
	protected float paramgetDefaultWidth(ParamElementSize pes, int type) {
		// Width precedence: explicit size, then the PIC length, then the output length, then the
		// input length, and finally the base default.
		if(pes.sizes > 0)
			return pes.sizes;
		if(pes.ccPIClen != -1)
			return pes.ccPIClen;
		if(pes.ccOlen != -1)
			return pes.ccOlen;
		if(pes.ccIlen != -1)
			return pes.ccIlen;
		return super.paramgetDefaultWidth(pes, type);
	}
	@Override
	public String getType() {
		return "listbox";
	}
	
    @Override
    public Point getReferencedPopupLocation(MouseEvent e) {
    	if (guiComponent != null) {
    		return ((PicobolListBox)guiComponent).getReferencedPopupLocation(e);
    	}
    	return super.getReferencedPopupLocation(e);
    }
    
	/**
	 * Before the component exists, the item comes from the buffer with a range check on the
	 * one-based index; afterwards from the component at index - 1.
	 */
	private void setCurrentItem(int index) {
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;			
		if (guiComponent == null) {
			if (items != null && index > 0 && index <= items.size()) {
				curritem = (ListBox.ListItem) items.elementAt(index - 1);
			}
		} else {
			curritem = guiComponent.getListItemAt(index - 1);
		}
	}
	
	@Override
	public void startCellEditing(boolean start, MouseEvent e) {
		// Makes the list focusable and focused. Unless it is a check list, it reposts the starting
		// mouse event, converted to the inner list's coordinates, so that click also acts on the
		// list.
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		if (guiComponent != null) {
			guiComponent.setFocusable(true);
			guiComponent.requestFocusInWindow();
			if (!checkList && start) {
				Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(SwingUtilities.convertMouseEvent((Component)e.getSource(), e, guiComponent.getList()));
			}
		}
	}
	
	@Override
	public RemoteBaseGUIControl renderClone() {
		return renderClone(false, null);
	}
	
    @Override
    public RemoteBaseGUIControl renderClone(boolean batch, Dimension labelsDim) {
        // The clone drops the component. With buffered items, they are copied into a fresh vector
        // before initialize, so that initialize clears only the clone's buffer and not the one
        // shared through the clone. Otherwise the clone is initialized first and then copies the
        // items from this list's component.
        RemoteListBox rc = null;
		try {
	        rc = (RemoteListBox)clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		rc.setComponent(null);
        if (items != null && items.size() > 0){
        	rc.copyitems(items);
        	rc.initialize();	
        } else {
        	rc.initialize();
        	rc.copyitems2((PicobolListBox)guiComponent);
        }
        return rc;
    }
    
    private void copyitems(Vector ritems) {
    	if( ritems !=null && ritems.size()>0 ){
	    	items = new Vector();
	    	for(Enumeration e = ritems.elements(); e.hasMoreElements();){
	    		ListBox.ListItem item = (ListBox.ListItem)e.nextElement();
	    		items.add(item);
	    	}
    	}
    }
    
    public void copyitems2(PicobolListBox guiComp) {
    	((PicobolListBox)this.guiComponent).copyItems(guiComp);
    }

	/**
	 * The raw code is stored, and the mapped Swing mode is applied when a component exists.
	 */
	private void setSelectionMode(int selectionMode) {
		PicobolListBox guiComponent = (PicobolListBox) this.guiComponent;
		int mode = -1;
		switch (selectionMode) {
		case SINGLE_INTERVAL_SELECTION:
			mode = ListSelectionModel.SINGLE_INTERVAL_SELECTION;
			break;
		case MULTIPLE_INTERVAL_SELECTION:
			mode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
			break;
		default:
			mode = ListSelectionModel.SINGLE_SELECTION;
			break;
		}
		this.selectionMode = selectionMode;
		if (guiComponent != null) {
			guiComponent.setSelectionMode(mode);
		}
	}
	
	@Override
	public Rectangle getBoundsWithoutDefaultWidth() {
		// Subtracts the button panel width that getGUIControlWidth adds; a zero or missing width
		// is left as is.
		Rectangle bounds = super.getBounds();
		if (bounds != null && bounds.width > 0) {
			bounds.width -= ListBox.BUTTON_PANEL_WIDTH;
		}
		return bounds;
	}
}
