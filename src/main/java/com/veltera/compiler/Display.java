/*
 * Parses one DISPLAY statement from the token stream and later writes the Java source that
 * performs it at run time. The constructor picks a form from the first token and stores it in
 * displayType. It gathers operands into args and phrases through loadDisplayToken, displayMessage
 * and a ScreenAttribute. When more operands follow, it builds a chained Display and keeps it in
 * child. check validates expressions, attributes and operands down the chain. getCode then emits
 * ScrFactory or Factory calls for a window, message box, graphical control, terminal field or
 * system stream, followed by the code of each chained Display, and on the way it rewrites some
 * parsed fields (displayType, uponSysOut, wcbVar, windowType, child).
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
 * This class is used to handle the DISPLAY verb.
 */
public class Display extends Verb implements CobolToken, ErrorsNumbers {
	/**
	 * Values stored in displayType. Zero means no form was recognised: the constructor builds a
	 * chained Display only when displayType is not zero, and drops a child whose displayType stays
	 * zero. The values have gaps and are only compared with one another.
	 */
	private static final int DISPLAY_SRC_ITEM = 1;
	private static final int DISPLAY_SCREEN_NAME = 2;
	private static final int DISPLAY_WINDOW = 3;
	private static final int DISPLAY_SCREEN_SIZE = 4;
	private static final int DISPLAY_LINE = 5;
	private static final int DISPLAY_BOX = 6;
	private static final int DISPLAY_UPON_WINDOW_TITLE = 7;
	private static final int DISPLAY_SRC_ITEM_ANSI = 9;
	private static final int DISPLAY_UPON_GLOBAL_TITLE = 10;
	private static final int DISPLAY_FLOATING_WINDOW = 11;
	private static final int DISPLAY_INITIAL_WINDOW = 12;
	private static final int DISPLAY_TOOL_BAR = 13;
	private static final int DISPLAY_CONTROL_TYPE_NAME = 14;
	private static final int DISPLAY_MESSAGE_BOX = 15;
	private static final int DISPLAY_UPON_SYS = 19;
	private static final int DISPLAY_DOCKING_WINDOW = 20;
	private static final int DISPLAY_DOCKABLE_WINDOW = 21;
	private static final int DISPLAY_CGI = 22;
	private static final int DISPLAY_MDI_PARENT_WINDOW = 23;
	private static final int DISPLAY_MDI_CHILD_WINDOW = 24;
	private static final int DISPLAY_NOTIFICATION_WINDOW = 25;

	/**
	 * Chained Display objects parsed after this statement, in source order. check validates each
	 * of them, and getCode appends their code after this statement's own code. For non-field
	 * displays, getCode swaps this list for an empty one while writing its own call.
	 */
	private LinkedList child = new LinkedList();
	/**
	 * Operands in source order. Each entry is either a Token, emitted through the literal-code
	 * helpers, or a VariableName, emitted through getCode. The list is empty for window, toolbar,
	 * line, box and screen-size forms.
	 */
	private Vector args = new Vector();
	private Expression exprColor;
	/**
	 * The Display built for the operands that follow this one. It is kept in child only when its
	 * own displayType is not zero.
	 */
	private Display childelem;
	private VariableDeclarationScreen vardeclscr;
	private Token windowType;
	private boolean isGraphical;
	private boolean isMessage;
	private boolean isscreenname;
	private boolean isuponscreenname;
	private VariableName vUponScreenNameHandle;
	/**
	 * Screen attributes gathered for this statement. The message-box, control-type, CGI and plain
	 * screen-size forms leave it null, so code that reads it checks for null first.
	 */
	private ScreenAttribute sa;
	private VariableName vUponHandle;
	/**
	 * Token read right after UPON in the title form: token 493, 504 or 815. It is reset to null
	 * when the tokens that follow do not complete a title phrase.
	 */
	private Token glFl;
	private boolean uponSysOut;
	private boolean uponSysErr;
	private boolean uponCommandLine;
	private boolean uponEnvName;
	private boolean uponEnvVal;
	/** A DISPLAY on the screen goes on there with its following operands, where they have no position of their own. */
	private boolean onScreen;
	private boolean flush;
	private BlockException onException;
	private Block notOnException;
	private boolean isModal;
	private boolean isModeless;
	private Token linkOrBindToken;
	private Expression screenLineExpr;
	private Expression screenColumnExpr;
	private VariableName controlFontName;
	private Token labelOffsetToken;
	private VariableName labelOffsetName;
	private Token massUpdateToken;
	private VariableName massUpdateName;
	private VariableName cellSizeVar;
	private Token cellSizeToken;
	private VariableName cellHeightVar;
	private Token cellHeightToken;
	private VariableName cellWidthVar;
	private Token cellWidthToken;
	private String cellSizeControl;
	private String cellSizeFont;
	private String cellWidthFont;
	private String cellHeightFont;
	private String cellWidthControl;
	private String cellHeightControl;
	private boolean cellSizeSeparate;
	private boolean cellSizeOverlapped;
	private boolean cellHeightSeparate;
	private boolean cellHeightOverlapped;
	private boolean cellWidthSeparate;
	private boolean cellWidthOverlapped;
    private VariableName titleVar;
    private Token titleToken;
	private boolean userGray;
	private boolean userWhite;
	private boolean userColors;
	private boolean boxed;
	private boolean shadow;
	private boolean titleBar;
    private Token titlePositionTB;
    private Token titlePosition;
	private boolean withSystemMenu;
	private boolean withNoScroll;
	private boolean withNoWrap;
	private boolean autoresize;
	private boolean autominimize;
    private boolean resizable;
	private boolean moveable;
	private boolean iwcDockable;
	private boolean undecorated;
	private boolean multiline;
	private boolean noClose;
	private boolean sizesInCells;
	private boolean linesInCells;
    private boolean lafcolors;
    private VariableName minSizeVar;
    private Token minSizeToken;
    private VariableName maxSizeVar;
    private Token maxSizeToken;
    private VariableName minLinesVar;
    private Token minLinesToken;
    private VariableName maxLinesVar;
    private Token maxLinesToken;
	/**
	 * Extra window settings keyed by phrase word, with a Token or a VariableName as the value.
	 * getScreenCode emits one setWindowProperty per entry, in HashMap iteration order. check looks
	 * up the gradient keys here.
	 */
	private Map<String, Object> windowProperties = new HashMap<String, Object>();
	private Expression exprControlValue;
	private VariableName layoutMgrVar;
	private VariableName popupMenuVar;
	private Token popupMenuToken;
	private VariableName popupAreaVar;
	private boolean controlsUncropped;
	private VariableName actionVar;
	private Token actionTok;
	
	/**
	 * Cleared on chained children, so that only the first Display of a chain writes the
	 * getCodeDebug and getCodeDebugEnd code.
	 */
	private boolean checkDebug = true;
	private VariableName typeVar;
	private VariableName iconVar;
	private VariableName defaultVar;
	private VariableName givingVar;
	private VariableName layoutVar;
	private Token layoutToken;
	private VariableName vIconHandle;
	private Token bufferizableToken;
	private VariableName bufferizableName;
	private Token typeToken;
	private Token iconToken;
	private Token defaultToken;
	/**
	 * One of the DISPLAY_* constants, or zero while no form has been recognised.
	 */
	private int displayType;
	private VariableDeclarationScreen nameDecl;
	/**
	 * Set when END-DISPLAY (token 431) closes the statement, and always for UPON
	 * ENVIRONMENT-NAME/VALUE. When it is set, the constructor stops before looking for chained
	 * operands.
	 */
	private boolean endDisplay;
	/**
	 * Only 80 and 132 pass the constructor's check. A literal that fails to parse leaves zero
	 * here, and zero is then rejected with error 30.
	 */
	private int screenSize;
	private boolean guiWd2UnsupportedLog;
	private boolean httpUnsupportedLog;
	private VariableName vFont;
	private boolean attrFORE_RGB;
	private boolean attrBACK_RGB;
	private Expression exprBackgroundColor;
	private Expression exprForegroundColor;
	private VariableName cgiVar;
	private VariableName wcbVar;

	// Dati relativi al WITH BEFORE TIME = timeout
	private boolean beforeTime;
	private Token tk_timeout;
	private VariableName vn_timeout;
	private boolean vansi;
	private boolean centered;

	/**
	 * Istance a DISPLAY object.
	 * 
	 * @param keyWord
	 *            is the reserved word usually the "DISPLAY" word.
	 * @param parent
	 *            is the parser block to which this statement belongs to.
	 * @param pc
	 *            is the reference class.
	 * @param tm
	 *            is the token manager.
	 * @param error
	 *            class that handles the errors and the messages.
	 */
	public Display(Token keyWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		// Passes a null parent display, so a top-level DISPLAY never starts with onScreen set.
		this(null, keyWord, parent, pc, tm, error);

	}
	
	/**
	 * Istance a DISPLAY object.
	 * 
	 * @param parentDisplay
	 *            If is a followed DISPLAY the parent Display.
	 * @param keyWord
	 *            is the reserved word usually the "DISPLAY" word.
	 * @param parent
	 *            is the parser block to which this statement belongs to.
	 * @param pc
	 *            is the reference class.
	 * @param tm
	 *            is the token manager.
	 * @param error
	 *            class that handles the errors and the messages.
	 */
	public Display(Display parentDisplay, Token keyWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(keyWord, parent, pc, tm, error);
		// A chained Display inherits on-screen output when its parent has ScreenAttribute.getOne()
		// set or is itself on screen. Once one link of the chain is on screen, every later link is
		// too.
		onScreen = parentDisplay != null && parentDisplay.sa != null
				&& (parentDisplay.sa.getOne() || parentDisplay.onScreen);

		allowAllLitGen = false;
		// When -wd2 or -whttp is given, phrases that the matching runtime does not support are
		// reported as warnings (errors 179 and 232 at level 2) and parsing goes on.
		guiWd2UnsupportedLog = pc.getOption("-wd2") != null;
		httpUnsupportedLog = pc.getOption("-whttp") != null;
		Token token = tm.getToken();
		// A labelled block: the UPON command-line, environment and screen-name targets break out
		// of it to skip title detection and attribute loading and go straight to the END-DISPLAY
		// and exception checks.
		checkNoArg: {
		// Floating or initial window form. Token 493 gives DISPLAY_FLOATING_WINDOW and 533, 529
		// and 742 give DISPLAY_INITIAL_WINDOW. An optional 508 then marks the window graphical,
		// and token 815 must come next, otherwise UnexpectedTokenException is thrown.
		if (token.getToknum() == 493
				|| token.getToknum() == 533
				|| token.getToknum() == 529
				|| token.getToknum() == 742) {
		    this.windowType = token;
			if (token.getToknum() == 493) {
				displayType = DISPLAY_FLOATING_WINDOW;
			} else {
				displayType = DISPLAY_INITIAL_WINDOW;
			}
			token = tm.getToken();
			if (token.getToknum() == 508) {
				isGraphical = true;
				token = tm.getToken();
			}
			if (token.getToknum() == 815) {
				pc.useScreen = true;
				sa = new ScreenAttribute(keyWord, parent, null, pc, tm, error,
						(short) 3);
				String olist = null;
				// When the value returned for key 100 of gui_defaults_prop_names is not null, its
				// text is pushed into the token stream before the phrases. loadDisplayToken then
				// parses it exactly like source text.
				olist = Config.a(VariableDeclarationScreen.gui_defaults_prop_names.get(Integer.valueOf(100)), (String) null);
				if (olist != null) {
				    tm.putTokens(olist, token);
				}
				loadDisplayToken(sa, 100);
			} else {
			    throw new UnexpectedTokenException(token, error);
			}
		} else if ((displayType = getSpecialWindowType(token.getWord())) > 0) {
		    if (guiWd2UnsupportedLog) {
                error.print(179, 2, token,
                        token.getWord().toUpperCase() + " in DISPLAY command");
            }
		    this.windowType = token;
            token = tm.getToken();
			if (token.getToknum() == 815) {
				pc.useScreen = true;
				sa = new ScreenAttribute(keyWord, parent, null, pc, tm,
						error, (short) 3);
				loadDisplayToken(sa, 100);
			} else {
				throw new UnexpectedTokenException(token, error);
			}
	    } else if (token.getToknum() == 815
				|| token.getToknum() == 750 || token.getToknum() == 642
				|| token.getToknum() == 310 || token.getToknum() == 568) {
			pc.useScreen = true;
			windowType = token;
			if (token.getToknum() == 310) {
				displayType = DISPLAY_BOX;
			} else if (token.getToknum() == 568) {
				displayType = DISPLAY_LINE;
			} else {
				displayType = DISPLAY_WINDOW;
				if (guiWd2UnsupportedLog) {
					error.print(179, 2, token,
							token.getWord().toUpperCase() + " in DISPLAY command");
				}
				if (token.getToknum() == 642) {
					// Form 642 needs a variable right away, held as wcbVar. If none can be read,
					// the next token is reported in error 17.
					wcbVar = VariableName.get(tm, error, pc);
					if (wcbVar == null) {
						Token wcbTok = tm.getToken();
						throw new GeneralErrorException(17, 4, keyWord,
								wcbTok.getWord(), error);
					}
					// Forms 642 and 750 are normalised to a token 815 named WINDOW, so getCode and
					// getScreenCode treat them as the sub-window case.
					windowType = new Token(815, "WINDOW", 0, 0, null);
				} else if (token.getToknum() == 750) {
					windowType = new Token(815, "WINDOW", 0, 0, null);
				}
				// An optional 798 followed by a handle variable. Its declaration is resolved now,
				// so getScreenCode can pass the handle to getGUISubWindow.
				if ((token = tm.getToken()).getToknum() == 798) {
					vUponHandle = VariableName.get(tm, error, null, pc, false,
							true, true, true);
					if (vUponHandle != null) {
						VariableDeclaration vardecl = pc.getVar(vUponHandle, false);
						vUponHandle.setVarDecl(vardecl);
					}
				} else {
					tm.ungetToken();
				}
			}
			sa = new ScreenAttribute(keyWord, parent, null, pc, tm, error,
					(short) 3);
			loadDisplayToken(sa, 100);
			// A line display must give a size or lines attribute; getScreenCode picks the
			// HORIZONTAL or VERTICAL style from whichever one is present.
			if (displayType == DISPLAY_LINE
					&& !sa.haveSizeAttribute() && !sa.haveLinesAttribute()) {
				throw new GeneralErrorException(160, 4, keyWord,
						new String(""), error);
			}
		} else if (token.getToknum() == 615) {
		    if (guiWd2UnsupportedLog) {
                error.print(179, 2, token,
                        token.getWord().toUpperCase() + " in DISPLAY command");
            }
			displayType = DISPLAY_SRC_ITEM;
			pc.useScreen = true;
			sa = new ScreenAttribute(keyWord, parent, null, pc, tm, error,
					(short) 3);
			// Passes -1 as the control type. For phrases 336 and 337, loadDisplayToken then leaves
			// the token to ScreenAttribute instead of parsing a colour expression.
			loadDisplayToken(sa, -1);
		} else if (token.getToknum() == 777) {
	        displayType = DISPLAY_TOOL_BAR;
	        windowType = token;
	        pc.useScreen = true;
	        sa = new ScreenAttribute(keyWord, parent, null, pc, tm, error,
	                (short) 3);
	        String olist = null;
	        // Like the window form, but reads defaults key 101 for the toolbar before its phrases
	        // are loaded.
	        olist = Config.a(VariableDeclarationScreen.gui_defaults_prop_names.get(Integer.valueOf(101)),
	                (String) null);
	        if (olist != null) {
	            tm.putTokens(olist, token);
	        }
	        loadDisplayToken(sa, 100);
		} else if (token.getToknum() == 585) {
			displayType = DISPLAY_MESSAGE_BOX;
		    isMessage = true;
		    pc.useScreen = true;
		    // An optional 310 after the message token is skipped by reading one more token. Either
		    // way, the last token read is the first operand, which displayMessage pushes back
		    // before it reads its operand list.
		    if (tm.getToken().getToknum() == 310) {
		    	tm.getToken();
		    }
            displayMessage();
		} else if (token.getToknum() == 708) {
			displayType = DISPLAY_SCREEN_SIZE;
			pc.useScreen = true;
			// Screen-size form: an optional 731, then an integer literal that must be 80 or 132.
			if ((token = tm.getToken()).getToknum() == 731) {
				token = tm.getToken();
			}
			if (!Token.isIntLit(token)) {
				throw new GeneralErrorException(22, 4, keyWord,
						token.getWord(), error);
			}

			try {
				screenSize = token.getAsInt();
			} catch (NumberFormatException e) {
			}

			if (screenSize != 132 && screenSize != 80) {
				throw new GeneralErrorException(30, 4, keyWord,
						token.getWord(), error);
			}
			// Only a following 616 or 601 creates a ScreenAttribute. loadDisplayToken then reads
			// ON/NOT ON EXCEPTION, since its default branch handles those two tokens for
			// DISPLAY_SCREEN_SIZE.
			if ((token = tm.getToken()).getToknum() != 616
					&& token.getToknum() != 601) {
				tm.ungetToken();
			} else {
				tm.ungetToken();
				sa = new ScreenAttribute(keyWord, parent, null, pc, tm,
						error, (short) 3);
				loadDisplayToken(sa, -1);
			}
		} else if (isDisplayControl(token)) {
            if (guiWd2UnsupportedLog && "RIBBON".equals(token.getWord())) {
                error.print(179, 2, token, token.getWord());
            }
			displayType = DISPLAY_CONTROL_TYPE_NAME;
			// The control token is pushed back so that VariableDeclarationScreen parses the whole
			// control description itself. The declaration is registered with pc like any other
			// variable.
			tm.ungetToken();
			vardeclscr = new VariableDeclarationScreen(pc, tm, error, token);
			pc.loadVariable(vardeclscr);
		} else if (token.getToknum() == 40
				&& pc.getOption("-cms") != null) {
		    if (guiWd2UnsupportedLog) {
                error.print(179, 2, token,
                        "DISPLAY");
            }
            sa = new ScreenAttribute(keyWord, parent, null, pc, tm, error,
                        (short) 3);
            sa.msLocate();
			displayType = DISPLAY_SRC_ITEM;
			if ((token = tm.getToken()).getToknum() == 466) {
				sa.setAttrERASE_EOS(true);
			} else {
				if (token.getToknum() == 10009) {
					tm.ungetToken();
					VariableName name = VariableName.getAny(tm, error,
							parent, pc);
					MyClass type = name.getType();
					if (type != null
							&& type.getName().equals("void")) {
						throw new GeneralErrorException(149, 4,
								keyWord, name.getName(), error);
					}
					args.addElement(name);
				} else if (token.getToknum() == 10001
						|| token.getToknum() == 10002
						|| token.getToknum() == 10017) {
					args.addElement(token);
				} else {
					throw new UnexpectedTokenException(token, error);
				}

				int boxType = -1;
				sa.loadScreenAttribute(tm,
			            keyWord,
			            boxType,
			            isscreenname);
				loadDisplayToken(sa, boxType);
			}
		} else {
			// Created only under -wd2. It collects every operand token, so each can be reported as
			// a character-interface item unless the statement turns out to be UPON a system
			// stream.
			Vector nowait = null;
            if (guiWd2UnsupportedLog) {
                nowait = new Vector();
            }
			int next = 0;
			tm.ungetToken();
			// Reads operands until a non-operand token appears or a screen name is found. The
			// isscreenname test comes first, so no token after a screen name is read here.
			while (!isscreenname
					&& ((token = tm.getToken()).getToknum() == 10009
							|| token.getToknum() == 10001
							|| token.getToknum() == 10002
							|| token.getToknum() == 10017)) {
				if (token.getToknum() == 10009) {
					tm.ungetToken();
					VariableName name = VariableName.getAny(tm, error,
							parent, pc);
					MyClass type = name.getType();
					// An operand whose type is named "void" cannot be displayed and fails with
					// error 149.
					if (type != null
							&& type.getName().equals("void")) {
						throw new GeneralErrorException(149, 4,
								keyWord, name.getName(), error);
					}
					
                    // An external-form variable turns the whole statement into DISPLAY_CGI. The
                    // early return skips the END-DISPLAY check, the ON EXCEPTION phrases and
                    // chaining.
                    if (name.getVarDecl().isExternalForm()) {
                        displayType = DISPLAY_CGI;                            
                        cgiVar = name;
                        return;
                    }
					isscreenname = isScreenName(name);
					args.addElement(name);
				} else {
					args.addElement(token);
					displayType = DISPLAY_SRC_ITEM;
				}
				if (!isscreenname && guiWd2UnsupportedLog) nowait.addElement(token);
			}
			// When a screen name follows other operands, it is taken off the end of args and
			// isscreenname is cleared, although displayType stays DISPLAY_SCREEN_NAME. When it is
			// the only operand, the next token is read here, because the loop stopped before
			// reading it.
			if (isscreenname) {
				displayType = DISPLAY_SCREEN_NAME;
				if (args.size() > 1) {
					// screen-name field already processed
					args.remove(args.lastElement());
					isscreenname = false;
				} else {
					token = tm.getToken();
				}
			}

			// UPON targets are matched against CONSOLE and also against the console name from
			// SPECIAL-NAMES when an environment division declares one.
			String outName = "CONSOLE";
			EnvironmentDivision envdiv = pc.getEnvironmentDivision();
			if (envdiv != null) {
				ConfigurationSection confsec = envdiv
						.getConfigurationSection();
				if (confsec != null) {
					SpecialNames specialNames = confsec.getSpecialNames();
					if (specialNames != null) {
						outName = specialNames.consName;
					}
				}
			}
			if (token.getToknum() == 798) {
				Token target = tm.getToken();
				if (target.getToknum() == 340) {
					uponCommandLine = true;
				} else if (target.getToknum() == 10009) {
					// The target word is first mapped through pc.getMnemonicSystem, so a mnemonic
					// name resolves to its system name before the comparisons below.
					String word = pc.getMnemonicSystem(target.getWord());
					if (word.equalsIgnoreCase("SYSOUT")
							|| word.equalsIgnoreCase("SYSLST")
							|| word.equalsIgnoreCase("SYSLIST")
							|| word.equalsIgnoreCase(outName)
							|| word.equalsIgnoreCase("CONSOLE")) {
						uponSysOut = true;
					} else if (word.equalsIgnoreCase("SYSOUT-FLUSH")) {
						uponSysOut = true;
						flush = true;
					} else if (word.equalsIgnoreCase("SYSERR")
							|| word.equalsIgnoreCase("SYSPUNCH")
							|| word.equalsIgnoreCase("SYSPCH")) {
						uponSysErr = true;
					} else if (word.equalsIgnoreCase("ENVIRONMENT-NAME")
							   || word.equalsIgnoreCase(tm.getEnvName())) {
						uponEnvName = true;
					} else if (word.equalsIgnoreCase("ENVIRONMENT-VALUE")
							   || word.equalsIgnoreCase(tm.getEnvValue())) {
						uponEnvVal = true;
					} else {
						// check screen name variable
						TokenManager.Marker marker = tm.getMarker();
						tm.setMarker(marker);
						tm.ungetToken();
						vUponScreenNameHandle = VariableName
								.get(tm, error, null, pc, false, true,
										false, true);
						int tv = -1;
						if (vUponScreenNameHandle != null) {
							try {
								tv = typeItemName(vUponScreenNameHandle);
							} catch (GeneralErrorException e) {
							}
						}
						// 16 = control handle, 1 = generic handle
						if (vUponScreenNameHandle != null
								&& (tv == -1 || tv != 16 && tv != 1)
								&& (isuponscreenname = isScreenName(vUponScreenNameHandle))) {
							VariableDeclaration vardecl = pc.getVar(
									vUponScreenNameHandle, false);
							vUponScreenNameHandle.setVarDecl(vardecl);
						} else {
							tm.rewindToMarker(marker);
						}
					}
				} else if (target.getToknum() == 368
						|| target.getWord().equalsIgnoreCase(outName)) {
					uponSysOut = true;
				}
				// These targets need no title detection or attribute loading, so parsing leaves
				// the labelled block.
				if (uponCommandLine || uponEnvName || uponEnvVal
						|| isuponscreenname) {
					break checkNoArg;
				}
				// A system-stream target consumes the next token so the title check below cannot
				// match. For any other target, the target token is pushed back and token still
				// holds the 798, which the title check reads again.
				if (uponSysOut || uponSysErr) {
					displayType = DISPLAY_UPON_SYS;
					token = tm.getToken();
				} else {
					tm.ungetToken();
				}
			}
			// Title form: one operand, then UPON. next counts the tokens read so that all of them
			// can be pushed back when the phrase is incomplete. For tokens 798 815 309 320 774,
			// next goes 1, 2, 3, 4 for the four reads after 798, giving DISPLAY_UPON_WINDOW_TITLE.
			// If the last token were not 774, four ungets would restore the stream.
			if (args.size() == 1 && !isscreenname && !isuponscreenname
					&& token.getToknum() == 798) {
			    boolean isTitle = true;
				boolean isFloat = false;
				windowType = token;
				Token titleTok = tm.getToken();
				next++;
				if (titleTok.getToknum() == 493) {
					isFloat = true;
					glFl = titleTok;
					titleTok = tm.getToken();
				} else if (titleTok.getToknum() == 504) {
					glFl = titleTok;
					titleTok = tm.getToken();
				} else if (titleTok.getToknum() == 815) {
					glFl = titleTok;
					titleTok = tm.getToken();
				} else {
					isTitle = false;
				}
				// Global or floating title (glFl 504 or 493). A floating title also reads a handle
				// variable into vUponHandle, and the phrase must end with 774 to give
				// DISPLAY_UPON_GLOBAL_TITLE.
				if (glFl != null
						&& ((glFl.getToknum() == 504 || glFl.getToknum() == 493))) {
					if (isTitle == true) {
						next++;
						if (titleTok.getToknum() == 815) {
							titleTok = tm.getToken();
						} else if (glFl.getToknum() != 504
								&& glFl.getToknum() != 493) {
							isTitle = false;
						}
					}
					if (isTitle == true) {
						next++;
						if (isFloat == true) {
							if (titleTok.getToknum() == 10009) {
								tm.ungetToken();
								vUponHandle = VariableName.get(tm, error, null,
										pc, false, true, true, true);
								if (vUponHandle != null) {
									VariableDeclaration vardecl = pc.getVar(vUponHandle, false);
									vUponHandle.setVarDecl(vardecl);
								}
								titleTok = tm.getToken();
							} else {
								isTitle = false;
							}
						}
					}
					if (isTitle == true) {
						next++;
						if (titleTok.getToknum() != 774) {
							isTitle = false;
						} else {
							displayType = DISPLAY_UPON_GLOBAL_TITLE;
						}
					}
				} else if (isTitle) {
					next++;
					if ((titleTok.getToknum() == 778)
							|| (titleTok.getToknum() == 309)) {
					    titlePositionTB = titleTok;
						titleTok = tm.getToken();
						next++;
					}
					if ((titleTok.getToknum() == 560)
							|| (titleTok.getToknum() == 320)
							|| (titleTok.getToknum() == 703)) {
					    titlePosition = titleTok;
						titleTok = tm.getToken();
						next++;
					}
					if (titleTok.getToknum() != 774) {
						isTitle = false;
					} else {
						displayType = DISPLAY_UPON_WINDOW_TITLE;
					}
				}
				// On failure, windowType and glFl are reset, so getCode does not take the screen
				// path, and next returns to zero so the attributes below are still loaded.
				if (isTitle == false) {
					windowType = null;
					glFl = null;
					while (next > 0) {
						tm.ungetToken();
						next--;
					}
				}
			}

			// next is still non-zero only when a title phrase was recognised. In that case no
			// attributes are loaded, and the title code comes from getScreenCode.
			if (next == 0) {
				if (displayType == 0 && args.size() > 0) {
					displayType = DISPLAY_SRC_ITEM;
				}
				// The deferred -wd2 warnings are issued only when the output does not go to a
				// system stream.
				if (displayType != DISPLAY_UPON_SYS
						&& nowait != null && nowait.size() > 0) {
					Token token1 = null;
					for (Enumeration e = nowait.elements();e.hasMoreElements();) {
                        token1 = (Token) e.nextElement();
                        error.print(179, 2, token1,
                                "character user interface: "+token1.getWord().toUpperCase() + " in DISPLAY command");
                    }
                    nowait.removeAllElements();
                }
				// Puts back the token that ended the operand scan, so that ScreenAttribute and
				// loadDisplayToken read it as the first phrase.
				tm.ungetToken();
				sa = new ScreenAttribute(keyWord, parent, null, pc, tm,
						error, (short) 3);
				int controltype = -1;
				if (vardeclscr != null && vardeclscr.guictl != null) {
					controltype = vardeclscr.guictl.graphicControlType;
				}
				sa.loadScreenAttribute(tm,
                        keyWord,
						controltype,
						isscreenname);
				// A HANDLE attribute is refused on field and screen-name displays. The exception
				// points at the handle's name token.
				if (sa.vHandle != null && 
				       (displayType == DISPLAY_SRC_ITEM ||
				        displayType == DISPLAY_SRC_ITEM_ANSI ||
				        displayType == DISPLAY_SCREEN_NAME)) {
					throw new UnexpectedTokenException(sa.vHandle
							.getNameToken(), error);
				}
				loadDisplayToken(sa, controltype);
			}
		}
		}
		// After the form comes either END-DISPLAY, or, for UPON ENVIRONMENT-NAME/VALUE only, an
		// optional [NOT] [ON] EXCEPTION pair and an optional END-DISPLAY. The environment forms
		// always end the statement here, so they are never chained.
		if ((token = tm.getToken()).getToknum() == 431) {
			endDisplay = true;
		} else if (!uponEnvName && !uponEnvVal) {
			tm.ungetToken();
		} else {
			if (token.getToknum() != 616
					&& token.getToknum() != 601) {
				tm.ungetToken();
			} else {
				// notSeen and onSeen record how many prefix tokens were consumed, so that exactly
				// those are pushed back when token 474 does not follow.
				int notSeen = 0;
				int onSeen = 0;
				if (token.getToknum() == 601) {
					notSeen = 1;
					token = tm.getToken();
				}
				if (token.getToknum() == 616) {
					onSeen = 1;
					token = tm.getToken();
				}
				if (token.getToknum() == 474) {
					// exception found
					if (notSeen != 0) {
						// With NOT first, only the not-on block is parsed. With ON first, the on
						// block is parsed and can be followed by NOT [ON] and a not-on block.
						notOnException = new Block(parent, parent.parent, this, pc,
								tm, error, parent.nesting + 1, 2);
					} else {
						onException = new BlockException(parent, parent.parent,
								this, pc, tm, error, parent.nesting + 1,
								MyClass.getInstance(DisplayException.class));
					}
					token = tm.getToken();
					if (notSeen == 0 && token.getToknum() == 601) {
						if (tm.getToken().getToknum() == 616) {
							tm.getToken();
						}
						notOnException = new Block(parent, parent.parent, this,
								pc, tm, error, parent.nesting + 1);
					} else {
						tm.ungetToken();
					}
				} else {
					if (notSeen != 0) {
						tm.ungetToken();
					}
					if (onSeen != 0) {
						tm.ungetToken();
					}
				}
				if (tm.getToken().getToknum() != 431) {
					tm.ungetToken();
				}
			}

			endDisplay = true;
		}

		// A control displayed with a handle needs a numeric, non-edited handle variable. Otherwise
		// error 109 names the handle.
		if (vardeclscr != null && vardeclscr.guictl != null
				&& vardeclscr.guictl.sa != null
				&& vardeclscr.guictl.sa.vHandle != null
				&& vardeclscr.guictl.sa.vHandle.getVarDecl() != null
				&& (!vardeclscr.guictl.sa.vHandle.getVarDecl().isNumeric()
				|| vardeclscr.guictl.sa.vHandle.getVarDecl().isEdited())) {
			throw new GeneralErrorException(
					109,
					4,
					keyWord,
					vardeclscr.guictl.sa.vHandle
							.getCode(), error);
		}
		// Under -whttp, every DISPLAY except system-stream and environment forms gets warning 232.
		if (httpUnsupportedLog && displayType != DISPLAY_UPON_SYS
			&& !uponEnvName && !uponEnvVal) {
            error.print(232, 2, keyWord, keyWord.getWord());
        }
		if (endDisplay) {
			return;
		}
		// When the next token can start another operand, a message (310) or a control, a chained
		// Display is built. Field displays pass themselves as parentDisplay, so the child inherits
		// on-screen output; other forms start a fresh chain.
		if (displayType != 0) {
			if (((token = tm.getToken()).getToknum() == 10009
					|| token.getToknum() == 10001
					|| token.getToknum() == 10002
					|| token.getToknum() == 10017 || token
					.getToknum() == 615)
					|| token.getToknum() == 310 || isDisplayControl(token)) {
				tm.ungetToken();
				if (isDisplayField()) {
					childelem = new Display(this, keyWord, parent, pc, tm, error);
				} else {
					childelem = new Display(keyWord, parent, pc, tm, error);
				}
				if (childelem.displayType != 0) {
					// Clears debug output on the child, because the head of the chain already
					// writes it once for the whole chain.
					childelem.checkDebug = false;
					child.add(childelem);
				}
			} else {
				tm.ungetToken();
			}
		}
    }

    /**
     * Maps the word to a special window type with an exact, case-sensitive comparison; any other
     * word gives zero.
     */
    private int getSpecialWindowType(String word) {
        if ("DOCKING".equals(word)) {
            return DISPLAY_DOCKING_WINDOW;
        } else if ("DOCKABLE".equals(word)) {
            return DISPLAY_DOCKABLE_WINDOW;
        } else if ("MDI-PARENT".equals(word)) {
            return DISPLAY_MDI_PARENT_WINDOW;
        } else if ("MDI-CHILD".equals(word)) {
            return DISPLAY_MDI_CHILD_WINDOW;
        } else if ("NOTIFICATION".equals(word)) {
            return DISPLAY_NOTIFICATION_WINDOW;
        }
        return 0;
    }

    /**
     * Callers have already read the first token of a name. It is pushed back here, so
     * VariableName.get parses the complete, possibly qualified, name from its start.
     */
    private VariableName localVariableNameGet() throws GeneralErrorException,
            EndOfProgramException {
        tm.ungetToken();
        return VariableName
                .get(tm, error, null, pc, true, true, true, true);
    }

	/**
	 * True only when the name has a resolved declaration of type VariableDeclarationScreen. A null
	 * name or an unresolved name gives false.
	 */
	boolean isScreenName(VariableName name) throws GeneralErrorException {
		VariableDeclaration vardecl = null;
		if (name == null)
			return false;
		vardecl = name.getVarDecl();
		if (vardecl != null && vardecl instanceof VariableDeclarationScreen) {
			return true;
		}
		return false;
	}

	/**
	 * Runs in this order: CGI output returns at once, -vansi may turn a field display into a
	 * SYSOUT display, and then checkWcbVar sets setready. The value -1 means normal generation, 0
	 * means only a closePopup call, and 1 means a runtime choice: create the window when the
	 * control text contains WINDOW-CREATE, close it on WINDOW-REMOVE, otherwise an ordinary
	 * display.
	 */
	@Override
	public String getCode() {
		StringBuffer sb = new StringBuffer();
		if (displayType == DISPLAY_CGI) {
			getCodeDebug(sb);
			sb.append(parent.getIndent());
			sb.append("HTTPHandler.cgiDisplay (");
			sb.append(cgiVar.getCode());
			sb.append(");");
			sb.append(eol);
			getCodeDebugEnd(sb);
			return sb.toString();			
		}
		// -vansi has no effect on screen-name displays. The environment forms are left alone
		// because getCode(boolean, ...) handles them separately.
		vansi = pc.getOption("-vansi") != null && !isscreenname;
		if (vansi && isDisplayField()
				// DISPLAY UPON ENV NAME/VALUE are processed as DISPLAY ALL
				&& !uponEnvName && !uponEnvVal) {
			uponSysOut = true;
			displayType = DISPLAY_UPON_SYS;
		}
		int setready[] = new int[1];
		setready[0] = -1;
		// The window-control-block check runs only with the RM compatibility flag, a
		// ScreenAttribute and exactly one variable operand.
		if (tm.isRmCompFlag() && sa != null && args.size() == 1 && args.get(0) instanceof VariableName) {
			sb.append(checkWcbVar(setready, (VariableName) args.get(0)));
		}

		if (setready[0] == -1) {
			sb.append(getCode(false, null));
		} else {
			// remove only
			if (setready[0] == 0) {
				if (checkDebug) {
					getCodeDebugEnd(sb);
				}
				if (uponEnvVal || uponEnvName) {
					sb.append(eol);
				}
				return sb.toString();
			} else {
				// create and remove
				if (setready[0] == 1) {
					sb.append(parent.getIndent());
					if (checkDebug) {
						getCodeDebug(sb);
					}
					// Cleared before the two nested getCode calls so that neither repeats the
					// debug code already written here.
					checkDebug = false;
					sb.append(eol + parent.getIndent());
					sb
							.append("if ("
									+ sa.printVariableName(sa.getVControl())
									+ ".toString().indexOf(\"WINDOW-CREATE\") >= 0)"
									+ eol);
					sb.append(getCode(false, null));
					sb.append(parent.getIndent());
					sb
							.append("else if ("
									+ sa.printVariableName(sa.getVControl())
									+ ".toString().indexOf(\"WINDOW-REMOVE\") >= 0)"
									+ eol);
					sb.append(parent.getIndent());
					// Between the two getCode calls, checkWcbVar has set wcbVar and windowType for
					// the WINDOW-CREATE arm. Clearing them makes the else arm generate an ordinary
					// display of the same item.
					sb.append(printWcbClosePopup((VariableName) args.get(0)));
					wcbVar = null;
					windowType = null;
					sb.append(parent.getIndent());
					sb.append("else " + eol);
					sb.append(getCode(false, null));
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * Generates the code of this statement and of the chained ones.
	 */
	public String getCode(boolean nested, VariableDeclarationScreen r_child_nameDecl) {
		// -cnlz changes how numeric non-edited items are passed: with a numeric edited picture
		// variable instead of the item itself.
		boolean oCNLZ = pc.getOption("-cnlz") != null;
		Object firstArg = null;
		StringBuffer sb = new StringBuffer();
		LinkedList otherdiplay = null;
		// Chained children of a non-field display are taken out while this statement is generated.
		// The conditions below then see an empty list, so this call is written as complete (with
		// endDisplay and advancing). The children are restored and appended afterwards.
		if (!isDisplayField()) {
			// chained displays are generated after this one
			otherdiplay = child;
			child = new LinkedList();
			nested = false;
		}
		if (r_child_nameDecl == null) {
			r_child_nameDecl = nameDecl;
		}
		done: {//init statement
            // Sub-window and toolbar forms are produced by getScreenCode with no item.
            if (windowType != null && windowType.getToknum() == 815) {
                // Window entry
                sb.append(getScreenCode(null, nested));
            } else if (windowType != null && windowType.getToknum() == 777) { // TOOL
                sb.append(getScreenCode(null, nested));
            } else if (isMessage) {
                sb.append(getMessageCode());
            } else if (!vansi && (windowType != null
                    || args.size() == 1 && (firstArg = args.get(0))
                    instanceof VariableName && isscreenname)) {
                if (args.size() == 1 && firstArg == null) {
                    if (args.get(0) instanceof VariableName) {
                        firstArg = args.get(0);
                    } else {
                        firstArg = new VariableName(tm.getCodeLiteral((Token) args
                                .get(0)));
                    }
                }
                sb.append(getScreenCode((VariableName) firstArg, nested));
            } else if (!vansi && vardeclscr != null) {
                // Graphical Controls
                sb.append(parent.getIndent());
                if (checkDebug) {
                    getCodeDebug(sb);
                }
                boolean interffcst = false;
                boolean opensc = false;
                ScreenAttribute sa1 = null;
                if (vardeclscr.guictl != null)
                    sa1 = vardeclscr.guictl.sa;
                // For control type 19 with an object reference, the display result is cast to
                // CobolGUIJavaBean and assigned to that reference, so the program can use the
                // created object.
                if (vardeclscr.graphicControlType == 19
                        && sa1 != null
                        && sa1.getObjectRef() != null) {
                    interffcst = true;
                }
                int ut = -1;
                if (vardeclscr.guictl.sa.uponVar != null) {
                    try {
                        ut = typeItemName(vardeclscr.guictl.sa.uponVar);
                    } catch (GeneralErrorException e) {
                    }
                }
                // When the UPON target is a screen name, the control is added to it with
                // addToScreen and the result is assigned back to the target. Otherwise a plain
                // display call is written.
                if (vardeclscr.guictl.sa.isUponVarScreenName()) {
                    sb.append(vardeclscr.guictl.sa.getCodeName(
                            vardeclscr.guictl.sa.uponVar,
                            vardeclscr.guictl.sa.vHandle == null || ut == 16 || ut == 1));
                    sb.append(" = ScrFactory.getGUIEnviroment().addToScreen(");
                    opensc = true;
                } else {
                    if (interffcst) {
                        VariableDeclaration decl =  sa1.getObjectRef().getVarDecl();
                        sb.append(pc.optionMS ? decl.getUnivoqueName() : decl.getDeclUnivoqueName());
                        sb.append(" = (CobolGUIJavaBean)");
                    }
                    sb.append("ScrFactory.getGUIEnviroment().display(");
                }
                if (vardeclscr.guictl.sa.uponVar != null) {
                    sb.append(vardeclscr.guictl.sa.getCodeName(
                            vardeclscr.guictl.sa.uponVar,
                            vardeclscr.guictl.sa.vHandle == null || ut == 16 || ut == 1));
                    sb.append(", ");
                    if (interffcst && opensc) {
                        VariableDeclaration decl =  sa1.getObjectRef().getVarDecl();
                        sb.append("(");
                        sb.append(pc.optionMS ? decl.getUnivoqueName() : decl.getDeclUnivoqueName());
                        sb.append(" = (CobolGUIJavaBean)");
                    }
                }
                if (vardeclscr.guictl.sa.vHandle != null) {
                    sb.append(vardeclscr.guictl.getGraphicalScreenCodeHeader
                            (vardeclscr.parent, null));
                    if (interffcst && opensc) {
                        sb.append(")");
                    }
                    sb.append(".setOperationTime(\"DISPLAY\")");
                    sb.append(vardeclscr.guictl.getControlStyleScreenCodeTail(".set"));
                    sb.append(vardeclscr.guictl.getGraphicalScreenCodeTail
                            (keyWord, ".set"));
                    sb.append(".setHandle(" + vardeclscr.guictl.sa.vHandle
                            .getCode() + ")");
                } else {
                    sb.append(vardeclscr.guictl.getGraphicalScreenCodeHeader
                            (vardeclscr.parent, null));
                    if (interffcst && opensc) {
                        sb.append(")");
                    }
                    sb.append(".setOperationTime(\"DISPLAY\")");
                    sb.append(vardeclscr.guictl.getControlStyleScreenCodeTail(".set"));
                    sb.append(vardeclscr.guictl.getGraphicalScreenCodeTail
                            (keyWord, ".set"));
                }
                // No advancing is requested while more output follows: when this is a top-level
                // display with children, or a nested field display. RM compatibility never gets
                // it.
                if ((!nested && child.size() > 0 || nested
                        && (displayType == DISPLAY_SRC_ITEM || displayType == DISPLAY_SRC_ITEM_ANSI))
                        && !tm.isRmCompFlag()) {
                    sb.append(".setNoadvancing(true)");
                }
                // The extra true argument is passed only for the object-reference case with an
                // UPON target that is not a window handle (typeItemName value 2).
                if (ut != 2 && interffcst && vardeclscr.guictl.sa.uponVar != null) {
                    sb.append(", true");
                }
                sb.append(").endDisplay()");
                sb.append(";" + eol);
            } else {
                // On-screen field output writes one display call per operand, each wrapped in
                // getGUITerminalDisplay. Every call gets the HIGH attribute, but only the last one
                // gets the full attribute set. With no operands, a single call with null carries
                // the attributes.
                if (sa != null && (sa.getOne() || onScreen) && 
                    // DISPLAY UPON ENV NAME/VALUE are processed as DISPLAY ALL
                    displayType != DISPLAY_UPON_SYS) {
                    int lcount = 0;
                    int sz = args.size();
                    sb.append(parent.getIndent());
                    if (checkDebug) {
                        getCodeDebug(sb);
                    }
                    Enumeration e = args.elements();
                    for (;;) {
                        lcount++;
                        sb.append("ScrFactory.getGUIEnviroment().display(");
                        sb.append("ScrFactory.getGUITerminalDisplay(");
                        if (tm.isRmCompFlag()) {
                            sb.append("true, ");
                        }
                        if (!e.hasMoreElements()) {
                            sb.append("null");
                            sb.append(")");
                            sb.append(sa.addAttrHIGH(".set", tm.getOptionList().getOption("-vh") != null));
                            sb.append(sa.getGraphicalScreenAttributeCode(
                                    keyWord, ".set"));
                        } else {
                            Object tok = e.nextElement();
                            boolean setFromCode = false;
                            if (tok instanceof Token) {
                                sb.append(getCodeLiteral((Token) tok));
                                sa.attrALL = ((Token) tok)
                                        .isAll();
                            } else {
                                VariableName name = (VariableName) tok;
                                VariableDeclaration decl = name.getVarDecl();
                                // Under -cnlz, a numeric non-edited item is passed as a FILLER
                                // picture variable built by getPictureVar, and setFrom copies the
                                // item into it.
                                if (oCNLZ && decl.isNumeric() && !decl.isEdited()) {
                                    setFromCode = true;
                                    sb.append("\"FILLER\", (BaseGUIControl) null, ");
                                    getPictureVar(decl, sb);
                                } else {
                                    sb.append(name.getCode());
                                }
                            }
                            sb.append(")");
                            if (setFromCode) {
                                sb.append(".setFrom(");
                                sb.append(((VariableName) tok).getCode());
                                sb.append(")");
                            }
                            sb.append(sa.addAttrHIGH(".set", tm.getOptionList().getOption("-vh") != null));
                            if (sz == lcount) {
                                sb.append(sa.getGraphicalScreenAttributeCode(
                                        keyWord, ".set"));
                            }
                        }
                        // Only the last operand of a top-level display without children advances
                        // the line. Every earlier call, and every call of a nested or chained
                        // display, passes setNoadvancing(true).
                        if ((!nested && child.size() > 0 || nested
                                || e.hasMoreElements()) && !tm.isRmCompFlag()) {
                            sb.append(".setNoadvancing(true)");
                        }
                        if (sa.uponVar != null) {
                            sb.append(", ");
                            sb.append(sa.uponVar.getCode());
                        }
                        sb.append(");" + eol);
                        if (!e.hasMoreElements()) {
                            break done;
                        }
                        sb.append(parent.getIndent());
                    }
                }
                // Screen-size output. When an exception block exists, the call is wrapped in try
                // and given a true flag, and addOnNotException supplies the rest of the try and
                // the catch.
                if (displayType == DISPLAY_SCREEN_SIZE) {
                    if (checkDebug) {
                        getCodeDebug(sb);
                    }
                    if (onException != null || notOnException != null) {
                        sb.append("try {");
                        sb.append(eol);
                        sb.append(parent.getIndent() + "   ");
                    } else {
                        sb.append(parent.getIndent());
                    }
                    sb.append("ScrFactory.getGUIEnviroment().setScreenSize(");
                    sb.append(screenSize);
                    if (onException != null || notOnException != null) {
                        sb.append(", true");
                    }
                    sb.append(");");
                    sb.append(eol);
                    sb.append(addOnNotException());
                    break done;
                } else {
                    boolean generate = false;
                    sb.append(parent.getIndent());
                    if (checkDebug) {
                        getCodeDebug(sb);
                    }
                    String[] splittedFName;
                    // Stream outputs. SYSERR, SYSOUT, command line and environment forms call
                    // Factory helpers. Only the plain console case sets generate and goes through
                    // the GUI environment display. SYSOUT and console calls first pass the three
                    // entries returned by pc.getOutddProperty.
                    if (uponSysErr) {
                        sb.append("Factory.displayUponSysErr (true,");
                    } else if (uponSysOut) {
                        sb.append("Factory.displayUponSysOut (");
                        splittedFName = pc
                                .getOutddProperty();
                        sb.append(splittedFName[0]);
                        sb.append(',');
                        sb.append(splittedFName[1]);
                        sb.append(',');
                        sb.append(splittedFName[2]);
                        sb.append(',');
                        sb.append(flush + ",");
                    } else if (uponCommandLine) {
                        sb.append("Factory.get().gArgs = "
                                + "Factory.displayUponCommandLine (");
                    } else if (uponEnvName) {
                        if (onException != null || notOnException != null) {
                            sb.append("try {");
                            sb.append(eol);
                            sb.append(parent.getIndent() + "   ");
                        }
                        sb.append("Factory.displayUponEnvName(");
                    } else if (uponEnvVal) {
                        if (onException != null || notOnException != null) {
                            sb.append("try {");
                            sb.append(eol);
                            sb.append(parent.getIndent() + "   ");
                        }
                        sb.append("Factory.displayUponEnvValue(");
                    } else {
                        generate = true;
                        sb.append("ScrFactory.getGUIEnviroment().display (");
                        splittedFName = pc
                                .getOutddProperty();
                        sb.append(splittedFName[0]);
                        sb.append(',');
                        sb.append(splittedFName[1]);
                        sb.append(',');
                        sb.append(splittedFName[2]);
                        sb.append(',');
                    }
                    // -cnlz console output passes an advancing flag, then an array of operand
                    // values, then an array of picture variables. The second array is null at each
                    // position that is not a numeric, non-primitive, non-edited variable.
                    if (generate && !args.isEmpty() && oCNLZ) {
                        sb.append(sa == null ? true : !sa
                                .getAttrNOADVANCING());
                        sb.append(",new CobolVar[] {");
                        for (int arg = 0; arg < args.size(); arg++) {
                            Object tok = args.elementAt(arg);
                            if (arg > 0)
                                sb.append(",");
                            if (tok instanceof Token) {
                                sb.append(getCodeLiteral((Token) tok));
                            } else {
                                VariableName name = (VariableName) tok;
                                // Object references and primitives are not CobolVar values, so
                                // they are converted through Factory.getStrLiteral of their string
                                // form.
                                if (name.isObjectReference()
                                        || name.isPrimitive()) {
                                    sb
                                            .append("Factory.getStrLiteral(\"\" + ");
                                    sb.append(name.getCode());
                                    sb.append(")");
                                } else {
                                    sb.append(name.getCode());
                                }
                            }
                        }
                        sb.append("}, new CobolVar[] {");
                        for (int arg = 0; arg < args.size(); arg++) {
                            Object tok = args.elementAt(arg);
                            if (arg > 0)
                                sb.append(",");
                            VariableDeclaration decl;
                            if (tok instanceof VariableName
                                    && (decl = ((VariableName) tok).getVarDecl())
                                            .isNumeric()
                                    && !decl.isPrimitive()
                                    && !decl.isEdited()) {
                                getPictureVar(decl, sb);
                            } else {
                                sb.append("null");
                            }
                        }
                        sb.append("});");
                        sb.append(eol);
                    } else {
                        // Without -cnlz, the operands are joined with Java string concatenation
                        // that starts from an empty literal. For literal "A" and variable X, the
                        // argument is ""+A-code+X-code. With no operands, only "" is passed.
                        if (args.size() == 0) {
                            sb.append("\"\"" + ");" + eol);
                        } else {
                            sb.append("\"\"+");
                            Enumeration e = args.elements();
                            for (;;) {
                                Object tok = e.nextElement();
                                if (tok instanceof Token) {
                                    sb.append(getCodeLiteralOptmz((Token) tok));
                                } else {
                                    sb.append(((VariableName) tok).getCode());
                                }
                                if (e.hasMoreElements()) {
                                    sb.append("+");
                                    continue;
                                }
                                break;
                            }
                            // The trailing argument depends on the target. SYSERR always gets the
                            // advancing flag. A NOADVANCING phrase gives false. Console output
                            // followed by more chained output also gives false.
                            if (uponSysErr) {
                                sb.append(",");
                                sb.append(sa == null ? true : !sa
                                        .getAttrNOADVANCING());
                            } else if (sa != null
                                    && sa.getAttrNOADVANCING()) {
                                sb.append(", false");
                            } else if (!uponSysOut
                                    && (!nested && child.size() > 0 || nested)) {
                                sb.append(", false");
                            }
                            if (!uponEnvName && !uponEnvVal) {
                                sb.append(");" + eol);
                            } else {
                                // The environment calls get a last flag that is true only when an
                                // exception block exists. The same condition opened the try that
                                // addOnNotException closes.
                                if (onException == null
                                        && notOnException == null) {
                                    sb.append(", false);");
                                } else {
                                    sb.append(", true);");
                                }
                            }
                        }
                        if (uponEnvVal || uponEnvName) { // on exception code
                            sb.append(addOnNotException());
                        }
                    }
                }
            }
        }

		if (!isDisplayField()) {
			child = otherdiplay;
		}

		// Each chained child is generated as nested and receives the same nameDecl argument.
		if (child.size() > 0) {
			ListIterator iterator = child.listIterator(0);
			while (iterator.hasNext()) {
				Display display = (Display) iterator.next();
				sb.append(display.getCode(true, r_child_nameDecl));
			}
		}

		if (checkDebug) {
			getCodeDebugEnd(sb);
		}

		if (uponEnvVal || uponEnvName) {
			sb.append(eol);
		}

		return sb.toString();
	}

	/**
	 * Returns the optimized code of a literal, or the plain literal code.
	 * 
	 * @return the literal's code.
	 */
	public final String getCodeLiteralOptmz(Token tok) {
		// Uses the token's optimised literal form when it has one, and otherwise the ordinary
		// literal code from Verb.
		String litgen;
		if ((litgen = tok.getCodeLiteralOptmz()) != null) {
			return litgen;
		} else {
			return super.getCodeLiteral(tok);
		}
	}

	/**
	 * Adds the on/not on exception code.
	 * 
	 * @return the exception code's string.
	 */
	private String addOnNotException() {
		// Writes the end of a try that the caller has already opened. The not-on block goes inside
		// the try, after the statement, so it runs only when no exception was thrown. Screen-size
		// and environment forms catch DisplayException and the others catch AcceptException. A
		// lone NOT ON EXCEPTION gets an empty handler.
		StringBuffer buffer = new StringBuffer();
		buffer.append("");
		if (notOnException != null) {
			buffer.append(parent.getIndent() + "   ");
			buffer.append(notOnException.getCode());
			buffer.append(eol);
		}
		if (onException != null || notOnException != null) {
			buffer.append(parent.getIndent());
			if (displayType == DISPLAY_SCREEN_SIZE || uponEnvName
					|| uponEnvVal) {
				buffer.append("} catch (DisplayException ");
			} else {
				buffer.append("} catch (AcceptException ");
			}
			buffer.append(parent.getExceptName());
			buffer.append(")");
			if (onException != null) {
				buffer.append(onException.getCode());
			} else {
				buffer.append("{ }");
			}
			buffer.append(eol);
		}
		return buffer.toString();
	}

	/**
	 * Writes an expression for a temporary numeric edited FILLER as wide as the item's maximum
	 * digits. For 5 digits it gives Factory.getVarNumEdit(new byte[5], 0, 5, false, null, null,
	 * null, "FILLER", <decimal-comma flag>, "9(5)"). With -xms, the buffer is
	 * Factory.getNotOptmzdMem(5).
	 */
	private void getPictureVar(VariableDeclaration decl, StringBuffer sb) {
		int pictureSize = decl.getMaxDigits();
		sb.append("Factory.getVarNumEdit(");
		boolean optmzdmem = pc.getOption("-xms") != null;
		if (optmzdmem) {
			sb.append("Factory.getNotOptmzdMem(");
			sb.append(pictureSize);
			sb.append(")");
		} else {
			sb.append("new byte[");
			sb.append(pictureSize);
			sb.append("]");
		}
		sb.append(", 0, ");
		sb.append(pictureSize);
		sb.append(", false, null, null, null, \"FILLER\", ");
		sb.append(tm.getDecimalPointIsComma());
		sb.append(", \"9(");
		sb.append(pictureSize);
		sb.append(")\")");
	}

	/**
	 * Checks the validity of the statement.
	 * 
	 * @throw GeneralErrorException This exception is thrown when a general
	 *        error accours.
	 */
	@Override
	public void check() throws GeneralErrorException {
		if (exprColor != null) {
			exprColor.check();
		}
		if (screenLineExpr != null) {
			screenLineExpr.check();
		}
		if (screenColumnExpr != null) {
			screenColumnExpr.check();
		}
		if (exprControlValue != null) {
			exprControlValue.check();
		}
		// A control display is checked through its declaration. Any other display with attributes
		// has them checked against the enclosing block.
		if (vardeclscr != null) {
			vardeclscr.check(this);
		} else if (sa != null) {
			sa.check(parent.parent);
			// CHECK PAINTING ATTRIBUTES
			Object offend;
			// Erase attributes together with any gradient property give warning 258, at the first
			// gradient entry found in the listed order.
			if ((sa.getAttrERASE_EOL() || sa.getAttrERASE_EOS() || sa
					.getAttrERASE_SCREEN())
					&& ((offend = windowProperties.get("GRADIENT-COLOR-1")) != null
							|| (offend = windowProperties
									.get("GRADIENT-COLOR-2")) != null
							|| (offend = windowProperties
									.get("GRADIENT-COLOR-1-RGB")) != null
							|| (offend = windowProperties
									.get("GRADIENT-COLOR-2-RGB")) != null || (offend = windowProperties
							.get("GRADIENT-ORIENTATION")) != null)) {
				Token token = offend instanceof Token ? (Token) offend
						: ((VariableName) offend).getNameToken();
				error.print(258, 2, token, null);
			}
		}

		for (Enumeration e = args.elements(); e.hasMoreElements();) {
			Object tok = e.nextElement();
			if (tok instanceof VariableName) {
				((VariableName) tok).check();
			}
			// A screen item that heads a group of controls cannot be displayed as one operand, and
			// fails with error 19.
			if (tok instanceof VariableName
					&& ((VariableName) tok).getVarDecl() instanceof VariableDeclarationScreen
					&& ((VariableDeclarationScreen) ((VariableName) tok)
							.getVarDecl()).isdisplaygroupheader) {
				throw new GeneralErrorException(
						19,
						4, ((VariableName) tok)
								.getVarDecl().getNameToken(),
						((VariableName) tok).getVarDecl().getNameToken()
								.getWord() + " control is group of controls ", error);
			}
		}
		if (child.size() > 0) {
			ListIterator iterator = child.listIterator(0);
			while (iterator.hasNext()) {
				Display display = (Display) iterator.next();
				display.check();
			}
		}
	}

	/**
	 * Loads the phrases of the current display.
	 * 
	 * @param sa
	 *            screen attribute.
	 * @param controltyp
	 *            the control type, -1 if none.
	 * @throws EndOfProgramException
	 *             This exception signals that the program has terminated.
	 * @throws GeneralErrorException
	 *             This exception is thrown when a general error accours.
	 */
	private void loadDisplayToken(ScreenAttribute sa, int controltyp)
			throws GeneralErrorException, EndOfProgramException {
		// Reads phrases until one is not recognised. Recognised phrases set fields directly. An
		// unrecognised token is offered to ScreenAttribute.tokenIsAttrScreen, and when sa accepts
		// it the loop continues. After that call one token is always pushed back.
		boolean okfind = true;
		Token token = null;
		Token nexttok = null;
		while (okfind && (token = tm.getToken()) != null) {
			okfind = true;
			switch (token.getToknum()) {
			case 287:
				autominimize = true;
				break;
			case 288:
				if (guiWd2UnsupportedLog) {
					error.print(179, 2, token,
							token.getWord().toUpperCase() + " in DISPLAY command");
				}
				autoresize = true;
				break;
			// Token 299 is accepted only for notification windows: it must be followed by 772 and
			// then an integer literal or a variable, stored under NOTIF-TIMEOUT.
			case 299:
				if (displayType == DISPLAY_NOTIFICATION_WINDOW) {
					nexttok = tm.getToken();
					if (nexttok.getToknum() == 772) {
						token = tm.getToken();
						if (Token.isIntLit(token)) {
							windowProperties.put("NOTIF-TIMEOUT", token);
							break;
						}
						if (token.getToknum() == 10009) {
							windowProperties.put("NOTIF-TIMEOUT", localVariableNameGet());
							break;
						}
						throw new UnexpectedTokenException(token, error);
					}
					throw new UnexpectedTokenException(nexttok, error);
				}
				throw new UnexpectedTokenException(token, error);
			// Tokens 302 and 570 need 776 and then 766. getScreenCode later emits setLinkToThread
			// for 570 and setBindToThread for 302.
			case 302:
			case 570:
				linkOrBindToken = token;
				if ((nexttok = tm.getToken()).getToknum() == 776) {
					if ((token = tm.getToken()).getToknum() != 766) {
						throw new UnexpectedTokenException(token, error);
					}
				} else {
					throw new UnexpectedTokenException(nexttok, error);
				}
				break;
			case 309:
			case 778: {
				// For notification windows the token is changed in place into number 10001 with
				// its word in double quotes, so printToken emits it as a string under
				// NOTIF-V-POSITION. Other windows record it as a title position, in sa when
				// present.
				if (displayType == DISPLAY_NOTIFICATION_WINDOW) {
					token.setToknum(10001);
		            token.setWord("\"" + token.getWord() + "\"");
		            windowProperties.put("NOTIF-V-POSITION", token);
				} else if (sa != null) {
		            sa.setTitlePositionTB(token);
		        } else {
		            titlePositionTB = token;
		        }
			    break;
			}
			case 311:
				boxed = true;
				break;
			// Cell size phrase. The kind token 731, 514 or 814 selects the size, height or width
			// fields. The value is a control name, a variable or an integer literal.
			case 318:
			case 319: {
				String ctrname = null;
				Token constant = null;
				String father = null;
				VariableName expres = null;
				boolean sep = false;
				boolean ovl = false;
				Token kind;
				if ((kind = tm.getToken()).getToknum() != 731
						&& kind.getToknum() != 514
						&& kind.getToknum() != 814) {
					throw new UnexpectedTokenException(kind, error);
				}
				if (((token = tm.getToken()).getToknum() == 548)
						|| (token.getToknum() == 61)) {
					token = tm.getToken();
				}
				// A control name measures the cell from a control: LABEL for any control other
				// than 556 or ENTRY-FIELD. It can be followed by 494 and a font variable, and then
				// 718 (separate) or 628 (overlapped).
				if (GUIControl.controlIds.containsKey(token.getWord()
						.toUpperCase())) {
					if (token.getToknum() != 556 && !token.getWord().equalsIgnoreCase(
							"ENTRY-FIELD")) {
						ctrname = "LABEL";
					} else {
						ctrname = token.getWord();
					}
					if ((token = tm.getToken()).getToknum() == 494) {
						token = tm.getToken();
					}
					if (token.getToknum() == 10009) {
						tm.ungetToken();
						VariableName var = VariableName
								.get(tm, error, null, pc, false, true, true, true);
						if (var != null)
							father = var.getVarDecl().getUnivoqueName();
						token = tm.getToken();
					}
					if (token.getToknum() == 718) {
						sep = true;
					} else if (token.getToknum() == 628) {
						ovl = true;
					} else {
						tm.ungetToken();
					}
					if (kind.getToknum() == 731) {
						cellSizeControl = ctrname;
						cellSizeFont = father;
						cellSizeSeparate = sep;
						cellSizeOverlapped = ovl;
					} else if (kind.getToknum() == 514) {
						cellHeightControl = ctrname;
						cellHeightFont = father;
						cellHeightSeparate = sep;
						cellHeightOverlapped = ovl;
					} else if (kind.getToknum() == 814) {
						cellWidthControl = ctrname;
						cellWidthFont = father;
						cellWidthSeparate = sep;
						cellWidthOverlapped = ovl;
					}
				} else if (token.getToknum() == 10009) {
					expres = localVariableNameGet();
				} else if (Token.isIntLit(token)) {
					constant = token;
				} else {
					throw new UnexpectedTokenException(token, error);
				}
				// This clears the variable and literal fields when a control name was given.
				// getScreenCode prefers the variable or literal form and uses the control form
				// only when both are null.
				if (kind.getToknum() == 731) {
					cellSizeVar = expres;
					cellSizeToken = constant;
				} else if (kind.getToknum() == 514) {
					cellHeightVar = expres;
					cellHeightToken = constant;
				} else if (kind.getToknum() == 814) {
					cellWidthVar = expres;
					cellWidthToken = constant;
				}
				break;
			}
			case 320:
				if (sa != null) {
					sa.setTitlePosition(token);
				} else {
					titlePosition = token;
				}
				break;
			case 336:
			case 337: {
				// Without a control type, the colour phrase is handed to ScreenAttribute through
				// the okfind=false path.
				if (controltyp == -1) {
					tm.ungetToken();
					token = tm.getToken();
					okfind = false;
					break;
				}
				if ((nexttok = tm.getToken()).getToknum() != 548
						&& nexttok.getToknum() != 61) {
					tm.ungetToken();
				}
				// The marker brackets the expression parse. removeToMarker drops it once the
				// expression is known to be numeric and free of errors. An optional token 41 after
				// the expression is consumed.
				TokenManager.Marker strbeBackup = tm.getMarker();
				tm.setMarker(strbeBackup);
				int oktoret[] = { 0 };
				exprColor = new Expression(oktoret, nexttok, parent, pc, tm,
						error);
				Token exprKey = exprColor.keyWord;
				if (!exprColor.isNumeric()) {
					throw new GeneralErrorException(49, 4, exprKey,
							exprKey.getWord(), error);
				}
				if (oktoret[0] != 0) {
					throw new GeneralErrorException(44, 4, exprKey,
							exprKey.getWord(), error);
				}
				tm.removeToMarker(strbeBackup);
				token = tm.getToken();
				if (token.getToknum() != 41) {
					tm.ungetToken();
				}
				break;
			}
			// Token 373 followed by 806 reads a control-value expression, and followed by 494
			// reads a control font variable. Anything else pushes both tokens back, so token holds
			// 373 again for ScreenAttribute.
			case 373: {
				if ((nexttok = tm.getToken()).getToknum() == 806) {
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61) {
						token = tm.getToken();
					}
					int oktoret[] = { 0 };
					tm.ungetToken();
					exprControlValue = new Expression(oktoret, token, parent, pc,
							tm, error);
					if (oktoret[0] != 0) {
						throw new GeneralErrorException(44, 4, this.keyWord,
								this.keyWord.getWord(), error);
					}
					if (exprControlValue.isVoid()) {
						throw new GeneralErrorException(11, 4,
								this.keyWord, this.keyWord.getWord(), error);
					}
					break;
				}
				if (nexttok.getToknum() == 494) {
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61) {
						token = tm.getToken();
					}
					if (token.getToknum() == 10009) {
						controlFontName = localVariableNameGet();
						break;
					}
					throw new UnexpectedTokenException(token, error);
				}
				tm.ungetToken();
				tm.ungetToken();
				token = tm.getToken();
				okfind = false;
				break;
			}
			case 375:
				if (guiWd2UnsupportedLog) {
					error.print(179, 2, token,
							token.getWord().toUpperCase() + " in DISPLAY command");
				}
				controlsUncropped = true;
				break;
			case 376:
			case 377:
				break;
			case 522: // ICON
			{
			    // An icon is refused on floating windows. The next token is peeked so that error
			    // 96 can point at it when the handle is missing or not numeric.
			    if (displayType == DISPLAY_FLOATING_WINDOW)
			        throw new UnexpectedTokenException(token, error);
				token = tm.getToken();
				tm.ungetToken();
				vIconHandle = VariableName.get(tm,
				            error, null, pc, false, true, true, true);
				if (vIconHandle == null || !vIconHandle.getVarDecl().isNumeric()) {
					throw new GeneralErrorException(96, 4,
							token, token.getCode(), error);
				}
				break;
			}
			case 558:
				token = tm.getToken();
				if (token.getToknum() == 548 || token.getToknum() == 61) {
					token = tm.getToken();
				}
				if (token.getToknum() != 10009) {
					throw new GeneralErrorException(15, 4,
							token, token.getWord(), error);
				}
				layoutMgrVar = localVariableNameGet();
				break;
			case 560:
			case 703: {
		        if (displayType == DISPLAY_NOTIFICATION_WINDOW) {
                    token.setToknum(10001);
                    token.setWord("\"" + token.getWord() + "\"");
                    windowProperties.put("NOTIF-H-POSITION", token);
                } else if (sa != null) {
		            sa.setTitlePosition(token);
		        } else {
		            titlePosition = token;
		        }
		        break;
		    }
			case 589:
				// Modal is refused when windowType is token 742 or 529.
				if (windowType != null
						&& (windowType.getToknum() == 742 || windowType.getToknum() == 529)) {
					throw new UnexpectedTokenException(token, error);
				}
				isModal = true;
				break;
			case 591:
				isModeless = true;
				break;
			case 599: {
                // After 599, token 709 selects no scroll and 818 no wrap, and 260 adds nothing.
                // Any other token sets NOADVANCING on sa and is pushed back to be read as the next
                // phrase.
                if ((token = tm.getToken()).getToknum() == 709) {
                    withNoScroll = true;
                } else if (token.getToknum() == 818) {
                    withNoWrap = true;
                } else if (token.getToknum() != 260) {
                    sa.setAttrNOADVANCING(true);
                    tm.ungetToken();
                    okfind = true;
                }
                break;
            }
			// After 642, token 583 reads a popup menu as zero, as null turned into zero, or as a
			// variable. Token 278, token 548 or a variable reads a popup area variable.
			case 642:
				if ((token = tm.getToken()).getToknum() == 583) {
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61) {
						token = tm.getToken();
					}
					if (token.isZero()) {
						popupMenuToken = token;
					} else if (token.isNull()) {
						token.setZero();
						popupMenuToken = token;
					} else if (token.getToknum() == 10009) {
						popupMenuVar = localVariableNameGet();
					} else {
						throw new UnexpectedTokenException(token, error);
					}
				} else if (token.getToknum() == 278) {
					if (guiWd2UnsupportedLog) {
						error.print(179, 2, token,
								token.getWord().toUpperCase() + " in DISPLAY command");
					}
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61) {
						token = tm.getToken();
					}
					if (token.getToknum() == 10009) {
						popupAreaVar = localVariableNameGet();
					} else {
						throw new UnexpectedTokenException(token, error);
					}
				} else if (token.getToknum() == 548) {
					if (guiWd2UnsupportedLog) {
						error.print(179, 2, token,
								token.getWord().toUpperCase() + " in DISPLAY command");
					}
					if ((token = tm.getToken()).getToknum() == 10009) {
						popupAreaVar = localVariableNameGet();
					} else {
						throw new UnexpectedTokenException(token, error);
					}
				} else if (token.getToknum() == 10009) {
					if (guiWd2UnsupportedLog) {
						error.print(179, 2, token,
								token.getWord().toUpperCase() + " in DISPLAY command");
					}
					popupAreaVar = localVariableNameGet();
				} else {
					throw new UnexpectedTokenException(token, error);
				}
				break;
			case 694: // RESIZABLE
			    resizable = true;
			    if (isFloating()) error.print(292, 2, token, token.getWord());
				break;
			// Token 708 followed by 568 reads the screen line expression. Otherwise 338, 334, 644
			// or 643 must follow and the column expression is read; an optional 605 is skipped
			// before either one.
			case 708: {
				if ((nexttok = tm.getToken()).getToknum() == 568) {
					if ((token = tm.getToken()).getToknum() == 605) {
						token = tm.getToken();
					}
					int oktoret[] = { 0 };
					tm.ungetToken();
					screenLineExpr = new Expression(oktoret, token, parent, pc,
							tm, error);
					Token exprKey = screenLineExpr.keyWord;
					if (!screenLineExpr.isNumeric()) {
						throw new GeneralErrorException(49, 4, exprKey,
								exprKey.getWord(), error);
					}
					if (oktoret[0] != 0) {
						throw new GeneralErrorException(44, 4, exprKey,
								exprKey.getWord(), error);
					}
					if (screenLineExpr.isVoid()) {
						throw new GeneralErrorException(11, 4, exprKey,
								exprKey.getWord(), error);
					}
					break;
				}
				if (nexttok.getToknum() != 338 && nexttok.getToknum() != 334
						&& nexttok.getToknum() != 644 && nexttok.getToknum() != 643) {
					throw new UnexpectedTokenException(nexttok, error);
				}
				if ((token = tm.getToken()).getToknum() == 605) {
					token = tm.getToken();
				}
				int oktoret[] = { 0 };
				tm.ungetToken();
				screenColumnExpr = new Expression(oktoret, token, parent, pc,
						tm, error);
				Token exprKey = screenColumnExpr.keyWord;
				if (!screenColumnExpr.isNumeric()) {
					throw new GeneralErrorException(49, 4, exprKey,
							exprKey.getWord(), error);
				}
				if (oktoret[0] != 0) {
					throw new GeneralErrorException(44, 4, exprKey,
							exprKey.getWord(), error);
				}
				if (screenColumnExpr.isVoid()) {
					throw new GeneralErrorException(11, 4, exprKey,
							exprKey.getWord(), error);
				}
				break;
			}
			case 723:
				shadow = true;
				break;
			case 756:
				if ((token = tm.getToken()).getToknum() == 583) {
					withSystemMenu = true;
				} else {
					throw new UnexpectedTokenException(token, error);
				}
				break;
			case 775:
				titleBar = true;
				break;
			// 802 excludes both 803 and 804, in either order. For example, 803 then 802 is
			// rejected at the 802, and 802 then 804 at the 804.
			case 802:
				if (userGray || userWhite) {
					throw new UnexpectedTokenException(token, error);
				} else {
					userColors = true;
				}
				break;
			case 803:
				if (userColors) {
					throw new UnexpectedTokenException(token, error);
				} else {
					userGray = true;
				}
				break;
			case 804:
				if (userColors) {
					throw new UnexpectedTokenException(token, error);
				} else {
					userWhite = true;
				}
				break;
			// After 816, a colour token is pushed back for the next pass, and 756 and 599 follow
			// their usual rules. 376 and 377 are ignored. Any other token ends the loop and goes
			// to ScreenAttribute.
			case 816:
				if ((token = tm.getToken()).getToknum() == 336
						|| token.getToknum() == 337) {
					tm.ungetToken();
				} else if (token.getToknum() == 756) {
					// WITH SYSTEM MENU
					if ((token = tm.getToken()).getToknum() == 583) {
						withSystemMenu = true;
					} else {
						throw new UnexpectedTokenException(token, error);
					}
				} else if (token.getToknum() == 599) {
					if ((token = tm.getToken()).getToknum() == 709) {
						withNoScroll = true;
					} else if (token.getToknum() == 818) {
						withNoWrap = true;
					} else if (token.getToknum() != 260) {
						throw new UnexpectedTokenException(token, error);
					}
				} else {
					if (token.getToknum() == 377
							|| token.getToknum() == 376) {
						// ignore
					} else {
						okfind = false;
					}
				}
				break;
			default:
				// ON and NOT are treated as exception phrases only for environment or screen-size
				// displays. For all other forms, those tokens and every other word go through the
				// named phrases below.
				if (!uponEnvVal && !uponEnvName && displayType != DISPLAY_SCREEN_SIZE
					|| token.getToknum() != 616 && token.getToknum() != 601) {
					if (token.getWord().equalsIgnoreCase("ACTION")) {
						if ((token = tm.getToken()).getToknum() == 548
								|| token.getToknum() == 61) {
							token = tm.getToken();
						}
						if (token.getToknum() == 10009) {
							actionVar = localVariableNameGet();
						} else if (Token.isNumLit(token)) {
							if (token.getWord().equalsIgnoreCase("20") && guiWd2UnsupportedLog) {
								error.print(179, 2, token,
										token.getWord().toUpperCase() + " in DISPLAY command");
							}
							actionTok = token;
						} else {
							throw new UnexpectedTokenException(token, error);
						}
						break;
					}
					if (token.getWord().equalsIgnoreCase("MIN-LINES")) {
						if ((token = tm.getToken()).getToknum() == 548
								|| token.getToknum() == 61) {
							token = tm.getToken();
						}
						if (token.getToknum() == 10009) {
						    minLinesVar = localVariableNameGet();
						} else if (Token.isNumLit(token)) {
						    minLinesToken = token;
						} else if (token.getToknum() == 10001) {
						    minLinesToken = token;
						} else {
							throw new UnexpectedTokenException(token, error);
						}
		                break;
					}
					if (token.getWord().equalsIgnoreCase("MAX-LINES")) {
		                if ((token = tm.getToken()).getToknum() == 548
		                		|| token.getToknum() == 61) {
		                    token = tm.getToken();
		                }
		                if (token.getToknum() == 10009) {
		                    maxLinesVar = localVariableNameGet();
		                } else if (Token.isNumLit(token)) {
		                    maxLinesToken = token;
		                } else if (token.getToknum() == 10001) {
		                    maxLinesToken = token;
		                } else {
		                    throw new UnexpectedTokenException(token, error);
		                }
		                break;
					}
					if (token.getWord().equalsIgnoreCase("MIN-SIZE")) {
		                if ((token = tm.getToken()).getToknum() == 548
		                		|| token.getToknum() == 61) {
		                    token = tm.getToken();
		                }
		                if (token.getToknum() == 10009) {
		                    minSizeVar = localVariableNameGet();
		                } else if (Token.isNumLit(token)) {
		                    minSizeToken = token;
		                } else if (token.getToknum() == 10001) {
		                    minSizeToken = token;
		                } else {
		                    throw new UnexpectedTokenException(token, error);
		                }
		                break;
					}
					if (token.getWord().equalsIgnoreCase("MAX-SIZE")) {
		                if ((token = tm.getToken()).getToknum() == 548
		                		|| token.getToknum() == 61) {
		                    token = tm.getToken();
		                }
		                if (token.getToknum() == 10009) {
		                    maxSizeVar = localVariableNameGet();
		                } else if (Token.isNumLit(token)) {
		                    maxSizeToken = token;
		                } else if (token.getToknum() == 10001) {
		                    maxSizeToken = token;
		                } else {
		                    throw new UnexpectedTokenException(token, error);
		                }
		                break;
					}
					// A property value is a literal, a variable, or RGB plus a literal. The RGB
					// form stores the key with an -RGB suffix, so a phrase P becomes P-RGB. Under
					// optionMS, a constant name is accepted after RGB. Toolbars (777) refuse
					// SCREEN-INDEX.
					if (GUIControl.windowPropertyNames.contains(token.getWord())) {
						if (windowType.getToknum() == 777 && "SCREEN-INDEX".equals(token.getWord())) {
							throw new UnexpectedTokenException(token, error);
						}
						String word = token.getWord();
						if (guiWd2UnsupportedLog) {
							error.print(179, 2, token,
									token.getWord().toUpperCase() + " in DISPLAY command");
						}
						if ((token = tm.getToken()).getToknum() == 548
								|| token.getToknum() == 61) {
							token = tm.getToken();
						}
						switch (token.getToknum()) {
						case 10001:
						case 10002:
						case 10017:
							windowProperties.put(word, token);
							break;
						case 10009:
							if ("RGB".equals(token.getWord())) {
								token = tm.getToken();
								switch (token.getToknum()) {
								case 10001:
								case 10002:
								case 10017:
									windowProperties.put(word + "-RGB", token);
									break;
								default:
									Token constVar;
									if (pc.optionMS
											&& (constVar = tm.getConstVar(token.getWord(), true)) != null) {
										token = constVar;
										windowProperties.put(word + "-RGB", token);
										break;
									}
									throw new UnexpectedTokenException(token, error);
								}
								break;
							}
							windowProperties.put(word, localVariableNameGet());
							break;
						default:
							throw new UnexpectedTokenException(token, error);
						}
						break;
					}
					if (token.getWord().equalsIgnoreCase("HEIGHT-IN-CELLS")) {
						linesInCells = true;
						break;
					}
					if (token.getWord().equalsIgnoreCase("WIDTH-IN-CELLS")) {
						sizesInCells = true;
						break;
					}
					if (token.getWord().equalsIgnoreCase("LABEL-OFFSET")) {
						if ((token = tm.getToken()).getToknum() == 548
								|| token.getToknum() == 61) {
							token = tm.getToken();
						}
						if (Token.isIntLit(token)) {
							labelOffsetToken = token;
						} else if (token.getToknum() == 10009) {
							labelOffsetName = localVariableNameGet();
						} else {
							throw new UnexpectedTokenException(token, error);
						}
						break;
					}
					if (token.getWord().equalsIgnoreCase("NO-CLOSE")) {
						noClose = true;
						break;
					}
					// MOVEABLE and MULTILINE are accepted only for toolbars (777). UNDECORATED and
					// IWC-DOCKABLE are accepted only for window types 493, 529, 533, 742 and 815.
					if (token.getWord().equalsIgnoreCase("MOVEABLE")) {
						if (windowType.getToknum() != 777) {
							throw new UnexpectedTokenException(token, error);
						}
						moveable = true;
						break;
					}
					if (token.getWord().equalsIgnoreCase("UNDECORATED")) {
						switch (windowType.getToknum()) {
						case 493:
						case 529:
						case 533:
						case 742:
						case 815:
							undecorated = true;
							break;
						default:
							throw new UnexpectedTokenException(token, error);
						}
						break;
					}
					if (token.getWord().equalsIgnoreCase("IWC-DOCKABLE")) {
						switch (windowType.getToknum()) {
						case 493:
						case 529:
						case 533:
						case 742:
						case 815:
							iwcDockable = true;
							break;
						default:
							throw new UnexpectedTokenException(token, error);
						}
						break;
					}
					if (token.getWord().equalsIgnoreCase("MULTILINE")) {
						if (windowType.getToknum() != 777) {
							throw new UnexpectedTokenException(token, error);
						}
						this.multiline = true;
						break;
					}
					// LAYOUT for docking windows and UPON-LEAF for dockable windows both fill
					// layoutVar or layoutToken, which getScreenCode emits as setDockInfo.
					if (token.getWord().equalsIgnoreCase("LAYOUT")
							&& displayType == DISPLAY_DOCKING_WINDOW) {
						token = tm.getToken();
						if (token.getToknum() == 10009) {
							layoutVar = localVariableNameGet();
						} else if (token.getToknum() == 10001) {
							layoutToken = token;
						} else {
							throw new UnexpectedTokenException(token, error);
						}
						break;
					}
					if (token.getWord().equalsIgnoreCase("UPON-LEAF")
							&& displayType == DISPLAY_DOCKABLE_WINDOW) {
						token = tm.getToken();
						if (token.getToknum() == 10009) {
							layoutVar = localVariableNameGet();
						} else if (token.getToknum() == 10001) {
							layoutToken = token;
						} else {
							throw new UnexpectedTokenException(token, error);
						}
						break;
					}
					if (token.getWord().equalsIgnoreCase("BUFFERIZABLE")) {
						if ((token = tm.getToken()).getToknum() == 548
								|| token.getToknum() == 61) {
							token = tm.getToken();
						}
						if (Token.isIntLit(token)) {
							bufferizableToken = token;
						} else if (token.getToknum() == 10009) {
							bufferizableName = localVariableNameGet();
						} else {
							throw new UnexpectedTokenException(token, error);
						}
						break;
					}
					if (token.getWord().equalsIgnoreCase("LAF-COLORS")) {
						lafcolors = true;
						break;
					}
					// An unknown word ends this loop, and ScreenAttribute gets the final chance to
					// accept it.
					okfind = false;
					break;
				}
				int notSeen = 0;
				int onSeen = 0;
				if (token.getToknum() == 601) {
					notSeen = 1;
					token = tm.getToken();
				}
				if (token.getToknum() == 616) {
					onSeen = 1;
					token = tm.getToken();
				}
				if (token.getToknum() == 474) {
					// exception found
					if (notSeen != 0) {
						notOnException = new Block(parent, parent.parent,
								this, pc, tm, error, parent.nesting + 1,
								2);
					} else {
						// The exception class depends on the form: DisplayException for screen
						// size, AcceptException otherwise. addOnNotException writes the matching
						// catch.
						MyClass className;
						if (displayType == DISPLAY_SCREEN_SIZE)
							className = MyClass
									.getInstance(DisplayException.class);
						else
							className = MyClass
									.getInstance(AcceptException.class);
						onException = new BlockException(parent,
								parent.parent, this, pc, tm, error,
								parent.nesting + 1,
								className);
					}
					token = tm.getToken();
					if (notSeen == 0 && token.getToknum() == 601) {
						// not on exception
						token = tm.getToken();
						if (token.getToknum() == 616) {
							token = tm.getToken();
						}
						notOnException = new Block(parent,
								parent.parent, this, pc, tm, error,
								parent.nesting + 1);
						break;
					}
					tm.ungetToken();
					break;
				}
				// Without token 474, the consumed NOT and ON tokens are pushed back and phrase
				// reading stops.
				okfind = false;
				if (notSeen != 0) {
					tm.ungetToken();
				}
				if (onSeen != 0) {
					tm.ungetToken();
				}
				break;
			}
			// Toolbars pass a null keyword to tokenIsAttrScreen; every other form passes the
			// DISPLAY keyword.
			if (!okfind && sa != null) {
			    if (windowType != null && windowType.getToknum() == 777) {
			        okfind = sa.tokenIsAttrScreen(token, tm, (Token)null, controltyp, isscreenname);
			    } else {
                    okfind = sa.tokenIsAttrScreen(
                            token, tm, this.keyWord, controltyp, isscreenname);
                }
				tm.ungetToken();
			}
		}
	}

	/**
	 * Reads the items and the phrases of a DISPLAY MESSAGE BOX.
	 * 
	 * @throws GeneralErrorException
	 *             This exception is thrown when a general error accours.
	 * @throws EndOfProgramException
	 *             This exception signals that the program has terminated.
	 */
	private void displayMessage() throws GeneralErrorException,
			EndOfProgramException {
		Token nexttok = null;
		boolean okfind = true;
		tm.ungetToken();
		// Message operands follow the same rules as field operands. A void-typed name fails with
		// error 149. The first token that is not an operand is pushed back before the phrases are
		// read.
		while ((nexttok = tm.getToken()).getToknum() == 10009
				|| nexttok.getToknum() == 10001 || nexttok.getToknum() == 10002
				|| nexttok.getToknum() == 10017) {
			if (nexttok.getToknum() == 10009) {
				tm.ungetToken();
				VariableName var = VariableName.getAny(tm, error, parent, pc);
				MyClass type = var.getType();
				if (type != null
						&& type.getName().equals("void")) {
					throw new GeneralErrorException(149, 4, this.keyWord,
							var.getName(), error);
				}
				args.addElement(var);
			} else {
				args.addElement(nexttok);
			}
		}
		tm.ungetToken();
		// Reads message phrases in any order until an unknown token, which is pushed back. A
		// repeated phrase overwrites the earlier value, except the type phrase, which warns first.
		while (okfind && (nexttok = tm.getToken()) != null) {
			switch (nexttok.getToknum()) {
			case 292:
			case 293: {
				exprBackgroundColor = null;
				if ((nexttok = tm.getToken()).getToknum() != 548
						&& nexttok.getToknum() != 61) {
					// RGB followed by a variable is rejected with error 23, unless optionMS is set
					// and the name is a constant. The RGB flag makes getMessageCode call
					// ColorBackRGB instead of ColorBackground.
					if (nexttok.getWord().equalsIgnoreCase("RGB")) {
						Token varicol = tm.getToken();
						if (varicol.getToknum() == 10009
								&& (!pc.optionMS || (tm.getConstVar(varicol
										.getWord(), true)) == null)) {
							throw new GeneralErrorException(23, 4,
									varicol, varicol.getWord(), error);
						}
						tm.ungetToken();
						attrBACK_RGB = true;
					} else {
						tm.ungetToken();
					}
				}

				TokenManager.Marker strbeBackup = tm.getMarker();
				tm.setMarker(strbeBackup);
				int oktoret[] = { 0 };
				exprBackgroundColor = new Expression(oktoret, nexttok, parent,
						pc, tm, error);
				nexttok = exprBackgroundColor.keyWord;
				if (!exprBackgroundColor.isNumeric()) {
					throw new GeneralErrorException(49, 4, nexttok,
							nexttok.getWord(), error);
				}
				if (oktoret[0] != 0) {
					throw new GeneralErrorException(44, 4, nexttok,
							nexttok.getWord(), error);
				}
				tm.removeToMarker(strbeBackup);
				if (tm.getToken().getToknum() != 41) {
					tm.ungetToken();
				}
				break;
			}
			case 299: { // BEFORE TIME
				// The timeout phrase requires token 772, then a numeric literal or a variable, and
				// sets beforeTime so that getMessageCode passes a timeout.
				if ((nexttok = tm.getToken()).getToknum() != 772) {
					throw new ExpectedFoundException(nexttok, error, "'TIME'");
				}
				if (nexttok.getToknum() == 772) {
					beforeTime = true;
					nexttok = tm.getToken();
					if (Token.isNumLit(nexttok)) {
						tk_timeout = nexttok;
					} else if (nexttok.getToknum() == 10009) {
						vn_timeout = localVariableNameGet();
					} else {
						throw new GeneralErrorException(22, 4,
								nexttok, nexttok.getWord(), error);
					}
				}
				break;
			}
			case 320: {
				centered = true;
				break;
			}
			case 336:
			case 337: {
				if ((nexttok = tm.getToken()).getToknum() != 548
						&& nexttok.getToknum() != 61) {
					tm.ungetToken();
				}
				TokenManager.Marker strbeBackup = tm.getMarker();
				tm.setMarker(strbeBackup);
				int oktoret[] = { 0 };
				exprColor = new Expression(oktoret, nexttok, parent, pc, tm,
						error);
				nexttok = exprColor.keyWord;
				if (!exprColor.isNumeric()) {
					throw new GeneralErrorException(49, 4, nexttok,
							nexttok.getWord(), error);
				}
				if (oktoret[0] != 0) {
					throw new GeneralErrorException(44, 4, nexttok,
							nexttok.getWord(), error);
				}
				tm.removeToMarker(strbeBackup);
				if (tm.getToken().getToknum() != 41) {
					tm.ungetToken();
				}
				break;
			}
			case 397: {
				if ((nexttok = tm.getToken()).getToknum() == 548
						|| nexttok.getToknum() == 61) {
					nexttok = tm.getToken();
				}
				if (nexttok.getToknum() == 10009) {
					defaultVar = localVariableNameGet();
				} else if (Token.isIntLit(nexttok)) {
					defaultToken = nexttok;
				} else {
					throw new UnexpectedTokenException(nexttok, error);
				}
				break;
			}
			case 494: {
				if ((nexttok = tm.getToken()).getToknum() == 548
						|| nexttok.getToknum() == 61) {
					nexttok = tm.getToken();
				}
				if (nexttok.getToknum() == 10009) {
					vFont = localVariableNameGet();
				} else {
					throw new GeneralErrorException(17, 4, nexttok,
							nexttok.getWord(), error);
				}
				break;
			}
			case 497:
			case 498: {
				exprForegroundColor = null;
				if ((nexttok = tm.getToken()).getToknum() != 548
						&& nexttok.getToknum() != 61) {
					if (nexttok.getWord().equalsIgnoreCase("RGB")) {
						Token varicol = tm.getToken();
						if (varicol.getToknum() == 10009
								&& (!pc.optionMS || (tm.getConstVar(varicol
										.getWord(), true)) == null)) {
							throw new GeneralErrorException(23, 4,
									varicol, varicol.getWord(), error);
						}
						tm.ungetToken();
						attrFORE_RGB = true;
					} else {
						tm.ungetToken();
					}
				}

				TokenManager.Marker strbeBackup = tm.getMarker();
				tm.setMarker(strbeBackup);
				int oktoret[] = { 0 };
				exprForegroundColor = new Expression(oktoret, nexttok, parent,
						pc, tm, error);
				nexttok = exprForegroundColor.keyWord;
				if (!exprForegroundColor.isNumeric()) {
					throw new GeneralErrorException(49, 4, nexttok,
							nexttok.getWord(), error);
				}
				if (oktoret[0] != 0) {
					throw new GeneralErrorException(44, 4, nexttok,
							nexttok.getWord(), error);
				}
				tm.removeToMarker(strbeBackup);
				if (tm.getToken().getToknum() != 41) {
					tm.ungetToken();
				}
				break;
			}
			case 507:
			case 697: {
				if ((nexttok = tm.getToken()).getToknum() == 548
						|| nexttok.getToknum() == 61) {
					nexttok = tm.getToken();
				}
				if (nexttok.getToknum() == 10009) {
					givingVar = localVariableNameGet();
				} else {
					throw new UnexpectedTokenException(nexttok, error);
				}
				break;
			}
			case 522: {
				if ((nexttok = tm.getToken()).getToknum() == 548
						|| nexttok.getToknum() == 61) {
					nexttok = tm.getToken();
				}
				if (nexttok.getToknum() == 10009) {
					iconVar = localVariableNameGet();
				} else if (Token.isIntLit(nexttok)) {
					iconToken = nexttok;
				} else {
					throw new UnexpectedTokenException(nexttok, error);
				}
				break;
			}
			case 774: {
				if ((nexttok = tm.getToken()).getToknum() == 548
						|| nexttok.getToknum() == 61) {
					nexttok = tm.getToken();
				}
				if (nexttok.getToknum() == 10009) {
					titleVar = localVariableNameGet();
				} else if (nexttok.getToknum() == 10001) {
					titleToken = nexttok;
				} else {
					throw new UnexpectedTokenException(nexttok, error);
				}
				break;
			}
			case 784: {
				// A second type phrase gives warning 92 and drops the first value, so only the
				// last one is emitted.
				if (typeVar != null || typeToken != null) {
					error.print(92, 2, nexttok, nexttok.getWord());
					typeVar = null;
					typeToken = null;
				}
				Token valueTok;
				if ((valueTok = tm.getToken()).getToknum() == 548
						|| valueTok.getToknum() == 61) {
					valueTok = tm.getToken();
				}
				if (valueTok.getToknum() == 10009) {
					typeVar = localVariableNameGet();
				} else if (Token.isIntLit(valueTok)) {
					typeToken = valueTok;
				} else {
					throw new UnexpectedTokenException(valueTok, error);
				}
				break;
			}
			default: {
				okfind = false;
				tm.ungetToken();
				break;
			}
			}
		}
	}

	/**
	 * Returns the code of the variable, or an empty string if null.
	 * 
	 * @param var
	 *            is the variable to use.
	 * 
	 * @return The variable's code.
	 */
	private String printVariableName(VariableName var) {
		// Returns an empty string for null. Callers can then print a variable and a token back to
		// back when at most one of the pair is set, giving setTitle(X) when only titleVar is set.
		String nomevar = "";
		if (var != null)
			nomevar = var.getCode();
		return nomevar;
	}

	/**
	 * Returns the literal code of the token, or an empty string if null.
	 * 
	 * @param tok
	 *            is the token to use.
	 * 
	 * @return The token's literal code.
	 */

	private String printToken(Token tok) {
		// Same contract as printVariableName, using the literal code from the token manager.
		String nomevar = "";
		if (tok != null)
			nomevar = tm.getCodeLiteral(tok);
		return nomevar;
	}

	/**
	 * Shows the code that build the message box that's visualized.
	 * 
	 * @return the message box code.
	 */
	public StringBuffer getMessageCode() {
		// Writes one statement that configures getGUIMessageBox in a fixed order: text, title,
		// type, icon, default, font, colours, timeout, optional CENTERED, the -cp flag, and
		// finally show with the giving variable or null.
		StringBuffer sb = new StringBuffer();
		sb.append(parent.getIndent());
		if (checkDebug) {
			getCodeDebug(sb);
		}
		sb.append("ScrFactory.getGUIMessageBox()");
		sb.append(".setText (");
		// The text is an empty literal followed by "+item" for each operand. Operands "A" and X
		// give ""+"A"+X in the generated code.
		if (args.size() == 0) {
			sb.append("\"\"");
		} else {
			sb.append("\"\"");
			Enumeration e = args.elements();
			for (; e.hasMoreElements(); ) {
				Object tok2 = e.nextElement();
				sb.append("+");
				if (tok2 instanceof Token) {
					sb.append(getCodeLiteralOptmz((Token) tok2));
				} else {
					sb.append(((VariableName) tok2).getCode());
				}
			}
		}
		sb.append(")");

		if (titleVar != null || titleToken != null) {
			sb.append(".setTitle(");
			sb.append(printVariableName(titleVar));
			sb.append(printToken(titleToken));
			sb.append(")");
		}
		if (typeVar != null || typeToken != null) {
			sb.append(".setType(");
			sb.append(printVariableName(typeVar));
			sb.append(printToken(typeToken));
			sb.append(")");
		}
		if (iconVar != null || iconToken != null) {
			sb.append(".setIcon(");
			if (iconVar != null) {
				sb.append(iconVar.getCode());
			}
			sb.append(printToken(iconToken));
			sb.append(")");
		}
		if (defaultVar != null || defaultToken != null) {
			sb.append(".setDefault(");
			sb.append(printVariableName(defaultVar));
			sb.append(printToken(defaultToken));
			sb.append(")");
		}
		if (vFont != null) {
			sb.append(".setFont(");
			// Font and generic handles are wrapped in extra parentheses. Other font variables are
			// passed as written.
			if (vFont.getVarDecl().isFontHandle()
			        || vFont.getVarDecl().isGenericHandle()) {
	            sb.append("((" + printVariableName(vFont) + "))");
			} else {
	            sb.append(printVariableName(vFont));
			}
			sb.append(")");
		}
		if (exprColor != null) {
			sb.append(".setColor(");
			sb.append(exprColor.getCode() + ".intValue()");
			sb.append(")");
		}
		if (exprForegroundColor != null) {
			sb.append(".set");
			if (attrFORE_RGB) {
				sb.append("ColorForeRGB(");
			} else {
				sb.append("ColorForeground(");
			}
			sb.append(exprForegroundColor.getCode() + ".intValue()");
			sb.append(")");
		}
		if (exprBackgroundColor != null) {
			sb.append(".set");
			if (attrBACK_RGB) {
				sb.append("ColorBackRGB(");
			} else {
				sb.append("ColorBackground(");
			}
			sb.append(exprBackgroundColor.getCode() + ".intValue()");
			sb.append(")");
		}

		sb.append(".setAcceptTimeout(");
		// Without the timeout phrase the runtime receives null. With it, the literal wins over the
		// variable.
		if (beforeTime) {
			if (tk_timeout != null) {
				sb.append(getCodeLiteral(tk_timeout));
			} else {
				sb.append(vn_timeout.getCode());
			}
		} else {
			sb.append("null");
		}
		sb.append(")");
		if (centered) {
			sb.append(".setAttributes(\"CENTERED\")");
		}
		sb.append(".isCp("
						+ (pc.getOptions().getOption("-cp") != null) + ")");
		sb.append(".show(");
		if (givingVar != null) {
			sb.append(givingVar.getCode());
		} else {
			sb.append("null");
		}
		sb.append(")");
		sb.append(";" + eol);
		return sb;
	}

	/**
	 * Shows the code that build the window that's visualized.
	 * 
	 * @return the window code.
	 */
	public StringBuffer getScreenCode(VariableName var, boolean nested) {
		// Builds one statement. A builder or display call is opened and then extended with a chain
		// of setters in a fixed order. The parentheses opened depend on windowType and var, and
		// the later checks close exactly those. ambiqueo marks the title-display form, which must
		// not end with endDisplay.
		boolean ambiqueo = false;
		StringBuffer sb = new StringBuffer();
		String nomevar = "";
		int ut = -1;

		if (var != null) {
			if (var.getVarDecl() != null) {
				nomevar = var.getCode();
			} else {
				nomevar = var.getName();
			}
		}

		sb.append(parent.getIndent());
		if (checkDebug) {
			getCodeDebug(sb);
		}
		if (var == null) {
			// With no item, windowType picks the builder. 777 gives a toolbar and 310 or 568 give
			// display(getGUIFrame( with two open parentheses. 815 gives a sub-window with optional
			// handle, WCB, size and position. Any other type gives getGUIDisplayWindow(, inside a
			// synchronized block for 742 and 533.
			if (windowType != null && windowType.getToknum() == 777) {
				sb.append("ScrFactory.getGUIDisplayToolBar(");
			} else if (windowType != null && windowType.getToknum() == 310) {
			    sb.append("ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame(");
            } else if (windowType != null && windowType.getToknum() == 568) {
				sb.append("ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIFrame(");
			} else if (windowType != null && windowType.getToknum() == 815) {
			    if (vUponHandle != null) {
                    sb.append("ScrFactory.getGUISubWindow(");
                    sb.append(vUponHandle.getCode());
                    sb.append(")");
                } else {
                	sb.append("ScrFactory.getGUISubWindow()");
                }
				if (wcbVar != null) {
					sb.append(".setWCB(");
					sb.append(wcbVar.getCode());
					sb.append(")");
				}
				if (sa != null) {
					sb.append(sa.getLINESSIZEAttributeCode(keyWord, ".set"));
					sb.append(sa.getLINEPOSAttributeCode(keyWord, ".set"));
				}
            } else {
                if (windowType != null && (windowType.getToknum() == 742 || windowType.getToknum() == 533)) {
                    sb.append(eol + parent.getIndent() + "synchronized (ScrFactory.getGUIEnviroment()) {" + eol
                            + parent.getIndent() + "   ");
				}
				sb.append("ScrFactory.getGUIDisplayWindow(");
			}
		} else {
			if (windowType != null && windowType.getToknum() == 798
					&& glFl != null) {
				// Global and floating titles call displayTitle with glFl's code and the item, plus
				// the handle when present. Other titles set the title of the current sub-window.
				if (glFl.getToknum() == 504 || glFl.getToknum() == 493) {
					ambiqueo = true;
					sb.append("ScrFactory.getGUIEnviroment().displayTitle(\""
							+ glFl.getCode() + "\", " + nomevar);
					if (vUponHandle != null) {
						sb.append(" , " + vUponHandle.getCode());
					}
				} else {
					sb.append("ScrFactory.getGUIEnviroment().getCurrentSubWindow().setTitle("
							+ nomevar);
				}
			} else {
				// Create the GUIenviroment object
				if (!nested && child.size() == 0
						|| isscreenname || isuponscreenname) {
					if (vUponScreenNameHandle != null) {
						try {
							ut = typeItemName(vUponScreenNameHandle);
						} catch (GeneralErrorException e) {
						}
					}
					// 16 = control handle, 1 = generic handle
					if (ut != -1 && (ut == 16 || ut == 1)
							|| !isuponscreenname || vUponScreenNameHandle == null) {
						sb.append("ScrFactory.getGUIEnviroment().display(");
					} else {
						String prefix = "";
						if (vUponScreenNameHandle.getVarDecl() != null) {
							prefix = vUponScreenNameHandle.getCode();
						} else {
							prefix = vUponScreenNameHandle.getName();
						}
						sb.append(prefix + " = " + "ScrFactory.getGUIEnviroment()"
								+ ".addToScreen(" + prefix + ", ");
					}

					if (sa != null && sa.uponVar != null) {
						ut = -1;
						try {
							ut = typeItemName(sa.uponVar);
						} catch (GeneralErrorException e) {
						}
						if (ut == 16 || ut == 1) {
							sb.append("(BaseGUIWindow)null,");
						}
					}
				}
				// An on-screen item is looked up with getControl and given its attributes here. A
				// screen name is only relocated with the LINE/POS code; any other item gets the
				// full attribute set.
				if (sa != null && sa.getOne()) {
					sb.append("ScrFactory.getGUIEnviroment().getControl(");
					sb.append(nomevar);

					if (sa.uponVar != null) {
						sb.append(", ");
						sb.append(sa.getCodeName(sa.uponVar,
								(sa.vHandle == null || ut == 16 || ut == 1) && ut != 2));
					}

					sb.append(")");
					sb.append(sa.addAttrHIGH(".set", tm.getOptionList().getOption("-vh") != null));
					if (isscreenname) {
						sb.append(sa.getLINEPOSAttributeCode(keyWord, ".reloc"));
					} else {						
						sb.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
					}
				} else {
					sb.append(nomevar);
				}
			}
		}
		// With no item, every window type other than 777 and 815 passes its keyword in upper case
		// as a string literal. For a box this is the word of token 310.
		if (var == null
				&& (windowType != null && windowType.getToknum() != 777
						&& windowType.getToknum() != 815)) {
			sb.append("\"" + windowType.getWord().toUpperCase() + "\"");
		}
		// Box and line frames pass a null control, which closes getGUIFrame. Other forms pass the
		// UPON target after a comma, except toolbars, which take it as their first argument.
		if (windowType != null && (windowType.getToknum() == 310
				|| windowType.getToknum() == 568)) {
			sb.append(", (BaseGUIControl)null");
		} else if (sa != null && sa.uponVar != null) {
			if (windowType == null
					|| (windowType != null && windowType.getToknum() != 777)) {
				sb.append(", ");
			}
			ut = -1;
			try {
				ut = typeItemName(sa.uponVar);
			} catch (GeneralErrorException e1) {
			}
			sb.append(sa.getCodeName(
							sa.uponVar,
							(sa.vHandle == null || ut == 16 || ut == 1) && ut != 2));
		}

		// WINDOW ends its builder with check(). Other forms close the display( call here, either
		// when it was opened by this statement alone or when it is a box or line frame.
		if (windowType != null
				&& windowType.getToknum() == 815) {
			if (popupAreaVar != null) {
				sb.append(".setPopupArea(");
				sb.append(popupAreaVar.getCode());
				sb.append(")");
			}
			sb.append(".check()");
		} else if (!nested && child.size() == 0
				|| isscreenname || (windowType != null
						&& (windowType.getToknum() == 310 || windowType.getToknum() == 568))) {
			sb.append(")");
			if (popupAreaVar != null) {
				sb.append(".setPopupArea(");
				sb.append(popupAreaVar.getCode());
				sb.append(")");
			}
		}

		// A line frame is VERTICAL when a lines value was given and HORIZONTAL when only a size
		// was; a box frame is always BOX.
		if (windowType != null
				&& windowType.getToknum() == 568) {
			if (sa.exprLines != null || sa.vLines != null) {
				sb.append(".setStyle(\"VERTICAL\")");
			} else {
				if (sa.exprSize != null || sa.vSize != null) {
					sb.append(".setStyle(\"HORIZONTAL\")");
				}
			}
		} else if (windowType != null && windowType.getToknum() == 310) {
			sb.append(".setStyle(\"BOX\")");
		}
		if (isGraphical) {
			sb.append(".setGraphical(true)");
		}
		if (linesInCells)
			sb.append(".setLinesInCell(true)");
		if (sizesInCells)
			sb.append(".setSizesInCell(true)");
		// Each cell setting takes the variable or literal form first. Otherwise it takes the
		// control form: the control name with hyphens replaced by Pcc.hyphenRepl, the font name or
		// null, and SEPARATE or OVERLAPPED when chosen.
		if (cellSizeVar != null || cellSizeToken != null) {
			sb.append(".setCellSize(");
			sb.append(printVariableName(cellSizeVar));
			sb.append(printToken(cellSizeToken));
			sb.append(")");
		} else if (cellSizeControl != null) {
			sb.append(".setCellSize(\"" + cellSizeControl.replace('-', Pcc.hyphenRepl) + "\"");
			if (cellSizeFont != null && cellSizeFont.length() > 0) {
				sb.append(", " + cellSizeFont);
			} else {
				sb.append(", null");
			}
			if (cellSizeSeparate) {
				sb.append(", \"SEPARATE\"");
			} else if (cellSizeOverlapped) {
				sb.append(", \"OVERLAPPED\"");
			}
			sb.append(")");
		}
		if (cellHeightVar != null || cellHeightToken != null) {
			sb.append(".setCellHeight(");
			sb.append(printVariableName(cellHeightVar));
			sb.append(printToken(cellHeightToken));
			sb.append(")");
		} else if (cellHeightControl != null) {
			sb.append(".setCellHeight(\"" + cellHeightControl.replace('-', Pcc.hyphenRepl) + "\"");
			if (cellHeightFont != null && cellHeightFont.length() > 0) {
				sb.append(", " + cellHeightFont);
			} else {
				sb.append(", null");
			}
			if (cellHeightSeparate) {
				sb.append(", \"SEPARATE\"");
			} else if (cellHeightOverlapped) {
				sb.append(", \"OVERLAPPED\"");
			}
			sb.append(")");
		}
		if (cellWidthVar != null || cellWidthToken != null) {
			sb.append(".setCellWidth(");
			sb.append(printVariableName(cellWidthVar));
			sb.append(printToken(cellWidthToken));
			sb.append(")");
		} else if (cellWidthControl != null) {
			sb.append(".setCellWidth(\"" + cellWidthControl.replace('-', Pcc.hyphenRepl) + "\"");
			if (cellWidthFont != null && cellWidthFont.length() > 0) {
				sb.append(", " + cellWidthFont);
			} else {
				sb.append(", null");
			}
			if (cellWidthSeparate) {
				sb.append(", \"SEPARATE\"");
			} else if (cellWidthOverlapped) {
				sb.append(", \"OVERLAPPED\"");
			}
			sb.append(")");
		}
		// WINDOW uses the attribute variant with false as its last argument. Other forms add
		// attributes only when there is no item, since an item got its attributes inside
		// getControl.
		if (sa != null) {
			if (windowType != null && windowType.getToknum() == 815) {
                sb.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set",
                        false));
            } else {
    			if (var == null) {
                    sb.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
    			}
			}
		}
		if (isModal) {
			sb.append(".setModal(true)");
		}
		if (isModeless) {
			sb.append(".setModal(false)");
		}
		if (noClose)
			sb.append(".setStyle(\"NO-CLOSE\")");
		if (moveable) {
			sb.append(".setStyle(\"MOVEABLE\")");
		}
		if (iwcDockable) {
            sb.append(".setStyle(\"IWC-DOCKABLE\")");
        }
		if (undecorated) {
			sb.append(".setStyle(\"UNDECORATED\")");
		}
		if (multiline) {
			sb.append(".setStyle(\"MULTILINE\")");
		}
		if (linkOrBindToken != null) {
			if (linkOrBindToken.getToknum() == 570) {
				sb.append(".setLinkToThread()");
			} else {
				sb.append(".setBindToThread()");
			}
		}
		// When both line and column are given, a single setScreenLineColumn call passes them
		// together as floats.
		if (screenLineExpr != null && screenColumnExpr != null) {
			sb.append(".setScreenLineColumn(");
			sb.append(screenLineExpr.getCode() + ".floatValue()");
			sb.append(", ");
			sb.append(screenColumnExpr.getCode() + ".floatValue()");
			sb.append(")");
		} else {
			if (screenLineExpr != null) {
				sb.append(".setScreenLine(");
				sb.append(screenLineExpr.getCode() + ".floatValue()");
				sb.append(")");
			}
			if (screenColumnExpr != null) {
				sb.append(".setScreenColumn(");
				sb.append(screenColumnExpr.getCode() + ".floatValue()");
				sb.append(")");
			}
		}
		if (controlFontName != null) {
			sb.append(".setControlFont(" + controlFontName.getCode() + ")");
		}
		if (exprColor != null) {
			sb.append(".setColor(");
			sb.append(exprColor.getCode() + ".intValue()");
			sb.append(")");
		}
		if (userGray) {
			sb.append(".setUserGray(true)");
		}
		if (userWhite) {
			sb.append(".setUserWhite(true)");
		}
		if (userColors) {
			sb.append(".setUserColors(true)");
		}
		if (boxed) {
			sb.append(".setBoxed(true)");
		}
		if (shadow)
			sb.append(".setShadow(true)");
		if (lafcolors)
            sb.append(".setStyle(\"LAF-COLORS\")");		
		if (titleBar)
			sb.append(".setTitleBar(true)");
		// Computed only when there is no ScreenAttribute, since otherwise the positions were
		// stored in sa. 309 adds 3, and 560, 320 and 703 add 1, 2 and 3; a missing position adds
		// 2. So 309 with 703 gives 6, and 778 alone gives 2.
		if (sa == null && (titlePositionTB != null
				|| titlePosition != null)) {
		    int shf = 0;
			sb.append(".setTitlePosition(");
            if (titlePositionTB != null && titlePositionTB.getToknum() != 778
            		&& titlePositionTB.getToknum() == 309) {
                shf = 3;
            }
            if (titlePosition != null) {
                if (titlePosition.getToknum() == 560) {
                    shf += 1;
                } else if (titlePosition.getToknum() == 320) {
                    shf += 2;
                } else if (titlePosition.getToknum() == 703) {
                    shf += 3;
                }
            } else {
                shf += 2;
            }
            sb.append(shf + ")");
		}
		if (withSystemMenu) {
			sb.append(".setWithSystemMenu(true)");
		}
		if (withNoWrap) {
			sb.append(".setWithNoWrap(true)");
		}
		if (withNoScroll) {
			sb.append(".setWithNoScroll(true)");
		}
		if (autoresize) {
			sb.append(".setAutoResize(true)");
		}
		if (autominimize) {
			sb.append(".setAutoMinimize(true)");
		}
        if (resizable) {
            sb.append(".setResizable(true)");
        }
		if (massUpdateName != null || massUpdateToken != null) {
			sb.append(".setMassUpdate(");
			sb.append(printVariableName(massUpdateName));
			sb.append(printToken(massUpdateToken));
			sb.append(")");
		}
		if (labelOffsetName != null || labelOffsetToken != null) {
			sb.append(".setLabelOffset(");
			sb.append(printVariableName(labelOffsetName));
			sb.append(printToken(labelOffsetToken));
			sb.append(")");
		}
		for (String key : windowProperties.keySet()) {
			sb.append(".setWindowProperty(\"" + key + "\", ");
			Object val = windowProperties.get(key);
			if (val instanceof VariableName) {
				sb.append(printVariableName((VariableName)val));
			} else {
				sb.append(printToken((Token)val));
			}
			sb.append(")");
		}
		if (minSizeVar != null || minSizeToken != null) {
			sb.append(".setMinSize(");
			sb.append(printVariableName(minSizeVar));
			sb.append(printToken(minSizeToken));
			sb.append(")");
		}
		if (maxSizeVar != null || maxSizeToken != null) {
			sb.append(".setMaxSize(");
			sb.append(printVariableName(maxSizeVar));
			sb.append(printToken(maxSizeToken));
			sb.append(")");
		}
		if (minLinesVar != null || minLinesToken != null) {
            sb.append(".setMinLines(");
            sb.append(printVariableName(minLinesVar));
            sb.append(printToken(minLinesToken));
            sb.append(")");
        }
		if (maxLinesVar != null || maxLinesToken != null) {
            sb.append(".setMaxLines(");
            sb.append(printVariableName(maxLinesVar));
            sb.append(printToken(maxLinesToken));
            sb.append(")");
        }
		if (layoutMgrVar != null) {
			sb.append(".setLayoutManager(");
			sb.append(printVariableName(layoutMgrVar));
			sb.append(")");
		}
		if (exprControlValue != null) {
			sb.append(".setControlValue(");
            sb.append(exprControlValue.getCode() + ".toString()");
			sb.append(")");
		}
		if (popupMenuVar != null || popupMenuToken != null) {
			sb.append(".setPopupMenu(");
			sb.append(printVariableName(popupMenuVar));
			sb.append(printToken(popupMenuToken));
			sb.append(")");
		}
		if (sa != null && sa.vHandle != null) {
			sb.append(".setHandle(");
			sb.append(sa.vHandle.getCode());
			sb.append(")");
		}
		if (controlsUncropped)
			sb.append(".setControlsUncropped(true)");
		if (vIconHandle != null) {
			sb.append(".setIcon (");
			sb.append(vIconHandle.getCode());
			sb.append(")");
		}
		if (layoutVar != null || layoutToken != null) {
			sb.append(".setDockInfo(");
			sb.append(printVariableName(layoutVar));
			sb.append(printToken(layoutToken));
			sb.append(")");
		}
		if (actionVar != null || actionTok != null) {
			sb.append(".setAction(");
			if (actionVar != null) {
				sb.append(printVariableName(actionVar));
			} else {
				sb.append(printToken(actionTok));
			}
			sb.append(")");
		}
		// Closes the outer display( of a box or line frame, passing the UPON target first when
		// there is one.
		if (windowType != null &&
		        (windowType.getToknum() == 310 || windowType.getToknum() == 568)) {
			if (sa != null && sa.uponVar != null) {
				sb.append(", ");
				sb.append(sa.uponVar.getCode());
			}
			sb.append(")");
		}
		if (bufferizableName != null || bufferizableToken != null) {
			sb.append(".setBufferizable(");
			sb.append(printVariableName(bufferizableName));
			sb.append(printToken(bufferizableToken));
			sb.append(")");
		}
		// endDisplay is not written after a title display. Otherwise it is written when this
		// statement is not part of a chain, for screen names, and when wcbVar is set.
		if (!ambiqueo) {
			if (!nested && child.size() == 0
					|| isscreenname || wcbVar != null) {
				sb.append(".endDisplay()");
			}
		}
		sb.append(";" + eol);
		// Closes the synchronized block opened for window types 742 and 533.
		if (windowType != null
				&& (windowType.getToknum() == 742 || windowType.getToknum() == 533)) {
			// closes the synchronized block
			sb.append(parent.getIndent() + "}" + eol);
		}
		return sb;
	}

	static final String stdFontNames[] = { "TRADITIONAL-FONT", "FIXED-FONT",
			"LARGE-FONT", "SMALL-FONT", "MEDIUM-FONT" };

	/**
	 * Exact, case-sensitive match against stdFontNames.
	 */
	public static boolean isStandardFontName(String font) {
		for (int i = 0; i < stdFontNames.length; i++) {
			if (stdFontNames[i].equals(font))
				return true;
		}
		return false;
	}

	
    /**
     * Field-like forms: these chain with their parent's on-screen state, keep their children while
     * generating, and can be turned into SYSOUT output by -vansi.
     */
    private boolean isDisplayField() {
		return displayType == DISPLAY_SRC_ITEM
				|| displayType == DISPLAY_SCREEN_NAME
				|| displayType == DISPLAY_CONTROL_TYPE_NAME
				|| displayType == DISPLAY_SRC_ITEM_ANSI;
	}

	/**
	 * True for a reserved word whose exact text is a GUIControl id.
	 */
	private boolean isDisplayControl(Token token) {
		if (!tm.isNotReservedWord(token.getWord())
				&& GUIControl.controlIds.containsKey(token.getWord()))
			return true;
		return false;
	}

	/**
	 * @return Returns the args.
	 */
	public Vector getArgs() {
		// Returns the same Vector this statement uses, not a copy.
		return args;
	}

	/**
	 * @return Returns the uponSysOut.
	 */
	public boolean isUponSysOut() {
		return uponSysOut;
	}

	/**
	 * @return Returns the uponSysErr.
	 */
	public boolean isUponSysErr() {
		return uponSysErr;
	}

	/**
	 * @return Returns the sa.
	 */
	public ScreenAttribute getScreenAttribute() {
		return sa;
	}

	/**
	 * @return Returns the isscreenname.
	 */
	public boolean getIsScreenName() {
		return isscreenname;
	}

	/**
	 * @return Returns the uponCommandLine.
	 */
	public boolean isUponCommandLine() {
		return uponCommandLine;
	}

    public boolean isUponEnvironmentName() {
        return uponEnvName;
    }

	public boolean isUponEnvironmentValue() {
		return uponEnvVal;
	}

	/**
	 * Returns 16 for a control handle, 1 for a generic handle, 2 for a
	 * window handle, -1 otherwise.
	 */
	protected int typeItemName(VariableName subv) throws GeneralErrorException {
		// Resolves the declaration through pc.getVar. A screen item counts as a control handle
		// only when its control is a graphic control type. Callers catch GeneralErrorException and
		// keep -1, so a lookup failure reads as "not a handle".
		VariableDeclaration vard = null;
		int ret = -1;
		vard = pc.getVar(subv, false);
		if (vard != null) {
			if (vard instanceof VariableDeclarationScreen) {
				if (((VariableDeclarationScreen) vard).guictl
						.isGraphicControlType())
					ret = 16;
			} else if (vard instanceof VariableDeclaration) {
				if (vard.isControlHandle()) {
					ret = 16;
				} else if (vard.isGenericHandle()) {
					ret = 1;
				} else if (vard.isWindowHandle()) {
					ret = 2;
				}
			}
		}

		return ret;
	}
	

	private boolean isFloating() {
	    if (windowType == null) return false;
	    return windowType.getToknum() == 493;
	}
	
	/**
	 * Checks whether the displayed item is a window control block and
	 * prepares the WINDOW-CREATE / WINDOW-REMOVE handling.
	 */
	private String checkWcbVar(int[] setreadyObj, VariableName varname) {
		// Recognises a window control block: a group with more than three children, whose first
		// three are BINARY usage binary items of physical length 2. Its result goes into
		// setreadyObj[0]: -1 for normal generation, 0 after writing only the closePopup code, or 1
		// for the runtime create/remove choice.
		StringBuffer sb = new StringBuffer();
		VariableDeclaration vardecl = (varname.getVarDecl());
		VariableDeclarationList wl = vardecl == null ? null : vardecl
				.getChildren();
		VariableDeclaration vchild = null;
		setreadyObj[0] = -1;
		boolean firstFillerTok = false;
		if (wl != null && wl.getItemNum() > 3) {
			firstFillerTok = true;
			vchild = wl.getFirst();
			for (int i = 0; firstFillerTok && i < 3; i++) {
				if (vchild != null
						&& vchild.getUsageString() != null
						&& vchild.getUsageString().equalsIgnoreCase("BINARY")
						&& vchild.isBinary() && vchild.getPhysicLen() == 2) {
					vchild = wl.getNext();
				} else {
					firstFillerTok = false;
				}
			}
			if (firstFillerTok) {
				// Window creation is chosen by a CONTROL variable, or by a CONTROL literal naming
				// WINDOW-CREATE. wcbVar and windowType are set so that getCode generates a
				// sub-window.
				if ((sa.getVControl() != null)
						|| sa.getAttrCONTROL() != null
						&& (sa.getAttrCONTROL().getWord().equalsIgnoreCase(
								"\"WINDOW-CREATE\"") || sa.getAttrCONTROL()
								.getWord().indexOf("WINDOW-CREATE") >= 0)) {
					// CREATE WINDOW
					wcbVar = varname;
					windowType = new Token(815, "WINDOW", 0, 0, null);

					// The LINE and COLUMN counts decide the outcome. With (1,1) the window is
					// created directly and setready stays -1. With (0,0) the choice is left to run
					// time and setready becomes 1. Any other pair restores an ordinary display.
					if (sa.getVectLINESize() != 1 || sa.getVectCOLUMNSize() != 1) {
						if (sa.getVectLINESize() == 0
								&& sa.getVectCOLUMNSize() == 0) {
							setreadyObj[0] = 1;
						} else {
							// WINDOW WITH LINE/COLUMN
							wcbVar = null;
							windowType = null;
						}
					}
				} else if (sa.getAttrCONTROL() != null
						&& sa.getAttrCONTROL().getWord().equalsIgnoreCase(
								"\"WINDOW-REMOVE\"")) {
					// ONLY REMOVE
					sb.append(parent.getIndent());
					if (checkDebug) {
						getCodeDebug(sb);
					}
					sb.append(printWcbClosePopup(varname));
					setreadyObj[0] = 0;
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Writes a full closePopup statement for the control block, ending with a semicolon and end of
	 * line; the caller supplies the indentation.
	 */
	private String printWcbClosePopup(VariableName var) {
		StringBuffer sb = new StringBuffer();
		sb.append("ScrFactory.getGUIEnviroment().closePopup(");
		sb.append(var.getCode());
		sb.append(")");
		sb.append(";" + eol);
		return sb.toString();
	}
}
