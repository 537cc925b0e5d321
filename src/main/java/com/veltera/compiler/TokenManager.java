/*
 * Turns the preprocessor's token stream into the tokens the parser reads, and keeps the literals
 * and side information that Java code generation needs. Tokens from PreProcessor.getLine are
 * appended to tokenBuff, and tokenBuffIdx points at the last token handed out. Reads advance it,
 * unget and markers move it back, and merges delete entries, so buffer and cursor must change
 * together. _myGetToken joins continuations and drops comment and extra-info tokens; getAllToken
 * folds ALL, ADDRESS OF, figurative constants, '&' joins, continued literals and decimals into
 * single tokens; getToken skips separators. Each literal gets a generated name that getCodeLiteral
 * returns and the declare methods declare.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ITokenManager;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Stack;

/**
 * One instance serves one PreProcessor; its option flags are refreshed whenever the OptionList
 * reports a change.
 */
public class TokenManager 
implements CobolToken, ErrorsNumbers, ITokenManager {
	static public final String EXTRAINFO_DELIMITERS=" \t\n\r\f=,;()";
	PreProcessor pp;
	/**
	 * Every token read and not removed; entries stay after being returned so that ungetToken and
	 * markers can step back over them.
	 */
	private Vector tokenBuff = new Vector();
	/**
	 * Index of the last token handed out, -1 before the first read; _myGetToken increments it
	 * before reading, so after stepping back the next read returns the entry just after the new
	 * index.
	 */
	private int tokenBuffIdx = -1;
	private OptionList optList;
	/**
	 * Key from buildName to {generated name "$n$", first token with that key, Boolean declared};
	 * literals with the same key share one name.
	 */
	private Map<String,Object[]> allLiterals = new HashMap<String,Object[]>();
	/**
	 * The entries of allLiterals that getCodeLiteral returned; only these are emitted by
	 * declareLiterals.
	 */
	private Map<String,Object[]> allUsedLiterals = new HashMap<String,Object[]>();
	/**
	 * Set once the buffer ran dry and a virtual dot was returned; the next exhaustion ends the
	 * program.
	 */
	boolean lastVirtualDot;
	private Errors error;
	/**
	 * Token lists built by addExtraInfo, keyed by the upper-cased first word of the directive.
	 */
	private Hashtable extraInfo = new Hashtable();
	/**
	 * Inside EXEC SQL the 603/604 figures become a null flag and a dot always separates decimals.
	 */
	boolean inExecSql;
	/**
	 * Fill chars for the 579/580/603/604 figures (low) and 518/519 figures (high);
	 * setLowHighValues changes them for tokens read afterwards.
	 */
	private int lowValue=0;
	private int highValue=255;
	/**
	 * Copy file names that startWorkingStorage reads, last added first.
	 */
	private Vector workingStorageCopies = new Vector();
	/**
	 * Holds "DOC" between a DOC and an END_DOC directive; comment tokens read then are added to
	 * that list.
	 */
	private String inDoc;
	private boolean debug;
	private boolean debugExt;
	private boolean hexCompact;
	private boolean optionApost;
	private boolean optionCm;
	private boolean optionCa;
	private boolean optionCv;
	private boolean optionBig;
	private boolean optionB;
	private Token lastRemovedToken;
	private boolean optionCr;
	boolean debuggingMode;
	/** In the procedure division a literal joined by '&' to a data item makes a ConcatToken. */
	boolean findConcat;
	/**
	 * Set while FindAllParameterizedSections scans the procedure division ahead of parsing: the
	 * parse reads the same text again, so a faulty concatenation is reported then.
	 */
	boolean findPmtzSecs;
	/** ALL literals are given as factory calls, not as the instance fields declareAllLiterals makes. */
	boolean declareAllLit;
	/** Read by the data items' code while a Set gives the initial value of a declared item. */
	boolean addVariableNamePrefix;
	/** -jjms: the comments of the source go into the Java code (getCommentCode). */
	boolean optionMs;
	/** The programs, classes and methods being parsed, innermost on top. */
	private final Stack<Pcc> currentPcc = new Stack<Pcc>();
	/**
	 * Comment texts read under -jjms and not yet attached; they go to the next token that is not a
	 * separator.
	 */
	private final List<String> pendingComments = new ArrayList<String>();
	/**
	 * Keyed by Token identity, not equals, so comments stay with the exact token object that
	 * followed them.
	 */
	private final Map<Token, List<String>> comments = new IdentityHashMap<Token, List<String>>();

	/**
	 * A saved cursor position; it is -1 until setMarker stores tokenBuffIdx, and each method using
	 * it rejects an unset marker.
	 */
	public class Marker {
		private int marker = -1;

		/**
		 * Deletes the tokens from the current one back to the marked one, both included, top down
		 * so lower indexes stay valid, and leaves the cursor just before the marked slot. Example:
		 * marker 3, cursor 6: entries 6, 5, 4, 3 go, the cursor ends at 2 and the former entry 7
		 * is now entry 3, the next one read.
		 */
		public void removeUntilHere() throws InternalErrorException {
			int last = tokenBuffIdx;
			if (marker == -1) {
				throw new InternalErrorException("marker not set");
			}
			for (int k = last; k >= marker; k--)
				removeToken( (Token) tokenBuff.elementAt(k));
			tokenBuffIdx = marker - 1;
		}
	}

	/**
	 * Reads the options now and again on each change notified by optList, so the flags below
	 * always follow it.
	 */
	public TokenManager(PreProcessor pp, OptionList optList, Errors error) {
		this.pp = pp;
		this.optList = optList;
		this.error = error;
		initOptions();
		optList.setNotifier(new OptionList.Notifier() {
			public void optionListChanged() {
				initOptions();
			}
		});
	}

	/**
	 * Each flag is true when its option is present, whatever its value; -dx also turns on debug.
	 */
	void initOptions() {
		debugExt = optList.getOption("-dx") != null;
		debug = debugExt || optList.getOption("-d") != null; 
		optionApost = optList.getOption("-apost") != null;
		optionCm = optList.getOption("-cm") != null;
		optionCa = optList.getOption("-ca") != null;
		optionCv = optList.getOption("-cv") != null;
		optionBig = optList.getOption("-big") != null;
		optionB = optList.getOption("-b") != null;
		hexCompact = optList.getOption("-xchlc") != null;  
		optionCr = optList.getOption("-cr") != null;
		optionMs = optList.getOption("-jjms") != null;
	}

	/**
	 * Must be paired with popCurrentPcc; the '&' handling in getAllToken builds data items against
	 * the top entry.
	 */
	public void pushCurrentPcc(Pcc pc) {
		currentPcc.push(pc);
	}

	public void popCurrentPcc() {
		currentPcc.pop();
	}

	/** The program, class or method being parsed (null outside them). */
	Pcc getCurrentPcc() {
		return currentPcc.isEmpty() ? null : currentPcc.peek();
	}

	/**
	 * Under -jjms the comment lines read before token t, as Java comments each on its own line
	 * with the given indent; otherwise (or without comments) an empty string.
	 */
	public String getCommentCode(Token t, String indent) {
		List<String> l = t == null ? null : comments.get(t);
		if (l == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (String c : l) {
			// Carriage returns and newlines become spaces so each comment text stays a single //
			// line.
			sb.append(indent).append("//").append(c.replace('\r', ' ').replace('\n', ' ')).append(eol);
		}
		return sb.toString();
	}

	public boolean isAcuCompFlag() {
		return optionCa;
	}

	public boolean isMainframeCompFlag() {
		return this.optionCv;
	}

	public boolean isRmCompFlag() {
		return optionCr;
	}

	/**
	 * The new marker is unset; setMarker must be called before it is used.
	 */
	public Marker getMarker() {
		return new Marker();
	}

	/**
	 * Reads up to the first token numbered 10006 (dot), then steps back so the dot is read next;
	 * at the end of the source the virtual dot from _myGetToken stops the loop.
	 */
	public void skipTillDot() throws EndOfProgramException, GeneralErrorException {
		int toknum;

		while ( (toknum = getToken().getToknum()) != 10006);
		ungetToken();
	}

	/**
	 * Like skipTillDot, but the dot itself is consumed.
	 */
	public void skipToDot() throws EndOfProgramException, GeneralErrorException {
		int toknum;

		while ( (toknum = getToken().getToknum()) != 10006);
	}

	/**
	 * Stops in front of the first token whose number is in toknums, leaving it to be read next; an
	 * empty array never matches, so reading goes on until EndOfProgramException.
	 */
	public void skipTill(int toknums[]) throws EndOfProgramException, GeneralErrorException {
		int toknum;

		while (true) {
			toknum = getToken().getToknum();
			for (int k = 0; k < toknums.length; k++) {
				if (toknum == toknums[k]) {
					ungetToken();
					return;
				}
			}
		}
	}

	protected void setLowHighValues(int lowValue, int highValue) {
		this.lowValue = lowValue;
		this.highValue = highValue;
	}

	public int getLowValue() {
		return this.lowValue;
	}

	public int getHighValue() {
		return this.highValue;
	}

	/**
	 * The quote figure as a source string literal: an apostrophe between apostrophes under -apost,
	 * else a double quote between apostrophes; getAllToken makes the same choice for figures
	 * 663/664.
	 */
	public String getApost() {
		return optionApost ? "'''" : "'\"'";
	}

	public Token getToken() throws EndOfProgramException, GeneralErrorException {
		return getToken(true);
	}

	/**
	 * allowAll is passed on as decodeAll, so false leaves an ALL keyword as a token of its own.
	 * Separators that getAllToken returns are read past here; a 10009 name with a constant takes
	 * its value, and a 10026 token is thrown as ErrorDirective instead of returned.
	 */
	public Token getToken(boolean allowAll) throws EndOfProgramException, GeneralErrorException {
		Token token;

		do {
			token = getAllToken(allowAll);
		} while (token.isSeparator());

		Token constVar;
		if (token.getToknum() == 10009 && (constVar = getConstVar(token.getWord()))!=null) {
			token.makeConst(constVar);
		}
		if (token.getToknum() == 10026) {
			throw new ErrorDirective(token);
		}
		return token;
	}

	static String stringToHex(String str, boolean national, boolean unicodeString) {
		char ch;
		StringBuffer sb = new StringBuffer();
		String tmp;
		for (char c : str.toCharArray()) {
			if (national) {
				ch = c;
				tmp = Integer.toHexString(ch).toUpperCase();
				if (unicodeString) {
					sb.append("\\u");
				}
				sb.append("0000".substring(0, 4 - tmp.length()));
				sb.append(tmp);
			} else {
				ch = c;
				ch = (char) (ch & 0xff);
				tmp = Integer.toHexString(ch).toUpperCase();
				if (unicodeString) {
					sb.append("\\u00");
				}
				sb.append("00".substring(0, 2 - tmp.length()));
				sb.append(tmp);
			}
		}
		return sb.toString();
	}

	/**
	 * Turns a hex word such as X'41' into a string literal of the decoded chars between the
	 * original delimiter, its second char. Two digits make one char, four when national; an odd
	 * count gets leading zeros: X'ABC' has 3 digits, (6-3)%2 is 1, one '0' is added and chars 0x0A
	 * and 0xBC result. A non-hex digit returns false with the word unchanged; an empty literal
	 * becomes numeric 0 and also returns false.
	 */
	private static boolean hexToString(Token token, Errors error, boolean national) {
		String hex = token.getWord();
		char delimiter = hex.charAt(1);

		StringBuffer sb = new StringBuffer().append(delimiter);
		int value, k, hexslt = national ? 4 : 2;
		int len = (hex.length() - 3) % hexslt;

		if (len > 0) {
			hex = "x'"+"000".substring(0,hexslt - len)+hex.substring(2);
		}
		char[] mks = hex.toCharArray();

		for (k = 2; k < mks.length && mks[k]!=delimiter;) {
			value = 0;
			for (int i = 0; i < hexslt && mks[k] != delimiter; i++, k++) {
				value = value << 4;
				switch (mks[k]) {
				case '0': case '1': case '2': case '3': case '4':
				case '5': case '6': case '7': case '8': case '9':
					value += (char) (mks[k] - '0');
					break;
				case 'A': case 'B': case 'C': case 'D': case 'E': case 'F':
					value += (char) (mks[k] - 'A' + 10);
					break;
				case 'a': case 'b': case 'c': case 'd': case 'e': case 'f':
					value += (char) (mks[k] - 'a' + 10);
					break;
				default:
					return false;
				}
			}
			sb.append((char) value);
		}
		sb.append(delimiter);
		if (sb.length() == 2) {
			token.setToknum(10002);
			token.setWord("0");
			return false;
		}

		token.setWord(sb.toString());
		token.setHexdecimal(true);
		return true;
	}

	/**
	 * Counts only the digits of the word, ignoring any other char; more than 31 throws error 141.
	 */
	private void checkNumLiteral(Token token) throws GeneralErrorException {
		int num;
		char[] mks = token.getWord().toCharArray();
		num = 0;
		for (int k = 0; k < mks.length; k++) {
			if (mks[k] >= '0' && mks[k] <= '9') {
				num++;
			}
		}
		if (num > 31) {
			throw new GeneralErrorException(141, 4, token,
					token.getWord(), error);
		}
	}

	/**
	 * Applies the prefix letter and strips it where needed: X, and H unless -cm, go through
	 * hexToString; H under -cm becomes a numeric token; N marks national and NX decodes four-digit
	 * hex; R marks a resource, national too unless -b. X and H are matched only upper case, N and
	 * R in both cases; other words are left alone.
	 */
	private void handleStringLiteral(Token token) {
		char c;
		if ( (c = token.getWord().charAt(0)) == 'X') {
			if (!hexToString(token, error, false)) {
			}
		} else if (c == 'H') {
			if (this.optionCm) { //with -cm an H literal is a numeric value
				String word = token.getWord();
				long value = PreProcessor.hexToNum(word.toCharArray(), new int[]{2}, word.length()-1);
				token.setToknum(10002);
				token.setWord(""+value);
			} else {
				if (!hexToString(token, error, false)) {
				}
			}
		} else if ( (c = token.getWord().charAt(0)) == 'N' || c == 'n') {
			token.setNational(true);
			if ( (c = token.getWord().charAt(1)) == 'X' || c == 'x') {
				token.setWord(token.getWord().substring(1));
				if (!hexToString(token, error, true)) {
				}
			} else {
				token.setWord(token.getWord().substring(1));
			}
		} else if ( (c = token.getWord().charAt(0)) == 'R' || c == 'r') {
			if (!optionB) {
				token.setNational(true);
			}
			token.setResource(true);
			token.setWord(token.getWord().substring(1));
		}
	}

	/**
	 * Appends tokNext's text to tok1's word under tok1's delimiter. With the same delimiter and
	 * hex flag, tokNext's body and closing delimiter are added as they are. Otherwise each body
	 * char is copied: one equal to tok1's delimiter is doubled to stay escaped when tok1 is not
	 * hex, and a doubled delimiter of tokNext is cut to one. Example: 'AB' and "C'D" give
	 * 'ABC''D'.
	 */
	private void concat(Token tok1, Token tokNext) {
		String word1 = tok1.getWord();
		String word2 = tokNext.getWord();
		char deli1 = word1.charAt(0);
		char deli2 = word2.charAt(0);
		boolean isHex1 = tok1.isHexdecimal();
		boolean isHex2 = tokNext.isHexdecimal();

		StringBuffer sb = new StringBuffer(word1.substring(0,
				word1.length() - 1));
		if (deli1 != deli2 || isHex1 != isHex2) {
			char[] mks = word2.toCharArray();
			for (int i = 1; i < mks.length - 1; i++) {
				sb.append(mks[i]);
				if (mks[i] == deli1) {
					if (!isHex1) {
						sb.append(mks[i]);
					} else if (!isHex2) {
						i++; //skip next char since a simple \'\"\' have to be written as "\'\"\'"
					}
				} else if (mks[i] == deli2 && !isHex2) {
					i++; //skip next char since a simple \'\"\' have to be written as '\'\"\''
				}
			}
			sb.append(deli1);
		} else {
			sb.append(word2.substring(1, word2.length()));
		}

		tok1.setWord(sb.toString());
	}

	public Token getAllToken() throws EndOfProgramException,
	GeneralErrorException {
		return getAllToken(true);
	}

	/**
	 * Reads one raw token through myGetToken, separators included, folds the tokens that follow
	 * into it and deletes them from tokenBuff, so the cursor ends on the returned token. With
	 * decodeAll an ALL keyword is joined to the next token; when that token's number is none
	 * handled in the second switch, ALL alone is returned and the other token is read again.
	 * String and numeric literals not under ALL are registered in allLiterals on the way out.
	 */
	public Token getAllToken(boolean decodeAll) throws EndOfProgramException,
	GeneralErrorException {
		Token tokenAll = null, tokenC = null, tokenNext, _tok;

		int k;
		int len;
		int marker;
		char c;
		Token token = myGetToken();
		if (decodeAll && token.getToknum() == 262 /* all */) {
			tokenAll = token;
			token = myGetToken();
			switch (token.getToknum()) {
			case 10001:
				// An empty literal is only its two delimiters: ALL is reported (error 219) and
				// dropped.
				if (token.getWord().length() == 2) {
					error.print(219, 3, token, tokenAll.getWord() + " " +
							token.getWord());
					tokenAll = null;
				} else {
					token.setAll(true);
				}
				break;
			// ALL before a number is always dropped, and reported unless the number is zero.
			case 10002:
			case 10017:
				if (!token.isZero()) {
					error.print(219, 3, token, tokenAll.getWord() + " " +
							token.getWord());
				}
				tokenAll = null;
				break;
			case 10009:
				Token tokenConst;
				// A name whose constant is numeric or an empty string is treated like that
				// literal.
				if ( (tokenConst = getConstant(token.getWord())) != null &&
						(tokenConst.getToknum() == 10002 || tokenConst.getToknum() == 10017 ||
								(tokenConst.getToknum() == 10001 && tokenConst.getWord().length() == 2))) {
					error.print(219, 3, token, tokenAll.getWord() + " " +
							token.getWord());
					tokenAll = null;
				} else {
					token.setAll(true);
				}
				break;
			default:
				token.setAll(true);
				break;
			}
		}
		switch (token.getToknum()) {
		case 259: // ADDRESS
			// ADDRESS followed by OF becomes one 10009 token with word "ADDRESS OF" and the OF
			// entry is deleted; otherwise the cursor steps back so the token after ADDRESS is read
			// again.
			if ((tokenC = myGetToken()) != null &&
					tokenC.getToknum() == 612 /* of */) {
				token.setToknum(10009);
				token.setWord("ADDRESS OF");
				tokenBuff.removeElementAt(tokenBuffIdx--);
			} else {
				tokenBuffIdx--;
			}
			break;

		case 561: // LENGTH
			// Same folding for LENGTH OF.
			if ((tokenC = myGetToken()) != null &&
					tokenC.getToknum() == 612 /* of */) {
				token.setToknum(10009);
				token.setWord("LENGTH OF");
				tokenBuff.removeElementAt(tokenBuffIdx--);
			} else {
				tokenBuffIdx--;
			}
			break;

		case 373:
		case 10017:
			break;

		case 518:
		case 519:
			// Fill with the current high value.
			token.setHexAll((char) highValue);
			break;

		case 579:
		case 580:
			token.setHexAll((char) lowValue);
			break;

		case 603:
		case 604:
			// In EXEC SQL a null flag; elsewhere a fill with the low value.
			if (inExecSql) {
				token.setNullFlag();
			} else {
				token.setNull((char) lowValue);
			}
			break;

		case 739:
		case 740:
			// Rewritten as a one-space string literal.
			token.setToknum(10001);
			token.setWord("' '");
			token.setFigurative(true);
			break;

		case 663:
		case 664:
			// Rewritten as an ALL literal of one quote char, chosen as in getApost.
			token.setToknum(10001);
			token.setWord(optionApost ? "'''" : "'\"'");
			token.setAll(true);
			token.setFigurative(true);
			break;

		case 10009:
			Token constVar;
			// A name with a string constant is replaced by it and falls through to string
			// handling; any other name is left as it is.
			if ((constVar=getConstVar(token.getWord()))==null || constVar.getToknum()!=10001) {
				break;
			}
			token.makeConst(constVar);
			// a string constant goes on as a string literal
		case 10001:
			handleStringLiteral(token);
			// H under -cm may have made the token numeric; then no '&' joining is tried.
			if (token.getToknum() != 10002) {

				concatLoop:
				while (true) {
					tokenNext = myGetToken();
					if (tokenNext.getToknum() != 38) { // &
						break;
					}
					tokenNext = myGetToken();
					if ( (tokenNext != null) &&
							( ( (_tok = getConstVar(tokenNext.getWord())) != null) &&
									(_tok.getToknum() == 10001))) {
						tokenNext.makeConst(_tok);
					}
					//concat next token: has to be a string or a figurative constant
					switch (tokenNext.getToknum()) {
					case 10001:
						handleStringLiteral(tokenNext);
						// Joining a resource literal is reported (error 158) but still done.
						if (token.isResource() || tokenNext.isResource()) {
							error.print(158, 3, token, token.getWord()+" & "+tokenNext.getWord());
						}
						// A ConcatToken collects the parts itself; a plain literal has the text
						// merged into its word.
						if (token instanceof ConcatToken) {
							((ConcatToken) token).add(tokenNext);
						} else {
							concat(token, tokenNext);
						}
						tokenBuff.removeElementAt(tokenBuffIdx--);
						tokenBuff.removeElementAt(tokenBuffIdx--);
						break;
					// Figures after '&' join as fixed one-char literals, whatever lowValue and
					// highValue are set to.
					case 739:
					case 740:
						concat(token, new Token(10001, "\" \"", 1, 1, ""));
						tokenBuff.removeElementAt(tokenBuffIdx--);
						tokenBuff.removeElementAt(tokenBuffIdx--);
						break;
					case 825:
					case 827:
					case 828:
						concat(token, new Token(10001, "\"0\"", 1, 1, ""));
						tokenBuff.removeElementAt(tokenBuffIdx--);
						tokenBuff.removeElementAt(tokenBuffIdx--);
						break;
					case 518:
					case 519:
						concat(token, new Token(10001, "\"\u00ff\"", 1, 1, ""));
						tokenBuff.removeElementAt(tokenBuffIdx--);
						tokenBuff.removeElementAt(tokenBuffIdx--);
						break;
					case 579:
					case 580:
					case 603:
					case 604:
						concat(token, new Token(10001, "\"\0\"", 1, 1, ""));
						tokenBuff.removeElementAt(tokenBuffIdx--);
						tokenBuff.removeElementAt(tokenBuffIdx--);
						break;
					case 663:
					case 664:
						concat(token, new Token(10001, "\"\"\"", 1, 1, ""));
						tokenBuff.removeElementAt(tokenBuffIdx--);
						tokenBuff.removeElementAt(tokenBuffIdx--);
						break;
					case ID:
						// literal & item: the value is made at run time
						Pcc pc = getCurrentPcc();
						// Without findConcat or an open Pcc this falls through to default and is
						// reported.
						if (findConcat && pc != null) {
							int start = indexOf(token);
							// Steps back so the next read, inside VariableName.get, returns the
							// item's first token.
							tokenBuffIdx--;
							VariableName vn = VariableName.get(this, error, pc);
							ConcatToken ct = token instanceof ConcatToken ? (ConcatToken) token : new ConcatToken(token);
							ct.add(vn);
							// The '&' and every token of the item are deleted; the ConcatToken
							// takes the literal's slot with the cursor on it, and the loop looks
							// for a further '&'.
							for (; tokenBuffIdx > start; tokenBuffIdx--) {
								tokenBuff.removeElementAt(tokenBuffIdx);
							}
							tokenBuff.setElementAt(ct, start);
							token = ct;
							break;
						}
					default:
						// the scan ahead for parameterized sections reads the text again later
						if (!findPmtzSecs) {
							error.print(158, 4, token, " & "+tokenNext.getWord());
						}
						break concatLoop;
					}
				}
				// Steps back over the last token read, which did not join.
				ungetToken();
			}
			break;

		case 825:
		case 827:
		case 828:
			// Rewritten as an ALL numeric 0.
			token.setToknum(10002);
			token.setWord("0");
			token.setAll(true);
			token.setFigurative(true);
			break;

		case 10014:
			// literal continued on the following lines
			String tokenWord = "";
			// The later pieces lie after marker and are deleted at the end, so the whole literal
			// holds the first token's slot.
			marker = tokenBuffIdx;
			char delimiter = token.getWord().charAt(0); // this id should be the same to the closing token...
			c = delimiter;
			String openToken = "" + c;
			len = token.getWord().length();
			// A prefix letter (X, O, H, B, or NX) puts the delimiter after it. Each non-final
			// piece drops its last two chars, such as the '"' and '-' that _myGetToken appends
			// when a 10024 token becomes 10014.
			switch (c) {
			case 'X': case 'O': case 'H': case 'B':
				delimiter = token.getWord().charAt(1);
				for (k = 2; k < len - 2;  k++) {
					tokenWord += token.getWord().charAt(k);
				}
				break;
			case 'N':
				if (token.getWord().length() > 1 && token.getWord().charAt(1) == 'X' ) {
					delimiter = token.getWord().charAt(2);
					for (k = 3; k < len - 2;  k++) {
						tokenWord += token.getWord().charAt(k);
					}
					openToken = "NX";
					break;
				}
			default:
				for (k = 1; k < len - 2;  k++) {
					tokenWord += token.getWord().charAt(k);
				}
				break;
			}
			// A 10021 token between pieces is skipped; any other token is read again as the next
			// piece.
			if ((tokenC = myGetToken()).getToknum() != 10021) {
				ungetToken();
			}
			while ((tokenC = myGetToken()).getToknum() == 10014) {
				len = tokenC.getWord().length();
				for (k = 1; k < len - 2;  k++) {
					tokenWord += tokenC.getWord().charAt(k);
				}
				if ((tokenC = myGetToken()).getToknum() != 10021) {
					ungetToken();
				}
			}
			// The literal must end in a plain 10001 piece; anything else throws error 1.
			if (tokenC.getToknum() != 10001) {
				throw new GeneralErrorException(1, 4, tokenC, tokenC.getWord(), error);
			}
			len = tokenC.getWord().length();
			for (k = 1; k < len - 1;  k++) {
				tokenWord += tokenC.getWord().charAt(k);
			}
			// Example: pieces "AB"- and "CD" rebuild the word "ABCD".
			token.setWord(""+delimiter+tokenWord+delimiter);
			// A prefixed literal gets its prefix back and is decoded as a one-line one would be.
			if (c != delimiter) {
				token.setWord(openToken + token.getWord());
				handleStringLiteral(token);
			}
			if (tokenAll != null && token.getWord().length() == 2) {
				error.print(219, 3, token, tokenAll.getWord() + " " + token.getWord());
				token.setAll(false);
				tokenAll = null;
			}
			if (token.getToknum() == 10014) {
				token.setToknum(10001);
			}
			for (;tokenBuffIdx > marker;) {
				tokenBuff.removeElementAt(tokenBuffIdx--);
			}
			break;

		case 10002:
			// A number, a one-char point and another number join into one 10017 token: the point
			// is a dot in EXEC SQL or with decimal point '.', and a comma (44) outside EXEC SQL
			// with ','. Example: 12 . 50 gives 12.50 with 2 decimals.
			int idx = tokenBuffIdx;
			try {
				tokenNext = myGetToken();
				if (tokenNext.getWord().length() == 1 &&
						((_tok = myGetToken()).getToknum() == 10002) &&
						((inExecSql && (tokenNext.getToknum() == 10006)) ||
								(!inExecSql && pp.getDecimalPoint() == ',' && tokenNext.getToknum() == 44) ||
								(pp.getDecimalPoint() == '.' && tokenNext.getToknum() == 10006))) {
					// concat numerals
					Token tokenPoint = tokenNext;
					Token tokenDecimals = _tok;
					tokenNext = myGetToken();
					// A 10022 token starts an exponent: the word uses '.' and 'E', with E00 when
					// no number follows, and is marked double.
					if (tokenNext.getToknum() == 10022) {
						// exponent part
						Token tokenExpo = myGetToken();
						token.setDouble(true);
						if (tokenExpo.getToknum() == 10002) {
							token.setWord(token.getWord() + "." +
									tokenDecimals.getWord() + "E" +
									tokenExpo.getWord());
						} else {
							tokenBuffIdx--;
							token.setWord(token.getWord() + "." +
									tokenDecimals.getWord() + "E00");
						}
					}
					else {
						tokenBuffIdx--;
						token.setWord(token.getWord() + tokenPoint.getWord() + tokenDecimals.getWord());
						token.setDecimals(tokenDecimals.getWord().length());
					}
					token.setToknum(10017);
					// With a decimal comma, an empty numeric token then a comma right after the
					// decimals reports error 193; otherwise those reads are undone.
					if (!inExecSql && pp.getDecimalPoint()==',') {
						tokenNext = myGetToken();
						if (tokenNext.getWord().length() == 0 && tokenNext.getToknum() == 10002) {
							// 2 adjacent number tokens
							// (having the next one a size of 0, it signs the
							// end of a 'word' that never starts yet: it has
							// an 'end', that is the comma of the next
							// floating point number digits).
							tokenNext = myGetToken(); // is a comma?
							if (tokenNext.getToknum() == 44 &&
									((tokenDecimals.getOffset() + tokenDecimals.getWord().length())
											== tokenNext.getOffset())) {
								// Is a comma inside a token
								error.print(193, 2,tokenNext.getFLN(),
										tokenNext.getOffset(),
										tokenDecimals.getWord()+",",null,
										tokenNext.getFileName());
							} else { // Undo reads
								tokenBuffIdx -= 2;
							}
						} else { // Undo reads
							tokenBuffIdx--;
						}
					}
					// The point, decimals and exponent entries are deleted so the cursor lands
					// back on the number.
					for (;tokenBuffIdx > idx;) {
						tokenBuff.removeElementAt(tokenBuffIdx--);
					}
				} else {
					tokenBuffIdx = idx;
				}
			} catch (EndOfProgramException ex) {
				// Running out of source during the look-ahead leaves the number as it stands.
				tokenBuffIdx = idx;
			}
			checkNumLiteral(token);
			break;
		default:
			if (tokenAll != null) {
				token.setAll(false);
				token = tokenAll;
				ungetToken();
			}
			break;
		}
		// ALL literals, tokens marked null and ConcatTokens are not registered here;
		// getCodeLiteral registers ALL ones on first use.
		if (tokenAll == null && !token.isNull() && !(token instanceof ConcatToken)) {
			switch (token.getToknum()) {
			case 10001: case 10002: case 10017:
				loadLiteral(token);
			}
		}

		return token;
	}

	public void addWorkingStorageCopy(String fName) {
		workingStorageCopies.addElement(fName);
	}

	/**
	 * Reads each copy registered by addWorkingStorageCopy at tok, last added first, reporting any
	 * nonzero readCopy result as that error. Error 147 is reported if there are copies and unread
	 * tokens already sit after the cursor.
	 */
	void startWorkingStorage(Token tok) {
		ReplaceList rl = new ReplaceList();
		String fn;
		int j = 0;
		int k = workingStorageCopies.size() -1;
		if (k >= 0 && tokenBuffIdx < tokenBuff.size() - 1) {
			error.print(147, 4, tok, " (-exec=)");
		}
		for (; k >= 0; k--) {
			fn = workingStorageCopies.elementAt(k).toString();
			if ((j = pp.readCopy(tok, fn, false, rl) )!= 0) {
				error.print(j,4, tok, fn);
			}
		}
	}

	/**
	 * _myGetToken returns null after swallowing a comment or extra-info token, so this loops until
	 * a real token or the end.
	 */
	private Token myGetToken() throws EndOfProgramException {
		Token token;
		while ( (token = _myGetToken()) == null);
		return token;
	}

	/**
	 * Advances the cursor and pulls lines until the buffer reaches it. For a 10024 token, or a
	 * last buffered token that is not a dot, it looks past 10005 and 10021 tokens to the next real
	 * one. A following token numbered 1 marks a join: it is deleted and the current token
	 * completed with the next one. Comment and extra-info tokens are consumed here and null is
	 * returned.
	 */
	private Token _myGetToken() throws EndOfProgramException {
		Token token = null;
		tokenBuffIdx++;
		while (tokenBuffIdx >= tokenBuff.size() &&
				(pp.getLine(tokenBuff, this)) > 0);
		if (tokenBuffIdx < tokenBuff.size()) {
			token = (Token) tokenBuff.elementAt(tokenBuffIdx);
			Token tokenNext = null;
			int idx = tokenBuffIdx + 1;
			if (token.getToknum() == 10024 ||
					((idx == tokenBuff.size()) && token.getToknum() != 10006)) {
				while (idx >= tokenBuff.size() &&
						(pp.getLine(tokenBuff, this) > 0));
				if (idx < tokenBuff.size()) {
					tokenNext = (Token) tokenBuff.elementAt(idx);
				}
				while (idx < tokenBuff.size() &&
						(tokenNext.getToknum() == 10005 ||
								tokenNext.getToknum() == 10021)) {
					for (idx++; (idx >= tokenBuff.size()) &&
							(pp.getLine(tokenBuff, this) > 0););
					if (idx < tokenBuff.size()) {
						tokenNext = (Token) tokenBuff.elementAt(idx);
					} else {
						break;
					}
				}
			}
			if (tokenNext != null) {
				if (tokenNext.getToknum() == 10021 &&
						token.getToknum() == 10024) {
					pp.getLine(tokenBuff, this);
					tokenBuff.removeElementAt(idx);
					tokenNext = (Token) tokenBuff.elementAt(idx);
				}
				if (tokenNext.getToknum() == 1) {
					tokenBuff.removeElementAt(idx);
					if (idx < tokenBuff.size()) {
						tokenNext = (Token) tokenBuff.elementAt(idx);
						// Dot and comma get fixed words; 10024 becomes 10014 with '"-' for
						// getAllToken to trim; any other token is glued to the next when the chars
						// on both sides are identifier chars or '-', and putKeyword runs again on
						// the joined word.
						if (token.getToknum() == 10006 /* dot */) {
							token.setWord(".");
						} else if (token.getToknum() == 44 /* coma */) {
							token.setWord(",");
						} else if (token.getToknum() == 10024) {
							token.setWord(token.getWord() + '"' + '-');
							token.setToknum(10014);
						} else {
							String w1 = token.getWord();
							String w2 = tokenNext.getWord();
							int len1 = w1.length();
							int len2 = w2.length();
							if (len1 > 0 && len2 > 0) {
								char c1 = w1.charAt(len1 - 1);
								char c2 = w2.charAt(0);
								if ((Character.isJavaIdentifierPart(c1) || c1=='-') &&
										(Character.isJavaIdentifierPart(c2) || c2=='-')) {
									token.setWord(token.getWord() +
											tokenNext.getWord());
									token.putKeyword(pp.getNotReservedWords());
									tokenBuff.removeElementAt(idx);
								}
							}
						}
					}
				}
				else if (token.getToknum() == 10024 && token.doc!=null) {
					// A 10024 token with doc text and no join is reported (287) and completed with
					// that text as a string literal.
					error.print(287,3,token,token.getWord());
					token.setWord(token.getWord()+token.doc);
					token.doc = null;
					token.setToknum(10001);
				}
			}
		}
		if (token == null) {
			// Source exhausted: the first time a virtual dot, not stored in the buffer, is
			// returned; the next time an open conditional directive is reported and the program
			// ends.
			if (lastVirtualDot) {
				// reports a compiler directive left without its termination
				Object[] idx = pp.lastCondToken();
				if (idx!=null) {
					Token tok = (Token) idx[0];
					error.print(192,idx[1]==null?2:4,tok,">>"+tok.getWord());
				}
				throw new EndOfProgramException();
			}
			lastVirtualDot = true;
			return new Token(10006 /* dot */, ".", 0, 0, "");
		} else if (token.getToknum() == 10020) {
			// Extra-info directive: stored by addExtraInfo and deleted from the buffer.
			this.addExtraInfo(token);
			tokenBuff.remove(tokenBuffIdx--);
			return null; // null means repeat: I need another token from the
			// next line
		} else if (token.getToknum() == 10005) {
			// Comment: added to the DOC list inside a DOC block, queued under -jjms, then deleted.
			if (this.inDoc!=null) {
				this.addExtraDoc(inDoc,token);
			}
			if (optionMs) {
				pendingComments.add(token.getWord());
			}
			tokenBuff.remove(tokenBuffIdx--);
			return null;
		}
		if (!pendingComments.isEmpty() && !token.isSeparator()) {
			// Queued comments attach to the next non-separator token returned.
			comments.put(token, new ArrayList<String>(pendingComments));
			pendingComments.clear();
		}
		return token;
	}

	/**
	 * Steps back one token, then over separators, so getToken returns the last non-separator
	 * again; stepping stops at index 0.
	 */
	public void ungetToken() throws EndOfProgramException {
		do {
			ungetAllToken();
		} while (tokenBuffIdx > 0 &&
				( (Token) tokenBuff.elementAt(tokenBuffIdx)).isSeparator());
	}

	/**
	 * A single step back, never below -1.
	 */
	public void ungetAllToken() throws EndOfProgramException {
		if (tokenBuffIdx >= 0)
			tokenBuffIdx--;
	}

	/**
	 * Drops every buffered token; positions saved in markers before this no longer match the
	 * buffer.
	 */
	public void flushToken() {
		tokenBuffIdx = -1;
		tokenBuff = new Vector();
	}

	public void setMarker(Marker marker) {
		marker.marker = tokenBuffIdx;
	}

	/**
	 * Compares by identity, while removeToken uses Vector.lastIndexOf, which compares by equals.
	 */
	int indexOf(Token token) {
		for (int k = 0, s = tokenBuff.size(); k < s; k++) {
			if (tokenBuff.elementAt(k) == token) {
				return k;
			}
		}
		return -1;
	}

	void setTokenBuffIdx(int tokenBuffIdx) {
		this.tokenBuffIdx = tokenBuffIdx;
	}

	int getTokenBuffIdx() {
		return tokenBuffIdx;
	}

	/**
	 * Moves the cursor back to the marked position without deleting, so the tokens after it are
	 * read again.
	 */
	public void rewindToMarker(Marker marker) throws InternalErrorException {
		if (marker.marker == -1) {
			throw new InternalErrorException("marker not set");
		}
		tokenBuffIdx = marker.marker;
	}

	public int getLineNumber() {
		return pp.getLineNumber();
	}

	public String getFileName() {
		return pp.getFileName();
	}

	public boolean isNotReservedWord(String word) {
		Hashtable nrw = pp.getNotReservedWords();
		// False when the preprocessor has no such table.
		if (nrw == null) {
			return false;
		}
		return nrw.get(word) != null;
	}

	public Vector getCopyFileNames() {
		// One {parent file name, line number in the parent, copy name} triple per copy file, in
		// getCopyFiles order.
		Vector copyFiles = getCopyFiles(), ret = new Vector();
		CopyBookDesc copyBookDesc;
		for (int k = 0; k < copyFiles.size(); k++) {
			copyBookDesc = (CopyBookDesc) copyFiles.elementAt(k);
			ret.addElement(new String[]{copyBookDesc.getParentName(),
					Integer.toString(copyBookDesc.getParentLineNumber()),
					copyBookDesc.getName()});
		}
		return ret;
	}

	/**
	 * Lists every copy file below this preprocessor, depth first, each parent before the copies it
	 * includes; the main file is not listed.
	 */
	public Vector getCopyFiles() {
		PreProcessor pp;
		Vector ret = new Vector();
		for (Enumeration e = this.pp.getChildren().elements();
		e.hasMoreElements();
				) {
			pp = (PreProcessor) e.nextElement();
			getCopyFilesRecur(pp, ret, false);
		}
		return ret;
	}

	private void getCopyFilesRecur(PreProcessor pp, Vector ret,
			boolean recurse) {
		PreProcessor p;
		ret.addElement(new CopyBookDesc(pp.getFileName(), pp.getParent().getFileName(), pp.lineBeforeCopy,pp.parentFileIndex, pp.index()));
		for (Enumeration e = pp.getChildren().elements(); e.hasMoreElements();) {
			p = (PreProcessor) e.nextElement();
			getCopyFilesRecur(p, ret, recurse);
		}
	}

	public void setDecimalPointIsComma() {
		pp.setDecimalPointIsComma(true);
	}

	public String getDecimalPointIsComma() {
		return pp.decimalPointIsComma();
	}

	public char getDecimalPoint() {
		return pp.getDecimalPoint();
	}

	public void setEnvValue(String value) {
		pp.setEnvValue(value);
	}

	public String getEnvValue() {
		return pp.getEnvValue();
	}

	public void setEnvName(String value) {
		pp.setEnvName(value);
	}

	public String getEnvName() {
		return pp.getEnvName();
	}

	public boolean getExecSql() {
		return pp.getExecSql();
	}

	public OptionList getOptionList() {
		return optList;
	}

	void addConstant(VariableDeclaration decl) {
		pp.addConstant(decl);
	}

	Token getConstant(String name) {
		return pp.getConstant(name);
	}

	void addConstVar(VariableDeclaration decl) {
		pp.addConstVar(decl);
	}

	Token getConstVar(String name) {
		return pp.getConstVar(name);
	}

	/** force: also when the preprocessor no longer gives constants (-jjms procedure division). */
	Token getConstVar(String name, boolean force) {
		return pp.getConstVar(name, force);
	}

	public void removeToken(Token token) {
		// Removes the last equal entry and steps the cursor back by one, even when no entry
		// matched.
		int idx = tokenBuff.lastIndexOf(token);
		if (idx >= 0) {
			tokenBuff.remove(idx);
		}
		tokenBuffIdx--;
	}

	public void removeLastToken() {
		// Removes the current token; the next read returns what followed it.
		tokenBuff.remove(tokenBuffIdx--);
	}

	/**
	 * Deletes from the token before the current one back to the marked one, keeping the current
	 * token, which then sits at the marked index under the cursor. Example: marker 3, cursor 6:
	 * entries 5, 4, 3 go and the old entry 6 becomes entry 3.
	 */
	public void removeToMarker(Marker marker) throws InternalErrorException {
		int k;
		int last = tokenBuffIdx - 1;
		if (marker.marker == -1) {
			throw new InternalErrorException("marker not set");
		}
		for (k = last; k >= marker.marker; k--) {
			removeToken( (Token) tokenBuff.elementAt(k));
		}

		tokenBuffIdx = marker.marker;
	}

	/**
	 * Remembers the token for getLastRemovedToken, removes it and returns the next token.
	 */
	public Token remgetToken(Token token) throws GeneralErrorException, EndOfProgramException {
		lastRemovedToken = token;
		removeToken(token);
		return getToken();
	}

	public Token getLastRemovedToken() {
		return lastRemovedToken;
	}

	/**
	 * Key for allLiterals: the word with "N" in front when national, then "all " for ALL or else
	 * "nat " when a native size is set. Example: a national ALL 'A' gives "all N'A'".
	 */
	private static String buildName(Token token) {
		StringBuffer sb = new StringBuffer(token.getWord());
		if (token.isNational()) {
			sb.insert(0, "N");
		}
		if (token.isAll()) {
			sb.insert(0, "all ");
		} else if (token.getNativeSize() > 0) {
			sb.insert(0, "nat ");
		}
		return sb.toString();
	}

	public void loadLiteral(Token token) {
		String key = buildName(token);
		if (allLiterals.get(key) == null) {
			// The name counts the entries at insertion; entries are never removed here, so names
			// stay unique.
			String name = "$" + allLiterals.size() + "$";
			allLiterals.put(key, new Object[]{name, token, Boolean.FALSE});
		}
	}

	/**
	 * Under -dx resources become getResource/getResourceX calls and other literals inline factory
	 * calls; a ConcatToken becomes Factory.getStrLiteral; an ALL literal under declareAllLit is a
	 * factory call. Otherwise the generated name is returned, the literal loaded if needed and
	 * recorded in allUsedLiterals so declareLiterals declares it.
	 */
	public String getCodeLiteral(Token token) {
		Object[] el;
		String key, name;
		if (debugExt) {
			if (token.isResource()) {
				StringBuffer sb = new StringBuffer();
				sb.append("getResource");
				if (!token.isNational()) {
					sb.append("X");
				}
				sb.append("(\"");
				sb.append(token.getCode());
				sb.append("\")"); 
				return sb.toString();
			}
			return token.getLiteralFactory(pp.decimalPointIsComma(),this.hexCompact);
		}
		if (token instanceof ConcatToken) {
			return "Factory.getStrLiteral(" + token.getCode() + ")";
		}
		if (declareAllLit && token.isAll()) {
			return token.getLiteralFactory(pp.decimalPointIsComma(),this.hexCompact);
		}
		key = buildName(token);
		if ((el = allLiterals.get(key)) == null) {
			loadLiteral(token);
			el = allLiterals.get(key);
		}
		allUsedLiterals.put(key, el);
		return (String) el[0];
	}

	public boolean hasResources() {
		for (String key : allLiterals.keySet()) {
			Object[] el = allLiterals.get(key);
			Token token = (Token)el[1];
			if (token.isResource()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Emits one line per resource literal and marks it declared. Under -dx the lines fill a
	 * resourceMap, wrapped with the map field, an initializer block and the accessors
	 * getCodeLiteral calls, private unless -big; otherwise each is a final declaration of the
	 * literal's name, static when isStatic. Empty when there are no resources.
	 */
	public String declareResources(boolean isStatic) { // key = buildName(token) -> el = {name,token,declared}
		StringBuffer ret = new StringBuffer(); 
		StringBuffer tmp = new StringBuffer();
		String key, name;
		Object[] el;
		Token token;
		boolean res = false;
		for (Iterator i = allLiterals.keySet().iterator(); i.hasNext();) {
			key = (String) i.next();
			el = allLiterals.get(key);
			name = (String) el[0];
			token = (Token) el[1];
			if (token.isResource()) {
				res = true;
				if (debugExt) {
					tmp.append("      resourceMap.put(");
					String k = "\""+token.getCode()+"\"";
					tmp.append(k);
					tmp.append(", ");
					if (token.isNational()) {
						tmp.append("Factory.getResource(");
					} else {
						tmp.append("Factory.getResourceX(");
					}
					tmp.append(k);
					tmp.append("));");
				} else {
					tmp.append("   ");
					if (isStatic) {
						tmp.append("static ");
					}
					tmp.append("final");
					tmp.append(token.getLiteralDeclaration(name, pp.decimalPointIsComma(), debugExt, false));
				}
				tmp.append(eol);
				el[2] = Boolean.TRUE;
			}
		}
		if (res) {
			if (debugExt) {
				String rm = "   "+(!this.optionBig?"private ":"")+(isStatic?"static ":"");
				// resource map for debug purposes
				ret.append(rm+"final java.util.Map<String, ICobolVar> resourceMap = new java.util.HashMap<String, ICobolVar>();");
				ret.append(eol);
				ret.append("   ");
				if (isStatic) {
					ret.append("static ");
				}
				ret.append("{");
				ret.append(eol);
				ret.append(tmp);
				ret.append("   }");
				ret.append(eol);
				ret.append(rm+"final PicN getResource(String name) {");
				ret.append(eol);
				ret.append("      return (PicN) resourceMap.get(name);");
				ret.append(eol);
				ret.append("   }");
				ret.append(eol);
				ret.append(rm+"final PicX getResourceX(String name) {");
				ret.append(eol);
				ret.append("      return (PicX) resourceMap.get(name);");
				ret.append(eol);
				ret.append("   }");
				ret.append(eol);
			} else {
				ret.append(tmp);
			}
		}
		return ret.toString();
	}
	/**
	 * Declares the used literals not yet declared, resources excluded, and nothing under -dx; ALL
	 * literals are instance fields unless forExternal. With splitClasses, every Pcc.MAX_CONSTANTS
	 * used literals, declared or not, the open class is closed and className_CONST_n extending
	 * className_CONST_n+1 is opened; ret[0] gets the count opened, so the last extends
	 * className_CONST_<ret[0]>.
	 */
	public String declareLiterals(String className, boolean splitClasses, int ret[], boolean forExternal) { // key = buildName(token) -> el = {name,token,declared}
		StringBuffer sb = new StringBuffer();
		String key, name;
		Object[] el;
		Token token;
		int classno=0;
		int k=0;
		if (!debugExt) {
			for (Iterator i = allUsedLiterals.keySet().iterator(); i.hasNext();) {
				key = (String) i.next();
				el = allUsedLiterals.get(key);
				name = (String) el[0];
				token = (Token) el[1];
				if (el[2] == Boolean.FALSE && !token.isResource()) {
					if (splitClasses && k>0 && k%Pcc.MAX_CONSTANTS==0) {
						sb.append("}"+eol);
						sb.append("class "+className+"_CONST"+"_"+classno+" extends "+className+"_CONST"+"_"+(classno+1));
						classno++;
						if (debug) {
							sb.append(" implements VelteraDebugger");
						}
						sb.append(" {"+eol);
					}
					sb.append("   ");
					if (!token.isAll() || forExternal) {
						sb.append("static ");
					}
					sb.append("final");
					sb.append(token.getLiteralDeclaration(name, pp.decimalPointIsComma(), debug, hexCompact));
					sb.append(eol);
				}
				k++;
			}
		}
		if (ret!=null && ret.length>0) {
			ret[0]=classno;
		}
		return sb.toString();                                               
	}

	/**
	 * Declares every loaded ALL literal, used or not, and marks it so declareLiterals skips it;
	 * static only when forExternal, nothing under -dx.
	 */
	public String declareAllLiterals(boolean forExternal) {
		if (debugExt) {
			return "";
		}
		String key, name;
		Object[] el;
		Token token;
		StringBuffer sb = new StringBuffer();
		for (Iterator i = allLiterals.keySet().iterator(); i.hasNext();) {
			key = (String) i.next();
			el = allLiterals.get(key);
			name = (String) el[0];
			token = (Token) el[1];
			if (token.isAll()) {
				sb.append("   ");
				if (forExternal) {
					sb.append("static ");
				}
				sb.append("final");
				sb.append(token.getLiteralDeclaration(name, pp.decimalPointIsComma(), debug, hexCompact));
				sb.append(eol);
				el[2] = Boolean.TRUE;
			}
		}
		return sb.toString();
	}

	boolean isPropagate() {
		return this.pp.isPropagate();
	}

	public Vector getAllPreProcessors() {
		return pp.getAllPreProcessors();
	}

	/**
	 * Does nothing unless a list is stored under key.
	 */
	private void addExtraDoc(String key, Token token) {
		TokenList tl = (TokenList)extraInfo.get(key);
		if (tl!=null) {
			tl.addItem(token);
		}
	}
	/**
	 * Tokenizes the directive without its first four and last two chars, into its own Errors
	 * object. With several words the upper-cased first word keys the list: a new list starts with
	 * the directive token, a repeated key appends the directive text to the list's first token.
	 * The other words follow, upper-cased unless literals, or as written under ELK. A lone DOC
	 * opens a DOC block, END_DOC closes it.
	 */
	private void addExtraInfo(Token token) {
		TokenList tl;
		String word = token.getWord();
		String info = word.substring(4, word.length() - 2).trim();
     	TokenList vl = new TokenList();
		PreProcessor.tokenizer(vl, new StringBuffer(info), token.getFLN(),"", 0, pp.getDecimalPoint(), pp.compFlags, new Errors(true),false);
		if (vl.getItemNum() > 1) {
			Token firstToken = vl.getFirst();
			String triggerKey = vl.getFirst().getCode().toUpperCase(Locale.US);
			tl = (TokenList) this.extraInfo.get(triggerKey);
			if (tl == null) {
				tl = new TokenList();
				tl.addItem(token);
			} else {
				firstToken = tl.getFirst();
				firstToken.setWord(firstToken.getWord() + " " + token.getWord());
			}
			Token wrd = vl.getNext();
			while (wrd != null) {
				if (wrd.getToknum() != 10001) {
					if (triggerKey.equals("ELK")) {
						wrd.setWord(wrd.getOriginalWord());
					} else {
						wrd.setWord(wrd.getWord().toUpperCase(Locale.US));
					}
				}
				tl.addItem(wrd);
				wrd = vl.getNext();
			}
			this.extraInfo.put(triggerKey, tl);
		} else {
			String triggerKey;
			Token trigger = vl.getFirst();
			if (trigger!=null) {
				triggerKey = trigger.getCode().toUpperCase(Locale.US);
				if ("DOC".equals(triggerKey)) {
					inDoc=triggerKey;
					this.extraInfo.put(triggerKey, vl);
				} else if ("END_DOC".equals(triggerKey)){
					inDoc=null;
				}
			}
		}
	}
	/**
	 * Keys match upper-case in the US locale, as addExtraInfo stores them.
	 */
	public TokenList getExtraInfo(String key) {
		return (TokenList) this.extraInfo.get(key.toUpperCase(Locale.US));
	}
	public TokenList delExtraInfo(String key) {
		return (TokenList) this.extraInfo.remove(key.toUpperCase(Locale.US));
	}
	public int getFormat() {
		return pp.getFormat();
	}
	public Vector getSvrFileNames() {
		return pp.getSvrFileNames();
	}
	/**
	 * Tokenizes toks and inserts the tokens right after the cursor so they are read next;
	 * inserting last to first at one index keeps their order. Example: "A B" inserts B, then A
	 * before it.
	 */
	public void putTokens(String toks, Token tok) {
		String fName = tok.getFileName();
		TokenList tokens = PreProcessor.tokenizer(new StringBuffer(toks), tok.getFLN(),fName,pp.getDecimalPoint(),false, true, pp.getNotReservedWords());
		int idx=tokenBuffIdx+1;
		tok=tokens.getLast();
		while(tok!=null) {
			this.tokenBuff.add(idx, tok);
			tok=tokens.getPrevious();
		}
	}
	private HashSet<File> copyResources = new HashSet<File>();

	/**
	 * The canonical file keeps one entry per file however it was named; if it can't be resolved,
	 * the given file is stored.
	 */
	void addCopyResource(File f) {
		try {
			copyResources.add(f.getCanonicalFile());
		} catch (IOException e) {
			copyResources.add(f);
		}
	}
	
	/**
	 * Returns the live set, not a copy.
	 */
	Collection<File> getCopyResources() {
		return copyResources;
	}
}
