/*
 * Compiles one method of a class: it parses the method header, then the optional environment, data
 * and screen parts, the procedure body and the closing END METHOD line, and it later checks and
 * emits the method as Java source. start drives the parse, recording the signature, visibility and
 * property/static/default flags that the procedure parser and doCheck read. doCheck must run after
 * parsing, because it needs the built procedure to validate property rules and overrides against
 * the superclass and all implemented interfaces. doCode then writes the local data class,
 * optionally split into a chain of inner classes, and hands it to the procedure for the final
 * method text. Lookups of selects, file descriptors, special names and typedefs try the method
 * first and fall back to the enclosing class.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ICobolMethod;
import com.veltera.interfaces.compiler.IDataSection;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class CobolMethod extends com.veltera.compiler.Pcc implements ICobolMethod {

  /**
   * Combined with getUniqueId to name the generated local data field, e.g. "data$foo$3".
   */
  static final String localDataPrefix = "data$";
  /**
   * Combined with getUniqueId to name the generated local data class, e.g. "class$foo$3"; split
   * inner classes append "inner_N" to it.
   */
  static final String localClassPrefix = "class$";
  static final String $This$ = "$This$";
  /**
   * Per-method number from parent.getNewProgClass(), assigned lazily by getUniqueId; zero means
   * not yet assigned.
   */
  private int progMethod;
  private EnvironmentDivision environment;
  private Token methodId;
  /**
   * Java-level method name: "" marks an unnamed method, "new" a constructor, and property methods
   * get a "set"/"get" prefix.
   */
  private String externName;
  private boolean override;
  private Invoke superInvoke;
  private int visibility = Modifier.PUBLIC;
  private Token firstToken;
  private Token lastToken;
  private String doc;
  private boolean isSet;
  private boolean isGet;
  private boolean isDefault;
  private boolean isStatic;
  /**
   * Parameters declared in parentheses in the method header; when set, these replace
   * linkage-derived USING items in the procedure.
   */
  private LinkageSection methodSignature;
  /**
   * Return item from the header RETURNING clause: either the parent's SELF declaration, a new item
   * declared here, or an existing parent item.
   */
  private VariableDeclaration methodSignatureRet;
  private boolean methodSignatureRetSelf;
  /**
   * Starts true only without the "-d" option, and is cleared by more than 500 variables or by
   * event special names; writeData emits fixed variables and may split data only when it is false.
   */
  private boolean optimizable;
  /**
   * Set of code snippets whose toString concatenates them; duplicates are stored once and the
   * output follows HashSet iteration order, not insertion order.
   */
  private final HashSet finallyCode = new HashSet() {
    public String toString() {
      StringBuffer sb = new StringBuffer();
      for (Iterator it = iterator(); it.hasNext();) {
        Object el = it.next();
        sb.append(el.toString());
      }
      return sb.toString();
    }
  };

  /**
   * The parent is stored again in this class's own parent field so the class-level getters below
   * can reach it. The fixed variables are created and loaded right away so they resolve during
   * parsing.
   */
  public CobolMethod(Pcc parent) {
    super(parent);
    this.parent = parent;
    optimizable = parent.getOption("-d") == null;
    createFixedVars(false, this);
    for (Iterator it = fixedVars.values().iterator(); it.hasNext();) {
      VariableDeclaration v = (VariableDeclaration) it.next();
      loadVariable(v);
    }
  }

  public boolean isDefault() {
    return isDefault;
  }

  public boolean isStatic() {
    return isStatic;
  }

  boolean getSplitFlag() {
    return parent.getSplitFlag();
  }

  public Token getFirstToken() {
    return firstToken;
  }

  public Token getLastToken() {
    return lastToken;
  }

  /**
   * Makes this method the current Pcc on the token manager for the whole parse; the pop sits in
   * finally so an exception cannot leave it pushed.
   */
  boolean start() {
    tm.pushCurrentPcc(this);
    try {
      return _start();
    } finally {
      tm.popCurrentPcc();
    }
  }

  /**
   * Parses each part in its own try block, so a failure sets ok to false and skips ahead to the
   * start of a later part instead of aborting. The skip sets shrink as parsing advances; for
   * example, an error in the data part only skips to the screen, procedure or end tokens. Only end
   * of input or an uncaught general error returns false at once.
   */
  private boolean _start() {
    Token tok;
    boolean ok = true;
    try {
      try {
        methodId();
      } catch (GeneralErrorException gee) {
        ok = false;
        // Recovery skips to any token that can open a later part of the method.
        tm.skipTill(new int[] {460, 388, 708, 654, 424});
      }
      try {
        // optional environment division header
        if ( (tok = tm.getToken()).getToknum() == 460) {
          tok = tm.getToken();
          if (tok.getToknum() != 412) {
            throw new UnexpectedTokenException(tok, error);
          }
          // A missing period is reported and the token pushed back, so parsing continues as if it
          // were there.
          if (tm.getToken().getToknum() != 10006) {
            error.print(188, 3, tok, "'.'");
            tm.ungetToken();
          }
        } else {
          tm.ungetToken();
        }
        // The environment division is built even without its header, using whatever token was last
        // read.
        environment = new EnvironmentDivision(this, tm, error, tok);
      } catch (GeneralErrorException gee) {
        ok = false;
        tm.skipTill(new int[] {388, 708, 654, 424});
      }
      try {
        // optional data division header
        if ( (tok = tm.getToken()).getToknum() == 388) {
          tok = tm.getToken();
          if (tok.getToknum() != 412) {
            throw new UnexpectedTokenException(tok, error);
          }
          if (tm.getToken().getToknum() != 10006) {
            error.print(188, 3, tok, "'.'");
            tm.ungetToken();
          }
        } else {
          tm.ungetToken();
        }
        VariableDeclaration v = null;
        // The return item is passed to the data division only when it was declared by this method
        // (its pc is this); SELF and parent items belong elsewhere.
        if (methodSignatureRet != null && methodSignatureRet.pc == this) {
          v = methodSignatureRet;
        }
        data = new DataDivision(this, tm, error, tok, methodSignature, v);
      } catch (GeneralErrorException gee) {
        ok = false;
        tm.skipTill(new int[] {708, 654, 424});
      }
      try {
        // Semantic checks run after all declarations are parsed, so they see the full environment
        // and data parts.
        checkPost();
        if (gEnvironment != null) {
          gEnvironment.check(this);
        }
        if (environment != null) {
          environment.check(this);
        }
        if (data != null) {
          data.check();
        }
      } catch (GeneralErrorException gee) {
        ok = false;
      }
      if ( (tok = tm.getToken()).getToknum() == 708) {
        if (data != null) {
          try {
            data.scanScreenSection(tok);
            // Screen items are loaded and given offsets only after the screen section has been
            // scanned.
            loadVariablesScreenSec();
          } catch (GeneralErrorException gee) {
            ok = false;
            tm.skipTill(new int[] {654, 424});
          }
        }
      } else {
        tm.ungetToken();
      }
      if ( (tok = tm.getToken()).getToknum() == 654) {
        try {
          // With a parenthesised header the USING list is built from the header parameters in
          // declaration order, and RETURNING carries the SELF flag. Without one, the procedure
          // reads its own USING clause and the linkage section varargs items are checked.
          if (methodSignature != null) {
            VariableNameList using = new VariableNameList();
            for (VariableDeclaration vd = methodSignature.vars.getFirst(); vd != null;
                 vd = methodSignature.vars.getNext()) {
              using.addItem(new VariableName(vd));
            }
            VariableName returning = null;
            if (methodSignatureRet != null) {
              returning = new VariableName(methodSignatureRet);
              returning.isSelf = methodSignatureRetSelf;
            }
            procedure = new MethodProcedure(this,
                                            tm, error, getVisDescr(), tok, using, returning);
          } else {
            procedure = new MethodProcedure(this,
                                            tm, error, getVisDescr(), tok, null, null);
            if (data != null && data.linkSec != null) {
              data.linkSec.checkVarargsItems();
            }
          }
        } catch (GeneralErrorException gee) {
          ok = false;
        }
      } else {
        tm.ungetToken();
      }
      // Usage checks run before the END line, once the body has been fully parsed.
      checkUsed();
      // END METHOD [name].
      if ( (tok = tm.getToken()).getToknum() == 424) {
        if ( (tok = tm.getToken()).getToknum() == 587) {
          Token tok1;
          if ( (tok1 = tm.getToken()).getToknum() == 10009) {
            // A trailing name must match the method id word, and a trailing literal must match
            // externName; a mismatch is reported but does not clear ok.
            if (methodId == null || !methodId.getWord().equals(tok1.getWord())) {
              error.print(83, 3, tok1, tok1.getWord());
            }
          } else if (tok1.getToknum() == 10001) {
            if (externName == null || !externName.equals(tok1.getCode())) {
              error.print(83, 3, tok1, tok1.getWord());
            }
          } else {
            tm.ungetToken();
          }
          Token tok2;
          if ( (tok2 = tm.getToken()).getToknum() != 10006) {
            error.print(188, 3, tok, "'.'");
            tm.ungetToken();
          } else {
            tok = tok2;
          }
          // lastToken becomes the closing period when present, otherwise the token after END.
          lastToken = tok;
        } else {
          ok = false;
          error.print(31, 4, tok, "END METHOD./" + tok.getWord());
        }
      } else {
        ok = false;
        error.print(31, 4, tok, "END METHOD./" + tok.getWord());
      }
    } catch (EndOfProgramException ex) {
      error.print(12, 4, tm.getLineNumber(), 0, (String) null, (Exception) null,
                  tm.getFileName());
      return false;
    } catch (GeneralErrorException gee) {
      error.print(11, 4, tm.getLineNumber(), 0, gee.toString(), (Exception) null,
                  tm.getFileName());
      return false;
    }
    // Large methods are marked not optimizable, which makes writeData emit fixed variables and
    // allows data splitting.
    if (getVarCount() > 500) {
      setNotOptimizable();
    }
    return ok;
  }

  /**
   * Reads the method header up to its closing period and records name, external name, signature,
   * visibility and modifiers. interfaceOK is true when the root is an interface and restricts
   * which clauses are allowed. Property methods take their name from the word after PROPERTY,
   * prefixed "set" or "get", and are always public.
   */
  private void methodId() throws GeneralErrorException, EndOfProgramException {
    Token tok = tm.getToken();
    firstToken = tok;
    boolean interfaceOK = getRoot().isInterface();
    Token idTok = tok;
    // An optional leading header clause may come before the method id token; idTok is the token
    // checked next.
    if (tok.getToknum() == 524 || tok.getToknum() == 523) {
      tok = tm.getToken();
      if (tok.getToknum() != 412) {
        throw new UnexpectedTokenException(tok, error);
      }
      if (tm.getToken().getToknum() != 10006) {
        error.print(188, 3, tok, "'.'");
        tm.ungetToken();
      }
      idTok = tm.getToken();
    }
    if (idTok.getToknum() != 588) {
      throw new UnexpectedTokenException(tok, error);
    }
    if (tm.getToken().getToknum() != 10006) {
      error.print(188, 3, tok, "'.'");
      tm.ungetToken();
    }
    // Documentation attached to the id token is kept for code generation.
    doc = idTok.doc;
    tok = tm.getToken();
    isSet = tok.getToknum() == 722;
    isGet = !isSet && tok.getWord().equals("GET");
    if (isSet || isGet) {
      if ( (tok = tm.getToken()).getToknum() != 660) {
        throw new ExpectedFoundException(tok, error, "PROPERTY");
      }
      if ( (tok = tm.getToken()).getToknum() != 10009) {
        throw new GeneralErrorException(17, 4, tok, tok.getWord(), error);
      }
      // The setWord call rewrites the token itself, so error messages and the END METHOD name
      // check both see the prefixed name, e.g. SET PROPERTY Size becomes "setSize".
      tok.setWord( (isSet ? "set" : "get") + tok.getWord());
      externName = isValidMethodName(tok.getCode());
      if (externName == null) {
        throw new GeneralErrorException(83, 4, tok, tok.getCode(), error);
      }
      methodId = tok;
      visibility = Modifier.PUBLIC;
      tok = tm.getToken();
    } else {
      if (tok.getToknum() == 10009) {
        methodId = tok;
        tok = tm.getToken();
      }
      if (tok.getToknum() == 280) {
        tok = tm.getToken();
      }
      // A literal supplies the external name; with no preceding word the literal token also
      // becomes the method id.
      if (tok.getToknum() == 10001) {
        if (methodId == null) {
          methodId = new Token(tok);
        }
        externName = isValidMethodName(tok.getCode());
        if (externName == null) {
          throw new GeneralErrorException(83, 4, tok, tok.getCode(), error);
        }
      } else if (methodId == null) {
        throw new UnexpectedTokenException(tok, error);
      } else {
        // Without a literal, the method id's own code must be a valid Java name, and the token
        // that was read is pushed back for the parameter check.
        externName = isValidMethodName(methodId.getCode());
        if (externName == null) {
          throw new GeneralErrorException(83, 4, methodId,
                                          methodId.getCode(), error);
        }
        tm.ungetToken();
      }
      // Parameter list: each word is declared through loadParam, added to a new linkage section
      // and loaded as a local variable; loadParam sets tk[0] for varargs items, which are recorded
      // with their token.
      if ( (tok = tm.getToken()).getToknum() == '(') {
        LinkageSection param = new LinkageSection();
        param.init(this, tm, error);
        for (tok = tm.getToken(); tok.getToknum() == 10009; tok = tm.getToken()) {
          Token tk[] = new Token[1];
          VariableDeclaration vd = loadParam(tok, tk);
          param.vars.addItem(vd);
          loadVariable(vd);
          if (tk[0] != null) {
            param.varargsItems.put(vd, tk[0]);
          }
        }
        if (tok.getToknum() != ')') {
          throw new ExpectedFoundException(tok, error, ")");
        }
        VariableDeclaration v = null;
        methodSignature = param;
        if ( (tok = tm.getToken()).getToknum() == 697) {
          tok = tm.getToken();
          // SELF as return item is refused in a factory and otherwise returns the parent's self
          // declaration.
          if ("SELF".equals(tok.getWord())) {
            if (parent.isFactory()) {
              throw new GeneralErrorException(341, 4, tok, tok.getWord(), error);
            }
            v = parent.getSelfVarDecl();
            methodSignatureRetSelf = true;
          } else {
            Token tok1;
            // When the next token matches, a new return item is declared here and gets a default
            // value if it has a class name; otherwise the name must resolve in the parent, and a
            // failed lookup reports that AS was expected.
            if ( (tok1 = tm.getToken()).getToknum() == 280) {
              tm.ungetToken();
              VariableDeclaration vd = loadParam(tok, new Token[1]);
              if (vd.getClassName() != null) {
                Declare.setDefaultValue(vd, tok.getFLN(), tok.getOffset(), tok.getFileName());
              }
              loadVariable(vd);
              v = vd;
            } else {
              tm.ungetToken();
              v = parent.getAny(new VariableName(tok), true, true, false, GetVarOpts.NO_OPTS);
              if (v == null) {
                throw new ExpectedFoundException(tok1, error, "AS");
              }
            }
          }
          methodSignatureRet = v;
        } else {
          tm.ungetToken();
        }
      } else {
        tm.ungetToken();
      }
      if ( (tok = tm.getToken()).getToknum() == 548) {
        tok = tm.getToken();
      }
      // Private and protected are rejected in interfaces; public may be given explicitly and is
      // also the default.
      if (tok.getToknum() == 652) {
        if (interfaceOK) {
          throw new GeneralErrorException(246, 4, tok, tok.getWord(), error);
        }
        visibility = Modifier.PRIVATE;
        tok = tm.getToken();
      } else if (tok.getToknum() == 661) {
        if (interfaceOK) {
          throw new GeneralErrorException(246, 4, tok, tok.getWord(), error);
        }
        visibility = Modifier.PROTECTED;
        tok = tm.getToken();
      } else if (tok.getToknum() == 662) {
        visibility = Modifier.PUBLIC;
        tok = tm.getToken();
      }
    }
    // Interfaces may not declare unnamed methods or constructors.
    if (interfaceOK && (isUnnamed() || isConstructor())) {
      throw new GeneralErrorException(83, 4, methodId, methodId.getCode(),
                                      error);
    }
    // A default method is allowed only in a non-factory interface, and STATIC only in a factory
    // interface.
    if (tok.getToknum() == 397) {
      if (!interfaceOK || parent.isFactory()) {
        throw new UnexpectedTokenException(tok, error);
      }
      isDefault = true;
      tok = tm.getToken();
    } else if (tok.getWord().equals("STATIC")) {
      if (interfaceOK && parent.isFactory()) {
        tok = tm.getToken();
        isStatic = true;
      } else {
        throw new UnexpectedTokenException(tok, error);
      }
    }
    if (tok.getToknum() == 629) {
      override = true;
    } else {
      tm.ungetToken();
    }
    if ( (tok = tm.getToken()).getToknum() != 10006) {
      error.print(188, 3, tok, "'.'");
      tm.ungetToken();
    }
    // Every method in a factory interface must be static.
    if (parent.isFactory() && interfaceOK && !isStatic) {
      throw new GeneralErrorException(247, 4, methodId, null, error);
    }
  }

  private VariableDeclaration loadParam(Token tok,
                                        Token[] tk) throws GeneralErrorException,
      EndOfProgramException {
    return Declare.loadParam(tm, error, this, parent, tok, tk);
  }


  /**
   * "new" as external name marks a constructor, so getMethodName reports the class name for it.
   */
  public boolean isConstructor() {
    return "new".equals(externName);
  }

  public String getMethodName() {
    return "new".equals(externName) ? parent.getClassName() : externName;
  }

  public void loadProgVariable(VariableDeclaration vd) {
    loadVariable(vd);
  }

  /**
   * Screen items are loaded and their offsets computed from zero.
   */
  protected void loadVariablesScreenSec() throws GeneralErrorException {
    if (data != null && data.screenSec != null) {
      VariableDeclaration vd;
      for (vd = data.screenSec.vars.getFirst(); vd != null; vd = data.screenSec.vars.getNext()) {
        loadVariable(vd);
        vd.calcOffset(this, 0);
      }
    }
  }

  /**
   * Varargs are known only after the procedure has parsed its USING clause, so this is false
   * during header parsing.
   */
  public boolean isVarArgs() {
    return procedure != null
        && procedure.usingVarargs != null;
  }

  /**
   * Checks all blocks and the screen section, then requires a procedure and forbids RETURNING on
   * constructors. The candidate classes for the override check are the superclass (or Object when
   * there is none or it cannot be loaded) plus every implemented interface and its
   * superinterfaces; interfaces that fail to load are only printed.
   */
  protected void doCheck() throws GeneralErrorException {
    Block block;
    for (block = allBlocks.getFirst(); block != null; block = allBlocks.getNext()) {
      block.check();
    }

    if (data != null && data.screenSec != null) {
      data.screenSec.check();
    }

    if (procedure == null) {
      throw new GeneralErrorException(73, 4, 0, 0, methodId.getWord(),
                                      tm.getFileName(), (Exception) null, error);
    }
    if (isConstructor() && procedure.returning != null) {
      throw new GeneralErrorException(79, 4,
                                      0, 0, methodId.getWord(), tm.getFileName(),
                                      (Exception) null, error);
    }
    ArrayList goodClasses = new ArrayList();
    if (parent.getInheritsClass() != null) {
      try {
        goodClasses.add(MyClass.getInstance(parent.getInheritsClass(), this));
      } catch (ClassNotFoundException ex2) {
        goodClasses.add(MyClass.getInstance(Object.class));
      }
    } else {
      goodClasses.add(MyClass.getInstance(Object.class));
    }
    String classes[] = parent.getImplementsClass();
    if (classes != null) {
      for (int i = 0; i < classes.length; i++) {
        MyClass mc;
        try {
          goodClasses.add(mc = MyClass.getInstance(classes[i], this));
          getInterfaces(mc, goodClasses);
        } catch (ClassNotFoundException ex1) {
          System.err.println(ex1);
        }
      }
    }
    // An unnamed method may not take USING, RETURNING or RAISING.
    if ("".equals(externName)) {
      if (procedure.using != null && !procedure.using.isEmpty()) {
        throw new GeneralErrorException(206, 4, methodId, "USING", error);
      }
      if (procedure.returning != null) {
        throw new GeneralErrorException(206, 4, methodId, "RETURNING", error);
      }
      if (procedure.raising != null) {
        throw new GeneralErrorException(206, 4, methodId, "RAISING", error);
      }
    } else if (!"new".equals(externName)) {
      // A property setter needs exactly one USING item and no RETURNING; a property getter needs
      // no USING and a RETURNING item. In both cases a copy of that item named "tmp" plus
      // externName, e.g. "tmpsetSize", is added to the parent's working storage.
      if (isSet) {
        if (getProcedureDivision().getUsing().getItemNum() != 1) {
          throw new GeneralErrorException(237, 4, methodId, "", error);
        }
        if (getProcedureDivision().getReturning() != null) {
          throw new GeneralErrorException(238, 4, methodId, "", error);
        }
        VariableDeclaration v = (getProcedureDivision().getUsing().getFirst()).getVarDecl().
            cloneVarDecl("tmp" + externName, parent, 1);
        parent.getDataDivision().getWorkingStorageSection().getVariableDeclarationList().addItem(v);
      } else if (isGet) {
        if (getProcedureDivision().getUsing().getItemNum() > 0) {
          throw new GeneralErrorException(239, 4, methodId, "", error);
        }
        if (getProcedureDivision().getReturning() == null) {
          throw new GeneralErrorException(240, 4, methodId, "", error);
        }
        VariableDeclaration v = (getProcedureDivision().getReturning()).getVarDecl().
            cloneVarDecl("tmp" + externName, parent, 1);
        parent.getDataDivision().getWorkingStorageSection().getVariableDeclarationList().addItem(v);
      }
      boolean override_ok = false;
      MyMethod methods[];
      int i, j, k;
      // For each candidate class, methods are scanned from the end for one with the same name,
      // staticness equal to isFactory and identical parameter types. The inner loop leaves k at -1
      // only when every parameter matches, which breaks with j on the match; j is -1 when none
      // matched.
      for (i = 0; i < goodClasses.size(); i++) {
        MyClass mc = (MyClass) goodClasses.get(i);
        methods = mc.getMethods(true);
        for (j = methods.length - 1; j >= 0; j--) {
          if (externName.equals(methods[j].getName()) &&
              Modifier.isStatic(methods[j].getModifiers()) == isFactory()) {
            MyClass m1[] = methods[j].getParameterTypes();
            MyClass m2[] = getParameterTypes();
            if (m1.length == m2.length) {
              for (k = m1.length - 1; k >= 0; k--) {
                if (!m1[k].equals(m2[k])) {
                  break;
                }
              }
              if (k < 0) {
                break;
              }
            }
          }
        }
        if (j >= 0) {
          override_ok = true;
          // A matching method must have a return type that accepts this one; a missing OVERRIDE is
          // only a diagnostic, but OVERRIDE with no match anywhere is an error.
          if (!methods[j].getReturnType().isAssignableFrom(getReturnType())) {
            throw new GeneralErrorException(162, 4,
                                            methodId, externName, error);
          }
          if (!override) {
            error.print(161, 2, methodId,
                        "without OVERRIDE: " + externName);
          }
        }
      }
      if (!override_ok && override) {
        throw new GeneralErrorException(161, 4, methodId,
                                        "that doesn't exist: " + externName, error);
      }
    }
  }

  /**
   * Adds interfaces depth first, each followed by its own superinterfaces, so the whole hierarchy
   * is covered.
   */
  private void getInterfaces(MyClass mc, ArrayList list) {
    MyClass ints[] = mc.getInterfaces();
    for (int i = 0; i < ints.length; i++) {
      list.add(ints[i]);
      getInterfaces(ints[i], list);
    }
  }

  /**
   * The data code is built first because its last inner class index is needed by the procedure's
   * getCode.
   */
  protected void doCode(PrintWriter w) throws GeneralErrorException {
    StringBuffer sb = new StringBuffer();
    int inner_idx = writeData(sb);
    w.print( ( (MethodProcedure) procedure).
            getCode(this, sb.toString(), getUniqueId(), doc, inner_idx));
  }

  public MyClass getReturnType() {
    return procedure != null ? ( (MethodProcedure) procedure).getReturnType() : null;
  }

  public MyClass[] getParameterTypes() {
    return procedure != null ? ( (MethodProcedure) procedure).getParameterTypes() : null;
  }

  VariableName getReturning() {
    return procedure != null ? ( (MethodProcedure) procedure).getReturning() : null;
  }

  private int writeData(StringBuffer sb) throws GeneralErrorException {
    int inner_idx = -1;

    StringBuffer data_sb = new StringBuffer();
    StringBuffer cst_sb = new StringBuffer();

    boolean debug = parent.getOption("-d") != null;
    boolean debugext = parent.getOption("-dx") != null;
    boolean split = optimizable == false && getSplitFlag();
    String dataclass = getLocalDataClass();
    if (split) {
      inner_idx = 0;
      sb.append(eol +
                "   public class " + dataclass + "inner_" + inner_idx);
      if (debug) {
        sb.append(" implements VelteraDebugger");
      }
      if (debugext) {
        sb.append(", VelteraDebuggerExtension");
      }
      sb.append(" {" + eol);
      sb.append("   public " + dataclass + "inner_" + inner_idx + "() {}" + eol);
      inner_idx++;
    }

    // Fixed variables are marked used and emitted only for non-optimizable methods.
    if (optimizable == false) {
      for (Iterator it = fixedVars.values().iterator(); it.hasNext();) {
        VariableDeclaration v = (VariableDeclaration) it.next();
        v.setUsed();
        sb.append(v.getCode(cst_sb));
      }
    }

    if (data != null) {
      if (split) {
        int inner_row = 0;
        StringBuffer sb1 = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();
        sb1.append(data.getCode(data_sb, sb2, (String) null));

        LineNumberReader lnr = new LineNumberReader(new StringReader(sb1.toString()));
        String row = null;
        try {
          row = lnr.readLine();
        } catch (IOException ex) {
        }
        while (row != null) {
          if (inner_row > 0 && inner_row % 30000 == 0) {
            sb.append("   }" + eol);
            sb.append("   public class " + dataclass + "inner_" + inner_idx);
            sb.append(" extends " + dataclass + "inner_" + (inner_idx - 1) );
            if (debug) {
              sb.append(" implements VelteraDebugger");
            }
            if (debugext) {
              sb.append(", VelteraDebuggerExtension");
            }
            sb.append(" {" + eol);
            sb.append("   public " + dataclass + "inner_" + inner_idx + "() {}" + eol);
            inner_idx++;
          }
          sb.append(row + eol);
          try {
            row = lnr.readLine();
          } catch (IOException ex) {
          }
          inner_row++;
        }
        // Extra code collected in sb2 goes after the last data row, inside the last inner class,
        // before it is closed.
        sb.append(sb2.toString());
        sb.append("   }" + eol);
      } else {
        sb.append(data.getCode(data_sb));
      }
    }

    if (environment != null) {
      sb.append(environment.getCode(data_sb));
    }
    StringWriter sw;
    PrintWriter pw = new PrintWriter(sw = new StringWriter());
    // The split path passes the index and class prefix so the declaration continues the inner
    // class chain and returns the updated index; without splitting the result is ignored.
    if (split) {
      inner_idx = writeDeclaration(pw, data_sb, cst_sb,
                                   false, inner_idx,
                                   dataclass + "inner_", debug, debugext);
    } else {
      writeDeclaration(pw, data_sb, cst_sb, false, -1, null, debug, debugext);
    }
    sb.append(sw.toString());
    return inner_idx;
  }

  protected void setSuperInvoke(Invoke si) {
    superInvoke = si;
  }

  protected Invoke getSuperInvoke() {
    return superInvoke;
  }

  /**
   * Assigned once and then reused, so every generated name for this method shares the number, e.g.
   * "foo$3", with paragraph prefix "foo$3$$".
   */
  String getUniqueId() {
    if (progMethod == 0) {
      progMethod = parent.getNewProgClass();
    }
    return externName + '$' + progMethod;
  }

  protected String getParaPrefix() {
    return getUniqueId() + "$$";
  }

  protected String getLocalDataClass() {
    return localClassPrefix + getUniqueId();
  }

  protected String getLocalDataName() {
    return localDataPrefix + getUniqueId();
  }

  protected String getVarPrefix() {
    return getLocalDataName() + ".";
  }

  protected boolean isFactory() {
    return parent.isFactory();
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

  public boolean isThisClass(String cl) {
    return parent.isThisClass(cl);
  }

  public MyClass existsClass(String cl) throws ClassNotFoundException {
    return parent.existsClass(cl);
  }

  /**
   * Visibility plus STATIC for factory methods, e.g. protected in a factory gives PROTECTED |
   * STATIC.
   */
  public int getModifiers() {
    int m = visibility;
    if (isFactory()) {
      m |= Modifier.STATIC;
    }
    return m;
  }

  public String toString() {
    return getMethodName();
  }

  public SpecialNamesClass getSpecialNamesClass(String name) {
    SpecialNamesClass cl = super.getSpecialNamesClass(name);
    if (cl == null) {
      cl = parent.getSpecialNamesClass(name);
    }
    return cl;
  }

  /**
   * Merges the method's own selects before the parent's; returns null when neither has any.
   */
  public SelectList getSelectList() {
    SelectList sl = null;
    if (environment != null) {
      SelectList tmp = environment.getSelects();
      if (tmp != null) {
        sl = new SelectList();
        sl.addList(tmp);
      }
    }
    SelectList tmp = parent.getSelectList();
    if (tmp != null) {
      if (sl == null) {
        sl = new SelectList();
      }
      sl.addList(tmp);
    }
    return sl;
  }

  /**
   * The method's own select with a matching file name wins; otherwise the parent resolves it.
   */
  public Select getSelect(String name) {
    Select sel;
    if (environment != null) {
      SelectList tmp = environment.getSelects();
      if (tmp != null) {
        for (sel = tmp.getFirst(); sel != null; sel = tmp.getNext()) {
          if (name.equals(sel.fileName.getWord())) {
            return sel;
          }
        }
      }
    }
    return parent.getSelect(name);
  }

  public FileDescriptor getFdByRecord(VariableDeclaration v) {
    FileDescriptor fd = super.getFdByRecord(v);
    return fd == null ? parent.getFdByRecord(v) : fd;
  }

  /**
   * Signatures match when method names are equal and parameter types are equal position by
   * position; the return type is not compared.
   */
  public boolean hasSameSignature(CobolMethod meth2) {
    boolean same = false;
    if (getMethodName().equals(meth2.getMethodName())) {
      MyClass c1[] = getParameterTypes();
      MyClass c2[] = meth2.getParameterTypes();
      if (c1.length == c2.length) {
        same = true;
        for (int i = 0; i < c2.length; i++) {
          if (!c1[i].equals(c2[i])) {
            same = false;
            break;
          }
        }
      }
    }
    return same;
  }

  boolean isUnnamed() {
    return "".equals(externName);
  }

  /**
   * Builds externName followed by the linkage item type names, e.g. "foo(T1,T2)"; with no linkage
   * items no parentheses are added.
   */
  public String getMethodDesc() {
    StringBuffer sb = new StringBuffer();
    sb.append(externName);
    DataDivision dd;
    LinkageSection ls;
    VariableDeclarationList vdl;
    VariableDeclaration vd;
    if ( (dd = getDataDivision()) != null &&
        (ls = dd.getLinkageSection()) != null &&
        (vdl = ls.getVariableDeclarationList()).getItemNum() > 0) {
      sb.append("("); // NOI18N
      sb.append( (vd = vdl.getFirst()).getTypeName());
      while ( (vd = vdl.getNext()) != null) {
        sb.append(",");
        sb.append(vd.getTypeName());
      }
      sb.append(")"); // NOI18N
    }
    return sb.toString();
  }

  public boolean isSet() {
    return isSet;
  }

  public boolean isGet() {
    return isGet;
  }

  /**
   * Any visibility other than private or protected is described as public.
   */
  private String getVisDescr() {
    switch (visibility) {
      case Modifier.PRIVATE:
        return "private"; // NOI18N
      case Modifier.PROTECTED:
        return "protected"; // NOI18N
    }
    return "public"; // NOI18N
  }

  boolean hasFinallyCode() {
    return finallyCode.size() > 0;
  }

  void addFinallyCode(String fc) {
    finallyCode.add(fc);
  }

  String getFinallyCode() {
    return finallyCode.toString();
  }

  /**
   * Walks working storage, local storage, thread-local storage and linkage sections in that order,
   * skipping absent ones and sharing one line-length counter.
   */
  void printConstants(PrintWriter pw, int[] linelen) {
    DataDivision dd = getDataDivision();
    if (dd != null) {
      for (IDataSection d : new IDataSection[] {
          dd.getWorkingStorageSection(),
          dd.getLocalStorageSection(),
          dd.getThreadLocalStorageSection(),
          dd.getLinkageSection()
      }) {
        if (d != null) {
          VariableDeclarationList vl = (VariableDeclarationList) d.getVariableDeclarationList();
          for (VariableDeclaration vd = vl.getFirst(); vd != null; vd = vl.getNext()) {
            printConstants(vd, pw, linelen);
          }
        }
      }
    }
  }

  /**
   * Generates the code to print a set of constants
   * in a String representation to the passed PrinWriter.
   * <p>
   * The string is composed in the following way:</p>
   * <p>
   * <code>
   * varname1,hexstring1;varname2,hexstring2;
   * </code>
   * <p>Example:</p>
   * <code>
   * NORMAL,00;HIGH,08;DOWN,04;<br/>
   * ALPHA,54657374;STRING,416c70686162657400;
   * </code>
   *
   * @param vd variable declaration to print constants for.
   * @param pw PrintWriter on which code should be generated.
   * @param llen For storing the current line length, it is expected a array of integer with 1 element.
   */
  static void printConstants(VariableDeclaration vd, PrintWriter pw, int[] llen) {
    // Only level 78 items are constants; any other item recurses into its children. Literal values
    // lose their first and last characters, and each character becomes hex padded to two digits,
    // e.g. name A with value AB gives "A,4142;".
    if (vd.getLevel() == 78) {
      StringBuffer sb = new StringBuffer();
      sb.append(vd.getName());
      sb.append(","); // NOI18N
      String val = vd.getValue(false);
      if (vd.getValueToken().getToknum() == 10001) {
        val = val.substring(1, val.length() - 1);
      }
      char cc[] = val.toCharArray();
      for (int i = 0; i < cc.length; i++) {
        String s = Integer.toHexString(cc[i]);
        if (s.length() == 1) {
          sb.append("0"); // NOI18N
        }
        sb.append(s);
      }
      sb.append(";"); // NOI18N
      // When the entry would push the running length past 65000, it is cut at that point and the
      // rest goes into a new append call. For example, a length of 64990 plus a 20-character entry
      // gives remove 10, so 10 characters are printed, then the append break, then the last 10,
      // and the counter restarts at 10.
      int remove = llen[0] + sb.length() - 65000;
      if (remove > 0) {
        pw.print(sb.substring(0, sb.length() - remove));
        pw.print("\").append(\""); // NOI18N
        pw.print(sb.substring(sb.length() - remove));
        llen[0] = remove;
      } else {
        pw.print(sb);
        llen[0] += sb.length();
      }
    } else {
      VariableDeclarationList childs = vd.getChildren();
      for (VariableDeclaration chld = childs.getFirst(); chld != null; chld = childs.getNext()) {
        printConstants(chld, pw, llen);
      }
    }
  }

  /**
   * Looks up typedefs in the method, then the enclosing class, then, for non-factory methods, the
   * factory part of the class's own parent.
   */
  VariableDeclaration getTypedefVar(String s) {
    VariableDeclaration vd = super.getTypedefVar(s);
    if (vd == null) {
      vd = parent.getTypedefVar(s);
      if (vd == null && !isFactory()) {
        CobolClass cc = parent.parent.getFactoryPart();
        if (cc != null && cc.isFactory()) {
          vd = cc.getTypedefVar(s);
        }
      }
    }
    return vd;
  }

  void setNotOptimizable() {
    optimizable = false;
  }

  /**
   * Event object and event source special names both mark the method not optimizable.
   */
  public void setSNEventObject(VariableDeclaration varDecl) {
    super.setSNEventObject(varDecl);
    setNotOptimizable();
  }

  public void setSNEventSource(VariableDeclaration varDecl) {
    super.setSNEventSource(varDecl);
    setNotOptimizable();
  }

  public boolean isOptimizableMethod() {
    return optimizable;
  }

}
