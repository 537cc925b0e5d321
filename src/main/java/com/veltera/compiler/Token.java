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
	private static final String[] RESERVED = {
		"ACCEPT", "256", "ACCESS", "257", "ADD", "258", "ADDRESS", "259",
		"ADVANCING", "260", "AFTER", "261", "ALL", "262", "ALLOCATE", "263",
		"ALPHABET", "265", "ALPHABETIC", "266", "ALPHABETIC-LOWER", "267", "ALPHABETIC-UPPER", "268",
		"ALPHANUMERIC", "269", "ALPHANUMERIC-EDITED", "270", "ALSO", "271", "ALTER", "272",
		"ALTERNATE", "273", "AND", "274", "ANY", "275", "APPLY", "276",
		"ARE", "277", "AREA", "278", "AREAS", "279", "AS", "280",
		"ASCENDING", "281", "ASSERT", "282", "ASSIGN", "283", "AT", "284",
		"AUTHOR", "285", "AUTO", "286", "AUTO-SKIP", "287", "AUTOMATIC", "288",
		"BACKGROUND", "289", "BACKGROUND-COLOR", "290", "BACKGROUND-HIGH", "291", "BACKGROUND-LOW", "292",
		"BACKGROUND-STANDARD", "293", "BEEP", "294", "BEFORE", "295", "BELL", "296",
		"BINARY", "297", "BIT", "298", "BLANK", "299", "BLINK", "300",
		"BLOCK", "307", "BOOLEAN", "308", "BOTTOM", "309", "BY", "310",
		"CALL", "313", "CANCEL", "314", "CATCH", "315", "CD", "316",
		"CELL", "317", "CENTER", "318", "CF", "319", "CH", "320",
		"CHAIN", "321", "CHAINING", "322", "CHARACTER", "323", "CHARACTERS", "324",
		"CLASS", "325", "CLASS-ID", "326", "CLOCK-UNITS", "327", "CLOSE", "332",
		"CODE-SET", "333", "COL", "334", "COLLATING", "335", "COLOR", "336",
		"COLS", "337", "COLUMN", "338", "COLUMNS", "339", "COMMA", "340",
		"COMMIT", "341", "COMMON", "342", "COMMUNICATION", "343", "COMP", "344",
		"COMP-1", "345", "COMP-2", "346", "COMP-3", "347", "COMP-4", "348",
		"COMP-5", "349", "COMP-6", "350", "COMP-N", "351", "COMP-X", "352",
		"COMPUTATIONAL", "353", "COMPUTATIONAL-1", "354", "COMPUTATIONAL-2", "355", "COMPUTATIONAL-3", "356",
		"COMPUTATIONAL-4", "357", "COMPUTATIONAL-5", "358", "COMPUTATIONAL-6", "359", "COMPUTATIONAL-X", "360",
		"COMPUTE", "366", "CONFIGURATION", "367", "CONSOLE", "368", "CONSTANT", "369",
		"CONTAINS", "370", "CONTENT", "371", "CONTINUE", "372", "CONTROL", "373",
		"CONTROLS", "374", "CONVERSION", "375", "CONVERTING", "376", "COPY", "377",
		"CORR", "378", "CORRESPONDING", "379", "COUNT", "380", "CRT", "383",
		"CURRENCY", "385", "CURSOR", "386", "CYCLE", "387", "DATA", "388",
		"DATE", "389", "DATE-COMPILED", "390", "DATE-WRITTEN", "391", "DAY", "392",
		"DAY-OF-WEEK", "393", "DECIMAL-POINT", "394", "DECLARATIVES", "395", "DECLARE", "396",
		"DEFAULT", "397", "DELETE", "398", "DELIMITED", "399", "DELIMITER", "400",
		"DEPENDING", "401", "DESCENDING", "402", "DESTROY", "403", "DETAIL", "404",
		"DISABLE", "405", "DISK", "406", "DISPLAY", "409", "DISPLAY-1", "410",
		"DIVIDE", "411", "DIVISION", "412", "DOWN", "413", "DUPLICATES", "414",
		"DYNAMIC", "415", "ECHO", "416", "EGI", "417", "ELSE", "418",
		"EMI", "419", "ENABLE", "420", "END", "424", "END-ACCEPT", "425",
		"END-ADD", "426", "END-CALL", "427", "END-CHAIN", "428", "END-COMPUTE", "429",
		"END-DELETE", "430", "END-DISPLAY", "431", "END-DIVIDE", "432", "END-EVALUATE", "433",
		"END-EXEC", "434", "END-IF", "435", "END-INVOKE", "436", "END-JSON", "437",
		"END-MODIFY", "438", "END-MULTIPLY", "439", "END-OF-PAGE", "440", "END-PERFORM", "441",
		"END-READ", "442", "END-RECEIVE", "443", "END-RETURN", "444", "END-REWRITE", "445",
		"END-SEARCH", "446", "END-SEND", "447", "END-START", "448", "END-STRING", "449",
		"END-SUBTRACT", "450", "END-SYNCHRONIZED", "451", "END-TRY", "452", "END-UNSTRING", "453",
		"END-WAIT", "454", "END-WRITE", "455", "END-XML", "456", "ENTER", "457",
		"ENTRY", "459", "ENVIRONMENT", "460", "EOL", "461", "EOP", "462",
		"EOS", "463", "EQUAL", "464", "EQUALS", "465", "ERASE", "466",
		"ERROR", "467", "ESCAPE", "468", "EVALUATE", "469", "EVENT", "470",
		"EVERY", "471", "EXAMINE", "472", "EXCEPTION", "474", "EXCEPTION-OBJECT", "475",
		"EXEC", "476", "EXHIBIT", "477", "EXIT", "478", "EXTEND", "479",
		"EXTERNAL", "480", "FACTORY", "481", "FALSE", "482", "FD", "483",
		"FILE", "484", "FILE-CONTROL", "485", "FILE-ID", "486", "FILLER", "487",
		"FINAL", "488", "FINALLY", "489", "FIRST", "490", "FLOAT", "491",
		"FOOTING", "492", "FOR", "493", "FOREGROUND-COLOR", "494", "FOREVER", "495",
		"FREE", "499", "FROM", "500", "FULL", "501", "FUNCTION-ID", "502",
		"GENERATE", "503", "GLOBAL", "504", "GO", "505", "GOBACK", "506",
		"GREATER", "509", "GRID", "510", "GROUP", "511", "HANDLE", "512",
		"HEADING", "513", "HIGH", "514", "HIGH-VALUE", "515", "HIGH-VALUES", "516",
		"HIGHLIGHT", "517", "I-O", "518", "I-O-CONTROL", "519", "ICON", "522",
		"ID", "523", "IDENTIFICATION", "524", "IF", "526", "IMPLEMENTS", "527",
		"IN", "528", "INDEX", "529", "INDEXED", "530", "INDICATE", "531",
		"INHERITS", "532", "INITIAL", "533", "INITIALIZE", "534", "INITIATE", "535",
		"INPUT", "536", "INPUT-OUTPUT", "537", "INQUIRE", "538", "INSPECT", "539",
		"INSTALLATION", "540", "INTERFACE", "541", "INTERFACE-ID", "542", "INTO", "543",
		"INVALID", "544", "INVOKE", "547", "IS", "548", "JSON", "549",
		"JUST", "550", "JUSTIFIED", "551", "KEY", "552", "KEYBOARD", "553",
		"LABEL", "556", "LAST", "557", "LEADING", "558", "LEFT", "559",
		"LENGTH", "560", "LESS", "563", "LIMIT", "564", "LIMITS", "565",
		"LINAGE", "567", "LINE", "568", "LINE-COUNTER", "569", "LINES", "570",
		"LINKAGE", "571", "LOCAL-STORAGE", "572", "LOCK", "573", "LOCK-HOLDING", "574",
		"LOW", "575", "LOW-VALUE", "576", "LOW-VALUES", "577", "LOWER", "578",
		"LOWLIGHT", "579", "MANUAL", "580", "MEMORY", "581", "MERGE", "584",
		"MESSAGE", "585", "METHOD", "586", "METHOD-ID", "587", "MODE", "588",
		"MODIFY", "592", "MOVE", "593", "MULTIPLE", "594", "MULTIPLY", "595",
		"NATIONAL", "596", "NEGATIVE", "597", "NEXT", "598", "NO", "599",
		"NO-ECHO", "600", "NOT", "601", "NOTE", "602", "NULL", "603",
		"NULLS", "604", "NUMBER", "605", "NUMERIC", "606", "NUMERIC-EDITED", "607",
		"OBJECT", "608", "OBJECT-COMPUTER", "609", "OBJECT-REFERENCE", "610", "OCCURS", "611",
		"OF", "612", "OFF", "613", "OMITTED", "614", "ON", "616",
		"ONLY", "617", "OPEN", "618", "OPTIONAL", "619", "OR", "620",
		"ORDER", "621", "ORGANIZATION", "622", "OTHER", "623", "OUTPUT", "624",
		"OVERFLOW", "625", "OVERRIDE", "626", "PACKED-DECIMAL", "627", "PADDING", "628",
		"PAGE", "629", "PAGE-COUNTER", "630", "PARAGRAPH", "631", "PERFORM", "635",
		"PF", "636", "PH", "637", "PIC", "638", "PICTURE", "639",
		"PLUS", "640", "POINTER", "641", "POSITION", "642", "POSITIVE", "645",
		"PRINTER", "646", "PRINTING", "647", "PRIVATE", "648", "PROCEDURE", "649",
		"PROCEDURE-POINTER", "650", "PROCEDURES", "651", "PROCEED", "652", "PROGRAM", "656",
		"PROGRAM-ID", "657", "PROMPT", "658", "PROPERTY", "659", "PROTECTED", "660",
		"PUBLIC", "661", "PURGE", "662", "QUEUE", "663", "QUOTE", "664",
		"RAISE", "665", "RAISING", "666", "RANDOM", "667", "RD", "668",
		"READ", "669", "READY", "670", "RECEIVE", "672", "RECORD", "673",
		"RECORDING", "674", "RECORDS", "675", "RECURSIVE", "676", "REDEFINES", "677",
		"REEL", "678", "REFERENCE", "679", "REFERENCES", "680", "RELEASE", "681",
		"REMAINDER", "682", "REMOVAL", "683", "RENAMES", "684", "REPLACE", "685",
		"REPLACING", "686", "REPORT", "687", "REPORTS", "688", "REPOSITORY", "689",
		"REQUIRED", "690", "RERUN", "691", "RESET", "692", "RESIZABLE", "694",
		"RESUME", "695", "RETURN", "696", "RETURNING", "697", "REVERSE-VIDEO", "698",
		"REWIND", "699", "REWRITE", "702", "RF", "703", "ROLLBACK", "704",
		"ROUNDED", "705", "RUN", "706", "SAME", "707", "SCREEN", "708",
		"SD", "709", "SEARCH", "711", "SECTION", "712", "SECURE", "713",
		"SECURITY", "714", "SEGMENT", "715", "SEND", "716", "SENTENCE", "717",
		"SEPARATE", "718", "SEQUENCE", "719", "SEQUENTIAL", "720", "SERVICE", "721",
		"SET", "722", "SHARING", "723", "SIGN", "724", "SIGNED", "725",
		"SIZE", "726", "SORT", "735", "SORT-MERGE", "736", "SOURCE", "737",
		"SOURCE-COMPUTER", "738", "SPACE", "739", "SPACES", "740", "SPECIAL-NAMES", "741",
		"STANDARD", "742", "STANDARD-1", "743", "START", "744", "STATIC", "745",
		"STOP", "746", "STRING", "747", "SUB-QUEUE-1", "748", "SUBTRACT", "749",
		"SUM", "750", "SUPPRESS", "751", "SWITCH", "752", "SYMBOLIC", "753",
		"SYNC", "754", "SYNCHRONIZED", "755", "TABLE", "756", "TALLYING", "757",
		"TAPE", "758", "TERMINAL", "759", "TERMINATE", "762", "TEST", "763",
		"TEXT", "764", "THAN", "765", "THREAD", "766", "THREAD-LOCAL", "767",
		"THROUGH", "768", "THRU", "769", "TIME", "770", "TIMES", "771",
		"TITLE", "772", "TO", "773", "TOP", "774", "TRAILING", "775",
		"TRANSACTION", "776", "TRANSFORM", "781", "TRY", "782", "TYPE", "784",
		"UNDERLINE", "785", "UNIT", "786", "UNLOCK", "789", "UNSIGNED", "790",
		"UNSTRING", "793", "UNTIL", "794", "UP", "795", "UPDATE", "796",
		"UPON", "797", "USAGE", "798", "USE", "801", "USER", "802",
		"USING", "803", "VALUE", "806", "VALUES", "807", "VARIABLE", "808",
		"VARYING", "809", "WAIT", "812", "WHEN", "813", "WITH", "814",
		"WORDS", "815", "WORKING-STORAGE", "816", "WRITE", "819", "XML", "821",
		"YIELD", "822", "YYYYDDD", "823", "YYYYMMDD", "824", "ZERO", "825",
		"ZEROES", "826", "ZEROS", "827", "DE", "900", "DEBUGGING", "901",
		"DELEGATE", "902", "DESTINATION", "903", "ESI", "904", "EXCLUSIVE", "905",
		"FUNCTION", "906", "GET", "907", "GIVING", "908", "LINAGE-COUNTER", "909",
		"MODULES", "910", "NATIONAL-EDITED", "911", "NATIVE", "912", "QUOTES", "913",
		"RELATIVE", "914", "REPORTING", "915", "RESERVE", "916", "RH", "917",
		"RIGHT", "918", "SEGMENT-LIMIT", "919", "SELECT", "920", "SELF", "921",
		"STANDARD-2", "922", "STATUS", "923", "SUB-QUEUE-2", "924", "SUB-QUEUE-3", "925",
		"SUPER", "926", "THEN", "927", "TRUE", "928",
	};
	static {
		for (int i = 0; i < RESERVED.length; i += 2) {
			reservedWords.put(RESERVED[i], Integer.valueOf(RESERVED[i + 1]));
		}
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
		this(c, String.valueOf(c), fln, offset, fileName);
	}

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
		return word.toUpperCase(Locale.US);
	}

	/**
	 * A word (10000) becomes its reserved word number, or a user defined word (10009) when it is not
	 * reserved or stands in notReserved. Words are kept in upper case.
	 */
	public void putKeyword(Hashtable notReserved) {
		String upper = getUpperCaseWord(word);
		word = upper;
		Integer n = (Integer) reservedWords.get(upper);
		if (n != null && (notReserved == null || notReserved.get(upper) == null)) {
			toknum = n.intValue();
		} else {
			toknum = 10009;
		}
	}

	/** -rc=old,new: the reserved word old is written new. False when old is not reserved. */
	public static boolean changeKeyword(String oldWord, String newWord) {
		String o = getUpperCaseWord(oldWord);
		Object n = reservedWords.get(o);
		if (n == null) {
			return false;
		}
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
		reservedWords.put(getUpperCaseWord(word), n);
		return true;
	}

	/** A word: a reserved word or a user defined word. */
	public boolean isWord() {
		return toknum == 10009 || (toknum >= 256 && toknum < 10000);
	}

	/** Blanks, comments and the line ends kept inside EXEC SQL. */
	public boolean isSeparator() {
		return toknum == 10016 || toknum == 10005 || toknum == 10021;
	}

	public boolean isLength() {
		return toknum == 10009 && word.startsWith("LENGTH OF");
	}

	public static boolean isNumLit(Token t) {
		return t != null && (t.toknum == 10002 || t.toknum == 10017);
	}

	/** A numeric literal without decimals. */
	public static boolean isIntLit(Token t) {
		return t != null && t.toknum == 10002 && !t.isDouble && t.decimals == 0;
	}

	public static boolean isZero(Token t) {
		return t != null && t.isZero();
	}

	public boolean isZero() {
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
		return Long.parseLong(word.startsWith("+") ? word.substring(1) : word);
	}

	public long getAsLong() {
		return longValue();
	}

	public int getAsInt() {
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
		return figurative && hasHexAll && hexAll > 0x7f;
	}

	/** HIGH-VALUE and LOW-VALUE: ALL of the one character c. */
	public void setHexAll(char c) {
		toknum = 10001;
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
		toknum = 10002;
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
		if (toknum != 10001 || word.length() < 2) {
			return word;
		}
		int start = 0;
		while (start < word.length() && word.charAt(start) != '"' && word.charAt(start) != '\'') {
			start++;
		}
		if (start >= word.length() - 1) {
			return word;
		}
		char delim = word.charAt(start);
		String in = word.substring(start + 1, word.length() - 1);
		return hexdecimal ? in : in.replace("" + delim + delim, "" + delim);
	}

	/** The number of characters the literal stands for. */
	public int getRealLength() {
		return getPlain().length();
	}

	/** The number of bits of a B"..." boolean literal, 0 for any other token. */
	public int getBitLen() {
		if (word.length() > 2 && (word.charAt(0) == 'B' || word.charAt(0) == 'b')
				&& (word.charAt(1) == '"' || word.charAt(1) == '\'')) {
			return word.length() - 3;
		}
		return 0;
	}

	/** The byte that a character is written as in the generated literals. */
	public static int getEncByte(char c) {
		return (byte) c;
	}

	/** Java source of the literal's text: a quoted string, or a number with a dot as decimal point. */
	public String getCode() {
		switch (toknum) {
		case 10002:
		case 10017:
			return word.replace(',', '.');
		case 10001:
			return resource ? getPlain() : toJavaString(getPlain());
		default:
			return word;
		}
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
		return "Factory.getFltLiteral(\"" + word + "\", " + dpc + ")";
	}

	/** The factory call that makes the literal at run time. */
	public String getLiteralFactory(String dpc, boolean hexCompact) {
		return getLiteralFactory(dpc, hexCompact, false);
	}

	public String getLiteralFactory(String dpc, boolean hexCompact, boolean unicodeString) {
		switch (toknum) {
		case 10002:
		case 10017:
			if (isDouble) {
				return getCodeFltLiteral(dpc);
			}
			String digits = word.replace(",", ".");
			boolean signed = digits.startsWith("-") || digits.startsWith("+");
			String unsigned = signed ? digits.substring(1) : digits;
			int point = unsigned.indexOf('.');
			int dec = point < 0 ? 0 : unsigned.length() - point - 1;
			String digitsOnly = unsigned.replace(".", "");
			String value = (digits.startsWith("-") ? "-" : "") + digitsOnly;
			if (digitsOnly.length() > 18) {
				return "Factory.getNumLiteral(new java.math.BigDecimal(\"" + value + "\"), " + digitsOnly.length() + ", " + dec + ", " + signed + ")";
			}
			return "Factory.getNumLiteral(" + Long.parseLong(value) + "L, " + digitsOnly.length() + ", " + dec + ", " + signed + ")";
		default:
			String text = getPlain();
			if (all && !national && (hexdecimal || hexCompact)) {
				StringBuffer sb = new StringBuffer("Factory.getAllLiteral(new byte[] {");
				for (int i = 0; i < text.length(); i++) {
					sb.append(i > 0 ? ", " : "").append("(byte) 0x").append(Integer.toHexString(text.charAt(i) & 0xff));
				}
				return sb.append("})").toString();
			}
			if (all) {
				return "Factory.getAllLiteral(" + toJavaString(text) + ")";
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
		return word;
	}
}
