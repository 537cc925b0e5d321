/*
 * Parses one FACTORY or OBJECT part of a class and generates its Java code, passing class-wide
 * questions to the enclosing Pcc. start wraps _start, which reads the header through idDivision,
 * then optional environment and data divisions, checks, an optional screen section, methods, and
 * the closing marker. It recovers from errors by skipping ahead to the next division token.
 * doCheck and doCode run later over allMethods. For a factory part, writeData keeps data and
 * declarations in declData, declDynPart and declFixedVarPart until writeLiterals prints them; an
 * object part prints them at once. Selects and typedefs are looked up in the factory part first,
 * or used as a fallback.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ICobolClass;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Iterator;

public class CobolClass extends Pcc implements ICobolClass {

  private EnvironmentDivision environment;

  /**
   * Factory part of the same class, set only through the constructor; getSelectList and getSelect
   * consult it first.
   */
  CobolClass factory;

  private boolean isFactory;

  private CobolMethodList allMethods = new CobolMethodList();

  /**
   * For a factory part these hold writeData's output until writeLiterals prints it; object parts
   * do not use them.
   */
  private StringBuffer declDynPart;
  private StringBuffer declFixedVarPart;
  private String declData;

  private Token firstToken;
  private Token lastToken;
  /**
   * Created on the first unnamed method. doCode routes unnamed methods into it, and doCodeUnnamed
   * prints it later.
   */
  private StringWriter unnamedMethods;

  /**
   * Clears optionMS and capitalizeNames on the parent and optionMs on the token manager, so these
   * settings change for the whole enclosing program. A null factory leaves the field null.
   */
  public CobolClass(Pcc parent, CobolClass factory) {
    super(parent);
    this.parent = parent;
    this.parent.optionMS = false;
    this.parent.capitalizeNames = false;
    this.parent.tm.optionMs = false;
    if (factory != null)
      this.factory = factory;
  }

  boolean start() {
    // Makes this part the token manager's current Pcc while parsing; the finally block pops it
    // even when parsing throws.
    tm.pushCurrentPcc(this);
    try {
      return _start();
    } finally {
      tm.popCurrentPcc();
    }
  }

  /**
   * Returns false if any step failed, and true when no token is left before the header. A failure
   * inside a division is reported and skipped with skipTill, so later sections are still parsed.
   * Only EndOfProgramException or an escaping GeneralErrorException stops the parse, reported as
   * error 12 or 11.
   */
  private boolean _start() {
    Token tk;
    boolean result = true;
    try {
      // if the header is wrong, skip to the next division
      // and report the pending error
      GeneralErrorInfo[] gei = new GeneralErrorInfo[1];
      switch(idDivision(gei)){
      case -1://EOF
        return true;
      case -2://NOK
        result = false;
        try {
          // On a bad header, parsing skips to any division-starting token and continues; result is
          // already false.
          tm.skipTill(new int[] {460, 388, 708, 654});
          if(gei[0] != null)
            error.print(gei[0].type,gei[0].severity,gei[0].tk,gei[0].other);
        } catch(EndOfProgramException e) { // end of file
          if(gei[0] != null)
            error.print(gei[0].type,gei[0].severity,gei[0].tk,gei[0].other);
          return false;
        }
      }
      try {
        // try to find and parse ENVIRONMENT DIVISION
        tk = tm.getToken();

        // Token 460 must be followed by 412 and a period. A missing period is error 188 at
        // severity 3, and the token is pushed back. EnvironmentDivision is built even without this
        // header, starting from the token read.
        if ( (tk.getToknum() == 460)) {
          tk = tm.getToken();
          if (tk.getToknum() != 412) {
            throw new UnexpectedTokenException(tk, error);
          }
          if (tm.getToken().getToknum() != 10006)
          {
          	error.print(188,3,tk,"'.'");
          	tm.ungetToken();
          }
        } else {
          tm.ungetToken();
        }
        environment = new EnvironmentDivision(this, tm, error, tk);
      } catch (GeneralErrorException e) {
        // if ENVIRONMENT DIVISION not present or corrupted
        // just continue
        result = false;
        // A failed environment division skips to the data, screen or procedure token.
        tm.skipTill(new int[] {388, 708, 654});
      }
      try {
        // try to find and parse DATA DIVISION
        tk = tm.getToken();

        if ( (tk.getToknum() == 388)) {
          tk = tm.getToken();
          if (tk.getToknum() != 412) {
            throw new UnexpectedTokenException(tk, error);
          }
          if (tm.getToken().getToknum() != 10006)
          {
          	error.print(188,3,tk,"'.'");
          	tm.ungetToken();
          }
        } else {
          tm.ungetToken();
        }
        data = new DataDivision(this, tm, error, tk);
      } catch (GeneralErrorException e) {
        // if DATA DIVISION not present or corrupted
        // just continue
        result = false;
        tm.skipTill(new int[] {708, 654});
      }
      try {
        // The checks run even after earlier failures; any error just clears result.
        parent.checkPost();
        if (gEnvironment != null) {
          gEnvironment.check(this);
        }
        if (environment != null) {
          environment.check(this);
        }
        if (data != null) {
          data.check();
        }
      } catch(GeneralErrorException e) {
        result = false;
      }
      tk = tm.getToken();
      // Token 708 starts the screen section. It is scanned only when a data division exists, and
      // its variables are then loaded.
      if (tk.getToknum() == 708) {
        if (data != null) {
          try {
            data.scanScreenSection(tk);
            loadVariablesScreenSec();
          } catch (GeneralErrorException e) {
            result = false;
            tm.skipTill(new int[] {654});
          }
        }
      } else { // reprocess the token
        tm.ungetToken();
      }
      // PROCEDURE DIVISION processing
      tk = tm.getToken();
      if (tk.getToknum() == 654) {
        Token tk1 = tm.getToken();
        if (tk1.getToknum() == 412) {
          if (tm.getToken().getToknum() != 10006)
          {
          	error.print(188,3,tk1,"'.'");
          	tm.ungetToken();
          }
          // Each method begins with 524 or 523. Every method is parsed and added even after a
          // failure, but once result is false, later results no longer change it.
          while ( (tk1 = tm.getToken()).getToknum() == 524 ||
        		 tk1.getToknum() == 523) {
            tm.ungetToken();
            CobolMethod mm = new CobolMethod(this);
            if (result) result = mm.start();
            else mm.start();
	    allMethods.addItem(mm);
          }
          // Pushes back the token that ended the method list.
          tm.ungetToken();
        } else {
          error.print(15, 4, tk1,
                      tk1.getWord());
        }
      } else { // reprocess the token
        tm.ungetToken();
      }

      parent.checkUsed();
      tk = tm.getToken();
      // Token 424 must be followed by 481 in a factory part or 609 in an object part, otherwise
      // error 31. lastToken becomes the period if there is one, otherwise the 481 or 609 token.
      if (tk.getToknum() == 424) {
        tk = tm.getToken();
        if (isFactory && tk.getToknum() != 481) {
          error.print(31, 4, tk,
                      "FACTORY/" + tk.getWord());
          result = false;
        } else if (!isFactory && tk.getToknum() != 609) {
          error.print(31, 4, tk,
                      "OBJECT/" + tk.getWord());
          result = false;
        } else {
          Token tk1;
          tk1 = tm.getToken();
          if (tk1.getToknum() != 10006)
          {
          	error.print(188,3,tk,"'.'");
          	tm.ungetToken();
          } else {
          	tk = tk1;
          }
        }
        lastToken = tk;
        return result;
      }
      // Any other token where the closing marker is expected gives error 31 and a failed parse.
      error.print(31, 4, tk,
                  isFactory ? "END FACTORY/" + tk.getWord() :
                  "END OBJECT/" + tk.getWord());
      return false;
    } catch (EndOfProgramException e) {
      // unexpected EOF
      error.print(12, 4,
                  tm.getLineNumber(), 0, null, null,
                  tm.getFileName());
    } catch (GeneralErrorException ee) {
      error.print(11, 4, tm.getLineNumber(), 0,
                  ee.toString(), null, tm.getFileName());
    }
    return false;
  }

  /**
   * Returns -1 when no token is left. Returns -2, with gei[0] set, when the first two tokens are
   * not 524 or 523 followed by 412. Returns 0 after 481 or 609 and a period, which also sets
   * isFactory. A wrong part keyword or a missing final period throws instead. firstToken keeps the
   * first token read, even on failure.
   */
  private int idDivision(GeneralErrorInfo[] gei) throws GeneralErrorException, EndOfProgramException {
	  Token tk;
	    try {
	      tk = tm.getToken();
	    } catch (EndOfProgramException ex3) {
	    	return -1;
	    }
	  firstToken = tk;
	  if ( (tk.getToknum() != 524 && tk.getToknum() != 523) ||
		  (tk = tm.getToken()).getToknum() != 412) {
				gei[0] = new GeneralErrorInfo(15, 4, tk,
                        "<" + tk.getWord() + ">", error);
				return -2;
		  }
		    if (tm.getToken().getToknum() != 10006)
		    {
		    	error.print(188,3,tk,"'.'");
		    	tm.ungetToken();
		    }
		  tk = tm.getToken();
		  if (tk.getToknum() == 481) {
		    isFactory = true;
		  } else if (tk.getToknum() == 609) {
		    isFactory = false;
		  } else {
		    throw new UnexpectedTokenException(tk, error);
		  }
		  tk = tm.getToken();
		  if (tk.getToknum() != 10006)
		    throw new ExpectedFoundException(tk, error, ".");
		  return 0;
  }
  /**
   * Registers each screen-section variable with the parent and computes its offsets from 0.
   */
  protected void loadVariablesScreenSec() throws GeneralErrorException {
    if (data != null && data.screenSec != null) {
      VariableDeclaration vd;
      for (vd = data.screenSec.vars.getFirst();
           vd != null;
           vd = data.screenSec.vars.getNext()) {
        parent.loadVariable(vd);
        vd.calcOffset(this,0);
      }
    }
  }

  public void loadVariable(VariableDeclaration vd) {
    parent.loadVariable(vd);
  }
  
  /**
   * Factory cursors are registered with the parent; object cursors are registered on this part.
   */
  public boolean addSqlCursor(SqlDeclareCursor cursor) {
	  if (isFactory()) {
		 return parent.addSqlCursor(cursor);
	  } else {
		 return super.addSqlCursor(cursor);
	  }
  }
  
  /**
   * Each method is checked and then compared only with the methods after it, so each pair is
   * tested once. For methods A, B, C, A is compared with B and C, and B with C. The first match
   * throws error 145 with the earlier method's name.
   */
  protected void doCheck() throws GeneralErrorException {
    if (data != null && data.screenSec != null) {
      data.screenSec.check();
    }
    for (Enumeration e = allMethods.elements();
         e.hasMoreElements(); ) {
      CobolMethod c = (CobolMethod) e.nextElement();
      c.doCheck();
      Enumeration in = allMethods.elements();
      while (in.hasMoreElements()) { // skip to current
        if (c == in.nextElement()) break;
      } // now find if there is a method with the same signature
      for (;
           in.hasMoreElements(); ) {
        CobolMethod m1 = (CobolMethod) in.nextElement();
        if (c.hasSameSignature(m1)) {
          throw new GeneralErrorException(145, 4, 0,
                                          0,
                                          c.getMethodName(),
                                          tm.getFileName(), null, error);
        }
      }

    }
  }

  boolean getSplitFlag() {
    return parent.getSplitFlag();
  }

  protected void doCode(java.io.PrintWriter writer) throws
      GeneralErrorException {
	PrintWriter unnamedWriter = null;
    // Must run before the methods: for a factory part it fills declData and the buffers that
    // writeLiterals uses.
    writeData(writer);
    for (CobolMethod c = allMethods.getFirst();
         c != null;
         c = allMethods.getNext()) {
      // Unnamed methods are written to a separate buffer instead of writer.
      if (c.isUnnamed()) {
    	if (unnamedMethods == null) {
    		unnamedMethods = new StringWriter();
    			unnamedWriter = new PrintWriter(unnamedMethods);
    	}
      	c.doCode(unnamedWriter);
      } else {
    	  c.doCode(writer);
      }
    }
  }
  protected void doCodeUnnamed(java.io.PrintWriter writer)  {
	  if (unnamedMethods != null)
		  writer.print(unnamedMethods);
  }

  /**
   * Data and environment code share the decldin buffer. Fixed variables are marked used and
   * printed immediately for both kinds of part. An object part writes its declarations now; with
   * the split flag, an initializer builds the last inner class, named prefix plus nDecl minus one,
   * so nDecl 3 gives new oinner_2().
   */
  private void writeData(java.io.PrintWriter writer) throws
      GeneralErrorException {
    int nDecl;
    StringBuffer decldin = new StringBuffer();
    if (data != null) {
      if (isFactory())
        declData = data.getCode(decldin);
      else
        writer.println(data.getCode(decldin));
    }
    if (environment != null) {
      if (isFactory())
        declData += environment.getCode(decldin);
      else
        writer.println(environment.getCode(decldin));
    }
    StringBuffer vars = new StringBuffer();
    VariableDeclaration vd;
    for (
    		Iterator iter=fixedVars.values().iterator();iter.hasNext();) {
    	vd=(VariableDeclaration)iter.next();
        vd.setUsed();
        writer.println(vd.getCode(vars));
    }
    if (isFactory()) {
      declDynPart = decldin;
      declFixedVarPart = vars;
    } else {
      int maxnum = -1;
      String prefix = null;
      if (getSplitFlag()) {
        maxnum = 0;
        prefix = "oinner_";
      }
      nDecl = writeDeclaration(writer, decldin, vars, false, maxnum, prefix,
			       false, false);
      if (getSplitFlag())
        writer.println("   { new " + prefix + (nDecl - 1) +
                       "(); }");
    }
    // Emits one public field per call token, initialized with a no-argument constructor.
    if (calls.size() > 0) {
      for (Enumeration e = calls.elements(); e.hasMoreElements(); ) {
        Token t = (Token) e.nextElement();
        writer.println("public   " +
                       Call.getClassName(t) + " " +
                       Call.getObjName(t) + " = new "
                       + Call.getClassName(t) + "(" + ");");
      }
    }
  }

  /**
   * Only a factory part prints here, from the saved buffers. It writes static declarations, uses
   * the finner_ prefix and a static initializer when split, and returns 0 in every case.
   */
  protected int writeLiterals(java.io.PrintWriter writer, boolean select) {
    int nDecl;
    if( isFactory() ) {
      writer.println(declData);
      int maxnum = -1;
      String prefix = null;
      if (getSplitFlag()) {
        maxnum = 0;
        prefix = "finner_";

      }
      nDecl = writeDeclaration(writer, declDynPart, declFixedVarPart, true,
				maxnum, prefix, false,false);
      if (getSplitFlag())
        writer.println("   static { new " + prefix + (nDecl - 1) +
                       "(); }");
    }
    return 0;
  }

  protected boolean isFactory() {
    return isFactory;
  }

  public String getClassName() {
    return parent.getClassName();
  }

  public String getFullClassName() {
    return parent.getFullClassName();
  }

  public String getInheritsClass() {
    return parent.getInheritsClass();
  }

  public String[] getImplementsClass() {
	return parent.getImplementsClass();
  }

  public boolean isThisClass(String name) {
    return parent.isThisClass(name);
  }

  public CobolMethod[] getAllMethods() {
    return allMethods.toArray();
  }

  /**
   * Linear search that returns the first method whose name equals mName, or null. The outer loop
   * body runs at most once.
   */
  protected CobolMethod getMethod(String mName) {
    boolean found = false;
    CobolMethod m = null;
    for (CobolMethod[] aobj = getAllMethods(); (found == false) &&
         (aobj.length != 0); ) {
      for (int i = 0; i < aobj.length; i++) {
        if (aobj[i].getMethodName().equals(mName)) {
          m = aobj[i];
          found = true;
          break;
        }
      }

      break;
    }

    return m;
  }

  public MyClass existsClass(String specNameClass) throws
      ClassNotFoundException {
    return parent.existsClass(specNameClass);
  }

  public SpecialNamesClass getSpecialNamesClass(String name) {
    SpecialNamesClass sclass = super.getSpecialNamesClass(name);
    if (sclass == null)
      sclass = parent.getSpecialNamesClass(name);
    return sclass;
  }

  /**
   * Priority order: the factory's own getSelectList, then the factory environment's selects, then
   * this part's environment.
   */
  public SelectList getSelectList() {
    SelectList result = null;
    if (factory != null) {
      result = factory.getSelectList();
      if (result != null) {
        return result;
      }
    }
    if (factory != null && factory.environment != null)
      result = factory.environment.getSelects();

    if (result == null && environment != null) {
      result = environment.getSelects();
    }
    return result;
  }

  /**
   * The factory's result wins. Otherwise this part's selects are scanned for a matching fileName
   * word, and null is returned when none matches.
   */
  public Select getSelect(String name) {
    Select sl = null;
    if (factory != null) {
      sl = factory.getSelect(name);
      if (sl != null)
        return sl;
    }

    SelectList selects;
    if (environment != null &&
        (selects = environment.getSelects()) != null) {
      sl = selects.getFirst();
      while (sl != null && !name.equals(sl.fileName.getWord())) {
        sl = selects.getNext();
      }
    }
    return sl;
  }

  public Token getFirstToken() {
    return firstToken;
  }

  public Token getLastToken() {
    return lastToken;
  }

  /**
   * In an object part, a typedef not found locally is looked up in the factory part that the
   * parent reports.
   */
  VariableDeclaration getTypedefVar(String typedefName) {
	   VariableDeclaration typedefVar=super.getTypedefVar(typedefName);
	   if (typedefVar==null && !isFactory()) {
		   CobolClass factoryPart=parent.getFactoryPart();
		   if (factoryPart!=null && factoryPart.isFactory())
			   typedefVar=factoryPart.getTypedefVar(typedefName);
	   }
	   return typedefVar;
  }
  protected String getInlineDeclarationCode() {
	  return "";
  }
}
