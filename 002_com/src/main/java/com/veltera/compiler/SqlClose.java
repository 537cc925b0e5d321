/*
 * Parses an embedded SQL CLOSE of either a named cursor or a cursor handle held in a host
 * variable. It generates Esql.CLOSE or Esql.CLOSE_HNDL, whose result is stored through the return
 * code. The constructor sets either name or cursHndl from the first token, and getCode and
 * getCursorHandle pick their path by which one was set.
 */
package com.veltera.compiler;

public class SqlClose extends SqlStatement
{
  private String name;
  
  public SqlClose(ExecSql parent, Token startToken, Block b, Pcc pc, TokenManager tm, Errors error)
    throws GeneralErrorException, EndOfProgramException
  {
    super(parent, startToken, b, pc, tm, error);
    Token t = getSqlToken();
    if (t.getToknum() == 58)
    {
      this.cursHndl = getHostVariable();
      // The host variable must be declared as a handle, else error 11.
      if (!this.cursHndl.getVarDecl().isHandle()) {
        throw new GeneralErrorException(11, 4, this.cursHndl.getNameToken(), this.cursHndl.getName(), this.error);
      }
    }
    else
    {
      this.name = t.getWord();
      // The named cursor must already be known to pc, else error 93.
      if (!this.pc.checkCursor(this.name)) {
        throw new GeneralErrorException(93, 4, t, this.name, this.error);
      }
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
    if (this.name != null)
    {
      // For cursor C1 this yields CLOSE(new Object[] {SQLCA, "C1", null, instance}).
      sb.append(".set(Esql.CLOSE(new Object[] {");
      sb.append("SQLCA, ");
      sb.append("\"");
      sb.append(this.name);
      sb.append("\"");
      sb.append(", null");
      sb.append(", " + getInstanceName());
      sb.append("}));");
    }
    else
    {
      sb.append(".set(Esql.CLOSE_HNDL(new Object[] {");
      sb.append("SQLCA, ");
      sb.append(this.cursHndl.getCode());
      // For handles, the instance name is passed only when the -xcsqc option is set.
      if (this.pc.getOption("-xcsqc") != null) {
        sb.append(", " + getInstanceName());
      }
      sb.append("}));");
    }
    sb.append(this.eol);
    addWhenever(sb);
    getCodeDebugEnd(sb);
    return sb.toString();
  }
  
  public VariableName getCursorHandle()
  {
    if (this.cursHndl == null)
    {
      // A named cursor has no handle of its own, so the one from its declaring statement is
      // returned.
      SqlDeclareCursor sdc = this.pc.getCursor(this.name);
      return sdc.getCursorHandle();
    }
    return this.cursHndl;
  }
  
  public String getName()
  {
    return this.name;
  }
}
