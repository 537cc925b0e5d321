package com.veltera.compiler;
import com.veltera.interfaces.compiler.IPreProcessor;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * Preprocessor phase.
 * Translates textual program into a token list.
 */
public class PreProcessor implements CobolToken,ErrorsNumbers,IPreProcessor {

	private String     fileName;
	private int        lineCount;
	private int        format;
	private char       decimalPoint = '.'; // default is dot
	private boolean    inExecSql;		   // We are in the EXEC SQL ... sequence
	private Errors     error;
	/**
	 * Index 0 enables the B and O quote prefixes and numeric H literals, 1 takes locations from
	 * svrList, 3 runs parseTasks on comments, and 4 is set after COPY until the next period.
	 */
	boolean []         compFlags = new boolean[5];
	
	// When compFlags[1] is set, file name and line number of the tokens
	// are taken from svrList / svrLineNumber instead of fileName / lineCount
	private int        		  svrLineNumber = 1;
	private Stack<Integer> 	  svrStack;
	private Vector<String[]>  svrList;
	/**
	 * Prefix kind of the pending literal, carried between lines so a continued literal keeps it.
	 */
	private int               nextStrHex;

	/**
	 * Collects hex digits from current[0] and leaves current[0] on the last digit, so the caller's
	 * loop increment lands on the stopping character; at max it is left at max.
	 */
	static String hexToString(char []line, int []current, int max) {
		StringBuffer hexString = new StringBuffer();
		while(current[0] < max) {
			switch(line[current[0]]) {
			case 'a': 
			case 'b': 
			case 'c': 
			case 'd': 
			case 'e': 
			case 'f': 
			case 'A': 
			case 'B': 
			case 'C': 
			case 'D': 
			case 'E': 
			case 'F': 
			case '0': 
			case '1': 
			case '2': 
			case '3': 
			case '4': 
			case '5': 
			case '6': 
			case '7': 
			case '8': 
			case '9': 
				hexString.append(line[current[0]]);
				current[0]++;
				break;
			default:
				// Step back so the caller's loop increment lands on this character.
				current[0]--;
				return hexString.toString();
			}
		}
		return hexString.toString();
	}

	static String octToString(char []line, int []current, int max) {
		StringBuffer octString = new StringBuffer();
		while(current[0] < max) {
			switch(line[current[0]]) {
			case '0': 
			case '1': 
			case '2': 
			case '3': 
			case '4': 
			case '5': 
			case '6': 
			case '7': 
				octString.append(line[current[0]]);
				current[0]++;
				break;
			default:
				current[0]--;
				return octString.toString();
			}
		}
		return octString.toString();
	}

	/**
	 * Checks a prefixed literal; format is 1 for hexadecimal digits, 2 for an X string,
	 * 3 for binary and 4 for octal. X strings are returned unchanged, the others as
	 * their decimal value; null if the literal is not valid.
	 */
	static String checkHexString(String hexString,char delimiter,int format) {
		char []hexArr = hexString.toCharArray();
		int i;
		
		// A prefix has at most two letters (for example NX), so the opening delimiter must be
		// within the first three characters.
		for(i=0;i<3;i++) {
			if (hexArr[i] == delimiter) {
				break;
			}
		}
		if (i == 3) { // no delimiter
			return null;
		}
		if (format == 2) {
			for(i=i+1;i<hexArr.length;i++) {
				switch(hexArr[i]) {
				case 'a':
				case 'b':
				case 'c':
				case 'd':
				case 'e':
				case 'f':
				case 'A':
				case 'B':
				case 'C':
				case 'D':
				case 'E':
				case 'F':
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
					break;
				case '\'':
				case '\"':
					return hexString;
				default:
					return null;
				}
			}
			return hexString;
		} 
		StringBuffer sb = new StringBuffer();
		digits:
		for(i=i+1;i<hexArr.length;i++) {
			switch(hexArr[i]) {
			case '8':
			case '9':
			case 'a':
			case 'b':
			case 'c':
			case 'd':
			case 'e':
			case 'f':
			case 'A':
			case 'B':
			case 'C':
			case 'D':
			case 'E':
			case 'F':
				if (format != 1) {
					return null;
				}
				sb.append(hexArr[i]);
				break;
			case '0':
			case '1':
				sb.append(hexArr[i]);
				break;
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
				if (format != 4 && format != 1) {
					return null;
				}
				sb.append(hexArr[i]);
				break;
			case '\'':
			case '\"':
				break digits;
			default:
				return null;
			}
		}
		hexArr = sb.toString().toCharArray();
		int [] index = new int[] {0};
		long num;
		switch(format) {
		case 3:
			num = binToNum(hexArr,index,hexArr.length);
			break;
		case 4:
			num = octToNum(hexArr,index,hexArr.length);
			break;
		default:
			num = hexToNum(hexArr,index,hexArr.length);
		}
		return Long.toString(num);
	}
	/**
	 * Packs each pair of hex digits into one char, so "41" gives char 0x41; an odd trailing digit
	 * fills a char by itself.
	 */
	boolean hexToString(char []line, int []current, int max,char delimiter,String []tok) {
		StringBuffer strHex = new StringBuffer().append(delimiter);
		while(current[0] < max-1 && line[current[0]] != delimiter) {
			char c = 0;
			int  cnt = 0;
			while(cnt < 2 && line[current[0]] != delimiter) {
				switch(line[current[0]]) {
				case 'a': 
				case 'b': 
				case 'c': 
				case 'd': 
				case 'e': 
				case 'f': 
					c = (char)((c << 4) + (char)(line[current[0]] - 'a' + 10)); break;
				case 'A': 
				case 'B': 
				case 'C': 
				case 'D': 
				case 'E': 
				case 'F': 
					c = (char)((c << 4) + (char)(line[current[0]] - 'A' + 10)); break;
				case '0': 
				case '1': 
				case '2': 
				case '3': 
				case '4': 
				case '5': 
				case '6': 
				case '7': 
				case '8': 
				case '9': 
					c = (char)((c << 4) + (char)(line[current[0]] - '0')); break;
				default:
					return false;
				}
				cnt++;
				current[0]++;
			}
			strHex.append(c);
		}
		strHex.append(delimiter);
		tok[0] = strHex.toString();
		// True only if at least one char was built and the scan stopped on the delimiter.
		if(tok[0].length() > 2 && line[current[0]]++ == delimiter) {
			return true;
		}
		return false;
	}

	private void tokenizer(TokenList tok,StringBuffer line,boolean isDebugMode) {
		int ln;
		String fn;
		// Tokens then carry the file name of the entry on top of svrStack and svrLineNumber.
		if (compFlags[1]) {
			int i = svrStack.peek();
			fn = svrList.elementAt(i)[2];
			ln = svrLineNumber;
		} else {
			ln = lineCount;
			fn = fileName;
		}
		// The pending prefix kind is stored so the next line can continue the literal.
		nextStrHex = tokenizer(tok,line,ln,fn,nextStrHex,decimalPoint,compFlags,
				error,inExecSql,isDebugListing(),format,isDebugMode);
	}
	/**
	 * Tokenizes a line without error reporting, optionally recognizing keywords.
	 */
	public static TokenList tokenizer(StringBuffer line,char decimalPoint,
			boolean checkKeyword,Hashtable vecTok) {
		return tokenizer(line,decimalPoint,false,checkKeyword,vecTok);
	}
	public static TokenList tokenizer(StringBuffer line,char decimalPoint,
			boolean isDebugline,boolean checkKeyword,Hashtable vecTok) {
		return tokenizer(line,0,"",decimalPoint,isDebugline,checkKeyword,vecTok);
	}
	static TokenList tokenizer(StringBuffer line,int ln,String fn,char decimalPoint,
			boolean isDebugline,boolean checkKeyword,Hashtable vecTok) {
		TokenList tl = new TokenList(); 
		// With no Errors object prefixed literals are never checked, so B'101' stays a text
		// literal instead of becoming 5.
		tokenizer(tl,line,ln,fn,0,decimalPoint,null,null,false,isDebugline,0,false);
		// keywords recognition
		if (checkKeyword) {
			for(Token t=tl.getFirst(); t != null; t = tl.getNext()) {
				if (t.getToknum() == 10000) {
					t.putKeyword(vecTok);
				}
			}
		}
		return tl;
	}


	/**
	 * A literal continues when its closing delimiter is followed by '-' and then a blank or
	 * control character, the delimiter, or the end of the line.
	 */
	private static boolean isStringCont(int i,int max,char [] arr,char delimiter) {
		if (i+1 < max && arr[i+1] == '-') {
			if (i+2 < max && (arr[i+2] <= ' ' || arr[i+2] == delimiter)) {
				return true;
			} else if (i+2 < max) {
				return false;
			}
			return true;
		}
		return false;
	}

	public static int tokenizer(TokenList tList,StringBuffer line,int ln,String fn,int nextStrHex,char decimalPoint,
			boolean[] compFlags,Errors error,boolean inExecSql) {
		return tokenizer(tList,line,ln,fn,nextStrHex,decimalPoint,compFlags,error,inExecSql,false,0,false);
	}
	public static int tokenizer(TokenList tList,StringBuffer line,int ln,String fn,int nextStrHex,char decimalPoint,
			boolean[] compFlags,Errors error,boolean inExecSql,
			boolean isDebugline,int format) {
		return tokenizer(tList,line,ln,fn,nextStrHex,decimalPoint,compFlags,error,inExecSql,isDebugline,format,false);
	}
	/**
	 * nextStrHex is the kind of the pending prefixed literal (1 H, 2 X, 3 B, 4 O);
	 * it is returned so that it is kept when a literal continues on the next line.
	 */
	private static int tokenizer(TokenList tList,StringBuffer line,int ln,String fn,int nextStrHex,char decimalPoint,
			boolean[] compFlags,Errors error,boolean inExecSql,
			boolean isDebugline,int format,boolean debugMode) {
		// A local array means the COPY state of index 4 is not kept between calls.
		if (compFlags == null) {
			compFlags = new boolean[5];
		}
		int max = line.length();
		char [] arr = new char[max];
		line.toString().getChars(0,max,arr,0);
		int     i;
		boolean isStringX = false; // a literal prefix precedes the next quote
		boolean execFound = false;
		// sql
		if (inExecSql) {
			// Inside EXEC SQL the decimal point is always a dot.
			decimalPoint = '.';
		}
		for(i=0;i<max; i++) {
			boolean skipNational = false;
			switch(arr[i]) {
			case 0x9: case 0xa: case 0xd: case 0x1a:
			case 0x20:
			{
				int start = i;
				for(++i; i < max; i++) {
					if (!isSeparator(arr[i])) {
						break;
					}
				}
				// Step back so the loop increment lands on the first non-separator character.
				i--;
				tList.addItem(new Token(10016,arr,start,i-start+1,ln,start,fn));
				continue;
			}
			case '"':
			case '\'':
			{
				char delimiter = arr[i];
				int start = i;
				StringBuffer sb = new StringBuffer();
				if(isStringX){
					// The prefix letter was skipped when isStringX was set, so it sits just before
					// the quote.
					switch(arr[i-1]){
					case 'b':
					case 'B':
						nextStrHex = 3;
						sb.append('B');
						break;
					case 'h':
					case 'H':
						nextStrHex = 1;
						sb.append('H');
						break;
					case 'n':
					case 'N': sb.append('N'); break;
					case 'o':
					case 'O':
						nextStrHex = 4;
						sb.append('O');
						break;
					case 'r':
					case 'R': sb.append('R'); break;
					case 'x':
					case 'X':
						nextStrHex = 2;
						if (i > 1 && (arr[i-2]=='N'||arr[i-2]=='n')) {
							sb.append("NX");
						} else {
							sb.append('X');
						}
						break;
					}
					isStringX = false;
				}
				for(sb.append(arr[i]),i++;i<max; i++) {
					sb.append(arr[i]);
					if (arr[i] == delimiter) {
						if (!(i+1 < max) || 
								(arr[i+1] != delimiter)) {
							break;
						}
						// A doubled delimiter is an embedded quote and stays inside the literal.
						sb.append(arr[++i]);
					}
				}
				if(i<max) {
					String strHex = null;
					int hexFormat = nextStrHex;
					// without compFlags[0] an H literal is checked as an X literal
					if (hexFormat == 1 && !compFlags[0]) {
						hexFormat = 2;
					}
					if(isStringCont(i,max,arr,delimiter)) {
						sb.append(arr[++i]);
						if(error != null && hexFormat == 2
								&& (strHex = checkHexString(sb.toString(),delimiter,hexFormat)) == null){
							error.print(1,4,ln,start,null,null,fn);
						}
						// nextStrHex is not reset here, so the part on the next line is read with
						// the same prefix.
						tList.addItem(new Token(10014,strHex!=null?strHex:sb.toString(),ln,start,fn));
						continue;
					}
					if(error != null && nextStrHex != 0
							&& (strHex = checkHexString(sb.toString(),delimiter,hexFormat)) == null){
						error.print(1,4,ln,start,null,null,fn);
					}
					Token sToken;
					switch(nextStrHex){
					case 2:
						sToken = new Token(10001,strHex!=null?strHex:sb.toString(),ln,start,fn);
						break;
					case 3:
					case 4:
						// B and O literals become numbers except on debug lines, which keep the
						// text.
						if(strHex != null && !isDebugline) {
							sToken = new Token(10002,strHex,ln,start,fn);
						} else
							sToken = new Token(10001,sb.toString(),ln,start,fn);
						break;
					default: 
						if (compFlags[0] && strHex != null && !isDebugline) {
						    sToken = new Token(10002,strHex,ln,start,fn);
						} else {
							sToken = new Token(10001,strHex!=null?strHex:sb.toString(),ln,start,fn);
						}
					}
					tList.addItem(sToken);
					nextStrHex = 0;
				} else {
					// Only reached when no closing delimiter was found on the line.
					tList.addItem(new Token(10024,sb.toString(),ln,start,fn));
					nextStrHex = 0;
				}
				continue;
			}
			case '$':
			case '*':
				// Comment start: "*>", or on a debug line column 7 in fixed format or column 1 in
				// free format.
				if (i+1 < max && arr[i+1] == '>' ||
						isDebugline && i == 6 && format == 1 ||
						isDebugline && i == 0 && format == 2) {
					Token tok;
					if ((tok=tList.getLast()) != null && tok.getToknum() == 10006) {
						// A period ending the code before the comment gets a trailing blank.
						tok.setWord(isDebugline ? "." : ". ");
					} 
					String str = new String(arr,i,max-i).trim();
					if(str.startsWith("*>((") && str.endsWith("))")) {
						tList.addItem(new Token(10020,str,ln,i,fn));
					} else {
						if(str.startsWith("*>((") && !str.endsWith("))") && error != null) {
							error.print(106, 2, i, 7,
									str, null, fn);
						}
						tList.addItem(new Token(10005,arr,i,max-i,ln,i,fn));
						if (compFlags[3]) {
							parseTasks(arr,i,max-i,ln,fn,(format==1?6:0),error);
						}
					}
					// The comment takes the rest of the line.
					i=max; // exit from for loop
					continue;
				}
				tList.addItem(new Token(arr[i],ln,i,fn));
				continue;
			case '-':
				if (i+1 < max && arr[i+1] == '>') {
					i++;
					// The token column is that of the '>'.
					int start = i;
					StringBuffer name = new StringBuffer("->");
					for(++i; i < max && (Character.isLetterOrDigit(arr[i]) || arr[i] == '_' || arr[i] == '-'); i++) {
						name.append(arr[i]);
					}
					i--;
					tList.addItem(new Token(10009,name.toString(),ln,start,fn));
					continue;
				}
				// no "->": handled as a sign
			case '+':
				i = plusMinus(tList,arr,i,max,ln,fn,decimalPoint);
				continue;
			case ',':
				i = comma(tList,arr,i,max,ln,fn,decimalPoint,isDebugline);
				continue;
			case '.':
                // A period ends the COPY name, so dots are separators again.
                compFlags[4] = false;
				if(isDebugline) {
					tList.addItem(new Token(10006,".",ln,i,fn));
					continue;
				}
				i = dot(tList,arr,i,max,ln,fn,decimalPoint);
				continue;
			case '0': case '1': case '2': case '3': case '4': 
			case '5': case '6': case '7': case '8': case '9':
				i = number(tList,arr,i,max,ln,fn,decimalPoint);
				continue;
			case ':':
				if (i+1 < max && (arr[i+1] == ':' || arr[i+1] == '>')) {
                    tList.addItem(new Token(10018,arr,i,2,ln,i,fn));
                    if (arr[i+1] != ':' && !isDebugline) {
                        // ":>" is rewritten as "::" in the buffer, except on debug lines.
                        arr[i+1] = ':';
                    }                        
                    i++;
					// A quoted literal after the operator is tokenized on the next iteration.
					if (i+1 < max && (arr[i+1] == '\"' || arr[i+1] == '\'')) {
						continue;
					}
					int lnToken = i;
					StringBuffer name = new StringBuffer();
					if (isDebugline) {
						lnToken++;
					} else {
						// The name is turned into a quoted literal; on debug lines it stays bare
						// and its column moves one right.
						name.append('"');
					}
					for(++i;i<max;i++) {
						if (Character.isLetter(arr[i]) ||
							Character.isDigit(arr[i]) ||
							arr[i]=='_') {
							name.append(arr[i]);
						} else {
							break;
						}
					}
					i--;
					if (!isDebugline) {
						name.append('"');
					}
					tList.addItem(new Token(10001,name.toString(),ln,lnToken,fn));
					continue;
				} 
				tList.addItem(new Token(arr[i],ln,i,fn));
				continue;
			case ';': 
				if (i+1 < max && arr[i+1] == ';') {
					tList.addItem(new Token(371,arr,i,2,0,i,fn));
					i++; // avvanza di uno il puntatore
				} else {
					tList.addItem(new Token(arr[i],ln,i,fn));
				}
				continue;
			case '=':
				if (i+1 < max && arr[i+1] == '=') {
					tList.addItem(new Token(10004,arr,i,2,ln,i,fn));
					i++; // avvanza di uno il puntatore
				} else {
					tList.addItem(new Token(arr[i],ln,i,fn));
				}
				continue;
			case '>':
				if (i+1 < max && arr[i+1] == '>') {
					if (i + 3 < max && 
					( arr[i + 2] == 'd' || arr[i + 2] == 'D' ) && arr[i + 3] == ' ') {
						// In debug mode ">>D " is blanked and scanning resumes after its blank;
						// otherwise the rest of the line is dropped as separator text.
						if (debugMode) {
							tList.addItem(new Token(10016,"   ",ln,i,fn));
							// Together with the loop increment this skips all four characters of
							// ">>D ".
							i += 3;			
						} else {
							tList.addItem(new Token(10016,arr,i,max-i,ln,i,fn));
							i=max; // exit from for loop		
						}
					} else {
						tList.addItem(new Token(10003,arr,i,2,ln,i,fn));
						i++; // avvanza di uno il puntatore
					}
					continue;
				} 
				tList.addItem(new Token(arr[i],ln,i,fn));
				continue;
			case 'H': case 'R': case 'X':
			case 'h': case 'r': case 'x':
				if (i+1 < max && (arr[i+1] == '\'' || arr[i+1] == '"')) {
					// The prefix letter is skipped; the quote case reads it back from the previous
					// character.
					isStringX = true;
					continue;
				}
				// A plain H, R or X skips the N checks and falls into the '#' handling below.
				skipNational = true;
			case 'N':
			case 'n':
				if (!skipNational) {
					if (i+1 < max && (arr[i+1] == '\'' || arr[i+1] == '"')) {
						isStringX = true;
						continue;
					}
					if (i+2 < max && 
							(arr[i+1] == 'x' || arr[i+1] == 'X') &&
							(arr[i+2] == '\'' || arr[i+2] == '\"')) {
						isStringX = true;
						continue;
					}
				}
			case 'B':
			case 'O':
			case 'b':
			case 'o':
			{
				int start = i;
				if (arr[i] == 'B' || arr[i] == 'b') {
					if (i+1 < max) {
						switch(arr[i+1]) {
						case '\'':
						case '\"':
							// B and O only act as quote prefixes with compFlags[0]; otherwise they
							// start a word.
							if (compFlags[0]) {
								isStringX = true;
								continue;
							}
							break;
						case '#': 
						{
							i+=2;
							int[] index = new int[1];
							index[0] = i;
							String binStr = isDebugline?arr[i-2]+"#"+binToString(arr,index,max):
								Long.toString(binToNum(arr,index,max));
							tList.addItem(new Token(10002,binStr,ln,start,fn));
							i = index[0];
							continue;
						}
						} // end switch 
					}
				} else if (arr[i] == 'O' || arr[i] == 'o') {
					if (i+1 < max) {
						switch(arr[i+1]) {
						case '\'':
						case '\"':
							if (compFlags[0]) {
								isStringX = true;
								continue;
							}
							break;
						case '#':
						{
							i+=2;
							int[] index = new int[1];
							index[0] = i;
							String octStr = isDebugline?arr[i-2]+"#"+octToString(arr,index,max):
								Long.toString(octToNum(arr,index,max));
							tList.addItem(new Token(10002,octStr,ln,start,fn));
							i = index[0];
							continue;
						}
						}// end switch
					}
				} else if (i+1 < max && arr[i+1] == '#') {
					i+=2;
					int[] index = new int[1];
					index[0] = i;
					String hexStr = isDebugline?arr[i-2]+"#"+hexToString(arr,index,max):
						Long.toString(hexToNum(arr,index,max));
					tList.addItem(new Token(10002,hexStr,ln,start,fn));
					i = index[0];
					continue;
				}
				break;
			}
			case '|':
			{
				// In SQL '|' is an operator; elsewhere it starts a comment to the end of the line.
				if(inExecSql) {
					tList.addItem(new Token(arr[i],ln,i,fn));
					continue;
				}
				Token tok;
				if ((tok=tList.getLast()) != null &&
						tok.getToknum() == 10006) {
					tok.setWord(isDebugline ? "." : ". ");
				}
				tList.addItem(new Token(10016,arr,i,max-i,ln,i,fn));
				if(compFlags[3]){
					parseTasks(arr,i,max-i,ln,fn,(format==1?6:0),error);
				}
				i=max; // exit from for loop
				continue;
			}
			default:
				break;
			}
			if (Character.isLetter(arr[i])) {
				// After a word starting the line, '-' or '_' right before a letter belongs to the
				// word: one trailing token is deleted for each such character and the start moves
				// back over them.
				if (i > 0 && (arr[i-1] == '-' || arr[i-1] == '_') &&
						tList.getItemNum() >= 2 && 
						tList.getFirst().getToknum() == 1) {
					tList.getLast();
					while(i > 0 && (arr[i-1] == '-' || arr[i-1] == '_')) {
						i--;
						tList.deleteCurrent();
					}
				}
				int start = i;
				for(i++; i < max; i++) {
					if (Character.isLetter(arr[i]) || Character.isDigit(arr[i]) || 
							arr[i] == '-' || arr[i] == '_') {
						continue;
					} else if (arr[i] == '.' && compFlags[4]
							&& i+1 < max &&
							(Character.isLetter(arr[i+1]) || Character.isDigit(arr[i+1]))) {
						// after COPY a dot followed by a letter or digit belongs to the name
						continue;
					}
					break;
				}
				i--;
				Token tok;
				tList.addItem(tok=new Token(10000,arr,start,i-start+1,ln,start,fn));
				// COPY lets the following name contain dots; EXEC followed by SQL switches this
				// line to SQL rules from here on.
				if (tok.getWord().equalsIgnoreCase("COPY")) {
					compFlags[4] = true;
				} else if (tok.getWord().equalsIgnoreCase("EXEC")) {
					execFound = true;
				} else if (tok.getWord().equalsIgnoreCase("SQL") && execFound) {
					inExecSql = true;
				}
			} else {
				tList.addItem(new Token(arr[i],ln,i,fn));
			}
		}
		return nextStrHex;
	}
}
