package com.veltera.compiler;

import com.veltera.interfaces.compiler.IPreProcessor;
import com.veltera.rts.Config;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PreProcessor implements CobolToken, ErrorsNumbers, IPreProcessor {
	/**
	 * The extra slot keeps room for the 0 terminator written after the text; in the fixed formats
	 * a line reaching length-1 characters is reported as too long and the rest is discarded.
	 */
	private char[] lineBuffer = new char[513]; // +1 lo uso per controllare se sforo la dimensione max..
	/**
	 * Growth doubles each time, so the buffer goes from 513 to 1025, then 2049, then 4097.
	 */
	private int lineBufferIncr = 512; // quando lineBuffer non basta, la incrementa di "incr", poi di "incr*2", poi di "incr*4", ecc...
	private class LineLen {
		int length, regexDiff;
		boolean la;
		LineLen init() {
			length = -1;
			regexDiff = 0;
			la = false;
			return this;
		}
	}
	private LineLen _len_ = new LineLen(); // riusata da getLine()
	
	protected BufferedReader src;
	private PreProcsChain ppChain;
	private StringBuffer lookAheadLine;
	private byte debugListing;
	private boolean ignoreConditions;
	
	Writer lst; // listing file
	private boolean lstHold;
	private Vector lstBuff;
	private String fileName;
	private File file;
	private int lineCount;
	private int format;
	
	private int tabEquiv[];
	private Errors error;
	private OptionList ol;
	boolean compFlags[] = new boolean[5];
	private Vector svrList;
	private Vector children = new Vector();
	
	private Vector regexpes;
	private ANSIFixedFormatListing ansiFixListing;
	
	// cache dei files di tipo COPY contenuti in questa porzione di sorgente
	private Hashtable includeCopyBooks;
	
	private String bldLstStr(String str, int cpos) {
		return bldLstStr(str, cpos, true);
	}
	
	private boolean isDebugListing() {
		return debugListing != 0;
	}
	
	private String bldLstStr(String str, int cpos, boolean newline) {
		// A non-negative cpos turns the rest of the line into a "*>" comment in the listing, with
		// six spaces before the marker in ANSI fixed listings; debug listings are left as is.
		if(!isDebugListing() && cpos >= 0) {
			if(ansiFixListing != null)
				str = str.substring(0, cpos)+"      *>" + str.substring(cpos, str.length());
			else
				str = str.substring(0, cpos)+"*>"+str.substring(cpos, str.length());
		}
		if(newline)
			str += eol;
		return str;
	}
	
	private void writeListing(StringBuffer sb, TokenList tl, int cpos) {
		if(ansiFixListing != null) {
			if(!lstHold)
				writeListing(ansiFixListing.doListing(tl, cpos, getLineCount()), -1);
		} else
			writeListing(sb.toString(), cpos);
	}
	
	private void writeListing(String line, int cpos) {
		if(lst == null)	return;
		// While listing is held, lines are queued without line ends; the next unheld line is
		// written first and the queued lines follow it, all marked with that line's cpos.
		if(lstHold) {
			if(lstBuff == null)
				lstBuff = new Vector();
			lstBuff.add(bldLstStr(line, cpos, false));
		} else {
			try {
				lst.write(bldLstStr(line, cpos));
				if(lstBuff != null) {
					for(int i=0; i < lstBuff.size(); i++)
						lst.write(bldLstStr((String)lstBuff.elementAt(i), cpos));
					lstBuff = null;
				}
			} catch(Exception ig) {}
		}
	}

	/**
	 * Used to close the Cobol Source file
	 */
	@Override
	public void closeSource() {
		// Nested preprocessors are closed before this one's source; src is cleared only when close
		// succeeds.
		int s = children.size();
		for(int i=0; i<s; i++)
			((PreProcessor)children.elementAt(i)).closeSource();
		if(src != null) {
			try {
				src.close();
				src=null;
			} catch(IOException ig) {}
		}
	}

	/**
	 * Used to close the listing file
	 */
	@Override
	public void closeListing() {
		try {
			// With -po the collected messages are not appended to the listing.
			if(ol.getOption("-po") == null) {
				Enumeration e = error.getAllMessages().elements();
				while(e.hasMoreElements()) {
					if(ansiFixListing != null)
						lst.write("      *> "+e.nextElement()+eol);
					else
						lst.write("*> "+e.nextElement()+eol);
				}
			}
			lst.flush();
			lst.close();
		} catch(Exception ig) {}
	}

	private void fileHeader() {
		if(!isDebugListing()) {
			if(ol.getOption("-po") != null) {
				if(lst != null)
					try {lst.write("      *>>(("+"file: "+file.getName()+"))"+eol);} catch(IOException e) {}
			} else
				writeListing("vvv-> file: "+file.getPath(), 0);
		}
	}

	private void fileFooter() {
		if(!isDebugListing()) {
			if(ol.getOption("-po") != null) {
				if(lst != null)
					try {lst.write("      *<<(("+"file: "+file.getName()+"))"+eol);} catch(IOException e) {}
			} else
				writeListing("^^^-> file: "+file.getPath(), 0);
		}
	}

	/**
	 * Format codes are 1 ANSI, 2 terminal, 3 free, 4 variable and 5 long line; only 5 lets getLine
	 * grow the buffer instead of reporting an over-long line.
	 */
	void setSourceFormatAnsi() {
		setFormat(1);
	}

	void setSourceFormatTerminal() {
		setFormat(2);
	}

	void setSourceFormatVariable() {
		setFormat(4);
	}

	void setSourceFormatLongLine() {
		setFormat(5);
	}

	void setSourceFormatFree() {
		setFormat(3);
	}

	@Override
	public boolean start(Reader src, File listing) {
		PrintWriter lst = null;
		if(listing != null) {
			try {	
				try {
					// The listing uses the file.encoding property, falling back to the platform
					// default writer when that name is unsupported.
					lst = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(listing), System.getProperty("file.encoding"))), false);
				} catch(UnsupportedEncodingException e) {
					lst = new PrintWriter(new BufferedWriter(new FileWriter(listing)), false);
				}
				this.lst = lst;
				if(ol.getOption("-po") == null) {
					writeListing(Pcc.getCopyrightInfo(), 0);
					writeListing("compiler version: " + Version.getRelease(), 0);
					writeListing("source file name:  " + fileName, 0);
					writeListing("date generated  :  " + new Date(), 0);
					writeListing("compiler options:  " + ol.getAll().replace('\\', '/'), 0);
					if(lst != null && !isDebugListing()) {
						for(Integer type : VariableDeclarationScreen.gui_defaults_prop_names.keySet()) {
							String key = VariableDeclarationScreen.gui_defaults_prop_names.get(type);
							String value = Config.a(key, (String)null);
							if(value != null) {
								try {
									if(ansiFixListing != null)
										lst.write("      $");
									else
										lst.write(">>");
									StringBuffer sb = new StringBuffer();
									char[] chars = value.toCharArray();
									// Each quote is appended twice, so a"b is listed as "a""b".
									for(int i=0; i<chars.length; i++) {
										switch(chars[i]) {
										case '"':
										case '\'':
											sb.append(chars[i]); // raddoppia gli apici
											break;
										}
										sb.append(chars[i]);
									}
									// The first 10 characters of the property key are dropped, so
									// every key here must be at least that long.
									String s = "set \"" + key.substring(10) + "\" \"" + sb + "\"";
									lst.write(s + eol);
									lst.flush();
								} catch(Exception e) {}
							}
						}
					}
				} else {
					try {lst.write("      *(("+"program: "+file.getName()+"))"+eol);} catch(IOException e) {}
				}
			} catch(Exception e) {
				error.print(39, 2, 0, 0, null, null, e.getMessage()); // can't create listing file
			}
		}
		// printHeader is false because the -po program header was already written above.
		return start(src, lst, (byte)0, null, false, false);
	}

	@Override
	public boolean start(Reader src, Writer lst, boolean debugListing, Hashtable includeCopyBooks) {
		return start(src, lst, debugListing ? (byte)2 : (byte)0, includeCopyBooks, true, false);
	}

	public boolean start(Reader src, Writer lst, byte debugListing, Hashtable includeCopyBooks, boolean ignoreConditions) {
		return start(src, lst, debugListing, includeCopyBooks, true, ignoreConditions);
	}
	
	private boolean start(Reader src, Writer lst, byte debugListing, Hashtable includeCopyBooks, boolean printHeader, boolean ignoreConditions) {
		// Success means no new errors were counted by getErrorCount(4) during this call.
		int olderrors = error.getErrorCount(4);
		
		if(src != null) {
			this.src = new LineNumberReader(src);
			// A PreProcsChain reader is also kept as ppChain, while reads go through the
			// LineNumberReader wrapper.
			if(src instanceof PreProcsChain)
				this.ppChain = (PreProcsChain)src;
		} else if(file != null) {
			if(!open(file.getPath())) {
				error.print(10, 4, 0, 0, null, null, fileName); //Cannot open input file '%s'
				return false;
			}
		} else {
			if(fileName == null)
				System.err.println("usage: java Pcc -help|[options] source_file");
			else
				error.print(10, 4, 0, 0, null, null, fileName); //Cannot open input file '%s'
			return false;
		}
		this.lst = lst;
		this.debugListing = debugListing;
		this.ignoreConditions = ignoreConditions;
		this.includeCopyBooks = includeCopyBooks;
		if(printHeader && this.lst != null) {
			if(ol.getOption("-po") != null) {
				try {this.lst.write("      *(("+"program: "+new File(fileName).getName()+"))"+eol);} catch(IOException e) {}
			}
		}
		
		 if(error.getErrorCount(4) == olderrors)
			return true;
		else
			return false;
	}

	/**
	 * Checks to see if we have a fixed source format In case the source is
	 * fixed we try to deduce its format. In case the source contains a fixed
	 * directive line we set the format no other choices are left.
	 */
	void checkFormat(int len) {
		// Format 0 means not yet decided; once any call sets it, later calls do nothing. Under
		// -smat all-blank lines decide nothing; without it any non-empty line decides.
		if(format == 0) {
			boolean smatOn = ol.getOption("-smat") != null;
			boolean xoldsmatOn = ol.getOption("-xoldsmat") != null;
			boolean blank = true;
			if(smatOn) {
				for(int i = 0; i < len && blank; i++) {
					if(lineBuffer[i] != ' ') {
						blank = false;
					}
	
				}
			} else {
				blank = false;
			}
			if(len > 0 && !blank) {
				// A '*' in column 1 means terminal format unless it opens a "*>" comment, which
				// still counts as terminal under -smat or -xoldsmat.
				if(lineBuffer[0] == '*' && (smatOn || xoldsmatOn || len == 1 || lineBuffer[1] != '>')) {
					setFormat(2);
					return;
				}
				// -smat: terminal, a meno che la prima colonna sia vuota o una cifra
				if(smatOn) {
					if(lineBuffer[0] != ' ' && (lineBuffer[0] < '0' || lineBuffer[0] > '9'))
						setFormat(2);
					else
						setFormat(1);
					return;
				}
				
				if(lineBuffer[0] == '/' || lineBuffer[0] == '$') {
					setFormat(2);
					return;
				}
				
				int i=0;
				while(i < len && (lineBuffer[i] == ' ' || lineBuffer[i] == '\t')) i++;
				// A non-blank line whose column 7 holds '*', '$', '/' or a blank followed by more
				// text is taken as ANSI format, unless a "*>" or ">>" appears in the first six
				// columns, which means free format (terminal under -xoldsmat).
				if(i < len && ((len > 6 && (lineBuffer[6] == '*'|| lineBuffer[6] == '$'))
								 || (len > 7 && lineBuffer[6] == ' ')
								 || (lineBuffer[6] == '/'))) {
					for(i=0; i<6; i++)
						if((lineBuffer[i] == '*' && lineBuffer[i+1] == '>')
							 || (lineBuffer[i] == '>' && lineBuffer[i+1] == '>'))
						{
							if(xoldsmatOn)
								setFormat(2);
							else
								setFormat(3);
							break;
						}
					if(format == 0)
						setFormat(1);
				} else if(i < len) {
					// Any other non-blank line is free format, or terminal under -xoldsmat.
					if(xoldsmatOn)
						setFormat(2);
					else
						setFormat(3);
				}
			}
		}
	}

	private void fillLookAhead(TokenList tl, Token tk) {
		// ANSI format adds 7 columns, for the sequence and indicator area, ahead of the token
		// offset.
		char[] pad = new char[tk.getOffset() + (format == 1 ? 7 : 0)];
		int l = pad.length;
		String str = null;

		Arrays.fill(pad, ' ');
		lookAheadLine = new StringBuffer();
		lookAheadLine.append(pad);

		do {
			// A token whose offset lies before where the previous one ended was on a later source
			// line, so it starts a new padded line; e.g. a previous token at offset 10 of length 5
			// gives l=15, and a next token at offset 4 opens a new line with 4 spaces (11 in ANSI
			// format).
			if(str != null && l > tk.getOffset()) {
				pad = new char[tk.getOffset() + (format == 1 ? 7 : 0)];
				Arrays.fill(pad, ' ');
				lookAheadLine.append('\n');
				lookAheadLine.append(pad);
			}

			str = tk.getOriginalWord();
			lookAheadLine.append(str);
			l = tk.getOffset() + str.length();
		} while((tk = tl.getNextWithSep()) != null);
	}

	private void expandLineBuffer() {
		char[] tmp = lineBuffer;
		lineBuffer = new char[lineBuffer.length + lineBufferIncr];
		System.arraycopy(tmp, 0, lineBuffer, 0, tmp.length);
		lineBufferIncr <<= 1; // la raddoppio ogni volta
	}
	
	/**
	 * Reads the next line into lineBuffer, from the look-ahead line if any.
	 * The returned length is -1 at end of file.
	 */
	private LineLen getLine() {
		// The same LineLen object is returned by every call, so its fields must be read before the
		// next getLine() call overwrites them.
		LineLen ll = _len_.init();

		// A look-ahead line yields one segment per call, up to and including its next '\n'. The
		// buffer is not grown here, so each segment must fit lineBuffer, and regex rewriting is
		// not applied to these lines.
		if(lookAheadLine != null) {
			ll.la = true;
			ll.length = lookAheadLine.length();
			int i = 0;
			for(; i < ll.length; i++) {
				lineBuffer[i] = lookAheadLine.charAt(i);
				if(lineBuffer[i] == '\n') {
					i++;
					break;
				}
			}
			if(i == ll.length) {
				lineBuffer[i] = 0;
				lookAheadLine = null;
			} else {
				ll.length = i;
				lineBuffer[i] = 0;
				lookAheadLine.delete(0, i);
			}
			return ll;
		} else {
			int c;
			int i = 0;
			int j;

			try {
				c = src.read();
				if(c != -1) {
					if(format == 5) {
						while(true) {
							if(c == '\t') { // tabulazione
								// Tabs advance to the next multiple of tabEquiv[0] while the
								// column is before it, and of tabEquiv[1] after; with 8 at column
								// 3 the stop is 3+(8-3)=8, filling columns 3 to 7.
								j = i < tabEquiv[0] ? tabEquiv[0] : tabEquiv[1];
								j = i + (j - (i % j)); // i+(8-(i%8))
								if(j > lineBuffer.length)
									expandLineBuffer();
								for(; i < lineBuffer.length && i < j; i++)
									lineBuffer[i] = ' ';
								c = src.read();
							} else if(c == '\n' || c == -1)
								break;
							else {
								if(i >= lineBuffer.length-1)
									expandLineBuffer();
	
								lineBuffer[i++] = (char) c;
								c = src.read();
							}
						}
	
						// A tab can fill up to the buffer end, leaving no slot for the terminator,
						// so the buffer grows first.
						if(i >= lineBuffer.length)
							expandLineBuffer();
						
						lineBuffer[i] = 0;
						lineBuffer[i] = 0;
						ll.length = i;
					} else {
						do {
							if(c == '\t') { // tabulazione
								j = i < tabEquiv[0] ? tabEquiv[0] : tabEquiv[1];
								j = i + (j - (i % j)); // i+(8-(i%8))
								// lascia posto al terminatore
								for(; i < lineBuffer.length-1 && i < j; i++)
									lineBuffer[i] = ' ';
								c = src.read();
							} else if(c == '\n' || c == -1) {
								break;
							} else {
								lineBuffer[i++] = (char) c;
								c = src.read();
							}
						} while(i < lineBuffer.length-1);
	
						// lineCount+1 because this line is not yet counted; the remaining
						// characters are skipped below, so the next read starts at the following
						// line.
						if(c != '\n' && c != -1) {
							error.print(251, 2, lineCount+1, 0, null, null, fileName); // superata la max length di una riga..
						}
						
						lineBuffer[i] = 0;
						ll.length = i;
					}
					while(c != '\n' && c != -1) c = src.read();
				}
			} catch(IOException e) {
				// A read failure ends input as if at end of file.
				ll.length = -1;
			}
		}

		if(regexpes != null) {
			int nlen = doRegExp(ll.length);
			ll.regexDiff = nlen - ll.length;
			ll.length = nlen;
		}
		
		return ll;
	}

	/**
	 * Fill an array with spaces from startIndex to endIndex
	 */
	private static void fill72(char buffer[], int startIndex, int endIndex) {
		for(int i = startIndex; i < endIndex; i++)
			buffer[i] = ' ';
	}

	private static void fill72(byte buffer[], int startIndex, int endIndex) {
		for(int i = startIndex; i < endIndex; i++)
			buffer[i] = ' ';
	}

	/**
	 * Returns true if the argument is a blank, a Tab, a comma or a semicolon.<br>
	 */
	private final static boolean isPreProcSep(char ch) {
		return ch == ' ' || ch == '\t' || ch == ',' || ch == ';';
	}

	private final static boolean isPreProcSep(byte ch) {
		return ch == ' ' || ch == '\t' || ch == ',' || ch == ';';
	}

	/**
	 * Translates a '$' directive ($IF, $END, $SET, $ELSE) into its '>>' form
	 * and appends it to target; anything else is appended as a comment.
	 */
	private void dollarHandling(int in, StringBuffer target, int llen) {
		// Trailing blanks, control characters and the 0 terminator are dropped first; this needs a
		// character above ' ' somewhere before llen.
		for(; lineBuffer[llen - 1] <= ' '; llen--)
			;
		// $IF, $END, $SET and $ELSE become ">>" directives, $END becoming >>END-IF; $END-DOC and
		// $END_DOC, like any other text, end up as a "*>((...))" comment. A malformed IF, END or
		// SET word is reported as error 200 and still falls through to the comment.
		if(llen > in + 2) {
			if((lineBuffer[in] == 'I' || lineBuffer[in] == 'i') && (lineBuffer[in + 1] == 'F' || lineBuffer[in + 1] == 'f')) {
				if(isPreProcSep(lineBuffer[in + 2])) {
					target.append(">>");
					target.append(lineBuffer, in, llen - in);
					return;
				}
				error.print(200, 2, lineCount, in, new String(lineBuffer).trim(), null, fileName); // unknown preprocessor directive: %s
			}
			if((lineBuffer[in] == 'E' || lineBuffer[in] == 'e') && (lineBuffer[in + 1] == 'N' || lineBuffer[in + 1] == 'n') && (lineBuffer[in + 2] == 'D' || lineBuffer[in + 2] == 'd')) {
				if(llen == in + 3 || isPreProcSep(lineBuffer[in + 3])) {
					in += 3;
					target.append(">>END-IF");
					target.append(lineBuffer, in, llen - in);
					return;
				} else if(!((llen == in + 7 || (llen > in + 7 && isPreProcSep(lineBuffer[in + 7])))
						&& (lineBuffer[in + 3] == '-' || lineBuffer[in + 3] == '_')
						&& (lineBuffer[in + 4] == 'D' || lineBuffer[in + 4] == 'd')
						&& (lineBuffer[in + 5] == 'O' || lineBuffer[in + 5] == 'o')
						&& (lineBuffer[in + 6] == 'C' || lineBuffer[in + 6] == 'c'))) {
					error.print(200, 2, lineCount, in, new String(lineBuffer).trim(), null, fileName); // unknown preprocessor directive: %s
				}
			}
		}
		// A bare $SET is too short for this test and becomes a comment without an error.
		if(llen > in + 3) {
			if(lineBuffer[in] == 'S' || lineBuffer[in] == 's') {
				if((lineBuffer[in + 1] == 'E' || lineBuffer[in + 1] == 'e') && (lineBuffer[in + 2] == 'T' || lineBuffer[in + 2] == 't')) {
					if(isPreProcSep(lineBuffer[in + 3])) {
						target.append(">>");
						target.append(lineBuffer, in, llen - in);
						return;
					}
					error.print(200, 2, lineCount, in, new String(lineBuffer).trim(), null, fileName);
				}
			}
			if((lineBuffer[in] == 'E' || lineBuffer[in] == 'e') && (lineBuffer[in + 1] == 'L' || lineBuffer[in + 1] == 'l') && (lineBuffer[in + 2] == 'S' || lineBuffer[in + 2] == 's')
					&& (lineBuffer[in + 3] == 'E' || lineBuffer[in + 3] == 'e') && (llen == in + 4 || isPreProcSep(lineBuffer[in + 4]))) {
				target.append(">>");
				target.append(lineBuffer, in, llen - in);
				return;
			}
		}

		target.append("*>((");
		target.append(lineBuffer, in, llen - in);
		target.append("))");
	}

	/**
	 * Same rules as dollarHandling for byte lines; bytes become text in the platform default
	 * charset.
	 */
	private void dollarHandlingB(byte[] bytes, int in, StringBuffer target, int llen) {
		for(; bytes[llen - 1] <= ' '; llen--)
			;
		if(llen > in + 2) {
			if((bytes[in] == 'I' || bytes[in] == 'i') && (bytes[in + 1] == 'F' || bytes[in + 1] == 'f')) {
				if(isPreProcSep(bytes[in + 2])) {
					target.append(">>");
					target.append(new String(bytes, in, llen - in));
					return;
				}
				error.print(200, 2, lineCount, in, new String(bytes).trim(), null, fileName); // unknown preprocessor directive: %s
			}
			if((bytes[in] == 'E' || bytes[in] == 'e') && (bytes[in + 1] == 'N' || bytes[in + 1] == 'n') && (bytes[in + 2] == 'D' || bytes[in + 2] == 'd')) {
				if(llen == in + 3 || isPreProcSep(bytes[in + 3])) {
					in += 3;
					target.append(">>END-IF");
					target.append(new String(bytes, in, llen - in));
					return;
				} else if(!((llen == in + 7 || (llen > in + 7 && isPreProcSep(bytes[in + 7])))
						&& (bytes[in + 3] == '-' || bytes[in + 3] == '_')
						&& (bytes[in + 4] == 'D' || bytes[in + 4] == 'd')
						&& (bytes[in + 5] == 'O' || bytes[in + 5] == 'o')
						&& (bytes[in + 6] == 'C' || bytes[in + 6] == 'c'))) {
					error.print(200, 2, lineCount, in, new String(bytes).trim(), null, fileName); // unknown preprocessor directive: %s
				}
			}
		}
		if(llen > in + 3) {
			if(bytes[in] == 'S' || bytes[in] == 's') {
				if((bytes[in + 1] == 'E' || bytes[in + 1] == 'e') && (bytes[in + 2] == 'T' || bytes[in + 2] == 't')) {
					if(isPreProcSep(bytes[in + 3])) {
						target.append(">>");
						target.append(new String(bytes, in, llen - in));
						return;
					}
					error.print(200, 2, lineCount, in, new String(bytes).trim(), null, fileName);
				}
			}
			if((bytes[in] == 'E' || bytes[in] == 'e') && (bytes[in + 1] == 'L' || bytes[in + 1] == 'l') && (bytes[in + 2] == 'S' || bytes[in + 2] == 's')
					&& (bytes[in + 3] == 'E' || bytes[in + 3] == 'e') && (llen == in + 4 || isPreProcSep(bytes[in + 4]))) {
				target.append(">>");
				target.append(new String(bytes, in, llen - in));
				return;
			}
		}

		target.append("*>((");
		target.append(new String(bytes, in, llen - in));
		target.append("))");
	}

	@Override
	public Vector getSvrFileNames() {
		// Returns a fresh copy, or null when no names were collected.
		Vector menuList = null;
		if(svrList != null) {
			menuList = new Vector();
			for(int i = 0; i < svrList.size(); i++) {
				menuList.addElement(svrList.elementAt(i));
			}
		}
		return menuList;
	}

	private void getLineVariable(StringBuffer dollarComments, LineLen ll) {
		// Lines starting with '*' and lines whose first character is below 32, including an empty
		// line's 0 terminator, are skipped; compFlags[2] selects the byte-based parser.
		if(compFlags[2]) {
			switch(lineBuffer[0]) {
			case '\t':
				getLineFixedB(dollarComments, ll, 250);
				break;
			case '*':
				break;
			default:
				if(lineBuffer[0] >= 32)
					getLineFixedB(dollarComments, ll, 250);
				break;
			}
		} else {
			switch(lineBuffer[0]) {
			case '\t':
				getLineFixed(dollarComments, ll, 250);
				break;
			case '*':
				break;
			default:
				if(lineBuffer[0] >= 32) // salta le righe vuote
					getLineFixed(dollarComments, ll, 250);
				break;
			}
		}
	}
}
