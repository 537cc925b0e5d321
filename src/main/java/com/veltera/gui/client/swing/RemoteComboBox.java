/*
 * Swing combo box control that a remote runtime drives through numbered properties, styles and
 * value calls, backed by a PicobolChoice component built lazily in initialize. Before the
 * component exists, items, value, sizes and colours are held in fields and replayed onto it when
 * it is built; after that each setter writes through to it directly. Items are 1-based for the
 * runtime and 0-based on the component; queryIndex picks the item that the item-level properties
 * act on. Selection changes and double clicks go back to the runtime as events. Focus changes swap
 * configured current-field colours in and out.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.CobolFocusEvent;
import com.veltera.gui.ColorCmp;
import com.veltera.gui.ParamElementSize;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.client.Client;
import com.veltera.gui.client.spellchecker.SpellChecker;
import com.veltera.rts.Factory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class RemoteComboBox extends RemoteBaseGUIControl
{

	private static final float DEFAULT_INSETS = 0.4f;
	private static final float DEFAULT_WIDTH_INSETS = 8;
	private static final float DEFAULT_WIDTH = 12f;

	/**
	 * Never shown; initialize reads only its background, the look-and-feel default for a text
	 * field, for non-native styles.
	 */
	private static final JTextField target = new JTextField();

	/**
	 * Caret position, 1-based as the runtime sees it; 0 means none set, and -1 from setProp means
	 * select all.
	 */
	private int cursorPos;

	private boolean notifySelChange;
	private boolean notifyDblClik;
	private boolean textToUpper;
	private boolean textToLower;
	private boolean unsorted;
	private boolean dropList;
	private boolean noAutosel;
	private int insertionIndex;

	/**
	 * Index of the item last selected, 0-based, or -1. setSelectedItem compares against it to skip
	 * selecting the same item again.
	 */
	private int lastselected = -1;
	private int resetCombo;
	/**
	 * Items added before the component exists, in list order; initialize or setVisible copies them
	 * into the component and clears this.
	 */
	private Vector<String> items;
	/**
	 * Last value passed to setValue, before any trimming; it is replayed when the component is
	 * built.
	 */
	private String valueStr;
	/**
	 * Visible row count for the drop-down list, set from the LINES size and passed to
	 * setMaximumRowCount in initialize.
	 */
	private float rows;
	private int maxText;
	/**
	 * 1-based item that the hidden-data, item-text, bitmap and item-colour properties act on;
	 * values outside 1..item count make those calls do nothing.
	 */
	private int queryIndex;
	private Image image;
	/**
	 * Width in pixels of one bitmap, passed to ScreenUtility.getImage when an item icon is set
	 * from image.
	 */
	private int bitmapWidth = 16;

	private ActionListener listener;
	/**
	 * Set when additem had to hide an open popup, so endloadParams can show it again once the
	 * batch of parameters is done.
	 */
	private boolean additemwithpopup;

	private String disabledFieldColor;
	private PropertyChangeListener pcListener;

	private boolean f4DropsCombo = true;
	/**
	 * Palette indexes for the current-field colours from the client properties; -1 means no such
	 * colour is configured.
	 */
	private int configBcolor = -1;
	private int configFcolor = -1;
	/**
	 * Component colours captured the first time configured colours are applied, so restoreBF can
	 * put them back when no explicit colour was set.
	 */
	private Color defaultBackground;
	private Color defaultForeground;
	/**
	 * Track whether an explicit background or foreground has been set; they decide whether the
	 * derived disabled colours are applied.
	 */
	private boolean backgroundSet;
	private boolean foregroundSet;
	private boolean isNative;
	private boolean isCbDlNative;
	private String placeholder;
	private java.awt.Color placeholderColor;
	private java.awt.Color disabledPlaceholderColor;	
	private int upperLowerMethod;
	private boolean defaultShortcutsEnabled;
	private java.lang.String acceptedControlCharacters;
	private Integer selectionColor;
	private Integer selectionBackgroundColor;
	private Integer selectionForegroundColor;
	private boolean selectionBackgroundRgb;
	private boolean selectionForegroundRgb;
	/**
	 * Item height from property 386; -1 means unset, and the control then uses its default height.
	 */
	private float itemheight = -1;

	private boolean setoncompsave;
	/**
	 * Height last given to setSize (or to getGUIControlHeight while no item height is set), and
	 * its update flag, kept to recompute the size when an item height arrives.
	 */
	private float hsave = -1;
	private int massUpdate;

	private String inputFilter;
	private int iwcInputType;

	private String spellChecking;
		
	/**
	 * Reads the client properties once and registers a listener that keeps these fields in sync
	 * when they change. F4 handling takes veltera.key.f4.system first, falls back to
	 * veltera.gui.f4_drops_combobox, then true. Changes are pushed to the component only when it
	 * already exists; otherwise initialize applies the stored fields.
	 */
	public RemoteComboBox(GuiFactoryImpl gf) {
		super(gf);
		items = new Vector<String>();
		valueStr = "";
		isNative = gf.getCsProperty().get("veltera.gui.native_style", true);
		isCbDlNative = gf.getCsProperty().get("veltera.gui.cb.dl_native_style", true);
		disabledFieldColor = gf.getCsProperty().get("veltera.gui.disabled_field_color", null);
		f4DropsCombo = gf.getCsProperty().get("veltera.key.f4.system", 
				gf.getCsProperty().get("veltera.gui.f4_drops_combobox", true));
		configBcolor = gf.getCsProperty().get("veltera.gui.curr_bcolor", -1);
		configFcolor = gf.getCsProperty().get("veltera.gui.curr_fcolor", -1);
		upperLowerMethod = gf.getUpperLowerMethod();
		defaultShortcutsEnabled = gf.getCsProperty().get("veltera.key.default_shortcuts_enabled", true);
		acceptedControlCharacters = gf.getCsProperty().get("veltera.key.accepted_control_characters", null);
		setPlaceholderColor();
		setDisabledPlaceholderColor();
		gf.getCsProperty().addPropertyChangeListener(pcListener = new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt)
			{
				String propertyName = evt.getPropertyName();
				if(gf != null) {
					if(propertyName.equals("veltera.gui.disabled_field_color")) {
						setDisabledFieldColor(gf.getCsProperty().get(propertyName, null));
					} else if(propertyName.equals("veltera.gui.f4_drops_combobox")) {
						setF4DropsCombo(gf.getCsProperty().get(propertyName, true));
					} else if(propertyName.equals("veltera.key.f4.system")) {
						setF4DropsCombo(gf.getCsProperty().get(propertyName, true));
					} else if(propertyName.equals("veltera.gui.curr_bcolor")) {
						configBcolor = gf.getCsProperty().get(propertyName, -1);
					} else if(propertyName.equals("veltera.gui.curr_fcolor")) {
						configFcolor = gf.getCsProperty().get(propertyName, -1);
					} else if(propertyName.equals("veltera.gui.placeholder_color")) {
						setPlaceholderColor();
					} else if(propertyName.equals("veltera.gui.disabled_placeholder_color")) {
						setDisabledPlaceholderColor();
					} else if(propertyName.equals("veltera.key.accepted_control_characters")) {
						acceptedControlCharacters = gf.getCsProperty().get(
								"veltera.key.accepted_control_characters", null);
						if(guiComponent != null) {
							((PicobolChoice)guiComponent).setAcceptedControlCharacters(
									acceptedControlCharacters);
						}
					} else if (propertyName.equals("veltera.gui.spell_checking_delay")
							&& guiComponent != null) {
						((PicobolChoice)guiComponent).setSpellCheckingDelay(
								gf.getCsProperty().get("veltera.gui.spell_checking_delay", 500));
					}
				}
			}
		});
	}
	
	/**
	 * The property holds a colour number as text; a missing or non-numeric value makes parseInt
	 * throw, so the colour becomes null.
	 */
	private void setPlaceholderColor() {
		try {
			placeholderColor = getForegroundColor(Integer.parseInt(gf.getCsProperty().get(
						"veltera.gui.placeholder_color", (String)null)), false);
		} catch(Exception e) {
			placeholderColor = null;
		}
		if(guiComponent != null) {
			((PicobolChoice)guiComponent).setPlaceholderColor(placeholderColor);
		}
	}	

	private void setDisabledPlaceholderColor() {
		try {
			disabledPlaceholderColor = getForegroundColor(Integer.parseInt(gf.getCsProperty().get(
					"veltera.gui.disabled_placeholder_color", (String)null)), false);
		} catch(Exception e) {
			disabledPlaceholderColor = null;
		}
		if(guiComponent != null) {
			((PicobolChoice)guiComponent).setDisabledPlaceholderColor(disabledPlaceholderColor);
		}
	}

	/**
	 * Keeps the flag that keyPressed reads and tells the component, if built, the same.
	 */
	private void setF4DropsCombo(boolean f4DropsCombo) {
		this.f4DropsCombo = f4DropsCombo;
		if(guiComponent != null) {
			((PicobolChoice)guiComponent).setF4DropsCombo(this.f4DropsCombo);
		}
	}

	@Override
	public void displayProp()
	{
	}

	@Override
	public float getDefaultHeight(){
		return 1.4f;
	}

	/**
	 * Width in characters: the length of the stored value, or 12 when it is empty; for example
	 * "ABCDE" gives 5.
	 */
	@Override
	public float getDefaultWidth(){
		float newdef = 0;
		float len = valueStr.length();
		if (len > 0)
		{
			newdef = len;
		}
		else
		{
			newdef = DEFAULT_WIDTH;
		}
		return newdef;
	}

	/**
	 * With no item height set, the height argument is only stored in hsave and the result is 1.4
	 * font heights, for example (int)(1.4*16) = 22 pixels. Otherwise itemheight counts pixels,
	 * cell heights of the parent window, or font heights, as the lines mode says.
	 */
	@Override
	public int getGUIControlHeight(float height)
	{
		if (itemheight == -1)
		{
			hsave=height;
			return (int)(getDefaultHeight()*font.getHeight());
		}
		int gheight = -1;
                       
		if (linesInPixel)
		{
			gheight = (int)itemheight; 
		} else if (linesInCells && getParentBGW()!= null) {
			gheight =  roundToPix(itemheight*getParentBGW().getCellHeight());			
		} else {			
			gheight =  (int)(itemheight*font.getHeight()); 
		}
		return gheight;
	}


	@Override
	public int getGUIControlWidth(float width)
	{
		// The field width plus 8 pixels of insets plus two character widths; with a character
		// width of 8 and width 10, that is 80 + 8 + 16 = 104. getBoundsWithoutDefaultWidth takes
		// the same extra back off.
		int w = (int)( (int)(font.getWidth()*width) + DEFAULT_WIDTH_INSETS);
		w = w+2*font.getWidth();
		return w;
	}

	/**
	 * Refreshes cursorPos from the caret only for an editable combo; otherwise the last stored
	 * value is kept.
	 */
	private void updateCursorProps() {
		PicobolChoice pc = (PicobolChoice)guiComponent;
		if (pc != null && pc.isEditable()) {
			cursorPos = pc.getCaretPosition()+1;
		}
	}

	@Override
	public String getProp(int prop)
	{		
		String retValue = null;
		PicobolChoice pc = (PicobolChoice)guiComponent;
		switch (prop)
		{
		case 59: // cursor position
			updateCursorProps();
			// Reports the caret as 1-based; caret offset 0 gives "1".
			retValue = ""+cursorPos;         
			break;
		case 127:
			retValue =  Integer.toString(pc.getSelectedIndex()+1);
			break;
		case 147: // max text
			retValue =  ""+maxText;
			break;
		case 177: // query index
			retValue =  Integer.toString(queryIndex);
			break;
		case 128:
		// Leaves the result null when queryIndex is outside 1..item count. The item text is
		// returned converted to the case the control or keyboard setting forces; upper wins when
		// both apply.
		case 132: // item at query index
			if(pc != null && 
				queryIndex > 0 &&
				queryIndex <= pc.getItemCount()) {
				String item = pc.getItemAt(queryIndex-1).toString();
				if(textToUpper || gf.getGuiKdbUpper()) {
					item = Factory.toUpperCase(item, upperLowerMethod);
				} else {
					if(textToLower || gf.getGuiKdbLower()) {
						item = Factory.toLowerCase(item, upperLowerMethod);
					}
				}
				retValue =  item;
			}
			break;
		case 486:
			retValue =  pc.isTruncValue()? "1" : "0";
			break;
		case 142: // mass update
			retValue =  ""+massUpdate;
			break;
		case 287: // selection background
			// In RGB mode, or with no stored colour, the colour is read back from the component,
			// mapped through ColorCmp and the palette, and returned as an RGB int, or "0" when
			// there is none. Otherwise the stored index number is returned as it was set.
			if(selectionBackgroundRgb || selectionBackgroundColor == null) {
				if(pc.getSelectionBackground() != null) {
					ColorCmp cmp = new ColorCmp(true);
					cmp.setBackRGB(pc.getSelectionBackground().getRGB());
					Color c = gf.getRemotePalette().getDefaultColor(
							ColorCmp.getRealColor(cmp.getBackground(), false));
					retValue = Integer.toString((c!=null) ? c.getRGB() : 0);
				} else {
					retValue = "0";
				}
			} else {
				retValue =  selectionBackgroundColor.toString();
			}
			break;
		case 288: // selection foreground
			if(selectionForegroundRgb || selectionForegroundColor == null) {
				if(pc.getSelectionForeground() != null) {
					ColorCmp cmp = new ColorCmp(true);
					cmp.setForeRGB(pc.getSelectionForeground().getRGB());
					Color c = gf.getRemotePalette().getDefaultColor(
							ColorCmp.getRealColor(cmp.getForeground(), false));
					retValue = Integer.toString((c!=null) ? c.getRGB() : 0);
				} else {
					retValue = "0";
				}
			} else {
				retValue =  selectionForegroundColor.toString();
			}
			break;
		case 360: // spell checking
			retValue = spellChecking;
			break;
		case 324: // placeholder
			// Returned directly, so the result is null when no placeholder was set.
			return placeholder;
		case 383: // selection color
			if(selectionColor != null) {
				retValue =  selectionColor.toString();
			} else {
				retValue = "0";
			}
			break;
		case 459:
			retValue = Integer.toString(pc.getLastItem());
			break;
		default:
			retValue = super.getProp(prop);
			break;
		}
		return retValue;
	}

	@Override
	public Object getPropObject(int prop)
	{		
		Object retValue = null;
		PicobolChoice pc = (PicobolChoice)guiComponent;
		switch (prop)
		{		
		case 115: // hidden data
			// Hidden data of the queryIndex item; the 1-based index is turned into the component's
			// 0-based one.
			retValue =  pc.getHiddenDataAt(queryIndex-1);
			break;
		}
		return retValue;
	}

	@Override
	public String getTitle()
	{
		return "";
	}

	/**
	 * Before initialize this is "" even when valueStr holds a value.
	 */
	@Override
	public String getValue()
	{
		if (guiComponent == null)
			return "";
		return ((PicobolChoice)guiComponent).getText();
	}

	@Override
	public void setControlEditor(boolean set)
	{
		super.setControlEditor(set);
		PicobolChoice pc =(PicobolChoice)guiComponent;
		if(pc != null) {
			pc.setDrawBorder(!set);
			pc.setControlEditor(set);
		}
	}
	
	@Override
	public void initialize()
	{
		// Runs once: after the component is built, later calls return here. renderClone relies on
		// clearing the component so that a clone builds its own.
		if (guiComponent != null)
			return;		
		// The sort flag and the editable state are taken from unsorted and dropList as they stand
		// now; setStyle changes to them later do not rebuild the component.
		final PicobolChoice pc=new PicobolChoice(isNative, isCbDlNative,!(unsorted));
		if(name != null) {
			pc.setName(name);
		}
		// The component is stored before super.intInitialize() and the listener registrations,
		// which all act on guiComponent.
		guiComponent=pc;
		pc.setDefaultShortcutsEnabled(defaultShortcutsEnabled);
		pc.setEditable(!dropList);		
		pc.setUpperLowerMethod(upperLowerMethod);
		pc.setSpellChecking(spellChecking);
		pc.setSpellCheckingDelay(gf.getCsProperty().get("veltera.gui.spell_checking_delay", 500));

		if ((popupListener==null) && (!dropList))
			popupListener = new PopupListener(pc);

		guiComponent.addKeyListener(this);
		pc.addOutAcceptListener(this);			
		super.intInitialize();		

		// An item height that arrived before the component existed is applied now, from the height
		// saved by setSize.
		if(itemheight > 0 && hsave>0)
		{
			height=getGUIControlHeight(hsave);    	
			super.setSize(width, height, setoncompsave);
		}

		// Non-native styles get a text field's default background unless a background was set
		// explicitly.
		if (!isNative || !isCbDlNative)
		{
			if (super.getBackground() == null)
			{		
				guiComponent.setBackground(target.getBackground());
			}
		}		
		pc.setMaximumRowCount((int)rows);
		pc.setAcceptedControlCharacters(acceptedControlCharacters);
		if (Client.isWebClient()) {
			if(iwcInputType > 0) {
				pc.setIwcInputType(iwcInputType);
			}
		}
		
		// When focus moves to some other component, the list is closed and the text selection
		// cleared. This is skipped while the default popup menu is open, so that menu stays
		// usable.
		guiComponent.addFocusListener(new FocusAdapter() 
		{

			@Override
			public void focusLost(FocusEvent e) 
			{
				if (guiComponent != null)
				{
					if(e.getOppositeComponent()!=null && e.getOppositeComponent() != guiComponent)
						if(popupListener == null || !popupListener.isDefaultPopupVisible())
						{
							pc.setPopupVisible(false);
							pc.clearSelection();
						}
				}
			}
		});
		
		pc.addHierarchyListener(event -> {
			// OR-ing with SHOWING_CHANGED equals SHOWING_CHANGED only when the flags carry no
			// other bit: flags of exactly SHOWING_CHANGED pass, while SHOWING_CHANGED plus
			// PARENT_CHANGED does not.
			if((event.getChangeFlags() | HierarchyEvent.SHOWING_CHANGED) == HierarchyEvent.SHOWING_CHANGED) {
				if(!pc.isShowing()) 
					pc.clearSelection();
			}
		});		
		
		pc.setMaxText(maxText);
		
		// An upper or lower style on the control takes precedence; only when neither is set do the
		// keyboard case settings apply.
		if(textToUpper) {
			pc.setUpper(textToUpper);
		} else if (textToLower) {
			pc.setLower(textToLower);
		} else {
			pc.setLower(gf.getGuiKdbLower());
			pc.setUpper(gf.getGuiKdbUpper());
		}		
		pc.setPlaceholder(placeholder);
		pc.setPlaceholderColor(placeholderColor);
		pc.setDisabledPlaceholderColor(disabledPlaceholderColor);
		if(inputFilter != null) {
			pc.setInputFilter(inputFilter);
		}
		// Pending items are appended in stored order, since additem already placed them, then
		// cleared so setVisible does not add them again. The value is set after them so it can
		// match an item.
		if(items.size()>0)
		{
			for(String addItem : items)
			{
				additem0(addItem);

			}
			items.clear();
		}
		setValue(valueStr);
		setDisabledFieldColor(disabledFieldColor);
		setF4DropsCombo(f4DropsCombo);
		// A combined selection colour overrides the separate selection background and foreground.
		if(selectionColor != null) {
			Color[] colors = getColors(selectionColor);
			pc.setSelectionBackground(colors[0]);
			pc.setSelectionForeground(colors[1]);
		} else {
			if(selectionBackgroundColor != null) {
				pc.setSelectionBackground(
						getBackgroundColor(selectionBackgroundColor.intValue(), selectionBackgroundRgb));				
			}
			if(selectionForegroundColor != null) {
				pc.setSelectionForeground(
						getForegroundColor(selectionForegroundColor.intValue(), selectionForegroundRgb));				
			}
		}
	}

	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);

		// Flushes items that are still pending into the component and reselects the stored value.
		if(items.size()>0)
		{
			for(String addItem : items)
			{
				additem0(addItem);

			}
			items.clear();
			setValue(valueStr);
		}


		// The action listener is attached once, on the first setVisible after the component
		// exists.
		if ((listener == null) &&
				(guiComponent != null))
		{			
			listener = new ActionListener()
			{

				@Override
				public void actionPerformed(ActionEvent evt) {
					// ignore events arriving after destroy
					if(guiComponent != null) {
						responseOnAction();
					}	
				}
			};
			((PicobolChoice)guiComponent).addActionListener(listener);
		}

		if (visible)
			loadcursor();
	}

	/**
	 * getFieldColors returns the disabled background and foreground and reports through the
	 * one-element array whether system colours are used. Each derived colour is applied when
	 * system colours are in use or no explicit colour of that kind was set; otherwise null is
	 * passed.
	 */
	private void setDisabledFieldColor(String disabledColor) {
		this.disabledFieldColor = disabledColor;
		if(guiComponent != null) { 
			boolean[] useSystemColors = new boolean[1];
			Color[] colors = getFieldColors(disabledFieldColor, useSystemColors);
			ComboBox f = (ComboBox)guiComponent;
			if(useSystemColors[0] || !backgroundSet) {
				f.setDisabledBackground(colors[0]);
			} else {
				f.setDisabledBackground(null);
			}
			if(useSystemColors[0] || !foregroundSet) {
				f.setDisabledForeground(colors[1]);
			} else {
				f.setDisabledForeground(null);
			}
		}
	}
	
	/**
	 * Runs on every action from the combo: stops the parent window's timer, and when
	 * selection-change notification is on, pushes an event carrying the 1-based selected index (0
	 * when nothing is selected). It then selects the text unless noAutosel is set, and records the
	 * selection.
	 */
	private void responseOnAction()
	{
		if (((RemoteDisplayWindow)parentWindow)!= null)
		{
			((RemoteDisplayWindow)parentWindow).stopTimer();
		}

		int idx = ((PicobolChoice)guiComponent).getSelectedIndex();
		if (notifySelChange)
		{
			pushEvent(new CobolEventCouple(this, 
					new RemoteRecordAccept(6, 
							96, 4099, (short)(idx+1),0,true,true, true)));
		}

		if(noAutosel == false)
		{
			((PicobolChoice)guiComponent).selectAll();
		}
		lastselected = idx;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		// Pushes an event only for a double click on an enabled control with double-click
		// notification on, again with the 1-based selected index.
		if (notifyDblClik && guiComponent.isEnabled() && e.getClickCount() == 2)
		{
			int idx = ((PicobolChoice)guiComponent).getSelectedIndex(); 
			pushEvent(new CobolEventCouple(this, new RemoteRecordAccept(16,
							18, (short)(idx+1))));
		}
	}

	@Override
	protected boolean isMenuKeyPressed(KeyEvent e) {
		// While the list is open, keys are not treated as menu keys, so they reach the list.
		if(((PicobolChoice)guiComponent).isPopupVisible()) {
			return false;
		}
		return super.isMenuKeyPressed(e);
	}
	
	@Override
	public void keyPressed(KeyEvent event) {
		// Returning before super.keyPressed leaves the key to the combo itself, and the runtime
		// never sees it. Escape is kept only while the list is open; otherwise it falls through to
		// the clipboard-key check below. Ctrl with C, X, V, Y or Z is kept in editable combos when
		// default shortcuts are enabled. F4 is kept when it is set to drop the list. All other
		// keys go to the base class.
		switch(event.getKeyCode()) {
		case KeyEvent.VK_UP:
		case KeyEvent.VK_DOWN:
		case KeyEvent.VK_BACK_SPACE:
		case KeyEvent.VK_HOME:
		case KeyEvent.VK_END:
		case KeyEvent.VK_PAGE_UP:
		case KeyEvent.VK_PAGE_DOWN:
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_RIGHT:
			// left to the combo itself
			return;			
		case KeyEvent.VK_ESCAPE:
			if(((PicobolChoice)guiComponent).isPopupVisible()) {
				return;
			}
		case KeyEvent.VK_C:
		case KeyEvent.VK_X:
		case KeyEvent.VK_V:
		case KeyEvent.VK_Y:
		case KeyEvent.VK_Z:
			if(event.isControlDown() && !dropList 
					&& defaultShortcutsEnabled) {
				return;
			}
			break;
		case KeyEvent.VK_F4:
			if(f4DropsCombo) { 
				return;
			}
			break;
		}
		super.keyPressed(event);
	}

	
	@Override
	protected void intFocusGained(boolean isNotGotoEvent)
	{
		// Non-native drop-list styling with autoselect switches the component to its native
		// colours on focus.
		if (!isCbDlNative && !noAutosel)
		{
			((PicobolChoice)guiComponent).setNativeBackFore();
		}
		
        // isNotGotoEvent false means a goto, so the configured current-field colours are applied.
        if (!isNotGotoEvent)
		{
			setconfigBF();
		}
	}

	@Override
	public boolean isSelfAct() {return false;}

	@Override
	protected void setAction(int actionType)
	{
		PicobolChoice pc = (PicobolChoice) guiComponent;
		// Edit actions are ignored while the combo is missing, hidden or disabled; action numbers
		// outside 1..7 go to the base class.
		if (pc == null || !pc.isVisible() ||
				!pc.isEnabled())
		{
			return;
		}
		switch(actionType)
		{
		case 1: // cut
			pc.cut();
			break;
		case 2: // copy
			pc.copy();
			break;
		case 3: // paste
			// Paste runs only when ScreenUtility.canPaste allows it for the EntryField class.
			if(ScreenUtility.canPaste(com.veltera.gui.client.swing.EntryField.class))
			{
				pc.paste();
			}
			break;
		case 4: // delete
			pc.replaceSelection("");
			break;
		case 5:{ // undo
			pc.undo();
			break;
		}
		case 6: { // redo
	        	pc.redo();
			break;
		}
		case 7: // select all
			pc.selectAll(); 
			break;
		default: 
			super.setAction(actionType); 
			break;
		}
	}

	@Override
	public void setBorder(boolean b)
	{
		//do nothing
	}

	@Override
	public void setElementAt(int index) {
		this.queryIndex = index;
	}


	@Override
	public void setElementAt(int[] indexes) {
		// Only the first index counts, since the combo tracks a single query item.
		this.queryIndex = indexes[0];
	}

	@Override
	public void setImage(int width, int height, int handle, int options)
	{			
		// Only the handle is used; the given sizes and options are not stored. Property 12 later
		// derives item icons from this image.
		this.image = getLocalImage(handle);
	}

	@Override
	public String setProp(Integer prop, byte[] value, int length)
	{		
		String retValue = "0";		
		PicobolChoice pc = (PicobolChoice)guiComponent;
		switch (prop.intValue())
		{
		case 115: // hidden data
			// Hidden data goes to the queryIndex item only when the index is in range, but the
			// call reports "1" either way.
			if(pc != null && 
				queryIndex > 0 &&
				queryIndex <= pc.getItemCount()) {
				pc.setHiddenDataAt(queryIndex-1,value);
			}
			retValue = "1";
			break;        
		}
		return retValue;
	}	


	@Override
	public String setProp(Integer prop, String[] values)
	{


		String retValue = "0";
		// A null array reports "0" before any property is looked at.
		if (values == null) return "0";
		switch (prop.intValue())
		{
		case 129: // add items
			// Selection-change notification is off while the batch goes in, so responseOnAction,
			// if triggered meanwhile, pushes no event; the flag is restored afterwards. Items that
			// are blank after right trimming are skipped. The result is the 1-based position of
			// the last item added.
			boolean saveNotifySelectionChange = notifySelChange;
			notifySelChange = false;
			for(int i=0;i<values.length;i++)
			{
				String item = values[i];				
				item = ScreenUtility.rightTrim(item);
				if(item.length()> 0) {
					additem(item);
				}
			}
			notifySelChange = saveNotifySelectionChange;

			retValue = ""+queryIndex;
			break;                        
		}
		return retValue;


	}

	/**
	 * An explicit cursor position wins. Without one, the caret goes to the start, except when this
	 * control already had focus last, so the caret stays where the user left it.
	 */
	private void loadcursor()
	{
		PicobolChoice pc = (PicobolChoice) guiComponent;
		if (pc != null && pc.isEditable()) 
		{
			if (cursorPos > 0) 
			{
				setCursorPos();
			}
			else if (parentWindow != null &&
					((RemoteDisplayWindow)parentWindow).getPreviousFocusOwner()!=this)
			{
				pc.setCaretPosition(0);
			}
		}
	}


	/**
	 * Moves the caret to the 1-based cursorPos. A position past the text makes setCaretPosition
	 * throw, and the caret is put at the end instead: cursorPos 50 on 10 characters gives caret
	 * 10.
	 */
	private void setCursorPos()
	{
		// cursorPos is 1-based
		if (cursorPos == 0)
			cursorPos = 1;
		PicobolChoice pc = (PicobolChoice)guiComponent;
		if (pc != null && pc.isEditable()) {
			try {
				pc.setCaretPosition(cursorPos-1);
			} catch(IllegalArgumentException e) {
				pc.setCaretPosition(pc.getText().length());		
			}
		}
	}



	@Override
	public String setProp(Integer prop, String value, int extraParam)
	{
		PicobolChoice pc = (PicobolChoice) guiComponent;
		String retValue = "0";
		int intValue = -1;
		boolean failedNumber= false;
		boolean rgb = false;
		try
		{
			// Parsed once for all cases; numeric properties given text that is not a number report
			// "0" and change nothing.
			intValue = Integer.parseInt(value);
		} catch(NumberFormatException e)
		{
			failedNumber = true;
		}
		switch (prop.intValue())
		{
		case 190: // reset
			if(! failedNumber)
			{
				resetCombo = intValue;
				// Any non-zero value clears the items and the stored value.
				if (resetCombo != 0) removeAll();
				retValue = "1";
			}
			break;
		case 129: // add item
			value = ScreenUtility.rightTrim(value);
			
			if(value.length()> 0) {
				// The result is the 1-based position the item landed at, or the previous
				// queryIndex when the item was blank.
				additem(value);
			}
			retValue = ""+queryIndex;
			break;
		case 128:
		case 132: // modify item at query index
			if (pc != null && 
				queryIndex > 0 && queryIndex <= pc.getItemCount()) {
				value = ScreenUtility.rightTrim(value);
				pc.modifyItemAt(queryIndex-1, value);
			}
			retValue = "1";
			break;
		case 12: // bitmap number
			if(! failedNumber)
			{
				if (pc != null && 
					image != null &&
					queryIndex > 0 &&
					queryIndex <= pc.getItemCount()) {
					// Builds an icon from image, bitmapWidth and the given number; nothing changes
					// when there is no image, the index is out of range, or no icon results.
					Image vimage = ScreenUtility.getImage(bitmapWidth, -1, image, intValue);
					if (vimage != null) {
						pc.modifyItemAt((queryIndex-1),
								new ImageIcon(vimage));
					}
				}
				retValue = "1";
			}
			break;
		case 20: // bitmap width
			if(! failedNumber)
			{
				bitmapWidth = intValue;
				retValue = "1";
			}
			break;
		case 127:
		case 177: // query index
			if(! failedNumber)
			{
				queryIndex = intValue;
				retValue = "1";
			}
			break;
		case 124: // insertion index
			if(! failedNumber)
			{
				insertionIndex = intValue;
				// The 1-based index is clamped to 1..item count, and additem consumes it once.
				// With no items, 1 then drops to 0, which additem treats as unset; with 3 items, 5
				// becomes 3.
				if (insertionIndex < 1) {
					insertionIndex = 1;
				}
				if (insertionIndex > getItemCount()) {
					insertionIndex = getItemCount();
				}
				retValue = "1";
			}
			break;
		case 59: // cursor position
			if(! failedNumber)
			{
				cursorPos = intValue;
				// -1 selects all the text instead of placing the caret.
				if(cursorPos == -1 && pc != null)
				{
					pc.selectAll();
				}
				else
				{				
					setCursorPos();
				}
				retValue = "1";
			}
			break;
		case 142: // mass update
			if(! failedNumber)
			{
				retValue = "1";
				massUpdate = intValue;				
			}
			break;
		case 147: // max text
			if(! failedNumber)
			{
				retValue = "1";
				maxText = intValue;				
				if (pc != null)
					pc.setMaxText(maxText);
			}
			break;
		case 130: // remove item
			if(! failedNumber)
			{
				// The 1-based number becomes the 0-based index; 0 or less is ignored but still
				// reports "1".
				if(intValue > 0) removeitem(intValue-1);
				retValue = "1";
			}
			break;
		case 369: // item color
			if(! failedNumber)
			{
				if (pc != null && 
					queryIndex > 0 &&
					queryIndex <= pc.getItemCount()) {
					Color[] colors = getColors(intValue);
					pc.setColorAt(queryIndex-1, intValue, colors[0], colors[1]);
				}
				retValue = "1";
			}
			break;
		// The RGB variants only set rgb and fall through to the shared case below; the same holds
		// for 373, 384 and 385.
		case 371:
			rgb = true;
		case 370: // item background
			if(! failedNumber)
			{
				if (pc != null && 
					queryIndex > 0 &&
					queryIndex <= pc.getItemCount()) {
					Color color = getBackgroundColor(intValue, rgb);
					pc.setBackgroundColorAt(queryIndex-1, intValue, color);
				}
				retValue = "1";
			}
			break;
		case 373:
			rgb = true;
		case 372: // item foreground
			if(! failedNumber)
			{
				if (pc != null && 
					queryIndex > 0 &&
					queryIndex <= pc.getItemCount()) {
					Color color = getForegroundColor(intValue, rgb);
					pc.setForegroundColorAt(queryIndex-1, intValue, color);
				}
				retValue = "1";
			}
			break;			
		case 384:
			rgb = true;
		case 287: // selection background
			if(! failedNumber)
			{
				// The number is stored together with its RGB flag so getProp can report it back
				// and initialize can reapply it.
				selectionBackgroundColor = intValue;
				selectionBackgroundRgb = rgb;
				if(pc != null) {
					pc.setSelectionBackground(getBackgroundColor(intValue, rgb));
				}
				retValue = "1";
			}
			break;
		case 385:
			rgb = true;
		case 288: // selection foreground
			if(! failedNumber)
			{
				selectionForegroundColor = intValue;
				selectionForegroundRgb = rgb;				
				if(pc != null) {
					pc.setSelectionForeground(getForegroundColor(intValue, rgb));
				}
				retValue = "1";
			}
			break;	
		case 383: // selection color
			if(! failedNumber)
			{
				selectionColor = intValue;
				if(pc != null) {
					Color[] colors = getColors(intValue);
					pc.setSelectionBackground(colors[0]);
					pc.setSelectionForeground(colors[1]);
				}
				retValue = "1";
			}
			break;			
		case 115: // hidden data
			if(pc != null && 
				queryIndex > 0 &&
				queryIndex <= pc.getItemCount()) {
				pc.setHiddenDataAt(queryIndex-1,value);
			}
			retValue = "1";
			break;        
		case 386: { // item height
			float f = -1;
			try {
				// Accepts a decimal comma, so "1,5" is read as 1.5; text that cannot be parsed
				// leaves the item height unchanged.
				f = Float.parseFloat(value.replace(',','.'));
			}catch(NumberFormatException e) {
				break;
			}
			itemheight = f;
			if(guiComponent!=null)
			{
				// The height is recomputed from the saved setSize height and applied with the
				// saved update flag.
				height=getGUIControlHeight(hsave);	
				super.setSize(width, height, setoncompsave);
			}					
			break;
		}
		case 324: // placeholder
			placeholder = value.trim();
			if(guiComponent != null) {
				pc.setPlaceholder(placeholder);
			}
			retValue = "1";
			break;
		case 360: // spell checking
			spellChecking = value;
			if(guiComponent != null) {
				pc.setSpellChecking(spellChecking);
			}
			// Reports whether the spell checker is supported, not whether the value was accepted.
			retValue = SpellChecker.isSupported() ? "1" : "0";
			break;
		case 436: // input filter
			setInputFilter(value);
			break;
		case 485: // web client input type
			if(! failedNumber) {
				iwcInputType = intValue;
				if(guiComponent != null && Client.isWebClient()) {
					pc.setIwcInputType(iwcInputType);
				}
				retValue = "1";
			}
			break;
		default:
			retValue = super.setProp(prop, value, extraParam);
			break;                
		}
		return retValue;
	}


	/**
	 * Chooses a 1-based position: a pending insertionIndex (consumed), else the end for unsorted
	 * combos, else the slot found by binary search, case-insensitively. Before the component
	 * exists the item is stored in items at that position. The open popup is hidden only once per
	 * batch, because later calls see additemwithpopup already set. queryIndex is left at the new
	 * item.
	 */
	private void additem(String item)
	{
		PicobolChoice pc = (PicobolChoice)guiComponent;
		item = ScreenUtility.rightTrim(item);		
		if(item.length()==0)
			return;
		int index = 0;
		if (insertionIndex <= 0) {
			int itemCount = getItemCount();
			if (unsorted) {
				index = itemCount+1;
			} else {
				index = getInsertionIndex(item)+1;
			}
		} else {
			index = insertionIndex;
			insertionIndex = 0;
		}
		if (pc != null)
		{
			if (!(additemwithpopup))
			{
				additemwithpopup=pc.isPopupVisible(); 
				if(additemwithpopup)
				    pc.hidePopup();
			}
			insertitem(item, index-1);
		}
		else
			items.add(index-1, item);

		queryIndex = index;
	}
	
	/**
	 * The stored value is reselected after each insert so the value shown still matches an item,
	 * since inserts shift indexes.
	 */
	private void insertitem(String item, int index)
	{
		((PicobolChoice)guiComponent).insertItemAt(item, index);
		if(valueStr != null) {
			selectedSetValue(valueStr);
		}
	}

	private void additem0(String item)
	{
		((PicobolChoice)guiComponent).addItem(item);
	}

	private void removeitem(int item)
	{
		// Indexes at or past the item count are ignored. If the removed item was the remembered
		// selection, the component's current selection is taken instead.
		if (item < this.getItemCount())
		{
			if (guiComponent != null) {
				PicobolChoice pc = ((PicobolChoice)guiComponent);
				pc.removeItemAt(item);
				if(lastselected == item) {
					lastselected = pc.getSelectedIndex();
				}
			} else {
				items.removeElementAt(item);
			}
		}
	}

	@Override
	public void setRowsCols(float l,float c)
	{		
		// One LINES row is kept back from the list: 5 lines give 4 rows, and anything under 2
		// gives 1. Columns set maxText only while no max text has been set.
		if (l > 0)
		{
			if (l < 2) {
				rows = 1;
			} else {
				rows = l-1;
			}
		}
		if (maxText == 0)
			if (c > 0)
				maxText = (int)c;
	}

	@Override
	protected Rectangle paramdisplaysetSize(ParamElementSize size){		
		// No LINES given means a 4-row list.
		if(size.getlines==0)	
			rows = 4;		
		Rectangle r = super.paramdisplaysetSize(size);
		// setSize reads the rows of the list from the height of the LINES given
		if (size.lines > 0 && itemheight == -1 && !size.linesInPixel)
			r.height = (int) (size.lines * font.getHeight());
        return r;
	}

	@Override
	protected float parammodifyLines(ParamElementSize size)
	{  
		if (size.getlines == 0)
			rows = 4;
		return super.parammodifyLines(size);
	}


	@Override
	public void setStyle(int mask, boolean set)
	{		
		PicobolChoice pc = (PicobolChoice) guiComponent;
		// Each mask bit sets its own flag. Upper and lower case are exclusive: setting one clears
		// the other before both are sent to the component.
		if ((mask & 0x200) == 0x200) 
			notifySelChange = set;
		if ((mask & 0x100) == 0x100) 
			notifyDblClik = set;
		if ((mask & 0x800) == 0x800) 
		{
			textToUpper = set;
			if (set)
				textToLower = false;
			if (pc != null)
			{
				pc.setUpper(textToUpper);
				pc.setLower(textToLower);
			}
		}
		if ((mask & 0x1000) == 0x1000) 
		{
			textToLower = set;
			if (set)
				textToUpper = false;
			if (pc != null)
			{
				pc.setLower(textToLower);
				pc.setUpper(textToUpper);
			}
		}
		if ((mask & 0x2000) == 0x2000) 
			noAutosel = set;

		if ((mask & 1) == 1) 
			unsorted = set;
		if ((mask & 4) == 4)
			dropList = set;

	}

	@Override
	public void setTitle(String title)
	{

	}

	/**
	 * Counts the component's items once it exists, otherwise the pending items.
	 */
	private int getItemCount()
	{
		if (guiComponent != null)
		{
			return ((PicobolChoice)guiComponent).getItemCount();
		} else {
			return items.size();
		}
	}

	@Override
	public String refreshValue(String newValue)
	{
		return intsetValue(newValue, true);
	}

	@Override
	public String setValue(String newValue)
	{
		return intsetValue(newValue, true);
	}

	/**
	 * Stores the raw value, then compares it with the shown text after right trimming (and
	 * truncAtFirstLowValue). When they are equal, the old text is kept and the caret and selection
	 * are restored, so a refresh with the same data does not move the cursor; otherwise the cursor
	 * is reloaded.
	 */
	private String intsetValue(String newValue, boolean trim)
	{		
		valueStr = newValue;
		if (guiComponent != null)
		{
			PicobolChoice pc = (PicobolChoice)guiComponent;
			int caretPos = pc.getCaretPosition();
			int selStart = pc.getSelectionStart();
			int selEnd = pc.getSelectionEnd();
			boolean sameValue = false;

			if(trim) {
				newValue = ScreenUtility.rightTrim(newValue);
				newValue = ScreenUtility.truncAtFirstLowValue(newValue);
				String oldvalue = this.getValue();
				sameValue = ScreenUtility.rightTrim(oldvalue).equals(newValue);
				if(sameValue) {
					newValue = oldvalue;
				}
			}
			
			selectedSetValue(newValue);

			if (!sameValue) {
				loadcursor();
			} else {
				pc.setCaretPosition(caretPos);
				if(selStart >= 0 && selEnd >= 0) {
				    pc.setSelectedText(selStart, selEnd);
				}				
			}				
		}
		return valueStr;
	}

	/**
	 * A value that is blank after trimming clears the selection instead of matching an item.
	 */
	private void selectedSetValue(String item) {
		item = ScreenUtility.rightTrim(item);		
		if(item.length() > 0) {
			setSelectedItem(item);
		} else {
			setSelectedIndex(-1);
		}		
	}
	
	private void setSelectedIndex(int index)
	{
		lastselected = index;
		((PicobolChoice)guiComponent).select(index);
	}

	private int getIndexOfExactItem(Object[] items, String key)
	{
		for (int i =  0; i < items.length; i++)
		{
			if (items[i].toString().equals(key))
				return i;
		}
		return -1;
	}

	private int getIndexOfExactItemIgnoreCase(Object[] items, String key)
	{
		for (int i =  0; i < items.length; i++)
		{
			if (items[i].toString().equalsIgnoreCase(key))
				return i;
		}
		return -1;
	}

	private int getIndexOfItemStartingWith(Object[] items, String key)
	{
		key = key.toLowerCase();
		for(int i = 0;i < items.length;i++) {
			String item = items[i].toString().toLowerCase();
			if (item.startsWith(key))
				return i;
		}
		return -1;
	}

	/**
	 * Tries an exact match, then a case-insensitive one, then the first item starting with the
	 * key, ignoring case. For items "Red" and "Green", "gr" matches only at the prefix step and
	 * gives 1; no match gives -1.
	 */
	private int getIndexOfItem(Object[] objects, String newItem)
	{
		int index = -1;

		if ((index = getIndexOfExactItem(objects, newItem)) >=0)
		{
			//do nothing
		} else if ((index = getIndexOfExactItemIgnoreCase(objects, newItem)) >=0)
		{
			//do nothing
		} else {
			index = getIndexOfItemStartingWith(objects, newItem);
		}

		return index;
	}

	private boolean setSelectedItem(String newItem)
	{		
		final PicobolChoice cb = (PicobolChoice) guiComponent;
		if (cb == null)
			return false;		
		Object[] objects = new Object[cb.getItemCount()];
		for(int i=0 ; i < objects.length; i++) {
			objects[i] = cb.getItemAt(i);
		}
		int index = getIndexOfItem(objects, newItem);
		// The selection is changed only when the match differs from the one remembered. An
		// editable combo then shows the given text through a SwingWorker, even when no item
		// matched.
		if (index != lastselected) {			
			setSelectedIndex(index);
		}
		final String newStr = newItem;
		if (!dropList)
		{
			new SwingWorker(true) {
				@Override
				public void launch() {
					cb.setText(newStr);					
				}
			}.start();
		}
		return true;
	}

	/**
	 * Also empties the stored value, so a later initialize or add does not reselect an old entry.
	 */
	private void removeAll()
	{
		if (guiComponent != null)
		{
			((PicobolChoice)guiComponent).removeAllItems();
			lastselected = -1;
		} else {
			items.clear();
		}
		valueStr = "";
	}

	@Override
	public void destroy()
	{
		// Unregisters the property listener so property changes no longer reach this control after
		// destroy.
		if(gf != null && gf.getCsProperty() != null) {
			gf.getCsProperty().removePropertyChangeListener(pcListener);
		}
		pcListener = null;		
		super.destroy();
	}

	@Override
	public void handleResponse(int type, RemoteRecordAccept note)
	{
		super.handleResponse(type, note);
	}

	@Override
	public void setCols(float nc)
	{
		//do nothing
	}

	@Override
	public void setRows(float rows)
	{
		//do nothing
	}


	@Override
	public void setSize(int width, int height, boolean update)
	{
		// The height given here is saved in hsave only when no item height overrides it, or in
		// cell or pixel lines mode. The control's own height always comes from
		// getGUIControlHeight. While rows is still 0 it is derived from that height: 96 pixels
		// with a 16-pixel font gives 6 - 1 = 5 rows.
		this.width = width;
		if (itemheight == -1 || linesInCells || linesInPixel)
		{
			hsave = height;
			setoncompsave = update;             
		}
		this.height = getGUIControlHeight(1.0f);
		if (rows == 0)
		{
			rows = (int)((float)height/font.getHeight())-1;
		}

		if (guiComponent != null  && update)
		{
			updateLayoutManager();
			guiComponent.setSize(this.width,this.height);
		}
	}
	@Override
	public boolean isInputField(){return true;}


	@Override
	protected float paramgetDefaultWidth(ParamElementSize getsetsize, int fontsize)
	{
		// Default width comes from the size given, then the output length, then the input length;
		// -1 marks the lengths as absent.
		float newdef = 0;
		if(getsetsize.sizes > 0)
		{
			newdef = getsetsize.sizes;
		}
		else if (getsetsize.ccOlen != -1)
		{
			newdef = getsetsize.ccOlen;
		}
		else if (getsetsize.ccIlen != -1)
		{
			newdef = getsetsize.ccIlen;                
		}
		else
			newdef = super.paramgetDefaultWidth(getsetsize, fontsize);
		return newdef;
	}

	@Override
	public String getType() {
		return "combobox";
	}

	@Override
	public void endloadParams()
	{
		PicobolChoice pc = (PicobolChoice)guiComponent;
		// Shows again a list that additem hid during this batch, then clears the mark for the next
		// batch.
		if(pc != null && additemwithpopup)
		{
			pc.showPopup();  			
		}
        additemwithpopup = false;
	}

	@Override
	public void endClearOutAcceptEvents()
	{
		PicobolChoice pc = (PicobolChoice)guiComponent;
		if(pc != null)
			pc.hidePopup();  			
	}

	@Override
	public void endRepostOutAcceptEvents()
	{
		PicobolChoice pc = (PicobolChoice)guiComponent;
		if(pc != null)
			pc.myshowPopup();  			
	}

	@Override
	public void startCellEditing() {
		PicobolChoice pc = (PicobolChoice)guiComponent;
		if(pc != null) {
			pc.showPopup();
		}		
	}

	/**
	 * Prefers an explicitly set colour and falls back to the one captured before configured
	 * colours were applied.
	 */
	private Color getOriginalBackground() {
		Color c = getBackground();
		if (c == null) {
			c = defaultBackground;
		}
		return c;
	}

	private Color getOriginalForeground() {
		Color c = getForeground();
		if (c == null) {
			c = defaultForeground;
		}
		return c;
	}

	/**
	 * Undoes setconfigBF on focus loss. The foreground is restored whenever either configured
	 * colour exists, since setconfigBF also sets the foreground when only a background is
	 * configured.
	 */
	private void restoreBF()
	{
		if (guiComponent != null)
		{
			if (configBcolor != -1) {
				Color c = getOriginalBackground();
				if (c != null) {
					guiComponent.setBackground(c);
				}
			}
			if (configFcolor != -1 || configBcolor != -1) {
				Color c = getOriginalForeground();
				if (c != null) {
					guiComponent.setForeground(c);
				}
			}
		}
	}

	/**
	 * Captures the component's own colours once, before the first override, then applies the
	 * palette colours for the configured indexes.
	 */
	private void setconfigBF()
	{
		if (guiComponent != null)
		{
			if (configBcolor != -1)
			{
				if (defaultBackground == null) {
					defaultBackground= ((PicobolChoice)guiComponent).background();
				}
				guiComponent.setBackground(gf.getRemotePalette().getDefaultColor(configBcolor));
			}
			if (configFcolor != -1) {
				if (defaultForeground == null) {
					defaultForeground = ((PicobolChoice)guiComponent).foreground();
				}
				guiComponent.setForeground(gf.getRemotePalette().getDefaultColor(configFcolor));
			}
			else if(configBcolor != -1)
			{
				if(defaultForeground == null){
					defaultForeground = ((PicobolChoice) guiComponent).foreground();
				}
				guiComponent.setForeground(((PicobolChoice)guiComponent).foreground());				
			}				
		}
	}

	@Override
	protected boolean requestFocusLostComponent(RemoteBaseGUIControl current, MouseEvent evt, RemoteRecordAccept rra){
			// Restores colours only when focus moves to another control, and always allows the
			// move.
			if(current!=this)
			{
				restoreBF();
			}
			return true;
		}			

	@Override
	public void focusLost(CobolFocusEvent e)
	{
		restoreBF();
		super.focusLost(e);
	}

	
	
	@Override
	public void focusGained(CobolFocusEvent e) {
		if (e.isGoto())
			setconfigBF();
		super.focusGained(e);
		RemoteDisplayWindow parentWindow = (RemoteDisplayWindow) this.parentWindow;
		// Text is selected on focus for native drop-list styling, on non-goto focus or with the
		// Alt key, unless noAutosel is set or this control had focus last. A SwingWorker runs the
		// selection.
		if (isCbDlNative && (!e.isGoto() || e.isAltKey()) && parentWindow != null && guiComponent != null && !noAutosel
		        && parentWindow.getPreviousFocusOwner() != this) {
			new SwingWorker(false, () -> ((PicobolChoice) guiComponent).selectAll()).start();
		}
	}

	@Override
	public void setColorBackgroundIdx(int index) {
		// Recomputes the disabled colours only when an explicit background appears or goes away;
		// the three setters below follow the same rule.
		boolean oldBgColorSet = backgroundSet;
		super.setColorBackgroundIdx(index);		
		backgroundSet = getBackground() != null;		
		if(oldBgColorSet != backgroundSet) {
			setDisabledFieldColor(disabledFieldColor);
		}
	}

	@Override
	public void setColorBackground(int r, int g, int b) {
		boolean oldBgColorSet = backgroundSet;
		super.setColorBackground(r, g, b);
		backgroundSet = getBackground() != null;		
		if(oldBgColorSet != backgroundSet) {
			setDisabledFieldColor(disabledFieldColor);
		}
	}

	@Override
	public void setColorForegroundIdx(int index) {
		boolean oldFgColorSet = foregroundSet;
		super.setColorForegroundIdx(index);
		foregroundSet = getForeground() != null;
		if(oldFgColorSet != foregroundSet) {
			setDisabledFieldColor(disabledFieldColor);
		}
	}

	@Override
	public void setColorForeground(int r, int g, int b) {
		boolean oldFgColorSet = foregroundSet;
		super.setColorForeground(r, g, b);
		foregroundSet = getForeground() != null;
		if(oldFgColorSet != foregroundSet) {
			setDisabledFieldColor(disabledFieldColor);
		}
	}

	@Override
	public RemoteBaseGUIControl renderClone() {
		return renderClone(false, null);
	}
	
	
	@Override
	public RemoteBaseGUIControl renderClone(boolean contentsonly, Dimension size) {
		// The clone gets no component, so its initialize builds a new one. Pending items are
		// copied into a new vector before that; otherwise the original component's items are
		// copied after the clone's component exists.
		RemoteComboBox clone = null;
		try
		{
			clone = (RemoteComboBox)(clone());
		}
		catch(CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		clone.setComponent(null);
		if (items != null && items.size()>0)
		{				
			clone.copyitems(items);
			clone.initialize();
		}
		else
		{
			clone.initialize();				
			clone.copyitems2((PicobolChoice) guiComponent);			
		}
		return clone;
	}
	
	
   /**
    * Builds a new vector, so the clone does not share the original's pending list.
    */
   private void  copyitems(Vector vec)
    {   
       if (vec != null && vec.size() > 0)
       {
    	  items = new Vector<String>();
        Enumeration en = vec.elements();
        while(en.hasMoreElements())
        {
            items.add((String)en.nextElement());
        }
      }
    }
	
   /**
    * Needs this control's component to exist already; it copies the items of the given component
    * into it.
    */
   public void  copyitems2(PicobolChoice com)
   {
       ((PicobolChoice)guiComponent).copyItems(com);
       
   }
   
   /**
    * Binary search with case-insensitive comparison over the component's items, or the pending
    * ones before it exists. It returns the index of an equal item or the insertion slot. For
    * "apple","cherry" and "banana": index 0 is smaller, so min becomes 1; index 1 is larger, so
    * max becomes 0; the result is 1. An empty list gives 0.
    */
   private int getInsertionIndex(String str)
   {
		int minIndex = 0, maxIndex = getItemCount()-1;  
		int index = minIndex + (maxIndex - minIndex)/2;
		PicobolChoice pc = (PicobolChoice) guiComponent;
		while ( minIndex <= maxIndex ) {

		    String guess = null;
		    guess = pc != null?
		    		pc.getItemAt(index).toString() :
		    		(items.elementAt(index));
		    if ( guess.compareToIgnoreCase(str) == 0)
		        return index;

		    if ( guess.compareToIgnoreCase(str) > 0) 
		        maxIndex = index-1;
		    else 
		        minIndex = index+1;

		    index = minIndex + (maxIndex - minIndex)/2;
		}
		return index;
   }

   @Override
   public java.awt.Rectangle getBoundsWithoutDefaultWidth() {
	   java.awt.Rectangle r = super.getBounds();
	   if (r != null && r.width > 0) {
		   r.width -= DEFAULT_WIDTH_INSETS;
		   r.width -= 2*font.getWidth();
	   }
	   return r;
   }

	@Override
	public JComponent getDragDropComponent() {
		PicobolChoice pc= (PicobolChoice) guiComponent;
		if (pc != null) 
		{
			return pc.getDragDropComponent();
		}
		return null;
	}

	@Override
	public boolean isDnDStandard() {
		boolean isStandardDnd=false;
		PicobolChoice  pc =(PicobolChoice) guiComponent;
		// Standard drag and drop applies only to editable combos.
		if (pc!=null && pc.isEditable())
			isStandardDnd=true;
		return isStandardDnd;
	}

	@Override
	public void initializeDnDStandard() {
		PicobolChoice pc = (PicobolChoice)guiComponent;
		if (pc != null) 
		{
			// A positive drag mode registers this control as the drag component; otherwise it is
			// cleared.
			if (dragmode>0)
			{						
				pc.setDragComponent(this);
			} 
			else 
			{
				pc.setDragComponent(null);
			}	
			
		}
	}
	
	private void setInputFilter(String filter)
	{
		// The filter is pushed to the component only when it differs from the stored one.
		if (inputFilter == null || !inputFilter.equals(filter)) {
			PicobolChoice pc =(PicobolChoice)guiComponent;
			inputFilter = filter;
			if(pc != null) {
				pc.setInputFilter(inputFilter);
			}
		}
	}	
}
