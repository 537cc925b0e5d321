/*
 * Parses the operand that follows a STOP keyword and generates the Java statements for it. The
 * constructor reads one of four forms: a token-700 form with an optional literal or variable
 * return code, a bare literal label, a variable label, or a token-787 list of thread handles. It
 * fills `label`, `rCode`, `retCode` or `threadHandles`. `getCode`, `isStopRun` and `isStopThread`
 * then choose their output by which of these fields are non-null.
 */
package com.veltera.compiler;

public class Stop extends Verb implements CobolToken, ErrorsNumbers {
	/**
	 * Set only for the label forms; a non-null label turns off the stop-run path in `getCode` and
	 * `isStopRun`.
	 */
	private Token label;
	/**
	 * Integer literal return code; it is only read by `getStopRunCode` when `retCode` is null.
	 */
	private Token rCode;
	/**
	 * Variable return code, set in the token-700 form or the variable-label form; in the label
	 * form its code is shown as text instead.
	 */
	private VariableName retCode;
	/**
	 * Non-null only in the token-787 form, even when the list ends up empty.
	 */
	private VariableNameList threadHandles;
	/**
	 * Read in the constructor body; this works because field initializers run after the superclass
	 * constructor has stored `pc`.
	 */
	boolean guiWd2UnsupportedLog = pc.getOption("-wd2") != null;

	public Stop(Token startToken, Block parent, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(startToken, parent, pc, tm, error);

		Token tk = tm.getToken();
		if (tk.getToknum() == 700) {
			if (guiWd2UnsupportedLog) {
			// The warning reports the keyword and the following word in upper case, such as "STOP
			// RUN" style text built from both tokens.
			error.print(179, 2, startToken,
				startToken.getWord().toUpperCase() + " " + tk.getWord());
			}

			tk = tm.getToken();
			// One optional token (503 or 691) may sit between token 700 and the return code; it is
			// skipped.
			if (tk.getToknum() == 503 || tk.getToknum() == 691)
			{
				tk = tm.getToken();
			}

			if (Token.isIntLit(tk)) {
				rCode = tk;
			} else {
				if (tk.getToknum() == 10009) {
					// Pushes the identifier back so `VariableName.get` can parse it in full,
					// including any qualification or subscripts.
					tm.ungetToken();
					retCode = VariableName.get(tm, error, pc, new GetVarOpts(this,
							1));

				} else {
					// Anything else is not part of this statement, so it is pushed back for the
					// next parser.
					tm.ungetToken();
				}
			}
		} else if (tk.getToknum() == 10001
				|| tk.getToknum() == 10002
				|| tk.getToknum() == 10017)
		{
			// A literal label; in `getCode` its code is wrapped in double quotes.
			label = tk;
		} else if (tk.getToknum() == 10009) {
			// The identifier token is kept as `label` so `getCode` can tell this form apart from a
			// literal label by its token number 10009.
			label = tk;
			tm.ungetToken();
			retCode = VariableName.get(tm, error, pc, new GetVarOpts(this,
					1));

		} else if (tk.getToknum() == 787) {
			threadHandles = new VariableNameList();
			Token t;
			// Reads identifiers until some other token appears; each one must be declared as a
			// valid thread handle or the clause-clash error is thrown.
			while ((t=tm.getToken()).getToknum() == 10009) {
				tm.ungetToken();

				VariableName vn = VariableName.get(tm, error, pc);
				if (vn == null) {
					throw new UnexpectedTokenException(tm.getToken(), error);
				} else {
					if (!vn.getVarDecl().isValidThreadHandle()) {
						throw new ClauseClashException(t, error, vn.getName());
					}
					threadHandles.addItem(vn);
				}

			}
			// Returns the token that ended the loop, so the next statement's parse sees it.
			tm.ungetToken();
			if (pc.getOption("-ca") != null) error.print(148, 2, keyWord, "STOP THREAD");
		} else {
			throw new UnexpectedTokenException(tk, error);
		}

	}
	public void check() throws GeneralErrorException {
	}

	/**
	 * Emits code in this order: an optional debugger stop, the debug prologue, the code for the
	 * chosen form, then the debug epilogue. When a label is present and `-d` is set, only
	 * `Debugger.stop` is emitted for it, because the display-and-accept branch requires `!debug`.
	 */
	public String getCode() {
		StringBuffer finalCode = new StringBuffer();
		finalCode.append(parent.getIndent());

		boolean debug = pc.getOption("-d") != null;
		String terminal[] = pc.getOutddProperty();
		if (label != null && debug) {
			String s = "";
			// For a literal label whose code is ABC, `s` becomes "ABC" in quotes; for a variable
			// label it becomes the variable's code followed by `.toString()`.
			if (label.getToknum() != 10009) { s += "\""+label.getCode()+"\""; }
			else { s += retCode.getCode()+".toString()"; }

			finalCode.append("Debugger.stop(");
			finalCode.append(Pcc.getInddProperty());
			finalCode.append(',');
			finalCode.append(terminal[0]);
			finalCode.append(',');
			finalCode.append(terminal[1]);
			finalCode.append(',');
			finalCode.append(terminal[2]);
			finalCode.append(',');
			finalCode.append(s);
			finalCode.append(");");
			finalCode.append(eol);
			finalCode.append(parent.getIndent());
		}

		getCodeDebug(finalCode);

		if (threadHandles != null) {
			int n = threadHandles.getItemNum();
			if (n > 0) {
				// Emits one `Factory.stopThread` call per handle, each on its own indented line.
				for (int i=0; i < n; ++i) {
					finalCode.append(eol);
					finalCode.append(parent.getIndent());
					finalCode.append("Factory.stopThread (");
					finalCode.append (threadHandles.getAt(i).getCode());
					finalCode.append (");");
					
				}
				
			} else {
				finalCode.append("Factory.stopThread (null);");
			}
			finalCode.append(eol);
		} else if (label == null) {
			// The finalize call is qualified so that it reaches the program's outer instance. With
			// the split flag, the class name is used. With a different root, either `$This$` or
			// the root's full class name is used. When the root is `pc` itself, the call stays
			// unqualified.
			if (!pc.isFactory()) {
				if (pc.getSplitFlag()) {
					finalCode.append(pc.getClassName ()+".this.");
				} else {
					Pcc root = pc.getRoot();
					if (root != pc) {
						if (pc.isDefault()) {
							finalCode.append("$This$.");
						} else {
							finalCode.append(root.getFullClassName ()+".this.");
						}
					}
				}
				finalCode.append("finalize();"+eol);
			}

			finalCode.append(parent.getIndent());
			// This runs whether or not the program is a factory; only the finalize call depends on
			// that.
			getStopRunCode(finalCode, pc.options,retCode, rCode);

			finalCode.append(eol);
		} else if (! debug) {
			// Without the debugger, a label is written to the terminal and then the code waits for
			// console input.
			String s = "";
			if (label.getToknum() != 10009) { s += "\""+label.getCode()+"\""; }
			else { s += retCode.getCode()+".toString()"; }

			finalCode.append("Factory.displayUponSysOut(");
			finalCode.append(terminal[0]);
			finalCode.append(',');
			finalCode.append(terminal[1]);
			finalCode.append(',');
			finalCode.append(terminal[2]);
			finalCode.append(",false,");
			finalCode.append(s);
			finalCode.append(");");
			finalCode.append(eol);
			finalCode.append(parent.getIndent());
			finalCode.append("Factory.acceptFromConsole(");
			finalCode.append(Pcc.getInddProperty());
			finalCode.append(");");
			finalCode.append(eol);
		}
		getCodeDebugEnd(finalCode);

		return finalCode.toString();
	}

	/**
	 * Shared static helper that writes the throw for a stop run. A literal code 4 gives `if(true)
	 * throw new StopRunException(4);`. With no code at all, the program's current return code
	 * converted by `toint()` is used.
	 */
	public static void getStopRunCode(StringBuffer finalCode, OptionList options,
			VariableName retCode, Token rCode) {
		// Wrapping the throw in `if(true)` stops javac from rejecting any statements generated
		// after it as unreachable.
		finalCode.append("if(true) throw new StopRunException(");
		if (retCode == null) {
			if (rCode == null) {
				finalCode.append(getReturnCode()+".toint()");
			} else {
				finalCode.append(rCode.getAsInt ());
			}
		} else {
			finalCode.append(retCode.getCode()+".num().intValue()");
		}
		finalCode.append(");"+eol);
	}

	/**
	 * True only when there is neither a thread list nor a label, which is the case `getCode` sends
	 * to `getStopRunCode`.
	 */
	public boolean isStopRun() {
		if (threadHandles != null) {
			return false;
		} else if (label == null) {
			return true;
		}
		return false;
	}

	/**
	 * True whenever the token-787 form was parsed, even with no handles listed.
	 */
	public boolean isStopThread() {
		if (threadHandles != null) {
			return true;
		} else if (label == null) {
			return false;
		}
		return false;
	}

	public Token getLabel() {
		return label;
	}


	public VariableName getRetCode() {
		return retCode;
	}

	public Token getRCode() {
		return rCode;
	}
}
