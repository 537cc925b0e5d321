/*
 * Parses an embedded SQL CALL, collecting the query text and the host variables and indicators
 * passed as parameters, then generates the code that runs it. A leading host-variable token (58)
 * supplies the routine from a variable with a ? placeholder. Otherwise a name of up to three parts
 * joined by token 10006 is read. If the configuration entry for that name contains "array", the
 * query is rebuilt as a begin ... end block and the procedure parameter vectors are created. After
 * the parenthesized arguments, an optional result host variable is read either directly after
 * token 541 or by rewinding to beforeLoadMarker.
 */
package com.veltera.compiler;

import com.veltera.rts.Config;

import java.util.Vector;

public class SqlCall extends SqlStatPlsql
{
  /**
   * Set only for configured array procedures; it selects getPlsqlCode in getCode and the begin/end
   * wrapping.
   */
  private boolean isProc = false;
  
  private VariableName vn = null;
  
  public SqlCall(ExecSql parent, Token startToken, Block b, Pcc pc, TokenManager tm, Errors error, TokenManager.Marker beforeLoadMarker)
    throws GeneralErrorException, EndOfProgramException
  {
    super(parent, startToken, b, pc, tm, null, 0, error);
    // Accumulates the words and separators of the routine name, which then serves as the
    // configuration key.
    String name = "";
    this.parmVars = new Vector();
    this.parmInds = new Vector();
    toLower();
    Token t = getSqlToken();
    Token callVar = null;
    if (t.getToknum() == 58)
    {
      try
      {
        this.vn = getHostVariable(false, false, true);
        addToQuery("? ");
      }
      catch (MalformedDataNameException e) {}
      callVar = getSqlToken();
    }
    else
    {
      addToken(t);
      String envVar = "";
      name = name + t.getWord();
      
      callVar = getSqlToken();
      if (callVar.getToknum() == 10006)
      {
        name = name + callVar.getWord();
        addToken(callVar);
        t = getSqlToken();
        // Each part after a separator must be a word, else error 144.
        if (!t.isWord()) {
          throw new GeneralErrorException(144, 4, t, t.getWord(), error);
        }
        addToken(t, false);
        name = name + t.getWord();
        
        callVar = getSqlToken();
        if (callVar.getToknum() == 10006)
        {
          name = name + callVar.getWord();
          addToken(callVar);
          t = getSqlToken();
          if (!t.isWord()) {
            throw new GeneralErrorException(144, 4, t, t.getWord(), error);
          }
          addToken(t, false);
          name = name + t.getWord();
          
          callVar = getSqlToken();
        }
      }
      // The key is ".compiler.esql.procedure." plus the lowercased name, e.g. name PKG.PROC gives
      // ".compiler.esql.procedure.pkg.proc"; an empty result leaves isProc false.
      envVar = Config.a(".compiler.esql.procedure." + name.toLowerCase(), "");
      if ((envVar.length() > 0) && (envVar.toLowerCase().contains("array")))
      {
        this.isProc = true;
        // Discards the query built so far so that it restarts as "begin " followed by the name.
        resetQuery();
        addToQuery("begin " + name);
        if (this.procNames == null) {
          this.procNames = new Vector();
        }
        this.procNames.add(name);
        this.parmType = new Vector();
        this.parmIOUD = new Vector();
        this.parmOtherType = new Vector();
        this.parmNameType = new Vector();
      }
    }
    // Both branches must leave an opening parenthesis (token 40) in callVar.
    if (callVar.getToknum() != 40) {
      throw new ExpectedFoundException(callVar, error, "'('");
    }
    addToken(callVar);
    // Arguments are separated by token 44, and token 41 or 431 ends an empty list. Any other token
    // after an argument leaves the loop and is rejected below unless it is 41.
    for (;;)
    {
      t = getSqlToken();
      if ((t.getToknum() == 41) || (t.getToknum() == 431)) {
        break;
      }
      value(t, this.parmVars, this.parmInds);
      t = getSqlToken();
      if (t.getToknum() != 44) {
        break;
      }
      addToQuery(",");
    }
    if (t.getToknum() != 41) {
      throw new GeneralErrorException(44, 4, t, t.getWord(), error);
    }
    addToQuery(")");
    t = getSqlToken();
    // Token 541 after the closing parenthesis must be followed by a host variable, which becomes
    // an extra parameter before setAsCall.
    if (t.getToknum() == 541)
    {
      t = getSqlToken();
      if (t.getToknum() != 58) {
        throw new GeneralErrorException(24, 4, t, t.getWord(), error);
      }
      value(t, this.parmVars, this.parmInds);
      setAsCall(this.parmVars, this.parmInds);
    }
    else if (beforeLoadMarker != null)
    {
      // The current position is saved so that, after rewinding to read the host variable found
      // before the statement, parsing can resume where the CALL ended.
      TokenManager.Marker oldMarker = tm.getMarker();
      tm.setMarker(oldMarker);
      tm.rewindToMarker(beforeLoadMarker);
      t = getSqlToken();
      if (t.getToknum() != 58) {
        throw new GeneralErrorException(24, 4, t, t.getWord(), error);
      }
      value(this.parmVars, this.parmInds);
      setAsCall(this.parmVars, this.parmInds);
      
      tm.rewindToMarker(oldMarker);
      ungetAllSqlToken();
    }
    else
    {
      // With no result target the look-ahead is returned, and setAsCall without arguments is used
      // only for non-procedure calls.
      ungetAllSqlToken();
      if (!this.isProc) {
        setAsCall();
      }
    }
    // Indicators are filled only when an indicator list exists and optionXLVNULL is on.
    if ((this.parmInds != null) && (this.optionXLVNULL)) {
      fillParmInds(this.parmInds, this.parmVars);
    }
    if (this.isProc)
    {
      // Completes the block, e.g. "begin pkg.proc(...); end;".
      saveProcParms(0, t);
      addToQuery("; end;");
    }
  }
  
  public void check()
    throws GeneralErrorException
  {
    // Only VariableName entries are checked against pc, and other parameter kinds are skipped.
    if (this.parmVars != null) {
      for (int i = 0; i < this.parmVars.size(); i++)
      {
        Object obj = this.parmVars.elementAt(i);
        if ((obj instanceof VariableName)) {
          ((VariableName)obj).check(this.pc);
        }
      }
    }
    if (this.parmInds != null) {
      for (int i = 0; i < this.parmInds.size(); i++)
      {
        // Null indicator slots mean no indicator and are skipped.
        VariableName vn2 = (VariableName)this.parmInds.elementAt(i);
        if (vn2 != null) {
          vn2.check();
        }
      }
    }
  }
  
  public Vector getParmVars()
  {
    return this.parmVars;
  }
  
  public Vector getParmInds()
  {
    return this.parmInds;
  }
  
  public String getCode()
  {
    return getCode(true);
  }
  
  public String getCode(boolean nullInit)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(this.parent.getIndent());
    getCodeDebug(sb);
    if (this.isProc) {
      sb.append(getPlsqlCode());
    } else {
      // nullInit and vn, the host variable holding the routine if any, are passed through to the
      // shared SQL code generator.
      getCodeGeneric(this.pc, sb, null, null, null, nullInit, null, null, this.parmVars, this.parmInds, 0, false, 0, this.vn);
    }
    getCodeDebugEnd(sb);
    return sb.toString();
  }
}
