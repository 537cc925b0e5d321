/*
 * Parses an OPEN statement into tables kept per file, then emits Java that opens each file in
 * turn. The constructor reads an optional leading 471 token and then a run of mode tokens (532,
 * 620, 516, 475), calling parse for each one. parse resolves every following file name to its
 * Select and records its mode, lock token, and optional rewind, mass and bulk tokens in Hashtables
 * keyed by that Select. check and getCode walk the shared SelectList in insertion order and look
 * those tables up, so they rely on the constructor having filled them. The field sharing carries
 * the current lock token across parse calls and is reused as a scratch variable in check and
 * getCode.
 */
package com.veltera.compiler;

import java.util.Hashtable;

public class Open extends Verb implements CobolToken , ErrorsNumbers{

  /**
   * Sentinel toknum that myGetToken writes into an identifier token spelled BULK-ADDITION, so the
   * parse branches can test it like a keyword code.
   */
  private static int BULK_ADDITION = -1;
  private Token sharing;
  private Token fileName;
  private SelectList sels = new SelectList();
  /**
   * Every parsed file gets an entry in openModes and openLocks; openMass, openBulk and openRewi
   * get one only when their phrase appears.
   */
  private Hashtable openModes = new Hashtable();
  private Hashtable openLocks = new Hashtable();
  private Hashtable openMass = new Hashtable();
  private Hashtable openBulk = new Hashtable();
  private Hashtable openRewi = new Hashtable();
  /**
   * True when the -ca option is set; it enables the lock phrase introduced by token 264 in parse.
   */
  private boolean acOpt;

  public Open(Token key, Block parent, Pcc pc, TokenManager tm, Errors error) 
    throws GeneralErrorException,EndOfProgramException {
    super(key, parent, pc, tm, error);
    acOpt = tm.getOptionList().getOption("-ca") != null;
    Token tok = tm.getToken();
    // A leading 471 is kept in sharing, and parse keeps it as the default lock instead of
    // replacing it with the placeholder.
    if (tok.getToknum() == 471) {
      sharing = tok;
      tok = tm.getToken();
    }
    /* modi di apertura */
    while (tok.getToknum() == 532 || tok.getToknum() == 620
           || tok.getToknum() == 516 || tok.getToknum() == 475) {
      parse(tok);
      tok = tm.getToken();
    }
    // The first token that is not a mode is pushed back for the next statement.
    tm.ungetToken();
    // Error 54 is raised when no mode token follows at all.
    if (openModes.size() == 0) {
      throw new GeneralErrorException(54, 4, keyWord, tok.getWord(), error);
    }
  }

  /**
   * Called once per mode token; every file name listed after that token is opened with that mode.
   */
  private void parse(Token mode)
      throws GeneralErrorException, EndOfProgramException {
    // Placeholder lock used when no leading 471 was seen. Its code 262 matches none of the codes
    // getCode tests, so it yields LOCK_NONE.
    Token all = new Token(262, "ALL", 0, 0, "dummy");
    if (sharing == null || sharing.getToknum() != 471) {
      sharing = all;
    }
    Token tok = tm.getToken();
    // An optional 719 phrase, which may include 835, sets the lock for this group. 262 or 593 may
    // be followed by 617. 663 must be followed by 611, otherwise a level-3 message is printed. Any
    // other word is fatal. An isAll word is pushed back and then consumed again by the 262 branch.
    if (tok.getToknum() == 719) {
      tok = tm.getToken();
      if (tok.getToknum() == 835) {
        tok = tm.getToken();
      }
      if (tok.isAll()) {
        sharing = all;
        tm.ungetToken();
      } else {
        sharing = tok;
      }
      if (sharing.getToknum() == 262
          || sharing.getToknum() == 593) {
        tok = tm.getToken();
        if (tok.getToknum() == 617) {
          tok = tm.getToken();
        }
      } else if (sharing.getToknum() == 663) {
        tok = tm.getToken();
        if (tok.getToknum() == 611) {
          tok = tm.getToken();
        } else {
          error.print(31, 3, tok, "ONLY/" + tok.getWord());
        }
      } else {
        throw new GeneralErrorException(29, 4, keyWord, sharing.getWord(),
                                        error);
      }
    }

    // The group lock is saved so that one file can override it without changing the lock of the
    // next file.
    Token groupSharing = sharing;
    // One iteration per file name; the loop ends at the first token that is not of type 10009.
    while (tok.getToknum() == 10009) {
      fileName = tok;
      Token rewind = null, mass = null, bulk = null;
      Select se = pc.getSelect(fileName.getWord());
      // An unknown file raises error 53 and a sort file raises error 103. Mode 516 on a Select
      // that does not allow it only prints a level-2 message, and parsing continues.
      if (se == null) {
        throw new GeneralErrorException(53, 4, fileName, fileName.getWord(), error);
      }
      if(se.isSort())
        throw new GeneralErrorException(103, 4, fileName, fileName.getWord(), error);

      if(!se.allowsOpenIO() && mode.getToknum() == 516) {
        error.print(54, 2, fileName, fileName.getWord());
      }
      
      /* aggiungo la selezione */
      sels.addItem(se);
      /* da chiave -> modo di apertura */
      openModes.put(se, mode);
      /* prendo qualche altro token */
      tok = tm.getToken();
      // Under -ca, token 264 introduces a lock word for this file. 665 is rewritten in place to
      // 663, and 839 or 816 to 262, so later code tests only the codes 262, 593 and 663. A 262 or
      // 593 may be followed by 618.
      if (acOpt && tok.getToknum() == 264) {
        sharing = tm.getToken();
        if (sharing.getToknum() == 262
            || sharing.getToknum() == 593) {
          Token tk = tm.getToken();
          if (tk.getToknum() != 618) {
            tm.ungetToken();
          }
        } else if (sharing.getToknum() == 665) {
          sharing.setToknum(663);
        } else if (sharing.getToknum() == 839) {
          sharing.setToknum(262);
        } else if (sharing.getToknum() == 816) {
          sharing.setToknum(262);
        } else {
          throw new GeneralErrorException(15, 4, sharing, sharing.getWord(), error);
        }
        tm.getToken();
      }
      // Pairs with the last getToken above, so myGetToken re-reads that token with the
      // BULK-ADDITION rewrite applied.
      tm.ungetToken();

      tok = myGetToken(tm);
      // At most one option follows a file, optionally after 835. 593 must be followed by 695,
      // which is stored as rewind; otherwise a level-3 message is printed and the token is pushed
      // back. 567 replaces the lock, 576 marks mass update, and the sentinel marks bulk mode.
      if (tok.getToknum() == 835 || tok.getToknum() == 593
          || tok.getToknum() == 567 || tok.getToknum() == 576
          || tok.getToknum() == BULK_ADDITION) {
        if (tok.getToknum() == 835) {
          tok = myGetToken(tm);
        }
        if (tok.getToknum() == 593) {
          tok = myGetToken(tm);
          if (tok.getToknum() != 695) {
            error.print(31, 3, tok, "REWIND/" + tok.getWord());
            tm.ungetToken();
          } else {
            rewind = tok;
          }
        } else if (tok.getToknum() == 567) {
          sharing = tok;
        } else if (tok.getToknum() == 576) {
          mass = tok;
        } else if (tok.getToknum() == BULK_ADDITION) {
          bulk = tok;
        } else {
          throw new UnexpectedTokenException(tok, error);
        }
        tok = myGetToken(tm);
      } else if (tok.getToknum() == 492) {
        Token tk = myGetToken(tm);
        if (tk.getToknum() == 567) {
          sharing = tk;
        } else if (tk.getToknum() == 576) {
          mass = tk;
        } else if (tk.getToknum() == BULK_ADDITION) {
          bulk = tk;
        } else {
          throw new UnexpectedTokenException(tk, error);
        }
        tok = myGetToken(tm);
      }

      // Always stored, so getCode and check find a lock token for every file parsed here.
      openLocks.put(se, sharing);
      if (rewind != null) {
        openRewi.put(se, rewind);
      }
      if (mass != null) {
        openMass.put(se, mass);
      }
      if (bulk != null) {
        openBulk.put(se, bulk);
      }
      // Unless a leading sharing phrase was kept, the next file falls back to the group's lock.
      if (sharing.getToknum() != 471) {
        sharing = groupSharing;
      }
    }
    // sels accumulates across calls, so this fires only when no file has been parsed for any mode
    // so far.
    if (sels.getItemNum() == 0) {
      /* un open senza nessun file è un errore */
      throw new GeneralErrorException(24, 4, keyWord, tok.getWord(), error);
    }
    // Pushes back the token that ended the file list; the constructor reads it again to test for
    // another mode.
    tm.ungetToken();

  }
  /**
   * Rewrites the token in place, so the same Token object keeps code -1 if it is pushed back and
   * read again.
   */
  private static Token myGetToken(TokenManager tm) throws EndOfProgramException,GeneralErrorException {
    Token tok = tm.getToken();
    if(tok.getToknum() == 10009 && "BULK-ADDITION".equals(tok.getWord())) {
      tok.setToknum(BULK_ADDITION);
    }
    return tok;
  }
  /* controlli */
  public void check() throws GeneralErrorException {
    // Both inner tests also require the file to lack lock support, so a file with lock support
    // never gets message 169, even in input mode.
    for (Select se = sels.getFirst(); se != null; se = sels.getNext()) {
      Token tkey = (Token)openModes.get(se);
      if(tkey.getToknum() == 532 || !se.hasLockSupport()) {
        sharing = (Token)openLocks.get(se);
        if (sharing!=null && (sharing.getToknum()==593 || sharing.getToknum()==567
          	|| sharing.getToknum()==471 || sharing.getToknum()==663)
	    && !se.hasLockSupport()) {
          error.print(169,2,keyWord,se.fileName.getWord());
        }
        if (se.getLockMode(tkey.getToknum())==471 && !se.hasLockSupport())
          error.print(169,2,keyWord,se.fileName.getWord());
      }
    }
  }
  /* codice */
  public String getCode() {
    StringBuffer line = new StringBuffer();
    Token tkey;
    String ftype = null;
    // True if any mode-wide declarative exists. Together with a file-specific declarative, it
    // tells Use whether error handling code is needed.
    boolean hasGlobDec = pc.declInput != null || pc.declOutput != null
      || pc.declIO != null || pc.declExtend != null;

    getCodeDebug(line);
    // Each file gets its own try block and open call. The argument is a mode constant plus a lock
    // expression built by adding flags. Use.putFileStatus and Use.putDeclaratives append the text
    // that follows the call.
    for (Select se = sels.getFirst(); se != null; se = sels.getNext()) {
      tkey = (Token)openModes.get(se);
      sharing = (Token)openLocks.get(se);
      Token mass = (Token)openMass.get(se);
      Token bulk = (Token)openBulk.get(se);
      Token rewind = (Token)openRewi.get(se);
      boolean hasDecl = pc.getDeclarative(se) != null || hasGlobDec;
      
      /* indentiamo il codice */
      line.append(parent.getIndent());
      line.append("try {");
      line.append(eol);
      /* apriamo il file */
      line.append(parent.getIndent());
      line.append(se.getName());
      line.append(".open(");
      line.append(se.getPathCode());
      line.append(",");
      /* tipologia del file */
      if (tkey.getToknum() == 532) {
        ftype = "CobolFile.OPEN_INPUT";
        line.append("CobolFile.OPEN_INPUT");
      } else if (tkey.getToknum() == 620) {
        ftype = "CobolFile.OPEN_OUTPUT";
        line.append("CobolFile.OPEN_OUTPUT");
      } else if (tkey.getToknum() == 516) {
        ftype = "CobolFile.OPEN_IO";
        line.append("CobolFile.OPEN_IO");
      } else if (tkey.getToknum() == 475) {
        ftype = "CobolFile.OPEN_EXTEND";
        line.append("CobolFile.OPEN_EXTEND");
      }
      line.append(",");
      // The Select's own lock mode wins. If getLockMode returns 471, LOCK_EXCLUSIVE is emitted
      // even when the parsed lock token is 663.
      if (se.getLockMode(tkey.getToknum()) == 471) {
          line.append("CobolFile.LOCK_EXCLUSIVE");
      } else if (sharing!=null) {
        if(sharing.getToknum() == 593
            || sharing.getToknum() == 567
            || sharing.getToknum() == 471) {
          line.append("CobolFile.LOCK_EXCLUSIVE");
        } else if (sharing.getToknum() == 663) {
          line.append("CobolFile.LOCK_READERS");
        } else {
          line.append("CobolFile.LOCK_NONE");
        }
      } else {
        line.append("CobolFile.LOCK_NONE");
      }
      // Flags are appended as " + CobolFile.X". For example: "CobolFile.LOCK_NONE +
      // CobolFile.LOCK_AUTOMATIC + CobolFile.LOCK_MULTI".
      if (se.getLockMode(tkey.getToknum()) == 290) {
        line.append(" + CobolFile.LOCK_AUTOMATIC");
      }
      if (se.getMultipleRecords()) {
        line.append(" + CobolFile.LOCK_MULTI");
      }
      // The bulk flag already adds LOCK_MASS_UPDATE, so the mass flag is not appended a second
      // time.
      if(bulk!=null) {
        line.append(" + CobolFile.LOCK_BULK+CobolFile.LOCK_MASS_UPDATE");
      }
      else if(se.getMassUpdate() || mass!=null)
	line.append(" + CobolFile.LOCK_MASS_UPDATE");
      if (se.isWithRollback()) {
        line.append(" + CobolFile.LOCK_TRANSACTION");
      }
      if (se.isEncrypted()) {
        line.append(" + CobolFile.FILE_ENCRYPTED");
      }
      if (se.hasBefore || se.isExternal() || se.getFD().isExternal()) {
	line.append(" + CobolFile.FILE_PRT_MACHINE_CODE");
      }
      line.append(");");
      Use.putFileStatus(line, se, parent.getIndent());
      /* usiamo la Use e la UseBefore */
      Use.putDeclaratives(line, pc, se, parent.getIndent(), ftype, hasDecl);
      /* prossima riga */
      line.append(eol);
    }
    getCodeDebugEnd(line);
    return line.toString();
  }

  public SelectList getSels() {
    return sels;
  }

  /**
   * Same test as hasGlobDec in getCode.
   */
  public boolean hasGlobalDecl() {
    return pc.declInput != null
      || pc.declOutput != null
      || pc.declIO != null
      || pc.declExtend != null;
  }

  /**
   * Returns the live table rather than a copy; the other getters below do the same.
   */
  public Hashtable getOpenModes() {
    return openModes;
  }

  public Hashtable getOpenLocks() {
    return openLocks;
  }

  public Hashtable getOpenMass() {
    return openMass;
  }

  public Hashtable getOpenBulk() {
    return openBulk;
  }

  public Hashtable getOpenRewi() {
    return openRewi;
  }

}
