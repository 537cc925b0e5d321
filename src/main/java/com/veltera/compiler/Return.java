/*
 * Parses a statement that reads the next record back from a sort file and emits the Java call that
 * performs it. The constructor consumes tokens from tm, using ungetToken to peek, and fills sel,
 * the optional into target and the optional atEnd clause. getCode later turns those fields into a
 * returnRecord or returnSort call on the select object, wrapped in the AtEnd code when present.
 */
package com.veltera.compiler;

public class Return extends Verb implements CobolToken,ErrorsNumbers {

  Select sel;
  AtEnd atEnd;
  VariableName into;
  
  public Return(Token k, Block p, Pcc pc, TokenManager tm, Errors err) throws GeneralErrorException, EndOfProgramException {
    super(k,p,pc,tm,err);
    Token t;
    
    t=tm.getToken();
    // The word after the verb must be a token of kind 10009, otherwise error 24 is raised with the
    // verb keyword and the offending word.
    if (t.getToknum()!=10009)
      throw new GeneralErrorException(24,4,keyWord,t.getWord(),error);
      
    // A name with no matching select gives error 53, and a select that is not a sort file gives
    // error 104.
    sel=pc.getSelect(t.getWord());
    if (sel==null)
      throw new GeneralErrorException(53,4,keyWord,t.getWord(),error);
    if (!sel.isSort())
      throw new GeneralErrorException(104,4,t,sel.fileName.getWord(),error);
      
    t=tm.getToken();
    // Token 673 is an optional word that is skipped before the INTO check.
    if (t.getToknum()==673)
      t=tm.getToken();
    // optional INTO clause
    if (t.getToknum()==545) {
      t=tm.getToken();
      if (t.getToknum()!=10009)
        throw new GeneralErrorException(24,4,keyWord,t.getWord(),error);
      // Pushing the checked token back lets VariableName.get parse the whole name from its first
      // token.
      tm.ungetToken();
      into=VariableName.get(tm,error,pc,new GetVarOpts(this,1));
      t=tm.getToken();
    }
    
    // After token 601 the next token must be 284 or 424. Both tokens are then pushed back, so
    // atEnd() reads 601 again and repeats the same check before building AtEnd.
    if(t.getToknum()==601) {
      t=tm.getToken();
      if(t.getToknum()==284||t.getToknum()==424)
        tm.ungetToken();
      else
        throw new UnexpectedTokenException(t,error);
      
      tm.ungetToken();
      atEnd();
    } else {
      // Tokens 284 and 424 can also start the clause directly; any other token is pushed back and
      // atEnd stays null.
      if(t.getToknum()==284||t.getToknum()==424) {
        tm.ungetToken();
        atEnd();
      } else
        tm.ungetToken();
    }
    

    // A trailing token 445 is consumed; anything else is left for the caller.
    t=tm.getToken();
    if (t.getToknum()!=445)
      tm.ungetToken();
  }
  
  void atEnd() throws GeneralErrorException, EndOfProgramException {
    
    Token t=tm.getToken();
    if(t.getToknum()==601) {
      t=tm.getToken();
      if(t.getToknum()==284||t.getToknum()==424)
        tm.ungetToken();
      else
        throw new UnexpectedTokenException(t,error);
    
      tm.ungetToken();
      atEnd=new AtEnd(keyWord,sel,parent,this,pc,tm,error);
    } else {
      if(t.getToknum()==284||t.getToknum()==424) {
        tm.ungetToken();
        atEnd=new AtEnd(keyWord,sel,parent,this,pc,tm,error);
      } else
        tm.ungetToken();
      
    }
  }

  public void check() throws GeneralErrorException {
  }

  public String getCode() {
    StringBuffer buf = new StringBuffer();

    buf.append(parent.getIndent());
    getCodeDebug(buf);
    
    if (atEnd!=null)
      buf.append(atEnd.getCodeBefore());

    // With option -cv, a check is emitted that throws SortAbort when SORT-RETURN holds 16, before
    // the record is fetched.
    if (tm.getOptionList().getOption("-cv") != null) {
      buf.append("if (");
      buf.append(getLocalVar("SORT-RETURN"));
      buf.append(".toint()==16) throw new SortAbort();");
      buf.append(eol);
      buf.append(parent.getIndent());
    }
    
    buf.append(sel.getName());
    // Option -xosrt selects returnSort instead of returnRecord, and without INTO the call receives
    // null.
    if (tm.getOptionList().getOption("-xosrt") == null)
      buf.append(".returnRecord(");
    else
      buf.append(".returnSort(");
    if (into!=null)
      buf.append(into.getCode());
    else
      buf.append("null");
    buf.append(");");
    if (atEnd!=null)
      buf.append(atEnd.getCode());
    buf.append(eol);
    
    getCodeDebugEnd(buf);
    return buf.toString();
  }

  public VariableName getInto() {
    return into;
  }
  
  public AtEnd getAtEnd() {
    return atEnd;
  }
  
  public Select getSelect() {
    return sel;
  }
}
