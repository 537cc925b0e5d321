/*
 * Passes a file name to I$IO with function code 13. It returns 0 when I$IO gives a non-zero
 * result, and 1 when no argument is counted or I$IO gives zero. call binds LK-FILENAME and perform
 * runs the single MAIN paragraph. MAIN sets RETURN-CODE on every path before it throws
 * GobackException, and call hands that outcome back. main lets the program run on its own, with a
 * loop that handles run-unit changes and turns failures into exit code 255.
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
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class C$FSDELETE implements
VelteraCall,VelteraClass
{
String[] gArgs;
  public static final String $comp_flags$[]={"C$FSDELETE","-g","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib","-jj","-jc"};
private static byte[] $classUID$ = { 118, 115, 118, 118, 115, 112, 115, 121, 115, 114, 118, 114, 118, 118, 115, 121, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, };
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
* 77 IO-FUNCTION COMP-X, one byte.
*/
private byte[] ioFunctionBytes = Factory.getMem(1);
/**
 * A one-byte COMP-X item, so the function code must fit in 0 to 255.
 */
private NumericVar IO_FUNCTION = Factory.getVarCompX(ioFunctionBytes,0,1,false,null,null,null,"IO-FUNCTION",false,2,0,false,false,false);
/*
* 01 NUM-PARA PIC 9(3).
*/
private byte[] numParaBytes = Factory.getMem(3);
private NumericVar NUM_PARA = Factory.getVarDisplayAcu(numParaBytes,0,3,false,null,null,null,"NUM-PARA",
	false,3,0,false,false,false);
/*
* 01 FILENAME PIC X ANY LENGTH.
*/
private byte[] filenameBytes = Factory.getMem(0);
private PicX FILENAME = Factory.getVarXAnyLength(filenameBytes,0,0,false,null,null,null,"FILENAME",
	false,false);
/* LINKAGE SECTION.*/
/*
* 05 LK-FILENAME PIC X ANY LENGTH.
*/
public PicX LK_FILENAME;
final LiteralAll zeroFillLiteral = Factory.getAllLiteral(new byte[]{0});
final NumericLiteralAll zeroFigurative = Factory.getFigurativeZero(false);
final static NumericVar zero = Factory.getNumLiteral(0L,1,0,false);
final static NumericVar one = Factory.getNumLiteral(1L,1,0,false);
public C$FSDELETE() {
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
VelteraCall call = new C$FSDELETE();
Object[] callArgs = ((C$FSDELETE) call)._setCommandLineArgs(args);
Logger logger = LoggerFactory.get(2);
// The loop repeats only when a NewRunUnitException hands over another program and its arguments;
// every other outcome reaches stopRun and System.exit.
while (true) {
int exitCode;
try {
call = Factory.activeCallsPush(call, argv);
if (logger != null)
logger.info("ENTER PROGRAM 'C$FSDELETE' {");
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
logger.info("EXIT PROGRAM 'C$FSDELETE' }");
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
// default falls straight into case 1, so any count of one or more binds only the first argument
// and ignores the rest.
switch(argc){
case 0:/*do nothing*/
break;
default:
case 1:
LK_FILENAME=(PicX)argv[0];
}
try {
try {
perform(BASEPROG,ENDPROG);
}
catch(GobackException e){
// A goback that carries a value becomes the result; otherwise RETURN_CODE, which MAIN sets before
// each throw, is returned.
if(e.getReturnValue()!=null)
return e.getReturnValue();
}
}
catch(Throwable t){ throw t; }
return RETURN_CODE;
}
/*PROCEDURE DIVISION USING LK-FILENAME.*/
public void perform(int fromPar,int toPar) {
boolean continueFlag=true;
int nextPar=fromPar;
while(continueFlag) {
try {
// BASEPROG and ENDPROG are both 1, so MAIN is the only paragraph run; any other paragraph number
// ends the loop.
switch(nextPar){
case 1:
nextPar=MAIN();
if(toPar==1){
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
private final static int ENDPROG=1;
/*BASEPROG SECTION.*/
/*MAIN*/
private final int MAIN() throws GotoException {
/*    CALL "C$NARG" USING NUM-PARA.*/
try {
// NUM-PARA is passed by reference so C$NARG can fill it; the value C$NARG returns goes into
// RETURN-CODE, but every later path overwrites it.
RETURN_CODE.set(Factory.call("C$NARG",null,new CobolVar[]{NUM_PARA.byRef()}));
}catch(CallOverflowException __coex) {throw new WrapperException(__coex);}
/*    IF NUM-PARA IS LESS THAN 1*/
if(NUM_PARA.tolong() < one.theValue.lnUnscValue) {
/*        MOVE  1                             TO RETURN-CODE*/
RETURN_CODE.set(one);
/*        GOBACK*/
throw GobackException.go;
}
/*    MOVE LK-FILENAME                        TO FILENAME*/
FILENAME.set(LK_FILENAME);
/*    MOVE 13                                 TO IO-FUNCTION*/
IO_FUNCTION.set(13L);
/*    CALL "I$IO" USING IO-FUNCTION FILENAME*/
/*        RETURNING RETURN-CODE.*/
try {
// FILENAME takes on the caller's name, and both items go by reference so I$IO receives the
// function code and the name.
RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),FILENAME.byRef()}));
}catch(CallOverflowException __coex) {throw new WrapperException(__coex);}
/*    IF RETURN-CODE = ZERO*/
if(RETURN_CODE.tolong() == zero.theValue.lnUnscValue) {
/*        MOVE 1 TO RETURN-CODE*/
RETURN_CODE.set(one);
/*        GOBACK*/
throw GobackException.go;
}
/*    MOVE ZEROS                              TO RETURN-CODE*/
RETURN_CODE.set(zero);
// RETURN-CODE already holds 0 at this point, so the success value is in place when call returns
// it.
throw GobackException.go;
}
}
