package com.veltera.compiler;

import com.veltera.interfaces.compiler.IGUIControl;
import com.veltera.interfaces.compiler.IPropElementList;
import com.veltera.interfaces.compiler.IPropElementValue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

public class GUIControl
implements CobolToken, ControlsType, ErrorsNumbers, IGUIControl 
{


	
	/**
	 * Holds one property value from exactly one source: each constructor sets a single one of the
	 * token, variable name or expression, so the other two getters return null. Callers must test
	 * which one is non-null. It is a non-static inner class, so every instance needs an enclosing
	 * GUIControl.
	 */
	public class PropElementValue implements IPropElementValue
	{
		private VariableName vnProp;
		private Token tkProp;
		private Expression exprProp;
		/**
		 * Carried alongside whichever source was set; it is fixed at construction and has no
		 * setter.
		 */
		private boolean isRgb;
		
		public PropElementValue(Token tkProp, boolean isRgb)
		{
			this.tkProp = tkProp;
			this.isRgb = isRgb;
		}
		
		public PropElementValue(VariableName vnProp, boolean isRgb)
		{
			this.vnProp = vnProp;
			this.isRgb = isRgb;
		}
		
		public PropElementValue(Expression exprProp, boolean isRgb)
		{
			this.exprProp = exprProp;
			this.isRgb = isRgb;
		}
		
		public VariableName getVariableName()
		{
			return vnProp;
		}
		
		public Token getToken()
		{
			return tkProp;
		}
		
		public Expression getExpression()
		{
			return exprProp;
		}

		public boolean isRgb() 
		{
			return isRgb;
		}
	}

	/**
	 * One property entry: a key with one or more values and an optional tabmul. The varLength and
	 * varGiving fields stay null until their setters are called after construction.
	 */
	public class PropElement
	{
		private Object key;
		private PropElementValue [] value;
		private Object tabmul;
		private Object varLength;
		private Object varGiving;
		
		public PropElement(Object key, PropElementValue [] value, Object tabmul)
		{
			this.key = key;
			this.value = value;
			this.tabmul = tabmul;
		}
		
		/**
		 * Wraps the single value in a one-element array, so getValue always returns an array from
		 * this constructor. The array can hold null if null is passed in.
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
	 * Keeps entries in insertion order. put never looks for an existing key, so adding the same
	 * key twice gives two entries and lookups by index see both.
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

		/**
		 * Any exception, including an index outside 0..size()-1, is swallowed and turned into
		 * null. A null result therefore cannot tell a bad index from an entry whose key is null;
		 * check against size() when that matters. The other getters below follow the same rule.
		 */
		public Object getKey(int index) {
			try{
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


		/**
		 * The only way to tell a valid index from an invalid one, since the getters return null
		 * instead of throwing.
		 */
		public int size() {
			return propList.size();
		}
	}
	
	/**
	 * These static tables are shared by every GUIControl. final fixes only the reference, so their
	 * contents can still change, and any change is seen by all instances.
	 */
	public final static HashMap<String,Integer> controlIds = new HashMap<String,Integer>();
	
	public final static HashMap<Integer,String> controlNames = new HashMap<Integer,String>();
	
	/**
	 * Unlike the other word sets, this one is private, so it can be changed only from inside this
	 * class.
	 */
	private final static HashSet<String> eisWords = new HashSet<String>();
	
	public final static HashSet<String> globalStyleWords = new HashSet<String>();
	public final static HashSet<String> globalPropertyWords = new HashSet<String>();
	public final static HashSet<String> globalUnsupportedWD2StyleWords = new HashSet<String>();
	public final static HashSet<String> globalUnsupportedWD2PropertiesWords = new HashSet<String>();
	
	public final static HashSet<String> containerPropertyWords = new HashSet<String>();
	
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
	 * Each value is an int array that is shared and can be changed in place. Changing an element
	 * affects every lookup of that key.
	 */
	public final static HashMap<String, int[]> rgbSpecialProperties = new HashMap<String, int[]>();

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
	
	public final static HashSet<String> webBrowserUnsupportedPropertiesWords = new HashSet<String>();
	
	/**
	 * Property keywords kept as constants so that every comparison in this class uses the same
	 * spelling.
	 */
	public final static String  tabgroupProp = "TAB-GROUP";
	public final static String  tabgroupvalueProp = "TAB-GROUP-VALUE";
	public final static String  scrollgroupProp = "SCROLL-GROUP";
	public final static String  splitgroupProp = "SPLIT-GROUP";
	public final static String	splitgroupareaProp = "SPLIT-GROUP-AREA";
	
	private TokenManager tm;
	private Errors error;
	private Pcc pc;
	
	int graphicControlType = -1;
	
	/**
	 * Declared through the Set interface, while the other word tables are declared as HashSet.
	 */
	public final static java.util.Set<String> windowPropertyNames = new HashSet<>();
	
	private int toknumValueIS_IN = 548;
	
	private Token name;

	/**
	 * Per-control state, kept apart from the static word tables shared by all controls.
	 */
	private java.util.Set<String> controlStyles;
	private PropElementList controlProperties;
	
	ScreenAttribute sa;
	
	private Token keyWord;
	private boolean guiWd2UnsupportedLog;
	
	/**
	 * Being final, it must be assigned exactly once in every constructor and cannot change
	 * afterwards.
	 */
	final short kind;
	
	private boolean lafcolorsstyle;
}
