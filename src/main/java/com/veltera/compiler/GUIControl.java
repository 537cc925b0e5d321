/*
 * Parses the graphical-control part of a screen item and turns it into generated Java source.
 * loadGraphicalControl fixes the numeric control type and takes an optional title. loadGUIControl,
 * or repeated tokenIsAttrScreen calls, then pass each following token through a chain that tries,
 * in order, a style, a property, the three-token 3-D style and finally the ScreenAttribute held in
 * sa. Accepted styles collect in controlStyles and properties in controlProperties, both validated
 * against the static per-type word tables. check reports combinations that clash, and
 * getGraphicalScreenCodeHeader and the getGraphicalScreenCodeTail overloads write the factory call
 * and the chain of style and property setters.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IGUIControl;
import com.veltera.interfaces.compiler.IPropElementList;
import com.veltera.interfaces.compiler.IPropElementValue;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;
import java.util.LinkedList;
import java.util.Iterator;

/**
 * One instance covers one parsed control. The constructor does not store its TokenManager argument
 * in the field tm. That field is set by loadGUIControl, loadGraphicalControl, tokenIsAttrScreen or
 * tokenIsTitleVar(TokenManager). One of these must therefore run before any other method that
 * reads tokens, and before getGraphicalScreenCodeTail, which also reads the decimal-point setting
 * from tm.
 */
public class GUIControl implements CobolToken, ControlsType, ErrorsNumbers, IGUIControl {


	/**
	 * Holds one value of a property in one of three forms: a literal token, a variable reference
	 * or a numeric expression. Each constructor fills exactly one of the three fields and leaves
	 * the other two null. Readers such as getGraphicalScreenCodeTail test getToken,
	 * getVariableName and getExpression in that order and use the first result that is not null.
	 */
	public class PropElementValue implements IPropElementValue {
		private VariableName vnProp;
		private Token tkProp;
		private Expression exprProp;
		/**
		 * True when RGB preceded this value in the source. getGraphicalScreenCodeTail then appends
		 * -RGB to the quoted property name it writes for this value only, so two values of the
		 * same property can differ here.
		 */
		private boolean isRgb;

		public PropElementValue(Token tkProp, boolean isRgb) {
			this.tkProp = tkProp;
			this.isRgb = isRgb;
		}
		public PropElementValue(VariableName vnProp, boolean isRgb) {
			this.vnProp = vnProp;
			this.isRgb = isRgb;
		}
		public PropElementValue(Expression exprProp, boolean isRgb) {
			this.exprProp = exprProp;
			this.isRgb = isRgb;
		}

		@Override
		public VariableName getVariableName() {
			return vnProp;
		}

		@Override
		public Token getToken() {
			return tkProp;
		}

		@Override
		public Expression getExpression() {
			return exprProp;
		}

		@Override
		public boolean isRgb() {
			return isRgb;
		}
	}


	/**
	 * One parsed property clause: the key, one or more values, and optional LENGTH and GIVING
	 * operands that are filled in after construction by putPropertiesLENGTH and
	 * putPropertiesGIVING. For a property known to the control type, putProperties stores the key
	 * as the upper-cased word (a String). Otherwise the key is the Token or VariableName that
	 * named the property, and the code generator branches on these three runtime types.
	 */
	public class PropElement
	{
		private Object key;
		private PropElementValue [] value;
		/**
		 * Either null or the upper-cased word of the prefix token (594 or 759) that came before a
		 * single variable value. getGraphicalScreenCodeTail adds it as a further quoted argument
		 * to each Prop call of this element. Elements built from a parenthesised list always carry
		 * null here, even when a prefix was read.
		 */
		private Object tabmul;
		/**
		 * Set by putPropertiesLENGTH to either a numeric-literal Token or a VariableName; the
		 * generator branches on the runtime type when it writes the PropLength call.
		 */
		private Object varLength;
		/**
		 * Set by putPropertiesGIVING to a VariableName. The generator casts it to VariableName
		 * without a type test.
		 */
		private Object varGiving;
		
		public PropElement(Object key, PropElementValue [] value, Object tabmul)
		{
			this.key = key;
			this.value = value;
			this.tabmul = tabmul;
		}
		
		/**
		 * Single-value form. It wraps the value in a one-element array, so every reader can loop
		 * over getValue without a special case for one value.
		 */
		public PropElement(Object key, PropElementValue value, Object tabmul)
		{
			this(key, new PropElementValue[]{ value }, tabmul);
		}
		

		public Object getKey()
		{
			return key;
		}
		
		public PropElementValue [] getValue()
		{
			return value;
		}
		
		public Object getTabmul()
		{
			return tabmul;
		}
		
		public void setVarGiving(Object varGiving)
		{
			this.varGiving = varGiving;
		}
		
		public Object getVarGiving()
		{
			return varGiving;
		}
		
		public void setVarLength(Object varLength)
		{
			this.varLength = varLength;
		}
		
		public Object getVarLength()
		{
			return varLength;
		}
	}


	/**
	 * Ordered store of the parsed properties, kept in the order putProperties read them, which is
	 * also the order getGraphicalScreenCodeTail writes them in. Duplicate keys are kept as
	 * separate entries and not merged, so a property written twice in the source produces two sets
	 * of setter calls.
	 */
	public class PropElementList implements IPropElementList
	{
		private Vector<PropElement> propList;

		public PropElementList()
		{
			propList = new Vector<PropElement>();
		}
		
		public void put(PropElement element)
		{
			propList.addElement(element);
		}

		public Object getKey(int index) {
			try{
				// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to
				// size()-1. The catch turns that, or any other failure, into a null result, so an
				// index that is too large yields null instead of an exception. The other indexed
				// getters below follow the same rule.
				return (propList.elementAt(index)).getKey();
			} catch (Exception e) { 
							return null;
			}
		}

		public PropElementValue [] getValue(int index) {
			try{
				return (propList.elementAt(index)).getValue();
			} catch (Exception e) { 
							return null;
			}
		}
		
		public Object getTabMul(int index) {
			try{
				return (propList.elementAt(index)).getTabmul();
			} catch (Exception e) { 
							return null;
			}
		}
		
		public Object getVarGiving(int index) {
			try{
				return (propList.elementAt(index)).getVarGiving();
			} catch (Exception e) { 
							return null;
			}
		}
		
		public Object getVarLength(int index) {
			try{
				return (propList.elementAt(index)).getVarLength();
			} catch (Exception e) { 
							return null;
			}
		}


		public int size() {
			return propList.size();
		}
	}

	
	/**
	 * Maps each control name, in upper case, to the numeric control type used throughout this
	 * class: graphicControlType, every switch on it, and the id arrays in rgbSpecialProperties.
	 * getGCT looks names up here exactly, so callers must upper-case the word first.
	 */
	public final static HashMap<String,Integer> controlIds = new HashMap<String,Integer>();

	
	/**
	 * Reverse of controlIds, built by the loop at the end of the static block that fills
	 * controlIds. getGCN reads it to put a control name into message text.
	 */
	public final static HashMap<Integer,String> controlNames = new HashMap<Integer,String>();

	
	/**
	 * Property words for which containsProperty calls Pcc.checkEIS on the token before the
	 * per-type lookup. The call runs whatever the control type is, and even when the word then
	 * turns out not to be a property of that type.
	 */
	private final static HashSet<String> eisWords = new HashSet<String>();

	
	/**
	 * Styles accepted on every control type that has a case in containsStyle. Types that fall to
	 * its default branch, such as -1 and 16, accept no style at all, not even one from this set.
	 */
	public final static HashSet<String> globalStyleWords = new HashSet<String>();

	/**
	 * Properties accepted on every control type; containsProperty checks this set in every case,
	 * including default. The container group words are merged in by the addAll call in the static
	 * block.
	 */
	public final static HashSet<String> globalPropertyWords = new HashSet<String>();

	/**
	 * Read only when the -wd2 option is set (guiWd2UnsupportedLog). A hit makes checkControlStyle
	 * report message 179 for any control type, before the per-type table for that type is
	 * consulted.
	 */
	public final static HashSet<String> globalUnsupportedWD2StyleWords = new HashSet<String>();

	/**
	 * Property counterpart of the set above: read only under -wd2, and a hit makes
	 * checkControlProperty report message 179 for any control type.
	 */
	public final static HashSet<String> globalUnsupportedWD2PropertiesWords = new HashSet<String>();

	
	/**
	 * Group properties, which include the words held in the tabgroupProp to splitgroupareaProp
	 * constants, plus DRAG-MODE. The static block copies all of them into globalPropertyWords.
	 */
	public final static HashSet<String> containerPropertyWords = new HashSet<String>();

	
	/**
	 * The per-type style tables start here. containsStyle picks one table by graphicControlType
	 * and accepts a word found there or in globalStyleWords. There is no table for the bitmap,
	 * which accepts global styles only.
	 */
	public final static HashSet<String> labelStyleWords = new HashSet<String>();

	public final static HashSet<String> entryFieldStyleWords = new HashSet<String>();

	public final static HashSet<String> pushButtonStyleWords = new HashSet<String>();

	public final static HashSet<String> checkBoxStyleWords = new HashSet<String>();

	public final static HashSet<String> radioButtonStyleWords = new HashSet<String>();

	public final static HashSet<String> comboBoxStyleWords = new HashSet<String>();

	public final static HashSet<String> listBoxStyleWords = new HashSet<String>();

	public final static HashSet<String> frameStyleWords = new HashSet<String>();

	public final static HashSet<String> tabStyleWords = new HashSet<String>();

	public final static HashSet<String> ribbonStyleWords = new HashSet<String>();

	public final static HashSet<String> iwcPanelStyleWords = new HashSet<String>();

	public final static HashSet<String> gridStyleWords = new HashSet<String>();

	public final static HashSet<String> treeStyleWords = new HashSet<String>();

	public final static HashSet<String> statusBarStyleWords = new HashSet<String>();

	public final static HashSet<String> barStyleWords = new HashSet<String>();

	public final static HashSet<String> webBrowserStyleWords = new HashSet<String>();

	public final static HashSet<String> scrollBarStyleWords = new HashSet<String>();

	public final static HashSet<String> sliderStyleWords = new HashSet<String>();

	public final static HashSet<String> javaBeanStyleWords = new HashSet<String>();

	public final static HashSet<String> dateEntryStyleWords = new HashSet<String>();

	public final static HashSet<String> scrollPaneStyleWords = new HashSet<String>();

	public final static HashSet<String> splitPaneStyleWords = new HashSet<String>();

	public final static HashSet<String> chipsBoxStyleWords = new HashSet<String>();

	public final static HashSet<String> progressBarStyleWords = new HashSet<String>();

		
	/**
	 * Per-type property tables. containsProperty accepts a word found in the table for
	 * graphicControlType or in globalPropertyWords. Through a switch fall-through the ribbon also
	 * accepts every word of tabPropertiesWords.
	 */
	public final static HashSet<String> labelPropertiesWords = new HashSet<String>();

	public final static HashSet<String> entryFieldPropertiesWords = new HashSet<String>();

	public final static HashSet<String> pushButtonPropertiesWords = new HashSet<String>();

	public final static HashSet<String> checkBoxPropertiesWords = new HashSet<String>();

	public final static HashSet<String> radioButtonPropertiesWords = new HashSet<String>();

	public final static HashSet<String> comboBoxPropertiesWords = new HashSet<String>();

	public final static HashSet<String> listBoxPropertiesWords = new HashSet<String>();

	public final static HashSet<String> framePropertiesWords = new HashSet<String>();

	public final static HashSet<String> bitmapPropertiesWords = new HashSet<String>();

	public final static HashSet<String> tabPropertiesWords = new HashSet<String>();

	public final static HashSet<String> ribbonPropertiesWords = new HashSet<String>();

	public final static HashSet<String> iwcPanelPropertiesWords = new HashSet<String>();

	public final static HashSet<String> gridPropertiesWords = new HashSet<String>();

	public final static HashSet<String> treePropertiesWords = new HashSet<String>();

	public final static HashSet<String> statusBarPropertiesWords = new HashSet<String>();

	public final static HashSet<String> barPropertiesWords = new HashSet<String>();

	public final static HashSet<String> webBrowserPropertiesWords = new HashSet<String>();

	public final static HashSet<String> scrollBarPropertiesWords = new HashSet<String>();

	public final static HashSet<String> sliderPropertiesWords = new HashSet<String>();

	public final static HashSet<String> javaBeanPropertiesWords = new HashSet<String>();

	public final static HashSet<String> dateEntryPropertiesWords = new HashSet<String>();

	public final static HashSet<String> scrollPanePropertiesWords = new HashSet<String>();

	public final static HashSet<String> splitPanePropertiesWords = new HashSet<String>();

	public final static HashSet<String> chipsBoxPropertiesWords = new HashSet<String>();

	public final static HashSet<String> progressBarPropertiesWords = new HashSet<String>();

	
	/**
	 * Maps a property word to the control type ids on which RGB may come before its value;
	 * allowsRgb scans the array for graphicControlType. A property missing from the map never
	 * accepts RGB. For example BORDER-COLOR lists 12, so RGB is accepted for it on a grid (type
	 * 12), but not on a label (type 1), whose id is not in that array.
	 */
	public final static HashMap<String, int[]> rgbSpecialProperties = new HashMap<String, int[]>();


	/**
	 * Per-type style words that draw message 179 under -wd2. In checkControlStyle the tab and the
	 * ribbon share tabUnsupportedWD2StyleWords.
	 */
	public final static HashSet<String> labelUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> entryFieldUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> pushButtonUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> checkBoxUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> radioButtonUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> comboBoxUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> listBoxUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> frameUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> tabUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> gridUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> treeUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> javaBeanUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> dateEntryUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> barUnsupportedWD2StyleWords = new HashSet<String>();

	public final static HashSet<String> chipsBoxUnsupportedWD2StyleWords = new HashSet<String>();


	/**
	 * Per-type property words that draw message 179 under -wd2. Here the bitmap has a set of its
	 * own, while for styles it has none; tab and ribbon again share the tab set.
	 */
	public final static HashSet<String> labelUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> bitmapUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> entryFieldUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> pushButtonUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> checkBoxUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> radioButtonUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> comboBoxUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> listBoxUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> frameUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> tabUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> gridUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> treeUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> javaBeanUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> dateEntryUnsupportedWD2PropertiesWords = new HashSet<String>();

	public final static HashSet<String> chipsBoxUnsupportedWD2PropertiesWords = new HashSet<String>();

	
	/**
	 * Read only when -wd2 is off. checkControlProperty then reports message 19 for these words on
	 * a web browser. None of them is in webBrowserPropertiesWords or globalPropertyWords, so
	 * containsProperty still rejects them unless token 660 introduced the clause.
	 */
	public final static HashSet<String> webBrowserUnsupportedPropertiesWords = new HashSet<String>();

	
	/**
	 * Names of the group properties; they match the first five entries of containerPropertyWords.
	 */
	public final static String  tabgroupProp = "TAB-GROUP";

	public final static String  tabgroupvalueProp = "TAB-GROUP-VALUE";

	public final static String  scrollgroupProp = "SCROLL-GROUP";

	public final static String  splitgroupProp = "SPLIT-GROUP";

	public final static String	splitgroupareaProp = "SPLIT-GROUP-AREA";

	
	/**
	 * Token source for every parsing method. It is set on entry to the load, tokenIsAttrScreen and
	 * tokenIsTitleVar(TokenManager) methods, not by the constructor.
	 */
	private TokenManager tm;

	private Errors error;

	private Pcc pc;

	
	/**
	 * Numeric control type taken from controlIds, or -1 while no type is known.
	 * isGraphicControlType tests for -1, and every switch in the class dispatches on this value.
	 * loadGraphicalControl assigns the field directly, while setGraphicControlType also copies the
	 * value into sa.gct.
	 */
	int graphicControlType = -1;

	
	/**
	 * Property words held as a separate set. Several of them also appear in the frame, ribbon and
	 * pane property tables.
	 */
	public final static java.util.Set<String> windowPropertyNames = new HashSet<>();

	
	/**
	 * Token number accepted as the optional connector between a keyword and its value. The
	 * constructor sets it to 528 when the keyword token is 538, and to 548 otherwise, and passes
	 * it to the ScreenAttribute as well. With 528, putProperties accepts only identifier values
	 * and rejects lists, zero, literals and expressions with error 15.
	 */
	private int toknumValueIS_IN = 548;

	
	private Token name;


	/**
	 * Upper-cased style words; a negated style is stored with a leading '!'. Being a HashSet, it
	 * drops duplicates and does not keep source order, so the generated Style calls come out in
	 * hash order.
	 */
	private java.util.Set<String> controlStyles;

	private PropElementList controlProperties;

	
	/**
	 * ScreenAttribute built by the constructor. Tokens that are not styles, properties or 3-D are
	 * passed to it, it writes the attribute part of the generated code, and it also holds the
	 * title.
	 */
	ScreenAttribute sa;

	
	/**
	 * Token whose number 538 switches toknumValueIS_IN. It is also passed to the ScreenAttribute
	 * calls in tokenIsAttrScreen and tokenIsTitleVar.
	 */
	private Token keyWord;

	/**
	 * True when the -wd2 option is present. Only then do checkControlType, checkControlStyle and
	 * checkControlProperty report message 179; when it is false, checkControlProperty checks web
	 * browser words instead.
	 */
	private boolean guiWd2UnsupportedLog = false;

	
	/**
	 * Context code from the caller. Kind 1, together with a parent screen declaration, makes
	 * variable references be registered in sa.parVds.attrVariables. Kind 4 is the only kind that
	 * accepts a negated style. Under optionMS, kind 1 also selects the params-based status
	 * arguments in generated code.
	 */
	final short kind;

	
	/**
	 * Set by isControlStyle when a ribbon receives LAF-COLORS. That style is then kept out of
	 * controlStyles, and getGraphicalScreenCodeTail writes it last as a fixed setStyle call,
	 * whatever the vars1 prefix.
	 */
	private boolean lafcolorsstyle;


	static {
		// The static blocks run once, in textual order, when the class is loaded, after the field
		// initializers above have created the empty collections.
		windowPropertyNames.add("BACKGROUND-BITMAP-HANDLE");
		windowPropertyNames.add("BACKGROUND-BITMAP-SCALE");
		windowPropertyNames.add("CUSTOM-DATA");
		windowPropertyNames.add("GRADIENT-COLOR-1");
		windowPropertyNames.add("GRADIENT-COLOR-2");
		windowPropertyNames.add("GRADIENT-ORIENTATION");
		windowPropertyNames.add("SCREEN-INDEX");
		windowPropertyNames.add("WINDOW-STATE");
	}

	static {
		// Every id from 1 to 26 appears exactly once, so the reverse map built below loses
		// nothing. If a name were added with an id that is already used, controlNames would keep
		// whichever name the HashMap iteration reaches last.
		controlIds.put("BAR", 11);
		controlIds.put("BITMAP", 13);
		controlIds.put("CHECK-BOX", 4);
		controlIds.put("CHIPS-BOX", 24);
		controlIds.put("COMBO-BOX", 8);
		controlIds.put("DATE-ENTRY", 20);
		controlIds.put("ENTRY-FIELD", 2);
		controlIds.put("FRAME", 9);
		controlIds.put("GRID", 12);
		controlIds.put("IWC-PANEL", 23);
		controlIds.put("JAVA-BEAN", 19);
		controlIds.put("LABEL", 1);
		controlIds.put("LIST-BOX", 7);
		controlIds.put("OLE", 16);
		controlIds.put("PROGRESS-BAR", 26);
		controlIds.put("PUSH-BUTTON", 3);
		controlIds.put("RADIO-BUTTON", 5);
		controlIds.put("RIBBON", 21);
		controlIds.put("SCROLL-BAR", 6);
		controlIds.put("SCROLL-PANE", 22);
		controlIds.put("SLIDER", 18);
		controlIds.put("SPLIT-PANE", 25);
		controlIds.put("STATUS-BAR", 17);
		controlIds.put("TAB-CONTROL", 10);
		controlIds.put("TREE-VIEW", 14);
		controlIds.put("WEB-BROWSER", 15);
		// reverse lookup: control id -> control name
		for (String controlName : controlIds.keySet()) {
			// Runs after every put in this block, so controlNames matches controlIds as soon as
			// the class is loaded.
			controlNames.put(controlIds.get(controlName), controlName);
		}
	}

	static {
		// Words in eisWords also appear in the property tables: CSS-BASE-STYLE-NAME and
		// CSS-STYLE-NAME in globalPropertyWords, CSS-ICON for push buttons and ROWS-PER-PAGE for
		// grids. They are therefore accepted there, after Pcc.checkEIS has run on the token.
		eisWords.add("CSS-BASE-STYLE-NAME");
		eisWords.add("CSS-ICON");
		eisWords.add("CSS-STYLE-NAME");
		eisWords.add("ROWS-PER-PAGE");
		globalStyleWords.add("FLAT");
		globalStyleWords.add("HEIGHT-IN-CELLS");
		globalStyleWords.add("NO-TAB");
		globalStyleWords.add("NOTIFY-MOUSE");
		globalStyleWords.add("OVERLAP-LEFT");
		globalStyleWords.add("OVERLAP-TOP");
		globalStyleWords.add("PERMANENT");
		globalStyleWords.add("TEMPORARY");
		globalStyleWords.add("WIDTH-IN-CELLS");
		globalPropertyWords.add("EVENT-LIST");
		globalPropertyWords.add("EXCLUDE-EVENT-LIST");
		globalPropertyWords.add("HINT");
		globalPropertyWords.add("LAYOUT-DATA");
		globalPropertyWords.add("MAX-HEIGHT");
		globalPropertyWords.add("MAX-WIDTH");
		globalPropertyWords.add("MIN-HEIGHT");
		globalPropertyWords.add("MIN-WIDTH");
		globalPropertyWords.add("PLACEHOLDER");
		globalPropertyWords.add("CSS-BASE-STYLE-NAME");
		globalPropertyWords.add("CSS-STYLE-NAME");
		globalPropertyWords.add("CUSTOM-DATA");
		globalPropertyWords.add("EDITOR-ON-CLICK");
		// The container words must be filled before the addAll below copies them into
		// globalPropertyWords. Because static statements run in textual order, moving this group
		// after that line would leave the group properties out of the global set.
		containerPropertyWords.add("TAB-GROUP");
		containerPropertyWords.add("TAB-GROUP-VALUE");
		containerPropertyWords.add("SCROLL-GROUP");
		containerPropertyWords.add("SPLIT-GROUP");
		containerPropertyWords.add("SPLIT-GROUP-AREA");
		containerPropertyWords.add("DRAG-MODE");
		globalPropertyWords.addAll(containerPropertyWords);
		labelStyleWords.add("BOTTOM");
		labelStyleWords.add("CENTER");
		labelStyleWords.add("CENTERED");
		labelStyleWords.add("LEFT");
		labelStyleWords.add("NO-KEY-LETTER");
		labelStyleWords.add("RIGHT");
		labelStyleWords.add("TOP");
		labelStyleWords.add("TRANSPARENT");
		labelStyleWords.add("VERTICAL");
		labelPropertiesWords.add("LABEL-OFFSET");
		progressBarStyleWords.add("3-D");
		progressBarStyleWords.add("BOXED");
		progressBarStyleWords.add("NO-BOX");
		progressBarStyleWords.add("VERTICAL");
		progressBarPropertiesWords.add("BORDER-COLOR");
		progressBarPropertiesWords.add("INDETERMINATE");
		progressBarPropertiesWords.add("MAX-VAL");
		progressBarPropertiesWords.add("MIN-VAL");
		entryFieldStyleWords.add("3-D");
		entryFieldStyleWords.add("AUTO");
		entryFieldStyleWords.add("AUTO-SPIN");
		entryFieldStyleWords.add("BOXED");
		entryFieldStyleWords.add("CENTER");
		entryFieldStyleWords.add("CENTERED");
		entryFieldStyleWords.add("EMPTY-CHECK");
		entryFieldStyleWords.add("LEFT");
		entryFieldStyleWords.add("LOWER");
		entryFieldStyleWords.add("MULTILINE");
		entryFieldStyleWords.add("NO-AUTOSEL");
		entryFieldStyleWords.add("NO-BOX");
		entryFieldStyleWords.add("NO-WRAP");
		entryFieldStyleWords.add("NOTIFY-CHANGE");
		entryFieldStyleWords.add("NUMERIC");
		entryFieldStyleWords.add("PROPOSALS-UNSORTED");
		entryFieldStyleWords.add("READ-ONLY");
		entryFieldStyleWords.add("RIGHT");
		entryFieldStyleWords.add("SECURE");
		entryFieldStyleWords.add("SPINNER");
		entryFieldStyleWords.add("UPPER");
		entryFieldStyleWords.add("USE-RETURN");
		entryFieldStyleWords.add("USE-TAB");
		entryFieldStyleWords.add("VSCROLL");
		entryFieldStyleWords.add("VSCROLL-BAR");
		entryFieldPropertiesWords.add("ACTION");
		entryFieldPropertiesWords.add("AUTO-DECIMAL");
		entryFieldPropertiesWords.add("BITMAP-DISABLED");
		entryFieldPropertiesWords.add("BITMAP-HANDLE");
		entryFieldPropertiesWords.add("BITMAP-HINT");
		entryFieldPropertiesWords.add("BITMAP-NUMBER");
		entryFieldPropertiesWords.add("BITMAP-ROLLOVER");
		entryFieldPropertiesWords.add("BITMAP-TRAILING-DISABLED");
		entryFieldPropertiesWords.add("BITMAP-TRAILING-HINT");
		entryFieldPropertiesWords.add("BITMAP-TRAILING-NUMBER");
		entryFieldPropertiesWords.add("BITMAP-TRAILING-ROLLOVER");
		entryFieldPropertiesWords.add("BITMAP-WIDTH");
		entryFieldPropertiesWords.add("BORDER-COLOR");
		entryFieldPropertiesWords.add("BORDER-WIDTH");
		entryFieldPropertiesWords.add("CURSOR");
		entryFieldPropertiesWords.add("CURSOR-COL");
		entryFieldPropertiesWords.add("CURSOR-ROW");
		entryFieldPropertiesWords.add("FILL-CHAR");
		entryFieldPropertiesWords.add("FORMAT-STRING");
		entryFieldPropertiesWords.add("FORMAT-TYPE");
		entryFieldPropertiesWords.add("INPUT-FILTER");
		entryFieldPropertiesWords.add("IWC-INPUT-TYPE");
		entryFieldPropertiesWords.add("MARGIN-WIDTH");
		entryFieldPropertiesWords.add("MATERIAL-DESIGN");
		entryFieldPropertiesWords.add("MAX-LINES");
		entryFieldPropertiesWords.add("MAX-TEXT");
		entryFieldPropertiesWords.add("MAX-VAL");
		entryFieldPropertiesWords.add("MD-LABEL");
		entryFieldPropertiesWords.add("MD-RADIUS");
		entryFieldPropertiesWords.add("MD-SUPPORTING-TEXT");
		entryFieldPropertiesWords.add("MIN-VAL");
		entryFieldPropertiesWords.add("NOTIFY-CHANGE-DELAY");
		entryFieldPropertiesWords.add("PROPOSAL");
		entryFieldPropertiesWords.add("PROPOSAL-DELAY");
		entryFieldPropertiesWords.add("PROPOSAL-FILTER-TYPE");
		entryFieldPropertiesWords.add("PROPOSAL-INDEX");
		entryFieldPropertiesWords.add("PROPOSAL-MIN-TEXT");
		entryFieldPropertiesWords.add("PROPOSAL-TO-DELETE");
		entryFieldPropertiesWords.add("RESET-PROPOSALS");
		entryFieldPropertiesWords.add("SECURE-CHAR");
		entryFieldPropertiesWords.add("SECURE-CHAR-NUM");
		entryFieldPropertiesWords.add("SELECTION-START");
		entryFieldPropertiesWords.add("SELECTION-START-COL");
		entryFieldPropertiesWords.add("SELECTION-START-ROW");
		entryFieldPropertiesWords.add("SELECTION-TEXT");
		entryFieldPropertiesWords.add("SPELL-CHECKING");
		entryFieldPropertiesWords.add("TEXT-ORIENTATION");
		entryFieldPropertiesWords.add("TEXT-WRAPPING");
		entryFieldPropertiesWords.add("TRUNC-VALUE");
		entryFieldPropertiesWords.add("VALIDATION-ERRMSG");
		entryFieldPropertiesWords.add("VALIDATION-OPTS");
		entryFieldPropertiesWords.add("VALIDATION-REGEXP");
		entryFieldPropertiesWords.add("VISIBLE-PROPOSAL-COUNT");
		// BITMAP is a style of push buttons, check boxes and radio buttons, but a property of
		// grids and chips boxes. tokenIsAttrScreen tries styles first, so on a control whose style
		// table holds the word it is always taken as a style.
		pushButtonStyleWords.add("BITMAP");
		pushButtonStyleWords.add("BOTTOM");
		pushButtonStyleWords.add("CANCEL-BUTTON");
		pushButtonStyleWords.add("CENTER");
		pushButtonStyleWords.add("CENTERED");
		pushButtonStyleWords.add("DEFAULT-BUTTON");
		pushButtonStyleWords.add("ESCAPE-BUTTON");
		pushButtonStyleWords.add("FRAMED");
		pushButtonStyleWords.add("ISLINK");
		pushButtonStyleWords.add("LEFT");
		pushButtonStyleWords.add("MULTILINE");
		pushButtonStyleWords.add("NO-AUTO-DEFAULT");
		pushButtonStyleWords.add("OK-BUTTON");
		pushButtonStyleWords.add("ON-HEADER");
		pushButtonStyleWords.add("RIGHT");
		pushButtonStyleWords.add("SELF-ACT");
		pushButtonStyleWords.add("SQUARE");
		pushButtonStyleWords.add("TOP");
		pushButtonStyleWords.add("TRANSPARENT");
		pushButtonStyleWords.add("UNFRAMED");
		pushButtonStyleWords.add("VERTICAL");
		pushButtonPropertiesWords.add("BITMAP-DEFAULT");
		pushButtonPropertiesWords.add("BITMAP-DISABLED");
		pushButtonPropertiesWords.add("BITMAP-HANDLE");
		pushButtonPropertiesWords.add("BITMAP-NUMBER");
		pushButtonPropertiesWords.add("BITMAP-PRESSED");
		pushButtonPropertiesWords.add("BITMAP-ROLLOVER");
		pushButtonPropertiesWords.add("BITMAP-SCALE");
		pushButtonPropertiesWords.add("BITMAP-WIDTH");
		pushButtonPropertiesWords.add("BORDER-COLOR");
		pushButtonPropertiesWords.add("BORDER-WIDTH");
		pushButtonPropertiesWords.add("CSS-ICON");
		pushButtonPropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		pushButtonPropertiesWords.add("DISABLED-COLOR");
		pushButtonPropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		pushButtonPropertiesWords.add("EXCEPTION-VALUE");
		pushButtonPropertiesWords.add("ISLINK-ATTRIBUTES");
		pushButtonPropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		pushButtonPropertiesWords.add("ROLLOVER-BORDER-COLOR");
		pushButtonPropertiesWords.add("ROLLOVER-COLOR");
		pushButtonPropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		pushButtonPropertiesWords.add("TERMINATION-VALUE");
		pushButtonPropertiesWords.add("TITLE-POSITION");
		pushButtonPropertiesWords.add("TRANSPARENT-COLOR");
		checkBoxStyleWords.add("BITMAP");
		checkBoxStyleWords.add("FRAMED");
		checkBoxStyleWords.add("LEFT-TEXT");
		checkBoxStyleWords.add("MULTILINE");
		checkBoxStyleWords.add("NOTIFY");
		checkBoxStyleWords.add("SELF-ACT");
		checkBoxStyleWords.add("SQUARE");
		checkBoxStyleWords.add("TRANSPARENT");
		checkBoxStyleWords.add("UNFRAMED");
		checkBoxStyleWords.add("TOGGLE");
		checkBoxStyleWords.add("VTOP");
		checkBoxPropertiesWords.add("BITMAP-DEFAULT");
		checkBoxPropertiesWords.add("BITMAP-DISABLED");
		checkBoxPropertiesWords.add("BITMAP-DISABLED-SELECTED");
		checkBoxPropertiesWords.add("BITMAP-HANDLE");
		checkBoxPropertiesWords.add("BITMAP-NUMBER");
		checkBoxPropertiesWords.add("BITMAP-PRESSED");
		checkBoxPropertiesWords.add("BITMAP-ROLLOVER");
		checkBoxPropertiesWords.add("BITMAP-ROLLOVER-SELECTED");
		checkBoxPropertiesWords.add("BITMAP-SCALE");
		checkBoxPropertiesWords.add("BITMAP-SELECTED");
		checkBoxPropertiesWords.add("BITMAP-WIDTH");
		checkBoxPropertiesWords.add("ROLLOVER-BORDER-COLOR");
		checkBoxPropertiesWords.add("BORDER-COLOR");
		checkBoxPropertiesWords.add("BORDER-WIDTH");
		checkBoxPropertiesWords.add("CHECK-OFF-VALUE");
		checkBoxPropertiesWords.add("CHECK-ON-VALUE");
		checkBoxPropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		checkBoxPropertiesWords.add("DISABLED-COLOR");
		checkBoxPropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		checkBoxPropertiesWords.add("EXCEPTION-VALUE");
		checkBoxPropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		checkBoxPropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		checkBoxPropertiesWords.add("ROLLOVER-COLOR");
		checkBoxPropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		checkBoxPropertiesWords.add("TERMINATION-VALUE");
		checkBoxPropertiesWords.add("TITLE-POSITION");
		checkBoxPropertiesWords.add("TOGGLE-ATTRIBUTES");
		radioButtonStyleWords.add("BITMAP");
		radioButtonStyleWords.add("FRAMED");
		radioButtonStyleWords.add("LEFT-TEXT");
		radioButtonStyleWords.add("MULTILINE");
		radioButtonStyleWords.add("NO-GROUP-TAB");
		radioButtonStyleWords.add("NOTIFY");
		radioButtonStyleWords.add("SELF-ACT");
		radioButtonStyleWords.add("SQUARE");
		radioButtonStyleWords.add("TRANSPARENT");
		radioButtonStyleWords.add("UNFRAMED");
		radioButtonStyleWords.add("VTOP");
		radioButtonPropertiesWords.add("BITMAP-DEFAULT");
		radioButtonPropertiesWords.add("BITMAP-DISABLED");
		radioButtonPropertiesWords.add("BITMAP-DISABLED-SELECTED");
		radioButtonPropertiesWords.add("BITMAP-HANDLE");
		radioButtonPropertiesWords.add("BITMAP-NUMBER");
		radioButtonPropertiesWords.add("BITMAP-PRESSED");
		radioButtonPropertiesWords.add("BITMAP-ROLLOVER");
		radioButtonPropertiesWords.add("BITMAP-ROLLOVER-SELECTED");
		radioButtonPropertiesWords.add("BITMAP-SCALE");
		radioButtonPropertiesWords.add("BITMAP-SELECTED");
		radioButtonPropertiesWords.add("BITMAP-WIDTH");
		radioButtonPropertiesWords.add("BORDER-COLOR");
		radioButtonPropertiesWords.add("BORDER-WIDTH");
		radioButtonPropertiesWords.add("ROLLOVER-BORDER-COLOR");
		radioButtonPropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		radioButtonPropertiesWords.add("DISABLED-COLOR");
		radioButtonPropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		radioButtonPropertiesWords.add("EXCEPTION-VALUE");
		radioButtonPropertiesWords.add("GROUP");
		radioButtonPropertiesWords.add("GROUP-VALUE");
		radioButtonPropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		radioButtonPropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		radioButtonPropertiesWords.add("ROLLOVER-COLOR");
		radioButtonPropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		radioButtonPropertiesWords.add("TERMINATION-VALUE");
		radioButtonPropertiesWords.add("TITLE-POSITION");
		comboBoxStyleWords.add("3-D");
		comboBoxStyleWords.add("BOXED");
		comboBoxStyleWords.add("DROP-DOWN");
		comboBoxStyleWords.add("DROP-LIST");
		comboBoxStyleWords.add("LOWER");
		comboBoxStyleWords.add("NO-AUTOSEL");
		comboBoxStyleWords.add("NO-BOX");
		comboBoxStyleWords.add("NOTIFY-DBLCLICK");
		comboBoxStyleWords.add("NOTIFY-SELCHANGE");
		comboBoxStyleWords.add("STATIC-LIST");
		comboBoxStyleWords.add("UNSORTED");
		comboBoxStyleWords.add("UPPER");
		comboBoxPropertiesWords.add("ACTION");
		comboBoxPropertiesWords.add("BITMAP-HANDLE");
		comboBoxPropertiesWords.add("BITMAP-NUMBER");
		comboBoxPropertiesWords.add("BITMAP-WIDTH");
		comboBoxPropertiesWords.add("CURSOR");
		comboBoxPropertiesWords.add("EXCEPTION-VALUE");
		comboBoxPropertiesWords.add("HIDDEN-DATA");
		comboBoxPropertiesWords.add("INPUT-FILTER");
		comboBoxPropertiesWords.add("INSERTION-INDEX");
		comboBoxPropertiesWords.add("ITEM");
		comboBoxPropertiesWords.add("ITEM-BACKGROUND-COLOR");
		comboBoxPropertiesWords.add("ITEM-COLOR");
		comboBoxPropertiesWords.add("ITEM-FOREGROUND-COLOR");
		comboBoxPropertiesWords.add("ITEM-HEIGHT");
		comboBoxPropertiesWords.add("ITEM-TEXT");
		comboBoxPropertiesWords.add("ITEM-TO-ADD");
		comboBoxPropertiesWords.add("ITEM-TO-DELETE");
		comboBoxPropertiesWords.add("ITEM-VALUE");
		comboBoxPropertiesWords.add("LAST-ITEM");
		comboBoxPropertiesWords.add("IWC-INPUT-TYPE");
		comboBoxPropertiesWords.add("MASS-UPDATE");
		comboBoxPropertiesWords.add("MAX-TEXT");
		comboBoxPropertiesWords.add("QUERY-INDEX");
		comboBoxPropertiesWords.add("RESET-LIST");
		comboBoxPropertiesWords.add("SELECTION-BACKGROUND-COLOR");
		comboBoxPropertiesWords.add("SELECTION-COLOR");
		comboBoxPropertiesWords.add("SELECTION-FOREGROUND-COLOR");
		comboBoxPropertiesWords.add("SPELL-CHECKING");
		comboBoxPropertiesWords.add("TERMINATION-VALUE");
		comboBoxPropertiesWords.add("TRUNC-VALUE");
		frameStyleWords.add("ALTERNATE");
		frameStyleWords.add("ENGRAVED");
		frameStyleWords.add("FULL-HEIGHT");
		frameStyleWords.add("HEAVY");
		frameStyleWords.add("LOWERED");
		frameStyleWords.add("RAISED");
		frameStyleWords.add("RIMMED");
		frameStyleWords.add("TRANSPARENT");
		frameStyleWords.add("VERY-HEAVY");
		framePropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		framePropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		framePropertiesWords.add("FILL-COLOR");
		framePropertiesWords.add("FILL-COLOR2");
		framePropertiesWords.add("FILL-PERCENT");
		framePropertiesWords.add("GRADIENT-COLOR-1");
		framePropertiesWords.add("GRADIENT-COLOR-2");
		framePropertiesWords.add("GRADIENT-ORIENTATION");
		framePropertiesWords.add("HIGH-COLOR");
		framePropertiesWords.add("LOW-COLOR");
		framePropertiesWords.add("TITLE-POSITION");
		bitmapPropertiesWords.add("BITMAP-END");
		bitmapPropertiesWords.add("BITMAP-HANDLE");
		bitmapPropertiesWords.add("BITMAP-NUMBER");
		bitmapPropertiesWords.add("BITMAP-RAW-HEIGHT");
		bitmapPropertiesWords.add("BITMAP-RAW-WIDTH");
		bitmapPropertiesWords.add("BITMAP-SCALE");
		bitmapPropertiesWords.add("BITMAP-START");
		bitmapPropertiesWords.add("BITMAP-TIMER");
		bitmapPropertiesWords.add("BITMAP-WIDTH");
		bitmapPropertiesWords.add("TRANSPARENT-COLOR");
		listBoxStyleWords.add("3-D");
		listBoxStyleWords.add("BOXED");
		listBoxStyleWords.add("CHECK-LIST");
		listBoxStyleWords.add("LOWER");
		listBoxStyleWords.add("NO-BOX");
		listBoxStyleWords.add("NO-SEARCH");
		listBoxStyleWords.add("NOTIFY-DBLCLICK");
		listBoxStyleWords.add("NOTIFY-SELCHANGE");
		listBoxStyleWords.add("PAGED");
		listBoxStyleWords.add("UNSORTED");
		listBoxStyleWords.add("UPPER");
		listBoxPropertiesWords.add("ACTION");
		listBoxPropertiesWords.add("ALIGNMENT");
		listBoxPropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		listBoxPropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		listBoxPropertiesWords.add("BORDER-COLOR");
		listBoxPropertiesWords.add("BORDER-WIDTH");
		listBoxPropertiesWords.add("DATA-COLUMNS");
		listBoxPropertiesWords.add("DISPLAY-COLUMNS");
		listBoxPropertiesWords.add("DIVIDERS");
		listBoxPropertiesWords.add("EXCEPTION-VALUE");
		listBoxPropertiesWords.add("EXPORT-FILE-FORMAT");
		listBoxPropertiesWords.add("EXPORT-FILE-NAME");
		listBoxPropertiesWords.add("EXPORT-FILE-OPEN");
		listBoxPropertiesWords.add("GRADIENT-COLOR-1");
		listBoxPropertiesWords.add("GRADIENT-COLOR-2");
		listBoxPropertiesWords.add("GRADIENT-ORIENTATION");
		listBoxPropertiesWords.add("HIDDEN-DATA");
		listBoxPropertiesWords.add("INSERTION-INDEX");
		listBoxPropertiesWords.add("ITEM-BACKGROUND-COLOR");
		listBoxPropertiesWords.add("ITEM-COLOR");
		listBoxPropertiesWords.add("ITEM-FOREGROUND-COLOR");
		listBoxPropertiesWords.add("ITEM-ROLLOVER-BACKGROUND-COLOR");
		listBoxPropertiesWords.add("ITEM-ROLLOVER-COLOR");
		listBoxPropertiesWords.add("ITEM-ROLLOVER-FOREGROUND-COLOR");
		listBoxPropertiesWords.add("ITEM-TO-ADD");
		listBoxPropertiesWords.add("ITEM-TO-DELETE");
		listBoxPropertiesWords.add("ITEM-VALUE");
		listBoxPropertiesWords.add("LAST-ITEM");
		listBoxPropertiesWords.add("LM-ON-COLUMNS");
		listBoxPropertiesWords.add("MASS-UPDATE");
		listBoxPropertiesWords.add("MOUSE-WHEEL-SCROLL");
		listBoxPropertiesWords.add("QUERY-INDEX");
		listBoxPropertiesWords.add("RESET-LIST");
		listBoxPropertiesWords.add("ROW-BACKGROUND-COLOR-PATTERN");
		listBoxPropertiesWords.add("ROW-COLOR-PATTERN");
		listBoxPropertiesWords.add("ROW-FOREGROUND-COLOR-PATTERN");
		listBoxPropertiesWords.add("ROWS-SELECTED");
		listBoxPropertiesWords.add("SEARCH-PANEL");
		listBoxPropertiesWords.add("SEARCH-TEXT");
		listBoxPropertiesWords.add("SELECTION-BACKGROUND-COLOR");
		listBoxPropertiesWords.add("SELECTION-COLOR");
		listBoxPropertiesWords.add("SELECTION-FOREGROUND-COLOR");
		listBoxPropertiesWords.add("SELECTION-INDEX");
		listBoxPropertiesWords.add("SELECTION-MODE");
		listBoxPropertiesWords.add("SEPARATION");
		listBoxPropertiesWords.add("SORT-ORDER");
		listBoxPropertiesWords.add("TERMINATION-VALUE");
		listBoxPropertiesWords.add("THUMB-POSITION");
		// The ribbon's only own styles. isControlStyle diverts LAF-COLORS into the lafcolorsstyle
		// flag instead of storing it in controlStyles.
		ribbonStyleWords.add("MULTILINE");
		ribbonStyleWords.add("LAF-COLORS");
		ribbonPropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		ribbonPropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		ribbonPropertiesWords.add("COLLAPSE");
		ribbonPropertiesWords.add("GRADIENT-COLOR-1");
		ribbonPropertiesWords.add("GRADIENT-COLOR-2");
		ribbonPropertiesWords.add("GRADIENT-ORIENTATION");
		ribbonPropertiesWords.add("HEADER-ALIGN");
		ribbonPropertiesWords.add("LAYOUT-MANAGER");
		iwcPanelPropertiesWords.add("JS-NAME");
		// HOT-TRACK, NO-DIVIDERS, FIXED-WIDTH and NO-FOCUS stay accepted here even though
		// containsStyle prints message 19 for each of them on a tab control. NO-BOX and BUTTONS
		// clash with ACCORDION and ALLOW-CONTAINER, which checktabcontrolstyle resolves.
		tabStyleWords.add("ACCORDION");
		tabStyleWords.add("ALLOW-CONTAINER");
		tabStyleWords.add("BOTTOM");
		tabStyleWords.add("BUTTONS");
		tabStyleWords.add("CLOSE-BUTTONS");
		tabStyleWords.add("FIXED-WIDTH");
		tabStyleWords.add("FLAT-BUTTONS");
		tabStyleWords.add("HOT-TRACK");
		tabStyleWords.add("MULTILINE");
		tabStyleWords.add("NO-BOX");
		tabStyleWords.add("NO-DIVIDERS");
		tabStyleWords.add("NO-FOCUS");
		tabStyleWords.add("RELATIVE-OFFSET");
		tabStyleWords.add("TAB-FLAT");
		tabStyleWords.add("TEXT-NOROTATE");
		tabStyleWords.add("VERTICAL");
		tabPropertiesWords.add("ACTIVE-TAB-BACKGROUND-COLOR");
		tabPropertiesWords.add("ACTIVE-TAB-BORDER-COLOR");
		tabPropertiesWords.add("ACTIVE-TAB-BORDER-WIDTH");
		tabPropertiesWords.add("ACTIVE-TAB-COLOR");
		tabPropertiesWords.add("ACTIVE-TAB-FOREGROUND-COLOR");
		tabPropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		tabPropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		tabPropertiesWords.add("BITMAP-HANDLE");
		tabPropertiesWords.add("BITMAP-NUMBER");
		tabPropertiesWords.add("BITMAP-WIDTH");
		tabPropertiesWords.add("GRADIENT-COLOR-1");
		tabPropertiesWords.add("GRADIENT-COLOR-2");
		tabPropertiesWords.add("GRADIENT-ORIENTATION");
		tabPropertiesWords.add("INSERTION-INDEX");
		tabPropertiesWords.add("RESET-TABS");
		tabPropertiesWords.add("TAB-ALIGNMENT");
		tabPropertiesWords.add("TAB-BACKGROUND-COLOR");
		tabPropertiesWords.add("TAB-BORDER-COLOR");
		tabPropertiesWords.add("TAB-BORDER-WIDTH");
		tabPropertiesWords.add("TAB-COLOR");
		tabPropertiesWords.add("TAB-DELAY");
		tabPropertiesWords.add("TAB-ENABLED");
		tabPropertiesWords.add("TAB-FOREGROUND-COLOR");
		tabPropertiesWords.add("TAB-HINT");
		tabPropertiesWords.add("TAB-INDEX");
		tabPropertiesWords.add("TAB-ROLLOVER-COLOR");
		tabPropertiesWords.add("TAB-TEXT");
		tabPropertiesWords.add("TAB-TO-ADD");
		tabPropertiesWords.add("TAB-TO-DELETE");
		tabPropertiesWords.add("TAB-WIDTHS");
		gridStyleWords.add("3-D");
		gridStyleWords.add("ADJUSTABLE-COLUMNS");
		gridStyleWords.add("ADJUSTABLE-ROWS");
		gridStyleWords.add("BOXED");
		gridStyleWords.add("CENTERED-HEADINGS");
		gridStyleWords.add("COLUMN-HEADINGS");
		gridStyleWords.add("FILTERABLE-COLUMNS");
		gridStyleWords.add("HSCROLL");
		gridStyleWords.add("NO-AUTOSEL");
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
		gridStyleWords.add("Y-REFERS-TO-VIEW");
		gridStyleWords.add("X-REFERS-TO-VIEW");
		gridPropertiesWords.add("ACTION");
		gridPropertiesWords.add("ALIGNMENT");
		gridPropertiesWords.add("BITMAP");
		gridPropertiesWords.add("BITMAP-NUMBER");
		gridPropertiesWords.add("BITMAP-TRAILING");
		gridPropertiesWords.add("BITMAP-WIDTH");
		gridPropertiesWords.add("BORDER-COLOR");
		gridPropertiesWords.add("BORDER-WIDTH");
		gridPropertiesWords.add("CELL-ALIGNMENT");
		gridPropertiesWords.add("CELL-BACKGROUND-COLOR");
		gridPropertiesWords.add("CELL-COLOR");
		gridPropertiesWords.add("CELL-COLUMNS-SPAN");
		gridPropertiesWords.add("CELL-CURRENT-BACKGROUND-COLOR");
		gridPropertiesWords.add("CELL-CURRENT-COLOR");
		gridPropertiesWords.add("CELL-CURRENT-FONT");
		gridPropertiesWords.add("CELL-CURRENT-FOREGROUND-COLOR");
		gridPropertiesWords.add("CELL-CURRENT-PROTECTION");
		gridPropertiesWords.add("CELL-DATA");
		gridPropertiesWords.add("CELL-ENTRY-BACKGROUND-COLOR");
		gridPropertiesWords.add("CELL-ENTRY-COLOR");
		gridPropertiesWords.add("CELL-ENTRY-FOREGROUND-COLOR");
		gridPropertiesWords.add("CELL-FONT");
		gridPropertiesWords.add("CELL-FOREGROUND-COLOR");
		gridPropertiesWords.add("CELL-HANDLE");
		gridPropertiesWords.add("CELL-HINT");
		gridPropertiesWords.add("CELL-PROTECTION");
		gridPropertiesWords.add("CELL-ROWS-SPAN");
		gridPropertiesWords.add("CELL-SECURE");
		gridPropertiesWords.add("CELL-SECURE-CHAR");
		gridPropertiesWords.add("CELL-SECURE-CHAR-NUM");
		gridPropertiesWords.add("CELL-SELECTED-BACKGROUND-COLOR");
		gridPropertiesWords.add("CELL-SELECTED-COLOR");
		gridPropertiesWords.add("CELL-SELECTED-FOREGROUND-COLOR");
		gridPropertiesWords.add("CELLS-SELECTED");
		gridPropertiesWords.add("COLUMN-BACKGROUND-COLOR");
		gridPropertiesWords.add("COLUMN-COLOR");
		gridPropertiesWords.add("COLUMN-DIVIDERS");
		gridPropertiesWords.add("COLUMN-FONT");
		gridPropertiesWords.add("COLUMN-FOREGROUND-COLOR");
		gridPropertiesWords.add("COLUMN-HEADINGS-HEIGHT");
		gridPropertiesWords.add("COLUMN-HEADINGS-LAYOUT");
		gridPropertiesWords.add("COLUMN-HIDING");
		gridPropertiesWords.add("COLUMN-PROTECTION");
		gridPropertiesWords.add("COLUMN-SELECTED-BACKGROUND-COLOR");
		gridPropertiesWords.add("COLUMN-SELECTED-COLOR");
		gridPropertiesWords.add("COLUMN-SELECTED-FOREGROUND-COLOR");
		gridPropertiesWords.add("COLUMNS-SELECTED");
		gridPropertiesWords.add("CURSOR-BACKGROUND-COLOR");
		gridPropertiesWords.add("CURSOR-COLOR");
		gridPropertiesWords.add("CURSOR-FRAME-COLOR");
		gridPropertiesWords.add("CURSOR-FOREGROUND-COLOR");
		gridPropertiesWords.add("CURSOR-FRAME-WIDTH");
		gridPropertiesWords.add("CURSOR-X");
		gridPropertiesWords.add("CURSOR-Y");
		gridPropertiesWords.add("DATA-COLUMNS");
		gridPropertiesWords.add("DATA-TYPES");
		gridPropertiesWords.add("DISPLAY-COLUMNS");
		gridPropertiesWords.add("DIVIDER-COLOR");
		gridPropertiesWords.add("DRAG-BACKGROUND-COLOR");
		gridPropertiesWords.add("DRAG-COLOR");
		gridPropertiesWords.add("DRAG-FOREGROUND-COLOR");
		gridPropertiesWords.add("EDITOR-SHOW-ALWAYS");
		gridPropertiesWords.add("END-COLOR");
		gridPropertiesWords.add("ENTRY-REASON");
		gridPropertiesWords.add("EXPORT-FILE-FORMAT");
		gridPropertiesWords.add("EXPORT-FILE-NAME");
		gridPropertiesWords.add("EXPORT-FILE-OPEN");
		gridPropertiesWords.add("FILE-POS");
		gridPropertiesWords.add("FILTER-TYPES");
		gridPropertiesWords.add("FINISH-REASON");
		gridPropertiesWords.add("HEADING-BACKGROUND-COLOR");
		gridPropertiesWords.add("HEADING-COLOR");
		gridPropertiesWords.add("HEADING-CURSOR-BACKGROUND-COLOR");
		gridPropertiesWords.add("HEADING-CURSOR-COLOR");
		gridPropertiesWords.add("HEADING-CURSOR-FOREGROUND-COLOR");
		gridPropertiesWords.add("HEADING-DIVIDER-COLOR");
		gridPropertiesWords.add("HEADING-FONT");
		gridPropertiesWords.add("HEADING-FOREGROUND-COLOR");
		gridPropertiesWords.add("HEADING-MENU-POPUP");
		gridPropertiesWords.add("HIDDEN-DATA");
		gridPropertiesWords.add("HSCROLL-POS");
		gridPropertiesWords.add("INSERT-ROWS");
		gridPropertiesWords.add("INSERTION-INDEX");
		gridPropertiesWords.add("LAST-ROW");
		gridPropertiesWords.add("LAST-ROW-VIEW");
		gridPropertiesWords.add("LM-ON-COLUMNS");
		gridPropertiesWords.add("LOD-THRESHOLD");
		gridPropertiesWords.add("MASS-UPDATE");
		gridPropertiesWords.add("MODEL-TO-VIEW-Y");
		gridPropertiesWords.add("MOUSE-WHEEL-SCROLL");
		gridPropertiesWords.add("NUM-COL-HEADINGS");
		gridPropertiesWords.add("NUM-ROW-HEADINGS");
		gridPropertiesWords.add("NUM-ROWS");
		gridPropertiesWords.add("PROTECTION");
		gridPropertiesWords.add("RECORD-DATA");
		gridPropertiesWords.add("RECORD-TO-ADD");
		gridPropertiesWords.add("RECORD-TO-DELETE");
		gridPropertiesWords.add("REGION-BACKGROUND-COLOR");
		gridPropertiesWords.add("REGION-COLOR");
		gridPropertiesWords.add("REGION-FOREGROUND-COLOR");
		gridPropertiesWords.add("REORDERING-COL-INDEX");
		gridPropertiesWords.add("RESET-GRID");
		gridPropertiesWords.add("ROW-BACKGROUND-COLOR");
		gridPropertiesWords.add("ROW-BACKGROUND-COLOR-PATTERN");
		gridPropertiesWords.add("ROW-CAPACITY");
		gridPropertiesWords.add("ROW-COLOR");
		gridPropertiesWords.add("ROW-COLOR-PATTERN");
		gridPropertiesWords.add("ROW-CURSOR-BACKGROUND-COLOR");
		gridPropertiesWords.add("ROW-CURSOR-COLOR");
		gridPropertiesWords.add("ROW-CURSOR-FOREGROUND-COLOR");
		gridPropertiesWords.add("ROW-DIVIDERS");
		gridPropertiesWords.add("ROW-FONT");
		gridPropertiesWords.add("ROW-FOREGROUND-COLOR");
		gridPropertiesWords.add("ROW-FOREGROUND-COLOR-PATTERN");
		gridPropertiesWords.add("ROW-HEADING-LINE-HEIGHT");
		gridPropertiesWords.add("ROW-HIDING");
		gridPropertiesWords.add("ROW-PROTECTION");
		gridPropertiesWords.add("ROW-SELECTED-BACKGROUND-COLOR");
		gridPropertiesWords.add("ROW-SELECTED-COLOR");
		gridPropertiesWords.add("ROW-SELECTED-FOREGROUND-COLOR");
		gridPropertiesWords.add("ROWS-FILTERED");
		gridPropertiesWords.add("ROWS-PER-PAGE");
		gridPropertiesWords.add("ROWS-SELECTED");
		gridPropertiesWords.add("SEARCH-OPTIONS");
		gridPropertiesWords.add("SEARCH-PANEL");
		gridPropertiesWords.add("SEARCH-TEXT");
		gridPropertiesWords.add("SEARCH-TEXT-IN-VIEW");
		gridPropertiesWords.add("SELECTION-MODE");
		gridPropertiesWords.add("SEPARATION");
		gridPropertiesWords.add("SORT-DATA");
		gridPropertiesWords.add("SORT-TYPES");
		gridPropertiesWords.add("START-X");
		gridPropertiesWords.add("START-Y");
		gridPropertiesWords.add("VIEW-CURSOR-Y");
		gridPropertiesWords.add("VIEW-TO-MODEL-Y");
		gridPropertiesWords.add("VIRTUAL-WIDTH");
		gridPropertiesWords.add("VPADDING");
		gridPropertiesWords.add("VSCROLL-POS");
		gridPropertiesWords.add("X");
		gridPropertiesWords.add("Y");
		// filterable columns
		gridPropertiesWords.add("FILTER-PANEL");
		gridPropertiesWords.add("COLUMN-FILTER");
		// input filter
		gridPropertiesWords.add("INPUT-FILTER");
		// rollover colors
		gridPropertiesWords.add("ROW-ROLLOVER-COLOR");
		gridPropertiesWords.add("ROW-ROLLOVER-BACKGROUND-COLOR");
		gridPropertiesWords.add("ROW-ROLLOVER-FOREGROUND-COLOR");
		gridPropertiesWords.add("HEADING-ROLLOVER-COLOR");
		gridPropertiesWords.add("HEADING-ROLLOVER-BACKGROUND-COLOR");
		gridPropertiesWords.add("HEADING-ROLLOVER-FOREGROUND-COLOR");
		gridPropertiesWords.add("CELL-ROLLOVER-COLOR");
		gridPropertiesWords.add("CELL-ROLLOVER-BACKGROUND-COLOR");
		gridPropertiesWords.add("CELL-ROLLOVER-FOREGROUND-COLOR");
		treeStyleWords.add("3-D");
		treeStyleWords.add("ADJUSTABLE-COLUMNS");
		treeStyleWords.add("BOXED");
		treeStyleWords.add("BUTTONS");
		treeStyleWords.add("CENTERED-HEADINGS");
		treeStyleWords.add("COLUMN-HEADINGS");
		treeStyleWords.add("FLAT");
		treeStyleWords.add("LINES-AT-ROOT");
		treeStyleWords.add("NO-BOX");
		treeStyleWords.add("REORDERING-COLUMNS");
		treeStyleWords.add("SHOW-LINES");
		treeStyleWords.add("SHOW-SEL-ALWAYS");
		treeStyleWords.add("SORTABLE-COLUMNS");
		treeStyleWords.add("TABLE-VIEW");
		treeStyleWords.add("TILED-HEADINGS");
		treePropertiesWords.add("ACTION");
		treePropertiesWords.add("ALIGNMENT");
		treePropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		treePropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		treePropertiesWords.add("BITMAP-HANDLE");
		treePropertiesWords.add("BITMAP-NUMBER");
		treePropertiesWords.add("BITMAP-TRAILING");
		treePropertiesWords.add("BITMAP-WIDTH");
		treePropertiesWords.add("BORDER-COLOR");
		treePropertiesWords.add("BORDER-WIDTH");
		treePropertiesWords.add("COLUMN-HIDING");
		treePropertiesWords.add("DATA-COLUMNS");
		treePropertiesWords.add("DISPLAY-COLUMNS");
		treePropertiesWords.add("END-COLOR");
		treePropertiesWords.add("ENSURE-VISIBLE");
		treePropertiesWords.add("EXPAND");
		treePropertiesWords.add("GRADIENT-COLOR-1");
		treePropertiesWords.add("GRADIENT-COLOR-2");
		treePropertiesWords.add("GRADIENT-ORIENTATION");
		treePropertiesWords.add("HAS-CHILDREN");
		treePropertiesWords.add("HEADING-BACKGROUND-COLOR");
		treePropertiesWords.add("HEADING-COLOR");
		treePropertiesWords.add("HEADING-FONT");
		treePropertiesWords.add("HEADING-FOREGROUND-COLOR");
		treePropertiesWords.add("HEADING-MENU-POPUP");
		treePropertiesWords.add("HEADING-ROLLOVER-BACKGROUND-COLOR");
		treePropertiesWords.add("HEADING-ROLLOVER-COLOR");
		treePropertiesWords.add("HEADING-ROLLOVER-FOREGROUND-COLOR");
		treePropertiesWords.add("HIDDEN-DATA");
		treePropertiesWords.add("ITEM");
		treePropertiesWords.add("ITEM-BACKGROUND-COLOR");
		treePropertiesWords.add("ITEM-COLOR");
		treePropertiesWords.add("ITEM-COLUMN");
		treePropertiesWords.add("ITEM-FOREGROUND-COLOR");
		treePropertiesWords.add("ITEM-HINT");
		treePropertiesWords.add("ITEM-ROLLOVER-BACKGROUND-COLOR");
		treePropertiesWords.add("ITEM-ROLLOVER-COLOR");
		treePropertiesWords.add("ITEM-ROLLOVER-FOREGROUND-COLOR");
		treePropertiesWords.add("ITEM-TEXT");
		treePropertiesWords.add("ITEM-TO-ADD");
		treePropertiesWords.add("ITEM-TO-DELETE");
		treePropertiesWords.add("ITEM-TO-EMPTY");
		treePropertiesWords.add("ITEMS-SELECTED");
		treePropertiesWords.add("LM-ON-COLUMNS");
		treePropertiesWords.add("MASS-UPDATE");
		treePropertiesWords.add("NEXT-ITEM");
		treePropertiesWords.add("PARENT");
		treePropertiesWords.add("PLACEMENT");
		treePropertiesWords.add("RECORD-DATA");
		treePropertiesWords.add("RESET-LIST");
		treePropertiesWords.add("SEARCH-PANEL");
		treePropertiesWords.add("SELECTION-BACKGROUND-COLOR");
		treePropertiesWords.add("SELECTION-COLOR");
		treePropertiesWords.add("SELECTION-FOREGROUND-COLOR");
		treePropertiesWords.add("SELECTION-MODE");
		treePropertiesWords.add("SORT-TYPES");
		treePropertiesWords.add("VIRTUAL-WIDTH");
		treePropertiesWords.add("VPADDING");
		treePropertiesWords.add("X");
		scrollPaneStyleWords.add("3-D");
		scrollPaneStyleWords.add("BOXED");
		scrollPaneStyleWords.add("NO-BOX");
		scrollPaneStyleWords.add("TRANSPARENT");
		scrollPanePropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		scrollPanePropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		scrollPanePropertiesWords.add("BORDER-COLOR");
		scrollPanePropertiesWords.add("GRADIENT-COLOR-1");
		scrollPanePropertiesWords.add("GRADIENT-COLOR-2");
		scrollPanePropertiesWords.add("GRADIENT-ORIENTATION");
		splitPaneStyleWords.add("3-D");
		splitPaneStyleWords.add("BOXED");
		splitPaneStyleWords.add("NO-BOX");
		splitPaneStyleWords.add("TRANSPARENT");
		splitPanePropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		splitPanePropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		splitPanePropertiesWords.add("BORDER-COLOR");
		splitPanePropertiesWords.add("DIVIDER-LOCATION");
		splitPanePropertiesWords.add("GRADIENT-COLOR-1");
		splitPanePropertiesWords.add("GRADIENT-COLOR-2");
		splitPanePropertiesWords.add("GRADIENT-ORIENTATION");
		splitPanePropertiesWords.add("MAX-DIVIDER-LOCATION");
		splitPanePropertiesWords.add("MIN-DIVIDER-LOCATION");
		splitPanePropertiesWords.add("SPLIT-ORIENTATION");
		splitPanePropertiesWords.add("DIVIDER-SIZE");
		chipsBoxStyleWords.add("3-D");
		chipsBoxStyleWords.add("BOXED");
		chipsBoxStyleWords.add("NO-BOX");
		chipsBoxStyleWords.add("UNSORTED");
		chipsBoxPropertiesWords.add("BITMAP");
		chipsBoxPropertiesWords.add("BITMAP-NUMBER");
		chipsBoxPropertiesWords.add("BITMAP-WIDTH");
		chipsBoxPropertiesWords.add("BORDER-COLOR");
		chipsBoxPropertiesWords.add("ITEM-BACKGROUND-COLOR");
		chipsBoxPropertiesWords.add("ITEM-BORDER-COLOR");
		chipsBoxPropertiesWords.add("ITEM-COLOR");
		chipsBoxPropertiesWords.add("ITEM-FOREGROUND-COLOR");
		chipsBoxPropertiesWords.add("ITEM-ROLLOVER-BACKGROUND-COLOR");
		chipsBoxPropertiesWords.add("ITEM-ROLLOVER-BORDER-COLOR");
		chipsBoxPropertiesWords.add("ITEM-ROLLOVER-COLOR");
		chipsBoxPropertiesWords.add("ITEM-ROLLOVER-FOREGROUND-COLOR");
		chipsBoxPropertiesWords.add("CHIPS-BORDER-WIDTH");
		chipsBoxPropertiesWords.add("CHIPS-RADIUS");
		chipsBoxPropertiesWords.add("CHIPS-ROLLOVER-BORDER-WIDTH");
		chipsBoxPropertiesWords.add("CHIPS-TYPE");
		chipsBoxPropertiesWords.add("HIDDEN-DATA");
		chipsBoxPropertiesWords.add("ITEM");
		chipsBoxPropertiesWords.add("ITEM-TEXT");
		chipsBoxPropertiesWords.add("ITEM-TO-ADD");
		chipsBoxPropertiesWords.add("ITEM-TO-DELETE");
		chipsBoxPropertiesWords.add("LAST-ITEM");
		chipsBoxPropertiesWords.add("RESET-LIST");
		chipsBoxPropertiesWords.add("MASS-UPDATE");
	}

	static {
		// These words are checked for every control type before the per-type table. FLAT, for
		// example, is reported under -wd2 even on a type that has no unsupported style table of
		// its own.
		globalUnsupportedWD2StyleWords.add("FLAT");
		globalUnsupportedWD2StyleWords.add("NOTIFY-MOUSE");
		globalUnsupportedWD2StyleWords.add("OVERLAP-LEFT");
		globalUnsupportedWD2StyleWords.add("OVERLAP-TOP");
	}

	static {
		// DRAG-MODE is also reported by check with message 304 for many control types,
		// independently of -wd2.
		globalUnsupportedWD2PropertiesWords.add("DRAG-MODE");
		globalUnsupportedWD2PropertiesWords.add("MAX-HEIGHT");
		globalUnsupportedWD2PropertiesWords.add("MAX-WIDTH");
		globalUnsupportedWD2PropertiesWords.add("MIN-HEIGHT");
		globalUnsupportedWD2PropertiesWords.add("MIN-WIDTH");
		globalUnsupportedWD2PropertiesWords.add("EDITOR-ON-CLICK");
	}

	static {
		labelUnsupportedWD2StyleWords.add("VERTICAL");
	}

	static {
		entryFieldUnsupportedWD2StyleWords.add("AUTO");
		entryFieldUnsupportedWD2StyleWords.add("SPINNER");
		entryFieldUnsupportedWD2StyleWords.add("EMPTY-CHECK");
		entryFieldUnsupportedWD2StyleWords.add("NO-BOX");
		entryFieldUnsupportedWD2StyleWords.add("NO-WRAP");
		entryFieldUnsupportedWD2StyleWords.add("PROPOSALS-UNSORTED");
		entryFieldUnsupportedWD2StyleWords.add("USE-RETURN");
		entryFieldUnsupportedWD2StyleWords.add("USE-TAB");
		entryFieldUnsupportedWD2StyleWords.add("VSCROLL");
	}

	static {
		entryFieldUnsupportedWD2PropertiesWords.add("ACTION");
		entryFieldUnsupportedWD2PropertiesWords.add("AUTO-DECIMAL");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-DISABLED");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-HANDLE");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-HINT");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-NUMBER");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-ROLLOVER");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-TRAILING-DISABLED");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-TRAILING-HINT");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-TRAILING-NUMBER");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-TRAILING-ROLLOVER");
		entryFieldUnsupportedWD2PropertiesWords.add("BITMAP-WIDTH"); 
		entryFieldUnsupportedWD2PropertiesWords.add("BORDER-COLOR"); 
		entryFieldUnsupportedWD2PropertiesWords.add("CURSOR"); 
		entryFieldUnsupportedWD2PropertiesWords.add("CURSOR-COL"); 
		entryFieldUnsupportedWD2PropertiesWords.add("CURSOR-ROW"); 
		entryFieldUnsupportedWD2PropertiesWords.add("FILL-CHAR"); 
		entryFieldUnsupportedWD2PropertiesWords.add("FORMAT-STRING"); 
		entryFieldUnsupportedWD2PropertiesWords.add("FORMAT-TYPE"); 
		entryFieldUnsupportedWD2PropertiesWords.add("INPUT-FILTER"); 
		entryFieldUnsupportedWD2PropertiesWords.add("IWC-INPUT-TYPE"); 
		entryFieldUnsupportedWD2PropertiesWords.add("MARGIN-WIDTH"); 
		entryFieldUnsupportedWD2PropertiesWords.add("MATERIAL-DESIGN"); 
		entryFieldUnsupportedWD2PropertiesWords.add("MAX-LINES"); 
		entryFieldUnsupportedWD2PropertiesWords.add("MD-LABEL"); 
		entryFieldUnsupportedWD2PropertiesWords.add("MD-RADIUS"); 
		entryFieldUnsupportedWD2PropertiesWords.add("MD-SUPPORTING-TEXT"); 
		entryFieldUnsupportedWD2PropertiesWords.add("NOTIFY-CHANGE-DELAY");
		entryFieldUnsupportedWD2PropertiesWords.add("SECURE-CHAR"); 
		entryFieldUnsupportedWD2PropertiesWords.add("SECURE-CHAR-NUM");
		entryFieldUnsupportedWD2PropertiesWords.add("SELECTION-START"); 
		entryFieldUnsupportedWD2PropertiesWords.add("SELECTION-START-COL"); 
		entryFieldUnsupportedWD2PropertiesWords.add("SELECTION-START-ROW"); 
		entryFieldUnsupportedWD2PropertiesWords.add("SELECTION-TEXT"); 
		entryFieldUnsupportedWD2PropertiesWords.add("SPELL-CHECKING"); 
		entryFieldUnsupportedWD2PropertiesWords.add("TEXT-ORIENTATION"); 
		entryFieldUnsupportedWD2PropertiesWords.add("TEXT-WRAPPING"); 
		entryFieldUnsupportedWD2PropertiesWords.add("VISIBLE-PROPOSAL-COUNT");
	}

	static {
		pushButtonUnsupportedWD2StyleWords.add("BOTTOM");
		pushButtonUnsupportedWD2StyleWords.add("CENTER");
		pushButtonUnsupportedWD2StyleWords.add("DEFAULT-BUTTON");
		pushButtonUnsupportedWD2StyleWords.add("FRAMED");
		pushButtonUnsupportedWD2StyleWords.add("ISLINK");
		pushButtonUnsupportedWD2StyleWords.add("LEFT");
		pushButtonUnsupportedWD2StyleWords.add("MULTILINE");
		pushButtonUnsupportedWD2StyleWords.add("RIGHT");
		pushButtonUnsupportedWD2StyleWords.add("SQUARE");
		pushButtonUnsupportedWD2StyleWords.add("TOP");
		pushButtonUnsupportedWD2StyleWords.add("TRANSPARENT");
		pushButtonUnsupportedWD2StyleWords.add("UNFRAMED");
	}

	static {
		pushButtonUnsupportedWD2PropertiesWords.add("BITMAP-PRESSED");
		pushButtonUnsupportedWD2PropertiesWords.add("BITMAP-SCALE");
		pushButtonUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("BORDER-WIDTH");
		pushButtonUnsupportedWD2PropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("DISABLED-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("ISLINK-ATTRIBUTES");
		pushButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-BORDER-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		pushButtonUnsupportedWD2PropertiesWords.add("TRANSPARENT-COLOR");
	}

	static {
		checkBoxUnsupportedWD2StyleWords.add("FLAT");
		checkBoxUnsupportedWD2StyleWords.add("FRAMED");
		checkBoxUnsupportedWD2StyleWords.add("LEFT-TEXT");
		checkBoxUnsupportedWD2StyleWords.add("MULTILINE");
		checkBoxUnsupportedWD2StyleWords.add("SQUARE");
		checkBoxUnsupportedWD2StyleWords.add("TOGGLE");
		checkBoxUnsupportedWD2StyleWords.add("TRANSPARENT");
		checkBoxUnsupportedWD2StyleWords.add("UNFRAMED");
		checkBoxUnsupportedWD2StyleWords.add("VTOP");
	}

	static {
		checkBoxUnsupportedWD2PropertiesWords.add("BITMAP-PRESSED");
		checkBoxUnsupportedWD2PropertiesWords.add("BITMAP-SCALE");
		checkBoxUnsupportedWD2PropertiesWords.add("ROLLOVER-BORDER-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("BORDER-WIDTH");
		checkBoxUnsupportedWD2PropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("DISABLED-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		checkBoxUnsupportedWD2PropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("ROLLOVER-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		checkBoxUnsupportedWD2PropertiesWords.add("TITLE-POSITION");
		checkBoxUnsupportedWD2PropertiesWords.add("TOGGLE-ATTRIBUTES");
	}

	static {
		radioButtonUnsupportedWD2StyleWords.add("FLAT");
		radioButtonUnsupportedWD2StyleWords.add("FRAMED");
		radioButtonUnsupportedWD2StyleWords.add("LEFT-TEXT");
		radioButtonUnsupportedWD2StyleWords.add("MULTILINE");
		radioButtonUnsupportedWD2StyleWords.add("NO-GROUP-TAB");
		radioButtonUnsupportedWD2StyleWords.add("SQUARE");
		radioButtonUnsupportedWD2StyleWords.add("TRANSPARENT");
		radioButtonUnsupportedWD2StyleWords.add("UNFRAMED");
		radioButtonUnsupportedWD2StyleWords.add("VTOP");
	}

	static {
		radioButtonUnsupportedWD2PropertiesWords.add("BITMAP-PRESSED");
		radioButtonUnsupportedWD2PropertiesWords.add("BITMAP-SCALE");
		radioButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-BORDER-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("BORDER-WIDTH");
		radioButtonUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("DISABLED-BACKGROUND-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("DISABLED-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("DISABLED-FOREGROUND-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("LEFT-TEXT-ALIGNMENT");
		radioButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-BACKGROUND-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("ROLLOVER-FOREGROUND-COLOR");
		radioButtonUnsupportedWD2PropertiesWords.add("TITLE-POSITION");
	}

	static {
		comboBoxUnsupportedWD2StyleWords.add("3-D");
		comboBoxUnsupportedWD2StyleWords.add("NO-AUTOSEL");
		comboBoxUnsupportedWD2StyleWords.add("NO-BOX");
		comboBoxUnsupportedWD2StyleWords.add("NOTIFY-DBLCLICK");
		comboBoxUnsupportedWD2StyleWords.add("STATIC-LIST");
	}

      
	static {
		comboBoxUnsupportedWD2PropertiesWords.add("INPUT-FILTER");
		comboBoxUnsupportedWD2PropertiesWords.add("IWC-INPUT-TYPE");
		comboBoxUnsupportedWD2PropertiesWords.add("LAST-ITEM");
		comboBoxUnsupportedWD2PropertiesWords.add("MASS-UPDATE");
		comboBoxUnsupportedWD2PropertiesWords.add("MAX-TEXT");
		comboBoxUnsupportedWD2PropertiesWords.add("SPELL-CHECKING");
	}

      
	static {
		frameUnsupportedWD2StyleWords.add("ALTERNATE");
	}

	static {
		frameUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		frameUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		frameUnsupportedWD2PropertiesWords.add("FILL-COLOR2");
		frameUnsupportedWD2PropertiesWords.add("FILL-PERCENT");
		frameUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-1");
		frameUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-2");
		frameUnsupportedWD2PropertiesWords.add("GRADIENT-ORIENTATION");
		frameUnsupportedWD2PropertiesWords.add("HIGH-COLOR");
		frameUnsupportedWD2PropertiesWords.add("LOW-COLOR");
		frameUnsupportedWD2PropertiesWords.add("TRANSPARENT");
	}

	static {
		bitmapUnsupportedWD2PropertiesWords.add("BITMAP-END");
		bitmapUnsupportedWD2PropertiesWords.add("BITMAP-START");
		bitmapUnsupportedWD2PropertiesWords.add("BITMAP-TIMER");
	}

	static {
		listBoxUnsupportedWD2StyleWords.add("3-D");
		listBoxUnsupportedWD2StyleWords.add("CHECK-LIST");
		listBoxUnsupportedWD2StyleWords.add("NO-BOX");
	}

	static {
		listBoxUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		listBoxUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		listBoxUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		listBoxUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-1");
		listBoxUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-2");
		listBoxUnsupportedWD2PropertiesWords.add("GRADIENT-ORIENTATION");
		listBoxUnsupportedWD2PropertiesWords.add("LAST-ITEM");
		listBoxUnsupportedWD2PropertiesWords.add("LM-ON-COLUMNS");
		listBoxUnsupportedWD2PropertiesWords.add("MOUSE-WHEEL-SCROLL");
		listBoxUnsupportedWD2PropertiesWords.add("SEARCH-PANEL");
		listBoxUnsupportedWD2PropertiesWords.add("SEARCH-TEXT");
		listBoxUnsupportedWD2PropertiesWords.add("SELECTION-MODE");
		listBoxUnsupportedWD2PropertiesWords.add("SORT-ORDER");
		listBoxUnsupportedWD2PropertiesWords.add("THUMB-POSITION");
	}

	static {
		tabUnsupportedWD2StyleWords.add("BOTTOM");
		tabUnsupportedWD2StyleWords.add("BUTTONS");
		tabUnsupportedWD2StyleWords.add("CLOSE-BUTTONS");
		tabUnsupportedWD2StyleWords.add("FIXED-WIDTH");
		tabUnsupportedWD2StyleWords.add("FLAT-BUTTONS");
		tabUnsupportedWD2StyleWords.add("HOT-TRACK");
		tabUnsupportedWD2StyleWords.add("MULTILINE");
		tabUnsupportedWD2StyleWords.add("NO-BOX");
		tabUnsupportedWD2StyleWords.add("NO-DIVIDERS");
		tabUnsupportedWD2StyleWords.add("NO-FOCUS");
		tabUnsupportedWD2StyleWords.add("TAB-FLAT");
		tabUnsupportedWD2StyleWords.add("TEXT-NOROTATE");
	}

	static {
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-BACKGROUND-COLOR");
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-BORDER-COLOR");
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-BORDER-WIDTH");
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-COLOR");
		tabUnsupportedWD2PropertiesWords.add("ACTIVE-TAB-FOREGROUND-COLOR");
		tabUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		tabUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		tabUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-1");
		tabUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-2");
		tabUnsupportedWD2PropertiesWords.add("GRADIENT-ORIENTATION");
		tabUnsupportedWD2PropertiesWords.add("TAB-BACKGROUND-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-BORDER-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-BORDER-WIDTH");
		tabUnsupportedWD2PropertiesWords.add("TAB-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-DELAY");
		tabUnsupportedWD2PropertiesWords.add("TAB-FOREGROUND-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-HINT");
		tabUnsupportedWD2PropertiesWords.add("TAB-ROLLOVER-COLOR");
		tabUnsupportedWD2PropertiesWords.add("TAB-WIDTHS");
	}

	static {
		treeUnsupportedWD2StyleWords.add("3-D");
		treeUnsupportedWD2StyleWords.add("ADJUSTABLE-COLUMNS");
		treeUnsupportedWD2StyleWords.add("BUTTONS");      
		treeUnsupportedWD2StyleWords.add("CENTERED-HEADINGS");
		treeUnsupportedWD2StyleWords.add("COLUMN-HEADINGS");
		treeUnsupportedWD2StyleWords.add("FLAT");
		treeUnsupportedWD2StyleWords.add("LINES-AT-ROOT");
		treeUnsupportedWD2StyleWords.add("NO-BOX");
		treeUnsupportedWD2StyleWords.add("REORDERING-COLUMNS");
		treeUnsupportedWD2StyleWords.add("SHOW-SEL-ALWAYS");
		treeUnsupportedWD2StyleWords.add("SORTABLE-COLUMNS");
		treeUnsupportedWD2StyleWords.add("TABLE-VIEW");       
		treeUnsupportedWD2StyleWords.add("TILED-HEADINGS");
	}

     
	static {
		treeUnsupportedWD2PropertiesWords.add("ACTION");
		treeUnsupportedWD2PropertiesWords.add("ALIGNMENT");     
		treeUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-HANDLE");
		treeUnsupportedWD2PropertiesWords.add("BACKGROUND-BITMAP-SCALE");
		treeUnsupportedWD2PropertiesWords.add("BITMAP-TRAILING");         
		treeUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		treeUnsupportedWD2PropertiesWords.add("COLUMN-HIDING");         
		treeUnsupportedWD2PropertiesWords.add("DATA-COLUMNS");          
		treeUnsupportedWD2PropertiesWords.add("DISPLAY-COLUMNS");
		treeUnsupportedWD2PropertiesWords.add("END-COLOR");
		treeUnsupportedWD2PropertiesWords.add("ENSURE-VISIBLE");
		treeUnsupportedWD2PropertiesWords.add("EXPAND");
		treeUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-1");
		treeUnsupportedWD2PropertiesWords.add("GRADIENT-COLOR-2");
		treeUnsupportedWD2PropertiesWords.add("GRADIENT-ORIENTATION");
		treeUnsupportedWD2PropertiesWords.add("HEADING-BACKGROUND-COLOR");
		treeUnsupportedWD2PropertiesWords.add("HEADING-COLOR");
		treeUnsupportedWD2PropertiesWords.add("HEADING-FONT");          
		treeUnsupportedWD2PropertiesWords.add("HEADING-FOREGROUND-COLOR");
		treeUnsupportedWD2PropertiesWords.add("HEADING-MENU-POPUP");    
		treeUnsupportedWD2PropertiesWords.add("ITEMS-SELECTED");
		treeUnsupportedWD2PropertiesWords.add("LM-ON-COLUMNS");         
		treeUnsupportedWD2PropertiesWords.add("MASS-UPDATE");
		treeUnsupportedWD2PropertiesWords.add("NEXT-ITEM");
		treeUnsupportedWD2PropertiesWords.add("RECORD-DATA");
		treeUnsupportedWD2PropertiesWords.add("SEARCH-PANEL");
		treeUnsupportedWD2PropertiesWords.add("SELECTION-MODE");
		treeUnsupportedWD2PropertiesWords.add("SORT-TYPES"); 
		treeUnsupportedWD2PropertiesWords.add("VPADDING");
		treeUnsupportedWD2PropertiesWords.add("X");
	}

	static {
		gridUnsupportedWD2StyleWords.add("3-D");
		gridUnsupportedWD2StyleWords.add("ADJUSTABLE-ROWS");  
		gridUnsupportedWD2StyleWords.add("FILTERABLE-COLUMNS");
		gridUnsupportedWD2StyleWords.add("NO-BOX");
		gridUnsupportedWD2StyleWords.add("NO-CELL-DRAG");
		gridUnsupportedWD2StyleWords.add("REORDERING-COLUMNS");
		gridUnsupportedWD2StyleWords.add("Y-REFERS-TO-VIEW");
		gridUnsupportedWD2StyleWords.add("X-REFERS-TO-VIEW");
	}

	static {
		gridUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		gridUnsupportedWD2PropertiesWords.add("CELL-DATA");
		gridUnsupportedWD2PropertiesWords.add("CELL-HANDLE");
		gridUnsupportedWD2PropertiesWords.add("CELL-SECURE-CHAR");
		gridUnsupportedWD2PropertiesWords.add("CELL-SECURE-CHAR-NUM");
		gridUnsupportedWD2PropertiesWords.add("COLUMN-FILTER");
		gridUnsupportedWD2PropertiesWords.add("COLUMN-HEADINGS-LAYOUT");
		gridUnsupportedWD2PropertiesWords.add("DRAG-BACKGROUND-COLOR");
		gridUnsupportedWD2PropertiesWords.add("DRAG-COLOR");
		gridUnsupportedWD2PropertiesWords.add("DRAG-FOREGROUND-COLOR");
		gridUnsupportedWD2PropertiesWords.add("END-COLOR");
		gridUnsupportedWD2PropertiesWords.add("FILTER-PANEL");
		gridUnsupportedWD2PropertiesWords.add("FILTER-TYPES");
		gridUnsupportedWD2PropertiesWords.add("FINISH-REASON");
		gridUnsupportedWD2PropertiesWords.add("HEADING-DIVIDER-COLOR");
		gridUnsupportedWD2PropertiesWords.add("HSCROLL-POS");
		gridUnsupportedWD2PropertiesWords.add("LAST-ROW-VIEW");
		gridUnsupportedWD2PropertiesWords.add("LM-ON-COLUMNS");
		gridUnsupportedWD2PropertiesWords.add("MOUSE-WHEEL-SCROLL");
		gridUnsupportedWD2PropertiesWords.add("REORDERING-COL-INDEX");
		gridUnsupportedWD2PropertiesWords.add("ROW-DIVIDERS");
		gridUnsupportedWD2PropertiesWords.add("ROW-HEIGHT");
		gridUnsupportedWD2PropertiesWords.add("ROW-HIDING");
		gridUnsupportedWD2PropertiesWords.add("SEARCH-PANEL");
		gridUnsupportedWD2PropertiesWords.add("SORT-TYPES");
		gridUnsupportedWD2PropertiesWords.add("VSCROLL-POS");
		gridUnsupportedWD2PropertiesWords.add("INPUT-FILTER");
		gridUnsupportedWD2PropertiesWords.add("ROW-ROLLOVER-COLOR");
		gridUnsupportedWD2PropertiesWords.add("ROW-ROLLOVER-BACKGROUND-COLOR");
		gridUnsupportedWD2PropertiesWords.add("ROW-ROLLOVER-FOREGROUND-COLOR");
		gridUnsupportedWD2PropertiesWords.add("HEADING-ROLLOVER-COLOR");
		gridUnsupportedWD2PropertiesWords.add("HEADING-ROLLOVER-BACKGROUND-COLOR");
		gridUnsupportedWD2PropertiesWords.add("HEADING-ROLLOVER-FOREGROUND-COLOR");
		gridUnsupportedWD2PropertiesWords.add("CURSOR-FRAME-COLOR");
		gridUnsupportedWD2PropertiesWords.add("CELL-ROLLOVER-COLOR");
		gridUnsupportedWD2PropertiesWords.add("CELL-ROLLOVER-BACKGROUND-COLOR");
		gridUnsupportedWD2PropertiesWords.add("CELL-ROLLOVER-FOREGROUND-COLOR");
	}

	static {
		javaBeanUnsupportedWD2StyleWords.add("3-D");
		javaBeanUnsupportedWD2StyleWords.add("BOXED");
		javaBeanUnsupportedWD2StyleWords.add("HAS-BITMAPS");
		javaBeanUnsupportedWD2StyleWords.add("HSCROLL");
		javaBeanUnsupportedWD2StyleWords.add("NO-BOX");
		javaBeanUnsupportedWD2StyleWords.add("USE-ALT");  
		javaBeanUnsupportedWD2StyleWords.add("USE-RETURN");      
		javaBeanUnsupportedWD2StyleWords.add("VSCROLL");
	}

	static {
		javaBeanUnsupportedWD2PropertiesWords.add("BITMAP-HANDLE");
		javaBeanUnsupportedWD2PropertiesWords.add("BITMAP-WIDTH");  
		javaBeanUnsupportedWD2PropertiesWords.add("BORDER-COLOR");  
	}

	static {
		dateEntryUnsupportedWD2StyleWords.add("DECORATION-BACKGROUND-VISIBLE");
		dateEntryUnsupportedWD2StyleWords.add("DECORATION-BORDERS-VISIBLE");
		dateEntryUnsupportedWD2StyleWords.add("NO-F4");
		dateEntryUnsupportedWD2StyleWords.add("NO-UPDOWN");      
		dateEntryUnsupportedWD2StyleWords.add("RIGHT-ALIGN");
		dateEntryUnsupportedWD2StyleWords.add("SHORT-DATE");
		dateEntryUnsupportedWD2StyleWords.add("SHOW-NONE");
		dateEntryUnsupportedWD2StyleWords.add("TODAY-BUTTON-VISIBLE");      
		dateEntryUnsupportedWD2StyleWords.add("SPINNER");
		dateEntryUnsupportedWD2StyleWords.add("NUMERIC");
		dateEntryUnsupportedWD2StyleWords.add("READ-ONLY");
		dateEntryUnsupportedWD2StyleWords.add("WEEK-OF-YEAR-VISIBLE");
	}

	static {
		dateEntryUnsupportedWD2PropertiesWords.add("BITMAP-HANDLE");
		dateEntryUnsupportedWD2PropertiesWords.add("BITMAP-NUMBER");  
		dateEntryUnsupportedWD2PropertiesWords.add("BITMAP-WIDTH");  
		dateEntryUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		dateEntryUnsupportedWD2PropertiesWords.add("BORDER-WIDTH");
		dateEntryUnsupportedWD2PropertiesWords.add("CALENDAR-FONT");
		dateEntryUnsupportedWD2PropertiesWords.add("DECORATION-BACKGROUND");  
		dateEntryUnsupportedWD2PropertiesWords.add("ILLEGAL-DATE-VALUE");
		dateEntryUnsupportedWD2PropertiesWords.add("INVALID-DATE-FOREGROUND");
		dateEntryUnsupportedWD2PropertiesWords.add("MAXDAY-CHARACTERS");
		dateEntryUnsupportedWD2PropertiesWords.add("SUNDAY-FOREGROUND");  
		dateEntryUnsupportedWD2PropertiesWords.add("VALID-DATE-FOREGROUND");
		dateEntryUnsupportedWD2PropertiesWords.add("WEEKDAY-FOREGROUND"); 
	}

	static {
		chipsBoxUnsupportedWD2StyleWords.add("3-D");
		chipsBoxUnsupportedWD2StyleWords.add("BOXED");
		chipsBoxUnsupportedWD2StyleWords.add("NO-BOX");
		chipsBoxUnsupportedWD2StyleWords.add("UNSORTED");
	}

	static {
		chipsBoxUnsupportedWD2PropertiesWords.add("BITMAP");
		chipsBoxUnsupportedWD2PropertiesWords.add("BITMAP-NUMBER");
		chipsBoxUnsupportedWD2PropertiesWords.add("BITMAP-WIDTH");
		chipsBoxUnsupportedWD2PropertiesWords.add("BORDER-COLOR");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-BACKGROUND-COLOR");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-BORDER-COLOR");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-COLOR");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-FOREGROUND-COLOR");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-ROLLOVER-BACKGROUND-COLOR");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-ROLLOVER-BORDER-COLOR");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-ROLLOVER-COLOR");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-ROLLOVER-FOREGROUND-COLOR");
		chipsBoxUnsupportedWD2PropertiesWords.add("CHIPS-BORDER-WIDTH");
		chipsBoxUnsupportedWD2PropertiesWords.add("CHIPS-RADIUS");
		chipsBoxUnsupportedWD2PropertiesWords.add("CHIPS-ROLLOVER-BORDER-WIDTH");
		chipsBoxUnsupportedWD2PropertiesWords.add("CHIPS-TYPE");
		chipsBoxUnsupportedWD2PropertiesWords.add("HIDDEN-DATA");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-TEXT");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-TO-ADD");
		chipsBoxUnsupportedWD2PropertiesWords.add("ITEM-TO-DELETE");
		chipsBoxUnsupportedWD2PropertiesWords.add("LAST-ITEM");
		chipsBoxUnsupportedWD2PropertiesWords.add("RESET-LIST");
		chipsBoxUnsupportedWD2PropertiesWords.add("MASS-UPDATE");
	}

	static {
		// The bar's unsupported list is the same as its full style list below, so under -wd2 every
		// bar style draws message 179.
		barUnsupportedWD2StyleWords.add("DASHED");
		barUnsupportedWD2StyleWords.add("DOT-DASH");
		barUnsupportedWD2StyleWords.add("DOTTED");
	}

	static {
		barStyleWords.add("DASHED");
		barStyleWords.add("DOT-DASH");
		barStyleWords.add("DOTTED");
	}

	static {
		barPropertiesWords.add("COLORS");
		barPropertiesWords.add("LEADING-SHIFT");
		barPropertiesWords.add("POSITION-SHIFT");
		barPropertiesWords.add("SHADING");
		barPropertiesWords.add("TRAILING-SHIFT");
		barPropertiesWords.add("WIDTH");
	}

	static {
		// Web browser words. Its unsupported set in the next block holds words that are in neither
		// this table nor the global one.
		webBrowserStyleWords.add("NO-MSG-BEFORE-NAVIGATE");
		webBrowserStyleWords.add("USE-ALT");
		webBrowserStyleWords.add("USE-RETURN");
		webBrowserStyleWords.add("USE-TAB");
		webBrowserPropertiesWords.add("BUSY");
		webBrowserPropertiesWords.add("COPY-SELECTION");
		webBrowserPropertiesWords.add("FILE-NAME");
		webBrowserPropertiesWords.add("GO-BACK");
		webBrowserPropertiesWords.add("GO-FORWARD");
		webBrowserPropertiesWords.add("GO-HOME");
		webBrowserPropertiesWords.add("GO-SEARCH");
		webBrowserPropertiesWords.add("MAX-PROGRESS");
		webBrowserPropertiesWords.add("NAVIGATE-URL");
		webBrowserPropertiesWords.add("PRINT");
		webBrowserPropertiesWords.add("PRINT-NO-PROMPT");
		webBrowserPropertiesWords.add("PROGRESS");
		webBrowserPropertiesWords.add("REFRESH");
		webBrowserPropertiesWords.add("SAVE-AS");
		webBrowserPropertiesWords.add("SAVE-AS-NO-PROMPT");
		webBrowserPropertiesWords.add("SELECT-ALL");
		webBrowserPropertiesWords.add("STATUS-TEXT");
		webBrowserPropertiesWords.add("STOP-BROWSER");
	}

	static {
		webBrowserUnsupportedPropertiesWords.add("CLEAR-SELECTION");
		webBrowserUnsupportedPropertiesWords.add("CUSTOM-PRINT-TEMPLATE");
		webBrowserUnsupportedPropertiesWords.add("PAGE-SETUP");
		webBrowserUnsupportedPropertiesWords.add("PRINT-PREVIEW");
		webBrowserUnsupportedPropertiesWords.add("PROPERTIES");
		webBrowserUnsupportedPropertiesWords.add("TYPE");
	}

	static {
		// Status bar, scroll bar, slider, java bean and date entry tables. Date entry has the
		// largest unsupported lists, so many of its styles and properties draw message 179 under
		// -wd2.
		statusBarStyleWords.add("GRIP");
		statusBarPropertiesWords.add("PANEL-ALIGNMENT");
		statusBarPropertiesWords.add("PANEL-BACKGROUND-COLOR");
		statusBarPropertiesWords.add("PANEL-BITMAP");
		statusBarPropertiesWords.add("PANEL-BITMAP-ALIGNMENT");
		statusBarPropertiesWords.add("PANEL-BITMAP-NUMBER");
		statusBarPropertiesWords.add("PANEL-BITMAP-WIDTH");
		statusBarPropertiesWords.add("PANEL-COLOR");
		statusBarPropertiesWords.add("PANEL-FOREGROUND-COLOR");
		statusBarPropertiesWords.add("PANEL-HINT");
		statusBarPropertiesWords.add("PANEL-INDEX");
		statusBarPropertiesWords.add("PANEL-STYLE");
		statusBarPropertiesWords.add("PANEL-TEXT");
		statusBarPropertiesWords.add("PANEL-WIDTHS");
		scrollBarStyleWords.add("HORIZONTAL");
		scrollBarStyleWords.add("TRACK-THUMB");
		scrollBarPropertiesWords.add("MAX-VAL");
		scrollBarPropertiesWords.add("MIN-VAL");
		scrollBarPropertiesWords.add("PAGE-SIZE");
		sliderStyleWords.add("HORIZONTAL");
		sliderStyleWords.add("INVERTED");
		sliderStyleWords.add("SHOW-LABELS");
		sliderStyleWords.add("SHOW-TICKS");
		sliderStyleWords.add("TRANSPARENT");
		sliderPropertiesWords.add("LABELS-INCREMENT");
		sliderPropertiesWords.add("MAJOR-TICK-SPACING");
		sliderPropertiesWords.add("MAX-VAL");
		sliderPropertiesWords.add("MIN-VAL");
		sliderPropertiesWords.add("MINOR-TICK-SPACING");
		sliderPropertiesWords.add("PAGE-SIZE");
		javaBeanStyleWords.add("3-D");
		javaBeanStyleWords.add("BOXED");
		javaBeanStyleWords.add("HAS-BITMAPS");
		javaBeanStyleWords.add("HSCROLL");
		javaBeanStyleWords.add("NO-BOX");
		javaBeanStyleWords.add("SELF-ACT");
		javaBeanStyleWords.add("USE-ALT");
		javaBeanStyleWords.add("USE-RETURN");
		javaBeanStyleWords.add("USE-TAB");
		javaBeanStyleWords.add("VSCROLL");
		javaBeanPropertiesWords.add("BITMAP-HANDLE");
		javaBeanPropertiesWords.add("BITMAP-WIDTH");
		javaBeanPropertiesWords.add("BORDER-COLOR");
		javaBeanPropertiesWords.add("BORDER-WIDTH");
		javaBeanPropertiesWords.add("CLSID");
		javaBeanPropertiesWords.add("EVENT-LIST");
		javaBeanPropertiesWords.add("EXCLUDE-EVENT-LIST");
		javaBeanPropertiesWords.add("INIT-PARAMS");
		javaBeanPropertiesWords.add("INIT-SIGNATURE");
		dateEntryStyleWords.add("ALLOW-EMPTY");
		dateEntryStyleWords.add("CENTURY-DATE");
		dateEntryStyleWords.add("DECORATION-BACKGROUND-VISIBLE");
		dateEntryStyleWords.add("DECORATION-BORDERS-VISIBLE");
		dateEntryStyleWords.add("LONG-DATE");
		dateEntryStyleWords.add("NO-F4");
		dateEntryStyleWords.add("NO-UPDOWN");
		dateEntryStyleWords.add("NOTIFY-CHANGE");
		dateEntryStyleWords.add("NUMERIC");
		dateEntryStyleWords.add("READ-ONLY");
		dateEntryStyleWords.add("RIGHT-ALIGN");
		dateEntryStyleWords.add("SELF-ACT");
		dateEntryStyleWords.add("SHORT-DATE");
		dateEntryStyleWords.add("SHOW-NONE");
		dateEntryStyleWords.add("TODAY-BUTTON-VISIBLE");
		dateEntryStyleWords.add("SPINNER");
		dateEntryStyleWords.add("TIME");
		dateEntryStyleWords.add("WEEK-OF-YEAR-VISIBLE");
		dateEntryPropertiesWords.add("BITMAP-HANDLE");
		dateEntryPropertiesWords.add("BITMAP-NUMBER");
		dateEntryPropertiesWords.add("BITMAP-WIDTH");
		dateEntryPropertiesWords.add("BORDER-COLOR");
		dateEntryPropertiesWords.add("BORDER-WIDTH");
		dateEntryPropertiesWords.add("CALENDAR-FONT");
		dateEntryPropertiesWords.add("DECORATION-BACKGROUND");
		dateEntryPropertiesWords.add("DISPLAY-FORMAT");
		dateEntryPropertiesWords.add("ILLEGAL-DATE-VALUE");
		dateEntryPropertiesWords.add("INVALID-DATE-FOREGROUND");
		dateEntryPropertiesWords.add("MAX-VAL");
		dateEntryPropertiesWords.add("MAXDAY-CHARACTERS");
		dateEntryPropertiesWords.add("MIN-VAL");
		dateEntryPropertiesWords.add("SUNDAY-FOREGROUND");
		dateEntryPropertiesWords.add("VALID-DATE-FOREGROUND");
		dateEntryPropertiesWords.add("VALUE-FORMAT");
		dateEntryPropertiesWords.add("WEEKDAY-FOREGROUND");
	}

	static {
		// The ids in these arrays are controlIds values, such as 10 for TAB-CONTROL, 12 for GRID
		// and 20 for DATE-ENTRY. DISABLED-BACKGROUND-COLOR with 3, 4 and 5, for instance, allows
		// RGB on push buttons, check boxes and radio buttons only.
		rgbSpecialProperties.put("ACTIVE-TAB-BACKGROUND-COLOR", new int[] {10});
		rgbSpecialProperties.put("ACTIVE-TAB-BORDER-COLOR", new int[] {10});
		rgbSpecialProperties.put("ACTIVE-TAB-FOREGROUND-COLOR", new int[] {10});
		// BORDER-COLOR accepts RGB on thirteen control types. Label, frame, tab, bar and bitmap,
		// among others, are not in the array, so RGB before a BORDER-COLOR value on them raises
		// error 15.
		rgbSpecialProperties.put("BORDER-COLOR", new int[] {
				4, 2, 12, 14, 19,
				7, 22, 25, 3, 5, 20,
				24, 26});
		rgbSpecialProperties.put("CELL-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("CELL-ENTRY-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("CELL-ENTRY-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("CELL-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("CELL-SELECTED-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("CELL-SELECTED-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("COLORS", new int[] {11});
		rgbSpecialProperties.put("COLUMN-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("COLUMN-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("COLUMN-SELECTED-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("COLUMN-SELECTED-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("CURSOR-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("CURSOR-FRAME-COLOR", new int[] {12});
		rgbSpecialProperties.put("CURSOR-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("DECORATION-BACKGROUND", new int[] {20});
		rgbSpecialProperties.put("DISABLED-BACKGROUND-COLOR", new int[] {3, 4, 5});
		rgbSpecialProperties.put("DISABLED-FOREGROUND-COLOR", new int[] {3, 4, 5});
		rgbSpecialProperties.put("DIVIDER-COLOR", new int[] {12});
		rgbSpecialProperties.put("DRAG-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("DRAG-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("END-COLOR", new int[] {12, 14});
		rgbSpecialProperties.put("FILL-COLOR", new int[] {9});
		rgbSpecialProperties.put("FILL-COLOR2", new int[] {9});
		// GRADIENT-COLOR-1 and GRADIENT-COLOR-2 share the same seven ids: frame, scroll pane,
		// split pane, tab, ribbon, tree view and list box.
		rgbSpecialProperties.put("GRADIENT-COLOR-1", new int[] {
				9, 22, 25,
				10, 21, 14,
				7 });
		rgbSpecialProperties.put("GRADIENT-COLOR-2", new int[] {
				9, 22, 25,
				10, 21, 14,
				7 });
		rgbSpecialProperties.put("HEADING-BACKGROUND-COLOR", new int[] {12, 14});
		rgbSpecialProperties.put("HEADING-CURSOR-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("HEADING-CURSOR-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("HEADING-DIVIDER-COLOR", new int[] {12});
		rgbSpecialProperties.put("HEADING-FOREGROUND-COLOR", new int[] {12, 14});
		rgbSpecialProperties.put("HEADING-ROLLOVER-COLOR", new int[] {12, 14});
		rgbSpecialProperties.put("HEADING-ROLLOVER-BACKGROUND-COLOR", new int[] {12, 14});
		rgbSpecialProperties.put("HEADING-ROLLOVER-FOREGROUND-COLOR", new int[] {12, 14});
		rgbSpecialProperties.put("HIGH-COLOR", new int[] {9});
		rgbSpecialProperties.put("INVALID-DATE-FOREGROUND", new int[] {20});
		rgbSpecialProperties.put("ITEM-BACKGROUND-COLOR", new int[] {14, 7, 8, 24});
		rgbSpecialProperties.put("ITEM-BORDER-COLOR", new int[] {24});
		rgbSpecialProperties.put("ITEM-FOREGROUND-COLOR", new int[] {14, 7, 8, 24});
		rgbSpecialProperties.put("ITEM-ROLLOVER-BACKGROUND-COLOR", new int[] {24, 7, 14});
		rgbSpecialProperties.put("ITEM-ROLLOVER-BORDER-COLOR", new int[] {24});
		rgbSpecialProperties.put("ITEM-ROLLOVER-COLOR", new int[] {24, 7, 14 });
		rgbSpecialProperties.put("ITEM-ROLLOVER-FOREGROUND-COLOR", new int[] {24, 7, 14 });
		rgbSpecialProperties.put("LOW-COLOR", new int[] {9});
		rgbSpecialProperties.put("PANEL-BACKGROUND-COLOR", new int[] {17});
		rgbSpecialProperties.put("PANEL-FOREGROUND-COLOR", new int[] {17});
		rgbSpecialProperties.put("REGION-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("REGION-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("ROLLOVER-BACKGROUND-COLOR", new int[] {3, 4, 5});
		rgbSpecialProperties.put("ROLLOVER-BORDER-COLOR", new int[] {4, 5, 3});
		rgbSpecialProperties.put("ROLLOVER-FOREGROUND-COLOR", new int[] {3, 4, 5});
		rgbSpecialProperties.put("ROW-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("ROW-BACKGROUND-COLOR-PATTERN", new int[] {12, 7});
		rgbSpecialProperties.put("ROW-CURSOR-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("ROW-CURSOR-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("ROW-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("ROW-FOREGROUND-COLOR-PATTERN", new int[] {12, 7});
		rgbSpecialProperties.put("ROW-ROLLOVER-COLOR", new int[] {12});
		rgbSpecialProperties.put("ROW-ROLLOVER-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("ROW-ROLLOVER-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("ROW-SELECTED-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("ROW-SELECTED-FOREGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("SELECTION-BACKGROUND-COLOR", new int[] {14, 7, 8});
		rgbSpecialProperties.put("SELECTION-FOREGROUND-COLOR", new int[] {14, 7, 8});
		rgbSpecialProperties.put("SUNDAY-FOREGROUND", new int[] {20});
		rgbSpecialProperties.put("TAB-BACKGROUND-COLOR", new int[] {10});
		rgbSpecialProperties.put("TAB-BORDER-COLOR", new int[] {10});
		rgbSpecialProperties.put("TAB-FOREGROUND-COLOR", new int[] {10});
		rgbSpecialProperties.put("TAB-ROLLOVER-COLOR", new int[] {10});
		rgbSpecialProperties.put("VALID-DATE-FOREGROUND", new int[] {20});
		rgbSpecialProperties.put("WEEKDAY-FOREGROUND", new int[] {20});
		rgbSpecialProperties.put("WRONG-DATE-FOREGROUND", new int[] {20});
		rgbSpecialProperties.put("CELL-ROLLOVER-COLOR", new int[] {12});
		rgbSpecialProperties.put("CELL-ROLLOVER-BACKGROUND-COLOR", new int[] {12});
		rgbSpecialProperties.put("CELL-ROLLOVER-FOREGROUND-COLOR", new int[] {12});
	}


	/**
	 * Shorter form for a control that is neither a paragraph nor a field item; it passes false for
	 * both isPara and isField.
	 */
	public GUIControl(Pcc pc, TokenManager tm, Errors error, Token thisToken, Token keyWord, short kind,
			VariableDeclarationScreen vds) throws GeneralErrorException, EndOfProgramException {
		this(pc, tm, error, thisToken, keyWord, false, false, kind, vds);
	}


	/**
	 * Stores the context, chooses the connector token number and builds the ScreenAttribute. The
	 * TokenManager argument only goes to the ScreenAttribute; the instance field tm stays unset
	 * until a load or tokenIsAttrScreen call.
	 */
	public GUIControl(Pcc pc, TokenManager tm, Errors error, Token thisToken, Token keyWord, boolean isPara,
			boolean isField, short kind, VariableDeclarationScreen vds) throws GeneralErrorException,
					EndOfProgramException {
		this.keyWord = keyWord;
		this.name = thisToken;
		this.pc = pc;
		this.error = error;
		this.kind = kind;
		controlStyles = new HashSet<String>();

		controlProperties = new PropElementList(); // holds information about controls properties
		// This must be decided before the ScreenAttribute is built, because the value is handed to
		// its constructor.
		if (this.keyWord != null && this.keyWord.getToknum() == 538) {
			toknumValueIS_IN = 528;
		} else {
			toknumValueIS_IN = 548;
		}
		// Any non-null result from getOption for -wd2 turns the extra reports on; the value of the
		// option itself is not examined.
		guiWd2UnsupportedLog = (this.pc.getOption("-wd2") != null);

		// The ScreenAttribute receives the same connector number, flags and kind, so both objects
		// accept the same connector word.
		sa = new ScreenAttribute(this.pc, vds, tm, error, toknumValueIS_IN, isPara, isField, kind);
		sa.setIsguicontrol(true);
	}


	/**
	 * Passes tokens to tokenIsAttrScreen until one is not recognised or the stream returns null.
	 * Each token is got and then put back with ungetToken. Recognised tokens have already been
	 * dropped through remgetToken inside the chain, so the first unrecognised token stays at the
	 * head of the stream for the caller.
	 */
	public void loadGUIControl(TokenManager tm) throws GeneralErrorException, EndOfProgramException {
		Token tk;
		this.tm = tm;
		boolean isAttrScreen = true;
		while (isAttrScreen && (tk = this.tm.getToken()) != null) {
			isAttrScreen = tokenIsAttrScreen(tk, this.tm);
			this.tm.ungetToken();
		}
	}


	/**
	 * Decides the control type from the token that introduces it and returns it, or -1 when the
	 * word names no control. For a known type it then consumes the type word, an optional 774
	 * token, an optional connector or "=", and a title given as a literal or as a variable. The
	 * stream is left at the first style, property or attribute.
	 */
	int loadGraphicalControl(Token thisToken, VariableDeclaration vd, TokenManager tm) throws GeneralErrorException,
			EndOfProgramException {
		this.tm = tm;
		// In the 609 form the type is given as a number. The next token must be an integer literal
		// from 1 to 17; otherwise error 72 (not an integer) or error 71 (out of range) is thrown.
		// For example, 5 gives type 5, which is RADIO-BUTTON in controlIds.
		if (thisToken.getToknum() == 609) {
			thisToken = remgetToken(thisToken);
			if (!Token.isIntLit(thisToken)) {
				throw new GeneralErrorException(72, 4, thisToken, thisToken.getWord(), error);
			}
			// parseInt cannot fail here, because the isIntLit test above has already rejected any
			// token that is not an integer literal.
			graphicControlType = Integer.parseInt(thisToken.getWord());
			if (graphicControlType < 1 || graphicControlType > 17) {
				throw new GeneralErrorException(71, 4, thisToken, thisToken.getWord(), error);
			}
		} else {
			// Token numbers 556 and 510, and the names tested here, map straight to their ids. Any
			// other word goes through getGCT, so PUSH-BUTTON gives 3, and an unknown word gives
			// -1, which skips the whole block below.
			if (thisToken.getToknum() == 556) {
				graphicControlType = 1;
			} else if (thisToken.getWord().toUpperCase().equalsIgnoreCase("RIBBON")) {
				graphicControlType = 21;
			} else if (thisToken.getWord().toUpperCase().equalsIgnoreCase("SCROLL-PANE")) {
				graphicControlType = 22;
			} else if (thisToken.getWord().toUpperCase().equalsIgnoreCase("SPLIT-PANE")) {
				graphicControlType = 25;
			} else if (thisToken.getWord().toUpperCase().equalsIgnoreCase("IWC-PANEL")) {
				graphicControlType = 23;
			} else if (thisToken.getWord().toUpperCase().equalsIgnoreCase("PROGRESS-BAR")) {
				graphicControlType = 26;
			} else if (thisToken.getWord().toUpperCase().equalsIgnoreCase("TAB-CONTROL")) {
				graphicControlType = 10;
			} else if (thisToken.getToknum() == 510) {
				graphicControlType = 12;
			} else {
				graphicControlType = getGCT(thisToken.getWord().toUpperCase());
			}
		}

		if (graphicControlType >= 0) {
			boolean mustFindIS = false;

			// This runs before the type word is dropped, so any -wd2 message points at that word.
			checkControlType(thisToken);
			if (vd != null) {
				((VariableDeclarationScreen)vd).hasGraphicalControl = true;
			}
			thisToken = remgetToken(thisToken);
			// A 774 token makes a title mandatory. If it was seen and neither a literal nor an
			// identifier follows, ExpectedFoundException reports that a literal was expected.
			if (thisToken.getToknum() == 774) {
				thisToken = remgetToken(thisToken);
				mustFindIS = true;
			}
			// Optional connector or "=" between the type word and its title.
			if (thisToken.getToknum() == toknumValueIS_IN ||
					thisToken.getToknum() == 61) { // "="
				thisToken = remgetToken(thisToken);
			}

			// A literal (10001) becomes the title directly and is then dropped.
			if (thisToken.getToknum() == 10001) {
				sa.setTitle(thisToken);
				thisToken = remgetToken(thisToken);
			} else {
				// An identifier here could start a style or a property instead of a title. Those
				// checks also consume the word when they match, so the title is taken from a
				// variable only when none of them claims it.
				if (thisToken.getToknum() == 10009) {
					if (isControlStyle(thisToken, false) || isSpecialProperties(thisToken)
							|| is3D(thisToken)) {
						// is a special styles, no title
					} else {
						// localVariableNameGet puts the identifier back and reads it again as a
						// full VariableName before it is set as the title.
						sa.setTitle(localVariableNameGet());
						thisToken = remgetToken(thisToken);
					}
				} else {
					if (mustFindIS) {
						throw new ExpectedFoundException(thisToken, error, "literal");
					}
				}
			}
		}
		return graphicControlType;
	}


	/**
	 * Default form: the dimension check runs, and the referenced declaration is checked.
	 */
	private VariableName localVariableNameGet() throws GeneralErrorException, EndOfProgramException {
		return localVariableNameGet(false, true);
	}


	/**
	 * Re-reads the previous token as a variable name.
	 */
	private VariableName localVariableNameGet(boolean checkDim, boolean checkVarDecl)
			throws GeneralErrorException, EndOfProgramException {
		// The identifier has already been read, so it is put back first. VariableName.get then
		// reads it again, together with anything else that belongs to the reference.
		tm.ungetToken();

        // A declaration is being created (creatingAVarDecl) unless a parent screen declaration
        // exists and kind is 1. In that one case the referenced declaration is instead added to
        // sa.parVds.attrVariables below.
        boolean creatingAVarDecl = (sa == null || sa.parVds == null) || (kind != 1);
        
		VariableName vn = VariableName.get(tm, error, null, pc, false, true, checkVarDecl, creatingAVarDecl);
		if (vn != null && sa != null) {
			sa.checkDataSection(vn);
		}

		// checkDim true skips the dimension check; putProperties passes true when a prefix token
		// came before a list value. sa.checkDimension is called even when vn is null.
		if (sa != null && !checkDim) {
			sa.checkDimension(vn);
		}

		// Registers the variable with the parent screen declaration, but only in the kind-1 case
		// excluded above.
		if (!creatingAVarDecl && vn != null && vn.varDecl != null) {
			sa.parVds.attrVariables.addItem(vn.varDecl);
		}
		return vn;
	}


	/**
	 * True once any control type has been assigned, including 16 or another id without code
	 * generation of its own.
	 */
	public boolean isGraphicControlType() {
		return (graphicControlType != -1);
	}


	/**
	 * Drops token t from the stream and returns the token that follows, which is how every caller
	 * here uses it to move past a token it has recognised.
	 */
	private Token remgetToken(Token t) throws GeneralErrorException, EndOfProgramException {
		return tm.remgetToken(t);
	}


	/**
	 * Linear scan of the id array found for the upper-cased keyword. Example: ("ITEM-COLOR", 7)
	 * finds no map entry and gives false; ("ITEM-BACKGROUND-COLOR", 7) finds {14, 7, 8, 24} and
	 * returns true at the second element.
	 */
	private boolean allowsRgb(String keyWord, int controlType) {
		boolean ret = false;
		int[] controlTypes = rgbSpecialProperties.get(keyWord.toUpperCase());
		if (controlTypes != null) {
			for (int i = 0; i < controlTypes.length; i++) {
				if (controlTypes[i] == controlType) {
					ret = true;
					break;
				}
			}
		}
		return ret;
	}


	/**
	 * Parses the value part of one property clause, starting at the property token tk, and stores
	 * one PropElement in controlProperties. The value is either a parenthesised list or a single
	 * zero, literal, variable or numeric expression, each optionally preceded by RGB. The clause
	 * may end with LENGTH and GIVING in either order. key is the upper-cased word for a known
	 * property, or the raw Token otherwise. Returns the first token after the clause.
	 */
	private Token putProperties(Object key, Token tk) throws GeneralErrorException, EndOfProgramException {
		Token optTk = tk;

		Token prefix = null;
		Object varName = key;
		VariableName varNameProp = null;
		Token varNameTk = null;
		Expression expression = null;
		boolean hasToCheckExpression = false;
		Token last = null;
		TokenManager.Marker temp = null;

		PropElement propElement = null;
		boolean isRgb = false;

		// property given as a variable
		if (key instanceof Token) {
			// A property named by an identifier that is not a known word. If it names neither a
			// constant nor a constant variable, it is read again as a variable reference;
			// otherwise it becomes a VariableName wrapping the token, checked against the program
			// with vn.check.
			if (((Token) key).getToknum() == 10009) {
				if (tm.getConstant(((Token) key).getWord()) == null
						&& tm.getConstVar(((Token) key).getWord()) == null) {
					varName = localVariableNameGet();
				} else {
					VariableName vn = new VariableName((Token) key);
					vn.check(pc);
					varName = vn;
				}
			}
		}

		// From here on, optTk always holds the token that is about to be examined.
		optTk = remgetToken(optTk); // drop property token
		// RGB is legal only for a known (String) key that rgbSpecialProperties lists for this
		// control type; otherwise error 15 is thrown. An identifier right after RGB raises error
		// 23, unless optionMS is on and the identifier names a constant variable.
		if (optTk.getWord().equalsIgnoreCase("RGB")) {
			if (!(key instanceof String && allowsRgb(((String) key), graphicControlType))) {
				throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
			}
			Token next;
			// Peeks at the token after RGB without consuming it; the ungetToken below puts it back
			// before RGB itself is dropped.
			if ((next = tm.getToken()).getToknum() == 10009) {
				if (!(pc.optionMS && (tm.getConstVar(next.getWord(), true) != null))) {
					// an identifier after RGB is accepted only as a constant with optionMS
					throw new GeneralErrorException(23, 4, next, next.getWord(), error);
				}
			}
			tm.ungetToken();
			optTk = remgetToken(optTk); // token RGB is dropped
			isRgb = true;
		}
		// Optional connector: 277, the toknumValueIS_IN number, or "=".
		if (optTk.getToknum() == 277 ||
				optTk.getToknum() == toknumValueIS_IN ||
				optTk.getToknum() == 61) { // "="
			optTk = remgetToken(optTk);
		}

		// A 594 or 759 token is kept as a prefix. On a single variable value it becomes the
		// element's tabmul and requires a one-dimension declaration; inside a list it only turns
		// off the dimension check.
		if (optTk.getToknum() == 594 || optTk.getToknum() == 759) {
			prefix = optTk;
			optTk = remgetToken(optTk);
		}

		// A parenthesised list (token 40). It is rejected with error 15 when the connector number
		// is 528.
		if (optTk.getToknum() == 40) {
			if (toknumValueIS_IN == 528) {
				throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
			}

			LinkedList<PropElementValue> llPropVal = new LinkedList<PropElementValue>();
			PropElementValue propValue = null;
			optTk = remgetToken(optTk); // the left parenthesis is deleted
			// Values are read until the closing token 41, or token 10006, which also ends the
			// loop. isRgb and the marker are reset for each element, so neither carries over from
			// the previous value.
			while (optTk.getToknum() != 41 && optTk.getToknum() != 10006) {
				isRgb = false;
				temp = null;
				if (optTk.getWord().equalsIgnoreCase("RGB")) {
					if (!(key instanceof String && allowsRgb(((String) key), graphicControlType))) {
						throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
					}
					Token next;
					if ((next = tm.getToken()).getToknum() == 10009) {
						if (!(pc.optionMS
								&& (tm.getConstVar(next.getWord(), true) != null))) {
							// an identifier after RGB is accepted only as a constant with optionMS
							throw new GeneralErrorException(23, 4, next, next.getWord(), error);
						}
					}
					tm.ungetToken();
					optTk = remgetToken(optTk); // token RGB is dropped
					isRgb = true;
				}
				// Tokens 10017, 10002 and 10001 are stored as the token itself. last remembers the
				// token so that remgetToken(last) can drop it later.
				if (optTk.getToknum() == 10017 || optTk.getToknum() == 10002 || optTk.getToknum() == 10001) {
					varNameTk = optTk;
					last = optTk;
				} else if (optTk.getToknum() == 10009) {
					temp = tm.getMarker();
					tm.setMarker(temp);
					varNameProp = localVariableNameGet(prefix != null, true);
					last = optTk;
				} else {
					hasToCheckExpression = true;
				}
				// Peeks at the token after the value. A 43, 45, 42 or 47 means the value continues
				// as an expression: the stream is rewound to the marker, or the peek is put back,
				// and the variable or token found so far is discarded.
				if (!hasToCheckExpression) {
					optTk = tm.getToken();
					if (optTk.getToknum() == 43 || optTk.getToknum() == 45 || optTk.getToknum() == 42
							|| optTk.getToknum() == 47) {
						hasToCheckExpression = true;
						if (temp != null) {
							tm.rewindToMarker(temp);
						} else {
							tm.ungetToken();
						}
						varNameProp = null;
						varNameTk = null;
					}
				}
				// An expression must parse without error (44), be numeric (49), have a non-zero
				// type (15) and not be void (11). Once the value is stored, the marker around it
				// is removed and the next token is read.
				if (hasToCheckExpression) {
					tm.ungetToken(); // drops 'optTk'
					TokenManager.Marker exprMarker = tm.getMarker();
					tm.setMarker(exprMarker);
					int[] errnum = new int[1];
					errnum[0] = 0;

					// errnum is a one-element array so that Expression can report an error code
					// back to this method through its argument.
					expression = new Expression(errnum, optTk, sa.par, pc, tm, error);
					if (errnum[0] != 0) {
						throw new GeneralErrorException(44, 4, optTk, optTk.getWord(), error);
					}
					if (!expression.isNumeric()) {
						throw new GeneralErrorException(49, 4, optTk, optTk.getWord(), error);
					}
					if (expression.getType() == 0) {
						throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
					}
					if (expression.isVoid()) {
						throw new GeneralErrorException(11, 4, optTk, optTk.getWord(), error);
					}
					propValue = new PropElementValue(expression, isRgb);
					llPropVal.addLast(propValue);
					hasToCheckExpression = false;
					tm.removeToMarker(exprMarker);
					optTk = tm.getToken();
				} else {
					// Not an expression. The token or variable is stored, the peeked follower is
					// put back, and the value token is dropped through last, so optTk becomes the
					// next element or the closing parenthesis.
					if (varNameProp != null) {
						propValue = new PropElementValue(varNameProp, isRgb);
						llPropVal.addLast(propValue);
					} else if (varNameTk != null) {
						propValue = new PropElementValue(varNameTk, isRgb);
						llPropVal.addLast(propValue);
					}
					varNameProp = null;
					varNameTk = null;
					tm.ungetToken(); // delete 'optTk'
					optTk = remgetToken(last);
				}
			}
			// The closing parenthesis is dropped; when the loop stopped at 10006 that token is
			// left in place.
			if (optTk.getToknum() == 41) {
				optTk = remgetToken(optTk);

			}
			// Values keep their source order, and the element gets no tabmul even when a prefix
			// was read. An empty list gives a zero-length array, for which the generator writes
			// PropLength or PropGiving if present but no Prop call.
			PropElementValue propValArr[] = new PropElementValue[llPropVal.size()];
			llPropVal.toArray(propValArr);
			propElement = new PropElement(varName, propValArr, null);
			controlProperties.put(propElement);

		} else {
			// single value
			boolean zero = Token.isZero(optTk);
			// Token.isZero alone is not enough: if an operator follows, the zero starts an
			// expression. Reading the follower, ungetting twice and then getting once leaves optTk
			// as the current token again.
			if (zero) {
				Token tmp2 = tm.getToken();
				if (tmp2.getToknum() == 43 || tmp2.getToknum() == 45 || tmp2.getToknum() == 42
						|| tmp2.getToknum() == 47) {
					zero = false; // the zero starts an expression
				}

				tm.ungetToken();
				tm.ungetToken();
				optTk = tm.getToken();
			}
			if (zero) { 
				//manage case property = 0
				if (toknumValueIS_IN == 528) {
					throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
				}
				// The stored value is a fresh token of kind 10002 with the word "0", carrying the
				// original token's file, line and offset, whatever form isZero accepted.
				Token tk_zeroLit = new Token(10002, "0", optTk.getFLN(),
						optTk.getOffset(), optTk.getFileName());

				propElement = new PropElement(varName, new PropElementValue(tk_zeroLit, isRgb), null);
				controlProperties.put(propElement);

				optTk = remgetToken(optTk);

			} else if (optTk.getToknum() == 10017 || optTk.getToknum() == 10002 || optTk.getToknum() == 10001) {
				if (toknumValueIS_IN == 528) {
					throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
				}
				varNameTk = optTk;
				last = optTk;

			} else if (optTk.getToknum() == 10009) {
				// Marks the position before the identifier, so the operator check below can rewind
				// to it and parse an expression instead.
				temp = tm.getMarker();
				tm.setMarker(temp);

				tm.ungetToken(); // drops 'optTk'
				// Same rule as creatingAVarDecl in localVariableNameGet, used here both as the
				// declaration check and as the creating flag.
				boolean checkVarDecl = (sa == null || sa.parVds == null) || (kind != 1);
				varNameProp = VariableName.get(tm, error, null, pc, false, true, true, checkVarDecl,
						GetVarOpts.INDEX_ALLOW);
				// A variable whose declaration has level 88 cannot be a property value; error 213
				// is thrown at its name.
				if (varNameProp != null && varNameProp.getVarDecl().getLevel() == 88) {
					throw new GeneralErrorException(213, 4, varNameProp.getNameToken(), varNameProp
							.getName(), error);
				}
				// With a prefix, the declaration must pass checkDimension(1), or error 163 is
				// thrown. Without a prefix, the ScreenAttribute applies its own dimension check.
				if (prefix != null) {
					// care about array checks
					if (!varNameProp.getVarDecl().checkDimension(1)) {
						throw new GeneralErrorException(163, 4, varNameProp.getNameToken(),
								varNameProp.getNameToken().getWord(), error);
					}
				} else if (sa != null) {
					sa.checkDimension(varNameProp);
				}
				last = optTk;
				// When no declaration is being created, the referenced one is registered in
				// sa.parVds.attrVariables, as localVariableNameGet does.
				if (!checkVarDecl && varNameProp != null && varNameProp.varDecl != null) {
					sa.parVds.attrVariables.addItem(varNameProp.varDecl);
				}

			} else {
				// so in this case is an expression!
				if (toknumValueIS_IN == 528) {
					throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
				}
				// Any other token is handed to the expression parser; with the 528 connector it
				// has already been rejected with error 15 above.
				hasToCheckExpression = true;
			}
			// Same operator lookahead as in the list branch. A variable or literal followed by 43,
			// 45, 42 or 47 is re-read as an expression from its first token.
			if (!hasToCheckExpression) {
				optTk = tm.getToken();
				if (optTk.getToknum() == 43 || optTk.getToknum() == 45 || optTk.getToknum() == 42
						|| optTk.getToknum() == 47) {
					hasToCheckExpression = true;
					if (temp != null) {
						tm.rewindToMarker(temp);
					} else {
						tm.ungetToken();
					}
					varNameProp = null;
					varNameTk = null;
				}
			}

			if (hasToCheckExpression) {
				tm.ungetToken(); // drops 'optTk'
				TokenManager.Marker exprMarker = tm.getMarker();
				tm.setMarker(exprMarker);
				int[] errnum = new int[1];
				errnum[0] = 0;

				expression = new Expression(errnum, optTk, sa.par, pc, tm, error);
				if (errnum[0] != 0) {
					throw new GeneralErrorException(44, 4, optTk, optTk.getWord(), error);
				}
				if (!expression.isNumeric()) {
					throw new GeneralErrorException(49, 4, optTk, optTk.getWord(), error);
				}
				if (expression.getType() == 0) {
					throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
				}
				if (expression.isVoid()) {
					throw new GeneralErrorException(11, 4, optTk, optTk.getWord(), error);
				}
				// An expression value never gets a tabmul, even when a prefix was read.
				propElement = new PropElement(varName, new PropElementValue(expression, isRgb), null);
				controlProperties.put(propElement);
				hasToCheckExpression=false;
				tm.removeToMarker(exprMarker);
				optTk = tm.getToken();
			} else {
				if (varNameProp != null) {
					String tabmulStr = null;

					// The prefix word is kept upper-cased as tabmul only for a variable value;
					// literal values get null.
					if (prefix != null) {
						tabmulStr = prefix.getWord().toUpperCase();
					}
					propElement = new PropElement(varName, new PropElementValue(varNameProp, isRgb),
							tabmulStr);
					controlProperties.put(propElement);
				} else if (varNameTk != null) {
					propElement = new PropElement(varName, new PropElementValue(varNameTk, isRgb), null);
					controlProperties.put(propElement);
				}
				varNameProp = null;
				varNameTk = null;
				// Puts back the peeked follower and drops the value token, leaving optTk on the
				// token after the value.
				tm.ungetToken(); // delete 'optTk'
				optTk = remgetToken(last);
			}
		}

		// LENGTH and GIVING may appear in either order, each at most once per clause. After LENGTH
		// only GIVING is looked for, and after GIVING only LENGTH, so a repeated LENGTH is left to
		// the caller.
		if (optTk.isLength()) {
			optTk = putPropertiesLENGTH(optTk, propElement);
			if (optTk.getToknum() == 507) {
				optTk = putPropertiesGIVING(optTk, propElement);
			} 
		} else if (optTk.getToknum() == 507) {
			optTk = putPropertiesGIVING(optTk, propElement);
			if (optTk.isLength()) {
				optTk = putPropertiesLENGTH(optTk, propElement);
			}
		}

		return optTk;
	}


	/**
	 * Drops the LENGTH token and skips an optional connector or "=". It then stores a numeric
	 * literal token or a variable as the element's length; any other token raises
	 * ExpectedFoundException. Returns the token after the operand.
	 */
	private Token putPropertiesLENGTH(Token tk, PropElement propElement) throws GeneralErrorException,
			EndOfProgramException {
		Token optTk = remgetToken(tk);
		if (optTk.getToknum() == 277 ||
				optTk.getToknum() == toknumValueIS_IN ||
				optTk.getToknum() == 61) { // "="
			optTk = remgetToken(optTk);
		}
		// A numeric literal is stored as the token itself, and the generator writes it through the
		// literal code.
		if (Token.isNumLit(optTk)) {
			propElement.setVarLength(optTk);
			optTk = remgetToken(optTk);
		} else if (optTk.getToknum() == 10009) {
			VariableName length = localVariableNameGet();
			propElement.setVarLength(length);
			optTk = remgetToken(optTk);
		} else {
			throw new ExpectedFoundException(optTk, error, "literal");
		}
		return optTk;
	}


	/**
	 * The GIVING operand must be an identifier, read again as a variable reference; anything else
	 * raises ExpectedFoundException. The returned token follows the operand.
	 */
	private Token putPropertiesGIVING(Token token, PropElement element) 
	throws GeneralErrorException, EndOfProgramException {
		token = remgetToken(token);
		if (token.getToknum() == 10009) {
			element.setVarGiving(localVariableNameGet());
		} else {
			throw new ExpectedFoundException(token, error, "literal");
		}
		return remgetToken(token);
	}


	@Override
	public int getGraphicControlType() {
		return graphicControlType;
	}


	/**
	 * Keeps the ScreenAttribute's copy, sa.gct, in step with this instance's type.
	 */
	void setGraphicControlType(int graphicControlType) {
		this.graphicControlType = graphicControlType;
		if (sa != null) {
			sa.gct = graphicControlType;
		}
	}


	/**
	 * Tries to read a property clause at token and returns true when one was parsed. A 660 token
	 * in front makes the clause non-ignorable: the 660 is dropped, and a word that is unknown for
	 * this control type is still stored, keyed by its Token instead of the upper-cased word. When
	 * false is returned, nothing has been consumed.
	 */
	boolean isSpecialProperties(Token token)
	throws GeneralErrorException, EndOfProgramException {
		String propWord;
		boolean notIgnorable = false,
				noComma = false;
		Object propVal = null;
		if (token.getToknum() == 660) {
			token = remgetToken(token);
			notIgnorable = true;
		}
		Token saveToken = token;
		propWord = token.getWord().toUpperCase();
		// Under -wd2 this may report message 179 even for a word that the lookup below then
		// rejects.
		checkControlProperty(propWord, token, this.graphicControlType, error, guiWd2UnsupportedLog);
		boolean ok = containsProperty(token, propWord, this.graphicControlType, error);
		if (ok) {
			// The token returned by putProperties is not kept; the caller reads on from the
			// stream.
			putProperties(propWord, token);
		} else {
			if (notIgnorable == true) {
				putProperties(saveToken, token);
			}
		}
		return ok || notIgnorable;
	}


	/**
	 * Decides whether propWord is a property of the given control type. It is static so it can be
	 * called without an instance. Global properties count for every type, and the default branch
	 * covers -1, 16 and any other id without a table of its own.
	 */
	static boolean containsProperty(Token token, String propWord, int graphicControlType, Errors error)
	throws GeneralErrorException {
		// The EIS check runs before the type lookup, on every call, whether or not the word then
		// turns out to be accepted.
		if (eisWords.contains(propWord)) {
			Pcc.checkEIS(token, error, true);
		}
		switch (graphicControlType) {
		case 3 : // push button
			if (globalPropertyWords.contains(propWord) ||
					pushButtonPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 1 : // label
			if (globalPropertyWords.contains(propWord) ||
					labelPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 21 : // ribbon, also accepts the tab properties
			// There is no break, so a word not found here falls into the tab case, and a ribbon
			// accepts ribbon, tab and global properties. For example, TAB-TO-ADD on type 21 misses
			// ribbonPropertiesWords and is found in tabPropertiesWords.
			if (ribbonPropertiesWords.contains(propWord)) {
				return true;
			}
		case 10 : // tab
			if (globalPropertyWords.contains(propWord) ||
					tabPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 23 : // iwc panel
			if (globalPropertyWords.contains(propWord) ||
					iwcPanelPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 5 : // radio button
			if (globalPropertyWords.contains(propWord) ||
					radioButtonPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 7 : // list box
			if (globalPropertyWords.contains(propWord) ||
					listBoxPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 2 : // entry field
			if (globalPropertyWords.contains(propWord) ||
					entryFieldPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 4 : // check box
			if (globalPropertyWords.contains(propWord) ||
					checkBoxPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 8 : // combo box
			if (globalPropertyWords.contains(propWord) ||
					comboBoxPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 9 : // frame
			if (globalPropertyWords.contains(propWord) ||
					framePropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 13 : // bitmap
			if (globalPropertyWords.contains(propWord) ||
					bitmapPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 6 : // scroll bar
			if (globalPropertyWords.contains(propWord) ||
					scrollBarPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 12 : // grid
			if (globalPropertyWords.contains(propWord) ||
					gridPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 11 : // bar
			if (globalPropertyWords.contains(propWord) ||
					barPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 14 : // tree
			if (globalPropertyWords.contains(propWord) ||
					treePropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 15 : // web browser
			if (globalPropertyWords.contains(propWord) ||
					webBrowserPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 17 : // status bar
			if (globalPropertyWords.contains(propWord) ||
					statusBarPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 18 : // slider
			if (globalPropertyWords.contains(propWord) ||
					sliderPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 19 : // java bean
			if (globalPropertyWords.contains(propWord) ||
					javaBeanPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 20 : // date entry
			if (globalPropertyWords.contains(propWord) ||
					dateEntryPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 22 : // scroll pane
			if (globalPropertyWords.contains(propWord) ||
					scrollPanePropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 24 : // chips box
			if (globalPropertyWords.contains(propWord) ||
					chipsBoxPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 25 : // split pane
			if (globalPropertyWords.contains(propWord) ||
					splitPanePropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		case 26 : // progress bar
			if (globalPropertyWords.contains(propWord) ||
					progressBarPropertiesWords.contains(propWord)) {
				return true;
			}
			break;
		default :
			if (globalPropertyWords.contains(propWord)) {
				return true;
			}
			break;
		}
		return false;
	}


	/**
	 * 3-D reaches the parser as three tokens: a numeric literal 3, token 45 and the word D. It
	 * therefore cannot be found by the word lookups. When all three match, they are dropped and
	 * "3-D" is added as a style; otherwise every peeked token is put back and nothing changes.
	 */
	boolean is3D(Token token)
	throws GeneralErrorException, EndOfProgramException {
		boolean ok = false;
		Object varName = null,
			propVal = null;
		if (token.getToknum() == 10002) {
			if (token.getWord().equals("3")) {
				Token nextToken = tm.getToken();
				if (nextToken.getToknum() == 45) {
					Token nnxtToken = tm.getToken();
					if (nnxtToken != null && nnxtToken.getWord().equalsIgnoreCase("D")) {
						// Both peeks are put back, so the three tokens can then be dropped one
						// after another, starting at token.
						tm.ungetToken();
						tm.ungetToken();
						token = remgetToken(token);
						nextToken = remgetToken(nextToken);
						nnxtToken = remgetToken(nnxtToken);
						controlStyles.add("3-D");
						ok = true;
					} else {
						tm.ungetToken();
						tm.ungetToken();
					}
				} else {
					tm.ungetToken();
				}
			}
		}
		return ok;
	}


	/**
	 * Records token as a style when containsStyle accepts it for this control type, then drops it.
	 * With not set, the word is stored as '!WORD', and the generator writes an UnsetStyle call for
	 * it. Every accepted style runs checktabcontrolstyle again.
	 */
	boolean isControlStyle(Token token, boolean not)
	throws GeneralErrorException, EndOfProgramException {
		boolean ok = false;
		int valCtrlStyle = 0;

		ok = containsStyle(token, graphicControlType, error, guiWd2UnsupportedLog);
		if (ok) {
			String styleWord = token.getWord().toUpperCase();
			// A negated LAF-COLORS on a ribbon goes into controlStyles with its '!' prefix and
			// does not touch the flag.
			if (not) {
				controlStyles.add( "!" + styleWord);
			} else if (graphicControlType == 21
						&& styleWord.equals("LAF-COLORS")) {
				// on a ribbon LAF-COLORS is kept apart from the other styles
				lafcolorsstyle = true;					
			} else {
				controlStyles.add(styleWord);
			}
			// The tab check runs after every accepted style, so a clash is found as soon as both
			// sides of it are present.
			checktabcontrolstyle();
			token = remgetToken(token);
		}
		return ok;
	}


	/**
	 * Returns whether the upper-cased word is a style of the control type, after the -wd2 check.
	 * Types without a case, among them -1 and 16, accept no style at all, not even a global one.
	 */
	static boolean containsStyle( Token token, int graphicControlType, Errors error, boolean guiWd2UnsupportedLog)
	{
		String styleWord = token.getWord().toUpperCase();
		checkControlStyle(styleWord, token, graphicControlType, error, guiWd2UnsupportedLog);
		switch (graphicControlType) {
		case 3 : // push button
			if (globalStyleWords.contains(styleWord)
					|| pushButtonStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 1 : // label
			if (globalStyleWords.contains(styleWord)
				|| labelStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 10 : // tab
			// These four tab styles, and STATIC-LIST on a combo box, draw message 19 but are still
			// accepted, because they are in the style tables.
			if (styleWord.equals("HOT-TRACK")) {
				error.print(19, 2, token, "HOT-TRACK tab control style");
			} else if (styleWord.equals("NO-DIVIDERS")) {
				error.print(19, 2, token, "NO-DIVIDERS tab control style");
			} else if (styleWord.equals("FIXED-WIDTH")) {
				error.print(19, 2, token, "FIXED-WIDTH tab control style");
			} else if (styleWord.equals("NO-FOCUS")) {
				error.print(19, 2, token, "NO-FOCUS tab control style");
			}
			if (globalStyleWords.contains(styleWord)
					|| tabStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 21 : // ribbon
			if (globalStyleWords.contains(styleWord)
					|| ribbonStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 23 : // iwc panel
			if (globalStyleWords.contains(styleWord)
					|| iwcPanelStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 5 : // radio button
			if (globalStyleWords.contains(styleWord)
					|| radioButtonStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 7 : // list box
			if (globalStyleWords.contains(styleWord)
					|| listBoxStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 2 : // entry field
			if (globalStyleWords.contains(styleWord)
					|| entryFieldStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 4 : // check box
			if (globalStyleWords.contains(styleWord)
					|| checkBoxStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 8 : // combo box
			if (styleWord.equals("STATIC-LIST")) {
				error.print(19, 2, token, "STATIC-LIST combo-box style");
			}
			if (globalStyleWords.contains(styleWord)
					|| comboBoxStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 9 : // frame
			if (globalStyleWords.contains(styleWord)
					|| frameStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 13 : // bitmap
			// The bitmap accepts only the global styles, since no bitmap style table exists.
			if (globalStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 6 : // scroll bar
			if ( globalStyleWords.contains(styleWord)
					|| scrollBarStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 12 : // grid
			if ( globalStyleWords.contains(styleWord)
					|| gridStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 11 : // bar
			if ( globalStyleWords.contains(styleWord)
					|| barStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 14 : // tree
			if ( globalStyleWords.contains(styleWord)
					|| treeStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 15 : // web browser
			if ( globalStyleWords.contains(styleWord)
					|| webBrowserStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 17 : // status bar
			if ( globalStyleWords.contains(styleWord)
					|| statusBarStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 18 : // slider
			if ( globalStyleWords.contains(styleWord)
					|| sliderStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 19 : // java bean
			if ( globalStyleWords.contains(styleWord)
					|| javaBeanStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 20 : // date entry
			if ( globalStyleWords.contains(styleWord)
					|| dateEntryStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 22 : // scroll pane
			if (globalStyleWords.contains(styleWord)
					|| scrollPaneStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 25 : // split pane
			if ( globalStyleWords.contains(styleWord)
					|| splitPaneStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 24 : // chips box
			if ( globalStyleWords.contains(styleWord)
					|| chipsBoxStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		case 26 : // progress bar
			if ( globalStyleWords.contains(styleWord)
					|| progressBarStyleWords.contains(styleWord)) {
				return true;
			}
			break;
		default :
			break;
		}
		return false;
	}

	/**
	 * Processes one token of the control description and returns whether it was used. The order of
	 * the chain matters: a word that is a style of this control type is never tried as a property,
	 * and only words refused by the style, property and 3-D tests reach the ScreenAttribute. A
	 * leftover literal becomes the title while no title is set.
	 */
	public boolean tokenIsAttrScreen( Token token, TokenManager tm)
	throws GeneralErrorException, EndOfProgramException {
		boolean tokenWasUsed = true;
		this.tm = tm;
		// Token 601 negates the style that follows, optionally after token 816. Only kind 4
		// accepts it; every other kind returns false at once.
		if (token.getToknum() == 601) {
			// a negated control style is only accepted in kind 4
			if (kind != 4) {
				return false;
			}
			Token next = this.tm.getToken();
			if (next != null && next.getToknum() == 816) {
				next = this.tm.getToken();
			}
			// isControlStyle drops the style word when it matches. The following ungetToken calls
			// and the getToken bring the stream back to the 601 token, which remgetToken then
			// removes as well. On a miss, only the peek is put back.
			boolean ctrlStyle = isControlStyle(next, true);
			this.tm.ungetToken();
			if (ctrlStyle) {
				this.tm.ungetToken();
				remgetToken(this.tm.getToken());			
				return true;
			} else {
				return false;
			}
		} else if (token != null && token.getToknum() == 816) {
			// An 816 token before an ordinary word is skipped, and the word after it is processed.
			token = this.tm.getToken();
		} 
		// Each test consumes the token when it succeeds, so the empty branches only stop the
		// chain. isGlobalGroupProperty keeps global property words away from isSpecialProperties
		// while no control type is known, leaving them to the ScreenAttribute.
		if (isControlStyle(token, false)) {
		} else if (!isGlobalGroupProperty(token) && isSpecialProperties(token)) {
		} else if (is3D(token)) {
		} else if (sa.tokenIsAttrScreen(token, tm, keyWord, graphicControlType)) {
		} else {
			tokenWasUsed = false;
			// A literal that nothing else claimed becomes the title, but only the first one; later
			// literals return false.
			if (sa.haveTitle() == false) {
				if (token.getToknum() == 10001) {
					sa.setTitle(token);
					token = remgetToken(token);
					tokenWasUsed = true;
				}
			}
		}
		return tokenWasUsed;
	}


	/**
	 * True only when no control type is set and the word, compared exactly as written and not
	 * upper-cased, is in globalPropertyWords.
	 */
	private boolean isGlobalGroupProperty(Token nextToken) {
		return getGraphicControlType() < 0 && globalPropertyWords.contains(nextToken.getWord());
	}


	/**
	 * Takes an identifier as a variable title when no title is set yet. localVariableNameGet reads
	 * it again in full, then remgetToken and one ungetToken leave the stream so the caller can get
	 * the next token. Returns true only in that case.
	 */
	public boolean tokenIsTitleVar( TokenManager tm, Token token)
	throws GeneralErrorException, EndOfProgramException {
		boolean ok = false;
		if (token != null) {
			if (token.getToknum() == 10009) {
				if (sa.haveTitle() == false) {
					sa.setTitle(localVariableNameGet());
					token = remgetToken(token);
					tm.ungetToken();
					ok = true;
				}
			}
		}
		return ok;
	}


	/**
	 * Reads one token and offers it to the same checks, in the same order, as tokenIsAttrScreen.
	 * Here sa.allTokenIsAttrScreen, with false as its last argument, replaces
	 * sa.tokenIsAttrScreen, and a variable title is tried last. After every outcome except a taken
	 * variable title, the stream is stepped back by one token.
	 */
	public boolean tokenIsTitleVar(TokenManager tm) 
	throws GeneralErrorException, EndOfProgramException {

		this.tm = tm;
		
		boolean ok=false;
		Token tk  = this.tm.getToken();

		if(tk != null) { 
			// test control-styles
			if(isControlStyle(tk, false)) this.tm.ungetToken();  
			else 
				if (isSpecialProperties(tk)) this.tm.ungetToken();  
				else 
					if (is3D(tk)) this.tm.ungetToken();  
					else {
						if (sa.allTokenIsAttrScreen(tk, tm, keyWord, graphicControlType, false)) this.tm.ungetToken();
						else if(!tokenIsTitleVar(tm, tk)) this.tm.ungetToken();
					}
		} 
		return ok;
	}

	

	/**
	 * Reports msg at level 2 against the control name when the set contains prop. The set holds
	 * the upper-cased keys built by check.
	 */
	void checkProperty(HashSet set, String prop, int msg) {
		
		if (set.contains(prop)) {
			error.print(msg, 2, name, null);
		}
	}

	
	/**
	 * Same check for styles. A negated style is stored as '!WORD', so it never matches here.
	 */
	void checkStyle(String style, int msg) {
		
		if (controlStyles.contains(style)) {
			error.print(msg, 2, name, null);
		}
		
	}

	
	/**
	 * Consistency checks that run after parsing. It first checks every expression value, then
	 * reports properties or styles that do not combine for the control type, and finally delegates
	 * to the ScreenAttribute. The combination checks apply only with no verb or a Display verb
	 * (useAndDis); the DRAG-MODE check applies for any verb.
	 */
	void check(Verb parent)
	throws GeneralErrorException {
		
		// create the properties map
		int l = controlProperties.size();
		HashSet set = new HashSet(); 
		for (int i=0;i<l;i++) {
			// Keys are collected through toString and upper-cased, so a key held as a Token or
			// VariableName is compared by its toString text.
			set.add(controlProperties.getKey(i).toString().toUpperCase());
			PropElementValue[] vals = controlProperties.getValue(i);
			for (int j=0;j<vals.length;j++) {
				Expression e;
				// Only expression values have anything to check; token and variable values were
				// already validated while parsing.
				if ((e = vals[j].getExpression()) != null) {
					e.check();
				}
			}
		}
		
		// checks apply only with no verb or with DISPLAY
		boolean useAndDis = parent == null || parent instanceof Display;
		
		// Any DRAG-MODE draws message 304 on scroll bar, frame, tab, bar, web browser, status bar,
		// slider, java bean, ribbon, scroll pane, IWC-PANEL, chips box, split pane and progress
		// bar.
		switch(graphicControlType) {
		case 6:
		case 9:
		case 10:
		case 11:
		case 15:
		case 17:
		case 18:
		case 19:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
			// 304
			checkProperty(set, "DRAG-MODE", 304);
			break;
		default:
			break;
		}
		
		switch(graphicControlType)  {
		case 4:
			// 334 style flat
			// 333 style vtop
			// 335 prop title-position
			// 337
			if (useAndDis) {
				// Check box: with TOGGLE, every BITMAP property and the BITMAP style draw 336,
				// TITLE-POSITION draws 335, FLAT 334 and VTOP 333. Without TOGGLE,
				// TOGGLE-ATTRIBUTES draws 337. Example: TOGGLE together with BITMAP-HANDLE gives
				// exactly one 336.
				if (controlStyles.contains("TOGGLE")) {
					checkProperty(set, "BITMAP-DEFAULT", 336);
					checkProperty(set, "BITMAP-DISABLED", 336);
					checkProperty(set, "BITMAP-DISABLED-SELECTED", 336);
					checkProperty(set, "BITMAP-HANDLE", 336);
					checkProperty(set, "BITMAP-NUMBER", 336);
					checkProperty(set, "BITMAP-PRESSED", 336);
					checkProperty(set, "BITMAP-ROLLOVER", 336);
					checkProperty(set, "BITMAP-ROLLOVER-SELECTED", 336);
					checkProperty(set, "BITMAP-SELECTED", 336);
					checkProperty(set, "BITMAP-SCALE", 336);
					checkProperty(set, "BITMAP-WIDTH", 336);
					checkProperty(set, "TITLE-POSITION", 335);
					
					checkStyle("BITMAP", 336);
					checkStyle("FLAT", 334);
					checkStyle("VTOP", 333);
					
				} else {
					checkProperty(set, "TOGGLE-ATTRIBUTES", 337);
				}
			}
			break;
		case 7:
		case 10:
		case 21:
		case 22:
		case 25:
			// 258 gradient orientation 
			if (useAndDis && (set.contains("BACKGROUND-BITMAP-HANDLE") || set.contains("BACKGROUND-BITMAP-SCALE"))) {
				checkProperty(set, "GRADIENT-ORIENTATION", 258);
				checkProperty(set, "GRADIENT-COLOR-1", 258);
				checkProperty(set, "GRADIENT-COLOR-2", 258);
			}
			break;
		case 8:
			// 342 spell-checking 
			if (useAndDis && controlStyles.contains("DROP-LIST")) {
				checkProperty(set, "SPELL-CHECKING", 342);
			}
			break;
		case 9:
			// 258 gradient orientation 
			if (useAndDis) {
				// Frame: a fill colour excludes both the gradient (258) and the background bitmap
				// (280). Without a fill colour, a background bitmap still excludes the gradient.
				// Example: FILL-COLOR with GRADIENT-COLOR-1 and BACKGROUND-BITMAP-HANDLE gives one
				// 258 and one 280.
				if (set.contains("FILL-COLOR") || set.contains("FILL-COLOR2")) {
					checkProperty(set, "GRADIENT-ORIENTATION", 258);
					checkProperty(set, "GRADIENT-COLOR-1", 258);
					checkProperty(set, "GRADIENT-COLOR-2", 258);
					// 280
					checkProperty(set, "BACKGROUND-BITMAP-HANDLE", 280);
					checkProperty(set, "BACKGROUND-BITMAP-SCALE", 280);
				} else if (set.contains("BACKGROUND-BITMAP-HANDLE") || set.contains("BACKGROUND-BITMAP-SCALE")) {
					checkProperty(set, "GRADIENT-ORIENTATION", 258);
					checkProperty(set, "GRADIENT-COLOR-1", 258);
					checkProperty(set, "GRADIENT-COLOR-2", 258);
				}  
			}
			break;
		case 19:
			// 278
			if (useAndDis && !set.contains("CLSID")) {
				error.print(278, 2, name, null);
			}
			break;
		case 14:
			// Tree view: TABLE-VIEW rules out SELECTION-MODE (266), the gradient (258), the
			// background bitmap (280) and DRAG-MODE (304). Without TABLE-VIEW, the column and
			// heading properties and styles draw 338, and a background bitmap still excludes the
			// gradient.
			if (useAndDis && controlStyles.contains("TABLE-VIEW")) {
				checkProperty(set, "SELECTION-MODE", 266);
				// 258 gradient orientation 
				checkProperty(set, "GRADIENT-ORIENTATION", 258);
				checkProperty(set, "GRADIENT-COLOR-1", 258);
				checkProperty(set, "GRADIENT-COLOR-2", 258);
				//280 bkbmaphandle, bkbmapscale
				checkProperty(set, "BACKGROUND-BITMAP-HANDLE", 280);
				checkProperty(set, "BACKGROUND-BITMAP-SCALE", 280);
				checkProperty(set, "DRAG-MODE", 304);
			} else if (useAndDis){
				// 338
				//258 gradient orientation 
				if (set.contains("BACKGROUND-BITMAP-HANDLE") || set.contains("BACKGROUND-BITMAP-SCALE")) {
					checkProperty(set, "GRADIENT-ORIENTATION", 258);
					checkProperty(set, "GRADIENT-COLOR-1", 258);
					checkProperty(set, "GRADIENT-COLOR-2", 258);
				}
				checkProperty(set, "COLUMN-HIDING", 338);
				checkProperty(set, "DATA-COLUMNS", 338);
				checkProperty(set, "DISPLAY-COLUMNS", 338);
				checkProperty(set, "END-COLOR", 338);
				checkProperty(set, "HEADING-BACKGROUND-COLOR", 338);
				checkProperty(set, "HEADING-FOREGROUND-COLOR", 338);
				checkProperty(set, "HEADING-COLOR", 338);
				checkProperty(set, "HEADING-FONT", 338);
				checkProperty(set, "HEADING-MENU-POPUP", 338);
				checkProperty(set, "HEADING-ROLLOVER-BACKGROUND-COLOR", 338);
				checkProperty(set, "HEADING-ROLLOVER-FOREGROUND-COLOR", 338);
				checkProperty(set, "HEADING-ROLLOVER-COLOR", 338);
				checkProperty(set, "VIRTUAL-WIDTH", 338);
				checkStyle("ADJUSTABLE-COLUMNS", 338);
				checkStyle("CENTERED-HEADINGS", 338);
				checkStyle("COLUMN-HEADINGS", 338);
				checkStyle("REORDERING-COLUMNS", 338);
				checkStyle("SORTABLE-COLUMNS", 338);
				checkStyle("TILED-HEADINGS", 338);
			}
			break;
		default:
			break;
		}		
		
		if (sa != null) {
			// The ScreenAttribute is checked last. It receives parent.parent.parent when a verb is
			// given, and null otherwise.
			sa.check(parent != null ? parent.parent.parent : null);
		}
	}


	/**
	 * Builds the factory call that creates the control at run time: the ScrFactory method for the
	 * type, the quoted item title or control name, and the parent reference. For a push button
	 * named OK-BTN with no parent, the result is ScrFactory.getGUIPushButton("OK-BTN",
	 * (BaseGUIControl)null). Types without a case, such as -1 or 16, get no factory prefix.
	 */
	public StringBuffer getGraphicalScreenCodeHeader(
			VariableDeclaration parent,String itemtitle) {
		StringBuffer  st= new StringBuffer();

		switch(graphicControlType)  {
		case 11:
			st.append("ScrFactory.getGUIBar(");
			break;
		case 13:
			st.append("ScrFactory.getGUIBitmap(");
			break;
		case 4:
			st.append("ScrFactory.getGUICheckBox(");
			break;
		case 24:
			st.append("ScrFactory.getGUIChipsBox(");
			break;
		case 8:
			st.append("ScrFactory.getGUIComboBox(");
			break;
		case 20:
			st.append("ScrFactory.getGUIDateEntry(");
			break;
		case 2:
			st.append("ScrFactory.getGUIEntryField(");
			break;
		case 9:
			st.append("ScrFactory.getGUIFrame(");
			break;
		case 12:
			st.append("ScrFactory.getGUIGrid(");
			break;
		case 1:
			st.append("ScrFactory.getGUILabel(");
			break;
		case 7:
			st.append("ScrFactory.getGUIListBox(");
			break;
		case 19:
			st.append("ScrFactory.getGUIJavaBean(");
			break;
		case 3:
			st.append("ScrFactory.getGUIPushButton(");
			break;
		case 5:
			st.append("ScrFactory.getGUIRadioButton(");
			break;
		case 6:
			st.append("ScrFactory.getGUIScrollBar(");
			break;
		case 22:
			st.append("ScrFactory.getGUIScrollPane(");
			break;
		case 23:
			st.append("ScrFactory.getGUIIWCPanel(");
			break;
		case 10:
			st.append("ScrFactory.getGUITab(");
			break;
		case 14:
			st.append("ScrFactory.getGUITreeView(");
			// The tree view factory takes three status arguments first. Under optionMS, with kind
			// 1 and a parent screen declaration that has no graphical type, they are the params
			// accessors; otherwise they are the Pcc special-name code. A comma then separates them
			// from the name.
			if (pc.optionMS && kind == 1
					&& sa != null && sa.parVds != null && sa.parVds.getGraphicControlType() == -1) {
				st.append("params.getCrtStatus(), params.getScreenControl(), params.getEventStatus()");
			} else {
				st.append(pc.getCodeScreenCrtStatusSpecialNames());
				st.append(pc.getCodeScreenScreenControlSpecialNames());
				st.append(pc.getCodeScreenEventStatusSpecialNames());
			}
			st.append(", ");
			break;
		case 21:
			st.append("ScrFactory.getGUIRibbon(");
			break;
		case 18:
			st.append("ScrFactory.getGUISlider(");
			break;
		case 25:
			st.append("ScrFactory.getGUISplitPane(");
			break;
		case 26:
			st.append("ScrFactory.getGUIProgressBar(");
			break;
		case 17:
			st.append("ScrFactory.getGUIStatusBar(");
			break;
		case 15:
			st.append("ScrFactory.getGUIWebBrowser(");
			break;
		default:
			break;
        }
		if (name != null){
			// itemtitle takes precedence over the control name and is placed between quotes
			// exactly as given.
			if(itemtitle != null)
				st.append("\"" + itemtitle + "\"");
			else
				st.append("\"" + name.getWord() + "\"");	
        }
		if (parent != null) {
			if (parent instanceof VariableDeclarationScreen) {
				VariableDeclarationScreen vds = (VariableDeclarationScreen)parent;
				// When the parent screen item is itself a graphical control, the control is
				// attached to the grandparent declaration instead of to that parent.
				if (vds.getGuiControl() != null && vds.getGuiControl().getGraphicControlType() != -1) {
					VariableDeclaration vdappo = parent.getGrandPa();
					st.append(", " + vdappo.getDeclUnivoqueName());
				} else {
					st.append(", " + parent.getDeclUnivoqueName());
				}
			} else {
				st.append(", " + parent.getDeclUnivoqueName());
			}
		} else {
			// Without a parent, the argument is a null cast to BaseGUIControl.
			st.append(", (" + "BaseGUIControl" + ")null");
		}
		st.append(")");
		return st;
	}


	/**
	 * Turns controlStyles into a chain of calls, each prefixed with vars. With vars ".set", the
	 * style NO-BOX gives .setStyle("NO-BOX") and the negated !NO-BOX gives
	 * .setUnsetStyle("NO-BOX"). The order follows HashSet iteration, not the source.
	 */
	public StringBuffer getControlStyleScreenCodeTail(String vars) {
		StringBuffer st = new StringBuffer();
		// A bitmap in the .set form always gets USE-NOTIFY-MOUSE first, ahead of any style it
		// declared.
		if (vars.equalsIgnoreCase(".set") && graphicControlType == 13) {
			st.append(".setStyle(\"USE-NOTIFY-MOUSE\")");
		}
		// charAt(0) assumes a non-empty word; every entry is added by isControlStyle or is3D from
		// a token word or the "3-D" constant.
		for (Iterator it = controlStyles.iterator();it.hasNext();) {
			String style = (String)it.next();
			// a leading '!' marks a style to unset
			if (style.charAt(0) == '!') {
				st.append(vars + "UnsetStyle(\"" + style.substring(1) + "\")");
			} else {
				st.append(vars + "Style(\"" + style + "\")");
			}
		}
		
		return st;
	}

	
	/**
	 * Sets acuStyle to true and both button flags to false.
	 */
	public StringBuffer getGraphicalScreenCodeTail(Token vars, String vars1) {
		return getGraphicalScreenCodeTail(vars, vars1, true);
	}


	/**
	 * Sets isButton and isRibbonButton to false.
	 */
	public StringBuffer getGraphicalScreenCodeTail(Token vars, String vars1, boolean acuStyle) {
		return getGraphicalScreenCodeTail(vars, vars1, acuStyle, false);
	}


	/**
	 * Sets isRibbonButton to false.
	 */
	public StringBuffer getGraphicalScreenCodeTail(Token vars, String vars1, boolean acuStyle, boolean isButton) {
		return getGraphicalScreenCodeTail(vars, vars1, acuStyle, isButton, false);
	}


	/**
	 * Writes the setter chain that follows the header: an optional decimal-point style, the
	 * ScreenAttribute's attribute code, then, per element, PropLength and PropGiving calls where
	 * present and one Prop call per value, and LAF-COLORS last for a ribbon. vars1 is the method
	 * prefix, such as ".set" or ".modify".
	 */
	public StringBuffer getGraphicalScreenCodeTail(Token vars, String vars1, boolean acuStyle, boolean isButton, boolean isRibbonButton) {
	
		StringBuffer st = new StringBuffer();
		if (vars1.equalsIgnoreCase(".set") &&
				(graphicControlType == 12 ||	graphicControlType == 2)) {
			// Applies only to grid and entry field in the .set form. The TokenManager gives the
			// setting as the string "true", and tm must have been set by an earlier parsing call.
			if (tm.getDecimalPointIsComma().equals("true")) {
				st.append(".setStyle(\"DECIMAL-POINT-IS-COMMA\")");
			}
		}

		// The attribute code comes before all property calls, so attribute setters always run
		// first in the generated chain.
		st.append(sa.getGraphicalScreenAttributeCode(
				vars,vars1,vars1,acuStyle,isButton,isRibbonButton));
		
		// properties
		int l = controlProperties .size();
		for (int i=0;i<l;i++) {
			Object key = controlProperties.getKey(i);
			PropElementValue[] values = controlProperties.getValue(i);
			Object length = controlProperties.getVarLength(i);
			Object giving = controlProperties.getVarGiving(i);
			String prop = null;
			String propTmp = null;
			// Quoted property name. A String key becomes a quote plus the upper-cased word, with
			// -RGB added when the first value is RGB, then the closing quote, for example
			// "BORDER-COLOR-RGB". Token keys use the literal's code and VariableName keys the
			// variable's code, without extra quoting.
			if (key instanceof String) {
				prop = propTmp = "\"" + ((String)key).toUpperCase();
				if (values.length > 0 && values[0] != null && values[0].isRgb())
					propTmp += "-RGB";
				propTmp += "\"";
			} else if (key instanceof Token) {
				prop = propTmp = tm.getCodeLiteral((Token)key);
			} else if (key instanceof VariableName) {
				prop = propTmp = ((VariableName)key).getCode();
			}
			
			// LENGTH and GIVING calls use the name built from the first value, so an RGB first
			// value makes them refer to the -RGB name.
			if (length != null) {
				if (length instanceof String) {
					st.append(vars1 + "PropLength(" + propTmp + ", \"" + ((String)length).toUpperCase() + "\")");
				} else if (length instanceof VariableName) {
					st.append(vars1 + "PropLength(" + propTmp + ", " + sa.printVariableName((VariableName)length) + ")");	
				} else if (length instanceof Token) {
					st.append(vars1 + "PropLength(" + propTmp + ", " + tm.getCodeLiteral((Token)length) + ")");		
				}
			}
			
			// giving always holds a VariableName when set, as putPropertiesGIVING stores nothing
			// else.
			if (giving != null) {
				st.append(vars1 + "PropGiving(" + propTmp + ", " + sa.printVariableName((VariableName)giving) + ")");
			}
			
			// Each value gets its own Prop call, and the -RGB suffix is decided per value. A list
			// whose first value carries RGB and whose second does not therefore yields one -RGB
			// call and one plain call on the same property.
			for (int j=0;j<values.length;j++) {
				propTmp = prop;
				if (key instanceof String) {
					if (values[j].isRgb()) {
						propTmp += "-RGB";
					}
					propTmp += "\"";
				}
				st.append(vars1 + "Prop(");
				// An ACTION property in a set or modify call gets the three status arguments and a
				// null before its name, chosen as in the tree-view header. Only a String key
				// without RGB matches, since the comparison is with the exact quoted word.
				if ((vars1.equalsIgnoreCase(".set") || vars1.equalsIgnoreCase(".modify")) && propTmp.equalsIgnoreCase("\"ACTION\"")) {
					if (pc.optionMS && kind == 1
							&& sa != null && sa.parVds != null && sa.parVds.getGraphicControlType() == -1) {
						st.append("params.getCrtStatus(), params.getScreenControl(), params.getEventStatus()");
					} else {
						st.append(pc.getCodeScreenCrtStatusSpecialNames());
						st.append(pc.getCodeScreenScreenControlSpecialNames());
						st.append(pc.getCodeScreenEventStatusSpecialNames());
					}
					st.append(", null, ");
				}
				st.append(propTmp + ", ");
				Token t;
				VariableName vn;
				Expression expr;
				// A value is written as literal code, as variable code through the
				// ScreenAttribute, or as an expression converted with intValue.
				if ((t = values[j].getToken()) != null) {
					st.append(tm.getCodeLiteral(t));
				} else if ((vn = values[j].getVariableName()) != null) {
					st.append(sa.printVariableName(vn));
				} else if ((expr = values[j].getExpression()) != null) {
					// Under optionMS the number is wrapped with Num.get; otherwise it becomes
					// Factory.getNumLiteral of the value as a long, with the arguments 18, 0 and
					// false.
					if (pc.optionMS) {
						st.append("Num.get(" + expr.getCode() + ".intValue())");
					} else {
						st.append("Factory.getNumLiteral((long)(" + expr.getCode() + ".intValue())" + ", " + 18 + ", " + 0 + ", " + false + ")");
					}
				}
				// A tabmul word is added, upper-cased and quoted, as the last argument of every
				// Prop call of the element.
				Object tabOrMulAttr = controlProperties.getTabMul(i);
				if(tabOrMulAttr != null) 
					st.append(" ," + "\"" + ((String)tabOrMulAttr).toUpperCase() + "\"");
				st.append(")");
			}
		}
		// LAF-COLORS is appended after all properties, separately from
		// getControlStyleScreenCodeTail, because isControlStyle kept it out of controlStyles.
		if (lafcolorsstyle) {
			st.append(".setStyle(\"LAF-COLORS\")");
		}
		return st;
	}


	/**
	 * Returns the runtime type name: "GUI" plus the control name, for example GUIPushButton for
	 * type 3. Without a type (-1), it is the ScreenAttribute's header type alone. Any other id
	 * without a case, such as 16, gets "GUI" followed by that header type.
	 */
	String getScreenCodeType(Token word, char[] fields, int guiVersion,
			boolean saveFileNames) {
		StringBuffer buff = new StringBuffer();
		if (graphicControlType != -1)
			buff.append("GUI");
		switch (graphicControlType) {
		case 1:
			buff.append("Label");
			break;
		case 2:
			buff.append("EntryField");
			break;
		case 3:
			buff.append("PushButton");
			break;
		case 4:
			buff.append("CheckBox");
			break;
		case 5:
			buff.append("RadioButton");
			break;
		case 6:
			buff.append("ScrollBar");
			break;
		case 7:
			buff.append("ListBox");
			break;
		case 8:
			buff.append("ComboBox");
			break;
		case 9:
			buff.append("Frame");
			break;
		case 10:
			buff.append("Tab");
			break;
		case 11:
			buff.append("Bar");
			break;
		case 12:
			buff.append("Grid");
			break;
		case 13:
			buff.append("Bitmap");
			break;
		case 14:
			buff.append("TreeView");
			break;
		case 15:
			buff.append("WebBrowser");
			break;
		case 17:
			buff.append("StatusBar");
			break;
		case 18:
			buff.append("Slider");
			break;
		case 19:
			buff.append("JavaBean");
			break;
		case 20:
			buff.append("DateEntry");
			break;
		case 21:
			buff.append("Ribbon");
			break;
		case 22:
			buff.append("ScrollPane");
			break;
		case 23:
			buff.append("IWCPanel");
			break;
		case 24:
			buff.append("ChipsBox");
			break;
		case 25:
			buff.append("SplitPane");
			break;
		case 26:
			buff.append("ProgressBar");
			break;
		default:
			// The fields, guiVersion and saveFileNames arguments matter only on this path; every
			// named control type ignores them.
			buff.append(sa.getScreenAttributeCodeHeaderType(fields, guiVersion,
					saveFileNames));
		}
		return buff.toString();
	}


	/**
	 * These four methods report whether the ScreenAttribute recorded a procedure for the matching
	 * clause, by testing its first procedure field for null.
	 */
	public boolean hasProcedureAfter() {
		return sa.attrAFTER_p1 != null;
	}


	public boolean hasProcedureBefore() {
		return sa.attrBEFORE_p1 != null;
	}


	public boolean hasProcedureEvent() {
		return sa.attrEVENT_p1 != null;
	}


	public boolean hasProcedureException() {
		return sa.attrEXCEPTION_p1 != null;
	}


	public void setTitle(Token t) {
		sa.setTitle(t);
	}


	/**
	 * Passes the call on only when a ScreenAttribute exists.
	 */
	public void setIndexXY(int index, int x) {
		if (sa != null) {
			sa.setIndexXY(index, x);
		}
	}


	/**
	 * Under -wd2, reports message 179 for scroll bar, web browser, OLE, status bar and slider (and
	 * for -1), with the name from getGCN followed by " control".
	 */
	private void checkControlType(Token name) {
		if (guiWd2UnsupportedLog) {
			switch (graphicControlType) {
			case -1:
			case 6:
			case 15:
			case 16:
			case 17:
			case 18:
				error.print(179, 2, name, getGCN(graphicControlType)
						+ " control");
				break;
			}
		}
	}


	/**
	 * Under -wd2, reports message 179 when the style is in the global unsupported set or in the
	 * set for the control type. Tab and ribbon share the tab set. Example: FLAT on a check box
	 * gives "FLAT in CHECK-BOX control". Without -wd2, nothing is checked.
	 */
	static void checkControlStyle(String style, Token name,
			int graphicControlType, Errors error, boolean guiWd2UnsupportedLog) {
		int ok = 0;
		// ok only records that a word matched, so one message is printed even when both the global
		// set and the per-type set match.
		if (guiWd2UnsupportedLog) {
			if (globalUnsupportedWD2StyleWords.contains(style)) {
				ok = 1;
			}
			switch (graphicControlType) {
			case 1:
				if (labelUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 2:
				if (entryFieldUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 3:
				if (pushButtonUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 4:
				if (checkBoxUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 5:
				if (radioButtonUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 7:
				if (listBoxUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 8:
				if (comboBoxUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 9:
				if (frameUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 10:
			case 21:
				if (tabUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 11:
				if (barUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 12:
				if (gridUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 14:
				if (treeUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 19:
				if (javaBeanUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 20:
				if (dateEntryUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			case 24:
				if (chipsBoxUnsupportedWD2StyleWords.contains(style)) {
					ok = 1;
				}
				break;
			}
			// The message text uses the token's own word upper-cased, then the control name from
			// getGCN.
			if (ok == 1) {
				error.print(179, 2, name, name.getWord()
						.toUpperCase()
						+ " in " + getGCN(graphicControlType) + " control");
			}
		}
	}


	/**
	 * Property counterpart of checkControlStyle; it uses a bitmap set where the style check uses a
	 * bar set. Without -wd2, only a web browser is checked, against
	 * webBrowserUnsupportedPropertiesWords, and a hit draws message 19 instead of 179.
	 */
	static void checkControlProperty(String property, Token name,
			int graphicControlType, Errors error, boolean guiWd2UnsupportedLog) {
		int ok = 0;
		if (guiWd2UnsupportedLog) {
			if (globalUnsupportedWD2PropertiesWords.contains(property)) {
				ok = 1;
			}
			switch (graphicControlType) {
			case 1:
				if (labelUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 2:
				if (entryFieldUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 3:
				if (pushButtonUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 4:
				if (checkBoxUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 5:
				if (radioButtonUnsupportedWD2PropertiesWords
						.contains(property)) {
					ok = 1;
				}
				break;
			case 7:
				if (listBoxUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 8:
				if (comboBoxUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 9:
				if (frameUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 10:
			case 21:
				if (tabUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 12:
				if (gridUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 13:
				if (bitmapUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 14:
				if (treeUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 19:
				if (javaBeanUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 20:
				if (dateEntryUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			case 24:
				if (chipsBoxUnsupportedWD2PropertiesWords.contains(property)) {
					ok = 1;
				}
				break;
			}
			if (ok == 1) {
				error.print(179, 2, name, name.getWord()
						.toUpperCase()
						+ " in " + getGCN(graphicControlType) + " control");
			}
		} else {
			// This branch runs only when -wd2 is off, so a web browser word never draws both
			// message 19 and message 179.
			if (graphicControlType == 15) {
				if (webBrowserUnsupportedPropertiesWords.contains(property)) {
					error.print(19, 2, name, name.getWord()
							.toUpperCase()
							+ " in " + getGCN(graphicControlType) + " control");
				}
			}
		}
	}


	public ScreenAttribute getSa() {
		return sa;
	}


	/**
	 * Returns a copy, so changes made by the caller do not reach controlStyles. Its order is the
	 * HashSet's, not the source order.
	 */
	public Vector<String> getControlStyles() {
		return new Vector<String>(controlStyles);
	}


	/**
	 * Returns the live list; entries added through it become part of the generated code.
	 */
	public PropElementList getControlProperties() {
		return controlProperties;
	}


	/**
	 * Exact, case-sensitive lookup in controlIds that returns -1 for an unknown name. For example,
	 * getGCT("GRID") is 12 and getGCT("grid") is -1.
	 */
	static int getGCT(String name) {
		int ret = -1;
		Integer ris = controlIds.get(name);
		if (ris != null) {
			ret = ris.intValue();
		}
		return ret;
	}


	/**
	 * Inverse lookup. An unknown id, including -1, gives an empty string, so the message text then
	 * reads only " control".
	 */
	static String getGCN(int gct) {
		String ret = "";
		String ris = controlNames.get(new Integer(gct));
		if (ris != null) {
			ret = ris;
		}
		return ret;
	}


	// On a tab control, NO-BOX and BUTTONS cannot be combined with ACCORDION
	// or ALLOW-CONTAINER: report it and drop NO-BOX and BUTTONS
	void checktabcontrolstyle() {
		// Runs after every style is added, so the clash is caught whichever side comes first. With
		// ACCORDION followed by NO-BOX, adding NO-BOX reports 277 and removes it again. Negated
		// entries such as !NO-BOX are not affected.
		if (this.graphicControlType == 10) {
			if ((controlStyles.contains("NO-BOX")
					|| controlStyles.contains("BUTTONS"))
					&& (controlStyles.contains("ACCORDION") || controlStyles
							.contains("ALLOW-CONTAINER"))) {
				error.print(
						277,
						2, name, null);
				controlStyles.remove("NO-BOX");
				controlStyles.remove("BUTTONS");
			}
		}
	}
}
