package com.veltera.compiler;

import com.veltera.interfaces.compiler.CachedFileFinder;
import com.veltera.interfaces.compiler.IPreProcessor;
import com.veltera.rts.Config;
import java.io.File;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

public class PreProcessor implements CobolToken, ErrorsNumbers, IPreProcessor {

	private char[] lineBuffer = new char[513];
	private boolean ignoreConditions;
	private String fileName;
	private File file;
	/**
	 * Source opened by COPY or INCLUDE, read before this file resumes.
	 */
	private PreProcessor copy;

	private int format;
	private boolean execSql;
	private boolean inExecSql;
	private boolean inReplace;

	private boolean inExec;
	private Errors error;
	private OptionList ol;
	private boolean propagate;

	/**
	 * Set when a picture keyword ended a line without its string.
	 */
	private boolean picture;

	/**
	 * One open conditional block. skip says whether its lines are dropped. eval is set only for
	 * the evaluate kind and holds the value its arms compare against.
	 */
	private static class Branch {

		Token directive;
		boolean skip;
		Token eval;

		Branch(Token directive,boolean skip) {
			this.directive = directive;
			this.skip = skip;
		}

		Branch(Token directive,Token eval) {
			this.directive = directive;
			this.eval = eval;
		}

		@Override
		public String toString() {
			if(eval==null) {
				return ">>IF   line "+directive.getFLN();
			} else {
				return ">>WHEN line "+directive.getFLN()+", cond="+eval;
			}
		}
	}

	/**
	 * Stack of Branch, innermost last.
	 */
	private final Stack skipping;
	private boolean panvalet;
	private boolean programStarted;
	/**
	 * Reads the next source line and adds its tokens to the given vector, acting on the
	 * directives it holds. Returns -1 at the end of the source, 0 for a "*>" line met while
	 * a picture string is pending, 1 otherwise.
	 */
	int getLine(Vector tokens,TokenManager tm) {
		int curSeq = 0;
		// A nested copy source is drained first. Once it returns a negative value it is given its
		// footer, closed and dropped, and the line is read from this file in the same call.
		if(copy!=null) {
			int ret = copy.getLine(tokens,tm);
			if(ret>=0) {
				return ret;
			}
			copy.fileFooter();
			copy.closeSource();
			copy = null;
		}
		// This is the top branch as it stood before this line. A directive on this line toggles it
		// (416) or pops it (432, 430).
		Branch branch = skipping.isEmpty() ? null : (Branch)skipping.peek();
		boolean skip = false;
		boolean debugging = tm!=null?tm.debuggingMode:false;
		if(branch!=null) {
			// Skipping holds if any branch on the stack skips, so a branch whose own test is true
			// stays skipped inside a skipped outer one. The scan stops at the first skipping
			// branch from the top.
			for(int i=skipping.size()-1; i>=0&&!skip; i--) {
				Branch tmp = (Branch)skipping.elementAt(i);
				skip = tmp.skip;
			}
		}
		//Get the next line
		StringBuffer strAppo = new StringBuffer();
		TokenList tokenizedLine;
		if((tokenizedLine = getTokenizedLine(strAppo,debugging))==null) {
			return -1;
		}
		strAppo.delete(0,strAppo.length());

		// While skipping, only the conditional directives are looked at
		if(skip&&!isDebugListing()) {
			if(tokenizedLine.getItemNum()<2) {
				return 1;
			}
			Token t1 = tokenizedLine.getFirst();
			if(t1==null || t1.getToknum()!=10003) {
				return 1;
			}
			t1 = tokenizedLine.getNext();
			if(t1==null) {
				return 1;
			}
			switch(t1.getToknum()) {
			case 416:
			case 430:
			case 432:
			case 465:
			case 522:
			case 832:
				break;
			default:
				return 1;
			}
		}

		Token currToken = tokenizedLine.getFirst();

		// A picture string left pending by the previous line
		if(picture&&currToken!=null&&currToken.getToknum()!=10003) {
			// A "*>" comment at offset 0 returns 0 and keeps the picture pending for the next
			// line.
			if(currToken.getOffset()==0&&currToken.getWord().charAt(0)=='*'&&
					currToken.getWord().charAt(1)=='>') {
				return 0;
			}
			if((currToken = getPicture(tokenizedLine,currToken))!=null) {
				addElement(tokens,currToken);
				curSeq++;
				picture = false;
				currToken = tokenizedLine.getNext();
			}
		}

		// Process the tokens of the line
		for(; currToken!=null; currToken = tokenizedLine.getNext()) {
			// In debug listing mode, 378, 679, 10003 and 10004 go on to the usual handling. All
			// other tokens except EXEC are passed through as they are.
			if(isDebugListing()) {
				switch(currToken.getToknum()) {
				case 378:
				case 679:
				case 10003:
				case 10004:
					break;
				case 472: {
					// The SQL INCLUDE lookahead is undone by restoring the saved index, whether it
					// matched or not.
					int pos = tokenizedLine.getCurrentIndex();
					Token next;
					boolean isInclude = false;
					if((next = getNextCrossLineToken(tokenizedLine))!=null) {
						if(next.getWord().equals("SQL")) {
							if((next = getNextCrossLineToken(tokenizedLine))!=null) {
								if(next.getWord().equals("INCLUDE")) {
									isInclude = true;
									curSeq = 0;
								}
							}
						}
					}
					currToken = tokenizedLine.getAt(pos);
					// EXEC SQL INCLUDE goes on to the usual processing
					if(isInclude) {
						break;
					}
					addElement(tokens,currToken);
					curSeq++;
					continue;
				}
				default:
					addElement(tokens,currToken);
					curSeq++;
					continue;
				}
			}
			// Inside EXEC SQL every token passes through unchanged until 431 closes it.
			if(inExecSql) {
				addElement(tokens,currToken);
				curSeq++;
				if(currToken.getToknum()==431) {
					inExecSql = inExec = false;
				}
			} else {
				switch(currToken.getToknum()) {
				case 285:
				case 389:
				case 390:
				case 536:
				case 677:
				case 708: {
					addElement(tokens,currToken);
					curSeq++;
					Token tmp;
					// Format 3 is the one set by SOURCE FORMAT FREE. In the other formats, a
					// following 10006 ends the entry and the tokens from offset 4 onward are
					// dropped. The token that stopped the scan is put back, and curSeq restarts so
					// that token counts as the start of a sequence.
					if(getFormat()!=3&&
							(tmp = getNextCrossLineToken(tokenizedLine,false,
									false))!=null) {
						if(tmp.getToknum()==10006) {
							addElement(tokens,tmp);
							curSeq++;
							// Skip the following tokens that start at column 4 or beyond
							for(;(tmp = getNextCrossLineToken(tokenizedLine,false,
									false))!=null;) {
								if(tmp.getOffset()<4) {
									break;
								}
							}
							curSeq = 0;
						}
						ungetNextCrossLineToken(tokenizedLine);
					}
					continue;
				}
				case 315:
				case 649:
					// Before any line has produced tokens, these tokens at the start of a sequence
					// drop the rest of the line.
					if(!programStarted&&curSeq==0) {
						while(tokenizedLine.getNext()!=null) {
							;
						}
						continue;
					}
					/* Falls through */
				case 10004:
					// In replace mode, 10004 (and 315/649 reaching here) feed the replace list,
					// and 10006 ends replace mode.
					if(inReplace) {
						ungetNextCrossLineToken(tokenizedLine);
						setReplaceList(tokenizedLine,currToken);
						continue;
					}
					/* Falls through */
				case 10006:
					if(inReplace) {
						setInReplace(false);
						continue;
					}
					break;
				case 378: { // COPY
					Token next;
					// RESOURCE takes the resource path. Otherwise the lookahead token is put back,
					// and after a successful copy the rest of the statement up to 10006 is
					// dropped.
					if((next = tokenizedLine.getNext())!=null) {
						if("RESOURCE".equals(next.getWord())) {
							File f = doCopyResource(tokenizedLine,next);
							if((f!=null)&&(tm!=null)) {
								tm.addCopyResource(f);
							}
						} else {
							tokenizedLine.getPrevious();
							if(doCopy(tokenizedLine,currToken)) {
								Token t;
								while((t = getNextCrossLineToken(tokenizedLine))!=null&&
										t.getToknum()!=10006) {
									;
								}
							}
						}
					} else {
						error.print(6,4,currToken.getFLN(),currToken.getOffset(),null,null,fileName);
					}
					continue;
				}
				case 415:
				case 454:
				case 726:
				case 727:
				case 728:
					// These tokens drop the rest of the line when they start a sequence. Later in
					// a sequence they are passed through only inside EXEC, and elsewhere report
					// error 4.
					if(curSeq>0) {
						if(inExec) {
							addElement(tokens,currToken);
						} else {
							error.print(4,4,currToken.getFLN(),currToken.getOffset(),null,
									null,fileName);
						}
					} else {
						// The rest of the line is not processed
						while(tokenizedLine.getNext()!=null) {
							;
						}
					}
					continue;
				case 472: { // EXEC
					// EXEC is special only at the start of a sequence. EXEC SQL INCLUDE goes to
					// doInclude, and EXEC SQL BEGIN/END DECLARE is dropped up to 431. Any other
					// form puts back exactly the lookahead tokens it read and passes EXEC through.
					if(curSeq==0) {
						inExec = true;
						Token next;
						if((next = getNextCrossLineToken(tokenizedLine))!=null) {
							if(next.getWord().equalsIgnoreCase("SQL")) {
								// execSql stays set once any EXEC SQL is met. inExecSql ends at
								// 431.
								execSql = true;
								inExecSql = true;
								if((next = getNextCrossLineToken(tokenizedLine))!=null) {
									if(next.getWord().equalsIgnoreCase("INCLUDE")) {
										doInclude(tokenizedLine,next);
										inExecSql = inExec = false;
										tokenizedLine.getLast();
										continue;
									} else if(next
											.getWord()
											.equalsIgnoreCase("BEGIN")||
											next
											.getWord()
											.equalsIgnoreCase("END")) {
										Token next0;

										if((next0 = getNextCrossLineToken(tokenizedLine))!=null) {
											if(next0
													.getWord()
													.equalsIgnoreCase(
															"DECLARE")) {
												for(Token tmp;(tmp = getNextCrossLineToken(
														tokenizedLine))!=null;) {
													if(tmp.getToknum()==431) {
														break;
													}
												}
												inExecSql = inExec = false;
												tokenizedLine.getLast();
												continue;
											} else {
												ungetNextCrossLineToken(tokenizedLine);
												ungetNextCrossLineToken(tokenizedLine);
												ungetNextCrossLineToken(tokenizedLine);
												addElement(tokens,currToken);
												curSeq++;
												continue;
											}
										} else {
											ungetNextCrossLineToken(tokenizedLine);
											ungetNextCrossLineToken(tokenizedLine);
											addElement(tokens,currToken);
											curSeq++;
											continue;
										}
									} else {
										ungetNextCrossLineToken(tokenizedLine);
										ungetNextCrossLineToken(tokenizedLine);
										addElement(tokens,currToken);
										curSeq++;
										continue;
									}
								} else {
									ungetNextCrossLineToken(tokenizedLine);
									addElement(tokens,currToken);
									curSeq++;
									continue;
								}
							}
							ungetNextCrossLineToken(tokenizedLine); // Return to the previous token
							addElement(tokens,currToken);
							curSeq++;
							continue;
						}
						addElement(tokens,currToken);
						curSeq++;
						continue;
					}
					addElement(tokens,currToken);
					curSeq++;
					continue;
				}
				case 630:
				case 631: {
					addElement(tokens,currToken);
					curSeq++;
					Token t1;
					// When no picture string follows on this line, it is taken from the next line.
					if((t1 = getPicture(tokenizedLine,tokenizedLine.getNext()))!=null) {
						addElement(tokens,t1);
						curSeq++;
					} else {
						picture = true;
					}
					continue;
				}
				case 679:
					setReplaceList(tokenizedLine,currToken);
					continue;
				case 10003: { // directive
					Token t = currToken;
					// A directive not at the start of a sequence reports error 4 but is still
					// carried out.
					if(curSeq>0) {
						error.print(4,4,currToken.getFLN(),currToken.getOffset(),null,
								null,fileName);
					}
					Token tFLN = currToken;
					Token next;
					if((next = tokenizedLine.getNext())!=null) {
						if(next.getToknum()==626) {
							continue;
						}
						if("SOURCE".equals(next.getWord())&&
								(next = tokenizedLine.getNext())!=null&&
								"FORMAT".equals(next.getWord())) {
							if((next = tokenizedLine.getNext())!=null&&
									"IS".equals(next.getWord())) {
								next = tokenizedLine.getNext();
							}
							// The FIXED, TERMINAL, FREE and VARIABLE keywords give formats 1, 2, 3
							// and 4. PREVIOUS restores the earlier format.
							if(next!=null) {
								if("FIXED".equals(next.getWord())) {
									setFormat(1);
								} else if("FREE".equals(next.getWord())) {
									setFormat(3);
								} else if("TERMINAL".equals(next.getWord())) {
									setFormat(2);
								} else if("VARIABLE".equals(next.getWord())) {
									setFormat(4);
								} else if("PREVIOUS".equals(next.getWord())) {
									resetFormat();
								} else {
									error.print(100,4,next.getFLN(),next.getOffset(),null,
											null,fileName);
								}
							} else {
								error.print(100,4,t.getFLN(),t.getOffset(),null,null,
										fileName);
							}
						} else if(next.getToknum()==522) {
							// With ignoreConditions set, conditional directives change nothing.
							if(!ignoreConditions) {
								PreCondition cond = new PreCondition(this,tokenizedLine);
								int retCond = cond.parse();
								if(retCond!=0) {
									// Parse errors are reported only outside skipped code. A
									// branch is pushed even after a parse error, so the closing
									// directive still finds it.
									if(!skip) {
										error.print(retCond,4,next.getFLN(),next.getOffset(),
												null,null,fileName);
									}
								}
								if(cond.evaluate()) {
									skipping.push(new Branch(next,false));
								} else {
									skipping.push(new Branch(next,true));
								}
							}
						} else if(next.getToknum()==416) {
							if(!ignoreConditions) {
								if(branch==null) {
									error.print(100,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								} else {
									branch.skip = !branch.skip;
								}
							}
						} else if(next.getToknum()==432) {
							if(!ignoreConditions) {
								if(branch==null) {
									error.print(100,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								} else {
									skipping.pop();
								}
							}
						} else if(next.getToknum()==465) {
							if(!ignoreConditions) {
								next = tokenizedLine.getNext();
								if(next!=null) {
									Token cstVal;
									// The evaluated name must be a defined constant, or error 111
									// is reported. The branch keeps the constant as the value that
									// the arms compare against.
									if((cstVal = getConstant(next.getWord()))!=null) {
										skipping.push(new Branch(next,cstVal));
									} else {
										error.print(111,4,next.getFLN(),next.getOffset(),
												next.getWord(),null,fileName);
									}
								} else {
									error.print(100,4,t.getFLN(),t.getOffset(),null,null,
											fileName);
								}
							}
						} else if(next.getToknum()==430) {
							if(!ignoreConditions) {
								// These need an enclosing evaluate-type branch, meaning one with
								// eval set.
								if(branch==null||branch.eval==null) {
									error
									.print(100,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								} else {
									skipping.pop();
								}
							}
						} else if(next.getToknum()==832) {
							if(!ignoreConditions) {
								if(branch==null||branch.eval==null) {
									error
									.print(100,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								} else {
									next = tokenizedLine.getNext();
									if(next!=null) {
										// With 617 the arm is taken only if no earlier arm
										// matched. Otherwise it is taken only if none matched yet
										// and the arm value compares equal to the evaluated value.
										if(next.getToknum()==617) {
											branch.skip = (branch.eval.getWord()==null);
										} else {
											branch.skip =
												(branch.eval.getWord()==null||
												compare(next,branch.eval)!=0);
										}
										// Clearing the evaluated word marks the evaluation as
										// matched, so every later arm, including 617, is skipped.
										if(!branch.skip) {
											branch.eval.setWord(null);
										}
									} else {
										error.print(100,4,t.getFLN(),t.getOffset(),null,
												null,fileName);
									}
								}
							}
						} else if("PROPAGATE".equals(next.getWord())) {
							// No operand or 610 turns propagate on, 607 turns it off, and anything
							// else reports error 5.
							if((next = tokenizedLine.getNext())!=null&&
									next.getToknum()!=610) {
								if(next.getToknum()==607) {
									propagate = false;
								} else {
									error.print(5,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								}
							} else {
								propagate = true;
							}
						} else if("IMP".equals(next.getWord())) {
							if((next = tokenizedLine.getNext())!=null) {
								if("OPTION".equals(next.getWord())) {
									if((next = tokenizedLine.getNext())!=null&&
											next.getToknum()==10001) {
										String plain = next.getPlain();
										// The literal is split on white space, and each option is
										// added on its own.
										StringTokenizer optionList =
											new StringTokenizer(plain);
										while(optionList.hasMoreTokens()) {
											String option = optionList.nextToken();
											String tmpOption;
											if((tmpOption = ol.addOption(option))!=null) {
												// Adding -sp= or -ce= clears the file finder's cache
												// when it is a CachedFileFinder.
												if(tmpOption.equals("-sp=")||
														tmpOption.equals("-ce=")) {
													if(getFileFinder() instanceof CachedFileFinder) {
														((CachedFileFinder)getFileFinder()).clearCache();
													}
												}
											} else {
												error.print(5,4,next.getFLN(),
														next.getOffset(),option,null,
														fileName);
											}
										}
										// panvalet and the option check are redone after the whole
										// list has been added.
										panvalet = ol.getOption("-cpanv")!=null;
										ol.checkOptions();
										if(ol.hasErrors()) {
											error.print(ol.getErrorNum(),4,next.getFLN(),
													next.getOffset(),
													plain,null,fileName);
										}
										initRW(false);
									} else {
										error.print(5,4,next!=null?next.getFLN():t.getFLN(),
												t.getOffset(),t.getWord(),null,fileName);
									}
									ol.notifyListChanges();
								} else if("MARGIN-R".equals(next.getWord())) {
									// Needs the exact words IS AFTER END OF RECORD, each consumed
									// in turn, to select format 5.
									if(nextEquals(tokenizedLine,"IS")&&
											nextEquals(tokenizedLine,"AFTER")&&
											nextEquals(tokenizedLine,"END")&&
											nextEquals(tokenizedLine,"OF")&&
											nextEquals(tokenizedLine,"RECORD")) {
										setFormat(5);
									} else {
										error.print(5,4,next.getFLN(),next.getOffset(),
												next.getWord(),null,fileName);
									}
								} else {
									error.print(5,4,next.getFLN(),next.getOffset(),
											next.getWord(),null,fileName);
								}
							} else {
								error.print(5,4,t.getFLN(),t.getOffset(),
										t.getWord(),null,fileName);
							}
						} else if(next.getToknum()==463) {
							int off = next.getOffset();
							int fln = next.getFLN();
							String str = "";
							// The rest of the line is joined with a trailing space after each
							// word, e.g. "A B ", into one 10026 token placed at the directive.
							while((next = tokenizedLine.getNext())!=null) {
								str += next.getWord()+" ";
							}
							addElement(tokens,new Token(10026,str,fln,off,fileName));
						} else if("DEFINE".equals(next.getWord())) {
							if((next = tokenizedLine.getNext())!=null) {
								if(next.getToknum()==10009) {
									Token def = next;
									Token val = null;
									Token fromEq = null;
									boolean defRem = false;
									boolean constant = false;
									if((next = tokenizedLine.getNext())!=null&&
											next.getToknum()==280) {
										next = tokenizedLine.getNext();
									}
									if(next!=null) {
										switch(next.getToknum()) {
										case 607:
											defRem = true;
											break;
										case 10001:
											/* Falls through */
										case 10002:
											val = next;
											break;
										case 10009:
											if("PARAMETER".equals(next.getWord())) {
												// The value is read from configuration under "."
												// plus the lower-case name, e.g. name FOO reads
												// ".foo".
												String str = Config.a("."+
														def.getWord().toLowerCase(Locale.US),(String)null);
												if(str==null) {
													error.print(111,4,next.getFLN(),next.getOffset(),
															def.getWord()+" PARAMETER",null,fileName);
												} else {
													val = new Token(next);
													val.setWord(str);
												}
												break;
											}
											/* Falls through */
										default:
											error.print(100,4,t.getFLN(),t.getOffset(),null,null,
													fileName);
											break;
										}
										// A following 623 makes the define unconditional. It then
										// removes or replaces the constant without the checks
										// below.
										if((fromEq = tokenizedLine.getNext())!=null) {
											if(fromEq.getToknum()==623) {
												constant = true;
											} else {
												tokenizedLine.getPrevious();
											}
										}
										// After an error no value exists, so nothing is defined.
										if(val==null&&!defRem) {
											continue;
										}
										if(!constant) {
											Token def1 = getConstant(def);
											// Removing an undefined constant reports 111.
											if(defRem) {
												if(def1==null) {
													error.print(111,4,t.getFLN(),t.getOffset(),
															def.getWord(),null,fileName);
												} else {
													removeConstant(def);
												}
												continue;
											}
											// Redefining with a different value reports 157.
											// Redefining with the same value is allowed.
											if(def1!=null&&compare(def1,val)!=0) {
												error.print(157,4,t.getFLN(),t.getOffset(),
														def.getWord(),null,fileName);
												continue;
											}
											addPreProcConstant(def,val);
											continue;
										}
										if(defRem) {
											removeConstant(def);
										} else {
											addPreProcConstant(def,val);
										}
									} else {
										error.print(100,4,t.getFLN(),t.getOffset(),null,null,
												fileName);
									}
								} else {
									error.print(100,4,next.getFLN(),next.getOffset(),null,null,
											fileName);
								}
							} else {
								error.print(100,4,t.getFLN(),t.getOffset(),null,null,fileName);
							}
						} else if("SET".equals(next.getWord())) {
							int pos = tokenizedLine.getCurrentIndex();
							boolean ok = true;
							if((next = tokenizedLine.getNext())!=null&&
									next.getToknum()==368&&
									(next = tokenizedLine.getNext())!=null) {
								if(next.getToknum()==10009) {
									Token def3 = next;
									Token def4 = null;
									if((next = tokenizedLine.getNext())!=null) {
										// The value may be bare or in parentheses. A missing
										// closing 41 makes it invalid.
										if(next.getToknum()==40) {
											if((next = tokenizedLine.getNext())!=null&&
													next.getToknum()==10002) {
												def4 = next;
												if((next = tokenizedLine.getNext())==null||
														next.getToknum()!=41) {
													def4 = null;
												}
											}
										} else if(next.getToknum()==10002||
												next.getToknum()==10001) {
											def4 = next;
										}
										if(def4!=null) {
											Token def5 = getConstant(def3);
											// The same conflict rule as DEFINE applies: a
											// different existing value reports 157.
											if(def5!=null&&compare(def5,def4)!=0) {
												ok = false;
												error.print(157,4,t.getFLN(),t.getOffset(),
														def3.getWord(),null,fileName);
											} else {
												addPreProcConstant(def3,def4);
											}
										} else {
											ok = false;
											error.print(100,4,t.getFLN(),t.getOffset(),null,
													null,fileName);
										}
									} else {
										ok = false;
										error.print(100,4,t.getFLN(),t.getOffset(),null,null,
												fileName);
									}
								} else {
									ok = false;
									error.print(100,4,next.getFLN(),next.getOffset(),null,
											null,fileName);
								}
							}
							else if(next!=null&&
									(next.getToknum()==10009||next.getToknum()==10001)) {
								Token pp_var = null;
								Token pp_val = next;
								Token fromEq;
								if((fromEq = tokenizedLine.getNext())!=null) {
									if(fromEq.getToknum()==40) {
										if((next = tokenizedLine.getNext())!=null) {
											switch(next.getToknum()) {
											case 478:
												/* Falls through */
											case 802:
												/* Falls through */
											case 10001:
												/* Falls through */
											case 10002:
												pp_var = next;
												if((next = tokenizedLine.getNext())==null||
														next.getToknum()!=41) {
													pp_var = null;
												}
												break;
											default:
												break;
											}
										}
									} else {
										switch(fromEq.getToknum()) {
										case 478:
											/* Falls through */
										case 802:
											/* Falls through */
										case 10001:
											/* Falls through */
										case 10002:
											pp_var = fromEq;
											break;
										default:
											break;
										}
									}
									if(pp_var!=null) {
										ol.setProperty(pp_val,pp_var,format);
									} else {
										ok = false;
										showIgnoredDirectiveMessage(t,tokenizedLine,pos);
									}
								}
								else {
									ok = false;
									showIgnoredDirectiveMessage(t,tokenizedLine,pos);
								}
							}
							else if(next!=null&&next.getToknum()==593&&
									(next = tokenizedLine.getNext())!=null&&
									(next.getToknum()==10009||
									next.getToknum()==10001)) {
								ol.setProperty(next,null,format);
							} // Ignored SET
							else {
								ok = false;
								showIgnoredDirectiveMessage(t,tokenizedLine,pos);
							}
							// After a valid SET, a trailing 10006 is consumed. Any other token is
							// put back for the loop.
							if(ok) {
								if((next = tokenizedLine.getNext())!=null&&
										next.getToknum()!=10006) {
									tokenizedLine.getPrevious();
								}
							}
						} else {
							error.print(5,4,next.getFLN(),next.getOffset(),next.getWord(),
									null,fileName);
						}
					} else {
						error.print(5,4,tFLN.getFLN(),t.getOffset(),t.getWord(),null,
								fileName);
					}
					continue;
				}
				case 10005:
					addElement(tokens,currToken);
					// curSeq restarts so the next token counts as the start of a sequence.
					curSeq = 0;
					continue;
				default:
					break;
				}
				if(tokens!=null) {
					int pos;
					if((pos = tokens.size())>=2&&
							((Token)tokens.elementAt(pos-1)).getToknum()==1) {
						Token prev = (Token)tokens.elementAt(pos-2);
						String alphaLit = prev.getWord()+currToken.getWord();
						boolean isDQuote;
						// A literal followed by token 1 and a doubled quote is continued from the
						// raw line. The text after the first 8 columns, from its second character
						// through the last matching quote, is appended to the literal.
						if(prev.getToknum()==10001&&
								(((isDQuote = prev.getWord().endsWith("\"")&&
								currToken.getWord().equals("\"\""))||
								((prev.getWord().endsWith("'")&&
								currToken.getWord().equals("''"))))
								)) {
							Token tmpToken = tokenizedLine.getNext();
							String line = new String(lineBuffer);
							int quoteIndex =
								isDQuote ? line.lastIndexOf('"') : line.lastIndexOf('\'');
							line = line.substring(8).trim(); // Cut off the SEQ and INDIC
							// fields
							line = line.substring(1,
									(isDQuote ? line.lastIndexOf('"') : line.lastIndexOf('\''))+
											1);
							prev.setWord(prev.getWord()+line);
							boolean appendEndQuote = false;
							// Tokens that lie within the quoted span are skipped. A token crossing
							// the last quote causes the text after that quote, within the first 72
							// columns, to be tokenized again.
							while((tmpToken!=null)&&(tmpToken.getOffset()<=quoteIndex)&&
									tmpToken.getFLN()==currToken.getFLN()) {
								if((tmpToken.getOffset()+tmpToken.getWord().length())<=
										quoteIndex) {
									tmpToken = tokenizedLine.getNext();
								} else {
									currToken = tmpToken;
									/*
									 * Tokenize again the part of the line after the last
									 * quote
									 */
									line = new String(lineBuffer).substring(0,72);
									int lastEndQuoteIndex =
										isDQuote ? line.lastIndexOf('"') :
												line.lastIndexOf('\'');
									line = line.substring(lastEndQuoteIndex+1);
									tokenizedLine = new TokenList();
									tokenizer(tokenizedLine,new StringBuffer("UU "+line),
											debugging);
									Token tmp2 = tokenizedLine.getFirst();
									while(tmp2!=null) {
										// Retokenized words get their reserved word number, or
										// 10009 when they are not reserved.
										if(tmp2.getToknum()==10000) {
											if(Token.reservedWords.get(tmp2.getWord().toUpperCase())!=null) {
												tmp2.setToknum((Integer)Token.reservedWords.get(tmp2.getWord()
														.toUpperCase()));
											} else {
												tmp2.setToknum(10009);
											}

										}
										tmp2 = tokenizedLine.getNext();
									}
									tmpToken = tokenizedLine.getFirst();
									appendEndQuote = true;
									break;
								}
							}
							if(appendEndQuote) {
								continue;
							} else if(tmpToken!=null) {
								tokenizedLine.getPrevious(); // Restore position
								// to the last token
							}
						}

						// A keyword split across tokens is rejoined, e.g. "PIC" and "TURE" give
						// "PICTURE". Token 1 between them is removed, and the picture string is
						// read as for 630/631.
						if(alphaLit.equals("PIC")||alphaLit.equals("PICTURE")) {
							tokens.removeElementAt(pos-1);
							prev.setToknum(631);
							prev.setWord("PICTURE");
							Token tmp;
							if((tmp = getPicture(tokenizedLine,tokenizedLine.getNext()))!=null) {
								addElement(tokens,tmp);
								curSeq++;
							} else {
								picture = true;
							}
							continue;
						}
					}
					tokens.addElement(currToken);
				}
				curSeq++;
			}
		}
		// Inside EXEC SQL the line break is kept as a 10021 token.
		if(inExecSql) {
			addElement(tokens,new Token(10021,"\n",0,0,fileName));
		}
		if(tokens!=null&&tokens.size()>0) {
			Token last;
			if((last = (Token)tokens.elementAt(tokens.size()-1)).getToknum()==10024) {
				last.doc = "\"";
			}
			// Set once the vector holds any token. It stops 315/649 from dropping lines after
			// that.
			if(!programStarted) {
				programStarted = true;
			}
		}
		return 1;
	}

}
