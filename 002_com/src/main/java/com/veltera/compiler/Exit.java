/*
 * Turns an EXIT statement into one line of generated Java. The first constructor reads the word
 * after EXIT and fixes the exit kind in `type`, which never changes afterwards. It rejects forms
 * that are not allowed where they appear: inside a thread, inside or outside a method, or outside
 * a loop. For EXIT PROGRAM it may also read a returned value. getCode then picks a Java statement
 * for that kind, and the isExit* methods give callers the same kind as booleans.
 */
package com.veltera.compiler;

public class Exit extends Verb implements CobolToken, ErrorsNumbers {
	/**
	 * EXIT_FIRST and EXIT_LAST bound the range that the second constructor accepts, so they must
	 * stay equal to the smallest and largest kind constants.
	 */
	static final int EXIT_FIRST = 0;
	
	static final int EXIT_PLAIN = 0;
	static final int EXIT_PROGRAM = 1;
	static final int EXIT_PARAGRAPH = 2;
	static final int EXIT_SECTION = 3;
	static final int EXIT_PERFORM = 4;
	static final int EXIT_PERFORM_CYCLE = 5;
	static final int EXIT_METHOD = 6;

	static final int EXIT_LAST = 6;

	/**
	 * Holds one of EXIT_PLAIN through EXIT_METHOD; each isExit* method tests it.
	 */
	private final int type;
	/**
	 * Only EXIT PROGRAM sets these, and at most one of them is set. tk_returnval is a token
	 * written out through getCodeLiteral; vn_returnval is a parsed variable name.
	 */
	Token tk_returnval;
	VariableName vn_returnval;
							
	public Exit (Token tk, Block parent, Pcc pc, TokenManager tm, Errors error)
				throws GeneralErrorException,EndOfProgramException {
		super (tk, parent, pc, tm, error);
		Token t;
		
		// Each named case consumes the word after EXIT. The default case pushes that word back so
		// the next parser still sees it.
		switch ((t = tm.getToken ()).getToknum ()) {
		case 652: // PROGRAM
			// EXIT PROGRAM is refused inside a thread block and inside a method, both with error
			// 142.
			if (parent.parent.inThread())
				throw new GeneralErrorException (142, 4, keyWord, "THREAD", error);
			if (pc instanceof CobolMethod)
				throw new GeneralErrorException (142, 4, keyWord, "METHOD", error);
			type = EXIT_PROGRAM;
			t = tm.getToken ();
			// optional keyword before the returned value
			if (t.getToknum () == 504 || t.getToknum () == 693)
				t = tm.getToken ();
			// Tokens numbered 10002, 10017 or 10001 are kept as the returned value. A token
			// numbered 10009 is pushed back so VariableName.get can parse the whole name. Any
			// other token is pushed back and the exit returns nothing.
			if (t.getToknum () != 10002 && t.getToknum () != 10017
					&& t.getToknum () != 10001) {
				if (t.getToknum () == 10009) {
					tm.ungetToken();
					vn_returnval = VariableName.get(tm, error, pc, new GetVarOpts(this, 1));
				} else
					tm.ungetToken();
			} else {
				tk_returnval = t;
			}
			break;

		case 629: // PARAGRAPH
			type = EXIT_PARAGRAPH;
			if (parent.parent.inThread())
				throw new GeneralErrorException (142, 4, keyWord, "THREAD", error);
			break;
			
		case 708: // SECTION
			type = EXIT_SECTION;
			if (parent.parent.inThread())
				throw new GeneralErrorException (142, 4, keyWord, "THREAD", error);
			// Marks the enclosing block as containing an EXIT SECTION.
			parent.parent.setExitSect (true);
			break;

		case 631: // PERFORM
			// EXIT PERFORM must appear inside a loop, otherwise error 85 is raised. If the next
			// token is numbered 386 it is consumed and selects the cycle form; any other token is
			// pushed back.
			if (!parent.parent.inLoop ())
				throw new GeneralErrorException (85, 4, keyWord, "", error);
			else if ((t = tm.getToken ()).getToknum () == 386) {
				type = EXIT_PERFORM_CYCLE;
			} else {
				type = EXIT_PERFORM;
				tm.ungetToken ();
			}
			break;
			
		case 583: //METHOD
			if (!(pc instanceof CobolMethod))
				throw new GeneralErrorException (142, 4, keyWord, "METHOD", error); 
			type = EXIT_METHOD;
			break;
			
		default:
			tm.ungetToken ();
			type = EXIT_PLAIN;
		}
	}

	public Exit (int type, Token tk, Block parent, Pcc pc, TokenManager tm, Errors error)
	{
		super (tk, parent, pc, tm, error);
		// Rejects any kind outside the declared range; for example a type of 7 throws
		// IllegalArgumentException.
		if (type < EXIT_FIRST || type > EXIT_LAST)
			throw new IllegalArgumentException ();
		this.type = type;
	}

	public void check() throws GeneralErrorException {
	}
						
	public String getCode () {
		StringBuffer str = new StringBuffer ();
		// Debug code is wrapped in only when the "-d" option was given.
		boolean debug = tm.getOptionList ().getOption ("-d") != null;

		str.append (parent.getIndent ());
		getCodeDebug (str);

		// The generated code leaves only when Factory.isCalled reports this class name as called.
		// A value with token number 10002 is stored through the return-code object and then the
		// shared GobackException.go is thrown. Any other value is passed to a new GobackException.
		if (isExitProgram()) {
			str.append ("if (Factory.isCalled(\"");
			str.append (pc.getClassName ());
			str.append ("\")) ");
			if (tk_returnval != null) {
				if (tk_returnval.getToknum () == 10002) {
					str.append ("{");
					str.append (getReturnCode ());
					str.append (".set (");
					str.append (getCodeLiteral (tk_returnval));
					str.append ("); throw GobackException.go;}");
				} else {
					str.append ("throw new GobackException(");
					str.append (getCodeLiteral (tk_returnval));
					str.append (");");
				}
			} else if (vn_returnval != null) {
				str.append ("throw new GobackException(");
				str.append (vn_returnval.getCode());
				str.append (");");
			} else
				str.append ("throw GobackException.go;");
		} else if (isExitParagraph()) {
			// Wrapping the return in "if(true)" keeps the Java compiler from rejecting any
			// statements emitted after it as unreachable.
			str.append ("if(true) ");
			if (debug) {
				str.append ("{ ");
				Paragraph.getDebugExitCode (str);
				str.append (" ");
			}
			// A paragraph generated inside a deferred method (id above 0) returns -4; otherwise it
			// returns 0.
			int code = getDeferredMethodId() > 0 ? -4 : 0;
			str.append (" return " + code + ";");
			if (debug)
				str.append (" }");
		} else if (isExitSection()) {
			str.append ("if(true) ");
			if (debug) {
				str.append ("{ ");
				Paragraph.getDebugExitCode (str);
				str.append (" ");
			}
			str.append (" throw ExitSectionException.go;");
			if (debug)
				str.append (" }");
		} else if (isExitPerform()) {
			// When the paragraph code limit is positive, the loop climbs the parent verbs to the
			// nearest Perform and takes its deferred method id. Otherwise the id stays 0.
			int performMethodId = 0;
			if (parent.getParent ().getParagraphCodeLimit () > 0) {
				Verb v = getParent ().getParentVerb ();
				while (v != null && !(v instanceof Perform))
					v = v.getParent ().getParentVerb ();
				performMethodId = v.getDeferredMethodId ();
			}
			// a PERFORM generated in another deferred method is left through a return code
			if (performMethodId == getDeferredMethodId ()) {
				// When both ids match, the loop is left directly: the block's cycle code for the
				// cycle form, or a break with the label from getActPerf. When they differ, the
				// code returns -2 for the cycle form and -1 for a plain EXIT PERFORM.
				if (isExitPerformCycle ())
					str.append (parent.getExitPerformCycle ());
				else {
					str.append ("if(true) break");
					if (parent != null && parent.getParent () != null)
						str.append (parent.getParent ().getActPerf ());
					str.append (";");
				}
			} else if (isExitPerformCycle ())
				str.append ("if (true) return -2;");
			else
				str.append ("if (true) return -1;");
		} else if (isExitMethod()) {
			// EXIT METHOD leaves by throwing the shared GobackException.go.
			str.append ("if(true) throw GobackException.go;");
		} else {
			// A plain EXIT produces only an empty Java statement.
			str.append (";");
		}
		str.append (eol);
		
		getCodeDebugEnd (str);
		return str.toString();
	}
					
	
	public boolean isExitProgram () {
		return type == EXIT_PROGRAM;
	}
	public boolean isExitParagraph () {
		return type == EXIT_PARAGRAPH;
	}				
	public boolean isExitSection () {
		return type == EXIT_SECTION;
	}
	public boolean isExitPerform () {
		// True for both perform forms; getCode tells them apart with isExitPerformCycle.
		return type == EXIT_PERFORM || type == EXIT_PERFORM_CYCLE;
	}
	public boolean isExitPerformCycle () {
		return type == EXIT_PERFORM_CYCLE;
	}
	public boolean isExitMethod () {
		return type == EXIT_METHOD;
	}
	public boolean isExitPlain () {
		return type == EXIT_PLAIN;
	}
}
