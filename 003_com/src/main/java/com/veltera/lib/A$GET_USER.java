/*
 * Finds the listed client whose thread id matches the first argument and copies five of that
 * client's listed fields into the remaining five arguments. call binds the arguments to the
 * linkage fields, perform runs the single MAIN section, and MAIN sends open, next and close
 * requests to the A$LIST-USERS program, walking the list until the thread id matches or the list
 * ends. The outcome travels in RETURN_CODE: -1 when C$NARG does not report 6, otherwise 0, also
 * when no client matched. main lets the program run on its own.
 */
package com.veltera.lib;

import com.veltera.rts.Functions;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;

// Program A$GET_USER
public class A$GET_USER implements com.veltera.rts.IsInitial,com.veltera.rts.VelteraCall,com.veltera.rts.VelteraClass {
public static final String[] $comp_flags$ = {"A$GET_USER", "-g", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../acme-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jj", "-jc"};
private static byte[] $classUID$ = {115, 120, 115, 118, 115, 120, 115, 112, 115, 119, 115, 112, 115, 115, 115, 119, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
/**
 * Holds the value call returns; the calls to C$NARG and A$LIST-USERS overwrite it along the way,
 * so MAIN sets its final value just before each goback.
 */
private final byte[] RETURN_CODE_MEM = com.veltera.rts.Factory.getMem(8);
private final com.veltera.types.NumericVar RETURN_CODE = (com.veltera.types.NumericVar)com.veltera.rts.Factory.getVarBinary(this.RETURN_CODE_MEM,0,8,false,A$GET_USER.ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
private final byte[] TRANSACTION_STATUS_MEM = com.veltera.rts.Factory.getMem(2);
private final com.veltera.types.PicX TRANSACTION_STATUS = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
private Throwable EXCEPTION_OBJECT;
/**
 * These any-length text items start with no storage; L_TID takes a copy of the thread id argument,
 * and the others receive one listed client per next request.
 */
private final byte[] L_TID_MEM = com.veltera.rts.Factory.getMem(0);
private final com.veltera.types.PicX L_TID = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarXAnyLength(this.L_TID_MEM,0,0,false,null,null,null,"L-TID",false,false);
private final byte[] UID_MEM = com.veltera.rts.Factory.getMem(0);
private final com.veltera.types.PicX UID = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarXAnyLength(this.UID_MEM,0,0,false,null,null,null,"UID",false,false);
private final byte[] UNAME_MEM = com.veltera.rts.Factory.getMem(0);
private final com.veltera.types.PicX UNAME = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarXAnyLength(this.UNAME_MEM,0,0,false,null,null,null,"UNAME",false,false);
private final byte[] UADDR_MEM = com.veltera.rts.Factory.getMem(0);
private final com.veltera.types.PicX UADDR = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarXAnyLength(this.UADDR_MEM,0,0,false,null,null,null,"UADDR",false,false);
private final byte[] UCOMP_MEM = com.veltera.rts.Factory.getMem(0);
private final com.veltera.types.PicX UCOMP = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarXAnyLength(this.UCOMP_MEM,0,0,false,null,null,null,"UCOMP",false,false);
private final byte[] TID_MEM = com.veltera.rts.Factory.getMem(0);
private final com.veltera.types.PicX TID = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarXAnyLength(this.TID_MEM,0,0,false,null,null,null,"TID",false,false);
private final byte[] PROG_MEM = com.veltera.rts.Factory.getMem(0);
private final com.veltera.types.PicX PROG = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarXAnyLength(this.PROG_MEM,0,0,false,null,null,null,"PROG",false,false);
/**
 * Keeps the handle returned by the open request and passes it by reference to each next and close
 * request.
 */
private final byte[] ULIST_MEM = com.veltera.rts.Factory.getMem(4);
private final com.veltera.types.NumericVar ULIST = (com.veltera.types.NumericVar)com.veltera.rts.Factory.getVarObject(this.ULIST_MEM,0,4,false,null,null,null,"ULIST",false,0,0,false,false,false);
/**
 * Filled by C$NARG; MAIN proceeds only when it holds exactly 6, matching the six arguments call
 * can bind.
 */
private final byte[] W_PARAMS_MEM = com.veltera.rts.Factory.getMem(2);
private final com.veltera.types.NumericVar W_PARAMS = (com.veltera.types.NumericVar)com.veltera.rts.Factory.getVarDisplayAcu(this.W_PARAMS_MEM,0,2,false,null,null,null,"W-PARAMS",false,2,0,false,false,false);
/**
 * Linkage fields bound by call to arguments 0 to 5; MAIN reads LK_TID and writes the matching
 * client's items into the other five.
 */
public com.veltera.types.PicDisplay LK_TID;
public com.veltera.types.PicX L_UID;
public com.veltera.types.PicX L_UNAME;
public com.veltera.types.PicX L_UADDR;
public com.veltera.types.PicX L_UCOMP;
public com.veltera.types.PicX L_PROG;
/**
 * Creates a new instance of program A$GET_USER
 */
public A$GET_USER(){
}


/**
 * Command-line arguments, stored both here and on the shared Factory by _setCommandLineArgs.
 */
String[] gArgs;

public Object[] _setCommandLineArgs(String[] args) {
    com.veltera.rts.Factory factory = com.veltera.rts.Factory.get();
    gArgs = args;
    factory.gArgs = args;
    return null;
}

// main() invoked to run the application.
public static void main( String[] args) {
    Object[] currentArgv = args;
    int wholeExitCode = 0;
    
    com.veltera.gui.ScreenUtility.setGuiFactory();

    com.veltera.rts.VelteraCall call = new A$GET_USER();
    // _setCommandLineArgs returns null, so the first call sees no parameters and binds no linkage
    // fields.
    Object[] currentCallArg = ((A$GET_USER)call)._setCommandLineArgs(args);
    com.veltera.logger.Logger log = com.veltera.logger.LoggerFactory.get(2);

    // The loop repeats only on NewRunUnitException, which pops the active call and continues with
    // the program and arguments carried by the exception; every other outcome ends it with an exit
    // code.
    while (true) {
        try {
            call = com.veltera.rts.Factory.activeCallsPush(call, currentArgv);
            if (log != null) log.info("ENTER PROGRAM 'A$GET_USER' {");
            int exitCode = ((com.veltera.types.CobolVar)call.call(currentCallArg)).toint();
            wholeExitCode = exitCode;
            break;
        } catch( NewRunUnitException stre) {
            com.veltera.rts.Factory.activeCallsPop();
            call = stre.call;
            currentCallArg = currentArgv = stre.argv;
        } catch( StopRunException stre) {
            int exitCode = stre.getExitCode();
            wholeExitCode = exitCode;
            break;
        } catch( Throwable t1) {
            com.veltera.logger.Logger log0 = com.veltera.logger.LoggerFactory.getCurrLog();
            if (log0 != null) {
                java.io.StringWriter sw = new java.io.StringWriter();
                t1.printStackTrace(new java.io.PrintWriter(sw));
                log0.info( sw.toString() );        
            }
            com.veltera.rts.ErrorBox.show(t1);
            wholeExitCode = 255;
            break;
        } finally {
            if (log != null) log.info("EXIT PROGRAM 'A$GET_USER' }");
        }
    }
    // stopRun receives the final code before System.exit ends the JVM with it.
    com.veltera.rts.Factory.stopRun(wholeExitCode);

    System.exit(wholeExitCode);
}

public int velteraVersion(){
return 1060;
}

public int velteraRequired(){
return 1057;
}

public void finalize() {
}

public Object call(Object[] paramInstances){
com.veltera.rts.Version.checkVersion(this);    
        // Cases fall through from the highest argument down, so 6 or more bind every linkage field
        // and fewer bind only the leading ones; unbound fields keep their previous value.
        switch (paramInstances == null ? 0 : paramInstances.length) {
        default:
        case 6:
            this.L_PROG = (com.veltera.types.PicX)paramInstances[5];
        case 5:
            this.L_UCOMP = (com.veltera.types.PicX)paramInstances[4];
        case 4:
            this.L_UADDR = (com.veltera.types.PicX)paramInstances[3];
        case 3:
            this.L_UNAME = (com.veltera.types.PicX)paramInstances[2];
        case 2:
            this.L_UID = (com.veltera.types.PicX)paramInstances[1];
        case 1:
            this.LK_TID = (com.veltera.types.PicDisplay)paramInstances[0];
        case 0:
            break;
        }
    try{
        // MAIN always ends by throwing GobackException, unless a call overflow escapes as
        // WrapperException. The catch turns a goback that carries a value into the result, and
        // finalize runs on every exit.
        this.perform(1,1);    
    } catch( com.veltera.rts.GobackException gobe ) {
        if (gobe.getReturnValue() != null) {
            return gobe.getReturnValue();    
        }
    }finally{
        finalize();
    }
    // Reached when the goback carries no value, so RETURN_CODE as MAIN left it becomes the result.
    return this.RETURN_CODE;

}

/**
 * Factory call like perform
 */
public void perform( final int startPara, final int endPara) {
/**
 * Factory gotoLabel and exit paragraph with an integer
 */
int startPoint = startPara;

// Runs paragraphs from startPara to endPara. A GotoException restarts the switch at the paragraph
// number it carries, and an ExitSectionException ends it. Only paragraph 1 (MAIN) exists, so any
// other number stops at once.
boolean exitPerform = true;
while (exitPerform) {
    try {
        switch (startPoint) {
        case 1: //1
            startPoint = this.MAIN();
            if (endPara == 1) {
                exitPerform = false;
                break;
            }
        default:
            exitPerform = false;
    }    
    } catch( com.veltera.rts.GotoException gtoe ) {
        startPoint = gtoe.parNum;
    } catch( com.veltera.rts.ExitSectionException sece) {
        exitPerform = false;
    }
}
}

// ----------------------------------------------------------
// SOURCE FOR section  MAIN
private final int MAIN() throws com.veltera.rts.GotoException{
// call "C$NARG" using w-params
try{
    // The return from C$NARG lands in RETURN_CODE only in passing; the value it writes into
    // W_PARAMS decides whether the lookup runs.
    this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$NARG",null,new com.veltera.types.CobolVar[] { this.W_PARAMS.byRef()}));
}catch( com.veltera.rts.CallOverflowException coe ){
    throw new  com.veltera.rts.WrapperException(coe);
}
// if w-params not = 6
if ( this.W_PARAMS.tolong() != A$GET_USER.SIX.theValue.lnUnscValue ) {
// move -1 to return-code
this.RETURN_CODE.set(A$GET_USER.MINUS1);
// goback
throw com.veltera.rts.GobackException.go;
}
// move lk-tid to l-tid
this.L_TID.set(this.LK_TID);
// call "a$list-users" using a$list_users_open giving uList
try{
    ((CobolVar)com.veltera.rts.Factory.call("A$LIST-USERS",null,new Object[] { A$GET_USER.ONE.byVal()})).moveTo(this.ULIST);
}catch( com.veltera.rts.CallOverflowException coe ){
    // A call overflow is rethrown as WrapperException, so it passes out of call instead of
    // becoming a return code.
    throw new  com.veltera.rts.WrapperException(coe);
}
// if uList > 0
if ( this.ULIST.tolong() > A$GET_USER.ZERO.theValue.lnUnscValue ) {
// repeat until the list is exhausted or the thread is found
while ( A$GET_USER.ONE.theValue.lnUnscValue != A$GET_USER.TWO.theValue.lnUnscValue ) {
// call "a$list-users" using a$list_users_next uList
//                           UID UNAME UADDR UCOMP TID PROG
//                           returning return-code
try{
    // Each next request passes the handle and six text items by reference to be filled with one
    // client. The loop condition compares two different constants, so the loop ends only by break:
    // on a return code of 0, which it treats as the end of the list, or on a match. TID and L_TID
    // are compared as numbers through numVal, so text such as 0042 matches 42, and a match copies
    // five items to the linkage fields.
    this.RETURN_CODE.set(com.veltera.rts.Factory.call("A$LIST-USERS",null,new Object[] { A$GET_USER.TWO.byVal(), this.ULIST.byRef(), this.UID.byRef(), this.UNAME.byRef(), this.UADDR.byRef(), this.UCOMP.byRef(), this.TID.byRef(), this.PROG.byRef()}));
}catch( com.veltera.rts.CallOverflowException coe ){
    throw new  com.veltera.rts.WrapperException(coe);
}
// if return-code = 0
if ( this.RETURN_CODE.tolong() == A$GET_USER.ZERO.theValue.lnUnscValue ) {
// exit perform
break;
}
// if numval(TID)=numval(L_TID)
if ( Functions.numVal(this.TID).num().compareTo(Functions.numVal(this.L_TID).num()) == 0 ) {
// move UID to L-UID
this.L_UID.set(this.UID);
// move UNAME to L-UNAME
this.L_UNAME.set(this.UNAME);
// move UADDR to L-UADDR
this.L_UADDR.set(this.UADDR);
// move UCOMP to L-UCOMP
this.L_UCOMP.set(this.UCOMP);
// move PROG to L-PROG
this.L_PROG.set(this.PROG);
// exit perform
break;
}
}
// call "a$list-users" using a$list_users_close uList
try{
    // Close is sent only when open returned a handle greater than zero, and it runs whether or not
    // a client matched.
    this.RETURN_CODE.set(com.veltera.rts.Factory.call("A$LIST-USERS",null,new Object[] { A$GET_USER.THREE.byVal(), this.ULIST.byRef()}));
}catch( com.veltera.rts.CallOverflowException coe ){
    throw new  com.veltera.rts.WrapperException(coe);
}
}
// move 0 to return-code
this.RETURN_CODE.set(A$GET_USER.ZERO);
// goback
throw com.veltera.rts.GobackException.go;

} // end section 

// Values costants definitions
static final com.veltera.types.NumericVar ZERO = com.veltera.rts.Factory.getNumLiteral(0,1,0,false);
/**
 * Numeric literals for the comparisons, and the by-value op codes for A$LIST-USERS: 1 open, 2
 * next, 3 close.
 */
static final com.veltera.types.NumericVar ONE = com.veltera.rts.Factory.getNumLiteral(1,1,0,false);
static final com.veltera.types.NumericVar TWO = com.veltera.rts.Factory.getNumLiteral(2,1,0,false);
static final com.veltera.types.NumericVar THREE = com.veltera.rts.Factory.getNumLiteral(3,1,0,false);
static final com.veltera.types.NumericVar MINUS1 = com.veltera.rts.Factory.getNumLiteral(-1,1,0,false);
static final com.veltera.types.NumericVar SIX = com.veltera.rts.Factory.getNumLiteral(6,1,0,false);
}
