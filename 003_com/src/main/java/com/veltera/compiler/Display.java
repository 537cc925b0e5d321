/*
 * Parses one DISPLAY statement, storing its form in displayType and its clauses in fields, and
 * later emits the Java source that performs it. The constructor dispatches on the first token to a
 * window, toolbar, message-box, screen-size, control, CMS or plain-item branch. Most branches
 * build a ScreenAttribute and let loadDisplayToken read the trailing clauses; the message box uses
 * displayMessage instead. Each further item is parsed by a recursive Display kept in child, so a
 * multi-item statement becomes a chain. check validates the parsed parts, then getCode picks
 * getScreenCode, getMessageCode, the GUI control chain or the text path and appends each child's
 * code.
 */
package com.veltera.compiler;

import com.veltera.rts.AcceptException;
import com.veltera.rts.Config;
import com.veltera.rts.DisplayException;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

/**
 * Display Verb Control Class
 */
public class Display extends Verb implements CobolToken, ErrorsNumbers
{
	/**
	 * Possible values of displayType. A value of 0 means no form was recognised: the constructor
	 * tests displayType != 0 before looking for further items, and drops a child whose displayType
	 * is still 0.
	 */
	static final int DISPLAY_SRC_ITEM = 1;
	static final int DISPLAY_SCREEN_NAME = 2;
	static final int DISPLAY_WINDOW = 3;
	static final int DISPLAY_SCREEN_SIZE = 4;
	static final int DISPLAY_LINE = 5;
	static final int DISPLAY_BOX = 6;
	static final int DISPLAY_UPON_WINDOW_TITLE = 7;
	static final int DISPLAY_SRC_ITEM_ANSI = 9;
	static final int DISPLAY_UPON_GLOBAL_TITLE = 10;
	static final int DISPLAY_FLOATING_WINDOW = 11;
	static final int DISPLAY_INITIAL_WINDOW = 12;
	static final int DISPLAY_TOOL_BAR = 13;
	static final int DISPLAY_CONTROL_TYPE_NAME = 14;
	static final int DISPLAY_MESSAGE_BOX = 15;
	static final int DISPLAY_EXTERNAL_FORM_ITEM = 16;
	static final int DISPLAY_UPON_ENVIRONMENT_NAME = 17;
	static final int DISPLAY_ASSEMBLY_NAME = 18;
	static final int DISPLAY_UPON_SYS = 19;
	static final int DISPLAY_DOCKING_WINDOW = 20;
	static final int DISPLAY_DOCKABLE_WINDOW = 21;
	static final int DISPLAY_CGI = 22;
	static final int DISPLAY_MDI_PARENT_WINDOW = 23;
	static final int DISPLAY_MDI_CHILD_WINDOW = 24;
	static final int DISPLAY_NOTIFICATION_WINDOW = 25;

	/**
	 * Display objects built from the items that follow this one in the same statement. The
	 * constructor fills it, check validates each entry, and getCode(boolean,
	 * VariableDeclarationScreen) appends each entry's code after this object's own code.
	 */
	LinkedList  child=new LinkedList();
	/**
	 * Items to show, in source order. Each element is either a VariableName or a literal Token,
	 * and every loop that prints them branches on instanceof to choose between getCode and
	 * getCodeLiteral.
	 */
	Vector		args=new Vector();
	Expression exprColor;
	/**
	 * The Display most recently parsed from a following item. It is added to child only when its
	 * displayType is non-zero.
	 */
	Display		childelem;
	/**
	 * Set only by the control branch of the constructor, which also registers it through
	 * pc.loadVariable. When present, check delegates to it and getCode emits the GUI control
	 * display chain built from its guictl.
	 */
	VariableDeclarationScreen	vardeclscr;
	/**
	 * Token that selected a window-like form. getScreenCode and getCode switch on its token
	 * number. For 636 and 744, and for items accepted by checkWcbVar, it is replaced by a new
	 * token numbered 834 with the word WINDOW, so those statements take the subwindow path.
	 */
	Token	windowType;
	/**
	 * Set when token 504 follows the window keyword; getScreenCode then adds .setGraphical(true).
	 */
	boolean	isGraphical;
	boolean isMessage;		// flag per gestire il message-box
	/**
	 * True once an item resolves to a VariableDeclarationScreen. The item loop tests it before
	 * reading each token, so the loop ends on the pass after the screen name.
	 */
	boolean isscreenname;
	/**
	 * True when the UPON target resolves to a screen declaration whose typeItemName is neither 16
	 * nor 1. Parsing then stops right after the target, and getScreenCode writes an addToScreen
	 * assignment back to vUponScreenNameHandle.
	 */
	boolean isuponscreenname;
	VariableName vUponScreenNameHandle;
	boolean attrErase;
	ScreenAttribute sa;
	/**
	 * Handle given after UPON in the window form or the global-title form. It carries the
	 * declaration from pc.getVar, and getScreenCode passes its code to getGUISubWindow or
	 * displayTitle.
	 */
	VariableName     vUponHandle;
	/**
	 * Token read right after UPON in the title form: 489, 500 or 834. With 500 or 489,
	 * getScreenCode calls displayTitle with this token's code quoted; with 834 it sets the title
	 * of the current subwindow.
	 */
	Token  glFl;
	/**
	 * The UPON target flags are set only in the constructor's UPON branch. uponSysOut, uponSysErr
	 * and uponCommandLine choose the output call in the text path, and the two environment flags
	 * also enable exception clauses after the target.
	 */
	boolean uponSysOut;
	boolean uponSysErr;
	boolean uponCommandLine;
	boolean uponEnvName;
	boolean uponEnvVal;
	/**
	 * Set only for the SYSOUT-FLUSH mnemonic. Its value is written as a literal boolean argument
	 * of Factory.displayUponSysOut.
	 */
	boolean flush;
	/**
	 * ON EXCEPTION and NOT ON EXCEPTION blocks. When either one is present, the screen-size and
	 * environment outputs are wrapped in a try, and addOnNotException closes it.
	 */
	BlockException  onException;
	Block    notOnException;
	boolean isModal;
	boolean isModeless;
	Token linkOrBindToken;
	/**
	 * Screen line and column expressions read by clause 702. When both are set, getScreenCode
	 * emits a single setScreenLineColumn call; otherwise each one that is set gets its own setter.
	 */
	Expression screenLineExpr;
	Expression screenColumnExpr;
	VariableName controlFontName;
	Token labelOffsetToken;
	VariableName labelOffsetName;
	Token massUpdateToken;
	VariableName massUpdateName;
	VariableName cellSizeVar;
	Token        cellSizeToken;
	VariableName cellHeightVar;
	Token        cellHeightToken;
	VariableName cellWidthVar;
	Token        cellWidthToken;
	/**
	 * Control word of the control-based CELL form, and the raw univoque name of its font variable.
	 * getScreenCode uses these only when neither the variable nor the literal of the same kind was
	 * given.
	 */
	String			cellSizeControl;
	String          cellSizeFont;
	String          cellHeigthFont;
	String          cellWidthFont;
	String          cellHeightFont;
	String			cellWidthControl;
	String			cellHeightControl;
	/**
	 * Separate and overlapped flags for each CELL kind. At most one of each pair is emitted, and
	 * separate wins when both are set.
	 */
	boolean cellSizeSeparate;
	boolean cellSizeOverlapped;
	boolean cellHeightSeparate;
	boolean cellHeightOverlapped;
	boolean cellWidthSeparate;
	boolean cellWidthOverlapped;
	boolean eraseBlankScreen;
	VariableName titleVar;
	Token titleToken;
	boolean userGray;
	boolean userWhite;
	boolean userColors;
	boolean boxed;
	boolean shadow;
	boolean titleBar;
	Token titlePositionTB;
	Token titlePosition;
	boolean withSystemMenu;
	boolean withNoScroll;
	boolean withNoWrap;
	boolean withNoAdvancing;
	boolean autoresize;
	boolean autominimize;
	boolean resizable;
	boolean moveable;
	boolean undecorated;
	boolean multiline;
	boolean noClose;
	boolean sizesInCells;
	boolean linesInCells;
	VariableName minSizeVar;
	Token minSizeToken;
	VariableName maxSizeVar;
	Token maxSizeToken;
	VariableName minLinesVar;
	Token minLinesToken;
	VariableName maxLinesVar;
	Token maxLinesToken;
	/**
	 * Maps a clause name to the Token or VariableName given for it. RGB values are stored under
	 * the name plus -RGB, and notification settings under NOTIF- keys. getScreenCode emits one
	 * setWindowProperty per entry in HashMap iteration order, and check reads the GRADIENT keys.
	 */
	Map<String,Object> windowProperties = new HashMap<String,Object>();
	Expression exprControlValue;
	VariableName layoutMgrVar;
	VariableName popupMenuVar;
	Token popupMenuToken;
	VariableName popupAreaVar;

	boolean controlsUncropped;
	VariableName actionVar;
	Token actionTok;

	/**
	 * Controls whether this object's code is wrapped in getCodeDebug and getCodeDebugEnd. Children
	 * get false, so only the head of a chain adds the wrapper.
	 */
	boolean checkDebug = true;

	VariableName     typeVar;
	VariableName     iconVar;
	VariableName     defaultVar;
	VariableName 	  givingVar;

	VariableName	layoutVar;
	Token			layoutToken;
	private VariableName     vIconHandle;

	private Token			bufferizableToken;
	private VariableName     bufferizableName;

	Token			typeToken;
	Token		    iconToken;
	Token			defaultToken;

	private int displayType;

	private VariableDeclarationScreen nameDecl;

	/**
	 * Set when token 428 closes the statement, and forced for UPON ENVIRONMENT forms. It stops the
	 * constructor before it looks for further items.
	 */
	private boolean endDisplay;

	/**
	 * Line width from the 702 form. The constructor accepts only 80 or 132.
	 */
	private int screenSize;

	/**
	 * Set by the -wd2 and -whttp options. They only enable warning messages 179 and 232; parsing
	 * does not change.
	 */
	private boolean guiWd2UnsupportedLog;

	private boolean httpUnsupportedLog;

	private VariableName vFont;
	private boolean attrFORE_RGB;
	private boolean attrBACK_RGB;
	private Expression exprBackgroundColor;
	private Expression exprForegroundColor;
	private VariableName cgiVar;
	private VariableName wcbVar;
	private boolean beforeTime;
	Token tk_timeout;
	VariableName vn_timeout;
	private boolean vansi;
	private boolean centered;

	/**
	 * Entry point for a statement; it delegates with a null first argument.
	 */
	public Display(Token kw,Block block,Pcc pcc,TokenManager manager,Errors errors)
		throws GeneralErrorException,EndOfProgramException
	{
		this(null,kw,block,pcc,manager,errors);
	}

	public Display(Display dp,Token kw,Block block,Pcc pcc,TokenManager manager,Errors errors)
		throws GeneralErrorException,EndOfProgramException
	{
		super(kw,block,pcc,manager,errors);
		allowAllLitGen = false;
		guiWd2UnsupportedLog = pc.getOption("-wd2") != null;
		httpUnsupportedLog = pc.getOption("-whttp") != null;
		Token t;

		// This label lets the UPON COMMAND-LINE, ENVIRONMENT and screen-name targets leave item
		// and clause parsing with break parse. The END and exception handling after the block
		// still runs.
		parse: {
			t=tm.getToken();
			// There are four window tokens. 489 gives DISPLAY_FLOATING_WINDOW and the other three
			// give DISPLAY_INITIAL_WINDOW. An optional 504 sets isGraphical, and 834 must come
			// next or UnexpectedTokenException is thrown.
			if (t.getToknum()==489 ||
				t.getToknum()==529 ||
				t.getToknum()==525 ||
				t.getToknum()==736)
			{
				windowType=t;
				if (t.getToknum()==489) {
					displayType=DISPLAY_FLOATING_WINDOW;
				}
				else {
					displayType=DISPLAY_INITIAL_WINDOW;
				}

				Token next=tm.getToken();
				if (next.getToknum()==504) {
					isGraphical=true;
					next=tm.getToken();
				}
				if (next.getToknum()!=834) throw new UnexpectedTokenException(next,error);
				pc.useScreen=true;
				sa=new ScreenAttribute(kw,parent,null,pc,tm,error,(short) 3);

				// A non-null result of Config.a for entry 100 of gui_defaults_prop_names is handed
				// to tm.putTokens together with next. This happens before loadDisplayToken reads
				// the clauses. The toolbar branch does the same with entry 101.
				String def = Config.a(VariableDeclarationScreen.gui_defaults_prop_names.get(Integer.valueOf(100)), (String) null);
				if(def != null)
					tm.putTokens(def, next);

				// Window-like forms pass 100 as typeScreenComponent and item forms pass -1. Only
				// -1 makes loadDisplayToken give colour tokens 335 and 336 to the ScreenAttribute
				// instead of reading a colour expression itself.
				loadDisplayToken(sa,100);
			}
			else if (getSpecialWindowType(t.getWord()) > 0)
			{
				if (guiWd2UnsupportedLog)
					error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
				windowType=t;
				displayType=getSpecialWindowType(t.getWord());
				Token next=tm.getToken();
				if (next.getToknum()!=834) throw new UnexpectedTokenException(next,error);
				pc.useScreen=true;
				sa=new ScreenAttribute(kw,parent,null,pc,tm,error,(short) 3);
				loadDisplayToken(sa,100);
			}
			else if (t.getToknum()==834 || t.getToknum()==744 || t.getToknum()==636 ||
				t.getToknum()==309 || t.getToknum()==562)
			{
				pc.useScreen=true;
				windowType=t;
				if (t.getToknum()==309) {
					displayType=DISPLAY_BOX;
				}
				else if (t.getToknum()==562) {
					displayType=DISPLAY_LINE;
				}
				else {
					displayType=DISPLAY_WINDOW;
					if (guiWd2UnsupportedLog)
						error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
					if (t.getToknum()==636) {
						// After 636 a variable is required and is kept in wcbVar. If it is
						// missing, error 17 is raised with the word of the token that follows.
						wcbVar=VariableName.get(tm,error,pc);
						if (wcbVar==null) {
							Token next=tm.getToken();
							throw new GeneralErrorException(17,4,keyWord,next.getWord(),error);
						}
						windowType=new Token(834,"WINDOW",0,0,null);
					}
					else if (t.getToknum()==744) {
						windowType=new Token(834,"WINDOW",0,0,null);
					}
					// An optional 817 followed by a handle name fills vUponHandle with its
					// resolved declaration. Any other token is pushed back so the ScreenAttribute
					// sees it.
					if (tm.getToken().getToknum()==817) {
						vUponHandle=VariableName.get(tm,error,null,pc,false,true,true,true);
						if (vUponHandle!=null) {
							VariableDeclaration var=pc.getVar(vUponHandle,false);
							vUponHandle.setVarDecl(var);
						}
					}
					else tm.ungetToken();
				}
				sa=new ScreenAttribute(kw,parent,null,pc,tm,error,(short) 3);
				loadDisplayToken(sa,100);
				// A line must carry a size or a lines attribute; otherwise error 160 is raised.
				if (displayType==DISPLAY_LINE && !sa.haveSizeAttribute() && !sa.haveLinesAttribute())
					throw new GeneralErrorException(160,4,keyWord,"",error);
			}
			else if (t.getToknum()==609)
			{
				if (guiWd2UnsupportedLog)
					error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
				// Form 609 has no items; only attributes are read, with typeScreenComponent -1.
				displayType=DISPLAY_SRC_ITEM;
				pc.useScreen=true;
				sa=new ScreenAttribute(kw,parent,null,pc,tm,error,(short) 3);
				loadDisplayToken(sa,-1);
			}
			else if (t.getToknum()==796) {
				displayType=DISPLAY_TOOL_BAR;
				windowType=t;
				pc.useScreen=true;
				sa=new ScreenAttribute(kw,parent,null,pc,tm,error,(short) 3);

				String def = Config.a(VariableDeclarationScreen.gui_defaults_prop_names.get(Integer.valueOf(101)), (String) null);
				if(def != null)
					tm.putTokens(def, t);
				loadDisplayToken(sa,100);
			}
			else if (t.getToknum()==579)
			{
				// If the token after 579 is 309, one more token is read. displayMessage starts by
				// pushing back one token, so its loop begins at the token after 309 in that case,
				// or at the token after 579 in the other case.
				displayType=DISPLAY_MESSAGE_BOX;
				isMessage=true;
				pc.useScreen=true;
				if (tm.getToken().getToknum()==309) {
					tm.getToken();
				}
				displayMessage();
			}
			else if (t.getToknum()==702)
			{
				// The 702 form takes an optional 725 and then an integer literal. A
				// NumberFormatException leaves screenSize at 0, which then fails the 80-or-132
				// test and raises error 30.
				displayType=DISPLAY_SCREEN_SIZE;
				pc.useScreen=true;
				Token next=tm.getToken();
				if (next.getToknum()==725)
					next=tm.getToken();
				if (!Token.isIntLit(next))
					throw new GeneralErrorException(22,4,keyWord,next.getWord(),error);

				try { screenSize = Integer.parseInt(next.getAsInt()); } catch (NumberFormatException n) {}

				if (screenSize!=132 && screenSize!=80)
					throw new GeneralErrorException(30,4,keyWord,next.getWord(),error);

				next = tm.getToken();
				// Attributes are parsed only when the next token is 610 or 595. This lets
				// loadDisplayToken read the exception clauses for this form; otherwise the token
				// is pushed back.
				if (next.getToknum()==610 || next.getToknum()==595) {
					tm.ungetToken();
					sa=new ScreenAttribute(kw,parent,null,pc,tm,error,(short) 3);
					loadDisplayToken(sa,-1);
				}
				else
					tm.ungetToken();
			}
			else if (isDisplayControl(t))
			{
				if (guiWd2UnsupportedLog && "RIBBON".equals(t.getWord()))
					error.print(179,2,t,t.getWord());

				displayType = DISPLAY_CONTROL_TYPE_NAME;
				// The type word is pushed back so VariableDeclarationScreen parses the control
				// from its own first word.
				tm.ungetToken();
				vardeclscr = new VariableDeclarationScreen(pc,tm,error,t);
				pc.loadVariable(vardeclscr);
			}
			else if (t.getToknum()==40 && pc.getOption("-cms") != null) {
				if (guiWd2UnsupportedLog)
					error.print(179,2,t,"DISPLAY");

				sa=new ScreenAttribute(kw,parent,null,pc,tm,error,(short) 3);
				sa.msLocate();
				displayType = DISPLAY_SRC_ITEM;
				Token next = tm.getToken();
				if (next.getToknum()==462)
					sa.setAttrERASE_EOS(true);
				else {
					if (next.getToknum()==10009) {
						tm.ungetToken();
						VariableName vn = VariableName.getAny(tm,error,parent,pc);
						MyClass mc = vn.getType();
						if (mc!=null && mc.getName().equals("void")) {
							throw new GeneralErrorException(149,4,keyWord,vn.getName(),error);
						}
						args.addElement(vn);
					}
					else if (next.getToknum()==10001 || next.getToknum()==10002 || next.getToknum()==10017)
						args.addElement(next);
					else throw new UnexpectedTokenException(next,error);

					sa.loadScreenAttribute(tm,kw,-1,isscreenname);
					loadDisplayToken(sa,-1);
				}
			}
			else
			{
				// Holds item tokens for deferred -wd2 warnings. They are printed later only if the
				// display does not end up as UPON SYSOUT or SYSERR.
				Vector<Token> tokenUnsuppWd2 = null;
				if (guiWd2UnsupportedLog)
					tokenUnsuppWd2 = new Vector<Token>();
				// Counts the tokens consumed by the UPON title lookahead. Any non-zero value after
				// that lookahead skips the attribute loading below, because the title form has no
				// attributes.
				int idx = 0;
				// The first token is pushed back so the item loop reads it again as an item.
				tm.ungetToken();
				while(!isscreenname && ((t=tm.getToken()).getToknum() == 10009 ||
					t.getToknum() == 10001 || t.getToknum() == 10002 ||
					t.getToknum() == 10017))
				{
					if (t.getToknum()==10009)
					{
						tm.ungetToken();
						VariableName vn = VariableName.getAny(tm,error,parent,pc);
						MyClass mc = vn.getType();
						if (mc!=null && mc.getName().equals("void")) {
							throw new GeneralErrorException(149,4,keyWord,vn.getName(),error);
						}
						// An item whose declaration is an external form makes the whole statement
						// a DISPLAY_CGI. The constructor returns at once, so no clauses, END or
						// following items are read for this object.
						if ( vn.getVarDecl().isExternalForm()) {
							displayType=DISPLAY_CGI;
							cgiVar = vn;
							return;
						}

						isscreenname=isScreenName(vn);

						args.addElement(vn);
					}
					else {
						args.addElement(t);
						displayType=DISPLAY_SRC_ITEM;
					}

					if (!isscreenname && guiWd2UnsupportedLog)
						tokenUnsuppWd2.addElement(t);
				}

				// If a screen name follows other items, it is removed from args and isscreenname
				// is cleared; displayType stays DISPLAY_SCREEN_NAME. With a lone screen name, the
				// next token is read so UPON can be tested.
				if (isscreenname) {
					displayType=DISPLAY_SCREEN_NAME;
					if(args.size()>1)
					{
						// rimuove l'ultimo elemento
						args.remove(args.lastElement());
						isscreenname=false;
					}
					else t=tm.getToken();
				}

				// With UPON, 339 selects the command line and 367 selects SYSOUT. A name is mapped
				// by pc.getMnemonicSystem, and the result is compared without regard to case
				// against the SYSOUT, SYSOUT-FLUSH, SYSERR and environment groups.
				if (t.getToknum()==817)
				{
					Token next=tm.getToken();
					if (next.getToknum()==339) {
						uponCommandLine=true;
					}
					else if(next.getToknum() == 10009) {
						String s = pc.getMnemonicSystem(next.getWord());
						if (s.equalsIgnoreCase("SYSOUT") || s.equalsIgnoreCase("SYSLST") ||
							s.equalsIgnoreCase("SYSLIST") || s.equalsIgnoreCase("CONSOLE"))
							uponSysOut=true;
						else if (s.equalsIgnoreCase("SYSOUT-FLUSH"))
						{
							uponSysOut=true;
							flush = true;
						}
						else if (s.equalsIgnoreCase("SYSERR") || s.equalsIgnoreCase("SYSPUNCH") ||
								s.equalsIgnoreCase("SYSPCH") )
							uponSysErr=true;
						else if(s.equalsIgnoreCase("ENVIRONMENT-NAME") || s.equalsIgnoreCase(tm.getEnvName()))
							uponEnvName=true;
						else if(s.equalsIgnoreCase("ENVIRONMENT-VALUE") || s.equalsIgnoreCase(tm.getEnvValue()))
							uponEnvVal=true;
						else {
							// not a mnemonic name: retry it as a screen name
							TokenManager.Marker orig = tm.getMarker();
							tm.setMarker(orig);
							tm.ungetToken();

							// typeItemName failures are swallowed and leave type at -1, which
							// still lets the screen-name test pass. If the name does not qualify,
							// the stream is rewound to orig so the tokens are read again as
							// attributes.
							vUponScreenNameHandle= VariableName.get(tm,error,null,pc,false,true,false,true);
							int type=-1;
							if(vUponScreenNameHandle!=null) {
								try {
									type=typeItemName(vUponScreenNameHandle);
								}
								catch (GeneralErrorException ex) {
								}
							}
							if (vUponScreenNameHandle!=null &&
								(type==-1 || type!=16 && type!=1) &&
								(isuponscreenname=isScreenName(vUponScreenNameHandle))) {
								VariableDeclaration var=pc.getVar( vUponScreenNameHandle,false);
								vUponScreenNameHandle.setVarDecl(var);
							}
							else {
								tm.rewindToMarker(orig);
							}
						}
					}
					else if (next.getToknum()==367) uponSysOut=true;
					// These targets end all further parsing of items and attributes here.
					if (uponCommandLine || uponEnvName || uponEnvVal || isuponscreenname)
						break parse;
					// SYSOUT and SYSERR targets move t on to the next token. For any other target
					// the token after UPON is pushed back, so t stays 817 and the title lookahead
					// below runs.
					if (uponSysOut || uponSysErr) {
						displayType=DISPLAY_UPON_SYS;
						t=tm.getToken();
					}
					else tm.ungetToken();
				}

				// UPON [GLOBAL|FLOATING] [WINDOW] ... TITLE
				if (args.size()==1 && !isscreenname && !isuponscreenname && t.getToknum()==817) {
					boolean global=false;
					boolean ok=true;
					windowType=t;
					Token next=tm.getToken();
					// Example: for UPON, 500, 834, 793, idx reaches 4 and displayType becomes
					// DISPLAY_UPON_GLOBAL_TITLE. If a step fails, idx tokens are pushed back, so
					// the stream returns to its position before the lookahead.
					idx++;
					if (next.getToknum() == 489) {
						global=true;
						glFl=next;
						next=tm.getToken();
					}
					else if (next.getToknum() == 500) {
						glFl=next;
						next=tm.getToken();
					}
					else if (next.getToknum() == 834) {
						glFl=next;
						next=tm.getToken();
					}
					else ok=false;

					if ( glFl!=null && (glFl.getToknum()==500 || glFl.getToknum()==489))
					{
						if (ok) {
							idx++;
							if (next.getToknum()==834)
								next=tm.getToken();
							else if (glFl.getToknum()!=500 && glFl.getToknum()!=489)
								ok=false;
						}
						if (ok) {
							idx++;
							// Only the 489 form requires a handle name before 793. It is resolved
							// like vUponHandle in the window branch.
							if (global) {
								if (next.getToknum()==10009) {
									tm.ungetToken();
									vUponHandle=VariableName.get(tm,error,null,pc,false,true,true,true);
									if (vUponHandle!=null) {
										VariableDeclaration var=pc.getVar(vUponHandle,false);
										vUponHandle.setVarDecl(var);
									}
									next=tm.getToken();
								}
								else ok=false;
							}
						}
						if (ok) {
							idx++;
							if (next.getToknum() != 793)
								ok = false;
							else displayType=DISPLAY_UPON_GLOBAL_TITLE;
						}
					}
					else if (ok) {
						idx++;
						if (next.getToknum()==797 || next.getToknum()==308) {
							titlePositionTB=next;
							next=tm.getToken();
							idx++;
						}
						if (next.getToknum()==554 ||
							next.getToknum()==319 ||
							next.getToknum()==697) {
							titlePosition=next;
							next=tm.getToken();
							idx++;
						}
						if (next.getToknum()!=793) ok = false;
						else displayType=DISPLAY_UPON_WINDOW_TITLE;
					}

					if (!ok) {
						windowType=null;
						glFl=null;
						// give back every token read so far
						for (; idx>0; idx--) {
							tm.ungetToken();
						}
					}
				}

				// This runs when no title form was taken. Item displays default to
				// DISPLAY_SRC_ITEM, queued -wd2 warnings are printed unless the target is SYSOUT
				// or SYSERR, and the last read token is pushed back before the attributes are
				// loaded.
				if (idx == 0) {
					if (displayType == 0 && args.size()>0)
						displayType = DISPLAY_SRC_ITEM;

					if (displayType!=DISPLAY_UPON_SYS && tokenUnsuppWd2!=null && tokenUnsuppWd2.size()>0) {
						Enumeration<Token> tokens = tokenUnsuppWd2.elements();
						while (tokens.hasMoreElements()) {
							Token t1 = tokens.nextElement();
							error.print(179,2,t1,"character user interface: "+t1.getWord().toUpperCase()+" in DISPLAY command");
						}
						tokenUnsuppWd2.removeAllElements();
					}

					tm.ungetToken();
					sa=new ScreenAttribute(kw,parent,null,pc,tm,error,(short) 3);
					int graph = vardeclscr != null && vardeclscr.guictl != null
						? vardeclscr.guictl.graphicControlType : -1;
					sa.loadScreenAttribute(tm,kw,graph,isscreenname);
					// A HANDLE attribute is not allowed on an item or screen-name display. The
					// error is reported at the handle's name token.
					if (sa.vHandle!=null && (displayType==DISPLAY_SRC_ITEM || displayType==DISPLAY_SRC_ITEM_ANSI || displayType==DISPLAY_SCREEN_NAME)) {
						throw new UnexpectedTokenException(sa.vHandle.getNameToken(),error);
					}
					loadDisplayToken(sa,graph);
				}
			}
		}

		// Token 428 ends the statement. For UPON ENVIRONMENT forms, an optional [NOT] [ON] 470
		// block pair and an optional 428 are read here, and endDisplay is forced so that no
		// further items are parsed.
		if ((t= tm.getToken()).getToknum()==428)
		{
			endDisplay=true;
		}
		else if (!uponEnvName && !uponEnvVal)
		{
			tm.ungetToken();
		}
		else
		{
			if(t.getToknum()==610 || t.getToknum()==595)
			{
				boolean isNot = false;
				boolean isOn = false;
				if (t.getToknum()==595)
				{
					isNot = true;
					t = tm.getToken();
				}
				if (t.getToknum()==610)
				{
					isOn = true;
					t = tm.getToken();
				}
				if (t.getToknum()==470)
				{
					if (isNot)
					{
						notOnException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
					}
					else
					{
						// The ON block catches DisplayException. An ON block may be followed by
						// 595, with an optional 610, which starts the NOT ON block.
						onException = new BlockException(parent,parent.parent,this,pc,tm,error,parent.nesting+1,
							MyClass.getInstance(DisplayException.class));
					}
					Token next = tm.getToken();
					if (!isNot && next.getToknum()==595)
					{
						if (tm.getToken().getToknum() == 610)
							tm.getToken();
						notOnException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
					}
					else
						tm.ungetToken();
				}
				else
				{
					if(isNot) tm.ungetToken();
					if(isOn) tm.ungetToken();
				}
				if (tm.getToken().getToknum() != 428)
				{
					tm.ungetToken();
				}
			}
			else
				tm.ungetToken();
			endDisplay = true;
		}

		// A control whose HANDLE variable is non-numeric, or numeric edited, is rejected with
		// error 109.
		if (vardeclscr != null && vardeclscr.guictl != null && vardeclscr.guictl.sa != null && vardeclscr.guictl.sa.vHandle != null &&
			vardeclscr.guictl.sa.vHandle.getVarDecl()!=null &&
			(! vardeclscr.guictl.sa.vHandle.getVarDecl().isNumeric() || vardeclscr.guictl.sa.vHandle.getVarDecl().isEdited() ) )
			throw new GeneralErrorException(109,4,kw,vardeclscr.guictl.sa.vHandle.getCode(),error);

		// The -whttp warning covers every form except UPON SYSOUT, UPON SYSERR and the environment
		// targets.
		if ( httpUnsupportedLog && displayType != DISPLAY_UPON_SYS && !uponEnvName && !uponEnvVal )
			error.print(232,2,kw,kw.getWord());

		if(endDisplay) return;
		// further items of the same DISPLAY become child displays
		if (displayType != 0)
		{
			// A following name, literal, 609, 309 or control word starts another Display. That
			// child reads its own followers in turn, so child holds at most one link per object.
			// Item forms pass this as the child's first argument, other forms pass null.
			if (((t=tm.getToken()).getToknum()==10009 ||
			t.getToknum()==10001 || 	t.getToknum()==10002 ||
			t.getToknum()==10017 ||	t.getToknum()==609  ||
			t.getToknum()==309	||
			isDisplayControl(t)))
			{
				tm.ungetToken();
				if (isDisplayField())
					childelem= new Display(this,keyWord,parent,pc,tm,error);
				else
					childelem=new Display(null,keyWord,parent,pc,tm,error);
				// A child that recognised no form is dropped. Children get checkDebug false so the
				// debug wrapper is not repeated inside the chain.
				if (childelem.displayType!=0) {
					childelem.checkDebug=false;

					child.add(childelem);
				}
			}
			else
				tm.ungetToken();
		}
	}

	/**
	 * Exact, case-sensitive word match. Any other word returns 0, which callers treat as "not
	 * special".
	 */
	private int getSpecialWindowType(String w) {
		if ("DOCKING".equals(w)) {
			return DISPLAY_DOCKING_WINDOW;
		}
		if ("DOCKABLE".equals(w)) {
			return DISPLAY_DOCKABLE_WINDOW;
		}
		if ("MDI-PARENT".equals(w)) {
			return DISPLAY_MDI_PARENT_WINDOW;
		}
		if ("MDI-CHILD".equals(w)) {
			return DISPLAY_MDI_CHILD_WINDOW;
		}
		if ("NOTIFICATION".equals(w)) {
			return DISPLAY_NOTIFICATION_WINDOW;
		}
		return 0;
	}

	/**
	 * Pushes back the name token the caller has just checked, so VariableName.get starts parsing
	 * at it.
	 */
	private VariableName localVariableNameGet()
		throws GeneralErrorException,EndOfProgramException {
		tm.ungetToken();
		return VariableName.get(tm,error,null,pc,true,true,true,true);
	}

	/**
	 * Returns false for a null name or an unresolved declaration, and true only for a
	 * VariableDeclarationScreen.
	 */
	boolean isScreenName(VariableName vn) throws GeneralErrorException
	{
		if ( vn==null )
			return false;
		VariableDeclaration var=vn.getVarDecl();
		if (var!=null && var instanceof VariableDeclarationScreen)
			return true;
		return false;
	}

	@Override
	public String getCode()
	{
		StringBuffer buff = new StringBuffer();

		// A CGI display produces only an HTTPHandler.cgiDisplay call inside the debug markers. No
		// children are ever attached in this form.
		if (displayType == DISPLAY_CGI) {
			getCodeDebug(buff);

			buff.append(parent.getIndent());
			buff.append("HTTPHandler.cgiDisplay (");
			buff.append(cgiVar.getCode());
			buff.append(");");
			buff.append(eol);

			getCodeDebugEnd(buff);
			return buff.toString();
		}

		// With -vansi and no screen name, field displays are rewritten into UPON SYSOUT, so they
		// take the stream path in getCode(boolean, VariableDeclarationScreen).
		vansi = pc.getOption("-vansi") != null && !isscreenname;
		if (vansi && isDisplayField() && !uponEnvName && !uponEnvVal) {
			uponSysOut = true;
			displayType=DISPLAY_UPON_SYS;
		}

		// la[0] is the result code from checkWcbVar. -1 means normal generation, 0 means the
		// close-popup code is already in buff, and 1 means the runtime create/remove switch below
		// is needed.
		int[] la={-1};

		// checkWcbVar is tried only under the RM compatibility flag, with attributes present and a
		// single VariableName item.
		if ( tm.isRmCompFlag() && (sa != null) && (args.size() == 1) &&
			args.get(0) instanceof VariableName)
			buff.append(checkWcbVar(la, (VariableName) args.get(0)));

		if(la[0] == -1) {
			buff.append(getCode(false,null));
		} else if(la[0] ==0) {
			if(checkDebug) getCodeDebugEnd(buff);
			if ( uponEnvVal || uponEnvName ) buff.append(eol);
			return(buff.toString());
		}
		else if (la[0]==1) {
			// window control block: generate both the create and the remove path
			buff.append(parent.getIndent());

			// checkDebug is cleared after the one debug header. This keeps the three
			// getCode(false,null) calls below from each adding their own wrapper.
			if(checkDebug) getCodeDebug(buff);
			checkDebug = false;
			buff.append(eol+parent.getIndent());

			// The first getCode uses the wcbVar and windowType set by checkWcbVar, so it builds a
			// subwindow. Both fields are then cleared so the else branch generates the ordinary
			// item display for the same statement.
			buff.append("if ("+sa.printVariableName(sa.getVControl())+".toString().indexOf(\"WINDOW-CREATE\") >= 0)"+eol);
			buff.append(getCode(false,null));
			buff.append(parent.getIndent());
			buff.append("else if ("+sa.printVariableName(sa.getVControl())+".toString().indexOf(\"WINDOW-REMOVE\") >= 0)"+eol);
			buff.append(parent.getIndent());
			buff.append(printWcbClosePopup((VariableName)args.get(0)));

			wcbVar=null;
			windowType=null;

			buff.append(parent.getIndent());
			buff.append("else "+eol);
			buff.append(getCode(false,null));
		}

		return(buff.toString());
	}

	public String getCode(boolean dpchild,VariableDeclarationScreen nameDecl) {
		// wc_cnlz is 1 under -cnlz. It makes unedited numeric items display through a
		// numeric-edited picture built by getPictureVar.
		int wc_cnlz = pc.getOption("-cnlz") != null ? 1 : 0;
		Object val=null;
		StringBuffer buff=new StringBuffer();
		LinkedList ls = null;
		boolean wdchild = false;
		// For non-field forms, child is replaced by an empty list and dpchild is cleared while
		// this object's code is built. The window code therefore looks final, gets no no-advancing
		// and gets its endDisplay. Both are restored before the children's code is appended.
		if(!isDisplayField()) {
			ls = child;
			wdchild = dpchild;
			child = new LinkedList();
			dpchild = false;
		}

		if (nameDecl==null) nameDecl=this.nameDecl;
		// Dispatch order: window 834 and toolbar 796 go to getScreenCode with a null item. Then
		// come the message box, any other window type or a sole screen name, the control
		// declaration, one-per-item attributes, screen size, and finally the text path.
		if(windowType!=null && windowType.getToknum()==834)
			buff.append(getScreenCode((VariableName)val,dpchild));
		else if(windowType!=null && windowType.getToknum()==796)
			buff.append(getScreenCode((VariableName)val,dpchild));
		else if(isMessage)
			buff.append(getMessageCode());
		else if(!vansi && (windowType!=null || (args.size()==1 && (val=args.get(0)) instanceof VariableName && isscreenname) ))
		{
			// val is still null when a window type took this branch without evaluating args. A
			// lone literal is then wrapped as a VariableName built from its code literal.
			if (args.size()==1 && val==null)
				if (args.get(0) instanceof VariableName)
					val=args.get(0);
				else
					val=new VariableName(tm.getCodeLiteral((Token)args.get(0)));
			buff.append(getScreenCode((VariableName)val,dpchild));
		}
		else if(!vansi && vardeclscr!=null)
		{
			buff.append(parent.getIndent());

			if(checkDebug) getCodeDebug(buff);
			boolean addedToObjList = false;
			boolean addedToObjListFrm = false;
			ScreenAttribute guisa = (vardeclscr.guictl != null) ? vardeclscr.guictl.sa : null;
			// Graphic control type 19 with an object reference has the result of display cast and
			// assigned to that reference variable.
			if (vardeclscr.graphicControlType == 19 && guisa!=null && guisa.getObjectRef()!=null) {
				addedToObjListFrm=true;
			}

			int type=-1;
			if (vardeclscr.guictl.sa.uponVar!=null)
				try {
					type=typeItemName(vardeclscr.guictl.sa.uponVar);
				} catch (GeneralErrorException ex) {}

			// An UPON screen name assigns the result of addToScreen back to that screen variable.
			// The second getCodeName argument is true when there is no handle or the UPON variable
			// is a handle of type 16 or 1.
			if (vardeclscr.guictl.sa.isUponVarScreenName()) {
				buff.append(vardeclscr.guictl.sa.getCodeName(vardeclscr.guictl.sa.uponVar, vardeclscr.guictl.sa.vHandle==null || type==16 || type==1));
				buff.append(" = ScrFactory.getGUIEnviroment().addToScreen(");
				addedToObjList = true;
			}
			else {
				if (addedToObjListFrm) {
					buff.append(guisa.getObjectRef().getVarDecl().getDeclUnivoqueName() + " = (CobolGUIJavaBean)");
				}
				buff.append( "ScrFactory.getGUIEnviroment().display(");
			}

			if (vardeclscr.guictl.sa.uponVar!=null)
			{
				buff.append(vardeclscr.guictl.sa.getCodeName(vardeclscr.guictl.sa.uponVar, vardeclscr.guictl.sa.vHandle==null || type==16 || type==1));
				buff.append(", ");
				// When both assignments apply, the inner assignment to the object reference is
				// opened here inside the addToScreen arguments and closed right after the control
				// header.
				if (addedToObjListFrm && addedToObjList)
					buff.append("(" + guisa.getObjectRef().getVarDecl().getDeclUnivoqueName() + " = (CobolGUIJavaBean)");
			}

			if (vardeclscr.guictl.sa.vHandle!=null)
			{
				buff.append(vardeclscr.guictl.getGraphicalScreenCodeHeader(vardeclscr.parent,null));
				if (addedToObjListFrm && addedToObjList)
					buff.append(")");
				buff.append(".setOperationTime(\"DISPLAY\")");
				buff.append(vardeclscr.guictl.getControlStyleScreenCodeTail(".set"));
				buff.append(vardeclscr.guictl.getGraphicalScreenCodeTail(keyWord,".set"));
				buff.append(".setHandle("+vardeclscr.guictl.sa.vHandle.getCode()+")");
			}
			else {
				buff.append(vardeclscr.guictl.getGraphicalScreenCodeHeader(vardeclscr.parent,null));
				if (addedToObjListFrm && addedToObjList)
					buff.append(")");
				buff.append(".setOperationTime(\"DISPLAY\")");
				buff.append(vardeclscr.guictl.getControlStyleScreenCodeTail(".set"));
				buff.append(vardeclscr.guictl.getGraphicalScreenCodeTail(keyWord,".set"));
			}

			// No-advancing is set when this display has followers, or when it is a child of an
			// item display, except under the RM compatibility flag.
			if((!dpchild && child.size()>0 || dpchild && (displayType==DISPLAY_SRC_ITEM || displayType==DISPLAY_SRC_ITEM_ANSI)) && !tm.isRmCompFlag())
				buff.append(".setNoadvancing(true)");
			buff.append(").endDisplay()");

			buff.append(";"+eol);
		}
		else
			if (sa!=null && sa.getOne() && displayType!=DISPLAY_UPON_SYS)
			{
				// One display call is emitted per item; with no items there is a single call with
				// null. Example: with two items, the first call gets setNoadvancing because more
				// items remain, and only the second, where size equals index, gets the full
				// attribute code.
				int index = 0;
				int size = args.size();
				buff.append(parent.getIndent());
				if (checkDebug) getCodeDebug(buff);
				Enumeration i = args.elements();
				while(true) {
					index++;
					buff.append("ScrFactory.getGUIEnviroment().display(");
					buff.append("ScrFactory.getGUITerminalDisplay(");

					if (tm.isRmCompFlag())
						buff.append("true, ");

					if ( !i.hasMoreElements() ) {
						buff.append("null");
						buff.append(")");
						buff.append(sa.addAttrHIGH(".set",
						tm.getOptionList().getOption("-vh")!=null));
						buff.append(sa.getGraphicalScreenAttributeCode(keyWord,".set"));
					}
					else {
						Object obj = i.nextElement();
						boolean is_num_edit = false;
						if( obj instanceof Token) {
							buff.append(getCodeLiteral((Token)obj));
							// Records whether this literal was written with ALL before its
							// attributes are printed.
							sa.attrALL = ((Token)obj).isAll();
						}
						else {
							VariableName vn = (VariableName)obj;
							VariableDeclaration wv = vn.getVarDecl();
							// Under -cnlz, an unedited numeric variable is shown as a FILLER
							// control over a numeric-edited picture, and its value is supplied
							// afterwards by .setFrom.
							if (wc_cnlz != 0 && wv.isNumeric() && !wv.isEdited()) {
								is_num_edit = true;
								buff.append("\"FILLER\", (BaseGUIControl) null, ");
								getPictureVar(wv, buff);
							}
							else
								buff.append(vn.getCode());
						}
						buff.append(")");

						if (is_num_edit) {
							buff.append(".setFrom(");
							buff.append(((VariableName)obj).getCode());
							buff.append(")");
						}

						buff.append(sa.addAttrHIGH(".set",
						tm.getOptionList().getOption("-vh")!=null));

						if(size == index)
							buff.append(sa.getGraphicalScreenAttributeCode(keyWord,".set"));
					}

					if ((!dpchild && child.size() > 0 || dpchild || i.hasMoreElements()) && !tm.isRmCompFlag())
						buff.append(".setNoadvancing(true)");

					if (sa.uponVar!=null) {
						buff.append(", ");
						buff.append(sa.uponVar.getCode());
					}

					buff.append(");"+eol);

					if(!i.hasMoreElements())
						break;
					buff.append(parent.getIndent());
				}
			}
			else
			if( displayType==DISPLAY_SCREEN_SIZE) {
				if (checkDebug) getCodeDebug(buff);

				// With an exception block, the setScreenSize call goes inside a try, receives true
				// as its second argument, and addOnNotException writes the NOT ON code and the
				// catch.
				if (onException == null && notOnException == null) {
					buff.append(parent.getIndent());
				}
				else {
					buff.append("try {");
					buff.append(eol);
					buff.append(parent.getIndent() + "   ");
				}

				buff.append("ScrFactory.getGUIEnviroment().setScreenSize(");
				buff.append(screenSize);
				if (onException != null || notOnException != null)
					buff.append(", true");
				buff.append(");");
				buff.append(eol);

				buff.append(addOnNotException());

			}
			else
			{
				boolean autoinit = false;
				buff.append(parent.getIndent());

				if (checkDebug) getCodeDebug(buff);

				// SYSERR uses print with NOADVANCING and println without it.
				if (uponSysErr) {
					buff.append("System.err.print");
						if(sa != null && sa.getAttrNOADVANCING())
							buff.append(" (");
						else buff.append("ln (");
				}
				else if (uponSysOut) {
					// The three elements from pc.getOutddProperty are written as the first three
					// arguments. Only the general display target sets autoinit.
					buff.append("Factory.displayUponSysOut (");
					String[] targ = pc.getOutddProperty();
					buff.append(targ[0]);
					buff.append(',');
					buff.append(targ[1]);
					buff.append(',');
					buff.append(targ[2]);
					buff.append(',');
					buff.append(flush + ",");
				}
				else if(uponCommandLine) {
					buff.append("Factory.get().gArgs = Factory.displayUponCommandLine (");
				}
				else if (uponEnvName)
				{
					if (onException != null || notOnException != null)
					{
						buff.append("try {");
						buff.append(eol);
						buff.append(parent.getIndent() + "   ");
					}
					buff.append("Factory.displayUponEnvName(");
				}
				else if (uponEnvVal)
				{
					if (onException != null || notOnException != null)
					{
						buff.append("try {");
						buff.append(eol);
						buff.append(parent.getIndent() + "   ");
					}
					buff.append("Factory.displayUponEnvValue(");
				}
				else {
					buff.append("ScrFactory.getGUIEnviroment().display (");
					String[] targ = pc.getOutddProperty();
					buff.append(targ[0]);
					buff.append(',');
					buff.append(targ[1]);
					buff.append(',');
					buff.append(targ[2]);
					buff.append(',');
					autoinit=true;
				}
				// Under -cnlz the items become two parallel CobolVar arrays. Example: a literal
				// followed by an unedited numeric N gives values {literal, N} and pictures {null,
				// picture of N}. Primitives and object references are turned into string literals.
				if (autoinit && !args.isEmpty() && wc_cnlz != 0) {
					buff.append(sa == null || !sa.getAttrNOADVANCING());

					buff.append(",new CobolVar[] {");

					// values
					for (int index = 0; index < args.size(); index++) {
						Object obj = args.elementAt(index);

						if (index > 0)
							buff.append(",");

						if(obj instanceof Token)
							buff.append(getCodeLiteral((Token)obj));
						else {
							VariableName vn = ((VariableName)obj);
							if (!vn.isObjectReference() && !vn.isPrimitive())
								buff.append(vn.getCode());
							else {
								buff.append("Factory.getStrLiteral(\"\" + ");
								buff.append(vn.getCode());
								buff.append(")");
							}
						}
					}

					buff.append("}, new CobolVar[] {");

					// pictures used to edit numeric items
					for (int index = 0; index < args.size(); index++) {
						Object obj = args.elementAt(index);

						if (index > 0)
							buff.append(",");

						VariableDeclaration wv;
						if(obj instanceof VariableName && (wv = ((VariableName)obj).getVarDecl()).isNumeric()
							&& !wv.isPrimitive() && !wv.isEdited())
							getPictureVar(wv, buff);
						else
							buff.append("null");
					}
					buff.append("});");
					buff.append(eol);
				}
				else {
					// Items are joined into one string expression "" + a + b. An empty list writes
					// "" alone.
					if (args.size()!=0) {
						buff.append("\"\"+");
						Enumeration i=args.elements();
						while (true)
						{
							val=i.nextElement();
							if(val instanceof Token) {
								buff.append(getCodeLiteral((Token)val));
							}
							else
								buff.append(((VariableName)val).getCode());
							if (!i.hasMoreElements())
								break;
							buff.append("+");
						}

						// , false is added for NOADVANCING, except on SYSERR, or when followers
						// exist and the target is neither SYSERR nor SYSOUT.
						if(!uponSysErr && sa != null && sa.getAttrNOADVANCING())
							buff.append(", false");
						else if(!uponSysErr && !uponSysOut && ((!dpchild && child.size() > 0) || dpchild))
							buff.append(", false");

						// Environment forms end with a boolean that is true when exception blocks
						// exist; then addOnNotException closes the try. Their line end is added at
						// the end of the method.
						if ( !uponEnvName && !uponEnvVal )
							buff.append(");"+eol);
						else if (onException == null && notOnException == null)
							buff.append(", false);");
						else
							buff.append(", true);");
					}
					else buff.append("\"\");"+eol);
					if (uponEnvVal || uponEnvName)
						buff.append(addOnNotException());
				}
			}

		if(!isDisplayField()) {
			child = ls;
			dpchild = wdchild;
		}

		// Each child generates with dpchild true and the same nameDecl, and appends its own
		// children in turn.
		if (child.size()>0)
		{
			ListIterator it=child.listIterator(0);
			while(it.hasNext())
			{
				buff.append(((Display)it.next()).getCode(true,nameDecl));
			}
		}

		if (checkDebug) getCodeDebugEnd(buff);

		if ( uponEnvVal || uponEnvName )
			buff.append(eol);
		return(buff.toString());
	}

	/**
	 * Returns an empty string when neither block exists. The NOT ON code runs inside the try,
	 * after the display call. The catch type is DisplayException for screen size and environment
	 * forms and AcceptException otherwise, and the catch body is empty when only NOT ON was given.
	 */
	private String addOnNotException() {
		StringBuffer buff = new StringBuffer();

		buff.append("");
		if (notOnException != null) {
			buff.append(parent.getIndent()+"   ");
			buff.append(notOnException.getCode() );
			buff.append(eol);
		}
		if (onException != null || notOnException != null) {
			buff.append(parent.getIndent());
			if (displayType == DISPLAY_SCREEN_SIZE || uponEnvName || uponEnvVal)
				buff.append("} catch (DisplayException ");
			else
				buff.append("} catch (AcceptException ");
			buff.append(parent.getExceptName());
			buff.append(")");
			if(onException != null)
				buff.append(onException.getCode());
			else
				buff.append("{ }");
			buff.append(eol);
		}
		return buff.toString();
	}

	/**
	 * Example: a variable with 5 maximum digits gives Factory.getVarNumEdit(new byte[5], 0, 5,
	 * false, null, null, null, "FILLER", <decimal-comma flag>, "9(5)"). Under -xms the buffer
	 * comes from Factory.getNotOptmzdMem(5) instead.
	 */
	private void getPictureVar(VariableDeclaration wv, StringBuffer buff) {
		int dimmax = wv.getMaxDigits();
		buff.append("Factory.getVarNumEdit(");
		if (pc.getOption("-xms")!=null) {
			buff.append("Factory.getNotOptmzdMem(");
			buff.append(dimmax);
			buff.append(")");
		}
		else {
			buff.append("new byte[");
			buff.append(dimmax);
			buff.append("]");
		}
		buff.append(", 0, ");
		buff.append(dimmax);
		buff.append(", false, null, null, null, \"FILLER\", ");
		buff.append(tm.getDecimalPointIsComma());
		buff.append(", \"9(");
		buff.append(dimmax);
		buff.append(")\")");
	}

	@Override
	public void check()
		throws GeneralErrorException
	{
		if (exprColor!=null) exprColor.check();
		if (screenLineExpr != null) screenLineExpr.check();
		if (screenColumnExpr != null) screenColumnExpr.check();
		if (exprControlValue != null) exprControlValue.check();
		// Only one of the two is checked: the control declaration when present, otherwise the
		// screen attributes.
		if (vardeclscr!=null) {
			vardeclscr.check(this);
		}
		else if (sa!=null) {
			sa.check(parent.parent);
			Object o;
			// Any ERASE attribute combined with any gradient property gives warning 258 at the
			// first gradient entry found. o is a Token or a VariableName, as loadDisplayToken
			// stored it.
			if ((sa.getAttrERASE_EOL() || sa.getAttrERASE_EOS() || sa.getAttrERASE_SCREEN()) &&
				((o = windowProperties.get("GRADIENT-COLOR-1")) != null ||
				(o = windowProperties.get("GRADIENT-COLOR-2")) != null ||
				(o = windowProperties.get("GRADIENT-COLOR-1-RGB")) != null ||
				(o = windowProperties.get("GRADIENT-COLOR-2-RGB")) != null ||
				(o = windowProperties.get("GRADIENT-ORIENTATION")) != null)) {
				Token tk = o instanceof Token ? (Token)o : ((VariableName)o).getNameToken();
				error.print(258,2,tk,null);
			}

		}

		Enumeration enumeration = args.elements();
		while(enumeration.hasMoreElements())
		{
			Object val=enumeration.nextElement();
			if (val instanceof VariableName) ((VariableName)val).check();
			// An item that is a screen group header is rejected with error 19.
			if (val instanceof VariableName &&
				((VariableName)val).getVarDecl() instanceof VariableDeclarationScreen &&
				((VariableDeclarationScreen)((VariableName)val).getVarDecl()).isdisplaygroupheader
				)
				throw new GeneralErrorException(19,4,((VariableName)val).getVarDecl().getNameToken(),((VariableName)val).getVarDecl().getNameToken().getWord()+" control is group of controls ",error);
		}

		if (child.size()>0)
		{
			ListIterator it=child.listIterator(0);
			while(it.hasNext())
			{
				( (Display)it.next()).check();
			}
		}

	}
	private boolean isFloating() {
		if(windowType == null) return false;
		return windowType.getToknum() == 489;
	}

	/**
	 * Reads clauses until one token is recognised neither here nor by sa. A case that consumes its
	 * clause leaves more true; an unknown token sets more false and is offered to
	 * sa.tokenIsAttrScreen. The toolbar passes a null keyword to that call.
	 */
	private void loadDisplayToken(ScreenAttribute sa,int typeScreenComponent)
			throws GeneralErrorException,EndOfProgramException{
		boolean more = true;
		// Floating windows always set eraseBlankScreen.
		if (isFloating()) {
			eraseBlankScreen=true;
		}
		Token t;
		while (more && (t=tm.getToken()) != null) {
			more = true;
			clause: switch (t.getToknum()) {
				case 287:
					autominimize=true;
					break;
				case 288:
					if (guiWd2UnsupportedLog)
						error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
					autoresize=true;
					break;
				// Token 299 is accepted only for notification windows. It must be followed by 791
				// and then an integer literal or a name, which is stored as NOTIF-TIMEOUT.
				case 299:
					if (displayType == DISPLAY_NOTIFICATION_WINDOW) {
						Token next = tm.getToken();
						if (next.getToknum() == 791) {
							t = tm.getToken();
							if (Token.isIntLit(t)) {
								windowProperties.put("NOTIF-TIMEOUT", t);
								break;
							}
							if (t.getToknum() == 10009) {
								windowProperties.put("NOTIF-TIMEOUT", localVariableNameGet());
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						throw new UnexpectedTokenException(next,error);
					}
					throw new UnexpectedTokenException(t,error);
				case 302:
				case 564:
				{
					// Must be followed by 795 and then 787. getScreenCode emits setLinkToThread
					// for 564 and setBindToThread otherwise.
					linkOrBindToken = t;
					Token next = tm.getToken();
					if (next.getToknum() == 795) {
						if ((t = tm.getToken()).getToknum() != 787)
							throw new UnexpectedTokenException(t,error);
						break;
					}
					throw new UnexpectedTokenException(next,error);
				}
				case 308:
				case 797:
					// For notification windows the token is rewritten into a quoted string
					// literal, token 10001, and stored as NOTIF-V-POSITION. Otherwise it goes to
					// sa, or to titlePositionTB when sa is null.
					if (displayType == DISPLAY_NOTIFICATION_WINDOW) {
						t.setToknum(10001);
						t.setWord("\"" + t.getWord() + "\"");
						windowProperties.put("NOTIF-V-POSITION", t);
						break;
					}
					if (sa != null) {
						sa.setTitlePositionTB(t);
						break;
					}
					titlePositionTB = t;
					break;
				case 310:
					boxed=true;
					break;
				case 317:
				case 318:
				{
					// CELL SIZE / CELL HEIGHT / CELL WIDTH
					VariableName cellVar=null;
					Token cellToken=null;
					String cellFont=null;
					boolean cellSeparate=false;
					boolean cellOverlapped=false;
					// The kind token 725, 510 or 833 selects size, height or width. The value is a
					// control word, a name or an integer literal.
					Token kind = tm.getToken();
					if (kind.getToknum() != 725 && kind.getToknum() != 510 && kind.getToknum() != 833)
						throw new UnexpectedTokenException(kind,error);
					if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
						t = tm.getToken();
					if (GUIControl.controlIds.containsKey(t.getWord().toUpperCase())) {
						String cellControl;
						// Every control word except 550 and ENTRY-FIELD is recorded as LABEL. An
						// optional 490 name gives the font, and 712 or 622 sets separate or
						// overlapped.
						if (t.getToknum() != 550 && !t.getWord().equalsIgnoreCase("ENTRY-FIELD"))
							cellControl="LABEL";
						else cellControl=t.getWord();
						if ((t = tm.getToken()).getToknum() == 490)
							t = tm.getToken();
						if (t.getToknum() == 10009) {
							tm.ungetToken();
							VariableName fontVar = VariableName.get(tm,error,null,pc,false,true,true,true);
							if (fontVar != null)
								cellFont = fontVar.getVarDecl().getUnivoqueName();
							t = tm.getToken();
						}
						if (t.getToknum() == 712)
							cellSeparate = true;
						else if (t.getToknum() == 622)
							cellOverlapped = true;
						else
							tm.ungetToken();
						if (kind.getToknum() == 725) {
							cellSizeControl = cellControl;
							cellSizeFont = cellFont;
							cellSizeSeparate = cellSeparate;
							cellSizeOverlapped = cellOverlapped;
						}
						else if (kind.getToknum() == 510) {
							cellHeightControl = cellControl;
							cellHeightFont = cellFont;
							cellHeightSeparate = cellSeparate;
							cellHeightOverlapped = cellOverlapped;
						}
						else if (kind.getToknum() == 833) {
							cellWidthControl = cellControl;
							cellWidthFont = cellFont;
							cellWidthSeparate = cellSeparate;
							cellWidthOverlapped = cellOverlapped;
						}
					}
					else if (t.getToknum() == 10009) {
						cellVar = localVariableNameGet();
					}
					else {
						if (!Token.isIntLit(t))
							throw new UnexpectedTokenException(t,error);
						cellToken = t;
					}
					// The variable and literal for the kind are always overwritten. After a
					// control form both are null, so getScreenCode falls back to the control
					// fields.
					if (kind.getToknum() == 725) {
						cellSizeVar = cellVar;
						cellSizeToken = cellToken;
					}
					else if (kind.getToknum() == 510) {
						cellHeightVar = cellVar;
						cellHeightToken = cellToken;
					}
					else if (kind.getToknum() == 833) {
						cellWidthVar = cellVar;
						cellWidthToken = cellToken;
					}
					break;
				}
				case 319:
					if (sa != null) {
						sa.setTitlePosition(t);
						break;
					}
					titlePosition = t;
					break;
				case 335:
				case 336:
				{
					// In item forms the colour token is read again and left for sa, because more
					// becomes false.
					if (typeScreenComponent == -1) {
						tm.ungetToken();
						t = tm.getToken();
						more = false;
						break;
					}
					Token next;
					if ((next = tm.getToken()).getToknum() != 543 && next.getToknum() != 61)
						tm.ungetToken();
					TokenManager.Marker orig = tm.getMarker();
					tm.setMarker(orig);
					int[] la = {0};
					// The colour expression must be numeric and leave la[0] at 0. An optional
					// token 41 after it is consumed.
					exprColor = new Expression(la,next,parent,pc,tm,error);
					Token tt = exprColor.keyWord;
					if (!exprColor.isNumeric()) throw new GeneralErrorException(49,4,tt,tt.getWord(),error);
					if (la[0] != 0) throw new GeneralErrorException(44,4,tt,tt.getWord(),error);
					tm.removeToMarker(orig);
					t = tm.getToken();
					if (t.getToknum() != 41)
						tm.ungetToken();
					break;
				}
				case 372:
				{
					Token next;
					// 825 introduces a control value expression and 490 introduces a control font
					// name. Any other token after 372 is pushed back with it, and 372 is read
					// again and left for sa.
					if ((next = tm.getToken()).getToknum() == 825) {
						if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
							t = tm.getToken();
						int[] la = {0};
						tm.ungetToken();
						exprControlValue = new Expression(la,t,parent,pc,tm,error);
						if (la[0] != 0) throw new GeneralErrorException(44,4,keyWord,keyWord.getWord(),error);
						if (exprControlValue.isVoid()) throw new GeneralErrorException(11,4,keyWord,keyWord.getWord(),error);
						break;
					}
					if (next.getToknum() == 490) {
						if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
							t = tm.getToken();
						if (t.getToknum() == 10009) {
							controlFontName = localVariableNameGet();
							break;
						}
						throw new UnexpectedTokenException(t,error);
					}
					tm.ungetToken();
					tm.ungetToken();
					t = tm.getToken();
					more = false;
					break;
				}
				case 374:
					if (guiWd2UnsupportedLog)
						error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
					controlsUncropped = true;
					break;
				case 375:
				case 376:
					break;
				case 518:
					if (displayType == DISPLAY_FLOATING_WINDOW)
						throw new UnexpectedTokenException(t,error);
					// t is moved to the token after 518, so error 96 reports the name that is not
					// a numeric handle.
					t = tm.getToken();
					tm.ungetToken();
					vIconHandle = VariableName.get(tm,error,null,pc,false,true,true,true);
					if (vIconHandle != null && vIconHandle.getVarDecl().isNumeric())
						break;
					throw new GeneralErrorException(96,4,t,t.getCode(),error);
				// Only a name is accepted; anything else raises error 15.
				case 552:
					t = tm.getToken();
					if (t.getToknum() == 543 || t.getToknum() == 61)
						t = tm.getToken();
					if (t.getToknum() == 10009) {
						layoutMgrVar = localVariableNameGet();
						break;
					}
					throw new GeneralErrorException(15,4,t,t.getWord(),error);
				case 554:
				case 697:
					// Same as 308 and 797, except that the notification key is NOT-H-POSITION's
					// horizontal counterpart NOTIF-H-POSITION.
					if (displayType == DISPLAY_NOTIFICATION_WINDOW) {
						t.setToknum(10001);
						t.setWord("\"" + t.getWord() + "\"");
						windowProperties.put("NOTIF-H-POSITION", t);
						break;
					}
					if (sa != null) {
						sa.setTitlePosition(t);
						break;
					}
					titlePosition = t;
					break;
				case 583:
					// 583 is rejected when windowType is 736 or 525.
					if (windowType != null && (windowType.getToknum() == 736 || windowType.getToknum() == 525))
						throw new UnexpectedTokenException(t,error);
					isModal = true;
					break;
				case 585:
					isModeless = true;
					break;
				case 593:
					// 703, 837 and 260 set their flags. Any other token sets NOADVANCING on sa and
					// is pushed back to be read as the next clause.
					if ((t = tm.getToken()).getToknum() == 703) {
						withNoScroll = true;
						break;
					}
					if (t.getToknum() == 837) {
						withNoWrap = true;
						break;
					}
					if (t.getToknum() == 260) {
						withNoAdvancing = true;
						break;
					}
					sa.setAttrNOADVANCING(true);
					tm.ungetToken();
					more = true;
					break;
				case 636:
					// 577 gives a popup menu as zero, a null literal changed to zero, or a name.
					// 278, 543 or a bare name give the popup area variable.
					if ((t = tm.getToken()).getToknum() == 577) {
						if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
							t = tm.getToken();
						if (t.isZero()) {
							popupMenuToken = t;
							break;
						}
						if (t.isNull()) {
							t.setZero();
							popupMenuToken = t;
							break;
						}
						if (t.getToknum() == 10009) {
							popupMenuVar = localVariableNameGet();
							break;
						}
						throw new UnexpectedTokenException(t,error);
					}
					if (t.getToknum() == 278) {
						if (guiWd2UnsupportedLog)
							error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
						if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
							t = tm.getToken();
						if (t.getToknum() == 10009) {
							popupAreaVar = localVariableNameGet();
							break;
						}
						throw new UnexpectedTokenException(t,error);
					}
					if (t.getToknum() == 543) {
						if (guiWd2UnsupportedLog)
							error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
						if ((t = tm.getToken()).getToknum() == 10009) {
							popupAreaVar = localVariableNameGet();
							break;
						}
						throw new UnexpectedTokenException(t,error);
					}
					if (t.getToknum() == 10009) {
						if (guiWd2UnsupportedLog)
							error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
						popupAreaVar = localVariableNameGet();
						break;
					}
					throw new UnexpectedTokenException(t,error);
				case 688:
					resizable = true;
					break;
				case 702:
				{
					Token next;
					// 562 reads the line expression after an optional 599. 337, 333, 638 or 637
					// read the column expression. Both must be numeric, leave la[0] at 0 and not
					// be void.
					if ((next = tm.getToken()).getToknum() == 562) {
						if ((t = tm.getToken()).getToknum() == 599)
							t = tm.getToken();
						int[] la = {0};
						tm.ungetToken();
						screenLineExpr = new Expression(la,t,parent,pc,tm,error);
						Token tt = screenLineExpr.keyWord;
						if (!screenLineExpr.isNumeric()) throw new GeneralErrorException(49,4,tt,tt.getWord(),error);
						if (la[0] != 0) throw new GeneralErrorException(44,4,tt,tt.getWord(),error);
						if (screenLineExpr.isVoid()) throw new GeneralErrorException(11,4,tt,tt.getWord(),error);
						break;
					}
					if (next.getToknum() != 337 && next.getToknum() != 333 && next.getToknum() != 638
						&& next.getToknum() != 637)
						throw new UnexpectedTokenException(next,error);
					if ((t = tm.getToken()).getToknum() == 599)
						t = tm.getToken();
					int[] la = {0};
					tm.ungetToken();
					screenColumnExpr = new Expression(la,t,parent,pc,tm,error);
					Token tt = screenColumnExpr.keyWord;
					if (!screenColumnExpr.isNumeric()) throw new GeneralErrorException(49,4,tt,tt.getWord(),error);
					if (la[0] != 0) throw new GeneralErrorException(44,4,tt,tt.getWord(),error);
					if (screenColumnExpr.isVoid()) throw new GeneralErrorException(11,4,tt,tt.getWord(),error);
					break;
				}
				case 717:
					shadow = true;
					break;
				case 777:
					if ((t = tm.getToken()).getToknum() == 577) {
						withSystemMenu = true;
						break;
					}
					throw new UnexpectedTokenException(t,error);
				case 794:
					titleBar = true;
					break;
				case 821:
					// 821 and 822 or 823 exclude each other. Whichever comes second is rejected.
					if (!userGray && !userWhite) {
						userColors = true;
						break;
					}
					throw new UnexpectedTokenException(t,error);
				case 822:
					if (userColors)
						throw new UnexpectedTokenException(t,error);
					userGray = true;
					break;
				case 823:
					if (userColors)
						throw new UnexpectedTokenException(t,error);
					userWhite = true;
					break;
				case 835:
					// After 835, 335 or 336 is pushed back and read as a colour clause. 777 must
					// be followed by 577, and 593 by 703, 837 or 260. Any other token except 376
					// and 375 ends the local clauses and is offered to sa.
					if ((t = tm.getToken()).getToknum() != 335 && t.getToknum() != 336) {
						if (t.getToknum() == 777) {
							if ((t = tm.getToken()).getToknum() == 577) {
								withSystemMenu = true;
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						if (t.getToknum() == 593) {
							if ((t = tm.getToken()).getToknum() == 703) {
								withNoScroll = true;
								break;
							}
							if (t.getToknum() == 837) {
								withNoWrap = true;
								break;
							}
							if (t.getToknum() == 260) {
								withNoAdvancing = true;
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						if (t.getToknum() != 376 && t.getToknum() != 375)
							more = false;
						break;
					}
					tm.ungetToken();
					break;
				default:
				{
					// For environment and screen-size forms a 610 or 595 token skips the word
					// checks and goes to the exception parsing below. Every other token is first
					// matched against the clause words.
					if (!uponEnvVal && !uponEnvName && displayType != DISPLAY_SCREEN_SIZE
						|| t.getToknum() != 610 && t.getToknum() != 595)
					{
						if (t.getWord().equalsIgnoreCase("ACTION")) {
							if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
								t = tm.getToken();
							if (t.getToknum() == 10009) {
								actionVar = localVariableNameGet();
								break;
							}
							// ACTION takes a name or a numeric literal. The literal 20 also raises
							// the -wd2 warning.
							if (Token.isNumLit(t)) {
								if (t.getWord().equalsIgnoreCase("20") && guiWd2UnsupportedLog)
									error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
								actionTok = t;
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						// MIN-LINES, MAX-LINES, MIN-SIZE and MAX-SIZE each take a name, a numeric
						// literal or a 10001 literal. getScreenCode prints whichever one was set.
						if (t.getWord().equalsIgnoreCase("MIN-LINES")) {
							if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
								t = tm.getToken();
							if (t.getToknum() == 10009) {
								minLinesVar = localVariableNameGet();
								break;
							}
							if (Token.isNumLit(t)) {
								minLinesToken = t;
								break;
							}
							if (t.getToknum() == 10001) {
								minLinesToken = t;
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						if (t.getWord().equalsIgnoreCase("MAX-LINES")) {
							if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
								t = tm.getToken();
							if (t.getToknum() == 10009) {
								maxLinesVar = localVariableNameGet();
								break;
							}
							if (Token.isNumLit(t)) {
								maxLinesToken = t;
								break;
							}
							if (t.getToknum() == 10001) {
								maxLinesToken = t;
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						if (t.getWord().equalsIgnoreCase("MIN-SIZE")) {
							if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
								t = tm.getToken();
							if (t.getToknum() == 10009) {
								minSizeVar = localVariableNameGet();
								break;
							}
							if (Token.isNumLit(t)) {
								minSizeToken = t;
								break;
							}
							if (t.getToknum() == 10001) {
								minSizeToken = t;
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						if (t.getWord().equalsIgnoreCase("MAX-SIZE")) {
							if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
								t = tm.getToken();
							if (t.getToknum() == 10009) {
								maxSizeVar = localVariableNameGet();
								break;
							}
							if (Token.isNumLit(t)) {
								maxSizeToken = t;
								break;
							}
							if (t.getToknum() == 10001) {
								maxSizeToken = t;
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						// A listed window property takes a 10001, 10002 or 10017 literal, a name,
						// or RGB followed by a literal. The RGB form is stored under the word plus
						// -RGB and leaves the outer switch through break clause.
						if (GUIControl.windowPropertyNames.contains(t.getWord())) {
							// The toolbar does not accept SCREEN-INDEX.
							if (windowType.getToknum() == 796 && "SCREEN-INDEX".equals(t.getWord()))
								throw new UnexpectedTokenException(t,error);
							String word = t.getWord();
							if (guiWd2UnsupportedLog)
								error.print(179,2,t,t.getWord().toUpperCase()+" in DISPLAY command");
							if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
								t = tm.getToken();
							switch (t.getToknum()) {
								case 10001:
								case 10002:
								case 10017:
									windowProperties.put(word, t);
									break;
								case 10009:
									if ("RGB".equals(t.getWord())) {
										t = tm.getToken();
										switch (t.getToknum()) {
											case 10001:
											case 10002:
											case 10017:
												windowProperties.put(word + "-RGB", t);
												break clause;
											default:
												throw new UnexpectedTokenException(t,error);
										}
									}
									windowProperties.put(word, localVariableNameGet());
									break;
								default:
									throw new UnexpectedTokenException(t,error);
							}
							break;
						}
						if (t.getWord().equalsIgnoreCase("HEIGHT-IN-CELLS")) {
							linesInCells = true;
							break;
						}
						if (t.getWord().equalsIgnoreCase("WIDTH-IN-CELLS")) {
							sizesInCells = true;
							break;
						}
						if (t.getWord().equalsIgnoreCase("LABEL-OFFSET")) {
							if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
								t = tm.getToken();
							if (Token.isIntLit(t)) {
								labelOffsetToken = t;
								break;
							}
							if (t.getToknum() == 10009) {
								labelOffsetName = localVariableNameGet();
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						if (t.getWord().equalsIgnoreCase("NO-CLOSE")) {
							noClose = true;
							break;
						}
						if (t.getWord().equalsIgnoreCase("MOVEABLE")) {
							// MOVEABLE and MULTILINE are accepted only for toolbar 796.
							// UNDECORATED is accepted only for windows 489, 525, 529, 736 and 834.
							if (windowType.getToknum() != 796)
								throw new UnexpectedTokenException(t,error);
							moveable = true;
							break;
						}
						if (t.getWord().equalsIgnoreCase("UNDECORATED")) {
							switch (windowType.getToknum()) {
								case 489:
								case 525:
								case 529:
								case 736:
								case 834:
									undecorated = true;
									break;
								default:
									throw new UnexpectedTokenException(t,error);
							}
							break;
						}
						if (t.getWord().equalsIgnoreCase("MULTILINE")) {
							if (windowType.getToknum() != 796)
								throw new UnexpectedTokenException(t,error);
							multiline = true;
							break;
						}
						// LAYOUT for docking windows and UPON-LEAF for dockable windows both fill
						// layoutVar or layoutToken, which getScreenCode emits as setDockInfo.
						if (t.getWord().equalsIgnoreCase("LAYOUT") && displayType == DISPLAY_DOCKING_WINDOW) {
							t = tm.getToken();
							if (t.getToknum() == 10009) {
								layoutVar = localVariableNameGet();
								break;
							}
							if (t.getToknum() == 10001) {
								layoutToken = t;
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						if (t.getWord().equalsIgnoreCase("UPON-LEAF") && displayType == DISPLAY_DOCKABLE_WINDOW) {
							t = tm.getToken();
							if (t.getToknum() == 10009) {
								layoutVar = localVariableNameGet();
								break;
							}
							if (t.getToknum() == 10001) {
								layoutToken = t;
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						if (t.getWord().equalsIgnoreCase("BUFFERIZABLE")) {
							if ((t = tm.getToken()).getToknum() == 543 || t.getToknum() == 61)
								t = tm.getToken();
							if (Token.isIntLit(t)) {
								bufferizableToken = t;
								break;
							}
							if (t.getToknum() == 10009) {
								bufferizableName = localVariableNameGet();
								break;
							}
							throw new UnexpectedTokenException(t,error);
						}
						// No local clause matched; the token is offered to sa.
						more = false;
						break;
					}

					// [NOT] [ON] EXCEPTION
					boolean isNot = false;
					boolean isOn = false;

					if (t.getToknum()==595)
					{
						isNot = true;
						t = tm.getToken();
					}

					if (t.getToknum()==610)
					{
						isOn = true;
						t = tm.getToken();
					}

					if (t.getToknum()==470)
					{
						if (isNot)
						{
							notOnException = new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
						}
						else
						{
							// The ON block catches DisplayException for screen size and
							// AcceptException otherwise, matching the catch type that
							// addOnNotException writes.
							MyClass exception;
							if (displayType == DISPLAY_SCREEN_SIZE)
								exception = MyClass.getInstance(DisplayException.class);
							else
								exception = MyClass.getInstance(AcceptException.class);

							onException = new BlockException(parent,parent.parent,this,pc,tm,error,parent.nesting+1,exception);
						}
						t = tm.getToken();

						// An ON block may be followed by 595, with an optional 610, which starts
						// the NOT ON block.
						if (!isNot && t.getToknum()==595)
						{
							t = tm.getToken();
							if (t.getToknum() == 610)
								t = tm.getToken();
							notOnException=new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1);
							break;
						}
						tm.ungetToken();
						break;
					}
					// With no 470, the NOT and ON tokens read are pushed back and the clause loop
					// ends.
					more = false;
					if(isNot) tm.ungetToken();
					if(isOn) tm.ungetToken();
					break;
				}
			}
			// After each offer to sa, one token is pushed back.
			if (!more && sa != null) {
				if (windowType != null && windowType.getToknum() == 796)
					more = sa.tokenIsAttrScreen(t,tm,(Token) null,typeScreenComponent,isscreenname);
				else
					more = sa.tokenIsAttrScreen(t,tm,this.keyWord,typeScreenComponent,isscreenname);
				tm.ungetToken();
			}
		}
	}

	private void displayMessage()
		throws GeneralErrorException,EndOfProgramException
	{
		Token t;
		boolean clausole=true;
		// Pushes back one token so the item loop starts at the token the constructor left current.
		tm.ungetToken();
		// Names and literals are collected into args until another token appears. Names of type
		// void raise error 149.
		while( ((t=tm.getToken()).getToknum() == 10009 || t.getToknum() == 10001 || t.getToknum() == 10002 || t.getToknum() == 10017) )
		{
			if (t.getToknum()==10009)
			{
				tm.ungetToken();
				VariableName nuovo = VariableName.getAny(tm,error,parent,pc);
				MyClass cl = nuovo.getType();
				if (cl!=null && cl.getName().equals("void")) {
					throw new GeneralErrorException(149,4,keyWord,nuovo.getName(),error);
				}
				args.addElement(nuovo);
			}
			else args.addElement(t);
		}
		tm.ungetToken();
		while(clausole && (t=tm.getToken()) != null)
		{
			switch (t.getToknum())
			{
				case 292:
				case 293:
					{
						exprBackgroundColor=null;
						Token next;
						// For RGB, a following name raises error 23, otherwise attrBACK_RGB is
						// set. The numeric expression, with la[0] 0, goes in exprBackgroundColor,
						// and an optional 41 is consumed.
						if ((next=tm.getToken()).getToknum()!=543 && next.getToknum()!=61) {
							if(next.getWord().equalsIgnoreCase("RGB")) {
								Token t12 = tm.getToken();
								if (t12.getToknum()==10009)
									throw new GeneralErrorException(23,4,t12,t12.getWord(),error);
								tm.ungetToken();
								attrBACK_RGB=true;
							}
							else tm.ungetToken();
						}
						TokenManager.Marker orig = tm.getMarker();
						tm.setMarker(orig);
						int[] la={0};
						exprBackgroundColor=new Expression(la,next,parent,pc,tm,error);
						Token tt=exprBackgroundColor.keyWord;
						if (!exprBackgroundColor.isNumeric()) throw new GeneralErrorException(49,4,tt,tt.getWord(),error);
						if (la[0]!=0) throw new GeneralErrorException(44,4,tt,tt.getWord(),error);
						tm.removeToMarker(orig);
						if((tm.getToken()).getToknum()!=41) tm.ungetToken();
					}
					break;
				case 299: // BEFORE TIME
					{
						// 791 must follow. The timeout is a numeric literal or a name; anything
						// else raises error 22.
						Token next=tm.getToken();
						if (next.getToknum()!=791)
							throw new ExpectedFoundException(next,error,"'TIME'");
						if (next.getToknum()==791) {
							beforeTime=true;
							Token value=tm.getToken();
							if (Token.isNumLit(value))
								tk_timeout=value;
							else if (value.getToknum()==10009)
								vn_timeout= localVariableNameGet();
							else
								throw new GeneralErrorException(22,4,value,value.getWord(),error);
						}
					}
					break;
				case 319:
					centered=true;
					break;
				case 335:
				case 336:
					{
						Token next;
						if ((next=tm.getToken()).getToknum()!=543 && next.getToknum()!=61)
							tm.ungetToken();
						TokenManager.Marker orig = tm.getMarker();
						tm.setMarker(orig);
						int[] la={0};
						exprColor=new Expression(la,next,parent,pc,tm,error);
						Token tt=exprColor.keyWord;
						if (!exprColor.isNumeric()) throw new GeneralErrorException(49,4,tt,tt.getWord(),error);
						if (la[0]!=0) throw new GeneralErrorException(44,4,tt,tt.getWord(),error);
						tm.removeToMarker(orig);
						if((tm.getToken()).getToknum()!=41) tm.ungetToken();
					}
					break;
				case 395: // DEFAULT
					{
						Token next;
						if((next=tm.getToken()).getToknum()==543 || next.getToknum()==61) next=tm.getToken();
						if (next.getToknum()==10009) defaultVar=localVariableNameGet();
						else if (Token.isIntLit(next)) defaultToken=next;
						else throw new UnexpectedTokenException(next,error);
					}
					break;
				case 490:
					{
						Token next;
						if((next=tm.getToken()).getToknum()==543 || next.getToknum()==61) next=tm.getToken();
						if (next.getToknum()==10009) vFont=localVariableNameGet();
						else throw new GeneralErrorException(17,4,next,next.getWord(),error);
					}
					break;
				case 493:
				case 494:
					{
						exprForegroundColor=null;
						Token next;
						if ((next=tm.getToken()).getToknum()!=543 && next.getToknum()!=61) {
							if(next.getWord().equalsIgnoreCase("RGB")) {
								Token t12 = tm.getToken();
								if (t12.getToknum()==10009)
									throw new GeneralErrorException(23,4,t12,t12.getWord(),error);
								tm.ungetToken();
								attrFORE_RGB=true;
							}
							else tm.ungetToken();
						}
						TokenManager.Marker orig = tm.getMarker();
						tm.setMarker(orig);
						int[] la={0};
						exprForegroundColor=new Expression(la,next,parent,pc,tm,error);
						Token tt=exprForegroundColor.keyWord;
						if (!exprForegroundColor.isNumeric()) throw new GeneralErrorException(49,4,tt,tt.getWord(),error);
						if (la[0]!=0) throw new GeneralErrorException(44,4,tt,tt.getWord(),error);
						tm.removeToMarker(orig);
						if((tm.getToken()).getToknum()!=41) tm.ungetToken();
					}
					break;
				case 503:
				case 691:
					{
						Token next;
						if((next=tm.getToken()).getToknum()==543 || next.getToknum()==61) next=tm.getToken();
						if (next.getToknum()==10009) givingVar=localVariableNameGet();
						else throw new UnexpectedTokenException(next,error);
					}
					break;
				case 518: // ICON
					{
						Token next;
						if((next=tm.getToken()).getToknum()==543 || next.getToknum()==61) next=tm.getToken();
						if (next.getToknum()==10009) iconVar=localVariableNameGet();
						else if (Token.isIntLit(next)) iconToken=next;
						else throw new UnexpectedTokenException(next,error);
					}
					break;
				case 793: // TITLE
					{
						Token next;
						if((next=tm.getToken()).getToknum()==543 || next.getToknum()==61) next=tm.getToken();
						if (next.getToknum()==10009) titleVar=localVariableNameGet();
						else if (next.getToknum()==10001) titleToken=next;
						else throw new UnexpectedTokenException(next,error);
					}
					break;
				case 803: // TYPE
					{
						// A repeated TYPE clause gives warning 92 and discards the earlier value.
						if (typeVar!=null || typeToken!=null)  {
							error.print(92,2,t,t.getWord());
							typeVar=null;
							typeToken=null;
						}
						Token next;
						if((next=tm.getToken()).getToknum()==543 || next.getToknum()==61) next=tm.getToken();
						if (next.getToknum()==10009) typeVar=localVariableNameGet();
						else if (Token.isIntLit(next)) typeToken=next;
						else throw new UnexpectedTokenException(next,error);
					}
					break;
				default:
					// Any other token ends the clauses and is pushed back.
					clausole=false;
					tm.ungetToken();
			}
		}
	}

	/**
	 * Both helpers return "" for null. Paired calls such as printVariableName(var) followed by
	 * printToken(tok) therefore print whichever of the two was set.
	 */
	private String printVariableName(VariableName vName) {
		String outString = "";
		if (vName != null) {
			outString = vName.getCode();
		}
		return outString;
	}

	private String printToken(Token token) {
		String outString = "";
		if (token != null) {
			outString = tm.getCodeLiteral(token);
		}
		return outString;
	}

	/**
	 * Builds one statement chained on ScrFactory.getGUIMessageBox(). Example: items "A" and X give
	 * .setText (""+<literal A>+X). setAcceptTimeout is always written, with null when there is no
	 * BEFORE TIME clause, and the chain ends with show on the giving variable or null.
	 */
	public StringBuffer getMessageCode() {
		Object val=null;
		StringBuffer buff=new StringBuffer();
		buff.append(parent.getIndent());
		if (checkDebug) getCodeDebug(buff);
		buff.append("ScrFactory.getGUIMessageBox()");
		buff.append(".setText (");
		if (args.size()==0) {
			buff.append ("\"\"");
		}
		else {
			buff.append("\"\"");
			Enumeration i=args.elements();
			while(i.hasMoreElements())		{
				val=i.nextElement();
				buff.append("+");
				if (val instanceof Token)
				{
					buff.append(getCodeLiteral((Token)val));
				}
				else
					buff.append(((VariableName)val).getCode());
			}
		}

		buff.append(")");

		if (titleVar!=null || titleToken!=null) {
			buff.append(".setTitle(");
			buff.append(printVariableName(titleVar));
			buff.append(printToken(titleToken));
			buff.append(")");
		}
		if (typeVar!=null || typeToken!=null) {
			buff.append(".setType(");
			buff.append(printVariableName(typeVar));
			buff.append(printToken(typeToken));
			buff.append(")");
		}
		if (iconVar!=null || iconToken!=null) {
			buff.append(".setIcon(");
			if (iconVar!=null) buff.append(iconVar.getCode());
			buff.append(printToken(iconToken));
			buff.append(")");
		}
		if ( defaultVar!=null || defaultToken!=null) {
			buff.append(".setDefault(");
			buff.append(printVariableName(defaultVar));
			buff.append(printToken(defaultToken));
			buff.append(")");
		}

		if ( vFont!=null ) {
			buff.append(".setFont(");
			// Font and generic handles are wrapped in extra parentheses; other font variables are
			// printed as they are.
			if(vFont.getVarDecl().isFontHandle() || vFont.getVarDecl().isGenericHandle()) {
				buff.append("((" + printVariableName(vFont) + "))");
			}
			else {
				buff.append(printVariableName(vFont));
			}
			buff.append(")");
		}
		if (exprColor!=null)
		{
			buff.append(".setColor(");
			buff.append(exprColor.getCode()+".intValue()");
			buff.append(")");
		}
		if (exprForegroundColor!=null) {
			buff.append(".set");

			if(attrFORE_RGB)
				buff.append("ColorForeRGB(");
			else 	buff.append("ColorForeground(");
			buff.append(exprForegroundColor.getCode()+".intValue()");
			buff.append(")");
		}
		if (exprBackgroundColor!=null) {
			buff.append(".set");

			if(attrBACK_RGB)
				buff.append("ColorBackRGB(");
			else 	buff.append("ColorBackground(");
			buff.append(exprBackgroundColor.getCode()+".intValue()");
			buff.append(")");
		}
		buff.append(".setAcceptTimeout(");
		if (beforeTime) {
			if (tk_timeout!=null)
				buff.append(getCodeLiteral(tk_timeout));
			else buff.append(vn_timeout.getCode());
		}
		else buff.append("null");
		buff.append(")");

		if (centered) buff.append(".setAttributes(\"CENTERED\")");

		buff.append(".isCp(");
		buff.append(pc.getOptions().getOption("-cp") != null);
		buff.append(")");

		buff.append(".show(");
		if (givingVar!=null)
			buff.append(givingVar.getCode());
		else buff.append("null");
		buff.append(")");

		buff.append(";"+eol);

		return buff;
	}

	/**
	 * varname is null for windows, toolbars, boxes and lines. It names the item for titles and
	 * screen items. dpAddNoadv is true for children, and together with child it decides whether
	 * this statement ends here with endDisplay.
	 */
	public StringBuffer getScreenCode(VariableName varname,
	boolean dpAddNoadv) {
		StringBuffer buff=new StringBuffer();
		String codevar = "";
		boolean usetitle = false;

		if (varname != null) {
			if(varname.getVarDecl() != null)
				codevar = varname.getCode();
			else codevar = varname.getName();
		}

		buff.append(parent.getIndent());
		if (checkDebug) getCodeDebug(buff);

		if(varname == null) {
			if(windowType!=null && windowType.getToknum() == 796)
				buff.append("ScrFactory.getGUIDisplayToolBar(");
			else if (windowType!=null && windowType.getToknum() == 309) buff.append("ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame(");
			else if(windowType!=null && windowType.getToknum() == 562) buff.append("ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame(");
			else if (windowType!=null && windowType.getToknum()==834)
			{
				if(vUponHandle!=null) {
					buff.append("ScrFactory.getGUISubWindow(");
					buff.append(vUponHandle.getCode());
					buff.append(")");
				}
				else buff.append("ScrFactory.getGUISubWindow()");
				if (wcbVar != null) {
					buff.append(".setWCB(");
					buff.append(wcbVar.getCode());
					buff.append(")");
				}
				if (sa != null) {
					buff.append(sa.getLINESSIZEAttributeCode(keyWord, ".set"));
					buff.append(sa.getLINEPOSAttributeCode(keyWord, ".set"));
				}
			}
			else {
				if ( windowType!=null && (
					windowType.getToknum()==736 ||
					windowType.getToknum()==529) ) {
					// Windows 736 and 529 are built inside a synchronized block on the GUI
					// environment. The block is closed after the statement.
					buff.append( eol + parent.getIndent() + "synchronized (ScrFactory.getGUIEnviroment()) {" + eol + parent.getIndent()+"   ");
				}
				buff.append( "ScrFactory.getGUIDisplayWindow(");
			}
		}
		else if(windowType!=null && windowType.getToknum() == 817 && glFl!=null) {
			if(glFl.getToknum() != 500 && glFl.getToknum() != 489)
				buff.append("ScrFactory.getGUIEnviroment().getCurrentSubWindow().setTitle(" + codevar);
			else {
				usetitle = true;
				buff.append("ScrFactory.getGUIEnviroment().displayTitle(\""+ glFl.getCode() +"\", " + codevar);
				if (vUponHandle != null) {
					buff.append(" , " + vUponHandle.getCode());
				}
			}
		}
		else {
			int type=-1;
			// The display( call or the addToScreen assignment is opened only when this statement
			// ends here or screen names are involved. Otherwise the bare control expression is
			// written.
			if (!dpAddNoadv && child.size() == 0 ||
				isscreenname || isuponscreenname) {
				if(vUponScreenNameHandle != null) {
					try {
						type=typeItemName(vUponScreenNameHandle);
					}
					catch (GeneralErrorException ex) {
					}
				}
				if ( type!=-1 && (type==16 || type==1) || !isuponscreenname || vUponScreenNameHandle==null) {
					buff.append( "ScrFactory.getGUIEnviroment().display(");
				}
				else {
					String code;
					if (vUponScreenNameHandle.getVarDecl() != null)
						code = vUponScreenNameHandle.getCode();
					else
						code = vUponScreenNameHandle.getName();
					buff.append(code + " = " + "ScrFactory.getGUIEnviroment()" + ".addToScreen(" + code + ", ");
				}
				if (sa != null && sa.uponVar != null) {
					type=-1;
					try {
						type=typeItemName(sa.uponVar);
					}
					catch (GeneralErrorException ex) {
					}
					// An UPON variable that is a handle of type 16 or 1 inserts a
					// (BaseGUIWindow)null argument.
					if (type==16 || type==1) {
						buff.append( "(BaseGUIWindow)null,");
					}
				}
			}
			// A control written through getControl gets its attributes here. Screen names get only
			// the relocated LINE and position code through .reloc.
			if (sa!=null && sa.getOne() ){
				buff.append( "ScrFactory.getGUIEnviroment().getControl(");
				buff.append(codevar);
				if(sa.uponVar != null) {
					buff.append( ", ");
					buff.append(sa.getCodeName(sa.uponVar, (sa.vHandle==null || type==16 || type==1) && type!=2));
				}
				buff.append(")");
				buff.append(sa.addAttrHIGH(".set", tm.getOptionList().getOption("-vh")!=null));

				if (isscreenname)
					buff.append(sa.getLINEPOSAttributeCode(keyWord, ".reloc"));
				else
					buff.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
			} else {
				buff.append(codevar);
			}
		}


		if (varname == null && windowType!=null &&
			windowType.getToknum()!=796 &&
			windowType.getToknum()!=834)
		{
			// Window builders receive the upper-cased window word as a quoted string argument.
			buff.append("\"" + windowType.getWord().toUpperCase() + "\"");
		}

		// Boxes and lines get an extra (BaseGUIControl)null argument. Otherwise the UPON variable
		// is appended, with a comma except for the toolbar.
		if (windowType!=null &&
			(windowType.getToknum()==309 || windowType.getToknum()==562)) {
			buff.append(", (BaseGUIControl)null");
		}
		else if (sa != null && sa.uponVar != null) {
			if(windowType == null || windowType != null && windowType.getToknum()!=796)
				buff.append(", ");
			int type=-1;
			try {
				type=typeItemName(sa.uponVar);
			}
			catch (GeneralErrorException ex) {
			}
			buff.append(sa.getCodeName(sa.uponVar, (sa.vHandle==null || type==16 || type==1) && type!=2));
		}

		// Subwindows end with .check(). Other forms close the display( parenthesis only when the
		// statement ends here, for screen names, or for boxes and lines.
		if ( windowType!=null && windowType.getToknum()==834) {
			if (popupAreaVar != null) {
				buff.append(".setPopupArea(");
				buff.append(popupAreaVar.getCode());
				buff.append(")");
			}

			buff.append(".check()");
		} else if (!dpAddNoadv && child.size() == 0 || isscreenname ||
				windowType!=null && (windowType.getToknum()==309 || windowType.getToknum()==562))
		{
			buff.append(")");
			if (popupAreaVar != null) {
				buff.append(".setPopupArea(");
				buff.append(popupAreaVar.getCode());
				buff.append(")");
			}
		}


		// A line is VERTICAL when lines were given and HORIZONTAL when only size was given. It
		// gets no style when neither was given.
		if (windowType!=null && windowType.getToknum()==562) {
			if (sa.exprLines==null && sa.vLines==null) {
				if(sa.exprSize!=null || sa.vSize!=null)
					buff.append(".setStyle(\"HORIZONTAL\")");
			}
			else {
				buff.append(".setStyle(\"VERTICAL\")");
			}
		}
		else if (windowType!=null && windowType.getToknum()==309)
		 buff.append(".setStyle(\"BOX\")");

		if(isGraphical)
			buff.append(".setGraphical(true)");
		if ( linesInCells ) {
			buff.append(".setLinesInCell(true)");
		}
		if ( sizesInCells ) {
			buff.append(".setSizesInCell(true)");
		}
		if(cellSizeVar != null || cellSizeToken != null) {
			buff.append(".setCellSize(");
			buff.append(printVariableName(cellSizeVar));
			buff.append(printToken(cellSizeToken));
			buff.append(")");
		} else if (cellSizeControl!=null){
			// Dashes become underscores, so ENTRY-FIELD is passed as ENTRY_FIELD. The font
			// argument is the raw univoque name, or null when none was given.
			buff.append(".setCellSize(\""+cellSizeControl.replace('-','_')+"\"");
			if (cellSizeFont!=null && cellSizeFont.length() >0)
				buff.append(", "+cellSizeFont);
			else
				buff.append(", null");

			if (cellSizeSeparate)
				buff.append(", \"SEPARATE\"");
			else if (cellSizeOverlapped)
				buff.append(", \"OVERLAPPED\"");

			buff.append(")");
		}
		if(cellHeightVar != null || cellHeightToken != null) {
			buff.append(".setCellHeight(");
			buff.append(printVariableName(cellHeightVar));
			buff.append(printToken(cellHeightToken));
			buff.append(")");
		} else if (cellHeightControl!=null){
			buff.append(".setCellHeight(\""+cellHeightControl.replace('-','_') +"\"");
			if (cellHeightFont!=null && cellHeightFont.length() >0)
				buff.append(", "+cellHeightFont);
			else
				buff.append(", null");

			if (cellHeightSeparate)
				buff.append(", \"SEPARATE\"");
			else if (cellHeightOverlapped)
				buff.append(", \"OVERLAPPED\"");

			buff.append(")");
		}
		if(cellWidthVar != null || cellWidthToken != null) {
			buff.append(".setCellWidth(");
			buff.append(printVariableName(cellWidthVar));
			buff.append(printToken(cellWidthToken));
			buff.append(")");
		} else if (cellWidthControl!=null){
			buff.append(".setCellWidth(\""+cellWidthControl.replace('-','_') +"\"");
			if (cellWidthFont!=null && cellWidthFont.length() >0)
				buff.append(", "+cellWidthFont);
			else
				buff.append(", null");

			if (cellWidthSeparate)
				buff.append(", \"SEPARATE\"");
			else if (cellWidthOverlapped)
				buff.append(", \"OVERLAPPED\"");

			buff.append(")");
		}
		if (sa!=null) {
			// Subwindow attributes are written with a false third argument. Other window builders
			// get the full attribute code; items already received theirs above.
			if (windowType!=null && windowType.getToknum()==834)
				buff.append(sa.getGraphicalScreenAttributeCode(keyWord,".set", false));
			else if(varname == null) {
				buff.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
			}
		}

		if (isModal) buff.append(".setModal(true)");
		if (isModeless) buff.append(".setModal(false)");

		if (noClose)
			buff.append(".setStyle(\"NO-CLOSE\")");
		if (moveable)
			buff.append(".setStyle(\"MOVEABLE\")");
		if (undecorated)
			buff.append(".setStyle(\"UNDECORATED\")");
		if ( multiline ) {
			buff.append(".setStyle(\"MULTILINE\")");
		}
		if (linkOrBindToken!=null) {
			if (linkOrBindToken.getToknum()==564)
				buff.append(".setLinkToThread()");
			else
				buff.append(".setBindToThread()");
		}

		if (screenLineExpr != null && screenColumnExpr != null) {
			buff.append(".setScreenLineColumn(");
			buff.append(screenLineExpr.getCode()+".floatValue()");
			buff.append(", ");
			buff.append(screenColumnExpr.getCode()+".floatValue()");
			buff.append(")");
		} else {
			if(screenLineExpr != null) {
				buff.append(".setScreenLine(");
				buff.append(screenLineExpr.getCode()+".floatValue()");
				buff.append(")");
			}
			if(screenColumnExpr != null) {
				buff.append(".setScreenColumn(");
				buff.append(screenColumnExpr.getCode()+".floatValue()");
				buff.append(")");
			}
		}

		if (controlFontName != null) {
			buff.append(".setControlFont(" + controlFontName.getCode() + ")");
		}
		if (exprColor!=null)
		{
			buff.append(".setColor(");
			buff.append(exprColor.getCode()+".intValue()");
			buff.append(")");
		}
		if (userGray) buff.append(".setUserGray(true)");
		if (userWhite) buff.append(".setUserWhite(true)");
		if (userColors) buff.append(".setUserColors(true)");
		if (boxed) buff.append(".setBoxed(true)");
		if (shadow) buff.append(".setShadow(true)");
		if (titleBar) buff.append(".setTitleBar(true)");

		// The position number is used only when sa is null. The base is 3 when the vertical token
		// is 308, plus 1, 2 or 3 for 554, 319 or 697, or plus 2 when no horizontal token was
		// given. Example: 308 with 697 gives 6, and 797 alone gives 2.
		if(sa == null && (titlePositionTB!=null || titlePosition!=null)) {
			int setInt=0;
			buff.append(".setTitlePosition(");
			if (titlePositionTB!=null && titlePositionTB.getToknum()!=797 && titlePositionTB.getToknum()==308)
				setInt=3;
			if (titlePosition!=null) {
				if (titlePosition.getToknum()==554)
					setInt+=1;
				else if (titlePosition.getToknum()==319)
					setInt+=2;
				else if (titlePosition.getToknum()==697)
					setInt+=3;
			}
			else
				setInt+=2;
			buff.append(setInt+")");
		}

		if (withSystemMenu) buff.append(".setWithSystemMenu(true)");
		if (withNoWrap) buff.append(".setWithNoWrap(true)");
		if (withNoScroll) buff.append(".setWithNoScroll(true)");
		if (autoresize) buff.append(".setAutoResize(true)");
		if (autominimize) buff.append(".setAutoMinimize(true)");
		if( resizable) buff.append(".setResizable(true)");
		if (massUpdateName != null || massUpdateToken != null) {
			buff.append(".setMassUpdate(");
			buff.append(printVariableName(massUpdateName));
			buff.append(printToken(massUpdateToken));
			buff.append(")");
		}
		if (labelOffsetName != null || labelOffsetToken != null) {
			buff.append(".setLabelOffset(");
			buff.append(printVariableName(labelOffsetName));
			buff.append(printToken(labelOffsetToken));
			buff.append(")");
		}
		for (String p : windowProperties.keySet()) {
			buff.append(".setWindowProperty(\""+p+"\", ");
			Object o = windowProperties.get(p);
			if ( o instanceof VariableName ) {
				buff.append(printVariableName((VariableName)o));
			} else {
				buff.append(printToken((Token)o));
			}
			buff.append(")");
		}

		if (minSizeVar != null || minSizeToken != null) {
			buff.append(".setMinSize(");
			buff.append(printVariableName(minSizeVar));
			buff.append(printToken(minSizeToken));
			buff.append(")");
		}
		if (maxSizeVar != null || maxSizeToken != null) {
			buff.append(".setMaxSize(");
			buff.append(printVariableName(maxSizeVar));
			buff.append(printToken(maxSizeToken));
			buff.append(")");
		}
		if (minLinesVar != null || minLinesToken != null) {
			buff.append(".setMinLines(");
			buff.append(printVariableName(minLinesVar));
			buff.append(printToken(minLinesToken));
			buff.append(")");
		}
		if (maxLinesVar != null || maxLinesToken != null) {
			buff.append(".setMaxLines(");
			buff.append(printVariableName(maxLinesVar));
			buff.append(printToken(maxLinesToken));
			buff.append(")");
		}

		if (layoutMgrVar != null) {
			buff.append(".setLayoutManager(");
			buff.append(printVariableName(layoutMgrVar));
			buff.append(")");
		}

		if ( exprControlValue != null ) {
			buff.append(".setControlValue(");
			buff.append(exprControlValue.getCode()+".toString()");
			buff.append(")");
		}

		if (popupMenuVar != null || popupMenuToken != null) {
			buff.append(".setPopupMenu(");
			buff.append(printVariableName(popupMenuVar));
			buff.append(printToken(popupMenuToken));
			buff.append(")");
		}
		if (sa!=null && sa.vHandle!=null){
			buff.append(".setHandle(");
			buff.append(sa.vHandle.getCode());
			buff.append(")");
		}
		if (controlsUncropped) {
			buff.append(".setControlsUncropped(true)");
		}
		if (vIconHandle!=null) {
			buff.append(".setIcon (");
			buff.append(vIconHandle.getCode());
			buff.append(")");
		}

		if (layoutVar != null || layoutToken != null) {
			buff.append(".setDockInfo(");
			buff.append(printVariableName(layoutVar));
			buff.append(printToken(layoutToken));
			buff.append(")");
		}
		if (actionVar != null || actionTok != null) {
			buff.append(".setAction(");
			if (actionVar!=null )
				buff.append(printVariableName(actionVar));
			else
				buff.append(printToken(actionTok));
			buff.append(")");
		}

		// Closes the display(getGUIFrame( call opened for boxes and lines, with the UPON variable
		// as an extra argument when one was given.
		if(windowType!=null &&
			(windowType.getToknum()==309 || windowType.getToknum()==562)) {
			if(sa!=null && sa.uponVar!=null) {
				buff.append(", ");
				buff.append(sa.uponVar.getCode());
			}
			buff.append(")");
		}

		if (bufferizableName != null || bufferizableToken != null) {
			buff.append(".setBufferizable(");
			buff.append(printVariableName(bufferizableName));
			buff.append(printToken(bufferizableToken));
			buff.append(")");
		}

		// endDisplay is added unless this is a title form, and then only when the statement ends
		// here, names a screen, or uses wcbVar.
		if ( !usetitle && (!dpAddNoadv && child.size() == 0 || isscreenname || wcbVar != null))  {
			buff.append(".endDisplay()");
		}

		buff.append(";"+eol);

		// closes the synchronized block opened above
		if (windowType!=null &&
			(windowType.getToknum() == 736 ||
			windowType.getToknum() == 529)) {
			buff.append(parent.getIndent()+ "}"+eol);
		}
		return buff;
	}

	static final String[] stdFontNames={"TRADITIONAL-FONT","FIXED-FONT","LARGE-FONT","SMALL-FONT","MEDIUM-FONT"};
	/**
	 * Exact, case-sensitive comparison against the five names in stdFontNames.
	 */
	public static boolean isStandardFontName(String fontName) {
		for (int i=0;i<stdFontNames.length;i++)
			if (stdFontNames[i].equals(fontName)) return true;
		return false;
	}

	/**
	 * Item forms. They keep their child list while their own code is generated, and they pass this
	 * as the first argument to a following Display.
	 */
	private boolean isDisplayField() {
		return displayType == DISPLAY_SRC_ITEM || displayType == DISPLAY_SCREEN_NAME ||
			displayType == DISPLAY_CONTROL_TYPE_NAME || displayType == DISPLAY_SRC_ITEM_ANSI;
	}

	private boolean isDisplayControl(Token t) {
		// Words for which tm.isNotReservedWord returns true never count as controls. Otherwise
		// token 550, token 506 or any listed word, compared without regard to case, matches.
		if(tm.isNotReservedWord(t.getWord())) return false;
		return t.getToknum() == 550 || t.getToknum() == 506 ||
			t.getWord().equalsIgnoreCase("ENTRY-FIELD") || t.getWord().equalsIgnoreCase("PUSH-BUTTON") ||
			t.getWord().equalsIgnoreCase("CHECK-BOX") || t.getWord().equalsIgnoreCase("RADIO-BUTTON") ||
			t.getWord().equalsIgnoreCase("SCROLL-BAR") || t.getWord().equalsIgnoreCase("LIST-BOX") ||
			t.getWord().equalsIgnoreCase("COMBO-BOX") || t.getWord().equalsIgnoreCase("FRAME") ||
			t.getWord().equalsIgnoreCase("BAR") || t.getWord().equalsIgnoreCase("BITMAP") ||
			t.getWord().equalsIgnoreCase("TREE-VIEW") || t.getWord().equalsIgnoreCase("TAB-CONTROL") ||
			t.getWord().equalsIgnoreCase("WEB-BROWSER") || t.getWord().equalsIgnoreCase("OLE") ||
			t.getWord().equalsIgnoreCase("STATUS-BAR") || t.getWord().equalsIgnoreCase("SLIDER") ||
			t.getWord().equalsIgnoreCase("JAVA-BEAN") || t.getWord().equalsIgnoreCase("RIBBON") ||
			t.getWord().equalsIgnoreCase("DATE-ENTRY") || t.getWord().equalsIgnoreCase("SCROLL-PANE");
	}

	public Vector getArgs() { return args; }
	public boolean isUponSysOut() { return uponSysOut; }
	public boolean isUponSysErr() { return uponSysErr; }
	public ScreenAttribute getScreenAttribute() { return sa; }
	public boolean getIsScreenName() { return isscreenname; }
	public boolean isUponCommandLine() { return uponCommandLine; }
	public boolean isUponEnvironmentName() { return uponEnvName; }
	public boolean isUponEnvironmentValue() { return uponEnvVal; }

	// 16 = control handle, 1 = generic handle, 2 = window handle, -1 = other
	protected int typeItemName(VariableName vn)
	throws GeneralErrorException
	{
		int result=-1;
		// The name is looked up again through pc.getVar. An unresolved name gives -1.
		VariableDeclaration vardec=pc.getVar(vn,false);

		if (vardec!=null)
		{
			// A screen declaration counts as 16 only when its guictl is a graphic control type.
			if (vardec instanceof VariableDeclarationScreen ) {
				if ( ((VariableDeclarationScreen)vardec).guictl.isGraphicControlType() )
					result=16;
			}
			else if (vardec instanceof VariableDeclaration) {
				if (vardec.isControlHandle()) result=16;
				else if (vardec.isGenericHandle()) result=1;
				else if (vardec.isWindowHandle()) result=2;
			}
		}
		return result;
	}

	/*
	 * Checks whether the given item is a window control block
	 */
	private String checkWcbVar(int[] la, VariableName vn) {
		// la[0] starts at -1. It becomes 1 when the item qualifies and sa has a control variable
		// but neither LINE nor COLUMN. It becomes 0 when CONTROL is the literal "WINDOW-REMOVE"
		// and the close code is returned in the string.
		StringBuffer buff=new StringBuffer();
		VariableDeclaration decl = vn.getVarDecl();

		VariableDeclarationList children = decl!=null ? decl.getChildren() : null;
		la[0] = -1;
		// An item qualifies only if it has more than 3 children and its first three children are
		// BINARY usage fields, 2 bytes long, that report isBinary.
		if (children!=null && children.getItemNum()>3) {
			boolean checkok = true;
			VariableDeclaration ch = children.getFirst();
			for (int index = 0; checkok && index < 3; index++) {
				if (ch != null && ch.getUsageString()!=null && ch.getUsageString().equalsIgnoreCase("BINARY")
					&& ch.isBinary() && ch.getPhisicLen() == 2) {
					ch = children.getNext();
				}
				else
					checkok=false;
			}

			if (checkok) {
				if (sa.getVControl()!=null) {
					wcbVar=vn;
					windowType = new Token(834,"WINDOW",0,0,null);
					// With exactly one LINE and one COLUMN, wcbVar and windowType are kept while
					// la[0] stays -1, so normal generation builds a subwindow with setWCB. With
					// neither, la[0] becomes 1. With any other counts, both fields are cleared.
					if (sa.getVectLINESize()!=1 || sa.getVectCOLUMNSize()!=1) {
						if (sa.getVectLINESize()==0 && sa.getVectCOLUMNSize()==0)
							la[0] = 1;
						else {
							wcbVar=null;
							windowType=null;
						}
					}
				}
				else if (sa.getAttrCONTROL()!=null && sa.getAttrCONTROL().getWord().equalsIgnoreCase("\"WINDOW-REMOVE\"")) {
					buff.append(parent.getIndent());
					if (checkDebug) getCodeDebug(buff);
					buff.append(printWcbClosePopup(vn));
					la[0] = 0;
				}
			}
		}
		return buff.toString();
	}

	/**
	 * Writes one closePopup statement on the item, ending with the line separator.
	 */
	private String printWcbClosePopup(VariableName vn) {
		StringBuffer buff=new StringBuffer();
		buff.append( "ScrFactory.getGUIEnviroment().closePopup(");
		buff.append(vn.getCode());
		buff.append(")");
		buff.append(";"+eol);
		return buff.toString();
	}
}
