/*
 * Parses one ACCEPT statement from the token stream and generates the Java source that performs it
 * at run time. The constructor reads the tokens after the keyword and picks a source kind, stored
 * in type as a TYPE_ constant or the raw value 787. It also records the target variable, screen
 * attributes, timeout, mouse flags, key destination, until condition and exception blocks, with
 * loadAcceptToken collecting the trailing phrases. getCode later turns that state into statements
 * and hands screen and GUI accepts to getScreenCode, which builds a retry loop around a numbered
 * CobolRecordAccept variable. The inner AcceptFromScreen parses and emits the position and length
 * arguments for a screen read.
 */
package com.veltera.compiler;

import com.veltera.rts.AcceptException;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Holds the parsed state of one ACCEPT statement; the constructor must finish before check and
 * getCode run, since both only read the fields it fills.
 */
public class Accept extends Verb implements CobolToken, ErrorsNumbers
{

	/**
	 * Source kinds stored in type; getCode switches on them, and one parse branch stores the token
	 * number 787 directly, so type can also hold 787.
	 */
	public static final int TYPE_OMITTED = 0;
	public static final int TYPE_FROMTIME = 1;
	public static final int TYPE_FROMDATE = 2;
	public static final int TYPE_FROMDAY = 3;
	public static final int TYPE_FROMDAYOFWEEK = 4;
	public static final int TYPE_FROM_CONSOLE = 5;
	public static final int TYPE_FROM_SYSTEMINFO = 6;
	public static final int TYPE_FROM_TERMINALINFO = 7;
	public static final int TYPE_FROM_ENVIRONM = 8;
	public static final int TYPE_FROM_COMMAND_LINE = 9;
	public static final int TYPE_STANDARD_OBJECT = 10;
	public static final int TYPE_FROM_SCREEN = 11;
	public static final int TYPE_FROM_ESCAPE = 12;
	public static final int TYPE_FROM_WINDOW_HDL = 13;
	public static final int TYPE_FROM_CENTURYDATE = 14;
	public static final int TYPE_FROM_CENTURYDAY = 15;
	public static final int TYPE_FROM_CONTROL_HDL = 16;
	public static final int TYPE_FROM_INPUT_STATUS = 17;
	public static final int TYPE_GUI_OR_CONSOLE = 18;
	public static final int TYPE_FROM_LINE_NUMBER = 19;
	public static final int TYPE_FROM_ENVIRONMENT_VALUE = 20;
	public static final int TYPE_FROM_ENVIRONMENT_NAME = 21;
	public static final int TYPE_FROMDATEANDTIME = 22;
	public static final int TYPE_CGI = 23;
	public static final int TYPE_FROM_WINDOW_OF_THREAD = 24;
	public static final int TYPE_FROM_EXCEPTION_STATUS = 25;
	public static final int TYPE_FROM_SYSIN = 26;
	public static final int TYPE_FROM_DATE_COMPILED = 27;

	/**
	 * Starts at 0, which equals TYPE_OMITTED, so the CONTROL form, which never assigns it, stays
	 * omitted; getCode may rewrite it to TYPE_FROM_CONSOLE under -vansi.
	 */
	int type;
	/**
	 * Stays null for the omitted and CONTROL forms, so code that dereferences it must first rule
	 * those forms out.
	 */
	VariableName var;
	/* FOR CONTROL */
	private boolean control = false;

	/**
	 * Filled by a KEY phrase or by a variable after an exception word; when set, the screen code
	 * runs inside a try and passes it to manageAccept.
	 */
	VariableName keyDest; /* Key destination */
	BlockException onException; /* Exception block */
	Block notOnException; /* Not Exception block*/
	Token envToken;
	VariableName envVar;
	Token standardObjectToken;
	VariableName standardObjectVar;
	/**
	 * True once the exception phrase began with token 595; decides whether the block parsed next
	 * becomes notOnException.
	 */
	private boolean not;
	private boolean isscreenname; /* true if the variable is a screen name */
	/**
	 * Shared by all Accept instances; resetCounters sets it back to 0 so numbering restarts.
	 */
	private static int countAccept = 0;
	/**
	 * Index taken from countAccept at construction and used to name the generated __cra_ variable;
	 * the third Accept built after a reset gets 2 and declares __cra_2, keeping names distinct.
	 */
	int currcountAccept = 0;
	/**
	 * Null for FROM sources except the token-382 form; loadAcceptToken skips attribute parsing
	 * when it is null.
	 */
	ScreenAttribute sa;
	AcceptFromScreen afs;
	/**
	 * Timeout as a numeric literal or a variable; at most one of the pair is set, and only when
	 * beforeTime is true.
	 */
	Token tk_timeout;
	VariableName vn_timeout;
	Token tk_mouseFlags;
	VariableName vn_mouseFlags;
	/**
	 * True when the target is declared as a control or generic handle; every FROM source clears it
	 * again.
	 */
	private boolean ishandle;
	private boolean beforeTime;
	private Condition untilCond;
	/**
	 * Value of the -vx option; any non-null value makes getScreenCode open a try/catch and pass
	 * true as its handled flag even without an exception block.
	 */
	private String onexceptionexit = null;
	/**
	 * These two flags come from -wd2 and -whttp and only decide whether warnings 179 and 232 are
	 * printed; they never change the parse.
	 */
	private boolean guiWd2UnsupportedLog;
	private boolean httpUnsupportedLog;

	VariableName threadvar;
	/**
	 * Computed in getCode, not at parse time.
	 */
	private boolean vansi;
	/**
	 * Whether a trailing token 422 may be consumed at the end of the statement; date, time and
	 * system sources clear it, but unless -ca is given the constructor sets it back to true before
	 * the check.
	 */
	private boolean endacceptpermitted = true;
    private boolean optionCA = false;

	/**
	 * Reads the tokens after the keyword token tk; the first one selects the form: token 40 with
	 * -cms, a variable name, token 609 or 466, or token 372. Anything else fails with error 19 on
	 * tk. Forms that do not return early end in a shared tail that parses more phrases and may
	 * consume one closing token.
	 */
	public Accept(Token tk, Block parent, Pcc pc, TokenManager tm, Errors error)
	throws GeneralErrorException, EndOfProgramException
	{
		super(tk, parent, pc, tm, error);

		guiWd2UnsupportedLog = (pc.getOption("-wd2") != null);
		httpUnsupportedLog = (pc.getOption("-whttp") != null);
		// Post-increment, so the first Accept after a reset gets index 0.
		currcountAccept = countAccept++;
		onexceptionexit = tm.getOptionList().getOption("-vx");
		optionCA = tm.getOptionList().getOption("-ca") != null;

		Token nextToken = tm.getToken();
		// Needs both token 40 and the -cms option; token 40 without the option matches none of the
		// later tests and ends in error 19.
		if (nextToken.getToknum() == 40 && pc.getOption("-cms") != null)
		{
			/* Character user interface*/
		    if (guiWd2UnsupportedLog)
                error.print(179, 2, nextToken, "ACCEPT");
		    if (httpUnsupportedLog)
                error.print(232, 2, tk, tk.getWord());
		    sa = new ScreenAttribute(tk, parent, null, pc,
		    				 tm, error, (short) 2);
		    sa.msLocate();
		    nextToken = tm.getToken();
		    // After the location attributes a variable name must follow; it is pushed back so
		    // VariableName.get reads it from its first token.
		    if (nextToken.getToknum() != 10009)
		    	throw new UnexpectedTokenException(nextToken, error);
		    tm.ungetToken();
		    var = VariableName.get(tm, error, null, pc,
					    true, true, false, true);
		    loadAcceptToken(sa);
		    type = TYPE_GUI_OR_CONSOLE;
		}
		else if (nextToken.getToknum() == 10009) /* INTO VARIABLE */
		{
			// Kept for the -wd2 warning text below, because nextToken is reassigned.
			Token firstToken = nextToken;
			tm.ungetToken();
			var = VariableName.get(tm, error, null, pc,
						true, true, false, true, new GetVarOpts(this, 2));
			// Externally formed targets skip all phrase parsing and the closing-token check by
			// returning at once.
			if(var.getVarDecl().isExternalForm()) {
				type = TYPE_CGI;
				return;
			}
			if (var.getVarDecl().isControlHandle() || var.getVarDecl().isGenericHandle())
				ishandle = true;
			isscreenname = isScreenName(var);
			// A screen item that is a display group header cannot be accepted as one control,
			// giving error 19.
			if (isscreenname &&
				((VariableDeclarationScreen)var.getVarDecl()).isdisplaygroupheader)
				throw new GeneralErrorException(19, 4,
					var.getNameToken(), var.getNameToken().getWord() +
					" control is group of controls ", error);
            nextToken = tm.getToken();
			// Without token 496 the statement is a plain GUI accept: the read token is pushed back
			// and parsed as screen attributes.
			if (nextToken.getToknum() != 496)
			{
			    if (httpUnsupportedLog)
	                error.print(232, 2, tk, tk.getWord());
			    if (!isscreenname && guiWd2UnsupportedLog)
			        error.print(179, 2, firstToken,
			                "character user interface: " +
			                firstToken.getWord().toUpperCase() +
			                " in ACCEPT command");
			    /* GUI with default AutoAccept */
				tm.ungetToken();
				sa = new ScreenAttribute(tk, parent, null, pc, tm,
								error, (short) 2);
				loadAcceptToken(sa);
				type = TYPE_GUI_OR_CONSOLE;
			} else
			{
				var.setPropTypeSet();
				nextToken = tm.getToken();
				// The word is mapped through getMnemonicSystem and compared with SYSIN ignoring
				// case; only a name token (10009) can select TYPE_FROM_SYSIN.
				String name = pc.getMnemonicSystem(nextToken.getWord());
				if (nextToken.getToknum() == 10009 && name.equalsIgnoreCase("SYSIN"))
					 type = TYPE_FROM_SYSIN;
				else if (nextToken.getToknum() == 367)
					 type = TYPE_FROM_CONSOLE;
				else if (nextToken.getToknum() == 388)
				{
					// An optional token 843 after 388 forces the century form; without it -zy
					// picks the century form, otherwise the short date, and the token read ahead
					// is pushed back. For example 388 followed by a variable name under -zy gives
					// TYPE_FROM_CENTURYDATE and leaves the name unread.
					endacceptpermitted = false;
					nextToken = tm.getToken();
					if (nextToken.getToknum() != 843) {
						if (tm.getOptionList().getOption("-zy") != null) {
							type = TYPE_FROM_CENTURYDATE;
						}
						else {
							type = TYPE_FROMDATE;
						}
						tm.ungetToken();
					}
					else {
						type = TYPE_FROM_CENTURYDATE;
					}
				}
				else if (nextToken.getToknum() == 389)
					 type = TYPE_FROM_DATE_COMPILED;
				else if (nextToken.getWord().equals("CENTURY-DATE"))
				{
					endacceptpermitted = false;
					type = TYPE_FROM_CENTURYDATE;
				}
				else if (nextToken.getToknum() == 391)
				{
					// Same pattern with tokens 391 and 842 for the day forms.
					endacceptpermitted = false;
					nextToken = tm.getToken();
					if (nextToken.getToknum() != 842) {
						if (tm.getOptionList().getOption("-zy") != null) {
							type = TYPE_FROM_CENTURYDAY;
						}
						else {
							type = TYPE_FROMDAY;
						}
						tm.ungetToken();
					}
					else {
						type = TYPE_FROM_CENTURYDAY;
					}
				}
				else if (nextToken.getWord().equals("CENTURY-DAY"))
				{
					endacceptpermitted = false;
					type = TYPE_FROM_CENTURYDAY;
				}
				else if (nextToken.getWord().equals("DATE-AND-TIME"))
				{
					endacceptpermitted = false;
					type = TYPE_FROMDATEANDTIME;
				}
				else if (nextToken.getToknum() == 392)
                {
					endacceptpermitted = false;
					type = TYPE_FROMDAYOFWEEK;
                }
				else if (nextToken.getToknum() == 791)
                {
					endacceptpermitted = false;
					type = TYPE_FROMTIME;
                }

				else if (nextToken.getToknum() == 562)
				{
					endacceptpermitted = false;
					type = TYPE_FROM_LINE_NUMBER;
					nextToken = tm.getToken();
					// An optional token 599 after 562 is swallowed; anything else is pushed back.
					if (nextToken.getToknum() != 599) {
						tm.ungetToken();
					}
				} else if (nextToken.getToknum() == 782)
				{
					endacceptpermitted = false;
					type = TYPE_FROM_TERMINALINFO;
					// Sets the shared pc.useScreen flag, which getCode reads when deciding whether
					// an omitted accept needs screen code.
					pc.useScreen = true;
				} else if (nextToken.getToknum() == 464)
				{
					endacceptpermitted = false;
					type = TYPE_FROM_ESCAPE;
					pc.useScreen = true;
					nextToken = tm.getToken();
					if (nextToken.getToknum() != 548)
						tm.ungetToken();
				} else if (nextToken.getToknum() == 702)
				{
					endacceptpermitted = false;
					type = TYPE_FROM_SCREEN;
					// AcceptFromScreen parses its own position and size phrases; returning here
					// skips loadAcceptToken and the closing-token check.
					afs = new AcceptFromScreen(keyWord, parent, pc, tm, error, nextToken);
					return;
				} else if (nextToken.getToknum() == 787)
				{
					endacceptpermitted = false;
					// The raw token number is stored as the type; getCode and loadAcceptToken test
					// for 787 directly.
					type = 787;
					nextToken = tm.getToken();
					if (nextToken.getToknum() != 508)
						tm.ungetToken();
					ishandle = false;
				} else if (nextToken.getToknum() == 778)
                {
					endacceptpermitted = false;
					type = TYPE_FROM_SYSTEMINFO;
                }
				else if (nextToken.getToknum() == 339)
                {
					endacceptpermitted = false;
					type = TYPE_FROM_COMMAND_LINE;
                }
				else if (nextToken.getWord().equalsIgnoreCase("ENVIRONMENT-VALUE") ||
				         nextToken.getWord().equalsIgnoreCase(tm.getEnvValue()))
                {
                    // Matched by the fixed word or by tm.getEnvValue(), both ignoring case; the
                    // ENVIRONMENT-NAME case below leaves endacceptpermitted untouched.
                    endacceptpermitted = false;
					type = TYPE_FROM_ENVIRONMENT_VALUE;
                }
				else if (nextToken.getWord().equalsIgnoreCase("ENVIRONMENT-NAME")
						|| nextToken.getWord().equalsIgnoreCase(tm.getEnvName()))
				{
					type = TYPE_FROM_ENVIRONMENT_NAME;
				}
				else if (nextToken.getToknum() == 456 || nextToken.getToknum() == 366)
				{
					// The entry name is a token 10001, later emitted through getCodeLiteral, or a
					// non-numeric variable; a numeric variable or any other token fails with error
					// 66.
					type = TYPE_FROM_ENVIRONM;
					nextToken = tm.getToken();
					if (nextToken.getToknum() == 10001)
						envToken = nextToken;
					else if (nextToken.getToknum() == 10009)
					{
						envVar = localVariableNameGet();
						if (envVar.getVarDecl().isNumeric())
							throw new GeneralErrorException(66, 4,
							   nextToken, nextToken.getWord(), error);
					} else
						throw new GeneralErrorException(66, 4,
								   nextToken, nextToken.getWord(), error);
				} else if (nextToken.getWord().toUpperCase().equalsIgnoreCase("STANDARD"))
				{
					// The STANDARD form needs token 603 next, otherwise error 19.
					nextToken = tm.getToken();
					if (nextToken.getToknum() != 603)
						throw new GeneralErrorException(19, 4,
						   nextToken, nextToken.getWord(), error);
					endacceptpermitted = false;
					acceptFromStandardObject(nextToken);
				}
				else if (nextToken.getWord().toUpperCase().equalsIgnoreCase("OBJECT"))
                {
					endacceptpermitted = false;
					acceptFromStandardObject(nextToken);
                }
				else if (nextToken.getToknum() == 834)
                {
					endacceptpermitted = false;
					// After 834, token 606 selects the window of a thread; anything else is pushed
					// back (unless it is 508) and the plain window handle form is used.
					nextToken = tm.getToken();
					if (nextToken.getToknum() == 606) // FOR
					{
						type = TYPE_FROM_WINDOW_OF_THREAD;

						nextToken = tm.getToken();
						if (nextToken.getToknum() == 787 ||
							nextToken.getToknum() == 10009) // Variable
						{
							// A leading 787 is consumed; a variable name is pushed back so
							// VariableName.get reads it, and the variable must be a valid thread
							// handle or ClauseClashException is raised.
							if (nextToken.getToknum() != 787)
								tm.ungetToken();
							threadvar = VariableName.get(tm, error, pc);
							if (threadvar == null)
								throw new UnexpectedTokenException(
										tm.getToken(), error);
							if (!threadvar.getVarDecl().isValidThreadHandle())
								throw new ClauseClashException(
				                                nextToken, error,
				                                threadvar.
				                                	getName());
						}
						pc.useScreen = true;
					} else
					{
						type = TYPE_FROM_WINDOW_HDL;
						pc.useScreen = true;
						if (nextToken.getToknum() != 508)
							tm.ungetToken();
					}
                }
				else if (nextToken.getToknum() == 372) // CONTROL
                {
					// Unlike most FROM sources, the CONTROL source leaves endacceptpermitted
					// unchanged.
					type = TYPE_FROM_CONTROL_HDL;
					pc.useScreen = true;
					nextToken = tm.getToken();
					if (nextToken.getToknum() != 508)
						tm.ungetToken();
                }
				else if (nextToken.getToknum() == 532)
                {
					endacceptpermitted = false;
					nextToken = tm.getToken();
					// Token 532 must be followed by 739, else ExpectedFoundException names STATUS.
					if (nextToken.getToknum() != 739)
						throw new ExpectedFoundException(nextToken, error,
										 "'STATUS'");
					type = TYPE_FROM_INPUT_STATUS;
                }
				else if (nextToken.getToknum() == 382)
                {
                    // Keeps the GUI form but parses attributes into a fresh ScreenAttribute;
                    // loadAcceptToken runs only in the shared tail below.
                    if (httpUnsupportedLog)
                        error.print(232, 2, tk, tk.getWord());
                    /* GUI with default AutoAccept */
                    type = TYPE_GUI_OR_CONSOLE;
                    sa = new ScreenAttribute(tk, parent, null, pc, tm,
                    				 error, (short) 2);
                    pc.useScreen = true;
                }
                else if (nextToken.getToknum() == 470) // EXCEPTION
                {
                    nextToken = tm.getToken();
                    // An optional 739 after 470 is consumed.
                    if (nextToken.getToknum() != 739) // STATUS
                    {
                        tm.ungetToken();
                    }
                    type = TYPE_FROM_EXCEPTION_STATUS;

                } else
					throw new GeneralErrorException(19, 4, nextToken,
										nextToken.getWord(), error);
				// Every branch above sets a type above zero or throws, so the handle flag is
				// always cleared here and the target is handled as plain data.
				if (type > 0)
					ishandle = false;
			}
		} else if (nextToken.getToknum() == 609 || nextToken.getToknum() == 466)
		{
			if (httpUnsupportedLog)
                error.print(232, 2, tk, tk.getWord());

		    // The -wd2 warning is printed only for token 609, not for 466.
		    if (nextToken.getToknum() == 609 && guiWd2UnsupportedLog)
                error.print(179, 2, nextToken, nextToken.getWord().toUpperCase() + " in ACCEPT command");
		    type = TYPE_OMITTED;
			sa = new ScreenAttribute(tk, parent, null, pc, tm,
							error, (short) 2);
			loadAcceptToken(sa);
		}
		else if (nextToken.getToknum() == 372) // CONTROL
		{
			// type stays at its default TYPE_OMITTED and var stays null; getCode recognises this
			// form through control.
			control = true;
			sa = new ScreenAttribute(tk, parent, null, pc, tm,
							error, (short) 2);
			loadAcceptToken(sa);
		} else
			throw new GeneralErrorException(19, 4, tk,
						tk.getWord(), error);
		// Runs for every form that did not return early, after any earlier call, so exception
		// phrases can also follow a FROM source; with sa null it goes straight to the KEY, until
		// and exception checks.
		loadAcceptToken(sa);
		// Unless -ca is given this re-enables the closing token even for sources that cleared it,
		// so the flag only has effect under -ca.
		if(!optionCA) {
		    endacceptpermitted = true;
		}
		// The closing token 422 is consumed only when permitted; otherwise it is pushed back for
		// the enclosing parser.
		nextToken = tm.getToken();
		if (nextToken.getToknum() != 422 || !endacceptpermitted)
			tm.ungetToken();
	}
	
	/**
	 * Reads the object name after STANDARD OBJECT or OBJECT; the passed token is only overwritten.
	 * A literal token or a non-numeric variable is accepted, other input gives error 66, and the
	 * handle flag is cleared because getCode stores the result with setId.
	 */
	private void acceptFromStandardObject(Token nextToken) throws GeneralErrorException, EndOfProgramException
	{
		ishandle = false;
		type = TYPE_STANDARD_OBJECT;
		pc.useScreen = true;
		nextToken = tm.getToken();
		if (nextToken.getToknum() == 10001)
			standardObjectToken = nextToken;
		else if (nextToken.getToknum() == 10009)
		{
			standardObjectVar = localVariableNameGet();
			if (standardObjectVar.getVarDecl().isNumeric())
				throw new GeneralErrorException(66, 4,
				   standardObjectVar.getNameToken(),
				   standardObjectVar.getName(), error);
		} else
			throw new GeneralErrorException(66, 4,
					   nextToken, nextToken.getWord(), error);
	}

	/**
	 * Loops over trailing phrases until a round recognises nothing or the stream ends. Each round
	 * takes, in order, an optional 496 382 prefix, a timeout, MOUSE FLAGS and screen attributes
	 * through sa; once attributes stop, it checks KEY, the until condition, exception blocks and
	 * token 593. Phrases that set continua start another round, and the last unused token is
	 * pushed back.
	 */
	private void loadAcceptToken(ScreenAttribute sa)
	throws GeneralErrorException, EndOfProgramException
	{
		boolean continua = true;
		Token nextToken = null;
		while(continua && (nextToken = tm.getToken()) != null)
		{
			// Token 496 is dropped only when 382 follows; the token after 382 is then read, and
			// the method returns if the stream ends there.
			if (nextToken.getToknum() == 496)
			{
				nextToken = tm.getToken();
				if (nextToken.getToknum() != 382)
					tm.ungetToken();
				else
				{
					nextToken = tm.getToken();
					if (nextToken == null)
						return;
				}
			}
			// Token 299 must be followed by 791, which the next test then handles.
			if(nextToken.getToknum() == 299) {
				nextToken = tm.getToken();
				if (nextToken.getToknum() != 791)
					throw new ExpectedFoundException(nextToken, error,
									 "'TIME'");
			}
			if(nextToken.getToknum() == 791) {
				beforeTime = true;
				nextToken = tm.getToken();
				// The value after 791 is a numeric literal or a variable, else error 22; the token
				// after it is pre-read for the checks below.
				if (Token.isNumLit(nextToken)) {
					tk_timeout = nextToken;
				}
			    else if (nextToken.getToknum() == 10009)
                {
			        vn_timeout = localVariableNameGet();
                }
				else
					throw new GeneralErrorException(22, 4,
									nextToken, nextToken.getWord(), error);
				nextToken = tm.getToken();
			}
			// MOUSE and FLAGS arrive as name tokens and are matched by word ignoring case; the
			// flags value is token 10002 or 10017 or a variable, else error 22.
			if (nextToken.getToknum() == 10009 && nextToken.getWord().equalsIgnoreCase("MOUSE"))
            {
				nextToken = tm.getToken();
				if (nextToken.getToknum() != 10009 || !nextToken.getWord().equalsIgnoreCase("FLAGS"))
					throw new ExpectedFoundException(nextToken, error, "'FLAGS'");
				nextToken = tm.getToken();
                switch (nextToken.getToknum())
                {
                    case 10002:
                    case 10017:
                    {
						tk_mouseFlags = nextToken;
                        break;
                    }
                    case 10009:
                    {
						tm.ungetToken();
						vn_mouseFlags = VariableName.get(tm, error, pc);
                        break;
                    }
                    default:throw new GeneralErrorException(22, 4,
    								 nextToken, nextToken.getWord(), error);
                }
				nextToken = tm.getToken();
            }
			if (sa != null) {
				// Tokens 835, 376 and 375 are skipped before asking sa whether the token is a
				// screen attribute; its answer decides whether another round follows, and one
				// token is pushed back afterwards.
				while ((nextToken.getToknum() == 835)
					|| (nextToken.getToknum() == 376)
					|| (nextToken.getToknum() == 375)) {
					nextToken = tm.getToken();
				}
				continua = sa
						.tokenIsAttrScreen(nextToken,
							tm, keyWord, -1,
							isscreenname);
				tm.ungetToken();
			}
			else {continua = false;tm.ungetToken();}
			if(!continua)
			{
				// Reached when no attribute matched; the token is read again to test for KEY and
				// the other closing phrases.
				nextToken = tm.getToken();
				if (nextToken == null)
					break;
				if (nextToken.getToknum() == 372) { // CONTROL
					nextToken = tm.getToken();
					if (nextToken.getToknum() != 548)
						throw new ExpectedFoundException(nextToken, error,
										 "'KEY'");
				}
				if (nextToken.getToknum() == 548) // KEY
				{
					nextToken = tm.getToken();
					// An optional 524 between KEY and the variable is skipped; the destination
					// must be a numeric, non-edited variable, else error 23, and continua allows
					// another round.
					if (nextToken.getToknum() == 524)
						nextToken = tm.getToken();
					keyDest = localVariableNameGet();
					if (keyDest == null || !keyDest.getVarDecl().isNumeric() ||
						keyDest.getVarDecl().isEdited())
						throw new GeneralErrorException(23, 4,
									nextToken, nextToken.getWord(), error);
					nextToken = tm.getToken();
					continua = true;
				}
				if (nextToken.getToknum() == 813)
				{
					untilCond = new Condition(keyWord, parent, pc,
								 tm, error);
					// A partial condition raises IllegalConditionException on the keyword.
					if (!untilCond.isFullCondition())
						throw new IllegalConditionException(keyWord, error);
					nextToken = tm.getToken();
				}
				// Exception phrases are parsed only for sources not in this list; for listed
				// sources the tokens are left to the caller. The phrase starts with token 595,
				// 610, 470 or 464.
				if ((type != TYPE_FROMDATEANDTIME) &&
					(type != TYPE_FROMDATE) &&
					(type != TYPE_FROMDAY) &&
					(type != TYPE_FROM_CENTURYDATE) &&
					(type != TYPE_FROM_CENTURYDAY) &&
					(type != TYPE_FROMTIME) &&
					(type != TYPE_FROM_TERMINALINFO) &&
					(type != TYPE_FROM_SYSTEMINFO) &&
					(type != TYPE_FROM_INPUT_STATUS) &&
					(type != TYPE_FROM_ESCAPE) &&
					(type != TYPE_FROM_LINE_NUMBER) &&
					(type != TYPE_FROM_COMMAND_LINE) &&
					(type != TYPE_STANDARD_OBJECT) &&
					(type != 787) &&
					(type != TYPE_FROM_WINDOW_HDL) &&
					(type != TYPE_FROM_WINDOW_OF_THREAD) &&
					(nextToken.getToknum() == 595 ||
					 nextToken.getToknum() == 610 ||
					 nextToken.getToknum() == 470 ||
					 nextToken.getToknum() == 464)) {
					pc.useScreen = true;
					if (nextToken.getToknum() == 595) { // NOT
						not = true;
						nextToken = tm.getToken();
					}
					boolean hasON = false;
					if (nextToken.getToknum() == 610) { // ON
						hasON = true;
						nextToken = tm.getToken();
					}
					Token tk_case = nextToken;
					// If the phrase never reaches 470 or 464, every token read in it is pushed
					// back, up to three, so a NOT or ON meant for the caller stays intact; the
					// loop then ends unless a KEY phrase in this round set continua.
					if (nextToken.getToknum() != 470 &&
					    tk_case.getToknum() != 464) { // ESCAPE or Exception
						tm.ungetToken();
						if (not)
							tm.ungetToken();
						if (hasON)
							tm.ungetToken();
						continue;
					}
					nextToken = tm.getToken();
					// An optional variable after the exception word becomes keyDest, replacing any
					// earlier KEY target.
					if (nextToken.getToknum() == 10009) // VAR
						keyDest = localVariableNameGet();
					else
						tm.ungetToken();
					continua = true;
					// A NOT prefix fills notOnException; otherwise a BlockException catching
					// AcceptException is parsed, nested one level deeper than the parent.
					if (not)
						notOnException = new Block(parent, parent.parent, this, pc,
							tm, error, parent.nesting + 1);
					else
	    				onException = new BlockException(parent, parent.parent, this,
	    						pc, tm, error,
	    						parent.nesting + 1,
	    						MyClass.getInstance(AcceptException.class));
					nextToken = tm.getToken();
					// After an ON block a NOT phrase may follow, and its word must match the first
					// one: a first phrase with 470 pairs only with a NOT phrase using 470.
					if (!not &&
						nextToken.getToknum() == 595) { // NOT
						nextToken = tm.getToken();
						if (nextToken.getToknum() == 610) // ON
							nextToken = tm.getToken();
						if (nextToken.getToknum() != tk_case.getToknum())
							throw new ExpectedFoundException(nextToken, error,
											 "'" + tk_case.getWord() + "'");
						notOnException = new Block(parent, parent.parent, this, pc,
							tm, error, parent.nesting + 1);
					} else
						tm.ungetToken();
					continue;
				}
				// Token 593 turns on no-advancing in sa and starts another round.
				if (nextToken.getToknum() == 593) {
					sa.setAttrNOADVANCING(true);
					continua = true;
					continue;
				}
				tm.ungetToken();
			}
    	}
	}

	/**
	 * Only the screen attributes are validated here, against the parent's parent block.
	 */
	public void check()
	throws GeneralErrorException
	{
		if (sa != null)
			sa.check(parent.parent);
	}

	/**
	 * True only when pc resolves the variable to a VariableDeclarationScreen; a null name or
	 * unresolved declaration gives false.
	 */
	boolean isScreenName(VariableName var)
	throws GeneralErrorException
	{
		VariableDeclaration vd = null;
		if(var == null)
			return false;
		vd = pc.getVar(var);
		if(vd != null && vd instanceof VariableDeclarationScreen)
			return true;
		return false;
	}

	/**
	 * False for a null name or unresolved declaration; otherwise whether the declaration is a font
	 * or generic handle.
	 */
	boolean isFontHandle(VariableName var)
	throws GeneralErrorException
	{
		VariableDeclaration vd = null;
		if(var == null)
			return false;
		vd = pc.getVar(var);
		if(vd != null && vd instanceof VariableDeclaration)
			return vd.isFontHandle() || vd.isGenericHandle();
		return false;
	}

	/**
	 * Builds the statement's Java code between getCodeDebug and getCodeDebugEnd. The first
	 * matching case wins: CGI targets, screen-name or handle targets, omitted accepts that need
	 * the screen, the CONTROL form, plain GUI accepts, exception status, and otherwise one runtime
	 * call, optionally in try/catch. An until condition wraps every case but CGI in a do/while.
	 */
	public String getCode()
	{
		StringBuffer ret = new StringBuffer();
		getCodeDebug(ret);
		if (type == TYPE_CGI)
		{
			ret.append(parent.getIndent());
			ret.append("HTTPHandler.cgiAccept (");
			ret.append(var.getCode());
			ret.append(");");
			ret.append(eol);
			getCodeDebugEnd(ret);
			return ret.toString();
		}
		if (untilCond != null)
			ret.append(parent.getIndent() + "do {" + eol);
		boolean makedebug = (pc.getOption("-d") != null);
    	// Screen-name targets are exempt, so -vansi never turns them into console reads.
    	vansi = pc.getOption("-vansi") != null && !isscreenname;
		// Under -vansi, GUI, omitted and screen-read accepts become console reads; var may then be
		// null, which the console branch handles.
		if (vansi && (type == TYPE_GUI_OR_CONSOLE ||
			type == TYPE_OMITTED ||
			type == TYPE_FROM_SCREEN || 
			type == TYPE_GUI_OR_CONSOLE))
			type = TYPE_FROM_CONSOLE;
		// Screen names, and handle targets other than window, thread-window or control handles, go
		// through getScreenCode with the variable.
		if (!vansi &&
			 (isscreenname ||
			  (ishandle &&
				  type != TYPE_FROM_WINDOW_HDL &&
				  type != TYPE_FROM_WINDOW_OF_THREAD &&
				  type != TYPE_FROM_CONTROL_HDL)))
		{
			ret.append(getScreenCode(var));
		} else if (type == TYPE_OMITTED &&
				   ( pc.data != null && pc.data.screenSec != null ||
                     (sa != null && sa.getOne()) ||
                     pc.useScreen || keyDest != null))
		{
            ret.append(getScreenCode((VariableName)null));
		} else if (!vansi && control && pc.data != null)
		{
				ret.append(getScreenCode((VariableName)null));
		} else if (type == TYPE_GUI_OR_CONSOLE)
		{
			// getOne, a key destination or exception blocks need the full accept loop; a bare GUI
			// accept emits only a timeout setter and one accept call.
			if (sa != null && (sa.getOne() || keyDest != null
					|| onException != null || notOnException != null))
			{
				ret.append(getScreenCode(var));
			}
			else
			{
			    ret.append(parent.getIndent());
			    ret.append("ScrFactory.getGUIEnviroment()");
			    ret.append(".setAcceptTimeout(");
			    if (beforeTime) {
					if (tk_timeout != null) {
						ret.append(getCodeLiteral(tk_timeout));
					} else {
						ret.append(vn_timeout.getCode());
					}
				} else {
					ret.append("null");
				}
			    ret.append(");" + eol);
			    ret.append(parent.getIndent());
				ret.append(
				"ScrFactory.getGUIEnviroment().accept (");
				ret.append(pc.getCodeScreenSpecialNames());
				ret.append(getSNCodeCursor());
				ret.append(var.getCode());
				ret.append(");");
				ret.append(eol);
			}
		} else if (type == TYPE_FROM_EXCEPTION_STATUS)
		{
			// The exception-status source just stores 0 in the target.
			ret.append(parent.getIndent());
			ret.append(var.getCode());
			ret.append(".set(0);");
			ret.append(eol);
		} else
		{
			String frontind = parent.getIndent();
			boolean debug = false;
			// debug is true only for the two environment sources with -cm given and no exception
			// blocks; it adds a try with an empty catch and makes the runtime call pass true.
			if (onException != null || notOnException != null ||
				(type != TYPE_FROM_ENVIRONM && type != TYPE_FROM_ENVIRONMENT_VALUE) ||
				pc.getOption("-cm") == null)
			    debug = false;
			else
			    debug = true;
			if (onException != null || notOnException != null || debug)
			{
				ret.append(parent.getIndent());
				ret.append("try {");
				ret.append(eol);
				// Statements inside the try are indented three more spaces.
				frontind += "   ";
			}
			ret.append(frontind);
			if (type == TYPE_FROM_SCREEN) {
				// afs.getCode ends with a comma, so the target and closing parenthesis here
				// complete the call.
				ret.append(afs.getCode());
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROM_ESCAPE) {
				ret.append("ScrFactory.getGUIEnviroment()");
				ret.append(".getEscapeKey(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_OMITTED) {
			    ret.append("Factory.acceptOmitted(");
			    ret.append(Pcc.getInddProperty());
			    ret.append(");");
			} else if (type == TYPE_FROMTIME) {
				ret.append(
				"Factory.acceptFromTime().moveTo(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROM_LINE_NUMBER) {
				ret.append(
				"Factory.acceptFromLineNumber(");
				ret.append(tm.getDecimalPointIsComma());
				ret.append(").moveTo(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROMDATE) {
				ret.append(
				"Factory.acceptFromDate().moveTo(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROM_CENTURYDATE) {
				ret.append(
				"Factory.acceptFromCenturyDate().moveTo(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROMDATEANDTIME) {
				ret.append(
				"Factory.acceptFromTimestamp().moveTo(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROMDAY) {
				ret.append(
				"Factory.acceptFromDay().moveTo(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROM_CENTURYDAY) {
				ret.append(
				"Factory.acceptFromCenturyDay().moveTo(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROMDAYOFWEEK) {
				ret.append(
				"Factory.acceptFromDayOfWeek().moveTo(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROM_DATE_COMPILED) {
				ret.append(
				var.getCode());
				ret.append(".set(");
				// Uses the compiler's clock, so the literal is the compile date as yyyymmdd
				// digits; month and day below 10 get a leading zero, so month 3 becomes 03.
				GregorianCalendar calendar = new GregorianCalendar();
				ret.append(calendar.get(Calendar.YEAR));
				int val = calendar.get(Calendar.MONTH) + 1;
				if (val < 10) ret.append("0");
				ret.append(val);
				val = calendar.get(Calendar.DAY_OF_MONTH);
				if (val < 10) ret.append("0");
				ret.append(val);
				ret.append(");");
			} else if (type == 787) {
				ret.append(
				var.getCode());
				ret.append(
				".set (Factory.getCurrentThreadId());");
			} else if (type == TYPE_FROM_CONSOLE) {
				// var is null here for the omitted and CONTROL forms rewritten by -vansi, which
				// use acceptOmitted instead.
				if (var == null) {
					ret.append("Factory.acceptOmitted(");
					ret.append(Pcc.getInddProperty());
					ret.append(");");
				} else if ((!var.isNumeric() && var.isEdited())) {
					ret.append(var.getCode());
					ret.append(".setValue(Factory.acceptFromConsole());");
				} else {
					ret.append(
					"Factory.acceptFromConsole().moveTo(");
					ret.append(var.getCode());
					if (var.isNumeric())
						ret.append(".sub(1)");
					ret.append(");");
				}
			} else if (type == TYPE_FROM_SYSIN) {
				// Like the console source but passes Pcc.getInddProperty() to acceptFromConsole;
				// var cannot be null because this source is only parsed after a target.
				if ((!var.isNumeric() && var.isEdited())) {
					ret.append(var.getCode());
					ret.append(".setValue(Factory.acceptFromConsole(");
					ret.append(Pcc.getInddProperty());
					ret.append("));");
				} else {
					ret.append(
					"Factory.acceptFromConsole(");
					ret.append(Pcc.getInddProperty());
					ret.append(").moveTo(");
					ret.append(var.getCode());
					if (var.isNumeric())
						ret.append(".sub(1)");
					ret.append(");");
				}
			} else if (type == TYPE_FROM_COMMAND_LINE) {
				// -d routes the arguments through Debugger.getCommandLineArgs.
				if (makedebug == true)
					ret.append(
					"Factory.acceptFromCommandLine(Debugger.getCommandLineArgs(Factory.get().gArgs))");
				else
					ret.append(
					"Factory.acceptFromCommandLine(Factory.get().gArgs)");
				ret.append(".moveTo(");
				ret.append(var.getCode());
				ret.append(");");
			} else if (type == TYPE_FROM_ENVIRONM) {
				ret.append(var.getCode() + ".set(");
				ret.append(
				"Factory.acceptFromEnv(");
				if (envToken != null)
					ret.append(getCodeLiteral(envToken));
				else
					ret.append(envVar.getCode());
				ret.append(".toString()");
				// The boolean argument is true when an exception block or the debug try will catch
				// AcceptException, false otherwise.
				if (onException == null &&
					notOnException == null &&
					!debug)
					ret.append(", false");
				else
					ret.append(", true");
				ret.append("));");
			} else if (type == TYPE_FROM_ENVIRONMENT_VALUE) {
				ret.append(var.getCode() + ".set(");
				ret.append(
				"Factory.acceptFromEnvValue(");
				if (onException == null && notOnException == null && !debug)
					ret.append("false));");
                else
                    ret.append("true));");
			} else if (type == TYPE_FROM_ENVIRONMENT_NAME) {
				ret.append(var.getCode() + ".set(");
				ret.append(
				"Factory.acceptFromEnvName(");
                // This flag ignores debug, which is never true for this source.
                if (onException == null && notOnException == null)
                    ret.append("false));");
                else
                    ret.append("true));");
			} else if (type == TYPE_STANDARD_OBJECT) {
				ret.append(var.getCode() + ".setId(");
				ret.append(
				"ScrFactory.acceptFromStandardObject(");
				if (standardObjectToken != null)
					ret.append(getCodeLiteral(standardObjectToken));
				else
					ret.append(standardObjectVar.getCode());
				ret.append("));");
		} else if (type == TYPE_FROM_TERMINALINFO) {
			ret.append("ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(");
			ret.append(var.getCode());
			ret.append(");");
		} else if (type == TYPE_FROM_SYSTEMINFO) {
			ret.append("Factory.acceptFromSystemInfo().moveTo(");
			ret.append(var.getCode());
			ret.append(");");
		} else if (type == TYPE_FROM_WINDOW_HDL) {
			ret.append("ScrFactory.getGUIEnviroment().acceptFromWindowHandle(" +
						var.getCode() + ");");
		} else if (type == TYPE_FROM_CONTROL_HDL) {
			ret.append(
			"ScrFactory.getGUIEnviroment().acceptFromControlHandle(" +
				var.getCode() + ");");
		} else if (type == TYPE_FROM_INPUT_STATUS) {
			ret.append(
			"ScrFactory.getGUIEnviroment().acceptFromInputStatus(" +
				var.getCode() + ");");
		} else if (type == TYPE_FROM_WINDOW_OF_THREAD) {
			ret.append(var.getCode());
			ret.append(".set(ScrFactory.getGUIEnviroment().getActiveWindowHandleOfThread(");
			ret.append(threadvar.getCode());
			ret.append("));");
		}
			// The not-on-exception code sits after the call inside the try, so it runs only when
			// the call did not throw.
			if (notOnException != null)
				ret.append(notOnException.getCode());
			// With no blocks, only the debug try needs a catch, and it is empty.
			if (onException == null && notOnException == null)
			{
				if (debug) {
					ret.append("} catch (AcceptException ");
					ret.append(parent.getExceptName());
					ret.append(") { }");
				}
			} else
			{
				// The catch uses the parent's exception variable name; with only a NOT block it is
				// empty and the exception goes no further.
				ret.append(parent.getIndent());
				ret.append("} catch (AcceptException ");
				ret.append(parent.getExceptName());
				ret.append(")");
				if (onException != null)
					ret.append(onException.getCode());
				else
					ret.append("{ }");
			}
			ret.append(eol);
		}
		if (untilCond != null) {
			ret.append(eol + parent.getIndent()
					+ "} while(!(");
			ret.append(untilCond.getCode() +
				"));" + eol);
		}
		getCodeDebugEnd(ret);
		return ret.toString();
	}

	/**
	 * Emits a runtime loop around CobolGUIEnvironment.manageAccept: declare __cra_N, set timeout
	 * and mouse flags, call manageAccept with an accept(...) target chosen from vn, control,
	 * ishandle and sa, and repeat until isAcceptTerminated. Between attempts responseAccept and
	 * manageAcceptException run unless the event action equals 2. The handled flag, true for an
	 * exception block, key destination or -vx, is emitted four times and matches the condition
	 * that opens the try.
	 */
	public StringBuffer getScreenCode(VariableName vn)
	{
		StringBuffer ret = new StringBuffer();
		String frontind = parent.getIndent();
		// For the CONTROL form the whole accept is skipped at run time when no control exists at
		// the parsed line and position; the brace is closed at the end.
		if ((vn == null || ishandle) && control && sa != null)
		{
			ret.append(parent.getIndent());
			ret.append("if (ScrFactory.getGUIEnviroment().getControl(");
			ret.append(sa.getScreenAttributeLINEPOSITION());
			ret.append(") != null) {" + eol);
		}
		if (onException != null || notOnException != null ||
			onexceptionexit != null ||
			keyDest != null)
		{
			ret.append(parent.getIndent());
			ret.append("try {");
			ret.append(eol);
			frontind += "   ";
		}
		ret.append(frontind);
		// Declared null before the loop so the loop condition can read it; the counter suffix
		// keeps several accepts in the same generated scope from clashing.
		ret.append("CobolRecordAccept __cra_" + currcountAccept + " = null;" + eol);
		ret.append(frontind);
		ret.append("ScrFactory.getGUIEnviroment()");
		ret.append(".setAcceptTimeout(");
		if (beforeTime) {
			if (tk_timeout != null) {
				ret.append(getCodeLiteral(tk_timeout));
			} else {
				ret.append(vn_timeout.getCode());
			}
		} else {
			ret.append("null");
		}
		ret.append(");" + eol);
		if (tk_mouseFlags != null || vn_mouseFlags != null)
		{
			ret.append(frontind);
			ret.append("ScrFactory.getGUIEnviroment()");
			ret.append(".setMouseFlags(");
			if (tk_mouseFlags != null) {
				ret.append(getCodeLiteral(tk_mouseFlags));
			} else {
				ret.append(vn_mouseFlags.getCode());
			}
			ret.append(");" + eol);
		}
		ret.append(frontind);
		ret.append("do {" + eol);
		String ind = frontind + "   ";
		ret.append(ind);
		ret.append("__cra_" + currcountAccept + " = CobolGUIEnvironment.manageAccept(");
		ret.append(pc.getCodeScreenSpecialNames());
		ret.append("ScrFactory.getGUIEnviroment()");
		ret.append(", ");
		ret.append("ScrFactory.getGUIEnviroment()");
		// A thread attribute, or the LAST and ANY attributes, chains a setThread call onto the
		// environment before accept.
		if (sa != null) {
			if(sa.vThread != null) {
				ret.append(".setThread (");
				ret.append(sa.vThread.getCode());
				ret.append(", false)");
			} else {
				if (sa.attrLAST)
					ret.append(".setThread (null, true)");
				else if (sa.attrANY )
					ret.append(".setThread (null, false)");
			}
		}
		if (vn != null && !ishandle)
		{
			ret.append(".accept(" + pc.getCodeScreenSpecialNames());
			ret.append(getSNCodeCursor());
			if (sa != null)
	        {
				// Plain variables go through getGUITerminalAccept, with an extra true argument
				// when tm.isRmCompFlag(); screen names with getOne are looked up as controls and
				// get relocation attributes; other screen names are passed as they are.
				if (!isscreenname)
				{
					ret.append(
					"ScrFactory.getGUITerminalAccept(" +
						(tm.isRmCompFlag() ? "true, " : "") +
						vn.getCode() + ")");
					ret.append(sa.getGraphicalScreenAttributeCode(
							keyWord, ".set"));
				} else if (sa != null && sa.getOne())
				{
					ret.append("ScrFactory.getGUIEnviroment().getControl(");
					ret.append(vn.getCode());
					ret.append(")");
					ret.append(sa.getGraphicalScreenAttributeCode(
							keyWord, ".set", ".reloc", true));
				}
				else
					ret.append(vn.getCode());
			} else
				ret.append(vn.getCode());
			ret.append(",");
		} else if (control && sa != null)
        {
        	ret.append(".accept(" +
        		pc.getCodeScreenSpecialNames() +
        		"ScrFactory.getGUIEnviroment()" +
        		".getControl(");
            ret.append(sa.getScreenAttributeLINEPOSITION());
            ret.append(")");
            ret.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
					ret.append(",");
		} else if (ishandle && sa != null)
		{
			ret.append(".accept(");
			ret.append(pc.getCodeScreenSpecialNames());
			ret.append("(");
			ret.append(vn.getCode());
			ret.append(".getId() != null ? (BaseGUIControl) ");
			ret.append(vn.getCode());
			ret.append(".getId() : ScrFactory.getControl");
			ret.append("(\"FOO\", null, null).setStyle(\"TEMPORARY\")" +
					".setPrompt(true).endDeclaration())");
			ret.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
			ret.append(",");
        } else if (sa != null && sa.getOne())
        {
			ret.append(".accept(" +pc.getCodeScreenSpecialNames());
            ret.append(getSNCodeCursor());
            ret.append("NullControl.getInstance()");
            ret.append(sa.getGraphicalScreenAttributeCode(keyWord, ".set"));
					ret.append(",");
        }
        else
        {
        	// With no target, control or attributes a typed null control is passed.
        	ret.append(".accept(" +
        		pc.getCodeScreenSpecialNames());
            ret.append(getSNCodeCursor());
            ret.append("(BaseGUIControl)null,");
        }
        if (onException != null || notOnException != null || keyDest != null)
		ret.append("true");
	else if (onexceptionexit != null)
		ret.append("true");
	else
            ret.append("false");
		ret.append(",");
		if (keyDest != null)
			ret.append(keyDest.getCode());
		else
			ret.append("null");
    // The record from the previous round is passed back along with whether the target is a handle
    // with attributes.
    ret.append(",__cra_" + currcountAccept);
    ret.append(","+(ishandle && sa != null));
    // The cursor argument is added only when sa supplies one.
    if ( sa != null && sa.getAcceptCursor() != null )
    	ret.append(", " + sa.getAcceptCursor());
    ret.append("),");
	if (onException != null || notOnException != null || keyDest != null)
            ret.append("true");
	else if (onexceptionexit != null)
		ret.append("true");
	else
	    ret.append("false");
	ret.append("," + (ishandle && sa != null));
	ret.append(");" + eol);
	ret.append(ind);
	ret.append("if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(");
	// Without an event-status special name a null cast to CobolVar is passed.
	if(pc.getSNEventStatus() != null)
		ret.append(pc.getSNEventStatus().getUnivoqueName());
	else
		ret.append("(CobolVar)null");
	ret.append(",__cra_" + currcountAccept);
	ret.append(") != 2) {" + eol);
	ret.append(ind + "   ");
	ret.append("ScrFactory.getGUIEnviroment().responseAccept(" + pc.getCodeScreenSpecialNames() +
		"__cra_" + currcountAccept + ");" + eol);
	ret.append(ind + "   ");
	ret.append("ScrFactory.getGUIEnviroment().manageAcceptException(" + pc.getCodeScreenSpecialNames() + "__cra_");
	ret.append(currcountAccept);
	ret.append(", ");
	if (onException != null || notOnException != null || keyDest != null)
	    ret.append("true");
	else if (onexceptionexit != null)
		ret.append("true");
	else
	    ret.append("false");
	ret.append(");" + eol);
	ret.append(ind + "}" + eol);
	String frtInd = parent.getIndent();
	ret.append(frtInd + "   ");
	// Repeats the round until the runtime reports this record's accept as terminated.
	ret.append("} while ( ! ScrFactory.getGUIEnviroment().isAcceptTerminated(" + pc.getCodeScreenSpecialNames());
	ret.append("__cra_" + currcountAccept + ", ");
    if (onException != null || notOnException != null || keyDest != null)
        ret.append("true");
    else if (onexceptionexit != null)
        ret.append("true");
    else
        ret.append("false");
	ret.append("));" + eol);

	if (notOnException != null)
		ret.append(notOnException.getCode());
	// Same condition as the opening try, including -vx; without an ON block the catch is empty.
	if (onException != null || notOnException != null ||
		onexceptionexit != null
		|| keyDest != null)
	{
		ret.append(parent.getIndent());
		ret.append("} catch (AcceptException ");
		ret.append(parent.getExceptName());
		ret.append(")");
		if (onException != null)
			ret.append(onException.getCode());
		else
			ret.append("{ }");
	}
	if ((vn == null || ishandle) && control && sa != null)
	{
		ret.append(eol + parent.getIndent());
		ret.append("}" + eol);
	}
	return ret;
	}

	/**
	 * Parses the position and length phrases of a screen read and emits the leading arguments of
	 * ScrFactory.acceptFromScreen; Accept.getCode appends the target and closing parenthesis.
	 */
	private class AcceptFromScreen extends Verb implements
	CobolToken, ErrorsNumbers
	{
		VariableName vn_screen_loc;
		Token tk_screen_loc;
		boolean hasAtPhrase;
		boolean hasLinePhrase;
		boolean hasColumnPhrase;
		boolean hasSize;
		Expression line;
		Expression column;
		Expression length;

		public AcceptFromScreen (Token tk, Block parent, Pcc pc, TokenManager tm, Errors error,
		        Token nextToken)
		throws GeneralErrorException, EndOfProgramException {
			super(tk, parent, pc, tm, error);
	        Token token = tm.getToken();
	        // An initial 284 takes a whole location (token 10001, 10002, 10017 or a variable) or a
	        // single line or column phrase.
	        if(token.getToknum() == 284) {
	            token = tm.getToken();
	            switch(token.getToknum())
	            {
		            case 10001:
		            case 10002:
		            case 10017:
		                tk_screen_loc = token;
		                hasAtPhrase = true;
		                break;

		            case 10009:
		                vn_screen_loc = Accept.this.localVariableNameGet();
		                hasAtPhrase = true;
		                break;

		            case 562:
		                hasLinePhrase = true;
		                line = lineColumnPhrase(token);
		                break;

		            case 333:
		            case 337:
		            case 637:
		            case 638:
		                hasColumnPhrase = true;
		                column = lineColumnPhrase(token);
		                break;

		            default:
		                throw new  UnexpectedTokenException(token, error);
	            }
	            token = tm.getToken();
	        }
	        // More phrases are read while the token is one of these, skipping a 284 or 496 prefix.
	        // Line and column may each appear once, else UnexpectedTokenException; a repeated 725,
	        // or any phrase after a whole location, only prints warning 92.
	        while (token.getToknum() == 496 ||
	            token.getToknum() == 284 ||
	            token.getToknum() == 562 ||
	            token.getToknum() == 333 ||
	            token.getToknum() == 337 ||
	            token.getToknum() == 638 ||
	            token.getToknum() == 637 ||
	            token.getToknum() == 725
	            ) {
	            if (hasAtPhrase && token.getToknum() != 725)
	                error.print(92, 2, token, "");
	            if (token.getToknum() == 284 ||
	                token.getToknum() == 496)
	                token = tm.getToken();
	            switch(token.getToknum())
	            {
		            case 562:
		                if (hasLinePhrase)
		                    throw new  UnexpectedTokenException(token, error);
		                hasLinePhrase = true;
		                line = lineColumnPhrase(token);
		                break;

		            case 333:
		            case 337:
		            case 637:
		            case 638:
		                if (hasColumnPhrase)
		                    throw new  UnexpectedTokenException(token, error);
		                hasColumnPhrase = true;
		                column = lineColumnPhrase(token);
		                break;

		            case 725:
		                if (hasSize)
		                    error.print(92, 2, token, "");
		                hasSize = true;
		                // The token is read ahead and pushed back only so error 23 can point at it
		                // when the length expression is not of type 3.
		                Token errorToken = tm.getToken();
		                tm.ungetToken();
		                length = new Expression(new int[]{0}, keyWord, parent, pc, tm, error);
		                if(length.getType() != 3)
		                    throw new GeneralErrorException(23, 4, errorToken,
		                         errorToken.getWord(), error);
		                break;

		            default:
		                throw new  UnexpectedTokenException(token, error);
	            }
	            token = tm.getToken();
	        }
	        // The token that ended the loop goes back to the stream for whatever parses next,
	        // since Accept returns right after this constructor.
	        tm.ungetToken();
		}

		/**
		 * Skips an optional 599 and parses an expression that must have type 3, else error 23 on
		 * the token read first.
		 */
		Expression lineColumnPhrase(Token tk)
		throws GeneralErrorException, EndOfProgramException {
			Token token = tm.getToken();
            if (token.getToknum() != 599) // NUMBER
                tm.ungetToken();
            Expression ret = new Expression(new int[]{0}, keyWord, parent, pc, tm, error);
            if(ret.getType() != 3)
                throw new GeneralErrorException(23, 4, token,
                     token.getWord(), error);
            return ret;
		}

		/**
		 * Emits line and column as intValue() calls, 0 for a missing one, or the whole location;
		 * length defaults to the target's getLength(). With only a line phrase the output is
		 * acceptFromScreen(env,<line>.intValue() , 0 , <target>.getLength(), ready for the target.
		 */
		public String getCode() {
            StringBuffer ret = new StringBuffer();
            ret.append("ScrFactory.acceptFromScreen(ScrFactory.getGUIEnviroment(),");
            if(hasAtPhrase) {
            	if (tk_screen_loc != null) {
            		ret.append(getCodeLiteral(tk_screen_loc));
            	} else {
				ret.append(vn_screen_loc.getCode());
	            }
            }
            else {
                if(hasLinePhrase)
                    ret.append(line.getCode() + ".intValue()");
                else
                    ret.append("0");
                ret.append(" , ");
                if(hasColumnPhrase)
                    ret.append(column.getCode() + ".intValue()");
                else
                    ret.append("0");
            }
            ret.append(" , ");
            if(length != null)
                ret.append(length.getCode() + ".intValue()");
            else
                ret.append(Accept.this.var.getCode() + ".getLength()");
            ret.append(",");
			return ret.toString();
		}

		/**
		 * Each expression is checked only if its phrase was present.
		 */
		public void check() throws GeneralErrorException {
			if(line != null) line.check();
			if(column != null) column.check();
			if(length != null) length.check();
		}
	}

	/**
	 * Precondition: the caller has just read the first token of the name; it is pushed back so
	 * VariableName.get starts there. The result is returned unchecked, and only the KEY phrase
	 * tests it for null.
	 */
	private VariableName localVariableNameGet()
	throws GeneralErrorException, EndOfProgramException
	{
        tm.ungetToken();
        return VariableName.get(tm, error,
        				null, pc,
        				true, true, true, true);
	}

	/**
	 * Returns the cursor special-name code or the text null, always followed by a comma and space
	 * so it can precede the next argument.
	 */
	private String getSNCodeCursor() {
		String ret = pc.getCodeCursorSpecialNames();
		if (ret == null)
			ret = "null";
		return ret + ", ";
	}

	public VariableName getVariableName()
	{
		return var;
	}
	/**
	 * Resets the shared counter so the next Accept built gets index 0 again.
	 */
	public static void resetCounters()
	{
		countAccept = 0;
	}

	/**
	 * May return 787 as well as the TYPE_ constants, and after getCode under -vansi it may already
	 * be TYPE_FROM_CONSOLE.
	 */
	public int getType() {
		return type;
	}

	public VariableName getEnvironmentVariableName() {
		return envVar;
	}

	public Token getEnvironmentVariableToken() {
		return envToken;
	}

	public BlockException getOnException() {
		return onException;
	}

	public Block getNotOnException() {
		return notOnException;
	}
}
