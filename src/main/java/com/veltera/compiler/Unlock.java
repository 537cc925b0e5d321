/*
 * Parses an UNLOCK statement naming either one file or the ALL form, and generates the Java unlock
 * calls. The constructor resolves a named file through the program's select list and rejects
 * unknown and sort files. getCode wraps the call in a try block: the ALL form unlocks every open
 * non-sort file and ignores CobolIOException, while a single file is followed by file status and
 * declarative handling.
 */
package com.veltera.compiler;

public class Unlock extends Verb implements CobolToken,ErrorsNumbers {
  private Select		sel;
  private boolean 	all;
  
  //-----------------------------------------------------------------------
  public Unlock(Token keyword,
	        Block block,
	        Pcc pc,
	        TokenManager tm,
	        Errors to)
	 throws GeneralErrorException, EndOfProgramException {
    super(keyword,block,pc,tm,to);
    Token t = tm.getToken();
    // In the ALL form a missing select list is only reported with severity 2, not thrown.
    if(t.getToknum()==262){
      all=true;
      if (pc.getSelectList()==null){
	  error.print(53,2,t,t.getWord());      
      }
      t=tm.getToken();
    }else{
	if(t.getToknum()==10009){
	  sel=pc.getSelect(t.getWord());
	  if(sel==null) throw new GeneralErrorException(53,
							4,
							t,
							t.getWord(),
							error);
	  // Sort files cannot be unlocked and fail with error 103.
	  if(sel.isSort()) throw new GeneralErrorException(103,
							   4,
							   t,
							   t.getWord(),
							   error);
	  t=tm.getToken();
	  if(t.getToknum()==262) t=tm.getToken();
	}else{
	  throw new GeneralErrorException(174,
					  4,
					  keyword,
					  keyword.getWord(),
					  to);
	}
    }
    // A trailing token of one of these two kinds is consumed; anything else is pushed back for the
    // next verb.
    if(t.getToknum()!=673 &&
       t.getToknum()!=675) tm.ungetToken();
  }      
  //-----------------------------------------------------------------------
  public void check() throws GeneralErrorException {} 
  //-----------------------------------------------------------------------
  public String getCode() {
    StringBuffer buffer=new StringBuffer();
    // True when the file has its own declarative or any global input, output, I-O or extend
    // declarative exists.
    boolean hasDeclarative = (sel != null && pc.getDeclarative(sel) != null)
	    || pc.declInput != null
	    || pc.declOutput != null
	    || pc.declIO != null
	    || pc.declExtend != null;
    buffer.append(parent.getIndent());
    getCodeDebug(buffer); 
    buffer.append("try {");
    buffer.append(eol);
    if(all){
    	SelectList sl=pc.getSelectList();
    	// With no select list nothing is generated, discarding the try header already built.
    	if(sl == null) return "";
    	sel=sl.getFirst();
    	while(sel!=null)
    	{
    	    // Sort files are skipped, and each call is guarded by isOpen so files not open are
    	    // left alone.
    	    if (!sel.isSort()) {
    		buffer.append(parent.getIndent());
    		buffer.append("if (");
    		buffer.append(sel.getName());
    		buffer.append(".isOpen()) ");
    		buffer.append(sel.getName());
    		buffer.append(".unlock();");
    		buffer.append(eol);
    	    }
    	    sel=sl.getNext();
    	}
    	buffer.append(parent.getIndent());
    	// Closes the try with an empty catch, so I/O errors while unlocking all files are dropped.
    	buffer.append("} catch (CobolIOException dex$) {}");
    }else{
	buffer.append(parent.getIndent());
	buffer.append(sel.getName());
	buffer.append(".unlock();");
	buffer.append(eol);
	Use.putFileStatus(buffer, sel, parent.getIndent());
	Use.putDeclaratives(buffer, pc, sel, parent.getIndent(), hasDeclarative);
    }
    buffer.append(eol);
    getCodeDebugEnd(buffer);
    return buffer.toString();
  }
  //-----------------------------------------------------------------------
  public Select getSelect() {
      return sel;
  }
  
  //-----------------------------------------------------------------------
  public boolean isAll() {
      return all;
  }

  //-----------------------------------------------------------------------
  public boolean hasGlobalDecl() {
      // Same global part as hasDeclarative in getCode, without the file's own declarative.
      return pc.declInput != null
	  || pc.declOutput != null
	  || pc.declIO != null
	  || pc.declExtend != null;
  }
  
}
