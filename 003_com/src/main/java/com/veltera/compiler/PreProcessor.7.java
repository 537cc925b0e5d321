package com.veltera.compiler;
import com.veltera.interfaces.compiler.IPreProcessor;
import java.io.File;

/**
 *  Pre-Processor 
 */
public class PreProcessor implements CobolToken,ErrorsNumbers,IPreProcessor 
{
	private String fileName;
	private int lineCount;  
	private ReplaceList replaceList=new ReplaceList();
	private Errors error;
	
	private void showIgnoredDirectiveMessage(Token directive,TokenList list,  int begin) {
		// The words from begin onward are joined with single spaces. If there is no token at
		// begin, an empty text is reported.
		String dir ="";
		Token token = list.getAt(begin);
		if(token != null)
			do {
				if(dir.length() >  0) {
					dir =dir +" ";
				}
				dir =dir +token.getWord();
				token = list.getNext();
			} 
			while(token != null);
		error.print(106,2, directive.getFLN(), directive.getOffset(), dir, null, fileName);
	}

	/**
	 *To get the current line number of the source being parsed
	 *
	 *@return	integer value, representing the line number
	 *it is useful for error message
	 */
	@Override
	public int getLineCount() {
		return lineCount; 
	}

	void doReplace (TokenList tokenList) {
		// With no replace entries, the list is left unchanged.
		if(replaceList.getFirst() == null) {
			return; //exit immediate, no way to replace
		}
		TokenList rTokenList = new TokenList();
		Token t;
		t = tokenList.getFirstWithSep();
		while(t != null) {
			TokenList alternateTokenList = null;
			Replace replace = replaceList.getFirst();
			// Only the first replace entry that matches is applied to a token.
			while(alternateTokenList == null && replace != null) {
				int mode = replace.getMode();
				switch(mode) {
				case 2: // leading
				case 3: // trailing
					Token replaceBefore = replace.getFirstFromBefore();
					String match = replaceBefore.getWord();
					String insertion = "";
					if(replace.getFirstFromAfter() != null) {
						insertion = replace.getFirstFromAfter().getWord();
					}
					int toRemove = match.length(); 
					int sizeIns = insertion.length();
					String txt = t.getWord();                            
					int sizeWord = txt.length();
					if(match(t,replaceBefore,mode)) {
						//do it !
						alternateTokenList = new TokenList(); 
						if(mode == 2) {
							// Leading replace: with match "AB", insertion "XY" and word "ABC", the
							// result is "XYC" and its length is 3 - 2 + 2 = 3.
							alternateTokenList.addItem(new ReplacedToken(t.getToknum(), insertion+txt.substring(toRemove), sizeWord - toRemove + sizeIns, 
									t.getOffset(), fileName));
						} else {
							// Trailing replace: with match "AB", insertion "XY" and word "CAB",
							// the result is "CXY".
							alternateTokenList.addItem(new ReplacedToken(t.getToknum(), txt.substring(0, sizeWord - toRemove)+insertion, sizeWord - toRemove + sizeIns, 
									t.getOffset(), fileName));
						}
					}
					break;
				default:
					//recognized -->this routine has something todo :-)
					int toMatch = replace.getBeforeItemNum();
					int j = 0;
					int tokenToBeDeleted = 0;
					Token before = replace.getAtFromBefore(j);
					TokenList collectedBeforeTokens = tokenList;
					if(match(t,before,mode)) {
						j++;
						for(;j<toMatch;j++) {
							before = replace.getAtFromBefore(j);
							Token n = collectedBeforeTokens.getNextWithSep();
							if(n == null){
								//this routine allows matching of statements that spans on multiple lines.
								if(collectedBeforeTokens == tokenList){
									collectedBeforeTokens = new TokenList();
									getNextCrossLineToken(collectedBeforeTokens, true, true, true, true);
									n = collectedBeforeTokens.getFirstWithSep();
								} else {
									//update previous list
									n = getNextCrossLineToken(collectedBeforeTokens, true, true, true, true);
								}
							} 
							if(n == null) {
								break;
							} else { 
								if(!match(n,before,mode)) {
									//last chance...the compiler doesn't known ALWAYS the end of a statement
									//then..the end of a line is treated as it termined the statement
									//the match is accepted...let's obtain in other way
									//increase number of token to be deleted...
									// 10005 = new line, 10016 = space
									if(n.getToknum() == 10005 || n.getToknum() == 10016) {
										//not itemNumber changed
										j--;
										tokenToBeDeleted++;
										continue;
									}
									// The pattern has a separator the source lacks. The source
									// cursor steps back so the same source token is compared with
									// the next pattern item, and one fewer token is deleted.
									if(before.getToknum() == 10005 || before.getToknum() == 10016) {
										//not itemNumber changed
										//token will be deleted on same position...
										collectedBeforeTokens.getPreviousWithSep();
										tokenToBeDeleted--;
										continue;
									}
									break;
								}
							}
						}
					}
					// Processed tokens are deleted from the front, so t is always first and this
					// puts the cursor back on it after the look-ahead.
					tokenList.getFirstWithSep();
					//the list is matched --->modify the tokens
					if(j == toMatch) {
						alternateTokenList = new TokenList();
						Token a = replace.getFirstFromAfter();
						while(a != null) {
							alternateTokenList.addItem(a);						
							a = replace.getNextFromAfter();
						}
						// Tokens taken from later lines are appended to the current list so the
						// deletion loop below removes them too.
						if(collectedBeforeTokens != tokenList){
							//put the first token
							Token bb = collectedBeforeTokens.getFirstWithSep();
							while(bb != null){
								tokenList.addItem(bb);
								bb = collectedBeforeTokens.deleteCurrentWithSep();
							}
							//get all of them
							tokenList.getFirstWithSep();
						}
						// Each current token is deleted again at the end of the loop, so this
						// removes toMatch - 1 + tokenToBeDeleted more. With toMatch 3 and one
						// extra source separator, 3 are removed here and 4 in all.
						for(int k = 1-tokenToBeDeleted; k< toMatch; k++) {
							tokenList.deleteCurrentWithSep(); //remove the visited tokens
						}
					} else {
						if(collectedBeforeTokens != tokenList){
							// On a failed match, tokens already read from later lines are handed
							// to fillLookAhead.
							fillLookAhead(collectedBeforeTokens, collectedBeforeTokens.getFirstWithSep());
						}
					}
				}
				replace = replaceList.getNext();
			}
			if(alternateTokenList == null) {
				rTokenList.addItem(t);
				t = tokenList.deleteCurrentWithSep();
			} else {
				Token aa = alternateTokenList.getFirstWithSep();
				while(aa != null) {
					rTokenList.addItem(aa);
					aa = alternateTokenList.deleteCurrentWithSep();
				}
				t = tokenList.deleteCurrentWithSep(); //remove tokens from source
			}
		}
		//lets reresh original list with replaced text
		Token aa = rTokenList.getFirstWithSep();
		while(aa != null) {
			tokenList.addItem(aa);
			aa = rTokenList.deleteCurrentWithSep();
		}
	}
	private File doCopyResource(TokenList tList,Token t) {		
		String addDir = "";
		Token tt,actualLoc,nameLoc;
		// Every missing token reports error 6 at the last good token and returns null.
		if((tt = getNextCrossLineToken(tList)) == null) {
			error.print(6,4,t.getFLN(), t.getOffset(),null,null, fileName);
			return null;
		}
		String resourceName;
		nameLoc = tt;
		try {
			resourceName = getStrLiteral(tList,tt);
			if(resourceName== null){
				resourceName = tt.getOriginalWord();
			}
		} catch (GeneralErrorException e) {
			return null;
		}
		actualLoc = tt;
		if((tt = getNextCrossLineToken(tList)) == null) {
			error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
			return null;
		}
		// A 606 or 524 token introduces a directory. A 10001 token is stripped of its first and
		// last characters, and the separator is added below.
		if(tt.getToknum() == 606 || tt.getToknum() == 524) {
			//you should found the name 
			actualLoc = tt;
			tt = getNextCrossLineToken(tList);
			if(tt == null) {
				error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
				return null;
			} 
			if(tt.getToknum()==10001 ) {
				addDir = tt.getWord().substring(1,tt.getWord().length()-1);
			} else {
				addDir = tt.getWord();
			}
			actualLoc = tt;
			tt = getNextCrossLineToken(tList);
			if(tt == null) {
				error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
				return null;
			}
		}
		if(addDir.length() > 0){
			addDir = addDir + File.separator;
		}
                
		File f = getFileFinder().findFile(addDir+resourceName);
		if(f == null){
			error.print(285,3,nameLoc.getFLN(), nameLoc.getOffset(),null,null, fileName);
		}
		return f;
	}
	
	private abstract class ReplaceAddTo{
		final Replace replace;
		
		ReplaceAddTo(Replace replace) {
			this.replace = replace;
		}
		
		abstract void add(Token t);
	}
	
	private class ReplaceAddToBefore extends ReplaceAddTo {
		ReplaceAddToBefore(Replace replace) {
			super(replace);
		}
		
		@Override
		void add(Token t) {
			replace.addToBefore(t);
		}
	}

	private class ReplaceAddToAfter extends ReplaceAddTo {
		private Token sep;
		
		ReplaceAddToAfter(Replace replace) {
			super(replace);
		}
		
		@Override
		void add(Token t) {
			// A space token is placed between items, never before the first. The one instance
			// built from the first token is reused for every gap.
			if(sep != null) {
				replace.addToAfter(sep);
			} else {
				sep = new Token(t);
				sep.setToknum(10016);
				sep.setWord(" ");
			}
			replace.addToAfter(t);
		}
	}

	private Token checkReplVarName(Token t, ReplaceAddTo addTo, TokenList tList, Token actualLoc) {
		addTo.add(new Token(t));						
		if(t.getToknum() != 10014) {
			while((t = getNextCrossLineToken(tList)) != null && 
					(t.getToknum()==606 || t.getToknum()==524)
			) {
				addTo.add(new Token(t));
				t = getNextCrossLineToken(tList);
				if(t == null) {
					error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
					return null;
				}
				if(!t.isWord()) {
					error.print(8,4,t.getFLN(), t.getOffset(),t.getWord(),null, fileName);
					return null;
				}
				addTo.add(new Token(t));
			}
			if(t != null && t.getToknum() == 40) {
					int cDepth= 1;
					addTo.add(new Token(t));
					// The next token is read before cDepth is tested, so the token after the
					// closing parenthesis is fetched and returned without being added.
					while((t = getNextCrossLineToken(tList)) != null && cDepth>0) {
						if(t.getToknum() == 41) {
							cDepth--;
						} else if(t.getToknum() == 40){
							cDepth++;
						} else {
							if(!t.isWord() && t.getToknum() != 10002 
									&& t.getToknum() != 43 && t.getToknum() != 45 && t.getToknum() != 58) {
								error.print(8,4,t.getFLN(), t.getOffset(),t.getWord(),null, fileName);
								return null;
							}
						}
						addTo.add(new Token(t));
					}
			}
		} else {
			while(t.getToknum() == 10014 
				) {
					//here is a dual word --> environment-name
					t = getNextCrossLineToken(tList);
					if(t == null) {
						error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
						return null;
					}
					if(t.getToknum()==10001 ||  t.getToknum() == 10014 ) {
						addTo.add(new Token(t));
					} else {
						error.print(8,4,t.getFLN(), t.getOffset(),t.getWord(),null, fileName);
						return null;
					}
			}
			//get the next one
			t = getNextCrossLineToken(tList);
			if(t == null) {
				error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
				return null;
			}
		}
		if(t==null) {
			error.print(6,4,actualLoc.getFLN(), actualLoc.getOffset(),null,null, fileName);
			return null;
		}
		return t;
	}
	
	private String getStrLiteral(TokenList tokenList, Token toUse) throws GeneralErrorException {
		String literal = null;
		Token actualLoc = toUse;
		if(toUse.getToknum() == 10001) {
			literal = toUse.getWord().substring(1,toUse.getWord().length()-1);
		} else if(toUse.getToknum() == 10014) {
			// A 10014 token loses its first and last two characters and is joined with the
			// following ones until a 10001 token ends it. Any other token throws.
			literal = toUse.getWord().substring(1,toUse.getWord().length()-2);
			do {
				toUse = getNextCrossLineToken(tokenList);
				if(toUse == null) {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
				if(toUse.getToknum() ==10001) {
					literal = literal + toUse.getWord().substring(1,toUse.getWord().length()-1);
				} else if(toUse.getToknum() == 10014) {
					literal = literal + toUse.getWord().substring(1,toUse.getWord().length()-2);
				} else {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
			} while(toUse.getToknum() != 10001);
		} else if(toUse.getToknum() == 10024) {
			// A 10024 piece loses only its first character. Each following piece must come after a
			// token numbered 1.
			literal = toUse.getWord().substring(1,toUse.getWord().length());
			do {
				Token sep = getNextCrossLineToken(tokenList);
				if(sep == null || sep.getToknum() != 1) {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
				toUse = getNextCrossLineToken(tokenList);
				if(toUse == null) {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
				if(toUse.getToknum() ==10001) {
					literal = literal + toUse.getWord().substring(1,toUse.getWord().length()-1);
				} else if(toUse.getToknum() == 10024) {
					literal = literal + toUse.getWord().substring(1,toUse.getWord().length());
				} else {
					throw new GeneralErrorException(1,4,actualLoc,"",error);
				}
			} while(toUse.getToknum() != 10001);
		} 
		// Returns null when the token is none of the three literal kinds, and the caller then uses
		// the original word.
		return literal;
	}

}
