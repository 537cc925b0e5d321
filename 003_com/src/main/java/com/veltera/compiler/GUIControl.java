/*
 * Parses the styles, properties and title of one graphical screen control from the compiler's
 * token stream, then emits Java source text that builds and configures that control at run time.
 * loadGraphicalControl turns the declaration keyword into a control type number. That number
 * selects which static word sets decide whether a token is a style, a property or neither; tokens
 * none of them claim go to the embedded ScreenAttribute. Styles collect in controlStyles and
 * properties in a PropElementList; check prints cross-property warnings, and the header and tail
 * methods turn the gathered state into code strings. Most parsing helpers read the tm field, so an
 * entry point that assigns it must run first, and the -wd2 option adds warnings for words listed
 * as unsupported there.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IGUIControl;
import com.veltera.interfaces.compiler.IPropElementList;
import com.veltera.interfaces.compiler.IPropElementValue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

/**
 * Each instance holds the parse state of a single control. The static tables below are shared by
 * all instances and are filled once, when the class is loaded.
 */
public class GUIControl 
			implements CobolToken, ControlsType, ErrorsNumbers, IGUIControl 
{		
	/**
	 * One value of a property, held as exactly one of three things: a literal or constant token, a
	 * variable name, or a numeric expression. Each constructor fills one field and leaves the
	 * other two null. getGraphicalScreenCodeTail relies on this, testing the token, then the
	 * variable, then the expression to decide how to print the value.
	 */
	public class PropElementValue implements IPropElementValue {                
		private VariableName vnProp;			
		private Token tkProp;	
		private Expression exprProp; 
		/**
		 * True when the value was written after the word RGB. putProperties allows that only for
		 * keys listed in rgbSpecialProperties for the current control type, and code generation
		 * then appends -RGB to the property name in the emitted call.
		 */
		private boolean isRgb;

		public PropElementValue(Token p, boolean isRgb) {
			this.tkProp = p;
			this.isRgb = isRgb;
		}

		public PropElementValue(VariableName vnp, boolean isRgb) {
			this.vnProp = vnp;
			this.isRgb = isRgb;
		}

		public PropElementValue(Expression p, boolean isRgb) {
			this.exprProp = p;
			this.isRgb = isRgb;
		}
		
		public VariableName getVariableName() {
			return vnProp;
		}                

		public Token getToken() {
			return tkProp;
		}

		public Expression getExpression() {
			return exprProp;
		}		
		
		public boolean isRgb() {
			return isRgb;
		}
	}
	
	/**
	 * One parsed property clause: the key, its value or values, an optional table-multiple word,
	 * and the optional LENGTH and GIVING targets. putPropertiesLENGTH and putPropertiesGIVING
	 * attach those last two after construction.
	 */
	public class PropElement {
		/**
		 * A String key means the word matched a known property set and is stored upper-cased. A
		 * Token key is a word no set contains that was forced in by token 654. A VariableName key
		 * comes from a variable-type token, or from a constant wrapped as a name.
		 */
		private Object key;                // Token|VariableName|String
		private PropElementValue value[];
		/**
		 * The upper-cased word of the token numbered 588 or 780 that came before a single variable
		 * value, or null otherwise. getGraphicalScreenCodeTail appends it as an extra quoted
		 * argument to every Prop call of this element.
		 */
		private Object tabmul;             // String 
		private Object var_length;         // Token|VariableName
		private Object var_giving;         // VariableName
		 
		/**
		 * Stores the array reference as given, without copying it. List clauses pass an array
		 * built from the parsed items, which may have length zero.
		 */
		public PropElement(Object key, PropElementValue value[], Object tabmul) {
			this.key = key;
			this.value = value;
			this.tabmul = tabmul;
		}
	 
		/**
		 * Single-value form, wrapped in a one-element array so readers can always loop over
		 * getValue().
		 */
		public PropElement(Object key, PropElementValue value, Object tabmul) {
			this(key, new PropElementValue[] { value }, tabmul);
		}

		public Object getKey() {
			return key;
		}
		              
		public PropElementValue[] getValue() {
			return value;
		}
		
		public Object getTabmul() {
			return tabmul;
		}

		public void setVarGiving(Object o) {
			this.var_giving = o;
		}

		public Object getVarGiving() {
			return var_giving;
		}

		public void setVarLength(Object o) {
			this.var_length = o;
		}
		
		public Object getVarLength() {
			return var_length;
		}		                  
	}
	
	/**
	 * Keeps property clauses in the order they were parsed. The index-based getters let code
	 * generation and check walk them in source order.
	 */
	public class PropElementList implements IPropElementList {
		private Vector<PropElement> propList = new Vector<PropElement>();
		
		public void put(PropElement pe) {
			propList.addElement(pe);
		}
		
		public Object getKey(int pos) {
			// Any exception is caught and turned into null, including an index outside
			// 0..size()-1. A null result can therefore mean either a bad index or a field that was
			// never set, and callers cannot tell the two apart.
			try {
				return ((PropElement)propList.elementAt(pos)).getKey();			
			} catch (Exception e) {
				return null;			
			}
		}
		
		/**
		 * Same null-on-failure rule. For a valid index the array is never null, because both
		 * PropElement constructors supply one, but it is empty for a list clause with no items.
		 */
		public PropElementValue[] getValue(int pos) {
			try {
				return ((PropElement)propList.elementAt(pos)).getValue();			
			} catch (Exception e) {
				return null;			
			}
		}		
		
		/**
		 * Returns the stored table-multiple String, or null for list clauses, literal values and
		 * expressions, which are built without one.
		 */
		public Object getTabMul(int pos) {
			try {
				return ((PropElement)propList.elementAt(pos)).getTabmul();			
			} catch (Exception e) {
				return null;
			}		
		}

		public Object getVarGiving(int pos) {
			try {
				return ((PropElement)propList.elementAt(pos)).getVarGiving();			
			} catch (Exception e) {
				return null;
			}		
		}
		
		public Object getVarLength(int pos) {
			try {
				return ((PropElement)propList.elementAt(pos)).getVarLength();			
			} catch (Exception e) {
				return null;
			}		
		}		
		
		/**
		 * The count of stored clauses; valid indexes for the getters above run from 0 to one less
		 * than this.
		 */
		public int size() {
			return propList.size();
		}
	}            

	/**
	 * Maps each control keyword to the type number used throughout this class, from 1 for LABEL to
	 * 23 for IWC-PANEL. getGCT reads it and returns -1 for any word not present.
	 */
	public static final HashMap<String, Integer> controlIds = new HashMap<String, Integer>();
	/**
	 * Reverse of controlIds, built by a loop in the static block. Every id in controlIds is
	 * distinct, so each type number maps back to exactly one keyword; getGCN uses it to name a
	 * type in warning texts.
	 */
	public static final HashMap<Integer, String> controlNames = new HashMap<Integer, String>();	
	
	/**
	 * Words that are sent through Pcc.checkEIS whenever containsProperty looks them up, before the
	 * control type is considered at all.
	 */
	private static final HashSet<String> eisWords = new HashSet<String>();
	/**
	 * Styles accepted for each type that has a case in containsStyle. Types without a case, such
	 * as 16, accept no style at all, not even these.
	 */
	public static final HashSet<String> globalStyleWords = new HashSet<String>();
	/**
	 * Properties accepted by containsProperty for every type except scroll-pane (22), which checks
	 * only its own set. isGlobalGroupProperty also consults this set for items that are not
	 * graphical controls.
	 */
	public static final HashSet<String> globalPropertyWords = new HashSet<String>();
	/**
	 * This global set and the per-type UnsupportedWD2 sets below are consulted only when the -wd2
	 * option is present. A hit prints warning 179 but never stops the word from being accepted as
	 * a style or property.
	 */
	public static final HashSet<String> globalUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> globalUnsupportedWD2PropertiesWords = new HashSet<String>();
	/**
	 * Per-type style sets; containsStyle pairs the one chosen by the type number with
	 * globalStyleWords. A word may sit in several sets: 3-D, for example, is a style for
	 * entry-field, combo-box, list-box, grid, tree-view and java-bean, and is3D handles it when it
	 * arrives as split tokens.
	 */
	public static final HashSet<String> labelStyleWords = new HashSet<String>();
	public static final HashSet<String> entryFieldStyleWords = new HashSet<String>();
	public static final HashSet<String> pushButtonStyleWords = new HashSet<String>();
	public static final HashSet<String> checkBoxStyleWords = new HashSet<String>();
	public static final HashSet<String> radioButtonStyleWords = new HashSet<String>();
	public static final HashSet<String> comboBoxStyleWords = new HashSet<String>();
	public static final HashSet<String> listBoxStyleWords = new HashSet<String>();
	public static final HashSet<String> frameStyleWords = new HashSet<String>();
	public static final HashSet<String> tabStyleWords = new HashSet<String>();
	public static final HashSet<String> ribbonStyleWords = new HashSet<String>();
	/**
	 * The static block adds nothing to this set, so an iwc-panel accepts only the global styles.
	 */
	public static final HashSet<String> iwcPanelStyleWords = new HashSet<String>();
	public static final HashSet<String> gridStyleWords = new HashSet<String>();
	public static final HashSet<String> treeStyleWords = new HashSet<String>();
	public static final HashSet<String> statusBarStyleWords = new HashSet<String>();
	public static final HashSet<String> barStyleWords = new HashSet<String>();
	public static final HashSet<String> webBrowserStyleWords = new HashSet<String>();
	public static final HashSet<String> scrollBarStyleWords = new HashSet<String>();
	public static final HashSet<String> sliderStyleWords = new HashSet<String>();
	public static final HashSet<String> javaBeanStyleWords = new HashSet<String>();
	public static final HashSet<String> dateEntryStyleWords = new HashSet<String>();
	public static final HashSet<String> scrollPaneStyleWords = new HashSet<String>();	
	/**
	 * Per-type property sets; containsProperty pairs one of them with globalPropertyWords. The
	 * exception is the ribbon and iwc-panel cases, which fall through to the tab-control set as
	 * well.
	 */
	public static final HashSet<String> labelPropertiesWords = new HashSet<String>();
	public static final HashSet<String> entryFieldPropertiesWords = new HashSet<String>();
	public static final HashSet<String> pushButtonPropertiesWords = new HashSet<String>();
	public static final HashSet<String> checkBoxPropertiesWords = new HashSet<String>();
	public static final HashSet<String> radioButtonPropertiesWords = new HashSet<String>();
	public static final HashSet<String> comboBoxPropertiesWords = new HashSet<String>();
	public static final HashSet<String> listBoxPropertiesWords = new HashSet<String>();
	public static final HashSet<String> framePropertiesWords = new HashSet<String>();
	public static final HashSet<String> bitmapPropertiesWords = new HashSet<String>();
	public static final HashSet<String> tabPropertiesWords = new HashSet<String>();
	public static final HashSet<String> ribbonPropertiesWords = new HashSet<String>();
	public static final HashSet<String> iwcPanelPropertiesWords = new HashSet<String>();
	public static final HashSet<String> gridPropertiesWords = new HashSet<String>();
	public static final HashSet<String> treePropertiesWords = new HashSet<String>();
	public static final HashSet<String> statusBarPropertiesWords = new HashSet<String>();
	public static final HashSet<String> barPropertiesWords = new HashSet<String>();
	public static final HashSet<String> webBrowserPropertiesWords = new HashSet<String>();
	public static final HashSet<String> scrollBarPropertiesWords = new HashSet<String>();
	public static final HashSet<String> sliderPropertiesWords = new HashSet<String>();
	public static final HashSet<String> javaBeanPropertiesWords = new HashSet<String>();
	public static final HashSet<String> dateEntryPropertiesWords = new HashSet<String>();
	public static final HashSet<String> scrollPanePropertiesWords = new HashSet<String>();
	/**
	 * Maps each property that may take an RGB value to the control type numbers from controlIds
	 * that may use it. BORDER-COLOR lists 2, 12, 14, 19, 7, 22, 3 and 20, so a grid (12) may write
	 * BORDER-COLOR RGB followed by a literal, while a label (1) gets error 15 from putProperties.
	 */
	public static final HashMap<String, int[]> rgbSpecialProperties = new HashMap<String, int[]>();
	public static final HashSet<String> labelUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> entryFieldUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> pushButtonUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> checkBoxUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> radioButtonUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> comboBoxUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> listBoxUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> frameUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> tabUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> gridUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> treeUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> javaBeanUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> dateEntryUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> barUnsupportedWD2StyleWords = new HashSet<String>();
	public static final HashSet<String> labelUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> bitmapUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> entryFieldUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> pushButtonUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> checkBoxUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> radioButtonUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> comboBoxUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> listBoxUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> frameUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> tabUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> gridUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> treeUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> javaBeanUnsupportedWD2PropertiesWords = new HashSet<String>();
	public static final HashSet<String> dateEntryUnsupportedWD2PropertiesWords = new HashSet<String>();
	/**
	 * Web-browser words that containsProperty still accepts as properties. Without -wd2,
	 * checkControlProperty reports them with warning 19, and they are then stored like any other
	 * property.
	 */
	public static final HashSet<String> webBrowserUnsupportedPropertiesWords = new HashSet<String>();
	/**
	 * Names of the grouping properties; the same spellings appear in globalPropertyWords.
	 */
	public static final String tabgroupProp = "TAB-GROUP";
	public static final String tabgroupvalueProp = "TAB-GROUP-VALUE";
	public static final String scrollgroupProp = "SCROLL-GROUP";
	public static final Set<String> windowPropertyNames = new HashSet<String>();
	static {
		// window properties
		windowPropertyNames.add("GRADIENT-ORIENTATION");
		windowPropertyNames.add("GRADIENT-COLOR-1");
		windowPropertyNames.add("GRADIENT-COLOR-2");			
		windowPropertyNames.add("BACKGROUND-BITMAP-HANDLE");		
		windowPropertyNames.add("BACKGROUND-BITMAP-SCALE");
		windowPropertyNames.add("SCREEN-INDEX");
		windowPropertyNames.add("CUSTOM-DATA");
    
		// control types
		controlIds.put("LABEL"        , 1);
		controlIds.put("ENTRY-FIELD"  , 2);
		controlIds.put("PUSH-BUTTON"  , 3);
		controlIds.put("CHECK-BOX"    , 4);
		controlIds.put("RADIO-BUTTON" , 5);
		controlIds.put("SCROLL-BAR"   , 6);
		controlIds.put("LIST-BOX"     , 7);
		controlIds.put("COMBO-BOX"    , 8);
		controlIds.put("FRAME"        , 9);
		controlIds.put("TAB-CONTROL"  , 10);
		controlIds.put("BAR"          , 11);
		controlIds.put("GRID"         , 12);
		controlIds.put("BITMAP"       , 13);
		controlIds.put("TREE-VIEW"    , 14);
		controlIds.put("WEB-BROWSER"  , 15);
		controlIds.put("OLE"          , 16);
		controlIds.put("STATUS-BAR"   , 17);
		controlIds.put("SLIDER"       , 18);
		controlIds.put("JAVA-BEAN"    , 19);
		controlIds.put("DATE-ENTRY"   , 20);
		controlIds.put("RIBBON"       , 21);
		controlIds.put("SCROLL-PANE"  , 22);
		controlIds.put("IWC-PANEL"    , 23);
		// build reverse map
		for (String name: controlIds.keySet())
			controlNames.put(controlIds.get(name), name);
    
		// special words
		eisWords.add("CSS-BASE-STYLE-NAME");
		eisWords.add("CSS-STYLE-NAME");
		eisWords.add("CSS-ICON");		
		eisWords.add("ROWS-PER-PAGE");

		// screen controls styles
		globalStyleWords.add("FLAT");
		globalStyleWords.add("HEIGHT-IN-CELLS");
		globalStyleWords.add("NO-TAB");
		globalStyleWords.add("OVERLAP-LEFT");
		globalStyleWords.add("OVERLAP-TOP");
		globalStyleWords.add("PERMANENT");
		globalStyleWords.add("TEMPORARY");
		globalStyleWords.add("WIDTH-IN-CELLS");
		globalStyleWords.add("NOTIFY-MOUSE");        
    
		// screen controls properties
		globalPropertyWords.add("HINT");
		globalPropertyWords.add("PLACEHOLDER");
		globalPropertyWords.add("LAYOUT-DATA");
		globalPropertyWords.add("MAX-HEIGHT");
		globalPropertyWords.add("MIN-HEIGHT");
		globalPropertyWords.add("MAX-WIDTH");
		globalPropertyWords.add("MIN-WIDTH");		
		globalPropertyWords.add("EVENT-LIST");
		globalPropertyWords.add("EXCLUDE-EVENT-LIST");    
		globalPropertyWords.add("CSS-BASE-STYLE-NAME");
		globalPropertyWords.add("CSS-STYLE-NAME");
		globalPropertyWords.add("CUSTOM-DATA");      
		globalPropertyWords.add("TAB-GROUP");
		globalPropertyWords.add("TAB-GROUP-VALUE");
		globalPropertyWords.add("SCROLL-GROUP");
    
		// label styles
		labelStyleWords.add("LEFT");
		labelStyleWords.add("RIGHT"); 
		labelStyleWords.add("CENTER");
		labelStyleWords.add("CENTERED");
		labelStyleWords.add("VERTICAL");
		labelStyleWords.add("TOP");
		labelStyleWords.add("BOTTOM");
		labelStyleWords.add("NO-KEY-LETTER");
		labelStyleWords.add("TRANSPARENT");
    
		// label properties
		labelPropertiesWords.add("LABEL-OFFSET");
    
		// entry-field styles
		entryFieldStyleWords.add("3-D"); 
		entryFieldStyleWords.add("AUTO");
		entryFieldStyleWords.add("AUTO-SPIN");
		entryFieldStyleWords.add("BOXED");
		entryFieldStyleWords.add("CENTERED");
		entryFieldStyleWords.add("CENTER");
		entryFieldStyleWords.add("LEFT");
		entryFieldStyleWords.add("LOWER");
		entryFieldStyleWords.add("MULTILINE");
		entryFieldStyleWords.add("NO-AUTOSEL");
		entryFieldStyleWords.add("NO-BOX");
		entryFieldStyleWords.add("NOTIFY-CHANGE");
		entryFieldStyleWords.add("NUMERIC");
		entryFieldStyleWords.add("READ-ONLY");
		entryFieldStyleWords.add("RIGHT");
		entryFieldStyleWords.add("SECURE");
		entryFieldStyleWords.add("SPINNER");
		entryFieldStyleWords.add("UPPER");
		entryFieldStyleWords.add("USE-RETURN");
		entryFieldStyleWords.add("USE-TAB");
		entryFieldStyleWords.add("VSCROLL");
		entryFieldStyleWords.add("VSCROLL-BAR");
		entryFieldStyleWords.add("EMPTY-CHECK");
		entryFieldStyleWords.add("PROPOSALS-UNSORTED");
		entryFieldStyleWords.add("NO-WRAP");
		
		// entry-field properties
		entryFieldPropertiesWords.add("ACTION");
		entryFieldPropertiesWords.add("AUTO-DECIMAL");
		entryFieldPropertiesWords.add("BITMAP-HANDLE");	
		entryFieldPropertiesWords.add("BITMAP-NUMBER");	
		entryFieldPropertiesWords.add("BITMAP-TRAILING-NUMBER");	
		entryFieldPropertiesWords.add("BITMAP-DISABLED");	
		entryFieldPropertiesWords.add("BITMAP-TRAILING-DISABLED");	
		entryFieldPropertiesWords.add("BITMAP-WIDTH");	
		entryFieldPropertiesWords.add("BITMAP-HINT");
		entryFieldPropertiesWords.add("BITMAP-TRAILING-HINT");
		entryFieldPropertiesWords.add("BITMAP-ROLLOVER");	
		entryFieldPropertiesWords.add("BITMAP-TRAILING-ROLLOVER");							
		entryFieldPropertiesWords.add("BORDER-COLOR");							
		entryFieldPropertiesWords.add("CURSOR");							
		entryFieldPropertiesWords.add("CURSOR-COL");							
		entryFieldPropertiesWords.add("CURSOR-ROW");							
		entryFieldPropertiesWords.add("FILL-CHAR");
		entryFieldPropertiesWords.add("FORMAT-STRING");
		entryFieldPropertiesWords.add("FORMAT-TYPE");
		entryFieldPropertiesWords.add("MARGIN-WIDTH");
		entryFieldPropertiesWords.add("MAX-LINES");
		entryFieldPropertiesWords.add("MAX-TEXT"); 
		entryFieldPropertiesWords.add("MAX-VAL"); 
		entryFieldPropertiesWords.add("MIN-VAL");
		entryFieldPropertiesWords.add("NOTIFY-CHANGE-DELAY");
		entryFieldPropertiesWords.add("PROPOSAL");
		entryFieldPropertiesWords.add("PROPOSAL-MIN-TEXT");
		entryFieldPropertiesWords.add("PROPOSAL-DELAY");
		entryFieldPropertiesWords.add("PROPOSAL-INDEX");	
		entryFieldPropertiesWords.add("PROPOSAL-TO-DELETE");
		entryFieldPropertiesWords.add("RESET-PROPOSALS");	
		entryFieldPropertiesWords.add("SELECTION-TEXT");	
		entryFieldPropertiesWords.add("SELECTION-START");		
		entryFieldPropertiesWords.add("SELECTION-START-ROW");	
		entryFieldPropertiesWords.add("SELECTION-START-COL");	
		entryFieldPropertiesWords.add("SPELL-CHECKING");
		entryFieldPropertiesWords.add("TEXT-ORIENTATION");
		entryFieldPropertiesWords.add("VALIDATION-ERRMSG");
		entryFieldPropertiesWords.add("VALIDATION-REGEXP");
		entryFieldPropertiesWords.add("VALIDATION-OPTS");
		entryFieldPropertiesWords.add("VISIBLE-PROPOSAL-COUNT");
		entryFieldPropertiesWords.add("BORDER-WIDTH");
		entryFieldPropertiesWords.add("TEXT-WRAPPING");
    		    		
		// push-button styles
		pushButtonStyleWords.add("BITMAP");
		pushButtonStyleWords.add("BOTTOM");
		pushButtonStyleWords.add("CANCEL-BUTTON");
		pushButtonStyleWords.add("CENTER");
		pushButtonStyleWords.add("CENTERED");
		pushButtonStyleWords.add("DEFAULT-BUTTON");
		pushButtonStyleWords.add("ESCAPE-BUTTON");
		pushButtonStyleWords.add("FRAMED");
		pushButtonStyleWords.add("LEFT");
		pushButtonStyleWords.add("NO-AUTO-DEFAULT");
		pushButtonStyleWords.add("OK-BUTTON");
		pushButtonStyleWords.add("RIGHT");
		pushButtonStyleWords.add("SELF-ACT");
		pushButtonStyleWords.add("SQUARE");
		pushButtonStyleWords.add("UNFRAMED");
		pushButtonStyleWords.add("MULTILINE");
		pushButtonStyleWords.add("ON-HEADER");
		pushButtonStyleWords.add("TOP");
		pushButtonStyleWords.add("VERTICAL");
		pushButtonStyleWords.add("TRANSPARENT");
    
		// push-button properties
		pushButtonPropertiesWords.add("BITMAP-NUMBER");
		pushButtonPropertiesWords.add("BITMAP-DEFAULT");
		pushButtonPropertiesWords.add("BITMAP-DISABLED");
		pushButtonPropertiesWords.add("BITMAP-ROLLOVER");
		pushButtonPropertiesWords.add("BITMAP-PRESSED");
		pushButtonPropertiesWords.add("BITMAP-HANDLE");
		pushButtonPropertiesWords.add("EXCEPTION-VALUE");
		pushButtonPropertiesWords.add("TERMINATION-VALUE");
		pushButtonPropertiesWords.add("TITLE-POSITION");
		pushButtonPropertiesWords.add("BITMAP-WIDTH");
		pushButtonPropertiesWords.add("CSS-ICON");
		pushButtonPropertiesWords.add("BORDER-COLOR");
		pushButtonPropertiesWords.add("BORDER-WIDTH");
		pushButtonPropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		pushButtonPropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		pushButtonPropertiesWords.add("DISABLED-COLOR");
		pushButtonPropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		pushButtonPropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		pushButtonPropertiesWords.add("ROLLOVER-COLOR");
		pushButtonPropertiesWords.add("TRANSPARENT-COLOR");
           
		// check-box styles
		checkBoxStyleWords.add("BITMAP");
		checkBoxStyleWords.add("FRAMED");
		checkBoxStyleWords.add("UNFRAMED");
		checkBoxStyleWords.add("SQUARE");
		checkBoxStyleWords.add("SELF-ACT");
		checkBoxStyleWords.add("NOTIFY");
		checkBoxStyleWords.add("LEFT-TEXT");
		checkBoxStyleWords.add("MULTILINE");
		checkBoxStyleWords.add("VTOP");
		checkBoxStyleWords.add("TRANSPARENT"); 

		// check-box properties
		checkBoxPropertiesWords.add("BITMAP-NUMBER");    
		checkBoxPropertiesWords.add("BITMAP-DEFAULT");
		checkBoxPropertiesWords.add("BITMAP-DISABLED");
		checkBoxPropertiesWords.add("BITMAP-DISABLED-SELECTED");    
		checkBoxPropertiesWords.add("BITMAP-ROLLOVER");    
		checkBoxPropertiesWords.add("BITMAP-PRESSED");    
		checkBoxPropertiesWords.add("BITMAP-ROLLOVER-SELECTED");
		checkBoxPropertiesWords.add("BITMAP-SELECTED");
		checkBoxPropertiesWords.add("BITMAP-HANDLE"); 
		checkBoxPropertiesWords.add("TERMINATION-VALUE");
		checkBoxPropertiesWords.add("EXCEPTION-VALUE");
		checkBoxPropertiesWords.add("TITLE-POSITION");
		checkBoxPropertiesWords.add("BITMAP-WIDTH");
		checkBoxPropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		checkBoxPropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		checkBoxPropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		checkBoxPropertiesWords.add("DISABLED-COLOR");
		checkBoxPropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		checkBoxPropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		checkBoxPropertiesWords.add("ROLLOVER-COLOR");
    
		// radio-button styles
		radioButtonStyleWords.add("NO-GROUP-TAB");
		radioButtonStyleWords.add("BITMAP");
		radioButtonStyleWords.add("FRAMED");
		radioButtonStyleWords.add("UNFRAMED");
		radioButtonStyleWords.add("SQUARE");
		radioButtonStyleWords.add("SELF-ACT");
		radioButtonStyleWords.add("NOTIFY");
		radioButtonStyleWords.add("LEFT-TEXT");
		radioButtonStyleWords.add("MULTILINE");
		radioButtonStyleWords.add("VTOP");
		radioButtonStyleWords.add("TRANSPARENT"); 

		// radio-button properties
		radioButtonPropertiesWords.add("BITMAP-NUMBER");    
		radioButtonPropertiesWords.add("BITMAP-DEFAULT");
		radioButtonPropertiesWords.add("BITMAP-DISABLED");
		radioButtonPropertiesWords.add("BITMAP-DISABLED-SELECTED");    
		radioButtonPropertiesWords.add("BITMAP-ROLLOVER");    
		radioButtonPropertiesWords.add("BITMAP-PRESSED");    
		radioButtonPropertiesWords.add("BITMAP-ROLLOVER-SELECTED");
		radioButtonPropertiesWords.add("BITMAP-SELECTED");
		radioButtonPropertiesWords.add("BITMAP-HANDLE"); 
		radioButtonPropertiesWords.add("TERMINATION-VALUE");
		radioButtonPropertiesWords.add("EXCEPTION-VALUE"); 
		radioButtonPropertiesWords.add("GROUP"); 
		radioButtonPropertiesWords.add("GROUP-VALUE"); 
		radioButtonPropertiesWords.add("TITLE-POSITION");
		radioButtonPropertiesWords.add("BITMAP-WIDTH");
		radioButtonPropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		radioButtonPropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		radioButtonPropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		radioButtonPropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		radioButtonPropertiesWords.add("DISABLED-COLOR");
		radioButtonPropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		radioButtonPropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		radioButtonPropertiesWords.add("ROLLOVER-COLOR");
    
		// combo-box styles
		comboBoxStyleWords.add("DROP-DOWN");
		comboBoxStyleWords.add("STATIC-LIST");
		comboBoxStyleWords.add("DROP-LIST");
		comboBoxStyleWords.add("UNSORTED");
		comboBoxStyleWords.add("3-D");
		comboBoxStyleWords.add("LOWER");
		comboBoxStyleWords.add("UPPER");
		comboBoxStyleWords.add("NOTIFY-DBLCLICK");
		comboBoxStyleWords.add("NOTIFY-SELCHANGE");
		comboBoxStyleWords.add("BOXED");
		comboBoxStyleWords.add("NO-BOX");
		comboBoxStyleWords.add("NO-AUTOSEL");
    
		// combo-box properties
		comboBoxPropertiesWords.add("ACTION");
		comboBoxPropertiesWords.add("MAX-TEXT");
		comboBoxPropertiesWords.add("ITEM-TO-ADD");
		comboBoxPropertiesWords.add("MASS-UPDATE");
		comboBoxPropertiesWords.add("RESET-LIST"); 
		comboBoxPropertiesWords.add("ITEM-TO-DELETE");    
		comboBoxPropertiesWords.add("INSERTION-INDEX");    
		comboBoxPropertiesWords.add("TERMINATION-VALUE");    
		comboBoxPropertiesWords.add("EXCEPTION-VALUE");    
		comboBoxPropertiesWords.add("BITMAP-NUMBER");    
		comboBoxPropertiesWords.add("BITMAP-WIDTH");    
		comboBoxPropertiesWords.add("BITMAP-HANDLE");    
		comboBoxPropertiesWords.add("QUERY-INDEX");
		comboBoxPropertiesWords.add("ITEM-VALUE");
		comboBoxPropertiesWords.add("ITEM");
		comboBoxPropertiesWords.add("ITEM-HEIGHT"); 
		comboBoxPropertiesWords.add("ITEM-TEXT");
		comboBoxPropertiesWords.add("CURSOR");
		comboBoxPropertiesWords.add("HIDDEN-DATA");
		comboBoxPropertiesWords.add("ITEM-COLOR");
		comboBoxPropertiesWords.add("ITEM-BACKGROUND-COLOR");
		comboBoxPropertiesWords.add("ITEM-FOREGROUND-COLOR");
		comboBoxPropertiesWords.add("SELECTION-COLOR");
		comboBoxPropertiesWords.add("SELECTION-BACKGROUND-COLOR");
		comboBoxPropertiesWords.add("SELECTION-FOREGROUND-COLOR");

		// frame styles    
		frameStyleWords.add("HEAVY");
		frameStyleWords.add("VERY-HEAVY");
		frameStyleWords.add("ALTERNATE");
		frameStyleWords.add("RAISED");
		frameStyleWords.add("LOWERED");
		frameStyleWords.add("ENGRAVED");
		frameStyleWords.add("RIMMED");
		frameStyleWords.add("FULL-HEIGHT");
		frameStyleWords.add("TRANSPARENT");
    
		// frame properties
		framePropertiesWords.add("HIGH-COLOR");
		framePropertiesWords.add("LOW-COLOR");
		framePropertiesWords.add("FILL-COLOR");
		framePropertiesWords.add("FILL-PERCENT");
		framePropertiesWords.add("FILL-COLOR2");
		framePropertiesWords.add("TITLE-POSITION");
		framePropertiesWords.add("GRADIENT-COLOR-1");			
		framePropertiesWords.add("GRADIENT-COLOR-2");
		framePropertiesWords.add("GRADIENT-ORIENTATION");
		framePropertiesWords.add("BACKGROUND-BITMAP-HANDLE");		
		framePropertiesWords.add("BACKGROUND-BITMAP-SCALE");            
    
		// properties only for bitmaps
		bitmapPropertiesWords.add("BITMAP-HANDLE");
		bitmapPropertiesWords.add("BITMAP-NUMBER");
		bitmapPropertiesWords.add("BITMAP-START");
		bitmapPropertiesWords.add("BITMAP-END");
		bitmapPropertiesWords.add("BITMAP-TIMER");
		bitmapPropertiesWords.add("TRANSPARENT-COLOR");
		bitmapPropertiesWords.add("BITMAP-SCALE");
		bitmapPropertiesWords.add("BITMAP-WIDTH");
      	        
		// list-box styles
		listBoxStyleWords.add("UNSORTED"); 
		listBoxStyleWords.add("PAGED");
		listBoxStyleWords.add("NO-BOX");
		listBoxStyleWords.add("BOXED");
		listBoxStyleWords.add("3-D");
		listBoxStyleWords.add("NOTIFY-DBLCLICK");
		listBoxStyleWords.add("NOTIFY-SELCHANGE");
		listBoxStyleWords.add("NO-SEARCH");
		listBoxStyleWords.add("LOWER");
		listBoxStyleWords.add("UPPER");
		listBoxStyleWords.add("PAGED-BTN-1");
		listBoxStyleWords.add("CHECK-LIST");

		// list-box properties
		listBoxPropertiesWords.add("ACTION");    
		listBoxPropertiesWords.add("BORDER-COLOR");    
		listBoxPropertiesWords.add("BORDER-WIDTH");    
		listBoxPropertiesWords.add("ITEM-TO-ADD");
		listBoxPropertiesWords.add("RESET-LIST");
		listBoxPropertiesWords.add("MASS-UPDATE");
		listBoxPropertiesWords.add("ITEM-TO-DELETE");
		listBoxPropertiesWords.add("INSERTION-INDEX");
		listBoxPropertiesWords.add("SEARCH-TEXT");
		listBoxPropertiesWords.add("DATA-COLUMNS");
		listBoxPropertiesWords.add("DISPLAY-COLUMNS");
		listBoxPropertiesWords.add("ALIGNMENT");
		listBoxPropertiesWords.add("SEPARATION");
		listBoxPropertiesWords.add("DIVIDERS");
		listBoxPropertiesWords.add("SELECTION-INDEX");
		listBoxPropertiesWords.add("THUMB-POSITION"); 
		listBoxPropertiesWords.add("QUERY-INDEX");		
		listBoxPropertiesWords.add("ITEM-VALUE");
		listBoxPropertiesWords.add("TERMINATION-VALUE");
		listBoxPropertiesWords.add("EXCEPTION-VALUE");
		listBoxPropertiesWords.add("SORT-ORDER");
		listBoxPropertiesWords.add("MOUSE-WHEEL-SCROLL");	
		listBoxPropertiesWords.add("ROW-COLOR-PATTERN");
		listBoxPropertiesWords.add("ROW-BACKGROUND-COLOR-PATTERN");
		listBoxPropertiesWords.add("ROW-FOREGROUND-COLOR-PATTERN");
		listBoxPropertiesWords.add("SELECTION-COLOR");
		listBoxPropertiesWords.add("SELECTION-BACKGROUND-COLOR");
		listBoxPropertiesWords.add("SELECTION-FOREGROUND-COLOR");		
		listBoxPropertiesWords.add("HIDDEN-DATA");	
		listBoxPropertiesWords.add("LM-ON-COLUMNS");	
		listBoxPropertiesWords.add("SELECTION-MODE");	
		listBoxPropertiesWords.add("ROWS-SELECTED");
		listBoxPropertiesWords.add("EXPORT-FILE-NAME");
		listBoxPropertiesWords.add("EXPORT-FILE-FORMAT");
		listBoxPropertiesWords.add("BORDER-WIDTH");
		listBoxPropertiesWords.add("ITEM-COLOR");
		listBoxPropertiesWords.add("ITEM-BACKGROUND-COLOR");
		listBoxPropertiesWords.add("ITEM-FOREGROUND-COLOR");
		listBoxPropertiesWords.add("GRADIENT-COLOR-1");			
		listBoxPropertiesWords.add("GRADIENT-COLOR-2");
		listBoxPropertiesWords.add("GRADIENT-ORIENTATION");
		listBoxPropertiesWords.add("BACKGROUND-BITMAP-HANDLE");		
		listBoxPropertiesWords.add("BACKGROUND-BITMAP-SCALE");  	   	    	    
    
		// ribbon styles    
		ribbonStyleWords.add("MULTILINE");    
    
		// ribbon properties
		ribbonPropertiesWords.add("COLLAPSE");
		ribbonPropertiesWords.add("HEADER-ALIGN");
		ribbonPropertiesWords.add("LAYOUT-MANAGER");
		ribbonPropertiesWords.add("GRADIENT-COLOR-1");			
		ribbonPropertiesWords.add("GRADIENT-COLOR-2");
		ribbonPropertiesWords.add("GRADIENT-ORIENTATION");
		ribbonPropertiesWords.add("BACKGROUND-BITMAP-HANDLE");		
		ribbonPropertiesWords.add("BACKGROUND-BITMAP-SCALE");          
    
		// iwc-panel properties
		iwcPanelPropertiesWords.add("JS-NAME");          
        
		// tab-control styles
		tabStyleWords.add("MULTILINE");
		tabStyleWords.add("BUTTONS");
		tabStyleWords.add("FIXED-WIDTH");
		tabStyleWords.add("VERTICAL");
		tabStyleWords.add("BOTTOM");		
		tabStyleWords.add("HOT-TRACK");			
		tabStyleWords.add("FLAT-BUTTONS");
		tabStyleWords.add("NO-DIVIDERS");
		tabStyleWords.add("TEXT-NOROTATE");			
		tabStyleWords.add("ALLOW-CONTAINER");
		tabStyleWords.add("RELATIVE-OFFSET");
		tabStyleWords.add("NO-FOCUS");
		tabStyleWords.add("ACCORDION");
		tabStyleWords.add("TAB-FLAT");
		tabStyleWords.add("NO-BOX");
    
		// tab-control properties
		tabPropertiesWords.add("TAB-TO-ADD");
		tabPropertiesWords.add("TAB-TO-DELETE");
		tabPropertiesWords.add("RESET-TABS");
		tabPropertiesWords.add("BITMAP-HANDLE");		
		tabPropertiesWords.add("BITMAP-WIDTH");		
		tabPropertiesWords.add("BITMAP-NUMBER");		
		tabPropertiesWords.add("TAB-INDEX");	
		tabPropertiesWords.add("TAB-TEXT");
		tabPropertiesWords.add("TAB-ALIGNMENT");
		tabPropertiesWords.add("INSERTION-INDEX");
		tabPropertiesWords.add("TAB-ENABLED");	
		tabPropertiesWords.add("TAB-COLOR");
		tabPropertiesWords.add("TAB-BACKGROUND-COLOR");
		tabPropertiesWords.add("TAB-FOREGROUND-COLOR");
		tabPropertiesWords.add("TAB-ROLLOVER-COLOR");
		tabPropertiesWords.add("TAB-DELAY");
		tabPropertiesWords.add("ACTIVE-TAB-COLOR");
		tabPropertiesWords.add("ACTIVE-TAB-BACKGROUND-COLOR");
		tabPropertiesWords.add("ACTIVE-TAB-FOREGROUND-COLOR");
		tabPropertiesWords.add("ACTIVE-TAB-BORDER-COLOR");
		tabPropertiesWords.add("ACTIVE-TAB-BORDER-WIDTH");
		tabPropertiesWords.add("TAB-BORDER-WIDTH");
		tabPropertiesWords.add("TAB-BORDER-COLOR");
		tabPropertiesWords.add("TAB-WIDTHS");
		tabPropertiesWords.add("GRADIENT-COLOR-1");			
		tabPropertiesWords.add("GRADIENT-COLOR-2");
		tabPropertiesWords.add("GRADIENT-ORIENTATION");
		tabPropertiesWords.add("BACKGROUND-BITMAP-HANDLE");		
		tabPropertiesWords.add("BACKGROUND-BITMAP-SCALE");    
        
		// grid styles
		gridStyleWords.add("3-D");             
		gridStyleWords.add("ADJUSTABLE-COLUMNS");	
		gridStyleWords.add("ADJUSTABLE-ROWS");	
		gridStyleWords.add("BOXED");			
		gridStyleWords.add("CENTERED-HEADINGS");			
		gridStyleWords.add("COLUMN-HEADINGS");
		gridStyleWords.add("FILTERABLE-COLUMNS");
		gridStyleWords.add("HSCROLL");
		gridStyleWords.add("NO-BOX");					
		gridStyleWords.add("NO-CELL-DRAG");
		gridStyleWords.add("NO-SEARCH");
		gridStyleWords.add("PAGED");
		gridStyleWords.add("REORDERING-COLUMNS");
		gridStyleWords.add("ROW-HEADINGS");
		gridStyleWords.add("SORTABLE-COLUMNS");
		gridStyleWords.add("TILED-HEADINGS");
		gridStyleWords.add("USE-TAB");
		gridStyleWords.add("VSCROLL");
		gridStyleWords.add("NO-AUTOSEL");
    
		// grid properties
		gridPropertiesWords.add("ACTION");
		gridPropertiesWords.add("ALIGNMENT");
		gridPropertiesWords.add("BITMAP");
		gridPropertiesWords.add("BITMAP-NUMBER");
		gridPropertiesWords.add("BITMAP-TRAILING");
		gridPropertiesWords.add("BITMAP-WIDTH");			
		gridPropertiesWords.add("BORDER-COLOR");	
		gridPropertiesWords.add("CELL-COLOR");					
		gridPropertiesWords.add("CELL-DATA");
		gridPropertiesWords.add("CELL-ENTRY-COLOR");
		gridPropertiesWords.add("CELL-FONT");
		gridPropertiesWords.add("CELL-HINT");
		gridPropertiesWords.add("COLUMN-COLOR");
		gridPropertiesWords.add("COLUMN-DIVIDERS");
		gridPropertiesWords.add("COLUMN-FONT");
		gridPropertiesWords.add("CURSOR-COLOR");
		gridPropertiesWords.add("CURSOR-FRAME-WIDTH");
		gridPropertiesWords.add("CURSOR-X");
		gridPropertiesWords.add("CURSOR-Y");
		gridPropertiesWords.add("DATA-COLUMNS");
		gridPropertiesWords.add("DATA-TYPES");
		gridPropertiesWords.add("DISPLAY-COLUMNS");
		gridPropertiesWords.add("DIVIDER-COLOR");
		gridPropertiesWords.add("DRAG-COLOR");
		gridPropertiesWords.add("END-COLOR");
		gridPropertiesWords.add("ENTRY-REASON");
		gridPropertiesWords.add("FILE-POS");		
		gridPropertiesWords.add("FINISH-REASON");
		gridPropertiesWords.add("PROTECTION");
		gridPropertiesWords.add("COLUMN-PROTECTION");
		gridPropertiesWords.add("ROW-PROTECTION");
		gridPropertiesWords.add("CELL-PROTECTION");
		gridPropertiesWords.add("CELL-CURRENT-COLOR");
		gridPropertiesWords.add("CELL-CURRENT-FONT");
		gridPropertiesWords.add("CELL-CURRENT-PROTECTION");
		gridPropertiesWords.add("CELL-CURRENT-BACKGROUND-COLOR");
		gridPropertiesWords.add("CELL-CURRENT-FOREGROUND-COLOR");
		gridPropertiesWords.add("COLUMN-HEADINGS-HEIGHT");
		gridPropertiesWords.add("COLUMN-HEADINGS-LAYOUT");
		gridPropertiesWords.add("HEADING-COLOR");
		gridPropertiesWords.add("HEADING-CURSOR-COLOR");
		gridPropertiesWords.add("HEADING-CURSOR-BACKGROUND-COLOR");
		gridPropertiesWords.add("HEADING-CURSOR-FOREGROUND-COLOR");		
		gridPropertiesWords.add("HEADING-DIVIDER-COLOR");
		gridPropertiesWords.add("HEADING-FONT");
		gridPropertiesWords.add("HEADING-MENU-POPUP");					
		gridPropertiesWords.add("HIDDEN-DATA");
		gridPropertiesWords.add("HSCROLL-POS");
		gridPropertiesWords.add("INSERT-ROWS");
		gridPropertiesWords.add("INSERTION-INDEX");		
		gridPropertiesWords.add("LAST-ROW");
		gridPropertiesWords.add("LM-ON-COLUMNS");
		gridPropertiesWords.add("MASS-UPDATE");		
		gridPropertiesWords.add("NUM-COL-HEADINGS");
		gridPropertiesWords.add("NUM-ROW-HEADINGS");
		gridPropertiesWords.add("NUM-ROWS");
		gridPropertiesWords.add("RECORD-DATA");					
		gridPropertiesWords.add("RECORD-TO-ADD");
		gridPropertiesWords.add("RECORD-TO-DELETE");					
		gridPropertiesWords.add("REGION-COLOR");
		gridPropertiesWords.add("REORDERING-COL-INDEX");
		gridPropertiesWords.add("RESET-GRID");
		gridPropertiesWords.add("ROW-COLOR");
		gridPropertiesWords.add("ROW-COLOR-PATTERN");
		gridPropertiesWords.add("ROW-DIVIDERS");		
		gridPropertiesWords.add("ROW-FONT");
		gridPropertiesWords.add("ROW-HEADING-LINE-HEIGHT");		
		gridPropertiesWords.add("SEARCH-OPTIONS");		
		gridPropertiesWords.add("SEARCH-PANEL");
		gridPropertiesWords.add("SEARCH-TEXT");
		gridPropertiesWords.add("SEARCH-TEXT-IN-VIEW");					
		gridPropertiesWords.add("SEPARATION");
		gridPropertiesWords.add("SORT-DATA");
		gridPropertiesWords.add("SORT-TYPES");
		gridPropertiesWords.add("START-X");
		gridPropertiesWords.add("START-Y");
		gridPropertiesWords.add("VIRTUAL-WIDTH");
		gridPropertiesWords.add("VPADDING");
		gridPropertiesWords.add("VSCROLL-POS");
		gridPropertiesWords.add("X");
		gridPropertiesWords.add("Y");
		gridPropertiesWords.add("CELL-BACKGROUND-COLOR");
		gridPropertiesWords.add("CELL-FOREGROUND-COLOR");
		gridPropertiesWords.add("CELL-ENTRY-BACKGROUND-COLOR");
		gridPropertiesWords.add("CELL-ENTRY-FOREGROUND-COLOR");
		gridPropertiesWords.add("COLUMN-BACKGROUND-COLOR");
		gridPropertiesWords.add("COLUMN-FOREGROUND-COLOR");
		gridPropertiesWords.add("CURSOR-BACKGROUND-COLOR");
		gridPropertiesWords.add("CURSOR-FOREGROUND-COLOR");
		gridPropertiesWords.add("DRAG-BACKGROUND-COLOR");
		gridPropertiesWords.add("DRAG-FOREGROUND-COLOR");
		gridPropertiesWords.add("HEADING-BACKGROUND-COLOR");
		gridPropertiesWords.add("HEADING-FOREGROUND-COLOR");
		gridPropertiesWords.add("REGION-BACKGROUND-COLOR");
		gridPropertiesWords.add("REGION-FOREGROUND-COLOR");
		gridPropertiesWords.add("ROW-BACKGROUND-COLOR");
		gridPropertiesWords.add("ROW-FOREGROUND-COLOR");
		gridPropertiesWords.add("ROW-CURSOR-COLOR");
		gridPropertiesWords.add("ROW-CURSOR-BACKGROUND-COLOR");
		gridPropertiesWords.add("ROW-CURSOR-FOREGROUND-COLOR");
		gridPropertiesWords.add("ROW-BACKGROUND-COLOR-PATTERN");
		gridPropertiesWords.add("ROW-FOREGROUND-COLOR-PATTERN");
		gridPropertiesWords.add("COLUMN-HIDING");
		gridPropertiesWords.add("ROW-HIDING");
		gridPropertiesWords.add("CELL-ROWS-SPAN");
		gridPropertiesWords.add("CELL-COLUMNS-SPAN");
		gridPropertiesWords.add("MOUSE-WHEEL-SCROLL");
		gridPropertiesWords.add("VIEW-CURSOR-Y");
		gridPropertiesWords.add("VIEW-TO-MODEL-Y");
		gridPropertiesWords.add("MODEL-TO-VIEW-Y");
		gridPropertiesWords.add("EDITOR-SHOW-ALWAYS");
		gridPropertiesWords.add("SELECTION-MODE");
		gridPropertiesWords.add("ROWS-SELECTED");
		gridPropertiesWords.add("ROWS-FILTERED");
		gridPropertiesWords.add("COLUMNS-SELECTED");
		gridPropertiesWords.add("ROW-SELECTED-COLOR");
		gridPropertiesWords.add("ROW-SELECTED-BACKGROUND-COLOR");
		gridPropertiesWords.add("ROW-SELECTED-FOREGROUND-COLOR");
		gridPropertiesWords.add("COLUMN-SELECTED-COLOR");
		gridPropertiesWords.add("COLUMN-SELECTED-BACKGROUND-COLOR");
		gridPropertiesWords.add("COLUMN-SELECTED-FOREGROUND-COLOR");    
		gridPropertiesWords.add("CELLS-SELECTED");
		gridPropertiesWords.add("CELL-SELECTED-COLOR");
		gridPropertiesWords.add("CELL-SELECTED-BACKGROUND-COLOR");
		gridPropertiesWords.add("CELL-SELECTED-FOREGROUND-COLOR"); 
		gridPropertiesWords.add("EXPORT-FILE-NAME");
		gridPropertiesWords.add("EXPORT-FILE-FORMAT");  		
		gridPropertiesWords.add("ROWS-PER-PAGE");
		gridPropertiesWords.add("ROW-CAPACITY");
		gridPropertiesWords.add("BORDER-WIDTH");
		gridPropertiesWords.add("FILTER-TYPES");
		gridPropertiesWords.add("LAST-ROW-VIEW");
        
		// tree-view styles
		treeStyleWords.add("3-D");  
		treeStyleWords.add("BOXED");		
		treeStyleWords.add("BUTTONS");
		treeStyleWords.add("LINES-AT-ROOT");			
		treeStyleWords.add("NO-BOX");
		treeStyleWords.add("SHOW-LINES");            
		treeStyleWords.add("SHOW-SEL-ALWAYS");
		treeStyleWords.add("COLUMN-HEADINGS");            
		treeStyleWords.add("TILED-HEADINGS");
		treeStyleWords.add("CENTERED-HEADINGS");
		treeStyleWords.add("ADJUSTABLE-COLUMNS");
		treeStyleWords.add("REORDERING-COLUMNS");			
		treeStyleWords.add("TABLE-VIEW");	
		treeStyleWords.add("SORTABLE-COLUMNS");
		treeStyleWords.add("FLAT");
    
		// tree-view properties
		treePropertiesWords.add("BITMAP-HANDLE");
		treePropertiesWords.add("BITMAP-NUMBER");
		treePropertiesWords.add("BITMAP-WIDTH");
		treePropertiesWords.add("BORDER-COLOR");
		treePropertiesWords.add("BORDER-WIDTH");			    
		treePropertiesWords.add("ENSURE-VISIBLE");
		treePropertiesWords.add("EXPAND");
		treePropertiesWords.add("HAS-CHILDREN");
		treePropertiesWords.add("HIDDEN-DATA");
		treePropertiesWords.add("ITEM");
		treePropertiesWords.add("ITEM-HINT");
		treePropertiesWords.add("ITEM-TEXT");
		treePropertiesWords.add("ITEM-COLUMN");
		treePropertiesWords.add("ITEM-TO-ADD");	
		treePropertiesWords.add("ITEM-TO-DELETE");	
		treePropertiesWords.add("ITEM-TO-EMPTY");		
		treePropertiesWords.add("NEXT-ITEM");
		treePropertiesWords.add("PARENT");
		treePropertiesWords.add("PLACEMENT");
		treePropertiesWords.add("RESET-LIST");
		treePropertiesWords.add("MASS-UPDATE");	
		treePropertiesWords.add("ACTION");
		treePropertiesWords.add("ITEM-COLOR");
		treePropertiesWords.add("ITEM-BACKGROUND-COLOR");
		treePropertiesWords.add("ITEM-FOREGROUND-COLOR");
		treePropertiesWords.add("SELECTION-COLOR");
		treePropertiesWords.add("SELECTION-BACKGROUND-COLOR");
		treePropertiesWords.add("SELECTION-FOREGROUND-COLOR");
		treePropertiesWords.add("DISPLAY-COLUMNS");
		treePropertiesWords.add("DATA-COLUMNS");
		treePropertiesWords.add("HEADING-COLOR");
		treePropertiesWords.add("HEADING-BACKGROUND-COLOR");
		treePropertiesWords.add("HEADING-FOREGROUND-COLOR");
		treePropertiesWords.add("HEADING-FONT");
		treePropertiesWords.add("VIRTUAL-WIDTH");
		treePropertiesWords.add("LM-ON-COLUMNS");
		treePropertiesWords.add("SORT-TYPES");
		treePropertiesWords.add("END-COLOR");
		treePropertiesWords.add("HEADING-MENU-POPUP");
		treePropertiesWords.add("COLUMN-HIDING");
		treePropertiesWords.add("X");
		treePropertiesWords.add("ALIGNMENT");
		treePropertiesWords.add("SELECTION-MODE");
		treePropertiesWords.add("ITEMS-SELECTED");
		treePropertiesWords.add("SEARCH-PANEL");	    
		treePropertiesWords.add("GRADIENT-COLOR-1");
		treePropertiesWords.add("GRADIENT-COLOR-2");
		treePropertiesWords.add("GRADIENT-ORIENTATION");
		treePropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		treePropertiesWords.add("BACKGROUND-BITMAP-SCALE");

		// scroll-pane styles
		scrollPaneStyleWords.add("NO-BOX");
		scrollPaneStyleWords.add("TRANSPARENT");

		// scroll-pane properties
		scrollPanePropertiesWords.add("BORDER-COLOR");
		scrollPanePropertiesWords.add("GRADIENT-COLOR-1");
		scrollPanePropertiesWords.add("GRADIENT-COLOR-2");
		scrollPanePropertiesWords.add("GRADIENT-ORIENTATION");
		scrollPanePropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		scrollPanePropertiesWords.add("BACKGROUND-BITMAP-SCALE");

		// styles and properties not supported by -wd2
		globalUnsupportedWD2StyleWords.add("FLAT");
		globalUnsupportedWD2StyleWords.add("OVERLAP-LEFT");
		globalUnsupportedWD2StyleWords.add("OVERLAP-TOP");
		globalUnsupportedWD2StyleWords.add("NOTIFY-MOUSE");
		globalUnsupportedWD2PropertiesWords.add("MAX-HEIGHT");
		globalUnsupportedWD2PropertiesWords.add("MIN-HEIGHT");
		globalUnsupportedWD2PropertiesWords.add("MAX-WIDTH");
		globalUnsupportedWD2PropertiesWords.add("MIN-WIDTH");
		labelUnsupportedWD2StyleWords.add("VERTICAL");
		entryFieldUnsupportedWD2StyleWords.add("AUTO");
		entryFieldUnsupportedWD2StyleWords.add("SPINNER");
		entryFieldUnsupportedWD2StyleWords.add("NO-BOX");
		entryFieldUnsupportedWD2StyleWords.add("USE-RETURN");
		entryFieldUnsupportedWD2StyleWords.add("USE-TAB");
		entryFieldUnsupportedWD2StyleWords.add("VSCROLL");
		entryFieldUnsupportedWD2StyleWords.add("EMPTY-CHECK");
		entryFieldUnsupportedWD2StyleWords.add("PROPOSALS-UNSORTED");
		entryFieldUnsupportedWD2StyleWords.add("NO-WRAP");
		entryFieldUnsupportedWD2PropertiesWords.add("ACTION");
		entryFieldUnsupportedWD2PropertiesWords.add("AUTO-DECIMAL");
		entryFieldUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		entryFieldUnsupportedWD2PropertiesWords.add("CURSOR");
		entryFieldUnsupportedWD2PropertiesWords.add("CURSOR-COL");
		entryFieldUnsupportedWD2PropertiesWords.add("CURSOR-ROW");
		entryFieldUnsupportedWD2PropertiesWords.add("MAX-LINES");
		entryFieldUnsupportedWD2PropertiesWords.add("SELECTION-TEXT");
		entryFieldUnsupportedWD2PropertiesWords.add("SELECTION-START");
		entryFieldUnsupportedWD2PropertiesWords.add("SELECTION-START-ROW");
		entryFieldUnsupportedWD2PropertiesWords.add("SELECTION-START-COL");
		entryFieldUnsupportedWD2PropertiesWords.add("FORMAT-STRING");
		entryFieldUnsupportedWD2PropertiesWords.add("FORMAT-TYPE");
		entryFieldUnsupportedWD2PropertiesWords.add("FILL-CHAR");
		entryFieldUnsupportedWD2PropertiesWords.add("TEXT-ORIENTATION");
		entryFieldUnsupportedWD2PropertiesWords.add("VISIBLE-PROPOSAL-COUNT");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-HANDLE");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-NUMBER");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-TRAILING-NUMBER");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-DISABLED");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-TRAILING-DISABLED");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-WIDTH");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-HINT");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-TRAILING-HINT");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-ROLLOVER");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-TRAILING-ROLLOVER");
		entryFieldUnsupportedWD2PropertiesWords.add("SPELL-CHECKING");
		entryFieldUnsupportedWD2PropertiesWords.add("NOTIFY-CHANGE-DELAY");
		entryFieldUnsupportedWD2PropertiesWords.add("TEXT-WRAPPING");
		entryFieldUnsupportedWD2PropertiesWords.add("MARGIN-WIDTH");
		pushButtonUnsupportedWD2StyleWords.add("DEFAULT-BUTTON");
		pushButtonUnsupportedWD2StyleWords.add("FRAMED");
		pushButtonUnsupportedWD2StyleWords.add("SQUARE");
		pushButtonUnsupportedWD2StyleWords.add("UNFRAMED");
		pushButtonUnsupportedWD2StyleWords.add("MULTILINE");
		pushButtonUnsupportedWD2StyleWords.add("LEFT");
		pushButtonUnsupportedWD2StyleWords.add("RIGHT");
		pushButtonUnsupportedWD2StyleWords.add("CENTER");
		pushButtonUnsupportedWD2StyleWords.add("BOTTOM");
		pushButtonUnsupportedWD2StyleWords.add("TOP");
		pushButtonUnsupportedWD2StyleWords.add("TRANSPARENT");
		pushButtonUnsupportedWD2PropertiesWords.add("BITMAP-PRESSED");
		pushButtonUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("BORDER-WIDTH");
		pushButtonUnsupportedWD2PropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("DISABLED-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("TRANSPARENT-COLOR");
		checkBoxUnsupportedWD2StyleWords.add("FRAMED");
		checkBoxUnsupportedWD2StyleWords.add("UNFRAMED");
		checkBoxUnsupportedWD2StyleWords.add("SQUARE");
		checkBoxUnsupportedWD2StyleWords.add("LEFT-TEXT");
		checkBoxUnsupportedWD2StyleWords.add("MULTILINE");
		checkBoxUnsupportedWD2StyleWords.add("VTOP");
		checkBoxUnsupportedWD2StyleWords.add("FLAT");
		checkBoxUnsupportedWD2StyleWords.add("TRANSPARENT");
		checkBoxUnsupportedWD2PropertiesWords.add("BITMAP-PRESSED");
		checkBoxUnsupportedWD2PropertiesWords.add("TITLE-POSITION");
		checkBoxUnsupportedWD2PropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		checkBoxUnsupportedWD2PropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("DISABLED-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("ROLLOVER-COLOR");
		radioButtonUnsupportedWD2StyleWords.add("NO-GROUP-TAB");
		radioButtonUnsupportedWD2StyleWords.add("FRAMED");
		radioButtonUnsupportedWD2StyleWords.add("UNFRAMED");
		radioButtonUnsupportedWD2StyleWords.add("SQUARE");
		radioButtonUnsupportedWD2StyleWords.add("LEFT-TEXT");
		radioButtonUnsupportedWD2StyleWords.add("MULTILINE");
		radioButtonUnsupportedWD2StyleWords.add("VTOP");
		radioButtonUnsupportedWD2StyleWords.add("FLAT");
		radioButtonUnsupportedWD2StyleWords.add("TRANSPARENT");
		radioButtonUnsupportedWD2PropertiesWords.add("BITMAP-PRESSED");
		radioButtonUnsupportedWD2PropertiesWords.add("TITLE-POSITION");
		radioButtonUnsupportedWD2PropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		radioButtonUnsupportedWD2PropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		radioButtonUnsupportedWD2PropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("DISABLED-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-COLOR");
		comboBoxUnsupportedWD2StyleWords.add("STATIC-LIST");
		comboBoxUnsupportedWD2StyleWords.add("3-D");
		comboBoxUnsupportedWD2StyleWords.add("NOTIFY-DBLCLICK");
		comboBoxUnsupportedWD2StyleWords.add("NO-BOX");
		comboBoxUnsupportedWD2StyleWords.add("NO-AUTOSEL");
		comboBoxUnsupportedWD2PropertiesWords.add("MAX-TEXT");
		comboBoxUnsupportedWD2PropertiesWords.add("MASS-UPDATE");
		frameUnsupportedWD2StyleWords.add("ALTERNATE");
		frameUnsupportedWD2PropertiesWords.add("TRANSPARENT");
		frameUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-1");
		frameUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-2");
		frameUnsupportedWD2PropertiesWords.add("GRADIENT-ORIENTATION");
		frameUnsupportedWD2PropertiesWords.add("HIGH-COLOR");
		frameUnsupportedWD2PropertiesWords.add("LOW-COLOR");
		frameUnsupportedWD2PropertiesWords.add("FILL-COLOR2");
		frameUnsupportedWD2PropertiesWords.add("FILL-PERCENT");
		frameUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		frameUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		bitmapUnsupportedWD2PropertiesWords.add("BITMAP-START");
		bitmapUnsupportedWD2PropertiesWords.add("BITMAP-END");
		bitmapUnsupportedWD2PropertiesWords.add("BITMAP-TIMER");
		listBoxUnsupportedWD2StyleWords.add("NO-BOX");
		listBoxUnsupportedWD2StyleWords.add("3-D");
		listBoxUnsupportedWD2StyleWords.add("CHECK-LIST");
		listBoxUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		listBoxUnsupportedWD2PropertiesWords.add("SEARCH-TEXT");
		listBoxUnsupportedWD2PropertiesWords.add("THUMB-POSITION");
		listBoxUnsupportedWD2PropertiesWords.add("SORT-ORDER");
		listBoxUnsupportedWD2PropertiesWords.add("MOUSE-WHEEL-SCROLL");
		listBoxUnsupportedWD2PropertiesWords.add("LM-ON-COLUMNS");
		listBoxUnsupportedWD2PropertiesWords.add("SELECTION-MODE");
		listBoxUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-1");
		listBoxUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-2");
		listBoxUnsupportedWD2PropertiesWords.add("GRADIENT-ORIENTATION");
		listBoxUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		listBoxUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		tabUnsupportedWD2StyleWords.add("BUTTONS");
		tabUnsupportedWD2StyleWords.add("BOTTOM");
		tabUnsupportedWD2StyleWords.add("FIXED-WIDTH");
		tabUnsupportedWD2StyleWords.add("FLAT-BUTTONS");
		tabUnsupportedWD2StyleWords.add("HOT-TRACK");
		tabUnsupportedWD2StyleWords.add("MULTILINE");
		tabUnsupportedWD2StyleWords.add("NO-DIVIDERS");
		tabUnsupportedWD2StyleWords.add("TEXT-NOROTATE");
		tabUnsupportedWD2StyleWords.add("NO-FOCUS");
		tabUnsupportedWD2StyleWords.add("TAB-FLAT");
		tabUnsupportedWD2StyleWords.add("NO-BOX");
		tabUnsupportedWD2PropertiesWords.add("TAB-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-BACKGROUND-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-FOREGROUND-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-ROLLOVER-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-DELAY");
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-COLOR");
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-BACKGROUND-COLOR");
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-FOREGROUND-COLOR");
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-BORDER-COLOR");
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-BORDER-WIDTH");
		tabUnsupportedWD2PropertiesWords.add("TAB-BORDER-WIDTH");
		tabUnsupportedWD2PropertiesWords.add("TAB-BORDER-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-WIDTHS");
		tabUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-1");
		tabUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-2");
		tabUnsupportedWD2PropertiesWords.add("GRADIENT-ORIENTATION");
		tabUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		tabUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		treeUnsupportedWD2StyleWords.add("3-D");
		treeUnsupportedWD2StyleWords.add("BUTTONS");
		treeUnsupportedWD2StyleWords.add("LINES-AT-ROOT");
		treeUnsupportedWD2StyleWords.add("NO-BOX");
		treeUnsupportedWD2StyleWords.add("SHOW-SEL-ALWAYS");
		treeUnsupportedWD2StyleWords.add("COLUMN-HEADINGS");
		treeUnsupportedWD2StyleWords.add("TILED-HEADINGS");
		treeUnsupportedWD2StyleWords.add("CENTERED-HEADINGS");
		treeUnsupportedWD2StyleWords.add("ADJUSTABLE-COLUMNS");
		treeUnsupportedWD2StyleWords.add("REORDERING-COLUMNS");
		treeUnsupportedWD2StyleWords.add("TABLE-VIEW");
		treeUnsupportedWD2StyleWords.add("SORTABLE-COLUMNS");
		treeUnsupportedWD2StyleWords.add("FLAT");
		treeUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		treeUnsupportedWD2PropertiesWords.add("ENSURE-VISIBLE");
		treeUnsupportedWD2PropertiesWords.add("EXPAND");
		treeUnsupportedWD2PropertiesWords.add("NEXT-ITEM");
		treeUnsupportedWD2PropertiesWords.add("MASS-UPDATE");
		treeUnsupportedWD2PropertiesWords.add("ACTION");
		treeUnsupportedWD2PropertiesWords.add("DISPLAY-COLUMNS");
		treeUnsupportedWD2PropertiesWords.add("DATA-COLUMNS");
		treeUnsupportedWD2PropertiesWords.add("HEADING-COLOR");
		treeUnsupportedWD2PropertiesWords.add("HEADING-BACKGROUND-COLOR");
		treeUnsupportedWD2PropertiesWords.add("HEADING-FOREGROUND-COLOR");
		treeUnsupportedWD2PropertiesWords.add("HEADING-FONT");
		treeUnsupportedWD2PropertiesWords.add("LM-ON-COLUMNS");
		treeUnsupportedWD2PropertiesWords.add("SORT-TYPES");
		treeUnsupportedWD2PropertiesWords.add("END-COLOR");
		treeUnsupportedWD2PropertiesWords.add("HEADING-MENU-POPUP");
		treeUnsupportedWD2PropertiesWords.add("COLUMN-HIDING");
		treeUnsupportedWD2PropertiesWords.add("X");
		treeUnsupportedWD2PropertiesWords.add("ALIGNMENT");
		treeUnsupportedWD2PropertiesWords.add("SELECTION-MODE");
		treeUnsupportedWD2PropertiesWords.add("ITEMS-SELECTED");
		treeUnsupportedWD2PropertiesWords.add("SEARCH-PANEL");
		treeUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-1");
		treeUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-2");
		treeUnsupportedWD2PropertiesWords.add("GRADIENT-ORIENTATION");
		treeUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		treeUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		gridUnsupportedWD2StyleWords.add("3-D");
		gridUnsupportedWD2StyleWords.add("ADJUSTABLE-ROWS");
		gridUnsupportedWD2StyleWords.add("NO-BOX");
		gridUnsupportedWD2StyleWords.add("NO-CELL-DRAG");
		gridUnsupportedWD2StyleWords.add("REORDERING-COLUMNS");
		gridUnsupportedWD2StyleWords.add("FILTERABLE-COLUMNS");
		gridUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		gridUnsupportedWD2PropertiesWords.add("COLUMN-HEADINGS-LAYOUT");
		gridUnsupportedWD2PropertiesWords.add("DRAG-BACKGROUND-COLOR");
		gridUnsupportedWD2PropertiesWords.add("DRAG-COLOR");
		gridUnsupportedWD2PropertiesWords.add("DRAG-FOREGROUND-COLOR");
		gridUnsupportedWD2PropertiesWords.add("END-COLOR");
		gridUnsupportedWD2PropertiesWords.add("FINISH-REASON");
		gridUnsupportedWD2PropertiesWords.add("HEADING-DIVIDER-COLOR");
		gridUnsupportedWD2PropertiesWords.add("HSCROLL-POS");
		gridUnsupportedWD2PropertiesWords.add("LM-ON-COLUMNS");
		gridUnsupportedWD2PropertiesWords.add("REORDERING-COL-INDEX");
		gridUnsupportedWD2PropertiesWords.add("ROW-DIVIDERS");
		gridUnsupportedWD2PropertiesWords.add("ROW-HIDING");
		gridUnsupportedWD2PropertiesWords.add("ROW-HEIGHT");
		gridUnsupportedWD2PropertiesWords.add("VSCROLL-POS");
		gridUnsupportedWD2PropertiesWords.add("MOUSE-WHEEL-SCROLL");
		gridUnsupportedWD2PropertiesWords.add("SORT-TYPES");
		gridUnsupportedWD2PropertiesWords.add("SEARCH-PANEL");
		gridUnsupportedWD2PropertiesWords.add("FILTER-TYPES");
		gridUnsupportedWD2PropertiesWords.add("LAST-ROW-VIEW");
		javaBeanUnsupportedWD2StyleWords.add("HAS-BITMAPS");
		javaBeanUnsupportedWD2StyleWords.add("HSCROLL");
		javaBeanUnsupportedWD2StyleWords.add("VSCROLL");
		javaBeanUnsupportedWD2StyleWords.add("NO-BOX");
		javaBeanUnsupportedWD2StyleWords.add("BOXED");
		javaBeanUnsupportedWD2StyleWords.add("3-D");
		javaBeanUnsupportedWD2StyleWords.add("USE-RETURN");
		javaBeanUnsupportedWD2StyleWords.add("USE-ALT");
		javaBeanUnsupportedWD2PropertiesWords.add("BITMAP-HANDLE");
		javaBeanUnsupportedWD2PropertiesWords.add("BITMAP-WIDTH");
		javaBeanUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		dateEntryUnsupportedWD2StyleWords.add("NO-F4");
		dateEntryUnsupportedWD2StyleWords.add("RIGHT-ALIGN");
		dateEntryUnsupportedWD2StyleWords.add("SHORT-DATE");
		dateEntryUnsupportedWD2StyleWords.add("NO-UPDOWN");
		dateEntryUnsupportedWD2StyleWords.add("SHOW-NONE");
		dateEntryUnsupportedWD2StyleWords.add("SPINNER");
		dateEntryUnsupportedWD2StyleWords.add("DECORATION-BACKGROUND-VISIBLE");
		dateEntryUnsupportedWD2StyleWords.add("DECORATION-BORDERS-VISIBLE");
		dateEntryUnsupportedWD2StyleWords.add("WEEK-OF-YEAR-VISIBLE");
		dateEntryUnsupportedWD2StyleWords.add("NUMERIC");
		dateEntryUnsupportedWD2StyleWords.add("READ-ONLY");
		dateEntryUnsupportedWD2PropertiesWords.add("CALENDAR-FONT");
		dateEntryUnsupportedWD2PropertiesWords.add("BITMAP-HANDLE");
		dateEntryUnsupportedWD2PropertiesWords.add("BITMAP-WIDTH");
		dateEntryUnsupportedWD2PropertiesWords.add("BITMAP-NUMBER");
		dateEntryUnsupportedWD2PropertiesWords.add("DECORATION-BACKGROUND");
		dateEntryUnsupportedWD2PropertiesWords.add("SUNDAY-FOREGROUND");
		dateEntryUnsupportedWD2PropertiesWords.add("WEEKDAY-FOREGROUND");
		dateEntryUnsupportedWD2PropertiesWords.add("MAXDAY-CHARACTERS");
		dateEntryUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		dateEntryUnsupportedWD2PropertiesWords.add("BORDER-WIDTH");
		dateEntryUnsupportedWD2PropertiesWords.add("ILLEGAL-DATE-VALUE");
		barUnsupportedWD2StyleWords.add("DOTTED");
		barUnsupportedWD2StyleWords.add("DASHED");
		barUnsupportedWD2StyleWords.add("DOT-DASH");

		// bar styles
		barStyleWords.add("DOTTED");
		barStyleWords.add("DASHED");
		barStyleWords.add("DOT-DASH");		

		// bar properties
		barPropertiesWords.add("WIDTH");
		barPropertiesWords.add("COLORS");
		barPropertiesWords.add("SHADING");
		barPropertiesWords.add("POSITION-SHIFT");	
		barPropertiesWords.add("TRAILING-SHIFT");				
		barPropertiesWords.add("LEADING-SHIFT");   

		// web-browser styles
		webBrowserStyleWords.add("USE-RETURN");
		webBrowserStyleWords.add("USE-TAB");
		webBrowserStyleWords.add("USE-ALT");
		webBrowserStyleWords.add("NO-MSG-BEFORE-NAVIGATE");

		// web-browser properties
		webBrowserPropertiesWords.add("GO-BACK");
		webBrowserPropertiesWords.add("GO-FORWARD");
		webBrowserPropertiesWords.add("GO-HOME");
		webBrowserPropertiesWords.add("GO-SEARCH");
		webBrowserPropertiesWords.add("REFRESH");
		webBrowserPropertiesWords.add("STOP-BROWSER");
		webBrowserPropertiesWords.add("BUSY");
		webBrowserPropertiesWords.add("NAVIGATE-URL");
		webBrowserPropertiesWords.add("STATUS-TEXT");
		webBrowserPropertiesWords.add("PROGRESS");
		webBrowserPropertiesWords.add("MAX-PROGRESS");
		webBrowserPropertiesWords.add("PRINT");
		webBrowserPropertiesWords.add("PRINT-NO-PROMPT");
		webBrowserPropertiesWords.add("SAVE-AS");
		webBrowserPropertiesWords.add("SAVE-AS-NO-PROMPT");
		webBrowserPropertiesWords.add("FILE-NAME");
		webBrowserPropertiesWords.add("SELECT-ALL");
		webBrowserPropertiesWords.add("COPY-SELECTION");
		webBrowserUnsupportedPropertiesWords.add("CLEAR-SELECTION");
		webBrowserUnsupportedPropertiesWords.add("CUSTOM-PRINT-TEMPLATE");
		webBrowserUnsupportedPropertiesWords.add("PAGE-SETUP");
		webBrowserUnsupportedPropertiesWords.add("PRINT-PREVIEW");
		webBrowserUnsupportedPropertiesWords.add("PROPERTIES");
		webBrowserUnsupportedPropertiesWords.add("TYPE");

		// status-bar styles and properties
		statusBarStyleWords.add("GRIP");
		statusBarPropertiesWords.add("PANEL-INDEX");
		statusBarPropertiesWords.add("PANEL-STYLE");
		statusBarPropertiesWords.add("PANEL-TEXT");
		statusBarPropertiesWords.add("PANEL-WIDTHS");
		statusBarPropertiesWords.add("PANEL-BITMAP");
		statusBarPropertiesWords.add("PANEL-ALIGNMENT");
		statusBarPropertiesWords.add("PANEL-BITMAP-ALIGNMENT");
		statusBarPropertiesWords.add("PANEL-BITMAP-NUMBER");
		statusBarPropertiesWords.add("PANEL-BITMAP-WIDTH");
		statusBarPropertiesWords.add("PANEL-COLOR");
		statusBarPropertiesWords.add("PANEL-FOREGROUND-COLOR");
		statusBarPropertiesWords.add("PANEL-BACKGROUND-COLOR");
		statusBarPropertiesWords.add("PANEL-HINT");

		// scroll-bar styles and properties
		scrollBarStyleWords.add("HORIZONTAL");
		scrollBarStyleWords.add("TRACK-THUMB");
		scrollBarPropertiesWords.add("MIN-VAL");
		scrollBarPropertiesWords.add("MAX-VAL");
		scrollBarPropertiesWords.add("PAGE-SIZE");

		// slider styles and properties
		sliderStyleWords.add("HORIZONTAL");
		sliderStyleWords.add("INVERTED");
		sliderStyleWords.add("SHOW-TICKS");
		sliderStyleWords.add("SHOW-LABELS");
		sliderPropertiesWords.add("MAX-VAL");
		sliderPropertiesWords.add("MIN-VAL");
		sliderPropertiesWords.add("PAGE-SIZE");
		sliderPropertiesWords.add("MAJOR-TICK-SPACING");
		sliderPropertiesWords.add("MINOR-TICK-SPACING");
		sliderPropertiesWords.add("LABELS-INCREMENT");

		// java-bean styles and properties
		javaBeanStyleWords.add("HAS-BITMAPS");
		javaBeanStyleWords.add("HSCROLL");
		javaBeanStyleWords.add("VSCROLL");
		javaBeanStyleWords.add("NO-BOX");
		javaBeanStyleWords.add("BOXED");
		javaBeanStyleWords.add("3-D");
		javaBeanStyleWords.add("USE-RETURN");
		javaBeanStyleWords.add("USE-TAB");
		javaBeanStyleWords.add("USE-ALT");
		javaBeanStyleWords.add("SELF-ACT");
		javaBeanPropertiesWords.add("BORDER-COLOR");
		javaBeanPropertiesWords.add("BORDER-WIDTH");
		javaBeanPropertiesWords.add("EVENT-LIST");
		javaBeanPropertiesWords.add("EXCLUDE-EVENT-LIST");
		javaBeanPropertiesWords.add("CLSID");
		javaBeanPropertiesWords.add("BITMAP-HANDLE");
		javaBeanPropertiesWords.add("BITMAP-WIDTH");
		javaBeanPropertiesWords.add("INIT-PARAMS");
		javaBeanPropertiesWords.add("INIT-SIGNATURE");

		// date-entry styles and properties
		dateEntryStyleWords.add("NO-F4");
		dateEntryStyleWords.add("NOTIFY-CHANGE");
		dateEntryStyleWords.add("RIGHT-ALIGN");
		dateEntryStyleWords.add("TIME");
		dateEntryStyleWords.add("LONG-DATE");
		dateEntryStyleWords.add("CENTURY-DATE");
		dateEntryStyleWords.add("SHORT-DATE");
		dateEntryStyleWords.add("NO-UPDOWN");
		dateEntryStyleWords.add("SHOW-NONE");
		dateEntryStyleWords.add("SPINNER");
		dateEntryStyleWords.add("DECORATION-BACKGROUND-VISIBLE");
		dateEntryStyleWords.add("DECORATION-BORDERS-VISIBLE");
		dateEntryStyleWords.add("WEEK-OF-YEAR-VISIBLE");
		dateEntryStyleWords.add("SELF-ACT");
		dateEntryStyleWords.add("NUMERIC");
		dateEntryStyleWords.add("ALLOW-EMPTY");
		dateEntryStyleWords.add("READ-ONLY");
		dateEntryPropertiesWords.add("CALENDAR-FONT");
		dateEntryPropertiesWords.add("DISPLAY-FORMAT");
		dateEntryPropertiesWords.add("VALUE-FORMAT");
		dateEntryPropertiesWords.add("BITMAP-HANDLE");
		dateEntryPropertiesWords.add("BITMAP-WIDTH");
		dateEntryPropertiesWords.add("BITMAP-NUMBER");
		dateEntryPropertiesWords.add("DECORATION-BACKGROUND");
		dateEntryPropertiesWords.add("SUNDAY-FOREGROUND");
		dateEntryPropertiesWords.add("WEEKDAY-FOREGROUND");
		dateEntryPropertiesWords.add("MAX-VAL");
		dateEntryPropertiesWords.add("MIN-VAL");
		dateEntryPropertiesWords.add("MAXDAY-CHARACTERS");
		dateEntryPropertiesWords.add("BORDER-COLOR");
		dateEntryPropertiesWords.add("BORDER-WIDTH");
		dateEntryPropertiesWords.add("ILLEGAL-DATE-VALUE");

		// properties accepting RGB values, with the control types allowing them
		rgbSpecialProperties.put("ACTIVE-TAB-BACKGROUND-COLOR", new int[]{10});
		rgbSpecialProperties.put("ACTIVE-TAB-BORDER-COLOR", new int[]{10});
		rgbSpecialProperties.put("ACTIVE-TAB-FOREGROUND-COLOR", new int[]{10});
		rgbSpecialProperties.put("BORDER-COLOR", new int[]{2, 12, 14, 19, 7, 22, 3, 20});
		rgbSpecialProperties.put("CELL-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("CELL-ENTRY-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("CELL-ENTRY-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("CELL-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("CELL-SELECTED-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("CELL-SELECTED-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("COLORS", new int[]{11});
		rgbSpecialProperties.put("COLUMN-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("COLUMN-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("COLUMN-SELECTED-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("COLUMN-SELECTED-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("CURSOR-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("CURSOR-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("DECORATION-BACKGROUND", new int[]{20});
		rgbSpecialProperties.put("DISABLED-BACKGROUND-COLOR", new int[]{3, 4, 5});
		rgbSpecialProperties.put("DISABLED-FOREGROUND-COLOR", new int[]{3, 4, 5});
		rgbSpecialProperties.put("ROLLOVER-BACKGROUND-COLOR", new int[]{3, 4, 5});
		rgbSpecialProperties.put("ROLLOVER-FOREGROUND-COLOR", new int[]{3, 4, 5});
		rgbSpecialProperties.put("DIVIDER-COLOR", new int[]{12});
		rgbSpecialProperties.put("DRAG-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("DRAG-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("END-COLOR", new int[]{12, 14});
		rgbSpecialProperties.put("FILL-COLOR", new int[]{9});
		rgbSpecialProperties.put("FILL-COLOR2", new int[]{9});
		rgbSpecialProperties.put("GRADIENT-COLOR-1", new int[]{9, 22, 10, 21, 14, 7});
		rgbSpecialProperties.put("GRADIENT-COLOR-2", new int[]{9, 22, 10, 21, 14, 7});
		rgbSpecialProperties.put("HEADING-BACKGROUND-COLOR", new int[]{12, 14});
		rgbSpecialProperties.put("HEADING-DIVIDER-COLOR", new int[]{12});
		rgbSpecialProperties.put("HEADING-FOREGROUND-COLOR", new int[]{12, 14});
		rgbSpecialProperties.put("HEADING-CURSOR-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("HEADING-CURSOR-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("HIGH-COLOR", new int[]{9});
		rgbSpecialProperties.put("ITEM-BACKGROUND-COLOR", new int[]{14, 7, 8});
		rgbSpecialProperties.put("ITEM-FOREGROUND-COLOR", new int[]{14, 7, 8});
		rgbSpecialProperties.put("LOW-COLOR", new int[]{9});
		rgbSpecialProperties.put("PANEL-BACKGROUND-COLOR", new int[]{17});
		rgbSpecialProperties.put("PANEL-FOREGROUND-COLOR", new int[]{17});
		rgbSpecialProperties.put("REGION-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("REGION-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("ROW-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("ROW-BACKGROUND-COLOR-PATTERN", new int[]{12, 7});
		rgbSpecialProperties.put("ROW-CURSOR-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("ROW-CURSOR-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("ROW-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("ROW-FOREGROUND-COLOR-PATTERN", new int[]{12, 7});
		rgbSpecialProperties.put("ROW-SELECTED-BACKGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("ROW-SELECTED-FOREGROUND-COLOR", new int[]{12});
		rgbSpecialProperties.put("SELECTION-BACKGROUND-COLOR", new int[]{14, 7, 8});
		rgbSpecialProperties.put("SELECTION-FOREGROUND-COLOR", new int[]{14, 7, 8});
		rgbSpecialProperties.put("SUNDAY-FOREGROUND", new int[]{20});
		rgbSpecialProperties.put("TAB-BACKGROUND-COLOR", new int[]{10});
		rgbSpecialProperties.put("TAB-BORDER-COLOR", new int[]{10});
		rgbSpecialProperties.put("TAB-FOREGROUND-COLOR", new int[]{10});
		rgbSpecialProperties.put("TAB-ROLLOVER-COLOR", new int[]{10});
		rgbSpecialProperties.put("WEEKDAY-FOREGROUND", new int[]{20});
	}      
	/**
	 * The token stream in use. It is assigned by loadGUIControl, loadGraphicalControl,
	 * tokenIsAttrScreen and tokenIsTitleVar(TokenManager), not by the constructors. remgetToken,
	 * the property parsers and getGraphicalScreenCodeTail all read it, so one of those entry
	 * points must have run first.
	 */
	private TokenManager tm;
	private Errors error;
	private Pcc pc;
	/**
	 * Holds -1 until loadGraphicalControl or setGraphicControlType picks a type. -1 means the item
	 * is not a graphical control, which isGraphicControlType and isGlobalGroupProperty test.
	 */
	int graphicControlType = -1;
	/**
	 * The token number skipped as a connecting word before a value in putProperties,
	 * putPropertiesLENGTH and loadGraphicalControl. The constructor sets it to 524 when the
	 * keyword token is numbered 534, and to 543 otherwise. In the 524 case putProperties rejects
	 * lists, zero, literals and expressions, leaving variables as the only allowed values.
	 */
	private int toknumValueIS_IN = 543;
	
	private Token name;
	/**
	 * Upper-cased style words. A leading '!' marks a negated style from tokenIsAttrScreen, which
	 * code generation turns into an UnsetStyle call. Because this is a set, a style written twice
	 * is stored once.
	 */
	private Set<String> controlStyles;
	private PropElementList controlProperties;
	/**
	 * Handles every ordinary screen attribute and the title of this control. Its gct field is kept
	 * in step only through setGraphicControlType.
	 */
	ScreenAttribute sa;
	private Token keyWord;
	/**
	 * True when the -wd2 option is present. It turns on warning 179 for words in the unsupported
	 * lists and switches which web-browser check checkControlProperty runs.
	 */
	private boolean guiWd2UnsupportedLog;
	/**
	 * Compared with 1 to decide whether variables are recorded on the parent screen item, and with
	 * 4 to allow negated styles in tokenIsAttrScreen.
	 */
	private final short kind;
	
	/**
	 * Same as the full constructor, with hasByte and hasSomePictures both false.
	 */
	public GUIControl(Pcc pc, TokenManager tm, Errors error, Token name, 
			Token keyWord, short kind, VariableDeclarationScreen vds
			) throws GeneralErrorException, EndOfProgramException {
		this(pc, tm, error, name, keyWord, false, false, kind, vds);
	}

	/**
	 * Creates the empty style set and property list, picks the connecting token number, and builds
	 * the ScreenAttribute that will parse everything this class does not claim.
	 */
	public GUIControl(
			Pcc pc, 
			TokenManager tm, 
			Errors error, 
			Token name, 
			Token keyWord, 
			boolean hasByte, 
			boolean hasSomePictures, 
			short kind, 
			VariableDeclarationScreen vds) throws GeneralErrorException, EndOfProgramException {
		super();
		this.keyWord = keyWord;
		this.name = name;
		this.pc = pc;
		this.error = error;
		this.kind = kind;
		controlStyles = new HashSet<String>();
		controlProperties = new PropElementList();
		// The connecting token number must be chosen before sa is built, because ScreenAttribute
		// receives it as a constructor argument.
		if (this.keyWord != null && this.keyWord.getToknum() == 534)
			toknumValueIS_IN = 524;
		else
			toknumValueIS_IN = 543;
		// Any non-null value for -wd2 turns the warnings on; the value itself is not inspected.
		guiWd2UnsupportedLog = this.pc.getOption("-wd2") != null;
		sa = new ScreenAttribute(
				this.pc, vds, tm, error, toknumValueIS_IN, hasByte, hasSomePictures, kind);
		sa.setIsguicontrol(true);
	}
	
	/**
	 * Feeds tokens to tokenIsAttrScreen until one is not recognized or the stream returns null.
	 * Each call is followed by ungetToken, so the token that ended the loop is left for the caller
	 * to read again.
	 */
	public void loadGUIControl(TokenManager tm) 
			throws GeneralErrorException, EndOfProgramException {
		Token tk;
		boolean more = true;
		this.tm = tm;
		
		while (more && (tk = this.tm.getToken()) != null) {
			more = tokenIsAttrScreen(tk, this.tm);
			this.tm.ungetToken();
		}
	}
	
	/**
	 * Decides the control type from the keyword token tk, then reads an optional title. Returns
	 * the type number, or -1 when the word names no control, in which case no further token is
	 * consumed. For the tokens PUSH-BUTTON "OK", getGCT gives 3; the parser then moves to the
	 * literal, records it as the title and moves past it.
	 */
	int loadGraphicalControl(Token tk, VariableDeclaration pvd, 
			TokenManager tm) throws GeneralErrorException, EndOfProgramException {
		this.tm = tm;
		
		// A type given as an integer literal must lie in 1..17. A non-integer gives error 72 and a
		// number outside the range gives error 71, so types 18 to 23 can only be chosen by
		// keyword.
		if (tk.getToknum() == 603) { // control type given as a number
			tk = remgetToken(tk);
			if (!Token.isIntLit(tk))
				throw new GeneralErrorException(72, 4, 
						tk, tk.getWord(), error);
			graphicControlType = Integer.parseInt(tk.getWord());
			if (graphicControlType < 1 || graphicControlType > 17)
				throw new GeneralErrorException(71, 
						4, tk, tk.getWord(), error);
		} else if (tk.getToknum() == 550) { // label
			graphicControlType = 1;
		} else if (tk.getWord().toUpperCase().equalsIgnoreCase("RIBBON")) { // ribbon
			graphicControlType = 21;
		} else if (tk.getWord().toUpperCase().equalsIgnoreCase("SCROLL-PANE")) { // scroll-pane
			graphicControlType = 22;
		} else if (tk.getWord().toUpperCase().equalsIgnoreCase("IWC-PANEL")) { // iwc-panel
			graphicControlType = 23;
		} else if (tk.getWord().toUpperCase().equalsIgnoreCase("TAB-CONTROL")) { // tab-control
			graphicControlType = 10;
		} else if (tk.getToknum() == 506) { // grid
			graphicControlType = 12;
		} else
			graphicControlType = getGCT(tk.getWord().toUpperCase());
		
		// Only a recognized type continues. The field is written directly here, so sa.gct is not
		// updated by this method.
		if (graphicControlType >= 0) {
			int enfantThreshold = 0;
			checkControlType(tk);     
			if (pvd != null)
				((VariableDeclarationScreen) pvd).hasGraphicalControl=true;
			tk = remgetToken(tk);
			
			// A token numbered 793 after the keyword makes a title mandatory. enfantThreshold
			// becomes 1, and if neither a literal nor a variable follows, ExpectedFoundException
			// is thrown.
			if (tk.getToknum() == 793) {    
				tk = remgetToken(tk);
				enfantThreshold = 1;
			}

			// Skips one optional connecting word, either the current toknumValueIS_IN or token 61.
			if (tk.getToknum() == toknumValueIS_IN || tk.getToknum() == 61) {
				tk = remgetToken(tk);
			}

			if (tk.getToknum() == 10001) {
				sa.setTitle(tk);   // literal title
				tk=remgetToken(tk);
			} else if (tk.getToknum() == 10009) {
				// A name token becomes the title only if it is not a style, a property or the 3-D
				// word. Those checks consume the word when they match, so the token is still
				// parsed in that case, just not as the title.
				if (!isControlStyle(tk, false) && !isSpecialProperties(tk) && !is3D(tk)) {
					sa.setTitle(localVariableNameGet());
					tk=remgetToken(tk);
				}
			} else if (enfantThreshold == 1)
				throw new ExpectedFoundException(tk, error, "literal");
		}

		return graphicControlType;
	}

	/**
	 * Reads a variable name at the current token, with the dimension check on and name checking
	 * on.
	 */
	private VariableName localVariableNameGet() 
			throws GeneralErrorException, EndOfProgramException {
		return localVariableNameGet(false, true);
	}
	
	/**
	 * Steps back one token so VariableName.get re-reads the current token as the start of the
	 * name. With enfant true, the dimension check through sa is skipped; checkName is passed
	 * straight through.
	 */
	private VariableName localVariableNameGet(boolean enfant, boolean checkName) 
			throws GeneralErrorException, EndOfProgramException {
		tm.ungetToken();

		boolean isGlobal;
		// A variable counts as global unless sa and its parent screen both exist and kind is 1.
		// Only non-global variables with a declaration are added to the parent's attrVariables.
		isGlobal = (sa == null || sa.parVds == null || 
				this.kind != 1);
		VariableName vn;
		vn = VariableName.get(tm, error, null, pc, false, true, checkName, isGlobal);
		if (sa != null && !enfant)
			sa.checkDimension(vn);
		if (!isGlobal && vn != null && vn.varDecl != null)
			sa.parVds.attrVariables.addItem(vn.varDecl);
		
		return vn;
	}  
  
	public boolean isGraphicControlType() {
		return graphicControlType != -1;
	}

	/**
	 * Delegates to the token manager with the current token. Most callers keep the returned token
	 * as their new current token; is3D and isControlStyle call it only to move past a word.
	 */
	private Token remgetToken(Token tk) 
			throws GeneralErrorException, EndOfProgramException {
		return tm.remgetToken(tk);
	}
	
	// this method is used to verify RGB property values, these properties must be listed in rgbSpecialProperties 
	private boolean allowsRgb(String prop, int controlTypeIdentifier) {
		// Looks up the upper-cased name and scans its allowed types. allowsRgb("fill-color", 9)
		// finds {9} and returns true. The same name with type 12 scans without a match and returns
		// false, as does any name absent from the map.
		int[] values = rgbSpecialProperties.get(prop.toUpperCase());
		
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				if (values[i] == controlTypeIdentifier) {
					return true;
				}
			}
		}
		
		// prop is not a rgb-property
		return false;
	}	
	
	/**
	 * Parses the value part of one property clause whose key has already been read, stores it as a
	 * PropElement in controlProperties, and returns the first token after the clause. The value
	 * may be RGB-marked, a single literal, zero, variable or numeric expression, or a
	 * parenthesized list of them. It may be followed by LENGTH and GIVING parts in either order.
	 */
	private Token putProperties(Object prop_key_obj, Token tk) 
			throws GeneralErrorException, EndOfProgramException {
		Token tab_multiple_tk = null;
		Object key_obj = prop_key_obj;
		VariableName value_vn = null;
		Token acpl_tmp_prop_value_tk = null, prop_element_tk = null; // acpl = automatic create property list
		// Becomes 1 when the value must be parsed as a numeric expression. That happens when the
		// value starts with something other than a literal or variable, or when an operator token
		// follows a literal or variable.
		int expr_flag = 0;
		// Records the stream position at a variable so that, if an operator follows, parsing can
		// rewind to the variable's start and reparse it as part of an expression.
		TokenManager.Marker marker = null;
		PropElement prop_elem = null;
		boolean isRgb = false;
		
		// A key written as a variable-type token becomes a VariableName. A real variable is parsed
		// from the stream; a name the token manager knows as a constant or constant variable is
		// wrapped directly and validated with check.
		if (prop_key_obj instanceof Token && ((Token) prop_key_obj).getToknum() == 10009) {
			VariableName key_vn;
			if (tm.getConstant(((Token) prop_key_obj).getWord()) == null && tm.getConstVar(((Token) prop_key_obj).getWord()) == null) {
				key_vn = localVariableNameGet();
			} else {
				key_vn = new VariableName((Token) prop_key_obj);
				key_vn.check(pc);
			}
			key_obj = key_vn;							
		}
  	
		// checking next token is rgb
		tk = remgetToken(tk);
  	
		// RGB is accepted only on String keys, that is names found in a property set, and only if
		// allowsRgb admits the current type; otherwise error 15 is thrown. The word after RGB must
		// not be a variable token (error 23); getToken followed by ungetToken only peeks at it.
		if (tk.getWord().equalsIgnoreCase("RGB")) {
			if (!(prop_key_obj instanceof String) || !allowsRgb((String) prop_key_obj, graphicControlType)) {
				throw new GeneralErrorException(15,
						4, tk, tk.getWord(), error);
			}
			// next token must be a literal
			Token next_tk;
			if ((next_tk = tm.getToken()).getToknum() == 10009) {
				throw new GeneralErrorException(23,
						4, next_tk, next_tk.getWord(), error);
			}
			tm.ungetToken();
			tk = remgetToken(tk);
			isRgb = true;
		}
  	
		// Skips one optional connecting token: 277, the current toknumValueIS_IN, or 61.
		if (tk.getToknum() == 277 || tk.getToknum() == toknumValueIS_IN || 
				tk.getToknum() == 61)
			tk = remgetToken(tk);
		
		// Tokens 588 and 780 mark a table-multiple value. The token is kept so that its word can
		// be stored with a single variable value, and so that list variables skip sa's dimension
		// check.
		if (tk.getToknum() == 588 || tk.getToknum() == 780) { 
			tab_multiple_tk = tk;
			tk = remgetToken(tk);
		}
		
		// Parenthesized list; under the 524 connecting word, lists are rejected with error 15. For
		// items such as 1, X and Y + 2, three values are stored in order. They are a literal
		// token, the variable X, and an expression, because the operator after Y sends Y back
		// through the expression path.
		if (tk.getToknum() == 40) { // list of values
			if (toknumValueIS_IN == 524)
				throw new GeneralErrorException(15, 4, tk, tk.getWord(), error);
			LinkedList<PropElementValue> lst = new LinkedList<PropElementValue>();
			
			tk = remgetToken(tk); // point to first prop_element
			
			// The loop stops at the closing token 41 or at token 10006; only 41 is consumed
			// afterwards.
			while (tk.getToknum() != 41 
					&& tk.getToknum() != 10006) {
				
				// checking next token is rgb
				boolean innerRgb = false;
				marker = null;
				if (tk.getWord().equalsIgnoreCase("RGB")) {
					if (!(prop_key_obj instanceof String) || !allowsRgb((String) prop_key_obj, graphicControlType)) {
						throw new GeneralErrorException(15,
								4, tk, tk.getWord(), error);
					}
					// next token must be a literal
					Token next_tk;
					if ((next_tk = tm.getToken()).getToknum() == 10009) {
						throw new GeneralErrorException(23,
								4, next_tk, next_tk.getWord(), error);
					}
					tm.ungetToken();
					tk = remgetToken(tk);
					innerRgb = true;
				}
				
				if (tk.getToknum() == 10017 || tk.getToknum() == 10002 || tk.getToknum() == 10001) { // prop value is a literal
					acpl_tmp_prop_value_tk = tk;
					prop_element_tk = tk;
				} else if (tk.getToknum() == 10009) { // prop value is a variable
					// getMarker then setMarker pins the position at the variable's first token.
					// rewindToMarker uses it below if the variable turns out to begin an
					// expression.
					marker = tm.getMarker();
					tm.setMarker(marker);
					// Passing enfant true when a table-multiple token was seen skips sa's
					// dimension check for list variables.
					value_vn = localVariableNameGet(tab_multiple_tk != null, true);
					prop_element_tk = tk;
				} else { 
					expr_flag = 1;
				}
				
				if (expr_flag == 0) {
					// Peeks at the token after the literal or variable. If it is one of the four
					// token numbers tested here, the item continues as an expression; anything
					// else closes the item.
					tk = tm.getToken();
					if (tk.getToknum() != 43 && tk.getToknum() != 45 && tk.getToknum() != 42 && tk.getToknum() != 47) {
						if (value_vn != null) {
							lst.addLast(new PropElementValue(value_vn, innerRgb));
						} else if (acpl_tmp_prop_value_tk != null) {
							lst.addLast(new PropElementValue(acpl_tmp_prop_value_tk, innerRgb));
						}
						value_vn = null;
						acpl_tmp_prop_value_tk = null;
						// ungetToken returns to the peeked token, then remgetToken from the item's
						// own token moves to the next list item.
						tm.ungetToken();
						tk = remgetToken(prop_element_tk); // point to next element
					} else {
						// numeric expression
						expr_flag = 1;
						// A variable rewinds to its recorded marker. A literal, for which no
						// marker was set, steps back one token instead.
						if (marker != null) {
							tm.rewindToMarker(marker);
						} else {
							tm.ungetToken();
						}
						value_vn = null;
						acpl_tmp_prop_value_tk = null;
					}
				}
				
				if (expr_flag == 1) {
					// Steps back so the Expression constructor starts at the expression's first
					// token. The marker set here is released with removeToMarker once the checks
					// pass.
					tm.ungetToken();
					TokenManager.Marker marker_expr = tm.getMarker();
					tm.setMarker(marker_expr);
					// errg receives the expression parser's error flag. The checks run in order:
					// parse error 44, non-numeric 49, type 0 error 15, void result 11. The first
					// failure throws, so nothing is added to the list.
					int errg[] = { 0 };
					Expression expr = new Expression(errg, tk, sa.par, pc, tm, error);
					if (errg[0] != 0) 
						throw new GeneralErrorException(
								44, 4, 
								tk, tk.getWord(), error);
					if (!(expr.isNumeric())) 
						throw new GeneralErrorException(
								49, 4, 
								tk, tk.getWord(), error);
					if (expr.getType() == 0)
						throw new GeneralErrorException(
								15, 4, 
								tk, tk.getWord(), error);
					if (expr.isVoid())
						throw new GeneralErrorException(
								11, 4, 
								tk, tk.getWord(), error);
					lst.addLast(new PropElementValue(expr, innerRgb));
					expr_flag = 0;
					
					tm.removeToMarker(marker_expr);
					
					// following token after num_expr
					tk = tm.getToken();
				}
			}
			
			// Only a closing token 41 is consumed. The element is stored even for an empty list,
			// as a zero-length value array with no table-multiple word.
			if (tk.getToknum() == 41) {  // end of list
				tk = remgetToken(tk);
			}
			
			PropElementValue[] arr = new PropElementValue[lst.size()];
			
			lst.toArray(arr);
			prop_elem = new PropElement(key_obj, arr, null);
			controlProperties.put(prop_elem);
		} else {   // single element (literal, variable, expr)
			// Zero is stored as a fresh literal token of type 10002 with text 0, placed at the
			// original token's position, whatever spelling Token.isZero accepted. Under the 524
			// connecting word it is error 15 instead.
			if (Token.isZero(tk)) {
				if (toknumValueIS_IN == 524)
					throw new GeneralErrorException(15, 4, tk, tk.getWord(), error);
				Token zero_tk = new Token(10002, "0", tk.getFLN(), tk.getOffset(), tk.getFileName());
				prop_elem = new PropElement(key_obj, new PropElementValue(zero_tk, isRgb), null);
				controlProperties.put(prop_elem);
				tk = remgetToken(tk);   
				
			} else if (tk.getToknum() == 10017 || tk.getToknum() == 10002 || tk.getToknum() == 10001) {
				// Under the 524 connecting word, a literal value is rejected with error 15.
				if (toknumValueIS_IN == 524)
					throw new GeneralErrorException(15, 4, tk, tk.getWord(), error);
				
				acpl_tmp_prop_value_tk = tk;
				prop_element_tk = tk;
			} else if (tk.getToknum() == 10009) { // prop value is a variable
				// A single variable is parsed here rather than through localVariableNameGet
				// because it needs extra checks. A level-88 declaration is rejected with error
				// 213. With a table-multiple token the declaration must pass checkDimension(1), or
				// error 163 is thrown, instead of going through sa's dimension check.
				marker = tm.getMarker();
				tm.setMarker(marker);
				tm.ungetToken();
				
				boolean isGlobal;
				isGlobal = (sa == null || sa.parVds == null || 
						this.kind != 1);
				
				value_vn = VariableName.get(tm, error, null, pc, false, true, true, isGlobal);
				if (value_vn != null && value_vn.getVarDecl().getLevel() == 88)
					throw new GeneralErrorException(213,
							4, value_vn.getNameToken(), value_vn.getName(), error);
				
				if (tab_multiple_tk != null) {
					if (!value_vn.getVarDecl().checkDimension(1))
						throw new GeneralErrorException(163,
							4, value_vn.getNameToken(), value_vn.getNameToken().getWord(), error);
				} else if (sa != null) {
					sa.checkDimension(value_vn);
				}	

				prop_element_tk = tk;
				// Same global rule as in localVariableNameGet: only non-global variables are added
				// to the parent's attrVariables.
				if (!isGlobal && (value_vn != null && value_vn.varDecl != null))
					sa.parVds.attrVariables.addItem(value_vn.varDecl);
				
			} else {
				// Anything else starts an expression, which the 524 connecting word also forbids.
				if (toknumValueIS_IN == 524)
					throw new GeneralErrorException(15, 4, tk, tk.getWord(), error);
				expr_flag=1;
			}
			
			if (expr_flag == 0) {
				tk = tm.getToken();
				// Same operator peek as in the list branch. Without an operator the value is
				// stored, and only a variable value keeps the upper-cased table-multiple word; a
				// literal is stored without it.
				if (tk.getToknum() != 43 && tk.getToknum() != 45 && tk.getToknum() != 42 && tk.getToknum() != 47) {
					if (value_vn != null) {
						String tab_multiple = null;
						if (tab_multiple_tk != null)
							tab_multiple = tab_multiple_tk.getWord().toUpperCase();
						prop_elem = new PropElement(key_obj, new PropElementValue(value_vn, isRgb), tab_multiple);
						controlProperties.put(prop_elem);
					} else if (acpl_tmp_prop_value_tk != null) {
						prop_elem = new PropElement(key_obj, new PropElementValue(acpl_tmp_prop_value_tk, isRgb), null);
						controlProperties.put(prop_elem);
					}
					value_vn = null;
					acpl_tmp_prop_value_tk = null;
					tm.ungetToken();
					tk = remgetToken(prop_element_tk);   // point to next element
				} else {
					// numeric expression
					expr_flag=1;
					if (marker != null) {
						tm.rewindToMarker(marker);
					} else {
						tm.ungetToken();
					}
					value_vn = null;
					acpl_tmp_prop_value_tk = null;
				}
			}    	  
			
			if (expr_flag == 1) {
				// Steps back to the first token of the expression before parsing; the error order
				// is the same as in the list branch.
				tm.ungetToken();  // point to first token in expr
				TokenManager.Marker marker_nexpr = tm.getMarker();
				tm.setMarker(marker_nexpr);
				int errg [] = { 0 };
				Expression expr = new Expression(errg, tk, sa.par, pc, tm, error);

				if (errg[0] != 0) 
					throw new GeneralErrorException(44, 
							4, tk, tk.getWord(), error);
				if (!(expr.isNumeric())) 
					throw new GeneralErrorException(49, 
							4, tk, tk.getWord(), error);
				if (expr.getType() == 0)
					throw new GeneralErrorException(
							15, 4, 
							tk, tk.getWord(), error);
				if (expr.isVoid())
					throw new GeneralErrorException(11, 
							4, tk, tk.getWord(), error);
				// The expression element never carries a table-multiple word, even when one was
				// read.
				prop_elem = new PropElement(key_obj, new PropElementValue(expr, isRgb), null);
				controlProperties.put(prop_elem);
				expr_flag = 0;
				
				tm.removeToMarker(marker_nexpr);
				tk = tm.getToken();  // point to token after expression
			}
		}
		
		// After the value, a LENGTH part (token 555) may be followed by a GIVING part (token 503),
		// or GIVING by LENGTH. Each is read at most once here, and the token after them is
		// returned.
		if (tk.getToknum() == 555) { 
			tk = putPropertiesLENGTH(tk, prop_elem); 
			if (tk.getToknum() == 503) 
				tk = putPropertiesGIVING(tk, prop_elem);
		} else if (tk.getToknum() == 503) { 
			tk = putPropertiesGIVING(tk, prop_elem);
			if (tk.getToknum() == 555) 
				tk = putPropertiesLENGTH(tk, prop_elem);
		}
		
		return tk;
	}
 
	/**
	 * Reads the length after token 555, skipping one optional connecting token. A numeric literal
	 * is stored as its Token and a variable as its VariableName; anything else throws
	 * ExpectedFoundException. Returns the token after the length.
	 */
	private Token putPropertiesLENGTH(Token tk, PropElement prop_elem) 
			throws GeneralErrorException, EndOfProgramException {
		
		Token new_tk = remgetToken(tk);
		
		if (new_tk.getToknum() == 277 || 
				new_tk.getToknum() == toknumValueIS_IN || 
				new_tk.getToknum() == 61) {
			new_tk = remgetToken(new_tk);
		}
		
		if (Token.isNumLit(new_tk)) {
			prop_elem.setVarLength(new_tk);
			new_tk = remgetToken(new_tk);
		} else if (new_tk.getToknum()==10009) {
			prop_elem.setVarLength(localVariableNameGet());
			new_tk = remgetToken(new_tk);
		} else
			throw new ExpectedFoundException(new_tk, error, "literal");
		return new_tk;
	}
		
	/**
	 * Reads the GIVING target, which must be a variable token; anything else throws
	 * ExpectedFoundException. The VariableName is stored on the element and the following token is
	 * returned.
	 */
	private Token putPropertiesGIVING(Token tk, PropElement prop_elem) 
			throws GeneralErrorException, EndOfProgramException {
		Token new_tk = remgetToken(tk);
		
		if (new_tk.getToknum()==10009) {
			prop_elem.setVarGiving(localVariableNameGet());
			new_tk = remgetToken(new_tk);
		} else
			throw new ExpectedFoundException(new_tk, error, "literal");
		return new_tk;
	}
	
	public int getGraphicControlType() {
		return graphicControlType;
	}

	/**
	 * Keeps sa.gct in step with this object's type, which loadGraphicalControl does not do.
	 */
	void setGraphicControlType(int graphicControlType) {
		this.graphicControlType = graphicControlType;
		if (sa != null) sa.gct = graphicControlType;
	}  

	/**
	 * Tries tk as a property name of the current control type and, if it is one, parses the whole
	 * clause through putProperties. A leading token 654 forces property parsing even for a name no
	 * set contains, in which case the name token itself becomes the key. Returns true if anything
	 * was parsed as a property; the token returned by putProperties is not kept.
	 */
	boolean isSpecialProperties(Token tk) 
			throws GeneralErrorException, EndOfProgramException {
		boolean checkProp = false;
		int pos_prop_name = 0;
		Token first_prop_name_tk = null;
		
		if (tk.getToknum() == 654) {
			tk = remgetToken(tk);
			pos_prop_name = 1;
		}
		first_prop_name_tk = tk;
		String prop_name = tk.getWord().toUpperCase();
		
		// The -wd2 check runs before the membership test, so an unsupported name is reported even
		// when it is then not accepted.
		checkControlProperty(
				prop_name, tk, graphicControlType, error, guiWd2UnsupportedLog);
		checkProp = containsProperty(
				tk, prop_name, graphicControlType, error);
		
		// On a grid, CELL-DATA is in gridPropertiesWords, so the key is the String CELL-DATA. An
		// unknown word after 654 keeps its Token as the key. Without 654, an unknown word consumes
		// nothing and false is returned.
		if (checkProp) 
			putProperties(prop_name, tk);  
		else if (pos_prop_name == 1)
			putProperties(first_prop_name_tk, tk);  
			
		return (checkProp || pos_prop_name != 0);
	}
	
	/**
	 * Tests whether propName is a property of control type gct, after sending any EIS word through
	 * Pcc.checkEIS. The lookup consumes no tokens, so it can serve as a plain test.
	 */
	static boolean containsProperty(Token tk, String propName, int gct, Errors error) 
			throws GeneralErrorException {
		if (eisWords.contains(propName)) {
			Pcc.checkEIS(tk, error, true);
		}
		switch (gct) {
			case 1: // label
				if (globalPropertyWords.contains(propName) || 
						labelPropertiesWords.contains(propName))
					return true;
				break;
			case 2: // entry-field
				if (globalPropertyWords.contains(propName) || 
						entryFieldPropertiesWords.contains(propName))
					return true;
				break;
			case 3: // push-button
				if (globalPropertyWords.contains(propName) || 
						pushButtonPropertiesWords.contains(propName))
					return true;
				break;	
			case 4: // check-box
				if (globalPropertyWords.contains(propName) || 
						checkBoxPropertiesWords.contains(propName))
					return true;
				break;
			case 5: // radio-button
				if (globalPropertyWords.contains(propName) || 
						radioButtonPropertiesWords.contains(propName))
					return true;
				break;
			case 6: // scroll-bar
				if (globalPropertyWords.contains(propName) || 
						scrollBarPropertiesWords.contains(propName))
					return true;
				break;	
			case 7: // list-box
				if (globalPropertyWords.contains(propName) || 
						listBoxPropertiesWords.contains(propName))
					return true;
				break;
			case 8: // combo-box
				if (globalPropertyWords.contains(propName) || 
						comboBoxPropertiesWords.contains(propName))
					return true;
				break;
			case 9: // frame
				if (globalPropertyWords.contains(propName) || 
						framePropertiesWords.contains(propName))
					return true;
				break;
			// Ribbon falls through to iwc-panel and then to tab-control. A ribbon therefore
			// accepts its own, iwc-panel, global and tab-control properties, and an iwc-panel
			// accepts its own, global and tab-control ones.
			case 21: // ribbon
				if (ribbonPropertiesWords.contains(propName))
					return true;
				// falls through
			case 23: // iwc-panel
				if (iwcPanelPropertiesWords.contains(propName))
					return true;
				// falls through
			case 10: // tab-control
				if (globalPropertyWords.contains(propName) || 
						tabPropertiesWords.contains(propName))
					return true;
				break;	
			case 11: // bar
				if (globalPropertyWords.contains(propName) || 
						barPropertiesWords.contains(propName))
					return true;
				break;
			case 12: // grid
				if (globalPropertyWords.contains(propName) || 
						gridPropertiesWords.contains(propName))
					return true;
				break;
			case 13: // bitmap
				if (globalPropertyWords.contains(propName) || 
						bitmapPropertiesWords.contains(propName))
					return true;
				break;	
			case 14: // tree-view
				if (globalPropertyWords.contains(propName) || 
						treePropertiesWords.contains(propName))
					return true;
				break;
			case 15: // web-browser
				if (globalPropertyWords.contains(propName) || 
						webBrowserPropertiesWords.contains(propName) ||
						webBrowserUnsupportedPropertiesWords.contains(propName))
					return true;
				break;	
			case 17: // status-bar
				if (globalPropertyWords.contains(propName) || 
						statusBarPropertiesWords.contains(propName))
					return true;
				break;
			case 18: // slider
				if (globalPropertyWords.contains(propName) || 
						sliderPropertiesWords.contains(propName))
					return true;
				break;
			case 19: // java-bean
				if (globalPropertyWords.contains(propName) || 
						javaBeanPropertiesWords.contains(propName))
					return true;
				break;	
			case 20: // date-entry
				if (globalPropertyWords.contains(propName) || 
						dateEntryPropertiesWords.contains(propName))
					return true;
				break;
			// Scroll-pane checks only its own set, so global properties such as HINT are not
			// properties of it.
			case 22: // scroll-pane
				if (scrollPanePropertiesWords.contains(propName))
					return true;
				break;
			// Types without a case, including 16 and -1, accept only the global properties.
			default:
				if (globalPropertyWords.contains(propName))
					return true;
		}
		return false;
	}
	
	/**
	 * Recognizes the style 3-D when the tokenizer has split it into the number 3, token 45 and the
	 * word D. When all three are present they are consumed and 3-D is added as a style. Otherwise
	 * every peeked token is pushed back, the stream is left as it was, and false is returned.
	 */
	boolean is3D(Token tk) 
			throws GeneralErrorException, EndOfProgramException {
		Token minus_tk = null, d_tk = null;
		boolean containsStyle = false;
		
		if (tk.getToknum() == 10002 && tk.getWord().equals("3")) {
			if ((minus_tk = tm.getToken()).getToknum() == 45) {
				d_tk = tm.getToken();
				if (d_tk != null && d_tk.getWord().equalsIgnoreCase("D")) {
					// Two ungetToken calls return to just after the 3, then each of the three
					// tokens is passed through remgetToken in order.
					tm.ungetToken();
					tm.ungetToken();
					remgetToken(tk);
					remgetToken(minus_tk);
					remgetToken(d_tk);
					controlStyles.add("3-D");
					containsStyle = true;
				} else {
					// The middle token matched but the third did not, so both peeked tokens are
					// pushed back.
					tm.ungetToken();
					tm.ungetToken();
				}
			} else {
				tm.ungetToken();
			}
		}
		
		return containsStyle;
	}
	
	/**
	 * Adds tk's word as a style when containsStyle accepts it for the current type, prefixed with
	 * '!' when isOnly marks a negated style. It then applies the tab-control conflict rule and
	 * moves past the word. On false nothing is added or consumed, though -wd2 warnings may already
	 * have been printed.
	 */
	boolean isControlStyle(Token tk, boolean isOnly) 
			throws GeneralErrorException, EndOfProgramException {
		boolean containsStyle = false;
		
		containsStyle = containsStyle(
				tk, graphicControlType, error, guiWd2UnsupportedLog);
		if (containsStyle) {
			String prop_name = tk.getWord().toUpperCase();
			
			if (isOnly) 
				controlStyles.add("!" + prop_name);
			else 
				controlStyles.add(prop_name);
			
			// The conflict rule runs after each addition, so the outcome can depend on the order
			// in which styles appear.
			checktabcontrolstyle();
			remgetToken(tk);
		}
		return containsStyle;
	}	
	
	/**
	 * A membership test for style words whose only side effect is printing. It prints -wd2
	 * warnings through checkControlStyle, and warning 19 for some combo-box and tab-control styles
	 * that are still accepted.
	 */
	static boolean containsStyle(
			Token tk, int gct, Errors error, boolean guiWd2UnsupportedLog) {
		String prop_name = tk.getWord().toUpperCase();
		
		checkControlStyle(prop_name, tk, gct, error, guiWd2UnsupportedLog);
		switch (gct) {
			case 1: // label
				if (globalStyleWords.contains(prop_name) || 
						labelStyleWords.contains(prop_name))
					return true;
				break;
			case 2: // entry-field
				if (globalStyleWords.contains(prop_name) || 
						entryFieldStyleWords.contains(prop_name))
					return true;
				break;
			case 3: // push-button
				if (globalStyleWords.contains(prop_name) || 
						pushButtonStyleWords.contains(prop_name))
					return true;
				break;	
			case 4: // check-box
				if (globalStyleWords.contains(prop_name) || 
						checkBoxStyleWords.contains(prop_name))
					return true;
				break;
			case 5: // radio-button
				if (globalStyleWords.contains(prop_name) || 
						radioButtonStyleWords.contains(prop_name))
					return true;
				break;
			case 6: // scroll-bar
				if (globalStyleWords.contains(prop_name) || 
						scrollBarStyleWords.contains(prop_name))
					return true;
				break;	
			case 7: // list-box
				if (globalStyleWords.contains(prop_name) || 
						listBoxStyleWords.contains(prop_name))
					return true;
				break;
			case 8: // combo-box
				// STATIC-LIST draws warning 19 but remains a valid combo-box style.
				if (prop_name.equals("STATIC-LIST")) {  
					error.print(19, 2, 
							tk, "STATIC-LIST combo-box style");
				}
				if (globalStyleWords.contains(prop_name) || 
						comboBoxStyleWords.contains(prop_name))
					return true;
				break;
			case 9: // frame
				if (globalStyleWords.contains(prop_name) || 
						frameStyleWords.contains(prop_name))
					return true;
				break;
			case 10: // tab-control
				// Each of these four tab-control styles draws warning 19 and is still accepted by
				// the check that follows.
				if (prop_name.equals("HOT-TRACK"))
					error.print(19, 2, 
							tk, "HOT-TRACK tab control style");
				else if (prop_name.equals("NO-DIVIDERS"))
					error.print(19, 2, 
							tk, "NO-DIVIDERS tab control style");
				else if (prop_name.equals("FIXED-WIDTH"))
					error.print(19, 2, 
							tk, "FIXED-WIDTH tab control style");
				else if (prop_name.equals("NO-FOCUS"))
					error.print(19, 2, 
							tk, "NO-FOCUS tab control style");
				if (globalStyleWords.contains(prop_name) || 
						tabStyleWords.contains(prop_name))
					return true;
				break;	
			case 11: // bar
				if (globalStyleWords.contains(prop_name) || 
						barStyleWords.contains(prop_name))
					return true;
				break;
			case 12: // grid
				if (globalStyleWords.contains(prop_name) || 
						gridStyleWords.contains(prop_name))
					return true;
				break;
			case 13: // bitmap
				if (globalStyleWords.contains(prop_name))
					return true;
				break;	
			case 14: // tree-view
				if (globalStyleWords.contains(prop_name) || 
						treeStyleWords.contains(prop_name))
					return true;
				break;
			case 15: // web-browser
				if (globalStyleWords.contains(prop_name) || 
						webBrowserStyleWords.contains(prop_name))
					return true;
				break;
			case 17: // status-bar
				if (globalStyleWords.contains(prop_name) || 
						statusBarStyleWords.contains(prop_name))
					return true;
				break;
			case 18: // slider
				if (globalStyleWords.contains(prop_name) || 
						sliderStyleWords.contains(prop_name))
					return true;
				break;
			case 19: // java-bean
				if (globalStyleWords.contains(prop_name) || 
						javaBeanStyleWords.contains(prop_name))
					return true;
				break;	
			case 20: // date-entry
				if (globalStyleWords.contains(prop_name) || 
						dateEntryStyleWords.contains(prop_name))
					return true;
				break;
			case 21: // ribbon
				if (globalStyleWords.contains(prop_name) || 
						ribbonStyleWords.contains(prop_name))
					return true;
				break;
			case 22: // scroll-pane
				if (globalStyleWords.contains(prop_name) || 
						scrollPaneStyleWords.contains(prop_name))
					return true;
				break;
			case 23: // iwc-panel
				if (globalStyleWords.contains(prop_name) || 
						iwcPanelStyleWords.contains(prop_name))
					return true;
				break;
			// Types without a case accept no style, not even the global ones.
			default:
				break;
		}
		return false;
	}	
	
	/**
	 * Handles one item starting at tk, trying in order a negated style, a style, a property, the
	 * split 3-D style, any screen attribute known to sa, and finally a bare literal as the title
	 * if none is set. Returns true when something was consumed. Because of this order, a word that
	 * is both a style and a screen attribute is always taken as a style.
	 */
	public boolean tokenIsAttrScreen(Token tk, TokenManager tm) 
			throws GeneralErrorException, EndOfProgramException {
		this.tm = tm;
		// A negated style is valid only when kind is 4; otherwise false is returned without
		// reading further. An optional token 835 may sit between the negation and the style word.
		if (tk.getToknum() == 595) {
			// negated style, only allowed for this kind
			if (kind != 4)
				return false;
			Token wtk = this.tm.getToken();
			if (wtk != null && wtk.getToknum() == 835)
				wtk = this.tm.getToken();
			boolean isStyle = isControlStyle(wtk, true);
			// After a failed lookup, one ungetToken undoes the peek and false is returned. After a
			// successful one, the stream is stepped back again and moved forward through
			// remgetToken before true is reported.
			this.tm.ungetToken();
			if (!isStyle)
				return false;
			this.tm.ungetToken();
			remgetToken(this.tm.getToken());
			return true;
		}
		
		// Token 835 before an ordinary item is skipped in the same way.
		if (tk != null && tk.getToknum() == 835)
			tk = this.tm.getToken();
		
		if (isControlStyle(tk, false))
			return true;
		// For an item that is not a graphical control, global property words are not claimed here,
		// so they reach sa.tokenIsAttrScreen instead.
		if ( (!isGlobalGroupProperty(tk)  
				&& isSpecialProperties(tk)) 
				|| is3D(tk)) 
			return true;

		// sa receives the keyword and control type so it can judge the attribute in that context.
		if (sa.tokenIsAttrScreen(tk, tm, keyWord, graphicControlType))
			return true;
		else {
			// Fallback: the first literal not claimed by anything else becomes the title. Later
			// literals are left unrecognized once a title exists.
			if (!sa.haveTitle() && tk.getToknum() == 10001) {  
				sa.setTitle(tk);   // literal title
				remgetToken(tk);
				return true;
			}
			return false;
		}
	}

	/**
	 * Compares the word in upper case, like the lookups elsewhere.
	 */
	private boolean isGlobalGroupProperty(Token ct) {
		return getGraphicControlType() < 0 // not a graphical control
				&& globalPropertyWords.contains(ct.getWord().toUpperCase());
	}

	/**
	 * When tk is a variable token and no title exists yet, parses the variable as the title and
	 * returns true. Otherwise nothing is consumed and false is returned.
	 */
	public boolean tokenIsTitleVar(TokenManager tm, Token tk) 
			throws GeneralErrorException, EndOfProgramException {
		boolean checkProp = false;
		if (tk != null && tk.getToknum() == 10009) {
			if (!sa.haveTitle() ) {
				sa.setTitle(localVariableNameGet());
				remgetToken(tk);
				tm.ungetToken();
				checkProp = true;
			}
		}
		return checkProp;
	}
	
	/**
	 * Peeks at the next token and tries it as a title variable only if no style, property, 3-D or
	 * screen-attribute check claims it. Returns false in every path, so whether a title was set
	 * shows only through sa.haveTitle.
	 */
	public boolean tokenIsTitleVar(TokenManager tm) 
			throws GeneralErrorException, EndOfProgramException { 
		this.tm = tm;
		Token tk = this.tm.getToken();
		
		if (tk != null)	{
			if ( (!isControlStyle(tk, false)  
					&& !isSpecialProperties(tk) )
					&& !is3D(tk) 
					&& !sa.allTokenIsAttrScreen(
							tk, tm, keyWord, graphicControlType, false)) {
				if (!tokenIsTitleVar(tm, tk))
					this.tm.ungetToken();
			} else {
				this.tm.ungetToken();
			}
		}
		return false;
	}
	
	/**
	 * Cross-checks between the control attributes
	 */
	void check(Verb verb) throws GeneralErrorException {
		// Collects the upper-cased key text of every property, using toString for Token and
		// VariableName keys. It also runs check on every expression value before the type-specific
		// rules below.
		int numProp = controlProperties.size();
		Set<String> props = new HashSet<String>();
   
		for (int i = 0; i < numProp; i++) {
			props.add( controlProperties.getKey(i).toString().toUpperCase());
			PropElementValue[] val = controlProperties.getValue(i);
			for (int j = 0; j < val.length; j++) {
				Expression expr;
				if ((expr = val[j].getExpression()) != null)
					expr.check();
			}	
		}		
		// For tab-control, ribbon, scroll-pane and list-box, a background bitmap together with any
		// gradient property draws warning 258.
		switch (graphicControlType) {
		case 10:
		case 21:
		case 22:
		case 7:
			if (props.contains("BACKGROUND-BITMAP-HANDLE") || 
					props.contains("BACKGROUND-BITMAP-SCALE") ) {
				if (props.contains("GRADIENT-ORIENTATION") || 
						props.contains("GRADIENT-COLOR-1") ||
						props.contains("GRADIENT-COLOR-2") )
					error.print(258, 2, this.name, null);    
			} 
			break;
		// Frame: fill colors rule out both gradients (258) and background bitmaps (280); without
		// fill colors, a background bitmap still rules out gradients. FILL-COLOR together with
		// GRADIENT-COLOR-1 and BACKGROUND-BITMAP-HANDLE prints 258 and then 280.
		case 9:
			if (props.contains("FILL-COLOR") || 
					props.contains("FILL-COLOR2") ) {
				if (props.contains("GRADIENT-ORIENTATION") || 
						props.contains("GRADIENT-COLOR-1") ||
						props.contains("GRADIENT-COLOR-2") )
					error.print(258, 2, this.name, null);    
				if (props.contains("BACKGROUND-BITMAP-HANDLE") || 
						props.contains("BACKGROUND-BITMAP-SCALE") )
					error.print(280, 2, this.name, null);
			} else if (props.contains("BACKGROUND-BITMAP-HANDLE") || 
					props.contains("BACKGROUND-BITMAP-SCALE") ) {
				if (props.contains("GRADIENT-ORIENTATION") || 
						props.contains("GRADIENT-COLOR-1") ||
						props.contains("GRADIENT-COLOR-2") )
					error.print(258, 2, this.name, null);
			} 
			break; 
		// Tree-view with the TABLE-VIEW style: SELECTION-MODE prints 266 and skips the gradient
		// and bitmap warnings; otherwise gradients give 258 and a background bitmap gives 280,
		// independently. A negated !TABLE-VIEW entry does not match. Without TABLE-VIEW the rule
		// is the same as for list-box.
		case 14:
			if (controlStyles.contains("TABLE-VIEW")) {
				if (props.contains("SELECTION-MODE")) {
					error.print(266, 2, this.name, null);    
					break;
				}
				if (props.contains("GRADIENT-ORIENTATION") || 
						props.contains("GRADIENT-COLOR-1") ||
						props.contains("GRADIENT-COLOR-2") )
					error.print(258, 2, this.name, null);        
				if (props.contains("BACKGROUND-BITMAP-HANDLE") || 
						props.contains("BACKGROUND-BITMAP-SCALE") )
					error.print(280, 2, this.name, null);
			} else {
				if (props.contains("BACKGROUND-BITMAP-HANDLE") || 
						props.contains("BACKGROUND-BITMAP-SCALE") ) {
					if (props.contains("GRADIENT-ORIENTATION") || 
							props.contains("GRADIENT-COLOR-1") ||
							props.contains("GRADIENT-COLOR-2") )
						error.print(258, 2, this.name, null);        
				} 
			}
			break; 
		// Java-bean: the CLSID requirement, warning 278, applies only when no verb is given or the
		// verb is a Display.
		case 19:
			if (verb != null && !(verb instanceof Display)) 
				break; 
			if (!props.contains("CLSID"))
				error.print(278, 2, this.name, null);    
			break;
		default:
			break;
		}
		// The screen attribute checks receive the verb's grandparent, or null when there is no
		// verb.
		if (sa!=null)
			sa.check(verb!=null?verb.parent.parent:null);
	}
	
	/**
	 * Builds the factory call that creates the control. A push-button named OK-BTN under an
	 * ordinary screen item gives ScrFactory.getGUIPushButton("OK-BTN", followed by the parent's
	 * unique name and a closing parenthesis. enfant, when given, replaces the control's own name,
	 * and types without a factory case get no method prefix.
	 */
	public StringBuffer getGraphicalScreenCodeHeader(VariableDeclaration pvd, String enfant) {
		StringBuffer head = new StringBuffer();
		switch (graphicControlType) {
			case 1:
				head.append("ScrFactory.getGUILabel(");
				break;
			case 2:
				head.append("ScrFactory.getGUIEntryField(");
				break;
			case 3:
				head.append("ScrFactory.getGUIPushButton(");
				break;
			case 4:
				head.append("ScrFactory.getGUICheckBox(");
				break;
			case 5:
				head.append("ScrFactory.getGUIRadioButton(");
				break;
			case 6:
				head.append("ScrFactory.getGUIScrollBar(");
				break;
			case 7:
				head.append("ScrFactory.getGUIListBox(");
				break;
			case 8:
				head.append("ScrFactory.getGUIComboBox(");
				break;
			case 9:
				head.append("ScrFactory.getGUIFrame(");
				break;
			case 10:
				head.append("ScrFactory.getGUITab(");
				break;
			case 11:
				head.append("ScrFactory.getGUIBar(");
				break;
			case 12:
				head.append("ScrFactory.getGUIGrid(");
				break;
			case 13:
				head.append("ScrFactory.getGUIBitmap(");
				break;
			case 14:
				head.append("ScrFactory.getGUITreeView(");
				break;
			case 15:
				head.append("ScrFactory.getGUIWebBrowser(");
				break;
			case 17:
				head.append("ScrFactory.getGUIStatusBar(");
				break;
			case 18:
				head.append("ScrFactory.getGUISlider(");
				break;
			case 19:
				head.append("ScrFactory.getGUIJavaBean(");
				break;
			case 20:
				head.append("ScrFactory.getGUIDateEntry(");
				break;				        
			case 21:
				head.append("ScrFactory.getGUIRibbon(");
				break;			
			case 22:
				head.append("ScrFactory.getGUIScrollPane(");
				break;		
			case 23:
				head.append("ScrFactory.getGUIIWCPanel(");
				break;						
			default:
				break;
		}
		if (name != null) {
			if (enfant != null) 
				head.append("\"" + enfant + "\"");
			else
				head.append("\"" + name.getWord() + "\"");
		}
		// For the parent argument, a VariableDeclarationScreen whose own GUI control is graphical
		// passes its grandparent's unique name instead of its own. A null parent becomes a typed
		// null.
		if ( pvd != null ) {
			if (pvd instanceof VariableDeclarationScreen) {    
				VariableDeclarationScreen tmp = (VariableDeclarationScreen) pvd;
				if (tmp.getGuiControl() != null) {    		
					if (tmp.getGuiControl().getGraphicControlType() == -1) {
						head.append(", " + pvd.getDeclUnivoqueName());
					} else {
						VariableDeclaration prv = pvd.getGrandPa();
						head.append(", " + prv.getDeclUnivoqueName());
					}
				} else {
					head.append(", " + pvd.getDeclUnivoqueName());
				}
			}	else {
				head.append(", " + pvd.getDeclUnivoqueName());
			}
		} else {
			head.append(", (BaseGUIControl)null");      
		}
		head.append(")");
    
		return head;
	}	
	
	/**
	 * Emits one call per stored style: command + Style("WORD"), or command + UnsetStyle("WORD")
	 * for '!'-prefixed words. The order follows the HashSet's iteration, not source order. With
	 * .set on a bitmap, USE-NOTIFY-MOUSE is set before any stored style.
	 */
	public StringBuffer getControlStyleScreenCodeTail(String command) {
		StringBuffer tail = new StringBuffer();
		if (command.equalsIgnoreCase(".set") && graphicControlType==13)
			tail.append(".setStyle(\"USE-NOTIFY-MOUSE\")");
		Iterator<String> it = controlStyles.iterator();
		while (it.hasNext()) {
			String key = it.next();
			String compl = "";
			if (key.charAt(0) == '!') {
				compl += command + "UnsetStyle(\"" + key.substring(1) + "\")";
			} else {
				compl += command + "Style(\"" + key + "\")";
			}
			tail.append(compl);
		}
		return tail;
	}
	
	/**
	 * The shorter overloads default needImg to true, needExpr to false and isarray to false.
	 */
	public StringBuffer getGraphicalScreenCodeTail( 
			Token install, String command) {
		
		return getGraphicalScreenCodeTail(install,command,true);
	}
	public StringBuffer getGraphicalScreenCodeTail( 
			Token install, String command, boolean needImg) {
		
		return getGraphicalScreenCodeTail(install,command,needImg, false);
	}
	public StringBuffer getGraphicalScreenCodeTail( 
			Token install, String command, boolean needImg, boolean needExpr) {
		
		return getGraphicalScreenCodeTail(install,command,needImg, needExpr, false);
	}
	/**
	 * Emits the configuration calls: an optional decimal-point style for grids, then sa's
	 * attribute code, then, for every property in parse order, its PropLength and PropGiving calls
	 * followed by one Prop call per value. tm must be set, because literals are printed through
	 * tm.getCodeLiteral.
	 */
	public StringBuffer getGraphicalScreenCodeTail( 
			Token install, 
			String command, 
			boolean needImg, 
			boolean needExpr, 
			boolean isarray) {

		StringBuffer tail = new StringBuffer();
		// With .set on a grid, DECIMAL-POINT-IS-COMMA is set when the token manager reports the
		// string true.
		if (command.equalsIgnoreCase(".set") && graphicControlType==12) {
			if (tm.getDecimalPointIsComma().equals("true")) {
				tail.append(".setStyle(\"DECIMAL-POINT-IS-COMMA\")");
			}
		}
		
		tail.append(sa.getGraphicalScreenAttributeCode(
				install, command, command, needImg, needExpr, isarray));
		
		int numProp = controlProperties.size();
		for (int i = 0; i < numProp; i++) {
			Object prop_key_obj = controlProperties.getKey(i);  // Token, VariableName, String
			PropElementValue[] prop_value_obj = controlProperties.getValue(i);
			Object prop_tab_multiple = controlProperties.getTabMul(i);  // String or null (for single)
			Object prop_length = controlProperties.getVarLength(i);  // Token, VariableName
			Object prop_giving = controlProperties.getVarGiving(i);  // VariableName

			String compl = null;            // key code, a String key still lacks its closing quote
			String prop_key_string = null;  // complete key code
			// A String key is quoted and upper-cased, and its RGB suffix is decided per use.
			// prop_key_string takes the suffix from the first value, for the LENGTH and GIVING
			// calls, while each Prop call adds it from its own value. Token and VariableName keys
			// are emitted as code and never get the suffix.
			if (prop_key_obj instanceof String) {
				compl = prop_key_string = "\"" + ((String) prop_key_obj).toUpperCase();          
				if (prop_value_obj.length > 0 && prop_value_obj[0] != null && prop_value_obj[0].isRgb())
					prop_key_string += "-RGB";
				prop_key_string += "\"";
			} else if (prop_key_obj instanceof Token) {
				prop_key_string = tm.getCodeLiteral((Token) prop_key_obj);
				compl = prop_key_string;
			} else if (prop_key_obj instanceof VariableName) {
				prop_key_string = ((VariableName) prop_key_obj).getCode();
				compl = prop_key_string;
			}
			if (prop_length != null) {   // LENGTH (... IS ...)
				if (prop_length instanceof String) 
					tail.append(command + "PropLength(" + prop_key_string + 
							", \"" + ((String) prop_length).toUpperCase() + "\")");
				else if (prop_length instanceof VariableName) 
					tail.append(command + "PropLength(" + prop_key_string + 
							", " + sa.printVariableName((VariableName) prop_length) + ")");
				else if (prop_length instanceof Token) 
					tail.append(command + "PropLength(" + prop_key_string + 
							", " + tm.getCodeLiteral((Token) prop_length) + ")");
			}
      
			// The GIVING target is always a VariableName, as putPropertiesGIVING stores nothing
			// else.
			if (prop_giving != null) {   // GIVING
				tail.append(command + "PropGiving(" + prop_key_string + 
						", " + sa.printVariableName((VariableName) prop_giving) + ")");
			}
      
			Token value_token;  
			VariableName value_varname;    

			for (int j = 0; j < prop_value_obj.length; j++) {
      	
				// For BORDER-COLOR RGB 255 with command .set, this produces
				// .setProp("BORDER-COLOR-RGB", then the literal's code and a closing parenthesis.
				String compl2 = compl;
				if (prop_key_obj instanceof String) {
					if (prop_value_obj[j].isRgb())
						compl2 += "-RGB";
					compl2 += "\"";
				}
        
				tail.append(command + "Prop(");
        
				// For .set and .modify, an ACTION property gets the special-name codes and a null
				// argument ahead of the key. This applies only to a String key spelled ACTION,
				// because the comparison includes the quotes.
				if ((command.equalsIgnoreCase(".set") || command.equalsIgnoreCase(".modify")) 
						&& compl2.equalsIgnoreCase("\"ACTION\"")) {
					tail.append(pc.getCodeScreenCrtStatusSpecialNames());
					tail.append(pc.getCodeScreenScreenControlSpecialNames());
					tail.append(pc.getCodeScreenEventStatusSpecialNames());
					tail.append(", null, ");
				}
				tail.append(compl2 + ", ");
      	
				// Value printing follows the PropElementValue fields in the order token, variable,
				// expression. An expression's code is converted to int and wrapped through
				// Factory.getNumLiteral with the arguments 18, 0 and false.
				if ((value_token = prop_value_obj[j].getToken()) != null) {
					tail.append(tm.getCodeLiteral(value_token));
				} else if ((value_varname = prop_value_obj[j].getVariableName()) != null) 
					tail.append(sa.printVariableName(value_varname));
				else {							
					Expression expr;
					if ((expr = prop_value_obj[j].getExpression()) != null)
						tail.append("Factory.getNumLiteral((long)(" + expr.getCode() + ".intValue()), 18, 0, false)");
				}
				// The table-multiple word, if any, becomes an extra quoted argument on the call
				// for each value.
				if (prop_tab_multiple != null)
					tail.append(" ,\"" + ((String) prop_tab_multiple).toUpperCase() + "\"");  
				tail.append(")");
			}
		}
		return tail;
	}

	/**
	 * Returns the type name used in generated code: GUI plus the control name for listed graphical
	 * types. For -1, the name comes from sa, built from the picture, interno and real arguments.
	 */
	String getScreenCodeType(Token install, char[] picture, int interno, boolean real) {
		StringBuffer type = new StringBuffer();
  	
		if (graphicControlType != -1) 
			type.append("GUI");
		switch (graphicControlType) {
			case 1:
				type.append("Label");
				break;
			case 2:
				type.append("EntryField");
				break;
			case 3:
				type.append("PushButton");
				break;
			case 4:
				type.append("CheckBox");
				break;
			case 5:
				type.append("RadioButton");
				break;
			case 6:
				type.append("ScrollBar");
				break;
			case 7:
				type.append("ListBox");
				break;
			case 8:
				type.append("ComboBox");
				break;
			case 9:
				type.append("Frame");
				break;
			case 10: 
				type.append("Tab");
				break;
			case 11:
				type.append("Bar");
				break;
			case 12:
				type.append("Grid");
				break;
			case 13:
				type.append("Bitmap");
				break;
			case 14:
				type.append("TreeView");
				break;
			case 15:
				type.append("WebBrowser");
				break;
			case 17:
				type.append("StatusBar");
				break;
			case 18:
				type.append("Slider");
				break;
			case 19:
				type.append("JavaBean");
				break;
			case 20:
				type.append("DateEntry");
				break;
			case 21:
				type.append("Ribbon");
				break;
			case 22:
				type.append("ScrollPane");
				break;
			case 23:
				type.append("IWCPanel");
				break;         
			default:
				type.append(sa.getScreenAttributeCodeHeaderType(picture, interno, real));
		}  
		return type.toString();    
	}  
	
	/**
	 * Each of these four methods reports whether sa parsed the matching procedure attribute, by
	 * testing its first procedure field for null.
	 */
	public boolean hasProcedureAfter() {
		return sa.attrAFTER_p1 != null ;
	}
	
	
	public boolean hasProcedureBefore() {
		return sa.attrBEFORE_p1 != null ;		
	}
	
	
	public boolean hasProcedureEvent() {
		return sa.attrEVENT_p1 != null ;		
	}
	
	
	public boolean hasProcedureException() {
		return sa.attrEXCEPTION_p1 != null ;		
	}
	
	public void setTitle(Token tk) {
		sa.setTitle(tk);
	}
	
	public void setIndexXY(int xx, int yy) {
		if (sa != null) {
			sa.setIndexXY(xx, yy);
		}
	}

	/**
	 * With -wd2, names the control type in warning 179 when it is one of the types listed below;
	 * without -wd2 it does nothing. loadGraphicalControl calls it only after finding a type of 0
	 * or more.
	 */
	private void checkControlType(Token tk) {

		if (guiWd2UnsupportedLog) {
			switch (graphicControlType) {
				case -1:
				case 6:
				case 15:
				case 16: 
				case 17:
				case 18:
					error.print(179,
							2, tk,
							getGCN(graphicControlType) + " control");
					break;

				default:
					break;
			}
		}
	}

	/**
	 * Prints warning 179 when -wd2 is set and the style is in the global list or in the type's
	 * unsupported list; tab-control and ribbon share the tab-control list. MULTILINE on a
	 * push-button under -wd2 gives the text MULTILINE in PUSH-BUTTON control.
	 */
	static void checkControlStyle(
			String prop_name, Token tk, int graphicControlType, Errors error, boolean guiWd2UnsupportedLog) {
		boolean isError = false;

		if (guiWd2UnsupportedLog) {
			if (globalUnsupportedWD2StyleWords.contains(prop_name))
				isError = true;
			switch (graphicControlType) {
				case 1:
					if (labelUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 2:
					if (entryFieldUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 3:
					if (pushButtonUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 4:
					if (checkBoxUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;

				case 5:
					if (radioButtonUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;

				case 8:
					if (comboBoxUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 7:
					if (listBoxUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 9:
					if (frameUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 10:
				case 21:
					if (tabUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 11:
					if (barUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 12:
					if (gridUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 14:
					if (treeUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 19:
					if (javaBeanUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
					
				case 20:
					if (dateEntryUnsupportedWD2StyleWords.contains(prop_name))
						isError = true;
					break;
																			
				default:
					break;
			}
			if (isError)
				error.print(179, 2, tk,
						tk.getWord().toUpperCase() + " in "
								+ getGCN(graphicControlType) + " control");
		}
	}
		
	/**
	 * Same scheme for properties, with bitmap also covered. Without -wd2, only web-browser words
	 * in webBrowserUnsupportedPropertiesWords are reported, with warning 19 instead of 179.
	 */
	static void checkControlProperty(
			String prop_name, Token tk, int graphicControlType, Errors error, boolean guiWd2UnsupportedLog) {
		boolean isError = false;
		if (guiWd2UnsupportedLog) {
			if (globalUnsupportedWD2PropertiesWords.contains(prop_name))
				isError = true;
			switch (graphicControlType) {
				case 1:
					if (labelUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 13:
					if (bitmapUnsupportedWD2PropertiesWords
							.contains(prop_name))
						isError = true;
					break;
					
				case 2:
					if (entryFieldUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 3:
					if (pushButtonUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 4:
					if (checkBoxUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 5:
					if (radioButtonUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;

				case 8:
					if (comboBoxUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 7:
					if (listBoxUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 9:
					if (frameUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 10:
				case 21:
					if (tabUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 12:
					if (gridUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 14:
					if (treeUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 19:
					if (javaBeanUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;
					
				case 20:
					if (dateEntryUnsupportedWD2PropertiesWords.contains(prop_name))
						isError = true;
					break;

				default:
					break;
			}
			if (isError)
				error.print(179, 2, tk,
						tk.getWord().toUpperCase() + " in "
								+ getGCN(graphicControlType) + " control");
		} else { 
			if (graphicControlType == 15 &&
					webBrowserUnsupportedPropertiesWords.contains(prop_name)) 
				error.print(19, 2, tk,
						tk.getWord().toUpperCase() + " in "
								+ getGCN(graphicControlType) + " control");
		}
	}

	public ScreenAttribute getSa() {
		return sa;
	}

	/**
	 * Returns a new Vector holding the styles, so callers can change it without touching this
	 * control's set. '!'-prefixed entries are included exactly as stored.
	 */
	public Vector<String> getControlStyles() {
		return new Vector<String>(controlStyles);
	}

	/**
	 * Returns the live list, not a copy, so additions through it change what code generation
	 * emits.
	 */
	public PropElementList getControlProperties() {
		return controlProperties;
	}
  
	/**
	 * Returns -1 for a word that names no control. Keys are upper-case, so callers pass the word
	 * upper-cased.
	 */
	static int getGCT(String ename) {
		Integer op = controlIds.get(ename);
		return op != null ? op.intValue() : -1;
	}
  
	/**
	 * Returns an empty string for a type with no name, such as -1, so warning texts can still be
	 * built.
	 */
	static String getGCN(int type) {
		String sname = controlNames.get(type);
		return sname != null ? sname : "";
	}
  
	/**
	 * Resolves a tab-control style conflict each time a style is added. Once NO-BOX or BUTTONS
	 * sits alongside ACCORDION or ALLOW-CONTAINER, warning 277 is printed and both NO-BOX and
	 * BUTTONS are dropped. ACCORDION followed by NO-BOX leaves only ACCORDION, and '!'-prefixed
	 * entries never match.
	 */
	void checktabcontrolstyle() {
		if (graphicControlType == 10) {
			if (controlStyles.contains("NO-BOX") || controlStyles.contains("BUTTONS"))
				if (controlStyles.contains("ACCORDION") || controlStyles.contains("ALLOW-CONTAINER")) {
					error.print(277, 2, name, null);
					controlStyles.remove("NO-BOX");
					controlStyles.remove("BUTTONS");
				}
		}
	}
}
