package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsResident;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.LiteralAll;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicN;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

public class OPENSAVEDIALOGS_N implements IsResident, VelteraCall, VelteraClass {
String[] gArgs;
public static final String[] $comp_flags$ = new String[] {"OPENSAVEDIALOGS_N", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-xms", "-cp", "-g", "-jj", "-xmsn"};
private static byte[] $classUID$ = { 115,120,115,118,118,118,115,112,118,118,118,113,115,115,115,115,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
/**
 * Each data item has a Memory field ending in "$0" that holds its bytes, plus a typed view over
 * that memory. The linkage items (LK-) start with null memory and are bound to the caller's
 * variables in call().
 */
private Memory RETURN_CODE$0;
private NumericVar RETURN_CODE;
private Memory TRANSACTION_STATUS$0;
private PicX TRANSACTION_STATUS;
private Throwable EXCEPTION_OBJECT;
private Memory OPENSAVE_DATA$0;
private PicX OPENSAVE_DATA;
private PicN OPNSAV_FILENAME;
private NumericVar OPNSAV_FLAGS;
private PicN OPNSAV_DEFAULT_EXT;
private PicN OPNSAV_TITLE;
private PicN OPNSAV_FILTERS;
private NumericVar OPNSAV_DEFAULT_FILTER;
private PicN OPNSAV_DEFAULT_DIR;
private PicN OPNSAV_BASENAME;
private Memory IDX_OF$0;
private NumericVar IDX_OF;
private java.lang.String FILENAME_STRING;
private java.lang.String[] FILENAME_STRINGS;
private Memory FLAGS$0;
private NumericVar FLAGS;
private Memory FLAG_OVERWRITE_PROMPT$0;
private NumericVar FLAG_OVERWRITE_PROMPT;
private Memory FILENAMES$0;
private PicN FILENAMES;
private Memory OPEN_SAVE$0;
private PicX OPEN_SAVE;
private Memory MULTI_FILENAMES$0;
private PicX MULTI_FILENAMES;
private Memory FILENAMES_COUNT$0;
private NumericVar FILENAMES_COUNT;
private PicX FILLER;
private PicX NEXT_FILENAME;
private Memory I$0;
private NumericVar I;
private Memory MAX_BUF_SIZE$0;
private NumericVar MAX_BUF_SIZE;
private java.nio.ByteBuffer BUFFER;
private java.nio.CharBuffer CHAR_BUFFER;
private com.veltera.lib.dialog.jna.legacy.ComDlg32.OPENFILENAME OFN;
private com.veltera.lib.dialog.jna.legacy.Shell32.BROWSEINFO BIF;
private com.sun.jna.ptr.IntByReference PIDL;
private Memory FLG_MULTI$0;
private NumericVar FLG_MULTI;
public Memory LK_OP_CODE$0;
public NumericVar LK_OP_CODE;
public Memory LK_OPENSAVE_DATA$0;
public PicX LK_OPENSAVE_DATA;
/**
 * Shared literals used by comparisons, MOVEs and INSPECTs below. SAVE-CODE "S" and OPEN-CODE "O"
 * select the dialog kind, and BUF-SIZE 512 is the result buffer size in bytes.
 */
final LiteralAll ALL_NUL = Factory.getAllLiteral(new byte[]{0});
static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);
static final PicX NUL_STR = Factory.getStrLiteral(new byte[]{0});
static final PicX PIPE = Factory.getStrLiteral("|");
static final PicX SPACE = Factory.getFigurativeSpace();
static final PicX NUL_STR_2 = Factory.getStrLiteral(new byte[]{0});
static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
static final PicX SAVE_CODE = Factory.getStrLiteral("S");
static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
static final PicX OPEN_CODE = Factory.getStrLiteral("O");
static final NumericVar BUF_SIZE = Factory.getNumLiteral(512L, 3, 0, false);
static final PicX DOT = Factory.getStrLiteral(".");
public OPENSAVEDIALOGS_N(){
// OPENSAVE-DATA mirrors the caller's 2236-byte block. Its fields sit at these offsets: filename
// 0-511, flags 512-513, default extension 514-537, title 538-697, filters 698-1721, default filter
// 1722-1723, default directory 1724-1979 and base name 1980-2235. Any change here must keep the
// same offsets on the caller's side, because MAIN copies the block byte for byte.
OPENSAVE_DATA$0 = Factory.getNotOptmzdMem(2236);
OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0,0,2236,false,null,null,null,"OPENSAVE-DATA",false,false);
OPNSAV_FILENAME = Factory.getVarNational(OPENSAVE_DATA,0,512,false,null,null,null,"OPNSAV-FILENAME",false,false);
OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,512,2,false,ZERO,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
OPNSAV_DEFAULT_EXT = Factory.getVarNational(OPENSAVE_DATA,514,24,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
OPNSAV_TITLE = Factory.getVarNational(OPENSAVE_DATA,538,160,false,null,null,null,"OPNSAV-TITLE",false,false);
OPNSAV_FILTERS = Factory.getVarNational(OPENSAVE_DATA,698,1024,false,null,null,null,"OPNSAV-FILTERS",false,false);
OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,1722,2,false,ZERO,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
OPNSAV_DEFAULT_DIR = Factory.getVarNational(OPENSAVE_DATA,1724,256,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
OPNSAV_BASENAME = Factory.getVarNational(OPENSAVE_DATA,1980,256,false,null,null,null,"OPNSAV-BASENAME",false,false);
IDX_OF$0 = Factory.getNotOptmzdMem(4);
IDX_OF = Factory.getVarInt(IDX_OF$0,0,4,false,null,null,null,"IDX-OF",false,10,0,true,false,false);
FLAGS$0 = Factory.getNotOptmzdMem(4);
FLAGS = Factory.getVarCompX(FLAGS$0,0,4,false,null,null,null,"FLAGS",false,9,0,false,false,false);
FLAG_OVERWRITE_PROMPT$0 = Factory.getNotOptmzdMem(4);
// FLAG-OVERWRITE-PROMPT starts at 2, and MAIN combines it into FLAGS for operation 8.
FLAG_OVERWRITE_PROMPT = Factory.getVarCompX(FLAG_OVERWRITE_PROMPT$0,0,4,false,TWO,null,null,"FLAG-OVERWRITE-PROMPT",false,9,0,false,false,false);
FILENAMES$0 = Factory.getNotOptmzdMem(0);
FILENAMES = Factory.getVarNAnyLength(FILENAMES$0,0,0,false,null,null,null,"FILENAMES",false,false);
OPEN_SAVE$0 = Factory.getNotOptmzdMem(1);
OPEN_SAVE = Factory.getVarAlphanum(OPEN_SAVE$0,0,1,false,null,null,null,"OPEN-SAVE",false,false);
MULTI_FILENAMES$0 = Factory.getNotOptmzdMem(0);
MULTI_FILENAMES = Factory.getVarAlphanum(MULTI_FILENAMES$0,0,0,false,null,null,null,"MULTI-FILENAMES",false,false);
FILENAMES_COUNT$0 = Factory.getNotOptmzdMem(4);
FILENAMES_COUNT = Factory.getVarInt(FILENAMES_COUNT$0,0,4,false,null,null,null,"FILENAMES-COUNT",false,9,0,false,false,false);
FILLER = Factory.getVarAlphanum(MULTI_FILENAMES,0,0,false,null,new int []{0},new int []{0},null,false,false);
NEXT_FILENAME = Factory.getVarXAnyLength(FILLER,0,0,false,null,new int []{0},new int []{0},"NEXT-FILENAME",false,false);
NEXT_FILENAME.setInDynamic(null);
FILLER.setDynamic(FILENAMES_COUNT,0,false,null);
I$0 = Factory.getNotOptmzdMem(9);
I = Factory.getVarDisplayAcu(I$0,0,9,false,null,null,null,"I",false,9,0,false,false,false);
MAX_BUF_SIZE$0 = Factory.getNotOptmzdMem(4);
MAX_BUF_SIZE = Factory.getVarInt(MAX_BUF_SIZE$0,0,4,false,null,null,null,"MAX-BUF-SIZE",false,10,0,true,false,false);
FLG_MULTI$0 = Factory.getNotOptmzdMem(1);
FLG_MULTI = Factory.getVarDisplayAcu(FLG_MULTI$0,0,1,false,ZERO,null,null,"FLG-MULTI",false,1,0,false,false,false);
LK_OP_CODE$0 = null;
LK_OP_CODE = Factory.getVarDisplayAcu(LK_OP_CODE$0,0,1,false,null,null,null,"LK-OP-CODE",false,1,0,false,false,false);
LK_OPENSAVE_DATA$0 = null;
LK_OPENSAVE_DATA = Factory.getVarAlphanum(LK_OPENSAVE_DATA$0,0,2236,false,null,null,null,"LK-OPENSAVE-DATA",false,false);
RETURN_CODE$0 = Factory.getNotOptmzdMem(8);
RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
TRANSACTION_STATUS$0 = Factory.getNotOptmzdMem(2);
TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
}

public Object[] _setCommandLineArgs(String[] gArgs){
FactoryData data = Factory.get();
Object[] ret = null;
this.gArgs = gArgs;
data.gArgs = gArgs;
return ret;
}
/**
 * Standalone entry point. It pushes the program on the active-call stack and runs it once. A
 * NewRunUnitException swaps in the new program and arguments and loops again. A StopRunException
 * supplies the exit code. Any other Throwable is logged with its stack trace, shown in an error
 * box, and gives exit code 255.
 */
public static void main(String[] args) {
    Object[] argv = args;
    int result = 0;
    ScreenUtility.setGuiFactory();
    VelteraCall call = new OPENSAVEDIALOGS_N();
    Object[] cmdArgs = ((OPENSAVEDIALOGS_N)call)._setCommandLineArgs(args);
    Logger logger = LoggerFactory.get(2);
    while (true) {
        try {
            call = Factory.activeCallsPush(call, argv);
            if (logger != null) {
                logger.info("ENTER PROGRAM 'OPENSAVEDIALOGS_N' {");
            }
            CobolVar ret = (CobolVar) call.call(cmdArgs);
            result = ret.toint();
        }
        catch (NewRunUnitException e) {
            Factory.activeCallsPop();
            call = e.call;
            cmdArgs = e.argv;
            argv = e.argv;
            continue;
        }
        catch (StopRunException e) {
            result = e.getExitCode();
        }
        catch (Throwable e) {
            Logger currLog = LoggerFactory.getCurrLog();
            if (currLog != null) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                currLog.info(sw.toString());
            }
            ErrorBox.show(e);
            result = 255;
        } finally {
            if (logger != null) {
                logger.info("EXIT PROGRAM 'OPENSAVEDIALOGS_N' }");
            }
        }
        break;
    }
    Factory.stopRun(result);
    System.exit(result);
}
public int velteraVersion() {
    return 1090;
}
public int velteraRequired() {
    return 1089;
}
public void finalize() {
}
/**
 * Calls getMemory on every working-storage and linkage item, so each view's backing memory is
 * fetched in one place.
 */
public void syncMemory(){
OPENSAVE_DATA.getMemory();
IDX_OF.getMemory();
FLAGS.getMemory();
FLAG_OVERWRITE_PROMPT.getMemory();
FILENAMES.getMemory();
OPEN_SAVE.getMemory();
MULTI_FILENAMES.getMemory();
I.getMemory();
MAX_BUF_SIZE.getMemory();
FLG_MULTI.getMemory();
LK_OP_CODE.getMemory();
LK_OPENSAVE_DATA.getMemory();
}public java.lang.Object call(java.lang.Object[] argv){
Version.checkVersion(this);
// The switch falls through on purpose. With two or more arguments, argv[1] is linked to
// LK-OPENSAVE-DATA and argv[0] to LK-OP-CODE. With one argument, only the operation code is
// linked. With none, nothing is linked.
switch(argv==null?0:argv.length){
case 0: break;
default:
	LK_OPENSAVE_DATA.link((CobolVar)argv[1]);
case 1:
	LK_OP_CODE.link((CobolVar)argv[0]);
}
try{
try{
// MAIN ends every path by throwing GobackException, so perform(1,7) leaves through that exception
// and never falls into the later paragraphs. When the exception carries no return value,
// RETURN-CODE is returned.
perform(1,7);}
catch(GobackException e){
if(e.getReturnValue()!=null){
CobolVar ret=e.getReturnValue();
return ret;}
}}
finally{
}
return RETURN_CODE;}
/**
 * Runs paragraphs by number, falling through the cases from paraNum until the paragraph numbered
 * endParaNum has finished. A GotoException restarts the switch at its target paragraph, and an
 * ExitSectionException stops the loop.
 */
public void perform(int paraNum,int endParaNum){
boolean loop=true;
while(loop==true){
try{
switch(paraNum){
case 1: paraNum=MAIN();
if(endParaNum==1) {loop=false; continue;}
case 2: paraNum=BROWSE_FOLDER();
if(endParaNum==2) {loop=false; continue;}
case 3: paraNum=OPEN_SAVE_DIALOG();
if(endParaNum==3) {loop=false; continue;}
case 4: paraNum=GET_SINGLE_FILENAME();
if(endParaNum==4) {loop=false; continue;}
case 5: paraNum=GET_NEXT_FILENAME();
if(endParaNum==5) {loop=false; continue;}
case 6: paraNum=DEFAULT_EXT();
if(endParaNum==6) {loop=false; continue;}
case 7: paraNum=EXTRACT_BASENAME();
if(endParaNum==7) {loop=false; continue;}
default:
loop=false;
break;
}
}
catch(GotoException e){
paraNum=e.parNum;
}
catch(ExitSectionException e){
loop=false;
}
}
}
private final int MAIN() throws GotoException{
// Works on a private copy of the caller's block, so a dialog that fails or is cancelled leaves the
// caller's data untouched. OPNSAV-FLAGS seeds FLAGS before the dialog paragraphs add their own
// bits. FLG-MULTI is cleared so that only operation 5 turns on multi-select.
LK_OPENSAVE_DATA.getMemory().copy(LK_OPENSAVE_DATA.getOffset(),OPENSAVE_DATA.getMemory(),0,2236);
OPNSAV_FLAGS.moveTo(FLAGS);
FLG_MULTI.set(0L);
// Operations map as follows: 2 open, 3 save, 4 browse folder, 5 multi-select open, 6 return 0 at
// once, 7 next name from a multi-select list, 8 save with FLAG-OVERWRITE-PROMPT combined into
// FLAGS. Any other code returns -1.
switch(LK_OP_CODE.toint()){
case 2:
Factory.cp(OPEN_CODE.getMemory(),OPEN_SAVE.getMemory(),0);
OPEN_SAVE_DIALOG();
break;
case 3:
Factory.cp(SAVE_CODE.getMemory(),OPEN_SAVE.getMemory(),0);
OPEN_SAVE_DIALOG();
break;
case 4:
BROWSE_FOLDER();
break;
case 5:
Factory.cp(OPEN_CODE.getMemory(),OPEN_SAVE.getMemory(),0);
FLG_MULTI.set(1L);
OPEN_SAVE_DIALOG();
break;
case 6:
RETURN_CODE.set(ZERO);
throw GobackException.go;
case 7:
GET_NEXT_FILENAME();
break;
case 8:
{
try {
// The value CBL_OR returns goes into RETURN-CODE, but a successful save later overwrites it with
// 1.
RETURN_CODE.set(Factory.call("CBL_OR",null,new CobolVar[] {FLAG_OVERWRITE_PROMPT.byRef(),FLAGS.byRef()}));
}
catch (CallOverflowException e) {
throw new WrapperException(e);
}
}
Factory.cp(SAVE_CODE.getMemory(),OPEN_SAVE.getMemory(),0);
OPEN_SAVE_DIALOG();
break;
default:
RETURN_CODE.set(MINUS_ONE);
throw GobackException.go;
}
// Reached only after the chosen paragraph returned normally. It writes the updated block back at
// the caller's offset and reports success with 1.
OPENSAVE_DATA.getMemory().copy(0,LK_OPENSAVE_DATA.getMemory(),LK_OPENSAVE_DATA.getOffset(),2236);
RETURN_CODE.set(ONE);
throw GobackException.go;

}

private final int BROWSE_FOLDER() throws GotoException{
try{
// The native path call writes up to MAX_PATH (260) UTF-16 characters, so the buffer holds at
// least 520 bytes even though the national filename field is 512 bytes.
MAX_BUF_SIZE.set(BUF_SIZE.theValue.lnUnscValue,0,false,false);
BUFFER = java.nio.ByteBuffer.allocateDirect(Math.max(MAX_BUF_SIZE.toint(), 260 * 2));
BUFFER.order(java.nio.ByteOrder.LITTLE_ENDIAN);
// Builds a BROWSEINFO owned by the foreground window, with the caller's flags and an optional
// title. A blank title passes null.
BIF = new com.veltera.lib.dialog.jna.legacy.Shell32.BROWSEINFO();
BIF.hwndOwner = com.sun.jna.platform.win32.User32.INSTANCE.GetForegroundWindow();
BIF.pidlRoot = null;
if(0==(OPNSAV_TITLE.compareTo(SPACE)==0 ? 1 : 0))  BIF.lpszTitle = new com.sun.jna.WString(OPNSAV_TITLE.toString());
else BIF.lpszTitle = null;
BIF.ulFlags = FLAGS.toint();
BIF.lpfn = null;
BIF.lParam = null;
PIDL = com.veltera.lib.dialog.jna.legacy.Shell32.INSTANCE.SHBrowseForFolderW(BIF);
// A null result or a zero ID both count as no folder chosen, and both return -1.
if(PIDL==null){
RETURN_CODE.set(MINUS_ONE);
throw GobackException.go;}
if(PIDL.getValue()==ZERO.theValue.lnUnscValue){
RETURN_CODE.set(MINUS_ONE);
throw GobackException.go;}
if(!com.veltera.lib.dialog.jna.legacy.Shell32.INSTANCE.SHGetPathFromIDListW(PIDL,com.sun.jna.Native.getDirectBufferPointer(BUFFER))){
RETURN_CODE.set(MINUS_ONE);
throw GobackException.go;}
// BUFFER was never written from Java, so its position is 0 and its limit is its capacity. The
// whole 520 bytes are decoded, trailing NULs included, and GET-SINGLE-FILENAME then keeps only the
// text before the first NUL.
CHAR_BUFFER = StandardCharsets.UTF_16LE.decode(BUFFER);
FILENAMES.set(CHAR_BUFFER.toString());
GET_SINGLE_FILENAME();

return 0;}
catch(Exception e){
EXCEPTION_OBJECT = e;
e.printStackTrace();
RETURN_CODE.set(MINUS_ONE);
throw GobackException.go;
}
}
private final int OPEN_SAVE_DIALOG() throws GotoException{
try{
MAX_BUF_SIZE.set(BUF_SIZE.theValue.lnUnscValue,0,false,false);
BUFFER = java.nio.ByteBuffer.allocateDirect(MAX_BUF_SIZE.toint());
BUFFER.order(java.nio.ByteOrder.LITTLE_ENDIAN);
// Turns the filename's trailing spaces into NULs, so the dialog sees a NUL-terminated initial
// name. Encoding puts that text into the buffer, and flip moves the position back to 0 so the
// dialog and the later decode read from the start.
OPNSAV_FILENAME.inspectTrailing(SPACE,NUL_STR,null,null,false);
BUFFER.put(StandardCharsets.UTF_16LE.encode(OPNSAV_FILENAME.toString()));
BUFFER.flip();
OFN = new com.veltera.lib.dialog.jna.legacy.ComDlg32.OPENFILENAME();
OFN.lStructSize = ((OFN)).size();
OFN.lpstrFile = com.sun.jna.Native.getDirectBufferPointer(BUFFER);
// nMaxFile counts UTF-16 characters, the buffer is sized in bytes
OFN.nMaxFile = MAX_BUF_SIZE.toint() / 2;
OFN.hwndOwner = com.sun.jna.platform.win32.User32.INSTANCE.GetForegroundWindow();
// OFN_EXPLORER and OFN_NOCHANGEDIR
FLAGS.set(FLAGS.tolong() | 524288L);
FLAGS.set(FLAGS.tolong() | 8L);
// OFN_ALLOWMULTISELECT
if(0==FLG_MULTI.compareTo(ONE))  FLAGS.set(FLAGS.tolong() | 512L);
OFN.Flags = FLAGS.toint();
if(0==(OPNSAV_DEFAULT_EXT.compareTo(SPACE)==0 ? 1 : 0)) {
OPNSAV_DEFAULT_EXT.inspectTrailing(SPACE,NUL_STR,null,null,false);
OFN.lpstrDefExt = new com.sun.jna.WString(OPNSAV_DEFAULT_EXT.toString());}
else OFN.lpstrDefExt = null;
if(0==(OPNSAV_TITLE.compareTo(SPACE)==0 ? 1 : 0)) {
OPNSAV_TITLE.inspectTrailing(SPACE,NUL_STR,null,null,false);
OFN.lpstrTitle = new com.sun.jna.WString(OPNSAV_TITLE.toString());}
else OFN.lpstrTitle = null;
// The filter text uses "|" between entries. Replacing each pipe and each trailing space with NUL
// gives the NUL-separated list with a double-NUL end that lpstrFilter expects. For example,
// "Text|*.txt" followed by spaces becomes "Text\0*.txt\0\0...".
OPNSAV_FILTERS.inspect(new int[]{1},new CobolVar[]{PIPE},new CobolVar[]{NUL_STR},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});
OPNSAV_FILTERS.inspectTrailing(SPACE,NUL_STR,null,null,false);
OFN.lpstrFilter = new com.sun.jna.WString(OPNSAV_FILTERS.toString());
OFN.nFilterIndex = OPNSAV_DEFAULT_FILTER.toint();
if(0==(OPNSAV_DEFAULT_DIR.compareTo(SPACE)==0 ? 1 : 0)) {
OPNSAV_DEFAULT_DIR.inspectTrailing(SPACE,NUL_STR,null,null,false);
OFN.lpstrInitialDir = new com.sun.jna.WString(OPNSAV_DEFAULT_DIR.toString());}
else OFN.lpstrInitialDir = null;
// OPEN-SAVE, set by MAIN before every call here, decides between the open and save dialogs. A
// false result, as on cancel, returns -1 before the buffer is read.
if(1==((OPEN_SAVE.compareTo(OPEN_CODE)==0 ? 1 : 0))){
if(!com.veltera.lib.dialog.jna.legacy.ComDlg32.INSTANCE.GetOpenFileNameW(OFN))
{
RETURN_CODE.set(MINUS_ONE);
throw GobackException.go;}
}
else if(1==((OPEN_SAVE.compareTo(SAVE_CODE)==0 ? 1 : 0))){
if(!com.veltera.lib.dialog.jna.legacy.ComDlg32.INSTANCE.GetSaveFileNameW(OFN))
{
RETURN_CODE.set(MINUS_ONE);
throw GobackException.go;}
}
CHAR_BUFFER = StandardCharsets.UTF_16LE.decode(BUFFER);
FILENAMES.set(CHAR_BUFFER.toString());
if(0==FLG_MULTI.compareTo(ONE)){
FILLER.dynInitialize(null);
// multi-select result: directory followed by NUL-separated file names
FILENAME_STRINGS = new java.lang.String(FILENAMES.toString()).split("\0");
// split drops trailing empty strings. A single selection such as "C:\d\a.txt\0\0" yields one
// element and is handled as a single name. For "C:\d\0a.txt\0b.txt\0\0" it yields three elements,
// and the loop stores "C:\d\a.txt" and "C:\d\b.txt" as entries 1 and 2.
if(FILENAME_STRINGS.length!=ONE.theValue.lnUnscValue){
ONE.moveTo(I);
while(I.theValue.lnUnscValue!=FILENAME_STRINGS.length)
{
NEXT_FILENAME.at(I.theValue.intValue()).set(new java.lang.String(FILENAME_STRINGS[0]).concat(System.getProperty("file.separator")).concat(FILENAME_STRINGS[I.theValue.intValue()]));
I.addToMe(1L);}
// Resets the cursor, so the GET-NEXT-FILENAME below moves it to entry 1 and returns the first full
// path.
I.setZero();
GET_NEXT_FILENAME();
}
else GET_SINGLE_FILENAME();
}
else {
GET_SINGLE_FILENAME();
}

return 0;}
catch(Exception e){
EXCEPTION_OBJECT = e;
e.printStackTrace();
RETURN_CODE.set(MINUS_ONE);
throw GobackException.go;
}
}
private final int GET_SINGLE_FILENAME() throws GotoException{
// Clears the field, then takes FILENAMES up to the first NUL. This drops the unused, NUL-filled
// tail of the decoded buffer.
OPNSAV_FILENAME.defaultInitialize();
OPNSAV_FILENAME.string(new CobolVar[]{FILENAMES},new CobolVar[]{NUL_STR_2},new boolean[]{false},null,false);
DEFAULT_EXT();
EXTRACT_BASENAME();

return 0;}
private final int GET_NEXT_FILENAME() throws GotoException{
// Advances the shared cursor I. Past FILENAMES-COUNT, the result is -1, which ends the list for
// repeated operation-7 calls.
I.addToMe(1L);
if(I.theValue.lnUnscValue>FILENAMES_COUNT.tolong())
{
RETURN_CODE.set(MINUS_ONE);
throw GobackException.go;}
NEXT_FILENAME.at(I.theValue.intValue()).moveTo(OPNSAV_FILENAME);
DEFAULT_EXT();
EXTRACT_BASENAME();

return 0;}
private final int DEFAULT_EXT() throws GotoException{
// Skipped when the default extension is blank and for folder browsing (operation 4). Any "." in
// the string counts, including one in a directory name, and stops the extension from being added.
// When none is found, the extension is appended without its leading "." if it has one.
if(0==(OPNSAV_DEFAULT_EXT.compareTo(SPACE)==0 ? 1 : 0)&&FOUR.theValue.lnUnscValue!=LK_OP_CODE.tolong()){
FILENAME_STRING = new java.lang.String(OPNSAV_FILENAME.toString());
IDX_OF.set(FILENAME_STRING.lastIndexOf("."));
if(MINUS_ONE.theValue.lnUnscValue==IDX_OF.tolong()){
if(0==OPNSAV_DEFAULT_EXT.subN(1,1).compareTo(DOT))
OPNSAV_FILENAME.set(FILENAME_STRING.concat(OPNSAV_DEFAULT_EXT.subN(2).toString()));
else
OPNSAV_FILENAME.set(FILENAME_STRING.concat(OPNSAV_DEFAULT_EXT.toString()));
}
}

return 0;}
private final int EXTRACT_BASENAME() throws GotoException{
// Takes the text after the last backslash. Where there is none, lastIndexOf gives -1 and adding 1
// gives 0, so the whole name is kept. For "C:\d\a.txt" the index is 4, so the base name starts at
// position 5 and is "a.txt". NULs in the base name are then turned into spaces.
FILENAME_STRING = new java.lang.String(OPNSAV_FILENAME.toString());
IDX_OF.set(FILENAME_STRING.lastIndexOf("\\"));
IDX_OF.addToMe(1L);
OPNSAV_BASENAME.set(FILENAME_STRING.substring(IDX_OF.toint()));
OPNSAV_BASENAME.inspect(new int[]{1},new CobolVar[]{NUL_STR_2},new CobolVar[]{SPACE},new CobolVar[]{null},new CobolVar[]{null},new boolean[]{false});

return 0;}

}
