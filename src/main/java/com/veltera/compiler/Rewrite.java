/*
 * Parses a statement that rewrites a record of a file and generates the Java code for it. The
 * target is either a record name, whose FileDescriptor is found from the record, or token 484
 * followed by a file name, whose first record description is used. Sort files are rejected. XML
 * files then take only an optional key clause, while other files take optional FROM and lock
 * clauses and an InvalidKey clause. getCode optionally moves the FROM source into the record, then
 * emits rewriteXml or rewrite with a lock flag and a record length, followed by the file status
 * and declarative code.
 */
package com.veltera.compiler;

public class Rewrite extends Verb implements CobolToken,ErrorsNumbers {

  private VariableDeclaration record;
  private FileDescriptor fd;
  private VariableName fromVar;
  private Token fromToken;
  private InvalidKey invKey;
  private boolean lock;
  private VariableName keyName;

  public Rewrite(Token k, Block p, Pcc pc, TokenManager tm, Errors err) throws GeneralErrorException, EndOfProgramException {
    super(k,p,pc,tm,err);
    Token t;
    
    t=tm.getToken();      
    if (t.getToknum()==10009) {
      tm.ungetToken();
      record=VariableName.get(tm,error,pc).getVarDecl();
      fd=pc.getFdByRecord(record);
    } else if (t.getToknum()==484) {
      t=tm.getToken(); // file name
      if (t.getToknum()!=10009)
        throw new GeneralErrorException(24,4,keyWord,t.getWord(),error);
      fd=pc.data.fileSec.getFD(t.getWord());
      if(fd!=null) {
        record=fd.recordDesc.getFirst();
      }
    } else
      throw new GeneralErrorException(24,4,keyWord,t.getWord(),error);    
    
    // A null fd from either lookup gives error 51, reported with the last token read.
    if (fd==null) {
      throw new GeneralErrorException(51,4,keyWord,t.getWord(),error);
    }
    if (fd.isSort())
      throw new GeneralErrorException(103,4,keyWord,fd.sel.fileName.getWord(),error);
    
    // Error 142 is printed at level 2 without throwing, so parsing continues.
    if (!fd.sel.allowsOpenIO())
      error.print(142,2,keyWord,fd.sel.fileName.getWord());
    
    // XML files accept only the optional key clause and end token, and return early. FROM, LOCK and INVALID KEY
    // are not parsed and invKey stays null, which the XML branch of getCode never reads.
    if (fd.isXml()) {
      t=tm.getToken();
      // Token 554 opens the key clause, and an optional 548 after it is skipped before the key
      // name is parsed into keyName.
      if (t.getToknum() == 554) {
        t=tm.getToken();
        if (t.getToknum() == 548) t=tm.getToken();

        if (t.getToknum() != 10009) {
          throw new GeneralErrorException(24, 4, keyWord, t.getWord(), error);
        }
        tm.ungetToken();
        keyName = VariableName.get(tm,error,pc);
      } else {
        tm.ungetToken();
      }
      t=tm.getToken();
      // Consuming token 446 marks the statement as explicitly ended through endStmt.
      if(t.getToknum()!=446)
        tm.ungetToken();
      else
        endStmt=true;
      return;
    }

    t=tm.getToken();
    if (t.getToknum()==673)
      t=tm.getToken();
    // The FROM source is either a name, stored in fromVar, or a token of kind 10001, kept in
    // fromToken and rendered later by getCodeLiteral.
    if (t.getToknum() == 500) {
      t=tm.getToken();
      if (t.getToknum() == 10009) {
        tm.ungetToken();
        fromVar = VariableName.get(tm, error, pc);
      } else if (t.getToknum() == 10001) {
        fromToken=t;
      }
      else
        throw new GeneralErrorException(24, 4, keyWord, t.getWord(), error);
    } else
      tm.ungetToken();

    // optional LOCK clause
    t=tm.getToken();
    // An optional 816 prefix is followed by an optional 599, and then LOCK (573) is required. For
    // example, "816 599 573" leaves lock false, while "573" alone sets lock to true.
    if (t.getToknum()!=816 && t.getToknum()!=573 && t.getToknum()!=599)
      tm.ungetToken();
    else {
      if (t.getToknum()==816)
        t=tm.getToken();
      if (t.getToknum()==599)
        t=tm.getToken();
      else
        lock = true;
      if (t.getToknum()!=573)
        throw new ExpectedFoundException(t,error,"LOCK");
    }

    // InvalidKey is always built for non-XML files, so getCode calls invKey without a null check
    // in that branch.
    invKey=new InvalidKey(keyWord,fd.sel,parent,this,pc,tm,error);
    t=tm.getToken();
    if(t.getToknum()!=446)
      tm.ungetToken();
    else
      endStmt=true;
  }
  public void check() throws GeneralErrorException {
  }

  public String getCode() {
    StringBuffer buf = new StringBuffer();

    // This is true when the select has its own declarative or any of the four mode-wide
    // declaratives exists. Use.putDeclaratives receives it.
    boolean hasDeclaratives = (pc.getDeclarative(fd.sel)!=null || pc.declInput!=null || pc.declOutput!=null || pc.declIO!=null || pc.declExtend!=null);

    buf.append(parent.getIndent());
    getCodeDebug(buf);
    // The source is copied into the record before the rewrite, so the emitted rewrite sees the
    // FROM data.
    if (fromVar != null || fromToken != null) {
      buf.append(parent.getIndent());
      if (fromVar != null) {
        buf.append(fromVar.getCode());
      } else {
        buf.append(getCodeLiteral(fromToken));
      }
      buf.append(".moveTo(");
      buf.append(record.getQualUnivoqueName());
      buf.append(");");
      buf.append(eol);
    }
    buf.append(parent.getIndent());
    buf.append("try {");
    buf.append(eol);
    buf.append(parent.getIndent());
    if (fd.sel.isXml()) {
      buf.append(fd.sel.getName());
      buf.append(".rewriteXml(");
      buf.append(record.getUnivoqueName());
      buf.append(",");
      if (keyName!=null)
        buf.append(keyName.getCode());
      else
        buf.append("null");
      buf.append(");");
      Use.putFileStatus(buf,fd.sel,parent.getIndent());
    } else {
      buf.append(invKey.getCodeBefore());
      buf.append(fd.sel.getName());
      buf.append(".rewrite(");
      buf.append(lock);
      buf.append(",");
      // With a depending item and an organization other than 680, the length is computed at run
      // time as offset plus the depending value. Otherwise it is the larger of recordMin and
      // globalLen; for example, recordMin 80 and globalLen 60 give 80.
      if(fd.getDepending() != null && fd.sel.organization!=680)
      {
        if (fd.getDependingOffs()>0) {
          buf.append(fd.getDependingOffs()+" + ");
        }
        buf.append(fd.getDepending().getCode());
        buf.append(".toint()");
      }
      else {
        buf.append((fd.recordMin>record.globalLen())?fd.recordMin:record.globalLen());
      }
      buf.append(");");
      Use.putFileStatus(buf,fd.sel,parent.getIndent());

      buf.append(invKey.getCode());
    }
    
    Use.putDeclaratives(buf,pc,fd.sel,parent.getIndent(),hasDeclaratives);

    buf.append(eol);
    getCodeDebugEnd(buf);
    return buf.toString();
  }

  /**
   * Unlike hasDeclaratives in getCode, this counts only the four mode-wide declaratives and
   * ignores one attached to this file's select.
   */
  public boolean hasGlobalDecl() {
    return (pc.declInput!=null || pc.declOutput!=null || pc.declIO!=null || pc.declExtend!=null);
  }
  
  public FileDescriptor getFD() {
    return fd;
  }       
  public VariableName getFromVar() {
    return fromVar;
  }
  public Token getFromToken() {
    return fromToken;
  }
  public VariableDeclaration getRecord() {
  	return record;
  }
  public boolean isLock() {
    return lock;
  }
  public InvalidKey getInvKey() {
    return invKey;
  }
}
