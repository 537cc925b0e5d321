package com.veltera.compiler;

import com.veltera.interfaces.compiler.IParagraphExtension;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

// Paragraph
// Handle a COBOL paragraph

public class Paragraph implements CobolToken, ErrorsNumbers,IParagraphExtension {
    // Prefix for declaratives names.
    private static final String DECL_PREF = "declarative$";

    // Deferred blocks by block id
    private Map deferredBlocksMap = new HashMap();
    // Deferred blocks pending generation
    protected LinkedList deferredBlockList = new LinkedList();

    private static int globProg = 0;
    private TokenManager tm;
    private Errors error;
    // Paragraph name
    private Token name;
    // Paragraph id number
    private int idNumber;
    // Is this paragraph in Declaratives section ?
    private boolean isInDeclaratives;
    // Statements in the paragraph
    private Block paragraphBlock;
    // Containment Procedure Converter
    private Pcc pc;
    // depth in a loop
    private int loopCount;
    // depth in a thread
    private int threadCount;
    // is the name of this paragraph duplicated ?
    private boolean isNameDup;
    // possible progressive variation in the name
    private int prog;
    // max number of paragraph code lines before being split in two different
    // methods
    private int maxParLines;
    // Given that a SECTION always starts a paragraph this flag tells if this
    // instance is a section or not.
    final boolean isSection;
    // The SNS array of indexes.
    private int[] splitBlockIds;
    // The procedure division containing this paragraph.
    protected ProcedureDivision procedure;
    // The number of verbs contained in this paragraph.
    private int verbCount;
    // The section this paragraph starts or belongs to, if any.
    private Section section;
    
    private boolean hasGoto;
    private boolean hasExitSect;
    private boolean goOnlyNextPar = true;
    private String actPerf = "";
    private NextSentenceBlock actNextSentence;
    
    // Empty constructor for subclasses
    protected Paragraph() {
        // The no-argument constructor leaves every other field at its default, so a subclass must
        // set name, pc and paragraphBlock before using methods that read them.
        this.isSection = false;
    }

    // constructor starting parsing from inside a COBOL program
    // we KNOW that this is a COBOL program
    public Paragraph(Pcc pc, Token name, TokenManager tm, Errors error,
            boolean isNameDup,Section section, ProcedureDivision procedure) throws
            GeneralErrorException, EndOfProgramException {
        this.procedure = procedure;
        // save Errors into a local variable
        this.error = error;
        // save TokenManager into a local variable
        this.tm = tm;
        // save ContainmentProcedureConverter into a local variable
        this.pc = pc;
        // save paragraph name
        this.name = name;
        // the paragraph is in declaratives if the program currently is
        this.isInDeclaratives = this.pc.inDeclaratives;
        // check if there are paragraph with the same name
        this.isNameDup = isNameDup;
        // Every duplicated name draws a fresh number from the shared counter, so the first
        // duplicate gets 1, the next 2, and so on across all paragraphs until resetCounters() sets
        // it back to 0.
        if (this.isNameDup) {
            // if yes put a progressive variation in the name
            prog = ++globProg; // start from 1
        }
        // let's see if it's a section
        Token tok;
        if ((tok = this.tm.getToken()).getToknum() == 712) {
            this.isSection = true; // yes, it is
            // save the eventual section parameters
            this.section = new Section(this.name, this.pc.getOption("-d") == null);
            // Local variables pushed for an earlier parameterized section are popped here, before
            // this section's own parameters may be pushed again further on.
            if(section != null && section.params != null) {
                this.pc.popLocalVariables();            	
            }
            if ((tok = this.tm.getToken()).getToknum() == 10002) {
                tok = this.tm.getToken();
            }
            // Parameters are accepted only outside declaratives and outside methods; in every
            // other case the token is pushed back and the section is marked not optimizable.
            if(!pc.inDeclaratives && !(pc instanceof CobolMethod) && 
                    (tok.getToknum() == 697 || tok.getToknum() == '(')){
            	parseParameterizedSection(tm, error, pc, name, this.section, tok);
            	tok = this.tm.getToken();
                this.pc.pushLocalVariables();
            	// The parameters and the RETURNING item become local variables, so statements in
            	// the section body resolve their names against them.
            	for(VariableDeclaration param=this.section.params.getFirst(); param!=null;param=this.section.params.getNext())
                    this.pc.putLocalVariable(param);
            	if(this.section.returning != null)
                    this.pc.putLocalVariable(this.section.returning);                
            } else {
                tm.ungetToken();
                // Disable section optimization for non parameterized sections.
                this.section.optimizable = false;
            }
        } else {
            this.isSection = false; // no, it's not
        }
        // is this EOS ? (end-of-statement)
        if (tok.getToknum() != 10006) {
            // expected PERIOD AFTER paragraph NAME
            // PLACED here to allow continuation after error

            this.error.print(212, 3, name, name.getWord());
            // The token is pushed back so parsing can go on with the statements after the missing
            // period.
            tm.ungetToken();
        }
        // read paragraph code limit from options
        setParagraphCodeLimit();
        // init
        init();
    }    
    
    static void parseParameterizedSection(TokenManager tm, Errors error,
			Pcc pc, Token name, Section section, Token tok)
			throws GeneralErrorException, EndOfProgramException {
    	section.params = new VariableDeclarationList();
    	section.paramsValues = new ArrayList();
    	VariableDeclaration vavar = null;
    	if (tok.getToknum() == '(') {
            Token parName;
			// parse parameters and return clause
			while ((parName=tok = tm.getToken()).getToknum() == 10009) {
                // check if already defined
	            Declare.checkAlreadyDefined(tm, error, null,pc);
				Token auxToken;
                if ((auxToken = tm.getToken()).getToknum() != 280) {
                    throw new ExpectedFoundException(auxToken, error, "'AS'");
                }
                // The AS token is only checked here; it is pushed back because loadParam reads it
                // again itself.
                tm.ungetToken();            // restore token
                Token[] param = {null};
				VariableDeclaration vd = Declare.loadParam(tm, error, pc, pc.parent, parName, param);
				// remember the variable-argument parameter
				if(param[0] != null) {
					vavar = vd;
					section.hasVarArgs = true;
				}
				// set error manager && section
				vd.error = error;
				vd.setModifier(0);
				vd.setLocal();
				vd.inlineUid = section.getSectionJavaName();
				// check for default value
		        Set value;
                if ((tok = tm.getToken()).getToknum() == '=') {
                    value = new Set(name, null, pc, tm, error, new VariableName(vd));
                } else {
                    // Once a parameter has a default value, every later parameter must have one
                    // too; a missing '=' after a defaulted parameter is an error.
                    if (section.paramsValues.size() > 0 && section.paramsValues.get(section.paramsValues.size() - 1) != null) {
                        throw new ExpectedFoundException(tok, error, "'='");
                    }
                    tm.ungetToken(); // restore the token
                    value = null;
                }
				// add parameter to section
				section.params.addItem(vd);
				// paramsValues holds a null entry for a parameter with no default, so it always
				// stays index-aligned with params.
				section.paramsValues.add(value);
			}
			// A variable-argument parameter is allowed only as the last one in the list.
			if(vavar != null && vavar != section.params.getLast())
                throw new GeneralErrorException(301, 4, vavar.getNameToken(), vavar.getName(), error);				
			if (tok.getToknum() != ')') // check the closing parenthesis
                throw new ExpectedFoundException(tok, error, ")");
			// This reads the token after ')', so the RETURNING check below sees the next clause.
			tok = tm.getToken(); // consume them
		}
		if (tok.getToknum() == 697) {
            Token retName;
			// get the return parameter name
			if ((retName=tok = tm.getToken()).getToknum() != 10009) {
                // expected the returning data name
                throw new GeneralErrorException(24,
                        4, retName, retName.getWord(), error);
            }
            Token auxToken;
            if ((auxToken = tm.getToken()).getToknum() != 280) {
                throw new ExpectedFoundException(auxToken, error, "'AS'");
            }
            tm.ungetToken();            // restore token
			section.returning = Declare.loadParam(tm, error, pc, pc.parent, retName);
			// set error manager && section
			section.returning.error = error;
			section.returning.setModifier(0);
			section.returning.setLocal();
			section.returning.inlineUid = section.getSectionJavaName();
		} else {
			tm.ungetToken();
        }
	} 

	private void init() throws GeneralErrorException, EndOfProgramException {
        // check format
        switch (pc.getTokenManager().getFormat()) {
        case 1:
        case 2:
        case 4:
        case 5:
            	// In fixed-type formats an offset of 4 or more means the name starts outside Area
            	// A, which only raises a warning.
            	if (name.getOffset()>=4) {
                    // warning: paragraph name not in Area A
                    error.print(253, 2, name,
                            name.getWord());
	            }
	        break;
        default:
            break;
        }
        // variable declaration duplications with paragraphs
		// - let's check for paragraph names that match local or global data
		//   names
		// let's get local data this first
        for(Pcc pc = this.pc; pc != null; pc = pc.parent){
			// The walk goes from this program out through its parents and warns once, at the first
			// data name equal to the paragraph name.
			if (pc.getAllVariables().get(getName()) != null) {
                // ##254,               severity 2, warning,      //>Invalid paragraph IDENTIFIER "%0": shares the name with a declared data element
                error.print(254, 2, name, name.getWord());
				break;
			}
        }
		// parse statements in the paragraph
        paragraphBlock = new Block(this, null, pc, tm, error);
        paragraphBlock.setRaising(procedure.raising);
        paragraphBlock.parse(0);
        // The block is marked as a paragraph block only after parse(0) has finished.
        paragraphBlock.setParagraphBlock(true);
	}
    
    // constructor starting parsing from inside a COBOL program
    // we KNOW that this is a COBOL program
    public Paragraph(Pcc pc, Token name, TokenManager tm, Errors error,ProcedureDivision procedure) throws
            GeneralErrorException, EndOfProgramException {
        this.procedure = procedure;
        // save Errors into a local variable
        this.error = error;
        // save TokenManager into a local variable
        this.tm = tm;
        // save ContainmentProcedureConverter into a local variable
        this.pc = pc;
        // save paragraph name
        this.name = name;
        // by default the paragraph is NOT in declaratives
        this.isInDeclaratives = false;
        this.isSection = false;
        // check if there are paragraph with the same name
        this.isNameDup = false;
        // init
        init();
    }

    // reset global variables shared by Paragraphs
    public static void resetCounters() {
        globProg = 0;
    }
    public void setIdNumber(int idNumber){
        this.idNumber=idNumber;
    }
    
    public int getIdNumber(){
        return idNumber;
    }

    public Token getNameToken(){
        return name;
    }    
    
    public String getName() {
        return name.getWord();
    }

    public String getJavaName() {
        String javaName;
        if (isInDeclaratives){
            javaName = DECL_PREF + name.getWord().replace('-', Pcc.hyphenRepl);
        }else {
        	// A Java identifier cannot start with a digit, so a paragraph name like "100-START" is
        	// prefixed with an underscore.
        	if(Character.isDigit(name.getWord().charAt(0))){
        		javaName = "_" +name.getWord().replace('-', Pcc.hyphenRepl);
        	} else {
        		javaName = name.getWord().replace('-', Pcc.hyphenRepl);        		
        	}
        }
        // If this paragraph is contained in a section change
        // the name.
        if (section!=null) {
            // A paragraph inside a section gets the section name appended after "$$", so equal
            // paragraph names in different sections give different Java method names.
            javaName += "$$" + section.getName().replace('-', Pcc.hyphenRepl);
        }
        if (isNameDup) {
            // Only duplicated names get the progressive suffix; prog is 0 otherwise and is never
            // appended.
            javaName += Pcc.identifierSep + String.valueOf(prog);
        }
        return javaName;
    }

    public void check() throws GeneralErrorException {
        // check paragraph block
        paragraphBlock.check();
    }

    // remember that we have encountered a PERFORM in this paragraph for the
    // blockId-th block, the PERFORM translate to methodName
    public void putDeferredBlock(int blockId,String methodName) {
        boolean isStatic;
        // Deferred methods in a factory that is not a method must be static, matching the static
        // paragraph method they are called from.
        if (pc.isFactory() && !(pc instanceof CobolMethod)) {
            isStatic = true;
        } else {
            isStatic = false;
        }
        // A deferred block is main only when the program output is not split.
        boolean isMain = !pc.getSplitFlag();
        deferredBlocksMap.put(new Integer(blockId), new DeferredBlock(methodName,isStatic,isMain,this));
    }

    
    // given a blockId return the name of the method of the PERFORM
    public DeferredBlock getDeferredBlock(int blockId) {
        return (DeferredBlock)deferredBlocksMap.get(new Integer(blockId));
    }
    
    // forget all the deferred blocks of this paragraph
    public void clearDeferredBlocks() {
        deferredBlocksMap.clear();
        deferredBlockList.clear();
    }
    
    // Find the USE DEBUGGING composite Paragraph which could contain this
	// paragraph.
    static Paragraph getDebugSection(Pcc pcc, Paragraph par) {
        if(!pcc.isDebuggingMode()) 
            return null;
        Paragraph timp;
        int num = pcc.getUseForDebuggingCount();
        for(int i=0; i<num; i++) {
            timp = pcc.getUseForDebugSection(i);
            if(timp != null) {
                int parId = pcc.getDebuggedParagraphNumber(i);
                boolean isDecl = false;
                // A negative debugged paragraph number marks a declaratives paragraph; its
                // absolute value is the id.
                if(parId < 0) {
                    parId = -parId;
                    isDecl = true;
                }
                if((parId == par.getIdNumber() && isDecl == par.isDeclaratives()) ||
                    (parId == Integer.MAX_VALUE && par.getSection() !=  timp.getSection())) {
                    return timp;
                }
            }
        }
        return null;
    }

    // compute the split points when a paragraph code limit is set
    void checkSns(boolean globalSnsDisplay) {
        int parCodLimit = getParagraphCodeLimit();
        // Split points are computed only for a positive limit; otherwise splitBlockIds stays null
        // and the paragraph is not split.
        if(parCodLimit > 0)
            splitBlockIds = ParagraphCodeAnalyzer.analyze(parCodLimit, globalSnsDisplay,this);
    }
    
    boolean isCodeSplit() {
    	// A single split id still means one method, so the paragraph counts as split only with two
    	// or more ids.
    	return splitBlockIds != null && splitBlockIds.length > 1;
    }

    // return the corresponding Java code
    public String getCode() {
        // set a buffer to hold the Java code
        StringBuffer code = new StringBuffer();
        boolean debugBlock = pc.getOption("-d") != null;
        // leading empty line
        code.append(CobolToken.eol);
        // add a reference to the COBOL source in a comment
        code.append(tm.getCommentCode(name, "   "));
        Declare declare=null;
		boolean optimized = false;
        // check if it's a section before adding code
        if (section != null && section.params != null && section.optimizable) {
        	// remove inline uid info from the section variables
            for(VariableDeclaration param=section.params.getFirst(); param!=null;param=section.params.getNext()) {
                // inlineUid is cleared before code is generated, so the parameters are named as
                // plain method locals instead of inline-qualified ones.
                param.inlineUid = null;
            }
        	if(section.returning != null) {
                section.returning.inlineUid = null;
	        	VariableDeclarationList vdl = new VariableDeclarationList();
	        	vdl.addItem(section.returning);
	        	declare = new Declare(name, paragraphBlock, pc, tm, error, vdl);
        	}
            code.append(section.getSectionMethodHeader());
            code.append(CobolToken.eol);
            // An optimized parameterized section gets its own method header and closing brace and
            // returns its RETURNING value, so the exit-point check and deferred-block output below
            // are skipped for it.
            optimized = true; // must not generate EXIT POINT code
        } else {
	        // method signature
	        // ::::::::::::::::
	        if (pc.isFactory() && !(pc instanceof CobolMethod)) {
	            code.append("   static ");
	        } else {
	            code.append("   ");
	        }
	        // mark paragraph as final (not overridable)
	        code.append("final ");
	        // paragraph method signature
	        if(!pc.getSplitFlag())
	            code.append("private ");
	        code.append("int " + getJavaName());
	        code.append("(");
	        // adding local vars as arguments.
	        if (section!=null && section.params != null) {
		        code.append("LocalVars$");
		        String lvdName = section.getSectionJavaName();
		        code.append(lvdName);
                code.append(" ");
		        code.append("locVars$")
                    .append(lvdName);
	        }
	        code.append(")");
	        if(procedure.raising != null) {
	            procedure.getThrows(code);
	        	code.append(", GotoException");            	
	        } else {
	        	code.append(" throws GotoException");
	        }
        }
        code.append(" /* section = " + isSection + "*/");
        boolean isLocalStorage = false;
        boolean isThreadLocalStorage = false;
        if(pc.data != null) {
            isLocalStorage = pc.data.lsSec != null;
            isThreadLocalStorage = pc.data.tlsSec != null && !pc.isFunction();
        }
        Paragraph usefordebugging = getDebugSection(pc, this);
        // The extra brace block is opened only when it will hold setup code; the same condition
        // further down closes it, so the two tests must stay in step.
        if(isLocalStorage || isThreadLocalStorage || debugBlock ||
        	usefordebugging != null || declare != null) {
        //method body
        code.append("   {");
        code.append(CobolToken.eol+"   ");
        if (debugBlock) {
            getDebugEnterCode(code);
            code.append(CobolToken.eol);
        }
        if(isLocalStorage)
            pc.getLocalStorageCode(code);
        if(isThreadLocalStorage)
            pc.getThreadLocalStorageCode(code);
        if (usefordebugging != null) {
            int startDebugSect = usefordebugging.getIdNumber();
            // The range passed to declaratives() runs from the debugging section's first paragraph
            // id to the id of the last paragraph in that same section.
            int endDebugSect = usefordebugging.getLastParagraphInSameSection().getIdNumber();
            code.append("   if(Factory.mustExecuteDebugCode()) {");
            code.append(CobolToken.eol);
            code.append("   ");
            String debitem = Verb.getDebugItemLocalVar("DEBUG-NAME", pc.optionMS, pc.capitalizeNames);
            code.append("   " + debitem + ".set(\"");
            code.append(getName());
            code.append("\");");
            code.append(CobolToken.eol);
            code.append("   declaratives(");
            code.append(startDebugSect);
            code.append(" , ");
            code.append(endDebugSect);
            code.append(");");
            code.append(CobolToken.eol);
            code.append("      }");
            code.append(CobolToken.eol);            	
        }
        if (declare != null) {
            code.append(declare.getCode());
        }
        }
		// register a deferred method for each split point before
		// generating the paragraph content
		if(splitBlockIds !=null) {
			for(int i=0; i<splitBlockIds.length; i++) {
				// A split id of 0 marks no split point, so nothing is registered for it.
				if(splitBlockIds[i] != 0) {
					// generate new deferred block.
					String methodName = generateDeferredMethodName();
					// Add it to this paragraph deferred list.
					putDeferredBlock(splitBlockIds[i], methodName);
				}
			}
		}        
        // add paragraph content
        boolean continuationCode = paragraphBlock.getNotClosedCode(code,null);
        // Exit code for the debugger is added only when control can fall off the end of the body.
        if(debugBlock && continuationCode) {
            code.append(CobolToken.eol+"   ");
        	getDebugExitCode(code);
            code.append(CobolToken.eol);
        }
        if(debugBlock || isLocalStorage || isThreadLocalStorage ||
        	usefordebugging != null || declare!=null) {
            code.append("   }");
			code.append(CobolToken.eol);
        }
        if(optimized) {
        	if(section.returning != null) {
        	    // return the section returning value
	        	code.append("      return ");
	        	code.append(section.returning.getUnivoqueName());
                code.append(";");
	        	code.append(CobolToken.eol);
        	}        	
			code.append("   }");
			code.append(CobolToken.eol);
        } else { 
	        // An exit point is necessary only if the paragraph code is
	        // not closed.
	        if(continuationCode)
	            getExitCode(code,"0");
	        // Now generate any pending deferred block.
	        while(!deferredBlockList.isEmpty()) {
	            DeferredBlock db = (DeferredBlock)deferredBlockList.removeFirst();
	            code.append(db.getCode(debugBlock));
	        }
		}
        return code.toString();
    }

    // return additional POINTCODE verification and RETURN statement for the
    // paragraph java code
    protected void getExitCode(StringBuffer code, String returnValue) {
        // The exit-point test is emitted only with -pt0 or -pt2; without either option the method
        // just returns the value.
        if(pc.getOption("-pt0") != null || pc.getOption("-pt2") != null) {
            // exit point verification
            code.append("      if (");
            // In split output the exit-point arrays live on the enclosing method or program
            // object, so the access is qualified with that object.
            if(pc.getSplitFlag()) {
                if(pc instanceof CobolMethod)
                    code.append("$$theMethod$$.");
                else
                    code.append("$$theProgram$$.");
            }
            code.append(isInDeclaratives?"$dexitPoint$":"$exitPoint$");
            code.append("[");
            code.append(idNumber);
            code.append("] != 0) ");
            code.append(isInDeclaratives? "dexit" : "exit");
            code.append(" (");
            code.append(idNumber);
            code.append(");");
            code.append(CobolToken.eol);
        }
        code.append("      return " + returnValue +";");
        code.append(CobolToken.eol);
        // This closing brace ends the paragraph method itself, which is why it comes after the
        // return.
        code.append("   }");
        code.append(CobolToken.eol);                    
    }

    // write code to enter paragraph
    private void getDebugEnterCode(StringBuffer code) {
    	getDebugEnterCode(code, null);
    }    
    protected void getDebugEnterCode(StringBuffer code, String methodName) {
        // add code to install graphic debugger link to paragraph
        Pcc rootPcc = pc.getRoot();

        String fName = name.getFileName();
        // Path separators become '/' so the file name is the same in the generated code on every
        // platform.
        if(File.separatorChar != '/')
            fName = fName.replace(File.separatorChar, '/');
        int filePos = name.getFileIndex();
        // register paragraph and line descriptors when no method name is given
        if(methodName == null) {
            String fullClassMethodName = null;
            if(pc instanceof CobolMethod) fullClassMethodName = ((CobolMethod)pc).getMethodDesc();
            rootPcc.addParagraph(new ParagraphDesc(fullClassMethodName, name.getWord(), filePos, name.getFLN(), idNumber, isInDeclaratives, isSection));
            rootPcc.addLine(new StatementDesc(filePos, name.getFLN(), idNumber, isDeclaratives()));
        }
        // rootPcc is moved to the outermost program only after the descriptors have been added to
        // pc.getRoot().
        for( ; rootPcc.parent != null; rootPcc = rootPcc.parent);
        boolean paragraphExtended = pc.getOption("-dx") != null;
        code.append("   Debugger.enterPar");
        if(paragraphExtended)
            code.append("Ext");
        code.append(" (");
        // statement line number
        code.append(name.getFLN());
        code.append(", ");
        // source file
        code.append("\"");
        code.append(fName);
        code.append("\"");
        // source file code page number
        code.append(", ");
        code.append(filePos);
        // paragraph name
        code.append(", ");
        code.append("\"");
        code.append(name.getWord());
        code.append("\"");
        // paragraph line number
        code.append(", ");
        code.append(idNumber);

        String className;
        String theFather;
        String nestedLocalData = "null";
        if(pc instanceof CobolMethod) {
            className = rootPcc.getFullClassName() + ".class";
            if(pc.isFactory()) {
                theFather = "null";
            } else if(pc.isDefault()) {
                theFather = "$This$";
            } else {
                theFather = rootPcc.getFullClassName() + ".this";
            }
            nestedLocalData = ((CobolMethod)pc).getLocalDataClass() + ".this";
            methodName = "\""+((CobolMethod)pc).getMethodName()+"\"";
        } else {
            className = pc.getClassName() + ".class";
            theFather =  "this";
            // In split output "this" must be qualified with the program class so that it refers to
            // the program instance.
            if(pc.getSplitFlag()) {
            	theFather = pc.getClassName() + "." + theFather;
            }
            if(methodName != null) {
                nestedLocalData = className;
            } else {
                methodName = "null";
            }
        }
        // source class information.
        code.append(", " + className);
        // source class reference.
        code.append(", " + theFather);
        // source class local data nested class reference.
        code.append(", " + nestedLocalData);
        // Source method name.
        code.append(", " + methodName);        
        if(paragraphExtended){
	        code.append(", ");
	        code.append(isInDeclaratives);
        }
        code.append(");");
    }

    // write Java code to exit paragraph
    public static void getDebugExitCode(StringBuffer code) {
        // add code to disinstall graphic debugger link to paragraph
        code.append("   Debugger.exitPar ();");
    }

    // take note of the fact that we entered a loop
    void enterLoop(boolean forPerform) {
        loopCount++;
        if (forPerform) {
            threadCount++;
        }
    }

    // take note of the fact that we exited a loop
    void exitLoop(boolean forPerform) {
        loopCount--;
        if (forPerform) {
            // PERFORM loops also raise threadCount, so inThread() is true only while inside a
            // PERFORM loop; enterLoop and exitLoop calls must come in pairs with the same flag.
            threadCount--;
        }
    }

    // are we in a loop ?
    boolean inLoop() {
        return loopCount > 0;
    }
    
    // are we in a thread ?
    boolean inThread() {
        return threadCount > 0;
    }

    // is this a duplicate name ?
    boolean isDuplicate() {
        return isNameDup;
    }
    
    // are we in Declaratives ?
    public boolean isDeclaratives() {
        return isInDeclaratives;
    }
    
    // set the duplicate status
    void setIsDup() {
        isNameDup = true;
    }
    
    // true when the paragraph has no verbs
    boolean isEmpty(){
        return paragraphBlock.verbs.getItemNum()==0;
    }
    
    // returns true if this paragraph is in a parameterized section.
    boolean isInParameterizedSection() {
        return section!=null && section.params!=null;
    }
    
    void setSection(Section sec) {
        section = sec;
    }
    
    public Paragraph getParagraphInSameSection(String name) {
        if(section != null) {
        	return section.getParagraph(name);
        }
        return null;
    }
    
    public Paragraph getLastParagraphInSameSection() {
        if(section != null) {
        	return section.getLastParagraph();
        }
        return null;
    }

    public Section getSection() {
        return section;
    }
	
	public Block getBlock() {
	    return paragraphBlock;
	}
    
    public void setActPerf(String paragraphName){
        this.actPerf = paragraphName;
    }
    
    public NextSentenceBlock getActNextSentence() {
        return this.actNextSentence;
    }
    
    public void setActNextSentence(NextSentenceBlock block) {
        this.actNextSentence = block;
    }

    public String getActPerf(){
        return this.actPerf;
    }
    
    public boolean hasGoto(){
        return this.hasGoto;
    }
    
    public boolean hasExitSect() {
        return this.hasExitSect;
    }
    
    public boolean hasGoOnlyNextPar() {
        return this.goOnlyNextPar;
    }
    
    public void setHasGoto(boolean goTo){
        this.hasGoto = goTo;
        if(goTo){
            this.goOnlyNextPar = false;
        }
    }
    
    public void setExitSect(boolean exit) {
    	this.hasExitSect = exit;
    }
    
    public void setHasGoto(Paragraph actPar){
    	this.hasGoto = true;
    	// Jumping only to the paragraph whose id is exactly one greater keeps goOnlyNextPar true;
    	// a null target or any other id clears it for good, since nothing here sets it back to
    	// true.
    	if(actPar == null || ((getIdNumber() + 1) != actPar.getIdNumber())){
    		this.goOnlyNextPar = false;
    	}
    }
    
    public boolean isSection() {
        return isSection;
    }
    
    public int getPreProcessorIndex(){
        return name.getFileIndex();
    }
    
    public Pcc getPcc(){
        return pc;
    }
    
    public String generateDeferredMethodName() {
        return "_dm$" + getJavaName() + "$" + Verb.getUniqueId();
    }
    
    public int getParagraphCodeLimit() {
        return this.maxParLines;
    }
    
    public void setParagraphCodeLimit() {
        try {
            String param = pc.getOption("-sns=");
            if (param != null) {
                this.maxParLines = Integer.parseInt(param);
            }
			// halve the limit in debug mode
			if(pc.getOption("-d") != null) {
				// In debug mode the limit is halved with integer division, so -sns=101 gives 50. A
				// limit of 1 becomes 0, which turns splitting off.
				maxParLines /= 2;
			}            
        } catch (NumberFormatException e) {
        }
    }

    /**
     * @veltera:doc Increment the number of verbs the paragraph is composed of.
     */
    protected void incrVerbCount() {
        this.verbCount++;
    }

    /**
     * @veltera:doc Return the number of verbs the paragraph is composed of.
     */
    protected int getVerbCount() {
        return this.verbCount;
    }
    
    public Map<String,Section> getParameterizedSections() {
        return pc.getParameterizedSections();
    }
}
