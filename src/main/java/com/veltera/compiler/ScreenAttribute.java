/*
 * Parses the attribute clauses that follow a screen, ACCEPT, DISPLAY, MODIFY, INQUIRE or DESTROY
 * item from the token stream, and later turns them into chains of generated Java calls. Parsing
 * runs through allTokenIsAttrScreen, one clause per call, and stores literals, variables and
 * expressions in per-attribute fields. Line and column clauses go into GroupAttributes lists, and
 * free-form GUI properties go into the globalProps name/value list. check must run after parsing
 * and before code generation, because it validates expressions and turns procedure names into the
 * numbers the generated calls use. The code generators (getGraphicalScreenAttributeCode,
 * getLINEPOSAttributeCode, getScreenAttributeLINEPOSITION) read the same fields back and overwrite
 * kw with the keyword they are given.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;
import com.veltera.interfaces.compiler.IGroupAttributes;
import com.veltera.interfaces.compiler.IScreenAttributeExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Holds every attribute parsed for one screen element or screen statement, and emits it as Java
 * text; the owning Pcc supplies the compiler options, the screen-variable and procedure registries
 * and the useScreen flag that the parser sets.
 */
public class ScreenAttribute implements CobolToken,
		ControlsType, 
		ErrorsNumbers,
		IScreenAttributeExtension,
		Cloneable{
	/**
	 * Statement keyword token; the constructor sets it, getClone clears it, and every
	 * code-generation entry point overwrites it with its kwactual argument, so the generators
	 * always read the keyword of the latest call.
	 */
	private Token kw;
	/**
	 * Block passed to every Expression the parser builds, so expressions are parsed in that
	 * block's scope.
	 */
	Block par;
	
	/**
	 * Parent screen declaration; when it is non-null and kind is K_SCREEN, variables found in
	 * attributes are added to its attrVariables instead of being registered as screen variables.
	 */
	VariableDeclarationScreen parVds;

	/**
	 * Token source; loadScreenAttribute and allTokenIsAttrScreen replace it with the manager they
	 * are given, so later reads follow the caller's stream.
	 */
	private TokenManager tm;
	private Errors error;

	/**
	 * Compilation context that supplies options such as -wd2, -sqlj, -ci and -cr, the
	 * registerScreenAttrs switch and the screenVars and screenProcs maps.
	 */
	private Pcc pc;
	
	/**
	 * Holds up to two titles, each with a vertical and a horizontal position token; every position
	 * starts as TOP and CENTERED until a setter replaces it.
	 */
	private class TitleAttribute {
		/**
		 * Count of setTitle calls; the position setters write into the slot with this index, so a
		 * position given before any title goes to slot 0, one given after the first title goes to
		 * slot 1, and from the second title on the setters drop their input.
		 */
		int titlenumber=0;
		/**
		 * Each slot holds a Token for a literal title or a VariableName for a variable title; null
		 * means no title in that slot.
		 */
		Object[] arrayTitle = new Object[2];
		
		Token[] titlePositionTB = new Token[2];
		Token[] titlePosition = new Token[2];
		
		/**
		 * Constructor for TitleAttribute.
		 */
		public TitleAttribute() {
			this.arrayTitle[0] = null;
			this.arrayTitle[1] = null;
			this.titlePositionTB[0] = new Token(778, "TOP", 0, 0, "");
			this.titlePositionTB[1] = new Token(778, "TOP", 0, 0, "");
			this.titlePosition[0] = new Token(320, "CENTERED", 0, 0, "");
			this.titlePosition[1] = new Token(320, "CENTERED", 0, 0, "");
		}
		
		/**
		 * Swaps the outer indexX/indexY for the given indexes so that printVariableName subscripts
		 * a table title variable with them, then restores the old values so later attributes keep
		 * the outer indexes.
		 */
		public void printTitle(String pref, StringBuffer sb, int indexX, int indexY){
			int oldIndexX = ScreenAttribute.this.getIndexX();
			int oldIndexY = ScreenAttribute.this.getIndexY();
			ScreenAttribute.this.setIndexXY(indexX, indexY);
			intprintTitle(pref, sb, 0);
			intprintTitle(pref, sb, 1);
			ScreenAttribute.this.setIndexXY(oldIndexX, oldIndexY);
		}
		
		/**
		 * Emits pref + "Title(" with either the literal's code or the variable's code; the
		 * position call that follows is left out for GUI controls and for INQUIRE and MODIFY
		 * statements.
		 */
		private void intprintTitle(String pref, StringBuffer sb, int index){
			if (this.arrayTitle[index] != null) {
				sb.append(pref + "Title(");
				if (this.arrayTitle[index] instanceof Token)
					sb.append(tm.getCodeLiteral((Token)this.arrayTitle[index]));
				else if (this.arrayTitle[index] instanceof VariableName)
					sb.append(printVariableName((VariableName)this.arrayTitle[index]));
				sb.append(")");
				if (!isguicontrol && !(kind==K_INQUIRE) && !(kind==K_MODIFY)) {
					intprintTitlePosition(pref, sb, index);
				}
			}
		}

		/**
		 * Folds both position tokens into one number: vertical 778 gives 0 and 309 gives 3;
		 * horizontal 320 adds 2, 560 adds 1 and 703 adds 3, and a null horizontal adds 2. Example:
		 * the defaults TOP (778) and CENTERED (320) give 0 + 2 = 2; 309 with 703 gives 3 + 3 = 6.
		 */
		private void intprintTitlePosition(String pref, StringBuffer sb, int index){
			int tmp=0;

			sb.append(pref + "TitlePosition(");
			// A null vertical token, or a token number other than 778 and 309, leaves the base at
			// 0.
			if (this.titlePositionTB[index] != null) {				
				switch (this.titlePositionTB[index].getToknum()){
				case 778: tmp=0;break;
				case 309: tmp=3;break;
				}
			}
			if (this.titlePosition[index] != null) {				
				switch (this.titlePosition[index].getToknum()){
				case 320:tmp=tmp+2;break;
				case 560:tmp++;break;
				case 703:tmp=tmp+3;break;
				}
			} else {
				tmp+=2;
			}
			sb.append(tmp + ")");			
		}

		/**
		 * Set the position attribute of this title.
		 * @param token the center, left, right token
		 */
		public void setTitlePosition(Token token) {
			// Slots beyond index 1 do not exist, so once two titles are set the position is
			// discarded instead of overflowing the array.
			if(this.titlenumber<=1){
				this.titlePosition[this.titlenumber] = token;
			}
		}
		/**
		 * Set the top-bottom position attribute of this title.
		 * @param token the bottom, top token
		 */
		public void setTitlePositionTB(Token token) {
			if(this.titlenumber<=1){
				this.titlePositionTB[this.titlenumber] = token;
			}
		}		
		/**
		 * Set the attribute of this title.
		 * @param s The title to be printed
		 */
		public void setTitle(Object s) {
			// in the array position [0] put the first title
			// in the array position [1] put the second title
			if(this.arrayTitle[0]==null){
				this.arrayTitle[0] = s;
			}else if(this.arrayTitle[1]==null){
				this.arrayTitle[1] = s;
			}
			// number of titles set so far
			titlenumber++;
		}
		
		/**
		 * have the title attribute, first or second title
		 * @return true if there is a first title
		 */
		public boolean haveTitle() {
			// Only slot 0 is checked, so a title counts as present exactly when the first one was
			// set.
			if (this.arrayTitle[0]!=null)
				return true;
			return false;
		}
		
		/**
		 * The title is a string title a TOKEN or a variable a VariableName?
		 * @param number frist title or second title
		 * @return if the following title is a token return true else is a VariableName
		 */
		public boolean isTokenTitle(int number){
			// The number must be 0 or 1; any other value overflows the two-slot array.
			if (this.arrayTitle[number]!=null && this.arrayTitle[number] instanceof Token)
				return true;
			return false;
		}
	}
	
	// to maintain the attribute  attr(s) and eventually  the  sign(signAttr)
	public class GroupAttributes implements IGroupAttributes {
		String name;
		Token signAttr;
		Token attr;
		VariableName vAttr;
		Expression exprAttr;
		/**
		 * Only the value "-ci" is recognised; getCode then appends "CI" to the add/sub method
		 * name.
		 */
		String opt;	

		public GroupAttributes(String name, Token signAttr, Token attr, VariableName vAttr, Expression exprAttr) {
			this.name = name;
			this.signAttr = signAttr;
			this.attr = attr;
			this.vAttr = vAttr;
			this.exprAttr = exprAttr;
			this.opt = null;
		}
		
		/**
		 * Used when the value is filled in afterwards through the setters, as msLocate and the
		 * line/column parser do.
		 */
		public GroupAttributes(String name) {
			this.name = name;
			this.signAttr = (Token)null;
			this.attr = (Token)null;
			this.vAttr = (VariableName)null;
			this.exprAttr = (Expression)null;
			this.opt = null;
		}

		public Token getSignAttr() {
			return signAttr;
		}

		public void setSignAttr(Token token) {
			signAttr = token;
		}

		public Token getAttr() {
			return attr;
		}

		public void setAttr(Token token) {
			attr = token;
		}

		public VariableName getVAttr() {
			return vAttr;
		}

		public void setVAttr(VariableName variableName) {
			vAttr = variableName;
		}

		public Expression getExprAttr() {
			return exprAttr;
		}

		public void setExprAttr(Expression expression) {
			exprAttr = expression;
		}
		
		public String getCode(String prefix) {
			return getCode(prefix, false);
		}
		
		public String getCode(String prefix, boolean withAt) {
			return getCode(prefix, withAt, false);
		}
		
		/**
		 * Builds one call: a signed entry gives ".add" or ".sub" + name + "(" and ignores prefix,
		 * an unsigned one gives prefix + "At" + name + "(" unless withAt is set, in which case it
		 * gives an empty string. Example: sign token 640, name "Line", attr "1" gives ".addLine("
		 * + float literal of 1 + ")".
		 */
		public String getCode(String prefix, boolean withAt, boolean allowEvaluator) {
			StringBuffer sb = new StringBuffer();
			String operation = null;
			if (this.signAttr != null) { // if there is sign
				operation = "." ;
				// Only tokens 43 and 640 select add; any other sign token, such as 45, selects
				// sub.
				if (this.signAttr.getToknum() == 43 || this.signAttr.getToknum() == 640) { // if plus
					operation += "add";
				} else {
					operation += "sub";
				}
				operation += this.name; 
	 			// The extra entry that the parser adds under the -ci option carries this marker,
	 			// so it becomes addLineCI/addColumnCI and not a plain add.
	 			if (opt != null && opt.equals("-ci")) {
	 				operation += "CI"; 
	 			}
				
				operation += "(";
				
			} else if (!withAt) {
				operation = prefix + "At" + this.name + "(";
			}
			if (operation != null) {
				if (this.attr != null) { 
					sb.append(operation + this.attr.getCodeFltLiteral(tm.getDecimalPointIsComma()) + ")");
				} else if (this.vAttr != null) { 
	 				sb.append(operation + printVariableName(this.vAttr) + ")");
				} else if (this.exprAttr != null) {
					Expression.ExprItem[] exprItems = this.exprAttr.getExpressionItems();
					// An expression with more than two items is wrapped in an ECV evaluator only
					// when the caller allows it, so it is evaluated again at run time; otherwise
					// the expression is converted once with floatValue().
					if (allowEvaluator && exprItems != null && exprItems.length > 2) {
						sb.append(operation + "new ECV(");
						// Under -sqlj the evaluator is written as an anonymous class; otherwise it
						// is written as a lambda. Both shapes close with the same "; }" and the
						// extra brace is added only for the class form.
						if (sqljOpt) {
							sb.append("new com.veltera.gui.server.Evaluator() { public com.veltera.rts.ICobolVar eval() {");
 	 	 				} else {
 	 	 					sb.append("() -> {");
 	 	 	 			}
						sb.append(" return NumericVar.literal(");
						sb.append(this.exprAttr.getCode() + "," + tm.getDecimalPointIsComma() + ")");
						sb.append("; }");
	 	 	 			if (sqljOpt) {
	 	 	 				sb.append("}");
 	 	 	 			}
	 	 	 			sb.append("))");
					} else {
						sb.append(operation + this.exprAttr.getCode() + ".floatValue())");
					}
				}
			}
			return sb.toString();
		}
		
		public void setOpt(String opt) {
			this.opt = opt;
		}
		
		public String getName() {
			return name;
		}
	}
	
	// for IS IN
	private int toknumValueIS_IN = 548;

	// uponVar could be a variable or a screen name
	VariableName uponVar;
	// saves the AT attribute
	private Token attrAT;
	/**
	 * Unit flags for the AT clause; getLINEPOSAttributeCode and getScreenAttributeLINEPOSITION
	 * pass them on as extra arguments.
	 */
	private boolean atInCell;
	private boolean atInPixel;
	// saves the LINE attributes
	private Vector vectLINE;
	private Vector vectCLINE;
	// saves the COLUMN attributes
	private Vector vectCOLUMN;
	private Vector vectCCOLUMN;
	// for update column pos mantain the column attribute
	private GroupAttributes saveCOLUMN;
	
	/**
	 * Literal forms of ID and HELP-ID; the matching vId/vHelpId fields hold the variable forms,
	 * and the generators prefer the literal.
	 */
	private Token attrID;		// id's attribute
	private Token attrHELPID;	// help's attribute
	private boolean attrFORE_RGB;	// is rgb foreground-color
	private boolean attrBACK_RGB;	// is rgb background-color
	private Token attrKEY;	// key's attribute
	private boolean attrNOECHO;	// noecho's attribute
	private boolean attrAUTO;	// auto's attribute
	private boolean attrBEEP;	// beep's attribute
	private boolean attrBELL;	// bell's attribute
	private boolean attrREVERSE;// reverse's attribute
	private boolean attrPROMPT;	// save to true if there is prompt
	private Token attrPROMPT_CH;// The character used as prompt
	private Token attrDEFAULT;	// default attribute
	/**
	 * MODIFY, INQUIRE and similar code generators need to tell an explicit ENABLED/VISIBLE from
	 * the default, so the true value is emitted only together with the matching thereisToken flag.
	 */
	private boolean attrENABLED = true; // saves the attribute of enabled,
										// the default value is true
	private boolean thereisTokenEnabled; // true if enabled was explicitly set to true
	private boolean attrVISIBLE = true;	// save the attribute visible
	private boolean thereisTokenVisible; // true if visible was explicitly set to true
	private boolean attrERASE_SCREEN;	// save the attribute erase screen
	private boolean attrERASE_EOL;		// save the attribute EOL
	private boolean attrERASE_EOS;		// save the attribute EOS
	private boolean attrCONVERT;  		// save the attribute CONVERT
	private boolean attrUPDATE;
	private boolean attrNOADVANCING;	// save the attribute NOADVANCING for the accept
	private boolean attrUNDERLINE;		// keep the underline' s attribute
	private boolean attrBLINK;			// keep the blink' s attribute
	private boolean attrSAME;			// keep the same' s attribute
	private boolean attrHIGHLIGHT;		// keep the highlight' s attribute
	private boolean attrLOWLIGHT;		// keep the lowlight' s attribute
	private boolean attrSTANDARD;			// standard's attribute
	private boolean attrBACKHIGHT;			// backhight attribute
	private boolean attrBACKLOW;			// backlow attribute
	private boolean attrBACKSTD;			// backstd attribute
	private boolean attrSCROLLUP;			// scroll attribute direction up
	private boolean attrSCROLLDOWN;			// scroll attribute direction down
	private boolean withNoScroll;				// scroll attribute without scroll
	private boolean attrJUSTLEFT;			// just-left attribute
	private boolean attrJUSTRIGHT;			// just-right attribute
	private boolean attrJUSTCENTERED;		// just-centered attribute
	private boolean attrUPPER;			// upper attribute
	private boolean attrLOWER;			// lower attribute
	private boolean attrREQUIRED;		// required attribute
	private boolean attrFULL;			// full attribute
	private boolean attrZEROFILL;		// zero-fill attribute
	/**
	 * These three flags are package-visible so other compiler classes can read the thread options
	 * directly.
	 */
	boolean attrLAST;			// last attribute of the include-exclude thread
	boolean attrANY;			// any attribute of the include-exclude thread
	boolean attrALL;			// all attribute of the release-thread
	private Token attrBEFORE;
	private Token attrCONTROL;
	private Token attrCURSOR;
	private Token attrSCROLL;		// scroll attribute
	private Token attrUSING_MULTIPLE; // to know if USING attribute is MULTIPLE, null otherwise
	private Token attrFROM_MULTIPLE;	// to know if FROM attribute is MULTIPLE, null otherwise
	private Token attrTO_MULTIPLE;		// to know if TO attribute is MULTIPLE, null otherwise
	/**
	 * Start and end of a procedure range; checkPerform sets both to null when the range turns out
	 * to be empty, so code generation skips it.
	 */
	LabelName attrAFTER_p1; 	// first procedure name of the after procedure attrib
	LabelName attrBEFORE_p1; 	// first procedure name of the before procedure attrib
	LabelName attrEVENT_p1; 	// first procedure name of the event procedure attrib
	LabelName attrEXCEPTION_p1; // first procedure name of the exception procedure attrib
	private LabelName attrAFTER_p2; 	// second procedure name of the after procedure attrib
	private LabelName attrBEFORE_p2; 	// second procedure name of the before procedure attrib
	private LabelName attrEVENT_p2; 	// second procedure name of the event procedure attrib
	private LabelName attrEXCEPTION_p2; // second procedure name of the exception procedure attrib
	/**
	 * Paragraph numbers that checkPerform stores from Perform.check; they stay -1 until then and
	 * are written into the generated AfterProc/BeforeProc/EventProc/ExceptionProc calls.
	 */
	private int attrAFTER_p1Num =-1;
	private int attrBEFORE_p1Num=-1;
	private int attrEVENT_p1Num =-1;
	private int attrEXCEPTION_p1Num =-1;
	private int attrAFTER_p2Num =-1;
	private int attrBEFORE_p2Num=-1;
	private int attrEVENT_p2Num =-1;
	private int attrEXCEPTION_p2Num =-1;
	/**
	 * Set when a procedure clause is followed by a zero literal; the generator then emits the
	 * matching "...Proc(null, -1, -1)" call.
	 */
	private boolean eventProcedureNull;
	private boolean exceptionProcedureNull;
	private boolean afterProcedureNull;
	private boolean beforeProcedureNull;
	
	/**
	 * Per-axis unit flags for LINE, CLINE, COLUMN and CCOLUMN, set by the pixel words 638/639 and
	 * the cell words 318/319 after a value.
	 */
	private boolean lineInPixel, clineInPixel, columnInPixel, ccolumnInPixel;
	private boolean lineInCell, clineInCell, columnInCell, ccolumnInCell;

	/**
	 * Unit flags for LINES/CLINES and SIZE/CSIZE; check() defaults lines and size to cells for
	 * control types 11 and 6 when neither unit was given.
	 */
	private boolean linesInPixel, clinesInPixel, sizeInPixel, csizeInPixel;
	private boolean linesInCell, clinesInCell, sizeInCell, csizeInCell;
	
	private VariableName vAt;
	VariableName vUsing;		// variable or literal of the using attribute
	private Token using;		// variable or literal of the using attribute
	VariableName vFrom;		// variable or literal of the from attribute
	private Token from;		// variable or literal of the from attribute
	VariableName vTo;		// variable or literal of the to attribute
	VariableName vHandle;
	private VariableName vObject;
	/**
	 * Flat list of name/value pairs: a String property name followed by a literal Token, a
	 * VariableName or an Expression. Every reader walks it two entries at a time, so entries must
	 * always be added in pairs.
	 */
	private List globalProps = new ArrayList();
	
	/**
	 * For color, background, foreground, style, lines, clines, size and csize, the parser first
	 * clears both the expression field and the matching v field, so at most one of them is set.
	 */
	private Expression exprColor;			// color number attribute
	private Expression exprBackgroundColor; // color number attribute for background
	private Expression exprForegroundColor; // color number attribute for foreground
	private Expression exprStyle;
	Expression exprLines;	// expression of the lines' s attribute
	private Expression exprClines;	// expression of the CLINES attribute
	Expression exprSize;	// expression of the size' s attribute
	private Expression exprCsize;	// expression of the CSIZE attribute
	
	// for the grafic attribute
	private VariableName 	 vId; 			 // variable of the id attribute
	private VariableName 	 vHelpId;		 // variable of the help id attribute
	VariableName vSize; 		 // variable of the size attribute
	private VariableName 	 vCsize			; // variable of the CSIZE attribute
	private VariableName 	 vStyle;		 // variable of the style attribute
	VariableName vLines;		 // variable of the lines attribute
	private VariableName 	 vClines		; // variable of the CLINES attribute
	private VariableName 	 vKey;			 // variable of the key attribute
	private VariableName vMenu;		     // variable of the menu attribute
	private VariableName 	 vFont;			 // variable of the font attribute
	private VariableName 	 vColor;		 // variable of the color attribute
	private VariableName vEnabled;		 // variable of the enabled attribute
	private VariableName vVisible;		 // variable of the visible attribute
	private VariableName vProtectedSize;
	private VariableName	vForeground;		// variable of the foreground attribute
	private VariableName	vBackground;		// variable of the background attribute
	private VariableName 	vScroll;			// variable of the scroll attribute
	private VariableName 	vDefault;			// variable of the default attribute
	private VariableName 	vCursor;			// variable of the cursor attribute
	private VariableName 	vControl;			// variable of the control attribute
	private VariableName 	vControlKey;		// variable of the control key attribute
	private VariableName 	vBefore;
	VariableName vThread;

	private boolean popupMenuNull;
	/**
	 * Marks the element as real screen output; the constructor presets it from options, the parser
	 * sets it for attributes that show something, and getHeaderType uses it to choose a label
	 * header.
	 */
	private boolean one; // indicate if the screen is to generate
	
	/**
	 * Value of the LENGTH phrase after USING, held either as a variable or as a numeric literal;
	 * it is appended as a third argument of the generated Using call.
	 */
	private VariableName lengthPropVar;
	private Token lengthPropToken;
	private Token hintToken;
	private VariableName hintVar;
	
	/**
	 * Table indexes applied to attribute variables; -1 means none, and printVariableName appends
	 * .at(...) only when indexX is positive.
	 */
	private int indexX = -1;
	private int indexY = -1;

	boolean occurslevel1; // id vd belong to a group on the one side
	boolean occurslevel2; // id vd belong to a group on the two side

	// kind of screen
	public static final short K_SCREEN = 1;
	public static final short K_ACCEPT = 2;
	public static final short K_DISPLAY= 3;
	public static final short K_MODIFY = 4;
	public static final short K_INQUIRE= 5;
	public static final short K_DESTROY= 6;
	
	// the origin of screen (Screen, Accept, Display, Modify, Inquire, Destroy)
	private int kind;
	// manegement of one line or two line title
	private TitleAttribute title;
	// if the control is belong to the gui control
	private boolean isguicontrol;
	
	/**
	 * Graphic control type of the owning element, -1 by default; 23 lets attribute variables name
	 * dynamic groups, and 11 or 6 makes check default lines and size units to cells.
	 */
	int gct = -1;
	/**
	 * True under the -wd2 option; signed LINE/COLUMN then print warning 179, and properties listed
	 * as unsupported by that option are not taken as global properties.
	 */
	boolean guiWd2UnsupportedLog; // signal unsupported WD2 feature
	
	/**
	 * True under the -sqlj option; it makes every generated evaluator an anonymous Evaluator class
	 * instead of a lambda, and being final it carries over unchanged into clones.
	 */
	final boolean sqljOpt;

	/**
	 * Subscripts given after an UPON variable, filled by loadIndexes; getCodeName appends them as
	 * .atYX(...).
	 */
	private SubscriptList indexes;

	/**
	 * Makes a shallow copy through Object.clone, so every parsed field is shared with the
	 * original. It then binds the copy to the new Pcc, token manager and error sink, and resets
	 * kw, the IS token number, the position lists, the erase flags and the title. Line, column and
	 * title attributes are therefore not carried over.
	 */
	public ScreenAttribute getClone(Pcc clonedPcc, TokenManager clonedTm, Errors errors) {
		ScreenAttribute clone = null;
		try {
			clone = (ScreenAttribute) super.clone();
		} catch (CloneNotSupportedException e) {
            /* cannot happen - we implement Cloneable */
        }
		ScreenAttribute cloned = clone;
		cloned.pc = clonedPcc;
		cloned.kw = (Token)null;
		cloned.error = errors;
		cloned.toknumValueIS_IN = 548;
		cloned.vectLINE = new Vector();
		cloned.vectCLINE = new Vector();
		cloned.vectCOLUMN = new Vector();
		cloned.vectCCOLUMN = new Vector();
		cloned.tm = clonedTm;
		cloned.attrERASE_SCREEN = false;
		cloned.attrERASE_EOL = false;
		cloned.attrERASE_EOS = false;
		cloned.title = new TitleAttribute();
		// The -wd2 setting is read from the new context, so the clone follows that unit's options
		// rather than the original's.
		cloned.guiWd2UnsupportedLog = clonedPcc.getOption("-wd2") != null;
		cloned.globalProps = new ArrayList();
		// The property pairs go into a fresh list so that the clone can add properties without
		// changing the original; the value objects themselves are shared.
		if (!this.globalProps.isEmpty()) {
			int i = 0;
			Object element = null;
			String key = null;
			while (i < this.globalProps.size()) {
				key = (String) this.globalProps.get(i++);
				element = this.globalProps.get(i++);
				cloned.globalProps.add(key);
				cloned.globalProps.add(element);				
			}
		}
		return cloned;
	}

	/**
	 * Stores the parsing context and presets flags from options for the two statement kinds that
	 * use them. For DISPLAY, -vh alone sets one. For ACCEPT, -vu, -va and -vh preset UPDATE, AUTO
	 * and HIGHLIGHT, and one becomes true when any of them is set. These options come from the
	 * token manager's option list, while -wd2 and -sqlj come from pc.
	 */
	public ScreenAttribute (Token kw, Block par, VariableDeclarationScreen parVds, Pcc pc, TokenManager tm, Errors error, 
			int toknumValueIS_IN, short kind) throws GeneralErrorException, EndOfProgramException {
		this.kw = kw;
		this.par = par;
		this.parVds = parVds;
		this.pc = pc;
		this.error = error;
		this.toknumValueIS_IN = toknumValueIS_IN;
		vectLINE = new Vector();
		vectCLINE = new Vector();
		vectCOLUMN = new Vector();
		vectCCOLUMN = new Vector();
		this.tm = tm;
		this.kind = kind;
		if (this.kind == K_DISPLAY) {
			one = tm.getOptionList().getOption("-vh") != null;
		} else if (this.kind == K_ACCEPT) {
			attrUPDATE = tm.getOptionList().getOption("-vu") != null;
			attrAUTO = tm.getOptionList().getOption("-va") != null;
			attrHIGHLIGHT = tm.getOptionList().getOption("-vh") != null;
			one = attrUPDATE || attrAUTO || attrHIGHLIGHT;
		}
		title = new TitleAttribute();
		guiWd2UnsupportedLog = this.pc.getOption("-wd2") != null;
		sqljOpt = this.pc.getOption("-sqlj") != null;
	}	

	/**
	 * Uses 548 as the filler token number.
	 */
	public ScreenAttribute (Token kw, Block par, VariableDeclarationScreen parVds, Pcc pc, TokenManager tm, Errors error, 
		short kind) throws GeneralErrorException, EndOfProgramException {
		this(kw, par, parVds, pc, tm, error, 548, kind);
	}
	/**
	 * Used where the attributes have no statement keyword and no enclosing block.
	 */
	public ScreenAttribute (Pcc pc, VariableDeclarationScreen parVds, TokenManager tm, Errors error, 
			short kind) throws GeneralErrorException, EndOfProgramException {
			this((Token)null, (Block)null, parVds, pc, tm, error, kind);
	}
	
	/**
	 * occurslevel1 and occurslevel2 each add one expected dimension in checkDimension, for items
	 * nested inside one or two repeated groups.
	 */
	public ScreenAttribute(Pcc pc, VariableDeclarationScreen parVds, TokenManager tm, Errors error, 
			int toknumValueIS_IN, boolean occurslevel1, boolean occurslevel2, short kind) throws GeneralErrorException, EndOfProgramException{
				this(pc, parVds, tm, error, kind);
				this.toknumValueIS_IN = toknumValueIS_IN;
				this.occurslevel1 = occurslevel1;
				this.occurslevel2 = occurslevel2;
				title = new TitleAttribute();
	}
	
	public VariableName getObjectRef() {
		return this.vObject;
	}
	
	public int getIndexX(){
		return this.indexX;
	}
	
	public int getIndexY(){
		return this.indexY;
	}
	
	public void setIndexXY(int indexX, int indexY){
		this.indexX = indexX;
		this.indexY = indexY;
	}

	/**
	 * Reads a token, lets tokenIsAttrScreen consume the clause it starts, then ungets one token so
	 * that the next read returns the token the handler stopped on. The loop ends when a handler
	 * returns false, meaning the token is not an attribute, or when the stream yields null.
	 */
	public void loadScreenAttribute (TokenManager tm, Token kwactual, int pgtoknum, boolean next5) throws GeneralErrorException, EndOfProgramException {
		boolean hasnext = true;
		Token keyword = null;
		
		this.tm = tm;
		while(hasnext && (keyword = this.tm.getToken()) != null){
			hasnext = tokenIsAttrScreen(keyword, this.tm, kwactual, pgtoknum, next5);
			this.tm.ungetToken();
		}
	}

	public boolean getOne(){
		return this.one;
	}
	
	
	/**
	 * Produces the code of an attribute variable with indexes and wrappers. registerScreenAttrs is
	 * switched off during getCode so nested variables are not registered, and it is restored
	 * afterwards. Example: with indexX 2, indexY 3 and a two-dimensional table without explicit
	 * indexes the text gains ".at (new int[] {2, 3})"; with a one-dimensional table it gains ".at
	 * (new int[] {2})".
	 */
	public String printVariableName(VariableName vObject){
		boolean rscv = pc.registerScreenAttrs;
		pc.registerScreenAttrs = false;
		StringBuffer sb = new StringBuffer();
		if (vObject != null) {
			// An inline invoke is printed without its end-of-line so its code can sit inside an
			// argument list.
			if (vObject.getVarDecl() instanceof InlineInvoke) {
				((InlineInvoke) vObject.getVarDecl()).getInvoke().setPrintEOL(false);
			}
			sb.append(vObject.getCode());
			if (indexX > 0) {
				int dimension = vObject.getVarDecl().getDimension();
				if (dimension > 0) {
					if (vObject.getIndexes() == null) {
						sb.append(".at (new int[] {" + this.indexX);
						if (indexY > 0) {
							if (dimension >= 2) {
								sb.append(", " + this.indexY);
							}
						}
						sb.append("})");		
					}
				}			
			}
			if (kind == K_SCREEN) { 
				int dimension = vObject.getDimension();
				// && binds tighter than ||, so the linkage requirement applies only to the first
				// group; variable indexes, functions, methods and dimensioned dynamic items are
				// always wrapped in an evaluator so they are read again each time the screen uses
				// them.
				if ((indexX > 0 || dimension > 0 || vObject.hasSubValue()) && vObject.isDeclaredInLinkage() || vObject.hasVariableIndex() || vObject.isFunction() || vObject.isMethod() || (dimension > 0 && vObject.getVarDecl().isInDynamic())) {
					if (sqljOpt) {
						sb.insert(0, "new ECV(new com.veltera.gui.server.Evaluator() { public com.veltera.rts.ICobolVar eval() { return ");
					} else {
						sb.insert(0, "new ECV(() -> { return ");
					}
					sb.append("; }");
					if (sqljOpt) {
						sb.append("}");
					}
					sb.append(")");
				} else {
					// A plain variable in a screen item is cast to CobValue instead of being
					// wrapped.
					sb.insert(0, "(CobValue)");
				}
				
			}
		}
		// after the end of this method, the register should be restored
		pc.registerScreenAttrs = rscv;
		VariableDeclaration vd;
		// When registration was on, the generated text is replaced by a lookup in params;
		// identical text reuses the name already stored in pc.screenVars, so each distinct
		// expression is registered only once.
		if (rscv && !((vd = vObject.getVarDecl()) instanceof VariableDeclarationScreen)) {
			String s = sb.toString();
			String ctName = pc.screenVars.get(s);
			if (ctName == null) {
				String name = "CV";
				// The exact class test leaves out declaration subclasses, which keep the generic
				// base name "CV"; plain declarations get a name based on their unique declaration
				// name.
				if (vd != null && vd.getClass() == VariableDeclaration.class) { // no inline vars
					name = vd.getDeclUnivoqueName();
				}
				pc.screenVars.put(s, ctName = pc.newScreenName(name));
			}
			sb = new StringBuffer("params.getValue(\"" + ctName + "\")");
		}
		return sb.toString();
	}

	/**
	 * Compares the number of subscripts a variable gets with the nesting level of the screen item.
	 * Screen declarations, control handles of types 10, 12, 21 and 25, and RECORD-POSITION are
	 * skipped. With no nesting the given dimension must satisfy the declaration; with nesting, a
	 * table may not have fewer indexes than levels. The exception built here is caught below, so
	 * it never reaches the caller.
	 */
	public void checkDimension(VariableName vObject) throws GeneralErrorException, EndOfProgramException{
		VariableDeclaration vd = vObject.getVarDecl();
		if (vd instanceof VariableDeclarationScreen) {
			return;
		}
		if (vd.isControlHandle()) {
			switch (vd.getControlHandle()) {
			case 10:
			case 12:
			case 21:
			case 25:	
				return;
			}
		}
		
		if (vd.getName().equals("RECORD-POSITION"))
			return;
		
		// Example: an item inside two repeated groups has both flags set, so dim is 2 and a table
		// variable is checked against two levels.
		int dim = 0;
		if (this.occurslevel1) dim ++;
		if (this.occurslevel2) dim ++;
		
		try{
			if (dim == 0) {
				if(!vd.checkDimension(vObject.getDimension())){
					throw new GeneralErrorException(41, 4, 
						vObject.getNameToken(), vObject.getNameToken().getWord(), this.error);
				}
			} else {
				// check if table var has defined less indexes than level option
				if(vd.getDimension() >= dim && !vd.checkDimension(dim) && 
					(vObject.getIndexes() == null || vd.getDimension() != vObject.getDimension())){
					throw new GeneralErrorException(41, 4, 
							vObject.getNameToken(), vObject.getNameToken().getWord(), this.error);
				}
			}
		}
		catch (GeneralErrorException e) {
		}
	}

	private VariableName localVariableNameGet()  throws GeneralErrorException, EndOfProgramException{
		return localVariableNameGet(false, true);
	}
			
	/**
	 * Steps back one token so VariableName.get parses from the name itself. The variable is
	 * registered as a screen variable unless it belongs to a parent screen item, and control type
	 * 23 allows dynamic groups in screen, INQUIRE and MODIFY context. The dimension check is left
	 * out for MULTIPLE USING/FROM/TO because the caller checks for a one-dimensional table
	 * instead.
	 */
	private VariableName localVariableNameGet(boolean vUsingFrom, boolean isFromUsingField)  throws GeneralErrorException, EndOfProgramException{
		VariableName vObject = null;
		
		this.tm.ungetToken();
		
		boolean addToScreenVars = this.parVds == null || this.kind != K_SCREEN;

		GetVarOpts gvOpts = GetVarOpts.NO_OPTS;

		if (this.gct == 23 && (this.kind == K_SCREEN || this.kind == K_INQUIRE || this.kind == K_MODIFY)) {
			gvOpts = GetVarOpts.DYN_GRP_ALLOW;
		}
		vObject = VariableName.get(this.tm, this.error, null, this.pc, false, true, isFromUsingField, addToScreenVars, gvOpts);
		if (vObject != null){
			checkDataSection(vObject);
			if (!vUsingFrom) {
				checkDimension(vObject);
			}
		}
		if (!addToScreenVars && vObject != null && vObject.varDecl != null) {
			this.parVds.attrVariables.addItem(vObject.varDecl);
		}
		return vObject;
	}

	/**
	 * Screen items may not use variables from thread-local storage (error 332) or local storage
	 * (error 331); other statement kinds skip this check.
	 */
	void checkDataSection(VariableName vObject) throws GeneralErrorException {
		if (this.kind == K_SCREEN) {
			IDataSection parentSection = vObject.getVarDecl().getParentSection();
			if (parentSection instanceof ThreadLocalStorageSection) {
				throw new GeneralErrorException(332, 4, 
						vObject.getNameToken(), vObject.getNameToken().getWord(), error);
			}
			if (parentSection instanceof LocalStorageSection) {
				throw new GeneralErrorException(331, 4, 
						vObject.getNameToken(), vObject.getNameToken().getWord(), error);
			}
		}
	}

	/**
	 * Thin wrapper over the manager's remgetToken, which the attribute cases use to move past the
	 * token they hold and get the one after it.
	 */
	private Token remgetToken(Token oldToken) throws GeneralErrorException, EndOfProgramException {
	    return tm.remgetToken(oldToken);
	}
		
	public boolean tokenIsAttrScreen(Token token, TokenManager tm, Token kwactual, int pgtoknum) throws GeneralErrorException, EndOfProgramException {
		return tokenIsAttrScreen(token, tm, kwactual, pgtoknum, false);
	}
		
	/**
	 * Always takes the path that validates the first attribute for MODIFY and INQUIRE.
	 */
	public boolean tokenIsAttrScreen(Token token, TokenManager tm, Token kwactual, int pgtoknum, boolean next5) throws GeneralErrorException, EndOfProgramException {
		return allTokenIsAttrScreen(token, tm, kwactual, pgtoknum, true, next5);
	}
	
	/**
	 * Parses two values, line then column, each a variable or an expression, and adds them to the
	 * position lists without clearing earlier entries. The statement must end with token 41, and
	 * it then counts as screen output. Passing -1 as pgtoknum skips the control-style check in
	 * getVarOrExpr.
	 */
	public void msLocate() throws GeneralErrorException, EndOfProgramException {
		// this a special method, this method is use for def the attribute of the line column
		GroupAttributes ga = new GroupAttributes("Line");
		Object token = null;
		token = getVarOrExpr(this.tm.getToken(), -1, false);
		if (token != null) {
			if (token instanceof Expression)
				ga.setExprAttr((Expression)token);
			else
				ga.setVAttr((VariableName)token);
		} else {
			// getVarOrExpr returned null without consuming, so the next token is read only so it
			// can be named in the error.
			token = this.tm.getToken();
			throw new UnexpectedTokenException((Token)token, this.error);
		}
		this.vectLINE.add(ga);

		ga = new GroupAttributes("Column");
		token = getVarOrExpr(this.tm.getToken(), -1, false);
		
		if (token != null) {
			if (token instanceof Expression)
				ga.setExprAttr((Expression)token);
			else
				ga.setVAttr((VariableName)token);
		} else {
			token = this.tm.getToken();
			throw new UnexpectedTokenException((Token)token, this.error);
		}
		this.vectCOLUMN.add(ga);
		
		token = this.tm.getToken();
		if (((Token)token).getToknum() != 41) { // seek the end of the msLocate statement
			throw new UnexpectedTokenException((Token)token, this.error);
		} else { 
			// this statement has screen output attribute
			this.one = true;
			// to make the compiler then use the screen.
			this.pc.useScreen = true;
			return;
		}
	}
	
	/**
	 * Consumes one attribute clause starting at token and returns false when token is not an
	 * attribute this object takes, leaving it for the caller. With next5, clauses are read in a
	 * loop while a case asks to repeat. At the end, a clause that shows something marks screen
	 * output, and MODIFY/INQUIRE reject attributes outside their lists. pgtoknum 100 marks a
	 * statement without a control, which rejects control-only attributes with error 15.
	 */
	public boolean allTokenIsAttrScreen(Token token, TokenManager tm, Token kwactual, int pgtoknum, boolean next5) throws GeneralErrorException, EndOfProgramException {
		return allTokenIsAttrScreen(token, tm, kwactual, pgtoknum, next5, false);
	}
		
	public boolean allTokenIsAttrScreen(Token token, TokenManager tm, Token kwactual, int pgtoknum, boolean next5, boolean last) throws GeneralErrorException, EndOfProgramException {
		boolean read = true;
		boolean procfind = false;
		boolean secondro = false;
		boolean repeat = true;
		Object wvar = null;
		boolean isonescreen = true;
		boolean isnotok = false;
		boolean notControl = pgtoknum == 100;
		this.tm = tm;
		Token first = null;
		// The body runs once unless next5 is set and a case sets repeat; the check near the loop's
		// end forces a single pass when next5 is false.
		while (repeat) {
			if (repeat) {
				repeat = false;
			}
			// The first clause's keyword is kept for the MODIFY/INQUIRE check; it is cleared after
			// a global property so that check is skipped for properties.
			first = token;
			// true when the token is none of the fixed attributes
			boolean otherAttr = false;
			switch (token.getToknum()) {
			// NOADVANCING is recorded only after token 599 has been seen in this call; the word is
			// consumed either way.
			case 260:
				if (secondro) {
					this.attrNOADVANCING = true;
				}
				token = remgetToken(token);
				if (kind == K_DISPLAY) {
					isonescreen = false;
				}
				break;
				
			// Tokens 261, 299 and 474 are errors without a control or under keyword 592; when the
			// object has its own keyword they are not consumed and the call returns false, while
			// token 470 is always parsed.
			case 261:
			case 299:
			case 474:
				if (notControl
						|| (kwactual != null && kwactual.getToknum() == 592)) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);				
				}
				// falls through
			case 470:
				// after, before, event and exception procedures
				if (token.getToknum() != 470 && kw != null) {
					read = false;
					repeat = false;
					if (secondro) {
						this.tm.ungetToken();
					}
				} else {
					Token pn = token;
					token = remgetToken(token);
					// Optional filler words 654 and the IS token may come before the procedure
					// name.
					if (token.getToknum() == 654) {
						token = remgetToken(token);
					}
					if (token.getToknum() == toknumValueIS_IN) {
						token = remgetToken(token);
					}
					// A zero literal means no procedure; the matching ...ProcedureNull flag makes
					// the generator emit a null procedure call.
					if (Token.isZero(token)) {
						procfind = true;
						token = remgetToken(token);
						if (pn.getToknum() == 261) {
							this.afterProcedureNull = true;
						} else if (pn.getToknum() == 299) {
							this.beforeProcedureNull = true;
						} else if (pn.getToknum() == 470) {
							this.eventProcedureNull = true;
						} else if (pn.getToknum() == 474) {
							this.exceptionProcedureNull = true;
						}
					} else if (token.getToknum() == 10009) {
						procfind = true;
						this.tm.ungetToken();
						LabelName ln = LabelName.get(null, this.tm, error, pc);
						if (ln != null) {
							ln.removeTokens();
						}
						// Each start name replaces the earlier range and clears its end, so a
						// repeated clause never keeps a stale THRU target.
						switch (pn.getToknum()) {
						case 261:
							this.attrAFTER_p1 = ln; 
							this.attrAFTER_p2 = null;
							break;
						case 299:
							this.attrBEFORE_p1 = ln; 
							this.attrBEFORE_p2 = null; 
							break;
						case 470:
							this.attrEVENT_p1 = ln; 
							this.attrEVENT_p2 = null; 
							break;
						case 474:
							this.attrEXCEPTION_p1 = ln; 
							this.attrEXCEPTION_p2 = null; 
							break;
						}
						token = this.tm.getToken();
						// THRU / THROUGH second procedure
						if (token.getToknum() == 771 || token.getToknum() == 770) {
							procfind = false;
							token = remgetToken(token);
							if (token.getToknum() == 10009) {
								procfind = true;
								this.tm.ungetToken();
								LabelName ln2 = LabelName.get(null, this.tm, error, pc);
								ln2.removeTokens();
								switch (pn.getToknum()) {
								case 261:
									this.attrAFTER_p2 = ln2; 
									break;
								case 299:
									this.attrBEFORE_p2 = ln2; 
									break;
								case 470:
									this.attrEVENT_p2 = ln2; 
									break;
								case 474:
									this.attrEXCEPTION_p2 = ln2; 
									break;
								}
								token = this.tm.getToken();
							}
						}
					}
					// procfind stays false when neither zero nor a name follows, or when
					// THRU/THROUGH is not followed by a name; both raise error 15.
					if (!procfind) {
						throw new GeneralErrorException(15, 4, token, token.getWord(), this.error);
					}
				}
				break;
			// Token 264 starts a thread clause only when 586 follows; otherwise the next token
			// stays current and nothing is recorded.
			case 264:
				token = remgetToken(token);
				if (token.getToknum() != 586) {
					break;
				}
				// falls through
			case 586:
				// thread attributes
				isonescreen = false;
				token = remgetToken(token);
				// After 500, 557 sets LAST and 275 sets ANY, and then 766 must follow; otherwise
				// an optional 766 may precede a thread variable stored in vThread.
				if (token.getToknum() == 500) {
					Token th = remgetToken(token);
					if (th.getToknum() == 557) {
						th = remgetToken(th);
						this.attrLAST = true;
					} else if (th.getToknum() == 275) {
						th = remgetToken(th);
						this.attrANY = true;
					}
					if (!this.attrLAST && !this.attrANY) {
						if (th.getToknum() == 766) {
							th = remgetToken(th);
						}
						if (th.getToknum() == 10009) {
							this.vThread = localVariableNameGet();
							token = remgetToken(th);
							break;
						}
						throw new UnexpectedTokenException(th, this.error);
					}
					if (th.getToknum() != 766) {
						throw new UnexpectedTokenException(th, this.error);
					}
					token = remgetToken(th);
				}
				break;
			// AT takes either a variable or an integer literal; any other token falls through with
			// nothing recorded, and pixel and cell words may follow.
			case 284: {
				// read the at of att-location
				token = remgetToken(token);
				if (token.getToknum() == 10009) {
					this.vAt = localVariableNameGet();
					token = remgetToken(token);
				} else if (Token.isIntLit(token)) { // see the number literal (is the value of the of att-location)
					this.attrAT = token; // save the attr at
					token = remgetToken(token);	// read on
				}

				if (token.getToknum() == 638 || token.getToknum() == 639) {
					token = remgetToken(token);
					this.atInPixel = true;
				}
				
				// Looks one token past the cell word: 731, 514 or 814 rewind the stream and stop,
				// leaving atInCell unset; a second cell word is kept and consumed; any other token
				// is consumed and atInCell is set.
				if (token.getToknum() == 318 || token.getToknum() == 319) {
					TokenManager.Marker mm = this.tm.getMarker();
					this.tm.setMarker(mm);
					token = this.tm.getToken();
					if (token.getToknum() == 731 || token.getToknum() == 514 || token.getToknum() == 814) {
						this.tm.rewindToMarker(mm);
						repeat = false;
					} else if (token.getToknum() == 318 || token.getToknum() == 319) {
						this.tm.removeToMarker(mm);
						this.atInCell = true;
					} else {
						token = remgetToken(token);
						this.atInCell = true;
					}
				}
				break;
			}
			case 286:
			case 289:
			case 291:
				if (notControl){
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				this.attrAUTO = true;
				token = remgetToken(token);
				break;	
			// An RGB word before the value may not be followed by a plain name unless the MS
			// option is on and the name is a constant (error 23). INQUIRE accepts only a variable,
			// other kinds a variable or an expression.
			case 292:
			case 293: {
				// background color
				this.exprBackgroundColor = null;
				this.vBackground = null;
				Token ccolor = remgetToken(token);
				if (ccolor.getWord().equalsIgnoreCase("RGB")) {
					Token pm = this.tm.getToken();
					if (pm.getToknum() == 10009 && (!this.pc.optionMS || this.tm.getConstVar(pm.getWord(), true) == null)) {
						throw new GeneralErrorException(23, 4, pm, pm.getWord(), this.error);
					}
					this.tm.ungetToken();
					this.attrBACK_RGB = true;
					ccolor = remgetToken(ccolor);
				}
				if (ccolor.getToknum() == toknumValueIS_IN || ccolor.getToknum() == 61) {
					ccolor = remgetToken(ccolor);
				}
				if(kind == K_INQUIRE){
					this.vBackground = getVar(ccolor);
				}else{
					wvar = getVarOrExpr(ccolor);
					if (wvar instanceof Expression) 
						this.exprBackgroundColor = (Expression)wvar;
					else
						this.vBackground = (VariableName)wvar;
				}
				// The value parser ungets the token after the value, so this read makes it current
				// again.
				token = this.tm.getToken();
				break;
			}
			case 294:
				this.attrBACKLOW = true;
				token = remgetToken(token);
				break;
			case 295:
				this.attrBACKHIGHT = true;
				token = remgetToken(token);
				break;
			case 296:
				this.attrBACKSTD = true;
				token = remgetToken(token);
				break;
			// BEEP and BELL after token 599 are consumed but not recorded.
			case 298:   // save beep attribute
				if (!secondro) {
					this.attrBEEP = true;
				}
				token = remgetToken(token);
				break;
			case 300:	// save bell attribute
				if (!secondro) {
					this.attrBELL = true;
				}
				token = remgetToken(token);
				break;
			// Covers the erase/blank forms. Token 813 when no statement keyword is given, or a
			// figurative zero, ends the clause unread. Otherwise 461 means EOL, 568 EOL, 463 EOS
			// and 708 SCREEN, and any other word means erase screen without being consumed. A form
			// starting with 776 or 424 takes 568 or 708 after an optional 612.
			case 304:
			case 466: {
				// erase / blank attributes
				Token marker0 = token;
				if ((token = this.tm.getToken()).getToknum() == 813 && kwactual == null) {
					this.tm.ungetToken();
					repeat = false;
					read = false;
					break;
				}
				this.tm.ungetToken();
				if ((token = this.tm.getToken()).isFigurativeZero()) {
					this.tm.ungetToken();
					repeat = false;
					read = false;
					break;
				}
				this.tm.ungetToken();
				token = remgetToken(marker0);
				if (token.getToknum() != 776 && token.getToknum() != 424) {
					if (token.getToknum() == 461) { 
						this.attrERASE_EOL = true;
						token = remgetToken(token);
						break;
					}
					// Under the RM compatibility flag, a following numeric literal (10002 or
					// 10017) means 568 starts a LINE clause: erase screen is set, the stream is
					// rewound and repeat re-enters with the line token; any other token means
					// erase to end of line.
					if (token.getToknum() == 568 && !notControl) {
						if (this.tm.isRmCompFlag()) {
							Token lineToken = token;
							TokenManager.Marker next = this.tm.getMarker();
							this.tm.setMarker(next);
							if ((token = this.tm.getToken()) != null) {
								if (token.getToknum() != 10002 && token.getToknum() != 10017) {
									this.attrERASE_EOL = true;
									this.tm.removeToMarker(next);
								} else {
									if (this.tm.isRmCompFlag()) {
										this.attrERASE_SCREEN = true;
									}
									repeat = true;
									this.tm.rewindToMarker(next);
									token = lineToken;
								}
							}
							break;
						}
						// Without RM compatibility, two ungets return to the 568 token so it can
						// be consumed, leaving the following token current and EOL set.
						if ((token = this.tm.getToken()) != null) {
							this.tm.ungetToken();
							this.tm.ungetToken();
							Token lineToken = this.tm.getToken();
							this.attrERASE_EOL = true;
							token = remgetToken(lineToken);	
						}
						break;
					}
					if (token.getToknum() == 463) {
						this.attrERASE_EOS = true;
						token = remgetToken(token);	
						break;
					}
					if (token.getToknum() == 708) {
						this.attrERASE_SCREEN = true;
						token = remgetToken(token);
						isonescreen = true;
						break;
					}
					this.attrERASE_SCREEN = true;
					break;
				}
				if (token.getToknum() == 776) {
					token = remgetToken(token);
				}
				if (token.getToknum() == 424) {
					Token endToken = remgetToken(token);
					if (endToken.getToknum() == 612) {
						endToken = remgetToken(endToken);
					}
					if (endToken.getToknum() == 568) {
						token = remgetToken(endToken);
						this.attrERASE_EOL = true;
						break;
					}
					if (endToken.getToknum() == 708) {
						token = remgetToken(endToken);
						this.attrERASE_EOS = true;
						break;
					}
					throw new GeneralErrorException(15, 4, endToken, endToken.getWord(), error);
				}
				throw new GeneralErrorException(15, 4, token, token.getWord(), error);
			}
			case 305:
			case 306:
				this.attrBLINK = true;
				token = remgetToken(token);
				break;
			case 308:
			case 516:
			case 517:
				this.attrHIGHLIGHT = true;
				token = remgetToken(token);
				break;
			case 317:
			case 334:
			case 338:
			case 643:
			case 644: {
				// column attributes
				GroupAttributes extra = null;
				Token columnWord = token;
				GroupAttributes ga;
				if (columnWord.getToknum() == 317) {
					ga = new GroupAttributes("CColumn");
				} else {
					ga = new GroupAttributes("Column");
				}				
				token = remgetToken(token);	// read the next token of the column
				if (token.getToknum() == 605) { 
					token = remgetToken(token);
				}
				if (token.getToknum() == toknumValueIS_IN) {
					token = remgetToken(token);
				}
				// if it's a - or a + we have to save the sign, and the number or
				// the variable
				if (token.getToknum() == 640 ||
					 token.getToknum() == 43 || token.getToknum() == 45) {
					ga.setSignAttr(token);
					if (this.guiWd2UnsupportedLog) {
						this.error.print(179, 2, columnWord, token.getWord() + columnWord.getWord().toUpperCase() + " attribute"); 
					}
					token = remgetToken(token);
				}
				// A token of type 10001 is never taken as a value, so it falls to the default
				// below.
				if (token != null && token.getToknum() != 10001) {
					wvar = getVarOrExpr(token, pgtoknum, false);
				}	
				if (wvar != null) {
					if (wvar instanceof Expression) 
						ga.setExprAttr((Expression)wvar);
					else
						ga.setVAttr((VariableName)wvar);
					// With -ci, on the last clause of keyword 409 or 256, a second relative +1
					// entry marked "-ci" is added after the value.
					if (last && kwactual != null && (kwactual.getToknum() == 409 || kwactual.getToknum() == 256)
							&& pc.getOption("-ci") != null) {
						extra = new GroupAttributes("Column");
						extra.setOpt("-ci");
			 			extra.setAttr(new Token(10002, "1", 0, 0, ""));
			 			extra.setSignAttr(new Token(640, "PLUS", 0, 0, ""));
					}
				} else {
					ga.setAttr(new Token(10002, "1", 0, 0, ""));
					ga.setSignAttr(new Token(640, "PLUS", 0, 0, ""));
					this.tm.ungetToken();
				}				

				token = this.tm.getToken();
				// Under keyword 409 pixel and cell words are not taken here.
				if (kwactual == null || kwactual.getToknum() != 409) {
					if (token.getToknum() == 638 || token.getToknum() == 639) {
						token = remgetToken(token);
						if (columnWord.getToknum() == 317) {
							this.ccolumnInPixel = true;
						} else {
							this.columnInPixel = true;
						}
					} 
					if (token.getToknum() == 318 || token.getToknum() == 319) {
						token = remgetToken(token);
						if (columnWord.getToknum() == 317) {
							this.ccolumnInCell = true;
						} else {
							this.columnInCell = true;
						}
					}
				}
				// An absolute clause discards earlier entries. Example: "COLUMN + 5" then "COLUMN
				// 10" leaves a single unsigned entry for 10.
				if (ga.getSignAttr() == null) {
					if (columnWord.getToknum() == 317) {
						this.vectCCOLUMN.removeAllElements();
					} else {
						this.vectCOLUMN.removeAllElements();
					}
				}
				if (columnWord.getToknum() == 317) {		
					this.vectCCOLUMN.add(ga);
					if (extra != null) {
						this.vectCCOLUMN.add(extra);
					}
				} else {		
					this.vectCOLUMN.add(ga);
					if (extra != null) {
						this.vectCOLUMN.add(extra);
					}
				}
				break;	
			}
			// Justification words are rejected without a control; each sets its own flag, so
			// several can be set at once.
			case 320:
			case 560:
			case 703:
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);				
				}
				if (token.getToknum() == 560) {
					this.attrJUSTLEFT = true;
				} else if (token.getToknum() == 703) {
					this.attrJUSTRIGHT = true;
				} else if (token.getToknum() == 320) {
					this.attrJUSTCENTERED = true;
				} else {
					throw new UnexpectedTokenException(token, this.error);
				}
				token = remgetToken(token);
				break;
			case 329:
			case 568: {
				// line attributes
				GroupAttributes extra = null;
				// Same scheme as the column clause: 568 builds Line entries and 329 builds CLine
				// entries.
				Token lineWord = token;
				GroupAttributes ga;
				if (lineWord.getToknum() == 568) {
					ga = new GroupAttributes("Line");
				} else {
					ga = new GroupAttributes("CLine");
				}
				token = remgetToken(token);	// read the next token of the line
				if (token.getToknum() == 605) { 
					token = remgetToken(token);
				}
				if (token.getToknum() == toknumValueIS_IN) {
					token = remgetToken(token);
				}
				// if it's a - or a + we have to save the sign, and the number or
				// the variable
				if (token.getToknum() == 640 ||
					 token.getToknum() == 43 || token.getToknum() == 45) {
					ga.setSignAttr(token);
					if (this.guiWd2UnsupportedLog) {
						this.error.print(179, 2, lineWord, token.getWord() + lineWord.getWord().toUpperCase() + " attribute"); 
					}
					// Unlike the column clause, the sign is passed with a plain read here.
					token = this.tm.getToken();
				}

				if(token != null && token.getToknum() != 10001) {
					wvar = getVarOrExpr(token, pgtoknum, false);
				}	
				if (wvar != null) {
					if (wvar instanceof Expression) 
						ga.setExprAttr((Expression)wvar);
					else
						ga.setVAttr((VariableName)wvar);
					if (last && kwactual != null && (kwactual.getToknum() == 409 || kwactual.getToknum() == 256)
							&& pc.getOption("-ci") != null) {
						extra = new GroupAttributes("Line");
						extra.setOpt("-ci");
			 			extra.setAttr(new Token(10002, "1", 0, 0, ""));
			 			extra.setSignAttr(new Token(640, "PLUS", 0, 0, ""));
					}
				} else {
					ga.setAttr(new Token(10002, "1", 0, 0, ""));
					ga.setSignAttr(new Token(640, "PLUS", 0, 0, ""));
					this.tm.ungetToken();
				}
				token = this.tm.getToken();
				if (kwactual == null || kwactual.getToknum() != 409) {
					if (token.getToknum() == 638 || token.getToknum() == 639) {
						token = remgetToken(token);
						if (lineWord.getToknum() == 568) {
							this.lineInPixel = true;
						} else {
							this.clineInPixel = true;
						}
					} 
					if (token.getToknum() == 318 || token.getToknum() == 319) {
						token = remgetToken(token);
						if (lineWord.getToknum() == 568) {
							this.lineInCell = true;
						} else {
							this.clineInCell = true;
						}
					}
				}
				if (ga.getSignAttr() == null) {
					if (lineWord.getToknum() == 568) {
						this.vectLINE.removeAllElements();
					} else {
						this.vectCLINE.removeAllElements();
					}
				}
				if (lineWord.getToknum() == 568) {
					this.vectLINE.add(ga);
					if (extra != null) {
						this.vectLINE.add(extra);
					}
				} else {
					this.vectCLINE.add(ga);
					if (extra != null) {
						this.vectCLINE.add(extra);
					}
				}
				break;
			}
			// 569 is LINES and 330 is CLINES; a pixel word may come before or after the value, but
			// a cell word only after it.
			case 330:
			case 569: {
				// lines / clines attributes
				Token lineToken = token;
				token = remgetToken(token);
				if (token.getToknum() == toknumValueIS_IN || token.getToknum() == 61) {
					token = remgetToken(token);
				}
				if ((kwactual == null || kwactual.getToknum() != 409)
						&& (token.getToknum() == 638 || token.getToknum() == 639)) {
					token = remgetToken(token);
					if (lineToken.getToknum() == 569) {
						this.linesInPixel = true;
					} else {
						this.clinesInPixel = true;
					}				
				}
				if(kind == K_INQUIRE){
					wvar = getVar(token);
				}else{
					wvar = getVarOrExpr(token);
				}
				
				if (lineToken.getToknum() == 569) {
					this.exprLines = null;
					this.vLines = null;
					if (wvar instanceof Expression) 
						this.exprLines = (Expression)wvar;
					else
						this.vLines = (VariableName)wvar;
				} else {
					this.exprClines = null;
					this.vClines = null;
					if (wvar instanceof Expression) 
						this.exprClines = (Expression)wvar;
					else
						this.vClines = (VariableName)wvar;
				}
				
				token = this.tm.getToken();
				if (kwactual == null || kwactual.getToknum() != 409) {
					if (token.getToknum() == 638 || token.getToknum() == 639) {
						token = remgetToken(token);
						if (lineToken.getToknum() == 569) {
							this.linesInPixel = true;
						} else {
							this.clinesInPixel = true;
						}				
					} 
					if (token.getToknum() == 318 || token.getToknum() == 319) {
						token = remgetToken(token);
						if (lineToken.getToknum() == 569) {
							this.linesInCell = true;
						} else {
							this.clinesInCell = true;
						}				
					} 
				}
				break;				
			}
			// INQUIRE needs a variable to receive the color, while other kinds also accept an
			// expression.
			case 336:
			case 337: {
				// color attribute
				this.vColor = null;
				this.exprColor = null;
				Token ncolor = remgetToken(token);
				if (ncolor.getToknum() == toknumValueIS_IN || ncolor.getToknum() == 61) {
					ncolor = remgetToken(ncolor);
				}
				if(kind == K_INQUIRE) {
					this.vColor = getVar(ncolor);
				} else {
					wvar = getVarOrExpr(ncolor);
					if (wvar instanceof Expression) {
						this.exprColor = (Expression)wvar;	
					} else {
						this.vColor = (VariableName)wvar;
					}
				}
				token = this.tm.getToken();			
				break;					
			}
			// The IS token is an error under keyword 256. A name after CONTROL becomes vControl, a
			// token of type 10001 becomes attrCONTROL, and anything else returns false with the
			// stream restored by the marker.
			case 373: {
				// control attribute
				Token isToken = this.tm.getToken();
				if (isToken.getToknum() == toknumValueIS_IN || isToken.getToknum() == 61) {
					if (kwactual != null && kwactual.getToknum() == 256) {
						throw new UnexpectedTokenException(isToken, this.error);
					}
					remgetToken(isToken);
				}
				this.tm.ungetToken();
				TokenManager.Marker mm = this.tm.getMarker();
				this.tm.setMarker(mm);
				token = this.tm.getToken();
				if (token.getToknum() == 10009) {
					this.vControl = localVariableNameGet();
					this.tm.removeToMarker(mm);
					token = this.tm.getToken();
					break;
				}
				if (token.getToknum() == 10001) {
					this.attrCONTROL = token;
					this.tm.removeToMarker(mm);
					token = this.tm.getToken();
					break;
				}
				read = false;
				this.tm.ungetToken();
				break;
			}
			case 384:
			case 731:
				size(token, kwactual);
				break;	
			// CURSOR takes a variable or an integer literal; anything else is an error naming the
			// expected literal.
			case 386: {
				// cursor attribute
				Token cv = remgetToken(token);
				if (cv.getToknum() == 10009) {
					this.vCursor = localVariableNameGet();
					token = remgetToken(cv);
				} else if (Token.isIntLit(cv)) {
					this.attrCURSOR = cv;
					token = remgetToken(cv);
				} else {
					throw new ExpectedFoundException(cv, this.error, "literal");
				}
				break;
			}
			// DEFAULT with a variable or a literal of type 10001, 10002 or 10017 stores it; a bare
			// DEFAULT sets UPDATE instead and leaves the following token current.
			case 397:
				// default attribute
				token = remgetToken(token);
				if (token.getToknum() == toknumValueIS_IN || token.getToknum() == 61) {
					token = remgetToken(token);
				}
				if (token.getToknum() == 10009) {
					this.vDefault = localVariableNameGet();
					token = remgetToken(token);
					break;
				}
				if (token.getToknum() != 10001 && token.getToknum() != 10002
						&& token.getToknum() != 10017) {
					this.attrUPDATE = true;
					break;
				}
				this.attrDEFAULT = token;
				token = remgetToken(token);
				break;
			// Token 417 records NOECHO only after token 599.
			case 417:
				if (secondro) {
					this.attrNOECHO = true;
				}
				token = remgetToken(token);
				break;
			case 421:
			case 690:
				this.attrREQUIRED = true;
				token = remgetToken(token);
				break;
			// ENABLED starts from true with no variable. Token 783 or a positive integer gives
			// explicit true, while 482 or 0 gives false. Example: "ENABLED 0" stores false, and
			// the generator then emits Enabled(false) unless the prefix is ".get". Under keyword
			// 538 only a variable is accepted.
			case 422: {
				// enabled attribute
				this.vEnabled = null;
				this.attrENABLED = true;
				Token ev = remgetToken(token);
				if (ev.getToknum() == toknumValueIS_IN || ev.getToknum() == 61) {
					ev = remgetToken(ev);
				}
				if (ev.getToknum() == 10009) {
					this.vEnabled = localVariableNameGet();
				} else if (isNotInquireCmd(kwactual) && ev.getToknum() == 783) {
					this.attrENABLED = true;
					this.thereisTokenEnabled = true;
				} else if (isNotInquireCmd(kwactual) && ev.getToknum() == 482) {
					this.attrENABLED = false;
				} else {
					if (!isNotInquireCmd(kwactual) || !Token.isIntLit(ev)) {
						throw new GeneralErrorException(15, 4, ev, ev.getWord(), error);
					}
					int value = Integer.parseInt(ev.getWord());
					if (value == 0) {
						this.attrENABLED = false;
					} else {
						if (value < 1) {
							throw new GeneralErrorException(15, 4, ev, ev.getWord(), error);
						}
						this.attrENABLED = true;
						this.thereisTokenEnabled = true;
					}
				}
				token = remgetToken(ev);
				break;
			}
			// FONT is an error under keyword 538 and accepts only a variable (error 17 otherwise).
			case 494: {
				// font attribute
				if (kwactual != null && kwactual.getToknum() == 538) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				Token fv = remgetToken(token);
				if (fv.getToknum() == toknumValueIS_IN || fv.getToknum() == 61) {
					fv = remgetToken(fv);
				}
				if (fv.getToknum() == 10009) {
					this.vFont = localVariableNameGet();
					token = remgetToken(fv);
					break;
				}
				throw new GeneralErrorException(17, 4, fv, fv.getWord(), this.error);
			}
			case 497:
			case 498: {
				// foreground color
				this.exprForegroundColor = null;
				this.vForeground = null;
				Token ccolor = remgetToken(token);
				// The RGB word is tested by its text, as the existing comment notes, so it is
				// recognised whatever its token number.
				if (ccolor.getWord().equalsIgnoreCase("RGB")) {
					// the RGB key word is a normal word and not a key word
					Token pm = this.tm.getToken();
					if (pm.getToknum() == 10009 && (!this.pc.optionMS || this.tm.getConstVar(pm.getWord(), true) == null)) {
						throw new GeneralErrorException(23, 4, pm, pm.getWord(), this.error);
					}
					this.tm.ungetToken();				
					this.attrFORE_RGB = true;
					ccolor = remgetToken(ccolor);
				}
				if (ccolor.getToknum() == toknumValueIS_IN || ccolor.getToknum() == 61) {
					ccolor = remgetToken(ccolor);
				}
				if(kind == K_INQUIRE){
					this.vForeground = getVar(ccolor);
				}else{
					wvar = getVarOrExpr(ccolor);
					if (wvar instanceof Expression) 
						this.exprForegroundColor = (Expression)wvar;
					else
						this.vForeground = (VariableName)wvar;
				}
				token = this.tm.getToken();
				break;
			}
			// 594 marks FROM as MULTIPLE, which requires a variable declared with OCCURS and one
			// dimension (error 11). A non-variable value must be a literal of type 10001, 10002 or
			// 10017.
			case 500: {
				// from attribute
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				Token fv = remgetToken(token);
				if (fv.getToknum() == 594) {
					this.attrFROM_MULTIPLE = fv;
					fv = remgetToken(fv);
				}
				if (fv.getToknum() == 10009) {
					this.vFrom = localVariableNameGet(this.attrFROM_MULTIPLE != null, true);
					if (this.attrFROM_MULTIPLE != null && (!this.vFrom.getVarDecl().haveOccursClause()
							|| this.vFrom.getVarDecl().getDimension() > 1)) {
						throw new GeneralErrorException(11, 4, fv,
								"Must be one-dimensional table: " + fv.getWord(), error);
					}
					token = remgetToken(fv);
					break;
				}
				if (fv.getToknum() != 10001 && fv.getToknum() != 10002
						&& fv.getToknum() != 10017) {
					throw new GeneralErrorException(15, 4, fv, fv.getWord(), error);
				}
				this.from = fv;
				token = remgetToken(fv);
				break;
			}
			case 501:
			case 562:
				this.attrFULL = true;
				token = remgetToken(token);
				break;
			// Token 508 is skipped without effect.
			case 508:
				token = remgetToken(token);
				break;
			// HANDLE takes 528 as well as the IS token as filler, and requires a variable (error
			// 17).
			case 512: {
				// handle attribute
				Token hv = remgetToken(token);
				if (hv.getToknum() == toknumValueIS_IN || hv.getToknum() == 528) {
					hv = remgetToken(hv);
				}
				if (hv.getToknum() == 10009) {
					this.vHandle = localVariableNameGet();
					token = remgetToken(hv);
				} else {
					throw new GeneralErrorException(17, 4, hv, hv.getWord(), this.error);
				}
				break;	
			}
			// HELP-ID takes a variable, or an integer literal when the statement is not INQUIRE.
			case 515: {
				// help id attribute
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				Token hv = remgetToken(token);
				if (hv.getToknum() == toknumValueIS_IN || hv.getToknum() == 61) {
					hv = remgetToken(hv);
				}
				if (hv.getToknum() == 10009) {
					this.vHelpId = localVariableNameGet();
				} else {
					if (!isNotInquireCmd(kwactual) || !Token.isIntLit(hv)) {
						throw new ExpectedFoundException(hv, error, "literal");
					}
					this.attrHELPID = hv;
				}
				token = remgetToken(hv);
				break;
			}
			// ID is rejected without a control and under keyword 592; it takes a variable or an
			// integer literal.
			case 523:
			case 524: {
				// id attribute
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				if (kwactual != null && kwactual.getToknum() == 592) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				Token iv = remgetToken(token);
				if (iv.getToknum() == toknumValueIS_IN || iv.getToknum() == 61) {
					iv = remgetToken(iv);
				}
				if (iv.getToknum() == 10009) {
					this.vId = localVariableNameGet();
				} else {
					if (!Token.isIntLit(iv)) {
						throw new ExpectedFoundException(iv, error, "literal");
					}
					this.attrID = iv;
				}
				token = remgetToken(iv);
				break;
			}
			// These two words are consumed and, like thread clauses, keep the clause from counting
			// as screen output.
			case 550:
			case 551:
				token = remgetToken(token);
				isonescreen = false;
				break;
			// Under keywords 256, 538 and 592 the KEY word is treated like any other word and goes
			// through the global-property path below.
			case 554: {
				// key attribute
				if (kwactual != null && (kwactual.getToknum() == 256 || kwactual.getToknum() == 538
						|| kwactual.getToknum() == 592)) {
					otherAttr = true;
					break;
				}
				Token kv = remgetToken(token);
				if (kv.getToknum() == toknumValueIS_IN || kv.getToknum() == 61) {
					kv = remgetToken(kv);
				}
				if (kv.getToknum() == 10009) {
					this.vKey = localVariableNameGet();
				} else {
					if (kv.getToknum() != 10001) {
						throw new ExpectedFoundException(kv, error, "literal");
					}
					this.attrKEY = kv;
				}
				token = remgetToken(kv);
				break;
			}
			case 576:
			case 578:
				this.attrLOWLIGHT = true;
				token = remgetToken(token);
				break;
			case 577:
				this.attrLOWER = true;
				token = remgetToken(token);
				break;
			// 642 must be followed by 583. The value is a menu variable, or a zero literal that
			// gives a null popup menu.
			case 583:   // save the attribute of the menu
			case 642: {
				if (token.getToknum() == 642) {
					token = remgetToken(token);	// read the next token of the pop-up
					if (token.getToknum() != 583) {
						throw new ExpectedFoundException(token, this.error, "'MENU'");
					}
				}
				Token mv = remgetToken(token);
				if (mv.getToknum() == toknumValueIS_IN || mv.getToknum() == 61) {
					mv = remgetToken(mv);
				}
				// the menu attribute is a variable
				if (mv.getToknum() == 10009) {
					this.vMenu = localVariableNameGet();
				} else if (Token.isZero(mv)) {
					this.popupMenuNull = true;
				} else {
					throw new GeneralErrorException(17, 4, mv, mv.getWord(), this.error);
				}
				token = remgetToken(mv);
				break;	
			}
			// Token 599 is not consumed; it turns on secondro, which changes how NOADVANCING,
			// NOECHO, BEEP, BELL, SCROLL and UPDATE act, and asks for another pass.
			case 599:
				secondro = true;
				repeat = true;
				if (kind == K_DISPLAY) {
					isonescreen = false;
				}
				break;
			case 600:
			case 613:
			case 713:
				this.attrNOECHO = true;
				token = remgetToken(token);
				break;	
			case 608:
			case 826:
				this.attrZEROFILL = true;
				token = remgetToken(token);
				break;
			case 609: {
				// object attribute
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				Token ov = remgetToken(token);
				if (ov.getToknum() == 528) {
					ov = remgetToken(ov);
				}
				if (ov.getToknum() == 10009) {
					this.tm.ungetToken();
					this.vObject = VariableName.getAny(this.tm, error, pc);
					if (!this.vObject.getVarDecl().getTypeName()
							.equals("com.veltera.gui.server.CobolGUIJavaBean")) {
						throw new GeneralErrorException(75, 4, ov, ov.getWord(), error);
					}
					token = remgetToken(ov);
					break;
				}
				throw new GeneralErrorException(17, 4, ov, ov.getWord(), error);
			}
			// These words are consumed and the loop is asked to repeat, so with next5 the next
			// attribute is handled in the same call.
			case 626:
			case 816:
				token = remgetToken(token);
				repeat = true;
				isonescreen = false;
				break;
			// PROMPT may be followed by 323 and a literal, which is then required, or directly by
			// an optional literal used as the prompt character.
			case 659:
				// prompt attribute
			    this.attrPROMPT = true;
				token = remgetToken(token);
				if (token.getToknum() == 323) {
					Token pv = remgetToken(token);
					if (pv.getToknum() == toknumValueIS_IN || pv.getToknum() == 61) {
						pv = remgetToken(pv);
					}
					if (pv.getToknum() == 10001) {
						this.attrPROMPT_CH = pv;
						token = remgetToken(pv);
						break;
					}
					throw new ExpectedFoundException(pv, this.error, "literal");
				}
				if (token.getToknum() == toknumValueIS_IN || token.getToknum() == 61) {
					token = remgetToken(token);
				}
				if (token.getToknum() == 10001) {
					this.attrPROMPT_CH = token; 
					token = remgetToken(token);
				}
				break;	
			// Token 661 must be followed by 731, which is then handled as SIZE.
			case 661:
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				token = remgetToken(token);
				if (token.getToknum() == 731) {
					size(token, kwactual);
					break;
				}
				throw new GeneralErrorException(15, 4, token, token.getWord(), error);
			case 698:
			case 699:
			case 700:
				this.attrREVERSE = true;
				token = remgetToken(token);
				break;	
			case 707:
				this.attrSAME = true;
				token = remgetToken(token);
				this.error.print(19, 2, token, "SAME");
				break;
			// After 599 SCROLL becomes WITH NO SCROLL. 795 and 414 choose the direction, and an
			// amount may follow; it is required only after 312. A trailing 568 or 569 is skipped.
			case 709: {
				// scroll attribute
				if (secondro) {
					withNoScroll = true;
				}
				token = remgetToken(token);
				if(token.getToknum() == 795){
					this.attrSCROLLUP = true;
					token = remgetToken(token);
				}
				else if (token.getToknum() == 414) {
					this.attrSCROLLDOWN = true;
					token = remgetToken(token);
				}
				
				int byCount = 0;
				if (token.getToknum() == 312) {
					byCount = 1;
					token = remgetToken(token);
				}
				// save the scroll
				if (token.getToknum() == 10009){
					this.vScroll = localVariableNameGet();
					token = remgetToken(token);
				}
				else if (Token.isIntLit(token)){
					this.attrSCROLL = token;
					token = remgetToken(token);
				} else if (byCount != 0) {	
					// if there not is the literal or the number
					throw new UnexpectedTokenException(token, this.error);
				}
				
				if (token.getToknum() == 568 || token.getToknum() == 569) {
					token = remgetToken(token);
				}
				break;
			}
			case 742:  // save the attribute standard
				this.attrSTANDARD = true;
				token = remgetToken(token);
				break;
			case 748: {
				// style attribute
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				this.exprStyle = null;
				this.vStyle = null;
				Token sv = remgetToken(token);
				if (sv.getToknum() == toknumValueIS_IN || sv.getToknum() == 61) {
					sv = remgetToken(sv);
				}
				if (kind == K_INQUIRE) {
					this.vStyle = getVar(sv);
				} else {
					wvar = getVarOrExpr(sv);
					if (wvar instanceof Expression) 
						this.exprStyle = (Expression)wvar;
					else
						this.vStyle = (VariableName)wvar;
				}
				token = this.tm.getToken();
				break;
			}
			// Token 758 switches AUTO off again, including an AUTO preset by -va in the
			// constructor.
			case 758:
				this.attrAUTO = false;
				token = remgetToken(token);
				break;
			// TITLE accepts a variable, or a type-10001 literal except under INQUIRE; setTitle
			// fills the first free of the two slots.
			case 774: {
				// title attribute
				Token tv = remgetToken(token);
				if (tv.getToknum() == toknumValueIS_IN || tv.getToknum() == 61) {
					tv = remgetToken(tv);
				}
				if (tv.getToknum() == 10009) {
					title.setTitle(localVariableNameGet());
				} else {
					if (!isNotInquireCmd(kwactual) || tv.getToknum() != 10001) {
						throw new ExpectedFoundException(tv, error, "literal");
					}
					title.setTitle(tv);
				}
				token = remgetToken(tv);
				break;
			}
			// TO mirrors FROM, but a variable is mandatory.
			case 776: {
				// to attribute
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				Token tv = remgetToken(token);
				if (tv.getToknum() == 594) {
					this.attrTO_MULTIPLE = tv;
					tv = remgetToken(tv);
				}
				if (tv.getToknum() == 10009) {
					this.vTo = localVariableNameGet(this.attrTO_MULTIPLE != null, true);
					if (this.attrTO_MULTIPLE != null && (!this.vTo.getVarDecl().haveOccursClause()
							|| this.vTo.getVarDecl().getDimension() > 1)) {
						throw new GeneralErrorException(11, 4, tv,
								"Must be one-dimensional table: " + tv.getWord(), error);
					}
					token = remgetToken(tv);
					break;
				}
				throw new GeneralErrorException(15, 4, tv, tv.getWord(), error);
			}
			case 785:
			case 786:
				this.attrUNDERLINE = true;
				token = remgetToken(token);
				break;
			// Outside ACCEPT this word is not an attribute here, so the clause returns false.
			case 796:
				if (kind == K_ACCEPT) {
					if (!secondro) {
						this.attrUPDATE = true;
					}
					token = remgetToken(token);
					break;
				}
				read = false;
				repeat = false;
				if (secondro) {
					this.tm.ungetToken();
				}
				break;
			// UPON accepts a variable or screen name with optional subscripts in parentheses,
			// which loadIndexes stores. A subscripted screen name must have control type 12, 10,
			// 25 or 22 (error 55), and without a control those types are rejected (error 339).
			// Token 383 is accepted without storing anything.
			case 798: {
				// upon attribute
				Token uv = remgetToken(token);
				if (uv.getToknum() == 10009) {
					Token vn = uv;
					// upon variable (or screen name)
					this.uponVar = localVariableNameGet(false, false);
					token = remgetToken(uv);
					TokenManager.Marker mm = this.tm.getMarker();
					this.tm.setMarker(mm);
					
					if (token != null && token.getToknum() == 40) {
						// save of the indexed name
						token = loadIndexes(vn, this.tm, this.error, this.pc);
						mm.removeUntilHere();
						
						// maybe there is a closed par at the end
						if (token != null && token.getToknum() == 41) {
							token = this.tm.getToken();
						}
					}
					int ct;
					if (this.uponVar.hasIndexes() && 
							this.uponVar.getVarDecl() instanceof VariableDeclarationScreen &&
							(ct = ((VariableDeclarationScreen) this.uponVar.getVarDecl()).getGraphicControlType()) != 12 && ct != 10 &&
							ct != 25 && ct != 22) {
						throw new GeneralErrorException(55, 4, this.uponVar.getNameToken(), this.uponVar.getName(), this.error);
					}

					// check for terminal screen name used in accept/display from/position clause
					if (notControl && this.uponVar.getVarDecl() instanceof VariableDeclarationScreen &&
							((ct = ((VariableDeclarationScreen) this.uponVar.getVarDecl()).getGraphicControlType()) == 12 || ct == 10 ||
							ct == 25 || ct == 22)) {
						throw new GeneralErrorException(339, 4, this.uponVar.getNameToken(), this.uponVar.getName(), this.error);					
					}
					break;
				}
				if (uv.getToknum() == 383) {
					token = remgetToken(uv);
					break;
				}
				throw new UnexpectedTokenException(uv, this.error);
			}
			case 799:
				this.attrUPPER = true;
				token = remgetToken(token);
				break;
			// 805 adds checks for no control and keyword 538, then shares the USING handling with
			// 806 and 807.
			case 805:
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				if (kwactual != null && kwactual.getToknum() == 538) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				// falls through
			case 806:
			case 807: {
				// using attribute
				if (notControl) {
					throw new GeneralErrorException(15, 4, token, token.getWord(), error);
				}
				Token uv = remgetToken(token);
				if (uv.getToknum() == toknumValueIS_IN || uv.getToknum() == 61
						|| uv.getToknum() == 528) {
					uv = remgetToken(uv);
				}
				// 594 or 759 marks MULTIPLE, which is later emitted by its word and requires a
				// one-dimensional OCCURS table.
				if (uv.getToknum() == 594 || uv.getToknum() == 759) {
					this.attrUSING_MULTIPLE = uv;
					uv = remgetToken(uv);
				}
				if (uv.getToknum() == 10009) {
					this.vUsing = localVariableNameGet(this.attrUSING_MULTIPLE != null, true);
					if (this.attrUSING_MULTIPLE != null && (!this.vUsing.getVarDecl().haveOccursClause()
							|| this.vUsing.getVarDecl().getDimension() > 1)) {
						throw new GeneralErrorException(11, 4, uv,
								"Must be one-dimensional table: " + uv.getWord(), error);
					}
					token = remgetToken(uv);
				} else {
					if (!isNotInquireCmd(kwactual) || uv.getToknum() != 10001
							&& uv.getToknum() != 10002 && uv.getToknum() != 10017) {
						throw new GeneralErrorException(15, 4, uv, uv.getWord(), error);
					}
					if (kwactual != null && kwactual.getToknum() == 538) {
						throw new GeneralErrorException(30, 4, uv, uv.getWord(), error);
					}
					// A literal USING value is stored in from, so it is generated as a From call
					// and not as Using.
					this.from = uv;
					token = remgetToken(uv);
				}
				// A LENGTH phrase may follow, taking a variable or a numeric literal.
				if (token.isLength()) {
					Token lv = remgetToken(token);
					if (lv.getToknum() == toknumValueIS_IN || lv.getToknum() == 61) {
						lv = remgetToken(lv);
					}
					if (lv.getToknum() == 10009) {
						this.lengthPropVar = localVariableNameGet();
					} else {
						if (!Token.isNumLit(lv)) {
							throw new ExpectedFoundException(lv, error, "literal");
						}
						this.lengthPropToken = lv;
					}
					token = remgetToken(lv);
				}
				break;
			}
			// VISIBLE mirrors ENABLED and also clears thereisTokenVisible first, so a later clause
			// can remove an explicit true.
			case 811: {
				// visible attribute
				this.vVisible = null;
				this.attrVISIBLE = true;
				this.thereisTokenVisible = false;
				Token vv = remgetToken(token);
				if (vv.getToknum() == toknumValueIS_IN || vv.getToknum() == 61) {
					vv = remgetToken(vv);
				}
				if (vv.getToknum() == 10009) {
					this.vVisible = localVariableNameGet();
				} else if (isNotInquireCmd(kwactual) && vv.getToknum() == 783) {
					this.attrVISIBLE = true;
					this.thereisTokenVisible = true;
				} else if (isNotInquireCmd(kwactual) && vv.getToknum() == 482) {
					this.attrVISIBLE = false;
				} else {
					if (!isNotInquireCmd(kwactual) || !Token.isIntLit(vv)) {
						throw new GeneralErrorException(15, 4, vv, vv.getWord(), error);
					}
					int value = Integer.parseInt(vv.getWord());
					if (value == 0) {
						this.attrVISIBLE = false;
					} else {
						if (value < 1) {
							throw new GeneralErrorException(15, 4, vv, vv.getWord(), error);
						}
						this.attrVISIBLE = true;
						this.thereisTokenVisible = true;
					}
				}
				token = remgetToken(vv);
				break;
			}
			default:
				otherAttr = true;
				break;
			}
			// Words that are none of the fixed attributes first go to rmColor; if it does not take
			// them, a known GUI property word becomes a name/value pair in globalProps, and any
			// other word ends parsing with false.
			if (otherAttr && !rmColor(token)) {
				if (!notControl && GUIControl.globalPropertyWords.contains(token.getWord()) &&
						(!this.guiWd2UnsupportedLog || !GUIControl.globalUnsupportedWD2PropertiesWords.contains(token.getWord()))) {
					// add the prop-key to a list
					Token keyName = token;
					// Container properties keep the clause from counting as screen output.
					if (GUIControl.containerPropertyWords.contains(token.getWord())) {
						isonescreen = false;
					}
					this.globalProps.add(token.getWord());
					// add the prop-value to a list
					Token valueToken = remgetToken(token);
					if (valueToken.getToknum() == toknumValueIS_IN || valueToken.getToknum() == 61) {
						valueToken = remgetToken(valueToken);
					}
					switch (valueToken.getToknum()) {
					case 10001:
					case 10002:
					case 10017:
						this.globalProps.add(valueToken);
						break;
					default:
						// TAB-GROUP, SCROLL-GROUP and SPLIT-GROUP take a name that is parsed
						// without being tied to a declaration yet; check and the generator resolve
						// it later.
						if(keyName.getWord() != null && 
								(keyName.getWord().equals("TAB-GROUP") || keyName.getWord().equals("SCROLL-GROUP") || keyName.getWord().equals("SPLIT-GROUP"))
								&& valueToken.getToknum() == 10009) {
							// properties that need a variable name
							TokenManager.Marker marker1 = this.tm.getMarker();
							this.tm.setMarker(marker1);
							this.tm.ungetToken();
							VariableName val = VariableName.get(this.tm, error, null, pc, false, false, false, false);
							this.globalProps.add(val);
							this.tm.getToken();
							this.tm.removeToMarker(marker1);
							this.tm.ungetToken();
							break;
						}
						// Other property values may be a variable or an expression of any type.
						this.globalProps.add(getVarOrExpr(valueToken, -1, true, true, true));
						break;
					}
					token = this.tm.getToken();
					first = null;
				} else {
					isnotok = true;
					read = false;
					repeat = false;
					if (secondro) {
						this.tm.ungetToken();
					}
				}
			}
			// With next5, after 599 the next token is read here so the loop can take the following
			// clause.
			if (next5 && secondro && repeat) {
				token = this.tm.getToken();
			}
			if (!next5) {
				repeat = false;
			}
		}
		// Only a clause that was accepted and shows something makes the program use the screen.
		if (read && isonescreen) {
			// only if there is a screen visible a main(String[] args) has been put
			this.pc.useScreen = true;
			this.one = true;		
		}
		// For MODIFY and INQUIRE the first attribute must be in the allowed list, otherwise error
		// 15; properties and refused tokens are exempt.
		if (!isnotok && !notControl && first != null) {
			if (this.kind == K_MODIFY && !this.isAttributeModifyControl(first.getToknum())) {
				throw new GeneralErrorException(15, 4, first, first.getWord(), this.error);
			}
			if (this.kind == K_INQUIRE && !this.isAttributeInquireControl(first.getToknum())) {
				throw new GeneralErrorException(15, 4, first, first.getWord(), this.error);
			}
		}

		return read;
	}	
	
	/**
	 * Takes BACKGROUND/FOREGROUND by word, an optional 548 and a color name. Eight names map to 0
	 * through 7; the name token is rewritten in place as a numeric literal and parsed into the
	 * color expression. Example: "FOREGROUND RED" becomes literal 4 in exprForegroundColor. An
	 * unknown name prints warning 252, leaves the color unset and still returns true.
	 */
	private boolean rmColor(Token token) throws EndOfProgramException, GeneralErrorException {
		boolean ret = false;
		boolean bkg = "BACKGROUND".equals(token.getWord());
		int color = -1;
		if (bkg || "FOREGROUND".equals(token.getWord())) {
			Token tRGB = this.tm.getToken();
			if (tRGB.getToknum() == 548) {
				tRGB = this.tm.getToken();
			}
			if (tRGB.getToknum() != 10009) {
				throw new UnexpectedTokenException(tRGB, this.error);
			} else {
				if ("BLACK".equals(tRGB.getWord())) {
					color = 0;
				}
				else if ("BLUE".equals(tRGB.getWord())) {
					color = 1;
				}
				else if ("GREEN".equals(tRGB.getWord())) {
					color = 2;
				}
				else if ("CYAN".equals(tRGB.getWord())) {
					color = 3;
				}
				else if ("RED".equals(tRGB.getWord())) {
					color = 4;
				}
				else if ("MAGENTA".equals(tRGB.getWord())) {
					color = 5;
				}
				else if ("BROWN".equals(tRGB.getWord())) {
					color = 6;
				}
				else if ("WHITE".equals(tRGB.getWord())) {
					color = 7;
				} else {
					this.error.print(252, 2, tRGB, tRGB.getWord());
				}
				if (color >= 0) {
					tRGB.setToknum(10002);
					tRGB.setWord("" + color);
					this.tm.ungetToken();	
					Expression expr = new Expression(new int[] {0}, tRGB, this.par, this.pc,
							this.tm, this.error, false, false);
					if (bkg) {
						this.exprBackgroundColor = expr;				
					} else {
						this.exprForegroundColor = expr;
					}
				}
				this.tm.getToken();
				ret = true;
			}
		}
		return ret;
	}
	
	/**
	 * 731 fills SIZE and any other starting token fills CSIZE. tokenPrec is the statement keyword,
	 * and 409 disables the unit words. A pixel word may come before the value, and pixel or cell
	 * words after it.
	 */
	private void size (Token token, Token tokenPrec)  throws GeneralErrorException, EndOfProgramException{
		Token originalToken = token;
		token = remgetToken(token);	// read the next token of the size
		// if there are the token IS or value this method read the next token
		if (token.getToknum() == toknumValueIS_IN || token.getToknum() == 61) {
			token = remgetToken(token);
		}
		boolean skip =  tokenPrec != null ? tokenPrec.getToknum() == 409 : false;
		if (!skip) {
			if (token.getToknum() == 638 || token.getToknum() == 639) {
				token = remgetToken(token);
				if (originalToken.getToknum() == 731) {
					this.sizeInPixel = true;
				} else {
					this.csizeInPixel = true;
				}
			} 
		}
		
		Object wvar = null;
		if(kind == K_INQUIRE){
			wvar = getVar(token);
		}else{
			wvar = getVarOrExpr(token);
		}
		if (originalToken.getToknum() == 731) {
			this.exprSize = null;
			this.vSize = null;
			if (wvar instanceof Expression) 
				this.exprSize = (Expression)wvar;
			else
				this.vSize = (VariableName)wvar;
		} else {
			this.exprCsize = null;
			this.vCsize = null;
			if (wvar instanceof Expression) 
				this.exprCsize = (Expression)wvar;
			else
				this.vCsize = (VariableName)wvar;
		}
		token = this.tm.getToken();
		
		if (tokenPrec == null || tokenPrec.getToknum() != 409) {
			if (token.getToknum() == 638 || token.getToknum() == 639) {
				token = remgetToken(token);
				if (originalToken.getToknum() == 731) {
					this.sizeInPixel = true;
				} else {
					this.csizeInPixel = true;
				}
			}
			if (token.getToknum() == 318 || token.getToknum() == 319) {
				token = remgetToken(token);
				if (originalToken.getToknum() == 731) {
					this.sizeInCell = true;
				} else {
					this.csizeInCell = true;
				}
			} 
		}
	}
	
	/**
	 * Type-checks every stored expression, including the LINE and COLUMN entries but not CLINE and
	 * CCOLUMN, and resolves the procedure ranges. It also ties any unresolved property variables
	 * to their declarations and applies default units for control types 11 and 6. It must run
	 * before code generation, because the procedure numbers are only set here.
	 */
	void check(Paragraph p) throws GeneralErrorException {
		if (this.exprColor != null)
			this.exprColor.check();
		if (this.exprBackgroundColor != null) {
			this.exprBackgroundColor.check();
		}
		if (this.exprForegroundColor != null) {
			this.exprForegroundColor.check();
		}
		if (this.exprStyle != null) {
			this.exprStyle.check();
		}
		if (this.exprLines != null) {
			this.exprLines.check();
		}
		if (this.exprClines != null) {
			this.exprClines.check();
		}
		if (this.exprSize != null) {
			this.exprSize.check();
		}
		if (this.exprCsize != null) {
			this.exprCsize.check();
		}
		GroupAttributes ga;
		for (int i = 0; i < this.vectLINE.size(); i++) {
			ga = (GroupAttributes) this.vectLINE.elementAt(i);
			if (ga.getExprAttr() != null) {
				ga.getExprAttr().check();
			}
		}
		for (int i = 0; i < this.vectCOLUMN.size(); i++) {
			ga = (GroupAttributes) this.vectCOLUMN.elementAt(i);
			if (ga.getExprAttr() != null) {
				ga.getExprAttr().check();
			}
		}

		checkPerform(p);
		if (!this.globalProps.isEmpty()) {
			int i = 0;
			Object element = null;
			while (i < this.globalProps.size()) {
				// The first increment skips the property name, so only values are examined.
				i++;
				element = this.globalProps.get(i++);
				if (element instanceof VariableName) {
					VariableName vn = (VariableName) element;
					if (vn.getVarDecl() == null) {
						vn.associateToVarDeclAny(this.pc, false, true, GetVarOpts.NO_OPTS);
					}
				}
			}
		}
		// default the units of lines and size to cells
		if (this.gct == 11 || this.gct == 6) {
			if (!linesInCell && ! linesInPixel) {
				this.linesInCell = true;
			}
			if (!sizeInCell && ! sizeInPixel) {
				this.sizeInCell = true;
			}
		}
	}
	
	/**
	 * For each of the four procedure kinds it marks where the names were found and lets
	 * Perform.check fill ret with start and end numbers. A range that Perform.isEmpty reports as
	 * empty discards both names, so no procedure call is generated. ret is shared but always
	 * written before it is read.
	 */
	void checkPerform(Paragraph p) throws GeneralErrorException {
		int[] ret = new int[2];
		//Controllo gli attributi attrEVENT_p1
		if (this.attrEVENT_p1 != null) {
			this.attrEVENT_p1.setFoundIn(p);
			if (this.attrEVENT_p2 != null) {
				this.attrEVENT_p2.setFoundIn(p);
			}
			Perform.check(this.attrEVENT_p1, this.attrEVENT_p2, ret, false, false, pc);
			if (Perform.isEmpty(this.attrEVENT_p1.getMethod() != null ? this.attrEVENT_p1.getMethod() : this.pc, ret[0], ret[1], false)) {
				this.attrEVENT_p1 = null;
				this.attrEVENT_p2 = null;
			} else {
				this.attrEVENT_p1Num = ret[0];
				this.attrEVENT_p2Num = ret[1];
			}
		}
		//Controllo gli attributi attrEXCEPTION_p1
		if (this.attrEXCEPTION_p1 != null) {
			this.attrEXCEPTION_p1.setFoundIn(p);
			if (this.attrEXCEPTION_p2 != null) {
				this.attrEXCEPTION_p2.setFoundIn(p);
			}
			Perform.check(this.attrEXCEPTION_p1, this.attrEXCEPTION_p2, ret, false, false, pc);
			if (Perform.isEmpty(this.attrEXCEPTION_p1.getMethod() != null ? this.attrEXCEPTION_p1.getMethod() : this.pc, ret[0], ret[1], false)) {
				this.attrEXCEPTION_p1 = null;
				this.attrEXCEPTION_p2 = null;
			} else {
				this.attrEXCEPTION_p1Num = ret[0];
				this.attrEXCEPTION_p2Num = ret[1];
			}
		}
		//Controllo gli attributi attrAFTER_p1
		if (this.attrAFTER_p1 != null) {
			this.attrAFTER_p1.setFoundIn(p);
			if (this.attrAFTER_p2 != null) {
				this.attrAFTER_p2.setFoundIn(p);
			}
			Perform.check(this.attrAFTER_p1, this.attrAFTER_p2, ret, false, false, pc);
			if (Perform.isEmpty(this.attrAFTER_p1.getMethod() != null ? this.attrAFTER_p1.getMethod() : this.pc, ret[0], ret[1], false)) {
				this.attrAFTER_p1 = null;
				this.attrAFTER_p2 = null;
			} else {
				this.attrAFTER_p1Num = ret[0];
				this.attrAFTER_p2Num = ret[1];
			}
		}
		//Controllo gli attributi attrBEFORE_p1
		if (this.attrBEFORE_p1 != null) {
			this.attrBEFORE_p1.setFoundIn(p);
			if (this.attrBEFORE_p2 != null) {
				this.attrBEFORE_p2.setFoundIn(p);
			}
			Perform.check(this.attrBEFORE_p1, this.attrBEFORE_p2, ret, false, false, pc);
			if (Perform.isEmpty(this.attrBEFORE_p1.getMethod() != null ? this.attrBEFORE_p1.getMethod() : this.pc, ret[0], ret[1], false)) {
				this.attrBEFORE_p1 = null;
				this.attrBEFORE_p2 = null;
			} else {
				this.attrBEFORE_p1Num = ret[0];
				this.attrBEFORE_p2Num = ret[1];
			}
		}		
	}
 
	
	public StringBuffer getLINEPOSAttributeCode(Token kwactual, String prefix){
		StringBuffer sb = new StringBuffer();
		this.kw = kwactual;
		Token line = null;
		Token column = null;
		int i;
		
		if(vectLINE.size()==1 && vectCOLUMN.size()==1 &&
						((GroupAttributes)vectLINE.firstElement()).getSignAttr() == null &&
						((GroupAttributes)vectCOLUMN.firstElement()).getSignAttr() == null &&
						(line = ((GroupAttributes)vectLINE.firstElement()).getAttr()) != null &&
						(column = ((GroupAttributes)vectCOLUMN.firstElement()).getAttr()) != null) {
			sb.append(prefix + "Location("+line.getCodeFltLiteral(this.tm.getDecimalPointIsComma())+", "+column.getCodeFltLiteral(this.tm.getDecimalPointIsComma())+")");
		}
		else if(attrAT != null){
			sb.append(prefix + "LocationAt(\"");
			sb.append(attrAT.getCode());
			sb.append("\",");
			sb.append(this.atInPixel);
			sb.append(",");
			// For a literal AT the cell argument is the inverse of the pixel flag, so atInCell is
			// not consulted.
			sb.append(!this.atInPixel);
			sb.append(")");
		} else if(vAt != null){
			sb.append(prefix + "LocationAt("+vAt.getCode());
			if (this.atInPixel || this.atInCell) {
				sb.append(".toString(), " + this.atInPixel + ", " + this.atInCell);
			}
			sb.append(")");			
		} else{
			for(i=0;i<vectCOLUMN.size();i++){
				sb.append(((GroupAttributes)vectCOLUMN.elementAt(i)).getCode(prefix, false, kw == null));
			}
			for(i=0;i<vectLINE.size();i++){
				sb.append(((GroupAttributes)vectLINE.elementAt(i)).getCode(prefix, false, kw == null));
			}			
		}
		return sb;
	}

	
	public StringBuffer getLINESSIZEAttributeCode(Token kwactual, String prefix){
		StringBuffer sb = new StringBuffer();
		String sizeFlgs = "", linesFlgs = ""; 
		this.kw = kwactual;
		if (this.kw != null && (this.kw.getToknum() == 592 || this.kw.getToknum() == 538)) {
			if (this.vLines != null || this.exprLines != null) {
				linesFlgs = ", false, false";
				if (this.linesInPixel) {
					linesFlgs = ", false, true";
				} else if (this.linesInCell) {
					linesFlgs = ", true, false";
				}
			}
			if (this.vSize != null || this.exprSize != null) {
				sizeFlgs = ", false, false";
				if (this.sizeInPixel) {
					sizeFlgs = ", false, true";
				} else if (this.sizeInCell) {
					sizeFlgs = ", true, false";
				}
			}
		}
		if(this.vSize != null){
			sb.append(prefix + "Sizes("+printVariableName(this.vSize)+sizeFlgs+")");
		}
		if(this.vLines != null){
			sb.append(prefix + "Lines("+printVariableName(this.vLines)+linesFlgs+")");
		}
		// The test is true under keyword 592 or 538, or when either expression is missing; only
		// when both exist outside those keywords is the merged Size call used.
		if ((this.kw != null && (this.kw == null || this.kw.getToknum() == 592 || this.kw.getToknum() == 538)) || 
				this.exprSize == null || this.exprLines == null) {
			if(this.exprSize != null){
				sb.append(prefix + "Sizes("+this.exprSize.getCode()+".floatValue()"+sizeFlgs+")");
			}
			if(this.exprLines != null){
				sb.append(prefix + "Lines("+this.exprLines.getCode()+".floatValue()"+linesFlgs+")");
			}			
		} else {
			sb.append(prefix + "Size("+this.exprLines.getCode()+".floatValue(), " + this.exprSize.getCode()+".floatValue())");
		}
		return sb;
	}
	
	public StringBuffer getGraphicalScreenAttributeCode(Token kwactual, String prefix) {
		StringBuffer sb = new StringBuffer();
		sb.append(getGraphicalScreenAttributeCode(kwactual, prefix, true));
		return sb;
	}
	
	public StringBuffer getGraphicalScreenAttributeCode(Token kwactual, String prefix, boolean visible){
		return getGraphicalScreenAttributeCode(kwactual, prefix, prefix, visible);
	}
	
	public StringBuffer getGraphicalScreenAttributeCode(Token kwactual, String prefix, String posPrefix, boolean visible){
		return getGraphicalScreenAttributeCode(kwactual, prefix, posPrefix, visible, false);
	}
	
	public StringBuffer getGraphicalScreenAttributeCode(Token kwactual, String prefix, String posPrefix, boolean visible, boolean setprop){
		return getGraphicalScreenAttributeCode(kwactual, prefix, posPrefix, visible, setprop, false);
	}
	
	/**
	 * Appends one call per attribute that is set, in a fixed order. Under keyword 592 the visual
	 * calls use ".modify" instead of prefix, while value and behaviour calls keep prefix. With
	 * visible set, positions come from getLINEPOSAttributeCode using posPrefix. With only setprop
	 * set, the entries go through getCode with withAt, so only relative entries produce code.
	 */
	public StringBuffer getGraphicalScreenAttributeCode(Token kwactual, String prefix, String posPrefix, boolean visible, boolean setprop, boolean rm0){
		StringBuffer sb = new StringBuffer();		
		this.kw = kwactual;
		String getprefix = prefix;
		if (this.kw != null && this.kw.getToknum() == 592) {
			getprefix = ".modify";
		}
		if(this.vStyle != null){
			sb.append(getprefix + "StyleType("+printVariableName(this.vStyle)+")");
		}else if(this.exprStyle != null){
			sb.append(getprefix + "StyleType("+this.exprStyle.getCode()+".intValue())");
		}
		if(this.attrSCROLLUP || this.attrSCROLLDOWN){
			// scroll as a variable or as a number
			sb.append(getprefix + "Scroll(");
			sb.append(this.attrSCROLLDOWN);
			sb.append(", ");			
			if(this.vScroll != null){
				sb.append(this.vScroll.getCode());
			} else if (this.attrSCROLL != null){
				sb.append(this.tm.getCodeLiteral(this.attrSCROLL));
			}else{
				sb.append("null");
			}
			sb.append(")");
		}
		if(attrJUSTLEFT)
			sb.append(getprefix + "Style(\"LEFT\")");
		if(attrUPPER)
			sb.append(prefix + "Style(\"UPPER\")");
		if(attrLOWER)
			sb.append(prefix + "Style(\"LOWER\")");
		if(attrJUSTRIGHT)
			sb.append(getprefix + "Style(\"RIGHT\")");
		if(attrJUSTCENTERED)
			sb.append(getprefix + "Style(\"CENTERED\")");
		if(this.vDefault != null){
			sb.append(prefix + "Default(");
			sb.append(this.vDefault.getCode());
			sb.append(")");
		}else if (this.attrDEFAULT != null){
			sb.append(prefix + "Default(");
			sb.append(this.tm.getCodeLiteral(this.attrDEFAULT));
			sb.append(")");
		}
		if(this.vMenu != null){
			if (this.vMenu.getVarDecl().isMenuHandle() || this.vMenu.getVarDecl().isGenericHandle()) {
				sb.append(getprefix + "Menu(((" + this.vMenu.getCode() + ")))");				
			} else {
				sb.append(getprefix + "Menu(" + this.vMenu.getCode() + ")");
			}
		}
		if (this.popupMenuNull) {
			sb.append(getprefix + "Menu((CobolGUIMenu)null)");
		}
		if (this.vFont != null){
			if (this.vFont.getVarDecl().isFontHandle() || this.vFont.getVarDecl().isGenericHandle()) {
				sb.append(getprefix + "Font(((" + printVariableName(this.vFont) + ")))");
			} else {
				sb.append(getprefix + "Font(" + printVariableName(this.vFont) + ")");
			}				
		}
		// Under keywords 592 and 538 the unit flags are passed inside the Lines/Sizes calls
		// instead, so they are not emitted here.
		if (this.kw == null || (this.kw != null && this.kw.getToknum() != 592 && this.kw.getToknum() != 538)) {	// not for modify
			if((prefix.equalsIgnoreCase(".set") || getprefix.equalsIgnoreCase(".modify")) && (this.vLines != null || this.exprLines != null)){
				if (this.linesInPixel) {
					sb.append(prefix + "LinesInPixel(true)");
				} else if (this.linesInCell) {
					sb.append(prefix + "LinesInCell(true)");
				}
			}
			if((prefix.equalsIgnoreCase(".set") || getprefix.equalsIgnoreCase(".modify")) && (this.vSize != null || this.exprSize != null)){
				if (this.sizeInPixel) {
					sb.append(prefix + "SizesInPixel(true)");
				} else if (this.sizeInCell) {
					sb.append(prefix + "SizesInCell(true)");
				}
			}
		}		
		if (visible || setprop) {
			sb.append(getLINESSIZEAttributeCode(this.kw, getprefix));
		}
		// The At*InPixel/InCell calls are left out for keywords whose word is ACCEPT, DESTROY,
		// INQUIRE or MODIFY.
		int kwUpdate = 1;
		if(this.kw != null){
			String kww = this.kw.getWord().toUpperCase();
			if (kww.equals("ACCEPT") || kww.equals("DESTROY") || kww.equals("INQUIRE") || kww.equals("MODIFY")) {
				kwUpdate = 0;	// for convention
			}
		}
		 if(this.columnInPixel && kwUpdate == 1) {
		 	sb.append(prefix+"AtColumnInPixel(true)");
		 }
		 if(this.lineInPixel && kwUpdate == 1) {
		 	sb.append(prefix+"AtLineInPixel(true)");
		 }
		 if(this.columnInCell && kwUpdate == 1) {
		 	sb.append(prefix+"AtColumnInCell(true)");
		 }
		 if(this.lineInCell && kwUpdate == 1) {
		 	sb.append(prefix+"AtLineInCell(true)");
		 }
		// Under RM compatibility, DISPLAY and ACCEPT clear the screen before the position calls;
		// every other case clears it later, near the other erase calls.
		if((kind == K_DISPLAY || kind == K_ACCEPT) && tm.isRmCompFlag() && this.attrERASE_SCREEN)
			sb.append(prefix+"EraseScreen()");
		if(visible)
			sb.append(getLINEPOSAttributeCode(this.kw, posPrefix));
		else if (setprop) {	// only for control properties
			int i; GroupAttributes ga;
			for(i=0;i<vectLINE.size();i++){
				ga = (GroupAttributes)vectLINE.elementAt(i);
				sb.append(ga.getCode(prefix, true));
			}
			for(i=0;i<vectCOLUMN.size();i++){
				ga = (GroupAttributes)vectCOLUMN.elementAt(i);
				sb.append(ga.getCode(prefix, true));
			}
		}
		if(this.attrID != null){
			sb.append(prefix + "Id(" + this.attrID.getCodeFltLiteral(this.tm.getDecimalPointIsComma()) + ")");
		} else if(this.vId != null) {
			sb.append(prefix + "Id(" + printVariableName(this.vId) + ")");
		}
		if(this.attrHELPID != null) {
			sb.append(prefix + "HelpId(" + this.attrHELPID.getCodeFltLiteral(this.tm.getDecimalPointIsComma()) + ")");
		} else if (this.vHelpId != null) {
			sb.append(prefix + "HelpId(" + printVariableName(this.vHelpId) + ")");
		}
		printTitle(getprefix, sb);
		if (this.attrKEY != null){
			sb.append(prefix + "Key(" + this.tm.getCodeLiteral(this.attrKEY) + ")");
		}else if (this.vKey != null){
			sb.append(prefix + "Key(" + printVariableName(this.vKey) + ")");
		}
		if (vColor != null) {
			sb.append(getprefix + "Color(" +printVariableName(this.vColor) + ")");
		} else if (exprColor != null) {
			sb.append(getprefix + "Color(" + exprColor.getCode() + ".intValue())");
		}
		if (vBackground != null || exprBackgroundColor != null) {
			// the background attribute
			sb.append(getprefix);
			if (this.attrBACK_RGB) {
				sb.append("ColorBackRGB (");
			} else {
				sb.append("ColorBackground(");
			}
			if (vBackground != null) {
				sb.append(printVariableName(this.vBackground));
			} else if (exprBackgroundColor != null) {
				sb.append(exprBackgroundColor.getCode() + ".intValue()");
			}
			sb.append(")");
		}
		if (vForeground != null || exprForegroundColor != null) {
			// the foreground attribute
			sb.append(getprefix);
			if (this.attrFORE_RGB) {
				sb.append("ColorForeRGB (");
			} else {
				sb.append("ColorForeground(");
			}
			if (vForeground != null) {
				sb.append(printVariableName(this.vForeground));
			} else if (exprForegroundColor != null) {
				sb.append(exprForegroundColor.getCode() + ".intValue()");
			}
			sb.append(")");
		}
		if(attrCONTROL != null || vControl != null){
			sb.append(prefix + "ControlString");
			// The -cr option switches to the ControlStringCR variant.
			if (this.pc.getOption("-cr") != null) {
				sb.append("CR");
			}
			sb.append("(");
			if(attrCONTROL != null){
				sb.append(this.tm.getCodeLiteral(this.attrCONTROL) + ")");
			}else if (vControl != null){
				sb.append(printVariableName(this.vControl) + ")");
			}
		}		
		if(this.attrNOADVANCING){
			sb.append(prefix + "Noadvancing(true)");
		}
		if(this.attrNOECHO){
			sb.append(prefix + "Noecho(true)");
		}
		if(this.attrREQUIRED){
			sb.append(prefix + "Required(true)");
		}
		if(this.attrFULL){
			sb.append(prefix + "Full(true)");
		}
		if(this.attrZEROFILL){
			sb.append(prefix + "ZeroFill(true)");
		}
		if(this.attrUPDATE){
			sb.append(prefix + "Update(true)");
		}
		if(this.withNoScroll){
			sb.append(prefix + "WithNoScroll(true)");
		}
		if(this.attrREVERSE){
			sb.append(prefix + "Reverse(true)");
		}
		if(this.attrBEEP || this.attrBELL){
			sb.append(prefix + "Beep(true)");
		}
		sb.append(addAttrHIGH(getprefix, false));
		if(this.attrLOWLIGHT){
			sb.append(getprefix + "Lowlight(true)");
		}
		if(this.attrUNDERLINE){
			sb.append(getprefix + "Underline(true)");
		}
		if(this.attrBLINK){
			sb.append(getprefix + "Blink(true)");
		}
		if(this.attrSTANDARD){
			sb.append(getprefix + "Standard(true)");
		}
		if(this.attrBACKHIGHT){
			sb.append(getprefix + "BackHigh(true)");
		}
		if(this.attrBACKLOW){
			sb.append(getprefix + "BackLow(true)");
		}
		if(this.attrBACKSTD){
			sb.append(getprefix + "BackStandard(true)");
		}
		if(this.attrERASE_EOS){
			sb.append(prefix + "EraseEos()");
		}
		if(this.attrERASE_EOL){
			sb.append(prefix+"EraseEol()");
		}
		if((kind != K_DISPLAY && kind != K_ACCEPT) || !tm.isRmCompFlag()){
			if(this.attrERASE_SCREEN)
				sb.append(prefix+"EraseScreen()");
		}
		if(attrAUTO){
			sb.append(prefix + (kind == K_MODIFY ? "Style(\"AUTO\")" : "Auto(true)"));
		}
		if(this.attrPROMPT_CH!=null){
			// Uses the second character of the literal's word; for a quoted one-character literal
			// such as '*' that is the character itself.
			sb.append(prefix + "PromptChar('" + this.attrPROMPT_CH.getWord().charAt(1) + "')");
		} else if (kind == K_SCREEN || this.attrPROMPT) {
			sb.append(prefix+"Prompt(true)");
		}
		if(this.attrALL) {
			sb.append(prefix + "All(true)");
		}
		// A variable is always passed. A false value is emitted except with the ".get" prefix, and
		// true only when it was given explicitly, so the default of true produces nothing.
		if(vEnabled != null){
			sb.append(getprefix + "Enabled("+printVariableName(this.vEnabled)+")");
		}else if(this.attrENABLED == false){
			if (!prefix.equalsIgnoreCase(".get")) {
					sb.append(getprefix + "Enabled(false)");
			}
		}else if(this.attrENABLED == true && this.thereisTokenEnabled &&
				 !prefix.equalsIgnoreCase(".get")){
			sb.append(getprefix + "Enabled(true)");
		}
		if(vVisible != null){
			sb.append(getprefix + "Visible("+printVariableName(this.vVisible)+")");
		}else if(this.attrVISIBLE == false){
			if (!prefix.equalsIgnoreCase(".get")) {
				sb.append(getprefix + "Visible(false)");
			}
		}else if(this.attrVISIBLE == true && this.thereisTokenVisible &&
				 !prefix.equalsIgnoreCase(".get")){
			sb.append(getprefix + "Visible(true)");
		}
		
		if (this.afterProcedureNull) {
			sb.append(prefix + "AfterProc(null, -1, -1)");
		}
		if(this.attrAFTER_p1 != null){
			sb.append(prefix + "AfterProc(");
			getProcedureObjectCode(this.attrAFTER_p1, this.attrAFTER_p2, 
					this.attrAFTER_p1Num, this.attrAFTER_p2Num, false, sb);
			sb.append(")");
		}
		// Handle binding is left out under keyword 409.
		if(vHandle != null && (this.kw == null || (this.kw != null && this.kw.getToknum() != 409))){
			sb.append(".setHandle(");
			sb.append(printVariableName(this.vHandle));
			sb.append(")");
		}		
		if(vUsing != null){
			sb.append(getprefix+"Using(");
			sb.append(printVariableName(this.vUsing));
			// The MULTIPLE word is passed in upper case, or "NO_TABLE" when it is absent; the
			// optional length follows as a third argument.
			if(this.attrUSING_MULTIPLE != null){
				sb.append(" ,\"" + this.attrUSING_MULTIPLE.getWord().toUpperCase() + "\"");
			}else{
				sb.append(" ,\"NO_TABLE\"");
			}
			if (lengthPropVar != null || lengthPropToken != null) {
				if (lengthPropVar != null) {
					sb.append(" ," + lengthPropVar.getCode());
				} else {
					sb.append(" ," + this.tm.getCodeLiteral(lengthPropToken));
				}
			}			
			sb.append(")");
		}
		if(vFrom != null || from != null){
			sb.append(prefix+"From(");
			if(vFrom != null){
				sb.append(printVariableName(this.vFrom));
			}else{
				sb.append(this.tm.getCodeLiteral(this.from));
			}
			if(this.attrFROM_MULTIPLE != null){
				sb.append(" ,\"" + this.attrFROM_MULTIPLE.getWord().toUpperCase() + "\"");
			}
			sb.append(")");
		}
		if(vTo != null){
			sb.append(prefix+"To(");
			sb.append(printVariableName(this.vTo));
			if(this.attrTO_MULTIPLE != null){
				sb.append(" ,\"" + this.attrTO_MULTIPLE.getWord().toUpperCase() + "\"");
			}
			sb.append(")");
		}		
		if (this.beforeProcedureNull) {
			sb.append(prefix + "BeforeProc(null, -1, -1)");
		}
		if(this.attrBEFORE_p1 != null){
			sb.append(prefix + "BeforeProc(");
			getProcedureObjectCode(this.attrBEFORE_p1, this.attrBEFORE_p2, 
					this.attrBEFORE_p1Num, this.attrBEFORE_p2Num, false, sb);
			sb.append(")");
		}
		if (this.eventProcedureNull) {
			sb.append(getprefix + "EventProc(null, -1, -1)");
		}		
		if(this.attrEVENT_p1 != null){
			sb.append(getprefix + "EventProc(");
			getProcedureObjectCode(this.attrEVENT_p1, this.attrEVENT_p2, 
					this.attrEVENT_p1Num, this.attrEVENT_p2Num, true, sb);
			sb.append(")");
		}
		if (this.exceptionProcedureNull) {
			sb.append(prefix + "ExceptionProc(null, -1, -1)");
		}		
		if(this.attrEXCEPTION_p1 != null){
			sb.append(prefix + "ExceptionProc(");
			getProcedureObjectCode(this.attrEXCEPTION_p1, this.attrEXCEPTION_p2, 
					this.attrEXCEPTION_p1Num, this.attrEXCEPTION_p2Num, false, sb);
			sb.append(")");
		}
		if (hintVar != null || hintToken != null) {
			sb.append(getprefix + "ToolTipText("); 
			if (hintToken != null) {
				sb.append(this.tm.getCodeLiteral(hintToken));
			} else {
				sb.append(this.hintVar.getCode());
			}
			sb.append(")");					
		}
		// Pairs are read as name then value. Literals are passed as literal code, screen
		// declarations through getCodeName, other variables through printVariableName, and
		// expressions as a string literal built from their value. A failed resolution is ignored,
		// and the value then takes the printVariableName path.
		if (!this.globalProps.isEmpty()) {
			int i = 0;
			String varName = null;
			Object element = null;
			while (i < this.globalProps.size()) {
				varName = (String) this.globalProps.get(i++); // property name
				element = this.globalProps.get(i++);
				sb.append(getprefix + "Prop(\"");
				sb.append(varName);
				sb.append("\", ");	
				if (element instanceof Token) {
					sb.append(this.tm.getCodeLiteral((Token)element));
				} else if (element instanceof VariableName) {
					VariableName vn = (VariableName)element;
					try {
						if (vn.getVarDecl() == null) {
							vn.associateToVarDeclAny(this.pc, false, true, GetVarOpts.NO_OPTS);
						}
					} catch (GeneralErrorException e) {
					}
					if (vn.getVarDecl() != null && 
							(vn.getVarDecl() instanceof VariableDeclarationScreen)) {
						sb.append(getCodeName((VariableName)element, true));
					} else {
						sb.append(printVariableName((VariableName)element));
					}
				} else { // Any expr
					sb.append("Factory.getStrLiteral(" + ((Expression)element).getCode());
					sb.append(".toString())");
				} 
				sb.append(")");					
			}
		}
		return sb;
	}
	
	
	/**
	 * Writes the owner object, the two paragraph numbers and, for event procedures, the status
	 * special-names code. The owner is class$<id>.this inside a CobolMethod, a new local data
	 * class for labels in a method, and the program class's this otherwise. With registration on,
	 * the text becomes a new ProcedureObject(...) kept in pc.screenProcs under a name built from
	 * the paragraphs. Example: paragraphs P1 and P3 give "P1_thru_P3", emitted as
	 * params.getProcedure("P1_thru_P3").
	 */
	private void getProcedureObjectCode(LabelName p1, LabelName p2, int p1Num, int p2Num, boolean addStatus, StringBuffer sb) {
		StringBuffer t = this.pc.registerScreenAttrs ? new StringBuffer() : sb;
		if (this.pc.registerScreenAttrs) {
			t.append("new ProcedureObject(");
		}
		
		if (this.pc instanceof CobolMethod) {
			t.append("class$");
			t.append(((CobolMethod)this.pc).getUniqueId());
			t.append(".this");	
		} else if (p1.getMethod() != null) {
			t.append("new ");
			t.append(p1.getMethod().getLocalDataClass());
			t.append("()");
		} else {
			t.append(this.pc.getClassName());
			t.append(".this");
		}
		
		t.append(", ");
		t.append(p1Num + ", ");
		t.append(p2Num);
		if (addStatus) {
			t.append(", ");
			t.append(this.pc.getCodeScreenEventStatusSpecialNames());
		}
		if (this.pc.registerScreenAttrs) {
			t.append(")");	
			String value = p1.getParagraph().getJavaName();
			if (p2 != null) {
				value += "_thru_" + p2.getParagraph().getJavaName();
			}
			this.pc.screenProcs.put(t.toString(), value);
			sb.append("params.getProcedure(\"" + value + "\")");
		}		
	}

	/**
	 * Indexed by the HEADER_TYPE constants below; the order of the names must match them.
	 */
	private final static String[] codeHeaderType = {
		"Control", "GUITerminalDisplay", "GUITerminalAcceptScreen",
	};

	final static int HEADER_TYPE_CONTROL = 0;
	final static int HEADER_TYPE_LABEL = 1;
	final static int HEADER_TYPE_ENTRY_FIELD = 2;

	/**
	 * USING or TO makes an entry field. FROM, a literal using value or a literal first title makes
	 * a label. Without decimal data, a precision of 0 with screen output gives a label and
	 * anything else a control; with decimal data it gives an entry field.
	 */
	int getHeaderType(char[] decim, int precision) {
		if (vUsing != null || vTo != null) {
			return HEADER_TYPE_ENTRY_FIELD;
		}
		if (from != null || vFrom != null || using != null || title.isTokenTitle(0)) {
			return HEADER_TYPE_LABEL;
		}
		if (decim == null) {
			return precision == 0 && one ? HEADER_TYPE_LABEL : HEADER_TYPE_CONTROL;		
		}
		return HEADER_TYPE_ENTRY_FIELD;
	}

	/**
	 * control overrides the computed type and always selects "Control".
	 */
	String getScreenAttributeCodeHeaderType(char[] decim, int precision, boolean control) {
		return control ? codeHeaderType[HEADER_TYPE_CONTROL] : codeHeaderType[getHeaderType(decim, precision)];
	}

	String getScreenAttributeLINEPOSITION(){
		StringBuffer sb = new StringBuffer();
		GroupAttributes lga = null;
		GroupAttributes cga = null;
		if(this.vectLINE.size()==0){
			if(attrAT != null){
				sb.append(this.tm.getCodeLiteral(this.attrAT));
			} else if(vAt != null){
				sb.append(vAt.getCode());
			}
			if(attrAT==null && vAt==null){
				sb.append("-1,0F");
			} else {
				if (atInPixel || atInCell) {
					sb.append(".toString(), " + this.atInPixel + ", " + atInCell);
				} else {
					sb.append(".tofloat()");
				}
			}
			return sb.toString();
		}
		if(vectLINE.size()>0){
			lga = (GroupAttributes)vectLINE.firstElement();
			if(lga.getAttr() != null){
				sb.append(lga.getAttr().getCodeFltLiteral(this.tm.getDecimalPointIsComma()));
			} else if(lga.getVAttr() != null){
				sb.append(lga.getVAttr().getCode() + ".tofloat()");
			} else if(lga.getExprAttr() != null){
				sb.append(lga.getExprAttr().getCode() + ".floatValue()");
			} else {
				sb.append("0.0F");
			}
		} else {
			sb.append("-1.0F");
		}
		
		sb.append(", ");
		
		if(vectCOLUMN.size()>0){
			cga = (GroupAttributes)vectCOLUMN.firstElement();
			if(cga.getAttr() != null){
				sb.append(cga.getAttr().getCodeFltLiteral(this.tm.getDecimalPointIsComma()));
			} else if(cga.getVAttr() != null){
				sb.append(cga.getVAttr().getCode() + ".tofloat()");
			} else if(cga.getExprAttr() != null){
				sb.append(cga.getExprAttr().getCode() + ".floatValue()");
			} else {
				sb.append("0.0F");
			}
		} else {
			sb.append("-1.0F");
		}
		
		// The four unit flags are appended only when at least one is set, so callers see either
		// two or six arguments.
		if (lineInPixel || columnInPixel || lineInCell || columnInCell) {
			sb.append(", " + lineInPixel + ", " + columnInPixel + ", " + 
					lineInCell + ", " + columnInCell);
		}
		return sb.toString();
	}
	
	/**
	 * After checkPerform an empty range has been dropped, so this reports false even though a
	 * clause was written.
	 */
	public boolean hasProcedureAfter() {
		return this.attrAFTER_p1 != null;
	}
	public boolean hasProcedureBefore() {
		return this.attrBEFORE_p1 != null;
	}
	public boolean hasProcedureEvent() {
		return this.attrEVENT_p1 != null;
	}
	public boolean hasProcedureException() {
		return this.attrEXCEPTION_p1 != null;
	}
	
	/**
	 * Requires a value, a numeric type and no operators; an expression raises error 17, so the
	 * cast is safe for the non-null result.
	 */
	private VariableName getVar(Token token) throws GeneralErrorException, EndOfProgramException {
		Object obj = getVarOrExpr(token, -1, true, false, false);
		return (VariableName)obj;
	}
	
	private Object getVarOrExpr(Token token)  throws GeneralErrorException, EndOfProgramException {
		return getVarOrExpr(token, -1, true, false, true);
	}
	
	private Object getVarOrExpr(Token token, int pgtoknum, boolean required) throws GeneralErrorException, EndOfProgramException {
		return getVarOrExpr(token, pgtoknum, required, false, true);
	}
	
	/**
	 * For a valid control token number (not negative and not 100), a name that is a style or
	 * property of that control returns null with nothing consumed. Otherwise an Expression is
	 * parsed from a marker. An empty one raises error 17 when required, or rewinds and returns
	 * null. A non-numeric one raises 49 unless anytype or a null literal turned into zero, and
	 * isVar raises 44. A lone variable without operators comes back as a VariableName, anything
	 * else as an Expression.
	 */
	private Object getVarOrExpr(Token token, int pgtoknum, boolean required, boolean anytype, boolean allowExpr) throws GeneralErrorException, EndOfProgramException {
		if (pgtoknum >= 0 && pgtoknum != 100) {
			String word = token.getWord().toUpperCase();
			if (token.getToknum() == 10009 && 
				(GUIControl.containsStyle(token, pgtoknum, this.error, this.guiWd2UnsupportedLog) || 
				GUIControl.containsProperty(token, word, pgtoknum, this.error))) {
				return null;
			}
		}
		
		Object vObject = null;
		TokenManager.Marker marker = this.tm.getMarker();
		this.tm.setMarker(marker);
		this.tm.ungetToken();
		int[] isVar = {0};
		Expression e = new Expression (isVar, token, this.par, this.pc, 
				this.tm, this.error, false, false);
		Token vnToken = e.keyWord;

		if (e.isVoid()) {
			if (required) {
				throw new GeneralErrorException(17, 
						4, vnToken, vnToken.getWord(), this.error);
			} else {
				this.tm.rewindToMarker(marker);
				return null;
			}
		} else {
			if (!anytype && !e.isNumeric()) {
				Token ft = e.getAsToken();
				if(ft != null && ft.isNull()) {
					ft.setNumZero();
					e.setNumericType();
				} else {
					throw new GeneralErrorException(49, 4, vnToken, vnToken.getWord(), error);
				}
			}
					
			if (isVar[0] != 0) {
				throw new GeneralErrorException(44, 
						4, vnToken, vnToken.getWord(), this.error);
			} else {
				// Reads one token past the value and ungets it, so the caller's next getToken
				// returns the token after the value.
				this.tm.getToken();
				this.tm.removeToMarker(marker);
				this.tm.ungetToken();
				if (!e.hasOperator && e.firstVar != null) {
					vObject = e.firstVar;
				} else {
					if (!allowExpr) {
						throw new GeneralErrorException(17, 
								4, vnToken, vnToken.getWord(), this.error);
					}
					vObject = e;
				}
			}
		}
		if (!(vObject instanceof Expression)) {
			checkDimension((VariableName)vObject);						
		}
		return vObject;
	}

	/**
	 * True when there is no statement keyword or it is not 538; the value cases use it to accept
	 * literals only outside that keyword.
	 */
	private boolean isNotInquireCmd(Token prevToken) {
		return prevToken == null || prevToken.getToknum() != 538; 
	}
	
	/**
	 * Return the attrNOADVANCING.
	 * @return boolean
	 */
	public boolean getAttrNOADVANCING(){
		return this.attrNOADVANCING;
	}
	
	/**
	 * Set the attrNOADVANCING.
	 * @param attrNOADVANCING The attrNOADVANCING to set
	 */
	public void setAttrNOADVANCING(boolean attrNOADVANCING) {
		this.attrNOADVANCING = attrNOADVANCING;
	}
	
	/**
	 * @return true if there is a size or csize attribute
	 */
	public boolean haveSizeAttribute(){
		// if all this variable are null then there is not the size attribute
		if(this.exprSize != null || this.vSize != null || this.exprCsize != null || this.vCsize != null){
			return true;
		}
		return false;
	}
	
	/**
	 * @return true if there is a lines or clines attribute
	 */
	public boolean haveLinesAttribute(){
		if(this.exprLines != null || this.vLines != null || this.exprClines != null || this.vClines != null){
			return true;
		}
		return false;
	}
	
	/**
	 * Location tokens count as allowed in both the MODIFY and INQUIRE lists, through their default
	 * branches.
	 */
	private boolean isAttributeLocation(int toknum) {
		switch (toknum) {
		case 284:
		case 317:
		case 329:
		case 334:
		case 338:
		case 568:
		case 643:
		case 644:
			return true;
		default:
			return false;
		}
	}
	
	private boolean isAttributeModifyControl(int toknum) {
		switch (toknum) {
			case 289:
			case 291:
			case 292:
			case 293:
			case 294:
			case 295:
			case 296:
			case 308:
			case 330:
			case 336:
			case 337:
			case 384:
			case 422:
			case 470:
			case 494:
			case 497:
			case 498:
			case 515:
			case 516:
			case 517:
			case 569:
			case 576:
			case 578:
			case 583:
			case 642:
			case 731:
			case 742:
			case 748:
			case 774:
			case 806:
			case 811:
				return true;
			default:
				return isAttributeLocation(toknum);
		}
	}
		
	/**
	 * Unlike the MODIFY list, this one also admits 325, 512, 523 and 756 and leaves out the
	 * attributes with no value to return.
	 */
	private boolean isAttributeInquireControl(int toknum) {
		switch (toknum) {
		case 292:
		case 293:
		case 325:
		case 334:
		case 336:
		case 337:
		case 338:
		case 422:
		case 497:
		case 498:
		case 512:
		case 515:
		case 523:
		case 568:
		case 569:
		case 583:
		case 642:
		case 643:
		case 644:
		case 731:
		case 748:
		case 756:
		case 774:
		case 806:
		case 811:
			return true;
		default:
			return isAttributeLocation(toknum);
		}
	}
	
	
	
	public void setTitle(Object s) {
		title.setTitle(s);
	}
	
	public boolean haveTitle(){
		return title.haveTitle();
	}
	
	public void setTitlePosition(Token t) {
		this.title.setTitlePosition(t);
	}
	
	public void setTitlePositionTB(Token t) {
		this.title.setTitlePositionTB(t);
	}
	
	/**
	 * Passes the current indexes so a table title variable is subscripted like the other
	 * attributes.
	 */
	public void printTitle(String pref, StringBuffer sb) {
		title.printTitle(pref, sb, this.indexX, this.indexY); 
	}
	/**
	 * @param isguicontrol The isguicontrol to set.
	 */
	public void setIsguicontrol(boolean isguicontrol) {
		this.isguicontrol = isguicontrol;
	}
	
	/**
	 * A literal cursor position wins over a variable; null means no CURSOR clause.
	 */
	public String getAcceptCursor(){
		if(this.attrCURSOR != null){
			return this.tm.getCodeLiteral(this.attrCURSOR);
		}else if(vCursor != null){
			return this.vCursor.getCode();
		}
		return null;
	}
	
	public Object getFirstArrayTitle() {
		return title.arrayTitle[0];
	}
	
    /**
     * addforce emits the Highlight call even when the attribute was not given.
     */
    public String addAttrHIGH(String prefix, boolean addforce) {
    	if (!this.attrHIGHLIGHT && !addforce) {
    		return "";
    	}
		return prefix +"Highlight(true)";  
    }

    public TokenManager getTm() {
    	return this.tm;
    }
    
    public Pcc getPc() {
    	return this.pc;
    }

	public int getToknumValueIS_IN() {
    	return this.toknumValueIS_IN;
    }

	public Errors getError() {
    	return this.error;
    }

	public Token getKw() {
    	return this.kw;
    }
	
	public Block getPar() {
    	return this.par;
    }
    
	public VariableName getUponVar() {
		return this.uponVar;
	}

	/**
	 * True only for screen declarations whose control type is not 12, 21, 10, 22 or 25, so a plain
	 * variable or a terminal-type screen gives false.
	 */
	public boolean isUponVarScreenName(){
		int ct;
		if (this.uponVar != null && this.uponVar.getVarDecl() instanceof VariableDeclarationScreen &&
			((ct = ((VariableDeclarationScreen) this.uponVar.getVarDecl()).getGraphicControlType()) != 12 && ct != 21 &&
			ct != 10 && ct != 22 && ct != 25)) {
			return true;
		}
		return false;
	}
	
	public Token getAttrAT() {
    	return this.attrAT;
    }

	public boolean getAtInCell() {
	    return this.atInCell;
    }
    
	public boolean getAtInPixel() {
		return this.atInPixel;
    }
    
	public Vector getVectLINE() {
    	return this.vectLINE;
    }

	public Vector getVectCLINE() {
    	return this.vectCLINE;
    }

	public Vector getVectCOLUMN() {
    	return this.vectCOLUMN;
    }

	public Vector getVectCCOLUMN() {
    	return this.vectCCOLUMN;
    }
    
	public GroupAttributes getSaveCOLUMN() {
    	return this.saveCOLUMN;
    }
    
	public Token getAttrID() {
    	return this.attrID;
    }

	public Token getAttrHELPID() {
    	return this.attrHELPID;
    }

	public boolean getAttrFORE_RGB() {
    	return this.attrFORE_RGB;
    }

	public boolean getAttrBACK_RGB() {
    	return this.attrBACK_RGB;
    }

	public Token getAttrKEY() {
    	return this.attrKEY;
    }

	public boolean getAttrNOECHO() {
    	return this.attrNOECHO;
    }

	public boolean getAttrAUTO() {
    	return this.attrAUTO;
    }

	public boolean getAttrBEEP() {
    	return this.attrBEEP;
    }

	public boolean getAttrBELL() {
    	return this.attrBELL;
    }

	public boolean getAttrREVERSE() {
    	return this.attrREVERSE;
    }

	public boolean getAttrPROMPT() {
    	return this.attrPROMPT;
    }

	public Token getAttrPROMPT_CH() {
        return this.attrPROMPT_CH;
    }

	public Token getAttrDEFAULT() {
    	return this.attrDEFAULT;
    }

	public boolean getAttrENABLED() {
    	return this.attrENABLED;
    }

	public boolean getThereisTokenEnabled() {
    	return this.thereisTokenEnabled;
    }

	public boolean getAttrVISIBLE() {
    	return this.attrVISIBLE;
    }

	public boolean getThereisTokenVisible() {
    	return this.thereisTokenVisible;
    }

	public boolean getAttrERASE_SCREEN() {
    	return this.attrERASE_SCREEN;
    }

	public boolean getAttrERASE_EOL() {
    	return this.attrERASE_EOL;
    }
    
	public void setAttrERASE_EOS(boolean i) {
		this.attrERASE_EOS = i;
    }
    
	public boolean getAttrERASE_EOS() {
    	return this.attrERASE_EOS;
    }

	public boolean getAttrCONVERT() {
    	return this.attrCONVERT;
    }

	public boolean getAttrUPDATE() {
		return this.attrUPDATE;
    }

	public boolean getAttrUNDERLINE() {
    	return this.attrUNDERLINE;
    }

	public boolean getAttrBLINK() {
    	return this.attrBLINK;
    }

	public boolean getAttrSAME() {
    	return this.attrSAME;
    }

	public boolean getAttrHIGHLIGHT() {
    	return this.attrHIGHLIGHT;
    }

	public boolean getAttrLOWLIGHT() {
    	return this.attrLOWLIGHT;
    }

	public boolean getAttrSTANDARD() {
    	return this.attrSTANDARD;
    }

	public boolean getAttrBACKHIGHT() {
    	return this.attrBACKHIGHT;
    }

	public boolean getAttrBACKLOW() {
    	return this.attrBACKLOW;
    }

	public boolean getAttrBACKSTD() {
    	return this.attrBACKSTD;
    }

	public boolean getAttrSCROLLUP() {
    	return this.attrSCROLLUP;
    }

	public boolean getAttrSCROLLDOWN() {
    	return this.attrSCROLLDOWN;
    }

	public boolean getWithNoScroll() {
    	return this.withNoScroll;
    }

	public boolean getAttrJUSTLEFT() {
    	return this.attrJUSTLEFT;
    }

	public boolean getAttrJUSTRIGHT() {
    	return this.attrJUSTRIGHT;
    }

	public boolean getAttrJUSTCENTERED() {
    	return this.attrJUSTCENTERED;
    }

	public boolean getAttrUPPER() {
    	return this.attrUPPER;
    }

	public boolean getAttrLOWER() {
    	return this.attrLOWER;
    }

	public boolean getAttrREQUIRED() {
    	return this.attrREQUIRED;
    }

	public boolean getAttrFULL() {
    	return this.attrFULL;
    }

	public boolean getAttrZEROFILL() {
    	return this.attrZEROFILL;
    }

	public boolean getAttrLAST() {
    	return this.attrLAST;
    }

	public boolean getAttrANY() {
    	return this.attrANY;
    }

	public boolean getAttrALL() {
    	return this.attrALL;
    }

	public Token getAttrBEFORE() {
    	return this.attrBEFORE;
    }

	public Token getAttrCONTROL() {
    	return this.attrCONTROL;
    }

	public Token getAttrCURSOR() {
    	return this.attrCURSOR;
    }

	public Token getAttrSCROLL() {
    	return this.attrSCROLL;
    }

	public Token getAttrUSING_MULTIPLE() {
    	return this.attrUSING_MULTIPLE;
    }

	public Token getAttrFROM_MULTIPLE() {
    	return this.attrFROM_MULTIPLE;
    }

	public Token getAttrTO_MULTIPLE() {
    	return this.attrTO_MULTIPLE;
    }

	/**
	 * Returns the label's name token, or null when there is no such procedure or checkPerform
	 * dropped an empty range.
	 */
	public Token getAttrAFTER_p1() {
    	return this.attrAFTER_p1 != null ? this.attrAFTER_p1.getName() : null;
    }

	public Token getAttrBEFORE_p1() {
    	return this.attrBEFORE_p1 != null ? this.attrBEFORE_p1.getName() : null;
    }

	public Token getAttrEVENT_p1() {
    	return this.attrEVENT_p1 != null ? this.attrEVENT_p1.getName() : null;
    }

	public Token getAttrEXCEPTION_p1() {
    	return this.attrEXCEPTION_p1 != null ? this.attrEXCEPTION_p1.getName() : null;
    }

	public Token getAttrAFTER_p2() {
    	return this.attrAFTER_p2 != null ? this.attrAFTER_p2.getName() : null;
    }

	public Token getAttrBEFORE_p2() {
    	return this.attrBEFORE_p2 != null ? this.attrBEFORE_p2.getName() : null;
    }

	public Token getAttrEVENT_p2() {
    	return this.attrEVENT_p2 != null ? this.attrEVENT_p2.getName() : null;
    }

	public Token getAttrEXCEPTION_p2() {
    	return this.attrEXCEPTION_p2 != null ? this.attrEXCEPTION_p2.getName() : null;
    }

	public int getAttrAFTER_p1Num() {
    	return this.attrAFTER_p1Num;
    }

	public int getAttrBEFORE_p1Num() {
    	return this.attrBEFORE_p1Num;
    }

	public int getAttrEVENT_p1Num() {
    	return this.attrEVENT_p1Num;
    }

	public int getAttrEXCEPTION_p1Num() {
    	return this.attrEXCEPTION_p1Num;
    }

	public int getAttrAFTER_p2Num() {
    	return this.attrAFTER_p2Num;
    }

	public int getAttrBEFORE_p2Num() {
    	return this.attrBEFORE_p2Num;
    }

	public int getAttrEVENT_p2Num() {
    	return this.attrEVENT_p2Num;
    }

	public int getAttrEXCEPTION_p2Num() {
    	return this.attrEXCEPTION_p2Num;
    }

	public boolean getEventProcedureNull() {
    	return this.eventProcedureNull;
    }

	public boolean getExceptionProcedureNull() {
    	return this.exceptionProcedureNull;
    }

	public boolean getAfterProcedureNull() {
    	return this.afterProcedureNull;
    }

	public boolean getBeforeProcedureNull() {
    	return this.beforeProcedureNull;
    }

	public boolean getLineInPixel() {
    	return this.lineInPixel;
    }

	public boolean getClineInPixel() {
    	return this.clineInPixel;
    }

	public boolean getColumnInPixel() {
    	return this.columnInPixel;
    }

	public boolean getCcolumnInPixel() {
    	return this.ccolumnInPixel;
    }

	public boolean getLineInCell() {
    	return this.lineInCell;
    }

	public boolean getClineInCell() {
    	return this.clineInCell;
    }

	public boolean getColumnInCell() {
    	return this.columnInCell;
    }

	public boolean getCcolumnInCell() {
    	return this.ccolumnInCell;
    }
    
	public boolean getLinesInPixel() {
    	return this.linesInPixel;
    }

	public boolean getClinesInPixel() {
    	return this.clinesInPixel;
    }

	public boolean getSizeInPixel() {
    	return this.sizeInPixel;
    }

	public boolean getCsizeInPixel() {
    	return this.csizeInPixel;
    }

	public boolean getLinesInCell() {
    	return this.linesInCell;
    }

	public boolean getClinesInCell() {
    	return this.clinesInCell;
    }

	public boolean getSizeInCell() {
    	return this.sizeInCell;
    }
    
	public boolean getCsizeInCell() {
    	return this.csizeInCell;
    }

	public VariableName getVAt() {
    	return this.vAt;
    }

	public VariableName getVUsing() {
    	return this.vUsing;
    }

	public Token getUsing() {
    	return this.using;
    }

	public VariableName getVFrom() {
    	return this.vFrom;
    }

	public Token getFrom() {
    	return this.from;
    }

	public VariableName getVTo() {
    	return this.vTo;
    }
    
	public VariableName getVHandle() {
    	return this.vHandle;
    }

 
	public VariableName getVObject() {
    	return this.vObject;
    }
  
	public Expression getExprColor() {
    	return this.exprColor;
    }

	public Expression getExprBackgroundColor() {
    	return this.exprBackgroundColor;
    }

	public Expression getExprForegroundColor() {
    	return this.exprForegroundColor;
    }

	public Expression getExprStyle() {
    	return this.exprStyle;
    }

	public Expression getExprLines() {
    	return this.exprLines;
    }

	public Expression getExprClines() {
    	return this.exprClines;
    }

	public Expression getExprSize() {
    	return this.exprSize;
    }

	public Expression getExprCsize() {
    	return this.exprCsize;
    }

	public VariableName getVId() {
    	return this.vId;
    }

	public VariableName getVHelpId() {
    	return this.vHelpId;
    }

	public VariableName getVSize() {
    	return this.vSize;
    }

	public VariableName getVCsize() {
    	return this.vCsize;
    }

	public VariableName getVStyle() {
    	return this.vStyle;
    }

	public VariableName getVLines() {
    	return this.vLines;
    }

	public VariableName getVClines() {
    	return this.vClines;
    }

	public VariableName getVKey() {
    	return this.vKey;
    }

	public VariableName getVMenu() {
    	return this.vMenu;
    }

	public VariableName getVFont() {
    	return this.vFont;
    }

	public VariableName getVColor() {
    	return this.vColor;
    }

	public VariableName getVEnabled() {
    	return this.vEnabled;
    }

	public VariableName getVVisible() {
    	return this.vVisible;
    }

	public VariableName getVProtectedSize() {
    	return this.vProtectedSize;
    }

	public VariableName getVForeground() {
    	return this.vForeground;
    }

	public VariableName getVBackground() {
        return this.vBackground;
    }

	public VariableName getVScroll() {
    	return this.vScroll;
    }

	public VariableName getVDefault() {
    	return this.vDefault;
    }

	public VariableName getVCursor() {
    	return this.vCursor;
    }

	public VariableName getVControl() {
    	return this.vControl;
    }

	public VariableName getVControlKey() {
    	return this.vControlKey;
    }

	public VariableName getVBefore() {
    	return this.vBefore;
    }

	public VariableName getVThread() {
	    return this.vThread;
    }

	public boolean getPopupMenuNull() {
	    return this.popupMenuNull;
    }

	public VariableName getLengthPropVar() {
		return this.lengthPropVar;
	}

	public Token getLengthPropToken() {
    	return this.lengthPropToken;
    }

	public Token getHintToken() {
		return this.hintToken;
	}
	
	public VariableName getHintVar() {
		return this.hintVar;
	}
	
	public boolean getOccurslevel1() {
	    return this.occurslevel1;
    }

	public boolean getOccurslevel2() {
	    return this.occurslevel2;
    }

	public int getKind() {
    	return this.kind;
    }

	/**
	 * Returns the literal's code or the variable's declared name for the first title; with no
	 * title it falls back to the title holder's toString(), which TitleAttribute does not
	 * override.
	 */
	public String getTitle() {
		if (title.arrayTitle[0] != null){
			if(title.arrayTitle[0] instanceof Token) {
				return this.tm.getCodeLiteral((Token) title.arrayTitle[0]);
			} else if (title.arrayTitle[0] instanceof VariableName) {
				return ((VariableName) title.arrayTitle[0]).getVarDecl().getName();
			}
		}
		return title.toString();
	}  

	public boolean getIsguicontrol() {
	    return this.isguicontrol;
    }

	public boolean getGuiWd2UnsupportedLog() {
	    return this.guiWd2UnsupportedLog;
    }

	/**
	 * Returns two entries when line and column are single absolute literals, the same LocationAt
	 * string twice for AT (built with the literal prefix "dan"), and otherwise the GroupAttributes
	 * objects, lines first and then columns.
	 */
	public Vector getScreenPosition() {
		Vector vpos = new Vector();
		Token line = null;
		Token column = null;
		int i;
		String maincall = "dan";
		StringBuffer sb = new StringBuffer();
		if(vectLINE.size()==1 && vectCOLUMN.size()==1 &&
						((GroupAttributes)vectLINE.firstElement()).getSignAttr() == null &&
						((GroupAttributes)vectCOLUMN.firstElement()).getSignAttr() == null &&
						(line = ((GroupAttributes)vectLINE.firstElement()).getAttr()) != null &&
						(column = ((GroupAttributes)vectCOLUMN.firstElement()).getAttr()) != null) {
			vpos.add(line.getCodeFltLiteral(this.tm.getDecimalPointIsComma()));
			vpos.add(column.getCodeFltLiteral(this.tm.getDecimalPointIsComma()));
		}
		else if(attrAT != null){
			sb.append(maincall + "LocationAt(\"");
			sb.append(attrAT.getCode());
			sb.append("\",");
			sb.append(this.atInPixel);
			sb.append(",");
			sb.append(!this.atInPixel);
			sb.append(")");
			vpos.add(sb.toString());
			vpos.add(sb.toString());
		} else if(vAt != null){
			sb.append(maincall + "LocationAt("+this.vAt.getVarDecl().getValue(false));
			if (atInPixel || atInCell) {
				sb.append(".toString(), " + atInPixel + ", " + atInCell);
			} else {
				sb.append(".tofloat()");
			}
			sb.append(")");			
			vpos.add(sb.toString());
			vpos.add(sb.toString());
		} else{
			for(i=0;i<vectLINE.size();i++){
				vpos.add(((GroupAttributes)vectLINE.elementAt(i)));
			}
			for(i=0;i<vectCOLUMN.size();i++){
				vpos.add(((GroupAttributes)vectCOLUMN.elementAt(i)));
			}			
		}
		return vpos;
	}

	/**
	 * A literal title gets an "R" prefix when it is a resource; a variable title gives its IDE
	 * name, and no title gives an empty string.
	 */
	public String getTitleIDE() {
		if (this.title.arrayTitle[0] != null){
			if (title.arrayTitle[0] instanceof Token) {
				Token token = (Token) title.arrayTitle[0];
				return token.isResource() ? "R" + token.getWord() : token.getWord();
			} else if (title.arrayTitle[0] instanceof VariableName) {
				return ((VariableName) title.arrayTitle[0]).getNameIde();
			}
		}
		return "";
	}

	/**
	 * A literal's length excludes its two delimiters, so a word such as 'Hello' with 7 characters
	 * gives 5; a variable title gives its declaration's physical length.
	 */
	public int getTitleIDELen() {
		if (this.title.arrayTitle[0] != null){
			if (title.arrayTitle[0] instanceof Token) {
				return ((Token) title.arrayTitle[0]).getWord().length()-2;
			} else if (title.arrayTitle[0] instanceof VariableName) {
				return ((VariableName) title.arrayTitle[0]).getVarDecl().getPhysicLen();
			}
		}
		return 0;
	}

	public TitleAttribute getTitleAttribute() {
		return this.title;
	}

	/**
	 * Only the first title's position is compared, and because the constructor fills both slots
	 * this never meets a null.
	 */
	public boolean hasTitleAttribute(String title) {
		return this.title.titlePosition[0].getWord().equalsIgnoreCase(title);
	}

	public boolean hasTitleAttributeTB(String title) {
		return this.title.titlePositionTB[0].getWord().equalsIgnoreCase(title);
	}

	public boolean hasAttrREQUIRED(){
		return attrREQUIRED;
	}

	/**
	 * Reads subscripts until token 41 and returns that token, raising a malformed-name error when
	 * a subscript cannot be parsed; each call replaces the previous list.
	 */
	public Token loadIndexes(Token token, TokenManager tm, Errors error, Pcc pc) throws GeneralErrorException, EndOfProgramException {
		Subscript v=null;
		Token x = null;
		indexes = new SubscriptList(); // return list of subscripts
		while ((x = this.tm.getToken()).getToknum()!= 41) { // until find the closed parenthesis ")"				
			this.tm.ungetToken(); // returns the token read
			v = Subscript.get(this.tm, error, pc);
			if (v == null) { 
				// the subscript is malformed
				throw new MalformedDataNameException(token, this.error);
			}
			indexes.addItem(v);
		}
		return x;
	}

	public SubscriptList getIndexes() {
		return indexes;
	}
	
	/**
	 * With obenable and a resolved declaration it builds the control reference. For a non-screen
	 * variable with its own indexes it casts getId() to BaseGUIWindow or BaseGUIControl, and with
	 * fewer indexes than dimensions it prints the name bare and applies the indexes through atYX.
	 * UPON subscripts are appended through atYX too. Example: one index on a two-dimensional
	 * control table with no UPON subscripts gives ((BaseGUIControl)(code.getId())).atYX(index).
	 */
	public String getCodeName(VariableName vObject, boolean obenable) {
		String retcode = null;
		VariableDeclaration vd = vObject.getVarDecl();
		if (vd != null && obenable) {
			int nINT = vObject.getIndexes() != null ? vObject.getIndexes().getItemNum() : 0;
			int iINT =  this.indexes != null ? this.indexes.getItemNum() : 0;
		
			if (!(vd instanceof VariableDeclarationScreen)) {
				if (nINT > 0) {
					String control = "";
					if (vd.isWindowHandle()) {
						control += "BaseGUIWindow";
					} else {
						control += "BaseGUIControl";
					}
					if (iINT <= 0 && nINT != vd.getDimension() + vd.getDyDimension()) {
						retcode = "((" + control + ")(" + vObject.getCode(false, false, true) + ".getId()))";
						StringBuffer sb = new StringBuffer();
						vObject.getIndexes().getCodeNum(sb);
						retcode += ".atYX(" + sb.toString() + ")";
					} else {
						retcode = "((" + control + ")(" + vObject.getCode() + ".getId()))";
					}
				}
				if (iINT > 0) {
					StringBuffer sb = new StringBuffer();
					this.indexes.getCodeNum(sb);
					retcode += ".atYX(" + sb.toString() + ")";
				}
			} else {
				retcode = vObject.getCode();
				if (iINT > 0) {
					StringBuffer sb = new StringBuffer();
					this.indexes.getCodeNum(sb);
					retcode += ".atYX(" + sb.toString() + ")";
				}
			}
		}
		
		// Without obenable, a declaration or any built form, the variable's plain code is
		// returned.
		return retcode != null ? retcode : vObject.getCode();
	}
	
	/**
	 * Null-safe; the lists are never null after construction, but a missing list would count as
	 * empty.
	 */
	public int getVectCOLUMNSize() {
		int size = 0;
		if (this.vectCOLUMN != null) {
			size = this.vectCOLUMN.size();
		}
		return size;
	}

	public int getVectLINESize() {
		int size = 0;
		if (this.vectLINE != null) {
			size = this.vectLINE.size();
		}
		return size;
	}

	/**
	 * Walks the pairs through the two increments, upper-cases the names, and lets a later pair
	 * with the same name replace an earlier one. Example: ["tab-group", v, "x", t] gives
	 * {"TAB-GROUP": v, "X": t}.
	 */
	public Map<String, Object> getGlobalProperties() {
		Map<String, Object> map = new HashMap<String, Object>();
		int size = this.globalProps.size();
		for (int i = 0 ; i < size; i++) {
			map.put(((String)this.globalProps.get(i++)).toUpperCase(), this.globalProps.get(i));
		}
		return map;
	}
}
