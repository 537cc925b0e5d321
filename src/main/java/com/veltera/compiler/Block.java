/*
 * Parses a run of COBOL statements into an ordered list of Verb objects and later turns that list
 * into a braced Java block. parse reads one token at a time from the shared TokenManager and picks
 * a Verb subclass by token number. That verb's constructor consumes the rest of the statement, and
 * verbsAddItem records it and also calls an optional global VerbNotifier. Nested blocks get the
 * enclosing Block as pb and stop at a closing token or a period, which they push back. check then
 * validates the verbs, and getCode emits the Java text.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.IBlock;
import com.veltera.interfaces.compiler.VerbNotifier;
import com.veltera.interfaces.compiler.VerbNotifierExt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

//verbs handling class
public class Block implements CobolToken,ErrorsNumbers, IBlock
{
   //block types
   static final int TYPE_NORMAL = 0;
   /**
    * Each NOT_ constant pairs with the positive one just below it; the blockType constructor uses
    * these pairs to decide whether an END- keyword is required.
    */
   static final int TYPE_ON_EXCEPTION = 1;
   static final int TYPE_NOT_ON_EXCEPTION = 2;
   static final int TYPE_ON_SIZE_ERROR = 3;
   static final int TYPE_NOT_ON_SIZE_ERROR = 4;
   static final int TYPE_AT_END = 5;
   static final int TYPE_NOT_AT_END = 6;
   static final int TYPE_INVALID_KEY = 7;
   static final int TYPE_NOT_INVALID_KEY = 8;
   static final int TYPE_ON_OVERFLOW = 9;
   static final int TYPE_NOT_ON_OVERFLOW = 10;
   static final int TYPE_END_OF_PAGE = 11;
   static final int TYPE_NOT_END_OF_PAGE = 12;
   //
   private final static String EXCEPT_NAME = "ex$";
   /**
    * getIndent takes prefixes of this string, so its length is also the deepest indentation
    * getIndent can return.
    */
   static final String spc = "                                                                                ";
   //
   private static int prog = 0;
   //
   private TokenManager tm;
   /**
    * Error reporter handed to every Verb built by this block.
    */
   private Errors error;
   /**
    * Program context: it registers this block, answers compiler options, holds local-variable
    * scopes, and is popped from in parse.
    */
   private Pcc pc;
   //
   private String exceptName = null;
   //
   private Vector catchBlocks = new Vector();
   /**
    * Types listed in a RAISING clause; isCaughtExcpt treats an exception assignable to any of them
    * as handled.
    */
   private VariableNameList raising;
   //
   private Vector children = new Vector();
   /**
    * Label of the form "blk$N", set only for named loop blocks; getNotClosedCode emits it as a
    * Java label and getExitPerformCycle breaks to it.
    */
   private String name;
   //
   private boolean loop;
   //
   private boolean paragraphBlock;
   //
   private int blockType;
   //
   private boolean endRequired;
   //
   VerbList verbs = new VerbList();
   /*
    * Numero di verbi DECLARE con variabili generati in questo blocco.
    */
   int nDeclares	= 0;
   //
   Paragraph parent;
   /**
    * The verb whose body this block is; the base constructor adds the block to its nestedBlocks,
    * and check reads its endStmt.
    */
   Verb parentVerb;
   /**
    * When this object has a non-zero deferred-method id, that id takes priority in
    * getNotClosedCode.
    */
   EvaluateSuObject parentSuObj;
   //
   private Block pb;
   /**
    * Pending NEXT SENTENCE target, owned only by the outermost block; verbsAddItem adds it to the
    * verb list and a top-level period ends it.
    */
   private NextSentenceBlock ns;
   //
   int nesting;
   //
   final boolean nextSentAllowed;
   /**
    * Set by the -d option: it keeps plain EXIT statements, forces local-variable snapshots and
    * adds the DECLARE closing code.
    */
   final boolean debug;
   /**
    * Only passed on to DeferredBlock when a call to a deferred method is generated.
    */
   final boolean pt0_2;
   /*
    * Indica se sono presenti local-variables all'interno del blocco.
    */
   boolean hasLocalVariables = false;

   //costruttore
   public Block(Block pb,Paragraph parent,Verb parentVerb,Pcc pc,TokenManager tm,Errors error,
				int nesting)
								throws GeneralErrorException,EndOfProgramException
   {
	  // parse runs last, so pb and the other fields are already set for any verb constructor that
	  // calls back into this block.
	  this(parent,parentVerb,pc,tm,error);
	  this.pb = pb;
	  //parse
	  parse(nesting);
   }

   //costruttore
   public Block(Paragraph parent,Verb parentVerb,Pcc pc,TokenManager tm,
				Errors error) throws GeneralErrorException,EndOfProgramException
   {
	  // Sets the collaborators and registers the block without parsing; the public constructors
	  // that delegate here call parse afterwards.
	  this.pc = pc;
	  this.tm = tm;
	  this.error = error;
	  //
	  this.parent = parent;
	  // Linking to the parent verb and calling pc.addBlock happen before any verb is built; the
	  // pc.popBlock calls in parse are their counterpart.
	  this.parentVerb = parentVerb;
	  //
	  if (this.parentVerb != null)
		 //
		 this.parentVerb.nestedBlocks.addElement(this);
	  //
	  this.pc.addBlock(this);
	  //
	  nextSentAllowed = (this.pc.getOption("-cm") != null ||
		this.pc.getOption("-cr") != null || this.pc.getOption("-ca") != null);
	  //
	  debug = this.pc.getOption("-d") != null;
	  //
	  pt0_2 = (this.pc.getOption("-pt0") != null ||
	     this.pc.getOption("-pt2") != null);
   }

   //costruttore
   private Block(Block pb,Verb parentVerb,Pcc pc,TokenManager tm,Errors error)
   {
      // Builds a detached block: it is not added to pc or to the parent verb's nestedBlocks and
      // parses nothing. It takes parent from pb, so parent stays null without pb, and it keeps
      // nextSentAllowed, debug and pt0_2 false.
      this.pc = pc;
      this.tm = tm;
      this.error = error;
      //
      this.pb = pb;
      if(this.pb != null) this.parent = this.pb.getParent();
      this.parentVerb = parentVerb;
      nextSentAllowed = false;
      debug = false;
      pt0_2 = false;
   }

   /**
    * Factory for the private constructor; it is the only way outside this class to get an
    * unregistered, unparsed block.
    */
   static Block getTryResourceBlock(Block pb,Verb parentVerb,Pcc pc,
      TokenManager tm,Errors error)
   {
      return new Block(pb,parentVerb,pc,tm,error);
   }

   //costruttore
   public Block(Block pb,Paragraph parent,Verb parentVerb,Pcc pc,TokenManager tm,Errors error,
				int nesting,int blockType) throws GeneralErrorException,EndOfProgramException
   {
	  // pb and blockType are set before the pairing test below, which reads pb's type, so pb must
	  // not be null here.
	  this(parent,parentVerb,pc,tm,error);
	  this.pb = pb;
	  this.blockType = blockType;
	  //
	  if(this.pb.getBlockType() != Block.TYPE_NORMAL)
	  {
		 // endRequired becomes true only when this block is the opposite phrase of the enclosing
		 // one. For example, pb of TYPE_ON_SIZE_ERROR (3) with this block TYPE_NOT_ON_SIZE_ERROR
		 // (4) sets it. Same-kind or unrelated pairs leave it false.
		 switch(blockType)
		 {
		    case Block.TYPE_ON_EXCEPTION:
			   if(this.pb.getBlockType() == Block.TYPE_NOT_ON_EXCEPTION)
			      endRequired = true;
			   break;
		    case Block.TYPE_NOT_ON_EXCEPTION:
			   if(this.pb.getBlockType() == Block.TYPE_ON_EXCEPTION)
			      endRequired = true;
			   break;
		    case Block.TYPE_ON_SIZE_ERROR:
			   if(this.pb.getBlockType() == Block.TYPE_NOT_ON_SIZE_ERROR)
			      endRequired = true;
			   break;
		    case Block.TYPE_NOT_ON_SIZE_ERROR:
			   if(this.pb.getBlockType() == Block.TYPE_ON_SIZE_ERROR)
			      endRequired = true;
			   break;
		    case Block.TYPE_AT_END:
			   if(this.pb.getBlockType() == Block.TYPE_NOT_AT_END)
			      endRequired = true;
			   break;
		    case Block.TYPE_NOT_AT_END:
			   if(this.pb.getBlockType() == Block.TYPE_AT_END)
			      endRequired = true;
			   break;
		    case Block.TYPE_INVALID_KEY:
			   if(this.pb.getBlockType() == Block.TYPE_NOT_INVALID_KEY)
			      endRequired = true;
			   break;
		    case Block.TYPE_NOT_INVALID_KEY:
			   if(this.pb.getBlockType() == Block.TYPE_INVALID_KEY)
			      endRequired = true;
			   break;
		    case Block.TYPE_ON_OVERFLOW:
			   if(this.pb.getBlockType() == Block.TYPE_NOT_ON_OVERFLOW)
			      endRequired = true;
			   break;
		    case Block.TYPE_NOT_ON_OVERFLOW:
			   if(this.pb.getBlockType() == Block.TYPE_ON_OVERFLOW)
			      endRequired = true;
			   break;
		    case Block.TYPE_END_OF_PAGE:
			   if(this.pb.getBlockType() == Block.TYPE_NOT_END_OF_PAGE)
			      endRequired = true;
			   break;
		    case Block.TYPE_NOT_END_OF_PAGE:
			   if(this.pb.getBlockType() == Block.TYPE_END_OF_PAGE)
			      endRequired = true;
			   break;
		 }
	  }
	  //parse
	  parse(nesting);
   }

   public Block(Block pb,Paragraph parent,Verb parentVerb,Pcc pc,TokenManager tm,Errors error,
				int nesting,boolean named) throws GeneralErrorException,EndOfProgramException
   {
	  // The name is taken after this(...) has already parsed the body, so inner named blocks are
	  // numbered first. An outer named loop holding one inner named loop gets blk$1, and the inner
	  // one gets blk$0.
	  this(pb,parent,parentVerb,pc,tm,error,nesting);
	  loop = true;
	  if (named) name = "blk$"+prog++;
   }

   //
   public String getIndent()
   {
      // Six columns plus three per nesting level; nesting 2 gives 12 spaces. From the length of
      // spc upward, the whole string is returned.
      int len = 6+(nesting*3);
      if(len < spc.length()) return spc.substring(0,len);
      return spc;
   }

   //
   public int getBlockType()
   {
      // TYPE_NORMAL (0) unless the blockType constructor set it.
      return blockType;
   }

   //
   private void verbsAddItem(Verb verb, ArrayList<VariableDeclaration> visibleLocalVars)
   		throws EndOfProgramException, GeneralErrorException {
      // A pending NEXT SENTENCE block is added ahead of the verb and shares the same snapshot of
      // visible local variables.
      if (ns != null) {
         verbs.addItem(ns);
         ns.visibleLocalVars = visibleLocalVars;
      }
      verb.visibleLocalVars = visibleLocalVars;
	  verbs.addItem(verb);
	  // The notifier is a static setting on Pcc; a VerbNotifierExt first receives the Verb itself
	  // and can veto the keyword-based callback.
	  VerbNotifier notif = Pcc.getVerbNotifier();
	  if (notif != null) {
			boolean ck = true;
			if (notif instanceof VerbNotifierExt) {
				ck = ((VerbNotifierExt)notif).foundVerb(verb);
			}
			if (ck) {
				// Steps back one token and reads it again, so the current token can be passed
				// together with getLastRemovedToken. A false answer ends compilation through
				// EndOfProgramException.
				tm.ungetToken();
				ck = notif.foundVerb(verb.getKeyWord(), tm.getToken(), tm.getLastRemovedToken());
				if (!ck) throw new EndOfProgramException();
			}
	  }
   }

   //
   public Block []getCatchBlocks()
   {
      // A fresh array is built on each call, so callers cannot change the catch list through it.
      Block []res = new Block[catchBlocks.size()];
      catchBlocks.toArray(res);
      return res;
   }

   //verbs parser
   void parse(int nesting) throws GeneralErrorException,EndOfProgramException
   {
	  //
	  boolean recover;
	  boolean findConcat;
	  // Holds the first token of the last statement handled; after the loop it decides which
	  // ending error, if any, is printed.
	  Token check = null;
	  Token val;
	  //
	  recover = false;
	  //
	  this.nesting = nesting;
	  //
	  for(;;)
	  {
		 // Declared inside the loop, so every statement starts with no snapshot.
		 ArrayList<VariableDeclaration> visibleLocalVars = null;
		 //read next token
 	     try
 	     {
	         // findConcat is switched off only while the statement's first token is read and is
	         // restored at once, so verbs read their operands with the caller's setting.
	         findConcat = tm.findConcat;
	         tm.findConcat = false;
 	    	 val = tm.getToken();
	         tm.findConcat = findConcat;
 	    	 //
 	    	 if(val.isConst()) val = val.constToUsername();
 	     }
  	     catch(EndOfProgramException e)
  	     {
  	        // End of input ends the loop normally and leads to the ending checks and popBlock.
  	        break;
  	     }
	     //
		 if(val.getToknum() != 10009 &&
			val.getToknum() != 10002 &&
			val.getToknum() != 10018)
		 {
		    //
		    if (parent.getParagraphCodeLimit() > 0 || debug) {
		       // A fresh copy is taken per statement, so later DECLAREs or local variables do not
		       // change what earlier verbs see. No snapshot is taken unless a paragraph code limit
		       // or debug is active.
		       Collection vlv = pc.getLocalVariables();
		       if (vlv != null) visibleLocalVars = new ArrayList<VariableDeclaration>(vlv);
		    }
		    //
		    check = val;
		    //select verb
		    switch(val.getToknum())
		    {
		       // Token 1 only clears recover, which ends the silent skipping started by a failed
		       // verb.
		       case 1:
		          recover = false;
		          continue;
		       //NEXT SENTENCE
		       case 33:
		       case 598:
		          // Accepted only with -cm, -cr or -ca and when the next token is 717; that token
		          // is consumed along with it.
		          if(this.nextSentAllowed)
		          {
			         if(tm.getToken().getToknum() == 717)
			         {
				        recover = false;
				        verbsAddItem(new NextSentence(val,this,pc,tm,error), visibleLocalVars);
				        continue;
			         }
			         // Otherwise the lookahead goes back and break leaves the switch for the code
			         // that follows it.
			         tm.ungetToken();
		          }
			      break;
		       //ACCEPT
		       case 256:
			      // Every verb case follows this pattern. recover is cleared, the Verb constructor
			      // consumes its tokens, and a GeneralErrorException sets recover. The default
			      // case then stays silent on leftover tokens until the next verb, token 1 or a
			      // period.
			      recover = false;
			      try
			      {
				     verbsAddItem(new Accept(val,this,pc,tm,error), visibleLocalVars);
			      }
		          catch(GeneralErrorException e)
		          {
			         recover = true;
		          }
			      continue;
		       //ADD
		       case 258:
			      recover = false;
		          try
		          {
				     verbsAddItem(new Add(val,this,pc,tm,error), visibleLocalVars);
			      }
	              catch(GeneralErrorException e)
	              {
			         recover = true;
	              }
		          continue;
		       //ALLOCATE
		       case 263:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Allocate(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //ALTER
		       case 272:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Alter(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //ASSERT
		       case 282:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Assert(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //CALL
		       case 313:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Call(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //CANCEL
		       case 314:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Cancel(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //tokens that close a nested block
		       case 315:
		       // All of these tokens close a nested block in the same way.
		       case 419:
		       case 425:
		       case 426:
		       case 427:
		       case 428:
		       case 429:
		       case 430:
		       case 431:
		       case 432:
		       case 433:
		       case 435:
		       case 436:
		       case 437:
		       case 438:
		       case 439:
		       case 440:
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
		       case 454:
		       case 455:
		       case 456:
		       case 457:
		       case 490:
		       case 601:
		       case 625:
		       case 813:
		          // Inside a nested block, the token is pushed back for the verb that owns this
		          // block, and the block leaves pc's stack.
		          if(this.nesting != 0)
		          {
		             tm.ungetToken();
		             pc.popBlock();
		             return;
		          }
		          // At top level no enclosing verb is waiting for this token, so error 45 is
		          // reported on it.
		          error.print(45,4,val,"<"+val.getWord()+">");
		          // at top level the token is then handled like CONTINUE
		       //CONTINUE
		       case 372:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Continue(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //CHAIN
		       case 321:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Chain(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //CLOSE
		       case 332:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Close(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //COMMIT
		       case 341:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Commit(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //COMPUTE
		       case 366:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Compute(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //DECLARE
		       case 396:
			      recover = false;
		   	      try
		   	      {
				     Declare declare;
				     declare = new Declare(val,this,pc,tm,error);
                     // Se l'istruzione di DECLARE segue un'altra istruzione di DECLARE,
                     // le variabili del DECLARE precedente non sono visibili a questo.
           	  	     int itemNum = this.verbs.getItemNum();
				     // Starts from the shared snapshot and copies it only when something must be
				     // removed, so other verbs' lists stay untouched. For example, visible [a, b,
				     // c] after a DECLARE of c gives [a, b] here.
				     ArrayList<VariableDeclaration> newVisibleLocalVars = visibleLocalVars;
                     if (itemNum > 0) {
	                     Verb previousVerb = this.verbs.getAt(itemNum - 1);
	                     if (previousVerb instanceof Declare) {
	                        Declare previousDeclare = (Declare)previousVerb;
					        if (visibleLocalVars != null) {
					            newVisibleLocalVars = new ArrayList<VariableDeclaration>(visibleLocalVars);
					  	        VariableDeclarationList vars = previousDeclare.getVars();
							    for (VariableDeclaration vd = vars.getFirst(); vd != null; vd = vars.getNext()) newVisibleLocalVars.remove(vd);
					        }
						    // Sposta le LocalVariables del declare precedente in questo.
	                        declare.moveVarsBefore(previousDeclare);
	                     }
				     }
				     verbsAddItem(declare, newVisibleLocalVars);
			      }
                  catch(GeneralErrorException e)
		          {
	                 recover = true;
		          }
			      continue;
		       //DELETE
		       case 398:
			      recover = false;
		   	      try
		   	      {
				     verbsAddItem(new Delete(val,this,pc,tm,error), visibleLocalVars);
			      }
		   	      catch(GeneralErrorException e)
		   	      {
				     recover = true;
		   	      }
		   	      continue;
		       //DESTROY
		       case 403:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Destroy(val,this,pc,tm,error), visibleLocalVars);
			      }
		   	      catch(GeneralErrorException e)
		   	      {
				     recover = true;
		   	      }
		   	      continue;
		       //DISPLAY
		       case 409:
			      recover = false;
		   	      try
		   	      {
				     verbsAddItem(new Display(val,this,pc,tm,error), visibleLocalVars);
			      }
		   	      catch(GeneralErrorException e)
		   	      {
				     recover = true;
		   	      }
		   	      continue;
		       //DIVIDE
		       case 411:
			      recover = false;
	   		      try
	   		      {
				     verbsAddItem(new Divide(val,this,pc,tm,error), visibleLocalVars);
			      }
	   		      catch(GeneralErrorException e)
	   		      {
				     recover = true;
	   		      }
	   		      continue;
		       //END (PROGRAM, FUNCTION, METHOD, DECLARATIVES)
		       case 424:
				  // in un metodo si esce dal blocco
				  if(pc instanceof CobolMethod) {
					 // Pushing END back leaves it for the method-level parser, which reads it
					 // after this block returns.
					 tm.ungetToken();
					 pc.popBlock();
					 return;
				  }
			      // Outside declaratives, END must be followed by the word FUNCTION for a function
			      // program, or by token 656 otherwise. Anything else is pushed back, reported
			      // with error 15, and parsing continues.
			      if(!pc.inDeclaratives) {
			         Token t1;
   				     boolean function = (pc instanceof CobolProgram) && ((CobolProgram)pc).isFunction();
			         Token next = tm.getToken();
				     if ((function && next != null && !"FUNCTION".equals(next.getWord())) ||
				   		  (!function && next != null && next.getToknum() != 656)) {
			            tm.ungetToken();
		                error.print(15,4,val,"<"+val.getWord()+">");
		                continue;
				     }
					 // Reads the token after the keyword; a 10009 or 10001 there is skipped by
					 // reading one more token.
					 t1 = tm.getToken();
					 if(t1 != null && (t1.getToknum() == 10009 || t1.getToknum() == 10001)) t1 = tm.getToken();
					 // Trailing periods are skipped and the first other token is pushed back;
					 // running out of input at this point is not an error.
					 try
					 {
						//skip periods
						while(t1 != null && t1.getToknum() == 10006)
						{
						   t1 = tm.getToken();
						}
						tm.ungetToken();
					 }
					 catch(EndOfProgramException e)
					 {
					 }
					 // For a program, this records that END was seen and which token was read
					 // last. This path returns without popBlock.
					 if(pc instanceof CobolProgram)
					 {
					    ((CobolProgram)pc).foundEndProgram = true;
					    ((CobolProgram)pc).setLastToken(t1);
					 }
					 return;
			      }
			      // Inside declaratives, END only closes this block.
			      pc.popBlock();
			      return;
		       //ENTRY
		       case 459:
			      recover = false;
	   		      try
	   		      {
				     verbsAddItem(new Entry(val,this,pc,tm,error), visibleLocalVars);
			      }
	   		      catch(GeneralErrorException e)
	   		      {
				     recover = true;
	   		      }
	   		      continue;
		       //EVALUATE
		       case 469:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Evaluate(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
			   //EXAMINE
		       case 472:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Examine(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //EXEC
			   case 476:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Exec(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //EXHIBIT
			   case 477:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Exhibit(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //EXIT
			   case 478:
			      recover = false;
			      try
			      {
				     Exit exit;
				     // The EXIT is always parsed, so its tokens are consumed even when the verb is
				     // dropped below.
				     exit = new Exit(val,this,pc,tm,error);
				     // Noi evitiamo di scrivere le istruzioni plain EXIT se non dobbiamo attivare il debug.
				     if(!debug && exit.isExitPlain()) continue;
				     verbsAddItem(exit, visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //FREE
			   case 499:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Free(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //start of another program
		       case 502:
		       case 523:
		       case 524:
		       case 657:
			      // The token is left for the parser of the next program; this return also skips
			      // popBlock.
			      tm.ungetToken();
			      if(pc instanceof CobolProgram)
			      {
				     ((CobolProgram)pc).foundProgramId = true;
				  }
			   	  return;
		       //GENERATE
			   case 503:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Generate(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
			   //GO
		       case 505:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Goto(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //GOBACK
			   case 506:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Goback(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
			   //IF
		       case 526:
			      recover = false;
			      try
			      {
				     verbsAddItem(new If(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     // Con l'opzione di compilazione -lfo si saltano i token
				     // fino al punto di fine istruzione.
				     recover = true;
				     // The skip consumes the period as well and clears recover, so error reports
				     // resume with the next statement.
				     if(pc.getOption("-lfo") != null) {
					    while(val != null && val.getToknum() != 10006) {
						   val = tm.getToken();
					    }
					    recover = false;
				     }
			      }
			      continue;
		       //INITIALIZE
			   case 534:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Initialize(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //INITIATE (handled after the switch)
		       case 535:
			      // Breaking out of the switch leads to the Initiate code after it.
			      break;
		       //INQUIRE
		       case 538:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Inquire(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //INSPECT
		       case 539:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Inspect(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //INVOKE
		       case 547:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Invoke(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //JSON
		       case 549:
				  recover = false;
				  try
				  {
					 verbsAddItem(new Json(val, this, pc, tm, error), visibleLocalVars);
				  }
				  catch (GeneralErrorException e)
				  {
					 recover = true;
				  }
				  continue;
		       //SORT / MERGE
		       case 584:
		       // SORT and MERGE both build the Sort class, with val as the keyword token.
		       case 735:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Sort(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
			   //MODIFY
			   case 592:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Modify(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
			   //MOVE
			   case 593:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Move(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
			   //MULTIPLY
			   case 595:
			      recover = false;
		   	      try
		   	      {
				     verbsAddItem(new Multiply(val,this,pc,tm,error), visibleLocalVars);
			      }
		   	      catch(GeneralErrorException e)
		   	      {
				     recover = true;
		   	      }
		   	      continue;
		       //NOTE
			   case 602:
			      recover = false;
		   	      try
		   	      {
				     verbsAddItem(new Note(val,this,pc,tm,error), visibleLocalVars);
			      }
		   	      catch(GeneralErrorException e)
		   	      {
				     recover = true;
		   	      }
		   	      continue;
		       //ON
		       case 616:
			      recover = false;
			      try
			      {
				     verbsAddItem(new On(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //OPEN
		       case 618:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Open(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //PERFORM
		       case 635:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Perform(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //RAISE
		       case 665:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Raise(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //READ
		       case 669:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Read(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //... TRACE
		       case 670:
		       case 692:
		       {
			      recover = false;
			      // The word after the first token is always consumed. Only TRACE makes a
			      // statement, stored as a Continue built from the TRACE token; any other word
			      // gets error 15.
			      Token next = tm.getToken();
			      if(next.getWord().equals("TRACE"))
			      {
			         try
			         {
				        verbsAddItem(new Continue(next,this,pc,tm,error), visibleLocalVars);
			         }
			         catch(GeneralErrorException e)
			         {
				        recover = true;
			         }
			         continue;
			      }
			      error.print(15,4,next,"<"+next.getWord()+">");
			      continue;
		       }
		       //RECEIVE
			   case 672:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Receive(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //RELEASE
			   case 681:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Release(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //RESUME
		       case 695:
			      // After error 15 outside declaratives, RESUME is still parsed so its tokens are
			      // consumed.
			      if(pc.inDeclaratives == false) this.error.print(15,4,val,"<"+val.getWord()+">");
			      recover = false;
			      try
			      {
				     verbsAddItem(new Resume(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
			   //RETURN
			   case 696:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Return(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //REWRITE
			   case 702:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Rewrite(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //ROLLBACK
			   case 704:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Rollback(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //SEARCH
	           case 711:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Search(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
	           //SEND
		       case 716:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Send(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //SERVICE
		       case 721:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Service(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //SET
		       case 722:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Set(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //START
		       case 744:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Start(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //STOP
		       case 746:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Stop(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //STRING
		       case 747:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Strings(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //SUBTRACT
		       case 749:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Subtract(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //SUPPRESS
		       case 751:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Suppress(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //SYNCHRONIZED
		       case 755:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Synchronized(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //TERMINATE
		       case 762:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Terminate(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //TRANSFORM
		       case 781:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Transform(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //TRY
		       case 782:
			      recover = false;
			      try
			      {
			   	     verbsAddItem(new Try(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //UNLOCK
		       case 789:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Unlock(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //UNSTRING
		       case 793:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Unstring(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //USE
		       case 801:
			      // As with RESUME, USE outside declaratives is reported and still parsed.
			      if(pc.inDeclaratives == false) this.error.print(15,4,val,"<"+val.getWord()+">");
			      recover = false;
			      try
			      {
				     verbsAddItem(new Use(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //WAIT
		       case 812:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Wait(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //WRITE
		       case 819:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Write(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //XML
		       case 821:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Xml(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
	           //YIELD
	           case 822:
			      recover = false;
			      try
			      {
				     verbsAddItem(new Yield(val,this,pc,tm,error), visibleLocalVars);
			      }
			      catch(GeneralErrorException e)
			      {
				     recover = true;
			      }
			      continue;
		       //end of sentence
		       case 10006:
		          recover = false;
		          // In a nested block, a period ends it and is pushed back, so each enclosing
		          // level also meets it and pops its own block.
		          if(this.nesting != 0)
		          {
		             tm.ungetToken();
		             pc.popBlock();
		             return;
		          }
		          // At top level a period adds the end marker of the pending NEXT SENTENCE block;
		          // the next NEXT SENTENCE then creates a new one.
		          if(ns != null)
		          {
		             verbsAddItem(ns.getEnd(), visibleLocalVars);
		             ns = null;
		          }
		          continue;
   		       default:
   		          // While recovering after a failed verb, unknown tokens are skipped without a
   		          // report.
   		          if(recover == false)
   		          {
   		             error.print(15,4,val,"<"+val.getWord()+">");
   		          }
   		          continue;
		    }
		    //INITIATE
		    recover = false;
		    // Reached by any case that breaks out of the switch, INITIATE among them.
		    try
		    {
		       verbsAddItem(new Initiate(val,this,pc,tm,error), visibleLocalVars);
		    }
		    catch(GeneralErrorException e)
		    {
		       recover = true;
		    }
		    continue;
		 }
		 //variable name: only inline invokes are allowed as statements
		 if(val.getToknum() == 10009 || val.getToknum() == 10018)
		 {
		    // vn stays null when the name is followed by neither 10018 nor 40, or when the silent
		    // attempt fails; such tokens then go to the check after this block.
		    VariableName vn = null;
		    if(val.getToknum() == 10009)
		    {
		       // One-token lookahead, pushed back at once.
		       Token next = tm.getToken();
		       tm.ungetToken();
		       if(next.getToknum() == 10018)
		       {
		          // The second ungetToken also returns the name token, so getAny reads the whole
		          // reference.
		          tm.ungetToken();
		          vn = VariableName.getAny(tm,error,this,pc);
		       }
		       else if(next.getToknum() == 40)
		       {
		          // tentativo silenzioso: in caso di errore si torna al marker
		          TokenManager.Marker marker = tm.getMarker();
		          // The marker is set before stepping back, so a failure can rewind the stream.
		          // ignoreErrors hides reports during the attempt and is restored in finally even
		          // when an exception escapes.
		          tm.setMarker(marker);
		          tm.ungetToken();
		          boolean ignoreErrors = error.ignoreErrors;
		          try
		          {
		             error.ignoreErrors = true;
		             vn = VariableName.getAny(tm,error,this,pc);
		          }
		          catch(GeneralErrorException e)
		          {
		             tm.rewindToMarker(marker);
		          }
		          catch(EndOfProgramException e)
		          {
		             tm.rewindToMarker(marker);
		          }
		          finally
		          {
		             error.ignoreErrors = ignoreErrors;
		          }
		       }
		    }
		    else
		    {
		       tm.ungetToken();
		       vn = VariableName.getAny(tm,error,this,pc);
		    }
		    if(vn != null)
		    {
		       VariableDeclaration varDecl = vn.getVarDecl();
		       // A standalone reference is accepted only when it resolves to an InlineInvoke,
		       // whose Invoke then becomes an ordinary statement; any other reference gets error
		       // 81 with the variable's name.
		       if(varDecl instanceof InlineInvoke)
		       {
		          Invoke invoke = ((InlineInvoke)varDecl).getInvoke();
		          invoke.unsetInLine();
		          verbsAddItem(invoke, visibleLocalVars);
		       }
		       else
		       {
		          error.print(81,4,val,varDecl.name.getWord());
		       }
		       check = val;
		       continue;
		    }
		 }
		 // Tokens 10009, 10002 or 10018 that were not consumed above end the block and are pushed
		 // back for the caller; in recover mode they are skipped instead.
		 if(recover == false)
		 {
		    tm.ungetToken();
		    break;
		 }
	  }
	  //
	  if(check != null) {
	  	// Reached only when the loop breaks, not on the early returns. A final period needs no
	  	// report, a final EXIT gets error 188, and any other final statement gets error 13.
	  	switch(check.getToknum())
	  	{
	     	case 478:
		    	error.print(188,3,check,"");
                break;
			case 10006:
		     	break;
	     	default:
		     	error.print(13,4,check,"");
	  	}
	  }
	  //
	  pc.popBlock();
   }

	/**
	 * The first local variable pushes one new scope onto pc; later ones go into that same scope.
	 */
	void putLocalVariable(VariableDeclaration vd) throws GeneralErrorException {
		if (hasLocalVariables == false) {
			pc.pushLocalVariables();
			hasLocalVariables = true;
		}
		pc.putLocalVariable(vd);
	}


   //
   public static void resetCounters()
   {
      // Restarts the blk$ numbering used by named loop blocks.
      prog=0;
   }

   //
   public void check()
   {
	  //
	  Verb item;
	  //
	  item = this.verbs.getFirst();
	  //
	  while(item != null)
	  {
		 // A failing verb's error is swallowed so the remaining verbs are still checked.
		 try
		 {
		    item.check();
		 }
		 catch(GeneralErrorException e)
		 {
 		 }
		 item = this.verbs.getNext();
	  }
	  //
	  if(this.endRequired)
	  {
		 // Error 154 names the END- keyword of the parent verb. It is skipped when that verb has
		 // its own end statement or is an Invoke whose lambdaExpr flag is set.
		 if(this.parentVerb != null &&
		   !this.parentVerb.endStmt) {
		 	if (!(this.parentVerb instanceof Invoke) || ((Invoke)this.parentVerb).lambdaExpr == false) {
		      // Non stampare l'errore se il blocco e' il corpo di una lambda expression.
		      this.error.print(154,3,
		       this.parentVerb.getKeyWord(),getEndKeyWord(this.parentVerb.getKeyWord().getToknum()));
		 	}
		 }
	  }
   }

   //
   private static String getEndKeyWord(int tokNum)
   {
      // Maps a verb's token number to its scope terminator, using the same numbers as parse; 526,
      // the IF case, gives END-IF. Unlisted numbers give the bare "END-".
      switch(tokNum)
      {
         case 256:
	        return "END-ACCEPT";
         case 258:
	        return "END-ADD";
         case 313:
	        return "END-CALL";
         case 321:
	        return "END-CHAIN";
         case 366:
	        return "END-COMPUTE";
         case 398:
	        return "END-DELETE";
         case 409:
	        return "END-DISPLAY";
         case 411:
	        return "END-DIVIDE";
         case 469:
	        return "END-EVALUATE";
         case 476:
	        return "END-EXEC";
         case 526:
	        return "END-IF";
         case 547:
	        return "END-INVOKE";
         case 549:
	        return "END-JSON";
         case 592:
            return "END-MODIFY";
         case 593:
            return "END-MOVE";
         case 595:
            return "END-MULTIPLY";
	     case 635:
            return "END-PERFORM";
         case 669:
            return "END-READ";
         case 672:
            return "END-RECEIVE";
         case 696:
            return "END-RETURN";
         case 702:
            return "END-REWRITE";
         case 711:
            return "END-SEARCH";
         case 722:
            return "END-SET";
         case 744:
            return "END-START";
         case 747:
            return "END-STRING";
         case 749:
            return "END-SUBTRACT";
         case 755:
            return "END-SYNCHRONIZED";
         case 782:
            return "END-TRY";
         case 793:
            return "END-UNSTRING";
         case 812:
            return "END-WAIT";
         case 819:
            return "END-WRITE";
         case 821:
            return "END-XML";
         default:
            return "END-";
      }
   }

   //
   public boolean getNotClosedCode(StringBuffer buffer, String vlvc)
   {
      //
      if(this.name != null) buffer.append(this.name+":");
      //-----------------------------------------------------------------------------------------------
      //Insert code section
      //-----------------------------------------------------------------------------------------------
      buffer.append("{"+eol);
      // vlvc is Java expression text pushed onto $localVarsStack$ when the block is entered; null
      // skips the push.
      if(vlvc != null) {
     		/*
     		 * Inserisce nello stack le local-variables visibili nel blocco.
     		 */
     	  	buffer.append(this.getIndent()+"$localVarsStack$.get().push("+vlvc+");"+eol);
 	  }
      //
      if(this.isExceptionBlock())
      {
	  	 //
	  	 buffer.append(this.getIndent());
	  	 //
      	 buffer.append(this.pc.getExceptionObject());
      	 // isExceptionBlock is false in this class, so this branch runs only for an override that
      	 // returns true. It copies the enclosing level's exception variable into pc's exception
      	 // object.
      	 buffer.append(" = ");
      	 buffer.append(this.getParentExceptName());
      	 buffer.append(";");
	  	 buffer.append(eol);
      }
	  // Picks the method this block's code belongs to. That is the parent EVALUATE object's id
	  // when non-zero, else the parent verb's, else the first verb's, else 0 for an empty block
	  // without a parent.
	  int deferredId = 0;
	  // Counts the verbs already emitted, so it is the position where a deferred block takes over.
	  int dummyBlockIndex = 0;
	  if(this.parentSuObj != null && this.parentSuObj.getDeferredMethodId() != 0) {
		  /*
		   * Il deferred-id del blocco e' quello dell'oggetto EVALUATE padre, se presente.
		   */
     	  deferredId = this.parentSuObj.getDeferredMethodId();
      }
      else if(this.parentVerb != null) {
     	  deferredId = this.parentVerb.getDeferredMethodId();
      }
      else if(this.verbs.getFirst() != null) {
     	  deferredId = this.verbs.getFirst().getDeferredMethodId();
      }
      //
      Verb item;
      //
      item = this.verbs.getFirst();
      //
      while(item != null)
      {
         // With a paragraph code limit, verbs of this block can belong to other deferred methods.
         if(this.parent.getParagraphCodeLimit() > 0) {
		    if(item.getDeferredMethodId() != deferredId) {
		       if(!(item instanceof NextSentenceBlock)) {
		          /*
		           * Il verbo appartiene ad un altro metodo deferred:
		           * si genera la chiamata a quel metodo, che contiene i verbi restanti.
		           */
				  DeferredBlock deferredBlock = this.parent.getDeferredBlock(item.getDeferredMethodId());
			      // The deferred block gets the whole list plus the index of the first verb that
			      // moved. An index of 3 means verbs 0 to 2 were emitted here. Returning false
			      // tells the caller the rest was not emitted inline.
			      deferredBlock.setVerbs(this.verbs, dummyBlockIndex);
			      this.parent.deferredBlockList.add(deferredBlock);
		          buffer.append(deferredBlock.getCallCode(deferredId, this.nDeclares, this.debug, this.pt0_2)+eol);
		          return false;
		       }
		       else {
		       	  /*
		       	   * Il NEXT-SENTENCE viene inserito nel codice corrente.
		       	   */
		          buffer.append(item.getCode());
			   }
		    } else {
		       // Same-method verbs are emitted in place, after their NEXT SENTENCE target is set
		       // to this method.
		       DeferredBlock.setNextSentenceDeferredMethodName(item, this.getParent(), deferredId);
		       buffer.append(item.getCode());
		       // Only a DECLARE with at least one variable counts towards nDeclares.
		       if(item instanceof Declare && ((Declare)item).getVars().getItemNum() > 0)
		    	   this.nDeclares++;
		    }
		 } else {
		    // Without a code limit, each verb is preceded by the source comment text from the
		    // token manager.
		    buffer.append(this.tm.getCommentCode(item.getKeyWord(),this.getIndent()));
		    buffer.append(item.getCode());
		    if(item instanceof Declare && ((Declare)item).getVars().getItemNum() > 0)
		 	   this.nDeclares++;
		 }
	     item = this.verbs.getNext();
	     //
	     dummyBlockIndex++;
      }
      //Report all declares close braces
      if(this.debug && this.nDeclares > 0)
      {
		  // One end block per counted DECLARE, widest indent first; with nDeclares 2, the first
		  // gets 6 spaces and the second 3.
		  for (int i = this.nDeclares; i >= 1; --i) {
			  String spcEnds = "";
		   	  for(int c=0; c<i; c++) spcEnds+="   ";
		      buffer.append(Declare.getEndBlockCode(spcEnds));
		  }
      }
      // true means every verb of the block was emitted inside it.
      return true;
   }

   //
   public String getCode()
   {
      return this.getCode(null);
   }
   //
   public String getCode(String vlvc)
   {
	  // The result of getNotClosedCode is not used, so the brace is closed in both cases.
	  StringBuffer buffer = new StringBuffer();
	  //
	  getNotClosedCode(buffer,vlvc);
	  //
      if(this.nesting == 0) {
		 //
	     buffer.append(this.getIndent());
	     // Only the top-level block ends with return 0;.
	     buffer.append("return 0;");
		 buffer.append(eol);
      }
      //Report current block close brace
      this.nesting--;
      // Lowering nesting for getIndent puts the brace one level out. With nesting 1, the body sits
      // at 9 columns and the brace at 6.
      buffer.append(this.getIndent()+"}");
      this.nesting++;
	  //
      return buffer.toString();
   }

   //
   public String getExitPerformCycle()
   {
      // "if (true)" keeps Java from rejecting statements after the jump as unreachable. An unnamed
      // loop continues the target given by parent.getActPerf(), and a named one breaks its label.
      // Other blocks ask pb, and the outermost one uses a plain continue.
      if(this.loop)
      {
	     if(this.name == null)
	     {
		 	return("if (true) continue"+this.parent.getActPerf()+";");
	     }
	     return("if (true) break "+this.name+";");
      }
      if(this.pb == null)
	  {
	     return("if (true) continue;");
      }
      return(this.pb.getExitPerformCycle());
   }

   //
   public String getExceptName()
   {
      // Cached on first call; nesting 2 gives "ex$2", while getParentExceptName gives "ex$1", the
      // name a block one level up would produce.
      if(this.exceptName == null) this.exceptName = EXCEPT_NAME+this.nesting;
      return this.exceptName;
   }

   //
   public String getParentExceptName()
   {
      return EXCEPT_NAME+(this.nesting-1);
   }

   //
   public boolean isExceptionBlock()
   {
      return false;
   }

   //
   public boolean isEmpty()
   {
	  //
	  if(this.verbs != null && this.verbs.getItemNum() != 0) return false;
	  // A null verb list and an empty one both count as empty.
	  return true;
   }

   //
   public boolean isParagraphBlock()
   {
	   return(this.paragraphBlock);
   }

   //
   public void setParagraphBlock(boolean b)
   {
	   this.paragraphBlock = b;
   }

   //
   public boolean isCaughtExcpt(MyClass myc)
   {
      BlockException be;
	  //
	  for(int i=0; i<this.catchBlocks.size(); i++)
	  {
		 // Elements are expected to be BlockException; the cast fails for anything else.
		 be = (BlockException)(this.catchBlocks.elementAt(i));
		 // The first catch block whose type accepts myc marks itself and answers true. Catch
		 // blocks whose type is assignable to myc are marked too, but the search continues.
		 if(be.excpt.isAssignableFrom(myc))
		 {
			be.someoneRaises = true;
			return true;
		 }
		 else if(be.excpt.isAssignableTo(myc))
		 {
		 	be.someoneRaises = true;
		 }
	  }
	  //
	  if(this.raising != null)
	  {
		 VariableName vn;
		 //
		 for(vn=this.raising.getFirst();vn!=null;vn=this.raising.getNext())
		 {
		    // A matching RAISING entry answers true without marking anything.
		    if(vn.getType().isAssignableFrom(myc)) return true;
		 }
	  }
      // If nothing here handles it, the enclosing block is asked; the outermost block answers
      // false.
      if(this.pb != null) return this.pb.isCaughtExcpt(myc);
      return false;
   }

   //
   public void addCatchBlock(BlockException be)
   {
      // isCaughtExcpt tests catch blocks in the order they were added.
      this.catchBlocks.addElement(be);
   }

   //
   public void setRaising(VariableNameList vnl)
   {
      this.raising = vnl;
   }

   //
   public NextSentenceBlock getNextSentenceBlock(Token tok)
   {
	  // Only the outermost block owns ns, so all nesting levels share one NEXT SENTENCE target per
	  // sentence; tok matters only when it is created.
	  if(this.pb == null)
	  {
		 if(this.ns == null) this.ns = new NextSentenceBlock(tok,this,this.pc,this.tm,this.error);
		 return this.ns;
	  }
	  return this.pb.getNextSentenceBlock(tok);
   }

   /**
    * Returns the live list, not a copy.
    */
   public VerbList getVerbs() {
	   return verbs;
   }

   public Paragraph getParent() {
	   return parent;
   }

   public Verb getParentVerb() {
	   return parentVerb;
   }
}
