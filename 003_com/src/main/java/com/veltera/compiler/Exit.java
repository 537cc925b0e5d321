/*
 * Parses the word after an EXIT keyword into one of the EXIT_* type codes and turns it into a Java
 * statement. The first constructor reads tokens and checks the context through the grandparent
 * block (inThread, inLoop) and through whether the program is a CobolMethod. The second
 * constructor takes a type directly and reads no tokens. getCode reads the type and, for EXIT
 * PROGRAM, the return value stored by the constructor, then emits a return, break, throw or empty
 * statement.
 */
package com.veltera.compiler;

//----------------------------------------------------------------------------
/**
 * This class describe a Cobol Exit verb
 */

 public
 class Exit extends Verb
 implements CobolToken,
            ErrorsNumbers {

 	/**
 	 * EXIT_FIRST and EXIT_LAST bound the range the programmatic constructor accepts. They equal
 	 * EXIT_PLAIN and EXIT_METHOD, so 0 to 6 are valid.
 	 */
 	final static int EXIT_FIRST = 0;
 	final static int EXIT_PLAIN = 0;
 	final static int EXIT_PROGRAM = 1;
 	final static int EXIT_PARAGRAPH = 2;
 	final static int EXIT_SECTION = 3;
 	final static int EXIT_PERFORM = 4;
 	final static int EXIT_PERFORM_CYCLE = 5;
 	final static int EXIT_METHOD = 6;
 	final static int EXIT_LAST = 6;

 	/**
 	 * Set once by either constructor; every isExit* predicate compares against it.
 	 * EXIT_PERFORM_CYCLE satisfies both isExitPerform and isExitPerformCycle.
 	 */
 	private final int type;
 	/**
 	 * Only EXIT PROGRAM sets these, and at most one of the two; both null means the program exits
 	 * with no return value.
 	 */
 	Token tk_returnval;
 	VariableName vn_returnval;


// ---------------------------------------------------------------------------//
// ---------------------------------- METHODS --------------------------------//
// ---------------------------------------------------------------------------//

//----------------------------------------------------------------------------
  public
  Exit(Token        tk,
       Block        pr,
       Pcc          pc,
       TokenManager tm,
       Errors       error) throws GeneralErrorException,
                                  EndOfProgramException {
    super(tk, pr, pc, tm, error);

    Token t;
    // The token after EXIT chooses the type. In the default case it is pushed back so the caller
    // reads it, and the statement is a plain EXIT.
    t = tm.getToken();
    switch (t.getToknum()) {
    	case PROGRAM:
    			// EXIT PROGRAM raises error 142 inside a thread block first, then inside a method
    			// program.
    			if (this.parent.parent.inThread())
    				throw new GeneralErrorException(142, Errors.ERROR, keyWord, "THREAD", this.error);
    			if (pc instanceof CobolMethod)
    				throw new GeneralErrorException(142, Errors.ERROR, keyWord, "METHOD", this.error);
        	type = EXIT_PROGRAM;
    			t = tm.getToken();
    			// optional keyword before the return value
    			if (t.getToknum() == 503 || t.getToknum() == 691) {
    				// One of two token numbers may precede the return value and is skipped.
    				t = tm.getToken();
    			}
    			// These three token numbers are kept as a literal token. A Cname is pushed back
    			// and re-read as a variable name; any other token is pushed back and leaves no
    			// return value.
    			if (t.getToknum() == 10002 ||
    					   t.getToknum() == 10017 || 
    					   t.getToknum() == 10001) {
    				// literal return value
    				tk_returnval = t;
    			} else if (t.getToknum() == Cname) {
    				tm.ungetToken();
    				vn_returnval = VariableName.get(tm,error,pc,new GetVarOpts(this,1));
    			} else {
    				tm.ungetToken();
    			}
        	break;
    	case PARAGRAPH:
    			if (this.parent.parent.inThread())
    				throw new GeneralErrorException(142, Errors.ERROR, keyWord, "THREAD", this.error);
        	type = EXIT_PARAGRAPH;
        	break;
    	case PERFORM:
    			// EXIT PERFORM outside a loop raises error 85.
    			if (!this.parent.parent.inLoop())
    		    	throw new GeneralErrorException(85, Errors.ERROR, keyWord, "", this.error);
    			t = tm.getToken();
    			// CYCLE is consumed; any other token goes back to the stream.
    			if (t.getToknum() == CYCLE) {
					type = EXIT_PERFORM_CYCLE;
				} else {
					type = EXIT_PERFORM;
					tm.ungetToken();
				}
    			break;
    	case SECTION:
    			if (this.parent.parent.inThread())
    				throw new GeneralErrorException(142, Errors.ERROR, keyWord, "THREAD", this.error);
    			type = EXIT_SECTION;
    			// Records on the grandparent block that it contains an EXIT SECTION.
    			this.parent.parent.setExitSect(true);
    			break;
		case METHOD:
				// This is the reverse of the PROGRAM check: EXIT METHOD is legal only in a
				// CobolMethod.
				if (!(pc instanceof CobolMethod))
					throw new GeneralErrorException(142, Errors.ERROR, keyWord, "METHOD", this.error);
				type = EXIT_METHOD;
				break;
		default:
       		tm.ungetToken();
        	type = EXIT_PLAIN;
    }

  }


	public Exit(int type, Token keyWord,
				Block parent, Pcc pc,
				TokenManager tm, Errors error) {
		super(keyWord,parent,pc,tm,error);
		// No tokens are read, so both return-value fields stay null. A type outside 0..6 raises
		// IllegalArgumentException.
		if (type < EXIT_FIRST || type > EXIT_LAST)
			throw new IllegalArgumentException();
		this.type = type;
	}


  /**
   * Does nothing; all validation happens in the constructor.
   */
  public
  void check()
  throws GeneralErrorException {
  }


//----------------------------------------------------------------------------
  public
  String getCode() {
    StringBuffer code = new StringBuffer();
    // When the "-d" option is present, paragraph and section exits are wrapped in braces together
    // with debug exit code.
    boolean    debug = tm.getOptionList().getOption("-d") != null;

    code.append(this.parent.getIndent());
    getCodeDebug(code);

    // The generated throw fires only when Factory.isCalled reports this class name. A literal with
    // token number 10002 sets the return code and throws the shared GobackException.go. Other
    // literals and variables build a new GobackException that carries the value.
    if (isExitProgram()) {
      code.append("if (Factory.isCalled(\"");
      code.append(this.pc.getClassName());
      code.append("\")) ");
        if (tk_returnval != null) {
        	if (tk_returnval.getToknum()==10002) { 
        		code.append("{");
        		code.append(getReturnCode());
        		code.append(".set (");
        		code.append(this.getCodeLiteral(tk_returnval));
        		code.append("); throw GobackException.go;}"); 
        	} else {
        		code.append("throw new GobackException(");
        		code.append(this.getCodeLiteral(tk_returnval));
        		code.append(");"); 
        	}        		
        } else if (vn_returnval != null) { 
    		code.append("throw new GobackException(");
    		code.append(vn_returnval.getCode());
    		code.append(");"); 
        } else {
            code.append("throw GobackException.go;");
        }

    } else if (isExitParagraph()) {
      // A constant if(true) keeps the return statically conditional, so Java's reachability rules
      // still accept any generated statements that follow it.
      code.append("if(true) ");
      if (debug)
        {
          code.append("{ ");
          Paragraph.getDebugExitCode(code);
          code.append(" ");
        }
      
      // A paragraph exit returns 0, or -4 when this verb has a deferred method id above 0.
      int retVal = 0;
      
      int deferred = getDeferredMethodId();
      if (deferred > 0) {
    	  retVal = -4;
      }
      code.append(" return " + retVal + ";");
      if (debug)
        code.append(" }");

    } else if (isExitSection()) {
      code.append("if(true) ");
      if (debug)
        {
          code.append("{ ");
          Paragraph.getDebugExitCode(code);
          code.append(" ");
        }
      code.append(" throw ExitSectionException.go;");
      if (debug)
        code.append(" }");

    } else if (isExitPerform()) {
      
      // When the paragraph code limit is positive, the loop walks up through the parent verbs to
      // the nearest Perform and takes its deferred method id. If the ids match (for example, limit
      // 0 gives prId 0 and this verb's id is 0), the exit is inline: cycle code, or a break with
      // the block's active-perform suffix. Otherwise the code runs in a separate method and
      // returns -2 for CYCLE or -1 for EXIT PERFORM.
      int paraLimit = this.parent.getParent().getParagraphCodeLimit();
      
      int prId = 0;
      
      if (paraLimit > 0) {
    	  Verb perf;
    	  for (perf = this.getParent().getParentVerb(); perf != null; perf = perf.getParent().getParentVerb()) {
    		  if (perf instanceof Perform) {
    			  break;
    		  }
    	  }
    	  prId = perf.getDeferredMethodId();
      }

      if (prId == this.getDeferredMethodId()) {
          if (isExitPerformCycle()) {
        	  code.append(parent.getExitPerformCycle());
          } else {
        	  code.append("if(true) break");
        	  if (parent != null) {
        		  Block gg = parent.getParent();
        		  if (gg != null)
        		  code.append(parent.getParent().getActPerf());
        	  }
        	  code.append(";");
          }
      } else {
          if (isExitPerformCycle()) {
          	  code.append("if (true) return -2;");
          }
          else
          	  code.append("if (true) return -1;");
      }
   
    } else if (isExitMethod()) {
      // EXIT METHOD throws the shared GobackException.go.
      code.append("if(true) throw GobackException.go;");

    } else if (isExitPlain()) {
      // A plain EXIT emits an empty statement.
      code.append(";");
    }

    // Every branch is followed by the line end and the debug closing code.
    code.append(eol);
    getCodeDebugEnd(code);
    return code.toString();
  }


//----------------------------------------------------------------------------
  public
  boolean isExitProgram() {
    return type == EXIT_PROGRAM;
  }


//----------------------------------------------------------------------------
  public
  boolean isExitParagraph() {
    return type == EXIT_PARAGRAPH;
  }


//----------------------------------------------------------------------------
  public
  boolean isExitSection() {
    return type == EXIT_SECTION;
  }


//----------------------------------------------------------------------------
  public
  boolean isExitPerform() {
    return type == EXIT_PERFORM
    	   || type == EXIT_PERFORM_CYCLE;
  }


//----------------------------------------------------------------------------
  public
  boolean isExitPerformCycle() {
    return type == EXIT_PERFORM_CYCLE;
  }


//----------------------------------------------------------------------------
  public
  boolean isExitMethod() {
    return type == EXIT_METHOD;
  }


//----------------------------------------------------------------------------
  public
  boolean isExitPlain() {
    return type == EXIT_PLAIN;
  }
}
