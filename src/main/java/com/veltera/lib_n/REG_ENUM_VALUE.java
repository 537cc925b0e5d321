/*
 * Looks up one value of an open Windows registry key through RegEnumValueA. A caller passes seven
 * arguments: key handle, one-based index, name buffer and size, type, and data buffer and size.
 * MAIN first checks the operating system name and the argument count. It then sets the
 * dll_convention environment variable to 1 around the native call and copies the results back into
 * the arguments when the status is zero. Finally it restores the variable and returns the status
 * through GobackException. main and perform drive this as a stand-alone run unit or as a called
 * program.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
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
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Working fields are instance state built once at construction, so they carry over between calls
 * made on the same object.
 */
public class REG_ENUM_VALUE implements IsInitial, VelteraCall, VelteraClass {
  String[] gArgs;
  public static final String[] $comp_flags$ = { "REG_ENUM_VALUE", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib", "-jc", "-xms", "-cp", "-g", "-jj", "-xmsn" };

  private static byte[] CLASS_UID = { 115, 113, 115, 120, 115, 113, 118, 117, 115, 120, 118, 116, 115, 115, 118, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };

  private Memory RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;

  private Memory TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;

  private Throwable EXCEPTION_OBJECT;

    private Memory  SYSTEM_INFORMATION_MEM = Factory.getNotOptmzdMem(68);
    private PicX  SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM, 0, 68, false, null, null, null, "SYSTEM-INFORMATION", false, false);
  
        /**
         * OPERATING_SYSTEM overlays the first 10 bytes of the 68-byte system information record,
         * which is why the OS literals below are cut to at most 10 characters, such as "Windows
         * Vi".
         */
        private PicX  OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false);
  
    /**
     * Receives the argument count reported by C$NARG.
     */
    private Memory  NUM_PARA_MEM = Factory.getNotOptmzdMem(2);
    private NumericVar  NUM_PARA = Factory.getVarShortBinary(NUM_PARA_MEM, 0, 2, false, null, null, null, "NUM-PARA", false, 1, 0, false, false, false);
  
    /**
     * Receives the result of RegEnumValueA; zero means success, and this field is the value handed
     * back by the final goback.
     */
    private Memory  STATUS_CODE_MEM = Factory.getNotOptmzdMem(4);
    private NumericVar  STATUS_CODE = Factory.getVarCompN(STATUS_CODE_MEM, 0, 4, false, null, null, null, "STATUS-CODE", false, 9, 0, false, false, false);
  
    /**
     * Keeps the one-digit dll_convention value found before the call so it can be written back;
     * UNSET_DLL_CONV becomes 1 when the variable could not be read, meaning it must be removed
     * instead.
     */
    private Memory  ORI_DLL_CONV_MEM = Factory.getNotOptmzdMem(1);
    private NumericVar  ORI_DLL_CONV = Factory.getVarDisplayAcu(ORI_DLL_CONV_MEM, 0, 1, false, null, null, null, "ORI-DLL-CONV", false, 1, 0, false, false, false);
  
    private Memory  UNSET_DLL_CONV_MEM = Factory.getNotOptmzdMem(1);
    private NumericVar  UNSET_DLL_CONV = Factory.getVarDisplayAcu(UNSET_DLL_CONV_MEM, 0, 1, false, NUM_ZERO, null, null, "UNSET-DLL-CONV", false, 1, 0, false, false, false);
  
    private Memory  OPEN_KEY_HANDLE_MEM = Factory.getNotOptmzdMem(4);
    private NumericVar  OPEN_KEY_HANDLE = Factory.getVarCompN(OPEN_KEY_HANDLE_MEM, 0, 4, false, null, null, null, "OPEN-KEY-HANDLE", false, 9, 0, false, false, false);
  
    /**
     * Zero-based index passed by value to the API, derived from the caller's one-based index.
     */
    private Memory  NDX_MEM = Factory.getNotOptmzdMem(4);
    private NumericVar  NDX = Factory.getVarCompN(NDX_MEM, 0, 4, false, null, null, null, "NDX", false, 9, 0, false, false, false);
  
    /**
     * Name and data are 1024-byte buffers passed by reference; NAME_SIZE and DATA_SIZE go in as
     * the caller's sizes and come back holding the lengths the API wrote.
     */
    private Memory  VALUE_NAME_MEM = Factory.getNotOptmzdMem(1024);
    private PicX  VALUE_NAME = Factory.getVarAlphanum(VALUE_NAME_MEM, 0, 1024, false, null, null, null, "VALUE-NAME", false, false);
  
    private Memory  NAME_SIZE_MEM = Factory.getNotOptmzdMem(4);
    private NumericVar  NAME_SIZE = Factory.getVarCompN(NAME_SIZE_MEM, 0, 4, false, null, null, null, "NAME-SIZE", false, 9, 0, false, false, false);
  
    private Memory  DATA_TYPE_MEM = Factory.getNotOptmzdMem(4);
    private NumericVar  DATA_TYPE = Factory.getVarCompN(DATA_TYPE_MEM, 0, 4, false, null, null, null, "DATA-TYPE", false, 9, 0, false, false, false);
  
    private Memory  VALUE_DATA_MEM = Factory.getNotOptmzdMem(1024);
    private PicX  VALUE_DATA = Factory.getVarAlphanum(VALUE_DATA_MEM, 0, 1024, false, null, null, null, "VALUE-DATA", false, false);
  
    private Memory  DATA_SIZE_MEM = Factory.getNotOptmzdMem(4);
    private NumericVar  DATA_SIZE = Factory.getVarCompN(DATA_SIZE_MEM, 0, 4, false, null, null, null, "DATA-SIZE", false, 9, 0, false, false, false);
  
  // Linkage Section
    public CobolVar LK_OPEN_KEY_HANDLE; 
    public CobolVar LK_NDX; 
    public CobolVar LK_VALUE_NAME; 
    public CobolVar LK_NAME_SIZE; 
    public CobolVar LK_DATA_TYPE; 
    public CobolVar LK_VALUE_DATA; 
    public CobolVar LK_DATA_SIZE; 
  
  /**
   * OS names accepted for the first 10 bytes of the system information, plus the numbers and
   * strings the paragraphs compare or move.
   */
  static final PicX  STR_WINDOWS = Factory.getStrLiteral("WINDOWS");
  static final NumericVar  NUM_MINUS_ONE = Factory.getNumLiteral(-1l,1,0,false);
  static final PicX  STR_WINDOWS_VISTA = Factory.getStrLiteral("Windows Vi");
  static final PicX  STR_WINDOWS_SERVER = Factory.getStrLiteral("Windows Se");
  static final PicX  STR_DLL_CONVENTION = Factory.getStrLiteral("dll_convention");
  static final PicX  STR_WINDOWS_7 = Factory.getStrLiteral("Windows 7");
  static final PicX  STR_WINDOWS_NT = Factory.getStrLiteral("Windows NT");
  static final PicX  STR_WINDOWS_8 = Factory.getStrLiteral("Windows 8");
  static final NumericVar  NUM_ZERO = Factory.getNumLiteral(0l,1,0,false);
  static final PicX  STR_WINDOWS_20 = Factory.getStrLiteral("Windows 20");
  static final NumericVar  NUM_ONE = Factory.getNumLiteral(1l,1,0,false);
  static final PicX  STR_WINDOWS_98 = Factory.getStrLiteral("Windows 98");
  static final PicX  STR_WINDOWS_10 = Factory.getStrLiteral("Windows 10");
  static final PicX  STR_WINDOWS_95 = Factory.getStrLiteral("Windows 95");
  static final PicX  STR_ONE = Factory.getStrLiteral("1");
  static final PicX  STR_WINDOWS_11 = Factory.getStrLiteral("Windows 11");
  static final NumericVar  NUM_SEVEN = Factory.getNumLiteral(7l,1,0,false);
  static final PicX  STR_WINDOWS_8_DOT = Factory.getStrLiteral("Windows 8.");
  static final PicX  STR_WINDOWS_ME = Factory.getStrLiteral("Windows Me");
  static final PicX  STR_WINDOWS_XP = Factory.getStrLiteral("Windows XP");
  

/**
 * Registers the program name with the GUI environment and builds RETURN_CODE as an 8-byte binary
 * starting at zero, plus the 2-byte TRANSACTION_STATUS.
 */
public REG_ENUM_VALUE() {
  ScrFactory.getGUIEnviroment().setProgName("REG_ENUM_VALUE");
    RETURN_CODE_MEM = Factory.getNotOptmzdMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
  
    TRANSACTION_STATUS_MEM = Factory.getNotOptmzdMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
  
}
  /**
   * Stores the arguments here and in the shared factory data; returning null means main makes its
   * first call with no linkage arguments bound.
   */
  public Object[] _setCommandLineArgs(String[] args) {
    FactoryData data = Factory.get();
    gArgs = args;
    data.gArgs = args;
    return null;
  }

/**
 * Each loop pass pushes the current program on the active-call stack and calls it. A
 * NewRunUnitException pops it and repeats with the program and arguments it carries. Any other
 * outcome leaves the loop with an exit status.
 */
public static void main(String[] gArgs) {
  VelteraCall prog;
  int stat;
  Object[] args = gArgs;
  ScreenUtility.setGuiFactory();
  prog = new REG_ENUM_VALUE();
  Object[] callArgs = ((REG_ENUM_VALUE) prog)._setCommandLineArgs(gArgs);

  Logger logger = LoggerFactory.get(2);
  for (;;) {
    try {
      prog = Factory.activeCallsPush(prog, args);
      if (logger != null) {
        logger.info("ENTER PROGRAM 'REG_ENUM_VALUE' {");
      }
      stat = ((CobolVar) prog.call(callArgs)).toint();
    } catch (NewRunUnitException exc) {
        Factory.activeCallsPop();
        prog = exc.call;
        callArgs = args = exc.argv;
        continue;
    } catch (StopRunException thr) {
      stat = thr.getExitCode();
    } catch (Throwable thr) {
      Logger mylog = LoggerFactory.getCurrLog();
      if (mylog != null) {
          StringWriter buf = new StringWriter();
          thr.printStackTrace(new PrintWriter(buf));
          mylog.info(buf.toString());
      }
      ErrorBox.show(thr);
      stat = 255;
    } finally {
      if (logger != null) {
        logger.info("EXIT PROGRAM 'REG_ENUM_VALUE' }");
      }
    }
    break;
  }
  // The runtime finishes the run unit with the status before the JVM exits with the same value.
  Factory.stopRun(stat);
  System.exit(stat);
}

/**
 * Report 1090 and 1089; call passes this object to Version.checkVersion before doing anything
 * else.
 */
public int velteraVersion() { return 1090; }
public int velteraRequired() { return 1089; }

public void finalize() {
}

/**
 * Calls getMemory on each top-level working field, leaving out the OPERATING_SYSTEM overlay,
 * RETURN_CODE and TRANSACTION_STATUS.
 */
public void syncMemory() {
    SYSTEM_INFORMATION.getMemory();
    NUM_PARA.getMemory();
    STATUS_CODE.getMemory();
    ORI_DLL_CONV.getMemory();
    UNSET_DLL_CONV.getMemory();
    OPEN_KEY_HANDLE.getMemory();
    NDX.getMemory();
    VALUE_NAME.getMemory();
    NAME_SIZE.getMemory();
    DATA_TYPE.getMemory();
    VALUE_DATA.getMemory();
    DATA_SIZE.getMemory();
}

public Object call(Object[] _entry) {
  Version.checkVersion(this);
  // Falls through from the highest available position to zero, so N arguments bind the first N
  // linkage fields. Seven or more bind all seven through default, and extras are ignored. Null or
  // empty binds none and leaves earlier bindings as they were. For example, three arguments bind
  // only the handle, index and name.
  switch(_entry == null ? 0 : _entry.length) {
  default:
      LK_DATA_SIZE = (CobolVar)_entry[6];
  case 6:
      LK_VALUE_DATA = (CobolVar)_entry[5];
  case 5:
      LK_DATA_TYPE = (CobolVar)_entry[4];
  case 4:
      LK_NAME_SIZE = (CobolVar)_entry[3];
  case 3:
      LK_VALUE_NAME = (CobolVar)_entry[2];
  case 2:
      LK_NDX = (CobolVar)_entry[1];
  case 1:
      LK_OPEN_KEY_HANDLE = (CobolVar)_entry[0];
  case 0:

  }
  // Paragraphs 1 to 5 are requested, but MAIN never returns normally, so the later paragraphs run
  // only as calls made from within MAIN.
  int startPar = 1;
  int endPar = 5;
  try {
      perform(startPar, endPar);
  } catch (GobackException exc) {
    // A goback carrying a value returns it, which is the status code from MAIN; otherwise
    // RETURN_CODE is returned, which the early exits set to -1.
    if (exc.getReturnValue() != null) {
      return exc.getReturnValue();
    }
  } finally {
      this.finalize();
  }
  return RETURN_CODE;
}

  // Runs the paragraphs from startPar through endPar in order, falling through like COBOL
  public void perform(int startPar, int endPar) {
    // Each case runs one paragraph and falls into the next unless that paragraph's number equals
    // endPar. A GotoException restarts the switch at its paragraph number, and an
    // ExitSectionException ends the loop.
    boolean b = true;
    while (b) {
      try {
          switch(startPar) {
case 1:
  startPar = MAIN();
  if (endPar == 1) {
    b = false;
    continue;
  }
case 2:
  startPar = CONTROLLA_AMBIENTE();
  if (endPar == 2) {
    b = false;
    continue;
  }
case 3:
  startPar = CHECK_NUMPARA();
  if (endPar == 3) {
    b = false;
    continue;
  }
case 4:
  startPar = SET_DLL_CONVENTION();
  if (endPar == 4) {
    b = false;
    continue;
  }
case 5:
  startPar = BACKUP_DLL_CONVENTION();
  if (endPar == 5) {
    b = false;
    continue;
  }
  break;
default:
  break;
          }
          b = false;
      }
      catch (GotoException exc) {
        startPar = exc.parNum;
      }
      catch (ExitSectionException exc) {
        b = false;
      }
    }
  }








  // Paragraph MAIN
  private final int MAIN() throws GotoException {
    // Checks the OS and the argument count first; a failed check leaves through GobackException
    // before any linkage argument is read.
    CONTROLLA_AMBIENTE();
  
      OPEN_KEY_HANDLE.set(LK_OPEN_KEY_HANDLE.tolong());
    
      // The caller's index is one-based: 3 becomes 2 and 1 becomes 0, while 0 stays 0, so both 0
      // and 1 ask for the first value.
      NDX.set(LK_NDX.tolong());
    
    if ( NDX.tolong() != NUM_ZERO.theValue.lnUnscValue ) {
        NDX.subFromMe(1L);
      } 
  
      NAME_SIZE.set(LK_NAME_SIZE.tolong());
    
      DATA_SIZE.set(LK_DATA_SIZE.tolong());
    

    // dll_convention is 1 only around the native call; BACKUP_DLL_CONVENTION puts back the earlier
    // state afterwards.
    SET_DLL_CONVENTION();
    
    // Arguments follow RegEnumValueA's order: handle and index by value, then name buffer and size
    // by reference, null in the reserved slot, and type, data buffer and data size by reference.
    // The result moves into STATUS_CODE.
    try {
        ((CobolVar) Factory.call("RegEnumValueA", null, new Object[] { OPEN_KEY_HANDLE.byVal(), NDX.byVal(), VALUE_NAME.byRef(), NAME_SIZE.byRef(), null, DATA_TYPE.byRef(), VALUE_DATA.byRef(), DATA_SIZE.byRef() })).moveTo(STATUS_CODE);
        }
        catch (CallOverflowException exc) {
            // On a first CallOverflowException the exception is kept in EXCEPTION_OBJECT,
            // ADVAPI32.DLL is called by name, and the call is tried once more; a second overflow
            // is wrapped and thrown.
            EXCEPTION_OBJECT = exc;
            try {
                RETURN_CODE.set(Factory.call("ADVAPI32.DLL", null, null));
            }
            catch (CallOverflowException _ex) {
              throw new WrapperException(_ex);
            }
            try {
                ((CobolVar) Factory.call("RegEnumValueA", null, new Object[] { OPEN_KEY_HANDLE.byVal(), NDX.byVal(), VALUE_NAME.byRef(), NAME_SIZE.byRef(), null, DATA_TYPE.byRef(), VALUE_DATA.byRef(), DATA_SIZE.byRef() })).moveTo(STATUS_CODE);
            }
            catch (CallOverflowException _ex) {
              throw new WrapperException(_ex);
            }
        }
  
    // Results are copied back only on status zero; on any other status the linkage fields keep
    // what the caller passed, and only the status is returned.
    if ( STATUS_CODE.tolong() == NUM_ZERO.theValue.lnUnscValue ) {
        
          LK_NAME_SIZE.setValue(NAME_SIZE);
        
    // Spaces overwrite the name from position NAME_SIZE + 1 onward, so bytes past the returned
    // length become spaces; a 5-byte name is blanked from position 6.
    Factory.subMv(Factory.SPACE, VALUE_NAME, NAME_SIZE.num().add(NUM_ONE.theValue).intValue(), 0, true);
  LK_VALUE_NAME.setValue(VALUE_NAME);
        
          LK_DATA_TYPE.setValue(DATA_TYPE);
        
    // Data is blanked from position DATA_SIZE, one earlier than the name, so the last counted byte
    // also becomes a space; with DATA_SIZE 6, positions 6 onward are spaces.
    Factory.subMv(Factory.SPACE, VALUE_DATA, DATA_SIZE.num().intValue(), 0, true);
  LK_VALUE_DATA.setValue(VALUE_DATA);
        
          LK_DATA_SIZE.setValue(DATA_SIZE);
        
      } 
  
      // Restores dll_convention before handing STATUS_CODE back as the goback value.
      BACKUP_DLL_CONVENTION();
  
    throw new GobackException(STATUS_CODE);
  }
  


  // Paragraph CONTROLLA_AMBIENTE
  private final int CONTROLLA_AMBIENTE() throws GotoException {
    Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
  
    // The first 10 bytes must equal one of the listed Windows names; anything else sets
    // RETURN_CODE to -1 and goes back at once, before the argument count is checked.
    if ( OPERATING_SYSTEM .compareTo(STR_WINDOWS_NT) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_95) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_98) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_ME) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_20) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_XP) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_VISTA) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_7) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_SERVER) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_8) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_8_DOT) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_10) != 0 &&  OPERATING_SYSTEM .compareTo(STR_WINDOWS_11) != 0 ) {
        RETURN_CODE.set(NUM_MINUS_ONE);
      throw GobackException.go;
    } 
  
// procedura di verifica numero parametri
    CHECK_NUMPARA();
    return 0;
  }
  


  // Paragraph CHECK_NUMPARA
  private final int CHECK_NUMPARA() throws GotoException {
    
    // The result of C$NARG itself goes into RETURN_CODE and the count into NUM_PARA. Fewer than
    // seven arguments, such as six, sets RETURN_CODE to -1 and goes back, because MAIN reads all
    // seven linkage fields.
    try {
        RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NUM_PARA.byRef() }));
    }
    catch (CallOverflowException exc) {
        throw new WrapperException(exc);
    }
  
    if ( NUM_PARA.tolong() < NUM_SEVEN.theValue.lnUnscValue ) {
        RETURN_CODE.set(NUM_MINUS_ONE);
      throw GobackException.go;
    } 
  
    return 0;
  }
  


  // Paragraph SET_DLL_CONVENTION
  private final int SET_DLL_CONVENTION() throws GotoException {
    // An AcceptException while reading the variable is not an error; it only records in
    // UNSET_DLL_CONV that the variable had no value. The variable is then set to 1 either way.
    try {
            ORI_DLL_CONV.set(Factory.acceptFromEnv(STR_DLL_CONVENTION.toString(), true));
        }
        catch (AcceptException exc) {
            EXCEPTION_OBJECT = exc;
            UNSET_DLL_CONV.set(1L);
    }
  

    Factory.setEnv(new String[]{ STR_DLL_CONVENTION.toString() }, new String[]{ STR_ONE.toString() });
  
    return 0;
  }
  


  // Paragraph BACKUP_DLL_CONVENTION
  private final int BACKUP_DLL_CONVENTION() throws GotoException {
    // If the variable had no value before, C$UNSET removes it and its result lands in RETURN_CODE;
    // otherwise the saved digit is written back.
    if ( UNSET_DLL_CONV.tolong() == NUM_ONE.theValue.lnUnscValue ) {
        try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { STR_DLL_CONVENTION.byVal() }));
        }
        catch (CallOverflowException exc) {
            throw new WrapperException(exc);
        }
      } 
    else  {
      
    Factory.setEnv(new String[]{ STR_DLL_CONVENTION.toString() }, new String[]{ ORI_DLL_CONV.toString() });
  
    } 
  
    return 0;
  }
  
}
