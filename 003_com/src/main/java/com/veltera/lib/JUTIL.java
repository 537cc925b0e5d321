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

public class JUTIL implements IsInitial, VelteraCall, VelteraClass
{
	/**
	 * First element is the program name and the rest are switches in order. "final" fixes only the
	 * array reference, so any caller can still overwrite the elements.
	 */
	public static final String[] $comp_flags$ = 
		{"JUTIL", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy", "-jc", "-g", "-jj", "-st"};

    String[] gArgs;
    
    /**
     * Raw byte table kept only as bytes. Nothing in this class turns it into text.
     */
    private static byte[] $classUID$ = { /* 0x00 */ 115, /* 0x01 */ 112, /* 0x02 */ 115, /* 0x03 */ 116, /* 0x04 */ 115, /* 0x05 */ 115, /* 0x06 */ 118, /* 0x07 */ 113, /* 0x08 */ 118, /* 0x09 */ 114,
            /* 0x0a */ 115, /* 0x0b */ 115, /* 0x0c */ 115, /* 0x0d */ 116, /* 0x0e */ 118, /* 0x0f */ 115, /* 0x10 */ 114, /* 0x11 */ 124, /* 0x12 */ 115, /* 0x13 */ 121, /* 0x14 */ 115, /* 0x15 */ 121, /* 0x16 */ 115, /* 0x17 */ 121, /* 0x18 */ 115, /* 0x19 */ 121, /* 0x1a */ 115, /* 0x1b */ 113,
            /* 0x1c */ 115, /* 0x1d */ 114, /* 0x1e */ 115, /* 0x1f */ 115, /* 0x20 */ 115, /* 0x21 */ 113, /* 0x22 */ 114, /* 0x23 */ 124, /* 0x24 */ 115, /* 0x25 */ 121, /* 0x26 */ 115, /* 0x27 */ 121, /* 0x28 */ 115,
            /* 0x29 */ 121, /* 0x2a */ 115, /* 0x2b */ 121, /* 0x2c */ 115, /* 0x2d */ 113, /* 0x2e */ 115, /* 0x2f */ 114, /* 0x30 */ 115, /* 0x31 */ 115, /* 0x32 */ 115, /* 0x33 */ 113
    };
    private byte[] RETURN_CODE$0;
  private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS$0;
  private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;
    /**
     * This is the only $0 buffer here with an initializer, so it exists as soon as the object is
     * built. Every other $0 array stays null until something assigns it.
     */
    byte[] file$SEQ$0 = Factory.getMem(1);
  private PicX SEQ;
  private PicX SEQ_REC;
    private byte[] SYSTEM_INFORMATION$0;
  private PicX SYSTEM_INFORMATION;
  private PicX OPERATING_SYSTEM;
  private NumericVar RUNTIME_MAJOR_VERSION;
  private NumericVar RUNTIME_MINOR_VERSION;
    private byte[] IO_FUNCTION$0;
  private NumericVar IO_FUNCTION;
    private byte[] SIO_FUNCTION$0;
  private NumericVar SIO_FUNCTION;
    private byte[] SEQ_TYPE$0;
  private NumericVar SEQ_TYPE;
    private byte[] F_ERRNO$0;
  private NumericVar F_ERRNO;
    private byte[] F_NO_LOCK$0;
  private NumericVar F_NO_LOCK;
    private byte[] F_ERRMSG$0;
  private PicX F_ERRMSG;
    private byte[] START_KEY_SIZE$0;
  private NumericVar START_KEY_SIZE;
    private byte[] KEY_NUM$0;
  private NumericVar KEY_NUM;
    private byte[] OPEN_MODE$0;
  private NumericVar OPEN_MODE;
    private byte[] START_MODE$0;
  private NumericVar START_MODE;
    private byte[] INFO_MODE$0;
  private NumericVar INFO_MODE;
    private byte[] LOGICAL_INFO$0;
  private PicX LOGICAL_INFO;
  private NumericVar MAX_REC_SIZE;
  private PicX L_COMMA_1;
  private NumericVar MIN_REC_SIZE;
  private PicX L_COMMA_2;
  private NumericVar NUM_KEYS;
  private PicX L_END;
    private byte[] PHYSICAL_INFO$0;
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
  private PicX KEY_INFO;
  private NumericVar NUM_SEGS;
  private PicX K_COMMA_1;
  private NumericVar DUPS_ALLOWED;
  private PicX SEG_INFO;
  private PicX K_COMMA_2;
  private NumericVar KEY_SIZE;
  private PicX K_COMMA_3;
  private NumericVar KEY_OFFSET;
  private PicX K_END;
    private byte[] RECORD_COUNT_INFO$0;
  private PicX RECORD_COUNT_INFO;
  private NumericVar NUMBER_OF_RECORDS;
    private byte[] OP_CODE$0;
  private PicX OP_CODE;
  /**
   * Plain Java object references with no initializer. They are null until assigned, unlike the
   * PicX and NumericVar views.
   */
  private Isam ISAM_INSTANCE;
    private String[] JCPARMS;
  private PicX INPUT_FILENAME;
    private byte[] INPUT_FILENAME$0;
  private PicX TEMP_FILENAME;
    private byte[] TEMP_FILENAME$0;
  private PicX MFTOIS_DIR;
    private byte[] MFTOIS_DIR$0;
  private PicX TEMP_DIR;
    private byte[] TEMP_DIR$0;
  private NumericVar TEMP_TIMESTAMP;
    private byte[] TEMP_TIMESTAMP$0;
  private PicX SEQ_FILENAME;
    private byte[] SEQ_FILENAME$0;
  private NumericVar HINPUT_FILE;
    private byte[] HINPUT_FILE$0;
  private NumericVar HOUTPUT_FILE;
    private byte[] HOUTPUT_FILE$0;
  private NumericVar HSEQ_FILE;
    private byte[] HSEQ_FILE$0;
  private NumericVar HLSEQ_FILE;
    private byte[] HLSEQ_FILE$0;
    private byte[] THE_INFO$0;
  private PicX THE_INFO;
    private byte[] SEQ_LPARMS$0;
  private PicX SEQ_LPARMS;
  private PicX FILLER$2042;
  private PicX FILLER$2043;
    private byte[] LSEQ_EOF_FLAG$0;
  private PicX LSEQ_EOF_FLAG;
    private byte[] RENAME_STATUS$0;
  private NumericVar RENAME_STATUS;
    private byte[] ALFABETO$0;
  private PicX ALFABETO;
    private byte[] ALTERNATE_COLLATING_FLG$0;
  private NumericVar ALTERNATE_COLLATING_FLG;
    private byte[] TMP_PIC9$0;
  private NumericVar TMP_PIC9;
    private byte[] IMGSTRING$0;
  private PicX IMGSTRING;
  private NumericVar MAX_RECSIZE;
  private PicX FILLER$2044;
  private NumericVar MIN_RECSIZE;
  private PicX FILLER$2045;
  private NumericVar IMG_NUMKEYS;
  private PicX FILLER$2046;
  private PicX IMG_KEYDESC;
    private byte[] INPUT_REC_BUFFER$0;
  private PicX INPUT_REC_BUFFER;
    private byte[] OUTPUT_REC_BUFFER$0;
  private PicX OUTPUT_REC_BUFFER;
    private byte[] REC_SEQ$0;
  private PicX REC_SEQ;
    private byte[] REC_LSEQ$0;
  private PicX REC_LSEQ;
    private byte[] REC_SIZE$0;
  private NumericVar REC_SIZE;
    private byte[] KEYS_DESCRIPTION$0;
  private PicX KEYS_DESCRIPTION;
    private byte[] NUM$0;
  private NumericVar NUM;
    private byte[] CURR_KEY$0;
  private NumericVar CURR_KEY;
    private byte[] CURR_SEG$0;
  private NumericVar CURR_SEG;
    private byte[] CHR_COUNT$0;
  private NumericVar CHR_COUNT;
    private byte[] CHAR_HEX$0;
  private PicX CHAR_HEX;
  private PicX HEX;
    private byte[] OP$0;
  private PicX OP;
    private byte[] NAMELEN$0;
  private NumericVar NAMELEN;
    private byte[] W_NAMELEN$0;
  private NumericVar W_NAMELEN;
    private byte[] ERROR_DESC$0;
  private PicX ERROR_DESC;
    private byte[] ERR$0;
  private NumericVar ERR;
    private byte[] PGM_RTN$0;
  private NumericVar PGM_RTN;
    private byte[] ESITO$0;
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
  private PicX DATETIME_PRIMA;
  private NumericVar DATE_PRIMA;
  private NumericVar TIME_PRIMA;
    private byte[] DATETIME_ADESSO$0;
  private PicX DATETIME_ADESSO;
  private NumericVar DATE_ADESSO;
  private NumericVar TIME_ADESSO;
    private byte[] SEQ_STATUS$0;
  private PicX SEQ_STATUS;
    private byte[] RESPONSE$0;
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
  private PicX SEQ_FILE_TYPE;
    private byte[] BINARY_TYPE$0;
  private PicX BINARY_TYPE;
    /**
     * A FileInputStream kept in a field holds its file handle until close() is called on it.
     * Replacing the reference does not release the previous stream.
     */
    private  FileInputStream JBINARYFILE;
    private byte[] READ_BYTES;
    private byte[] _4BYTES$0;
  private PicX _4BYTES;
    private byte[] REC2LEN$0;
  private NumericVar REC2LEN;
    private byte[] VERS_BYTE$0;
  private NumericVar VERS_BYTE;
    private byte[] PATH_TYPE$0;
  private PicX PATH_TYPE;
    private byte[] BASE_FILE$0;
  private PicX BASE_FILE;
    private byte[] BASELEN$0;
  private NumericVar BASELEN;
    private byte[] EXT_DAT$0;
  private PicX EXT_DAT;
    private byte[] EXT_L$0;
  private NumericVar EXT_L;
    private byte[] EXT_IDX$0;
  private PicX EXT_IDX;
    private byte[] DUP_FLAG$0;
  private PicX DUP_FLAG;
    private byte[] NUM_READS$0;
  private NumericVar NUM_READS;
    private byte[] NUM_WRITES$0;
  private NumericVar NUM_WRITES;
    private byte[] NUM_DIFF$0;
  private NumericVar NUM_DIFF;
    private byte[] DEL_RECORDS$0;
  private NumericVar DEL_RECORDS;
    private byte[] ENC_KEY$0;
  private PicX ENC_KEY;
    private byte[] NUM_PARMS_JCHECK$0;
  private NumericVar NUM_PARMS_JCHECK;
    private byte[] JCHECK_PARMS$0;
  private PicX JCHECK_PARMS;
    private byte[] J$0;
  private NumericVar J;
    private byte[] JCHECK_RC$0;
  private NumericVar JCHECK_RC;
    /**
     * Holds a caught exit exception for later inspection. It is null until one is stored.
     */
    private  JCheck.ExitException EXIT_EXC;
    private byte[] REBUILD_AUTO_FLAG$0;
  private NumericVar REBUILD_AUTO_FLAG;
    private byte[] RC$0;
  private NumericVar RC;
    private byte[] FLG_NEW_FILE$0;
  private NumericVar FLG_NEW_FILE;
    private byte[] REBUILD_A_FLG$0;
  private PicX REBUILD_A_FLG;
    private byte[] REBUILD_F_FLG$0;
  private PicX REBUILD_F_FLG;
    private byte[] SEQ_RC$0;
  private NumericVar SEQ_RC;
    private byte[] K$0;
  private NumericVar K;
    private byte[] CMDLINE_ERR$0;
  private PicX CMDLINE_ERR;
    private byte[] PARA_1$0;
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
  private PicX OPT;
  /**
   * Instance literal that repeats the single zero byte across the whole receiving item. $334$
   * holds exactly one zero byte instead.
   */
  final LiteralAll $148$ = Factory.getAllLiteral( new byte[] { 0 } );
  /**
   * Figurative ZERO created per instance, like $148$, while all the literals below are static.
   */
  final NumericLiteralAll $137$ = Factory.getFigurativeZero(false);
  CobolFile file$SEQ ;
  
  /**
   * Static literals are shared by every instance and every call. They must only be read, never
   * used as the target of a move.
   */
  final static  NumericVar $262$ = Factory.getNumLiteral( 0L, 2, 0,  false );
  final static  PicX $286$ = Factory.getStrLiteral( "file not found or not a valid jisam archive" );
  final static  PicX $225$ = Factory.getStrLiteral( "alt.collating seq.     :  " );
  /**
   * The "jutil ..." forms show one option with its full prefix. The indented forms list all
   * options under "Usage is:" and start with six spaces, so the option names line up.
   */
  final static  PicX $324$ = Factory.getStrLiteral( "jutil [-e=encryption_key] -loadtext filename line_sequential_file [-n] [-r|s] [-rs=#]" );
  final static  PicX $116$ = Factory.getStrLiteral( "U" );
  final static  PicX $276$ = Factory.getStrLiteral( "record locked" );
  /**
   * The "-load" form accepts "[-rs=#]", and so does "-loadtext". The "-loadr2" form in $313$ and
   * $326$ does not, so keep the short and full usage lines of each option consistent when editing.
   */
  final static  PicX $309$ = Factory.getStrLiteral( "      -load       filename binary_sequential_file [-n] [-r|s] [-rs=#]" );
  final static  PicX $212$ = Factory.getStrLiteral( "-f" );
  /**
   * Prompt that expects a one-letter answer. Upper- and lower-case variants such as "Y" and "i"
   * also appear among these literals.
   */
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
  /**
   * Empty literal. It is distinct from the figurative SPACE in $160$ and from the one-byte zero in
   * $334$.
   */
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
  /**
   * Figurative SPACE fills the whole receiving item with blanks, whatever its length.
   */
  final static  PicX $160$ = Factory.getFigurativeSpace();
  final static  PicX $306$ = Factory.getStrLiteral( "Usage is:" );
  final static  PicX $180$ = Factory.getStrLiteral( "-i" );
  final static  PicX $313$ = Factory.getStrLiteral( "      -loadr2     filename binary_sequential_file [-n] [-r|s]" );
  final static  PicX $246$ = Factory.getStrLiteral( "i" );
  final static  PicX $277$ = Factory.getStrLiteral( "file broken" );
  /**
   * A single apostrophe, kept as its own literal so it can be joined around a value when text is
   * built.
   */
  final static  PicX $303$ = Factory.getStrLiteral( "'" );
  final static  PicX $285$ = Factory.getStrLiteral( "no more memory" );
  final static  PicX $221$ = Factory.getStrLiteral( "record size            :  " );
  final static  PicX $322$ = Factory.getStrLiteral( "jutil [-e=encryption_key] -load filename binary_sequential_file [-n] [-r|s] [-rs=#]" );
  final static  PicX $196$ = Factory.getStrLiteral( "(!) target directory is invalid" );
  final static  PicX $12$ = Factory.getStrLiteral( "Y" );
  /**
   * One byte of value zero. This is not the same as the repeating $148$ or the empty $179$.
   */
  final static  PicX $334$ = Factory.getStrLiteral( new byte[] { 0 } );
  final static  PicX $290$ = Factory.getStrLiteral( "interface error (9D)" );
  final static  PicX $296$ = Factory.getStrLiteral( "   Seg.   Offset    Size" );
  final static  PicX $282$ = Factory.getStrLiteral( "file locked" );
  final static  PicX $326$ = Factory.getStrLiteral( "jutil [-e=encryption_key] -loadr2 filename binary_sequential_file [-n] [-r|s]" );
  final static  PicX $155$ = Factory.getStrLiteral( "0,-1,0" );
  final static  PicX $169$ = Factory.getStrLiteral( "file_prefix" );
  final static  PicX $224$ = Factory.getStrLiteral( "total file size (bytes):  " );
  final static  PicX $159$ = Factory.getStrLiteral( "Z" );
  final static  PicX $263$ = Factory.getStrLiteral( "error on " );
  final static  PicX $167$ = Factory.getStrLiteral( "file.index" );
  final static  PicX $319$ = Factory.getStrLiteral( "      -gen        [filelist] [directory]" );
  /**
   * The leading space is part of the literal. Trimming it changes whatever text it is joined to.
   */
  final static  PicX $178$ = Factory.getStrLiteral( " R" );
  final static  PicX $314$ = Factory.getStrLiteral( "      -shrink     filename [-a]" );
  final static  PicX $182$ = Factory.getStrLiteral( "-l" );
  final static  PicX $220$ = Factory.getStrLiteral( "# of keys              :  " );
  /**
   * Printed together with the shrink messages. The order it states is -check, then -rebuild, then
   * -shrink.
   */
  final static  PicX $239$ = Factory.getStrLiteral( "Use -check and -rebuild before shrinking." );
  final static  PicX $25$ = Factory.getStrLiteral( "Windows Me" );
  final static  PicX $198$ = Factory.getStrLiteral( "loading records..." );
  final static  PicX $223$ = Factory.getStrLiteral( "index file size (bytes):  " );
  /**
   * Ends with "=", so the number is written in the same argument, as in "-rs=#" from the usage
   * lines. "-n" and "-y" stand alone.
   */
  final static  PicX $209$ = Factory.getStrLiteral( "-rs=" );
  final static  PicX $284$ = Factory.getStrLiteral( "record mismatch" );
  /**
   * The Java literal "\\" is one backslash character, not two.
   */
  final static  PicX $214$ = Factory.getStrLiteral( "\\" );
  final static  PicX $207$ = Factory.getStrLiteral( "-n" );
  final static  PicX $203$ = Factory.getStrLiteral( "-m" );
  /**
   * Ends with "=" like "-rs=", so the key value is part of the same argument.
   */
  final static  PicX $210$ = Factory.getStrLiteral( "-k=" );
  final static  PicX $181$ = Factory.getStrLiteral( "(!) missing parameter" );
  final static  PicX $158$ = Factory.getStrLiteral( "L" );
  final static  PicX $202$ = Factory.getStrLiteral( "-get" );
  final static  PicX $259$ = Factory.getStrLiteral( " records unloaded" );
  final static  PicX $237$ = Factory.getStrLiteral( "Shrinking file..." );
  final static  PicX $219$ = Factory.getStrLiteral( "# of deleted records   :  " );
  /**
   * Two-letter switch. A check that compares only the first two characters would confuse it with
   * other "-c" options.
   */
  final static  PicX $194$ = Factory.getStrLiteral( "-co" );
  final static  PicX $218$ = Factory.getStrLiteral( "# of records           :  " );
  final static  PicX $331$ = Factory.getStrLiteral( "jutil [-e=encryption_key] -convert filename directory" );
  /**
   * Version banner printed as is. Changing it changes what users see.
   */
  final static  PicX $177$ = Factory.getStrLiteral( "jutil version 20" );
  final static  PicX $31$ = Factory.getStrLiteral( "WINDOWS" );
  /**
   * Printed when the reply to $244$ or a similar prompt is not a yes.
   */
  final static  PicX $235$ = Factory.getStrLiteral( "Operation aborted." );
  final static  PicX $29$ = Factory.getStrLiteral( "Windows Vi" );
  final static  PicX $258$ = Factory.getStrLiteral( "Unloading data to " );
  final static  PicX $30$ = Factory.getStrLiteral( "Windows 7" );
}
