package com.veltera.compiler;

import com.veltera.interfaces.compiler.IGUIControl;
import com.veltera.interfaces.compiler.IPropElementValue;
import java.util.HashSet;
import java.util.Iterator;

// gui specific
/**
 *  <p>GUI components handle.</p>
 *
 * @see			com.veltera.compiler.TokenManager               
 */

public class GUIControl 
	implements CobolToken, ControlsType, ErrorsNumbers
	,IGUIControl
{
 
	/**
	 * Each constructor fills exactly one of token, variable name or expression, leaving the others
	 * null. Code generation tests them in that order.
	 */
	public class PropElementValue implements IPropElementValue {
		private VariableName vnProp ;
		private Token tkProp ;
		private Expression exprProp;
		private boolean isRgb;
		public PropElementValue(Token prop, boolean isRgb) {
			tkProp = prop ;
			this.isRgb = isRgb;
		}
		public PropElementValue(VariableName prop, boolean isRgb) {
			vnProp = prop;
			this.isRgb = isRgb;
		}
		/**
		 * @param exprProp The exprProp to set.
		 */
		public PropElementValue(Expression exprProp, boolean isRgb) {
			this.exprProp = exprProp;
			this.isRgb = isRgb;
		}
		/* (non-Javadoc)
		 * @see com.veltera.interfaces.compiler.IPropElementValue#getVariableName()
		 */
		public VariableName getVariableName() {
			return vnProp;
		}
		/* (non-Javadoc)
		 * @see com.veltera.interfaces.compiler.IPropElementValue#getToken()
		 */
		public Token getToken() {
			return tkProp;
		}
		/**
		 * @return Returns the exprProp.
		 */
		public Expression getExpression() {
			return exprProp;
		}
		/**
		 * @return Returns the isRgb.
		 */
		public boolean isRgb() {
			return isRgb;
		}
	}
	
	private TokenManager tm;

	private Errors error;
	private Pcc pc;
	
	/**
	 * -1 means no graphic control type. None of the switches below has a case for it.
	 */
	int graphicControlType = -1;
	private Token name;
	/**
	 * A style with a leading '!' is emitted as an unset, so styles must be non-empty strings.
	 */
	private java.util.Set<String> controlStyles;
	private PropElementList controlProperties;
	
	ScreenAttribute sa;

	private Token keyWord;
	final short kind;   

	private boolean lafcolorsstyle;

	public boolean tokenIsTitleVar(TokenManager tm) 
	throws GeneralErrorException, EndOfProgramException {

		// Kept in a field because getGraphicalScreenCodeTail reads tm, so this method must run
		// before any code tail is generated.
		this.tm = tm;
		
		boolean ok=false;
		Token tk  = this.tm.getToken();

		// With no token left, nothing is consumed or pushed back.
		if(tk != null) { 
			// test control-styles
			if(isControlStyle(tk, false)) this.tm.ungetToken();  
			else 
				if (isSpecialProperties(tk)) this.tm.ungetToken();  
				else 
					if (is3D(tk)) this.tm.ungetToken();  
					else {
						// Screen attributes are tried only after control styles, special
						// properties and 3D have all failed, so a word matching several of these
						// is taken by the earlier test. Each match ungets the token so the caller
						// reads it again.
						if (sa.allTokenIsAttrScreen(tk, tm, keyWord, graphicControlType, false)) this.tm.ungetToken();
						else if(!tokenIsTitleVar(tm, tk)) this.tm.ungetToken();
					}
		} 
		return ok;
	}	

	void checkProperty(HashSet set, String prop, int msg) {
		
		if (set.contains(prop)) {
			error.print(msg, 2, name, null);
		}
	}
	
	void checkStyle(String style, int msg) {
		
		if (controlStyles.contains(style)) {
			error.print(msg, 2, name, null);
		}
		
	}
	
	void check(Verb parent)
	throws GeneralErrorException {
		
		// create the properties map
		int l = controlProperties.size();
		HashSet set = new HashSet(); 
		for (int i=0;i<l;i++) {
			// Keys may be String, Token or VariableName. Upper-casing their text makes the
			// property checks below ignore case.
			set.add(controlProperties.getKey(i).toString().toUpperCase());
			PropElementValue[] vals = controlProperties.getValue(i);
			for (int j=0;j<vals.length;j++) {
				Expression e;
				if ((e = vals[j].getExpression()) != null) {
					e.check();
				}
			}
		}
		
		// checks apply only with no verb or with DISPLAY
		boolean useAndDis = parent == null || parent instanceof Display;
		
		// The DRAG-MODE check runs for any parent verb. The per-type checks below apply only when
		// useAndDis holds.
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
				// Fill colours report both gradient and background-bitmap properties. A background
				// bitmap alone reports only the gradient ones.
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
			// With a parent verb, the screen attribute is checked against the object three parent
			// links above it.
			sa.check(parent != null ? parent.parent.parent : null);
		}
	}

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
			if(itemtitle != null)
				st.append("\"" + itemtitle + "\"");
			else
				st.append("\"" + name.getWord() + "\"");	
        }
		if (parent != null) {
			if (parent instanceof VariableDeclarationScreen) {
				VariableDeclarationScreen vds = (VariableDeclarationScreen)parent;
				// When the parent screen is itself a graphic control, the grandparent's
				// declaration is passed as owner.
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
			// The cast gives the generated null argument a type, so the Java call resolves to the
			// overload that takes a BaseGUIControl.
			st.append(", (" + "BaseGUIControl" + ")null");
		}
		st.append(")");
		return st;
	}

	public StringBuffer getControlStyleScreenCodeTail(String vars) {
		StringBuffer st = new StringBuffer();
		// Bitmaps being set always get USE-NOTIFY-MOUSE, ahead of their declared styles.
		if (vars.equalsIgnoreCase(".set") && graphicControlType == 13) {
			st.append(".setStyle(\"USE-NOTIFY-MOUSE\")");
		}
		for (Iterator it = controlStyles.iterator();it.hasNext();) {
			String style = (String)it.next();
			// a leading '!' marks a style to unset
			if (style.charAt(0) == '!') {
				// For example, "!BORDER" with vars ".set" gives .setUnsetStyle("BORDER").
				st.append(vars + "UnsetStyle(\"" + style.substring(1) + "\")");
			} else {
				st.append(vars + "Style(\"" + style + "\")");
			}
		}
		
		return st;
	}
	
	public StringBuffer getGraphicalScreenCodeTail(Token vars, String vars1) {
		return getGraphicalScreenCodeTail(vars, vars1, true);
	}

	public StringBuffer getGraphicalScreenCodeTail(Token vars, String vars1, boolean acuStyle) {
		return getGraphicalScreenCodeTail(vars, vars1, acuStyle, false);
	}

	public StringBuffer getGraphicalScreenCodeTail(Token vars, String vars1, boolean acuStyle, boolean isButton) {
		return getGraphicalScreenCodeTail(vars, vars1, acuStyle, isButton, false);
	}

	public StringBuffer getGraphicalScreenCodeTail(Token vars, String vars1, boolean acuStyle, boolean isButton, boolean isRibbonButton) {
	
		StringBuffer st = new StringBuffer();
		if (vars1.equalsIgnoreCase(".set") &&
				(graphicControlType == 12 ||	graphicControlType == 2)) {
			// Only grids and entry fields receive DECIMAL-POINT-IS-COMMA, and only on ".set".
			if (tm.getDecimalPointIsComma().equals("true")) {
				st.append(".setStyle(\"DECIMAL-POINT-IS-COMMA\")");
			}
		}

		// sa is used here without a null test, so it must be set before tail generation.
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
			if (key instanceof String) {
				// prop keeps an opening quote but no closing one, so "-RGB" can still be appended.
				// For example, key "color" with an RGB value gives "COLOR-RGB" in quotes.
				prop = propTmp = "\"" + ((String)key).toUpperCase();
				// PropLength and PropGiving use the RGB flag of the first value only.
				if (values.length > 0 && values[0] != null && values[0].isRgb())
					propTmp += "-RGB";
				propTmp += "\"";
			} else if (key instanceof Token) {
				// Token and VariableName keys are emitted as they are and never get the "-RGB"
				// suffix.
				prop = propTmp = tm.getCodeLiteral((Token)key);
			} else if (key instanceof VariableName) {
				prop = propTmp = ((VariableName)key).getCode();
			}
			
			if (length != null) {
				if (length instanceof String) {
					st.append(vars1 + "PropLength(" + propTmp + ", \"" + ((String)length).toUpperCase() + "\")");
				} else if (length instanceof VariableName) {
					st.append(vars1 + "PropLength(" + propTmp + ", " + sa.printVariableName((VariableName)length) + ")");	
				} else if (length instanceof Token) {
					st.append(vars1 + "PropLength(" + propTmp + ", " + tm.getCodeLiteral((Token)length) + ")");		
				}
			}
			
			if (giving != null) {
				st.append(vars1 + "PropGiving(" + propTmp + ", " + sa.printVariableName((VariableName)giving) + ")");
			}
			
			for (int j=0;j<values.length;j++) {
				// Reset for each value, because each value carries its own RGB flag.
				propTmp = prop;
				if (key instanceof String) {
					if (values[j].isRgb()) {
						propTmp += "-RGB";
					}
					propTmp += "\"";
				}
				st.append(vars1 + "Prop(");
				// An ACTION property being set or modified gets the three status arguments and a
				// null before its name.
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
				if ((t = values[j].getToken()) != null) {
					st.append(tm.getCodeLiteral(t));
				} else if ((vn = values[j].getVariableName()) != null) {
					st.append(sa.printVariableName(vn));
				} else if ((expr = values[j].getExpression()) != null) {
					if (pc.optionMS) {
						// intValue() truncates the expression value to an int before it is
						// wrapped.
						st.append("Num.get(" + expr.getCode() + ".intValue())");
					} else {
						st.append("Factory.getNumLiteral((long)(" + expr.getCode() + ".intValue())" + ", " + 18 + ", " + 0 + ", " + false + ")");
					}
				}
				// The TAB/MULTIPLE attribute belongs to property i, so it is repeated on every
				// value's call.
				Object tabOrMulAttr = controlProperties.getTabMul(i);
				if(tabOrMulAttr != null) 
					st.append(" ," + "\"" + ((String)tabOrMulAttr).toUpperCase() + "\"");
				st.append(")");
			}
		}
		// LAF-COLORS is appended after all properties.
		if (lafcolorsstyle) {
			st.append(".setStyle(\"LAF-COLORS\")");
		}
		return st;
	}

	
}
