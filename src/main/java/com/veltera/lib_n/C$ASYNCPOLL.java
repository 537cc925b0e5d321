/*
 * Polls an asynchronous call handle and reports through its second argument whether the call has
 * finished. Callers enter through call(args), which links CALL-HANDLE and CALL-STATUS to the
 * caller's variables and runs MAIN through perform. MAIN counts the arguments with C$NARG, checks
 * the handle's type, and waits on the handle with a zero argument. It then maps WAIT-STATUS to
 * CALL-STATUS or to a RETURN-CODE of -1. Every path in MAIN ends by throwing GobackException, so
 * call returns RETURN-CODE unless the goback carries its own value.
 */
package com.veltera.lib_n;

import com.veltera.rts.FactoryData;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;

public class C$ASYNCPOLL implements com.veltera.rts.Finalizable,com.veltera.rts.IsInitial,com.veltera.rts.VelteraCall, com.veltera.rts.VelteraClass {
 String[] gArgs;
 public static final String $comp_flags$[]=new String[]{"C$ASYNCPOLL","-m1","-oe","-sysc","-b",
                "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/CobLib",
                "-jc","-cghv","-xms","-g","-cp","-jj","-xmsn"};
 private static byte[] $classUID$={115,121,115,114,115,120,118,113,118,114,118,115,118,118,118,113,
                114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,
                113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};
 private boolean atProgramEnd=true;
 private com.veltera.rts.Memory RETURN_CODE_MEMORY;
 private com.veltera.types_n.NumericVar RETURN_CODE;
 private com.veltera.rts.Memory TRANSACTION_STATUS_MEMORY;
 private com.veltera.types_n.PicX TRANSACTION_STATUS;
 /**
  * The 166 bytes of working storage hold NUM-PARA at offset 161 (3 bytes) and WAIT-STATUS at
  * offset 164 (2 bytes), so the last field ends exactly at byte 166.
  */
 public com.veltera.rts.Memory wsMem=com.veltera.rts_n.Factory.getNotOptmzdMem(166);
 private com.veltera.types_n.NumericVar NUM_PARA;
 private com.veltera.types_n.PicX WAIT_STATUS;
 public com.veltera.rts.Memory CALL_HANDLE$0;
 public com.veltera.types_n.NumericVar CALL_HANDLE;
 public com.veltera.rts.Memory CALL_STATUS$0;
 public com.veltera.types_n.NumericVar CALL_STATUS;
 private Throwable EXCEPTION_OBJECT;
 final com.veltera.types_n.NumericLiteralAll FIGURATIVE_ZERO=com.veltera.rts_n.Factory.getFigurativeZero(false);
 static final com.veltera.types_n.NumericVar NUM_ZERO=com.veltera.rts_n.Factory.getNumLiteral(0L,1,0,false);
 static final com.veltera.types_n.PicX STR_99=com.veltera.rts_n.Factory.getStrLiteral("99");
 static final com.veltera.types_n.PicX STR_10=com.veltera.rts_n.Factory.getStrLiteral("10");
 static final com.veltera.types_n.NumericVar NUM_TWO=com.veltera.rts_n.Factory.getNumLiteral(2L,1,0,false);
 static final com.veltera.types_n.NumericVar NUM_MINUS_ONE=com.veltera.rts_n.Factory.getNumLiteral(-1L,1,0,false);
 static final com.veltera.types_n.NumericVar NUM_FOUR=com.veltera.rts_n.Factory.getNumLiteral(4L,1,0,false);
 public Object[] _setCommandLineArgs(String[] a){FactoryData _st=Factory.get();gArgs=a;_st.gArgs=a;return null;}
 public static void _preload(){Factory.preload();}
public static void main(String[] a) {Object[] argv=a;com.veltera.gui.ScreenUtility.getGuiFactory();
VelteraCall call=new C$ASYNCPOLL();
Object[] callArgs=((C$ASYNCPOLL)call)._setCommandLineArgs(a);
com.veltera.logger.Logger _$clog=com.veltera.logger.LoggerFactory.get(2);
boolean firstRun=true;
// The loop only repeats when a NewRunUnitException hands over a new program; every other outcome
// reaches the exit below.
while(true) {
 int retcall;
try {
 if(firstRun)Version.checkVersion((VelteraClass)call);
 _preload();
 call=Factory.activeCallsPush(call,argv);
 if (_$clog != null) _$clog.info("ENTER PROGRAM 'C$ASYNCPOLL' {");
 // The value returned by the program is turned into the process exit code.
 retcall=((com.veltera.types_n.CobolVar)call.call(callArgs)).toint();
} catch(NewRunUnitException r) {
 // a new run unit replaces the current program and is started on the next pass
 Factory.activeCallsPop();call=r.call;callArgs=argv=r.argv;firstRun=false;continue;
} catch(StopRunException sre) {retcall=sre.getExitCode();
} catch(Throwable e_) {
 // The stack trace is logged only when a current log exists; the error is always shown and the
 // exit code becomes 255.
 com.veltera.logger.Logger _$cloge=com.veltera.logger.LoggerFactory.getCurrLog();
 if (_$cloge != null) {
  java.io.StringWriter _$writer = new java.io.StringWriter();
  e_.printStackTrace(new java.io.PrintWriter(_$writer));
  _$cloge.info(_$writer.toString()); }
 com.veltera.rts_n.ErrorBox.show(e_);
 retcall=255;
} finally {
 if (_$clog != null) _$clog.info("EXIT PROGRAM 'C$ASYNCPOLL' }"); }
 // The run is stopped with the exit code before the JVM exits, whichever branch set it.
 Factory.stopRun(retcall);System.exit(retcall);}}

 public int velteraVersion() { return 1188; }
 
 public int velteraRequired() { return 1180; }


 public C$ASYNCPOLL(){
NUM_PARA=com.veltera.rts_n.Factory.getVarDisplayAcu(wsMem,161,3,false,null,null,null,"NUM-PARA",false,3,0,false,false,false);
WAIT_STATUS=com.veltera.rts_n.Factory.getVarAlphanumPrv(wsMem,164,2,false,null,null,null,"WAIT-STATUS",false,false);
CALL_HANDLE$0=null;
CALL_HANDLE=com.veltera.rts_n.Factory.getVarObject(CALL_HANDLE$0,0,4,false,null,null,null,"CALL-HANDLE",false,10,0,false,false,false);
CALL_STATUS$0=null;
CALL_STATUS=com.veltera.rts_n.Factory.getVarDisplayAcu(CALL_STATUS$0,0,1,false,null,null,null,"CALL-STATUS",false,1,0,true,false,false);
RETURN_CODE_MEMORY=com.veltera.rts_n.Factory.getNotOptmzdMem(8);
RETURN_CODE=com.veltera.rts_n.Factory.getVarBinary(RETURN_CODE_MEMORY,0,8,false,NUM_ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
TRANSACTION_STATUS_MEMORY=com.veltera.rts_n.Factory.getNotOptmzdMem(2);
TRANSACTION_STATUS=com.veltera.rts_n.Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEMORY,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

 }

 private void programFinalize() {}

 private final int MAIN() throws GotoException {try {
// C$NARG stores the number of arguments passed to this call into NUM-PARA, and its result becomes
// RETURN-CODE.
RETURN_CODE.set(Factory.call("C$NARG",null,new CobolVar[]{NUM_PARA.byRef()}));
}catch(com.veltera.rts.CallOverflowException _co1_){throw new WrapperException(_co1_);}
//MAIN
if(NUM_PARA.tolong()<NUM_TWO.theValue.lnUnscValue){

 RETURN_CODE.set(NUM_MINUS_ONE);
 throw GobackException.go;
}
// Any handle whose type is not 4 is reported with CALL-STATUS 1 and no wait.
if(Functions.handleType(CALL_HANDLE).theValue.lnUnscValue!=NUM_FOUR.theValue.lnUnscValue){

 CALL_STATUS.set(1L);
 throw GobackException.go;
}try{
// Passing zero here and collecting the result in WAIT-STATUS lets the code below decide the
// outcome from that two-character status.
Factory.waitEnd(CALL_HANDLE,false,NUM_ZERO,null,null,WAIT_STATUS);
}catch(com.veltera.rts.ThreadException _th1_){
}if(WAIT_STATUS.compareTo(STR_10)==0){

 CALL_STATUS.set(1L);
}else
{
 // Status "10" gives CALL-STATUS 1 and "99" gives 0. Any other status leaves CALL-STATUS untouched
 // and sets RETURN-CODE to -1.
 if(WAIT_STATUS.compareTo(STR_99)==0){

  CALL_STATUS.setZero();
 }else
 {

  RETURN_CODE.set(NUM_MINUS_ONE);
  throw GobackException.go;
 }
}
throw GobackException.go;
 }
 public void myFinalize(){
// The flag is cleared before programFinalize runs, and nothing shown sets it back, so finalization
// happens at most once per instance.
if(atProgramEnd){ atProgramEnd=false;programFinalize(); }
 }
 public void finalize() {}
 public void syncMemory(){
  NUM_PARA.getMemory();
WAIT_STATUS.getMemory();
CALL_HANDLE.getMemory();
CALL_STATUS.getMemory();

 }

 public void perform(int _p1,int _p2){
boolean go=true;
// A GotoException restarts the loop at the paragraph it names. GobackException is not caught here,
// so it travels up to call.
while(go){go=false;try{
switch(_p1){
case 1:_p1=MAIN();if(_p2==1){go=false;break;}
return;
default:return;
}}catch(GotoException e){_p1=e.parNum;go=true;
}catch(ExitSectionException e1){return;}}
 }

 public Object call(Object[] args){
Version.checkVersion(this);

// Two or more arguments first link CALL-STATUS to args[1] and then fall through to link
// CALL-HANDLE to args[0]. One argument links only the handle, and none links nothing.
switch(args==null?0:args.length){
case 0:break;
default:CALL_STATUS.link((CobolVar)args[1]);
case 1:CALL_HANDLE.link((CobolVar)args[0]);
}
try{
perform(1,1);
} catch (GobackException gob){Object _$ret=gob.getReturnValue();if(_$ret!=null)return _$ret;} finally{myFinalize();}
return RETURN_CODE;}
}
