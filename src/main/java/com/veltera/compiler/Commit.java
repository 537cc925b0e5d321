/*
 * Parses COMMIT followed by an optional token 780. It generates a Factory.commit(0) call inside a
 * try block, followed by the transaction declarative code that Use builds.
 */
package com.veltera.compiler;

public class Commit extends Verb implements  CobolToken,ErrorsNumbers{

  public Commit(Token keyword, Block parent, Pcc pcc, TokenManager tm,
               Errors error)
      throws GeneralErrorException, EndOfProgramException {
    super(keyword, parent, pcc, tm, error);
    Token tk = tm.getToken();
    // check if there is the WORK
    if (tk.getToknum() != 780) {
      // Any token other than 780 belongs to the next statement, so it is pushed back.
      tm.ungetToken();
    }

  }

  public void check() throws GeneralErrorException {

  }

  public String getCode() {
    StringBuffer sb = new StringBuffer();

    sb.append(parent.getIndent());
    getCodeDebug(sb);
    sb.append("try {");
    sb.append(eol);
    sb.append(parent.getIndent());
    sb.append("Factory.commit(0);");
    sb.append(eol);
    Use.putDeclTransaction(sb,
                                      pc,
                                      parent.getIndent());
    sb.append(eol);
    getCodeDebugEnd(sb);
    return sb.toString();
  }

}
