/*
 * Finds the file a calling program was loaded from and writes that path into the caller's
 * alphanumeric argument. call binds the first argument to FILENAME and runs MAIN through perform.
 * MAIN reads the caller's name and builds "<name>.class". It then either returns just that name,
 * searches the directories listed in the code_prefix environment entry, or asks the system class
 * loader where the class lives. The sections share working fields such as CLASS_NAME, O, L, N and
 * I, so GEST_CODE_PREFIX and GEST_CLASSPATH rely on MAIN having filled CLASS_NAME first. The
 * result is EXIT_STATUS, which starts at 1 and becomes -1 only when the class-loader lookup
 * throws.
 */
package com.veltera.lib_n;

import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.File;

public class C$MYFILE implements IsInitial,VelteraCall,VelteraClass
{
String[] gArgs;
/**
 * Keeps the launcher's arguments both on this instance and in the shared FactoryData. It returns
 * null, so a program started through main reaches call with no arguments and FILENAME stays null.
 */
public Object[] _setCommandLineArgs(String[] gArgs)
{
FactoryData dasef=Factory.get();
this.gArgs=gArgs;
dasef.gArgs=gArgs;
return null;
}
/**
 * Standalone entry point that runs the program in a loop, so a NewRunUnitException can replace it
 * with another program and its arguments. It ends the JVM with the exit code it collects.
 */
public static void main(String[] argv)
{
Object[] ART_ARGV=argv;
int ART_EXIT_CODE=0;
com.veltera.gui.ScreenUtility.setGuiFactory();
VelteraCall acu=new C$MYFILE();
Object[] acu_$arg=((C$MYFILE)acu)._setCommandLineArgs(argv);
com.veltera.logger.Logger l=com.veltera.logger.LoggerFactory.get(2);
do
{
try
{
acu=Factory.activeCallsPush(acu,ART_ARGV);
if(l!=null) l.info("ENTER PROGRAM 'C$MYFILE' {");
// The value call returns is read as a CobolVar, and its integer value becomes the process exit
// code.
ART_EXIT_CODE=((com.veltera.types_n.CobolVar)acu.call((Object[])acu_$arg)).toint();
}
catch(com.veltera.rts_n.NewRunUnitException ex)
{
// Pops this program off the active-call stack before looping to run the program the exception
// carries.
Factory.activeCallsPop();
acu=ex.call;
ART_ARGV=ex.argv;
acu_$arg=ex.argv;
continue;
}
catch(StopRunException sre)
{
ART_EXIT_CODE=sre.getExitCode();
break;
}
catch(Throwable ex)
{
// Any other failure is logged with its stack trace when a current logger exists, shown to the
// user, and turned into exit code 255.
com.veltera.logger.Logger log=com.veltera.logger.LoggerFactory.getCurrLog();
if(log!=null)
{
java.io.StringWriter sw=new java.io.StringWriter();
ex.printStackTrace(new java.io.PrintWriter(sw));
log.info(sw.toString());
}
com.veltera.rts_n.ErrorBox.show(ex);
ART_EXIT_CODE=255;
break;
}
finally
{
if(l!=null) l.info("EXIT PROGRAM 'C$MYFILE' }");
}
// Reached after a normal return, so one run unit ends the loop.
break;
}while(true);
Factory.stopRun(ART_EXIT_CODE);
System.exit(ART_EXIT_CODE);
}
public int velteraVersion()
{
return 1090;
}
public int velteraRequired()
{
return 1089;
}
public void finalize()
{
}
public C$MYFILE()
{
/* Inizializzazione pic */
PATHS.setDynamic(I,0,false,null);
ScrFactory.getGUIEnviroment().setProgName("C$MYFILE");
}
private Memory returnCodeMem = Factory.getNotOptmzdMem(8);
/**
 * Eight-byte binary field of 18 digits, starting at zero; each helper CALL stores its result here,
 * and call returns it when the GOBACK carries no value.
 */
private NumericVar RETURN_CODE=Factory.getVarBinary
(returnCodeMem,0,8,false,ZERO,null,null,
 "RETURN-CODE",false,18,0,true,false,false);
private Memory transactionStatusMem = Factory.getNotOptmzdMem(2);
private PicX TRANSACTION_STATUS=Factory.getVarAlphanumPrv
(transactionStatusMem,0,2,false,null,null,null,
 "TRANSACTION-STATUS",false,false);
public void syncMemory()
{
OS.getMemory();
FILE_SEP.getMemory();
PATH_SEP.getMemory();
CHIAMANTE.getMemory();
CLASS_FULL_PATH.getMemory();
CLASSNAME.getMemory();
NUM_PARA.getMemory();
CODE_PREFIX.getMemory();
CLASS_ABS_NAME.getMemory();
N.getMemory();
L.getMemory();
O.getMemory();
PATHS.getMemory();
TEST_FILE.getMemory();
FLG_CP.getMemory();
EXIT_STATUS.getMemory();
}
private Throwable EXCEPTION_OBJECT;
private RuntimeImpl OBJ_RUNTIMEIMPL;
/**
 * Binds the first argument, when present, as FILENAME, so every set on FILENAME writes into the
 * object the caller passed. A GobackException that carries a value returns that value; otherwise
 * RETURN_CODE is returned.
 */
public Object call(Object[] $argv)
{
Version.checkVersion(this);
switch($argv==null?0:$argv.length)
{
case 0:
break;
default:
FILENAME=(PicX)$argv[0];
}
try
{
// MAIN always ends by throwing a GobackException, so control leaves perform from MAIN rather than
// falling through to the other sections.
perform(1,4);
}
catch(com.veltera.rts_n.GobackException gbki)
{
if(gbki.getReturnValue()!=null) return gbki.getReturnValue();
}
finally {this.finalize();}
return RETURN_CODE;
}
private static byte [] $classUID$ = 
 new byte[] {'s','r','s','x','v','r','v','r',
             's','u','s','t','v','q','s','y','r','|','s','y',
             's','y','s','y','s','y','s','q','s','r',
             's','s','s','q','r','|','s','y','s','y','s','y',
             's','y','s','q','s','r','s','s','s','q',};
static final com.veltera.types_n.PicX OS_NAME_PROPERTY =
 Factory.getStrLiteral("os.name");
private Memory osMem = Factory.getNotOptmzdMem(7);
private PicX OS=Factory.getVarAlphanum
(osMem,0,7,false,null,null,null,
 "OS",false,false);
static final com.veltera.types_n.PicX WINDOWS =
 Factory.getStrLiteral("Windows");
static final com.veltera.types_n.PicX FILE_SEP_PROPERTY =
 Factory.getStrLiteral("file.separator");
private Memory fileSepMem = Factory.getNotOptmzdMem(1);
private PicX FILE_SEP=Factory.getVarAlphanum
(fileSepMem,0,1,false,null,null,null,
 "FILE-SEP",false,false);
static final com.veltera.types_n.PicX PATH_SEP_PROPERTY =
 Factory.getStrLiteral("path.separator");
private Memory pathSepMem = Factory.getNotOptmzdMem(1);
private PicX PATH_SEP=Factory.getVarAlphanum
(pathSepMem,0,1,false,null,null,null,
 "PATH-SEP",false,false);
static final com.veltera.types_n.PicX SLASH =
 Factory.getStrLiteral("/");
static final com.veltera.types_n.PicX BACKSLASH =
 Factory.getStrLiteral("\\");
static final com.veltera.types_n.PicX DOT =
 Factory.getStrLiteral(".");
static final com.veltera.types_n.NumericVar ZERO =
 Factory.getNumLiteral(0L,1,0,false);
static final com.veltera.types_n.NumericVar ONE =
 Factory.getNumLiteral(1L,1,0,false);
static final com.veltera.types_n.NumericVar MINUS_ONE =
 Factory.getNumLiteral(-1L,1,0,false);
static final com.veltera.types_n.PicX DOT_CLASS =
 Factory.getStrLiteral(".class");
private Memory chiamanteMem = Factory.getNotOptmzdMem(0);
private PicX CHIAMANTE=Factory.getVarXAnyLength
(chiamanteMem,0,0,false,null,null,null,
 "CHIAMANTE",false,false);
private Memory classFullPathMem = Factory.getNotOptmzdMem(0);
private PicX CLASS_FULL_PATH=Factory.getVarXAnyLength
(classFullPathMem,0,0,false,null,null,null,
 "CLASS-FULL-PATH",false,false);
private File file;
static final com.veltera.types_n.PicX EXCLAMATION =
 Factory.getStrLiteral("!");
private Memory classnameMem = Factory.getNotOptmzdMem(0);
private PicX CLASSNAME=Factory.getVarXAnyLength
(classnameMem,0,0,false,null,null,null,
 "CLASSNAME",false,false);
private Memory numParaMem = Factory.getNotOptmzdMem(3);
private NumericVar NUM_PARA=Factory.getVarDisplayAcu
(numParaMem,0,3,false,null,null,null,
 "NUM-PARA",false,3,0,false,false,false);
private Memory codePrefixMem = Factory.getNotOptmzdMem(4096);
private PicX CODE_PREFIX=Factory.getVarAlphanum
(codePrefixMem,0,4096,false,null,null,null,
 "CODE-PREFIX",false,false);
static final com.veltera.types_n.PicX CODE_PREFIX_PROPERTY =
 Factory.getStrLiteral("code_prefix");
private Memory classAbsNameMem = Factory.getNotOptmzdMem(65);
private PicX CLASS_ABS_NAME=Factory.getVarAlphanum
(classAbsNameMem,0,65,false,null,null,null,
 "CLASS-ABS-NAME",false,false);
/**
 * One-byte slash in front of CLASS_NAME inside CLASS_ABS_NAME, so CLASS_ABS_NAME reads "/"
 * followed by the class file name.
 */
private PicX filler = Factory.getVarAlphanum
(CLASS_ABS_NAME,0,1,false,SLASH,null,null,null,
 false,false);
private PicX CLASS_NAME=Factory.getVarAlphanum
(CLASS_ABS_NAME,1,64,false,null,null,null,
 "CLASS-NAME",false,false);
private Memory nMem = Factory.getNotOptmzdMem(5);
private NumericVar N=Factory.getVarDisplayAcu
(nMem,0,5,false,null,null,null,
 "N",false,5,0,false,false,false);
private Memory lMem = Factory.getNotOptmzdMem(5);
private NumericVar L=Factory.getVarDisplayAcu
(lMem,0,5,false,null,null,null,
 "L",false,5,0,false,false,false);
private Memory oMem = Factory.getNotOptmzdMem(5);
private NumericVar O=Factory.getVarDisplayAcu
(oMem,0,5,false,null,null,null,
 "O",false,5,0,false,false,false);
static final com.veltera.types_n.PicX SPACE =
 Factory.getFigurativeSpace();
private Memory iMem = Factory.getNotOptmzdMem(4);
private NumericVar I=Factory.getVarInt
(iMem,0,4,false,null,null,null,
 "I",false,9,0,false,false,false);
static final com.veltera.types_n.PicX NEWLINE =
 Factory.getStrLiteral(new byte[]{10});
private Memory pathsMem = Factory.getNotOptmzdMem(128);
/**
 * Entries of 128 bytes each, reached with PATHS.at(index); GEST_CODE_PREFIX stores each
 * code_prefix entry at index I+1.
 */
private PicX PATHS=Factory.getVarAlphanum
(pathsMem,0,128,false,null,new int [] {0},new int [] {0},
 "PATHS",false,false);
static final com.veltera.types_n.PicX JAR =
 Factory.getStrLiteral("jar");
private Memory testFileMem = Factory.getNotOptmzdMem(256);
private PicX TEST_FILE=Factory.getVarAlphanum
(testFileMem,0,256,false,null,null,null,
 "TEST-FILE",false,false);
private Memory flgCpMem = Factory.getNotOptmzdMem(1);
private NumericVar FLG_CP=Factory.getVarDisplayAcu
(flgCpMem,0,1,false,null,null,null,
 "FLG-CP",false,1,0,false,false,false);
private Memory exitStatusMem = Factory.getNotOptmzdMem(9);
/**
 * Program result, a signed nine-digit number initialised to 1; GEST_CLASSPATH sets it to -1 when
 * its lookup throws.
 */
private NumericVar EXIT_STATUS=Factory.getVarDisplayAcu
(exitStatusMem,0,9,false,ONE,null,null,
 "EXIT-STATUS",false,9,0,true,false,false);
public PicX FILENAME;
public static final String [] $comp_flags$=new String[]{"C$MYFILE"
                             ,"-sysc"
                             ,"-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib"
                             ,"-jc"
                             ,"-xms"
                             ,"-cp"
                             ,"-g"
                             ,"-jj"
                             ,"-xmsn"};
/**
 * Runs sections from mySection onward, falling through the switch until the section numbered
 * untilSection has run. A GotoException restarts the loop at the paragraph it names, and an
 * ExitSectionException ends the run.
 */
public void perform(int mySection,int untilSection)
{
boolean doIt=true;
while(doIt)
{
try
{
switch(mySection)
{
case 1:
mySection=MAIN();
if(untilSection==1) { doIt=false; break; }
case 2:
mySection=GEST_CLASSPATH();
if(untilSection==2) { doIt=false; break; }
case 3:
mySection=GEST_CODE_PREFIX();
if(untilSection==3) { doIt=false; break; }
case 4:
mySection=OLD_LOGIC();
if(untilSection==4) { doIt=false; break; }
}
doIt=false;
}
catch(GotoException igte)
{
mySection=igte.parNum;
}
catch(ExitSectionException esec)
{
doIt = false; 
}
}
}
private final int MAIN() throws GotoException
{
I.setZero();
try { RETURN_CODE.set(com.veltera.rts_n.Factory.call("C$NARG",null,new CobolVar[]{NUM_PARA.byRef()})); } catch(com.veltera.rts.CallOverflowException cex) { throw new WrapperException(cex); }
// With no parameter FILENAME is unbound, so RETURN-CODE becomes -1 and the program returns at
// once.
if(NUM_PARA.tolong()<ONE.theValue.lnUnscValue)
{
{
RETURN_CODE.set(MINUS_ONE);
throw com.veltera.rts_n.GobackException.go;
}
}
// CHIAMANTE receives the name of the calling program, which every later step uses to build the
// class file name.
try { RETURN_CODE.set(com.veltera.rts_n.Factory.call("C$CALLEDBY",null,new CobolVar[]{CHIAMANTE.byRef()})); } catch(com.veltera.rts.CallOverflowException cex) { throw new WrapperException(cex); }
OBJ_RUNTIMEIMPL=new RuntimeImpl();
// The runtime property veltera.cmyfile.classname_only, false by default, selects the short answer:
// the caller's class file name without any directory.
if(OBJ_RUNTIMEIMPL.getProperty("veltera.cmyfile.classname_only",false))
{
OLD_LOGIC();
}
else
{
// Takes the caller name up to its first space and adds ".class", so "PAYROLL" gives
// "PAYROLL.class". CLASS_NAME is 64 bytes, so the rest is space-filled.
CLASS_NAME.string(new CobolVar[]{CHIAMANTE,DOT_CLASS},new CobolVar[]{SPACE,null},new boolean[]{true,false},null,false);
{
Object ac$tmp=null;
try
{
// The code_prefix environment entry is read first; if it cannot be accepted, the AcceptException
// is kept and the class-loader lookup runs instead.
CODE_PREFIX.set(Factory.acceptFromEnv(CODE_PREFIX_PROPERTY.toString(),true));
 GEST_CODE_PREFIX();
// FLG_CP is 1 only when GEST_CODE_PREFIX found the file, which makes the class-loader lookup the
// fallback.
if(0!=((NumericVar)FLG_CP).compareTo(ONE))
{
GEST_CLASSPATH();
}
}
catch(AcceptException exce) {ac$tmp=exce;}
if(ac$tmp!=null)
{
EXCEPTION_OBJECT=(Throwable)ac$tmp;
{
GEST_CLASSPATH();
}
}
}
}
OBJ_RUNTIMEIMPL=null;
// The GOBACK carries EXIT_STATUS, which call then returns.
throw new com.veltera.rts_n.GobackException(EXIT_STATUS);
}
/**
 * Asks the system class loader for the URL of CLASS_NAME and cuts the file system path out of it.
 * For "jar:file:/opt/app/lib.jar!/PROG.class" this gives O=10 and L=26. On a non-Windows system
 * FILENAME then becomes the 16 characters from position 10, "/opt/app/lib.jar".
 */
private final int GEST_CLASSPATH() throws GotoException
{
{
Object ac$tmp=null;
try
{
// A class the loader cannot find makes getSystemResource return null, and the resulting exception
// lands in the handler below, which sets EXIT_STATUS to -1.
CLASS_FULL_PATH.set(ClassLoader.getSystemResource(CLASS_NAME.toString().trim()).toString());
// skip the URL scheme prefix ("jar:file:/" or "file:/")
if(CLASS_FULL_PATH.sub(1,3).compareTo(JAR)==0)
{
O.set(10L);
}
else
{
O.set(6L);
}
// L = position of the first "!", which marks the end of the jar path (one past the end without one)
L.set(1L);
CLASS_FULL_PATH.inspect(new com.veltera.types_n.NumericVar[]{L},new int [] {4},new CobolVar[]{null},new CobolVar[]{EXCLAMATION},new CobolVar[]{null},new boolean[]{false});
try { RETURN_CODE.set(com.veltera.rts_n.Factory.call("C$GETENV",null,new Object[]{OS_NAME_PROPERTY.byVal(),OS.byRef()})); } catch(com.veltera.rts.CallOverflowException cex) { throw new WrapperException(cex); }
// OS is seven bytes, the length of WINDOWS, so only the first seven characters of os.name take
// part in the comparison.
if(0==Factory.cmp(OS.getMemory(),0,7,WINDOWS.getMemory(),0,WINDOWS.length()))
{
// On Windows the slashes become backslashes and the start moves one past O, dropping the slash
// before the drive letter. For example, "file:/C:/app/PROG.class" has O=6 and L=24, giving the 17
// characters "C:\app\PROG.class".
CLASS_FULL_PATH.inspect(new int []{1},new CobolVar[]{SLASH},new CobolVar[]{BACKSLASH},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});
FILENAME.set(CLASS_FULL_PATH.sub(O.theValue.add(ONE.theValue).intValue(),L.theValue.subtract(O.theValue).subtract(ONE.theValue).intValue()));
}
else
{
FILENAME.set(CLASS_FULL_PATH.sub(O.theValue.intValue(),L.theValue.subtract(O.theValue).intValue()));
}
}
catch(Exception exce) {ac$tmp=exce;}
if(ac$tmp!=null)
{
EXCEPTION_OBJECT=(Throwable)ac$tmp;
{
EXIT_STATUS.set(-1L);
}
}
}
return 0;
}
/**
 * Splits the code_prefix list into PATHS entries and looks for CLASS_NAME under each one; a hit
 * writes the path to FILENAME and sets FLG_CP to 1.
 */
private final int GEST_CODE_PREFIX() throws GotoException
{
FLG_CP.set(0L);
try { RETURN_CODE.set(com.veltera.rts_n.Factory.call("C$GETENV",null,new Object[]{FILE_SEP_PROPERTY.byVal(),FILE_SEP.byRef()})); } catch(com.veltera.rts.CallOverflowException cex) { throw new WrapperException(cex); }
try { RETURN_CODE.set(com.veltera.rts_n.Factory.call("C$GETENV",null,new Object[]{PATH_SEP_PROPERTY.byVal(),PATH_SEP.byRef()})); } catch(com.veltera.rts.CallOverflowException cex) { throw new WrapperException(cex); }
// Surrounding spaces and every double quote are removed, so a quoted directory list is split on
// its separators alone.
CODE_PREFIX.set(new String(CODE_PREFIX.toString().trim()).replaceAll("\"",""));
// N tallies the characters before the first space, which is the length of the list inside the
// 4096-byte field.
CODE_PREFIX.inspect(new com.veltera.types_n.NumericVar[]{N},new int [] {4},new CobolVar[]{null},new CobolVar[]{SPACE},new CobolVar[]{null},new boolean[]{true});
O.set(1L);
{
L.setZero();
// L walks the list one character at a time, while O marks the start of the current entry.
while(null==null )
{
L.addToMe(1L);
// Once L passes the last character, what remains from O is stored as the final entry.
if(L.theValue.lnUnscValue>N.theValue.lnUnscValue)
{
CODE_PREFIX.sub(O.theValue.intValue(),L.theValue.subtract(ONE.theValue).intValue()).moveTo(PATHS.at(I.num().add(ONE.theValue).intValue()));
break;
}
// Only the path separator or a newline ends an entry, and L-1 turns the 1-based position into a
// byte offset. With "a;bb" and ";" as separator, the entry "a" is stored at L=2 and O moves to 3.
if(0!=Factory.cmp(CODE_PREFIX.getMemory(),0+L.theValue.intValue()-1,1,PATH_SEP.getMemory(),0,1)&& 0!=Factory.cmp(CODE_PREFIX.getMemory(),0+L.theValue.intValue()-1,1,NEWLINE.getMemory(),0,NEWLINE.length()))
 continue;
CODE_PREFIX.sub(O.theValue.intValue(),L.theValue.subtract(O.theValue).intValue()).moveTo(PATHS.at(I.num().add(ONE.theValue).intValue()));
O.set(L.theValue.lnUnscValue+ONE.theValue.lnUnscValue,0,false,false);
}
}
ONE.moveTo(N);
while(N.theValue.lnUnscValue<=I.tolong())
{
// Builds the entry up to its first space, the file separator, then CLASS_NAME; the trim below
// drops CLASS_NAME's padding.
TEST_FILE.string(new CobolVar[]{PATHS.at(N.theValue.intValue()),FILE_SEP,CLASS_NAME},new CobolVar[]{SPACE,null,null},new boolean[]{true,false,false},null,false);
file = new File(TEST_FILE.toString().trim());
if(file.exists()&&file.isFile())
{
// An entry starting with a dot loses its first character, so "./PROG.class" becomes "/PROG.class".
if(PATHS.at(N.theValue.intValue()).sub(1,1).compareTo(DOT)==0)
{
FILENAME.set(TEST_FILE.sub(2));
}
else
{
FILENAME.set(TEST_FILE);
}
FLG_CP.set(1L);
break;
}
else
{
N.addToMe(1L);
}
}
return 0;
}
/**
 * Sets FILENAME to the caller name plus ".class", with no directory.
 */
private final int OLD_LOGIC() throws GotoException
{
CLASSNAME.string(new CobolVar[]{CHIAMANTE,DOT_CLASS},new CobolVar[]{SPACE,null},new boolean[]{true,false},null,false);
FILENAME.set(CLASSNAME);
return 0;
}
}
