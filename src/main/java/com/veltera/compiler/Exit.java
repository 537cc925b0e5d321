/*
 * Parses a COBOL EXIT statement into one of seven kinds and generates the Java source that carries
 * it out. The first constructor reads the token after EXIT, rejects kinds not allowed in the
 * current context (thread, loop, method) and, for EXIT PROGRAM, records an optional returning
 * literal or variable. The second constructor takes the kind directly. getCode then picks a branch
 * through the is* predicates, so each kind yields one generated line, wrapped in debug output when
 * the -d option is set.
 */
package com.veltera.compiler;

public class Exit extends Verb implements CobolToken, ErrorsNumbers {
	
	/**
	 * EXIT_FIRST and EXIT_LAST bound the range the second constructor accepts; EXIT_PLAIN shares
	 * the value 0 with EXIT_FIRST.
	 */
	final static int EXIT_FIRST        = 0;
	final static int EXIT_PLAIN        = 0;
	final static int EXIT_PROGRAM      = 1;
	final static int EXIT_PARAGRAPH    = 2;
	final static int EXIT_SECTION      = 3;
	final static int EXIT_PERFORM      = 4;
	final static int EXIT_PERFORM_CYCLE = 5;
	final static int EXIT_METHOD       = 6;
	final static int EXIT_LAST         = 6;
	
	private final int type;
	
	/**
	 * Only EXIT PROGRAM sets these, and at most one of them: tk_returnval for a literal token,
	 * vn_returnval for a variable.
	 */
	Token tk_returnval;
	VariableName vn_returnval;

	public Exit(Token firstToken, Block b, Pcc pc, TokenManager tm, Errors error) 
	throws GeneralErrorException, EndOfProgramException 
	{
		super(firstToken, b, pc, tm, error);
        Token tk;
		
		// When the next token matches no case, the default branch pushes it back, so a bare EXIT
		// becomes EXIT_PLAIN and the caller reads that token again.
		switch (tm.getToken().getToknum()) {
		case 656: // EXIT PROGRAM
			if (parent.parent.inThread())
				throw new GeneralErrorException(142, 4, keyWord, "THREAD", error);
			if (pc instanceof CobolMethod) 
				throw new GeneralErrorException(142, 4, keyWord, "METHOD", error);

			type = EXIT_PROGRAM;
			tk = tm.getToken();
			// One optional token of either number may come before the returning value and is
			// skipped.
			if (tk.getToknum() == 507 || 
			    tk.getToknum() == 697) 
				tk = tm.getToken();
			
			if (tk.getToknum() == 10002 || 
				tk.getToknum() == 10017 ||
				tk.getToknum() == 10001)
			{
				tk_returnval = tk;
			}
			else
			if (tk.getToknum() == 10009) 
			{
				// Rewinding lets VariableName.get read the whole name from its first token.
				tm.ungetToken();
				vn_returnval = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
			}
			else
				tm.ungetToken();
			break;

		case 633: // EXIT PARAGRAPH
			if (parent.parent.inThread())
				throw new GeneralErrorException(142, 4, keyWord, "THREAD", error);
			type = EXIT_PARAGRAPH;
			break;

		case 712: // EXIT SECTION
			if (parent.parent.inThread())
				throw new GeneralErrorException(142, 4, keyWord, "THREAD", error);
			type = EXIT_SECTION;
			parent.parent.setExitSect(true);
			break;

		case 635: // EXIT PERFORM [CYCLE]
			if (!parent.parent.inLoop())
				throw new GeneralErrorException(85, 4, keyWord, "", error);
			// A following token 387 selects the CYCLE variant; any other token is pushed back.
			if ((tk = tm.getToken()).getToknum() == 387) {
				type = EXIT_PERFORM_CYCLE;
			} else {
				type = EXIT_PERFORM;
				tm.ungetToken();
			}
			break;

		case 587: // EXIT METHOD
			if (!(pc instanceof CobolMethod)) 
				throw new GeneralErrorException(142, 4, keyWord, "METHOD", error);

			type = EXIT_METHOD;
			break;
			
		default:
			tm.ungetToken();
			type = EXIT_PLAIN;
		}
	}
	
	public Exit(
		int type, 
		Token firstToken, 
		Block b, 
		Pcc pc, 
		TokenManager tm, 
		Errors error) 
	{
		super(firstToken, b, pc, tm, error);
		// Rejects any kind outside 0..6.
		if (type < EXIT_FIRST || type > EXIT_LAST)
			throw new IllegalArgumentException();
		this.type = type; 
	}

	/* (non-Javadoc)
	 * @see com.veltera.compiler.RootObject#check()
	 */
	@Override
	public void check()  throws GeneralErrorException {
		
	}

	/* (non-Javadoc)
	 * @see com.veltera.compiler.Verb#getCode()
	 */
	@Override
	public String getCode() {
		StringBuffer code = new StringBuffer();
		boolean isDebugging = tm.getOptionList().getOption("-d") != null;
		code.append(parent.getIndent());
		getCodeDebug(code);
		if (isExitProgram()) {
			if (pc.isOptimizableMethod()) {
				Goback.getCodeReturning((CobolMethod)pc, code);
			} else {
				// The throw is emitted behind Factory.isCalled for this class name, so when that
				// test is false the generated statement does nothing and execution continues.
				code
					.append("if (Factory.isCalled(\"")
					.append(pc.getClassName())
					.append("\")) ");
				if (tk_returnval != null) {
					// Token 10002 is stored into the return code before a plain throw; other
					// literals are passed to the GobackException constructor.
					if (tk_returnval.getToknum() == 10002) {
						code
							.append("{")
							.append(getReturnCode())
							.append(".set (")
							.append(getCodeLiteral(tk_returnval))
							.append("); throw GobackException.go;}");
					} else {
						code.append("throw new GobackException(")
							.append(getCodeLiteral(tk_returnval))
							.append(");");
					}
				} else if (vn_returnval != null) {
					code.append("throw new GobackException(")
						.append(vn_returnval.getCode())
						.append(");");
				} else
					code.append("throw GobackException.go;");
			}
		} else if (isExitParagraph()) {
			// The always-true guard keeps the generated statements after the return reachable,
			// which javac requires.
			code.append("if(true) ");
			if (pc.isOptimizableMethod()) {
				Goback.getCodeReturning((CobolMethod)pc, code);
			} else {
				if (isDebugging) {
					code.append("{ ");
					Paragraph.getDebugExitCode(code);
					code.append(" ");
				}
				code.append(" return");
				Section sect = parent.getParent().getSection();
				if (sect != null && sect.optimizable) {
					if (sect.returning != null)
						code.append(" "+sect.returning.getUnivoqueName());
				} else {
					// Non-optimizable paragraphs return an int status: with a deferred method id
					// of 3 this emits "return -4;", and with 0 it emits "return 0;".
					int exitcode = (getDeferredMethodId() > 0)
							? -4 : 0;
					code.append(" "+exitcode);
				}
				code.append(";");
				if (isDebugging) {
					code.append(" }");
				}
			}
		} else if (isExitSection()) {
			if (pc.isOptimizableMethod()) {
				Goback.getCodeReturning((CobolMethod)pc, code);
			} else {
				code.append("if(true) ");
				if (isDebugging) {
					code.append("{ ");
					Paragraph.getDebugExitCode(code);
					code.append(" ");
				}
				Section sect = parent.getParent().getSection();
				if (sect != null && sect.optimizable) {
					if (sect.returning != null)
						code.append("return "+sect.returning.getUnivoqueName()+";");
					else
						code.append("return;");
				} else {
					code.append(" throw ExitSectionException.go;");
				}
				if (isDebugging) {
					code.append(" }");
				}
			}
		} else if (isExitPerform()) {
			// When the paragraph code limit is positive, the loop climbs parent verbs to the
			// nearest Perform and takes its deferred method id. If that id equals this EXIT's id,
			// a break or cycle stays inside the same generated method. Otherwise the code returns
			// -1 (PERFORM) or -2 (CYCLE) to its caller. With a limit of 0, actPerf stays 0 and
			// matches only an id of 0.
			int unit = parent.getParent().getParagraphCodeLimit();
			int actPerf = 0;
			if (unit > 0) {
				Verb verb = getParent().getParentVerb();
				while (verb != null && !(verb instanceof Perform)) {
					verb = verb.getParent().getParentVerb();
				}
				actPerf = verb.getDeferredMethodId();
			}
			if (actPerf == getDeferredMethodId()) {
				if (isExitPerformCycle()) {
					code.append(parent.getExitPerformCycle());
				} else {
					code.append("if(true) break");
					if (parent != null && parent.getParent() != null) {
						code.append(parent.getParent().getActPerf());
					}
					code.append(";");
				}
			} else {
				if (isExitPerformCycle()) {
					code.append("if (true) return -2;");
				} else {
					code.append("if (true) return -1;");
				}
			}
		} else if (isExitMethod()) {
			if (pc.isOptimizableMethod()) {
				Goback.getCodeReturning((CobolMethod)pc, code);
			} else {
				code.append("if(true) throw GobackException.go;");
			}
		} else {
			// A plain EXIT generates an empty statement.
			code.append(";");
		}
		code.append(eol);
		getCodeDebugEnd(code);
		return code.toString();
	}
	
	public boolean isExitProgram() {
		return (type == EXIT_PROGRAM);
	}
	
	public boolean isExitParagraph() {
		return (type == EXIT_PARAGRAPH);
	}
	
	public boolean isExitSection() {
		return (type == EXIT_SECTION);
	}
	
	public boolean isExitPerform() {
		return (type == EXIT_PERFORM || type == EXIT_PERFORM_CYCLE);
	}
	
	public boolean isExitPerformCycle() {
		return (type == EXIT_PERFORM_CYCLE);
	}
	
	public boolean isExitMethod() {
		return (type == EXIT_METHOD);
	}
	
	public boolean isExitPlain() {
		return (type == EXIT_PLAIN);
	}

}
