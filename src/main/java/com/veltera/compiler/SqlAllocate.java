/*
 * Parses an embedded SQL ALLOCATE of a cursor-handle host variable with an optional numeric
 * literal. It checks that the variable is declared as a handle and generates code that assigns it
 * the result of Esql.ALLOCATE.
 */
package com.veltera.compiler;

public class SqlAllocate extends SqlStatement
{
  private Token type;
  
  public SqlAllocate(ExecSql parent, Token startToken, Block b, Pcc pc, TokenManager tm, Errors error)
    throws GeneralErrorException, EndOfProgramException
  {
    super(parent, startToken, b, pc, tm, error);
    Token t = getSqlToken();
    // The statement must start with a host variable (token 58).
    if (t.getToknum() == 58) {
      this.cursHndl = getHostVariable();
      t = getSqlToken();
      // Only a numeric literal (10002) is taken as the type, and any other token is pushed back.
      if (t.getToknum() == 10002) {
        this.type = t;
      } else {
        ungetSqlToken();
      }
    } else {
      throw new UnexpectedTokenException(getSqlToken(), this.error);
    }
  }
  
  public void check()
    throws GeneralErrorException
  {
    // The variable is checked against pc before its declaration is read, and a non-handle raises
    // error 75.
    this.cursHndl.check(this.pc);
    if (this.cursHndl.getVarDecl().isHandle() == false) {
      throw new GeneralErrorException(75, 4, this.cursHndl.getNameToken(), this.cursHndl.getNameToken().getWord(), this.error);
    }
  }
  
  public String getCode()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(this.parent.getIndent());
    getCodeDebug(sb);
    // The handle both receives the result and is passed first, e.g. h.set(Esql.ALLOCATE(new
    // Object[] {h, instance, 5})).
    sb.append(this.cursHndl.getCode());
    sb.append(".set(Esql.ALLOCATE(new Object[] {");
    sb.append(this.cursHndl.getCode());
    sb.append(", " + getInstanceName());
    if (this.type != null)
    {
      sb.append(",");
      sb.append(getCodeLiteral(this.type));
    }
    sb.append("}));");
    sb.append(this.eol);
    getCodeDebugEnd(sb);
    return sb.toString();
  }
  
  public Token getType()
  {
    return this.type;
  }
}
