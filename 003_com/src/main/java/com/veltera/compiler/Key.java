/*
 * Parses a key clause (a key name, an optional list of segment names and an optional duplicates
 * clause), then checks the names against a record declaration and exposes the resolved variables.
 * The constructor consumes tokens in exactly that order. check should run before getVars, since
 * getVars reads each name's declaration as resolved by check. When segments are present they
 * replace the key name in check, getVars and getVarNames, which otherwise return one element.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IKeyExtension2;
import com.veltera.interfaces.compiler.IVariableName;

import java.util.Vector;

public class Key implements CobolToken,ErrorsNumbers,IKeyExtension2 {

  TokenManager tm;
  Errors error;
  VariableName keyName;
  Vector segments=new Vector();
  boolean duplicates;

  public Key(
    TokenManager tm,
    Errors error,
    boolean omitDuplicates) throws GeneralErrorException,EndOfProgramException {

    // Default: no duplicates when omitDuplicates is set, otherwise duplicates exactly when the
    // "-ci" option is present; an explicit clause read below overrides this.
    this.duplicates=((omitDuplicates ) ? false : (tm.getOptionList().getOption("-ci")!=null));
    this.error=error;
    this.tm=tm;
    Token savedTokens[]=new Token[2];
    keyName=VariableName.get(tm,error);

    // remember the next token - for the following check
    savedTokens[0]=tm.getToken();

    if (keyName != null) {
      if (keyName.hasIndexes()) {
        throw new GeneralErrorException(55,4,keyName.name,keyName.name.getWord(),error);
      }

      // Token 61 after the key name introduces the segment list, which must hold at least one
      // name.
      if (savedTokens[0].getToknum()==61) {
        getSegments();
      } else {
        tm.ungetToken();
      }

      // optional duplicates clause
      Token tct=null;
      // Token 835 is an optional lead-in; 593 then 412 turns duplicates off, 412 alone turns them
      // on, and anything else is pushed back with the default kept.
      if ((tct=tm.getToken()).getToknum()==835) {
        tct=tm.getToken();
      }
      if (tct.getToknum()==593) {
        if ((tct=tm.getToken()).getToknum()!=412) {
          throw new ExpectedFoundException(tct,error,"DUPLICATES");
        }
        duplicates=false;
      } else if (tct.getToknum()==412) {
        duplicates=true;
      } else {
        tm.ungetToken();
      }
    } else {
      Token t=tm.getToken();
      throw new UnexpectedTokenException(t,error);
    }

  }

  /**
   * Reads variable names until one fails to parse; a subscripted name is rejected with error 55,
   * and an empty list is a syntax error reported at the next token.
   */
  private void getSegments() throws GeneralErrorException,EndOfProgramException {
    VariableName v=null;
    while ((v=VariableName.get(tm,error))!=null) {
      if (v.hasIndexes()) {
        throw new GeneralErrorException(55,4,v.name,v.name.getWord(),error);
      }
      segments.addElement(v);
    }
    if (segments.size()==0) {
      Token t=tm.getToken();
      throw new SyntaxErrorException(t,t.getWord(),error);
    }
  }

  void check(
    Pcc pc,
    VariableDeclaration type) throws GeneralErrorException {
    if (segments.size()>0) {
      for (int i=0;i<segments.size();i++) {
        VariableName vn=(VariableName)segments.elementAt(i);
        // An unqualified name is qualified by the record type before resolution so it is looked up
        // inside that record; if it still resolves to an item outside the record, error 168
        // follows.
        if (vn.getOf()==null) {
          vn.setOf(new VariableName(type));
        }
        vn.check(pc);
        if (!vn.getVarDecl().isIn(type)) {
          throw new GeneralErrorException(168,4,vn.name,vn.name.getWord(),error);
        }
      }
    } else {
      if (keyName.getOf()==null) {
        keyName.setOf(new VariableName(type));
      }
      keyName.check(pc);
      if (!keyName.getVarDecl().isIn(type)) {
        throw new GeneralErrorException(168,4,keyName.name,keyName.name.getWord(),error);
      }
      // With any of these three options set, a key whose declaration redefines another item draws
      // message 167 at severity 2 instead of stopping the check.
      if ((tm.getOptionList().getOption("-efd") != null ||
           tm.getOptionList().getOption("-efc") !=null ||
           tm.getOptionList().getOption("-efo=") !=null )) {
        if (keyName.getVarDecl().redefines != null) {
          error.print(167,2,
               keyName.getNameToken(),keyName.getName());
        }
      }
    }
  }

  public String getCode() {
    StringBuffer code=new StringBuffer();
    code.append("/* class = ["+getClass().getName()+"] */"+eol);
    if (keyName!=null) {
      code.append("/* keyName */"+eol);
      code.append(keyName.getCode());
      if (segments.size()>0) {
        code.append("/* segments */"+eol);
        for (int i=0;i<segments.size();i++) {
          code.append("/* segment "+i+" */"+eol);
          code.append(((VariableName)segments.elementAt(i)).getCode());
        }
      }
    }
    return code.toString();
  }

  /**
   * For example, a key with segments A and B returns two declarations in that order; a key without
   * segments returns a one-element array holding the key name's declaration.
   */
  public VariableDeclaration[] getVars() {
    VariableDeclaration v[];
    if (segments.size()>0) {
      v=new VariableDeclaration[segments.size()];
      for (int i=0;i<segments.size();i++) {
        v[i]=((VariableName)segments.elementAt(i)).getVarDecl();
      }
    } else {
      v=new VariableDeclaration[1];
      v[0]=keyName.getVarDecl();
    }
    return v;
  }

  public VariableName[] getVarNames() {
    VariableName v[];
    if (segments.size()>0) {
      v=new VariableName[segments.size()];
      for (int i=0;i<segments.size();i++) {
        v[i]=(VariableName)segments.elementAt(i);
      }
    } else {
      v=new VariableName[1];
      v[0]=keyName;
    }
    return v;
  }
  
  @Override
  public boolean isDuplicates() {
    return duplicates;
  }
  
  @Override
  public IVariableName getKeyName() {
    return keyName;
  }
}
