/*
 * Parses a CLOSE statement in one of three forms and generates the Java source that carries it
 * out. The constructor reads the tokens after the keyword. Token 815 starts a window close with an
 * optional handle and an optional 599 409 suffix. Token 642 starts a popup close that requires a
 * handle. Anything else is read as a list of file names, each with optional modifiers, collected
 * in filesToClose. getCode branches on the same flags: it emits one GUI environment call for the
 * window and popup forms, or, for each file, a try block with the close call, file status and
 * declarative code.
 */
package com.veltera.compiler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Close extends Verb implements  CobolToken,ErrorsNumbers{

  /**
   * Set when the statement begins with token 815; getCode then emits a GUI environment close
   * instead of file closes.
   */
  boolean closeWindow = false;
  /**
   * Set only in the window form, when tokens 599 and 409 follow the handle; it adds a second
   * argument, true, to the generated close call.
   */
  boolean withNoDisplay = false;
  /**
   * Handle read in the window or popup form. It stays null for file closes, and in the window form
   * when no token 10009 follows 815.
   */
  VariableName varName = null;
  public static final int HND_NO_HANDLE=0;

  /**
   * Holds one file named in the list together with the modifiers that followed it. At most one of
   * reel, lock and noRewind is true, because the parser's switch sets only one.
   */
  public static class FileToClose {
	  private final Select sel;
	  private final boolean reel;
	  private final boolean lock;
	  private final boolean noRewind;
	public FileToClose(Select sel, boolean reel, boolean lock,
			boolean noRewind) {
		super();
		this.sel = sel;
		this.reel = reel;
		this.lock = lock;
		this.noRewind = noRewind;
	}
	public boolean isReel() {
		return reel;
	}
	public boolean isLock() {
		return lock;
	}
	public boolean isNoRewind() {
		return noRewind;
	}
	public Select getSel() {
		return sel;
	}
  }
  
  /**
   * Filled by the constructor in source order, one FileToClose per file name; getCode emits the
   * closes in this same order.
   */
  private final List filesToClose = new ArrayList();

  /**
   * ishandle records the isHandle result for the window form; closePopup selects the popup branch
   * in getCode.
   */
  boolean ishandle,closePopup;
  /**
   * Evaluated during field initialization, before the constructor body runs; when the -whttp
   * option is set, the window and popup forms print warning 232.
   */
  private boolean httpUnsupportedLog = pc.getOption("-whttp")!=null;


  /**
   * Consumes the statement's tokens from tm and pushes back the first token that does not belong
   * to it, so the next verb can read it. It throws on an unknown or sort file, on a window handle
   * of the wrong kind, or on an empty file list.
   */
  public Close(Token keyword, Block parent, Pcc pcc, TokenManager tm,
               Errors error)
      throws  GeneralErrorException, EndOfProgramException {
    super(keyword, parent, pcc, tm, error);

    Token tk2;
    int i;

    boolean reel,lock,noRewind;

    tk2 = tm.getToken();

    if (tk2.getToknum() == 815) {
      closeWindow = true;
      if (httpUnsupportedLog)
    		error.print(232, 2,tk2, "CLOSE");
      
      tk2 = tm.getToken();
      if (tk2.getToknum() == 10009) {
        // The name is pushed back so that VariableName.get can read it itself.
        tm.ungetToken();

        // PROGREF
        varName = VariableName.get(tm, error, pc);

        ishandle = isHandle(varName);
        // Only declarations that are window or sub-window handles are accepted here; any other
        // variable fails with error 96.
        if (!ishandle) {
          throw new GeneralErrorException(96, 4, tk2, tk2.getWord(), error);
        }

        tk2 = tm.getToken();
        if (tk2.getToknum() == 816) {
          tk2 = tm.getToken();
          // i records whether an optional token 816 was consumed, so the right number of tokens
          // can be pushed back if the 599 409 pair is incomplete.
          i = 1;
        } else {
          i = 0;
        }
        if (tk2.getToknum() == 599) {
          tk2 = tm.getToken();
          if (tk2.getToknum() == 409) {
            withNoDisplay = true;
          } else {
            // there is something to process again
            if (i == 1) {
              // For handle 816 599 X, the tokens X, 599 and 816 are all returned (three ungets),
              // which leaves the stream just after the handle; without 816 only two ungets are
              // needed.
              tm.ungetToken();
            }
            tm.ungetToken();
            tm.ungetToken();
          }
        } else {
          // The token after the handle, or after 816, is not 599, so it is pushed back, together
          // with 816 if that was read.
          if (i == 1) {
            tm.ungetToken();
          }
          tm.ungetToken();
        }
      } else {
        // No handle follows, so varName stays null and getCode emits close() with no arguments.
        tm.ungetToken();
      }
    } else if (tk2.getToknum() == 642) {
    		if (httpUnsupportedLog)
    			error.print(232, 2,keyword, keyword.getWord());
    		closePopup=true;
       tk2 = tm.getToken();
       // The popup form requires a handle; any other token here is rejected.
       if (tk2.getToknum() == 10009) {
       	tm.ungetToken();
          varName = VariableName.get(tm, error, pc);	// popUp Handle
          
          if (varName == null) {
             throw new UnexpectedTokenException(tk2, error);
           }

       	tk2 = tm.getToken();
         // An optional token 816 is skipped before looking for 373.
         if (tk2.getToknum() == 816) {
           tk2 = tm.getToken();
         }
          if (tk2.getToknum() == 373) {
           tk2 = tm.getToken();
          // After 373, token 10001 ends the clause; otherwise a second variable must follow, and
          // anything else fails.
          if (tk2.getToknum() == 10001) {
            // nothing more to parse
          } else if (tk2.getToknum() == 10009) {
            tm.ungetToken();
            // The variable is parsed only to consume its tokens; the result is not stored.
            VariableName.get(tm, error, pc); // windowhandle
          } else {
            throw new UnexpectedTokenException(tk2, error);
          }
          } else {
             // Not 373, so the token belongs to the next statement.
             tm.ungetToken();
          }
       	} else {
       	  throw new UnexpectedTokenException(tk2, error);
       	}
    } else {
      // Each pass ends by reading the token that follows the modifiers, so the loop test checks
      // whether another file name follows.
      for (; tk2.getToknum() == 10009; ) {
        // Each name must resolve to a Select of the program (error 53 otherwise), and sort files
        // are refused with error 103.
        Select sel = pc.getSelect(tk2.getWord());
        if (sel == null) {
          throw new GeneralErrorException(53, 4,
                                         tk2
                                         , tk2.getWord(), error);
        }
        if (sel.isSort()) {
          throw new GeneralErrorException(103, 4
                                         , tk2
                                         , tk2.getWord(), error);
        }

        // put in vet the file
        reel = false;
        lock = false;
        noRewind = false;

        // ok, the file is defined, now look for reel/lock/no rewind
        tk2 = tm.getToken();
        // A modifier starts either with 816 or directly with 678, 788, 599 or 573. If 816 is
        // followed by some other token, no flag is set and the loop tests that token as the next
        // file name.
        if ( (tk2.getToknum() == 816) ||
            (tk2.getToknum() == 678) ||
            (tk2.getToknum() == 788) ||
            (tk2.getToknum() == 599) ||
             (tk2.getToknum() == 573)) {

        	if (tk2.getToknum() == 816)
            tk2 = tm.getToken();

          switch (tk2.getToknum()) {
          case 678:
          case 788:
            tk2 = tm.getToken();
            reel = true;
            break;
          case 573:
            tk2 = tm.getToken();
            lock = true;
            break;
          case 599:
              tk2 = tm.getToken();
              // Token 599 must be followed by 701; otherwise an error reports that REWIND was
              // expected.
              if (tk2.getToknum() == 701) {
                tk2 = tm.getToken();
                noRewind = true;
              } else {
                throw new ExpectedFoundException(tk2, error, "REWIND");
              }
           break;
          }
        }
        
        // Reached for every resolved file, whether or not it had modifiers.
        filesToClose.add(new FileToClose(sel, reel, lock, noRewind));

        // ok, now next file

      }
   
      // undo the last token taken
      tm.ungetToken();
      // The loop stops at the first token that is not 10009, and that token was pushed back above.
      // If not even one name was read, the statement is rejected with error 24.
      if (filesToClose.isEmpty()) {
        throw new GeneralErrorException(24, 4,
                                        keyWord, tk2.getWord(), error);
      }
    }
  }

  /**
   * Performs no checks; all validation happens while the constructor parses.
   */
  public void check() throws GeneralErrorException {

  }

  /**
   * Builds the whole statement as one string, surrounded by getCodeDebug and getCodeDebugEnd
   * output.
   */
  public String getCode() {
	StringBuffer sb;
    sb = new StringBuffer();
    if (closeWindow) {
      sb.append(parent.getIndent());
      getCodeDebug(sb);
      sb.append("ScrFactory.getGUIEnviroment().close(");
        // Without a handle the call takes no arguments, so withNoDisplay only has an effect when a
        // handle was given.
        if(varName!=null) {
          sb.append(varName.getCode());
          if (withNoDisplay) {
            sb.append(", true");
          }
        }
      sb.append(")");
      sb.append(";" + eol);
    } else if (closePopup){
        sb.append(parent.getIndent());
        getCodeDebug(sb);
        sb.append("ScrFactory.getGUIEnviroment().closePopup(");
        // varName cannot be null here, because the popup parse throws when no handle is found.
        sb.append(varName.getCode());
        sb.append(")");
        sb.append(";" + eol);
    } else {
        // Computed once for all files. If any global declarative exists, every file gets
        // declarative handling; otherwise only files with their own declarative do.
        boolean hasGlobalDecl = hasGlobalDecl();
        Select sel;
        boolean decls;
	getCodeDebug(sb);
        for (Iterator iter = filesToClose.iterator();iter.hasNext();) {
        	FileToClose fileToClose=(FileToClose)iter.next();
        	sel=fileToClose.getSel();
            decls = pc.getDeclarative(sel)!=null || hasGlobalDecl;

	    sb.append(parent.getIndent());
	    // tryTxt opens a try block. Printer files use it twice: once inside the deferred callback
	    // and once in the fallback branch.
	    StringBuffer tryTxt = new StringBuffer();
	    tryTxt.append("try {").append(eol).append(parent.getIndent());
            StringBuffer sb1 = new StringBuffer();
            StringBuffer status = null;
            // sb1 holds the close call: closeReel() for reel, otherwise close() or
            // close(CobolFile.CLOSE_NO_REWIND), followed by setCloseLock() for lock. For example,
            // file F with lock gives F.close(); followed by F.setCloseLock();.
            sb1.append(sel.getName());

            if (fileToClose.isReel()) {
              sb1.append(".closeReel();");
            } else {
              sb1.append(".close(");
              // Only the no-rewind flag can be appended, so option contributes an empty prefix in
              // front of it.
              String option = "";
              if (fileToClose.isNoRewind()) {
                sb1.append(option);
                sb1.append("CobolFile.CLOSE_NO_REWIND");
                option = "|";
              }
              sb1.append(");");
            }
            sb1.append(eol);

            if (fileToClose.isLock()) {
              sb1.append(parent.getIndent());
              sb1.append(sel.getName());
              sb1.append(".setCloseLock();");
              sb1.append(eol);
            }

            // status receives the file-status code and then the declarative code for sel; each
            // branch appends it after the close.
            status = new StringBuffer();
            Use.putFileStatus(status, sel, parent.getIndent());
            Use.putDeclaratives(status, pc, sel, parent.getIndent(), decls);

    	    // For printer files, the generated if passes a callback to closeDeferred when the file
    	    // is a DeviceFile. The callback prints with the same no-rewind flag, runs the status
    	    // code and shows any Throwable through ErrorBox. The plain close inside the if body
    	    // runs when the file is not a DeviceFile or when closeDeferred returns false.
    	    if (sel.isPrinter()) {
    	    	// Under -sqlj the callback is an anonymous Runnable, and the extra brace written
    	    	// at the end closes its run method; otherwise it is a lambda.
    	    	boolean ggts = pc.getOption("-sqlj") != null;
              sb.append(
                        "if(" +
                        sel.getName() +
                        " instanceof com.veltera.io.DeviceFile == false || !" +
                        "((com.veltera.io.DeviceFile) ").
                  append(sel.getName()).append(").closeDeferred(");
              if (ggts) {
                sb.append("new Runnable() { public void run() {");
              } else {
                sb.append("() -> {");
              }
          	    sb.append(eol);
          	    sb.append(parent.getIndent()).append("try {").append(eol);
                sb.append(parent.getIndent()).append(tryTxt);
                sb.append("((com.veltera.io.DeviceFile) ").
                        append(sel.getName()).
                        append(").print(");
    	    	if (fileToClose.isNoRewind()) {
    	    	    sb.append("CobolFile.CLOSE_NO_REWIND");
    	    	}
    	        sb.append(");").
    	                append(eol);
    	        sb.append(status);
        	    sb.append(parent.getIndent());
        	    // ErrorBox is qualified with a package when -xms or -cp is set, and left
        	    // unqualified otherwise.
        	    String errorBoxPackage = (pc.getOption("-xms") != null || pc.getOption("-cp") != null) ? "com.veltera.rts_n." : "";
        	    sb.append("} catch(Throwable t) { "+errorBoxPackage+"ErrorBox.show(t); }");
        	    sb.append(eol).append(parent.getIndent());
        	    if (ggts) {
	                sb.append("}");
	            }
                sb.append("})) {").
                       append(eol).
                       append(parent.getIndent());
                sb.append(tryTxt);
                sb.append(sb1);
                sb.append(status).
                       append(parent.getIndent()).append("}").append(eol);
    	    } else {
    	    	// Non-printer files get just the try text, the close statements and the status
    	    	// code.
    	    	sb.append(tryTxt);
    	        sb.append(sb1);
    	        sb.append(status);
    	    }
        }
    }

    getCodeDebugEnd(sb);
    return sb.toString();
  }

  
  /**
   * Returns true only when var is non-null and its declaration is a window handle or a generic
   * handle; returns false when pc.getVar finds no declaration.
   */
  boolean isWHandle(VariableName var) throws GeneralErrorException {
	    Select sel = null;
	    VariableDeclaration vd = null;
	    if (var == null) {
	      return false;
	    }

	    // ok,find if it's a window handle
	    vd = pc.getVar(var );
	    if ( vd != null &&
	        (vd.isWindowHandle() || vd.isGenericHandle()) ) {
	      // It's a window Handle
	      return true;
	    } else {
	      return false;
	    }

	  }

  /**
   * Same lookup as isWHandle, but it accepts sub-window handles instead of generic handles; the
   * window-form parse relies on this one.
   */
  boolean isHandle(VariableName var) throws
      GeneralErrorException {
    Select sel = null;
    VariableDeclaration vd = null;
    if (var == null) {
      return false;
    }

    // ok,find if it's a window handle
    vd = pc.getVar(var );
    if ( vd != null &&
        (vd.isWindowHandle() || vd.isSubWindowHandle()) ) {
      // It's a window Handle
      return true;
    } else {
      return false;
    }

  }

  /**
   * True when any of the four program-wide declarative slots on pc is set.
   */
  public boolean hasGlobalDecl() {
	    return pc.declInput != null || pc.declOutput != null ||
	    pc.declIO != null || pc.declExtend != null;
	  }

/**
 * Returns the field itself, so callers see and share the parser's list.
 */
public List getFilesToClose() {
	return filesToClose;
}
}
