/*
 * Parses a GUI modify statement for a window or control target, then checks it and emits Java
 * source that applies the requested changes through ScrFactory.getGUIEnviroment(). The constructor
 * reads the tokens and stores each clause in its own field: window clauses through modifyWindow,
 * control clauses through a GUIControl. check() validates the stored expressions and turns the
 * event paragraph labels into numbers, so it must run before getCode(), which prints those
 * numbers. When another target name follows, the constructor parses it as a further Modify held in
 * child, and getCode() appends that statement's code after its own.
 */
package com.veltera.compiler;

import com.veltera.rts.ModifyException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

public class Modify extends Verb implements CobolToken, ErrorsNumbers {

	/**
	 * Further Modify statements parsed from the same verb when another target name follows;
	 * getCode emits them in insertion order after this statement's own code.
	 */
	LinkedList child = new LinkedList();

	Vector args = new Vector();

	/**
	 * Holds either the raw token number 834 or 372 read right after the verb, or an HND_ value
	 * from typeItemName; the initial -1 equals HND_NO_HANDLE, and getCode tests both kinds of
	 * value.
	 */
	int modifyType = -1;

	VariableName name;

	Token nameToken;

	GUIControl guictl = null;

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

	private Expression foregroundColorExpr;

	VariableName titleVar;

	Token titleToken;

	/**
	 * With the default true and thereisTokenVisible false, getCode emits no visibility call; only
	 * an explicit false, or true together with the flag, produces one.
	 */
	boolean attrVISIBLE = true;

	boolean thereisTokenVisible;

	/**
	 * Tri-state: null means the style was not mentioned, otherwise true sets the style and false
	 * unsets it.
	 */
	Boolean moveable;

	Boolean multiline;

	/**
	 * Set when NOT precedes MOVEABLE or MULTILINE and cleared by whichever of those two consumes
	 * it.
	 */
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
	 * Set when the event clause names zero; getCode then emits a call that clears the event
	 * procedure.
	 */
	boolean eventProcedureNull;

	private LabelName attrEVENT_p1;

	private LabelName attrEVENT_p2;

	/**
	 * Filled by check() from Perform.check; they stay -1 if check() is not run first, and getCode
	 * prints them as they are.
	 */
	int attrEVENT_p1Num = -1;

	int attrEVENT_p2Num = -1;

	BlockException onException;

	Block notOnException;

	Expression minSizeExpr;

	Expression maxSizeExpr;

	Expression minLinesExpr;

	Expression maxLinesExpr;

	/**
	 * Maps a property word to either its value Token or a VariableName; an RGB value is stored
	 * under the word plus "-RGB".
	 */
	Map<String, Object> windowProperties = new HashMap<String, Object>();

	Token hintToken;

	VariableName hintVar;

	private Token placeholderToken;

	private VariableName placeholderVar;

	/**
	 * Set by the -wd2 option; while true, some window properties and ACTION 20 raise warning 179.
	 */
	boolean guiWd2UnsupportedLog;
	boolean isGraphical = false;
	/**
	 * Values returned by typeItemName; they share the modifyType field with the raw token numbers
	 * 834 and 372.
	 */
	public static final int HND_NO_HANDLE = -1;

	public static final int HND_GENERIC = 1;

	public static final int HND_WINDOW = 2;

	public static final int HND_CONTROL = 3;

	public Modify(Token keyWord, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(keyWord, parent, pc, tm, error);
		VariableDeclaration var;
		// With -whttp set, the statement still parses but warning 232 at severity 2 is reported.
		if (pc.getOption("-whttp") != null) {
			error.print(232, 2, keyWord, keyWord.getWord());
		}
		guiWd2UnsupportedLog = pc.getOption("-wd2") != null;

		pc.useScreen = true;
		Token tok;
		tok = tm.getToken();

		// An optional leading token 834 or 372 fixes the statement type before the target name is
		// read.
		if (tok.getToknum() == 834 || tok.getToknum() == 372) {
			modifyType = tok.getToknum();
			tok = tm.getToken();
		}

		if (tok.getToknum() == 10009) {
			nameToken = tok;
			// Passes false for tryPcc, unlike the clause values, which use the overload that
			// passes true.
			name = localVariableNameGet(false);
			// Without a leading keyword the type comes from the declaration; a name that is no
			// handle yields -1 and reaches the final UnexpectedTokenException.
			if (modifyType == HND_NO_HANDLE) {
				modifyType = typeItemName(name);
			} else if (modifyType == 834) {
				int genericOrWindow = typeItemName(name);
				if ((genericOrWindow != HND_WINDOW)
						&& (genericOrWindow != HND_GENERIC)) {
					throw new UnexpectedTokenException(tok, error);
				}
			}

			// Window targets must pass the dimension check before their clauses are parsed;
			// otherwise error 41 is raised at the name.
			if (modifyType == HND_WINDOW || modifyType == 834) {
				if (name.getVarDecl().checkDimension(name.getDimension()))
					modifyWindow();
				else
					throw new GeneralErrorException(41, 4, name
							.getNameToken(), name.getNameToken().getWord(),
							error);
			} else if (modifyType == HND_CONTROL || modifyType == HND_GENERIC) {
				var = null;
				// Error 41 is raised only for a non-screen declaration whose control handle is
				// none of the seven listed codes and that fails the dimension check; those seven
				// handle kinds skip the dimension check.
				if (name != null
						&& ((var = name.getVarDecl()) != null
								&& !(var instanceof VariableDeclarationScreen)
								&& var.getControlHandle() != 12
								&& var.getControlHandle() != 10
								&& var.getControlHandle() != 21
								&& var.getControlHandle() != 7
								&& var.getControlHandle() != 8
								&& var.getControlHandle() != 14
								&& var.getControlHandle() != 17 && !name
								.getVarDecl().checkDimension(
										name.getDimension()))) {
					throw new GeneralErrorException(41, 4, name
							.getNameToken(), name.getNameToken().getWord(),
							error);
				}
				
				// A name with a sub-value is rejected with error 17, reported at a ':' token built
				// at the name's file, line and offset.
				if (name != null && name.hasSubValue()) {
					Token writeToken = name.getNameToken();
					throw new GeneralErrorException(17, 4,
							new Token(':', writeToken.getFLN(), writeToken
									.getOffset(), writeToken.getFileName()),
							":", error);
				}
				guictl = new GUIControl(pc, tm, error, nameToken, keyWord,
						(short) 4, null);
				guictl.setGraphicControlType(getGraphicControlType(name));
				// A following token 40 introduces indexes for the control; any other token is
				// pushed back for loadGUIControl.
				tok = tm.getToken();
				if (tok.getToknum() == 40) {
					guictl.sa.loadIndexes(nameToken, tm, error, pc);
				} else {
					tm.ungetToken();
				}
				guictl.tokenIsTitleVar(tm);
				guictl.loadGUIControl(tm);

			} else {
				throw new UnexpectedTokenException(tok, error);
			}
		} else if (modifyType == 372) {
			tm.ungetToken();
			guictl = new GUIControl(pc, tm, error, nameToken, keyWord,
					(short) 4, null);
			guictl.loadGUIControl(tm);
		} else if (modifyType == 834) {
			tm.ungetToken();
			modifyWindow();
		} else {
			throw new UnexpectedTokenException(tok, error);
		}

		// A further name after the clauses starts another Modify with the same verb and parent.
		// For example, a statement naming targets a, then b, then c yields a chain of three
		// objects, each child holding the next.
		tok = tm.getToken();
		if ((tok).getToknum() == 10009) {
			tm.ungetToken();
			child.add(new Modify(keyWord, parent, pc, tm, error));
		} else {
			tm.ungetToken();
		}
	}

	private VariableName localVariableNameGet() throws GeneralErrorException,
			EndOfProgramException {
		return localVariableNameGet(true);
	}

	/**
	 * The caller has already consumed the first token of the name; pushing it back lets
	 * VariableName.get start from the name itself.
	 */
	private VariableName localVariableNameGet(boolean tryPcc)
			throws GeneralErrorException, EndOfProgramException {
		VariableName nvar;
		tm.ungetToken();
		nvar = VariableName.get(tm, error, null, pc, false, true, tryPcc, true);
		return nvar;
	}

	/**
	 * Prefers the graphic control type of a screen declaration; failing that, it uses the
	 * declaration's control-handle code, and it returns -1 when neither applies.
	 */
	protected int getGraphicControlType(VariableName varName)
			throws GeneralErrorException {
		VariableDeclaration var;
		var = null;
		int type = -1;
		if ((var = varName.getVarDecl()) != null
				&& var instanceof VariableDeclarationScreen
				&& ((VariableDeclarationScreen) var).guictl
						.isGraphicControlType()) {
			type = ((VariableDeclarationScreen) var).guictl
					.getGraphicControlType();
		}
		if (type == -1) {
			if (var.isControlHandle()) {
				type = var.getControlHandle();
			}
		}

		return type;
	}

	/**
	 * Looks the name up through pc.getVar. A screen declaration counts as a control only if it has
	 * a graphic control type; other declarations are tested as control, then generic, then window
	 * handle, so the first match wins, and -1 means no handle.
	 */
	protected int typeItemName(VariableName tmpName)
			throws GeneralErrorException {
		VariableDeclaration decl = null;
		int type = -1;
		if ((decl = pc.getVar(tmpName, false)) != null) {
			if (decl instanceof VariableDeclarationScreen) {
				if (((VariableDeclarationScreen) decl).guictl
						.isGraphicControlType())
					type = HND_CONTROL;
			} else if (decl instanceof VariableDeclaration) {
				if (decl.isControlHandle())
					type = HND_CONTROL;
				else if (decl.isGenericHandle())
					type = HND_GENERIC;
				else if (decl.isWindowHandle())
					type = HND_WINDOW;
			}
		}
		return type;
	}

	/**
	 * Each expression present is checked in turn. Then a statement with screen attributes from a
	 * GUIControl delegates event checking to it; otherwise the event labels are resolved here.
	 */
	public void check() throws GeneralErrorException {
		if (screenLineExpr != null) {
			screenLineExpr.check();
		}
		if (screenColumnExpr != null) {
			screenColumnExpr.check();
		}
		if (screenAbsLineExpr != null) {
			screenAbsLineExpr.check();
		}
		if (screenAbsColumnExpr != null) {
			screenAbsColumnExpr.check();
		}
		if (atLineExpr != null) {
			atLineExpr.check();
		}
		if (atColumnExpr != null) {
			atColumnExpr.check();
		}
		if (sizeExpr != null) {
			sizeExpr.check();
		}
		if (linesExpr != null) {
			linesExpr.check();
		}
		if (foregroundColorExpr != null) {
			foregroundColorExpr.check();
		}
		if (minSizeExpr != null) {
			minSizeExpr.check();
		}
		if (maxSizeExpr != null) {
			maxSizeExpr.check();
		}
		if (minLinesExpr != null) {
			minLinesExpr.check();
		}
		if (maxLinesExpr != null) {
			maxLinesExpr.check();
		}

		if (guictl != null && guictl.sa != null) {
			guictl.check(this);
		} else {
			// Perform.check writes the resolved numbers of the first and second label into
			// addInfo[0] and addInfo[1].
			int[] addInfo = new int[2];
			Perform.check(attrEVENT_p1, attrEVENT_p2, addInfo, false, false,
					pc);
			attrEVENT_p1Num = addInfo[0];
			attrEVENT_p2Num = addInfo[1];
		}
	}

	/**
	 * Loops while pos is 1 and tokens remain; each case consumes its whole clause and continues.
	 * An unknown word sets pos to 0 and is pushed back, so the constructor's look-ahead for a
	 * further target name sees it.
	 */
	private void modifyWindow() throws GeneralErrorException,
			EndOfProgramException {
		Token tok;
		int pos = 1;
		for (; pos == 1 && (tok = tm.getToken()) != null;) {
			switch (tok.getToknum()) {
			// Token 434 is skipped with no effect.
			case 434:
				continue;
			case 284: {
				// AT
				Token tmpTok = tm.getToken();
				// An integer literal or a name right after AT is stored unevaluated for modifyAt;
				// otherwise a line or column keyword must follow.
				if (Token.isIntLit(tmpTok)) {
					atToken = tmpTok;
					continue;
				}
				if (tmpTok.getToknum() == 10009) {
					atVar = localVariableNameGet();
					continue;
				}
				// The token after AT is the keyword deciding between LINE and COLUMN.
				if (tmpTok.getToknum() == 562) {
					// An optional token 599 between the keyword and the expression is skipped.
					tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 599) {
						tmpTok = tm.getToken();
					}

					atLineExpr = getExpression(tmpTok);
				} else if (tmpTok.getToknum() == 337
						|| tmpTok.getToknum() == 333
						|| tmpTok.getToknum() == 638
						|| tmpTok.getToknum() == 637) {
					tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 599) {
						tmpTok = tm.getToken();
					}

					atColumnExpr = getExpression(tmpTok);
				} else
					throw new UnexpectedTokenException(tmpTok, error);

				continue;
			}
			// Same shape as the AT clause but fills the absolute screen line and column fields.
			case 702: {
				Token tmpTok = tm.getToken();
				if (tmpTok.getToknum() == 562) {
					tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 599) {
						tmpTok = tm.getToken();
					}

					screenAbsLineExpr = getExpression(tmpTok);
				} else if (tmpTok.getToknum() == 337
						|| tmpTok.getToknum() == 333
						|| tmpTok.getToknum() == 638
						|| tmpTok.getToknum() == 637) {
					tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 599) {
						tmpTok = tm.getToken();
					}

					screenAbsColumnExpr = getExpression(tmpTok);

				} else
					throw new UnexpectedTokenException(tmpTok, error);

				continue;
			}
			// Any of the four column tokens on their own sets the relative column, again skipping
			// an optional 599.
			case 333:
			case 337:
			case 637:
			case 638: {
				Token tmpTok = tm.getToken();
				if (tmpTok.getToknum() == 599) {
					tmpTok = tm.getToken();
				}

				screenColumnExpr = getExpression(tmpTok);

				continue;
			}
			// Skips optional tokens 648 and 543. Zero clears the event procedure; a name gives the
			// first label, and a following 790 or 789 requires a second label, whose absence
			// raises error 15 at the next token.
			case 466: {
				tok = tm.getToken();
				if (tok.getToknum() == 648) {
					tok = tm.getToken();
				}

				if (tok.getToknum() == 543) {
					tok = tm.getToken();
				}

				if (Token.isZero(tok)) {
					eventProcedureNull = true;
					continue;
				} else if (tok.getToknum() == 10009) {
					tm.ungetToken();
					attrEVENT_p1 = LabelName.get(parent, tm, error, pc);
					tok = tm.getToken();
					if (tok.getToknum() == 790 || tok.getToknum() == 789) {
						attrEVENT_p2 = LabelName.get(parent, tm, error, pc);
						if (attrEVENT_p2 == null) {
							Token firstWrongToken = tm.getToken();
							throw new GeneralErrorException(15, 4,
								firstWrongToken, firstWrongToken.getWord(), error);
						}
					} else {
						tm.ungetToken();
					}
					continue;
				} else {
					throw new GeneralErrorException(15, 4, tok, tok
							.getWord(), error);
				}
			}
			// An optional 543 or 61 may sit before the size expression; the same skip is used by
			// most clauses below.
			case 725: {
				Token tmpTok = tm.getToken();
				if (tmpTok.getToknum() == 543
						|| tmpTok.getToknum() == 61) {
					tmpTok = tm.getToken();
				}

				sizeExpr = getExpression(tmpTok);

				continue;
			}
			case 562: {
				Token tmpTok = tm.getToken();
				if (tmpTok.getToknum() == 599) {
					tmpTok = tm.getToken();
				}

				screenLineExpr = getExpression(tmpTok);

				continue;
			}
			case 563: {
				Token tmpTok = tm.getToken();
				if (tmpTok.getToknum() == 543
						|| tmpTok.getToknum() == 61) {
					tmpTok = tm.getToken();
				}

				linesExpr = getExpression(tmpTok);

				continue;
			}
			// Token 470 opens the exception handler block, typed to ModifyException and nested one
			// level below the parent.
			case 470: {
				onException = new BlockException(parent, parent.parent, this,
						pc, tm, error, parent.nesting + 1, MyClass
								.getInstance(ModifyException.class));
				continue;
			}
			// If MULTILINE or MOVEABLE follows, only the not flag is set and the word is pushed
			// back for the next pass. Otherwise an optional 610 and then a required 470 open the
			// block run when no exception occurs; anything else is error 15.
			case 595: {
				Token tmpTok = tm.getToken();
				if (tmpTok.getWord().equalsIgnoreCase("MULTILINE")) {
					not = true;
					tm.ungetToken();
				} else if (tmpTok.getWord().equalsIgnoreCase("MOVEABLE")) {
					not = true;
					tm.ungetToken();
				} else {
					if (tmpTok.getToknum() == 610)
						tmpTok = tm.getToken();

					if (tmpTok.getToknum() == 470) {
						notOnException = new Block(parent, parent.parent, this,
								pc, tm, error, parent.nesting + 1);
					} else {
						throw new GeneralErrorException(15, 4,
								tmpTok, tmpTok.getWord(), error);
					}
				}
				continue;
			}
			// Token 610 must be followed by 470, which opens the same exception block as a bare
			// 470.
			case 610: {
				Token tmpTok = tm.getToken();
				if (tmpTok.getToknum() == 470) {
					onException = new BlockException(parent, parent.parent,
							this, pc, tm, error, parent.nesting + 1, MyClass
									.getInstance(ModifyException.class));
				} else {
					throw new GeneralErrorException(15, 4, tmpTok,
							tmpTok.getWord(), error);
				}
				continue;
			}
			case 793: {
				// TITLE
				Token tmpTok = tm.getToken();
				if (tmpTok.getToknum() == 543
						|| tmpTok.getToknum() == 61) {
					tmpTok = tm.getToken();
				}

				// The title is either a variable name or a token of kind 10001; any other token
				// raises ExpectedFoundException.
				if (tmpTok.getToknum() == 10009) {
					titleVar = localVariableNameGet();
				} else if (tmpTok.getToknum() == 10001) {
					titleToken = tmpTok;
				} else {
					throw new ExpectedFoundException(tmpTok, error, "literal");
				}

				continue;
			}
			case 830: {
				// VISIBLE
				Token tmpTok = tm.getToken();
				if (tmpTok.getToknum() == 543
						|| tmpTok.getToknum() == 61) {
					tmpTok = tm.getToken();
				}
				// Token 802 or the integer 1 gives an explicit true, while 478 or 0 gives false.
				// Any other integer, such as 2, changes nothing and emits no call.
				if (tmpTok.getToknum() == 802) {
					attrVISIBLE = true;
					thereisTokenVisible = true;
				} else if (tmpTok.getToknum() == 478) {
					attrVISIBLE = false;
				} else if (tmpTok.getToknum() == 10009) {
					visibleVar = localVariableNameGet();
				} else if (Token.isIntLit(tmpTok)) {
					int val = Integer.parseInt(tmpTok.getWord());
					if (val == 0) {
						attrVISIBLE = false;
					} else if (val == 1) {
						attrVISIBLE = true;
						thereisTokenVisible = true;
					}
				} else if (tmpTok.getToknum() == 10001) {
					visibleToken = tmpTok;
				} else {
					throw new UnexpectedTokenException(tmpTok, error);
				}

				continue;
			}
			case 419: {
				// ENABLED
				Token tmpTok = tm.getToken();
				if (tmpTok.getToknum() == 543
						|| tmpTok.getToknum() == 61) {
					tmpTok = tm.getToken();
				}
				// Same rules as VISIBLE, applied to the enabled fields.
				if (tmpTok.getToknum() == 802) {
					attrENABLED = true;
					thereisTokenEnabled = true;
				} else if (tmpTok.getToknum() == 478) {
					attrENABLED = false;
				} else if (tmpTok.getToknum() == 10009) {
					enabledVar = localVariableNameGet();
				} else if (Token.isIntLit(tmpTok)) {
					int val = Integer.parseInt(tmpTok.getWord());
					if (val == 0) {
						attrENABLED = false;
					} else if (val == 1) {
						attrENABLED = true;
						thereisTokenEnabled = true;
					}
				} else if (tmpTok.getToknum() == 10001) {
					enabledToken = tmpTok;
				} else {
					throw new UnexpectedTokenException(tmpTok, error);
				}

				continue;
			}
			case 636: {
				// MENU
				Token tmpTok = tm.getToken();
				// MENU must be followed by token 577; the value must then be zero or a variable
				// name.
				if (tmpTok.getToknum() == 577) {
					tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 543
							|| tmpTok.getToknum() == 61) {
						tmpTok = tm.getToken();
					}
					if (Token.isZero(tmpTok)) {
						popupMenuToken = tmpTok;
					} else if (tmpTok.getToknum() == 10009) {
						popupMenuVar = localVariableNameGet();
					} else {
						throw new UnexpectedTokenException(tmpTok, error);
					}
				} else {
					throw new UnexpectedTokenException(tmpTok, error);
				}
				continue;
			}
			default: {
				// Clauses that have no case of their own are recognised by their word, ignoring
				// case.
				if (tok.getWord().equalsIgnoreCase("ACTION")) {
					Token tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 543
							|| tmpTok.getToknum() == 61) {
						tmpTok = tm.getToken();
					}
					if (tmpTok.getToknum() == 10009) {
						actionVar = localVariableNameGet();
					} else if (Token.isNumLit(tmpTok)) {
						// A numeric ACTION value written as 20 raises warning 179 while -wd2 is
						// active.
						if (tmpTok.getWord().equalsIgnoreCase("20")
								&& guiWd2UnsupportedLog) {
							error.print(179, 2, tmpTok, tmpTok
									.getWord().toUpperCase()
									+ " in MODIFY command");
						}
						actionTok = tmpTok;
					} else {
						throw new UnexpectedTokenException(tmpTok, error);
					}
				} else if (tok.getWord().equalsIgnoreCase("MIN-LINES")) {
					Token tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 543
							|| tmpTok.getToknum() == 61) {
						tmpTok = tm.getToken();
					}

					minLinesExpr = getExpression(tmpTok);

				} else if (tok.getWord().equalsIgnoreCase("MAX-LINES")) {
					Token tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 543
							|| tmpTok.getToknum() == 61) {
						tmpTok = tm.getToken();
					}

					maxLinesExpr = getExpression(tmpTok);

				} else if (tok.getWord().equalsIgnoreCase("MIN-SIZE")) {
					Token tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 543
							|| tmpTok.getToknum() == 61) {
						tmpTok = tm.getToken();
					}

					minSizeExpr = getExpression(tmpTok);
				} else if (tok.getWord().equalsIgnoreCase("MAX-SIZE")) {
					Token tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 543
							|| tmpTok.getToknum() == 61) {
						tmpTok = tm.getToken();
					}

					maxSizeExpr = getExpression(tmpTok);
				} else if (GUIControl.windowPropertyNames
						.contains(tok.getWord())) {
					String pName = tok.getWord();
					// Any recognised window property raises warning 179 under -wd2, before its
					// value is read.
					if (guiWd2UnsupportedLog) {
						error.print(179, 2, tok, tok.getWord()
								.toUpperCase()
								+ " in MODIFY command");
					}
					Token tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 543
							|| tmpTok.getToknum() == 61) {
						tmpTok = tm.getToken();
					}

					// Tokens of kinds 10001, 10002 and 10017 are stored as they are. A name
					// spelled exactly "RGB" (case-sensitive) must be followed by one of those
					// kinds, stored under the key with "-RGB" appended; any other name is stored
					// as a variable.
					switch (tmpTok.getToknum()) {
					case 10001:
					case 10002:
					case 10017:
						windowProperties.put(pName, tmpTok);
						break;
					case 10009:
						if ("RGB".equals(tmpTok.getWord())) {
							Token next = tm.getToken();
							switch (next.getToknum()) {
							case 10001:
							case 10002:
							case 10017:
								windowProperties.put(pName + "-RGB", next);
								break;
							default:
								throw new UnexpectedTokenException(next, error);
							}
						} else {
							windowProperties.put(pName, localVariableNameGet());
						}
						break;
					default:
						throw new UnexpectedTokenException(tmpTok, error);
					}
				} else if (tok.getWord().equalsIgnoreCase("HINT")) {
					Token tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 543
							|| tmpTok.getToknum() == 61) {
						tmpTok = tm.getToken();
					}
					if (tmpTok.getToknum() == 10009) {
						hintVar = localVariableNameGet();
					} else if (tmpTok.getToknum() == 10001) {
						hintToken = tmpTok;
					} else {
						throw new ExpectedFoundException(tmpTok, error,
								"literal");
					}
				} else if (tok.getWord().equalsIgnoreCase("PLACEHOLDER")) {
					Token tmpTok = tm.getToken();
					if (tmpTok.getToknum() == 543
							|| tmpTok.getToknum() == 61) {
						tmpTok = tm.getToken();
					}
					if (tmpTok.getToknum() == 10009) {
						placeholderVar = localVariableNameGet();
					} else if (tmpTok.getToknum() == 10001) {
						placeholderToken = tmpTok;
					} else {
						throw new ExpectedFoundException(tmpTok, error,
								"literal");
					}
				} else if (tok.getWord().equalsIgnoreCase("MOVEABLE")) {
					// The not flag is cleared once used, so NOT negates only the style it precedes.
					moveable = new Boolean(!not);
					not = false;
				} else if (tok.getWord().equalsIgnoreCase("MULTILINE")) {
					multiline = new Boolean(!not);
					not = false;
				} else {
					// An unrecognised word ends the clause loop and is left for the caller.
					pos = 0;
					tm.ungetToken();
				}
				continue;
			}
			}
		}
	}

	/**
	 * Returns "" for null so getCode can append the variable and token printers side by side when
	 * only one of them is set.
	 */
	private String printVariableName(VariableName n) {
		String vName = "";
		if (n != null)
			vName = n.getCode();
		return vName;
	}

	/**
	 * Tokens of kinds 10002 and 10017 go through getCodeFltLiteral using the token manager's
	 * decimal-point-is-comma setting; other tokens print their word, and null prints "".
	 */
	private String printToken(Token tmpTok) {
		String tok = "";
		if (tmpTok != null)
			if (tmpTok.getToknum() == 10002
					|| tmpTok.getToknum() == 10017)
				tok = tmpTok.getCodeFltLiteral(tm.getDecimalPointIsComma());
			else
				tok = tmpTok.getWord();

		return tok;
	}

	/**
	 * Builds one chained call: an optional try, the head call on the target, GUIControl tails, one
	 * modifier call per stored clause, and .endModify(). After it come the no-exception block, the
	 * catch, and then each child's code.
	 */
	public String getCode() {
		StringBuffer buff = new StringBuffer();
		buff.append(parent.getIndent());
		getCodeDebug(buff);
		boolean exception = onException != null || notOnException != null;

		if (exception) {
			buff.append(parent.getIndent());
			buff.append("try {");
			buff.append(eol);
		}
		// Type 372 gets no head call here; the branch below builds a guarded call instead.
		if (modifyType == HND_CONTROL || modifyType == HND_GENERIC) {
			buff.append("ScrFactory.getGUIEnviroment().modifyControl");
		} else if (modifyType == 834 || modifyType == HND_WINDOW) {
			buff.append("ScrFactory.getGUIEnviroment().modifyWindow");
		}
		if (name != null) {
			buff.append("(");
			if (guictl != null && guictl.sa != null) {
				// The second argument is true for control and window types and false for a generic
				// handle.
				buff.append(guictl.sa.getCodeName(name, modifyType == HND_CONTROL || modifyType == 834 || modifyType == HND_WINDOW));
			} else
				buff.append(name.getCode());

			// The extra true argument is passed only when an exception clause is present.
			if (exception) {
				buff.append(", true");
			}
			buff.append(")");
		} else if (modifyType == 834) {
			buff.append("()");
		}

		// For 372 the modify call is guarded by a null test on getControl, using the line position
		// from the screen attributes, and the graphical tail is requested with a false third
		// argument.
		if (modifyType == 372) {
			if (guictl != null && guictl.sa != null) {
				buff.append("if (ScrFactory.getGUIEnviroment().getControl(");
				buff.append(guictl.sa.getScreenAttributeLINEPOSITION());
				buff.append(") != null)" + eol);
				buff.append(parent.getIndent());
				buff
						.append("   ScrFactory.getGUIEnviroment().modifyControl(ScrFactory.getGUIEnviroment().getControl(");
				buff.append(guictl.sa.getScreenAttributeLINEPOSITION());
				buff.append("))");
				buff.append(guictl.getControlStyleScreenCodeTail(".modify"));
				buff.append(guictl.getGraphicalScreenCodeTail(keyWord,
						".modify", false));
			}
		} else {
			if (guictl != null) {
				buff.append(guictl.getControlStyleScreenCodeTail(".modify"));
				buff.append(guictl.getGraphicalScreenCodeTail(keyWord,
						".modify"));
			}
		}

		// Relative line and column clauses are ignored for type 372.
		if (modifyType != 372) {
			if (screenLineExpr != null) {
				buff.append(".modifyAtLine(");
				buff.append(screenLineExpr.getCode() + ".floatValue()");
				buff.append(")");
			}
			if (screenColumnExpr != null) {
				buff.append(".modifyAtColumn(");
				buff.append(screenColumnExpr.getCode() + ".floatValue()");
				buff.append(")");
			}
		}
		// Absolute line and column together emit one combined call; either one alone emits its own
		// call.
		if (screenAbsLineExpr != null && screenAbsColumnExpr != null) {
			buff.append(".modifyScreenLineColumn(");
			buff.append(screenAbsLineExpr.getCode() + ".floatValue()");
			buff.append(", ");
			buff.append(screenAbsColumnExpr.getCode() + ".floatValue()");
			buff.append(")");
		} else {
			if (screenAbsLineExpr != null) {
				buff.append(".modifyScreenLine(");
				buff.append(screenAbsLineExpr.getCode() + ".floatValue()");
				buff.append(")");
			}
			if (screenAbsColumnExpr != null) {
				buff.append(".modifyScreenColumn(");
				buff.append(screenAbsColumnExpr.getCode() + ".floatValue()");
				buff.append(")");
			}
		}

		if (atVar != null || atToken != null) {
			buff.append(".modifyAt(");
			buff.append(printVariableName(atVar));
			buff.append(printToken(atToken));
			buff.append(")");
		}
		if (atLineExpr != null) {
			buff.append(".modifyAtLine(");
			buff.append(atLineExpr.getCode() + ".floatValue()");
			buff.append(")");
		}

		if (atColumnExpr != null) {
			buff.append(".modifyAtColumn(");
			buff.append(atColumnExpr.getCode() + ".floatValue()");
			buff.append(")");
		}
		// When both are present lines come first, so a size of 40 with 5 lines emits
		// modifySize(5…,40…); alone each uses its own call.
		if (sizeExpr != null && linesExpr != null) {
			buff.append(".modifySize(");
			buff.append(linesExpr.getCode() + ".floatValue()");
			buff.append(",");
			buff.append(sizeExpr.getCode() + ".floatValue()");
			buff.append(")");
		} else {
			if (sizeExpr != null) {
				buff.append(".modifySizes(");
				buff.append(sizeExpr.getCode() + ".floatValue()");
				buff.append(")");
			}
			if (linesExpr != null) {
				buff.append(".modifyLines(");
				buff.append(linesExpr.getCode() + ".floatValue()");
				buff.append(")");
			}
		}
		// The properties come out in HashMap order, not in source order.
		for (Iterator iter = windowProperties.keySet().iterator(); iter
				.hasNext();) {
			String pName = (String) iter.next();
			buff.append(".modifyWindowProperty(\"" + pName + "\", ");
			Object value = windowProperties.get(pName);
			if (value instanceof VariableName) {
				buff.append(printVariableName((VariableName) value));
			} else {
				buff.append(tm.getCodeLiteral((Token) value));
			}
			buff.append(")");
		}
		if (minSizeExpr != null) {
			buff.append(".modifyMinSize(");
			buff.append(minSizeExpr.getCode() + ".floatValue()");
			buff.append(")");
		}
		if (maxSizeExpr != null) {
			buff.append(".modifyMaxSize(");
			buff.append(maxSizeExpr.getCode() + ".floatValue()");
			buff.append(")");
		}
		if (minLinesExpr != null) {
			buff.append(".modifyMinLines(");
			buff.append(minLinesExpr.getCode() + ".floatValue()");
			buff.append(")");
		}
		if (maxLinesExpr != null) {
			buff.append(".modifyMaxLines(");
			buff.append(maxLinesExpr.getCode() + ".floatValue()");
			buff.append(")");
		}

		if (moveable != null) {
			if (moveable)
				buff.append(".setStyle(\"MOVEABLE\")");
			else
				buff.append(".unsetStyle(\"MOVEABLE\")");
		}
		if (multiline != null) {
			if (multiline)
				buff.append(".setStyle(\"MULTILINE\")");
			else
				buff.append(".unsetStyle(\"MULTILINE\")");
		}

		if (titleVar != null || titleToken != null) {
			buff.append(".modifyTitle(");
			if (titleVar != null)
				buff.append(printVariableName(titleVar));
			else
				buff.append(tm.getCodeLiteral(titleToken));
			buff.append(")");
		}
		// VISIBLE 0 emits modifyVisible(false). A variable or non-integer token adds a separate
		// modifyVisible call with that value.
		if (attrVISIBLE == false)
			buff.append(".modifyVisible(false)");
		else if (attrVISIBLE == true && thereisTokenVisible == true)
			buff.append(".modifyVisible(true)");
		if (visibleVar != null || visibleToken != null) {
			buff.append(".modifyVisible(");
			buff.append(printVariableName(visibleVar));
			buff.append(printToken(visibleToken));
			buff.append(")");
		}
		if (attrENABLED == false)
			buff.append(".modifyEnabled(false)");
		else if (attrENABLED == true && thereisTokenEnabled == true)
			buff.append(".modifyEnabled(true)");
		if (enabledVar != null || enabledToken != null) {
			buff.append(".modifyEnabled(");
			buff.append(printVariableName(enabledVar));
			buff.append(printToken(enabledToken));
			buff.append(")");
		}
		if (popupMenuVar != null || popupMenuToken != null) {
			buff.append(".modifyMenu(");
			buff.append(printVariableName(popupMenuVar));

			// A zero menu token is emitted as null cast to CobolGUIMenu.
			if (popupMenuToken != null) {
				if (Token.isZero(popupMenuToken))
					buff.append("(CobolGUIMenu)null");
				else
					buff.append(printToken(popupMenuToken));
			}
			buff.append(")");
		}
		if (hintVar != null || hintToken != null) {
			buff.append(".modifyToolTipText(");
			if (hintVar != null)
				buff.append(hintVar.getCode());
			else
				buff.append(getCodeLiteral(hintToken));

			buff.append(")");
		}
		if (placeholderVar != null || placeholderToken != null) {
			buff.append(".modifyProp(\"PLACEHOLDER\", ");
			if (placeholderVar != null)
				buff.append(placeholderVar.getCode());
			else
				buff.append(getCodeLiteral(placeholderToken));

			buff.append(")");
		}
		if (actionVar != null || actionTok != null) {
			buff.append(".modifyAction(");

			if (actionVar != null)
				buff.append(printVariableName(actionVar));
			else
				buff.append(printToken(actionTok));

			buff.append(")");
		}
		if (eventProcedureNull) {
			buff.append(".modifyEventProc(null, -1, -1)");
		}
		// The receiver is class$ plus the method's unique id followed by .this inside a
		// CobolMethod, and the class name followed by .this otherwise. The label numbers come from
		// check() and the last argument from the special names.
		if (attrEVENT_p1 != null) {
			buff.append(".modifyEventProc(");
			if (pc instanceof CobolMethod) {
				buff.append("class$");
				buff.append(((CobolMethod) pc).getUniqueId());
				buff.append(".this, ");
			} else {
				buff.append(pc.getClassName());
				buff.append(".this, ");
			}
			buff.append(attrEVENT_p1Num + ", ");
			buff.append(attrEVENT_p2Num + ", ");
			buff.append(pc.getCodeScreenEventStatusSpecialNames());
			buff.append(")");
		}
		buff.append(".endModify();" + eol);

		// The no-exception block is emitted inside the try after endModify, so it runs only when
		// the modify call does not throw.
		if (notOnException != null)
			buff.append(notOnException.getCode());

		if (exception) {
			buff.append(eol + parent.getIndent());
			// The catch variable takes the parent's exception name; with only a no-exception
			// clause the catch body is empty.
			buff.append("} catch (ModifyException ");
			buff.append(parent.getExceptName());
			buff.append(")");
			if (onException != null)
				buff.append(onException.getCode());
			else
				buff.append("{ }");
		}
		// Children are emitted after this statement's try/catch, so each builds its own.
		if (child.size() > 0) {
			ListIterator listIterator = child.listIterator(0);
			while (listIterator.hasNext()) {
				buff.append(((Modify) listIterator.next()).getCode());
			}
		}

		getCodeDebugEnd(buff);

		return buff.toString();
	}

	/**
	 * Pushes back tmpTok so the Expression parses from it. The result is rejected with error 49 if
	 * not numeric, 44 if addresses[0] becomes non-zero, and 11 if void; each error is reported at
	 * the expression's keyword token.
	 */
	private Expression getExpression(Token tmpTok)
			throws GeneralErrorException, EndOfProgramException {
		int addresses[] = { 0 };
		tm.ungetToken();
		Expression expr = new Expression(addresses, tmpTok, parent, pc, tm,
				error);
		tmpTok = expr.keyWord;
		if (!expr.isNumeric())
			throw new GeneralErrorException(49, 4, tmpTok, tmpTok
					.getWord(), error);
		else if (addresses[0] != 0) {
			throw new GeneralErrorException(44, 4, tmpTok, tmpTok
					.getWord(), error);
		} else if (expr.isVoid()) {
			throw new GeneralErrorException(11, 4, tmpTok, tmpTok
					.getWord(), error);
		}
		return expr;
	}

}
