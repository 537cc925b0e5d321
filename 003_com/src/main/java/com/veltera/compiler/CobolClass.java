/*
 * Parses one class section, either factory or object, from the shared token manager `tm` and then
 * checks it and generates Java for it. `start` reads the parts in a fixed order: the header, then
 * the optional environment, data and screen parts, then the methods of the procedure part, then
 * the end marker. It records `firstToken`, `lastToken`, `isFactory` and the method list, and
 * `doCheck` and `doCode` rely on these, so `start` must run first. Code generation differs by kind
 * of section. An object section writes its declarations straight away. A factory section stores
 * its declarations in fields that `writeLiterals` emits later as static code. Variables, class
 * names and lookups are passed on to `parent`.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ICobolClass;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;

/**
 *  Container for a COBOL Class
 */
public class CobolClass
  extends Pcc
  implements ICobolClass
{

  /**
   * Built by `start` even when the environment header is absent. It stays null only if building it
   * threw. A section that names this one as its `factory` reads the selects through this field.
   */
  private EnvironmentDivision environment;
  /**
   * The other section whose environment `getSelectList` and `getSelect` consult. It stays null
   * when the constructor receives null.
   */
  private CobolClass factory;
  /**
   * Set by `idDivision`. It chooses which end token is expected, where the data code goes, and the
   * scope in which SQL cursors are registered.
   */
  private boolean isFactory;
  private CobolMethodList allMethods = new CobolMethodList();
  /**
   * Filled by `writeData` only for a factory section, together with the next two fields.
   * `writeLiterals` reads all three, so `writeData` must run before it.
   */
  private StringBuffer declDynPart;
  private StringBuffer declFixedVarPart;
  private String declData;
  private Token firstToken;
  private Token lastToken;
  /**
   * Collects the code of unnamed methods during `doCode` so `doCodeUnnamed` can emit it elsewhere.
   * It stays null when no method is unnamed.
   */
  private StringWriter unnamedMethods;


  /**
   *  Initializes the CobolClass subprogram.
   *
   *  @param  parent  parent class (Pcc)
   *  @param  factory factory of this class, or null
   */
  public CobolClass(Pcc parent, CobolClass factory) {
    super(parent);
    this.parent = parent;
    if (factory != null)
      this.factory = factory;
  }

  /**
   *  Starts the analysys of the CobolClass object
   *
   *  @return boolean true if the CobolClass is OK false otherwise*/
  boolean start() {
    // `retval` goes false on any recoverable error, but parsing continues so that later parts
    // still get diagnostics. Only end of input or an unhandled error stops parsing early with
    // false.
    boolean retval = true;
    try {
      // `idDivision` returns 0 for a good header. It returns -1 when no token is left at all,
      // which counts as a finished empty section. It returns -2 for a malformed header, in which
      // case the parser skips ahead to the first of the listed tokens and goes on.
      switch (idDivision()) {
        case 0: // Identification Division regular
          break;
        case -1: // Finished OK
          return true;
        case -2: // Identification Division error
          retval = false;
          try {
            // try to resync with ENVIRONMENT DIVISION
            tm.skipTill(new int[] {
              456,
              387,
              702,
              648
            });
          } catch (EndOfProgramException exc) {
            return false;
          }
      }
      try {
        Token divisionToken;
        // Optional environment header: the opening token must be followed by 409. A missing period
        // only gets warning 188, and the token is pushed back. If the opening token does not
        // match, it is pushed back and `EnvironmentDivision` is still built and handed that token.
        if ((divisionToken = tm.getToken()).getToknum()
          == 456) {
          if ((divisionToken = tm.getToken()).getToknum() != 409)
            throw new UnexpectedTokenException(divisionToken, error);
          if (tm.getToken().getToknum() != 10006) {
            error.print(188, 3, divisionToken, "'.'");
            tm.ungetToken();
          }
        } else
          tm.ungetToken();
        environment = new EnvironmentDivision(this, tm, error, divisionToken);
      } catch (GeneralErrorException e) {
        retval = false;
        // Resync targets only tokens of later parts, so a broken environment part is never parsed
        // again.
        tm.skipTill(new int[] {
          387,
          702,
          648
        });
      }
      try {
        Token divisionToken;
        // Same header pattern as the environment part. On failure it skips to the screen or
        // procedure tokens.
        if ((divisionToken = tm.getToken()).getToknum()
          == 387) {
          if ((divisionToken = tm.getToken()).getToknum()
            != 409)
            throw new UnexpectedTokenException(divisionToken, error);
          if (tm.getToken().getToknum() != 10006) {
            error.print(188, 3, divisionToken, "'.'");
            tm.ungetToken();
          }
        } else
          tm.ungetToken();
        data = new DataDivision(this, tm, error, divisionToken);
      } catch (GeneralErrorException e) {
        retval = false;
        tm.skipTill(new int[] {
          702,
          648
        });
      }
      try {
        // Runs after environment and data are both parsed, so each check sees all declarations. A
        // failure here only clears `retval`.
        parent.checkPost();
        if (gEnvironment != null)
          gEnvironment.check(this);
        if (environment != null)
          environment.check(this);
        if (data != null)
          data.check();
      } catch (GeneralErrorException exc) {
        retval = false;
      }
      Token divisionToken;
      if ((divisionToken = tm.getToken()).getToknum()
        == 702) {
        try {
          // When DataDivision could not be created above, the screen section is skipped.
          if (data != null) {
            // Screen variables are registered with the parent and given offsets right after
            // scanning, before any method is parsed.
            data.scanScreenSection(divisionToken);
            loadVariablesScreenSec();
          } else
            tm.skipTill(new int[] { 648 });
        } catch (GeneralErrorException e) {
          retval = false;
          tm.skipTill(new int[] { 648 });
        }
      } else
        tm.ungetToken();
      if ((divisionToken = tm.getToken()).getToknum()
        == 648) {
        Token procedureToken;
        // Procedure header: 648 followed by 409, with a missing period only warned about.
        if ((procedureToken = tm.getToken()).getToknum()
          == 409) {
          if ((tm.getToken()).getToknum() != 10006) {
            error.print(188, 3, procedureToken, "'.'");
            tm.ungetToken();
          }
          // Each method begins with 520 or 519, the same tokens the section header accepts. The
          // token is pushed back so `CobolMethod` reads its own header. Once `retval` is false,
          // later methods are still parsed but cannot set it back to true.
          while ((procedureToken = tm.getToken()).getToknum()
            == 520
            || procedureToken.getToknum()
              == 519) {
            tm.ungetToken();
            CobolMethod cMeth = new CobolMethod(this);
            if (retval)
              retval = cMeth.start();
            else
              cMeth.start();
            allMethods.addItem(cMeth);
          }
          // The first token that does not start a method is returned to the stream for the
          // end-marker check.
          tm.ungetToken();
        } else {
          // expected DIVISION after PROCEDURE
          error.print(15, 4, procedureToken, procedureToken.getWord());
        }
      } else // expected PROCEDURE - but I would'nt break execution
        tm.ungetToken();
      // Runs only after every method has been parsed.
      parent.checkUsed();
      // 421 must be followed by 477 in a factory section or 603 in an object section. `lastToken`
      // becomes the trailing period if one is present, and otherwise the token after 421. It is
      // set even when that token was the wrong one.
      if ((divisionToken = tm.getToken()).getToknum()
        == 421) {
        Token endToken = tm.getToken();
        if (isFactory && endToken.getToknum() != 477) { // END FACTORY expected
          error.print(31, 4, endToken, "FACTORY/" + endToken.getWord());
          retval = false;
        } else if (!isFactory && endToken.getToknum() != 603) { // END OBJECT expected
          error.print(31, 4, endToken, "OBJECT/" + endToken.getWord());
          retval = false;
        } else {
          Token periodToken;
          if ((periodToken = tm.getToken()).getToknum() != 10006) {
            error.print(188, 3, endToken, "'.'");
            tm.ungetToken();
          } else
            endToken = periodToken;
        }
        lastToken = endToken;
      } else {
        retval = false;
        if (isFactory)
          error.print(31, 4, divisionToken, "END FACTORY/" + divisionToken.getWord());
        else
          error.print(31, 4, divisionToken, "END OBJECT/" + divisionToken.getWord());
      }
    } catch (EndOfProgramException e) {
      // Input ran out somewhere inside the section. Error 12 is printed and false is returned
      // whatever happened earlier.
      error.print(12, 4, tm.getLineNumber(), 0,
            null, null, tm.getFileName());
      return false;
    } catch (GeneralErrorException e) {
      error.print(11, 4, tm.getLineNumber(), 0,
            e.toString(), null, tm.getFileName());
      return false;
    }
    return retval;
  }

  private int idDivision()
    throws GeneralErrorException, EndOfProgramException {
    // Header: 520 or 519, then 409, an optional period, then 477 (factory) or 603 (object), then a
    // required period. `firstToken` is recorded before any check, so it is set even when -2 is
    // returned. Tokens already consumed on -2 are not pushed back. A wrong kind token or a missing
    // final period throws instead of returning.
    Token start;
    try {
      start = tm.getToken();
    } catch (EndOfProgramException e) {
      return -1;
    }
    firstToken = start;
    if (start.getToknum()
      != 520
      && start.getToknum()
        != 519)
      return -2;
    Token divisionToken;
    if ((divisionToken = tm.getToken()).getToknum()
      != 409)
      return -2;
    if (tm.getToken().getToknum() != 10006) {
      error.print(188, 3, divisionToken, "'.'");
      tm.ungetToken();
    }
    if ((divisionToken = tm.getToken()).getToknum()
      == 477)
      isFactory = true;
    else if (divisionToken.getToknum()
      == 603)
      isFactory = false;
    else
      throw new UnexpectedTokenException(divisionToken, error);
    if ((divisionToken = tm.getToken()).getToknum()
      != 10006)
      throw new ExpectedFoundException(divisionToken, error, ".");
    return 0;
  }

  /**
   * Does nothing when the data part or its screen section is absent. Otherwise each screen
   * variable is loaded into the parent and its offset is computed from 0.
   */
  protected void loadVariablesScreenSec() throws GeneralErrorException {
    VariableDeclaration v;
    if (data != null && data.screenSec != null) {
      for (v = data.screenSec.vars.getFirst(); v != null;
        v = data.screenSec.vars.getNext()) {
        parent.loadVariable(v);
        v.calcOffset(this, 0);
      }
    }
  }

  /**
   *  adds at "file variables" where it finds it;
   *
   *  @param varDecl the variable to load
   */
  public void loadVariable(VariableDeclaration varDecl) {
    // Variables declared here are registered at the parent level, not in this section.
    parent.loadVariable(varDecl);
  }

  /**
   *  adds a cursor in the Cobol java that this sql code is in
   *
   *  @param sqlCursor the cursor to add
   *
   *  @return true if the cursor is not already used in this scope<br>
   *          false otherwise
   */
  public boolean addSqlCursor(SqlDeclareCursor sqlCursor) {
    // A factory section registers its cursors in the parent's scope, and an object section in its
    // own inherited scope. A duplicate is therefore reported within that scope.
    if (isFactory())
      return parent.addSqlCursor(sqlCursor);
    else
      return super.addSqlCursor(sqlCursor);
  }

  /**
   * The screen section is checked first, then each method. Each method is then compared only with
   * the methods after it in list order, so for methods A, B and C the pairs are A-B, A-C and B-C.
   * The first pair with equal signatures throws error 145 naming the earlier method.
   */
  protected void doCheck() throws GeneralErrorException {
    if (data != null && data.screenSec != null) {
      data.screenSec.check();
    }
    Enumeration enumeration = allMethods.elements();
    while(enumeration.hasMoreElements()){
        CobolMethod meth = (CobolMethod)enumeration.nextElement();
        meth.doCheck();
        Enumeration enumeration1 = allMethods.elements();
        while(enumeration1.hasMoreElements() && meth != (CobolMethod)enumeration1.nextElement())
                ; // search for current method
        for(; enumeration1.hasMoreElements(); ){
            if(meth.hasSameSignature((CobolMethod)enumeration1.nextElement())){
                throw new GeneralErrorException(145, 4, 0, 0, meth.getMethodName(), tm.getFileName(), null, error);
            }
        }
    }
  }

  boolean getSplitFlag(){
    return parent.getSplitFlag();
  }

  protected void doCode(PrintWriter writer) throws GeneralErrorException {
    PrintWriter unnamedWriter = null;
    // Data declarations are written before any method code.
    writeData(writer);
    CobolMethod meth;
    for (meth = allMethods.getFirst(); meth != null;
      meth = allMethods.getNext()) {
      // Unnamed methods write into the `unnamedMethods` buffer instead of `writer`, and
      // `doCodeUnnamed` emits that text later.
      if (meth.isUnnamed()) {
        if (unnamedMethods == null)
          unnamedWriter = new PrintWriter(unnamedMethods = new StringWriter());
        meth.doCode(unnamedWriter);
      } else {
        meth.doCode(writer);
      }
    }
  }

  protected void doCodeUnnamed(PrintWriter writer) {
    if (unnamedMethods != null)
      writer.print(unnamedMethods);
  }
  
  /**
   * Data and environment code share one buffer `sb`, and fixed variables go to `fixedVarPart`. An
   * object section prints its code and declarations now. A factory section keeps the data and
   * environment text in `declData` and stores both buffers for `writeLiterals`.
   */
  private void writeData(PrintWriter writer)
    throws GeneralErrorException {
    StringBuffer sb = new StringBuffer();
    if (data != null) {
      if (isFactory()) {
        declData = data.getCode(sb, false);
      } else {
        writer.println(data.getCode(sb, false));
      }
    }
    if (environment != null) {
      if (isFactory()) {
        declData += environment.getCode(sb);
      } else
        writer.println(environment.getCode(sb));
    }
    StringBuffer fixedVarPart = new StringBuffer();
    for (VariableDeclaration vdecl = fixedVars.getFirst(); vdecl != null;
      vdecl = fixedVars.getNext()) {
      writer.println(vdecl.getCode(fixedVarPart));
    }
    if (isFactory()) {
      declDynPart = sb;
      declFixedVarPart = fixedVarPart;
    } else {
	    int itemNo = -1;
	    String parName = null;
		// With the split flag set, declarations are numbered from 0 under the prefix "oinner_".
		// The initializer instantiates the part numbered one below the returned value, so a return
		// of 3 writes "new oinner_2()".
		if (getSplitFlag()) { itemNo = 0; parName = "oinner_"; } 
	    int lastItem = writeDeclaration(writer,sb, fixedVarPart, false, itemNo, parName, false, false);
		if (getSplitFlag()) { 
			writer.println("   { new " + parName + (lastItem-1) + "(); }");
		}
    }
    // Each call token becomes a public field initialised with a new instance of the class that
    // `Call.getClassName` names for it.
    if (calls.size() > 0) {
      Enumeration el = calls.elements();
      Token t;
      while (el.hasMoreElements()) {
        t = (Token) el.nextElement();
        writer.println("public   " + Call.getClassName(t) + " " +
          Call.getObjName(t) + " = new " + Call.getClassName(t) +
          "();");
      }
    }
  }
  
  /**
   * Only a factory section emits anything here. It prints the stored `declData`, then writes the
   * saved declarations with the static flag under the prefix "finner_", adding a static
   * initializer when split. The method always returns 0.
   */
  protected int writeLiterals(PrintWriter writer, boolean last) {
    if (isFactory()) {
      writer.println(declData);
      int itemNo = -1;
	  String parName = null;
	  if (getSplitFlag()) { itemNo  = 0; parName = "finner_"; }
      int lastItem = writeDeclaration(writer, declDynPart,
        declFixedVarPart, true,itemNo,parName,false,false);
	  if (getSplitFlag()) { 
		  writer.println("   static { new " + parName + (lastItem-1) + "(); }");
	  }
    }
    return 0;
  }

  protected boolean isFactory() {
    return isFactory;
  }

  /**
   * A special-names class declared in this section wins over one known to the parent.
   */
  public SpecialNamesClass getSpecialNamesClass(String className) {
    SpecialNamesClass specialNamesClass = super.getSpecialNamesClass(className);
    if (specialNamesClass == null)
      specialNamesClass = parent.getSpecialNamesClass(className);
    return specialNamesClass;
  }

  /**
   * Only the factory's environment is consulted, never this section's own. Without a factory, or
   * when the factory has no environment, the result is null.
   */
  public SelectList getSelectList() {
    SelectList selectList = null;
    if (factory != null && factory.environment != null) {
      selectList = factory.environment.getSelects();
    } 
    return selectList;
  }

  /**
   * The factory chain is searched first, recursively. After that, this section's selects are
   * matched by exact file name. When nothing matches, the loop ends with `select` null and null is
   * returned.
   */
  public Select getSelect(String fileName) {
    Select select = null;
    if (factory != null) {
      if ((select = factory.getSelect(fileName)) != null)
        return select;
    }
    if (environment != null) {
      SelectList selectList = environment.getSelects();
      if (selectList != null) {
        for (select = selectList.getFirst(); select != null;
          select = selectList.getNext()) {
          if (fileName.equals(select.fileName.getWord()))
            break;
        }
      }
    }
    return select;
  }

  /* (non-Javadoc)
   * @see com.veltera.interfaces.compiler.ICobolClass#getFirstToken()
   */
  public Token getFirstToken()
  {
    return firstToken;
  }

  /* (non-Javadoc)
   * @see com.veltera.interfaces.compiler.ICobolClass#getLastToken()
   */
  public Token getLastToken()
  {
    return lastToken;
  }

  /* (non-Javadoc)
   * @see com.veltera.interfaces.compiler.ICobolClass#getAllMethods()
   */
  public CobolMethod[] getAllMethods()
  {
    return allMethods.toArray();
  }

  /**
   * Returns the first method whose name equals `name` exactly, or null when there is none.
   */
  protected CobolMethod getMethod(String name)
    {
    	CobolMethod[] methods = getAllMethods();
    	CobolMethod rv = null;
    	for(int i=0;i<methods.length;i++) {
    		if(methods[i].getMethodName().equals(name)) {
    			rv = methods[i];
    			break;
    		}
    	}
    	return rv;
    }
  
  /**
   * Class lookup and naming are answered by `parent`, so a factory section and an object section
   * of the same class give the same answers.
   */
  public MyClass existsClass(String className) throws ClassNotFoundException {
    return parent.existsClass(className);
  }

  public String getClassName(){
  	return parent.getClassName();
  }
  
  public String getFullClassName() {
    return parent.getFullClassName();
  }

  public boolean isThisClass(String className){
   	return parent.isThisClass(className);	
  }

  public String getInheritsClass(){
   	return parent.getInheritsClass();
  }

  public String[] getImplementsClass(){
	return parent.getImplementsClass();
  }

}
