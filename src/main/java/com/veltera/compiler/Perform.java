/*
 * Compiles one PERFORM statement. The constructor reads its clauses from the TokenManager: an
 * optional thread prefix with a handle, then either a performed label range (start plus optional
 * end), a call of a parameterized section, or an inline block closed by token 442, along with an
 * optional repeat count, test-after flag, VARYING clauses or UNTIL condition. check() must run
 * before getCode(): it validates the count variable, turns the labels into paragraph id numbers
 * and picks the runtime method name that getPerformCode writes. getCode() then emits a Java loop
 * header, the paragraph call or inline block, and the loop trailer, optionally wrapped in a
 * Monitor that runs in a new thread. The static uniqueId counter is shared by every instance and
 * is reset through resetCounters.
 */
package com.veltera.compiler;

import java.io.File;

/**
 * PC Verb for Perform.
 */

public class Perform extends Verb
	implements CobolToken, ErrorsNumbers
{
	/**
	 * Runtime method names that check returns and getPerformCode writes into the generated call;
	 * the -pt0/-pt2 form is used only for PERFORM and DECLARATIVES.
	 */
	static final String PERFORM = "perform";
	static final String METHOD_PERFORM = "methodPerform";
	static final String DECLARATIVES = "declaratives";
	/**
	 * Appended as a third argument in the -pt0/-pt2 call form; it only grows until resetCounters
	 * sets it back to zero.
	 */
	private static int uniqueId;

	// References
	private LabelName startLabel;
	/**
	 * Set only when token 771 or 770 follows the start name and the start is not a parameterized
	 * section.
	 */
	private LabelName endLabel;
	// Starting and ending names in case red-def
	private Token startName;
	private Token endName;
	// cached numbers for exec
	private int startNum = -1;
	private int endNum = -1; 

	/**
	 * Holds either the count variable's name token or an integer literal.
	 */
	private Token timesTk; // only if times
	private VariableName timesVar; // only if times with a variable
	private Block block; // only if inline
	/**
	 * Also handed to the inline Block and to every VaryingAfter so that they all use the same test
	 * placement.
	 */
	boolean testAfter; // only if varying | until
	private VerbList afters; // only if varying
	Condition until; // only if until
	/**
	 * Set when token 478 follows the UNTIL keyword; in that case until stays null.
	 */
	private boolean untilExit;
	/**
	 * Captured from pc at construction; check() searches the declaratives paragraph table first
	 * when this is set.
	 */
	private boolean isInDeclaratives;
	/**
	 * Null until check() runs.
	 */
	private String javaMethodName;
	private boolean thread;
	private VariableName threadHandle;
	/**
	 * True only when the -dx option is absent; it enables direct calls of paragraph methods in
	 * getPerformCode.
	 */
	final boolean optimize;
	/**
	 * Set when the start label belongs to a parameterized section; the constructor then stops
	 * parsing and getCode emits only the invocation.
	 */
	private InvokeParameterizedSection invParSection;

	/**
	 * Called with the PERFORM keyword already consumed; the clauses are read in a fixed order, and
	 * every branch either consumes the token it inspected or pushes it back with ungetToken.
	 */
	public Perform(
		Token token,
		Block parent,
		Pcc pc,
		TokenManager tm,
		Errors error
	)
	throws GeneralErrorException, EndOfProgramException
	{
		super(token, parent, pc, tm, error);
		// Presence of -dx disables the optimized paragraph calls.
		optimize=tm.getOptionList().getOption("-dx")==null;
		
		isInDeclaratives = pc.inDeclaratives;
		Token tk;
		// A leading token 528 must be followed by token 766, which the error calls THREAD; without
		// token 528, tk already holds the first clause token.
		if ((tk = tm.getToken()).getToknum() == 528) {
			tk = tm.getToken();
			if (tk.getToknum() != 766) {
				throw new ExpectedFoundException(tk, error, "'THREAD'");
			}
		}

		if (tk.getToknum() == 766) {
			thread = true;
			tk = tm.getToken();

			// Token 512 introduces a thread handle right after the thread token; handle() parses
			// it.
			if (tk.getToknum() == 512) {
				handle();
				tk = tm.getToken();
			}
		}
		Token origToken=null;
		// A constant token is turned into a user name so it can be looked up as a label; the
		// original is kept so the TIMES case can reuse it.
		if (tk.isConst()) {
			origToken=tk;
			tk = tk.constToUsername();
		}
		if (tk.getToknum() == 10009 || tk.getToknum() == 10002) {
			startName = tk;
			// A 10009 name can be either a label or a count variable. It is first read as a label,
			// and only if no parameterized section is found is the label rewound and the same name
			// read into timesVar, so both readings exist until TIMES decides.
			if(tk.getToknum()==10009){
				tm.ungetToken();
				startLabel = LabelName.get(parent, tm, error, pc, this);
				if (startLabel != null)
				{
					Section section=startLabel.getParameterizedSection();
					if (section!=null){
						invParSection=new InvokeParameterizedSection(pc,tk,tm,error,section,true);
					}else {
						startLabel.rewind();
					}
				}
				if (invParSection == null) {
					timesVar = VariableName.get(tm, error, null, pc, true, false,true, true, GetVarOpts.NO_OPTS);
				}
			}else{
				tm.ungetToken();
				startLabel = LabelName.get(parent, tm, error, pc);
			}
			tk = tm.getToken();
			// Tokens 771 or 770 introduce the end of the range, which is not allowed after a
			// parameterized section call.
			if (invParSection == null && (tk.getToknum() == 771 || tk.getToknum() == 770)) {
				tk = tm.getToken();
				if (tk.isConst()) {
					tk = tk.constToUsername();
				}
				// The end of the range must also be a 10009 or 10002 name; anything else raises
				// error 17.
				if (tk.getToknum() != 10009
					&& tk.getToknum() != 10002)
				{
					throw new GeneralErrorException(17, 4, tk, tk.getWord(), error);
				}
				endName = tk;				
				tm.ungetToken();
				endLabel = LabelName.get(parent, tm, error, pc ,this);
				tk = tm.getToken();
			}
			// For a threaded perform, the handle may also come after the label range.
			if (thread && tk.getToknum() == 512) {
				handle();
				tk = tm.getToken();
			}
		}

		// A parameterized section call takes no loop clauses, so the lookahead token is pushed
		// back and parsing ends here.
		if( invParSection!= null ){
			tm.ungetToken();
			return;
		}

		// a single name followed by TIMES is the repeat count of an inline perform
		if (tk.getToknum() == 773) {
			// TIMES is only legal after one name with no end label.
			if (startName == null || endName != null) {
				throw new UnexpectedTokenException(tk, error);
			}
			// TIMES is pushed back because the count branch below consumes it. Clearing startName
			// and startLabel turns this into an inline perform whose count is the name just read.
			tm.ungetToken();
			tk = (origToken!=null && origToken.getToknum()==10002 ? origToken : startName);
			startName = null;
			startLabel = null;
		}
		
		// Records whether varying() pushed a local-variable scope, so that each path below pops it
		// exactly once.
		boolean popLoc=false;
		if (tk.getToknum() == 10009
			|| Token.isIntLit(tk))
		{
			timesTk = tk;
			// When a start label stays set (a label performed N times), the count variable is read
			// fresh here; otherwise the timesVar read earlier is only checked.
			if(tk.getToknum() == 10009){
				if(startName!=null){
					tm.ungetToken();
					timesVar = VariableName.get(tm, error, pc);
				}else{
					timesVar.check(pc);
				}
			}
			if ((tk = tm.getToken()).getToknum() != 773) {
				throw new ExpectedFoundException(tk, error, "'TIMES'");
			}
		}
		else {
			// An optional token 816 may come before token 763.
			if (tk.getToknum() == 816) {
				tk = tm.getToken();
			}
			// After token 763, token 261 selects test-after and token 299 test-before; any other
			// token raises an error.
			if (tk.getToknum() == 763) {
				tk = tm.getToken();
				if (tk.getToknum() == 261) {
					testAfter = true;
				}
				else if (tk.getToknum() != 299) {
					throw new ExpectedFoundException(tk, error, "'AFTER'");
				}
				tk = tm.getToken();
			}
			// Token 810 starts VARYING clauses and token 794 starts UNTIL; any other token is
			// pushed back for the following code.
			if (tk.getToknum() == 810) {
				pc.pushLocalVariables();
				varying();
				popLoc = true;
			}
			else if (tk.getToknum() == 794) {
				until();
			}
			else {
				tm.ungetToken();
			}
		}

		// An inline perform parses its statements as a nested Block, with enterLoop/exitLoop
		// around them. The local scope is popped only after the body, because the body may use the
		// varying variables. A missing token 442 is reported with severity 3 and the token is
		// pushed back, so parsing goes on.
		if (startName == null) {
			parent.parent.enterLoop(thread);
			this.block = new Block(
				parent, parent.parent, this, pc, tm, error, parent.nesting + 1, testAfter);
			if (popLoc) {
				pc.popLocalVariables();
			}
			parent.parent.exitLoop(thread);
			if ((tk = tm.getToken()).getToknum() != 442) {
				error.print(154, 3, tk, "END-PERFORM");
				tm.ungetToken();
			}
		}
		else {
			if(popLoc)pc.popLocalVariables();
		}
	}
	
	/**
	 * Sets the shared counter back to zero.
	 */
	public static void resetCounters() {
		uniqueId = 0;
	}

	/**
	 * Skips an optional token 528, then requires a variable. A missing variable raises
	 * UnexpectedTokenException, and a variable whose declaration is not a valid thread handle
	 * raises ClauseClashException.
	 */
	private void handle()
		throws GeneralErrorException, EndOfProgramException
	{
		Token tk;
		if ((tk = tm.getToken()).getToknum() != 528) {
			tm.ungetToken();
		}
		threadHandle = VariableName.get(tm, error, pc);
		if (threadHandle == null) {
			tk = tm.getToken();
			throw new UnexpectedTokenException(tk, error);
		}
		if (!threadHandle.getVarDecl().isValidThreadHandle()) {
			throw new ClauseClashException(
				tk, error, threadHandle.getName());
		}
	}

	/**
	 * Builds one VaryingAfter for the first clause and one more for each following token 261; the
	 * first token that is not 261 is pushed back.
	 */
	private void varying()
		throws GeneralErrorException, EndOfProgramException
	{
		afters = new VerbList();
		afters.addItem(
			new VaryingAfter(keyWord,
				parent, pc, tm, error,
				testAfter, this));
		while (tm.getToken().getToknum() == 261) {
			afters.addItem(
				new VaryingAfter(keyWord,
					parent, pc, tm, error,
					testAfter, this));
		}
		tm.ungetToken();
	}

	/**
	 * Token 478 marks an UNTIL EXIT with no condition. Otherwise the condition must be complete,
	 * or IllegalConditionException is raised.
	 */
	private void until()
		throws GeneralErrorException, EndOfProgramException
	{
		if (tm.getToken().getToknum() == 478) {
			untilExit = true;
		}
		else {
			tm.ungetToken();
			until = new Condition(keyWord, parent, pc, tm, error);
			if (!until.isFullCondition()) {
				throw new IllegalConditionException(keyWord, error);
			}
		}
	}
	/**
	 * Stores the first and last paragraph ids of the range in numbers and returns the error info
	 * instead of throwing, so the caller can retry in the other table. Example: a section holding
	 * paragraphs 5..8 gives {5,8}, and THRU paragraph 11 then gives {5,11}. A null startLabel
	 * leaves numbers untouched.
	 */
	private static GeneralErrorInfo findParagraphs(LabelName startLabel, LabelName endLabel, int[] numbers, boolean declaratives){
		if (startLabel != null) {
			GeneralErrorInfo ge = startLabel.check(declaratives);
			if (ge != null) {
				return ge;
			}
			Paragraph p = startLabel.getParagraph();
			numbers[0] = p.getIdNumber();
			if (p.isSection) {
				numbers[1] =
					p.getLastParagraphInSameSection().getIdNumber();
			}
			else {
				numbers[1] = numbers[0];
			}
			if (endLabel != null) {
				ge = endLabel.check(declaratives);
				if (ge != null) {
					return ge;
				}
				p = endLabel.getParagraph();
				if (p.isSection) {
					p = p.getLastParagraphInSameSection();
				}
				numbers[1] = p.getIdNumber();
			}
		}
		return null;
	}
	/**
	 * Same as the full overload with thread set to false.
	 */
	static String check(LabelName startLabel, LabelName endLabel, int[] numbers, boolean declaratives, Pcc pcc)
	throws GeneralErrorException 
	{
		return check(startLabel, endLabel, numbers, declaratives, false, pcc);
	}
	/**
	 * Picks the runtime method name and fills numbers. If the lookup fails with error type 105 in
	 * the expected table, and the other table finds the labels, the other table's method name is
	 * used and its numbers are kept. Inside a CobolMethod, a non-threaded perform uses
	 * METHOD_PERFORM.
	 */
	static String check(LabelName startLabel, LabelName endLabel, int[] numbers,
			boolean declaratives, boolean thread, Pcc pcc) throws GeneralErrorException {
		String javaMethodNameToReturn;
		GeneralErrorInfo ge;
		if (declaratives) {
			javaMethodNameToReturn = DECLARATIVES;
			if ((ge =findParagraphs(startLabel, endLabel, numbers, true))!=null) {
				if (ge.type==105 && findParagraphs(startLabel, endLabel, numbers, false)==null){
					ge=null;
					javaMethodNameToReturn = Perform.PERFORM;
				}
			}
		}
		else {
			if (pcc instanceof CobolMethod) {
				if (thread) {
					javaMethodNameToReturn=PERFORM;
				}
				else {
					javaMethodNameToReturn = METHOD_PERFORM;
				}
			}
			else {
				javaMethodNameToReturn = PERFORM;
			}
			if ((ge = findParagraphs(startLabel, endLabel, numbers, false))!=null) {
				if (ge.type==105 && findParagraphs(startLabel, endLabel, numbers, true)==null) {
					ge=null;
					javaMethodNameToReturn = DECLARATIVES;
				}
			}
		}
		if (ge != null) {
			throw new GeneralErrorException(ge);
		}
		// The rest enforces error 330: a THRU range may not cross the bounds of a parameterized
		// section, and there are limits on which verbs can reach paragraphs inside one.
		if (startLabel != null) {
			// a THRU range must not cross the bounds of a parameterized section
			if (endLabel != null) {
				if (startLabel.getParagraph().isInParameterizedSection() ||
						endLabel.getParagraph().isInParameterizedSection()){
					if (startLabel.getParagraph().getSection() != endLabel.getParagraph().getSection()){
						throw new GeneralErrorException(330, 4, startLabel.getName(),
								startLabel.getName().getWord(), startLabel.getErrors());
					}
				}
			}
			Verb verb = startLabel.getVerb();
			if (verb != null) {
				// p is the paragraph that holds the verb stored on the start label.
				Paragraph p = verb.getParent().getParent();
				// A plain paragraph (not a section header) inside a parameterized section may only
				// be performed from within that same section.
				if (verb instanceof Perform) {
					if (startLabel.getParagraph().isInParameterizedSection() && 
							!startLabel.getParagraph().isSection){
						if (p.getSection() != startLabel.getParagraph().getSection()){
							throw new GeneralErrorException(330, 4, startLabel.getName(),
									startLabel.getName().getWord(), startLabel.getErrors());
						}
					}
				}else if (verb instanceof Goto){
					if (startLabel.getParagraph().isInParameterizedSection() &&
							p.getSection() != startLabel.getParagraph().getSection()){
						throw new GeneralErrorException(330, 4, startLabel.getName(),
								startLabel.getName().getWord(), startLabel.getErrors());
					}else if (!startLabel.getParagraph().isInParameterizedSection()){
						if (p.isInParameterizedSection()){
							throw new GeneralErrorException(330, 4, startLabel.getName(),
									startLabel.getName().getWord(), startLabel.getErrors());
						}
					}
				}
			}
		}
		return javaMethodNameToReturn;
	}

	/**
	 * Validates the count variable first and then resolves the range. The VARYING clauses are
	 * checked from the last to the first, followed by UNTIL.
	 */
	public void check()
	throws GeneralErrorException
	{
		if (invParSection!=null){
			invParSection.check();
		}else if (timesVar != null && timesVar.getVarDecl() != null) {
			if (timesVar.getVarDecl() instanceof VariableDeclarationScreen) {
				throw new GeneralErrorException(165, 4, timesVar.getNameToken(), timesVar.getName(), error);
			}
			// A non-integer count is only a warning (severity 2) when the variable is numeric and
			// not edited; any other kind of variable is an error.
			if (!timesVar.isInteger()) {
				if (timesVar.isNumericVar() && !timesVar.isEdited()) {
					// non-integer numeric count is only a warning
					error.print(46, 2, timesVar.getNameToken(), timesVar.getName());
				}
				else {
					throw new GeneralErrorException(46, 4, keyWord, timesVar.toString(), error);
				}
			}
		}
				
		// The current values (-1 before the first check) go in, and they stay -1 when there is no
		// start label.
		int i[] = new int[] {getStartNum(), getEndNum()};
		javaMethodName = check(startLabel, endLabel, i, isInDeclaratives, thread, pc);
		startNum = i[0];
		endNum = i[1];
		if (invParSection==null){
			if (afters != null) {
				for (VaryingAfter va = (VaryingAfter)afters.getLast(); va != null;
						va = (VaryingAfter)afters.getPrevious())
				{
					va.check();
				}
			}
			if (until != null) {
				until.check();
			}
		}
	}

	/**
	 * Emits the call for the paragraph range startNum..endNum. It returns true when it emitted
	 * direct calls of paragraph methods, and false when it emitted a runtime call with the id
	 * numbers.
	 */
	static boolean getPerformCode(Pcc pcc, int startNum, 
			int endNum, String indent, StringBuffer buff, String javaMethodName, LabelName startLabel,
			boolean optimize)
	{
		boolean split = pcc.getSplitFlag();
		// The ordinary form is used unless -pt0 or -pt2 is set and the method is PERFORM or
		// DECLARATIVES; METHOD_PERFORM always takes this branch.
		if (pcc.getOption("-pt0") == null && pcc.getOption("-pt2") == null
			|| (!PERFORM.equals(javaMethodName) && !DECLARATIVES.equals(javaMethodName))) {
			boolean inDeclaratives=startLabel.isInDeclaratives();
			buff.append(eol);
			buff.append(indent);
			if (optimize && (PERFORM.equals(javaMethodName) || METHOD_PERFORM.equals(javaMethodName))) {
				Paragraph para=startLabel.getParagraph();
				// A single paragraph with no GOTO is called directly. If it can exit its section,
				// the call is wrapped so that ExitSectionException ends only this call.
				if (startNum==endNum && !para.hasGoto()){
					boolean esections=para.hasExitSect();
					if (esections) {
						buff.append("try {");
						buff.append(eol);
						buff.append(indent);
					}
					// In split mode, the call is prefixed with a placeholder object name chosen by
					// the kind of compilation unit.
					if (split) {
						if(pcc instanceof CobolMethod){
							buff.append("$$theMethod$$");
						}else{
							buff.append("$$theProgram$$");
						}
						buff.append(".");
					}
					buff.append(para.getJavaName());
					buff.append("();");
					if (esections) {
						buff.append(eol);
						buff.append(indent);
						buff.append("} catch (ExitSectionException esex) {}");
					}
					return true;
				}else if(endNum>startNum && para.hasGoOnlyNextPar()){
					Paragraph p=pcc.getParagraphById(endNum, inDeclaratives);
					if(!p.hasGoto()){
						boolean esections=false;
						int n=startNum;
						for (;n<endNum;n++){
							p=pcc.getParagraphById(n,inDeclaratives);
							if (p.hasGoOnlyNextPar()){
								if(p.hasExitSect())esections=true;
							}else{
								break;
							}
						}
						if(n==endNum){
							if (pcc.getParagraphById(n,inDeclaratives).hasExitSect())esections=true;
							buff.append("{");
							buff.append(eol);
							buff.append(indent);
							Section section=null;
							if (esections){
								buff.append("try {");
								buff.append(eol);
								buff.append(indent);
								section=para.getSection();
							}
							for (n=startNum;n<=endNum;n++){
								p=pcc.getParagraphById(n,inDeclaratives);
								// A new try block starts at each section change, so an
								// exit-section in one section does not skip the paragraphs of the
								// next.
								if(esections && section!=p.getSection()){
									buff.append("} catch (ExitSectionException esex) {}");
									buff.append(eol);
									buff.append(indent);
									buff.append("try {");
									buff.append(eol);
									buff.append(indent);
									section=p.getSection();
								}
								if (split) {
									if(pcc instanceof CobolMethod){
										buff.append("$$theMethod$$");
									}else{
										buff.append("$$theProgram$$");
									}
									buff.append(".");
								}
								buff.append(p.getJavaName());
								buff.append("();");
								buff.append(eol);
								buff.append(indent);
							}				
							if (esections){
								buff.append("} catch (ExitSectionException esex) {}");						
								buff.append(eol);
								buff.append(indent);
							}
							buff.append("}");
							buff.append(eol);
							return true;
						}
					}
				}
			}
			// num stops at the first paragraph before endNum that can exit its section.
			int num = startNum;
			for (; num < endNum; num++) {
				if (pcc.getParagraphById(num,inDeclaratives).hasExitSect()) {
					break;
				}
			}
			// split the range at section changes when a paragraph can exit its section
			boolean quebra = num != endNum;
			if (quebra) {
				Section section=
					startLabel.getParagraph().getSection();
				buff.append("{");
				buff.append(eol);
				buff.append(indent);
				// Emits one runtime call for each run of paragraphs in the same section, moving
				// startNum forward. Example: range 3..7 with a new section at 5 emits calls (3,4)
				// and then, after the loop, (5,7).
				for (int th=startNum; th<=endNum; th++) {
					Paragraph p=pcc.getParagraphById(th,inDeclaratives);
					if (section != p.getSection()) {
						buff.append(javaMethodName);
						buff.append (" (");
						buff.append (startNum);
						buff.append(",");
						buff.append(th-1);
						buff.append(");");
						buff.append(eol);
						buff.append(indent);
						section=p.getSection();
						startNum=th;
					}
				}
			}
			buff.append (javaMethodName);
			buff.append (" (");
			buff.append (startNum);
			buff.append(",");
			buff.append(endNum);
			buff .append(");");
			if (quebra) {
				buff.append(eol);
				buff.append(indent);
				buff.append("}");
			}
		}
		else {
			// In the -pt0/-pt2 form, every emitted call gets a new number from the shared counter.
			++uniqueId;
			buff.append(eol);
			buff.append(indent);
			buff.append(javaMethodName);
			buff.append (" (");
			buff.append (startNum);
			buff.append(",");
			buff.append(endNum);
			buff .append(",");
			buff.append(uniqueId);
			buff.append(");");
		}
		return false;
		
	}

	/**
	 * Tells whether all paragraphs in the given range are empty.
	 * 
	 * @param pcc
	 * @param startNum
	 * @param endNum
	 * @param declaratives
	 * @return true if every paragraph in the range is empty
	 */

	static boolean isEmpty(Pcc pcc, int startNum, int 
			endNum, boolean declaratives)
	{
		// An inverted range returns false, not true.
		if (startNum > endNum) {
			return false;
		}
		
		int num = startNum;
		for (; num <= endNum; num++) {
			if (!pcc.getParagraphById(num,declaratives).isEmpty()) {
				break;
			}
		}
		// num can only pass endNum when no paragraph broke the loop.
		return num > endNum;
	}

	/**
	 * Appends the debugger code for the statement.
	 */

	protected void getCodeDebug(StringBuffer b) {
		// An inline perform uses the inherited debug code, and an out-of-line one emits a
		// Debugger.outlinePerform call with the end paragraph id.
		if (startName == null) {
			super.getCodeDebug(b);
		}
		else {
			int startLine = keyWord.getFLN();
			// When the line tracks replacement, a line that repeats the previous one is passed as
			// a negative number.
			if (keyWord.isLineRepl()) {	// track line or not
				if (startLine != pc.lastReplLine) {
					pc.lastReplLine = startLine;
				} else {
					startLine = -startLine;
				}
			}
			if (pc.getOption("-d") != null) {
				int fileIndex = keyWord.getFileIndex();
				boolean isDx = pc.getOption("-dx") != null;
				// With -dx, the call becomes the condition of an opened if block instead of a
				// statement.
				if(isDx)b.append("if(");
				b.append("Debugger.outlinePerform");
				if(isDx)b.append("Ext");
				b.append(" (");
				b.append(startLine);
				b.append(", \"");
				String sourceFileName = keyWord.getFileName();
				// Separators are normalized to '/' so the emitted file name is the same on every
				// platform.
				if (File.separatorChar != '/') {
					sourceFileName = sourceFileName.replace(File.separatorChar,
						'/');
				}
				b.append(Pcc.escapeString(sourceFileName));
				b.append("\", ");
				b.append(fileIndex);
				b.append(", ");
				b.append(getEndNum());
				b.append(")");
				if(isDx)
					b.append(") {");
				else
					b.append(";");
				b.append(eol);
				if (parent != null) {
					b.append(parent.getIndent());
				}
				// current compilation unit
				Pcc pcc = pc;
				// Climbs to the nearest CobolProgram, or the root unit, which receives the
				// statement descriptor.
				while (pcc.parent != null) {
					if (pcc instanceof CobolProgram) {
						break;
					}
					pcc = pcc.parent;
				}
				int paragraphNumber = 0; 
				boolean declared=false;
				// A paragraph number is recorded only when this verb sits directly in a
				// paragraph's block; otherwise it stays 0.
				if (parent != null && parent.getParent() != null
					&& parent.getParentVerb() == null) {
					paragraphNumber = parent.getParent().getIdNumber();
					declared = parent.getParent().isDeclaratives();
				}									
				pcc.addLine(new StatementDesc(
					fileIndex, startLine, paragraphNumber,declared));
			}
			getCodeSMAP(b, startLine, false);
		}
	}

	/**
	 * Prints COBOL and Java code (consistent between them) with parent text.
	 */

	public String getCode()
	{
		String javaBoschetto = parent.getIndent();
		StringBuffer buff = new StringBuffer();
		// The enclosing block's actPerf is saved here, cleared and then set by setLabel while this
		// statement is generated, and restored after the body.
		String actPerf="";
		
		if (getBlock() != null) {
			if (getBlock().getParent()!=null)
				actPerf=getBlock().getParent().getActPerf();
		}
		// Label name used for the generated loop; it is unique per statement.
		String isPerf="_isPerf_"+getUniqueId();
		buff.append(parent.getIndent());
		getCodeDebug(buff); // must be before starting

		boolean isDebug = pc.getOption("-d") != null;
		
		// A threaded perform becomes an anonymous Monitor. Its initializer runs in the launching
		// thread and captures the current call object, the call parameters and, under -d, a
		// debugger. launch() later pushes them in the new thread, and the tail at the end of
		// getCode closes the block and calls start().
		if (thread) {
			buff.append(eol);
			buff.append(javaBoschetto);
			buff.append("new Monitor (");
			if (threadHandle != null) {
				buff.append(threadHandle.getCode());
			}
			else {
				buff.append("null");
			}

			buff.append(", Factory.getCurrentMonitor()) {");
			buff.append(eol);
			buff.append(javaBoschetto);
			buff.append("final Object $this;");
			buff.append(eol);
			buff.append(javaBoschetto);
			buff.append("final Object[] $argv;");
			buff.append(eol);
			if (isDebug) {
				buff.append(javaBoschetto);
				buff.append("final Debugger $dbg;");
				buff.append(eol);
			}
			// begin constructor
			buff.append(javaBoschetto + "{");
			buff.append(eol);
			buff.append(javaBoschetto + "   Object o = com.veltera.rts.Factory.getd(true).getTdd().activeCalls.peekCall();");
			buff.append(eol);
			// An EntryPoint on top of the call stack is replaced by the call it wraps.
			buff.append(javaBoschetto + "   $this = o instanceof EntryPoint ? ((EntryPoint) o).getCall() : o;");
			buff.append(eol);

			buff.append(javaBoschetto + "   $argv = Factory.peekCallParams();");
			buff.append(eol);
			if (isDebug) {
				buff.append(javaBoschetto + "   $dbg = Debugger.newThread();");
				buff.append(eol);
			}
			// end constructor
			buff.append(javaBoschetto + "}");
			buff.append(eol);
			buff.append(javaBoschetto);
			buff.append("   public void launch () {");
			buff.append(eol);
			buff.append(javaBoschetto);
			if (isDebug) {
				buff.append(javaBoschetto + "Debugger.enterThread($dbg);");
				buff.append(javaBoschetto);
			}
			buff.append(eol);
			buff.append(javaBoschetto).append("try {").append(eol);
			buff.append(javaBoschetto);
			buff.append("   Factory.activeCallsPush($this");
			// Inside a CobolMethod, a null $this is replaced by a new object before it is pushed.
			if (pc instanceof CobolMethod)
				buff.append(" != null ? $this : new com.veltera.java.VelteRa()");
			buff.append(", $argv);");
			// set any stack variable in this thread
			if (getBlock() != null && pc.data != null
					&& pc.data.tlsSec != null && !pc.isFunction()) {
				buff.append(eol);
				buff.append(javaBoschetto);
				pc.getThreadLocalStorageCode(buff);
			}
		}
		
		if (getBlock() != null) {
			if (getBlock().getParent()!=null)
				getBlock().getParent().setActPerf("");
		}
		
		boolean addCurly = false;
		
		Declare declare = null;

		// The count loop runs a long counter down to 1, and the count variable is read once at
		// loop entry. Example: 3 TIMES runs with 3, 2 and 1, while a count of 0 or less never runs
		// the body.
		if (timesTk != null) {
			String loopName = "i$" + getUniqueId();
			buff.append(parent.getIndent());
			javaBoschetto += " ";
			setLabel(isPerf, buff);
			buff.append("for (long ");
			buff.append(loopName);
			buff.append(" = ");
			if (timesVar != null && timesVar.getVarDecl() != null) {
				buff.append(timesVar.getCode()+".num().longValue()");
			} else {
				buff.append(timesTk.getAsLong());
			}
			buff.append("; ");
			buff.append(loopName);
			buff.append(" > 0; ");
			buff.append(loopName);
			buff.append("--)");
		}
		else if (afters != null) {
			buff.append(eol);
			VariableDeclarationList varLocalList = new VariableDeclarationList();
			VaryingAfter aft = (VaryingAfter)afters.getFirst();
			while (aft != null) {
				if (aft.isVaryingLocal()) {
					varLocalList.addItem(aft.getVarying().getVarDecl());
				}
				aft = (VaryingAfter)afters.getNext();
			}
			// Locally declared varying variables are declared first. Without -d and -sns=, they
			// are placed in an extra brace scope whose nesting increase is undone in the trailer.
			if (varLocalList.getItemNum() > 0) {
				if (pc.getOption("-d") == null && pc.getOption("-sns=") == null) {					
					buff.append(parent.getIndent());
					buff.append("{");
					buff.append(eol);
					addCurly=true;
					parent.getExceptName();
					parent.nesting++;
					if (block != null) {
						block.getExceptName();
						block.nesting++;
					}
				}							
				declare = new Declare(getKeyWord(), getParent(), pc, tm, error, varLocalList);
				buff.append(declare.getCode());
			}
			setLabel(isPerf, buff);
			buff.append(eol);
			// Opening code is emitted in clause order and the closing code in reverse order, so
			// the first clause's code encloses the later ones.
			aft = (VaryingAfter)afters.getFirst();
			while (aft != null) {
				buff.append(aft.getCodeBefore());
				aft = (VaryingAfter)afters.getNext();
			}
		}
		else if (until != null) {
			buff.append(parent.getIndent());
			setLabel(isPerf,buff);
			buff.append("for ( ; ; ) {");
			// With test-before, the exit test goes at the top of the endless loop; with
			// test-after, the trailer adds it at the bottom.
			if (!testAfter) {
				buff.append(parent.getIndent());
				buff.append("if (");
				buff.append(until.getCode());
				buff.append(") break;");
				buff.append(eol);
			}
		}
		else if (untilExit) {
			buff.append(parent.getIndent());
			setLabel(isPerf,buff);
			buff.append("for ( ; ; ) {");
			buff.append("if (null != null) break;");
			buff.append(eol);
		}
		else if (startName == null) {
			if(thread){
				buff.append(eol);
			}
			String loopName = "i$" + getUniqueId();
			buff.append(parent.getIndent());
			javaBoschetto += " ";
			setLabel(isPerf, buff);
			buff.append("for (int ");
			buff.append(loopName);
			buff.append(" = 0;");
			buff.append(loopName);
			buff.append(" < 1;");
			buff.append(loopName);
			buff.append("++)");
		}

		// When there is a RETURNING variable, the invocation's result is assigned to it through
		// Set; otherwise the invocation expression is emitted as a statement.
		if( invParSection != null ){

			VariableName ret = invParSection.getReturning();
			if( ret != null){
				VariableNameList returning = new VariableNameList();
				returning.addItem( ret );
				VariableName name=new VariableName(invParSection);
				if( ret.velteRaVar() ){					
					Set.getCodeJavaToVar(buff, parent.getIndent(), returning, name);
				}else{
					Set.getCodeJava(buff,this,tm,parent.getIndent(),returning, null, name, false, invParSection.getReturningAs());
				}
			}else{

				buff.append(invParSection.getUnivoqueName());
				buff.append(";");
			}

		} else if (startName != null) {
		// start of redefinition
			if (this.getParent().getParent().isInParameterizedSection()&&
			this.startLabel.getParagraph().getSection() == this.getParent().getParent().getSection()){				
				buff.append(parent.getIndent());
				Section section = this.getParent().getParent().getSection();
				buff.append(section.getPmtzPerformName()).append("(");
				buff.append(startNum).append(",");
				buff.append(endNum).append(",");
				buff.append("locVars$"+section.getSectionJavaName());
				buff.append(");");
			}else{
				getPerformCode(pc,getStartNum(),getEndNum(),javaBoschetto,buff,javaMethodName, this.startLabel, optimize);
			}
		} else {
			buff.append(getBlock().getCode());
		}
		buff.append(eol);
		if (afters != null) {
			VaryingAfter aft = (VaryingAfter)afters.getLast();
			while (aft != null) {
				buff.append(aft.getCode());
				aft = (VaryingAfter)afters.getPrevious();
			}
			if (addCurly){					
				parent.nesting--;
				if (block != null) {
					block.nesting--;
				}
				buff.append(parent.getIndent());
				buff.append("}");
				buff.append(eol);
			} else if (declare != null&&pc.getOption("-d") != null){
				buff.append(Declare.getEndBlockCode(parent.getIndent()));
			}			
		}
		else if (until != null) {
			if (testAfter) {
				buff.append(parent.getIndent());
				buff.append("if (");
				buff.append(until.getCode());
				buff.append(") break;");
				buff.append(eol);
			}
			buff.append(parent.getIndent());
			buff.append("}");	
			buff.append(eol);
		}
		else if (untilExit) {
			buff.append(parent.getIndent());
			buff.append("}");	
			buff.append(eol);
		}
		else if (untilExit) {
			buff.append(parent.getIndent());
			buff.append("}");	
			buff.append(eol);
		}

		if (getBlock() != null) {
			if (getBlock().getParent()!=null)
				getBlock().getParent().setActPerf(actPerf);
		}
		// The thread tail pops the call and clears any recursive call list for this thread. It
		// ignores StopRunException, shows any other Throwable through ErrorBox, leaves the
		// debugger, then closes launch() and starts the thread.
		if(thread){
			buff.append(eol);
			buff.append(parent.getIndent());
			buff.append("Factory.activeCallsPop();");
			buff.append(eol);
			String fdVarName = "fd$" + Verb.getUniqueId();
			buff.append(parent.getIndent());
			buff.append("final FactoryData " + fdVarName + ";");
			buff.append(eol);
			buff.append(parent.getIndent());
			buff.append("if ((" + fdVarName + " = (FactoryData) VelteraSystem.getIfExists (FactoryData.class, Thread.currentThread())) != null && " + fdVarName + ".recurCallList != null) {");
			buff.append(eol);
			buff.append(parent.getIndent());
			buff.append("   Factory.removeAllCalls (" + fdVarName + ");");
			buff.append(eol);
			buff.append(parent.getIndent());
			buff.append("}");
			buff.append(eol);
			buff.append(javaBoschetto).append("} catch(StopRunException srex) {").append(eol);
			buff.append(javaBoschetto).append("} catch(Throwable ex) { ErrorBox.show(ex); }").append(eol);
			if (isDebug) {
				buff.append(javaBoschetto + "Debugger.exitThread();" + eol);
			}
			buff.append(javaBoschetto);
			buff.append("   }");
			buff.append(eol);

			buff.append(parent.getIndent());
			buff.append("}.start();");
			buff.append(eol);
		}
		getCodeDebugEnd(buff); // must be after end
		return buff.toString();
	}

	/**
	 * Writes the loop label and records it, with a leading space, as the enclosing block's
	 * actPerf.
	 */
	private void setLabel(String isPerf, StringBuffer buff){

		buff.append("    ");	
		buff.append(isPerf);
		buff.append(":");
		buff.append("   ");
		if (getBlock() != null) {
			if (getBlock().getParent()!=null)
				getBlock().getParent().setActPerf(" "+isPerf);
		}
	}

	/**
	 * Gets nested block.
	 * 
	 * @return nested block (only if inline)
	 */

	public Block getBlock() {
		return block;
	}

	/**
	 * Gets assigned number of start label.
	 * 
	 * @return number of start label (only if a label is performed)
	 */

	public int getStartNum() {
		return startNum;
	}

	/**
	 * Gets assigned number of end label.
	 */

	public int getEndNum() {
		return endNum;
	}

	/**
	 * Gets token of value (or variable) for times.
	 * 
	 * @return token of value (or variable) for times (only if times)
	 */

	public Token getTimesToken() {
		return timesTk;
	}

	/**
	 * Returns null when the count is a literal or its variable has no declaration, which is the
	 * same test getCode uses.
	 */
	public VariableName getTimesVariable() {
		if (timesVar != null
			&& timesVar.getVarDecl() != null)
		{
			return timesVar;
		}
		return null;
	}

	/**
	 * Null until check() has run.
	 */
	public String getJavaMethodName() {
		return javaMethodName;
	}
	
	/**
	 * Tells if program tests after.
	 * 
	 * @return true if program tests after (only if varying |
	 *	(not times & until) )
	 */

	public boolean isTestAfter() {
		return testAfter;
	}

	/**
	 * Gets until.
	 * 
	 * @return until (only if not times & until)
	 */

	public Condition getUntil() {
		return until;
	}

	/**
	 * Gets varying.
	 * 
	 * @return varying (only if varying)
	 */

	public VerbList getAfters() {
		return afters;
	}

	/**
	 * Tells if until is "Exit".
	 * 
	 * @return true if until is "Exit"
	 */

	public boolean isUntilExit() {
		return untilExit;
	}
	/**
	 * Return the starting LabelName reference.
	 * 
	 * @return the starting LabelName reference
	 */
	public LabelName getStartLabelName() {
		return startLabel;
	}
	/**
	 * Return the ending LabelName reference.
	 * 
	 * @return the ending LabelName reference
	 */	
	public LabelName getEndLabelName() {
		return endLabel;
	}	
}
