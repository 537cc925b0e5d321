/*
 * Parses a rollback statement and emits a Factory.rollback() call inside a try block, followed by
 * the transaction declarative code from Use.putDeclTransaction.
 */
package com.veltera.compiler;

public class Rollback extends Verb implements CobolToken,ErrorsNumbers {

  public Rollback(Token k, Block p, Pcc pc, TokenManager tm, Errors err) throws GeneralErrorException, EndOfProgramException {
    super(k,p,pc,tm,err);
    Token t=tm.getToken();
    // An optional trailing token 780 is consumed; any other token is pushed back.
    if (t.getToknum()!=780)
      tm.ungetToken();
  }

  public void check() throws GeneralErrorException {
  }
  
  public String getCode() {
    StringBuffer buf = new StringBuffer();

    buf.append(parent.getIndent());
    getCodeDebug(buf);
    buf.append("try {");
    buf.append(eol);
    buf.append(parent.getIndent());
    buf.append("Factory.rollback();");
    buf.append(eol);
    Use.putDeclTransaction(buf,pc,parent.getIndent());
    buf.append(eol);
    getCodeDebugEnd(buf);
    return buf.toString();
  }
}
