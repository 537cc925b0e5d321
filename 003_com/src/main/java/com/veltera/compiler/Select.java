/*
 * Parses one SELECT entry of a COBOL FILE-CONTROL paragraph, validates it against the file's FD
 * and data items, and emits Java source that builds the runtime file object, plus XML table
 * descriptions of the file. The constructor reads tokens from the TokenManager clause by clause.
 * assign() handles the ASSIGN target, and checks() rejects clause combinations that clash with the
 * chosen organization. check(Pcc) must run later, once the FILE SECTION is known, because it binds
 * fd and resolves the referenced variables. getEfdName and the generators getCode, getEfdCode and
 * getEfcCode all dereference fd. The fields filled during parsing are shared by every later phase
 * and exposed through the ISelectExtension getters.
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

/*
 * SELECT support class
 */
public class Select implements CobolToken, ErrorsNumbers, ISelectExtension {
	private Pcc pc;
	private TokenManager tm;
	/**
	 * Device token taken from the ASSIGN phrase. The constructor tests it for tokens 532, 533 and
	 * 620 to decide trailing-space handling of line files.
	 */
	private Token device;
	private Token opSysName;
	/**
	 * Set only when ASSIGN names an identifier that is kept as a variable. When it is non-null,
	 * the generators use its runtime value instead of the opSysName literal.
	 */
	private VariableName opSysNameVar;
	/**
	 * memLengthTk and memLengthVar come from token 555 after an ASSIGN variable. check accepts
	 * them only for XML files whose variable is a pointer or handle.
	 */
	private Token memLengthTk, paddingChar;
	private EfdParser efdExtraInfo;
	/**
	 * Part names collected while getEfdCode writes the keys. getEfdCode recreates this list on
	 * every call, so getKeysPartsByName depends on that having run.
	 */
	private StringList efdKeysParts;
	/**
	 * Cached result of getEfdName, computed on first use.
	 */
	private String efdName;
	private VariableName memLengthVar, paddingCharVar;
	private Errors error;
	/**
	 * The default 290 is printed as AUTOMATIC by getCodeDebug. The constructor may change it to
	 * 575 (MANUAL) or 0 from compiler options, and the lock clause may change it again.
	 */
	private int lockMode = 290;
	private boolean isLockSet, recordDelimiterStd1;
	private int reserveArea = 0;
	/**
	 * flsu is set only by checks() for organization 714 with the -flsu option. It selects the
	 * LineSeq variants and disables OPEN I-O and lock support for line files.
	 */
	private boolean optional, line, flsu, massUpdate, rollback;
	private boolean multipleRecords, explicitBinary;
	private boolean trailingSpaces = false;
	/**
	 * Bound by check(Pcc) from the FILE SECTION. It stays null until then, so the code generators
	 * must not run first.
	 */
	private FileDescriptor fd;
	/**
	 * Second status variable, parsed only when the -cv option is present.
	 */
	private VariableName fileStatus, fileStatus2;
	private Token collating;
	private Alphabet alphabet;
	private Key recordKey;
	private KeyList altKeys;
	private boolean isExternal;
	private Token classToken;
	private VariableName classVar, addressVar;
	/**
	 * sameRecordAreaOf points to the master select. masterRecordAreaFor collects the selects that
	 * share this one's record area; both are linked by setSameRecordArea.
	 */
	private Select sameRecordAreaOf;
	private Vector masterRecordAreaFor;
	private final Token keyWord;
	private boolean compression, encryption;
	/**
	 * -1 means no compression control value was given; otherwise it holds 0..100 as checked in the
	 * constructor.
	 */
	private int comprCntrlValue = -1;
	final Token fileName;
	VariableName relativeKey;
	/**
	 * Both default to 714, which getCodeDebug prints as SEQUENTIAL. getCodeDebug also prints 674
	 * as RELATIVE and 527 as INDEXED for organization, and 661 as RANDOM and 413 as DYNAMIC for
	 * access mode.
	 */
	int organization = 714, accessMode = 714;
	VariableName useGiving;
	boolean isPrinter;
	Token isPrinterTok = null;
	boolean writeSimple = false;
	private boolean sort;
	private boolean assignExt;
	boolean hasBefore;
	/**
	 * Passed to Factory.getFileXml. assign() clears it when ASSIGN is followed by token 595 and
	 * then LINE.
	 */
	private boolean xmlLineFeed = true;
	private boolean xml;
	private Token xmlDocTypeTk;
	private VariableName xmlDocTypeVn;
    /**
     * Set by xmlCheckValidity for tokens 532 and 620 respectively; each may be set only once.
     */
    private boolean xmlCheckValidityI;
    private boolean xmlCheckValidityO;

	void setExternal(boolean external) {
		isExternal = external;
	}

	@Override
	public boolean isSort() {
		return sort;
	}
	public boolean isXml() {
		return xml;
	}
	@Override
	public boolean isLine() {
		return line;
	}

	// check if OPEN I-O is allowed
	boolean allowsOpenIO() {
		// Printer files allow OPEN I-O only with the -cm option. Line files allow it only when
		// flsu is off.
		if (isPrinter && pc.options.getOption("-cm") == null) {
			return false;
		}
		if (line && flsu) {
			return false;
		}
		return true;
	}
	// check if DELETE is allowed
	boolean allowsDelete() {
		// DELETE is refused for printer files and for line sequential files, whatever their flsu
		// setting.
		if (isPrinter) {
			return false;
		}
		if (line) {
			return false;
		}
		return true;
	}

	void check(final Pcc pcc) throws GeneralErrorException {
		// fd is assigned inside the condition. If the data division, the file section or an FD
		// with this file name is missing, the else branch reports error 51.
		if (pcc.data != null && pcc.data.fileSec != null
				&& (fd = pcc.data.fileSec.getFD(fileName.getWord())) != null) {
			// EXTERNAL files and files declared inside a CobolMethod get no finalize call. All
			// others get "<getName()>.finalize();" appended to the end of the procedure code.
			if (!isExternal && !(pcc instanceof CobolMethod)) {
				// local cobol program/function => add finalize at end of procedure
				pcc.addFinalizeCode("   " + getName() + ".finalize();" + eol);
			}		
			// Replaces any sort flag that assign() set from the ASSIGN device with the FD's own
			// verdict, which getCodeSort and getCodeFile read later.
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
				// If the ASSIGN identifier is not declared anywhere, an implicit PIC X(256) item
				// named after opSysName is created. It is registered and marked used so that the
				// check call below can resolve it.
				if (pcc.getAny(opSysNameVar, true, true) == null) {
					VariableDeclaration vd = VariableDeclaration.getPicX(pcc, tm, opSysName, 256, null);
					pcc.fixedVars.addItem(vd);
					pcc.loadVariable(vd);
					vd.setUsed();
				}
				opSysNameVar.check(pcc);
				// A memory-length phrase is accepted only on XML files whose ASSIGN variable is a
				// pointer or a handle. Any other case reports error 29 at that phrase.
				if (memLengthTk != null
						&& (!xml || !opSysNameVar.getVarDecl().isPointer() && !opSysNameVar.getVarDecl().isHandle())) {
					throw new GeneralErrorException(29, 4, 
							memLengthTk, memLengthTk.getWord(), error);
				}
				if (memLengthVar != null) {
					memLengthVar.check(pcc);
				}
			}
			// Organization 674 (RELATIVE): without a relative key, only access mode 714 passes
			// (error 57 otherwise). With a relative key, that key must be an integer item (error
			// 56).
			if (organization == 674) {
				if (relativeKey == null) {
					if (accessMode != 714) {
						throw new GeneralErrorException(57, 4, 
								fileName, fileName.getWord(), error);	
					}
				} else {
					relativeKey.check(pcc);
					if (! relativeKey.getVarDecl().isInteger()) {
						throw new GeneralErrorException(56, 4, 
								fileName, relativeKey.getName(), error);
					}
				}
			}
			if (paddingCharVar != null) {
				paddingCharVar.check(pcc);
			}
			if (fileStatus != null) {
				fileStatus.check(pcc);
				VariableDeclaration varDecl = fileStatus.getVarDecl();
				// XML files need a signed, non-edited numeric status. Other files need a
				// non-edited item of physical length 2 that is not numeric unless -cv is given.
				// For example, PIC XX passes, PIC 99 passes only with -cv, and PIC X(3) fails with
				// error 52.
				if (xml) {
                    if (!varDecl.isNumeric() || varDecl.isEdited() || !varDecl.isSigned()) {
                        throw new GeneralErrorException(284, 4, 
                                fileStatus.name, fileStatus.name.getWord(), error);
                    }
    			} else if (varDecl.isNumeric() && tm.getOptionList().getOption("-cv") == null
    					|| varDecl.isEdited || varDecl.phisicLen != 2) {
					throw new GeneralErrorException(52, 4, 
							fileStatus.name, fileStatus.name.getWord(), error);
				}
			}
			if (fileStatus2 != null) {
				fileStatus2.check(pcc);
			}
			// Keys are resolved against the FD's virtual parent record. Alternate keys are checked
			// only inside this branch, so they are skipped when no record key exists.
			if (recordKey != null) {
				recordKey.check(pcc, fd.getVirtualParent());
				if (altKeys != null) {
					for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
						k.check(pcc, fd.getVirtualParent());
					}
				}
			}
			// An FD with LINAGE turns the file into a printer file even if ASSIGN named no printer
			// device. This affects factory choice, allowsOpenIO and hasLockSupport.
			if (fd.hasLinage()) {
				isPrinter = true;
			}
			// The collating alphabet is looked up through environment division, configuration
			// section and special names. A missing link at any level leaves alphabet null and
			// leads to error 25.
			if (collating != null) {
				EnvironmentDivision ed = pcc.getEnvironmentDivision();
				if (ed != null) {
					ConfigurationSection cs = ed.getConfigurationSection();
					if (cs != null) {
						SpecialNames sn = cs.getSpecialNames();
						if (sn != null) {
							alphabet = sn.getAlphabet(collating);
						}
					}
				}
				if (alphabet == null) {
					throw new GeneralErrorException(25, 4,
							fileName, "ALPHABET " + collating.getWord(), error);
				}
			}
			// Error 210 is raised at level 2, unlike the level 4 used for the other errors here.
			// It names the alternate key whose segments duplicate another key.
			Key k = checkAltKeys();
			if (k != null) {
				throw new GeneralErrorException(210, 2, fileName, k.keyName.getName(), error);
			}
		} else {
			throw new GeneralErrorException(51, 4,
					fileName, fileName.getWord(), error);
		}
	}

	@Override
	public VariableDeclaration[] getPrimaryKey() {
		if (recordKey != null) {
			return recordKey.getVars();
		}
		return null;
	}

	/**
	 * Returns the segments of the first key whose first segment starts at the given offset,
	 * checking the record key before the alternate keys in list order. Empty keys are skipped, and
	 * null means no match.
	 */
	VariableDeclaration[] getKeyByOffset(int offset) {
		VariableDeclaration vd[];
		if (recordKey != null
				&& (vd = recordKey.getVars()) != null
				&& vd[0] != null
				&& vd[0].getOffset() == offset) {
			return vd;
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
	 * Case-sensitive match on the key name word, with the record key tried first. It returns that
	 * key's segment array, or null when no key has this name.
	 */
	VariableDeclaration[] getKeyByName(String word) {
		if (recordKey != null && word.equals(recordKey.keyName.name.getWord())) {
			return recordKey.getVars();
		}
		if (altKeys != null) {
			for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
				if (word.equals(k.keyName.name.getWord())) {
					return k.getVars();
				}
			}
		}
		return null;
	}

	/**
	 * Case-insensitive search that returns the stored spelling, e.g. "cust-id" finds "CUST-ID". It
	 * reads the list built by getEfdCode.
	 */
	String getKeysPartsByName(String name) {
		for (String s=efdKeysParts.getFirst (), f=null; s != null; s=efdKeysParts.getNext ()) {
			if (name.equalsIgnoreCase(s)) {
				return s;
			}
		}
		return null;
	}

	public String getEfdCobTrigger() {
		return efdExtraInfo != null ? efdExtraInfo.getCobtrigger() : null;
	}

	/**
	 * Name precedence: the FD's own name, then the ASSIGN variable's name, then the ASSIGN
	 * literal's code, then the file name. Dashes and dots become underscores and the text is
	 * lowercased. File.getName then drops any directory part, so CUST-FILE.DAT gives
	 * cust_file_dat.
	 */
	public String getEfdName() {
		if (efdName == null) {
			efdName = fd.getEfdName();
			if (opSysNameVar != null && efdName == null) {
				// Warning 119 is printed when the file is assigned to a variable but the FD
				// supplies no table name, since the variable's name is then used.
				error.print(119, 2, fd.fileName, "SELECT");
			}
			if (efdName == null) {
				if (opSysNameVar != null) {
					efdName = opSysNameVar.getName()
							.replace('-', '_')
							.replace('.', '_')
							.toLowerCase(Locale.US);
				} else if (opSysName != null) {
					efdName = opSysName.getCode()
							.replace('-', '_')
							.replace('.', '_')
							.toLowerCase(Locale.US);
				} else {
					efdName = fd.fileName.getCode()
							.replace('-', '_')
							.replace('.', '_')
							.toLowerCase(Locale.US);
				}
			}
			efdName = (new File(efdName)).getName();
		}
		return efdName;
	}
	
	@Override
	public String getName() {
		// Java identifier of the generated file object: FILE-A becomes file$FILE_A. getMemBufName
		// adds "$0" to it.
		return "file$" + fileName.getWord().replace('-', '_');
	}

	@Override
	public String getMemBufName() {
		return getName() + "$0";
	}

	/**
	 * Writes the unique names of the key's segments separated by commas. The loop appends before
	 * it tests the count, so a key needs at least one segment.
	 */
	private void addKey(final StringBuffer code, final Key k) {
		VariableDeclaration[] vd = k.getVars();
		for (int i = 0; ;) {
			code.append(vd[i].getUnivoqueName());
			if (++i < vd.length) {
				code.append(",");
			} else {
				break;
			}
		}
		return;
	}

	/**
	 * Flattens a key item into elementary entries. A group is replaced by its children
	 * recursively, unless every child is level 88 or 78, in which case the group itself is added.
	 * Null items add nothing. A group with two elementary fields therefore contributes both
	 * fields.
	 */
	private static void addToVec(final Vector vec, final VariableDeclaration vd) {
		boolean add = false;
		if (vd != null && vd.children.getItemNum() > 0) {
			add = true;
			int cnt = 0;
			for (VariableDeclaration v = vd.children.getFirst(); 
				 v != null; v = vd.children.getNext()) {
				if (v.level == 88
				||  v.level == 78) {
					cnt++;
				}
			}
			if (vd.children.getItemNum() == cnt) {
				add = false;
			}
		}
		if (vd == null) {
		} else if (!add) {
			vec.addElement(vd);
		} else {
			for (VariableDeclaration v = vd.children.getFirst(); 
				 v != null; v = vd.children.getNext()) {
				addToVec(vec, v);
			}
		}
		return;
	}
	/**
	 * Only organization 527 (INDEXED) collects fields, record key first and then alternate keys in
	 * list order. Any other organization returns an empty array, not null.
	 */
	VariableDeclaration[] getAllKeyFields() {
		VariableDeclaration[] arr = new VariableDeclaration[0];
		if (organization == 527) {
			Vector v = new Vector();
			VariableDeclaration[] vars = recordKey.getVars();
			for (int i = 0; i < vars.length; i++) {
				addToVec(v, vars[i]);
			}
			if (altKeys != null) {
				for (Key k = altKeys.getFirst (); k != null; k = altKeys.getNext ()) {
					vars = k.getVars();
					for (int i = 0; i < vars.length; i++) {
						addToVec(v, vars[i]);
					}
				}
			}
			arr = new VariableDeclaration[v.size()];
			for (int i = 0; i < arr.length; i++) {
				arr[i] = (VariableDeclaration) v.elementAt(i);
			}
		}
		return arr;
	}

	/**
	 * Writes one key element with its segment count and duplicate flag. Next come the hints whose
	 * index equals keyIndex (1 is the record key), one segment per field with offset and size, and
	 * then the part entries from getEfdKeyCode.
	 */
	private void addEfdKey(final StringBuffer efdCode, final Key k, final int keyIndex, final String eol) 
			throws GeneralErrorException {
		VariableDeclaration[] vd = k.getVars();
		boolean putKeyParts = true;
		int efdKeyDups;
		Vector hints = fd.getHints();
		efdCode.append(" <key segCount=\'");
		efdCode.append(vd.length);
		efdCode.append("\' duplicate=\'");
		efdCode.append(k.duplicates);
		efdCode.append("\'>");
		efdCode.append(eol);
		if (hints != null) {
			for (Enumeration e = hints.elements() ; e.hasMoreElements() ;) {
				EfdHint h = (EfdHint) e.nextElement();
				if (keyIndex == h.getIdx()) {
					efdCode.append(" <hint ");
					if (h.getString() != null) {
						efdCode.append("string=\'");
						efdCode.append(h.getString());
					} else {
						efdCode.append("idx=\'");
						efdCode.append(h.getNumber());
					}
					efdCode.append("\'/>");
					efdCode.append(eol);
				}
			}
		}
		for (int i = 0; i < vd.length; i++) {
			efdCode.append("  <segment offset=\'");
			efdCode.append(vd[i].getOffset());
			efdCode.append("\' size=\'");
			efdCode.append(vd[i].getPhisicLen());
			efdCode.append("\'/>");
			efdCode.append(eol);
		}
		for (int i = 0; i < vd.length; i++) {
			putKeyParts &= vd[i].getEfdKeyCode(efdCode, eol, vd, efdKeysParts);
		}
		// If any segment could not produce its part entries, EasyDB builds fail with error 245.
		// Other builds get a visible placeholder part in the output instead.
		if (! putKeyParts) {
			if (pc.isEasyDBActivated()) {
				throw new GeneralErrorException(245, 4, 
						fileName, fileName.getWord(), error);	
			} else {
				efdCode.append("<part name=\'!!!!Error in FD\'/>" + eol);
			}
		}
		efdCode.append(" </key>");
		efdCode.append(eol);
		return;		
	}

	/**
	 * Same key layout as addEfdKey, but without hints and without the EasyDB failure, for the EFC
	 * form.
	 */
	private void addEfcKey(final StringBuffer efdCode, final Key k, final String eol) {
		VariableDeclaration[] vd = k.getVars();
		boolean putKeyParts = true;
		efdCode.append(" <key segCount=\'");
		efdCode.append(vd.length);
		efdCode.append("\' duplicate=\'");
		efdCode.append(k.duplicates);
		efdCode.append("\'>");
		efdCode.append(eol);
		for (int i = 0; i < vd.length; i++) {
			efdCode.append("  <segment offset=\'");
			efdCode.append(vd[i].getOffset());
			efdCode.append("\' size=\'");
			efdCode.append(vd[i].getPhisicLen());
			efdCode.append("\'/>");
			efdCode.append(eol);
		}
		for (int i = 0; i < vd.length; i++) {
			putKeyParts &= vd[i].getEfcKeyCode(efdCode, eol, true);
		}
		if (! putKeyParts) {
			efdCode.append("<part name=\'!!!!Error in FD\'/>" + eol);
		}
		efdCode.append(" </key>");
		efdCode.append(eol);
		return;		
	}

	@Override
	public boolean hasLinage() {
		return fd != null && fd.hasLinage();
	}
	 
	/**
	 * Returns the declaration text and appends the assignment statement to code. A sort FD takes
	 * precedence over the XML flag, and all other files go to getCodeFile.
	 */
	public String getCode(final StringBuffer code) {
		if (fd.isSort()) {
			return getCodeSort(code);
		}
		if (xml) {
			return getCodeXml(code);
		}
		return getCodeFile(code);
	}

	/**
	 * Produces e.g. file$SORT_A=Factory.getSort ("SORT-A",<path>,<record>,<recordMin>); with an
	 * optional collatingSequence call. The status argument, or null, is added only when sort is
	 * set.
	 */
	public String getCodeSort(final StringBuffer code) {
		final StringBuffer codeDecl = new StringBuffer();
		codeDecl.append("/* class = [" + getClass().getName() + "] */" + eol);
		codeDecl.append("   CobolSort ");
		codeDecl.append(getName());
		codeDecl.append(";");
		codeDecl.append(eol);
		code.append(getName());
		code.append("=Factory.getSort (");
		code.append("\"");
		code.append(fileName.getWord()); 
		code.append("\",");
		if (opSysNameVar != null) {
			code.append(opSysNameVar.getCode());
		} else {
			code.append(tm.getCodeLiteral(opSysName));
		}
		code.append(",");
		code.append(fd.getVirtualParent().getDeclUnivoqueName());
		code.append(",");
		code.append(fd.recordMin);
		if (sort) {
			code.append(",");
			if (fileStatus != null) {
				code.append(fileStatus.getCode());
			} else {
				code.append("null");			
			}
		}
		code.append(")");
		if (alphabet != null) {
			code.append(".collatingSequence (");
			code.append(alphabet.getDeclUnivoqueNameBytes());
			code.append(")");
		}
		code.append(";");
		code.append(eol);
		return codeDecl.toString();
	}

	/**
	 * Builds a table element with name, type (rel, idx or seq from organization), record lengths,
	 * an optional temporary attribute and, for indexed files, keyCount. The keys and the FD field
	 * list follow. Each attribute value is closed by the quote that opens the next attribute text.
	 */
	public String getEfdCode() throws GeneralErrorException {
		StringBuffer efdCode = new StringBuffer();
		if (efdExtraInfo != null && efdExtraInfo.getComment() != null) {
			efdCode.append(efdExtraInfo.getXmlComment() + eol);
		}
		efdCode.append("<table name=\'");
		efdCode.append(getEfdName());
		efdCode.append("\' type=\'");
		switch (organization) {
		case 674:
			efdCode.append("rel");
			break;
		case 527:
			efdCode.append("idx");
			break;
		default:
			efdCode.append("seq");
			break;
		}
		int maxReclen = fd.getMaxRecLen();
		efdCode.append("\' maxRecLen=\'");
		efdCode.append(maxReclen);
		efdCode.append("\' minRecLen=\'");
		// minRecLen rule: -crv asks the FD to compute it. Otherwise recordMin 0 means fixed
		// length, so maxRecLen 120 gives minRecLen 120, and a nonzero recordMin is written as is.
		if (tm.getOptionList().getOption("-crv") != null) {
			efdCode.append(fd.getMinRecLen(maxReclen));
		} else if (fd.recordMin == 0) {
			efdCode.append(maxReclen);
		} else {
			efdCode.append(fd.recordMin);
		}
		if (efdExtraInfo != null && efdExtraInfo.isTemporary()) {
			efdCode.append("\' temporary=\'" + efdExtraInfo.getTemporaryType());
		} else if (fd != null && fd.getEfdTemporaryType() != null) {
			efdCode.append("\' temporary=\'" + fd.getEfdTemporaryType());			
		}
		// keyCount counts the record key plus the alternate keys, so two alternate keys give 3.
		// Key indexes start at 1 for the record key, which is what addEfdKey compares against the
		// hint indexes.
		if (organization == 527) {
			efdCode.append("\' keyCount=\'");
			if (altKeys != null) {
				efdCode.append("" + (altKeys.getItemNum() + 1));
			} else {
				efdCode.append("1");
			}		
			efdCode.append("\'>");
			efdCode.append(eol);
			int i = 1; // el numero della chiave e' incrementato alla sua add
			efdKeysParts = new StringList ();
			addEfdKey(efdCode, recordKey, i, eol);
			if (altKeys != null) {
				for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
					i++;
					addEfdKey(efdCode, k, i, eol);
				}
			}
		} else {
			efdCode.append("\'>");
		}
		fd.getEfdCode(efdCode, eol, "");
		efdCode.append("</table>");
		efdCode.append(eol);
		return efdCode.toString();
	}

	/**
	 * EFC variant of getEfdCode: no type or keyCount attributes, and no temporary attribute. A
	 * dataConvention attribute is taken from the first of -dca, -dcd, -dcm and -dcmi that is set.
	 */
	public String getEfcCode() {
		StringBuffer efdCode = new StringBuffer();
		if (efdExtraInfo != null && efdExtraInfo.getComment() != null) {
			efdCode.append(efdExtraInfo.getXmlComment() + eol);
		}
		efdCode.append("<table name=\'");
		efdCode.append(getEfdName());
		int maxReclen = fd.getMaxRecLen();
		efdCode.append("\' maxRecLen=\'");
		efdCode.append(maxReclen);
		efdCode.append("\' minRecLen=\'");
		if (tm.getOptionList().getOption("-crv") != null) {
			efdCode.append(fd.getMinRecLen(maxReclen));
		} else if (fd.recordMin == 0) {
			efdCode.append(maxReclen);
		} else {
			efdCode.append(fd.recordMin);
		}
		efdCode.append("\'");
		if (pc.options.getOption("-dca") != null) {
			efdCode.append(" dataConvention=\"-dca\"");
		} else if(pc.options.getOption("-dcd") != null) {
			efdCode.append(" dataConvention=\"-dcd\"");
		} else if(pc.options.getOption("-dcm") != null) {
			efdCode.append(" dataConvention=\"-dcm\"");
		} else if(pc.options.getOption("-dcmi") != null) {
			efdCode.append(" dataConvention=\"-dcmi\"");
		}
		efdCode.append(">");
		efdCode.append(eol);
		if (organization == 527) {
			addEfcKey(efdCode, recordKey, eol);
			if (altKeys != null) {
				for (Key k = altKeys.getFirst(); k != null; k = altKeys.getNext()) {
					addEfcKey(efdCode, k, eol);
				}
			}
		}
		fd.getEfcCode(efdCode, eol, "");
		efdCode.append("</table>");
		efdCode.append(eol);
		return efdCode.toString();
	}

	/**
	 * The XmlFile field is static in factories. The buffer argument is addressVar if given;
	 * otherwise a memLengthVar-long view of the ASSIGN variable (a PicX over its address with -cp,
	 * else sub(1, length)); otherwise null. The line-feed flag and the document type follow.
	 */
	public String getCodeXml(final StringBuffer code) {
		final StringBuffer codeDecl = new StringBuffer();
		codeDecl.append("/* class = [" + getClass().getName() + "] */" + eol);
		codeDecl.append("   ");
		if (pc.isFactory()) {
			codeDecl.append("static ");
		}
		codeDecl.append("XmlFile ");
		codeDecl.append(getName());
		codeDecl.append(";");
		codeDecl.append(eol);
		code.append(getName());
		code.append("=");
		code.append("Factory.getFileXml");
		code.append(" (");
		code.append("\"");
		code.append(fileName.getWord()); 
		code.append("\",");
		code.append(fd.getFirstRecord().getDeclUnivoqueName());
		code.append(",");
		if (addressVar != null) {
			code.append(addressVar.getCode());
		} else if (memLengthVar != null) {
			if (pc.getOption("-cp") != null) {
				code.append("new PicX(");
				code.append(opSysNameVar.getCode());
				code.append(".getAddress(), ");
				code.append(memLengthVar.getCode());
				code.append(".toint())");
			} else {
				code.append("((CobolVar) ");
				code.append(opSysNameVar.getCode());
				code.append(".getId()).sub(1, ");
				code.append(memLengthVar.getCode());
				code.append(".toint())");
			}
		} else {
			code.append("null");			
		}
		code.append(",");
		code.append(xmlLineFeed);
		code.append(",");
		if (xmlDocTypeTk != null) {
			code.append(tm.getCodeLiteral(xmlDocTypeTk));
		} else if (xmlDocTypeVn != null) {
			code.append(xmlDocTypeVn.getCode());
		} else {
			code.append("null");
		}
		code.append(");");
		code.append(eol);
		return codeDecl.toString();
	}

	/**
	 * Returns the declaration and appends a factory call whose argument order is: name, max record
	 * length, first record, recordMin, status (only when sort), optional flag, then address and
	 * line flag when addressVar is set, then access mode, and organization plus class for generic
	 * files.
	 */
	public String getCodeFile(final StringBuffer code) {
		final StringBuffer codeDecl = new StringBuffer();
		codeDecl.append("/* class = [" + getClass().getName() + "] */" + eol);
		if (pc.isFactory()) {
			codeDecl.append("   static CobolFile ");
		} else {
			codeDecl.append("   CobolFile ");
		}
		codeDecl.append(getName());
		codeDecl.append(";");
		codeDecl.append(eol);
		code.append(getName());
		code.append("=");
		// Factory priority: a class clause wins over organization, then relative, indexed, printer
		// (the MF variant with -cm), address, line (LineSeq when flsu, else LineSeq8bit), and
		// finally sequential. EXTERNAL files use the same name with an Ext suffix.
		if (classToken != null || classVar != null) {
			code.append("Factory.getFileGeneric");
		} else if (organization == 674) {
			code.append("Factory.getFileRelative");
		} else if (organization == 527) {
			code.append("Factory.getFileIndexed");
		} else if (isPrinter) {
			if (tm.getOptionList().getOption("-cm") != null) {
				code.append("Factory.getFilePrinterMF");
			} else {
				code.append("Factory.getFilePrinter");
			}
		} else if (addressVar != null) {
			code.append("Factory.getFileString");
		} else if (line) {
			if (flsu) {
				code.append("Factory.getFileLineSeq");
			} else {
				code.append("Factory.getFileLineSeq8bit");
			}
		} else {
			code.append("Factory.getFileSequential");
		}
		if (isExternal) {
			code.append("Ext");
		}
		code.append(" (");
		code.append("\"");
		code.append(fileName.getWord()); 
		code.append("\",");
		code.append(fd.getMaxRecLen());
		code.append(",");
		code.append(fd.getFirstRecord().getDeclUnivoqueName());
		code.append(",");
		code.append(fd.recordMin);
		if (sort) {
			code.append(",");
			if (fileStatus != null) {
				code.append(fileStatus.getCode());
			} else {
				code.append("null");			
			}
		}
		code.append(",");
		code.append(optional);
		if (addressVar != null) {
			code.append(",");
			code.append(addressVar.getCode());
			code.append(",");
			if (line) {
				code.append("true");
			} else {
				code.append("false");				
			}
		}
		// Relative and indexed files map 413 to dynamic and 661 to random access, and anything
		// else to sequential. Generic class files of any other organization get sequential access.
		if (organization == 674 || organization == 527) {
			if (accessMode == 413) {
				code.append(",CobolFile.ACCESS_DYNAMIC");
			} else if (accessMode == 661) {
				code.append(",CobolFile.ACCESS_RANDOM");
			} else {
				code.append(",CobolFile.ACCESS_SEQUENTIAL");	
			}
		} else if (classToken != null || classVar != null) {
			code.append(",CobolFile.ACCESS_SEQUENTIAL");
		}
		// Generic files OR an organization constant into the access argument, e.g.
		// ACCESS_DYNAMIC|ORG_INDEXED, and then pass the class as a variable or a literal.
		if (classToken != null || classVar != null) {
			if (organization == 674) {
				code.append("|CobolFile.ORG_RELATIVE");
			} else if (organization == 527) {
				code.append("|CobolFile.ORG_INDEXED");
			} else if (line) {
				code.append("|CobolFile.ORG_LINE_SEQUENTIAL");
			} else {
				code.append("|CobolFile.ORG_SEQUENTIAL");
			}
			code.append(",");
			if (classVar != null) {
				code.append(classVar.getCode());
			} else {
				code.append(tm.getCodeLiteral(classToken));
			}
		}
		code.append(")");
		// An indexed file chains one .key call per key, record key first, each with its duplicates
		// flag. The collating sequence is emitted only in this indexed branch.
		if (organization == 527) {
			code.append(".key(new CobolVar[] {");
			addKey(code, recordKey);
			code.append("},");
			code.append(recordKey.duplicates);
			code.append(")");
			if (altKeys != null) {
				for (Key k = altKeys.getFirst (); k != null; k = altKeys.getNext ()) {
					code.append(".key(new CobolVar[] {");
					addKey(code, k);
					
					code.append("},");
					code.append(k.duplicates);
					code.append(")");
				}
			}
			if (alphabet != null) {
				code.append(".collatingSequence (");
				code.append(alphabet.getDeclUnivoqueNameBytes());
				code.append(")");
			}
		} else if (organization == 674 && relativeKey != null) {
			code.append(".relativeKey (");
			code.append(relativeKey.getCode());
			code.append(")");
		}
		if (fd.hasLinage()) {
			code.append(".");
			fd.getLinageCode(code);
		}
		if (assignExt) {
			code.append(".setAssignExt(true)");
		}
		Alphabet codeSet = fd.getCodeSet();
		if (codeSet != null) {
			code.append(".setCodeSet(");
			code.append(codeSet.getDeclUnivoqueNameBytes());
			code.append(")");
		}
		code.append(";");
		code.append(eol);
		// The trailing-space setter exists on concrete classes, so the object is cast to
		// LineSeqFile when flsu is set and to LineSequentialDFile otherwise.
		if (trailingSpaces) {
			if (flsu) {
				code.append("((LineSeqFile)");
			} else {
				code.append("((LineSequentialDFile)");	
			}
			code.append(getName());
			code.append(").setTrailingSpaces();");
			code.append(eol);
		}
		return codeDecl.toString();
	}

	/**
	 * Builds comment lines describing the parsed clauses, using the same numeric mappings as the
	 * generators. Lock mode 0 and any unmapped value print as NULL.
	 */
	public String getCodeDebug() {
		StringBuffer code = new StringBuffer();

		code.append("/* class = [" + getClass().getName() + "] */" + eol);
		code.append("/* fileName = [" + fileName.getWord() + "] */" + eol);
		code.append("/* optional = " + optional + " */" + eol);
		
		if (device != null) {
			code.append("/* device = [" + device.getWord() + "] */" + eol);
		}
		if (opSysName != null) {
			if (opSysNameVar == null) {
				code.append("/* opSysNam = [" + opSysName.getWord() + "] */" + eol);	
			} else {
				code.append("/* " + 
						"opSysNam */" + eol + 
						opSysNameVar.getCode());
			}
		}
		code.append("/* organization = " +
					(organization == 674 ? "RELATIVE */" :
					 organization == 527 ? "INDEXED */" : "SEQUENTIAL */") + eol);
		code.append("/* access mode = " +
					(accessMode == 661 ? "RANDOM */" :
					 accessMode == 413 ? "DYNAMIC */" : "SEQUENTIAL */") + eol);
		if (relativeKey != null) {
			code.append("/* " +
						"relativeKey */" + eol +
						relativeKey.getCode());
		}
		if (recordKey != null) {
			code.append("/* " +
						"recordKey */" + eol +
						recordKey.getCode());
		}
		if (altKeys != null) {
			for (Key k = altKeys.getFirst (); k != null; k = altKeys.getNext ()) {
				code.append("/* " +
							"altKey */" + eol +
							k.getCode());
			}
		}
		if (paddingChar != null) {
			if (paddingCharVar == null) {
				code.append("/* paddingChar = [" + paddingChar.getWord() + "] */" + eol);
			} else {
				code.append("/* " + 
						"paddingCharVar */" + eol + paddingCharVar.getCode());
			}
		}
		if (reserveArea > 0) {
			code.append("/* " +
						"reserveArea = " + reserveArea + " */" + eol);
		}
		if (fileStatus != null) {
			code.append("/* " +
						"fileStatus */" + eol +
						fileStatus.getCode());
		}
		if (collating != null) {
			code.append("/* " +
						"collating = " + collating.getWord() + " */" + eol);
		}
		code.append("/* "  + 
				"lock mode = " +
				(lockMode == 575 ? "MANUAL */" :
				 lockMode == 471 ? "EXCLUSIVE */" :
				 lockMode == 290 ? "AUTOMATIC */" : "NULL */") + eol);
		code.append("/* "  + 
				"multipleRecords = " + multipleRecords + " */" + eol);
		code.append("/* "  + 
				"mass-update = " + massUpdate + " */" + eol);
		code.append("/* "  + 
				"rollback = " + rollback + " */" + eol);
			
		return code.toString();
	}

	@Override
	public VariableDeclaration getFirstRecord () {
		return fd.getFirstRecord ();
	}
	
	@Override
	public FileDescriptor getFD () {
		return fd;
	}
	
	/*
	 * Constructor for "empty" selects.
	 */
	Select() {
		// Placeholder select with fixed tokens. No fd is bound and no clause fields are set, so
		// only the getters with defaults are meaningful.
		keyWord = new Token(709, "SELECT", 0, 0, "");
		fileName = new Token(10009, "dummy", 0, 0, "");
	}

	/*
	 * Implements the SELECT clause of a FILE CONTROL.
	 */
	public Select(final Pcc pc, final TokenManager tm, final Errors error)
			throws GeneralErrorException, EndOfProgramException {
		
		// Expects the SELECT keyword to have just been read: ungetToken followed by getToken
		// re-reads it into keyWord. The options choose the starting lock mode in priority order:
		// -fm gives 575, then -cm gives 0 (resolved later by getLockMode(int)), then -ci gives 575
		// with multiple records.
		Token t, t1;
		this.tm = tm;
		this.error = error;
		this.pc = pc;
		// noFileLock is true unless -fl is given. The rollback phrases of the lock clause copy it
		// into multipleRecords.
		boolean noFileLock = tm.getOptionList ().getOption ("-fl") == null;
		
		if (tm.getOptionList().getOption("-fm") != null) {
			lockMode = 575;
		} else if (tm.getOptionList().getOption("-cm") != null) {
			lockMode = 0;
		} else if (tm.getOptionList().getOption("-ci") != null) {
			lockMode = 575;
			multipleRecords = true;
		}
		tm.ungetToken();
		keyWord = tm.getToken();
		// Token 595 must be followed by token 613, or an OPTIONAL expected error is raised. Token
		// 613 alone marks the file optional.
		if ((t = tm.getToken()).getToknum() == 595) {
			if ((t1 = tm.getToken()).getToknum() != 613) {
				throw new ExpectedFoundException(t1, error, "OPTIONAL");
			}
			t = tm.getToken();
		} else if (t.getToknum() == 613) {
			optional = true;
			t = tm.getToken();
		}
		// The file name must be token 10009; anything else reports error 17 at that token.
		if (t.getToknum() != 10009) {
			throw new GeneralErrorException(17, 4,
					t, t.getWord(), error);
		}
		fileName = t;
		boolean assignDone = false;
		// Clauses may come in any order until token 10006 ends the entry. Each case consumes its
		// own optional noise tokens and ungets the token it looked ahead at. A repeated clause
		// overwrites the earlier one, except class (error 92) and record key (error 175).
		while (true) {
			if ((t = tm.getToken()).getToknum() == 10006) {
				break;
			}
			switch (t.getToknum()) {
			// Access mode: optional tokens 584 and 543 are skipped, then only 413, 661 or 714 are
			// accepted.
			case 257:
				t1 = tm.getToken();
				if (t1.getToknum() == 584) {
					t1 = tm.getToken();
				}
				if (t1.getToknum() == 543) {
					t1 = tm.getToken();
				}
				switch (t1.getToknum()) {
				case 413:
				case 661:
				case 714:
					accessMode = t1.getToknum();
					break;
				default:
					throw new SyntaxErrorException (t1, t1.getWord(), error);
				}
				break;
			// Alternate keys accumulate in declaration order. The noise tokens are skipped and the
			// last token is pushed back so that Key parses from the key name.
			case 273:
				if ((t1 = tm.getToken()).getToknum() == 667) {
					t1 = tm.getToken();
				}
				if (t1.getToknum() == 548) {
					t1 = tm.getToken();
				}
				if (t1.getToknum() == 543) {
					t1 = tm.getToken();
				}
				tm.ungetToken();
				if (altKeys == null) {
					altKeys = new KeyList();
				}
				altKeys.addItem(new Key(tm, error, false));
				break;
			case 283:
				assignDone = true;
				assign();
				break;
			// The next token is discarded. explicitBinary later stops -cfl from turning the file
			// into a line sequential file.
			case 301:
				explicitBinary = true;
				tm.getToken();
				break;
			case 324:
				if (classToken != null || classVar != null) {
					throw new GeneralErrorException(92, 4,
							t, t.getWord(), error);
				}
				if ((t1 = tm.getToken()).getToknum() == 543) {
					t1 = tm.getToken();
				}
				if (t1.getToknum() == 10001) {
					classToken = t1;
				} else if (t1.getToknum() == 10009) {
					tm.ungetToken();
					classVar = VariableName.get(tm, error);
				} else {
					throw new GeneralErrorException(21, 4,
							t1, t1.getWord(), error);
				}
				break;
			// Token 334 must be followed by 713. Both then read an optional 543 and an identifier
			// naming the collating alphabet, which check resolves.
			case 334:
				if ((t1 = tm.getToken()).getToknum() != 713) {
					throw new SyntaxErrorException (t1, t1.getWord(), error);
				}
				// fall through
			case 713:
				t = tm.getToken();
				if (t.getToknum() == 543) {
					t = tm.getToken();
				}
				collating = t;
				if (t.getToknum() != 10009) {
					throw new SyntaxErrorException (t, t.getWord(), error);
				}
				break;
			case 353:
				t = tm.getToken();
				if (t.getToknum() == 372) {
					t = tm.getToken();
				}
				if (t.getToknum() == 825) {
					t = tm.getToken();
				}
				if (t.getToknum() == 543) {
					t = tm.getToken();
				}
				// Only an integer literal from 0 to 100 is accepted. For example, 150 is turned
				// into a NumberFormatException so that the same catch reports error 30, while a
				// non-literal reports error 22.
				if (Token.isIntLit(t)) {
					try {
						comprCntrlValue = Integer.parseInt(t.getWord());
						if (comprCntrlValue < 0 || comprCntrlValue > 100) {
							throw new NumberFormatException();
						}
					} catch (NumberFormatException e) {
						throw new GeneralErrorException(30, 4, 
							t, t.getWord(), error);
					}
					
				} else {
					throw new GeneralErrorException(22, 4, 
							t, t.getWord(), error);
				}
				break;
			// 527 and 714 set organization directly. 674 has its own case because it can also
			// start a relative key.
			case 527:
			case 714:
				organization = t.getToknum();
				break;
			case 562:
				line = true;
				break;
			// Lock clause: it resets multipleRecords, then accepts 290 or 575 with optional
			// rollback or multiple-record phrases, or 471 with an optional 576 for mass update.
			// Breaks inside the inner switch still reach isLockSet.
			case 567:
				multipleRecords = false;
				t1 = tm.getToken();
				if (t1.getToknum() == 584) {
					t1 = tm.getToken();
				}
				if (t1.getToknum() == 543) {
					t1 = tm.getToken();
				}
				switch(t1.getToknum()) {
				case 290:
				case 575:
					lockMode = t1.getToknum();
					t1 = tm.getToken();
					if (t1.getToknum() == 835) {
						t1 = tm.getToken();
					}
					// Rollback phrases make multipleRecords follow noFileLock. So without -fl,
					// rollback also enables multiple records.
					if (t1.getToknum() == 698) {
						rollback = true;
						multipleRecords = noFileLock;
						break;
					}
					if (t1.getToknum() == 567) {
						t1 = tm.getToken();
					}
					if (t1.getToknum() == 610) {
						t1 = tm.getToken();
						// Token 588 forces multiple records and noFileLock, so a later rollback
						// phrase keeps multipleRecords true. Then a missing 667 or 669 ends the
						// clause quietly instead of failing.
						if (t1.getToknum() == 588) {
							multipleRecords = true;
							noFileLock = true;
							t1 = tm.getToken();
						}
						if (t1.getToknum() != 667
								 && t1.getToknum() != 669) {
							if (multipleRecords) {
								tm.ungetToken();
								break;
							}
							throw new UnexpectedTokenException(t1, error);
						}
						t1 = tm.getToken();
						if (t1.getToknum() == 835) {
							t1 = tm.getToken();
							if (t1.getToknum() != 698) {
								throw new UnexpectedTokenException(t1, error);
							}
							rollback = true;
							multipleRecords = noFileLock;
							break;
						}
						if (t1.getToknum() == 698) {
							rollback = true;
							multipleRecords = noFileLock;
							break;
						}
						tm.ungetToken();
						break;
					}
					tm.ungetToken();
					break;
				case 471:
					lockMode = t1.getToknum();
					t1 = tm.getToken();
					if (t1.getToknum() == 835) {
						t1 = tm.getToken();
					}
					if (t1.getToknum() == 576) {
						massUpdate = true;
					} else {
						tm.ungetToken();
					}
					break;
				default:
					throw new SyntaxErrorException (t1, t1.getWord(), error);
				}
				isLockSet = true;
				break;
			case 616:
				line = false;
				if ((t1 = tm.getToken()).getToknum() != 543) {
					tm.ungetToken();				
				}
				if ((t1 = tm.getToken()).getToknum() != 667) {
					tm.ungetToken();
				}
				break;
			// A literal padding character stays in paddingChar only. An identifier is also parsed
			// into paddingCharVar. Any other token reports error 21.
			case 625:
				if ((t1 = tm.getToken()).getToknum() == 322) {
					t1 = tm.getToken();
				}
				if (t1.getToknum() == 543) {
					t1 = tm.getToken();
				}
				paddingChar = t1;
				if (t1.getToknum() == 10001) {
					break;
				} else if (t1.getToknum() == 10009) {
					tm.ungetToken();
					paddingCharVar = VariableName.get(tm, error);
					break;
				}
				throw new GeneralErrorException(21, 4,
						t1, t1.getWord(), error);
			case 667:
			case 669:
				// Token 398 after 667 or 669 starts the record delimiter form, which must end in
				// token 737. Otherwise the tokens introduce the record key, and only one record
				// key is allowed.
				if ((t1 = tm.getToken()).getToknum() == 398) {
					t1 = tm.getToken();
					if (t1.getToknum() == 543) {
						t1 = tm.getToken ();
					}
					if (t1.getToknum() != 737) {
						throw new UnexpectedTokenException (t1, error);
					}
					recordDelimiterStd1 = true;
					break;
				}
				if (t1.getToknum() == 548) {
					t1 = tm.getToken();
				}
				if (t1.getToknum() == 543) {
					t1 = tm.getToken();
				}
				tm.ungetToken();
				if (recordKey != null) {
					throw new GeneralErrorException(175, 4,
							t1, t1.getWord(), error);
				}
				recordKey = new Key(tm, error, true);
				break;
			case 674:
				t1 = tm.getToken();
				// Any token after 674 other than 548, 543 or an identifier means the organization
				// clause. That token is pushed back, so "674 714" sets RELATIVE and leaves 714 for
				// the loop.
				if (t1.getToknum() != 548 && t1.getToknum() != 543
						&& t1.getToknum() != 10009) {
					// no relative key: organization clause
					tm.ungetToken();
					organization = t.getToknum();
					break;
				}
				if (t1.getToknum() == 548) {
					t1 = tm.getToken();
				}
				if (t1.getToknum() == 543) {
					t1 = tm.getToken();
				}
				tm.ungetToken();
				relativeKey = VariableName.get(tm, error);
				if (relativeKey == null) {
					throw new GeneralErrorException(24, 4,
							t1, t1.getWord(), error);
				}
				break;
			case 685:
				t1 = tm.getToken();
				// The reserve count must be an integer literal (error 22 otherwise). A following
				// 278 or 279 is consumed.
				if (Token.isIntLit(t1)) {
					reserveArea = Integer.parseInt(t1.getWord());
					
					t1 = tm.getToken();
					 if (t1.getToknum() != 278 && t1.getToknum() != 279) {
					 	tm.ungetToken();
					 }
				} else {
					throw new GeneralErrorException(22, 4, 
						t1, t1.getWord(), error);
				}
				break;
			// Token 729 reports error 11 when no sort device was named by an ASSIGN parsed
			// earlier. Then 729 and 480 both require 739 before the status variable is read.
			case 729:
				if (!sort) {
					error.print(11, 4, t, t.getWord());
				}
				// fall through
			case 480:
				if ((t1 = tm.getToken()).getToknum() != 739) {
					throw new SyntaxErrorException(t1, t1.getWord(), error);
				}
				// fall through
			case 739:
				if ((t1 = tm.getToken()).getToknum() != 543) {
					tm.ungetToken();
				}
				fileStatus = VariableName.get(tm, error);
				if (fileStatus == null) {
					throw new SyntaxErrorException(t1, t1.getWord(), error);
				}
				// With -cv, an identifier right after the status becomes the second status
				// variable. Any other token is pushed back.
				if (tm.getOptionList().getOption("-cv") != null) {
					t1 = tm.getToken();
					if (t1.getToknum() == 10009) {
						tm.ungetToken();
						fileStatus2 = VariableName.get(tm, error);
						if (fileStatus2 == null) {
							throw new SyntaxErrorException(t1, t1.getWord(), error);
						}
					} else {
						tm.ungetToken();
					}
				}
				break;
			// Token 835 needs 353 and/or 420 in either order, setting compression and encryption.
			// A second occurrence of the same token is not consumed.
			case 835:
				t1 = tm.getToken();
				if (t1.getToknum() == 353) {
					compression = true;
					if (tm.getToken().getToknum() == 420) {
						encryption = true;
					} else {
						tm.ungetToken();
					}
				} else if (t1.getToknum() == 420) {
					encryption = true;
					if (tm.getToken().getToknum() == 353) {
						compression = true;
					} else {
						tm.ungetToken();
					}
				} else {
					throw new UnexpectedTokenException(t1, error);
				}
				break;
			case 840:
				xml = true;
				t1 = tm.getToken();
				boolean docType;
				// After 840, the identifier DOCUMENT-TYPE starts a doc type: 609 leaves it unset,
				// an identifier gives xmlDocTypeVn, a literal gives xmlDocTypeTk, and anything
				// else reports error 21. CHECK phrases may follow, or may come without a doc type.
				if (t1.getToknum() == 10009 && ((docType = "DOCUMENT-TYPE".equals(t1.getWord()))
						|| "CHECK".equals(t1.getWord()))) {
					if (docType) {
						Token t2 = tm.getToken();
						if (t2.getToknum() == 543) {
							t2 = tm.getToken();
						}
						if (t2.getToknum() != 609) {
							if (t2.getToknum() == 476) {
								t2 = tm.getToken();
							}
							if (t2.getToknum() == 10009) {
								tm.ungetToken();
								xmlDocTypeVn = VariableName.get(tm, error);
								if (xmlDocTypeVn == null) {
									Token t3 = tm.getToken();
									throw new GeneralErrorException(24, 4,
											t3, t3.getWord(), error);
								}
							} else if (t2.getToknum() != 10001) {
								throw new GeneralErrorException(21, 4,
										t2, t2.getWord(), error);
							} else {
								xmlDocTypeTk = t2;
							}
						}
						xmlCheckValidity(tm.getToken());
					} else {
						xmlCheckValidity(t1);
					}
				} else {
					tm.ungetToken();
				}
				break;
			default:
				throw new UnexpectedTokenException(t, error);
			}
		}
		// ASSIGN is mandatory; error 18 is reported at the SELECT keyword.
		if (! assignDone) {
			throw new GeneralErrorException(18, 4,
					keyWord, "ASSIGN", error);
		}
		
		// With -cfl, a sequential non-sort file becomes line sequential unless the binary clause
		// was given.
		if (organization == 714 && ! sort) {
			if(!explicitBinary &&
					tm.getOptionList().getOption("-cfl") != null) {
				line = true;
			}
		}
		// Line files assigned to device tokens 532, 533 or 620, or to one of the four listed
		// names, get trailing spaces enabled in the generated code.
		if (line && device != null &&
				(device.getToknum() == 532 ||
				 device.getToknum() == 533 ||
				 device.getToknum() == 620)) {
			trailingSpaces = true;
		} else if (line && opSysName != null &&
				(opSysName.getWord().equals("CARD-PUNCH") ||
				 opSysName.getWord().equals("CARD-READER") ||
				 opSysName.getWord().equals("CASSETTE") ||
				 opSysName.getWord().equals("MAGNETIC-TAPE"))) {
			trailingSpaces = true;
		}
		// Runs the organization clash checks now, while sort still reflects only the ASSIGN
		// device; check(Pcc) may change sort later.
		checks ();
	}

    private void xmlCheckValidity(Token t) throws GeneralErrorException, EndOfProgramException {
        // Handles repeated CHECK [VALIDITY] phrases: 532 sets the input flag and 620 the output
        // flag, and setting either twice fails. A third CHECK after both are set fails. The final
        // ungetToken returns the first non-CHECK token to the main loop.
        while (t.getToknum() == 10009 && "CHECK".equals(t.getWord())) {
    		Token t1;
            if (xmlCheckValidityI && xmlCheckValidityO) {
                throw new UnexpectedTokenException(t, error);
            }
            t1 = tm.getToken();
            if (t1.getToknum() == 10009 && "VALIDITY".equals(t1.getWord())) {
                t1 = tm.getToken();
            }        
            if (t1.getToknum() == 532) {
                if (xmlCheckValidityI) {
                    throw new UnexpectedTokenException(t1, error);
                }
                xmlCheckValidityI = true;
            } else if (t1.getToknum() == 620) {
                if (xmlCheckValidityO) {
                    throw new UnexpectedTokenException(t1, error);
                }
                xmlCheckValidityO = true;
            }
            t = tm.getToken();
        }
        tm.ungetToken();
    }

	/**
	 * Leaves one token read past the ASSIGN phrase in every branch. The final ungetToken hands
	 * that token back to the constructor loop.
	 */
	private void assign() throws GeneralErrorException, EndOfProgramException {
		Token t, t1;

		boolean cax = false;

		// Optional leading tokens: 795 is skipped. 476 forces assignExt, 413 cancels -cax, and 595
		// needs LINE, clears xmlLineFeed and skips an optional 260.
		if ((t = tm.getToken()).getToknum() == 795) {
			t = tm.getToken();
		}
		if (tm.getOptionList().getOption("-cax") != null) {
			cax = true;
		}

		if (t.getToknum() == 476) {
			assignExt = true;
			t = tm.getToken();
		} else if (t.getToknum() == 413) {
			cax = false;
			t = tm.getToken();
		} else if (t.getToknum() == 595) {
            xmlLineFeed = false;
            if ((t1 = tm.getToken()).getToknum() != 562) {
                throw new ExpectedFoundException(t1, error, "LINE");
            }
			t = tm.getToken();
			if (t.getToknum() == 260) {
				t = tm.getToken();
			}
		}

		switch (t.getToknum()) {

		// Token 259 names an address target: an optional 606 is skipped and a variable is required
		// (error 24 otherwise).
		case 259:
			device = t;
			if ((t1 = tm.getToken()).getToknum() != 606) {
				tm.ungetToken();
			}
			addressVar = VariableName.get(tm, error);
			if (addressVar == null) {
				Token t2 = tm.getToken();
				throw new GeneralErrorException(24, 4, 
						t2, t2.getWord(), error);
			}
			t = tm.getToken();
			break;

		case 367:
			throw new GeneralErrorException(19, 4, 
					t, t.getWord(), error);

		// 407 and 549 force sequential line organization and then fall through to record the
		// device like the other device tokens.
		case 407:
		case 549:
			organization = 714;
			line = true;
		case 405:
		case 406:
		case 532:
		case 533:
		case 620:
		case 661:
			device = t;
			t = tm.getToken();
			break;

		// Token 562 must be followed by 260 (ADVANCING expected otherwise), which marks a printer
		// with 260 as the device.
		case 562:
			if ((t1 = tm.getToken()).getToknum() == 260) {
				device = t1;
				t = tm.getToken();
				isPrinter = true;
			} else {
				throw new ExpectedFoundException(t1, error, "ADVANCING");
			}
			break;

		// These four tokens set sort without recording a device; the file name that follows is
		// read as usual.
		case 578:
		case 729:
		case 730:
		case 731:
			t = tm.getToken();
			sort = true;
			break;

		case 641:
		case 642:
		case 643:
			device = t;
			t = tm.getToken();
			isPrinter = true;
			break;

		case 10009:
			// A word equal to "ADDRESS OF" must be followed by an identifier, which becomes
			// addressVar; otherwise error 24 with an empty text.
			if ("ADDRESS OF".equals(t.getWord())) {
				if ((t1 = tm.getToken()).getToknum() == 10009) {
					tm.ungetToken();
					addressVar = VariableName.get(tm, error);
					if (addressVar == null) {
						throw new GeneralErrorException(24, 4, 
								t1, "", error);
					}
					t = tm.getToken();
				} else {
					throw new GeneralErrorException(24, 4, 
							t1, "", error);
				}
			}
			break;

		default:
			break;
		}
		// A literal target becomes opSysName. An identifier target becomes a literal under -csl or
		// assignExt, and otherwise stays a variable in opSysNameVar.
		if (t.getToknum() == 10001) {
			opSysName = t;
			tm.getToken();
		} else if (t.getToknum() == 10009) {
			if (cax) {
				assignExt = true;
			}
			// -csl quotes the identifier with dashes turned into underscores, so CUST-FILE becomes
			// 'CUST_FILE'.
			if (tm.getOptionList().getOption("-csl") != null) {
				opSysName = new Token(t);
				opSysName.setWord("'" + t.getWord().replace('-', '_') + "'");
				opSysName.setToknum(10001);
			} else if (assignExt) {
				// Under -cv, only the text after the last dash or underscore is kept:
				// DISK_CUST-FILE becomes 'FILE'. A name ending in a separator reports error 144.
				if (tm.getOptionList().getOption("-cv") != null) {
					String s = t.getWord().replace('_', '-');
					int idx = s.lastIndexOf('-');
					if (idx >= 0) {
						if (idx + 1 >= s.length()) {
							throw new GeneralErrorException(144, 4, 
									t, t.getWord(), error);
						}
						s = s.substring(idx + 1, s.length());
					}
					opSysName = new Token(t);
					opSysName.setWord("'" + s + "'");
					opSysName.setToknum(10001);
				} else {
					opSysName = new Token(t);
					opSysName.setWord("'" + t.getWord().replace('-', '_') + "'");
					opSysName.setToknum(10001);
				}
			} else {
				opSysName = t;
				tm.ungetToken();
				opSysNameVar = VariableName.get(tm, error);
			}
			t1 = tm.getToken();
			// Token 555 after a variable target reads the length variable. opSysName then becomes
			// the file name literal, which getPathCode returns in that case.
			if (t1.getToknum() == 555 && opSysNameVar != null) {
				memLengthTk = t1;
				t1 = tm.getToken();
				if (t1.getToknum() == 543) {
					t1 = tm.getToken();
				}
				if (t1.getToknum() != 10009) {
					throw new GeneralErrorException(24, 4, 
							t1, t1.getWord(), error);
				} else {
					tm.ungetToken();
					memLengthVar = VariableName.get(tm, error);
				}
				t = tm.getToken();
				opSysName = new Token(fileName);
				opSysName.setWord("'" + fileName.getWord() + "'");
				opSysName.setToknum(10001);
			}
		} else if (assignExt) {
			throw new GeneralErrorException(24, 4, 
					t, t.getWord(), error);
		} else {
			opSysName = new Token(fileName);
			opSysName.setWord("'" + fileName.getWord() + "'");
			opSysName.setToknum(10001);
		}
		// EFD, EFC and XFD extra information is read only when one of the listed options or the
		// .compiler.easydb setting is on. The first of the XFD, EFC and EFD blocks found is
		// parsed.
		if (tm.getOptionList().getOption("-efd") != null
				|| tm.getOptionList().getOption("-efc") != null
				|| tm.getOptionList().getOption("-efa") != null
				|| tm.getOptionList().getOption("-efo=") != null
				|| Config.b(".compiler.easydb", false)) {
			TokenList tl;
			boolean efc = false;
			if (tm.getOptionList().getOption("-efc") != null) {
				efc = true;
			}
			if ((tl = tm.delExtraInfo("XFD")) != null
				|| (tl = tm.delExtraInfo("EFC")) != null
				|| (tl = tm.delExtraInfo("EFD")) != null) {
				efdExtraInfo = new EfdParser(tl, efc, error);
			}
		}
		tm.ungetToken();
	}

	/**
	 * Organization rules: 527 needs a record key and rejects relative key, line, address and
	 * padding. 674 needs a relative key unless access is 714, and rejects the listed clauses. 714
	 * rejects keys, non-sequential access, mass update, rollback, and collating outside sort.
	 */
	private void checks() throws GeneralErrorException {

		switch (organization) {
		case 527:
			if (recordKey == null) {
				throw new GeneralErrorException(25, 4, 
						fileName, "RECORD KEY", error);
			}
			if (relativeKey != null ||
					line || addressVar != null || paddingChar != null) {
				throw new ClauseClashException(fileName, error, "ORGANIZATION");
			}
			break;

		case 674:
			if (relativeKey == null && accessMode != 714) {
				throw new GeneralErrorException(25, 4, 
						fileName, "RELATIVE KEY", error);
			}
			if (recordKey != null || altKeys != null ||
					paddingChar != null || addressVar != null || massUpdate
					|| rollback || line || collating != null) {
				throw new ClauseClashException(fileName, error, "ORGANIZATION");
			}
			break;

		case 714:
			if (
					recordKey != null || relativeKey != null ||
					altKeys != null || accessMode != 714 ||
					massUpdate || rollback || (collating != null && !isSort())) {
				throw new ClauseClashException(fileName, error, "ORGANIZATION");
			}
			// flsu is derived only here, so relative and indexed files keep it false.
			flsu = (tm.getOptionList().getOption("-flsu") != null);
		}
	}

	/*
	 * Orders the alternate keys when requested and returns the first
	 * alternate key whose segments duplicate another key, if any.
	 */
	private Key checkAltKeys() {
		// The record key is dereferenced below. checks() guarantees it exists whenever alternate
		// keys do, since only organization 527 accepts them and it requires a record key.
		if (altKeys != null) {
			int	itemNum = altKeys.getItemNum ();
			VariableDeclaration[][] kv = new VariableDeclaration[itemNum + 1][];
			// With -cko, the keys are selection-sorted by first segment offset. The strict
			// comparison keeps the earlier key on ties, and index stays 0 when the first key is
			// the minimum.
			if (tm.getOptionList ().getOption ("-cko") != null) {
				KeyList orderedByKeyOffset = new KeyList ();
				while (! altKeys.isEmpty ()) {
					// selsezione dell'altKey con offset di chiave
					// minore
					int	index = 0;
					Key min = altKeys.getFirst ();
					for (Key k=altKeys.getFirst (); k != null; k=altKeys.getNext ()) {
						if (k.getVars ()[0].getOffset () < min.getVars ()[0].getOffset ()) {
							min = k;
							index = altKeys.getCurrentIndex ();
						}
					}
					orderedByKeyOffset.addItem (min);
					altKeys.getAt (index);
					altKeys.deleteCurrent ();
				}
				altKeys = orderedByKeyOffset;
			}
			// With -crko, ties on the first offset are broken by the first later segment whose
			// offsets differ. Keys with equal offsets on all shared segments keep their current
			// order.
			if (tm.getOptionList ().getOption ("-crko") != null) {
				/* ordinamento in base al record offset */
				KeyList	orderedByRecOffset = new KeyList ();
				while (! altKeys.isEmpty ()) {
					// selsezione dell'altKey con offset di record
					// minore
					int	index = 0;
					Key min = altKeys.getFirst ();
					index = altKeys.getCurrentIndex ();
					for (Key k=altKeys.getFirst (); k != null; k=altKeys.getNext ()) {
						if (k.getVars ()[0].getOffset () < min.getVars ()[0].getOffset ()) {
							min = k;
							index = altKeys.getCurrentIndex ();
						} else if (k.getVars ()[0].getOffset ()
								== min.getVars ()[0].getOffset ()) {
							for (int i=1; i < k.getVars ().length; i++) {
								if (min.getVars ().length > i
										&& k.getVars ()[i].getOffset () !=
											min.getVars ()[i].getOffset ()) {
									if (k.getVars ()[i].getOffset () < 
										min.getVars ()[i].getOffset ()) {
										min = k;
										index = altKeys.getCurrentIndex ();
									}
									break;
								}
							}
						}
					}
					orderedByRecOffset.addItem (min);
					altKeys.getAt (index);
					altKeys.deleteCurrent ();
				}
				altKeys = orderedByRecOffset;
			}
			// kv holds the alternate keys in their final order, with the record key last at index
			// itemNum.
			for (int i=0; i < itemNum; i++) {
				kv[i] = altKeys.getAt (i).getVars ();
			}
			kv[itemNum] = recordKey.getVars ();

			// Each key is compared with every earlier entry. Two keys match when they have the
			// same segment count and identical offsets and lengths. The earlier alternate key is
			// returned, so a record key at offset 0 length 10 paired with an identical alternate
			// key returns that alternate key.
			for (int i=itemNum; i > 0; i--) {
				VariableDeclaration[] k1 = kv[i];
				for (int j=0; j < i; j++) {
					if (k1.length == kv[j].length) {
						int	k;
						for (k=0; k < k1.length
								&& k1[k].getOffset () == kv[j][k].getOffset ()
								&& k1[k].getPhisicLen ()
									== kv[j][k].getPhisicLen (); k++) {
						}
						if (k == k1.length) {
							return altKeys.getAt (j);
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Setting a literal name drops any variable, so getPathCode and getCodeSort fall back to the
	 * literal.
	 */
	public void setOpSysName(Token opSysName) {
		this.opSysName = opSysName;
		this.opSysNameVar = null;
	}
	/**
	 * Keeps opSysName pointing at the variable's name token, which getEfdName and the implicit
	 * declaration in check rely on.
	 */
	public void setOpSysNameVar(VariableName opSysNameVar) {
		this.opSysNameVar = opSysNameVar;
		this.opSysName = opSysNameVar.name;		
	}
	
	/**
	 * The variable's runtime value is returned only when no memory-length phrase was given. With
	 * one, opSysName holds the file name literal.
	 */
	public String getPathCode() {
		if (opSysNameVar != null && memLengthTk == null) {
			return opSysNameVar.getCode();
		} else {
			return tm.getCodeLiteral(opSysName);
		}
	}
	
	/*
	 * Returns the file lock mode.
	 */
	@Override
	public int getLockMode() {
		return lockMode;
		
	}

	/**
	 * Lock mode 0 comes from the -cm option. It resolves to 575 (MANUAL) for device token 532 and
	 * to 471 (EXCLUSIVE) for anything else.
	 */
	@Override
	public int getLockMode(int deviceToknum) {
		if (lockMode == 0) {
			// no lock mode set: the default depends on the given token
			if (deviceToknum == 532) {
				return 575;
			} else {
				return 471;
			}
		} else {
			return lockMode;
		}
	}

	@Override
	public boolean getMassUpdate() {
		return massUpdate;
	}

	@Override
	public boolean getMultipleRecords() {
		return multipleRecords;
	}
	
	public void setMultipleRecords(boolean multipleRecords) {
		this.multipleRecords = multipleRecords;
	}	
	
	@Override
	public boolean isWithRollback() {
		return rollback;
	}
	
	@Override
	public boolean isEncrypted() {
		return encryption;
	}

	@Override
	public boolean isCompressed() {
		return compression;
	}

	@Override
	public VariableName getFileStatus() {
		return fileStatus;
	}
	
	@Override
	public boolean hasLockSupport() {
		// Follows the factory priority of getCodeFile: class, relative and indexed files support
		// locks. Printer and address files do not, and line files support locks only without flsu.
		if (classToken != null || classVar != null) {
			return true;
		} else if (organization == 674) {
			return true;
		} else if (organization == 527) {
			return true;
		} else if (isPrinter) {
			return false;
		} else if (addressVar != null) {
			return false;
		} else if (line) {
			if (flsu) {
				return false;
			} else {
				return true;
			}
		}
		return true;
	}
	
	/*
	 * Vedi File Control e File Section.
	 */
	void setSameRecordArea(Select sameAreaOf) {
		// Links both sides: this select records its master, and the master lists this select. So
		// hasSameRecordArea is true for both ends.
		this.sameRecordAreaOf = sameAreaOf;
		if (sameAreaOf.masterRecordAreaFor == null) {
			sameAreaOf.masterRecordAreaFor = new Vector();
		}
		sameAreaOf.masterRecordAreaFor.addElement(this);
	}

	@Override
	public Select getSameRecordArea() {
		return sameRecordAreaOf;
	}
	
	@Override
	public Vector getMasterRecordAreaFor() {
		return masterRecordAreaFor;
	}
		
	@Override
	public boolean hasSameRecordArea() {
		return (masterRecordAreaFor != null ||
				sameRecordAreaOf != null);
	}

	@Override
	public VariableName getOpSysNameVar() {
		return opSysNameVar;
	}

	@Override
	public Token getOpSysName() {
		return opSysName;
	}

	@Override
	public boolean isOptional() {
		return optional;
	}

	@Override
	public boolean isFlsu() {
		return flsu;
	}

	@Override
	public boolean isMassUpdate() {
		return massUpdate;
	}

	@Override
	public boolean isLockSet() {
		return isLockSet;
	}

	@Override
	public boolean isRollback() {
		return rollback;
	}

	@Override
	public boolean isMultipleRecords() {
		return multipleRecords;
	}

	@Override
	public Alphabet getAlphabet() {
		return alphabet;
	}

	@Override
	public Key getRecordKey() {
		return recordKey;
	}

	@Override
	public KeyList getAltKeys() {
		return altKeys;
	}

	@Override
	public boolean isExternal() {
		return isExternal;
	}

	@Override
	public Token getClassToken() {
		return classToken;
	}

	@Override
	public VariableName getClassVar() {
		return classVar;
	}

	@Override
	public VariableName getAddressVar() {
		return addressVar;
	}

	@Override
	public Token getFileName() {
		return fileName;
	}

	@Override
	public VariableName getRelativeKey() {
		return relativeKey;
	}

	@Override
	public int getOrganization() {
		return organization;
	}

	@Override
	public int getAccessMode() {
		return accessMode;
	}

	@Override
	public boolean isPrinter() {
		return isPrinter;
	}

	@Override
	public boolean isAssignExt() {
		return assignExt;
	}

	@Override
	public VariableName getUseGiving() {
		return useGiving;
	}

	@Override
	public Token getKeyWord() {
		return keyWord;
	}
	
	@Override
	public Token getDevice() {
		return device;
	}

	@Override
	public Token getCollating() {
		return collating;
	}
	
	@Override
	public int getCompressionFactor() {
		return comprCntrlValue;
	}
	
	@Override
	public IToken getPaddingChar() {
		return paddingChar;
	}
	
	@Override
	public IVariableName getPaddingCharVar() {
		return paddingCharVar;
	}
	
	@Override
	public boolean isRecordDelimiterStd1() {
		return recordDelimiterStd1;
	}
	
	@Override
	public int getReserveArea() {
		return reserveArea;
	}
}
