package com.veltera.compiler;

import com.veltera.interfaces.compiler.IDataSection;
import com.veltera.interfaces.compiler.IVariableDeclaration;
import com.veltera.types.PictureAnalyzer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One data description entry of the DATA DIVISION: its level, name, PICTURE, USAGE, OCCURS,
 * REDEFINES, VALUE, SIGN and JUSTIFIED clauses, its place among its parent and children, its
 * offset and sizes. The entry parses itself, and its subordinate entries, from the TokenManager;
 * getCode gives the Java declarations (Factory.getVarXxx) the compiled programs hold.
 */
public class VariableDeclaration implements CobolToken, ErrorsNumbers, IVariableDeclaration,
		Cloneable {

	// kinds of USAGE
	static final int U_DISPLAY = 0;
	static final int U_BINARY = 1;
	static final int U_NATIVE = 2;
	static final int U_PACKED = 3;
	static final int U_COMP6 = 4;
	static final int U_COMPX = 5;
	static final int U_COMPN = 6;
	static final int U_FLOAT = 7;
	static final int U_DOUBLE = 8;
	static final int U_INDEX = 9;
	static final int U_POINTER = 10;
	static final int U_HANDLE = 11;
	static final int U_OBJECT = 12;
	static final int U_NATIONAL = 13;
	/**
	 * Set only by getGroup01; getUsageString and the data map show it as DISPLAY.
	 */
	static final int U_GROUP = 14;

	/**
	 * The position is the number getControlHandle returns: HANDLE OF PUSH-BUTTON gives 3. Entry 0
	 * means no control, so the search starts at 1.
	 */
	private static final String[] CONTROL_NAMES = { "", "LABEL", "ENTRY-FIELD", "PUSH-BUTTON",
			"CHECK-BOX", "RADIO-BUTTON", "SCROLL-BAR", "LIST-BOX", "COMBO-BOX", "FRAME", "TAB",
			"BAR", "GRID", "BITMAP", "TREE-VIEW", "WEB-BROWSER", "OLE", "STATUS-BAR", "SLIDER",
			"JAVA-BEAN", "DATE-ENTRY", "RIBBON", "SCROLL-PANE", "IWC-PANEL", "CHIPS-BOX",
			"SPLIT-PANE", "PROGRESS-BAR" };

	/** Numbers the FILLER items of a compilation, for their Java names. */
	private static int fillerCounter;
	/** Numbers the declarations built by get(...) without a source entry. */
	private static int easylinkageOffs;

	Pcc pc;
	TokenManager tm;
	Errors error;
	Token name;
	int level;
	VariableDeclaration parent;
	VariableDeclarationList children = new VariableDeclarationList();
	IDataSection parentSection;

	int offset;
	int physicLen;
	int logicLen;
	int decimals;
	char[] picture;
	boolean isEdited;
	boolean isNational;
	boolean isFiller;
	private boolean isAlphabetic;
	private boolean isNumericItem;
	private boolean isPicG;
	private boolean isPic1;
	private boolean isAnyLength;
	private boolean signed;
	private boolean signLeading;
	private boolean signSeparate;
	private boolean justified;
	private boolean blankWhenZero;
	private int usage = U_DISPLAY;
	private Token usageToken;
	private String handleOf;
	private String className;

	int dimension;
	int dyDimension;
	int occursMin;
	int occursMax;
	boolean occursClause;
	private boolean dynamicOccurs;
	private VariableName depending;
	private VariableName capacity;
	VariableNameList ascOccursKey;
	VariableNameList descOccursKey;
	private VariableNameList indexes;

	Token value;
	private Token valueToken;
	private java.util.Vector<Token[]> values;
	Token false_val;

	VariableName redefines;
	private VariableDeclaration redefinesVar;
	private Token redefinesToken;
	VariableName rename1;
	private VariableName rename2;

	private boolean isExternal;
	private boolean isGlobal;
	boolean threadLocal;
	private boolean isTypedef;
	private boolean isLocal;
	boolean isFactory;
	/**
	 * 1 gives a public field, 4 a protected one, and any other value (2 by default) a private one;
	 * see getModifierCode.
	 */
	private int modifier = 2;
	private int prog;
	private int fillerId;
	private boolean used;
	private boolean accessedByAddress;
	private boolean isCountVar;
	private boolean fdVirtualParent;
	private int counter;
	private VariableName countIn;
	private boolean usedAsUsing;
	private boolean usedAsReturning;
	private boolean initializedWithFiller;

	int progScreen;
	String inlineUid;
	/** Set while the code of a thread-local file's key is made: no class prefix before the name. */
	boolean noCobolClassPfx;
	private int pNumber;
	private Token occursTo;
	private boolean dynamicInitialized;
	private boolean externalForm;
	private boolean esqlIndicator;
	/** Embedded SQL host variable kinds: PIC X(n) VARYING, SQL TYPE IS VARCHAR(n), SQL TYPE IS BLOB/CLOB(n). */
	private static final int SQL_VARYING = 1, SQL_VARCHAR = 2, SQL_LOB = 3;
	/**
	 * 0 means no SQL host variable; otherwise one of the SQL_ kinds.
	 */
	private int sqlKind;
	/**
	 * Bytes of the text part: VARYING takes the PICTURE's length, SQL TYPE takes its (n) times
	 * K/M/G, doubled for DBCLOB.
	 */
	private int sqlLen;
	// XML/JSON clauses: IDENTIFIED BY, NAMESPACE, COUNT IN, IS ATTRIBUTE ...
	private Token identifiedToken;
	private VariableName identifiedVar;
	private Token namespaceToken;
	private VariableName namespaceVar;
	private boolean xmlAttribute;
	private boolean xmlProcessingInstruction;
	private boolean xmlRaw;
	private boolean xmlBase64Binary;
	private boolean xmlHexBinary;
	private boolean xmlNullable;
	private boolean xmlBoolean;
	private boolean xmlCdata;
	int efdType;
	/** The EFD/XFD/EFC directives written before the entry (compiles that write EFD files). */
	private EfdParser efdExtraInfo;
	/** The entry's own WHEN directive, and the one that applies to it (its own or a holder's). */
	private EfdWhen ownEfdWhen;
	private EfdWhen efdWhen;
	boolean constUsed;
	boolean usedInProgram;

	// -------------------------------------------------------------- constructors

	/** An entry whose members are set by the caller. */
	VariableDeclaration(TokenManager tm) {
		this.tm = tm;
	}

	/** A declaration with a name and no source entry (objects, inline items). */
	VariableDeclaration(Pcc pc, Token name, TokenManager tm) {
		this(tm);
		this.pc = pc;
		this.name = name;
		// Built as an 01 item; callers that put it under a parent set the level again.
		this.level = 1;
		if (pc != null) {
			this.error = pc.error;
		}
	}

	/** The level-0 parent of the records of a file: it bears the file's name. */
	VariableDeclaration(Pcc pc, String fileName, TokenManager tm) {
		this(tm);
		this.pc = pc;
		this.name = new Token(ID, fileName, 0, 0, tm.getFileName());
		// Level 0 marks the holder: parseUnder makes the records read under it roots, and
		// getParentRoot stops below it.
		this.level = 0;
	}

	/** An entry of WORKING-STORAGE or LOCAL-STORAGE, with the modifier set by PUBLIC/PRIVATE/PROTECTED. */
	VariableDeclaration(StorageSection sec, int modifier, int offset)
			throws GeneralErrorException, EndOfProgramException {
		this(sec.tm);
		this.pc = sec.pc;
		this.error = sec.error;
		this.parentSection = sec;
		this.modifier = modifier;
		this.offset = offset;
		// The section's list holds the entries read so far, for REDEFINES.
		parse(sec.getVariableDeclarationList());
	}

	VariableDeclaration(StorageSection sec, int offset) throws GeneralErrorException,
			EndOfProgramException {
		this(sec, 2, offset);
	}

	VariableDeclaration(LinkageSection sec, int offset) throws GeneralErrorException,
			EndOfProgramException {
		this(sec.tm);
		this.pc = sec.pc;
		this.error = sec.error;
		this.parentSection = sec;
		this.offset = offset;
		parse(sec.getVariableDeclarationList());
	}

	/** An entry read under parent (parent may be a level-0 item standing for a section). */
	VariableDeclaration(Pcc pc, TokenManager tm, Errors error, VariableDeclaration parent,
			int offset) throws GeneralErrorException, EndOfProgramException {
		this(tm);
		this.pc = pc;
		this.error = error;
		this.offset = offset;
		if (parent != null) {
			// Subordinates share the section of their parent.
			this.parentSection = parent.parentSection;
		}
		parseUnder(parent);
	}

	/** An entry read with no parent (a report item declared in the REPORT SECTION). */
	VariableDeclaration(Pcc pc, TokenManager tm, Errors error, VariableDeclaration parent)
			throws GeneralErrorException, EndOfProgramException {
		this(pc, tm, error, parent, 0);
	}

	/** A record of a file description: read under the file's level-0 parent. */
	VariableDeclaration(Pcc pc, TokenManager tm, Errors error, VariableDeclaration parent,
			int offset, FileDescriptor fd) throws GeneralErrorException, EndOfProgramException {
		this(tm);
		this.pc = pc;
		this.error = error;
		this.offset = offset;
		this.parentSection = fd;
		parseUnder(parent);
	}

	private void parseUnder(VariableDeclaration parent) throws GeneralErrorException,
			EndOfProgramException {
		// a level-0 parent stands for the file or section: the entry is a record of its own
		if (parent != null && parent.level == 0) {
			parse(parent.children);
		} else {
			this.parent = parent;
			// With a null list there is nothing for REDEFINES to name: it fails with 199.
			parse(parent != null ? parent.children : null);
		}
	}

	// -------------------------------------------------------------- parsing

	/**
	 * Reads this entry and its subordinate entries. siblings holds the entries read before this
	 * one at the same place (for REDEFINES).
	 */
	private void parse(VariableDeclarationList siblings) throws GeneralErrorException,
			EndOfProgramException {
		Token t = tm.getToken();
		// Every entry starts with its level number (error 27 otherwise).
		if (t.getToknum() != NUMERIC_LIT) {
			throw new GeneralErrorException(27, 4, t, t.getWord(), error);
		}
		level = t.getAsInt();
		// Accepted levels: 1 to 49, 66, 77, 78 and 88.
		if (!(level >= 1 && level <= 49) && level != 66 && level != 77 && level != 78
				&& level != 88) {
			throw new GeneralErrorException(27, 4, t, t.getWord(), error);
		}
		// An 88 condition needs an item above it.
		if (parent == null && level == 88) {
			throw new GeneralErrorException(27, 4, t, t.getWord(), error);
		}
		if (EfdParser.isActive(tm)) {
			// the directives read with the level number belong to this entry
			TokenList xtl = tm.delExtraInfo("XFD");
			if (xtl == null && (xtl = tm.delExtraInfo("EFC")) == null) {
				xtl = tm.delExtraInfo("EFD");
			}
			if (xtl != null) {
				efdExtraInfo = new EfdParser(xtl, tm.getOptionList().getOption("-efc") != null, error);
			}
		}
		if (level == 77) {
			// a 77 item stands alone like an 01 item with no children
			parent = null;
		}
		t = tm.getToken();
		// The name is optional. When the word after the level is none, a FILLER token is made at
		// its place and the word is read again as a clause.
		if (t.getToknum() == ID || t.getToknum() == 488 || "FILLER".equalsIgnoreCase(t.getWord())) {
			name = t;
		} else {
			tm.ungetToken();
			name = new Token(488, "FILLER", t.getFLN(), t.getOffset(), t.getFileName());
		}
		if ("FILLER".equalsIgnoreCase(name.getWord())) {
			isFiller = true;
			// Numbered from the shared counter, for its Java name FILLER$n.
			fillerId = ++fillerCounter;
		}
		if (parent != null) {
			// Inherited first. This entry's own OCCURS adds one below, and its children copy the
			// sum.
			dimension = parent.dimension;
			dyDimension = parent.dyDimension;
		}
		switch (level) {
		// 78, 88 and 66 entries have their own format and end here: no children, sizes or VALUE
		// check.
		case 78:
			parseConstant();
			return;
		case 88:
			parseConditionValues();
			return;
		case 66:
			parseRenames();
			return;
		default:
			break;
		}
		parseClauses(siblings);
		// Must come before parseChildren, which copies these counts into each child.
		if (occursClause) {
			if (dynamicOccurs) {
				dyDimension++;
			} else {
				dimension++;
			}
		}
		if (sqlKind != 0) {
			// Runs before parseChildren, so the made length and text items come first and
			// computeSize sums them.
			sqlHostGroup();
		}
		// Children come first, because a group is as long as they are. Sizes come next, then the
		// VALUE check, which needs them.
		parseChildren();
		computeSize();
		checkValue();
	}

	/** SQL TYPE IS VARCHAR(n) | BLOB(n[K|M|G]) | CLOB(..) | DBCLOB(..). */
	private void sqlType(Token sql) throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (!"TYPE".equalsIgnoreCase(t.getWord())) {
			throw new UnexpectedTokenException(t, error);
		}
		t = tm.getToken();
		if (t.getToknum() == 548) {
			t = tm.getToken();
		}
		String kind = Token.getUpperCaseWord(t.getWord());
		if (kind.equals("VARCHAR")) {
			sqlKind = SQL_VARCHAR;
		} else if (kind.equals("BLOB") || kind.equals("CLOB") || kind.equals("DBCLOB")) {
			sqlKind = SQL_LOB;
		} else {
			// Other SQL TYPEs are error 29.
			throw new GeneralErrorException(29, 4, t, t.getWord(), error);
		}
		if (tm.getToken().getToknum() != '(') {
			throw new UnexpectedTokenException(t, error);
		}
		t = tm.getToken();
		if (!Token.isIntLit(t)) {
			throw new UnexpectedTokenException(t, error);
		}
		sqlLen = t.getAsInt();
		t = tm.getToken();
		String unit = Token.getUpperCaseWord(t.getWord());
		if (unit.equals("K") || unit.equals("M") || unit.equals("G")) {
			// E.g. BLOB(2K) is 2048 bytes and CLOB(3M) is 3145728.
			sqlLen *= unit.equals("K") ? 1024 : unit.equals("M") ? 1024 * 1024 : 1024 * 1024 * 1024;
			t = tm.getToken();
		}
		if (t.getToknum() != ')') {
			throw new UnexpectedTokenException(t, error);
		}
		if (kind.equals("DBCLOB")) {
			// DBCLOB counts double-byte characters: DBCLOB(100) takes 200 bytes.
			sqlLen *= 2;
		}
	}

	/**
	 * A varying host variable is a group of its length (NAME-LEN S9(4) COMP-5, for LOBs
	 * NAME-LENGTH S9(9) COMP-5) and its text (NAME-ARR, for LOBs NAME-DATA PIC X(n)).
	 */
	private void sqlHostGroup() {
		boolean lob = sqlKind == SQL_LOB;
		// The host variable becomes a group. Its PICTURE is dropped, else computeSize rejects a
		// PICTURE with children (29).
		picture = null;
		isNumericItem = false;
		isEdited = false;
		Token ln = new Token(name);
		ln.setWord(name.getWord() + (lob ? "-LENGTH" : "-LEN"));
		// VARCHAR gets NAME-LEN, 2 bytes of 4 signed digits; a LOB gets NAME-LENGTH, 4 bytes of 9
		// digits.
		VariableDeclaration len = get(pc, tm, ln, lob ? 4 : 2, 0, lob ? 9 : 4, 0, true, true, false,
				false, false, null, null, null, this);
		// Set after get, which maps a missing usage word to DISPLAY.
		len.usage = U_NATIVE;
		len.error = error;
		len.parentSection = parentSection;
		Token dn = new Token(name);
		dn.setWord(name.getWord() + (lob ? "-DATA" : "-ARR"));
		// NAME-ARR or NAME-DATA: sqlLen bytes of text.
		VariableDeclaration data = get(pc, tm, dn, sqlLen, 0, 0, 0, false, false, false, false,
				false, null, null, null, this);
		data.error = error;
		data.parentSection = parentSection;
	}

	/** PIC X(n) VARYING: a group of the length and the text (embedded SQL). */
	public boolean isVarying() {
		return sqlKind == SQL_VARYING;
	}

	/**
	 * SQL TYPE IS VARCHAR(n), or a group of two level-49 items: the length (binary), then the
	 * text.
	 */
	public boolean isVarChar() {
		if (sqlKind == SQL_VARCHAR) {
			return true;
		}
		// Also recognized without SQL TYPE: exactly two children, both level 49, a binary number
		// then an elementary non-numeric item.
		if (children.getItemNum() != 2) {
			return false;
		}
		VariableDeclaration len = children.getAt(0), text = children.getAt(1);
		return len.level == 49 && text.level == 49 && len.isNumericItem
				&& (len.usage == U_BINARY || len.usage == U_NATIVE || len.usage == U_COMPX)
				&& !text.isNumericItem && !text.hasRealChildren();
	}

	/** SQL TYPE IS BLOB / CLOB / DBCLOB (n). */
	public boolean isLob() {
		return sqlKind == SQL_LOB;
	}

	private void parseConstant() throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != 806) {
			throw new GeneralErrorException(25, 4, t, "VALUE", error);
		}
		t = tm.getToken();
		if (t.getToknum() == 548) {
			t = tm.getToken();
		}
		// Unlike other VALUE clauses, a figurative constant is not accepted.
		if (t.getToknum() != LITERAL && t.getToknum() != NUMERIC_LIT && t.getToknum() != 10017) {
			throw new GeneralErrorException(30, 4, t, t.getWord(), error);
		}
		value = t;
		valueToken = t;
		endOfEntry();
		// The constant is registered with the TokenManager once its entry is complete.
		tm.addConstVar(this);
	}

	private void parseConditionValues() throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != 806 && t.getToknum() != 807) {
			throw new GeneralErrorException(25, 4, t, "VALUE", error);
		}
		values = new java.util.Vector<Token[]>();
		t = tm.getToken();
		if (t.getToknum() == 548 || t.getToknum() == 277) {
			t = tm.getToken();
		}
		// Each value is a literal, optionally followed by a 770 or 771 token and a high literal;
		// high is null otherwise. Commas between values are optional.
		while (isLiteral(t)) {
			Token low = t, high = null;
			t = tm.getToken();
			if (t.getToknum() == 770 || t.getToknum() == 771) {
				high = tm.getToken();
				if (!isLiteral(high)) {
					throw new GeneralErrorException(50, 4, high, high.getWord(), error);
				}
				t = tm.getToken();
			}
			values.addElement(new Token[] { low, high });
			if (t.getToknum() == ',') {
				t = tm.getToken();
			}
		}
		// At least one value is required.
		if (values.isEmpty()) {
			throw new GeneralErrorException(30, 4, t, t.getWord(), error);
		}
		// WHEN SET TO FALSE literal
		if (t.getToknum() == 813) {
			t = tm.getToken();
			if (t.getToknum() == 722) {
				t = tm.getToken();
			}
			if (t.getToknum() == 776) {
				t = tm.getToken();
			}
			if (t.getToknum() != 482) {
				throw new UnexpectedTokenException(t, error);
			}
			t = tm.getToken();
			if (t.getToknum() == 548) {
				t = tm.getToken();
			}
			if (!isLiteral(t)) {
				throw new GeneralErrorException(30, 4, t, t.getWord(), error);
			}
			false_val = t;
			t = tm.getToken();
		}
		// The first low value stands as the entry's VALUE.
		value = values.elementAt(0)[0];
		valueToken = value;
		// The entry must end with the same token endOfEntry expects.
		if (t.getToknum() != 10006) {
			throw new UnexpectedTokenException(t, error);
		}
	}

	private void parseRenames() throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != 684) {
			throw new GeneralErrorException(25, 4, t, "RENAMES", error);
		}
		rename1 = VariableName.get(tm, error);
		t = tm.getToken();
		if (t.getToknum() == 770 || t.getToknum() == 771) {
			// The second name is optional; without it the RENAMES covers only the first item (see
			// checkPost).
			rename2 = VariableName.get(tm, error);
		} else {
			tm.ungetToken();
		}
		endOfEntry();
	}

	private static boolean isLiteral(Token t) {
		switch (t.getToknum()) {
		case LITERAL:
		case NUMERIC_LIT:
		case 10017:
			return true;
		default:
			// Figurative constants count as literals here.
			return t.isFigurative();
		}
	}

	private void endOfEntry() throws GeneralErrorException, EndOfProgramException {
		Token t = tm.getToken();
		if (t.getToknum() != 10006) {
			throw new UnexpectedTokenException(t, error);
		}
	}

	private void parseClauses(VariableDeclarationList siblings) throws GeneralErrorException,
			EndOfProgramException {
		boolean usageSeen = false, pictureSeen = false, valueSeen = false;
		Token t;
		// Clauses may come in any order, up to the token that ends the entry.
		while ((t = tm.getToken()).getToknum() != 10006) {
			switch (t.getToknum()) {
			case 677: // REDEFINES
				// REDEFINES, PICTURE, USAGE, VALUE and OCCURS may appear once
				// (ClauseClashException); the other clauses may repeat.
				if (redefinesToken != null) {
					throw new ClauseClashException(t, error, "REDEFINES");
				}
				redefinesToken = tm.getToken();
				// Resolved at once, among the entries read so far.
				redefinesVar = findRedefined(siblings, redefinesToken);
				redefines = new VariableName(redefinesVar);
				break;
			case 636: // PIC
			case 637: // PICTURE
				if (pictureSeen) {
					throw new ClauseClashException(t, error, "PICTURE");
				}
				pictureSeen = true;
				t = tm.getToken();
				// The optional IS is skipped; picture reads the character-string itself.
				if (t.getToknum() != 548) {
					tm.ungetToken();
				}
				picture(t);
				break;
			case 800: // USAGE
				t = tm.getToken();
				if (t.getToknum() == 548) {
					t = tm.getToken();
				}
				// The clash is reported on the usage word, read after USAGE [IS].
				if (usageSeen) {
					throw new ClauseClashException(t, error, "USAGE");
				}
				usageSeen = true;
				if (!usage(t)) {
					throw new GeneralErrorException(29, 4, t, t.getWord(), error);
				}
				break;
			case 611: // OCCURS
				occurs(t);
				break;
			case 806: // VALUE
			case 807:
				if (valueSeen) {
					throw new ClauseClashException(t, error, "VALUE");
				}
				valueSeen = true;
				t = tm.getToken();
				if (t.getToknum() == 548 || t.getToknum() == 277) {
					t = tm.getToken();
				}
				if (!isLiteral(t)) {
					throw new GeneralErrorException(30, 4, t, t.getWord(), error);
				}
				// The value is checked later, in checkValue, once the item's size is known.
				value = t;
				valueToken = t;
				break;
			case 727: // SIGN
				t = tm.getToken();
				if (t.getToknum() == 548) {
					t = tm.getToken();
				}
				sign(t);
				break;
			case 559: // LEADING
			case 779: // TRAILING
				sign(t);
				break;
			case 550: // JUST
			case 551: // JUSTIFIED
				justified(t);
				break;
			case 304: // BLANK
				blank(t);
				break;
			case 480: // EXTERNAL
				isExternal = true;
				break;
			case 504: // GLOBAL
				isGlobal = true;
				break;
			case 767: // THREAD-LOCAL
				threadLocal = true;
				break;
			case 754: // SYNC
			case 755: // SYNCHRONIZED
				t = tm.getToken();
				if (t.getToknum() != 560 && t.getToknum() != 703) {
					// SYNCHRONIZED takes an optional 560 or 703 word and changes no sizes or
					// offsets.
					tm.ungetToken();
				}
				break;
			case 548: // IS, before EXTERNAL/GLOBAL
				break;
			case 810: // VARYING (after PIC X(n)): the host variable of a varying string
				sqlKind = SQL_VARYING;
				// Takes the length of a PICTURE read before it; VARYING ahead of the PICTURE gives
				// 0.
				sqlLen = physicLen;
				break;
			case 525: // IDENTIFIED [BY] literal|name
				t = tm.getToken();
				if (t.getToknum() != BY) {
					tm.ungetToken();
				}
				t = tm.getToken();
				if (t.getToknum() == LITERAL) {
					identifiedToken = t;
				} else {
					tm.ungetToken();
					identifiedVar = VariableName.get(tm, error);
				}
				break;
			case COUNT: // COUNT [IN] name
				t = tm.getToken();
				if (t.getToknum() != IN) {
					tm.ungetToken();
				}
				countIn = VariableName.get(tm, error);
				break;
			default:
				// Tried in order: TYPEDEF, SQL TYPE, the XML/JSON words, then a usage word without
				// USAGE. Only one such word is taken; a second is error 29.
				if ("TYPEDEF".equalsIgnoreCase(t.getWord())) {
					isTypedef = true;
					break;
				}
				if ("SQL".equalsIgnoreCase(t.getWord())) {
					sqlType(t);
					break;
				}
				if (xmlClause(t)) {
					break;
				}
				if (!usageSeen && usage(t)) {
					usageSeen = true;
					break;
				}
				throw new GeneralErrorException(29, 4, t, t.getWord(), error);
			}
		}
	}

	/** Finds the entry that REDEFINES names: the last entry read before this one at its level. */
	private VariableDeclaration findRedefined(VariableDeclarationList siblings, Token t)
			throws GeneralErrorException {
		VariableDeclaration found = null;
		if (siblings != null) {
			for (int ivd = 0; ivd < siblings.getItemNum(); ivd++) {
			VariableDeclaration vd = siblings.getAt(ivd);
				if (vd.level == 88 || vd.level == 78 || vd.level == 66) {
					continue;
				}
				// an entry redefining the same area stands between the two
				if (vd.redefinesVar == null) {
					// A plain entry resets the search, so REDEFINES must name the last entry
					// before it that redefines nothing. With A, B REDEFINES A, C REDEFINES A, C
					// finds A. With A, X, C REDEFINES A, it fails (199).
					found = vd.name.getWord().equalsIgnoreCase(t.getWord()) ? vd : null;
				} else if (found == null && vd.name.getWord().equalsIgnoreCase(t.getWord())) {
					found = vd;
				}
			}
		}
		if (found == null) {
			throw new GeneralErrorException(199, 4, t, t.getWord(), error);
		}
		// The two levels must match; 01 and 77 may redefine each other.
		if (found.level != level && !(level == 1 && found.level == 77)
				&& !(level == 77 && found.level == 1)) {
			throw new GeneralErrorException(199, 4, t, t.getWord(), error);
		}
		return found;
	}

	/** Reads the subordinate entries: those with a greater level number, and 88 entries. */
	private void parseChildren() throws GeneralErrorException, EndOfProgramException {
		if (level == 77) {
			// only 88 entries may follow a 77 item
		}
		Token t;
		// Reads entries while the next token is a level number; a non-integer one ends the list.
		while ((t = tm.getToken()).getToknum() == NUMERIC_LIT) {
			int l;
			try {
				l = Integer.parseInt(t.getWord());
			} catch (NumberFormatException e) {
				break;
			}
			// A subordinate is any 88, a higher level up to 49 (none under a 77), or a 66 under an
			// 01.
			boolean child = (l == 88) || (level != 77 && l > level && l <= 49)
					|| (l == 66 && level == 1) || (l == 78 && level != 77 && false);
			if (!child) {
				break;
			}
			tm.ungetToken();
			VariableDeclaration vd = new VariableDeclaration(pc, tm, error, this, 0);
			vd.parentSection = parentSection;
			addChild(vd);
		}
		// The token that ended the list is put back for the caller.
		tm.ungetToken();
	}

	/**
	 * The character-string after PICTURE [IS] (t, the last word read before it): sets the kind of
	 * the item, its digits, decimals and sizes.
	 */
	void picture(Token t) throws GeneralErrorException, EndOfProgramException {
		t = tm.getToken();
		String pic = t.getWord();
		String up = Token.getUpperCaseWord(pic);
		// PIC ANY LENGTH, or PIC X (N) ANY LENGTH
		if (up.equals("X") || up.equals("N")) {
			Token any = tm.getToken();
			if (any.getToknum() == 275) {
				isNational = up.equals("N");
				t = any;
			} else {
				tm.ungetToken();
			}
		}
		if (up.startsWith("ANY") || t.getToknum() == 275) {
			isAnyLength = true;
			// The picture is kept as one X and the sizes stay 0; the VALUE length check skips ANY
			// LENGTH items.
			picture = "X".toCharArray();
			if (tm.getToken().getToknum() != 561) { // LENGTH
				tm.ungetToken();
			}
			return;
		}
		String exp;
		try {
			// Counting below works on the expanded string; the entry keeps the picture as written.
			exp = PictureAnalyzer.expandParenthesis(up);
		} catch (RuntimeException e) {
			throw new GeneralErrorException(32, 4, t, pic, error);
		}
		if (exp.length() == 0) {
			throw new GeneralErrorException(32, 4, t, pic, error);
		}
		picture = pic.toCharArray();
		char dp = tm.getDecimalPoint();
		int nines = 0, xs = 0, as = 0, ns = 0, gs = 0, ones = 0, edits = 0, ps = 0, vs = 0;
		int digitsAfter = 0;
		boolean afterPoint = false, hasS = false;
		for (int i = 0; i < exp.length(); i++) {
			char c = exp.charAt(i);
			// The program's decimal point character is an editing position and starts the decimal
			// places.
			if (c == dp && c != 'V') {
				edits++;
				afterPoint = true;
				continue;
			}
			switch (c) {
			case '9':
				nines++;
				if (afterPoint) {
					digitsAfter++;
				}
				break;
			case 'X':
				xs++;
				break;
			case 'A':
				as++;
				break;
			case 'N':
				ns++;
				break;
			case 'G':
				gs++;
				break;
			case '1':
				ones++;
				break;
			case 'S':
				// S is allowed only in the first position, once.
				if (i != 0 || hasS) {
					throw new GeneralErrorException(32, 4, t, pic, error);
				}
				hasS = true;
				break;
			case 'V':
				if (vs++ > 0) {
					throw new GeneralErrorException(32, 4, t, pic, error);
				}
				afterPoint = true;
				break;
			case 'P':
				ps++;
				break;
			case 'Z':
			case '*':
			case '+':
			case '-':
			case 'B':
			case '0':
			case '/':
			case ',':
			case '.':
			case '$':
				edits++;
				// Z, *, + and - after the point stand for decimal digits.
				if (afterPoint && (c == 'Z' || c == '*' || c == '+' || c == '-')) {
					digitsAfter++;
				}
				break;
			case 'C':
			case 'D':
				// CR and DB
				if (i + 1 < exp.length()
						&& ((c == 'C' && exp.charAt(i + 1) == 'R') || (c == 'D' && exp.charAt(i + 1) == 'B'))) {
					edits += 2;
					i++;
					break;
				}
				throw new GeneralErrorException(32, 4, t, pic, error);
			default:
				// Any other letter or digit is invalid.
				if (Character.isLetterOrDigit(c)) {
					throw new GeneralErrorException(32, 4, t, pic, error);
				}
				// the currency sign set in SPECIAL-NAMES
				edits++;
				break;
			}
		}
		if (ns > 0) {
			// N, G and 1 pictures cannot be mixed with other kinds.
			if (xs + as + nines + gs + ones > 0) {
				throw new GeneralErrorException(32, 4, t, pic, error);
			}
			isNational = true;
			usage = U_NATIONAL;
			logicLen = ns;
			// Two bytes per character: N(10) is 10 characters in 20 bytes.
			physicLen = ns * 2;
		} else if (gs > 0) {
			if (xs + as + nines + ns + ones > 0) {
				throw new GeneralErrorException(32, 4, t, pic, error);
			}
			isPicG = true;
			logicLen = gs;
			physicLen = gs * 2;
		} else if (ones > 0) {
			if (xs + as + nines > 0) {
				throw new GeneralErrorException(32, 4, t, pic, error);
			}
			isPic1 = true;
			logicLen = ones;
			// Eight bits per byte: 1(8) takes 1 byte and 1(10) takes 2.
			physicLen = (ones + 7) / 8;
		} else if (xs + as > 0) {
			// S, V and P are numeric-only.
			if (hasS || vs > 0 || ps > 0) {
				throw new GeneralErrorException(32, 4, t, pic, error);
			}
			isAlphabetic = xs == 0 && nines == 0 && edits == 0;
			// B, 0 and / make an alphanumeric-edited item
			isEdited = edits > 0;
			// Every position counts, editing ones too: XXBXX is 5 bytes.
			logicLen = exp.length();
			physicLen = logicLen;
		} else {
			isNumericItem = true;
			signed = hasS || exp.indexOf('+') >= 0 || exp.indexOf('-') >= 0
					|| exp.indexOf("CR") >= 0 || exp.indexOf("DB") >= 0;
			if (edits > 0) {
				isEdited = true;
				// Digits are the 9s, Zs and *s, plus each + or - after the first, which is the
				// sign. +++9.99 has 3 nines and 2 extra pluses: 5 digits, 2 decimals, 7 bytes.
				logicLen = nines + countOf(exp, 'Z') + countOf(exp, '*')
						+ Math.max(0, countOf(exp, '+') - 1) + Math.max(0, countOf(exp, '-') - 1);
				decimals = digitsAfter;
				physicLen = exp.length() - (hasS ? 1 : 0) - vs - ps;
			} else {
				// P positions are digits without storage. 99PPP is 5 digits in 2 bytes with
				// decimals 0; VPP99 is 4 digits with 4 decimals in 2 bytes.
				logicLen = nines + ps;
				decimals = digitsAfter;
				if (ps > 0 && !afterPoint) {
					decimals = 0;
				} else if (ps > 0 && afterPoint) {
					decimals = digitsAfter + ps;
				}
				// Only the 9s take bytes here; a separate sign adds one in computeSize.
				physicLen = nines;
			}
			pNumber = ps;
			// At most 38 digits (error 34).
			if (logicLen > 38) {
				throw new GeneralErrorException(34, 4, t, pic, error);
			}
		}
	}

	private static int countOf(String s, char c) {
		int n = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == c) {
				n++;
			}
		}
		return n;
	}

	/** USAGE clause word; false when t names no usage. */
	boolean usage(Token t) throws GeneralErrorException, EndOfProgramException {
		// Kept for messages 128; cleared again when the word names no usage.
		usageToken = t;
		String w = Token.getUpperCaseWord(t.getWord());
		// Each kind is reached by more than one token number.
		switch (t.getToknum()) {
		case 409: // DISPLAY
			usage = U_DISPLAY;
			return true;
		case 301: // BINARY
		case 345: // COMP
		case 349: // COMP-4
		case 355:
		case 359:
			usage = U_BINARY;
			return true;
		case 350: // COMP-5
		case 360:
			usage = U_NATIVE;
			return true;
		case 346: // COMP-1
		case 356:
			usage = U_FLOAT;
			return true;
		case 347: // COMP-2
		case 357:
			usage = U_DOUBLE;
			return true;
		case 348: // COMP-3
		case 358:
		case 630: // PACKED-DECIMAL
			usage = U_PACKED;
			return true;
		case 351: // COMP-6
		case 361:
			usage = U_COMP6;
			return true;
		case 352: // COMP-N
		case 362:
			usage = U_COMPN;
			return true;
		case 353: // COMP-X
		case 363:
			usage = U_COMPX;
			return true;
		case 530: // INDEX
			usage = U_INDEX;
			return true;
		case POINTER:
			usage = U_POINTER;
			return true;
		case 492: // FLOAT
			usage = U_FLOAT;
			return true;
		case 413: // DOUBLE
			usage = U_DOUBLE;
			return true;
		case 596: // NATIONAL
			usage = U_NATIONAL;
			isNational = true;
			return true;
		case 512: // HANDLE [OF type]
			usage = U_HANDLE;
			Token of = tm.getToken();
			// The kind word is kept upper case for getControlHandle and the isXxxHandle tests.
			if (of.getToknum() == 612) {
				handleOf = Token.getUpperCaseWord(tm.getToken().getWord());
			} else {
				tm.ungetToken();
			}
			return true;
		case 609: // OBJECT REFERENCE [class]
			usage = U_OBJECT;
			Token ref = tm.getToken();
			// OBJECT must be followed by REFERENCE.
			if (ref.getToknum() != 679) {
				throw new UnexpectedTokenException(ref, error);
			}
			Token cls = tm.getToken();
			if (cls.getToknum() == ID || cls.getToknum() == LITERAL) {
				// A literal gives the Java class name as written.
				className = cls.getToknum() == LITERAL ? cls.getPlain() : cls.getWord();
				// a word names a REPOSITORY class item, held by the Pcc that read the ENVIRONMENT
				// DIVISION (as Declare's AS word): its Java class
				for (Pcc p = pc; p != null && cls.getToknum() == ID; p = p.parent) {
					// Searched from this program outward; the first REPOSITORY item (isFactory) of
					// that name gives the class.
					VariableDeclarationList repo = p.getAllVariables().get(cls.getWord());
					if (repo != null && repo.getFirst().isFactory) {
						className = repo.getFirst().getClassName();
						break;
					}
				}
			} else {
				tm.ungetToken();
				// Without a class, the token goes back and the reference is a plain Object.
				className = "java.lang.Object";
			}
			return true;
		default:
			break;
		}
		// Fixed sizes: SHORT is 2 bytes of 5 digits, INT 4 bytes of 10, LONG 8 bytes of 19.
		// computeSize keeps them because there is no PICTURE.
		if ("SIGNED-SHORT".equals(w) || "SIGNED-INT".equals(w) || "SIGNED-LONG".equals(w)
				|| "UNSIGNED-SHORT".equals(w) || "UNSIGNED-INT".equals(w) || "UNSIGNED-LONG".equals(w)) {
			usage = U_NATIVE;
			isNumericItem = true;
			signed = w.startsWith("SIGNED");
			physicLen = w.endsWith("SHORT") ? 2 : w.endsWith("INT") ? 4 : 8;
			logicLen = w.endsWith("SHORT") ? 5 : w.endsWith("INT") ? 10 : 19;
			return true;
		}
		usageToken = null;
		return false;
	}

	/** OCCURS [min TO] max [TIMES] [DEPENDING ON name] [ASCENDING/DESCENDING KEY ...] [INDEXED BY ...]. */
	void occurs(Token t) throws GeneralErrorException, EndOfProgramException {
		if (occursClause) {
			throw new ClauseClashException(t, error, "OCCURS");
		}
		// A table cannot be an 01 or 77 entry (error 115).
		if (level == 1 || level == 77) {
			throw new GeneralErrorException(115, 4, t, t.getWord(), error);
		}
		occursClause = true;
		Token n = tm.getToken();
		// After DYNAMIC, the CAPACITY item, FROM min, TO max and INITIALIZED are all optional, in
		// that order.
		if (n.getToknum() == 416) { // DYNAMIC
			dynamicOccurs = true;
			n = tm.getToken();
			if ("CAPACITY".equalsIgnoreCase(n.getWord())) {
				n = tm.getToken();
				if (n.getToknum() == 548 || n.getToknum() == 528) {
					n = tm.getToken();
				}
				if (n.getToknum() != ID) {
					throw new GeneralErrorException(ID_EXPECTED, W4, n, n.getWord(), error);
				}
				// the capacity item is declared by the clause: binary, 9 digits, unsigned
				capacity = indexItem(n, false);
				n = tm.getToken();
			}
			if (n.getToknum() == 500) { // FROM min
				n = tm.getToken();
				if (n.getToknum() != NUMERIC_LIT) {
					throw new GeneralErrorException(22, 4, n, n.getWord(), error);
				}
				occursMin = n.getAsInt();
				n = tm.getToken();
			}
			if (n.getToknum() == 776) { // TO max
				occursTo = tm.getToken();
				if (occursTo.getToknum() != NUMERIC_LIT) {
					throw new GeneralErrorException(22, 4, occursTo, occursTo.getWord(), error);
				}
				occursMax = occursTo.getAsInt();
				n = tm.getToken();
			}
			if ("INITIALIZED".equalsIgnoreCase(n.getWord())) {
				dynamicInitialized = true;
				n = tm.getToken();
			}
		} else {
			// OCCURS n sets only occursMin. With TO, occursMax is the count getOccurs uses and
			// storage is kept for.
			if (n.getToknum() != NUMERIC_LIT) {
				throw new GeneralErrorException(22, 4, n, n.getWord(), error);
			}
			occursMin = n.getAsInt();
			n = tm.getToken();
			if (n.getToknum() == 776) {
				Token max = tm.getToken();
				if (max.getToknum() != NUMERIC_LIT) {
					throw new GeneralErrorException(22, 4, max, max.getWord(), error);
				}
				occursMax = max.getAsInt();
				// The maximum may not be below the minimum (error 30).
				if (occursMax < occursMin) {
					throw new GeneralErrorException(30, 4, max, max.getWord(), error);
				}
				n = tm.getToken();
			}
			// OCCURS 0 is rejected; 0 TO n is allowed.
			if (occursMin == 0 && occursMax == 0) {
				throw new GeneralErrorException(30, 4, t, "0", error);
			}
		}
		if (n.getToknum() == 773) { // TIMES
			n = tm.getToken();
		}
		if (n.getToknum() == 401) { // DEPENDING [ON]
			n = tm.getToken();
			if (n.getToknum() != ON) {
				tm.ungetToken();
			}
			depending = VariableName.get(tm, error);
			n = tm.getToken();
		}
		// Several KEY phrases may follow; names of the same direction add to one list.
		while (n.getToknum() == 281 || n.getToknum() == 402) { // ASCENDING / DESCENDING
			boolean asc = n.getToknum() == 281;
			n = tm.getToken();
			if (n.getToknum() == 554) {
				n = tm.getToken();
			}
			if (n.getToknum() == 548) {
				n = tm.getToken();
			}
			VariableNameList keys = asc ? (ascOccursKey == null ? ascOccursKey = new VariableNameList() : ascOccursKey)
					: (descOccursKey == null ? descOccursKey = new VariableNameList() : descOccursKey);
			while (n.getToknum() == ID) {
				tm.ungetToken();
				keys.addItem(VariableName.get(tm, error));
				n = tm.getToken();
			}
		}
		if (n.getToknum() == 531) { // INDEXED [BY]
			n = tm.getToken();
			if (n.getToknum() == BY) {
				n = tm.getToken();
			}
			indexes = new VariableNameList();
			while (n.getToknum() == ID) {
				// Each index name becomes a signed index item of its own, not part of the record.
				indexes.addItem(indexItem(n, true));
				n = tm.getToken();
			}
		}
		// The token after the clause is put back for parseClauses.
		tm.ungetToken();
	}

	/** An INDEXED BY name or the CAPACITY item of OCCURS DYNAMIC: an item of its own storage. */
	private VariableName indexItem(Token n, boolean signed) {
		// No parent, so no place in the record; getCode declares it with its own storage.
		VariableDeclaration idx = new VariableDeclaration(pc, n, tm);
		idx.usage = U_INDEX;
		idx.isNumericItem = true;
		idx.signed = signed;
		idx.physicLen = 4;
		idx.logicLen = 9;
		idx.parentSection = parentSection;
		idx.error = error;
		VariableName vn = new VariableName(n);
		vn.setVarDecl(idx);
		return vn;
	}

	/** SIGN [IS] LEADING|TRAILING [SEPARATE [CHARACTER]]. */
	private void sign(Token t) throws GeneralErrorException, EndOfProgramException {
		// TRAILING leaves signLeading false.
		if (t.getToknum() == 559) {
			signLeading = true;
		} else if (t.getToknum() != 779) {
			throw new UnexpectedTokenException(t, error);
		}
		Token n = tm.getToken();
		if (n.getToknum() == 718) {
			signSeparate = true;
			n = tm.getToken();
			if (n.getToknum() != 323) {
				tm.ungetToken();
			}
		} else {
			tm.ungetToken();
		}
	}

	/** JUSTIFIED [RIGHT]. */
	void justified(Token t) throws GeneralErrorException, EndOfProgramException {
		justified = true;
		if (tm.getToken().getToknum() != 703) {
			tm.ungetToken();
		}
	}

	/** BLANK [WHEN] ZERO. */
	void blank(Token t) throws GeneralErrorException, EndOfProgramException {
		Token n = tm.getToken();
		if (n.getToknum() == 813) {
			n = tm.getToken();
		}
		// Only ZERO or one of the 825, 827 or 828 words may end the clause.
		if (!n.isFigurativeZero() && n.getToknum() != 825 && n.getToknum() != 827 && n.getToknum() != 828) {
			throw new UnexpectedTokenException(n, error);
		}
		// isEdited makes the item a PicNumEdit built by getVarNumEdit, and checkNumeric then
		// rejects COMP-3 and COMP-6.
		blankWhenZero = true;
		// a numeric item BLANK WHEN ZERO is numeric-edited
		isEdited = true;
	}

	/**
	 * A clause that may follow PICTURE: BLANK WHEN ZERO, JUSTIFIED, SIGN LEADING/TRAILING. False
	 * when t starts none of them.
	 */
	boolean afterPictureOptions(Token t) throws GeneralErrorException, EndOfProgramException {
		// Same handling as in parseClauses, for callers that read the clauses themselves.
		switch (t.getToknum()) {
		case 304: // BLANK
			blank(t);
			return true;
		case 550: // JUST
		case 551: // JUSTIFIED
			justified(t);
			return true;
		case 727: // SIGN
			t = tm.getToken();
			if (t.getToknum() == 548) {
				t = tm.getToken();
			}
			sign(t);
			return true;
		case 559: // LEADING
		case 779: // TRAILING
			sign(t);
			return true;
		default:
			return false;
		}
	}

	/** A level-78 constant: its name and VALUE follow the level number t. */
	void level78(Token t) throws GeneralErrorException, EndOfProgramException {
		level = 78;
		name = tm.getToken();
		// The name is required here: there is no FILLER constant.
		if (name.getToknum() != ID) {
			throw new MalformedDataNameException(name, error);
		}
		parseConstant();
	}

	/** An entry that got no size from a PICTURE or children: DISPLAY, as long as its VALUE. */
	void usageDisplay() {
		usage = U_DISPLAY;
		usageToken = null;
		if (value != null && !value.isFigurative()) {
			// A numeric VALUE counts every character, so -1.5 gives 4 bytes. A figurative VALUE
			// leaves the sizes as they were.
			logicLen = value.getToknum() == LITERAL ? value.getRealLength() : value.getWord().length();
			physicLen = logicLen;
		}
	}

	/** A PICTURE G item holds DBCS characters: only DISPLAY usage suits it. */
	void checkPicG() throws GeneralErrorException {
		if (isPicG && usage != U_DISPLAY) {
			// Reported on the usage word when there is one, else on the name.
			throw new GeneralErrorException(128, 4, usageToken != null ? usageToken : name,
					getPicture(), error);
		}
	}

	void setNumeric(boolean b) {
		isNumericItem = b;
	}

	/**
	 * The clauses of an item exchanged with XML/JSON or a CGI form, read by their text:
	 * EXTERNAL-FORM, NAMESPACE [IS] literal|name, [IS] ATTRIBUTE, PROCESSING-INSTRUCTION, RAW,
	 * BASE64BINARY, HEXBINARY, NULLABLE, BOOLEAN, CDATA. False when t is none of them.
	 */
	private boolean xmlClause(Token t) throws GeneralErrorException, EndOfProgramException {
		String w = Token.getUpperCaseWord(t.getWord());
		if ("EXTERNAL-FORM".equals(w)) {
			externalForm = true;
		} else if ("NAMESPACE".equals(w)) {
			t = tm.getToken();
			if (t.getToknum() != 548) {
				tm.ungetToken();
			}
			t = tm.getToken();
			if (t.getToknum() == LITERAL) {
				namespaceToken = t;
			} else {
				tm.ungetToken();
				namespaceVar = VariableName.get(tm, error);
			}
		} else if ("ATTRIBUTE".equals(w)) {
			xmlAttribute = true;
		} else if ("PROCESSING-INSTRUCTION".equals(w)) {
			xmlProcessingInstruction = true;
		} else if ("RAW".equals(w)) {
			xmlRaw = true;
		} else if ("BASE64BINARY".equals(w)) {
			xmlBase64Binary = true;
		} else if ("HEXBINARY".equals(w)) {
			xmlHexBinary = true;
		} else if ("NULLABLE".equals(w)) {
			xmlNullable = true;
		} else if ("BOOLEAN".equals(w)) {
			xmlBoolean = true;
		} else if ("CDATA".equals(w)) {
			xmlCdata = true;
		} else {
			return false;
		}
		return true;
	}

	/** Works out the storage of the entry from its picture, usage and children. */
	private void computeSize() throws GeneralErrorException {
		if (hasRealChildren()) {
			// A group takes no PICTURE (error 29).
			if (picture != null) {
				throw new GeneralErrorException(29, 4, name, "PICTURE", error);
			}
			int len = 0;
			VariableDeclaration lastOccursDepending = null;
			for (int ivd = 0; ivd < children.getItemNum(); ivd++) {
			VariableDeclaration vd = children.getAt(ivd);
				if (vd.level == 88 || vd.level == 66 || vd.level == 78) {
					continue;
				}
				// An OCCURS DEPENDING item must be the last data item of its group: any item after
				// it, a REDEFINES included, is error 126.
				if (lastOccursDepending != null) {
					throw new GeneralErrorException(126, 4, vd.name, vd.name.getWord(), error);
				}
				// A redefining child overlays another and adds no length.
				if (vd.redefinesVar != null) {
					continue;
				}
				// Occurrences included: X(3) OCCURS 4 adds 12.
				len += vd.globalLen();
				if (vd.depending != null) {
					lastOccursDepending = vd;
				}
			}
			physicLen = len;
			logicLen = len;
			return;
		}
		switch (usage) {
		case U_DISPLAY:
			// DISPLAY needs a PICTURE unless ANY LENGTH (error 28).
			if (picture == null && !isAnyLength) {
				throw new GeneralErrorException(28, 4, name, name.getWord(), error);
			}
			// A separate sign takes a byte: S9(3) SIGN SEPARATE is 4 bytes.
			if (isNumericItem && !isEdited && signSeparate) {
				physicLen++;
			}
			break;
		case U_NATIONAL:
			if (picture == null) {
				throw new GeneralErrorException(28, 4, name, name.getWord(), error);
			}
			break;
		case U_BINARY:
		case U_NATIVE:
			// With no numeric PICTURE, the size set by the usage word (SIGNED-INT ...) stays; no
			// size at all is error 28.
			if (logicLen == 0 || !isNumericItem || picture == null) {
				if (physicLen == 0) {
					throw new GeneralErrorException(28, 4, name, name.getWord(), error);
				}
				break;
			}
			// 1 to 4 digits take 2 bytes, 5 to 9 take 4, more take 8: 9(5) COMP is 4 bytes.
			physicLen = logicLen <= 4 ? 2 : logicLen <= 9 ? 4 : 8;
			break;
		case U_COMPX:
		case U_COMPN:
			if (isNumericItem) {
				// the fewest bytes that hold the greatest value of the picture
				double max = Math.pow(10, logicLen) - 1;
				int bytes = 1;
				while (Math.pow(256, bytes) - 1 < max) {
					bytes++;
				}
				physicLen = bytes;
			} else if (picture == null) {
				throw new GeneralErrorException(28, 4, name, name.getWord(), error);
			} else {
				// PIC X(n) COMP-X: n bytes
				logicLen = (int) Math.ceil(physicLen * 2.40824);
				isNumericItem = true;
			}
			break;
		case U_PACKED:
			checkNumeric();
			// 9(5) COMP-3 is 3 bytes, and 9(4) is also 3.
			physicLen = logicLen / 2 + 1;
			break;
		case U_COMP6:
			checkNumeric();
			// No sign: 9(5) COMP-6 is 3 bytes and 9(4) is 2.
			physicLen = (logicLen + 1) / 2;
			break;
		case U_FLOAT:
			isNumericItem = true;
			signed = true;
			physicLen = 4;
			break;
		case U_DOUBLE:
			isNumericItem = true;
			signed = true;
			physicLen = 8;
			break;
		case U_INDEX:
			isNumericItem = true;
			signed = true;
			physicLen = 4;
			logicLen = 9;
			break;
		case U_POINTER:
		case U_HANDLE:
		case U_OBJECT:
			// Pointers, handles and object references take 4 bytes of their record.
			physicLen = 4;
			break;
		default:
			break;
		}
		// A non-numeric PICTURE goes only with DISPLAY, NATIONAL, COMP-X or COMP-N (error 128).
		if (picture != null && !isNumericItem && (usage != U_DISPLAY && usage != U_NATIONAL
				&& usage != U_COMPX && usage != U_COMPN)) {
			throw new GeneralErrorException(128, 4, usageToken != null ? usageToken : name,
					getPicture(), error);
		}
	}

	private void checkNumeric() throws GeneralErrorException {
		// COMP-3 and COMP-6 need a numeric, non-edited PICTURE, so BLANK WHEN ZERO fails too.
		if (picture == null || !isNumericItem || isEdited) {
			throw new GeneralErrorException(128, 4, usageToken != null ? usageToken : name,
					picture != null ? getPicture() : name.getWord(), error);
		}
	}

	/** VALUE must suit the item: numeric literal for numeric, no longer than the item. */
	private void checkValue() throws GeneralErrorException {
		if (value == null) {
			return;
		}
		if (redefinesVar != null) {
			// A VALUE on a REDEFINES is reported (114) and dropped.
			error.print(114, 3, value, name.getWord());
			value = null;
			return;
		}
		// A figurative constant fits any item.
		if (value.isFigurative()) {
			return;
		}
		if (isNumericItem && !isEdited) {
			if (value.getToknum() != NUMERIC_LIT && value.getToknum() != 10017) {
				throw new GeneralErrorException(30, 4, value, value.getWord(), error);
			}
			// Signs are dropped, and '.' or ',' splits whole from decimal digits. 9(3)V99 takes
			// 123.45; 1234.5 has 4 whole digits and is error 170.
			String digits = value.getWord().replace("+", "").replace("-", "");
			int dp = Math.max(digits.indexOf('.'), digits.indexOf(','));
			int ints = dp >= 0 ? dp : digits.length();
			int decs = dp >= 0 ? digits.length() - dp - 1 : 0;
			if (ints > logicLen - decimals || decs > decimals) {
				throw new GeneralErrorException(170, 4, value, value.getWord(), error);
			}
			// An unsigned item takes no negative VALUE.
			if (!signed && value.getWord().startsWith("-")) {
				throw new GeneralErrorException(30, 4, value, value.getWord(), error);
			}
		} else if (value.getToknum() == LITERAL && !isAnyLength && physicLen > 0
				&& !hasRealChildren() && value.getRealLength() > physicLen) {
			// An alphanumeric literal may not be longer than the item; ANY LENGTH items and groups
			// are not checked.
			throw new GeneralErrorException(170, 4, value, value.getWord(), error);
		}
	}

	// -------------------------------------------------------------- offsets and sizes

	/** Places the entry at offset, and its children after one another. */
	public void calcOffset(Pcc pc, int offset) {
		place(offset);
	}

	public void calcOffset(CobolProgram pc, int offset) {
		place(offset);
	}

	public void calcOffset(CobolClass pc, int offset) {
		place(offset);
	}

	public void calcOffset(CobolMethod pc, int offset) {
		place(offset);
	}

	private void place(int off) {
		// A REDEFINES goes where the redefined entry is, and a 66 where its first renamed item is,
		// whatever offset is passed.
		if (redefinesVar != null) {
			off = redefinesVar.offset;
		} else if (level == 66 && rename1 != null && rename1.getVarDecl() != null) {
			off = rename1.getVarDecl().offset;
		}
		offset = off;
		// the items of an OCCURS DYNAMIC table are placed in its occurrence, storage of its own
		int cur = dynamicOccurs ? 0 : off;
		for (int ivd = 0; ivd < children.getItemNum(); ivd++) {
			VariableDeclaration vd = children.getAt(ivd);
			if (vd.level == 88 || vd.level == 78) {
				// 88 and 78 entries take no space and share the parent's offset.
				vd.offset = off;
				continue;
			}
			if (vd.level == 66) {
				// 66 entries are placed by checkPost, from the items they rename.
				continue;
			}
			if (vd.redefinesVar != null) {
				// The redefined sibling came earlier, so its offset is already set.
				vd.place(vd.redefinesVar.offset);
			} else {
				vd.place(cur);
				// E.g. at 10, X(2) then 9(3) OCCURS 2: the first goes at 10, the second at 12, and
				// the next at 18.
				cur += vd.globalLen();
			}
		}
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	/** Bytes of the entry with all its occurrences. */
	public int globalLen() {
		if (dynamicOccurs) {
			return 0; // no bytes of its group: its occurrences are storage of their own
		}
		// Storage is kept for the maximum: X(3) OCCURS 1 TO 10 is 30 bytes, and OCCURS 5 alone is
		// 15.
		int n = occursMax > 0 ? occursMax : occursMin;
		return physicLen * (n > 0 ? n : 1);
	}

	/** Bytes of the entry placed at start (the entries are not aligned past their own size). */
	public int globalLen(int start) {
		return globalLen();
	}

	/** Smallest length of the entry: an OCCURS DEPENDING item counts its minimum occurrences. */
	public int getMinLen(int base) {
		if (!hasRealChildren()) {
			// An OCCURS DEPENDING counts its minimum: X(3) OCCURS 1 TO 10 DEPENDING gives 3, or 0
			// with a minimum of 0.
			int n = depending != null ? occursMin : (occursMax > 0 ? occursMax : Math.max(occursMin, 1));
			return base + physicLen * n;
		}
		int len = 0;
		for (int ivd = 0; ivd < children.getItemNum(); ivd++) {
			VariableDeclaration vd = children.getAt(ivd);
			if (vd.level == 88 || vd.level == 66 || vd.level == 78 || vd.redefinesVar != null) {
				continue;
			}
			// Each child adds to the running length.
			len = vd.getMinLen(len);
		}
		int n = depending != null ? occursMin : (occursMax > 0 ? occursMax : Math.max(occursMin, 1));
		return base + len * n;
	}

	public int getPhysicLen() {
		return physicLen;
	}

	public int getPhisicLen() {
		return physicLen;
	}

	public void setPhisicLen(int len) {
		physicLen = len;
	}

	public int getLogicLen() {
		return logicLen;
	}

	public int getDecimals() {
		return decimals;
	}

	public int getMaxDigits() {
		return logicLen;
	}

	/** An entry whose offset depends on an OCCURS DEPENDING before it in its record. */
	public boolean hasVariableOffset() {
		VariableDeclaration child = this;
		for (VariableDeclaration p = parent; p != null; child = p, p = p.parent) {
			// At each level up, looks at the siblings placed before the path.
			for (int ivd = 0; ivd < p.children.getItemNum() && p.children.getAt(ivd) != child; ivd++) {
				VariableDeclaration vd = p.children.getAt(ivd);
				if (vd.depending != null && vd.redefinesVar == null) {
					return true;
				}
			}
		}
		return false;
	}

	public int getDimension() {
		return dimension;
	}

	public int getDyDimension() {
		return dyDimension;
	}

	/** True when dim subscripts suit the entry. */
	public boolean checkDimension(int dim) {
		// Fixed and dynamic OCCURS levels both take a subscript.
		return dim == dimension + dyDimension;
	}

	public int getOccurs() {
		return occursMax > 0 ? occursMax : occursMin;
	}

	public int getOccursAll() {
		int n = 1;
		for (VariableDeclaration vd = this; vd != null; vd = vd.parent) {
			n *= Math.max(vd.getOccurs(), 1);
		}
		// OCCURS 3 inside OCCURS 4 gives 12; an entry in no table gives 0.
		return occursClause || dimension > 0 ? n : 0;
	}

	public boolean isOccursClause() {
		return occursClause;
	}

	public boolean haveOccursClause() {
		return occursClause;
	}

	public VariableName getDepending() {
		return depending;
	}

	public boolean isDepending() {
		return depending != null;
	}

	public VariableName getCapacity() {
		return capacity;
	}

	public boolean isDynamic() {
		return dynamicOccurs;
	}

	public boolean isInDynamic() {
		for (VariableDeclaration vd = this; vd != null; vd = vd.parent) {
			if (vd.dynamicOccurs) {
				return true;
			}
		}
		return false;
	}

	public VariableNameList getIndexes() {
		return indexes;
	}

	/** Index names of the entry and of its subordinates. */
	public VariableNameList getAllIndexes() {
		return indexes;
	}

	// -------------------------------------------------------------- names and relations

	/** The name in upper case, or null for FILLER. */
	public String getName() {
		if (name == null || isFiller) {
			return isFiller ? null : null;
		}
		return Token.getUpperCaseWord(name.getWord());
	}

	public Token getNameToken() {
		return name;
	}

	public int getLevel() {
		return level;
	}

	public VariableDeclaration getParent() {
		return parent;
	}

	public VariableDeclarationList getChildren() {
		return children;
	}

	public void addChild(VariableDeclaration vd) {
		vd.parent = this;
		children.addItem(vd);
	}

	public boolean hasRealChildren() {
		for (int ivd = 0; ivd < children.getItemNum(); ivd++) {
			VariableDeclaration vd = children.getAt(ivd);
			if (vd.level != 88 && vd.level != 78) {
				return true;
			}
		}
		return false;
	}

	boolean notElementary() {
		return hasRealChildren();
	}

	/** The 01 (or 77) entry holding this one. */
	public VariableDeclaration getParentRoot() {
		VariableDeclaration vd = this;
		// Stops below a level-0 holder or a file's virtual parent, so a record is its own root.
		while (vd.parent != null && vd.parent.level > 0 && !vd.parent.fdVirtualParent) {
			vd = vd.parent;
		}
		return vd;
	}

	/** The entry two levels up: the parent of the parent, or the parent itself at the top. */
	public VariableDeclaration getGrandPa() {
		return getParentRoot();
	}

	/** True when vd holds this entry. */
	public boolean isIn(VariableDeclaration vd) {
		for (VariableDeclaration p = parent; p != null; p = p.parent) {
			if (p == vd) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the reference vn names this entry: its name, and each OF/IN qualifier names an
	 * entry holding it, in order (qualifiers may skip levels).
	 */
	public boolean isVar(VariableName vn) {
		String n = getName();
		if (n == null || !n.equals(vn.getName())) {
			return false;
		}
		VariableDeclaration p = parent;
		for (VariableName of = vn.getOf(); of != null; of = of.getOf()) {
			// Each qualifier is searched further up, above the previous one, so levels may be
			// skipped: A OF C finds A under B under C.
			while (p != null && (p.getName() == null || !p.getName().equals(of.getName()))) {
				p = p.parent;
			}
			if (p == null) {
				// a file name qualifies its records
				return false;
			}
			p = p.parent;
		}
		return true;
	}

	/** The child or subordinate entry that vn names, or null. */
	public VariableDeclaration findVar(VariableName vn) {
		for (int ivd = 0; ivd < children.getItemNum(); ivd++) {
			VariableDeclaration vd = children.getAt(ivd);
			// Depth-first: the first match in source order is returned.
			if (vd.isVar(vn)) {
				return vd;
			}
			VariableDeclaration f = vd.findVar(vn);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	public VariableDeclaration searchChild(String n, VariableDeclaration from) {
		for (int ivd = 0; ivd < from.children.getItemNum(); ivd++) {
			VariableDeclaration vd = from.children.getAt(ivd);
			// Compared case-insensitively; 88 entries are searched too, but from itself is not.
			if (n.equalsIgnoreCase(vd.name.getWord())) {
				return vd;
			}
			VariableDeclaration f = searchChild(n, vd);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	public VariableDeclaration getRedefinesVar() {
		return redefinesVar;
	}

	public VariableName getRedefines() {
		return redefines;
	}

	public boolean isRedefines() {
		return redefinesVar != null;
	}

	public void setRedefines(VariableDeclaration vd) {
		redefinesVar = vd;
		redefines = new VariableName(vd);
		// Copied now; place copies it again.
		offset = vd.offset;
	}

	/** The first entry that redefines this one, or null. */
	public VariableDeclaration findRedefine() {
		// Roots look in their section's list; a record of a file finds none.
		VariableDeclarationList l = parent != null ? parent.children : null;
		if (l == null && parentSection instanceof StorageSection) {
			l = ((StorageSection) parentSection).getVariableDeclarationList();
		} else if (l == null && parentSection instanceof LinkageSection) {
			l = ((LinkageSection) parentSection).getVariableDeclarationList();
		}
		if (l != null) {
			for (int ivd = 0; ivd < l.getItemNum(); ivd++) {
			VariableDeclaration vd = l.getAt(ivd);
				if (vd.redefinesVar == this) {
					return vd;
				}
			}
		}
		return null;
	}

	public VariableName getRename1() {
		return rename1;
	}

	public VariableName getRename2() {
		return rename2;
	}

	/** The entry a level-66 RENAMES starts at, or null. */
	public VariableDeclaration getRename() {
		return rename1 != null ? rename1.getVarDecl() : null;
	}

	public IDataSection getParentSection() {
		return parentSection;
	}

	public void setParentSection(FileDescriptor fd) {
		parentSection = fd;
	}

	public void setParentSection(ScreenSection ss) {
		parentSection = ss;
	}

	public void setFdVirtualParent(boolean b) {
		fdVirtualParent = b;
	}

	public boolean isInLinkage() {
		// Decided by the root's section.
		return getParentRoot().parentSection instanceof LinkageSection;
	}

	public boolean isDeclaredInLinkage() {
		return isInLinkage();
	}

	// -------------------------------------------------------------- kind of item

	public boolean isNumeric() {
		// A group is never numeric, whatever its flag.
		return isNumericItem && !hasRealChildren();
	}

	public boolean isNumericVar() {
		return isNumeric() && usage != U_OBJECT && usage != U_POINTER && usage != U_HANDLE;
	}

	public boolean isNumericEdited() {
		return isNumericItem && isEdited;
	}

	public boolean isEdited() {
		return isEdited;
	}

	public boolean isInteger() {
		return isNumeric() && !isEdited && decimals == 0 && usage != U_FLOAT && usage != U_DOUBLE;
	}

	public boolean isSigned() {
		return signed;
	}

	public boolean isSignLeading() {
		return signLeading;
	}

	public boolean isSignSeparate() {
		return signSeparate;
	}

	public boolean isJustified() {
		return justified;
	}

	public boolean isBlank() {
		return blankWhenZero;
	}

	public boolean isNational() {
		return isNational;
	}

	public boolean isGroupUsageNational() {
		return isNational && hasRealChildren();
	}

	public boolean isPicG() {
		return isPicG;
	}

	public boolean isPic1() {
		return isPic1;
	}

	public boolean isBoolean() {
		// A one-bit PIC 1 item, or one with the BOOLEAN clause.
		return (isPic1 && logicLen == 1) || xmlBoolean;
	}

	/** OCCURS DYNAMIC ... TO max: the max token, null when not given. */
	public Token getTo() {
		return occursTo;
	}

	/** The number of P scaling positions of the picture. */
	public int getPNumber() {
		return pNumber;
	}

	/** The OCCURS DEPENDING ON item of the entry or of its first subordinate that has one. */
	public VariableName getRecDepending() {
		if (depending != null) {
			return depending;
		}
		for (int i = 0; i < children.getItemNum(); i++) {
			VariableName vn = children.getAt(i).getRecDepending();
			if (vn != null) {
				return vn;
			}
		}
		return null;
	}

	/** A group of a CGI form (IS EXTERNAL-FORM): ACCEPT/DISPLAY read and write it over HTTP. */
	public boolean isExternalForm() {
		return externalForm;
	}

	/** Marks an indicator variable of embedded SQL. */
	public void setEsqlIndicator() {
		esqlIndicator = true;
	}

	public boolean isEsqlIndicator() {
		return esqlIndicator;
	}

	public Token getIdentifiedToken() {
		return identifiedToken;
	}

	public VariableName getIdentifiedVar() {
		return identifiedVar;
	}

	public Token getNamespaceToken() {
		return namespaceToken;
	}

	public VariableName getNamespaceVar() {
		return namespaceVar;
	}

	public boolean isAttribute() {
		return xmlAttribute;
	}

	public boolean isProcessingInstruction() {
		return xmlProcessingInstruction;
	}

	public boolean isRaw() {
		return xmlRaw;
	}

	public boolean isBase64Binary() {
		return xmlBase64Binary;
	}

	public boolean isHexBinary() {
		return xmlHexBinary;
	}

	public boolean isNullable() {
		return xmlNullable;
	}

	public boolean isCdata() {
		return xmlCdata;
	}

	/**
	 * XML GENERATE / JSON GENERATE of an item: each named entry without IDENTIFIED BY is
	 * identified by its own name.
	 */
	public void setAutoIdentifiedBy() {
		if (!isFiller && identifiedToken == null && identifiedVar == null && name != null
				&& level != 88 && level != 78) {
			// E.g. CUST-NAME is identified by the literal "CUST-NAME".
			identifiedToken = new Token(LITERAL, "\"" + name.getWord() + "\"", name.getFLN(),
					name.getOffset(), name.getFileName());
		}
		for (int i = 0; i < children.getItemNum(); i++) {
			children.getAt(i).setAutoIdentifiedBy();
		}
	}

	public boolean isAlphabetic() {
		return isAlphabetic;
	}

	public boolean isAnyLength() {
		return isAnyLength;
	}

	public boolean isWithAnyLength() {
		if (isAnyLength) {
			return true;
		}
		for (int ivd = 0; ivd < children.getItemNum(); ivd++) {
			VariableDeclaration vd = children.getAt(ivd);
			if (vd.isWithAnyLength()) {
				return true;
			}
		}
		return false;
	}

	/** An alphanumeric elementary item. */
	public boolean isX() {
		return !isNumericItem && !isEdited && !isNational && !isPicG && !isPic1
				&& usage == U_DISPLAY && !hasRealChildren() && level != 88;
	}

	/** A numeric DISPLAY item, not edited. */
	public boolean is9Display() {
		return isNumeric() && !isEdited && usage == U_DISPLAY;
	}

	public boolean isUsageDisplay() {
		return usage == U_DISPLAY;
	}

	public boolean isBinary() {
		return usage == U_BINARY || usage == U_NATIVE || usage == U_COMPX || usage == U_COMPN;
	}

	public boolean isBinaryFixedLength() {
		return usage == U_NATIVE || usage == U_FLOAT || usage == U_DOUBLE || usage == U_INDEX;
	}

	public boolean isIndex() {
		return usage == U_INDEX;
	}

	public boolean isObjectReference() {
		return usage == U_OBJECT;
	}

	public boolean isHandle() {
		// without -xms a POINTER is a handle: SET ... ADDRESS OF keeps the item's object id
		return usage == U_HANDLE || usage == U_POINTER && tm.getOptionList().getOption("-xms") == null;
	}

	public boolean isGenericHandle() {
		return usage == U_HANDLE && handleOf == null;
	}

	public boolean isWindowHandle() {
		return usage == U_HANDLE && "WINDOW".equals(handleOf);
	}

	public boolean isSubWindowHandle() {
		return usage == U_HANDLE && "SUBWINDOW".equals(handleOf);
	}

	public boolean isMenuHandle() {
		return usage == U_HANDLE && "MENU".equals(handleOf);
	}

	/** A handle that may stand in CALL/PERFORM ... THREAD HANDLE: HANDLE or HANDLE OF THREAD. */
	public boolean isValidThreadHandle() {
		return usage == U_HANDLE && (handleOf == null || "THREAD".equals(handleOf));
	}

	/** 0 for no handle, 1 for a plain HANDLE, 2 for a HANDLE OF a kind. */
	public int getHandleType() {
		if (usage != U_HANDLE) {
			return 0;
		}
		return handleOf == null ? 1 : 2;
	}

	public boolean isFontHandle() {
		return usage == U_HANDLE && "FONT".equals(handleOf);
	}

	public boolean isControlHandle() {
		return getControlHandle() > 0;
	}

	/** The control type a HANDLE OF control-type names (ControlsType numbers), 0 for none. */
	public int getControlHandle() {
		if (usage != U_HANDLE || handleOf == null) {
			return 0;
		}
		for (int i = 1; i < CONTROL_NAMES.length; i++) {
			if (CONTROL_NAMES[i].equals(handleOf)) {
				return i;
			}
		}
		return 0;
	}

	/** A Java primitive (declared by DECLARE with a class of long, double, boolean ...). */
	public boolean isPrimitive() {
		return className != null && isPrimitiveName(className);
	}

	public boolean isPrimitiveInteger() {
		return "long".equals(className) || "int".equals(className) || "short".equals(className)
				|| "byte".equals(className);
	}

	private static boolean isPrimitiveName(String s) {
		return "long".equals(s) || "int".equals(s) || "short".equals(s) || "byte".equals(s)
				|| "double".equals(s) || "float".equals(s) || "boolean".equals(s) || "char".equals(s);
	}

	/** An item of the runtime's own types (not a Java object or primitive). */
	public boolean velteRaVar() {
		return !isObjectReference() && !isPrimitive();
	}

	public boolean isFactory() {
		return isFactory;
	}

	public boolean isFiller() {
		return isFiller;
	}

	public boolean isExternal() {
		return isExternal;
	}

	public void setExternal(boolean b) {
		isExternal = b;
	}

	public boolean isGlobal() {
		// GLOBAL on any holder makes the subordinates global too.
		return isGlobal || (parent != null && parent.isGlobal());
	}

	public void setGlobal() {
		isGlobal = true;
	}

	public boolean isTypedef() {
		return isTypedef;
	}

	public boolean isLocal() {
		return isLocal;
	}

	public void setLocal() {
		isLocal = true;
	}

	public int getModifier() {
		return modifier;
	}

	public void setModifier(int m) {
		modifier = m;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String s) {
		className = s;
		// A class name always makes an object reference.
		usage = U_OBJECT;
	}

	/** The Java class of an OBJECT REFERENCE or DECLAREd item, of a COBOL item its types class (getTypeName). */
	public MyClass getType() throws ClassNotFoundException {
		if (className == null) {
			// An OBJECT REFERENCE without a class has none; a COBOL item's class is in the types
			// package, e.g. NumericVar.
			return usage == U_OBJECT ? null : MyClass.getInstance(Pcc.TYPES_PACKAGE + "." + getTypeName());
		}
		return MyClass.getInstance(className, pc);
	}

	public String getPicture() {
		return picture != null ? new String(picture) : null;
	}

	public Token getUsageToken() {
		return usageToken;
	}

	/** The usage as written in the source (debugger hover text). */
	public String getUsage() {
		return getUsageString();
	}

	public Pcc getPcc() {
		return pc;
	}

	public String getUsageString() {
		// U_GROUP falls to DISPLAY; FLOAT always shows as COMP-1 and DOUBLE as COMP-2.
		switch (usage) {
		case U_BINARY:
			return "BINARY";
		case U_NATIVE:
			return "COMP-5";
		case U_PACKED:
			return "COMP-3";
		case U_COMP6:
			return "COMP-6";
		case U_COMPX:
			return "COMP-X";
		case U_COMPN:
			return "COMP-N";
		case U_FLOAT:
			return "COMP-1";
		case U_DOUBLE:
			return "COMP-2";
		case U_INDEX:
			return "INDEX";
		case U_POINTER:
			return "POINTER";
		case U_HANDLE:
			return "HANDLE";
		case U_OBJECT:
			return "OBJECT REFERENCE";
		case U_NATIONAL:
			return "NATIONAL";
		default:
			return "DISPLAY";
		}
	}

	/** The item that counts the occurrences of this one (XML/JSON COUNT IN). */
	public VariableName getCountIn() {
		return countIn;
	}

	public void setCountIn(VariableName vn) {
		countIn = vn;
	}

	public boolean isPointer() {
		return usage == U_POINTER;
	}

	/** A group whose length changes at run time (an OCCURS DEPENDING inside it). */
	public boolean isVariableLengthGroup() {
		if (!hasRealChildren()) {
			return false;
		}
		for (int i = 0; i < children.getItemNum(); i++) {
			VariableDeclaration vd = children.getAt(i);
			if (vd.depending != null || vd.isVariableLengthGroup()) {
				return true;
			}
		}
		return false;
	}

	/** An OBJECT REFERENCE of a class's storage is a Java field of it (inline items override this). */
	public boolean isField() {
		return usage == U_OBJECT && parentSection instanceof StorageSection && !isLocal;
	}

	public boolean isProperty() {
		return modifier == 1 && parentSection instanceof StorageSection && level == 1;
	}

	public void setUsedAsUsing(boolean b) {
		usedAsUsing = b;
	}

	public void setUsedAsReturning(boolean b) {
		usedAsReturning = b;
	}

	public void setInitializedWithFiller() {
		initializedWithFiller = true;
	}

	/** True when a 66 RENAMES entry stands among the subordinates. */
	public boolean containsRenames() {
		for (int i = 0; i < children.getItemNum(); i++) {
			if (children.getAt(i).level == 66) {
				return true;
			}
		}
		return false;
	}

	/** True when a subordinate entry bears the name n. */
	public boolean isChild(String n) {
		return searchChild(n, this) != null;
	}

	// -------------------------------------------------------------- values

	public Token getValueToken() {
		return valueToken;
	}

	public void setValueToken(Token t) {
		valueToken = t;
		value = t;
	}

	/** The VALUE as Java code (a literal name, or the number/text itself when plain). */
	public String getValue(boolean plain) {
		if (value == null) {
			return null;
		}
		return plain ? value.getCode() : value.getWord();
	}

	public boolean isInitialized() {
		// OCCURS DYNAMIC ... INITIALIZED counts as a VALUE.
		return value != null || dynamicInitialized;
	}

	public int getValuesCount() {
		return values == null ? 0 : values.size();
	}

	public Token getLowValue(int i) {
		// values exists only for 88 entries: check getValuesCount first.
		return values.elementAt(i)[0];
	}

	public Token getHighValue(int i) {
		return values.elementAt(i)[1];
	}

	public Token getFalseValue() {
		return false_val;
	}

	// -------------------------------------------------------------- use

	public void setUsed() {
		used = true;
		// Marks the holders up to the first one already used.
		if (parent != null && !parent.used) {
			parent.setUsed();
		}
	}

	/** Marks the entry and every subordinate entry used. */
	public void setUsedAll() {
		used = true;
		for (int ivd = 0; ivd < children.getItemNum(); ivd++) {
			VariableDeclaration vd = children.getAt(ivd);
			vd.setUsedAll();
		}
	}

	/** Marks the entry used (all: with its subordinates; parents: its holders too). */
	public void setUsedAll(boolean all, boolean parents) {
		mySetUsed(all, parents);
	}

	void mySetUsed(boolean all, boolean parents) {
		if (all) {
			setUsedAll();
		} else {
			used = true;
		}
		// Holders are marked through setUsed, up to the first already used.
		if (parents && parent != null) {
			parent.setUsed();
		}
	}

	public boolean isUsed() {
		return used;
	}

	public void setAccessedByAddress() {
		accessedByAddress = true;
	}

	public void setIsCountVar(boolean b) {
		isCountVar = b;
	}

	public void incrCounter() {
		counter++;
	}

	public int getProg() {
		return prog;
	}

	public void setProg(int p) {
		prog = p;
	}

	/** Clears the screen counters of the entry and its subordinates before a new pass. */
	public void resetProgScreen() {
		progScreen = 0;
		for (int i = 0; i < children.getItemNum(); i++) {
			children.getAt(i).resetProgScreen();
		}
	}

	public static void resetCounters() {
		// Only the FILLER numbering restarts.
		fillerCounter = 0;
	}

	public static void resetEasylinkageOffs() {
		easylinkageOffs = 0;
	}

	/** Checks made once the whole program is read: RENAMES and DEPENDING ON resolve. */
	public void checkPost(Pcc pc) throws GeneralErrorException {
		if (depending != null) {
			depending.check(pc);
			// The DEPENDING ON item must be numeric (error 23).
			if (!depending.isNumeric()) {
				throw new GeneralErrorException(23, 4, depending.getNameToken(),
						depending.getName(), error);
			}
		}
		if (level == 66 && rename1 != null) {
			rename1.check(pc);
			VariableDeclaration from = rename1.getVarDecl();
			int end = from.offset + from.globalLen();
			if (rename2 != null) {
				rename2.check(pc);
				VariableDeclaration to = rename2.getVarDecl();
				// E.g. from an item at 10 (5 bytes) THRU one at 20 (4 bytes) gives offset 10 and
				// 14 bytes. Without THRU, the length is the first item's.
				end = to.offset + to.globalLen();
				// The THRU item must end after the first one starts (error 50).
				if (end <= from.offset) {
					throw new GeneralErrorException(50, 4, rename2.getNameToken(),
							rename2.getName(), error);
				}
			}
			offset = from.offset;
			physicLen = end - from.offset;
		}
	}

	/** Checks the entry once the whole program is read (the names its clauses refer to). */
	public void check() throws GeneralErrorException {
		checkPost(pc);
	}

	/** True when a comparison of the entry cannot use the byte comparison of PIC X items. */
	boolean isNotXOptimizable(boolean strict) {
		// strict also excludes linkage items, whose storage the caller binds.
		return !isX() || (strict && isInLinkage());
	}

	/** With -wu, reports an entry never used. */
	public void checkUsed() {
		if (!used && !isFiller && level > 0 && level != 88 && name != null && name.getFLN() > 0) {
			error.print(108, 2, name, name.getWord());
		}
	}

	// -------------------------------------------------------------- declarations built by the compiler

	/** A numeric item built by the compiler (RETURN-CODE and the like): S9(18) BINARY. */
	static VariableDeclaration getPicDefaultNum(Pcc pc, TokenManager tm, Token name, boolean signed) {
		VariableDeclaration vd = new VariableDeclaration(pc, name, tm);
		vd.usage = U_BINARY;
		vd.isNumericItem = true;
		vd.signed = signed;
		// 18 digits in 8 bytes, as computeSize gives a BINARY item of 10 or more digits.
		vd.logicLen = 18;
		vd.physicLen = 8;
		vd.picture = (signed ? "S9(18)" : "9(18)").toCharArray();
		vd.value = new Token(NUMERIC_LIT, "0", 0, 0, tm.getFileName());
		return vd;
	}

	/** An alphanumeric item of len bytes built by the compiler, under parent when given. */
	static VariableDeclaration getPicX(Pcc pc, TokenManager tm, Token name, int len,
			VariableDeclaration parent) {
		VariableDeclaration vd = new VariableDeclaration(pc, name, tm);
		vd.picture = ("X(" + len + ")").toCharArray();
		vd.physicLen = len;
		vd.logicLen = len;
		if (parent != null) {
			parent.addChild(vd);
			// Added under parent one level deeper; its offset comes from calcOffset.
			vd.level = parent.level + 1;
		}
		return vd;
	}

	/** A PIC X ANY LENGTH item built by the compiler. */
	static VariableDeclaration getPicAnyLength(Pcc pc, TokenManager tm, Token name,
			VariableDeclaration parent, boolean national) {
		VariableDeclaration vd = getPicX(pc, tm, name, 0, parent);
		vd.isAnyLength = true;
		vd.isNational = national;
		return vd;
	}

	/** An OBJECT REFERENCE to className built by the compiler; isStatic marks a class item. */
	static VariableDeclaration getObject(Pcc pc, Token name, TokenManager tm, String className,
			boolean isStatic) {
		VariableDeclaration vd = new VariableDeclaration(pc, name, tm);
		vd.usage = U_OBJECT;
		vd.className = className;
		// 4 bytes, as computeSize gives any object reference.
		vd.physicLen = 4;
		vd.isFactory = isStatic;
		return vd;
	}

	/** A 78-level constant made from a setting (name = text). */
	static VariableDeclaration getConstant(Pcc pc, TokenManager tm, String name, String text) {
		Token nt = new Token(ID, name, 0, 0, tm.getFileName());
		Token vt;
		try {
			// A whole number, as Long.parseLong reads it, becomes a numeric literal: "42" and "-7"
			// do, while "4.2" becomes quoted text.
			Long.parseLong(text);
			vt = new Token(NUMERIC_LIT, text, 0, 0, tm.getFileName());
		} catch (NumberFormatException e) {
			// Quotes inside are doubled: a"b becomes "a""b".
			vt = new Token(LITERAL, "\"" + text.replace("\"", "\"\"") + "\"", 0, 0, tm.getFileName());
		}
		VariableDeclaration vd = new VariableDeclaration(pc, nt, tm);
		vd.level = 78;
		vd.value = vt;
		vd.valueToken = vt;
		return vd;
	}

	/** A constant set for the preprocessor (a -D style name and its value token). */
	static VariableDeclaration getConstant(Token name, Token value, OptionList ol) {
		// No Pcc or TokenManager: only the name and value are set.
		VariableDeclaration vd = new VariableDeclaration(null);
		vd.name = name;
		vd.level = 78;
		vd.value = value;
		vd.valueToken = value;
		return vd;
	}

	/**
	 * An item built by the compiler with all its attributes: physical length, offset in the
	 * parent, digits, decimals, numeric, signed, sign leading, sign separate, justified, picture,
	 * usage word, VALUE and parent.
	 */
	static VariableDeclaration get(Pcc pc, TokenManager tm, Token name, int physicLen, int offset,
			int digits, int decimals, boolean numeric, boolean signed, boolean signLeading,
			boolean signSeparate, boolean justified, Token usage, String usageName, Token value,
			VariableDeclaration parent) {
		VariableDeclaration vd = new VariableDeclaration(pc, name, tm);
		vd.physicLen = physicLen;
		vd.offset = offset;
		// Digits for a number, bytes for text.
		vd.logicLen = numeric ? digits : physicLen;
		vd.decimals = decimals;
		vd.isNumericItem = numeric;
		vd.signed = signed;
		vd.signLeading = signLeading;
		vd.signSeparate = signSeparate;
		vd.justified = justified;
		// E.g. a signed number of 4 digits gives S9(4); text of 10 bytes gives X(10).
		vd.picture = (numeric ? (signed ? "S" : "") + "9(" + digits + ")" : "X(" + physicLen + ")").toCharArray();
		vd.usageToken = usage;
		vd.usage = usageKind(usage, usageName);
		vd.value = value;
		vd.valueToken = value;
		if (name != null && "FILLER".equalsIgnoreCase(name.getWord())) {
			vd.isFiller = true;
			vd.fillerId = ++fillerCounter;
		}
		if (parent != null) {
			parent.addChild(vd);
			vd.level = parent.level + 1;
			// Only the fixed dimension is copied from the parent.
			vd.dimension = parent.dimension;
		}
		return vd;
	}

	/** The USAGE of an item built by the compiler: from its usage word, or its name (e.g. "Binary"). */
	private static int usageKind(Token usage, String usageName) {
		// Locale.US keeps the upper-casing independent of the default locale, where a Turkish one
		// would map 'i' to a dotted capital.
		String w = usageName != null ? usageName.toUpperCase(java.util.Locale.US)
				: usage != null ? Token.getUpperCaseWord(usage.getWord()) : "DISPLAY";
		if (w.equals("BINARY") || w.equals("COMP") || w.equals("COMP-4") || w.equals("COMPUTATIONAL")) {
			return U_BINARY;
		} else if (w.equals("NATIVE") || w.equals("COMP-5")) {
			return U_NATIVE;
		} else if (w.equals("PACKED") || w.equals("COMP-3") || w.equals("PACKED-DECIMAL")) {
			return U_PACKED;
		} else if (w.equals("FLOAT") || w.equals("COMP-1")) {
			return U_FLOAT;
		} else if (w.equals("DOUBLE") || w.equals("COMP-2")) {
			return U_DOUBLE;
		} else if (w.equals("INDEX")) {
			return U_INDEX;
		}
		// Any other word, or none, gives DISPLAY.
		return U_DISPLAY;
	}

	/** A new item named name of the type typedef (DECLARE name AS typedef). */
	static VariableDeclaration get(Pcc pc, TokenManager tm, Token name, VariableDeclaration typedef) {
		// The shift makes the typedef's top level 1 and moves its subordinates alike: a typedef at
		// 05 with children at 10 gives 01 and 06.
		VariableDeclaration vd = typedef.cloneTree(pc, 1 - typedef.level, null);
		vd.name = name;
		vd.tm = tm;
		// The copy is a real, named item, not a FILLER.
		vd.isTypedef = false;
		vd.isFiller = false;
		// Offsets are computed from 0 in the new tree.
		vd.calcOffset(pc, 0);
		return vd;
	}

	/**
	 * A copy of the entry (and of its subordinates) named newName, at level newLevel, declared
	 * in owner: the working-storage item behind a property's SET/GET method.
	 */
	VariableDeclaration cloneVarDecl(String newName, Pcc owner, int newLevel) {
		Token t = new Token(name);
		t.setWord(newName);
		VariableDeclaration vd = cloneTree(owner, newLevel - level, null);
		vd.name = t;
		vd.calcOffset(owner, 0);
		return vd;
	}

	private VariableDeclaration cloneTree(Pcc owner, int levelShift, VariableDeclaration newParent) {
		VariableDeclaration vd;
		try {
			// Object.clone is shallow: children are rebuilt below, and other references stay
			// shared with the original.
			vd = (VariableDeclaration) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
		vd.pc = owner;
		vd.parent = newParent;
		if (level != 88 && level != 78 && level != 66) {
			// 88, 78 and 66 entries keep their level numbers.
			vd.level = level + levelShift;
		}
		// Links are cleared, then rebuilt between cloned siblings; a REDEFINES of an entry outside
		// the copied tree is dropped.
		vd.redefinesVar = null;
		vd.redefines = null;
		vd.children = new VariableDeclarationList();
		for (int i = 0; i < children.getItemNum(); i++) {
			vd.children.addItem(children.getAt(i).cloneTree(owner, levelShift, vd));
		}
		// Only earlier siblings can be redefined, so j stops before i.
		for (int i = 0; i < children.getItemNum(); i++) {
			for (int j = 0; j < i; j++) {
				if (children.getAt(i).redefinesVar == children.getAt(j)) {
					vd.children.getAt(i).setRedefines(vd.children.getAt(j));
				}
			}
		}
		return vd;
	}

	/**
	 * The item behind a SWITCH of SPECIAL-NAMES: one digit, 1 when the switch is on, with the
	 * condition names of its ON STATUS and OFF STATUS as 88 entries.
	 */
	static VariableDeclaration getSwitchVar(Pcc pc, String mnemonic, String condNameOn,
			String condNameOff, boolean isExternal, TokenManager tm, Errors error) {
		Token name = new Token(ID, mnemonic != null ? mnemonic : "FILLER", 0, 0,
				tm.getFileName());
		// One unsigned digit in one byte, VALUE 0; a missing mnemonic makes it a numbered FILLER.
		VariableDeclaration vd = get(pc, tm, name, 1, 0, 1, 0, true, false, false, false, false,
				null, null, new Token(NUMERIC_LIT, "0", 0, 0, tm.getFileName()), null);
		vd.level = 1;
		vd.isExternal = isExternal;
		vd.error = error;
		// The ON condition is 1 and the OFF condition 0; each is added only when named.
		addSwitchCondition(vd, condNameOn, "1");
		addSwitchCondition(vd, condNameOff, "0");
		return vd;
	}

	private static void addSwitchCondition(VariableDeclaration sw, String condName, String v) {
		if (condName == null) {
			return;
		}
		VariableDeclaration c = new VariableDeclaration(sw.pc, new Token(ID, condName, 0, 0,
				sw.tm.getFileName()), sw.tm);
		c.level = 88;
		c.error = sw.error;
		Token lit = new Token(NUMERIC_LIT, v, 0, 0, sw.tm.getFileName());
		c.values = new java.util.Vector<Token[]>();
		c.values.addElement(new Token[] { lit, null });
		c.value = lit;
		c.valueToken = lit;
		sw.addChild(c);
	}

	/** TALLY: the COBOL-74 special register, 9(5) COMP. */
	static VariableDeclaration getTallyRegistryDecl(Pcc pc, TokenManager tm) {
		VariableDeclaration vd = new VariableDeclaration(pc, new Token(ID, "TALLY", 0, 0,
				tm.getFileName()), tm);
		vd.usage = U_BINARY;
		vd.isNumericItem = true;
		// 5 digits take 4 bytes, as for BINARY in computeSize.
		vd.logicLen = 5;
		vd.physicLen = 4;
		vd.picture = "9(5)".toCharArray();
		vd.value = new Token(NUMERIC_LIT, "0", 0, 0, tm.getFileName());
		return vd;
	}

	/** The fill byte of new storage: -dz sets zeros, -dl low-values, else spaces. */
	static byte getDefaultByte(OptionList opts, boolean isExternal, boolean isWorking) {
		if (opts.getOption("-dz") != null) {
			return 0;
		}
		if (opts.getOption("-dl") != null) {
			return 0;
		}
		return ' ';
	}

	static void fillNum(StringBuffer sb, int n) {
		for (int i = 0; i < n; i++) {
			sb.append('0');
		}
	}

	static void fillSpace(StringBuffer sb, int n) {
		for (int i = 0; i < n; i++) {
			sb.append(' ');
		}
	}

	static void appendElement(Document doc, Element parent, String tag, String text) {
		Element e = doc.createElement(tag);
		e.appendChild(doc.createTextNode(text));
		parent.appendChild(e);
	}

	/** The "field" element of one item of the XML data map, appended to parent. */
	static Element appendFieldElement(Document doc, Element parent) {
		Element field = doc.createElement("field");
		parent.appendChild(field);
		return field;
	}

	private boolean isChildUsed() {
		for (int i = 0; i < children.getItemNum(); i++) {
			VariableDeclaration vd = children.getAt(i);
			if (vd.used || vd.isChildUsed()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * One row of the listing's data map for this entry (line, name, offset, length, location,
	 * type flags, data type, reference flags), then the rows of its subordinates, indented.
	 */
	void getLineDatamap(StringBuffer sb, String location, String indent, String id) {
		int row = sb.length();
		sb.append("*>");
		String temp = Integer.toString(name.getFLN());
		fillNum(sb, 9 - temp.length());
		sb.append(temp).append(' ').append(indent).append(level).append(' ')
				.append(name.getWord());
		// A long name is cut at column 72, then padded to 73, so the columns after it line up.
		if (sb.length() - row >= 72) {
			sb.setLength(row + 72);
		}
		fillSpace(sb, 73 - (sb.length() - row));
		temp = Integer.toString(offset);
		fillNum(sb, 9 - temp.length());
		sb.append(temp).append(' ');
		// 88 and 78 entries show length 0.
		temp = Integer.toString(level == 78 || level == 88 ? 0 : globalLen());
		fillNum(sb, 9 - temp.length());
		sb.append(temp).append(' ').append(location).append(' ');
		// Flags: G group or E elementary, O OCCURS, B level 88, C level 78, R REDEFINES, E
		// EXTERNAL.
		sb.append(hasRealChildren() ? 'G' : 'E').append(' ');
		sb.append(occursClause ? 'O' : ' ').append(' ');
		sb.append(level == 88 ? 'B' : level == 78 ? 'C' : ' ').append(' ');
		sb.append(redefinesVar != null ? 'R' : ' ').append(' ');
		sb.append(isExternal ? 'E' : ' ').append(' ');
		if (level != 88 && level != 78) {
			sb.append(picture != null ? getPicture() + " " : "").append(getUsageString());
		}
		// Cut at 118 and padded to 119, so at least one space precedes the use flags.
		if (sb.length() - row >= 119) {
			sb.setLength(row + 118);
		}
		fillSpace(sb, 119 - (sb.length() - row));
		// P: the parent is used; C: a subordinate is; R: the entry itself is.
		sb.append(parent != null && parent.used ? 'P' : ' ').append(' ');
		sb.append(isChildUsed() ? 'C' : ' ').append(' ');
		sb.append(used ? 'R' : ' ');
		sb.append(eol);
		for (int i = 0; i < children.getItemNum(); i++) {
			children.getAt(i).getLineDatamap(sb, location, indent + "  ", id);
		}
	}

	/**
	 * The XML data map of this entry under var, then of its subordinates. With m1 (one memory
	 * block for the section) the offset is the one in the block, else the one in its record.
	 */
	void writeExtDatamap(Element var, String location, boolean m1) {
		Document doc = var.getOwnerDocument();
		Element field = appendFieldElement(doc, var);
		appendElement(doc, field, "name", name.getWord());
		appendElement(doc, field, "level", Integer.toString(level));
		if (level != 88 && level != 78) {
			appendElement(doc, field, "offset",
					Integer.toString(m1 ? offset : offset - getParentRoot().offset));
			appendElement(doc, field, "physicalLength", Integer.toString(globalLen()));
		}
		appendElement(doc, field, "location", location);
		if (hasRealChildren()) {
			appendElement(doc, field, "group", "yes");
		} else {
			appendElement(doc, field, "elementary", "yes");
			if (level != 88 && level != 78) {
				if (picture != null) {
					appendElement(doc, field, "picture", getPicture());
				}
				appendElement(doc, field, "usage", getUsageString());
			}
		}
		if (occursClause) {
			appendElement(doc, field, "occurs",
					Integer.toString(occursMax > 0 ? occursMax : occursMin));
		}
		if (level == 88) {
			appendElement(doc, field, "boolean", "yes");
		} else if (level == 78) {
			appendElement(doc, field, "constant", "yes");
		}
		if (redefinesVar != null) {
			appendElement(doc, field, "redefines", redefinesVar.getName());
		}
		if (isExternal) {
			appendElement(doc, field, "external", "yes");
		}
		// A name read from a file of index above 0 also records that file and its REPLACING text.
		if (name.getFileIndex() > 0) {
			appendElement(doc, field, "copyFile", name.getFileName());
			PreProcessor file = (PreProcessor) tm.getAllPreProcessors().elementAt(name.getFileIndex());
			String r = file.getReplacingString();
			if (r != null) {
				appendElement(doc, field, "copyReplacing", r);
			}
		}
		for (int i = 0; i < children.getItemNum(); i++) {
			children.getAt(i).writeExtDatamap(var, location, m1);
		}
	}

	// -------------------------------------------------------------- Java names and code

	/** The Java name of the entry: its name with '-' as '_', numbered when declared twice. */
	public String getUnivoqueName() {
		StringBuffer sb = new StringBuffer();
		// E.g. CUST-NAME becomes CUST_NAME, or CUST_NAME$2 when prog is 2, and a FILLER becomes
		// FILLER$7. inlineUid is prefixed with a '$'.
		if (isFiller || name == null) {
			// (an unnamed SCREEN SECTION entry is numbered here, when its name is first asked)
			sb.append("FILLER$").append(fillerId != 0 ? fillerId : (fillerId = ++fillerCounter));
		} else {
			// SELF's item (Pcc.getSelfVarDecl) is named by its Java code, as written
			sb.append(usage == U_OBJECT && pc != null && pc.getSelfVarDecl() == this ? name.getWord()
					: Token.getUpperCaseWord(name.getWord()).replace('-', '_'));
			if (prog > 0) {
				sb.append('$').append(prog);
			}
		}
		if (inlineUid != null) {
			sb.insert(0, inlineUid + "$");
		}
		return sb.toString();
	}

	protected String getDeclUnivoqueName() {
		return getUnivoqueName();
	}

	protected String getDeclUnivoqueName(boolean withMem, boolean qualified) {
		return withMem ? getMemName() : getUnivoqueName();
	}

	/** Name qualified by the enclosing program class, for code outside it. */
	public String getQualUnivoqueName() {
		return getUnivoqueName();
	}

	private String getMemName() {
		// Linkage storage is named NAME$0, other storage NAME_MEM.
		return getUnivoqueName() + (isInLinkage() ? "$0" : "_MEM");
	}

	/** The Java type of the item in the compiled program. */
	public String getTypeName() {
		// Order matters: a national group is PicX, because groups are tested before national
		// items.
		if (usage == U_OBJECT) {
			if (className == null || isPrimitiveName(className)) {
				return className != null ? className : "Object";
			}
			try {
				return getType().getName();
			} catch (ClassNotFoundException e) {
				// A class that cannot be loaded is written as declared.
				return className;
			}
		}
		if (hasRealChildren() || level == 66) {
			return "PicX";
		}
		if (usage == U_POINTER || usage == U_HANDLE) {
			return "ObjectVar";
		}
		if (isNumericItem && !isEdited) {
			return "NumericVar";
		}
		if (isNational) {
			return "PicN";
		}
		return isNumericEdited() ? "PicNumEdit" : "PicX";
	}

	/** Factory builder and the arguments after the name, as the compiled programs call it. */
	private String factoryCall(StringBuffer tail) {
		String dpc = tm.getDecimalPointIsComma();
		// The decimal-point flag always comes first; the builder's own arguments follow.
		tail.append(", ").append(dpc);
		// The tests follow getTypeName's order, so the builder matches the declared type.
		if (usage == U_OBJECT || usage == U_POINTER || usage == U_HANDLE) {
			tail.append(", 0, 0, false, false, false");
			return "getVarObject";
		}
		if (hasRealChildren() || level == 66) {
			tail.append(", false");
			return isNational ? "getVarNational" : "getVarAlphanum";
		}
		if (isAnyLength) {
			tail.append(", false");
			return isNational ? "getVarNAnyLength" : "getVarXAnyLength";
		}
		if (isNational) {
			tail.append(", ").append(justified);
			return "getVarNational";
		}
		if (isPicG) {
			tail.append(", ").append(justified);
			return "getVarGAlphanum";
		}
		if (isEdited && isNumericItem) {
			tail.append(", \"").append(getPicture()).append("\"");
			if (blankWhenZero) {
				// BLANK WHEN ZERO adds two arguments; without it the builder gets none here.
				tail.append(", true, '$'");
			}
			return "getVarNumEdit";
		}
		if (isEdited) {
			tail.append(", \"").append(getPicture()).append("\"");
			return "getVarAlphaEdit";
		}
		if (!isNumericItem) {
			tail.append(", ").append(justified);
			return "getVarAlphanum";
		}
		// PIC 9PP: the digits held, at a negative scale (a power of ten for each P)
		int scale = pNumber > 0 && decimals == 0 && getPicture().toUpperCase().matches(".*P(\\(\\d+\\))?") ? -pNumber : decimals;
		tail.append(", ").append(logicLen + Math.min(scale, 0)).append(", ").append(scale).append(", ").append(signed);
		tail.append(", ").append(signSeparate).append(", ").append(signLeading);
		switch (usage) {
		case U_BINARY:
			return "getVarBinary";
		case U_NATIVE:
			tail.append(", false");
			return "getVarNativeBinary";
		case U_INDEX:
			return "getVarInt";
		case U_COMPX:
			return "getVarCompX";
		case U_COMPN:
			return "getVarCompN";
		case U_PACKED:
			return signed ? "getVarPackedAcu" : "getVarPackedUnsignedAcu";
		case U_COMP6:
			return "getVarDecimalStorageAcu";
		case U_FLOAT:
			return "getVarFloat";
		case U_DOUBLE:
			return "getVarDouble";
		default:
			return "getVarDisplayAcu";
		}
	}

	/** Strides (bytes of one occurrence) and counts of the OCCURS levels, outer first. */
	private String[] dimsCode() {
		return dimsCode(null);
	}

	/** The same for the OCCURS levels below top (all of them when top is null). */
	private String[] dimsCode(VariableDeclaration top) {
		java.util.LinkedList<VariableDeclaration> occ = new java.util.LinkedList<VariableDeclaration>();
		for (VariableDeclaration vd = this; vd != null && vd != top; vd = vd.parent) {
			if (vd.occursClause) {
				// Collected outward and added in front, so the outermost table comes first.
				occ.addFirst(vd);
			}
		}
		if (occ.isEmpty()) {
			// No table: both arguments are Java null.
			return new String[] { "null", "null" };
		}
		StringBuffer sizes = new StringBuffer("new int[] {");
		StringBuffer nums = new StringBuffer("new int[] {");
		boolean first = true;
		for (VariableDeclaration vd : occ) {
			if (!first) {
				sizes.append(',');
				nums.append(',');
			}
			first = false;
			// E.g. X(2) OCCURS 3 in a 6-byte group OCCURS 4 gives strides {6,2} and counts {4,3}.
			// Dynamic levels give 0 and 0.
			sizes.append(vd.dynamicOccurs ? 0 : vd.physicLen);
			nums.append(vd.dynamicOccurs ? 0 : vd.getOccurs());
		}
		sizes.append('}');
		nums.append('}');
		return new String[] { sizes.toString(), nums.toString() };
	}

	/** VALUE argument: the literal's name, or null. */
	private String valueCode() {
		if (value == null || level == 88) {
			// 88 entries pass no VALUE: their values are conditions.
			return "null";
		}
		if (value.isAll()) {
			// the fields of ALL literals are declared after the data (declareAllLiterals)
			return value.getLiteralFactory(tm.getDecimalPointIsComma(), tm.getOptionList().getOption("-xchlc") != null);
		}
		return tm.getCodeLiteral(value);
	}

	/**
	 * Declarations of the entry and its subordinates as fields of the program class; code that
	 * must run in the constructor (REDEFINES marks) goes to initCode.
	 */
	public String getCode(StringBuffer initCode) {
		if (this instanceof VariableDeclarationScreen) {
			return getScreenEntryCode((VariableDeclarationScreen) this, initCode);
		}
		return getCode(false, initCode);
	}

	/**
	 * A SCREEN SECTION entry alone (VariableDeclarationScreen declares its subordinates): the
	 * field of putType, and in initCode the object made by the call that putTypeFactory opens,
	 * given the entry's own storage when it has a PICTURE (at putOffset), closed by
	 * putScreenCode.
	 */
	private String getScreenEntryCode(VariableDeclarationScreen vds, StringBuffer initCode) {
		StringBuffer decl = new StringBuffer();
		putModifier(decl);
		vds.putType(decl);
		decl.append(getDeclUnivoqueName()).append(';').append(eol);
		initCode.append("   ").append(getDeclUnivoqueName()).append(" = ");
		vds.putTypeFactory(initCode);
		if (picture != null) {
			StringBuffer args = new StringBuffer("Factory.getMem(").append(physicLen).append(')');
			vds.putOffset(args);
			args.append(", ").append(physicLen);
			fillArguments(args, true, dimsCode());
			getFactoryInvoke(args, initCode);
		} else {
			initCode.append("null");
		}
		vds.putScreenCode(initCode);
		initCode.append(';').append(eol);
		return decl.toString();
	}

	/** inLinkage: the storage comes from the caller (a null array until CALL USING binds it). */
	public String getCode(boolean inLinkage, StringBuffer initCode) {
		StringBuffer sb = new StringBuffer();
		// 88, 78 and TYPEDEF entries declare no field.
		if (level == 88 || level == 78 || isTypedef) {
			return "";
		}
		String mem;
		String modif = getModifierCode();
		if (usage == U_OBJECT) {
			// an OBJECT REFERENCE is a Java field of its class; in an optimized method, a USING one is its parameter
			if (usedAsUsing && pc instanceof CobolMethod && ((CobolMethod) pc).isOptimizableMethod()) {
				return "";
			}
			return "   " + modif + getTypeName() + " " + getUnivoqueName() + ";" + eol;
		}
		if (parent == null && level != 66) {
			if (redefinesVar != null) {
				// The redefined root's item serves as storage, as a parent does for its children.
				mem = redefinesVar.getUnivoqueName();
				initCode.append("      ").append(getUnivoqueName()).append(".setAsRedefines();").append(eol);
			} else {
				mem = getMemName();
				sb.append("   ").append(modif).append(memType()).append(mem).append(" = ");
				// a method's RETURNING item is given back, not bound by its caller: it has storage
				if ((inLinkage || isInLinkage()) && !(usedAsReturning && pc instanceof CobolMethod)) {
					sb.append("null");
				} else if (isExternal) {
					// one area per name for the run unit, as the compiled programs share F-ERRNO
					sb.append("Factory.getSharedMem(\"").append(Token.getUpperCaseWord(name.getWord()).replace('-', '_'))
							.append("\", ").append(globalLen()).append(")");
				} else {
					memFunc(sb);
					sb.append(globalLen()).append(")");
				}
				sb.append(";").append(eol);
			}
		} else if (level == 66) {
			// A 66 entry works on the storage of its first item's root; null when that item did
			// not resolve.
			mem = rename1 != null && rename1.getVarDecl() != null ? rename1.getVarDecl().getParentRoot().getUnivoqueName() : "null";
		} else {
			// A child's storage is its parent's item.
			mem = parent.getUnivoqueName();
			if (redefinesVar != null) {
				initCode.append("      ").append(getUnivoqueName()).append(".setAsRedefines();").append(eol);
			}
		}
		sb.append(getCode(mem, initCode, modif));
		if (depending != null) {
			// OCCURS ... DEPENDING ON: the table's occurrences follow the counter
			initCode.append("      ").append(getUnivoqueName()).append(".setDepending(").append(depending.getCode()).append(");").append(eol);
		}
		xmlCode(initCode);
		for (int ivd = 0; ivd < children.getItemNum(); ivd++) {
			VariableDeclaration vd = children.getAt(ivd);
			sb.append(vd.getCode(inLinkage, initCode));
		}
		// the INDEXED BY names and the CAPACITY item: items of their own storage
		for (int i = 0; indexes != null && i < indexes.getItemNum(); i++) {
			// Index items are declared after the subordinates, on storage of their own.
			sb.append(indexes.getAt(i).getVarDecl().getCode(false, initCode));
		}
		if (dynamicOccurs) {
			// made dynamic once its members are marked (setInDynamic), as the compiled programs do
			if (capacity != null) {
				sb.append(capacity.getVarDecl().getCode(false, initCode));
			}
			// Arguments: the capacity item or null, the minimum, and INITIALIZED.
			initCode.append("      ").append(getUnivoqueName()).append(".setDynamic(")
					.append(capacity != null ? capacity.getVarDecl().getUnivoqueName() : "null").append(", ")
					.append(occursMin).append(", ").append(dynamicInitialized).append(", null);").append(eol);
		}
		return sb.toString();
	}

	/**
	 * The XML/JSON clauses (IDENTIFIED BY, NAMESPACE, COUNT IN, IS ATTRIBUTE ...) and the mark of
	 * a member of an OCCURS DYNAMIC table, set on the item in the constructor, as the compiled
	 * programs do, for XMLStream and JSONStream.
	 */
	private void xmlCode(StringBuffer init) {
		String item = "      " + getUnivoqueName();
		if (identifiedToken != null || identifiedVar != null) {
			// The trailing boolean says whether the argument is an item (true) or a literal
			// (false).
			init.append(item).append(".setIdentifier(").append(identifiedToken != null
					? tm.getCodeLiteral(identifiedToken) + ",false" : identifiedVar.getCode() + ",true").append(");").append(eol);
		}
		if (namespaceToken != null || namespaceVar != null) {
			init.append(item).append(".setNamespace(").append(namespaceToken != null
					? tm.getCodeLiteral(namespaceToken) + ",false" : namespaceVar.getCode() + ",true").append(");").append(eol);
		}
		if (countIn != null) {
			init.append(item).append(".setCount(").append(countIn.getCode()).append(");").append(eol);
		}
		String[] flags = { "Attribute", "ProcessingInstruction", "Raw", "Base64Binary", "HexBinary", "Nullable",
				"Boolean", "CDATA" };
		boolean[] set = { xmlAttribute, xmlProcessingInstruction, xmlRaw, xmlBase64Binary, xmlHexBinary, xmlNullable,
				xmlBoolean, xmlCdata };
		for (int i = 0; i < flags.length; i++) {
			if (set[i]) {
				init.append(item).append(".set").append(flags[i]).append("(true);").append(eol);
			}
		}
		// Set on members inside a dynamic table, not on the table itself.
		if (!dynamicOccurs && parent != null && parent.isInDynamic()) {
			init.append(item).append(".setInDynamic(null);").append(eol);
		}
	}

	/**
	 * The access modifier of the entry's field; a FACTORY's own items are static (its methods are),
	 * and the items of an optimized method are locals of its body, with none.
	 */
	private String getModifierCode() {
		if (pc instanceof CobolMethod && ((CobolMethod) pc).isOptimizableMethod()) {
			return "";
		}
		// 1 gives public, 4 protected, anything else private.
		String modif = modifier == 1 ? "public " : modifier == 4 ? "protected " : "private ";
		// Items of a FACTORY are static fields; a method's items are not.
		return pc.isFactory() && !(pc instanceof CobolMethod) ? modif + "static " : modif;
	}

	/** The indentation and access modifier that start a declaration of the entry. */
	void putModifier(StringBuffer sb) {
		sb.append("   ").append(getModifierCode());
	}

	/** Start of the code that makes new storage for the entry; the caller appends the length and ')'. */
	public void memFunc(StringBuffer sb) {
		OptionList opts = tm.getOptionList();
		// getNotOptmzdMem is used only when both -xms and -xmsn are set.
		sb.append(opts.getOption("-xms") != null && opts.getOption("-xmsn") != null ? "Factory.getNotOptmzdMem(" : "Factory.getMem(");
	}

	/** The type of storage: rts.Memory under -xms (and -cp), else a byte array. */
	private String memType() {
		return tm.getOptionList().getOption("-xms") != null ? "Memory " : "byte[] ";
	}

	/**
	 * The declaration of this entry alone on the storage code mem, placed at the entry's offset
	 * in its record, into out (a temporary copy of a parameter).
	 */
	public void getCode(boolean inLinkage, String mem, StringBuffer out, boolean asLocal,
			boolean withChildren) {
		out.append(getTypeName()).append(' ').append(getUnivoqueName()).append(" = ");
		int save = offset;
		// The copy's storage starts at the root: an entry at 112 in a root at 100 is placed at 12.
		// The offset is restored before the children are written.
		offset -= getParentRoot().offset;
		out.append(getFactoryCall(mem));
		offset = save;
		out.append(';').append(eol);
		if (withChildren) {
			for (int i = 0; i < children.getItemNum(); i++) {
				VariableDeclaration vd = children.getAt(i);
				if (vd.level != 88 && vd.level != 78) {
					vd.getCode(inLinkage, getUnivoqueName(), out, asLocal, true);
				}
			}
		}
	}

	/** The declaration of this entry alone, on the storage mem. */
	public String getCode(String mem, StringBuffer initCode) {
		StringBuffer sb = new StringBuffer(getCode(mem, initCode, "private "));
		// its subordinates (the records of a file under the file's virtual parent)
		for (int i = 0; i < children.getItemNum(); i++) {
			sb.append(children.getAt(i).getCode(false, initCode));
		}
		return sb.toString();
	}

	/**
	 * asLocal: the declaration as local variables; with no mem the entry gets its own storage
	 * (initialized in initCode), and its subordinates follow.
	 */
	public String getCode(String mem, StringBuffer initCode, boolean asLocal) {
		if (!asLocal) {
			return getCode(mem, initCode);
		}
		StringBuffer sb = new StringBuffer();
		if (mem == null) {
			mem = getMemName();
			// Own storage of the entry's full length, occurrences included.
			sb.append("   ").append(memType()).append(mem).append(" = Factory.getMem(").append(globalLen())
					.append(");").append(eol);
		}
		sb.append("   ").append(getTypeName()).append(' ').append(getUnivoqueName()).append(" = ")
				.append(getFactoryCall(mem)).append(';').append(eol);
		for (int i = 0; i < children.getItemNum(); i++) {
			VariableDeclaration vd = children.getAt(i);
			if (vd.level != 88 && vd.level != 78) {
				sb.append(vd.getCode(getUnivoqueName(), initCode, true));
			}
		}
		return sb.toString();
	}

	private String getCode(String mem, StringBuffer initCode, String modif) {
		if (usage == U_OBJECT) {
			return "   " + modif + getTypeName() + " " + getUnivoqueName() + ";" + eol;
		}
		return "   " + modif + getTypeName() + " " + getUnivoqueName() + " = " + getFactoryCall(mem)
				+ ";" + eol;
	}

	private String getFactoryCall(String mem) {
		// A linkage root starts the caller's storage at 0; other entries keep their offset.
		return getFactoryCall(mem, parent == null && redefinesVar == null ? (isInLinkage() ? 0 : offset) : offset, dimsCode());
	}

	private String getFactoryCall(String mem, int off, String[] dims) {
		StringBuffer args = new StringBuffer();
		args.append(mem).append(", ").append(off).append(", ").append(physicLen);
		fillArguments(args, true, dims);
		StringBuffer sb = new StringBuffer();
		getFactoryInvoke(args, sb);
		return sb.toString();
	}

	/**
	 * The arguments of the entry's Factory builder after storage, offset and size: EXTERNAL,
	 * VALUE, OCCURS strides and counts, the name (null when not named) and the builder's own.
	 */
	public void fillArguments(StringBuffer args, boolean named) {
		fillArguments(args, named, dimsCode());
	}

	private void fillArguments(StringBuffer args, boolean named, String[] dims) {
		// Argument order after storage, offset and size: EXTERNAL, VALUE, strides, counts, name,
		// then factoryCall's own.
		args.append(", ").append(isExternal);
		args.append(", ").append(valueCode());
		args.append(", ").append(dims[0]).append(", ").append(dims[1]);
		args.append(", ").append(isFiller || !named ? "null" : "\"" + Token.getUpperCaseWord(name.getWord()) + "\"");
		factoryCall(args);
	}

	/** The Factory builder of the entry called with args (see fillArguments), into out. */
	public void getFactoryInvoke(StringBuffer args, StringBuffer out) {
		// factoryCall runs again here on a throwaway buffer for the builder's name, so it must
		// pick the same builder both times.
		out.append("Factory.").append(factoryCall(new StringBuffer())).append('(').append(args).append(')');
	}

	// -------------------------------------------------------------- report writer and SORT of a table

	/** The 01 group a report is described by (its counters are added as children). */
	static VariableDeclaration getGroup01(Pcc pc, TokenManager tm, Token name) {
		VariableDeclaration vd = new VariableDeclaration(pc, name, tm);
		vd.usage = U_GROUP;
		return vd;
	}

	/**
	 * The body of the SortHelper that SORT of a table of variable length elements gives the
	 * runtime: a work item laid out as one element of the table (this entry and its subordinates,
	 * without this entry's OCCURS), on storage of its own, returned.
	 */
	public String getCodeSort() {
		StringBuffer sb = new StringBuffer();
		String mem = "$sort$" + getUnivoqueName() + "_MEM";
		// One element only: physicLen leaves out the table's OCCURS.
		sb.append(memType()).append(mem).append(" = Factory.getMem(").append(physicLen).append(");").append(eol);
		getCodeSort(sb, mem, this);
		sb.append("return $sort$").append(getUnivoqueName()).append(";").append(eol);
		return sb.toString();
	}

	private void getCodeSort(StringBuffer sb, String mem, VariableDeclaration top) {
		sb.append(getTypeName()).append(" $sort$").append(getUnivoqueName()).append(" = ");
		// Offsets count from the element; dimsCode(top) leaves out its OCCURS and those above it.
		sb.append(getFactoryCall(mem, offset - top.offset, dimsCode(top))).append(';').append(eol);
		for (int i = 0; i < children.getItemNum(); i++) {
			VariableDeclaration vd = children.getAt(i);
			if (vd.level != 88 && vd.level != 78 && vd.level != 66) {
				vd.getCodeSort(sb, "$sort$" + getUnivoqueName(), top);
			}
		}
	}

	// -------------------------------------------------------------- EFD / EFC files (EasyDB bridges)

	public EfdParser getEfdExtraInfo() {
		return efdExtraInfo;
	}

	/** The WHEN condition that applies to the entry: its own, or that of an entry holding it. */
	public EfdWhen getEfdWhen() {
		return efdWhen;
	}

	private boolean isEfdHidden() {
		return efdExtraInfo != null && efdExtraInfo.isHidden();
	}

	/** A group written field by field (not one under USE GROUP). */
	private boolean isEfdGroup() {
		return hasRealChildren() && !(efdExtraInfo != null && efdExtraInfo.isUseGroup());
	}

	private static boolean isEfdEntry(VariableDeclaration vd) {
		return vd.level != 88 && vd.level != 78 && vd.level != 66;
	}

	/** The field's name in the tables: its NAME directive, else its name; null for a FILLER. */
	String getEfdName() {
		String n;
		if (efdExtraInfo != null && efdExtraInfo.getName() != null) {
			n = efdExtraInfo.getName();
		} else if (isFiller) {
			return null;
		} else {
			n = name.getWord();
		}
		// Lower case with Locale.US, and '-' replaced by Pcc.hyphenRepl.
		return n.replace('-', Pcc.hyphenRepl).toLowerCase(java.util.Locale.US);
	}

	/** The field's type in the tables. */
	String getEfdType() {
		if (!isNumericItem || isEdited) {
			// An edited number is a text column.
			return isNational ? "National" : "Alphanum";
		}
		switch (usage) {
		case U_PACKED:
			return signed ? "PackedSigned" : "PackedUnsigned";
		case U_COMP6:
			return "PackedPositive";
		case U_BINARY:
		case U_COMPX:
		case U_COMPN:
		case U_INDEX:
			return signed ? "BinarySigned" : "BinaryUnsigned";
		case U_NATIVE:
			return signed ? "NativeSigned" : "NativeUnsigned";
		case U_FLOAT:
			return "Float";
		case U_DOUBLE:
			return "Double";
		default:
			return signSeparate ? "NumSignSep" : signed ? "NumSigned" : "NumUnsigned";
		}
	}

	/** name, offset (in the record, plus disp), size, type, digits and scale of a field. */
	private void appendEfdAttributes(StringBuffer code, String suffix, int disp) {
		String n = getEfdName();
		if (n != null) {
			code.append(" name='").append(n).append(suffix).append("'");
		}
		// Offset in the record, plus the bytes of earlier occurrences.
		code.append(" offset='").append(offset - getParentRoot().offset + disp).append("'");
		code.append(" size='").append(physicLen).append("'");
		// A group written field by field has no type of its own.
		if (!isEfdGroup()) {
			code.append(" type='").append(getEfdType()).append("'");
			if (isNumericItem && !isEdited) {
				code.append(" digits='").append(logicLen).append("'");
				code.append(" scale='").append(decimals).append("'");
			}
		}
	}

	/**
	 * Takes the directives of the entry and of its subordinates into the file: WHEN conditions
	 * (numbered by whenCont; parentWhen is the condition of the holder), HINTs, ALWAYS tables;
	 * checks DATE lengths and, on the record, that no two fields get the same name.
	 */
	public void checkEfd(EfdHintContainer hintCont, EfdWhenContainer whenCont, VariableDeclaration root,
			EfdWhen parentWhen) {
		if (efdExtraInfo != null) {
			EfdWhen w = efdExtraInfo.getWhen();
			if (w != null) {
				whenCont.addWhen(w);
				ownEfdWhen = w;
			}
			EfdHint h = efdExtraInfo.getHint();
			if (h != null) {
				if (h.getString() == null) {
					// Only a hint without a text is numbered.
					h.setNumber(hintCont.getHintCounter());
				}
				hintCont.addHint(h);
			}
			if (efdExtraInfo.getAlways() != null) {
				whenCont.setAlways(efdExtraInfo.getAlways());
			}
			String date = efdExtraInfo.getDate();
			// A DATE format shorter than the field is reported (260).
			if (date != null && date.length() < physicLen) {
				error.print(260, 2, name, name.getWord());
			}
		}
		// An entry's own WHEN wins; otherwise its holder's passes down.
		efdWhen = ownEfdWhen != null ? ownEfdWhen : parentWhen;
		for (int i = 0; i < children.getItemNum(); i++) {
			VariableDeclaration vd = children.getAt(i);
			if (isEfdEntry(vd)) {
				vd.checkEfd(hintCont, whenCont, root, efdWhen);
			}
		}
		if (this == root) {
			// Names are checked once, from the record, after the whole tree took its directives.
			checkEfdNames(new java.util.HashSet<String>());
		}
	}

	private void checkEfdNames(java.util.Set<String> names) {
		if (!isEfdEntry(this) || isEfdHidden()) {
			// Hidden entries and everything below them are skipped; a USE GROUP counts as one
			// field.
			return;
		}
		if (isEfdGroup()) {
			for (int i = 0; i < children.getItemNum(); i++) {
				children.getAt(i).checkEfdNames(names);
			}
		} else {
			String n = getEfdName();
			// A name given twice is reported (207).
			if (n != null && !names.add(n)) {
				error.print(207, 2, name, n);
			}
		}
	}

	/** The subordinate entry whose NAME directive is n ('-' and '_' alike), or null. */
	public VariableDeclaration searchEfdAlias(String n, VariableDeclaration from) {
		for (int ivd = 0; ivd < from.children.getItemNum(); ivd++) {
			VariableDeclaration vd = from.children.getAt(ivd);
			if (vd.efdExtraInfo != null && vd.efdExtraInfo.getName() != null
					&& vd.efdExtraInfo.getName().replace('-', '_').equalsIgnoreCase(n.replace('-', '_'))) {
				return vd;
			}
			VariableDeclaration f = searchEfdAlias(n, vd);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	/** Adds the numbers of the WHEN conditions with a table in the entry's tree, each once. */
	public void fillVectorEfcFilters(java.util.Vector v) {
		if (ownEfdWhen != null && ownEfdWhen.getTableName() != null) {
			// Only conditions with a table become filters, each number once.
			Integer n = new Integer(ownEfdWhen.getNumber());
			if (!v.contains(n)) {
				v.addElement(n);
			}
		}
		for (int i = 0; i < children.getItemNum(); i++) {
			VariableDeclaration vd = children.getAt(i);
			if (isEfdEntry(vd)) {
				vd.fillVectorEfcFilters(v);
			}
		}
	}

	/** The field a filter of the EFC file tests. */
	public void getEfcFieldFilter(StringBuffer code, String eol, String indentation) {
		code.append(indentation).append("<field");
		appendEfdAttributes(code, "", 0);
		code.append("/>").append(eol);
	}

	/**
	 * The field (a group with its fields inside, hidden='true') in the record description of
	 * the EFD file; OCCURS items inside an occurs element.
	 */
	public void getEfdFieldCode(VariableDeclaration[] keys, StringBuffer code, String eol,
			String indentation, VariableDeclarationList recordDesc, Select sel) {
		if (!isEfdEntry(this)) {
			return;
		}
		boolean group = isEfdGroup();
		if (!group && isFiller && !isEfdHidden()) {
			// an elementary FILLER is no column
			return;
		}
		String ind = indentation;
		if (occursClause) {
			// An OCCURS entry is wrapped in an occurs element with its count.
			code.append(indentation).append(" <occurs number='").append(getOccurs()).append("'>").append(eol);
			ind = indentation + " ";
		}
		code.append(ind).append(" <field");
		appendEfdAttributes(code, "", 0);
		if (ownEfdWhen != null) {
			code.append(" condition='").append(ownEfdWhen.getNumber()).append("'");
		}
		if (efdExtraInfo != null && efdExtraInfo.getDate() != null) {
			code.append(" date='").append(efdExtraInfo.getDate()).append("'");
		}
		if (group || isEfdHidden()) {
			// Groups are written hidden, with their fields nested inside.
			code.append(" hidden='true'");
		}
		if (group) {
			code.append(">").append(eol);
			for (int i = 0; i < children.getItemNum(); i++) {
				children.getAt(i).getEfdFieldCode(keys, code, eol, ind + " ", recordDesc, sel);
			}
			code.append(ind).append(" </field>").append(eol);
		} else {
			code.append("/>").append(eol);
		}
		if (occursClause) {
			code.append(indentation).append(" </occurs>").append(eol);
		}
	}

	/** True when the entry holds one of the key segments (or is one). */
	private boolean containsKey(VariableDeclaration[] keys) {
		if (keys != null) {
			for (int i = 0; i < keys.length; i++) {
				if (keys[i] == this || (keys[i] != null && keys[i].isIn(this))) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when the entry gives at least one column to the EFC file: neither HIDDEN nor a
	 * REDEFINES, and an elementary item that is not a FILLER or a group holding one.
	 */
	public boolean containsEfcNoHidden(Select sel, VariableDeclarationList recordDesc,
			VariableDeclaration[] keys) {
		if (!isEfdEntry(this) || isEfdHidden() || redefinesVar != null) {
			return false;
		}
		if (isEfdGroup()) {
			for (int i = 0; i < children.getItemNum(); i++) {
				if (children.getAt(i).containsEfcNoHidden(sel, recordDesc, keys)) {
					return true;
				}
			}
			return false;
		}
		return !isFiller;
	}

	/**
	 * The columns of the entry for table in the EFC file, one field each: OCCURS items once per
	 * occurrence (names suffixed _1, _2 ..., disp the bytes of the occurrences before), filter the
	 * number of the table's filter (0 none). A REDEFINES is left out (a key inside is lost: warned).
	 */
	public void getEfcFieldCode(String table, VariableDeclaration[] keys, StringBuffer code,
			String eol, String indentation, String suffix, Integer filter, int disp,
			VariableDeclarationList recordDesc, Select sel) {
		if (!isEfdEntry(this) || isEfdHidden()) {
			return;
		}
		if (redefinesVar != null) {
			if (containsKey(keys)) {
				// A key inside a REDEFINES is lost with it, so it is warned (224).
				error.print(224, 2, name, name.getWord());
			}
			return;
		}
		if (disp < 0) {
			// A negative displacement counts as 0.
			disp = 0;
		}
		if (occursClause) {
			for (int k = 0; k < getOccurs(); k++) {
				// X(4) OCCURS 3 gives name_1, name_2 and name_3 at 0, 4 and 8 bytes; nested tables
				// append their suffixes, as in _1_2.
				getEfcBody(table, keys, code, eol, indentation, suffix + "_" + (k + 1), filter,
						disp + k * physicLen, recordDesc, sel);
			}
		} else {
			getEfcBody(table, keys, code, eol, indentation, suffix, filter, disp, recordDesc, sel);
		}
	}

	private void getEfcBody(String table, VariableDeclaration[] keys, StringBuffer code, String eol,
			String indentation, String suffix, Integer filter, int disp,
			VariableDeclarationList recordDesc, Select sel) {
		if (isEfdGroup()) {
			for (int i = 0; i < children.getItemNum(); i++) {
				children.getAt(i).getEfcFieldCode(table, keys, code, eol, indentation, suffix, filter,
						disp, recordDesc, sel);
			}
			return;
		}
		if (isFiller) {
			return;
		}
		efcField(code, eol, indentation, suffix, disp, table, filter.intValue());
		// An ALWAYS table gets the field again, with its own filter number.
		if (efdExtraInfo != null && efdExtraInfo.getAlways() != null && efdExtraInfo.getAlwaysNumber() > 0) {
			efcField(code, eol, indentation, suffix, disp, efdExtraInfo.getAlways(), efdExtraInfo.getAlwaysNumber());
		}
	}

	private void efcField(StringBuffer code, String eol, String indentation, String suffix, int disp,
			String table, int filter) {
		code.append(indentation).append(" <field");
		appendEfdAttributes(code, suffix, disp);
		code.append(" table='").append(table).append("'");
		if (filter != 0) {
			code.append(" filter='").append(filter).append("'");
		}
		code.append("/>").append(eol);
	}

	/**
	 * The parts of a key segment in the EFD file (its elementary fields, or itself), whose names
	 * go into parts; segments lists the key's segments (a part that is a segment itself is
	 * written with it). False when a part has no name or stands in an OCCURS.
	 */
	public boolean getEfdKeyCode(StringBuffer out, String eol, VariableDeclaration[] segments,
			StringList parts) {
		if (occursClause) {
			// A key part may not stand in an OCCURS (229).
			error.print(229, 2, name, name.getWord());
			return false;
		}
		if (isEfdGroup()) {
			boolean ok = true;
			boolean any = false;
			for (int i = 0; i < children.getItemNum(); i++) {
				VariableDeclaration vd = children.getAt(i);
				if (!isEfdEntry(vd) || vd.redefinesVar != null || (vd.isFiller && !vd.hasRealChildren())
						|| java.util.Arrays.asList(segments).contains(vd)) {
					continue;
				}
				any = true;
				if (!vd.getEfdKeyCode(out, eol, segments, parts)) {
					ok = false;
				}
			}
			// A group that gives no part is reported (229) and fails.
			if (!any) {
				error.print(229, 2, name, name.getWord());
			}
			return ok && any;
		}
		String n = getEfdName();
		if (n == null) {
			error.print(229, 2, name, name.getWord());
			return false;
		}
		out.append("  <part name='").append(n).append("'/>").append(eol);
		if (parts != null) {
			parts.addItem(n);
		}
		return true;
	}

	/** The parts of a key segment in the EFC file; top: the segment itself. */
	public boolean getEfcKeyCode(StringBuffer out, String eol, boolean top) {
		if (occursClause) {
			error.print(229, 2, name, name.getWord());
			return false;
		}
		if (isEfdGroup()) {
			boolean ok = true;
			boolean any = false;
			for (int i = 0; i < children.getItemNum(); i++) {
				VariableDeclaration vd = children.getAt(i);
				if (!isEfdEntry(vd) || vd.redefinesVar != null || (vd.isFiller && !vd.hasRealChildren())) {
					continue;
				}
				any = true;
				if (!vd.getEfcKeyCode(out, eol, false)) {
					ok = false;
				}
			}
			// Only the segment itself reports; nested groups just fail.
			if (!any && top) {
				error.print(229, 2, name, name.getWord());
			}
			return ok && any;
		}
		String n = getEfdName();
		if (n == null) {
			if (top) {
				error.print(229, 2, name, name.getWord());
			}
			return false;
		}
		out.append("  <part name='").append(n).append("'/>").append(eol);
		return true;
	}

	public String toString() {
		return getClass().getName() + "[" + level + " " + (name != null ? name.getWord() : "") + "]";
	}
}
