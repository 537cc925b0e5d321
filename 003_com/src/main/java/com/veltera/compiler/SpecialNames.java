/*
 * Reads one paragraph of clauses from the token manager, starting after a required '.', until it
 * reaches another '.' or a word it does not recognise. The constructor stores each clause's
 * setting here, or passes it at once to the Pcc or the TokenManager. Variable references (screen
 * control, CRT status, cursor, event items) are stored by name only, and check() resolves them
 * later. Code generation comes after that: getCode and getSwitchesCode write Java source text from
 * the stored switches, symbolic constants and Pcc-held classes, so both assume the constructor has
 * built each switch's variable.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISpecialNames;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds the result of one parse: flags, the currency sign, a fixed array of switches, symbolic
 * constants, alphabets and unresolved variable names.
 */
public class SpecialNames
    implements CobolToken, ErrorsNumbers, ISpecialNames {

  /**
   * Token source shared with the Pcc; the constructor reads from it and also changes its state
   * (decimal comma, LOW/HIGH values, constants, environment names).
   */
  TokenManager      tm;
  Errors            error;

  // INSTANCE SPECIAL-NAMES

  static final char DEFAULT_CURRENCY = '$';
  
  /**
   * Any character here is rejected as a currency sign after it is upper-cased, so lower-case
   * letters such as 'p' are rejected too.
   */
  static final char[] invalidCurrencyChars = {'0','1','2','3','4','5','6','7','8','9',
                                              'A','B','C','D','P','R','S','V','X','Z',
                                              ' ','*','+','-',',','.',':',';','/','\'','"','='};

  /**
   * Set by a DECIMAL-POINT clause; the token manager is told at the same moment, so later literals
   * are read with a comma as the decimal point.
   */
  boolean       decimalPointIsComma    = false;

  /**
   * Set only when the full NUMERIC SIGN ... TRAILING SEPARATE sequence parses; the Pcc gets the
   * same flag.
   */
  boolean       numericSignTrailSep    = false;

  /**
   * Keeps '$' unless a CURRENCY clause supplies a valid character.
   */
  char          currency               = DEFAULT_CURRENCY;

  static final int FIRST_SWITCH = 0;
  static final int NULL_SWITCH  = -1;
  /**
   * Highest switch index; the array has MAX_SWITCH + 1 = 27 slots, indices 0 to 26.
   */
  static final int MAX_SWITCH   = 26;
  /**
   * Stays null until the first switch clause, so hasSwitches() is just a null test; slots for
   * switches that were never named stay null.
   */
  Switch[]         switches;

  /**
   * Symbolic constants, created lazily by the first SYMBOLIC clause and shared by all later ones.
   */
  VariableDeclarationList symChars;

  /**
   * This field and the three below are names only until check() resolves them to declarations.
   */
  VariableName    screenControl;
  VariableName    eventStatus;
  VariableName    crtStatus;
  VariableName    cursor;

  /**
   * Parsed as object references; check() requires specific Java types for these two.
   */
  VariableName    eventObject; 
  VariableName    eventSource;

  /**
   * Alphabets in the order they were declared; it stays null when there are none.
   */
  private Vector alphabets;
  private final Pcc pcc;
  /**
   * The first token of SPECIAL-NAMES
   */
  private Token firstToken;

  /**
   * Convenience form with no first token recorded, so getFirstToken() returns null for objects
   * built this way.
   */
  public SpecialNames(Pcc pcc, TokenManager tm, Errors error, Token programCollatingIn)
      throws GeneralErrorException, EndOfProgramException {
    this(pcc, tm, error, programCollatingIn, null);
  }

  /**
   * Parsing happens entirely in this constructor, which may throw on fatal clauses. Non-fatal
   * problems are only reported, and then parsing moves on to the next clause.
   */
  public SpecialNames(Pcc pcc, TokenManager tm, Errors error, Token programCollatingIn, Token firstToken)
      throws GeneralErrorException, EndOfProgramException {
    this.firstToken = firstToken;
    this.pcc = pcc;
    this.error = error;
    this.tm    = tm;
    Token   t, t2, t3;
    String  word;
    int     n1 = -1;
    boolean isAFP;
    Switch  s;
    VariableDeclaration v;

    // Only when the "-cv" option is present are the CSP, C01 to C12 and AFP-5A words accepted in
    // the default branch.
    isAFP = pcc.getOption("-cv")!=null;

    boolean isInterfaceChild;
    // When true, the clauses that throw error 246 (ALPHABET, CRT, CURSOR, EVENT, SCREEN, switches)
    // are rejected outright.
    isInterfaceChild = pcc.isInterfaceChild();

    // 10006: '.'
    if ((t = tm.getToken()).getToknum() != 10006) {
      error.print(188, 3, t, "'.'");
      // The token is pushed back so that the loop reads it as the first clause instead of losing
      // it.
      tm.ungetToken();
    }

    // Each case reads its own clause and uses continue. Only the '.' token, or an unknown word in
    // the default branch, ends the loop.
    loop:
    while ((t = tm.getToken()).getToknum() != 10006) {
      switch (t.getToknum()) {
        case 265: // ALPHABET
          if (isInterfaceChild) {
            throw new GeneralErrorException(246, 4, t, t.getWord(), error);
          }
          if (alphabets == null) {
            alphabets = new Vector();
          }
          Alphabet a;
          alphabets.addElement(a = new Alphabet(pcc, tm, error));
          // If this alphabet is the one named for program collating, its low and high values
          // become the token manager's LOW/HIGH values right away, affecting the tokens read after
          // it.
          if (programCollatingIn != null && programCollatingIn.getCode().equals(a.getName().getCode())) {
            tm.setLowHighValues(a.getLowValue(), a.getHighValue());
          }
          continue;

        case 324: // CLASS
          // Each token 10009 starts one class definition. When putSpecialNamesClass returns false,
          // error 63 is built without being thrown, so the remaining classes are still read.
          while ((t = tm.getToken()).getToknum() == 10009)   {
            if (!pcc.putSpecialNamesClass(new SpecialNamesClass (pcc,tm,error,t))) {
              new GeneralErrorException(63, 4, t, t.getWord(), error);
            }
          }
          // The first token that is not 10009 belongs to the next clause, so it is pushed back.
          tm.ungetToken();
          continue;

        case 367: // CONSOLE
          t = tm.getToken();
          // Token 543 is optional here and in most clauses below; when present it is skipped
          // before the real operand is checked.
          if (t.getToknum() == 543) t = tm.getToken();
          if (t.getToknum() == 382) {
            // Only the CRT keyword is accepted as the operand; anything else is reported and the
            // clause is skipped.
            pcc.consoleIsCrt = true;
          } else {
            new UnexpectedTokenException(t,error);
          }
          continue;

        case 382: // CRT
          if (isInterfaceChild) {
            throw new GeneralErrorException(246, 4, t, t.getWord(), error);
          }
          t = tm.getToken();
          if (t.getToknum() == 739) {
            t = tm.getToken();
            if (t.getToknum() == 543) t = tm.getToken();
            if (t.getToknum() == 10009) {
              // The name token is pushed back because VariableName.get reads the whole reference
              // itself, including any qualifiers.
              tm.ungetToken();
              crtStatus = VariableName.get(tm,error);
            } else {
              new UnexpectedTokenException(t,error);
            }
          } else {
            new UnexpectedTokenException(t,error);
          }
          continue;

        case 384: // CURRENCY
          t = tm.getToken();
          if (t.getToknum() == 721) t = tm.getToken();
          if (t.getToknum() == 543) t = tm.getToken();
          // The operand must be a token 10001 exactly three characters long, and only its middle
          // character becomes the currency sign; for example, a word whose middle character is 'Z'
          // fails isValidCurrencyChar and error 16 is reported.
          if (t.getToknum() == 10001 && t.getWord().length() == 3 && isValidCurrencyChar( t.getWord().charAt(1))) {

            currency = t.getWord().charAt(1);
          } else {
            new GeneralErrorException(16, 4, t, "<" + t.getWord() + ">", error);
          }
          continue;

        case 385: // CURSOR
          if (isInterfaceChild) {
            throw new GeneralErrorException(246, 4, t, t.getWord(), error);
          }
          t = tm.getToken();
          if (t.getToknum() == 543) t = tm.getToken();
          if (t.getToknum() == 10009) {
            tm.ungetToken();
            cursor = VariableName.get(tm,error);
          } else {
            new UnexpectedTokenException(t,error);
          }
          continue;

        case 393: // DECIMAL-POINT
          
          t = tm.getToken();
          if (t.getToknum() == 543) t = tm.getToken();
          // Token 338 is the only accepted operand. The flag is stored here and also given to the
          // token manager.
          if (t.getToknum() == 338) {
            decimalPointIsComma = true;
            tm.setDecimalPointIsComma();
          } else {
            new UnexpectedTokenException(t,error);
          }
          continue;

        case 466: // EVENT
          if (isInterfaceChild) {
            throw new GeneralErrorException(246, 4, t, t.getWord(), error);
          }
          // Three forms follow: 739 sets the status variable, 603 sets the event object, and the
          // word SOURCE sets the event source.
          t = tm.getToken();
          if (t.getToknum() == 739) {
            t = tm.getToken();
            if (t.getToknum() == 543) t = tm.getToken();
            if (t.getToknum() == 10009) {
              tm.ungetToken();
              eventStatus = VariableName.get(tm,error);
            } else {
              new UnexpectedTokenException(t,error);
            }
          } else if (t.getToknum() == 603) {
            t = tm.getToken();
            if (t.getToknum() == 543) t = tm.getToken();
            if (t.getToknum() == 10009) {
              tm.ungetToken();
              // getObject returns null when the name cannot be read as an object reference, and
              // that case is reported as error 75.
              eventObject = VariableName.getObject(tm,error,null,null);
              if (eventObject==null) {
                new GeneralErrorException(75, 4, t, t.getWord(), error);
              }
            } else {
              new UnexpectedTokenException(t,error);
            }
          } else if (t.getToknum() == 10009 && t.getWord().equalsIgnoreCase("SOURCE")) {
            t = tm.getToken();
            if (t.getToknum() == 543) t = tm.getToken();
            if (t.getToknum() == 10009) {
              tm.ungetToken();
              eventSource = VariableName.getObject(tm,error,null,null);
              if (eventSource==null) {
                new GeneralErrorException(75, 4, t, t.getWord(), error);
              }
            } else {
              new UnexpectedTokenException(t,error);
            }
          } else {
            new UnexpectedTokenException(t,error);
          }
          continue;

        case 600: // NUMERIC SIGN [IS] TRAILING SEPARATE
          // Unlike most clauses, a wrong word in this sequence throws, so the whole parse stops.
          t = tm.getToken();
          if (t.getToknum() != 721) {
            throw new ExpectedFoundException(t, error, "SIGN");
          }
          t = tm.getToken();
          if (t.getToknum() == 543) t = tm.getToken();
          if (t.getToknum() != 798) {
            throw new ExpectedFoundException(t, error, "TRAILING");
          }
          t = tm.getToken();
          if (t.getToknum() != 712) {
            throw new ExpectedFoundException(t, error, "SEPARATE");
          }
          numericSignTrailSep = true;
          pcc.setNumericSignTrailingSeparate(true);
          continue;

        case 702: // SCREEN CONTROL
          if (isInterfaceChild) {
            throw new GeneralErrorException(246, 4, t, t.getWord(), error);
          }
          t = tm.getToken();
          if (t.getToknum() == 372) {
            t = tm.getToken();
            if (t.getToknum() == 543) t = tm.getToken();
            if (t.getToknum() == 10009) {
              tm.ungetToken();
              screenControl = VariableName.get(tm,error);
            } else {
              new UnexpectedTokenException(t,error);
            }
          } else {
            new UnexpectedTokenException(t,error);
          }
          continue;

        // numbered switch keywords fall through, setting the switch index from 26 down to 0
        case 773: if (n1 == -1) n1 = 26;
        case 772: if (n1 == -1) n1 = 25;
        case 771: if (n1 == -1) n1 = 24;
        case 770: if (n1 == -1) n1 = 23;
        case 769: if (n1 == -1) n1 = 22;
        case 768: if (n1 == -1) n1 = 21;
        case 767: if (n1 == -1) n1 = 20;
        case 766: if (n1 == -1) n1 = 19;
        case 765: if (n1 == -1) n1 = 18;
        case 764: if (n1 == -1) n1 = 17;
        case 763: if (n1 == -1) n1 = 16;
        case 762: if (n1 == -1) n1 = 15;
        case 761: if (n1 == -1) n1 = 14;
        case 760: if (n1 == -1) n1 = 13;
        case 759: if (n1 == -1) n1 = 12;
        case 758: if (n1 == -1) n1 = 11;
        case 757: if (n1 == -1) n1 = 10;
        case 756: if (n1 == -1) n1 = 9;
        case 755: if (n1 == -1) n1 = 8;
        case 754: if (n1 == -1) n1 = 7;
        case 753: if (n1 == -1) n1 = 6;
        case 752: if (n1 == -1) n1 = 5;
        case 751: if (n1 == -1) n1 = 4;
        case 750: if (n1 == -1) n1 = 3;
        case 749: if (n1 == -1) n1 = 2;
        case 748: if (n1 == -1) n1 = 1;
        case 747: if (n1 == -1) n1 = 0;

        // Tokens 747 to 773 fall into this case with n1 already set; the n1 == -1 guards mean only
        // the first matching case assigns it, so token 749 gives 2 and cases 748 and 747 leave it
        // alone. Only the plain SWITCH keyword reads an explicit number below.
        case 746: // SWITCH

          if (isInterfaceChild) {
            throw new GeneralErrorException(246, 4, t, t.getWord(), error);
          }
          // Switches are refused when the program's identification division has a class id.
          if (pcc.getRoot().getIdentificationDivision().getClassId() != null) {
            throw new GeneralErrorException(19, 4, t, ": switch in cobol class", error);
          }
          if (t.getToknum() == 746) {
            t = tm.getToken();
            // A one-letter operand maps A to 1 through Z to 26, so 'C' gives 3; a numeric operand
            // must lie between 0 and 26.
            if (t.getToknum() == 10001 && (word = t.getPlain()).length() == 1) {
              char ch;
              if ((ch = word.charAt(0)) >= 'A' && ch <= 'Z') {
                n1 = 1 + ch - 'A';
              } else {
                throw new UnexpectedTokenException(t,error);
              }
            } else if (t.getToknum() == 10002) {
              n1 = Integer.parseInt(t.getWord());
              if (n1 < 0 || n1 > MAX_SWITCH) {
                throw new GeneralErrorException(30, 4, t, "" + n1, error);
              }
            } else {
              throw new UnexpectedTokenException(t, error);
            }
          }

          if (switches == null)  switches = new Switch[MAX_SWITCH + 1];

          // A switch named again reuses its existing slot, so a later clause can add a mnemonic or
          // condition names to it.
          if ((s = switches[n1]) == null) {
            s = switches[n1] = new Switch(n1);
          }
          // Optional 543, then an optional mnemonic name (token 10009), then any number of ON/OFF
          // condition-name pairs.
          t3 = tm.getToken();
          if (t3.getToknum() == 543 ) {
            t3 = tm.getToken();
          }
          if ( t3.getToknum() == 10009) {
            s.mnemonic = t3.getWord();
            t3 = tm.getToken();
          }
          // 610: ON, 607: OFF
          while (t3.getToknum() == 610 || t3.getToknum() == 607) {
            // The ON or OFF token is kept in t2 so that, once optional 739 and 543 are skipped,
            // the name goes to the right field; a repeated ON replaces the earlier name.
            t2 = t3;
            t3 = tm.getToken();
            if (t3.getToknum() == 739) {
              t3 = tm.getToken();
            }
            if (t3.getToknum() == 543) {
              t3 = tm.getToken();
            }
            if (t3.getToknum() != 10009) {
              throw new GeneralErrorException(17, 4, t3, t3.getWord(), error);
            } else if (t2.getToknum()== 610) {
              s.condNameOn = t3.getWord();
            } else {
              s.condNameOff = t3.getWord();
            }
            t3 = tm.getToken();
          }
          // t3 is always one token past the clause here, so it is pushed back for the main loop.
          tm.ungetToken();
          // n1 must return to -1, or the fall-through guards would keep this index for the next
          // numbered switch.
          n1 = -1;
          continue;

        case 774: // SYMBOLIC
          t = tm.getToken();
          if (t.getToknum() == 323) {
            t = tm.getToken();
          }
          // These two lists are not cleared between groups, so the size check below compares
          // running totals across all groups of this clause.
          Vector symCharsName = new Vector();
          Vector symCharsToken = new Vector();

          for ( ; ; ) {
            while (t.getToknum() == 10009) {
              symCharsName.addElement(t.getWord());
              t = tm.getToken();
            }
            if (symCharsName.size() == 0) {
              throw new GeneralErrorException(17, 4, t,
                  t.getWord(), error);
            }
            // Either 543 or 277 may separate the names from their numbers; it is skipped.
            if (t.getToknum() == 543 || t.getToknum() == 277) {
              t = tm.getToken();
            }
            while (t.getToknum() == 10002) {
              symCharsToken.addElement(t);
              t = tm.getToken();
            }
            // Each name needs exactly one number; for example, names X Y with one number give
            // error 129.
            if (symCharsName.size() != symCharsToken.size())
              throw new GeneralErrorException(129, 4, t, "", error);

            // Another 10009 starts a new group in the same clause; anything else ends the clause
            // and is pushed back.
            if (t.getToknum()!=10009) {
              tm.ungetToken();
              if (symChars==null) symChars = new VariableDeclarationList();
              // Constants are built from last to first. Each is marked hexadecimal, loaded into
              // the Pcc and registered with the token manager so later code can use the name.
              for (n1 = symCharsName.size()-1; n1 >=0; n1--) {
               symChars.addItem(v=VariableDeclaration.getConstant
               (pcc, tm,(String)symCharsName.elementAt(n1),
                getSymChar((Token)symCharsToken.elementAt(n1))));
               v.getValueToken().setHexdecimal(true);
               pcc.loadVariable(v);
               tm.addConstVar(v);
              }
              break;
            }
          }
          continue;

        default:
          // ENVIRONMENT-VALUE and ENVIRONMENT-NAME are matched by word, ignoring case, because
          // they arrive as token 10009.
          if (t.getToknum() == 10009 && t.getWord().equalsIgnoreCase("ENVIRONMENT-VALUE")) {
            t = tm.getToken();
            t = (t.getToknum() == 543) ? tm.getToken() : t;
            if (t.getToknum() == 10009) {
              tm.setEnvValue(t.getWord());
            } else {
              new UnexpectedTokenException(t,error);
            }
            continue;
          }
          if (t.getToknum() == 10009 && t.getWord().equalsIgnoreCase("ENVIRONMENT-NAME")) {
            t = tm.getToken();
            t = (t.getToknum() == 543) ? tm.getToken() : t;
            if (t.getToknum() == 10009) {
              tm.setEnvName(t.getWord());
            } else {
              new UnexpectedTokenException(t,error);
            }
            continue;
          }
          if (isAFP && ("CSP".equals(word = t.getWord()) || "C01".equals(word)
              || "C02".equals(word) || "C03".equals(word) || "C04".equals(word) || "C05".equals(word)
              || "C06".equals(word) || "C07".equals(word) || "C08".equals(word) || "C09".equals(word)
              || "C10".equals(word) || "C11".equals(word) || "C12".equals(word)
              || "AFP-5A".equals(word))) {
            t2 = tm.getToken();
            if (t2.getToknum() == 543) t2 = tm.getToken();
            if (t2.getToknum() == 10009) {
              pcc.putSNFunc(t2.getWord(), word);
            } else {
              throw new UnexpectedTokenException(t2,error);
            }
            continue;
          }
          // Only the listed device names are taken as mnemonic clauses; any other word is pushed
          // back and ends the paragraph.
          word = t.getWord();
          if (!"SYSIN".equals(word) && !"SYSOUT".equals(word)
              && !"SYSERR".equals(word) && !"SYSOUT-FLUSH".equals(word) && !"CONSOLE".equals(word)
              && !"SYSLST".equals(word) && !"SYSLIST".equals(word)) {
            tm.ungetToken();
            break loop;
          }
          t2 = tm.getToken();
          if (t2.getToknum() == 543) t2 = tm.getToken();
          // The name after the device is passed on without a type check on t2.
          pcc.putMnemonicSystem(t2.getWord(), word);
          continue;
      }//end switch
    } // end while
      
      
    // Switch variables are built only after every clause is read, because a switch may collect its
    // mnemonic and condition names across several clauses; they are loaded in index order 0 to 26.
    if (hasSwitches()) {
      for (int i = 0; i <= MAX_SWITCH; i++) {
        if ((s = switches[i]) != null) {
          pcc.loadVariable(s.var = VariableDeclaration.getSwitchVar( pcc, s.mnemonic, s.condNameOn,
                                                                      s.condNameOff, false, tm, error));
        }
      }
    }
  }

  /**
   * Returns the character one below the given ordinal, so 66 gives the character with code 65.
   * Values outside 1 to 256 throw error 235, and a code that is not an integer leaves the result
   * empty.
   */
  private String getSymChar(Token t) throws GeneralErrorException {
    String s = "";
    int    i;
    try {
      if ((i = Integer.parseInt(t.getCode())) < 1 || i > 256) {
        throw new GeneralErrorException(235, 4, t, "", error);
      }
      s = "" + (char)(i - 1);
    } catch (NumberFormatException e) {}
    return s;
  }

  /**
   * Must run after the data declarations exist: each stored name is resolved, its declaration is
   * marked used and then registered with the Pcc. Missing names are skipped.
   */
  public void check(Pcc pcc)
  throws GeneralErrorException {
    VariableDeclaration v = null;
    if (screenControl != null) {
      screenControl.check(pcc);
      v = screenControl.getVarDecl();
      v.setUsed();
      pcc.setSNScreenControl(v);
    }
    if (crtStatus != null) {
      crtStatus.check(pcc);
      v = crtStatus.getVarDecl();
      v.setUsed();
      pcc.setSNCrtStatus(v);
    }
    if (cursor != null) {
      cursor.check(pcc);
      v = cursor.getVarDecl();
      v.setUsed();
      pcc.setSNCursor(v);
    }
    if (eventStatus != null) {
      eventStatus.check(pcc);
      v = eventStatus.getVarDecl();
      v.setUsed();
      pcc.setSNEventStatus(v);
    }
   
    if (eventObject != null) {
      eventObject.checkObject(pcc);
      // Type errors for the event object and the event source are built but not thrown, so the
      // declaration is still marked used and registered.
      if (!eventObject.getType().getName().equals("java.util.EventObject")) {
        new GeneralErrorException(75, 4, eventObject.getNameToken(), eventObject.getName(), error);
      }
      v = eventObject.getVarDecl();
      v.setUsed();
      pcc.setSNEventObject(v);      
    }
    if (eventSource != null) {
      eventSource.checkObject(pcc);
      // The event source must resolve to exactly the bean class named in this test.
      if (!eventSource.getType().getName().equals("com.veltera.gui.server.CobolGUIJavaBean")) {
        new GeneralErrorException(75, 4, eventSource.getNameToken(), eventSource.getName(), error);
      }
      v = eventSource.getVarDecl();
      v.setUsed();
      pcc.setSNEventSource(v);      
    }
  }

  private boolean isValidCurrencyChar(char c) {
    // Upper-casing first makes the check case-insensitive against the upper-case list.
    c = Character.toUpperCase(c);
    for (int i = 0; i < invalidCurrencyChars.length; i++) {
      if (c == invalidCurrencyChars[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public         boolean hasSwitches() { return switches != null; }

  /**
   * The generated text is built in a separate buffer and returned. The sb argument is only passed
   * on to each declaration's getCode.
   */
  public String getCode(StringBuffer sb) {

    StringBuffer st = new StringBuffer();

    // The header lines are Java comments recording the class, currency and decimal-point setting.
    st.append("/* class = ["+this.getClass().getName()+"] */"+eol);

    st.append("/* currency = ["+currency+"] */"+eol);
    st.append("/* decimalPointIsComma = ["+decimalPointIsComma+"] */"+eol);

    VariableDeclaration s;
    if (hasSwitches()) {
      for (int i = 0; i <= MAX_SWITCH; i++) {
        if (switches[i] != null) {
          // Relies on the constructor having set var for every non-null switch.
          st.append(switches[i].var.getCode(sb));
        }
      }
    }
    if (symChars != null) {
      for (s = symChars.getFirst(); s != null ; s = symChars.getNext()) {
        st.append(s.getCode(sb));
      }
    }
    Hashtable hsnc = pcc.getSpecialNamesClasses();
    if (hsnc!=null  && hsnc.size()>0) {
       for (Enumeration e1 = hsnc.elements();e1.hasMoreElements();) {
            SpecialNamesClass snc = (SpecialNamesClass)e1.nextElement();
            Vector valueList = snc.getValues();
            // count elements in case of THRU [""C" through "9"]
            int top=0;
            // A plain value adds its word length minus 2, so a five-character word gives 3; a THRU
            // range adds 1.
            for (int i=valueList.size()-1;i>=0;i--  ) {
              SpecialNamesClass.Values v = (SpecialNamesClass.Values)valueList.elementAt(i);
              if (v.thruValue == null) {
                top+=v.fromValue.getWord().length()-2;
              } else {
                top++;
              }
            }
            // One SNClass is built per class with room for top entries, and the values are added
            // in reverse list order.
            st.append("SNClass " + snc.uniqueName + "= new SNClass ("+top+")" );
            for (int i=valueList.size()-1;i>=0;i--  ) {
                SpecialNamesClass.Values v = (SpecialNamesClass.Values)valueList.elementAt(i);
                // National classes use add, all others addB; a THRU value passes both ends.
                if(snc.isNational()) {
                  st.append( ".add ( ");
                }else{
                  st.append( ".addB ( ");
                }

                st.append(tm.getCodeLiteral(v.fromValue));
                if (v.thruValue!=null)
                {
                  st.append(",");
                  st.append(tm.getCodeLiteral(v.thruValue));
                }
                st.append(")");
                st.append(eol);
            }
            st.append(";");
            st.append(eol);

       }
    }
    return st.toString();
  }

  /**
   * Emits one array of 27 entries in index order, with null for unused slots, so the runtime array
   * matches switch numbers. Returns an empty string when there are no switches.
   */
  public String getSwitchesCode(StringBuffer sb) {
    if (hasSwitches()) {
      StringBuffer st = new StringBuffer();
      st.append("Factory.setSwitches (new NumericVar[] {");
      st.append(eol);
      for (int i = 0; ;i++)              {
        st.append("            ");
        if (switches[i] != null){
          st.append(switches[i].var.getUnivoqueName());
        }else{
          st.append("null");
        }
        // The last entry closes the array and the statement; every earlier entry is followed by a
        // comma.
        if (i == MAX_SWITCH) {
          st.append("});");
          st.append(eol);
          break;
        }
        st.append(",");
        st.append(eol);
      }
      return st.toString();
    }
    return "";
  }

/**
 * Returns null, not an empty array, when no ALPHABET clause was read.
 */
@Override
public Alphabet[] getAlphabets() {
    if (alphabets != null && alphabets.size() > 0) {
        Alphabet[] alphs = new Alphabet[alphabets.size()];
        alphabets.toArray(alphs);
        return alphs;
    } else {
        return null;
    }
}

/**
 * Matches on the token code and searches from the last alphabet backwards, so a later alphabet
 * with the same name wins.
 */
public Alphabet getAlphabet(Token name) {
    String n = name.getCode();
    int i;
    if (alphabets != null) {
        for (i = alphabets.size() - 1; i >= 0; i--) {
            Alphabet a = (Alphabet)alphabets.elementAt(i);
            if (a.getName().getCode().equals(n)) {
                return a;
            }
        }
    }
    return null;
}

  @Override
  public Switch[] getSwitches() {
    // This is the internal array itself, not a copy; it may be null and its unused slots are null.
    return this.switches;
  }

  @Override
  public char getCurrency() {
    return this.currency;
  }

  @Override
  public boolean isDecimalPointIsComma() {
    return this.decimalPointIsComma;
  }

  @Override
  public Token getFirstToken() {
    return firstToken;
  }

}
