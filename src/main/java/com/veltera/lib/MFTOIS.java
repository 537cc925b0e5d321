/*
 * Makes a sequential copy of a data file and a one-record .session file that describes the data
 * file, using the external rebuild command and the text report it writes. call links up to three
 * caller fields and runs MAIN. MAIN picks the path separator and option prefix for the host
 * system, uses the current directory as the output directory and splits off the base file name.
 * GET_FILE_INFO must run before FLATTEN_FILE, because the flattening command needs the maximum
 * record size parsed from the report. While the report is parsed, KEYS_DESCRIPTION is built
 * through the shared cursor NUM and the session record is written when the key list ends. MAIN
 * then calls JISAMGEN and returns the flattened name in DIR_NAME; the failure paths shown here
 * print a message, release both files and stop the run with 255.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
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

public class MFTOIS implements VelteraCall,VelteraClass{
  String[] gArgs;
  /**
   * Keeps the command-line arguments here and in the shared Factory. main passes the null this
   * returns to call, so a run started from main links no parameters.
   */
  public Object[] _setCommandLineArgs(String[] args) {
    Factory f = Factory.get();
    gArgs=args;
    f.gArgs=args;
    return null;
  }
  /**
   * Runs the program as a run unit. Each pass pushes the current program on the active-call stack
   * and calls it. A NewRunUnitException pops it and loops again with the program and arguments it
   * carries. A normal return, a STOP RUN or any other throwable ends the loop with an exit code.
   */
  public static void main(String args[]) {
    Object[] argv=args;
    int exitCode;
    ScreenUtility.setGuiFactory();
    VelteraCall pr=new MFTOIS();
    Object[] prArgs=((MFTOIS)pr)._setCommandLineArgs(args);
    Logger log=LoggerFactory.get(2);
    while(true) {
      try {
        pr=Factory.activeCallsPush(pr,argv);
        if(log!=null) log.info("ENTER PROGRAM 'MFTOIS' {");
        // The exit code is the integer value of the CobolVar that call returns: RETURN_CODE,
        // unless a GOBACK carried a value of its own.
        exitCode=((CobolVar)pr.call(prArgs)).toint();
      } catch(NewRunUnitException e) {
        Factory.activeCallsPop();
        pr=e.call;
        // The new run unit's arguments replace both argv and prArgs, so the next call links them
        // as parameters.
        prArgs=argv=e.argv;
        continue; /*loop again*/
      } catch(StopRunException e){
        exitCode=e.getExitCode();
      } catch(Throwable th) {
        Logger localLog=LoggerFactory.getCurrLog();
        if(localLog!=null) {
          StringWriter sw=new StringWriter();
          th.printStackTrace(new PrintWriter(sw));
          localLog.info(sw.toString());
        }
        ErrorBox.show(th);
        exitCode=255;
      } finally {
        if(log!=null) log.info("EXIT PROGRAM 'MFTOIS' }");
      }
      // Factory.stopRun gets whichever exit code the try block set, and the JVM then exits with
      // that same code.
      Factory.stopRun(exitCode);
      break;
    }
    System.exit(exitCode);
  }
  /**
   * RETURN_CODE is an 8-byte binary number of 18 digits that starts at ZERO. call returns it to
   * the caller. MAIN stores each Factory.call result in it and sets it back to zero just before
   * GOBACK.
   */
  private com.veltera.types.NumericVar RETURN_CODE;
  private byte[] RETURN_CODE_MEM;
  
  private com.veltera.types.PicX TRANSACTION_STATUS;
  private byte[] TRANSACTION_STATUS_MEM;
  private java.lang.Throwable EXCEPTION_OBJECT;
  /**
   * LSEQ is the 80-byte record of the report file. REC_LSEQ is built over LSEQ at offset 0 with
   * the same length, so both name the same bytes.
   */
  private com.veltera.types.PicX LSEQ;
  byte[] LSEQ_MEM=Factory.getMem(80);
  private com.veltera.types.PicX REC_LSEQ;
  
  /**
   * JISAM_SESSION is the 1024-byte record of the session file, with REC_SESSION built over it.
   * WRITE_SESSION_FILE assembles the record in REC_SESSION and writes all 1024 bytes.
   */
  private com.veltera.types.PicX JISAM_SESSION;
  byte[] JISAM_SESSION_MEM=Factory.getMem(1024);
  private com.veltera.types.PicX REC_SESSION;
  
  /**
   * LOGICAL_INFO is 26 bytes: MAX_REC_SIZE (10 digits), a comma, MIN_REC_SIZE (10 digits), a
   * comma, NUM_KEYS (3 digits), and an end byte that WRITE_SESSION_FILE turns into a comma. For
   * 80-byte records and two keys the field reads 0000000080,0000000080,002, in the record.
   */
  private com.veltera.types.PicX LOGICAL_INFO;
  private byte[] LOGICAL_INFO_MEM=Factory.getMem(26);
  private com.veltera.types.NumericVar MAX_REC_SIZE;
  
  private com.veltera.types.PicX L_COMMA_1;
  private com.veltera.types.NumericVar MIN_REC_SIZE;
  
  private com.veltera.types.PicX L_COMMA_2;
  private com.veltera.types.NumericVar NUM_KEYS;
  
  private com.veltera.types.PicX L_END;
  /**
   * PHYSICAL_INFO is 25 bytes: BLOCK_MULTIPLE (2), PRE_ALLOCATION_AMOUNT (7), EXTENSION_AMOUNT
   * (7), COMPRESSION_FACTOR (3) and ENCRYPTED_FLAG (1), split by commas, plus an end byte.
   * WRITE_SESSION_FILE zeroes every number, which gives 00,0000000,0000000,000,0, in the record.
   */
  private com.veltera.types.PicX PHYSICAL_INFO;
  private byte[] PHYSICAL_INFO_MEM=Factory.getMem(25);
  private com.veltera.types.NumericVar BLOCK_MULTIPLE;
  
  private com.veltera.types.PicX P_COMMA_1;
  private com.veltera.types.NumericVar PRE_ALLOCATION_AMOUNT;
  
  private com.veltera.types.PicX P_COMMA_2;
  private com.veltera.types.NumericVar EXTENSION_AMOUNT;
  
  private com.veltera.types.PicX P_COMMA_3;
  private com.veltera.types.NumericVar COMPRESSION_FACTOR;
  
  private com.veltera.types.PicX P_COMMA_4;
  private com.veltera.types.NumericVar ENCRYPTED_FLAG;
  
  private com.veltera.types.PicX P_END;
  /**
   * Of the 245 bytes of KEY_INFO, only the leading two-digit NUM_SEGS is used: it counts the
   * segments of the key currently being built.
   */
  private com.veltera.types.PicX KEY_INFO;
  private byte[] KEY_INFO_MEM=Factory.getMem(245);
  private com.veltera.types.NumericVar NUM_SEGS;
  
  /**
   * The runtime's system information is accepted into SYSTEM_INFORMATION. Its first 10 bytes,
   * OPERATING_SYSTEM, decide which separators MAIN uses.
   */
  private com.veltera.types.PicX SYSTEM_INFORMATION;
  private byte[] SYSTEM_INFORMATION_MEM=Factory.getMem(68);
  private com.veltera.types.PicX OPERATING_SYSTEM;
  
  /**
   * Both files share this one two-byte status. Every open, read, write and close overwrites it, so
   * a test sees only the status of the latest file operation.
   */
  private com.veltera.types.PicX SEQ_STATUS;
  private byte[] SEQ_STATUS_MEM=Factory.getMem(2);
  /**
   * C$CHDIR fills CWD by reference. MAIN copies CWD into DIR_NAME, and OPEN_SEQ_FILE builds its
   * retry name from it.
   */
  private com.veltera.types.PicX CWD;
  private byte[] CWD_MEM=Factory.getMem(256);
  private com.veltera.types.NumericVar DIRLEN;
  private byte[] DIRLEN_MEM=Factory.getMem(5);
  /**
   * IDX is the 1-based position MAIN moves backwards through FILE_NAME while it looks for the last
   * separator.
   */
  private com.veltera.types.NumericVar IDX;
  private byte[] IDX_MEM=Factory.getMem(5);
  /**
   * BASE_FILE holds the part of FILE_NAME after the last separator, or all of FILE_NAME when there
   * is no separator. BASELEN is its trimmed length.
   */
  private com.veltera.types.PicX BASE_FILE;
  private byte[] BASE_FILE_MEM=Factory.getMem(256);
  private com.veltera.types.NumericVar ERR;
  private byte[] ERR_MEM=Factory.getMem(4);
  /**
   * PATH_TYPE is the single path separator and OPTION_TYPE the single character put in front of
   * rebuild options. MAIN sets both from OPERATING_SYSTEM.
   */
  private com.veltera.types.PicX PATH_TYPE;
  private byte[] PATH_TYPE_MEM=Factory.getMem(1);
  private com.veltera.types.PicX OPTION_TYPE;
  private byte[] OPTION_TYPE_MEM=Factory.getMem(1);
  private com.veltera.types.PicX CMD;
  private byte[] CMD_MEM=Factory.getMem(1024);
  /**
   * SEQ_NAME is the report file name under which LSEQ_FILE is opened.
   */
  private com.veltera.types.PicX SEQ_NAME;
  private byte[] SEQ_NAME_MEM=Factory.getMem(256);
  /**
   * GEN_NAME and GEN_DIR are the two arguments MAIN passes by reference to JISAMGEN.
   */
  private com.veltera.types.PicX GEN_NAME;
  private byte[] GEN_NAME_MEM=Factory.getMem(256);
  private com.veltera.types.PicX GEN_DIR;
  private byte[] GEN_DIR_MEM=Factory.getMem(256);
  /**
   * SESSION_NAME is built as directory, separator, base name and .session; JISAM_SESSION_FILE is
   * opened under it.
   */
  private com.veltera.types.PicX SESSION_NAME;
  private byte[] SESSION_NAME_MEM=Factory.getMem(256);
  /**
   * FLAT_NAME and TEMP_NAME are both built as directory, separator and base name. rebuild writes
   * the .seq copy under FLAT_NAME and the .tmp report under TEMP_NAME.
   */
  private com.veltera.types.PicX FLAT_NAME;
  private byte[] FLAT_NAME_MEM=Factory.getMem(256);
  private com.veltera.types.PicX TEMP_NAME;
  private byte[] TEMP_NAME_MEM=Factory.getMem(256);
  /**
   * REC_AREA receives each report line. The parsing paragraphs read fixed 1-based columns from it:
   * 2, 11–13, 16–25, 34–36 and 45.
   */
  private com.veltera.types.PicX REC_AREA;
  private byte[] REC_AREA_MEM=Factory.getMem(80);
  private com.veltera.types.PicX WK_AREA;
  private byte[] WK_AREA_MEM=Factory.getMem(80);
  /**
   * CMD_RTN keeps the exit value of the latest rebuild run. Any nonzero value counts as a failure,
   * including the -1 REBUILD returns when the process cannot start.
   */
  private com.veltera.types.NumericVar CMD_RTN;
  private byte[] CMD_RTN_MEM=Factory.getMem(3);
  /**
   * NAMELEN, FLATLEN, TEMPLEN, BASELEN, SESSIONLEN, RECLEN and CWDLEN are trimmed lengths. Each is
   * tallied after the trailing spaces of its field have been turned into NULs.
   */
  private com.veltera.types.NumericVar NAMELEN;
  private byte[] NAMELEN_MEM=Factory.getMem(5);
  private com.veltera.types.NumericVar FLATLEN;
  private byte[] FLATLEN_MEM=Factory.getMem(5);
  private com.veltera.types.NumericVar TEMPLEN;
  private byte[] TEMPLEN_MEM=Factory.getMem(5);
  private com.veltera.types.NumericVar BASELEN;
  private byte[] BASELEN_MEM=Factory.getMem(5);
  private com.veltera.types.NumericVar SESSIONLEN;
  private byte[] SESSIONLEN_MEM=Factory.getMem(5);
  /**
   * END_POS is the length of the base name: NAMELEN minus the position of the last separator.
   */
  private com.veltera.types.NumericVar END_POS;
  private byte[] END_POS_MEM=Factory.getMem(5);
  private com.veltera.types.NumericVar RECLEN;
  private byte[] RECLEN_MEM=Factory.getMem(5);
  private com.veltera.types.NumericVar CWDLEN;
  private byte[] CWDLEN_MEM=Factory.getMem(5);
  private com.veltera.types.NumericVar CMDLEN;
  private byte[] CMDLEN_MEM=Factory.getMem(5);
  /**
   * STR_POINTER and STRLEN mark the value after the colon in a report line. CHECK_RECORD also
   * reuses STR_POINTER as a tally of tag matches. Both fit an 80-byte line: STR_POINTER has 2
   * digits and STRLEN 5.
   */
  private com.veltera.types.NumericVar STRLEN;
  private byte[] STRLEN_MEM=Factory.getMem(5);
  private com.veltera.types.NumericVar STR_POINTER;
  private byte[] STR_POINTER_MEM=Factory.getMem(2);
  /**
   * KEYS_DESCRIPTION is filled one field at a time at the 1-based cursor NUM. Each key gets its
   * segment count, an optional duplicates flag, then a size and an offset for every segment, each
   * field followed by a comma.
   */
  private com.veltera.types.PicX KEYS_DESCRIPTION;
  private byte[] KEYS_DESCRIPTION_MEM=Factory.getMem(1024);
  private com.veltera.types.NumericVar WK_KEY_OFFSET;
  private byte[] WK_KEY_OFFSET_MEM=Factory.getMem(10);
  private com.veltera.types.NumericVar WK_KEY_SIZE;
  private byte[] WK_KEY_SIZE_MEM=Factory.getMem(3);
  /**
   * NUM is that write cursor. SEGNUM_POINTER keeps the position of the current key's two-digit
   * segment count, so that later segments can overwrite it.
   */
  private com.veltera.types.NumericVar NUM;
  private byte[] NUM_MEM=Factory.getMem(5);
  private com.veltera.types.NumericVar SEGNUM_POINTER;
  private byte[] SEGNUM_POINTER_MEM=Factory.getMem(5);
  /**
   * KEY_TYPE is R for a report line that starts a new key and S for a line that adds a segment to
   * the current key.
   */
  private com.veltera.types.PicX KEY_TYPE;
  private byte[] KEY_TYPE_MEM=Factory.getMem(1);
  /**
   * call links FILE_NAME, DIR_NAME and PGM_RTN to the caller's arguments. DIR_NAME is overwritten
   * with the current directory on entry and with the flattened file name before GOBACK. PGM_RTN
   * becomes -1 when flattening fails.
   */
  public com.veltera.types.PicX FILE_NAME;
  public byte[] FILE_NAME_MEM;
  public com.veltera.types.PicX DIR_NAME;
  public byte[] DIR_NAME_MEM;
  public com.veltera.types.NumericVar PGM_RTN;
  public byte[] PGM_RTN_MEM;
  /**
   * Each field is built either over its own byte buffer or over a parent field at an offset. The
   * two files are created last because their record areas, REC_LSEQ and REC_SESSION, must already
   * exist.
   */
  public MFTOIS() {
  TRANSACTION_STATUS_MEM=Factory.getMem(2);
  TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2, false,null,null,null,"TRANSACTION-STATUS", false, false);
  RETURN_CODE_MEM=Factory.getMem(8);
  RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
  LSEQ=Factory.getVarAlphanum(LSEQ_MEM,0,80, false,null,null,null,"LSEQ", false, false);
  REC_LSEQ=Factory.getVarAlphanum(LSEQ,0,80, false,null,null,null,"REC-LSEQ", false, false);
  JISAM_SESSION=Factory.getVarAlphanum(JISAM_SESSION_MEM,0,1024, false,null,null,null,"JISAM-SESSION", false, false);
  REC_SESSION=Factory.getVarAlphanum(JISAM_SESSION,0,1024, false,null,null,null,"REC-SESSION", false, false);
  LOGICAL_INFO=Factory.getVarAlphanum(LOGICAL_INFO_MEM,0,26, false,null,null,null,"LOGICAL-INFO", false, false);
  MAX_REC_SIZE=Factory.getVarDisplayAcu(LOGICAL_INFO,0,10, false,null,null,null,"MAX-REC-SIZE", false, 10, 0,false,false,false);
  L_COMMA_1=Factory.getVarAlphanum(LOGICAL_INFO,10,1, false,COMMA,null,null,"L-COMMA-1", false, false);
  MIN_REC_SIZE=Factory.getVarDisplayAcu(LOGICAL_INFO,11,10, false,null,null,null,"MIN-REC-SIZE", false, 10, 0,false,false,false);
  L_COMMA_2=Factory.getVarAlphanum(LOGICAL_INFO,21,1, false,COMMA,null,null,"L-COMMA-2", false, false);
  NUM_KEYS=Factory.getVarDisplayAcu(LOGICAL_INFO,22,3, false,null,null,null,"NUM-KEYS", false, 3, 0,false,false,false);
  L_END=Factory.getVarAlphanum(LOGICAL_INFO,25,1, false,LOW_VALUES_ALL,null,null,"L-END", false, false);
  PHYSICAL_INFO=Factory.getVarAlphanum(PHYSICAL_INFO_MEM,0,25, false,null,null,null,"PHYSICAL-INFO", false, false);
  BLOCK_MULTIPLE=Factory.getVarDisplayAcu(PHYSICAL_INFO,0,2, false,null,null,null,"BLOCK-MULTIPLE", false, 2, 0,false,false,false);
  P_COMMA_1=Factory.getVarAlphanum(PHYSICAL_INFO,2,1, false,COMMA,null,null,"P-COMMA-1", false, false);
  PRE_ALLOCATION_AMOUNT=Factory.getVarDisplayAcu(PHYSICAL_INFO,3,7, false,null,null,null,"PRE-ALLOCATION-AMOUNT", false, 7, 0,false,false,false);
  P_COMMA_2=Factory.getVarAlphanum(PHYSICAL_INFO,10,1, false,COMMA,null,null,"P-COMMA-2", false, false);
  EXTENSION_AMOUNT=Factory.getVarDisplayAcu(PHYSICAL_INFO,11,7, false,null,null,null,"EXTENSION-AMOUNT", false, 7, 0,false,false,false);
  P_COMMA_3=Factory.getVarAlphanum(PHYSICAL_INFO,18,1, false,COMMA,null,null,"P-COMMA-3", false, false);
  COMPRESSION_FACTOR=Factory.getVarDisplayAcu(PHYSICAL_INFO,19,3, false,null,null,null,"COMPRESSION-FACTOR", false, 3, 0,false,false,false);
  P_COMMA_4=Factory.getVarAlphanum(PHYSICAL_INFO,22,1, false,COMMA,null,null,"P-COMMA-4", false, false);
  ENCRYPTED_FLAG=Factory.getVarDisplayAcu(PHYSICAL_INFO,23,1, false,null,null,null,"ENCRYPTED-FLAG", false, 1, 0,false,false,false);
  P_END=Factory.getVarAlphanum(PHYSICAL_INFO,24,1, false,LOW_VALUES_ALL,null,null,"P-END", false, false);
  KEY_INFO=Factory.getVarAlphanum(KEY_INFO_MEM,0,245, false,null,null,null,"KEY-INFO", false, false);
  NUM_SEGS=Factory.getVarDisplayAcu(KEY_INFO,0,2, false,null,null,null,"NUM-SEGS", false, 2, 0,false,false,false);
  SYSTEM_INFORMATION=Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM,0,68, false,null,null,null,"SYSTEM-INFORMATION", false, false);
  OPERATING_SYSTEM=Factory.getVarAlphanum(SYSTEM_INFORMATION,0,10, false,null,null,null,"OPERATING-SYSTEM", false, false);
  SEQ_STATUS=Factory.getVarAlphanumPrv(SEQ_STATUS_MEM,0,2, false,null,null,null,"SEQ-STATUS", false, false);
  CWD=Factory.getVarAlphanum(CWD_MEM,0,256, false,null,null,null,"CWD", false, false);
  DIRLEN=Factory.getVarDisplayAcu(DIRLEN_MEM,0,5, false,null,null,null,"DIRLEN", false, 5, 0,false,false,false);
  IDX=Factory.getVarDisplayAcu(IDX_MEM,0,5, false,null,null,null,"IDX", false, 5, 0,false,false,false);
  BASE_FILE=Factory.getVarAlphanum(BASE_FILE_MEM,0,256, false,null,null,null,"BASE-FILE", false, false);
  ERR=Factory.getVarBinary(ERR_MEM,0,4,false,null,null,null,"ERR",false,9,0,false,false,false,false);
  PATH_TYPE=Factory.getVarAlphanumPrv(PATH_TYPE_MEM,0,1, false,SPACES,null,null,"PATH-TYPE", false, false);
  OPTION_TYPE=Factory.getVarAlphanumPrv(OPTION_TYPE_MEM,0,1, false,SPACES,null,null,"OPTION-TYPE", false, false);
  CMD=Factory.getVarAlphanum(CMD_MEM,0,1024, false,null,null,null,"CMD", false, false);
  SEQ_NAME=Factory.getVarAlphanumPrv(SEQ_NAME_MEM,0,256, false,null,null,null,"SEQ-NAME", false, false);
  GEN_NAME=Factory.getVarAlphanum(GEN_NAME_MEM,0,256, false,null,null,null,"GEN-NAME", false, false);
  GEN_DIR=Factory.getVarAlphanum(GEN_DIR_MEM,0,256, false,null,null,null,"GEN-DIR", false, false);
  SESSION_NAME=Factory.getVarAlphanum(SESSION_NAME_MEM,0,256, false,null,null,null,"SESSION-NAME", false, false);
  FLAT_NAME=Factory.getVarAlphanum(FLAT_NAME_MEM,0,256, false,null,null,null,"FLAT-NAME", false, false);
  TEMP_NAME=Factory.getVarAlphanum(TEMP_NAME_MEM,0,256, false,null,null,null,"TEMP-NAME", false, false);
  REC_AREA=Factory.getVarAlphanum(REC_AREA_MEM,0,80, false,null,null,null,"REC-AREA", false, false);
  WK_AREA=Factory.getVarAlphanumPrv(WK_AREA_MEM,0,80, false,null,null,null,"WK-AREA", false, false);
  CMD_RTN=Factory.getVarDisplayAcu(CMD_RTN_MEM,0,3, false,null,null,null,"CMD-RTN", false, 3, 0,true,false,false);
  NAMELEN=Factory.getVarDisplayAcu(NAMELEN_MEM,0,5, false,null,null,null,"NAMELEN", false, 5, 0,false,false,false);
  FLATLEN=Factory.getVarDisplayAcu(FLATLEN_MEM,0,5, false,null,null,null,"FLATLEN", false, 5, 0,false,false,false);
  TEMPLEN=Factory.getVarDisplayAcu(TEMPLEN_MEM,0,5, false,null,null,null,"TEMPLEN", false, 5, 0,false,false,false);
  BASELEN=Factory.getVarDisplayAcu(BASELEN_MEM,0,5, false,null,null,null,"BASELEN", false, 5, 0,false,false,false);
  SESSIONLEN=Factory.getVarDisplayAcu(SESSIONLEN_MEM,0,5, false,null,null,null,"SESSIONLEN", false, 5, 0,false,false,false);
  END_POS=Factory.getVarDisplayAcu(END_POS_MEM,0,5, false,null,null,null,"END-POS", false, 5, 0,false,false,false);
  RECLEN=Factory.getVarDisplayAcu(RECLEN_MEM,0,5, false,null,null,null,"RECLEN", false, 5, 0,false,false,false);
  CWDLEN=Factory.getVarDisplayAcu(CWDLEN_MEM,0,5, false,null,null,null,"CWDLEN", false, 5, 0,false,false,false);
  CMDLEN=Factory.getVarDisplayAcu(CMDLEN_MEM,0,5, false,null,null,null,"CMDLEN", false, 5, 0,false,false,false);
  STRLEN=Factory.getVarDisplayAcu(STRLEN_MEM,0,5, false,null,null,null,"STRLEN", false, 5, 0,false,false,false);
  STR_POINTER=Factory.getVarDisplayAcu(STR_POINTER_MEM,0,2, false,null,null,null,"STR-POINTER", false, 2, 0,false,false,false);
  KEYS_DESCRIPTION=Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM,0,1024, false,null,null,null,"KEYS-DESCRIPTION", false, false);
  WK_KEY_OFFSET=Factory.getVarDisplayAcu(WK_KEY_OFFSET_MEM,0,10, false,null,null,null,"WK-KEY-OFFSET", false, 10, 0,false,false,false);
  WK_KEY_SIZE=Factory.getVarDisplayAcu(WK_KEY_SIZE_MEM,0,3, false,null,null,null,"WK-KEY-SIZE", false, 3, 0,false,false,false);
  NUM=Factory.getVarDisplayAcu(NUM_MEM,0,5, false,null,null,null,"NUM", false, 5, 0,false,false,false);
  SEGNUM_POINTER=Factory.getVarDisplayAcu(SEGNUM_POINTER_MEM,0,5, false,null,null,null,"SEGNUM-POINTER", false, 5, 0,false,false,false);
  KEY_TYPE=Factory.getVarAlphanum(KEY_TYPE_MEM,0,1, false,null,null,null,"KEY-TYPE", false, false);
  FILE_NAME=Factory.getVarAlphanum(FILE_NAME_MEM,0,256, false,null,null,null,"FILE-NAME", false, false);
  DIR_NAME=Factory.getVarAlphanum(DIR_NAME_MEM,0,256, false,null,null,null,"DIR-NAME", false, false);
  PGM_RTN=Factory.getVarDisplayAcu(PGM_RTN_MEM,0,3, false,null,null,null,"PGM-RTN", false, 3, 0,true,false,false);
  // LSEQ_FILE reads report lines into REC_LSEQ, 80 bytes each. JISAM_SESSION_FILE writes
  // REC_SESSION, 1024 bytes. The real file names are given later, when each file is opened.
  LSEQ_FILE=Factory.getFileLineSeq8bit("LSEQ",80,REC_LSEQ,0,false);
  JISAM_SESSION_FILE=Factory.getFileLineSeq8bit("JISAM-SESSION",1024,REC_SESSION,0,false);
  }
  /**
   * LOW_VALUES_ALL is the value given to L_END and P_END. It is declared after the constructor,
   * but as an instance field initializer it is set before the constructor body runs.
   */
  final LiteralAll LOW_VALUES_ALL=Factory.getAllLiteral(new byte[] { 0x00        });
  final NumericLiteralAll ZERO_FIGURATIVE=Factory.getFigurativeZero(false);
  CobolFile LSEQ_FILE;
  CobolFile JISAM_SESSION_FILE;
  public int velteraVersion() {return 1060;}
  public int velteraRequired() {return 1057;}
  /**
   * Releases both files. Each failure path calls this directly before throwing StopRunException.
   * Any throwable from either file is passed on unchecked through rethrow.
   */
  public void finalize() {
  try {
  LSEQ_FILE.finalize();
  JISAM_SESSION_FILE.finalize();
  } catch(Throwable t) {
    throw rethrow(t);
  }
  }
  // rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  /**
   * The argument count selects the links, falling through the cases: three or more arguments link
   * PGM_RTN, DIR_NAME and FILE_NAME; two link DIR_NAME and FILE_NAME; one links FILE_NAME only.
   * perform(1,33) then starts at MAIN, whose GOBACK comes back here as a GobackException. A return
   * value carried by that exception replaces RETURN_CODE.
   */
  public java.lang.Object call(java.lang.Object args[]) {
    Version.checkVersion(this);
    switch(args==null?0:args.length) {
    default:
    PGM_RTN.link((com.veltera.types.CobolVar)args[2]);
    case 2:
    DIR_NAME.link((com.veltera.types.CobolVar)args[1]);
    case 1:
    FILE_NAME.link((com.veltera.types.CobolVar)args[0]);
    case 0:
    }
    try {
      perform(1,33);
    }catch(GobackException e) {
      if(e.getReturnValue()!=null)
      return e.getReturnValue();
    }
    return RETURN_CODE;
  }
  public static final String[] $comp_flags$= {"MFTOIS","-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../example-samples/src/cobol/copy","-jc","-g","-jj","-st", };
  private static byte[] $classUID$=new byte[]{115, 120, 115, 119, 115, 118, 115, 118, 118, 118, 115, 117, 118, 118, 118, 117, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113 };
    /**
     * Runs paragraphs from number st onward, falling through the cases until paragraph number end
     * has run. A GotoException restarts the dispatch at its paragraph number, and an
     * ExitSectionException ends it. The number a paragraph returns is stored in st but does not
     * change the flow, because the loop stops once the switch finishes. MAIN never returns
     * normally, so perform(1,33) goes no further than MAIN.
     */
    public void perform(int st,int end) {
      boolean more=true;
      while(more) try {
        switch(st) {
          case 1: st=MAIN();
          if (end==1) break;
          case 2: st=PROCESS_INPUT_FILE();
          if (end==2) break;
          case 3: st=PROCESS_INPUT_FILE_EXIT();
          if (end==3) break;
          case 4: st=FLATTEN_FILE();
          if (end==4) break;
          case 5: st=FLATTEN_FILE_EXIT();
          if (end==5) break;
          case 6: st=GET_FILE_INFO();
          if (end==6) break;
          case 7: st=GET_FILE_INFO_EXIT();
          if (end==7) break;
          case 8: st=PARSE_FILE_INFO();
          if (end==8) break;
          case 9: st=PARSE_FILE_INFO_EXIT();
          if (end==9) break;
          case 10: st=OPEN_SESSION_FILE();
          if (end==10) break;
          case 11: st=OPEN_SESSION_FILE_EXIT();
          if (end==11) break;
          case 12: st=WRITE_SESSION_FILE();
          if (end==12) break;
          case 13: st=WRITE_SESSION_FILE_EXIT();
          if (end==13) break;
          case 14: st=OPEN_SEQ_FILE();
          if (end==14) break;
          case 15: st=OPEN_SEQ_FILE_EXIT();
          if (end==15) break;
          case 16: st=READ_SEQ_FILE();
          if (end==16) break;
          case 17: st=READ_SEQ_FILE_EXIT();
          if (end==17) break;
          case 18: st=CHECK_RECORD();
          if (end==18) break;
          case 19: st=CHECK_RECORD_EXIT();
          if (end==19) break;
          case 20: st=GET_RECORD_LEN();
          if (end==20) break;
          case 21: st=GET_RECORD_LEN_EXIT();
          if (end==21) break;
          case 22: st=GET_RECORD_KEY();
          if (end==22) break;
          case 23: st=GET_RECORD_KEY_EXIT();
          if (end==23) break;
          case 24: st=CHECK_SPLIT_KEY();
          if (end==24) break;
          case 25: st=CHECK_SPLIT_KEY_EXIT();
          if (end==25) break;
          case 26: st=SET_KEY_SIZE();
          if (end==26) break;
          case 27: st=SET_KEY_SIZE_EXIT();
          if (end==27) break;
          case 28: st=SET_KEY_OFFSET();
          if (end==28) break;
          case 29: st=SET_KEY_OFFSET_EXIT();
          if (end==29) break;
          case 30: st=CLOSE_SEQ_FILE();
          if (end==30) break;
          case 31: st=CLOSE_SEQ_FILE_EXIT();
          if (end==31) break;
          case 32: st=CLOSE_SESSION_FILE();
          if (end==32) break;
          case 33: st=CLOSE_SESSION_FILE_EXIT();
        }
        more=false;
      } catch(GotoException e) {
        st=e.parNum;
      } catch(ExitSectionException e) {
        more=false;
      }
    }
    private final int  MAIN() throws GotoException {
      // PGM_RTN and SEGNUM_POINTER are returned to their default values on every call.
      PGM_RTN.defaultInitialize();
      SEGNUM_POINTER.defaultInitialize();
      Factory.setEnv(new String[] {ENV_STRIP_TRAILING.toString()},
      new String[] {ONE_STR.toString()});
      // The first 10 bytes of this system information land in OPERATING_SYSTEM, which the test
      // below compares with the OS_WINDOWS literals.
      Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
      // Windows uses backslash paths and slash-prefixed options
      if ((OPERATING_SYSTEM.compareTo(OS_WINDOWS_NT)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_95)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_98)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_ME)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_20)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_XP)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_VISTA)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_7)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_SERVER)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_8)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_8_1)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_10)==0)||(OPERATING_SYSTEM.compareTo(OS_WINDOWS_11)==0)) {
        // Windows branch: backslash as path separator and slash as option prefix, so an option is
        // written as /o:ind,seq.
        Factory.cp(BACKSLASH.getMemory(), PATH_TYPE.getMemory(), 0);
        Factory.cp(SLASH.getMemory(), OPTION_TYPE.getMemory(), 0);
      try {
        // Only this branch calls msvcrt.dll. RETURN_CODE takes its result, and MAIN sets
        // RETURN_CODE back to zero before GOBACK.
        RETURN_CODE.set(Factory.call("msvcrt.dll",null,null));
      }catch(CallOverflowException e) {throw new WrapperException((Exception)e);}
      } else {
        // Any other system uses a slash as path separator and a dash as option prefix, so an
        // option is written as -o:ind,seq.
        Factory.cp(SLASH.getMemory(), PATH_TYPE.getMemory(), 0);
        Factory.cp(DASH.getMemory(), OPTION_TYPE.getMemory(), 0);
      }
      Factory.setEnv(new String[] {SYSTEM_EXEC_KEY.toString()},
      new String[] {CHAR_C.toString()});
      // Trailing spaces in FILE_NAME become NULs, and the tally counts the characters in front of
      // the first NUL. For /data/cust.dat padded to 256 bytes this gives NAMELEN 14. The same
      // idiom gives each of the other lengths.
      FILE_NAME.inspectTrailing(SPACES,NUL_STR,null,null,false);
      FILE_NAME.inspect(new NumericVar [] {NAMELEN},
         new int [] {4},
         new CobolVar [] {null},
         new CobolVar [] {NUL_STR},
         new CobolVar [] {null},
         new boolean [] {false});
      try {
        // CWD is passed by reference, and whatever C$CHDIR leaves in it becomes the directory for
        // every output file.
        RETURN_CODE.set(Factory.call("C$CHDIR",null,new CobolVar[]{
            CWD.byRef(),
            ERR.byRef()}));
      }catch(CallOverflowException e) {throw new WrapperException((Exception)e);}
      // All 256 bytes of CWD replace the caller's DIR_NAME. The .tmp, .seq and .session files
      // therefore land in that directory, whatever directory was passed in.
      System.arraycopy(CWD.getMemory(), 0, DIR_NAME.getMemory(), DIR_NAME.getOffset(), 256);
      DIR_NAME.inspectTrailing(SPACES,NUL_STR,null,null,false);
      DIR_NAME.inspect(new NumericVar [] {DIRLEN},
         new int [] {4},
         new CobolVar [] {null},
         new CobolVar [] {NUL_STR},
         new CobolVar [] {null},
         new boolean [] {false});
      // Worked example: /data/cust.dat has NAMELEN 14. The scan stops at IDX 6, where the slash
      // is; END_POS becomes 14 − 6 = 8, IDX becomes 7, and FILE_NAME(7:8), which is cust.dat, goes
      // into BASE_FILE.
      NAMELEN.moveTo(IDX);
      // scan backwards for the last path separator to isolate the base file name
      while(IDX.theValue.lnUnscValue!=ZERO.theValue.lnUnscValue) {
        // Adding FILE_NAME.getOffset() and IDX − 1 turns the 1-based position into an index in the
        // caller's buffer.
        if(  (Factory.cmp(FILE_NAME.getMemory(), FILE_NAME.getOffset()+(IDX.theValue.intValue())-1, 1, PATH_TYPE.getMemory(), 0, 1)==0)) {
          END_POS.set(NAMELEN.num().subtract(IDX.num()),false, false);
          IDX.addToMe(1L);
          Factory.subMv(FILE_NAME,IDX.theValue.intValue(),END_POS.theValue.intValue(), false,BASE_FILE,1,0,true);
          // Setting IDX to zero and breaking both end the scan. A name with no separator runs IDX
          // down to 0 and leaves BASE_FILE as it was.
          IDX.setZero();
          break;
        }
        IDX.addToMe(-1L);
      }
      // If BASE_FILE still compares equal to spaces, no separator was found, so the whole
      // FILE_NAME is used as the base name.
      if(  (Factory.cmp(BASE_FILE.getMemory(), 0, 256, SPACES.getMemory(), 0, SPACES.length())==0)) {
        System.arraycopy(FILE_NAME.getMemory(), FILE_NAME.getOffset(), BASE_FILE.getMemory(), 0, 256);
      }
      BASE_FILE.inspectTrailing(SPACES,NUL_STR,null,null,false);
      BASE_FILE.inspect(new NumericVar [] {BASELEN},
         new int [] {4},
         new CobolVar [] {null},
         new CobolVar [] {NUL_STR},
         new CobolVar [] {null},
         new boolean [] {false});
      // GET_FILE_INFO and FLATTEN_FILE both stop the run on failure, so reaching the next line
      // means both rebuild runs exited with 0.
      PROCESS_INPUT_FILE();
      PROCESS_INPUT_FILE_EXIT();
      GEN_NAME.defaultInitialize();
      GEN_DIR.defaultInitialize();
      // GEN_NAME becomes the base name plus .session, e.g. cust.dat.session. GEN_DIR becomes the
      // first DIRLEN bytes of DIR_NAME, e.g. /work.
      GEN_NAME.string(new CobolVar[]{
              BASE_FILE.sub(1,BASELEN.theValue.intValue()),
              SESSION_EXT},
              new CobolVar[]{
              null,
              null},
              new boolean[]{false,false},null,false); 
      Factory.subMv(DIR_NAME,1,DIRLEN.theValue.intValue(), false,GEN_DIR,1,0,true);
      try {
        RETURN_CODE.set(Factory.call("JISAMGEN",null,new CobolVar[]{
            GEN_NAME.byRef(),
            GEN_DIR.byRef()}));
      }catch(CallOverflowException e) {throw new WrapperException((Exception)e);}
      // the flattened sequential file name is returned to the caller
      DIR_NAME.defaultInitialize();
      // The caller gets back the flattened name plus .seq, e.g. /work/cust.dat.seq. This is the
      // same output name FLATTEN_FILE gave to rebuild.
      DIR_NAME.string(new CobolVar[]{
              FLAT_NAME.sub(1,FLATLEN.theValue.intValue()),
              SEQ_EXT},
              new CobolVar[]{
              null,
              null},
              new boolean[]{false,false},null,false); 
      // RETURN_CODE goes back to zero so that call returns 0 after the GOBACK.
      RETURN_CODE.set(ZERO);
      // GOBACK
      throw GobackException.go;
    }
    /**
     * GET_FILE_INFO must come first. It parses MAX_REC_SIZE out of the report, and FLATTEN_FILE
     * puts that value into rebuild's r:f option.
     */
    private final int  PROCESS_INPUT_FILE() throws GotoException {
      GET_FILE_INFO();
      GET_FILE_INFO_EXIT();
      FLATTEN_FILE();
      FLATTEN_FILE_EXIT();
      return 0;
    }
    /**
     * Exit paragraphs such as this one are dispatch targets for perform and only return 0.
     */
    private final int  PROCESS_INPUT_FILE_EXIT() throws GotoException {
      return 0;
    }
    private final int  FLATTEN_FILE() throws GotoException {
      CMD.defaultInitialize();
      CMDLEN.defaultInitialize();
      FLAT_NAME.defaultInitialize();
      // FLAT_NAME is built from directory, separator and base name, e.g. /work + / + cust.dat =
      // /work/cust.dat. FLATLEN is then tallied from it.
      FLAT_NAME.string(new CobolVar[]{
              DIR_NAME.sub(1,DIRLEN.theValue.intValue()),
              PATH_TYPE,
              BASE_FILE.sub(1,BASELEN.theValue.intValue())},
              new CobolVar[]{
              null,
              null,
              null},
              new boolean[]{false,false,false},null,false); 
      FLAT_NAME.inspectTrailing(SPACES,NUL_STR,null,null,false);
      FLAT_NAME.inspect(new NumericVar [] {FLATLEN},
         new int [] {4},
         new CobolVar [] {null},
         new CobolVar [] {NUL_STR},
         new CobolVar [] {null},
         new boolean [] {false});
      // rebuild <input>, <flat>.seq <opt>o:ind,seq <opt>r:f<max record size>, each an argument of its own
      ScrFactory.getGUIEnviroment().display(null,0,true,FLATTENING_MSG+"");
      // Worked example on a non-Windows system, with FILE_NAME /data/cust.dat and output directory
      // /work: the arguments are "rebuild", "/data/cust.dat,", "/work/cust.dat.seq", "-o:ind,seq"
      // and "-r:f" followed by the text of MAX_REC_SIZE. REBUILD_CMD and OPTIONS_IND_SEQ lose
      // their trailing space through trim. No report name is given, so rebuild's output goes to
      // the inherited streams.
      CMD_RTN.set(REBUILD(new String[]{REBUILD_CMD.toString().trim(),
              ""+FILE_NAME.sub(1,NAMELEN.theValue.intValue())+COMMA,
              ""+FLAT_NAME.sub(1,FLATLEN.theValue.intValue())+SEQ_EXT,
              ""+OPTION_TYPE+OPTIONS_IND_SEQ.toString().trim(),
              ""+OPTION_TYPE+RECORD_FORMAT_OPT+MAX_REC_SIZE},null));
      // Any nonzero exit sets PGM_RTN to -1, releases both files and stops with 255. This includes
      // the -1 returned when the process could not start.
      if(  CMD_RTN.theValue.lnUnscValue!=ZERO.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().display(null,0,true,OPERATION_FAILED_MSG+"");
        PGM_RTN.set(-1L);
        finalize();
        // STOP RUN
        throw new StopRunException(255);
      }
      return 0;
    }
    private final int  FLATTEN_FILE_EXIT() throws GotoException {
      return 0;
    }
    private final int  GET_FILE_INFO() throws GotoException {
      CMD.defaultInitialize();
      CMDLEN.defaultInitialize();
      TEMP_NAME.defaultInitialize();
      // TEMP_NAME is built like FLAT_NAME, e.g. /work/cust.dat. rebuild's report is written to it
      // with .tmp appended.
      TEMP_NAME.string(new CobolVar[]{
              DIR_NAME.sub(1,DIRLEN.theValue.intValue()),
              PATH_TYPE,
              BASE_FILE.sub(1,BASELEN.theValue.intValue())},
              new CobolVar[]{
              null,
              null,
              null},
              new boolean[]{false,false,false},null,false); 
      TEMP_NAME.inspectTrailing(SPACES,NUL_STR,null,null,false);
      TEMP_NAME.inspect(new NumericVar [] {TEMPLEN},
         new int [] {4},
         new CobolVar [] {null},
         new CobolVar [] {NUL_STR},
         new CobolVar [] {null},
         new boolean [] {false});
      // rebuild's file information report (its errors with it) goes into <temp>.tmp
      CMD_RTN.set(REBUILD(new String[]{REBUILD_CMD.toString().trim(),
              ""+OPTION_TYPE+LOWER_N+FILE_NAME.sub(1,NAMELEN.theValue.intValue())},
              ""+TEMP_NAME.sub(1,TEMPLEN.theValue.intValue())+TMP_EXT));
      // This message appears only after rebuild has finished. In the example, the command was
      // rebuild -n/data/cust.dat, and its report and errors went to /work/cust.dat.tmp.
      ScrFactory.getGUIEnviroment().display(null,0,true,GETTING_INFO_MSG+"");
      // Only an exit value of 0 goes on to parse the report. Otherwise three messages point the
      // user at the .tmp file, both files are released and the run stops with 255.
      if(  CMD_RTN.theValue.lnUnscValue==ZERO.theValue.lnUnscValue) {
        PARSE_FILE_INFO();
        PARSE_FILE_INFO_EXIT();
      } else {
        ScrFactory.getGUIEnviroment().display(null,0,true,OPERATION_FAILED_MSG+"");
        ScrFactory.getGUIEnviroment().display(null,0,true,MAKE_SURE_MSG+"");
        ScrFactory.getGUIEnviroment().display(null,0,true,""+CHECK_PREFIX+TEMP_NAME.sub(1,TEMPLEN.theValue.intValue())+TMP_DETAILS_MSG);
        finalize();
        // STOP RUN
        throw new StopRunException(255);
      }
      return 0;
    }
    // runs rebuild with its arguments as they are, no shell between them (a file name may hold
    // any character), in the run unit's directory; with a report file its output and errors go
    // there; -1 when it cannot be started
    private final int  REBUILD(String[] args, String report) {
      // The child process starts in the runtime's current directory, so relative names in args are
      // resolved there, and inheritIO makes it share the JVM's standard streams.
      ProcessBuilder pb=new ProcessBuilder(args).directory(new java.io.File(com.veltera.rts.File.getcwd())).inheritIO();
      // With a report name, the child's error stream is merged into its output, and the output is
      // written to the report file, replacing any earlier contents. Input stays inherited.
      if(report!=null) pb.redirectErrorStream(true).redirectOutput(new java.io.File(report));
      try {
        // waitFor blocks until the process ends and gives back its exit value, which the caller
        // stores in CMD_RTN.
        return pb.start().waitFor();
      }catch(java.io.IOException e) {
        // start throws IOException when the process cannot be launched, for example when the
        // command is not found. The -1 returned then is handled like a failed run.
        return -1;
      }catch(InterruptedException e) {
        // Sets the interrupt flag again, because catching InterruptedException clears it. Code
        // further up can then still see the interrupt.
        Thread.currentThread().interrupt();
        return -1;
      }
    }
    private final int  GET_FILE_INFO_EXIT() throws GotoException {
      return 0;
    }
    /**
     * The session file is opened before the report, so SEQ_STATUS ends up holding the report's
     * open status, and only that status decides whether reading starts. The session record is
     * written only from GET_RECORD_KEY, when it reaches a line whose second character is n. A
     * report without such a line leaves the session file with no record.
     */
    private final int  PARSE_FILE_INFO() throws GotoException {
      OPEN_SESSION_FILE();
      OPEN_SESSION_FILE_EXIT();
      OPEN_SEQ_FILE();
      OPEN_SEQ_FILE_EXIT();
      // ZERO_2 is the two characters 00, compared byte for byte with SEQ_STATUS. The loop then
      // reads until SEQ_STATUS holds 10.
      if(  (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, ZERO_2.getMemory(), 0, ZERO_2.length())==0)) {
        while(!  (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, END_OF_FILE_STATUS.getMemory(), 0, END_OF_FILE_STATUS.length())==0)) {
          READ_SEQ_FILE();
          READ_SEQ_FILE_EXIT();
        }
      }
      // Both closes overwrite SEQ_STATUS. The session file is closed first, so the status left
      // behind is the report file's.
      CLOSE_SESSION_FILE();
      CLOSE_SESSION_FILE_EXIT();
      CLOSE_SEQ_FILE();
      CLOSE_SEQ_FILE_EXIT();
      return 0;
    }
    private final int  PARSE_FILE_INFO_EXIT() throws GotoException {
      return 0;
    }
    private final int  OPEN_SESSION_FILE() throws GotoException {
      SESSION_NAME.defaultInitialize();
      // SESSION_NAME is built from directory, separator and base name, e.g. /work/cust.dat, and is
      // then trimmed to give SESSIONLEN.
      SESSION_NAME.string(new CobolVar[]{
              DIR_NAME.sub(1,DIRLEN.theValue.intValue()),
              PATH_TYPE,
              BASE_FILE.sub(1,BASELEN.theValue.intValue())},
              new CobolVar[]{
              null,
              null,
              null},
              new boolean[]{false,false,false},null,false); 
      SESSION_NAME.inspectTrailing(SPACES,NUL_STR,null,null,false);
      SESSION_NAME.inspect(new NumericVar [] {SESSIONLEN},
         new int [] {4},
         new CobolVar [] {null},
         new CobolVar [] {NUL_STR},
         new CobolVar [] {null},
         new boolean [] {false});
      // Worked example: /work/cust.dat has SESSIONLEN 14, which becomes 15. .session is then moved
      // in from position 15 onward, over the NULs left by the trim, giving /work/cust.dat.session.
      SESSIONLEN.addToMe(1L);
      Factory.subMv(SESSION_EXT,1,0, true,(CobolVar)SESSION_NAME,SESSIONLEN.theValue.intValue(),0,true);
      // KEYS_DESCRIPTION starts as spaces, so any positions after the last key stay blank in the
      // written record.
      KEYS_DESCRIPTION.setSpace();
      // errors_ok is 1 only around the open. The catch rethrows only when
      // CobolIOException.isErrorsOk(true) is false, so with the setting raised a failed open
      // leaves its status in SEQ_STATUS and the paragraph goes on. The setting goes back to 0
      // right after the open.
      Factory.setEnv(new String[] {ENV_ERRORS_OK.toString()},
      new String[] {ONE_STR.toString()});
      try {
        // The file is opened with mode 2 so that WRITE_SESSION_FILE can later write the session
        // record to it.
        JISAM_SESSION_FILE.open(SESSION_NAME,2,128);
        SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
      }catch(CobolIOException e) {
        SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
        if(!CobolIOException.isErrorsOk(true)) throw new com.veltera.io.CobolIOException(e);
      }
      Factory.setEnv(new String[] {ENV_ERRORS_OK.toString()},
      new String[] {ZERO_STR.toString()});
      return 0;
    }
    private final int  OPEN_SESSION_FILE_EXIT() throws GotoException {
      return 0;
    }
    private final int  WRITE_SESSION_FILE() throws GotoException {
      // The end byte of PHYSICAL_INFO (offset 24) and of LOGICAL_INFO (offset 25) become commas,
      // so each group ends with a comma inside the record.
      Factory.cp(COMMA.getMemory(),P_END.getMemory(),24);
      Factory.cp(COMMA.getMemory(),L_END.getMemory(),25);
      // Every physical value is written as zeros: only the record sizes, the key count and the
      // keys come from the report.
      BLOCK_MULTIPLE.setZero();
      PRE_ALLOCATION_AMOUNT.setZero();
      EXTENSION_AMOUNT.setZero();
      COMPRESSION_FACTOR.setZero();
      ENCRYPTED_FLAG.setZero();
      // <base file>,<physical info><logical info>;<keys description>
      REC_SESSION.string(new CobolVar[]{
              BASE_FILE.sub(1,BASELEN.theValue.intValue()),
              COMMA,
              PHYSICAL_INFO,
              LOGICAL_INFO,
              SEMICOLON,
              KEYS_DESCRIPTION},
              new CobolVar[]{
              null,
              null,
              null,
              null,
              null,
              null},
              new boolean[]{false,false,false,false,false,false},null,false); 
      try {
        // Worked example: cust.dat with 80-byte records and one key (no duplicates, size 10,
        // report offset 1) gives
        // cust.dat,00,0000000,0000000,000,0,0000000080,0000000080,001,;01,0,010,0000000000
        // followed by blanks. All 1024 bytes are written.
        JISAM_SESSION_FILE.write(false,1024);
        SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
      }catch(CobolIOException e) {
        SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
        if(!CobolIOException.isErrorsOk(true)) throw new com.veltera.io.CobolIOException(e);
      }
      return 0;
    }
    private final int  WRITE_SESSION_FILE_EXIT() throws GotoException {
      return 0;
    }
    private final int  OPEN_SEQ_FILE() throws GotoException {
      SEQ_NAME.defaultInitialize();
      // SEQ_NAME is the report that GET_FILE_INFO asked rebuild to write, i.e. TEMP_NAME plus
      // .tmp, e.g. /work/cust.dat.tmp.
      SEQ_NAME.string(new CobolVar[]{
              TEMP_NAME.sub(1,TEMPLEN.theValue.intValue()),
              TMP_EXT},
              new CobolVar[]{
              null,
              null},
              new boolean[]{false,false},null,false); 
      Factory.setEnv(new String[] {ENV_ERRORS_OK.toString()},
      new String[] {ONE_STR.toString()});
      try {
        // Mode 1 opens the report for reading. Any failure is left in SEQ_STATUS, because
        // errors_ok is raised around this open.
        LSEQ_FILE.open(SEQ_NAME,1,128);
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
      }catch(CobolIOException e) {
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if(!CobolIOException.isErrorsOk(true)) throw new com.veltera.io.CobolIOException(e);
      }
      // If the status is anything other than 00, one more open is tried under a name built from
      // CWD, the separator and FILE_NAME. The single-pass for loop only serves as a block for that
      // retry.
      if(  (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, ZERO_2.getMemory(), 0, ZERO_2.length())!=0)) {
        // retry with the file name relative to the current directory
        for(int i=0; i < 1; i++) {
          // CWD is trimmed here for the first time. MAIN copied it untrimmed into DIR_NAME.
          CWD.inspectTrailing(SPACES,NUL_STR,null,null,false);
          CWD.inspect(new NumericVar [] {CWDLEN},
          new int [] {4},
          new CobolVar [] {null},
          new CobolVar [] {NUL_STR},
          new CobolVar [] {null},
          new boolean [] {false});
          SEQ_NAME.string(new CobolVar[]{
                  CWD.sub(1,CWDLEN.theValue.intValue()),
                  PATH_TYPE,
                  FILE_NAME.sub(1,NAMELEN.theValue.intValue())},
                  new CobolVar[]{
                  null,
                  null,
                  null},
                  new boolean[]{false,false,false},null,false); 
          try {
            LSEQ_FILE.open(SEQ_NAME,1,128);
            SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
          }catch(CobolIOException e) {
            SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
            if(!CobolIOException.isErrorsOk(true)) throw new com.veltera.io.CobolIOException(e);
          }
          if(  (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, ZERO_2.getMemory(), 0, ZERO_2.length())!=0)) {
            // When the retry also fails, the message reads "error on " followed by the file name,
            // a colon and the two-character status. Both files are then released and the run stops
            // with 255.
            ScrFactory.getGUIEnviroment().display(null,0,true,""+ERROR_ON+FILE_NAME.sub(1,NAMELEN.theValue.intValue())+COLON_SPACE+SEQ_STATUS);
            finalize();
            // STOP RUN
            throw new StopRunException(255);
          }
        }
      }
      // errors_ok is reset only when one of the two opens has succeeded; the failure path above
      // has already stopped the run.
      Factory.setEnv(new String[] {ENV_ERRORS_OK.toString()},
      new String[] {ZERO_STR.toString()});
      return 0;
    }
    private final int  OPEN_SEQ_FILE_EXIT() throws GotoException {
      return 0;
    }
    private final int  READ_SEQ_FILE() throws GotoException {
      REC_AREA.defaultInitialize();
      WK_AREA.defaultInitialize();
      try {
        try {
          // Each report line is read into REC_AREA, and CHECK_RECORD runs only after a line has
          // actually been read.
          LSEQ_FILE.readNext(0,REC_AREA);
          SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
          CHECK_RECORD();
          CHECK_RECORD_EXIT();
        }
        catch(AtEndException e) {
          SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
          EXCEPTION_OBJECT=e;
          // At end of file, 10 is forced into SEQ_STATUS whatever status the file itself reported.
          // This is what ends the loops in PARSE_FILE_INFO and CHECK_RECORD. The exception itself
          // is kept in EXCEPTION_OBJECT.
          Factory.cp(END_OF_FILE_STATUS.getMemory(),SEQ_STATUS.getMemory(),0,2);
        }
      } catch(com.veltera.io.CobolIOException e) {
        // Any other I/O failure leaves its status in SEQ_STATUS and is rethrown unless isErrorsOk
        // allows it.
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if(!CobolIOException.isErrorsOk(true)) throw new com.veltera.io.CobolIOException(e);
      }
      return 0;
    }
    private final int  READ_SEQ_FILE_EXIT() throws GotoException {
      return 0;
    }
    private final int  CHECK_RECORD() throws GotoException {
      STR_POINTER.setZero();
      // Tallies how often the MAX_REC_LENGTH_TAG text occurs in the line. Any count above zero
      // marks the line that carries the maximum record length.
      REC_AREA.inspect(new NumericVar [] {STR_POINTER},
         new int [] {1},
         new CobolVar [] {MAX_REC_LENGTH_TAG},
         new CobolVar [] {null},
         new CobolVar [] {null},
         new boolean [] {false});
      if(  STR_POINTER.theValue.lnUnscValue>ZERO.theValue.lnUnscValue) {
        GET_RECORD_LEN();
        GET_RECORD_LEN_EXIT();
        // GET_RECORD_LEN leaves STR_POINTER and STRLEN on the value, and the same slice of
        // REC_AREA is moved into MAX_REC_SIZE once more here.
        REC_AREA.sub(STR_POINTER.theValue.intValue(),STRLEN.theValue.intValue()).moveTo(MAX_REC_SIZE);
      }
      STR_POINTER.setZero();
      // The tally is cleared first, so the header check below counts only this line's matches. The
      // header text must match with its exact spacing.
      REC_AREA.inspect(new NumericVar [] {STR_POINTER},
         new int [] {1},
         new CobolVar [] {KEY_HEADER},
         new CobolVar [] {null},
         new CobolVar [] {null},
         new boolean [] {false});
      // the key table header is followed by one record per key
      if(  STR_POINTER.theValue.lnUnscValue>ZERO.theValue.lnUnscValue) {
        // The key list starts with NUM at 1 and NUM_KEYS at 0. The loop reads every remaining line
        // through GET_RECORD_KEY, so when it ends the file has been used up and the outer loop in
        // PARSE_FILE_INFO stops as well.
        NUM.set(1L);
        NUM_KEYS.setZero();
        while(!  (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, END_OF_FILE_STATUS.getMemory(), 0, END_OF_FILE_STATUS.length())==0)) {
          GET_RECORD_KEY();
          GET_RECORD_KEY_EXIT();
        }
      }
      return 0;
    }
    private final int  CHECK_RECORD_EXIT() throws GotoException {
      return 0;
    }
    private final int  GET_RECORD_LEN() throws GotoException {
      // Starting the UNSTRING at position 1 and stopping at the first colon leaves STR_POINTER
      // just past that colon. The position comes from REC_LSEQ but is used in REC_AREA, so both
      // must hold the same line.
      STR_POINTER.set(1L);
      REC_LSEQ.unstring(new CobolVar[]{
              COLON},
              new boolean[] {false},
              new CobolVar[]{
              WK_AREA},
              new CobolVar[]{
              null},
              new NumericVar[]{
              null},
              STR_POINTER,null,false);
      REC_AREA.inspectTrailing(SPACES,NUL_STR,null,null,false);
      // RECLEN is the length of the line up to its last non-space character.
      REC_AREA.inspect(new NumericVar [] {RECLEN},
         new int [] {4},
         new CobolVar [] {null},
         new CobolVar [] {NUL_STR},
         new CobolVar [] {null},
         new boolean [] {false});
      // STRLEN is set to RECLEN − STR_POINTER. If set returns true, the error path runs: STRLEN is
      // zeroed, two messages are shown, both files are released and the run stops with 255.
      if(  (STRLEN.set(RECLEN.num().subtract(STR_POINTER.num()),false,true))) {
        STRLEN.setZero();
        ScrFactory.getGUIEnviroment().display(null,0,true,REC_LEN_ERR_MSG+"");
        ScrFactory.getGUIEnviroment().display(null,0,true,PROGRAM_ENDING_MSG+"");
        finalize();
        // STOP RUN
        throw new StopRunException(255);
      }
      // Adding 1 makes the slice include the last non-space character. Worked example: in "Maximum
      // Record Length: 80" the colon is at 22, so STR_POINTER is 23 and RECLEN is 25. STRLEN is 25
      // − 23 + 1 = 3, so " 80" is moved into MAX_REC_SIZE and from there into MIN_REC_SIZE.
      STRLEN.addToMe(1L);
      REC_AREA.sub(STR_POINTER.theValue.intValue(),STRLEN.theValue.intValue()).moveTo(MAX_REC_SIZE).moveTo(MIN_REC_SIZE);
      return 0;
    }
    private final int  GET_RECORD_LEN_EXIT() throws GotoException {
      return 0;
    }
    private final int  GET_RECORD_KEY() throws GotoException {
      REC_AREA.defaultInitialize();
      WK_AREA.defaultInitialize();
      try {
        try {
          LSEQ_FILE.readNext(0,REC_AREA);
          SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        // Memory offset 1 is column 2 of the line. Any character other than n there marks a key
        // line; an n ends the key list.
        if(  (Factory.cmp(REC_AREA.getMemory(), 1, 1, LOWER_N.getMemory(), 0, LOWER_N.length())!=0)) {
          CHECK_SPLIT_KEY();
          CHECK_SPLIT_KEY_EXIT();
        // After CHECK_SPLIT_KEY, KEY_TYPE R means the line starts a new key. Lines of type S have
        // already been appended as segments. The single-pass for loop only serves as a block.
        if(  (KEY_TYPE.compareTo(KEY_TYPE_R)==0)) {
        // a new key: segment count, duplicates flag, size and offset
        for(int i=0; i < 1; i++) {
          NUM_SEGS.set(1L);
          NUM_KEYS.addToMe(1L);
          // SEGNUM_POINTER records where this key's two-digit segment count is stored. Worked
          // example: the first key writes 01 at 1–2 and a comma at 3; with duplicates Y it writes
          // 1 at 4 and a comma at 5. Size and offset then fill 6–20, which leaves NUM at 21.
          NUM.moveTo(SEGNUM_POINTER);
          NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),2));
          NUM.addToMe(2L);
          Factory.subMv(COMMA,1,0, true,KEYS_DESCRIPTION,NUM.theValue.intValue(),1, false);
          NUM.addToMe(1L);
          // Column 45 holding Y writes 1 and N writes 0, each followed by a comma. Any other
          // character writes no flag field at all, so that key's description is two characters
          // shorter.
          if(  (REC_AREA.sub(45,1).compareTo(YES)==0)) {
            ONE.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),1));
            NUM.addToMe(1L);
            Factory.subMv(COMMA,1,0, true,KEYS_DESCRIPTION,NUM.theValue.intValue(),1, false);
            NUM.addToMe(1L);
          } else {
            if(  (REC_AREA.sub(45,1).compareTo(FLAG_N)==0)) {
              Factory.subMv(Factory.ZERO,KEYS_DESCRIPTION,NUM.theValue.intValue(),1, false);
              NUM.addToMe(1L);
              Factory.subMv(COMMA,1,0, true,KEYS_DESCRIPTION,NUM.theValue.intValue(),1, false);
              NUM.addToMe(1L);
            }
          }
          SET_KEY_SIZE();
          SET_KEY_SIZE_EXIT();
          SET_KEY_OFFSET();
          SET_KEY_OFFSET_EXIT();
        }
        }
        } else {
          // end of the key list: drop the trailing comma and write the session record
          NUM.subFromMe(1L);
          // NUM − 1 is the comma that follows the last field, and it is overwritten with a space.
          // In the example above, position 20 is blanked before the session record is written.
          Factory.subMv(Factory.SPACE,KEYS_DESCRIPTION,NUM.theValue.intValue(),1, false);
          WRITE_SESSION_FILE();
          WRITE_SESSION_FILE_EXIT();
        }
        }
        catch(AtEndException e) {
          SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
          EXCEPTION_OBJECT=e;
          Factory.cp(END_OF_FILE_STATUS.getMemory(),SEQ_STATUS.getMemory(),0,2);
        }
      } catch(com.veltera.io.CobolIOException e) {
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if(!CobolIOException.isErrorsOk(true)) throw new com.veltera.io.CobolIOException(e);
      }
      return 0;
    }
    private final int  GET_RECORD_KEY_EXIT() throws GotoException {
      return 0;
    }
    private final int  CHECK_SPLIT_KEY() throws GotoException {
      // Each line counts as a new key (R) unless the test below finds a segment line.
      Factory.cp(KEY_TYPE_R.getMemory(),KEY_TYPE.getMemory(),0);
      // a record with a blank key number but an offset is another segment of the current key
      if(  (REC_AREA.sub(11,3).compareTo(THREE_SPACES)==0)&&  (Factory.cmp(REC_AREA.getMemory(), 15, 10, SPACE_STR.getMemory(), 0, SPACE_STR.length())>0)) {
        // Memory offset 15 with length 10 covers columns 16–25, the field SET_KEY_OFFSET reads. A
        // segment line has a blank key number in columns 11–13 and something above spaces there.
        // The key's count is overwritten in place, e.g. 01 becomes 02 at SEGNUM_POINTER.
        Factory.cp(KEY_TYPE_S.getMemory(),KEY_TYPE.getMemory(),0);
        NUM_SEGS.addToMe(1L);
        NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(SEGNUM_POINTER.theValue.intValue(),2));
      }
      // Only segment lines add a size and an offset here. New keys get theirs in GET_RECORD_KEY's
      // R branch, after their count and flag.
      if(  (KEY_TYPE.compareTo(KEY_TYPE_S)==0)) {
        SET_KEY_SIZE();
        SET_KEY_SIZE_EXIT();
        SET_KEY_OFFSET();
        SET_KEY_OFFSET_EXIT();
      }
      return 0;
    }
    private final int  CHECK_SPLIT_KEY_EXIT() throws GotoException {
      return 0;
    }
    private final int  SET_KEY_SIZE() throws GotoException {
      WK_KEY_SIZE.setZero();
      // The key size comes from columns 34–36 and is written as three digits plus a comma, which
      // moves NUM on by 4. A size of 10 is written as 010,.
      REC_AREA.sub(34,3).moveTo(WK_KEY_SIZE);
      WK_KEY_SIZE.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),3));
      NUM.addToMe(3L);
      Factory.subMv(COMMA,1,0, true,KEYS_DESCRIPTION,NUM.theValue.intValue(),1, false);
      NUM.addToMe(1L);
      return 0;
    }
    private final int  SET_KEY_SIZE_EXIT() throws GotoException {
      return 0;
    }
    private final int  SET_KEY_OFFSET() throws GotoException {
      WK_KEY_OFFSET.setZero();
      // The offset comes from columns 16–25 and is written as ten digits plus a comma, which moves
      // NUM on by 11.
      REC_AREA.sub(16,10).moveTo(WK_KEY_OFFSET);
      // offsets in the report are 1-based
      if(  WK_KEY_OFFSET.theValue.lnUnscValue>ZERO.theValue.lnUnscValue) {
        WK_KEY_OFFSET.subFromMe(1L);
      }
      // After the 1-based conversion, a report offset of 1 is written as 0000000000 and 13 as
      // 0000000012. An offset of 0 stays 0.
      WK_KEY_OFFSET.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(),10));
      NUM.addToMe(10L);
      Factory.subMv(COMMA,1,0, true,KEYS_DESCRIPTION,NUM.theValue.intValue(),1, false);
      NUM.addToMe(1L);
      return 0;
    }
    private final int  SET_KEY_OFFSET_EXIT() throws GotoException {
      return 0;
    }
    private final int  CLOSE_SEQ_FILE() throws GotoException {
      try {
        // The close overwrites SEQ_STATUS with the report file's close status. A failure is
        // rethrown unless isErrorsOk allows it.
        LSEQ_FILE.close();
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
      }catch(CobolIOException e) {
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if(!CobolIOException.isErrorsOk(true)) throw new com.veltera.io.CobolIOException(e);
      }
      return 0;
    }
    private final int  CLOSE_SEQ_FILE_EXIT() throws GotoException {
      return 0;
    }
    private final int  CLOSE_SESSION_FILE() throws GotoException {
      try {
        // The session file is closed the same way as the report, and its close status is also left
        // in SEQ_STATUS.
        JISAM_SESSION_FILE.close();
        SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
      }catch(CobolIOException e) {
        SEQ_STATUS.set(JISAM_SESSION_FILE.getFileStatus());
        if(!CobolIOException.isErrorsOk(true)) throw new com.veltera.io.CobolIOException(e);
      }
      return 0;
    }
    private final int  CLOSE_SESSION_FILE_EXIT() throws GotoException {
      return 0;
    }
    /**
     * Each OS literal has at most 10 characters, the length of OPERATING_SYSTEM, and MAIN compares
     * each one with it.
     */
    final static PicX OS_WINDOWS=Factory.getStrLiteral("WINDOWS");
    /**
     * ZERO_2 holds the two digits 00, the status that PARSE_FILE_INFO and OPEN_SEQ_FILE treat as
     * success.
     */
    final static NumericVar ZERO_2=Factory.getNumLiteral(0L,2,0,false);
    final static PicX MAX_REC_LENGTH_TAG=Factory.getStrLiteral("Maximum Record Length");
    final static PicX OS_WINDOWS_VISTA=Factory.getStrLiteral("Windows Vi");
    final static PicX OS_WINDOWS_7=Factory.getStrLiteral("Windows 7");
    final static PicX YES=Factory.getStrLiteral("Y");
    /**
     * NUL_STR is the single NUL byte that trailing spaces are turned into before each length is
     * tallied.
     */
    final static PicX NUL_STR=Factory.getStrLiteral(new byte[] { 0x00        });
    final static PicX CHECK_PREFIX=Factory.getStrLiteral("check ");
    final static PicX OS_WINDOWS_20=Factory.getStrLiteral("Windows 20");
    /**
     * END_OF_FILE_STATUS is the status 10, forced into SEQ_STATUS at end of file to end the read
     * loops.
     */
    final static PicX END_OF_FILE_STATUS=Factory.getStrLiteral("10");
    final static PicX ZERO_STR=Factory.getStrLiteral("0");
    final static PicX LOWER_N=Factory.getStrLiteral("n");
    final static PicX COMMA=Factory.getStrLiteral(",");
    final static PicX OS_WINDOWS_XP=Factory.getStrLiteral("Windows XP");
    final static PicX SYSTEM_EXEC_KEY=Factory.getStrLiteral("system.exec");
    final static PicX SPACE_STR=Factory.getStrLiteral(" ");
    final static PicX OPTIONS_IND_SEQ=Factory.getStrLiteral("o:ind,seq ");
    final static PicX OS_WINDOWS_8=Factory.getStrLiteral("Windows 8");
    final static PicX SEQ_EXT=Factory.getStrLiteral(".seq");
    final static PicX REBUILD_CMD=Factory.getStrLiteral("rebuild ");
    /**
     * ZERO is a one-digit zero literal; the counters and exit values are compared with its value.
     */
    final static NumericVar ZERO=Factory.getNumLiteral(0L,1,0,false);
    final static PicX ERROR_ON=Factory.getStrLiteral("error on ");
    final static PicX TMP_DETAILS_MSG=Factory.getStrLiteral(".tmp, if available, for more details");
    final static NumericVar ONE=Factory.getNumLiteral(1L,1,0,false);
    final static PicX KEY_TYPE_R=Factory.getStrLiteral("R");
    final static PicX ONE_STR=Factory.getStrLiteral("1");
    final static PicX RECORD_FORMAT_OPT=Factory.getStrLiteral("r:f");
    final static PicX FLAG_N=Factory.getStrLiteral("N");
    final static PicX DASH=Factory.getStrLiteral("-");
    /**
     * KEY_HEADER is matched against whole report lines. Every space inside it counts, so a line
     * spaced differently is not taken as the key table header.
     */
    final static PicX KEY_HEADER=Factory.getStrLiteral("Key       Start     Length     Dupl");
    final static PicX CHAR_C=Factory.getStrLiteral("c");
    final static PicX PROGRAM_ENDING_MSG=Factory.getStrLiteral("program ending");
    final static PicX OS_WINDOWS_SERVER=Factory.getStrLiteral("Windows Se");
    final static PicX COLON_SPACE=Factory.getStrLiteral(": ");
    final static PicX COLON=Factory.getStrLiteral(":");
    final static PicX THREE_SPACES=Factory.getStrLiteral("   ");
    final static PicX REC_LEN_ERR_MSG=Factory.getStrLiteral("error computing record length while reading rebuild output file...");
    final static PicX OS_WINDOWS_98=Factory.getStrLiteral("Windows 98");
    final static PicX OS_WINDOWS_10=Factory.getStrLiteral("Windows 10");
    final static PicX KEY_TYPE_S=Factory.getStrLiteral("S");
    final static PicX REDIRECT_ERR=Factory.getStrLiteral(" 2> ");
    final static PicX SESSION_EXT=Factory.getStrLiteral(".session");
    final static PicX GETTING_INFO_MSG=Factory.getStrLiteral("getting file information...");
    final static PicX OS_WINDOWS_8_1=Factory.getStrLiteral("Windows 8.");
    final static PicX COMMA_SPACE=Factory.getStrLiteral(", ");
    final static PicX OS_WINDOWS_ME=Factory.getStrLiteral("Windows Me");
    final static PicX ENV_STRIP_TRAILING=Factory.getStrLiteral("file.strip_trailing_spaces");
    final static PicX DOUBLE_QUOTE=Factory.getStrLiteral(new byte[] { 0x22        });
    final static PicX ENV_ERRORS_OK=Factory.getStrLiteral("errors_ok");
    final static PicX MAKE_SURE_MSG=Factory.getStrLiteral("make sure that Micro Focus REBUILD utility is available in your PATH");
    final static PicX BACKSLASH=Factory.getStrLiteral("\\");
    final static PicX SEMICOLON=Factory.getStrLiteral(";");
    final static PicX OS_WINDOWS_NT=Factory.getStrLiteral("Windows NT");
    final static PicX SPACES=Factory.getFigurativeSpace();
    final static PicX FLATTENING_MSG=Factory.getStrLiteral("flattening Micro Focus data to binary sequential...");
    final static PicX OS_WINDOWS_95=Factory.getStrLiteral("Windows 95");
    final static PicX TMP_EXT=Factory.getStrLiteral(".tmp");
    final static PicX SLASH=Factory.getStrLiteral("/");
    final static PicX REDIRECT_STDERR=Factory.getStrLiteral(" 1>&2");
    final static PicX OS_WINDOWS_11=Factory.getStrLiteral("Windows 11");
    final static PicX OPERATION_FAILED_MSG=Factory.getStrLiteral("Operation failed. Exiting...");
}
