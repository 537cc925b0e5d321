/*
 * Sets, reads or clears a text value through ASUSERINFO for a thread id, chosen by the op code in
 * the first argument: 1 passes the second argument to set, 2 returns what get yields into it, 3
 * clears. With two arguments the id is a default fetched from A$GETTHREAD; with three, the third
 * argument supplies it, except that clear always uses the default. call binds the arguments,
 * perform enters MAIN, and MAIN dispatches to one section and ends by goback. RETURN_CODE ends at
 * 0, or -1 on a bad argument count, an unknown op code or an ASUSERINFO failure.
 */
package com.veltera.lib;

import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;

// Program A$USERINFO
public class A$USERINFO implements com.veltera.rts.VelteraCall,com.veltera.rts.VelteraClass {
public static final String[] $comp_flags$ = {"A$USERINFO", "-g", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../acme-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jj", "-jc"};
private static byte[] $classUID$ = {118, 118, 118, 118, 115, 113, 115, 114, 118, 114, 115, 119, 118, 118, 118, 115, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};
private final byte[] RETURN_CODE_MEM = com.veltera.rts.Factory.getMem(8);
private final com.veltera.types.NumericVar RETURN_CODE = (com.veltera.types.NumericVar)com.veltera.rts.Factory.getVarBinary(this.RETURN_CODE_MEM,0,8,false,A$USERINFO.ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
private final byte[] TRANSACTION_STATUS_MEM = com.veltera.rts.Factory.getMem(2);
private final com.veltera.types.PicX TRANSACTION_STATUS = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarAlphanumPrv(this.TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
private Throwable EXCEPTION_OBJECT;
/**
 * Default thread id, starting at 0 and filled from A$GETTHREAD the first time MAIN gets at least
 * one argument. As an instance field it keeps that value on later calls to the same instance.
 * While it is not above 0, two-argument set and get, and clear, skip the ASUSERINFO call.
 */
private final byte[] DEF_TH_ID_MEM = com.veltera.rts.Factory.getMem(9);
private final com.veltera.types.NumericVar DEF_TH_ID = (com.veltera.types.NumericVar)com.veltera.rts.Factory.getVarDisplayAcu(this.DEF_TH_ID_MEM,0,9,false,A$USERINFO.ZERO,null,null,"DEF-TH-ID",false,9,0,false,false,false);
/**
 * Filled by C$NARG in MAIN. Below 1 fails the call, exactly 1 fails set and get, and exactly 2
 * selects the default id.
 */
private final byte[] NUM_PARA_MEM = com.veltera.rts.Factory.getMem(2);
private final com.veltera.types.NumericVar NUM_PARA = (com.veltera.types.NumericVar)com.veltera.rts.Factory.getVarDisplayAcu(this.NUM_PARA_MEM,0,2,false,null,null,null,"NUM-PARA",false,2,0,false,false,false);
/**
 * One-digit copy of the op code argument, read by the dispatch switch.
 */
private final byte[] OP_CODE_MEM = com.veltera.rts.Factory.getMem(1);
private final com.veltera.types.NumericVar OP_CODE = (com.veltera.types.NumericVar)com.veltera.rts.Factory.getVarDisplayAcu(this.OP_CODE_MEM,0,1,false,null,null,null,"OP-CODE",false,1,0,false,false,false);
/**
 * Any-length working copy of the value; set fills it from the second argument, and get returns it
 * there.
 */
private final byte[] INFO_VALUE_MEM = com.veltera.rts.Factory.getMem(0);
private final com.veltera.types.PicX INFO_VALUE = (com.veltera.types.PicX)com.veltera.rts.Factory.getVarXAnyLength(this.INFO_VALUE_MEM,0,0,false,null,null,null,"INFO-VALUE",false,false);
/**
 * Nine-digit holder for the thread id taken from the third argument.
 */
private final byte[] TH_ID_MEM = com.veltera.rts.Factory.getMem(9);
private final com.veltera.types.NumericVar TH_ID = (com.veltera.types.NumericVar)com.veltera.rts.Factory.getVarDisplayAcu(this.TH_ID_MEM,0,9,false,null,null,null,"TH-ID",false,9,0,false,false,false);
/**
 * Bound by call to arguments 0, 1 and 2; with fewer arguments the trailing fields keep their
 * previous binding.
 */
public CobolVar LK_OP_CODE;
public com.veltera.types.PicX LK_INFO_VALUE;
public CobolVar LK_TH_ID;
/**
 * Creates a new instance of program A$USERINFO
 */
public A$USERINFO(){
}


String[] gArgs;

public Object[] _setCommandLineArgs(String[] args) {
    com.veltera.rts.Factory factory = com.veltera.rts.Factory.get();
    gArgs = args;
    factory.gArgs = args;
    return null;
}

// main() invoked to run the application.
public static void main( String[] args) {
    // Runs the program on its own. It retries on NewRunUnitException, takes the exit code from a
    // normal return or from StopRunException, and logs and shows any other failure before exiting
    // with 255.
    Object[] currentArgv = args;
    int wholeExitCode = 0;
    
    com.veltera.gui.ScreenUtility.setGuiFactory();

    com.veltera.rts.VelteraCall call = new A$USERINFO();
    // _setCommandLineArgs returns null, so the first call binds no linkage fields.
    Object[] currentCallArg = ((A$USERINFO)call)._setCommandLineArgs(args);
    com.veltera.logger.Logger log = com.veltera.logger.LoggerFactory.get(2);

    while (true) {
        try {
            call = com.veltera.rts.Factory.activeCallsPush(call, currentArgv);
            if (log != null) log.info("ENTER PROGRAM 'A$USERINFO' {");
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
            if (log != null) log.info("EXIT PROGRAM 'A$USERINFO' }");
        }
    }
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
        // Cases fall through from the third argument down; more than three arguments are bound as
        // three.
        switch (paramInstances == null ? 0 : paramInstances.length) {
        default:
        case 3:
            this.LK_TH_ID = (CobolVar)paramInstances[2];
        case 2:
            this.LK_INFO_VALUE = (com.veltera.types.PicX)paramInstances[1];
        case 1:
            this.LK_OP_CODE = (CobolVar)paramInstances[0];
        case 0:
            break;
        }
    try{
        // MAIN never returns normally: each of its paths ends in GobackException, from itself or
        // from SHOW_ERROR, or in a WrapperException. So the fall-through into sections 2 to 5 in
        // perform is not reached from paragraph 1, and endPara 5 only bounds it.
        this.perform(1,5);    
    } catch( com.veltera.rts.GobackException gobe ) {
        if (gobe.getReturnValue() != null) {
                CobolVar cobolVarReturnValue = (CobolVar) gobe.getReturnValue();
            return cobolVarReturnValue;
        }
    }
// Reached when the goback carries no value, returning RETURN_CODE as the sections left it.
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

// GotoException restarts at the paragraph it names, ExitSectionException stops, and a number
// outside 1 to 5 ends the loop at once.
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
        case 2: //2
            startPoint = this.PARA_SET();
            if (endPara == 2) {
                exitPerform = false;
                break;
            }
        case 3: //3
            startPoint = this.PARA_GET();
            if (endPara == 3) {
                exitPerform = false;
                break;
            }
        case 4: //4
            startPoint = this.PARA_CLEAR();
            if (endPara == 4) {
                exitPerform = false;
                break;
            }
        case 5: //5
            startPoint = this.SHOW_ERROR();
            if (endPara == 5) {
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
// call "C$NARG" using NUM-PARA
try{
    // The return from C$NARG goes into RETURN_CODE only in passing; NUM_PARA is what the sections
    // test.
    this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$NARG",null,new CobolVar[] { this.NUM_PARA.byRef()}));
}catch( com.veltera.rts.CallOverflowException coe ){
    throw new  com.veltera.rts.WrapperException(coe);
}

// if NUM-PARA < 1
if ( this.NUM_PARA.tolong() < A$USERINFO.ONE.theValue.lnUnscValue ) {
// perform show-error
this.SHOW_ERROR();
} else {
// move LK-OP-CODE to OP-CODE
this.OP_CODE.set(this.LK_OP_CODE.toint());
// if DEF-TH-ID = 0
if ( this.DEF_TH_ID.tolong() == A$USERINFO.ZERO.theValue.lnUnscValue ) {
// call "a$getthread" into DEF-TH-ID
try{
    ((CobolVar)com.veltera.rts.Factory.call("A$GETTHREAD",null,null)).moveTo(this.DEF_TH_ID);
}catch( com.veltera.rts.CallOverflowException coe ){
    // Overflow from a called program is rethrown as WrapperException and passes out of call rather
    // than becoming -1.
    throw new  com.veltera.rts.WrapperException(coe);
}
}
// evaluate OP-CODE
switch(this.OP_CODE.toint()){
	// Op code 1 sets, 2 gets and 3 clears; any other value, 0 included, gives -1 through
	// SHOW_ERROR, whose goback skips the move of 0 below.
	case 1:{
// when 1: perform PARA-SET
this.PARA_SET();
	break;
}
	case 2:{
// when 2: perform PARA-GET
this.PARA_GET();
	break;
}
	case 3:{
// when 3: perform PARA-CLEAR
this.PARA_CLEAR();
	break;
} default:{
// when other: perform SHOW-ERROR
this.SHOW_ERROR();
break;
}
}//endswitch
} 
// move 0 to RETURN-CODE
this.RETURN_CODE.set(A$USERINFO.ZERO);
// goback.
throw com.veltera.rts.GobackException.go;

} // end section 
// ----------------------------------------------------------
// SOURCE FOR section  PARA-SET
private final int PARA_SET() throws com.veltera.rts.GotoException{
// if NUM-PARA = 1
if ( this.NUM_PARA.tolong() == A$USERINFO.ONE.theValue.lnUnscValue ) {
// perform SHOW-ERROR
this.SHOW_ERROR();
}
// move LK-INFO-VALUE to INFO-VALUE
this.INFO_VALUE.set(this.LK_INFO_VALUE);
// if NUM-PARA = 2
if ( this.NUM_PARA.tolong() == A$USERINFO.TWO.theValue.lnUnscValue ) {
// if DEF-TH-ID > 0
if ( this.DEF_TH_ID.tolong() > A$USERINFO.ZERO.theValue.lnUnscValue ) {
// call "asuserinfo" using "SET" DEF-TH-ID INFO-VALUE
try{
    // With two arguments the value is stored under the default id, and only when that id is above
    // 0. Three or more arguments use the third, converted to int, as the id. With one argument,
    // SHOW_ERROR has already ended the call with -1 before this point.
    ASUSERINFO.set(this.DEF_TH_ID,this.INFO_VALUE);
}catch( Exception errex ){
// A failure from ASUSERINFO is kept in EXCEPTION_OBJECT and ends the call with -1 through goback,
// skipping MAIN's move of 0.
EXCEPTION_OBJECT = errex;
// move -1 to RETURN-CODE
this.RETURN_CODE.set(A$USERINFO.MINUS_ONE);
// goback
throw com.veltera.rts.GobackException.go;
}
}
}else{
// move LK-TH-ID to TH-ID
this.TH_ID.set(this.LK_TH_ID.toint());
// call "asuserinfo" using "SET" TH-ID INFO-VALUE
try{
    ASUSERINFO.set(this.TH_ID,this.INFO_VALUE);
}catch( Exception errex ){
EXCEPTION_OBJECT = errex;
// move -1 to RETURN-CODE
this.RETURN_CODE.set(A$USERINFO.MINUS_ONE);
// goback
throw com.veltera.rts.GobackException.go;
}
}
// Returning normally hands control back to MAIN, which sets RETURN_CODE to 0.
return 0;

} // end section 
// ----------------------------------------------------------
// SOURCE FOR section  PARA-GET
private final int PARA_GET() throws com.veltera.rts.GotoException{
// if NUM-PARA = 1
if ( this.NUM_PARA.tolong() == A$USERINFO.ONE.theValue.lnUnscValue ) {
// perform SHOW-ERROR
this.SHOW_ERROR();
}
// if NUM-PARA = 2
if ( this.NUM_PARA.tolong() == A$USERINFO.TWO.theValue.lnUnscValue ) {
// if DEF-TH-ID > 0
if ( this.DEF_TH_ID.tolong() > A$USERINFO.ZERO.theValue.lnUnscValue ) {
// call "asuserinfo" using "GET" DEF-TH-ID INFO-VALUE
try{
    // Get picks the id the same way as set; what ASUSERINFO puts in INFO_VALUE reaches the caller
    // only through the copy at the end of the section.
    ASUSERINFO.get(this.DEF_TH_ID,this.INFO_VALUE);
}catch( Exception errex ){
EXCEPTION_OBJECT = errex;
// move -1 to RETURN-CODE
this.RETURN_CODE.set(A$USERINFO.MINUS_ONE);
// goback
throw com.veltera.rts.GobackException.go;
}
}
}else{
// move LK-TH-ID to TH-ID
this.TH_ID.set(this.LK_TH_ID.toint());
// call "asuserinfo" using "GET" TH-ID INFO-VALUE
try{
    ASUSERINFO.get(this.TH_ID,this.INFO_VALUE);
}catch( Exception errex ){
EXCEPTION_OBJECT = errex;
// move -1 to RETURN-CODE
this.RETURN_CODE.set(A$USERINFO.MINUS_ONE);
// goback
throw com.veltera.rts.GobackException.go;
}
}
// move INFO-VALUE to LK-INFO-VALUE.
this.LK_INFO_VALUE.setValue(this.INFO_VALUE);
return 0;

} // end section 
// ----------------------------------------------------------
// SOURCE FOR section  PARA-CLEAR
private final int PARA_CLEAR() throws com.veltera.rts.GotoException{
// if DEF-TH-ID > 0
if ( this.DEF_TH_ID.tolong() > A$USERINFO.ZERO.theValue.lnUnscValue ) {
// call "asuserinfo" using "CLEAR" DEF-TH-ID
try{
    // Clear ignores the argument count and any third argument. It acts only on the default id and
    // does nothing while that id is 0, so an op code alone is enough.
    ASUSERINFO.clear(this.DEF_TH_ID);
}catch( Exception errex ){
EXCEPTION_OBJECT = errex;
// move -1 to RETURN-CODE
this.RETURN_CODE.set(A$USERINFO.MINUS_ONE);
// goback
throw com.veltera.rts.GobackException.go;
}
}
return 0;

} // end section 
// ----------------------------------------------------------
// SOURCE FOR section  SHOW-ERROR
private final int SHOW_ERROR() throws com.veltera.rts.GotoException{
// move -1 to RETURN-CODE
this.RETURN_CODE.set(A$USERINFO.MINUS_ONE);
// goback.
throw com.veltera.rts.GobackException.go;

} // end section 

// Values costants definitions
static final com.veltera.types.NumericVar ZERO = com.veltera.rts.Factory.getNumLiteral(0,1,0,false);
static final com.veltera.types.NumericVar ONE = com.veltera.rts.Factory.getNumLiteral(1,1,0,false);
static final com.veltera.types.NumericVar TWO = com.veltera.rts.Factory.getNumLiteral(2,1,0,false);
/**
 * Numeric literals for the argument-count checks and the -1 error code.
 */
static final com.veltera.types.NumericVar MINUS_ONE = com.veltera.rts.Factory.getNumLiteral(-1,1,0,false);
}
