package com.veltera.lib;

import IT.picosoft.isam.Isam;
import IT.picosoft.isam.JCheck;
import com.veltera.io.CobolFile;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.io.FileInputStream;
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Functions;
import com.veltera.rts.WrapperException;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolIOException;
import com.veltera.rts.IPicAnyLength;
import java.io.File;
import com.veltera.types.CobolNum;

/**
 * One instance holds the whole program state: the constructor lays every working field over byte
 * buffers, and call copies the arguments into PARA-1 to PARA-7 and then runs the numbered
 * paragraphs through perform against those same fields.
 */
public class JUTIL implements IsInitial, VelteraCall, VelteraClass {

	public static final String[] $comp_flags$ = 
		{"JUTIL", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy", "-jc", "-g", "-jj", "-st"};


    /**
     * Raw command-line strings stored by _setCommandLineArgs; the same array is also given to the
     * Factory instance and passed to call as its parameters.
     */
    String[] gArgs;

    
    private static byte[] $classUID$ = { /* 0x00 */ 115, /* 0x01 */ 112, /* 0x02 */ 115, /* 0x03 */ 116, /* 0x04 */ 115, /* 0x05 */ 115, /* 0x06 */ 118, /* 0x07 */ 113, /* 0x08 */ 118, /* 0x09 */ 114,
            /* 0x0a */ 115, /* 0x0b */ 115, /* 0x0c */ 115, /* 0x0d */ 116, /* 0x0e */ 118, /* 0x0f */ 115, /* 0x10 */ 114, /* 0x11 */ 124, /* 0x12 */ 115, /* 0x13 */ 121, /* 0x14 */ 115, /* 0x15 */ 121, /* 0x16 */ 115, /* 0x17 */ 121, /* 0x18 */ 115, /* 0x19 */ 121, /* 0x1a */ 115, /* 0x1b */ 113,
            /* 0x1c */ 115, /* 0x1d */ 114, /* 0x1e */ 115, /* 0x1f */ 115, /* 0x20 */ 115, /* 0x21 */ 113, /* 0x22 */ 114, /* 0x23 */ 124, /* 0x24 */ 115, /* 0x25 */ 121, /* 0x26 */ 115, /* 0x27 */ 121, /* 0x28 */ 115,
            /* 0x29 */ 121, /* 0x2a */ 115, /* 0x2b */ 121, /* 0x2c */ 115, /* 0x2d */ 113, /* 0x2e */ 115, /* 0x2f */ 114, /* 0x30 */ 115, /* 0x31 */ 115, /* 0x32 */ 115, /* 0x33 */ 113
    };

    private byte[] RETURN_CODE$0;

  /**
   * Receives the value of every Factory.call; after I$IO and S$IO calls the paragraphs read it as
   * a handle, a record size, or zero when the call failed, so it must be tested before the next
   * call overwrites it.
   */
  private NumericVar RETURN_CODE;

    private byte[] TRANSACTION_STATUS$0;

  private PicX TRANSACTION_STATUS;

    /**
     * Each catch block that handles an error locally stores its exception here before going on.
     */
    private Throwable EXCEPTION_OBJECT;

    byte[] file$SEQ$0 = Factory.getMem(1);

  private PicX SEQ;

  private PicX SEQ_REC;

    private byte[] SYSTEM_INFORMATION$0;

  /**
   * Filled by Factory.acceptFromSystemInfo; of its 68 bytes only the first 10 (operating system
   * name) and the two 2-digit version numbers at offsets 38 and 40 are mapped to fields.
   */
  private PicX SYSTEM_INFORMATION;

  private PicX OPERATING_SYSTEM;

  private NumericVar RUNTIME_MAJOR_VERSION;

  private NumericVar RUNTIME_MINOR_VERSION;

    private byte[] IO_FUNCTION$0;

  /**
   * Function code passed first to every I$IO call and set just before it: the paragraphs use 1
   * when opening, 2 when closing, 3 when creating a file, 4 for information, 8 and 6 to position
   * and read, 9 and 10 to write and rewrite, and 13 in REMOVE-TEMPFILE.
   */
  private NumericVar IO_FUNCTION;

    private byte[] SIO_FUNCTION$0;

  /**
   * S$IO function code, as the sequential paragraphs use it: 3 creates a file from SEQ-LPARMS, 1
   * opens it, 4 reads a line, 5 writes a record and 2 closes.
   */
  private NumericVar SIO_FUNCTION;

    private byte[] SEQ_TYPE$0;

  /**
   * Signed value: -3 in the two line sequential opens, -1 in OPEN-OUTPUT-SEQ.
   */
  private NumericVar SEQ_TYPE;

    private byte[] F_ERRNO$0;

  /**
   * Obtained by name with getSharedMem, so the I/O routines set it after a failed call. ERRORE-IO
   * maps 1 to 20 to messages; other paragraphs test 7 (duplicated record), 8 (record not found,
   * taken as end of data), 15 and 17 directly.
   */
  private NumericVar F_ERRNO;

    private byte[] F_NO_LOCK$0;

  /**
   * Shared by name with the I/O routines; IO-NEXT-CICLE sets it to 1 before positioning and
   * reading the input file.
   */
  private NumericVar F_NO_LOCK;

    private byte[] F_ERRMSG$0;

  /**
   * Shared 256-byte text that ERRORE-IO prints after the description when it is not blank; there
   * its trailing spaces are turned into NUL bytes to measure it.
   */
  private PicX F_ERRMSG;

    private byte[] START_KEY_SIZE$0;

  private NumericVar START_KEY_SIZE;

    private byte[] KEY_NUM$0;

  /**
   * Zero-based key for the positioning and read-next calls: K - 1 when unloading with -k=#,
   * otherwise 0.
   */
  private NumericVar KEY_NUM;

    private byte[] OPEN_MODE$0;

  /**
   * Open mode for I$IO and S$IO: OPEN-INPUT-FILE and CREATE-TEMP-FILE compute 0, 770, 1537 or 1538
   * and add 4096 when ENC-KEY is set; the S$IO opens use 0 or 1.
   */
  private NumericVar OPEN_MODE;

    private byte[] START_MODE$0;

  private NumericVar START_MODE;

    private byte[] INFO_MODE$0;

  /**
   * Selects what I$IO function 4 returns: -1 fills LOGICAL-INFO, -4 the record count, -5 the
   * collating sequence, and a key number from 0 up fills KEY-INFO for that key.
   */
  private NumericVar INFO_MODE;

    private byte[] LOGICAL_INFO$0;

  /**
   * 26 bytes = 10 + 1 + 10 + 1 + 3 + 1: maximum record size, comma, minimum size, comma, number of
   * keys and a final NUL byte, all numbers in display digits.
   */
  private PicX LOGICAL_INFO;

  private NumericVar MAX_REC_SIZE;

  private PicX L_COMMA_1;

  private NumericVar MIN_REC_SIZE;

  private PicX L_COMMA_2;

  private NumericVar NUM_KEYS;

  private PicX L_END;

    private byte[] PHYSICAL_INFO$0;

  /**
   * 25 bytes = 2 + 1 + 7 + 1 + 7 + 1 + 3 + 1 + 1 + 1: four numbers and a flag separated by commas
   * and ended by NUL; the paragraphs that create a file zero the four numbers and set only
   * ENCRYPTED-FLAG.
   */
  private PicX PHYSICAL_INFO;

  private NumericVar BLOCK_MULTIPLE;

  private PicX P_COMMA_1;

  private NumericVar PRE_ALLOCATION_AMOUNT;

  private PicX P_COMMA_2;

  private NumericVar EXTENSION_AMOUNT;

  private PicX P_COMMA_3;

  private NumericVar COMPRESSION_FACTOR;

  private PicX P_COMMA_4;

  private NumericVar ENCRYPTED_FLAG;

  private PicX P_END;

    private byte[] KEY_INFO$0;

  /**
   * 245 bytes = 4 + 16 × 15 + 1: segment count and duplicate flag with their commas, room for 16
   * segments, then a NUL at offset 244.
   */
  private PicX KEY_INFO;

  private NumericVar NUM_SEGS;

  private PicX K_COMMA_1;

  private NumericVar DUPS_ALLOWED;

  /**
   * Occurs 16 times, 15 bytes each; the offsets of its parts count from the start of KEY-INFO:
   * comma at 4, 3-digit size at 5, comma at 8, 10-digit offset at 9, so the first entry ends at 4
   * + 15 = 19.
   */
  private PicX SEG_INFO;

  private PicX K_COMMA_2;

  private NumericVar KEY_SIZE;

  private PicX K_COMMA_3;

  private NumericVar KEY_OFFSET;

  private PicX K_END;

    private byte[] RECORD_COUNT_INFO$0;

  /**
   * 10-digit record count followed by one byte, filled by I$IO info mode -4.
   */
  private PicX RECORD_COUNT_INFO;

  private NumericVar NUMBER_OF_RECORDS;

    private byte[] OP_CODE$0;

  /**
   * First argument after any -e= option; MAIN lowercases it and compares 2 to 8 of its leading
   * characters, so -i, -info and -ixyz all select the information display.
   */
  private PicX OP_CODE;

  /**
   * Only used inside GET-NUMBER-OF-RECORDS, which opens the file directly to read its
   * deleted-record count, then closes it and clears this field.
   */
  private Isam ISAM_INSTANCE;

    /**
     * Built fresh by CALL-JCHECK with NUM-PARMS-JCHECK entries copied from JCHECK-PARMS.
     */
    private String[] JCPARMS;

  /**
   * Indexed file name; the paragraphs edit it in place, turning trailing spaces into NUL bytes and
   * cutting the data suffix, so after OPEN-INPUT-FILE it may no longer match the argument.
   */
  private PicX INPUT_FILENAME;

    private byte[] INPUT_FILENAME$0;

  /**
   * Directory, / and an 8-digit time value, picked by CREATE-TEMP-FILE so that no file of that
   * name can be opened yet.
   */
  private PicX TEMP_FILENAME;

    private byte[] TEMP_FILENAME$0;

  /**
   * Passed by reference to MFTOIS; MAIN copies whatever it holds afterwards back into
   * SEQ-FILENAME.
   */
  private PicX MFTOIS_DIR;

    private byte[] MFTOIS_DIR$0;

  private PicX TEMP_DIR;

    private byte[] TEMP_DIR$0;

  private NumericVar TEMP_TIMESTAMP;

    private byte[] TEMP_TIMESTAMP$0;

  /**
   * Takes OPT-1 for most options: the sequential file for load and unload, the directory for
   * -convert, -x or -a for -info and -shrink, the second -gen argument, or the image string for
   * -makeimg.
   */
  private PicX SEQ_FILENAME;

    private byte[] SEQ_FILENAME$0;

  /**
   * I$IO handle of the indexed input file, copied from RETURN-CODE by OPEN-INPUT-FILE and passed
   * to every later call on that file until CLOSE-INPUT-FILE.
   */
  private NumericVar HINPUT_FILE;

    private byte[] HINPUT_FILE$0;

  /**
   * Handle of the temporary file opened by CREATE-TEMP-FILE and closed by CLOSE-TEMP-FILE.
   */
  private NumericVar HOUTPUT_FILE;

    private byte[] HOUTPUT_FILE$0;

  private NumericVar HSEQ_FILE;

    private byte[] HSEQ_FILE$0;

  /**
   * S$IO handle of the line sequential file, kept only when the open returned a value above zero.
   */
  private NumericVar HLSEQ_FILE;

    private byte[] HLSEQ_FILE$0;

    private byte[] THE_INFO$0;

  /**
   * 14-byte work area: a value is moved here and SHOW-THE-INFO blanks its leading zeros and
   * right-justifies it before display.
   */
  private PicX THE_INFO;

    private byte[] SEQ_LPARMS$0;

  /**
   * Passed to S$IO function 3; its two fillers give it the text 0,-1,0 followed by a NUL byte.
   */
  private PicX SEQ_LPARMS;

  private PicX FILLER$2042;

  private PicX FILLER$2043;

    private byte[] LSEQ_EOF_FLAG$0;

  /**
   * Set to E once READ-LSEQ-NEXT reaches the end of the line sequential file.
   */
  private PicX LSEQ_EOF_FLAG;

    private byte[] RENAME_STATUS$0;

  private NumericVar RENAME_STATUS;

    private byte[] ALFABETO$0;

  /**
   * 256-byte collating sequence read with info mode -5; passed back to I$IO when a file is
   * created, and listed by SHOW-ALPHABET.
   */
  private PicX ALFABETO;

    private byte[] ALTERNATE_COLLATING_FLG$0;

  /**
   * 1 when the file has its own collating sequence; GET-COLLATINGSEQUENCE sets it to 0 when I$IO
   * answers with errno 17.
   */
  private NumericVar ALTERNATE_COLLATING_FLG;

    private byte[] TMP_PIC9$0;

  private NumericVar TMP_PIC9;

    private byte[] IMGSTRING$0;

  /**
   * Image of a file's structure written by GET-IMG: max,min,keys, in 5 + 1 + 5 + 1 + 3 + 1 = 16
   * bytes, then up to 4096 bytes of key description.
   */
  private PicX IMGSTRING;

  private NumericVar MAX_RECSIZE;

  private PicX FILLER$2044;

  private NumericVar MIN_RECSIZE;

  private PicX FILLER$2045;

  private NumericVar IMG_NUMKEYS;

  private PicX FILLER$2046;

  private PicX IMG_KEYDESC;

    private byte[] INPUT_REC_BUFFER$0;

  /**
   * Any-length buffer resized to MAX-REC-SIZE before each read so it can hold the longest record.
   */
  private PicX INPUT_REC_BUFFER;

    private byte[] OUTPUT_REC_BUFFER$0;

  private PicX OUTPUT_REC_BUFFER;

    private byte[] REC_SEQ$0;

  private PicX REC_SEQ;

    private byte[] REC_LSEQ$0;

  private PicX REC_LSEQ;

    private byte[] REC_SIZE$0;

  /**
   * Length of the current record: the file maximum, the 4-byte prefix of a length-prefixed record,
   * or the size returned by an I$IO read.
   */
  private NumericVar REC_SIZE;

    private byte[] KEYS_DESCRIPTION$0;

  /**
   * Comma separated description of all keys that the create calls pass to I$IO, built by
   * GET-KEY-DESCRIPTION or, for -makeimg, taken from the image string.
   */
  private PicX KEYS_DESCRIPTION;

    private byte[] NUM$0;

  /**
   * Write position in KEYS-DESCRIPTION, then its length; SHOW-ALPHABET reuses it as a character
   * index from 1 to 255.
   */
  private NumericVar NUM;

    private byte[] CURR_KEY$0;

  /**
   * Key counter: zero-based in GET-KEY-DESCRIPTION, one-based in SHOW-KEYS-STRUCTURE.
   */
  private NumericVar CURR_KEY;

    private byte[] CURR_SEG$0;

  private NumericVar CURR_SEG;

    private byte[] CHR_COUNT$0;

  private NumericVar CHR_COUNT;

    private byte[] CHAR_HEX$0;

  /**
   * Four bytes of which HEX, the first two, receives the hex digits from ASCII2HEX; SHOW-ALPHABET
   * prints all four.
   */
  private PicX CHAR_HEX;

  private PicX HEX;

    private byte[] OP$0;

  /**
   * One-letter mode shared by several paragraphs: L from the load paragraphs and Z from SHRINK
   * choose the open mode in OPEN-INPUT-FILE, S and U choose where IO-NEXT-CICLE copies each
   * record, and U makes CHECK-SEQ-FILE skip its test.
   */
  private PicX OP;

    private byte[] NAMELEN$0;

  /**
   * Length of the last name or message measured up to its first NUL byte; many paragraphs
   * overwrite it, so read it right after the paragraph that sets it.
   */
  private NumericVar NAMELEN;

    private byte[] W_NAMELEN$0;

  /**
   * Keeps NAMELEN while INPUT-FILE-EXTENSION searches backwards, so it can be restored when no
   * suffix is found.
   */
  private NumericVar W_NAMELEN;

    private byte[] ERROR_DESC$0;

  private PicX ERROR_DESC;

    private byte[] ERR$0;

  /**
   * Status returned by C$CHDIR for -convert; above zero means the directory could not be used.
   */
  private NumericVar ERR;

    private byte[] PGM_RTN$0;

  /**
   * Result of MFTOIS; only 0 lets -convert go on to load the data.
   */
  private NumericVar PGM_RTN;

    private byte[] ESITO$0;

  /**
   * 1 for success; the I/O paragraphs only ever set it to 0, so callers set it to 1 before
   * OPEN-INPUT-FILE.
   */
  private NumericVar ESITO;

    private byte[] DAT_NAME$0;

  private PicX DAT_NAME;

    private byte[] DAT_SIZE$0;

  private NumericVar DAT_SIZE;

    private byte[] IDX_NAME$0;

  private PicX IDX_NAME;

    private byte[] IDX_SIZE$0;

  private NumericVar IDX_SIZE;

    private byte[] TOT_SIZE$0;

  private NumericVar TOT_SIZE;

    private byte[] FILE_INFO$0;

  private PicX FILE_INFO;

  private NumericVar FILE_SIZE;

  private NumericVar FILE_DATE;

  private NumericVar FILE_TIME;

    private byte[] DATETIME_PRIMA$0;

  /**
   * Date and time of the index file before JCheck runs, in display digits; all 16 bytes are
   * compared with DATETIME-ADESSO afterwards.
   */
  private PicX DATETIME_PRIMA;

  private NumericVar DATE_PRIMA;

  private NumericVar TIME_PRIMA;

    private byte[] DATETIME_ADESSO$0;

  private PicX DATETIME_ADESSO;

  private NumericVar DATE_ADESSO;

  private NumericVar TIME_ADESSO;

    private byte[] SEQ_STATUS$0;

  /**
   * Two-character file status of SEQ, compared with the two-digit zero STATUS-OK.
   */
  private PicX SEQ_STATUS;

    private byte[] RESPONSE$0;

  /**
   * Answer to the replace prompt in SHRINK; only Y or y lets it go on.
   */
  private PicX RESPONSE;

    private byte[] KEYS_DISPLAY$0;

  private PicX KEYS_DISPLAY;

  private PicNumEdit DISP_KEY;

  private PicX FILLER$2047;

  private PicX DISP_DUPS;

  private PicX FILLER$2048;

  private PicNumEdit DISP_SEGS;

  private PicX SEGS_DISPLAY;

  private PicX FILLER$2049;

  private PicNumEdit DISP_SEG;

  private PicNumEdit DISP_SG_OFFS;

  private PicNumEdit DISP_SG_SIZE;

    private byte[] DISP_OFS$0;

  private PicNumEdit DISP_OFS;

    private byte[] SEQ_FILE_TYPE$0;

  /**
   * B for a binary sequential file, L for a line sequential file; set by MAIN before loading or
   * unloading.
   */
  private PicX SEQ_FILE_TYPE;

    private byte[] BINARY_TYPE$0;

  /**
   * N for fixed-size records, R for records with a 4-byte length before and after each one.
   */
  private PicX BINARY_TYPE;

    /**
     * Stream over the binary file being loaded, and over the index file in PRINT-VERSION.
     */
    private  FileInputStream JBINARYFILE;

    private byte[] READ_BYTES;

    private byte[] _4BYTES$0;

  /**
   * Copy of the 4 bytes just read, moved byte for byte into REC2LEN.
   */
  private PicX _4BYTES;

    private byte[] REC2LEN$0;

  private NumericVar REC2LEN;

    private byte[] VERS_BYTE$0;

  /**
   * Byte 8 of the index file, shown by PRINT-VERSION on the version line.
   */
  private NumericVar VERS_BYTE;

    private byte[] PATH_TYPE$0;

  private PicX PATH_TYPE;

    private byte[] BASE_FILE$0;

  private PicX BASE_FILE;

    private byte[] BASELEN$0;

  /**
   * Length of BASE-FILE up to its NUL, then reduced by 4 to drop the extension.
   */
  private NumericVar BASELEN;

    private byte[] EXT_DAT$0;

  private PicX EXT_DAT;

    private byte[] EXT_L$0;

  private NumericVar EXT_L;

    private byte[] EXT_IDX$0;

  private PicX EXT_IDX;

    private byte[] DUP_FLAG$0;

  /**
   * A skips records with duplicate keys while loading, U rewrites them; with neither, the first
   * duplicate stops the load with an error.
   */
  private PicX DUP_FLAG;

    private byte[] NUM_READS$0;

  /**
   * Records read from the input side; NUM-WRITES and NUM-DIFF give the other totals printed at the
   * end.
   */
  private NumericVar NUM_READS;

    private byte[] NUM_WRITES$0;

  private NumericVar NUM_WRITES;

    private byte[] NUM_DIFF$0;

  private NumericVar NUM_DIFF;

    private byte[] DEL_RECORDS$0;

  /**
   * Deleted records still held in the file, from Isam.getDeletedRecords; keeps its previous value
   * when that read fails.
   */
  private NumericVar DEL_RECORDS;

    private byte[] ENC_KEY$0;

  /**
   * Key from -e=; when not blank it adds 4096 to each indexed open mode, marks new files as
   * encrypted and is passed to JCheck as -e followed by the key.
   */
  private PicX ENC_KEY;

    private byte[] NUM_PARMS_JCHECK$0;

  private NumericVar NUM_PARMS_JCHECK;

    private byte[] JCHECK_PARMS$0;

  /**
   * Five 256-byte argument slots for JCheck, initialized to spaces; J counts the slots filled.
   */
  private PicX JCHECK_PARMS;

    private byte[] J$0;

  private NumericVar J;

    private byte[] JCHECK_RC$0;

  private NumericVar JCHECK_RC;

    /**
     * The exception caught around JCheck.mainNoExit, read for its message.
     */
    private  JCheck.ExitException EXIT_EXC;

    private byte[] REBUILD_AUTO_FLAG$0;

  /**
   * 1 with rebuild -a: JCheck runs through mainNoExit and the date check after it is skipped.
   */
  private NumericVar REBUILD_AUTO_FLAG;

    private byte[] RC$0;

  /**
   * Exit status passed to StopRunException by STOP-RUN: 255 for usage and I/O errors, 3 for a
   * broken file or a failed JCheck, 0 otherwise.
   */
  private NumericVar RC;

    private byte[] FLG_NEW_FILE$0;

  /**
   * 1 when -n or r asks for a new file: RESET-INPUT-FILE recreates it empty and OPEN-INPUT-FILE
   * opens it with 1537 instead of 1538.
   */
  private NumericVar FLG_NEW_FILE;

    private byte[] REBUILD_A_FLG$0;

  private PicX REBUILD_A_FLG;

    private byte[] REBUILD_F_FLG$0;

  private PicX REBUILD_F_FLG;

    private byte[] SEQ_RC$0;

  /**
   * Value of -rs=#; above zero it sets how many bytes to read per fixed-size binary record, or how
   * much of each text line to keep.
   */
  private NumericVar SEQ_RC;

    private byte[] K$0;

  /**
   * Key number from -k=#; 0 or no option uses key number 0.
   */
  private NumericVar K;

    private byte[] CMDLINE_ERR$0;

  /**
   * Error text from the option checks; MAIN tests it against spaces after each check, so it must
   * start blank.
   */
  private PicX CMDLINE_ERR;

    private byte[] PARA_1$0;

  /**
   * PARA-1 to PARA-7 receive the call arguments in order; MAIN moves them to OP-CODE,
   * INPUT-FILENAME and OPT-1 to OPT-4, shifted by one when the first is -e=.
   */
  private PicX PARA_1;

    private byte[] PARA_2$0;

  private PicX PARA_2;

    private byte[] PARA_3$0;

  private PicX PARA_3;

    private byte[] PARA_4$0;

  private PicX PARA_4;

    private byte[] PARA_5$0;

  private PicX PARA_5;

    private byte[] PARA_6$0;

  private PicX PARA_6;

    private byte[] PARA_7$0;

  private PicX PARA_7;

    private byte[] OPT_1$0;

  private PicX OPT_1;

    private byte[] OPT_2$0;

  private PicX OPT_2;

    private byte[] OPT_3$0;

  private PicX OPT_3;

    private byte[] OPT_4$0;

  private PicX OPT_4;

    private byte[] OPT$0;

  /**
   * Option being checked by CHECK-LOAD-OPTIONS-1 or CHECK-REBUILD-OPTIONS-1.
   */
  private PicX OPT;

  /**
   * All-NUL literal, the VALUE of L-END, P-END and K-END, so each info block ends in a NUL byte.
   */
  final LiteralAll $148$ = Factory.getAllLiteral( new byte[] { 0 } );

  final NumericLiteralAll $137$ = Factory.getFigurativeZero(false);

  /**
   * Sequential file over SEQ-REC; CHECK-SEQ-FILE only opens and closes it to test that the name
   * can be opened.
   */
  CobolFile file$SEQ;

  /**
   * Allocates every field's buffer and builds the typed views over it; a sub-field shares its
   * parent's buffer at a fixed offset, so moving the group moves all its parts, which GET-IMG
   * relies on.
   */
  public JUTIL() {
    RETURN_CODE$0 = Factory.getMem(8);
    // 8-byte signed binary of 18 digits, initialized to zero.
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, $137$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS$0 = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    // FD SEQ: one-byte records, only opened to see that the sequential file to load is there.
    SEQ = Factory.getVarAlphanum(file$SEQ$0, 0, 1, false, null, null, null, "SEQ", false, false);
    SEQ_REC = Factory.getVarAlphanum(SEQ, 0, 1, false, null, null, null, "SEQ-REC", false, false);
    SYSTEM_INFORMATION$0 = Factory.getMem(68);
    SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 68, false, null, null, null, "SYSTEM-INFORMATION", false, false);
    OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false);
    RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, false, null, null, null, "RUNTIME-MAJOR-VERSION", false, 2, 0, false, false, false);
    RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, false, null, null, null, "RUNTIME-MINOR-VERSION", false, 2, 0, false, false, false);
    IO_FUNCTION$0 = Factory.getMem(1);
    IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION$0, 0, 1, false, null, null, null, "IO-FUNCTION", false, 2, 0, false, false, false);
    SIO_FUNCTION$0 = Factory.getMem(1);
    SIO_FUNCTION = Factory.getVarCompX(SIO_FUNCTION$0, 0, 1, false, null, null, null, "SIO-FUNCTION", false, 2, 0, false, false, false);
    SEQ_TYPE$0 = Factory.getMem(2);
    SEQ_TYPE = Factory.getVarCompN(SEQ_TYPE$0, 0, 2, false, null, null, null, "SEQ-TYPE", false, 5, 0, true, false, false);
    // Unlike the other fields, F-ERRNO, F-NO-LOCK and F-ERRMSG are obtained by name with
    // getSharedMem, which is how the I/O routines' error number and message reach this program.
    F_ERRNO$0 = Factory.getSharedMem("F_ERRNO", 2);
    F_ERRNO = Factory.getVarCompN(F_ERRNO$0, 0, 2, true, null, null, null, "F-ERRNO", false, 5, 0, true, false, false);
    F_NO_LOCK$0 = Factory.getSharedMem("F_NO_LOCK", 2);
    F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK$0, 0, 2, true, null, null, null, "F-NO-LOCK", false, 5, 0, true, false, false);
    F_ERRMSG$0 = Factory.getSharedMem("F_ERRMSG", 256);
    F_ERRMSG = Factory.getVarAlphanumPrv(F_ERRMSG$0, 0, 256, true, null, null, null, "F-ERRMSG", false, false);
    START_KEY_SIZE$0 = Factory.getMem(2);
    START_KEY_SIZE = Factory.getVarCompN(START_KEY_SIZE$0, 0, 2, false, null, null, null, "START-KEY-SIZE", false, 5, 0, true, false, false);
    KEY_NUM$0 = Factory.getMem(2);
    KEY_NUM = Factory.getVarCompN(KEY_NUM$0, 0, 2, false, null, null, null, "KEY-NUM", false, 5, 0, true, false, false);
    OPEN_MODE$0 = Factory.getMem(2);
    OPEN_MODE = Factory.getVarCompN(OPEN_MODE$0, 0, 2, false, null, null, null, "OPEN-MODE", false, 5, 0, true, false, false);
    START_MODE$0 = Factory.getMem(2);
    START_MODE = Factory.getVarCompN(START_MODE$0, 0, 2, false, null, null, null, "START-MODE", false, 5, 0, true, false, false);
    INFO_MODE$0 = Factory.getMem(2);
    INFO_MODE = Factory.getVarCompN(INFO_MODE$0, 0, 2, false, null, null, null, "INFO-MODE", false, 5, 0, true, false, false);
    // I$IO logical info, physical info and key info: the layouts of C$FSCOPY, GIFE and MFTOIS.
    LOGICAL_INFO$0 = Factory.getMem(26);
    LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO$0, 0, 26, false, null, null, null, "LOGICAL-INFO", false, false);
    MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
    // Commas take $147$ as their VALUE, so they are in place whenever the group is initialized;
    // the numbers between them are filled by I$IO.
    L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, $147$, null, null, "L-COMMA-1", false, false);
    MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
    L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, $147$, null, null, "L-COMMA-2", false, false);
    NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
    L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, $148$, null, null, "L-END", false, false);
    PHYSICAL_INFO$0 = Factory.getMem(25);
    PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO$0, 0, 25, false, null, null, null, "PHYSICAL-INFO", false, false);
    BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
    P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, $147$, null, null, "P-COMMA-1", false, false);
    PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
    P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, $147$, null, null, "P-COMMA-2", false, false);
    EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
    P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, $147$, null, null, "P-COMMA-3", false, false);
    COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
    P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, $147$, null, null, "P-COMMA-4", false, false);
    ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
    P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, $148$, null, null, "P-END", false, false);
    KEY_INFO$0 = Factory.getMem(245);
    KEY_INFO = Factory.getVarAlphanum(KEY_INFO$0, 0, 245, false, null, null, null, "KEY-INFO", false, false);
    NUM_SEGS = Factory.getVarDisplayAcu(KEY_INFO, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
    K_COMMA_1 = Factory.getVarAlphanum(KEY_INFO, 2, 1, false, $147$, null, null, "K-COMMA-1", false, false);
    DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_INFO, 3, 1, false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false, false);
    // SEG-INFO and its parts carry an occurs size of 15 and a count of 16, so atNC(n) picks
    // segment n.
    SEG_INFO = Factory.getVarAlphanum(KEY_INFO, 4, 15, false, null, new int[] {15}, new int[] {16}, "SEG-INFO", false, false);
    K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, $147$, new int[] {15}, new int[] {16}, "K-COMMA-2", false, false);
    KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO, 5, 3, false, null, new int[] {15}, new int[] {16}, "KEY-SIZE", false, 3, 0, false, false, false);
    K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, $147$, new int[] {15}, new int[] {16}, "K-COMMA-3", false, false);
    KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO, 9, 10, false, null, new int[] {15}, new int[] {16}, "KEY-OFFSET", false, 10, 0, false, false, false);
    K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, $148$, null, null, "K-END", false, false);
    RECORD_COUNT_INFO$0 = Factory.getMem(11);
    RECORD_COUNT_INFO = Factory.getVarAlphanum(RECORD_COUNT_INFO$0, 0, 11, false, null, null, null, "RECORD-COUNT-INFO", false, false);
    NUMBER_OF_RECORDS = Factory.getVarDisplayAcu(RECORD_COUNT_INFO, 0, 10, false, null, null, null, "NUMBER-OF-RECORDS", false, 10, 0, false, false, false);
    // Command line: the option, the file names and the options after them (INPUT-FILENAME is
    // compared over its 256 bytes, the size of the file names in MFTOIS and C$FSCOPY).
    OP_CODE$0 = Factory.getMem(256);
    OP_CODE = Factory.getVarAlphanum(OP_CODE$0, 0, 256, false, null, null, null, "OP-CODE", false, false);
    INPUT_FILENAME$0 = Factory.getMem(256);
    INPUT_FILENAME = Factory.getVarAlphanum(INPUT_FILENAME$0, 0, 256, false, null, null, null, "INPUT-FILENAME", false, false);
    TEMP_FILENAME$0 = Factory.getMem(256);
    TEMP_FILENAME = Factory.getVarAlphanum(TEMP_FILENAME$0, 0, 256, false, null, null, null, "TEMP-FILENAME", false, false);
    MFTOIS_DIR$0 = Factory.getMem(256);
    MFTOIS_DIR = Factory.getVarAlphanum(MFTOIS_DIR$0, 0, 256, false, null, null, null, "MFTOIS-DIR", false, false);
    // ANY LENGTH: STRING takes the whole of it before "/" and the time (CREATE-TEMP-FILE).
    TEMP_DIR$0 = Factory.getMem(0);
    TEMP_DIR = Factory.getVarXAnyLength(TEMP_DIR$0, 0, 0, false, null, null, null, "TEMP-DIR", false, false);
    TEMP_TIMESTAMP$0 = Factory.getMem(8);
    TEMP_TIMESTAMP = Factory.getVarDisplayAcu(TEMP_TIMESTAMP$0, 0, 8, false, null, null, null, "TEMP-TIMESTAMP", false, 8, 0, false, false, false);
    SEQ_FILENAME$0 = Factory.getMem(256);
    SEQ_FILENAME = Factory.getVarAlphanum(SEQ_FILENAME$0, 0, 256, false, null, null, null, "SEQ-FILENAME", false, false);
    HINPUT_FILE$0 = Factory.getMem(4);
    // Each handle is a 4-byte object field holding what an I$IO or S$IO open returned.
    HINPUT_FILE = Factory.getVarObject(HINPUT_FILE$0, 0, 4, false, null, null, null, "HINPUT-FILE", false, 0, 0, false, false, false);
    HOUTPUT_FILE$0 = Factory.getMem(4);
    HOUTPUT_FILE = Factory.getVarObject(HOUTPUT_FILE$0, 0, 4, false, null, null, null, "HOUTPUT-FILE", false, 0, 0, false, false, false);
    HSEQ_FILE$0 = Factory.getMem(4);
    HSEQ_FILE = Factory.getVarObject(HSEQ_FILE$0, 0, 4, false, null, null, null, "HSEQ-FILE", false, 0, 0, false, false, false);
    HLSEQ_FILE$0 = Factory.getMem(4);
    HLSEQ_FILE = Factory.getVarObject(HLSEQ_FILE$0, 0, 4, false, null, null, null, "HLSEQ-FILE", false, 0, 0, false, false, false);
    // SHOW-THE-INFO tests and fills 14 bytes of it.
    THE_INFO$0 = Factory.getMem(14);
    THE_INFO = Factory.getVarAlphanum(THE_INFO$0, 0, 14, false, null, null, null, "THE-INFO", false, false);
    // S$IO record sizes of a new sequential file, ending with a zero byte.
    SEQ_LPARMS$0 = Factory.getMem(7);
    SEQ_LPARMS = Factory.getVarAlphanum(SEQ_LPARMS$0, 0, 7, false, null, null, null, "SEQ-LPARMS", false, false);
    // The two fillers carry the VALUE of SEQ-LPARMS: six characters, then one NUL byte.
    FILLER$2042 = Factory.getVarAlphanum(SEQ_LPARMS, 0, 6, false, $155$, null, null, "FILLER", false, false);
    FILLER$2043 = Factory.getVarAlphanum(SEQ_LPARMS, 6, 1, false, $156$, null, null, "FILLER", false, false);
    LSEQ_EOF_FLAG$0 = Factory.getMem(1);
    LSEQ_EOF_FLAG = Factory.getVarAlphanum(LSEQ_EOF_FLAG$0, 0, 1, false, null, null, null, "LSEQ-EOF-FLAG", false, false);
    RENAME_STATUS$0 = Factory.getMem(4);
    RENAME_STATUS = Factory.getVarBinary(RENAME_STATUS$0, 0, 4, false, null, null, null, "RENAME-STATUS", false, 9, 0, true, false, false);
    ALFABETO$0 = Factory.getMem(256);
    ALFABETO = Factory.getVarAlphanum(ALFABETO$0, 0, 256, false, null, null, null, "ALFABETO", false, false);
    ALTERNATE_COLLATING_FLG$0 = Factory.getMem(1);
    ALTERNATE_COLLATING_FLG = Factory.getVarDisplayAcu(ALTERNATE_COLLATING_FLG$0, 0, 1, false, null, null, null, "ALTERNATE-COLLATING-FLG", false, 1, 0, false, false, false);
    TMP_PIC9$0 = Factory.getMem(3);
    TMP_PIC9 = Factory.getVarDisplayAcu(TMP_PIC9$0, 0, 3, false, null, null, null, "TMP-PIC9", false, 3, 0, false, false, false);
    // "max,min,keys,keys description": GET-IMG fills the sizes from the last digits of
    // LOGICAL-INFO, MAKE-IMG reads the keys description from position 17.
    IMGSTRING$0 = Factory.getMem(4112);
    IMGSTRING = Factory.getVarAlphanum(IMGSTRING$0, 0, 4112, false, null, null, null, "IMGSTRING", false, false);
    MAX_RECSIZE = Factory.getVarDisplayAcu(IMGSTRING, 0, 5, false, null, null, null, "MAX-RECSIZE", false, 5, 0, false, false, false);
    FILLER$2044 = Factory.getVarAlphanum(IMGSTRING, 5, 1, false, $147$, null, null, "FILLER", false, false);
    MIN_RECSIZE = Factory.getVarDisplayAcu(IMGSTRING, 6, 5, false, null, null, null, "MIN-RECSIZE", false, 5, 0, false, false, false);
    FILLER$2045 = Factory.getVarAlphanum(IMGSTRING, 11, 1, false, $147$, null, null, "FILLER", false, false);
    IMG_NUMKEYS = Factory.getVarDisplayAcu(IMGSTRING, 12, 3, false, null, null, null, "IMG-NUMKEYS", false, 3, 0, false, false, false);
    FILLER$2046 = Factory.getVarAlphanum(IMGSTRING, 15, 1, false, $147$, null, null, "FILLER", false, false);
    // Starts at offset 16, right after the 16-byte header of sizes and key count.
    IMG_KEYDESC = Factory.getVarAlphanum(IMGSTRING, 16, 4096, false, null, null, null, "IMG-KEYDESC", false, false);
    INPUT_REC_BUFFER$0 = Factory.getMem(0);
    // Any-length buffers: created with size 0 and resized with IPicAnyLength.setSize before each
    // use.
    INPUT_REC_BUFFER = Factory.getVarXAnyLength(INPUT_REC_BUFFER$0, 0, 0, false, null, null, null, "INPUT-REC-BUFFER", false, false);
    OUTPUT_REC_BUFFER$0 = Factory.getMem(0);
    OUTPUT_REC_BUFFER = Factory.getVarXAnyLength(OUTPUT_REC_BUFFER$0, 0, 0, false, null, null, null, "OUTPUT-REC-BUFFER", false, false);
    REC_SEQ$0 = Factory.getMem(0);
    REC_SEQ = Factory.getVarXAnyLength(REC_SEQ$0, 0, 0, false, null, null, null, "REC-SEQ", false, false);
    REC_LSEQ$0 = Factory.getMem(0);
    REC_LSEQ = Factory.getVarXAnyLength(REC_LSEQ$0, 0, 0, false, null, null, null, "REC-LSEQ", false, false);
    REC_SIZE$0 = Factory.getMem(10);
    REC_SIZE = Factory.getVarDisplayAcu(REC_SIZE$0, 0, 10, false, null, null, null, "REC-SIZE", false, 10, 0, false, false, false);
    // 4096 bytes: each key takes 5 + 15 per segment, so a key of 16 segments needs 245 bytes.
    KEYS_DESCRIPTION$0 = Factory.getMem(4096);
    KEYS_DESCRIPTION = Factory.getVarAlphanum(KEYS_DESCRIPTION$0, 0, 4096, false, null, null, null, "KEYS-DESCRIPTION", false, false);
    NUM$0 = Factory.getMem(5);
    NUM = Factory.getVarDisplayAcu(NUM$0, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
    CURR_KEY$0 = Factory.getMem(3);
    CURR_KEY = Factory.getVarDisplayAcu(CURR_KEY$0, 0, 3, false, null, null, null, "CURR-KEY", false, 3, 0, false, false, false);
    CURR_SEG$0 = Factory.getMem(5);
    CURR_SEG = Factory.getVarDisplayAcu(CURR_SEG$0, 0, 5, false, null, null, null, "CURR-SEG", false, 5, 0, false, false, false);
    CHR_COUNT$0 = Factory.getMem(2);
    CHR_COUNT = Factory.getVarDisplayAcu(CHR_COUNT$0, 0, 2, false, null, null, null, "CHR-COUNT", false, 2, 0, false, false, false);
    CHAR_HEX$0 = Factory.getMem(4);
    CHAR_HEX = Factory.getVarAlphanum(CHAR_HEX$0, 0, 4, false, null, null, null, "CHAR-HEX", false, false);
    HEX = Factory.getVarAlphanum(CHAR_HEX, 0, 2, false, null, null, null, "HEX", false, false);
    OP$0 = Factory.getMem(1);
    OP = Factory.getVarAlphanum(OP$0, 0, 1, false, null, null, null, "OP", false, false);
    NAMELEN$0 = Factory.getMem(5);
    NAMELEN = Factory.getVarDisplayAcu(NAMELEN$0, 0, 5, false, null, null, null, "NAMELEN", false, 5, 0, false, false, false);
    W_NAMELEN$0 = Factory.getMem(5);
    W_NAMELEN = Factory.getVarDisplayAcu(W_NAMELEN$0, 0, 5, false, null, null, null, "W-NAMELEN", false, 5, 0, false, false, false);
    ERROR_DESC$0 = Factory.getMem(64);
    ERROR_DESC = Factory.getVarAlphanum(ERROR_DESC$0, 0, 64, false, null, null, null, "ERROR-DESC", false, false);
    ERR$0 = Factory.getMem(4);
    ERR = Factory.getVarBinary(ERR$0, 0, 4, false, null, null, null, "ERR", false, 9, 0, false, false, false);
    PGM_RTN$0 = Factory.getMem(3);
    PGM_RTN = Factory.getVarDisplayAcu(PGM_RTN$0, 0, 3, false, null, null, null, "PGM-RTN", false, 3, 0, true, false, false);
    ESITO$0 = Factory.getMem(1);
    ESITO = Factory.getVarDisplayAcu(ESITO$0, 0, 1, false, null, null, null, "ESITO", false, 1, 0, false, false, false);
    DAT_NAME$0 = Factory.getMem(256);
    DAT_NAME = Factory.getVarAlphanum(DAT_NAME$0, 0, 256, false, null, null, null, "DAT-NAME", false, false);
    // Sizes go through THE-INFO (14 bytes), so they have at most 14 digits.
    DAT_SIZE$0 = Factory.getMem(14);
    DAT_SIZE = Factory.getVarDisplayAcu(DAT_SIZE$0, 0, 14, false, null, null, null, "DAT-SIZE", false, 14, 0, false, false, false);
    IDX_NAME$0 = Factory.getMem(256);
    IDX_NAME = Factory.getVarAlphanum(IDX_NAME$0, 0, 256, false, null, null, null, "IDX-NAME", false, false);
    IDX_SIZE$0 = Factory.getMem(14);
    IDX_SIZE = Factory.getVarDisplayAcu(IDX_SIZE$0, 0, 14, false, null, null, null, "IDX-SIZE", false, 14, 0, false, false, false);
    TOT_SIZE$0 = Factory.getMem(14);
    TOT_SIZE = Factory.getVarDisplayAcu(TOT_SIZE$0, 0, 14, false, null, null, null, "TOT-SIZE", false, 14, 0, false, false, false);
    // C$FILEINFO: size, date and time.
    FILE_INFO$0 = Factory.getMem(16);
    FILE_INFO = Factory.getVarAlphanum(FILE_INFO$0, 0, 16, false, null, null, null, "FILE-INFO", false, false);
    FILE_SIZE = Factory.getVarCompX(FILE_INFO, 0, 8, false, null, null, null, "FILE-SIZE", false, 18, 0, false, false, false);
    FILE_DATE = Factory.getVarCompX(FILE_INFO, 8, 4, false, null, null, null, "FILE-DATE", false, 8, 0, false, false, false);
    FILE_TIME = Factory.getVarCompX(FILE_INFO, 12, 4, false, null, null, null, "FILE-TIME", false, 8, 0, false, false, false);
    DATETIME_PRIMA$0 = Factory.getMem(16);
    DATETIME_PRIMA = Factory.getVarAlphanum(DATETIME_PRIMA$0, 0, 16, false, null, null, null, "DATETIME-PRIMA", false, false);
    DATE_PRIMA = Factory.getVarDisplayAcu(DATETIME_PRIMA, 0, 8, false, null, null, null, "DATE-PRIMA", false, 8, 0, false, false, false);
    TIME_PRIMA = Factory.getVarDisplayAcu(DATETIME_PRIMA, 8, 8, false, null, null, null, "TIME-PRIMA", false, 8, 0, false, false, false);
    DATETIME_ADESSO$0 = Factory.getMem(16);
    DATETIME_ADESSO = Factory.getVarAlphanum(DATETIME_ADESSO$0, 0, 16, false, null, null, null, "DATETIME-ADESSO", false, false);
    DATE_ADESSO = Factory.getVarDisplayAcu(DATETIME_ADESSO, 0, 8, false, null, null, null, "DATE-ADESSO", false, 8, 0, false, false, false);
    TIME_ADESSO = Factory.getVarDisplayAcu(DATETIME_ADESSO, 8, 8, false, null, null, null, "TIME-ADESSO", false, 8, 0, false, false, false);
    SEQ_STATUS$0 = Factory.getMem(2);
    SEQ_STATUS = Factory.getVarAlphanumPrv(SEQ_STATUS$0, 0, 2, false, null, null, null, "SEQ-STATUS", false, false);
    RESPONSE$0 = Factory.getMem(1);
    RESPONSE = Factory.getVarAlphanum(RESPONSE$0, 0, 1, false, null, null, null, "RESPONSE", false, false);
    // One line a key under "Key  Dups Segments" (18 bytes), then one line a segment under
    // "   Seg.   Offset    Size" (24 bytes): 120 keys of 16 segments.
    KEYS_DISPLAY$0 = Factory.getMem(48240);
    // Each entry is 18 bytes of key line (3 + 4 + 1 + 7 + 3) plus 16 segment lines of 24 bytes,
    // 402 in all; 120 × 402 = 48240.
    KEYS_DISPLAY = Factory.getVarAlphanum(KEYS_DISPLAY$0, 0, 402, false, null, new int[] {402}, new int[] {120}, "KEYS-DISPLAY", false, false);
    // ZZ9 suppresses leading zeros: key 7 shows as two spaces and 7.
    DISP_KEY = Factory.getVarNumEdit(KEYS_DISPLAY, 0, 3, false, null, new int[] {402}, new int[] {120}, "DISP-KEY", false, "ZZ9", false, '$');
    FILLER$2047 = Factory.getVarAlphanum(KEYS_DISPLAY, 3, 4, false, $160$, new int[] {402}, new int[] {120}, "FILLER", false, false);
    DISP_DUPS = Factory.getVarAlphanum(KEYS_DISPLAY, 7, 1, false, null, new int[] {402}, new int[] {120}, "DISP-DUPS", false, false);
    FILLER$2048 = Factory.getVarAlphanum(KEYS_DISPLAY, 8, 7, false, $160$, new int[] {402}, new int[] {120}, "FILLER", false, false);
    DISP_SEGS = Factory.getVarNumEdit(KEYS_DISPLAY, 15, 3, false, null, new int[] {402}, new int[] {120}, "DISP-SEGS", false, "ZZ9", false, '$');
    // The offsets of its parts count from the start of the KEYS-DISPLAY entry: 18 + 4 filler = 22,
    // then 3, 9 and 8 bytes end at 42 = 18 + 24.
    SEGS_DISPLAY = Factory.getVarAlphanum(KEYS_DISPLAY, 18, 24, false, null, new int[] {402, 24}, new int[] {120, 16}, "SEGS-DISPLAY", false, false);
    FILLER$2049 = Factory.getVarAlphanum(SEGS_DISPLAY, 18, 4, false, $160$, new int[] {402, 24}, new int[] {120, 16}, "FILLER", false, false);
    DISP_SEG = Factory.getVarNumEdit(SEGS_DISPLAY, 22, 3, false, null, new int[] {402, 24}, new int[] {120, 16}, "DISP-SEG", false, "ZZ9", false, '$');
    // Z(8)9 is 9 characters: an offset of 0 shows as eight spaces and 0.
    DISP_SG_OFFS = Factory.getVarNumEdit(SEGS_DISPLAY, 25, 9, false, null, new int[] {402, 24}, new int[] {120, 16}, "DISP-SG-OFFS", false, "Z(8)9", false, '$');
    DISP_SG_SIZE = Factory.getVarNumEdit(SEGS_DISPLAY, 34, 8, false, null, new int[] {402, 24}, new int[] {120, 16}, "DISP-SG-SIZE", false, "Z(7)9", false, '$');
    // edited as DISP-SG-OFFS is, then moved to it as text
    DISP_OFS$0 = Factory.getMem(9);
    DISP_OFS = Factory.getVarNumEdit(DISP_OFS$0, 0, 9, false, null, null, null, "DISP-OFS", false, "Z(8)9", false, '$');
    SEQ_FILE_TYPE$0 = Factory.getMem(1);
    SEQ_FILE_TYPE = Factory.getVarAlphanum(SEQ_FILE_TYPE$0, 0, 1, false, null, null, null, "SEQ-FILE-TYPE", false, false);
    BINARY_TYPE$0 = Factory.getMem(1);
    BINARY_TYPE = Factory.getVarAlphanum(BINARY_TYPE$0, 0, 1, false, null, null, null, "BINARY-TYPE", false, false);
    _4BYTES$0 = Factory.getMem(4);
    _4BYTES = Factory.getVarAlphanum(_4BYTES$0, 0, 4, false, null, null, null, "4BYTES", false, false);
    // -loadr2: the record length stands before (and after) each record in 4 bytes.
    REC2LEN$0 = Factory.getMem(4);
    REC2LEN = Factory.getVarCompN(REC2LEN$0, 0, 4, false, null, null, null, "REC2LEN", false, 10, 0, false, false, false);
    VERS_BYTE$0 = Factory.getMem(3);
    VERS_BYTE = Factory.getVarDisplayAcu(VERS_BYTE$0, 0, 3, false, null, null, null, "VERS-BYTE", false, 3, 0, false, false, false);
    PATH_TYPE$0 = Factory.getMem(1);
    PATH_TYPE = Factory.getVarAlphanumPrv(PATH_TYPE$0, 0, 1, false, $160$, null, null, "PATH-TYPE", false, false);
    BASE_FILE$0 = Factory.getMem(256);
    BASE_FILE = Factory.getVarAlphanum(BASE_FILE$0, 0, 256, false, null, null, null, "BASE-FILE", false, false);
    BASELEN$0 = Factory.getMem(5);
    BASELEN = Factory.getVarDisplayAcu(BASELEN$0, 0, 5, false, null, null, null, "BASELEN", false, 5, 0, false, false, false);
    // ANY LENGTH: the suffixes of the settings, compared over their own length (EXT-L).
    EXT_DAT$0 = Factory.getMem(0);
    EXT_DAT = Factory.getVarXAnyLength(EXT_DAT$0, 0, 0, false, null, null, null, "EXT-DAT", false, false);
    EXT_L$0 = Factory.getMem(5);
    EXT_L = Factory.getVarDisplayAcu(EXT_L$0, 0, 5, false, null, null, null, "EXT-L", false, 5, 0, false, false, false);
    EXT_IDX$0 = Factory.getMem(0);
    EXT_IDX = Factory.getVarXAnyLength(EXT_IDX$0, 0, 0, false, null, null, null, "EXT-IDX", false, false);
    DUP_FLAG$0 = Factory.getMem(1);
    DUP_FLAG = Factory.getVarAlphanum(DUP_FLAG$0, 0, 1, false, null, null, null, "DUP-FLAG", false, false);
    NUM_READS$0 = Factory.getMem(10);
    // The four counters start at zero from their VALUE.
    NUM_READS = Factory.getVarDisplayAcu(NUM_READS$0, 0, 10, false, $137$, null, null, "NUM-READS", false, 10, 0, false, false, false);
    NUM_WRITES$0 = Factory.getMem(10);
    NUM_WRITES = Factory.getVarDisplayAcu(NUM_WRITES$0, 0, 10, false, $137$, null, null, "NUM-WRITES", false, 10, 0, false, false, false);
    NUM_DIFF$0 = Factory.getMem(10);
    NUM_DIFF = Factory.getVarDisplayAcu(NUM_DIFF$0, 0, 10, false, $137$, null, null, "NUM-DIFF", false, 10, 0, false, false, false);
    DEL_RECORDS$0 = Factory.getMem(10);
    DEL_RECORDS = Factory.getVarDisplayAcu(DEL_RECORDS$0, 0, 10, false, $137$, null, null, "DEL-RECORDS", false, 10, 0, false, false, false);
    ENC_KEY$0 = Factory.getMem(256);
    ENC_KEY = Factory.getVarAlphanum(ENC_KEY$0, 0, 256, false, null, null, null, "ENC-KEY", false, false);
    // JCheck arguments: at most -r -y -f -e<key> and the file name (REBUILD).
    NUM_PARMS_JCHECK$0 = Factory.getMem(1);
    NUM_PARMS_JCHECK = Factory.getVarDisplayAcu(NUM_PARMS_JCHECK$0, 0, 1, false, Factory.getNumLiteral(5L, 1, 0, false), null, null, "NUM-PARMS-JCHECK", false, 1, 0, false, false, false);
    JCHECK_PARMS$0 = Factory.getMem(1280);
    // Five occurrences of 256 bytes fill the 1280 allocated; each starts as spaces.
    JCHECK_PARMS = Factory.getVarAlphanum(JCHECK_PARMS$0, 0, 256, false, $160$, new int[] {256}, new int[] {5}, "JCHECK-PARMS", false, false);
    J$0 = Factory.getMem(1);
    J = Factory.getVarDisplayAcu(J$0, 0, 1, false, null, null, null, "J", false, 1, 0, false, false, false);
    JCHECK_RC$0 = Factory.getMem(3);
    JCHECK_RC = Factory.getVarDisplayAcu(JCHECK_RC$0, 0, 3, false, null, null, null, "JCHECK-RC", false, 3, 0, false, false, false);
    REBUILD_AUTO_FLAG$0 = Factory.getMem(1);
    REBUILD_AUTO_FLAG = Factory.getVarDisplayAcu(REBUILD_AUTO_FLAG$0, 0, 1, false, $137$, null, null, "REBUILD-AUTO-FLAG", false, 1, 0, false, false, false);
    RC$0 = Factory.getMem(3);
    RC = Factory.getVarDisplayAcu(RC$0, 0, 3, false, $137$, null, null, "RC", false, 3, 0, false, false, false);
    FLG_NEW_FILE$0 = Factory.getMem(1);
    FLG_NEW_FILE = Factory.getVarDisplayAcu(FLG_NEW_FILE$0, 0, 1, false, $137$, null, null, "FLG-NEW-FILE", false, 1, 0, false, false, false);
    REBUILD_A_FLG$0 = Factory.getMem(1);
    REBUILD_A_FLG = Factory.getVarAlphanum(REBUILD_A_FLG$0, 0, 1, false, $160$, null, null, "REBUILD-A-FLG", false, false);
    REBUILD_F_FLG$0 = Factory.getMem(1);
    REBUILD_F_FLG = Factory.getVarAlphanum(REBUILD_F_FLG$0, 0, 1, false, $160$, null, null, "REBUILD-F-FLG", false, false);
    SEQ_RC$0 = Factory.getMem(10);
    SEQ_RC = Factory.getVarDisplayAcu(SEQ_RC$0, 0, 10, false, $137$, null, null, "SEQ-RC", false, 10, 0, false, false, false);
    K$0 = Factory.getMem(3);
    K = Factory.getVarDisplayAcu(K$0, 0, 3, false, $137$, null, null, "K", false, 3, 0, false, false, false);
    CMDLINE_ERR$0 = Factory.getMem(256);
    CMDLINE_ERR = Factory.getVarAlphanum(CMDLINE_ERR$0, 0, 256, false, $160$, null, null, "CMDLINE-ERR", false, false);
    PARA_1$0 = Factory.getMem(256);
    PARA_1 = Factory.getVarAlphanum(PARA_1$0, 0, 256, false, null, null, null, "PARA-1", false, false);
    PARA_2$0 = Factory.getMem(256);
    PARA_2 = Factory.getVarAlphanum(PARA_2$0, 0, 256, false, null, null, null, "PARA-2", false, false);
    PARA_3$0 = Factory.getMem(256);
    PARA_3 = Factory.getVarAlphanum(PARA_3$0, 0, 256, false, null, null, null, "PARA-3", false, false);
    PARA_4$0 = Factory.getMem(256);
    PARA_4 = Factory.getVarAlphanum(PARA_4$0, 0, 256, false, null, null, null, "PARA-4", false, false);
    PARA_5$0 = Factory.getMem(256);
    PARA_5 = Factory.getVarAlphanum(PARA_5$0, 0, 256, false, null, null, null, "PARA-5", false, false);
    PARA_6$0 = Factory.getMem(256);
    PARA_6 = Factory.getVarAlphanum(PARA_6$0, 0, 256, false, null, null, null, "PARA-6", false, false);
    PARA_7$0 = Factory.getMem(256);
    PARA_7 = Factory.getVarAlphanum(PARA_7$0, 0, 256, false, null, null, null, "PARA-7", false, false);
    OPT_1$0 = Factory.getMem(256);
    OPT_1 = Factory.getVarAlphanum(OPT_1$0, 0, 256, false, null, null, null, "OPT-1", false, false);
    OPT_2$0 = Factory.getMem(256);
    OPT_2 = Factory.getVarAlphanum(OPT_2$0, 0, 256, false, null, null, null, "OPT-2", false, false);
    OPT_3$0 = Factory.getMem(256);
    OPT_3 = Factory.getVarAlphanum(OPT_3$0, 0, 256, false, null, null, null, "OPT-3", false, false);
    OPT_4$0 = Factory.getMem(256);
    OPT_4 = Factory.getVarAlphanum(OPT_4$0, 0, 256, false, null, null, null, "OPT-4", false, false);
    OPT$0 = Factory.getMem(256);
    OPT = Factory.getVarAlphanum(OPT$0, 0, 256, false, null, null, null, "OPT", false, false);
    // Created last, once SEQ-REC exists, with SEQ-REC as its record.
    file$SEQ = Factory.getFileSequential("SEQ", 1, SEQ_REC, 0, false);
  }


  
  final static  NumericVar $262$ = Factory.getNumLiteral( 0L, 2, 0,  false );

  final static  PicX $286$ = Factory.getStrLiteral( "file not found or not a valid jisam archive" );

  final static  PicX $225$ = Factory.getStrLiteral( "alt.collating seq.     :  " );

  final static  PicX $324$ = Factory.getStrLiteral( "jutil [-e=encryption_key] -loadtext filename line_sequential_file [-n] [-r|s] [-rs=#]" );

  final static  PicX $116$ = Factory.getStrLiteral( "U" );

  final static  PicX $276$ = Factory.getStrLiteral( "record locked" );

  final static  PicX $309$ = Factory.getStrLiteral( "      -load       filename binary_sequential_file [-n] [-r|s] [-rs=#]" );

  final static  PicX $212$ = Factory.getStrLiteral( "-f" );

  final static  PicX $244$ = Factory.getStrLiteral( "Replace original file? (y/n) " );

  final static  PicX $213$ = Factory.getStrLiteral( "f" );

  final static  PicX $157$ = Factory.getStrLiteral( "E" );

  final static  PicX $211$ = Factory.getStrLiteral( "(!) invalid key number for this file" );

  final static  NumericVar $57$ = Factory.getNumLiteral( 15L, 2, 0,  false );

  final static  PicX $151$ = Factory.getStrLiteral( "-x" );

  final static  NumericVar $58$ = Factory.getNumLiteral( 16L, 2, 0,  false );

  final static  NumericVar $86$ = Factory.getNumLiteral( 17L, 2, 0,  false );

  final static  PicX $308$ = Factory.getStrLiteral( "      -info       filename [-x]" );

  final static  PicX $172$ = Factory.getStrLiteral( "file.index.data_suffix" );

  final static  PicX $165$ = Factory.getStrLiteral( "file.encryption.key" );

  final static  NumericVar $8$ = Factory.getNumLiteral( 0L, 1, 0,  false );

  final static  NumericVar $43$ = Factory.getNumLiteral( 1L, 1, 0,  false );

  final static  NumericVar $44$ = Factory.getNumLiteral( 2L, 1, 0,  false );

  final static  NumericVar $45$ = Factory.getNumLiteral( 3L, 1, 0,  false );

  final static  NumericVar $46$ = Factory.getNumLiteral( 4L, 1, 0,  false );

  final static  PicX $199$ = Factory.getStrLiteral( "-g" );

  final static  NumericVar $302$ = Factory.getNumLiteral( 127L, 3, 0,  false );

  final static  NumericVar $49$ = Factory.getNumLiteral( 7L, 1, 0,  false );

  final static  NumericVar $50$ = Factory.getNumLiteral( 8L, 1, 0,  false );

  final static  PicX $115$ = Factory.getStrLiteral( "F" );

  final static  PicX $179$ = Factory.getStrLiteral( "" );

  final static  PicX $297$ = Factory.getStrLiteral( "-y" );

  final static  PicX $152$ = Factory.getStrLiteral( "-X" );

  final static  PicX $264$ = Factory.getStrLiteral( ": " );

  final static  PicX $250$ = Factory.getStrLiteral( "Loading data from " );

  final static  PicX $24$ = Factory.getStrLiteral( "Windows 98" );

  final static  NumericVar $149$ = Factory.getNumLiteral( 255L, 3, 0,  false );

  final static  NumericVar $66$ = Factory.getNumLiteral( 256L, 3, 0,  false );

  final static  PicX $295$ = Factory.getStrLiteral( "Key  Dups Segments" );

  final static  PicX $335$ = Factory.getStrLiteral( "0" );

  final static  NumericVar $59$ = Factory.getNumLiteral( 32L, 2, 0,  false );

  final static  PicX $260$ = Factory.getStrLiteral( "errors_ok" );

  final static  PicX $273$ = Factory.getStrLiteral( "parameter error" );

  final static  PicX $318$ = Factory.getStrLiteral( "      -makeimg    filename imgstring" );

  final static  PicX $26$ = Factory.getStrLiteral( "Windows NT" );

  final static  PicX $160$ = Factory.getFigurativeSpace();

  final static  PicX $306$ = Factory.getStrLiteral( "Usage is:" );

  final static  PicX $180$ = Factory.getStrLiteral( "-i" );

  final static  PicX $313$ = Factory.getStrLiteral( "      -loadr2     filename binary_sequential_file [-n] [-r|s]" );

  final static  PicX $246$ = Factory.getStrLiteral( "i" );

  final static  PicX $277$ = Factory.getStrLiteral( "file broken" );

  final static  PicX $303$ = Factory.getStrLiteral( "'" );

  final static  PicX $285$ = Factory.getStrLiteral( "no more memory" );

  final static  PicX $221$ = Factory.getStrLiteral( "record size            :  " );

  final static  PicX $322$ = Factory.getStrLiteral( "jutil [-e=encryption_key] -load filename binary_sequential_file [-n] [-r|s] [-rs=#]" );

  final static  PicX $196$ = Factory.getStrLiteral( "(!) target directory is invalid" );

  final static  PicX $12$ = Factory.getStrLiteral( "Y" );

  /**
   * Single NUL byte; the paragraphs put it after text to end names and measure them.
   */
  final static  PicX $334$ = Factory.getStrLiteral( new byte[] { 0 } );

  final static  PicX $290$ = Factory.getStrLiteral( "interface error (9D)" );

  final static  PicX $296$ = Factory.getStrLiteral( "   Seg.   Offset    Size" );

  final static  PicX $282$ = Factory.getStrLiteral( "file locked" );

  final static  PicX $326$ = Factory.getStrLiteral( "jutil [-e=encryption_key] -loadr2 filename binary_sequential_file [-n] [-r|s]" );

  /**
   * VALUE of the first six bytes of SEQ-LPARMS.
   */
  final static  PicX $155$ = Factory.getStrLiteral( "0,-1,0" );

  final static  PicX $169$ = Factory.getStrLiteral( "file_prefix" );

  final static  PicX $224$ = Factory.getStrLiteral( "total file size (bytes):  " );

  final static  PicX $159$ = Factory.getStrLiteral( "Z" );

  final static  PicX $263$ = Factory.getStrLiteral( "error on " );

  final static  PicX $167$ = Factory.getStrLiteral( "file.index" );

  final static  PicX $319$ = Factory.getStrLiteral( "      -gen        [filelist] [directory]" );

  final static  PicX $178$ = Factory.getStrLiteral( " R" );

  final static  PicX $314$ = Factory.getStrLiteral( "      -shrink     filename [-a]" );

  final static  PicX $182$ = Factory.getStrLiteral( "-l" );

  final static  PicX $220$ = Factory.getStrLiteral( "# of keys              :  " );

  final static  PicX $239$ = Factory.getStrLiteral( "Use -check and -rebuild before shrinking." );

  final static  PicX $25$ = Factory.getStrLiteral( "Windows Me" );

  final static  PicX $198$ = Factory.getStrLiteral( "loading records..." );

  final static  PicX $223$ = Factory.getStrLiteral( "index file size (bytes):  " );

  final static  PicX $209$ = Factory.getStrLiteral( "-rs=" );

  final static  PicX $284$ = Factory.getStrLiteral( "record mismatch" );

  final static  PicX $214$ = Factory.getStrLiteral( "\\" );

  final static  PicX $207$ = Factory.getStrLiteral( "-n" );

  final static  PicX $203$ = Factory.getStrLiteral( "-m" );

  final static  PicX $210$ = Factory.getStrLiteral( "-k=" );

  final static  PicX $181$ = Factory.getStrLiteral( "(!) missing parameter" );

  final static  PicX $158$ = Factory.getStrLiteral( "L" );

  final static  PicX $202$ = Factory.getStrLiteral( "-get" );

  final static  PicX $259$ = Factory.getStrLiteral( " records unloaded" );

  final static  PicX $237$ = Factory.getStrLiteral( "Shrinking file..." );

  final static  PicX $219$ = Factory.getStrLiteral( "# of deleted records   :  " );

  final static  PicX $194$ = Factory.getStrLiteral( "-co" );

  final static  PicX $218$ = Factory.getStrLiteral( "# of records           :  " );

  final static  PicX $331$ = Factory.getStrLiteral( "jutil [-e=encryption_key] -convert filename directory" );

  final static  PicX $177$ = Factory.getStrLiteral( "jutil version 20" );

  final static  PicX $31$ = Factory.getStrLiteral( "WINDOWS" );

  final static  PicX $235$ = Factory.getStrLiteral( "Operation aborted." );

  final static  PicX $29$ = Factory.getStrLiteral( "Windows Vi" );

  final static  PicX $258$ = Factory.getStrLiteral( "Unloading data to " );

  final static  PicX $30$ = Factory.getStrLiteral( "Windows 7" );


	/**
	 * 1536, added to 1 or 2 for the load opens and for the open of the temporary file.
	 */
	static final NumericVar $135$ = Factory.getNumLiteral(1536L, 4, 0, false);

 //$NON-NLS-1$
	static final NumericVar $74$ = Factory.getNumLiteral(512L, 3, 0, false);

 //$NON-NLS-1$
	static final NumericVar $129$ = Factory.getNumLiteral(-1L, 1, 0, false);

 //$NON-NLS-1$

	// Strings
	static final PicX $228$ = Factory.getStrLiteral("0");

 //$NON-NLS-1$
	static final PicX $261$ = Factory.getStrLiteral("1");

 //$NON-NLS-1$
	static final PicX $206$ = Factory.getStrLiteral("a");

 //$NON-NLS-1$
	static final PicX $163$ = Factory.getStrLiteral("A");

 //$NON-NLS-1$
	static final PicX $208$ = Factory.getStrLiteral("r");

 //$NON-NLS-1$
	static final PicX $162$ = Factory.getStrLiteral("R");

 //$NON-NLS-1$
	static final PicX $204$ = Factory.getStrLiteral("u");

 //$NON-NLS-1$
	static final PicX $123$ = Factory.getStrLiteral("S");

 //$NON-NLS-1$
	static final PicX $119$ = Factory.getStrLiteral("B");

 //$NON-NLS-1$
	static final PicX $124$ = Factory.getStrLiteral("C");

 //$NON-NLS-1$
	static final PicX $161$ = Factory.getStrLiteral("N");

 //$NON-NLS-1$
	static final PicX $147$ = Factory.getStrLiteral(",");

 //$NON-NLS-1$
	static final PicX $173$ = Factory.getStrLiteral(".dat");

 //$NON-NLS-1$
	static final PicX $268$ = Factory.getStrLiteral(".");

 //$NON-NLS-1$
	static final PicX $251$ = Factory.getStrLiteral("...");

 //$NON-NLS-1$
	static final PicX $175$ = Factory.getStrLiteral(".idx");

 //$NON-NLS-1$
	static final PicX $168$ = Factory.getStrLiteral("jisam");

 //$NON-NLS-1$
	static final PicX $227$ = Factory.getStrLiteral("no");

 //$NON-NLS-1$
	static final PicX $156$ = Factory.getStrLiteral(new byte[]{0});

	static final PicX $153$ = Factory.getStrLiteral("-a");

 //$NON-NLS-1$
	static final PicX $154$ = Factory.getStrLiteral("-A");

 //$NON-NLS-1$
	static final PicX $192$ = Factory.getStrLiteral("-c");

 //$NON-NLS-1$
	static final PicX $193$ = Factory.getStrLiteral("-ch");

 //$NON-NLS-1$
	static final PicX $230$ = Factory.getStrLiteral("-e");

 //$NON-NLS-1$
	static final PicX $166$ = Factory.getStrLiteral("-e=");

 //$NON-NLS-1$
	static final PicX $200$ = Factory.getStrLiteral("-gen");

 //$NON-NLS-1$
	static final PicX $183$ = Factory.getStrLiteral("-load ");

 //$NON-NLS-1$
	static final PicX $185$ = Factory.getStrLiteral("-loadr");

 //$NON-NLS-1$
	static final PicX $184$ = Factory.getStrLiteral("-loadt");

 //$NON-NLS-1$
	static final PicX $191$ = Factory.getStrLiteral("-r");

 //$NON-NLS-1$
	static final PicX $190$ = Factory.getStrLiteral("-s");

 //$NON-NLS-1$
	static final PicX $186$ = Factory.getStrLiteral("-u");

 //$NON-NLS-1$
	static final PicX $187$ = Factory.getStrLiteral("-unload ");

 //$NON-NLS-1$
	static final PicX $188$ = Factory.getStrLiteral("-unloadt");

 //$NON-NLS-1$
	static final PicX $304$ = Factory.getStrLiteral("' ");

 //$NON-NLS-1$
	static final PicX $293$ = Factory.getStrLiteral(" : ");

 //$NON-NLS-1$
	static final PicX $215$ = Factory.getStrLiteral("/");

 //$NON-NLS-1$
	static final PicX $216$ = Factory.getStrLiteral(" [j-isam archive]");

 //$NON-NLS-1$
	static final PicX $292$ = Factory.getStrLiteral("unknown error");

 //$NON-NLS-1$
	static final PicX $35$ = Factory.getStrLiteral("Windows 10");

 //$NON-NLS-1$
	static final PicX $36$ = Factory.getStrLiteral("Windows 11");

 //$NON-NLS-1$
	static final PicX $27$ = Factory.getStrLiteral("Windows 20");

 
	static final PicX $33$ = Factory.getStrLiteral("Windows 8");

 //$NON-NLS-1$
	static final PicX $34$ = Factory.getStrLiteral("Windows 8.");

 //$NON-NLS-1$
	static final PicX $23$ = Factory.getStrLiteral("Windows 95");

 //$NON-NLS-1$  
	static final PicX $32$ = Factory.getStrLiteral("Windows Se");

	 
	static final PicX $28$ = Factory.getStrLiteral("Windows XP");

 //$NON-NLS-1$
	static final PicX $226$ = Factory.getStrLiteral("yes");

 //$NON-NLS-1$
	static final PicX $174$ = Factory.getStrLiteral("file.index.index_suffix");


	// Message strings
	static final PicX $189$ = Factory.getStrLiteral("(!) invalid option ");

 //$NON-NLS-1$
	static final PicX $205$ = Factory.getStrLiteral("(!) incompatible option ");

 //$NON-NLS-1$
	static final PicX $241$ = Factory.getStrLiteral("Deleted records to remove: ");

 //$NON-NLS-1$
	static final PicX $272$ = Factory.getStrLiteral("system error");

 //$NON-NLS-1$
	static final PicX $280$ = Factory.getStrLiteral("undefined record");

 //$NON-NLS-1$
	static final PicX $278$ = Factory.getStrLiteral("duplicated record");

 //$NON-NLS-1$
	static final PicX $275$ = Factory.getStrLiteral("mode clash");

 //$NON-NLS-1$
	static final PicX $291$ = Factory.getStrLiteral("license expired");

 //$NON-NLS-1$
	static final PicX $301$ = Factory.getStrLiteral("file created");

 //$NON-NLS-1$
	static final PicX $287$ = Factory.getStrLiteral("no permission");

 //$NON-NLS-1$
	static final PicX $281$ = Factory.getStrLiteral("disk full");

 //$NON-NLS-1$
	static final PicX $274$ = Factory.getStrLiteral("too many files opened");

 //$NON-NLS-1$
	static final PicX $289$ = Factory.getStrLiteral("no more locks available");

 //$NON-NLS-1$
	static final PicX $283$ = Factory.getStrLiteral("record size changed");

 //$NON-NLS-1$
	static final PicX $288$ = Factory.getStrLiteral("unsupported operation");

 //$NON-NLS-1$
	static final PicX $279$ = Factory.getStrLiteral("record not found");

 //$NON-NLS-1$
	static final PicX $257$ = Factory.getStrLiteral(" records updated.");

 //$NON-NLS-1$
	static final PicX $255$ = Factory.getStrLiteral(" new records added.");

 //$NON-NLS-1$
	static final PicX $256$ = Factory.getStrLiteral(" records skipped.");

 //$NON-NLS-1$
	static final PicX $242$ = Factory.getStrLiteral("New number of records:     ");

 //$NON-NLS-1$
	static final PicX $240$ = Factory.getStrLiteral("Initial number of records: ");

 //$NON-NLS-1$
	static final PicX $238$ = Factory.getStrLiteral("Record inconsistency detected!");

 //$NON-NLS-1$
	static final PicX $300$ = Factory.getStrLiteral("(!) MAKE failed, errno = ");

 //$NON-NLS-1$
	static final PicX $222$ = Factory.getStrLiteral("data file size  (bytes):  ");

 //$NON-NLS-1$
	static final PicX $243$ = Factory.getStrLiteral("No need to shrink.");

 //$NON-NLS-1$
	static final PicX $233$ = Factory.getStrLiteral("Operation completed.");

 //$NON-NLS-1$
	static final PicX $248$ = Factory.getStrLiteral("Operation failed");

 //$NON-NLS-1$
	static final PicX $271$ = Factory.getStrLiteral("(!) ");

 //$NON-NLS-1$

	// Configuration keys
	static final PicX $171$ = Factory.getStrLiteral("code_prefix");

 //$NON-NLS-1$
	static final PicX $170$ = Factory.getStrLiteral("file.prefix");

 //$NON-NLS-1$

	// Help strings
	static final PicX $315$ = Factory.getStrLiteral("      -check      filename");

 //$NON-NLS-1$
	static final PicX $320$ = Factory.getStrLiteral("      -convert    filename directory");

 //$NON-NLS-1$
	static final PicX $317$ = Factory.getStrLiteral("      -getimg     filename");

 //$NON-NLS-1$
	static final PicX $311$ = Factory.getStrLiteral("      -loadtext   filename line_sequential_file [-n] [-r|s] [-rs=#]");

 //$NON-NLS-1$
	static final PicX $316$ = Factory.getStrLiteral("      -rebuild    filename [-a] [-f]");

 //$NON-NLS-1$
	static final PicX $310$ = Factory.getStrLiteral("      -unload     filename binary_sequential_file [-k=#]");

 //$NON-NLS-1$
	static final PicX $312$ = Factory.getStrLiteral("      -unloadtext filename line_sequential_file [-k=#]");

 //$NON-NLS-1$

	// Labels
	static final PicX $217$ = Factory.getStrLiteral("version                :  ");

 //$NON-NLS-1$

	// Usage strings
	static final PicX $307$ = Factory.getStrLiteral("jutil [-e=encryption_key]");

 //$NON-NLS-1$
	static final PicX $328$ = Factory.getStrLiteral("jutil [-e=encryption_key] -check filename");

 //$NON-NLS-1$
	static final PicX $330$ = Factory.getStrLiteral("jutil [-e=encryption_key] -gen [filelist] [directory]");

 //$NON-NLS-1$
	static final PicX $332$ = Factory.getStrLiteral("jutil [-e=encryption_key] -getimg filename");

 //$NON-NLS-1$
	static final PicX $321$ = Factory.getStrLiteral("jutil [-e=encryption_key] -info filename [-x]");

 //$NON-NLS-1$
	static final PicX $333$ = Factory.getStrLiteral("jutil [-e=encryption_key] -makeimg filename imagestring");

 //$NON-NLS-1$
	static final PicX $329$ = Factory.getStrLiteral("jutil [-e=encryption_key] -rebuild filename [-a] [-f]");

 //$NON-NLS-1$
	static final PicX $327$ = Factory.getStrLiteral("jutil [-e=encryption_key] -shrink filename [-a]");

 //$NON-NLS-1$
	static final PicX $323$ = Factory.getStrLiteral("jutil [-e=encryption_key] -unload filename binary_sequential_file [-k=#]");

 //$NON-NLS-1$
	static final PicX $325$ = Factory.getStrLiteral("jutil [-e=encryption_key] -unloadtext filename line_sequential_file [-k=#]");

    
   	/**
   	 * Stores the command-line strings for this program and for the Factory and returns them, so
   	 * main passes them to call and they land in PARA-1 onwards: for -info cust, PARA-1 is -info
   	 * and PARA-2 is cust.
   	 */
   	public Object[] _setCommandLineArgs(String[] args) { 
			Factory factory = Factory.get();
			gArgs = args;
			factory.gArgs = gArgs;
			return gArgs;
   	}



	/**
	 * Starts the program: sets the GUI factory, builds one JUTIL, then loops only to follow a
	 * NewRunUnitException to another program; the exit status comes from STOP RUN, or is 255 for
	 * any other error.
	 */
	public static void main(String[] args) {
		Object [] rtArgs = args;
		int rtStatus;
		ScreenUtility.setGuiFactory();
		VelteraCall rtObj = new JUTIL();
		Object [] rtParameters = ((JUTIL)rtObj)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		while(true) {
			try {
				// Registers the program as the active call before running it; it is popped when a
				// new run unit replaces it.
				rtObj = Factory.activeCallsPush(rtObj, rtArgs);
				if (log != null) {
					log.info("ENTER PROGRAM 'JUTIL' {");
				}
				// Used as the status only when call returns normally; when STOP-RUN ends the run,
				// the StopRunException branch sets the status instead.
				rtStatus = ((CobolVar)rtObj.call(rtParameters)).toint();
			} catch (NewRunUnitException nrue) {
				// Another program replaces this one: the current entry is popped and the loop
				// starts again with the new program and its arguments.
				Factory.activeCallsPop();
				rtObj = nrue.call;
				rtArgs = nrue.argv;
				rtParameters = nrue.argv;
				continue;
			} catch (StopRunException sre) {
				// Normal end: STOP-RUN throws this with RC as the exit code.
				rtStatus = sre.getExitCode();
			} catch (Throwable t) {
				// Any other failure is written to the current log with its stack trace, shown in
				// an error box, and ends the run with 255.
				Logger log2 = LoggerFactory.getCurrLog();
				if (log2 != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					log2.info(sw.toString());
				}
				ErrorBox.show(t);
				rtStatus = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'JUTIL' }");
				}
			}
			break;
		}
		// Lets the runtime end the run before the JVM exits with the same status.
		Factory.stopRun(rtStatus);
		System.exit(rtStatus);
	}



    
    public int velteraVersion() {
    	return 1060;
    }

   
    public int velteraRequired() {
    	return 1057;
    }

   
    /**
     * Releases the SEQ file; it runs from STOP-RUN and again from call's finally block, so
     * repeated calls must be harmless, and any error is rethrown unchecked.
     */
    public void finalize() {
    	try {
    		file$SEQ.finalize();
    	} catch (Throwable undeclared) {
    		throw rethrow$(undeclared);
    	}
    }

    
    /**
     * Checks the runtime version, copies the arguments into PARA-1 to PARA-7 and runs paragraphs 1
     * to 64; a GOBACK value, if any, is returned, else RETURN-CODE.
     */
    public Object call(Object [] p) {
    	Version.checkVersion(this);
		// copy the passed parameters into the linkage items, from the last one down
		if (p != null)
			switch (p.length - 1) { 
				// Seven or more arguments: only p[0] to p[6] are used. Cases fall through, so each
				// copies one argument and then all lower ones: three arguments give p.length - 1 =
				// 2 and set PARA-3, PARA-2 and PARA-1. A CobolVar is copied as such, anything else
				// through set(Object).
				default:
					if (p[6] instanceof CobolVar)
						PARA_7.set((CobolVar)p[6]);
					else
						PARA_7.set(p[6]);
				case 5:
					if (p[5] instanceof CobolVar)
						PARA_6.set((CobolVar)p[5]);
					else
						PARA_6.set(p[5]);
				case 4:
					if (p[4] instanceof CobolVar)
						PARA_5.set((CobolVar)p[4]);
					else
						PARA_5.set(p[4]);
				case 3:
					if (p[3] instanceof CobolVar)
						PARA_4.set((CobolVar)p[3]);
					else
						PARA_4.set(p[3]);
				case 2:
					if (p[2] instanceof CobolVar)
						PARA_3.set((CobolVar)p[2]);
					else
						PARA_3.set(p[2]);
				case 1:
					if (p[1] instanceof CobolVar)
						PARA_2.set((CobolVar)p[1]);
					else
						PARA_2.set(p[1]);
				case 0:
					if (p[0] instanceof CobolVar)
						PARA_1.set((CobolVar)p[0]);
					else
						PARA_1.set(p[0]);
				// An empty array copies nothing, as does a null one, leaving every PARA field as
				// it was.
				case -1:
					break;
			}
		try {
			// Runs from MAIN to the last paragraph; since MAIN always leads to STOP-RUN, this
			// normally ends with a StopRunException passing out through the finally block.
			this.perform(1, 64);
		} catch(GobackException ge) { if (ge.getReturnValue() != null) { return ge.getReturnValue(); }
		} finally {
			this.finalize();
		}
		return RETURN_CODE;
    }

    
    /**
     * Runs numbered paragraphs from level until endLevel is done, falling from one case into the
     * next. The cases of paragraphs that can return 2 jump to that paragraph, STOP-RUN, so
     * perform(n, n) runs one paragraph and returns unless it asks to stop the run. A GotoException
     * jumps to its paragraph number; an ExitSectionException ends the loop.
     */
    public void perform(int level, int endLevel) {
    	int paragraph = level;
		boolean running = true;
		while (running) {
			try {

    		switch (paragraph) {

				// MAIN.
			case 1: 
				paragraph = MAIN();
				// MAIN returns 2 after a usage or parameter error, which jumps straight to
				// STOP-RUN; returning 0 falls through to it unless only MAIN was asked for.
				if (paragraph > 0) {
					continue;
				}
				// endLevel tells where to stop: the case for paragraph n ends the loop only when n
				// is the last one asked for.
				if (endLevel == 1) { 
					running = false; 
					continue;
				}
				// STOP-RUN.
			case 2: 
				// STOP-RUN always throws, so no later case is reached by falling through from
				// MAIN.
				paragraph = STOP_RUN();
				if (endLevel == 2) { 
					running = false; 
					continue;
				}
				// CHECK-INFO-OPTIONS.
			case 3: 
				paragraph = CHECK_INFO_OPTIONS();
				if (endLevel == 3) { 
					running = false; 
					continue;
				}
				// CHECK-SHRINK-OPTIONS.
			case 4: 
				paragraph = CHECK_SHRINK_OPTIONS();
				if (endLevel == 4) { 
					running = false; 
					continue;
				}
				// CHECK-LOAD-OPTIONS.
			case 5: 
				paragraph = CHECK_LOAD_OPTIONS();
				if (endLevel == 5) { 
					running = false; 
					continue;
				}
				// CHECK-LOAD-OPTIONS-1.
			case 6: 
				paragraph = CHECK_LOAD_OPTIONS_1();
				if (endLevel == 6) { 
					running = false; 
					continue;
				}
				// CHECK-UNLOAD-OPTIONS.
			case 7: 
				paragraph = CHECK_UNLOAD_OPTIONS();
				// CHECK-UNLOAD-OPTIONS returns 2 for a key number below 1, so perform(7, 7) stops
				// the run with RC 255.
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 7) { 
					running = false; 
					continue;
				}
				// CHECK-REBUILD-OPTIONS.
			case 8: 
				paragraph = CHECK_REBUILD_OPTIONS();
				if (endLevel == 8) { 
					running = false; 
					continue;
				}
				// CHECK-REBUILD-OPTIONS-1.
			case 9: 
				paragraph = CHECK_REBUILD_OPTIONS_1();
				if (endLevel == 9) { 
					running = false; 
					continue;
				}
				// GET-BASEFILE-NAME.
			case 10: 
				paragraph = GET_BASEFILE_NAME();
				if (endLevel == 10) { 
					running = false; 
					continue;
				}
				// SHOW-INFO.
			case 11: 
				paragraph = SHOW_INFO();
				if (endLevel == 11) { 
					running = false; 
					continue;
				}
				// SHOW-THE-INFO.
			case 12: 
				paragraph = SHOW_THE_INFO();
				if (endLevel == 12) { 
					running = false; 
					continue;
				}
				// CHECK-FILE.
			case 13: 
				paragraph = CHECK_FILE();
				if (endLevel == 13) { 
					running = false; 
					continue;
				}
				// CHECK-ENC-KEY.
			case 14: 
				paragraph = CHECK_ENC_KEY();
				if (endLevel == 14) { 
					running = false; 
					continue;
				}
				// CALL-JCHECK.
			case 15: 
				paragraph = CALL_JCHECK();
				if (endLevel == 15) { 
					running = false; 
					continue;
				}
				// SHRINK.
			case 16: 
				paragraph = SHRINK();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 16) { 
					running = false; 
					continue;
				}
				// REMOVE-TEMPFILE.
			case 17: 
				paragraph = REMOVE_TEMPFILE();
				if (endLevel == 17) { 
					running = false; 
					continue;
				}
				// LOAD-FROM-BINARY.
			case 18: 
				paragraph = LOAD_FROM_BINARY();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 18) { 
					running = false; 
					continue;
				}
				// LOAD-FROM-LINESEQ.
			case 19: 
				paragraph = LOAD_FROM_LINESEQ();
				if (endLevel == 19) { 
					running = false; 
					continue;
				}
				// UNLOAD-TO-SEQUENTIAL.
			case 20: 
				paragraph = UNLOAD_TO_SEQUENTIAL();
				if (endLevel == 20) { 
					running = false; 
					continue;
				}
				// CHECK-SEQ-FILE.
			case 21: 
				paragraph = CHECK_SEQ_FILE();
				// CHECK-SEQ-FILE returns 2 when the sequential file cannot be opened.
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 21) { 
					running = false; 
					continue;
				}
				// RESET-INPUT-FILE.
			case 22: 
				paragraph = RESET_INPUT_FILE();
				// RESET-INPUT-FILE returns 2 when the new file cannot be created.
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 22) { 
					running = false; 
					continue;
				}
				// OPEN-INPUT-FILE.
			case 23: 
				paragraph = OPEN_INPUT_FILE();
				if (endLevel == 23) { 
					running = false; 
					continue;
				}
				// GET-NUMBER-OF-RECORDS.
			case 24: 
				paragraph = GET_NUMBER_OF_RECORDS();
				if (endLevel == 24) { 
					running = false; 
					continue;
				}
				// GET-COLLATINGSEQUENCE.
			case 25: 
				paragraph = GET_COLLATINGSEQUENCE();
				if (endLevel == 25) { 
					running = false; 
					continue;
				}
				// GET-LOGICAL-INFO.
			case 26: 
				paragraph = GET_LOGICAL_INFO();
				if (endLevel == 26) { 
					running = false; 
					continue;
				}
				// GET-KEY-DESCRIPTION.
			case 27: 
				paragraph = GET_KEY_DESCRIPTION();
				if (endLevel == 27) { 
					running = false; 
					continue;
				}
				// INPUT-FILE-EXTENSION.
			case 28: 
				paragraph = INPUT_FILE_EXTENSION();
				if (endLevel == 28) { 
					running = false; 
					continue;
				}
				// CREATE-TEMP-FILE.
			case 29: 
				paragraph = CREATE_TEMP_FILE();
				if (endLevel == 29) { 
					running = false; 
					continue;
				}
				// CLOSE-INPUT-FILE.
			case 30: 
				paragraph = CLOSE_INPUT_FILE();
				if (endLevel == 30) { 
					running = false; 
					continue;
				}
				// CLOSE-TEMP-FILE.
			case 31: 
				paragraph = CLOSE_TEMP_FILE();
				if (endLevel == 31) { 
					running = false; 
					continue;
				}
				// IO-NEXT-CICLE.
			case 32: 
				paragraph = IO_NEXT_CICLE();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 32) { 
					running = false; 
					continue;
				}
				// OPEN-INPUT-LSEQ.
			case 33: 
				paragraph = OPEN_INPUT_LSEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 33) { 
					running = false; 
					continue;
				}
				// READ-LSEQ-NEXT.
			case 34: 
				paragraph = READ_LSEQ_NEXT();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 34) { 
					running = false; 
					continue;
				}
				// OPEN-OUTPUT-LSEQ.
			case 35: 
				paragraph = OPEN_OUTPUT_LSEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 35) { 
					running = false; 
					continue;
				}
				// WRITE-REC-LSEQ.
			case 36: 
				paragraph = WRITE_REC_LSEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 36) { 
					running = false; 
					continue;
				}
				// CLOSE-LSEQ.
			case 37: 
				paragraph = CLOSE_LSEQ();
				if (endLevel == 37) { 
					running = false; 
					continue;
				}
				// OPEN-OUTPUT-SEQ.
			case 38: 
				paragraph = OPEN_OUTPUT_SEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 38) { 
					running = false; 
					continue;
				}
				// WRITE-REC-SEQ.
			case 39: 
				paragraph = WRITE_REC_SEQ();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 39) { 
					running = false; 
					continue;
				}
				// CLOSE-SEQ.
			case 40: 
				paragraph = CLOSE_SEQ();
				if (endLevel == 40) { 
					running = false; 
					continue;
				}
				// ERRORE-IO.
			case 41: 
				paragraph = ERRORE_IO();
				if (endLevel == 41) { 
					running = false; 
					continue;
				}
				// GET-FILESIZE.
			case 42: 
				paragraph = GET_FILESIZE();
				if (endLevel == 42) { 
					running = false; 
					continue;
				}
				// SHOW-KEYS-STRUCTURE.
			case 43: 
				paragraph = SHOW_KEYS_STRUCTURE();
				if (endLevel == 43) { 
					running = false; 
					continue;
				}
				// REBUILD.
			case 44: 
				paragraph = REBUILD();
				if (endLevel == 44) { 
					running = false; 
					continue;
				}
				// GET-LASTMODDATE.
			case 45: 
				paragraph = GET_LASTMODDATE();
				if (endLevel == 45) { 
					running = false; 
					continue;
				}
				// CHECK-LASTMODDATE.
			case 46: 
				paragraph = CHECK_LASTMODDATE();
				if (endLevel == 46) { 
					running = false; 
					continue;
				}
				// GET-IMG.
			case 47: 
				paragraph = GET_IMG();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 47) { 
					running = false; 
					continue;
				}
				// MAKE-IMG.
			case 48: 
				paragraph = MAKE_IMG();
				if (endLevel == 48) { 
					running = false; 
					continue;
				}
				// SHOW-ALPHABET.
			case 49: 
				paragraph = SHOW_ALPHABET();
				if (endLevel == 49) { 
					running = false; 
					continue;
				}
				// PRINT-VERSION.
			case 50: 
				paragraph = PRINT_VERSION();
				if (paragraph > 0) {
					continue;
				}
				if (endLevel == 50) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-FULL.
			case 51: 
				paragraph = SHOW_USAGE_FULL();
				if (endLevel == 51) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-INFO.
			case 52: 
				paragraph = SHOW_USAGE_INFO();
				if (endLevel == 52) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-LOAD.
			case 53: 
				paragraph = SHOW_USAGE_LOAD();
				if (endLevel == 53) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-UNLOAD.
			case 54: 
				paragraph = SHOW_USAGE_UNLOAD();
				if (endLevel == 54) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-LOADTEXT.
			case 55: 
				paragraph = SHOW_USAGE_LOADTEXT();
				if (endLevel == 55) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-UNLOADTEXT.
			case 56: 
				paragraph = SHOW_USAGE_UNLOADTEXT();
				if (endLevel == 56) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-LOADR2.
			case 57: 
				paragraph = SHOW_USAGE_LOADR2();
				if (endLevel == 57) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-SHRINK.
			case 58: 
				paragraph = SHOW_USAGE_SHRINK();
				if (endLevel == 58) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-CHECK.
			case 59: 
				paragraph = SHOW_USAGE_CHECK();
				if (endLevel == 59) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-REBUILD.
			case 60: 
				paragraph = SHOW_USAGE_REBUILD();
				if (endLevel == 60) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-GEN.
			case 61: 
				paragraph = SHOW_USAGE_GEN();
				if (endLevel == 61) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-CONVERT.
			case 62: 
				paragraph = SHOW_USAGE_CONVERT();
				if (endLevel == 62) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-GETIMG.
			case 63: 
				paragraph = SHOW_USAGE_GETIMG();
				if (endLevel == 63) { 
					running = false; 
					continue;
				}
				// SHOW-USAGE-MAKEIMG.
			case 64: 
				paragraph = SHOW_USAGE_MAKEIMG();
				if (endLevel == 64) { 
					running = false; 
					continue;
				}
				
				// A paragraph number outside 1 to 64, or falling past the last case, ends the
				// loop.
				default:
    				running = false;
    		}
			
			} catch(GotoException ge) { paragraph = ge.parNum; 
			} catch(ExitSectionException ese) { running = false; }
    	}
    }

 
	
	/**
	 * Names for literals used by MAIN and the option checks, each with the same text as one of the
	 * numbered literals above.
	 */
	static final PicX OPT_DASH_X = Factory.getStrLiteral("-x");

	static final PicX ENV_ENCRYPTION_KEY = Factory.getStrLiteral("file.encryption.key");


	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);

	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);

	static final PicX OPT_DASH_G = Factory.getStrLiteral("-g");

	static final PicX EMPTY = Factory.getStrLiteral("");

	static final PicX SPACES = Factory.getFigurativeSpace();

	static final PicX OPT_DASH_I = Factory.getStrLiteral("-i");

	static final PicX MSG_INVALID_TARGET_DIR = Factory.getStrLiteral("(!) target directory is invalid");

	static final PicX VAR_FILE_PREFIX = Factory.getStrLiteral("file_prefix");

	static final PicX ENV_FILE_INDEX = Factory.getStrLiteral("file.index");

	static final PicX VERSION_SEP = Factory.getStrLiteral(" R");

	static final PicX OPT_DASH_L = Factory.getStrLiteral("-l");

	static final PicX MSG_LOADING = Factory.getStrLiteral("loading records...");

	static final PicX OPT_DASH_M = Factory.getStrLiteral("-m");

	static final PicX MSG_MISSING_PARAM = Factory.getStrLiteral("(!) missing parameter");

	static final PicX TYPE_LINE_SEQ = Factory.getStrLiteral("L");

	static final PicX OPT_DASH_GET = Factory.getStrLiteral("-get");

	static final PicX OPT_DASH_CO = Factory.getStrLiteral("-co");

	static final PicX VERSION_BANNER = Factory.getStrLiteral("jutil version 20");

	static final PicX DEFAULT_DATA_EXT = Factory.getStrLiteral(".dat");

	static final PicX VAR_CODE_PREFIX = Factory.getStrLiteral("code_prefix");

	static final PicX OPT_DASH_GEN = Factory.getStrLiteral("-gen");

	static final PicX TYPE_N = Factory.getStrLiteral("N");

	static final PicX DEFAULT_INDEX_EXT = Factory.getStrLiteral(".idx");

	static final PicX ENV_INDEX_INDEX_SUFFIX = Factory.getStrLiteral("file.index.index_suffix");

	static final PicX MSG_INVALID_OPTION = Factory.getStrLiteral("(!) invalid option ");

	static final PicX OPT_DASH_LOADT = Factory.getStrLiteral("-loadt");

	static final PicX OPT_DASH_R = Factory.getStrLiteral("-r");

	static final PicX OPT_DASH_A = Factory.getStrLiteral("-a");

	static final PicX OPT_DASH_LOAD = Factory.getStrLiteral("-load ");

	static final PicX OPT_DASH_E = Factory.getStrLiteral("-e=");

	static final PicX OPT_DASH_S = Factory.getStrLiteral("-s");

	static final PicX OPT_DASH_UNLOADT = Factory.getStrLiteral("-unloadt");

	static final PicX OPT_DASH_LOADR = Factory.getStrLiteral("-loadr");

	static final PicX TYPE_R = Factory.getStrLiteral("R");

	static final PicX OPT_DASH_UNLOAD = Factory.getStrLiteral("-unload ");

	static final PicX OPT_DASH_C = Factory.getStrLiteral("-c");

	static final PicX TYPE_B = Factory.getStrLiteral("B");

	static final PicX OPT_DASH_CH = Factory.getStrLiteral("-ch");

	static final PicX OPT_DASH_U = Factory.getStrLiteral("-u");

	static final PicX ENV_FILE_PREFIX = Factory.getStrLiteral("file.prefix");

	static final PicX VALUE_JISAM = Factory.getStrLiteral("jisam");

	static final PicX ENV_INDEX_DATA_SUFFIX = Factory.getStrLiteral("file.index.data_suffix");


	/**
	 * Reads the options, applies the settings every operation needs, prints the banner, and
	 * dispatches on the first letters of the lowercased option. Returns 2 after a missing or
	 * invalid parameter, so perform jumps to STOP-RUN with the RC the usage paragraph set;
	 * otherwise returns 0 and falls through to STOP-RUN.
	 */
	private final int MAIN() throws GotoException {
		try {
			// Clears any file.encryption.key inherited from the environment, so only -e= can set a
			// key.
			RETURN_CODE.set(com.veltera.rts.Factory.call("C$UNSET",null,new Object[]{ENV_ENCRYPTION_KEY.byVal()}));
		} catch (CallOverflowException EXCEPTION_CAUGHT) {
			throw new WrapperException(EXCEPTION_CAUGHT);
		}
		// a leading "-e=<key>" sets the encryption key and shifts the remaining parameters
		if (Functions.length(PARA_1).num().compareTo(THREE.theValue) > 0
			&& (Functions.lowerCase(PARA_1.sub(1,3)).compareTo(OPT_DASH_E) == 0)) {
			// The key is everything after the first three characters: -e=abc gives abc.
			PARA_1.sub(4).moveTo(this.ENC_KEY);
			// Sets the key as a runtime setting so the file opens that follow use it.
			com.veltera.rts.Factory.setEnv(new String[]{this.ENV_ENCRYPTION_KEY.toString()}
				,new String[]{this.ENC_KEY.toString()});
			// With -e= first, the operation is the second argument and PARA-7 becomes OPT-4.
			this.PARA_2.moveTo(this.OP_CODE);
			this.PARA_3.moveTo(this.INPUT_FILENAME);
			this.PARA_4.moveTo(this.OPT_1);
			this.PARA_5.moveTo(this.OPT_2);
			this.PARA_6.moveTo(this.OPT_3);
			this.PARA_7.moveTo(this.OPT_4);
		} else {
			// Without -e=, PARA-7 is not used.
			PARA_1.moveTo(this.OP_CODE);
			PARA_2.moveTo(this.INPUT_FILENAME);
			PARA_3.moveTo(this.OPT_1);
			PARA_4.moveTo(this.OPT_2);
			PARA_5.moveTo(this.OPT_3);
			PARA_6.moveTo(this.OPT_4);
		}
		this.RC.set(0L);
		// Fixes the file.index setting before any file is opened; the next three calls clear
		// file_prefix, file.prefix and code_prefix.
		Factory.setEnv(new String[]{this.ENV_FILE_INDEX.toString()}
		,new String[]{this.VALUE_JISAM.toString()});
		try {
			this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$UNSET",null,new Object[]{this.VAR_FILE_PREFIX.byVal()}));
		} catch (CallOverflowException EXCEPTION_CAUGHT) {
			throw new WrapperException(EXCEPTION_CAUGHT);
		}
		try {
			this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$UNSET",null,new Object[]{this.ENV_FILE_PREFIX.byVal()}));
		} catch (CallOverflowException EXCEPTION_CAUGHT) {
			throw new WrapperException(EXCEPTION_CAUGHT);
		}
		try {
			this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$UNSET",null,new Object[]{this.VAR_CODE_PREFIX.byVal()}));
		} catch (CallOverflowException EXCEPTION_CAUGHT) {
			throw new WrapperException(EXCEPTION_CAUGHT);
		}
		try {
			// Suffixes come from the file.index.data_suffix and file.index.index_suffix settings;
			// when a setting is missing, acceptFromEnv throws and the default .dat or .idx is
			// used.
			this.EXT_DAT.set(com.veltera.rts.Factory.acceptFromEnv(this.ENV_INDEX_DATA_SUFFIX.toString(),true));
		} catch (AcceptException EXCEPTION_CAUGHT) {
			EXCEPTION_OBJECT = EXCEPTION_CAUGHT;
			this.DEFAULT_DATA_EXT.moveTo(this.EXT_DAT);
		}
		try {
			this.EXT_IDX.set(com.veltera.rts.Factory.acceptFromEnv(this.ENV_INDEX_INDEX_SUFFIX.toString(),true));
		} catch (AcceptException EXCEPTION_CAUGHT) {
			EXCEPTION_OBJECT = EXCEPTION_CAUGHT;
			this.DEFAULT_INDEX_EXT.moveTo(this.EXT_IDX);
		}
		// Length of the data suffix, used by INPUT-FILE-EXTENSION to compare the end of the name;
		// 0 makes it skip the cut.
		EXT_L.set(
		this.EXT_DAT.length());
		// Passes the same trimmed suffixes to Isam, which GET-NUMBER-OF-RECORDS opens by name.
		Isam.setFileNameExtension(this.EXT_DAT.toString().trim(),this.EXT_IDX.toString().trim());
		com.veltera.rts.Factory.acceptFromSystemInfo().moveTo(this.SYSTEM_INFORMATION);
		// Banner on standard error, built from the major and minor runtime version digits in
		// SYSTEM-INFORMATION.
		System.err.println(""+VERSION_BANNER
		+this.RUNTIME_MAJOR_VERSION
		+VERSION_SEP
		+this.RUNTIME_MINOR_VERSION);
		System.err.println(""+EMPTY);
		// Only the first two letters decide the branch; the load, unload, -c and -g branches then
		// compare 3, 4, 6 or 8 letters to tell the variants apart.
		if (
		Functions.lowerCase(this.OP_CODE.sub(1,
			2)).compareTo(OPT_DASH_I) == 0) {
			// All 256 bytes blank means the file name argument was not given.
			if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_INFO();
				return 2;
			}
			// The option checks only fill CMDLINE-ERR; the error is printed here, with the usage
			// that matches the option.
			CHECK_INFO_OPTIONS();
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				SHOW_USAGE_INFO();
				return 2;
			}
			SHOW_INFO();
		} else if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_L) == 0) {
			CHECK_LOAD_OPTIONS();
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				// Six lowercased letters: -load with its trailing space matches only -load itself,
				// -loadt matches -loadtext and -loadr matches -loadr2.
				if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_DASH_LOAD) == 0) {
					SHOW_USAGE_LOAD();
				} else if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_DASH_LOADT) == 0) {
					SHOW_USAGE_LOADTEXT();
				} else if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_DASH_LOADR) == 0) {
					SHOW_USAGE_LOADR2();
				} 
				return 2;
			}
			if (Functions.lowerCase(this.OP_CODE.sub(1, 6)).compareTo(OPT_DASH_LOAD) == 0) {
				// SEQ-FILENAME was filled from OPT-1 by CHECK-LOAD-OPTIONS.
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_LOAD();
					return 2;
				}
				// Binary file of fixed-size records; perform(18, 18) lets a return of 2 from the
				// load stop the run.
				com.veltera.rts.Factory.cp(TYPE_B.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				com.veltera.rts.Factory.cp(TYPE_N.getMemory(),BINARY_TYPE.getMemory(),0);
				perform(18,18);
			} else
			if (Functions.lowerCase(this.OP_CODE.sub(1, 6)).compareTo(OPT_DASH_LOADT) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_LOADTEXT();
					return 2;
				}
				com.veltera.rts.Factory.cp(TYPE_LINE_SEQ.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				// Called directly, so its return value is ignored.
				LOAD_FROM_LINESEQ();
			} else
			if (Functions.lowerCase(this.OP_CODE.sub(1, 6)).compareTo(OPT_DASH_LOADR) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_LOADR2();
					return 2;
				}
				// Binary file whose records carry a 4-byte length before and after them.
				com.veltera.rts.Factory.cp(TYPE_B.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				com.veltera.rts.Factory.cp(TYPE_R.getMemory(),BINARY_TYPE.getMemory(),0);
				perform(18,18);
			} else {
				// Any other -l option shows the full usage; SHOW-USAGE-FULL sets RC to 255.
				SHOW_USAGE_FULL();
				return 2;
			}
		} else
		if (Functions.lowerCase(OP_CODE.sub(1, 2)).compareTo(OPT_DASH_U) == 0) {
			// Through perform, so a -k= key below 1 stops the run.
			perform(7, 7);
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				// -unload with a trailing space matches only -unload; -unloadt matches
				// -unloadtext.
				if (Functions.lowerCase(this.OP_CODE.sub(1, 8)).compareTo(OPT_DASH_UNLOAD) == 0) {
					SHOW_USAGE_UNLOAD();
				} else if (Functions.lowerCase(this.OP_CODE.sub(1, 8)).compareTo(OPT_DASH_UNLOADT) == 0) {
					SHOW_USAGE_UNLOADTEXT();
				} 
				return 2;
			}
			if (Functions.lowerCase(this.OP_CODE.sub(1, 8)).compareTo(OPT_DASH_UNLOAD) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_UNLOAD();
					return 2;
				}
				com.veltera.rts.Factory.cp(TYPE_B.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				UNLOAD_TO_SEQUENTIAL();
			} else
			if (Functions.lowerCase(this.OP_CODE.sub(1, 8)).compareTo(OPT_DASH_UNLOADT) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_UNLOADTEXT();
					return 2;
				}
				com.veltera.rts.Factory.cp(TYPE_LINE_SEQ.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
				UNLOAD_TO_SEQUENTIAL();
			} else {
				// Other -u options print this error and the full usage, then reach return 0, so
				// STOP-RUN ends with the RC of 255 set by SHOW-USAGE-FULL.
				this.CMDLINE_ERR.string(
					new CobolVar[]{MSG_INVALID_OPTION,OP_CODE},
					new CobolVar[]{null,null},
					new boolean[]{false,false},
					null,false);
				System.err.println(""+CMDLINE_ERR);
				SHOW_USAGE_FULL();
			}			
		} else
		if (Functions.lowerCase(this.OP_CODE.sub(1,
			2)).compareTo(OPT_DASH_S) == 0) {
			if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_SHRINK();
				return 2;
			}
			CHECK_SHRINK_OPTIONS();
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				SHOW_USAGE_SHRINK();
				return 2;
			}
			// Through perform, so a return of 2 from SHRINK stops the run with its RC.
			perform(16, 16);
		} else
		if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_R) == 0) {
			if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_REBUILD();
				return 2;
			}
			CHECK_REBUILD_OPTIONS();
			if (CMDLINE_ERR.compareTo(SPACES) != 0) {
				System.err.println(""+CMDLINE_ERR);
				SHOW_USAGE_REBUILD();
				return 2;
			}
			// REBUILD and CHECK-FILE are called directly; a JCheck failure shows only in RC.
			REBUILD();
		} else
		if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_C) == 0) {
			// Three letters tell -check from -convert.
			if (Functions.lowerCase(this.OP_CODE.sub(1,
				3)).compareTo(OPT_DASH_CH) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_CHECK();
					return 2;
				}
				CHECK_FILE();
			} else
			if (Functions.lowerCase(OP_CODE.sub(1, 3)).compareTo(OPT_DASH_CO) == 0) {
				// -convert takes the target directory from OPT-1.
				OPT_1.moveTo(SEQ_FILENAME);
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
				||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_CONVERT();
					return 2;
				}
				try {
					// Changes the current directory to the target; ERR above zero means it failed
					// and nothing is converted.
					this.RETURN_CODE.set(com.veltera.rts.Factory.call("C$CHDIR",null,new CobolVar[]{
						SEQ_FILENAME.byRef(),
						ERR.byRef()}));
				} catch (CallOverflowException EXCEPTION_CAUGHT) {
					throw new WrapperException(EXCEPTION_CAUGHT);
				}
				if (ERR.tolong() > ZERO.theValue.lnUnscValue) {
					System.err.println(""+MSG_INVALID_TARGET_DIR);
				} else {
					// PGM-RTN starts from its initial value so no earlier result is read back.
					PGM_RTN.defaultInitialize();
					SEQ_FILENAME.moveTo(this.MFTOIS_DIR);
					try {
						this.RETURN_CODE.set(com.veltera.rts.Factory.call("MFTOIS",null,new CobolVar[]{
							INPUT_FILENAME.byRef(),
							MFTOIS_DIR.byRef(),
							PGM_RTN.byRef()}));
					} catch (CallOverflowException EXCEPTION_CAUGHT) {
						throw new WrapperException(EXCEPTION_CAUGHT);
					}
					// Whatever MFTOIS leaves in MFTOIS-DIR becomes the file to load, and
					// GET-BASEFILE-NAME derives the indexed file name from it.
					MFTOIS_DIR.moveTo(this.SEQ_FILENAME);
					// Only a zero result loads the data, as a binary file of fixed-size records.
					if (PGM_RTN.tolong() == ZERO.theValue.lnUnscValue) {
						com.veltera.rts.Factory.displayUponSysOut(null,0,true,false,""
						+MSG_LOADING);
						GET_BASEFILE_NAME();
						com.veltera.rts.Factory.cp(TYPE_B.getMemory(),SEQ_FILE_TYPE.getMemory(),0);
						com.veltera.rts.Factory.cp(TYPE_N.getMemory(),BINARY_TYPE.getMemory(),0);
						perform(18,18);
					}
				}
			} else {
				SHOW_USAGE_FULL();
			}
		} else
		if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_G) == 0) {
			if (Functions.lowerCase(this.OP_CODE.sub(1,
				4)).compareTo(OPT_DASH_GEN) == 0) {
				OPT_1.moveTo(SEQ_FILENAME);
				try {
					// -gen chains to JISAMGEN with the two names; a CallOverflowException is
					// ignored.
					com.veltera.rts.Factory.chainProgram("JISAMGEN",new CobolVar[]{
						INPUT_FILENAME.byRef(),
						SEQ_FILENAME.byRef()});
				} catch (CallOverflowException EXCEPTION_CAUGHT) {
				}
			} else
			if (Functions.lowerCase(this.OP_CODE.sub(1,
				4)).compareTo(OPT_DASH_GET) == 0) {
				if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0) {
					System.err.println(""+MSG_MISSING_PARAM);
					SHOW_USAGE_GETIMG();
					return 2;
				}
				// Through perform, so a file that cannot be opened stops the run with RC 255.
				perform(47, 47);
			} else {
				// Any other -g option.
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_FULL();
			}
		} else
		if (
			Functions.lowerCase(this.OP_CODE.sub(1,
				2)).compareTo(OPT_DASH_M) == 0) {
			// -makeimg takes the image string from OPT-1.
			OPT_1.moveTo(SEQ_FILENAME);
			if (com.veltera.rts.Factory.cmp(this.INPUT_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) == 0
			||	this.SEQ_FILENAME.compareTo(SPACES) == 0) {
				System.err.println(""+MSG_MISSING_PARAM);
				SHOW_USAGE_MAKEIMG();
				return 2;
			}
			MAKE_IMG();
		} else {
			// Unknown first letters: the error and full usage are printed, and RC 255 from
			// SHOW-USAGE-FULL becomes the exit status.
			this.CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,OP_CODE},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
			System.err.println(""+CMDLINE_ERR);
			SHOW_USAGE_FULL();
		}
		// 0 falls through to STOP-RUN in perform.
		return 0;
	}

	/**
	 * Releases the SEQ file and ends the run with RC as exit status; it never returns.
	 */
	private final int STOP_RUN() throws GotoException {
		finalize();
			throw new StopRunException(this.RC.num().intValue());
	}

	/**
	 * Accepts only -x, in any case, or nothing in OPT-1 and nothing in OPT-2; OPT-1 stays in
	 * SEQ-FILENAME, where SHOW-INFO and SHOW-KEYS-STRUCTURE look for -x.
	 */
	private final int CHECK_INFO_OPTIONS() throws GotoException {
		this.OPT_1.moveTo(this.SEQ_FILENAME);
		if ((SEQ_FILENAME.compareTo(SPACES) != 0)
			&& (Functions.lowerCase(SEQ_FILENAME).compareTo(OPT_DASH_X) != 0)) {
			CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,SEQ_FILENAME},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
		} 
		if (
			OPT_2.compareTo(SPACES) != 0) {
			CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,OPT_2},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
		} 
		return 0;
	}

	/**
	 * Same checks as for -info but with -a, which SHRINK reads from SEQ-FILENAME to replace the
	 * file without asking.
	 */
	private final int CHECK_SHRINK_OPTIONS() throws GotoException {
		this.OPT_1.moveTo(this.SEQ_FILENAME);
		if ((SEQ_FILENAME.compareTo(SPACES) != 0)
			&& (Functions.lowerCase(SEQ_FILENAME).compareTo(OPT_DASH_A) != 0)) {
			CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,SEQ_FILENAME},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
		} 
		if (
			OPT_2.compareTo(SPACES) != 0) {
			CMDLINE_ERR.string(
				new CobolVar[]{MSG_INVALID_OPTION,OPT_2},
				new CobolVar[]{null,null},
				new boolean[]{false,false},
				null,false);
		} 
		return 0;
	}

	/**
	 * Checks OPT-2, OPT-3 and OPT-4 one by one through OPT, stopping at the first error so
	 * CMDLINE-ERR names that option; OPT-1 is the sequential file name.
	 */
	private final int CHECK_LOAD_OPTIONS() throws GotoException {
		OPT_1.moveTo(this.SEQ_FILENAME);
		OPT_2.moveTo(this.OPT);
		CHECK_LOAD_OPTIONS_1();
		if (CMDLINE_ERR.compareTo(SPACES) != 0) {
			return 0;
		}
		OPT_3.moveTo(this.OPT);
		CHECK_LOAD_OPTIONS_1();
		if (CMDLINE_ERR.compareTo(SPACES) != 0) {
			return 0;
		}
		OPT_4.moveTo(this.OPT);
		CHECK_LOAD_OPTIONS_1();
		return 0;
	}


/**
 * A blank OPT is accepted. -r or u sets DUP-FLAG to U, -s or a sets it to A, and asking for both
 * is an incompatible option; -n or r sets FLG-NEW-FILE; -rs=# stores # in SEQ-RC. Matching is on
 * the lowercased text.
 */
private final int  CHECK_LOAD_OPTIONS_1() throws GotoException
  {
    if (OPT.compareTo($160$) != 0)
      {
          // Exact matches are tried first, so -rs=10 does not equal -r and reaches the -rs= test.
          if (Functions.lowerCase(OPT).compareTo($191$) == 0 || Functions.lowerCase(OPT).compareTo($204$) == 0)
            {
                // DUP-FLAG already A from an earlier option makes U incompatible; otherwise U is
                // set, so repeating -r is allowed.
                if (Factory.cmp(DUP_FLAG.getMemory(),0,1,$163$.getMemory(),0,$163$.length()) == 0) CMDLINE_ERR.string(new CobolVar[] {$205$,OPT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
                else Factory.cp($116$.getMemory(),DUP_FLAG.getMemory(),0);
            }
          else if (Functions.lowerCase(OPT).compareTo($190$) == 0 || Functions.lowerCase(OPT).compareTo($206$) == 0)
            {
                if (Factory.cmp(DUP_FLAG.getMemory(),0,1,$116$.getMemory(),0,$116$.length()) == 0) CMDLINE_ERR.string(new CobolVar[] {$205$,OPT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
                else Factory.cp($163$.getMemory(),DUP_FLAG.getMemory(),0);
            }
          else if (Functions.lowerCase(OPT).compareTo($207$) == 0 || Functions.lowerCase(OPT).compareTo($208$) == 0) FLG_NEW_FILE.set(1L);
          else if (Functions.length(OPT).num().compareTo($46$.theValue) > 0 && Functions.lowerCase(OPT.sub(1,4)).compareTo($209$) == 0) OPT.sub(5).moveConv(SEQ_RC);
          else CMDLINE_ERR.string(new CobolVar[] {$189$,OPT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
      }
    return 0;
  }

/**
 * OPT-2 may be -k=# naming the key to read by; OPT-3 must be blank. A key number below 1 is
 * reported at once and returns 2, which through perform(7, 7) stops the run.
 */
private final int  CHECK_UNLOAD_OPTIONS() throws GotoException
  {
    OPT_1.moveTo(SEQ_FILENAME);
    if (OPT_2.compareTo($160$) != 0) 
      {
          // Length above 3 and a -k= prefix: -k=2 moves 2 into K through moveConv.
          if (Functions.length(OPT_2).num().compareTo($45$.theValue) > 0 && Functions.lowerCase(OPT_2.sub(1,3)).compareTo($210$) == 0)
            {
               OPT_2.sub(4).moveConv(K);
               if (K.theValue.lnUnscValue < $43$.theValue.lnUnscValue)
                 {
                     System.err.println("" + $211$);
                     RC.set(255L);
                     return 2;
                 }
            }
          else 
            {
               CMDLINE_ERR.string(new CobolVar[] {$189$,OPT_2},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
            }
      }
    if (OPT_3.compareTo($160$) != 0) 
      {
          CMDLINE_ERR.string(new CobolVar[] {$189$,OPT_3},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
      }
    return 0;
  }

/**
 * Checks OPT-1 to OPT-3 in turn through OPT, stopping at the first error.
 */
private final int  CHECK_REBUILD_OPTIONS() throws GotoException
  {
    OPT_1.moveTo(OPT);
    CHECK_REBUILD_OPTIONS_1();
    if (CMDLINE_ERR.compareTo($160$) != 0) return 0;
    OPT_2.moveTo(OPT);
    CHECK_REBUILD_OPTIONS_1();
    if (CMDLINE_ERR.compareTo($160$) != 0) return 0;
    OPT_3.moveTo(OPT);
    CHECK_REBUILD_OPTIONS_1();
    return 0;
  }

/**
 * -a or a sets REBUILD-A-FLG, -f or f sets REBUILD-F-FLG; anything else that is not blank is an
 * invalid option.
 */
private final int  CHECK_REBUILD_OPTIONS_1() throws GotoException
  {
    if (OPT.compareTo($160$) != 0) 
      {
          if (Functions.lowerCase(OPT).compareTo($153$) == 0 || Functions.lowerCase(OPT).compareTo($206$) == 0) Factory.cp($163$.getMemory(),REBUILD_A_FLG.getMemory(),0);
          else if (Functions.lowerCase(OPT).compareTo($212$) == 0 || Functions.lowerCase(OPT).compareTo($213$) == 0) Factory.cp($115$.getMemory(),REBUILD_F_FLG.getMemory(),0);
          else CMDLINE_ERR.string(new CobolVar[] {$189$,OPT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
      }
    return 0;
  }

/**
 * Builds INPUT-FILENAME from SEQ-FILENAME by cutting its last four characters and adding the data
 * suffix: cust.seq has length 8, BASELEN becomes 4, and the result is cust followed by EXT-DAT,
 * for example cust.dat.
 */
private final int  GET_BASEFILE_NAME() throws GotoException
  {
    // path separator depends on the operating system name
    Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
    if (OPERATING_SYSTEM.compareTo($26$) == 0 || OPERATING_SYSTEM.compareTo($23$) == 0 || OPERATING_SYSTEM.compareTo($24$) == 0 || OPERATING_SYSTEM.compareTo($25$) == 0 || OPERATING_SYSTEM.compareTo($27$) == 0 || OPERATING_SYSTEM.compareTo($28$) == 0 || OPERATING_SYSTEM.compareTo($29$) == 0 || OPERATING_SYSTEM.compareTo($31$) == 0 || OPERATING_SYSTEM.compareTo($30$) == 0 || OPERATING_SYSTEM.compareTo($32$) == 0 || OPERATING_SYSTEM.compareTo($33$) == 0 || OPERATING_SYSTEM.compareTo($34$) == 0 || OPERATING_SYSTEM.compareTo($35$) == 0 || OPERATING_SYSTEM.compareTo($36$) == 0) Factory.cp($214$.getMemory(),PATH_TYPE.getMemory(),0);
    else  Factory.cp($215$.getMemory(),PATH_TYPE.getMemory(),0);
    // strip the 4-character extension and append the data file extension
    SEQ_FILENAME.inspectTrailing($160$,$334$,null,null,false);
    // Counts the characters before the first NUL, which is the trimmed length.
    SEQ_FILENAME.inspect(new NumericVar[] {BASELEN},new int[] {4},new CobolVar[] {null},new CobolVar[] {$334$},new CobolVar[] {null},new boolean[] {false});
    // Cleared first, since STRING writes only as many bytes as it produces.
    INPUT_FILENAME.defaultInitialize();
    BASE_FILE.defaultInitialize();
    SEQ_FILENAME.moveTo(BASE_FILE);
    BASELEN.subFromMe(4L);
    INPUT_FILENAME.string(new CobolVar[] {BASE_FILE.sub(1,BASELEN.theValue.intValue()),EXT_DAT},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
    return 0;
  }

/**
 * Opens the file, gathers its counts, sizes, collating sequence and keys, and prints only when all
 * of these succeeded. The name shown drops the last 4 characters of the data file name, cust from
 * cust.dat. With -x it also lists each key's segments and the collating sequence. The file is
 * closed whenever it was opened.
 */
private final int  SHOW_INFO() throws GotoException
  {
    ESITO.set(1L);
    OPEN_INPUT_FILE();
    // ESITO is 0 when the open failed; ERRORE-IO has already said why.
    if (ESITO.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
      {
          GET_NUMBER_OF_RECORDS();
          GET_LOGICAL_INFO();
          GET_COLLATINGSEQUENCE();
          GET_KEY_DESCRIPTION();
          if (ESITO.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
            {
                GET_FILESIZE();
                // NAMELEN here is the length of DAT-NAME from GET-FILESIZE, so subtracting 4 drops
                // a 4-character suffix such as .dat.
                Factory.displayUponSysOut(null,0,true,false,"" + INPUT_FILENAME.sub(1,NAMELEN.theValue.subtract($46$.theValue).intValue()) + $216$);
                Factory.displayUponSysOut(null,0,true,false,"" + $217$,false);
                // Through perform, so an unreadable index file stops the run.
                perform(50,50);
                Factory.displayUponSysOut(null,0,true,false,"" + $218$,false);
                // Each value goes through THE-INFO, where SHOW-THE-INFO formats it.
                NUMBER_OF_RECORDS.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $219$,false);
                DEL_RECORDS.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $220$,false);
                NUM_KEYS.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $221$,false);
                MAX_REC_SIZE.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $222$,false);
                DAT_SIZE.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $223$,false);
                IDX_SIZE.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $224$,false);
                TOT_SIZE.moveTo(THE_INFO);
                SHOW_THE_INFO();
                Factory.displayUponSysOut(null,0,true,false,"" + $179$);
                SHOW_KEYS_STRUCTURE();
                Factory.displayUponSysOut(null,0,true,false,"" + $179$);
                Factory.displayUponSysOut(null,0,true,false,"" + $225$,false);
                // 1 means GET-COLLATINGSEQUENCE found an alternate sequence in the file.
                if (ALTERNATE_COLLATING_FLG.compareTo($43$) == 0)
                  {
                      // yes or no is copied over all 14 bytes, padded with spaces.
                      Factory.cp($226$.getMemory(),THE_INFO.getMemory(),0,14);
                      SHOW_THE_INFO();
                      // -x is compared exactly here, in lowercase or uppercase.
                      if (SEQ_FILENAME.compareTo($151$) == 0 || SEQ_FILENAME.compareTo($152$) == 0) SHOW_ALPHABET();
                  }
                else 
                  {
                      Factory.cp($227$.getMemory(),THE_INFO.getMemory(),0,14);
                      SHOW_THE_INFO();
                  }
            }
          CLOSE_INPUT_FILE();
      }
    return 0;
  }

/**
 * Formats THE-INFO for display: leading zeros become spaces, a blank result becomes 0, and
 * C$JUSTIFY with R right-justifies it. A record count moved in as 0000000042 followed by four
 * spaces ends as twelve spaces and 42; a count of zero ends as thirteen spaces and 0.
 */
private final int  SHOW_THE_INFO() throws GotoException
  {
    THE_INFO.inspect(new int[] {2},new CobolVar[] {$335$},new CobolVar[] {$160$},new CobolVar[] {null},new CobolVar[] {null},new boolean[] {false});
    if (Factory.cmp(THE_INFO.getMemory(),0,14,$160$.getMemory(),0,$160$.length()) == 0) Factory.cp($228$.getMemory(),THE_INFO.getMemory(),0,14);
    try
      {
          RETURN_CODE.set(Factory.call("C$JUSTIFY",null,new Object[] {THE_INFO.byRef(),$162$.byVal()}));
      }
    catch(CallOverflowException err)
      {
          throw new WrapperException(err);
      }
    Factory.displayUponSysOut(null,0,true,false,"" + THE_INFO);
    return 0;
  }

/**
 * Runs JCheck with -c, an optional -e and key, and the file name without its data suffix; a JCheck
 * result above 0 sets RC to 3.
 */
private final int  CHECK_FILE() throws GotoException
  {
    // Ends the name with NUL bytes so INPUT-FILE-EXTENSION can measure it.
    INPUT_FILENAME.inspectTrailing($160$,$334$,null,null,false);
    INPUT_FILE_EXTENSION();
    J.set(1L);
    $192$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
    CHECK_ENC_KEY();
    J.addToMe(1L);
    // NAMELEN now holds the length without the suffix.
    INPUT_FILENAME.sub(1,NAMELEN.theValue.intValue()).moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
    CALL_JCHECK();
    return 0;
  }

/**
 * Adds -e followed by the key as the next JCheck argument when a key was given; J then points at
 * the last slot filled.
 */
private final int  CHECK_ENC_KEY() throws GotoException
  {
    if (ENC_KEY.compareTo($160$) != 0)
      {
          J.addToMe(1L);
          // STRING with no delimiters copies both in full, so the slot holds -e followed by the
          // key field, cut at 256 bytes.
          JCHECK_PARMS.at(J.theValue.intValue()).string(new CobolVar[] {$230$,ENC_KEY},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
      }
    return 0;
  }

/**
 * Copies JCHECK-PARMS slots 1 to NUM-PARMS-JCHECK, 5 unless changed, into JCPARMS; slots beyond J
 * keep their spaces and are passed too. With rebuild -a it runs JCheck.mainNoExit and prints the
 * outcome; otherwise JCheck.call, where a result above 0 sets RC to 3.
 */
private final int  CALL_JCHECK() throws GotoException
  {
    JCPARMS = new String[NUM_PARMS_JCHECK.toint()];
    $43$.moveTo(J);
    while (J.theValue.lnUnscValue <= NUM_PARMS_JCHECK.tolong())
      {
          // Slot J goes to index J - 1: slot 1 to JCPARMS[0].
          JCPARMS[J.theValue.subtract($43$.theValue).intValue()] = JCHECK_PARMS.at(J.theValue.intValue()).toString();
          J.addToMe(1L);
      }
    if (REBUILD_AUTO_FLAG.compareTo($43$) == 0)
      {
          try
            {
                JCheck.mainNoExit(JCPARMS);
                ScrFactory.getGUIEnviroment().display(null,0,true,"" + $233$);
            }
          catch(Exception err)
            {
                // A failure prints the exception's message and Operation aborted, and sets RC to
                // 3.
                EXCEPTION_OBJECT = err;
                EXIT_EXC = (JCheck.ExitException)err;
                ScrFactory.getGUIEnviroment().display(null,0,true,"" + EXIT_EXC.msg);
                ScrFactory.getGUIEnviroment().display(null,0,true,"" + $235$);
                RC.set(3L);
            }
      }
    else 
      {
          // The result is kept in JCHECK-RC.
          JCHECK_RC.set(JCheck.call(JCPARMS));
          if (JCHECK_RC.theValue.lnUnscValue > $8$.theValue.lnUnscValue) RC.set(3L);
      }
    return 0;
  }


	////////////////////////////////////////////////////
	// 
	// Defines
	//
	////////////////////////////////////////////////////
	final static PicX ENV_ERRORS_OK = Factory.getStrLiteral("errors_ok");

	final static PicX ENV_VALUE_ZERO = Factory.getStrLiteral("0");

	final static PicX ENV_VALUE_ONE = Factory.getStrLiteral("1");



	////////////////////////////////////////////////////
	// 
	// Constants
	//
	////////////////////////////////////////////////////
	final static NumericVar STATUS_OK = Factory.getNumLiteral(0L,2,0,false);

	/**
	 * U is both the update duplicate mode and the OP value for unloading.
	 */
	final static PicX DUP_UPDATE = Factory.getStrLiteral("U");

	
	final static PicX MSG_REPLACE_PROMPT = Factory.getStrLiteral("Replace original file? (y/n) ");

	final static PicX EOF_CODE = Factory.getStrLiteral("E");

	final static NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);

	final static NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);

	final static NumericVar SEVEN = Factory.getNumLiteral(7L,1,0,false);

	final static PicX SEP_COLON = Factory.getStrLiteral(": ");


	final static PicX SPACE_FIG = Factory.getFigurativeSpace();

	final static PicX MODE_INPUT = Factory.getStrLiteral("i");

	final static PicX YES = Factory.getStrLiteral("Y");


	final static PicX NUL_CHAR = Factory.getStrLiteral(new byte[] {0});


	/**
	 * OP value Z, for the shrink reopen with mode 770.
	 */
	final static PicX OP_TEMP = Factory.getStrLiteral("Z");


	final static PicX MSG_ERROR_ON = Factory.getStrLiteral("error on ");

	final static PicX MSG_USE_CHECK = Factory.getStrLiteral("Use -check and -rebuild before shrinking.");

	/**
	 * OP value L, set by both load paragraphs.
	 */
	final static PicX OP_LOAD_LSEQ = Factory.getStrLiteral("L");

	final static PicX MSG_UNLOADED = Factory.getStrLiteral(" records unloaded");

	final static PicX MSG_SHRINKING = Factory.getStrLiteral("Shrinking file...");

	final static PicX MSG_ABORTED = Factory.getStrLiteral("Operation aborted.");

	
	final static PicX MSG_UNLOADING = Factory.getStrLiteral("Unloading data to ");

	final static PicX MSG_COMPLETED = Factory.getStrLiteral("Operation completed.");

	
	final static PicX FLAG_N = Factory.getStrLiteral("N");

	final static PicX MSG_ADDED = Factory.getStrLiteral(" new records added.");

	final static PicX MSG_FAILED = Factory.getStrLiteral("Operation failed");

	
	final static PicX MSG_UPDATED = Factory.getStrLiteral(" records updated.");

	final static PicX MSG_ELLIPSIS = Factory.getStrLiteral("...");

   
	final static PicX MSG_SKIPPED = Factory.getStrLiteral(" records skipped.");

	final static PicX ARG_LOWER_A = Factory.getStrLiteral("-a");

	
	
	final static PicX MSG_DELETED_TO_REMOVE = Factory.getStrLiteral("Deleted records to remove: ");

	
	final static PicX ARG_UPPER_A = Factory.getStrLiteral("-A");

	final static PicX MSG_NEW_COUNT = Factory.getStrLiteral("New number of records:     ");

	final static PicX DUP_ADD = Factory.getStrLiteral("A");

	final static NumericVar MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);

	final static PicX MSG_INITIAL_COUNT = Factory.getStrLiteral("Initial number of records: ");

	final static PicX BIN_RECORD_PREFIXED = Factory.getStrLiteral("R");

	final static PicX MSG_NO_SHRINK = Factory.getStrLiteral("No need to shrink.");

	final static PicX SEQ_TYPE_BINARY = Factory.getStrLiteral("B");

	final static PicX OP_SEQ = Factory.getStrLiteral("S");

      
	final static PicX MSG_INCONSISTENT = Factory.getStrLiteral("Record inconsistency detected!");

  
	////////////////////////////////////////////////////
	// 
	// Paragraphs
	//
	////////////////////////////////////////////////////
	final private int SHRINK() throws GotoException {
// Shrink file
	
	ESITO.set(1L); 	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_SHRINKING);

	// SHRINK copies every live record into a new temporary file with the same structure, checks
	// that the number left out equals the deleted-record count, and after confirmation replaces
	// the original with it. This first open only reads the file's description; ESITO was set to 1
	// just above, and each step ends the paragraph quietly when it fails.
	OPEN_INPUT_FILE();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) { return 0; }

	GET_LOGICAL_INFO();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }
 
//  .... get information on the input file
	GET_NUMBER_OF_RECORDS();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }
 
	GET_COLLATINGSEQUENCE();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }
 
	// Adds the deleted records to the count: with 100 live and 10 deleted records the total is
	// 110, so reading 100 later gives a difference of 10.
	NUMBER_OF_RECORDS .addToMe( DEL_RECORDS.tolong() );

	GET_KEY_DESCRIPTION();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }

//    
//... now we can put all the records in the temporary file
//    
	    
	CLOSE_INPUT_FILE();

	// Reopens with OP Z, which makes OPEN-INPUT-FILE use mode 2 + 256 + 512 = 770 for the copy.
	Factory.cp(OP_TEMP.getMemory(), OP.getMemory(), 0);

	OPEN_INPUT_FILE();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }

	// Needs LOGICAL-INFO, KEYS-DESCRIPTION and ALFABETO as gathered above.
	CREATE_TEMP_FILE();

	if (ESITO.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	 return 0; 
  }

	// With OP S, IO-NEXT-CICLE writes each record read to HOUTPUT-FILE.
	Factory.cp(OP_SEQ.getMemory(), OP.getMemory(), 0);   

	// Through perform; NUM-READS counts the records copied.
	perform(32, 32);   
    
	CLOSE_TEMP_FILE();
	CLOSE_INPUT_FILE();

//... compute the number of removed records
	NUM_DIFF . set ( NUMBER_OF_RECORDS.tolong() - NUM_READS.theValue.lnUnscValue, 0, false, false );
    
//... print information on number of records & process outcome
	if (NUM_DIFF.theValue.lnUnscValue != DEL_RECORDS.theValue.lnUnscValue) {
	 System.err.println("" + MSG_INCONSISTENT);
	 System.err.println("" + MSG_USE_CHECK);
	 System.err.println("" + MSG_ABORTED);
	 REMOVE_TEMPFILE();
	 return 0; 
  }

  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_INITIAL_COUNT + NUMBER_OF_RECORDS);    
  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_DELETED_TO_REMOVE + NUM_DIFF);    
  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_NEW_COUNT + NUM_READS);    
  Factory.displayUponSysOut(null,0, true, false,  "" + EMPTY);

	// Equal counts: nothing was deleted, and the original stays.
	if (NUMBER_OF_RECORDS.tolong() == NUM_READS.theValue.lnUnscValue) {
// nothing was removed: keep the original file
	  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_NO_SHRINK);
	  REMOVE_TEMPFILE();
	  return 0; 
  }

// replace original file?
	if (((SEQ_FILENAME.compareTo(ARG_LOWER_A) != 0) 
		&& (SEQ_FILENAME.compareTo(ARG_UPPER_A) != 0))) {
	  Factory.displayUponSysOut(null,0, true, false,  "" + MSG_REPLACE_PROMPT, false);
	  // Clears any accept timeout so the prompt waits for the answer.
	  ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	  ScrFactory.getGUIEnviroment().accept((CobolVar) null,(CobolVar) null,(CobolVar) null,null,null,RESPONSE);
	}
	else {
	  // -a or -A answers yes without asking.
	  Factory.cp(YES.getMemory(), RESPONSE.getMemory(), 0);
	}
    
	// Anything but Y or y, after upper-casing, aborts and removes the temporary file.
	if (Functions.upperCase(RESPONSE).compareTo(YES) != 0) {
	  System.err.println("" + MSG_ABORTED);
	  REMOVE_TEMPFILE();
	  return 0; 
  }

	// Deletes the original in mode i; only a zero result goes on to rename the temporary file to
	// the original name.
	try { RETURN_CODE  .set(Factory.call( "C$DELETE", null, new Object[] { INPUT_FILENAME.byRef(), MODE_INPUT.byVal() })); } catch(CallOverflowException c) { throw new WrapperException(c);} 

	if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) { 
		try { RETURN_CODE  .set(Factory.call( "RENAME", null, new Object[] { TEMP_FILENAME.byRef(), INPUT_FILENAME.byRef(), RENAME_STATUS.byRef(), MODE_INPUT.byVal() })); } catch(CallOverflowException c) { throw new WrapperException(c);} 

		// A rename status other than 0 prints Operation failed and returns 2, which ends the run
		// through perform.
		if (RENAME_STATUS.tolong() != ZERO.theValue.lnUnscValue) {
			Factory.displayUponSysOut(null,0, true, false,  "" + MSG_FAILED);
			return 2; 
		}

		System.err.println("" + MSG_COMPLETED);
		return 0; 
	}

	// C$DELETE failed: the original stays and the run ends through perform.
	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_FAILED);
	return 2; 
  }


	/**
	 * Called when a shrink is aborted or finds nothing to remove.
	 */
	final private int REMOVE_TEMPFILE() throws GotoException {

//   I$IO function 13 on the temporary file
	IO_FUNCTION .set(13L);
    
	try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), TEMP_FILENAME .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}
    return 0;      
  
  }


	/**
	 * Loads records from a binary file into the indexed file: fixed-size records for N, or records
	 * framed by a 4-byte length for R. It checks and optionally recreates the target first, then
	 * writes each record; a duplicate key is skipped with -s, rewritten with -r, or stops the load
	 * otherwise. It ends by printing how many records were added and skipped or updated.
	 */
	final private int LOAD_FROM_BINARY() throws GotoException {
// Load data from binary sequential file ("N","R")
		NAMELEN.defaultInitialize();
	// Length of the name before its first space, for the message.
	SEQ_FILENAME .inspect(new NumericVar[]{NAMELEN},  new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE_FIG},new CobolVar[]{null}, new boolean[]{true});

	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_LOADING + SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue()) + MSG_ELLIPSIS);

	// Through perform, so a sequential file that cannot be opened, or a new file that cannot be
	// created, stops the run.
	perform(21, 21);
	perform(22, 22);

	// OP L makes OPEN-INPUT-FILE open with 1537 after a recreate (FLG-NEW-FILE 1) or 1538
	// otherwise.
	Factory.cp(OP_LOAD_LSEQ.getMemory(), OP.getMemory(), 0);

	OPEN_INPUT_FILE();
//    
	GET_LOGICAL_INFO();

//... initialize maximum record length for reading
	if (BINARY_TYPE.compareTo(FLAG_N) == 0) {
		// For N every record is MAX-REC-SIZE bytes; both fields are 10 display digits, so the
		// bytes copy as they are.
		System.arraycopy(MAX_REC_SIZE.getMemory(),0,REC_SIZE.getMemory(),0,10);
	}

	try {
		// The sequential name is trimmed of its padding before Java opens it.
		JBINARYFILE = new FileInputStream(SEQ_FILENAME.toString().trim());

//...    read the records until end of file
			while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
				// R records: the first 4 bytes give the length; end of file there ends the load.
				if (BINARY_TYPE.compareTo(BIN_RECORD_PREFIXED) == 0) {
					READ_BYTES = new byte[4];

					if (JBINARYFILE.read(READ_BYTES) == MINUS_ONE.theValue.lnUnscValue) break;

					_4BYTES .set(READ_BYTES);
					// The 4 bytes go unchanged into the 4-byte binary REC2LEN, which then gives
					// REC-SIZE.
					_4BYTES .sub(1, 4) .moveTo( REC2LEN .sub(1, 4) );
					REC2LEN .moveTo( REC_SIZE );
				}

				// -rs=# sets the read length for N files only; for R the prefix decides.
				if (BINARY_TYPE.compareTo(BIN_RECORD_PREFIXED) != 0 && SEQ_RC.tolong() > ZERO.theValue.lnUnscValue) {
					READ_BYTES = new byte[SEQ_RC.toint()];
				} else {
					READ_BYTES = new byte[REC_SIZE.toint()];
				}

				// The loop ends only when read returns -1.
				if (JBINARYFILE.read(READ_BYTES) == MINUS_ONE.theValue.lnUnscValue) break;

				NUM_READS .addToMe(1L);
				((IPicAnyLength)REC_SEQ).setSize(MAX_REC_SIZE.toint());
				REC_SEQ .set(READ_BYTES);
				IO_FUNCTION .set(9L);
				try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), HINPUT_FILE .byRef(), REC_SEQ .byRef(), REC_SIZE .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}

				// A zero result is a failed write; errno 7, duplicated record in ERRORE-IO's
				// table, is the only failure the duplicate options handle.
				if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
					if (F_ERRNO.compareTo(SEVEN) != 0) {
						ERRORE_IO();
						break; 
					}

					if (DUP_FLAG.compareTo(DUP_ADD) != 0) {
						if (DUP_FLAG.compareTo(DUP_UPDATE) != 0) {
							ERRORE_IO();
							break; 
						}

						// With U the record replaces the stored one; a failed rewrite stops the
						// load.
						IO_FUNCTION .set(10L);
						try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), HINPUT_FILE .byRef(), REC_SEQ .byRef(), REC_SIZE .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}

						if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
							ERRORE_IO();
							break; 
						}
					}
				} else {
					// Any non-zero result counts as a record added.
					NUM_WRITES .addToMe(1L);
				}

				if (BINARY_TYPE.compareTo(BIN_RECORD_PREFIXED) == 0) {
					// R records end with their length again; those 4 bytes are skipped.
					JBINARYFILE.skip(4L);
				}
			}
		} catch ( Exception e) {
			// A read or open error prints its stack trace and returns 2, which stops the run with
			// RC 255.
			EXCEPTION_OBJECT = e;
			e.printStackTrace();
			RC .set(255L); 
			return 2;
		}


	CLOSE_INPUT_FILE();

//... print number of records & outcome
	NUM_DIFF . set ( NUM_READS.theValue.lnUnscValue - NUM_WRITES.theValue.lnUnscValue, 0, false, false );
	Factory.displayUponSysOut(null,0, true, false,  "" + NUM_WRITES + MSG_ADDED);

	if (DUP_FLAG.compareTo(DUP_ADD) == 0) {
		Factory.displayUponSysOut(null,0, true, false,  "" + NUM_DIFF + MSG_SKIPPED);
	} else {
		if (DUP_FLAG.compareTo(DUP_UPDATE) == 0) {
			Factory.displayUponSysOut(null,0, true, false,  "" + NUM_DIFF + MSG_UPDATED);
		}
	}

	return 0; 
  }


	/**
	 * Same load as LOAD-FROM-BINARY but reading a line sequential file through S$IO, each line
	 * held in a buffer of MAX-REC-SIZE and written with that size. MAIN calls it directly, so its
	 * own return value is ignored, while the paragraphs it runs through perform can still stop the
	 * run.
	 */
	final private int LOAD_FROM_LINESEQ() throws GotoException {
// Load data from line sequential file
	NAMELEN.defaultInitialize();
	SEQ_FILENAME .inspect(new NumericVar[]{NAMELEN},  new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE_FIG},new CobolVar[]{null}, new boolean[]{true});

	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_LOADING + SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue()) + MSG_ELLIPSIS);
//    
	Factory.cp(OP_LOAD_LSEQ.getMemory(), OP.getMemory(), 0);
//    
	perform(21, 21);    
	perform(22, 22);

	// ESITO starts at 1 so a failed open can be told apart.
	ESITO .set(1L);

	OPEN_INPUT_FILE();

	if (ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
		GET_LOGICAL_INFO();

		// Through perform: a failed open of the text file returns 2 and stops the run.
		perform(33, 33);   

// start loop for linesequential records
		while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
			((IPicAnyLength)REC_LSEQ).setSize(MAX_REC_SIZE.toint());

			// Through perform, so a read error other than end of file stops the run.
			perform(34, 34);

			// READ-LSEQ-NEXT sets E only when S$IO reports errno 8.
			if (LSEQ_EOF_FLAG.compareTo(EOF_CODE) == 0) break; 

			// -rs=10 with 80-byte records blanks bytes 11 to 80 before writing.
			if (SEQ_RC.tolong() > ZERO.theValue.lnUnscValue
					&& SEQ_RC.num().compareTo(Functions.length(REC_LSEQ).num()) < 0) {
// clear the record after the length read
				Factory.subMv(Factory.SPACE,REC_LSEQ,SEQ_RC.num().add(ONE.theValue).intValue(),0, true);
			}

			NUM_READS .addToMe(1L);

			IO_FUNCTION .set(9L);
			try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), HINPUT_FILE .byRef(), REC_LSEQ .byRef(), MAX_REC_SIZE .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}

			// Non-zero means the record was written.
			if (RETURN_CODE.tolong() != ZERO.theValue.lnUnscValue) {
				NUM_WRITES .addToMe(1L);
			} else {
			if (F_ERRNO.compareTo(SEVEN) != 0) {
				ERRORE_IO();
				break; 
			}

			if (DUP_FLAG.compareTo(DUP_ADD) == 0) {
// skip duplicate record
				continue; 
			}

			if (DUP_FLAG.compareTo(DUP_UPDATE) != 0) {
				ERRORE_IO();
				break; 
			}

			IO_FUNCTION .set(10L);
			try { RETURN_CODE  .set(Factory.call( "I$IO", null, new CobolVar[] { IO_FUNCTION .byRef(), HINPUT_FILE .byRef(), REC_LSEQ .byRef(), MAX_REC_SIZE .byRef() })); } catch(CallOverflowException c) { throw new WrapperException(c);}

			if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
				ERRORE_IO();
				break; 
			}
		}
	}

	// Both files are closed whether the loop ended at end of file or on an error.
	CLOSE_LSEQ();
	CLOSE_INPUT_FILE();

}

//... print number of records & outcome
	NUM_DIFF . set ( NUM_READS.theValue.lnUnscValue - NUM_WRITES.theValue.lnUnscValue, 0, false, false );
	Factory.displayUponSysOut(null,0, true, false,  "" + NUM_WRITES + MSG_ADDED);
    
	if (DUP_FLAG.compareTo(DUP_ADD) == 0) {
		Factory.displayUponSysOut(null,0, true, false,  "" + NUM_DIFF + MSG_SKIPPED);
	} else if (DUP_FLAG.compareTo(DUP_UPDATE) == 0) {
		Factory.displayUponSysOut(null,0, true, false,  "" + NUM_DIFF + MSG_UPDATED);
	}

	return 0; 
  }


// Unload data to sequential file
// for unload sequential no need to check records duplicacy

 final private int UNLOAD_TO_SEQUENTIAL() throws GotoException {
// Unload data to sequential file
	NAMELEN.defaultInitialize();
	// Reads the indexed file from the start of key K - 1, or key 0, and writes each record to a
	// binary or line sequential file created first with SEQ-LPARMS. Here NAMELEN gets the printed
	// length of the target name.
	SEQ_FILENAME .inspect(new NumericVar[]{NAMELEN},  new int[]{4}, new CobolVar[]{null}, new CobolVar[]{SPACE_FIG},new CobolVar[]{null}, new boolean[]{true});

	Factory.displayUponSysOut(null,0, true, false,  "" + MSG_UNLOADING + SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue()) + MSG_ELLIPSIS);

	// OP U: CHECK-SEQ-FILE skips its test, OPEN-INPUT-FILE uses mode 0, and IO-NEXT-CICLE copies
	// each record to the sequential file.
	Factory.cp(DUP_UPDATE.getMemory(), OP.getMemory(), 0);

	perform(21, 21);

	ESITO.set(1L);

	OPEN_INPUT_FILE();

	if (ESITO.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
		GET_LOGICAL_INFO();

		// B writes records of REC-SIZE through WRITE-REC-SEQ; anything else goes to a line
		// sequential file.
		if (SEQ_FILE_TYPE.compareTo(SEQ_TYPE_BINARY) == 0) {
			perform(38, 38);
		} else {
			perform(35, 35);
		}

		// Through perform, so a -k= key above the number of keys stops the run.
		perform(32, 32);

		if (SEQ_FILE_TYPE.compareTo(SEQ_TYPE_BINARY) == 0) {
			CLOSE_SEQ();
		} else {
			CLOSE_LSEQ();
		}

		CLOSE_INPUT_FILE();
	}

	// NUM-READS counts the records read from the indexed file.
	Factory.displayUponSysOut(null,0, true, false,  "" + NUM_READS + MSG_UNLOADED);

	return 0; 
  }


/////////////////////////

 final private int CHECK_SEQ_FILE() throws GotoException {
// Check that the sequential file can be opened
	if (OP.compareTo(DUP_UPDATE) == 0) {
		// Unloading writes SEQ-FILENAME instead of reading it, so there is nothing to test.
		return 0; 
  }

	// errors_ok set to 1 around the open lets a failed open leave its status in SEQ-STATUS; it is
	// set back to 0 after the close.
	Factory.setEnv(new String[]{ENV_ERRORS_OK.toString()},new String[]{ENV_VALUE_ONE.toString()});

	try {
		// Opens for input only to test the name; the status is read on both the normal and the
		// error path.
		file$SEQ.open(SEQ_FILENAME,1,0x00000080);
		SEQ_STATUS.set(file$SEQ.getFileStatus());
	} catch (CobolIOException fe) {
		SEQ_STATUS.set(file$SEQ.getFileStatus());
		if (!CobolIOException.isErrorsOk(true))
			throw new CobolIOException(fe);
	}

	// Any status but 00 prints error on, the name, a colon and the status, and returns 2, which
	// stops the run with RC 255.
	if (Factory.cmp(SEQ_STATUS.getMemory(), 0, 2, STATUS_OK.getMemory(), 0, STATUS_OK.length())!=0) {
		// report the open error with the trimmed file name
		SEQ_FILENAME . inspectTrailing( SPACE_FIG, NUL_CHAR,null,null,false );
		NAMELEN.defaultInitialize();
		SEQ_FILENAME . inspect( new NumericVar[]{NAMELEN}, new int[]{4},new CobolVar[]{null}, new CobolVar[]{NUL_CHAR}, new CobolVar[]{null},new boolean[]{false} );
		System.err.println("" + MSG_ERROR_ON + SEQ_FILENAME.sub(1, NAMELEN.theValue.intValue()) + SEP_COLON + SEQ_STATUS);
		RC .set(255L); 
		return 2;
	}

	try {
		file$SEQ.close();
		SEQ_STATUS.set(file$SEQ.getFileStatus());
	} catch (CobolIOException fe) {
		SEQ_STATUS.set(file$SEQ.getFileStatus());
		if (!CobolIOException.isErrorsOk(true))
			throw new CobolIOException(fe);
	}

	Factory.setEnv(new String[]{ENV_ERRORS_OK.toString()},new String[]{ENV_VALUE_ZERO.toString()});
	return 0; 
  }


	/*
	 * When a new file is requested, reads the description of the input
	 * file and recreates it empty with the same structure.
	 */
	private final int RESET_INPUT_FILE() throws GotoException {
		// Only with -n or r, when FLG-NEW-FILE is 1.
		if (FLG_NEW_FILE.compareTo($43$) != 0) {
			return (0);
		}
		// The current file gives its logical info, collating sequence and keys; then it is closed
		// and made again, empty, with the same description.
		OPEN_INPUT_FILE();
		// invoca I$IO per ottenere le informazioni relative al
		// file logico
		GET_LOGICAL_INFO();
		GET_COLLATINGSEQUENCE();
		// ottiene per ogni chiave/segmento le relative informazioni
		GET_KEY_DESCRIPTION();
		CLOSE_INPUT_FILE();
		INPUT_FILENAME.inspectTrailing($160$, $334$, null, null, false);
		// ricerca la lungh. del nome del file
		INPUT_FILENAME.inspect(new NumericVar[] { NAMELEN }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $334$ },
				new CobolVar[] { null }, new boolean[] { false });
		IO_FUNCTION.set(3L);
		// Block, allocation, extension and compression are set to zero for the new file; only the
		// encryption flag follows ENC-KEY.
		BLOCK_MULTIPLE.setZero();
		PRE_ALLOCATION_AMOUNT.setZero();
		EXTENSION_AMOUNT.setZero();
		COMPRESSION_FACTOR.setZero();
		if (ENC_KEY.compareTo($160$) != 0) {
			ENCRYPTED_FLAG.set(1L);
		} else {
			ENCRYPTED_FLAG.setZero();
		}
		// ALFABETO is passed only when the file has an alternate collating sequence.
		if (ALTERNATE_COLLATING_FLG.compareTo($43$) == 0) {
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new Object[] { IO_FUNCTION.byRef(),
										INPUT_FILENAME.byRef(), $8$.byVal(),
										PHYSICAL_INFO.byRef(),
										LOGICAL_INFO.byRef(),
										KEYS_DESCRIPTION.byRef(),
										ALFABETO.byRef() }));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}
		} else {

			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new Object[] { IO_FUNCTION.byRef(),
										INPUT_FILENAME.byRef(), $8$.byVal(),
										PHYSICAL_INFO.byRef(),
										LOGICAL_INFO.byRef(),
										KEYS_DESCRIPTION.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}

		// A zero result means the file was not made; returning 2 stops the run.
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			RC.set(255L);
			return (2);
		}
		return 0;
	}


	/**
	 * Opens the file named by INPUT-FILENAME, fills LOGICAL-INFO and keeps the handle in
	 * HINPUT-FILE. OP L gives 1 + 1536 = 1537 after a recreate and 2 + 1536 = 1538 otherwise, OP Z
	 * gives 2 + 256 + 512 = 770, anything else 0; a key adds 4096, so 1538 becomes 5634. A second
	 * failed open is reported and sets ESITO to 0; the return is always 0.
	 */
	private final int OPEN_INPUT_FILE() throws GotoException {
		// Trailing spaces become NUL bytes so NAMELEN counts only the name.
		INPUT_FILENAME.inspectTrailing($160$, $334$, null, null, false);
		INPUT_FILENAME.inspect(new NumericVar[] { NAMELEN }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $334$ },
				new CobolVar[] { null }, new boolean[] { false });
		IO_FUNCTION.set(1L);

		if (OP.compareTo($158$) == 0) {
			if (FLG_NEW_FILE.compareTo($43$) == 0) {
				OPEN_MODE.set($43$.theValue.lnUnscValue + $135$.theValue.lnUnscValue, 0, false, false);
			} else {
				OPEN_MODE.set($44$.theValue.lnUnscValue + $135$.theValue.lnUnscValue, 0, false, false);
			}
		} else if (OP.compareTo($159$) == 0) {
			OPEN_MODE.set($44$.theValue.lnUnscValue + $66$.theValue.lnUnscValue + $74$.theValue.lnUnscValue, 0,
					false, false);

		} else
			OPEN_MODE.setZero();

		if (ENC_KEY.compareTo($160$) != 0) {
			OPEN_MODE.addToMe(4096L);
		}
		try {
			RETURN_CODE.set(
					Factory.call(
							"I$IO",
							null,
							new CobolVar[] { IO_FUNCTION.byRef(),
									INPUT_FILENAME.byRef(),
									OPEN_MODE.byRef(), LOGICAL_INFO.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			// retry after stripping the data extension from the name
			INPUT_FILE_EXTENSION();
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new CobolVar[] { IO_FUNCTION.byRef(),
										INPUT_FILENAME.byRef(),
										OPEN_MODE.byRef(),
										LOGICAL_INFO.byRef() }));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}
			if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
				ERRORE_IO();
				ESITO.setZero();
				return 0;
			}
			// Both paths keep the handle returned by the successful open.
			RETURN_CODE.moveTo(HINPUT_FILE);
		} else
			RETURN_CODE.moveTo(HINPUT_FILE);

		return 0;
	}


	/**
	 * Reads the record count with info mode -4, then the deleted-record count straight from the
	 * file through Isam. A failing Isam open only prints its stack trace and leaves DEL-RECORDS
	 * unchanged.
	 */
	private final int GET_NUMBER_OF_RECORDS() throws GotoException {
		IO_FUNCTION.set(4L);
		INFO_MODE.set(-4L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(),
							HINPUT_FILE.byRef(), INFO_MODE.byRef(),
							NUMBER_OF_RECORDS.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return (0);
		}
		// legge il numero dei record cancellati direttamente dal file
		try {
			// Opened by its name up to NAMELEN, as left by OPEN-INPUT-FILE.
			ISAM_INSTANCE = new Isam(INPUT_FILENAME
					.sub(1, NAMELEN.theValue.intValue()).toString().trim(), 1024, false);
			DEL_RECORDS.set(ISAM_INSTANCE.getDeletedRecords());
			// Closed and dropped at once; the field is used nowhere else.
			ISAM_INSTANCE.close();
			ISAM_INSTANCE = null;
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			e.printStackTrace();
		}
		return 0;

	}


	/**
	 * Assumes an alternate collating sequence and reads it into ALFABETO. Errno 17, listed by
	 * ERRORE-IO as unsupported operation, only clears the flag; other errors are reported and set
	 * ESITO to 0.
	 */
	private final int GET_COLLATINGSEQUENCE() throws GotoException {
		ALTERNATE_COLLATING_FLG.set(1L);
		IO_FUNCTION.set(4L);
		INFO_MODE.set(-5L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(),
							HINPUT_FILE.byRef(), INFO_MODE.byRef(),
							ALFABETO.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {

			if (F_ERRNO.compareTo($86$) != 0) {
				ERRORE_IO();
				ESITO.setZero();
				return (0);
			} else
				ALTERNATE_COLLATING_FLG.set(0L);

		}
		return 0;
	}


	/**
	 * Fills LOGICAL-INFO with info mode -1; a failure is reported and sets ESITO to 0.
	 */
	private final int GET_LOGICAL_INFO() throws GotoException {

		IO_FUNCTION.set(4L);
		INFO_MODE.set(-1L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(),
							HINPUT_FILE.byRef(), INFO_MODE.byRef(),
							LOGICAL_INFO.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return (0);
		}
		return 0;
	}


	/*
	 * Builds the comma separated key description and moves the
	 * information of each key and segment to its display form.
	 */
	private final int GET_KEY_DESCRIPTION() throws GotoException {
		// One key of one 8-byte segment at offset 0 gives 01,0,008,0000000000, with a trailing
		// comma that becomes NUL at the end; each further segment adds 15 characters.
		IO_FUNCTION.set(4L);
		// NUM is the next write position, 1-based.
		NUM.set(1L);
		$8$.moveTo(CURR_KEY);
		while (CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong() - $43$.theValue.lnUnscValue) {
			// Display entries are 1-based, so key 0 fills entry 1.
			DISP_KEY.atEdit(CURR_KEY.theValue.add($43$.theValue).intValue())
					.set(CURR_KEY.theValue.lnUnscValue + $43$.theValue.lnUnscValue, 0, false, false);
			CURR_KEY.moveTo(INFO_MODE);
			try {
				RETURN_CODE.set(Factory.call("I$IO", null,
						new CobolVar[] { IO_FUNCTION.byRef(),
								HINPUT_FILE.byRef(),
								INFO_MODE.byRef(), KEY_INFO.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			// A failed read is reported with ERRORE-IO and the loop goes on.
			if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
				ERRORE_IO();
			}
			NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 2));
			NUM.addToMe(2L);
			Factory.subMv($147$, 1, 0, true,
					KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			NUM.addToMe(1L);
			DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 1));
			// DUPS-ALLOWED 0 shows N, anything else Y.
			if (DUPS_ALLOWED.tolong() == $8$.theValue.lnUnscValue) {
				Factory.cp($161$.getMemory(), DISP_DUPS.atNC(CURR_KEY.theValue.add($43$.theValue).intValue()));
			} else {
				Factory.cp($12$.getMemory(), DISP_DUPS.atNC(CURR_KEY.theValue.add($43$.theValue).intValue()));
			}
			NUM_SEGS.moveTo(DISP_SEGS.atEdit(CURR_KEY.theValue.add($43$.theValue).intValue()));

			NUM.addToMe(1L);
			Factory.subMv($147$, 1, 0, true,
					KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
			NUM.addToMe(1L);
			$43$.moveTo(CURR_SEG);

			// Segments run from 1 to NUM-SEGS; at most 16 fit in KEY-INFO and in the display
			// table.
			while (CURR_SEG.theValue.lnUnscValue <= NUM_SEGS.tolong()) {
				CURR_SEG.moveTo(DISP_SEG.atEdit(new int[] {
						CURR_KEY.theValue.add($43$.theValue).intValue(), CURR_SEG.theValue.intValue() }));
				// atNC picks segment CURR-SEG inside KEY-INFO.
				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 3));

				KEY_SIZE.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_SG_SIZE.atEdit(new int[] {
						CURR_KEY.theValue.add($43$.theValue).intValue(), CURR_SEG.theValue.intValue() }));
				NUM.addToMe(3L);
				Factory.subMv($147$, 1, 0, true,
						KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				NUM.addToMe(1L);
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.theValue.intValue(), 10));
				// The offset is edited in DISP-OFS first and then moved into the table entry as
				// text.
				KEY_OFFSET.atNC(CURR_SEG.theValue.intValue()).moveTo(DISP_OFS);
				DISP_OFS.moveTo(DISP_SG_OFFS
						.atEdit(new int[] { CURR_KEY.theValue.add($43$.theValue).intValue(),
								CURR_SEG.theValue.intValue() }));
				NUM.addToMe(10L);
				Factory.subMv($147$, 1, 0, true,
						KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
				NUM.addToMe(1L);
				CURR_SEG.addToMe(1L);
			}
			CURR_KEY.addToMe(1L);

		}
		// Trailing spaces become NUL and NUM counts the bytes before the first NUL, so position
		// NUM is the trailing comma, which is then overwritten with NUL.
		KEYS_DESCRIPTION.inspectTrailing($160$, $334$, null, null, false);
		// ricerca la lungh. della descrizione delle chiavi
		NUM.setZero();
		KEYS_DESCRIPTION.inspect(new NumericVar[] { NUM }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $334$ },
				new CobolVar[] { null }, new boolean[] { false });
		Factory.subMv((byte) 0, KEYS_DESCRIPTION, NUM.theValue.intValue(), 1, false);
		return 0;
	}


	/*
	 * Cuts the data extension off the input file name, if present.
	 */
	private final int INPUT_FILE_EXTENSION() throws GotoException {
		NAMELEN.defaultInitialize();
		INPUT_FILENAME.inspect(new NumericVar[] { NAMELEN }, new int[] { 4 },
				new CobolVar[] { null }, new CobolVar[] { $334$ },
				new CobolVar[] { null }, new boolean[] { false });
		// An empty suffix has nothing to cut.
		if (EXT_L.theValue.lnUnscValue == $8$.theValue.lnUnscValue) {
			return 0;
		}
		NAMELEN.moveTo(W_NAMELEN);
		// Walks back from the end looking for EXT-DAT: for cust.dat, NAMELEN 8 and EXT-L 4 give
		// tries at 7, 6 and 5, where .dat matches; the NUL goes at 5 and NAMELEN becomes 4. For
		// cust it reaches 0 and the old length is put back.
		do {
			NAMELEN.subFromMe(1L);
			if (NAMELEN.theValue.lnUnscValue == $8$.theValue.lnUnscValue) {
				W_NAMELEN.moveTo(NAMELEN);
				return (0);
			}
		} while (INPUT_FILENAME.sub(NAMELEN.theValue.intValue(), EXT_L.theValue.intValue())
				.compareTo(EXT_DAT) != 0);
		Factory.subMv((byte) 0, INPUT_FILENAME, NAMELEN.theValue.intValue(), 0, true);
		NAMELEN.subFromMe(1L);
		return (0);
	}


	/*
	 * This section is invoked to create the temporary file.
	 */
	private final int CREATE_TEMP_FILE() throws GotoException {

		// The temporary file goes in the input file's directory, or in . when the name has none.
		if (new File(INPUT_FILENAME.toString().trim()).getParent() == null)
			$268$.moveTo(TEMP_DIR);
		else
			TEMP_DIR.set(new File(INPUT_FILENAME.toString().trim()).getParent());

		// Builds directory/time names until I$IO cannot open one with errno 15, which ERRORE-IO
		// lists as file not found, so an existing file is not chosen. Tries within the same time
		// value give the same name, so the loop repeats until the time changes.
		do {
			Factory.acceptFromTime().moveTo(TEMP_TIMESTAMP);
			TEMP_FILENAME.defaultInitialize();
			TEMP_FILENAME.string(new CobolVar[] {
					TEMP_DIR, $215$, TEMP_TIMESTAMP }, new CobolVar[] { null,
					null, null }, new boolean[] { false, false, false }, null, false);
			TEMP_FILENAME.inspectTrailing($160$, $334$, null, null, false);
			IO_FUNCTION.set(1L);
			OPEN_MODE.setZero();
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new CobolVar[] { IO_FUNCTION.byRef(),
										TEMP_FILENAME.byRef(),
										OPEN_MODE.byRef(),
										LOGICAL_INFO.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		} while (RETURN_CODE.tolong() != $8$.theValue.lnUnscValue
				|| F_ERRNO.compareTo($57$) != 0);

		// Makes the temporary file with the input file's logical info and keys, and its collating
		// sequence if it has one; physical values zero, encrypted when ENC-KEY is set.
		IO_FUNCTION.set(3L);
		BLOCK_MULTIPLE.setZero();
		PRE_ALLOCATION_AMOUNT.setZero();
		EXTENSION_AMOUNT.setZero();
		COMPRESSION_FACTOR.setZero();
		if (ENC_KEY.compareTo($160$) != 0) {
			ENCRYPTED_FLAG.set(1L);
		} else {
			ENCRYPTED_FLAG.setZero();
		}
		if (ALTERNATE_COLLATING_FLG.compareTo($43$) == 0)
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new Object[] { IO_FUNCTION.byRef(),
										TEMP_FILENAME.byRef(),
										$8$.byVal(), PHYSICAL_INFO.byRef(),
										LOGICAL_INFO.byRef(),
										KEYS_DESCRIPTION.byRef(),
										ALFABETO.byRef() }));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}
		else
			try {
				RETURN_CODE.set(
						Factory.call(
								"I$IO",
								null,
								new Object[] { IO_FUNCTION.byRef(),
										TEMP_FILENAME.byRef(),
										$8$.byVal(), PHYSICAL_INFO.byRef(),
										LOGICAL_INFO.byRef(),
										KEYS_DESCRIPTION.byRef() }));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}

		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}

		IO_FUNCTION.set(1L);
		// Opened with 1 + 1536 = 1537, plus 4096 with a key, the same mode as a freshly recreated
		// load target.
		OPEN_MODE.set($43$.theValue.lnUnscValue + $135$.theValue.lnUnscValue, 0, false, false);

		if (ENC_KEY.compareTo($160$) != 0)
			OPEN_MODE.addToMe(4096L);
		try {
			RETURN_CODE.set(
					Factory.call(
							"I$IO",
							null,
							new CobolVar[] { IO_FUNCTION.byRef(),
									TEMP_FILENAME.byRef(),
									OPEN_MODE.byRef(), LOGICAL_INFO.byRef() }));
		} catch (CallOverflowException e1) {
			throw new WrapperException(e1);
		}
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			ERRORE_IO();
			ESITO.setZero();
			return (0);
		}
		RETURN_CODE.moveTo(HOUTPUT_FILE);
		return 0;
	}


	/*
	 * This section is invoked to close the active input file
	 */
	private final int CLOSE_INPUT_FILE() throws GotoException {
		IO_FUNCTION.set(2L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null,
					new CobolVar[] { IO_FUNCTION.byRef(),
							HINPUT_FILE.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0; // no check error...
	}


private final int CLOSE_TEMP_FILE() throws GotoException {
    IO_FUNCTION.set(2L);
    try { RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),HOUTPUT_FILE.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    return 0;
}


/**
 * Positions the input file at the start of key KEY-NUM and reads every record from there, counting
 * them in NUM-READS. Each record is written to the temporary file for OP S, to the sequential file
 * for OP U, and dropped for OP C. Returns 2 only when -k= names a key above NUM-KEYS; I/O errors
 * are reported and end the loop with 0.
 */
private final int IO_NEXT_CICLE() throws GotoException {
    F_NO_LOCK.set(1L);
    IO_FUNCTION.set(8L);
    START_MODE.set(1L);
    START_KEY_SIZE.setZero();
    if(
        (OP.compareTo($116$)==0 && K.theValue.lnUnscValue>$8$.theValue.lnUnscValue)) {
        if((K.theValue.lnUnscValue>NUM_KEYS.tolong())) {
            System.err.println(""+$211$);
            RC.set(255L);
            return 2;
        }
        else
            KEY_NUM.set(K.theValue.lnUnscValue-$43$.theValue.lnUnscValue,0,false,false);
    }
    else
        KEY_NUM.setZero();
    ((IPicAnyLength)INPUT_REC_BUFFER).setSize(MAX_REC_SIZE.toint());
    INPUT_REC_BUFFER.setLowValues();
    try { RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),
        HINPUT_FILE.byRef(),
        INPUT_REC_BUFFER.byRef(),
        KEY_NUM.byRef(),
        START_KEY_SIZE.byRef(),
        START_MODE.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        // Errno 8, record not found, ends quietly; anything else is reported.
        if((F_ERRNO.compareTo($50$)!=0))
            ERRORE_IO();
        return 0;
    }
    while(
        ($43$.theValue.lnUnscValue!=$44$.theValue.lnUnscValue)) {
        ((IPicAnyLength)INPUT_REC_BUFFER).setSize(MAX_REC_SIZE.toint());
        ((IPicAnyLength)OUTPUT_REC_BUFFER).setSize(MAX_REC_SIZE.toint());
        IO_FUNCTION.set(6L);
        try { RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),
            HINPUT_FILE.byRef(),
            INPUT_REC_BUFFER.byRef(),
            KEY_NUM.byRef()
        }));
        } catch(CallOverflowException e) { throw new WrapperException(e); }
        if(
            (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
            if((F_ERRNO.compareTo($50$)!=0))
                ERRORE_IO();
            break;
        }
        // The read returns the record size, which becomes the length copied and written.
        RETURN_CODE.moveTo(REC_SIZE);
        NUM_READS.addToMe(1L);
        if((
            (1==(OP.compareTo($123$)==0? 1:0)))) {
            // Copies only the REC-SIZE bytes read into OUTPUT-REC-BUFFER before the write.
            INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(OUTPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()));
            IO_FUNCTION.set(9L);
            try { RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[]{IO_FUNCTION.byRef(),
                HOUTPUT_FILE.byRef(),
                OUTPUT_REC_BUFFER.byRef(),
                REC_SIZE.byRef()
            }));
            } catch(CallOverflowException e) { throw new WrapperException(e); }
            if(
                (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
                ERRORE_IO();
                break;
            }
        }
        else
            if((
                (1==(OP.compareTo($116$)==0? 1:0)))) {
                // A binary target gets REC-SEQ, a text target REC-LSEQ; both are written with
                // REC-SIZE through perform, so a failed write stops the run.
                if((SEQ_FILE_TYPE.compareTo($119$)==0)) {
                    INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(REC_SEQ);
                    perform(39,39);
                }
                else {
                    INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(REC_LSEQ);
                    perform(36,36);
                }
            }
            else
                if((
                    (1==(OP.compareTo($124$)==0? 1:0)))) {
                }
    }
    return 0;
}


/**
 * Opens the line sequential file for reading with mode 0, type -3 and MAX-REC-SIZE; a handle above
 * 0 is kept in HLSEQ-FILE, anything else is reported and returns 2.
 */
private final int OPEN_INPUT_LSEQ() throws GotoException {
    SIO_FUNCTION.set(1L);
    OPEN_MODE.setZero();
    SEQ_TYPE.set(-3L);
    try { RETURN_CODE.set(Factory.call("s$io",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        SEQ_FILENAME.byRef(),
        OPEN_MODE.byRef(),
        MAX_REC_SIZE.byRef(),
        SEQ_TYPE.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    if(
        (RETURN_CODE.tolong()>$8$.theValue.lnUnscValue)) {
        RETURN_CODE.moveTo(HLSEQ_FILE);
        return 0;
    }
    else {
        ERRORE_IO();
        return 2;
    }
}


/**
 * Reads the next line into REC-LSEQ. A zero result with errno 8 marks end of file in
 * LSEQ-EOF-FLAG; any other zero result is reported and returns 2.
 */
private final int READ_LSEQ_NEXT() throws GotoException {
    SIO_FUNCTION.set(4L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        HLSEQ_FILE.byRef(),
        REC_LSEQ.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        if((F_ERRNO.tolong()!=$50$.theValue.lnUnscValue)) {
            ERRORE_IO();
            return 2;
        }
        else
            Factory.cp($157$.getMemory(),LSEQ_EOF_FLAG.getMemory(),0);
    }
    return 0;
}


/**
 * Creates the line sequential file from SEQ-LPARMS, then opens it with mode 1 and type -3; a
 * failure at either step is reported and returns 2.
 */
private final int OPEN_OUTPUT_LSEQ() throws GotoException {
    SIO_FUNCTION.set(3L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        SEQ_FILENAME.byRef(),
        SEQ_LPARMS.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        ERRORE_IO();
        return 2;
    }
    else {
        SIO_FUNCTION.set(1L);
        OPEN_MODE.set(1L);
        SEQ_TYPE.set(-3L);
        try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
            SEQ_FILENAME.byRef(),
            OPEN_MODE.byRef(),
            MAX_REC_SIZE.byRef(),
            SEQ_TYPE.byRef()
        }));
        } catch(CallOverflowException e) { throw new WrapperException(e); }
        if(
            (RETURN_CODE.tolong()>$8$.theValue.lnUnscValue)) {
            RETURN_CODE.moveTo(HLSEQ_FILE);
            return 0;
        }
        else {
            ERRORE_IO();
            return 2;
        }
    }
}


/**
 * Writes REC-SIZE bytes of REC-LSEQ; a zero result is reported and returns 2.
 */
private final int WRITE_REC_LSEQ() throws GotoException {
    SIO_FUNCTION.set(5L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        HLSEQ_FILE.byRef(),
        REC_LSEQ.byRef(),
        REC_SIZE.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        ERRORE_IO();
        return 2;
    }
    return 0;
}


/**
 * Closes HLSEQ-FILE without testing the result.
 */
private final int CLOSE_LSEQ() throws GotoException {
    SIO_FUNCTION.set(2L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),HLSEQ_FILE.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    return 0;
}


/**
 * Like OPEN-OUTPUT-LSEQ but opens with type -1 and keeps the handle in HSEQ-FILE.
 */
private final int OPEN_OUTPUT_SEQ() throws GotoException {
    SIO_FUNCTION.set(3L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        SEQ_FILENAME.byRef(),
        SEQ_LPARMS.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        ERRORE_IO();
        return 2;
    }
    else {
        SIO_FUNCTION.set(1L);
        OPEN_MODE.set(1L);
        SEQ_TYPE.set(-1L);
        try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
            SEQ_FILENAME.byRef(),
            OPEN_MODE.byRef(),
            MAX_REC_SIZE.byRef(),
            SEQ_TYPE.byRef()
        }));
        } catch(CallOverflowException e) { throw new WrapperException(e); }
        if(
            (RETURN_CODE.tolong()>$8$.theValue.lnUnscValue)) {
            RETURN_CODE.moveTo(HSEQ_FILE);
            return 0;
        }
        else {
            ERRORE_IO();
            return 2;
        }
    }
}


/**
 * Writes REC-SIZE bytes of REC-SEQ to HSEQ-FILE; a zero result is reported and returns 2.
 */
private final int WRITE_REC_SEQ() throws GotoException {
    SIO_FUNCTION.set(5L);
    try { RETURN_CODE.set(Factory.call("S$IO",null,new CobolVar[]{SIO_FUNCTION.byRef(),
        HSEQ_FILE.byRef(),
        REC_SEQ.byRef(),
        REC_SIZE.byRef()
    }));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    if(
        (RETURN_CODE.tolong()==$8$.theValue.lnUnscValue)) {
        ERRORE_IO();
        return 2;
    }
    return 0;
}


/**
 * Closes HSEQ-FILE without testing the result.
 */
private final int CLOSE_SEQ() throws GotoException {
    SIO_FUNCTION.set(2L);
    try { RETURN_CODE.set(Factory.call("s$io",null,new CobolVar[]{SIO_FUNCTION.byRef(),HSEQ_FILE.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    return 0;
}


/**
 * Prints (!), the message for F-ERRNO, and a colon with F-ERRMSG when that is not blank, all on
 * standard error. Sets RC to 255, or to 3 for errno 6, file broken. 0 and values above 20 print
 * unknown error.
 */
private final int ERRORE_IO() throws GotoException {
    RC.set(255L);
    System.err.print(""+$271$);
    ERROR_DESC.defaultInitialize();
    // NAMELEN is cleared before each count, since it measures the description and then F-ERRMSG.
    NAMELEN.defaultInitialize();
    switch(F_ERRNO.toint()) {
        case 1:
            Factory.cp($272$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 2:
            Factory.cp($273$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 3:
            Factory.cp($274$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 4:
            Factory.cp($275$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 5:
            Factory.cp($276$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 6:
            Factory.cp($277$.getMemory(),ERROR_DESC.getMemory(),0,64);
            RC.set(3L);
            break;
        case 7:
            Factory.cp($278$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 8:
            Factory.cp($279$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 9:
            Factory.cp($280$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 10:
            Factory.cp($281$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 11:
            Factory.cp($282$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 12:
            Factory.cp($283$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 13:
            Factory.cp($284$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 14:
            Factory.cp($285$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 15:
            Factory.cp($286$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 16:
            Factory.cp($287$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 17:
            Factory.cp($288$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 18:
            Factory.cp($289$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 19:
            Factory.cp($290$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        case 20:
            Factory.cp($291$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
        default:
            Factory.cp($292$.getMemory(),ERROR_DESC.getMemory(),0,64);
            break;
    }
    // Trailing spaces become NUL so only the text of the message is printed.
    ERROR_DESC.inspectTrailing($160$,$334$,null,null,false);
    ERROR_DESC.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{$334$},new CobolVar[]{null},new boolean[]{false});
    System.err.print(""+ERROR_DESC.sub(1,NAMELEN.theValue.intValue()));
    NAMELEN.defaultInitialize();
    F_ERRMSG.inspectTrailing($160$,$334$,null,null,false);
    F_ERRMSG.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{$334$},new CobolVar[]{null},new boolean[]{false});
    if(
        (NAMELEN.theValue.lnUnscValue>$8$.theValue.lnUnscValue))
        System.err.println(""+$293$+F_ERRMSG.sub(1,NAMELEN.theValue.intValue()));
    else
        System.err.println(""+$179$);
    return 0;
}


/**
 * Builds each file name as INPUT-FILENAME up to its first NUL, then the suffix and a NUL, and
 * reads its size with C$FILEINFO; the total is the sum of both sizes. For cust with .dat and .idx
 * the names are cust.dat and cust.idx. NAMELEN ends as the length of DAT-NAME, 8 here, which
 * SHOW-INFO uses.
 */
private final int GET_FILESIZE() throws GotoException {
    DAT_NAME.string(new CobolVar[]{INPUT_FILENAME,
        EXT_DAT,
        $334$
    },new CobolVar[]{$334$,null,null},new boolean[]{false,false,false},null,false);
    try { RETURN_CODE.set(Factory.call("C$FILEINFO",null,new CobolVar[]{DAT_NAME.byRef(),FILE_INFO.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    FILE_SIZE.moveTo(DAT_SIZE);
    IDX_NAME.string(new CobolVar[]{INPUT_FILENAME,
        EXT_IDX,
        $334$
    },new CobolVar[]{$334$,null,null},new boolean[]{false,false,false},null,false);
    try { RETURN_CODE.set(Factory.call("C$FILEINFO",null,new CobolVar[]{IDX_NAME.byRef(),FILE_INFO.byRef()}));
    } catch(CallOverflowException e) { throw new WrapperException(e); }
    FILE_SIZE.moveTo(IDX_SIZE);
    TOT_SIZE.set(DAT_SIZE.theValue.lnUnscValue+IDX_SIZE.theValue.lnUnscValue,0,false,false);
    NAMELEN.defaultInitialize();
    DAT_NAME.inspect(new NumericVar[]{NAMELEN},new int[]{4},new CobolVar[]{null},new CobolVar[]{$334$},new CobolVar[]{null},new boolean[]{false});
    return 0;
}


	/**
	 * Prints one 18-byte key line per key; with -x each key line is followed by the segment header
	 * and its segment lines, using DISP-SEGS as the count, otherwise by an empty line.
	 */
	private final int SHOW_KEYS_STRUCTURE() throws GotoException {
		/* Show keys and segments structure. */
		Factory.displayUponSysOut(null, 0, true, false, "" + $295$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		// MOVE 1 TO CURR_KEY
		$43$.moveTo(CURR_KEY);
		// DO WHILE CURR_KEY <= NUM_KEYS
		while (CURR_KEY.theValue.lnUnscValue <= NUM_KEYS.tolong()) {
			// DISPLAY KEYS_DISPLAY(CURR_KEY) (1:18) UPON SYSOUT WITH NO
			// ADVANCING
			Factory.displayUponSysOut(null, 0, true, false, "" + KEYS_DISPLAY.at(CURR_KEY.theValue.intValue()).sub(1, 18), false);
			// IF SEQ_FILENAME = "-x" OR SEQ_FILENAME = "-X"
			if (SEQ_FILENAME.compareTo($151$) == 0 || SEQ_FILENAME.compareTo($152$) == 0) {
				// MOVE DISP_SEGS(CURR_KEY) TO TMP_PIC9
				DISP_SEGS.atEdit(CURR_KEY.theValue.intValue()).moveTo(TMP_PIC9);
				// DISPLAY the segments header UPON SYSOUT
				Factory.displayUponSysOut(null, 0, true, false, "" + $296$);
				// MOVE 1 TO CURR_SEG
				$43$.moveTo(CURR_SEG);
				// DO WHILE CURR_SEG <= TMP_PIC9
				while (CURR_SEG.theValue.lnUnscValue <= TMP_PIC9.theValue.lnUnscValue) {
					// DISPLAY SEGS_DISPLAY(CURR_KEY, CURR_SEG) UPON SYSOUT
					Factory
							.displayUponSysOut(null, 0, true, false, ""
									+ SEGS_DISPLAY.at(new int[] { CURR_KEY.theValue.intValue(), CURR_SEG.theValue.intValue() }));
					// ADD 1 TO CURR_SEG
					CURR_SEG.addToMe(1L);
				}
			} else
			// ELSE
			{
				// DISPLAY an empty line UPON SYSOUT
				Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
			}
			// END-IF
			// ADD 1 TO CURR_KEY
			CURR_KEY.addToMe(1L);
		}
		// END-DO
		return 0;
	}


	/**
	 * Runs JCheck to rebuild the file with -r, -y when -a was given, -f when -f was given, -e and
	 * the key when set, and the name without its data suffix. Without -a, the index file's
	 * modification date and time before and after the run decide whether completion or abort is
	 * printed.
	 */
	private final int REBUILD() throws GotoException {
		INPUT_FILENAME.inspectTrailing($160$, $334$, null, null, false);
		INPUT_FILE_EXTENSION();
		GET_LASTMODDATE();
		J.set(1L);
		$191$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		if (REBUILD_A_FLG.compareTo($163$) == 0) {
			J.addToMe(1L);
			$297$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
			REBUILD_AUTO_FLAG.set(1L);
		}
		if (REBUILD_F_FLG.compareTo($115$) == 0) {
			J.addToMe(1L);
			$212$.moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		}
		CHECK_ENC_KEY();
		J.addToMe(1L);
		INPUT_FILENAME.sub(1, NAMELEN.theValue.intValue()).moveTo(JCHECK_PARMS.at(J.theValue.intValue()));
		CALL_JCHECK();
		if (REBUILD_AUTO_FLAG.compareTo($43$) != 0) {
			CHECK_LASTMODDATE();
		}
		return 0;
	}


	/**
	 * Names the index file as INPUT-FILENAME up to its NUL plus EXT-IDX, and keeps its date and
	 * time from C$FILEINFO in DATETIME-PRIMA.
	 */
	private final int GET_LASTMODDATE() throws GotoException {
		/* Get the last modified date. */
		IDX_NAME
				.string(new CobolVar[] { INPUT_FILENAME, EXT_IDX, $334$ }, new CobolVar[] { $334$, null, null },
						new boolean[] { false, false, false }, null, false);
		try {
			RETURN_CODE.set(Factory.call("C$FILEINFO", null, new CobolVar[] { IDX_NAME.byRef(), FILE_INFO.byRef() }));
		} catch (CallOverflowException me) {
			throw new WrapperException(me);
		}
		FILE_DATE.moveTo(DATE_PRIMA);
		FILE_TIME.moveTo(TIME_PRIMA);
		return 0;
	}


	/**
	 * Reads the index file's date and time again; any change is taken as a completed rebuild, no
	 * change prints Operation aborted on standard error.
	 */
	private final int CHECK_LASTMODDATE() throws GotoException {
		IDX_NAME
				.string(new CobolVar[] { INPUT_FILENAME, EXT_IDX, $334$ }, new CobolVar[] { $334$, null, null },
						new boolean[] { false, false, false }, null, false);
		try {
			RETURN_CODE.set(Factory.call("C$FILEINFO", null, new CobolVar[] { IDX_NAME.byRef(), FILE_INFO.byRef() }));
		} catch (CallOverflowException me) {
			throw new WrapperException(me);
		}
		FILE_DATE.moveTo(DATE_ADESSO);
		FILE_TIME.moveTo(TIME_ADESSO);
		if (Factory.cmp(DATETIME_ADESSO.getMemory(), 0, DATETIME_PRIMA.getMemory(), 0, 16) != 0) {
			Factory.displayUponSysOut(null, 0, true, false, "" + $233$);
		} else {
			System.err.println("" + $235$);
		}
		return 0;
	}


	/**
	 * Prints a one-line image of the file's structure: sizes and key count from LOGICAL-INFO, then
	 * the key description with offsets cut to 5 digits. For max 100, min 50 and one key of one
	 * 8-byte segment at 0 it prints 00100,00050,001,01,0,008,00000. A file that cannot be opened
	 * sets RC 255 and returns 2.
	 */
	private final int GET_IMG() throws GotoException {
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if (ESITO.theValue.lnUnscValue == $8$.theValue.lnUnscValue) {
			RC.set(255L);
			return 2;
		}
		GET_LOGICAL_INFO();
		// The copies use positions within LOGICAL-INFO, which these fields share: bytes 16 to 20
		// are the last 5 digits of MIN-REC-SIZE, 5 to 9 those of MAX-REC-SIZE, 22 to 24 the key
		// count; the targets are offsets 6, 0 and 12 of IMGSTRING.
		System.arraycopy(MIN_REC_SIZE.getMemory(), 16, MIN_RECSIZE.getMemory(), 6, 5);
		System.arraycopy(MAX_REC_SIZE.getMemory(), 5, MAX_RECSIZE.getMemory(), 0, 5);
		System.arraycopy(NUM_KEYS.getMemory(), 22, IMG_NUMKEYS.getMemory(), 12, 3);
		GET_KEY_DESCRIPTION();
		// trim drops the trailing NUL; replacing ,00000 with a comma turns each 10-digit offset
		// into 5 digits, so 0000000123 becomes 00123.
		IMG_KEYDESC.set(new String(KEYS_DESCRIPTION.toString().trim()).replaceAll(",00000", ","));
		CLOSE_INPUT_FILE();
		IMGSTRING.inspect(new NumericVar[] { NAMELEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { $160$ }, new CobolVar[] { null }, new boolean[] { true });
		Factory.displayUponSysOut(null, 0, true, false, "" + IMGSTRING.sub(1, NAMELEN.theValue.intValue()));
		return 0;
	}


	/**
	 * Creates an empty indexed file from an image string like the one GET-IMG prints: the first 17
	 * characters are split on commas into MAX-RECSIZE, MIN-RECSIZE and NUM-KEYS, and the text from
	 * position 17 on becomes KEYS-DESCRIPTION for I$IO. A zero result prints the errno and sets RC
	 * 255.
	 */
	private final int MAKE_IMG() throws GotoException {
		SEQ_FILENAME.sub(17).moveTo(KEYS_DESCRIPTION);
		SEQ_FILENAME.sub(1, 17).unstring(new CobolVar[] { $147$ }, new boolean[] { false }, new CobolVar[] { MAX_RECSIZE, MIN_RECSIZE, NUM_KEYS }, new CobolVar[] { null, null, null }, new NumericVar[] { null, null, null }, null, null, false);
		// The larger of the two sizes is moved on into the LOGICAL-INFO size fields.
		Functions.max(new CobolNum[] { MIN_RECSIZE.num(), MAX_RECSIZE.num() }, false).moveTo(MIN_REC_SIZE).moveTo(MAX_REC_SIZE);
		// The NUL after the text ends the description for I$IO.
		KEYS_DESCRIPTION.inspectTrailing($160$, $334$, null, null, false);
		IO_FUNCTION.set(3L);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new Object[] { IO_FUNCTION.byRef(), INPUT_FILENAME.byRef(), $8$.byVal(), PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef() }));
		} catch (CallOverflowException me) {
			throw new WrapperException(me);
		}
		if (RETURN_CODE.tolong() == $8$.theValue.lnUnscValue) {
			System.err.println("" + $300$ + F_ERRNO);
			RC.set(255L);
		} else {
			Factory.displayUponSysOut(null, 0, true, false, "" + $301$);
		}
		return 0;
	}


	/**
	 * Lists positions 1 to 255 of ALFABETO, 16 to a line: a character whose ORD is from 33 to 126
	 * is printed in quotes, any other as hex through ASCII2HEX.
	 */
	private final int SHOW_ALPHABET() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		CHR_COUNT.set(1L);
		$43$.moveTo(NUM);
		while (NUM.theValue.lnUnscValue <= $149$.theValue.lnUnscValue) {
			if (Functions.ord(ALFABETO.sub(NUM.theValue.intValue(), 1)).num().compareTo($59$.theValue) > 0 && Functions.ord(ALFABETO.sub(NUM.theValue.intValue(), 1)).num().compareTo($302$.theValue) < 0) {
				Factory.displayUponSysOut(null, 0, true, false, "" + $303$ + ALFABETO.sub(NUM.theValue.intValue(), 1) + $304$, false);
			} else {
				try {
					RETURN_CODE.set(Factory.call("ASCII2HEX", null, new CobolVar[] { ALFABETO.sub(NUM.theValue.intValue(), 1).byRef(), HEX.byRef() }));
				} catch (CallOverflowException me) {
					throw new WrapperException(me);
				}
				Factory.displayUponSysOut(null, 0, true, false, "" + CHAR_HEX, false);
			}
			CHR_COUNT.addToMe(1L);
			// After 16 entries an empty display ends the line and the count restarts at 1.
			if (CHR_COUNT.theValue.lnUnscValue > $58$.theValue.lnUnscValue) {
				CHR_COUNT.set(1L);
				Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
			}
			NUM.addToMe(1L);
		}
		return 0;
	}


	private final int PRINT_VERSION() throws GotoException {
		/* Read first 8 bytes of a file et voila'. */
		try {
			// Reads the file named by IDX-NAME, which GET-FILESIZE must have set; byte 8 is shown
			// only when all 8 bytes were read. An open or read error returns 2, which through
			// perform stops the run with RC 255.
			JBINARYFILE = new FileInputStream(IDX_NAME.toString().trim());
			READ_BYTES = new byte[8];
			if (JBINARYFILE.read(READ_BYTES) == $50$.theValue.lnUnscValue) {
				VERS_BYTE.set(READ_BYTES[7]);
				VERS_BYTE.moveTo(THE_INFO);
				SHOW_THE_INFO();
			}
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			e.printStackTrace();
			RC.set(255L);
			return 2;
		}
		return 0;
	}


	/**
	 * Prints the general usage and sets RC to 255, which becomes the exit status when MAIN ends
	 * after it.
	 */
	private final int SHOW_USAGE_FULL() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $307$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $308$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $309$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $310$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $311$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $312$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $313$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $314$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $315$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $316$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $317$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $318$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $319$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $320$);
		RC.set(255L);
		return 0;
	}


	/**
	 * Each option's usage prints an empty line, Usage is: and that option's syntax, and sets RC to
	 * 255.
	 */
	private final int SHOW_USAGE_INFO() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $321$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_LOAD() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $322$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_UNLOAD() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $323$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_LOADTEXT() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $324$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_UNLOADTEXT() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $325$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_LOADR2() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $326$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_SHRINK() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $327$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_CHECK() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $328$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_REBUILD() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $329$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_GEN() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $330$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_CONVERT() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $331$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_GETIMG() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $332$);
		RC.set(255L);
		return 0;
	}


	private final int SHOW_USAGE_MAKEIMG() throws GotoException {
		Factory.displayUponSysOut(null, 0, true, false, "" + $179$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $306$);
		Factory.displayUponSysOut(null, 0, true, false, "" + $333$);
		RC.set(255L);
		return 0;
	}


	/* Rethrows any throwable without declaring it as checked. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException where this is called and the cast is erased, so any
		// Throwable, checked or not, leaves unchanged; the RuntimeException return type lets
		// finalize write throw rethrow$(...).
		throw (T) thrown;
	}
//$NON-NLS-1$
}
