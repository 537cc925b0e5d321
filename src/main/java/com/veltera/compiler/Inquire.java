/*
 * Parses an INQUIRE statement from the token stream and generates Java source that reads
 * attributes of a GUI window or control into program variables. The constructor picks the kind of
 * inquiry from a leading token or from the handle's declaration. It then passes the property
 * clauses to inquireWindow or loadInquireControl, which store the target variables in fields.
 * getCode later turns those fields into a ScrFactory.getGUIEnviroment() call, followed by chained
 * getter calls ending in endInquire. Handles that follow are parsed recursively into child Inquire
 * objects, whose code is appended after this one's.
 */
package com.veltera.compiler;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

public class Inquire extends Verb implements CobolToken, ErrorsNumbers {
  /**
   * Further Inquire objects parsed from handles that follow this one in the same statement;
   * getCode appends their code after this statement's code.
   */
  LinkedList   child = new LinkedList();
  Vector       args = new Vector();
  /**
   * Holds either a token number (815 or 373) taken from the source or one of the HND_ constants
   * from typeItemName; -1 means undecided. The two sets of values don't overlap, so getCode tests
   * both in the same comparisons.
   */
  int          inquireType = -1;
  /**
   * The inquired handle; it stays null in the forms that have no named handle, which changes both
   * the call emitted by getCode and whether loadInquireControl accepts token 609.
   */
  VariableName name;
  Token        nameToken;
  GUIControl   guictl;
  boolean      isGraphical;
  Map<String, Object> windowProperties = new HashMap<String, Object>();
  /**
   * Target variables set while parsing the clauses; each one that is non-null adds one getter call
   * to the chain built by getCode.
   */
  VariableName linesVar;
  VariableName screenLineVar;
  /**
   * Set instead of screenLineVar when the clause gives a numeric literal; printToken renders it in
   * the generated call.
   */
  Token        screenLineToken;
  VariableName screenColumnVar;
  Token        screenColumnToken;
  VariableName screenAbsLineVar;
  VariableName screenAbsColumnVar;
  VariableName sizeVar;
  VariableName colorVar;
  VariableName colorBackVar;
  VariableName colorForeVar;
  VariableName titleVar;
  
  /**
   * Results of typeItemName; HND_NO_HANDLE equals the -1 that typeItemName returns when no handle
   * kind matches.
   */
  public static final int HND_NO_HANDLE = -1;
  public static final int HND_GENERIC = 1;
  public static final int HND_WINDOW  = 2;
  public static final int HND_CONTROL = 3;
  

  public Inquire(Token keyWord, Block parent, Pcc pc, TokenManager tm,
          Errors error) throws GeneralErrorException, EndOfProgramException {
    super(keyWord, parent, pc, tm, error);

    // With the -whttp option, diagnostic 232 is printed through error.print, but parsing still
    // goes on.
    if (pc.getOption("-whttp") != null) {
      error.print(232, 2, keyWord, keyWord.getWord());
    }
    pc.useScreen = true;
    Token t0;
    t0 = tm.getToken();

    // An optional leading token 815 or 373 fixes the kind explicitly; it is stored in inquireType
    // and consumed before the handle is read.
    if (t0.getToknum() == 815 || t0.getToknum() == 373) {
      inquireType = t0.getToknum();
      t0          = tm.getToken();
    }

    // In the named form, localVariableNameGet(false) pushes this token back and reads the whole
    // reference with subscript checking turned off.
    if (t0.getToknum() == 10009) {
      // single INQUIRE
      nameToken = t0;
      // Get the handle variable
      name = localVariableNameGet(false);

      
      // With no explicit kind, the declaration decides; if it yields -1, neither branch below
      // matches and the statement is rejected at the final else.
      if (inquireType == -1) {
        inquireType = typeItemName(name);
      }
      else if (inquireType == 815) {
        int typeItem = typeItemName(name);
        if (typeItem != HND_WINDOW && typeItem != HND_GENERIC)
            throw new UnexpectedTokenException(t0, error);
      }
      

      if (inquireType == HND_WINDOW || inquireType == 815) {
        // checkDimension must accept the reference's dimension, otherwise error 41 is raised at
        // the handle name.
        if (!name.getVarDecl().checkDimension(name.getDimension())) {
          throw new GeneralErrorException(
                  41,
                  4,
                  name.getNameToken(),
                  name.getNameToken().getWord(),
                  error);
        }
        inquireWindow();
        
      } else if (inquireType == HND_CONTROL || inquireType == HND_GENERIC) {
        // get the control handle

        VariableDeclaration vd = null;

        // screen items and these control types skip the dimension check
        if (name != null
                && (vd = name.getVarDecl()) != null
                && !(vd instanceof VariableDeclarationScreen)
                && vd.getControlHandle() != 12
                && vd.getControlHandle() != 10
                && vd.getControlHandle() != 21
                && vd.getControlHandle() != 7
                && vd.getControlHandle() != 8
                && vd.getControlHandle() != 14
                && vd.getControlHandle() != 17
                && !name.getVarDecl().checkDimension(name.getDimension())) {
          throw new GeneralErrorException(
                  41,
                  4,
                  name.getNameToken(),
                  name.getNameToken().getWord(),
                  error);
        }

        
        // A handle with a sub-value is rejected with error 17, reported at a ':' token built from
        // the name token's file, line and offset.
        if (name!=null && name.hasSubValue()) {
          Token t=name.getNameToken();
          throw new GeneralErrorException(
                  17,
                  4,
                  new Token(':',t.getFLN(),
                            t.getOffset(),
                            t.getFileName()),
                  ":",
                  error);
        }

        // get graphic control type
        guictl = new GUIControl(pc, tm, error, nameToken,
                                keyWord, (short) 5,
                                null);

        // Copies the control type from the handle's declaration, so that code generated through
        // guictl fits that control.
        guictl.setGraphicControlType(getGraphicControlType(name));

        Token t1;

        // Token 40 after the handle makes guictl.sa load indexes for nameToken; any other token is
        // pushed back for loadInquireControl.
        if ((t1 = tm.getToken()).getToknum() == 40) {
          guictl.sa.loadIndexes(nameToken, tm, error, pc);
        } else {
          tm.ungetToken();
        }

        // load attributes for control
        loadInquireControl(guictl);
      
      
      } else {
        // Reached when the kind is -1 (no matching declaration) or 373, because the position form
        // takes no named handle.
        throw new UnexpectedTokenException(t0, error);
      }

    } else if (inquireType == 373) {
      // The 373 form without a handle: the token is pushed back so loadInquireControl sees it.
      // nameToken and name stay null, so getCode looks the control up by screen position.
      tm.ungetToken();
      guictl = new GUIControl(pc, tm, error, nameToken, keyWord,
          (short) 5, null);
      
      loadInquireControl(guictl);
    } else if (inquireType == 815) {
      // A window inquiry with no named handle; getCode then emits inquireWindow() or
      // inquireWindowStatus(status).
      tm.ungetToken();
      inquireWindow();
    } else {
      throw new UnexpectedTokenException(t0, error);
    }

    Token t2;

    // Another token 10009 after the clauses starts a further handle. It is pushed back and parsed
    // by a new Inquire with the same keyword, so each added handle nests one level deeper.
    if ((t2 = tm.getToken()).getToknum() == 10009) {
      tm.ungetToken();
      child.add(new Inquire(keyWord, parent, pc, tm, error));
    } else {
      tm.ungetToken();
    }
  }

  /**
   * Used for every clause target, so those references are read with subscript checking on, unlike
   * the handle itself.
   */
  private VariableName localVariableNameGet()
  throws GeneralErrorException, EndOfProgramException {
    return localVariableNameGet(true);    
  }
  
  /**
   * Returns a VariableName from the symbol table.
   */
  private VariableName localVariableNameGet(boolean checkSubscript)
  throws GeneralErrorException, EndOfProgramException {
    // Precondition: the caller has just read the first token of the reference; pushing it back
    // lets VariableName.get read the full reference, subscripts included.
    tm.ungetToken();

    // Get the variable value from the symbol table
    return VariableName.get(tm, error, null, pc, false, true, checkSubscript, true);
  }

  /**
   * The type comes from the screen item's GUI control when it has one; otherwise a control-handle
   * declaration supplies its own handle number. Any other case gives -1.
   */
  protected int getGraphicControlType(VariableName name)
  throws GeneralErrorException {
    VariableDeclaration vd = null;
    int graphicControlType = -1;

    vd = pc.getVar(name, false);

    if ((vd != null)
            && (vd instanceof VariableDeclarationScreen)
            && (((VariableDeclarationScreen)vd).guictl.isGraphicControlType())) {
      graphicControlType =
        ((VariableDeclarationScreen)vd).guictl.getGraphicControlType();
    }

    if ((graphicControlType == -1) && (vd.isControlHandle())) {
      graphicControlType = vd.getControlHandle();
    }

    return graphicControlType;
  }

  /**
   * Checks run in a fixed order: graphic screen item, then control, generic and window handle. A
   * declaration marked as more than one kind takes the first match, and an unknown name gives -1.
   */
  protected int typeItemName(VariableName name)
  throws GeneralErrorException {
    VariableDeclaration vd = null;
    int typeItem = -1;

    vd = pc.getVar(name, false);

    if (vd!=null) {
       if (vd instanceof VariableDeclarationScreen) {
        if (((VariableDeclarationScreen)vd).guictl.isGraphicControlType()) {
          typeItem = HND_CONTROL;
        }
      } else if (vd instanceof VariableDeclaration ) {
        if (vd.isControlHandle()) {
          typeItem = HND_CONTROL;
        } else if ( vd.isGenericHandle() ) {
          typeItem = HND_GENERIC;
        } else if (vd.isWindowHandle()) {
          typeItem = HND_WINDOW;
        }
      }
    }

    return typeItem;
  }

  public void check()
  throws GeneralErrorException {
    // The body of checkPerform is empty here, so this step adds no checks for the statement.
    checkPerform();
  }

  boolean visible=false;
  /**
   * Filled by inquireWindow or loadInquireControl; null when the clause is absent, and then
   * getCode emits nothing for it.
   */
  VariableName visibleVar;
  VariableName popupMenuVar;
  VariableName classVar;
  VariableName objVar;
  VariableName statusVar;
  VariableName systemHandleVar;
  VariableName layoutManagerVar;
  VariableName hintVar;
  VariableName layoutVar;
  VariableName massUpdateVar;
  
  /**
   * Reads one clause per loop pass until the token stream returns null or a token starts no known
   * clause; that token is pushed back for the caller. Repeating a clause replaces the target
   * stored by the earlier one.
   */
  private void inquireWindow() throws GeneralErrorException, EndOfProgramException {
    boolean parsingProperties = true;
    while (parsingProperties) {
      // load attributes for window
      Token t0 = tm.getToken();
      if (t0 == null) {
        break;
      }
      switch (t0.getToknum()) {
      case 292: {
        t0=tm.getToken();
        // The optional tokens 528 or 61 between a keyword and its target are skipped here, as in
        // every clause below.
        if (t0.getToknum()==528 || t0.getToknum()==61)
          t0=tm.getToken();
        if (t0.getToknum()==10009) {
          colorBackVar=localVariableNameGet();
        } else {
          throw new UnexpectedTokenException(t0, error);
        }
        }
        break;
      // These four token numbers all set the column target. Token 605 may also come first, and a
      // numeric literal is stored as a token instead of a variable.
      case 334:
      case 338:
      case 643:
      case 644:
        {
          // Example: the sequence 334, 605, 61 and then a literal ends with screenColumnToken
          // holding that literal, which getCode prints inside getAtColumn(...).
          t0=tm.getToken();
          if (t0.getToknum()==605)
            t0=tm.getToken();
          if (t0.getToknum()==528 || t0.getToknum()==61)
            t0=tm.getToken();
          if (t0.getToknum()==10009) {
            screenColumnVar=localVariableNameGet();
          } else if (Token.isNumLit(t0)) {
            screenColumnToken=t0;
          } else {
            throw new UnexpectedTokenException(t0, error);
          }
        }
        break;
      case 336: {
        t0=tm.getToken();
        if (t0.getToknum()==528 || t0.getToknum()==61)
          t0=tm.getToken();
        if (t0.getToknum()==10009) {
          colorVar=localVariableNameGet();
        } else {
          throw new UnexpectedTokenException(t0, error);
        }
      }
      break;
      case 497: {
        t0=tm.getToken();
        if (t0.getToknum()==528 || t0.getToknum()==61)
          t0=tm.getToken();
        if (t0.getToknum()==10009) {
          colorForeVar=localVariableNameGet();
        } else {
          throw new UnexpectedTokenException(t0, error);
        }
      }
      break;
      // Same shape as the column clause, but a bad target is reported as "expected literal"
      // through ExpectedFoundException.
      case 568: {
        t0=tm.getToken();
        if (t0.getToknum()==605)
          t0=tm.getToken();
        if (t0.getToknum()==528 || t0.getToknum()==61)
          t0=tm.getToken();
        if (t0.getToknum()==10009) {
          // Get the line value
          screenLineVar=localVariableNameGet();
        } else if (Token.isNumLit(t0)) {
          screenLineToken=t0;
        } else {
          throw new ExpectedFoundException(t0, error, "literal");
        }
        }
        break;
      // Only a variable is accepted here, even though the error names a literal.
      case 569: {
        t0=tm.getToken();
        if (t0.getToknum()==528 || t0.getToknum()==61)
          t0=tm.getToken();
        if (t0.getToknum()==10009) {
          // Get the Lines value
          linesVar=localVariableNameGet();
        } else {
          throw new ExpectedFoundException(t0, error, "literal");
        }
        }
        break;
      // Token 642 is valid only when 583 follows; the target then receives the popup menu through
      // getPopupMenu.
      case 642:
        t0 = tm.getToken();
        if (t0.getToknum() != 583)
          throw new UnexpectedTokenException(t0, error);
        t0 = tm.getToken();
        if (t0.getToknum() == 528 || t0.getToknum() == 61)
          t0=tm.getToken();
        if (t0.getToknum() == 10009) {
          popupMenuVar = localVariableNameGet();
        } else {
          throw new UnexpectedTokenException(t0, error);
        }
        break;
      // Prefix 708 turns the next clause into its absolute form: 568 for the line, or any of the
      // four column tokens of case 266 for the column. Only variables are accepted in either form.
      case 708: {
        t0=tm.getToken();
        if (t0.getToknum()==568) {
          // absolute screen line
          t0=tm.getToken();
          if (t0.getToknum()==605)
            t0=tm.getToken();
          if (t0.getToknum()==528 || t0.getToknum()==61)
            t0=tm.getToken();
          if (t0.getToknum()==10009) {
            screenAbsLineVar=localVariableNameGet();
          } else {
            throw new UnexpectedTokenException(t0, error);
          }
        } else if (t0.getToknum()==338 || t0.getToknum()==334 ||
                   t0.getToknum()==644 || t0.getToknum()==643) {
          // absolute screen column
          t0=tm.getToken();
          if (t0.getToknum()==605)
            t0=tm.getToken();
          if (t0.getToknum()==528 || t0.getToknum()==61)
            t0=tm.getToken();
          if (t0.getToknum()==10009) {
            screenAbsColumnVar=localVariableNameGet();
          } else {
            throw new UnexpectedTokenException(t0, error);
          }
        } else {
          throw new UnexpectedTokenException(t0, error);
        }
        }
        break;
      // The target is emitted as getColumns in getCode.
      case 731:
        t0=tm.getToken();
        if (t0.getToknum()==528 || t0.getToknum()==61)
          t0=tm.getToken();
        if (t0.getToknum()==10009) {
          sizeVar=localVariableNameGet();
        } else {
          throw new UnexpectedTokenException(t0, error);
        }
        break;
      // Unlike the other targets, the status variable becomes a call argument in getCode, not a
      // chained getter.
      case 745:
      {
        t0=tm.getToken();
        if (t0.getToknum()==528 || t0.getToknum()==61)
          t0=tm.getToken();
        if (t0.getToknum()==10009) {
          statusVar=localVariableNameGet();
        } else {
          throw new UnexpectedTokenException(t0, error);
        }
      }
      break;
      // Token 756 is always rejected with error 11, wherever it appears in the clause list.
      case 756:
        throw new GeneralErrorException(
          11,
          4,
          t0,
          t0.getWord(),
          error);
      case 774: {
        t0=tm.getToken();
        if (t0.getToknum()==528 || t0.getToknum()==61) {
          t0=tm.getToken();
        }
        if (t0.getToknum()==10009) {
          titleVar=localVariableNameGet();
        } else {
          throw new ExpectedFoundException(t0, error, "literal");
        }
        break;
      }
      case 811:
        t0=tm.getToken();
        if (t0.getToknum()==528 || t0.getToknum()==61)
          t0=tm.getToken();
        if (t0.getToknum()==10009) {
          visibleVar=localVariableNameGet();
        } else {
          throw new UnexpectedTokenException(t0, error);
        }
        break;
      default:
          // These words are compared case-insensitively because they are matched by text rather
          // than by token number.
          if (t0.getWord().equalsIgnoreCase("HINT")) {
            t0=tm.getToken();
            if (t0.getToknum()==528 || t0.getToknum()==61)
              t0=tm.getToken();
            if (t0.getToknum()==10009) {
              hintVar=localVariableNameGet();
            } else {
              throw new UnexpectedTokenException(t0, error);
            }
          } else if (t0.getWord().equalsIgnoreCase("LAYOUT")) {
            t0=tm.getToken();
            if (t0.getToknum()==528 || t0.getToknum()==61)
              t0=tm.getToken();
            if (t0.getToknum()==10009) {
              layoutVar=localVariableNameGet();
            } else {
              throw new UnexpectedTokenException(t0, error);
            }
          } else if (t0.getWord().equalsIgnoreCase("PLACEHOLDER")) {
            t0=tm.getToken();
            if (t0.getToknum()==528 || t0.getToknum()==61)
              t0=tm.getToken();
            if (t0.getToknum()==10009) {
              hintVar=localVariableNameGet();
            } else {
              throw new UnexpectedTokenException(t0, error);
            }
          } else if (t0.getWord().equalsIgnoreCase("MASS-UPDATE")) {
            t0=tm.getToken();
            if (t0.getToknum()==528 || t0.getToknum()==61)
              t0=tm.getToken();
            if (t0.getToknum()==10009) {
              massUpdateVar=localVariableNameGet();
            } else {
              throw new UnexpectedTokenException(t0, error);
            }
          } else if (GUIControl.windowPropertyNames.contains(t0.getWord())) {
            String propertyName = t0.getWord();
            t0 = tm.getToken();
            if (t0.getToknum()==528 || t0.getToknum()==61)
              t0 = tm.getToken();
            if (t0.getToknum()==10009) {
              windowProperties.put(propertyName, localVariableNameGet());
            } else {
              throw new UnexpectedTokenException(t0, error);
            }
          } else {
            // An unrecognised token ends the clause list; pushing it back lets the constructor
            // test it for a chained handle.
            parsingProperties = false;
            tm.ungetToken();
          }
      } // end switch
    }// end while
  }

  /**
   * Returns "" for null, so getCode can append a variable and a literal token side by side, of
   * which usually only one is set.
   */
  private String printVariableName(VariableName vn) {
    String result="";
    if (vn!=null) {
      result = vn.getCode();
    }
    return result;
  }

  /**
   * Get object reference
   */
  private void loadJavaBeanRef() throws GeneralErrorException, EndOfProgramException {
    // The handle must be a handle declaration or a screen item whose graphicControlType is 19;
    // anything else gives error 75.
    VariableDeclaration vd = name.getVarDecl();
    if (!vd.isHandle() && (!(vd instanceof VariableDeclarationScreen) || ((VariableDeclarationScreen)vd).graphicControlType!=19)) {
      throw new GeneralErrorException(75, 4,name.getNameToken(), name.getName(), error);
    }
    Token t = tm.getToken();
    if (t.getToknum()==528 || t.getToknum()==61) {
      t = tm.getToken();
    }
    if (t.getToknum()==10009) {
      // Pushed back because VariableName.getObject reads the reference itself.
      tm.ungetToken();
      // The target must resolve to an object (error 81 otherwise) whose type is
      // com.veltera.gui.server.CobolGUIJavaBean (error 75 otherwise).
      objVar = VariableName.getObject(tm, error, parent, pc);
      if (objVar==null) {
        throw new GeneralErrorException(81, 4,t, t.getWord(), error);
      } else if (!objVar.getType().getName().equals("com.veltera.gui.server.CobolGUIJavaBean")) {
        throw new GeneralErrorException(75, 4,objVar.getNameToken(), objVar.getName(), error);
      }
    } else {
      throw new ExpectedFoundException(t, error, "literal");
    }
  
  }

  /**
   * Tokens 10002 and 10017 go through getCodeFltLiteral with the program's decimal-point-is-comma
   * setting; other tokens are copied as written, and null gives "".
   */
  private String printToken(Token t) {
    String result="";
    if (t!=null) {
      if (t.getToknum()==10002 ||
          t.getToknum()==10017) {
        result = t.getCodeFltLiteral(tm.getDecimalPointIsComma());
      } else {
        result = t.getWord();
      }
    }
    return result;
  }

  /**
   * Example: with objVar coded as "obj" and the handle as "h", this appends
   * "obj=CobolGUIJavaBean.getObjectRef(h);" and a line end.
   */
  private void getInquireObjCode(StringBuffer code) {
    code.append(objVar.getCode());
    code.append("=CobolGUIJavaBean.getObjectRef(");
    code.append(name.getCode());
    code.append(");");
    code.append(eol);
  }

  /**
   * Builds one statement: a call that picks the window or control, the getter chain for each
   * parsed target, then endInquire. The code of child inquiries follows, all wrapped in the debug
   * prologue and epilogue.
   */
  public String getCode() {
    StringBuffer code=new StringBuffer();
    code.append(parent.getIndent());
    getCodeDebug(code);

    // An object-reference INQUIRE emits only the getObjectRef assignment; child inquiries still
    // follow it.
    if (objVar!=null) {
      getInquireObjCode(code);
      for (Object c : child) code.append(((Inquire)c).getCode());
      getCodeDebugEnd(code);
      return code.toString();
    }

    // print INQUIRE code
    if (inquireType == HND_GENERIC
      || inquireType == HND_CONTROL) {
      // Generic and control handles share inquireControl; a 373 inquiry emits no prefix here and
      // builds its own call further down.
      code.append("ScrFactory.getGUIEnviroment().inquireControl");
    } else if (inquireType==815 || inquireType==HND_WINDOW) {
      code.append("ScrFactory.getGUIEnviroment().inquireWindow");
    }

    // print handle
    if (name!=null) {
      // The flag passed to getCodeName is true for control and window kinds and false for generic
      // handles. A status variable is added as a second argument.
      code.append("("); // open par
      if (guictl != null && guictl.sa != null) {
        code.append(guictl.sa.getCodeName(name,
                inquireType == HND_CONTROL
                        || inquireType==815
                        || inquireType==HND_WINDOW));
      } else {
        code.append(name.getCode());
      }
      if(statusVar != null) {
        code.append(",");
        code.append(statusVar.getCode());
      }
      code.append(")"); // close par
    } else {
      // Without a handle only the 815 form emits a call here, e.g. "inquireWindowStatus(st)" or
      // "inquireWindow()".
      if (inquireType==815) {
        if (statusVar!=null) {
          // the following variable status will be set after the inquire call
          code.append("Status(");
          code.append(statusVar.getCode());
        } else {
          code.append("(");
        }
        code.append(")");
      }
    }

    // without a handle the control is looked up by position
    if (inquireType==373) {
      // Emits "if (getControl(pos) != null)" and then, on an indented line,
      // inquireControl(getControl(pos)) with the getter chain, so the whole chain forms the body
      // of the if.
      if (guictl != null && guictl.sa != null) {
          code.append("if (ScrFactory.getGUIEnviroment().getControl(");
          code.append(guictl.sa.getScreenAttributeLINEPOSITION());
          code.append(") != null)"+eol);
          code.append(parent.getIndent());
          code.append("   ScrFactory.getGUIEnviroment().inquireControl(ScrFactory.getGUIEnviroment().getControl(");
          code.append(guictl.sa.getScreenAttributeLINEPOSITION());
          code.append("))");
          code.append(guictl.getGraphicalScreenCodeTail(keyWord, ".get", false, false, true));   
   
      }
    } else {
      if (guictl != null) {
        // The graphical tail passes ".get" as the prefix, so the attributes collected in guictl
        // are read rather than set.
        code.append(guictl.getGraphicalScreenCodeTail(keyWord, ".get"));
      }
    }

    // line and column are not read for a position lookup
    if (inquireType!=373) {
      if (screenLineVar != null || screenLineToken != null)  {
         code.append(".getAtLine(");
         code.append(printVariableName(screenLineVar));
         code.append(printToken(screenLineToken));
         code.append(")");
      }
      if (screenColumnVar!=null || screenColumnToken!= null) {
        code.append(".getAtColumn(");
        code.append(printVariableName(screenColumnVar));
        code.append(printToken(screenColumnToken));
        code.append(")");
      }
    }
    // window attributes
    if (screenAbsLineVar!=null) {
      code.append(".getScreenLine(");
      code.append(printVariableName(screenAbsLineVar));
      code.append(")");
    }
    if (screenAbsColumnVar!=null) {
      code.append(".getScreenColumn(");
      code.append(printVariableName(screenAbsColumnVar));
      code.append(")");
    }

    if (sizeVar!=null) {
      code.append(".getColumns(");
      code.append(printVariableName(sizeVar));
      code.append(")");
    }

    if (linesVar!=null) {
      code.append(".getLines(");
      code.append(printVariableName(linesVar));
      code.append(")");
    }
    if (colorVar!=null) {
      code.append(".getColor(");
      code.append(printVariableName(colorVar));
      code.append(")");
    }
    if (colorBackVar!=null) {
      code.append(".getColorBackground(");
      code.append(printVariableName(colorBackVar));
      code.append(")");
    }
    if (colorForeVar!=null) {
      code.append(".getColorForeground(");
      code.append(printVariableName(colorForeVar));
      code.append(")");
    }
    if (classVar!=null) {
      code.append(".getClassType(");
      code.append(printVariableName(classVar));
      code.append(")");
    }
    if (titleVar != null) {
      code.append(".getTitle(");
      code.append(printVariableName(titleVar));
      code.append(")");
    }
    if (hintVar!=null) {
      code.append(".getToolTipText(");
      code.append(hintVar.getCode());
      code.append(")");
    }
    if (layoutVar!=null) {
      // INQUIRE LAYOUT
      code.append(".getDockInfo(");
      code.append(layoutVar.getCode());
      code.append(")");      
    }
    

    // windowProperties is a HashMap, so the getWindowProperty calls follow its key order, which
    // need not match the source order.
    for (String property : windowProperties.keySet()) {
      code.append(".getWindowProperty(\"" + property + "\", ");
      code.append(printVariableName((VariableName) windowProperties.get(property)));
      code.append(")");
    }

    
    
    if ( visibleVar != null) {
      code.append(".getVisible(");
      code.append(printVariableName(visibleVar));
      code.append(")");
     }

     if ( popupMenuVar != null) {
       code.append(".getPopupMenu(");
       code.append(printVariableName(popupMenuVar));
       code.append(")");
     }
     
     if ( layoutManagerVar != null) {
       code.append(".getLayoutManager(");
       code.append(printVariableName(layoutManagerVar));
       code.append(")");
     }
     
     if ( massUpdateVar != null) {
       code.append(".getMassUpdate(");
       code.append(massUpdateVar.getCode());
       code.append(")");
     }
     
 
   
    
    // endInquire ends the chain. For the position form with a class target, an else branch follows
    // that calls defaultInitialize on that variable when no control exists at the position.
    code.append(".endInquire();" + eol);
    if (inquireType==373 &&
      guictl != null && guictl.sa != null && classVar != null) {
      code.append(parent.getIndent());
      code.append("else"+eol);
      code.append(printVariableName(classVar)+".defaultInitialize();"+eol);
    }

    // Each chained handle's statement is emitted after this one, in the order it was parsed.
    if (child.size() > 0) {
      ListIterator i = child.listIterator(0);

      while (i.hasNext()) {
        code.append(((Inquire)i.next()).getCode());
      }
    }

    getCodeDebugEnd(code);
    return code.toString();
  }

  public void checkPerform()
  throws GeneralErrorException {
  }

  
  /**
   * Reads control clauses until the token stream is exhausted or tokenIsAttrScreen declines a
   * token. Status and class targets go to fields, while other screen attributes are collected by
   * ctrl.
   */
  public void loadInquireControl(GUIControl ctrl)
  throws GeneralErrorException, EndOfProgramException {
    boolean parsingProperties = true;
    while (parsingProperties) {
      Token t0 = tm.getToken();
      if (t0 == null) {
        break;
      }
      switch (t0.getToknum()) {
      case 745: {
          Token t1;
  
          if ( (t1=tm.getToken()).getToknum() == 528 || 
                  t1.getToknum() == 61)
          {
              t1=tm.getToken();
          }
          if (t1.getToknum()==10009) {
              // Get the Status value
              statusVar = localVariableNameGet();
          } else {
              // A status target that is not a variable reference gives error 17 at the offending
              // token.
              throw new GeneralErrorException(17, 
                      4, 
                      t1, t1.getWord(), 
                      error);
          }
      }
      
      break;
      case 325:{
          Token t1;
  
          if ( (t1=tm.getToken()).getToknum() == 528 || 
                  t1.getToknum() == 61)
          {
              t1=tm.getToken();
          }
          if (t1.getToknum()==10009) {
              classVar = localVariableNameGet();
          } else {
              throw new GeneralErrorException(17,
                      4, 
                      t1, 
                      t1.getWord(), 
                      error);
          }
          }
          break;
      // Token 609 needs a named handle; after it the statement produces only the getObjectRef
      // assignment.
      case 609:
          if (name == null) {
            throw new UnexpectedTokenException(t0, error);
          }
          loadJavaBeanRef();
          break;

        default:
          // ctrl.tokenIsAttrScreen decides whether parsing goes on, and one token is pushed back
          // in either case, so the token that ends the list is left for the constructor.
          parsingProperties = ctrl.tokenIsAttrScreen(t0, tm);
          tm.ungetToken();
          break;
      }
    }
  }
}
