package com.veltera.lib;

import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import com.veltera.rts.Factory;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CobValue;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.rts.AcceptException;
import com.veltera.rts.XMLStream;
import java.io.File;
import java.sql.DriverManager;
import com.veltera.io.CobolSort;
import com.veltera.types.PicNumEdit;
import com.veltera.types.CobolNum;

public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {

	/**
	 * Nothing in this class assigns gArgs, so it stays null until other code in the package sets
	 * it.
	 */
	String gArgs[];


	/**
	 * The first entry is the program name and the rest are option strings kept as written. The
	 * field is public static final, but the array's entries can still be changed by any caller.
	 */
	public static final String[] $comp_flags$ = new String[] {
		"ISMIGRATECBL", "-sysc", 
		"-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy",
		"-jc", "-smat", "-g", "-jj"};


	/**
	 * All instances share this one fixed byte sequence. Nothing in this class changes it, so any
	 * edit here changes the value every instance sees.
	 */
	private static byte[] $classUID$ = {115, 118, 118, 117, 115, 116, 115, 118, 
		115, 116, 118, 118, 115, 112, 118, 115, 114, 124, 115, 121, 115, 121, 
		115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 
		115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 
		115, 113};


	/**
	 * None of these fields has an initializer, so every array and typed field is null until code
	 * outside this class sets it.
	 */
	private byte[] RETURN_CODE$0;

	private NumericVar RETURN_CODE				= null;

	private byte[] TRANSACTION_STATUS$0;

	private PicX TRANSACTION_STATUS;

	/**
	 * Typed as Throwable so it can hold errors as well as exceptions. It is null while nothing has
	 * been stored.
	 */
	private Throwable EXCEPTION_OBJECT		= null;

	private byte[] GRID_SEARCH_OPTIONS$0;

	private PicX GRID_SEARCH_OPTIONS;

	/**
	 * These GRID_SEARCH fields have no byte arrays of their own, unlike GRID_SEARCH_OPTIONS above
	 * them.
	 */
	private NumericVar GRID_SEARCH_DIRECTION;

	private NumericVar GRID_SEARCH_WRAP_FLAG;

	private NumericVar GRID_SEARCH_CASE_FLAG;

	private NumericVar GRID_SEARCH_MATCH_FLAG;

	private NumericVar GRID_SEARCH_LOCATION_FLAG;

	private NumericVar GRID_SEARCH_SKIP_FLAG;

	private NumericVar GRID_SEARCH_CURSOR_FLAG;

	private NumericVar GRID_SEARCH_COLUMN;

	private byte[] TERMINAL_ABILITIES$0;

	private PicX TERMINAL_ABILITIES;

	private PicX FILLER$1890;

	private byte[] SYSTEM_INFORMATION$0;

	private PicX SYSTEM_INFORMATION;

	private PicX OPERATING_SYSTEM;

	private NumericVar RUNTIME_MAJOR_VERSION;

	private NumericVar RUNTIME_MINOR_VERSION;

	private byte[] EVENT_STATUS$0;

	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private NumericVar EVENT_CONTROL_ID;

	private NumericVar EVENT_DATA_1;

	private NumericVar EVENT_DATA_2;

	private NumericVar EVENT_ACTION;

	private byte[] SCREEN_CONTROL$0;

	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private NumericVar CONTROL_ID;

	private byte[] IO_FUNCTION$0;

	private NumericVar IO_FUNCTION;

	private byte[] F_ERRNO$0;

	private NumericVar F_ERRNO;

	private byte[] F_ERRMSG$0;

	private PicX F_ERRMSG;

	private byte[] OPEN_MODE$0;

	private NumericVar OPEN_MODE;

	private byte[] LOGICAL_INFO$0;

	private PicX LOGICAL_INFO;

	private PicX L_COMMA_1;

	private PicX L_COMMA_2;

	private PicX L_END;

	private byte[] PHYSICAL_INFO$0;

	private PicX PHYSICAL_INFO;

	private PicX P_COMMA_1;

	private PicX P_COMMA_2;

	private PicX P_COMMA_3;

	private PicX P_COMMA_4;

	private PicX P_END;

	private byte[] WFONT_DATA$0;

	private PicX WFONT_DATA;

	private PicX WFONT_FACE_DATA;

	private NumericVar WFONT_DEVICE;

	private PicX WFONT_NAME;

	private NumericVar WFONT_CHAR_SET;

	private NumericVar WFONT_SIZE;

	private NumericVar WFONT_BOLD_STATE;

	private NumericVar WFONT_ITALIC_STATE;

	private NumericVar WFONT_UNDERLINE_STATE;

	private NumericVar WFONT_STRIKEOUT_STATE;

	private NumericVar WFONT_PITCH_STATE;

	private NumericVar WFONT_FAMILY;

	private PicX WFONT_CHOOSE_DATA;

	private NumericVar WFONT_CHOOSE_FLAGS;

	private NumericVar WFONT_CHOOSE_MIN_SIZE;

	private NumericVar WFONT_CHOOSE_MAX_SIZE;

	private NumericVar WFONT_CHOOSE_RED;

	private NumericVar WFONT_CHOOSE_GREEN;

	private NumericVar WFONT_CHOOSE_BLUE;

	private NumericVar WFONT_CHOOSE_COLOR_NUM;

	private NumericVar WFONT_ANGLE;

	private NumericVar WFONT_SCALE_X;

	private NumericVar WFONT_SCALE_Y;

	private byte[] OPENSAVE_DATA$0;

	private PicX OPENSAVE_DATA;

	private PicX OPNSAV_FILENAME;

	private NumericVar OPNSAV_FLAGS;

	private PicX OPNSAV_DEFAULT_EXT;

	private PicX OPNSAV_TITLE;

	private PicX OPNSAV_FILTERS;

	private NumericVar OPNSAV_DEFAULT_FILTER;

	private PicX OPNSAV_DEFAULT_DIR;

	private PicX OPNSAV_BASENAME;

	private byte[] LM_RESIZE$0;

	private NumericVar LM_RESIZE;

	private RuntimeImpl OBJ_RUNTIMEIMPL;

	/**
	 * This is a plain Java array of frames. Nothing here keeps NUM_TRACE_LINES in step with its
	 * length, so check the array bounds before using the count as an index.
	 */
	private StackTraceElement[] STACK_TRACE;

	private byte[] NUM_TRACE_LINES$0;

	private NumericVar NUM_TRACE_LINES;

	private byte[] CRT_STATUS$0;

	private NumericVar CRT_STATUS;

	private byte[] CURRENT_STEP$0;

	private NumericVar CURRENT_STEP;

	private byte[] SEP$0;

	private PicX SEP;

	private byte[] VISIBILITY$0;

	private PicX VISIBILITY;

	/**
	 * VISIBILITY has its own byte array, but the STEP and other visibility flags listed after it
	 * do not. The same holds for FILLER$1891 and the three flags after it.
	 */
	private NumericVar STEP1_VISIBLE;

	private NumericVar STEP2_VISIBLE;

	private NumericVar STEP3_VISIBLE;

	private NumericVar STEP4_VISIBLE;

	private NumericVar STEP5_VISIBLE;

	private NumericVar STEP6A_VISIBLE;

	private NumericVar STEP6B_VISIBLE;

	private NumericVar STEP7_VISIBLE;

	private NumericVar STEP8_VISIBLE;

	private NumericVar STEP9_VISIBLE;

	private NumericVar INPDIR_VISIBLE;

	private NumericVar OUTDIR_VISIBLE;

	private NumericVar OUTMSG_VISIBLE;

	private NumericVar INP_CONN_VISIBLE;

	private NumericVar OUT_CONN_VISIBLE;

	private NumericVar INP_ENC_VISIBLE;

	private NumericVar OUT_ENC_VISIBLE;

	private NumericVar INP_CTR_VISIBLE;

	private byte[] FILLER$1891$0;

	private PicX FILLER$1891;

	private NumericVar JDBC_VISIBLE;

	private NumericVar ISS_VISIBLE;

	private NumericVar DCI_VISIBLE;

	private byte[] PARA_1$0;

	private PicX PARA_1;

	private byte[] PARA_2$0;

	private PicX PARA_2;

	private byte[] NUM_PARA$0;

	private NumericVar NUM_PARA;

	private byte[] PARAM_SIZE$0;

	private NumericVar PARAM_SIZE;

	private byte[] MORE_INFO_SIZE$0;

	private NumericVar MORE_INFO_SIZE;

	private byte[] MAIN_OR_CALLED$0;

	private PicX MAIN_OR_CALLED;

	private byte[] SEL_BG_COLOR$0;

	private NumericVar SEL_BG_COLOR;

	private byte[] SEL_FG_COLOR$0;

	private NumericVar SEL_FG_COLOR;

	private byte[] DYNCALL_AVAILABLE$0;

	private NumericVar DYNCALL_AVAILABLE;

	private byte[] CTREE_LIB_FILE$0;

	private PicX CTREE_LIB_FILE;

	private byte[] CTREE_AVAILABLE$0;

	private NumericVar CTREE_AVAILABLE;

	private byte[] NO_CTREE_EXCEPTION$0;

	private PicX NO_CTREE_EXCEPTION;

	private byte[] CTREESTD_AVAILABLE$0;

	private NumericVar CTREESTD_AVAILABLE;

	private byte[] NO_CTREESTD_EXCEPTION$0;

	private PicX NO_CTREESTD_EXCEPTION;

	private byte[] DCI_AVAILABLE$0;

	private NumericVar DCI_AVAILABLE;

	private byte[] NO_DCI_EXCEPTION$0;

	private PicX NO_DCI_EXCEPTION;

	private byte[] DCIC_AVAILABLE$0;

	private NumericVar DCIC_AVAILABLE;

	private byte[] NO_DCIC_EXCEPTION$0;

	private PicX NO_DCIC_EXCEPTION;

	private byte[] DCI_JDBC_AVAILABLE$0;

	private NumericVar DCI_JDBC_AVAILABLE;

	private byte[] BTRIEVE_AVAILABLE$0;

	private NumericVar BTRIEVE_AVAILABLE;

	private byte[] NO_BTRIEVE_EXCEPTION$0;

	private PicX NO_BTRIEVE_EXCEPTION;

	private byte[] VERSION$0;

	private PicX VERSION;

	private byte[] IN_FINDEX$0;

	private PicX IN_FINDEX;

	private byte[] IN_FINDEX_BK$0;

	private PicX IN_FINDEX_BK;

	private byte[] OUT_FINDEX$0;

	private PicX OUT_FINDEX;

	private byte[] FINDEX$0;

	private PicX FINDEX;

	private byte[] JDBC_DRIVER$0;

	private PicX JDBC_DRIVER;

	private byte[] EDBI_DIRLEVEL$0;

	private NumericVar EDBI_DIRLEVEL;

	private byte[] EDBI_PREFIX$0;

	private PicX EDBI_PREFIX;

	private byte[] EDBI_MAPPING$0;

	private PicX EDBI_MAPPING;

	private byte[] JDBC_URL$0;

	private PicX JDBC_URL;

	private byte[] JDBC_PROBLEM$0;

	private PicX JDBC_PROBLEM;

	private byte[] DBMAK_USR$0;

	/**
	 * This password, DCI_PWD and CTREE_PASSWD each have their own byte array and stay in these
	 * fields for the life of the instance. Nothing in this class clears them.
	 */
	private PicX DBMAK_USR;

	private byte[] DBMAK_PWD$0;

	private PicX DBMAK_PWD;

	private byte[] DBMAK_URL$0;

	private PicX DBMAK_URL;

	private PicX FILLER$1892;

	private PicX DBMAK_DBS;

	private byte[] IN_FILE_INDEX_BK$0;

	private PicX IN_FILE_INDEX_BK;

	private byte[] FILE_INDEX_IN$0;

	private PicX FILE_INDEX_IN;

	private PicX FILLER$1893;

	private PicX IN_FILE_CFGNAME;

	private byte[] IN_FILE_INDEX_BK_2$0;

	private PicX IN_FILE_INDEX_BK_2;

	private byte[] FILE_INDEX_IN_2$0;

	private PicX FILE_INDEX_IN_2;

	private PicX FILLER$1894;

	private PicX IN_FILE_CFGNAME_2;

	private byte[] WHY_CTR_DISABLED$0;

	private PicX WHY_CTR_DISABLED;

	private byte[] FLG_CTR_DISABLED_FOREVER$0;

	private PicX FLG_CTR_DISABLED_FOREVER;

	private byte[] ISC_LOG$0;

	private PicX ISC_LOG;

	private byte[] LOG_LCK$0;

	private PicX LOG_LCK;

	private byte[] ERRMSG$0;

	private PicX ERRMSG;

	private byte[] COMBO_ID$0;

	private NumericVar COMBO_ID;

	private byte[] FINDEX_OK$0;

	private NumericVar FINDEX_OK;

	private byte[] MESSAGGIO$0;

	private PicX MESSAGGIO;

	private byte[] CURRENT_DIR$0;

	private PicX CURRENT_DIR;

	private byte[] INPUT_DIR$0;

	private PicX INPUT_DIR;

	private byte[] INPUT_DIR_BK$0;

	private PicX INPUT_DIR_BK;

	private byte[] OUTPUT_DIR$0;

	private PicX OUTPUT_DIR;

	private byte[] ISS_DIR$0;

	private PicX ISS_DIR;

	private byte[] EFD_DIR$0;

	private PicX EFD_DIR;

	private byte[] THE_DIR$0;

	private PicX THE_DIR;

	private byte[] ISS_DATABASE$0;

	private PicX ISS_DATABASE;

	private byte[] ISS_MAPPING$0;

	private PicX ISS_MAPPING;

	private byte[] ISSMAPPING$0;

	private PicX ISSMAPPING;

	private PicX MAPPING_PREFIX;

	private PicX MAPPING_PATTERN;

	private byte[] MAPPING_VALUE$0;

	private PicX MAPPING_VALUE;

	private byte[] SIGN_CONVENTION$0;

	private PicX SIGN_CONVENTION;

	private byte[] ISS_DIRLEVEL$0;

	private NumericVar ISS_DIRLEVEL;

	/**
	 * ISS_GRANT and ISS_GRANT_ALPHA each have a separate byte array, so a value stored in one does
	 * not appear in the other. Code that needs both must set both.
	 */
	private byte[] ISS_GRANT$0;

	private NumericVar ISS_GRANT;

	private byte[] ISS_GRANT_ALPHA$0;

	private PicX ISS_GRANT_ALPHA;

	private byte[] DCI_DATABASE$0;

	private PicX DCI_DATABASE;

	private byte[] DCI_USER$0;

	private PicX DCI_USER;

	private byte[] DCI_PWD$0;

	private PicX DCI_PWD;

	private byte[] DCI_NUMVAL$0;

	private PicX DCI_NUMVAL;

	private byte[] DCI_DIRLEVEL$0;

	private NumericVar DCI_DIRLEVEL;

	private byte[] DCI_CC$0;

	private NumericVar DCI_CC;

	private byte[] DCI_MAPPING$0;

	private PicX DCI_MAPPING;

	private byte[] PAGE_3_TEXT$0;

	private PicX PAGE_3_TEXT;

	private PicX FILLER$1895;

	private PicX INP_TYPE;

	private PicX FILLER$1896;

	private byte[] HDIR$0;

	private NumericVar HDIR;

	private byte[] PATTERN$0;

	private PicX PATTERN;

	private byte[] LISTDIR_FILENAME$0;

	private PicX LISTDIR_FILENAME;

	private byte[] FULL_INP_FILENAME$0;

	private PicX FULL_INP_FILENAME;

	private byte[] FULL_OUT_FILENAME$0;

	private PicX FULL_OUT_FILENAME;

	private byte[] HFILE$0;

	private NumericVar HFILE;

	private byte[] GD_LAST_ROW$0;

	private NumericVar GD_LAST_ROW;

	private byte[] CURR_ROW$0;

	private NumericVar CURR_ROW;

	private byte[] I$0;

	private NumericVar I;

	private byte[] INPUT_ENC_ENABLED$0;

	private NumericVar INPUT_ENC_ENABLED;

	private byte[] OUTPUT_ENC_ENABLED$0;

	private NumericVar OUTPUT_ENC_ENABLED;

	private byte[] INPUT_ENC_KEY$0;

	private PicX INPUT_ENC_KEY;

	private byte[] OUTPUT_ENC_KEY$0;

	private PicX OUTPUT_ENC_KEY;

	private byte[] CONNECTOR_PROGRAM$0;

	private PicX CONNECTOR_PROGRAM;

	private byte[] INPUT_CONNECTOR_PROGRAM$0;

	private PicX INPUT_CONNECTOR_PROGRAM;

	private byte[] OUTPUT_CONNECTOR_PROGRAM$0;

	private PicX OUTPUT_CONNECTOR_PROGRAM;

	private byte[] MFC_EXE$0;

	private PicX MFC_EXE;

	private byte[] VFC_EXE$0;

	private PicX VFC_EXE;

	private byte[] RMC_EXE$0;

	private PicX RMC_EXE;

	private byte[] FSCSC_EXE$0;

	private PicX FSCSC_EXE;

	private byte[] DCIC_EXE$0;

	private PicX DCIC_EXE;

	private byte[] CONNECTORS_WARNING$0;

	private PicX CONNECTORS_WARNING;

	/**
	 * DBMETADATA and RS come from a JDBC Connection and cannot be used after that connection is
	 * closed. Close RS before closing CONN, and do not reuse either after CONN is replaced.
	 */
	private Connection CONN;

	private DatabaseMetaData DBMETADATA;

	private ResultSet RS;

	/**
	 * Dropping a java.lang.Process reference does not stop the child process. ERRORLEVEL is
	 * separate storage and holds only what code explicitly stores in it.
	 */
	private Process OBJ_PROCESS;

	private byte[] ERRORLEVEL$0;

	private NumericVar ERRORLEVEL;

	private byte[] W_CMD$0;

	private PicX W_CMD;

	private byte[] BMPMAIN$0;

	private NumericVar BMPMAIN;

	private byte[] BMPLOGO$0;

	private NumericVar BMPLOGO;

	private byte[] BMPOKKO$0;

	private NumericVar BMPOKKO;

	private byte[] W_SEL_ALL$0;

	private NumericVar W_SEL_ALL;

	private byte[] W_SAVE$0;

	private NumericVar W_SAVE;

	private byte[] SEL_COUNT$0;

	private NumericVar SEL_COUNT;

	private byte[] GDCKVAL$0;

	private NumericVar GDCKVAL;

	private byte[] GDCKEMU$0;

	private NumericVar GDCKEMU;

	private byte[] REASON$0;

	private PicX REASON;

	private byte[] SEARCH_RESULT$0;

	private NumericVar SEARCH_RESULT;

	private byte[] LEN$0;

	private NumericVar LEN;

	private byte[] AT_INDEX$0;

	private NumericVar AT_INDEX;

	private byte[] W_TRACE$0;

	private NumericVar W_TRACE;

	private byte[] W_DUMP$0;

	private NumericVar W_DUMP;

	private byte[] W_SKIP_22$0;

	private NumericVar W_SKIP_22;

	private byte[] W_OPEN_EXTEND$0;

	private NumericVar W_OPEN_EXTEND;

	private byte[] W_CHECK_REC$0;

	private NumericVar W_CHECK_REC;

	private byte[] W_STRIP_EXT$0;

	private NumericVar W_STRIP_EXT;

	private byte[] W_INCREASE$0;

	private NumericVar W_INCREASE;

	private byte[] W_HOOK$0;

	private NumericVar W_HOOK;

	private byte[] W_NEW_BYTES$0;

	private NumericVar W_NEW_BYTES;

	private byte[] W_LOGFILE$0;

	private PicX W_LOGFILE;

	private byte[] W_HOOKPRG$0;

	private PicX W_HOOKPRG;

	private byte[] ISMIGRATE_ERROR$0;

	private PicX ISMIGRATE_ERROR;

	private PicX ERR_1;

	private PicX ERR_2;

	private byte[] GD_ERROR$0;

	private PicX GD_ERROR;

	private byte[] ITEMS_COUNT$0;

	private NumericVar ITEMS_COUNT;

	private byte[] ITEMS_OFFS$0;

	private NumericVar ITEMS_OFFS;

	private byte[] MIGR_OK$0;

	private NumericVar MIGR_OK;

	private byte[] MIGR_FAILED$0;

	private NumericVar MIGR_FAILED;

	private byte[] MIGR_INC$0;

	private NumericVar MIGR_INC;

	private byte[] MIGR_DIFF$0;

	private NumericVar MIGR_DIFF;

	private byte[] CUSTOM_FONT$0;

	private PicX CUSTOM_FONT;

	private byte[] CUSTOM_FONT_NAME$0;

	private PicX CUSTOM_FONT_NAME;

	private byte[] CUSTOM_FONT_SIZE$0;

	private PicX CUSTOM_FONT_SIZE;

	private byte[] LABEL_FONT$0;

	private NumericVar LABEL_FONT;

	private byte[] LABEL_FONT_LARGE$0;

	private NumericVar LABEL_FONT_LARGE;

	private byte[] LABEL_FONT_BOLD$0;

	private NumericVar LABEL_FONT_BOLD;

	private byte[] EF_FONT$0;

	private NumericVar EF_FONT;

	private byte[] PB_FONT$0;

	private NumericVar PB_FONT;

	private byte[] CTREE_SERVER$0;

	private PicX CTREE_SERVER;

	private byte[] CTREE_USER$0;

	private PicX CTREE_USER;

	private byte[] CTREE_PASSWD$0;

	private PicX CTREE_PASSWD;

	private byte[] CTREE_DATEXT$0;

	private PicX CTREE_DATEXT;

	private byte[] CTREE_IDXEXT$0;

	private PicX CTREE_IDXEXT;

	private byte[] CTREE_DATCMP$0;

	private NumericVar CTREE_DATCMP;

	private byte[] CTREE_IDXCMPL$0;

	private NumericVar CTREE_IDXCMPL;

	private byte[] CTREE_IDXCMPP$0;

	private NumericVar CTREE_IDXCMPP;

	private byte[] CTREE_ENCRYP$0;

	private NumericVar CTREE_ENCRYP;

	private byte[] CTREE_TRANS$0;

	private PicX CTREE_TRANS;

	private byte[] CTREE_BULKAD$0;

	private NumericVar CTREE_BULKAD;

	private byte[] CTREE_CFG_ENABLED$0;

	private NumericVar CTREE_CFG_ENABLED;

	private byte[] CTREE_HOST$0;

	private PicX CTREE_HOST;

	private byte[] LK_LABEL_OP$0;

	private NumericVar LK_LABEL_OP;

	private byte[] LK_LABEL_PROGRESS$0;

	private NumericVar LK_LABEL_PROGRESS;

	private byte[] LK_LABEL_PERC$0;

	private NumericVar LK_LABEL_PERC;

	private byte[] LK_LABEL_ETA$0;

	private NumericVar LK_LABEL_ETA;

	private byte[] MIGR_ROW$0;

	private NumericVar MIGR_ROW;

	/**
	 * COMPR_TYPE, COMPR_TYPEX and COMPR_TYPE9 each have a separate byte array. A change to one is
	 * not seen through the others and has to be copied across.
	 */
	private byte[] COMPR_TYPE$0;

	private PicX COMPR_TYPE;

	private byte[] COMPR_TYPEX$0;

	private PicX COMPR_TYPEX;

	private byte[] COMPR_TYPE9$0;

	private NumericVar COMPR_TYPE9;

	private byte[] COMPR_LEVEL$0;

	private NumericVar COMPR_LEVEL;

	private byte[] CTREE_LIBRARY$0;

	private PicX CTREE_LIBRARY;

	private byte[] CTR_LIBRARY$0;

	private NumericVar CTR_LIBRARY;

	private byte[] BROWSE_ENABLED$0;

	private NumericVar BROWSE_ENABLED;

	private byte[] THIN_HINT$0;

	private PicX THIN_HINT;

	/**
	 * Unlike the other fields, SMAPPINGS is a plain String array with no byte array behind it. It
	 * is null until assigned, and its length is whatever the assigning code chooses.
	 */
	private String[] SMAPPINGS;


    static final PicX $850$			= Factory.getStrLiteral("sqlserver.iss"										);

    /**
     * Message fragments like this one start with a space so that text joined in front of them,
     * such as a number, stays separated. Trimming the leading space would run the words together.
     */
    static final PicX $781$			= Factory.getStrLiteral(" processed"										);

	static final PicX $798$			= Factory.getStrLiteral(" files partially migrated."						);

	static final com.veltera.types.PicX $811$ = com.veltera.rts.Factory.getStrLiteral("file.index.datacompress.level");

	static final PicX $463$			= Factory.getStrLiteral("Other settings"									);

	static final PicX $648$			= Factory.getStrLiteral("easydb.prefix"										);

	static final PicX $663$			= Factory.getStrLiteral("ReadOnly"											);

	static final com.veltera.types.PicX $835$ = com.veltera.rts.Factory.getStrLiteral("4");

	static final PicX $490$			= Factory.getStrLiteral("Additional settings"								);

	static final PicX $602$			= Factory.getStrLiteral("rmc.exe"											);

	/**
	 * Numeric literals are likewise built once. The arguments after the value are given per entry
	 * and are not all the same: for example, $476$ passes 2, 1 where $42$ passes 2, 0. A line
	 * copied to make a new constant must therefore keep that constant's own arguments.
	 */
	static final NumericVar $42$	= Factory.getNumLiteral(10L, 2, 0, false									);

	static final NumericVar $43$	= Factory.getNumLiteral(11L, 2, 0, false									);

	static final NumericVar $44$	= Factory.getNumLiteral(12L, 2, 0, false									);

	static final NumericVar $45$	= Factory.getNumLiteral(13L, 2, 0, false									);

	/**
	 * The whole sentence is one literal. The line break before the closing parenthesis is layout
	 * only and adds nothing to the text.
	 */
	static final PicX $686$			= Factory.getStrLiteral("C-tree was configured out of the velteRa runtime system using a CTREE_CONF file, so it's not possible to configure it differently."
																								);

	static final PicX $412$			= Factory.getStrLiteral("Dirlevel:"											);

	static final NumericVar $46$	= Factory.getNumLiteral(14L, 2, 0, false									);

	static final NumericVar $855$	= Factory.getNumLiteral(6000L, 4, 0, false									);

	static final NumericVar $47$	= Factory.getNumLiteral(15L, 2, 0, false									);

	static final PicX $683$			= Factory.getStrLiteral("Not available"										);

	static final NumericVar $48$	= Factory.getNumLiteral(16L, 2, 0, false									);

	static final NumericVar $49$	= Factory.getNumLiteral(17L, 2, 0, false									);

	static final NumericVar $476$	= Factory.getNumLiteral(188L, 2, 1, false									);

	static final PicX $582$			= Factory.getStrLiteral("gui.native_style"									);

	static final NumericVar $220$	= Factory.getNumLiteral(18L, 2, 0, false									);

	static final PicX $744$			= Factory.getStrLiteral(" > "												);

	static final PicX $361$			= Factory.getStrLiteral("easydb_mapping"									);

	static final PicX $614$			= Factory.getStrLiteral("file.encryption.key"								);

	static final PicX $604$			= Factory.getStrLiteral("file.connector.program.mfc"						);

	static final PicX $645$			= Factory.getStrLiteral("ora"												);

	static final NumericVar $64$	= Factory.getNumLiteral(128L, 3, 0, false									);

	static final PicX $647$			= Factory.getStrLiteral("srv"												);

	static final NumericVar $456$	= Factory.getNumLiteral(185L, 2, 1, false									);

	static final com.veltera.types.PicX $291$ = com.veltera.rts.Factory.getStrLiteral("zlib");

	static final PicX $694$			= Factory.getStrLiteral("Please provide EFD dictionary folder"				);

	static final PicX $705$			= Factory.getStrLiteral("Caused by:"										);

	static final NumericVar $29$	= Factory.getNumLiteral(20L, 2, 0, false									);

	static final NumericVar $30$	= Factory.getNumLiteral(21L, 2, 0, false									);

	static final PicX $491$			= Factory.getStrLiteral("Are you interested in some of these additional options?"
																								);

	static final PicX $564$			= Factory.getStrLiteral("ismigrate.custom_font"								);

	static final NumericVar $31$	= Factory.getNumLiteral(22L, 2, 0, false									);

	static final NumericVar $50$	= Factory.getNumLiteral(23L, 2, 0, false									);

	static final NumericVar $221$	= Factory.getNumLiteral(24L, 2, 0, false									);

	static final com.veltera.types.PicX $733$ = com.veltera.rts.Factory.getStrLiteral("file.index.server");

	/**
	 * This ends with ", " so that whatever follows it is already separated. $858$ instead ends the
	 * sentence with a full stop.
	 */
	static final PicX $856$			= Factory.getStrLiteral(" hours, "											);

	static final NumericVar $222$	= Factory.getNumLiteral(25L, 2, 0, false									);

	static final PicX $272$			= Factory.getStrLiteral("RM/COBOL (com.veltera.io.ScanRMKF)"				);

	static final NumericVar $51$	= Factory.getNumLiteral(26L, 2, 0, false									);

	static final NumericVar $52$	= Factory.getNumLiteral(27L, 2, 0, false									);

	static final NumericVar $53$	= Factory.getNumLiteral(28L, 2, 0, false									);

	static final NumericVar $54$	= Factory.getNumLiteral(29L, 2, 0, false									);

	static final PicX $270$			= Factory.getStrLiteral("ACUCOBOL Vision - Java Interface (visionj)"		);

	static final PicX $848$			= Factory.getStrLiteral("sqlserver.dirlevel"								);

	static final PicX $350$			= Factory.getStrLiteral("ismigrate_hook"									);

	static final com.veltera.types.PicX $525$	= com.veltera.rts.Factory.getStrLiteral("libctreestd.jnilib");

	static final PicX $395$			= Factory.getStrLiteral("Input File Connector Executable:"					);

	static final PicX $837$			= Factory.getStrLiteral("DCI_MAPPING"										);

	/**
	 * The pieces are joined into one literal when the source is compiled. The space at the end of
	 * each piece is the only separator between words at that join, so removing it merges two
	 * words.
	 */
	static final PicX $719$			= Factory.getStrLiteral("If you suspect an issue in the class name, fix it "
														  + "and test the JDBC settings again by clicking on "
														  + "the 'Test'button."									);

	static final PicX $841$			= Factory.getStrLiteral("DCI_COMMIT_COUNT"									);

	static final NumericVar $60$	= Factory.getNumLiteral(256L, 3, 0, false									);

	static final NumericVar $218$	= Factory.getNumLiteral(257L, 3, 0, false									);

	static final PicX $609$			= Factory.getStrLiteral("fscsc"												);

	static final NumericVar $55$	= Factory.getNumLiteral(30L, 2, 0, false									);

	static final NumericVar $56$	= Factory.getNumLiteral(31L, 2, 0, false									);

	static final PicX $630$			= Factory.getStrLiteral("com.veltera.io.DynamicVConnector"					);

	static final NumericVar $57$	= Factory.getNumLiteral(32L, 2, 0, false									);

	static final PicX $317$			= Factory.getStrLiteral("ismigrate"											);

	static final NumericVar $59$	= Factory.getNumLiteral(34L, 2, 0, false									);

	static final NumericVar $223$	= Factory.getNumLiteral(35L, 2, 0, false									);

	static final NumericVar $225$	= Factory.getNumLiteral(37L, 2, 0, false									);

	static final PicX $700$			= Factory.getStrLiteral("scanmf"											);

	static final PicX $619$			= Factory.getStrLiteral("btrieve"											);

	static final NumericVar $227$	= Factory.getNumLiteral(39L, 2, 0, false									);

	static final PicX $714$			= Factory.getStrLiteral("Please check the Classpath and ensure that the "
														  + "folder or the library that contains the class "
														  + "is available before proceeding."						);

	static final PicX $664$			= Factory.getStrLiteral("Full"												);

	static final com.veltera.types.PicX $187$	= com.veltera.rts.Factory.getStrLiteral("Windows NT");

	static final PicX $322$			= Factory.getStrLiteral("ctree_bulk_addition"								);

	static final PicX $468$			= Factory.getStrLiteral("Type:"												);

	static final PicX $662$			= Factory.getStrLiteral("None"												);

	/**
	 * This is the COBOL figurative constant SPACE, built by getFigurativeSpace instead of
	 * getStrLiteral. It fills the whole receiving item with spaces rather than standing for a
	 * fixed one-character value.
	 */
	static final com.veltera.types.PicX $260$
	= com.veltera.rts.Factory.getFigurativeSpace();

	static final PicX $771$			= Factory.getStrLiteral("ismigrate_verify_records"							);

	static final PicX $785$			= Factory.getStrLiteral("OK"												);

	static final PicX $742$			= Factory.getStrLiteral("Fail to open "										);

	static final PicX $338$			= Factory.getStrLiteral("iss_dirlevel"										);

	static final com.veltera.types.PicX $293$	= com.veltera.rts.Factory.getStrLiteral("ctree");

	static final NumericVar $406$	= Factory.getNumLiteral(175L, 2, 1, false									);

	static final NumericVar $228$	= Factory.getNumLiteral(40L, 2, 0, false									);

	static final NumericVar $231$	= Factory.getNumLiteral(43L, 2, 0, false									);

	static final NumericVar $232$	= Factory.getNumLiteral(44L, 2, 0, false									);

	static final NumericVar $373$	= Factory.getNumLiteral(45L, 2, 0, false									);

	static final PicX $553$			= Factory.getStrLiteral("ismigrate_input_jdbc_driver"						);

	static final NumericVar $423$	= Factory.getNumLiteral(47L, 2, 0, false									);

	static final NumericVar $233$	= Factory.getNumLiteral(48L, 2, 0, false									);

	static final NumericVar $77$	= Factory.getNumLiteral(4099L, 4, 0, false									);

	static final PicX $295$			= Factory.getStrLiteral("Welcome to the ISMIGRATE 20"						);

	static final NumericVar $467$	= Factory.getNumLiteral(49L, 2, 0, false									);

	static final PicX $846$			= Factory.getStrLiteral("ctreeSQL"											);

	static final PicX $701$			= Factory.getStrLiteral("scanrm"											);

	static final PicX $482$			= Factory.getStrLiteral("Where do you wish to store the result of "
														  + "the migration?"										);

	/**
	 * The text before '|' is the label and the pattern after it is the filter, forming one pair.
	 * $588$ has the same shape, and changing a label must keep the bar and the pattern intact.
	 */
	static final PicX $731$			= Factory.getStrLiteral("EFD Dictionary Files (*.xml)|*.xml"				);

	static final PicX $617$			= Factory.getStrLiteral("visionj"											);

	static final PicX $173$			= Factory.getStrLiteral("Y"												    );

	static final PicX $567$			= Factory.getStrLiteral("Couldn't load "									);

	static final PicX $551$			= Factory.getStrLiteral("ismigrate_no_alphabet"								);

	static final PicX $502$			= Factory.getStrLiteral("Generate dump files to store problematic "
														  + "records hex content."								);

	static final PicX $550$			= Factory.getStrLiteral("ismigrate_no_directories"							);

	static final PicX $623$ 		= Factory.getStrLiteral("com.veltera.io.DynamicDci"							);

    static final PicX $403$         = Factory.getStrLiteral("DatabaseBridge Settings"							);

	static final PicX $557$			= Factory.getStrLiteral("ismigrate_output_jdbc_url"							);

	static final NumericVar $385$	= Factory.getNumLiteral(50L, 2, 0, false									);

	static final NumericVar $383$	= Factory.getNumLiteral(54L, 2, 0, false									);

	static final NumericVar $426$	= Factory.getNumLiteral(56L, 2, 0, false									);

	static final PicX $710$			= Factory.getStrLiteral("Please check the Classpath and ensure that "
														  + "dmjdbc30.jar library is available before "
														  + "proceeding."										);

	static final NumericVar $436$	= Factory.getNumLiteral(58L, 2, 0, false									);

	static final PicX $616$			= Factory.getStrLiteral("com.veltera.io.ScanVision"							);

	static final PicX $629$			= Factory.getStrLiteral("com.veltera.io.DynamicMConnector"					);

	static final PicX $355$			= Factory.getStrLiteral("ismigrate_check_rec"								);

	static final PicX $598$			= Factory.getStrLiteral("file.connector.program.vfc"						);

	static final PicX $672$			= Factory.getStrLiteral("ismigrate.log"										);

	static final PicX $576$			= Factory.getStrLiteral("List.selectionBackground"							);

	static final com.veltera.types.PicX $765$
	= com.veltera.rts.Factory.getStrLiteral(" of ");

	static final PicX $513$			= Factory.getStrLiteral("&Save Session"										);

	static final PicX $442$			= Factory.getStrLiteral("Mitarex's C-Tree setttings"						);

	static final PicX $531$			= Factory.getStrLiteral("dci"												);

	static final NumericVar $514$	= Factory.getNumLiteral(60L, 2, 0, false									);

	static final NumericVar $509$	= Factory.getNumLiteral(62L, 2, 0, false									);

	static final PicX $795$			= Factory.getStrLiteral(" migrations failed."								);

	static final NumericVar $63$	= Factory.getNumLiteral(64L, 2, 0, false									);

	static final NumericVar $418$	= Factory.getNumLiteral(-14675438L, 8, 0, false								);

	static final NumericVar $510$	= Factory.getNumLiteral(65L, 2, 0, false									);

	static final NumericVar $416$	= Factory.getNumLiteral(66L, 2, 0, false									);

	static final PicX $296$			= Factory.getStrLiteral(" R"												);

	static final NumericVar $415$	= Factory.getNumLiteral(68L, 2, 0, false									);

	static final NumericVar $432$	= Factory.getNumLiteral(69L, 2, 0, false									);

	static final PicX $840$			= Factory.getStrLiteral("DCI_USEDIR_LEVEL"									);

	static final PicX $776$			= Factory.getStrLiteral("Written"											);

	static final PicX $504$			= Factory.getStrLiteral("Output files already exist, append records."		);

	static final com.veltera.types.PicX $529$	= com.veltera.rts.Factory.getStrLiteral("libctree.jnilib");

	static final PicX $720$			= Factory.getStrLiteral("If you suspect that the jar library is not in the "
														  + "Classpath, fix the Classpath setting and run "
														  + "Ismigrate again."									);

	static final com.veltera.types.PicX $804$ = com.veltera.rts.Factory.getStrLiteral("FAIRCOMS");

	static final com.veltera.types.PicX $766$
	= com.veltera.rts.Factory.getStrLiteral(" items selected");

	/**
	 * Bytes 13 and 10 are carriage return and line feed, so this literal is a two-byte
	 * Windows-style line break. A literal built from "\n" alone would drop the carriage return.
	 */
	static final com.veltera.types.PicX $688$
	= com.veltera.rts.Factory.getStrLiteral(new byte[] {(byte) 13,(byte) 10});

	static final PicX $728$			= Factory.getStrLiteral("Please check your settings and then redo the "
														  + "test by clicking on the 'Test' button."				);

	static final PicX $400$			= Factory.getStrLiteral("Output File Encryption"							);

	static final NumericVar $390$	= Factory.getNumLiteral(70L, 2, 0, false									);

	static final NumericVar $431$	= Factory.getNumLiteral(71L, 2, 0, false									);

	static final PicX $575$			= Factory.getStrLiteral("Button.font"										);

	static final NumericVar $396$	= Factory.getNumLiteral(72L, 2, 0, false									);

	/**
	 * This differs from $796$ by the embedded count of 0 and the trailing ", ". They are separate
	 * literals, so editing one does not change the other.
	 */
	static final PicX $797$			= Factory.getStrLiteral("Failed: 0, "										);

	static final PicX $487$			= Factory.getStrLiteral("Convention: "										);

	static final PicX $381$			= Factory.getStrLiteral("&Next >"											);

	static final NumericVar $389$	= Factory.getNumLiteral(75L, 2, 0, false									);

	static final NumericVar $407$	= Factory.getNumLiteral(76L, 2, 0, false									);

	static final PicX $708$			= Factory.getStrLiteral("Warning: the DBMaker JDBC driver was not "
														  + "found in the Classpath."							);

	static final PicX $263$			= Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)"			);

	static final com.veltera.types.PicX $826$ = com.veltera.rts.Factory.getStrLiteral("file.index.encrypt");

	/**
	 * In Java source "\\" is a single backslash, so this literal is one character long.
	 */
	static final PicX $545$			= Factory.getStrLiteral("\\"												);

	static final PicX $788$			= Factory.getStrLiteral(";"													);

	static final PicX $839$			= Factory.getStrLiteral("DCI_XFDPATH"										);

	static final PicX $861$			= Factory.getStrLiteral("where "											);

	static final PicX $729$			= Factory.getStrLiteral("If you continue without correcting the problem, "
														  + "the migration process may fail."					);

	static final PicX $269$			= Factory.getStrLiteral("ACUCOBOL Vision (com.veltera.io.ScanVision)"		);

	static final PicX $427$			= Factory.getStrLiteral("Password:"											);

	static final NumericVar $854$	= Factory.getNumLiteral(360000L, 6, 0, false								);

	static final PicX $439$			= Factory.getStrLiteral("&Select All"										);

	static final PicX $631$			= Factory.getStrLiteral("com.veltera.io.DynamicRConnector"					);

	static final NumericVar $370$	= Factory.getNumLiteral(80L, 2, 0, false									);

	static final NumericVar $376$	= Factory.getNumLiteral(81L, 2, 0, false									);

	static final com.veltera.types.PicX $832$ = com.veltera.rts.Factory.getStrLiteral("file.index.keycompress.leading");

	static final PicX $831$			= Factory.getStrLiteral("file.index.keycompress"							);

	static final PicX $717$			= Factory.getStrLiteral("' could not be loaded. "							);

	static final PicX $780$			= Factory.getStrLiteral(" files"											);

	static final NumericVar $473$	= Factory.getNumLiteral(152L, 2, 1, false									);

	static final PicX $543$			= Factory.getStrLiteral("logfile"											);

	static final PicX $274$			= Factory.getStrLiteral("velteRa Micro Focus File Connector (mfc)"			);

	static final PicX $738$			= Factory.getStrLiteral(" files found can be opened by "					);

	/**
	 * $187$, $190$, $193$ and $195$ are each exactly ten characters, and $191$ and $194$ are nine.
	 * A value such as "Windows Vi" can equal a longer name only through a comparison limited to
	 * its own length.
	 */
	static final com.veltera.types.PicX $190$	= com.veltera.rts.Factory.getStrLiteral("Windows Vi");

	static final PicX $579$			= Factory.getStrLiteral("migrate.png"										);

	static final com.veltera.types.PicX $191$	= com.veltera.rts.Factory.getStrLiteral("Windows 7");

	static final PicX $801$			= Factory.getStrLiteral("Click on the Status column header in order to sort "
														  + "the list by status and have the failed "
														  + "migrations grouped at the top of the list."			);

	static final PicX $479$			= Factory.getStrLiteral("Enable Bulk Addition"								);

	static final PicX $790$			= Factory.getStrLiteral(" files successfully migrated."						);

	/**
	 * ".dll" is the Windows native library suffix and ".jnilib" the JNI library suffix on macOS.
	 * $524$, $525$ and $529$ name exact files, so any change to their text changes which file is
	 * looked for.
	 */
	static final com.veltera.types.PicX $524$	= com.veltera.rts.Factory.getStrLiteral("ctreestd.dll");

	static final com.veltera.types.PicX $288$ = com.veltera.rts.Factory.getStrLiteral("no");

	static final PicX $625$			= Factory.getStrLiteral("easydb"											);

	static final PicX $736$			= Factory.getStrLiteral(".."												);

	static final PicX $435$			= Factory.getStrLiteral("Directory: "										);

    static final PicX $613$         = Factory.getStrLiteral("ismigrate_input_encryption_key"					);

	static final PicX $796$			= Factory.getStrLiteral("Failed: "											);

	static final NumericVar $74$	= Factory.getNumLiteral(97L, 2, 0, false									);

	static final PicX $678$			= Factory.getStrLiteral("Please select the output directory"				);

	static final PicX $669$			= Factory.getStrLiteral("ismigrate_additional_bytes"						);

	/**
	 * "file.separator" is the standard Java system property that holds the platform path
	 * separator, so the spelling must stay exact.
	 */
	static final PicX $542$			= Factory.getStrLiteral("file.separator"									);

	static final PicX $505$			= Factory.getStrLiteral("&Start"											);

	static final PicX $511$			= Factory.getStrLiteral("Results:"											);

	static final PicX $654$			= Factory.getStrLiteral("="													);

	static final PicX $858$			= Factory.getStrLiteral(" seconds."											);

	static final com.veltera.types.PicX $286$ = com.veltera.rts.Factory.getStrLiteral("yes");

	static final com.veltera.types.PicX $194$	= com.veltera.rts.Factory.getStrLiteral("Windows 8");

	static final PicX $859$			= Factory.getStrLiteral(".0"												);

	static final com.veltera.types.PicX $803$ = com.veltera.rts.Factory.getStrLiteral("ctree.library");

	static final PicX $697$			= Factory.getStrLiteral("This kind of migration is not allowed"				);

	static final PicX $713$			= Factory.getStrLiteral("Warning: the class you specified cannot be found "
														  + "in the Classpath, if you continue the migration "
														  + "process will fail."									);

	static final PicX $318$			= Factory.getStrLiteral("environment"										);

	static final com.veltera.types.PicX $752$
	= com.veltera.rts.Factory.getStrLiteral("DCI_DATABASE setting not found");

	static final PicX $768$			= Factory.getStrLiteral("ismigrate_output_encrypt"							);

	static final PicX $556$			= Factory.getStrLiteral("ismigrate_output_jdbc_driver"						);

	static final PicX $357$			= Factory.getStrLiteral("jdbc_driver"										);

	static final NumericVar $452$	= Factory.getNumLiteral(145L, 2, 1, false									);

	static final PicX $639$			= Factory.getStrLiteral("easydb.dirlevel"									);

	static final PicX $271$			= Factory.getStrLiteral("Micro Focus (com.veltera.io.ScanMF)"				);

	static final PicX $284$			= Factory.getStrLiteral(" would you like to migrate?"						);

	static final com.veltera.types.PicX $193$	= com.veltera.rts.Factory.getStrLiteral("Windows Se");

	static final PicX $537$			= Factory.getStrLiteral("Warning: IT.picosoft.iiop.Corba was not found "
														  + "in the Classpah, this mean that file connectors "
														  + "will not work."										);

	static final PicX $741$			= Factory.getStrLiteral("com.veltera.io.DynamicConnector"					);

	static final com.veltera.types.PicX $754$
	= com.veltera.rts.Factory.getStrLiteral("DCI_LOGIN");

	static final PicX $540$			= Factory.getStrLiteral("ismigrate_no_echo"									);

	static final PicX $689$			= Factory.getStrLiteral("You should not use the same folder in order to "
														  + "avoid the risk of file overwriting"					);

	static final PicX $344$			= Factory.getStrLiteral("dci_pwd"											);

	static final com.veltera.types.PicX $737$
	= com.veltera.rts.Factory.getStrLiteral("None of the ");

	static final PicX $698$			= Factory.getStrLiteral("ctree2"											);

	static final PicX $707$			= Factory.getStrLiteral("Warning: the dci library and/or dmapi library were "
														  + "not found in the library path."						);

	static final PicX $404$			= Factory.getStrLiteral("The migration requires a JDBC connection."			);

	/**
	 * $194$ ("Windows 8") is a leading part of this value. A test on leading characters for $194$
	 * therefore also succeeds on anything that starts with this one, so the two values only stay
	 * apart when the longer one is compared in full.
	 */
	static final com.veltera.types.PicX $195$	= com.veltera.rts.Factory.getStrLiteral("Windows 8.");

	static final NumericVar $378$	= Factory.getNumLiteral(258L, 2, 1, false									);

	static final PicX $494$			= Factory.getStrLiteral("Ignore write errors and continue the migration "
														  + "process until the end."							);

	static final PicX $485$			= Factory.getStrLiteral("ISS dictionary files are required by c-tree RTG"	);

	static final PicX $422$			= Factory.getStrLiteral("Dictionary Folder:"								);

	static final PicX $413$			= Factory.getStrLiteral("Prefix:"											);

	static final PicX $499$			= Factory.getStrLiteral("Call"												);

	static final PicX $588$			= Factory.getStrLiteral("isMIGRATE session (*.imgs)|*.imgs"					);

	static final PicX $409$			= Factory.getStrLiteral("JDBC Driver:"										);

	static final PicX $398$			= Factory.getStrLiteral("..."												);

	static final PicX $484$			= Factory.getStrLiteral("ISS Settings"										);

	static final PicX $325$			= Factory.getStrLiteral("level"												);

	static final PicX $420$			= Factory.getStrLiteral("The migration requires a DBMaker connection."		);

	static final PicX $539$			= Factory.getStrLiteral("Please check the Classpath and ensure that "
														  + "picoiiop.jar library is available before "
														  + "proceeding."										);

	static final PicX $486$			= Factory.getStrLiteral("Database Name:"									);

	static final PicX $430$			= Factory.getStrLiteral("DCI Mapping"										);

	static final PicX $492$			= Factory.getStrLiteral("Verify read records against written records."		);

	static final PicX $330$			= Factory.getStrLiteral("ctree_idx_ext"										);

	static final PicX $354$			= Factory.getStrLiteral("ismigrate_open_extend"								);

	static final PicX $501$			= Factory.getStrLiteral("Trace the ISMIGRATE activity into:"				);

	static final PicX $646$			= Factory.getStrLiteral("pgs"												);

	static final PicX $321$			= Factory.getStrLiteral("ctree_library"										);

	static final NumericVar $496$	= Factory.getNumLiteral(135L, 2, 1, false									);

	static final PicX $402$			= Factory.getStrLiteral("Output File Connector Executable:"					);

	static final NumericVar $471$	= Factory.getNumLiteral(134L, 2, 1, false									);

	static final PicX $573$			= Factory.getStrLiteral("TextField.font"									);

	static final PicX $740$			= Factory.getStrLiteral("com.veltera.io.DynamicCtree"						);

	static final PicX $844$			= Factory.getStrLiteral("sqlserver.isspath"									);

	static final PicX $488$			= Factory.getStrLiteral("Permission:"										);

	static final PicX $734$			= Factory.getStrLiteral("@"													);

	static final PicX $699$			= Factory.getStrLiteral("scanvision"										);

	/**
	 * This value begins with "yes" ($286$). Telling the two apart needs a comparison of the whole
	 * text, not of the first three characters.
	 */
	static final com.veltera.types.PicX $287$ = com.veltera.rts.Factory.getStrLiteral("yes, logging");

	static final PicX $767$			= Factory.getStrLiteral("ismigrate_input_encrypt"							);

	/**
	 * Bytes 10 and 10 are two line feeds, which end the current line and leave one empty line
	 * after it. Unlike $688$, it carries no carriage return.
	 */
	static final PicX $704$			= Factory.getStrLiteral(new byte[] { 10, 10 }								);

	static final PicX $360$			= Factory.getStrLiteral("easydb_prefix"										);

	static final PicX $515$			= Factory.getStrLiteral("&Exit"												);

	static final PicX $262$ = Factory.getStrLiteral("Copyright (c) 2005-2016 Example Corp");


	static final PicX $649$ = Factory.getStrLiteral("pattern");


	static final com.veltera.types.PicX $815$ = com.veltera.rts.Factory.getStrLiteral(".idx");


	static final PicX $546$ = Factory.getStrLiteral(".lck");


	static final PicX $518$ = Factory.getStrLiteral("-v");


	static final PicX $519$ = Factory.getStrLiteral("-silent:");


	static final PicX $600$ = Factory.getStrLiteral("vfc");


	static final PicX $362$ = Factory.getStrLiteral("mfc_prog");


	static final PicX $642$ = Factory.getStrLiteral("gen");


	static final com.veltera.types.PicX $805$ = com.veltera.rts.Factory.getStrLiteral("file.index.user");


	static final PicX $670$ = Factory.getStrLiteral("ismigrate_logging");


	static final PicX $607$ = Factory.getStrLiteral("file.connector.program");


	static final PicX $637$ = Factory.getStrLiteral("jdbc.driver");


	static final PicX $342$ = Factory.getStrLiteral("dci_efdpath");


	static final com.veltera.types.PicX $755$
	= com.veltera.rts.Factory.getStrLiteral("DCI_PASWD");


	static final PicX $282$ = Factory.getStrLiteral("sqlserver.iss.mapping.");


	static final com.veltera.types.PicX $189$	= com.veltera.rts.Factory.getStrLiteral("Windows XP");


	static final com.veltera.types.PicX $184$	= com.veltera.rts.Factory.getStrLiteral("Windows 95");


	static final PicX $238$ = Factory.getStrLiteral(" ");


	static final PicX $661$ = Factory.getStrLiteral("A");


	static final PicX $244$ = Factory.getStrLiteral("C");


	static final PicX $410$ = Factory.getStrLiteral("&Test");


	static final PicX $414$ = Factory.getStrLiteral("Mapping");


	static final PicX $773$ = Factory.getStrLiteral("Table");


	static final PicX $369$ = Factory.getStrLiteral("0 on 0 items selected");


	static final PicX $455$ = Factory.getStrLiteral("File extensions");


	static final PicX $429$ = Factory.getStrLiteral("Commit Count:");


	static final PicX $794$ = Factory.getStrLiteral("Different: ");


	static final PicX $799$ = Factory.getStrLiteral("Incomplete: ");


	static final PicX $587$ = Factory.getStrLiteral("Save current session");


	static final com.veltera.types.PicX $267$
	= com.veltera.rts.Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");


	static final PicX $584$ = Factory.getStrLiteral("ISMIGRATE GUI Wizard");


	static final PicX $563$ = Factory.getStrLiteral("Browse not available in thin client");


	static final PicX $685$ = Factory.getStrLiteral("You can only choose the output directory.");


	static final PicX $483$ = Factory.getStrLiteral("The output is on database, no directory is necessary");


	static final PicX $789$ = Factory.getStrLiteral("Migration completed!");


	static final PicX $786$ = Factory.getStrLiteral("FAILED: Some records have been skipped, the migration is incomplete");


	static final com.veltera.types.PicX $763$
	= com.veltera.rts.Factory.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");


	static final PicX $709$ = Factory.getStrLiteral("ISMIGRATE is not able to get the list of available database tables without this driver.");


	static final PicX $716$ = Factory.getStrLiteral("The class '");


	/**
	 * The two Java literals are joined at compile time, so the message reads "found  in the
	 * library path" with two spaces before "in"; each leading or trailing space is part of the
	 * stored text.
	 */
	static final PicX $711$ = Factory.getStrLiteral("Warning: the dcic library and/or dmapi library were not found"+"  in the library path.");


	static final PicX $568$ = Factory.getStrLiteral(", using default font");


	static final PicX $611$ = Factory.getStrLiteral("dcic.exe");


	static final com.veltera.types.PicX $530$	= com.veltera.rts.Factory.getStrLiteral("libctree.so");


	static final PicX $387$ = Factory.getStrLiteral("Which kind of migration do you want to perform?");


	static final PicX $857$ = Factory.getStrLiteral(" minutes, ");


	static final PicX $500$ = Factory.getStrLiteral("to process records before writing them.");


	/**
	 * Class names are kept as plain strings, so the compiler does not check them, and renaming or
	 * moving either class leaves these values stale without any build error.
	 */
	static final PicX $624$ = Factory.getStrLiteral("com.veltera.io.DynamicDConnector");


	static final PicX $622$ = Factory.getStrLiteral("com.veltera.io.DynamicCtreeJ");


	static final com.veltera.types.PicX $157$
	= com.veltera.rts.Factory.getStrLiteral(new byte[] {(byte) 0});


	static final NumericVar $437$ = Factory.getNumLiteral(95L,1,1,false);


	static final NumericVar $466$ = Factory.getNumLiteral(98L,1,1,false);


	static final NumericVar $393$ = Factory.getNumLiteral(115L,2,1,false);


	static final NumericVar $469$ = Factory.getNumLiteral(116L,2,1,false);


	static final NumericVar $453$ = Factory.getNumLiteral(125L,2,1,false);


	static final NumericVar $503$ = Factory.getNumLiteral(235L,2,1,false);


	static final NumericVar $493$ = Factory.getNumLiteral(85L,1,1,false);


	static final NumericVar $417$ = Factory.getNumLiteral(11316396L,8,0,false);


	public ISMIGRATECBL() {
		// 12 bytes: seven one-digit flags at offsets 0–6 and a five-digit column at 7–11, so 7 + 5
		// = 12. Widening any flag shifts the column past the end of the buffer.
		GRID_SEARCH_OPTIONS$0 = Factory.getMem(12);
		GRID_SEARCH_OPTIONS=Factory.getVarAlphanum(GRID_SEARCH_OPTIONS$0,0,12,false,$69$,null,null,"GRID-SEARCH-OPTIONS",false,false);
		GRID_SEARCH_DIRECTION=Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,0,1,false,null,null,null,"GRID-SEARCH-DIRECTION",false,1,0,false,false,false);
		GRID_SEARCH_WRAP_FLAG=Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,1,1,false,null,null,null,"GRID-SEARCH-WRAP-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_CASE_FLAG=Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,2,1,false,null,null,null,"GRID-SEARCH-CASE-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_MATCH_FLAG=Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,3,1,false,null,null,null,"GRID-SEARCH-MATCH-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_LOCATION_FLAG=Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,4,1,false,null,null,null,"GRID-SEARCH-LOCATION-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_SKIP_FLAG=Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,5,1,false,null,null,null,"GRID-SEARCH-SKIP-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_CURSOR_FLAG=Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,6,1,false,null,null,null,"GRID-SEARCH-CURSOR-FLAG",false,1,0,false,false,false);
		GRID_SEARCH_COLUMN=Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS,7,5,false,null,null,null,"GRID-SEARCH-COLUMN",false,5,0,false,false,false);
		// Only byte 34 of the 120 has a named view. The rest is reachable only through the group.
		TERMINAL_ABILITIES$0 = Factory.getMem(120);
		TERMINAL_ABILITIES=Factory.getVarAlphanum(TERMINAL_ABILITIES$0,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
		FILLER$1890=Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
		// 68 bytes: OPERATING-SYSTEM takes 0–9, and the two-digit version numbers sit at 38–39 and
		// 40–41. Bytes 10–37 and 42–67 have no view of their own.
		SYSTEM_INFORMATION$0 = Factory.getMem(68);
		SYSTEM_INFORMATION=Factory.getVarAlphanum(SYSTEM_INFORMATION$0,0,68,false,null,null,null,"SYSTEM-INFORMATION",false,false);
		OPERATING_SYSTEM=Factory.getVarAlphanum(SYSTEM_INFORMATION,0,10,false,null,null,null,"OPERATING-SYSTEM",false,false);
		RUNTIME_MAJOR_VERSION=Factory.getVarDisplayAcu(SYSTEM_INFORMATION,38,2,false,null,null,null,"RUNTIME-MAJOR-VERSION",false,2,0,false,false,false);
		RUNTIME_MINOR_VERSION=Factory.getVarDisplayAcu(SYSTEM_INFORMATION,40,2,false,null,null,null,"RUNTIME-MINOR-VERSION",false,2,0,false,false,false);
		// 25 bytes: a 4-byte type at 0, a 2-byte control id at 12, 2- and 8-byte data at 14 and
		// 16, and a 1-byte action at 24. Bytes 4–11 have no named view, and 16 + 8 = 24 leaves
		// exactly one byte for the action.
		EVENT_STATUS$0 = Factory.getMem(25);
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_CONTROL_ID=Factory.getVarCompX(EVENT_STATUS,12,2,false,null,null,null,"EVENT-CONTROL-ID",false,4,0,false,false,false);
		EVENT_DATA_1=Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,5,0,true,false,false);
		EVENT_DATA_2=Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,18,0,true,false,false);
		EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		// 10 bytes: a one-digit accept control at 0 and a 2-byte control id at 8–9. Bytes 1–7 are
		// unnamed.
		SCREEN_CONTROL$0 = Factory.getMem(10);
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		CONTROL_ID=Factory.getVarCompX(SCREEN_CONTROL,8,2,false,null,null,null,"CONTROL-ID",false,4,0,false,false,false);
		IO_FUNCTION$0 = Factory.getMem(1);
		IO_FUNCTION=Factory.getVarCompX(IO_FUNCTION$0,0,1,false,null,null,null,"IO-FUNCTION",false,2,0,false,false,false);
		// Taken by name with getSharedMem rather than getMem, unlike the other buffers here, so
		// the name identifies the storage, not this instance. The same applies to F-ERRMSG's 256
		// bytes below.
		F_ERRNO$0 = Factory.getSharedMem("F_ERRNO",2);
		F_ERRNO=Factory.getVarCompN(F_ERRNO$0,0,2,true,null,null,null,"F-ERRNO",false,5,0,true,false,false);
		F_ERRMSG$0 = Factory.getSharedMem("F_ERRMSG",256);
		F_ERRMSG=Factory.getVarAlphanumPrv(F_ERRMSG$0,0,256,true,null,null,null,"F-ERRMSG",false,false);
		OPEN_MODE$0 = Factory.getMem(2);
		OPEN_MODE=Factory.getVarCompN(OPEN_MODE$0,0,2,false,null,null,null,"OPEN-MODE",false,5,0,true,false,false);
		// 26 bytes divided by one-byte markers at 10 and 21 and a final marker at 25. That leaves
		// free spans 0–9, 11–20 and 22–24 (10 + 1 + 10 + 1 + 3 + 1 = 26). The markers take their
		// starting values from constants, so moving a span means moving the marker offsets with
		// it.
		LOGICAL_INFO$0 = Factory.getMem(26);
		LOGICAL_INFO=Factory.getVarAlphanum(LOGICAL_INFO$0,0,26,false,null,null,null,"LOGICAL-INFO",false,false);
		L_COMMA_1=Factory.getVarAlphanum(LOGICAL_INFO,10,1,false,$252$,null,null,"L-COMMA-1",false,false);
		L_COMMA_2=Factory.getVarAlphanum(LOGICAL_INFO,21,1,false,$252$,null,null,"L-COMMA-2",false,false);
		L_END=Factory.getVarAlphanum(LOGICAL_INFO,25,1,false,$253$,null,null,"L-END",false,false);
		// 25 bytes with markers at 2, 10, 18, 22 and 24. That leaves spans 0–1, 3–9, 11–17, 19–21
		// and 23 (2+1+7+1+7+1+3+1+1+1 = 25).
		PHYSICAL_INFO$0 = Factory.getMem(25);
		PHYSICAL_INFO=Factory.getVarAlphanum(PHYSICAL_INFO$0,0,25,false,null,null,null,"PHYSICAL-INFO",false,false);
		P_COMMA_1=Factory.getVarAlphanum(PHYSICAL_INFO,2,1,false,$252$,null,null,"P-COMMA-1",false,false);
		P_COMMA_2=Factory.getVarAlphanum(PHYSICAL_INFO,10,1,false,$252$,null,null,"P-COMMA-2",false,false);
		P_COMMA_3=Factory.getVarAlphanum(PHYSICAL_INFO,18,1,false,$252$,null,null,"P-COMMA-3",false,false);
		P_COMMA_4=Factory.getVarAlphanum(PHYSICAL_INFO,22,1,false,$252$,null,null,"P-COMMA-4",false,false);
		P_END=Factory.getVarAlphanum(PHYSICAL_INFO,24,1,false,$253$,null,null,"P-END",false,false);
		// 62 bytes. The first 45 are face data: a 4-byte device, a 33-byte name at 4 and eight
		// one-byte settings at 37–44. Then come 7 bytes of choose data at 45–51, a 2-byte angle at
		// 52, and two 4-byte floats at 54 and 58; 45 + 7 + 2 + 4 + 4 = 62.
		WFONT_DATA$0 = Factory.getMem(62);
		WFONT_DATA=Factory.getVarAlphanum(WFONT_DATA$0,0,62,false,null,null,null,"WFONT-DATA",false,false);
		WFONT_FACE_DATA=Factory.getVarAlphanum(WFONT_DATA,0,45,false,null,null,null,"WFONT-FACE-DATA",false,false);
		WFONT_DEVICE=Factory.getVarObject(WFONT_FACE_DATA,0,4,false,$69$,null,null,"WFONT-DEVICE",false,10,0,false,false,false);
		WFONT_NAME=Factory.getVarAlphanum(WFONT_FACE_DATA,4,33,false,null,null,null,"WFONT-NAME",false,false);
		WFONT_CHAR_SET=Factory.getVarCompX(WFONT_FACE_DATA,37,1,false,null,null,null,"WFONT-CHAR-SET",false,2,0,false,false,false);
		WFONT_SIZE=Factory.getVarCompX(WFONT_FACE_DATA,38,1,false,null,null,null,"WFONT-SIZE",false,2,0,false,false,false);
		WFONT_BOLD_STATE=Factory.getVarCompX(WFONT_FACE_DATA,39,1,false,null,null,null,"WFONT-BOLD-STATE",false,2,0,false,false,false);
		WFONT_ITALIC_STATE=Factory.getVarCompX(WFONT_FACE_DATA,40,1,false,null,null,null,"WFONT-ITALIC-STATE",false,2,0,false,false,false);
		WFONT_UNDERLINE_STATE=Factory.getVarCompX(WFONT_FACE_DATA,41,1,false,null,null,null,"WFONT-UNDERLINE-STATE",false,2,0,false,false,false);
		WFONT_STRIKEOUT_STATE=Factory.getVarCompX(WFONT_FACE_DATA,42,1,false,null,null,null,"WFONT-STRIKEOUT-STATE",false,2,0,false,false,false);
		WFONT_PITCH_STATE=Factory.getVarCompX(WFONT_FACE_DATA,43,1,false,null,null,null,"WFONT-PITCH-STATE",false,2,0,false,false,false);
		WFONT_FAMILY=Factory.getVarCompX(WFONT_FACE_DATA,44,1,false,null,null,null,"WFONT-FAMILY",false,2,0,false,false,false);
		WFONT_CHOOSE_DATA=Factory.getVarAlphanum(WFONT_DATA,45,7,false,null,null,null,"WFONT-CHOOSE-DATA",false,false);
		WFONT_CHOOSE_FLAGS=Factory.getVarCompX(WFONT_CHOOSE_DATA,45,1,false,null,null,null,"WFONT-CHOOSE-FLAGS",false,2,0,false,false,false);
		WFONT_CHOOSE_MIN_SIZE=Factory.getVarCompX(WFONT_CHOOSE_DATA,46,1,false,null,null,null,"WFONT-CHOOSE-MIN-SIZE",false,2,0,false,false,false);
		WFONT_CHOOSE_MAX_SIZE=Factory.getVarCompX(WFONT_CHOOSE_DATA,47,1,false,null,null,null,"WFONT-CHOOSE-MAX-SIZE",false,2,0,false,false,false);
		WFONT_CHOOSE_RED=Factory.getVarCompX(WFONT_CHOOSE_DATA,48,1,false,null,null,null,"WFONT-CHOOSE-RED",false,2,0,false,false,false);
		WFONT_CHOOSE_GREEN=Factory.getVarCompX(WFONT_CHOOSE_DATA,49,1,false,null,null,null,"WFONT-CHOOSE-GREEN",false,2,0,false,false,false);
		WFONT_CHOOSE_BLUE=Factory.getVarCompX(WFONT_CHOOSE_DATA,50,1,false,null,null,null,"WFONT-CHOOSE-BLUE",false,2,0,false,false,false);
		WFONT_CHOOSE_COLOR_NUM=Factory.getVarCompX(WFONT_CHOOSE_DATA,51,1,false,null,null,null,"WFONT-CHOOSE-COLOR-NUM",false,2,0,false,false,false);
		WFONT_ANGLE=Factory.getVarCompX(WFONT_DATA,52,2,false,null,null,null,"WFONT-ANGLE",false,4,0,false,false,false);
		WFONT_SCALE_X=Factory.getVarFloat(WFONT_DATA,54,4,false,$20$,null,null,"WFONT-SCALE-X",false,13,0,true,false,false);
		WFONT_SCALE_Y=Factory.getVarFloat(WFONT_DATA,58,4,false,$20$,null,null,"WFONT-SCALE-Y",false,13,0,true,false,false);
		// 1120 bytes laid end to end: 256 filename, 2 flags, 12 extension, 80 title, 512 filters,
		// 2 default filter, 128 directory and 128 base name. Each offset is the previous offset
		// plus its length, for example 350 + 512 = 862 and 992 + 128 = 1120.
		OPENSAVE_DATA$0 = Factory.getMem(1120);
		OPENSAVE_DATA=Factory.getVarAlphanum(OPENSAVE_DATA$0,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
		OPNSAV_FILENAME=Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
		OPNSAV_FLAGS=Factory.getVarCompX(OPENSAVE_DATA,256,2,false,$20$,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
		OPNSAV_DEFAULT_EXT=Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
		OPNSAV_TITLE=Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
		OPNSAV_FILTERS=Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
		OPNSAV_DEFAULT_FILTER=Factory.getVarCompX(OPENSAVE_DATA,862,2,false,$20$,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
		OPNSAV_DEFAULT_DIR=Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
		OPNSAV_BASENAME=Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
		LM_RESIZE$0 = Factory.getMem(4);
		// The layout manager is looked up by name and attached while the object is built, not when
		// it is first used.
		LM_RESIZE=Factory.getVarObject(LM_RESIZE$0,0,4,false,null,null,null,"LM-RESIZE",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-RESIZE"));
		NUM_TRACE_LINES$0 = Factory.getMem(4);
		NUM_TRACE_LINES=Factory.getVarInt(NUM_TRACE_LINES$0,0,4,false,null,null,null,"NUM-TRACE-LINES",false,10,0,true,false,false);
		CRT_STATUS$0 = Factory.getMem(5);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS$0,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		CURRENT_STEP$0 = Factory.getMem(1);
		CURRENT_STEP=Factory.getVarDisplayAcu(CURRENT_STEP$0,0,1,false,$22$,null,null,"CURRENT-STEP",false,1,0,false,false,false);
		SEP$0 = Factory.getMem(1);
		SEP=Factory.getVarAlphanum(SEP$0,0,1,false,null,null,null,"SEP",false,false);
		// 18 one-digit flags, one byte each at offsets 0–17. STEP1-VISIBLE takes its starting
		// value from a different constant than the other seventeen.
		VISIBILITY$0 = Factory.getMem(18);
		VISIBILITY=Factory.getVarAlphanum(VISIBILITY$0,0,18,false,null,null,null,"VISIBILITY",false,false);
		STEP1_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,0,1,false,$22$,null,null,"STEP1-VISIBLE",false,1,0,false,false,false);
		STEP2_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,1,1,false,$20$,null,null,"STEP2-VISIBLE",false,1,0,false,false,false);
		STEP3_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,2,1,false,$20$,null,null,"STEP3-VISIBLE",false,1,0,false,false,false);
		STEP4_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,3,1,false,$20$,null,null,"STEP4-VISIBLE",false,1,0,false,false,false);
		STEP5_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,4,1,false,$20$,null,null,"STEP5-VISIBLE",false,1,0,false,false,false);
		STEP6A_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,5,1,false,$20$,null,null,"STEP6A-VISIBLE",false,1,0,false,false,false);
		STEP6B_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,6,1,false,$20$,null,null,"STEP6B-VISIBLE",false,1,0,false,false,false);
		STEP7_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,7,1,false,$20$,null,null,"STEP7-VISIBLE",false,1,0,false,false,false);
		STEP8_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,8,1,false,$20$,null,null,"STEP8-VISIBLE",false,1,0,false,false,false);
		STEP9_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,9,1,false,$20$,null,null,"STEP9-VISIBLE",false,1,0,false,false,false);
		INPDIR_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,10,1,false,$20$,null,null,"INPDIR-VISIBLE",false,1,0,false,false,false);
		OUTDIR_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,11,1,false,$20$,null,null,"OUTDIR-VISIBLE",false,1,0,false,false,false);
		OUTMSG_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,12,1,false,$20$,null,null,"OUTMSG-VISIBLE",false,1,0,false,false,false);
		INP_CONN_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,13,1,false,$20$,null,null,"INP-CONN-VISIBLE",false,1,0,false,false,false);
		OUT_CONN_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,14,1,false,$20$,null,null,"OUT-CONN-VISIBLE",false,1,0,false,false,false);
		INP_ENC_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,15,1,false,$20$,null,null,"INP-ENC-VISIBLE",false,1,0,false,false,false);
		OUT_ENC_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,16,1,false,$20$,null,null,"OUT-ENC-VISIBLE",false,1,0,false,false,false);
		INP_CTR_VISIBLE=Factory.getVarDisplayAcu(VISIBILITY,17,1,false,$20$,null,null,"INP-CTR-VISIBLE",false,1,0,false,false,false);
		// Three more one-digit flags live in a separate 3-byte buffer, not in VISIBILITY, so
		// setting VISIBILITY as a group leaves them untouched.
		FILLER$1891$0 = Factory.getMem(3);
		FILLER$1891=Factory.getVarAlphanum(FILLER$1891$0,0,3,false,null,null,null,null,false,false);
		JDBC_VISIBLE=Factory.getVarDisplayAcu(FILLER$1891,0,1,false,$20$,null,null,"JDBC-VISIBLE",false,1,0,false,false,false);
		ISS_VISIBLE=Factory.getVarDisplayAcu(FILLER$1891,1,1,false,$20$,null,null,"ISS-VISIBLE",false,1,0,false,false,false);
		DCI_VISIBLE=Factory.getVarDisplayAcu(FILLER$1891,2,1,false,$20$,null,null,"DCI-VISIBLE",false,1,0,false,false,false);
		PARA_1$0 = Factory.getMem(1024);
		PARA_1=Factory.getVarAlphanum(PARA_1$0,0,1024,false,null,null,null,"PARA-1",false,false);
		PARA_2$0 = Factory.getMem(1024);
		PARA_2=Factory.getVarAlphanum(PARA_2$0,0,1024,false,null,null,null,"PARA-2",false,false);
		NUM_PARA$0 = Factory.getMem(3);
		NUM_PARA=Factory.getVarDisplayAcu(NUM_PARA$0,0,3,false,null,null,null,"NUM-PARA",false,3,0,false,false,false);
		PARAM_SIZE$0 = Factory.getMem(9);
		PARAM_SIZE=Factory.getVarDisplayAcu(PARAM_SIZE$0,0,9,false,null,null,null,"PARAM-SIZE",false,9,0,false,false,false);
		MORE_INFO_SIZE$0 = Factory.getMem(9);
		MORE_INFO_SIZE=Factory.getVarDisplayAcu(MORE_INFO_SIZE$0,0,9,false,null,null,null,"MORE-INFO-SIZE",false,9,0,false,false,false);
		MAIN_OR_CALLED$0 = Factory.getMem(1);
		MAIN_OR_CALLED=Factory.getVarAlphanum(MAIN_OR_CALLED$0,0,1,false,null,null,null,"MAIN-OR-CALLED",false,false);
		SEL_BG_COLOR$0 = Factory.getMem(9);
		SEL_BG_COLOR=Factory.getVarDisplayAcu(SEL_BG_COLOR$0,0,9,false,null,null,null,"SEL-BG-COLOR",false,9,0,true,false,false);
		SEL_FG_COLOR$0 = Factory.getMem(9);
		SEL_FG_COLOR=Factory.getVarDisplayAcu(SEL_FG_COLOR$0,0,9,false,null,null,null,"SEL-FG-COLOR",false,9,0,true,false,false);
		DYNCALL_AVAILABLE$0 = Factory.getMem(1);
		DYNCALL_AVAILABLE=Factory.getVarDisplayAcu(DYNCALL_AVAILABLE$0,0,1,false,$20$,null,null,"DYNCALL-AVAILABLE",false,1,0,false,false,false);
		// A zero-byte buffer backs an any-length item. Every getVarXAnyLength field below starts
		// the same way.
		CTREE_LIB_FILE$0 = Factory.getMem(0);
		CTREE_LIB_FILE=Factory.getVarXAnyLength(CTREE_LIB_FILE$0,0,0,false,null,null,null,"CTREE-LIB-FILE",false,false);
		CTREE_AVAILABLE$0 = Factory.getMem(1);
		CTREE_AVAILABLE=Factory.getVarDisplayAcu(CTREE_AVAILABLE$0,0,1,false,$20$,null,null,"CTREE-AVAILABLE",false,1,0,false,false,false);
		NO_CTREE_EXCEPTION$0 = Factory.getMem(0);
		NO_CTREE_EXCEPTION=Factory.getVarXAnyLength(NO_CTREE_EXCEPTION$0,0,0,false,null,null,null,"NO-CTREE-EXCEPTION",false,false);
		CTREESTD_AVAILABLE$0 = Factory.getMem(1);
		CTREESTD_AVAILABLE=Factory.getVarDisplayAcu(CTREESTD_AVAILABLE$0,0,1,false,$20$,null,null,"CTREESTD-AVAILABLE",false,1,0,false,false,false);
		NO_CTREESTD_EXCEPTION$0 = Factory.getMem(0);
		NO_CTREESTD_EXCEPTION=Factory.getVarXAnyLength(NO_CTREESTD_EXCEPTION$0,0,0,false,null,null,null,"NO-CTREESTD-EXCEPTION",false,false);
		DCI_AVAILABLE$0 = Factory.getMem(1);
		DCI_AVAILABLE=Factory.getVarDisplayAcu(DCI_AVAILABLE$0,0,1,false,$20$,null,null,"DCI-AVAILABLE",false,1,0,false,false,false);
		NO_DCI_EXCEPTION$0 = Factory.getMem(0);
		NO_DCI_EXCEPTION=Factory.getVarXAnyLength(NO_DCI_EXCEPTION$0,0,0,false,null,null,null,"NO-DCI-EXCEPTION",false,false);
		DCIC_AVAILABLE$0 = Factory.getMem(1);
		DCIC_AVAILABLE=Factory.getVarDisplayAcu(DCIC_AVAILABLE$0,0,1,false,$20$,null,null,"DCIC-AVAILABLE",false,1,0,false,false,false);
		NO_DCIC_EXCEPTION$0 = Factory.getMem(0);
		NO_DCIC_EXCEPTION=Factory.getVarXAnyLength(NO_DCIC_EXCEPTION$0,0,0,false,null,null,null,"NO-DCIC-EXCEPTION",false,false);
		DCI_JDBC_AVAILABLE$0 = Factory.getMem(1);
		DCI_JDBC_AVAILABLE=Factory.getVarDisplayAcu(DCI_JDBC_AVAILABLE$0,0,1,false,$20$,null,null,"DCI-JDBC-AVAILABLE",false,1,0,false,false,false);
		BTRIEVE_AVAILABLE$0 = Factory.getMem(1);
		BTRIEVE_AVAILABLE=Factory.getVarDisplayAcu(BTRIEVE_AVAILABLE$0,0,1,false,$20$,null,null,"BTRIEVE-AVAILABLE",false,1,0,false,false,false);
		NO_BTRIEVE_EXCEPTION$0 = Factory.getMem(0);
		NO_BTRIEVE_EXCEPTION=Factory.getVarXAnyLength(NO_BTRIEVE_EXCEPTION$0,0,0,false,null,null,null,"NO-BTRIEVE-EXCEPTION",false,false);
		VERSION$0 = Factory.getMem(0);
		VERSION=Factory.getVarXAnyLength(VERSION$0,0,0,false,null,null,null,"VERSION",false,false);
		IN_FINDEX$0 = Factory.getMem(128);
		IN_FINDEX=Factory.getVarAlphanumPrv(IN_FINDEX$0,0,128,false,null,null,null,"IN-FINDEX",false,false);
		IN_FINDEX_BK$0 = Factory.getMem(128);
		IN_FINDEX_BK=Factory.getVarAlphanumPrv(IN_FINDEX_BK$0,0,128,false,null,null,null,"IN-FINDEX-BK",false,false);
		OUT_FINDEX$0 = Factory.getMem(128);
		OUT_FINDEX=Factory.getVarAlphanumPrv(OUT_FINDEX$0,0,128,false,null,null,null,"OUT-FINDEX",false,false);
		FINDEX$0 = Factory.getMem(128);
		FINDEX=Factory.getVarAlphanum(FINDEX$0,0,128,false,null,null,null,"FINDEX",false,false);
		JDBC_DRIVER$0 = Factory.getMem(64);
		JDBC_DRIVER=Factory.getVarAlphanum(JDBC_DRIVER$0,0,64,false,null,null,null,"JDBC-DRIVER",false,false);
		EDBI_DIRLEVEL$0 = Factory.getMem(2);
		EDBI_DIRLEVEL=Factory.getVarDisplayAcu(EDBI_DIRLEVEL$0,0,2,false,$20$,null,null,"EDBI-DIRLEVEL",false,2,0,false,false,false);
		EDBI_PREFIX$0 = Factory.getMem(0);
		EDBI_PREFIX=Factory.getVarXAnyLength(EDBI_PREFIX$0,0,0,false,null,null,null,"EDBI-PREFIX",false,false);
		EDBI_MAPPING$0 = Factory.getMem(4098);
		EDBI_MAPPING=Factory.getVarAlphanum(EDBI_MAPPING$0,0,4098,false,null,null,null,"EDBI-MAPPING",false,false);
		JDBC_URL$0 = Factory.getMem(512);
		JDBC_URL=Factory.getVarAlphanum(JDBC_URL$0,0,512,false,null,null,null,"JDBC-URL",false,false);
		JDBC_PROBLEM$0 = Factory.getMem(0);
		JDBC_PROBLEM=Factory.getVarXAnyLength(JDBC_PROBLEM$0,0,0,false,null,null,null,"JDBC-PROBLEM",false,false);
		DBMAK_USR$0 = Factory.getMem(32);
		DBMAK_USR=Factory.getVarAlphanum(DBMAK_USR$0,0,32,false,null,null,null,"DBMAK-USR",false,false);
		DBMAK_PWD$0 = Factory.getMem(32);
		DBMAK_PWD=Factory.getVarAlphanum(DBMAK_PWD$0,0,32,false,null,null,null,"DBMAK-PWD",false,false);
		// 45 bytes: a 13-byte prefix set from a constant, then the 32-byte database name at 13.
		// Reading DBMAK-URL as a whole yields the prefix followed by the name.
		DBMAK_URL$0 = Factory.getMem(45);
		DBMAK_URL=Factory.getVarAlphanum(DBMAK_URL$0,0,45,false,null,null,null,"DBMAK-URL",false,false);
		FILLER$1892=Factory.getVarAlphanum(DBMAK_URL,0,13,false,$278$,null,null,null,false,false);
		DBMAK_DBS=Factory.getVarAlphanum(DBMAK_URL,13,32,false,null,null,null,"DBMAK-DBS",false,false);
		IN_FILE_INDEX_BK$0 = Factory.getMem(0);
		IN_FILE_INDEX_BK=Factory.getVarXAnyLength(IN_FILE_INDEX_BK$0,0,0,false,null,null,null,"IN-FILE-INDEX-BK",false,false);
		// 139 bytes: an 11-byte constant prefix followed by the 128-byte configuration name, 11 +
		// 128 = 139. FILE-INDEX-IN-2 below repeats this layout with the same prefix constant.
		FILE_INDEX_IN$0 = Factory.getMem(139);
		FILE_INDEX_IN=Factory.getVarAlphanum(FILE_INDEX_IN$0,0,139,false,null,null,null,"FILE-INDEX-IN",false,false);
		FILLER$1893=Factory.getVarAlphanum(FILE_INDEX_IN,0,11,false,$279$,null,null,null,false,false);
		IN_FILE_CFGNAME=Factory.getVarAlphanum(FILE_INDEX_IN,11,128,false,null,null,null,"IN-FILE-CFGNAME",false,false);
		IN_FILE_INDEX_BK_2$0 = Factory.getMem(0);
		IN_FILE_INDEX_BK_2=Factory.getVarXAnyLength(IN_FILE_INDEX_BK_2$0,0,0,false,null,null,null,"IN-FILE-INDEX-BK-2",false,false);
		FILE_INDEX_IN_2$0 = Factory.getMem(139);
		FILE_INDEX_IN_2=Factory.getVarAlphanum(FILE_INDEX_IN_2$0,0,139,false,null,null,null,"FILE-INDEX-IN-2",false,false);
		FILLER$1894=Factory.getVarAlphanum(FILE_INDEX_IN_2,0,11,false,$279$,null,null,null,false,false);
		IN_FILE_CFGNAME_2=Factory.getVarAlphanum(FILE_INDEX_IN_2,11,128,false,null,null,null,"IN-FILE-CFGNAME-2",false,false);
		WHY_CTR_DISABLED$0 = Factory.getMem(1);
		WHY_CTR_DISABLED=Factory.getVarAlphanum(WHY_CTR_DISABLED$0,0,1,false,$260$,null,null,"WHY-CTR-DISABLED",false,false);
		FLG_CTR_DISABLED_FOREVER$0 = Factory.getMem(1);
		FLG_CTR_DISABLED_FOREVER=Factory.getVarAlphanum(FLG_CTR_DISABLED_FOREVER$0,0,1,false,$260$,null,null,"FLG-CTR-DISABLED-FOREVER",false,false);
		ISC_LOG$0 = Factory.getMem(256);
		ISC_LOG=Factory.getVarAlphanum(ISC_LOG$0,0,256,false,null,null,null,"ISC-LOG",false,false);
		LOG_LCK$0 = Factory.getMem(256);
		LOG_LCK=Factory.getVarAlphanumPrv(LOG_LCK$0,0,256,false,null,null,null,"LOG-LCK",false,false);
		ERRMSG$0 = Factory.getMem(0);
		ERRMSG=Factory.getVarXAnyLength(ERRMSG$0,0,0,false,null,null,null,"ERRMSG",false,false);
		COMBO_ID$0 = Factory.getMem(4);
		COMBO_ID=Factory.getVarDisplayAcu(COMBO_ID$0,0,4,false,null,null,null,"COMBO-ID",false,4,0,false,false,false);
		FINDEX_OK$0 = Factory.getMem(1);
		FINDEX_OK=Factory.getVarDisplayAcu(FINDEX_OK$0,0,1,false,$20$,null,null,"FINDEX-OK",false,1,0,false,false,false);
		MESSAGGIO$0 = Factory.getMem(0);
		MESSAGGIO=Factory.getVarXAnyLength(MESSAGGIO$0,0,0,false,null,null,null,"MESSAGGIO",false,false);
		CURRENT_DIR$0 = Factory.getMem(256);
		CURRENT_DIR=Factory.getVarAlphanum(CURRENT_DIR$0,0,256,false,null,null,null,"CURRENT-DIR",false,false);
		INPUT_DIR$0 = Factory.getMem(256);
		INPUT_DIR=Factory.getVarAlphanum(INPUT_DIR$0,0,256,false,null,null,null,"INPUT-DIR",false,false);
		INPUT_DIR_BK$0 = Factory.getMem(256);
		INPUT_DIR_BK=Factory.getVarAlphanumPrv(INPUT_DIR_BK$0,0,256,false,null,null,null,"INPUT-DIR-BK",false,false);
		OUTPUT_DIR$0 = Factory.getMem(256);
		OUTPUT_DIR=Factory.getVarAlphanum(OUTPUT_DIR$0,0,256,false,null,null,null,"OUTPUT-DIR",false,false);
		ISS_DIR$0 = Factory.getMem(256);
		ISS_DIR=Factory.getVarAlphanum(ISS_DIR$0,0,256,false,null,null,null,"ISS-DIR",false,false);
		EFD_DIR$0 = Factory.getMem(256);
		EFD_DIR=Factory.getVarAlphanum(EFD_DIR$0,0,256,false,null,null,null,"EFD-DIR",false,false);
		THE_DIR$0 = Factory.getMem(256);
		THE_DIR=Factory.getVarAlphanum(THE_DIR$0,0,256,false,null,null,null,"THE-DIR",false,false);
		ISS_DATABASE$0 = Factory.getMem(32);
		ISS_DATABASE=Factory.getVarAlphanum(ISS_DATABASE$0,0,32,false,null,null,null,"ISS-DATABASE",false,false);
		ISS_MAPPING$0 = Factory.getMem(4098);
		ISS_MAPPING=Factory.getVarAlphanum(ISS_MAPPING$0,0,4098,false,null,null,null,"ISS-MAPPING",false,false);
		// 54 bytes: a 22-byte prefix set from a constant and a 32-byte pattern at 22.
		ISSMAPPING$0 = Factory.getMem(54);
		ISSMAPPING=Factory.getVarAlphanum(ISSMAPPING$0,0,54,false,null,null,null,"ISSMAPPING",false,false);
		MAPPING_PREFIX=Factory.getVarAlphanum(ISSMAPPING,0,22,false,$282$,null,null,"MAPPING-PREFIX",false,false);
		MAPPING_PATTERN=Factory.getVarAlphanum(ISSMAPPING,22,32,false,null,null,null,"MAPPING-PATTERN",false,false);
		MAPPING_VALUE$0 = Factory.getMem(32);
		MAPPING_VALUE=Factory.getVarAlphanumPrv(MAPPING_VALUE$0,0,32,false,null,null,null,"MAPPING-VALUE",false,false);
		SIGN_CONVENTION$0 = Factory.getMem(1);
		SIGN_CONVENTION=Factory.getVarAlphanumPrv(SIGN_CONVENTION$0,0,1,false,null,null,null,"SIGN-CONVENTION",false,false);
		ISS_DIRLEVEL$0 = Factory.getMem(3);
		ISS_DIRLEVEL=Factory.getVarDisplayAcu(ISS_DIRLEVEL$0,0,3,false,null,null,null,"ISS-DIRLEVEL",false,3,0,false,false,false);
		ISS_GRANT$0 = Factory.getMem(1);
		ISS_GRANT=Factory.getVarDisplayAcu(ISS_GRANT$0,0,1,false,null,null,null,"ISS-GRANT",false,1,0,false,false,false);
		ISS_GRANT_ALPHA$0 = Factory.getMem(0);
		ISS_GRANT_ALPHA=Factory.getVarXAnyLength(ISS_GRANT_ALPHA$0,0,0,false,null,null,null,"ISS-GRANT-ALPHA",false,false);
		DCI_DATABASE$0 = Factory.getMem(32);
		DCI_DATABASE=Factory.getVarAlphanum(DCI_DATABASE$0,0,32,false,null,null,null,"DCI-DATABASE",false,false);
		DCI_USER$0 = Factory.getMem(32);
		DCI_USER=Factory.getVarAlphanum(DCI_USER$0,0,32,false,null,null,null,"DCI-USER",false,false);
		DCI_PWD$0 = Factory.getMem(32);
		DCI_PWD=Factory.getVarAlphanum(DCI_PWD$0,0,32,false,null,null,null,"DCI-PWD",false,false);
		DCI_NUMVAL$0 = Factory.getMem(0);
		DCI_NUMVAL=Factory.getVarXAnyLength(DCI_NUMVAL$0,0,0,false,null,null,null,"DCI-NUMVAL",false,false);
		DCI_DIRLEVEL$0 = Factory.getMem(2);
		DCI_DIRLEVEL=Factory.getVarDisplayAcu(DCI_DIRLEVEL$0,0,2,false,$20$,null,null,"DCI-DIRLEVEL",false,2,0,false,false,false);
		DCI_CC$0 = Factory.getMem(9);
		DCI_CC=Factory.getVarDisplayAcu(DCI_CC$0,0,9,false,$20$,null,null,"DCI-CC",false,9,0,false,false,false);
		DCI_MAPPING$0 = Factory.getMem(4098);
		DCI_MAPPING=Factory.getVarAlphanum(DCI_MAPPING$0,0,4098,false,null,null,null,"DCI-MAPPING",false,false);
		// 39 bytes: 6 fixed, then INP-TYPE at 6–11, then 27 fixed at 12–38. Only INP-TYPE changes
		// the text.
		PAGE_3_TEXT$0 = Factory.getMem(39);
		PAGE_3_TEXT=Factory.getVarAlphanum(PAGE_3_TEXT$0,0,39,false,null,null,null,"PAGE-3-TEXT",false,false);
		FILLER$1895=Factory.getVarAlphanum(PAGE_3_TEXT,0,6,false,$283$,null,null,null,false,false);
		INP_TYPE=Factory.getVarAlphanum(PAGE_3_TEXT,6,6,false,null,null,null,"INP-TYPE",false,false);
		FILLER$1896=Factory.getVarAlphanum(PAGE_3_TEXT,12,27,false,$284$,null,null,null,false,false);
		HDIR$0 = Factory.getMem(4);
		HDIR=Factory.getVarObject(HDIR$0,0,4,false,null,null,null,"HDIR",false,10,0,false,false,false);
		PATTERN$0 = Factory.getMem(1);
		PATTERN=Factory.getVarAlphanum(PATTERN$0,0,1,false,$285$,null,null,"PATTERN",false,false);
		LISTDIR_FILENAME$0 = Factory.getMem(128);
		LISTDIR_FILENAME=Factory.getVarAlphanum(LISTDIR_FILENAME$0,0,128,false,null,null,null,"LISTDIR-FILENAME",false,false);
		FULL_INP_FILENAME$0 = Factory.getMem(256);
		FULL_INP_FILENAME=Factory.getVarAlphanum(FULL_INP_FILENAME$0,0,256,false,null,null,null,"FULL-INP-FILENAME",false,false);
		FULL_OUT_FILENAME$0 = Factory.getMem(256);
		FULL_OUT_FILENAME=Factory.getVarAlphanum(FULL_OUT_FILENAME$0,0,256,false,null,null,null,"FULL-OUT-FILENAME",false,false);
		HFILE$0 = Factory.getMem(4);
		HFILE=Factory.getVarObject(HFILE$0,0,4,false,null,null,null,"HFILE",false,10,0,false,false,false);
		GD_LAST_ROW$0 = Factory.getMem(9);
		GD_LAST_ROW=Factory.getVarDisplayAcu(GD_LAST_ROW$0,0,9,false,null,null,null,"GD-LAST-ROW",false,9,0,false,false,false);
		CURR_ROW$0 = Factory.getMem(9);
		CURR_ROW=Factory.getVarDisplayAcu(CURR_ROW$0,0,9,false,null,null,null,"CURR-ROW",false,9,0,false,false,false);
		I$0 = Factory.getMem(5);
		I=Factory.getVarDisplayAcu(I$0,0,5,false,null,null,null,"I",false,5,0,false,false,false);
		INPUT_ENC_ENABLED$0 = Factory.getMem(1);
		INPUT_ENC_ENABLED=Factory.getVarDisplayAcu(INPUT_ENC_ENABLED$0,0,1,false,$20$,null,null,"INPUT-ENC-ENABLED",false,1,0,false,false,false);
		OUTPUT_ENC_ENABLED$0 = Factory.getMem(1);
		OUTPUT_ENC_ENABLED=Factory.getVarDisplayAcu(OUTPUT_ENC_ENABLED$0,0,1,false,$20$,null,null,"OUTPUT-ENC-ENABLED",false,1,0,false,false,false);
		INPUT_ENC_KEY$0 = Factory.getMem(0);
		INPUT_ENC_KEY=Factory.getVarXAnyLength(INPUT_ENC_KEY$0,0,0,false,null,null,null,"INPUT-ENC-KEY",false,false);
		OUTPUT_ENC_KEY$0 = Factory.getMem(0);
		OUTPUT_ENC_KEY=Factory.getVarXAnyLength(OUTPUT_ENC_KEY$0,0,0,false,null,null,null,"OUTPUT-ENC-KEY",false,false);
		CONNECTOR_PROGRAM$0 = Factory.getMem(256);
		CONNECTOR_PROGRAM=Factory.getVarAlphanum(CONNECTOR_PROGRAM$0,0,256,false,null,null,null,"CONNECTOR-PROGRAM",false,false);
		INPUT_CONNECTOR_PROGRAM$0 = Factory.getMem(256);
		INPUT_CONNECTOR_PROGRAM=Factory.getVarAlphanum(INPUT_CONNECTOR_PROGRAM$0,0,256,false,$253$,null,null,"INPUT-CONNECTOR-PROGRAM",false,false);
		OUTPUT_CONNECTOR_PROGRAM$0 = Factory.getMem(256);
		OUTPUT_CONNECTOR_PROGRAM=Factory.getVarAlphanum(OUTPUT_CONNECTOR_PROGRAM$0,0,256,false,$253$,null,null,"OUTPUT-CONNECTOR-PROGRAM",false,false);
		MFC_EXE$0 = Factory.getMem(0);
		MFC_EXE=Factory.getVarXAnyLength(MFC_EXE$0,0,0,false,null,null,null,"MFC-EXE",false,false);
		VFC_EXE$0 = Factory.getMem(0);
		VFC_EXE=Factory.getVarXAnyLength(VFC_EXE$0,0,0,false,null,null,null,"VFC-EXE",false,false);
		RMC_EXE$0 = Factory.getMem(0);
		RMC_EXE=Factory.getVarXAnyLength(RMC_EXE$0,0,0,false,null,null,null,"RMC-EXE",false,false);
		FSCSC_EXE$0 = Factory.getMem(0);
		FSCSC_EXE=Factory.getVarXAnyLength(FSCSC_EXE$0,0,0,false,null,null,null,"FSCSC-EXE",false,false);
		DCIC_EXE$0 = Factory.getMem(0);
		DCIC_EXE=Factory.getVarXAnyLength(DCIC_EXE$0,0,0,false,null,null,null,"DCIC-EXE",false,false);
		CONNECTORS_WARNING$0 = Factory.getMem(256);
		CONNECTORS_WARNING=Factory.getVarAlphanumPrv(CONNECTORS_WARNING$0,0,256,false,null,null,null,"CONNECTORS-WARNING",false,false);
		ERRORLEVEL$0 = Factory.getMem(1);
		ERRORLEVEL=Factory.getVarDisplayAcu(ERRORLEVEL$0,0,1,false,null,null,null,"ERRORLEVEL",false,1,0,false,false,false);
		W_CMD$0 = Factory.getMem(0);
		W_CMD=Factory.getVarXAnyLength(W_CMD$0,0,0,false,null,null,null,"W-CMD",false,false);
		BMPMAIN$0 = Factory.getMem(4);
		BMPMAIN=Factory.getVarBinary(BMPMAIN$0,0,4,false,null,null,null,"BMPMAIN",false,9,0,true,false,false,false);
		BMPLOGO$0 = Factory.getMem(4);
		BMPLOGO=Factory.getVarBinary(BMPLOGO$0,0,4,false,null,null,null,"BMPLOGO",false,9,0,true,false,false,false);
		BMPOKKO$0 = Factory.getMem(4);
		BMPOKKO=Factory.getVarBinary(BMPOKKO$0,0,4,false,null,null,null,"BMPOKKO",false,9,0,true,false,false,false);
		W_SEL_ALL$0 = Factory.getMem(1);
		W_SEL_ALL=Factory.getVarDisplayAcu(W_SEL_ALL$0,0,1,false,$22$,null,null,"W-SEL-ALL",false,1,0,false,false,false);
		W_SAVE$0 = Factory.getMem(1);
		W_SAVE=Factory.getVarDisplayAcu(W_SAVE$0,0,1,false,$20$,null,null,"W-SAVE",false,1,0,false,false,false);
		SEL_COUNT$0 = Factory.getMem(9);
		SEL_COUNT=Factory.getVarDisplayAcu(SEL_COUNT$0,0,9,false,$20$,null,null,"SEL-COUNT",false,9,0,true,false,false);
		GDCKVAL$0 = Factory.getMem(1);
		GDCKVAL=Factory.getVarDisplayAcu(GDCKVAL$0,0,1,false,null,null,null,"GDCKVAL",false,1,0,false,false,false);
		GDCKEMU$0 = Factory.getMem(1);
		GDCKEMU=Factory.getVarDisplayAcu(GDCKEMU$0,0,1,false,null,null,null,"GDCKEMU",false,1,0,false,false,false);
		REASON$0 = Factory.getMem(1);
		REASON=Factory.getVarAlphanumPrv(REASON$0,0,1,false,null,null,null,"REASON",false,false);
		SEARCH_RESULT$0 = Factory.getMem(1);
		SEARCH_RESULT=Factory.getVarDisplayAcu(SEARCH_RESULT$0,0,1,false,null,null,null,"SEARCH-RESULT",false,1,0,false,false,false);
		LEN$0 = Factory.getMem(9);
		LEN=Factory.getVarDisplayAcu(LEN$0,0,9,false,null,null,null,"LEN",false,9,0,false,false,false);
		AT_INDEX$0 = Factory.getMem(3);
		AT_INDEX=Factory.getVarDisplayAcu(AT_INDEX$0,0,3,false,null,null,null,"AT-INDEX",false,3,0,false,false,false);
		W_TRACE$0 = Factory.getMem(1);
		W_TRACE=Factory.getVarDisplayAcu(W_TRACE$0,0,1,false,$20$,null,null,"W-TRACE",false,1,0,false,false,false);
		W_DUMP$0 = Factory.getMem(1);
		W_DUMP=Factory.getVarDisplayAcu(W_DUMP$0,0,1,false,$20$,null,null,"W-DUMP",false,1,0,false,false,false);
		W_SKIP_22$0 = Factory.getMem(1);
		W_SKIP_22=Factory.getVarDisplayAcu(W_SKIP_22$0,0,1,false,$20$,null,null,"W-SKIP-22",false,1,0,false,false,false);
		W_OPEN_EXTEND$0 = Factory.getMem(1);
		W_OPEN_EXTEND=Factory.getVarDisplayAcu(W_OPEN_EXTEND$0,0,1,false,$20$,null,null,"W-OPEN-EXTEND",false,1,0,false,false,false);
		W_CHECK_REC$0 = Factory.getMem(1);
		W_CHECK_REC=Factory.getVarDisplayAcu(W_CHECK_REC$0,0,1,false,$20$,null,null,"W-CHECK-REC",false,1,0,false,false,false);
		W_STRIP_EXT$0 = Factory.getMem(1);
		W_STRIP_EXT=Factory.getVarDisplayAcu(W_STRIP_EXT$0,0,1,false,$20$,null,null,"W-STRIP-EXT",false,1,0,false,false,false);
		W_INCREASE$0 = Factory.getMem(1);
		W_INCREASE=Factory.getVarDisplayAcu(W_INCREASE$0,0,1,false,$20$,null,null,"W-INCREASE",false,1,0,false,false,false);
		W_HOOK$0 = Factory.getMem(1);
		W_HOOK=Factory.getVarDisplayAcu(W_HOOK$0,0,1,false,$20$,null,null,"W-HOOK",false,1,0,false,false,false);
		W_NEW_BYTES$0 = Factory.getMem(5);
		W_NEW_BYTES=Factory.getVarDisplayAcu(W_NEW_BYTES$0,0,5,false,$20$,null,null,"W-NEW-BYTES",false,5,0,false,false,false);
		W_LOGFILE$0 = Factory.getMem(256);
		W_LOGFILE=Factory.getVarAlphanum(W_LOGFILE$0,0,256,false,null,null,null,"W-LOGFILE",false,false);
		W_HOOKPRG$0 = Factory.getMem(256);
		W_HOOKPRG=Factory.getVarAlphanum(W_HOOKPRG$0,0,256,false,null,null,null,"W-HOOKPRG",false,false);
		// 384 bytes split into two parts: ERR-1 takes the first 128 and ERR-2 the remaining 256.
		ISMIGRATE_ERROR$0 = Factory.getMem(384);
		ISMIGRATE_ERROR=Factory.getVarAlphanum(ISMIGRATE_ERROR$0,0,384,false,null,null,null,"ISMIGRATE-ERROR",false,false);
		ERR_1=Factory.getVarAlphanum(ISMIGRATE_ERROR,0,128,false,null,null,null,"ERR-1",false,false);
		ERR_2=Factory.getVarAlphanum(ISMIGRATE_ERROR,128,256,false,null,null,null,"ERR-2",false,false);
		GD_ERROR$0 = Factory.getMem(384);
		GD_ERROR=Factory.getVarAlphanumPrv(GD_ERROR$0,0,384,false,null,null,null,"GD-ERROR",false,false);
		ITEMS_COUNT$0 = Factory.getMem(9);
		ITEMS_COUNT=Factory.getVarDisplayAcu(ITEMS_COUNT$0,0,9,false,null,null,null,"ITEMS-COUNT",false,9,0,false,false,false);
		ITEMS_OFFS$0 = Factory.getMem(1);
		ITEMS_OFFS=Factory.getVarDisplayAcu(ITEMS_OFFS$0,0,1,false,null,null,null,"ITEMS-OFFS",false,1,0,false,false,false);
		MIGR_OK$0 = Factory.getMem(9);
		MIGR_OK=Factory.getVarDisplayAcu(MIGR_OK$0,0,9,false,null,null,null,"MIGR-OK",false,9,0,false,false,false);
		MIGR_FAILED$0 = Factory.getMem(9);
		MIGR_FAILED=Factory.getVarDisplayAcu(MIGR_FAILED$0,0,9,false,null,null,null,"MIGR-FAILED",false,9,0,false,false,false);
		MIGR_INC$0 = Factory.getMem(9);
		MIGR_INC=Factory.getVarDisplayAcu(MIGR_INC$0,0,9,false,null,null,null,"MIGR-INC",false,9,0,false,false,false);
		MIGR_DIFF$0 = Factory.getMem(9);
		MIGR_DIFF=Factory.getVarDisplayAcu(MIGR_DIFF$0,0,9,false,null,null,null,"MIGR-DIFF",false,9,0,false,false,false);
		CUSTOM_FONT$0 = Factory.getMem(0);
		CUSTOM_FONT=Factory.getVarXAnyLength(CUSTOM_FONT$0,0,0,false,null,null,null,"CUSTOM-FONT",false,false);
		CUSTOM_FONT_NAME$0 = Factory.getMem(0);
		CUSTOM_FONT_NAME=Factory.getVarXAnyLength(CUSTOM_FONT_NAME$0,0,0,false,null,null,null,"CUSTOM-FONT-NAME",false,false);
		CUSTOM_FONT_SIZE$0 = Factory.getMem(0);
		CUSTOM_FONT_SIZE=Factory.getVarXAnyLength(CUSTOM_FONT_SIZE$0,0,0,false,null,null,null,"CUSTOM-FONT-SIZE",false,false);
		LABEL_FONT$0 = Factory.getMem(4);
		LABEL_FONT=Factory.getVarObject(LABEL_FONT$0,0,4,false,null,null,null,"LABEL-FONT",false,10,0,false,false,false);
		LABEL_FONT_LARGE$0 = Factory.getMem(4);
		LABEL_FONT_LARGE=Factory.getVarObject(LABEL_FONT_LARGE$0,0,4,false,null,null,null,"LABEL-FONT-LARGE",false,10,0,false,false,false);
		LABEL_FONT_BOLD$0 = Factory.getMem(4);
		LABEL_FONT_BOLD=Factory.getVarObject(LABEL_FONT_BOLD$0,0,4,false,null,null,null,"LABEL-FONT-BOLD",false,10,0,false,false,false);
		EF_FONT$0 = Factory.getMem(4);
		EF_FONT=Factory.getVarObject(EF_FONT$0,0,4,false,null,null,null,"EF-FONT",false,10,0,false,false,false);
		PB_FONT$0 = Factory.getMem(4);
		PB_FONT=Factory.getVarObject(PB_FONT$0,0,4,false,null,null,null,"PB-FONT",false,10,0,false,false,false);
		CTREE_SERVER$0 = Factory.getMem(128);
		CTREE_SERVER=Factory.getVarAlphanum(CTREE_SERVER$0,0,128,false,null,null,null,"CTREE-SERVER",false,false);
		CTREE_USER$0 = Factory.getMem(32);
		CTREE_USER=Factory.getVarAlphanum(CTREE_USER$0,0,32,false,null,null,null,"CTREE-USER",false,false);
		CTREE_PASSWD$0 = Factory.getMem(32);
		CTREE_PASSWD=Factory.getVarAlphanum(CTREE_PASSWD$0,0,32,false,null,null,null,"CTREE-PASSWD",false,false);
		CTREE_DATEXT$0 = Factory.getMem(32);
		CTREE_DATEXT=Factory.getVarAlphanum(CTREE_DATEXT$0,0,32,false,null,null,null,"CTREE-DATEXT",false,false);
		CTREE_IDXEXT$0 = Factory.getMem(32);
		CTREE_IDXEXT=Factory.getVarAlphanum(CTREE_IDXEXT$0,0,32,false,null,null,null,"CTREE-IDXEXT",false,false);
		CTREE_DATCMP$0 = Factory.getMem(1);
		CTREE_DATCMP=Factory.getVarDisplayAcu(CTREE_DATCMP$0,0,1,false,$20$,null,null,"CTREE-DATCMP",false,1,0,false,false,false);
		CTREE_IDXCMPL$0 = Factory.getMem(1);
		CTREE_IDXCMPL=Factory.getVarDisplayAcu(CTREE_IDXCMPL$0,0,1,false,$20$,null,null,"CTREE-IDXCMPL",false,1,0,false,false,false);
		CTREE_IDXCMPP$0 = Factory.getMem(1);
		CTREE_IDXCMPP=Factory.getVarDisplayAcu(CTREE_IDXCMPP$0,0,1,false,$20$,null,null,"CTREE-IDXCMPP",false,1,0,false,false,false);
		CTREE_ENCRYP$0 = Factory.getMem(1);
		CTREE_ENCRYP=Factory.getVarDisplayAcu(CTREE_ENCRYP$0,0,1,false,$20$,null,null,"CTREE-ENCRYP",false,1,0,false,false,false);
		CTREE_TRANS$0 = Factory.getMem(0);
		CTREE_TRANS=Factory.getVarXAnyLength(CTREE_TRANS$0,0,0,false,$286$,null,null,"CTREE-TRANS",false,false);
		CTREE_BULKAD$0 = Factory.getMem(1);
		CTREE_BULKAD=Factory.getVarDisplayAcu(CTREE_BULKAD$0,0,1,false,$20$,null,null,"CTREE-BULKAD",false,1,0,false,false,false);
		CTREE_CFG_ENABLED$0 = Factory.getMem(1);
		CTREE_CFG_ENABLED=Factory.getVarDisplayAcu(CTREE_CFG_ENABLED$0,0,1,false,$22$,null,null,"CTREE-CFG-ENABLED",false,1,0,false,false,false);
		CTREE_HOST$0 = Factory.getMem(1);
		CTREE_HOST=Factory.getVarAlphanum(CTREE_HOST$0,0,1,false,$289$,null,null,"CTREE-HOST",false,false);
		LK_LABEL_OP$0 = Factory.getMem(4);
		LK_LABEL_OP=Factory.getVarObject(LK_LABEL_OP$0,0,4,false,null,null,null,"LK-LABEL-OP",false,10,0,false,false,false);
		LK_LABEL_PROGRESS$0 = Factory.getMem(4);
		LK_LABEL_PROGRESS=Factory.getVarObject(LK_LABEL_PROGRESS$0,0,4,false,null,null,null,"LK-LABEL-PROGRESS",false,10,0,false,false,false);
		LK_LABEL_PERC$0 = Factory.getMem(4);
		LK_LABEL_PERC=Factory.getVarObject(LK_LABEL_PERC$0,0,4,false,null,null,null,"LK-LABEL-PERC",false,10,0,false,false,false);
		LK_LABEL_ETA$0 = Factory.getMem(4);
		LK_LABEL_ETA=Factory.getVarObject(LK_LABEL_ETA$0,0,4,false,null,null,null,"LK-LABEL-ETA",false,10,0,false,false,false);
		MIGR_ROW$0 = Factory.getMem(9);
		MIGR_ROW=Factory.getVarDisplayAcu(MIGR_ROW$0,0,9,false,null,null,null,"MIGR-ROW",false,9,0,false,false,false);
		COMPR_TYPE$0 = Factory.getMem(0);
		COMPR_TYPE=Factory.getVarXAnyLength(COMPR_TYPE$0,0,0,false,null,null,null,"COMPR-TYPE",false,false);
		COMPR_TYPEX$0 = Factory.getMem(0);
		COMPR_TYPEX=Factory.getVarXAnyLength(COMPR_TYPEX$0,0,0,false,null,null,null,"COMPR-TYPEX",false,false);
		COMPR_TYPE9$0 = Factory.getMem(1);
		COMPR_TYPE9=Factory.getVarDisplayAcu(COMPR_TYPE9$0,0,1,false,null,null,null,"COMPR-TYPE9",false,1,0,false,false,false);
		COMPR_LEVEL$0 = Factory.getMem(1);
		COMPR_LEVEL=Factory.getVarDisplayAcu(COMPR_LEVEL$0,0,1,false,null,null,null,"COMPR-LEVEL",false,1,0,false,false,false);
		CTREE_LIBRARY$0 = Factory.getMem(0);
		CTREE_LIBRARY=Factory.getVarXAnyLength(CTREE_LIBRARY$0,0,0,false,null,null,null,"CTREE-LIBRARY",false,false);
		CTR_LIBRARY$0 = Factory.getMem(1);
		CTR_LIBRARY=Factory.getVarDisplayAcu(CTR_LIBRARY$0,0,1,false,$20$,null,null,"CTR-LIBRARY",false,1,0,false,false,false);
		BROWSE_ENABLED$0 = Factory.getMem(1);
		BROWSE_ENABLED=Factory.getVarDisplayAcu(BROWSE_ENABLED$0,0,1,false,null,null,null,"BROWSE-ENABLED",false,1,0,false,false,false);
		THIN_HINT$0 = Factory.getMem(0);
		THIN_HINT=Factory.getVarXAnyLength(THIN_HINT$0,0,0,false,null,null,null,"THIN-HINT",false,false);
		THE_MAPPING$0 = Factory.getMem(0);
		THE_MAPPING=Factory.getVarXAnyLength(THE_MAPPING$0,0,0,false,null,null,null,"THE-MAPPING",false,false);
		// 49 bytes: 27 fixed, a two-digit major at 27–28, 2 fixed at 29–30, a one-digit minor at
		// 31, and 17 fixed at 32–48. A minor number above 9 does not fit its single digit.
		WELCOME_MESSAGE$0 = Factory.getMem(49);
		WELCOME_MESSAGE=Factory.getVarAlphanum(WELCOME_MESSAGE$0,0,49,false,null,null,null,"WELCOME-MESSAGE",false,false);
		FILLER$1897=Factory.getVarAlphanum(WELCOME_MESSAGE,0,27,false,$295$,null,null,null,false,false);
		MAJOR_VERSION=Factory.getVarDisplayAcu(WELCOME_MESSAGE,27,2,false,null,null,null,"MAJOR-VERSION",false,2,0,false,false,false);
		FILLER$1898=Factory.getVarAlphanum(WELCOME_MESSAGE,29,2,false,$296$,null,null,null,false,false);
		MINOR_VERSION=Factory.getVarDisplayAcu(WELCOME_MESSAGE,31,1,false,null,null,null,"MINOR-VERSION",false,1,0,false,false,false);
		FILLER$1899=Factory.getVarAlphanum(WELCOME_MESSAGE,32,17,false,$297$,null,null,null,false,false);
		// ISMIGRATE-XML and every item under it start at offset 0 with length 0. Each node is
		// named through setIdentifier rather than placed by byte position.
		ISMIGRATE_XML$0 = Factory.getMem(0);
		ISMIGRATE_XML=Factory.getVarAlphanum(ISMIGRATE_XML$0,0,0,false,null,null,null,"ISMIGRATE-XML",false,false);
		ISMIGRATE_XML.setIdentifier($317$,false);
		FILLER$1900=Factory.getVarAlphanum(ISMIGRATE_XML,0,0,false,null,null,null,null,false,false);
		FILLER$1900.setIdentifier($318$,false);
		FILLER$1901=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,null,false,false);
		FILLER$1901.setIdentifier($319$,false);
		JISAM_INPUT_ENCRYPTION_DATA=Factory.getVarXAnyLength(FILLER$1901,0,0,false,null,null,null,"JISAM-INPUT-ENCRYPTION-DATA",false,false);
		FILLER$1902=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,null,false,false);
		FILLER$1902.setIdentifier($320$,false);
		JISAM_ENCRYPTION_DATA=Factory.getVarXAnyLength(FILLER$1902,0,0,false,null,null,null,"JISAM-ENCRYPTION-DATA",false,false);
		FILLDER=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,"FILLDER",false,false);
		FILLDER.setIdentifier($321$,false);
		CTREE_LIBRARY_DATA=Factory.getVarXAnyLength(FILLDER,0,0,false,null,null,null,"CTREE-LIBRARY-DATA",false,false);
		FILLER$1903=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,null,false,false);
		FILLER$1903.setIdentifier($322$,false);
		CTREE_BULK_ADDITION_DATA=Factory.getVarXAnyLength(FILLER$1903,0,0,false,null,null,null,"CTREE-BULK-ADDITION-DATA",false,false);
		FILLER$1904=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,null,false,false);
		FILLER$1904.setIdentifier($323$,false);
		CTREE_DAT_COMPRESSION_DATA=Factory.getVarXAnyLength(FILLER$1904,0,0,false,null,null,null,"CTREE-DAT-COMPRESSION-DATA",false,false);
		// ATTR-STRATEGY and ATTR-LEVEL are marked with setAttribute(true), unlike their sibling
		// CTREE-DAT-COMPRESSION-DATA. They are attributes of the node that holds them rather than
		// child nodes.
		ATTR_STRATEGY=Factory.getVarXAnyLength(FILLER$1904,0,0,false,null,null,null,"ATTR-STRATEGY",false,false);
		ATTR_STRATEGY.setIdentifier($324$,false);
		ATTR_STRATEGY.setAttribute(true);
		ATTR_LEVEL=Factory.getVarXAnyLength(FILLER$1904,0,0,false,null,null,null,"ATTR-LEVEL",false,false);
		ATTR_LEVEL.setIdentifier($325$,false);
		ATTR_LEVEL.setAttribute(true);
		FILLER$1905=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,null,false,false);
		FILLER$1905.setIdentifier($326$,false);
		CTREE_DAT_EXT_DATA=Factory.getVarXAnyLength(FILLER$1905,0,0,false,null,null,null,"CTREE-DAT-EXT-DATA",false,false);
		FILLER$1906=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,null,false,false);
		FILLER$1906.setIdentifier($327$,false);
		CTREE_ENCRYPTION_DATA=Factory.getVarXAnyLength(FILLER$1906,0,0,false,null,null,null,"CTREE-ENCRYPTION-DATA",false,false);
		FILLER$1907=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,null,false,false);
		FILLER$1907.setIdentifier($328$,false);
		CTREE_IDX_L_COMPRESSION_DATA=Factory.getVarXAnyLength(FILLER$1907,0,0,false,null,null,null,"CTREE-IDX-L-COMPRESSION-DATA",false,false);
		FILLER$1908=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,null,false,false);
		FILLER$1908.setIdentifier($329$,false);
		CTREE_IDX_P_COMPRESSION_DATA=Factory.getVarXAnyLength(FILLER$1908,0,0,false,null,null,null,"CTREE-IDX-P-COMPRESSION-DATA",false,false);
		// This node gets an identifier but no child item.
		FILLER$1909=Factory.getVarAlphanum(FILLER$1900,0,0,false,null,null,null,null,false,false);
		FILLER$1909.setIdentifier($330$,false);
		init$500();
		// init$500 runs before RETURN-CODE and TRANSACTION-STATUS are assigned, so both fields
		// still hold null while it runs, and code reached from init$500 must not use them.
		// RETURN-CODE gets an 8-byte buffer holding 18 digits.
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE$0,0,8,false,$20$,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

	}


	/**
	 * Stores the arguments both on this instance and on the Factory returned by Factory.get(), so
	 * code that reads factory.gArgs sees the same array. Always returns null.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory=Factory.get();
		this.gArgs=args;
		factory.gArgs=args;
		return null;
	}


	/**
	 * Entry point for standalone use. It runs the program, follows any new run unit the program
	 * starts, and ends the JVM with the final exit code.
	 */
	public static void main(String[] args) {
		// arguments registered with the active call stack; replaced when a new run unit starts
		Object[] runArgs=args;
		ScreenUtility.setGuiFactory();
		VelteraCall call=new ISMIGRATECBL();
		// _setCommandLineArgs always returns null, so the first call receives a null argument
		// array. The command line reaches the program through gArgs and the Factory copy instead.
		Object[] argv=((ISMIGRATECBL)call)._setCommandLineArgs(args);
		int exitCode;
		// May be null; every use below is guarded.
		Logger log=LoggerFactory.get(2);
		while(true) {
			try {
				// Each pass pushes the current program with its arguments. After a new run unit
				// the previous entry has already been popped, so the stack gains one entry per
				// pass.
				call=Factory.activeCallsPush(call,runArgs);
				if(log!=null)
					log.info("ENTER PROGRAM 'ISMIGRATECBL' {");
				// The program's result comes back as a CobolVar and is narrowed to an int exit
				// code.
				exitCode=((CobolVar)call.call(argv)).toint();
			} catch(NewRunUnitException e) {
				Factory.activeCallsPop();
				call=e.call;
				argv=runArgs=e.argv;
				continue;
			} catch(StopRunException e) {
				exitCode=e.getExitCode();
			} catch(Throwable e) {
				// The current logger is fetched at failure time instead of reusing log, and it may
				// also be null.
				Logger l=LoggerFactory.getCurrLog();
				if(l!=null) {
					StringWriter sw=new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				// The trace is logged first, so it is already recorded while the box is on screen.
				ErrorBox.show(e);
				exitCode=255;
			} finally {
				if(log!=null)
					log.info("EXIT PROGRAM 'ISMIGRATECBL' }");
			}
			// Reached after a normal return, STOP RUN or an error. Only a new run unit skips it,
			// through continue.
			break;
		}
		// Runtime shutdown comes before System.exit, which does not return.
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}


	public int velteraVersion() { return 1090; }


	public int velteraRequired() { return 1089; }


	public void finalize() {}

    private PicX WELCOME_MESSAGE;

    private PicX ISMIGRATE_XML;

    private PicX FILLER$1900;

    private PicX FILLER$1909;

    private PicX CTREE_IDX_EXT_DATA;

    private PicX FILLER$1910;

    private PicX CTREE_PWD_DATA;

    private PicX FILLER$1911;

    private PicX CTREE_SERVER_DATA;

    private PicX FILLER$1912;

    private PicX CTREE_TRANSACTION_DATA;

    private PicX FILLER$1913;

    private PicX CTREE_USER_DATA;

    private PicX FILLER$1914;

    private PicX ISS_DIR_DATA;

    private PicX FILLER$1915;

    private PicX ISS_DATABASE_DATA;

    private PicX FILLER$1916;

    private PicX ISS_SIGN_CONV_DATA;

    private PicX FILLER$1917;

    private PicX ISS_DIRLEVEL_DATA;

    private PicX FILLER$1918;

    private PicX ISS_GRANT_DATA;

    private PicX FILLER$1919;

    private PicX ISS_MAPPING_DATA;

    private PicX FILLER$1920;

    private PicX DCI_DB_DATA;

    private PicX FILLER$1921;

    private PicX DCI_EFD_DATA;

    private PicX FILLER$1922;

    private PicX DCI_USER_DATA;

    private PicX FILLER$1923;

    private PicX DCI_PWD_DATA;

    private PicX FILLER$1924;

    private PicX DCI_MAPPING_DATA;

    private PicX FILLER$1925;

    private PicX DCI_DIRLEVEL_DATA;

    private PicX FILLER$1926;

    private PicX DCI_COMMITCOUNT_DATA;

    private PicX FILLER$1927;

    private PicX INPUT_CLASS_DATA;

    private PicX FILLER$1928;

    private PicX ISMIGRATE_ADD_BYTES_DATA;

    private PicX FILLER$1929;

    private PicX ISMIGRATE_HOOK_DATA;

    private PicX FILLER$1930;

    private PicX ATTR_FILE;

    private PicX ISMIGRATE_LOG_DATA;

    private PicX FILLER$1931;

    private PicX ISMIGRATE_SKIP_DUPS_DATA;

    private PicX FILLER$1932;

    private PicX ISMIGRATE_OPEN_EXTEND_DATA;

    private PicX FILLER$1933;

    private PicX ISMIGRATE_CHECK_REC_DATA;

    private PicX FILLER$1934;

    private PicX ISMIGRATE_STRIP_EXT_DATA;

    private PicX JOB;


    /**
     * Declares the second block of data items and every control of SCREEN1, then runs init$1000 as
     * its last step. Items declared over another item share that item's storage, so the order of
     * declarations below matters.
     */
    void init$500() {
        // Each configuration value hangs under its own unnamed group, and every group is a child
        // of FILLER$1900. The group carries the identifier and the any-length item under it
        // carries the value, so a new setting needs both a group and a value item.
        CTREE_IDX_EXT_DATA=Factory.getVarXAnyLength(FILLER$1909,0,0,false,
              null,
              null,
              null,
              "CTREE-IDX-EXT-DATA",false,false);
        FILLER$1910=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        // The identifier is set right after the group is declared and before its value item is
        // attached. This order repeats for FILLER$1910 through FILLER$1943.
        FILLER$1910.setIdentifier($331$,false);
        CTREE_PWD_DATA=Factory.getVarXAnyLength(FILLER$1910,0,0,false,
              null,
              null,
              null,
              "CTREE-PWD-DATA",false,false);
        FILLER$1911=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1911.setIdentifier($332$,false);
        CTREE_SERVER_DATA=Factory.getVarXAnyLength(FILLER$1911,0,0,false,
              null,
              null,
              null,
              "CTREE-SERVER-DATA",false,false);
        FILLER$1912=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1912.setIdentifier($333$,false);
        CTREE_TRANSACTION_DATA=Factory.getVarXAnyLength(FILLER$1912,0,0,false,
              null,
              null,
              null,
              "CTREE-TRANSACTION-DATA",false,false);
        FILLER$1913=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1913.setIdentifier($334$,false);
        CTREE_USER_DATA=Factory.getVarXAnyLength(FILLER$1913,0,0,false,
              null,
              null,
              null,
              "CTREE-USER-DATA",false,false);
        FILLER$1914=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1914.setIdentifier($335$,false);
        ISS_DIR_DATA=Factory.getVarXAnyLength(FILLER$1914,0,0,false,
              null,
              null,
              null,
              "ISS-DIR-DATA",false,false);
        FILLER$1915=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1915.setIdentifier($336$,false);
        ISS_DATABASE_DATA=Factory.getVarXAnyLength(FILLER$1915,0,0,false,
              null,
              null,
              null,
              "ISS-DATABASE-DATA",false,false);
        FILLER$1916=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1916.setIdentifier($337$,false);
        ISS_SIGN_CONV_DATA=Factory.getVarXAnyLength(FILLER$1916,0,0,false,
              null,
              null,
              null,
              "ISS-SIGN-CONV-DATA",false,false);
        FILLER$1917=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1917.setIdentifier($338$,false);
        ISS_DIRLEVEL_DATA=Factory.getVarXAnyLength(FILLER$1917,0,0,false,
              null,
              null,
              null,
              "ISS-DIRLEVEL-DATA",false,false);
        FILLER$1918=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1918.setIdentifier($339$,false);
        ISS_GRANT_DATA=Factory.getVarXAnyLength(FILLER$1918,0,0,false,
              null,
              null,
              null,
              "ISS-GRANT-DATA",false,false);
        FILLER$1919=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1919.setIdentifier($340$,false);
        ISS_MAPPING_DATA=Factory.getVarXAnyLength(FILLER$1919,0,0,false,
              null,
              null,
              null,
              "ISS-MAPPING-DATA",false,false);
        FILLER$1920=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1920.setIdentifier($341$,false);
        DCI_DB_DATA=Factory.getVarXAnyLength(FILLER$1920,0,0,false,
              null,
              null,
              null,
              "DCI-DB-DATA",false,false);
        FILLER$1921=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1921.setIdentifier($342$,false);
        DCI_EFD_DATA=Factory.getVarXAnyLength(FILLER$1921,0,0,false,
              null,
              null,
              null,
              "DCI-EFD-DATA",false,false);
        FILLER$1922=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1922.setIdentifier($343$,false);
        DCI_USER_DATA=Factory.getVarXAnyLength(FILLER$1922,0,0,false,
              null,
              null,
              null,
              "DCI-USER-DATA",false,false);
        FILLER$1923=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1923.setIdentifier($344$,false);
        DCI_PWD_DATA=Factory.getVarXAnyLength(FILLER$1923,0,0,false,
              null,
              null,
              null,
              "DCI-PWD-DATA",false,false);
        FILLER$1924=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1924.setIdentifier($345$,false);
        DCI_MAPPING_DATA=Factory.getVarXAnyLength(FILLER$1924,0,0,false,
              null,
              null,
              null,
              "DCI-MAPPING-DATA",false,false);
        FILLER$1925=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1925.setIdentifier($346$,false);
        DCI_DIRLEVEL_DATA=Factory.getVarXAnyLength(FILLER$1925,0,0,false,
              null,
              null,
              null,
              "DCI-DIRLEVEL-DATA",false,false);
        FILLER$1926=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1926.setIdentifier($347$,false);
        DCI_COMMITCOUNT_DATA=Factory.getVarXAnyLength(FILLER$1926,0,0,false,
              null,
              null,
              null,
              "DCI-COMMITCOUNT-DATA",false,false);
        FILLER$1927=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1927.setIdentifier($348$,false);
        INPUT_CLASS_DATA=Factory.getVarXAnyLength(FILLER$1927,0,0,false,
              null,
              null,
              null,
              "INPUT-CLASS-DATA",false,false);
        FILLER$1928=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1928.setIdentifier($349$,false);
        ISMIGRATE_ADD_BYTES_DATA=Factory.getVarXAnyLength(FILLER$1928,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-ADD-BYTES-DATA",false,false);
        FILLER$1929=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1929.setIdentifier($350$,false);
        ISMIGRATE_HOOK_DATA=Factory.getVarXAnyLength(FILLER$1929,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-HOOK-DATA",false,false);
        FILLER$1930=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1930.setIdentifier($351$,false);
        // ATTR_FILE and ISMIGRATE_LOG_DATA are the only two items that share one group,
        // FILLER$1930.
        ATTR_FILE=Factory.getVarXAnyLength(FILLER$1930,0,0,false,
              null,
              null,
              null,
              "ATTR-FILE",false,false);
        // ATTR_FILE is flagged as an attribute of FILLER$1930. ISMIGRATE_LOG_DATA, declared next
        // under the same group, stays the group's content. Moving either item to another group
        // splits that pairing.
        ATTR_FILE.setIdentifier($352$,false);
        ATTR_FILE.setAttribute(true);
        ISMIGRATE_LOG_DATA=Factory.getVarXAnyLength(FILLER$1930,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-LOG-DATA",false,false);
        FILLER$1931=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1931.setIdentifier($353$,false);
        ISMIGRATE_SKIP_DUPS_DATA=Factory.getVarXAnyLength(FILLER$1931,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-SKIP-DUPS-DATA",false,false);
        FILLER$1932=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1932.setIdentifier($354$,false);
        ISMIGRATE_OPEN_EXTEND_DATA=Factory.getVarXAnyLength(FILLER$1932,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-OPEN-EXTEND-DATA",false,false);
        FILLER$1933=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1933.setIdentifier($355$,false);
        ISMIGRATE_CHECK_REC_DATA=Factory.getVarXAnyLength(FILLER$1933,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-CHECK-REC-DATA",false,false);
        FILLER$1934=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1934.setIdentifier($356$,false);
        ISMIGRATE_STRIP_EXT_DATA=Factory.getVarXAnyLength(FILLER$1934,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-STRIP-EXT-DATA",false,false);
        FILLER$1935=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1935.setIdentifier($357$,false);
        JDBC_DRIVER_DATA=Factory.getVarXAnyLength(FILLER$1935,0,0,false,
              null,
              null,
              null,
              "JDBC-DRIVER-DATA",false,false);
        FILLER$1936=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1936.setIdentifier($358$,false);
        JDBC_URL_DATA=Factory.getVarXAnyLength(FILLER$1936,0,0,false,
              null,
              null,
              null,
              "JDBC-URL-DATA",false,false);
        FILLER$1937=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1937.setIdentifier($359$,false);
        EDBI_DIRLEVEL_DATA=Factory.getVarXAnyLength(FILLER$1937,0,0,false,
              null,
              null,
              null,
              "EDBI-DIRLEVEL-DATA",false,false);
        FILLER$1938=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1938.setIdentifier($360$,false);
        EDBI_PREFIX_DATA=Factory.getVarXAnyLength(FILLER$1938,0,0,false,
              null,
              null,
              null,
              "EDBI-PREFIX-DATA",false,false);
        FILLER$1939=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1939.setIdentifier($361$,false);
        EDBI_MAPPING_DATA=Factory.getVarXAnyLength(FILLER$1939,0,0,false,
              null,
              null,
              null,
              "EDBI-MAPPING-DATA",false,false);
        FILLER$1940=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1940.setIdentifier($362$,false);
        MFC_PROG_DATA=Factory.getVarXAnyLength(FILLER$1940,0,0,false,
              null,
              null,
              null,
              "MFC-PROG-DATA",false,false);
        FILLER$1941=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1941.setIdentifier($363$,false);
        OUTPUT_CLASS_DATA=Factory.getVarXAnyLength(FILLER$1941,0,0,false,
              null,
              null,
              null,
              "OUTPUT-CLASS-DATA",false,false);
        FILLER$1942=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1942.setIdentifier($364$,false);
        VFC_PROG_DATA=Factory.getVarXAnyLength(FILLER$1942,0,0,false,
              null,
              null,
              null,
              "VFC-PROG-DATA",false,false);
        FILLER$1943=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1943.setIdentifier($365$,false);
        RMC_PROG_DATA=Factory.getVarXAnyLength(FILLER$1943,0,0,false,
              null,
              null,
              null,
              "RMC-PROG-DATA",false,false);
        // JOB_COUNT is a 4-byte binary integer with 9 digits. It sets how many JOB entries are
        // live, through setDynamic further down.
        JOB_COUNT$0=Factory.getMem(4);
        JOB_COUNT=Factory.getVarInt(JOB_COUNT$0,0,4,false,
              null,
              null,
              null,
              "JOB-COUNT",false,9,0,false,false,false);
        // JOB repeats under ISMIGRATE_XML. Passing new int[]{0} as the dimension arrays makes it,
        // and everything nested in it, a table item rather than a single field.
        JOB=Factory.getVarAlphanum(ISMIGRATE_XML,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              "JOB",false,false);
        JOB.setIdentifier($366$,false);
        // Each JOB entry holds two groups, one for INPUT_DATA and one for OUTPUT_DATA. Both carry
        // the same one-level dimension arrays as JOB, so they are indexed by the JOB occurrence.
        FILLER$1944=Factory.getVarAlphanum(JOB,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              null,false,false);
        FILLER$1944.setIdentifier($367$,false);
        INPUT_DATA=Factory.getVarXAnyLength(FILLER$1944,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              "INPUT-DATA",false,false);
        // The child is marked as living in a dynamic table before its group is. The group is
        // marked before JOB itself is made dynamic.
        INPUT_DATA.setInDynamic(null);
        FILLER$1944.setInDynamic(null);
        FILLER$1945=Factory.getVarAlphanum(JOB,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              null,false,false);
        FILLER$1945.setIdentifier($368$,false);
        OUTPUT_DATA=Factory.getVarXAnyLength(FILLER$1945,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              "OUTPUT-DATA",false,false);
        OUTPUT_DATA.setInDynamic(null);
        FILLER$1945.setInDynamic(null);
        // JOB becomes dynamic only after both groups and their values are attached to it.
        // JOB_COUNT, declared above, supplies the live entry count.
        JOB.setDynamic(JOB_COUNT,0,false,null);
        // TIME_START is 8 bytes split into four 2-digit display fields: hours at offset 0, minutes
        // at 2, seconds at 4 and hundredths at 6. For example, "09153042" reads as 09:15:30.42.
        TIME_START$0=Factory.getMem(8);
        TIME_START=Factory.getVarAlphanum(TIME_START$0,0,8,false,
              null,
              null,
              null,
              "TIME-START",false,false);
        // The offsets here are positions inside TIME_START. A width other than 2 would overlap the
        // next subfield.
        HH_START=Factory.getVarDisplayAcu(TIME_START,0,2,false,
              null,
              null,
              null,
              "HH-START",false,2,0,false,false,false);
        MM_START=Factory.getVarDisplayAcu(TIME_START,2,2,false,
              null,
              null,
              null,
              "MM-START",false,2,0,false,false,false);
        SS_START=Factory.getVarDisplayAcu(TIME_START,4,2,false,
              null,
              null,
              null,
              "SS-START",false,2,0,false,false,false);
        CC_START=Factory.getVarDisplayAcu(TIME_START,6,2,false,
              null,
              null,
              null,
              "CC-START",false,2,0,false,false,false);
        // TIME_END has the same 8-byte layout as TIME_START, so the two can be compared part by
        // part.
        TIME_END$0=Factory.getMem(8);
        TIME_END=Factory.getVarAlphanum(TIME_END$0,0,8,false,
              null,
              null,
              null,
              "TIME-END",false,false);
        HH_END=Factory.getVarDisplayAcu(TIME_END,0,2,false,
              null,
              null,
              null,
              "HH-END",false,2,0,false,false,false);
        MM_END=Factory.getVarDisplayAcu(TIME_END,2,2,false,
              null,
              null,
              null,
              "MM-END",false,2,0,false,false,false);
        SS_END=Factory.getVarDisplayAcu(TIME_END,4,2,false,
              null,
              null,
              null,
              "SS-END",false,2,0,false,false,false);
        CC_END=Factory.getVarDisplayAcu(TIME_END,6,2,false,
              null,
              null,
              null,
              "CC-END",false,2,0,false,false,false);
        TIMEDIFF_MSG$0=Factory.getMem(0);
        TIMEDIFF_MSG=Factory.getVarXAnyLength(TIMEDIFF_MSG$0,0,0,false,
              null,
              null,
              null,
              "TIMEDIFF-MSG",false,false);
        // CC_DIFF holds up to 9 digits with no decimals. That is large enough for hundredths over
        // a long run, since 9 digits count up to 999,999,999 hundredths.
        CC_DIFF$0=Factory.getMem(9);
        CC_DIFF=Factory.getVarDisplayAcu(CC_DIFF$0,0,9,false,
              null,
              null,
              null,
              "CC-DIFF",false,9,0,false,false,false);
        // SS_DIFF is 7 display digits with 1 implied decimal, giving values up to 999999.9
        // seconds.
        SS_DIFF$0=Factory.getMem(7);
        SS_DIFF=Factory.getVarDisplayAcu(SS_DIFF$0,0,7,false,
              null,
              null,
              null,
              "SS-DIFF",false,7,1,false,false,false);
        // MM_DIFF is 4 digits and HH_DIFF is 2 digits, both without decimals.
        MM_DIFF$0=Factory.getMem(4);
        MM_DIFF=Factory.getVarDisplayAcu(MM_DIFF$0,0,4,false,
              null,
              null,
              null,
              "MM-DIFF",false,4,0,false,false,false);
        // HH_DIFF can hold at most 99.
        HH_DIFF$0=Factory.getMem(2);
        HH_DIFF=Factory.getVarDisplayAcu(HH_DIFF$0,0,2,false,
              null,
              null,
              null,
              "HH-DIFF",false,2,0,false,false,false);
        // ZETA is an 8-character edited number using the picture Z(5)9.9: five zero-suppressed
        // positions, one digit always shown, the point, then one decimal. 12.5 edits as six spaces
        // before "12.5" fills out the rest, "    12.5", and 0 edits as "     0.0". The '$'
        // argument is the currency sign the picture would use.
        ZETA$0=Factory.getMem(8);
        ZETA=Factory.getVarNumEdit(ZETA$0,0,8,false,
              null,
              null,
              null,
              "ZETA",false,"Z(5)9.9",false,'$');
        VALX$0=Factory.getMem(0);
        VALX=Factory.getVarXAnyLength(VALX$0,0,0,false,
              null,
              null,
              null,
              "VALX",false,false);
        SUMMARY$0=Factory.getMem(0);
        SUMMARY=Factory.getVarXAnyLength(SUMMARY$0,0,0,false,
              null,
              null,
              null,
              "SUMMARY",false,false);
        // W_ERRNO is a 2-byte COMP-N item with 5 digits. The true flag makes it signed.
        W_ERRNO$0=Factory.getMem(2);
        W_ERRNO=Factory.getVarCompN(W_ERRNO$0,0,2,false,
              null,
              null,
              null,
              "W-ERRNO",false,5,0,true,false,false);
        // W_ERRMSG has a fixed 256 bytes, so longer text is cut off at 256 bytes.
        W_ERRMSG$0=Factory.getMem(256);
        W_ERRMSG=Factory.getVarAlphanumPrv(W_ERRMSG$0,0,256,false,
              null,
              null,
              null,
              "W-ERRMSG",false,false);
        // GDLIST_REC is one grid row of 257 bytes: a 1-digit check flag at offset 0, then a
        // 256-byte file name at offset 1. The two lengths must add up to the record length.
        GDLIST_REC$0=Factory.getMem(257);
        GDLIST_REC=Factory.getVarAlphanum(GDLIST_REC$0,0,257,false,
              null,
              null,
              null,
              "GDLIST-REC",false,false);
        // GDLIST_CHECK holds a single display digit, so it takes values 0 through 9 only.
        GDLIST_CHECK=Factory.getVarDisplayAcu(GDLIST_REC,0,1,false,
              null,
              null,
              null,
              "GDLIST-CHECK",false,1,0,false,false,false);
        GDLIST_FILENAME=Factory.getVarAlphanum(GDLIST_REC,1,256,false,
              null,
              null,
              null,
              "GDLIST-FILENAME",false,false);
        // LISTDIR_I is a 9-digit display counter. LISTDIR_COUNT below is a 4-byte binary with 9
        // digits, so both can reach the same largest value.
        LISTDIR_I$0=Factory.getMem(9);
        LISTDIR_I=Factory.getVarDisplayAcu(LISTDIR_I$0,0,9,false,
              null,
              null,
              null,
              "LISTDIR-I",false,9,0,false,false,false);
        // LISTDIR_FILES starts with no storage. Its size comes from the dynamic table declared
        // under it.
        LISTDIR_FILES$0=Factory.getMem(0);
        LISTDIR_FILES=Factory.getVarAlphanum(LISTDIR_FILES$0,0,0,false,
              null,
              null,
              null,
              "LISTDIR-FILES",false,false);
        LISTDIR_COUNT$0=Factory.getMem(4);
        LISTDIR_COUNT=Factory.getVarInt(LISTDIR_COUNT$0,0,4,false,
              null,
              null,
              null,
              "LISTDIR-COUNT",false,9,0,false,false,false);
        // Each LISTDIR_OCCURS entry is 128 bytes, and LISTDIR_NAME fills the whole entry. A name
        // longer than 128 bytes does not fit in one entry.
        LISTDIR_OCCURS=Factory.getVarAlphanum(LISTDIR_FILES,0,128,false,
              null,
              new int[]{0},
              new int[]{0},
              "LISTDIR-OCCURS",false,false);
        LISTDIR_NAME=Factory.getVarAlphanum(LISTDIR_OCCURS,0,128,false,
              null,
              new int[]{0},
              new int[]{0},
              "LISTDIR-NAME",false,false);
        // LISTDIR_NAME is marked as inside a dynamic table before LISTDIR_OCCURS is made dynamic
        // on LISTDIR_COUNT, the same order used for JOB.
        LISTDIR_NAME.setInDynamic(null);
        LISTDIR_OCCURS.setDynamic(LISTDIR_COUNT,0,false,null);
        LBSEL_TITLE$0=Factory.getMem(0);
        // LBSEL_TITLE is the only any-length item here declared with an initial value. It is shown
        // by the LBSEL label on PAGE5 from the first display onward.
        LBSEL_TITLE=Factory.getVarXAnyLength(LBSEL_TITLE$0,0,0,false,
              $369$,
              null,
              null,
              "LBSEL-TITLE",false,false);
        LBPROGR_TITLE$0=Factory.getMem(0);
        LBPROGR_TITLE=Factory.getVarXAnyLength(LBPROGR_TITLE$0,0,0,false,
              null,
              null,
              null,
              "LBPROGR-TITLE",false,false);
        GDMGR_MENU_POPUP$0=Factory.getMem(2);
        GDMGR_MENU_POPUP=Factory.getVarDisplayAcu(GDMGR_MENU_POPUP$0,0,2,false,
              null,
              null,
              null,
              "GDMGR-MENU-POPUP",false,2,0,false,false,false);
        // WRK_MORE_INFO is 416 bytes. It holds four signed 8-byte counters with 18 digits each, at
        // offsets 0, 8, 16 and 24, followed by a 384-byte error buffer at 32. That gives 4 × 8 +
        // 384 = 416.
        WRK_MORE_INFO$0=Factory.getMem(416);
        WRK_MORE_INFO=Factory.getVarAlphanum(WRK_MORE_INFO$0,0,416,false,
              null,
              null,
              null,
              "WRK-MORE-INFO",false,false);
        WRK_READ_COUNT=Factory.getVarLong(WRK_MORE_INFO,0,8,false,
              null,
              null,
              null,
              "WRK-READ-COUNT",false,18,0,true,false,false);
        WRK_WRITE_COUNT=Factory.getVarLong(WRK_MORE_INFO,8,8,false,
              null,
              null,
              null,
              "WRK-WRITE-COUNT",false,18,0,true,false,false);
        WRK_SKIP_COUNT=Factory.getVarLong(WRK_MORE_INFO,16,8,false,
              null,
              null,
              null,
              "WRK-SKIP-COUNT",false,18,0,true,false,false);
        WRK_CHECK_COUNT=Factory.getVarLong(WRK_MORE_INFO,24,8,false,
              null,
              null,
              null,
              "WRK-CHECK-COUNT",false,18,0,true,false,false);
        WRK_ERROR_BUFFER=Factory.getVarAlphanum(WRK_MORE_INFO,32,384,false,
              null,
              null,
              null,
              "WRK-ERROR-BUFFER",false,false);
        // The offsets of WRK_ERR_1 and WRK_ERR_2 count from the start of WRK_MORE_INFO, not from
        // the start of WRK_ERROR_BUFFER. WRK_ERR_1 covers bytes 32–159 and WRK_ERR_2 covers bytes
        // 160–415. Together they use 128 + 256 = 384 bytes, which is exactly the buffer.
        WRK_ERR_1=Factory.getVarAlphanum(WRK_ERROR_BUFFER,32,128,false,
              null,
              null,
              null,
              "WRK-ERR-1",false,false);
        WRK_ERR_2=Factory.getVarAlphanum(WRK_ERROR_BUFFER,160,256,false,
              null,
              null,
              null,
              "WRK-ERR-2",false,false);
        // WRK_MORE_INFO_OLD is 408 bytes and has no WRK-CHECK-COUNT. Its error buffer therefore
        // starts at 24 rather than 32, and every later field sits 8 bytes earlier than in
        // WRK_MORE_INFO. The two layouts cannot be copied into each other byte for byte.
        WRK_MORE_INFO_OLD$0=Factory.getMem(408);
        WRK_MORE_INFO_OLD=Factory.getVarAlphanum(WRK_MORE_INFO_OLD$0,0,408,false,
              null,
              null,
              null,
              "WRK-MORE-INFO-OLD",false,false);
        // These items reuse the names of the WRK_MORE_INFO fields with a $1 suffix. The suffix is
        // the only thing that tells the two layouts apart on the Java side.
        WRK_READ_COUNT$1=Factory.getVarLong(WRK_MORE_INFO_OLD,0,8,false,
              null,
              null,
              null,
              "WRK-READ-COUNT",false,18,0,true,false,false);
        WRK_WRITE_COUNT$1=Factory.getVarLong(WRK_MORE_INFO_OLD,8,8,false,
              null,
              null,
              null,
              "WRK-WRITE-COUNT",false,18,0,true,false,false);
        WRK_SKIP_COUNT$1=Factory.getVarLong(WRK_MORE_INFO_OLD,16,8,false,
              null,
              null,
              null,
              "WRK-SKIP-COUNT",false,18,0,true,false,false);
        WRK_ERROR_BUFFER$1=Factory.getVarAlphanum(WRK_MORE_INFO_OLD,24,384,false,
              null,
              null,
              null,
              "WRK-ERROR-BUFFER",false,false);
        // Here too the offsets count from the record start. WRK_ERR_1$1 covers bytes 24–151 and
        // WRK_ERR_2$1 covers bytes 152–407, ending exactly at 408.
        WRK_ERR_1$1=Factory.getVarAlphanum(WRK_ERROR_BUFFER$1,24,128,false,
              null,
              null,
              null,
              "WRK-ERR-1",false,false);
        WRK_ERR_2$1=Factory.getVarAlphanum(WRK_ERROR_BUFFER$1,152,256,false,
              null,
              null,
              null,
              "WRK-ERR-2",false,false);
        H_ENV$0=Factory.getMem(4);
        // H_ENV is a 4-byte object handle with 10 digits.
        H_ENV=Factory.getVarObject(H_ENV$0,0,4,false,
              null,
              null,
              null,
              "H-ENV",false,10,0,false,false,false);
        ENV_NAME$0=Factory.getMem(0);
        ENV_NAME=Factory.getVarXAnyLength(ENV_NAME$0,0,0,false,
              null,
              null,
              null,
              "ENV-NAME",false,false);
        ENV_VALUE$0=Factory.getMem(0);
        ENV_VALUE=Factory.getVarXAnyLength(ENV_VALUE$0,0,0,false,
              null,
              null,
              null,
              "ENV-VALUE",false,false);
        NUM_WITH_SEP$0=Factory.getMem(0);
        NUM_WITH_SEP=Factory.getVarXAnyLength(NUM_WITH_SEP$0,0,0,false,
              null,
              null,
              null,
              "NUM-WITH-SEP",false,false);
        // The linkage items get null storage here. They take their bytes from the caller's
        // arguments, so they cannot be used until a call has bound them.
        LK_PARA_1$0=null;
        LK_PARA_1=Factory.getVarAlphanum(LK_PARA_1$0,0,1024,false,
              null,
              null,
              null,
              "LK-PARA-1",false,false);
        LK_PARA_2$0=null;
        LK_PARA_2=Factory.getVarAlphanum(LK_PARA_2$0,0,1024,false,
              null,
              null,
              null,
              "LK-PARA-2",false,false);
        // LK_MORE_INFO is 416 bytes, the same size as WRK_MORE_INFO, so the two can be moved in
        // one piece. It does not match the 408-byte WRK_MORE_INFO_OLD.
        LK_MORE_INFO$0=null;
        LK_MORE_INFO=Factory.getVarAlphanum(LK_MORE_INFO$0,0,416,false,
              null,
              null,
              null,
              "LK-MORE-INFO",false,false);
        // The program name is set on the GUI environment before the first control is declared.
        ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECBL");
        SCREEN1$0=Factory.getMem(0);
        // SCREEN1 is the top-level container. Each wizard page below is declared as a child of it
        // and has its own visibility flag.
        SCREEN1=ScrFactory.getControl("SCREEN1",null,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            endDeclaration();
        PAGE1$0=Factory.getMem(0);
        // PAGE1 and every control on it take STEP1_VISIBLE, so the whole page shows or hides
        // together. A control added to this page needs the same flag to follow it.
        PAGE1=ScrFactory.getControl("PAGE1",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            endDeclaration();
        LABEL=ScrFactory.getGUILabel("LABEL",PAGE1).
            setStyle("PERMANENT").
            setSize($221$.theValue.floatValue(),$370$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        LABEL$1=ScrFactory.getGUILabel("LABEL$1",PAGE1).
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($221$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($372$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$48$).
            endDeclaration();
        // All page bitmaps use USE-NOTIFY-MOUSE and share event procedure 67, so one handler
        // serves clicks on every page's picture.
        BITMAP=ScrFactory.getGUIBitmap("BITMAP",PAGE1).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($42$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($36$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPMAIN).
            setProp("BITMAP-SCALE",$23$).
            endDeclaration();
        LABEL$2=ScrFactory.getGUILabel("LABEL$2",PAGE1).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_LARGE).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($26$.theValue.floatValue(),$233$.theValue.floatValue()).
            setAtColumn($57$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle((CobValue)WELCOME_MESSAGE).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            endDeclaration();
        LABEL$3=ScrFactory.getGUILabel("LABEL$3",PAGE1).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($57$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($374$).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            endDeclaration();
        LABEL$4=ScrFactory.getGUILabel("LABEL$4",PAGE1).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($373$.theValue.floatValue()).
            setAtColumn($57$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($375$).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            endDeclaration();
        // The LAYOUT-DATA value of this bar is the sum of two numeric constants, worked out once
        // when the control is declared and passed as an 18-digit literal. The same expression is
        // repeated on the bottom bar of each later page.
        BAR=ScrFactory.getGUIBar("BAR",PAGE1).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        // The first button of the bottom row on PAGE1 starts disabled. On PAGE2 the button with
        // the same title and exception value is PBBACK2, and there it is enabled.
        PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON",PAGE1).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LAYOUT-DATA",$59$).
            setProp("EXCEPTION-VALUE",$248$).
            endDeclaration();
        // The second and third bottom buttons use addColumn instead of an absolute column, so they
        // are placed relative to the button before them. Moving the first button moves the whole
        // row.
        PUSH_BUTTON$1=ScrFactory.getGUIPushButton("PUSH_BUTTON$1",PAGE1).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LAYOUT-DATA",$59$).
            setProp("EXCEPTION-VALUE",$249$).
            endDeclaration();
        // The three bottom buttons on each page reuse the same exception values. One key handler
        // therefore serves every page, and the handler has to tell pages apart by which STEP flag
        // is set.
        PUSH_BUTTON$2=ScrFactory.getGUIPushButton("PUSH_BUTTON$2",PAGE1).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LAYOUT-DATA",$59$).
            setProp("EXCEPTION-VALUE",$52$).
            endDeclaration();
        PAGE2$0=Factory.getMem(0);
        PAGE2=ScrFactory.getControl("PAGE2",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        LABEL$5=ScrFactory.getGUILabel("LABEL$5",PAGE2).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$1=ScrFactory.getGUIBitmap("BITMAP$1",PAGE2).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$6=ScrFactory.getGUILabel("LABEL$6",PAGE2).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($386$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        LABEL$7=ScrFactory.getGUILabel("LABEL$7",PAGE2).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle($387$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        BAR$1=ScrFactory.getGUIBar("BAR$1",PAGE2).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$8=ScrFactory.getGUILabel("LABEL$8",PAGE2).
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT).
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($27$.theValue.floatValue()).
            setTitle($388$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        // CBINPUT (id 101) and CBOUTPUT (id 102) share after-procedure 25 but have separate event
        // procedures, 23 and 24. Each one stores its selection in its own index field, IN_FINDEX
        // or OUT_FINDEX.
        CBINPUT=ScrFactory.getGUIComboBox("CBINPUT",PAGE2).
            setStyle("NOTIFY-SELCHANGE").
            setStyle("UNSORTED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($44$.theValue.floatValue(),$389$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setId(101.0f).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setAfterProc(this,25,25).
            setUsing((CobValue)IN_FINDEX,"NO_TABLE").
            setEventProc(this,23,23,EVENT_STATUS).
            setProp("EVENT-LIST",$77$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        INPUTCTREEWARNING$0=Factory.getMem(0);
        // These sub-containers on PAGE2 have their own flags, INP_CTR, INP_ENC and INP_CONN. Their
        // controls also take the same flag. The page's STEP2_VISIBLE does not cover them, so each
        // flag must be set on its own.
        INPUTCTREEWARNING=ScrFactory.getControl("INPUTCTREEWARNING",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)INP_CTR_VISIBLE).
            endDeclaration();
        LABEL$9=ScrFactory.getGUILabel("LABEL$9",INPUTCTREEWARNING).
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($23$.theValue.floatValue(),$390$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($391$).
            setPrompt(true).
            setVisible((CobValue)INP_CTR_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        INPUTENCRYPTION$0=Factory.getMem(0);
        INPUTENCRYPTION=ScrFactory.getControl("INPUTENCRYPTION",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)INP_ENC_VISIBLE).
            endDeclaration();
        // CKENCINP (id 103) and CKENCOUT (id 104) share event procedure 65.
        CKENCINP=ScrFactory.getGUICheckBox("CKENCINP",INPUTENCRYPTION).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($223$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setId(103.0f).
            setTitle($392$).
            setPrompt(true).
            setVisible((CobValue)INP_ENC_VISIBLE).
            setEventProc(this,65,65,EVENT_STATUS).
            setProp("EVENT-LIST",$25$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$10=ScrFactory.getGUILabel("LABEL$10",INPUTENCRYPTION).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($25$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($393$.num().floatValue()).
            setTitle($394$).
            setPrompt(true).
            setVisible((CobValue)INP_ENC_VISIBLE).
            endDeclaration();
        // The key field is enabled through INPUT_ENC_ENABLED, not through the check box's value.
        // The flag has to be updated when the box changes, or the field stays in its old state.
        EFENCINP=ScrFactory.getGUIEntryField("EFENCINP",INPUTENCRYPTION).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($390$.theValue.floatValue()).
            setAtColumn($35$.theValue.floatValue()).
            setAtLine($393$.num().floatValue()).
            setId(105.0f).
            setPrompt(true).
            setEnabled((CobValue)INPUT_ENC_ENABLED).
            setVisible((CobValue)INP_ENC_VISIBLE).
            setUsing((CobValue)INPUT_ENC_KEY,"NO_TABLE").
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        INPUTCONNECTOR$0=Factory.getMem(0);
        INPUTCONNECTOR=ScrFactory.getControl("INPUTCONNECTOR",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)INP_CONN_VISIBLE).
            endDeclaration();
        LABEL$11=ScrFactory.getGUILabel("LABEL$11",INPUTCONNECTOR).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($42$.theValue.floatValue(),$223$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($395$).
            setPrompt(true).
            setVisible((CobValue)INP_CONN_VISIBLE).
            endDeclaration();
        // The connector program fields use ids 805 and 806.
        ENTRY_FIELD=ScrFactory.getGUIEntryField("ENTRY_FIELD",INPUTCONNECTOR).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($396$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($393$.num().floatValue()).
            setId(805.0f).
            setPrompt(true).
            setVisible((CobValue)INP_CONN_VISIBLE).
            setUsing((CobValue)INPUT_CONNECTOR_PROGRAM,"NO_TABLE").
            setProp("MAX-TEXT",$60$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        // All browse buttons raise the same exception value, $298$. The two connector browse
        // buttons also carry ids 901 and 902. Each browse button is enabled only while
        // BROWSE_ENABLED is set.
        PUSH_BUTTON$3=ScrFactory.getGUIPushButton("PUSH_BUTTON$3",INPUTCONNECTOR).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setStyle("SELF-ACT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($384$.num().floatValue(),$24$.theValue.floatValue()).
            setAtColumn($397$.num().floatValue()).
            setAtLine($393$.num().floatValue()).
            setId(901.0f).
            setTitle($398$).
            setPrompt(true).
            setEnabled((CobValue)BROWSE_ENABLED).
            setVisible((CobValue)INP_CONN_VISIBLE).
            setProp("HINT",(CobValue)THIN_HINT).
            setProp("EXCEPTION-VALUE",$298$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        BAR$2=ScrFactory.getGUIBar("BAR$2",PAGE2).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($47$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$12=ScrFactory.getGUILabel("LABEL$12",PAGE2).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($48$.theValue.floatValue()).
            setTitle($399$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        CBOUTPUT=ScrFactory.getGUIComboBox("CBOUTPUT",PAGE2).
            setStyle("NOTIFY-SELCHANGE").
            setStyle("UNSORTED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($42$.theValue.floatValue(),$389$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($220$.theValue.floatValue()).
            setId(102.0f).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setAfterProc(this,25,25).
            setUsing((CobValue)OUT_FINDEX,"NO_TABLE").
            setEventProc(this,24,24,EVENT_STATUS).
            setProp("EVENT-LIST",$77$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        OUTPUTENCRYPTION$0=Factory.getMem(0);
        OUTPUTENCRYPTION=ScrFactory.getControl("OUTPUTENCRYPTION",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)OUT_ENC_VISIBLE).
            endDeclaration();
        CKENCOUT=ScrFactory.getGUICheckBox("CKENCOUT",OUTPUTENCRYPTION).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($223$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($29$.theValue.floatValue()).
            setId(104.0f).
            setTitle($400$).
            setPrompt(true).
            setVisible((CobValue)OUT_ENC_VISIBLE).
            setEventProc(this,65,65,EVENT_STATUS).
            setProp("EVENT-LIST",$25$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            endDeclaration();
        LABEL$13=ScrFactory.getGUILabel("LABEL$13",OUTPUTENCRYPTION).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($25$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($401$.num().floatValue()).
            setTitle($394$).
            setPrompt(true).
            setVisible((CobValue)OUT_ENC_VISIBLE).
            endDeclaration();
        EFENCOUT=ScrFactory.getGUIEntryField("EFENCOUT",OUTPUTENCRYPTION).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($390$.theValue.floatValue()).
            setAtColumn($35$.theValue.floatValue()).
            setAtLine($401$.num().floatValue()).
            setId(106.0f).
            setPrompt(true).
            setEnabled((CobValue)OUTPUT_ENC_ENABLED).
            setVisible((CobValue)OUT_ENC_VISIBLE).
            setUsing((CobValue)OUTPUT_ENC_KEY,"NO_TABLE").
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        OUTPUTCONNECTOR$0=Factory.getMem(0);
        OUTPUTCONNECTOR=ScrFactory.getControl("OUTPUTCONNECTOR",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)OUT_CONN_VISIBLE).
            endDeclaration();
        LABEL$14=ScrFactory.getGUILabel("LABEL$14",OUTPUTCONNECTOR).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($223$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($29$.theValue.floatValue()).
            setTitle($402$).
            setPrompt(true).
            setVisible((CobValue)OUT_CONN_VISIBLE).
            endDeclaration();
        ENTRY_FIELD$1=ScrFactory.getGUIEntryField("ENTRY_FIELD$1",OUTPUTCONNECTOR).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($396$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($401$.num().floatValue()).
            setId(806.0f).
            setPrompt(true).
            setVisible((CobValue)OUT_CONN_VISIBLE).
            setUsing((CobValue)OUTPUT_CONNECTOR_PROGRAM,"NO_TABLE").
            setProp("MAX-TEXT",$60$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        PUSH_BUTTON$4=ScrFactory.getGUIPushButton("PUSH_BUTTON$4",OUTPUTCONNECTOR).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setStyle("SELF-ACT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($384$.num().floatValue(),$24$.theValue.floatValue()).
            setAtColumn($397$.num().floatValue()).
            setAtLine($401$.num().floatValue()).
            setId(902.0f).
            setTitle($398$).
            setPrompt(true).
            setEnabled((CobValue)BROWSE_ENABLED).
            setVisible((CobValue)OUT_CONN_VISIBLE).
            setProp("HINT",(CobValue)THIN_HINT).
            setProp("EXCEPTION-VALUE",$298$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        BAR$3=ScrFactory.getGUIBar("BAR$3",PAGE2).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        PBBACK2=ScrFactory.getGUIPushButton("PBBACK2",PAGE2).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("EXCEPTION-VALUE",$248$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        // On PAGE2, PBNEXT2 starts disabled. PBNEXT3 on PAGE3 and the matching buttons on PAGE1
        // and PAGE4 start enabled.
        PBNEXT2=ScrFactory.getGUIPushButton("PBNEXT2",PAGE2).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("EXCEPTION-VALUE",$249$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PBCANCEL2=ScrFactory.getGUIPushButton("PBCANCEL2",PAGE2).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("EXCEPTION-VALUE",$52$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PAGE3$0=Factory.getMem(0);
        PAGE3=ScrFactory.getControl("PAGE3",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        LABEL$15=ScrFactory.getGUILabel("LABEL$15",PAGE3).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$2=ScrFactory.getGUIBitmap("BITMAP$2",PAGE3).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        BAR$4=ScrFactory.getGUIBar("BAR$4",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$16=ScrFactory.getGUILabel("LABEL$16",PAGE3).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($403$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        LABEL$17=ScrFactory.getGUILabel("LABEL$17",PAGE3).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle($404$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        FRAME=ScrFactory.getGUIFrame("FRAME",PAGE3).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($406$.num().floatValue(),$407$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($405$.num().floatValue()).
            setTitle($408$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        LABEL$18=ScrFactory.getGUILabel("LABEL$18",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($409$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        // EFJDBCDRIVER (id 501) and EFJDBCURL (id 502) share after-procedure 29. Both are placed
        // with addColumn, so they follow their labels.
        EFJDBCDRIVER=ScrFactory.getGUIEntryField("EFJDBCDRIVER",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($228$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setId(501.0f).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setAfterProc(this,29,29).
            setUsing((CobValue)JDBC_DRIVER,"NO_TABLE").
            setProp("MAX-TEXT",$63$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        PUSH_BUTTON$5=ScrFactory.getGUIPushButton("PUSH_BUTTON$5",PAGE3).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setSizesInCell(true).
            setSizes($36$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($410$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("EXCEPTION-VALUE",$299$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$19=ScrFactory.getGUILabel("LABEL$19",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($411$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        EFJDBCURL=ScrFactory.getGUIEntryField("EFJDBCURL",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setId(502.0f).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setAfterProc(this,29,29).
            setUsing((CobValue)JDBC_URL,"NO_TABLE").
            setProp("MAX-TEXT",$65$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$20=ScrFactory.getGUILabel("LABEL$20",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($412$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        // EFEDBIDIRLEVEL is numeric with AUTO-SPIN and has its lower bound set through MIN-VAL.
        // The same setup is used for EFDCIDIRLEVEL and EFDCICC on PAGE4.
        EFEDBIDIRLEVEL=ScrFactory.getGUIEntryField("EFEDBIDIRLEVEL",PAGE3).
            setStyle("NUMERIC").
            setStyle("SECURE").
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setStyle("AUTO-SPIN").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setUsing((CobValue)EDBI_DIRLEVEL,"NO_TABLE").
            setProp("MIN-VAL",$20$).
            endDeclaration();
        LABEL$21=ScrFactory.getGUILabel("LABEL$21",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($44$.theValue.floatValue()).
            setAtColumn($385$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($413$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        // CBEDBIPREFIX is declared with setNoecho(true).
        CBEDBIPREFIX=ScrFactory.getGUIComboBox("CBEDBIPREFIX",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($45$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setNoecho(true).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setUsing((CobValue)EDBI_PREFIX,"NO_TABLE").
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        FRAME$1=ScrFactory.getGUIFrame("FRAME$1",PAGE3).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($36$.theValue.floatValue(),$415$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($46$.theValue.floatValue()).
            setTitle($414$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        // GDEDBIMAPPING uses event procedure 64 and GDDCIMAPPING on PAGE4 uses 63. Apart from size
        // and position, the two grids are declared with the same styles and properties.
        GDEDBIMAPPING=ScrFactory.getGUIGrid("GDEDBIMAPPING",PAGE3).
            setStyle("CENTERED-HEADINGS").
            setStyle("VSCROLL").
            setStyle("TILED-HEADINGS").
            setStyle("COLUMN-HEADINGS").
            setStyle("ADJUSTABLE-COLUMNS").
            setStyle("BOXED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($28$.theValue.floatValue(),$416$.theValue.floatValue()).
            setAtColumn($35$.theValue.floatValue()).
            setAtLine($47$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setEventProc(this,64,64,EVENT_STATUS).
            setProp("HEADING-COLOR",$218$).
            setProp("DISPLAY-COLUMNS",$22$).
            setProp("DISPLAY-COLUMNS",$57$).
            setProp("VIRTUAL-WIDTH",$63$).
            setProp("NUM-ROWS",$37$).
            setProp("BORDER-COLOR-RGB",$417$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        BAR$5=ScrFactory.getGUIBar("BAR$5",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        PUSH_BUTTON$6=ScrFactory.getGUIPushButton("PUSH_BUTTON$6",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("EXCEPTION-VALUE",$248$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PBNEXT3=ScrFactory.getGUIPushButton("PBNEXT3",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("EXCEPTION-VALUE",$249$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PUSH_BUTTON$7=ScrFactory.getGUIPushButton("PUSH_BUTTON$7",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("EXCEPTION-VALUE",$52$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PAGE4$0=Factory.getMem(0);
        PAGE4=ScrFactory.getControl("PAGE4",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        LABEL$22=ScrFactory.getGUILabel("LABEL$22",PAGE4).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$3=ScrFactory.getGUIBitmap("BITMAP$3",PAGE4).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        BAR$6=ScrFactory.getGUIBar("BAR$6",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$23=ScrFactory.getGUILabel("LABEL$23",PAGE4).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($419$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        LABEL$24=ScrFactory.getGUILabel("LABEL$24",PAGE4).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle($420$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        FRAME$2=ScrFactory.getGUIFrame("FRAME$2",PAGE4).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($406$.num().floatValue(),$407$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($405$.num().floatValue()).
            setTitle($421$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        LABEL$25=ScrFactory.getGUILabel("LABEL$25",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($27$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($422$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        // EFEFDDIR has id 802 and runs after-procedure 19.
        EFEFDDIR=ScrFactory.getGUIEntryField("EFEFDDIR",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($423$.theValue.floatValue()).
            setAtColumn($50$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setId(802.0f).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setAfterProc(this,19,19).
            setUsing((CobValue)EFD_DIR,"NO_TABLE").
            setProp("MAX-TEXT",$60$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        // PBEFDDIR is placed at an absolute column, while PBINPDIR on PAGE5 uses addColumn. Moving
        // the entry field beside it therefore moves PBINPDIR but not PBEFDDIR.
        PBEFDDIR=ScrFactory.getGUIPushButton("PBEFDDIR",PAGE4).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setStyle("SELF-ACT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($384$.num().floatValue(),$26$.theValue.floatValue()).
            setAtColumn($396$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($398$).
            setPrompt(true).
            setEnabled((CobValue)BROWSE_ENABLED).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("HINT",(CobValue)THIN_HINT).
            setProp("EXCEPTION-VALUE",$298$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$26=ScrFactory.getGUILabel("LABEL$26",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($27$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($424$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        EFDCIDATABASE=ScrFactory.getGUIEntryField("EFDCIDATABASE",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($50$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_DATABASE,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$27=ScrFactory.getGUILabel("LABEL$27",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($27$.theValue.floatValue()).
            setAtColumn($227$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($425$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        EFDCIUSER=ScrFactory.getGUIEntryField("EFDCIUSER",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($373$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_USER,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$28=ScrFactory.getGUILabel("LABEL$28",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($36$.theValue.floatValue()).
            setAtColumn($426$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($427$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        // EFDCIPWD uses SECURE, so its text is not echoed as typed.
        EFDCIPWD=ScrFactory.getGUIEntryField("EFDCIPWD",PAGE4).
            setStyle("SECURE").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($43$.theValue.floatValue()).
            setAtColumn($416$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_PWD,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$29=ScrFactory.getGUILabel("LABEL$29",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($27$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($412$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        EFDCIDIRLEVEL=ScrFactory.getGUIEntryField("EFDCIDIRLEVEL",PAGE4).
            setStyle("NUMERIC").
            setStyle("SECURE").
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setStyle("AUTO-SPIN").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($35$.theValue.floatValue()).
            setAtColumn($50$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_DIRLEVEL,"NO_TABLE").
            setProp("MIN-VAL",$20$).
            endDeclaration();
        LABEL$30=ScrFactory.getGUILabel("LABEL$30",PAGE4).
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($46$.theValue.floatValue()).
            setAtColumn($428$.num().floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($429$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        EFDCICC=ScrFactory.getGUIEntryField("EFDCICC",PAGE4).
            setStyle("NUMERIC").
            setStyle("SECURE").
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setStyle("AUTO-SPIN").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($43$.theValue.floatValue()).
            setAtColumn($416$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_CC,"NO_TABLE").
            setProp("MIN-VAL",$20$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        FRAME$3=ScrFactory.getGUIFrame("FRAME$3",PAGE4).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($36$.theValue.floatValue(),$431$.theValue.floatValue()).
            setAtColumn($27$.theValue.floatValue()).
            setAtLine($46$.theValue.floatValue()).
            setTitle($430$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        GDDCIMAPPING=ScrFactory.getGUIGrid("GDDCIMAPPING",PAGE4).
            setStyle("CENTERED-HEADINGS").
            setStyle("VSCROLL").
            setStyle("TILED-HEADINGS").
            setStyle("COLUMN-HEADINGS").
            setStyle("ADJUSTABLE-COLUMNS").
            setStyle("BOXED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($28$.theValue.floatValue(),$432$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($47$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setEventProc(this,63,63,EVENT_STATUS).
            setProp("HEADING-COLOR",$218$).
            setProp("DISPLAY-COLUMNS",$22$).
            setProp("DISPLAY-COLUMNS",$57$).
            setProp("VIRTUAL-WIDTH",$63$).
            setProp("NUM-ROWS",$37$).
            setProp("BORDER-COLOR-RGB",$417$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        BAR$7=ScrFactory.getGUIBar("BAR$7",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        PUSH_BUTTON$8=ScrFactory.getGUIPushButton("PUSH_BUTTON$8",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("EXCEPTION-VALUE",$248$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PUSH_BUTTON$9=ScrFactory.getGUIPushButton("PUSH_BUTTON$9",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("EXCEPTION-VALUE",$249$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PUSH_BUTTON$10=ScrFactory.getGUIPushButton("PUSH_BUTTON$10",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("EXCEPTION-VALUE",$52$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PAGE5$0=Factory.getMem(0);
        PAGE5=ScrFactory.getControl("PAGE5",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            endDeclaration();
        LABEL$31=ScrFactory.getGUILabel("LABEL$31",PAGE5).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$4=ScrFactory.getGUIBitmap("BITMAP$4",PAGE5).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$32=ScrFactory.getGUILabel("LABEL$32",PAGE5).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($433$).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            endDeclaration();
        // This label shows PAGE_3_TEXT while it sits on PAGE5. The title is bound to that
        // variable, so changing the variable changes the text on this page.
        LABEL$33=ScrFactory.getGUILabel("LABEL$33",PAGE5).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle((CobValue)PAGE_3_TEXT).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BAR$8=ScrFactory.getGUIBar("BAR$8",PAGE5).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        // LABEL$34, EFINPDIR and PBINPDIR follow INPDIR_VISIBLE, not STEP5_VISIBLE. They can be
        // hidden while the rest of PAGE5 is shown.
        LABEL$34=ScrFactory.getGUILabel("LABEL$34",PAGE5).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($44$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($434$.num().floatValue()).
            setTitle($435$).
            setPrompt(true).
            setVisible((CobValue)INPDIR_VISIBLE).
            endDeclaration();
        EFINPDIR=ScrFactory.getGUIEntryField("EFINPDIR",PAGE5).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($436$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($434$.num().floatValue()).
            setId(701.0f).
            setPrompt(true).
            setVisible((CobValue)INPDIR_VISIBLE).
            setUsing((CobValue)INPUT_DIR,"NO_TABLE").
            setProp("MAX-TEXT",$60$).
            setProp("MAX-TEXT",$60$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        PBINPDIR=ScrFactory.getGUIPushButton("PBINPDIR",PAGE5).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setStyle("SELF-ACT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($384$.num().floatValue(),$26$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($434$.num().floatValue()).
            setTitle($398$).
            setPrompt(true).
            setEnabled((CobValue)BROWSE_ENABLED).
            setVisible((CobValue)INPDIR_VISIBLE).
            setProp("HINT",(CobValue)THIN_HINT).
            setProp("EXCEPTION-VALUE",$298$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        // GDLIST (id 1001, event procedure 42) draws its two data columns from the record
        // positions of GDLIST_CHECK and GDLIST_FILENAME. If GDLIST_REC is changed, the grid
        // columns shift with it. The paired DISPLAY-COLUMNS and ALIGNMENT calls give one value per
        // column, in the same order.
        GDLIST=ScrFactory.getGUIGrid("GDLIST",PAGE5).
            setStyle("VSCROLL").
            setStyle("BOXED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($44$.theValue.floatValue(),$407$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($437$.num().floatValue()).
            setId(1001.0f).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setEventProc(this,42,42,EVENT_STATUS).
            setProp("DISPLAY-COLUMNS",$22$).
            setProp("DISPLAY-COLUMNS",$26$).
            setProp("COLUMN-DIVIDERS",$20$).
            setProp("DATA-COLUMNS",(CobValue)GDLIST_CHECK.getRecordPosition()).
            setProp("DATA-COLUMNS",(CobValue)GDLIST_FILENAME.getRecordPosition()).
            setProp("END-COLOR-RGB",$371$).
            setProp("ALIGNMENT",$244$).
            setProp("ALIGNMENT",$289$).
            setProp("ROW-CURSOR-BACKGROUND-COLOR",(CobValue)SEL_BG_COLOR).
            setProp("ROW-CURSOR-FOREGROUND-COLOR",(CobValue)SEL_FG_COLOR).
            setProp("BORDER-COLOR-RGB",$417$).
            setProp("CURSOR-FRAME-WIDTH",$20$).
            setProp("EVENT-LIST",$91$).
            setProp("EVENT-LIST",$95$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        // PBALL and PBNONE start disabled. PBRELOAD is enabled from the start. LBSEL sits on the
        // same line as these three buttons.
        PBALL=ScrFactory.getGUIPushButton("PBALL",PAGE5).
            setStyle("SELF-ACT").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($438$.num().floatValue()).
            setTitle($439$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$257$).
            setProp("LAYOUT-DATA",$57$).
            endDeclaration();
        PBNONE=ScrFactory.getGUIPushButton("PBNONE",PAGE5).
            setStyle("SELF-ACT").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($438$.num().floatValue()).
            setTitle($440$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$301$).
            setProp("LAYOUT-DATA",$57$).
            endDeclaration();
        PBRELOAD=ScrFactory.getGUIPushButton("PBRELOAD",PAGE5).
            setStyle("SELF-ACT").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($438$.num().floatValue()).
            setTitle($441$).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$302$).
            setProp("LAYOUT-DATA",$57$).
            endDeclaration();
        LBSEL=ScrFactory.getGUILabel("LBSEL",PAGE5).
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($57$.theValue.floatValue()).
            setAtColumn($423$.theValue.floatValue()).
            setAtLine($438$.num().floatValue()).
            setTitle((CobValue)LBSEL_TITLE).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        BAR$9=ScrFactory.getGUIBar("BAR$9",PAGE5).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        PBBACK5=ScrFactory.getGUIPushButton("PBBACK5",PAGE5).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$248$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PBNEXT5=ScrFactory.getGUIPushButton("PBNEXT5",PAGE5).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$249$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PBCANCEL5=ScrFactory.getGUIPushButton("PBCANCEL5",PAGE5).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$52$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PAGE6CTREE$0=Factory.getMem(0);
        // PAGE6CTREE is driven by STEP6B_VISIBLE. There is no STEP6_VISIBLE in this class.
        PAGE6CTREE=ScrFactory.getControl("PAGE6CTREE",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        LABEL$35=ScrFactory.getGUILabel("LABEL$35",PAGE6CTREE).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$5=ScrFactory.getGUIBitmap("BITMAP$5",PAGE6CTREE).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$36=ScrFactory.getGUILabel("LABEL$36",PAGE6CTREE).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($442$).
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        BAR$10=ScrFactory.getGUIBar("BAR$10",PAGE6CTREE).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        CTREE_SETTINGS$0=Factory.getMem(0);
        // CTREE_SETTINGS and every control inside it take CTREE_CFG_ENABLED. Clearing that one
        // flag disables the whole c-tree settings block while it stays visible.
        CTREE_SETTINGS=ScrFactory.getControl("CTREE_SETTINGS",PAGE6CTREE,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        FRAME$4=ScrFactory.getGUIFrame("FRAME$4",CTREE_SETTINGS).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$231$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($443$.num().floatValue()).
            setTitle($444$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        // RB_CTR_CS and RB_CTR_STD form one group and are both bound to CTR_LIBRARY. Choosing a
        // button writes that button's GROUP-VALUE into CTR_LIBRARY. Both buttons share event
        // procedure 12.
        RB_CTR_CS=ScrFactory.getGUIRadioButton("RB_CTR_CS",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($25$.theValue.floatValue()).
            setAtLine($445$.num().floatValue()).
            setTitle($446$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTR_LIBRARY,"NO_TABLE").
            setEventProc(this,12,12,EVENT_STATUS).
            setProp("GROUP",$22$).
            setProp("GROUP-VALUE",$22$).
            endDeclaration();
        RB_CTR_STD=ScrFactory.getGUIRadioButton("RB_CTR_STD",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($50$.theValue.floatValue()).
            setAtLine($445$.num().floatValue()).
            setTitle($447$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTR_LIBRARY,"NO_TABLE").
            setEventProc(this,12,12,EVENT_STATUS).
            setProp("GROUP",$22$).
            setProp("GROUP-VALUE",$23$).
            endDeclaration();
        FRAME$5=ScrFactory.getGUIFrame("FRAME$5",CTREE_SETTINGS).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($434$.num().floatValue(),$231$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($36$.theValue.floatValue()).
            setTitle($448$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$37=ScrFactory.getGUILabel("LABEL$37",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($449$.num().floatValue()).
            setTitle($451$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        // EF_CTR_SRV is the only c-tree field with an after-procedure, number 60.
        EF_CTR_SRV=ScrFactory.getGUIEntryField("EF_CTR_SRV",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($53$.theValue.floatValue()).
            setAtColumn($452$.num().floatValue()).
            setAtLine($449$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setAfterProc(this,60,60).
            setUsing((CobValue)CTREE_SERVER,"NO_TABLE").
            setProp("MAX-TEXT",$64$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$38=ScrFactory.getGUILabel("LABEL$38",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($453$.num().floatValue()).
            setTitle($454$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        EF_CTR_USR=ScrFactory.getGUIEntryField("EF_CTR_USR",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($452$.num().floatValue()).
            setAtLine($453$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTREE_USER,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$39=ScrFactory.getGUILabel("LABEL$39",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($452$.num().floatValue()).
            setTitle($427$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        EF_CTR_PWD=ScrFactory.getGUIEntryField("EF_CTR_PWD",CTREE_SETTINGS).
            setStyle("SECURE").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($452$.num().floatValue()).
            setAtLine($452$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTREE_PASSWD,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        FRAME$6=ScrFactory.getGUIFrame("FRAME$6",CTREE_SETTINGS).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($443$.num().floatValue(),$51$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($49$.theValue.floatValue()).
            setTitle($455$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$40=ScrFactory.getGUILabel("LABEL$40",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($456$.num().floatValue()).
            setTitle($457$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        EF_CTR_DAT=ScrFactory.getGUIEntryField("EF_CTR_DAT",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($35$.theValue.floatValue()).
            setAtColumn($406$.num().floatValue()).
            setAtLine($456$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTREE_DATEXT,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            endDeclaration();
        LABEL$41=ScrFactory.getGUILabel("LABEL$41",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($458$.num().floatValue()).
            setTitle($459$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        EF_CTR_IDX=ScrFactory.getGUIEntryField("EF_CTR_IDX",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($35$.theValue.floatValue()).
            setAtColumn($406$.num().floatValue()).
            setAtLine($458$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTREE_IDXEXT,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            endDeclaration();
        FRAME$7=ScrFactory.getGUIFrame("FRAME$7",CTREE_SETTINGS).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($443$.num().floatValue(),$48$.theValue.floatValue()).
            setAtColumn($54$.theValue.floatValue()).
            setAtLine($49$.theValue.floatValue()).
            setTitle($460$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        // CK_CTR_ISS stores its checked state directly in ISS_VISIBLE. Ticking it changes that
        // flag, and with it the visibility of every control bound to ISS_VISIBLE.
        CK_CTR_ISS=ScrFactory.getGUICheckBox("CK_CTR_ISS",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setAtColumn($56$.theValue.floatValue()).
            setAtLine($461$.num().floatValue()).
            setTitle($462$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)ISS_VISIBLE,"NO_TABLE").
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        
        // init$1000 runs only after every data item and control above has been declared.
        init$1000();
        
    }


    /**
     * OBJ_PROGRESS_BAR is set to the same control as JBPROGRESS once that bean is declared.
     */
    private CobolGUIJavaBean OBJ_PROGRESS_BAR;


    private com.veltera.types.PicX LBPROGR_TITLE;


    private com.veltera.types.NumericVar GDMGR_MENU_POPUP;


    private BaseGUIControl		SCREEN1					= null;


    private com.veltera.gui.server.BaseGUIControl PAGE6CTREE;


    private com.veltera.gui.server.BaseGUIControl CTREE_SETTINGS;


    private com.veltera.gui.server.BaseGUIControl FRAME$8;


    private com.veltera.gui.server.BaseGUIControl CK_COMPR;


    /**
     * GROUP_COMPRESSION$0, PAGE6$0 and PAGE7ISS$0 are allocated with zero length just before their
     * containers are declared.
     */
    private byte [] GROUP_COMPRESSION$0;


    private com.veltera.gui.server.BaseGUIControl GROUP_COMPRESSION;


    private com.veltera.gui.server.BaseGUIControl LABEL$42;


    private com.veltera.gui.server.BaseGUIControl CBCOMPR;


    private com.veltera.gui.server.BaseGUIControl LABEL$43;


    private com.veltera.gui.server.BaseGUIControl EF_CTR_COMPR_LV;


    private com.veltera.gui.server.BaseGUIControl CK_LD_COMPR;


    private com.veltera.gui.server.BaseGUIControl CK_PD_COMPR;


    private com.veltera.gui.server.BaseGUIControl CK_CTR_ENCRYPT;


    private com.veltera.gui.server.BaseGUIControl LABEL$44;


    private com.veltera.gui.server.BaseGUIControl CBTRANS;


    private com.veltera.gui.server.BaseGUIControl CK_CTR_BULK;


    private com.veltera.gui.server.BaseGUIControl LABEL$45;


    private com.veltera.gui.server.BaseGUIControl EFCTROUT;


    private com.veltera.gui.server.BaseGUIControl PBCTREEOUT;


    private com.veltera.gui.server.BaseGUIControl BAR$11;


    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$11;


    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$12;


    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$13;


    private byte [] PAGE6$0;


    private com.veltera.gui.server.BaseGUIControl PAGE6;


    private com.veltera.gui.server.BaseGUIControl LABEL$46;


    private com.veltera.gui.server.BaseGUIControl BITMAP$6;


    private com.veltera.gui.server.BaseGUIControl LABEL$47;


    private com.veltera.gui.server.BaseGUIControl LABEL$48;


    private com.veltera.gui.server.BaseGUIControl BAR$12;


    private com.veltera.gui.server.BaseGUIControl LABEL$49;


    private com.veltera.gui.server.BaseGUIControl EFOUTDIR;


    private com.veltera.gui.server.BaseGUIControl PBOUTDIR;


    private com.veltera.gui.server.BaseGUIControl LABEL$50;


    private com.veltera.gui.server.BaseGUIControl BAR$13;


    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$14;


    private com.veltera.gui.server.BaseGUIControl PBNEXT7;


    private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$15;


    private byte [] PAGE7ISS$0;


    private com.veltera.gui.server.BaseGUIControl PAGE7ISS;


    private com.veltera.gui.server.BaseGUIControl LABEL$51;


    private com.veltera.gui.server.BaseGUIControl BITMAP$7;


    private com.veltera.gui.server.BaseGUIControl BAR$14;


    private com.veltera.gui.server.BaseGUIControl LABEL$52;


    private com.veltera.gui.server.BaseGUIControl LABEL$53;


    private com.veltera.gui.server.BaseGUIControl FRAME$9;


    private com.veltera.gui.server.BaseGUIControl LABEL$54;


    private com.veltera.gui.server.BaseGUIControl EFISSDIR;


    private com.veltera.gui.server.BaseGUIControl PBISSDIR;


    private com.veltera.gui.server.BaseGUIControl LABEL$55;


    private com.veltera.gui.server.BaseGUIControl EFISSDB;


    private com.veltera.gui.server.BaseGUIControl LABEL$56;


    private com.veltera.gui.server.BaseGUIControl CBCONV;


    private com.veltera.gui.server.BaseGUIControl LABEL$57;


    private com.veltera.gui.server.BaseGUIControl CBPERM;


    private com.veltera.gui.server.BaseGUIControl LABEL$58;


    private com.veltera.gui.server.BaseGUIControl EFISSDIRLEVEL;


    private com.veltera.gui.server.BaseGUIControl FRAME$10;


	/* Items, controls and literals the program's code builds and reads: declared from its own code. */
	private byte[] THE_MAPPING$0;
	private byte[] WELCOME_MESSAGE$0;
	private PicX FILLER$1897;
	private PicX FILLER$1898;
	private PicX FILLER$1899;
	private byte[] ISMIGRATE_XML$0;
	private PicX FILLER$1901;
	private PicX FILLER$1902;
	private PicX FILLDER;
	private PicX FILLER$1903;
	private PicX FILLER$1904;
	private PicX FILLER$1905;
	private PicX FILLER$1906;
	private PicX FILLER$1907;
	private PicX FILLER$1908;
	private PicX FILLER$1935;
	private PicX FILLER$1936;
	private PicX FILLER$1937;
	private PicX FILLER$1938;
	private PicX FILLER$1939;
	private PicX FILLER$1940;
	private PicX FILLER$1941;
	private PicX FILLER$1942;
	private PicX FILLER$1943;
	private byte[] JOB_COUNT$0;
	private PicX FILLER$1944;
	private PicX FILLER$1945;
	private byte[] TIME_START$0;
	private NumericVar MM_START;
	private NumericVar SS_START;
	private NumericVar CC_START;
	private byte[] TIME_END$0;
	private NumericVar HH_END;
	private NumericVar MM_END;
	private NumericVar SS_END;
	private NumericVar CC_END;
	private byte[] TIMEDIFF_MSG$0;
	private byte[] CC_DIFF$0;
	private NumericVar CC_DIFF;
	private byte[] SS_DIFF$0;
	private NumericVar SS_DIFF;
	private byte[] MM_DIFF$0;
	private NumericVar MM_DIFF;
	private byte[] HH_DIFF$0;
	private NumericVar HH_DIFF;
	private byte[] ZETA$0;
	private byte[] VALX$0;
	private byte[] SUMMARY$0;
	private byte[] W_ERRNO$0;
	private byte[] W_ERRMSG$0;
	private byte[] GDLIST_REC$0;
	private NumericVar GDLIST_CHECK;
	private byte[] LISTDIR_I$0;
	private byte[] LISTDIR_FILES$0;
	private PicX LISTDIR_FILES;
	private byte[] LISTDIR_COUNT$0;
	private byte[] LBSEL_TITLE$0;
	private byte[] LBPROGR_TITLE$0;
	private byte[] GDMGR_MENU_POPUP$0;
	private byte[] WRK_MORE_INFO$0;
	private PicX WRK_ERROR_BUFFER;
	private byte[] WRK_MORE_INFO_OLD$0;
	private PicX WRK_ERROR_BUFFER$1;
	private byte[] H_ENV$0;
	private byte[] ENV_NAME$0;
	private byte[] ENV_VALUE$0;
	private byte[] NUM_WITH_SEP$0;
	private byte[] LK_PARA_1$0;
	private byte[] LK_PARA_2$0;
	private byte[] LK_MORE_INFO$0;
	private byte[] SCREEN1$0;
	private byte[] PAGE1$0;
	private BaseGUIControl PAGE1;
	private BaseGUIControl LABEL;
	private BaseGUIControl LABEL$1;
	private BaseGUIControl BITMAP;
	private BaseGUIControl LABEL$2;
	private BaseGUIControl LABEL$3;
	private BaseGUIControl LABEL$4;
	private BaseGUIControl BAR;
	private BaseGUIControl PUSH_BUTTON;
	private BaseGUIControl PUSH_BUTTON$1;
	private BaseGUIControl PUSH_BUTTON$2;
	private byte[] PAGE2$0;
	private BaseGUIControl PAGE2;
	private BaseGUIControl LABEL$5;
	private BaseGUIControl BITMAP$1;
	private BaseGUIControl LABEL$6;
	private BaseGUIControl LABEL$7;
	private BaseGUIControl BAR$1;
	private BaseGUIControl LABEL$8;
	private byte[] INPUTCTREEWARNING$0;
	private BaseGUIControl LABEL$9;
	private byte[] INPUTENCRYPTION$0;
	private BaseGUIControl LABEL$10;
	private byte[] INPUTCONNECTOR$0;
	private BaseGUIControl LABEL$11;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl PUSH_BUTTON$3;
	private BaseGUIControl BAR$2;
	private BaseGUIControl LABEL$12;
	private byte[] OUTPUTENCRYPTION$0;
	private BaseGUIControl OUTPUTENCRYPTION;
	private BaseGUIControl LABEL$13;
	private byte[] OUTPUTCONNECTOR$0;
	private BaseGUIControl LABEL$14;
	private BaseGUIControl ENTRY_FIELD$1;
	private BaseGUIControl PUSH_BUTTON$4;
	private BaseGUIControl BAR$3;
	private BaseGUIControl PBBACK2;
	private BaseGUIControl PBCANCEL2;
	private byte[] PAGE3$0;
	private BaseGUIControl PAGE3;
	private BaseGUIControl LABEL$15;
	private BaseGUIControl BITMAP$2;
	private BaseGUIControl BAR$4;
	private BaseGUIControl LABEL$16;
	private BaseGUIControl LABEL$17;
	private BaseGUIControl FRAME;
	private BaseGUIControl LABEL$18;
	private BaseGUIControl PUSH_BUTTON$5;
	private BaseGUIControl LABEL$19;
	private BaseGUIControl LABEL$20;
	private BaseGUIControl LABEL$21;
	private BaseGUIControl FRAME$1;
	private BaseGUIControl BAR$5;
	private BaseGUIControl PUSH_BUTTON$6;
	private BaseGUIControl PBNEXT3;
	private BaseGUIControl PUSH_BUTTON$7;
	private byte[] PAGE4$0;
	private BaseGUIControl PAGE4;
	private BaseGUIControl LABEL$22;
	private BaseGUIControl BITMAP$3;
	private BaseGUIControl BAR$6;
	private BaseGUIControl LABEL$23;
	private BaseGUIControl LABEL$24;
	private BaseGUIControl FRAME$2;
	private BaseGUIControl LABEL$25;
	private BaseGUIControl PBEFDDIR;
	private BaseGUIControl LABEL$26;
	private BaseGUIControl LABEL$27;
	private BaseGUIControl LABEL$28;
	private BaseGUIControl LABEL$29;
	private BaseGUIControl LABEL$30;
	private BaseGUIControl FRAME$3;
	private BaseGUIControl BAR$7;
	private BaseGUIControl PUSH_BUTTON$8;
	private BaseGUIControl PUSH_BUTTON$9;
	private BaseGUIControl PUSH_BUTTON$10;
	private byte[] PAGE5$0;
	private BaseGUIControl PAGE5;
	private BaseGUIControl LABEL$31;
	private BaseGUIControl BITMAP$4;
	private BaseGUIControl LABEL$32;
	private BaseGUIControl LABEL$33;
	private BaseGUIControl BAR$8;
	private BaseGUIControl LABEL$34;
	private BaseGUIControl PBINPDIR;
	private BaseGUIControl PBRELOAD;
	private BaseGUIControl BAR$9;
	private BaseGUIControl PBBACK5;
	private BaseGUIControl PBCANCEL5;
	private byte[] PAGE6CTREE$0;
	private BaseGUIControl LABEL$35;
	private BaseGUIControl BITMAP$5;
	private BaseGUIControl LABEL$36;
	private BaseGUIControl BAR$10;
	private byte[] CTREE_SETTINGS$0;
	private BaseGUIControl FRAME$4;
	private BaseGUIControl FRAME$5;
	private BaseGUIControl LABEL$37;
	private BaseGUIControl LABEL$38;
	private BaseGUIControl LABEL$39;
	private BaseGUIControl FRAME$6;
	private BaseGUIControl LABEL$40;
	private BaseGUIControl LABEL$41;
	private BaseGUIControl FRAME$7;
	private BaseGUIControl CK_CTR_ISS;
	private BaseGUIControl BAR$15;
	private BaseGUIControl PUSH_BUTTON$16;
	private BaseGUIControl PUSH_BUTTON$17;
	private BaseGUIControl PUSH_BUTTON$18;
	private byte[] PAGE8$0;
	private BaseGUIControl PAGE8;
	private BaseGUIControl LABEL$59;
	private BaseGUIControl BITMAP$8;
	private BaseGUIControl LABEL$60;
	private BaseGUIControl LABEL$61;
	private BaseGUIControl BAR$16;
	private BaseGUIControl CK_VERIFY;
	private BaseGUIControl LABEL$62;
	private BaseGUIControl CK_SKIP_22;
	private BaseGUIControl LABEL$63;
	private BaseGUIControl CK_STRIP_EXT;
	private BaseGUIControl LABEL$64;
	private BaseGUIControl LABEL$65;
	private BaseGUIControl LABEL$66;
	private BaseGUIControl LABEL$67;
	private BaseGUIControl LABEL$68;
	private BaseGUIControl LABEL$69;
	private BaseGUIControl LABEL$70;
	private BaseGUIControl CK_OPEN_EXTEND;
	private BaseGUIControl LABEL$71;
	private BaseGUIControl BAR$17;
	private BaseGUIControl PUSH_BUTTON$19;
	private BaseGUIControl PUSH_BUTTON$20;
	private BaseGUIControl PUSH_BUTTON$21;
	private byte[] PAGE9$0;
	private BaseGUIControl PAGE9;
	private BaseGUIControl LABEL$72;
	private BaseGUIControl BITMAP$9;
	private BaseGUIControl LABEL$73;
	private BaseGUIControl LABEL$74;
	private BaseGUIControl BAR$18;
	private BaseGUIControl CKSV;
	private BaseGUIControl BAR$19;
	private BaseGUIControl PUSH_BUTTON$22;
	static final NumericVar $35$ = Factory.getNumLiteral(8L, 1, 0, false);
	static final NumericVar $37$ = Factory.getNumLiteral(-1L, 1, 0, false);
	static final NumericVar $65$ = Factory.getNumLiteral(512L, 3, 0, false);
	static final NumericVar $69$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX $234$ = Factory.getStrLiteral("D");
	static final NumericVar $248$ = Factory.getNumLiteral(100L, 3, 0, false);
	static final PicX $252$ = Factory.getStrLiteral(",");
	static final PicX $253$ = Factory.getStrLiteral(new byte[] {(byte) 0});
	static final NumericVar $257$ = Factory.getNumLiteral(106L, 3, 0, false);
	static final PicX $261$ = Factory.getStrLiteral("M");
	static final PicX $278$ = Factory.getStrLiteral("jdbc:dbmaker:");
	static final PicX $279$ = Factory.getStrLiteral("file.index.");
	static final PicX $283$ = Factory.getStrLiteral("Which ");
	static final PicX $285$ = Factory.getStrLiteral("*");
	static final PicX $297$ = Factory.getStrLiteral(" Graphical Wizard");
	static final NumericVar $298$ = Factory.getNumLiteral(103L, 3, 0, false);
	static final NumericVar $299$ = Factory.getNumLiteral(104L, 3, 0, false);
	static final NumericVar $300$ = Factory.getNumLiteral(105L, 3, 0, false);
	static final NumericVar $301$ = Factory.getNumLiteral(107L, 3, 0, false);
	static final NumericVar $302$ = Factory.getNumLiteral(108L, 3, 0, false);
	static final NumericVar $305$ = Factory.getNumLiteral(701L, 3, 0, false);
	static final PicX $319$ = Factory.getStrLiteral("jisam_input_key");
	static final PicX $320$ = Factory.getStrLiteral("jisam_key");
	static final PicX $323$ = Factory.getStrLiteral("ctree_dat_compression");
	static final PicX $324$ = Factory.getStrLiteral("strategy");
	static final PicX $326$ = Factory.getStrLiteral("ctree_dat_ext");
	static final PicX $327$ = Factory.getStrLiteral("ctree_encryption");
	static final PicX $328$ = Factory.getStrLiteral("ctree_idx_leading_compression");
	static final PicX $329$ = Factory.getStrLiteral("ctree_idx_padding_compression");
	static final PicX $331$ = Factory.getStrLiteral("ctree_pwd");
	static final PicX $332$ = Factory.getStrLiteral("ctree_server");
	static final PicX $333$ = Factory.getStrLiteral("ctree_transaction");
	static final PicX $334$ = Factory.getStrLiteral("ctree_user");
	static final PicX $335$ = Factory.getStrLiteral("iss_dir");
	static final PicX $336$ = Factory.getStrLiteral("iss_database");
	static final PicX $337$ = Factory.getStrLiteral("iss_sign_conv");
	static final PicX $339$ = Factory.getStrLiteral("iss_grant");
	static final PicX $340$ = Factory.getStrLiteral("iss_mapping");
	static final PicX $341$ = Factory.getStrLiteral("dci_database");
	static final PicX $343$ = Factory.getStrLiteral("dci_user");
	static final PicX $345$ = Factory.getStrLiteral("dci_mapping");
	static final PicX $346$ = Factory.getStrLiteral("dci_dirlevel");
	static final PicX $347$ = Factory.getStrLiteral("dci_commitcount");
	static final PicX $348$ = Factory.getStrLiteral("input_class");
	static final PicX $349$ = Factory.getStrLiteral("ismigrate_add_bytes");
	static final PicX $351$ = Factory.getStrLiteral("ismigrate_log");
	static final PicX $352$ = Factory.getStrLiteral("file");
	static final PicX $353$ = Factory.getStrLiteral("ismigrate_skip_dups");
	static final PicX $356$ = Factory.getStrLiteral("ismigrate_strip_ext");
	static final PicX $358$ = Factory.getStrLiteral("jdbc_url");
	static final PicX $359$ = Factory.getStrLiteral("easydb_dirlevel");
	static final PicX $363$ = Factory.getStrLiteral("output_class");
	static final PicX $364$ = Factory.getStrLiteral("vfc_prog");
	static final PicX $365$ = Factory.getStrLiteral("rmc_prog");
	static final PicX $366$ = Factory.getStrLiteral("job");
	static final PicX $367$ = Factory.getStrLiteral("input");
	static final PicX $368$ = Factory.getStrLiteral("output");
	static final NumericVar $371$ = Factory.getNumLiteral(16777215L, 8, 0, false);
	static final NumericVar $372$ = Factory.getNumLiteral(4231625L, 7, 0, false);
	static final PicX $374$ = Factory.getStrLiteral("This wizard migrates your indexed files from one file system to another.");
	static final PicX $375$ = Factory.getStrLiteral("Click 'Next' to continue or 'Cancel' to exit");
	static final NumericVar $377$ = Factory.getNumLiteral(12632256L, 8, 0, false);
	static final NumericVar $379$ = Factory.getNumLiteral(18L, 1, 1, false);
	static final PicX $380$ = Factory.getStrLiteral("< &Back");
	static final PicX $382$ = Factory.getStrLiteral("&Cancel");
	static final NumericVar $384$ = Factory.getNumLiteral(15L, 1, 1, false);
	static final PicX $386$ = Factory.getStrLiteral("Input and Output file systems");
	static final PicX $388$ = Factory.getStrLiteral("From");
	static final PicX $391$ = Factory.getStrLiteral("Be sure to have a c-tree server running on localhost and any required optional setting (e.g. custom file extensions) set in the configuration.");
	static final PicX $392$ = Factory.getStrLiteral("Input File Encryption");
	static final PicX $394$ = Factory.getStrLiteral("Key:");
	static final NumericVar $397$ = Factory.getNumLiteral(755L, 2, 1, false);
	static final PicX $399$ = Factory.getStrLiteral("To");
	static final NumericVar $401$ = Factory.getNumLiteral(215L, 2, 1, false);
	static final NumericVar $405$ = Factory.getNumLiteral(65L, 1, 1, false);
	static final PicX $408$ = Factory.getStrLiteral("EasyDB Configuration");
	static final PicX $411$ = Factory.getStrLiteral("JDBC Url:");
	static final PicX $419$ = Factory.getStrLiteral("DBMaker Configuration");
	static final PicX $421$ = Factory.getStrLiteral("DCI Configuration");
	static final PicX $424$ = Factory.getStrLiteral("DBMaker Database:");
	static final PicX $425$ = Factory.getStrLiteral("User: ");
	static final NumericVar $428$ = Factory.getNumLiteral(505L, 2, 1, false);
	static final PicX $433$ = Factory.getStrLiteral("Input files");
	static final NumericVar $438$ = Factory.getNumLiteral(225L, 2, 1, false);
	static final PicX $440$ = Factory.getStrLiteral("&Deselect All");
	static final PicX $441$ = Factory.getStrLiteral("Load/&Refresh");
	static final NumericVar $443$ = Factory.getNumLiteral(55L, 1, 1, false);
	static final PicX $444$ = Factory.getStrLiteral("Library");
	static final NumericVar $445$ = Factory.getNumLiteral(67L, 1, 1, false);
	static final PicX $446$ = Factory.getStrLiteral("Client/Server");
	static final PicX $447$ = Factory.getStrLiteral("Standalone");
	static final PicX $448$ = Factory.getStrLiteral("Connection");
	static final NumericVar $449$ = Factory.getNumLiteral(105L, 2, 1, false);
	static final NumericVar $450$ = Factory.getNumLiteral(35L, 1, 1, false);
	static final PicX $451$ = Factory.getStrLiteral("Server:");
	static final PicX $454$ = Factory.getStrLiteral("User:");
	static final PicX $457$ = Factory.getStrLiteral("DAT Extension:");
	static final NumericVar $458$ = Factory.getNumLiteral(205L, 2, 1, false);
	static final PicX $459$ = Factory.getStrLiteral("IDX Extension:");
	static final PicX $460$ = Factory.getStrLiteral("Sqlize");
	static final NumericVar $461$ = Factory.getNumLiteral(195L, 2, 1, false);
	static final PicX $462$ = Factory.getStrLiteral("Sqlize files");
	static final PicX $464$ = Factory.getStrLiteral("Enable DAT Compression");
	static final PicX $470$ = Factory.getStrLiteral("Level:");
	static final PicX $472$ = Factory.getStrLiteral("Enable Leading IDX Compression");
	static final PicX $474$ = Factory.getStrLiteral("Enable Padding IDX Compression");
	static final PicX $475$ = Factory.getStrLiteral("Enable Encryption");
	static final PicX $477$ = Factory.getStrLiteral("Transactions:");
	static final NumericVar $478$ = Factory.getNumLiteral(206L, 2, 1, false);
	static final PicX $480$ = Factory.getStrLiteral("Output Folder:");
	static final PicX $481$ = Factory.getStrLiteral("Output");
	static final PicX $489$ = Factory.getStrLiteral("ISS Mapping");
	static final PicX $495$ = Factory.getStrLiteral("Strip the extension from the destination file name.");
	static final PicX $497$ = Factory.getStrLiteral("Increase the output record by ");
	static final PicX $498$ = Factory.getStrLiteral("bytes.");
	static final PicX $506$ = Factory.getStrLiteral("Migration");
	static final PicX $507$ = Factory.getStrLiteral("Please wait until the migrating process is complete.");
	static final PicX $508$ = Factory.getStrLiteral("javax.swing.JProgressBar");
	static final NumericVar $512$ = Factory.getNumLiteral(200L, 3, 0, false);
	static final PicX $549$ = Factory.getStrLiteral("ismigrate_remove_extension");
	static final PicX $552$ = Factory.getStrLiteral("ismigrate_no_make");
	static final PicX $554$ = Factory.getStrLiteral("ismigrate_input_jdbc_url");
	static final PicX $555$ = Factory.getStrLiteral("ismigrate_no_output_directory");
	static final PicX $558$ = Factory.getStrLiteral("colormap.default");
	static final PicX $559$ = Factory.getStrLiteral("colormap.high");
	static final PicX $560$ = Factory.getStrLiteral("colormap.low");
	static final PicX $561$ = Factory.getStrLiteral("key.enter");
	static final PicX $565$ = Factory.getStrLiteral("-");
	static final PicX $570$ = Factory.getStrLiteral("Label.font");
	static final PicX $572$ = Factory.getStrLiteral("SMALL-FONT");
	static final PicX $577$ = Factory.getStrLiteral("List.selectionForeground");
	static final PicX $580$ = Factory.getStrLiteral("veltera.png");
	static final PicX $581$ = Factory.getStrLiteral("okcancel.png");
	static final PicX $589$ = Factory.getStrLiteral("imgs");
	static final PicX $592$ = Factory.getStrLiteral("File already exists. Overwrite?");
	static final PicX $599$ = Factory.getStrLiteral("vfc.exe");
	static final PicX $601$ = Factory.getStrLiteral("file.connector.program.rmc");
	static final PicX $605$ = Factory.getStrLiteral("mfc.exe");
	static final PicX $608$ = Factory.getStrLiteral("fscsc.exe");
	static final PicX $610$ = Factory.getStrLiteral("file.connector.program.dcic");
	static final PicX $615$ = Factory.getStrLiteral("ismigrate_input_file_index");
	static final PicX $618$ = Factory.getStrLiteral("com.veltera.io.DynamicVisionJ");
	static final PicX $620$ = Factory.getStrLiteral("com.veltera.io.DynamicBtrieve");
	static final PicX $626$ = Factory.getStrLiteral("com.veltera.io.DynamicEasyDB");
	static final PicX $628$ = Factory.getStrLiteral("com.veltera.io.DynamicJIsam");
	static final PicX $635$ = Factory.getStrLiteral("ismigrate_output_encryption_key");
	static final PicX $636$ = Factory.getStrLiteral("ismigrate_output_file_index");
	static final PicX $640$ = Factory.getStrLiteral("d24");
	static final PicX $641$ = Factory.getStrLiteral("db2");
	static final PicX $643$ = Factory.getStrLiteral("ifx");
	static final PicX $644$ = Factory.getStrLiteral("mys");
	static final PicX $650$ = Factory.getStrLiteral("name");
	static final PicX $679$ = Factory.getStrLiteral("Please provide an encryption key");
	static final PicX $681$ = Factory.getStrLiteral("files");
	static final PicX $718$ = Factory.getStrLiteral("Please check your Classpath and the class name.");
	static final PicX $723$ = Factory.getStrLiteral("The connection to the database is successful using the above settings.");
	static final PicX $725$ = Factory.getStrLiteral("It's not possible to connect to a database using the above settings.");
	static final PicX $726$ = Factory.getStrLiteral(" The error returned was: '");
	static final PicX $727$ = Factory.getStrLiteral("'.");
	static final PicX $774$ = Factory.getStrLiteral("File");
	static final PicX $775$ = Factory.getStrLiteral("Read");
	static final PicX $777$ = Factory.getStrLiteral("Skipped");
	static final PicX $778$ = Factory.getStrLiteral("Verified");
	static final PicX $779$ = Factory.getStrLiteral("Status");
	static final PicX $784$ = Factory.getStrLiteral("FAILED: Some records have different content after migration");
	static final PicX $787$ = Factory.getStrLiteral("FAILED: ");
	static final PicX $791$ = Factory.getStrLiteral("Successful: ");
	static final PicX $792$ = Factory.getStrLiteral(", ");
	static final PicX $793$ = Factory.getStrLiteral(" files verified and found with differences.");
	static final PicX $800$ = Factory.getStrLiteral("Incomplete: 0");
	static final PicX $802$ = Factory.getStrLiteral("Time elapsed: ");
	static final PicX $836$ = Factory.getStrLiteral("SYSADM");
	static final PicX $862$ = Factory.getStrLiteral("type ");
	static final PicX $867$ = Factory.getStrLiteral(": command not found");
	static final PicX $868$ = Factory.getStrLiteral("easydb.connection_name.");
	static final PicX $870$ = Factory.getStrLiteral("isMIGRATE");
	static final PicX $882$ = Factory.getStrLiteral("Unknown context");


    // Builds the c-tree settings controls and the controls of pages 6 to 9.
    void init$1000() {
        // Declaration order matters in this method. A control that uses addColumn is placed
        // relative to the control declared just before it, so reordering declarations or resizing
        // a neighbour shifts everything placed after it. Each container (GROUP_COMPRESSION, PAGE6,
        // PAGE7ISS, PAGE8, PAGE9) is assigned before any child names it as parent. SCREEN1,
        // CTREE_SETTINGS and PAGE6CTREE are read here but never assigned, so they must already
        // hold their controls when this runs.
        FRAME$8 = ScrFactory.getGUIFrame("FRAME$8", CTREE_SETTINGS
        ).setStyle("RIMMED"
        ).setStyle("PERMANENT"
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($49$.theValue.floatValue() , $57$.theValue.floatValue()
        ).setAtColumn($423$.theValue.floatValue()
        ).setAtLine($443$.num().floatValue()
        ).setTitle($463$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // CTREE_DATCMP is both this box's value and the enabled setting of GROUP_COMPRESSION and
        // every control inside it. The compression type and level controls therefore follow the
        // same item as this box. NOTIFY with event procedure 61 reports the toggle as it happens.
        // EVENT-LIST $25$ and EXCLUDE-EVENT-LIST $20$ match the notifying check boxes on page 8.
        CK_COMPR = ScrFactory.getGUICheckBox("CK_COMPR", CTREE_SETTINGS
        ).setStyle("NOTIFY"
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setTitle($464$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_DATCMP , "NO_TABLE"
        ).setEventProc(this , 61 , 61 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The group container is given a zero-length memory area and a null third argument. It
        // only groups LABEL$42, CBCOMPR, LABEL$43 and EF_CTR_COMPR_LV, which repeat its
        // CTREE_DATCMP and STEP6B_VISIBLE settings.
        GROUP_COMPRESSION$0 = Factory.getMem(0);
        GROUP_COMPRESSION = ScrFactory.getControl("GROUP_COMPRESSION", CTREE_SETTINGS, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).endDeclaration();
        // Label/field pairs share a line: LABEL$42 with CBCOMPR on $466$, and LABEL$43 with
        // EF_CTR_COMPR_LV on $469$. Labels use column $467$ and fields use $436$.
        LABEL$42 = ScrFactory.getGUILabel("LABEL$42", GROUP_COMPRESSION
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).setAtColumn($467$.theValue.floatValue()
        ).setAtLine($466$.num().floatValue()
        ).setTitle($468$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CBCOMPR = ScrFactory.getGUIComboBox("CBCOMPR", GROUP_COMPRESSION
        ).setStyle("DROP-LIST"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($35$.theValue.floatValue() , $48$.theValue.floatValue()
        ).setAtColumn($436$.theValue.floatValue()
        ).setAtLine($466$.num().floatValue()
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) COMPR_TYPEX , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$43 = ScrFactory.getGUILabel("LABEL$43", GROUP_COMPRESSION
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).setAtColumn($467$.theValue.floatValue()
        ).setAtLine($469$.num().floatValue()
        ).setTitle($470$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The spin range is MIN-VAL $20$ to MAX-VAL $36$. With READ-ONLY set, the spin arrows are
        // the way COMPR_LEVEL is meant to change.
        EF_CTR_COMPR_LV = ScrFactory.getGUIEntryField("EF_CTR_COMPR_LV", GROUP_COMPRESSION
        ).setStyle("READ-ONLY"
        ).setStyle("PERMANENT"
        ).setStyle("AUTO-SPIN"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).setAtColumn($436$.theValue.floatValue()
        ).setAtLine($469$.num().floatValue()
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_DATCMP
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) COMPR_LEVEL , "NO_TABLE"
        ).setProp("MIN-VAL" , $20$
        ).setProp("MAX-VAL" , $36$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // CK_LD_COMPR, CK_PD_COMPR, CK_CTR_ENCRYPT and CK_CTR_BULK are stacked at column $233$ and
        // bound to CTREE_IDXCMPL, CTREE_IDXCMPP, CTREE_ENCRYP and CTREE_BULKAD. Unlike CK_COMPR
        // they declare no event procedure, so a toggle only changes the bound item.
        CK_LD_COMPR = ScrFactory.getGUICheckBox("CK_LD_COMPR", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($471$.num().floatValue()
        ).setTitle($472$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_IDXCMPL , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CK_PD_COMPR = ScrFactory.getGUICheckBox("CK_PD_COMPR", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($473$.num().floatValue()
        ).setTitle($474$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_IDXCMPP , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CK_CTR_ENCRYPT = ScrFactory.getGUICheckBox("CK_CTR_ENCRYPT", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($49$.theValue.floatValue()
        ).setTitle($475$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_ENCRYP , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$44 = ScrFactory.getGUILabel("LABEL$44", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($476$.num().floatValue()
        ).setTitle($477$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // CBTRANS must stay right after LABEL$44. Its column comes from addColumn, and its line
        // repeats $476$ so it sits beside that label.
        CBTRANS = ScrFactory.getGUIComboBox("CBTRANS", CTREE_SETTINGS
        ).setStyle("DROP-LIST"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($476$.num().floatValue()
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_TRANS , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CK_CTR_BULK = ScrFactory.getGUICheckBox("CK_CTR_BULK", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($478$.num().floatValue()
        ).setTitle($479$
        ).setPrompt(true
        ).setEnabled((CobValue) CTREE_CFG_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setUsing((CobValue) CTREE_BULKAD , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // This row sits on PAGE6CTREE, not CTREE_SETTINGS, and declares no enabled setting.
        // CTREE_CFG_ENABLED therefore does not govern it, while visibility still follows
        // STEP6B_VISIBLE.
        LABEL$45 = ScrFactory.getGUILabel("LABEL$45", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setTitle($480$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).endDeclaration();
        // EFCTROUT declares no USING item, so its text is not tied to a field here. After
        // procedure 14 runs when the field is left. Its id, 703, is one of 702, 703, 801, 803 and
        // 804 given to entry fields in this method, and they are kept distinct.
        EFCTROUT = ScrFactory.getGUIEntryField("EFCTROUT", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($426$.theValue.floatValue()
        ).setAtColumn($49$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setId(703f
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setAfterProc(this , 14 , 14
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // All four browse buttons (PBCTREEOUT, PBOUTDIR, PBISSDIR, PB_LOG) share title $398$, HINT
        // THIN_HINT and EXCEPTION-VALUE $298$. The exception value alone therefore does not say
        // which one was pressed. All but PB_LOG are enabled through BROWSE_ENABLED.
        PBCTREEOUT = ScrFactory.getGUIPushButton("PBCTREEOUT", PAGE6CTREE
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont((CobValue) PB_FONT
        ).setSizesInCell(true
        ).setSizes($25$.theValue.floatValue()
        ).setAtColumn($389$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled((CobValue) BROWSE_ENABLED
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("HINT" , (CobValue) THIN_HINT
        ).setProp("EXCEPTION-VALUE" , $298$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // LAYOUT-DATA is computed as $57$ plus $22$, cut to an int and wrapped as an unsigned
        // 18-digit literal with no decimals. For example, operands of 3 and 1 give 4, and 3.7 plus
        // 1 also gives 4 because intValue drops the fraction. BAR$13, BAR$15, BAR$17 and BAR$19
        // repeat the same expression and should change together. The header bars use plain $22$
        // instead.
        BAR$11 = ScrFactory.getGUIBar("BAR$11", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        // Every page ends with the same three buttons on line $378$. The first is at column $232$
        // and the next two are placed by addColumn $23$ and $24$ from the button before. Their
        // exception values $248$, $249$ and $52$ are reused on every page, so a returned value
        // gives the button's role but not which page was showing.
        PUSH_BUTTON$11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($381$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6B_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        // PAGE6 and its general controls are shown through STEP6A_VISIBLE. The c-tree controls
        // above use STEP6B_VISIBLE instead. Both sets declare their own copy of the three
        // navigation buttons with the same exception values.
        PAGE6$0 = Factory.getMem(0);
        PAGE6 = ScrFactory.getControl("PAGE6", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).endDeclaration();
        // Pages 6 to 9 repeat the same header: a banner label with back colour $371$, the BMPLOGO
        // bitmap, a bold title, a subtitle and a bar on line $26$. Geometry changes should be made
        // on all four pages together.
        LABEL$46 = ScrFactory.getGUILabel("LABEL$46", PAGE6
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // The logo bitmaps on all four pages share event procedure 67.
        BITMAP$6 = ScrFactory.getGUIBitmap("BITMAP$6", PAGE6
        ).setStyle("USE-NOTIFY-MOUSE"
        ).setStyle("HEIGHT-IN-CELLS"
        ).setStyle("WIDTH-IN-CELLS"
        ).setStyle("PERMANENT"
        ).setSize($27$.theValue.floatValue() , $55$.theValue.floatValue()
        ).setAtColumn($383$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , (CobValue) BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$47 = ScrFactory.getGUILabel("LABEL$47", PAGE6
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($481$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).endDeclaration();
        LABEL$48 = ScrFactory.getGUILabel("LABEL$48", PAGE6
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $373$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($24$.theValue.floatValue()
        ).setTitle($482$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).endDeclaration();
        BAR$12 = ScrFactory.getGUIBar("BAR$12", PAGE6
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // LABEL$49, EFOUTDIR and PBOUTDIR are shown through OUTDIR_VISIBLE, and LABEL$50 through
        // OUTMSG_VISIBLE. They can be hidden apart from the rest of PAGE6, which uses
        // STEP6A_VISIBLE.
        LABEL$49 = ScrFactory.getGUILabel("LABEL$49", PAGE6
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($44$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setTitle($435$
        ).setPrompt(true
        ).setVisible((CobValue) OUTDIR_VISIBLE
        ).endDeclaration();
        // Like EFCTROUT, EFOUTDIR has no USING item. Id 702 and after procedure 13 identify it.
        EFOUTDIR = ScrFactory.getGUIEntryField("EFOUTDIR", PAGE6
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($436$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setId(702f
        ).setPrompt(true
        ).setVisible((CobValue) OUTDIR_VISIBLE
        ).setAfterProc(this , 13 , 13
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        PBOUTDIR = ScrFactory.getGUIPushButton("PBOUTDIR", PAGE6
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($384$.num().floatValue() , $26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled((CobValue) BROWSE_ENABLED
        ).setVisible((CobValue) OUTDIR_VISIBLE
        ).setProp("HINT" , (CobValue) THIN_HINT
        ).setProp("EXCEPTION-VALUE" , $298$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The text comes from $483$ through setFrom rather than from a fixed title.
        LABEL$50 = ScrFactory.getGUILabel("LABEL$50", PAGE6
        ).setStyle("CENTERED"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($370$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setColor($24$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) OUTMSG_VISIBLE
        ).setFrom($483$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        BAR$13 = ScrFactory.getGUIBar("BAR$13", PAGE6
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", PAGE6
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        // PBNEXT7 starts disabled, unlike PUSH_BUTTON$12 on the c-tree layout and the matching
        // buttons on pages 7 and 8. Nothing in this method enables it.
        PBNEXT7 = ScrFactory.getGUIPushButton("PBNEXT7", PAGE6
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($381$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", PAGE6
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible((CobValue) STEP6A_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PAGE7ISS$0 = Factory.getMem(0);
        PAGE7ISS = ScrFactory.getControl("PAGE7ISS", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        LABEL$51 = ScrFactory.getGUILabel("LABEL$51", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        BITMAP$7 = ScrFactory.getGUIBitmap("BITMAP$7", PAGE7ISS
        ).setStyle("USE-NOTIFY-MOUSE"
        ).setStyle("HEIGHT-IN-CELLS"
        ).setStyle("WIDTH-IN-CELLS"
        ).setStyle("PERMANENT"
        ).setSize($27$.theValue.floatValue() , $55$.theValue.floatValue()
        ).setAtColumn($383$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , (CobValue) BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        BAR$14 = ScrFactory.getGUIBar("BAR$14", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LABEL$52 = ScrFactory.getGUILabel("LABEL$52", PAGE7ISS
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($484$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        LABEL$53 = ScrFactory.getGUILabel("LABEL$53", PAGE7ISS
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $373$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($24$.theValue.floatValue()
        ).setTitle($485$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        // FRAME$9 reuses title $484$, the same text as the page title LABEL$52.
        FRAME$9 = ScrFactory.getGUIFrame("FRAME$9", PAGE7ISS
        ).setStyle("RIMMED"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($406$.num().floatValue() , $407$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($405$.num().floatValue()
        ).setTitle($484$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $49$
        ).endDeclaration();
        LABEL$54 = ScrFactory.getGUILabel("LABEL$54", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($220$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setTitle($422$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        // EFISSDIR is bound to ISS_DIR. After procedure 18 runs when it is left, and its id is
        // 801.
        EFISSDIR = ScrFactory.getGUIEntryField("EFISSDIR", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($232$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setId(801f
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setAfterProc(this , 18 , 18
        ).setUsing((CobValue) ISS_DIR , "NO_TABLE"
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        PBISSDIR = ScrFactory.getGUIPushButton("PBISSDIR", PAGE7ISS
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($384$.num().floatValue() , $26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled((CobValue) BROWSE_ENABLED
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("HINT" , (CobValue) THIN_HINT
        ).setProp("EXCEPTION-VALUE" , $298$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$55 = ScrFactory.getGUILabel("LABEL$55", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($220$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setTitle($486$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        // MAX-TEXT here is $57$, not the $60$ used by the path fields.
        EFISSDB = ScrFactory.getGUIEntryField("EFISSDB", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setUsing((CobValue) ISS_DATABASE , "NO_TABLE"
        ).setProp("MAX-TEXT" , $57$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LABEL$56 = ScrFactory.getGUILabel("LABEL$56", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).setAtColumn($373$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setTitle($487$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CBCONV = ScrFactory.getGUIComboBox("CBCONV", PAGE7ISS
        ).setStyle("DROP-LIST"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setUsing((CobValue) SIGN_CONVENTION , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$57 = ScrFactory.getGUILabel("LABEL$57", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($220$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setTitle($488$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).endDeclaration();
        // CBPERM has no USING item, so its selection is not copied into any field declared here.
        // NOTIFY-SELCHANGE sends each selection change to event procedure 66.
        CBPERM = ScrFactory.getGUIComboBox("CBPERM", PAGE7ISS
        ).setStyle("DROP-LIST"
        ).setStyle("NOTIFY-SELCHANGE"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setEventProc(this , 66 , 66 , EVENT_STATUS
        ).endDeclaration();
        LABEL$58 = ScrFactory.getGUILabel("LABEL$58", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).setAtColumn($373$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setTitle($412$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // Only a lower bound (MIN-VAL $20$) is set; no MAX-VAL limits ISS_DIRLEVEL.
        EFISSDIRLEVEL = ScrFactory.getGUIEntryField("EFISSDIRLEVEL", PAGE7ISS
        ).setStyle("NUMERIC"
        ).setStyle("SECURE"
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setStyle("AUTO-SPIN"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setUsing((CobValue) ISS_DIRLEVEL , "NO_TABLE"
        ).setProp("MIN-VAL" , $20$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        FRAME$10 = ScrFactory.getGUIFrame("FRAME$10", PAGE7ISS
        ).setStyle("RIMMED"
        ).setStyle("PERMANENT"
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($36$.theValue.floatValue() , $415$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($46$.theValue.floatValue()
        ).setTitle($489$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $49$
        ).endDeclaration();
        // Two DISPLAY-COLUMNS entries ($22$, $57$) give this grid two columns. Grid events go to
        // procedure 62.
        GDISSMAPPING = ScrFactory.getGUIGrid("GDISSMAPPING", PAGE7ISS
        ).setStyle("CENTERED-HEADINGS"
        ).setStyle("VSCROLL"
        ).setStyle("TILED-HEADINGS"
        ).setStyle("COLUMN-HEADINGS"
        ).setStyle("ADJUSTABLE-COLUMNS"
        ).setStyle("BOXED"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($28$.theValue.floatValue() , $416$.theValue.floatValue()
        ).setAtColumn($35$.theValue.floatValue()
        ).setAtLine($47$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setEventProc(this , 62 , 62 , EVENT_STATUS
        ).setProp("HEADING-COLOR" , $218$
        ).setProp("DISPLAY-COLUMNS" , $22$
        ).setProp("DISPLAY-COLUMNS" , $57$
        ).setProp("VIRTUAL-WIDTH" , $63$
        ).setProp("NUM-ROWS" , $37$
        ).setProp("BORDER-COLOR-RGB" , $417$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $20$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $418$
        ).setProp("LAYOUT-DATA" , $49$
        ).endDeclaration();
        BAR$15 = ScrFactory.getGUIBar("BAR$15", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($381$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$18 = ScrFactory.getGUIPushButton("PUSH_BUTTON$18", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible((CobValue) STEP7_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PAGE8$0 = Factory.getMem(0);
        PAGE8 = ScrFactory.getControl("PAGE8", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).endDeclaration();
        LABEL$59 = ScrFactory.getGUILabel("LABEL$59", PAGE8
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        BITMAP$8 = ScrFactory.getGUIBitmap("BITMAP$8", PAGE8
        ).setStyle("USE-NOTIFY-MOUSE"
        ).setStyle("HEIGHT-IN-CELLS"
        ).setStyle("WIDTH-IN-CELLS"
        ).setStyle("PERMANENT"
        ).setSize($27$.theValue.floatValue() , $55$.theValue.floatValue()
        ).setAtColumn($383$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , (CobValue) BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$60 = ScrFactory.getGUILabel("LABEL$60", PAGE8
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($490$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).endDeclaration();
        LABEL$61 = ScrFactory.getGUILabel("LABEL$61", PAGE8
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $373$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($24$.theValue.floatValue()
        ).setTitle($491$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).endDeclaration();
        BAR$16 = ScrFactory.getGUIBar("BAR$16", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // On page 8 each option is an untitled check box at column $24$, followed by its label on
        // the same line placed by addColumn. Each box must stay declared immediately before its
        // label, or the label moves next to a different control.
        CK_VERIFY = ScrFactory.getGUICheckBox("CK_VERIFY", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($27$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_CHECK_REC , "NO_TABLE"
        ).endDeclaration();
        LABEL$62 = ScrFactory.getGUILabel("LABEL$62", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($27$.theValue.floatValue()
        ).setTitle($492$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        CK_SKIP_22 = ScrFactory.getGUICheckBox("CK_SKIP_22", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($493$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_SKIP_22 , "NO_TABLE"
        ).endDeclaration();
        LABEL$63 = ScrFactory.getGUILabel("LABEL$63", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($493$.num().floatValue()
        ).setTitle($494$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        CK_STRIP_EXT = ScrFactory.getGUICheckBox("CK_STRIP_EXT", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($43$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_STRIP_EXT , "NO_TABLE"
        ).endDeclaration();
        LABEL$64 = ScrFactory.getGUILabel("LABEL$64", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($43$.theValue.floatValue()
        ).setTitle($495$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // EF_BYTES below starts disabled whatever W_INCREASE holds. Event procedure 45 on this box
        // is the only hook declared here that reacts to the toggle.
        CK_BYTES = ScrFactory.getGUICheckBox("CK_BYTES", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_INCREASE , "NO_TABLE"
        ).setEventProc(this , 45 , 45 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).endDeclaration();
        LABEL$65 = ScrFactory.getGUILabel("LABEL$65", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $222$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setTitle($497$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // MIN-VAL $20$ gives a lower bound only, and MAX-TEXT $26$ caps how many characters
        // W_NEW_BYTES can be typed with.
        EF_BYTES = ScrFactory.getGUIEntryField("EF_BYTES", PAGE8
        ).setStyle("NUMERIC"
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setStyle("AUTO-SPIN"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_NEW_BYTES , "NO_TABLE"
        ).setProp("MIN-VAL" , $20$
        ).setProp("MAX-TEXT" , $26$
        ).endDeclaration();
        LABEL$66 = ScrFactory.getGUILabel("LABEL$66", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setTitle($498$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // Like CK_BYTES, this box has its own event procedure (46) while the field it sits beside,
        // EF_HOOK, starts disabled.
        CK_HOOK = ScrFactory.getGUICheckBox("CK_HOOK", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($48$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_HOOK , "NO_TABLE"
        ).setEventProc(this , 46 , 46 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).endDeclaration();
        LABEL$67 = ScrFactory.getGUILabel("LABEL$67", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($25$.theValue.floatValue()
        ).setAtColumn($28$.theValue.floatValue()
        ).setAtLine($48$.theValue.floatValue()
        ).setTitle($499$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // UPPER makes typed text upper case before it lands in W_HOOKPRG. The field starts
        // disabled and carries id 803.
        EF_HOOK = ScrFactory.getGUIEntryField("EF_HOOK", PAGE8
        ).setStyle("UPPER"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($29$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($48$.theValue.floatValue()
        ).setId(803f
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_HOOKPRG , "NO_TABLE"
        ).setProp("MAX-TEXT" , $60$
        ).endDeclaration();
        LABEL$68 = ScrFactory.getGUILabel("LABEL$68", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($373$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($48$.theValue.floatValue()
        ).setTitle($500$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // EF_LOG and PB_LOG on this line both start disabled. CK_LOG, bound to W_TRACE, carries
        // event procedure 47.
        CK_LOG = ScrFactory.getGUICheckBox("CK_LOG", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_TRACE , "NO_TABLE"
        ).setEventProc(this , 47 , 47 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).endDeclaration();
        LABEL$69 = ScrFactory.getGUILabel("LABEL$69", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($53$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setTitle($501$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // EF_LOG is bound to W_LOGFILE. After procedure 15 runs when it is left, and its id is
        // 804.
        EF_LOG = ScrFactory.getGUIEntryField("EF_LOG", PAGE8
        ).setStyle("PERMANENT"
        ).setFont((CobValue) EF_FONT
        ).setSizesInCell(true
        ).setSizes($225$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setId(804f
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setAfterProc(this , 15 , 15
        ).setUsing((CobValue) W_LOGFILE , "NO_TABLE"
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        PB_LOG = ScrFactory.getGUIPushButton("PB_LOG", PAGE8
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($384$.num().floatValue() , $26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("HINT" , (CobValue) THIN_HINT
        ).setProp("EXCEPTION-VALUE" , $298$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // CK_DMP carries event procedure 48. W_DUMP has no companion field on this line.
        CK_DMP = ScrFactory.getGUICheckBox("CK_DMP", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($30$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_DUMP , "NO_TABLE"
        ).setEventProc(this , 48 , 48 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).endDeclaration();
        LABEL$70 = ScrFactory.getGUILabel("LABEL$70", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($30$.theValue.floatValue()
        ).setTitle($502$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        CK_OPEN_EXTEND = ScrFactory.getGUICheckBox("CK_OPEN_EXTEND", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($503$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setUsing((CobValue) W_OPEN_EXTEND , "NO_TABLE"
        ).endDeclaration();
        LABEL$71 = ScrFactory.getGUILabel("LABEL$71", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($503$.num().floatValue()
        ).setTitle($504$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        BAR$17 = ScrFactory.getGUIBar("BAR$17", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        PUSH_BUTTON$19 = ScrFactory.getGUIPushButton("PUSH_BUTTON$19", PAGE8
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$20 = ScrFactory.getGUIPushButton("PUSH_BUTTON$20", PAGE8
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($505$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$21 = ScrFactory.getGUIPushButton("PUSH_BUTTON$21", PAGE8
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible((CobValue) STEP8_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PAGE9$0 = Factory.getMem(0);
        PAGE9 = ScrFactory.getControl("PAGE9", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).endDeclaration();
        LABEL$72 = ScrFactory.getGUILabel("LABEL$72", PAGE9
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        BITMAP$9 = ScrFactory.getGUIBitmap("BITMAP$9", PAGE9
        ).setStyle("USE-NOTIFY-MOUSE"
        ).setStyle("HEIGHT-IN-CELLS"
        ).setStyle("WIDTH-IN-CELLS"
        ).setStyle("PERMANENT"
        ).setSize($27$.theValue.floatValue() , $55$.theValue.floatValue()
        ).setAtColumn($383$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , (CobValue) BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$73 = ScrFactory.getGUILabel("LABEL$73", PAGE9
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($506$
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).endDeclaration();
        LABEL$74 = ScrFactory.getGUILabel("LABEL$74", PAGE9
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $373$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($24$.theValue.floatValue()
        ).setTitle($507$
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).endDeclaration();
        BAR$18 = ScrFactory.getGUIBar("BAR$18", PAGE9
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // LBOP, LBPERC, LBPROGRESS and LBETA are declared without a title.
        LBOP = ScrFactory.getGUILabel("LBOP", PAGE9
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($27$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LBPERC = ScrFactory.getGUILabel("LBPERC", PAGE9
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($36$.theValue.floatValue()
        ).setAtColumn($390$.theValue.floatValue()
        ).setAtLine($27$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The cast is needed because OBJ_PROGRESS_BAR is typed CobolGUIJavaBean. CLSID $508$
        // selects the bean.
        JBPROGRESS = (CobolGUIJavaBean)ScrFactory.getGUIJavaBean("JBPROGRESS", PAGE9
        ).setStyle("PERMANENT"
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($22$.theValue.floatValue() , $407$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($434$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("CLSID" , $508$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // OBJ_PROGRESS_BAR is another handle to the bean just declared. It has to be set after
        // JBPROGRESS is assigned, or it would hold the previous value.
        OBJ_PROGRESS_BAR = JBPROGRESS;
        LBPROGRESS = ScrFactory.getGUILabel("LBPROGRESS", PAGE9
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT
        ).setSizesInCell(true
        ).setSizes($509$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LBETA = ScrFactory.getGUILabel("LBETA", PAGE9
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT
        ).setSizesInCell(true
        ).setSizes($46$.theValue.floatValue()
        ).setAtColumn($510$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        BRSEP = ScrFactory.getGUIBar("BRSEP", PAGE9
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($407$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($43$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LBRESULTS = ScrFactory.getGUILabel("LBRESULTS", PAGE9
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont((CobValue) LABEL_FONT
        ).setSizesInCell(true
        ).setSizes($29$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setTitle($511$
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).endDeclaration();
        // GDMGR gets six DISPLAY-COLUMNS, six COLUMN-HEADINGS-LAYOUT and six ALIGNMENT entries.
        // The counts line up one per column, so adding or removing a column means changing one of
        // each. Row cursor colours come from SEL_BG_COLOR and SEL_FG_COLOR, and the heading popup
        // menu comes from GDMGR_MENU_POPUP.
        GDMGR = ScrFactory.getGUIGrid("GDMGR", PAGE9
        ).setStyle("VSCROLL"
        ).setStyle("TILED-HEADINGS"
        ).setStyle("COLUMN-HEADINGS"
        ).setStyle("ADJUSTABLE-COLUMNS"
        ).setStyle("BOXED"
        ).setStyle("PERMANENT"
        ).setStyle("SORTABLE-COLUMNS"
        ).setFont((CobValue) EF_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($36$.theValue.floatValue() , $407$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("HEADING-COLOR" , $218$
        ).setProp("DISPLAY-COLUMNS" , $22$
        ).setProp("DISPLAY-COLUMNS" , $221$
        ).setProp("DISPLAY-COLUMNS" , $59$
        ).setProp("DISPLAY-COLUMNS" , $232$
        ).setProp("DISPLAY-COLUMNS" , $383$
        ).setProp("DISPLAY-COLUMNS" , $63$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("COLUMN-HEADINGS-LAYOUT" , $35$
        ).setProp("VIRTUAL-WIDTH" , $512$
        ).setProp("END-COLOR-RGB" , $371$
        ).setProp("ALIGNMENT" , $289$
        ).setProp("ALIGNMENT" , $290$
        ).setProp("ALIGNMENT" , $290$
        ).setProp("ALIGNMENT" , $290$
        ).setProp("ALIGNMENT" , $290$
        ).setProp("ALIGNMENT" , $289$
        ).setProp("CURSOR-FRAME-WIDTH" , $20$
        ).setProp("PROTECTION" , $22$
        ).setProp("ROW-CURSOR-BACKGROUND-COLOR" , (CobValue) SEL_BG_COLOR
        ).setProp("ROW-CURSOR-FOREGROUND-COLOR" , (CobValue) SEL_FG_COLOR
        ).setProp("BORDER-COLOR-RGB" , $417$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $20$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $418$
        ).setProp("HEADING-MENU-POPUP" , (CobValue) GDMGR_MENU_POPUP
        ).setProp("LAYOUT-DATA" , $49$
        ).endDeclaration();
        // CKSV is bound to W_SAVE and declares no event procedure.
        CKSV = ScrFactory.getGUICheckBox("CKSV", PAGE9
        ).setStyle("NOTIFY"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setTitle($513$
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setUsing((CobValue) W_SAVE , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $57$
        ).endDeclaration();
        // The title is read from LBPROGR_TITLE instead of a fixed literal.
        LBPROGR = ScrFactory.getGUILabel("LBPROGR", PAGE9
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($514$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setTitle((CobValue) LBPROGR_TITLE
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        BAR$19 = ScrFactory.getGUIBar("BAR$19", PAGE9
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($222$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        // All three page-9 buttons start disabled, and nothing in this method enables them.
        PBBACK48 = ScrFactory.getGUIPushButton("PBBACK48", PAGE9
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$22 = ScrFactory.getGUIPushButton("PUSH_BUTTON$22", PAGE9
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($505$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PBEXIT = ScrFactory.getGUIPushButton("PBEXIT", PAGE9
        ).setStyle("PERMANENT"
        ).setFont((CobValue) PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($515$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible((CobValue) STEP9_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
    }

    private PicX WRK_MORE_INFO;

    private NumericVar WRK_READ_COUNT;

    private NumericVar WRK_WRITE_COUNT;

    private NumericVar WRK_SKIP_COUNT;

    private PicX WRK_ERR_1;

    private PicX WRK_ERR_2;

    // Old 408-byte layout of the more-info area
    private PicX WRK_MORE_INFO_OLD;

    /**
     * These fields receive the counters and error texts in the 408-byte layout. CONSOLE_MODE fills
     * them from the WRK_ fields of the same names.
     */
    private NumericVar WRK_READ_COUNT$1;

    private NumericVar WRK_WRITE_COUNT$1;

    private NumericVar WRK_SKIP_COUNT$1;

    private PicX WRK_ERR_1$1;

    private PicX WRK_ERR_2$1;

    /**
     * These fields are bound to the caller's arguments by call(). CONSOLE_MODE writes into
     * LK_MORE_INFO's memory at its offset.
     */
    public PicX LK_PARA_1;

    public PicX LK_PARA_2;

    public PicX LK_MORE_INFO;

    static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L, 1, 0, false);

    static final NumericVar NUM_ONE = Factory.getNumLiteral(1L, 1, 0, false);

    static final NumericVar NUM_TWO = Factory.getNumLiteral(2L, 1, 0, false);

    static final NumericVar NUM_THREE = Factory.getNumLiteral(3L, 1, 0, false);

    static final PicX STR_M = Factory.getStrLiteral("M");

    /**
     * These are the only two sizes accepted for the third parameter. MAIN rejects any other size
     * before CONSOLE_MODE copies that many bytes into it.
     */
    static final NumericVar NUM_408 = Factory.getNumLiteral(408L, 3, 0, false);

    static final NumericVar NUM_416 = Factory.getNumLiteral(416L, 3, 0, false);

    /**
     * Return code for a rejected call: too few parameters, or a third parameter of the wrong size.
     */
    static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);

    static final PicX SPACES = Factory.getFigurativeSpace();

    /**
     * This literal is exactly eight characters, the width of the prefix MAIN compares. Anything
     * after the colon, as in "-silent:abc", does not affect the test.
     */
    static final PicX SILENT_OPTION = Factory.getStrLiteral("-silent:");

    /**
     * This literal is shorter than the eight characters it is compared with. Under COBOL
     * comparison rules it is padded with spaces, so only "-v" followed by blanks, in either case,
     * selects version printing.
     */
    static final PicX VERSION_OPTION = Factory.getStrLiteral("-v");


    /**
     * Links up to three caller arguments, runs paragraphs 1 to 74, and returns the GOBACK value if
     * one is set, otherwise RETURN_CODE. finalize() runs on every exit path. Exceptions other than
     * GobackException propagate after it runs.
     */
    @Override
    public Object call(final Object[] paList) {
        Version.checkVersion(this);
        int paLen = (paList == null) ? 0 : paList.length;
        // Link the passed parameters; the cases fall through on purpose
        switch (paLen) {
            case 0:
                break;
            // With three or more arguments, the third is linked and the cases fall through to link
            // the first two. Arguments past the third are ignored, and each argument must be a
            // CobolVar or the cast throws ClassCastException.
            default:
                this.LK_MORE_INFO.link((CobolVar) paList[2]);
            case 2:
                this.LK_PARA_2.link((CobolVar) paList[1]);
            case 1:
                this.LK_PARA_1.link((CobolVar) paList[0]);
                break;
        }
        try {
            // Starts at paragraph 1 (MAIN). Since 74 is the last paragraph number, no early stop
            // is requested.
            this.perform(1, 74);
        } catch (GobackException ex) {
            // A GOBACK without a return value falls out of the try and returns RETURN_CODE below.
            if (ex.getReturnValue() != null) {
                final Object ret = ex.getReturnValue();
                return ret;
            }
        } finally {
            this.finalize();
        }
        return this.RETURN_CODE;
    }


    /**
     * Runs paragraphs in numeric order starting at paNum, falling from one case into the next, and
     * stops after endParNum. A GotoException re-enters the switch at its paragraph number, and an
     * ExitSectionException ends the perform. A number outside 1 to 74 ends it without running
     * anything. MAIN always throws GobackException, which this method does not catch, so a run
     * started at 1 never falls into paragraph 2.
     */
    @Override
    public void perform(int paNum, final int endParNum) {
        boolean paExit = false;
        while (!paExit) {
            try {
                switch (paNum) {
                    case 1:
                        paNum = this.MAIN();
                        // Reaching endParNum stops the run here. Otherwise control falls into the
                        // next case.
                        if (endParNum == 1) {
                            paExit = true;
                            continue;
                        }
                    case 2:
                        paNum = this.CONSOLE_MODE();
                        if (endParNum == 2) {
                            paExit = true;
                            continue;
                        }
                    case 3:
                        paNum = this.LIB_AVAILABILITY();
                        if (endParNum == 3) {
                            paExit = true;
                            continue;
                        }
                    case 4:
                        paNum = this.GUI();
                        if (endParNum == 4) {
                            paExit = true;
                            continue;
                        }
                    case 5:
                        paNum = this.UPDATE_ALL_GD_CHECKBOXES();
                        if (endParNum == 5) {
                            paExit = true;
                            continue;
                        }
                    case 6:
                        paNum = this.SCREEN_INIT();
                        if (endParNum == 6) {
                            paExit = true;
                            continue;
                        }
                    case 7:
                        paNum = this.PREV_PAGE();
                        if (endParNum == 7) {
                            paExit = true;
                            continue;
                        }
                    case 8:
                        paNum = this.NEXT_PAGE();
                        if (endParNum == 8) {
                            paExit = true;
                            continue;
                        }
                    case 9:
                        paNum = this.SHOW_PAGE();
                        if (endParNum == 9) {
                            paExit = true;
                            continue;
                        }
                    case 10:
                        paNum = this.CTREE_CS_SETTINGS();
                        if (endParNum == 10) {
                            paExit = true;
                            continue;
                        }
                    case 11:
                        paNum = this.CTREE_STD_SETTINGS();
                        if (endParNum == 11) {
                            paExit = true;
                            continue;
                        }
                    case 12:
                        paNum = this.CTR_RB_EVENTS();
                        if (endParNum == 12) {
                            paExit = true;
                            continue;
                        }
                    case 13:
                        paNum = this.CHECK_OUT_DIR_CONTENT();
                        if (endParNum == 13) {
                            paExit = true;
                            continue;
                        }
                    case 14:
                        paNum = this.CHECK_OUT_DIR();
                        if (endParNum == 14) {
                            paExit = true;
                            continue;
                        }
                    case 15:
                        paNum = this.CHECK_LOG_DIR();
                        if (endParNum == 15) {
                            paExit = true;
                            continue;
                        }
                    case 16:
                        paNum = this.CHECK_INPUT_CONNECTOR();
                        if (endParNum == 16) {
                            paExit = true;
                            continue;
                        }
                    case 17:
                        paNum = this.CHECK_OUTPUT_CONNECTOR();
                        if (endParNum == 17) {
                            paExit = true;
                            continue;
                        }
                    case 18:
                        paNum = this.CHECK_ISS_DIR();
                        if (endParNum == 18) {
                            paExit = true;
                            continue;
                        }
                    case 19:
                        paNum = this.CHECK_EFD_DIR();
                        if (endParNum == 19) {
                            paExit = true;
                            continue;
                        }
                    case 20:
                        paNum = this.CHECK_DIR();
                        if (endParNum == 20) {
                            paExit = true;
                            continue;
                        }
                    case 21:
                        paNum = this.CHECK_MIGR_ALLOWED();
                        if (endParNum == 21) {
                            paExit = true;
                            continue;
                        }
                    case 22:
                        paNum = this.SHOW_OPTIONAL_FIELDS();
                        if (endParNum == 22) {
                            paExit = true;
                            continue;
                        }
                    case 23:
                        paNum = this.INPUT_SELCHANGE();
                        if (endParNum == 23) {
                            paExit = true;
                            continue;
                        }
                    case 24:
                        paNum = this.OUTPUT_SELCHANGE();
                        if (endParNum == 24) {
                            paExit = true;
                            continue;
                        }
                    case 25:
                        paNum = this.CHECK_CONTENT();
                        if (endParNum == 25) {
                            paExit = true;
                            continue;
                        }
                    case 26:
                        paNum = this.CHECK_FINDEX();
                        if (endParNum == 26) {
                            paExit = true;
                            continue;
                        }
                    case 27:
                        paNum = this.TEST_JDBC();
                        if (endParNum == 27) {
                            paExit = true;
                            continue;
                        }
                    case 28:
                        paNum = this.DO_TEST_JDBC();
                        if (endParNum == 28) {
                            paExit = true;
                            continue;
                        }
                    case 29:
                        paNum = this.JDBC_AFTER();
                        if (endParNum == 29) {
                            paExit = true;
                            continue;
                        }
                    case 30:
                        paNum = this.BROWSE_FOLDER();
                        if (endParNum == 30) {
                            paExit = true;
                            continue;
                        }
                    case 31:
                        paNum = this.GET_DIRECTORY();
                        if (endParNum == 31) {
                            paExit = true;
                            continue;
                        }
                    case 32:
                        paNum = this.CTREE_FORCE_LOCALHOST();
                        if (endParNum == 32) {
                            paExit = true;
                            continue;
                        }
                    case 33:
                        paNum = this.LOAD_FILE_LIST();
                        if (endParNum == 33) {
                            paExit = true;
                            continue;
                        }
                    case 34:
                        paNum = this.LOAD_DISC_FILES();
                        if (endParNum == 34) {
                            paExit = true;
                            continue;
                        }
                    case 35:
                        paNum = this.CHECK_AND_ADD();
                        if (endParNum == 35) {
                            paExit = true;
                            continue;
                        }
                    case 36:
                        paNum = this.SET_INPUT_FILE_INDEX();
                        if (endParNum == 36) {
                            paExit = true;
                            continue;
                        }
                    case 37:
                        paNum = this.RESTORE_INPUT_FILE_INDEX();
                        if (endParNum == 37) {
                            paExit = true;
                            continue;
                        }
                    case 38:
                        paNum = this.PRINT_OPEN_FAILED();
                        if (endParNum == 38) {
                            paExit = true;
                            continue;
                        }
                    case 39:
                        paNum = this.LOAD_DB_TABLES();
                        if (endParNum == 39) {
                            paExit = true;
                            continue;
                        }
                    case 40:
                        paNum = this.GET_COUNT_OFFSET();
                        if (endParNum == 40) {
                            paExit = true;
                            continue;
                        }
                    case 41:
                        paNum = this.UPDATE_SEL_LABEL();
                        if (endParNum == 41) {
                            paExit = true;
                            continue;
                        }
                    case 42:
                        paNum = this.GDLIST_EVENTS();
                        if (endParNum == 42) {
                            paExit = true;
                            continue;
                        }
                    case 43:
                        paNum = this.SWITCH_CHECK();
                        if (endParNum == 43) {
                            paExit = true;
                            continue;
                        }
                    case 44:
                        paNum = this.DO_MIGRATION();
                        if (endParNum == 44) {
                            paExit = true;
                            continue;
                        }
                    case 45:
                        paNum = this.CK_ADDBYTES_EVENTS();
                        if (endParNum == 45) {
                            paExit = true;
                            continue;
                        }
                    case 46:
                        paNum = this.CK_HOOK_EVENTS();
                        if (endParNum == 46) {
                            paExit = true;
                            continue;
                        }
                    case 47:
                        paNum = this.CK_TRACE_EVENTS();
                        if (endParNum == 47) {
                            paExit = true;
                            continue;
                        }
                    case 48:
                        paNum = this.CK_DUMP_EVENTS();
                        if (endParNum == 48) {
                            paExit = true;
                            continue;
                        }
                    case 49:
                        paNum = this.GET_CTREE_CFG();
                        if (endParNum == 49) {
                            paExit = true;
                            continue;
                        }
                    case 50:
                        paNum = this.SET_CTREE_CFG();
                        if (endParNum == 50) {
                            paExit = true;
                            continue;
                        }
                    case 51:
                        paNum = this.SAVE_CTREE_CFG();
                        if (endParNum == 51) {
                            paExit = true;
                            continue;
                        }
                    case 52:
                        paNum = this.GET_DCI_CFG();
                        if (endParNum == 52) {
                            paExit = true;
                            continue;
                        }
                    case 53:
                        paNum = this.SET_DCI_CFG();
                        if (endParNum == 53) {
                            paExit = true;
                            continue;
                        }
                    case 54:
                        paNum = this.SAVE_DCI_CFG();
                        if (endParNum == 54) {
                            paExit = true;
                            continue;
                        }
                    case 55:
                        paNum = this.GET_ISS_CFG();
                        if (endParNum == 55) {
                            paExit = true;
                            continue;
                        }
                    case 56:
                        paNum = this.SET_EDBI_CFG();
                        if (endParNum == 56) {
                            paExit = true;
                            continue;
                        }
                    case 57:
                        paNum = this.SAVE_EDBI_CFG();
                        if (endParNum == 57) {
                            paExit = true;
                            continue;
                        }
                    case 58:
                        paNum = this.SET_ISS_CFG();
                        if (endParNum == 58) {
                            paExit = true;
                            continue;
                        }
                    case 59:
                        paNum = this.SAVE_ISS_CFG();
                        if (endParNum == 59) {
                            paExit = true;
                            continue;
                        }
                    case 60:
                        paNum = this.ENABLE_CTREE_BROWSE();
                        if (endParNum == 60) {
                            paExit = true;
                            continue;
                        }
                    case 61:
                        paNum = this.CTREE_CK_EVENTS();
                        if (endParNum == 61) {
                            paExit = true;
                            continue;
                        }
                    case 62:
                        paNum = this.ISS_GRID_EVENTS();
                        if (endParNum == 62) {
                            paExit = true;
                            continue;
                        }
                    case 63:
                        paNum = this.DCI_GRID_EVENTS();
                        if (endParNum == 63) {
                            paExit = true;
                            continue;
                        }
                    case 64:
                        paNum = this.EDBI_GRID_EVENTS();
                        if (endParNum == 64) {
                            paExit = true;
                            continue;
                        }
                    case 65:
                        paNum = this.CK_ENC_EVENTS();
                        if (endParNum == 65) {
                            paExit = true;
                            continue;
                        }
                    case 66:
                        paNum = this.CB_PERM_EVENTS();
                        if (endParNum == 66) {
                            paExit = true;
                            continue;
                        }
                    case 67:
                        paNum = this.STAY_FOREGROUND();
                        if (endParNum == 67) {
                            paExit = true;
                            continue;
                        }
                    case 68:
                        paNum = this.SILENT_MODE();
                        if (endParNum == 68) {
                            paExit = true;
                            continue;
                        }
                    case 69:
                        paNum = this.CALC_TIME();
                        if (endParNum == 69) {
                            paExit = true;
                            continue;
                        }
                    case 70:
                        paNum = this.TRIM_NUM();
                        if (endParNum == 70) {
                            paExit = true;
                            continue;
                        }
                    case 71:
                        paNum = this.CHECK_EXE();
                        if (endParNum == 71) {
                            paExit = true;
                            continue;
                        }
                    case 72:
                        paNum = this.REMOVE_CONNECTION_NAMES();
                        if (endParNum == 72) {
                            paExit = true;
                            continue;
                        }
                    case 73:
                        paNum = this.PRINT_VERSION();
                        if (endParNum == 73) {
                            paExit = true;
                            continue;
                        }
                    case 74:
                        paNum = this.CALL_OR_CMDLINE();
                        if (endParNum == 74) {
                            paExit = true;
                            continue;
                        }
                        else {
                            break;
                        }
                    default:
                        paExit = true;
                        continue;
                }
                // Reached when paragraph 74 runs without matching endParNum.
                paExit = true;
            } catch (GotoException ex2) {
                // The switch is re-entered at the target paragraph and keeps falling through from
                // there.
                paNum = ex2.parNum;
                continue;
            } catch (ExitSectionException ex8) {
                paExit = true;
                continue;
            }
        }
    }


    /**
     * Validates the parameters, copies them into working storage and branches on the first one. It
     * never returns normally: every path ends by throwing GobackException, so call() returns
     * RETURN_CODE as last set, or -1 when the call is rejected.
     */
    private final int MAIN() throws GotoException {
        this.CALL_OR_CMDLINE();
        try {
            // RETURN_CODE takes C$NARG's own result here, and later steps overwrite it.
            this.RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { this.NUM_PARA
                    .byRef() }));
            // Fewer than two parameters are accepted only when MAIN_OR_CALLED holds "M". For
            // example, one parameter with MAIN_OR_CALLED holding spaces ends the run with -1.
            if (this.NUM_PARA.tolong() < ISMIGRATECBL.NUM_TWO.theValue.lnUnscValue && this.MAIN_OR_CALLED
                    .compareTo(ISMIGRATECBL.STR_M) != 0) {
                this.RETURN_CODE.set(ISMIGRATECBL.NUM_MINUS_ONE);
                throw GobackException.go;
            }
            ((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { ISMIGRATECBL.NUM_ONE
                    .byVal() })).moveTo(this.PARAM_SIZE);
        } catch (CallOverflowException exc0) {
            throw new WrapperException(exc0);
        }
        // Only the bytes the caller actually passed are copied. A size of zero leaves PARA_1
        // unchanged.
        if (this.PARAM_SIZE.theValue.lnUnscValue > ISMIGRATECBL.NUM_ZERO.theValue.lnUnscValue) {
            Factory.subMv(this.LK_PARA_1, 1, this.PARAM_SIZE.theValue.intValue(), false, this.PARA_1,
                    1, 0, true);
        }
        // The test ignores case and looks only at the first eight characters.
        if (Functions.lowerCase(this.PARA_1.sub(1, 8)).compareTo(ISMIGRATECBL.VERSION_OPTION) == 0) {
            this.PRINT_VERSION();
        }
        else {
            if (Functions.lowerCase(this.PARA_1.sub(1, 8)).compareTo(ISMIGRATECBL.SILENT_OPTION) == 0) {
                this.SILENT_MODE();
            }
            else {
                // A first parameter that is blank in its first eight characters opens the GUI. The
                // RuntimeImpl exists only for the duration of that GUI run.
                if (Functions.lowerCase(this.PARA_1.sub(1, 8)).compareTo(ISMIGRATECBL.SPACES) == 0) {
                    this.OBJ_RUNTIMEIMPL = new RuntimeImpl();
                    this.GUI();
                    // This line is skipped if GUI throws.
                    this.OBJ_RUNTIMEIMPL = null;
                }
                else {
                    // Any other first parameter means a console run. The second parameter is
                    // copied the same size-bounded way as the first.
                    try {
                        ((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { ISMIGRATECBL.NUM_TWO
                                .byVal() })).moveTo(this.PARAM_SIZE);
                    } catch (CallOverflowException exc0) {
                         throw new WrapperException(exc0);
                    }
                    if (this.PARAM_SIZE.theValue.lnUnscValue > ISMIGRATECBL.NUM_ZERO.theValue.lnUnscValue) {
                        Factory.subMv(this.LK_PARA_2, 1, this.PARAM_SIZE.theValue.intValue(), false,
                                this.PARA_2, 1, 0, true);
                    }
                    // The third parameter is optional. Its size is kept in MORE_INFO_SIZE, and
                    // CONSOLE_MODE uses it to choose the layout it copies back.
                    if (this.NUM_PARA.tolong() > ISMIGRATECBL.NUM_TWO.theValue.lnUnscValue) {
                        try {
                            ((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { ISMIGRATECBL.NUM_THREE
                                    .byVal() })).moveTo(this.PARAM_SIZE);
                        } catch (CallOverflowException exc0) {
                            throw new WrapperException(exc0);
                       }
                        this.PARAM_SIZE.moveTo(this.MORE_INFO_SIZE);
                        // The more-info area must have either the old or the new layout size
                        if (this.MORE_INFO_SIZE.compareTo(ISMIGRATECBL.NUM_408) != 0
                                && this.MORE_INFO_SIZE.compareTo(ISMIGRATECBL.NUM_416) != 0) {
                            // The caller is rejected before CONSOLE_MODE runs, so the later copy
                            // of 408 or 416 bytes matches the size the caller passed. For example,
                            // a 400-byte third parameter returns -1 without starting the
                            // migration.
                            this.RETURN_CODE.set(ISMIGRATECBL.NUM_MINUS_ONE);
                            throw GobackException.go;
                        }
                    }
                    // Also reached with exactly two parameters. In that case MORE_INFO_SIZE is not
                    // set here, and CONSOLE_MODE skips the copy-back.
                    this.CONSOLE_MODE();
                }
            }
        }
        // Every branch ends the program here, after PRINT_VERSION, SILENT_MODE, GUI or
        // CONSOLE_MODE.
        throw GobackException.go;
    }


    /**
     * Runs the migration through ISMIGRATECMD without a GUI. When a third parameter was passed,
     * the results are then copied into it in the layout that matches its size.
     */
    private final int CONSOLE_MODE() throws GotoException {
        // Console mode has no progress bar, and ISMIGRATECMD receives this null directly rather
        // than by reference.
        this.OBJ_PROGRESS_BAR = null;
        // The labels and the row start from zero on each run.
        this.LK_LABEL_OP.setZero();
        this.LK_LABEL_PERC.setZero();
        this.LK_LABEL_PROGRESS.setZero();
        this.LK_LABEL_ETA.setZero();
        this.MIGR_ROW.setZero();
        try {
            // ISMIGRATECMD's result becomes the program's return code. The nine arguments are
            // positional, and the results for the caller come back in WRK_MORE_INFO.
            this.RETURN_CODE.set(Factory.call("ISMIGRATECMD", null, new Object[] { this.PARA_1
                    .byRef(), this.PARA_2.byRef(), this.LK_LABEL_OP.byRef(), this.OBJ_PROGRESS_BAR,
                    this.LK_LABEL_PERC.byRef(), this.LK_LABEL_PROGRESS.byRef(), this.LK_LABEL_ETA.byRef(),
                    this.ISMIGRATE_ERROR.byRef(), this.WRK_MORE_INFO.byRef() }));
        } catch (CallOverflowException exc0) {
            throw new WrapperException(exc0);
        }
        // Only a caller that passed a third parameter gets the results copied back. MAIN has
        // already limited that parameter's size to 408 or 416.
        if (this.NUM_PARA.tolong() > ISMIGRATECBL.NUM_TWO.theValue.lnUnscValue) {
            if (this.MORE_INFO_SIZE.compareTo(ISMIGRATECBL.NUM_408) == 0) {
                // For the 408-byte layout, each counter and error field is moved into its $1
                // counterpart, and then WRK_MORE_INFO_OLD is copied out.
                this.WRK_READ_COUNT.moveTo(this.WRK_READ_COUNT$1);
                this.WRK_WRITE_COUNT.moveTo(this.WRK_WRITE_COUNT$1);
                this.WRK_SKIP_COUNT.moveTo(this.WRK_SKIP_COUNT$1);
                this.WRK_ERR_1.moveTo(this.WRK_ERR_1$1);
                this.WRK_ERR_2.moveTo(this.WRK_ERR_2$1);
                // Exactly 408 bytes go to the start of the caller's area.
                System.arraycopy(this.WRK_MORE_INFO_OLD.getMemory(), 0, this.LK_MORE_INFO.getMemory(),
                        this.LK_MORE_INFO.getOffset() + 1 - 1, 408);
            }
            else {
                // Only a size of 416 reaches here, because MAIN rejects every size other than 408
                // and 416. The 416 bytes go straight from WRK_MORE_INFO into the caller's area.
                System.arraycopy(this.WRK_MORE_INFO.getMemory(), 0, this.LK_MORE_INFO.getMemory(),
                        this.LK_MORE_INFO.getOffset(), 416);
            }
        }
        // MAIN ignores this value and throws GobackException right after this method returns.
        return 0;
    }


	static final com.veltera.types.PicX $526$	= com.veltera.rts.Factory.getStrLiteral("libctreestd.so");

	static final NumericVar		$20$					= Factory
																.getNumLiteral(
																				0L,
																				1,
																				0,
																				false);

	static final com.veltera.types.PicX $185$	= com.veltera.rts.Factory.getStrLiteral("Windows 98");

	static final com.veltera.types.PicX $294$	= com.veltera.rts.Factory.getStrLiteral("ctreestd");

	static final com.veltera.types.PicX $201$	= com.veltera.rts.Factory.getStrLiteral("Mac OS X");

	static final com.veltera.types.PicX $186$	= com.veltera.rts.Factory.getStrLiteral("Windows Me");

	static final com.veltera.types.PicX $538$	= com.veltera.rts.Factory.getStrLiteral(new byte[]{10});

	static final com.veltera.types.PicX $192$	= com.veltera.rts.Factory.getStrLiteral("WINDOWS");

	static final com.veltera.types.PicX $188$	= com.veltera.rts.Factory.getStrLiteral("Windows 20");

	static final com.veltera.types.PicX $196$	= com.veltera.rts.Factory.getStrLiteral("Windows 10");

	static final com.veltera.types.PicX $528$	= com.veltera.rts.Factory.getStrLiteral("ctree.dll");

	static final com.veltera.types.PicX $197$	= com.veltera.rts.Factory.getStrLiteral("Windows 11");

	static final com.veltera.types.PicX $200$	= com.veltera.rts.Factory.getStrLiteral("Mac OS");


	/**
	 * Each *_AVAILABLE flag is set to 1, then to 0 if its library or class cannot be loaded. The
	 * error is kept wherever a NO_*_EXCEPTION field exists. The method always returns 0, so
	 * results are read only from the fields.
	 */
	private final int LIB_AVAILABILITY()
		throws GotoException
	{
		DYNCALL_AVAILABLE.set(1L);
		try{
			System.loadLibrary("dyncall");
		}
		catch(UnsatisfiedLinkError e) {
			// Each later failure overwrites EXCEPTION_OBJECT, so after the method it holds only
			// the last one. Only the dyncall failure is also printed to stderr.
			EXCEPTION_OBJECT = e;
			System.err.println("" + e);
			DYNCALL_AVAILABLE.setZero();
		}
		// When dyncall could not be loaded, both c-tree flags are set to 1 and neither c-tree
		// library is probed.
		if (DYNCALL_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue){
			CTREESTD_AVAILABLE.set(1L);
			CTREE_AVAILABLE.set(1L);
		}
		else{
			CTREESTD_AVAILABLE.set(1L);
			// The ternary gives 0 only when OPERATING_SYSTEM differs from every listed Windows
			// name, so the test is true on any match and picks the .dll. The Mac names pick
			// .jnilib, and anything else gets .so.
			if (1 == (OPERATING_SYSTEM.compareTo($187$) != 0 && OPERATING_SYSTEM.compareTo($184$) != 0 && OPERATING_SYSTEM.compareTo($185$) != 0 && OPERATING_SYSTEM.compareTo($186$) != 0 && OPERATING_SYSTEM.compareTo($188$) != 0 && OPERATING_SYSTEM.compareTo($189$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 ? 0 : 1)) 
				$524$.moveTo(CTREE_LIB_FILE);
			else
				if (1 == (OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 ? 0 : 1)) 
					$525$.moveTo(CTREE_LIB_FILE);
				else 
					$526$.moveTo(CTREE_LIB_FILE);
			try{
				// The full file name goes through the runtime call first. If that works,
				// C$UNLOAD_NATIVE is then called with the base name, so this step only tests that
				// the library can be called. trim drops the field's trailing spaces before the
				// name is used.
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(), null, null));
				try{
					// A CallOverflowException from this call is rethrown as a WrapperException
					// instead of being recorded in the flags.
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE", null, new Object[]{$294$.byVal()}));
				}
				catch(com.veltera.rts.CallOverflowException e){
					throw new com.veltera.rts.WrapperException(e);
				}
				
			}
			catch(com.veltera.rts.CallOverflowException e) {
				// System.loadLibrary with the base name is tried only when the runtime call fails.
				// The flag drops to 0 only if both routes fail, and EXCEPTION_OBJECT keeps the
				// call failure even when the fallback succeeds.
				EXCEPTION_OBJECT = e;
				try{
					System.loadLibrary("ctreestd");
				}
				catch(UnsatisfiedLinkError e1) {
					EXCEPTION_OBJECT = e1;
					NO_CTREESTD_EXCEPTION.set(e1);
					CTREESTD_AVAILABLE.setZero();
				}
			}
			// The flag is set before probing, so only a failure below clears it.
			CTREE_AVAILABLE.set(1L);
			// This is the same platform choice for the non-std library. CTREE_LIB_FILE is
			// overwritten, so from here on it holds the ctree name.
			if (1 == (OPERATING_SYSTEM.compareTo($187$) != 0 && OPERATING_SYSTEM.compareTo($184$) != 0 && OPERATING_SYSTEM.compareTo($185$) != 0 && OPERATING_SYSTEM.compareTo($186$) != 0 && OPERATING_SYSTEM.compareTo($188$) != 0 && OPERATING_SYSTEM.compareTo($189$) != 0 && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0 && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($193$) != 0 && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0 && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0 ? 0 : 1)) 
				$528$.moveTo(CTREE_LIB_FILE);
			else
				if (1 == (OPERATING_SYSTEM.compareTo($200$) != 0 && OPERATING_SYSTEM.compareTo($201$) != 0 ? 0 : 1)) 
					$529$.moveTo(CTREE_LIB_FILE);
				else 
					$530$.moveTo(CTREE_LIB_FILE);
			try{
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(), null, null));
				try{
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE", null, new Object[]{$293$.byVal()}));
				}
				catch(com.veltera.rts.CallOverflowException e ){
					throw new com.veltera.rts.WrapperException(e);
				}
			}
			catch(com.veltera.rts.CallOverflowException e) {
				EXCEPTION_OBJECT = e;
				try{
					System.loadLibrary("ctree");
				}
				catch(UnsatisfiedLinkError e1) {
					EXCEPTION_OBJECT = e1;
					NO_CTREE_EXCEPTION.set(e1);
					CTREE_AVAILABLE.setZero();
				}
			}
		}
		DCI_AVAILABLE.set(1L);
		try{
			System.loadLibrary("dci");
		}
		catch(UnsatisfiedLinkError e) {
			EXCEPTION_OBJECT = e;
			NO_DCI_EXCEPTION.set(e);
			DCI_AVAILABLE.setZero();
		}
		DCIC_AVAILABLE.set(1L);
		try{
			System.loadLibrary("dcic");
		}
		catch(UnsatisfiedLinkError e) {
			EXCEPTION_OBJECT = e;
			NO_DCIC_EXCEPTION.set(e);
			DCIC_AVAILABLE.setZero();
		}
		DCI_JDBC_AVAILABLE.set(1L);
		try{
			// This checks only that the class is present, and no exception text is stored for it.
			Class.forName("dbmaker.sql.JdbcOdbcDriver");
		}
		catch(ClassNotFoundException e) {
			EXCEPTION_OBJECT = e;
			DCI_JDBC_AVAILABLE.setZero();
		}
		BTRIEVE_AVAILABLE.set(1L);
		try{
			System.loadLibrary("wbtrv32");
		}
		catch(UnsatisfiedLinkError e) {
			EXCEPTION_OBJECT = e;
			NO_BTRIEVE_EXCEPTION.set(e);
			BTRIEVE_AVAILABLE.setZero();
		}
		// A blank value means the class was found. Otherwise the two messages are joined with
		// $538$ between them.
		CONNECTORS_WARNING.setSpace();
		try{
			Class.forName("IT.picosoft.iiop.Corba");
		}
		catch(ClassNotFoundException e) {
			EXCEPTION_OBJECT = e;
			CONNECTORS_WARNING.string(new CobolVar[]{$537$, $538$, $539$}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null, false);
		}
		return 0;
	}

	private NumericVar			MAJOR_VERSION;

	private NumericVar			MINOR_VERSION;

	private XMLStream			OBJ_STREAM				= null;

	private BaseGUIControl		GDLIST					= null;

	private BaseGUIControl		PBNEXT5					= null;

	private BaseGUIControl		LBOP					= null;

	private BaseGUIControl		LBPERC					= null;

	private BaseGUIControl		LBPROGRESS				= null;

	private BaseGUIControl		LBETA					= null;


	// Constants
	static final PicX			$562$					= Factory
																.getStrLiteral("termination=13");

	static final NumericVar		$22$					= Factory
																.getNumLiteral(
																				1L,
																				1,
																				0,
																				false);

	static final PicX			$574$					= Factory
																.getStrLiteral("MEDIUM-FONT");

	static final NumericVar		$23$					= Factory
																.getNumLiteral(
																				2L,
																				1,
																				0,
																				false);

	static final NumericVar		$24$					= Factory
																.getNumLiteral(
																				3L,
																				1,
																				0,
																				false);

	static final NumericVar		$25$					= Factory
																.getNumLiteral(
																				4L,
																				1,
																				0,
																				false);

	static final NumericVar		$26$					= Factory
																.getNumLiteral(
																				5L,
																				1,
																				0,
																				false);

	/**
	 * Builds fonts, colours and bitmaps, shows SCREEN1 and handles events until CRT_STATUS equals
	 * $52$. It then may save the XML file and releases what it created. Library overflow errors
	 * leave as WrapperException, and the method always returns 0.
	 */
	private final int GUI()
					throws
					GotoException
	{
		Factory.setEnv(new String[] { $540$.toString() },
						new String[] { $20$.toString() });
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(
						TERMINAL_ABILITIES);
		Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(), 38, MAJOR_VERSION
						.getMemory(), 27, 2);
		MINOR_VERSION.getMemory()[31] = RUNTIME_MINOR_VERSION.getMemory()[41];
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$GETENV",
															null,
															new Object[] {
																			$542$
																							.byVal(),
																			SEP.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			ISC_LOG.set(Factory.acceptFromEnv($543$.toString(), true));
			I.defaultInitialize();
			ISC_LOG.inspect(new NumericVar[] { I }, new int[] { 4 },
							new CobolVar[] { null },
							new CobolVar[] { $260$ }, new CobolVar[] { null },
							new boolean[] { true });
			I.moveTo(I);
			// step back from the end of the log path to the last separator
			for (; I.theValue.lnUnscValue != $20$.theValue.lnUnscValue
							&& Factory.cmp(ISC_LOG.getMemory(), 0 + I.theValue
											.intValue() - 1, 1, $544$
											.getMemory(), 0, $544$
							.length()) != 0
							&& Factory
											.cmp(ISC_LOG.getMemory(), 0
															+ I.theValue
																			.intValue() - 1,
															1, $545$
																			.getMemory(),
															0, $545$
																			.length()) != 0; I
							.addToMe(-1L))
				;
			LOG_LCK.string(new CobolVar[] {
							ISC_LOG.sub(I.theValue.add($22$.theValue)
											.intValue()), $546$ },
							new CobolVar[] { $260$, null }, new boolean[] {
											true, false }, null, false);
		}
		catch (AcceptException exc)
		{
		}
		LIB_AVAILABILITY();
		try
		{
			// Results of the directory and unset calls are not inspected; each one overwrites
			// RETURN_CODE.
			RETURN_CODE
							.set(Factory
											.call(
															"C$CHDIR",
															null,
															new CobolVar[] { CURRENT_DIR
																			.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $549$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $550$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $551$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $552$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $553$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $554$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $555$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $556$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $557$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $558$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $559$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"C$UNSET",
															null,
															new Object[] { $560$
																			.byVal() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		// The value names status 13, which is the status handled by case 13 in the accept loop.
		Factory.setEnv(new String[] { $561$.toString() },
						new String[] { $562$.toString() });
		// The comparison picks the hint text and whether browsing is enabled (0 or 1).
		if (FILLER$1890.compareTo($173$) == 0)
		{
			$563$.moveTo(THIN_HINT);
			BROWSE_ENABLED.setZero();
		}
		else
		{
			THIN_HINT.setSpace();
			BROWSE_ENABLED.set(1L);
		}
		// This accept passes false, unlike the log-path accept, and sits outside any
		// AcceptException handler.
		CUSTOM_FONT.set(Factory.acceptFromEnv($564$.toString(),
						false));
		if (CUSTOM_FONT.compareTo($260$) != 0)
		{
			// The variable is split on $565$ into name and size; a missing size leaves
			// CUSTOM_FONT_SIZE as unstring leaves it.
			CUSTOM_FONT.unstring(new CobolVar[] { $565$ },
							new boolean[] { false }, new CobolVar[] {
											CUSTOM_FONT_NAME, CUSTOM_FONT_SIZE },
							new CobolVar[] { null, null },
							new NumericVar[] { null, null }, null, null, false);
			// Every font field is reset before use so no value from an earlier W$FONT call carries
			// into this description.
			WFONT_DEVICE.defaultInitialize();
			WFONT_NAME.defaultInitialize();
			WFONT_CHAR_SET.defaultInitialize();
			WFONT_SIZE.defaultInitialize();
			WFONT_BOLD_STATE.defaultInitialize();
			WFONT_ITALIC_STATE.defaultInitialize();
			WFONT_UNDERLINE_STATE.defaultInitialize();
			WFONT_STRIKEOUT_STATE.defaultInitialize();
			WFONT_PITCH_STATE.defaultInitialize();
			WFONT_FAMILY.defaultInitialize();
			WFONT_CHOOSE_FLAGS.defaultInitialize();
			WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
			WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
			WFONT_CHOOSE_RED.defaultInitialize();
			WFONT_CHOOSE_GREEN.defaultInitialize();
			WFONT_CHOOSE_BLUE.defaultInitialize();
			WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
			WFONT_ANGLE.defaultInitialize();
			WFONT_SCALE_X.defaultInitialize();
			WFONT_SCALE_Y.defaultInitialize();
			CUSTOM_FONT_NAME.moveTo(WFONT_NAME);
			// moveConv turns the text size taken from the variable into the numeric WFONT_SIZE.
			CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
			try
			{
				RETURN_CODE.set(Factory.call("W$FONT", null,
								new Object[] {
												$249$.byVal(), LABEL_FONT
																.byRef(),
												WFONT_DATA.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			// W$FONT results below 1 count as failure in every check of this method.
			if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue)
			{
				System.err.println("" + $567$ + CUSTOM_FONT
								+ $568$);
				// Blanking CUSTOM_FONT sends control into the default-font block below, so the
				// label fonts are still created.
				CUSTOM_FONT.setSpace();
			}
			else
			{
				// The first 4 bytes hold the font handle, so EF_FONT and PB_FONT reuse LABEL_FONT
				// rather than getting fonts of their own.
				System.arraycopy(LABEL_FONT.getMemory(), 0, EF_FONT.getMemory(),
								0, 4);
				System.arraycopy(LABEL_FONT.getMemory(), 0, PB_FONT.getMemory(),
								0, 4);
				// The large variant is the custom size plus 2, so a size of 10 gives 12.
				WFONT_SIZE.addToMe(2L);
				try
				{
					RETURN_CODE
									.set(Factory
													.call(
																	"W$FONT",
																	null,
																	new Object[] {
																					$249$
																									.byVal(),
																					LABEL_FONT_LARGE
																									.byRef(),
																					WFONT_DATA
																									.byRef() }));
				}
				catch (CallOverflowException __e)
				{
					throw new WrapperException(__e);
				}
				// Size is reset to the parsed value before the bold variant, so bold keeps the
				// original size and the large font alone is enlarged.
				CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
				WFONT_BOLD_STATE.set(1L);
				try
				{
					RETURN_CODE
									.set(Factory
													.call(
																	"W$FONT",
																	null,
																	new Object[] {
																					$249$
																									.byVal(),
																					LABEL_FONT_BOLD
																									.byRef(),
																					WFONT_DATA
																									.byRef() }));
				}
				catch (CallOverflowException __e)
				{
					throw new WrapperException(__e);
				}
			}
		}
		// This test runs after the custom-font block, so a failed custom font, blanked at 465,
		// still falls through to the look-and-feel defaults here.
		if (CUSTOM_FONT.compareTo($260$) == 0)
		{
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"J$GETFROMLAF",
																null,
																new Object[] {
																				$22$
																								.byVal(),
																				$570$
																								.byVal(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			WFONT_SIZE.set(8L);
			try
			{
				RETURN_CODE.set(Factory.call("w$font", null,
								new Object[] {
												$249$.byVal(),
												LABEL_FONT.byRef(),
												WFONT_DATA.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue)
			{
				// If the look-and-feel font cannot be built, LABEL_FONT falls back to a standard
				// runtime font.
				LABEL_FONT
								.setId(ScrFactory
												.acceptFromStandardObject($572$));
				// Fields are cleared before the next call so nothing from the failed description
				// is passed on.
				WFONT_DEVICE.defaultInitialize();
				WFONT_NAME.defaultInitialize();
				WFONT_CHAR_SET.defaultInitialize();
				WFONT_SIZE.defaultInitialize();
				WFONT_BOLD_STATE.defaultInitialize();
				WFONT_ITALIC_STATE.defaultInitialize();
				WFONT_UNDERLINE_STATE.defaultInitialize();
				WFONT_STRIKEOUT_STATE.defaultInitialize();
				WFONT_PITCH_STATE.defaultInitialize();
				WFONT_FAMILY.defaultInitialize();
				WFONT_CHOOSE_FLAGS.defaultInitialize();
				WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
				WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
				WFONT_CHOOSE_RED.defaultInitialize();
				WFONT_CHOOSE_GREEN.defaultInitialize();
				WFONT_CHOOSE_BLUE.defaultInitialize();
				WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
				WFONT_ANGLE.defaultInitialize();
				WFONT_SCALE_X.defaultInitialize();
				WFONT_SCALE_Y.defaultInitialize();
				try
				{
					RETURN_CODE
									.set(Factory
													.call(
																	"W$FONT",
																	null,
																	new Object[] {
																					$257$
																									.byVal(),
																					LABEL_FONT
																									.byRef(),
																					WFONT_DATA
																									.byRef() }));
				}
				catch (CallOverflowException __e)
				{
					throw new WrapperException(__e);
				}
			}
			WFONT_BOLD_STATE.set(1L);
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"W$FONT",
																null,
																new Object[] {
																				$249$
																								.byVal(),
																				LABEL_FONT_BOLD
																								.byRef(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			// WFONT_BOLD_STATE is still 1 from the bold call, so on this path the large font is
			// bold at size 10. On the custom path the large font is made before bold is set.
			WFONT_SIZE.set(10L);
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"W$FONT",
																null,
																new Object[] {
																				$249$
																								.byVal(),
																				LABEL_FONT_LARGE
																								.byRef(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"J$GETFROMLAF",
																null,
																new Object[] {
																				$22$
																								.byVal(),
																				$573$
																								.byVal(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			WFONT_SIZE.set(8L);
			try
			{
				RETURN_CODE.set(Factory.call("w$font", null,
								new Object[] {
												$249$.byVal(),
												EF_FONT.byRef(),
												WFONT_DATA.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue)
			{
				// Entry and push-button fonts fall back independently to MEDIUM-FONT when their
				// own W$FONT call fails.
				EF_FONT
								.setId(ScrFactory
												.acceptFromStandardObject($574$));
			}
			try
			{
				RETURN_CODE
								.set(Factory
												.call(
																"J$GETFROMLAF",
																null,
																new Object[] {
																				$22$
																								.byVal(),
																				$575$
																								.byVal(),
																				WFONT_DATA
																								.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			WFONT_SIZE.set(8L);
			try
			{
				RETURN_CODE.set(Factory.call("w$font", null,
								new Object[] {
												$249$.byVal(),
												PB_FONT.byRef(),
												WFONT_DATA.byRef() }));
			}
			catch (CallOverflowException __e)
			{
				throw new WrapperException(__e);
			}
			if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue)
			{
				PB_FONT
								.setId(ScrFactory
												.acceptFromStandardObject($574$));
			}
		}
		try
		{
			// Selection colours come from the look and feel with mode 2.
			RETURN_CODE
							.set(Factory
											.call(
															"J$GETFROMLAF",
															null,
															new Object[] {
																			$23$
																							.byVal(),
																			$576$
																							.byVal(),
																			SEL_BG_COLOR
																							.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE
							.set(Factory
											.call(
															"J$GETFROMLAF",
															null,
															new Object[] {
																			$23$
																							.byVal(),
																			$577$
																							.byVal(),
																			SEL_FG_COLOR
																							.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		// Each bitmap loaded with mode 3 is released with mode 2 after the screen is destroyed;
		// the handles must stay untouched until then.
		try
		{
			((CobolVar) Factory
							.call(
											"W$BITMAP",
											null,
											new Object[] { $24$.byVal(),
															$579$
																			.byVal() }))
							.moveTo(BMPMAIN);
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			((CobolVar) Factory
							.call(
											"W$BITMAP",
											null,
											new Object[] { $24$.byVal(),
															$580$
																			.byVal() }))
							.moveTo(BMPLOGO);
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			((CobolVar) Factory
							.call(
											"W$BITMAP",
											null,
											new Object[] { $24$.byVal(),
															$581$
																			.byVal() }))
							.moveTo(BMPOKKO);
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		Factory.setEnv(new String[] { $582$.toString() },
						new String[] { $583$.toString() });
		// The window is built while holding the GUI environment lock.
		synchronized (ScrFactory.getGUIEnviroment())
		{
			ScrFactory
							.getGUIDisplayWindow("STANDARD")
							.setGraphical(true)
							.setSize($52$.theValue.floatValue(),
											$370$.theValue.floatValue())
							.setTitle($584$).setTitlePosition(2)
							.setBackLow(true).setControlFont(LABEL_FONT)
							.setResizable(true).setMinSize($370$)
							.setMinLines($52$)
							.setLayoutManager(LM_RESIZE).endDisplay();
		}
		// the extra popup menu entry is offered only when Apache POI is on the classpath
		try
		{
			Class.forName("org.apache.poi.ss.usermodel.Workbook");
			// Popup flags are combined by addition; the four-term form adds $35$ and $25$ (4) to
			// the two-term base used without POI.
			GDMGR_MENU_POPUP
							.set(
											$57$.theValue.lnUnscValue
															+ $35$.theValue.lnUnscValue
															+ $48$.theValue.lnUnscValue
															+ $25$.theValue.lnUnscValue,
											0, false, false);
		}
		catch (ClassNotFoundException e)
		{
			// The missing class is recorded and the popup gets only the base entries; startup
			// continues.
			EXCEPTION_OBJECT = e;
			GDMGR_MENU_POPUP.set($57$.theValue.lnUnscValue
							+ $48$.theValue.lnUnscValue, 0, false, false);
		}
		// SCREEN1 is displayed before SCREEN_INIT, and the LK_LABEL ids are taken from its
		// controls afterwards.
		ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
		SCREEN_INIT();
		LK_LABEL_OP.setId(LBOP);
		LK_LABEL_PROGRESS.setId(LBPROGRESS);
		LK_LABEL_PERC.setId(LBPERC);
		LK_LABEL_ETA.setId(LBETA);
		// The loop exits only when CRT_STATUS equals $52$. The same constant also sets the window
		// size above, so changing it for one purpose changes the other.
		while (CRT_STATUS.theValue.lnUnscValue != $52$.theValue.lnUnscValue)
		{
			// Reset to 4 before each accept so the next accept starts from the same control
			// setting.
			ACCEPT_CONTROL.set(4L);
			try
			{
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do
				{
					accept = CobolGUIEnvironment
									.manageAccept(
													CRT_STATUS,
													SCREEN_CONTROL,
													EVENT_STATUS,
													null,
													ScrFactory
																	.getGUIEnviroment(),
													ScrFactory
																	.getGUIEnviroment()
																	.accept(
																					CRT_STATUS,
																					SCREEN_CONTROL,
																					EVENT_STATUS,
																					null,
																					null,
																					SCREEN1,
																					true,
																					null,
																					accept,
																					false),
													true, false);
					// Event action 2 skips the response and exception handling; the do-while still
					// repeats until the runtime reports the accept as terminated.
					if (ScrFactory.getGUIEnviroment()
									.getEventActionOfEventStatus(EVENT_STATUS,
																	accept) != 2)
					{
						ScrFactory.getGUIEnviroment().responseAccept(
										CRT_STATUS, SCREEN_CONTROL,
										EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment()
										.manageAcceptException(CRT_STATUS,
														SCREEN_CONTROL,
														EVENT_STATUS, null,
														accept, true);
					}
				}
				while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								accept, true));
			}
			catch (AcceptException exc)
			{
				EXCEPTION_OBJECT = exc;
				// When the first accept ends with status $74$, a second accept on an empty control
				// at 0101 waits for the next event. Its own exception is recorded and otherwise
				// ignored.
				if (CRT_STATUS.theValue.lnUnscValue == $74$.theValue.lnUnscValue)
				{
					try
					{
						CobolRecordAccept accept = null;
						ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
						do
						{
							accept = CobolGUIEnvironment
											.manageAccept(
															CRT_STATUS,
															SCREEN_CONTROL,
															EVENT_STATUS,
															null,
															ScrFactory
																			.getGUIEnviroment(),
															ScrFactory
																			.getGUIEnviroment()
																			.accept(
																							CRT_STATUS,
																							SCREEN_CONTROL,
																							EVENT_STATUS,
																							null,
																							null,
																							NullControl
																											.getInstance()
																											.setLocationAt(
																															"0101",
																															false,
																															true),
																							true,
																							null,
																							accept,
																							false),
															true, false);
							if (ScrFactory
											.getGUIEnviroment()
											.getEventActionOfEventStatus(
															EVENT_STATUS,
															accept) != 2)
							{
								ScrFactory.getGUIEnviroment()
												.responseAccept(CRT_STATUS,
																SCREEN_CONTROL,
																EVENT_STATUS,
																null, accept);
								ScrFactory.getGUIEnviroment()
												.manageAcceptException(
																CRT_STATUS,
																SCREEN_CONTROL,
																EVENT_STATUS,
																null, accept,
																true);
							}
						}
						while (!ScrFactory.getGUIEnviroment()
										.isAcceptTerminated(CRT_STATUS,
														SCREEN_CONTROL,
														EVENT_STATUS, null,
														accept, true));
					}
					catch (AcceptException exc1)
					{
						EXCEPTION_OBJECT = exc1;
					}
				}
			}
			// The labelled do-while(false) lets every case leave with break, and the outer loop
			// then re-tests CRT_STATUS.
			accept_loop_continue: do
			{
				switch (CRT_STATUS.toint())
				{
				case 13:
				{
					// A status of 13 reloads the list only at step 5 and only for control $305$.
					// In every other case it just returns to the accept.
					if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue)
					{
						if (CONTROL_ID.tolong() == $305$.theValue.lnUnscValue)
						{
							LOAD_FILE_LIST();
						}
					}
					break accept_loop_continue;
				}
				// Clear-all zeroes the selection count and disables PBNEXT5.
				case 107:
				{
					ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5)
									.modifyEnabled(false).endModify();
					GDCKVAL.setZero();
					SEL_COUNT.setZero();
					UPDATE_ALL_GD_CHECKBOXES();
					UPDATE_SEL_LABEL();
					break accept_loop_continue;
				}
				// Select-all sets SEL_COUNT to the last grid row and enables PBNEXT5. Both
				// counters are set before the refresh calls.
				case 106:
				{
					ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5)
									.modifyEnabled(true).endModify();
					GD_LAST_ROW.moveTo(SEL_COUNT);
					GDCKVAL.set(1L);
					UPDATE_ALL_GD_CHECKBOXES();
					UPDATE_SEL_LABEL();
					break accept_loop_continue;
				}
				case 108:
				{
					LOAD_FILE_LIST();
					break accept_loop_continue;
				}
				case 100:
				{
					PREV_PAGE();
					break accept_loop_continue;
				}
				case 101:
				{
					NEXT_PAGE();
					break accept_loop_continue;
				}
				case 104:
				{
					TEST_JDBC();
					break accept_loop_continue;
				}
				case 103:
				{
					BROWSE_FOLDER();
					break accept_loop_continue;
				}
				case 105:
				{
					// The cursor row is read into CURR_ROW before SWITCH_CHECK runs; the accept
					// settings are restored afterwards.
					ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
									.getProp("CURSOR-Y", CURR_ROW)
									.endInquire();
					GDCKEMU.set(0L);
					SWITCH_CHECK();
					ACCEPT_CONTROL.set(4L);
					CONTROL_ID.set(1001L);
					break accept_loop_continue;
				}
				default:
					break accept_loop_continue;
				}
			}
			while (false);
		}
		// a cancelled save dialog skips writing the XML file
		save_dialog: if (W_SAVE.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			// The dialog reopens until SEARCH_RESULT is 1. A new file sets it directly, and an
			// existing file asks the user, whose answer decides.
			do
			{
				if (null != null)
				{
					break save_dialog;
				}
				OPNSAV_FILENAME.defaultInitialize();
				OPNSAV_FLAGS.defaultInitialize();
				OPNSAV_DEFAULT_EXT.defaultInitialize();
				OPNSAV_TITLE.defaultInitialize();
				OPNSAV_FILTERS.defaultInitialize();
				OPNSAV_DEFAULT_FILTER.defaultInitialize();
				OPNSAV_DEFAULT_DIR.defaultInitialize();
				OPNSAV_BASENAME.defaultInitialize();
				// Title, filters and default extension are copied at fixed offsets of the dialog
				// record; 80, 512 and 12 bound each copy.
				Factory.cp($587$.getMemory(), OPNSAV_TITLE
								.getMemory(), 270, 80);
				Factory.cp($588$.getMemory(), OPNSAV_FILTERS
								.getMemory(), 350, 512);
				Factory.cp($589$.getMemory(), OPNSAV_DEFAULT_EXT
								.getMemory(), 258, 12);
				try
				{
					RETURN_CODE
									.set(Factory
													.call(
																	"C$OPENSAVEBOX",
																	null,
																	new Object[] {
																					$24$
																									.byVal(),
																					OPENSAVE_DATA
																									.byRef() }));
				}
				catch (CallOverflowException __e)
				{
					throw new WrapperException(__e);
				}
				// Zero and negative results both leave without writing.
				if (RETURN_CODE.tolong() <= $20$.theValue.lnUnscValue)
				{
					break save_dialog;
				}
				// PIC X values are space-padded, so the name is trimmed before the file check and
				// before writing.
				if (new File(OPNSAV_FILENAME.toString().trim()).exists())
				{
					ScrFactory
									.getGUIMessageBox()
									.setText("" + $592$)
									.setType($23$)
									.setIcon($23$)
									.setAcceptTimeout(null)
									.isCp(false)
									.show(
													SEARCH_RESULT);
				}
				else
				{
					SEARCH_RESULT.set(1L);
				}
			}
			while (SEARCH_RESULT.theValue.lnUnscValue != $22$.theValue.lnUnscValue);
			OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
			// The XML is written in the JVM default file encoding.
			OBJ_STREAM.setOutputProperty("encoding", System
							.getProperty("file.encoding"));
			OBJ_STREAM.write(OPNSAV_FILENAME.toString().trim());
		}
		// The screen is destroyed before its bitmaps and fonts are released.
		ScrFactory.getGUIEnviroment().destroy(SCREEN1);
		try
		{
			RETURN_CODE.set(Factory.call("W$BITMAP", null,
							new Object[] {
											$23$.byVal(), BMPMAIN.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$BITMAP", null,
							new Object[] {
											$23$.byVal(), BMPLOGO.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		try
		{
			RETURN_CODE.set(Factory.call("W$BITMAP", null,
							new Object[] {
											$23$.byVal(), BMPOKKO.byRef() }));
		}
		catch (CallOverflowException __e)
		{
			throw new WrapperException(__e);
		}
		ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
		ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_BOLD);
		ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_LARGE);
		ScrFactory.getGUIEnviroment().destroy(EF_FONT);
		ScrFactory.getGUIEnviroment().destroy(PB_FONT);
		return 0;
	}

    private PicX THE_MAPPING;

    private NumericVar H_ENV;

    private PicX ENV_NAME;

    private PicX ENV_VALUE;

    private BaseGUIControl CBINPUT;

    private BaseGUIControl CKENCINP;

    private BaseGUIControl EFENCINP;

    private BaseGUIControl CBOUTPUT;

    private BaseGUIControl CKENCOUT;

    private BaseGUIControl EFENCOUT;

    private BaseGUIControl EFJDBCDRIVER;

    private BaseGUIControl EFJDBCURL;

    private BaseGUIControl EFEDBIDIRLEVEL;

    private BaseGUIControl CBEDBIPREFIX;

    private BaseGUIControl GDEDBIMAPPING;

    private BaseGUIControl EFEFDDIR;

    private BaseGUIControl EFDCIDATABASE;

    private BaseGUIControl EFDCIUSER;

    private BaseGUIControl EFDCIPWD;

    private BaseGUIControl EFDCIDIRLEVEL;

    private BaseGUIControl EFDCICC;

    private BaseGUIControl GDDCIMAPPING;

    private BaseGUIControl EF_CTR_SRV;

    private BaseGUIControl EF_CTR_USR;

    private BaseGUIControl EF_CTR_PWD;

    private BaseGUIControl EF_CTR_DAT;

    private BaseGUIControl EF_CTR_IDX;

    /**
     * Puts GDCKVAL into column 1 of every row from 1 through GD_LAST_ROW inclusive. If GD_LAST_ROW
     * is below 1, no row changes. Always returns 0.
     */
    private final int UPDATE_ALL_GD_CHECKBOXES()throws GotoException {
        // $22$ is the numeric literal 1. It is the first grid row here and the "on" value
        // elsewhere.
        $22$.moveTo(CURR_ROW);
        while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue() , 1 })).modifyProp("CELL-DATA" , GDCKVAL).endModify()
            ;
            CURR_ROW.addToMe(1L);
        }
        return 0;
    }

    // Loads the settings from the environment and the runtime properties into the screen controls.
    private final int SCREEN_INIT()throws GotoException {
        try {
            // acceptFromEnv with the flag true throws AcceptException when the setting cannot be
            // read. Each tool path then falls back to one of two built-in names, picked by
            // operating system.
            VFC_EXE.set(Factory.acceptFromEnv($598$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            // This test of OPERATING_SYSTEM against the same 14 values is repeated for every tool
            // path below. Adding or removing a value means editing all five copies.
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $599$.moveTo(VFC_EXE);
            } else {
                $600$.moveTo(VFC_EXE);
            }
        }
        try {
            RMC_EXE.set(Factory.acceptFromEnv($601$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $602$.moveTo(RMC_EXE);
            } else {
                $603$.moveTo(RMC_EXE);
            }
        }
        try {
            MFC_EXE.set(Factory.acceptFromEnv($604$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $605$.moveTo(MFC_EXE);
            } else {
                $606$.moveTo(MFC_EXE);
            }
        }
        try {
            FSCSC_EXE.set(Factory.acceptFromEnv($607$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $608$.moveTo(FSCSC_EXE);
            } else {
                $609$.moveTo(FSCSC_EXE);
            }
        }
        try {
            DCIC_EXE.set(Factory.acceptFromEnv($610$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $611$.moveTo(DCIC_EXE);
            } else {
                $532$.moveTo(DCIC_EXE);
            }
        }
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_input_encrypt",false)) {
            INPUT_ENC_ENABLED.set(1L);
            // The check box is ticked only when the property is true. Otherwise its current state
            // is kept, while INPUT_ENC_ENABLED is not reset.
            ScrFactory.getGUIEnviroment().modifyControl(CKENCINP).modifyFrom($22$).endModify();
        }
        try {
            INPUT_ENC_KEY.set(Factory.acceptFromEnv($613$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            // If the specific input key is missing, the key in $614$ is tried, which is shared
            // with the output key. If that is missing too, the field is blanked.
            try {
                INPUT_ENC_KEY.set(Factory.acceptFromEnv($614$.toString(), true));
            } catch (AcceptException e1) {
                EXCEPTION_OBJECT= e1;
                INPUT_ENC_KEY.defaultInitialize();
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(EFENCINP).modifyUsing(INPUT_ENC_KEY , "NO_TABLE").endModify();
        // The items are added before the value is assigned below.
        ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyProp("ITEM-TO-ADD" , $269$).modifyProp("ITEM-TO-ADD" , $270$).modifyProp("ITEM-TO-ADD" , $277$).modifyProp("ITEM-TO-ADD" , $264$).modifyProp("ITEM-TO-ADD" , $265$).modifyProp("ITEM-TO-ADD" , $267$).modifyProp("ITEM-TO-ADD" , $268$).modifyProp("ITEM-TO-ADD" , $274$).modifyProp("ITEM-TO-ADD" , $276$).modifyProp("ITEM-TO-ADD" , $275$).modifyProp("ITEM-TO-ADD" , $271$).modifyProp("ITEM-TO-ADD" , $272$).endModify();
        try {
            IN_FINDEX.set(Factory.acceptFromEnv($615$.toString(), true));
            // Each accepted alias is replaced by the exact text of a combo item, so the combo
            // shows a listed entry. A value that matches no alias is shown as read. Each copy is
            // 128 bytes.
            if (IN_FINDEX.compareTo($616$) == 0) {
                Factory.cp($269$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($617$) == 0 || IN_FINDEX.compareTo($618$) == 0) {
                Factory.cp($270$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($619$) == 0 || IN_FINDEX.compareTo($620$) == 0) {
                Factory.cp($277$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($621$) == 0 || IN_FINDEX.compareTo($622$) == 0) {
                Factory.cp($264$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($531$) == 0 || IN_FINDEX.compareTo($623$) == 0) {
                Factory.cp($265$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($532$) == 0 || IN_FINDEX.compareTo($624$) == 0) {
                Factory.cp($266$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($625$) == 0 || IN_FINDEX.compareTo($626$) == 0) {
                Factory.cp($267$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($627$) == 0 || IN_FINDEX.compareTo($628$) == 0) {
                Factory.cp($268$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($606$) == 0 || IN_FINDEX.compareTo($629$) == 0) {
                Factory.cp($274$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($600$) == 0 || IN_FINDEX.compareTo($630$) == 0) {
                Factory.cp($275$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($603$) == 0 || IN_FINDEX.compareTo($631$) == 0) {
                Factory.cp($276$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($632$) == 0) {
                Factory.cp($271$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($633$) == 0) {
                Factory.cp($272$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            }
            ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX , "NO_TABLE").endModify();
        } catch (AcceptException e) {}
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_output_encrypt",false)) {
            OUTPUT_ENC_ENABLED.set(1L);
            ScrFactory.getGUIEnviroment().modifyControl(CKENCOUT).modifyFrom($22$).endModify();
        }
        try {
            OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($635$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            try {
                // This is the same shared fallback as for the input key, so one setting can supply
                // both keys.
                OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($614$.toString(), true));
            } catch (AcceptException e1) {
                EXCEPTION_OBJECT= e1;
                OUTPUT_ENC_KEY.defaultInitialize();
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(EFENCOUT).modifyUsing(OUTPUT_ENC_KEY , "NO_TABLE").endModify();
        // The output list has fewer formats than the input list. Keep it in step with the alias
        // table below.
        ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyProp("ITEM-TO-ADD" , $270$).modifyProp("ITEM-TO-ADD" , $277$).modifyProp("ITEM-TO-ADD" , $264$).modifyProp("ITEM-TO-ADD" , $265$).modifyProp("ITEM-TO-ADD" , $267$).modifyProp("ITEM-TO-ADD" , $268$).modifyProp("ITEM-TO-ADD" , $274$).modifyProp("ITEM-TO-ADD" , $276$).modifyProp("ITEM-TO-ADD" , $275$).endModify();
        try {
            OUT_FINDEX.set(Factory.acceptFromEnv($636$.toString(), true));
            // The output list is a subset of the input list. The input-only names $616$, $632$ and
            // $633$ are not translated here and stay as read.
            if (OUT_FINDEX.compareTo($617$) == 0 || OUT_FINDEX.compareTo($618$) == 0) {
                Factory.cp($270$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($619$) == 0 || OUT_FINDEX.compareTo($620$) == 0) {
                Factory.cp($277$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($621$) == 0 || OUT_FINDEX.compareTo($622$) == 0) {
                Factory.cp($264$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($531$) == 0 || OUT_FINDEX.compareTo($623$) == 0) {
                Factory.cp($265$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($532$) == 0 || OUT_FINDEX.compareTo($624$) == 0) {
                Factory.cp($266$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($625$) == 0 || OUT_FINDEX.compareTo($626$) == 0) {
                Factory.cp($267$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($627$) == 0 || OUT_FINDEX.compareTo($628$) == 0) {
                Factory.cp($268$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($606$) == 0 || OUT_FINDEX.compareTo($629$) == 0) {
                Factory.cp($274$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($600$) == 0 || OUT_FINDEX.compareTo($630$) == 0) {
                Factory.cp($275$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($603$) == 0 || OUT_FINDEX.compareTo($631$) == 0) {
                Factory.cp($276$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            }
            ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX , "NO_TABLE").endModify();
        } catch (AcceptException e) {}
        ScrFactory.getGUIEnviroment().display(GDLIST.at(new int[] { -1 , 1 }) , ScrFactory.getGUICheckBox("CHECK-BOX",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE" , $300$)).endDisplay()
        ;
        GRID_SEARCH_DIRECTION.defaultInitialize();
        GRID_SEARCH_WRAP_FLAG.defaultInitialize();
        GRID_SEARCH_CASE_FLAG.defaultInitialize();
        GRID_SEARCH_MATCH_FLAG.defaultInitialize();
        GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
        GRID_SEARCH_SKIP_FLAG.defaultInitialize();
        GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
        GRID_SEARCH_COLUMN.defaultInitialize();
        // The match and case flags override the defaults just set, so the reset must come first.
        // GRID_SEARCH_OPTIONS is sent to the grid only after all of them are set.
        GRID_SEARCH_MATCH_FLAG.set(2L);
        GRID_SEARCH_CASE_FLAG.set(0L);
        $23$.moveTo(GRID_SEARCH_COLUMN);
        ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("SEARCH-OPTIONS" , GRID_SEARCH_OPTIONS).endModify();
        // These two reads pass false and have no fallback, unlike the others in this method.
        JDBC_DRIVER.set(Factory.acceptFromEnv($637$.toString(), false));
        ScrFactory.getGUIEnviroment().modifyControl(EFJDBCDRIVER).modifyUsing(JDBC_DRIVER , "NO_TABLE").endModify();
        JDBC_URL.set(Factory.acceptFromEnv($638$.toString(), false));
        ScrFactory.getGUIEnviroment().modifyControl(EFJDBCURL).modifyUsing(JDBC_URL , "NO_TABLE").endModify();
        try {
            // A missing directory level is shown as zero.
            EDBI_DIRLEVEL.set(Factory.acceptFromEnv($639$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            EDBI_DIRLEVEL.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(EFEDBIDIRLEVEL).modifyUsing(EDBI_DIRLEVEL , "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyProp("ITEM-TO-ADD" , $640$).modifyProp("ITEM-TO-ADD" , $641$).modifyProp("ITEM-TO-ADD" , $642$).modifyProp("ITEM-TO-ADD" , $643$).modifyProp("ITEM-TO-ADD" , $644$).modifyProp("ITEM-TO-ADD" , $645$).modifyProp("ITEM-TO-ADD" , $646$).modifyProp("ITEM-TO-ADD" , $647$).endModify();
        try {
            EDBI_PREFIX.set(Factory.acceptFromEnv($648$.toString(), true));
            ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyUsing(EDBI_PREFIX , "NO_TABLE").endModify();
        } catch (AcceptException e) {}
        // Row 1 of the mapping grid is a header written with $649$ and $650$. The mapping rows
        // follow it.
        ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { 1 , 1 })).modifyProp("CELL-DATA" , $649$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { 1 , 2 })).modifyProp("CELL-DATA" , $650$).endModify();
        try {
            EDBI_MAPPING.set(Factory.acceptFromEnv($651$.toString(), true));
            // trim removes the outer spaces and split works on single spaces. Two spaces in a row
            // give an empty token, which fills an empty grid row. An empty setting still gives one
            // token, because Java returns a one-element array for an empty string.
            SMAPPINGS= new String(EDBI_MAPPING.toString().trim()).split(" ");
            LEN.set(SMAPPINGS.length);
            $20$.moveTo(I);
            while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue) {
                THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
                // UNSTRING on $654$ splits each token into pattern and value. Neither receiving
                // field is cleared between tokens. A token with no $654$ can therefore leave the
                // previous MAPPING_VALUE in column 2.
                THE_MAPPING.unstring(new CobolVar[] { $654$}, new boolean[] { false } , new CobolVar[] { MAPPING_PATTERN , MAPPING_VALUE}, new CobolVar[] { null , null}, new NumericVar[] { null , null}, null , null , false);
                ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { I.theValue.add($23$.theValue).intValue() , 1 })).modifyProp("CELL-DATA" , MAPPING_PATTERN).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { I.theValue.add($23$.theValue).intValue() , 2 })).modifyProp("CELL-DATA" , MAPPING_VALUE).endModify();
                I.addToMe(1L);
            }
        } catch (AcceptException e) {}
        // The DCI settings are read and shown only when DCI_AVAILABLE is 1.
        if (DCI_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
            GET_DCI_CFG();
            // Only the first 32 bytes are compared with $260$. A field equal to $260$ is not moved
            // to the screen, so the entry field keeps its own contents.
            if (Factory.cmp(DCI_DATABASE.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EFDCIDATABASE).modifyUsing(DCI_DATABASE , "NO_TABLE").endModify();
            }
            if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EFDCIUSER).modifyUsing(DCI_USER , "NO_TABLE").endModify();
            }
            if (Factory.cmp(DCI_PWD.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EFDCIPWD).modifyUsing(DCI_PWD , "NO_TABLE").endModify();
            }
            // EFD_DIR is compared over 256 bytes, unlike the 32-byte fields above.
            if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR , "NO_TABLE").endModify();
            }
            // The compatibility and directory-level fields are always shown, with no blank check.
            ScrFactory.getGUIEnviroment().modifyControl(EFDCICC).modifyUsing(DCI_CC , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EFDCIDIRLEVEL).modifyUsing(DCI_DIRLEVEL , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { 1 , 1 })).modifyProp("CELL-DATA" , $649$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { 1 , 2 })).modifyProp("CELL-DATA" , $650$).endModify();
            // LEN, I, SMAPPINGS and the mapping fields are shared with the EDBI loop above. The
            // DCI loop reassigns them all before use. DCI_MAPPING is filled by GET_DCI_CFG, so
            // this loop needs no AcceptException handler.
            SMAPPINGS= new String(DCI_MAPPING.toString().trim()).split(" ");
            LEN.set(SMAPPINGS.length);
            $20$.moveTo(I);
            while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue) {
                THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
                THE_MAPPING.unstring(new CobolVar[] { $654$}, new boolean[] { false } , new CobolVar[] { MAPPING_PATTERN , MAPPING_VALUE}, new CobolVar[] { null , null}, new NumericVar[] { null , null}, null , null , false);
                ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { I.theValue.add($23$.theValue).intValue() , 1 })).modifyProp("CELL-DATA" , MAPPING_PATTERN).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { I.theValue.add($23$.theValue).intValue() , 2 })).modifyProp("CELL-DATA" , MAPPING_VALUE).endModify();
                I.addToMe(1L);
            }
        }
        // The c-tree settings are shown when either c-tree flag equals 1. The ISS settings below
        // need CTREE_AVAILABLE itself.
        if (CTREE_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue || CTREESTD_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
            GET_CTREE_CFG();
            // CTREE_SERVER is compared over 128 bytes. The other c-tree text fields use 32 bytes.
            if (Factory.cmp(CTREE_SERVER.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyUsing(CTREE_SERVER , "NO_TABLE").endModify();
            }
            if (Factory.cmp(CTREE_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyUsing(CTREE_USER , "NO_TABLE").endModify();
            }
            if (Factory.cmp(CTREE_PASSWD.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyUsing(CTREE_PASSWD , "NO_TABLE").endModify();
            }
            if (Factory.cmp(CTREE_DATEXT.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_DAT).modifyUsing(CTREE_DATEXT , "NO_TABLE").endModify();
            }
            if (Factory.cmp(CTREE_IDXEXT.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_IDX).modifyUsing(CTREE_IDXEXT , "NO_TABLE").endModify();
            }
            ScrFactory.getGUIEnviroment().modifyControl(CK_COMPR).modifyUsing(CTREE_DATCMP , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
            ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyProp("ITEM-TO-ADD" , $655$).modifyProp("ITEM-TO-ADD" , $291$).modifyProp("ITEM-TO-ADD" , $656$).modifyProp("ITEM-TO-ADD" , $657$).modifyProp("ITEM-TO-ADD" , $658$).modifyProp("ITEM-TO-ADD" , $659$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyUsing(COMPR_TYPEX , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_COMPR_LV).modifyUsing(COMPR_LEVEL , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_LD_COMPR).modifyUsing(CTREE_IDXCMPL , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_PD_COMPR).modifyUsing(CTREE_IDXCMPP , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyUsing(CTREE_ENCRYP , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_BULK).modifyUsing(CTREE_BULKAD , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyProp("ITEM-TO-ADD" , $286$).modifyProp("ITEM-TO-ADD" , $287$).modifyProp("ITEM-TO-ADD" , $288$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyUsing(CTREE_TRANS , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyUsing(ISS_VISIBLE , "NO_TABLE").endModify();
        }
        if (CTREE_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
            // The ISS directory and database fields are shown with no blank check, unlike the DCI
            // and c-tree fields.
            GET_ISS_CFG();
            ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EFISSDB).modifyUsing(ISS_DATABASE , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { 1 , 1 })).modifyProp("CELL-DATA" , $649$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { 1 , 2 })).modifyProp("CELL-DATA" , $650$).endModify();
            try {
                ((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $22$.byVal()})).moveTo(H_ENV);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            I.set(1L);
            // Walks the environment entries and lists those that start with the mapping prefix.
            scanEnvironment:{
                while (true) {
                    if (null != null) {
                        break scanEnvironment;
                    }
                    try {
                        RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $23$.byVal() , H_ENV.byRef() , ENV_NAME.byRef() , ENV_VALUE.byRef()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    // The scan ends only when C$LIST-ENVIRONMENT returns a name equal to $260$.
                    // RETURN_CODE is stored but not tested.
                    if (ENV_NAME.compareTo($260$) == 0) {
                        break scanEnvironment;
                    } else if (Functions.length(ENV_NAME).num().compareTo($31$.theValue) > 0 && ENV_NAME.sub( 1, 22).compareTo(MAPPING_PREFIX) == 0) {
                        ENV_NAME.sub(23).moveTo(MAPPING_PATTERN);
                        ENV_VALUE.moveTo(MAPPING_VALUE);
                        I.addToMe(1L);
                        ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { I.theValue.intValue() , 1 })).modifyProp("CELL-DATA" , MAPPING_PATTERN).endModify()
                        ;
                        ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { I.theValue.intValue() , 2 })).modifyProp("CELL-DATA" , MAPPING_VALUE).endModify()
                        ;
                    }
                }
            }
            try {
                // This closes the handle in H_ENV. It must stay after the loop and run exactly
                // once.
                RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $24$.byVal() , H_ENV.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyProp("ITEM-TO-ADD" , $661$).modifyProp("ITEM-TO-ADD" , $234$).modifyProp("ITEM-TO-ADD" , $280$).modifyProp("ITEM-TO-ADD" , $261$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyUsing(SIGN_CONVENTION , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyProp("ITEM-TO-ADD" , $662$).modifyProp("ITEM-TO-ADD" , $663$).modifyProp("ITEM-TO-ADD" , $664$).endModify();
            // Only grant levels 0, 1 and 2 select a permission entry. Any other value leaves the
            // combo as it was.
            switch (ISS_GRANT.toint()) {
                case 0 :
                    ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($662$).endModify();
                    break;
                case 1 :
                    ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($663$).endModify();
                    break;
                case 2 :
                    ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($664$).endModify();
                    break;
            }
            ScrFactory.getGUIEnviroment().modifyControl(EFISSDIRLEVEL).modifyUsing(ISS_DIRLEVEL , "NO_TABLE").endModify();
        }
        // These runtime properties default to false, so each check box starts at 0 unless the
        // property is set.
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_verify_records",false)) {
            W_CHECK_REC.set(1L);
        } else {
            W_CHECK_REC.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_VERIFY).modifyUsing(W_CHECK_REC , "NO_TABLE").endModify();
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_ignore_write_errors",false)) {
            W_SKIP_22.set(1L);
        } else {
            W_SKIP_22.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_SKIP_22).modifyUsing(W_SKIP_22 , "NO_TABLE").endModify();
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_open_extend",false)) {
            W_OPEN_EXTEND.set(1L);
        } else {
            W_OPEN_EXTEND.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_OPEN_EXTEND).modifyUsing(W_OPEN_EXTEND , "NO_TABLE").endModify();
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_strip_extension",false)) {
            W_STRIP_EXT.set(1L);
        } else {
            W_STRIP_EXT.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_STRIP_EXT).modifyUsing(W_STRIP_EXT , "NO_TABLE").endModify();
        try {
            // Reading the byte count also ticks the increase box. If the setting is missing, both
            // the count and the box become zero.
            W_NEW_BYTES.set(Factory.acceptFromEnv($669$.toString(), true));
            W_INCREASE.set(1L);
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            W_NEW_BYTES.setZero();
            W_INCREASE.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_BYTES).modifyUsing(W_INCREASE , "NO_TABLE").endModify();
        // The byte-count field is editable only while the increase box value is non-zero.
        ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(W_INCREASE).modifyUsing(W_NEW_BYTES , "NO_TABLE").endModify();
        try {
            // Same pattern as the byte count. A readable hook program turns W_HOOK on. When it is
            // missing, W_HOOKPRG is left unchanged.
            W_HOOKPRG.set(Factory.acceptFromEnv($350$.toString(), true));
            W_HOOK.set(1L);
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            W_HOOK.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_HOOK).modifyUsing(W_HOOK , "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(W_HOOK).modifyUsing(W_HOOKPRG , "NO_TABLE").endModify();
        try {
            W_TRACE.set(Factory.acceptFromEnv($670$.toString(), true));
            // The dump box is ticked only above level 1. Level 2 gives W_DUMP 1, and levels 1 and
            // 0 give W_DUMP 0. When the trace setting is missing, W_TRACE becomes 0 and W_DUMP is
            // not touched.
            if (W_TRACE.theValue.lnUnscValue > $22$.theValue.lnUnscValue) {
                W_DUMP.set(1L);
            } else {
                W_DUMP.setZero();
            }
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            W_TRACE.setZero();
        }
        try {
            W_LOGFILE.set(Factory.acceptFromEnv($671$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            // The default log name is copied over all 256 bytes of W_LOGFILE.
            Factory.cp($672$.getMemory(), W_LOGFILE.getMemory(), 0, 256);
        }
        // The log file field is enabled only while W_TRACE is non-zero.
        ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(W_TRACE).modifyUsing(W_LOGFILE , "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CK_LOG).modifyUsing(W_TRACE , "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CK_DMP).modifyUsing(W_DUMP , "NO_TABLE").endModify();
        // Orientation and minimum come from $20$, and maximum from $248$.
        OBJ_PROGRESS_BAR.setProperty("orientation",$20$.byVal());
        OBJ_PROGRESS_BAR.setProperty("borderpainted",$22$.byVal());
        OBJ_PROGRESS_BAR.setProperty("maximum",$248$.byVal());
        OBJ_PROGRESS_BAR.setProperty("minimum",$20$.byVal());
        return 0;
    }

	final static NumericVar $27$ = Factory.getNumLiteral(6L, 1, 0, false);

	static final NumericVar	$28$	= Factory.getNumLiteral(7L,1,0,false);


	static final com.veltera.types.PicX $266$
	= com.veltera.rts.Factory.getStrLiteral("velteRa DCI File Connector (dcic)");

	static final PicX		$680$	= Factory.getStrLiteral("tables");

	static final com.veltera.types.PicX $265$
	= com.veltera.rts.Factory.getStrLiteral("CASEMaker DBMaker (dci)");

	private PicX		JISAM_INPUT_ENCRYPTION_DATA;

	private PicX		JISAM_ENCRYPTION_DATA;

	private PicX		CTREE_LIBRARY_DATA;

	private PicX		CTREE_BULK_ADDITION_DATA;

	private PicX		CTREE_DAT_COMPRESSION_DATA;

	private PicX		ATTR_STRATEGY;

	private PicX		ATTR_LEVEL;

	private PicX		CTREE_DAT_EXT_DATA;

	private PicX		CTREE_ENCRYPTION_DATA;

	private PicX		CTREE_IDX_L_COMPRESSION_DATA;

	private PicX		CTREE_IDX_P_COMPRESSION_DATA;

	private PicX		JDBC_DRIVER_DATA;

	private PicX		JDBC_URL_DATA;

	private PicX		EDBI_DIRLEVEL_DATA;

	private PicX		EDBI_PREFIX_DATA;

	private PicX		EDBI_MAPPING_DATA;

	private PicX		MFC_PROG_DATA;

	private PicX		OUTPUT_CLASS_DATA;

	private PicX		VFC_PROG_DATA;

	private PicX		RMC_PROG_DATA;

	private BaseGUIControl	GDISSMAPPING;


	// Steps back one page, skipping pages that do not apply to the current settings
	private final int PREV_PAGE() throws GotoException 
	{
		// The skip checks below run from the highest page to the lowest, so one call can pass over
		// several skipped pages. For example, from 8 with ISS hidden it goes to 7, then 6, and if
		// OUT_FINDEX matches one of $267$, $265$ or $266$ it lands on 5.
		CURRENT_STEP.subFromMe(1L);
		if(CURRENT_STEP.theValue.lnUnscValue == $28$.theValue.lnUnscValue && (ISS_VISIBLE.tolong() == $20$.theValue.lnUnscValue || 
				WHY_CTR_DISABLED.compareTo($238$) != 0)) 
		{
			CURRENT_STEP.subFromMe(1L);
		}

		// Page 6 is skipped when the output is one of these three connectors. Going forward, the
		// matching check adds 2 instead, so the two directions must stay in step.
		if(CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue &&( Factory.cmp(OUT_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length())==0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length())==0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length())==0 ))
		{
			CURRENT_STEP.subFromMe(1L);
		}

		if(CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue && DCI_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
		{
			CURRENT_STEP.subFromMe(1L);
		}

		if(CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue && JDBC_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
		{
			CURRENT_STEP.subFromMe(1L);
		}

		SHOW_PAGE();
		return 0;
	}


	// Validates and saves the current page, then advances, skipping pages that do not apply
	private final int NEXT_PAGE() throws GotoException
	{
		// Each save block runs before the skip adjustments further down, so a page's grid is
		// always read while CURRENT_STEP still names that page.
		if (CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue && JDBC_VISIBLE.tolong() == $22$.theValue.lnUnscValue) 
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
			$23$.moveTo(CURR_ROW);
			// Rows are read up to LAST-ROW inclusive; if LAST-ROW is below the starting row,
			// nothing is appended.
			while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),1 })).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),2 })).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
				// EDBI_MAPPING is both the target and the first source, so every row is added to
				// what is already there, and a space follows each pattern/value pair.
				EDBI_MAPPING.string(new CobolVar[] { EDBI_MAPPING,MAPPING_PATTERN,$654$,MAPPING_VALUE,$238$ },new CobolVar[] { $260$,$260$,null,$260$,null },
						new boolean[] { true,true,false,true,false },null,false);
				CURR_ROW.addToMe(1L);
			}
			SET_EDBI_CFG();
			SAVE_EDBI_CFG();
		}

		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue) 
		{
			// A blank output directory with OUTMSG_VISIBLE at 0 only shows a message. The step
			// stays the same and no control gets focus.
			if(Factory.cmp(OUTPUT_DIR.getMemory(),0,256,$260$.getMemory(),0,$260$.length())==0 && OUTMSG_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIMessageBox().setText(""+$678$)
				.setIcon($23$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
				return 0;
			}
			if(CTREE_HOST.compareTo($289$) == 0) 
			{
				CHECK_OUT_DIR();
				if(SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) 
				{
					// This and the other validation failures return before the step moves or
					// SHOW_PAGE runs. CONTROL_ID names the control that needs fixing.
					ACCEPT_CONTROL.set(4L);
					CONTROL_ID.set(703L);
					return 0;
				}
			}
			// The c-tree settings are saved only for these three output connectors; any other
			// connector leaves them alone.
			if (Factory.cmp(OUT_FINDEX.getMemory(),0,128,$263$.getMemory(),0,$263$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$264$.getMemory(),0,$264$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$273$.getMemory(),0,$273$.length()) == 0) 
			{
				SET_CTREE_CFG();
				SAVE_CTREE_CFG();
			}
		}

		if (CURRENT_STEP.theValue.lnUnscValue == $28$.theValue.lnUnscValue && ISS_VISIBLE.tolong() == $22$.theValue.lnUnscValue) 
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
			$23$.moveTo(CURR_ROW);
			while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),1 })).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),2 })).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
				// Unlike the EDBI and DCI grids, here the space goes before each pair rather than
				// after it.
				ISS_MAPPING.string(new CobolVar[] { ISS_MAPPING,$238$,MAPPING_PATTERN,$654$,MAPPING_VALUE },new CobolVar[] { $260$,null,$260$,null,$260$ },
						new boolean[] { true,false,true,false,true },null,false);
				CURR_ROW.addToMe(1L);
			}
			SET_ISS_CFG();
			SAVE_ISS_CFG();
		}

		// With this increment plus the one at the end, page 6 moves straight to 8 when the ISS
		// page does not apply or WHY_CTR_DISABLED is not blank.
		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue && (ISS_VISIBLE.tolong() == $20$.theValue.lnUnscValue || 
				WHY_CTR_DISABLED.compareTo($238$) != 0))
		{
			CURRENT_STEP.addToMe(1L);
		}

		if(CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue &&(Factory.cmp(OUT_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length())==0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length())==0 || Factory.cmp(OUT_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length())==0 )) 
		{
			// Together with the increment at the end this moves three pages, matching the skip of
			// page 6 in PREV_PAGE.
			CURRENT_STEP.addToMe(2L);
		}

		// Page 4 saves its DCI mapping without checking DCI_VISIBLE; when that page is hidden, the
		// check at the bottom steps over it.
		if(CURRENT_STEP.theValue.lnUnscValue == $25$.theValue.lnUnscValue) 
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
			$23$.moveTo(CURR_ROW);
			while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),1 })).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),2 })).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
				DCI_MAPPING.string(new CobolVar[] { DCI_MAPPING,MAPPING_PATTERN,$654$,MAPPING_VALUE,$238$ },new CobolVar[] { $260$,$260$,null,$260$,null},
						new boolean[] { true,true,false,true,false},null,false);
				CURR_ROW.addToMe(1L);
			}
			SET_DCI_CFG();
			SAVE_DCI_CFG();
		}

		if(CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue) 
		{
			CHECK_MIGR_ALLOWED();
			if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
			{
				ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
				.setIcon($23$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
				CONTROL_ID.set(101L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			}

			// COMBO_ID chooses which combo CHECK_FINDEX checks: input (101) first, then output
			// (102).
			COMBO_ID.set(101L);
			CHECK_FINDEX();
			if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
			{
				// When CHECK_FINDEX leaves a message, it is shown and focus is not moved. Without
				// a message, focus goes to the combo that failed.
				if(MESSAGGIO.compareTo($260$) != 0) 
				{
					ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
					.setIcon($23$)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
					return 0;
				}
				CONTROL_ID.set(101L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			}
			COMBO_ID.set(102L);
			CHECK_FINDEX();

			if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
			{
				if(MESSAGGIO.compareTo($260$) != 0) 
				{
					ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
					.setIcon($23$)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
					return 0;
				}
				CONTROL_ID.set(102L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			}

			// The input connector is checked only for these three indexes, and the output
			// connector only for the same three.
			if(Factory.cmp(IN_FINDEX.getMemory(),0,128,$275$.getMemory(),0,$275$.length())==0 || 
				   Factory.cmp(IN_FINDEX.getMemory(),0,128,$274$.getMemory(),0,$274$.length())==0 || 
				   Factory.cmp(IN_FINDEX.getMemory(),0,128,$276$.getMemory(),0,$276$.length())==0 ) 
			{
				CHECK_INPUT_CONNECTOR();
				if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
				{
					ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
					.setIcon($23$)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
					CONTROL_ID.set(805L);
					ACCEPT_CONTROL.set(4L);
					return 0;
				}
			}

			if(Factory.cmp(OUT_FINDEX.getMemory(),0,128,$275$.getMemory(),0,$275$.length())==0 || 
				   Factory.cmp(OUT_FINDEX.getMemory(),0,128,$274$.getMemory(),0,$274$.length())==0 || 
				   Factory.cmp(OUT_FINDEX.getMemory(),0,128,$276$.getMemory(),0,$276$.length())==0 ) 
			{
				CHECK_OUTPUT_CONNECTOR();
				if(FINDEX_OK.theValue.lnUnscValue != $22$.theValue.lnUnscValue) 
				{
					ScrFactory.getGUIMessageBox().setText(""+MESSAGGIO)
					.setIcon($23$)
					.setAcceptTimeout(null)
					.isCp(false)
					.show(null);
					CONTROL_ID.set(806L);
					ACCEPT_CONTROL.set(4L);
					return 0;
				}
			}

			// Turning on encryption requires a key. Both sides show the same message $679$ but
			// focus a different field (105 or 106).
			if (INPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue && INPUT_ENC_KEY.compareTo($260$) == 0) 
			{
				ScrFactory.getGUIMessageBox().setText(""+$679$)
				.setIcon($23$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
				CONTROL_ID.set(105L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			} 

			if (OUTPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue && OUTPUT_ENC_KEY.compareTo($260$) == 0) 
			{
				ScrFactory.getGUIMessageBox().setText(""+$679$)
				.setIcon($23$)
				.setAcceptTimeout(null)
				.isCp(false)
				.show(null);
				CONTROL_ID.set(106L);
				ACCEPT_CONTROL.set(4L);
				return 0;
			}

			// INP_TYPE gets "tables" when the input is one of the three database connectors and
			// $681$ otherwise. Six bytes are copied.
			if(Factory.cmp(IN_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length())!=0 && Factory.cmp(IN_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length())!=0 && Factory.cmp(IN_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length())!=0 ) 
			{
				Factory.cp($681$.getMemory(),INP_TYPE.getMemory(),6,6);
			} 
			else 
			{
				Factory.cp($680$.getMemory(),INP_TYPE.getMemory(),6,6);
			}

			// The step checks that follow run after this increment, so the JDBC skip can combine
			// with the DCI skip in the same call.
			if(JDBC_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
			{
				CURRENT_STEP.addToMe(1L);
			}
			// Every setting is reset here, before the following pages, so they start from defaults
			// and do not keep values from an earlier pass.
			JISAM_INPUT_ENCRYPTION_DATA.defaultInitialize();
			JISAM_ENCRYPTION_DATA.defaultInitialize();
			CTREE_LIBRARY_DATA.defaultInitialize();
			CTREE_BULK_ADDITION_DATA.defaultInitialize();
			CTREE_DAT_COMPRESSION_DATA.defaultInitialize();
			ATTR_STRATEGY.defaultInitialize();
			ATTR_LEVEL.defaultInitialize();
			CTREE_DAT_EXT_DATA.defaultInitialize();
			CTREE_ENCRYPTION_DATA.defaultInitialize();
			CTREE_IDX_L_COMPRESSION_DATA.defaultInitialize();
			CTREE_IDX_P_COMPRESSION_DATA.defaultInitialize();
			CTREE_IDX_EXT_DATA.defaultInitialize();
			CTREE_PWD_DATA.defaultInitialize();
			CTREE_SERVER_DATA.defaultInitialize();
			CTREE_TRANSACTION_DATA.defaultInitialize();
			CTREE_USER_DATA.defaultInitialize();
			ISS_DIR_DATA.defaultInitialize();
			ISS_DATABASE_DATA.defaultInitialize();
			ISS_SIGN_CONV_DATA.defaultInitialize();
			ISS_DIRLEVEL_DATA.defaultInitialize();
			ISS_GRANT_DATA.defaultInitialize();
			ISS_MAPPING_DATA.defaultInitialize();
			DCI_DB_DATA.defaultInitialize();
			DCI_EFD_DATA.defaultInitialize();
			DCI_USER_DATA.defaultInitialize();
			DCI_PWD_DATA.defaultInitialize();
			DCI_MAPPING_DATA.defaultInitialize();
			DCI_DIRLEVEL_DATA.defaultInitialize();
			DCI_COMMITCOUNT_DATA.defaultInitialize();
			INPUT_CLASS_DATA.defaultInitialize();
			ISMIGRATE_ADD_BYTES_DATA.defaultInitialize();
			ISMIGRATE_HOOK_DATA.defaultInitialize();
			ATTR_FILE.defaultInitialize();
			ISMIGRATE_LOG_DATA.defaultInitialize();
			ISMIGRATE_SKIP_DUPS_DATA.defaultInitialize();
			ISMIGRATE_OPEN_EXTEND_DATA.defaultInitialize();
			ISMIGRATE_CHECK_REC_DATA.defaultInitialize();
			ISMIGRATE_STRIP_EXT_DATA.defaultInitialize();
			JDBC_DRIVER_DATA.defaultInitialize();
			JDBC_URL_DATA.defaultInitialize();
			EDBI_DIRLEVEL_DATA.defaultInitialize();
			EDBI_PREFIX_DATA.defaultInitialize();
			EDBI_MAPPING_DATA.defaultInitialize();
			MFC_PROG_DATA.defaultInitialize();
			OUTPUT_CLASS_DATA.defaultInitialize();
			VFC_PROG_DATA.defaultInitialize();
			RMC_PROG_DATA.defaultInitialize();
			JOB.dynInitialize(null);
		}

		if(CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue && DCI_VISIBLE.tolong() == $20$.theValue.lnUnscValue) 
		{
			CURRENT_STEP.addToMe(1L);
		}

		// Every path that did not return above moves forward by exactly one more page here and
		// redraws.
		CURRENT_STEP.addToMe(1L);
		SHOW_PAGE();
		return 0;
	}

	static final com.veltera.types.NumericVar $36$
	= com.veltera.rts.Factory.getNumLiteral(9L,1,0,false);

	final static PicX $273$ = Factory.getStrLiteral("velteRa c-tree File Connector (fscsc)");

	final static NumericVar $434$ = Factory.getNumLiteral(75L, 1, 1, false);

	final static PicX $684$ = Factory
		.getStrLiteral("C-tree was initialized in order to load the input files list, so now it's not possible to configure it differently.");

	final static PicX $281$ = Factory.getStrLiteral("E");

	final static PicX $235$ = Factory.getStrLiteral("F");

	final static PicX $280$ = Factory.getStrLiteral("I");

	final static PicX $264$ = Factory.getStrLiteral("c-tree RTG - Java Interface (ctreej)");

	private BaseGUIControl RB_CTR_CS;

	private BaseGUIControl RB_CTR_STD;

	private CobolGUIJavaBean JBPROGRESS;

	private BaseGUIControl BRSEP;

	private BaseGUIControl LBRESULTS;

	private BaseGUIControl GDMGR;


	/**
	 * Rebuilds the page flags for CURRENT_STEP (1 to 9) and sets the initial focus in CONTROL_ID.
	 * Every flag is cleared first, so only the current step's page and the sub-panels chosen below
	 * stay visible. Any other step value shows no page but SCREEN1 is still displayed. Always
	 * returns 0.
	 */
	private final int SHOW_PAGE() throws GotoException {		
		STEP1_VISIBLE.defaultInitialize();
		STEP2_VISIBLE.defaultInitialize();
		STEP3_VISIBLE.defaultInitialize();
		STEP4_VISIBLE.defaultInitialize();
		STEP5_VISIBLE.defaultInitialize();
		STEP6A_VISIBLE.defaultInitialize();
		STEP6B_VISIBLE.defaultInitialize();
		STEP7_VISIBLE.defaultInitialize();
		STEP8_VISIBLE.defaultInitialize();
		STEP9_VISIBLE.defaultInitialize();
		INPDIR_VISIBLE.defaultInitialize();
		OUTDIR_VISIBLE.defaultInitialize();
		OUTMSG_VISIBLE.defaultInitialize();
		INP_CONN_VISIBLE.defaultInitialize();
		OUT_CONN_VISIBLE.defaultInitialize();
		INP_ENC_VISIBLE.defaultInitialize();
		OUT_ENC_VISIBLE.defaultInitialize();		
		INP_CTR_VISIBLE.defaultInitialize();
		switch(CURRENT_STEP.toint()) {
		case 1:
			STEP1_VISIBLE.set(1L);			
			break;
		case 2:
			CONTROL_ID.set(101L);
			STEP2_VISIBLE.set(1L);			
			break;
		case 3:			
			STEP3_VISIBLE.set(1L);			
			break;
		case 4:
			STEP4_VISIBLE.set(1L);
			break;
		case 5:
			// Clear the input file list if the input repository changed
			if (Factory.cmp(IN_FINDEX.getMemory(), 0, IN_FINDEX_BK.getMemory(), 0, 128) != 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
					.modifyProp("RESET-GRID", $22$)
					.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
				SEL_COUNT.setZero();
				GD_LAST_ROW.setZero();	
				UPDATE_SEL_LABEL();
				System.arraycopy(IN_FINDEX.getMemory(), 0, IN_FINDEX_BK.getMemory(), 0, 128);
				// With the directory backup cleared, the comparison below sees a change unless
				// INPUT_DIR holds its initial value, so focus stays on the directory field.
				INPUT_DIR_BK.defaultInitialize();
			}
			CONTROL_ID.set(701L);
			// Show the input directory unless the input repository is one of these connectors
			if (!(Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
			          $267$.getMemory(), 0, $267$.length()) == 0 ||
				  Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
			          $265$.getMemory(), 0, $265$.length()) == 0 ||
				  Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
			          $266$.getMemory(), 0, $266$.length()) == 0)) {
				// With the directory field shown, the grid gets 12 lines. Without it (below), the
				// grid gets 14, using the freed space.
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
				.modifyLines($44$.theValue.floatValue(), false, false)
				.modifyAtLine($437$.num().floatValue())
				.endModify();
				// A blank input directory defaults to the current directory.
				if (Factory.cmp(INPUT_DIR.getMemory(), 0, 256, 
						$260$.getMemory(), 0, $260$.length()) == 0) {
					System.arraycopy(CURRENT_DIR.getMemory(), 0, INPUT_DIR.getMemory(), 0, 256);
				}								
				INPDIR_VISIBLE.set(1L);
				ACCEPT_CONTROL.set(4L);
				// Focus goes to the directory field if the directory changed since the last load,
				// otherwise to control 1001.
				if (Factory.cmp(INPUT_DIR.getMemory(), 0, INPUT_DIR_BK.getMemory(), 0, 256) != 0) {		
					CONTROL_ID.set(701L);
				}
				else {
					CONTROL_ID.set(1001L);
				}
			}
			else { 
				INPDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
					.modifyLines($46$.theValue.floatValue(), false, false)
					.modifyAtLine($434$.num().floatValue())
					.endModify();
			}
			STEP5_VISIBLE.set(1L);
			break;
		case 6:
            // Set c-tree disabled flag if necessary
			if (FLG_CTR_DISABLED_FOREVER.compareTo($173$) != 0) {
				// Enable the c-tree configuration
				CTREE_CFG_ENABLED.set(1L);
				// The reason is reset before re-evaluating, so an "F" from an earlier output
				// choice does not survive a change of output connector.
				Factory.cp($238$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
				// If we have c-tree output connector or RTG, disable it if we have also c-tree
				// input connectors or use an old version of runtime:
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $263$.getMemory(), 0, $263$.length()) == 0 || 
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
					          $264$.getMemory(), 0, $264$.length()) == 0 ||
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
					          $273$.getMemory(), 0, $273$.length()) == 0) {
				// Input repository is neither c-tree nor RTG: check the runtime and the output connector
					if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
					          $263$.getMemory(), 0, $263$.length()) != 0 &&
						Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
						          $264$.getMemory(), 0, $264$.length()) != 0) {
						// Old runtimes don't support the new c-tree configuration
						if (!OBJ_RUNTIMEIMPL.getProperty("veltera.ctree.new_config", true)) {
							CTREE_CFG_ENABLED.setZero();
							// "E" and "I" also set the permanent flag, but "F" does not, so
							// choosing another output connector can re-enable the configuration.
							Factory.cp($281$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
							// For the old runtime the repository type cannot be changed for this session
							Factory.cp($173$.getMemory(), FLG_CTR_DISABLED_FOREVER.getMemory(), 0);
						}							
						// Disable the c-tree configuration with the fscsc output connector
						else if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
						          $273$.getMemory(), 0, $273$.length()) == 0) {
							CTREE_CFG_ENABLED.setZero();
							Factory.cp($235$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
						}
					}
					else {
						CTREE_CFG_ENABLED.setZero();	
						Factory.cp($280$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
						// For this session the repository type cannot be changed
						Factory.cp($173$.getMemory(), FLG_CTR_DISABLED_FOREVER.getMemory(), 0);
					}
				}				
			}
			// Config of output repository			
			// With one of these output connectors, show the message instead of the output directory
			if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $267$.getMemory(), 0, $267$.length()) != 0 &&
				Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $265$.getMemory(), 0, $265$.length()) != 0 &&
				Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $266$.getMemory(), 0, $266$.length()) != 0) {
				OUTMSG_VISIBLE.setZero();
				OUTDIR_VISIBLE.set(1L);
			}
			else {
				OUTMSG_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				// No output directory is needed here, so Next is enabled directly. Otherwise
				// CHECK_OUT_DIR_CONTENT governs it.
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
			}
			// Direct to available steps
			if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $263$.getMemory(), 0, $263$.length()) != 0 &&
				Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $264$.getMemory(), 0, $264$.length()) != 0 &&
				Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $273$.getMemory(), 0, $273$.length()) != 0
				) {
				STEP6A_VISIBLE.set(1L);
				CONTROL_ID.set(702L);	
			}
			else {
				STEP6B_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				OUTMSG_VISIBLE.setZero();
				CONTROL_ID.set(703L);				
			}
			break;
		case 7:				
			if (Factory.cmp(ISS_DIR.getMemory(), 0, 256, 
					$260$.getMemory(), 0, $260$.length()) == 0) {				
				System.arraycopy(INPUT_DIR.getMemory(), 0, ISS_DIR.getMemory(), 0, 256);				
			}
			STEP7_VISIBLE.set(1L);
			CONTROL_ID.set(801L);			
			break;
		case 8:
			STEP8_VISIBLE.set(1L);
			break;
		case 9:
			STEP9_VISIBLE.set(1L);
			break;
		default:
			break;
		}
		ScrFactory.getGUIEnviroment().display(SCREEN1)
			.endDisplay();
		// Only on step 5, and only for the same three connectors for which the input directory is
		// hidden. The list is loaded at once, after the page is displayed, with no directory to
		// wait for.
		if ((CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && 
				Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
				          $267$.getMemory(), 0, $267$.length()) == 0) ||
			(CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && 
				Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
				          $265$.getMemory(), 0, $265$.length()) == 0) ||
			(CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && 
				Factory.cmp(IN_FINDEX.getMemory(), 0, 128, 
				          $266$.getMemory(), 0, $266$.length()) == 0)) {
			LOAD_FILE_LIST();	
		}
		// With a c-tree related output repository, set up the c-tree library options
		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue && 
			(Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $264$.getMemory(), 0, $264$.length()) == 0||
			Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $263$.getMemory(), 0, $263$.length()) == 0||
			Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
			          $273$.getMemory(), 0, $273$.length()) == 0)) {
			// The library is chosen only while configuration is enabled (blank reason).
			if (WHY_CTR_DISABLED.compareTo($238$) == 0) {
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, 
				          $263$.getMemory(), 0, $263$.length()) == 0) {
					// This zeroes the field itself, so the standard library stays unavailable on
					// later visits to this step as well.
					CTREESTD_AVAILABLE.setZero();
				}
				// Availability flags hold 1 or 0. If only one library is available, the other
				// radio button is disabled with a hint. If both are, the saved CTREE_LIBRARY name
				// picks one. If neither is available, or the name matches neither, no settings are
				// applied.
				if (CTREE_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyEnabled(false)
						.modifyProp("HINT", $683$).endModify();	
					CTREE_CS_SETTINGS();			
				}
				else if (CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS).modifyEnabled(false)
						.modifyProp("HINT", $683$).endModify();		
					CTREE_STD_SETTINGS();
				}
				else if (CTREE_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue){
					if (CTREE_LIBRARY.compareTo($293$) == 0) {
						CTREE_CS_SETTINGS();
					} else if (CTREE_LIBRARY.compareTo($294$) == 0) {
						CTREE_STD_SETTINGS();
					}
				}
			}
			// Inform if c-tree was initialized for the input repository and turn off compression
			if (WHY_CTR_DISABLED.compareTo($280$) == 0) {
				// The two message parts are joined with a newline.
				ScrFactory.getGUIMessageBox().setText("" + $684$ + $538$ + $685$)
							.setAcceptTimeout(null)
							.isCp(false)
							.show(null);
				// Compression is forced off, and the group is redisplayed so the screen shows the
				// new value.
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();						
			}
			// Inform if c-tree was configured out of the runtime and turn off compression
			else if (WHY_CTR_DISABLED.compareTo($281$) == 0  ||
					     WHY_CTR_DISABLED.compareTo($235$) == 0) {
				ScrFactory.getGUIMessageBox().setText("" + $686$ + $538$ + $685$)
						.setAcceptTimeout(null)
						.isCp(false)
						.show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();						
			}
		}
		// Step 2 refreshes the optional fields and the dependent selections each time it is shown.
		if (CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			SHOW_OPTIONAL_FIELDS();	 
			INPUT_SELCHANGE();
			OUTPUT_SELCHANGE();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue) {
			TEST_JDBC();	
		}
		// Step 9 shows the progress controls. The results label moves to line 12 and the grid
		// shrinks to 9 lines. The migration then runs inside this call, so SHOW_PAGE returns only
		// after it ends.
		if (CURRENT_STEP.theValue.lnUnscValue == $36$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS).modifyAtLine($44$.theValue.floatValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
				.modifyLines($36$.theValue.floatValue(), false, false)
				.modifyAtLine($496$.num().floatValue())
				.endModify();
			DO_MIGRATION();			
		}
		return 0;
	}


	/**
	 * Library 1 matches the radio value set here (1). It enables encryption, ISS, server, user and
	 * password.
	 */
	private final int CTREE_CS_SETTINGS() throws GotoException {
		CTR_LIBRARY.set(1L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS).modifyFrom($22$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(true).endModify();
		ENABLE_CTREE_BROWSE();
		return 0;
	}


	private final int CTREE_STD_SETTINGS() throws GotoException {
		// Library 2 matches the radio value 2. Encryption and ISS are unchecked as well as
		// disabled, so no value selected under library 1 carries over.
		CTR_LIBRARY.set(2L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyFrom($23$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(false).modifyFrom($20$)
			.modifyProp("HINT", $683$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(false).modifyFrom($20$)
			.modifyProp("HINT", $683$).endModify();			
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
		return 0;
	}


	/**
	 * Reads the radio group value into CTR_LIBRARY and applies the matching settings. Values other
	 * than 1 and 2 change nothing.
	 */
	private final int CTR_RB_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(RB_CTR_CS).getUsing(CTR_LIBRARY, "NO_TABLE").endInquire();
			switch(CTR_LIBRARY.toint()) {
				case 1:
					CTREE_CS_SETTINGS();		
					break;
				case 2:
					CTREE_STD_SETTINGS();
					break;
				default:				
					break;	
			}		
		}
		return 0;
	}


	/**
	 * Next on step 7 is enabled only when the 256-byte output directory field is not all spaces.
	 */
	private final int CHECK_OUT_DIR_CONTENT() throws GotoException {		
		ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();		
		if (Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, 
				$260$.getMemory(), 0, $260$.length()) == 0) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(false).endModify();
		}
		else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
		}
		return 0;
	}

  private BaseGUIControl INPUTCTREEWARNING;

  private BaseGUIControl INPUTENCRYPTION;

  static final PicX $696$ = Factory.getStrLiteral("Invalid directory!");

  static final PicX $690$ = Factory.getStrLiteral("Do you wish to continue anyaway?");

  static final PicX $692$ = Factory.getStrLiteral("Please provide file connector program");

  static final PicX $687$ = Factory.getStrLiteral("The input and output directories are thesame folder.");

  static final PicX $693$ = Factory.getStrLiteral("Please provide iss dictionary folder");

  static final PicX $289$ = Factory.getStrLiteral("L");

  static final PicX $544$ = Factory.getStrLiteral("/");

  static final PicX $691$ = Factory.getStrLiteral("Plesae provide log file name");


  /**
  ** =================================================================
  **  CHECK OUT DIR
  ** =================================================================
  */
  private final int CHECK_OUT_DIR() throws GotoException {
    // The output folder comes from EFCTROUT when the output handler is $263$, $264$ or $273$, and
    // from EFOUTDIR for every other handler.
    if ( Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) != 0 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) != 0 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0 ) {
      ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();
    } else {
      ScrFactory.getGUIEnviroment().inquireControl(EFCTROUT).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();
    }
    // Folder verification and the same-folder warning run only when CTREE_HOST is "L". Otherwise
    // the value is read into OUTPUT_DIR and nothing is checked.
    if ( CTREE_HOST.compareTo($289$) == 0 ) {
      // CHECK_DIR reads only THE_DIR, so the 256 bytes are copied raw. Both fields must hold at
      // least 256 bytes.
      System.arraycopy(OUTPUT_DIR.getMemory(),0,THE_DIR.getMemory(),0,256);
      CHECK_DIR();
      if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
        // Failures report ACCEPT_CONTROL 4 plus the id of the failing field: 702 for the output
        // folder, 801 for ISS, 802 for EFD and 804 for the log file.
        ACCEPT_CONTROL.set(4L);
        CONTROL_ID.set(702L);
      } else {
        // The next button is enabled on success but never disabled in this paragraph.
        ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
      }
      // Warn when input and output are the same folder (compared case-insensitively on Windows),
      // unless either side is a database-backed handler
      if ( Factory.cmp(INPUT_DIR.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256) == 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
          && OPERATING_SYSTEM.compareTo($187$) != 0 && OPERATING_SYSTEM.compareTo($184$) != 0
          && OPERATING_SYSTEM.compareTo($185$) != 0 && OPERATING_SYSTEM.compareTo($186$) != 0
          && OPERATING_SYSTEM.compareTo($188$) != 0 && OPERATING_SYSTEM.compareTo($189$) != 0
          && OPERATING_SYSTEM.compareTo($190$) != 0 && OPERATING_SYSTEM.compareTo($192$) != 0
          && OPERATING_SYSTEM.compareTo($191$) != 0 && OPERATING_SYSTEM.compareTo($193$) != 0
          && OPERATING_SYSTEM.compareTo($194$) != 0 && OPERATING_SYSTEM.compareTo($195$) != 0
          && OPERATING_SYSTEM.compareTo($196$) != 0 && OPERATING_SYSTEM.compareTo($197$) != 0
          || Functions.upperCase(INPUT_DIR).compareTo(Functions.upperCase(OUTPUT_DIR)) == 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
          && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
          && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
          && (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0
          || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0
          || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0
          || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0
          || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0
          || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0
          || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) ) {
        // The reply to this message box is written into SEARCH_RESULT and replaces the CHECK_DIR
        // result. Code reading SEARCH_RESULT after this paragraph sees the reply, not the folder
        // check.
        ScrFactory.getGUIMessageBox().setText("" + $687$ + $688$ + $689$ + $688$ + $690$).setType($23$).setAcceptTimeout(null).isCp(false).show(SEARCH_RESULT);
      }
    }
    return 0;
  }


  /**
  ** =================================================================
  **  CHECK LOG DIR
  ** =================================================================
  */
  private final int CHECK_LOG_DIR() throws GotoException {
    // A blank log name is reported with control 804 and returns before any folder check.
    if ( Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      ScrFactory.getGUIMessageBox().setText("" + $691$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(804L);
      return 0;
    }
    THE_DIR.setSpace();
    // Scan backwards for the last path separator to extract the log file's folder
    $60$.moveTo(I);
    while ( I.theValue.lnUnscValue != $22$.theValue.lnUnscValue ) {
      if ( Factory.cmp(W_LOGFILE.getMemory(), 0+I.theValue.intValue()-1, 1, $545$.getMemory(), 0, $545$.length()) == 0 || Factory.cmp(W_LOGFILE.getMemory(), 0+I.theValue.intValue()-1, 1, $544$.getMemory(), 0, $544$.length()) == 0 ) {
        // Copies the I-1 characters before the separator into THE_DIR. For "C:\logs\app.log" the
        // last separator is at position 8, so "C:\logs" (7 characters) is checked.
        Factory.subMv(
          W_LOGFILE,
          1,
          I.theValue.subtract($22$.theValue).intValue(),
          false,
          THE_DIR,
          1,
          0,
          true
        );
        break;
      } else {
        I.addToMe(-1L);
      }
    }
    // Skipped when no separator was found, so the folder is checked only for names that contain
    // one.
    if ( Factory.cmp(THE_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0 ) {
      CHECK_DIR();
      if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
        ACCEPT_CONTROL.set(4L);
        CONTROL_ID.set(804L);
      }
    }
    return 0;
  }

  /**
  ** =================================================================
  **  CHECK INPUT CONNECTOR
  ** =================================================================
  */
  private final int CHECK_INPUT_CONNECTOR() throws GotoException {
    // Starts as OK with an empty message. An empty program name is the only failure that sets
    // MESSAGGIO here; a CHECK_EXE failure leaves it blank.
    FINDEX_OK.set(1L);
    MESSAGGIO.defaultInitialize();
    if ( Factory.cmp(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      $692$.moveTo(MESSAGGIO);
      FINDEX_OK.setZero();
      return 0;
    }
    // CHECK_EXE reads CONNECTOR_PROGRAM, the same slot the output check fills, so only one program
    // can be checked per call.
    System.arraycopy(INPUT_CONNECTOR_PROGRAM.getMemory(),0,CONNECTOR_PROGRAM.getMemory(),0,256);
    CHECK_EXE();
    if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
      FINDEX_OK.setZero();
    }
    return 0;
  }

  /**
  ** =================================================================
  **  CHECK OUTPUT CONNECTOR
  ** =================================================================
  */
  private final int CHECK_OUTPUT_CONNECTOR() throws GotoException {
    // Unlike the input check, FINDEX_OK and MESSAGGIO are not reset here. A failure recorded
    // before this call stays in place, and this paragraph can only clear the flag.
    if ( Factory.cmp(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      $692$.moveTo(MESSAGGIO);
      FINDEX_OK.setZero();
      return 0;
    }
    System.arraycopy(OUTPUT_CONNECTOR_PROGRAM.getMemory(),0,CONNECTOR_PROGRAM.getMemory(),0,256);
    CHECK_EXE();
    if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
      FINDEX_OK.setZero();
    }
    return 0;
  }

  /**
  ** =================================================================
  **  CHECK ISS DIR
  ** =================================================================
  */
  private final int CHECK_ISS_DIR() throws GotoException {
    // An empty folder is reported with control 801. A non-empty one is checked for existence and
    // reports the same id on failure.
    if ( Factory.cmp(ISS_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      ScrFactory.getGUIMessageBox().setText("" + $693$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(801L);
      return 0;
    }
    System.arraycopy(ISS_DIR.getMemory(),0,THE_DIR.getMemory(),0,256);
    CHECK_DIR();
    if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(801L);
    }
    return 0;
  }

  /**
  ** =================================================================
  **  CHECK EFD DIR
  ** =================================================================
  */
  private final int CHECK_EFD_DIR() throws GotoException {
    // Same pattern as the ISS check, using control 802.
    if ( Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0 ) {
      ScrFactory.getGUIMessageBox().setText("" + $694$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(802L);
      return 0;
    }
    System.arraycopy(EFD_DIR.getMemory(),0,THE_DIR.getMemory(),0,256);
    CHECK_DIR();
    if ( SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue ) {
      ACCEPT_CONTROL.set(4L);
      CONTROL_ID.set(802L);
    }
    return 0;
  }

  /**
  ** =================================================================
  **  CHECK DIR
  ** =================================================================
  */
  private final int CHECK_DIR() throws GotoException {
    // Preset to 1 so that a 2 left by an earlier check cannot carry over; 2 is the failure value
    // every caller tests.
    SEARCH_RESULT.set(1L);
    // Open a listing of THE_DIR to verify it exists, then close the handle
    try {
      ((CobolVar)Factory.call(
        "C$LIST-DIRECTORY",
        null,
        new Object[]{
          $22$.byVal(),
          THE_DIR.byRef(),
          PATTERN.byRef()
        }
      )).moveTo(HDIR);
    } catch(CallOverflowException __coe) {
      throw new WrapperException(__coe);
    }
    // A handle below 1 means the listing could not be opened. Only a handle that was actually
    // opened is passed to operation 3 to be closed.
    if ( HDIR.tolong() < $22$.theValue.lnUnscValue ) {
      ScrFactory.getGUIMessageBox().setText("" + $696$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
      SEARCH_RESULT.set(2L);
    } else {
      try {
        RETURN_CODE.set(
          Factory.call(
            "C$LIST-DIRECTORY",
            null,
            new Object[]{
              $24$.byVal(),
              HDIR.byRef()
            }
          )
        );
      } catch(CallOverflowException __coe) {
        throw new WrapperException(__coe);
      }
    }
    return 0;
  }

  /**
  ** =================================================================
  **  CHECK MIGRATION ALLOWED
  ** =================================================================
  */
  private final int CHECK_MIGR_ALLOWED() throws GotoException {
    FINDEX_OK.set(1L);
    MESSAGGIO.defaultInitialize();
    // The rejected pairs are $265$ or $266$ to $265$ or $266$ (four combinations), and $267$ to
    // $267$. Any other pair leaves FINDEX_OK at 1.
    if ( Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
        && (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
        || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)
        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0
        && (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
        || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)
        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0
        && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0 ) {
      FINDEX_OK.setZero();
      $697$.moveTo(MESSAGGIO);
    }
    return 0;
  }

  /**
  ** =================================================================
  **  SHOW OPTIONAL FIELDS
  ** =================================================================
  */
  private final int SHOW_OPTIONAL_FIELDS() throws GotoException {
    // Only these five handlers get a connector program field. Each handler's default program is
    // moved in on every call, replacing whatever the field held.
    if ( Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $274$.getMemory(), 0, $274$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $275$.getMemory(), 0, $275$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $276$.getMemory(), 0, $276$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0 ) {
      INP_CONN_VISIBLE.set(1L);
      if ( IN_FINDEX.compareTo($266$) == 0 ) {
        DCIC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      } else if ( IN_FINDEX.compareTo($274$) == 0 ) {
        MFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      } else if ( IN_FINDEX.compareTo($275$) == 0 ) {
        VFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      } else if ( IN_FINDEX.compareTo($273$) == 0 ) {
        FSCSC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      } else if ( IN_FINDEX.compareTo($276$) == 0 ) {
        RMC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
      }
    } else {
      INP_CONN_VISIBLE.setZero();
    }
    ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
    if ( Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $274$.getMemory(), 0, $274$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $275$.getMemory(), 0, $275$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $276$.getMemory(), 0, $276$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0 || Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0 ) {
      OUT_CONN_VISIBLE.set(1L);
      if ( OUT_FINDEX.compareTo($266$) == 0 ) {
        DCIC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      } else if ( OUT_FINDEX.compareTo($274$) == 0 ) {
        MFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      } else if ( OUT_FINDEX.compareTo($275$) == 0 ) {
        VFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      } else if ( OUT_FINDEX.compareTo($273$) == 0 ) {
        FSCSC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      } else if ( OUT_FINDEX.compareTo($276$) == 0 ) {
        RMC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
      }
    } else {
      OUT_CONN_VISIBLE.setZero();
    }
    ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
    INP_CTR_VISIBLE.setZero();
    // && binds before ||, so the warning shows for $263$ whatever CTREE_LIBRARY holds, but for
    // $264$ only when CTREE_LIBRARY equals $293$.
    if ( Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0 || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0 && CTREE_LIBRARY.compareTo($293$) == 0 ) {
      INP_CTR_VISIBLE.set(1L);
    }
    ScrFactory.getGUIEnviroment().display(INPUTCTREEWARNING).endDisplay();
    // The encryption field shows only for handler $268$, decided separately for input and output.
    if ( Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0 ) {
      INP_ENC_VISIBLE.set(1L);
    } else {
      INP_ENC_VISIBLE.setZero();
    }
    ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
    if ( Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0 ) {
      OUT_ENC_VISIBLE.set(1L);
    } else {
      OUT_ENC_VISIBLE.setZero();
    }
    ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
    return 0;
  }


    static final PicX $606$ = Factory.getStrLiteral("mfc");


    static final PicX $702$ = Factory.getStrLiteral("Warning: the ctree library was not found in the library path.");


    static final PicX $603$ = Factory.getStrLiteral("rmc");


    static final PicX $712$ = Factory.getStrLiteral("Warning: the wbtrv32 library was not found in the library path.");


    static final PicX $277$ = Factory.getStrLiteral("Btrieve (btrieve)");


    static final PicX $706$ = Factory.getStrLiteral("Warning: the ctree libraries were not found in the library path.");


    static final PicX $532$ = Factory.getStrLiteral("dcic");


    static final PicX $703$ = Factory.getStrLiteral("Please check your environment before proceeding.");


    static final PicX $276$ = Factory.getStrLiteral("velteRa RM/COBOL File Connector (rmc)");


    static final PicX $621$ = Factory.getStrLiteral("ctreej");


    static final PicX $268$ = Factory.getStrLiteral("velteRa JISAM (jisam)");


    static final PicX $275$ = Factory.getStrLiteral("velteRa Vision File Connector (vfc)");


    static final NumericVar $249$ = Factory.getNumLiteral(101L, 3, 0, false);


    static final PicX $627$ = Factory.getStrLiteral("jisam");


    private BaseGUIControl PBNEXT2;


    private final int INPUT_SELCHANGE() throws GotoException {
        // CHECK_CONTENT re-reads both combos, so a change to either one revalidates the pair and
        // updates PBNEXT2.
        Factory.lvl(INPUT_CONNECTOR_PROGRAM.getMemory(),INPUT_CONNECTOR_PROGRAM.getOffset(),256);
        CHECK_CONTENT();
        return 0;
    }


    private final int OUTPUT_SELCHANGE() throws GotoException {
        // Same as INPUT_SELCHANGE but for the output side; both paths end in the same full check.
        Factory.lvl(OUTPUT_CONNECTOR_PROGRAM.getMemory(),OUTPUT_CONNECTOR_PROGRAM.getOffset(),256);
        CHECK_CONTENT();
        return 0;
    }


    // Replaces a short connector id typed in a combo box with its full description.
    private final int CHECK_CONTENT() throws GotoException {
        // Starts as valid; a blank combo on either side clears it, so it stays 1 only when both
        // combos hold text.
        FINDEX_OK.set(1L);
        com.veltera.gui.server.ScrFactory
           .getGUIEnviroment ()
           .inquireControl (CBINPUT)
           .getUsing (this.IN_FINDEX,"NO_TABLE")
           .endInquire ();
        // An all-space field means nothing is chosen. The field is left as it is and not written
        // back.
        if (Factory.cmp(this.IN_FINDEX.getMemory(),0, 128,$260$.getMemory(), 0,$260$.length()) == 0)
        {
            FINDEX_OK.setZero();
        }
        else{ 
            // Short ids map to the exact description strings that CHECK_FINDEX compares against.
            // Any other text is left unchanged and later treated as a Java class name.
            if (this.IN_FINDEX.compareTo($698$) == 0) {
                Factory.cp($263$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($621$) == 0) {
                Factory.cp($264$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($609$) == 0) {
                Factory.cp($273$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($531$) == 0) {
                Factory.cp($265$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($532$) == 0) {
                Factory.cp($266$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($625$) == 0) {
                Factory.cp($267$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($627$) == 0) {
                Factory.cp($268$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($699$) == 0) {
                Factory.cp($269$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($617$) == 0) {
                Factory.cp($270$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($700$) == 0) {
                Factory.cp($271$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($701$) == 0) {
                Factory.cp($272$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($606$) == 0) {
                Factory.cp($274$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($600$) == 0) {
                Factory.cp($275$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($603$) == 0) {
                Factory.cp($276$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            } else
            if (this.IN_FINDEX.compareTo($619$) == 0) {
                Factory.cp($277$.getMemory(),this.IN_FINDEX.getMemory(), 0, 128);
            }
            // Writes the expanded description back so the combo shows the same text that later
            // checks compare against.
            com.veltera.gui.server.ScrFactory
                .getGUIEnviroment ()
                .modifyControl (CBINPUT)
                .modifyUsing (this.IN_FINDEX,"NO_TABLE")
                .endModify ();
        }            
        // The output combo is read even when the input was blank, so both sides are always
        // normalised.
        com.veltera.gui.server.ScrFactory
           .getGUIEnviroment ()
           .inquireControl (CBOUTPUT)
           .getUsing (this.OUT_FINDEX,"NO_TABLE")
           .endInquire ();
        if (Factory.cmp(this.OUT_FINDEX.getMemory(),0, 128,$260$.getMemory(), 0,$260$.length()) == 0)
        {
            FINDEX_OK.setZero();
        }
        else{ 
        // This list has no entries for scanvision, scanmf or scanrm, so those ids typed here stay
        // as typed.
        if (this.OUT_FINDEX.compareTo($698$) == 0) {
            Factory.cp($263$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($621$) == 0) {
            Factory.cp($264$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($609$) == 0) {
            Factory.cp($273$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($531$) == 0) {
            Factory.cp($265$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($532$) == 0) {
            Factory.cp($266$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($625$) == 0) {
            Factory.cp($267$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($627$) == 0) {
            Factory.cp($268$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($606$) == 0) {
            Factory.cp($274$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($617$) == 0) {
            Factory.cp($270$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($600$) == 0) {
            Factory.cp($275$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($603$) == 0) {
            Factory.cp($276$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        } else
        if (this.OUT_FINDEX.compareTo($619$) == 0) {
            Factory.cp($277$.getMemory(),this.OUT_FINDEX.getMemory(), 0, 128);
        }
        com.veltera.gui.server.ScrFactory
            .getGUIEnviroment ()
            .modifyControl (CBOUTPUT)
            .modifyUsing (this.OUT_FINDEX,"NO_TABLE")
            .endModify ();
        }            
        SHOW_OPTIONAL_FIELDS();
        // Only the blank check decides PBNEXT2 here; library availability is checked separately in
        // CHECK_FINDEX.
        if (FINDEX_OK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
           com.veltera.gui.server.ScrFactory
             .getGUIEnviroment ()
             .modifyControl (PBNEXT2)
             .modifyEnabled (true)
             .endModify ();
        } else {
           com.veltera.gui.server.ScrFactory
             .getGUIEnviroment ()
             .modifyControl (PBNEXT2)
             .modifyEnabled (false)
             .endModify ();
        }
        return 0;
    }


    /**
     * Validates the combo chosen by COMBO_ID. FINDEX_OK ends as 1 only when the chosen connector
     * is usable, and MESSAGGIO then holds the reason if it is not.
     */
    private final int CHECK_FINDEX() throws GotoException {
        FINDEX_OK.set(1L);
        // STRING does not space-fill the rest of the receiver, so clearing first stops text from
        // an earlier, longer message from remaining.
        this.MESSAGGIO.defaultInitialize();
        // 101 takes the input combo and 102 the output combo. Any other value leaves FINDEX as it
        // was from the previous call.
        switch (this.COMBO_ID.toint()) {
        case 101:
            System.arraycopy(this.IN_FINDEX.getMemory(), 0, this.FINDEX.getMemory(), 0, 128);
           break;
        case 102:
           System.arraycopy(this.OUT_FINDEX.getMemory(), 0, this.FINDEX.getMemory(), 0, 128);
           break;
        }
        // Matching is on full descriptions, so this depends on CHECK_CONTENT having already
        // expanded short ids.
        if (this.FINDEX.compareTo($263$) == 0) {
           if (this.CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
               this.MESSAGGIO.string(new CobolVar[]{$702$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_CTREE_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if (this.FINDEX.compareTo($264$) == 0) {
           // The Java c-tree interface is rejected only when both libraries are missing; either
           // one is enough.
           if ((this.CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) && (this.CTREESTD_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue)) {
               this.MESSAGGIO.string(new CobolVar[]{$706$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_CTREE_EXCEPTION,$538$,NO_CTREESTD_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if (this.FINDEX.compareTo($273$) == 0) {
        } else
        if (this.FINDEX.compareTo($265$) == 0) {
           if (this.DCI_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$707$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_DCI_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
           // The JDBC requirement for DCI applies only when checking the input combo (101).
           if ((this.COMBO_ID.theValue.lnUnscValue == $249$.theValue.lnUnscValue) && (this.DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue)) {
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$708$,$538$,com.veltera.lib.ISMIGRATECBL.$709$,$538$,com.veltera.lib.ISMIGRATECBL.$710$},new CobolVar[]{null,null,null,null,null},new boolean[]{false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if (this.FINDEX.compareTo($266$) == 0) {
           if (this.DCIC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$711$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_DCIC_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
           if ((this.COMBO_ID.theValue.lnUnscValue == $249$.theValue.lnUnscValue) && (this.DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue)) {
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$708$,$538$,com.veltera.lib.ISMIGRATECBL.$709$,$538$,com.veltera.lib.ISMIGRATECBL.$710$},new CobolVar[]{null,null,null,null,null},new boolean[]{false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if ((this.FINDEX.compareTo($268$) == 0) || (this.FINDEX.compareTo($269$) == 0) || (this.FINDEX.compareTo($270$) == 0) || (this.FINDEX.compareTo($271$) == 0) || (this.FINDEX.compareTo($272$) == 0) || (this.FINDEX.compareTo($274$) == 0) || (this.FINDEX.compareTo($275$) == 0) || (this.FINDEX.compareTo($276$) == 0) || (this.FINDEX.compareTo($267$) == 0)) {
        } else
        if (this.FINDEX.compareTo($277$) == 0) {
           if (this.BTRIEVE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
               this.MESSAGGIO.string(new CobolVar[]{$712$,$538$,$703$,com.veltera.lib.ISMIGRATECBL.$704$,$705$,$538$,NO_BTRIEVE_EXCEPTION},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
               FINDEX_OK.setZero();
           }
        } else
        if (this.FINDEX.compareTo($260$) == 0) {
           // A blank choice fails without a message.
           FINDEX_OK.setZero();
        } else {
            // Any text not matching a known description is treated as a class name. Trimming
            // removes the trailing spaces of the fixed-length field; for example, "org.Foo"
            // followed by spaces becomes "org.Foo".
            try {
               Class.forName(this.FINDEX.toString().trim());
            } catch (ClassNotFoundException e) {
               EXCEPTION_OBJECT = e;
               this.MESSAGGIO.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$713$,$538$,com.veltera.lib.ISMIGRATECBL.$714$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
               // FINDEX_OK was set to 1 at entry and has not been changed on this path, so this
               // leaves 0.
               FINDEX_OK.subFromMe(1L);
            }
        }            
        // The DCI fields are shown when either side is DCI or dcic, whichever combo COMBO_ID
        // selected.
        if ((Factory.cmp(this.IN_FINDEX.getMemory(),0, 128,$265$.getMemory(), 0,$265$.length()) != 0) && (Factory.cmp(this.IN_FINDEX.getMemory(),0, 128,$266$.getMemory(), 0,$266$.length()) != 0) && (Factory.cmp(this.OUT_FINDEX.getMemory(),0, 128,$265$.getMemory(), 0,$265$.length()) != 0) && (Factory.cmp(this.OUT_FINDEX.getMemory(),0, 128,$266$.getMemory(), 0,$266$.length()) != 0)) {
           DCI_VISIBLE.setZero();
        } else {
           DCI_VISIBLE.set(1L);
        }        
        // The JDBC fields are shown when either side is the DatabaseBridge connector.
        if ((Factory.cmp(this.IN_FINDEX.getMemory(),0, 128,$267$.getMemory(), 0,$267$.length()) != 0) && (Factory.cmp(this.OUT_FINDEX.getMemory(),0, 128,$267$.getMemory(), 0,$267$.length()) != 0)) {
           JDBC_VISIBLE.setZero();
        } else {
           JDBC_VISIBLE.set(1L);
        }        
        return 0;
    }


    private final int TEST_JDBC() throws GotoException {
        try {
            // The two W$MOUSE calls bracket the test. The second one always runs unless
            // DO_TEST_JDBC throws, because DO_TEST_JDBC reports driver and connection failures in
            // message boxes instead of throwing.
            this.RETURN_CODE.set(Factory.call ("W$MOUSE",null,new Object[]{com.veltera.lib.ISMIGRATECBL.$26$.byVal(), com.veltera.lib.ISMIGRATECBL.$25$.byVal()}));
        } catch (CallOverflowException wex) {
            // Wrapped so the checked overflow can leave a method that declares only GotoException.
            throw new WrapperException(wex);
        }
        this.DO_TEST_JDBC();
        try {
            this.RETURN_CODE.set(Factory.call ("W$MOUSE",null,new Object[]{com.veltera.lib.ISMIGRATECBL.$26$.byVal(), $22$.byVal()}));
        } catch (CallOverflowException wex) {
            throw new WrapperException(wex);
        }
        return 0;
    }


    private final int DO_TEST_JDBC() throws GotoException {
        try {
          // The driver class is loaded before connecting, so a missing driver is reported
          // separately from a bad URL.
          Class.forName(this.JDBC_DRIVER.toString().trim());
        } catch (Exception e) {
          this.EXCEPTION_OBJECT = e;
          this.JDBC_PROBLEM.defaultInitialize();
          // JDBC_DRIVER is given a space delimiter, so only its text before the first space goes
          // into the message.
          this.JDBC_PROBLEM.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$716$,this.JDBC_DRIVER,com.veltera.lib.ISMIGRATECBL.$717$,$538$,com.veltera.lib.ISMIGRATECBL.$718$,$538$,com.veltera.lib.ISMIGRATECBL.$719$,$538$,com.veltera.lib.ISMIGRATECBL.$720$},new CobolVar[]{null,$260$,null,null,null,null,null,null,null},new boolean[]{false,true,false,false,false,false,false,false,false},null,false);
          com.veltera.gui.server.ScrFactory
            .getGUIMessageBox ()
            .setText (""+this.JDBC_PROBLEM)
            .setIcon (com.veltera.lib.ISMIGRATECBL.$24$)
            .setAcceptTimeout (null)
            .isCp (false)
            .show (null);
          // A failed test leaves PBNEXT3 disabled; only the success path at the end enables it.
          com.veltera.gui.server.ScrFactory
            .getGUIEnviroment ()
            .modifyControl (PBNEXT3)
            .modifyEnabled (false)
            .endModify ();
          return 0;
        }
        try {
          // The connection is opened only to prove that the URL works and is closed at once. A
          // failure in close is reported the same way as a failure to connect.
          CONN = DriverManager.getConnection(this.JDBC_URL.toString().trim());
          CONN.close();
          com.veltera.gui.server.ScrFactory
              .getGUIMessageBox ()
              .setText (""+com.veltera.lib.ISMIGRATECBL.$723$)
              .setAcceptTimeout (null)
              .isCp (false)
              .show (null);
        } catch (Exception e) {
          EXCEPTION_OBJECT = e;
          ERRMSG.set(e.getMessage());
          this.JDBC_PROBLEM.defaultInitialize();
          this.JDBC_PROBLEM.string(new CobolVar[]{com.veltera.lib.ISMIGRATECBL.$725$,$538$,com.veltera.lib.ISMIGRATECBL.$726$,ERRMSG,com.veltera.lib.ISMIGRATECBL.$727$,$538$,com.veltera.lib.ISMIGRATECBL.$728$,$538$,com.veltera.lib.ISMIGRATECBL.$729$},new CobolVar[]{null,null,null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false,false,false},null,false);
          com.veltera.gui.server.ScrFactory
               .getGUIMessageBox ()
               .setText (""+this.JDBC_PROBLEM)
               .setIcon (com.veltera.lib.ISMIGRATECBL.$24$)
               .setAcceptTimeout (null)
               .isCp (false)
               .show (null);
         com.veltera.gui.server.ScrFactory
             .getGUIEnviroment ()
             .modifyControl (PBNEXT3)
             .modifyEnabled (false)
             .endModify ();
         return 0;
        }
        com.veltera.gui.server.ScrFactory
            .getGUIEnviroment ()
            .modifyControl (PBNEXT3)
            .modifyEnabled (true)
            .endModify ();
		return 0;
    }


    private final int JDBC_AFTER() throws GotoException {
        // The environment is set from the current field values before they are copied to the _DATA
        // fields, so both hold the same text afterwards.
        Factory.setEnv(new String[]{$637$.toString()},new String[]{JDBC_DRIVER.toString()});
        JDBC_DRIVER.moveTo(JDBC_DRIVER_DATA);
        Factory.setEnv(new String[]{$638$.toString()},new String[]{JDBC_URL.toString()});
        JDBC_URL.moveTo(JDBC_URL_DATA);
        return 0;
    }

	
	private BaseGUIControl INPUTCONNECTOR;

	private BaseGUIControl OUTPUTCONNECTOR;

	private BaseGUIControl EFINPDIR;

	private BaseGUIControl PBALL;

	private BaseGUIControl PBNONE;

	private BaseGUIControl EF_LOG;

	static final NumericVar $312$ = Factory.getNumLiteral(805L, 3, 0, false);

	static final PicX $730$ = Factory.getStrLiteral("Executable files (*.exe)|*.exe");

	static final PicX $632$ = Factory.getStrLiteral("com.veltera.io.ScanMF");

	static final PicX $633$ = Factory.getStrLiteral("com.veltera.io.ScanRMKF");

	static final PicX $732$ = Factory.getStrLiteral("ISS Dictionary Files (*.iss)|*.iss");

	
	private final int BROWSE_FOLDER()
		throws GotoException
		{
			// Every dialog field is reset first so a filename, filter or title from the previous
			// browse never leaks into this one.
			OPNSAV_FILENAME.defaultInitialize();
	    	OPNSAV_FLAGS.defaultInitialize();
	    	OPNSAV_DEFAULT_EXT.defaultInitialize();
	    	OPNSAV_TITLE.defaultInitialize();
	    	OPNSAV_FILTERS.defaultInitialize();
	    	OPNSAV_DEFAULT_FILTER.defaultInitialize();
	    	OPNSAV_DEFAULT_DIR.defaultInitialize();
	    	OPNSAV_BASENAME.defaultInitialize();
	  	// Steps 4 to 7 go through GET_DIRECTORY; steps 2 and 8 call C$OPENSAVEBOX here with 2 and
	  	// 3. Any other step makes no call, so RETURN_CODE keeps its previous value.
	  	switch (CURRENT_STEP.toint())
	  		{
	    	        case 2:
		    			// Control 805 picks the input connector program; any other control id
		    			// picks the output one.
		    			if (CONTROL_ID.tolong() == $312$.theValue.lnUnscValue)
		    				System.arraycopy(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
	    			else
		    				System.arraycopy(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
	    			// Only these OS names get the *.exe filter. On any other system,
	    			// OPNSAV_FILTERS stays as the initialize above left it.
	    			if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 
	    					|| OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 
	    					|| OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 
	    					|| OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0)
	    				Factory.cp($730$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
	    			try {
	    				RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{$23$.byVal(), OPENSAVE_DATA.byRef()}));
	    			} catch(CallOverflowException e) {
	    				// Wrapping the checked overflow lets these paragraphs declare only
	    				// GotoException.
	    				throw new WrapperException(e);
	    			}
	    			break;
	    		case 4:
					// The default directory always fills 128 bytes at offset 864 of OPENSAVE_DATA,
					// and filters fill 512 bytes at offset 350.
					System.arraycopy(EFD_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
	    			Factory.cp($731$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
					GET_DIRECTORY();
	    			break;
	    		case 5:
					System.arraycopy(INPUT_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					GET_DIRECTORY();
	    			break;
	    		case 6:
					System.arraycopy(OUTPUT_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					GET_DIRECTORY();
					break;
	    		case 7:
					System.arraycopy(ISS_DIR.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					Factory.cp($732$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
	    			GET_DIRECTORY();
					break;
	    		case 8:
					System.arraycopy(W_LOGFILE.getMemory(), 0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
					try {
						RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{$24$.byVal(), OPENSAVE_DATA.byRef()}));
					} catch(CallOverflowException e) {
						throw new WrapperException(e);
					}
	  			}
			// The chosen name is copied back only when the dialog returns a value above 0;
			// otherwise every target field keeps its old contents.
			if (RETURN_CODE.tolong() > $20$.theValue.lnUnscValue)
				{
		  		switch (CURRENT_STEP.toint())
		  			{
			    	        case 2:
			    				if (CONTROL_ID.tolong() == $312$.theValue.lnUnscValue)
			    					{
			    					// The copy back moves 256 bytes, while the default-directory
			    					// copy above moved only 128.
			    					System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
								ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
			    					}
			    				else
			    					{
			    					System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
								ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
			    					}
			    				break;
			    		case 4:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, EFD_DIR.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE").endModify();
			    				break;
			    		case 5:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, INPUT_DIR.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EFINPDIR).modifyUsing(INPUT_DIR, "NO_TABLE").endModify();
			    				// The list must be reloaded before the accept is redirected,
			    				// because it reads INPUT_DIR, which was just updated.
			    				LOAD_FILE_LIST();
							//Redirect the accept to control 1001
							ACCEPT_CONTROL.set(4L);
							CONTROL_ID.set(1001L);
			    				break;
			    		case 6:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EFOUTDIR).modifyUsing(OUTPUT_DIR, "NO_TABLE").endModify();
			    				// The same output directory is shown in both the output and c-tree
			    				// output entry fields.
			    				ScrFactory.getGUIEnviroment().modifyControl(EFCTROUT).modifyUsing(OUTPUT_DIR, "NO_TABLE").endModify();
			    				// PBNEXT7 is enabled only once an output directory has been
			    				// chosen.
			    				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
			    				break;
			    		case 7:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, ISS_DIR.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE").endModify();
			    				break;
			    		case 8:
			    				System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, W_LOGFILE.getMemory(), 0, 256);
			    				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyUsing(W_LOGFILE, "NO_TABLE").endModify();
			    				break;
			  			}
				}
			return 0;
		}

	
	private final int GET_DIRECTORY()
		throws GotoException
		{
		try {
			// Passes 4. The caller reads the outcome from RETURN_CODE.
			RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{$25$.byVal(), OPENSAVE_DATA.byRef()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
		}


	/* Forces the c-tree server to a localhost connection by blanking */
	/* everything from the "@" onward in file.index.server */
	private final int CTREE_FORCE_LOCALHOST()
		throws GotoException
		{
		try
			{
			 // If file.index.server cannot be read, the method returns before touching the
			 // environment.
			 CTREE_SERVER.set(Factory.acceptFromEnv($733$.toString(), true));
			} catch (AcceptException e) { EXCEPTION_OBJECT = e;
			return 0;
			}
		// INSPECT TALLYING adds to its counter, so AT_INDEX must start at zero.
		AT_INDEX.defaultInitialize();
		CTREE_SERVER.inspect(new NumericVar[]{AT_INDEX}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$734$}, new CobolVar[]{null}, new boolean[]{false});
		// Blanking starts at 1-based position AT_INDEX + 1 and runs to the end. For "NAME@host",
		// AT_INDEX is 4, so blanking starts at position 5 and leaves "NAME".
		Factory.subMv(Factory.SPACE, CTREE_SERVER, AT_INDEX.theValue.add($22$.theValue).intValue(), 0, true);
		// The trimmed value is written back so file access that follows uses it.
		Factory.setEnv(new String[]{$733$.toString()}, new String[]{CTREE_SERVER.toString()});
		return 0;
		}

	
	private final int LOAD_FILE_LIST()
		throws GotoException
		{
		// The selection count restarts for every directory load.
		SEL_COUNT.setZero();
		// A copy of the directory being loaded is kept in INPUT_DIR_BK.
		System.arraycopy(INPUT_DIR.getMemory(), 0, INPUT_DIR_BK.getMemory(), 0, 256);
		//Set wait pointer
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$26$.byVal(), $25$.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Each known connector name maps to a 128-byte FINDEX value. The dci, dcic and $267$
		// entries list database tables; all others list disc files.
		if (IN_FINDEX.compareTo($263$) == 0)
			{
			Factory.cp($698$.getMemory(), FINDEX.getMemory(), 0, 128);
			// The server setting must be rewritten before the files are scanned, and only the two
			// c-tree entries do this.
			CTREE_FORCE_LOCALHOST();
			LOAD_DISC_FILES();
			}
		else if (IN_FINDEX.compareTo($264$) == 0)
		{
			Factory.cp($621$.getMemory(), FINDEX.getMemory(), 0, 128);
			CTREE_FORCE_LOCALHOST();
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($273$) == 0)
		{
			Factory.cp($609$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($265$) == 0) //<<dci
		{
			Factory.cp($531$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		}
		else if (IN_FINDEX.compareTo($266$) == 0) //<<dcic
		{
			Factory.cp($532$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		}
		else if (IN_FINDEX.compareTo($267$) == 0)
		{
			Factory.cp($625$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		}
		else if (IN_FINDEX.compareTo($268$) == 0)
		{
			Factory.cp($627$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($269$) == 0)
		{
			Factory.cp($616$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($270$) == 0)
		{
			Factory.cp($617$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($271$) == 0)
		{
			Factory.cp($632$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($272$) == 0)
		{
			Factory.cp($633$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($274$) == 0)
		{
			Factory.cp($606$.getMemory(), FINDEX.getMemory(), 0, 128);
			// The environment setting is given the input connector program before loading, so the
			// scan can use it.
			Factory.setEnv(new String[]{$604$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($275$) == 0)
		{
			Factory.cp($600$.getMemory(), FINDEX.getMemory(), 0, 128);
			Factory.setEnv(new String[]{$598$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($276$) == 0)
		{
			Factory.cp($603$.getMemory(), FINDEX.getMemory(), 0, 128);
			Factory.setEnv(new String[]{$601$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
			LOAD_DISC_FILES();
		}
		else if (IN_FINDEX.compareTo($277$) == 0)
		{
			Factory.cp($619$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		else
			{
			// An unrecognized name is copied into FINDEX as it stands.
			System.arraycopy(IN_FINDEX.getMemory(), 0, FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
			}
		UPDATE_SEL_LABEL();
		// With no rows loaded, the next, all and none buttons are disabled together.
		if (GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue)
			{
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(false).endModify();
			}
		else
			{
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(true).endModify();
			}
		// This check runs last, so PBNEXT5 ends up enabled exactly when SEL_COUNT is non-zero,
		// whatever the row count set above.
		if (SEL_COUNT.theValue.lnUnscValue == $20$.theValue.lnUnscValue)
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
		else
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
		//Unset wait pointer
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$26$.byVal(), $22$.byVal()}));
		} catch(CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
		}

private NumericVar W_ERRNO;

private PicX W_ERRMSG;

private PicX GDLIST_REC;

private PicX GDLIST_FILENAME;

private NumericVar LISTDIR_I;

private NumericVar LISTDIR_COUNT;

private PicX LISTDIR_OCCURS;

private PicX LISTDIR_NAME;

static final PicX $745$=Factory.getStrLiteral("");

static final PicX $743$=Factory.getStrLiteral(", ferrno=");

static final PicX $735$=Factory.getStrLiteral(".");


private final int LOAD_DISC_FILES() throws GotoException {
    // The count restarts per load, so the "none found" message reflects only this directory.
    ITEMS_COUNT.setZero();
    ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", $22$).endModify();
    try {
        ((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { $22$.byVal(), INPUT_DIR.byRef(), PATTERN.byRef() })).moveTo(HDIR);
    } catch (CallOverflowException e) {
        throw new WrapperException(e);
    }
    // A handle below 1 means the directory could not be listed; focus is sent back to control 701.
    if (HDIR.tolong() < $22$.theValue.lnUnscValue) {
        ScrFactory.getGUIMessageBox().setText("" + $696$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
        ACCEPT_CONTROL.set(4L);
        CONTROL_ID.set(701L);
        return 0;
    }
    // Clears names left in the table from a previous load before refilling it.
    LISTDIR_OCCURS.dynInitialize(null);
    do {
        try {
            RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY" , null, new Object[] { $23$.byVal(), HDIR.byRef(), LISTDIR_FILENAME.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // a blank name ends the listing
        if(Factory.cmp(LISTDIR_FILENAME.getMemory(), 0,128, $260$.getMemory(), 0,$260$.length()) == 0) break;
        LISTDIR_FILENAME.moveTo(LISTDIR_NAME.at(LISTDIR_COUNT.num().add($22$.theValue).intValue()));
        
    } while (true);
    new CobolSort(LISTDIR_OCCURS).keyAdd(LISTDIR_NAME, false).tableSort();
    $22$.moveTo(LISTDIR_I);
    while (LISTDIR_I.theValue.lnUnscValue <= LISTDIR_COUNT.tolong()) {
        LISTDIR_NAME.at(LISTDIR_I.theValue.intValue()).moveTo(LISTDIR_FILENAME);
        // Skips the "." and ".." entries and the name held in LOG_LCK.
        if(Factory.cmp(LISTDIR_FILENAME.getMemory(), 0,128, $735$.getMemory(), 0,$735$.length()) != 0
                && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0,128, $736$.getMemory(), 0,$736$.length()) != 0
                && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0,128, LOG_LCK.getMemory(), 0,256) != 0) {
        FULL_INP_FILENAME.defaultInitialize();
        // Input directory and file name are taken up to their first space and SEP whole, e.g.
        // "C:\data", "\", "cust.dat" give "C:\data\cust.dat"; a name with an embedded space is cut
        // there.
        FULL_INP_FILENAME.string(new CobolVar[] { INPUT_DIR, SEP, LISTDIR_FILENAME }, new CobolVar[] { $260$, null, $260$ }, new boolean[] { true, false, true }, null, false);
        // set the file index env vars before calling I$IO
        SET_INPUT_FILE_INDEX();
        // The restore right after the check keeps the index override limited to this one file.
        CHECK_AND_ADD();
        // restore the file index env vars
        RESTORE_INPUT_FILE_INDEX();
        // For these five connectors an F_ERRNO of 1 ends the scan, so the remaining files are
        // neither checked nor added.
        if(Factory.cmp(IN_FINDEX.getMemory(), 0,128, $263$.getMemory(), 0,$263$.length()) == 0 && F_ERRNO.compareTo($22$)==0
                ||
                Factory.cmp(IN_FINDEX.getMemory(), 0,128, $264$.getMemory(), 0,$264$.length()) == 0 && F_ERRNO.compareTo($22$)==0
                ||
                Factory.cmp(IN_FINDEX.getMemory(), 0,128, $273$.getMemory(), 0,$273$.length()) == 0 && F_ERRNO.compareTo($22$)==0
                ||
                Factory.cmp(IN_FINDEX.getMemory(), 0,128, $265$.getMemory(), 0,$265$.length()) == 0 && F_ERRNO.compareTo($22$)==0
                ||
                Factory.cmp(IN_FINDEX.getMemory(), 0,128, $266$.getMemory(), 0,$266$.length()) == 0 && F_ERRNO.compareTo($22$)==0) break;
        }
LISTDIR_I.addToMe(1L);
    }
    try {
        // Closes the listing handle once all names are read.
        RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY" , null, new Object[] { $24$.byVal(), HDIR.byRef() }));
    } catch (CallOverflowException e) {
        throw new WrapperException(e);
    }
    ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
    // No rows were added, so every file failed; the message shows ITEMS_COUNT minus ITEMS_OFFS,
    // e.g. 12 and 2 give "None of the 10 files found can be opened by ...".
    if (GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue) {
        GET_COUNT_OFFSET();
        ERRMSG.defaultInitialize();
        ERRMSG.string(
				    new CobolVar[] { $737$, ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue()),
						     $738$, IN_FINDEX },
				    new CobolVar[] { null, null, null, $260$ },
				    new boolean[] { false, false, false, true },
				    null, false);
        ScrFactory.getGUIMessageBox().setText("" + ERRMSG).setIcon($22$).setAcceptTimeout(null).isCp(false).show(null);
    }
    return 0;
}


private final int CHECK_AND_ADD() throws GotoException {
// Every file attempted is counted, including those that fail to open.
ITEMS_COUNT.addToMe(1L);
IO_FUNCTION.set(1L);
OPEN_MODE.setZero();
try {
    ((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef() })).moveTo(HFILE);
} catch (CallOverflowException e) {
    throw new WrapperException(e);
}
if (HFILE.tolong() == $20$.theValue.lnUnscValue) {
    // The first attempt's error is kept here, so the message reports it unless the check below
    // replaces it.
    F_ERRNO.moveTo(W_ERRNO);
    System.arraycopy(F_ERRMSG.getMemory(), 0, W_ERRMSG.getMemory(), 0, 256);
    I.defaultInitialize();
// Try the version without .extention
FULL_INP_FILENAME.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$260$},new CobolVar[]{null},new boolean[]{true});
I.moveTo(I);
// Scans back from the last non-blank character to the last dot; the scan stops at position 1, so a
// dot there counts as no extension and the open is reported as failed.
while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0+I.theValue.intValue()-1,1, $735$.getMemory(), 0,$735$.length()) != 0) {I.addToMe(-1L);}
if (I.theValue.lnUnscValue <= $22$.theValue.lnUnscValue) {
    PRINT_OPEN_FAILED();
    return 0;
}
    // Blanks from the dot on, e.g. "/data/cust.dat" (dot at 11) becomes "/data/cust" for the
    // second open attempt.
    Factory.subMv(Factory.SPACE, FULL_INP_FILENAME, I.theValue.intValue(), 0,true);
     try {
        ((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef() })).moveTo(HFILE);
    } catch (CallOverflowException e) {
        throw new WrapperException(e);
    }
    if (HFILE.tolong() == $20$.theValue.lnUnscValue) {
    	// Only for these connectors does the second attempt's error replace the one saved from the
    	// first attempt.
    	if(
    			Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length())==0
    		    ||
    			Factory.cmp(IN_FINDEX.getMemory(), 0,128, $264$.getMemory(), 0,$264$.length())==0
    		    ||
    			Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0,$273$.length())==0
    		    ||
    		    Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0,$293$.length())==0
    		    ||
    		    Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $740$.getMemory(), 0,$740$.length())==0
    		    ||
    		    Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $741$.getMemory(), 0,$741$.length())==0
    		    ||
    		    Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0,$268$.length())==0
        	   ) {
                    F_ERRNO.moveTo(W_ERRNO);
                    System.arraycopy(F_ERRMSG.getMemory(), 0, W_ERRMSG.getMemory(), 0, 256);
    		   }
        PRINT_OPEN_FAILED();
        return 0;
    }
    I.defaultInitialize();
// Try the version without .extention
LISTDIR_FILENAME.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$260$},new CobolVar[]{null},new boolean[]{true});
I.moveTo(I);
while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0+I.theValue.intValue()-1,1, $735$.getMemory(), 0,$735$.length()) != 0) {I.addToMe(-1L);}
// Strips the extension from the short name too, so the grid shows the same base name that was
// opened.
Factory.subMv(Factory.SPACE, LISTDIR_FILENAME, I.theValue.intValue(), 0, true);
} 
// Reached only with a non-zero handle, since both failure paths above return first.
IO_FUNCTION.set(2L);
try {
    RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HFILE.byRef() }));
} catch (CallOverflowException e) {
    throw new WrapperException(e);
}
// The search returns zero when no row has this name, so each name is added once; for example
// "cust.dat" and "cust.idx" both reduced to "cust" give a single row.
ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyPropGiving("SEARCH-TEXT",SEARCH_RESULT).modifyProp("SEARCH-TEXT",LISTDIR_FILENAME).endModify();
if (SEARCH_RESULT.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
// Copies the 128-byte name at byte offset 1 of the record and blanks the following 128 bytes.
System.arraycopy(LISTDIR_FILENAME.getMemory(),0,GDLIST_FILENAME.getMemory(),0+1,128);
System.arraycopy(Factory.spaces,0,GDLIST_FILENAME.getMemory(),0+129,128);
ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RECORD-TO-ADD",GDLIST_REC).endModify();
// LAST-ROW is read again so the cell updates below address the row just added.
ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
// Column 2 keeps the full path as opened, which may be without its extension.
ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{
			 GD_LAST_ROW.theValue.intValue(),
			 2})).modifyProp("HIDDEN-DATA",FULL_INP_FILENAME).endModify();
// With select-all on, the new row is checked and counted in SEL_COUNT.
if (W_SEL_ALL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{
										GD_LAST_ROW.theValue.intValue(),
										1})).modifyProp("CELL-DATA",$22$).endModify();
	    SEL_COUNT.addToMe(1L);
	}
 else {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{
										GD_LAST_ROW.theValue.intValue(),
										1})).modifyProp("CELL-DATA",$20$).endModify();
	    }
}
return 0;
}


private final int SET_INPUT_FILE_INDEX() throws GotoException {
	//set file index	
	I.setZero();
    	FULL_INP_FILENAME.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$260$},new CobolVar[]{null},new boolean[]{true});
	I.moveTo(I);
	// Finds the last path separator, either "\" or "/", to isolate the file name.
	while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue) {
	    if ( Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 + I.theValue.intValue()-1 , 1 , $545$.getMemory(), 0 , $545$.length()) == 0
		    || Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 + I.theValue.intValue()-1 , 1 , $544$.getMemory(), 0 , $544$.length()) == 0 ) {
		Factory.subMv(FULL_INP_FILENAME, I.theValue.add($22$.theValue).intValue(),0,true,
						    IN_FILE_CFGNAME, 1,0,true);
		break;
	    }	
	    I.addToMe(-1L);
	}
	if (I.theValue.lnUnscValue == $22$.theValue.lnUnscValue &&
		   ( Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 , 1 , $545$.getMemory(), 0 , $545$.length()) != 0
		    && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 , 1 , $544$.getMemory(), 0 , $544$.length()) != 0 ) ) {
	    // No separator found, so the whole path is taken as the name; the raw copy writes at byte
	    // offset 11 of the backing array, the same offset the dot search below reads from.
	    System.arraycopy(FULL_INP_FILENAME.getMemory(), 0, IN_FILE_CFGNAME.getMemory(),
							11, 128);	
	}
	IN_FILE_INDEX_BK.setSpace();
	// The backup must be read before the override below, or the restore would write FINDEX back
	// instead of the prior value.
	IN_FILE_INDEX_BK.set(Factory.acceptFromEnv(FILE_INDEX_IN.toString(), false));
	Factory.setEnv(new String[]{FILE_INDEX_IN.toString()}, new String[]{FINDEX.toString()});
	//I have cfgname of current file
	I.defaultInitialize();
    	IN_FILE_CFGNAME.inspect(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$260$},new CobolVar[]{null},new boolean[]{true});
	I.moveTo(I);
	while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue &&
	       Factory.cmp(IN_FILE_CFGNAME.getMemory(), 11 + I.theValue.intValue()-1 , 1 ,
			                                    $735$.getMemory(), 0 , $735$.length()) != 0)
	    I.addToMe(-1L);
	if (I.theValue.lnUnscValue > $22$.theValue.lnUnscValue) {
	    // Copies the name before the last dot, e.g. "cust.dat" (dot at 5) gives the 4 characters
	    // "cust".
	    Factory.subMv(IN_FILE_CFGNAME, 1, I.theValue.subtract($22$.theValue).intValue(), false,
		IN_FILE_CFGNAME_2, 1, 0,true);
	    IN_FILE_INDEX_BK_2.setSpace();
	    IN_FILE_INDEX_BK_2.set(Factory.acceptFromEnv(FILE_INDEX_IN_2.toString(), false));
	    Factory.setEnv(new String[]{FILE_INDEX_IN_2.toString()}, new String[]{FINDEX.toString()});
	}
	return 0;
}


private final int RESTORE_INPUT_FILE_INDEX() throws GotoException {
	// A blank backup is treated as unset, so a variable whose prior value was all spaces ends up
	// unset rather than restored.
	if ( IN_FILE_INDEX_BK.compareTo( $260$ ) == 0 ) {
	    try {
		RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { FILE_INDEX_IN.byRef() } )) ;
	    } catch (CallOverflowException e) {
		throw new WrapperException(e);
	    }
	} else
	    Factory.setEnv(new String[]{FILE_INDEX_IN.toString()}, new String[]{IN_FILE_INDEX_BK.toString()});
	if ( IN_FILE_INDEX_BK_2.compareTo( $260$ ) == 0 ) {
	    try {
		RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { FILE_INDEX_IN_2.byRef() } )) ;
	    } catch (CallOverflowException e) {
		throw new WrapperException(e);
	    }
	} else
	    Factory.setEnv(new String[]{FILE_INDEX_IN_2.toString()}, new String[]{IN_FILE_INDEX_BK_2.toString()});
	return 0;
}


private final int PRINT_OPEN_FAILED() throws GotoException {
    // print error message
    System.err.print( "" + $742$ + Functions.trimr(LISTDIR_FILENAME) 
	     + $743$ + W_ERRNO );
        // The " > message" suffix is added only when a saved error message exists; otherwise the
        // line just ends.
        if (Factory.cmp(W_ERRMSG.getMemory(), 0,256, $260$.getMemory(), 0,$260$.length()) != 0){
	    System.err.println("" + $744$ + Functions.trimr(W_ERRMSG));
	} else
	System.err.println("" + $745$);	    	    
	return 0;
}

    private com.veltera.types.PicNumEdit ZETA;

    private com.veltera.types.PicX VALX;

    private com.veltera.types.PicX LBSEL_TITLE;

    private com.veltera.gui.server.BaseGUIControl LBSEL;

    static final com.veltera.types.PicX $751$
	= com.veltera.rts.Factory.getStrLiteral("DCI_DATABASE");

    static final com.veltera.types.NumericVar $95$
	= com.veltera.rts.Factory.getNumLiteral(16396L,5,0,false);

    static final com.veltera.types.NumericVar $91$
	= com.veltera.rts.Factory.getNumLiteral(16392L,5,0,false);

    static final com.veltera.types.PicX $747$
	= com.veltera.rts.Factory.getStrLiteral("Ensure that dmjdbc30.jar is available in the Classpath");

    static final com.veltera.types.PicX $761$
	= com.veltera.rts.Factory.getStrLiteral(" tables found can be opened by ");

    static final com.veltera.types.PicX $748$
	= com.veltera.rts.Factory.getStrLiteral("Error loading JDBC driver:");

    static final com.veltera.types.PicX $156$
	= com.veltera.rts.Factory.getStrLiteral(new byte[] {(byte) 13});

    static final com.veltera.types.PicX $764$
	= com.veltera.rts.Factory.getStrLiteral("0");

    static final com.veltera.types.PicX $762$
	= com.veltera.rts.Factory.getStrLiteral("Check your Classpath and ensure that edbi.jar and EDBI subroutines are available");

    static final com.veltera.types.PicX $753$
	= com.veltera.rts.Factory.getStrLiteral("Check your DCI_CONFIG");

    static final com.veltera.types.PicX $746$
	= com.veltera.rts.Factory.getStrLiteral("Error loading DBMaker JDBC driver.");


    private final int LOAD_DB_TABLES()
	throws com.veltera.rts.GotoException
    {
	ITEMS_COUNT.setZero();
	com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
				  GDLIST).modifyProp("RESET-GRID",$22$).endModify();
	// A failed driver load only shows a message. Execution still goes on to the connection attempt
	// below.
	if((IN_FINDEX.compareTo($265$) == 0) ||
	   (IN_FINDEX.compareTo($266$) == 0)
	   ) 
            {
                try  {
                    Class.forName("dbmaker.sql.JdbcOdbcDriver");                    
                }
                catch(Exception ex) 
                    {
                        EXCEPTION_OBJECT = ex;
                        com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(
				       "" + $746$ + $688$ +
						     $747$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
                    }
            }
        else 
            {
		if(IN_FINDEX.compareTo($267$) == 0) 
		    {
			try  {
			    Class.forName(JDBC_DRIVER.toString().trim());                    
			}
			catch(Exception ex) 
            	            {
				EXCEPTION_OBJECT = ex;
				com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(
				       "" + $748$ + $688$ +
						     ex.toString()
				       ).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
            	            } 
		    }
	    }
        // For an IN_FINDEX matching none of the three names, no connection is opened here and CONN
        // keeps whatever it held before.
        try {
            if((IN_FINDEX.compareTo($265$) == 0) ||
	       (IN_FINDEX.compareTo($266$) == 0)
	       ) 
                {
                    try {
                        RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new Object[] {$751$.byVal(),DBMAK_DBS.byRef()}));                        
                    }
                    catch(com.veltera.rts.CallOverflowException ex) {
                        throw new com.veltera.rts.WrapperException(ex);                        
                    }
                    // A blank DCI_DATABASE ends the load with an empty grid, because the grid was
                    // already reset above.
                    if(com.veltera.rts.Factory.cmp(DBMAK_DBS.getMemory(),13,32,$260$.getMemory(),0,$260$.length()) == 0) 
                        {
                            com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(
					   "" + $752$ + $688$ +
							 $753$).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
			    return 0;
			}
                    try {
                        RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new Object[] {$754$.byVal(),DBMAK_USR.byRef()}));
                    }
                    catch(com.veltera.rts.CallOverflowException ex) {
                        throw new com.veltera.rts.WrapperException(ex);
                    }
                    try {
                        RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new Object[] {$755$.byVal(),DBMAK_PWD.byRef()}));
                    }
                    catch(com.veltera.rts.CallOverflowException ex) {
                        throw new com.veltera.rts.WrapperException(ex);
                    }
                    // In this method DBMAK_DBS is used only for the blank check. The connection
                    // uses DBMAK_URL with the trimmed login and password.
                    CONN = java.sql.DriverManager.getConnection(DBMAK_URL.toString().trim(),DBMAK_USR.toString().trim(),DBMAK_PWD.toString().trim());                    
                }
            else {
		if(IN_FINDEX.compareTo($267$) == 0) 
		    {
                        CONN = java.sql.DriverManager.getConnection(JDBC_URL.toString().trim());                    
                    }
	    }
            DBMETADATA = CONN.getMetaData();
            // All-null arguments return every table of every catalog and schema. ITEMS_COUNT
            // counts all of them, whether or not a grid row results.
            RS = DBMETADATA.getTables(null,null,null,null);

            while(RS.next()) 
                {
                    ITEMS_COUNT.addToMe(1L);
                    LISTDIR_FILENAME.set(RS.getString("TABLE_NAME"));
                    // Only the first 128 bytes of the name are kept. The next 128 bytes are
                    // space-filled so a longer earlier name leaves no tail.
                    System.arraycopy(LISTDIR_FILENAME.getMemory(),0,FULL_INP_FILENAME.getMemory(),0,128);
                    System.arraycopy(com.veltera.rts.Factory.spaces,0,FULL_INP_FILENAME.getMemory(),128,128);
                    // The set, check and restore steps run once per table, so every table starts
                    // from the restored state.
                    SET_INPUT_FILE_INDEX();
                    CHECK_AND_ADD();
                    RESTORE_INPUT_FILE_INDEX();                    
                }

            RS.close();
            CONN.close();            
        }
        catch(Exception ex) 
            {
                EXCEPTION_OBJECT = ex;
                com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText("" + ex.getMessage()).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
                return 0;
            }
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(
			   GDLIST).getProp("LAST-ROW",GD_LAST_ROW).endInquire();

	// The grid was reset at the start, so a LAST-ROW below 1 means no table produced a row.
	if(GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue) 
	    {
		GET_COUNT_OFFSET();
		ERRMSG.defaultInitialize();
		// ITEMS_COUNT is cut at ITEMS_OFFS so the count appears without leading zeros.
		ERRMSG.string(
	       new com.veltera.types.CobolVar[] {$737$,ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue())
		   ,$761$,IN_FINDEX},
	       new com.veltera.types.CobolVar[] { null, null, null,$260$}
	   ,new boolean[]{ false, false, 
			   false,true},null,false);
		if(IN_FINDEX.compareTo($267$) == 0) 
		    {
			ERRMSG.string(
			       new com.veltera.types.CobolVar[] { ERRMSG,$688$,$762$ },
			       new com.veltera.types.CobolVar[] { $260$,null, null },
			       new boolean[]{ true, false,false},null,false);
		    } 
		else if(
		    (IN_FINDEX.compareTo($265$) == 0) 
		    ||(IN_FINDEX.compareTo($266$) == 0)
		    )
		    {
			ERRMSG.string(
			    new com.veltera.types.CobolVar[] { ERRMSG,$688$,$763$ },
			    new com.veltera.types.CobolVar[] { $260$,null, null },
			    new boolean[]{ true, false,false},null,false);
		    }
		com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText("" + ERRMSG).setIcon($22$).setAcceptTimeout(null).isCp(false).show(null);
	    }
        return 0;
    }


    private final int GET_COUNT_OFFSET() 
	throws com.veltera.rts.GotoException
    {
	// Skip the leading zero digits of ITEMS_COUNT, stopping at position 9
	$22$.moveTo(ITEMS_OFFS);
	// Positions are 1-based. If ITEMS_COUNT reads 000000042, the offset ends at 8 and the message
	// shows "42". An all-zero count stops at 9 and shows "0".
	while(ITEMS_OFFS.theValue.lnUnscValue != $36$.theValue.lnUnscValue &&
				  ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue(),1).compareTo(
						 $764$) == 0)
	    {
		ITEMS_OFFS.addToMe(1L);               
	    }
	return 0;
    }


    private final int UPDATE_SEL_LABEL() 
	throws com.veltera.rts.GotoException
    {
	LBSEL_TITLE.defaultInitialize();
	// VALX is used before the second TRIM_NUM, which overwrites it.
	SEL_COUNT.moveTo(ZETA);
	TRIM_NUM();
	LBSEL_TITLE.string(new com.veltera.types.CobolVar[] { VALX, $765$},
	       new com.veltera.types.CobolVar[] { null, null },
	       new boolean[]{ false, false},null,false);
	// The total is the GD_LAST_ROW value from the last inquiry. This method does not refresh it.
	GD_LAST_ROW.moveTo(ZETA);
	TRIM_NUM();
	LBSEL_TITLE.string(new com.veltera.types.CobolVar[] { LBSEL_TITLE, VALX, $766$},
	       new com.veltera.types.CobolVar[] { null, null, null },
	       new boolean[]{ false, false, false},null,false);
	com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
			   LBSEL).modifyTitle(LBSEL_TITLE).endModify();
	return 0;
    }


    private final int GDLIST_EVENTS() 
	throws com.veltera.rts.GotoException
    {
	// Set to 1 on every event, so SWITCH_CHECK always takes the emulated branch when called from
	// here.
	GDCKEMU.set(1L);
	if(EVENT_DATA_1.tolong() == $23$.theValue.lnUnscValue) 
	    {
		if(EVENT_TYPE.num().compareTo($91$.theValue) == 0) 
		    {
			$25$.moveTo(EVENT_ACTION);
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(
					   GDLIST).getProp("ENTRY-REASON",REASON).endInquire();
			// A space or null entry reason toggles the row. A carriage return does nothing. Any
			// other character becomes the grid's search text.
			if(REASON.compareTo($260$) == 0 ||
			   REASON.compareTo($157$) == 0
			   )
			    {
				EVENT_DATA_2.moveTo(CURR_ROW);
				SWITCH_CHECK();
			    } 
			else if(REASON.compareTo($156$) != 0) 
			    {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
						   GDLIST).modifyProp("SEARCH-TEXT",REASON).endModify();
			    }
            	    } 
        	else if(EVENT_TYPE.num().compareTo($95$.theValue) == 0) 
		    {
			// EVENT_DATA_2 supplies the row that SWITCH_CHECK reads and writes.
			EVENT_DATA_2.moveTo(CURR_ROW);
			SWITCH_CHECK();
		    }
	    }
	return 0;
    }



    private final int SWITCH_CHECK() 
	throws com.veltera.rts.GotoException
    {
	// Column 1 of CURR_ROW holds the check value: 0 means unchecked, any other value checked.
	com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(
			   GDLIST.at(new int[]{CURR_ROW.theValue.intValue(),1})).getProp("CELL-DATA",GDCKVAL).endInquire();

	if(GDCKVAL.theValue.lnUnscValue == $20$.theValue.lnUnscValue) 
	    {
		// Row was not checked. See if, per emulator, a check must be added
		if(GDCKEMU.compareTo($22$) == 0) 
		    {
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
					   GDLIST.at(new int[]{CURR_ROW.theValue.intValue(),1})).modifyProp("CELL-DATA",$22$).endModify();
			SEL_COUNT.addToMe(1L);
		    } 
		// Row was not checked and no emulation: decrease counter
		else SEL_COUNT.subFromMe(1L);
	    } 
	else {
	    // Row was checked. See if, per emulator, it must be un-checked
	    if(GDCKEMU.compareTo($22$) == 0) 
		{
		    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
					   GDLIST.at(new int[]{CURR_ROW.theValue.intValue(),1})).modifyProp("CELL-DATA",$20$).endModify();
		    SEL_COUNT.subFromMe(1L);
		}
	    // Row was checked and no emulation: increase counter
	    else SEL_COUNT.addToMe(1L);
	}
	UPDATE_SEL_LABEL();
	// The button stays disabled whenever no row is counted as selected.
	if(SEL_COUNT.theValue.lnUnscValue > $20$.theValue.lnUnscValue)
	    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
			   PBNEXT5).modifyEnabled(true).endModify();
	else 
	    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(
			   PBNEXT5).modifyEnabled(false).endModify();
	return 0;
    }

    private PicX INPUT_DATA;

    private PicX OUTPUT_DATA;

    private PicX TIME_START;

    private PicX TIME_END;

    private PicX TIMEDIFF_MSG;

    private PicX SUMMARY;

    private NumericVar WRK_CHECK_COUNT;

    private PicX NUM_WITH_SEP;

    private BaseGUIControl LBPROGR;

    private BaseGUIControl PBBACK48;

    private BaseGUIControl PBEXIT;


    /**
     * Maps the input and output types to class names, sets the option variables, migrates each
     * checked row through ISMIGRATECMD, then reports. Always returns 0. Per-file failures are
     * counted, not thrown, while a CallOverflowException from any call is rethrown wrapped in
     * WrapperException.
     */
    private final int DO_MIGRATION() throws GotoException {
		// The four counters are reset on each call, so results from an earlier run on the same
		// screen are not added in.
		MIGR_OK.setZero();
		MIGR_FAILED.setZero();
		MIGR_INC.setZero();
		MIGR_DIFF.setZero();
		if (IN_FINDEX.compareTo($263$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $698$.toString() });
			$698$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($264$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $621$.toString() });
			$621$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($273$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $609$.toString() });
			$609$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($265$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $531$.toString() });
			$531$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($266$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $532$.toString() });
			$532$.moveTo(INPUT_CLASS_DATA);
		}
		else  if (IN_FINDEX.compareTo($267$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $625$.toString() });
			$625$.moveTo(INPUT_CLASS_DATA);
			// SAVE_EDBI_CFG and REMOVE_CONNECTION_NAMES run once per side, so with this type on
			// both input and output they run twice in one migration.
			SAVE_EDBI_CFG();
			REMOVE_CONNECTION_NAMES();
		}
		else if (IN_FINDEX.compareTo($268$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $627$.toString() });
			$627$.moveTo(INPUT_CLASS_DATA);
			// The key and the flag are set only when encryption is 1. Otherwise this method
			// neither sets nor unsets them.
			if (INPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			{
				Factory.setEnv(new String[]{ $613$.toString() }, new String[]{ INPUT_ENC_KEY.toString() });
				Factory.setEnv(new String[]{ $767$.toString() }, new String[]{ $22$.toString() });
				INPUT_ENC_KEY.moveTo(JISAM_INPUT_ENCRYPTION_DATA);
			}
		}
		else if (IN_FINDEX.compareTo($269$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $616$.toString() });
			$616$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($270$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $617$.toString() });
			$617$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($271$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $632$.toString() });
			$632$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($272$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $633$.toString() });
			$633$.moveTo(INPUT_CLASS_DATA);
		}
		else if (IN_FINDEX.compareTo($274$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $606$.toString() });
			Factory.setEnv(new String[]{ $604$.toString() }, new String[]{ INPUT_CONNECTOR_PROGRAM.toString() });
			$606$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(MFC_PROG_DATA);
		}
		else if (IN_FINDEX.compareTo($275$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $600$.toString() });
			Factory.setEnv(new String[]{ $598$.toString() }, new String[]{ INPUT_CONNECTOR_PROGRAM.toString() });
			$600$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(VFC_PROG_DATA);
		}
		else  if (IN_FINDEX.compareTo($276$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $603$.toString() });
			Factory.setEnv(new String[]{ $601$.toString() }, new String[]{ INPUT_CONNECTOR_PROGRAM.toString() });
			$603$.moveTo(INPUT_CLASS_DATA);
			INPUT_CONNECTOR_PROGRAM.moveTo(RMC_PROG_DATA);
		}
		else if (IN_FINDEX.compareTo($277$) == 0)
		{
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ $619$.toString() });
			$619$.moveTo(INPUT_CLASS_DATA);
		}
		else 
		{
			// Any value not matched above is taken as the class name itself, both for the
			// environment and for INPUT_CLASS_DATA.
			Factory.setEnv(new String[]{ $615$.toString() }, new String[]{ IN_FINDEX.toString() });
			IN_FINDEX.moveTo(INPUT_CLASS_DATA);
		}

		if (OUT_FINDEX.compareTo($263$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $698$.toString() });
			$698$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($264$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $621$.toString() });
			$621$.moveTo(OUTPUT_CLASS_DATA);			
			// Ensure that the target CTREE is used by the migrate procedures!
			if (CTREE_LIBRARY.compareTo($293$) == 0)
			{
				CTREESTD_AVAILABLE.setZero();
			}
			else if (CTREE_LIBRARY.compareTo($294$) == 0)
			{
				CTREE_AVAILABLE.setZero();
			}
		}
		else if (OUT_FINDEX.compareTo($270$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $617$.toString() });
			$617$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($273$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $609$.toString() });
			$609$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($265$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $531$.toString() });
			$531$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($266$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $532$.toString() });
			$532$.moveTo(OUTPUT_CLASS_DATA);
		}
		else if (OUT_FINDEX.compareTo($267$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $625$.toString() });
			$625$.moveTo(OUTPUT_CLASS_DATA);			
			SAVE_EDBI_CFG();

			REMOVE_CONNECTION_NAMES();

		}
		else if (OUT_FINDEX.compareTo($268$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $627$.toString() });
			$627$.moveTo(OUTPUT_CLASS_DATA);	
			if (OUTPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			{
				Factory.setEnv(new String[]{ $635$.toString() }, new String[]{ OUTPUT_ENC_KEY.toString() });
				Factory.setEnv(new String[]{ $768$.toString() }, new String[]{ $22$.toString() });
				OUTPUT_ENC_KEY.moveTo(JISAM_ENCRYPTION_DATA);
			}			
		}
		else if (OUT_FINDEX.compareTo($274$) == 0)
		{
			// The connector variable and MFC_PROG_DATA are shared with the input branch. When both
			// sides use this type, the output program set here replaces the input one.
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $606$.toString() });
			Factory.setEnv(new String[]{ $604$.toString() }, new String[]{ OUTPUT_CONNECTOR_PROGRAM.toString() });
			$606$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(MFC_PROG_DATA);
		}
		else if (OUT_FINDEX.compareTo($275$) == 0)
		{
			// Shared with the input branch as well: when both sides use this type, the output
			// program replaces the input one in the variable and in VFC_PROG_DATA.
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $600$.toString() });
			Factory.setEnv(new String[]{ $598$.toString() }, new String[]{ OUTPUT_CONNECTOR_PROGRAM.toString() });
			$600$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(VFC_PROG_DATA);
		}	
		else if (OUT_FINDEX.compareTo($276$) == 0)
		{
			// Shared with the input branch as well: when both sides use this type, the output
			// program replaces the input one in the variable and in RMC_PROG_DATA.
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $603$.toString() });
			Factory.setEnv(new String[]{ $601$.toString() }, new String[]{ OUTPUT_CONNECTOR_PROGRAM.toString() });
			$603$.moveTo(OUTPUT_CLASS_DATA);
			OUTPUT_CONNECTOR_PROGRAM.moveTo(RMC_PROG_DATA);
		}
		else if (OUT_FINDEX.compareTo($277$) == 0)
		{
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ $619$.toString() });
			$619$.moveTo(OUTPUT_CLASS_DATA);
		}
		else 
		{
			// Any value not matched above is taken as the class name itself, both for the
			// environment and for OUTPUT_CLASS_DATA.
			Factory.setEnv(new String[]{ $636$.toString() }, new String[]{ OUT_FINDEX.toString() });
			OUT_FINDEX.moveTo(OUTPUT_CLASS_DATA);
		}

		// Initialize environment variables for migrate()
		Factory.setEnv(new String[]{ $550$.toString() }, new String[]{ $583$.toString() });

		// Each option follows the same pattern. When its flag is 1, the variable is set and the
		// matching _DATA field records it. Otherwise the variable is removed with C$UNSET and the
		// field is blanked, so a setting from an earlier run does not carry over.
		if (W_TRACE.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $670$.toString() }, new String[]{ $583$.toString() });
			// The log file variable is set only when W_LOGFILE differs from $260$. ATTR_FILE
			// receives W_LOGFILE in either case.
			if (Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0)
			{
				Factory.setEnv(new String[]{ $671$.toString() }, new String[]{ W_LOGFILE.toString() });
			}
			$22$.moveTo(ISMIGRATE_LOG_DATA);
			W_LOGFILE.moveTo(ATTR_FILE);
			// The dump option counts only while tracing is on. It replaces the value of $670$ set
			// just above and raises ISMIGRATE_LOG_DATA from 1 to 2.
			if (W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			{
				Factory.setEnv(new String[]{ $670$.toString() }, new String[]{ $769$.toString() });
				$23$.moveTo(ISMIGRATE_LOG_DATA);
			}
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $670$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $671$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_LOG_DATA.setSpace();
			ATTR_FILE.setSpace();
		}

		if (W_SKIP_22.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $770$.toString() }, new String[]{ $583$.toString() });
			$22$.moveTo(ISMIGRATE_SKIP_DUPS_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $770$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_SKIP_DUPS_DATA.setSpace();
		}

		if (W_OPEN_EXTEND.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $354$.toString() }, new String[]{ $583$.toString() });
			$22$.moveTo(ISMIGRATE_OPEN_EXTEND_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $354$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_OPEN_EXTEND_DATA.setSpace();
		}

		if (W_CHECK_REC.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $771$.toString() }, new String[]{ $583$.toString() });
			$22$.moveTo(ISMIGRATE_CHECK_REC_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $771$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_CHECK_REC_DATA.setSpace();
		}

		if (W_STRIP_EXT.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $772$.toString() }, new String[]{ $583$.toString() });
			$22$.moveTo(ISMIGRATE_STRIP_EXT_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $772$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_STRIP_EXT_DATA.setSpace();
		}

		if (W_INCREASE.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			// Unlike the other options, the value set is W_NEW_BYTES itself rather than $583$.
			Factory.setEnv(new String[]{ $669$.toString() }, new String[]{ W_NEW_BYTES.toString() });
			W_NEW_BYTES.moveTo(ISMIGRATE_ADD_BYTES_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $669$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_ADD_BYTES_DATA.setSpace();
		}

		if (W_HOOK.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
		{
			Factory.setEnv(new String[]{ $350$.toString() }, new String[]{ W_HOOKPRG.toString() });
			W_HOOKPRG.moveTo(ISMIGRATE_HOOK_DATA);
		}
		else
		{
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $350$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			ISMIGRATE_HOOK_DATA.setSpace();
		}

		// These variables are only ever set in this method, never unset, so they stay set after a
		// migration to one of these types.
		if (OUT_FINDEX.compareTo($265$) == 0 ||
			OUT_FINDEX.compareTo($266$) == 0)
		{
			Factory.setEnv(new String[]{ $551$.toString() }, new String[]{ $583$.toString() });
		}
		else if (OUT_FINDEX.compareTo($267$) == 0)
		{
			Factory.setEnv(new String[]{ $551$.toString() }, new String[]{ $583$.toString() });
			Factory.setEnv(new String[]{ $552$.toString() }, new String[]{ $583$.toString() });
		}

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
			.modifyProp("RESET-GRID" , $22$).endModify();

		// The heading of the first result column depends on the input type: $773$ for the three
		// types listed, $774$ for all others.
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0 &&
			Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0 &&
			Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 1 }))
				.modifyProp("CELL-DATA" , $774$).endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 1 }))
				.modifyProp("CELL-DATA" , $773$).endModify();
		}

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 2 }))
			.modifyProp("CELL-DATA" , $775$).endModify();

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 3 }))
			.modifyProp("CELL-DATA" , $776$).endModify();

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 4 }))
			.modifyProp("CELL-DATA" , $777$).endModify();

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 5 }))
			.modifyProp("CELL-DATA" , $778$).endModify();

		ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { 1, 6 }))
			.modifyProp("CELL-DATA" , $779$).endModify();

		// Set the wait pointer while migrating
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $26$.byVal(), $25$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// Record start time
		Factory.acceptFromTime().moveTo(TIME_START);

		// Main GRID loop
		ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
			.getProp("LAST-ROW" , GD_LAST_ROW).endInquire();
		// CURR_ROW walks every row of GDLIST up to LAST-ROW. MIGR_ROW counts only the rows
		// actually migrated, plus one for the heading row of GDMGR.
		MIGR_ROW.set(1L);
		$22$.moveTo(CURR_ROW);
		while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 1 }))
				.getProp("CELL-DATA" , GDCKVAL).endInquire();
			// Check if the file is selected for migration
			if (GDCKVAL.theValue.lnUnscValue == $22$.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 2 }))
					.getProp("HIDDEN-DATA" , FULL_INP_FILENAME).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 2 }))
					.getProp("CELL-DATA" , LISTDIR_FILENAME).endInquire();
				// Show progress in the title
				LBPROGR_TITLE.defaultInitialize();
				// MIGR_ROW is still one ahead of the rows already written, so this shows how many
				// files are done before the current one. For the third selected file MIGR_ROW is 3
				// and the title starts with 2.
				ZETA.set(MIGR_ROW.num().subtract($22$.num()), false, false);
				TRIM_NUM();
				LBPROGR_TITLE.string(new CobolVar[] { VALX , $765$ }, 
					new CobolVar[] { null , null }, 
					new boolean[] { false , false }, 
					null, false);
				SEL_COUNT.moveTo(ZETA);
				TRIM_NUM();
				LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , VALX , $780$ , $781$ }, 
					new CobolVar[] { null , null , null , null }, 
					new boolean[] { false , false , false , false }, 
					null, false);
				ScrFactory.getGUIEnviroment().modifyControl(LBPROGR)
					.modifyTitle(LBPROGR_TITLE).endModify();
				// Set target FULL_OUT_FILENAME
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0 &&
					Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0 &&
					Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0)
				{
					FULL_OUT_FILENAME.defaultInitialize();
					FULL_OUT_FILENAME.string(new CobolVar[] { OUTPUT_DIR , $544$ , LISTDIR_FILENAME }, 
						new CobolVar[] { $260$ , null , null }, 
						new boolean[] { true , false , false }, 
						null, false);
				}
				else
				{
					FULL_OUT_FILENAME.string(new CobolVar[] { INPUT_DIR , $544$ , LISTDIR_FILENAME }, 
						new CobolVar[] { $260$ , null , null }, 
						new boolean[] { true , false , false }, 
						null, false);
				}
				// Start migration
				try {
					RETURN_CODE.set(Factory.call("ISMIGRATECMD", null, new Object[] { FULL_INP_FILENAME.byRef(), FULL_OUT_FILENAME.byRef(), LK_LABEL_OP.byRef(), OBJ_PROGRESS_BAR, LK_LABEL_PERC.byRef(), LK_LABEL_PROGRESS.byRef(), LK_LABEL_ETA.byRef(), ISMIGRATE_ERROR.byRef(), WRK_MORE_INFO.byRef() }));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				// Record results
				MIGR_ROW.addToMe(1L);
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 1 }))
					.modifyProp("CELL-DATA" , LISTDIR_FILENAME).endModify();
				// The "%,d" pattern groups digits with the default locale's separator, so a read
				// count of 1234567 shows as 1,234,567 under an English locale.
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_READ_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 2 }))
					.modifyProp("CELL-DATA" , NUM_WITH_SEP).endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_WRITE_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 3 }))
					.modifyProp("CELL-DATA" , NUM_WITH_SEP).endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_SKIP_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 4 }))
					.modifyProp("CELL-DATA" , NUM_WITH_SEP).endModify();
				NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_CHECK_COUNT.tolong())));
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 5 }))
					.modifyProp("CELL-DATA" , NUM_WITH_SEP).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
					.modifyProp("CURSOR-Y" , MIGR_ROW).endModify();
				// A negative return code means the migration failed
				if (RETURN_CODE.tolong() >= $20$.theValue.lnUnscValue)
				{
					// A nonzero skip count marks the file as incomplete even when the return code
					// is not negative. The record check is consulted only when nothing was
					// skipped.
					if (WRK_SKIP_COUNT.tolong() == $20$.theValue.lnUnscValue)
					{
						if (W_CHECK_REC.theValue.lnUnscValue == $22$.theValue.lnUnscValue &&
							WRK_CHECK_COUNT.tolong() != WRK_READ_COUNT.tolong())
						{
							MIGR_DIFF.addToMe(1L);
							ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 6 }))
								.modifyProp("CELL-DATA" , $784$)
								.modifyProp("BITMAP" , BMPOKKO)
								.modifyProp("BITMAP-WIDTH" , $220$)
								.modifyProp("BITMAP-NUMBER" , $23$).endModify();
						}
						else
						{
							MIGR_OK.addToMe(1L);
							ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 6 }))
								.modifyProp("CELL-DATA" , $785$)
								.modifyProp("BITMAP" , BMPOKKO)
								.modifyProp("BITMAP-WIDTH" , $220$)
								.modifyProp("BITMAP-NUMBER" , $22$).endModify();
						}
					}
					else
					{
						MIGR_INC.addToMe(1L);
						ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 6 }))
							.modifyProp("CELL-DATA" , $786$)
							.modifyProp("BITMAP" , BMPOKKO)
							.modifyProp("BITMAP-WIDTH" , $220$)
							.modifyProp("BITMAP-NUMBER" , $23$).endModify();
					}
				}
				else
				{
					MIGR_FAILED.addToMe(1L);
					GD_ERROR.defaultInitialize();
					// ERR_2 is appended only when its text, compared from offset 128, differs from
					// $260$. ERR_1 is always included, from position 5 on, cut at the first $260$.
					if (Factory.cmp(ERR_2.getMemory(), 128, 256, $260$.getMemory(), 0, $260$.length()) != 0)
					{
						GD_ERROR.string(new CobolVar[] { $787$ , ERR_1.sub(5) , $788$ , ERR_2 }, 
							new CobolVar[] { null , $260$ , $260$ , $260$ }, 
							new boolean[] { false , true , true , true }, 
							null, false);
					}
					else
					{
						GD_ERROR.string(new CobolVar[] { $787$ , ERR_1.sub(5) }, 
							new CobolVar[] { null , $260$ }, 
							new boolean[] { false , true }, 
							null, false);
					}
					ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[] { MIGR_ROW.theValue.intValue(), 6 }))
						.modifyProp("CELL-DATA" , GD_ERROR)
						.modifyProp("BITMAP" , BMPOKKO)
						.modifyProp("BITMAP-WIDTH" , $220$)
						.modifyProp("BITMAP-NUMBER" , $23$).endModify();
				}
				// Store list of input and output files
				INPUT_DATA.at(MIGR_ROW.theValue.subtract($22$.theValue).intValue()).string(new CobolVar[] { FULL_INP_FILENAME }, 
					new CobolVar[] { $260$ }, 
					new boolean[] { true }, 
					null, false);
				OUTPUT_DATA.at(MIGR_ROW.theValue.subtract($22$.theValue).intValue()).string(new CobolVar[] { FULL_OUT_FILENAME }, 
					new CobolVar[] { $260$ }, 
					new boolean[] { true }, 
					null, false);
			}

			// CURR_ROW advances for every row, selected or not. If LAST-ROW is below 1, the loop
			// body never runs.
			CURR_ROW.addToMe(1L);
		}
		// Record end time
		Factory.acceptFromTime().moveTo(TIME_END);
		// Hide progress bar and labels
		ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(false).endModify();
		// Move results label
		ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS)
			.modifyAtLine($27$.theValue.floatValue()).endModify();
		// Resize and move the results grid
		ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
			.modifyLines($46$.theValue.floatValue(), false, false)
			.modifyAtLine($434$.num().floatValue()).endModify();
		// Reinstate default pointer
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $26$.byVal(), $22$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Build summary
		SUMMARY.defaultInitialize();
		LBPROGR_TITLE.defaultInitialize();
		// Each count goes through ZETA and TRIM_NUM before VALX is read, so VALX holds the count
		// moved just before it.
		MIGR_OK.moveTo(ZETA);
		TRIM_NUM();
		SUMMARY.string(new CobolVar[] { $789$ , $704$ , VALX , $790$ }, 
			new CobolVar[] { null , null , null , null }, 
			new boolean[] { false , false , false , false }, 
			null, false);
		LBPROGR_TITLE.string(new CobolVar[] { $791$ , VALX , $792$ }, 
			new CobolVar[] { null , null , null }, 
			new boolean[] { false , false , false }, 
			null, false);
		MIGR_DIFF.moveTo(ZETA);
		TRIM_NUM();
		SUMMARY.string(new CobolVar[] { SUMMARY , $538$ , VALX , $793$ }, 
			new CobolVar[] { null , null , null , null }, 
			new boolean[] { false , false , false , false }, 
			null, false);
		LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $794$ , VALX , $792$ }, 
			new CobolVar[] { null , null , null , null }, 
			new boolean[] { false , false , false , false }, 
			null, false);
		// The failed and incomplete parts are added only when their counts are nonzero, while the
		// OK and DIFF parts always appear, even with zero.
		if (MIGR_FAILED.theValue.lnUnscValue != $20$.theValue.lnUnscValue)
		{
			MIGR_FAILED.moveTo(ZETA);
			TRIM_NUM();
			SUMMARY.string(new CobolVar[] { SUMMARY , $538$ , VALX , $795$ }, 
				new CobolVar[] { null , null , null , null }, 
				new boolean[] { false , false , false , false }, 
				null, false);
			LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $796$ , VALX , $792$ }, 
				new CobolVar[] { null , null , null , null }, 
				new boolean[] { false , false , false , false }, 
				null, false);
		}
		else
		{
			LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $797$ }, 
				new CobolVar[] { null , null }, 
				new boolean[] { false , false }, 
				null, false);
		}
		if (MIGR_INC.theValue.lnUnscValue != $20$.theValue.lnUnscValue)
		{
			MIGR_INC.moveTo(ZETA);
			TRIM_NUM();
			SUMMARY.string(new CobolVar[] { SUMMARY , $538$ , VALX , $798$ }, 
				new CobolVar[] { null , null , null , null }, 
				new boolean[] { false , false , false , false }, 
				null, false);
			LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $799$ , VALX }, 
				new CobolVar[] { null , null , null }, 
				new boolean[] { false , false , false }, 
				null, false);
		}
		else
		{
			LBPROGR_TITLE.string(new CobolVar[] { LBPROGR_TITLE , $800$ }, 
				new CobolVar[] { null , null }, 
				new boolean[] { false , false }, 
				null, false);
		}
		// The closing text $801$ is added when any of the three problem counters is nonzero.
		if (MIGR_FAILED.theValue.lnUnscValue != $20$.theValue.lnUnscValue ||
			MIGR_INC.theValue.lnUnscValue != $20$.theValue.lnUnscValue ||
			MIGR_DIFF.theValue.lnUnscValue != $20$.theValue.lnUnscValue)
		{
			SUMMARY.string(new CobolVar[] { SUMMARY , $704$ , $801$ }, 
				new CobolVar[] { null , null , null }, 
				new boolean[] { false , false , false }, 
				null, false);
		}
		CALC_TIME();
		SUMMARY.string(new CobolVar[] { SUMMARY , $704$ , $802$ , TIMEDIFF_MSG }, 
			new CobolVar[] { null , null , null , null }, 
			new boolean[] { false , false , false , false }, 
			null, false);
		// Update label title
		ScrFactory.getGUIEnviroment().modifyControl(LBPROGR)
			.modifyTitle(LBPROGR_TITLE).endModify();
		// Show MessageBox
		if (MIGR_FAILED.theValue.lnUnscValue == $20$.theValue.lnUnscValue &&
			MIGR_INC.theValue.lnUnscValue == $20$.theValue.lnUnscValue &&
			MIGR_DIFF.theValue.lnUnscValue == $20$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIMessageBox().setText("" + SUMMARY).setIcon($22$).setAcceptTimeout(null).isCp(false).show(null);
		}
		else if (MIGR_OK.theValue.lnUnscValue > $20$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIMessageBox().setText("" + SUMMARY).setIcon($23$).setAcceptTimeout(null).isCp(false).show(null);
		}
		else
		{
			ScrFactory.getGUIMessageBox().setText("" + SUMMARY).setIcon($24$).setAcceptTimeout(null).isCp(false).show(null);
		}
		// Enable back and exit buttons
		ScrFactory.getGUIEnviroment().modifyControl(PBBACK48).modifyEnabled(true).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBEXIT).modifyEnabled(true).endModify();
		return 0;
	}

	private com.veltera.gui.server.BaseGUIControl CK_BYTES;

	private com.veltera.gui.server.BaseGUIControl EF_BYTES;

	private com.veltera.gui.server.BaseGUIControl CK_HOOK;

	private com.veltera.gui.server.BaseGUIControl EF_HOOK;

	private com.veltera.gui.server.BaseGUIControl CK_LOG;

	private com.veltera.gui.server.BaseGUIControl PB_LOG;

	private com.veltera.gui.server.BaseGUIControl CK_DMP;

	static final com.veltera.types.PicX $808$ = com.veltera.rts.Factory.getStrLiteral("ADMIN");

	static final com.veltera.types.PicX $809$ = com.veltera.rts.Factory.getStrLiteral("file.index.data_suffix");

	static final com.veltera.types.PicX $806$ = com.veltera.rts.Factory.getStrLiteral("admin");

	static final com.veltera.types.PicX $810$ = com.veltera.rts.Factory.getStrLiteral(".dat");

	static final com.veltera.types.PicX $828$ = com.veltera.rts.Factory.getStrLiteral("file.index.transaction.logging");

	static final com.veltera.types.PicX $833$ = com.veltera.rts.Factory.getStrLiteral("file.index.keycompress.padding");

	static final com.veltera.types.PicX $825$ = com.veltera.rts.Factory.getStrLiteral("file.index.datacompress");

	static final com.veltera.types.PicX $292$ = com.veltera.rts.Factory.getStrLiteral("rle");

	static final com.veltera.types.PicX $813$ = com.veltera.rts.Factory.getStrLiteral("file.index.datacompress.strategy");

	static final com.veltera.types.PicX $829$ = com.veltera.rts.Factory.getStrLiteral("file.index.transaction.deferautocommit");

	static final com.veltera.types.PicX $656$ = com.veltera.rts.Factory.getStrLiteral("zlib filtered");

	static final com.veltera.types.PicX $814$ = com.veltera.rts.Factory.getStrLiteral("file.index.index_suffix");

	static final com.veltera.types.PicX $655$ = com.veltera.rts.Factory.getStrLiteral("RLE");

	static final com.veltera.types.PicX $658$ = com.veltera.rts.Factory.getStrLiteral("zlib RLE");

	static final com.veltera.types.PicX $659$ = com.veltera.rts.Factory.getStrLiteral("zlib fixed");

	static final com.veltera.types.PicX $807$ = com.veltera.rts.Factory.getStrLiteral("file.index.password");

	static final com.veltera.types.PicX $583$ = com.veltera.rts.Factory.getStrLiteral("1");

	static final com.veltera.types.PicX $657$ = com.veltera.rts.Factory.getStrLiteral("zlib Huffman");

	static final com.veltera.types.PicX $769$ = com.veltera.rts.Factory.getStrLiteral("2");

	static final com.veltera.types.PicX $827$ = com.veltera.rts.Factory.getStrLiteral("file.index.transaction");

	static final com.veltera.types.PicX $830$ = com.veltera.rts.Factory.getStrLiteral("file.index.bulkaddition");

	static final com.veltera.types.PicX $812$ = com.veltera.rts.Factory.getStrLiteral("file.index.datacompress.type");

	static final com.veltera.types.PicX $834$ = com.veltera.rts.Factory.getStrLiteral("3");

 	private final int CK_ADDBYTES_EVENTS() throws com.veltera.rts.GotoException {
			
				// Only an event type of 4 is handled. Any other event returns 0 and changes
				// nothing.
				if(EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(CK_BYTES)
						.getUsing(W_INCREASE,"NO_TABLE")
					.endInquire();
					if(W_INCREASE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES)
							.modifyEnabled(true)
						.endModify();
					}else {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES)
							.modifyEnabled(false)
						.endModify();
					}
				}
				return 0;
			}

 
 	private final int CK_HOOK_EVENTS() throws com.veltera.rts.GotoException {
			
				if(EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(CK_HOOK)
						.getUsing(W_HOOK,"NO_TABLE")
					.endInquire();
					if(W_HOOK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK)
							.modifyEnabled(true)
						.endModify();
					}else {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK)
							.modifyEnabled(false)
						.endModify();
					}
				}
				return 0;
			}

 
 	private final int CK_TRACE_EVENTS() throws com.veltera.rts.GotoException {
			
				if(EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(CK_LOG)
						.getUsing(W_TRACE,"NO_TABLE")
					.endInquire();
					if(W_TRACE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
							.modifyEnabled(true)
						.endModify();
						// The browse button follows BROWSE_ENABLED instead of simply being
						// enabled, so it can stay disabled while the log field is enabled.
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
							.modifyEnabled(BROWSE_ENABLED)
						.endModify();
					}else {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
							.modifyEnabled(false)
						.endModify();
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
							.modifyEnabled(false)
						.endModify();
						// Turning trace off also clears the dump checkbox, so dump is never left
						// on without trace. Only the control is cleared; W_DUMP itself is not
						// changed here.
						if(W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
							com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(CK_DMP)
								.modifyFrom($20$)
							.endModify();
						}
					}
				}
				return 0;
			}

 
 	private final int CK_DUMP_EVENTS() throws com.veltera.rts.GotoException {
			
				if(EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(CK_DMP)
						.getUsing(W_DUMP,"NO_TABLE")
					.endInquire();
					// Turning dump on while trace is off also checks trace and enables its log
					// controls. This keeps the rule that dump requires trace.
					if(W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue 
					&& W_TRACE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(CK_LOG)
							.modifyFrom($22$)
						.endModify();
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_LOG)
							.modifyEnabled(true)
						.endModify();
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(PB_LOG)
							.modifyEnabled(BROWSE_ENABLED)
						.endModify();
					}
				}
				return 0;
			}

 
 	/**
 	 * Loads the current settings from the environment and runtime properties into the working
 	 * fields that the dialog shows. Run it before SET_CTREE_CFG or SAVE_CTREE_CFG, because both
 	 * read these fields.
 	 */
 	private final int GET_CTREE_CFG() throws com.veltera.rts.GotoException {
			
				// Each environment lookup throws AcceptException when the entry cannot be read,
				// and a fixed default is then used. EXCEPTION_OBJECT only keeps the last failure.
				try {
				CTREE_LIBRARY.set(com.veltera.rts.Factory.acceptFromEnv($803$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				$293$.moveTo(CTREE_LIBRARY);
				}
				try {
				CTREE_SERVER.set(com.veltera.rts.Factory.acceptFromEnv($733$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				// The default is copied as raw bytes into the first 128 bytes of the field. The
				// user, password and suffix defaults below copy 32 bytes in the same way.
				com.veltera.rts.Factory.cp($804$.getMemory(),CTREE_SERVER.getMemory(),0,128);
				}
				try {
				CTREE_USER.set(com.veltera.rts.Factory.acceptFromEnv($805$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				com.veltera.rts.Factory.cp($806$.getMemory(),CTREE_USER.getMemory(),0,32);
				}
				try {
				CTREE_PASSWD.set(com.veltera.rts.Factory.acceptFromEnv($807$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				com.veltera.rts.Factory.cp($808$.getMemory(),CTREE_PASSWD.getMemory(),0,32);
				}
				try {
				CTREE_DATEXT.set(com.veltera.rts.Factory.acceptFromEnv($809$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				com.veltera.rts.Factory.cp($810$.getMemory(),CTREE_DATEXT.getMemory(),0,32);
				}
				try {
				COMPR_LEVEL.set(com.veltera.rts.Factory.acceptFromEnv($811$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				COMPR_LEVEL.setZero();
				}
				try {
				COMPR_TYPE.set(com.veltera.rts.Factory.acceptFromEnv($812$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				$292$.moveTo(COMPR_TYPE);
				}
				try {
				COMPR_TYPE9.set(com.veltera.rts.Factory.acceptFromEnv($813$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				COMPR_TYPE9.setZero();
				}
				// Derives the strategy label from the numeric strategy and the type name. Strategy
				// 0 with type "rle" gives "RLE", and strategy 0 with any other type gives "zlib".
				// Strategies 1 to 4 give the matching "zlib ..." label whatever the type is; for
				// example, 2 gives "zlib Huffman". Any other number leaves COMPR_TYPEX as it was.
				switch(COMPR_TYPE9.toint()) {
				case 0:{
				if(COMPR_TYPE.compareTo($292$)==0){
				$655$.moveTo(COMPR_TYPEX);
				}else {
				$291$.moveTo(COMPR_TYPEX);
				}
				break;
				}
				case 1:{
				$656$.moveTo(COMPR_TYPEX);
				break;
				}
				case 2:{
				$657$.moveTo(COMPR_TYPEX);
				break;
				}
				case 3:{
				$658$.moveTo(COMPR_TYPEX);
				break;
				}
				case 4:{
				$659$.moveTo(COMPR_TYPEX);
				break;
				}
				}
				try {
				CTREE_IDXEXT.set(com.veltera.rts.Factory.acceptFromEnv($814$.toString(),true));
				} catch (com.veltera.rts.AcceptException _excacc) {
				EXCEPTION_OBJECT = _excacc;
				com.veltera.rts.Factory.cp($815$.getMemory(),CTREE_IDXEXT.getMemory(),0,32);
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.datacompress",false)) {
					CTREE_DATCMP.set(1L);
				}else {
					CTREE_DATCMP.setZero();
				}
				// The general keycompress property sets both flags at once. The leading and
				// padding properties that follow can only switch a flag on, so they must come
				// after this block or they would be overwritten.
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress",false)) {
					CTREE_IDXCMPL.set(1L);
						CTREE_IDXCMPP.set(1L);
					
				}else {
					CTREE_IDXCMPL.setZero();
					CTREE_IDXCMPP.setZero();
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.leading",false)) {
					CTREE_IDXCMPL.set(1L);
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.padding",false)) {
					CTREE_IDXCMPP.set(1L);
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.encryption",false)) {
					CTREE_ENCRYP.set(1L);
				}else {
					CTREE_ENCRYP.setZero();
				}
				// Transactions default to on when the property is absent, unlike the other flags,
				// which default to off. Logging only matters while transactions are on.
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction",true)) {
					if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction.logging",false)) {
						$287$.moveTo(CTREE_TRANS);
					}else {
						$286$.moveTo(CTREE_TRANS);
					}
				}else {
					$288$.moveTo(CTREE_TRANS);
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.bulkaddition",false)) {
					CTREE_BULKAD.set(1L);
				}else {
					CTREE_BULKAD.setZero();
				}
				if(OBJ_RUNTIMEIMPL.getProperty("veltera.sqlserver.iss",false)) {
					ISS_VISIBLE.set(1L);
				}else {
					ISS_VISIBLE.setZero();
				}
				return 0;
			}

 
 	/**
 	 * Writes the working fields back to the environment. Strings and 0/1 flags are written as
 	 * their text form.
 	 */
 	private final int SET_CTREE_CFG() throws com.veltera.rts.GotoException {
			
				// The library name is rebuilt from the CTR_LIBRARY choice: 2 selects "ctreestd"
				// and any other value selects "ctree". The value read in GET_CTREE_CFG is not
				// written back as it was.
				if(CTR_LIBRARY.tolong() == $23$.theValue.lnUnscValue) {
					$294$.moveTo(CTREE_LIBRARY);
				}else {
					$293$.moveTo(CTREE_LIBRARY);
				}
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$803$.toString()},new java.lang.String[]{CTREE_LIBRARY.toString()});
			
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$733$.toString()},new java.lang.String[]{CTREE_SERVER.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$805$.toString()},new java.lang.String[]{CTREE_USER.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$807$.toString()},new java.lang.String[]{CTREE_PASSWD.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$809$.toString()},new java.lang.String[]{CTREE_DATEXT.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$814$.toString()},new java.lang.String[]{CTREE_IDXEXT.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$825$.toString()},new java.lang.String[]{CTREE_DATCMP.toString()});
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$826$.toString()},new java.lang.String[]{CTREE_ENCRYP.toString()});
				// Each transaction label sets three properties to "1" or "0": yes gives 1,0,1,
				// "yes, logging" gives 1,1,1, and no gives 0,0,0. Any other text in CTREE_TRANS
				// writes none of them.
				if(CTREE_TRANS.compareTo($286$)==0) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$827$.toString()},new java.lang.String[]{$583$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$828$.toString()},new java.lang.String[]{$764$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$829$.toString()},new java.lang.String[]{$583$.toString()});
				}else					if(CTREE_TRANS.compareTo($287$)==0) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$827$.toString()},new java.lang.String[]{$583$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$828$.toString()},new java.lang.String[]{$583$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$829$.toString()},new java.lang.String[]{$583$.toString()});
				}else					if(CTREE_TRANS.compareTo($288$)==0) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$827$.toString()},new java.lang.String[]{$764$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$828$.toString()},new java.lang.String[]{$764$.toString()});
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$829$.toString()},new java.lang.String[]{$764$.toString()});
				}
				com.veltera.rts.Factory.setEnv(new java.lang.String[]{$830$.toString()},new java.lang.String[]{CTREE_BULKAD.toString()});
				// When both key compression flags are 1, a single combined setting is written
				// instead of the two separate ones. A flag of 0 writes nothing, so settings that
				// are already on are never switched off here.
				if(CTREE_IDXCMPL.theValue.lnUnscValue == $22$.theValue.lnUnscValue
				&& CTREE_IDXCMPP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$831$.toString()},new java.lang.String[]{$583$.toString()});
				}else {
					if(CTREE_IDXCMPL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$832$.toString()},new java.lang.String[]{$583$.toString()});
						}
					if(CTREE_IDXCMPP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$833$.toString()},new java.lang.String[]{$583$.toString()});
					}
			
				}
			
				// Level, type and strategy are only written while data compression is on. When it
				// is off, the values already in the environment stay as they were.
				if(CTREE_DATCMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
					com.veltera.rts.Factory.setEnv(new java.lang.String[]{$811$.toString()},new java.lang.String[]{COMPR_LEVEL.toString()});
					// This reverses the label mapping in GET_CTREE_CFG. "RLE" writes type rle with
					// strategy 0. Every other label writes type zlib with strategy 0 to 4; for
					// example, "zlib fixed" writes strategy 4. A label that matches none of these
					// still writes type zlib but writes no strategy.
					if(COMPR_TYPEX.compareTo($655$)==0) {
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$812$.toString()},new java.lang.String[]{$292$.toString()});
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$764$.toString()});
					}else {
						com.veltera.rts.Factory.setEnv(new java.lang.String[]{$812$.toString()},new java.lang.String[]{$291$.toString()});
						if(COMPR_TYPEX.compareTo($291$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$764$.toString()});
						}else if(COMPR_TYPEX.compareTo($656$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$583$.toString()});
						}else if(COMPR_TYPEX.compareTo($657$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$769$.toString()});
						}else if(COMPR_TYPEX.compareTo($658$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$834$.toString()});
						}else if(COMPR_TYPEX.compareTo($659$)==0) {
							com.veltera.rts.Factory.setEnv(new java.lang.String[]{$813$.toString()},new java.lang.String[]{$835$.toString()});
						}
			
					}
				}
				return 0;
			}

 
 	/**
 	 * Copies the working fields into the record fields. The strategy is stored as its label, for
 	 * example "zlib RLE", not as its number.
 	 */
 	private final int SAVE_CTREE_CFG() throws com.veltera.rts.GotoException {
			
				CTREE_LIBRARY.moveTo(CTREE_LIBRARY_DATA);
				CTREE_SERVER.moveTo(CTREE_SERVER_DATA);
				CTREE_USER.moveTo(CTREE_USER_DATA);
				CTREE_PASSWD.moveTo(CTREE_PWD_DATA);
				CTREE_DATEXT.moveTo(CTREE_DAT_EXT_DATA);
				CTREE_IDXEXT.moveTo(CTREE_IDX_EXT_DATA);
				CTREE_DATCMP.moveTo(CTREE_DAT_COMPRESSION_DATA);
				CTREE_IDXCMPL.moveTo(CTREE_IDX_L_COMPRESSION_DATA);
				CTREE_IDXCMPP.moveTo(CTREE_IDX_P_COMPRESSION_DATA);
				CTREE_ENCRYP.moveTo(CTREE_ENCRYPTION_DATA);
				CTREE_TRANS.moveTo(CTREE_TRANSACTION_DATA);
				CTREE_BULKAD.moveTo(CTREE_BULK_ADDITION_DATA);
				COMPR_LEVEL.moveTo(ATTR_LEVEL);
				COMPR_TYPEX.moveTo(ATTR_STRATEGY);
				return 0;
			}

 
 	/**
 	 * Each DCI_GETENV call overwrites RETURN_CODE, so only the status of the last lookup remains.
 	 * A call overflow is rethrown wrapped in WrapperException.
 	 */
 	private final int GET_DCI_CFG() throws com.veltera.rts.GotoException {
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$751$.byVal(),DCI_DATABASE.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$754$.byVal(),DCI_USER.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			// When the first 32 bytes of the user match $260$, they are replaced by $836$.
			if(com.veltera.rts.Factory.cmp(DCI_USER.getMemory(),0,32,$260$.getMemory(),0,$260$.length())==0) {
				com.veltera.rts.Factory.cp($836$.getMemory(),DCI_USER.getMemory(),0,32);
			}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$755$.byVal(),DCI_PWD.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$837$.byVal(),DCI_MAPPING.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$838$.byVal(),EFD_DIR.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			// When the first 256 bytes of EFD_DIR match $260$, a second lookup under $839$ is
			// tried.
			if(com.veltera.rts.Factory.cmp(EFD_DIR.getMemory(),0,256,$260$.getMemory(),0,$260$.length())==0) {
				try {
				RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$839$.byVal(),EFD_DIR.byRef()}));
				} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			}
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$840$.byVal(),DCI_NUMVAL.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			// DCI_NUMVAL is shared by the numeric lookups, so its value must be moved out before
			// the next call overwrites it.
			DCI_NUMVAL.moveConv(DCI_DIRLEVEL);
			try {
			RETURN_CODE.set(com.veltera.rts.Factory.call("DCI_GETENV",null,new java.lang.Object[]{$841$.byVal(),DCI_NUMVAL.byRef()}));
			} catch (com.veltera.rts.CallOverflowException e) {throw new com.veltera.rts.WrapperException(e);}
			DCI_NUMVAL.moveConv(DCI_CC);
			return 0;
		}

    static final PicX		$851$ = Factory.getStrLiteral("@127.0.0.1");

    static final PicX		$847$ = Factory.getStrLiteral("sqlserver.convention");

    static final PicX		$838$ = Factory.getStrLiteral("DCI_EFDPATH");

    static final PicX		$852$ = Factory.getStrLiteral("@localhost");

    static final PicX		$843$ = Factory.getStrLiteral("DCI_PASSWD");

    static final PicX		$845$ = Factory.getStrLiteral("sqlserver.database");

    static final PicX		$849$ = Factory.getStrLiteral("sqlserver.grant");

    static final PicX		$290$ = Factory.getStrLiteral("R");

    static final PicX		$651$ = Factory.getStrLiteral("easydb.mapping");

    
    /**
     * Settings are pushed in sequence through DCI_SETENV. RETURN_CODE is overwritten each time, so
     * only the result of the last call remains afterwards.
     */
    private final int SET_DCI_CFG ()  throws GotoException {
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $751$.byVal(), DCI_DATABASE.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            // The checked CallOverflowException is rethrown wrapped, so this paragraph declares
            // only GotoException.
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $754$.byVal(), DCI_USER.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $843$.byVal(), DCI_PWD.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $838$.byVal(), EFD_DIR.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $837$.byVal(), DCI_MAPPING.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $840$.byVal(), DCI_DIRLEVEL.byRef() }));
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
        try {
            RETURN_CODE.set (Factory.call("DCI_SETENV", null, new Object[] { $841$.byVal(), DCI_CC.byRef() }));
            return 0;
        } catch (final CallOverflowException e_CallOverflowException) {
            throw new WrapperException(e_CallOverflowException);
        }
    }

    
    /**
     * Copies the edited DCI fields into their *_DATA counterparts. Nothing is sent to the runtime
     * here.
     */
    private final int SAVE_DCI_CFG ()  throws GotoException {
	
        DCI_DATABASE.moveTo(DCI_DB_DATA);
        DCI_USER.moveTo(DCI_USER_DATA);
        DCI_PWD.moveTo(DCI_PWD_DATA);
        EFD_DIR.moveTo(DCI_EFD_DATA);
        // Unlike the other fields, DCI_MAPPING is copied only up to its first space. Text after a
        // space in it does not reach DCI_MAPPING_DATA.
        DCI_MAPPING_DATA.string(new CobolVar[] {DCI_MAPPING}, new CobolVar[] {$260$}, new boolean[] {true}, null, false);
        DCI_DIRLEVEL.moveTo(DCI_DIRLEVEL_DATA);
        DCI_CC.moveTo(DCI_COMMITCOUNT_DATA);
	
        return 0;
    }

    
    
    /**
     * Loads ISS settings from the runtime environment into the screen fields. Every property
     * except isspath has a fallback value.
     */
    private final int GET_ISS_CFG ()  throws GotoException {
	
        ISS_DIR.set (Factory.acceptFromEnv($844$.toString(), false));         
        try {
            // The lookups that pass true are wrapped, so a failed read falls back to a default and
            // the exception is kept in EXCEPTION_OBJECT. The isspath lookup passes false and is
            // not guarded.
            ISS_DATABASE.set (Factory.acceptFromEnv($845$.toString(),true));
        }  
        catch (final AcceptException e_AcceptException) {
            EXCEPTION_OBJECT = e_AcceptException;
	
            Factory.cp($846$.getMemory(), ISS_DATABASE.getMemory(), 0, 32);
        }
        try {
            SIGN_CONVENTION.set (Factory.acceptFromEnv($847$.toString(),true));
        }  
        catch (final AcceptException e_AcceptException) {
            EXCEPTION_OBJECT = e_AcceptException;
            Factory.cp($661$.getMemory(), SIGN_CONVENTION.getMemory(), 0);
        }
        try {
            ISS_DIRLEVEL.set (Factory.acceptFromEnv($848$.toString(),true));
        }  
        catch (final AcceptException e_AcceptException) {
            EXCEPTION_OBJECT = e_AcceptException;
            // A missing dirlevel property means level zero.
            ISS_DIRLEVEL.setZero();
        }
        try {
            ISS_GRANT.set (Factory.acceptFromEnv($849$.toString(),true));
        }
        catch (final AcceptException e_AcceptException) {
            EXCEPTION_OBJECT = e_AcceptException;
            // A missing grant property means grant zero, the same value CB_PERM_EVENTS gives the
            // first choice.
            ISS_GRANT.setZero();
        }
        
	return 0;
    }

    
    
    
    
    /**
     * Writes the three easydb properties from the EDBI fields, using each field's full text.
     */
    private final int SET_EDBI_CFG ()  throws GotoException {
	
        Factory.setEnv(new String[] {$639$.toString()}, new String[] {EDBI_DIRLEVEL.toString()});
        Factory.setEnv(new String[] {$651$.toString()}, new String[] {EDBI_MAPPING.toString()});
        Factory.setEnv(new String[] {$648$.toString()}, new String[] {EDBI_PREFIX.toString()});
        return 0;    
    }

    
    
    
    private final int SAVE_EDBI_CFG ()  throws GotoException {
	
        EDBI_DIRLEVEL.moveTo(EDBI_DIRLEVEL_DATA);
        EDBI_MAPPING.moveTo(EDBI_MAPPING_DATA);
        EDBI_PREFIX.moveTo(EDBI_PREFIX_DATA);
	
        return 0;
    }

    
    
    /**
     * Writes every sqlserver property from the ISS fields, then one environment entry per stored
     * mapping pair.
     */
    private final int SET_ISS_CFG ()  throws GotoException {
	
        Factory.setEnv(new String[] {$850$.toString()}, new String[] {ISS_VISIBLE.toString()});
        Factory.setEnv(new String[] {$844$.toString()}, new String[] {ISS_DIR.toString()});
        Factory.setEnv(new String[] {$845$.toString()}, new String[] {ISS_DATABASE.toString()});
        Factory.setEnv(new String[] {$847$.toString()}, new String[] {SIGN_CONVENTION.toString()});
        Factory.setEnv(new String[] {$848$.toString()}, new String[] {ISS_DIRLEVEL.toString()});
        Factory.setEnv(new String[] {$849$.toString()}, new String[] {ISS_GRANT.toString()});
	
        // mappings are stored as space-separated "pattern=value" pairs
        SMAPPINGS = new String(ISS_MAPPING.toString().trim()).split(" ");
        
        LEN.set(SMAPPINGS.length);
        $20$.moveTo(I);
        while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue){
            THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
            // Splitting on a single space yields empty tokens wherever spaces repeat. Those
            // compare equal to spaces and are skipped, so no blank pair is passed to setEnv.
            if (THE_MAPPING.compareTo($260$)!=0){
                // Text before "=" goes to MAPPING_PATTERN and text after it goes to MAPPING_VALUE.
                // Only two receivers are given, so anything past a second "=" is not kept.
                THE_MAPPING.unstring(new CobolVar[] {$654$}, new boolean[] {false}, new CobolVar[] {MAPPING_PATTERN,MAPPING_VALUE}, new CobolVar[] {null,null}, new NumericVar[] {null,null}, null, null, false);
                Factory.setEnv(new String[] {ISSMAPPING.toString()}, new String[] {MAPPING_VALUE.toString()});
            }
            I.addToMe(1L);
        }
	
        return 0;
    }

    
    
    
    /**
     * Copies ISS fields into the *_DATA fields and rebuilds ISS_MAPPING_DATA from the mapping
     * grid.
     */
    private final int SAVE_ISS_CFG ()  throws GotoException {
        
        ISS_DIR.moveTo(ISS_DIR_DATA);
        ISS_DATABASE.moveTo(ISS_DATABASE_DATA);
        SIGN_CONVENTION.moveTo(ISS_SIGN_CONV_DATA);
        ISS_DIRLEVEL.moveTo(ISS_DIRLEVEL_DATA);
        ISS_GRANT.moveTo(ISS_GRANT_DATA);
        // Rows are concatenated onto ISS_MAPPING_DATA, so it is cleared first to stop old pairs
        // from surviving.
        ISS_MAPPING_DATA.defaultInitialize();  
        
        ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
        // Rows start at 2, so row 1 is never read as a mapping. The loop includes LAST-ROW itself.
        $23$.moveTo(CURR_ROW);
        while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue){
            ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at( new int[]{CURR_ROW.theValue.intValue(), 1})).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
            ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at( new int[]{CURR_ROW.theValue.intValue(), 2})).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
            
            // Each row adds its trimmed pattern, "=", its trimmed value and a space. This is the
            // layout SET_ISS_CFG later splits on spaces and "=".
            ISS_MAPPING_DATA.string(new CobolVar[] {ISS_MAPPING_DATA, Functions.trimr(MAPPING_PATTERN), $654$, Functions.trimr(MAPPING_VALUE), $238$}, new CobolVar[] {null,null,null,null,null} , new boolean[] {false,false,false,false,false}, null, false);
            
            
            CURR_ROW.addToMe(1L);
        }
        
	
	
        return 0;
    }

    
    
    
    private final int ENABLE_CTREE_BROWSE ()  throws GotoException {
	
        I.defaultInitialize();
	
        CTREE_SERVER.inspect (new NumericVar[] {I}, new int[] {1}, new CobolVar[] {$851$}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
        // Both sides are upper-cased, so "@localhost" matches in any letter case. The loopback
        // address above is matched as written.
        Functions.upperCase(CTREE_SERVER).inspect (new NumericVar[] {I}, new int[] {1}, new CobolVar[] {Functions.upperCase($852$)}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
	
        // At least one local address enables PBCTREEOUT and sets CTREE_HOST to "L". Any other
        // server disables the button and sets "R".
        if (I.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
	    
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
	    
            Factory.cp($289$.getMemory(), CTREE_HOST.getMemory(), 0);
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(false).endModify();
	    
            Factory.cp($290$.getMemory(), CTREE_HOST.getMemory(), 0);
        }
	
	
	
        return 0;
    }

    
    
    
    
    private final int CTREE_CK_EVENTS ()  throws GotoException {
	
        // Acts only on event type 4. Other events leave CTREE_DATCMP unchanged.
        if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {           
	    
            // The check box value is read into CTREE_DATCMP before GROUP_COMPRESSION is
            // redisplayed, so the group is shown with the new value.
            ScrFactory.getGUIEnviroment().inquireControl(CK_COMPR).getUsing( CTREE_DATCMP,"NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
	    
            
        }
	
        return 0;
    }

    
    
    
    private final int ISS_GRID_EVENTS ()  throws GotoException {
	
        return 0;
    }

    
    
    
    private final int DCI_GRID_EVENTS ()  throws GotoException {
	
        return 0;
    }

    
    
    
    private final int EDBI_GRID_EVENTS ()  throws GotoException {
	
        return 0;
    }

    
    
    
    
    
    private final int CK_ENC_EVENTS ()  throws GotoException {
        
        
        
        // Each check box copies its state into its flag, redisplays its group and sets CONTROL_ID
        // and ACCEPT_CONTROL. Control ids other than 103 and 104 change nothing.
        switch (EVENT_CONTROL_ID.toint()){
            case 103:
                ScrFactory.getGUIEnviroment().inquireControl(CKENCINP).getUsing( INPUT_ENC_ENABLED,"NO_TABLE").endInquire();
                ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
                CONTROL_ID.set(105L);
                ACCEPT_CONTROL.set(4L);
                
                break;
            case 104:
                
                ScrFactory.getGUIEnviroment().inquireControl(CKENCOUT).getUsing( OUTPUT_ENC_ENABLED,"NO_TABLE").endInquire();
                ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
                
            CONTROL_ID.set(106L);
            ACCEPT_CONTROL.set(4L);
	    
                break;
        }
        
        
        return 0;
    }

    
    
    
    private final int CB_PERM_EVENTS ()  throws GotoException {
        
        if (EVENT_TYPE.tolong() == $77$.theValue.lnUnscValue) {           
	    
            ScrFactory.getGUIEnviroment().inquireControl(CBPERM).getUsing( ISS_GRANT_ALPHA,"NO_TABLE").endInquire();
            // The combo text is mapped to ISS_GRANT values 0, 1 or 2. Text matching none of the
            // three leaves ISS_GRANT as it was.
            if (ISS_GRANT_ALPHA.compareTo($662$) == 0){
                ISS_GRANT.setZero();
            } else if (ISS_GRANT_ALPHA.compareTo($663$) == 0){
                ISS_GRANT.set(1L);
            } else if (ISS_GRANT_ALPHA.compareTo($664$) == 0){
                ISS_GRANT.set(2L);
            }
            
        }
	
        return 0;
    }

    
    private final int STAY_FOREGROUND ()  throws GotoException {
	
        return 0;
    }

	private NumericVar JOB_COUNT;

	private NumericVar HH_START;


	static final PicX $638$ = Factory.getStrLiteral("jdbc.url");


	static final PicX $671$ = Factory.getStrLiteral("ismigrate_logfile");


	static final PicX $770$ = Factory.getStrLiteral("ismigrate_ignore_write_errors");


	static final PicX $772$ = Factory.getStrLiteral("ismigrate_strip_extension");


	private final int SILENT_MODE() throws GotoException {
		OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
		// The XML file name is taken from PARA_1 starting at position 9 and trimmed. This read
		// must run before the job loop, because the loop overwrites PARA_1 with each job's input.
		OBJ_STREAM.read((PARA_1.sub(9)).toString().trim());

		// A setting group is applied only when its key field differs from $260$. Its other fields
		// are then copied as they are, without their own check.
		if ((CTREE_SERVER_DATA).compareTo($260$) != 0) {
			CTREE_SERVER_DATA.moveTo(CTREE_SERVER);
			CTREE_USER_DATA.moveTo(CTREE_USER);
			CTREE_PWD_DATA.moveTo(CTREE_PASSWD);
			CTREE_DAT_EXT_DATA.moveTo(CTREE_DATEXT);
			CTREE_IDX_EXT_DATA.moveTo(CTREE_IDXEXT);
			CTREE_DAT_COMPRESSION_DATA.moveTo(CTREE_DATCMP);
			CTREE_IDX_L_COMPRESSION_DATA.moveTo(CTREE_IDXCMPL);
			CTREE_IDX_P_COMPRESSION_DATA.moveTo(CTREE_IDXCMPP);
			CTREE_ENCRYPTION_DATA.moveTo(CTREE_ENCRYP);
			CTREE_TRANSACTION_DATA.moveTo(CTREE_TRANS);
			CTREE_BULK_ADDITION_DATA.moveTo(CTREE_BULKAD);
			ATTR_LEVEL.moveTo(COMPR_LEVEL);
			ATTR_STRATEGY.moveTo(COMPR_TYPEX);
			SET_CTREE_CFG();
		}

		if ((DCI_DB_DATA).compareTo($260$) != 0) {
			DCI_DB_DATA.moveTo(DCI_DATABASE);
			DCI_USER_DATA.moveTo(DCI_USER);
			DCI_PWD_DATA.moveTo(DCI_PWD);
			DCI_MAPPING_DATA.moveTo(DCI_MAPPING);
			DCI_EFD_DATA.moveTo(EFD_DIR);
			DCI_DIRLEVEL_DATA.moveTo(DCI_DIRLEVEL);
			DCI_COMMITCOUNT_DATA.moveTo(DCI_CC);
			SET_DCI_CFG();
		}

		if ((ISS_DATABASE_DATA).compareTo($260$) != 0) {
			ISS_DATABASE_DATA.moveTo(ISS_DATABASE);
			ISS_DIR_DATA.moveTo(ISS_DIR);
			ISS_SIGN_CONV_DATA.moveTo(SIGN_CONVENTION);
			ISS_DIRLEVEL_DATA.moveTo(ISS_DIRLEVEL);
			ISS_GRANT_DATA.moveTo(ISS_GRANT);
			final byte[] memory = ISS_MAPPING.getMemory();
			System.arraycopy(memory,0, memory,0,4098);
			SET_ISS_CFG();
		}

		if ((MFC_PROG_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $604$.toString() }, new String[] { MFC_PROG_DATA.toString() });
		}

		if ((VFC_PROG_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $598$.toString() }, new String[] { VFC_PROG_DATA.toString() });
		}

		if ((RMC_PROG_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $601$.toString() }, new String[] { RMC_PROG_DATA.toString() });
		}

		if ((ISMIGRATE_SKIP_DUPS_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $770$.toString() },
					new String[] { ISMIGRATE_SKIP_DUPS_DATA.toString() });
		}

		if ((ISMIGRATE_OPEN_EXTEND_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $354$.toString() },
					new String[] { ISMIGRATE_OPEN_EXTEND_DATA.toString() });
		}

		if ((ISMIGRATE_CHECK_REC_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $771$.toString() },
					new String[] { ISMIGRATE_CHECK_REC_DATA.toString() });
		}

		if ((ISMIGRATE_STRIP_EXT_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $772$.toString() },
					new String[] { ISMIGRATE_STRIP_EXT_DATA.toString() });
		}

		if ((ISMIGRATE_ADD_BYTES_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $669$.toString() }, new String[] { ISMIGRATE_ADD_BYTES_DATA.toString() });
		}

		if ((ISMIGRATE_HOOK_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $350$.toString() }, new String[] { ISMIGRATE_HOOK_DATA.toString() });
		}

		if ((ISMIGRATE_LOG_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $670$.toString() }, new String[] { ISMIGRATE_LOG_DATA.toString() });
			// The log switch also sets ismigrate_logfile, and its value comes from ATTR_FILE
			// rather than from ISMIGRATE_LOG_DATA.
			Factory.setEnv(new String[] { $671$.toString() }, new String[] { ATTR_FILE.toString() });
		}

		if ((JDBC_DRIVER_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $637$.toString() }, new String[] { JDBC_DRIVER_DATA.toString() });
			// The URL is set only when a driver is given. The URL field itself is not compared
			// with $260$.
			Factory.setEnv(new String[] { $638$.toString() }, new String[] { JDBC_URL_DATA.toString() });
			EDBI_DIRLEVEL_DATA.moveTo(EDBI_DIRLEVEL);
			EDBI_MAPPING_DATA.moveTo(EDBI_MAPPING);
			EDBI_PREFIX_DATA.moveTo(EDBI_PREFIX);
			SET_EDBI_CFG();
		}

		if ((JISAM_INPUT_ENCRYPTION_DATA).compareTo($260$) != 0) {
			// This flag is set to the one-digit literal 1 together with the input encryption data.
			Factory.setEnv(new String[] { $767$.toString() },
					new String[] { $22$.toString() });
			Factory.setEnv(new String[] { $613$.toString() },
					new String[] { JISAM_INPUT_ENCRYPTION_DATA.toString() });
		}

		if ((JISAM_ENCRYPTION_DATA).compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $635$.toString() },
					new String[] { JISAM_ENCRYPTION_DATA.toString() });
			Factory.setEnv(new String[] { $768$.toString() }, new String[] { $22$.toString() });
		}

		// These three settings are applied on every run, even when the fields equal $260$.
		Factory.setEnv(new String[] { $615$.toString() }, new String[] { INPUT_CLASS_DATA.toString() });
		Factory.setEnv(new String[] { $636$.toString() },
				new String[] { OUTPUT_CLASS_DATA.toString() });
		Factory.setEnv(new String[] { $550$.toString() },
				new String[] { $583$.toString() });
		$22$.moveTo(I);
		while ((I.theValue.lnUnscValue <= JOB_COUNT.tolong())) {
			INPUT_DATA.at(I.theValue.intValue()).moveTo(PARA_1);
			OUTPUT_DATA.at(I.theValue.intValue()).moveTo(PARA_2);
			// No progress bar object is passed in this mode. The label counters and MIGR_ROW are
			// zeroed so that one job's values never carry into the next.
			OBJ_PROGRESS_BAR = null;
			LK_LABEL_OP.setZero();
			LK_LABEL_PERC.setZero();
			LK_LABEL_PROGRESS.setZero();
			LK_LABEL_ETA.setZero();
			MIGR_ROW.setZero();
			try {
				RETURN_CODE.set(Factory.call("ISMIGRATECMD", null,
						new Object[] { PARA_1.byRef(), PARA_2.byRef(),
								LK_LABEL_OP.byRef(), OBJ_PROGRESS_BAR,
								LK_LABEL_PERC.byRef(), LK_LABEL_PROGRESS.byRef(),
								LK_LABEL_ETA.byRef(), ISMIGRATE_ERROR.byRef(),
								WRK_MORE_INFO.byRef() }));
			} catch (CallOverflowException e) {
				// A call overflow stops the whole job loop, so the jobs after it are not run.
				throw new WrapperException(e);
			}
			I.addToMe(1L);
		}
		return 0;
	}


	private final int CALC_TIME() throws GotoException {
		// Clearing all parts first stops a value from an earlier call from leaking into the
		// message.
		CC_DIFF.defaultInitialize();
		SS_DIFF.defaultInitialize();
		MM_DIFF.defaultInitialize();
		HH_DIFF.defaultInitialize();

		// Each time of day is folded into one count, weighting hours by $854$, minutes by $855$
		// and seconds by $248$, plus CC. The end count minus the start count gives CC_DIFF.
		CC_DIFF.set(HH_END.tolong()*$854$.theValue.lnUnscValue + MM_END.tolong()*$855$.theValue.lnUnscValue
						+ SS_END.tolong()*$248$.theValue.lnUnscValue + CC_END.tolong()-(HH_START.tolong()*$854$.theValue.lnUnscValue
						+ MM_START.tolong()*$855$.theValue.lnUnscValue + SS_START.tolong()*$248$.theValue.lnUnscValue+CC_START.tolong()),
				0, false, false);

		SS_DIFF.set(CC_DIFF.theValue.divide(true,$248$.theValue),false,false);

		// Seconds are split into minutes only when they are above $514$. Hours are split off only
		// inside this branch, when the minutes are also above $514$.
		if ((SS_DIFF.num().compareTo($514$.theValue) > 0)) {
			CobolNum num = SS_DIFF.num().remainder(true, $514$.num(),MM_DIFF.scale());
			MM_DIFF.set(SS_DIFF.num().divide(true,$514$.num()),false,false);
			SS_DIFF.set(num,false,false);
			if ((MM_DIFF.theValue.lnUnscValue > $514$.theValue.lnUnscValue)) {
				num = MM_DIFF.num().remainder(true, $514$.num(),HH_DIFF.scale());
				HH_DIFF.set(MM_DIFF.num().divide(true,$514$.num()),false,false);
				MM_DIFF.set(num,false,false);
			}
		}
		TIMEDIFF_MSG.defaultInitialize();
		// The hour and minute parts are appended only when they are above $20$. The seconds part
		// is always appended, so the message is never empty.
		if ((HH_DIFF.theValue.lnUnscValue > $20$.theValue.lnUnscValue)) {
			HH_DIFF.moveTo(ZETA);
			TRIM_NUM();
			// TIMEDIFF_MSG is its own first source, so each part is appended after the text
			// already built.
			TIMEDIFF_MSG.string(
					new CobolVar[] { TIMEDIFF_MSG, VALX, $856$ },
					new CobolVar[] { null, null, null },
					new boolean[] { false, false, false }, null, false);

		}

		if ((MM_DIFF.theValue.lnUnscValue > $20$.theValue.lnUnscValue)) {
			MM_DIFF.moveTo(ZETA);
			TRIM_NUM();
			TIMEDIFF_MSG.string(
					new CobolVar[] { TIMEDIFF_MSG, VALX, $857$ },
					new CobolVar[] { null, null, null },
					new boolean[] { false, false, false }, null, false);

		}

		SS_DIFF.moveTo(ZETA);
		TRIM_NUM();
		TIMEDIFF_MSG.string(
				new CobolVar[] { TIMEDIFF_MSG, VALX, $858$ },
				new CobolVar[] { null, null, null },
				new boolean[] { false, false, false }, null, false);

		return 0;
	}


	private final int TRIM_NUM() throws GotoException {
		ZETA.moveTo(VALX);
		// This compares the last two characters of VALX. For a length of 10 it looks at positions
		// 9 and 10, and blanks them when they equal $859$, before C$TRIM runs.
		if ((VALX.sub(Functions.length(VALX).num().subtract($22$.theValue).intValue(), 2)
				.compareTo($859$) == 0)) {
			Factory.subMv(Factory.SPACE, VALX, Functions.length(VALX).num().subtract($22$.theValue).intValue(), 2,
					false);

		}
		try {
			RETURN_CODE.set(Factory.call("C$TRIM", null,
					new CobolVar[] { VALX.byRef() }));
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}


	private final int CHECK_EXE() throws GotoException {
		// The result is 1 by default. It stays 1 when the program file exists, and also when
		// launching the command throws.
		SEARCH_RESULT.set(1L);
		if ((new java.io.File(CONNECTOR_PROGRAM.toString().trim())).exists()) {
			return 0;
		}
		W_CMD.defaultInitialize();
		// The $861$ prefix is used only for the listed OPERATING_SYSTEM values. Any other value
		// gets $862$.
		if ((OPERATING_SYSTEM).compareTo($187$) != 0
				&& (OPERATING_SYSTEM).compareTo($184$) != 0
				&& (OPERATING_SYSTEM).compareTo($185$) != 0
				&& (OPERATING_SYSTEM).compareTo($186$) != 0
				&& (OPERATING_SYSTEM).compareTo($188$) != 0
				&& (OPERATING_SYSTEM).compareTo($189$) != 0
				&& (OPERATING_SYSTEM).compareTo($190$) != 0
				&& (OPERATING_SYSTEM).compareTo($192$) != 0
				&& (OPERATING_SYSTEM).compareTo($191$) != 0
				&& (OPERATING_SYSTEM).compareTo($193$) != 0
				&& (OPERATING_SYSTEM).compareTo($194$) != 0
				&& (OPERATING_SYSTEM).compareTo($195$) != 0
				&& (OPERATING_SYSTEM).compareTo($196$) != 0
				&& (OPERATING_SYSTEM).compareTo($197$) != 0) {
			// CONNECTOR_PROGRAM is delimited by $260$, so only its text up to that delimiter goes
			// into the command.
			W_CMD.string(new CobolVar[] { $862$, CONNECTOR_PROGRAM },
					new CobolVar[] { null, $260$ }, new boolean[] { false, true },
					null, false);

		} else {
			W_CMD.string(
					new CobolVar[] { $861$, CONNECTOR_PROGRAM },
					new CobolVar[] { null, $260$ },
					new boolean[] { false, true }, null, false);

		}
		try {
			OBJ_PROCESS = java.lang.Runtime.getRuntime().exec(
					W_CMD.toString().trim());
			// This blocks until the child process exits, so exitValue can be read without an
			// exception.
			OBJ_PROCESS.waitFor();
			ERRORLEVEL.set(OBJ_PROCESS.exitValue());
			if ((ERRORLEVEL.theValue.lnUnscValue > $20$.theValue.lnUnscValue)) {
				MESSAGGIO.string(
						new CobolVar[] { Functions.trim(CONNECTOR_PROGRAM),
								$867$ }, new CobolVar[] { null,
								null }, new boolean[] { false, false }, null, false);

				// A result of 2 means the program ran but returned an exit code above $20$.
				// MESSAGGIO then holds the text to show.
				SEARCH_RESULT.set(2L);
			}
		} catch (final Exception ex) {
			// The exception is kept for the caller instead of being rethrown.
			EXCEPTION_OBJECT = ex;
		}
		return 0;
	}


	private final int REMOVE_CONNECTION_NAMES() throws GotoException {
		try {
			((CobolVar) Factory.call("C$LIST-ENVIRONMENT", null,
					new Object[] { $22$.byVal() })).moveTo(H_ENV);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Walk the environment list until an empty name is returned, then free the list
		while (true) {
			try {
				// Code $22$ opens the list, $23$ fetches the next entry and $24$ frees the handle.
				// The handle must be freed on the one exit path.
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null,
						new Object[] { $23$.byVal(), H_ENV.byRef(),
								ENV_NAME.byRef(), ENV_VALUE.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			if ((ENV_NAME).compareTo($260$) == 0) {
				try {
					RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null,
							new Object[] { $24$.byVal(), H_ENV.byRef() }));
					return 0;
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			}
			// Only names whose first 23 characters equal $868$ are unset. Entries are removed
			// while the walk goes on.
			if ((ENV_NAME.sub(1, 23)).compareTo($868$) == 0) {
				try {
					RETURN_CODE.set(Factory.call("C$UNSET", null,
							new CobolVar[] { ENV_NAME.byRef() }));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
			}
		}
	}


	private final int PRINT_VERSION() throws GotoException {
		try {
			RETURN_CODE
					.set(Factory.call("C$VERSION", null,
							new CobolVar[] { VERSION.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The box text is the version followed by $688$ and $262$, with the title $870$.
		ScrFactory.getGUIMessageBox()
				.setText("" + VERSION + $688$
						+ $262$).setTitle($870$).
						setAcceptTimeout(null).isCp(false).show(null);

		return 0;
	}


	// Looks at the call stack to tell whether ISMIGRATE runs from the command line or was called
	private final int CALL_OR_CMDLINE() throws GotoException {
		$260$.moveTo(MAIN_OR_CALLED);
		STACK_TRACE = Thread.currentThread().getStackTrace();
		NUM_TRACE_LINES.set(STACK_TRACE.length);
		$22$.moveTo(I);
		// The loop starts at index 1. Stack element 0 normally belongs to getStackTrace itself.
		while ((I.theValue.lnUnscValue < NUM_TRACE_LINES.theValue.lnUnscValue)) {
			if ((STACK_TRACE[I.theValue.intValue()].getClassName()
					.equals("com.veltera.lib.ISMIGRATE") || STACK_TRACE[I.theValue.intValue()]
					.getClassName().equals("com.veltera.lib_n.ISMIGRATE"))) {
				if ((STACK_TRACE[I.theValue.intValue()].getMethodName()
						.equals("call"))) {
					// When ISMIGRATE.call is entered directly from ClientThread.runProgramImpl, it
					// counts the same as main. Any other caller marks the program as called.
					if ((STACK_TRACE[I.theValue.add($22$.theValue).intValue()]
							.getClassName().equals(
									"com.veltera.as.ClientThread") && STACK_TRACE[I.theValue
							.add($22$.theValue).intValue()].getMethodName().equals(
							"runProgramImpl"))) {
						Factory.cp($261$.getMemory(),MAIN_OR_CALLED.getMemory(),0);
						break;
					} else {
						Factory.cp($244$.getMemory(),MAIN_OR_CALLED.getMemory(),0);
						break;
					}
				} else if ((STACK_TRACE[I.theValue.intValue()].getMethodName()
						.equals("main"))) {
					Factory.cp($261$.getMemory(),MAIN_OR_CALLED.getMemory(),0);
					break;
				}
			}
			I.addToMe(1L);
		}

		// When no ISMIGRATE frame matched, MAIN_OR_CALLED keeps $260$ and a message goes to
		// standard error.
		if ((MAIN_OR_CALLED).compareTo($260$) == 0) {
			System.err.println("" + $882$);
		}
		return 0;
	}
}
