/*
 * Parses the STOP statement variants and writes their Java code. The 706 form, or a bare
 * identifier, ends the run with a return code. A literal label only displays a message. The 766
 * form stops a list of threads. The constructor records exactly one of label, retCode or rCode, or
 * threadHandles, and getCode and the isStop predicates branch on which of these is set.
 * getStopRunCode is static, so other code can emit the same run-ending throw.
 */
package com.veltera.compiler;

public class Stop extends Verb implements CobolToken, ErrorsNumbers {
	private Token label;
	private Token rCode;
	private VariableName retCode;
	private VariableNameList threadHandles;
	
	/**
	 * This initializer runs after the superclass constructor returns, so it reads pc as that
	 * constructor left it.
	 */
	boolean guiWd2UnsupportedLog = pc.getOption("-wd2") != null; 

	public Stop(Token token, Block block, Pcc pc, TokenManager tm,
			Errors error) throws GeneralErrorException, EndOfProgramException {
		super(token, block, pc, tm, error);
		Token tk = tm.getToken();
		// After 706 and an optional 507 or 697 token, an integer literal becomes rCode and a
		// variable becomes retCode. Anything else is pushed back, which leaves the program's own
		// return code in use.
		if (tk.getToknum() == 706) {
			if (guiWd2UnsupportedLog) error.print(179, 
					2, token, token.getWord().toUpperCase() +  ' ' + tk.getWord());
			tk = tm.getToken();
			if (tk.getToknum() == 507 || tk.getToknum() == 697) {
				tk = tm.getToken();
			}
			if (Token.isIntLit(tk)) {
				rCode = tk;
			} else if (tk.getToknum() == 10009) {
				tm.ungetToken();
				retCode = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
			} else {
				tm.ungetToken();
			}
		} else if (tk.getToknum() == 10001 || tk.getToknum() == 10002
				|| tk.getToknum() == 10017) {
			label = tk;
		} else if (tk.getToknum() == 10009) {
			// An identifier becomes both the label and the return-code variable, so getCode prints
			// its value as text, and isStopRun is false for it.
			label = tk;
			tm.ungetToken();
			retCode = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
		} else if (tk.getToknum() == 766) {
			// Reads identifiers until a token of another kind appears; each one must be declared
			// as a valid thread handle. An empty list is allowed and later stops with a null
			// handle.
			threadHandles = new VariableNameList();
			while ((tk = tm.getToken()).getToknum() == 10009) {
				tm.ungetToken();
				VariableName vn = VariableName.get(tm, error, pc);
				if (vn == null) throw new UnexpectedTokenException(tm.getToken(), error);
				if (!vn.getVarDecl().isValidThreadHandle()) {
					throw new ClauseClashException(tk, error, vn.getName());
				}
				threadHandles.addItem(vn);
			}
			tm.ungetToken();
			if (pc.getOption("-ca") != null) {
				error.print(148, 2, keyWord, "STOP THREAD");
			}
		} else
			throw new UnexpectedTokenException(tk, error);
		// A label only takes effect through the debugger, so without -d a warning is printed at
		// compile time.
		if (label != null && pc.getOption("-d") == null) {
			error.print(327, 2, keyWord, null);
		}
	}

	public void check() throws GeneralErrorException {
	}

	public String getCode() {
		StringBuffer code = new StringBuffer();
		code.append(parent.getIndent());
		boolean debugging = pc.getOption("-d") != null;
		String[] strudd = pc.getOutddProperty();
		// In debug mode every label goes to Debugger.stop, and the later label branch is skipped
		// because it requires !debugging.
		if (label != null && debugging) {
			String str;
			if (label.getToknum() != 10009) {
				str = '"' + label.getCode() + '"';
			} else {
				str = retCode.getCode() + ".toString()";
			}
			code.append("Debugger.stop(");
			code.append(Pcc.getInddProperty());
			code.append(',').append(strudd[0]).append(',');
			code.append(strudd[1]).append(',').append(strudd[2]);
			code.append(',').append(str).append(");");
			code.append(eol).append(parent.getIndent());
		}
		getCodeDebug(code);
		if (threadHandles != null) {
			int itemNum = threadHandles.getItemNum();
			if (itemNum > 0) {
				for (int i = 0; i < itemNum; i++) {
					code.append(eol).append(parent.getIndent());
					code.append("Factory.stopThread (")
						.append(threadHandles.getAt(i).getCode())
						.append(");");
				}
			} else {
				code.append("Factory.stopThread (null);");
			}
			code.append(eol);
		} else if (label == null) {
			// Factory and method contexts skip myFinalize. In split classes the call is qualified
			// with the class name, and in nested programs with the root's full class name.
			if (!(pc.isFactory() || pc instanceof CobolMethod)) {
				if (pc.getSplitFlag()) {
					code.append(pc.getClassName()).append(".this.");
				} else {
					Pcc papaPcc = pc.getRoot();
					if (papaPcc != pc)
						code.append(papaPcc.getFullClassName()).append(".this.");
				}
				code.append("myFinalize();").append(eol);
			}
			code.append(parent.getIndent());
			getStopRunCode(code, pc, retCode, rCode);
			code.append(eol);
		} else if (!debugging) {
			// In a GUI environment the label is shown in a message box; when headless it is
			// written to sysout, and the program then waits for console input.
			String str;
			if (label.getToknum() != 10009) {
				str = '"' + label.getCode() + '"';
			} else {
				str = retCode.getCode() + ".toString()";
			}
			code.append("if(!java.awt.GraphicsEnvironment.isHeadless()) {");
			code.append(eol).append(parent.getIndent());
			code.append("   ScrFactory.getGUIMessageBox().setText")
				.append("(\"Encountered a STOP statement\\n\\n\"")
				.append(" + ").append(str).append(").setIcon")
				.append("(2").append(").")
				.append("setTitle(\"").append(pc.getRoot().getClassName())
				.append("\").show(null);");
			code.append(eol).append(parent.getIndent());
			code.append("} else {");
			code.append(eol).append(parent.getIndent());
			code.append("   Factory.displayUponSysOut(").append(strudd[0])
				.append(',').append(strudd[1]).append(',').append(strudd[2])
				.append(",false,").append(str).append(");");
			code.append(eol).append(parent.getIndent());
			code.append("   Factory.acceptFromConsole(")
				.append(Pcc.getInddProperty()).append(");");
			code.append(eol).append(parent.getIndent()).append("}");
			code.append(eol);
		}
		getCodeDebugEnd(code);
		return code.toString();
	}

	/**
	 * Picks the exit code in this order: the variable's numeric value, then the integer literal,
	 * then the program's return code.
	 */
	public static void getStopRunCode(StringBuffer code, Pcc pc,
			VariableName returnCode, Token rCode) {
		// Wrapping the throw in if(true) keeps any generated statements after it reachable in
		// Java's eyes, so the output still compiles.
		code.append("if(true) throw new StopRunException(");
		if (returnCode == null) {
			if (rCode == null)
				code.append(pc.getReturnCode() + ".toint()");
			else
				code.append(rCode.getAsInt());
		} else {
			code.append(returnCode.getCode() + ".num().intValue()");
		}
		code.append(");" + eol);
	}

	/**
	 * True only for the run-ending form: no thread list and no label.
	 */
	public boolean isStopRun() {
		if (threadHandles != null) return false;
		if (label == null) return true;
		return false;
	}

	public boolean isStopThread() {
		if (threadHandles != null) return true;
		if (label == null) return false;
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
