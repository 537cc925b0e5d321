/*
 * Parses an embedded SQL COMMIT with an optional WORK, TRAN or token 803 and an optional RELEASE.
 * It generates Esql.COMMIT and, when RELEASE is present, a following Esql.DISCONNECT.
 */
package com.veltera.compiler;

public class SqlCommit extends SqlStatement
{
  private boolean isRelease = false;
  
  public SqlCommit(ExecSql parent, Token startToken, Block b, Pcc pc, TokenManager tm, Errors error)
    throws GeneralErrorException, EndOfProgramException
  {
    super(parent, startToken, b, pc, tm, error);
    Token t = getSqlToken();
    // At most one of these words is skipped, and the word comparisons ignore case through
    // toUpperCase.
    if (("WORK".equals(t.getWord().toUpperCase())) || (t.getToknum() == 803) || ("TRAN".equals(t.getWord().toUpperCase()))) {
      t = getSqlToken();
    }
    if ("RELEASE".equals(t.getWord().toUpperCase())) {
      this.isRelease = true;
    } else {
      // A token other than RELEASE is pushed back so that it is not consumed by this statement.
      ungetSqlToken();
    }
  }
  
  public void check()
    throws GeneralErrorException
  {}
  
  public String getCode()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(this.parent.getIndent());
    getCodeDebug(sb);
    sb.append(getReturnCode());
    sb.append(".set(Esql.COMMIT(new CobolVar[] {SQLCA}));");
    sb.append(this.eol);
    addWhenever(sb);
    if (this.isRelease)
    {
      // DISCONNECT receives the numeric literal 0, and each generated call gets its own WHENEVER
      // handling.
      Token t = new Token(10002, "0", 0, 0, "");
      sb.append(this.parent.getIndent());
      sb.append(getReturnCode());
      sb.append(".set(Esql.DISCONNECT(new CobolVar[] {SQLCA,");
      sb.append(getCodeLiteral(t));
      sb.append("}));");
      sb.append(this.eol);
      addWhenever(sb);
    }
    getCodeDebugEnd(sb);
    return sb.toString();
  }
}
