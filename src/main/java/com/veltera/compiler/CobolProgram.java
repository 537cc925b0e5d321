/*
 * Turns one COBOL program of a source into a Java class, from parsing its remaining divisions to
 * writing the generated file. The constructor takes the identification and environment divisions
 * already read and registers the fixed variables. start then parses DATA, SCREEN SECTION and
 * PROCEDURE, reads any contained programs through startNested and next, runs the checks, sets the
 * class name and hands generation to the phases object. doCode writes the class in order: header,
 * storage classes, data, environment, procedure, forwarding methods when the code is split into
 * inner_N classes, the text of contained programs, literals and trailer. Contained programs share
 * the parent's token manager and error reporter, write into a buffer that the enclosing program
 * copies into its own file, and pass line and paragraph records up to the outermost program.
 */
package com.veltera.compiler;

import com.veltera.rts.Config;

import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * Corresponds to a cobol program.
 */
public class CobolProgram extends Pcc {

	/**
	 * May be null; then isFunction is false and firstToken stays unset. Supplies the program id,
	 * the program and class names used by setClassName, the program type read by writeHeader and
	 * the COMMON flag of a contained program.
	 */
	IdentificationDivision  identification;

	/**
	 * May be null, so each getter that walks to the SELECT list, alphabets or collating sequence
	 * returns null instead of failing, and doCode writes no environment code and builds no EFD
	 * files.
	 */
	EnvironmentDivision     environment;

	/**
	 * Destination of all generated text: for a program without an enclosing program, a file named
	 * from outDir and the class name, opened in doCode; for a contained one, a PrintWriter over
	 * progSW.
	 */
	PrintWriter             progFile;

	/**
	 * Only set for a contained program; the enclosing program's doCode prints its content into its
	 * own file after generating it, then sets this to null.
	 */
	StringWriter            progSW;
	
	/**
	 * Set at most once through setAtProgramStart; when present, writeHeader emits an
	 * atProgramStart flag in the generated class.
	 */
	private Use atProgramStart;
	
	/**
	 * Set at most once through setAtProgramEnd; when present, the generated myFinalize runs this
	 * USE's declaratives before finalizing the program.
	 */
	private Use atProgramEnd;

	/**
	 * Number of ON statements handed out by addOnStatement; writeHeader sizes the generated
	 * $onCounters$ array by it, e.g. three ON statements give new int[3].
	 */
	int onCount;

	/**
	 * Set by startNested once this program's END PROGRAM has been read, so _start does not look
	 * for contained programs again.
	 */
	boolean                 foundEndProgram;

	boolean                 foundProgramId;

	/**
	 * Null for a program not contained in another; startNested sets it on each contained program.
	 * It decides the in-memory output, the lookup of GLOBAL files in getSelect, the forwarding of
	 * lines and paragraphs, and the extra interfaces and getParentObject in the header.
	 */
	private CobolProgram	enclosingProgram;
	
	/**
	 * When null, getParameterizedSections returns an empty map.
	 */
	FindAllParameterizedSections faps;
	
	/**
	 * firstToken comes from the identification division in the constructor; lastToken is only set
	 * through setLastToken.
	 */
	private Token firstToken,lastToken;

    /** Constant used to declare the variables used to store the program
	* that is called by this program.*/
    public final static String PROGRAM_FIELD_NAME = "$$theProgram$$";
    /**
     * The prefix used to alter numeric literal names in order to guarantee that
     * they are a valid Java idetifiers.
     */ 
    public final static char NUM_PREFIX = '$';

	/**
	 * -jjms turns on optionMS; names are capitalized only when that option is on and a config
	 * flag, default true, allows it. Both flags are copied onto the parent so it generates with
	 * the same settings.
	 */
	public CobolProgram(Pcc p, IdentificationDivision id, EnvironmentDivision env) {
    	super(p);
    	optionMS = p.getOption("-jjms")!=null;
    	capitalizeNames = optionMS && Config.b("veltera.compiler.jjms.capitalize_names", true);
    	p.capitalizeNames = capitalizeNames;
        p.optionMS = optionMS;
        parent = p;
        identification = id;
        
        // Without an identification division firstToken stays null.
        if (identification!=null) {
            //program start with identification division
            firstToken = identification.firstToken;
        }    
        environment = env;
        // The fixed variables are created for this program and each is registered like a declared
        // item, which through loadVariable also passes this program's object reference state to
        // the parent.
        createFixedVars(true, this);
        for (Iterator iter = fixedVars.values().iterator(); iter.hasNext();) {
            VariableDeclaration var = ((VariableDeclaration)iter.next());
            loadVariable(var);
        }
    }

	/**
	 * Pre-increment, so the first ON statement gets 1 and onCount always equals the number handed
	 * out.
	 */
	int addOnStatement() {
        return ++onCount;
    }

    /**
     * Contained programs and functions are never split into inner_N classes; for other programs
     * the parent's flag decides.
     */
    boolean getSplitFlag() {
        if (enclosingProgram != null) return false;
        if (isFunction()) return false;
        return parent.getSplitFlag();
    }

    /**
     * Parses, checks and generates; contained programs use start(false) because the enclosing
     * program generates their code later.
     */
    boolean start() {
        return start(true);
    }

	boolean start(boolean generateCode) {
        // This program is the current one on the token manager while it parses; the finally pops
        // it even when parsing throws, so the parent, or the enclosing program, becomes current
        // again.
        tm.pushCurrentPcc(this);
        try {
            return _start(generateCode);
        } finally {
            tm.popCurrentPcc();
        }
    }

    /**
     * Recoverable errors set ok to false and parsing resumes after skipping tokens, so one run
     * reports as many errors as it can; only an early end of source or an uncaught
     * GeneralErrorException returns at once, with no checks and no code.
     */
    private boolean _start(boolean generateCode) {
        boolean ok = true;
        Token t;
        try {

            //parse DATA DIVISION
            try {
                // The division header is optional: token 388 must be followed by 412, or the
                // division parse fails; a missing 10006 after it is reported as error 188 at
                // severity 3 and the token is put back, so parsing goes on. Without the header the
                // token is put back for DataDivision.
                if ((t=tm.getToken()).getToknum()==388) {
                    if ((t=tm.getToken()).getToknum()!=412)
                        throw new UnexpectedTokenException(t,error);
                    if (tm.getToken().getToknum()!=10006) {
                        error.print(188, 3, t, "'.'");
                        tm.ungetToken();
                    }
                } else {
                    tm.ungetToken();
                }
                // t is the last token read above: 412 after a header, or the token that was put
                // back.
                data=new DataDivision(this,tm,error,t);
            } catch (GeneralErrorException ge) {
                ok=false;
                // After a failed DATA DIVISION parse, tokens are skipped up to 654 or 708 so the
                // screen section or procedure parse can resume.
                tm.skipTill(new int[]{654, 708});
            }
            //check after data has been parsed
            checkPost();

            //check environment division
            if (environment!=null)
                environment.check(this);

            // data stays null when the DataDivision constructor threw, so its checks are skipped.
            if (data!=null)
                data.check();

            //scan SCREEN SECTION
            if ((t=tm.getToken()).getToknum()!=708)
                tm.ungetToken();
            else if (data!=null)
                try {
                    data.scanScreenSection(t);
                    // Screen items join the variable summary only after a successful scan, each
                    // with offsets computed from 0.
                    loadVariablesScreenSec();
                } catch(GeneralErrorException ge) {
                    ok = false;
                    tm.skipTill(new int[]{654});
                }
            if (optionMS)
                tm.pp.disableConstVars(); // not until SCREEN SECTION has finished

            //parse PROCEDURE DIVISION
            try {
                // Token 654 is required here; when it is missing the error is reported, tokens are
                // skipped to the next 654 and that token is read, so ProcedureDivision starts from
                // it or from wherever the skip stopped.
                if ((t=tm.getToken()).getToknum()!=654)
                    throw new ExpectedFoundException(t, error, "PROCEDURE");
            } catch(GeneralErrorException ge) {
                ok=false;
                tm.skipTill(new int[]{654});
                t=tm.getToken();
            }
            try {
                // When the parent reports no contained programs and severity-4 errors were already
                // counted, further errors are ignored before the procedure parse.
                if (!parent.hasNested() && error.getErrorCount(4)>0) {
                    error.ignoreFurtherErrors();
                }
                procedure=new ProcedureDivision(this,tm,error,t);
                // The varargs check of linkage items runs only after the procedure division
                // parsed, and only when a linkage section exists.
                if (this.data != null && this.data.linkSec != null) {
                    this.data.linkSec.checkVarargsItems();
                }
            } catch(GeneralErrorException ge) {
                ok=false;
            }
            // the programs contained in this one come before its END PROGRAM
            if (!foundEndProgram)
                ok = startNested() && ok;
            // checkUsed runs after the contained programs have been read.
            checkUsed();
        } catch (EndOfProgramException e) {
            // An early end of source is reported as error 12 at severity 4 on the current line;
            // the end message is printed and no checks or code follow.
            error.print(12, 4, tm.getLineNumber(), 0, null, null, tm.getFileName());
            error.printEndMessage();
            return false;
        } catch (GeneralErrorException ge) {
            return false;
        }

        try {
            // Both flags are computed on every run that got this far, before the checks.
            serviceBridgeActivated=isServiceBridgeActivated();
            easydbActivated=isEasyDBActivated();

            //do all checking
            if (procedure!=null)
                doCheck();
        } catch (GeneralErrorException ge) {
            ok=false;
        }

        //output java code for this program
        if (generateCode) {
	        boolean ok2 = setClassName(); //must call even if ok=false
    	    // generateCode runs before ok2 is tested, so code generation is attempted even when
    	    // naming failed.
    	    ok= generateCode() && ok2;
        }
        return ok;
    }

	/**
	 * Reads the programs contained in this one, each from its IDENTIFICATION DIVISION (or
	 * PROGRAM-ID) to its END PROGRAM, then this program's own END PROGRAM. Each is a class inside
	 * this program's class (doCode), with this program as its enclosing one.
	 */
	private boolean startNested() throws GeneralErrorException {
		boolean ok = true;
		Token t;
		try {
			// Tokens 524, 523 and 657 each start another contained program; the token is put back
			// so next reads it from the start.
			while ((t = tm.getToken()).getToknum() == 524 || t.getToknum() == 523 || t.getToknum() == 657) {
				tm.ungetToken();
				CobolProgram nested = next(this);
				// The enclosing program must be set before setClassName, since isNested then picks
				// the PROGRAM-ID as class name and leaves the parent's class name alone.
				nested.setEnclosingProgram(this);
				getCobolPrograms().add(nested);
				// The contained program is named before start(false), which parses and checks but
				// neither names nor generates it; both results are combined with ok.
				boolean named = nested.setClassName();
				ok = nested.start(false) && named && ok;
			}
			// END PROGRAM is the pair 424 then 656. If t is not 424 only t was read and one token
			// is put back; if t is 424 but the next is not 656, both are put back, e.g. 424 then
			// 10006 leads to two ungetToken calls, so the tokens are unchanged for the caller.
			if (t.getToknum() != 424 || tm.getToken().getToknum() != 656) {
				tm.ungetToken();
				if (t.getToknum() == 424)
					tm.ungetToken();
				return ok;
			}
			foundEndProgram = true;
			// the program's name and its periods
			if ((t = tm.getToken()).getToknum() == ID || t.getToknum() == LITERAL)
				t = tm.getToken();
			while (t.getToknum() == 10006)
				t = tm.getToken();
			tm.ungetToken();
		} catch (EndOfProgramException e) {
			// the source ends here
		}
		return ok;
	}

	/**
	 * Reads the IDENTIFICATION and ENVIRONMENT DIVISION of the next program of the source, as
	 * Pcc.start does for the first one, and makes its program under father.
	 */
	static CobolProgram next(Pcc father) throws GeneralErrorException, EndOfProgramException {
		TokenManager tm = father.tm;
		Errors error = father.error;
		Token t = tm.getToken();
		// Optional header: 524 or 523 must be followed by 412, and a missing 10006 is only
		// reported as error 188 at severity 3.
		if (t.getToknum() == 524 || t.getToknum() == 523) {
			if ((t = tm.getToken()).getToknum() != 412)
				throw new UnexpectedTokenException(t, error);
			if (tm.getToken().getToknum() != 10006) {
				error.print(188, 3, t, "'.'");
				tm.ungetToken();
			}
		} else {
			tm.ungetToken();
		}
		IdentificationDivision id = new IdentificationDivision(father, tm, error);
		// A program without PROGRAM-ID stops with error 86 at severity 4.
		if (id.getProgramId() == null)
			throw new GeneralErrorException(86, 4, tm.getLineNumber(), 0, null, tm.getFileName(), null, error);
		// Token 460 opens the optional environment header under the same rules; t, the last token
		// read, is handed to EnvironmentDivision.
		if ((t = tm.getToken()).getToknum() == 460) {
			if ((t = tm.getToken()).getToknum() != 412)
				throw new UnexpectedTokenException(t, error);
			if (tm.getToken().getToknum() != 10006) {
				error.print(188, 3, t, "'.'");
				tm.ungetToken();
			}
		} else {
			tm.ungetToken();
		}
		// The new program is built under father and so gets its own fixed variables in the
		// constructor.
		return new CobolProgram(father, id, new EnvironmentDivision(father, tm, error, t));
	}

	boolean setClassName() {
        // A function takes the identification division's class name and always returns true; error
        // 42 at severity 2 is printed when that name, with '-' mapped to '_' and upper-cased, no
        // longer equals it ignoring case, e.g. MY-FUNC gives MY_FUNC.
        if (isFunction()) {
            setClassName(identification.getClassName());

            if (!getClassName().replace('-','_').toUpperCase(Locale.US).equalsIgnoreCase(this.identification.getClassName())){
               error.print(42, 2, identification.getProgramId(), identification.getClassName());
            }
            return true;
        }

        //calculate this program's name
        try {
            // a program after the first one of the source is named by its PROGRAM-ID
            setClassName(isNested() ? identification.getProgramName() : outName);
            // Locale.US keeps the upper-casing independent of the default locale. Example: outName
            // pay-roll gives PAY_ROLL; with a program name PAY-ROLL the two differ, so error 42 at
            // severity 2 is printed, but naming still goes on.
            String prgName = getClassName().replace('-','_').toUpperCase(Locale.US);
            if (identification != null && identification.getProgramId() != null
                    && ! prgName.equalsIgnoreCase(identification.getProgramName())) {
                error.print(42, 2, identification.getProgramId(), identification.getProgramName());
            }
            //add '$' at the name's beginning to guarantee that it is a valid
            //Java identifyer.
            if (!Character.isJavaIdentifierStart(prgName.charAt(0)))
                prgName='$'+prgName; // start ids with $
            setClassName(prgName);
            // checkClassName can throw a GeneralErrorException, which makes this method return
            // false after the name was already set.
            checkClassName(prgName);
	        setClassName(prgName);
        } catch (GeneralErrorException ge) {
        	return false;
        }
        return true;
    }

	public boolean isFunction() {
        // False when there is no identification division.
        return identification!=null && identification.isFunction();
    }

    boolean generateCode() {
        return generateCode(getClassName(), false);
    }
    
    boolean generateCode(boolean onlyIfOptAllowed) {
        return generateCode(getClassName(), onlyIfOptAllowed);
    }

	boolean generateCode(String _className, boolean onlyIfOptAllowed) {
        setClassName(_className);
        // With onlyIfOptAllowed false, nothing is generated and false is returned when
        // printEndMessage reports true; contained programs are generated with true, which skips
        // that test. A GeneralErrorException from the phases also gives false.
        if (!onlyIfOptAllowed && error.printEndMessage())
        	return false;
    	try {
			getPhases().generateSourceCode(this);
		} catch (GeneralErrorException e) {
			return false;
		}
		return true;
	}

    //returns the upper case cobol program name (prefixed with $ if needed)
    
    protected String getCobolProgramName() {
        // Same mapping as setClassName, applied to outName without warnings or name checks: e.g.
        // 9-ab gives $9_AB.
        String prgName = outName.replace('-','_').toUpperCase(Locale.US);
        if (!Character.isJavaIdentifierStart(prgName.charAt(0)))
	        prgName = '$'+prgName;
        return prgName;        
    }

    public void loadProgVariable(VariableDeclaration var) {
        loadVariable(var);
    }

    /** Add all the relevant informations about a variable declaration in
    	the summary of all the variables contained in the program.*/
    public void loadVariable(VariableDeclaration var) {
        super.loadVariable(var);
        // After the variable is added, this program's current object reference state is passed to
        // the parent.
        if (parent!=null)
        	parent.setHasObjectReferences(hasObjectReferences());
    }

    /** Add to the list of variables all the variables of the screenSection.*/
    protected void loadVariablesScreenSec() throws GeneralErrorException {
        if (data != null && data.screenSec!=null) {
            VariableDeclaration var;
            // Walks the screen items with the list's getFirst/getNext cursor; each is registered,
            // then its offset is computed from 0.
            for (var=data.screenSec.vars.getFirst();
                var!=null;
                var=data.screenSec.vars.getNext()) {
                loadVariable(var);
                var.calcOffset(this,0);
            }
        }
    }

    /** Return the SelectList available for this program or a null pointer if
    	no one was found.*/
    public SelectList getSelectList() {
        if (environment!=null)
            return environment.getSelects();
        return null;
    }

    /** Returns the Select statement relative to a file name or null if
    	it's not found; a nested program also sees the GLOBAL files of the programs containing it.*/
    public Select getSelect(String fileName) {
        // Linear scan for an exact, case-sensitive match on the file name word.
        SelectList sellist = environment == null ? null : environment.getSelects();
        Select select = null;
        for (select = sellist == null ? null : sellist.getFirst();
                select!=null && !fileName.equals(select.fileName.getWord());
                select=sellist.getNext())
            ;
        // A file not found here is looked up in the enclosing program, and through it further up,
        // but is returned only when its FD exists and is GLOBAL; a non-GLOBAL file of an enclosing
        // program stays hidden.
        if (select == null && getEnclosingProgram() != null) {
            select = getEnclosingProgram().getSelect(fileName);
            return select != null && select.getFD() != null && select.getFD().isGlobal() ? select : null;
        }
        return select;
    }
    
    /**
     * Returns the only SELECT with LINAGE, or null when there is none; a second one raises error
     * 36 at severity 4, reported on fileNameToken.
     */
    public Select getLinageSelect(Token fileNameToken, Errors error) throws GeneralErrorException {
    	Select select = null;
    	if (environment != null) {
    		SelectList sellist = environment.getSelects();
        	if (sellist != null) {
        		Select st;
        		for (st = sellist.getFirst(); st != null; st = sellist.getNext()) {
        			if (st.hasLinage()) {
        				if (select != null) {
        	                throw new GeneralErrorException(
        	                    36, 4, fileNameToken, fileNameToken.getWord(), error);
        				}
        				select = st;
           			}
        		}
        	}
    	}
    	return select;
    }

    /**
     * A missing environment division, configuration section or SPECIAL-NAMES gives null.
     */
    public Alphabet[] getAlphabets() {
    	EnvironmentDivision envDiv = this.getEnvironmentDivision();
    	if (envDiv == null)
    		return null;
    	ConfigurationSection config = envDiv.getConfigurationSection();
    	if (config == null)
    		return null;
    	SpecialNames specNames = config.getSpecialNames();
    	if (specNames == null)
    		return null;
    	return specNames.getAlphabets();    		
    }
    
    public Alphabet getAlphabet(Token token) {
    	EnvironmentDivision envDiv = this.getEnvironmentDivision();
    	if (envDiv == null)
    		return null;
    	ConfigurationSection config = envDiv.getConfigurationSection();
    	if (config == null)
    		return null;
    	SpecialNames specNames = config.getSpecialNames();
    	if (specNames == null)
    		return null;
    	return specNames.getAlphabet(token);
    }
    
    /**
     * Needs both a collating sequence token in the configuration section and SPECIAL-NAMES to
     * resolve it; otherwise null.
     */
    public Alphabet getProgramCollatingSeq() {
    	EnvironmentDivision envDiv = this.getEnvironmentDivision();
    	if (envDiv == null)
    		return null;
    	ConfigurationSection config = envDiv.getConfigurationSection();
    	if (config == null)
    		return null;
    	Token token = config.getProgramCollatingSeq();
    	if (token == null)
    		return null;
    	SpecialNames specNames = config.getSpecialNames();
    	if (specNames == null)
    		return null;
    	return specNames.getAlphabet(token);
    }
    
    public VariableDeclaration getObjectReference(VariableName obj) 
    throws GeneralErrorException {
		// An unknown name gives null; a found item that is not an object reference raises error 75
		// at severity 4.
		VariableDeclaration vd = getAny(obj, true);
		if (vd != null && !vd.isObjectReference())
			throw new GeneralErrorException(75, // Variable must be an object reference. 
					4, obj.getNameToken(), obj.getNameToken().getWord(), error); 

		return vd;		
    }
    
    /** Runs the checks of the screen section and of all the blocks.*/
    protected void doCheck() throws GeneralErrorException {
        // The output property is read before any check; the screen section is checked before the
        // blocks.
        getOutddProperty(true);
		if (data != null && data.screenSec != null)
			data.screenSec.check();
        // Blocks are walked with the allBlocks cursor, in list order.
        for (Block b = allBlocks.getFirst(); b != null; b = allBlocks.getNext()) {
            b.check();
        }
        // Error 73 at severity 4 names the class when no procedure division exists.
        if (procedure == null) {
            throw new GeneralErrorException(73,4,0,0,getClassName(),tm.getFileName(),null,error);
        }
    }

    public final void doCode() throws GeneralErrorException {
        // With -jjms each program builds its own SQLCA, setting where to true when any
        // preprocessor file is named SQLCA, ignoring case and directory; otherwise the parent's
        // SQLCA is reused.
        if (optionMS) { //create SQLCA here
            boolean where = false;
            
            TokenManager tokenManager = getTokenManager();
            for (PreProcessor preProcessor: (Vector<PreProcessor>) tokenManager.getAllPreProcessors()) {
                File f = new File(preProcessor.getFileName());
                if (f.getName().equalsIgnoreCase("SQLCA")) {
                    where = true;
                    break;
                }
            }
            sqlca = new SQLCA(true, where, capitalizeNames);
        } else sqlca = parent.sqlca;
        
        StringBuffer progCode;
        
		FileSection files;
		FileDescriptorList fdlist;
		
		// Only the program that is not nested runs this step; when Config.a(5) throws
		// ExceptionInInitializerError, writeClassEEA and Config.a(1) run instead.
		if (!isNested()) //this is the top-level program
			try {
				Config.a(5);
			} catch (ExceptionInInitializerError e) {
				writeClassEEA();
				Config.a(1);
			}
		// the EFD (-efd, -efa) and EFC (-efc) files of the program's files
		if (environment != null && environment.getInputOutputSection() != null
				&& (getOption("-efd") != null || getOption("-efa") != null || getOption("-efc") != null))
			environment.getInputOutputSection().makeEFD();
		// A contained program writes into memory; its enclosing program later copies the text into
		// its own file, so the contained class ends up inside the enclosing one.
		if (enclosingProgram != null) {
			progSW = new StringWriter();
			progFile = new PrintWriter(progSW);
		}
		else {
	        try {
				// outDir is prefixed directly, so it must already end with a separator; -sqlj
				// switches the extension to .sqlj. setProgName also passes the name to the parent
				// when this program is not nested.
				if (getOption("-sqlj")!=null) { 
					setProgName(outDir + getClassName() + ".sqlj");
				} else {
					setProgName(outDir + getClassName() + ".java");
				}
				progFile=PreProcessor.newPrintWriter(getProgName());
			} catch (IOException ie) {
				// Failing to open the file raises error 39 at severity 4 with the IOException as
				// cause; nothing has been written yet.
				GeneralErrorException ge=
					new GeneralErrorException
						(39, 4,0,0,
						getClassName() ,tm.getFileName(),ie,error);
				throw ge;
			}
		}
		
        //java code of the header of the class that correspond to this program
        writeHeader();

        // progCode collects code that the storage, data and environment generators append and that
        // writeDeclaration later receives; gLocFinfoCode is a second buffer handed to writeData
        // and writeDeclaration.
        progCode=new StringBuffer();
		StringBuffer gLocFinfoCode = new StringBuffer();
		// Index of the next inner_N class; it grows each time a split class is opened and is
		// passed through writeData, writeDeclaration and writeProcedure.
		int nested=0; //index of the current inner class
		boolean newObject = getOption("-d")!=null ; //checking if option -d is set
		boolean newObjectDx = getOption("-dx")!=null;//checking if option -dx is set

		// save constantVars initial value
		boolean _constantVars = tm.declareAllLit; 
		// All literals are declared while the storage classes are generated; the previous setting
		// is restored right after them.
		tm.declareAllLit = true;

        boolean isFun = isFunction();
        // Without -jjms the local and thread-local storage classes are written here; with -jjms
        // writeData writes them.
        if (data != null && !optionMS) {
            
            if (data.lsSec != null) {

                progFile.println ("   private static class _my_loc_stg_ {");
                // The still empty progCode becomes gInitCode, which getCode fills with the
                // initialization of the "LS" storage; that code becomes the _my_loc_stg_
                // constructor body, and the fresh progCode keeps it out of the program's own
                // initialization.
                StringBuffer gInitCode = progCode;
		        progCode = new StringBuffer();
                StringBuffer gLocFinfoCode2 = new StringBuffer();
                progFile.print(data.getCode ( gInitCode, gLocFinfoCode2, "LS"));
                progFile.println ("      _my_loc_stg_() {");
                progFile.print(gInitCode);
                progFile.println ("      }");
                progFile.print(gLocFinfoCode2);
                progFile.println ("   }");

                // Non-functions get factory methods for a new local storage; functions use the
                // _my_loc_stg_ stack that writeHeader declares.
                if (!isFun) {
                    progFile.println ("   public static Object s_newLocalStorage() { return new _my_loc_stg_(); }");
                    progFile.println ("   public Object newLocalStorage() { return s_newLocalStorage(); }");
                }
            }

            // Thread-local storage is only for non-functions. With thread-local files in the file
            // section, the storage class also implements the runtime Finalizable interface, and
            // its myFinalize calls finalize on the SELECT base name of each thread-local file that
            // has a SELECT.
            if (!isFun && data.tlsSec != null) {
                boolean hasTL =
                    data.fileSec != null && data.fileSec.hasThreadLocal();

                progFile.print ("   private static class _my_thloc_stg_");
                if (hasTL)
                    progFile.print (" implements com.veltera.rts.Finalizable");
                progFile.println (" {");
                // Same buffer swap as for local storage, with "TLS" storage code.
                StringBuffer gInitCode = progCode;
                progCode = new StringBuffer();
                StringBuffer gLocFinfoCode2 = new StringBuffer();
                progFile.print(data.getCode ( gInitCode, gLocFinfoCode2, "TLS"));
                progFile.println ("      _my_thloc_stg_() {");
                progFile.print(gInitCode);
                progFile.println ("      }");
                progFile.print(gLocFinfoCode2);
                if (hasTL) {
                    progFile.println("      @Override");
                    progFile.println("      public void myFinalize() {");
                    files = data.fileSec;
                    fdlist = files.getFileDescriptorList();
                    for (FileDescriptor fd1 = fdlist.getFirst();
                         fd1 != null; fd1 = fdlist.getNext()) {
                        if ( fd1.threadLocal && fd1.getSelect() != null) {
                            progFile.println("         " + fd1.getSelect().getBaseName() + ".finalize();");
                        }
                    }
                    progFile.println("      }");
                }
                progFile.println ("   }");

                progFile.println ("   public static String s_threadLocalStorageName() { return " + getClassName() + ".class.getName(); }");
                progFile.println ("   public Object newThreadLocalStorage() { return new _my_thloc_stg_(); }");
                // With thread-local files the static factory builds a program instance and asks it
                // for the storage; otherwise it constructs _my_thloc_stg_ directly.
                progFile.print   ("   public static Object s_newThreadLocalStorage() { return new ");
                if (data != null && data.fileSec != null && data.fileSec.hasThreadLocal())
                    progFile.print (getClassName() + "().newThreadLocalStorage()");
                else
                    progFile.print ("_my_thloc_stg_()");
                progFile.println ("; }");
                progFile.println ("   public String threadLocalStorageName() { return s_threadLocalStorageName(); }");
            }
        }

        //restore constantVars
		tm.declareAllLit=_constantVars; 

        //get the java code corresponding to the DATA and ENVIRONMENT DIVISION
	    if (getSplitFlag()) {
	        progFile.print("   public class inner_" + nested);
	        if (newObject) progFile.print(" implements VelteraDebugger");
		    if (newObjectDx) progFile.print(", VelteraDebuggerExtension");
	        progFile.println(" {");
	        progFile.println("   public inner_" + nested + "() {}");
            nested++;
        }

	    // Resources come before the data with -jjms and after it without, and only for the program
	    // that is not contained.
	    if (optionMS && enclosingProgram == null)
        	writeResources(progFile, false);
		// writeData may open more inner classes and returns the next index.
		nested = writeData(progCode, gLocFinfoCode, nested, newObject, newObjectDx);

        if (enclosingProgram == null) {
        	if (!optionMS)
        		writeResources(progFile, false);
        	// Only that program declares all literals; they are printed only when there is any
        	// text.
        	String alllitcode = tm.declareAllLiterals(false);
        	if (alllitcode.length() > 0)
        		progFile.println(alllitcode);
        }
		//write environment code
		writeEnvironment(progCode, null);

	    // The bean code, if any, goes into the last inner class before it is closed.
	    if (getSplitFlag()) {
            if (getSNEventObject() != null || getSNEventSource() != null) {
                writeBeanCode(progFile);
            }
            progFile.println("   }"); //end the nested class
        }
	
        // write ALTER static targets
        writeAlterTargets(progFile);

        //write the java code for the procedure division
        nested = writeDeclaration(progFile,progCode,gLocFinfoCode,isFactory(),
			getSplitFlag()?nested:-1,getSplitFlag()?"inner_":null,newObject , newObjectDx);
        nested = writeProcedure(getSplitFlag()?nested:-1);
        String progTempVar = "$$theProgram$$";
        // With inner classes the outer class keeps one instance of the last one, inner_(nested-1),
        // and forwards call and perform to it; e.g. nested 3 gives a field of type inner_2.
        if (nested > 0) {
            progFile.println("   private inner_" + (nested-1) + " "
                + progTempVar + " = new "+ "inner_" + (nested-1) + "();");
            progFile.println("   public Object call (Object[] arg) {");
            progFile.println("      return " + progTempVar + ".call(arg);");
            progFile.println("   }");
            progFile.println("   public void perform (int begin, int end) {");
            progFile.println("      " + progTempVar + ".perform(begin, end);");
            progFile.println("   }");
            Section s;
            // Each section with parameters gets an outer method with its own header that forwards
            // to pmtzSect$ plus the section's Java name on that instance, passing the parameters'
            // unique names comma separated, e.g. (A, B), and returning the result when the section
            // has RETURNING.
            for (Paragraph p = procedure.pList.getFirst(); p != null;
                 p = procedure.pList.getNext()) {
                if (p.isSection && (s = p.getSection()).params != null) {
                    progFile.print(s.getSectionMethodHeader() +
                        "         ");
                    if (s.returning != null)
                        progFile.print("return ");
                    progFile.print(progTempVar + ".pmtzSect$" + s.getSectionJavaName()+"(");
                    boolean first= true;
                    for (VariableDeclaration param = s.params.getFirst();
                         param != null; param = s.params.getNext()) {
                        if (first) first = false;
                        else progFile.print(", ");                                        
                        progFile.print(param.getUnivoqueName());
                    }
                    progFile.println(");");
                    progFile.println("   }");
                }
            }
           
            // The declaratives forwarder exists only when there are declaratives.
            if (procedure.dList.getItemNum() > 0) {
                progFile.println("   public void declaratives (int begin, int end)"
                                     + " throws GotoException {");
                progFile.println("      " + progTempVar + ".declaratives(begin, end);");
                progFile.println("   }");
            }
            
            // Entry point forwarders are written only when the program has entry points, matching
            // the interface writeHeader picks.
            if (entryPoints.size() > 0) {
            	progFile.println("   public Object call (int entrypoint, Object[] arg) {");
            	progFile.println("      return " + progTempVar + ".call(entrypoint, arg);");
            	progFile.println("   }");
            	progFile.println("   public String[] getEntryPoints() {");
            	progFile.println("      return " + progTempVar + ".getEntryPoints();");
            	progFile.println("   }");            	
            }
            if (getSNEventObject()!=null||getSNEventSource()!=null) {
                progFile.println ("   public void setEventObject(EventObject eo) {");
                progFile.println ("      " +progTempVar + ".setEventObject(eo);");
                progFile.println ("   }");
                progFile.println ("   public EventObject getEventObject() {");
                progFile.println ("      return " + progTempVar + ".getEventObject();");
                progFile.println ("   }");
                progFile.println ("   public void setEventSource(CobolGUIJavaBean jb) {");
                progFile.println ("      " + progTempVar + ".setEventSource(jb);");
                progFile.println ("   }");
                progFile.println ("   public CobolGUIJavaBean getEventSource() {");
                progFile.println ("      return " + progTempVar + ".getEventSource();");
                progFile.println ("   }");
            }
            boolean generatePMM = getOption("-pt2") != null;
            // -pt0 or -pt2 add the perform and exit forwarders that take an id, plus declaratives
            // and dexit when declaratives exist.
            if (getOption("-pt0") != null || generatePMM) {
                progFile.println ("   void perform (int begin,int end,int id) {");
                progFile.println ("      " + progTempVar + ".perform(begin,end,id);");
                progFile.println ("   }");
                progFile.println ("   void exit (int id) {");
                progFile.println ("      " + progTempVar + ".exit(id);");
                progFile.println ("   }");
                if (procedure.dList.getItemNum() > 0) {
                    progFile.println ("   void declaratives (int begin,int end,int id)"
                                      + " throws GotoException {");
                    progFile.println ("      " + progTempVar + ".declaratives(begin,end,id);");
                    progFile.println ("   }");
                    progFile.println ("   void dexit (int id) {");
                    progFile.println ("      " + progTempVar + ".dexit(id);");
                    progFile.println ("   }");
                }
            }
            // Contained programs are generated after all of this class's members and before
            // writeTrailer, with onlyIfOptAllowed true; each buffer is printed into this file and
            // then dropped.
            if (!getCobolPrograms().isEmpty() && this instanceof CobolProgram) {
            	for (CobolProgram nestedProgram : getCobolPrograms()) {
            		nestedProgram.generateCode(true);
            		progFile.print(nestedProgram.progSW);
            		nestedProgram.progSW = null;
            	}
            }
            writeTrailer (progFile);

        	// The constants class follows the trailer: NAME_CONST extends NAME_CONST_0, and only
        	// the program that is not contained gives it a body with the literals, whose writer
        	// returns the counter used for the next class name.
        	progFile.print("class ");
        	progFile.print(getClassName()+"_CONST");
    		progFile.print(" extends "+getClassName()+"_CONST");
            progFile.print("_0");

    		if (newObject) progFile.print(" implements VelteraDebugger");
    		if (newObjectDx) progFile.print(", VelteraDebuggerExtension");

    		int literalsCounter = 0;
            if (enclosingProgram == null) {
    			progFile.println (" {");
    			literalsCounter = writeLiterals(progFile,false);
    			progFile.println ("}");
            }

    		// Example: a counter of 2 from writeLiterals gives class NAME_CONST_2; a contained
    		// program keeps 0. -sddp and -sdcs add static fields, the latter unless sdcs is
    		// ignored.
    		progFile.println("class "+getClassName()+"_CONST"+"_"+literalsCounter+"{");
    		if (options.getOption("-sddp") != null) {
    			progFile.println ("   public static final boolean $isDPC$ = Factory.isDPC();");
    		}
    		if (options.getOption("-sdcs") != null && !isSdcsIgnored()) {
    			progFile.println ("   public static final char $CurrencySign$ = Factory.getCS();");
    		}
            progFile.println("}");
        } else {
            // Unsplit code: contained programs first, then the literals of the program that is not
            // contained, then the trailer.
            if (!getCobolPrograms().isEmpty() && this instanceof CobolProgram) {
            	for (CobolProgram nestedProgram : getCobolPrograms()) {
            		nestedProgram.generateCode(true);
            		progFile.print(nestedProgram.progSW);
            		nestedProgram.progSW = null;
            	}
            }
            if (enclosingProgram == null)
                writeLiterals(progFile,false);
            writeTrailer (progFile);
        }

        // For a contained program this closes the in-memory writer; its text stays in progSW.
        progFile.close();
        
        // After the SQLJ step, the .sqlj file and the .java file of the same name are deleted
        // unless isSqljJJ reports true.
        if (getOption("-sqlj")!=null) {
            doSqljCompilation();
            if (!isSqljJJ()) {
                new File(getProgName()).delete();
                new File(getProgName().replace(".sqlj", ".java")).delete();
            }
        }
    }

    void getConstants(VariableDeclarationList consCode) {
        // Collects this program's constants, then those of each contained program, recursively,
        // into the one list.
        super.getConstants(consCode);
        for (CobolProgram p: getCobolPrograms()) {
            p.getConstants(consCode);
        }
    }

    /** Writes the alphabet tables, then the literals.*/
    protected int writeLiterals(PrintWriter pw,boolean onlyNeeded) {
    	// Each alphabet gives a static int[] table and a static byte[] table, preceded by the
    	// alphabet's comment; the literal counter from the superclass is returned unchanged.
    	Alphabet[] alphas = getAlphabets();
    	if (alphas != null) {
    		for (int i = 0; i < alphas.length; i++) {
                pw.print(tm.getCommentCode(alphas[i].getName(),"   "));
                pw.print("   static int[] ");
                pw.print(alphas[i].getDeclUnivoqueName());
                pw.print(" = ");
                pw.print(alphas[i].getCode());
                pw.print(";"+eol);
                pw.print("   static byte[] ");
                pw.print(alphas[i].getDeclUnivoqueNameBytes());
                pw.print(" = ");
                pw.print(alphas[i].getCodeBytes());
                pw.println(";");
    		}
    	}
		return super.writeLiterals(pw,onlyNeeded);
    }
    
    public IdentificationDivision getProgramIdentificationDivision() {
        return identification;
    }
    
    /** Write on progFile the java code that corresponds to the
    	beginning of the class program.*/
    
    private void writeHeader() {
		// debug option -d
		boolean newObject = getOption("-d")!=null;
        // Only the program that is not contained writes the common header and the program
        // documentation.
        if (enclosingProgram == null) {
            commonHeader(progFile);
            progFile.println(identification.getDoc());
        }
        progFile.print (tm.getCommentCode(identification.getProgramId(),""));
        progFile.println("public class " + getClassName());
        boolean generateIsClassMethods;
        boolean generateCmdLineCode;
        boolean generateLogCode;
        boolean isFun = this.isFunction();
        // Split code makes the program class extend NAME_CONST.
        if (getSplitFlag()) {
            progFile.print(" extends " + getClassName() + "_CONST");
        }
        progFile.println();
        // Without -jjms all three are true; with it, each comes from its config flag, default
        // false.
        generateIsClassMethods = !optionMS || Config.b("veltera.compiler.jjms.gen_isclass_methods", false);
        generateCmdLineCode = !optionMS || Config.b("veltera.compiler.jjms.gen_cmdline_code", false);
        generateLogCode = !optionMS || Config.b("veltera.compiler.jjms.gen_log_code", false);
        if (generateIsClassMethods)
            progFile.println(" implements com.veltera.rts.VelteraClass");
        else
            progFile.println(" implements com.veltera.rts.VelteraClassJJMS");
        // A function's interface is typed by its RETURNING item's type name, or NumericVar when
        // there is none.
        if (isFun) {
            ProcedureDivision pd;
            String ret;
            if ((pd = getProcedureDivision()) != null && pd.getReturning() != null)
                ret = pd.getReturning().getType().getName(); 
            else
                ret = "NumericVar";
            progFile.println ("           ,com.veltera.rts.VelteraFunction<" + ret +  ">");
        }
        
        else {
            // Programs with entry points implement the entry-point interface instead of the call
            // interface.
            if (entryPoints.size() == 0)
            	progFile.println 
            	("           ,com.veltera.rts.VelteraCall");
            else 
            	progFile.println
            	("           ,com.veltera.rts.WithEntryPoints");
            progFile.println 
            	("           ,com.veltera.rts.Finalizable");
            // Program type 693 adds the resident interface; otherwise type 533 or the -zi option
            // adds the initial one.
            if (identification.getProgramType() == 693)
                progFile.println
                ("           ,com.veltera.rts.IsResident");
            else if (identification.getProgramType() == 533 ||
                    	getOption("-zi") != null)
                progFile.println
                ("           ,com.veltera.rts.IsInitial");
            // Contained programs add the nested interface, and the common one when declared
            // COMMON.
            if (enclosingProgram != null) {
            	progFile.println
                    ("           ,com.veltera.rts.IsNested");
            	if (identification.isCommon()) 
            		progFile.println
                    	("           ,com.veltera.rts.IsCommon");
            }
      			                    
	        if (getSNEventObject() != null || getSNEventSource() != null) {
                progFile.println("            ,BeanContainer");
            }

            // Local and thread-local storage sections add the provider interfaces whose methods
            // doCode or writeData write.
            if (data != null) {
                if (data.lsSec != null)
                    progFile.println
                        ("           ,com.veltera.rts.LocalStorageProvider");
                if (data.tlsSec != null)
                    progFile.println
                        ("           ,com.veltera.rts.ThreadLocalStorageProvider");
            }
        }

       	if (newObject) progFile.println ("           , VelteraDebugger");
        if (parent.getOption("-dx") != null) progFile.println ("           , VelteraDebuggerExtension");
        // start a block for the class
        progFile.println ("{");
        
        // Functions get one instance per thread from a ThreadLocal, returned by getInstance; with
        // local storage they also keep a stack of _my_loc_stg_ objects.
        if (isFun) {
        	progFile.println("   private static final ThreadLocal<" + getClassName() + "> $instanceProvider$ = "
        				+ "ThreadLocal.withInitial(() -> {");
        	progFile.println("      return new " + getClassName() + "();");
        	progFile.println("   });");
            progFile.println("   public static " + getClassName() + " getInstance() {");
            progFile.println("      return $instanceProvider$.get();");
        	progFile.println("   }");
        	if (data!= null && data.lsSec != null)
        		progFile.println("   private final java.util.Stack<_my_loc_stg_> $my_loc_stk$ = new java.util.Stack<_my_loc_stg_>();");
        }
        String loggerFactory = "com.veltera.logger.LoggerFactory";
        String logger = "com.veltera.logger.Logger";
        // Argument and SQLJ fields are written only for the program that is not contained and is
        // not a function; -csdb2 selects another result set type and -xsqljdb2 adds row buffers.
        if (enclosingProgram == null && !isFun) {
        	if (generateCmdLineCode)
        		progFile.println ("   String[] gArgs;");
            if (getOption("-sqlj") != null && hasSqlj()) {
                progFile.println("   DefaultContext ctx" + getClassName() +  "  = null;");
                progFile.println("   Object obj;");
                progFile.println("   RuntimeImpl ri = new RuntimeImpl();");
                progFile.println("   boolean warnings = ri.getProperty(\".esql.warnings\", false);");
                progFile.println("   boolean automaticConnection = ri.getProperty(\".jdbc.auto_connect\", false);");
                progFile.println("   int errorFact = ri.getProperty(\".esql.error.negative\", false) ? -1 : 1;");
            }

            if (getOption("-sqlj") != null && getOption("-csdb2") != null && hasSqlj()) {
                progFile.println("   DB2ResultSet rs = null;");
                progFile.println(getSqljResultSetDeclaration());
                if (getOption("-xsqljdb2") != null && hasSqlj()) {
                    progFile.println("   byte[] rowData;");
                    progFile.println("   int[] rowInfo;");
                    progFile.println("   int rowOffs[];");
                    progFile.println("   byte[] num = new byte[2];");
                    progFile.println("   int len, offs, colSqlType;");
                    progFile.println("   byte[] bytearr;");
                }
            } else if (getOption("-sqlj") != null && hasSqlj()) {
                progFile.println("   ResultSet rs = null;");
                progFile.println(getSqljResultSetDeclaration());
            }
        }
        
        if (generateObjectIds)
        	progFile.println("   private final java.util.Vector<CobolVar> $objectIds$ = new java.util.Vector<CobolVar>();");
       
        // No counters array is written when there is no ON statement.
        if (onCount > 0)
            progFile.println ("   int[] $onCounters$ = new int[" + onCount + "];");

        // All members below need a procedure division.
        if (procedure!=null) {
            if (enclosingProgram == null) {
                if (generateCmdLineCode && !isFun) {
                    progFile.println ("   public Object[] _setCommandLineArgs (String args[]) {");
                    progFile.println ("      Factory.get().gArgs = this.gArgs = args;");
                    // With the command-line linkage flag, the generated method builds a 2050-byte
                    // group: a 2-byte binary length at offset 0 and 2048 bytes of text at offset
                    // 2. Arguments are joined with single spaces and the length is capped at 2048,
                    // e.g. args a and bc give "a bc" with length 4. The not-optimized memory
                    // getter is used only when both -xms and -xmsn are set.
                    if (Config.b(".compiler.command_line_linkage", false)) {
                        String memGetter = ((getOption("-xms") != null) && (getOption("-xmsn") != null)) ? "getNotOptmzdMem" : "getMem";
                        progFile.println ("      PicX grp = Factory.getVarAlphanum(Factory." + memGetter + "(2050),0,2050,false,null, null,null,null,false,false);");
                        progFile.println ("      NumericVar cmdLineLen = Factory.getVarBinary(grp,0,2,false,null, null,null,null,false,4,0,false,false,false,false);");
                        progFile.println ("      PicX cmdLine = Factory.getVarAlphanum(grp,2,2048,false,null, null,null,null,false,false);");
                        progFile.println ("      String result = \"\";");
                        progFile.println ("      if (args != null && args.length > 0)");
                        progFile.println ("         for (int i = 0; ; ) {");
                        progFile.println ("            result += args[i];");
                        progFile.println ("            if (++i < args.length)");
                        progFile.println ("               result += \" \";");
                        progFile.println ("            else");
                        progFile.println ("               break;");
                        progFile.println ("         }");
                        progFile.println ("      cmdLineLen.set(Math.min(2048, result.length()));");
                        progFile.println ("      cmdLine.set(result);");
                        progFile.println ("      return new Object[] { grp };");
                    }
                    else {
                        // Otherwise the arguments are returned only when the procedure division
                        // has CHAINING items, and null is returned otherwise.
                        boolean hasChaining = getProcedureDivision().getChaining().getItemNum() > 0;
                        progFile.println ("      return " + (hasChaining ? "args" : "null") + ";");
                    }
                    progFile.println ("   }");
                }
                if (getOption("-ccmf") != null)
                    progFile.print(getCallBridgeMethodsCode());            
                EnvironmentDivision env;
                // With -jjms the comments of the environment division and of its two sections are
                // copied to the output.
                if (optionMS && (env=getEnvironmentDivision())!=null) { //write environment division comment
                	progFile.print(tm.getCommentCode(env.getFirstToken(), ""));
                	ConfigurationSection config = env.getConfigurationSection();
                	if (config!=null) {
                    	progFile.print(tm.getCommentCode(config.getFirstToken(), ""));
                	}
                	InputOutputSection inputOutput = env.getInputOutputSection();
                	if (inputOutput!=null) {
                    	progFile.print(tm.getCommentCode(inputOutput.getFirstToken(), ""));
                	}
                }
                // Functions get neither _preload nor main.
                if(isFun == false ) {
                	progFile.println ("   public static void _preload() {");
                	progFile.println ("      Factory.preload();");
                	progFile.println ("   }");

                	progFile.println ("   public static void main (String args[]) {");
                	progFile.println ("      Object argv[] = args;");
                	progFile.println ("      int exitCode = 0;");
                	progFile.println ("      com.veltera.gui.ScreenUtility.getGuiFactory();");
                	progFile.println ("      com.veltera.rts.VelteraCall theProgram = new "+getClassName()+"();");
                    if (generateCmdLineCode)
                        progFile.println ("      Object[] linkage = (("+getClassName()+") theProgram)._setCommandLineArgs (args);");
                    else {
                        progFile.println ("      Factory.get().gArgs = args;");
                        progFile.println ("      Object[] linkage = null;");
                    }
                    
                    if (generateLogCode) {
		                progFile.println ("   "+ logger+" traceLog = "+loggerFactory+".get("+loggerFactory+".TR_C_STACK);");
	                }
                    
                	// The generated main loops: the first pass checks the version;
                	// NewRunUnitException pops the active call, switches to the new program and
                	// arguments and loops again; StopRunException supplies the exit code; any
                	// other Throwable is logged when logging is on, shown and gives 255. The loop
                	// body then ends with Factory.stopRun and an exit call, so only a new run unit
                	// repeats it.
                	progFile.println ("   for (boolean first = true; ; first = false) {");
            		progFile.println ("      try {");
            		progFile.println ("         if(first) {");
            		progFile.println ("            com.veltera.rts.Version.checkVersion ((com.veltera.rts.VelteraClass) theProgram);");
            		progFile.println ("         }");
            		progFile.println ("         _preload();");
            		progFile.println ("         theProgram=Factory.activeCallsPush(theProgram, argv);");
				if (generateLogCode) {
	            		progFile.println ("         if(traceLog != null) {");
					progFile.println ("            traceLog.info(\"ENTER PROGRAM '"+getClassName()+"' {\");");
	            		progFile.println ("         }");
				}
        			// ESQL tracing calls are added when the parent's program uses EXEC SQL.
        			if(parent.getCobolProgram()!=null && parent.getCobolProgram().hasExecSql()) {
	            		progFile.println ("         if(Factory.esqlTrace) {");
	               		progFile.println ("            Factory.esqlHandlerStatementTracer.enterProgram(\""+getClassName()+"\");");
	            		progFile.println ("         }");
        			}
            		progFile.println ("         exitCode = ((CobolVar) theProgram.call(linkage)).toint();");
                	progFile.println ("      } catch(NewRunUnitException sre) { ");
	                progFile.println ("         Factory.activeCallsPop();");
    	            progFile.println ("         theProgram = sre.call;");
        	        progFile.println ("         linkage = argv = sre.argv;");
            	    progFile.println ("         continue;");
                	progFile.println ("      } catch(StopRunException sre) { ");
	                progFile.println ("         exitCode = sre.getExitCode();");
	                progFile.println ("      } catch(Throwable ex) { ");
	                if (generateLogCode) {
		                progFile.println ("         "+ logger +" $errLog = "+loggerFactory+".getCurrLog();");
		                progFile.println ("         if($errLog != null) {");
		                progFile.println ("            java.io.StringWriter $sw = new java.io.StringWriter();");
		                progFile.println ("            java.io.PrintWriter $pw = new java.io.PrintWriter($sw);");
		                progFile.println ("            ex.printStackTrace($pw);");
		                progFile.println ("            $errLog.info($sw.toString());");
		                progFile.println ("         }");
	                }
                	if (newObject) {
                 		progFile.println ("         Debugger.unexpectedException(ex);");
               		}
                	progFile.println ("         ErrorBox.show(ex);");
	                progFile.println ("         exitCode = 255;");
                	if (generateLogCode) {
		                progFile.println ("      } finally {");
		                progFile.println ("         if(traceLog != null) {");
						progFile.println ("            traceLog.info(\"EXIT PROGRAM '"+getClassName()+"' }\");");
		                progFile.println ("         }");
	                }
        			if(parent.getCobolProgram()!=null && parent.getCobolProgram().hasExecSql()) {
	            		progFile.println ("         if(Factory.esqlTrace) {");
	                	progFile.println ("            Factory.esqlHandlerStatementTracer.exitProgram(\""+getClassName()+"\");");
	            		progFile.println ("         }");
	            	}
                	progFile.println ("      }");
					progFile.println ("      Factory.stopRun(exitCode);");
			// -d exits through the debugger instead of System.exit.
			if (newObject) {
            				progFile.println ("      Debugger.exit(exitCode);");
            		} else {
                			progFile.println ("      System.exit(exitCode);");
            		}
		        progFile.println ("      }");
                progFile.println ("   }");
                }
            } else {
                // Contained programs are emitted inside the enclosing class, so the generated
                // method can return the enclosing instance as Outer.this.
                progFile.println ("   public Object getParentObject() {");
                progFile.println ("      return "+enclosingProgram.getClassName()+".this;");
                progFile.println ("   }");
            }
            if (generateIsClassMethods) {
                String[] versionCode = getVersionCode(newObject);
                for (int i = 0; i < versionCode.length; i++) {
                    progFile.println(versionCode[i]);
                }
            }
            if (enclosingProgram == null) {
            	compFlagsCheck(progFile);
                
                // The class UID is written for non-functions, and with -jjms only when its config
                // flag allows.
                if (!isFun && (!optionMS || Config.b("veltera.compiler.jjms.gen_class_uid", false)))
                    writeClassUID(progFile);
                
                // SortAbort is added only when the program sorts and -cv is set.
                if(getHasSort() && getOption("-cv")!=null) {
                    progFile.println("/** Added by velteRa compiler. */");
        			progFile.println ("   private static class SortAbort extends RuntimeException {}");
                }
            }
       	    if (!isFun) {
                if (atProgramStart!=null) {
                    progFile.println("/** Added by velteRa compiler. */");
            		progFile.println("   private boolean atProgramStart = true;");
                }
                // The generated atProgramEnd flag lets myFinalize run its body once; split code
                // finalizes through the $$theProgram$$ instance.
                progFile.println("/** Added by velteRa compiler. */");
        		progFile.println("   private boolean atProgramEnd = true;");
           		progFile.println("   private void programFinalize() {");
           		if (getSplitFlag()) {
            		progFile.println("   $$theProgram$$.myFinalize();");
           		} else {
	       			progFile.println(getFinalizeCode());
           		}
                progFile.println("   }");
                declareFinalize(progFile,"   ");        		
                progFile.println("   }");
                progFile.println("   public void myFinalize() {");
                progFile.println ("      if (atProgramEnd) {");
    			progFile.println ("         atProgramEnd = false;");
    			// With an atProgramEnd USE, the generated myFinalize runs declaratives from that
    			// USE's paragraph to the last paragraph of its section, e.g. declaratives(5,7); a
    			// GotoException continues with perform from the target paragraph to the paragraph
    			// count, and programFinalize runs in finally either way.
    			if (this.atProgramEnd!=null) {
    				progFile.println ("         try {");
    				if (newObject) {
    					progFile.println (ProcedureDivision.getDebugEnterCode(this, tm.getFileName()));
    				}
    				progFile.println ("            declaratives("+atProgramEnd.parag.getIdNumber()
            							+","+atProgramEnd.parag.getLastParagraphInSameSection().getIdNumber()+");");
            		progFile.println ("         } catch (GotoException e) {");
            		progFile.println ("            perform (e.parNum, "+procedure.getParCount()+");");
            		progFile.println ("         } finally {");
            		progFile.println ("            programFinalize ();");
	    			if (newObject) {
    	    			progFile.println ("      "+ProcedureDivision.getDebugExitCode());
                    }
            		progFile.println ("         }");
    			}
    			else {
    	    		progFile.println ("         programFinalize();");
    			}
                progFile.println ("      }");
                progFile.println ("   }");
    	    }
        }
    }

    /** Called by doCode().
     * @param destProgCode The StringBuffer on which you have to write the code relative to the EnvironmentDivision*/
    private void writeEnvironment(StringBuffer environmentCode, StringBuffer destProgCode) throws GeneralErrorException {
        // environmentCode goes to the environment generator; with destProgCode null the result is
        // printed, otherwise appended with an end of line.
        if (environment != null) {
   			if (destProgCode != null) {
   				destProgCode.append(environment.getCode(environmentCode) + eol);
   			}
   			else {
   				progFile.println(environment.getCode(environmentCode));
   			}
       	}
    }

    private int writeData(StringBuffer destProgCode,StringBuffer environmentCode, 
    	int nested,boolean newObject ,boolean newObjectDx) throws GeneralErrorException {
        // With -jjms, items are gathered as Vd trees per section and handed to the generator; the
        // map keys each item to its children list, and key null holds the current section's
        // top-level list, replaced for each section.
        if (optionMS) {
        	MSVariableGenerator msgen = new MSVariableGenerator(parent);
        	HashMap<VariableDeclaration, Vector<MSVariableGenerator.Vd>> map = 
        		new HashMap<VariableDeclaration, Vector<MSVariableGenerator.Vd>>();
        	
        	Vector<MSVariableGenerator.Vd> vars = new Vector<MSVariableGenerator.Vd>();
        	map.put(null, vars);
        	// Fixed variables, switches and the records of files that are not thread-local join
        	// the working-storage list.
        	for (VariableDeclaration var : fixedVars.values()) 
        		addVar(map, vars, var);
        	
            EnvironmentDivision env;
        	ConfigurationSection conf;
        	SpecialNames spec;
            if ((env = parent.getEnvironmentDivision()) != null && 
            	(conf = env.getConfigurationSection()) != null && 
            	(spec = conf.getSpecialNames()) != null) 
            	if (spec.hasSwitches()) {
                    Switch[] swt = spec.getSwitches();
                    // Switch slots 0 to 26 are checked; empty slots are skipped.
                    for (int i = 0; i <= 26; i++)
                        if (swt[i] != null)
                        	addVar(map, vars, swt[i].var);
                }
            
            // Without a data division only the fixed variables and switches are generated, as
            // working storage.
            if (data != null) {
                FileSection files = data.getFileSection();
                if (files != null) {
                    FileDescriptorList fdlist = files.getFileDescriptorList();
                    for (FileDescriptor fd = fdlist.getFirst(); fd != null; fd = fdlist.getNext()) {
                        if (!fd.threadLocal) //thread local is added later
                            addVar(map, vars, fd.getVirtualParent());
                    }
                }

            	WorkingStorageSection ws = data.getWorkingStorageSection();
            	if (ws != null) {
            		VariableDeclarationList vdl = ws.getVariableDeclarationList();
            		for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl.getNext()) 
            			addVar(map, vars, vd);
            	}
            	
            	progFile.println(msgen.generateVars(MSVariableGenerator.Type.WORKING_STORAGE_SECTION, vars));
            	
            	LinkageSection ls = data.getLinkageSection();
            	if (ls != null) {
            		vars = new Vector<MSVariableGenerator.Vd>();
            		map.put(null, vars);
            		VariableDeclarationList vdl = ls.getVariableDeclarationList();
            		for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl.getNext()) 
            			addVar(map, vars, vd);
                    // Closed-copy checks run from each section's first token before its variables
                    // are generated.
                    msgen.checkClosedCopies(ls.getFirstToken());
            		progFile.println(msgen.generateVars(MSVariableGenerator.Type.LINKAGE_SECTION, vars));
            	}
            	
            	LocalStorageSection lsec = data.getLocalStorageSection();
            	if (lsec != null) {
            		vars = new Vector<MSVariableGenerator.Vd>();
            		map.put(null, vars);
            		VariableDeclarationList vdl = lsec.getVariableDeclarationList();
            		for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl.getNext()) 
            			addVar(map, vars, vd);
                    msgen.checkClosedCopies(lsec.getFirstToken());
            		progFile.println(msgen.generateVars(MSVariableGenerator.Type.LOCAL_STORAGE_SECTION, vars));
            	}
            	
            	ThreadLocalStorageSection tlsec = data.getThreadLocalStorageSection();
            	if (tlsec != null) {
                    msgen.checkClosedCopies(tlsec.getFirstToken());

                    vars = new Vector<MSVariableGenerator.Vd>();
            		map.put(null, vars);
            		// Thread-local file records come first in the thread-local list, before the
            		// section's own items.
            		if (files != null) {
            		    FileDescriptorList fdlist = files.getFileDescriptorList();
            	        for (FileDescriptor fd = fdlist.getFirst(); fd != null; fd = fdlist.getNext()) {
            	            if (fd.threadLocal)
            	                addVar(map, vars, fd.getVirtualParent());
            	        }
                		VariableDeclarationList vdl = tlsec.getVariableDeclarationList();
                		for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl.getNext()) 
                			addVar(map, vars, vd);
            		}
            		else {
                		VariableDeclarationList vdl = tlsec.getVariableDeclarationList();
                		for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl.getNext()) 
                			addVar(map, vars, vd);
            		}
            		progFile.println(msgen.generateVars(MSVariableGenerator.Type.THREAD_LOCAL_STORAGE_SECTION, vars));
            	}
            	
            	ScreenSection ss = data.getScreenSection();
            	// Screen variables are generated when the screen section has items or useScreen is
            	// set, in the latter case possibly from an empty list.
            	if ((ss != null && ss.vars.getItemNum() > 0) || useScreen) {
            		vars = new Vector<MSVariableGenerator.Vd>();
            		map.put(null, vars);
                    if (ss != null) {
                        msgen.checkClosedCopies(ss.getFirstToken());
                		VariableDeclarationList vdl = ss.getVariableDeclarationList();
                		for (VariableDeclaration vd = vdl.getFirst(); vd != null; vd = vdl.getNext()) 
                			addVar(map, vars, vd);
                    }
            		progFile.println(msgen.generateVars(MSVariableGenerator.Type.SCREEN_SECTION, vars));
            	}
            	
            	ReportSection rs = data.getReportSection();
            	if (rs != null)
            		progFile.print(rs.getCode(destProgCode));
            	
            	// Storage factory methods use section helpers named by the section type and the
            	// generator's options.
            	if (lsec != null) {
            		progFile.println("   public static Object s_newLocalStorage() {");
            		progFile.println("      return new LocalStorageSection(CobolVarHelper.getSectionHelper(\"" + 
            				MSVariableGenerator.Type.LOCAL_STORAGE_SECTION + "\", " + msgen.getOptions() + "));");
            		progFile.println("   }");
                    progFile.println("   public Object newLocalStorage() {");
                    progFile.println("      return s_newLocalStorage();");
                    progFile.println("   }");
            	}
            	
            	if (tlsec != null) {
            		progFile.println("   public static String s_threadLocalStorageName() {");
            		progFile.println("      return " + getClassName() + ".class.getName();");
            		progFile.println("   }");
                    progFile.println("   public Object newThreadLocalStorage() {");
                    progFile.println("      return new ThreadLocalStorageSection(CobolVarHelper.getSectionHelper(\"" + 
            				MSVariableGenerator.Type.THREAD_LOCAL_STORAGE_SECTION + "\", " + msgen.getOptions() + "));");
                    progFile.println("   }");
            		progFile.println("   public static Object s_newThreadLocalStorage() {");
            		progFile.print  ("      return new ");
                    // With thread-local files the static factory goes through a new program
                    // instance.
                    if (files != null && files.hasThreadLocal())
                        progFile.print (getClassName() + "().newThreadLocalStorage()");
                    else
                        progFile.print ("ThreadLocalStorageSection(null)");
            		progFile.println(";");
                    progFile.println("   }");
            		progFile.println("   public String threadLocalStorageName() {");
            		progFile.println("      return s_threadLocalStorageName();");
                    progFile.println("   }");
            	}
            	
                // Bridge code is generated with optionMS off; the flag is set back right after.
                optionMS = false; // bridges' code is generated with optionMS off
                data.getBridgesCode();
                optionMS = true;
            }
            else progFile.println(msgen.generateVars(MSVariableGenerator.Type.WORKING_STORAGE_SECTION, vars));
            
            // Classes the generator marks for removal are passed to the phases as String arrays.
            String[][] test = msgen.getClassToBeRemoved().toArray(new String[msgen.getClassToBeRemoved().size()][]);
            ((StandardPhases)parent.getPhases()).getClassToBeRemoved().add(test);
            
            // The -jjms path opens no inner classes, so nested comes back unchanged.
            return nested;
        }

        VariableDeclaration vd;
        // Without -jjms the fixed variables come first, each given environmentCode.
        Iterator iter = fixedVars.values().iterator();
        while (iter.hasNext()) {
            vd = (VariableDeclaration)iter.next();
            progFile.println(vd.getCode(environmentCode));
        }

        //get the java code corresponding to the DATA DIVISION
        if (data != null) {
            // Split data code is copied line by line; every 30000 lines the current inner class is
            // closed and inner_nested, extending the previous one, is opened. Example: 65000 lines
            // starting at nested 1 open inner_1 at line index 30000 and inner_2 at index 60000,
            // counting from 0, then inner_3 at the end for gLocFinfoCode2, leaving nested at 4.
            // inner_0 must already be open from doCode.
            if (getSplitFlag()) {
                StringBuffer initCode = new StringBuffer();
                StringBuffer gLocFinfoCode2 = new StringBuffer();

		        initCode.append(data.getCode ( destProgCode, gLocFinfoCode2, null));
                LineNumberReader dataSectLR = new LineNumberReader(
                                                    new StringReader(initCode.toString()));
                String line = null;
                try { line = dataSectLR.readLine(); } catch(IOException ioe) {}
                int i=0;
                while (line != null) {
                    if (i>0 && i%30000 == 0) {
                        //->this is a split means we have to  build nested class
                        progFile.println("   }"); //end the nested class
                        
                        progFile.print("   public class inner_" + nested);
                        progFile.print(" extends inner_" + (nested-1));
                        if (newObject) progFile.print(" implements VelteraDebugger");
                        if (newObjectDx) progFile.print(", VelteraDebuggerExtension");
                        progFile.println(" {");
                        progFile.println("   public inner_" + nested + "() {}");
                        nested++;
                    }
                    progFile.println(line);

                    try { line = dataSectLR.readLine(); } catch(IOException ioe) {}
                    i++;
                }
                progFile.println("   }"); //end the nested class
                progFile.print("   public class inner_" + nested);
				progFile.print(" extends inner_" + (nested-1));
                if (newObject) progFile.print(" implements VelteraDebugger");
                if (newObjectDx) progFile.print(", VelteraDebuggerExtension");
                progFile.println(" {");
                progFile.println("   public inner_" + nested + "() {}");
                nested++;
                progFile.print(gLocFinfoCode2.toString());
            } else {
               progFile.println(data.getCode(destProgCode));
	        }
        }
        // Each CALL target token gets a public field holding a new instance of its generated
        // class.
        if (calls.size()>0) {
            Enumeration enum1;
            Token name;

            for (enum1=calls.elements();enum1.hasMoreElements();) {
                name=(Token)enum1.nextElement();
                progFile.println("public   "+Call.getClassName(name)+" "+Call.getObjName(name)+
                                    " = new "+Call.getClassName(name)+"();");
            }
        }
        return nested;
	}

    private void addVar(HashMap<VariableDeclaration, Vector<MSVariableGenerator.Vd>> map, 
    	Vector<MSVariableGenerator.Vd> vars, VariableDeclaration var) {
		// Wraps var, adds it to the current list and builds its subtree through addChildren.
		MSVariableGenerator.Vd vd = new MSVariableGenerator.Vd(var);
		vars.addElement(vd);
		addChildren(map, vd, var);
	}

	public void addLine(StatementDesc l) {
		// Forwarded to the enclosing program, which forwards further, so only the outermost
		// program records lines; addParagraph works the same way.
		CobolProgram p = getEnclosingProgram();
		if (p != null)
			p.addLine(l);
		else
			super.addLine(l);
	}

	public void addParagraph(ParagraphDesc p) {
		CobolProgram hp = getEnclosingProgram();
		if (hp != null)
			hp.addParagraph(p);
		else
			super.addParagraph(p);
	}

	private void addChildren(HashMap<VariableDeclaration, Vector<MSVariableGenerator.Vd>> map, 
			MSVariableGenerator.Vd vd, VariableDeclaration var) {
		// var's children list is stored under var in the map, so later items can be attached to it
		// through their parent.
		if (var.children != null) {
			vd.children = new Vector<MSVariableGenerator.Vd>(); 
			map.put(var, vd.children);
			for (VariableDeclaration vd2 = var.children.getFirst(); 
				 vd2 != null; vd2 = var.children.getNext()) {
				// Levels 78 and 66 go to the current top-level list, not under their parent.
				if (vd2.level == 78 || vd2.level == 66) {
					MSVariableGenerator.Vd vdl78 = new MSVariableGenerator.Vd(vd2);
					map.get(null).addElement(vdl78);
				}
				else if ((vd2.level >= 1 && vd2.level <= 49) || vd2.level == 88) {
					MSVariableGenerator.Vd vd3 = new MSVariableGenerator.Vd(vd2);
					// vediamo se il vd3 e' dentro un copy (in mezzo) e in quale file 
					int idx = vd2.getNameToken().getFileIndex();
					boolean toAdd = true;
					// When the child's name comes from another file index than var's, the
					// ancestors are searched for one from that index and the child joins that
					// ancestor's parent's list, the top-level list when that parent is null; with
					// no match and index 0 it joins the top-level list, otherwise it stays under
					// var.
					if (idx != var.getNameToken().getFileIndex()) {
						// vd3 non e' allo stesso livello dei fratelli di var
						// cerchiamo su quale file e' il padre di quello 
						// a livello compatibile in base a fileIndex
						VariableDeclaration vardec = var.getParent();
						while (vardec != null) {
							if (vardec.getNameToken().getFileIndex() == idx) {
								map.get(vardec.getParent()).addElement(vd3);
								toAdd = false;
								break;
							}
							vardec = vardec.getParent();
						}
						if  (toAdd && idx == 0) {
							map.get(null).addElement(vd3);
							toAdd = false;
						}
							
					}
					if (toAdd) {
						vd.children.addElement(vd3);
						// hasRealChildren follows the last child added under vd: a level 88 added
						// last sets it false.
						vd.hasRealChildren = vd2.level != 88;
					}
					// Recursion runs wherever vd3 was attached.
					addChildren(map, vd3, vd2);
				}
			}
		}
	}

	/** Writes the PROCEDURE DIVISION code; returns the next inner class index.*/
    private int writeProcedure(int nested) {
        //get the java code corresponding to the PROCEDURE DIVISION
        if (procedure != null) {
            StringBuffer procCode=new StringBuffer();
            // The next index comes from procedure.getCode; without a procedure division nested is
            // returned unchanged.
            nested=procedure.getCode(procCode,nested);
            progFile.println(procCode);
        }
        return nested;
    }

	public void setProgName(String progName) {
        super.setProgName(progName);
        // A program that is not nested also sets the parent's name, so the parent sees the file of
        // the first program.
        if (!isNested())
        	parent.setProgName(progName);
    }
    
    public boolean isNested() {
    	// True for a contained program and also for any program after the first in the parent's
    	// list, so programs that follow each other in one source count as nested for naming,
    	// finalize code and name propagation.
    	return (enclosingProgram != null) ||
    		   (parent.getCobolPrograms().elementAt(0) != this);
    }
    
    protected void setClassName(String className) {
    	super.setClassName(className);
        if (!isNested())
        	parent.setClassName(className);
    }

    void addFinalizeCode(String finalizeCode) {
    	// Nested programs keep their finalize code in their own list; others use the superclass's.
    	if (isNested()) {
    		this.finalizeCode.add(finalizeCode);
    	}
    	else {
    		super.addFinalizeCode(finalizeCode);
    	}    		
    }
        
    String getFinalizeCode() {
    	if (isNested()) {
    		return getFinalizeCode(this.finalizeCode);
    	}
    	else {
    		return super.getFinalizeCode();
    	}    		
    }

    public String getInheritsClass() {
    	return null;
    }
    
    public String[] getImplementsClass() {
    	// Interfaces, class checks and special-names classes all come from the parent.
    	return parent.getImplementsClass();
    }
    
    public boolean isThisClass(String className) {
    	return parent.isThisClass(className);
    }
    
    public EnvironmentDivision getEnvironmentDivision() {
    	return environment;
    }
    
    public IdentificationDivision getIdentificationDivision() {
    	return identification;
    }

    public SpecialNamesClass getSpecialNamesClass(String className) {
    	return parent.getSpecialNamesClass(className);
    }
    
    boolean setAtProgramStart(Use use) {
        // The first USE wins; a second call returns false and keeps the first.
        if (this.atProgramStart!=null) return false;
        this.atProgramStart = use;
        return true;
    }
    
    Use getAtProgramStart() {
        return atProgramStart;
    }
    
    Use getAtProgramEnd() {
        return atProgramEnd;
    }
    
    boolean setAtProgramEnd(Use use) {
        if (this.atProgramEnd!=null) return false;
        this.atProgramEnd = use;
        return true;
    }

    void setEnclosingProgram(CobolProgram encProgram) {
        this.enclosingProgram = encProgram;
    }
    
    public CobolProgram getEnclosingProgram() {
        return enclosingProgram;
    }
    
    protected long getTimestamp() {
    	return parent.getTimestamp();
    }
    
    public Map<String,Section> getParameterizedSections() {
    	// Collections.EMPTY_MAP is immutable, so callers must not add to the result when faps is
    	// null.
    	return faps != null ? faps.pmtzedSections : Collections.EMPTY_MAP;
    }

    void setLastToken(Token last){
        this.lastToken=last;
    }

    public Token getFirstToken(){
        return this.firstToken;
    }
    
    public Token getLastToken(){
        return this.lastToken;
    }

}
