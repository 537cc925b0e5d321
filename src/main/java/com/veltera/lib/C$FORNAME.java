/*
 * Checks whether a Java class can be found by name. It returns 0 when the class is found and 1
 * when the lookup throws, and it leaves -1 in RETURN-CODE when no arguments are counted. call
 * binds the linkage items from the argument array, then perform runs the paragraphs from MAIN.
 * MAIN reads the argument count through C$NARG, looks the class up without initializing it, and
 * ends with a GobackException whose value becomes the result. main lets the program run on its
 * own, wrapping the call in a loop that handles run-unit changes and turns the outcome into a
 * process exit code.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class C$FORNAME implements
IsInitial,VelteraCall,VelteraClass
{
String[] gArgs;
  public static final String $comp_flags$[]={"C$FORNAME","-g","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib","-jj","-jc"};
private static byte[] $classUID$ = { 115, 118, 118, 114, 118, 118, 118, 117, 115, 118, 115, 115, 115, 117, 115, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, };
/*DATA DIVISION.*/
/* WORKING-STORAGE SECTION.*/
private byte[] returnCodeBytes = Factory.getMem(8);
/*
* 77 RETURN-CODE BINARY PIC S9(18).
*/
private NumericVar RETURN_CODE = Factory.getVarBinary(returnCodeBytes,0,8,false,zero,null,null,"RETURN-CODE",false,18,0,true,false,false);
/*
* 77 TRANSACTION-STATUS PIC X(02).
*/
private byte[] transactionStatusBytes = Factory.getMem(2);
private PicX TRANSACTION_STATUS = Factory.getVarAlphanumPrv(transactionStatusBytes,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
/*
* 77 EXCEPTION-OBJECT OBJECT REFERENCE THROWABLE.
*/
private java.lang.Throwable EXCEPTION_OBJECT;
/*
* 01 NUM-PARA PIC 9(3).
*/
private byte[] numParaBytes = Factory.getMem(3);
private NumericVar NUM_PARA = Factory.getVarDisplayAcu(numParaBytes,0,3,false,null,null,null,"NUM-PARA",
	false,3,0,false,false,false);
/*
* 01 W-CLASS PIC X ANY LENGTH.
*/
private byte[] wClassBytes = Factory.getMem(0);
private PicX W_CLASS = Factory.getVarXAnyLength(wClassBytes,0,0,false,null,null,null,"W-CLASS",
	false,false);
/*
* 01 RC PIC S9(9).
*/
private byte[] rcBytes = Factory.getMem(9);
private NumericVar RC = Factory.getVarDisplayAcu(rcBytes,0,9,false,null,null,null,"RC",
	false,9,0,true,false,false);
/* LINKAGE SECTION.*/
/*
* 05 LK-CLASS PIC X ANY LENGTH.
*/
public PicX LK_CLASS;
/*
* 05 LK-EXCEPTION PIC X ANY LENGTH.
*/
public PicX LK_EXCEPTION;
/**
 * These literals are static, so they exist before instance fields such as RETURN_CODE use zero as
 * their initial value.
 */
static final NumericVar zero = Factory.getNumLiteral(0L,1,0,false);
static final NumericVar one = Factory.getNumLiteral(1L,1,0,false);
static final NumericVar minusOne = Factory.getNumLiteral(-1L,1,0,false);
public C$FORNAME() {
}
/**
 * Stores the command-line words both here and on the shared Factory; the null it returns means
 * main's first call gets a null argument array.
 */
public Object[] _setCommandLineArgs(String[] gArgs) {
Factory factory = Factory.get();
this.gArgs = gArgs;
factory.gArgs = gArgs;
return null;
}
public static void main(String[] args) {
Object[] argv = args;
int i = 0;
ScreenUtility.setGuiFactory();
VelteraCall call = new C$FORNAME();
Object[] callArgs = ((C$FORNAME) call)._setCommandLineArgs(args);
Logger logger = LoggerFactory.get(2);
// The loop repeats only when a NewRunUnitException hands over another program and its arguments;
// every other outcome reaches stopRun and System.exit.
while (true) {
int exitCode;
try {
call = Factory.activeCallsPush(call, argv);
if (logger != null)
logger.info("ENTER PROGRAM 'C$FORNAME' {");
exitCode = ((CobolVar) call.call(callArgs)).toint();
}
catch (NewRunUnitException e) {
Factory.activeCallsPop();
call = e.call;
callArgs = argv = e.argv;
continue;
}
catch (StopRunException e) {
exitCode = e.getExitCode();
}
catch (Throwable e) {
// Any other failure is logged with its stack trace when a current log exists, shown in an error
// box and turned into exit code 255.
Logger currLog = LoggerFactory.getCurrLog();
if (currLog != null) {
StringWriter writer = new StringWriter();
e.printStackTrace(new PrintWriter(writer));
currLog.info(writer.toString());
}
ErrorBox.show(e);
exitCode = 255;
}
finally {
if (logger != null)
logger.info("EXIT PROGRAM 'C$FORNAME' }");
}
Factory.stopRun(exitCode);
System.exit(exitCode);
}
}
public int velteraVersion() { return 1090; }
public int velteraRequired() { return 1089; }
public void finalize() {
}
public Object call(Object[] argv) {
Version.checkVersion(this);
int argc=argv==null?0:argv.length;
// default has no break: with two or more arguments LK-EXCEPTION is bound and control falls into
// case 1 to bind LK-CLASS, while a single argument leaves LK-EXCEPTION unbound.
switch(argc){
case 0:/*do nothing*/
break;
default:
LK_EXCEPTION=(PicX)argv[1];
case 1:
LK_CLASS=(PicX)argv[0];
}
try {
perform(BASEPROG,ENDPROG);
}
catch(GobackException e){
// A goback that carries a value, such as the RC thrown by MAIN, becomes the result; otherwise
// RETURN_CODE is returned.
if(e.getReturnValue()!=null)
return e.getReturnValue();
}
finally { finalize(); }
return RETURN_CODE;
}
/*PROCEDURE DIVISION USING LK-CLASS OPTIONAL LK-EXCEPTION.*/
public void perform(int fromPar,int toPar) {
boolean continueFlag=true;
int nextPar=fromPar;
while(continueFlag) {
try {
// Cases fall through, so a range from 1 to 2 runs MAIN and then INVALID-PARAM unless MAIN leaves
// by an exception; a GotoException restarts the switch at the named paragraph.
switch(nextPar){
case 1:
nextPar=MAIN();
if(toPar==1){
continueFlag=false;
break;
}
case 2:
nextPar=INVALID_PARAM();
if(toPar==2){
continueFlag=false;
break;
}
default:
continueFlag=false;
}
}
catch(GotoException e){
nextPar = e.parNum;
}
catch(ExitSectionException e){ continueFlag=false; }
}
}
private final static int BASEPROG=1;
private final static int ENDPROG=2;
/*BASEPROG SECTION.*/
/*MAIN*/
private final int MAIN() throws GotoException {
/*    CALL "C$NARG" USING NUM-PARA END-CALL.*/
try {
// NUM-PARA is passed by reference so C$NARG can fill it; the value C$NARG returns goes into
// RETURN-CODE.
RETURN_CODE.set(Factory.call("C$NARG",null,new CobolVar[]{NUM_PARA.byRef()}));
}catch(CallOverflowException __coex) {throw new WrapperException(__coex);}
/*    IF NUM-PARA = ZERO GO TO INVALID-PARAM.*/
if(NUM_PARA.tolong() == zero.theValue.lnUnscValue) {
// INVALID-PARAM always throws a GobackException, so this call never returns and the lookup below
// is skipped, with -1 left in RETURN-CODE.
INVALID_PARAM();
}
/*    MOVE LK-CLASS                TO W-CLASS.*/
W_CLASS.set(LK_CLASS);
/*    MOVE ZERO                    TO RC.*/
RC.setZero();
/*    Look the class up by name without initializing it.*/
try {
// Passing false loads the class without running its static initializers, using the loader that
// loaded the linkage item's own class.
Class.forName(W_CLASS.toString().trim(),false,LK_CLASS.getClass().getClassLoader());
}catch(Throwable e){
// Any Throwable counts as a failed lookup, including errors as well as exceptions, and is kept for
// its text.
EXCEPTION_OBJECT=e;
/*        MOVE 1                   TO RC*/
RC.set(1L);
/*        IF NUM-PARA > 1*/
if(NUM_PARA.tolong() > one.theValue.lnUnscValue)
/*           pass the exception text back in LK-EXCEPTION*/
LK_EXCEPTION.set(EXCEPTION_OBJECT.toString());
}
/*    GOBACK RETURNING RC.*/
throw new GobackException(RC);
}
/*INVALID-PARAM.*/
private final int INVALID_PARAM() throws GotoException {
/*    MOVE -1                      TO RETURN-CODE.*/
RETURN_CODE.set(minusOne);
/*    GOBACK.*/
throw GobackException.go;
}
}
