/*
 * Parses one PERFORM statement from the token stream and turns it into Java source. The
 * constructor reads every form (a paragraph or section range, an inline block up to END-PERFORM, a
 * TIMES count, VARYING with AFTER clauses, UNTIL, and an optional THREAD launch with a handle
 * variable) and stores what it finds in fields. check() must run before getCode(), because it
 * fills startNum, endNum and javaMethodName. getCode() then writes the loop header, then the
 * paragraph calls from getPerformCode or the inline block's code, then the loop trailer. When
 * THREAD is used, all of this is wrapped in a started Monitor subclass.
 */
package com.veltera.compiler;

import java.io.File;

public class Perform extends Verb implements CobolToken,ErrorsNumbers {	
	static final String PERFORM="perform";
	static final String METHOD_PERFORM="methodPerform";
	static final String DECLARATIVES="declaratives";

	/**
	 * Static counter shared by all instances and cleared by resetCounters(). Only the -pt0/-pt2
	 * branch of getPerformCode advances it, and the new value becomes the third argument of the
	 * emitted call.
	 */
	private  static int uniqueId=0;

	private LabelName startLabel;
	private LabelName endLabel;
	private Token startName;
	private Token endName;
	/**
	 * Both stay -1 until check() replaces them with the id numbers of the first and last paragraph
	 * in the performed range.
	 */
	private int startNum=-1;
	private int endNum=-1;
	/**
	 * Set only for TIMES forms; it is either the integer literal or the name token of the count
	 * variable.
	 */
	private Token timesTk;
	private VariableName timesVar;
	private Block block;
	boolean testAfter;
	/**
	 * One VaryingAfter for the VARYING clause, plus one for each following AFTER, in source order.
	 * check() walks it from last to first. getCode() emits getCodeBefore() from first to last and
	 * getCode() from last to first, so the loops nest properly.
	 */
	private VerbList afters;
	Condition until;
	private boolean untilExit;

	private boolean isInDeclaratives;
	/**
	 * One of PERFORM, METHOD_PERFORM or DECLARATIVES, as chosen by check(); it is null before
	 * check() runs.
	 */
	private String javaMethodName;

	private boolean thread;
	private VariableName threadHandle; //thread
	/**
	 * True when option -dx is absent; it enables the direct paragraph-method calls in
	 * getPerformCode.
	 */
	final boolean optimize;

	public Perform(
		Token kw,
		Block parentBlock,
		Pcc pcc,
		TokenManager tm,
		Errors error)
		throws GeneralErrorException, EndOfProgramException {

		super(kw, parentBlock, pcc, tm,error);

		optimize=tm.getOptionList().getOption("-dx")==null;

		// Copied at parse time so that check() later uses the declaratives state that was in force
		// where this statement appeared.
		isInDeclaratives=pc.inDeclaratives;
		Token tk;
		tk=tm.getToken();

		// Token 524 is accepted only when THREAD (787) follows it; anything else is an error.
		if (tk.getToknum()==524){ 
			tk=tm.getToken();
			if (tk.getToknum()!=787){
				throw new ExpectedFoundException(tk,error,"'THREAD'");
			}
		} 

		if (tk.getToknum()==787){ // THREAD
			thread=true; 
			tk=tm.getToken();
			if (tk.getToknum()==508){
				handle();
				tk=tm.getToken();
			}
		}



		// A name token begins an out-of-line perform, and it is pushed back so that LabelName.get
		// reads it again. For 10009, the label is rewound and the same name is read again as a
		// variable into timesVar. Both readings are kept until the TIMES check below picks one.
		if (tk.getToknum()==10009 || tk.getToknum()==10002) {
			startName=tk;
			tm.ungetToken();

			if(tk.getToknum()==10009)	{
				startLabel=LabelName.get(parent,tm,error,pc);

				if(startLabel!=null) startLabel.rewind();
				timesVar=VariableName.get(tm,error,pc, true , false);

			}

			else 
				startLabel=LabelName.get(parent,tm,error,pc);

			tk=tm.getToken();
			// After token 790 or 789, the end of the range must be a name; any other token raises
			// error 17.
			if (tk.getToknum()==790 || tk.getToknum()==789) {
				tk=tm.getToken();
				if (tk.getToknum()==10009 || tk.getToknum()==10002) {
					endName=tk;
					tm.ungetToken();
					endLabel=LabelName.get(parent,tm,error,pc);
					tk=tm.getToken();
				} else throw new GeneralErrorException(17, 4, tk, tk.getWord(), error);
			}

			if (thread && tk.getToknum()==508){ // thread
				handle();
				tk=tm.getToken();
			}
		}
		// TIMES right after a single name means that name was the count, not a paragraph. Example:
		// PERFORM CNT TIMES. TIMES is pushed back, tk goes back to CNT, and the label is dropped,
		// so the branch below treats CNT as the count of an inline loop.
		if (tk.getToknum()==792) { // TIMES
			if(startName==null || endName!=null) {
				throw new UnexpectedTokenException(tk,error);
			}
			tm.ungetToken();
			tk=startName;
			startName=null;
			startLabel=null;
		}
		// Neither a name nor an integer literal, so an optional test clause and VARYING or UNTIL
		// may follow. After 784, token 261 sets testAfter, 299 keeps the default, and anything
		// else is an error.
		if (tk.getToknum()!=10009 && !Token.isIntLit(tk)){
			if (tk.getToknum()==835)
				tk=tm.getToken();
			if (tk.getToknum()==784){
				tk=tm.getToken();
				if (tk.getToknum()==261){
					testAfter=true;
				}else if (tk.getToknum()!=299){
					throw new ExpectedFoundException(tk,error,"'AFTER'");
				}
				tk=tm.getToken();
			}

			if (tk.getToknum()==829){   
				varying();
			}else if (tk.getToknum()==813){ 
				until();
			}else tm.ungetToken();

		}else{
			timesTk=tk;
			// For PERFORM para CNT TIMES the label is still set, so CNT is read fresh. Otherwise
			// the variable already read at the start is only checked.
			if (tk.getToknum()==10009) {
				if(startName!=null) {
					tm.ungetToken();
					timesVar=VariableName.get(tm,error,pc);
				}
				else
					timesVar.check(pc);
			}

			tk=tm.getToken();
			if (tk.getToknum()!=792){
				throw new ExpectedFoundException(tk,error,"'TIMES'");
			}
		}

		// Without a start name the body is an inline block, parsed between enterLoop and exitLoop
		// at one deeper nesting. A missing END-PERFORM is only reported, and the token is pushed
		// back so that parsing goes on.
		if(startName==null) {
			parent.parent.enterLoop(thread);
			this.block=new Block(parent,parent.parent,this,pc,tm,error,parent.nesting+1,testAfter);
			parent.parent.exitLoop(thread);
			tk=tm.getToken();
			if (tk.getToknum()!=438){ // END-PERFORM
				error.print(154, 3,tk,"END-PERFORM");
				tm.ungetToken();
			}
		}
	}
	public static void resetCounters() {
		uniqueId=0;
	}
	/**
	 * An optional token 524 is consumed; any other token is pushed back. The handle must resolve
	 * to a variable whose declaration is a valid thread handle, otherwise an exception is thrown.
	 */
	private void handle ()throws GeneralErrorException,EndOfProgramException{
		//thread
		Token tk = tm.getToken ();
		if (tk.getToknum ()!= 524)
			tm.ungetToken ();
		threadHandle = VariableName.get(tm,error,pc);
		if (threadHandle == null) {
			Token iTk = tm.getToken ();
			throw new UnexpectedTokenException(iTk,error);
		}
		if (!threadHandle.getVarDecl ().isValidThreadHandle ()) {
			throw new ClauseClashException (tk, error, threadHandle.getName ());
		}
	}

	/**
	 * The VARYING keyword is already consumed, so the first clause is parsed at once. Then one
	 * clause is parsed for each AFTER, and the first non-AFTER token is pushed back.
	 */
	private void varying()throws GeneralErrorException,EndOfProgramException{
		afters=new VerbList();
		afters.addItem(new VaryingAfter(keyWord,parent,pc,tm,error,testAfter,this)); 
		while(tm.getToken().getToknum()==261){ // AFTER
			afters.addItem(new VaryingAfter(keyWord,parent,pc,tm,error,testAfter,this)); 
		}
		tm.ungetToken();
	}

	/**
	 * Token 474 makes an endless loop (untilExit). Otherwise a complete condition is required, and
	 * a partial one throws.
	 */
	private void until()throws GeneralErrorException,EndOfProgramException{
		if(tm.getToken().getToknum()==474){
			untilExit=true;
		}else{
			tm.ungetToken();
			until=new Condition(keyWord,parent,pc,tm,error); //UNTIL
			if(!until.isFullCondition()){
				throw new IllegalConditionException(keyWord,error);
			}
		}
	}

	/**
	 * Returns a resolution error instead of throwing it, and leaves nums untouched when lab1 is
	 * null. A section spans up to its last paragraph, at both ends. Example: from paragraph id 3
	 * through a section whose last paragraph is id 9 gives nums {3, 9}.
	 */
	private static GeneralErrorInfo findParagraphs(
		LabelName lab1,LabelName lab2,int nums[],boolean declaratives){
		//nums[0] : procedure id starting (from)
		//nums[1] : procedure id ending   (to)
		if(lab1!=null){
			GeneralErrorInfo err=lab1.check(declaratives);
			
			if(err!=null) return err;
			Paragraph p=lab1.getParagraph();
			nums[0]=p.getIdNumber(); 
			if(p.isSection) 
				nums[1]=p.getLastParagraphInSameSection().
									getIdNumber();
			else 
				nums[1]=nums[0]; //paragraph
			if(lab2!=null){
				err=lab2.check(declaratives);
				
				if(err!=null) return err;
				p=lab2.getParagraph();
				if(p.isSection) p=p.getLastParagraphInSameSection();
				nums[1]=p.getIdNumber();
			}
		}
		return null;
	}

	/**
	 * Same as the full overload with isThread false.
	 */
	static String check(
		LabelName lab1,
		LabelName lab2,
		int nums[],
		boolean eidecl,
		Pcc pcc) throws GeneralErrorException{
		
		return check(lab1, lab2, nums, eidecl, false, pcc);
	} 
	
	/**
	 * If the labels fail with error type 105 in the expected area but resolve in the other one,
	 * the method name switches to match. Example: a statement inside declaratives that performs an
	 * ordinary paragraph gets PERFORM. Inside a CobolMethod, non-thread performs use
	 * METHOD_PERFORM.
	 */
	static String check(LabelName lab1,
			LabelName lab2,
			int nums[],
			boolean eidecl, boolean isThread,
			Pcc pcc) throws GeneralErrorException{
		String javaMethodName;
		GeneralErrorInfo err;
		if(eidecl) {
			javaMethodName=DECLARATIVES;
			err=findParagraphs(lab1,lab2,nums,true);
			if(err!=null && err.type==105
					&& findParagraphs(lab1,lab2,nums,false)==null) {
				err=null;
				javaMethodName=PERFORM;
			}
		} else {
			if(pcc instanceof CobolMethod) {
				if (isThread)
					javaMethodName=PERFORM; 
				else
					javaMethodName=METHOD_PERFORM;
			}	
			else javaMethodName=PERFORM; 
			err=findParagraphs(lab1,lab2,nums,false);
			if(err!=null && err.type==105
					&& findParagraphs(lab1,lab2,nums,true)==null) {
				err=null;
				javaMethodName=DECLARATIVES;
			}
		} 
		// When the retry also fails, the first error is the one thrown.
		if(err!=null)throw new GeneralErrorException(err); 
		return javaMethodName;
	}  

	/**
	 * Checks the TIMES variable: a screen variable is rejected with 165. A non-integer that is
	 * numeric and not edited only gives a level-2 warning, and any other non-integer throws 46.
	 * Then it resolves the label range.
	 */
	public void check() throws GeneralErrorException{
		if (timesVar != null && timesVar.getVarDecl() != null){
			if (timesVar.getVarDecl() instanceof VariableDeclarationScreen) {
				throw new GeneralErrorException(165, 4,
						timesVar.getNameToken(), timesVar.getName(), error);		
			}
			if(!timesVar.isInteger()){
				if(timesVar.isNumericVar() &&! timesVar.isEdited()) { 
					error.print(46, 2,
						timesVar.getNameToken(),timesVar.getName());
				} else throw new GeneralErrorException(46, 4
										  ,keyWord,timesVar.toString(),error);
			}
		}
		// Seeded with the current values, so an inline perform, which has no startLabel, keeps -1
		// and -1.
		int[] nums = {getStartNum(), getEndNum()};
		javaMethodName = check(startLabel,endLabel,nums,isInDeclaratives, thread, pc);
		startNum = nums[0];
		endNum = nums[1];
		
		if(afters!=null){
			for(VaryingAfter b=(VaryingAfter)afters.getLast();
							b!=null;b=(VaryingAfter)afters.getPrevious()){
				b.check();
			}    
		}
		if(until!=null){
			until.check();
		}
	}

	/**
	 * Appends the Java call for paragraphs startNum..endNum. It returns true when it wrote direct
	 * paragraph-method calls and false when it wrote a call to the method named javaMethodName.
	 * Under -pt0/-pt2 with PERFORM or DECLARATIVES, the call is always the numbered dispatcher
	 * call.
	 */
	static boolean getPerformCode(Pcc pcc,
								  int startNum,
								  int endNum,
								  String indent,
								  StringBuffer sb,
								  String javaMethodName,
								  LabelName label,
								  boolean optimize) {
		// With -big, direct calls get the prefix $$theMethod$$. or $$theProgram$$., depending on
		// whether pcc is a CobolMethod.
		boolean bigMethods =pcc.getOption("-big")!= null;
		if ((pcc.getOption("-pt0") != null || pcc.getOption("-pt2") != null)
			&& (PERFORM.equals(javaMethodName)
				|| DECLARATIVES.equals(javaMethodName))) {
			sb.append(eol);
			sb.append(indent);
			sb.append(javaMethodName);
			sb.append(" (");
			sb.append(startNum);
			sb.append(",");
			sb.append(endNum);
			sb.append(",");
			sb.append(++uniqueId);
			sb.append(");");
			return false;
		}

		boolean isInDeclaratives = label.isInDeclaratives();
		sb.append(eol);
		sb.append(indent);

		if (optimize && (PERFORM.equals(javaMethodName) || METHOD_PERFORM.equals(javaMethodName))) {
			Paragraph p = label.getParagraph();
			// A single paragraph with no GO TO becomes one direct call. If it has an exit section,
			// the call is wrapped so that ExitSectionException just ends it.
			if (startNum == endNum && !p.hasGoto()) {
				if (p.hasExitSect()) {
					sb.append("try {");
					sb.append(eol);
					sb.append(indent);
				}
				if(bigMethods){
					if (pcc instanceof CobolMethod) sb.append("$$theMethod$$");
					else sb.append("$$theProgram$$");
					sb.append(".");
				}
				sb.append(p.getJavaName());
				sb.append("();");
				
				if (p.hasExitSect()) {
					sb.append(eol);
					sb.append(indent);
					sb.append("} catch (ExitSectionException esex) {}");
				}
				return true;
			}
			// The range is called directly only if every paragraph from startNum to endNum-1 has
			// hasGoOnlyNextPar; the loop stops at the first one that does not. The last paragraph
			// only needs to have no GO TO.
			if (endNum > startNum && p.hasGoOnlyNextPar() && !pcc.getParagraphById(endNum,isInDeclaratives).hasGoto()) {
				
				int y;
				boolean hasExit = false;
				for (y = startNum; y < endNum; y++) {
					Paragraph par = pcc.getParagraphById(y,isInDeclaratives);
					if (!par.hasGoOnlyNextPar())
						break;
					if (par.hasExitSect()) hasExit=true;
				}
				if(y==endNum) { //GOTO ONLY_NEXT paragraphs
					if (pcc.getParagraphById(y,isInDeclaratives).hasExitSect()) hasExit=true;
					sb.append("{");
					sb.append(eol);
					sb.append(indent);

					Section sec = null;
					if (hasExit) {
						sb.append("try {");
						sb.append(eol);
						sb.append(indent);
						sec = p.getSection();
					}
					for (y = startNum; y <= endNum; y++) {
						Paragraph par = pcc.getParagraphById(y,isInDeclaratives);
						// A new try starts at each section change, so an ExitSectionException ends
						// only the calls of its own section. Example: with ids 4 and 5 in S1 and 6
						// in S2, the output is try{p4();p5();} catch, then try{p6();} catch.
						if (hasExit && sec != par.getSection()) {
							sb.append("} catch (ExitSectionException esex) {}");
							sb.append(eol);
							sb.append(indent);
							sb.append("try {");
							sb.append(eol);
							sb.append(indent);
							sec = par.getSection();
						}
						
						if (bigMethods) {
							if (pcc instanceof CobolMethod) sb.append("$$theMethod$$");
							else sb.append("$$theProgram$$");
							sb.append(".");
						}
						sb.append(par.getJavaName());
						sb.append("();");
						sb.append(eol);
						sb.append(indent);
					}
					if (hasExit) {
						sb.append("} catch (ExitSectionException esex) {}");
						sb.append(eol);
						sb.append(indent);
					}
					sb.append("}");
					sb.append(eol);
					return true;
				}
			}
		}
		// Fallback dispatcher call. The scan stops at the first paragraph before endNum that has
		// an exit section, and endNum itself is not tested.
		int i, start;
		start = startNum;
		for (i = startNum; i < endNum; i++) {
			Paragraph p = pcc.getParagraphById(i,isInDeclaratives);
			if (p.hasExitSect())
				break;
		}
		boolean useBrace = i != endNum;
		Section sec = null;
		// Example: range 4..6 where 4 has an exit section and 6 starts a new section. The output
		// is { perform (4,5); perform (6,6); }, and the final call below closes the last group.
		if (useBrace) {
			// one call per section, so that EXIT SECTION stays inside its section
			sec = label.getParagraph().getSection();
			sb.append("{");
			sb.append(eol);
			sb.append(indent);
			for (i = startNum; i <= endNum; i++) {
				Paragraph p = pcc.getParagraphById(i,isInDeclaratives);
				if (sec != p.getSection()) {
					sb.append(javaMethodName);
					sb.append(" (");
					sb.append(start);
					sb.append(",");
					sb.append(i-1);
					sb.append(");");
					sb.append(eol);
					sb.append(indent);
					sec = p.getSection();
					start = i;
				}
			}
		}
		sb.append(javaMethodName);
		sb.append(" (");
		sb.append(start);
		sb.append(",");
		sb.append(endNum);
		sb.append(");");
		if (useBrace) {
			sb.append(eol);
			sb.append(indent);
			sb.append("}");
		}
		return false;
	}
	/**
	 * True only when every paragraph in the range reports isEmpty(). A reversed range (start >
	 * end) gives false.
	 */
	static boolean isEmpty(Pcc pcc, int startNum, int endNum,boolean isInDeclaratives) {
		if(startNum>endNum) return false;
		int i;
		for (i = startNum; i <= endNum; i++)
			if (!pcc.getParagraphById(i,isInDeclaratives).isEmpty()) break;
		return i > endNum;
	}
	
	
	/**
	 * Only out-of-line performs take this path. With -d, it emits Debugger.outlinePerform (or
	 * outlinePerformExt as an if-condition under -dx) with the line, a '/'-separated file name,
	 * the file index and the end paragraph id.
	 */
	protected void getCodeDebug(StringBuffer out) {
		if (startName != null) {
			if (pc.getOption("-d") != null) {
        		int fileIndex = keyWord.getFileIndex();
        		boolean isNewDebug = pc.getOption("-dx") != null;
	        	if (isNewDebug) out.append("if(");
	        	out.append("Debugger.outlinePerform");
	        	if (isNewDebug) out.append("Ext");
	        	out.append(" (");
	            out.append(keyWord.getFLN());
	            out.append(", \"");
	            String f = keyWord.getFileName();
	            if (File.separatorChar != '/') f = f.replace(File.separatorChar, '/');             
	            out.append(Pcc.escapeString(f));
	            out.append("\", ");
	            out.append(fileIndex);
	            out.append(", ");
	            out.append(getEndNum());
	            out.append(")");
		        if (isNewDebug) out.append(") {");
		        else out.append(";");
		        out.append(eol);
              	if (parent != null) out.append(parent.getIndent());
        		// Climbs to the nearest enclosing CobolProgram, or to the root, to register the
        		// statement.
        		Pcc p = pc;
                while (p.parent != null && !(p instanceof CobolProgram)) {
                	p = p.parent;
                }
        		int parentId = 0;
        		boolean parentDeclaratives = false; 
        		// The parent paragraph is recorded only when the enclosing block belongs directly
        		// to a paragraph and not to another verb; otherwise the id stays 0.
        		if (parent != null && parent.getParent() != null 
        				&& parent.getParentVerb() == null) {
        			parentId = parent.getParent().getIdNumber();
        			parentDeclaratives = parent.getParent().isDeclaratives();
        		}
                p.addLine(new StatementDesc(fileIndex, keyWord.getFLN(),
                                parentId, parentDeclaratives));
			}
			getCodeSMAP(out);
		} else super.getCodeDebug(out);
	}


	/**
	 * Saves the enclosing block's act-perf text in ul, lets setLabel replace it with this loop's
	 * label, and restores ul after the body. The label is _isPerf_ plus the unique id.
	 */
	public String getCode(){
		String indent=parent.getIndent();
		StringBuffer out=new StringBuffer();
		String ul="";
		if(getBlock()!=null && getBlock().getParent()!=null) {
			ul=getBlock().getParent().getActPerf();
		}
		String ul2="_isPerf_"+getUniqueId();
		out.append(parent.getIndent());

		getCodeDebug(out);
		boolean debug = pc.getOption("-d") != null;
		// The perform body runs in an anonymous Monitor subclass. Its field initializers capture
		// the caller object and arguments when it is created. launch() pushes them as the active
		// call, runs the body, pops, and then the object is started.
		if (thread){ 
			out.append(eol);
			out.append(indent).append("new Monitor (");
			if (threadHandle != null)
				out.append(threadHandle.getCode ());
			else
				out.append("null");
			
			out.append(", Factory.getCurrentMonitor()) {").append(eol);
			out.append(indent).append("final Object $this = Factory.peekCall(1);").append(eol);
			out.append(indent).append("final Object[] $argv = Factory.peekCallParams();").append(eol);
			if (debug) {
				out.append(indent).append("final Debugger $dbg = Debugger.newThread();").append(eol);
			}
			out.append(indent).append("   public void launch () {").append(eol);
			out.append(indent);
			if (debug) {
				out.append(indent).append("Debugger.enterThread($dbg);").append(indent);
			}
			out.append(eol);
			out.append(indent).append("try {").append(eol);
			out.append(indent).append("Factory.activeCallsPush($this, $argv);");
		}
		if(getBlock()!=null && getBlock().getParent()!=null) {
			getBlock().getParent().setActPerf("");
		}
		
		// The counter counts down as a long, so a count of zero or less runs nothing. Example: 3
		// TIMES gives for (long i$N = 3; i$N > 0; i$N--).
		if(timesTk!=null){//TIMES
			String c="i$"+getUniqueId();
			out.append(parent.getIndent());

			indent += " ";
			setLabel (ul2, out);
			out.append("for (long ");
			out.append(c);
			out.append(" = ");
			if (timesVar != null && timesVar.getVarDecl() != null)
				out.append(timesVar.getCode()+ ".num().longValue()");
			else
				out.append(timesTk.getAsLong());
			out.append("; ");
			out.append(c);
			out.append(" > 0; ");
			out.append(c);
			out.append("--)");
		}else if(afters!=null){ //VARYING
			out.append(eol);
			setLabel(ul2,out);
			for(VaryingAfter b=(VaryingAfter)afters.getFirst();
								b!=null;b=(VaryingAfter)afters.getNext()){
				out.append(b.getCodeBefore());
			}    
		}else if(until!=null) { //UNTIL
			out.append(parent.getIndent());
			setLabel (ul2, out);
			out.append("for ( ; ; ) {");
			// TEST BEFORE puts the break at the top of the endless loop. TEST AFTER puts it in the
			// trailer, after the body.
			if(!testAfter) { //TEST BEFORE
				out.append(parent.getIndent());
				out.append("if (");
				out.append(until.getCode());
				out.append(") break;");
				out.append(eol);
			}
		} else if(untilExit) { //UNTILEXIT
			out.append(parent.getIndent());
			setLabel (ul2,out);
			out.append("for ( ; ; ) {");
          	// The break condition is always false in Java, so the loop never ends through this
          	// test.
          	out.append("if (null != null) break;");
			
			out.append(eol); 
		} else if (startName==null ) {
			String c="i$"+getUniqueId();
			out.append(parent.getIndent());

			indent += " ";
			setLabel(ul2,out);
			out.append("for (int ");
			out.append(c);
			out.append(" = 0;");
			out.append(c);
			out.append(" < 1;");
			out.append(c);
			out.append("++)");
		}
		if(startName!=null) {
			getPerformCode(pc, getStartNum(), getEndNum(), indent, out, javaMethodName, startLabel, optimize);
		} else {
			out.append(getBlock().getCode());
		}
		out.append(eol);

		if(afters!=null){ //VARYING
			for(VaryingAfter b=(VaryingAfter)afters.getLast();
							b!=null;b=(VaryingAfter)afters.getPrevious()){
				out.append(b.getCode());
			}    
		} else if(until!=null) { //UNTIL
			if(testAfter) { //TEST AFTER
				out.append(parent.getIndent());
				out.append("if (");
				out.append(until.getCode());
				out.append(") break;");
				out.append(eol);
			}
			out.append(parent.getIndent());
			out.append("}");
			out.append(eol);
		} else if(untilExit) { //UNTILEXIT
			out.append(parent.getIndent());
			out.append("}");
			out.append(eol);
		} else if (untilExit) { //UNTILEXIT
			out.append(parent.getIndent());
			out.append("}");
			out.append(eol);
		}

		if(getBlock()!=null && getBlock().getParent()!=null) {
			getBlock().getParent().setActPerf(ul);
		}


		if (thread){ //THREAD
			out.append(eol);
			out.append(parent.getIndent()).append("Factory.activeCallsPop();").append(eol);
			// StopRunException is swallowed silently; any other Throwable is shown through
			// ErrorBox.
			out.append(indent).append("} catch(StopRunException srex) {").append(eol);
			out.append(indent).append("} catch(Throwable ex) { ErrorBox.show(ex); }").append(eol);
			if (debug) {
				out.append(indent).append("Debugger.exitThread();").append(eol);
			}
			out.append(indent).append("   }").append(eol);
			out.append(parent.getIndent()).append("}.start();").append(eol);
		}

		getCodeDebugEnd(out);

		return out.toString();
	}

	/**
	 * Writes the Java label and, for inline performs only, stores " " plus the label as the
	 * act-perf of the block's parent, which getActPerf then returns.
	 */
	private void setLabel (String lab, StringBuffer sb) {
		sb.append("    ");
		sb.append(lab);
		sb.append(":   ");
		if(getBlock()!=null && getBlock().getParent()!=null) {
			getBlock().getParent().setActPerf(" "+lab);
		}
	}
	public Block getBlock(){
		return block;
	}
	public int getStartNum(){
		return startNum;
	}
	public int getEndNum(){
		return endNum;
	}
	public Token getTimesToken(){
		return timesTk;
	}
	/**
	 * Returns the count variable only when it resolved to a declaration; for literal counts it
	 * returns null.
	 */
	public VariableName getTimesVariable(){
		if (timesVar != null && timesVar.getVarDecl() != null)
			return timesVar;
		return null;
	}
	public String getJavaMethodName(){
		return javaMethodName;
	}

	public boolean isTestAfter(){
		return testAfter;
	}
	public Condition getUntil(){
		return until;
	}

	public VerbList getAfters() {
		return afters;
	}

	public boolean isUntilExit(){
		return untilExit;
	}
	public LabelName getStartLabelName(){
		return startLabel;
	}
	public LabelName getEndLabelName(){
		return endLabel;
	}
	

}
