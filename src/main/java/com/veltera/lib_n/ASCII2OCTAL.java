/*
 * Converts the two bytes of the caller's first argument, read as one binary number, through
 * Functions.dec2Oct into the caller's second argument. main runs the program as its own run unit,
 * while call links the caller's arguments to ASCII_VAL and OCTAL_VAL and enters perform, which
 * runs MAIN. MAIN checks the argument count and both argument sizes through runtime library calls.
 * It then copies the bytes into a field that overlays a binary one and converts that value. The
 * result goes back through RETURN_CODE: 1 after a conversion, 0 when any check fails.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.Version;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

public class ASCII2OCTAL implements VelteraCall, VelteraClass {
		String[] gArgs;
		public static final String[] $comp_flags$ = new String[] {"ASCII2OCTAL", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-xms", "-cp", "-g", "-jj", "-xmsn"};
		private static byte[] $classUID$ = new byte[] { 118,116,118,117,115,119,115,114,115,113,115,118,118,113,118,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113 };
		private Memory RETURN_CODE$0; private NumericVar RETURN_CODE;
		private Memory TRANSACTION_STATUS$0; private PicX TRANSACTION_STATUS;
		private Throwable EXCEPTION_OBJECT;
		/**
		 * Receives the argument count from C$NARG; MAIN needs at least 2.
		 */
		private Memory NUM_PARA$0 = Factory.getNotOptmzdMem(2); private NumericVar NUM_PARA = Factory.getVarShortBinary(NUM_PARA$0, 0, 2, false, null, null, null, "NUM-PARA", false, 1, 0, false, false, false);
		/**
		 * Reused for the size of the first argument, then the second, each read from C$PARAMSIZE.
		 */
		private Memory PARAM_SIZE$0 = Factory.getNotOptmzdMem(5); private NumericVar PARAM_SIZE = Factory.getVarDisplayAcu(PARAM_SIZE$0, 0, 5, false, null, null, null, "PARAM-SIZE", false, 5, 0, false, false, false);
		/**
		 * TEMP_VAR overlays this two-byte COMP-X field, so raw bytes moved into TEMP_VAR are read
		 * back here as a number.
		 */
		private Memory TEMP_COMP_X$0 = Factory.getNotOptmzdMem(2); private NumericVar TEMP_COMP_X = Factory.getVarCompX(TEMP_COMP_X$0, 0, 2, false, null, null, null, "TEMP-COMP-X", false, 4, 0, false, false, false);

 private PicX TEMP_VAR;
 /**
  * Both this pair and OCTAL_VAL start on null memory and get storage only when call links them to
  * the caller's arguments; MAIN touches them only after its count and size checks pass.
  */
 public Memory ASCII_VAL$0; public PicX ASCII_VAL;
 public Memory OCTAL_VAL$0; public NumericVar OCTAL_VAL;
  static final NumericVar ZERO = Factory.getNumLiteral(0l, 1, 0, false);
  static final NumericVar ONE = Factory.getNumLiteral(1l, 1, 0, false);
  static final NumericVar TWO = Factory.getNumLiteral(2l, 1, 0, false);
  static final NumericVar EIGHT = Factory.getNumLiteral(8l, 1, 0, false);
 public ASCII2OCTAL(){
 // TEMP_VAR is built on TEMP_COMP_X and marked with setAsRedefines, so the two fields share the
 // same two bytes.
 TEMP_VAR = Factory.getVarAlphanum(TEMP_COMP_X, 0, 2, false, null, null, null, "TEMP-VAR", false, false); TEMP_VAR.setAsRedefines();
 ASCII_VAL$0 = null; ASCII_VAL = Factory.getVarAlphanum(ASCII_VAL$0, 0, 2, false, null, null, null, "ASCII-VAL", false, false);
 OCTAL_VAL$0 = null; OCTAL_VAL = Factory.getVarDisplayAcu(OCTAL_VAL$0, 0, 8, false, null, null, null, "OCTAL-VAL", false, 8, 0, false, false, false);
 // RETURN_CODE is an 8-byte binary field of 18 digits that starts at ZERO, and call returns it
 // when the Goback carries no value.
 RETURN_CODE$0 = Factory.getNotOptmzdMem(8); RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
 TRANSACTION_STATUS$0 = Factory.getNotOptmzdMem(2); TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
 }
 /**
  * Stores the arguments both here and in the shared FactoryData, and returns null, which main then
  * passes to call as its argument array.
  */
 public Object[] _setCommandLineArgs(String[] args) { final FactoryData factoryData = Factory.get(); gArgs = args; factoryData.gArgs = args; return null; }
 public static void main(String[] args) {
 // argv1 is the null from _setCommandLineArgs, so call takes its zero-argument branch and links
 // nothing.
 Object[] argv = args; int exitCode; ScreenUtility.setGuiFactory(); com.veltera.rts.VelteraCall call; call = new ASCII2OCTAL(); Object[] argv1 = ((ASCII2OCTAL)call)._setCommandLineArgs(args);
 com.veltera.logger.Logger log = com.veltera.logger.LoggerFactory.get(2);
 // The loop repeats only for a NewRunUnitException, which pops the active call and retries with
 // the call and arguments it carries; every other path leaves after one pass.
 for(;;){
    try {
      call = com.veltera.rts_n.Factory.activeCallsPush(call, argv);
      if(log != null){ log.info("ENTER PROGRAM 'ASCII2OCTAL' {"); };
      exitCode = ((CobolVar)call.call(argv1)).toint();
      break;
    } catch(com.veltera.rts_n.NewRunUnitException nruex){
      com.veltera.rts_n.Factory.activeCallsPop();
      call = nruex.call; argv = nruex.argv; argv1 = argv;
      continue;
    } catch (com.veltera.rts.StopRunException srex){ exitCode = srex.getExitCode();
    } catch (Throwable t){
      // Any other failure is logged with its stack trace when a current log exists, then shown in
      // an error box and turned into exit code 255.
      com.veltera.logger.Logger tlog = com.veltera.logger.LoggerFactory.getCurrLog();
      if (tlog != null) { java.io.StringWriter sw = new java.io.StringWriter(); t.printStackTrace(new java.io.PrintWriter(sw)); tlog.info(sw.toString());}
      com.veltera.rts_n.ErrorBox.show(t);
      exitCode = 255;
    } finally { if(log != null) { log.info("EXIT PROGRAM 'ASCII2OCTAL' }"); }
    }
    break;
    }
 // stopRun receives the exit code before System.exit ends the JVM with it.
 com.veltera.rts_n.Factory.stopRun(exitCode);
 System.exit(exitCode);
 }
 public int velteraVersion() { return 1090; }
 public int velteraRequired() { return 1089; }
 public void finalize() { } 
public void syncMemory() {
NUM_PARA.getMemory();
PARAM_SIZE.getMemory();
TEMP_COMP_X.getMemory();
TEMP_VAR.getMemory();
ASCII_VAL.getMemory();
OCTAL_VAL.getMemory();
}
 public Object call(Object[] args) {
 Version.checkVersion(this);
 // The case order relies on fall-through. With two or more arguments, default links args[1] to
 // OCTAL_VAL and falls into case 1, which links args[0] to ASCII_VAL. One argument links only
 // ASCII_VAL, a null or empty array links nothing, and arguments past the second are ignored.
 switch(args == null ? 0 : args.length)
 { case 0:
 break;
 default:
 OCTAL_VAL.link((CobolVar)args[1]);
 case 1:
 ASCII_VAL.link((CobolVar)args[0]);
 break;
 } try { perform(1, 1); } catch(GobackException goEx) { if(goEx.getReturnValue() != null) { CobolVar retVal = (CobolVar)goEx.getReturnValue(); return retVal; } } 
 // Reached when the GobackException carries no value, so the caller sees MAIN's RETURN_CODE, for
 // example 1 after a conversion.
 return RETURN_CODE;
 }
 /**
  * Paragraph 1 is MAIN, and perform stops after it when e is 1. A GotoException switches to the
  * paragraph number it holds and an ExitSectionException ends the loop, while GobackException
  * passes through to call.
  */
 public void perform(int _p, int e){
 int no = _p;
 boolean run = true;
 while(run){
 try {
 switch(no){
 case 1:
 no = MAIN();
 if(e == 1) { run = false; continue; }
 break;
 default:
 run = false; continue;
 }
 run = false;
 } catch(GotoException gotoEx) { no = gotoEx.parNum; }
 catch(ExitSectionException exitSection) { run = false; }
 }
 }
 // MAIN 
 private final int MAIN() throws GotoException{
 // C$NARG writes the count into NUM_PARA by reference. Its own result lands in RETURN_CODE, but
 // every exit below overwrites that value, and a CallOverflowException is rethrown wrapped.
 try{ RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NUM_PARA.byRef() })); }
 catch (CallOverflowException e) {
 throw new WrapperException(e);
 }
 // With fewer than two arguments MAIN returns 0 before ASCII_VAL or OCTAL_VAL is touched, since
 // either may still be unlinked.
 if(NUM_PARA.tolong() < TWO.tolong()){
 ZERO.moveTo(RETURN_CODE);
 throw GobackException.go;
 }
 // The first argument must be exactly 2 bytes to match TEMP_VAR; a 3-byte argument returns 0 and
 // leaves OCTAL_VAL unchanged.
 try{ ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] { ONE.byVal() })).moveTo(PARAM_SIZE); }
 catch (CallOverflowException e) {
 throw new WrapperException(e);
 }
 if(PARAM_SIZE.tolong() != ((long)2)){
 ZERO.moveTo(RETURN_CODE);
 throw GobackException.go;
 }
 try{ ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] { TWO.byVal() })).moveTo(PARAM_SIZE); }
 catch (CallOverflowException e) {
 throw new WrapperException(e);
 }
 // The second argument must be exactly 8 bytes, the size OCTAL_VAL was declared with.
 if(PARAM_SIZE.tolong() != ((long)8)){
 ZERO.moveTo(RETURN_CODE);
 throw GobackException.go;
 }
 { //MOVE
 // This is a raw byte copy, not a value move: the two bytes land in TEMP_COMP_X's storage and are
 // read as a binary number.
 ASCII_VAL.getMemory().copy(ASCII_VAL.getOffset(), TEMP_VAR.getMemory(), 0, 2);
 }
 { //MOVE
 // The value of TEMP_COMP_X goes through Functions.dec2Oct, and the result is moved into the
 // caller's OCTAL_VAL.
 Functions.dec2Oct(TEMP_COMP_X.num(), false).moveTo(OCTAL_VAL);
 }
 // 1 marks a completed conversion, and GobackException.go then ends MAIN and hands control back to
 // call.
 ONE.moveTo(RETURN_CODE);
 throw GobackException.go;
 }
 } // END PROGRAM UNIT
