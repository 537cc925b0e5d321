/*
 * Parses a run of COBOL statements from the token stream into an ordered list of verb objects,
 * then emits that list as a braced block of Java source. Parsing happens inside construction: the
 * parsing constructors register the block with the Pcc, read tokens until a block-ending token,
 * and pop the block from the Pcc on each return. Blocks link to their enclosing block through pb,
 * and that chain is walked to resolve loop exits, caught exceptions and one shared next-sentence
 * block. After parsing, check validates each verb, and getCode or getNotClosedCode produce source;
 * when the paragraph has a code limit, the tail of the verb list can be handed to a deferred
 * method.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IBlock;
import com.veltera.interfaces.compiler.VerbNotifier;
import com.veltera.interfaces.compiler.VerbNotifierExt;

import java.util.Vector;

public class Block implements CobolToken,ErrorsNumbers,IBlock{
	private TokenManager tm;
	private Errors error;
	private Pcc pc;
	/**
	 * Prefix of the exception variable names; the nesting depth is appended, so depth 3 gives
	 * "ex$3".
	 */
	private static final String EXCEPT_NAME = "ex$";
	private String exceptName = null;
	/**
	 * Holds BlockException entries registered through setCatchBlock and scanned in order by
	 * isCaughtExcpt.
	 */
	private Vector catchBlocks = new Vector();
	private VariableNameList raising;
	private Vector children = new Vector();
	/**
	 * Shared across all blocks to number loop labels ("blk$0", "blk$1", ...); resetCounters sets
	 * it back to zero.
	 */
	private static int prog=0;
	private String name;
	private boolean loop=false;
	private boolean paragraphBlock;
	
	VerbList verbs=new VerbList();

	/**
	 * The parent paragraph for this block
	 */
	Paragraph parent;
	
	/**
	 * The parent verb for this block
	 */
	Verb parentVerb;
	
	/**
	 * The parent su for this block
	 */
	EvaluateSuObject parentSuObj;
	
	/**
	 * Enclosing block, or null at the outermost level; loop exits, exception lookups and the
	 * next-sentence block are resolved by walking up this link.
	 */
	private Block pb;


	/**
	 * Pending next-sentence block; only the outermost block creates one, in getNextSentenceBlock.
	 */
	private NextSentenceBlock ns;
	/**
	 * Depth of this block; drives indentation, the exception variable name and whether
	 * block-ending tokens are put back for the enclosing block.
	 */
	int nesting;
	static final String spc="                                                                                ";

	/**
	 * Computed once from compiler options; these three flags are final, so they must be assigned
	 * in the base constructor that every other constructor chains to.
	 */
	final boolean nextSentAllowed;
	final boolean debug;
	final boolean pt0_2;

	/**
	 * Six base spaces plus three per nesting level, capped at the length of spc; nesting 2 gives
	 * 6+2*3 = 12 spaces.
	 */
	public String getIndent(){
		int len=6+nesting*3;
		if (len<spc.length()) {
			return spc.substring(0,len);
		} else {
			return spc;
		}
	}
	/**
	 * Parsing is already complete when loop and name are set, because the chained constructor
	 * calls parse. loop is set to true whatever isLoop is, but a label is created only when isLoop
	 * is true, so without a label getExitPerformCycle yields a plain continue.
	 */
	public Block(Block prev_block,Paragraph ppar,Verb pverb,Pcc p, TokenManager t, Errors e,int n,boolean isLoop) throws GeneralErrorException,EndOfProgramException{
		this(prev_block,ppar,pverb,p,t,e,n);
		loop=true;
		if (isLoop) name="blk$"+prog++;
	}

	/**
	 * pb is assigned before parse(n), so lookups through the parent chain made while the verbs are
	 * being parsed can already see the enclosing block.
	 */
	public Block(Block prev_block,Paragraph ppar,Verb pverb,Pcc p, TokenManager t, Errors e,int n) throws GeneralErrorException,EndOfProgramException{
		this(ppar,pverb,p,t,e);
		pb=prev_block;
		parse(n);
	}

	/**
	 * Does not parse; it links the block to its parent verb and registers it with the Pcc through
	 * addBlock, which parse later balances with popBlock on each of its return paths.
	 */
	public Block(Paragraph ppar,Verb pverb,Pcc p, TokenManager t, Errors e) throws GeneralErrorException,EndOfProgramException{
		pc=p;
		tm=t;
		error=e;
		parent=ppar;
		parentVerb=pverb;
		if (parentVerb!=null) {
			parentVerb.nestedBlocks.addElement(this);
		}
		pc.addBlock(this);
		if (pb!=null) {
			pb.children.addElement(this);
		}
		nextSentAllowed = pc.getOption("-cm")!=null || 
					pc.getOption("-cr")!=null ||
					pc.getOption("-ca")!=null;
		debug=pc.getOption("-d")!=null;
		pt0_2=pc.getOption("-pt0")!=null || pc.getOption("-pt2")!=null;
	}
	
	
	/**
	 * While a next-sentence block is pending, it is added ahead of the verb. With a
	 * VerbNotifierExt, its foundVerb(v) decides whether the keyword callback runs; the unget and
	 * get pair re-reads the last token to pass to it, and a false answer from the callback stops
	 * parsing with EndOfProgramException.
	 */
	private void verbsAddItem(Verb v) throws EndOfProgramException, GeneralErrorException{
		if (ns!=null) 
			verbs.addItem(ns);
		verbs.addItem(v);
		VerbNotifier verbNotifier = Pcc.getVerbNotifier();
		if (verbNotifier!=null) {
			boolean b=true;
			if (verbNotifier instanceof VerbNotifierExt) {
				b=((VerbNotifierExt)verbNotifier).foundVerb(v);
			}
			if (b) {
				tm.ungetToken();
				if (!verbNotifier.foundVerb(v.getKeyWord(), tm.getToken(),tm.getLastRemovedToken())) {
					throw new EndOfProgramException();
				}
			}
		}		
	}
	
	@Override
	public Block[] getCatchBlocks(){
		Block[] ret= new Block[catchBlocks.size()];
		catchBlocks.toArray(ret);
		return ret;
	}
	
	
	/**
	 * Reads statements until a token ends the block or the input runs out. The err flag is set
	 * when a verb fails to parse and suppresses the unknown-token message for the tokens that
	 * follow, so one bad statement yields one error rather than a cascade; each recognised verb
	 * clears it.
	 */
	void parse(int n) throws GeneralErrorException,EndOfProgramException{
		Token t,st=null;
		boolean err=false;
		
		nesting=n;
		for(;;) {
			try {
				t=tm.getToken();
			} catch(EndOfProgramException e) {break;}

			// tokens 10009, 10002 and 10018 end the statement list unless they start an inline invocation
			if (t.getToknum()!=10009 && t.getToknum()!=10002 && t.getToknum()!=10018) {
				// st tracks the last statement token, used after the loop to decide whether the
				// block ended on token 10006.
				st=t;
				switch(t.getToknum()){
				case 1:
					err=false;
					continue;

				case 256:
					err=false;
					try {
						verbsAddItem(new Accept(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 258:
					err=false;
					try {
						verbsAddItem(new Add(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 272:
					err=false;
					try {
						verbsAddItem(new Alter(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 282:
					err=false;
					try {
						verbsAddItem(new Assert(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 522:
					err=false;
					try {
						verbsAddItem(new If(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						// With the -lfo option, tokens are skipped up to token 10006 or -101 and
						// the error state is cleared, so parsing resumes after the failed
						// statement.
						err=true;
						if (pc.getOption("-lfo")!=null) {
							while (t!=null && t.getToknum()!=10006 && t!=null && t.getToknum()!= -101) {
								t=tm.getToken();
							}
							err=false;
						}
					}
					continue;

				case 312:
					err=false;
					try {
						verbsAddItem(new Call(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 313:
					err=false;
					try {
						verbsAddItem(new Cancel(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 320:
					err=false;
					try {
						verbsAddItem(new Chain(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 331:
					err=false;
					try {
						verbsAddItem(new Close(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 340:
					err=false;
					try {
						verbsAddItem(new Commit(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 365:
					err=false;
					try {
						verbsAddItem(new Compute(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 314:
				case 416:
				case 422:
				case 423:
				case 424:
				case 425:
				case 426:
				case 427:
				case 428:
				case 429:
				case 430:
				case 432:
				case 433:
				case 434:
				case 435:
				case 436:
				case 438:
				case 439:
				case 440:
				case 441:
				case 442:
				case 443:
				case 444:
				case 445:
				case 446:
				case 447:
				case 448:
				case 449:
				case 450:
				case 451:
				case 452:
				case 453:
				case 486:
				case 595:
				case 619:
				case 832:
					if (err)
						err=false;
					// Inside a nested block these tokens end the block and are put back for the
					// enclosing one; at nesting 0 an error is printed instead.
					if (nesting!=0) {
						tm.ungetToken();
						pc.popBlock();
						return;
					}
					error.print(45,4,t,"<"+t.getWord()+">"); 

				case 371:
					err=false;
					try {
						verbsAddItem(new Continue(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 396:
					err=false;
					try {
						verbsAddItem(new Delete(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 401:
					err=false;
					try {
						verbsAddItem(new Destroy(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 407:
					err=false;
					try {
						verbsAddItem(new Display(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 408:
					err=false;
					try {
						verbsAddItem(new Divide(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 455:
					err=false;
					try {
						verbsAddItem(new Entry(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 421:
					// For a CobolMethod the token is put back and the block ends; in declaratives
					// the block ends and the token stays consumed.
					if (pc instanceof CobolMethod) {
						tm.ungetToken();
						pc.popBlock();
						return;
					}
					if (pc.inDeclaratives){
						pc.popBlock();
						return;
					}
					// Otherwise token 650 must follow; after it, one token 10009 or 10001 may be
					// skipped, and the next token is consumed only if it is 10006.
					Token t2=t;
					t=tm.getToken();
					if (t!=null&&t.getToknum()!=650) {
						tm.ungetToken();
						error.print(15,4,t2, "<"+t2.getWord()+">");
						continue;
					} else {
						t=tm.getToken();
						if (t!=null&&(t.getToknum()==10009||t.getToknum()==10001)) {
							t=tm.getToken();
						}
						if (t!=null&&t.getToknum()!=10006) tm.ungetToken();
					}
					continue;
				case 465:
					err=false;
					try {
				    	verbsAddItem(new Evaluate(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 468:
					err=false;
					try {
						verbsAddItem(new Examine(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 472:
					err=false;
					try {
						verbsAddItem(new Exec(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 473:
					err=false;
					try {
						verbsAddItem(new Exhibit(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 474:
					err=false;
					try {
						Exit v=new Exit(t,this,pc,tm,error);
						// A plain exit is still parsed, which consumes its tokens, but it is added
						// as a verb only in debug mode.
						if ((!debug)&&v.isExitPlain()) {
							continue;
						}
						verbsAddItem(v);
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 499:
					err=false;
					try {
						verbsAddItem(new Generate(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 501:
					err=false;
					try {
						verbsAddItem(new Goto(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 502:
					err=false;
					try {
						verbsAddItem(new Goback(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				// These tokens abort the block at once with a GeneralErrorException, skipping the
				// popBlock calls on the normal exits.
				case 519:
				case 520:
					throw new GeneralErrorException(19,4,t,"",error);

				case 33:
				case 592:
					// Only under one of the three options, a following token 711 turns this into a
					// next-sentence verb; any other token is put back.
					if (nextSentAllowed) {
						Token tn=tm.getToken();
						if (tn.getToknum()==711) {
							err=false;
							verbsAddItem(new NextSentence(t,this,pc,tm,error));
							continue;
						} else 
							tm.ungetToken();
					}

				case 531:
					err=false;
					try {
						verbsAddItem(new Initiate(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 530:
					err=false;
					try {
						verbsAddItem(new Initialize(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 534:
					err=false;
					try {
						verbsAddItem(new Inquire(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 535:
					err=false;
					try {
						verbsAddItem(new Inspect(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 542:
					err=false;
					try {
						verbsAddItem(new Invoke(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 578:
				case 729:
					err=false;
					try {
						verbsAddItem(new Sort(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 586:
					err=false;
					try {
						verbsAddItem(new Modify(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 587:
					err=false;
					try {
						verbsAddItem(new Move(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 589:
					err=false;
					try {
						verbsAddItem(new Multiply(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;
				case 596:
					err=false;
					try {
						verbsAddItem(new Note(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 612:
					err=false;
					try {
						verbsAddItem(new Open(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 629:
					err=false;
					try {
						verbsAddItem(new Perform(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 659:
					err=false;
					try {
						verbsAddItem(new Raise(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 663:
					err=false;
					try {
						verbsAddItem(new Read(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 664:
				case 686:
					err=false;
					// The following token is read and must have the word "TRACE", which is then
					// parsed as a Continue; any other word is reported.
					Token t3=tm.getToken();
					if (t3.getWord().equals("TRACE")) {
						try {
							verbsAddItem(new Continue(t3,this,pc,tm,error));
						}catch (GeneralErrorException e) {
							err=true;
						}
						continue;
					}
					error.print(15,4,t3, "<"+t3.getWord()+">"); 
					continue;

				case 666:
					err=false;
					try {
						verbsAddItem(new Receive(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 675:
					err=false;
					try {
						verbsAddItem(new Release(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 689:
					// Outside declaratives an error is reported, but the statement is still parsed
					// and added.
					if (!pc.inDeclaratives) error.print(15,4,t, "<"+t.getWord()+">"); 
					err=false;
					try {
						verbsAddItem(new Resume(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 690:
					err=false;
					try {
						verbsAddItem(new Return(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 696:
					err=false;
					try {
						verbsAddItem(new Rewrite(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 698:
					err=false;
					try {
						verbsAddItem(new Rollback(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 705:
					err=false;
					try {
						verbsAddItem(new Search(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 710:
					err=false;
					try {
						verbsAddItem(new Send(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 715:
					err=false;
					try {
						verbsAddItem(new Service(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 716:
					err=false;
					try {
						verbsAddItem(new Set(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 738:
					err=false;
					try {
						verbsAddItem(new Start(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 740:
					err=false;
					try {
					
						verbsAddItem(new Stop(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 741:
					err=false;
					try {
						verbsAddItem(new Strings(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 743:
					err=false;
					try {
						verbsAddItem(new Subtract(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 745:
					err=false;
					try {
						verbsAddItem(new Suppress(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 776:
					err=false;
					try {
						verbsAddItem(new Synchronized(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 783:
					err=false;
					try {
						verbsAddItem(new Terminate(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 800:
					err=false;
					try {
						verbsAddItem(new Transform(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 801:
					err=false;
					try {
						verbsAddItem(new Try(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 808:
					err=false;
					try {
						verbsAddItem(new Unlock(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 812:
					err=false;
					try {
						verbsAddItem(new Unstring(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 820:
					if (!pc.inDeclaratives) error.print(15,4,t, "<"+t.getWord()+">"); 
					err=false;
					try {
						verbsAddItem(new Use(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 831:
					err=false;
					try {
						verbsAddItem(new Wait(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 838:
					err=false;
					try {
						verbsAddItem(new Write(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 840:
					err=false;
					try {
						verbsAddItem(new Xml(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 841:
					err=false;
					try {
						verbsAddItem(new Yield(t,this,pc,tm,error));
					}catch (GeneralErrorException e) {
						err=true;
					}
					continue;

				case 10006:
					// A nested block hands this token back and ends. At the outermost level the
					// pending next-sentence block is closed by adding its end marker, and ns is
					// cleared so the next sentence starts a new one.
					if (err) err=false;
					if (nesting!=0) {
						tm.ungetToken();
						pc.popBlock();
						return;
					}
					if (ns!=null) {
						verbsAddItem(ns.getEnd());
						ns=null;
					}
					continue;
				default: //"que escribiste?", no va
					// Unknown tokens are reported only when no earlier error is pending, and then
					// skipped.
					if (!err) error.print(15,4,t, "<"+t.getWord()+">"); 
					continue;
				}
			}
			// Token 10002 never enters here and falls straight to the block-ending check below.
			if (t.getToknum()==10009||t.getToknum()==10018) {
				VariableName vn=null;
				if (t.getToknum()==10009) {
					// Peeks one token ahead with get and unget. If it is 10018, a second unget
					// puts back t as well, so getAny reads from t.
					Token t1=tm.getToken();
					tm.ungetToken();
					if (t1.getToknum()==10018) {
						tm.ungetToken();
						vn=VariableName.getAny(tm,error,this,pc);
					} else if (t1.getToknum()==40) {
						// If the token ahead is 40, getAny is tried with errors muted. The marker
						// sits just after t, so on failure the rewind leaves t consumed, vn stays
						// null, and the check below puts t back and ends the block.
						TokenManager.Marker mm=tm.getMarker();
						tm.setMarker(mm);
						tm.ungetToken();
						boolean old=error.ignoreErrors;
						try {
							error.ignoreErrors=true;
							vn=VariableName.getAny(tm,error,this,pc);
						} catch(GeneralErrorException e) {
							tm.rewindToMarker(mm);
						} catch(EndOfProgramException e) {
							tm.rewindToMarker(mm);
						} finally {
							// Restored in finally so errors stay muted only for the trial parse,
							// even when it throws.
							error.ignoreErrors=old;							
						}
					}
				}else{
					tm.ungetToken();
					vn=VariableName.getAny(tm,error,this,pc);
				}
				if (vn!=null) {
					VariableDeclaration vd=vn.getVarDecl();
					// Only an inline invocation can stand as a statement; its Invoke is added as
					// an ordinary verb with setInLine(false).
					if (vd instanceof InlineInvoke) {
						Invoke in=((InlineInvoke)vd).getInvoke();
						in.setInLine(false);
						verbsAddItem(in);
					} else {
						error.print(81,4,t, vd.name.getWord());
					}
					st=t;
					continue;
				}
			}
			// While err is set, the ending token is skipped and parsing continues; otherwise it is
			// put back for the caller and the block ends.
			if (!err) { 
				tm.ungetToken();
				break;
			}
		}
		// A block that stops after at least one statement token without ending on token 10006 is
		// reported.
		if (st!=null && st.getToknum()!=10006) error.print(13,4,st,""); 
		pc.popBlock();
	}
	
	public static void resetCounters() {
		prog=0;
	}

	/**
	 * Each verb's GeneralErrorException is swallowed, so one failing verb does not stop the
	 * remaining verbs from being checked.
	 */
	public void check(){
		Verb v=verbs.getFirst();
		while(v!=null){
			try{
				v.check();
			} catch (GeneralErrorException gse){

			}
			v=verbs.getNext();
		}
	}
	/**
	 * 
	 * @param sb The stringBuffer that has to receive the code
	 * @return true if the method is totally closed (return or end). Otherwise 
	 * returns the code without the closing bracket and returns false to indicate 
	 * that the next verb has to append the rest of the code.
	 */
	public boolean getNotClosedCode(StringBuffer sb){
		// A loop block gets its label, so getExitPerformCycle can break out of it by name.
		if (name!=null)
			sb.append(name+":");
		sb.append("{"+eol);
		// isExceptionBlock returns false here, so this prologue runs only when that method is
		// overridden to return true; it copies the enclosing level's exception variable, for
		// example "ex$1" at nesting 2.
		if (isExceptionBlock()){
			sb.append(getIndent());
        	sb.append(Verb.getExceptionObject());
        	sb.append(" = ");
        	sb.append(getParentExceptName());
        	sb.append(";");
        	sb.append(eol);
		}
		// calculate the deferredMethod id for the block considering the su
		int paragraphCodeId = 0;
		// The reference method id comes from the first source that applies: a non-zero id from
		// parentSuObj, then the parent verb, then the first verb, and otherwise 0.
		if ( parentSuObj != null 
				&& parentSuObj.getDeferredMethodId() != 0 ) {
						
			paragraphCodeId = parentSuObj.getDeferredMethodId();
		} else if ( parentVerb!=null ){
			paragraphCodeId = parentVerb.getDeferredMethodId();			
		} else if (verbs.getFirst()!=null) {
			paragraphCodeId = verbs.getFirst().getDeferredMethodId();
		}
		int verbNumber=0;
		for (Verb v=verbs.getFirst();v!=null;v=verbs.getNext(),verbNumber++){
			// When the paragraph has a code limit, the first verb whose id differs from the
			// reference id (unless it is a NextSentenceBlock) hands the verbs from verbNumber
			// onward to a deferred block. For example, with ids 1,1,2 the third verb at verbNumber
			// 2 triggers this, the call code is appended, and false is returned with the brace
			// still open.
			if (parent.getParagraphCodeLimit()>0) {
				if(v.getDeferredMethodId()!=paragraphCodeId){
					if (!(v instanceof NextSentenceBlock)) {
						DeferredBlock deferredBlock=parent.getDeferredBlock(v.getDeferredMethodId());
						deferredBlock.setVerbs(verbs,verbNumber);
						parent.deferredBlockList.add(deferredBlock);
						sb.append(deferredBlock.getCallCode(paragraphCodeId,debug,pt0_2)+eol);
						return false;
					} else {
						sb.append(v.getCode());
					}
				} else {
					// Verbs that stay in this method first get their next-sentence target method
					// name set from the paragraph and the reference id.
					DeferredBlock.setNextSentenceDeferredMethodName(v, getParent(),paragraphCodeId);
					sb.append(v.getCode());
				}
			} else {
				sb.append(v.getCode());
			}
		}
		return true;
	}
	
	
	/**
	 * The closing brace is added whether or not getNotClosedCode returned true. Only the outermost
	 * block appends "return 0;", and nesting is lowered for one call so the brace sits one level
	 * out: at nesting 1 the body uses 9 spaces and the brace 6.
	 */
	public String getCode() {
		StringBuffer buffer = new StringBuffer();
		getNotClosedCode(buffer);
		if( nesting==0) {
			buffer.append(getIndent());
			buffer.append("return 0;");
			buffer.append(eol);
		}
		nesting--;
		buffer.append(getIndent()+"}");
		nesting++;
		return buffer.toString();
	}
	
	/**
	 * A loop block with a label breaks out by that label, and a loop block without one continues.
	 * A non-loop block asks its enclosing block, and the outermost non-loop block falls back to
	 * continue.
	 */
	public String getExitPerformCycle(){
		if (loop) {
			if (name==null) return "if (true) continue;"; 
			else return "if (true) break "+name+";";
		}
		if (pb==null) return "if (true) continue;"; 
		return pb.getExitPerformCycle();
	}
	@Override
	public String getExceptName(){
		// Computed once from nesting and cached, so later changes to nesting do not change the
		// name.
		if (exceptName==null) 
			exceptName=EXCEPT_NAME+nesting;
		return exceptName;
	}


	public String getParentExceptName(){
		// Derived afresh from nesting each time; at nesting 0 it gives "ex$-1".
		return EXCEPT_NAME+(nesting-1);
	}
	/**
	 * @return true if the block is a catch or finally block
	 */
	@Override
	public boolean isExceptionBlock(){
		return false;
	}
	@Override
	public boolean isEmpty() {
		// An empty block is one whose verb list is null or holds no items.
		if (verbs!=null && verbs.getItemNum()!=0) return false;
		return true;
	}
	@Override
	public boolean isParagraphBlock() {
		return paragraphBlock;
	}

	public void setParagraphBlock(boolean paragraphBlock) {
		this.paragraphBlock = paragraphBlock;
	}

	/**
	 * Catch blocks are scanned in order: the first one whose type isAssignableFrom excpt is marked
	 * as raised and ends the search with true. Catches for which only isAssignableTo holds are
	 * also marked, but the scan goes on. Next comes the raising list, and then the same search
	 * runs in the enclosing block.
	 */
	public boolean isCaughtExcpt(MyClass excpt){
		for (int i=0; i<catchBlocks.size(); i++){
			BlockException be=(BlockException)catchBlocks.elementAt(i);
			if (be.excpt.isAssignableFrom(excpt)) {
				be.someoneRaises=true;
				return true;
			} else if (be.excpt.isAssignableTo(excpt))
				be.someoneRaises=true;
		}

		if (raising != null) {
			for (VariableName vn = raising.getFirst(); vn!=null; vn=raising.getNext()) {
				if (vn.getType().isAssignableFrom(excpt)) {
					return true;
				}
			}
		}
		if (pb!=null) {
			return pb.isCaughtExcpt(excpt);
		}
			
		return false;
	}

	public void setCatchBlock(BlockException bce){
		catchBlocks.addElement(bce);
	}
	
	public void setRaising(VariableNameList vnl) {
		raising = vnl;
	}
	

	/**
	 * Every block delegates to the outermost one, which creates a single NextSentenceBlock on
	 * first use and returns that same instance afterwards, so nested statements share it.
	 */
	public NextSentenceBlock getNextSentenceBlock(Token start) {
		if (pb == null) {
			if (ns == null) {
				ns = new NextSentenceBlock(start, this,pc,tm,error);
			}
			return ns;
		}
		return pb.getNextSentenceBlock(start);
	}
	
	@Override
	public VerbList getVerbs() {
		return verbs;
	}

	@Override
	public Paragraph getParent() {
		return parent;
	}
	
	@Override
	public Verb getParentVerb() {
		return parentVerb;
	}
	
}
