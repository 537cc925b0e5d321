/*
 * Parses one MODIFY statement from the token stream into fields, then emits Java source that calls
 * the GUI environment's modifyControl or modifyWindow, chains one call per parsed attribute and
 * ends with endModify. The constructor reads an optional leading token (815 or 373) and a name. It
 * classifies the target with typeItemName, then either hands control attributes to a GUIControl or
 * scans window attributes in modifyWindow. A further name token starts a chained Modify kept in
 * child. check() must run between parsing and getCode(), because it validates the expressions and
 * resolves the event labels into the numbers getCode prints.
 */
package com.veltera.compiler;

import com.veltera.rts.ModifyException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

/**
 * Class that parses a MODIFY command.
 */
public class Modify extends Verb implements CobolToken, ErrorsNumbers {
	/**
	 * Handle kinds returned by typeItemName and stored in modifyType. modifyType can also hold the
	 * raw token numbers 815 or 373, so these small values must stay distinct from those numbers or
	 * the branches would mix.
	 */
	public final static int HND_NO_HANDLE = -1;
	public final static int HND_GENERIC = 1;
	public final static int HND_WINDOW = 2;
	public final static int HND_CONTROL = 3;

	/**
	 * Modify statements chained after this one, one per extra name; each is built by a recursive
	 * constructor call, and getCode emits them after this statement's own code.
	 */
	LinkedList child = new LinkedList();
	Vector args = new Vector();
	/**
	 * Stays HND_NO_HANDLE until a leading token or typeItemName sets it. It selects both the
	 * parsing path and whether getCode emits modifyControl, modifyWindow or the 373 lookup form.
	 */
	int modifyType = HND_NO_HANDLE;
	VariableName name;
	Token nameToken;
	/**
	 * Set only on the control path (HND_CONTROL, HND_GENERIC or a leading 373); when it and its sa
	 * are present, check and getCode hand work to it.
	 */
	GUIControl guictl = null;

	/**
	 * Set only by modifyWindow. getCode appends .floatValue() to each expression, which is why
	 * getExpression rejects non-numeric ones.
	 */
	Expression screenLineExpr;
	Expression screenColumnExpr;
	Expression screenAbsLineExpr;
	Expression screenAbsColumnExpr;
	VariableName atVar;
	Token atToken;
	Expression atLineExpr;
	Expression atColumnExpr;
	Expression sizeExpr;
	Expression linesExpr;
	private Expression foregroundColorExpr;// @NOTRANSLATE
	VariableName titleVar;
	Token titleToken;
	/**
	 * Defaults to true with thereisTokenVisible false, so getCode emits no modifyVisible call
	 * unless a value was given; false always emits modifyVisible(false), while true needs
	 * thereisTokenVisible.
	 */
	boolean attrVISIBLE = true;
	boolean thereisTokenVisible;
	/**
	 * Null means the style was not mentioned; otherwise getCode emits setStyle or unsetStyle. The
	 * not flag is raised by token 601 and consumed by the next MOVEABLE or MULTILINE.
	 */
	Boolean moveable;
	Boolean multiline;
	boolean not;
	VariableName visibleVar;
	Token visibleToken;
	boolean attrENABLED = true;
	boolean thereisTokenEnabled;
	VariableName enabledVar;
	Token enabledToken;
	VariableName popupMenuVar;
	Token popupMenuToken;
	Token actionTok;
	VariableName actionVar;
	/**
	 * Set when the event value is the zero literal; getCode then emits modifyEventProc(null, -1,
	 * -1).
	 */
	boolean eventProcedureNull;
	private LabelName attrEVENT_p1;
	private LabelName attrEVENT_p2;
	/**
	 * Stay -1 until check() fills them from Perform.check on the window path; getCode prints them
	 * as the second and third modifyEventProc arguments.
	 */
	int attrEVENT_p1Num = -1;
	int attrEVENT_p2Num = -1;
	/**
	 * Either block being present makes getCode wrap the call in try/catch of ModifyException.
	 */
	BlockException onException;
	Block notOnException;

	Expression minSizeExpr;// @NOTRANSLATE
	Expression maxSizeExpr;// @NOTRANSLATE
	Expression minLinesExpr;// @NOTRANSLATE
	Expression maxLinesExpr;// @NOTRANSLATE

	/**
	 * Maps a property word, or the word plus "-RGB", to either a literal Token or a VariableName.
	 * A repeated word overwrites the earlier value, and a HashMap gives no source order, so
	 * modifyWindowProperty calls come out in hash order.
	 */
	Map<String, Object> windowProperties = new HashMap<String, Object>();
	Token hintToken;
	VariableName hintVar;
	private Token placeholderToken;
	private VariableName placeholderVar;

	/**
	 * True when the -wd2 option is present; it makes ACTION 20 and window-property words print
	 * message 179.
	 */
	boolean guiWd2UnsupportedLog;

	boolean isGraphical = false;
	private Token massUpdateToken;
	private VariableName massUpdateVar;

	public Modify(Token pKeyWord, Block pParent, Pcc pPcc, TokenManager pTm,
			Errors pError) throws GeneralErrorException, EndOfProgramException {
		super(pKeyWord, pParent, pPcc, pTm, pError);

		// Message 232 is printed and parsing continues.
		if (pc.getOption("-whttp") != null) //$NON-NLS-1$
			error.print(232, 2, pKeyWord, pKeyWord.getWord());
		guiWd2UnsupportedLog = pc.getOption("-wd2") != null; //$NON-NLS-1$

		pc.useScreen = true;

		// parse the start of the verb
		Token token = tm.getToken();
		// A leading 815 or 373 is stored as modifyType itself and consumed; anything else is left
		// as the current token.
		if (token.getToknum() == 815
				|| token.getToknum() == 373) {
			modifyType = token.getToknum();
			token = tm.getToken();
		}

		if (token.getToknum() == 10009) {
			nameToken = token;
			// The false argument is passed as knownSymbol; the helper steps back so
			// VariableName.get reads the name token itself.
			name = localVariableNameGet(false);
			// Without a leading token the declaration decides the type. With 815, only a window or
			// generic handle is accepted: a name declared as a control handle gives HND_CONTROL
			// and is rejected here.
			if (modifyType == HND_NO_HANDLE) {
				modifyType = typeItemName(name);
			} else if (modifyType == 815) {
				int typeItm = typeItemName(name);
				if (typeItm != HND_WINDOW && typeItm != HND_GENERIC)
					throw new UnexpectedTokenException(token, error);
			}
			// The window path takes HND_WINDOW and 815. Any other value must be HND_CONTROL or
			// HND_GENERIC, so an unresolved name (HND_NO_HANDLE) or a leading 373 followed by a
			// name both raise UnexpectedTokenException.
			if (modifyType != HND_WINDOW && modifyType != 815) {
				if (modifyType == HND_CONTROL || modifyType == HND_GENERIC) {
					// varDecl is assigned inside the condition. Error 41 is raised only when a
					// non-screen declaration with a control handle outside the listed numbers
					// fails checkDimension for the subscripts given.
					VariableDeclaration varDecl = null;
					// these control types are exempt from the dimension check
					if (name != null
							&& (varDecl = name.getVarDecl()) != null
							&& !(varDecl instanceof VariableDeclarationScreen)
							&& varDecl.getControlHandle() != 12
							&& varDecl.getControlHandle() != 10
							&& varDecl.getControlHandle() != 21
							&& varDecl.getControlHandle() != 7
							&& varDecl.getControlHandle() != 8
							&& varDecl.getControlHandle() != 14
							&& varDecl.getControlHandle() != 17
							&& !name.getVarDecl().checkDimension(
									name.getDimension()))
						throw new GeneralErrorException(41, 4,
								name.getNameToken(), name
										.getNameToken().getWord(), error);
					// A sub-value on the name is refused with error 17, reported at a ':' token
					// built at the name's position so the message points at the name.
					if (name != null && name.hasSubValue()) {
						Token t = name.getNameToken();
						throw new GeneralErrorException(17, 4,
								new Token(':', t.getFLN(), t
										.getOffset(), t.getFileName()), ":", error); //$NON-NLS-1$
					}
					guictl = new GUIControl(pc, tm, error, nameToken, keyWord,
							(short) 4, null);
					// Passes the screen item's graphic type, or else the declaration's control
					// handle number (see getGraphicControlType).
					guictl.setGraphicControlType(getGraphicControlType(name));
					Token t = null;
					// Token 40 makes GUIControl load indexes into sa; any other token is pushed
					// back so the title and attribute loaders read it. Indexes, then title, then
					// attributes is the order of reading.
					if ((t = tm.getToken()).getToknum() == 40)
						guictl.sa.loadIndexes(nameToken, tm, pError, pc);
					else
						tm.ungetToken();
					guictl.tokenIsTitleVar(tm);
					guictl.loadGUIControl(tm);
				} else
					throw new UnexpectedTokenException(token, error);

			} else { // finestra
				// A window name still has its subscripts checked, with the same error 41.
				if (!(name.getVarDecl().checkDimension(name.getDimension())))
					throw new GeneralErrorException(41, 4, name.getNameToken(),
							name.getNameToken().getWord(), error);
				modifyWindow();
			}
		} else if (modifyType == 373) {
			// With 373 and no name, the token just read is pushed back so GUIControl reads it as
			// its first attribute. name stays null, which makes getCode emit the getControl lookup
			// form.
			tm.ungetToken();
			guictl = new GUIControl(pc, tm, error, nameToken, keyWord,
					(short) 4, null);
			guictl.loadGUIControl(tm);
		} else if (modifyType == 815) {
			// With 815 and no name, window attributes are read directly; getCode then emits
			// modifyWindow().
			tm.ungetToken();
			modifyWindow();
		} else
			throw new UnexpectedTokenException(token, error);

		// A name token after the attributes starts another MODIFY with the same keyword and
		// parent. It is pushed back so the recursive constructor rereads it, and each recursion
		// may add its own child, forming a chain.
		if ((token = tm.getToken()).getToknum() == 10009) {
			tm.ungetToken(); // another name follows: it is parsed by a chained MODIFY
			child.add(new Modify(pKeyWord, pParent, pPcc, pTm, pError));
		} else
			tm.ungetToken();
	}

	/**
	 * The variant used for attribute values, passing true as knownSymbol.
	 */
	private VariableName localVariableNameGet() throws GeneralErrorException,
			EndOfProgramException {
		return localVariableNameGet(true);
	} 

	/**
	 * Every caller has already read the name token, so stepping back one token lets
	 * VariableName.get parse the name from its start.
	 */
	private VariableName localVariableNameGet(boolean knownSymbol)
			throws GeneralErrorException, EndOfProgramException {
		tm.ungetToken(); // backward verso il nome
		return com.veltera.compiler.VariableName.get(tm, error, null, pc, false,
				true, knownSymbol, true);
	}

	/**
	 * Prefers the graphic type recorded on a screen item's guictl; otherwise uses the
	 * declaration's control handle number. Returns -1 when neither applies.
	 */
	protected int getGraphicControlType(VariableName varName)
			throws GeneralErrorException {
		String controlName = null;
		int typ = -1;
		VariableDeclaration vd = varName.getVarDecl();
		if (vd != null && vd instanceof VariableDeclarationScreen)
			if (((VariableDeclarationScreen) vd).guictl.isGraphicControlType())
				typ = ((VariableDeclarationScreen) vd).guictl
						.getGraphicControlType();
		if (typ == -1 && vd.isControlHandle())
			typ = vd.getControlHandle();
		return typ;
	}

	/**
	 * Looks the name up through pc.getVar. A screen item counts as HND_CONTROL only when its
	 * guictl is graphic; any other declaration is tested in the order control, generic, window. No
	 * declaration yields HND_NO_HANDLE.
	 */
	protected int typeItemName(VariableName vnam)
			throws GeneralErrorException {
		String controlName = null;
		int typ = HND_NO_HANDLE;
		VariableDeclaration vd = pc.getVar(vnam, false);
		if (vd != null) {
			if (vd instanceof VariableDeclarationScreen) {
				if (((VariableDeclarationScreen) vd).guictl
						.isGraphicControlType())
					typ = HND_CONTROL;
			} else if (vd instanceof VariableDeclaration) {
				if (vd.isControlHandle())
					typ = HND_CONTROL;
				else if (vd.isGenericHandle())
					typ = HND_GENERIC;
				else if (vd.isWindowHandle())
					typ = HND_WINDOW;
			}
		}
		return typ;
	}

	/**
	 * Only expressions that were parsed are checked; on both paths this must run before getCode.
	 */
	public void check() throws GeneralErrorException {
		if (screenLineExpr != null)
			screenLineExpr.check();
		if (screenColumnExpr != null)
			screenColumnExpr.check();
		if (screenAbsLineExpr != null)
			screenAbsLineExpr.check();
		if (screenAbsColumnExpr != null)
			screenAbsColumnExpr.check();
		if (atLineExpr != null)
			atLineExpr.check();
		if (atColumnExpr != null)
			atColumnExpr.check();
		if (sizeExpr != null)
			sizeExpr.check();
		if (linesExpr != null)
			linesExpr.check();
		if (foregroundColorExpr != null)
			foregroundColorExpr.check(); // @NOTRANSLATE
		if (minSizeExpr != null)
			minSizeExpr.check(); // @NOTRANSLATE
		if (maxSizeExpr != null)
			maxSizeExpr.check(); // @NOTRANSLATE
		if (minLinesExpr != null)
			minLinesExpr.check(); // @NOTRANSLATE
		if (maxLinesExpr != null)
			maxLinesExpr.check(); // @NOTRANSLATE

		// On the control path GUIControl checks itself and the event numbers stay -1 here.
		// Otherwise Perform.check fills values from the two labels, which may be null when no
		// event procedure was given.
		if (guictl != null && guictl.sa != null)
			guictl.check(this);
		else {
			int[] values = new int[2];
			Perform.check(
					attrEVENT_p1, 
					attrEVENT_p2, 
					values, 
					false, 
					false, 
					pc);
			attrEVENT_p1Num = values[0];
			attrEVENT_p2Num = values[1];
		}
	}

	/**
	 * Reads attribute after attribute until it meets a word it does not know. That token is pushed
	 * back and the method returns, leaving it for the constructor's chained-name test or the next
	 * statement. A null token also ends the loop.
	 */
	private void modifyWindow() throws GeneralErrorException,
			EndOfProgramException {
		Token token = null ;
		while (true && (token = tm.getToken()) != null)
		{
			switch (token.getToknum())
			{
			// The value after 284 is an integer literal (atToken), a name (atVar), or 568 or one
			// of 338/334/644/643 followed by a line or column expression; an optional 605 is
			// skipped first.
			case 284 :
				if (Token.isIntLit(token = tm.getToken())) {
					atToken = token;
					break;
				}
				if (token.getToknum() == 10009) {
					atVar = localVariableNameGet();
					break;
				}

				if (token.getToknum() == 568) {
					if ((token = tm.getToken()).getToknum() == 605)
						token = tm.getToken();
					atLineExpr = getExpression(token);
				} else if (token.getToknum() == 338
						|| token.getToknum() == 334
						|| token.getToknum() == 644
						|| token.getToknum() == 643) {
					if ((token = tm.getToken()).getToknum() == 605)
						token = tm.getToken();
					atColumnExpr = getExpression(token);
				} else
					throw new UnexpectedTokenException(token, error);
				break;
			// The same four column tokens as in the 284 branch, but here they fill
			// screenColumnExpr.
			case 334 :
			case 338 :
			case 643 :
			case 644 :
				if ((token = tm.getToken()).getToknum() == 605)
					token = tm.getToken();
				screenColumnExpr = getExpression(token);
				break;
			case 568 :
				if ((token = tm.getToken()).getToknum() == 605)
					token = tm.getToken();
				screenLineExpr = getExpression(token);
				break;
			// A 708 prefix sends the following line or column expression to the screenAbs fields;
			// any other token is rejected.
			case 708 :
				if ((token = tm.getToken()).getToknum() == 568) {
					if ((token = tm.getToken()).getToknum() == 605)
						token = tm.getToken();
					screenAbsLineExpr = getExpression(token);
				} else if (token.getToknum() == 338
						|| token.getToknum() == 334
						|| token.getToknum() == 644
						|| token.getToknum() == 643) {
					if ((token = tm.getToken()).getToknum() == 605)
						token = tm.getToken();
					screenAbsColumnExpr = getExpression(token);
				} else
					throw new UnexpectedTokenException(token, error);
				break;
			// An optional 548 or 61 before the value is skipped, the same pattern used by most of
			// the attributes below.
			case 731 :
				if ((token = tm.getToken()).getToknum() == 548
						|| token.getToknum() == 61)
					token = tm.getToken();
				sizeExpr = getExpression(token);
				break;
			case 569 :
				if ((token = tm.getToken()).getToknum() == 548
						|| token.getToknum() == 61)
					token = tm.getToken();
				linesExpr = getExpression(token);
				break;
			// If MULTILINE or MOVEABLE follows, not is set and the word is pushed back for the
			// default branch. Otherwise an optional 616 must be followed by 474, which starts
			// notOnException. Its last Block argument is 0 when onException was already parsed and
			// 2 otherwise.
			case 601 :
				if ((token = tm.getToken()).getWord().equalsIgnoreCase(
						"MULTILINE")) {
					// the negation applies to the following style
					not = true;
					tm.ungetToken();
					break;
				} else if (token.getWord().equalsIgnoreCase("MOVEABLE")) {
					// the negation applies to the following style
					not = true;
					tm.ungetToken();
					break;
				} else if (token.getToknum() == 616)
					token = tm.getToken();
				if (token.getToknum() == 474)
					if (onException != null)
						notOnException = new Block(parent, parent.parent, this,
								pc, tm, error, parent.nesting + 1,
								0);
					else
						notOnException = new Block(parent, parent.parent, this,
								pc, tm, error, parent.nesting + 1,
								2);
				else
					throw new GeneralErrorException(15, 4, token,
							token.getWord(), error);
				break;
			// The exception block is built with ModifyException as the caught class, matching the
			// catch that getCode emits.
			case 474 :
				onException = new BlockException(parent, parent.parent,
						this, pc, tm, error, parent.nesting + 1,
						MyClass
								.getInstance(com.veltera.rts.ModifyException.class));
				break;
			// 616 is accepted only when 474 follows; otherwise error 15 is reported at the
			// following token.
			case 616 :
				if ((token = tm.getToken()).getToknum() == 474)
					onException = new BlockException(parent, parent.parent,
							this, pc, tm, error, parent.nesting + 1,
							MyClass
									.getInstance(com.veltera.rts.ModifyException.class));
				else
					throw new GeneralErrorException(15, 4,
							token, token.getWord(), error);
				break;
			// 642 must be followed by 583, then an optional filler and either the zero literal
			// (popupMenuToken) or a name.
			case 642 :
				if ((token = tm.getToken()).getToknum() == 583) {
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					if (Token.isZero(token)) { 
						popupMenuToken = token;
					} else if (token.getToknum() == 10009) { 
						popupMenuVar = localVariableNameGet();
					} else
						throw new UnexpectedTokenException(token, error);
				} else
					throw new UnexpectedTokenException(token, error);
				break;
			// Token 438 is accepted and has no effect.
			case 438 :
				break;
			// The title is a name or a 10001 literal; anything else raises ExpectedFoundException.
			case 774 :
				if ((token = tm.getToken()).getToknum() == 548
						|| token.getToknum() == 61)
					token = tm.getToken();
				if (token.getToknum() == 10009) {
					titleVar = localVariableNameGet();
				} else if (token.getToknum() == 10001) {
					titleToken = token;
				} else
					throw new ExpectedFoundException(token, error, "literal"); //$NON-NLS-1$
				break;
			// Example: VISIBLE 1 sets both flags and emits modifyVisible(true); VISIBLE 0 emits
			// modifyVisible(false). VISIBLE 2 is an integer literal that changes neither flag, so
			// nothing is emitted for it. A 10001 literal is kept as visibleToken.
			case 811 :
				if ((token = tm.getToken()).getToknum() == 548
						|| token.getToknum() == 61)
					token = tm.getToken();
				if (token.getToknum() == 783) {
					attrVISIBLE = true;
					thereisTokenVisible = true;
				} else if (token.getToknum() == 482)
					attrVISIBLE = false;
				else if (token.getToknum() == 10009) {
					visibleVar = localVariableNameGet();
				} else if (Token.isIntLit(token)) {
					int visible = Integer.parseInt(token.getWord());
					if (visible == 0)
						attrVISIBLE = false;
					else if (visible == 1) {
						attrVISIBLE = true;
						thereisTokenVisible = true;
					}
				} else if (token.getToknum() == 10001) {
					visibleToken = token;
				} else
					throw new UnexpectedTokenException(token, error);
				break;
			// Same rules as the 811 branch, applied to the enabled flags.
			case 422 :
				if ((token = tm.getToken()).getToknum() == 548
						|| token.getToknum() == 61)
					token = tm.getToken();
				if (token.getToknum() == 783) {
					attrENABLED = true;
					thereisTokenEnabled = true;
				} else if (token.getToknum() == 482)
					attrENABLED = false;
				else if (token.getToknum() == 10009) {
					enabledVar = localVariableNameGet();
				} else if (Token.isIntLit(token)) {
					int enabled = Integer.parseInt(token.getWord());
					if (enabled == 0)
						attrENABLED = false;
					else if (enabled == 1) {
						attrENABLED = true;
						thereisTokenEnabled = true;
					}
				} else if (token.getToknum() == 10001) {
					enabledToken = token;
				} else
					throw new UnexpectedTokenException(token, error);
				break;

			// Optional 654 and 548 are skipped. The zero literal clears the event procedure. A
			// name is pushed back and read as a label, and a following 771 or 770 requires a
			// second label, otherwise error 15 is reported at the next token.
			case 470 :
				if ((token = tm.getToken()).getToknum() == 654)
					token = tm.getToken();
				if (token.getToknum() == 548)
					token = tm.getToken();
				if (Token.isZero(token)) {
					eventProcedureNull = true;
				} else if (token.getToknum() == 10009) {
					tm.ungetToken();
					attrEVENT_p1 = com.veltera.compiler.LabelName.get(parent, tm, error,
							pc);
					if ((token = tm.getToken()).getToknum() == 771
							|| token.getToknum() == 770) {
						attrEVENT_p2 = com.veltera.compiler.LabelName.get(parent, tm,
								error, pc);
						if (attrEVENT_p2 == null)
							throw new GeneralErrorException(15, 4,
									token = tm.getToken(), token
											.getWord(), error);
					} else
						tm.ungetToken();

				} else
					throw new GeneralErrorException(15, 4, token,
							token.getWord(), error);
				break;
			default :
				// Unnumbered words are matched by text. An ACTION value is a name or a numeric
				// literal, and the literal 20 prints message 179 only under -wd2.
				if (token.getWord().equalsIgnoreCase("ACTION")) {
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					if (token.getToknum() == 10009)
						actionVar = localVariableNameGet();
					else if (Token.isNumLit(token)) {
						if (token.getWord().equalsIgnoreCase("20")
								&& guiWd2UnsupportedLog) // NOTRANSLATE
							error.print(179, 2, token,
									token.getWord().toUpperCase()
											+ " in MODIFY command"); //$NON-NLS-1$
						actionTok = token;
					} else
						throw new UnexpectedTokenException(token, error);
				} else if (token.getWord().equalsIgnoreCase("MIN-LINES")) { // @NOTRANSLATE
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					minLinesExpr = getExpression(token); // @NOTRANSLATE
				} else if (token.getWord().equalsIgnoreCase("MAX-LINES")) { // @NOTRANSLATE
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					maxLinesExpr = getExpression(token); // @NOTRANSLATE
				} else if (token.getWord().equalsIgnoreCase("MIN-SIZE")) { // @NOTRANSLATE
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					minSizeExpr = getExpression(token); // @NOTRANSLATE
				} else if (token.getWord().equalsIgnoreCase("MAX-SIZE")) { // @NOTRANSLATE
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					maxSizeExpr = getExpression(token); // @NOTRANSLATE
				} else if (GUIControl.windowPropertyNames.contains(token.getWord())) {
					String name = token.getWord();
					if (guiWd2UnsupportedLog)
						error.print(179, 2, token,
								token.getWord().toUpperCase()
										+ " in MODIFY command"); //$NON-NLS-1$
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					switch (token.getToknum()) {
					case 10001:
					case 10002:
					case 10017:
						windowProperties.put(name, token);
						break;
					case 10009:
						if ("RGB".equals(token.getWord())) {
							Token t = tm.getToken();
							switch (t.getToknum()) {
							case 10001:
							case 10002:
							case 10017:
								windowProperties.put(name + "-RGB", t);
								break;
							default:
								Token constVar = null;
								if (pc.optionMS && (//
										constVar = tm.getConstVar(t.getWord(),
												true)) != null) {
									windowProperties.put(name + "-RGB",
											constVar);
									break;
								}
								throw new UnexpectedTokenException(t, error);
							}
							break;
						}
						// The name token was just read; localVariableNameGet steps back to reread
						// it.
						windowProperties.put(name, localVariableNameGet());
						break;
					default:
						throw new UnexpectedTokenException(token, error);
					}

				} else if (token.getWord().equalsIgnoreCase("HINT")) { // NOTRANSLATE
					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					if (token.getToknum() == 10009) {
						hintVar = localVariableNameGet();
					} else if (token.getToknum() == 10001) {
						hintToken = token;
					} else
						throw new ExpectedFoundException(token, error,
								"literal"); //$NON-NLS-1$
				} else if (token.getWord().equalsIgnoreCase("PLACEHOLDER")) { // NOTRANSLATE

					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					if (token.getToknum() == 10009) {
						placeholderVar = localVariableNameGet();
					} else if (token.getToknum() == 10001) {
						placeholderToken = token;
					} else
						throw new ExpectedFoundException(token, error,
								"literal"); //$NON-NLS-1$
				} else if (token.getWord().equalsIgnoreCase("MASS-UPDATE")) { // @NOTRANSLATE
					// Reads the -wd2 option directly rather than guiWd2UnsupportedLog. The value
					// must be a name or a 10002 literal.
					if (pc.getOption("-wd2") != null)
						error.print(179, 2, token,
								token.getWord().toUpperCase() + " in WINDOW"); //$NON-NLS-1$

					if ((token = tm.getToken()).getToknum() == 548
							|| token.getToknum() == 61)
						token = tm.getToken();
					if (token.getToknum() == 10009) {
						massUpdateVar = localVariableNameGet();
					} else if (token.getToknum() == 10002) {
						massUpdateToken = token;
					} else
						throw new ExpectedFoundException(token, error,
								"literal"); //$NON-NLS-1$
				} else if (token.getWord().equalsIgnoreCase("MOVEABLE")) { //@NOTRANSLATE
					moveable = new Boolean(!not); 
					not = false;
				} else if (token.getWord().equalsIgnoreCase("MULTILINE")) { //@NOTRANSLATE
					multiline = new Boolean(!not); 
					not = false;
				} else {
					// An unknown word ends the attribute list; pushing it back keeps it for the
					// caller.
					tm.ungetToken();
					return ;
				}
			}
		}
	}

	/**
	 * Returns "" for null so getCode can concatenate a variable and a token unconditionally; only
	 * one of each pair is set.
	 */
	private String printVariableName(VariableName name) {
		String ret = "";
		if (name != null)
			ret = name.getCode();
		return ret;
	}

	/**
	 * 10002 and 10017 literals go through getCodeFltLiteral, which honours the
	 * decimal-point-is-comma setting; other tokens print their word as written.
	 */
	private String printToken(Token token) {
		String ret = "";
		if (token != null) {
			if (token.getToknum() == 10002
					|| token.getToknum() == 10017)
				ret = token.getCodeFltLiteral(tm.getDecimalPointIsComma());
			else
				ret = token.getWord();
		}
		return ret;
	}

	/**
	 * @return the modify code.
	 */
	public String getCode() {
		StringBuffer output = new StringBuffer();

		output.append(parent.getIndent());
		getCodeDebug(output);
		
		// An exception block passes ", true" as an extra argument to the modify call and wraps the
		// statement in try/catch.
		boolean tryFlag = onException != null || notOnException != null;
		if (tryFlag) {
			output.append(parent.getIndent());
			output.append("try {");
			output.append(eol);
		}
		if (modifyType == HND_CONTROL || modifyType == HND_GENERIC) {
			// Under this option the control call is wrapped in a synchronized block on the GUI
			// environment's object; it is closed after endModify under the same condition.
			if (pc.getOption("-xxm28914") != null) {
				output.append(eol + parent.getIndent()
						+ "synchronized (ScrFactory.getGUIEnviroment().getObjSynch()) {"
						+ eol + parent.getIndent() + "   ");
			}
			output.append("ScrFactory.getGUIEnviroment().modifyControl");
		} else if (modifyType == 815
				|| modifyType == HND_WINDOW) {
			output.append("ScrFactory.getGUIEnviroment().modifyWindow");
		}
		// With sa present, getCodeName gets true for HND_CONTROL, 815 and HND_WINDOW and false for
		// HND_GENERIC.
		if (name != null) {
			output.append("(");
			if (guictl != null && guictl.sa != null)
				output.append(guictl.sa.getCodeName(
						name,
						modifyType == HND_CONTROL
								|| modifyType == 815
								|| modifyType == HND_WINDOW));
			else
				output.append(name.getCode());
			if (tryFlag) {
				output.append(", true");
			}
			output.append(")");
		} else if (modifyType == 815) {
			output.append("()");
		}
		// 373 matches neither call prefix above. It emits an if on getControl for the
		// LINE-POSITION attribute, so the chained calls apply to the looked-up control only when
		// one exists.
		if (modifyType == 373) {
			if (guictl != null && guictl.sa != null) {

				output.append("if (ScrFactory.getGUIEnviroment().getControl(");
				output.append(guictl.sa.getScreenAttributeLINEPOSITION());
				output.append(") != null)" + eol);
				output.append(parent.getIndent());
				output
						.append("   ScrFactory.getGUIEnviroment().modifyControl(ScrFactory.getGUIEnviroment().getControl(");
				output.append(guictl.sa.getScreenAttributeLINEPOSITION());
				output.append("))");
				// Control style
				output.append(guictl.getControlStyleScreenCodeTail(".modify"));

				// Some graphical parameters like bitmaps and automation
				output.append(guictl.getGraphicalScreenCodeTail(keyWord,
						".modify", false));
			}

		} else {
			if (guictl != null) {
				// Control style
				output.append(guictl.getControlStyleScreenCodeTail(".modify"));

				// Some graphical parameters like bitmaps and automation
				output.append(guictl.getGraphicalScreenCodeTail(keyWord,
						".modify"));
			}

		}

		// These are skipped for 373; for other types they follow the control tails.
		if (modifyType != 373) {
			if (screenLineExpr != null)
				output.append(".modifyAtLine(").append(
						screenLineExpr.getCode() + ".floatValue()").append(")");
			if (screenColumnExpr != null)
				output.append(".modifyAtColumn(").append(
						screenColumnExpr.getCode() + ".floatValue()").append(
						")");
		}
		// When both absolute values are present a single call carries them; otherwise each present
		// one gets its own call.
		if (screenAbsLineExpr != null && screenAbsColumnExpr != null)
			output.append(".modifyScreenLineColumn(").append(
					screenAbsLineExpr.getCode() + ".floatValue()").append(", ")
					.append(
							screenAbsColumnExpr.getCode() + ".floatValue()")
					.append(")");
		else {
			if (screenAbsLineExpr != null)
				output.append(".modifyScreenLine(").append(
						screenAbsLineExpr.getCode() + ".floatValue()").append(
						")");
			if (screenAbsColumnExpr != null)
				output.append(".modifyScreenColumn(").append(
						screenAbsColumnExpr.getCode() + ".floatValue()")
						.append(")");
		}
		if (atVar != null || atToken != null)
			output.append(".modifyAt(").append(printVariableName(atVar))
					.append(printToken(atToken)).append(")");
		if (atLineExpr != null)
			output.append(".modifyAtLine(").append(
					atLineExpr.getCode() + ".floatValue()").append(")");
		if (atColumnExpr != null)
			output.append(".modifyAtColumn(").append(
					atColumnExpr.getCode() + ".floatValue()").append(")");
		if (sizeExpr != null && linesExpr != null) {
			output.append(".modifySize(").append(
					linesExpr.getCode() + ".floatValue()").append(",").append(
					sizeExpr.getCode() + ".floatValue()").append(")");
		} else {
			if (sizeExpr != null)
				output.append(".modifySizes(").append(
						sizeExpr.getCode() + ".floatValue()").append(")");
			if (linesExpr != null)
				output.append(".modifyLines(").append(
						linesExpr.getCode() + ".floatValue()").append(")");
		}

		// Each entry becomes modifyWindowProperty with the quoted key; a VariableName prints its
		// code and a Token prints through getCodeLiteral.
		for (Iterator it = windowProperties.keySet().iterator(); it.hasNext();) {
			String name = (String) it.next();
			output.append(".modifyWindowProperty(\"" + name + "\", ");
			Object val = windowProperties.get(name);
			if (val instanceof VariableName)
				output.append(printVariableName((VariableName) val));
			else
				output.append(tm.getCodeLiteral((Token) val));
			output.append(")");
		}

		if (minSizeExpr != null) {
			output.append(".modifyMinSize(").append(
					minSizeExpr.getCode() + ".floatValue()").append(")");
		}
		if (maxSizeExpr != null) {
			output.append(".modifyMaxSize(").append(
					maxSizeExpr.getCode() + ".floatValue()").append(")");
		}
		if (minLinesExpr != null) {
			output.append(".modifyMinLines(").append(
					minLinesExpr.getCode() + ".floatValue()").append(")");
		}
		if (maxLinesExpr != null) {
			output.append(".modifyMaxLines(").append(
					maxLinesExpr.getCode() + ".floatValue()").append(")");
		}
		
		if (moveable != null){
			if (moveable.booleanValue()) {
				output.append(".setStyle(\"MOVEABLE\")");
			} else {
				output.append(".unsetStyle(\"MOVEABLE\")");
			}
		}
		if (multiline != null){
			if (multiline.booleanValue()) {
				output.append(".setStyle(\"MULTILINE\")");
			} else {
				output.append(".unsetStyle(\"MULTILINE\")");
			}
		}
		if (titleVar != null || titleToken != null) {
			output.append(".modifyTitle(");
			if (titleVar != null)
				output.append(printVariableName(titleVar));
			else
				output.append(tm.getCodeLiteral(titleToken));
			output.append(")");
		}
		// A literal flag and a variable or literal token are emitted independently, so both calls
		// can appear in one statement.
		if (!attrVISIBLE)
			output.append(".modifyVisible(false)");
		else if (attrVISIBLE && thereisTokenVisible)
			output.append(".modifyVisible(true)");
		if (visibleVar != null || visibleToken != null)
			output.append(".modifyVisible(").append(
					printVariableName(visibleVar)).append(
					printToken(visibleToken)).append(")");
		if (!attrENABLED)
			output.append(".modifyEnabled(false)");
		else if (attrENABLED && thereisTokenEnabled)
			output.append(".modifyEnabled(true)");
		if (enabledVar != null || enabledToken != null)
			output.append(".modifyEnabled(").append(
					printVariableName(enabledVar)).append(
					printToken(enabledToken)).append(")");
		// A zero popup token is emitted as a null cast to CobolGUIMenu so that the argument has a
		// definite type.
		if (popupMenuVar != null || popupMenuToken != null) {
			output.append(".modifyMenu(");
			output.append(printVariableName(popupMenuVar));
			if (popupMenuToken != null) {
				if (Token
						.isZero(popupMenuToken)) { 
					output.append("(CobolGUIMenu)null");
				} else {
					output.append(printToken(popupMenuToken));
				}
			}
			output.append(")");
		}
		if (hintVar != null || hintToken != null) {
			output.append(".modifyToolTipText(");
			if (hintVar != null) {
				output.append(hintVar.getCode());
			} else
				output.append(getCodeLiteral(hintToken));
			output.append(")");
		}
		if (placeholderVar != null || placeholderToken != null) {
			output.append(".modifyProp(\"PLACEHOLDER\", ");
			if (placeholderVar != null) {
				output.append(placeholderVar.getCode());
			} else
				output.append(getCodeLiteral(placeholderToken));
			output.append(")");
		}
		if (actionVar != null || actionTok != null) {
			output.append(".modifyAction(");
			if (actionVar != null)
				output.append(printVariableName(actionVar));
			else
				output.append(printToken(actionTok));
			output.append(")");
		}
		if (eventProcedureNull)
			output.append(".modifyEventProc(null, -1, -1)");
		// The receiver is class$ plus the unique id when pc is a CobolMethod, otherwise the class
		// name followed by .this. The two numbers are the ones check() stored.
		if (attrEVENT_p1 != null) {
			output.append(".modifyEventProc(");
			if (pc instanceof CobolMethod) {
				output.append("class$");
				output.append(((CobolMethod) pc).getUniqueId());
				output.append(".this, ");
			} else
				output.append(pc.getClassName()).append(".this, ");
			output.append(attrEVENT_p1Num + ", ");
			output.append(attrEVENT_p2Num + ", ");
			output.append(pc.getCodeScreenEventStatusSpecialNames());
			output.append(")");
		}
		if (massUpdateVar != null || massUpdateToken != null) {
			output.append(".modifyMassUpdate(");
			if (massUpdateVar != null) {
				output.append(massUpdateVar.getCode());
			} else
				output.append(getCodeLiteral(massUpdateToken));
			output.append(")");
		}
		// endModify closes the chain of calls started by modifyControl or modifyWindow.
		output.append(".endModify();" + eol);
		if (pc.getOption("-xxm28914") != null
				&& (modifyType == HND_CONTROL || modifyType == HND_GENERIC))
			output.append(parent.getIndent() + "}" + eol);
		// Emitted inside the try after the call, so by Java rules it runs only when the call did
		// not throw.
		if (notOnException != null)
			output.append(notOnException.getCode());
		// The catch variable takes parent's exception name. Without onException an empty block is
		// emitted, so a ModifyException is swallowed.
		if (tryFlag) {
			output.append(eol + parent.getIndent());
			output.append("} catch (");
			output.append("ModifyException ");
			output.append(parent.getExceptName());
			output.append(")");
			if (onException != null)
				output.append(onException.getCode());
			else
				output.append("{ }");
		}
		// Chained statements are emitted after this one's try/catch, in parse order.
		if (child.size() > 0) {
			ListIterator li = child.listIterator(0);
			while (li.hasNext())
				output.append(((Modify) li.next()).getCode());
		}
		getCodeDebugEnd(output);
		return output.toString();
	}

	/**
	 * Steps back so the Expression rereads t. A non-numeric result gives error 49, a nonzero v[0]
	 * gives error 44 and a void result gives error 11, each reported at the expression's keyword.
	 */
	private Expression getExpression(Token t) // @NOTRANSLATE
			throws GeneralErrorException, EndOfProgramException {
		boolean notAbbrevated = false;
		int v[] = { 0 };
		tm.ungetToken();
		Expression exp = new Expression(v, t, // @NOTRANSLATE
				parent, pc, tm, error); // @NOTRANSLATE
		t = exp.keyWord;
		if (!exp.isNumeric()) // @NOTRANSLATE
			throw new GeneralErrorException(49, 4, t, t.getWord(), error);
		if (v[0] != 0) // @NOTRANSLATE
			throw new GeneralErrorException(44, 4, t, t.getWord(), error);
		if (exp.isVoid()) // @NOTRANSLATE
			throw new GeneralErrorException(11, 4, t, t.getWord(), error);

		return exp; // @NOTRANSLATE
	}

}
