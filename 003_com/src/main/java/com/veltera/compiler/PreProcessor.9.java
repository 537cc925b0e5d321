package com.veltera.compiler;
import com.veltera.interfaces.compiler.IPreProcessor;
import com.veltera.interfaces.compiler.OptionedFileFinder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * PreProcessor is the primary class instance that provides the pre-parser 
 * functionality. 
 */
public class PreProcessor implements CobolToken, ErrorsNumbers, IPreProcessor {
	/**
	 * Thrown instead of printing an error when the debug listing mode is 2.
	 */
	private class DebugListingException extends RuntimeException
	{
		/**
		 * The error number that would otherwise have been printed.
		 */
		final int errNo;

	    DebugListingException(int errNo)
	    {
	    	this.errNo = errNo;
	    }
	}
	
	/**
	 * The preprocessor's file source of data.
	 */
	protected BufferedReader src;
	/** The preprocessors chain consists of applications that preprocess the lines. */
	private PreProcsChain ppChain;
	/** The debug listing mode. */
	private byte debugListing;
	/** The preprocessor listing file destination. */
	Writer lst;
	/** The saved listing destination, handed to the nested copy pre processor. */
	private Writer lstSave;
	/** The preprocessor source cobol file name. */
	private String fileName;
	/** The preprocessor pointer to the copy nested pre processor. */
	private PreProcessor copy;
	/** The preprocessor pointer to the copy parent pre processor. */
	private PreProcessor parent;
	/** The lines processed count. */
	private int lineCount;
	/** The cobol compiler source file format (fixed/free). */
	private int format;
	/** The decimal point character, either a full stop or a comma. */
	private char decimalPoint = '.';
	/** The exec SQL flag. */
	private boolean execSql;
	/**
	 * The in-replace state, passed on to the nested copy pre processors.
	 */
	private boolean inReplace;
	private String envName = "";
	private String envValue = "";
	/** The active replacements. */
	private ReplaceList replaceList = new ReplaceList();
	/** The preprocessor error holder object. */
	private Errors error;
	/** The option list holder object that is used by many various routines. */
	private OptionList ol;
	/** The preprocessor children vector. */
	private Vector children = new Vector(); // vector of pre processor
	/** The preprocessor original source cobol file name. */
	private String origFilename;
	/** The copy books to be included; copies not listed here are ignored. */
	private Hashtable includeCopyBooks;
	
	/**
	 * This marker type lets open note in the listing that the lines were generated. The bytes are
	 * decoded with the platform default charset.
	 */
	private static class EmbeddedCopyReader extends InputStreamReader {
		EmbeddedCopyReader(byte text[]) {
			super(new ByteArrayInputStream(text));
		}
	}
	
	/**
     * The method that implements the nested COPY (COPY IN COPY) functionality.
     * 
	 * @param copyToken the COPY token.
	 * @param copyFile the file that is to be COPIED.
	 * @param isCOPY the COPY or INCLUDE token boolean 
	 * @param aReplaceList either the COPY REPLACE or the REPLACE BY token list.
	 * @return 0 if the copy has been opened or is ignored, 3 if it cannot be found or opened.
	 */
	protected int readCopy(Token copyToken, String copyFile, boolean isCOPY, 
			ReplaceList aReplaceList) {
		// -scnl is checked first, so it wins when both case options are given.
		if( ol.getOption("-scnl") != null ) {
			//force lowercaseing of file name.
			copyFile = copyFile.toLowerCase();
		} else if( ol.getOption("-scnu") != null ) {
			//force uppercaseing of file name.
			copyFile = copyFile.toUpperCase();
		}
		// A table set on this instance takes precedence over the reader provider's. When both are
		// null, every copy is allowed.
		Hashtable cb = includeCopyBooks;
		if( cb == null ) {
			cb = getReaderProvider().getIncludeCopyBooks();
		}
		if( cb != null ) {//search if copy book name is present.
			File f = new File(copyFile);
			CopyBookDesc cbd = 
				new CopyBookDesc(f.getName(), new File(getOrigFilename()).getName(), getLineCount());
			// The lookup key is built from the copy name without its directory, the original
			// source name and the current line count, so a match depends on how CopyBookDesc
			// defines equality on those three values.
			CopyBookDesc curcbd = (CopyBookDesc)cb.get(cbd);
			if( curcbd == null ) {
                               //If no name is found try appending the -ce= extensions
				String addExt = ol.getOption("-ce=");
                                // Each extension listed in -ce= is tried in order, split on the
                                // platform path separator. For example, "cpy:cbl" on Unix tries
                                // NAME.cpy and then NAME.cbl. The first hit is appended to
                                // copyFile, so the file finder searches for the extended name.
                                OK: if( addExt != null ) {
                                        String sep = System.getProperty("path.separator");
                                        StringTokenizer st = 
                                                new StringTokenizer(addExt,sep);
                                        String cfName = cbd.getName();
                                        while( st.hasMoreTokens() ) {
                                                String ext = st.nextToken();
                                                cbd.setName(cfName + "." + ext);
                                                curcbd = (CopyBookDesc)cb.get(cbd);
                                                if( curcbd != null ) {
                                                        copyFile = copyFile + "." + ext;
                                                        break OK;
                                                }
                                        }
                                }
				// A copy that is absent from a non-null include table returns 0, the same as a
				// successful open, so the caller carries on as if it had been read.
				if( curcbd == null ) {
					return 0;//IGNORE the copy if it is not included!
				}
			}
		}
		// While a nested copy preprocessor exists, the request is passed down to it, so the
		// innermost active copy opens the next one.
		if (copy != null) {
			return copy.readCopy(copyToken, copyFile, isCOPY, aReplaceList);
		} else {
			//set the option list in case of veltera-optioned filefinder.
			if( getFileFinder() instanceof OptionedFileFinder ) {
				((OptionedFileFinder)getFileFinder()).setOptionList(ol);
			}
			//find the copy.
			File inc = getFileFinder().findFile(copyFile);
			if (inc == null) {
				return 3;
			} else {//we found the copy. Create the children pre procesor.
				// An INCLUDE is always listed. A COPY is listed only in debug listing mode or with
				// -po.
				Writer writer;//The listing of a COPY is suppressed unless debug listing or -po is set.
				if( ! isCOPY || isDebugListing() || ol.getOption("-po") != null ) {
					writer = lst;
				} else {
					writer = null;
				}
				copy = createCopyPreProcessor(this, inc, writer, format,	
						aReplaceList, error, ol, decimalPoint );
				copy.setInReplace(inReplace);
				// A saved listing destination overrides the writer chosen above.
				if( lstSave != null ) {
					copy.lst = lstSave;
				}
				// The name as requested, including any appended -ce= extension, becomes the
				// child's original name. The child uses it when it builds its own CopyBookDesc
				// keys.
				copy.origFilename = copyFile;
				copy.setFileFinder(getFileFinder());
				copy.setReaderProvider(getReaderProvider());
				if (!copy.open()) {
					return 3;
				} else {
					// The contains check keeps a preprocessor from being added to children twice.
					if( ! children.contains(copy) ) {
						children.add(copy);
					}
					return 0;
				}
			}
		}
	}

	/**
	 * Open the file to be pre processed.
	 * @return true if then file has been opened.
	 */
	private boolean open() {
		return open(fileName);
	}

	/**
	 * Open the file to be pre processed by name.
	 * @param theFilename the file name passed to the reader provider.
	 * @return true if then file has been opened.
	 */
	protected boolean open(String theFilename) {
		boolean ret = false;
		Reader rdr = getReaderProvider().getReader(theFilename);
		if (rdr != null) {
			// The marker line is written before the chain wraps the reader, because the wrapped
			// reader is no longer an EmbeddedCopyReader.
			if (rdr instanceof EmbeddedCopyReader) {
				writeListing("vvv-> the following lines have been generated without being read from a file",0);
			}
			if( ppChain != null ) {
				// The chain wraps the reader before LineNumberReader does, so line numbers count
				// the lines the chain produces.
				rdr = ppChain.init(rdr);
			}
			src = new LineNumberReader(rdr);
			ret = true;
		}
		return ret;
	}

	/**
     * The method that implements the REPLACE, REPLACE ALSO and REPLACE OFF parsing.
     * 
	 * @param ts the current TokenList instance.
	 * @param keyTok the token that introduces the replacing phrase.
	 */
	void setReplaceList(TokenList ts, Token keyTok) {
		Token tempTok, lookTok;
		ReplaceList lReplaceList = new ReplaceList();
		boolean isReplacing;

		// isReplacing is false only when the key token is 679.
		isReplacing = (keyTok.getToknum() != 679);
		lookTok = getNextCrossLineToken(ts);
		if (lookTok == null){
			// In debug listing mode 2, each syntax error is thrown as a DebugListingException
			// instead of being printed. Error 7 marks an early end of tokens and points at the
			// last token read; error 9 marks an unexpected token.
			if( debugListing == 2 ) {
				throw new DebugListingException(7);
			}
			error.print(7, 4, keyTok.getFLN(),
					keyTok.getOffset(), null, null, fileName);
			return;
		}
		// This form is an optional 551, then 607, then the terminator 10006.
		boolean isOff = lookTok.getToknum()==607 || 
						lookTok.getToknum()==551;
		if( isOff ) {
			boolean isLast = lookTok.getToknum() == 551;
			tempTok = lookTok;
			if( isLast ) {
				lookTok = getNextCrossLineToken(ts);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
			}
			if (lookTok.getToknum() != 607) {
				if( debugListing == 2 ) {
					throw new DebugListingException(9);
				}
				error.print(9, 4, lookTok.getFLN(),
						lookTok.getOffset(), null, null, fileName);
				return;
			}
			tempTok = lookTok;
			lookTok = getNextCrossLineToken(ts);
			if (lookTok == null) {
				if( debugListing == 2 ) {
					throw new DebugListingException(7);
				}
				error.print(7, 4, tempTok.getFLN(),
						tempTok.getOffset(), null, null, fileName);
				return;
			}
			if (lookTok.getToknum() != 10006) {
				if( debugListing == 2 ) {
					throw new DebugListingException(9);
				}
				error.print(9, 4, lookTok.getFLN(),
						lookTok.getOffset(), null, null, fileName);
				return;
			}
			if( isLast ) {
				replaceLastOff();
			} else {
				replaceOff();
			}
			Token nextToken;
			// The token after the terminator is pushed back for the parser unless it is 10005.
			if( (nextToken = ts.getNext()) != null && nextToken.getToknum() != 10005 )
			{
				fillLookAhead(ts,nextToken);
			}
			return;
		}
		// With ALSO (271), rem is true, so the replacements already in force are kept.
		boolean isAlso = lookTok.getToknum() == 271;
		tempTok = lookTok;
		if( isAlso ) {
			lookTok = getNextCrossLineToken(ts);
			if (lookTok == null) {
				if( debugListing == 2 ) {
					throw new DebugListingException(7);
				}
				error.print(7, 4, tempTok.getFLN(),
						tempTok.getOffset(), null, null, fileName);
				return;
			}
		}
		if (lookTok.getToknum()==10006 ) {
            if( debugListing == 2 ) {
            	throw new DebugListingException(9);
            }
			error.print(9, 4, lookTok.getFLN(),
					lookTok.getOffset(), null, null, fileName);
			return;
		}
		Replace r;
		do {
			r = new Replace(isReplacing);
			// When 378 is met, the items gathered so far are committed, in-replace is set and the
			// token is pushed back. Parsing of the statement then resumes later.
			if (lookTok.getToknum() == 378) {
				setInReplace(true);
				setReplaceList(r, lReplaceList, isAlso);
				ungetNextCrossLineToken(ts);
				return;
			}
			switch(lookTok.getToknum()) {
			// These forms expect a delimited single word before 311 and an optional single word
			// after it. Modes 2 and 3 make match use startsWith and endsWith respectively.
			case 553:
			case 798:
				if( lookTok.getToknum()==553 ) {
					r.setMode(2);
				} else {
					r.setMode(3);
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()==10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()==10001 || lookTok.getToknum()==10014) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				r.addToBefore(new Token(lookTok));

				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=311) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()==10001 || lookTok.getToknum()==10014) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				// An empty replacement, two adjacent 10004 tokens, adds nothing to the after list.
				if (lookTok.getToknum()!=10004) {//non empty replacement
					r.addToAfter(new Token(lookTok));
					tempTok = lookTok;
					lookTok = getNextCrossLineToken(ts);
					if (lookTok == null) {
						if( debugListing == 2 ) {
							throw new DebugListingException(7);
						}
						error.print(7, 4, tempTok.getFLN(),
								tempTok.getOffset(), null, null, fileName);
						return;
					}
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				// During an in-replace, the end of tokens ends the statement without an error.
				if( lookTok == null && !inReplace ) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				lReplaceList.addItem(r);
				break;
			// In the general form the before text may not be empty, but the after text may be.
			case 10004:
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()==10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
                do {
					r.addToBefore(new Token(lookTok));
					tempTok = lookTok;
					lookTok = getNextCrossLineToken(ts,true,false,true);
					if (lookTok == null) {
						if( debugListing == 2 ) {
							throw new DebugListingException(7);
						}
						error.print(7, 4, tempTok.getFLN(),
								tempTok.getOffset(), null, null, fileName);
						return;
					}
				} while (lookTok.getToknum()!=10004);
				r.endBefore();
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts,false,false,false);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=311) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok=getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				if (lookTok.getToknum()!=10004) {
					if( debugListing == 2 ) {
						throw new DebugListingException(9);
					}
					error.print(9, 4, lookTok.getFLN(),
							lookTok.getOffset(), null, null, fileName);
					return;
				}
				tempTok = lookTok;
				lookTok=getNextCrossLineToken(ts,false,false,true);
				if (lookTok == null) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				while (lookTok.getToknum()!=10004) {
					r.addToAfter(new Token(lookTok));
					tempTok=lookTok;
					lookTok = getNextCrossLineToken(ts,true,false,true);
					if (lookTok == null) {
						if( debugListing == 2 ) {
							throw new DebugListingException(7);
						}
						error.print(7, 4, tempTok.getFLN(),
								tempTok.getOffset(), null, null, fileName);
						return;
					}
				}
				r.endAfter();
				lReplaceList.addItem(r);
				tempTok = lookTok;
				lookTok = getNextCrossLineToken(ts);
				if( lookTok == null && !inReplace ) {
					if( debugListing == 2 ) {
						throw new DebugListingException(7);
					}
					error.print(7, 4, tempTok.getFLN(),
							tempTok.getOffset(), null, null, fileName);
					return;
				}
				break;
			default:
				if( debugListing == 2 ) {
					throw new DebugListingException(9);
				}
				error.print(9, 4, lookTok.getFLN(),
						lookTok.getOffset(), null, null, fileName);
				return;
			}
		} while(lookTok != null ? lookTok.getToknum() != 10006 : false );
		setReplaceList(r, lReplaceList,isAlso);
		// In-replace is cleared only when the terminator was reached.
		if( lookTok != null ) {
			setInReplace(false);
		}
		Token nextToken;
		if( lookTok != null && (nextToken=ts.getNext()) != null && nextToken.getToknum() != 10005 )
		{
			fillLookAhead(ts,nextToken);
		}
	}

	/**
     * Helper to setReplaceList to add Replace items into the linked list.
     * 
	 * @param r the Replace item.
	 */
	private void addReplace(Replace r) {
		replaceList.addItem(r);
		// The item is added to every ancestor up to the root.
		if (parent != null) {
			parent.addReplace(r);
		}
	}
	
	/**
	 * The helper method to add Replace items into the linked list.
	 * @param r the Replace item.
	 * @param items the ReplaceList.
	 * @param rem the REPLACE ALSO boolean.
	 */
	void setReplaceList(Replace r, ReplaceList items, boolean rem) {
		if (parent != null) {
			if (r.isReplacing && !inReplace) {
				parent.addReplace(r);
			} else {
				// The parent gets its own copy of the items, because the loop below empties items
				// through deleteCurrent.
				parent.setReplaceList(r,new ReplaceList(items),rem);
			}
		}
		// Without ALSO, and outside an in-progress replace, the replacements already in force are
		// dropped first.
		if (!rem && !inReplace) {
			resetReplace();
		}
		// Every item from one statement shares a single progr number, one above the last one in
		// the list, so replaceLastOff can remove the group as a unit.
		int part = getNextReplProgr();
		r = items.getFirst();
		while (r != null) {
			r.setProgr(part);
			replaceList.addItem(r);
			r = items.deleteCurrent();
		}
	}

	/**
	 * Switch off all the replacements.
	 */
	void replaceOff() {
		// Only the root list is cleared; nested preprocessors forward the request to their parent.
		if (parent != null) {
			parent.replaceOff();
		} else {
			resetReplace();
		}
	}

	/**
	 * Get the next replacement number.
	 * @return the next replacement number.
	 */
	int getNextReplProgr() {
		Replace r = replaceList.getLast();
		if (r == null) {
			return 0;
		} else {
			// An empty list gives 0, and a last progr of 4 gives 5.
			return r.getProgr()+1;
		}
	}

	/**
	 * Reset the replace linked list.
	 */
	void resetReplace() {
		Replace r;

		r = replaceList.getFirst();
		while (r != null) {
			r = replaceList.deleteCurrent();
		}
	}

	/**
	 * Switch off the last replace helper method.
	 */
	void replaceLastOff() {
		if (parent != null) {
			parent.replaceLastOff();
			return;
		}
		Replace r;
		int part;

		r = replaceList.getLast();
		if (r == null) {
			return;
		}
		part = r.getProgr();
		// Removes the trailing items that share the last progr number. For example, progrs 0,1,1
		// are reduced to 0.
		do {
			r = replaceList.deleteCurrent();
		} while ((r = replaceList.getLast()) != null ? r.getProgr() == part : false);
	}

	/**
	 * Compare a token with a replacement token according to the
	 * replacement mode.
	 * 
	 * @param lf the token to check
	 * @param tk the token to compare against
	 * @param mode the replacement mode.
	 * @return true if equality is found.
	 */
	boolean match(Token lf, Token tk, int mode) {
		// Tokens produced by a replacement never match, so replaced text is not replaced again.
		if(lf instanceof ReplacedToken) {
			return false;
		}
		if(lf.getToknum() == 10016 &&
				tk.getToknum() == 10016)
			return true;
		String a = "";
		String b = "";
		if(lf.getToknum() == 10001 &&
		   tk.getToknum() == 10001) {
			// Both tokens are delimited words. The first and last characters are stripped, and the
			// rest is compared without mapping '_' or trimming. This needs words of at least two
			// characters.
			a = lf.getWord().substring(1, lf.getWord().length() - 1);
			b = tk.getWord().substring(1, tk.getWord().length() - 1);
		} else {
			// For example, "my_name " and "MY-NAME" compare equal here.
			a = lf.getWord().toUpperCase().replace('_', '-').trim();
			b = tk.getWord().toUpperCase().replace('_', '-').trim();
		}
		// Mode 1 needs equal lengths. Modes 2 and 3 need the token to be at least as long as the
		// pattern. For example, with mode 2 "WS-TOTAL" matches "WS-".
		if(a.length() < b.length() ||
		   (mode == 1 && a.length() > b.length())) {
			return false;
		}
		switch (mode) {
		case 3:
			return a.endsWith(b);
		case 2:
			return a.startsWith(b);
		default:
			return a.equalsIgnoreCase(b);
		}
	}

	/**
	 * Get the current line number.
	 * @return the current line number.
	 */
	int getLineNumber() {
		// Before the file is opened the line number is always 0.
		if (src != null) {
			return lineCount;
		} else {
			return 0;
		}
	}


	/**
	 * Get the original filename of the processed file.
	 * @return the original filename of the processed file.
	 */
	public String getOrigFilename() {
		return origFilename;
	}

	/**
	 * Get the filename of the file that is currently being pre processed.
	 * @return the filename of the file that is currently being pre processed.
	 */
	@Override
	public String getFileName() {
		return fileName;
	}

	/**
	 * Get the vector of the children pre processors;
	 */
	@Override
	public Vector getChildren() {
		return children;
	}
	
	/**
	 * Get the parent preprocessor of this preprocessor.
	 * @return the parent preprocessor of this preprocessor.
	 */
	@Override
	public PreProcessor getParent() {
		return parent;
	}

	/**
	 * Set the global decimal point switch on or off.
	 * @param dpc the global decimal point switch.
	 */
	public void setDecimalPointIsComma(boolean dpc) {
		if (dpc) {
			decimalPoint = ',';
		} else {
			decimalPoint = '.';
		}
	}
	
	/**
	 * @return "$isDPC$" if -sddp is set, otherwise "true" or "false".
	 */
	public String decimalPointIsComma() {
		// With -sddp a placeholder string is returned whatever the setting.
		if( ol.getOption("-sddp") != null ) {
			return "$isDPC$";
		} else {
			return decimalPoint == ',' ? "true" : "false";
		}
	}

	
	void setEnvValue(String v) {
		envValue = v;
	}
	
	void setEnvName(String v) {
		envName = v;
	}
	
	String getEnvValue() {
		return envValue;
	}
	
	String getEnvName() {
		return envName;
	}
	
	/**
	 * @return
	 * 	The full EXEC SQL is present.
	 */
	boolean getExecSql() {
		return execSql;
	}
}
