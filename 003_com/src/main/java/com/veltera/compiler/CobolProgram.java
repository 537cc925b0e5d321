/*
 * Compiles one COBOL program whose identification and environment divisions were parsed before
 * construction. start() reads the rest of the source through the token manager: the data division,
 * an optional screen section and the procedure division. It then runs the checks, settles the
 * class name and passes generation to the phases object, which leads to doCode() writing the Java
 * source file. The Java class implements the runtime call interfaces and, in split mode, spreads
 * data and procedure code over chained inner_N classes plus a _CONST class chain for literals.
 * Variable loading, post and used checks, and the program and class names are forwarded to the
 * parent Pcc, so their state lives there; the Impl methods run the inherited versions on this
 * object.
 */
package com.veltera.compiler;

import com.veltera.rts.Config;

import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Locale;

public class CobolProgram extends Pcc {
  IdentificationDivision identification ;
  EnvironmentDivision environment ;
  /**
   * Opened at the start of doCode and closed at its normal end; writeHeader, writeData,
   * writeEnvironment and writeProcedure print into it, so they only work while doCode runs.
   */
  PrintWriter progFile ;

  public CobolProgram(Pcc father,
                      IdentificationDivision identification,
                      EnvironmentDivision environment) {
    super(father) ;
    parent = father ;
    this.identification = identification ;
    this.environment = environment ;

    // Each fixed variable is loaded into the parent right away, so parent lookups find it before
    // any data division is parsed.
    createFixedVars(true, parent);
    for (VariableDeclaration v=fixedVars.getFirst(); v!=null; 
        v=fixedVars.getNext()) {
      parent.loadVariable(v);
    }
  }

  /**
   * Decides whether doCode wraps the generated members in chained inner_N classes.
   */
  boolean getSplitFlag () { return parent.getSplitFlag () ; }

  boolean start () { return start(true) ; }

  /**
   * Runs the inherited check on this object, which the checkPost override below would otherwise
   * send to the parent.
   */
  protected void checkPostImpl() throws GeneralErrorException {
    super.checkPost();
  }

  protected void checkPost() throws GeneralErrorException {
    //done on parent
    parent.checkPost();
  }
  
  VariableDeclaration getAny (VariableName var, boolean used,
                              boolean isArr, VariableDeclaration x,
                              boolean bForce) throws GeneralErrorException {
    return super.getAny(var, used, isArr, x, bForce, GetVarOpts.NO_OPTS);
  }
  /**
   * Same body as getAny above: both run the inherited lookup with NO_OPTS.
   */
  VariableDeclaration getAnyImpl (VariableName var, boolean used,
                              boolean isArr, VariableDeclaration x,
                              boolean bForce) throws GeneralErrorException {
    return super.getAny(var, used, isArr, x, bForce, GetVarOpts.NO_OPTS);
  }

  /**
   * Runs the inherited used-variable check here, bypassing the forwarding override below.
   */
  protected void checkUsedImpl() {
    super.checkUsed();
  }
  
  protected void checkUsed() {
    //done on parent
    parent.checkUsed();
  }
  
  /**
   * Returns true only if every phase succeeded. A recoverable error clears bSdOk and skips tokens
   * to a resync point, so later divisions are still parsed and reported. An end-of-file or an
   * uncaught GeneralErrorException returns false without generating.
   */
  boolean start (boolean bGenerate) {
    boolean bSdOk = true;
    try {
      Token tk;
      try {
        tk=tm.getToken();
        // An optional leading token 387 must be followed by 409 and then by token 10006. If that
        // last token is missing, error 188 reports the missing '.' at level 3 and the token is
        // pushed back. Any other first token is pushed back for DataDivision.
        if (tk.getToknum()==387) {
          tk=tm.getToken();
          if (tk.getToknum()!=409)
            throw new UnexpectedTokenException(tk,error);
          if (tm.getToken().getToknum()!=10006){
            error.print(188,3,tk,"'.'");
            tm.ungetToken();
          }
        }
        else tm.ungetToken();
        data = new DataDivision(this,tm,error,tk);
      }
      catch (GeneralErrorException gee) {
        bSdOk=false;
        // Skips to token 648, the one checked below as PROCEDURE, or to token 702, which starts
        // the screen section, so parsing can continue.
        tm.skipTill(new int[]{648,702});
      }
      // Post checks run once the data division exists and before the environment and data checks,
      // which need the loaded variables.
      checkPost();
      if (environment!=null) environment.check(this);
      if (data!=null) data.check();

      tk=tm.getToken();
      // A screen section is scanned only when token 702 follows and a data division was built; its
      // variables are then loaded and given offsets.
      if (tk.getToknum()==702) {
      if (data!=null) {
        try {
          data.scanScreenSection(tk);
          loadVariablesScreenSec();
        }
        catch (GeneralErrorException gee) {
          bSdOk=false;
          tm.skipTill(new int[]{648});
        }
      }
      }
      else tm.ungetToken();

      // If token 648 is not found, the error is recorded, tokens are skipped to the next 648, and
      // that token becomes the start of the procedure division.
      Token pivtk;
      try {
        pivtk = tm.getToken() ;
        if (pivtk.getToknum() != 648)
          throw new ExpectedFoundException(pivtk, error, "PROCEDURE") ;
      }
      catch (GeneralErrorException gee) {
        bSdOk=false;
        tm.skipTill(new int[]{648});
        pivtk = tm.getToken() ;
      }

      try {
        // Both branches build the same ProcedureDivision. The only difference is the
        // ignoreFurtherErrors call, made when level-4 errors have already been counted.
        if (error.getErrorCount(4)==0) {
          procedure = new ProcedureDivision (this,tm,error, pivtk) ;
        }
        else {
          error.ignoreFurtherErrors();
          procedure = new ProcedureDivision (this,tm,error, pivtk) ;
        }
        // With the -svr option, line numbers stored as negative values are turned positive once
        // the procedure division is parsed.
        if (getOption("-svr")!=null)
          adjustLineNumbers();
      }
      catch (GeneralErrorException gee) {
        bSdOk=false;
      }
      checkUsed();
    }
    catch (EndOfProgramException eope) {
      error.print(12, 4, tm.getLineNumber(),0,null,null,tm.getFileName());
      error.printEndMessage();
      return false;
    }
    catch (GeneralErrorException gee) {
      return false;
    }
    try {
      // doCheck runs only with a procedure division, so its own test for a missing one is never
      // reached from this call.
      if (procedure!=null)
        doCheck();
    }
    catch (GeneralErrorException gee) {
      bSdOk=false;
    }
    if (bGenerate) {
      try {
      // Derives the class name from outName: hyphens become underscores and the result is
      // upper-cased, so "pay-calc" becomes "PAY_CALC". A PROGRAM-ID that differs from it, ignoring
      // case, gives a level-2 message 42.
      setClassName(outName);
      String sClassName = getClassName().replace('-','_').toUpperCase(Locale.US);
      if (identification!=null && identification.getProgramId()!=null
          && !sClassName.equalsIgnoreCase(identification.getProgramName()))
        error.print(42,2,
            identification.getProgramId(),identification.getProgramName());
      // A name that cannot start a Java identifier gets a '$' prefix, for example "1ABC" becomes
      // "$1ABC".
      if (!Character.isJavaIdentifierStart(sClassName.charAt(0)))
        sClassName = '$' + sClassName;
      setClassName (sClassName);
      checkClassName(sClassName);
      setClassName(sClassName);
      }
      catch (GeneralErrorException gee) {
        bSdOk=false;
      }
      // Source is generated only when printEndMessage returns false. A generation error returns
      // false at once, while a true result only clears bSdOk.
      if (!error.printEndMessage())
        try {
          getPhases().generateSourceCode(this);
        }
        catch ( GeneralErrorException gee ) {
          return false ;
        }
      else
        bSdOk=false;
    }

    return bSdOk;
  }

  /**
   * Applies the same hyphen, upper-case and '$' rules as start to outName, without comparing
   * against the PROGRAM-ID; "2-pay" gives "$2_PAY".
   */
  protected String getCobolProgramName() {
    String outCName = outName.replace('-','_').toUpperCase(Locale.US);
    if (!Character.isJavaIdentifierStart(outCName.charAt(0)))
      outCName = '$' + outCName;
    return outCName;
    
  }
  
  /**
   * Makes each negative paragraph-name line number positive, then walks the paragraph's block. The
   * original, possibly negative, value is the starting comparison point.
   */
  private void adjustLineNumbers() {
    Paragraph parArr[] = procedure.getParagraphs();
    procedure.getFirstToken().getFLN();
    for (int k = 0; k<parArr.length; k++) {
      int parFln = parArr[k].getNameToken().getFLN();
      if (parFln<0)
        parArr[k].getNameToken().setFLN(-parFln);
      adjustLineNumbers(parArr[k].getBlock(),parFln);
    }
  }
  
  /**
   * Recursive walk over the verbs and their nested blocks. A negative verb line number is flipped
   * only when it differs from the previous value seen, so with a paragraph at -10 and verbs at
   * -10, -10, -12, only the last becomes 12. The value returned is the unflipped number of the
   * last verb reached, nested ones included, so the next verb compares against it.
   */
  private int adjustLineNumbers(Block blk, int lastTime) {
    VerbList verbList = blk.getVerbs();
    for (Verb verb = verbList.getFirst(); verb!=null; verb = verbList.getNext()) {
      int verbFln = verb.getKeyWord().getFLN();
      if (verbFln<0 && verbFln!=lastTime)
        verb.getKeyWord().setFLN(-(verbFln));
      lastTime = verbFln;
      Block nestedBlocks[] = verb.getNestedBlocks();
      for (int k=0; k<nestedBlocks.length; k++)
        lastTime = adjustLineNumbers(nestedBlocks[k],lastTime);
    }
    return lastTime;
  }
  
  /**
   * Final inherited load on this object; the public loadVariable below sends loads to the parent
   * instead.
   */
  protected final void loadVariableImpl(VariableDeclaration vd) {
    super.loadVariable(vd);
  };
  public void loadVariable(VariableDeclaration vd) {
    //done on parent
    parent.loadVariable(vd);
  }

  /**
   * Each screen-section variable is loaded into the parent and then given its offset starting from
   * 0, with this program as context.
   */
  protected void loadVariablesScreenSec() throws GeneralErrorException {
    if (data!=null && data.screenSec!=null) {
      for (VariableDeclaration vd=data.screenSec.vars.getFirst(); vd!=null;
          vd=data.screenSec.vars.getNext()) {
        parent.loadVariable(vd);
        vd.calcOffset(this,0);
      }
    }
  }

  /**
   * Null when there is no environment division or it has no select list.
   */
  public SelectList getSelectList() {
    SelectList sel = null ;
    if (environment != null) sel = environment.getSelects() ;
    return sel;
  }

  /**
   * Linear search by exact, case-sensitive file-name match; the empty loop body stops at the
   * match. Returns null when nothing matches or there is no environment division. fname must not
   * be null.
   */
  public Select getSelect (String fname) {
    Select select = null ;
    SelectList x ;
    if (environment != null) {
      x = environment.getSelects() ;
      if(null!=x) {
        for(select = x.getFirst();
            select != null && !fname.equals(select.fileName.getWord());
            select = x.getNext()) ;
      }
    }
    return select ;

  }

  /**
   * Returns the only select with a LINAGE clause, or null if none has one. A second such select
   * throws error 36 at level 4, reported at fnameTk.
   */
  public Select getLinageSelect (Token fnameTk, Errors error) throws GeneralErrorException {
    Select select = null ;
    Select lstSelect = null;
    SelectList x ;
    if (environment != null) {
      x = environment.getSelects() ;
      if(null!=x) {
        for(select = x.getFirst(); select != null; select = x.getNext()) {
          if(select.hasLinage()) {
            if(null==lstSelect) lstSelect = select;
            else throw new GeneralErrorException(36,4, fnameTk, fnameTk.getWord(), error);
          }
        }
      }
    }
    return lstSelect;
  }

  /**
   * Follows environment, configuration section and special names, returning null as soon as any
   * link is missing.
   */
  public Alphabet[] getAlphabets() {
      EnvironmentDivision environment = null;
      ConfigurationSection x = null;
      SpecialNames y = null;
      if ((environment = getEnvironmentDivision()) != null &&
          (x = environment.getConfigurationSection()) != null &&
          (y = x.getSpecialNames()) != null) {
        return y.getAlphabets();
      }else
        return null;
  }

  /**
   * Same chain as getAlphabets, resolving one alphabet by its token; null when any link is
   * missing.
   */
  public Alphabet getAlphabet(Token alph) {
      EnvironmentDivision environment=null;
      ConfigurationSection x;
      SpecialNames y;
      if((environment=getEnvironmentDivision())!=null &&
         (x=environment.getConfigurationSection())!=null &&
         (y=x.getSpecialNames())!=null) {
        return y.getAlphabet (alph) ;
      }else{
        return null ;
      }
  }

  /**
   * The collating sequence token comes from the configuration section and is resolved through
   * special names. The result is null when either of them is absent.
   */
  public Alphabet getProgramCollatingSeq() {
      EnvironmentDivision environment=null;
      ConfigurationSection x;
      SpecialNames y;
      Token tk;
      if((environment=getEnvironmentDivision())!=null &&
         (x=environment.getConfigurationSection())!=null) {
        tk = x.getProgramCollatingSeq();
        if(tk!=null &&
           (y=x.getSpecialNames())!=null) {
            return y.getAlphabet (tk) ;
        }
      }
      return null ;
  }

  /**
   * A variable found but not an object reference throws error 75 at level 4; a null result from
   * getAny is returned as is.
   */
  public VariableDeclaration getObjectReference(VariableName var) throws GeneralErrorException {
    VariableDeclaration v = getAny(var, true);
    if (v!=null && !v.isObjectReference())
      throw new GeneralErrorException(75, 4,
                                      var.getNameToken(),
                                      var.getNameToken().getWord(),
                                      error);
    return v;
  }

  /**
   * Checks run in order: the outdd property, the screen section, then every block in allBlocks. A
   * missing procedure division raises error 73 at level 4 after the block checks.
   */
  protected void doCheck() 
  throws GeneralErrorException {
    getOutddProperty(true);
    if (data!=null && data.screenSec!=null)
      data.screenSec.check();
    for (Block b=allBlocks.getFirst(); b!=null; b=allBlocks.getNext())
      b.check();
    if (procedure==null)
      throw new GeneralErrorException(73, 4, 
              0, 0, 
              getClassName(),
              tm.getFileName(),
              null, error);
  }
  
  /**
   * Produces only a comment naming the runtime class of this object.
   */
  public String getCode() {
    StringBuffer sb = new StringBuffer();
    sb.append("/* class = ["+getClass().getName()+"] */"+eol);
    return sb.toString();
  }

  public final void doCode() throws GeneralErrorException {
	  // outDir is used directly as a prefix of the file name, so it must already end with a path
	  // separator.
	  String path = outDir ;
	  // if the runtime check cannot initialize, write the EEA class and retry in mode 1
	  try{
	    com.veltera.rts.Config.a(5) ;
	  }catch(final ExceptionInInitializerError exc){
	    writeClassEEA() ;
	    com.veltera.rts.Config.a(1) ;
	  }
    // Any failure to open the output file becomes error 39 at level 4, and nothing is written.
    try {
      setProgName(path  + getClassName()+".java");
      progFile = new PrintWriter(new FileWriter(getProgName()));
    }
    catch (IOException e) {
      throw new GeneralErrorException(39,
                                      4,
                                      0,0,
                                      getClassName(),
                                      tm.getFileName(),
                                      e, error);
    }
    writeHeader();
    StringBuffer overFlowSb = new StringBuffer();
    StringBuffer declsSb = new StringBuffer();
    int innerCount = 0;
    boolean bDebugger = (getOption("-d")!=null);
    boolean bDebuggerEx = (getOption("-dx")!=null);
    // A local-storage section becomes a private nested class whose constructor holds the
    // initialisation code and whose fields follow it. newLocalStorage gives each caller a fresh
    // instance, which matches the LocalStorageProvider interface added in the header.
    if (data!=null && data.lsSec!=null) {
      progFile.println("   private class _my_local_storage_ {");
      StringBuffer localStorage = new StringBuffer();
      StringBuffer localStorageDecls = new StringBuffer();
      progFile.print(data.getCode(localStorage, localStorageDecls, true));
      progFile.println("      _my_local_storage_() {");
      progFile.print(localStorage);
      progFile.println("      }");
      progFile.print(localStorageDecls);
      progFile.println("   }");
      progFile.println("   public Object newLocalStorage() { "+
                       "return new _my_local_storage_(); }");
    }
    // In split mode inner_0 is opened here and innerCount becomes 1. writeData fills it, and it is
    // closed at the brace printed after the environment code.
    if (getSplitFlag()) {
      progFile.print("   public class inner_"+innerCount);
      if (bDebugger) progFile.print(" implements VelteraDebugger");
      if (bDebuggerEx) progFile.print(", VelteraDebuggerExtension");
      progFile.println(" {");
      progFile.println("   public inner_"+innerCount+"() {}");
      innerCount++;
    }
    innerCount = writeData (overFlowSb, declsSb, innerCount, bDebugger, bDebuggerEx);
    writeResources (progFile, false);
    String macro = tm.declareAllLiterals (false);
    if (macro.length()>0) progFile.println (macro);
    // A null declaration buffer makes the environment code go straight into the file.
    writeEnvironment(overFlowSb,null);
    if (getSplitFlag()) {
      if (getSNEventObject()!=null || getSNEventSource()!=null)
        writeBeanCode (progFile);
      progFile.println("   }");
    }
    writeAlterTargets(progFile);
    // In split mode the declaration writer receives the current class count and the "inner_"
    // prefix, otherwise -1 and null. Its result becomes the count handed to writeProcedure.
    int lastClass = writeDeclaration(progFile,overFlowSb, declsSb,
                         isFactory(),
                         (getSplitFlag() ? innerCount : -1),
                         (getSplitFlag() ? "inner_" : null),
                         bDebugger, bDebuggerEx);
    innerCount=lastClass;
    lastClass = writeProcedure ((getSplitFlag() ? innerCount : -1));
    // When writeProcedure returns a positive count, the outer class keeps one instance of the last
    // inner class and forwards its entry methods to it. A count of 4 gives a field of type
    // inner_3.
    if (lastClass>0) {
      progFile.println("   private inner_"+(lastClass-1)+" "+PROGRAM_FIELD_NAME+" = new inner_"+(lastClass-1)+"();");
      progFile.println("   public Object call (Object[] arg) {");
      progFile.println("      return "+PROGRAM_FIELD_NAME+".call(arg);");
      progFile.println("   }");
      progFile.println("   public void perform (int begin, int end) {");
      progFile.println("      "+PROGRAM_FIELD_NAME+".perform(begin, end);");
      progFile.println("   }");
      // The declaratives forwarder is written only when the procedure has declaratives. The
      // entry-point forwarders are written only when entry points exist, matching WithEntryPoints
      // in the header.
      if (procedure.dList.getItemNum()>0){
        progFile.println("   public void declaratives (int begin, int end) throws GotoException {");
        progFile.println("      "+PROGRAM_FIELD_NAME+".declaratives(begin, end);");
        progFile.println("   }");
      }
      if (entryPoints.size()>0) {
        progFile.println("   public Object call (int entrypoint, Object[] arg) {");
        progFile.println("      return "+PROGRAM_FIELD_NAME+".call(entrypoint, arg);");
        progFile.println("   }");
        progFile.println("   public String[] getEntryPoints() {");
        progFile.println("      return "+PROGRAM_FIELD_NAME+".getEntryPoints();");
        progFile.println("   }");
      }

      if (getSNEventObject()!=null || getSNEventSource()!=null) {
        progFile.println("   public void setEventObject(EventObject eo) {");
        progFile.println("      "+PROGRAM_FIELD_NAME+".setEventObject(eo);");
        progFile.println("   }");
        progFile.println("   public EventObject getEventObject() {");
        progFile.println("      return "+PROGRAM_FIELD_NAME+".getEventObject();");
        progFile.println("   }");
        progFile.println("   public void setEventSource(CobolGUIJavaBean jb) {");
        progFile.println("      "+PROGRAM_FIELD_NAME+".setEventSource(jb);");
        progFile.println("   }");
        progFile.println("   public CobolGUIJavaBean getEventSource() {");
        progFile.println("      return "+PROGRAM_FIELD_NAME+".getEventSource();");
        progFile.println("   }");
      }
      boolean bDebugPt2 = (getOption("-pt2")!=null);
      // With -pt0 or -pt2, the three-argument perform and exit forwarders are also written, plus
      // their declaratives pair when declaratives exist.
      if (getOption("-pt0")!=null || bDebugPt2) {
        progFile.println("   void perform (int begin,int end,int id) {");
        progFile.println("      "+PROGRAM_FIELD_NAME+".perform(begin,end,id);");
        progFile.println("   }");
        progFile.println("   void exit (int id) {");
        progFile.println("      "+PROGRAM_FIELD_NAME+".exit(id);");
        progFile.println("   }");
        if (procedure.dList.getItemNum()>0){
          progFile.println("   void declaratives (int begin,int end,int id) throws GotoException {");
          progFile.println("      "+PROGRAM_FIELD_NAME+".declaratives(begin,end,id);");
          progFile.println("   }");
          progFile.println("   void dexit (int id) {");
          progFile.println("      "+PROGRAM_FIELD_NAME+".dexit(id);");
          progFile.println("   }");
        }
      }
      writeTrailer(progFile);
      // The header's "extends NAME_CONST" needs this chain: NAME_CONST extends NAME_CONST_0. The
      // value returned by writeLiterals names the final class, written next with the optional
      // -sddp and -sdcs constants.
      progFile.print("class "+ getClassName() + "_CONST" + " extends " + 
                     getClassName()+ "_CONST" + "_0");
      if (bDebugger) progFile.print(" implements VelteraDebugger");
      if (bDebuggerEx) progFile.print(", VelteraDebuggerExtension");
      progFile.println(" {");
      lastClass = writeLiterals(progFile,false);
      progFile.println("}");
      progFile.println("class "+getClassName()+"_CONST"+"_"+lastClass+"{");
      if (options.getOption("-sddp")!=null){
        progFile.println("   public static final boolean $isDPC$ = Factory.isDPC();");
      }
      if (options.getOption("-sdcs")!=null){
        progFile.println("   public static final char $CurrencySign$ = Factory.getCS();");
      }
      progFile.println("}");
    }
    else {
      // Without split classes the literals are printed before the trailer, so they come ahead of
      // it in the file.
      writeLiterals(progFile,false);
      writeTrailer(progFile);
    }
    progFile.close();
  }

  /**
   * Each alphabet first gets a static int[] field and a static byte[] field under its own unique
   * names. The inherited literal writer follows, and its return value is passed back.
   */
  protected int writeLiterals(PrintWriter out, boolean localStorage) {
    Alphabet a[] = getAlphabets();
    if ( a != null ) {
      for ( int i=0; i<a.length; i++ ) {
        out.print("   static int[] "+a[i].getDeclUnivoqueName() + " = " + a[i].getCode() + ";" + eol);
        out.println("   static byte[] "+a[i].getDeclUnivoqueNameBytes() + " = " + a[i].getCodeBytes() + ";");
      }
    }
    return super.writeLiterals(out, localStorage);
  }

  public IdentificationDivision getProgramIdentificationDivision() {
    return identification;
  }

  /**
   * Builds the class declaration and its interface list. Program type 687 adds IsResident; type
   * 529 or the -zi option adds IsInitial, but only when the type is not 687. With split classes
   * the program extends its _CONST class.
   */
  private void writeHeader() {
    boolean bDebugger = (getOption("-d")!=null);
    commonHeader(progFile);
    progFile.println(identification.getDoc());
    progFile.println("public class "+getClassName());
    if (getSplitFlag()) {
      progFile.print(" extends "+getClassName()+"_CONST");
    }
    progFile.println();
    progFile.println(" implements com.veltera.rts.VelteraClass");
    // Programs with entry points implement WithEntryPoints instead of VelteraCall.
    if (entryPoints.size()==0)
      progFile.println("           ,com.veltera.rts.VelteraCall");
    else progFile.println("           ,com.veltera.rts.WithEntryPoints");
    if (identification.getProgramType()==687)
      progFile.println("           ,com.veltera.rts.IsResident");
    else if (identification.getProgramType()==529 ||
             getOption("-zi")!=null)
      progFile.println("           ,com.veltera.rts.IsInitial");
    if (getSNEventObject()!=null || getSNEventSource()!=null)
      progFile.println("            ,BeanContainer");
    if (data!=null && data.lsSec!=null) 
      progFile.println("           ,com.veltera.rts.LocalStorageProvider");
    if (bDebugger) progFile.println("           , VelteraDebugger");
    if (parent.getOption("-dx")!=null) progFile.println("           , VelteraDebuggerExtension");
    progFile.println("{");
    progFile.println("   String gArgs[];");
    // main, the argument setup and the lifecycle members are generated only when a procedure
    // division exists.
    if (procedure!=null) {
      progFile.println("   public Object[] _setCommandLineArgs (String args[]) {");
      progFile.println("      Factory.get().gArgs = this.gArgs = args;");
      // With this setting on, the generated code builds a 2050-byte group: a 2-byte binary length,
      // then 2048 bytes of the arguments joined by single spaces. Arguments "a" and "bc" give "a
      // bc" with length 4, and the length is capped at 2048. Memory comes from getNotOptmzdMem
      // only when both -xms and -xmsn are set.
      if (Config.b(".compiler.command_line_linkage", false)) {
        String memMethod = getOption("-xms")!=null &&
                          getOption("-xmsn")!=null ? 
                "getNotOptmzdMem" : "getMem";
        progFile.println("      PicX grp = Factory.getVarAlphanum(Factory." + memMethod + "(2050),0,2050,false,null, null,null,null,false,false);");
        progFile.println("      NumericVar cmdLineLen = Factory.getVarBinary(grp,0,2,false,null, null,null,null,false,4,0,false,false,false,false);");
        progFile.println("      PicX cmdLine = Factory.getVarAlphanum(grp,2,2048,false,null, null,null,null,false,false);");
        progFile.println("      String result = \"\";");
        progFile.println("      if (args != null && args.length > 0)");
        progFile.println("         for (int i = 0; ; ) {");
        progFile.println("            result += args[i];");
        progFile.println("            if (++i < args.length)");
        progFile.println("               result += \" \";");
        progFile.println("            else");
        progFile.println("               break;");
        progFile.println("         }");
        progFile.println("      cmdLineLen.set(Math.min(2048, result.length()));");
        progFile.println("      cmdLine.set(result);");
        progFile.println("      return new Object[] { grp };");
      }else{
        // Otherwise the raw arguments are passed as linkage only when the procedure division has
        // chaining items, and null is passed otherwise.
        boolean hasItems = getProcedureDivision().getChaining().getItemNum()>0;
        
        progFile.println("      return "+(hasItems?"args":"null")+";");
      }
      progFile.println("   }");
      // The generated main loops only through NewRunUnitException, which pops the active call and
      // restarts with the new program, using its argv as linkage. A stop run takes its exit code,
      // and any other throwable is logged and shown with exit code 255. The run then ends through
      // stopRun and System.exit, or Debugger.exit under -d.
      progFile.println("   public static void main (String args[]) {");
      progFile.println("      Object argv[] = args;");
      progFile.println("      int exitCode = 0;");
      progFile.println("      com.veltera.gui.ScreenUtility.setGuiFactory();");
      progFile.println("      com.veltera.rts.VelteraCall theProgram = new "+getClassName()+"();");
      progFile.println("      Object[] linkage = ((" + getClassName() +") theProgram)._setCommandLineArgs (args);");
      progFile.println("   com.veltera.logger.Logger traceLog = com.veltera.logger.LoggerFactory.get(com.veltera.logger.LoggerFactory.TR_C_STACK);");
      progFile.println("   for ( ; ; ) {");
      progFile.println("      try {");
      progFile.println("         theProgram=Factory.activeCallsPush(theProgram, argv);");
      progFile.println("         if(traceLog != null) traceLog.info(\"ENTER PROGRAM '" + getClassName() + "' {\");");
      progFile.println("         exitCode = ((CobolVar) theProgram.call(linkage)).toint();");
      progFile.println("      } catch(NewRunUnitException sre) { ");
      progFile.println("         Factory.activeCallsPop();");
      progFile.println("         theProgram = sre.call;");
      progFile.println("         linkage = argv = sre.argv;");
      progFile.println("         continue;");
      progFile.println("      } catch(StopRunException sre) { ");
      progFile.println("         exitCode = sre.getExitCode();");
      progFile.println("      } catch(Throwable ex) { ");
      progFile.println("         com.veltera.logger.Logger $errLog = com.veltera.logger.LoggerFactory.getCurrLog();");
      progFile.println("         if($errLog != null) {");
      progFile.println("            java.io.StringWriter $sw = new java.io.StringWriter();");
      progFile.println("            java.io.PrintWriter $pw = new java.io.PrintWriter($sw);");
      progFile.println("            ex.printStackTrace($pw);");
      progFile.println("            $errLog.info($sw.toString());");
      progFile.println("         }");
      if(bDebugger) progFile.println("         Debugger.unexpectedException(ex);");
      progFile.println("         ErrorBox.show(ex);");
      progFile.println("         exitCode = 255;");
      progFile.println("      } finally {");
      progFile.println("         if(traceLog != null) traceLog.info(\"EXIT PROGRAM '" + getClassName() + "' }\");");
      progFile.println("      }");
      progFile.println("      Factory.stopRun(exitCode);");
      if (bDebugger)
        progFile.println("      Debugger.exit(exitCode);");
      else
        progFile.println("      System.exit(exitCode);");
      progFile.println("      }");
      progFile.println("   }");
      // Version lines, the compile-flag check and the class UID follow main inside the class body.
      String versionCode[] = getVersionCode(bDebugger);
      for (int k=0; k<versionCode.length; k++) {
          progFile.println(versionCode[k]);
      }
      compFlagsCheck(progFile);
      writeClassUID(progFile);
      // The nested SortAbort exception is added only when the program sorts and -cv is set.
      if (getHasSort() && getOption("-cv")!=null) {
          progFile.println("/** Added by velteRa compiler. */");
          progFile.println("   private static class SortAbort extends RuntimeException {}");
      }
      // An at-start declarative makes the constructor run its section, from the USE paragraph to
      // the last paragraph of the same section. A GotoException continues with perform from the
      // target paragraph up to the paragraph count.
      if (atProgramStart!=null) {
        progFile.println("/** Added by velteRa compiler. */");
        progFile.println("   public " + getClassName() + "() {");
        progFile.println("      try {");
        if (bDebugger) progFile.println (ProcedureDivision.getDebugEnterCode(this,tm.getFileName()));
        progFile.println("         declaratives("+
            atProgramStart.parag.getIdNumber()+","+
            atProgramStart.parag.getLastParagraphInSameSection().getIdNumber()+
            ");");
        progFile.println("      } catch (GotoException e) {");
        progFile.println("         perform (e.parNum, "+
            procedure.getParCount()+ 
            ");");
        progFile.print("      }");
        if (bDebugger) {
            progFile.println(" finally {");
            progFile.println("      "+ProcedureDivision.getDebugExitCode());
            progFile.println("      }");
        }else
            progFile.println();
        progFile.println("   }");
      }
      progFile.println("/** Added by velteRa compiler. */");

      // The finalize flag is set before the end declaratives run, so a repeated finalize on the
      // same instance skips them. The try opened here is closed just before the method's closing
      // brace.
      if (atProgramEnd!=null) {
        progFile.println("   private boolean finalize;");
      }      
      declareFinalize(progFile,"   ");
      if (atProgramEnd!=null) {
        progFile.println("      if (!finalize) try {");
        progFile.println("         finalize = true;");
        if (bDebugger) progFile.println (ProcedureDivision.getDebugEnterCode(this,tm.getFileName()));
      
        progFile.println("         declaratives("+
              atProgramEnd.parag.getIdNumber()+","+
              atProgramEnd.parag.getLastParagraphInSameSection().getIdNumber()+
              ");");
          progFile.println("      } catch (GotoException e) {");
          progFile.println("         perform (e.parNum, "+
              procedure.getParCount()+ 
              ");");
          progFile.println("      } finally {");  
      }
      // In split mode the finalize work goes to the program field; otherwise the generated
      // finalize code is inlined.
      if (getSplitFlag())
        progFile.println(PROGRAM_FIELD_NAME+".finalize();");
      else
        progFile.println(getFinalizeCode());
      if (atProgramEnd!=null) {
        if (bDebugger) progFile.println("      "+ProcedureDivision.getDebugExitCode());
        progFile.println("      }");
      }

      progFile.println("   }");
    }
  }

  /**
   * Writes nothing without an environment division; with a buffer the code is appended to it,
   * otherwise printed directly.
   */
  private void writeEnvironment (StringBuffer overFlowSb,
                                 StringBuffer declsSb) 
  throws GeneralErrorException {
    if (environment==null) return;
    if (declsSb!=null)
      declsSb.append(environment.getCode(overFlowSb)+eol);
    else progFile.println(environment.getCode(overFlowSb));
  }


  /**
   * Fixed variables are printed first. In split mode the data code is copied line by line, and
   * every 30000 lines the current class is closed and a new one extending the previous is opened.
   * After the copy, one more class is always opened to hold the declarations, and the updated
   * count is returned.
   */
  private int writeData (StringBuffer overFlowSb,
                         StringBuffer declsSb,
                         int innerCount,
                         boolean bDebugger,
                         boolean bDebuggerEx) {
    for (VariableDeclaration dv=fixedVars.getFirst(); dv!=null; dv=fixedVars.getNext())
      progFile.println(dv.getCode(declsSb));
    if (data!=null) {
      if (getSplitFlag()){
        StringBuffer internalOverFlow = new StringBuffer();
        StringBuffer internalDecls = new StringBuffer();
        internalOverFlow.append(data.getCode(overFlowSb, internalDecls, false));
        LineNumberReader rdr = new LineNumberReader(new StringReader(internalOverFlow.toString()));
        String line = null;
        try {
          line = rdr.readLine();
        }
        catch (IOException _ioe) {}
        int lineCount = 0;
        while (line!=null) {
          // start a new inner class every 30000 lines
          if (lineCount>0 && (lineCount%30000==0)) {
            progFile.println("   }");
            progFile.print("   public class inner_"+innerCount);
            
            progFile.print(" extends inner_"+(innerCount-1));
            if (bDebugger) progFile.print(" implements VelteraDebugger");
            if (bDebuggerEx) progFile.print(", VelteraDebuggerExtension");
            progFile.println(" {");
            progFile.println("   public inner_"+innerCount+"() {}");
            innerCount++;
          }
          progFile.println(line);
          try {
            line = rdr.readLine();
          }
          catch (IOException _ioe) {}
          lineCount++;
        }
        progFile.println("   }");
        progFile.print("   public class inner_"+innerCount);
        progFile.print(" extends inner_"+(innerCount-1));
        if (bDebugger) progFile.print(" implements VelteraDebugger");
        if (bDebuggerEx) progFile.print(", VelteraDebuggerExtension");
        progFile.println(" {");
        progFile.println("   public inner_"+innerCount+"() {}");
        innerCount++;
        progFile.print(internalDecls.toString());
      }
      else  progFile.println(data.getCode(overFlowSb, false));
    }
    // Each called program token gets a public field holding a new instance of its generated class.
    if (calls.size()>0){
        Enumeration e = calls.elements();
        while (e.hasMoreElements()) {
            Token tk = (Token)e.nextElement();
            progFile.println("public "+"  "+
                             Call.getClassName(tk)+" "+
                             Call.getObjName(tk)+" = new "+Call.getClassName(tk)+"();");
        }
    }

    return innerCount;
  }

  /**
   * Returns the count from the procedure's code generator, or the input count unchanged when there
   * is no procedure division.
   */
  private int writeProcedure (int innerCount ){
    if (procedure!=null) {
      StringBuffer splittedSB = new StringBuffer();
      innerCount = procedure.getCode(splittedSB, innerCount);
      progFile.println(splittedSB);
    }
    return innerCount;
  }


  public void setProgName(String name) {
      parent.setProgName(name);
  }
  public String getProgName() {
      return parent.getProgName();
  }

  protected void setClassName (String className) {
    parent.setClassName(className);
  }
  public String getClassName() {
    return parent.getClassName();
  }

  /**
   * A program never names a superclass here, unlike getImplementsClass, which is forwarded to the
   * parent.
   */
  public String getInheritsClass() {
    return null;
  }
  public String[] getImplementsClass() {
    return parent.getImplementsClass();
  }
  public boolean isThisClass(String className) {
    return parent.isThisClass(className);
  }

  public EnvironmentDivision getEnvironmentDivision() {
    return environment;
  }
  public SpecialNamesClass getSpecialNamesClass( String className){
    return parent.getSpecialNamesClass(className);
  }

  /**
   * Field name the generated outer class uses for the instance of its last inner class.
   */
  public static final String PROGRAM_FIELD_NAME = "$$theProgram$$";
  
  private Use atProgramStart;
  /**
   * Keeps only the first at-start declarative; a second call returns false and changes nothing.
   */
  boolean setAtProgramStart(Use atProgramStart) {
    if (this.atProgramStart!=null) return false;
    this.atProgramStart = atProgramStart;
    return true;
  }
  private Use atProgramEnd;
  /**
   * Keeps only the first at-end declarative; a second call returns false and changes nothing.
   */
  boolean setAtProgramEnd(Use atProgramEnd) {
    if (this.atProgramEnd!=null) return false;
    this.atProgramEnd = atProgramEnd;
    return true;
  }
}
