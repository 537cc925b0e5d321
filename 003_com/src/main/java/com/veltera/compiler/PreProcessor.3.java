package com.veltera.compiler;
import com.veltera.interfaces.compiler.IPreProcessor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

@SuppressWarnings("unchecked")
public class PreProcessor
	implements CobolToken, ErrorsNumbers, IPreProcessor
{
	/**
	 * length -1 marks the end of input, which getTokenizedLine turns into a null result.
	 */
	private class LineLen
	{
		int length;
		int regexDiff;
		boolean la;

		LineLen init()
		{
			length=-1;
			regexDiff=0;
			la=false;
			return this;
		}
	}

	private char[] lineBuffer=new char[513];
	protected BufferedReader src;
	private byte debugListing;
	Writer lst;
	private Writer lstSave;
	private boolean lstHold; // suspend the listing of the current line
	private String fileName;
	private int lineCount;
	private int format; // 1=ANSI fixed, 2=Terminal, 3=ANSI free , 4=variable, 5=long
	private boolean inExecSql; // if we are in an EXEC SQL clause
	private boolean inExec; // if we are in an EXEC clause
	private Errors error;
	private Hashtable notReservedWords;
	private OptionList ol;
	boolean[] compFlags=new boolean[5];
	private int svrLineNumber=1; // this is the line number; < 0 means more lines with the same number
	private Stack svrStack; // this is the stack for source info
	private Vector svrList; // this is the vector of source info
	private boolean panvalet;
	private ANSIFixedFormatListing ansiFixListing;

	private void getLineLong(StringBuffer buffer, LineLen len)
	{
		if (compFlags[2])
		{
			getLineFixedB(buffer,len,0);
		}
		else
		{
			getLineFixed(buffer,len,0);
		}
	}

	private void getLineAnsiFixed(StringBuffer buffer, LineLen len)
	{
		if (compFlags[2])
		{
			getLineFixedB(buffer,len,72);
		}
		else
		{
			getLineFixed(buffer,len,72);
		}
	}

	private void getLineFixed(StringBuffer buffer, LineLen len, int rtrim)
	{
		int il=len.length;

		int firstSingle=0;
		int firstDouble=0;

		if (compFlags[1]) // svr
		{
			// Runs before the line is cut or padded, so the source markers are seen in full.
			buildSvr(new String(lineBuffer,0,il));
		}
		if (ansiFixListing != null)
		{
			ansiFixListing.add1_7(new String(lineBuffer,0,Math.min(il,7)));
		}

		if (rtrim>0)
		{
			// The cut column moves by regexDiff, e.g. rtrim 72 and regexDiff 3 keep 75 characters.
			// Longer lines are cut and shorter ones are padded, so every line reaches the same
			// width.
			int fill=rtrim+len.regexDiff;
			if (il>fill)
			{
				// Error 251 is raised only for limits above 72, so text past column 72 of an ANSI
				// fixed line is dropped without a message.
				if (rtrim>72)
				{
					error.print(251,2,lineCount,0,null,null,fileName);
				}
				il=fill;
			}
			else
			if (il<fill)
			{
				fill72(lineBuffer,il,fill);
				il=fill;
			}
		}
		else
		if (il<72)
		{
			fill72(lineBuffer,il,72);
			il=72;
		}

		buffer.setLength(0);

		if (il>=7)
		{
			// Passa ad altre funzioni per identificare se è $, D, *

			if (lineBuffer[6]=='*')
			{
				buffer.append("*>");
				buffer.append(lineBuffer,7,il-7);
			}
			else
			if (lineBuffer[6]=='$')
			{
				dollarHandling(7,buffer,il);
			}
			else
			if (lineBuffer[6]=='D' || lineBuffer[6]=='d')
			{
				buffer.append(">>D ");
				buffer.append(lineBuffer,7,il-7);
			}
			else
			if (lineBuffer[6]=='/')
			{
				buffer.append(">>PAGE ");
			}
			else
			if (panvalet && lineBuffer[7]=='+'
				&& lineBuffer[8]=='+'
				&& lineBuffer[9]=='I'
				&& lineBuffer[10]=='N'
				&& lineBuffer[11]=='C'
				&& lineBuffer[12]=='L'
				&& lineBuffer[13]=='U'
				&& lineBuffer[14]=='D'
				&& lineBuffer[15]=='E'
				&& (lineBuffer[16]==' ' || lineBuffer[16] == '\t'))
			{
				StringBuffer sb=new StringBuffer("COPY ");
				int k;
				for (k=17; k<il; k++)
				{
					if (lineBuffer[k]>' ')
					{
						break;
					}
				}
				for ( ; k<il; k++)
				{
					if (lineBuffer[k]<=' ')
					{
						break;
					}
					sb.append(lineBuffer[k]);
				}
				sb.append('.');
				buffer.append(sb);
			}
			else
			if (lineBuffer[6]==' '
				|| lineBuffer[6]=='\t'
				|| lineBuffer[6]=='-'
				|| lineBuffer[6]=='>')
			{
				if (lineBuffer[6]=='>')
				{
					buffer.append(">");
				}

				// scan up to an inline comment outside quotes
				for (int k=7; k<il; k++)
				{
					if (lineBuffer[k]=='|' && !inExecSql && (firstSingle&1)==0 && (firstDouble&1)==0)
					{
						break;
					}
					else
					if (lineBuffer[k]=='*' && k+1<il)
					{
						if (lineBuffer[k+1]=='>' && (firstSingle&1)==0 && (firstDouble&1)==0)
						{
							break;
						}
					}
					else
					if (lineBuffer[k]=='\'')
					{
						if ((firstDouble&1)==0)
						{
							firstSingle++;
						}
					}
					else
					if (lineBuffer[k]=='"')
					{
						if ((firstSingle&1)==0)
						{
							firstDouble++;
						}
					}
				}

				// Keep a trace of the hyphen in the indicator area
				if (lineBuffer[6]=='-')
				{
					// The hyphen becomes \01 and is kept as the first character of the output,
					// while every other indicator is dropped, so later stages can still tell a
					// continuation line.
					lineBuffer[6]='\01';
					buffer.append(lineBuffer,6,il-6);
				}
				else
				{
					buffer.append(lineBuffer,7,il-7);
				}
			}
			else
			{
				// invalid character in the indicator area
				error.print(2,4,lineCount,7,"<"+new String(lineBuffer,6,1)+">",null,fileName);
			}
		}
	}

	/**
	 * Follows nested source files through marker comment lines. Each svrList entry is {parent file
	 * name, line in the parent where it was included, file name}; svrStack holds svrList indices,
	 * with the current file on top. A file marker needs a program marker first, because only that
	 * one creates the stack. Each marker must close with "))" on the same line.
	 */
	private void buildSvr(String cl) // cl sta per current line
	{
		int ip;
		String fn; // fn sta per filename
		String fld[]; // fld sta per field
		int ffi; // ffi sta per file index

		if (cl.startsWith("      *((program: "))
		{
			svrList = new Vector();
			ip = "      *((program: ".length();
			fn = cl.substring(ip,cl.indexOf("))",ip));
			svrList.addElement(new String[] { null, "0", fn });
			svrStack = new Stack();
			svrStack.push(new Integer(0)); // indice
			svrLineNumber = 1;
		}
		else
		if (cl.startsWith("      *>>((file: "))
		{
			ip = "      *>>((file: ".length();
			fn = cl.substring(ip,cl.indexOf("))",ip));
			ffi = ((Integer)svrStack.peek()).intValue();
			fld = ((String[])svrList.elementAt(ffi));
			String fn1 = fld[2];
			svrStack.push(new Integer(svrList.size())); // indice
			// Math.abs, because the current number may be negative for inserted lines.
			svrList.addElement(new String[] { fn1, Integer.toString(Math.abs(svrLineNumber)), fn });
			svrLineNumber = 1;
		}
		else
		if (cl.startsWith("      *<<((file: "))
		{
			svrStack.pop();
			ffi = ((Integer)svrStack.peek()).intValue();
			fld = ((String[])svrList.elementAt(ffi));
			svrLineNumber = Integer.parseInt(fld[1]);
		}
		else
		{
			try
			{
				// standard line
				svrLineNumber = Integer.parseInt(
					cl.substring(0,6));
			}
			catch(Exception e)
			{
				// A line with no number in columns 1 to 6 repeats the last number. It is negated
				// only once, so a run of such lines keeps the same negative value.
				if (svrLineNumber > 0)
				{
					// lines inserted
					svrLineNumber = -svrLineNumber;
				}
			}
		}
	}

	private void getLineFixedB(StringBuffer buffer, LineLen len, int rtrim)
	{

		int il;

		int firstSingle=0;
		int firstDouble=0;

		// Columns are counted in bytes of the platform default charset, so a multi-byte character
		// takes more than one column and the cut at rtrim falls on a byte boundary.
		String s=new String(lineBuffer,0,len.length);
		byte[] ba=s.getBytes();
		il=ba.length;

		if (compFlags[1]) // svr
		{
			buildSvr(s);
		}

		if (ansiFixListing != null)
		{
			ansiFixListing.add1_7(new String(ba,0,Math.min(il,7)));
		}

		if (rtrim>0)
		{
			if (il<rtrim)
			{
				byte[] baIl=ba;
				ba=new byte[rtrim];
				System.arraycopy(baIl,0,ba,0,baIl.length);
				fill72(ba,il,rtrim);
			}
			else
			if (il>rtrim)
			{
				if (rtrim>72)
				{
					error.print(251,2,lineCount,0,null,null,fileName);
				}
			}
			// A longer line keeps its array; only the first rtrim bytes are used from here on.
			il=rtrim;
		}
		else
		if (il<72)
		{
			byte[] baIl=ba;
			ba=new byte[72];
			System.arraycopy(baIl,0,ba,0,baIl.length);
			fill72(ba,il,72);
			il=72;
		}

		buffer.setLength(0);

		if (il>=7)
		{
			// Passa ad altre funzioni per identificare se è $, D, *

			if (ba[6]=='*')
			{
				buffer.append("*>");
				buffer.append(new String(ba,7,il-7));
			}
			else
			if (ba[6]=='$')
			{
				dollarHandlingB(ba,7,buffer,il);
			}
			else
			if (ba[6]=='D' || ba[6]=='d')
			{
				buffer.append(">>D ");
				buffer.append(new String(ba,7,il-7));
			}
			else
			if (ba[6]=='/')
			{
				buffer.append(">>PAGE ");
			}
			else
			if (panvalet && ba[7]=='+'
				&& ba[8]=='+'
				&& ba[9]=='I'
				&& ba[10]=='N'
				&& ba[11]=='C'
				&& ba[12]=='L'
				&& ba[13]=='U'
				&& ba[14]=='D'
				&& ba[15]=='E'
				&& (ba[16]==' ' || ba[16] == '\t'))
			{
				StringBuffer sb=new StringBuffer("COPY ");
				int k,m;
				for (k=17; k<il; k++)
				{
					if (ba[k]>' ')
					{
						break;
					}
				}
				for (m=k; k<il; k++)
				{
					if (ba[k]<=' ')
					{
						break;
					}
				}
				sb.append(new String(ba,m,k-m));
				sb.append('.');
				buffer.append(sb);
			}
			else
			if (ba[6]==' '
				|| ba[6]==0x09
				|| ba[6]=='-'
				|| ba[6]=='>')
			{
				if (ba[6]=='>')
				{
					buffer.append(">");
				}

				// scan up to an inline comment outside quotes
				for (int k=7; k<il; k++)
				{
					if (ba[k]=='|' && !inExecSql && (firstSingle&1)==0 && (firstDouble&1)==0)
					{
						break;
					}
					else
					if (ba[k]=='*' && k+1<il)
					{
						if (ba[k+1]=='>' && (firstSingle&1)==0 && (firstDouble&1)==0)
						{
							break;
						}
					}
					else
					if (ba[k]=='\'')
					{
						if ((firstDouble&1)==0)
						{
							firstSingle++;
						}
					}
					else
					if (ba[k]=='"')
					{
						if ((firstSingle&1)==0)
						{
							firstDouble++;
						}
					}
				}

				// Keep a trace of the hyphen in the indicator area
				if (ba[6]=='-')
				{
					ba[6]='\01';
					buffer.append(new String(ba,6,il-6));
				}
				else
				{
					buffer.append(new String(ba,7,il-7));
				}
			}
			else
			{
				// invalid character in the indicator area
				error.print(2,4,lineCount,7,"<"+new String(ba,6,1)+">",null,fileName);
			}
		}
	}

	private void getLineTerminalFixed(StringBuffer buffer, int il)
	{

		int firstSingle=0;
		int firstDouble=0;

		buffer.setLength(0);

		if (il>=1)
		{
			// Passa ad altre funzioni per identificare se è $, D, *

			if (lineBuffer[0]=='*')
			{
				buffer.append("*>");
				buffer.append(lineBuffer,1,il-1);
			}
			else
			if (lineBuffer[0]=='$')
			{
				dollarHandling(1,buffer,il);
			}
			else
			if (lineBuffer[0]=='\\' && il>1
				&& (lineBuffer[1]=='D' || lineBuffer[1]=='d'))
			{
				buffer.append(">>D ");
				buffer.append(lineBuffer,2,il-2);
			}
			else
			if (lineBuffer[0]=='/')
			{
				buffer.append(">>PAGE ");
			}
			else
			{
				// scan up to an inline comment outside quotes
				for (int k=0; k<il; k++)
				{
					if (lineBuffer[k]=='|' && !inExecSql && (firstSingle&1)==0 && (firstDouble&1)==0)
					{
						break;
					}
					else
					if (lineBuffer[k]=='*' && k+1<il)
					{
						if (lineBuffer[k+1]=='>' && (firstSingle&1)==0 && (firstDouble&1)==0)
						{
							break;
						}
					}
					else
					if (lineBuffer[k]=='\'')
					{
						if ((firstDouble&1)==0)
						{
							firstSingle++;
						}
					}
					else
					if (lineBuffer[k]=='"')
					{
						if ((firstSingle&1)==0)
						{
							firstDouble++;
						}
					}
				}

				// Keep a trace of the hyphen in the first column
				if (lineBuffer[0]=='-')
				{
					lineBuffer[0]='\01';
				}
				buffer.append(lineBuffer,0,il);
			}
		}
	}


	private void getLineAnsiFree(StringBuffer buffer, int il)
	{
		buffer.append(new String(lineBuffer,0,il));
	}		


	private void formatLine(StringBuffer buffer, LineLen len)
	{
		int il=len.length;

		checkFormat(il);
	
		// Source Format Conversion
		if (debugListing==2)
		{
			// debugListing 2 treats every format as free.
			getLineAnsiFree(buffer,il);
		}
		else
		{
			switch (format)
			{
			case 1:
				getLineAnsiFixed(buffer,len);
				break;
			case 2:
				getLineTerminalFixed(buffer,il);
				break;
			case 4:
				getLineVariable(buffer,len);
				break;
			case 5:
				getLineLong(buffer,len);
				break;
			default:
				getLineAnsiFree(buffer,il);
				break;
			}
		}
	}

	private TokenList getTokenizedLine(StringBuffer buffer, boolean doKeyUp)
	{
		return getTokenizedLine(buffer,-1,false,doKeyUp);
	}

	/**
	 * Consumes tokens across lines until a 10006 token outside a pair of 10004 tokens, or until
	 * input ends. lstHold suspends the listing of the lines read meanwhile.
	 */
	private void findEndDotCopyReplace(TokenList sv)
	{
		boolean pseudoText=false; // true while inside pseudo-text
		lstHold=true;
		Token f;
		while ((f=getNextCrossLineToken(sv,false,false))!=null)
		{
			if (f.getToknum()==10004)
			{
				pseudoText=!pseudoText;
			}
			else
			if (f.getToknum()==10006)
			{
				if (!pseudoText)
				{
					break;
				}
			}
		}
		lstHold=false;
	}

	/**
	 * Returns null at end of input or when there is no source. Otherwise it returns the tokens of
	 * one physical line, plus any lines pulled in while a COPY, REPLACE or EXEC statement is
	 * completed.
	 */
	private TokenList getTokenizedLine(StringBuffer buffer, int olstoken, boolean noAnsi, boolean doKeyUp)
	{
		Token f; // token
		LineLen len;
		if (src==null
			|| (len=getLine()).length < 0)
		{
			return null;
		}
		int startLineCount=lineCount;

		formatLine(buffer,len);
		int startPos=0;
		int endPos=buffer.length();
		TokenList sv=new TokenList(); // statement vector
		tokenizer(sv,buffer,doKeyUp);
		String trailer="";
		if (isDebugListing() && !len.la)
		{
			// keep the text after the last token for the listing
			f=sv.getLastWithSep();
			if (f!=null)
			{
				startPos=f.getOffset()+f.getWord().length();
				if (startPos < endPos)
				{
					trailer=buffer.substring(startPos);
				}
			}
		}

		// if 1st token is not REPLACE operator ("REPLACE")
		if (!noAnsi && (f=sv.getFirst())!=null && !f.getWord().equals("REPLACE"))
		{
			// macro substitution may return more than one line
			doReplace(sv);
			int added; // lines added by the substitution
			// Text produced by substitution has already been listed; trailing listing text is
			// removed for each added line. With added=1, the first pass drops everything from the
			// last eol on; the second drops the text after the previous eol but keeps that eol.
			// This needs lst to be a StringWriter.
			if ((added=getLineCount()-startLineCount)>0 && isDebugListing())
			{
				int index;
				StringBuffer sb=((StringWriter)lst).getBuffer();
				for (int k=0; k<=added; k++)
				{
					if ((index=sb.lastIndexOf(eol))>=0)
					{
						if (k==added)
						{
							index+=eol.length();
						}
						sb.delete(index,sb.length());
					}
				}
			}
		}

		StringBuffer bb=new StringBuffer();
		TokenList sv1=new TokenList();
		Token pf=null; // previous token
		boolean test=compFlags[3];

		// tokenize the text again line by line
		compFlags[3]=false;
		// Replacement text may hold eol tokens, so the text is tokenized again one line at a time
		// with lineCount advanced, and every token carries the line it came from. compFlags[3]
		// stays off during this pass and is restored afterwards.
		for (f=sv.getFirstWithSep(); f!=null; f=sv.deleteCurrentWithSep())
		{
			if (pf!=null && pf.getWord().equals(eol))
			{
				startLineCount++;

				lineCount=startLineCount;

				tokenizer(sv1,bb,doKeyUp);

				bb.delete(0,bb.length());
			}

			bb.append(f.getWord());
			pf=f;
		}
		sv=sv1;

		if (!len.la)
		{			
			// lineCount moves past the physical line unless len.la is set.
			lineCount=startLineCount+1;
		}
		else
		{
			lineCount=startLineCount;
		}

		tokenizer(sv,bb,doKeyUp);
		compFlags[3]=test;

		bb.delete(0,bb.length());

		int fileIndex=index();
		Token nf; // next token in list
		for (f=sv.getFirstWithSep(); f!=null; f=nf)
		{
			bb.append(f.getWord());
			nf=sv.getNextWithSep();

			switch (f.getToknum())
			{
			case 36:
				// rewrite as FUNCTION when followed by a known function name
				if (nf!=null && nf.getToknum()==10000 && Function.is(Token.getUpperCaseWord(nf.getWord())))
				{
					f.setWord("FUNCTION");
					f.setToknum(10009);
				}
				break;

			case 10000:
				f.putKeyword(notReservedWords);
				break;

			default:
				break;
			}

			// With svr, tokens get the file on top of svrStack rather than index().
			f.setFileIndex(compFlags[1]? ((Integer)svrStack.peek()).intValue() : fileIndex); // svr
		}

		f=sv.getFirst();

		if (isDebugListing())
		{
			if (!len.la)
			{
				bb.append(trailer);
				writeListing(bb.toString(),0);
			}
		}
		else
		if (f!=null)
		{
			switch (f.getToknum())
			{
			case 378:
			case 679:
				// COPY or REPLACE statement
				if (!inExec)
				{
					saveLst();
					findEndDotCopyReplace(sv);
					writeListing(bb,sv,0);
					return sv;
				}
				writeListing(bb,sv,olstoken);
				return sv;

			case 431:
				inExec=false;
				inExecSql=false;
				break;

			case 472:
				inExec=true;
				lstHold=true;
				// see if the next token is SQL
				if ((f=getNextCrossLineToken(sv))!=null
					&& f.getWord().equals("SQL"))
				{
					inExecSql=true;
					if ((f=getNextCrossLineToken(sv))!=null)
					{
						if (f.getWord().equals("INCLUDE"))
						{
							inExecSql=false;
							// skip the tokens up to the end of the statement
							while ((f=getNextCrossLineToken(sv))!=null
								&& f.getToknum()!=431);
							lstHold=false;
							writeListing(bb,sv,0);
							return sv;
						}
						if (f.getWord().equals("BEGIN")
							|| f.getWord().equals("END"))
						{
							// BEGIN and END leave the SQL mode
							inExecSql=false;
						}
					}
				}
				lstHold=false;
				writeListing(bb,sv,olstoken);
				return sv;

			case 10003:
				// see if it is a SOURCE FORMAT directive
				if ((f=sv.getNext())!=null
					&& f.getWord().equals("SOURCE")
					&& (f=sv.getNext())!=null
					&& f.getWord().equals("FORMAT"))
				{
					writeListing(bb,sv,0);
					return sv;
				}
				writeListing(bb,sv,olstoken);
				return sv;

			default:
				break;
			}

			if (olstoken<0 && !inExec)
			{
				f=sv.getNext();
				while (f!=null)
				{
					if (f.getToknum()==378
						|| f.getToknum()==679)
					{
						saveLst();
						olstoken=f.getOffset();
						findEndDotCopyReplace(sv);
						break;
					}
					f=sv.getNext();
				}
			}
			if (!noAnsi)
			{
				writeListing(bb,sv,olstoken);
			}
		}
		else
		{
			writeListing(bb,sv,-1);
		}
		return sv;
	}

	/**
	 * Only with -po: the listing is diverted into a StringWriter until restoreLst writes it back
	 * to the saved writer.
	 */
	private void saveLst()
	{
		if (ol.getOption("-po")!=null)
		{
			if (lst!=null)
			{
				lstSave=lst;
				lst=new StringWriter();
			}
		}
	}

	void restoreLst(int pp_online)
	{
		if (ol.getOption("-po")!=null)
		{
			if (lstSave!=null
				&& lst!=null)
			{
				try
				{
					StringWriter tmpWriter=(StringWriter)lst;
					if (pp_online!=3)
					{
						lstSave.write(tmpWriter.toString());
					}
					else
					{
						StringBuffer sb=tmpWriter.getBuffer();
						int startPos=0;
						int startIndex=sb.indexOf(eol);
						while ( startPos < sb.length()
							&& startIndex>=0)
						{
							// With pp_online 3, a '*' in column 7 of each buffered line is
							// blanked. Only lines followed by an eol and longer than 7 characters
							// are changed.
							if (startPos+6<startIndex && sb.charAt(startPos+6)=='*')
							{
								sb.setCharAt(startPos+6,' ');
							}
							startPos=startIndex+eol.length();
							startIndex=sb.indexOf(eol,startPos);
						}
						lstSave.write(sb.toString());
					}
					tmpWriter.close();
					lst=lstSave;
					lstSave=null;
				}
				catch(IOException e)
				{
				}
			}
		}
	}

	public static boolean isSeparator(char ch)
	{
		return ch==' ' // 32
			|| ch=='\032' // 26
			|| ch=='\n' // 10
			|| ch=='\r' // 13
			|| ch=='\t'; // 9
	}

	// parses binary string
	static long binToNum(char[] buffer, int[] p, int endPos)
	{
		// p[0] is a cursor into buffer that is read and updated. If a non-digit stops the scan, it
		// is left on the last digit read, one before its start if none was read. If endPos stops
		// it, it is left at endPos. There is no overflow check: past 64 digits the high bits are
		// lost. "101x" gives 5, with p[0] on the last '1'.
		long l=0;
		while (p[0]<endPos)
		{
			switch (buffer[p[0]])
			{
			case '0':
			case '1':
				l=(l<<1)+buffer[p[0]++]-'0';
				continue;
			default:
				p[0]--;
				break;
			}
			break;
		}
		return l;
	}

	// parses hexadecimal string
	static long hexToNum(char[] buffer, int[] p, int endPos)
	{
		// Same cursor rule as binToNum; "1F" gives 31, and more than 16 digits wrap.
		long l=0;
		while (p[0]<endPos)
		{
			switch (buffer[p[0]])
			{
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
				l=l*16+buffer[p[0]]-'0';
				break;
			case 'A':
			case 'B':
			case 'C':
			case 'D':
			case 'E':
			case 'F':
				l=l*16+buffer[p[0]]-'A'+10;
				break;
			case 'a':
			case 'b':
			case 'c':
			case 'd':
			case 'e':
			case 'f':
				l=l*16+buffer[p[0]]-'a'+10;
				break;
			default:
				p[0]--;
				return l;
			}
			p[0]++;
		}
		return l;
	}

	// parses octal string
	static long octToNum(char[] buffer, int[] p, int endPos)
	{
		// Same cursor rule; "17" gives 15.
		long l=0;
		while (p[0]<endPos)
		{
			switch (buffer[p[0]])
			{
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
				l=l*8+buffer[p[0]++]-'0';
				continue;
			default:
				p[0]--;
				break;
			}
			break;
		}
		return l;
	}

	static String binToString(char[] buffer, int[] p, int endPos)
	{
		// Same cursor rule; the digits are returned as text, so leading zeros are kept.
		StringBuffer sb=new StringBuffer();
		while (p[0]<endPos)
		{
			switch (buffer[p[0]])
			{
			case '0':
			case '1':
				sb.append(buffer[p[0]++]);
				continue;
			default:
				p[0]--;
				break;
			}
			break;
		}
		return sb.toString();
	}
}
