package com.veltera.compiler;

import com.veltera.interfaces.compiler.IToken;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Locale;

/**
 * One token of a COBOL source: its number (a character, a reserved word from 256, or a kind of token
 * from 10000, see CobolToken), its text and where it stands. Words get their reserved word number from
 * putKeyword; literals carry the flags that TokenManager sets while it joins them.
 */
public class Token implements CobolToken, IToken, Serializable {

	/** Reserved words and their numbers; -rc= and -rm= change them through changeKeyword and replaceMeaning. */
	public static Hashtable reservedWords = new Hashtable();
	/**
	 * Even entries are words and odd entries their numbers, as text. Gaps in the numbers are
	 * allowed, but each number must be unique, or getTokDesc keeps only the later word.
	 */
	private static final String[] RESERVED = {
		"ACCEPT", "256", "ACCESS", "257", "ADD", "258", "ADDRESS", "259",
		"ADVANCING", "260", "AFTER", "261", "ALL", "262", "ALLOCATE", "263",
		"ALLOWING", "264", "ALPHABET", "265", "ALPHABETIC", "266", "ALPHABETIC-LOWER", "267",
		"ALPHABETIC-UPPER", "268", "ALPHANUMERIC", "269", "ALPHANUMERIC-EDITED", "270", "ALSO", "271",
		"ALTER", "272", "ALTERNATE", "273", "AND", "274", "ANY", "275",
		"APPLY", "276", "ARE", "277", "AREA", "278", "AREAS", "279",
		"AS", "280", "ASCENDING", "281", "ASSERT", "282", "ASSIGN", "283",
		"AT", "284", "AUTHOR", "285", "AUTO", "286", "AUTO-MINIMIZE", "287",
		"AUTO-RESIZE", "288", "AUTO-SKIP", "289", "AUTOMATIC", "290", "AUTOTERMINATE", "291",
		"BACKGROUND-COLOR", "292", "BACKGROUND-COLOUR", "293", "BACKGROUND-HIGH", "294", "BACKGROUND-LOW", "295",
		"BACKGROUND-STANDARD", "296", "BACKWARD", "297", "BEEP", "298", "BEFORE", "299",
		"BELL", "300", "BINARY", "301", "BIND", "302", "BLANK", "304",
		"BLINK", "305", "BLINKING", "306", "BLOCK", "307", "BOLD", "308",
		"BOTTOM", "309", "BOX", "310", "BOXED", "311", "BY", "312",
		"CALL", "313", "CANCEL", "314", "CATCH", "315", "CCOL", "317",
		"CELL", "318", "CELLS", "319", "CENTER", "320", "CHAIN", "321",
		"CHAINING", "322", "CHARACTER", "323", "CHARACTERS", "324", "CLASS", "325",
		"CLASS-CONTROL", "326", "CLASS-ID", "327", "CLIENT", "328", "CLINE", "329",
		"CLINES", "330", "CLOCK-UNITS", "331", "CLOSE", "332", "CODE-SET", "333",
		"COL", "334", "COLLATING", "335", "COLOR", "336", "COLOUR", "337",
		"COLUMN", "338", "COMMA", "339", "COMMAND-LINE", "340", "COMMIT", "341",
		"COMMON", "342", "COMMUNICATION", "343", "COMP", "345", "COMP-1", "346",
		"COMP-2", "347", "COMP-3", "348", "COMP-4", "349", "COMP-5", "350",
		"COMP-6", "351", "COMP-N", "352", "COMP-X", "353", "COMPRESSION", "354",
		"COMPUTATIONAL", "355", "COMPUTATIONAL-1", "356", "COMPUTATIONAL-2", "357", "COMPUTATIONAL-3", "358",
		"COMPUTATIONAL-4", "359", "COMPUTATIONAL-5", "360", "COMPUTATIONAL-6", "361", "COMPUTATIONAL-N", "362",
		"COMPUTATIONAL-X", "363", "COMPUTE", "366", "CONFIGURATION", "367", "CONSOLE", "368",
		"CONSTANT", "369", "CONTAINS", "370", "CONTENT", "371", "CONTINUE", "372",
		"CONTROL", "373", "CONTROLS", "374", "CONVERSION", "375", "CONVERTING", "376",
		"COPY", "377", "CORR", "380", "CORRESPONDING", "381", "COUNT", "382",
		"CRT", "383", "CSIZE", "384", "CURRENCY", "385", "CURSOR", "386",
		"CYCLE", "387", "DATA", "388", "DATE", "389", "DATE-COMPILED", "390",
		"DATE-WRITTEN", "391", "DAY", "392", "DAY-OF-WEEK", "393", "DECIMAL-POINT", "394",
		"DECLARATIVES", "395", "DECLARE", "396", "DEFAULT", "397", "DELETE", "398",
		"DELIMITED", "399", "DELIMITER", "400", "DEPENDING", "401", "DESCENDING", "402",
		"DESTROY", "403", "DETAIL", "405", "DISABLE", "406", "DISC", "407",
		"DISK", "408", "DISPLAY", "409", "DISPLAY-1", "410", "DIVIDE", "411",
		"DIVISION", "412", "DOUBLE", "413", "DOWN", "414", "DUPLICATES", "415",
		"DYNAMIC", "416", "ECHO", "417", "EGI", "418", "ELSE", "419",
		"EMI", "420", "EMPTY-CHECK", "421", "ENABLED", "422", "ENCRYPTION", "423",
		"END", "424", "END-ACCEPT", "425", "END-ADD", "426", "END-CALL", "427",
		"END-CHAIN", "428", "END-COMPUTE", "429", "END-DELETE", "430", "END-DISPLAY", "431",
		"END-DIVIDE", "432", "END-EVALUATE", "433", "END-EXEC", "434", "END-IF", "435",
		"END-INVOKE", "436", "END-JSON", "437", "END-MODIFY", "438", "END-MOVE", "439",
		"END-MULTIPLY", "440", "END-OF-PAGE", "441", "END-PERFORM", "442", "END-READ", "443",
		"END-RECEIVE", "444", "END-RETURN", "445", "END-REWRITE", "446", "END-SEARCH", "447",
		"END-SET", "448", "END-START", "449", "END-STRING", "450", "END-SUBTRACT", "451",
		"END-SYNCHRONIZED", "452", "END-TRY", "453", "END-UNSTRING", "454", "END-WAIT", "455",
		"END-WRITE", "456", "END-XML", "457", "ENTER", "458", "ENTRY", "459",
		"ENVIRONMENT", "460", "EOL", "461", "EOP", "462", "EOS", "463",
		"EQUAL", "464", "EQUALS", "465", "ERASE", "466", "ERROR", "467",
		"ESCAPE", "468", "EVALUATE", "469", "EVENT", "470", "EVERY", "471",
		"EXAMINE", "472", "EXCEEDS", "473", "EXCEPTION", "474", "EXCLUSIVE", "475",
		"EXEC", "476", "EXHIBIT", "477", "EXIT", "478", "EXTEND", "479",
		"EXTERNAL", "480", "FACTORY", "481", "FALSE", "482", "FD", "483",
		"FILE", "484", "FILE-CONTROL", "485", "FILE-ID", "486", "FILE-PREFIX", "487",
		"FILLER", "488", "FINAL", "489", "FINALLY", "490", "FIRST", "491",
		"FLOAT", "492", "FLOATING", "493", "FONT", "494", "FOOTING", "495",
		"FOR", "496", "FOREGROUND-COLOR", "497", "FOREGROUND-COLOUR", "498", "FREE", "499",
		"FROM", "500", "FULL", "501", "FUNCTION-ID", "502", "GENERATE", "503",
		"GLOBAL", "504", "GO", "505", "GOBACK", "506", "GIVING", "507",
		"GRAPHICAL", "508", "GREATER", "509", "GRID", "510",
		"HANDLE", "512", "HEADING", "513", "HEIGHT", "514", "HELP-ID", "515",
		"HIGH", "516", "HIGHLIGHT", "517", "HIGH-VALUE", "518", "HIGH-VALUES", "519",
		"I-O", "520", "I-O-CONTROL", "521", "ICON", "522", "ID", "523",
		"IDENTIFICATION", "524", "IDENTIFIED", "525", "IF", "526", "IMPLEMENTS", "527",
		"IN", "528", "INDEPENDENT", "529", "INDEX", "530", "INDEXED", "531",
		"INHERITS", "532", "INITIAL", "533", "INITIALIZE", "534", "INITIATE", "535",
		"INPUT", "536", "INPUT-OUTPUT", "537", "INQUIRE", "538", "INSPECT", "539",
		"INSTALLATION", "540", "INSTANCE", "541", "INTERFACE", "543", "INTERFACE-ID", "544",
		"INTO", "545", "INVALID", "546", "INVOKE", "547", "IS", "548",
		"JSON", "549", "JUST", "550", "JUSTIFIED", "551", "KEPT", "553",
		"KEY", "554", "KEYBOARD", "555", "LABEL", "556", "LAST", "557",
		"LAYOUT-MANAGER", "558", "LEADING", "559", "LEFT", "560", "LENGTH", "561",
		"LENGTH-CHECK", "562", "LESS", "563", "LIKE", "564", "LIMIT", "565",
		"LIMITS", "566", "LINAGE", "567", "LINE", "568", "LINES", "569",
		"LINK", "570", "LINKAGE", "571", "LOCAL-STORAGE", "572", "LOCK", "573",
		"LOCK-HOLDING", "574", "LONG-DATE", "575", "LOW", "576", "LOWER", "577",
		"LOWLIGHT", "578", "LOW-VALUE", "579", "LOW-VALUES", "580", "MANUAL", "581",
		"MASS-UPDATE", "582", "MENU", "583", "MERGE", "584", "MESSAGE", "585",
		"MESSAGES", "586", "METHOD", "587", "METHOD-ID", "588", "MODAL", "589",
		"MODE", "590", "MODELESS", "591", "MODIFY", "592", "MOVE", "593",
		"MULTIPLE", "594", "MULTIPLY", "595", "NATIONAL", "596", "NEGATIVE", "597",
		"NEXT", "598", "NO", "599", "NO-ECHO", "600", "NOT", "601",
		"NOTE", "602", "NULL", "603", "NULLS", "604", "NUMBER", "605",
		"NUMERIC", "606", "NUMERIC-EDITED", "607", "NUMERIC-FILL", "608", "OBJECT", "609",
		"OBJECT-COMPUTER", "610", "OCCURS", "611", "OF", "612", "OFF", "613",
		"OMITTED", "615", "ON", "616", "ONLY", "617", "OPEN", "618",
		"OPTIONAL", "619", "OR", "620", "ORDER", "621", "ORGANIZATION", "622",
		"OTHER", "623", "OTHERS", "624", "OTHERWISE", "625", "OUTPUT", "626",
		"OVERFLOW", "627", "OVERLAPPED", "628", "OVERRIDE", "629", "PACKED-DECIMAL", "630",
		"PADDING", "631", "PAGE", "632", "PARAGRAPH", "633", "PARSE", "634",
		"PERFORM", "635", "PIC", "636", "PICTURE", "637", "PIXEL", "638",
		"PIXELS", "639", "PLUS", "640", "POINTER", "641", "POP-UP", "642",
		"POS", "643", "POSITION", "644", "POSITIVE", "645", "PREVIOUS", "646",
		"PRINT", "647", "PRINTER", "648", "PRINTER-1", "649", "PRINTING", "650",
		"PRIORITY", "651", "PRIVATE", "652", "PROCEED", "653", "PROCEDURE", "654",
		"PROCEDURE-POINTER", "655", "PROGRAM", "656", "PROGRAM-ID", "657", "PROMPT", "659",
		"PROPERTY", "660", "PROTECTED", "661", "PUBLIC", "662", "QUOTE", "663",
		"QUOTES", "664", "RAISE", "665", "RAISING", "666", "RANDOM", "667",
		"RD", "668", "READ", "669", "READY", "670", "READERS", "671",
		"RECEIVE", "672", "RECORD", "673", "RECORDING", "674", "RECORDS", "675",
		"RECURSIVE", "676", "REDEFINES", "677", "REEL", "678", "REFERENCE", "679",
		"RELATIVE", "680", "RELEASE", "681", "REMAINDER", "682", "REMARKS", "683",
		"RENAMES", "684", "REPLACE", "685", "REPLACING", "686", "REPORT", "687",
		"REPORTS", "688", "REPOSITORY", "689", "REQUIRED", "690", "RESERVE", "691",
		"RESET", "692", "RESIDENT", "693", "RESIZABLE", "694", "RESUME", "695",
		"RETURN", "696", "RETURNING", "697", "REVERSE", "698", "REVERSE-VIDEO", "699",
		"REVERSED", "700", "REWIND", "701", "REWRITE", "702", "RIGHT", "703",
		"ROLLBACK", "704", "ROUNDED", "705", "RUN", "706", "SAME", "707",
		"SCREEN", "708", "SCROLL", "709", "SD", "710", "SEARCH", "711",
		"SECTION", "712", "SECURE", "713", "SECURITY", "714", "SELECT", "715",
		"SEND", "716", "SENTENCE", "717", "SEPARATE", "718", "SEQUENCE", "719",
		"SEQUENTIAL", "720", "SERVICE", "721", "SET", "722", "SHADOW", "723",
		"SHARING", "725", "SIGN", "727", "SIGNED", "728", "SIZE", "731",
		"SORT", "735", "SORT-MERGE", "736", "SOURCE-COMPUTER", "738",
		"SPACE", "739", "SPACES", "740", "SPECIAL-NAMES", "741", "STANDARD", "742",
		"STANDARD-1", "743", "START", "744", "STATUS", "745", "STOP", "746",
		"STRING", "747", "STYLE", "748", "SUBTRACT", "749", "SUBWINDOW", "750",
		"SUPPRESS", "751", "SWITCH", "752", "SYMBOLIC", "753", "SYNC", "754",
		"SYNCHRONIZED", "755", "SYSTEM", "756", "SYSTEM-INFO", "757", "TAB", "758",
		"TABLE", "759", "TALLYING", "760", "TERMINAL-INFO", "761", "TERMINATE", "762",
		"TEST", "763", "THAN", "764", "THEN", "765", "THREAD", "766",
		"THREAD-LOCAL", "767", "THREAD-POINTER", "768", "THREADS", "769", "THROUGH", "770",
		"THRU", "771", "TIME", "772", "TIMES", "773", "TITLE", "774",
		"TITLE-BAR", "775", "TO", "776", "TOOL-BAR", "777", "TOP", "778",
		"TRAILING", "779", "TRANSACTION", "780", "TRANSFORM", "781", "TRY", "782",
		"TRUE", "783", "TYPE", "784", "UNDERLINE", "785", "UNDERLINED", "786",
		"UNEQUAL", "787", "UNIT", "788", "UNLOCK", "789", "UNSIGNED", "790",
		"UNSTRING", "793", "UNTIL", "794", "UP", "795", "UPDATE", "796",
		"UPDATERS", "797", "UPON", "798", "UPPER", "799", "USAGE", "800",
		"USE", "801", "USER-COLORS", "802", "USER-GRAY", "803", "USER-WHITE", "804",
		"USING", "805", "VALUE", "806", "VALUES", "807", "VARYING", "810",
		"VISIBLE", "811", "WAIT", "812", "WHEN", "813", "WIDTH", "814",
		"WINDOW", "815", "WITH", "816", "WORKING-STORAGE", "817", "WRAP", "818",
		"WRITE", "819", "WRITERS", "820", "XML", "821", "YIELD", "822",
		"YYYYDDD", "823", "YYYYMMDD", "824", "ZERO", "825", "ZERO-FILL", "826",
		"ZEROES", "827", "ZEROS", "828",
	};
	static {
		// reservedWords is static and filled once when the class loads, so -rc= and -rm= change it
		// for every token classified afterwards.
		for (int i = 0; i < RESERVED.length; i += 2) {
			reservedWords.put(RESERVED[i], Integer.valueOf(RESERVED[i + 1]));
		}
	}

	/** The words that begin a statement (the verbs Block reads). */
	private static final String[] STATEMENTS = { "ACCEPT", "ADD", "ALLOCATE", "ALTER", "ASSERT", "CALL",
			"CANCEL", "CHAIN", "CLOSE", "COMMIT", "COMPUTE", "CONTINUE", "DECLARE", "DELETE", "DESTROY",
			"DISPLAY", "DIVIDE", "ENTRY", "EVALUATE", "EXAMINE", "EXEC", "EXHIBIT", "EXIT", "FREE",
			"GENERATE", "GO", "GOBACK", "IF", "INITIALIZE", "INITIATE", "INQUIRE", "INSPECT", "INVOKE",
			"JSON", "MERGE", "MODIFY", "MOVE", "MULTIPLY", "NOTE", "OPEN", "PERFORM", "RAISE", "READ",
			"RECEIVE", "RELEASE", "RESUME", "RETURN", "REWRITE", "ROLLBACK", "SEARCH", "SEND", "SERVICE",
			"SET", "SORT", "START", "STOP", "STRING", "SUBTRACT", "SUPPRESS", "SYNCHRONIZED", "TERMINATE",
			"TRANSFORM", "TRY", "UNLOCK", "UNSTRING", "USE", "WAIT", "WRITE", "XML", "YIELD" };

	/** The reserved words' texts by number - 256 ("" for a number no word has): CobolToken.tokDesc. */
	static String[] getTokDesc() {
		int max = 0;
		for (int i = 1; i < RESERVED.length; i += 2) {
			max = Math.max(max, Integer.parseInt(RESERVED[i]));
		}
		// The array is sized by the largest number: 828 gives 828 - 255 = 573 entries, index 0 for
		// 256 and 572 for 828.
		String[] desc = new String[max - 255];
		// Numbers no word has, such as 303, stay "" instead of null, so callers can compare the
		// text without a null check.
		java.util.Arrays.fill(desc, "");
		for (int i = 0; i < RESERVED.length; i += 2) {
			desc[Integer.parseInt(RESERVED[i + 1]) - 256] = RESERVED[i];
		}
		return desc;
	}

	/** For each entry of getTokDesc(), whether the word begins a statement: CobolToken.isStat. */
	static boolean[] getIsStat() {
		String[] desc = getTokDesc();
		java.util.List<String> verbs = java.util.Arrays.asList(STATEMENTS);
		boolean[] stat = new boolean[desc.length];
		for (int i = 0; i < desc.length; i++) {
			// A gap ("") is never in STATEMENTS, so it is always false.
			stat[i] = verbs.contains(desc[i]);
		}
		return stat;
	}

	private int toknum;
	private String word;
	private String originalWord;
	private int fln;
	private int offset;
	private String fileName;
	private int fileIndex;
	private boolean all;
	private boolean national;
	private boolean resource;
	private boolean hexdecimal;
	private boolean figurative;
	private boolean nullFlag;
	private boolean isDouble;
	private boolean lineRepl;
	private int decimals;
	private int nativeSize;
	private char hexAll;
	private boolean hasHexAll;
	/** the name of the constant this token was made from (makeConst) */
	private Token constName;
	/** documentation text that follows an unterminated literal */
	String doc;

	/**
	 * originalWord is fixed here; setWord, putKeyword and makeConst change only word.
	 */
	public Token(int toknum, String word, int fln, int offset, String fileName) {
		this.toknum = toknum;
		this.word = word;
		this.originalWord = word;
		this.fln = fln;
		this.offset = offset;
		this.fileName = fileName;
	}

	public Token(int toknum, char[] buf, int start, int len, int fln, int offset, String fileName) {
		this(toknum, new String(buf, start, len), fln, offset, fileName);
	}

	/** A token of one character: the character is its number. */
	public Token(char c, int fln, int offset, String fileName) {
		// The char widens to int, so the token number is the character code: '.' gives 46.
		this(c, String.valueOf(c), fln, offset, fileName);
	}

	/**
	 * Copies every field, including doc; constName is shared with the copy, not duplicated.
	 */
	public Token(Token t) {
		this.toknum = t.toknum;
		this.word = t.word;
		this.originalWord = t.originalWord;
		this.fln = t.fln;
		this.offset = t.offset;
		this.fileName = t.fileName;
		this.fileIndex = t.fileIndex;
		this.all = t.all;
		this.national = t.national;
		this.resource = t.resource;
		this.hexdecimal = t.hexdecimal;
		this.figurative = t.figurative;
		this.nullFlag = t.nullFlag;
		this.isDouble = t.isDouble;
		this.lineRepl = t.lineRepl;
		this.decimals = t.decimals;
		this.nativeSize = t.nativeSize;
		this.hexAll = t.hexAll;
		this.hasHexAll = t.hasHexAll;
		this.constName = t.constName;
		this.doc = t.doc;
	}

	public int getToknum() {
		return toknum;
	}

	public void setToknum(int toknum) {
		this.toknum = toknum;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	/** The text as the source wrote it, before upper-casing or joining. */
	public String getOriginalWord() {
		return originalWord != null ? originalWord : word;
	}

	public int getFLN() {
		return fln;
	}

	public void setFLN(int fln) {
		this.fln = fln;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public String getFileName() {
		return fileName;
	}

	public int getFileIndex() {
		return fileIndex;
	}

	public void setFileIndex(int fileIndex) {
		this.fileIndex = fileIndex;
	}

	public static String getUpperCaseWord(String word) {
		// Locale.US keeps the upper-casing independent of the default locale, where a Turkish
		// locale would map i to a dotted capital.
		return word.toUpperCase(Locale.US);
	}

	/**
	 * A word (10000) becomes its reserved word number, or a user defined word (10009) when it is not
	 * reserved or stands in notReserved. Words are kept in upper case.
	 */
	public void putKeyword(Hashtable notReserved) {
		// The token's word is upper-cased even when it turns out to be a user defined word.
		String upper = getUpperCaseWord(word);
		word = upper;
		Integer n = (Integer) reservedWords.get(upper);
		// notReserved may be null; a word listed in it becomes a user defined word even when it is
		// reserved.
		if (n != null && (notReserved == null || notReserved.get(upper) == null)) {
			toknum = n.intValue();
		} else {
			toknum = ID;
		}
	}

	/** -rc=old,new: the reserved word old is written new. False when old is not reserved. */
	public static boolean changeKeyword(String oldWord, String newWord) {
		String o = getUpperCaseWord(oldWord);
		Object n = reservedWords.get(o);
		if (n == null) {
			return false;
		}
		// The old spelling stops being reserved and the number moves to the new one, replacing any
		// number the new word already had.
		reservedWords.remove(o);
		reservedWords.put(getUpperCaseWord(newWord), n);
		return true;
	}

	/** -rm=word,keyword: word takes the meaning of the reserved word keyword. False when keyword is not reserved. */
	public static boolean replaceMeaning(String word, String keyword) {
		Object n = reservedWords.get(getUpperCaseWord(keyword));
		if (n == null) {
			return false;
		}
		// Unlike changeKeyword, keyword keeps its own entry, so both words carry the same number
		// afterwards.
		reservedWords.put(getUpperCaseWord(word), n);
		return true;
	}

	/** A word: a reserved word or a user defined word. */
	public boolean isWord() {
		// Reserved word numbers lie from 256 up to 9999, and token kinds start at 10000, so ID is
		// tested on its own.
		return toknum == ID || (toknum >= 256 && toknum < 10000);
	}

	/** Blanks, comments and the line ends kept inside EXEC SQL. */
	public boolean isSeparator() {
		return toknum == 10016 || toknum == 10005 || toknum == 10021;
	}

	public boolean isLength() {
		// LENGTH OF is carried as a single user defined word with that prefix.
		return toknum == ID && word.startsWith("LENGTH OF");
	}

	public static boolean isNumLit(Token t) {
		// Two token kinds count as numeric literals; null gives false.
		return t != null && (t.toknum == 10002 || t.toknum == 10017);
	}

	/** A numeric literal without decimals. */
	public static boolean isIntLit(Token t) {
		return t != null && t.toknum == NUMERIC_LIT && !t.isDouble && t.decimals == 0;
	}

	public static boolean isZero(Token t) {
		return t != null && t.isZero();
	}

	public boolean isZero() {
		// Only digits before an exponent count: "0.00E5" and "-0" are zero, "1E0" is not.
		if (toknum != 10002 && toknum != 10017) {
			return false;
		}
		for (char c : word.toCharArray()) {
			if (c >= '1' && c <= '9') {
				return false;
			}
			if (c == 'E' || c == 'e') {
				break;
			}
		}
		return true;
	}

	public long longValue() {
		// Decimals or a value beyond the range of long throw NumberFormatException.
		return Long.parseLong(word.startsWith("+") ? word.substring(1) : word);
	}

	public long getAsLong() {
		return longValue();
	}

	public int getAsInt() {
		// The narrowing cast keeps the low 32 bits: 4294967297 gives 1.
		return (int) longValue();
	}

	public boolean isAll() {
		return all;
	}

	public void setAll(boolean all) {
		this.all = all;
	}

	public boolean isNational() {
		return national;
	}

	public void setNational(boolean national) {
		this.national = national;
	}

	public boolean isResource() {
		return resource;
	}

	public void setResource(boolean resource) {
		this.resource = resource;
	}

	public boolean isHexdecimal() {
		return hexdecimal;
	}

	public void setHexdecimal(boolean hexdecimal) {
		this.hexdecimal = hexdecimal;
	}

	public boolean isFigurative() {
		return figurative;
	}

	public void setFigurative(boolean figurative) {
		this.figurative = figurative;
	}

	public boolean isFigurativeZero() {
		return figurative && isZero();
	}

	/** HIGH-VALUE: the figurative literal made by setHexAll with a character above 0x7f. */
	public boolean isFigurativeHighValue() {
		// LOW-VALUE is also made by setHexAll, so only the character tells the two apart.
		return figurative && hasHexAll && hexAll > 0x7f;
	}

	/** HIGH-VALUE and LOW-VALUE: ALL of the one character c. */
	public void setHexAll(char c) {
		toknum = LITERAL;
		// Because hexdecimal is set, getPlain gives back the single character unchanged, even when
		// it is a quote.
		word = "\"" + c + "\"";
		hexAll = c;
		hasHexAll = true;
		all = true;
		figurative = true;
		hexdecimal = true;
	}

	/** NULL outside EXEC SQL: ALL of the low value character, marked as null. */
	public void setNull(char lowValue) {
		setHexAll(lowValue);
		// The token stays figurative and ALL; only nullFlag tells it apart from a literal made by
		// setHexAll alone.
		nullFlag = true;
	}

	/** NULL inside EXEC SQL keeps its word. */
	public void setNullFlag() {
		nullFlag = true;
	}

	public boolean isNull() {
		return nullFlag;
	}

	/** A NULL used as a number becomes the literal 0. */
	public void setZero() {
		// figurative, national, isDouble and decimals are left as they were, so a NULL made by
		// setNull becomes a figurative zero whose isFigurativeZero is true. Because all is
		// cleared, getLiteralFactory still treats it as a number.
		toknum = NUMERIC_LIT;
		word = "0";
		nullFlag = false;
		all = false;
		hasHexAll = false;
		hexdecimal = false;
	}

	public void setNumZero() {
		setZero();
	}

	public void setDouble(boolean isDouble) {
		this.isDouble = isDouble;
	}

	public void setDecimals(int decimals) {
		this.decimals = decimals;
	}

	public int getNativeSize() {
		return nativeSize;
	}

	public boolean isLineRepl() {
		return lineRepl;
	}

	/** A name bound to a constant (78 level or $SET) takes the constant's value and keeps its place. */
	public void makeConst(Token value) {
		// The name is saved first, because the copy below overwrites its fields. The place,
		// originalWord, lineRepl and doc stay those of the name, so errors point at the use.
		constName = new Token(this);
		toknum = value.toknum;
		word = value.word;
		all = value.all;
		national = value.national;
		resource = value.resource;
		hexdecimal = value.hexdecimal;
		figurative = value.figurative;
		nullFlag = value.nullFlag;
		isDouble = value.isDouble;
		decimals = value.decimals;
		nativeSize = value.nativeSize;
		hexAll = value.hexAll;
		hasHexAll = value.hasHexAll;
	}

	public boolean isConst() {
		return constName != null;
	}

	/** The name the constant was written with, as a user defined word. */
	public Token constToUsername() {
		return constName;
	}

	/** The text of a literal without its prefix and delimiters, doubled delimiters made single. */
	public String getPlain() {
		// Words, numbers and literals too short to have two delimiters come back unchanged.
		if (toknum != LITERAL || word.length() < 2) {
			return word;
		}
		int start = 0;
		// Skips any prefix letters before the first delimiter.
		while (start < word.length() && word.charAt(start) != '"' && word.charAt(start) != '\'') {
			start++;
		}
		// With no delimiter, or one only in the last place, there is no text to extract and the
		// word is returned unchanged.
		if (start >= word.length() - 1) {
			return word;
		}
		char delim = word.charAt(start);
		// The last character is taken as the closing delimiter: N"it""s" gives it"s.
		String in = word.substring(start + 1, word.length() - 1);
		return hexdecimal ? in : in.replace("" + delim + delim, "" + delim);
	}

	/** The number of characters the literal stands for. */
	public int getRealLength() {
		// Counts the characters of the plain text: "AB""C" gives 4.
		return getPlain().length();
	}

	/** The number of bits of a B"..." boolean literal, 0 for any other token. */
	public int getBitLen() {
		if (word.length() > 2 && (word.charAt(0) == 'B' || word.charAt(0) == 'b')
				&& (word.charAt(1) == '"' || word.charAt(1) == '\'')) {
			// The prefix and the two delimiters are not bits: B"1010" is 7 characters and gives 4.
			return word.length() - 3;
		}
		return 0;
	}

	/** The byte that a character is written as in the generated literals. */
	public static int getEncByte(char c) {
		// The cast keeps the low 8 bits as a signed byte: 'é' (0xE9) gives -23.
		return (byte) c;
	}

	/**
	 * Java source of the literal's text: the characters of a string escaped for a Java string
	 * (the callers put the quotes), or a number with a dot as decimal point.
	 */
	public String getCode() {
		switch (toknum) {
		case NUMERIC_LIT:
		case 10017:
			// A comma used as decimal point becomes a dot: "3,14" gives "3.14".
			return word.replace(',', '.');
		case LITERAL:
			if (resource) {
				return getPlain();
			}
			// The quotes that toJavaString adds are cut off, because the callers write their own.
			String q = toJavaString(getPlain());
			return q.substring(1, q.length() - 1);
		case ID:
			// Java names cannot hold hyphens: WS-TOTAL gives WS_TOTAL.
			return word.replace('-', '_');
		default:
			return word;
		}
	}

	/**
	 * The literal as a Java expression that needs no literal item, where its text is all that is
	 * used (DISPLAY): a plain nonnumeric literal is a Java string. Null for the others (numbers keep
	 * their COBOL form, ALL, national, resource and figurative literals need the item).
	 */
	public String getCodeLiteralOptmz() {
		if (toknum != LITERAL || all || national || resource || hexdecimal || figurative || isNull()) {
			return null;
		}
		return toJavaString(getPlain());
	}

	static String toJavaString(String s) {
		StringBuffer sb = new StringBuffer("\"");
		for (char c : s.toCharArray()) {
			switch (c) {
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			default:
				if (c < 0x20 || c > 0x7e) {
					String h = Integer.toHexString(c);
					sb.append("\\u").append("0000".substring(h.length())).append(h);
				} else {
					sb.append(c);
				}
			}
		}
		return sb.append('"').toString();
	}

	/** A floating numeric literal as Java code; dpc is "true" when the source's decimal point is a comma. */
	public String getCodeFltLiteral(String dpc) {
		// dpc is pasted in as Java code, not as a string.
		return "Factory.getFltLiteral(\"" + word + "\", " + dpc + ")";
	}

	/** The factory call that makes the literal at run time. */
	public String getLiteralFactory(String dpc, boolean hexCompact) {
		return getLiteralFactory(dpc, hexCompact, false);
	}

	public String getLiteralFactory(String dpc, boolean hexCompact, boolean unicodeString) {
		switch (toknum) {
		case NUMERIC_LIT:
		case 10017:
			if (isDouble) {
				return getCodeFltLiteral(dpc);
			}
			if (figurative && all) {
				// ZERO: '0' in every character of an alphanumeric or group receiver
				return "Factory.getFigurativeZero(" + national + ")";
			}
			String digits = word.replace(",", ".");
			// A plus sign marks the literal as signed, but only a minus is written into the value.
			boolean signed = digits.startsWith("-") || digits.startsWith("+");
			String unsigned = signed ? digits.substring(1) : digits;
			int point = unsigned.indexOf('.');
			// dec counts the digits after the point: "-12.345" gives 2 integer digits, dec 3 and
			// the value -12345.
			int dec = point < 0 ? 0 : unsigned.length() - point - 1;
			String digitsOnly = unsigned.replace(".", "");
			String value = (digits.startsWith("-") ? "-" : "") + digitsOnly;
			// More than 18 digits may not fit a long, whose maximum has 19 digits, so BigDecimal
			// carries them.
			if (digitsOnly.length() > 18) {
				return "Factory.getNumLiteral(new java.math.BigDecimal(\"" + value + "\"), " + (digitsOnly.length() - dec) + ", " + dec + ", " + signed + ")";
			}
			return "Factory.getNumLiteral(" + Long.parseLong(value) + "L, " + (digitsOnly.length() - dec) + ", " + dec + ", " + signed + ")";
		default:
			String text = getPlain();
			// ALL literals written in hex, or any ALL literal when hexCompact is set, go out as
			// bytes, and only the low 8 bits of each character are kept: 0x1FF gives 0xff.
			if (all && !national && (hexdecimal || hexCompact)) {
				StringBuffer sb = new StringBuffer("Factory.getAllLiteral(new byte[] {");
				for (int i = 0; i < text.length(); i++) {
					sb.append(i > 0 ? ", " : "").append("(byte) 0x").append(Integer.toHexString(text.charAt(i) & 0xff));
				}
				return sb.append("})").toString();
			}
			if (all) {
				return "Factory.getAllLiteral" + (national ? "N" : "") + "(" + toJavaString(text) + ")";
			}
			return "Factory.getStrLiteral" + (national ? "N" : "") + "(" + toJavaString(text) + ")";
		}
	}

	/** The declaration of the literal's field: type, name and factory call, without modifiers. */
	public String getLiteralDeclaration(String name, String dpc, boolean debug, boolean hexCompact) {
		String type;
		if (toknum == 10002 || toknum == 10017) {
			type = "NumericVar";
		} else {
			type = national ? "PicN" : "PicX";
		}
		return " " + type + " " + name + " = " + getLiteralFactory(dpc, hexCompact) + ";";
	}

	public String toString() {
		// Returns the current word, so a constant prints its value, not its name.
		return word;
	}
}
