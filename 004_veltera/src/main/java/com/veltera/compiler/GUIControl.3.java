package com.veltera.compiler;

import com.veltera.interfaces.compiler.IGUIControl;
import com.veltera.interfaces.compiler.IPropElementValue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

public class GUIControl implements CobolToken, ControlsType, ErrorsNumbers, IGUIControl {

	private TokenManager tm;
	ScreenAttribute sa;
	private Errors error;
	private Token name;

	/**
	 * Exactly one of the variable, token or expression fields is set, depending on the
	 * constructor. The other two stay null.
	 */
	public class PropElementValue implements IPropElementValue {
		private VariableName vnProp;
		private Token tkProp;
		private Expression exprProp;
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
	public class PropElement {
		private Object key; // the property name: a String, a Token or a VariableName
		private PropElementValue[] value;
		private Object tabmul; // upper-cased word of the optional clause before the value
		private Object varLength;
		private Object varGiving;

		public PropElement(Object key, PropElementValue[] value, Object tabmul) {
			this.key = key;
			this.value = value;
			this.tabmul = tabmul;
		}

		public PropElement(Object key, PropElementValue value, Object tabmul) {
			// A single value is stored as a one-element array, so getValue never distinguishes
			// single values from lists.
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

		public void setVarGiving(Object giving) {
			varGiving = giving;
		}

		public Object getVarGiving() {
			return varGiving;
		}

		public void setVarLength(Object length) {
			varLength = length;
		}

		public Object getVarLength() {
			return varLength;
		}
	}

	private PropElementList controlProperties;

	private java.util.Set<String> controlStyles;

	// set when the "-wd2" option is given
	private boolean guiWd2UnsupportedLog;

	final short kind;

	int graphicControlType = -1; // -1 means no graphical control

	/**
	 * Maps an upper-cased property name to the control types on which that property accepts an RGB
	 * value. It is static and shared by every instance.
	 */
	public static final HashMap<String, int[]> rgbSpecialProperties = new HashMap<String, int[]>();

	private Token keyWord;
	private Pcc pc;

	/**
	 * Default IS/IN token number. The constructor may replace it, and ScreenAttribute gets the
	 * same value so both parsers accept the same connector.
	 */
	private int toknumValueIS_IN = 548;

	public GUIControl(Pcc pc, TokenManager tm, Errors error, Token thisToken, Token keyWord, short kind,
			VariableDeclarationScreen vds) throws GeneralErrorException, EndOfProgramException {
		this(pc, tm, error, thisToken, keyWord, false, false, kind, vds);
	}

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
		// A keyword with token number 538 switches the accepted IS/IN token to 528. In that mode
		// putProperties rejects parenthesized lists, zero, literals and expressions with error 15,
		// so only variable values get through.
		if (this.keyWord != null && this.keyWord.getToknum() == 538) {
			toknumValueIS_IN = 528;
		} else {
			toknumValueIS_IN = 548;
		}
		guiWd2UnsupportedLog = (this.pc.getOption("-wd2") != null);

		sa = new ScreenAttribute(this.pc, vds, tm, error, toknumValueIS_IN, isPara, isField, kind);
		sa.setIsguicontrol(true);
	}

	public void loadGUIControl(TokenManager tm) throws GeneralErrorException, EndOfProgramException {
		Token tk;
		this.tm = tm;
		boolean isAttrScreen = true;
		// Each token is pushed back after tokenIsAttrScreen has looked at it, so the token that
		// ends the loop is still unread for the caller. The loop also stops when the token stream
		// returns null.
		while (isAttrScreen && (tk = this.tm.getToken()) != null) {
			isAttrScreen = tokenIsAttrScreen(tk, this.tm);
			this.tm.ungetToken();
		}
	}

	int loadGraphicalControl(Token thisToken, VariableDeclaration vd, TokenManager tm) throws GeneralErrorException,
			EndOfProgramException {
		this.tm = tm;
		// Token 609 must be followed by an integer literal in 1..17. A non-integer gives error 72
		// and a value out of range gives error 71.
		if (thisToken.getToknum() == 609) {
			thisToken = remgetToken(thisToken);
			if (!Token.isIntLit(thisToken)) {
				throw new GeneralErrorException(72, 4, thisToken, thisToken.getWord(), error);
			}
			graphicControlType = Integer.parseInt(thisToken.getWord());
			if (graphicControlType < 1 || graphicControlType > 17) {
				throw new GeneralErrorException(71, 4, thisToken, thisToken.getWord(), error);
			}
		} else {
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
				// getGCT handles every name not matched above. If it returns a negative value, the
				// block below is skipped and no further token is consumed.
				graphicControlType = getGCT(thisToken.getWord().toUpperCase());
			}
		}

		if (graphicControlType >= 0) {
			boolean mustFindIS = false;

			checkControlType(thisToken);
			if (vd != null) {
				((VariableDeclarationScreen)vd).hasGraphicalControl = true;
			}
			thisToken = remgetToken(thisToken);
			// Token 774 makes a title mandatory. If the optional IS/= is followed by neither a
			// literal nor an identifier, an ExpectedFoundException is raised.
			if (thisToken.getToknum() == 774) {
				thisToken = remgetToken(thisToken);
				mustFindIS = true;
			}
			if (thisToken.getToknum() == toknumValueIS_IN ||
					thisToken.getToknum() == 61) { // "="
				thisToken = remgetToken(thisToken);
			}

			if (thisToken.getToknum() == 10001) {
				sa.setTitle(thisToken);
				thisToken = remgetToken(thisToken);
			} else {
				if (thisToken.getToknum() == 10009) {
					// An identifier that is a style, a special property or 3D is left unconsumed
					// for attribute parsing. Any other identifier is read back as the title
					// variable.
					if (isControlStyle(thisToken, false) || isSpecialProperties(thisToken)
							|| is3D(thisToken)) {
						// is a special styles, no title
					} else {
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

	private VariableName localVariableNameGet() throws GeneralErrorException, EndOfProgramException {
		return localVariableNameGet(false, true);
	}

	/**
	 * Re-reads the previous token as a variable name.
	 */
	private VariableName localVariableNameGet(boolean checkDim, boolean checkVarDecl)
			throws GeneralErrorException, EndOfProgramException {
		tm.ungetToken();

        // False only for kind 1 with a parent screen declaration. In that case the variable's
        // declaration is also recorded in the parent's attrVariables.
        boolean creatingAVarDecl = (sa == null || sa.parVds == null) || (kind != 1);
        
		VariableName vn = VariableName.get(tm, error, null, pc, false, true, checkVarDecl, creatingAVarDecl);
		if (vn != null && sa != null) {
			sa.checkDataSection(vn);
		}

		// When checkDim is true the dimension check is skipped. The list path passes true when a
		// prefix token was seen.
		if (sa != null && !checkDim) {
			sa.checkDimension(vn);
		}

		if (!creatingAVarDecl && vn != null && vn.varDecl != null) {
			sa.parVds.attrVariables.addItem(vn.varDecl);
		}
		return vn;
	}

	public boolean isGraphicControlType() {
		return (graphicControlType != -1);
	}

	private Token remgetToken(Token t) throws GeneralErrorException, EndOfProgramException {
		return tm.remgetToken(t);
	}

	/**
	 * The property name is upper-cased before the lookup, so map keys must be upper case. For
	 * example, if "X" maps to {5, 8}, RGB is allowed only when graphicControlType is 5 or 8.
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
			// An identifier key that is not a constant is re-read as a variable name. A constant
			// key is wrapped in a checked VariableName instead.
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

		optTk = remgetToken(optTk); // drop property token
		// RGB is allowed only for String keys that allowsRgb accepts for this control type. The
		// token after RGB is only peeked and then pushed back.
		if (optTk.getWord().equalsIgnoreCase("RGB")) {
			if (!(key instanceof String && allowsRgb(((String) key), graphicControlType))) {
				throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
			}
			Token next;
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
		if (optTk.getToknum() == 277 ||
				optTk.getToknum() == toknumValueIS_IN ||
				optTk.getToknum() == 61) { // "="
			optTk = remgetToken(optTk);
		}

		// Tokens 594 and 759 are kept as a prefix. For a single variable value, the prefix's
		// upper-cased word becomes the tabmul. Lists always store a null tabmul.
		if (optTk.getToknum() == 594 || optTk.getToknum() == 759) {
			prefix = optTk;
			optTk = remgetToken(optTk);
		}

		if (optTk.getToknum() == 40) {
			if (toknumValueIS_IN == 528) {
				throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
			}

			LinkedList<PropElementValue> llPropVal = new LinkedList<PropElementValue>();
			PropElementValue propValue = null;
			optTk = remgetToken(optTk); // the left parenthesis is deleted
			// The list ends at a closing parenthesis or at token 10006. Only a closing parenthesis
			// is consumed.
			while (optTk.getToknum() != 41 && optTk.getToknum() != 10006) {
				// The RGB flag is reset for each list element, so it applies only to the element
				// it precedes.
				isRgb = false;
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
				if (!hasToCheckExpression) {
					optTk = tm.getToken();
					// A following +, -, * or / means the literal or identifier starts an
					// expression. The stream is rewound so the whole expression is parsed from its
					// first token.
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
					// A value expression must be numeric, must not have type 0 and must not be
					// void. These fail with errors 49, 15 and 11, while parse errors fail with 44.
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
					// After the pushback this returns the token that follows the value.
					optTk = remgetToken(last);
				}
			}
			if (optTk.getToknum() == 41) {
				optTk = remgetToken(optTk);

			}
			PropElementValue propValArr[] = new PropElementValue[llPropVal.size()];
			llPropVal.toArray(propValArr);
			propElement = new PropElement(varName, propValArr, null);
			controlProperties.put(propElement);

		} else {
			// single value
			boolean zero = Token.isZero(optTk);
			if (zero) {
				Token tmp2 = tm.getToken();
				if (tmp2.getToknum() == 43 || tmp2.getToknum() == 45 || tmp2.getToknum() == 42
						|| tmp2.getToknum() == 47) {
					zero = false; // the zero starts an expression
				}

				// The two pushbacks back up over the peeked token and the zero itself, so getToken
				// returns the zero again.
				tm.ungetToken();
				tm.ungetToken();
				optTk = tm.getToken();
			}
			if (zero) { 
				//manage case property = 0
				if (toknumValueIS_IN == 528) {
					throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
				}
				// Whatever spelling Token.isZero accepted is stored as a numeric literal "0" at
				// the same source position.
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
				temp = tm.getMarker();
				tm.setMarker(temp);

				tm.ungetToken(); // drops 'optTk'
				// Computed the same way as in localVariableNameGet.
				boolean checkVarDecl = (sa == null || sa.parVds == null) || (kind != 1);
				varNameProp = VariableName.get(tm, error, null, pc, false, true, true, checkVarDecl,
						GetVarOpts.INDEX_ALLOW);
				// Level-88 items are rejected as property values with error 213.
				if (varNameProp != null && varNameProp.getVarDecl().getLevel() == 88) {
					throw new GeneralErrorException(213, 4, varNameProp.getNameToken(), varNameProp
							.getName(), error);
				}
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
				if (!checkVarDecl && varNameProp != null && varNameProp.varDecl != null) {
					sa.parVds.attrVariables.addItem(varNameProp.varDecl);
				}

			} else {
				// so in this case is an expression!
				if (toknumValueIS_IN == 528) {
					throw new GeneralErrorException(15, 4, optTk, optTk.getWord(), error);
				}
				hasToCheckExpression = true;
			}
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
				propElement = new PropElement(varName, new PropElementValue(expression, isRgb), null);
				controlProperties.put(propElement);
				hasToCheckExpression=false;
				tm.removeToMarker(exprMarker);
				optTk = tm.getToken();
			} else {
				if (varNameProp != null) {
					String tabmulStr = null;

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
				tm.ungetToken(); // delete 'optTk'
				optTk = remgetToken(last);
			}
		}

		// LENGTH and GIVING may appear in either order, each at most once.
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

	private Token putPropertiesLENGTH(Token tk, PropElement propElement) throws GeneralErrorException,
			EndOfProgramException {
		Token optTk = remgetToken(tk);
		if (optTk.getToknum() == 277 ||
				optTk.getToknum() == toknumValueIS_IN ||
				optTk.getToknum() == 61) { // "="
			optTk = remgetToken(optTk);
		}
		// The length must be a numeric literal or a variable. Anything else raises
		// ExpectedFoundException.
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
}
