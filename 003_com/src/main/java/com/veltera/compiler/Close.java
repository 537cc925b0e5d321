/*
 * Parses a CLOSE statement in one of three forms and emits Java that performs it. The first form
 * is CLOSE WINDOW with an optional handle variable, and the second is a POPUP form with a required
 * variable. The third is a list of files, each with an optional reel, lock or no-rewind option,
 * stored as FileToClose entries. getCode uses the closeWindow and closePopup flags set by the
 * constructor to pick a GUI environment call. Otherwise, for each stored file, it emits a close
 * call followed by file-status and declarative code from Use, and for printer files it wraps this
 * in a deferred close.
 */
package com.veltera.compiler;

import java.util.ArrayList;
import java.util.List;

/**
 Class for CLOSE verb.

*/
public class Close extends Verb implements CobolToken,ErrorsNumbers {
	public static final int HND_NO_HANDLE = 0;

    /**
     * Holds one file and the options parsed for it; getCode reads it back to choose between
     * closeReel, close with a no-rewind flag, and a following setCloseLock.
     */
    public static class FileToClose {
		private final Select sel;
		private final boolean reel;
		private final boolean lock;
		private final boolean noRewind;
		
		public FileToClose(Select sel, boolean reel, boolean lock, boolean noRewind) {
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
	
   boolean closeWindow      = false;
   boolean withNoDisplay    = false;
   VariableName varName          = null;
   boolean ishandle;
   boolean closePopup       = false;
   
   private final List filesToClose;
   
   /**
    * This field initializer runs after the Verb constructor returns, so it reads pc as the
    * superclass constructor left it.
    */
   private boolean httpUnsupportedLog = pc.getOption("-whttp") != null;

   public Close (Token verbTk,Block parent,
                 Pcc pc, TokenManager tm,Errors er)
  throws GeneralErrorException,EndOfProgramException {
  super(verbTk,parent,pc,tm,er);

  filesToClose = new ArrayList();
  
  Select sel;
  Token tk;
  Token token;
  boolean reel;
  boolean lock;
  boolean noRewind;
  tk = tm.getToken();
  if (tk.getToknum() == 834){ // CLOSE WINDOW ...
      // With "-whttp" set, error 232 is reported at level 2 and parsing still continues.
      if (httpUnsupportedLog)
          error.print(232, 2, tk, "CLOSE");
	  closeWindow = true;

       tk = tm.getToken();
	   if (tk.getToknum() == 10009) {
	       tm.ungetToken();  // unget ISVARIABLE
	       varName = VariableName.get(tm,error,pc);

		   // the variable must be a handle
		   ishandle = isHandle(varName);
		   // Only window and subwindow handles pass isHandle; any other variable stops compilation
		   // with error 96.
		   if (ishandle == false) {
			   throw new GeneralErrorException(96,4,tk, tk.getWord(), error);
		   } 

	       boolean leadingWord = false;
	       tk = tm.getToken();
		   
		   // optional leading keyword
		   if (tk.getToknum () == 835){
			   tk = tm.getToken();
			   leadingWord = true;
		   }
		   
		   if (tk.getToknum () == 593) {
			   tk = tm.getToken();
			   // If 593 is not followed by 407, the lookahead is undone: the token read after 593,
			   // 593 itself and the optional 835 are pushed back, leaving the handle as the last
			   // token consumed.
			   if (tk.getToknum () == 407)
				      withNoDisplay = true;
				   else { 
				     if (leadingWord)
				         tm.ungetToken();
				     tm.ungetToken();
			         tm.ungetToken();
				   }
		   } else { 		
			     if (leadingWord)
	                 tm.ungetToken();
			     tm.ungetToken();
		   } 
	   } else
	       tm.ungetToken();
  } else if (tk.getToknum() == 636){ // CLOSE ... POPUP ...
	     if (httpUnsupportedLog)
	          error.print(232, 2, verbTk, verbTk.getWord());
			 closePopup = true;
			 tk = tm.getToken();
			 if (tk.getToknum() == 10009) {
				 tm.ungetToken();  // unget ISVARIABLE
				 varName = VariableName.get(tm,error,pc);
				 // A null result is reported against the variable token that started this form.
				 if (varName == null) {
					 throw new UnexpectedTokenException(tk,error);
				 } 
	             // optional leading keyword
				 tk = tm.getToken();
	             if (tk.getToknum () == 835){
			         tk = tm.getToken();
		         } 
				 // optional trailing clause with a literal or a variable
				 if (tk.getToknum() == 372){
					 tk = tm.getToken();
					 if (tk.getToknum() == 10001){
	                     //do nothing
					 } else if (tk.getToknum() == 10009){
								   tm.ungetToken();  // unget ISVARIABLE
								   VariableName.get(tm,error,pc);	
					        } else throw new UnexpectedTokenException(tk,error);
				 } else tm.ungetToken();
			 } else
				 throw new UnexpectedTokenException(tk,error);
			 
	} else {
	  // The loop continues only while the current token is a variable; unknown file names fail
	  // with error 53 and sort files with error 103.
	  for (;;) { 
		    if (tk.getToknum()!= 10009) break;
		    sel = pc.getSelect(tk.getWord());
		    if (sel==null) throw new GeneralErrorException(53,4,tk,tk.getWord(),error);
		    if (sel.isSort()) throw new GeneralErrorException(103,4,tk,tk.getWord(),error);
		    
		    reel = false;
		    lock = false;
		    noRewind = false;
		    tk = tm.getToken();
		    // Token 835 is an optional leading word before the option, so it is skipped before the
		    // switch; when none of these tokens appears, tk is already the next token.
		    if (tk.getToknum()==835 ||
		        tk.getToknum()==672 ||
		        tk.getToknum()==807 ||
		        tk.getToknum()==593 ||
		        tk.getToknum()==567) {
                if (tk.getToknum() == 835){
                   tk = tm.getToken();
                }
                switch (tk.getToknum()) {
    			case 567: // LOCK
    				tk = tm.getToken();
    				lock = true;
    				break;
    			case 593: // NO REWIND
    			         token = tm.getToken();
    			         // Token 593 must be followed by 695, otherwise an expected-found error
    			         // naming REWIND is raised.
    			         if (token.getToknum() != 695){
    			        	 throw new ExpectedFoundException(token,error,"REWIND");
    			         }	 
    			         tk = tm.getToken();
    			         noRewind = true;
    			      break;
    			// Tokens 672 and 807 both set the reel flag, which makes getCode emit closeReel
    			// instead of close.
    			case 672:
    			case 807:
    				tk = tm.getToken();
    				reel = true;
                    break;
                default:
				}
		    }
		    filesToClose.add(new FileToClose(sel, reel, lock, noRewind));
	    }
	  // The loop ends holding the first token that is not a variable, and that token is pushed
	  // back; if no file was read at all, error 24 is raised.
	  tm.ungetToken();
	  if (filesToClose.isEmpty()) { //check if table is empty
		throw new GeneralErrorException(24,4,keyWord,tk.getWord(),error);
	  }
	}
	} /* Close */

public void check() throws GeneralErrorException {
} /* check */

public String getCode() {
	Select sel;
  StringBuffer sb= new StringBuffer();

  if (closeWindow) {
	  sb.append(parent.getIndent());
	  getCodeDebug(sb);
	  sb.append("ScrFactory.getGUIEnviroment().close(");
	  // Without a handle the generated close call has no arguments; ", true" is added only in the
	  // form with the 407 option.
	  if (varName != null) {
		sb.append(varName.getCode()); // add scariable for close specific one
		if (withNoDisplay) {
		  sb.append(", true");
		}
	  } 
	  sb.append(")"); 
      sb.append(";" + eol);
  } else if (closePopup) {
	    sb.append(parent.getIndent());
	    getCodeDebug(sb);
	    sb.append("ScrFactory.getGUIEnviroment().closePopup(");
	    sb.append(varName.getCode()); 
	    sb.append(")"); 
        sb.append(";" + eol);
  } else {
	  // Computed once before the loop because it depends only on pc, not on the file being closed.
	  boolean hasGlobalDecl = hasGlobalDecl();
	  getCodeDebug(sb);
	  for (int i = 0; i < filesToClose.size(); i++) {
        FileToClose fileToClose = (FileToClose) filesToClose.get(i);
        sel = fileToClose.getSel();
	    // Declarative handling applies when this file has its own declarative or when any global
	    // one exists.
	    boolean declarative=pc.getDeclarative(sel)!=null || hasGlobalDecl;
	    sb.append(parent.getIndent());
	    // The try opening is kept in its own buffer because printer files emit it twice, once
	    // inside the deferred lambda and once in the direct path.
	    StringBuffer beginTry = new StringBuffer();
	    beginTry.append("try {");
		beginTry.append(eol);
  	    beginTry.append(parent.getIndent());
  	    StringBuffer sbClose = new StringBuffer();
		sbClose.append(sel.getName());
        if (fileToClose.isReel()) {
			sbClose.append(".closeReel();");
  	    } else {
			sbClose.append(".close(");
			String sep = "";
			// With no rewind the call becomes close(CobolFile.CLOSE_NO_REWIND); otherwise it is
			// close() with no arguments.
			if (fileToClose.isNoRewind()) {
				sbClose.append(sep);
				sbClose.append("CobolFile.CLOSE_NO_REWIND");
				sep = "|";
			}
			sbClose.append(");");
  	    }
  	    sbClose.append(eol);
		// setCloseLock is emitted after the close statement, so the lock is applied to an already
		// closed file object.
		if (fileToClose.isLock()) {
		    sbClose.append(parent.getIndent());
		    sbClose.append(sel.getName());
		    sbClose.append(".setCloseLock();");
  		    sbClose.append(eol);
		}
		StringBuffer sbBestDecl = new StringBuffer();
		Use.putFileStatus(sbBestDecl, sel, parent.getIndent());
		Use.putDeclaratives(sbBestDecl, pc, sel, 
			parent.getIndent(), declarative);
		      
		// The lambda passed to closeDeferred calls print and runs the status and declarative code,
		// and any Throwable it raises is shown with ErrorBox. The direct close body runs only when
		// closeDeferred returns false.
		if (sel.isPrinter()) {
			sb.append("if(!((com.veltera.io.DeviceFile) ");
			sb.append(sel.getName());
			sb.append(").closeDeferred(() -> {");
			sb.append(eol);
			sb.append(parent.getIndent());
			sb.append("try {");
			sb.append(eol);
			sb.append(parent.getIndent());
			sb.append(beginTry);
			sb.append("((com.veltera.io.DeviceFile) ");
			sb.append(sel.getName());
			sb.append(").print(");
			if (fileToClose.isNoRewind()) {
				sb.append("CobolFile.CLOSE_NO_REWIND");
			}
			sb.append(");");
  	        sb.append(eol);
	        sb.append(sbBestDecl);					      
      	    sb.append(parent.getIndent());
      	    // With "-xms" or "-cp" set, ErrorBox is qualified with the com.veltera.rts_n package;
      	    // otherwise it is left unqualified.
      	    String preRTS = pc.getOption("-xms") != null||pc.getOption("-cp") != null ? "com.veltera.rts_n." : "";
      	    sb.append("} catch(Throwable t) { "+preRTS+"ErrorBox.show(t); }");
  	        sb.append(eol);
  	        sb.append(parent.getIndent());
			sb.append("})) {");
  	        sb.append(eol);
			sb.append(parent.getIndent());
			sb.append(beginTry);
			sb.append(sbClose);
	        sb.append(sbBestDecl);					      
			sb.append(parent.getIndent());
			sb.append("}");
			sb.append(eol);
        } else {
			sb.append(beginTry);
			sb.append(sbClose);
	        sb.append(sbBestDecl);					      
        }
	  }
  }
  getCodeDebugEnd(sb);
  return(sb.toString());
} /* getCode */

/**
 * Accepts window or generic handles, unlike isHandle, which accepts window or subwindow handles
 * and returns false for a null name.
 */
boolean isWHandle(VariableName varName) throws GeneralErrorException {
	Object decl = null;
	
	if (varName == null) return false;
	
	decl = pc.getVar(varName);
	if (decl != null && 
			(((VariableDeclaration) decl).isWindowHandle() ||
			 ((VariableDeclaration) decl).isGenericHandle())) {
		return true;
	}
	return false;
} // isWHandle

boolean isHandle(VariableName varName) throws GeneralErrorException {
	Object decl = null;
	
	if (varName == null) return false;
	
	decl = pc.getVar(varName);
	if (decl != null && 
			(((VariableDeclaration) decl).isWindowHandle() ||
			 ((VariableDeclaration) decl).isSubWindowHandle())) {
		return true;
	}
	return false;
} //isHandle

/**
 * True if exists at least one global declartive defined
 */
public boolean hasGlobalDecl(){
	// True when any of the declarative fields declInput, declOutput, declIO or declExtend on pc is
	// set.
	boolean hasGlobalDecl = pc.declInput != null || pc.declOutput != null ||
	                        pc.declIO != null || pc.declExtend != null;
	return hasGlobalDecl;
}

/**
 * @return Returns the filesToClose.
 */
public List getFilesToClose() {
	// Returns the internal list itself, so changes made by a caller change what getCode later
	// emits.
	return filesToClose;
}

} /* Close */
