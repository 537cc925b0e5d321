/*
 * Parses one SELECT entry of the FILE-CONTROL paragraph and turns it into Java code for the
 * runtime file object. The constructor reads the clauses from the TokenManager, and checks()
 * rejects clause combinations that clash with the organization. check(Pcc) must run next: it binds
 * the entry to its FileDescriptor, resolves the referenced variables and validates them. Only
 * after that can the generators be called, since they read fd. getCode dispatches to the sort, XML
 * or file generator, while getEfdCode and getEfcCode describe the record and key layout as XML
 * tables. getEfdCode also rebuilds efdKeysParts, the list that getKeysPartsByName searches.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISelectExtension;
import com.veltera.interfaces.compiler.IToken;
import com.veltera.interfaces.compiler.IVariableName;
import com.veltera.rts.Config;

import java.io.File;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

public class Select implements CobolToken, ErrorsNumbers,ISelectExtension {

   /**
    * Compilation context; its options decide printer OPEN I-O, factory (static) declarations, the
    * MS naming style and the EasyDB error path.
    */
   private Pcc pc;
   private TokenManager tm;
   private Token device;
   private Token opSysName;
   private VariableName opSysNameVar;
   private Token memLengthTk;
   private VariableName memLengthVar;
   private EfdParser efdExtraInfo;
   private StringList   efdKeysParts;
   private String efdName;
   private Token paddingChar;
   private VariableName paddingCharVar;
   private Errors error;
   /**
    * Starts as the value getCodeDebug prints as AUTOMATIC; the constructor may replace it with 581
    * or 0 from options, or with the value given in a LOCK MODE clause.
    */
   private int lockMode = 290;
   private boolean isLockSet = false;
   private boolean recordDelimiterStd1 ;
   private int reserveArea = 0;
   private boolean optional;
   private boolean line;
   /**
    * Set only in checks() for organization 720, from the "-flsu" option; it picks the
    * line-sequential factory and lock behaviour.
    */
   private boolean flsu;      // only used if (line == true)
   private boolean massUpdate;
   private boolean rollback;
   private boolean multipleRecords;
   private boolean explicitBinary;
   private boolean trailingSpaces=false;
   private FileDescriptor fd;
   private VariableName fileStatus;
   private VariableName fileStatus2;
   private Token collating;
   private Alphabet alphabet;
   private Key recordKey;
   private KeyList altKeys;
   private boolean isExternal;
   private Token classToken;
   private VariableName classVar;
   private VariableName addressVar;
   /**
    * This entry's SAME RECORD AREA partner; setSameRecordArea fills it and also adds this entry to
    * the partner's masterRecordAreaFor.
    */
   private Select sameRecordAreaOf;
   private Vector masterRecordAreaFor; // collection of Select
   private final Token keyWord;
   private boolean compression;        // COMPRESSED
   private boolean encryption;         // WITH ENCRYPTION
   /**
    * Parsed from a compression control clause and limited to 0..100; it is emitted through
    * setCompressionFactor only when compression is set.
    */
   private int comprCntrlValue = 1;    // COMPRESSION CONTROL


   final Token fileName;
   VariableName relativeKey;
   /**
    * Defaults to 720, which the debug and EFD output treat as sequential; clauses may set 531
    * (indexed) or 680 (relative).
    */
   int organization = 720;
   /**
    * Defaults to 720 (sequential); an access clause may set 667 (random) or 416 (dynamic).
    */
   int accessMode = 720;
   VariableName useGiving;
   boolean isPrinter;
   Token isPrinterTok = null;
   boolean writeSimple = false;
   private boolean sort;
   private boolean assignExt;
   boolean hasBefore;
   private boolean xmlLineFeed = true;
   private boolean xml;
   private Token xmlDocTypeTk;
   private VariableName xmlDocTypeVn;
   private boolean xmlCheckValidityI;
   private boolean xmlCheckValidityO;

   void setExternal(boolean isExternal) {
      this.isExternal = isExternal;
   }

   public boolean isSort() {
      return sort;
   }

   public boolean isXml() {
      return xml;
   }

   public boolean isLine() {
      return line;
   }

   /**
    * Printer files allow OPEN I-O only when "-cm" is given, and line sequential files only when
    * flsu is off; every other file allows it.
    */
   boolean allowsOpenIO() {
      if (isPrinter) {
         if (pc.options.getOption("-cm") == null) {
            return false;
         }
      }
      if (line) {
         return !(flsu);
      }
      return true;
   }

   /**
    * DELETE is refused for printer and line sequential files and allowed for all others.
    */
   boolean allowsDelete() {
      return !isPrinter && !line;
   }


   /**
    * Must run after the FILE SECTION is built, because everything depends on finding an FD with
    * the same name; when there is no data division, no file section or no matching FD, it falls
    * through to error 51.
    */
   void check(Pcc pcc) throws GeneralErrorException {
      if (pcc.data != null && pcc.data.fileSec != null) {
         fd = pcc.data.fileSec.getFD(fileName.getWord());
         if (fd != null) {
            // Registers a finalize call for the file object, except for external files, class
            // methods and thread-local FDs.
            if (!isExternal && !(pcc instanceof CobolMethod) && !fd.threadLocal)
               pcc.addFinalizeCode("   " + getName() + ".finalize();"+eol);
            // The FD's own sort flag replaces whatever the ASSIGN clause set.
            sort = fd.isSort();
            if (addressVar != null) {
               addressVar.check(pcc);
            }
            if (xmlDocTypeVn != null) {
               xmlDocTypeVn.check(pcc);
            }
            if (classVar != null) {
               classVar.check(pcc);
            }
            if (opSysNameVar != null) {
               // When the ASSIGN variable is not declared anywhere, a 256-byte PIC X item named
               // after the token is created, loaded and marked used, so the path variable still
               // resolves.
               if (pcc.getAny(opSysNameVar, true, true) == null) {
                  Token t = new Token(opSysName);
                  t.setFLN(0);
                  t.setOffset(0);
                  VariableDeclaration vd =
                           VariableDeclaration.getPicX(pcc, tm, t, 256, null);
                  pcc.addFixedVar(vd);
                  pcc.loadVariable(vd);
                  vd.setUsed();
               }
               opSysNameVar.check(pcc);
               if (memLengthTk != null) {
                  // A LENGTH phrase is accepted only on an XML file whose name variable is a
                  // pointer or a handle; in every other case error 29 is raised.
                  if (xml == false || (opSysNameVar.getVarDecl().isPointer() == false && opSysNameVar.getVarDecl().isHandle() == false)) {
                     throw new GeneralErrorException(29, 4, memLengthTk, memLengthTk.getWord(), error);
                  }
               }
               if (memLengthVar != null) {
                  memLengthVar.check(pcc);
               }
            }      
            // A relative file without a RELATIVE KEY only allows sequential access (error 57
            // otherwise), and a given key must resolve to an integer item (error 56).
            if (organization == 680) {
               if (relativeKey == null) {
                  if (accessMode != 720) {
                     throw new GeneralErrorException(57, 4, fileName, fileName.getWord(), error);
                  }
               } else {
                  relativeKey.check(pcc);
                  if (relativeKey.getVarDecl().isInteger() == false) {
                     throw new GeneralErrorException(56, 4, fileName, relativeKey.getName(), error);
                  }
               }
            }
            if (paddingCharVar != null)
               paddingCharVar.check(pcc);
            if (fileStatus != null) {
               fileStatus.check(pcc);
               VariableDeclaration vd = fileStatus.getVarDecl();
               if (xml) {
                  // XML file status must be numeric, unedited and signed, else error 284.
                  if (vd.isNumeric() == false || vd.isEdited() || vd.isSigned() == false) {
                     throw new GeneralErrorException(284, 4, fileStatus.name,
                             fileStatus.name.getWord(), error);
                  }
               } else {
                  // By operator precedence the check reads (numeric without -cv) or edited or
                  // length not 2. So a 2-byte PIC 99 status fails without "-cv", and a 2-byte PIC
                  // XX passes.
                  if (vd.isNumeric() && tm.getOptionList().getOption("-cv") == null
                          || vd.isEdited || vd.physicLen != 2) {
                     throw new GeneralErrorException(52, 4, fileStatus.name,
                             fileStatus.name.getWord(), error);
                  }
               }
            }
            if (fileStatus2 != null) {
               fileStatus2.check(pcc);
            }
            // Keys are resolved against the FD's virtual parent record; alternate keys are only
            // checked when a record key exists, which checks() guarantees for indexed files.
            if (recordKey != null) {
               recordKey.check(pcc, fd.getVirtualParent());
               if (altKeys != null) {
                  for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
                     k.check(pcc, fd.getVirtualParent());
                  }
               }
            }
            // A LINAGE clause makes the file a printer even if ASSIGN did not, which changes the
            // factory chosen in getCodeFile and the answer of hasLockSupport.
            if (fd.hasLinage()) {
               isPrinter = true;
            }
            // The collating name is looked up through environment division, configuration section
            // and SPECIAL-NAMES; if any link is missing, alphabet stays null and error 25 is
            // raised.
            if (collating != null) {
               EnvironmentDivision envDiv = pcc.getEnvironmentDivision();
               if (envDiv != null) {
                  ConfigurationSection cs = envDiv.getConfigurationSection();
                  if (cs != null) {
                     SpecialNames sn = cs.getSpecialNames();
                     if (sn != null) {
                        alphabet = sn.getAlphabet(collating);
                     }
                  }
               }
               if (alphabet == null) {
                  throw new GeneralErrorException(25, 4, fileName, "ALPHABET " + collating.getWord(), error);
               }
            }
            // A key that repeats the segments of another one is reported as error 210 at level 2,
            // not level 4 like the errors above.
            Key k = checkAltKeys();
            if (k != null) {
               throw new GeneralErrorException(210, 2, fileName, k.keyName.getName(), error);
            }
            // Returning here keeps the final throw for the case where no FD was found.
            return;
         }
      }
      throw new GeneralErrorException(51, 4, fileName, fileName.getWord(), error);
   }

   public VariableDeclaration[] getPrimaryKey() {
      if (recordKey != null) {
         return recordKey.getVars();
      } else {
         return null;
      }
   }

   /**
    * Picks the key whose first segment starts at the given offset. The record key is tried before
    * the alternate keys, so it wins when both start at the same offset.
    */
   VariableDeclaration[] getKeyByOffset(int offset) {
      VariableDeclaration vd[];
      if (recordKey != null) {
         vd = recordKey.getVars();
         // Needs a non-empty segment array; a key with a null first segment is skipped.
         if (vd != null && vd[0] != null && vd[0].getOffset() == offset) {
            return vd;
         }
      }
      if (altKeys != null) {
         for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
            if ((vd = k.getVars()) != null && vd[0] != null && vd[0].getOffset() == offset) {
               return vd;
            }
         }
      }
      return null;
   }

   /**
    * Matches the key name exactly and case-sensitively, record key first; null when no key has
    * that name.
    */
   VariableDeclaration[] getKeyByName(String name) {
      if (recordKey != null) {
         if (name.equals(recordKey.keyName.name.getWord())) {
            return recordKey.getVars();
         }
      }
      if (altKeys != null) {
         for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
            if (name.equals(k.keyName.name.getWord())) {
               return k.getVars();
            }
         }
      }
      return null;
   }

   /**
    * Case-insensitive lookup in efdKeysParts that returns the stored spelling. The list is
    * recreated by getEfdCode for indexed files and passed to getEfdKeyCode for each segment.
    */
   String getKeysPartsByName(String name) {
      String s = null;
      s = efdKeysParts.getFirst();
            while (s != null) {   
               if (name.equalsIgnoreCase(s)) {
                  return s;
               }  
               s = efdKeysParts.getNext();  
            }
      return null;
   }   

   public String getEfdCobTrigger() {
      String s = null;
      if (efdExtraInfo != null) {
         s = efdExtraInfo.getCobtrigger();
      }
      return s;
   }

   /**
    * Computed once and cached. The FD's own EFD name wins; otherwise the ASSIGN variable's name,
    * the ASSIGN literal's code or the file name is used, in that order.
    */
   public String getEfdName() {
      if (efdName == null) {
         efdName = fd.getEfdName();
         // A variable ASSIGN without an explicit FD table name triggers warning 119, because the
         // variable's contents are unknown at compile time.
         if (opSysNameVar != null && efdName == null)
            error.print(119, 2, fd.fileName, "SELECT");
         if (efdName == null) {
            if (opSysNameVar != null) {
               // Hyphens and dots become underscores and the text is lower-cased with Locale.US; a
               // variable CUST-REC.X gives "cust_rec_x".
               efdName = opSysNameVar.getName().replace('-', '_').replace('.','_').toLowerCase(Locale.US);
            } else if (opSysName != null) {
               efdName = opSysName.getCode().replace('-', '_').replace('.','_').toLowerCase(Locale.US);
            } else {
               efdName = fd.fileName.getCode().replace('-', '_').replace('.','_').toLowerCase(Locale.US);
            }
         }
         // File.getName keeps only the last path element, so a directory part in a literal never
         // reaches the table name.
         efdName = new File(efdName).getName();
      }
      return efdName;
   }

   /**
    * Thread-local FDs keep the file object inside the thread-local storage holder, so references
    * are prefixed with it.
    */
   public String getName() {
      String name_ = "";
      if (fd != null && fd.threadLocal)
         name_ += "$my_thloc_stg$.";
      return name_ + getBaseName();
   }

   /**
    * Java field name for the file object: "file$" followed by the COBOL name with each '-'
    * replaced by Pcc.hyphenRepl.
    */
   String getBaseName() {
      return "file$" + fileName.getWord().replace('-', Pcc.hyphenRepl);
   }

   /**
    * Name of the memory buffer variable that goes with this file: the base name plus "$0".
    */
   public String getMemBufName() {
      return getBaseName() + "$0";
   }

   /**
    * Writes the key's segment variables as a comma-separated list of unique names; it reads vd[0]
    * before testing the length, so the key needs at least one segment.
    */
   private void addKey(StringBuffer b, Key k) {
      VariableDeclaration vd[] = k.getVars();
      int i = 0;
      while (true) {
         b.append(vd[i].getUnivoqueName());
         if (++i >= vd.length) {
            break;
         }
         b.append(",");
      }
   }

   /**
    * Flattens key fields into v. A group is replaced by its children, recursively, unless every
    * child is a level 88 or 78 item.
    */
   private static void addToVec(Vector v, VariableDeclaration vd) {
      boolean expand = false;
      // Example: a group with two 05 children and one 88 has c = 1 of 3 children, so it expands
      // and all three children are added in turn; a group holding only 88 items is added as a
      // whole.
      if (vd != null && vd.children.getItemNum() > 0) {
         expand = true;
         int c = 0;
         for (VariableDeclaration v88 = vd.children.getFirst();
              v88 != null;
              v88 = vd.children.getNext()) {
            if (v88.level == 88 || v88.level == 78) {
               c++;
            }
         }
         if (vd.children.getItemNum() == c) {
            expand = false;
         }
      }
      if (vd != null) {
         if (!expand) {
            v.addElement(vd);
         } else {
            for (VariableDeclaration v88 = vd.children.getFirst();
                 v88 != null;
                 v88 = vd.children.getNext()) {
               addToVec(v, v88);
            }
         }
      }
   }

   /**
    * Only indexed files (531) produce fields; other organizations get an empty array. Fields
    * shared by several keys appear once per key, since nothing removes duplicates.
    */
   VariableDeclaration[] getAllKeyFields() {
      VariableDeclaration[] vd = new VariableDeclaration[0];
      if (organization == 531) {
         Vector v = new Vector();
         // recordKey is non-null here because checks() requires a RECORD KEY for indexed files.
         VariableDeclaration[] vd2 = recordKey.getVars();
         for (int i = 0; i < vd2.length; i++) {
            addToVec(v, vd2[i]);
         }
         if (altKeys != null) {
            for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
               vd2 = k.getVars();
               for (int i = 0; i < vd2.length; i++) {
                  addToVec(v, vd2[i]);
               }
            }
         }
         vd = new VariableDeclaration[v.size()];
         for (int i = 0; i < vd.length; i++)
            vd[i] = (VariableDeclaration)v.elementAt(i);
      }
      return vd;
   }

   /**
    * Writes one key element of an EFD table: segment count and duplicates flag, then the hints for
    * this key, the offset and size of each segment, and the part description of each segment.
    */
   private void addEfdKey(StringBuffer outEfd, Key key, int idx, String eol) throws GeneralErrorException {
      VariableDeclaration[] vd = key.getVars();
      boolean efdOk = true;
      // Hints are matched by their index against idx, the 1-based position given by getEfdCode: 1
      // for the record key, 2 and up for the alternate keys in list order.
      Vector hints = fd.getHints();
      outEfd.append(" <key segCount='");
      outEfd.append(vd.length);
      outEfd.append("' duplicate='");
      outEfd.append(key.duplicates);
      outEfd.append("'>");
      outEfd.append(eol);

      if (hints != null) {
         Enumeration e = hints.elements();
         while (e.hasMoreElements()) {
            EfdHint eh = (EfdHint)e.nextElement();
            if (idx == eh.getIdx()) {
               outEfd.append(" <hint ");
               // A hint carrying a string is written as string=; otherwise its number is written
               // as idx=.
               if (eh.getString() != null) {
                  outEfd.append("string='");
                  outEfd.append(eh.getString());
               } else {
                  outEfd.append("idx='");
                  outEfd.append(eh.getNumber());
               }
               outEfd.append("'/>");
               outEfd.append(eol);
            }
         }
      }

      for (int k = 0; k < vd.length; k++) {
         outEfd.append("  <segment offset='");
         outEfd.append(vd[k].getOffset());
         outEfd.append("' size='");
         outEfd.append(vd[k].getPhysicLen());
         outEfd.append("'/>");
         outEfd.append(eol);
      }

      for (int k = 0; k < vd.length; k++) {
         // All segments are processed even after a failure, so the part output stays complete and
         // efdOk only records whether any segment failed.
         if (!vd[k].getEfdKeyCode(outEfd, eol, vd, efdKeysParts)) {
            efdOk = false;
         }
      }
      // With EasyDB active a bad key description stops compilation (error 245); otherwise a
      // visible error part is written into the table and generation goes on.
      if (!efdOk) {
         if (pc.isEasyDBActivated()) {
            throw new GeneralErrorException(245, 4, fileName, fileName.getWord(), error);
         } else {
            outEfd.append("<part name='!!!!Error in FD'/>" + eol);
         }
      }

      outEfd.append(" </key>");
      outEfd.append(eol);
   }

   /**
    * Same layout as addEfdKey but for EFC tables: no hints, every segment coded with the flag
    * true, and a failure always gives the placeholder part, never an exception.
    */
   private void addEfcKey(StringBuffer outEfc, Key key, String eol) {
      VariableDeclaration[] vd = key.getVars();
      boolean efcOk = true;
      outEfc.append(" <key segCount='");
      outEfc.append(vd.length);
      outEfc.append("' duplicate='");
      outEfc.append(key.duplicates);
      outEfc.append("'>");
      outEfc.append(eol);

      for (int k = 0; k < vd.length; k++) {
         outEfc.append("  <segment offset='");
         outEfc.append(vd[k].getOffset());
         outEfc.append("' size='");
         outEfc.append(vd[k].getPhysicLen());
         outEfc.append("'/>");
         outEfc.append(eol);
      }

      for (int k = 0; k < vd.length; k++) {
         if (!vd[k].getEfcKeyCode(outEfc, eol, true)) {
            efcOk = false;
         }
      }
      if (!efcOk) {
         outEfc.append("<part name='!!!!Error in FD'/>" + eol);
      }

      outEfc.append(" </key>");
      outEfc.append(eol);
   }


   public boolean hasLinage() {
      return fd != null && fd.hasLinage();
   }

   /**
    * Returns the Java field declaration and appends the initialization statement to b. The sort
    * check comes first, so a sort FD uses the sort generator even if XML was also given.
    */
   public String getCode(StringBuffer b) {
      String code;
      if (fd.isSort()) {
         code = getCodeSort(b);
      } else if (xml) {
         code = getCodeXml(b);
      } else {
         code = getCodeFile(b);
      }
      if (keyWord != null) {
         // Puts the commented SELECT source line before the declaration, using the token captured
         // by the constructor.
         code = tm.getCommentCode(keyWord, "   ") + code;
      }
      return code;
   }

   /**
    * Declares a CobolSort field and appends its Factory.getSort initialization: file name, path
    * (variable code or literal), record area, minimum record length and, for sort files, the file
    * status or null. Example shape: file$X=Factory.getSort ("X",path,area,0,null);.
    */
   public String getCodeSort(StringBuffer b) {
      StringBuffer b2 = new StringBuffer();
      b2.append("/* [SELECT] */" + eol);
      b2.append("   CobolSort ");
      String fname = getBaseName();
      b2.append(fname);
      b2.append(";");
      b2.append(eol);

      b.append(fname);
      b.append("=Factory.getSort (");
      b.append("\"");
      b.append(fileName.getWord());
      b.append("\",");
      if (opSysNameVar != null) {
         b.append(opSysNameVar.getCode());
      } else {
          b.append(tm.getCodeLiteral(opSysName));
      }
      b.append(",");
      // The MS option switches the record reference between the univoque name and the declared
      // univoque name; the XML and file generators make the same choice.
      if (pc.optionMS) {
         b.append(fd.getVirtualParent().getUnivoqueName());
      } else {
         b.append(fd.getVirtualParent().getDeclUnivoqueName());
      }
      b.append(",");
      b.append(fd.recordMin);
      if (sort) {
         b.append(",");
         if (fileStatus != null) {
            b.append(fileStatus.getCode());
         } else {
            b.append("null");
         }
      }
      b.append(")");

      // The collating alphabet comes from check(), so it is only set when a collating sequence
      // clause was resolved.
      if (alphabet != null) {
         b.append(".collatingSequence (");
         b.append(alphabet.getDeclUnivoqueNameBytes());
         b.append(")");
      }

      b.append(";");
      b.append(eol);
      return b2.toString();
   }

   /**
    * Builds the EFD XML table for this file: an optional comment, the table attributes, the keys
    * for indexed files, then the FD's field layout.
    */
   public String getEfdCode() throws GeneralErrorException {
      StringBuffer b = new StringBuffer();
      if (efdExtraInfo != null && efdExtraInfo.getComment() != null)
      {
         b.append(efdExtraInfo.getXmlComment() + eol);
      }
      b.append("<table name='");
      b.append(getEfdName());
      b.append("' type='");
      // The table type comes from organization: 531 gives idx, 680 gives rel, anything else seq.
      switch (organization) {
      case 531:
         b.append("idx");
         break;
      case 680:
         b.append("rel");
         break;
      default:
         b.append("seq");
      }
      int maxRecLen;
      maxRecLen = fd.getMaxRecLen();
      b.append("' maxRecLen='");
      b.append(maxRecLen);
      b.append("' minRecLen='");
      // With "-crv" a fixed-length FD gets its minimum from the FD. Otherwise recordMin is used,
      // and 0 means "same as maximum": max 120 and recordMin 0 give minRecLen='120'.
      if (!fd.isVarying() && tm.getOptionList().getOption("-crv") != null)
         b.append(fd.getMinRecLen(maxRecLen));
      else {
         if (fd.recordMin == 0) {
            b.append(maxRecLen);
         } else {
            b.append(fd.recordMin);
         }
      }
      // A temporary type from the EFD extra info takes precedence over one declared on the FD.
      if (efdExtraInfo != null && efdExtraInfo.isTemporary()) {
         String temp = efdExtraInfo.getTemporaryType();
         b.append("' temporary='" + temp);
      } else if (fd != null && fd.getEfdTemporaryType() != null) {
         String temp = fd.getEfdTemporaryType();
         b.append("' temporary='" + temp);
      }
      if (organization == 531) {
         // keyCount counts the record key plus every alternate key, so two alternate keys give
         // keyCount='3'.
         int idx = 1;
         b.append("' keyCount='");
         if (altKeys != null) {
            b.append("" + (altKeys.getItemNum() + 1));
         } else {
            b.append("1");
         }
         b.append("'>");
         b.append(eol);
         efdKeysParts = new StringList(); //reset the keys parts array
         addEfdKey(b, recordKey, idx, eol);
         if (altKeys != null) {
            for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
               idx++;
               addEfdKey(b, k, idx, eol);
            }
         }
      } else {
         // Non-indexed tables keep whatever efdKeysParts already held, because it is only
         // recreated in the indexed branch.
         b.append("'>");
      }

      fd.getEfdCode(b, eol, "");
      b.append("</table>");
      b.append(eol);

      return b.toString();
   }

   /**
    * Builds the EFC variant of the table: no type, temporary or keyCount attributes. It adds a
    * dataConvention attribute taken from the first of the -dca, -dcd, -dcm, -dcmi options that is
    * set, in that order.
    */
   public String getEfcCode() {
      StringBuffer b = new StringBuffer();
      if (efdExtraInfo != null && efdExtraInfo.getComment() != null)
      {
         b.append(efdExtraInfo.getXmlComment() + eol);
      }
      b.append("<table name='");
      b.append(getEfdName());
      int maxRecLen;
      maxRecLen = fd.getMaxRecLen();
      b.append("' maxRecLen='");
      b.append(maxRecLen);
      b.append("' minRecLen='");
      // Minimum record length follows the same rule as getEfdCode, so both tables agree.
      if (!fd.isVarying() && tm.getOptionList().getOption("-crv") != null)
         b.append(fd.getMinRecLen(maxRecLen));
      else {
         if (fd.recordMin == 0) {
            b.append(maxRecLen);
         } else {
            b.append(fd.recordMin);
         }
      }
      b.append("'");

      if (pc.options.getOption("-dca") != null) {
         b.append(" dataConvention=\"-dca\"");
      } else if (pc.options.getOption("-dcd") != null) {
         b.append(" dataConvention=\"-dcd\"");
      } else if (pc.options.getOption("-dcm") != null) {
         b.append(" dataConvention=\"-dcm\"");
      } else if (pc.options.getOption("-dcmi") != null) {
         b.append(" dataConvention=\"-dcmi\"");
      }

      b.append(">");
      b.append(eol);
      // Keys are written in altKeys order, which checkAltKeys may already have sorted by offset.
      if (organization == 531) {
         addEfcKey(b, recordKey, eol);
         if (altKeys != null) {
            for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
               addEfcKey(b, k, eol);
            }
         }
      }
      fd.getEfcCode(b, eol, "");
      b.append("</table>");
      b.append(eol);

      return b.toString();
   }

   /**
    * Declares an XmlFile field (static in factory code) and appends its Factory.getFileXml call
    * with the record area, an optional memory source, the line-feed flag and the document type.
    */
   public String getCodeXml(StringBuffer b) {
      StringBuffer b2 = new StringBuffer();
      b2.append("/* [SELECT] */" + eol);
      b2.append("   ");
      if (pc.isFactory()) {
         b2.append("static ");
      }
      b2.append("XmlFile ");
      String fname = getBaseName();
      b2.append(fname);
      b2.append(";");
      b2.append(eol);
      b.append(fname);
      b.append("=");
      b.append("Factory.getFileXml");

      b.append(" (");
      b.append("\"");
      b.append(fileName.getWord());
      b.append("\",");
      if (pc.optionMS) {
         b.append(fd.getFirstRecord().getUnivoqueName());
      } else {
         b.append(fd.getFirstRecord().getDeclUnivoqueName());
      }
      b.append(",");
      // The memory source is the ASSIGN address variable. Failing that, it is a buffer built from
      // the pointer or handle name variable and the LENGTH variable; "-cp" chooses a PicX over the
      // address, otherwise a substring of the referenced CobolVar is used.
      if (addressVar != null) {
         b.append(addressVar.getCode());
      } else if (memLengthVar != null) {
         if (pc.getOption("-cp") != null) {
            b.append("new PicX(");
            b.append(opSysNameVar.getCode());
            b.append(".getAddress(), ");
            b.append(memLengthVar.getCode());
            b.append(".toint())");
         } else {
            b.append("((CobolVar) ");
            b.append(opSysNameVar.getCode());
            b.append(".getId()).sub(1, ");
            b.append(memLengthVar.getCode());
            b.append(".toint())");
         }
      } else {
         b.append("null");
      }
      b.append(",");
      // false only when the ASSIGN clause used the 601 LINE form handled in assign().
      b.append(xmlLineFeed);
      b.append(",");
      // A literal document type wins over a variable; with neither, null is passed.
      if (xmlDocTypeTk != null) {
         b.append(tm.getCodeLiteral(xmlDocTypeTk));
      } else if (xmlDocTypeVn != null) {
         b.append(xmlDocTypeVn.getCode());
      } else {
         b.append("null");
      }
      b.append(");");
      b.append(eol);
      return b2.toString();
   }

   /**
    * Declares a CobolFile field and appends its factory initialization followed by chained setup
    * calls for keys, relative key, LINAGE, external assignment and code set. Compression and
    * trailing-space setup follow as separate statements.
    */
   public String getCodeFile(StringBuffer b) {
      StringBuffer b2 = new StringBuffer();
      b2.append("/* [SELECT] */" + eol);
      // The field is static only in factory code that is not an optimizable method.
      if (pc.isFactory() && !pc.isOptimizableMethod()) {
         b2.append("   static CobolFile ");
      } else {
         b2.append("   CobolFile ");
      }
      String fname = getBaseName();
      b2.append(fname);
      b2.append(";");
      b2.append(eol);
      b.append(fname);
      b.append("=");
      // The factory is chosen in a fixed order. A class clause always selects the generic factory;
      // otherwise relative, indexed, printer, address string, line sequential and plain sequential
      // are tried in turn.
      if (classToken == null && classVar == null) {
         if (organization == 680) {
            b.append("Factory.getFileRelative");
         } else if (organization == 531) {
            b.append("Factory.getFileIndexed");
         } else if (isPrinter) {
            // The "-cm" option selects the printer factory variant with the MF suffix.
            if (tm.getOptionList().getOption("-cm") != null) {
                b.append("Factory.getFilePrinterMF");
            } else {
                b.append("Factory.getFilePrinter");
            }
         } else if (addressVar != null) {
            b.append("Factory.getFileString");
         } else if (line) {
            if(flsu)
               b.append("Factory.getFileLineSeq");
            else    
               b.append("Factory.getFileLineSeq8bit");
         } else {
            b.append("Factory.getFileSequential");
         }
      } else {
         b.append("Factory.getFileGeneric");
      }
      // External files call the same factory with an "Ext" suffix, for example
      // Factory.getFileIndexedExt.
      if (isExternal) {
         b.append("Ext");
      }
      b.append(" (");
      b.append("\"");
      b.append(fileName.getWord());
      b.append("\",");
      // Common arguments: COBOL name, maximum record length, first record, minimum record length,
      // the file status only for sort files, then the OPTIONAL flag.
      b.append(fd.getMaxRecLen());
      b.append(",");
      if (pc.optionMS) {
         b.append(fd.getFirstRecord().getUnivoqueName());
      } else {
         b.append(fd.getFirstRecord().getDeclUnivoqueName());
      }
      b.append(",");
      b.append(fd.recordMin);
      if (sort) {
         b.append(",");
         if (fileStatus != null) {
            b.append(fileStatus.getCode());
         } else {
            b.append("null");
         }
      }
      b.append(",");
      b.append(optional);
      // Address-assigned files also pass the address variable and whether they are line
      // sequential.
      if (addressVar != null) {
         b.append(",");
         b.append(addressVar.getCode());
         b.append(",");
         if(line)
            b.append("true");      // LINE SEQ ADDRESS
         else    
            b.append("false");     // STRING SEQ ADDRESS
      }      
      // Only relative and indexed files pass their real access mode; generic files always pass
      // sequential access.
      if (organization == 680 || organization == 531) {
         if (accessMode == 416) {
            b.append(",CobolFile.ACCESS_DYNAMIC");
         } else if (accessMode == 667) {
            b.append(",CobolFile.ACCESS_RANDOM");
         } else {
            b.append(",CobolFile.ACCESS_SEQUENTIAL");
         }
      } else if (classToken != null || classVar != null) {
         // The access mode is not evaluated if it isn't an Indexed/Relative file
         b.append(",CobolFile.ACCESS_SEQUENTIAL");
      }
      // Generic files OR an organization flag into the access argument and then pass the class
      // name, from the variable or the literal.
      if (classToken != null || classVar != null) {
         if (organization == 680) {
            b.append("|CobolFile.ORG_RELATIVE");
         } else if (organization == 531) {
            b.append("|CobolFile.ORG_INDEXED");
         } else {
            if (line) {
               b.append("|CobolFile.ORG_LINE_SEQUENTIAL");
            } else {
               b.append("|CobolFile.ORG_SEQUENTIAL");
            }
         }
         b.append(",");
         if (classVar != null) {
            b.append(classVar.getCode());
         } else {
            b.append(tm.getCodeLiteral(classToken));
         }
      }
      b.append(")");

      // Indexed files chain one key(...) call per key, record key first, each with its duplicates
      // flag.
      if (organization == 531) {
         b.append(".key(new CobolVar[] {");
         addKey(b, recordKey);
         b.append("},");
         b.append(recordKey.duplicates);
         b.append(")");
         if (altKeys != null) {
            for (Key al = altKeys.getFirst(); al != null; al = altKeys.getNext()) {
               b.append(".key(new CobolVar[] {");
               addKey(b, al);
               b.append("},");
               b.append(al.duplicates);
               b.append(")");
            }
         }
         if (alphabet != null) {
            b.append(".collatingSequence (");
            b.append(alphabet.getDeclUnivoqueNameBytes());
            b.append(")");
         }
      } else if (organization == 680 && relativeKey != null) {
         b.append(".relativeKey (");
         // For thread-local FDs the class prefix is switched off only while the relative key code
         // is generated, then switched back on so other uses of the variable are unaffected.
         if(fd.threadLocal){
            relativeKey.getVarDecl().noCobolClassPfx=true;
            b.append(relativeKey.getCode());
            relativeKey.getVarDecl().noCobolClassPfx=false;
         }else{
            b.append(relativeKey.getCode());
         }
         b.append(")");
      }
      if (fd.hasLinage()) {
         b.append(".");
         fd.getLinageCode(b);
      }
      if (assignExt) {
         b.append(".setAssignExt(true)");
      }
      // This local alphabet hides the field: it is the FD's CODE-SET, not the collating alphabet
      // used above.
      Alphabet alphabet = fd.getCodeSet();
      if (alphabet != null) {
         b.append(".setCodeSet(");
         b.append(alphabet.getDeclUnivoqueNameBytes());
         b.append(")");
      }
      b.append(";");
      b.append(eol);
      // The compression factor is set in a separate statement after the
      // declaration-initialization, using the field name.
      if (isCompressed()) {
         b.append(fname);
         b.append(".setCompressionFactor(" + getCompressionFactor() + ");");
         b.append(eol);
      }
      // Trailing spaces are only enabled for non-printer files; the cast target depends on flsu,
      // matching the line sequential factory chosen above.
      if (trailingSpaces 
         && !isPrinter) {
         if(flsu)
            b.append("((LineSeqFile)");
         else
            b.append("((LineSequentialDFile)");
         b.append(fname);
         b.append(").setTrailingSpaces();");
         b.append(eol);
      }
      return b2.toString();
   }

   /**
    * Produces Java comments describing the parsed clauses, for debugging output; variable clauses
    * are dumped as their generated code.
    */
   public String getCodeDebug() {
      StringBuffer b = new StringBuffer();
      b.append("/* [SELECT] */" + eol);
      b.append("/* fileName = [");
      b.append(fileName.getWord());
      b.append("] */" + eol);
      b.append("/* optional = ");
      b.append(optional);
      b.append(" */" + eol);
      if (device != null)
      {
         b.append("/* device = [");
         b.append(device.getWord());
         b.append("] */" + eol);
      }
      if (opSysName != null) {
         if (opSysNameVar == null) {
            b.append("/* opSysNam = [");
            b.append(opSysName.getWord());
            b.append("] */" + eol);
         } else {
            b.append("/* opSysNam */" + eol);
            b.append(opSysNameVar.getCode());
         }
      }
      b.append("/* organization = ");
      b.append(organization == 680 ? "RELATIVE */" : organization == 531 ? "INDEXED */" : "SEQUENTIAL */");
      b.append(eol);
      b.append("/* access mode = ");
      b.append(accessMode == 667 ? "RANDOM */" : accessMode == 416 ? "DYNAMIC */" : "SEQUENTIAL */");
      b.append(eol);
      if (relativeKey != null) {
         b.append("/* relativeKey */" + eol);
         b.append(relativeKey.getCode());
      }
      if (recordKey != null) {
         b.append("/* recordKey */" + eol);
         b.append(recordKey.getCode());
      }
      if (altKeys != null) {
         for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
            b.append("/* altKey */" + eol);
            b.append(k.getCode());
         }
      }
      if (paddingChar != null) {
         if (paddingCharVar == null) {
            b.append("/* paddingChar = [");
            b.append(paddingChar.getWord());
            b.append("] */" + eol);
         } else {
            b.append("/* paddingCharVar */" + eol);
            b.append(paddingCharVar.getCode());
         }
      }
      if (reserveArea > 0) {
         b.append("/* reserveArea = ");
         b.append(reserveArea);
         b.append(" */"+eol);
      }
      if (fileStatus != null) {
         b.append("/* fileStatus */" + eol);
         b.append(fileStatus.getCode());
      }
      if (collating != null) {
         b.append("/* collating = ");
         b.append(collating.getWord());
         b.append(" */" + eol);
      }
      b.append("/* lock mode = ");
      // A lockMode of 0, set by the "-cm" option and not yet resolved through getLockMode(int), is
      // printed as NULL.
      b.append(lockMode == 581 ? "MANUAL */" : lockMode == 475 ? "EXCLUSIVE */" : lockMode == 290 ? "AUTOMATIC */" : "NULL */");
      b.append(eol);
      b.append("/* multipleRecords = ");
      b.append(multipleRecords);
      b.append(" */" + eol);
      b.append("/* mass-update = ");
      b.append(massUpdate);
      b.append(" */" + eol);
      b.append("/* rollback = ");
      b.append(rollback);
      b.append(" */" + eol);
      return b.toString();
   }

   public VariableDeclaration getFirstRecord() {
      return fd.getFirstRecord();
   }

   public FileDescriptor getFD() {
      return fd;
   }

   /**
    * Placeholder entry with a dummy file name and SELECT keyword token; it reads no tokens and
    * leaves every other field at its default.
    */
   Select() {
      keyWord = new Token(715, "SELECT", 0, 0, "");
      fileName = new Token(10009, "dummy", 0, 0, "");
   }

   /**
    * Parses a SELECT entry from the current position of tm up to token 10006, then validates the
    * clause combination through checks(). ASSIGN is mandatory (error 18).
    */
   public Select(Pcc _pc, TokenManager tm_, Errors error_)
           throws GeneralErrorException,
           EndOfProgramException {
      tm = tm_;
      error = error_;
      pc = _pc;
      // onLockSet is true unless "-fl" is given; WITH ROLLBACK later copies it into
      // multipleRecords.
      boolean onLockSet = tm.getOptionList().getOption("-fl") == null;
      // Option defaults for locking: "-fm" wins over "-cm", which wins over "-ci"; only "-ci" also
      // turns on multiple-record locking.
      if (tm.getOptionList().getOption("-fm") != null) {
         lockMode = 581;
      } else if (tm.getOptionList().getOption("-cm") != null) {
         // zero is translated later by getLockMode(int)
         lockMode = 0;  
      } else if (tm.getOptionList().getOption("-ci") != null) {
         lockMode = 581;
         multipleRecords = true;
      }
      // The SELECT keyword was already consumed by the caller, so it is pushed back and read again
      // to keep it for comment generation and error positions.
      tm.ungetToken();
      keyWord = tm.getToken();
      Token token = tm.getToken();
      Token nextTk;
      // After token 601 the next token must be 619 and both are skipped before the file name; a
      // lone 619 sets optional.
      if (token.getToknum() == 601) {
         nextTk = tm.getToken();
         if (nextTk.getToknum() != 619) {
            throw new ExpectedFoundException(nextTk, error, "OPTIONAL");
         } else {
            token = tm.getToken();
         }
      } else if (token.getToknum() == 619) {
         optional = true;
         token = tm.getToken();
      }
      // The file name must be token kind 10009, else error 17.
      if (token.getToknum() != 10009) {
         throw new GeneralErrorException(17, 4, token, token.getWord(), error);
      }
      fileName = token;
      boolean assignOk = false;
      // Clauses may come in any order. Repeated ones overwrite earlier values, except a second
      // record key (error 175) or class clause (error 92).
      for (;;) {
         token = tm.getToken();
         if (token.getToknum() == 10006) {
            break;
         }
         switch (token.getToknum()) {
         case 283:
            assignOk = true;
            assign();
            break;
         case 531:
         case 720:
            organization = token.getToknum();
            break;
         case 568:
            line = true;
            break;
         case 301:
            // Marking the file as explicitly binary stops the "-cfl" option from turning it into a
            // line sequential file after the loop; one following token is skipped.
            explicitBinary = true;
            tm.getToken();
            break;
         case 257:
            // Optional 590 and 548 tokens are skipped; only 720, 667 or 416 are accepted as access
            // modes.
            token = tm.getToken();
            if (token.getToknum() == 590) {
               token = tm.getToken();
            }
            if (token.getToknum() == 548) {
               token = tm.getToken();
            }
            switch (token.getToknum()) {
            case 720:
            case 667:
            case 416:
               accessMode = token.getToknum();
               break;
            default:
               throw new SyntaxErrorException(token, token.getWord(), error);
            }
            break;
         case 631:
            token = tm.getToken();
            if (token.getToknum() == 323) {
               token = tm.getToken();
            }
            if (token.getToknum() == 548) {
               token = tm.getToken();
            }
            // The padding token is always kept. An identifier is also parsed as paddingCharVar; a
            // literal (10001) needs nothing more, and any other token is error 21.
            paddingChar = token;
            if (token.getToknum() != 10001) {
               if (token.getToknum() == 10009) {
                  tm.ungetToken();
                  paddingCharVar = VariableName.get(tm, error);
               } else {
                  throw new GeneralErrorException(21, 4, token, token.getWord(), error);
               }
            }
            break;
         case 735:
            // Token 735 is reported as error 11 when ASSIGN did not already mark a sort file, then
            // falls through and requires 745, like 484.
            if (sort == false) {
               error.print(11, 4, token, token.getWord());
            }
            // the file status clause follows
         case 484:
            nextTk = tm.getToken();
            if (nextTk.getToknum() != 745) {
               throw new SyntaxErrorException(nextTk, nextTk.getWord(), error);
            }
            // the file status clause follows
         case 745:
            // An optional 548 is skipped; pushing back anything else lets VariableName.get start
            // at the status name.
            nextTk = tm.getToken();
            if (nextTk.getToknum() != 548) {
               tm.ungetToken();
            }
            fileStatus = VariableName.get(tm, error);
            if (fileStatus == null) {
               throw new SyntaxErrorException(nextTk, nextTk.getWord(), error);
            }
            // With "-cv" a second identifier straight after the status becomes the extended status
            // fileStatus2.
            if (tm.getOptionList().getOption("-cv") != null) {
               nextTk = tm.getToken();
               if (nextTk.getToknum() == 10009) {
                  tm.ungetToken();
                  fileStatus2 = VariableName.get(tm, error);
                  if (fileStatus2 == null) {
                     throw new SyntaxErrorException(nextTk, nextTk.getWord(), error);
                  }
               } else {
                  tm.ungetToken();
               }
            }
            break;
         case 691:
            Token intLit = tm.getToken();
            if (Token.isIntLit(intLit)) {
               // Any integer literal is accepted; a trailing 278 or 279 is consumed and anything
               // else is pushed back.
               reserveArea = Integer.parseInt(intLit.getWord());
               nextTk = tm.getToken();
               if (nextTk.getToknum() != 278 && nextTk.getToknum() != 279) {
                  tm.ungetToken();
               }
            } else {
               throw new GeneralErrorException(22, 4, intLit, intLit.getWord(), error);
            }
            break;
         case 680:
            // Token 680 followed by 554, 548 or an identifier starts a relative key; otherwise it
            // only names the organization (the value printed as RELATIVE) and the peeked token is
            // pushed back.
            nextTk = tm.getToken();
            if (nextTk.getToknum() == 554
                || nextTk.getToknum() == 548
                || nextTk.getToknum() == 10009) {
               if (nextTk.getToknum() == 554) {
                  nextTk = tm.getToken();
               }
               if (nextTk.getToknum() == 548) {
                  nextTk = tm.getToken();
               }
               // The token after the skipped words is pushed back so VariableName.get reads the
               // key name itself.
               tm.ungetToken();
               relativeKey = VariableName.get(tm, error);
               if (relativeKey == null) {
                  throw new GeneralErrorException(24, 4, nextTk, nextTk.getWord(), error);
               }
            } else {
               // plain organization keyword
               tm.ungetToken();
               organization = token.getToknum();
            }
            break;
         case 673:
         case 675:
            nextTk = tm.getToken();
            // Token 400 starts a record delimiter clause that must end with 743; any other token
            // begins the record key definition parsed by Key.
            if (nextTk.getToknum() == 400) {
               nextTk = tm.getToken();
               if (nextTk.getToknum() == 548) {
                  nextTk = tm.getToken();
               }
               if (nextTk.getToknum() != 743) {
                  throw new UnexpectedTokenException(nextTk, error);
               }
               recordDelimiterStd1 = true;
            } else {
               if (nextTk.getToknum() == 554) {
                  nextTk = tm.getToken();
               }
               if (nextTk.getToknum() == 548) {
                  nextTk = tm.getToken();
               }
               tm.ungetToken();
               if (recordKey != null) {
                  throw new GeneralErrorException(175, 4, nextTk, nextTk.getWord(), error);
               } else {
                  recordKey = new Key(tm, error, true);
               }
            }
            break;
         case 273:
            // Optional 673, 554 and 548 are skipped and the last peeked token is pushed back, so
            // Key starts at the key name; each alternate key is appended in source order.
            nextTk = tm.getToken();
            if (nextTk.getToknum() == 673) {
               nextTk = tm.getToken();
            }
            if (nextTk.getToknum() == 554) {
               nextTk = tm.getToken();
            }
            if (nextTk.getToknum() == 548) {
               tm.getToken();
            }
            tm.ungetToken();
            if (altKeys == null) {
               altKeys = new KeyList();
            }
            altKeys.addItem(new Key(tm, error, false));
            break;
         case 573:
            // A LOCK clause resets multipleRecords before parsing, so the option defaults from the
            // start of the constructor no longer apply.
            isLockSet = true;
            multipleRecords = false;
            token = tm.getToken();
            if (token.getToknum() == 590) {
               token = tm.getToken();
            }
            if (token.getToknum() == 548) {
               token = tm.getToken();
            }
            switch (token.getToknum()) {
            case 290:
            case 581:
               lockMode = token.getToknum();
               // After 290 or 581: an optional 816 followed by 704 means rollback. Otherwise
               // optional 573 and 616 may follow, with 594 turning on multiple records and an
               // optional trailing record/rollback phrase.
               Token tk = tm.getToken();
               if (tk.getToknum() == 816) {
                  tk = tm.getToken();
               }
               if (tk.getToknum() == 704) {
                  rollback = true;
                  // With rollback, multiple-record locking follows onLockSet: false when "-fl" was
                  // given and no 594 was seen.
                  multipleRecords = onLockSet;
                  break;
               }
               if (tk.getToknum() == 573) {
                  tk = tm.getToken();
               }
               if (tk.getToknum() == 616) {
                  tk = tm.getToken();
                  if (tk.getToknum() == 594) {
                     multipleRecords = true;
                     onLockSet = true;
                     tk = tm.getToken();
                  }
                  if (tk.getToknum() == 673 || tk.getToknum() == 675) {
                     tk = tm.getToken();
                     if (tk.getToknum() == 816) {
                        tk = tm.getToken();
                        if (tk.getToknum() != 704) {
                           throw new UnexpectedTokenException(tk, error);
                        }
                        rollback = true;
                        multipleRecords = onLockSet;
                     } else if (tk.getToknum() == 704) { 
                        rollback = true;
                        multipleRecords = onLockSet;
                     } else {
                        tm.ungetToken();
                     }
                  } else {
                     // Without 673/675 after 616 the clause is only complete when 594 was seen;
                     // otherwise the token is unexpected.
                     if (multipleRecords) {
                        tm.ungetToken();
                     } else {
                        throw new UnexpectedTokenException(tk, error);
                     }
                  }
               } else {
                  tm.ungetToken();
               }
               break;
            case 475:
               lockMode = token.getToknum();
               tk = tm.getToken();
               if (tk.getToknum() == 816) {
                  tk = tm.getToken();
               }
               // Exclusive mode (475) may carry an optional 816 then 582 to enable mass update;
               // other tokens are pushed back.
               if (tk.getToknum() == 582) {
                  massUpdate = true;
               } else {
                  tm.ungetToken();
               }
               break;
            default:
               throw new SyntaxErrorException(token, token.getWord(), error);
            }
            break;
         case 335:
            // Token 335 must be followed by 719, then shares the name parsing of the 719 case.
            nextTk = tm.getToken();
            if (nextTk.getToknum() != 719) {
               throw new SyntaxErrorException(nextTk, nextTk.getWord(), error);
            }
            // the collating sequence name follows
         case 719:
            token = tm.getToken();
            if (token.getToknum() == 548) {
               token = tm.getToken();
            }
            // The alphabet name is only stored here; check() resolves it to an Alphabet through
            // SPECIAL-NAMES.
            collating = token;
            if (token.getToknum() != 10009) {
               throw new SyntaxErrorException(token, token.getWord(), error);
            }
            break;
         case 622:
            // Cancels an earlier line setting; optional 548 and 673 tokens are skipped.
            line = false;
            nextTk = tm.getToken();
            if (nextTk.getToknum() != 548) {
               tm.ungetToken();
            }
            nextTk = tm.getToken();
            if (nextTk.getToknum() != 673) {
               tm.ungetToken();
            }
            break;
         case 354:
            // Optional 373, 806 and 548 are skipped before the integer literal.
            token = tm.getToken();
            if (token.getToknum() == 373) {
               token = tm.getToken();
            }
            if (token.getToknum() == 806) {
               token = tm.getToken();
            }
            if (token.getToknum() == 548) {
               token = tm.getToken();
            }
            if (!Token.isIntLit(token)) {
               throw new GeneralErrorException(22, 4, token, token.getWord(), error);
            } 
            try {
               comprCntrlValue = Integer.parseInt(token.getWord());
               // Out-of-range values are routed through the same catch as unparsable ones, so 150
               // and an oversized literal both give error 30.
               if (comprCntrlValue < 0 || comprCntrlValue > 100) {
                  throw new NumberFormatException();
               }
            } catch (NumberFormatException e) {
               throw new GeneralErrorException(30, 4, token, token.getWord(), error);
            }
            break;
         case 816:
            // 354 and 423 may come in either order after 816, each at most once; anything else
            // right after 816 is unexpected.
            token = tm.getToken();
            if (token.getToknum() == 354) {
               compression = true;
               token = tm.getToken();
               if (token.getToknum() == 423) {
                  encryption = true;
               } else {
                  tm.ungetToken();
               }
            } else if (token.getToknum() == 423) {
               encryption = true;
               token = tm.getToken();
               if (token.getToknum() == 354) {
                  compression = true;
               } else {
                  tm.ungetToken();
               }
            } else {
               throw new UnexpectedTokenException(token, error);
            }
            break;
         case 821:
            xml = true;
            token = tm.getToken();
            // The XML sub-phrases are identifiers matched by spelling, so only "DOCUMENT-TYPE" or
            // "CHECK" start them; any other token is pushed back.
            if (token.getToknum() == 10009 && ("DOCUMENT-TYPE".equals(token.getWord()) || "CHECK".equals(token.getWord()))) {
               boolean documentType = "DOCUMENT-TYPE".equals(token.getWord());              
               if (documentType) {
                  token = tm.getToken();
                  if (token.getToknum() == 548) {
                     token = tm.getToken();
                  }
                  // Token 615 leaves the document type unset; an optional 480 may precede the
                  // identifier or literal that supplies it.
                  if (token.getToknum() != 615) {
                     if (token.getToknum() == 480) {
                        token = tm.getToken();
                     }
                     if (token.getToknum() == 10009) {
                        tm.ungetToken();
                        xmlDocTypeVn = VariableName.get(tm, error);
                        if (xmlDocTypeVn == null) {
                           token = tm.getToken();
                           throw new GeneralErrorException(24, 4, token, token.getWord(), error);
                        }
                     } else if (token.getToknum() == 10001) {
                        xmlDocTypeTk = token;
                     } else {
                        throw new GeneralErrorException(21, 4, token, token.getWord(), error);
                     }
                  }
                  xmlCheckValidity(tm.getToken());      
               } else {
                  xmlCheckValidity(token);
               }
            } else {
               tm.ungetToken();
            }
            break;      
         case 325:
            // Only one class clause is allowed; the class may be a literal or a variable.
            if (classToken == null && classVar == null) {
               token = tm.getToken();
               if (token.getToknum() == 548) {
                  token = tm.getToken();
               }
               if (token.getToknum() == 10001) {
                  classToken = token;
               } else if (token.getToknum() == 10009) {
                  tm.ungetToken();
                  classVar = VariableName.get(tm, error);
               } else {
                  throw new GeneralErrorException(21, 4, token, token.getWord(), error);
               }
            } else {
               throw new GeneralErrorException(92, 4, token, token.getWord(), error);
            }
            
            break;
         default:
            throw new UnexpectedTokenException(token, error);
         }
      }
      if (assignOk == false) {
         throw new GeneralErrorException(18, 4, keyWord, "ASSIGN", error);
      }
      // With "-cfl", plain sequential files become line sequential unless they are sort files or
      // explicitly binary.
      if (organization == 720
          && !sort
          && !explicitBinary
          && tm.getOptionList().getOption("-cfl") != null) {
         line = true;
      }
      // Line sequential files get trailing spaces when the device token is 536, 537 or 626, or
      // when the assigned name is one of the listed device words.
      if (line 
          && device != null 
          && (device.getToknum() == 536 || device.getToknum() == 537 || device.getToknum() == 626)) {
         trailingSpaces = true;
      }
      else if (line
               && opSysName != null
               && (opSysName.getWord().equals("CARD-PUNCH")
                   || opSysName.getWord().equals("CARD-READER")
                   || opSysName.getWord().equals("CASSETTE")
                   || opSysName.getWord().equals("MAGNETIC-TAPE"))) {
         trailingSpaces = true;
      }
      // Clause-clash checks need the whole entry, so they run only after the loop.
      checks();
   }

   /**
    * Consumes any number of CHECK [VALIDITY] phrases for input (536) and output (626), each side
    * at most once. The final push-back leaves the stopping token for the clause loop.
    */
   private void xmlCheckValidity(Token token) throws GeneralErrorException, EndOfProgramException {
      while (token.getToknum() == 10009 && "CHECK".equals(token.getWord())) {
         if (xmlCheckValidityI == true && xmlCheckValidityO == true) {
            throw new UnexpectedTokenException(token, error);
         }
         token = tm.getToken();
         if (token.getToknum() == 10009 && "VALIDITY".equals(token.getWord())) {
            token = tm.getToken();
         }
         if (token.getToknum() == 536) {
            if (xmlCheckValidityI) {
               throw new UnexpectedTokenException(token, error);
            }
            xmlCheckValidityI = true;
         } else if (token.getToknum() == 626) {
            if (xmlCheckValidityO) {
               throw new UnexpectedTokenException(token, error);
            }
            xmlCheckValidityO = true;
         }
         token = tm.getToken();
      }
      tm.ungetToken();
   }

   /**
    * Parses the ASSIGN clause: an optional 776, an optional modifier, an optional device, then the
    * name as literal, identifier or nothing. It always ends by pushing back the token after the
    * clause.
    */
   private void assign() throws GeneralErrorException, EndOfProgramException {
      Token nextTk = tm.getToken();
      if (nextTk.getToknum() == 776) {
         nextTk = tm.getToken();
      }
      // with -cax an unquoted name is handled as an external assignment
      boolean assignqm = tm.getOptionList().getOption("-cax") != null; 
      if (nextTk.getToknum() == 480) {
         assignExt = true;
         nextTk = tm.getToken();
      } else if (nextTk.getToknum() == 416) {
         assignqm = false;
         nextTk = tm.getToken();
      }  else if (nextTk.getToknum() == 601) { 
         // The 601 form requires LINE with an optional 260 and turns off XML line feeds.
         xmlLineFeed = false;
         nextTk = tm.getToken();
         if (nextTk.getToknum() != 568) {
             throw new ExpectedFoundException(nextTk, error, "LINE");
         } else {
             nextTk = tm.getToken();
             if (nextTk.getToknum() == 260) {
                 nextTk = tm.getToken();
             } 
         }
      }
      switch (nextTk.getToknum()) {
      case 259:
         // Token 259 starts an address assignment: an optional 612, then a required variable
         // (error 24 if missing).
         device = nextTk;
         nextTk = tm.getToken();
         if (nextTk.getToknum() != 612) {
            tm.ungetToken();
         }
         addressVar = VariableName.get(tm, error);
         if (addressVar == null) {
            nextTk = tm.getToken();
            throw new GeneralErrorException(24, 4, nextTk, nextTk.getWord(), error);
         }
         nextTk = tm.getToken();
         break;
      case 368:
         throw new GeneralErrorException(19, 4, nextTk, nextTk.getWord(), error);
      case 409:
      case 555:
         // Devices 409 and 555 force a line sequential organization before falling through to the
         // common device handling.
         organization = 720;
         line = true;
         // these are devices too
      case 407:
      case 408:
      case 536:
      case 537:
      case 626:
      case 667:
         device = nextTk;
         nextTk = tm.getToken();
         break;
      case 568:
         // Token 568 must be followed by 260, and that token becomes the device of a printer file.
         nextTk = tm.getToken();
         if (nextTk.getToknum() != 260) {
            throw new ExpectedFoundException(nextTk, error, "ADVANCING");
         }  
         device = nextTk;
         isPrinter = true;
         nextTk = tm.getToken();
         break;
      case 584:
      case 735:
      case 736:
      case 737:
         nextTk = tm.getToken();               
         // These device tokens mark a sort file; no device is recorded.
         sort = true;
         break;            
      case 647:
      case 648:
      case 649:
         device = nextTk;
         nextTk = tm.getToken();
         isPrinter = true;
         break;
      case 10009:
         // "ADDRESS OF" arrives as a single identifier token and must be followed by the address
         // variable.
         if ("ADDRESS OF".equals(nextTk.getWord())) {
            Token t = tm.getToken();
            if (t.getToknum() == 10009) {
               tm.ungetToken();
               addressVar = VariableName.get(tm, error);
               if (addressVar == null) {
                  throw new GeneralErrorException(24, 4, t, "", error);
               }
               nextTk = tm.getToken();
               break;
            } else {
               throw new GeneralErrorException(24, 4, t, "", error);
            }
         }
         break;
      default:
         break;
      }         
      // A literal name is kept as is; the token read after it is pushed back by the final
      // ungetToken.
      if (nextTk.getToknum() == 10001) {
         opSysName = nextTk;
         tm.getToken();
      } else if (nextTk.getToknum() == 10009) {
        if(assignqm)
            assignExt = true;
        if (tm.getOptionList().getOption("-csl") != null) {
            // Constant literal
            opSysName = new Token(nextTk);
            opSysName.setWord("\'" + nextTk.getWord().replace('-', '_') + "\'");
            opSysName.setToknum(10001);
        } else {
            if (assignExt) {
               if (tm.getOptionList().getOption("-cv") != null) {
                  // keep only the part after the last hyphen
                  String nameTemp = nextTk.getWord().replace('_', '-');
                  int sep = nameTemp.lastIndexOf('-');
                  if(sep >= 0) {
                    if(++sep < nameTemp.length())
                      nameTemp = nameTemp.substring(sep,nameTemp.length());
                  else
                      throw new GeneralErrorException(144, 4, nextTk, nextTk.getWord(), error);
                  }          
                  opSysName = new Token(nextTk);
                  opSysName.setWord("\'" + nameTemp  
                                   + "\'");
                  opSysName.setToknum(10001);
               } else {
                  opSysName = new Token(nextTk);
                  opSysName.setWord("\'" + nextTk.getWord().replace('-', '_') + "\'");
                  opSysName.setToknum(10001);
               }
            } else {
               // Variable
               opSysName = nextTk;
               tm.ungetToken();
               opSysNameVar = VariableName.get(tm, error);          
            }
        }
         
        nextTk = tm.getToken();
           
        // A LENGTH phrase is only recognised after a variable name. It needs an identifier (error
        // 24 otherwise) and replaces the literal path with the quoted file name.
        if (nextTk.isLength() && opSysNameVar != null) {
            memLengthTk = nextTk;
            nextTk = tm.getToken();
            if(nextTk.getToknum()==548) {
              nextTk = tm.getToken();                      
            }
            if (nextTk.getToknum() != 10009) {
              throw new GeneralErrorException(24, 4, nextTk, nextTk.getWord(), error);
            }
            tm.ungetToken();
            memLengthVar = VariableName.get(tm, error);
            nextTk = tm.getToken();
            opSysName = new Token(fileName);
            opSysName.setWord("\'" + fileName.getWord() + "\'");
            opSysName.setToknum(10001);
        }
      } else {
         // An external assignment must have a name (error 24); otherwise the quoted file name
         // serves as the path.
         if (assignExt) {
            throw new GeneralErrorException(24, 4, nextTk, nextTk.getWord(), error);
         } else {
            opSysName = new Token(fileName);
            opSysName.setWord("\'" + fileName.getWord() + "\'");
            opSysName.setToknum(10001);
         }
      }
      // EFD extra information is taken only when an EFD/EFC option or the EasyDB setting is on.
      // The first block found is removed from tm, looking for XFD, then EFC, then EFD.
      if (tm.getOptionList().getOption("-efd") != null
          || tm.getOptionList().getOption("-efc") != null
          || tm.getOptionList().getOption("-efa") != null
          || tm.getOptionList().getOption("-efo=") != null
          || Config.b(".compiler.easydb",false)) {
         boolean isEfc = false;
         if(tm.getOptionList().getOption("-efc") != null){
            isEfc = true;
         }
         TokenList extraInfos;
         extraInfos = tm.delExtraInfo("XFD");
         if (extraInfos == null) {
            extraInfos = tm.delExtraInfo("EFC");
            if (extraInfos == null) {
               extraInfos = tm.delExtraInfo("EFD");
            }
         }
         if (extraInfos != null) {
            efdExtraInfo = new EfdParser(extraInfos, isEfc, error);
         }
         
      }      
      tm.ungetToken();
   }

   /**
    * Rejects clauses that do not fit the organization: relative files need a key for
    * non-sequential access, indexed files need a record key, and sequential files allow no keys,
    * non-sequential access, mass update, rollback, or collating unless sorting.
    */
   private void checks() throws GeneralErrorException {
      switch (organization) {
      case 680:
         if (relativeKey == null && accessMode != 720) {
            throw new GeneralErrorException(25, 4, fileName, "RELATIVE KEY", error);
         } else {
            if (recordKey != null
                || altKeys != null
                || line
                || addressVar != null
                || paddingChar != null
                || massUpdate
                || rollback) {
               throw new ClauseClashException(fileName, error, "ORGANIZATION");
            }
            if (collating != null) {
               throw new ClauseClashException(fileName, error, "ORGANIZATION");
            }
         }
         break;
      case 531:
         if (recordKey == null) {
            throw new GeneralErrorException(25, 4, fileName, "RECORD KEY", error);
         }
         if (relativeKey != null 
                  || line
                  || addressVar != null
                  || paddingChar != null) {
            throw new ClauseClashException(fileName, error, "ORGANIZATION");
         }
         break;
      case 720:
         if (recordKey != null
             || relativeKey != null
             || altKeys != null
             || accessMode != 720
              ||massUpdate
             || rollback
             || (collating != null && !isSort())
         ) {
            throw new ClauseClashException(fileName, error, "ORGANIZATION");
         }
         flsu = tm.getOptionList().getOption("-flsu") != null;
         break;
      }
   }

   /**
    * Optionally reorders the alternate keys by offset, then returns the first alternate key whose
    * segments are identical to those of a later key or of the record key; null when there are
    * none.
    */
   private Key checkAltKeys() {
      if (altKeys != null) {
         int nKeys = altKeys.getItemNum();
         VariableDeclaration vd[][] = new VariableDeclaration[nKeys + 1][];

         // "-cko" moves keys into ordKeys by ascending first-segment offset; the rebuilt list
         // replaces altKeys for code and EFD generation too.
         if (tm.getOptionList().getOption("-cko") != null) {
            //order by offset.
            KeyList ordKeys = new KeyList();
            int winOff;
            Key union, tmpK;
            // select minimum from lower to higher indexes, so this key
            // must win the position if their offset value are equals.
            while (!altKeys.isEmpty()) {
               union = altKeys.getFirst();
               winOff = 0;
               tmpK = altKeys.getFirst(); 
               while (tmpK != null) {  
                  if (tmpK.getVars()[0].getOffset() < union.getVars()[0].getOffset()) {
                     winOff = altKeys.getCurrentIndex();
                     union = tmpK;
                  }
                  tmpK = altKeys.getNext();
               }
               ordKeys.addItem(union);
               tmpK = altKeys.getAt(winOff);                   
               altKeys.deleteCurrent();
            }
            altKeys = ordKeys;
         }

         // Keys are compared on the first segment's offset and, on a tie, on the first differing
         // later segment; the lower offset is moved first.
         if (tm.getOptionList().getOption("-crko") != null) { //same as -cko with sub-keys ordering.
            KeyList ordKeys = new KeyList();
            int idxk=0;
            int tmpIidx, curIdx; 
            Key tmpK, union;
             
            while (!altKeys.isEmpty()) {
                 //the key to be added to the new ordered set
                union = altKeys.getFirst(); 
                curIdx = altKeys.getCurrentIndex();
                tmpK = union;
                while (tmpK != null) { 
                    //the key to be removed outside this loop
                    if ( tmpK.getVars()[idxk].getOffset() < union.getVars()[idxk].getOffset() ) {
                        union = tmpK;
                        curIdx = altKeys.getCurrentIndex();
                    } else if ( tmpK.getVars()[idxk].getOffset() == union.getVars()[idxk].getOffset() ) {
                        for (tmpIidx=1; tmpIidx<tmpK.getVars().length; tmpIidx++) {
                            if (union.getVars().length > tmpIidx) {
                                if (tmpK.getVars()[tmpIidx].getOffset() != union.getVars()[tmpIidx].getOffset()) {
                                    if (tmpK.getVars()[tmpIidx].getOffset() < union.getVars()[tmpIidx].getOffset()) {
                                        union = tmpK;          
                                        curIdx = altKeys.getCurrentIndex();                      
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    tmpK = altKeys.getNext(); 
                }
                ordKeys.addItem(union);
                tmpK = altKeys.getAt(curIdx);
                altKeys.deleteCurrent();
            }
            altKeys = ordKeys;
         }
         
         // Record key is considered as higher key because its record->key values
         // is not compared
         for (int i = 0; i < nKeys; i++) {
            vd[i] = altKeys.getAt(i).getVars();
         }
         vd[nKeys] = recordKey.getVars();
         for (int i = nKeys; i > 0; i--) {
            VariableDeclaration[] higherKey = vd[i];
            for (int j = 0; j < i; j++) {
               int offset;
               int physicLen;
               // Keys match only when they have the same segment count and every segment has the
               // same offset and physical length; a record key at offset 0 size 10 and an
               // alternate key at offset 0 size 10 match.
               if (higherKey.length == vd[j].length) {
                  int idx = 0;
                  for (idx = 0; idx < higherKey.length; idx++) {
                     offset = higherKey[idx].getOffset();
                     physicLen = higherKey[idx].getPhysicLen();
                     if (offset == vd[j][idx].getOffset()
                         && physicLen == vd[j][idx].getPhysicLen()) {
                        // go on with the next segment
                     } else {
                        break;
                     }
                  }
                  // All the segments are identical
                  if (idx == higherKey.length) {
                     return altKeys.getAt(j);
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * Setting a literal name drops any variable name, so getPathCode returns the literal.
    */
   public void setOpSysName(Token opSysName_) {
      opSysName = opSysName_;
      opSysNameVar = null;
   }

   /**
    * The token is taken from the variable's name, so opSysNameVar must not be null.
    */
   public void setOpSysNameVar(VariableName opSysNameVar_) {
      opSysNameVar = opSysNameVar_;
      opSysName = opSysNameVar.name;
   }

   /**
    * Uses the variable's code unless a LENGTH phrase was given; in that case assign() set the
    * literal to the file name, and that literal is returned.
    */
   public String getPathCode() {
      if (opSysNameVar != null && memLengthTk == null) {
         return opSysNameVar.getCode();
      } else {
         return tm.getCodeLiteral(opSysName);
      }
   }

   public int getLockMode() {
      return lockMode;
   }

   /**
    * Resolves the 0 left by "-cm": device type 536 gives 581 (printed as MANUAL), any other gives
    * 475 (printed as EXCLUSIVE); an explicit lock mode is returned unchanged.
    */
   public int getLockMode(int deviceType) {
      if (lockMode == 0) { // no lock mode given: it depends on the open mode
         if (deviceType == 536) {
            return 581;
         } else {
            return 475;
         }
      } else {
         return lockMode;
      }
   }

   public boolean getMassUpdate() {
      return massUpdate;
   }

   public boolean getMultipleRecords() {
      return multipleRecords;
   }

   public void setMultipleRecords(boolean _multipleRecords) {
      multipleRecords = _multipleRecords;
   }

   public boolean isWithRollback() {
      return rollback;
   }
   
   public boolean isEncrypted() {
        return encryption;
    }

    public boolean isCompressed() {
        return compression;
    }
   
   public VariableName getFileStatus() {
      return fileStatus;
   }

   /**
    * The checks run in the same order as the factory choice in getCodeFile. Generic, relative and
    * indexed files support locks, printer and address files do not, and line files only without
    * flsu.
    */
   public boolean hasLockSupport() {
      if (classToken != null || classVar != null) {
         return true;
      } else if (organization == 680) {
         return true;
      } else if (organization == 531) {
         return true;
      } else if (isPrinter) {
         return false;
      } else if (addressVar != null) {
         return false;
      } else if (line) {
         return !(flsu);
      } else {
         return true;
      }
   }

   /**
    * Links both entries; each call appends this entry to the partner's list, so repeated calls add
    * it again.
    */
   void setSameRecordArea(Select sr) {
      sameRecordAreaOf = sr;
      if (sr.masterRecordAreaFor == null) {
         sr.masterRecordAreaFor = new Vector();
      }
      sr.masterRecordAreaFor.addElement(this);
   }

   public Select getSameRecordArea() {
      return sameRecordAreaOf;
   }

   public Vector getMasterRecordAreaFor() {
      return masterRecordAreaFor;
   }

   /**
    * True for both sides of a SAME RECORD AREA link.
    */
   public boolean hasSameRecordArea() {
      return masterRecordAreaFor != null || sameRecordAreaOf != null;
   }

   public VariableName getOpSysNameVar() {
      return opSysNameVar;
   }

   public Token getOpSysName() {
      return opSysName;
   }

   public boolean isOptional() {
      return optional;
   }

   public boolean isFlsu() {
      return flsu;
   }

   public boolean isMassUpdate() {
      return massUpdate;
   }

   public boolean isLockSet() {
      return isLockSet;
   }

   public boolean isRollback() {
      return rollback;
   }

   public boolean isMultipleRecords() {
      return multipleRecords;
   }

   public Alphabet getAlphabet() {
      return alphabet;
   }

   public Key getRecordKey() {
      return recordKey;
   }

   public KeyList getAltKeys() {
      return altKeys;
   }

   public boolean isExternal() {
      return isExternal;
   }

   public Token getClassToken() {
      return classToken;
   }

   public VariableName getClassVar() {
      return classVar;
   }

   public VariableName getAddressVar() {
      return addressVar;
   }

   public Token getFileName() {
      return fileName;
   }

   public VariableName getRelativeKey() {
      return relativeKey;
   }

   public int getOrganization() {
      return organization;
   }

   public int getAccessMode() {
      return accessMode;
   }

   public boolean isPrinter() {
      return isPrinter;
   }

   public boolean isAssignExt() {
      return assignExt;
   }

   public VariableName getUseGiving() {
      return useGiving;
   }

   public Token getKeyWord() {
      return keyWord;
   }

   public Token getDevice() {
      return device;
   }

   public Token getCollating() {
      return collating;
   }
    
   public int getCompressionFactor() {
      return comprCntrlValue; 
   }
    
   public IToken getPaddingChar() {
      return paddingChar;
   }    

   public IVariableName getPaddingCharVar() {
      return paddingCharVar;
   }    

   public boolean isRecordDelimiterStd1() {
      return recordDelimiterStd1;
   }

   public int getReserveArea() {
      return reserveArea;
   }
}
