package com.veltera.compiler;

import com.veltera.interfaces.compiler.IGUIControl;
import java.util.HashSet;

public class GUIControl
	implements CobolToken, ControlsType, ErrorsNumbers, IGUIControl
{
	/**
	 * Holds one property assignment: a key with one or more values and a tabmul. The length and
	 * giving variables are attached after construction.
	 */
	public class PropElement {
		private Object key;
		private PropElementValue[] value;
		private Object tabmul;
		private Object varLength;
		private Object varGiving;
		public PropElement(Object key, PropElementValue[] value, Object tabmul) {
			this.key = key;
			this.value = value;
			this.tabmul = tabmul;
		}
		public PropElement(Object key, PropElementValue value, Object tabmul) {
			// A single value is wrapped in a one-element array, so getValue returns an array from
			// either constructor.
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
		public void setVarGiving(Object varGiving) {
			this.varGiving = varGiving;
		}
		public Object getVarGiving() {
			return varGiving;
		}
		public void setVarLength(Object varLength) {
			this.varLength = varLength;
		}
		public Object getVarLength() {
			return varLength;
		}
	}

	/**
	 * Lookups uppercase the word before testing these sets, so entries must be stored in uppercase
	 * to match.
	 */
	private static final HashSet<String> eisWords = new HashSet<String>();
	public static final HashSet<String> globalStyleWords = new HashSet<String>();
	public static final HashSet<String> globalPropertyWords = new HashSet<String>();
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
	public static final HashSet<String> splitPaneStyleWords = new HashSet<String>();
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
	public static final HashSet<String> splitPanePropertiesWords = new HashSet<String>();
	public static final HashSet<String> chipsBoxPropertiesWords = new HashSet<String>();
	public static final HashSet<String> progressBarPropertiesWords = new HashSet<String>();

	private TokenManager tm;
	private Errors error;
	/**
	 * -1 means no control type has been set.
	 */
	int graphicControlType = -1;
	private java.util.Set<String> controlStyles;
	ScreenAttribute sa;

	private boolean guiWd2UnsupportedLog;
	private boolean lafcolorsstyle;

	/**
	 * Parses the GIVING clause. The next token must be token 10009, whose variable becomes the
	 * element's giving target, and anything else raises an error. Returns the token after it.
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
	 * The screen attribute keeps its own copy of the control type, so it is updated here too. sa
	 * may still be null when the type is set.
	 */
	void setGraphicControlType(int graphicControlType) {
		this.graphicControlType = graphicControlType;
		if (sa != null) {
			sa.gct = graphicControlType;
		}
	}

	boolean isSpecialProperties(Token token)
	throws GeneralErrorException, EndOfProgramException {
		String propWord;
		boolean notIgnorable = false,
				noComma = false;
		Object propVal = null;
		// Token 660 marks the property as not ignorable. It is then stored even when no word set
		// of this control type lists it, and the token is reported as used.
		if (token.getToknum() == 660) {
			token = remgetToken(token);
			notIgnorable = true;
		}
		Token saveToken = token;
		propWord = token.getWord().toUpperCase();
		checkControlProperty(propWord, token, this.graphicControlType, error, guiWd2UnsupportedLog);
		boolean ok = containsProperty(token, propWord, this.graphicControlType, error);
		if (ok) {
			putProperties(propWord, token);
		} else {
			if (notIgnorable == true) {
				// A property no set lists is stored through the token overload, keyed by the
				// property-name token saved after 660 was skipped.
				putProperties(saveToken, token);
			}
		}
		return ok || notIgnorable;
	}

	/**
	 * Returns true when the uppercased word is a global property or a property of the given
	 * control type.
	 */
	static boolean containsProperty(Token token, String propWord, int graphicControlType, Errors error)
	throws GeneralErrorException {
		// The EIS check runs for any word in eisWords, whether or not this control type accepts
		// the word.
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
		// The missing break after the ribbon test is intended. A word not in the ribbon set falls
		// through to the tab case, so ribbons also accept global and tab properties, and adding a
		// break would reject them.
		case 21 : // ribbon, also accepts the tab properties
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
		// Unknown or unset control types still accept global properties.
		default :
			if (globalPropertyWords.contains(propWord)) {
				return true;
			}
			break;
		}
		return false;
	}

	boolean is3D(Token token)
	throws GeneralErrorException, EndOfProgramException {
		boolean ok = false;
		Object varName = null,
			propVal = null;
		// This matches the three-token sequence numeric 3, token 45, then D in any case, as the
		// 3-D style. When the sequence does not match, every token read ahead is pushed back, so
		// the stream is left where it was.
		if (token.getToknum() == 10002) {
			if (token.getWord().equals("3")) {
				Token nextToken = tm.getToken();
				if (nextToken.getToknum() == 45) {
					Token nnxtToken = tm.getToken();
					if (nnxtToken != null && nnxtToken.getWord().equalsIgnoreCase("D")) {
						// On a match both look-ahead tokens are pushed back first, so the three
						// remgetToken calls consume the sequence in order.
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

	boolean isControlStyle(Token token, boolean not)
	throws GeneralErrorException, EndOfProgramException {
		boolean ok = false;
		int valCtrlStyle = 0;

		ok = containsStyle(token, graphicControlType, error, guiWd2UnsupportedLog);
		if (ok) {
			String styleWord = token.getWord().toUpperCase();
			// Negated styles keep a "!" prefix so they stay apart from the same style set on.
			if (not) {
				controlStyles.add( "!" + styleWord);
			} else if (graphicControlType == 21
						&& styleWord.equals("LAF-COLORS")) {
				// on a ribbon LAF-COLORS is kept apart from the other styles
				lafcolorsstyle = true;					
			} else {
				controlStyles.add(styleWord);
			}
			// This runs after every accepted style, including negated ones and LAF-COLORS on a
			// ribbon.
			checktabcontrolstyle();
			// Only an accepted style is consumed; a rejected token stays for the next test.
			token = remgetToken(token);
		}
		return ok;
	}

	static boolean containsStyle( Token token, int graphicControlType, Errors error, boolean guiWd2UnsupportedLog)
	{
		String styleWord = token.getWord().toUpperCase();
		// This check runs for every style word, accepted or not, before the lookup by control
		// type.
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
			// These tab styles are reported with error 19 at level 2, but they are still accepted
			// if a word set lists them.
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
			// Bitmaps take only global styles.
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
		// Unlike containsProperty, an unknown or unset control type accepts no style at all, not
		// even a global one.
		default :
			break;
		}
		return false;
	}
	public boolean tokenIsAttrScreen( Token token, TokenManager tm)
	throws GeneralErrorException, EndOfProgramException {
		boolean tokenWasUsed = true;
		this.tm = tm;
		// Token 601 starts a negated style, which is stored with a leading "!". A token 816 right
		// after it is skipped.
		if (token.getToknum() == 601) {
			// a negated control style is only accepted in kind 4
			if (kind != 4) {
				return false;
			}
			Token next = this.tm.getToken();
			if (next != null && next.getToknum() == 816) {
				next = this.tm.getToken();
			}
			boolean ctrlStyle = isControlStyle(next, true);
			// The look-ahead token is pushed back in both outcomes. When the style is accepted,
			// the stream is stepped again so the style is consumed.
			this.tm.ungetToken();
			if (ctrlStyle) {
				this.tm.ungetToken();
				remgetToken(this.tm.getToken());			
				return true;
			} else {
				return false;
			}
		} else if (token != null && token.getToknum() == 816) {
			token = this.tm.getToken();
		} 
		// Order matters here. A word is tried as a style, then as a property, then as 3-D, and
		// only then as a screen attribute, so a word listed in several sets goes to the first test
		// that accepts it. The empty branches are intended, since each test consumes what it
		// accepts.
		if (isControlStyle(token, false)) {
		} else if (!isGlobalGroupProperty(token) && isSpecialProperties(token)) {
		} else if (is3D(token)) {
		} else if (sa.tokenIsAttrScreen(token, tm, keyWord, graphicControlType)) {
		} else {
			tokenWasUsed = false;
			// An unmatched literal (token 10001) becomes the title, but only while no title is set
			// yet.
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

	private boolean isGlobalGroupProperty(Token nextToken) {
		// A negative control type means none has been set. At that level, global property words
		// are not stored as properties here. The word is compared as written, not uppercased.
		return getGraphicControlType() < 0 && globalPropertyWords.contains(nextToken.getWord());
	}

	public boolean tokenIsTitleVar( TokenManager tm, Token token)
	throws GeneralErrorException, EndOfProgramException {
		boolean ok = false;
		if (token != null) {
			// Only the first title counts. A variable (token 10009) that comes after a title is
			// set is not taken, and the method returns false.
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

}
