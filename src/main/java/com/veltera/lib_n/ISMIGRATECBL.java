package com.veltera.lib_n;

import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.FactoryData;
import com.veltera.rts.StopRunException;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.types_n.CobolVar;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.veltera.gui.server.ScrFactory;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.Version;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.WrapperException;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.rts.AcceptException;
import com.veltera.rts.XMLStream;
import java.io.File;
import java.sql.DriverManager;
import com.veltera.io.CobolSort;
import com.veltera.types_n.PicNumEdit;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import com.veltera.rts.Memory;
import com.veltera.types.CobolNum;

public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {

/**
 * A plain Java array, not paired with a Memory field like most items below.
 */
java.lang.String[] gArgs;

/**
 * The first entry repeats the class name and the rest are the flags. Being public, static and
 * final, the array is shared by all instances and the reference cannot be reassigned.
 */
public static final String[] $comp_flags$ = {"ISMIGRATECBL","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy","-jc","-xms","-cp","-smat","-g","-jj","-xmsn"};


/**
 * Private and static, so one copy serves every instance and nothing outside the class reaches it
 * directly. Keep the values exactly as listed.
 */
private static byte[] $classUID$ = {115 , 118 , 118 , 117 , 115 , 116 ,115 , 118 , 115 , 116 , 118 , 118 , 115 , 112 , 118 , 115 , 114 ,124 , 115 , 121 , 115 , 121 , 115 , 121 , 115 , 121 , 115 , 113, 115 , 114 , 115 , 115 , 115 , 113 , 114 , 124 , 115 , 121, 115 , 121 , 115 , 121 , 115 , 121 , 115 , 113 , 115 , 114 , 115, 115 , 115 , 113};

/**
 * Most items come in pairs: a Memory field with the suffix $0, then a field with the plain name,
 * typed NumericVar for numbers or PicX for text. Renaming one half of a pair without the other
 * breaks the match by name.
 */
private com.veltera.rts.Memory RETURN_CODE$0;


private com.veltera.types_n.NumericVar RETURN_CODE;

private com.veltera.rts.Memory TRANSACTION_STATUS$0;


private com.veltera.types_n.PicX TRANSACTION_STATUS;

/**
 * A plain Java Throwable, outside the Memory and PicX/NumericVar pairing.
 */
private java.lang.Throwable EXCEPTION_OBJECT;

/**
 * GRID_SEARCH_OPTIONS is the only item of this run with a Memory field. The NumericVar items from
 * GRID_SEARCH_DIRECTION to GRID_SEARCH_COLUMN that follow have none of their own.
 */
private com.veltera.rts.Memory GRID_SEARCH_OPTIONS$0;


private com.veltera.types_n.PicX GRID_SEARCH_OPTIONS;

private com.veltera.types_n.NumericVar GRID_SEARCH_DIRECTION;

private com.veltera.types_n.NumericVar GRID_SEARCH_WRAP_FLAG;

private com.veltera.types_n.NumericVar GRID_SEARCH_CASE_FLAG;

private com.veltera.types_n.NumericVar GRID_SEARCH_MATCH_FLAG;

private com.veltera.types_n.NumericVar GRID_SEARCH_LOCATION_FLAG;

private com.veltera.types_n.NumericVar GRID_SEARCH_SKIP_FLAG;

private com.veltera.types_n.NumericVar GRID_SEARCH_CURSOR_FLAG;

private com.veltera.types_n.NumericVar GRID_SEARCH_COLUMN;

private com.veltera.rts.Memory TERMINAL_ABILITIES$0;


private com.veltera.types_n.PicX TERMINAL_ABILITIES;

/**
 * The number after FILLER keeps each filler field's name distinct, since Java allows no two fields
 * of the same name in one class. FILLER$1951 to FILLER$1958 must stay unique.
 */
private com.veltera.types_n.PicX FILLER$1951;

/**
 * SYSTEM_INFORMATION has a Memory field. OPERATING_SYSTEM and the two version numbers after it do
 * not.
 */
private com.veltera.rts.Memory SYSTEM_INFORMATION$0;


private com.veltera.types_n.PicX SYSTEM_INFORMATION;

private com.veltera.types_n.PicX OPERATING_SYSTEM;

private com.veltera.types_n.NumericVar RUNTIME_MAJOR_VERSION;

private com.veltera.types_n.NumericVar RUNTIME_MINOR_VERSION;

/**
 * EVENT_STATUS has a Memory field. EVENT_TYPE through EVENT_ACTION do not.
 */
private com.veltera.rts.Memory EVENT_STATUS$0;


private com.veltera.types_n.PicX EVENT_STATUS;

private com.veltera.types_n.NumericVar EVENT_TYPE;

private com.veltera.types_n.NumericVar EVENT_CONTROL_ID;

private com.veltera.types_n.NumericVar EVENT_DATA_1;

private com.veltera.types_n.NumericVar EVENT_DATA_2;

private com.veltera.types_n.NumericVar EVENT_ACTION;

/**
 * SCREEN_CONTROL has a Memory field. ACCEPT_CONTROL and CONTROL_ID after it do not.
 */
private com.veltera.rts.Memory SCREEN_CONTROL$0;


private com.veltera.types_n.PicX SCREEN_CONTROL;

private com.veltera.types_n.NumericVar ACCEPT_CONTROL;

private com.veltera.types_n.NumericVar CONTROL_ID;

private com.veltera.rts.Memory IO_FUNCTION$0;


private com.veltera.types_n.NumericVar IO_FUNCTION;

private com.veltera.rts.Memory F_ERRNO$0;


private com.veltera.types_n.NumericVar F_ERRNO;

private com.veltera.rts.Memory F_ERRMSG$0;


private com.veltera.types_n.PicX F_ERRMSG;

private com.veltera.rts.Memory OPEN_MODE$0;


private com.veltera.types_n.NumericVar OPEN_MODE;

/**
 * LOGICAL_INFO is followed by L_COMMA_1, L_COMMA_2 and L_END, which have no Memory fields of their
 * own. PHYSICAL_INFO below follows the same layout with four commas and P_END.
 */
private com.veltera.rts.Memory LOGICAL_INFO$0;


private com.veltera.types_n.PicX LOGICAL_INFO;

private com.veltera.types_n.PicX L_COMMA_1;

private com.veltera.types_n.PicX L_COMMA_2;

private com.veltera.types_n.PicX L_END;

private com.veltera.rts.Memory PHYSICAL_INFO$0;


private com.veltera.types_n.PicX PHYSICAL_INFO;

private com.veltera.types_n.PicX P_COMMA_1;

private com.veltera.types_n.PicX P_COMMA_2;

private com.veltera.types_n.PicX P_COMMA_3;

private com.veltera.types_n.PicX P_COMMA_4;

private com.veltera.types_n.PicX P_END;

/**
 * WFONT_DATA alone has a Memory field. WFONT_FACE_DATA and WFONT_CHOOSE_DATA are further PicX
 * items declared within the run, and the numeric items up to WFONT_SCALE_Y follow them.
 */
private com.veltera.rts.Memory WFONT_DATA$0;


private com.veltera.types_n.PicX WFONT_DATA;

private com.veltera.types_n.PicX WFONT_FACE_DATA;

private com.veltera.types_n.NumericVar WFONT_DEVICE;

private com.veltera.types_n.PicX WFONT_NAME;

private com.veltera.types_n.NumericVar WFONT_CHAR_SET;

private com.veltera.types_n.NumericVar WFONT_SIZE;

private com.veltera.types_n.NumericVar WFONT_BOLD_STATE;

private com.veltera.types_n.NumericVar WFONT_ITALIC_STATE;

private com.veltera.types_n.NumericVar WFONT_UNDERLINE_STATE;

private com.veltera.types_n.NumericVar WFONT_STRIKEOUT_STATE;

private com.veltera.types_n.NumericVar WFONT_PITCH_STATE;

private com.veltera.types_n.NumericVar WFONT_FAMILY;

private com.veltera.types_n.PicX WFONT_CHOOSE_DATA;

private com.veltera.types_n.NumericVar WFONT_CHOOSE_FLAGS;

private com.veltera.types_n.NumericVar WFONT_CHOOSE_MIN_SIZE;

private com.veltera.types_n.NumericVar WFONT_CHOOSE_MAX_SIZE;

private com.veltera.types_n.NumericVar WFONT_CHOOSE_RED;

private com.veltera.types_n.NumericVar WFONT_CHOOSE_GREEN;

private com.veltera.types_n.NumericVar WFONT_CHOOSE_BLUE;

private com.veltera.types_n.NumericVar WFONT_CHOOSE_COLOR_NUM;

private com.veltera.types_n.NumericVar WFONT_ANGLE;

private com.veltera.types_n.NumericVar WFONT_SCALE_X;

private com.veltera.types_n.NumericVar WFONT_SCALE_Y;

/**
 * OPENSAVE_DATA has a Memory field. The OPNSAV_ items after it do not.
 */
private com.veltera.rts.Memory OPENSAVE_DATA$0;


private com.veltera.types_n.PicX OPENSAVE_DATA;

private com.veltera.types_n.PicX OPNSAV_FILENAME;

private com.veltera.types_n.NumericVar OPNSAV_FLAGS;

private com.veltera.types_n.PicX OPNSAV_DEFAULT_EXT;

private com.veltera.types_n.PicX OPNSAV_TITLE;

private com.veltera.types_n.PicX OPNSAV_FILTERS;

private com.veltera.types_n.NumericVar OPNSAV_DEFAULT_FILTER;

private com.veltera.types_n.PicX OPNSAV_DEFAULT_DIR;

private com.veltera.types_n.PicX OPNSAV_BASENAME;

private com.veltera.rts.Memory LM_RESIZE$0;


private com.veltera.types_n.NumericVar LM_RESIZE;

/**
 * Typed directly as the runtime's RuntimeImpl, not as a storage pair.
 */
private com.veltera.rts.RuntimeImpl OBJ_RUNTIMEIMPL;

/**
 * A plain Java array of stack frames. NUM_TRACE_LINES below is a separate numeric item with its
 * own Memory field.
 */
private java.lang.StackTraceElement[] STACK_TRACE;

private com.veltera.rts.Memory NUM_TRACE_LINES$0;


private com.veltera.types_n.NumericVar NUM_TRACE_LINES;

private com.veltera.rts.Memory CRT_STATUS$0;


private com.veltera.types_n.NumericVar CRT_STATUS;

private com.veltera.rts.Memory CURRENT_STEP$0;


private com.veltera.types_n.NumericVar CURRENT_STEP;

private com.veltera.rts.Memory SEP$0;


private com.veltera.types_n.PicX SEP;

/**
 * VISIBILITY has a Memory field. The flags from STEP1_VISIBLE to INP_CTR_VISIBLE do not.
 */
private com.veltera.rts.Memory VISIBILITY$0;


private com.veltera.types_n.PicX VISIBILITY;

private com.veltera.types_n.NumericVar STEP1_VISIBLE;

private com.veltera.types_n.NumericVar STEP2_VISIBLE;

private com.veltera.types_n.NumericVar STEP3_VISIBLE;

private com.veltera.types_n.NumericVar STEP4_VISIBLE;

private com.veltera.types_n.NumericVar STEP5_VISIBLE;

private com.veltera.types_n.NumericVar STEP6A_VISIBLE;

private com.veltera.types_n.NumericVar STEP6B_VISIBLE;

private com.veltera.types_n.NumericVar STEP7_VISIBLE;

private com.veltera.types_n.NumericVar STEP8_VISIBLE;

private com.veltera.types_n.NumericVar STEP9_VISIBLE;

private com.veltera.types_n.NumericVar INPDIR_VISIBLE;

private com.veltera.types_n.NumericVar OUTDIR_VISIBLE;

private com.veltera.types_n.NumericVar OUTMSG_VISIBLE;

private com.veltera.types_n.NumericVar INP_CONN_VISIBLE;

private com.veltera.types_n.NumericVar OUT_CONN_VISIBLE;

private com.veltera.types_n.NumericVar INP_ENC_VISIBLE;

private com.veltera.types_n.NumericVar OUT_ENC_VISIBLE;

private com.veltera.types_n.NumericVar INP_CTR_VISIBLE;

/**
 * Here the $0 suffix follows the full filler name, giving FILLER$1952$0. JDBC_VISIBLE, ISS_VISIBLE
 * and DCI_VISIBLE follow it without Memory fields of their own.
 */
private com.veltera.rts.Memory FILLER$1952$0;


private com.veltera.types_n.PicX FILLER$1952;

private com.veltera.types_n.NumericVar JDBC_VISIBLE;

private com.veltera.types_n.NumericVar ISS_VISIBLE;

private com.veltera.types_n.NumericVar DCI_VISIBLE;

private com.veltera.rts.Memory PARA_1$0;


private com.veltera.types_n.PicX PARA_1;

private com.veltera.rts.Memory PARA_2$0;


private com.veltera.types_n.PicX PARA_2;

private com.veltera.rts.Memory NUM_PARA$0;


private com.veltera.types_n.NumericVar NUM_PARA;

private com.veltera.rts.Memory PARAM_SIZE$0;


private com.veltera.types_n.NumericVar PARAM_SIZE;

private com.veltera.rts.Memory MORE_INFO_SIZE$0;


private com.veltera.types_n.NumericVar MORE_INFO_SIZE;

private com.veltera.rts.Memory MAIN_OR_CALLED$0;


private com.veltera.types_n.PicX MAIN_OR_CALLED;

private com.veltera.rts.Memory SEL_BG_COLOR$0;


private com.veltera.types_n.NumericVar SEL_BG_COLOR;

private com.veltera.rts.Memory SEL_FG_COLOR$0;


private com.veltera.types_n.NumericVar SEL_FG_COLOR;

private com.veltera.rts.Memory DYNCALL_AVAILABLE$0;


private com.veltera.types_n.NumericVar DYNCALL_AVAILABLE;

private com.veltera.rts.Memory CTREE_LIB_FILE$0;


private com.veltera.types_n.PicX CTREE_LIB_FILE;

private com.veltera.rts.Memory CTREE_AVAILABLE$0;


private com.veltera.types_n.NumericVar CTREE_AVAILABLE;

private com.veltera.rts.Memory NO_CTREE_EXCEPTION$0;


private com.veltera.types_n.PicX NO_CTREE_EXCEPTION;

private com.veltera.rts.Memory CTREESTD_AVAILABLE$0;


private com.veltera.types_n.NumericVar CTREESTD_AVAILABLE;

private com.veltera.rts.Memory NO_CTREESTD_EXCEPTION$0;


private com.veltera.types_n.PicX NO_CTREESTD_EXCEPTION;

private com.veltera.rts.Memory DCI_AVAILABLE$0;


private com.veltera.types_n.NumericVar DCI_AVAILABLE;

private com.veltera.rts.Memory NO_DCI_EXCEPTION$0;


private com.veltera.types_n.PicX NO_DCI_EXCEPTION;

private com.veltera.rts.Memory DCIC_AVAILABLE$0;


private com.veltera.types_n.NumericVar DCIC_AVAILABLE;

private com.veltera.rts.Memory NO_DCIC_EXCEPTION$0;


private com.veltera.types_n.PicX NO_DCIC_EXCEPTION;

private com.veltera.rts.Memory DCI_JDBC_AVAILABLE$0;


private com.veltera.types_n.NumericVar DCI_JDBC_AVAILABLE;

private com.veltera.rts.Memory BTRIEVE_AVAILABLE$0;


private com.veltera.types_n.NumericVar BTRIEVE_AVAILABLE;

private com.veltera.rts.Memory NO_BTRIEVE_EXCEPTION$0;


private com.veltera.types_n.PicX NO_BTRIEVE_EXCEPTION;

private com.veltera.rts.Memory VERSION$0;


private com.veltera.types_n.PicX VERSION;

private com.veltera.rts.Memory IN_FINDEX$0;


private com.veltera.types_n.PicX IN_FINDEX;

private com.veltera.rts.Memory IN_FINDEX_BK$0;


private com.veltera.types_n.PicX IN_FINDEX_BK;

private com.veltera.rts.Memory OUT_FINDEX$0;


private com.veltera.types_n.PicX OUT_FINDEX;

private com.veltera.rts.Memory FINDEX$0;


private com.veltera.types_n.PicX FINDEX;

private com.veltera.rts.Memory JDBC_DRIVER$0;


private com.veltera.types_n.PicX JDBC_DRIVER;

private com.veltera.rts.Memory EDBI_DIRLEVEL$0;


private com.veltera.types_n.NumericVar EDBI_DIRLEVEL;

private com.veltera.rts.Memory EDBI_PREFIX$0;


private com.veltera.types_n.PicX EDBI_PREFIX;

private com.veltera.rts.Memory EDBI_MAPPING$0;


private com.veltera.types_n.PicX EDBI_MAPPING;

private com.veltera.rts.Memory JDBC_URL$0;


private com.veltera.types_n.PicX JDBC_URL;

private com.veltera.rts.Memory JDBC_PROBLEM$0;


private com.veltera.types_n.PicX JDBC_PROBLEM;

private com.veltera.rts.Memory DBMAK_USR$0;


private com.veltera.types_n.PicX DBMAK_USR;

private com.veltera.rts.Memory DBMAK_PWD$0;


private com.veltera.types_n.PicX DBMAK_PWD;

/**
 * DBMAK_URL has a Memory field. FILLER$1953 and DBMAK_DBS after it do not.
 */
private com.veltera.rts.Memory DBMAK_URL$0;


private com.veltera.types_n.PicX DBMAK_URL;

private com.veltera.types_n.PicX FILLER$1953;

private com.veltera.types_n.PicX DBMAK_DBS;

private com.veltera.rts.Memory IN_FILE_INDEX_BK$0;


private com.veltera.types_n.PicX IN_FILE_INDEX_BK;

/**
 * Same layout as FILE_INDEX_IN_2 below: a PicX with a Memory field, then a filler and a
 * configuration name item without one.
 */
private com.veltera.rts.Memory FILE_INDEX_IN$0;


private com.veltera.types_n.PicX FILE_INDEX_IN;

private com.veltera.types_n.PicX FILLER$1954;

private com.veltera.types_n.PicX IN_FILE_CFGNAME;

private com.veltera.rts.Memory IN_FILE_INDEX_BK_2$0;


private com.veltera.types_n.PicX IN_FILE_INDEX_BK_2;

private com.veltera.rts.Memory FILE_INDEX_IN_2$0;


private com.veltera.types_n.PicX FILE_INDEX_IN_2;

private com.veltera.types_n.PicX FILLER$1955;

private com.veltera.types_n.PicX IN_FILE_CFGNAME_2;

private com.veltera.rts.Memory WHY_CTR_DISABLED$0;


private com.veltera.types_n.PicX WHY_CTR_DISABLED;

private com.veltera.rts.Memory FLG_CTR_DISABLED_FOREVER$0;


private com.veltera.types_n.PicX FLG_CTR_DISABLED_FOREVER;

private com.veltera.rts.Memory ISC_LOG$0;


private com.veltera.types_n.PicX ISC_LOG;

private com.veltera.rts.Memory LOG_LCK$0;


private com.veltera.types_n.PicX LOG_LCK;

private com.veltera.rts.Memory ERRMSG$0;


private com.veltera.types_n.PicX ERRMSG;

private com.veltera.rts.Memory COMBO_ID$0;


private com.veltera.types_n.NumericVar COMBO_ID;

private com.veltera.rts.Memory FINDEX_OK$0;


private com.veltera.types_n.NumericVar FINDEX_OK;

private com.veltera.rts.Memory MESSAGGIO$0;


private com.veltera.types_n.PicX MESSAGGIO;

private com.veltera.rts.Memory CURRENT_DIR$0;


private com.veltera.types_n.PicX CURRENT_DIR;

private com.veltera.rts.Memory INPUT_DIR$0;


private com.veltera.types_n.PicX INPUT_DIR;

private com.veltera.rts.Memory INPUT_DIR_BK$0;


private com.veltera.types_n.PicX INPUT_DIR_BK;

private com.veltera.rts.Memory OUTPUT_DIR$0;


private com.veltera.types_n.PicX OUTPUT_DIR;

private com.veltera.rts.Memory ISS_DIR$0;


private com.veltera.types_n.PicX ISS_DIR;

private com.veltera.rts.Memory EFD_DIR$0;


private com.veltera.types_n.PicX EFD_DIR;

private com.veltera.rts.Memory THE_DIR$0;


private com.veltera.types_n.PicX THE_DIR;

private com.veltera.rts.Memory ISS_DATABASE$0;


private com.veltera.types_n.PicX ISS_DATABASE;

private com.veltera.rts.Memory ISS_MAPPING$0;


private com.veltera.types_n.PicX ISS_MAPPING;

/**
 * ISSMAPPING is a separate field from ISS_MAPPING above, and each has its own Memory field.
 * MAPPING_PREFIX and MAPPING_PATTERN follow ISSMAPPING without Memory fields.
 */
private com.veltera.rts.Memory ISSMAPPING$0;


private com.veltera.types_n.PicX ISSMAPPING;

private com.veltera.types_n.PicX MAPPING_PREFIX;

private com.veltera.types_n.PicX MAPPING_PATTERN;

private com.veltera.rts.Memory MAPPING_VALUE$0;


private com.veltera.types_n.PicX MAPPING_VALUE;

private com.veltera.rts.Memory SIGN_CONVENTION$0;


private com.veltera.types_n.PicX SIGN_CONVENTION;

private com.veltera.rts.Memory ISS_DIRLEVEL$0;


private com.veltera.types_n.NumericVar ISS_DIRLEVEL;

private com.veltera.rts.Memory ISS_GRANT$0;


private com.veltera.types_n.NumericVar ISS_GRANT;

/**
 * ISS_GRANT is numeric and ISS_GRANT_ALPHA is text, and each has its own Memory field.
 */
private com.veltera.rts.Memory ISS_GRANT_ALPHA$0;


private com.veltera.types_n.PicX ISS_GRANT_ALPHA;

private com.veltera.rts.Memory DCI_DATABASE$0;


private com.veltera.types_n.PicX DCI_DATABASE;

private com.veltera.rts.Memory DCI_USER$0;


private com.veltera.types_n.PicX DCI_USER;

private com.veltera.rts.Memory DCI_PWD$0;


private com.veltera.types_n.PicX DCI_PWD;

private com.veltera.rts.Memory DCI_NUMVAL$0;


private com.veltera.types_n.PicX DCI_NUMVAL;

private com.veltera.rts.Memory DCI_DIRLEVEL$0;


private com.veltera.types_n.NumericVar DCI_DIRLEVEL;

private com.veltera.rts.Memory DCI_CC$0;


private com.veltera.types_n.NumericVar DCI_CC;

private com.veltera.rts.Memory DCI_MAPPING$0;


private com.veltera.types_n.PicX DCI_MAPPING;

/**
 * PAGE_3_TEXT has a Memory field. INP_TYPE and the two fillers around it do not.
 */
private com.veltera.rts.Memory PAGE_3_TEXT$0;


private com.veltera.types_n.PicX PAGE_3_TEXT;

private com.veltera.types_n.PicX FILLER$1956;

private com.veltera.types_n.PicX INP_TYPE;

private com.veltera.types_n.PicX FILLER$1957;

private com.veltera.rts.Memory HDIR$0;


private com.veltera.types_n.NumericVar HDIR;

private com.veltera.rts.Memory PATTERN$0;


private com.veltera.types_n.PicX PATTERN;

private com.veltera.rts.Memory LISTDIR_FILENAME$0;


private com.veltera.types_n.PicX LISTDIR_FILENAME;

private com.veltera.rts.Memory FULL_INP_FILENAME$0;


private com.veltera.types_n.PicX FULL_INP_FILENAME;

private com.veltera.rts.Memory FULL_OUT_FILENAME$0;


private com.veltera.types_n.PicX FULL_OUT_FILENAME;

private com.veltera.rts.Memory HFILE$0;


private com.veltera.types_n.NumericVar HFILE;

private com.veltera.rts.Memory GD_LAST_ROW$0;


private com.veltera.types_n.NumericVar GD_LAST_ROW;

private com.veltera.rts.Memory CURR_ROW$0;


private com.veltera.types_n.NumericVar CURR_ROW;

private com.veltera.rts.Memory I$0;


private com.veltera.types_n.NumericVar I;

private com.veltera.rts.Memory INPUT_ENC_ENABLED$0;


private com.veltera.types_n.NumericVar INPUT_ENC_ENABLED;

private com.veltera.rts.Memory OUTPUT_ENC_ENABLED$0;


private com.veltera.types_n.NumericVar OUTPUT_ENC_ENABLED;

private com.veltera.rts.Memory INPUT_ENC_KEY$0;


private com.veltera.types_n.PicX INPUT_ENC_KEY;

private com.veltera.rts.Memory OUTPUT_ENC_KEY$0;


private com.veltera.types_n.PicX OUTPUT_ENC_KEY;

private com.veltera.rts.Memory CONNECTOR_PROGRAM$0;


private com.veltera.types_n.PicX CONNECTOR_PROGRAM;

private com.veltera.rts.Memory INPUT_CONNECTOR_PROGRAM$0;


private com.veltera.types_n.PicX INPUT_CONNECTOR_PROGRAM;

private com.veltera.rts.Memory OUTPUT_CONNECTOR_PROGRAM$0;


private com.veltera.types_n.PicX OUTPUT_CONNECTOR_PROGRAM;

private com.veltera.rts.Memory MFC_EXE$0;


private com.veltera.types_n.PicX MFC_EXE;

private com.veltera.rts.Memory VFC_EXE$0;


private com.veltera.types_n.PicX VFC_EXE;

private com.veltera.rts.Memory RMC_EXE$0;


private com.veltera.types_n.PicX RMC_EXE;

private com.veltera.rts.Memory FSCSC_EXE$0;


private com.veltera.types_n.PicX FSCSC_EXE;

private com.veltera.rts.Memory DCIC_EXE$0;


private com.veltera.types_n.PicX DCIC_EXE;

private com.veltera.rts.Memory CONNECTORS_WARNING$0;


private com.veltera.types_n.PicX CONNECTORS_WARNING;

/**
 * A DatabaseMetaData or ResultSet taken from a Connection is usable only while that Connection
 * stays open. Closing CONN first leaves DBMETADATA and RS unusable.
 */
private java.sql.Connection CONN;

private java.sql.DatabaseMetaData DBMETADATA;

private java.sql.ResultSet RS;

/**
 * If a child Process's output is not read, it can fill the platform pipe buffer and make the child
 * wait.
 */
private java.lang.Process OBJ_PROCESS;

private com.veltera.rts.Memory ERRORLEVEL$0;


private com.veltera.types_n.NumericVar ERRORLEVEL;

private com.veltera.rts.Memory W_CMD$0;


private com.veltera.types_n.PicX W_CMD;

private com.veltera.rts.Memory BMPMAIN$0;


private com.veltera.types_n.NumericVar BMPMAIN;

private com.veltera.rts.Memory BMPLOGO$0;


private com.veltera.types_n.NumericVar BMPLOGO;

private com.veltera.rts.Memory BMPOKKO$0;


private com.veltera.types_n.NumericVar BMPOKKO;

private com.veltera.rts.Memory W_SEL_ALL$0;


private com.veltera.types_n.NumericVar W_SEL_ALL;

private com.veltera.rts.Memory W_SAVE$0;


private com.veltera.types_n.NumericVar W_SAVE;

private com.veltera.rts.Memory SEL_COUNT$0;


private com.veltera.types_n.NumericVar SEL_COUNT;

private com.veltera.rts.Memory GDCKVAL$0;


private com.veltera.types_n.NumericVar GDCKVAL;

private com.veltera.rts.Memory GDCKEMU$0;


private com.veltera.types_n.NumericVar GDCKEMU;

private com.veltera.rts.Memory REASON$0;


private com.veltera.types_n.PicX REASON;

private com.veltera.rts.Memory SEARCH_RESULT$0;


private com.veltera.types_n.NumericVar SEARCH_RESULT;

private com.veltera.rts.Memory LEN$0;


private com.veltera.types_n.NumericVar LEN;

private com.veltera.rts.Memory AT_INDEX$0;


private com.veltera.types_n.NumericVar AT_INDEX;

private com.veltera.rts.Memory W_TRACE$0;


private com.veltera.types_n.NumericVar W_TRACE;

private com.veltera.rts.Memory W_DUMP$0;


private com.veltera.types_n.NumericVar W_DUMP;

private com.veltera.rts.Memory W_SKIP_22$0;


private com.veltera.types_n.NumericVar W_SKIP_22;

private com.veltera.rts.Memory W_OPEN_EXTEND$0;


private com.veltera.types_n.NumericVar W_OPEN_EXTEND;

private com.veltera.rts.Memory W_CHECK_REC$0;


private com.veltera.types_n.NumericVar W_CHECK_REC;

private com.veltera.rts.Memory W_STRIP_EXT$0;


private com.veltera.types_n.NumericVar W_STRIP_EXT;

private com.veltera.rts.Memory W_INCREASE$0;


private com.veltera.types_n.NumericVar W_INCREASE;

private com.veltera.rts.Memory W_HOOK$0;


private com.veltera.types_n.NumericVar W_HOOK;

private com.veltera.rts.Memory W_NEW_BYTES$0;


private com.veltera.types_n.NumericVar W_NEW_BYTES;

private com.veltera.rts.Memory W_LOGFILE$0;


private com.veltera.types_n.PicX W_LOGFILE;

private com.veltera.rts.Memory W_HOOKPRG$0;


private com.veltera.types_n.PicX W_HOOKPRG;

/**
 * ISMIGRATE_ERROR has a Memory field. ERR_1 and ERR_2 after it do not.
 */
private com.veltera.rts.Memory ISMIGRATE_ERROR$0;


private com.veltera.types_n.PicX ISMIGRATE_ERROR;

private com.veltera.types_n.PicX ERR_1;

private com.veltera.types_n.PicX ERR_2;

private com.veltera.rts.Memory GD_ERROR$0;


private com.veltera.types_n.PicX GD_ERROR;

private com.veltera.rts.Memory ITEMS_COUNT$0;


private com.veltera.types_n.NumericVar ITEMS_COUNT;

private com.veltera.rts.Memory ITEMS_OFFS$0;


private com.veltera.types_n.NumericVar ITEMS_OFFS;

private com.veltera.rts.Memory MIGR_OK$0;


private com.veltera.types_n.NumericVar MIGR_OK;

private com.veltera.rts.Memory MIGR_FAILED$0;


private com.veltera.types_n.NumericVar MIGR_FAILED;

private com.veltera.rts.Memory MIGR_INC$0;


private com.veltera.types_n.NumericVar MIGR_INC;

private com.veltera.rts.Memory MIGR_DIFF$0;


private com.veltera.types_n.NumericVar MIGR_DIFF;

private com.veltera.rts.Memory CUSTOM_FONT$0;


private com.veltera.types_n.PicX CUSTOM_FONT;

private com.veltera.rts.Memory CUSTOM_FONT_NAME$0;


private com.veltera.types_n.PicX CUSTOM_FONT_NAME;

private com.veltera.rts.Memory CUSTOM_FONT_SIZE$0;


private com.veltera.types_n.PicX CUSTOM_FONT_SIZE;

private com.veltera.rts.Memory LABEL_FONT$0;


private com.veltera.types_n.NumericVar LABEL_FONT;

private com.veltera.rts.Memory LABEL_FONT_LARGE$0;


private com.veltera.types_n.NumericVar LABEL_FONT_LARGE;

private com.veltera.rts.Memory LABEL_FONT_BOLD$0;


private com.veltera.types_n.NumericVar LABEL_FONT_BOLD;

private com.veltera.rts.Memory EF_FONT$0;


private com.veltera.types_n.NumericVar EF_FONT;

private com.veltera.rts.Memory PB_FONT$0;


private com.veltera.types_n.NumericVar PB_FONT;

private com.veltera.rts.Memory CTREE_SERVER$0;


private com.veltera.types_n.PicX CTREE_SERVER;

private com.veltera.rts.Memory CTREE_USER$0;


private com.veltera.types_n.PicX CTREE_USER;

private com.veltera.rts.Memory CTREE_PASSWD$0;


private com.veltera.types_n.PicX CTREE_PASSWD;

private com.veltera.rts.Memory CTREE_DATEXT$0;


private com.veltera.types_n.PicX CTREE_DATEXT;

private com.veltera.rts.Memory CTREE_IDXEXT$0;


private com.veltera.types_n.PicX CTREE_IDXEXT;

private com.veltera.rts.Memory CTREE_DATCMP$0;


private com.veltera.types_n.NumericVar CTREE_DATCMP;

private com.veltera.rts.Memory CTREE_IDXCMPL$0;


private com.veltera.types_n.NumericVar CTREE_IDXCMPL;

private com.veltera.rts.Memory CTREE_IDXCMPP$0;


private com.veltera.types_n.NumericVar CTREE_IDXCMPP;

private com.veltera.rts.Memory CTREE_ENCRYP$0;


private com.veltera.types_n.NumericVar CTREE_ENCRYP;

private com.veltera.rts.Memory CTREE_TRANS$0;


private com.veltera.types_n.PicX CTREE_TRANS;

private com.veltera.rts.Memory CTREE_BULKAD$0;


private com.veltera.types_n.NumericVar CTREE_BULKAD;

private com.veltera.rts.Memory CTREE_CFG_ENABLED$0;


private com.veltera.types_n.NumericVar CTREE_CFG_ENABLED;

private com.veltera.rts.Memory CTREE_HOST$0;


private com.veltera.types_n.PicX CTREE_HOST;

private com.veltera.rts.Memory LK_LABEL_OP$0;


private com.veltera.types_n.NumericVar LK_LABEL_OP;

private com.veltera.rts.Memory LK_LABEL_PROGRESS$0;


private com.veltera.types_n.NumericVar LK_LABEL_PROGRESS;

private com.veltera.rts.Memory LK_LABEL_PERC$0;


private com.veltera.types_n.NumericVar LK_LABEL_PERC;

private com.veltera.rts.Memory LK_LABEL_ETA$0;


private com.veltera.types_n.NumericVar LK_LABEL_ETA;

private com.veltera.rts.Memory MIGR_ROW$0;


private com.veltera.types_n.NumericVar MIGR_ROW;

/**
 * Three separate items, each with its own Memory field: COMPR_TYPE and COMPR_TYPEX hold text, and
 * COMPR_TYPE9 holds a number.
 */
private com.veltera.rts.Memory COMPR_TYPE$0;


private com.veltera.types_n.PicX COMPR_TYPE;

private com.veltera.rts.Memory COMPR_TYPEX$0;


private com.veltera.types_n.PicX COMPR_TYPEX;

private com.veltera.rts.Memory COMPR_TYPE9$0;


private com.veltera.types_n.NumericVar COMPR_TYPE9;

private com.veltera.rts.Memory COMPR_LEVEL$0;


private com.veltera.types_n.NumericVar COMPR_LEVEL;

private com.veltera.rts.Memory CTREE_LIBRARY$0;


private com.veltera.types_n.PicX CTREE_LIBRARY;

private com.veltera.rts.Memory CTR_LIBRARY$0;


private com.veltera.types_n.NumericVar CTR_LIBRARY;

private com.veltera.rts.Memory BROWSE_ENABLED$0;


private com.veltera.types_n.NumericVar BROWSE_ENABLED;

private com.veltera.rts.Memory THIN_HINT$0;


private com.veltera.types_n.PicX THIN_HINT;

/**
 * A plain Java String array, not paired with a Memory field.
 */
private java.lang.String[] SMAPPINGS;

private com.veltera.rts.Memory THE_MAPPING$0;


private com.veltera.types_n.PicX THE_MAPPING;

/**
 * WELCOME_MESSAGE has a Memory field. FILLER$1958 and MAJOR_VERSION after it do not.
 */
private com.veltera.rts.Memory WELCOME_MESSAGE$0;


private com.veltera.types_n.PicX WELCOME_MESSAGE;

private com.veltera.types_n.PicX FILLER$1958;

private com.veltera.types_n.NumericVar MAJOR_VERSION;

    
    static final PicX $319$ = Factory.getStrLiteral( "jisam_input_key" );

    static final PicX $353$ = Factory.getStrLiteral( "ismigrate_skip_dups" );

    static final PicX $809$ = Factory.getStrLiteral( "file.index.data_suffix" );

    /**
     * The short name in parentheses is the same text as $621$, so change both together.
     */
    static final PicX $264$ = Factory.getStrLiteral( "c-tree RTG - Java Interface (ctreej)" );

    static final PicX $334$ = Factory.getStrLiteral( "ctree_user" );

    /**
     * In every numeric literal here, the second and third arguments add up to the number of digits
     * in the first, sign not counted. For example, 0 takes 1 and 0, 805 takes 3 and 0, 105 takes 2
     * and 1, and 12632256 takes 8 and 0. Keep to this when adding a literal.
     */
    static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);

    static final PicX $365$ = Factory.getStrLiteral( "rmc_prog" );

    static final NumericVar $22$ = Factory.getNumLiteral(1L, 1, 0, false);

    /**
     * Same value 105 as $300$, but split 2 and 1 instead of 3 and 0. They are distinct constants
     * and should not be merged.
     */
    static final NumericVar $449$ = Factory.getNumLiteral( 105L, 2, 1, false );

    static final PicX $574$ = Factory.getStrLiteral( "MEDIUM-FONT" );

    static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);

    static final NumericVar $24$ = Factory.getNumLiteral(3L, 1, 0, false);

    static final NumericVar $25$ = Factory.getNumLiteral(4L, 1, 0, false);

    static final NumericVar $26$ = Factory.getNumLiteral(5L, 1, 0, false);

    /**
     * Ends in a space, so text joined after it needs none of its own. $498$ starts without one.
     */
    static final PicX $497$ = Factory.getStrLiteral("Increase the output record by ");

    static final NumericVar $27$ = Factory.getNumLiteral(6L, 1, 0, false);

    static final NumericVar $28$ = Factory.getNumLiteral( 7L, 1, 0, false );

    static final NumericVar $35$ = Factory.getNumLiteral( 8L, 1, 0, false );

    static final PicX $367$ = Factory.getStrLiteral( "input" );

    static final NumericVar $36$ = Factory.getNumLiteral( 9L, 1, 0, false );

    static final PicX $549$ = Factory.getStrLiteral( "ismigrate_remove_extension" );

    static final NumericVar $312$ = Factory.getNumLiteral( 805L, 3, 0, false );

    static final PicX $862$ = Factory.getStrLiteral( "type " );

    static final NumericVar $434$ = Factory.getNumLiteral( 75L, 1, 1, false );

    static final PicX $235$ = Factory.getStrLiteral( "F" );

    static final PicX $745$ = Factory.getStrLiteral( "" );

    static final PicX $386$ = Factory.getStrLiteral("Input and Output file systems");

    /**
     * A different key from $319$, which adds "input_" to it.
     */
    static final PicX $320$ = Factory.getStrLiteral( "jisam_key" );

    static final PicX $448$ = Factory.getStrLiteral( "Connection" );

    static final PicX $778$ = Factory.getStrLiteral( "Verified" );

    static final NumericVar $401$ = Factory.getNumLiteral( 215L, 2, 1, false );

    static final PicX $185$ = Factory.getStrLiteral( "Windows 98" );

    /**
     * The short name in parentheses is the same text as $532$, so change both together.
     */
    static final PicX $266$ = Factory.getStrLiteral( "velteRa DCI File Connector (dcic)" );

    static final PicX $640$ = Factory.getStrLiteral( "d24" );

    static final PicX $851$ = Factory.getStrLiteral( "@127.0.0.1" );

    static final PicX $555$ = Factory.getStrLiteral( "ismigrate_no_output_directory" );

    static final PicX $650$ = Factory.getStrLiteral( "name" );

    static final PicX $477$ = Factory.getStrLiteral( "Transactions:" );

    static final PicX $408$ = Factory.getStrLiteral( "EasyDB Configuration" );

    static final PicX $641$ = Factory.getStrLiteral( "db2" );

    static final NumericVar $377$ = Factory.getNumLiteral( 12632256L, 8, 0, false );

    static final PicX $470$ = Factory.getStrLiteral( "Level:" );

    static final PicX $472$ = Factory.getStrLiteral("Enable Leading IDX Compression");

    static final PicX $725$ = Factory.getStrLiteral( "It's not possible to connect to a database using the above settings." );

    static final PicX $671$ = Factory.getStrLiteral( "ismigrate_logfile" );

    static final PicX $559$ = Factory.getStrLiteral( "colormap.high" );

    /**
     * The leading space separates this text from whatever comes before it.
     */
    static final PicX $793$ = Factory.getStrLiteral(" files verified and found with differences.");

    static final PicX $446$ = Factory.getStrLiteral( "Client/Server" );

    static final PicX $696$ = Factory.getStrLiteral( "Invalid directory!" );

    static final PicX $552$ = Factory.getStrLiteral( "ismigrate_no_make" );

    static final PicX $730$ = Factory.getStrLiteral( "Executable files (*.exe)|*.exe" );

    static final PicX $337$ = Factory.getStrLiteral( "iss_sign_conv" );

    static final NumericVar $305$ = Factory.getNumLiteral( 701L, 3, 0, false );

    static final PicX $570$ = Factory.getStrLiteral( "Label.font" );

    static final PicX $329$ = Factory.getStrLiteral( "ctree_idx_padding_compression" );

    static final NumericVar $405$ = Factory.getNumLiteral( 65L, 1, 1, false );

    /**
     * A Swing class name held as plain text. The compiler does not check it.
     */
    static final PicX $508$ = Factory.getStrLiteral( "javax.swing.JProgressBar" );

    static final NumericVar $445$ = Factory.getNumLiteral( 67L, 1, 1, false );

    static final NumericVar $95$ = Factory.getNumLiteral( 16396L, 5, 0, false );

    static final PicX $382$ = Factory.getStrLiteral( "&Cancel" );

    static final PicX $606$ = Factory.getStrLiteral( "mfc" );

    static final NumericVar $91$ = Factory.getNumLiteral( 16392L, 5, 0, false );

    /**
     * Class name held as plain text. The compiler does not check that the class exists, and
     * renaming the class does not update this string.
     */
    static final PicX $632$ = Factory.getStrLiteral( "com.veltera.io.ScanMF" );

    static final PicX $394$ = Factory.getStrLiteral( "Key:" );

    static final NumericVar $478$ = Factory.getNumLiteral( 206L, 2, 1, false );

    static final NumericVar $458$ = Factory.getNumLiteral( 205L, 2, 1, false );

    static final PicX $702$ = Factory.getStrLiteral( "Warning: the ctree library was not found in the library path." );

    static final PicX $352$ = Factory.getStrLiteral( "file" );

    static final PicX $336$ = Factory.getStrLiteral( "iss_database" );

    static final PicX $475$ = Factory.getStrLiteral( "Enable Encryption" );

    static final PicX $294$ = Factory.getStrLiteral( "ctreestd" );

    static final PicX $280$ = Factory.getStrLiteral( "I" );

    static final PicX $806$ = Factory.getStrLiteral( "admin" );

    static final PicX $375$ = Factory.getStrLiteral( "Click 'Next' to continue or 'Cancel' to exit" );

    static final PicX $388$ = Factory.getStrLiteral( "From" );

    static final PicX $680$ = Factory.getStrLiteral( "tables" );

    static final PicX $474$ = Factory.getStrLiteral("Enable Padding IDX Compression");

    static final PicX $603$ = Factory.getStrLiteral( "rmc" );

    /**
     * Closes the single quote opened at the end of $726$.
     */
    static final PicX $727$ = Factory.getStrLiteral( "'." );

    static final PicX $690$ = Factory.getStrLiteral( "Do you wish to continue anyaway?" );

    static final PicX $605$ = Factory.getStrLiteral( "mfc.exe" );

    static final PicX $747$ = Factory.getStrLiteral( "Ensure that dmjdbc30.jar is available in the Classpath" );

    static final PicX $480$ = Factory.getStrLiteral( "Output Folder:" );

    static final PicX $201$ = Factory.getStrLiteral( "Mac OS X" );

    static final NumericVar $443$ = Factory.getNumLiteral( 55L, 1, 1, false );

    static final PicX $712$ = Factory.getStrLiteral( "Warning: the wbtrv32 library was not found in the library path." );

    static final PicX $346$ = Factory.getStrLiteral( "dci_dirlevel" );

    /**
     * Starts with a comma and a space, so it can follow other text directly.
     */
    static final PicX $743$ = Factory.getStrLiteral( ", ferrno=" );

    static final PicX $335$ = Factory.getStrLiteral( "iss_dir" );

    static final PicX $451$ = Factory.getStrLiteral( "Server:" );

    static final PicX $560$ = Factory.getStrLiteral( "colormap.low" );

    static final PicX $495$ = Factory.getStrLiteral( "Strip the extension from the destination file name." );

    static final PicX $340$ = Factory.getStrLiteral( "iss_mapping" );

    static final PicX $454$ = Factory.getStrLiteral( "User:" );

    static final PicX $558$ = Factory.getStrLiteral( "colormap.default" );

    static final PicX $692$ = Factory.getStrLiteral("Please provide file connector program");

    static final PicX $687$ = Factory.getStrLiteral("The input and output directories are the" +
            				"same folder.");

    static final PicX $679$ = Factory.getStrLiteral("Please provide an encryption key");

    static final PicX $285$ = Factory.getStrLiteral( "*" );

    static final PicX $572$ = Factory.getStrLiteral( "SMALL-FONT" );

    static final PicX $277$ = Factory.getStrLiteral( "Btrieve (btrieve)" );

    static final PicX $802$ = Factory.getStrLiteral( "Time elapsed: " );

    static final PicX $723$ = Factory.getStrLiteral( "The connection to the database is successful using the above settings." );

    /**
     * Opens a single quote that $727$ closes, so keep the two in step.
     */
    static final PicX $726$ = Factory.getStrLiteral( " The error returned was: '" );

    static final PicX $278$ = Factory.getStrLiteral( "jdbc:dbmaker:" );

    static final PicX $847$ = Factory.getStrLiteral( "sqlserver.convention" );

    static final PicX $186$ = Factory.getStrLiteral( "Windows Me" );

    static final PicX $693$ = Factory.getStrLiteral( "Please provide iss dictionary folder" );

    static final PicX $343$ = Factory.getStrLiteral( "dci_user" );

    static final NumericVar $372$ = Factory.getNumLiteral( 4231625L, 7, 0, false );

    /**
     * The short name in parentheses is the stem of $608$, so keep the two in step.
     */
    static final PicX $273$ = Factory.getStrLiteral( "velteRa c-tree File Connector (fscsc)" );

    static final PicX $351$ = Factory.getStrLiteral( "ismigrate_log" );

    static final PicX $784$ = Factory.getStrLiteral( "FAILED: Some records have different content after migration" );

    static final PicX $770$ = Factory.getStrLiteral( "ismigrate_ignore_write_errors" );

    static final PicX $328$ = Factory.getStrLiteral( "ctree_idx_leading_compression" );

    static final PicX $581$ = Factory.getStrLiteral( "okcancel.png" );

    static final PicX $392$ = Factory.getStrLiteral( "Input File Encryption" );

    /**
     * The trailing dot is part of the value, which makes this a prefix for further key text.
     * Compare complete keys such as $809$ and $814$.
     */
    static final PicX $279$ = Factory.getStrLiteral( "file.index." );

    static final PicX $289$ = Factory.getStrLiteral( "L" );

    /**
     * Built from the single raw byte 0x0a, the ASCII line feed, rather than from a Java string.
     */
    static final PicX $538$ = Factory.getStrLiteral( new byte[] { 0x0a } );

    static final PicX $772$ = Factory.getStrLiteral( "ismigrate_strip_extension" );

    static final PicX $775$ = Factory.getStrLiteral( "Read" );

    static final PicX $192$ = Factory.getStrLiteral( "WINDOWS" );

    static final PicX $633$ = Factory.getStrLiteral( "com.veltera.io.ScanRMKF" );

    static final PicX $580$ = Factory.getStrLiteral( "veltera.png" );

    static final PicX $444$ = Factory.getStrLiteral( "Library" );

    static final PicX $636$ = Factory.getStrLiteral( "ismigrate_output_file_index" );

    static final PicX $459$ = Factory.getStrLiteral( "IDX Extension:" );

    static final PicX $706$ = Factory.getStrLiteral( "Warning: the ctree libraries were not found in the library path." );

    static final PicX $810$ = Factory.getStrLiteral( ".dat" );

    static final PicX $188$ = Factory.getStrLiteral( "Windows 20" );

    static final PicX $828$ = Factory.getStrLiteral( "file.index.transaction.logging" );

    static final PicX $615$ = Factory.getStrLiteral( "ismigrate_input_file_index" );

    /**
     * The two parts are joined at compile time into one literal. The trailing space after
     * "localhost" keeps the words apart.
     */
    static final PicX $391$ = Factory.getStrLiteral( "Be sure to have a c-tree server running on localhost " +
    			"and any required optional setting (e.g. custom file extensions) set in the configuration." );

    static final NumericVar $65$ = Factory.getNumLiteral( 512L, 3, 0, false );

    static final PicX $265$ = Factory.getStrLiteral( "CASEMaker DBMaker (dci)" );

    static final PicX $506$ = Factory.getStrLiteral( "Migration" );

    static final PicX $261$ = Factory.getStrLiteral( "M" );

    static final PicX $252$ = Factory.getStrLiteral( "," );

    static final PicX $462$ = Factory.getStrLiteral( "Sqlize files" );

    static final PicX $833$ = Factory.getStrLiteral( "file.index.keycompress.padding" );

    static final PicX $825$ = Factory.getStrLiteral( "file.index.datacompress" );

    static final PicX $368$ = Factory.getStrLiteral( "output" );

    static final PicX $561$ = Factory.getStrLiteral( "key.enter" );

    /**
     * Ends in a dot like $279$, so it is a prefix rather than a complete key.
     */
    static final PicX $868$ = Factory.getStrLiteral( "easydb.connection_name." );

    static final PicX $628$ = Factory.getStrLiteral( "com.veltera.io.DynamicJIsam" );

    static final PicX $838$ = Factory.getStrLiteral( "DCI_EFDPATH" );

    static final PicX $341$ = Factory.getStrLiteral( "dci_database" );

    static final PicX $292$ = Factory.getStrLiteral( "rle" );

    static final PicX $489$ = Factory.getStrLiteral( "ISS Mapping" );

    static final PicX $532$ = Factory.getStrLiteral( "dcic" );

    static final PicX $774$ = Factory.getStrLiteral( "File" );

    static final PicX $718$ = Factory.getStrLiteral( "Please check your Classpath and the class name." );

    static final PicX $366$ = Factory.getStrLiteral( "job" );

    static final PicX $565$ = Factory.getStrLiteral( "-" );

    static final NumericVar $450$ = Factory.getNumLiteral( 35L, 1, 1, false );

    static final PicX $852$ = Factory.getStrLiteral( "@localhost" );

    static final NumericVar $397$ = Factory.getNumLiteral( 755L, 2, 1, false );

    static final NumericVar $259$ = Factory.getNumLiteral( 408L, 3, 0, false );

    /**
     * Has spaces at both ends, so the text placed on either side needs none.
     */
    static final PicX $761$ = Factory.getStrLiteral( " tables found can be opened by " );

    static final PicX $813$ = Factory.getStrLiteral( "file.index.datacompress.strategy" );

    static final PicX $829$ = Factory.getStrLiteral( "file.index.transaction.deferautocommit" );

    static final PicX $441$ = Factory.getStrLiteral( "Load/&Refresh" );

    static final PicX $748$ = Factory.getStrLiteral( "Error loading JDBC driver:" );

    static final PicX $882$ = Factory.getStrLiteral( "Unknown context" );

    static final PicX $347$ = Factory.getStrLiteral( "dci_commitcount" );

    static final PicX $196$ = Factory.getStrLiteral( "Windows 10" );

    static final PicX $345$ = Factory.getStrLiteral( "dci_mapping" );

    static final PicX $608$ = Factory.getStrLiteral( "fscsc.exe" );

    static final PicX $656$ = Factory.getStrLiteral( "zlib filtered" );

    static final PicX $814$ = Factory.getStrLiteral( "file.index.index_suffix" );

    static final PicX $703$ = Factory.getStrLiteral( "Please check your environment before proceeding." );

    static final PicX $735$ = Factory.getStrLiteral( "." );

    static final PicX $327$ = Factory.getStrLiteral( "ctree_encryption" );

    static final PicX $380$ = Factory.getStrLiteral( "< &Back" );

    /**
     * Same form as $538$, with the single byte 0x0d, the ASCII carriage return.
     */
    static final PicX $156$ = Factory.getStrLiteral( new byte[] { 0x0d } );

    /**
     * The short name in parentheses is the same text as $603$ and ends $601$, so change them
     * together.
     */
    static final PicX $276$ = Factory.getStrLiteral( "velteRa RM/COBOL File Connector (rmc)" );

    static final NumericVar $209$ = Factory.getNumLiteral( 416L, 3, 0, false );

    static final PicX $528$ = Factory.getStrLiteral( "ctree.dll" );

    static final PicX $440$ = Factory.getStrLiteral( "&Deselect All" );

    static final PicX $655$ = Factory.getStrLiteral( "RLE" );

    static final PicX $424$ = Factory.getStrLiteral( "DBMaker Database:" );

    static final PicX $411$ = Factory.getStrLiteral( "JDBC Url:" );

    static final PicX $658$ = Factory.getStrLiteral( "zlib RLE" );

    static final PicX $610$ = Factory.getStrLiteral( "file.connector.program.dcic" );

    static final PicX $659$ = Factory.getStrLiteral( "zlib fixed" );

    static final PicX $807$ = Factory.getStrLiteral( "file.index.password" );

    static final PicX $323$ = Factory.getStrLiteral( "ctree_dat_compression" );

    static final PicX $843$ = Factory.getStrLiteral( "DCI_PASSWD" );

    static final PicX $544$ = Factory.getStrLiteral( "/" );

    static final PicX $197$ = Factory.getStrLiteral( "Windows 11" );

    static final PicX $433$ = Factory.getStrLiteral( "Input files" );

    static final PicX $845$ = Factory.getStrLiteral( "sqlserver.database" );

    static final PicX $349$ = Factory.getStrLiteral( "ismigrate_add_bytes" );

    static final PicX $297$ = Factory.getStrLiteral( " Graphical Wizard" );

    static final PicX $333$ = Factory.getStrLiteral( "ctree_transaction" );

    static final PicX $331$ = Factory.getStrLiteral( "ctree_pwd" );

    static final PicX $599$ = Factory.getStrLiteral( "vfc.exe" );

    /**
     * The count 0 is fixed inside the text here, unlike $791$, which ends in a space instead.
     */
    static final PicX $800$ = Factory.getStrLiteral( "Incomplete: 0" );

    static final PicX $481$ = Factory.getStrLiteral( "Output" );

    static final PicX $621$ = Factory.getStrLiteral( "ctreej" );

    static final PicX $764$ = Factory.getStrLiteral( "0" );

    static final PicX $339$ = Factory.getStrLiteral( "iss_grant" );

    static final PicX $399$ = Factory.getStrLiteral( "To" );

    static final PicX $348$ = Factory.getStrLiteral( "input_class" );

    static final PicX $787$ = Factory.getStrLiteral( "FAILED: " );

    static final PicX $620$ = Factory.getStrLiteral( "com.veltera.io.DynamicBtrieve" );

    static final PicX $691$ = Factory.getStrLiteral( "Plesae provide log file name" );

    /**
     * The only negative literal here. Its digit count of 1 leaves out the minus sign.
     */
    static final NumericVar $37$ = Factory.getNumLiteral( -1L, 1, 0, false );

    static final PicX $849$ = Factory.getStrLiteral( "sqlserver.grant" );

    /**
     * The two parts are joined at compile time into one literal. The leading space of the second
     * part separates "the" from "input".
     */
    static final PicX $684$ = Factory.getStrLiteral( "C-tree was initialized in order to load the" +
    		" input files list, so now it's not possible to configure it differently." );

    static final PicX $870$ = Factory.getStrLiteral( "isMIGRATE" );

    static final PicX $577$ = Factory.getStrLiteral( "List.selectionForeground" );

    static final PicX $681$ = Factory.getStrLiteral( "files" );

    static final NumericVar $512$ = Factory.getNumLiteral( 200L, 3, 0, false );

    static final PicX $290$ = Factory.getStrLiteral( "R" );

    static final PicX $583$ = Factory.getStrLiteral( "1" );

    static final PicX $447$ = Factory.getStrLiteral( "Standalone" );

    static final PicX $657$ = Factory.getStrLiteral( "zlib Huffman" );

    static final NumericVar $384$ = Factory.getNumLiteral( 15L, 1, 1, false );

    static final PicX $507$ = Factory.getStrLiteral( "Please wait until the migrating process is complete." );

    static final PicX $421$ = Factory.getStrLiteral( "DCI Configuration" );

    static final PicX $643$ = Factory.getStrLiteral( "ifx" );

    static final PicX $762$ = Factory.getStrLiteral( "Check your Classpath and ensure that edbi.jar and EDBI subroutines are available" );

    static final NumericVar $428$ = Factory.getNumLiteral( 505L, 2, 1, false );

    static final NumericVar $379$ = Factory.getNumLiteral( 18L, 1, 1, false );

    static final PicX $836$ = Factory.getStrLiteral( "SYSADM" );

    static final PicX $363$ = Factory.getStrLiteral( "output_class" );

    static final PicX $651$ = Factory.getStrLiteral( "easydb.mapping" );

    static final PicX $457$ = Factory.getStrLiteral( "DAT Extension:" );

    static final PicX $283$ = Factory.getStrLiteral( "Which " );

    static final PicX $592$ = Factory.getStrLiteral( "File already exists. Overwrite?" );

    static final PicX $626$ = Factory.getStrLiteral( "com.veltera.io.DynamicEasyDB" );

    static final PicX $601$ = Factory.getStrLiteral( "file.connector.program.rmc" );

    /**
     * A different string from $772$ and $549$. A comparison against one of these keys never
     * matches the others.
     */
    static final PicX $356$ = Factory.getStrLiteral( "ismigrate_strip_ext" );

    static final PicX $753$ = Factory.getStrLiteral( "Check your DCI_CONFIG" );

    static final PicX $589$ = Factory.getStrLiteral( "imgs" );

    static final PicX $644$ = Factory.getStrLiteral( "mys" );

    static final PicX $769$ = Factory.getStrLiteral( "2" );

    /**
     * Differs from $454$ only by the trailing space, so the two are not interchangeable.
     */
    static final PicX $425$ = Factory.getStrLiteral( "User: " );

    static final PicX $464$ = Factory.getStrLiteral("Enable DAT Compression");

    /**
     * The short name in parentheses is the same text as $627$, so change both together.
     */
    static final PicX $268$ = Factory.getStrLiteral( "velteRa JISAM (jisam)" );

    static final PicX $827$ = Factory.getStrLiteral( "file.index.transaction" );

    static final PicX $200$ = Factory.getStrLiteral( "Mac OS" );

    static final PicX $332$ = Factory.getStrLiteral( "ctree_server" );

    static final PicX $791$ = Factory.getStrLiteral( "Successful: " );

    static final PicX $792$ = Factory.getStrLiteral( ", " );

    /**
     * The short name in parentheses is the stem of $599$, so keep the two in step.
     */
    static final PicX $275$ = Factory.getStrLiteral( "velteRa Vision File Connector (vfc)" );

    static final PicX $326$ = Factory.getStrLiteral( "ctree_dat_ext" );

    static final PicX $779$ = Factory.getStrLiteral( "Status" );

    static final PicX $746$ = Factory.getStrLiteral( "Error loading DBMaker JDBC driver." );

    static final PicX $358$ = Factory.getStrLiteral( "jdbc_url" );

    static final PicX $830$ = Factory.getStrLiteral( "file.index.bulkaddition" );

    static final PicX $498$ = Factory.getStrLiteral( "bytes." );

    static final PicX $777$ = Factory.getStrLiteral( "Skipped" );

    static final PicX $812$ = Factory.getStrLiteral( "file.index.datacompress.type" );

    static final NumericVar $248$ = Factory.getNumLiteral( 100L, 3, 0, false );

    static final PicX $834$ = Factory.getStrLiteral( "3" );

    static final NumericVar $249$ = Factory.getNumLiteral( 101L, 3, 0, false );

    static final NumericVar $298$ = Factory.getNumLiteral( 103L, 3, 0, false );

    static final NumericVar $299$ = Factory.getNumLiteral( 104L, 3, 0, false );

    static final PicX $627$ = Factory.getStrLiteral( "jisam" );

    static final NumericVar $300$ = Factory.getNumLiteral( 105L, 3, 0, false );

    static final NumericVar $257$ = Factory.getNumLiteral( 106L, 3, 0, false );

    static final NumericVar $301$ = Factory.getNumLiteral( 107L, 3, 0, false );

    static final NumericVar $461$ = Factory.getNumLiteral( 195L, 2, 1, false );

    static final NumericVar $302$ = Factory.getNumLiteral( 108L, 3, 0, false );

    static final PicX $635$ = Factory.getStrLiteral( "ismigrate_output_encryption_key" );

    static final PicX $732$ = Factory.getStrLiteral( "ISS Dictionary Files (*.iss)|*.iss" );

    static final PicX $554$ = Factory.getStrLiteral( "ismigrate_input_jdbc_url" );

    static final PicX $850$ = Factory.getStrLiteral( "sqlserver.iss" );

    /**
     * The leading space separates this text from whatever comes before it.
     */
    static final PicX $781$ = Factory.getStrLiteral( " processed" );


	/**
	 * The number in a field's name says nothing about its value or position in the table. For
	 * example, $42$ holds 10 and $220$ holds 18, so find entries by their literal text, not by
	 * their names.
	 */
	static final PicX		$798$ = Factory.getStrLiteral(" files partially migrated.");

	static final PicX		$811$ = Factory.getStrLiteral("file.index.datacompress.level");

	static final PicX		$463$ = Factory.getStrLiteral("Other settings");

	/**
	 * This is the dotted form of the setting name. The underscore form "easydb_prefix" is a
	 * separate literal, so editing one leaves the other unchanged.
	 */
	static final PicX		$648$ = Factory.getStrLiteral("easydb.prefix");

	static final PicX		$663$ = Factory.getStrLiteral("ReadOnly");

	/**
	 * This is a text literal. It is distinct from any numeric literal holding the same digit, even
	 * though the content looks like a number.
	 */
	static final PicX		$835$ = Factory.getStrLiteral("4");

	static final PicX		$490$ = Factory.getStrLiteral("Additional settings");

	static final PicX		$602$ = Factory.getStrLiteral("rmc.exe");

	/**
	 * The second argument matches the number of integer digits in the value. Here 10 takes 2, and
	 * elsewhere 128 takes 3, 6000 takes 4, 360000 takes 6 and -14675438 takes 8. Keep any new
	 * entry's count in step with its value in the same way.
	 */
	static final NumericVar	$42$ = Factory.getNumLiteral(10L, 2, 0, false);

	static final NumericVar	$43$ = Factory.getNumLiteral(11L, 2, 0, false);

	static final NumericVar	$44$ = Factory.getNumLiteral(12L, 2, 0, false);

	static final NumericVar	$45$ = Factory.getNumLiteral(13L, 2, 0, false);

	static final PicX		$686$ = Factory.getStrLiteral("C-tree was configured out of the velteRa runtime system using a CTREE_CONF file, so it's not possible to configure it differently.");

	static final PicX		$412$ = Factory.getStrLiteral("Dirlevel:");

	static final NumericVar	$46$ = Factory.getNumLiteral(14L, 2, 0, false);

	static final NumericVar	$855$ = Factory.getNumLiteral(6000L, 4, 0, false);

	static final NumericVar	$47$ = Factory.getNumLiteral(15L, 2, 0, false);

	static final PicX		$683$ = Factory.getStrLiteral("Not available");

	static final NumericVar	$48$ = Factory.getNumLiteral(16L, 2, 0, false);

	static final NumericVar	$49$ = Factory.getNumLiteral(17L, 2, 0, false);

	/**
	 * This entry has 1 as its third argument and only 2 integer digits for 188. That fits reading
	 * it as 18.8 with one decimal place. The same pairing is used for 185, 175, 152, 145, 135, 134
	 * and 258.
	 */
	static final NumericVar	$476$ = Factory.getNumLiteral(188L, 2, 1, false);

	static final PicX		$582$ = Factory.getStrLiteral("gui.native_style");

	static final NumericVar	$220$ = Factory.getNumLiteral(18L, 2, 0, false);

	static final PicX		$744$ = Factory.getStrLiteral(" > ");

	static final PicX		$361$ = Factory.getStrLiteral("easydb_mapping");

	static final PicX		$614$ = Factory.getStrLiteral("file.encryption.key");

	static final PicX		$604$ = Factory.getStrLiteral("file.connector.program.mfc");

	static final PicX		$645$ = Factory.getStrLiteral("ora");

	static final NumericVar	$64$ = Factory.getNumLiteral(128L, 3, 0, false);

	static final PicX		$647$ = Factory.getStrLiteral("srv");

	static final NumericVar	$456$ = Factory.getNumLiteral(185L, 2, 1, false);

	static final PicX		$291$ = Factory.getStrLiteral("zlib");

	static final PicX		$694$ = Factory.getStrLiteral("Please provide EFD dictionary folder");

	static final PicX		$705$ = Factory.getStrLiteral("Caused by:");

	static final NumericVar	$29$ = Factory.getNumLiteral(20L, 2, 0, false);

	static final NumericVar	$30$ = Factory.getNumLiteral(21L, 2, 0, false);

	static final PicX		$491$ = Factory.getStrLiteral("Are you interested in some of these additional options?");

	static final PicX		$564$ = Factory.getStrLiteral("ismigrate.custom_font");

	static final NumericVar	$31$ = Factory.getNumLiteral(22L, 2, 0, false);

	static final NumericVar	$50$ = Factory.getNumLiteral(23L, 2, 0, false);

	static final NumericVar	$221$ = Factory.getNumLiteral(24L, 2, 0, false);

	static final PicX		$733$ = Factory.getStrLiteral("file.index.server");

	/**
	 * The leading and trailing spaces are part of the literal. They keep it apart from whatever
	 * text sits next to it, as with " of ", " files" and " seconds.".
	 */
	static final PicX		$856$ = Factory.getStrLiteral(" hours, ");

	static final NumericVar	$222$ = Factory.getNumLiteral(25L, 2, 0, false);

	static final PicX		$272$ = Factory.getStrLiteral("RM/COBOL (com.veltera.io.ScanRMKF)");

	static final NumericVar	$51$ = Factory.getNumLiteral(26L, 2, 0, false);

	static final NumericVar	$52$ = Factory.getNumLiteral(27L, 2, 0, false);

	static final NumericVar	$53$ = Factory.getNumLiteral(28L, 2, 0, false);

	static final NumericVar	$54$ = Factory.getNumLiteral(29L, 2, 0, false);

	static final PicX		$270$ = Factory.getStrLiteral("ACUCOBOL Vision - Java Interface (visionj)");

	static final PicX		$848$ = Factory.getStrLiteral("sqlserver.dirlevel");

	static final PicX		$350$ = Factory.getStrLiteral("ismigrate_hook");

	/**
	 * ".jnilib" is the macOS JNI library suffix and ".dll" the Windows one. Each c-tree library
	 * name in this table is therefore tied to one platform.
	 */
	static final PicX		$525$ = Factory.getStrLiteral("libctreestd.jnilib");

	static final PicX		$395$ = Factory.getStrLiteral("Input File Connector Executable:");

	static final PicX		$837$ = Factory.getStrLiteral("DCI_MAPPING");

	static final PicX		$719$ = Factory.getStrLiteral("If you suspect an issue in the class name, fix it and test the JDBC settings again by clicking on the 'Test'button.");

	static final PicX		$841$ = Factory.getStrLiteral("DCI_COMMIT_COUNT");

	static final NumericVar	$60$ = Factory.getNumLiteral(256L, 3, 0, false);

	static final NumericVar	$218$ = Factory.getNumLiteral(257L, 3, 0, false);

	static final PicX		$609$ = Factory.getStrLiteral("fscsc");

	static final NumericVar	$55$ = Factory.getNumLiteral(30L, 2, 0, false);

	static final NumericVar	$56$ = Factory.getNumLiteral(31L, 2, 0, false);

	static final PicX		$630$ = Factory.getStrLiteral("com.veltera.io.DynamicVConnector");

	static final NumericVar	$57$ = Factory.getNumLiteral(32L, 2, 0, false);

	static final PicX		$317$ = Factory.getStrLiteral("ismigrate");

	static final NumericVar	$59$ = Factory.getNumLiteral(34L, 2, 0, false);

	static final NumericVar	$223$ = Factory.getNumLiteral(35L, 2, 0, false);

	static final NumericVar	$225$ = Factory.getNumLiteral(37L, 2, 0, false);

	static final PicX		$700$ = Factory.getStrLiteral("scanmf");

	static final PicX		$619$ = Factory.getStrLiteral("btrieve");

	static final NumericVar	$227$ = Factory.getNumLiteral(39L, 2, 0, false);

	static final PicX		$714$ = Factory.getStrLiteral("Please check the Classpath and ensure that the folder or the library that contains the class is available before proceeding.");

	static final PicX		$664$ = Factory.getStrLiteral("Full");

	static final PicX		$187$ = Factory.getStrLiteral("Windows NT");

	static final PicX		$322$ = Factory.getStrLiteral("ctree_bulk_addition");

	static final PicX		$468$ = Factory.getStrLiteral("Type:");

	static final PicX		$662$ = Factory.getStrLiteral("None");

	/**
	 * This value comes from the factory's figurative space, not from a " " string literal.
	 */
	static final PicX		$260$ = Factory.getFigurativeSpace();

	static final PicX		$771$ = Factory.getStrLiteral("ismigrate_verify_records");

	static final PicX		$785$ = Factory.getStrLiteral("OK");

	static final PicX		$742$ = Factory.getStrLiteral("Fail to open ");

	static final PicX		$338$ = Factory.getStrLiteral("iss_dirlevel");

	static final PicX		$293$ = Factory.getStrLiteral("ctree");

	static final NumericVar	$406$ = Factory.getNumLiteral(175L, 2, 1, false);

	static final NumericVar	$228$ = Factory.getNumLiteral(40L, 2, 0, false);

	static final NumericVar	$231$ = Factory.getNumLiteral(43L, 2, 0, false);

	static final NumericVar	$232$ = Factory.getNumLiteral(44L, 2, 0, false);

	static final NumericVar	$373$ = Factory.getNumLiteral(45L, 2, 0, false);

	static final PicX		$553$ = Factory.getStrLiteral("ismigrate_input_jdbc_driver");

	static final NumericVar	$423$ = Factory.getNumLiteral(47L, 2, 0, false);

	static final NumericVar	$233$ = Factory.getNumLiteral(48L, 2, 0, false);

	static final NumericVar	$77$ = Factory.getNumLiteral(4099L, 4, 0, false);

	/**
	 * This text ends right after "20" with no trailing space. Any text placed after it, such as "
	 * R", brings its own leading space.
	 */
	static final PicX		$295$ = Factory.getStrLiteral("Welcome to the ISMIGRATE 20");

	static final NumericVar	$467$ = Factory.getNumLiteral(49L, 2, 0, false);

	static final PicX		$846$ = Factory.getStrLiteral("ctreeSQL");

	static final PicX		$701$ = Factory.getStrLiteral("scanrm");

	static final PicX		$482$ = Factory.getStrLiteral("Where do you wish to store the result of the migration?");

	/**
	 * The description before the bar and the file pattern after it share one literal. Keep exactly
	 * one bar between them, as in the session filter.
	 */
	static final PicX		$731$ = Factory.getStrLiteral("EFD Dictionary Files (*.xml)|*.xml");

	static final PicX		$617$ = Factory.getStrLiteral("visionj");

	static final PicX		$173$ = Factory.getStrLiteral("Y");

	static final PicX		$567$ = Factory.getStrLiteral("Couldn't load ");

	static final PicX		$551$ = Factory.getStrLiteral("ismigrate_no_alphabet");

	static final PicX		$502$ = Factory.getStrLiteral("Generate dump files to store problematic records hex content.");

	static final PicX		$550$ = Factory.getStrLiteral("ismigrate_no_directories");

	static final PicX		$623$ = Factory.getStrLiteral("com.veltera.io.DynamicDci");

	static final PicX		$403$ = Factory.getStrLiteral("DatabaseBridge Settings");

	static final PicX		$557$ = Factory.getStrLiteral("ismigrate_output_jdbc_url");

	static final NumericVar	$385$ = Factory.getNumLiteral(50L, 2, 0, false);

	static final NumericVar	$383$ = Factory.getNumLiteral(54L, 2, 0, false);

	static final NumericVar	$426$ = Factory.getNumLiteral(56L, 2, 0, false);

	static final PicX		$710$ = Factory.getStrLiteral("Please check the Classpath and ensure that dmjdbc30.jar library is available before proceeding.");

	static final NumericVar	$436$ = Factory.getNumLiteral(58L, 2, 0, false);

	static final PicX		$616$ = Factory.getStrLiteral("com.veltera.io.ScanVision");

	static final PicX		$629$ = Factory.getStrLiteral("com.veltera.io.DynamicMConnector");

	static final PicX		$355$ = Factory.getStrLiteral("ismigrate_check_rec");

	static final PicX		$598$ = Factory.getStrLiteral("file.connector.program.vfc");

	static final PicX		$672$ = Factory.getStrLiteral("ismigrate.log");

	/**
	 * This key follows Swing UIManager naming, as do "Button.font" and "TextField.font". A changed
	 * spelling would no longer match a Swing default.
	 */
	static final PicX		$576$ = Factory.getStrLiteral("List.selectionBackground");

	static final PicX		$765$ = Factory.getStrLiteral(" of ");

	/**
	 * The ampersand follows the common convention of marking the mnemonic letter. The same applies
	 * to "&Next >", "&Select All", "&Start" and "&Exit".
	 */
	static final PicX		$513$ = Factory.getStrLiteral("&Save Session");

	static final PicX		$442$ = Factory.getStrLiteral("Mitarex's C-Tree setttings");

	static final PicX		$531$ = Factory.getStrLiteral("dci");

	static final NumericVar	$514$ = Factory.getNumLiteral(60L, 2, 0, false);

	static final NumericVar	$509$ = Factory.getNumLiteral(62L, 2, 0, false);

	static final PicX		$795$ = Factory.getStrLiteral(" migrations failed.");

	static final NumericVar	$63$ = Factory.getNumLiteral(64L, 2, 0, false);

	static final NumericVar	$418$ = Factory.getNumLiteral(-14675438L, 8, 0, false);

	static final NumericVar	$510$ = Factory.getNumLiteral(65L, 2, 0, false);

	static final NumericVar	$416$ = Factory.getNumLiteral(66L, 2, 0, false);

	static final PicX		$296$ = Factory.getStrLiteral(" R");

	static final NumericVar	$415$ = Factory.getNumLiteral(68L, 2, 0, false);

	static final NumericVar	$432$ = Factory.getNumLiteral(69L, 2, 0, false);

	static final PicX		$840$ = Factory.getStrLiteral("DCI_USEDIR_LEVEL");

	static final PicX		$776$ = Factory.getStrLiteral("Written");

	static final PicX		$504$ = Factory.getStrLiteral("Output files already exist, append records.");

	static final PicX		$529$ = Factory.getStrLiteral("libctree.jnilib");

	static final PicX		$720$ = Factory.getStrLiteral("If you suspect that the jar library is not in the Classpath, fix the Classpath setting and run Ismigrate again.");

	static final PicX		$804$ = Factory
			.getStrLiteral("FAIRCOMS");

	static final PicX		$766$ = Factory.getStrLiteral(" items selected");

	/**
	 * This literal is built from raw bytes instead of a Java string, so its content is exactly
	 * these two bytes with no escape processing involved.
	 */
	static final PicX		$688$ = Factory.getStrLiteral(new byte[]{(byte)0x0d,(byte)0x0a});

	static final PicX		$728$ = Factory.getStrLiteral("Please check your settings and then redo the test by clicking on the 'Test' button.");

	static final PicX		$400$ = Factory.getStrLiteral("Output File Encryption");

	static final NumericVar	$390$ = Factory.getNumLiteral(70L, 2, 0, false);

	static final NumericVar	$431$ = Factory.getNumLiteral(71L, 2, 0, false);

	static final PicX		$575$ = Factory.getStrLiteral("Button.font");

	static final NumericVar	$396$ = Factory.getNumLiteral(72L, 2, 0, false);

	/**
	 * The zero count is part of this text. That makes it a separate literal from plain "Failed: ",
	 * which carries no number.
	 */
	static final PicX		$797$ = Factory.getStrLiteral("Failed: 0, ");

	static final PicX		$487$ = Factory.getStrLiteral("Convention: ");

	static final PicX		$381$ = Factory.getStrLiteral("&Next >");

	static final NumericVar	$389$ = Factory.getNumLiteral(75L, 2, 0, false);

	static final NumericVar	$407$ = Factory.getNumLiteral(76L, 2, 0, false);

	static final PicX		$708$ = Factory.getStrLiteral("Warning: the DBMaker JDBC driver was not found in the Classpath.");

	static final PicX		$263$ = Factory.getStrLiteral("c-tree RTG - Standard Interface (ctree2)");

	static final PicX		$826$ = Factory.getStrLiteral("file.index.encrypt");

	/**
	 * The doubled backslash is Java escaping, so this literal holds a single backslash character.
	 */
	static final PicX		$545$ = Factory.getStrLiteral("\\");

	static final PicX		$788$ = Factory.getStrLiteral(";");

	static final PicX		$839$ = Factory.getStrLiteral("DCI_XFDPATH");

	static final PicX		$861$ = Factory.getStrLiteral("where ");

	static final PicX		$729$ = Factory.getStrLiteral("If you continue without correcting the problem, the migration process may fail.");

	static final PicX		$269$ = Factory.getStrLiteral("ACUCOBOL Vision (com.veltera.io.ScanVision)");

	static final PicX		$427$ = Factory.getStrLiteral("Password:");

	static final NumericVar	$854$ = Factory.getNumLiteral(360000L, 6, 0, false);

	static final PicX		$439$ = Factory.getStrLiteral("&Select All");

	static final PicX		$631$ = Factory.getStrLiteral("com.veltera.io.DynamicRConnector");

	static final NumericVar	$370$ = Factory.getNumLiteral(80L, 2, 0, false);

	static final NumericVar	$376$ = Factory.getNumLiteral(81L, 2, 0, false);

	static final PicX		$832$ = Factory.getStrLiteral("file.index.keycompress.leading");

	static final PicX		$831$ = Factory.getStrLiteral("file.index.keycompress");

	static final PicX		$717$ = Factory.getStrLiteral("' could not be loaded. ");

	static final PicX		$780$ = Factory.getStrLiteral(" files");

	static final NumericVar	$473$ = Factory.getNumLiteral(152L, 2, 1, false);

	static final PicX		$543$ = Factory.getStrLiteral("logfile");

	static final PicX		$274$ = Factory.getStrLiteral("velteRa Micro Focus File Connector (mfc)");

	static final PicX		$738$ = Factory.getStrLiteral(" files found can be opened by ");

	/**
	 * "Windows Vi" and "Windows Se" stop at ten characters, the same length as "Windows NT".
	 * "Windows 7" and "Windows 8" are nine characters long.
	 */
	static final PicX		$190$ = Factory.getStrLiteral("Windows Vi");

	static final PicX		$579$ = Factory.getStrLiteral("migrate.png");

	static final PicX		$191$ = Factory.getStrLiteral("Windows 7");

	static final PicX		$801$ = Factory.getStrLiteral("Click on the Status column header in order to sort the list by status and have the failed migrations grouped at the top of the list.");

	static final PicX		$479$ = Factory.getStrLiteral("Enable Bulk Addition");

	static final PicX		$790$ = Factory.getStrLiteral(" files successfully migrated.");

	static final PicX		$524$ = Factory.getStrLiteral("ctreestd.dll");

	static final PicX		$288$ = Factory.getStrLiteral("no");

	static final PicX		$625$ = Factory.getStrLiteral("easydb");

	static final PicX		$736$ = Factory.getStrLiteral("..");

	static final PicX		$435$ = Factory.getStrLiteral("Directory: ");

	static final PicX		$613$ = Factory.getStrLiteral("ismigrate_input_encryption_key");

	static final PicX		$796$ = Factory.getStrLiteral("Failed: ");

	static final NumericVar	$74$ = Factory.getNumLiteral(97L, 2, 0, false);

	static final PicX		$678$ = Factory.getStrLiteral("Please select the output directory");

	static final PicX		$669$ = Factory.getStrLiteral("ismigrate_additional_bytes");

	/**
	 * "file.separator" is the standard Java system property name, so it must stay spelled exactly
	 * like this to be found.
	 */
	static final PicX		$542$ = Factory.getStrLiteral("file.separator");

	static final PicX		$505$ = Factory.getStrLiteral("&Start");

	static final PicX		$511$ = Factory.getStrLiteral("Results:");

	static final PicX		$654$ = Factory.getStrLiteral("=");

	static final PicX		$858$ = Factory.getStrLiteral(" seconds.");

	static final PicX		$286$ = Factory.getStrLiteral("yes");

	static final PicX		$194$ = Factory.getStrLiteral("Windows 8");

	static final PicX		$859$ = Factory.getStrLiteral(".0");

	static final PicX		$803$ = Factory.getStrLiteral("ctree.library");

	static final PicX		$697$ = Factory.getStrLiteral("This kind of migration is not allowed");

	static final PicX		$713$ = Factory.getStrLiteral("Warning: the class you specified cannot be found in the Classpath, if you continue the migration process will fail.");

	static final PicX		$318$ = Factory.getStrLiteral("environment");

	static final PicX		$752$ = Factory.getStrLiteral("DCI_DATABASE setting not found");

	static final PicX		$768$ = Factory.getStrLiteral("ismigrate_output_encrypt");

	static final PicX		$556$ = Factory.getStrLiteral("ismigrate_output_jdbc_driver");

	static final PicX		$357$ = Factory.getStrLiteral("jdbc_driver");

	static final NumericVar	$452$ = Factory.getNumLiteral(145L, 2, 1, false);

	static final PicX		$639$ = Factory.getStrLiteral("easydb.dirlevel");

	static final PicX		$271$ = Factory.getStrLiteral("Micro Focus (com.veltera.io.ScanMF)");

	static final PicX		$284$ = Factory.getStrLiteral(" would you like to migrate?");

	static final PicX		$193$ = Factory.getStrLiteral("Windows Se");

	static final PicX		$537$ = Factory.getStrLiteral("Warning: IT.picosoft.iiop.Corba was not found in the Classpah, this mean that file connectors will not work.");

	static final PicX		$741$ = Factory.getStrLiteral("com.veltera.io.DynamicConnector");

	static final PicX		$754$ = Factory.getStrLiteral("DCI_LOGIN");

	static final PicX		$540$ = Factory.getStrLiteral("ismigrate_no_echo");

	static final PicX		$689$ = Factory.getStrLiteral("You should not use the same folder in order "
			+ "to avoid the risk of file overwriting");

	static final PicX		$344$ = Factory.getStrLiteral("dci_pwd");

	static final PicX		$737$ = Factory.getStrLiteral("None of the ");

	static final PicX		$698$ = Factory.getStrLiteral("ctree2");

	static final PicX		$707$ = Factory.getStrLiteral("Warning: the dci library and/or dmapi library were not found in the library path.");

	static final PicX		$404$ = Factory.getStrLiteral("The migration requires a JDBC connection.");

	/**
	 * This differs from "Windows 8" only by the trailing period, which makes it one character
	 * longer and a distinct literal.
	 */
	static final PicX		$195$ = Factory.getStrLiteral("Windows 8.");

	static final NumericVar	$378$ = Factory.getNumLiteral(258L, 2, 1, false);

	static final PicX		$494$ = Factory.getStrLiteral("Ignore write errors and continue the migration process until the end.");

	static final PicX		$485$ = Factory.getStrLiteral("ISS dictionary files are required by c-tree RTG");

	static final PicX		$422$ = Factory.getStrLiteral("Dictionary Folder:");

	static final PicX		$413$ = Factory.getStrLiteral("Prefix:");

	static final PicX		$499$ = Factory.getStrLiteral("Call");

	/**
	 * This uses the same description, bar, pattern layout as the EFD dictionary filter.
	 */
	static final PicX		$588$ = Factory.getStrLiteral("isMIGRATE session (*.imgs)|*.imgs");

	static final PicX		$409$ = Factory.getStrLiteral("JDBC Driver:");

	static final PicX		$398$ = Factory.getStrLiteral("...");

	static final PicX		$484$ = Factory.getStrLiteral("ISS Settings");

	static final PicX		$325$ = Factory.getStrLiteral("level");

	static final PicX		$420$ = Factory.getStrLiteral("The migration requires a DBMaker connection.");

	static final PicX		$539$ = Factory.getStrLiteral("Please check the Classpath and ensure that picoiiop.jar library is available before proceeding.");

	static final PicX		$486$ = Factory.getStrLiteral("Database Name:");

	static final PicX		$430$ = Factory.getStrLiteral("DCI Mapping");

	static final PicX		$492$ = Factory.getStrLiteral("Verify read records against written records.");

	static final PicX		$330$ = Factory.getStrLiteral("ctree_idx_ext");

	static final PicX		$354$ = Factory.getStrLiteral("ismigrate_open_extend");

	static final PicX		$501$ = Factory.getStrLiteral("Trace the ISMIGRATE activity into:");

	static final PicX		$646$ = Factory.getStrLiteral("pgs");

	static final PicX		$321$ = Factory.getStrLiteral("ctree_library");

	static final NumericVar	$496$ = Factory.getNumLiteral(135L, 2, 1, false);

	static final PicX		$402$ = Factory.getStrLiteral("Output File Connector Executable:");

	static final NumericVar	$471$ = Factory.getNumLiteral(134L, 2, 1, false);

	static final PicX		$573$ = Factory.getStrLiteral("TextField.font");

	static final PicX		$740$ = Factory.getStrLiteral("com.veltera.io.DynamicCtree");

	static final PicX		$844$ = Factory.getStrLiteral("sqlserver.isspath");

	static final PicX		$488$ = Factory.getStrLiteral("Permission:");

	static final PicX		$734$ = Factory.getStrLiteral("@");

	static final PicX		$699$ = Factory.getStrLiteral("scanvision");

	static final PicX		$287$ = Factory.getStrLiteral("yes, logging");

	static final PicX		$767$ = Factory.getStrLiteral("ismigrate_input_encrypt");

	/**
	 * This literal is also built from raw bytes. It differs from the other byte-built literal only
	 * in its first byte.
	 */
	static final PicX		$704$ = Factory.getStrLiteral(new byte[]{(byte)0x0a,(byte)0x0a});

	/**
	 * This is the underscore form. The dotted "easydb.prefix" is a separate literal and does not
	 * follow changes made here.
	 */
	static final PicX		$360$ = Factory.getStrLiteral("easydb_prefix");

	static final PicX		$515$ = Factory.getStrLiteral("&Exit");

	static final PicX $805$ = Factory.getStrLiteral("file.index.user");


	static final PicX $637$ = Factory.getStrLiteral("jdbc.driver");


	/**
	 * The leading comma and space belong to the value. This is a sentence fragment, and any text
	 * placed in front of it depends on them.
	 */
	static final PicX $568$ = Factory
			.getStrLiteral(", using default font");


	static final PicX $369$ = Factory
			.getStrLiteral("0 on 0 items selected");


	static final PicX $429$ = Factory
			.getStrLiteral("Commit Count:");


	static final PicX $410$ = Factory
			.getStrLiteral("&Test");


	/**
	 * The trailing colon and space are part of the value, as in "Different: " and " minutes, ".
	 * Editing them changes the spacing wherever the fragment is joined to other text.
	 */
	static final PicX $799$ = Factory
			.getStrLiteral("Incomplete: ");


	static final PicX $794$ = Factory
			.getStrLiteral("Different: ");


	static final PicX $786$ = Factory
			.getStrLiteral("FAILED: Some records have been skipped, the migration is incomplete");


	/**
	 * In every numeric literal in this class the second and third arguments add up to the digit
	 * count of the first: 116 has three digits and gets 2 and 1, and 98 has two digits and gets 1
	 * and 1.
	 */
	static final NumericVar $469$ = Factory
			.getNumLiteral(116L, 2, 1, false);


	static final NumericVar $393$ = Factory
			.getNumLiteral(115L, 2, 1, false);


	static final NumericVar $503$ = Factory
			.getNumLiteral(235L, 2, 1, false);


	static final PicX $483$ = Factory
			.getStrLiteral("The output is on database, no directory is necessary");


	static final PicX $563$ = Factory
			.getStrLiteral("Browse not available in thin client");


	static final PicX $773$ = Factory.getStrLiteral("Table");


	static final PicX $414$ = Factory.getStrLiteral("Mapping");


	static final PicX $267$ = Factory
			.getStrLiteral("velteRa DatabaseBridge (easydb)");


	static final PicX $709$ = Factory
			.getStrLiteral("ISMIGRATE is not able to get the list of available database tables without this driver.");


	static final PicX $685$ = Factory
			.getStrLiteral("You can only choose the output directory.");


	static final PicX $519$ = Factory
			.getStrLiteral("-silent:");


	static final PicX $518$ = Factory.getStrLiteral("-v");


	static final PicX $455$ = Factory
			.getStrLiteral("File extensions");


	static final PicX $387$ = Factory
			.getStrLiteral("Which kind of migration do you want to perform?");


	static final PicX $584$ = Factory
			.getStrLiteral("ISMIGRATE GUI Wizard");


	static final PicX $500$ = Factory
			.getStrLiteral("to process records before writing them.");


	static final PicX $587$ = Factory
			.getStrLiteral("Save current session");


	static final PicX $282$ = Factory
			.getStrLiteral("sqlserver.iss.mapping.");


	static final PicX $189$ = Factory
			.getStrLiteral("Windows XP");


	/**
	 * The value is exactly one blank character, not an empty string, so trimming it in the source
	 * changes the constant.
	 */
	static final PicX $238$ = Factory.getStrLiteral(" ");


	/**
	 * This is the only literal built from a byte array rather than text; it holds a single byte
	 * whose value is zero.
	 */
	static final PicX $157$ = Factory
			.getStrLiteral(new byte[] { 0 });


	static final PicX $763$ = Factory
			.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");


	/**
	 * The value ends with an opening quote and has no closing one, so it is only the start of a
	 * message.
	 */
	static final PicX $716$ = Factory
			.getStrLiteral("The class '");


	static final PicX $755$ = Factory
			.getStrLiteral("DCI_PASWD");


	static final PicX $815$ = Factory.getStrLiteral(".idx");


	static final PicX $546$ = Factory.getStrLiteral(".lck");


	static final PicX $711$ = Factory
			.getStrLiteral("Warning: the dcic library and/or dmapi library were not found  in the library path.");


	static final PicX $362$ = Factory.getStrLiteral("mfc_prog");


	static final PicX $600$ = Factory.getStrLiteral("vfc");


	static final PicX $857$ = Factory
			.getStrLiteral(" minutes, ");


	static final PicX $642$ = Factory.getStrLiteral("gen");


	static final PicX $789$ = Factory
			.getStrLiteral("Migration completed!");


	static final PicX $622$ = Factory
			.getStrLiteral("com.veltera.io.DynamicCtreeJ");


	static final PicX $530$ = Factory
			.getStrLiteral("libctree.so");


	static final PicX $624$ = Factory
			.getStrLiteral("com.veltera.io.DynamicDConnector");


	static final PicX $607$ = Factory
			.getStrLiteral("file.connector.program");


	static final PicX $611$ = Factory
			.getStrLiteral("dcic.exe");


	static final PicX $649$ = Factory.getStrLiteral("pattern");


	static final PicX $670$ = Factory
			.getStrLiteral("ismigrate_logging");


	static final PicX $184$ = Factory
			.getStrLiteral("Windows 95");


	static final PicX $342$ = Factory
			.getStrLiteral("dci_efdpath");


	static final PicX $262$ = Factory
			.getStrLiteral("Copyright (c) 2005-2016 Example Vendor");


	static final PicX $661$ = Factory.getStrLiteral("A");


	static final PicX $244$ = Factory.getStrLiteral("C");


	/**
	 * 11316396 has eight digits, which matches the 8 and 0 given here.
	 */
	static final NumericVar $417$ = Factory.getNumLiteral(
			11316396L, 8, 0, false);


	static final NumericVar $466$ = Factory.getNumLiteral(98L, 1, 1,
			false);


	static final NumericVar $437$ = Factory.getNumLiteral(95L, 1, 1,
			false);


	static final NumericVar $453$ = Factory.getNumLiteral(125L, 2, 1,
			false);


	static final NumericVar $493$ = Factory.getNumLiteral(85L, 1, 1,
			false);



	/* Items, controls and literals that the constructor and init$1000 build. */
	private PicX FILLER$1959;
	private PicX FILLER$1960;
	private com.veltera.rts.Memory ISMIGRATE_XML$0;
	private PicX FILLER$1962;
	private PicX FILLER$1963;
	private PicX FILLDER;
	private PicX FILLER$1964;
	private PicX FILLER$1965;
	private PicX FILLER$1966;
	private PicX FILLER$1967;
	private PicX FILLER$1968;
	private PicX FILLER$1969;
	private NumericVar CC_DIFF;
	private NumericVar SS_DIFF;
	private NumericVar MM_DIFF;
	private NumericVar HH_DIFF;
	private PicX LISTDIR_FILES;
	private PicX FILLER$1996;
	private PicX FILLER$1997;
	private PicX FILLER$1998;
	private PicX FILLER$1999;
	private PicX FILLER$2000;
	private PicX FILLER$2001;
	private PicX FILLER$2002;
	private PicX FILLER$2003;
	private PicX FILLER$2004;
	private com.veltera.rts.Memory JOB_COUNT$0;
	private PicX FILLER$2005;
	private PicX FILLER$2006;
	private com.veltera.rts.Memory TIME_START$0;
	private NumericVar MM_START;
	private NumericVar SS_START;
	private NumericVar CC_START;
	private com.veltera.rts.Memory TIME_END$0;
	private NumericVar HH_END;
	private NumericVar MM_END;
	private NumericVar SS_END;
	private NumericVar CC_END;
	private com.veltera.rts.Memory TIMEDIFF_MSG$0;
	private com.veltera.rts.Memory CC_DIFF$0;
	private com.veltera.rts.Memory SS_DIFF$0;
	private com.veltera.rts.Memory MM_DIFF$0;
	private com.veltera.rts.Memory HH_DIFF$0;
	private com.veltera.rts.Memory ZETA$0;
	private com.veltera.rts.Memory VALX$0;
	private com.veltera.rts.Memory SUMMARY$0;
	private com.veltera.rts.Memory W_ERRNO$0;
	private com.veltera.rts.Memory W_ERRMSG$0;
	private com.veltera.rts.Memory GDLIST_REC$0;
	private NumericVar GDLIST_CHECK;
	private com.veltera.rts.Memory LISTDIR_I$0;
	private com.veltera.rts.Memory LISTDIR_FILES$0;
	private com.veltera.rts.Memory LISTDIR_COUNT$0;
	private com.veltera.rts.Memory LBSEL_TITLE$0;
	private com.veltera.rts.Memory LBPROGR_TITLE$0;
	private com.veltera.rts.Memory GDMGR_MENU_POPUP$0;
	private com.veltera.rts.Memory WRK_MORE_INFO$0;
	private PicX WRK_ERROR_BUFFER;
	private com.veltera.rts.Memory WRK_MORE_INFO_OLD$0;
	private PicX WRK_ERROR_BUFFER$1;
	private com.veltera.rts.Memory H_ENV$0;
	private com.veltera.rts.Memory ENV_NAME$0;
	private com.veltera.rts.Memory ENV_VALUE$0;
	private com.veltera.rts.Memory NUM_WITH_SEP$0;
	private com.veltera.rts.Memory LK_PARA_1$0;
	private com.veltera.rts.Memory LK_PARA_2$0;
	private com.veltera.rts.Memory LK_MORE_INFO$0;
	private com.veltera.rts.Memory SCREEN1$0;
	private com.veltera.rts.Memory PAGE1$0;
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
	private com.veltera.rts.Memory PAGE2$0;
	private BaseGUIControl PAGE2;
	private BaseGUIControl LABEL$5;
	private BaseGUIControl BITMAP$1;
	private BaseGUIControl LABEL$6;
	private BaseGUIControl LABEL$7;
	private BaseGUIControl BAR$1;
	private BaseGUIControl LABEL$8;
	private com.veltera.rts.Memory INPUTCTREEWARNING$0;
	private BaseGUIControl LABEL$9;
	private com.veltera.rts.Memory INPUTENCRYPTION$0;
	private BaseGUIControl LABEL$10;
	private com.veltera.rts.Memory INPUTCONNECTOR$0;
	private BaseGUIControl LABEL$11;
	private BaseGUIControl ENTRY_FIELD;
	private BaseGUIControl PUSH_BUTTON$3;
	private BaseGUIControl BAR$2;
	private BaseGUIControl LABEL$12;
	private com.veltera.rts.Memory OUTPUTENCRYPTION$0;
	private BaseGUIControl OUTPUTENCRYPTION;
	private BaseGUIControl LABEL$13;
	private com.veltera.rts.Memory OUTPUTCONNECTOR$0;
	private BaseGUIControl LABEL$14;
	private BaseGUIControl ENTRY_FIELD$1;
	private BaseGUIControl PUSH_BUTTON$4;
	private BaseGUIControl BAR$3;
	private BaseGUIControl PBBACK2;
	private BaseGUIControl PBCANCEL2;
	private com.veltera.rts.Memory PAGE3$0;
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
	private com.veltera.rts.Memory PAGE4$0;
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
	private com.veltera.rts.Memory PAGE5$0;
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
	private com.veltera.rts.Memory PAGE6CTREE$0;
	private com.veltera.gui.server.BaseGUIControl PAGE6CTREE;
	private BaseGUIControl LABEL$35;
	private BaseGUIControl BITMAP$5;
	private BaseGUIControl LABEL$36;
	private BaseGUIControl BAR$10;
	private com.veltera.rts.Memory CTREE_SETTINGS$0;
	private com.veltera.gui.server.BaseGUIControl CTREE_SETTINGS;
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
	private com.veltera.gui.server.BaseGUIControl FRAME$8;
	private com.veltera.rts.Memory GROUP_COMPRESSION$0;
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
	private com.veltera.gui.server.BaseGUIControl BAR$11;
	private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$11;
	private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$12;
	private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$13;
	private com.veltera.rts.Memory PAGE6$0;
	private com.veltera.gui.server.BaseGUIControl PAGE6;
	private com.veltera.gui.server.BaseGUIControl LABEL$46;
	private com.veltera.gui.server.BaseGUIControl BITMAP$6;
	private com.veltera.gui.server.BaseGUIControl LABEL$47;
	private com.veltera.gui.server.BaseGUIControl LABEL$48;
	private com.veltera.gui.server.BaseGUIControl BAR$12;
	private com.veltera.gui.server.BaseGUIControl LABEL$49;
	private com.veltera.gui.server.BaseGUIControl PBOUTDIR;
	private com.veltera.gui.server.BaseGUIControl LABEL$50;
	private com.veltera.gui.server.BaseGUIControl BAR$13;
	private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$14;
	private com.veltera.gui.server.BaseGUIControl PUSH_BUTTON$15;
	private com.veltera.rts.Memory PAGE7ISS$0;
	private com.veltera.gui.server.BaseGUIControl PAGE7ISS;
	private com.veltera.gui.server.BaseGUIControl LABEL$51;
	private com.veltera.gui.server.BaseGUIControl BITMAP$7;
	private com.veltera.gui.server.BaseGUIControl BAR$14;
	private com.veltera.gui.server.BaseGUIControl LABEL$52;
	private com.veltera.gui.server.BaseGUIControl LABEL$53;
	private com.veltera.gui.server.BaseGUIControl FRAME$9;
	private com.veltera.gui.server.BaseGUIControl LABEL$54;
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
	private BaseGUIControl BAR$15;
	private BaseGUIControl PUSH_BUTTON$16;
	private BaseGUIControl PUSH_BUTTON$17;
	private BaseGUIControl PUSH_BUTTON$18;
	private com.veltera.rts.Memory PAGE8$0;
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
	private com.veltera.rts.Memory PAGE9$0;
	private BaseGUIControl PAGE9;
	private BaseGUIControl LABEL$72;
	private BaseGUIControl BITMAP$9;
	private BaseGUIControl LABEL$73;
	private BaseGUIControl LABEL$74;
	private BaseGUIControl BAR$18;
	private BaseGUIControl CKSV;
	private BaseGUIControl BAR$19;
	private BaseGUIControl PUSH_BUTTON$22;
	static final NumericVar $69$ = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX $253$ = Factory.getStrLiteral(new byte[] {(byte) 0});
	static final PicX $324$ = Factory.getStrLiteral("strategy");
	static final PicX $359$ = Factory.getStrLiteral("easydb_dirlevel");
	static final PicX $364$ = Factory.getStrLiteral("vfc_prog");
	static final NumericVar $371$ = Factory.getNumLiteral(16777215L, 8, 0, false);
	static final PicX $374$ = Factory.getStrLiteral("This wizard migrates your indexed files from one file system to another.");
	static final PicX $419$ = Factory.getStrLiteral("DBMaker Configuration");
	static final NumericVar $438$ = Factory.getNumLiteral(225L, 2, 1, false);
	static final PicX $460$ = Factory.getStrLiteral("Sqlize");
	static final PicX $618$ = Factory.getStrLiteral("com.veltera.io.DynamicVisionJ");
	static final PicX $234$ = Factory.getStrLiteral("D");
	static final PicX $867$ = Factory.getStrLiteral(": command not found");

	public ISMIGRATECBL() {
		// 12 bytes: seven one-digit flags at offsets 0–6 and a five-digit column at 7–11, so 7 + 5
		// = 12. Widening any flag shifts the column past the end of the buffer.
		GRID_SEARCH_OPTIONS$0 = Factory.getNotOptmzdMem(12);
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
		TERMINAL_ABILITIES$0 = Factory.getNotOptmzdMem(120);
		TERMINAL_ABILITIES=Factory.getVarAlphanum(TERMINAL_ABILITIES$0,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
		FILLER$1951=Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
		// 68 bytes: OPERATING-SYSTEM takes 0–9, and the two-digit version numbers sit at 38–39 and
		// 40–41. Bytes 10–37 and 42–67 have no view of their own.
		SYSTEM_INFORMATION$0 = Factory.getNotOptmzdMem(68);
		SYSTEM_INFORMATION=Factory.getVarAlphanum(SYSTEM_INFORMATION$0,0,68,false,null,null,null,"SYSTEM-INFORMATION",false,false);
		OPERATING_SYSTEM=Factory.getVarAlphanum(SYSTEM_INFORMATION,0,10,false,null,null,null,"OPERATING-SYSTEM",false,false);
		RUNTIME_MAJOR_VERSION=Factory.getVarDisplayAcu(SYSTEM_INFORMATION,38,2,false,null,null,null,"RUNTIME-MAJOR-VERSION",false,2,0,false,false,false);
		RUNTIME_MINOR_VERSION=Factory.getVarDisplayAcu(SYSTEM_INFORMATION,40,2,false,null,null,null,"RUNTIME-MINOR-VERSION",false,2,0,false,false,false);
		// 25 bytes: a 4-byte type at 0, a 2-byte control id at 12, 2- and 8-byte data at 14 and
		// 16, and a 1-byte action at 24. Bytes 4–11 have no named view, and 16 + 8 = 24 leaves
		// exactly one byte for the action.
		EVENT_STATUS$0 = Factory.getNotOptmzdMem(25);
		EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_CONTROL_ID=Factory.getVarCompX(EVENT_STATUS,12,2,false,null,null,null,"EVENT-CONTROL-ID",false,4,0,false,false,false);
		EVENT_DATA_1=Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,5,0,true,false,false);
		EVENT_DATA_2=Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,18,0,true,false,false);
		EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		// 10 bytes: a one-digit accept control at 0 and a 2-byte control id at 8–9. Bytes 1–7 are
		// unnamed.
		SCREEN_CONTROL$0 = Factory.getNotOptmzdMem(10);
		SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		CONTROL_ID=Factory.getVarCompX(SCREEN_CONTROL,8,2,false,null,null,null,"CONTROL-ID",false,4,0,false,false,false);
		IO_FUNCTION$0 = Factory.getNotOptmzdMem(1);
		IO_FUNCTION=Factory.getVarCompX(IO_FUNCTION$0,0,1,false,null,null,null,"IO-FUNCTION",false,2,0,false,false,false);
		// Taken by name with getSharedMem rather than getMem, unlike the other buffers here, so
		// the name identifies the storage, not this instance. The same applies to F-ERRMSG's 256
		// bytes below.
		F_ERRNO$0 = Factory.getSharedMem("F_ERRNO",2);
		F_ERRNO=Factory.getVarCompN(F_ERRNO$0,0,2,true,null,null,null,"F-ERRNO",false,5,0,true,false,false);
		F_ERRMSG$0 = Factory.getSharedMem("F_ERRMSG",256);
		F_ERRMSG=Factory.getVarAlphanumPrv(F_ERRMSG$0,0,256,true,null,null,null,"F-ERRMSG",false,false);
		OPEN_MODE$0 = Factory.getNotOptmzdMem(2);
		OPEN_MODE=Factory.getVarCompN(OPEN_MODE$0,0,2,false,null,null,null,"OPEN-MODE",false,5,0,true,false,false);
		// 26 bytes divided by one-byte markers at 10 and 21 and a final marker at 25. That leaves
		// free spans 0–9, 11–20 and 22–24 (10 + 1 + 10 + 1 + 3 + 1 = 26). The markers take their
		// starting values from constants, so moving a span means moving the marker offsets with
		// it.
		LOGICAL_INFO$0 = Factory.getNotOptmzdMem(26);
		LOGICAL_INFO=Factory.getVarAlphanum(LOGICAL_INFO$0,0,26,false,null,null,null,"LOGICAL-INFO",false,false);
		L_COMMA_1=Factory.getVarAlphanum(LOGICAL_INFO,10,1,false,$252$,null,null,"L-COMMA-1",false,false);
		L_COMMA_2=Factory.getVarAlphanum(LOGICAL_INFO,21,1,false,$252$,null,null,"L-COMMA-2",false,false);
		L_END=Factory.getVarAlphanum(LOGICAL_INFO,25,1,false,$253$,null,null,"L-END",false,false);
		// 25 bytes with markers at 2, 10, 18, 22 and 24. That leaves spans 0–1, 3–9, 11–17, 19–21
		// and 23 (2+1+7+1+7+1+3+1+1+1 = 25).
		PHYSICAL_INFO$0 = Factory.getNotOptmzdMem(25);
		PHYSICAL_INFO=Factory.getVarAlphanum(PHYSICAL_INFO$0,0,25,false,null,null,null,"PHYSICAL-INFO",false,false);
		P_COMMA_1=Factory.getVarAlphanum(PHYSICAL_INFO,2,1,false,$252$,null,null,"P-COMMA-1",false,false);
		P_COMMA_2=Factory.getVarAlphanum(PHYSICAL_INFO,10,1,false,$252$,null,null,"P-COMMA-2",false,false);
		P_COMMA_3=Factory.getVarAlphanum(PHYSICAL_INFO,18,1,false,$252$,null,null,"P-COMMA-3",false,false);
		P_COMMA_4=Factory.getVarAlphanum(PHYSICAL_INFO,22,1,false,$252$,null,null,"P-COMMA-4",false,false);
		P_END=Factory.getVarAlphanum(PHYSICAL_INFO,24,1,false,$253$,null,null,"P-END",false,false);
		// 62 bytes. The first 45 are face data: a 4-byte device, a 33-byte name at 4 and eight
		// one-byte settings at 37–44. Then come 7 bytes of choose data at 45–51, a 2-byte angle at
		// 52, and two 4-byte floats at 54 and 58; 45 + 7 + 2 + 4 + 4 = 62.
		WFONT_DATA$0 = Factory.getNotOptmzdMem(62);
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
		OPENSAVE_DATA$0 = Factory.getNotOptmzdMem(1120);
		OPENSAVE_DATA=Factory.getVarAlphanum(OPENSAVE_DATA$0,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
		OPNSAV_FILENAME=Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
		OPNSAV_FLAGS=Factory.getVarCompX(OPENSAVE_DATA,256,2,false,$20$,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
		OPNSAV_DEFAULT_EXT=Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
		OPNSAV_TITLE=Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
		OPNSAV_FILTERS=Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
		OPNSAV_DEFAULT_FILTER=Factory.getVarCompX(OPENSAVE_DATA,862,2,false,$20$,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
		OPNSAV_DEFAULT_DIR=Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
		OPNSAV_BASENAME=Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
		LM_RESIZE$0 = Factory.getNotOptmzdMem(4);
		// The layout manager is looked up by name and attached while the object is built, not when
		// it is first used.
		LM_RESIZE=Factory.getVarObject(LM_RESIZE$0,0,4,false,null,null,null,"LM-RESIZE",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-RESIZE"));
		NUM_TRACE_LINES$0 = Factory.getNotOptmzdMem(4);
		NUM_TRACE_LINES=Factory.getVarInt(NUM_TRACE_LINES$0,0,4,false,null,null,null,"NUM-TRACE-LINES",false,10,0,true,false,false);
		CRT_STATUS$0 = Factory.getNotOptmzdMem(5);
		CRT_STATUS=Factory.getVarDisplayAcu(CRT_STATUS$0,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
		CURRENT_STEP$0 = Factory.getNotOptmzdMem(1);
		CURRENT_STEP=Factory.getVarDisplayAcu(CURRENT_STEP$0,0,1,false,$22$,null,null,"CURRENT-STEP",false,1,0,false,false,false);
		SEP$0 = Factory.getNotOptmzdMem(1);
		SEP=Factory.getVarAlphanum(SEP$0,0,1,false,null,null,null,"SEP",false,false);
		// 18 one-digit flags, one byte each at offsets 0–17. STEP1-VISIBLE takes its starting
		// value from a different constant than the other seventeen.
		VISIBILITY$0 = Factory.getNotOptmzdMem(18);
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
		FILLER$1952$0 = Factory.getNotOptmzdMem(3);
		FILLER$1952=Factory.getVarAlphanum(FILLER$1952$0,0,3,false,null,null,null,null,false,false);
		JDBC_VISIBLE=Factory.getVarDisplayAcu(FILLER$1952,0,1,false,$20$,null,null,"JDBC-VISIBLE",false,1,0,false,false,false);
		ISS_VISIBLE=Factory.getVarDisplayAcu(FILLER$1952,1,1,false,$20$,null,null,"ISS-VISIBLE",false,1,0,false,false,false);
		DCI_VISIBLE=Factory.getVarDisplayAcu(FILLER$1952,2,1,false,$20$,null,null,"DCI-VISIBLE",false,1,0,false,false,false);
		PARA_1$0 = Factory.getNotOptmzdMem(1024);
		PARA_1=Factory.getVarAlphanum(PARA_1$0,0,1024,false,null,null,null,"PARA-1",false,false);
		PARA_2$0 = Factory.getNotOptmzdMem(1024);
		PARA_2=Factory.getVarAlphanum(PARA_2$0,0,1024,false,null,null,null,"PARA-2",false,false);
		NUM_PARA$0 = Factory.getNotOptmzdMem(3);
		NUM_PARA=Factory.getVarDisplayAcu(NUM_PARA$0,0,3,false,null,null,null,"NUM-PARA",false,3,0,false,false,false);
		PARAM_SIZE$0 = Factory.getNotOptmzdMem(9);
		PARAM_SIZE=Factory.getVarDisplayAcu(PARAM_SIZE$0,0,9,false,null,null,null,"PARAM-SIZE",false,9,0,false,false,false);
		MORE_INFO_SIZE$0 = Factory.getNotOptmzdMem(9);
		MORE_INFO_SIZE=Factory.getVarDisplayAcu(MORE_INFO_SIZE$0,0,9,false,null,null,null,"MORE-INFO-SIZE",false,9,0,false,false,false);
		MAIN_OR_CALLED$0 = Factory.getNotOptmzdMem(1);
		MAIN_OR_CALLED=Factory.getVarAlphanum(MAIN_OR_CALLED$0,0,1,false,null,null,null,"MAIN-OR-CALLED",false,false);
		SEL_BG_COLOR$0 = Factory.getNotOptmzdMem(9);
		SEL_BG_COLOR=Factory.getVarDisplayAcu(SEL_BG_COLOR$0,0,9,false,null,null,null,"SEL-BG-COLOR",false,9,0,true,false,false);
		SEL_FG_COLOR$0 = Factory.getNotOptmzdMem(9);
		SEL_FG_COLOR=Factory.getVarDisplayAcu(SEL_FG_COLOR$0,0,9,false,null,null,null,"SEL-FG-COLOR",false,9,0,true,false,false);
		DYNCALL_AVAILABLE$0 = Factory.getNotOptmzdMem(1);
		DYNCALL_AVAILABLE=Factory.getVarDisplayAcu(DYNCALL_AVAILABLE$0,0,1,false,$20$,null,null,"DYNCALL-AVAILABLE",false,1,0,false,false,false);
		// A zero-byte buffer backs an any-length item. Every getVarXAnyLength field below starts
		// the same way.
		CTREE_LIB_FILE$0 = Factory.getNotOptmzdMem(0);
		CTREE_LIB_FILE=Factory.getVarXAnyLength(CTREE_LIB_FILE$0,0,0,false,null,null,null,"CTREE-LIB-FILE",false,false);
		CTREE_AVAILABLE$0 = Factory.getNotOptmzdMem(1);
		CTREE_AVAILABLE=Factory.getVarDisplayAcu(CTREE_AVAILABLE$0,0,1,false,$20$,null,null,"CTREE-AVAILABLE",false,1,0,false,false,false);
		NO_CTREE_EXCEPTION$0 = Factory.getNotOptmzdMem(0);
		NO_CTREE_EXCEPTION=Factory.getVarXAnyLength(NO_CTREE_EXCEPTION$0,0,0,false,null,null,null,"NO-CTREE-EXCEPTION",false,false);
		CTREESTD_AVAILABLE$0 = Factory.getNotOptmzdMem(1);
		CTREESTD_AVAILABLE=Factory.getVarDisplayAcu(CTREESTD_AVAILABLE$0,0,1,false,$20$,null,null,"CTREESTD-AVAILABLE",false,1,0,false,false,false);
		NO_CTREESTD_EXCEPTION$0 = Factory.getNotOptmzdMem(0);
		NO_CTREESTD_EXCEPTION=Factory.getVarXAnyLength(NO_CTREESTD_EXCEPTION$0,0,0,false,null,null,null,"NO-CTREESTD-EXCEPTION",false,false);
		DCI_AVAILABLE$0 = Factory.getNotOptmzdMem(1);
		DCI_AVAILABLE=Factory.getVarDisplayAcu(DCI_AVAILABLE$0,0,1,false,$20$,null,null,"DCI-AVAILABLE",false,1,0,false,false,false);
		NO_DCI_EXCEPTION$0 = Factory.getNotOptmzdMem(0);
		NO_DCI_EXCEPTION=Factory.getVarXAnyLength(NO_DCI_EXCEPTION$0,0,0,false,null,null,null,"NO-DCI-EXCEPTION",false,false);
		DCIC_AVAILABLE$0 = Factory.getNotOptmzdMem(1);
		DCIC_AVAILABLE=Factory.getVarDisplayAcu(DCIC_AVAILABLE$0,0,1,false,$20$,null,null,"DCIC-AVAILABLE",false,1,0,false,false,false);
		NO_DCIC_EXCEPTION$0 = Factory.getNotOptmzdMem(0);
		NO_DCIC_EXCEPTION=Factory.getVarXAnyLength(NO_DCIC_EXCEPTION$0,0,0,false,null,null,null,"NO-DCIC-EXCEPTION",false,false);
		DCI_JDBC_AVAILABLE$0 = Factory.getNotOptmzdMem(1);
		DCI_JDBC_AVAILABLE=Factory.getVarDisplayAcu(DCI_JDBC_AVAILABLE$0,0,1,false,$20$,null,null,"DCI-JDBC-AVAILABLE",false,1,0,false,false,false);
		BTRIEVE_AVAILABLE$0 = Factory.getNotOptmzdMem(1);
		BTRIEVE_AVAILABLE=Factory.getVarDisplayAcu(BTRIEVE_AVAILABLE$0,0,1,false,$20$,null,null,"BTRIEVE-AVAILABLE",false,1,0,false,false,false);
		NO_BTRIEVE_EXCEPTION$0 = Factory.getNotOptmzdMem(0);
		NO_BTRIEVE_EXCEPTION=Factory.getVarXAnyLength(NO_BTRIEVE_EXCEPTION$0,0,0,false,null,null,null,"NO-BTRIEVE-EXCEPTION",false,false);
		VERSION$0 = Factory.getNotOptmzdMem(0);
		VERSION=Factory.getVarXAnyLength(VERSION$0,0,0,false,null,null,null,"VERSION",false,false);
		IN_FINDEX$0 = Factory.getNotOptmzdMem(128);
		IN_FINDEX=Factory.getVarAlphanumPrv(IN_FINDEX$0,0,128,false,null,null,null,"IN-FINDEX",false,false);
		IN_FINDEX_BK$0 = Factory.getNotOptmzdMem(128);
		IN_FINDEX_BK=Factory.getVarAlphanumPrv(IN_FINDEX_BK$0,0,128,false,null,null,null,"IN-FINDEX-BK",false,false);
		OUT_FINDEX$0 = Factory.getNotOptmzdMem(128);
		OUT_FINDEX=Factory.getVarAlphanumPrv(OUT_FINDEX$0,0,128,false,null,null,null,"OUT-FINDEX",false,false);
		FINDEX$0 = Factory.getNotOptmzdMem(128);
		FINDEX=Factory.getVarAlphanum(FINDEX$0,0,128,false,null,null,null,"FINDEX",false,false);
		JDBC_DRIVER$0 = Factory.getNotOptmzdMem(64);
		JDBC_DRIVER=Factory.getVarAlphanum(JDBC_DRIVER$0,0,64,false,null,null,null,"JDBC-DRIVER",false,false);
		EDBI_DIRLEVEL$0 = Factory.getNotOptmzdMem(2);
		EDBI_DIRLEVEL=Factory.getVarDisplayAcu(EDBI_DIRLEVEL$0,0,2,false,$20$,null,null,"EDBI-DIRLEVEL",false,2,0,false,false,false);
		EDBI_PREFIX$0 = Factory.getNotOptmzdMem(0);
		EDBI_PREFIX=Factory.getVarXAnyLength(EDBI_PREFIX$0,0,0,false,null,null,null,"EDBI-PREFIX",false,false);
		EDBI_MAPPING$0 = Factory.getNotOptmzdMem(4098);
		EDBI_MAPPING=Factory.getVarAlphanum(EDBI_MAPPING$0,0,4098,false,null,null,null,"EDBI-MAPPING",false,false);
		JDBC_URL$0 = Factory.getNotOptmzdMem(512);
		JDBC_URL=Factory.getVarAlphanum(JDBC_URL$0,0,512,false,null,null,null,"JDBC-URL",false,false);
		JDBC_PROBLEM$0 = Factory.getNotOptmzdMem(0);
		JDBC_PROBLEM=Factory.getVarXAnyLength(JDBC_PROBLEM$0,0,0,false,null,null,null,"JDBC-PROBLEM",false,false);
		DBMAK_USR$0 = Factory.getNotOptmzdMem(32);
		DBMAK_USR=Factory.getVarAlphanum(DBMAK_USR$0,0,32,false,null,null,null,"DBMAK-USR",false,false);
		DBMAK_PWD$0 = Factory.getNotOptmzdMem(32);
		DBMAK_PWD=Factory.getVarAlphanum(DBMAK_PWD$0,0,32,false,null,null,null,"DBMAK-PWD",false,false);
		// 45 bytes: a 13-byte prefix set from a constant, then the 32-byte database name at 13.
		// Reading DBMAK-URL as a whole yields the prefix followed by the name.
		DBMAK_URL$0 = Factory.getNotOptmzdMem(45);
		DBMAK_URL=Factory.getVarAlphanum(DBMAK_URL$0,0,45,false,null,null,null,"DBMAK-URL",false,false);
		FILLER$1953=Factory.getVarAlphanum(DBMAK_URL,0,13,false,$278$,null,null,null,false,false);
		DBMAK_DBS=Factory.getVarAlphanum(DBMAK_URL,13,32,false,null,null,null,"DBMAK-DBS",false,false);
		IN_FILE_INDEX_BK$0 = Factory.getNotOptmzdMem(0);
		IN_FILE_INDEX_BK=Factory.getVarXAnyLength(IN_FILE_INDEX_BK$0,0,0,false,null,null,null,"IN-FILE-INDEX-BK",false,false);
		// 139 bytes: an 11-byte constant prefix followed by the 128-byte configuration name, 11 +
		// 128 = 139. FILE-INDEX-IN-2 below repeats this layout with the same prefix constant.
		FILE_INDEX_IN$0 = Factory.getNotOptmzdMem(139);
		FILE_INDEX_IN=Factory.getVarAlphanum(FILE_INDEX_IN$0,0,139,false,null,null,null,"FILE-INDEX-IN",false,false);
		FILLER$1954=Factory.getVarAlphanum(FILE_INDEX_IN,0,11,false,$279$,null,null,null,false,false);
		IN_FILE_CFGNAME=Factory.getVarAlphanum(FILE_INDEX_IN,11,128,false,null,null,null,"IN-FILE-CFGNAME",false,false);
		IN_FILE_INDEX_BK_2$0 = Factory.getNotOptmzdMem(0);
		IN_FILE_INDEX_BK_2=Factory.getVarXAnyLength(IN_FILE_INDEX_BK_2$0,0,0,false,null,null,null,"IN-FILE-INDEX-BK-2",false,false);
		FILE_INDEX_IN_2$0 = Factory.getNotOptmzdMem(139);
		FILE_INDEX_IN_2=Factory.getVarAlphanum(FILE_INDEX_IN_2$0,0,139,false,null,null,null,"FILE-INDEX-IN-2",false,false);
		FILLER$1955=Factory.getVarAlphanum(FILE_INDEX_IN_2,0,11,false,$279$,null,null,null,false,false);
		IN_FILE_CFGNAME_2=Factory.getVarAlphanum(FILE_INDEX_IN_2,11,128,false,null,null,null,"IN-FILE-CFGNAME-2",false,false);
		WHY_CTR_DISABLED$0 = Factory.getNotOptmzdMem(1);
		WHY_CTR_DISABLED=Factory.getVarAlphanum(WHY_CTR_DISABLED$0,0,1,false,$260$,null,null,"WHY-CTR-DISABLED",false,false);
		FLG_CTR_DISABLED_FOREVER$0 = Factory.getNotOptmzdMem(1);
		FLG_CTR_DISABLED_FOREVER=Factory.getVarAlphanum(FLG_CTR_DISABLED_FOREVER$0,0,1,false,$260$,null,null,"FLG-CTR-DISABLED-FOREVER",false,false);
		ISC_LOG$0 = Factory.getNotOptmzdMem(256);
		ISC_LOG=Factory.getVarAlphanum(ISC_LOG$0,0,256,false,null,null,null,"ISC-LOG",false,false);
		LOG_LCK$0 = Factory.getNotOptmzdMem(256);
		LOG_LCK=Factory.getVarAlphanumPrv(LOG_LCK$0,0,256,false,null,null,null,"LOG-LCK",false,false);
		ERRMSG$0 = Factory.getNotOptmzdMem(0);
		ERRMSG=Factory.getVarXAnyLength(ERRMSG$0,0,0,false,null,null,null,"ERRMSG",false,false);
		COMBO_ID$0 = Factory.getNotOptmzdMem(4);
		COMBO_ID=Factory.getVarDisplayAcu(COMBO_ID$0,0,4,false,null,null,null,"COMBO-ID",false,4,0,false,false,false);
		FINDEX_OK$0 = Factory.getNotOptmzdMem(1);
		FINDEX_OK=Factory.getVarDisplayAcu(FINDEX_OK$0,0,1,false,$20$,null,null,"FINDEX-OK",false,1,0,false,false,false);
		MESSAGGIO$0 = Factory.getNotOptmzdMem(0);
		MESSAGGIO=Factory.getVarXAnyLength(MESSAGGIO$0,0,0,false,null,null,null,"MESSAGGIO",false,false);
		CURRENT_DIR$0 = Factory.getNotOptmzdMem(256);
		CURRENT_DIR=Factory.getVarAlphanum(CURRENT_DIR$0,0,256,false,null,null,null,"CURRENT-DIR",false,false);
		INPUT_DIR$0 = Factory.getNotOptmzdMem(256);
		INPUT_DIR=Factory.getVarAlphanum(INPUT_DIR$0,0,256,false,null,null,null,"INPUT-DIR",false,false);
		INPUT_DIR_BK$0 = Factory.getNotOptmzdMem(256);
		INPUT_DIR_BK=Factory.getVarAlphanumPrv(INPUT_DIR_BK$0,0,256,false,null,null,null,"INPUT-DIR-BK",false,false);
		OUTPUT_DIR$0 = Factory.getNotOptmzdMem(256);
		OUTPUT_DIR=Factory.getVarAlphanum(OUTPUT_DIR$0,0,256,false,null,null,null,"OUTPUT-DIR",false,false);
		ISS_DIR$0 = Factory.getNotOptmzdMem(256);
		ISS_DIR=Factory.getVarAlphanum(ISS_DIR$0,0,256,false,null,null,null,"ISS-DIR",false,false);
		EFD_DIR$0 = Factory.getNotOptmzdMem(256);
		EFD_DIR=Factory.getVarAlphanum(EFD_DIR$0,0,256,false,null,null,null,"EFD-DIR",false,false);
		THE_DIR$0 = Factory.getNotOptmzdMem(256);
		THE_DIR=Factory.getVarAlphanum(THE_DIR$0,0,256,false,null,null,null,"THE-DIR",false,false);
		ISS_DATABASE$0 = Factory.getNotOptmzdMem(32);
		ISS_DATABASE=Factory.getVarAlphanum(ISS_DATABASE$0,0,32,false,null,null,null,"ISS-DATABASE",false,false);
		ISS_MAPPING$0 = Factory.getNotOptmzdMem(4098);
		ISS_MAPPING=Factory.getVarAlphanum(ISS_MAPPING$0,0,4098,false,null,null,null,"ISS-MAPPING",false,false);
		// 54 bytes: a 22-byte prefix set from a constant and a 32-byte pattern at 22.
		ISSMAPPING$0 = Factory.getNotOptmzdMem(54);
		ISSMAPPING=Factory.getVarAlphanum(ISSMAPPING$0,0,54,false,null,null,null,"ISSMAPPING",false,false);
		MAPPING_PREFIX=Factory.getVarAlphanum(ISSMAPPING,0,22,false,$282$,null,null,"MAPPING-PREFIX",false,false);
		MAPPING_PATTERN=Factory.getVarAlphanum(ISSMAPPING,22,32,false,null,null,null,"MAPPING-PATTERN",false,false);
		MAPPING_VALUE$0 = Factory.getNotOptmzdMem(32);
		MAPPING_VALUE=Factory.getVarAlphanumPrv(MAPPING_VALUE$0,0,32,false,null,null,null,"MAPPING-VALUE",false,false);
		SIGN_CONVENTION$0 = Factory.getNotOptmzdMem(1);
		SIGN_CONVENTION=Factory.getVarAlphanumPrv(SIGN_CONVENTION$0,0,1,false,null,null,null,"SIGN-CONVENTION",false,false);
		ISS_DIRLEVEL$0 = Factory.getNotOptmzdMem(3);
		ISS_DIRLEVEL=Factory.getVarDisplayAcu(ISS_DIRLEVEL$0,0,3,false,null,null,null,"ISS-DIRLEVEL",false,3,0,false,false,false);
		ISS_GRANT$0 = Factory.getNotOptmzdMem(1);
		ISS_GRANT=Factory.getVarDisplayAcu(ISS_GRANT$0,0,1,false,null,null,null,"ISS-GRANT",false,1,0,false,false,false);
		ISS_GRANT_ALPHA$0 = Factory.getNotOptmzdMem(0);
		ISS_GRANT_ALPHA=Factory.getVarXAnyLength(ISS_GRANT_ALPHA$0,0,0,false,null,null,null,"ISS-GRANT-ALPHA",false,false);
		DCI_DATABASE$0 = Factory.getNotOptmzdMem(32);
		DCI_DATABASE=Factory.getVarAlphanum(DCI_DATABASE$0,0,32,false,null,null,null,"DCI-DATABASE",false,false);
		DCI_USER$0 = Factory.getNotOptmzdMem(32);
		DCI_USER=Factory.getVarAlphanum(DCI_USER$0,0,32,false,null,null,null,"DCI-USER",false,false);
		DCI_PWD$0 = Factory.getNotOptmzdMem(32);
		DCI_PWD=Factory.getVarAlphanum(DCI_PWD$0,0,32,false,null,null,null,"DCI-PWD",false,false);
		DCI_NUMVAL$0 = Factory.getNotOptmzdMem(0);
		DCI_NUMVAL=Factory.getVarXAnyLength(DCI_NUMVAL$0,0,0,false,null,null,null,"DCI-NUMVAL",false,false);
		DCI_DIRLEVEL$0 = Factory.getNotOptmzdMem(2);
		DCI_DIRLEVEL=Factory.getVarDisplayAcu(DCI_DIRLEVEL$0,0,2,false,$20$,null,null,"DCI-DIRLEVEL",false,2,0,false,false,false);
		DCI_CC$0 = Factory.getNotOptmzdMem(9);
		DCI_CC=Factory.getVarDisplayAcu(DCI_CC$0,0,9,false,$20$,null,null,"DCI-CC",false,9,0,false,false,false);
		DCI_MAPPING$0 = Factory.getNotOptmzdMem(4098);
		DCI_MAPPING=Factory.getVarAlphanum(DCI_MAPPING$0,0,4098,false,null,null,null,"DCI-MAPPING",false,false);
		// 39 bytes: 6 fixed, then INP-TYPE at 6–11, then 27 fixed at 12–38. Only INP-TYPE changes
		// the text.
		PAGE_3_TEXT$0 = Factory.getNotOptmzdMem(39);
		PAGE_3_TEXT=Factory.getVarAlphanum(PAGE_3_TEXT$0,0,39,false,null,null,null,"PAGE-3-TEXT",false,false);
		FILLER$1956=Factory.getVarAlphanum(PAGE_3_TEXT,0,6,false,$283$,null,null,null,false,false);
		INP_TYPE=Factory.getVarAlphanum(PAGE_3_TEXT,6,6,false,null,null,null,"INP-TYPE",false,false);
		FILLER$1957=Factory.getVarAlphanum(PAGE_3_TEXT,12,27,false,$284$,null,null,null,false,false);
		HDIR$0 = Factory.getNotOptmzdMem(4);
		HDIR=Factory.getVarObject(HDIR$0,0,4,false,null,null,null,"HDIR",false,10,0,false,false,false);
		PATTERN$0 = Factory.getNotOptmzdMem(1);
		PATTERN=Factory.getVarAlphanum(PATTERN$0,0,1,false,$285$,null,null,"PATTERN",false,false);
		LISTDIR_FILENAME$0 = Factory.getNotOptmzdMem(128);
		LISTDIR_FILENAME=Factory.getVarAlphanum(LISTDIR_FILENAME$0,0,128,false,null,null,null,"LISTDIR-FILENAME",false,false);
		FULL_INP_FILENAME$0 = Factory.getNotOptmzdMem(256);
		FULL_INP_FILENAME=Factory.getVarAlphanum(FULL_INP_FILENAME$0,0,256,false,null,null,null,"FULL-INP-FILENAME",false,false);
		FULL_OUT_FILENAME$0 = Factory.getNotOptmzdMem(256);
		FULL_OUT_FILENAME=Factory.getVarAlphanum(FULL_OUT_FILENAME$0,0,256,false,null,null,null,"FULL-OUT-FILENAME",false,false);
		HFILE$0 = Factory.getNotOptmzdMem(4);
		HFILE=Factory.getVarObject(HFILE$0,0,4,false,null,null,null,"HFILE",false,10,0,false,false,false);
		GD_LAST_ROW$0 = Factory.getNotOptmzdMem(9);
		GD_LAST_ROW=Factory.getVarDisplayAcu(GD_LAST_ROW$0,0,9,false,null,null,null,"GD-LAST-ROW",false,9,0,false,false,false);
		CURR_ROW$0 = Factory.getNotOptmzdMem(9);
		CURR_ROW=Factory.getVarDisplayAcu(CURR_ROW$0,0,9,false,null,null,null,"CURR-ROW",false,9,0,false,false,false);
		I$0 = Factory.getNotOptmzdMem(5);
		I=Factory.getVarDisplayAcu(I$0,0,5,false,null,null,null,"I",false,5,0,false,false,false);
		INPUT_ENC_ENABLED$0 = Factory.getNotOptmzdMem(1);
		INPUT_ENC_ENABLED=Factory.getVarDisplayAcu(INPUT_ENC_ENABLED$0,0,1,false,$20$,null,null,"INPUT-ENC-ENABLED",false,1,0,false,false,false);
		OUTPUT_ENC_ENABLED$0 = Factory.getNotOptmzdMem(1);
		OUTPUT_ENC_ENABLED=Factory.getVarDisplayAcu(OUTPUT_ENC_ENABLED$0,0,1,false,$20$,null,null,"OUTPUT-ENC-ENABLED",false,1,0,false,false,false);
		INPUT_ENC_KEY$0 = Factory.getNotOptmzdMem(0);
		INPUT_ENC_KEY=Factory.getVarXAnyLength(INPUT_ENC_KEY$0,0,0,false,null,null,null,"INPUT-ENC-KEY",false,false);
		OUTPUT_ENC_KEY$0 = Factory.getNotOptmzdMem(0);
		OUTPUT_ENC_KEY=Factory.getVarXAnyLength(OUTPUT_ENC_KEY$0,0,0,false,null,null,null,"OUTPUT-ENC-KEY",false,false);
		CONNECTOR_PROGRAM$0 = Factory.getNotOptmzdMem(256);
		CONNECTOR_PROGRAM=Factory.getVarAlphanum(CONNECTOR_PROGRAM$0,0,256,false,null,null,null,"CONNECTOR-PROGRAM",false,false);
		INPUT_CONNECTOR_PROGRAM$0 = Factory.getNotOptmzdMem(256);
		INPUT_CONNECTOR_PROGRAM=Factory.getVarAlphanum(INPUT_CONNECTOR_PROGRAM$0,0,256,false,$253$,null,null,"INPUT-CONNECTOR-PROGRAM",false,false);
		OUTPUT_CONNECTOR_PROGRAM$0 = Factory.getNotOptmzdMem(256);
		OUTPUT_CONNECTOR_PROGRAM=Factory.getVarAlphanum(OUTPUT_CONNECTOR_PROGRAM$0,0,256,false,$253$,null,null,"OUTPUT-CONNECTOR-PROGRAM",false,false);
		MFC_EXE$0 = Factory.getNotOptmzdMem(0);
		MFC_EXE=Factory.getVarXAnyLength(MFC_EXE$0,0,0,false,null,null,null,"MFC-EXE",false,false);
		VFC_EXE$0 = Factory.getNotOptmzdMem(0);
		VFC_EXE=Factory.getVarXAnyLength(VFC_EXE$0,0,0,false,null,null,null,"VFC-EXE",false,false);
		RMC_EXE$0 = Factory.getNotOptmzdMem(0);
		RMC_EXE=Factory.getVarXAnyLength(RMC_EXE$0,0,0,false,null,null,null,"RMC-EXE",false,false);
		FSCSC_EXE$0 = Factory.getNotOptmzdMem(0);
		FSCSC_EXE=Factory.getVarXAnyLength(FSCSC_EXE$0,0,0,false,null,null,null,"FSCSC-EXE",false,false);
		DCIC_EXE$0 = Factory.getNotOptmzdMem(0);
		DCIC_EXE=Factory.getVarXAnyLength(DCIC_EXE$0,0,0,false,null,null,null,"DCIC-EXE",false,false);
		CONNECTORS_WARNING$0 = Factory.getNotOptmzdMem(256);
		CONNECTORS_WARNING=Factory.getVarAlphanumPrv(CONNECTORS_WARNING$0,0,256,false,null,null,null,"CONNECTORS-WARNING",false,false);
		ERRORLEVEL$0 = Factory.getNotOptmzdMem(1);
		ERRORLEVEL=Factory.getVarDisplayAcu(ERRORLEVEL$0,0,1,false,null,null,null,"ERRORLEVEL",false,1,0,false,false,false);
		W_CMD$0 = Factory.getNotOptmzdMem(0);
		W_CMD=Factory.getVarXAnyLength(W_CMD$0,0,0,false,null,null,null,"W-CMD",false,false);
		BMPMAIN$0 = Factory.getNotOptmzdMem(4);
		BMPMAIN=Factory.getVarBinary(BMPMAIN$0,0,4,false,null,null,null,"BMPMAIN",false,9,0,true,false,false,false);
		BMPLOGO$0 = Factory.getNotOptmzdMem(4);
		BMPLOGO=Factory.getVarBinary(BMPLOGO$0,0,4,false,null,null,null,"BMPLOGO",false,9,0,true,false,false,false);
		BMPOKKO$0 = Factory.getNotOptmzdMem(4);
		BMPOKKO=Factory.getVarBinary(BMPOKKO$0,0,4,false,null,null,null,"BMPOKKO",false,9,0,true,false,false,false);
		W_SEL_ALL$0 = Factory.getNotOptmzdMem(1);
		W_SEL_ALL=Factory.getVarDisplayAcu(W_SEL_ALL$0,0,1,false,$22$,null,null,"W-SEL-ALL",false,1,0,false,false,false);
		W_SAVE$0 = Factory.getNotOptmzdMem(1);
		W_SAVE=Factory.getVarDisplayAcu(W_SAVE$0,0,1,false,$20$,null,null,"W-SAVE",false,1,0,false,false,false);
		SEL_COUNT$0 = Factory.getNotOptmzdMem(9);
		SEL_COUNT=Factory.getVarDisplayAcu(SEL_COUNT$0,0,9,false,$20$,null,null,"SEL-COUNT",false,9,0,true,false,false);
		GDCKVAL$0 = Factory.getNotOptmzdMem(1);
		GDCKVAL=Factory.getVarDisplayAcu(GDCKVAL$0,0,1,false,null,null,null,"GDCKVAL",false,1,0,false,false,false);
		GDCKEMU$0 = Factory.getNotOptmzdMem(1);
		GDCKEMU=Factory.getVarDisplayAcu(GDCKEMU$0,0,1,false,null,null,null,"GDCKEMU",false,1,0,false,false,false);
		REASON$0 = Factory.getNotOptmzdMem(1);
		REASON=Factory.getVarAlphanumPrv(REASON$0,0,1,false,null,null,null,"REASON",false,false);
		SEARCH_RESULT$0 = Factory.getNotOptmzdMem(1);
		SEARCH_RESULT=Factory.getVarDisplayAcu(SEARCH_RESULT$0,0,1,false,null,null,null,"SEARCH-RESULT",false,1,0,false,false,false);
		LEN$0 = Factory.getNotOptmzdMem(9);
		LEN=Factory.getVarDisplayAcu(LEN$0,0,9,false,null,null,null,"LEN",false,9,0,false,false,false);
		AT_INDEX$0 = Factory.getNotOptmzdMem(3);
		AT_INDEX=Factory.getVarDisplayAcu(AT_INDEX$0,0,3,false,null,null,null,"AT-INDEX",false,3,0,false,false,false);
		W_TRACE$0 = Factory.getNotOptmzdMem(1);
		W_TRACE=Factory.getVarDisplayAcu(W_TRACE$0,0,1,false,$20$,null,null,"W-TRACE",false,1,0,false,false,false);
		W_DUMP$0 = Factory.getNotOptmzdMem(1);
		W_DUMP=Factory.getVarDisplayAcu(W_DUMP$0,0,1,false,$20$,null,null,"W-DUMP",false,1,0,false,false,false);
		W_SKIP_22$0 = Factory.getNotOptmzdMem(1);
		W_SKIP_22=Factory.getVarDisplayAcu(W_SKIP_22$0,0,1,false,$20$,null,null,"W-SKIP-22",false,1,0,false,false,false);
		W_OPEN_EXTEND$0 = Factory.getNotOptmzdMem(1);
		W_OPEN_EXTEND=Factory.getVarDisplayAcu(W_OPEN_EXTEND$0,0,1,false,$20$,null,null,"W-OPEN-EXTEND",false,1,0,false,false,false);
		W_CHECK_REC$0 = Factory.getNotOptmzdMem(1);
		W_CHECK_REC=Factory.getVarDisplayAcu(W_CHECK_REC$0,0,1,false,$20$,null,null,"W-CHECK-REC",false,1,0,false,false,false);
		W_STRIP_EXT$0 = Factory.getNotOptmzdMem(1);
		W_STRIP_EXT=Factory.getVarDisplayAcu(W_STRIP_EXT$0,0,1,false,$20$,null,null,"W-STRIP-EXT",false,1,0,false,false,false);
		W_INCREASE$0 = Factory.getNotOptmzdMem(1);
		W_INCREASE=Factory.getVarDisplayAcu(W_INCREASE$0,0,1,false,$20$,null,null,"W-INCREASE",false,1,0,false,false,false);
		W_HOOK$0 = Factory.getNotOptmzdMem(1);
		W_HOOK=Factory.getVarDisplayAcu(W_HOOK$0,0,1,false,$20$,null,null,"W-HOOK",false,1,0,false,false,false);
		W_NEW_BYTES$0 = Factory.getNotOptmzdMem(5);
		W_NEW_BYTES=Factory.getVarDisplayAcu(W_NEW_BYTES$0,0,5,false,$20$,null,null,"W-NEW-BYTES",false,5,0,false,false,false);
		W_LOGFILE$0 = Factory.getNotOptmzdMem(256);
		W_LOGFILE=Factory.getVarAlphanum(W_LOGFILE$0,0,256,false,null,null,null,"W-LOGFILE",false,false);
		W_HOOKPRG$0 = Factory.getNotOptmzdMem(256);
		W_HOOKPRG=Factory.getVarAlphanum(W_HOOKPRG$0,0,256,false,null,null,null,"W-HOOKPRG",false,false);
		// 384 bytes split into two parts: ERR-1 takes the first 128 and ERR-2 the remaining 256.
		ISMIGRATE_ERROR$0 = Factory.getNotOptmzdMem(384);
		ISMIGRATE_ERROR=Factory.getVarAlphanum(ISMIGRATE_ERROR$0,0,384,false,null,null,null,"ISMIGRATE-ERROR",false,false);
		ERR_1=Factory.getVarAlphanum(ISMIGRATE_ERROR,0,128,false,null,null,null,"ERR-1",false,false);
		ERR_2=Factory.getVarAlphanum(ISMIGRATE_ERROR,128,256,false,null,null,null,"ERR-2",false,false);
		GD_ERROR$0 = Factory.getNotOptmzdMem(384);
		GD_ERROR=Factory.getVarAlphanumPrv(GD_ERROR$0,0,384,false,null,null,null,"GD-ERROR",false,false);
		ITEMS_COUNT$0 = Factory.getNotOptmzdMem(9);
		ITEMS_COUNT=Factory.getVarDisplayAcu(ITEMS_COUNT$0,0,9,false,null,null,null,"ITEMS-COUNT",false,9,0,false,false,false);
		ITEMS_OFFS$0 = Factory.getNotOptmzdMem(1);
		ITEMS_OFFS=Factory.getVarDisplayAcu(ITEMS_OFFS$0,0,1,false,null,null,null,"ITEMS-OFFS",false,1,0,false,false,false);
		MIGR_OK$0 = Factory.getNotOptmzdMem(9);
		MIGR_OK=Factory.getVarDisplayAcu(MIGR_OK$0,0,9,false,null,null,null,"MIGR-OK",false,9,0,false,false,false);
		MIGR_FAILED$0 = Factory.getNotOptmzdMem(9);
		MIGR_FAILED=Factory.getVarDisplayAcu(MIGR_FAILED$0,0,9,false,null,null,null,"MIGR-FAILED",false,9,0,false,false,false);
		MIGR_INC$0 = Factory.getNotOptmzdMem(9);
		MIGR_INC=Factory.getVarDisplayAcu(MIGR_INC$0,0,9,false,null,null,null,"MIGR-INC",false,9,0,false,false,false);
		MIGR_DIFF$0 = Factory.getNotOptmzdMem(9);
		MIGR_DIFF=Factory.getVarDisplayAcu(MIGR_DIFF$0,0,9,false,null,null,null,"MIGR-DIFF",false,9,0,false,false,false);
		CUSTOM_FONT$0 = Factory.getNotOptmzdMem(0);
		CUSTOM_FONT=Factory.getVarXAnyLength(CUSTOM_FONT$0,0,0,false,null,null,null,"CUSTOM-FONT",false,false);
		CUSTOM_FONT_NAME$0 = Factory.getNotOptmzdMem(0);
		CUSTOM_FONT_NAME=Factory.getVarXAnyLength(CUSTOM_FONT_NAME$0,0,0,false,null,null,null,"CUSTOM-FONT-NAME",false,false);
		CUSTOM_FONT_SIZE$0 = Factory.getNotOptmzdMem(0);
		CUSTOM_FONT_SIZE=Factory.getVarXAnyLength(CUSTOM_FONT_SIZE$0,0,0,false,null,null,null,"CUSTOM-FONT-SIZE",false,false);
		LABEL_FONT$0 = Factory.getNotOptmzdMem(4);
		LABEL_FONT=Factory.getVarObject(LABEL_FONT$0,0,4,false,null,null,null,"LABEL-FONT",false,10,0,false,false,false);
		LABEL_FONT_LARGE$0 = Factory.getNotOptmzdMem(4);
		LABEL_FONT_LARGE=Factory.getVarObject(LABEL_FONT_LARGE$0,0,4,false,null,null,null,"LABEL-FONT-LARGE",false,10,0,false,false,false);
		LABEL_FONT_BOLD$0 = Factory.getNotOptmzdMem(4);
		LABEL_FONT_BOLD=Factory.getVarObject(LABEL_FONT_BOLD$0,0,4,false,null,null,null,"LABEL-FONT-BOLD",false,10,0,false,false,false);
		EF_FONT$0 = Factory.getNotOptmzdMem(4);
		EF_FONT=Factory.getVarObject(EF_FONT$0,0,4,false,null,null,null,"EF-FONT",false,10,0,false,false,false);
		PB_FONT$0 = Factory.getNotOptmzdMem(4);
		PB_FONT=Factory.getVarObject(PB_FONT$0,0,4,false,null,null,null,"PB-FONT",false,10,0,false,false,false);
		CTREE_SERVER$0 = Factory.getNotOptmzdMem(128);
		CTREE_SERVER=Factory.getVarAlphanum(CTREE_SERVER$0,0,128,false,null,null,null,"CTREE-SERVER",false,false);
		CTREE_USER$0 = Factory.getNotOptmzdMem(32);
		CTREE_USER=Factory.getVarAlphanum(CTREE_USER$0,0,32,false,null,null,null,"CTREE-USER",false,false);
		CTREE_PASSWD$0 = Factory.getNotOptmzdMem(32);
		CTREE_PASSWD=Factory.getVarAlphanum(CTREE_PASSWD$0,0,32,false,null,null,null,"CTREE-PASSWD",false,false);
		CTREE_DATEXT$0 = Factory.getNotOptmzdMem(32);
		CTREE_DATEXT=Factory.getVarAlphanum(CTREE_DATEXT$0,0,32,false,null,null,null,"CTREE-DATEXT",false,false);
		CTREE_IDXEXT$0 = Factory.getNotOptmzdMem(32);
		CTREE_IDXEXT=Factory.getVarAlphanum(CTREE_IDXEXT$0,0,32,false,null,null,null,"CTREE-IDXEXT",false,false);
		CTREE_DATCMP$0 = Factory.getNotOptmzdMem(1);
		CTREE_DATCMP=Factory.getVarDisplayAcu(CTREE_DATCMP$0,0,1,false,$20$,null,null,"CTREE-DATCMP",false,1,0,false,false,false);
		CTREE_IDXCMPL$0 = Factory.getNotOptmzdMem(1);
		CTREE_IDXCMPL=Factory.getVarDisplayAcu(CTREE_IDXCMPL$0,0,1,false,$20$,null,null,"CTREE-IDXCMPL",false,1,0,false,false,false);
		CTREE_IDXCMPP$0 = Factory.getNotOptmzdMem(1);
		CTREE_IDXCMPP=Factory.getVarDisplayAcu(CTREE_IDXCMPP$0,0,1,false,$20$,null,null,"CTREE-IDXCMPP",false,1,0,false,false,false);
		CTREE_ENCRYP$0 = Factory.getNotOptmzdMem(1);
		CTREE_ENCRYP=Factory.getVarDisplayAcu(CTREE_ENCRYP$0,0,1,false,$20$,null,null,"CTREE-ENCRYP",false,1,0,false,false,false);
		CTREE_TRANS$0 = Factory.getNotOptmzdMem(0);
		CTREE_TRANS=Factory.getVarXAnyLength(CTREE_TRANS$0,0,0,false,$286$,null,null,"CTREE-TRANS",false,false);
		CTREE_BULKAD$0 = Factory.getNotOptmzdMem(1);
		CTREE_BULKAD=Factory.getVarDisplayAcu(CTREE_BULKAD$0,0,1,false,$20$,null,null,"CTREE-BULKAD",false,1,0,false,false,false);
		CTREE_CFG_ENABLED$0 = Factory.getNotOptmzdMem(1);
		CTREE_CFG_ENABLED=Factory.getVarDisplayAcu(CTREE_CFG_ENABLED$0,0,1,false,$22$,null,null,"CTREE-CFG-ENABLED",false,1,0,false,false,false);
		CTREE_HOST$0 = Factory.getNotOptmzdMem(1);
		CTREE_HOST=Factory.getVarAlphanum(CTREE_HOST$0,0,1,false,$289$,null,null,"CTREE-HOST",false,false);
		LK_LABEL_OP$0 = Factory.getNotOptmzdMem(4);
		LK_LABEL_OP=Factory.getVarObject(LK_LABEL_OP$0,0,4,false,null,null,null,"LK-LABEL-OP",false,10,0,false,false,false);
		LK_LABEL_PROGRESS$0 = Factory.getNotOptmzdMem(4);
		LK_LABEL_PROGRESS=Factory.getVarObject(LK_LABEL_PROGRESS$0,0,4,false,null,null,null,"LK-LABEL-PROGRESS",false,10,0,false,false,false);
		LK_LABEL_PERC$0 = Factory.getNotOptmzdMem(4);
		LK_LABEL_PERC=Factory.getVarObject(LK_LABEL_PERC$0,0,4,false,null,null,null,"LK-LABEL-PERC",false,10,0,false,false,false);
		LK_LABEL_ETA$0 = Factory.getNotOptmzdMem(4);
		LK_LABEL_ETA=Factory.getVarObject(LK_LABEL_ETA$0,0,4,false,null,null,null,"LK-LABEL-ETA",false,10,0,false,false,false);
		MIGR_ROW$0 = Factory.getNotOptmzdMem(9);
		MIGR_ROW=Factory.getVarDisplayAcu(MIGR_ROW$0,0,9,false,null,null,null,"MIGR-ROW",false,9,0,false,false,false);
		COMPR_TYPE$0 = Factory.getNotOptmzdMem(0);
		COMPR_TYPE=Factory.getVarXAnyLength(COMPR_TYPE$0,0,0,false,null,null,null,"COMPR-TYPE",false,false);
		COMPR_TYPEX$0 = Factory.getNotOptmzdMem(0);
		COMPR_TYPEX=Factory.getVarXAnyLength(COMPR_TYPEX$0,0,0,false,null,null,null,"COMPR-TYPEX",false,false);
		COMPR_TYPE9$0 = Factory.getNotOptmzdMem(1);
		COMPR_TYPE9=Factory.getVarDisplayAcu(COMPR_TYPE9$0,0,1,false,null,null,null,"COMPR-TYPE9",false,1,0,false,false,false);
		COMPR_LEVEL$0 = Factory.getNotOptmzdMem(1);
		COMPR_LEVEL=Factory.getVarDisplayAcu(COMPR_LEVEL$0,0,1,false,null,null,null,"COMPR-LEVEL",false,1,0,false,false,false);
		CTREE_LIBRARY$0 = Factory.getNotOptmzdMem(0);
		CTREE_LIBRARY=Factory.getVarXAnyLength(CTREE_LIBRARY$0,0,0,false,null,null,null,"CTREE-LIBRARY",false,false);
		CTR_LIBRARY$0 = Factory.getNotOptmzdMem(1);
		CTR_LIBRARY=Factory.getVarDisplayAcu(CTR_LIBRARY$0,0,1,false,$20$,null,null,"CTR-LIBRARY",false,1,0,false,false,false);
		BROWSE_ENABLED$0 = Factory.getNotOptmzdMem(1);
		BROWSE_ENABLED=Factory.getVarDisplayAcu(BROWSE_ENABLED$0,0,1,false,null,null,null,"BROWSE-ENABLED",false,1,0,false,false,false);
		THIN_HINT$0 = Factory.getNotOptmzdMem(0);
		THIN_HINT=Factory.getVarXAnyLength(THIN_HINT$0,0,0,false,null,null,null,"THIN-HINT",false,false);
		THE_MAPPING$0 = Factory.getNotOptmzdMem(0);
		THE_MAPPING=Factory.getVarXAnyLength(THE_MAPPING$0,0,0,false,null,null,null,"THE-MAPPING",false,false);
		// 49 bytes: 27 fixed, a two-digit major at 27–28, 2 fixed at 29–30, a one-digit minor at
		// 31, and 17 fixed at 32–48. A minor number above 9 does not fit its single digit.
		WELCOME_MESSAGE$0 = Factory.getNotOptmzdMem(49);
		WELCOME_MESSAGE=Factory.getVarAlphanum(WELCOME_MESSAGE$0,0,49,false,null,null,null,"WELCOME-MESSAGE",false,false);
		FILLER$1958=Factory.getVarAlphanum(WELCOME_MESSAGE,0,27,false,$295$,null,null,null,false,false);
		MAJOR_VERSION=Factory.getVarDisplayAcu(WELCOME_MESSAGE,27,2,false,null,null,null,"MAJOR-VERSION",false,2,0,false,false,false);
		FILLER$1959=Factory.getVarAlphanum(WELCOME_MESSAGE,29,2,false,$296$,null,null,null,false,false);
		MINOR_VERSION=Factory.getVarDisplayAcu(WELCOME_MESSAGE,31,1,false,null,null,null,"MINOR-VERSION",false,1,0,false,false,false);
		FILLER$1960=Factory.getVarAlphanum(WELCOME_MESSAGE,32,17,false,$297$,null,null,null,false,false);
		// ISMIGRATE-XML and every item under it start at offset 0 with length 0. Each node is
		// named through setIdentifier rather than placed by byte position.
		ISMIGRATE_XML$0 = Factory.getNotOptmzdMem(0);
		ISMIGRATE_XML=Factory.getVarAlphanum(ISMIGRATE_XML$0,0,0,false,null,null,null,"ISMIGRATE-XML",false,false);
		ISMIGRATE_XML.setIdentifier($317$,false);
		FILLER$1961=Factory.getVarAlphanum(ISMIGRATE_XML,0,0,false,null,null,null,null,false,false);
		FILLER$1961.setIdentifier($318$,false);
		FILLER$1962=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,null,false,false);
		FILLER$1962.setIdentifier($319$,false);
		JISAM_INPUT_ENCRYPTION_DATA=Factory.getVarXAnyLength(FILLER$1962,0,0,false,null,null,null,"JISAM-INPUT-ENCRYPTION-DATA",false,false);
		FILLER$1963=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,null,false,false);
		FILLER$1963.setIdentifier($320$,false);
		JISAM_ENCRYPTION_DATA=Factory.getVarXAnyLength(FILLER$1963,0,0,false,null,null,null,"JISAM-ENCRYPTION-DATA",false,false);
		FILLDER=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,"FILLDER",false,false);
		FILLDER.setIdentifier($321$,false);
		CTREE_LIBRARY_DATA=Factory.getVarXAnyLength(FILLDER,0,0,false,null,null,null,"CTREE-LIBRARY-DATA",false,false);
		FILLER$1964=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,null,false,false);
		FILLER$1964.setIdentifier($322$,false);
		CTREE_BULK_ADDITION_DATA=Factory.getVarXAnyLength(FILLER$1964,0,0,false,null,null,null,"CTREE-BULK-ADDITION-DATA",false,false);
		FILLER$1965=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,null,false,false);
		FILLER$1965.setIdentifier($323$,false);
		CTREE_DAT_COMPRESSION_DATA=Factory.getVarXAnyLength(FILLER$1965,0,0,false,null,null,null,"CTREE-DAT-COMPRESSION-DATA",false,false);
		// ATTR-STRATEGY and ATTR-LEVEL are marked with setAttribute(true), unlike their sibling
		// CTREE-DAT-COMPRESSION-DATA. They are attributes of the node that holds them rather than
		// child nodes.
		ATTR_STRATEGY=Factory.getVarXAnyLength(FILLER$1965,0,0,false,null,null,null,"ATTR-STRATEGY",false,false);
		ATTR_STRATEGY.setIdentifier($324$,false);
		ATTR_STRATEGY.setAttribute(true);
		ATTR_LEVEL=Factory.getVarXAnyLength(FILLER$1965,0,0,false,null,null,null,"ATTR-LEVEL",false,false);
		ATTR_LEVEL.setIdentifier($325$,false);
		ATTR_LEVEL.setAttribute(true);
		FILLER$1966=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,null,false,false);
		FILLER$1966.setIdentifier($326$,false);
		CTREE_DAT_EXT_DATA=Factory.getVarXAnyLength(FILLER$1966,0,0,false,null,null,null,"CTREE-DAT-EXT-DATA",false,false);
		FILLER$1967=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,null,false,false);
		FILLER$1967.setIdentifier($327$,false);
		CTREE_ENCRYPTION_DATA=Factory.getVarXAnyLength(FILLER$1967,0,0,false,null,null,null,"CTREE-ENCRYPTION-DATA",false,false);
		FILLER$1968=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,null,false,false);
		FILLER$1968.setIdentifier($328$,false);
		CTREE_IDX_L_COMPRESSION_DATA=Factory.getVarXAnyLength(FILLER$1968,0,0,false,null,null,null,"CTREE-IDX-L-COMPRESSION-DATA",false,false);
		FILLER$1969=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,null,false,false);
		FILLER$1969.setIdentifier($329$,false);
		CTREE_IDX_P_COMPRESSION_DATA=Factory.getVarXAnyLength(FILLER$1969,0,0,false,null,null,null,"CTREE-IDX-P-COMPRESSION-DATA",false,false);
		// This node gets an identifier but no child item.
		FILLER$1970=Factory.getVarAlphanum(FILLER$1961,0,0,false,null,null,null,null,false,false);
		FILLER$1970.setIdentifier($330$,false);
		init$500();
		// init$500 runs before RETURN-CODE and TRANSACTION-STATUS are assigned, so both fields
		// still hold null while it runs, and code reached from init$500 must not use them.
		// RETURN-CODE gets an 8-byte buffer holding 18 digits.
		RETURN_CODE$0 = Factory.getNotOptmzdMem(8);
		RETURN_CODE=Factory.getVarBinary(RETURN_CODE$0,0,8,false,$20$,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS$0 = Factory.getNotOptmzdMem(2);
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

	}

	/**
	 * Keeps the arguments on this instance and on the shared Factory data so both see the same
	 * array. Always returns null.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		FactoryData factoryData;
		factoryData = Factory.get();
		gArgs = args;
		factoryData.gArgs = args;
		return null;
	}


	/**
	 * Exit code ends up as the program's return value, the STOP RUN code, or 255 on any other
	 * Throwable.
	 */
	public static void main(String[] args) {
		Object[] callArgs = args;
		ScreenUtility.setGuiFactory();
		VelteraCall call = new ISMIGRATECBL();
		// This always returns null, so the first call receives null as its argument array; only a
		// program switch supplies a non-null array.
		Object[] a = ((ISMIGRATECBL)call)._setCommandLineArgs(args);
		// Stays 1 only if no path below sets it. Normal return gives the program's value, STOP RUN
		// gives its exit code, and any other Throwable gives 255.
		int retValue = 1;
		Logger log = LoggerFactory.get(2);
		// Runs once and breaks, except when a NewRunUnitException hands over another program; then
		// it loops with that program and its arguments.
		while (true) {
			try {
				// call program
				call = Factory.activeCallsPush(call, callArgs);
				// LoggerFactory.get may return null, so every log call is guarded.
				if (log != null) {
					log.info("ENTER PROGRAM 'ISMIGRATECBL' {");
				}
				// A null return passes the cast and then throws NullPointerException on toint,
				// which the Throwable catch turns into exit code 255.
				retValue = ((CobolVar)call.call(a)).toint();
			} catch (NewRunUnitException e) {
				// The entry pushed at the top of this iteration is popped before switching, so the
				// next push starts from the same stack depth.
				Factory.activeCallsPop();
				call = e.call;
				// The replacement program gets the exception's argv as both its call arguments and
				// its pushed arguments; the command-line args set earlier are not reapplied.
				a = callArgs = e.argv;
				// The finally block still runs before this continue, so every ENTER log line gets
				// a matching EXIT line, even across a program switch.
				continue;
			} catch (StopRunException e) {
				retValue = e.getExitCode();
			} catch (Throwable e) {
				// This log is looked up separately from log above, and either may be null; the
				// stack trace is written only when this one exists.
				Logger logFile = LoggerFactory.getCurrLog();
				if (logFile != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					logFile.info(sw.toString());
				}
				// The error box is shown whether or not a log file was available.
				ErrorBox.show(e);
				retValue = 255;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'ISMIGRATECBL' }");
				}
			}
			break;
		}
		// Factory.stopRun gets the final code first, then System.exit ends the JVM with the same
		// value.
		Factory.stopRun(retValue);
		System.exit(retValue);
	}


	public int velteraVersion() {
		return 1090;
	}


	/**
	 * Reported one below velteraVersion; keep the pair consistent when either changes.
	 */
	public int velteraRequired() {
		return 1089;
	}


	public void finalize() {
	}


	/**
	 * Calls getMemory on every data item of the class in declaration order. A data item added to
	 * the class needs a matching line here, and a missing line is not reported.
	 */
	public void syncMemory() {
		GRID_SEARCH_OPTIONS.getMemory();
		TERMINAL_ABILITIES.getMemory();
		SYSTEM_INFORMATION.getMemory();
		EVENT_STATUS.getMemory();
		SCREEN_CONTROL.getMemory();
		IO_FUNCTION.getMemory();
		F_ERRNO.getMemory();
		F_ERRMSG.getMemory();
		OPEN_MODE.getMemory();
		LOGICAL_INFO.getMemory();
		PHYSICAL_INFO.getMemory();
		WFONT_DATA.getMemory();
		OPENSAVE_DATA.getMemory();
		LM_RESIZE.getMemory();
		NUM_TRACE_LINES.getMemory();
		CRT_STATUS.getMemory();
		CURRENT_STEP.getMemory();
		SEP.getMemory();
		VISIBILITY.getMemory();
		FILLER$1952.getMemory();
		PARA_1.getMemory();
		PARA_2.getMemory();
		NUM_PARA.getMemory();
		PARAM_SIZE.getMemory();
		MORE_INFO_SIZE.getMemory();
		MAIN_OR_CALLED.getMemory();
		SEL_BG_COLOR.getMemory();
		SEL_FG_COLOR.getMemory();
		DYNCALL_AVAILABLE.getMemory();
		CTREE_LIB_FILE.getMemory();
		CTREE_AVAILABLE.getMemory();
		NO_CTREE_EXCEPTION.getMemory();
		CTREESTD_AVAILABLE.getMemory();
		NO_CTREESTD_EXCEPTION.getMemory();
		DCI_AVAILABLE.getMemory();
		NO_DCI_EXCEPTION.getMemory();
		DCIC_AVAILABLE.getMemory();
		NO_DCIC_EXCEPTION.getMemory();
		DCI_JDBC_AVAILABLE.getMemory();
		BTRIEVE_AVAILABLE.getMemory();
		NO_BTRIEVE_EXCEPTION.getMemory();
		VERSION.getMemory();
		IN_FINDEX.getMemory();
		IN_FINDEX_BK.getMemory();
		OUT_FINDEX.getMemory();
		FINDEX.getMemory();
		JDBC_DRIVER.getMemory();
		EDBI_DIRLEVEL.getMemory();
		EDBI_PREFIX.getMemory();
		EDBI_MAPPING.getMemory();
		JDBC_URL.getMemory();
		JDBC_PROBLEM.getMemory();
		DBMAK_USR.getMemory();
		DBMAK_PWD.getMemory();
		DBMAK_URL.getMemory();
		IN_FILE_INDEX_BK.getMemory();
		FILE_INDEX_IN.getMemory();
		IN_FILE_INDEX_BK_2.getMemory();
		FILE_INDEX_IN_2.getMemory();
		WHY_CTR_DISABLED.getMemory();
		FLG_CTR_DISABLED_FOREVER.getMemory();
		ISC_LOG.getMemory();
		LOG_LCK.getMemory();
		ERRMSG.getMemory();
		COMBO_ID.getMemory();
		FINDEX_OK.getMemory();
		MESSAGGIO.getMemory();
		CURRENT_DIR.getMemory();
		INPUT_DIR.getMemory();
		INPUT_DIR_BK.getMemory();
		OUTPUT_DIR.getMemory();
		ISS_DIR.getMemory();
		EFD_DIR.getMemory();
		THE_DIR.getMemory();
		ISS_DATABASE.getMemory();
		ISS_MAPPING.getMemory();
		ISSMAPPING.getMemory();
		MAPPING_VALUE.getMemory();
		SIGN_CONVENTION.getMemory();
		ISS_DIRLEVEL.getMemory();
		ISS_GRANT.getMemory();
		ISS_GRANT_ALPHA.getMemory();
		DCI_DATABASE.getMemory();
		DCI_USER.getMemory();
		DCI_PWD.getMemory();
		DCI_NUMVAL.getMemory();
		DCI_DIRLEVEL.getMemory();
		DCI_CC.getMemory();
		DCI_MAPPING.getMemory();
		PAGE_3_TEXT.getMemory();
		HDIR.getMemory();
		PATTERN.getMemory();
		LISTDIR_FILENAME.getMemory();
		FULL_INP_FILENAME.getMemory();
		FULL_OUT_FILENAME.getMemory();
		HFILE.getMemory();
		GD_LAST_ROW.getMemory();
		CURR_ROW.getMemory();
		I.getMemory();
		INPUT_ENC_ENABLED.getMemory();
		OUTPUT_ENC_ENABLED.getMemory();
		INPUT_ENC_KEY.getMemory();
		OUTPUT_ENC_KEY.getMemory();
		CONNECTOR_PROGRAM.getMemory();
		INPUT_CONNECTOR_PROGRAM.getMemory();
		OUTPUT_CONNECTOR_PROGRAM.getMemory();
		MFC_EXE.getMemory();
		VFC_EXE.getMemory();
		RMC_EXE.getMemory();
		FSCSC_EXE.getMemory();
		DCIC_EXE.getMemory();
		CONNECTORS_WARNING.getMemory();
		ERRORLEVEL.getMemory();
		W_CMD.getMemory();
		BMPMAIN.getMemory();
		BMPLOGO.getMemory();
		BMPOKKO.getMemory();
		W_SEL_ALL.getMemory();
		W_SAVE.getMemory();
		SEL_COUNT.getMemory();
		GDCKVAL.getMemory();
		GDCKEMU.getMemory();
		REASON.getMemory();
		SEARCH_RESULT.getMemory();
		LEN.getMemory();
		AT_INDEX.getMemory();
		W_TRACE.getMemory();
		W_DUMP.getMemory();
		W_SKIP_22.getMemory();
		W_OPEN_EXTEND.getMemory();
		W_CHECK_REC.getMemory();
		W_STRIP_EXT.getMemory();
		W_INCREASE.getMemory();
		W_HOOK.getMemory();
		W_NEW_BYTES.getMemory();
		W_LOGFILE.getMemory();
		W_HOOKPRG.getMemory();
		ISMIGRATE_ERROR.getMemory();
		GD_ERROR.getMemory();
		ITEMS_COUNT.getMemory();
		ITEMS_OFFS.getMemory();
		MIGR_OK.getMemory();
		MIGR_FAILED.getMemory();
		MIGR_INC.getMemory();
		MIGR_DIFF.getMemory();
		CUSTOM_FONT.getMemory();
		CUSTOM_FONT_NAME.getMemory();
		CUSTOM_FONT_SIZE.getMemory();
		LABEL_FONT.getMemory();
		LABEL_FONT_LARGE.getMemory();
		LABEL_FONT_BOLD.getMemory();
		EF_FONT.getMemory();
		PB_FONT.getMemory();
		CTREE_SERVER.getMemory();
		CTREE_USER.getMemory();
		CTREE_PASSWD.getMemory();
		CTREE_DATEXT.getMemory();
		CTREE_IDXEXT.getMemory();
		CTREE_DATCMP.getMemory();
		CTREE_IDXCMPL.getMemory();
		CTREE_IDXCMPP.getMemory();
		CTREE_ENCRYP.getMemory();
		CTREE_TRANS.getMemory();
		CTREE_BULKAD.getMemory();
		CTREE_CFG_ENABLED.getMemory();
		CTREE_HOST.getMemory();
		LK_LABEL_OP.getMemory();
		LK_LABEL_PROGRESS.getMemory();
		LK_LABEL_PERC.getMemory();
		LK_LABEL_ETA.getMemory();
		MIGR_ROW.getMemory();
		COMPR_TYPE.getMemory();
		COMPR_TYPEX.getMemory();
		COMPR_TYPE9.getMemory();
		COMPR_LEVEL.getMemory();
		CTREE_LIBRARY.getMemory();
		CTR_LIBRARY.getMemory();
		BROWSE_ENABLED.getMemory();
		THIN_HINT.getMemory();
		THE_MAPPING.getMemory();
		WELCOME_MESSAGE.getMemory();
		ISMIGRATE_XML.getMemory();
		TIME_START.getMemory();
		TIME_END.getMemory();
		TIMEDIFF_MSG.getMemory();
		CC_DIFF.getMemory();
		SS_DIFF.getMemory();
		MM_DIFF.getMemory();
		HH_DIFF.getMemory();
		ZETA.getMemory();
		VALX.getMemory();
		SUMMARY.getMemory();
		W_ERRNO.getMemory();
		W_ERRMSG.getMemory();
		GDLIST_REC.getMemory();
		LISTDIR_I.getMemory();
		LISTDIR_FILES.getMemory();
		LBSEL_TITLE.getMemory();
		LBPROGR_TITLE.getMemory();
		GDMGR_MENU_POPUP.getMemory();
		WRK_MORE_INFO.getMemory();
		WRK_MORE_INFO_OLD.getMemory();
		H_ENV.getMemory();
		ENV_NAME.getMemory();
		ENV_VALUE.getMemory();
		NUM_WITH_SEP.getMemory();
		LK_PARA_1.getMemory();
		LK_PARA_2.getMemory();
		LK_MORE_INFO.getMemory();
	}

	
	
	/**
	 * ISMIGRATE_XML is the parent of JOB. FILLER$1961 is the parent of every setting filler built
	 * in init$500.
	 */
	private PicX ISMIGRATE_XML;

	private PicX FILLER$1961;

	
	
	private PicX FILLER$1970;

	

	private PicX CTREE_IDX_EXT_DATA;

	
	private PicX FILLER$1971;

	private PicX CTREE_PWD_DATA;

	
	private PicX FILLER$1972;

	private PicX CTREE_SERVER_DATA;

	
	private PicX FILLER$1973;

	private PicX CTREE_TRANSACTION_DATA;

	
	private PicX FILLER$1974;

	
	private PicX CTREE_USER_DATA;

	
	private PicX FILLER$1975;

	
	private PicX ISS_DIR_DATA;

	private PicX FILLER$1976;

	private PicX ISS_DATABASE_DATA;

	private PicX FILLER$1977;

	private PicX ISS_SIGN_CONV_DATA;

	private PicX FILLER$1978;

	private PicX ISS_DIRLEVEL_DATA;

	private PicX FILLER$1979;

	private PicX ISS_GRANT_DATA;

	private PicX FILLER$1980;

	
	private PicX ISS_MAPPING_DATA;

	private PicX FILLER$1981;

	private PicX DCI_DB_DATA;

	private PicX FILLER$1982;

	private PicX DCI_EFD_DATA;

	private PicX FILLER$1983;

	private PicX DCI_USER_DATA;

	private PicX FILLER$1984;

	private PicX DCI_PWD_DATA;

	private PicX FILLER$1985;

	private PicX DCI_MAPPING_DATA;

	private PicX FILLER$1986;

	private PicX DCI_DIRLEVEL_DATA;

	private PicX FILLER$1987;

	private PicX DCI_COMMITCOUNT_DATA;

	private PicX FILLER$1988;

	private PicX INPUT_CLASS_DATA;

	private PicX FILLER$1989;

	private PicX ISMIGRATE_ADD_BYTES_DATA;

	private PicX FILLER$1990;

	private PicX ISMIGRATE_HOOK_DATA;

	private PicX FILLER$1991;

	/**
	 * ATTR_FILE shares FILLER$1991 with ISMIGRATE_LOG_DATA.
	 */
	private PicX ATTR_FILE;

	private PicX ISMIGRATE_LOG_DATA;

	private PicX FILLER$1992;

	private PicX ISMIGRATE_SKIP_DUPS_DATA;

	private PicX FILLER$1993;

	private PicX ISMIGRATE_OPEN_EXTEND_DATA;

	private PicX FILLER$1994;

	private PicX ISMIGRATE_CHECK_REC_DATA;

	
	private PicX FILLER$1995;

	private PicX ISMIGRATE_STRIP_EXT_DATA;

	private PicX JOB;

	
	// Builds the data items and the wizard screen controls, then continues in init$1000.
	void init$500() {
	// FILLER$1970, FILLER$1961 and ISMIGRATE_XML are read in this method but never assigned here.
	// The same holds for the visibility, font, colour and bound variables used by the controls
	// further down, so all of them are expected to be set before init$500 runs.
	CTREE_IDX_EXT_DATA = Factory.getVarXAnyLength(FILLER$1970, 0, 0, false, null, null, null, "CTREE-IDX-EXT-DATA", false, false);

			// Every setting below follows one pattern. First comes an alphanumeric filler under
			// FILLER$1961 with its own identifier, then a named any-length item inside that
			// filler. The filler assignment has to come first because the item takes it as its
			// parent. The identifiers rise by one per step, from $331$ here to $365$ for
			// FILLER$2004, and continue with $366$ to $368$ for JOB and its fillers. None of them
			// is used twice.
			FILLER$1971 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1971.setIdentifier($331$, false);
			CTREE_PWD_DATA = Factory.getVarXAnyLength(FILLER$1971, 0, 0, false, null, null, null, "CTREE-PWD-DATA", false, false);

			FILLER$1972 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1972.setIdentifier($332$, false);
			CTREE_SERVER_DATA = Factory.getVarXAnyLength(FILLER$1972, 0, 0, false, null, null, null, "CTREE-SERVER-DATA", false, false);

			FILLER$1973 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1973.setIdentifier($333$, false);
			CTREE_TRANSACTION_DATA = Factory.getVarXAnyLength(FILLER$1973, 0, 0, false, null, null, null, "CTREE-TRANSACTION-DATA", false, false);

			FILLER$1974 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1974.setIdentifier($334$, false);
			CTREE_USER_DATA = Factory.getVarXAnyLength(FILLER$1974, 0, 0, false, null, null, null, "CTREE-USER-DATA", false, false);

			FILLER$1975 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1975.setIdentifier($335$, false);
			ISS_DIR_DATA = Factory.getVarXAnyLength(FILLER$1975, 0, 0, false, null, null, null, "ISS-DIR-DATA", false, false);

			FILLER$1976 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1976.setIdentifier($336$, false);
			ISS_DATABASE_DATA = Factory.getVarXAnyLength(FILLER$1976, 0, 0, false, null, null, null, "ISS-DATABASE-DATA", false, false);

			FILLER$1977 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1977.setIdentifier($337$, false);
			ISS_SIGN_CONV_DATA = Factory.getVarXAnyLength(FILLER$1977, 0, 0, false, null, null, null, "ISS-SIGN-CONV-DATA", false, false);

			FILLER$1978 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1978.setIdentifier($338$, false);
			ISS_DIRLEVEL_DATA = Factory.getVarXAnyLength(FILLER$1978, 0, 0, false, null, null, null, "ISS-DIRLEVEL-DATA", false, false);

			FILLER$1979 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1979.setIdentifier($339$, false);
			ISS_GRANT_DATA = Factory.getVarXAnyLength(FILLER$1979, 0, 0, false, null, null, null, "ISS-GRANT-DATA", false, false);

			FILLER$1980 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1980.setIdentifier($340$, false);
			ISS_MAPPING_DATA = Factory.getVarXAnyLength(FILLER$1980, 0, 0, false, null, null, null, "ISS-MAPPING-DATA", false, false);

			FILLER$1981 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1981.setIdentifier($341$, false);
			DCI_DB_DATA = Factory.getVarXAnyLength(FILLER$1981, 0, 0, false, null, null, null, "DCI-DB-DATA", false, false);

			FILLER$1982 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1982.setIdentifier($342$, false);
			DCI_EFD_DATA = Factory.getVarXAnyLength(FILLER$1982, 0, 0, false, null, null, null, "DCI-EFD-DATA", false, false);

			FILLER$1983 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1983.setIdentifier($343$, false);
			DCI_USER_DATA = Factory.getVarXAnyLength(FILLER$1983, 0, 0, false, null, null, null, "DCI-USER-DATA", false, false);

			FILLER$1984 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1984.setIdentifier($344$, false);
			DCI_PWD_DATA = Factory.getVarXAnyLength(FILLER$1984, 0, 0, false, null, null, null, "DCI-PWD-DATA", false, false);

			FILLER$1985 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1985.setIdentifier($345$, false);
			DCI_MAPPING_DATA = Factory.getVarXAnyLength(FILLER$1985, 0, 0, false, null, null, null, "DCI-MAPPING-DATA", false, false);

			FILLER$1986 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1986.setIdentifier($346$, false);
			DCI_DIRLEVEL_DATA = Factory.getVarXAnyLength(FILLER$1986, 0, 0, false, null, null, null, "DCI-DIRLEVEL-DATA", false, false);

			FILLER$1987 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1987.setIdentifier($347$, false);
			DCI_COMMITCOUNT_DATA = Factory.getVarXAnyLength(FILLER$1987, 0, 0, false, null, null, null, "DCI-COMMITCOUNT-DATA", false, false);

			FILLER$1988 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1988.setIdentifier($348$, false);
			INPUT_CLASS_DATA = Factory.getVarXAnyLength(FILLER$1988, 0, 0, false, null, null, null, "INPUT-CLASS-DATA", false, false);

		FILLER$1989 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
		FILLER$1989.setIdentifier($349$, false);
		ISMIGRATE_ADD_BYTES_DATA = Factory.getVarXAnyLength(FILLER$1989, 0, 0, false, null, null, null, "ISMIGRATE-ADD-BYTES-DATA", false, false);

			FILLER$1990 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1990.setIdentifier($350$, false);
			ISMIGRATE_HOOK_DATA = Factory.getVarXAnyLength(FILLER$1990, 0, 0, false, null, null, null, "ISMIGRATE-HOOK-DATA", false, false);

			FILLER$1991 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1991.setIdentifier($351$, false);
			// FILLER$1991 is the only filler with two children. ATTR_FILE gets its own identifier,
			// $352$, and is marked as an attribute. ISMIGRATE_LOG_DATA gets no identifier of its
			// own. Because $352$ is taken here, FILLER$1992 and every later filler sit one number
			// further along the sequence.
			ATTR_FILE = Factory.getVarXAnyLength(FILLER$1991, 0, 0, false, null, null, null, "ATTR-FILE", false, false);
			ATTR_FILE.setIdentifier($352$, false);
			ATTR_FILE.setAttribute(true);
			ISMIGRATE_LOG_DATA = Factory.getVarXAnyLength(FILLER$1991, 0, 0, false, null, null, null, "ISMIGRATE-LOG-DATA", false, false);

			FILLER$1992 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1992.setIdentifier($353$, false);
			ISMIGRATE_SKIP_DUPS_DATA = Factory.getVarXAnyLength(FILLER$1992, 0, 0, false, null, null, null, "ISMIGRATE-SKIP-DUPS-DATA", false, false);

			FILLER$1993 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1993.setIdentifier($354$, false);
			ISMIGRATE_OPEN_EXTEND_DATA = Factory.getVarXAnyLength(FILLER$1993, 0, 0, false, null, null, null, "ISMIGRATE-OPEN-EXTEND-DATA", false, false);

			FILLER$1994 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1994.setIdentifier($355$, false);
			ISMIGRATE_CHECK_REC_DATA = Factory.getVarXAnyLength(FILLER$1994, 0, 0, false, null, null, null, "ISMIGRATE-CHECK-REC-DATA", false, false);
			
			FILLER$1995 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1995.setIdentifier($356$, false);
			ISMIGRATE_STRIP_EXT_DATA = Factory.getVarXAnyLength(FILLER$1995, 0, 0, false, null, null, null, "ISMIGRATE-STRIP-EXT-DATA", false, false);
			
			FILLER$1996 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1996.setIdentifier($357$, false);
			JDBC_DRIVER_DATA = Factory.getVarXAnyLength(FILLER$1996, 0, 0, false, null, null, null, "JDBC-DRIVER-DATA", false, false);
		
			FILLER$1997 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1997.setIdentifier($358$, false);
			JDBC_URL_DATA = Factory.getVarXAnyLength(FILLER$1997, 0, 0, false, null, null, null, "JDBC-URL-DATA", false, false);
		
			FILLER$1998 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1998.setIdentifier($359$, false);
			EDBI_DIRLEVEL_DATA = Factory.getVarXAnyLength(FILLER$1998, 0, 0, false, null, null, null, "EDBI-DIRLEVEL-DATA", false, false);
		
			FILLER$1999 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$1999.setIdentifier($360$, false);
			EDBI_PREFIX_DATA = Factory.getVarXAnyLength(FILLER$1999, 0, 0, false, null, null, null, "EDBI-PREFIX-DATA", false, false);
		
			FILLER$2000 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2000.setIdentifier($361$, false);
			EDBI_MAPPING_DATA = Factory.getVarXAnyLength(FILLER$2000, 0, 0, false, null, null, null, "EDBI-MAPPING-DATA", false, false);
		
			FILLER$2001 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2001.setIdentifier($362$, false);
			MFC_PROG_DATA = Factory.getVarXAnyLength(FILLER$2001, 0, 0, false, null, null, null, "MFC-PROG-DATA", false, false);

			FILLER$2002 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2002.setIdentifier($363$, false);
			OUTPUT_CLASS_DATA = Factory.getVarXAnyLength(FILLER$2002, 0, 0, false, null, null, null, "OUTPUT-CLASS-DATA", false, false);

			FILLER$2003 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2003.setIdentifier($364$, false);
			VFC_PROG_DATA = Factory.getVarXAnyLength(FILLER$2003, 0, 0, false, null, null, null, "VFC-PROG-DATA", false, false);

			FILLER$2004 = Factory.getVarAlphanum(FILLER$1961, 0, 0, false, null, null, null, null, false, false);
			FILLER$2004.setIdentifier($365$, false);
			RMC_PROG_DATA = Factory.getVarXAnyLength(FILLER$2004, 0, 0, false, null, null, null, "RMC-PROG-DATA", false, false);


	// JOB_COUNT is created before JOB because JOB.setDynamic takes it as the count item. It is a
	// 4-byte integer of 9 digits. Each JOB entry sits under ISMIGRATE_XML and holds one INPUT-DATA
	// and one OUTPUT-DATA, each inside its own filler.
	JOB_COUNT$0 = Factory.getNotOptmzdMem(4);
		JOB_COUNT = Factory.getVarInt(JOB_COUNT$0, 0, 4, false, null, null, null, "JOB-COUNT", false, 9, 0, false, false, false);
		JOB = Factory.getVarAlphanum(ISMIGRATE_XML, 0, 0, false, null, new int[]{0}, new int[]{0}, "JOB", false, false);
		JOB.setIdentifier($366$, false);

		FILLER$2005 = Factory.getVarAlphanum(JOB, 0, 0, false, null, new int[]{0}, new int[]{0}, null, false, false);
		FILLER$2005.setIdentifier($367$, false);
		INPUT_DATA = Factory.getVarXAnyLength(FILLER$2005, 0, 0, false, null, new int[]{0}, new int[]{0}, "INPUT-DATA", false, false);
		// The any-length item is flagged setInDynamic(null) before its filler is. OUTPUT_DATA
		// below keeps the same order.
		INPUT_DATA.setInDynamic(null);

		FILLER$2005.setInDynamic(null);

		FILLER$2006 = Factory.getVarAlphanum(JOB, 0, 0, false, null, new int[]{0}, new int[]{0}, null, false, false);
		FILLER$2006.setIdentifier($368$, false);
		OUTPUT_DATA = Factory.getVarXAnyLength(FILLER$2006, 0, 0, false, null, new int[]{0}, new int[]{0}, "OUTPUT-DATA", false, false);
		OUTPUT_DATA.setInDynamic(null);

		FILLER$2006.setInDynamic(null);

	// setDynamic is called on JOB only after both child fillers and their items have been declared
	// and flagged. LISTDIR_OCCURS below follows the same sequence.
	JOB.setDynamic(JOB_COUNT, 0, false, null);

	// TIME_START holds 8 digits split into pairs: HH at 0-1, MM at 2-3, SS at 4-5 and CC at 6-7.
	// For "13452107" this gives HH 13, MM 45, SS 21 and CC 07. TIME_END uses the same layout.
	TIME_START$0 = Factory.getNotOptmzdMem(8);
		TIME_START = Factory.getVarAlphanum(TIME_START$0, 0, 8, false, null, null, null, "TIME-START", false, false);
		HH_START = Factory.getVarDisplayAcu(TIME_START, 0, 2, false, null, null, null, "HH-START", false, 2, 0, false, false, false);
		MM_START = Factory.getVarDisplayAcu(TIME_START, 2, 2, false, null, null, null, "MM-START", false, 2, 0, false, false, false);
		SS_START = Factory.getVarDisplayAcu(TIME_START, 4, 2, false, null, null, null, "SS-START", false, 2, 0, false, false, false);
		CC_START = Factory.getVarDisplayAcu(TIME_START, 6, 2, false, null, null, null, "CC-START", false, 2, 0, false, false, false);
	TIME_END$0 = Factory.getNotOptmzdMem(8);
		TIME_END = Factory.getVarAlphanum(TIME_END$0, 0, 8, false, null, null, null, "TIME-END", false, false);
		HH_END = Factory.getVarDisplayAcu(TIME_END, 0, 2, false, null, null, null, "HH-END", false, 2, 0, false, false, false);
		MM_END = Factory.getVarDisplayAcu(TIME_END, 2, 2, false, null, null, null, "MM-END", false, 2, 0, false, false, false);
		SS_END = Factory.getVarDisplayAcu(TIME_END, 4, 2, false, null, null, null, "SS-END", false, 2, 0, false, false, false);
		CC_END = Factory.getVarDisplayAcu(TIME_END, 6, 2, false, null, null, null, "CC-END", false, 2, 0, false, false, false);
	// Items given getNotOptmzdMem(0), such as TIMEDIFF_MSG, VALX, SUMMARY, ENV_NAME, ENV_VALUE,
	// NUM_WITH_SEP and the two titles, start with zero bytes of backing memory. Only the
	// any-length items are built this way.
	TIMEDIFF_MSG$0 = Factory.getNotOptmzdMem(0);
		TIMEDIFF_MSG = Factory.getVarXAnyLength(TIMEDIFF_MSG$0, 0, 0, false, null, null, null, "TIMEDIFF-MSG", false, false);
	CC_DIFF$0 = Factory.getNotOptmzdMem(9);
		CC_DIFF = Factory.getVarDisplayAcu(CC_DIFF$0, 0, 9, false, null, null, null, "CC-DIFF", false, 9, 0, false, false, false);
	SS_DIFF$0 = Factory.getNotOptmzdMem(7);
		// SS_DIFF holds 7 digits with 1 after the point, so its maximum is 999999.9. The other
		// differences are whole numbers: CC_DIFF has 9 digits, MM_DIFF 4 and HH_DIFF 2, which caps
		// HH_DIFF at 99.
		SS_DIFF = Factory.getVarDisplayAcu(SS_DIFF$0, 0, 7, false, null, null, null, "SS-DIFF", false, 7, 1, false, false, false);
	MM_DIFF$0 = Factory.getNotOptmzdMem(4);
		MM_DIFF = Factory.getVarDisplayAcu(MM_DIFF$0, 0, 4, false, null, null, null, "MM-DIFF", false, 4, 0, false, false, false);
	HH_DIFF$0 = Factory.getNotOptmzdMem(2);
		HH_DIFF = Factory.getVarDisplayAcu(HH_DIFF$0, 0, 2, false, null, null, null, "HH-DIFF", false, 2, 0, false, false, false);
	ZETA$0 = Factory.getNotOptmzdMem(8);
		// ZETA edits with "Z(5)9.9". That is five zero-suppressed positions, one digit that is
		// always shown, the point and one decimal, 8 characters in all. For example, 123.4 shows
		// as "   123.4" and 0.5 as "     0.5".
		ZETA = Factory.getVarNumEdit(ZETA$0, 0, 8, false, null, null, null, "ZETA", false, "Z(5)9.9", false, '$');
	VALX$0 = Factory.getNotOptmzdMem(0);
		VALX = Factory.getVarXAnyLength(VALX$0, 0, 0, false, null, null, null, "VALX", false, false);
	SUMMARY$0 = Factory.getNotOptmzdMem(0);
		SUMMARY = Factory.getVarXAnyLength(SUMMARY$0, 0, 0, false, null, null, null, "SUMMARY", false, false);
	W_ERRNO$0 = Factory.getNotOptmzdMem(2);
		// W_ERRNO stores 5 digits in 2 bytes of COMP-N.
		W_ERRNO = Factory.getVarCompN(W_ERRNO$0, 0, 2, false, null, null, null, "W-ERRNO", false, 5, 0, true, false, false);
	W_ERRMSG$0 = Factory.getNotOptmzdMem(256);
		W_ERRMSG = Factory.getVarAlphanumPrv(W_ERRMSG$0, 0, 256, false, null, null, null, "W-ERRMSG", false, false);
	GDLIST_REC$0 = Factory.getNotOptmzdMem(257);
		// GDLIST_REC is 257 bytes: the 1-digit GDLIST_CHECK at 0 and the 256-byte GDLIST_FILENAME
		// at 1. GDLIST takes its DATA-COLUMNS from these two record positions, so moving or
		// resizing either field moves the grid columns.
		GDLIST_REC = Factory.getVarAlphanum(GDLIST_REC$0, 0, 257, false, null, null, null, "GDLIST-REC", false, false);
			GDLIST_CHECK = Factory.getVarDisplayAcu(GDLIST_REC, 0, 1, false, null, null, null, "GDLIST-CHECK", false, 1, 0, false, false, false);
			GDLIST_FILENAME = Factory.getVarAlphanum(GDLIST_REC, 1, 256, false, null, null, null, "GDLIST-FILENAME", false, false);
	LISTDIR_I$0 = Factory.getNotOptmzdMem(9);
		LISTDIR_I = Factory.getVarDisplayAcu(LISTDIR_I$0, 0, 9, false, null, null, null, "LISTDIR-I", false, 9, 0, false, false, false);
	LISTDIR_FILES$0 = Factory.getNotOptmzdMem(0);
		LISTDIR_FILES = Factory.getVarAlphanum(LISTDIR_FILES$0, 0, 0, false, null, null, null, "LISTDIR-FILES", false, false);
	LISTDIR_COUNT$0 = Factory.getNotOptmzdMem(4);
		LISTDIR_COUNT = Factory.getVarInt(LISTDIR_COUNT$0, 0, 4, false, null, null, null, "LISTDIR-COUNT", false, 9, 0, false, false, false);
		// Each LISTDIR_OCCURS entry is 128 bytes, and LISTDIR_NAME covers the whole entry.
		// LISTDIR_FILES starts with zero bytes of memory. LISTDIR_COUNT, created just above, is
		// the count item handed to setDynamic.
		LISTDIR_OCCURS = Factory.getVarAlphanum(LISTDIR_FILES, 0, 128, false, null, new int[]{0}, new int[]{0}, "LISTDIR-OCCURS", false, false);
			LISTDIR_NAME = Factory.getVarAlphanum(LISTDIR_OCCURS, 0, 128, false, null, new int[]{0}, new int[]{0}, "LISTDIR-NAME", false, false);
			LISTDIR_NAME.setInDynamic(null);

		// This stays after LISTDIR_NAME is declared and flagged, as with JOB above.
		LISTDIR_OCCURS.setDynamic(LISTDIR_COUNT, 0, false, null);
	LBSEL_TITLE$0 = Factory.getNotOptmzdMem(0);
		// LBSEL_TITLE is the only any-length item here that is given a value argument, $369$. The
		// LBSEL label on PAGE5 takes its title from it.
		LBSEL_TITLE = Factory.getVarXAnyLength(LBSEL_TITLE$0, 0, 0, false, $369$, null, null, "LBSEL-TITLE", false, false);
	LBPROGR_TITLE$0 = Factory.getNotOptmzdMem(0);
		LBPROGR_TITLE = Factory.getVarXAnyLength(LBPROGR_TITLE$0, 0, 0, false, null, null, null, "LBPROGR-TITLE", false, false);
	GDMGR_MENU_POPUP$0 = Factory.getNotOptmzdMem(2);
		GDMGR_MENU_POPUP = Factory.getVarDisplayAcu(GDMGR_MENU_POPUP$0, 0, 2, false, null, null, null, "GDMGR-MENU-POPUP", false, 2, 0, false, false, false);
	WRK_MORE_INFO$0 = Factory.getNotOptmzdMem(416);
		// WRK_MORE_INFO is 416 bytes. Four 8-byte signed counters of 18 digits sit at 0, 8, 16 and
		// 24 and fill 32 bytes. The 384-byte error buffer runs from 32 to 416. LK_MORE_INFO has
		// the same size, 416, so a layout change here that alters the total no longer matches it.
		WRK_MORE_INFO = Factory.getVarAlphanum(WRK_MORE_INFO$0, 0, 416, false, null, null, null, "WRK-MORE-INFO", false, false);
			WRK_READ_COUNT = Factory.getVarLong(WRK_MORE_INFO, 0, 8, false, null, null, null, "WRK-READ-COUNT", false, 18, 0, true, false, false);
			WRK_WRITE_COUNT = Factory.getVarLong(WRK_MORE_INFO, 8, 8, false, null, null, null, "WRK-WRITE-COUNT", false, 18, 0, true, false, false);
			WRK_SKIP_COUNT = Factory.getVarLong(WRK_MORE_INFO, 16, 8, false, null, null, null, "WRK-SKIP-COUNT", false, 18, 0, true, false, false);
			WRK_CHECK_COUNT = Factory.getVarLong(WRK_MORE_INFO, 24, 8, false, null, null, null, "WRK-CHECK-COUNT", false, 18, 0, true, false, false);
			WRK_ERROR_BUFFER = Factory.getVarAlphanum(WRK_MORE_INFO, 32, 384, false, null, null, null, "WRK-ERROR-BUFFER", false, false);
				// WRK_ERR_1 and WRK_ERR_2 are placed by offsets in the whole record, not offsets
				// inside WRK_ERROR_BUFFER. WRK_ERR_1 starts at 32, where the buffer itself starts,
				// and 32 + 128 = 160, where WRK_ERR_2 starts. Then 160 + 256 = 416, the last byte
				// of WRK_MORE_INFO. Read as buffer-relative offsets, WRK_ERR_2 would end past the
				// 384-byte buffer.
				WRK_ERR_1 = Factory.getVarAlphanum(WRK_ERROR_BUFFER, 32, 128, false, null, null, null, "WRK-ERR-1", false, false);
				WRK_ERR_2 = Factory.getVarAlphanum(WRK_ERROR_BUFFER, 160, 256, false, null, null, null, "WRK-ERR-2", false, false);
	// WRK_MORE_INFO_OLD is the same record without WRK_CHECK_COUNT. Three counters take 24 bytes
	// and the buffer 384, for a total of 408. Every later offset is 8 lower than in WRK_MORE_INFO:
	// the buffer and WRK_ERR_1 start at 24 instead of 32, and WRK_ERR_2 at 152 instead of 160. The
	// $1 suffix keeps these Java fields apart from the 416-byte ones, which carry the same item
	// names.
	WRK_MORE_INFO_OLD$0 = Factory.getNotOptmzdMem(408);
		WRK_MORE_INFO_OLD = Factory.getVarAlphanum(WRK_MORE_INFO_OLD$0, 0, 408, false, null, null, null, "WRK-MORE-INFO-OLD", false, false);
			WRK_READ_COUNT$1 = Factory.getVarLong(WRK_MORE_INFO_OLD, 0, 8, false, null, null, null, "WRK-READ-COUNT", false, 18, 0, true, false, false);
			WRK_WRITE_COUNT$1 = Factory.getVarLong(WRK_MORE_INFO_OLD, 8, 8, false, null, null, null, "WRK-WRITE-COUNT", false, 18, 0, true, false, false);
			WRK_SKIP_COUNT$1 = Factory.getVarLong(WRK_MORE_INFO_OLD, 16, 8, false, null, null, null, "WRK-SKIP-COUNT", false, 18, 0, true, false, false);
			WRK_ERROR_BUFFER$1 = Factory.getVarAlphanum(WRK_MORE_INFO_OLD, 24, 384, false, null, null, null, "WRK-ERROR-BUFFER", false, false);
				WRK_ERR_1$1 = Factory.getVarAlphanum(WRK_ERROR_BUFFER$1, 24, 128, false, null, null, null, "WRK-ERR-1", false, false);
				WRK_ERR_2$1 = Factory.getVarAlphanum(WRK_ERROR_BUFFER$1, 152, 256, false, null, null, null, "WRK-ERR-2", false, false);
	H_ENV$0 = Factory.getNotOptmzdMem(4);
		H_ENV = Factory.getVarObject(H_ENV$0, 0, 4, false, null, null, null, "H-ENV", false, 10, 0, false, false, false);
	ENV_NAME$0 = Factory.getNotOptmzdMem(0);
		ENV_NAME = Factory.getVarXAnyLength(ENV_NAME$0, 0, 0, false, null, null, null, "ENV-NAME", false, false);
	ENV_VALUE$0 = Factory.getNotOptmzdMem(0);
		ENV_VALUE = Factory.getVarXAnyLength(ENV_VALUE$0, 0, 0, false, null, null, null, "ENV-VALUE", false, false);
	NUM_WITH_SEP$0 = Factory.getNotOptmzdMem(0);
		NUM_WITH_SEP = Factory.getVarXAnyLength(NUM_WITH_SEP$0, 0, 0, false, null, null, null, "NUM-WITH-SEP", false, false);
	// The LK_ items are built over null memory, unlike the working items above, which each get
	// their own getNotOptmzdMem block. No storage for them is allocated in this method. Their
	// declared sizes are 1024, 1024 and 416 bytes.
	LK_PARA_1$0 = null;
		LK_PARA_1 = Factory.getVarAlphanum(LK_PARA_1$0, 0, 1024, false, null, null, null, "LK-PARA-1", false, false);
	LK_PARA_2$0 = null;
		LK_PARA_2 = Factory.getVarAlphanum(LK_PARA_2$0, 0, 1024, false, null, null, null, "LK-PARA-2", false, false);
	LK_MORE_INFO$0 = null;
		// LK_MORE_INFO is 416 bytes, the size of WRK_MORE_INFO, not the 408 of WRK_MORE_INFO_OLD.
		LK_MORE_INFO = Factory.getVarAlphanum(LK_MORE_INFO$0, 0, 416, false, null, null, null, "LK-MORE-INFO", false, false);

		// The program name is set before SCREEN1 or any control on it is created.
		ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECBL");
	SCREEN1$0 = Factory.getNotOptmzdMem(0);
		// SCREEN1 holds six pages: PAGE1 to PAGE5 and PAGE6CTREE. Each page, and every control
		// declared on it, takes the same visibility variable, STEP1_VISIBLE to STEP5_VISIBLE or
		// STEP6B_VISIBLE. The exceptions are the smaller areas that use a variable of their own.
		SCREEN1 =ScrFactory.getControl("SCREEN1",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		PAGE1$0 = Factory.getNotOptmzdMem(0);
			PAGE1 =ScrFactory.getControl("PAGE1",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP1_VISIBLE).
			endDeclaration();

				LABEL =ScrFactory.getGUILabel("LABEL",PAGE1).setStyle("PERMANENT").
					setSize($221$.theValue.floatValue(),$370$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				LABEL$1 =ScrFactory.getGUILabel("LABEL$1",PAGE1).setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($221$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($372$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$48$).
				endDeclaration();

				// BITMAP on PAGE1 shows BMPMAIN, while every other page's bitmap shows BMPLOGO.
				// All six bitmaps route to event procedure 67 with EVENT_STATUS.
				BITMAP =ScrFactory.getGUIBitmap("BITMAP",PAGE1).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($42$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($36$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPMAIN).
					setProp("BITMAP-SCALE",$23$).
				endDeclaration();

				// The welcome text comes from the variable WELCOME_MESSAGE rather than a constant
				// title.
				LABEL$2 =ScrFactory.getGUILabel("LABEL$2",PAGE1).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_LARGE).
					setLinesInCell(true).setSizesInCell(true).
					setSize($26$.theValue.floatValue(),$233$.theValue.floatValue()).
					setAtColumn($57$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle(WELCOME_MESSAGE).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
				endDeclaration();

				LABEL$3 =ScrFactory.getGUILabel("LABEL$3",PAGE1).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($57$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($374$).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
				endDeclaration();

				LABEL$4 =ScrFactory.getGUILabel("LABEL$4",PAGE1).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($373$.theValue.floatValue()).
					setAtColumn($57$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($375$).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
				endDeclaration();

				BAR =ScrFactory.getGUIBar("BAR",PAGE1).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				// PUSH_BUTTON, PUSH_BUTTON$1 and PUSH_BUTTON$2 carry the same titles ($380$,
				// $381$, $382$) and exception values ($248$, $249$, $52$) as PBBACK2, PBNEXT2 and
				// PBCANCEL2 on PAGE2. Every page declares this trio. Code that reacts to an
				// exception value alone therefore cannot tell which page's button was pressed. On
				// PAGE1 the first button of the trio starts disabled.
				PUSH_BUTTON =ScrFactory.getGUIPushButton("PUSH_BUTTON",PAGE1).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP1_VISIBLE).
					setProp("LAYOUT-DATA",$59$).
					setProp("EXCEPTION-VALUE",$248$).
				endDeclaration();

				// Unlike the first button of the trio, this one is placed with addColumn, at an
				// offset from the control declared just before it. Reordering these declarations
				// changes where it lands.
				PUSH_BUTTON$1 =ScrFactory.getGUIPushButton("PUSH_BUTTON$1",PAGE1).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("LAYOUT-DATA",$59$).
					setProp("EXCEPTION-VALUE",$249$).
				endDeclaration();

				PUSH_BUTTON$2 =ScrFactory.getGUIPushButton("PUSH_BUTTON$2",PAGE1).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP1_VISIBLE).
					setProp("LAYOUT-DATA",$59$).
					setProp("EXCEPTION-VALUE",$52$).
				endDeclaration();

		PAGE2$0 = Factory.getNotOptmzdMem(0);
			PAGE2 =ScrFactory.getControl("PAGE2",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP2_VISIBLE).
			endDeclaration();

				LABEL$5 =ScrFactory.getGUILabel("LABEL$5",PAGE2).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$1 =ScrFactory.getGUIBitmap("BITMAP$1",PAGE2).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$6 =ScrFactory.getGUILabel("LABEL$6",PAGE2).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($386$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
				endDeclaration();

				LABEL$7 =ScrFactory.getGUILabel("LABEL$7",PAGE2).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle($387$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
				endDeclaration();

				BAR$1 =ScrFactory.getGUIBar("BAR$1",PAGE2).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$8 =ScrFactory.getGUILabel("LABEL$8",PAGE2).setStyle("PERMANENT").
					setFont(LABEL_FONT).
					setSizesInCell(true).
					setSizes($42$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($27$.theValue.floatValue()).
					setTitle($388$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
				endDeclaration();

				// CBINPUT (id 101) and CBOUTPUT (id 102) share after procedure 25 but have
				// separate event procedures, 23 and 24. Their selections are bound to IN_FINDEX
				// and OUT_FINDEX.
				CBINPUT =ScrFactory.getGUIComboBox("CBINPUT",PAGE2).setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($44$.theValue.floatValue(),$389$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setId(101.0F).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setAfterProc(this,25,25).
					setUsing(IN_FINDEX,"NO_TABLE").
					setEventProc(this,23,23,EVENT_STATUS).
					setProp("EVENT-LIST",$77$).
					setProp("EXCLUDE-EVENT-LIST",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				// The input-side areas below all start on line $42$, and each has its own
				// visibility variable: INP_CTR_VISIBLE, INP_ENC_VISIBLE and INP_CONN_VISIBLE. The
				// encryption and connector areas also share line $393$. The output side repeats
				// this with OUT_ENC_VISIBLE and OUT_CONN_VISIBLE on lines $29$ and $401$.
				INPUTCTREEWARNING$0 = Factory.getNotOptmzdMem(0);
					INPUTCTREEWARNING =ScrFactory.getControl("INPUTCTREEWARNING",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(INP_CTR_VISIBLE).
					endDeclaration();

						LABEL$9 =ScrFactory.getGUILabel("LABEL$9",INPUTCTREEWARNING).setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($23$.theValue.floatValue(),$390$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
							setTitle($391$).
							setPrompt(true).
							setVisible(INP_CTR_VISIBLE).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

				INPUTENCRYPTION$0 = Factory.getNotOptmzdMem(0);
					INPUTENCRYPTION =ScrFactory.getControl("INPUTENCRYPTION",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(INP_ENC_VISIBLE).
					endDeclaration();

						// CKENCINP has no bound variable. The key field below is enabled through
						// INPUT_ENC_ENABLED, which is a separate variable. CKENCINP and CKENCOUT
						// share event procedure 65 and have ids 103 and 104.
						CKENCINP =ScrFactory.getGUICheckBox("CKENCINP",INPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($223$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
							setId(103.0F).
							setTitle($392$).
							setPrompt(true).
							setVisible(INP_ENC_VISIBLE).
							setEventProc(this,65,65,EVENT_STATUS).
							setProp("EVENT-LIST",$25$).
							setProp("EXCLUDE-EVENT-LIST",$20$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$10 =ScrFactory.getGUILabel("LABEL$10",INPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($25$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($393$.num().floatValue()).
							setTitle($394$).
							setPrompt(true).
							setVisible(INP_ENC_VISIBLE).
						endDeclaration();

						// EFENCINP (id 105) binds the key to INPUT_ENC_KEY and is enabled by
						// INPUT_ENC_ENABLED. EFENCOUT (id 106) does the same with OUTPUT_ENC_KEY
						// and OUTPUT_ENC_ENABLED.
						EFENCINP =ScrFactory.getGUIEntryField("EFENCINP",INPUTENCRYPTION).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($390$.theValue.floatValue()).
							setAtColumn($35$.theValue.floatValue()).setAtLine($393$.num().floatValue()).
							setId(105.0F).
							setPrompt(true).
							setEnabled(INPUT_ENC_ENABLED).
							setVisible(INP_ENC_VISIBLE).
							setUsing(INPUT_ENC_KEY,"NO_TABLE").
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

				INPUTCONNECTOR$0 = Factory.getNotOptmzdMem(0);
					INPUTCONNECTOR =ScrFactory.getControl("INPUTCONNECTOR",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(INP_CONN_VISIBLE).
					endDeclaration();

						LABEL$11 =ScrFactory.getGUILabel("LABEL$11",INPUTCONNECTOR).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($42$.theValue.floatValue(),$223$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
							setTitle($395$).
							setPrompt(true).
							setVisible(INP_CONN_VISIBLE).
						endDeclaration();

						// ENTRY_FIELD (id 805) and ENTRY_FIELD$1 (id 806) hold the connector
						// program names in INPUT_CONNECTOR_PROGRAM and OUTPUT_CONNECTOR_PROGRAM.
						// Their MAX-TEXT is $60$, the same cap used by EFEFDDIR and EFINPDIR.
						ENTRY_FIELD =ScrFactory.getGUIEntryField("ENTRY_FIELD",INPUTCONNECTOR).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($396$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($393$.num().floatValue()).
							setId(805.0F).
							setPrompt(true).
							setVisible(INP_CONN_VISIBLE).
							setUsing(INPUT_CONNECTOR_PROGRAM,"NO_TABLE").
							setProp("MAX-TEXT",$60$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						// All four browse buttons share exception value $298$, hint THIN_HINT and
						// the enabling variable BROWSE_ENABLED: PUSH_BUTTON$3, PUSH_BUTTON$4,
						// PBEFDDIR and PBINPDIR. One variable therefore enables or disables all of
						// them. Only the two on PAGE2 have ids, 901 and 902.
						PUSH_BUTTON$3 =ScrFactory.getGUIPushButton("PUSH_BUTTON$3",INPUTCONNECTOR).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").
							setFont(PB_FONT).
							setLinesInCell(true).setSizesInCell(true).
							setSize($384$.num().floatValue(),$24$.theValue.floatValue()).
							setAtColumn($397$.num().floatValue()).setAtLine($393$.num().floatValue()).
							setId(901.0F).
							setTitle($398$).
							setPrompt(true).
							setEnabled(BROWSE_ENABLED).
							setVisible(INP_CONN_VISIBLE).
							setProp("HINT",THIN_HINT).
							setProp("EXCEPTION-VALUE",$298$).
							setProp("LAYOUT-DATA",$23$).
						endDeclaration();

				BAR$2 =ScrFactory.getGUIBar("BAR$2",PAGE2).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$12 =ScrFactory.getGUILabel("LABEL$12",PAGE2).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($42$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($48$.theValue.floatValue()).
					setTitle($399$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
				endDeclaration();

				CBOUTPUT =ScrFactory.getGUIComboBox("CBOUTPUT",PAGE2).setStyle("NOTIFY-SELCHANGE").setStyle("UNSORTED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($42$.theValue.floatValue(),$389$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($220$.theValue.floatValue()).
					setId(102.0F).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setAfterProc(this,25,25).
					setUsing(OUT_FINDEX,"NO_TABLE").
					setEventProc(this,24,24,EVENT_STATUS).
					setProp("EVENT-LIST",$77$).
					setProp("EXCLUDE-EVENT-LIST",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				OUTPUTENCRYPTION$0 = Factory.getNotOptmzdMem(0);
					OUTPUTENCRYPTION =ScrFactory.getControl("OUTPUTENCRYPTION",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(OUT_ENC_VISIBLE).
					endDeclaration();

						// CKENCOUT sets no LAYOUT-DATA, unlike CKENCINP.
						CKENCOUT =ScrFactory.getGUICheckBox("CKENCOUT",OUTPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($223$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($29$.theValue.floatValue()).
							setId(104.0F).
							setTitle($400$).
							setPrompt(true).
							setVisible(OUT_ENC_VISIBLE).
							setEventProc(this,65,65,EVENT_STATUS).
							setProp("EVENT-LIST",$25$).
							setProp("EXCLUDE-EVENT-LIST",$20$).
						endDeclaration();

						LABEL$13 =ScrFactory.getGUILabel("LABEL$13",OUTPUTENCRYPTION).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($25$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($401$.num().floatValue()).
							setTitle($394$).
							setPrompt(true).
							setVisible(OUT_ENC_VISIBLE).
						endDeclaration();

						EFENCOUT =ScrFactory.getGUIEntryField("EFENCOUT",OUTPUTENCRYPTION).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($390$.theValue.floatValue()).
							setAtColumn($35$.theValue.floatValue()).setAtLine($401$.num().floatValue()).
							setId(106.0F).
							setPrompt(true).
							setEnabled(OUTPUT_ENC_ENABLED).
							setVisible(OUT_ENC_VISIBLE).
							setUsing(OUTPUT_ENC_KEY,"NO_TABLE").
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

				OUTPUTCONNECTOR$0 = Factory.getNotOptmzdMem(0);
					OUTPUTCONNECTOR =ScrFactory.getControl("OUTPUTCONNECTOR",PAGE2,null).setStyle("TEMPORARY").setPrompt(true).
						setVisible(OUT_CONN_VISIBLE).
					endDeclaration();

						LABEL$14 =ScrFactory.getGUILabel("LABEL$14",OUTPUTCONNECTOR).setStyle("TRANSPARENT").setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($223$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($29$.theValue.floatValue()).
							setTitle($402$).
							setPrompt(true).
							setVisible(OUT_CONN_VISIBLE).
						endDeclaration();

						ENTRY_FIELD$1 =ScrFactory.getGUIEntryField("ENTRY_FIELD$1",OUTPUTCONNECTOR).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($396$.theValue.floatValue()).
							setAtColumn($24$.theValue.floatValue()).setAtLine($401$.num().floatValue()).
							setId(806.0F).
							setPrompt(true).
							setVisible(OUT_CONN_VISIBLE).
							setUsing(OUTPUT_CONNECTOR_PROGRAM,"NO_TABLE").
							setProp("MAX-TEXT",$60$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						PUSH_BUTTON$4 =ScrFactory.getGUIPushButton("PUSH_BUTTON$4",OUTPUTCONNECTOR).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").
							setFont(PB_FONT).
							setLinesInCell(true).setSizesInCell(true).
							setSize($384$.num().floatValue(),$24$.theValue.floatValue()).
							setAtColumn($397$.num().floatValue()).setAtLine($401$.num().floatValue()).
							setId(902.0F).
							setTitle($398$).
							setPrompt(true).
							setEnabled(BROWSE_ENABLED).
							setVisible(OUT_CONN_VISIBLE).
							setProp("HINT",THIN_HINT).
							setProp("EXCEPTION-VALUE",$298$).
							setProp("LAYOUT-DATA",$23$).
						endDeclaration();

				BAR$3 =ScrFactory.getGUIBar("BAR$3",PAGE2).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				// PBBACK2, PBNEXT2 and PBCANCEL2 are the named members of the trio that every page
				// repeats.
				PBBACK2 =ScrFactory.getGUIPushButton("PBBACK2",PAGE2).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("EXCEPTION-VALUE",$248$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				// PBNEXT2 starts disabled, and so does PBNEXT5. PBNEXT3 and the matching button on
				// PAGE4 start enabled.
				PBNEXT2 =ScrFactory.getGUIPushButton("PBNEXT2",PAGE2).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP2_VISIBLE).
					setProp("EXCEPTION-VALUE",$249$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PBCANCEL2 =ScrFactory.getGUIPushButton("PBCANCEL2",PAGE2).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP2_VISIBLE).
					setProp("EXCEPTION-VALUE",$52$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

		PAGE3$0 = Factory.getNotOptmzdMem(0);
			PAGE3 =ScrFactory.getControl("PAGE3",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP3_VISIBLE).
			endDeclaration();

				LABEL$15 =ScrFactory.getGUILabel("LABEL$15",PAGE3).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$2 =ScrFactory.getGUIBitmap("BITMAP$2",PAGE3).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				BAR$4 =ScrFactory.getGUIBar("BAR$4",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$16 =ScrFactory.getGUILabel("LABEL$16",PAGE3).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($403$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				LABEL$17 =ScrFactory.getGUILabel("LABEL$17",PAGE3).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle($404$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				// FRAME here and FRAME$2 on PAGE4 share the same size ($406$ by $407$) and the
				// same position.
				FRAME =ScrFactory.getGUIFrame("FRAME",PAGE3).setStyle("RIMMED").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($406$.num().floatValue(),$407$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($405$.num().floatValue()).
					setTitle($408$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				LABEL$18 =ScrFactory.getGUILabel("LABEL$18",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($409$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				// EFJDBCDRIVER (id 501) and EFJDBCURL (id 502) share after procedure 29. Their
				// MAX-TEXT caps are $63$ and $65$.
				EFJDBCDRIVER =ScrFactory.getGUIEntryField("EFJDBCDRIVER",PAGE3).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($228$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setId(501.0F).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setAfterProc(this,29,29).
					setUsing(JDBC_DRIVER,"NO_TABLE").
					setProp("MAX-TEXT",$63$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				// PUSH_BUTTON$5 is the only button with exception value $299$. Like the browse
				// buttons it has NO-TAB, but it has no SELF-ACT and no enabling variable.
				PUSH_BUTTON$5 =ScrFactory.getGUIPushButton("PUSH_BUTTON$5",PAGE3).setStyle("NO-TAB").setStyle("PERMANENT").
					setFont(PB_FONT).
					setSizesInCell(true).
					setSizes($36$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($410$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("EXCEPTION-VALUE",$299$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$19 =ScrFactory.getGUILabel("LABEL$19",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setTitle($411$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				EFJDBCURL =ScrFactory.getGUIEntryField("EFJDBCURL",PAGE3).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setId(502.0F).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setAfterProc(this,29,29).
					setUsing(JDBC_URL,"NO_TABLE").
					setProp("MAX-TEXT",$65$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$20 =ScrFactory.getGUILabel("LABEL$20",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($412$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
				endDeclaration();

				// EFEDBIDIRLEVEL is a numeric field with MIN-VAL $20$, bound to EDBI_DIRLEVEL.
				// EFDCIDIRLEVEL and EFDCICC on PAGE4 use the same styles and the same minimum.
				EFEDBIDIRLEVEL =ScrFactory.getGUIEntryField("EFEDBIDIRLEVEL",PAGE3).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($47$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setUsing(EDBI_DIRLEVEL,"NO_TABLE").
					setProp("MIN-VAL",$20$).
				endDeclaration();

				LABEL$21 =ScrFactory.getGUILabel("LABEL$21",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($44$.theValue.floatValue()).
					setAtColumn($385$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($413$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				// CBEDBIPREFIX binds its text to EDBI_PREFIX and is the only control here with
				// setNoecho.
				CBEDBIPREFIX =ScrFactory.getGUIComboBox("CBEDBIPREFIX",PAGE3).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($45$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setNoecho(true).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setUsing(EDBI_PREFIX,"NO_TABLE").
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				FRAME$1 =ScrFactory.getGUIFrame("FRAME$1",PAGE3).setStyle("RIMMED").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($36$.theValue.floatValue(),$415$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($46$.theValue.floatValue()).
					setTitle($414$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				// GDEDBIMAPPING and GDDCIMAPPING are built with the same properties, but they
				// route to separate event procedures, 64 and 63. DISPLAY-COLUMNS and
				// ROW-BACKGROUND-COLOR-PATTERN each get two values in two successive calls, in the
				// order shown.
				GDEDBIMAPPING =ScrFactory.getGUIGrid("GDEDBIMAPPING",PAGE3).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($28$.theValue.floatValue(),$416$.theValue.floatValue()).
					setAtColumn($35$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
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

				BAR$5 =ScrFactory.getGUIBar("BAR$5",PAGE3).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				PUSH_BUTTON$6 =ScrFactory.getGUIPushButton("PUSH_BUTTON$6",PAGE3).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("EXCEPTION-VALUE",$248$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PBNEXT3 =ScrFactory.getGUIPushButton("PBNEXT3",PAGE3).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("EXCEPTION-VALUE",$249$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PUSH_BUTTON$7 =ScrFactory.getGUIPushButton("PUSH_BUTTON$7",PAGE3).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP3_VISIBLE).
					setProp("EXCEPTION-VALUE",$52$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

		PAGE4$0 = Factory.getNotOptmzdMem(0);
			PAGE4 =ScrFactory.getControl("PAGE4",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP4_VISIBLE).
			endDeclaration();

				LABEL$22 =ScrFactory.getGUILabel("LABEL$22",PAGE4).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$3 =ScrFactory.getGUIBitmap("BITMAP$3",PAGE4).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				BAR$6 =ScrFactory.getGUIBar("BAR$6",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$23 =ScrFactory.getGUILabel("LABEL$23",PAGE4).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($419$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				LABEL$24 =ScrFactory.getGUILabel("LABEL$24",PAGE4).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle($420$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				FRAME$2 =ScrFactory.getGUIFrame("FRAME$2",PAGE4).setStyle("RIMMED").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($406$.num().floatValue(),$407$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($405$.num().floatValue()).
					setTitle($421$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				LABEL$25 =ScrFactory.getGUILabel("LABEL$25",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($27$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($422$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				// EFEFDDIR (id 802) binds to EFD_DIR and has after procedure 19.
				EFEFDDIR =ScrFactory.getGUIEntryField("EFEFDDIR",PAGE4).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($423$.theValue.floatValue()).
					setAtColumn($50$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setId(802.0F).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setAfterProc(this,19,19).
					setUsing(EFD_DIR,"NO_TABLE").
					setProp("MAX-TEXT",$60$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				PBEFDDIR =ScrFactory.getGUIPushButton("PBEFDDIR",PAGE4).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($384$.num().floatValue(),$26$.theValue.floatValue()).
					setAtColumn($396$.theValue.floatValue()).setAtLine($35$.theValue.floatValue()).
					setTitle($398$).
					setPrompt(true).
					setEnabled(BROWSE_ENABLED).
					setVisible(STEP4_VISIBLE).
					setProp("HINT",THIN_HINT).
					setProp("EXCEPTION-VALUE",$298$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$26 =ScrFactory.getGUILabel("LABEL$26",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($27$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setTitle($424$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				// The DCI database, user and password fields all cap input at MAX-TEXT $57$.
				EFDCIDATABASE =ScrFactory.getGUIEntryField("EFDCIDATABASE",PAGE4).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($47$.theValue.floatValue()).
					setAtColumn($50$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_DATABASE,"NO_TABLE").
					setProp("MAX-TEXT",$57$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				LABEL$27 =ScrFactory.getGUILabel("LABEL$27",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($27$.theValue.floatValue()).
					setAtColumn($227$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setTitle($425$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				EFDCIUSER =ScrFactory.getGUIEntryField("EFDCIUSER",PAGE4).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($42$.theValue.floatValue()).
					setAtColumn($373$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_USER,"NO_TABLE").
					setProp("MAX-TEXT",$57$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$28 =ScrFactory.getGUILabel("LABEL$28",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($36$.theValue.floatValue()).
					setAtColumn($426$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setTitle($427$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				// EFDCIPWD is SECURE, as is EF_CTR_PWD on PAGE6CTREE.
				EFDCIPWD =ScrFactory.getGUIEntryField("EFDCIPWD",PAGE4).setStyle("SECURE").setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($43$.theValue.floatValue()).
					setAtColumn($416$.theValue.floatValue()).setAtLine($42$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_PWD,"NO_TABLE").
					setProp("MAX-TEXT",$57$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$29 =ScrFactory.getGUILabel("LABEL$29",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($220$.theValue.floatValue()).
					setAtColumn($27$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($412$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
				endDeclaration();

				EFDCIDIRLEVEL =ScrFactory.getGUIEntryField("EFDCIDIRLEVEL",PAGE4).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($35$.theValue.floatValue()).
					setAtColumn($50$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_DIRLEVEL,"NO_TABLE").
					setProp("MIN-VAL",$20$).
				endDeclaration();

				LABEL$30 =ScrFactory.getGUILabel("LABEL$30",PAGE4).setStyle("RIGHT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($46$.theValue.floatValue()).
					setAtColumn($428$.num().floatValue()).setAtLine($44$.theValue.floatValue()).
					setTitle($429$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				EFDCICC =ScrFactory.getGUIEntryField("EFDCICC",PAGE4).setStyle("NUMERIC").setStyle("SECURE").setStyle("RIGHT").setStyle("PERMANENT").setStyle("AUTO-SPIN").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($43$.theValue.floatValue()).
					setAtColumn($416$.theValue.floatValue()).setAtLine($44$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setUsing(DCI_CC,"NO_TABLE").
					setProp("MIN-VAL",$20$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				FRAME$3 =ScrFactory.getGUIFrame("FRAME$3",PAGE4).setStyle("RIMMED").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($36$.theValue.floatValue(),$431$.theValue.floatValue()).
					setAtColumn($27$.theValue.floatValue()).setAtLine($46$.theValue.floatValue()).
					setTitle($430$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				// GDDCIMAPPING differs from GDEDBIMAPPING in its height ($432$ against $416$) and
				// in its column and event procedure.
				GDDCIMAPPING =ScrFactory.getGUIGrid("GDDCIMAPPING",PAGE4).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($28$.theValue.floatValue(),$432$.theValue.floatValue()).
					setAtColumn($28$.theValue.floatValue()).setAtLine($47$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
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

				BAR$7 =ScrFactory.getGUIBar("BAR$7",PAGE4).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				PUSH_BUTTON$8 =ScrFactory.getGUIPushButton("PUSH_BUTTON$8",PAGE4).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("EXCEPTION-VALUE",$248$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PUSH_BUTTON$9 =ScrFactory.getGUIPushButton("PUSH_BUTTON$9",PAGE4).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("EXCEPTION-VALUE",$249$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PUSH_BUTTON$10 =ScrFactory.getGUIPushButton("PUSH_BUTTON$10",PAGE4).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP4_VISIBLE).
					setProp("EXCEPTION-VALUE",$52$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

		PAGE5$0 = Factory.getNotOptmzdMem(0);
			PAGE5 =ScrFactory.getControl("PAGE5",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP5_VISIBLE).
			endDeclaration();

				LABEL$31 =ScrFactory.getGUILabel("LABEL$31",PAGE5).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$4 =ScrFactory.getGUIBitmap("BITMAP$4",PAGE5).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$32 =ScrFactory.getGUILabel("LABEL$32",PAGE5).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($433$).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
				endDeclaration();

				// PAGE5's description takes its title from the variable PAGE_3_TEXT, while the
				// other pages use constant titles.
				LABEL$33 =ScrFactory.getGUILabel("LABEL$33",PAGE5).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($24$.theValue.floatValue()).
					setTitle(PAGE_3_TEXT).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BAR$8 =ScrFactory.getGUIBar("BAR$8",PAGE5).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				// LABEL$34, EFINPDIR and PBINPDIR take INPDIR_VISIBLE rather than STEP5_VISIBLE.
				// They can therefore be hidden while the rest of PAGE5 stays visible.
				LABEL$34 =ScrFactory.getGUILabel("LABEL$34",PAGE5).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($44$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($434$.num().floatValue()).
					setTitle($435$).
					setPrompt(true).
					setVisible(INPDIR_VISIBLE).
				endDeclaration();

				EFINPDIR =ScrFactory.getGUIEntryField("EFINPDIR",PAGE5).setStyle("PERMANENT").setFont(EF_FONT).
					setSizesInCell(true).
					setSizes($436$.theValue.floatValue()).
					addColumn($22$.theValue.floatValue()).setAtLine($434$.num().floatValue()).
					setId(701.0F).
					setPrompt(true).
					setVisible(INPDIR_VISIBLE).
					setUsing(INPUT_DIR,"NO_TABLE").
					setProp("MAX-TEXT",$60$).
					setProp("MAX-TEXT",$60$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				PBINPDIR =ScrFactory.getGUIPushButton("PBINPDIR",PAGE5).setStyle("NO-TAB").setStyle("PERMANENT").setStyle("SELF-ACT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($384$.num().floatValue(),$26$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($434$.num().floatValue()).
					setTitle($398$).
					setPrompt(true).
					setEnabled(BROWSE_ENABLED).
					setVisible(INPDIR_VISIBLE).
					setProp("HINT",THIN_HINT).
					setProp("EXCEPTION-VALUE",$298$).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				// GDLIST reads its DATA-COLUMNS from the record positions of GDLIST_CHECK and
				// GDLIST_FILENAME at construction. The row cursor colours come from the variables
				// SEL_BG_COLOR and SEL_FG_COLOR rather than from constants. EVENT-LIST gets two
				// values in two calls, as do DISPLAY-COLUMNS, ALIGNMENT and
				// ROW-BACKGROUND-COLOR-PATTERN.
				GDLIST =ScrFactory.getGUIGrid("GDLIST",PAGE5).setStyle("VSCROLL").setStyle("BOXED").setStyle("PERMANENT").
					setFont(EF_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($44$.theValue.floatValue(),$407$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($437$.num().floatValue()).
					setId(1001.0F).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setEventProc(this,42,42,EVENT_STATUS).
					setProp("DISPLAY-COLUMNS",$22$).
					setProp("DISPLAY-COLUMNS",$26$).
					setProp("COLUMN-DIVIDERS",$20$).
					setProp("DATA-COLUMNS",GDLIST_CHECK.getRecordPosition()).
					setProp("DATA-COLUMNS",GDLIST_FILENAME.getRecordPosition()).
					setProp("END-COLOR-RGB",$371$).
					setProp("ALIGNMENT",$244$).
					setProp("ALIGNMENT",$289$).
					setProp("ROW-CURSOR-BACKGROUND-COLOR",SEL_BG_COLOR).
					setProp("ROW-CURSOR-FOREGROUND-COLOR",SEL_FG_COLOR).
					setProp("BORDER-COLOR-RGB",$417$).
					setProp("CURSOR-FRAME-WIDTH",$20$).
					setProp("EVENT-LIST",$91$).
					setProp("EVENT-LIST",$95$).
					setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
					setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
					setProp("EXCLUDE-EVENT-LIST",$20$).
					setProp("LAYOUT-DATA",$49$).
				endDeclaration();

				// PBALL and PBNONE start disabled, while PBRELOAD starts enabled. Their exception
				// values are $257$, $301$ and $302$. These three buttons set no font.
				PBALL =ScrFactory.getGUIPushButton("PBALL",PAGE5).setStyle("SELF-ACT").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
					setAtColumn($24$.theValue.floatValue()).setAtLine($438$.num().floatValue()).
					setTitle($439$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$257$).
					setProp("LAYOUT-DATA",$57$).
				endDeclaration();

				PBNONE =ScrFactory.getGUIPushButton("PBNONE",PAGE5).setStyle("SELF-ACT").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($438$.num().floatValue()).
					setTitle($440$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$301$).
					setProp("LAYOUT-DATA",$57$).
				endDeclaration();

				PBRELOAD =ScrFactory.getGUIPushButton("PBRELOAD",PAGE5).setStyle("SELF-ACT").setStyle("PERMANENT").
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($438$.num().floatValue()).
					setTitle($441$).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$302$).
					setProp("LAYOUT-DATA",$57$).
				endDeclaration();

				LBSEL =ScrFactory.getGUILabel("LBSEL",PAGE5).setStyle("RIGHT").setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($57$.theValue.floatValue()).
					setAtColumn($423$.theValue.floatValue()).setAtLine($438$.num().floatValue()).
					setTitle(LBSEL_TITLE).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				BAR$9 =ScrFactory.getGUIBar("BAR$9",PAGE5).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($222$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
				endDeclaration();

				PBBACK5 =ScrFactory.getGUIPushButton("PBBACK5",PAGE5).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					setAtColumn($232$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($380$).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$248$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PBNEXT5 =ScrFactory.getGUIPushButton("PBNEXT5",PAGE5).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($23$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($381$).
					setPrompt(true).
					setEnabled(false).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$249$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

				PBCANCEL5 =ScrFactory.getGUIPushButton("PBCANCEL5",PAGE5).setStyle("PERMANENT").
					setFont(PB_FONT).
					setLinesInCell(true).setSizesInCell(true).
					setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
					addColumn($24$.theValue.floatValue()).setAtLine($378$.num().floatValue()).
					setTitle($382$).
					setPrompt(true).
					setVisible(STEP5_VISIBLE).
					setProp("EXCEPTION-VALUE",$52$).
					setProp("LAYOUT-DATA",$59$).
				endDeclaration();

		PAGE6CTREE$0 = Factory.getNotOptmzdMem(0);
			PAGE6CTREE =ScrFactory.getControl("PAGE6CTREE",SCREEN1,null).setStyle("TEMPORARY").setPrompt(true).
				setVisible(STEP6B_VISIBLE).
			endDeclaration();

				LABEL$35 =ScrFactory.getGUILabel("LABEL$35",PAGE6CTREE).setStyle("PERMANENT").
					setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setColorBackRGB($371$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP6B_VISIBLE).
					setProp("LABEL-OFFSET",$20$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				BITMAP$5 =ScrFactory.getGUIBitmap("BITMAP$5",PAGE6CTREE).setStyle("USE-NOTIFY-MOUSE").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").
					setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
					setAtColumn($383$.theValue.floatValue()).setAtLine($22$.theValue.floatValue()).
					setPrompt(true).
					setVisible(STEP6B_VISIBLE).
					setEventProc(this,67,67,EVENT_STATUS).
					setProp("BITMAP-HANDLE",BMPLOGO).
					setProp("LAYOUT-DATA",$23$).
				endDeclaration();

				LABEL$36 =ScrFactory.getGUILabel("LABEL$36",PAGE6CTREE).setStyle("TRANSPARENT").setStyle("PERMANENT").
					setFont(LABEL_FONT_BOLD).
					setSizesInCell(true).
					setSizes($385$.theValue.floatValue()).
					setAtColumn($23$.theValue.floatValue()).setAtLine($384$.num().floatValue()).
					setTitle($442$).
					setPrompt(true).
					setVisible(STEP6B_VISIBLE).
				endDeclaration();

				BAR$10 =ScrFactory.getGUIBar("BAR$10",PAGE6CTREE).setStyle("PERMANENT").
					setSizesInCell(true).
					setSizes($376$.theValue.floatValue()).
					setAtColumn($22$.theValue.floatValue()).setAtLine($26$.theValue.floatValue()).
					setColorForeRGB($377$.theValue.intValue()).
					setPrompt(true).
					setVisible(STEP6B_VISIBLE).
					setProp("WIDTH",$23$).
					setProp("SHADING",$20$).
					setProp("SHADING",$22$).
					setProp("LAYOUT-DATA",$22$).
				endDeclaration();

				// CTREE_SETTINGS and every control inside it take CTREE_CFG_ENABLED as well as
				// STEP6B_VISIBLE. The whole group is enabled or disabled through one variable
				// while PAGE6CTREE stays visible.
				CTREE_SETTINGS$0 = Factory.getNotOptmzdMem(0);
					CTREE_SETTINGS =ScrFactory.getControl("CTREE_SETTINGS",PAGE6CTREE,null).setStyle("TEMPORARY").setPrompt(true).
						setEnabled(CTREE_CFG_ENABLED).
						setVisible(STEP6B_VISIBLE).
					endDeclaration();

						FRAME$4 =ScrFactory.getGUIFrame("FRAME$4",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($24$.theValue.floatValue(),$231$.theValue.floatValue()).
							setAtColumn($23$.theValue.floatValue()).setAtLine($443$.num().floatValue()).
							setTitle($444$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						// RB_CTR_CS and RB_CTR_STD both bind to CTR_LIBRARY and share GROUP $22$;
						// they differ only in GROUP-VALUE, $22$ and $23$. Both route to event
						// procedure 12.
						RB_CTR_CS =ScrFactory.getGUIRadioButton("RB_CTR_CS",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($220$.theValue.floatValue()).
							setAtColumn($25$.theValue.floatValue()).setAtLine($445$.num().floatValue()).
							setTitle($446$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTR_LIBRARY,"NO_TABLE").
							setEventProc(this,12,12,EVENT_STATUS).
							setProp("GROUP",$22$).
							setProp("GROUP-VALUE",$22$).
						endDeclaration();

						RB_CTR_STD =ScrFactory.getGUIRadioButton("RB_CTR_STD",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($220$.theValue.floatValue()).
							setAtColumn($50$.theValue.floatValue()).setAtLine($445$.num().floatValue()).
							setTitle($447$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTR_LIBRARY,"NO_TABLE").
							setEventProc(this,12,12,EVENT_STATUS).
							setProp("GROUP",$22$).
							setProp("GROUP-VALUE",$23$).
						endDeclaration();

						FRAME$5 =ScrFactory.getGUIFrame("FRAME$5",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($434$.num().floatValue(),$231$.theValue.floatValue()).
							setAtColumn($23$.theValue.floatValue()).setAtLine($36$.theValue.floatValue()).
							setTitle($448$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$37 =ScrFactory.getGUILabel("LABEL$37",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($42$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($449$.num().floatValue()).
							setTitle($451$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						// EF_CTR_SRV is the only field in the group with an after procedure, 60.
						// Its MAX-TEXT is $64$, while the other fields in the group use $57$.
						EF_CTR_SRV =ScrFactory.getGUIEntryField("EF_CTR_SRV",CTREE_SETTINGS).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($53$.theValue.floatValue()).
							setAtColumn($452$.num().floatValue()).setAtLine($449$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setAfterProc(this,60,60).
							setUsing(CTREE_SERVER,"NO_TABLE").
							setProp("MAX-TEXT",$64$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$38 =ScrFactory.getGUILabel("LABEL$38",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($42$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($453$.num().floatValue()).
							setTitle($454$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						EF_CTR_USR =ScrFactory.getGUIEntryField("EF_CTR_USR",CTREE_SETTINGS).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($47$.theValue.floatValue()).
							setAtColumn($452$.num().floatValue()).setAtLine($453$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTREE_USER,"NO_TABLE").
							setProp("MAX-TEXT",$57$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$39 =ScrFactory.getGUILabel("LABEL$39",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($42$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($452$.num().floatValue()).
							setTitle($427$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						EF_CTR_PWD =ScrFactory.getGUIEntryField("EF_CTR_PWD",CTREE_SETTINGS).setStyle("SECURE").setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($47$.theValue.floatValue()).
							setAtColumn($452$.num().floatValue()).setAtLine($452$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTREE_PASSWD,"NO_TABLE").
							setProp("MAX-TEXT",$57$).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						FRAME$6 =ScrFactory.getGUIFrame("FRAME$6",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($443$.num().floatValue(),$51$.theValue.floatValue()).
							setAtColumn($23$.theValue.floatValue()).setAtLine($49$.theValue.floatValue()).
							setTitle($455$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setProp("LAYOUT-DATA",$22$).
						endDeclaration();

						LABEL$40 =ScrFactory.getGUILabel("LABEL$40",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($47$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($456$.num().floatValue()).
							setTitle($457$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						// EF_CTR_DAT and EF_CTR_IDX share column $406$ and MAX-TEXT $57$, and
						// neither sets LAYOUT-DATA.
						EF_CTR_DAT =ScrFactory.getGUIEntryField("EF_CTR_DAT",CTREE_SETTINGS).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($35$.theValue.floatValue()).
							setAtColumn($406$.num().floatValue()).setAtLine($456$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTREE_DATEXT,"NO_TABLE").
							setProp("MAX-TEXT",$57$).
						endDeclaration();

						LABEL$41 =ScrFactory.getGUILabel("LABEL$41",CTREE_SETTINGS).setStyle("PERMANENT").
							setSizesInCell(true).
							setSizes($47$.theValue.floatValue()).
							setAtColumn($450$.num().floatValue()).setAtLine($458$.num().floatValue()).
							setTitle($459$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
						endDeclaration();

						EF_CTR_IDX =ScrFactory.getGUIEntryField("EF_CTR_IDX",CTREE_SETTINGS).setStyle("PERMANENT").setFont(EF_FONT).
							setSizesInCell(true).
							setSizes($35$.theValue.floatValue()).
							setAtColumn($406$.num().floatValue()).setAtLine($458$.num().floatValue()).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(CTREE_IDXEXT,"NO_TABLE").
							setProp("MAX-TEXT",$57$).
						endDeclaration();

						FRAME$7 =ScrFactory.getGUIFrame("FRAME$7",CTREE_SETTINGS).setStyle("RIMMED").setStyle("PERMANENT").
							setLinesInCell(true).setSizesInCell(true).
							setSize($443$.num().floatValue(),$48$.theValue.floatValue()).
							setAtColumn($54$.theValue.floatValue()).setAtLine($49$.theValue.floatValue()).
							setTitle($460$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setProp("LAYOUT-DATA",$23$).
						endDeclaration();

						// CK_CTR_ISS binds its state to ISS_VISIBLE and, unlike the other controls
						// in the group, sets no size.
						CK_CTR_ISS =ScrFactory.getGUICheckBox("CK_CTR_ISS",CTREE_SETTINGS).setStyle("PERMANENT").
							setAtColumn($56$.theValue.floatValue()).setAtLine($461$.num().floatValue()).
							setTitle($462$).
							setPrompt(true).
							setEnabled(CTREE_CFG_ENABLED).
							setVisible(STEP6B_VISIBLE).
							setUsing(ISS_VISIBLE,"NO_TABLE").
							setProp("LAYOUT-DATA",$23$).
						endDeclaration();
	// init$1000 runs only after every item and control above has been created.
	init$1000();
	}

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
        ).setEnabled(CTREE_CFG_ENABLED
        ).setVisible(STEP6B_VISIBLE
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
        ).setEnabled(CTREE_CFG_ENABLED
        ).setVisible(STEP6B_VISIBLE
        ).setUsing(CTREE_DATCMP , "NO_TABLE"
        ).setEventProc(this , 61 , 61 , EVENT_STATUS
        ).setProp("EVENT-LIST" , $25$
        ).setProp("EXCLUDE-EVENT-LIST" , $20$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The group container is given a zero-length memory area and a null third argument. It
        // only groups LABEL$42, CBCOMPR, LABEL$43 and EF_CTR_COMPR_LV, which repeat its
        // CTREE_DATCMP and STEP6B_VISIBLE settings.
        GROUP_COMPRESSION$0 = Factory.getNotOptmzdMem(0);
        GROUP_COMPRESSION = ScrFactory.getControl("GROUP_COMPRESSION", CTREE_SETTINGS, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setEnabled(CTREE_DATCMP
        ).setVisible(STEP6B_VISIBLE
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
        ).setEnabled(CTREE_DATCMP
        ).setVisible(STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CBCOMPR = ScrFactory.getGUIComboBox("CBCOMPR", GROUP_COMPRESSION
        ).setStyle("DROP-LIST"
        ).setStyle("PERMANENT"
        ).setFont(EF_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($35$.theValue.floatValue() , $48$.theValue.floatValue()
        ).setAtColumn($436$.theValue.floatValue()
        ).setAtLine($466$.num().floatValue()
        ).setPrompt(true
        ).setEnabled(CTREE_DATCMP
        ).setVisible(STEP6B_VISIBLE
        ).setUsing(COMPR_TYPEX , "NO_TABLE"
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
        ).setEnabled(CTREE_DATCMP
        ).setVisible(STEP6B_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The spin range is MIN-VAL $20$ to MAX-VAL $36$. With READ-ONLY set, the spin arrows are
        // the way COMPR_LEVEL is meant to change.
        EF_CTR_COMPR_LV = ScrFactory.getGUIEntryField("EF_CTR_COMPR_LV", GROUP_COMPRESSION
        ).setStyle("READ-ONLY"
        ).setStyle("PERMANENT"
        ).setStyle("AUTO-SPIN"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).setAtColumn($436$.theValue.floatValue()
        ).setAtLine($469$.num().floatValue()
        ).setPrompt(true
        ).setEnabled(CTREE_DATCMP
        ).setVisible(STEP6B_VISIBLE
        ).setUsing(COMPR_LEVEL , "NO_TABLE"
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
        ).setEnabled(CTREE_CFG_ENABLED
        ).setVisible(STEP6B_VISIBLE
        ).setUsing(CTREE_IDXCMPL , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CK_PD_COMPR = ScrFactory.getGUICheckBox("CK_PD_COMPR", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($473$.num().floatValue()
        ).setTitle($474$
        ).setPrompt(true
        ).setEnabled(CTREE_CFG_ENABLED
        ).setVisible(STEP6B_VISIBLE
        ).setUsing(CTREE_IDXCMPP , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CK_CTR_ENCRYPT = ScrFactory.getGUICheckBox("CK_CTR_ENCRYPT", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($49$.theValue.floatValue()
        ).setTitle($475$
        ).setPrompt(true
        ).setEnabled(CTREE_CFG_ENABLED
        ).setVisible(STEP6B_VISIBLE
        ).setUsing(CTREE_ENCRYP , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$44 = ScrFactory.getGUILabel("LABEL$44", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($476$.num().floatValue()
        ).setTitle($477$
        ).setPrompt(true
        ).setEnabled(CTREE_CFG_ENABLED
        ).setVisible(STEP6B_VISIBLE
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
        ).setEnabled(CTREE_CFG_ENABLED
        ).setVisible(STEP6B_VISIBLE
        ).setUsing(CTREE_TRANS , "NO_TABLE"
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CK_CTR_BULK = ScrFactory.getGUICheckBox("CK_CTR_BULK", CTREE_SETTINGS
        ).setStyle("PERMANENT"
        ).setAtColumn($233$.theValue.floatValue()
        ).setAtLine($478$.num().floatValue()
        ).setTitle($479$
        ).setPrompt(true
        ).setEnabled(CTREE_CFG_ENABLED
        ).setVisible(STEP6B_VISIBLE
        ).setUsing(CTREE_BULKAD , "NO_TABLE"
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
        ).setVisible(STEP6B_VISIBLE
        ).endDeclaration();
        // EFCTROUT declares no USING item, so its text is not tied to a field here. After
        // procedure 14 runs when the field is left. Its id, 703, is one of 702, 703, 801, 803 and
        // 804 given to entry fields in this method, and they are kept distinct.
        EFCTROUT = ScrFactory.getGUIEntryField("EFCTROUT", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($426$.theValue.floatValue()
        ).setAtColumn($49$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setId(703f
        ).setPrompt(true
        ).setVisible(STEP6B_VISIBLE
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
        ).setFont(PB_FONT
        ).setSizesInCell(true
        ).setSizes($25$.theValue.floatValue()
        ).setAtColumn($389$.theValue.floatValue()
        ).setAtLine($50$.theValue.floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled(BROWSE_ENABLED
        ).setVisible(STEP6B_VISIBLE
        ).setProp("HINT" , THIN_HINT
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
        ).setVisible(STEP6B_VISIBLE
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
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible(STEP6B_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($381$
        ).setPrompt(true
        ).setVisible(STEP6B_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", PAGE6CTREE
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible(STEP6B_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        // PAGE6 and its general controls are shown through STEP6A_VISIBLE. The c-tree controls
        // above use STEP6B_VISIBLE instead. Both sets declare their own copy of the three
        // navigation buttons with the same exception values.
        PAGE6$0 = Factory.getNotOptmzdMem(0);
        PAGE6 = ScrFactory.getControl("PAGE6", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible(STEP6A_VISIBLE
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
        ).setVisible(STEP6A_VISIBLE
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
        ).setVisible(STEP6A_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$47 = ScrFactory.getGUILabel("LABEL$47", PAGE6
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont(LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($481$
        ).setPrompt(true
        ).setVisible(STEP6A_VISIBLE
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
        ).setVisible(STEP6A_VISIBLE
        ).endDeclaration();
        BAR$12 = ScrFactory.getGUIBar("BAR$12", PAGE6
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible(STEP6A_VISIBLE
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
        ).setVisible(OUTDIR_VISIBLE
        ).endDeclaration();
        // Like EFCTROUT, EFOUTDIR has no USING item. Id 702 and after procedure 13 identify it.
        EFOUTDIR = ScrFactory.getGUIEntryField("EFOUTDIR", PAGE6
        ).setStyle("PERMANENT"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($436$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setId(702f
        ).setPrompt(true
        ).setVisible(OUTDIR_VISIBLE
        ).setAfterProc(this , 13 , 13
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        PBOUTDIR = ScrFactory.getGUIPushButton("PBOUTDIR", PAGE6
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($384$.num().floatValue() , $26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled(BROWSE_ENABLED
        ).setVisible(OUTDIR_VISIBLE
        ).setProp("HINT" , THIN_HINT
        ).setProp("EXCEPTION-VALUE" , $298$
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // The text comes from $483$ through setFrom rather than from a fixed title.
        LABEL$50 = ScrFactory.getGUILabel("LABEL$50", PAGE6
        ).setStyle("CENTERED"
        ).setStyle("PERMANENT"
        ).setFont(LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($370$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setColor($24$.theValue.intValue()
        ).setPrompt(true
        ).setVisible(OUTMSG_VISIBLE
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
        ).setVisible(STEP6A_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", PAGE6
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible(STEP6A_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        // PBNEXT7 starts disabled, unlike PUSH_BUTTON$12 on the c-tree layout and the matching
        // buttons on pages 7 and 8. Nothing in this method enables it.
        PBNEXT7 = ScrFactory.getGUIPushButton("PBNEXT7", PAGE6
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($381$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible(STEP6A_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", PAGE6
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible(STEP6A_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PAGE7ISS$0 = Factory.getNotOptmzdMem(0);
        PAGE7ISS = ScrFactory.getControl("PAGE7ISS", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
        ).endDeclaration();
        LABEL$51 = ScrFactory.getGUILabel("LABEL$51", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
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
        ).setVisible(STEP7_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , BMPLOGO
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
        ).setVisible(STEP7_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LABEL$52 = ScrFactory.getGUILabel("LABEL$52", PAGE7ISS
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont(LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($484$
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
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
        ).setVisible(STEP7_VISIBLE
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
        ).setVisible(STEP7_VISIBLE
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
        ).setVisible(STEP7_VISIBLE
        ).endDeclaration();
        // EFISSDIR is bound to ISS_DIR. After procedure 18 runs when it is left, and its id is
        // 801.
        EFISSDIR = ScrFactory.getGUIEntryField("EFISSDIR", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($232$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setId(801f
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
        ).setAfterProc(this , 18 , 18
        ).setUsing(ISS_DIR , "NO_TABLE"
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        PBISSDIR = ScrFactory.getGUIPushButton("PBISSDIR", PAGE7ISS
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($384$.num().floatValue() , $26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($35$.theValue.floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled(BROWSE_ENABLED
        ).setVisible(STEP7_VISIBLE
        ).setProp("HINT" , THIN_HINT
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
        ).setVisible(STEP7_VISIBLE
        ).endDeclaration();
        // MAX-TEXT here is $57$, not the $60$ used by the path fields.
        EFISSDB = ScrFactory.getGUIEntryField("EFISSDB", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
        ).setUsing(ISS_DATABASE , "NO_TABLE"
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
        ).setVisible(STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        CBCONV = ScrFactory.getGUIComboBox("CBCONV", PAGE7ISS
        ).setStyle("DROP-LIST"
        ).setStyle("PERMANENT"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($42$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
        ).setUsing(SIGN_CONVENTION , "NO_TABLE"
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
        ).setVisible(STEP7_VISIBLE
        ).endDeclaration();
        // CBPERM has no USING item, so its selection is not copied into any field declared here.
        // NOTIFY-SELCHANGE sends each selection change to event procedure 66.
        CBPERM = ScrFactory.getGUIComboBox("CBPERM", PAGE7ISS
        ).setStyle("DROP-LIST"
        ).setStyle("NOTIFY-SELCHANGE"
        ).setStyle("PERMANENT"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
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
        ).setVisible(STEP7_VISIBLE
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        // Only a lower bound (MIN-VAL $20$) is set; no MAX-VAL limits ISS_DIRLEVEL.
        EFISSDIRLEVEL = ScrFactory.getGUIEntryField("EFISSDIRLEVEL", PAGE7ISS
        ).setStyle("NUMERIC"
        ).setStyle("SECURE"
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setStyle("AUTO-SPIN"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($47$.theValue.floatValue()
        ).addColumn($22$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
        ).setUsing(ISS_DIRLEVEL , "NO_TABLE"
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
        ).setVisible(STEP7_VISIBLE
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
        ).setFont(EF_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($28$.theValue.floatValue() , $416$.theValue.floatValue()
        ).setAtColumn($35$.theValue.floatValue()
        ).setAtLine($47$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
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
        ).setVisible(STEP7_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($381$
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$18 = ScrFactory.getGUIPushButton("PUSH_BUTTON$18", PAGE7ISS
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible(STEP7_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PAGE8$0 = Factory.getNotOptmzdMem(0);
        PAGE8 = ScrFactory.getControl("PAGE8", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
        ).endDeclaration();
        LABEL$59 = ScrFactory.getGUILabel("LABEL$59", PAGE8
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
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
        ).setVisible(STEP8_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$60 = ScrFactory.getGUILabel("LABEL$60", PAGE8
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont(LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($490$
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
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
        ).setVisible(STEP8_VISIBLE
        ).endDeclaration();
        BAR$16 = ScrFactory.getGUIBar("BAR$16", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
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
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_CHECK_REC , "NO_TABLE"
        ).endDeclaration();
        LABEL$62 = ScrFactory.getGUILabel("LABEL$62", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($27$.theValue.floatValue()
        ).setTitle($492$
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        CK_SKIP_22 = ScrFactory.getGUICheckBox("CK_SKIP_22", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($493$.num().floatValue()
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_SKIP_22 , "NO_TABLE"
        ).endDeclaration();
        LABEL$63 = ScrFactory.getGUILabel("LABEL$63", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($493$.num().floatValue()
        ).setTitle($494$
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        CK_STRIP_EXT = ScrFactory.getGUICheckBox("CK_STRIP_EXT", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($43$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_STRIP_EXT , "NO_TABLE"
        ).endDeclaration();
        LABEL$64 = ScrFactory.getGUILabel("LABEL$64", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSize($24$.theValue.floatValue() , $390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($43$.theValue.floatValue()
        ).setTitle($495$
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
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
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_INCREASE , "NO_TABLE"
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
        ).setVisible(STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // MIN-VAL $20$ gives a lower bound only, and MAX-TEXT $26$ caps how many characters
        // W_NEW_BYTES can be typed with.
        EF_BYTES = ScrFactory.getGUIEntryField("EF_BYTES", PAGE8
        ).setStyle("NUMERIC"
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setStyle("AUTO-SPIN"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($42$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_NEW_BYTES , "NO_TABLE"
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
        ).setVisible(STEP8_VISIBLE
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
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_HOOK , "NO_TABLE"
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
        ).setVisible(STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // UPPER makes typed text upper case before it lands in W_HOOKPRG. The field starts
        // disabled and carries id 803.
        EF_HOOK = ScrFactory.getGUIEntryField("EF_HOOK", PAGE8
        ).setStyle("UPPER"
        ).setStyle("PERMANENT"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($29$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($48$.theValue.floatValue()
        ).setId(803f
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_HOOKPRG , "NO_TABLE"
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
        ).setVisible(STEP8_VISIBLE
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
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_TRACE , "NO_TABLE"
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
        ).setVisible(STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        // EF_LOG is bound to W_LOGFILE. After procedure 15 runs when it is left, and its id is
        // 804.
        EF_LOG = ScrFactory.getGUIEntryField("EF_LOG", PAGE8
        ).setStyle("PERMANENT"
        ).setFont(EF_FONT
        ).setSizesInCell(true
        ).setSizes($225$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setId(804f
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible(STEP8_VISIBLE
        ).setAfterProc(this , 15 , 15
        ).setUsing(W_LOGFILE , "NO_TABLE"
        ).setProp("MAX-TEXT" , $60$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        PB_LOG = ScrFactory.getGUIPushButton("PB_LOG", PAGE8
        ).setStyle("NO-TAB"
        ).setStyle("PERMANENT"
        ).setStyle("SELF-ACT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($384$.num().floatValue() , $26$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($456$.num().floatValue()
        ).setTitle($398$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible(STEP8_VISIBLE
        ).setProp("HINT" , THIN_HINT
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
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_DUMP , "NO_TABLE"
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
        ).setVisible(STEP8_VISIBLE
        ).setProp("LABEL-OFFSET" , $20$
        ).endDeclaration();
        CK_OPEN_EXTEND = ScrFactory.getGUICheckBox("CK_OPEN_EXTEND", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($24$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($503$.num().floatValue()
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
        ).setUsing(W_OPEN_EXTEND , "NO_TABLE"
        ).endDeclaration();
        LABEL$71 = ScrFactory.getGUILabel("LABEL$71", PAGE8
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($390$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($503$.num().floatValue()
        ).setTitle($504$
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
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
        ).setVisible(STEP8_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        PUSH_BUTTON$19 = ScrFactory.getGUIPushButton("PUSH_BUTTON$19", PAGE8
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$20 = ScrFactory.getGUIPushButton("PUSH_BUTTON$20", PAGE8
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($505$
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$21 = ScrFactory.getGUIPushButton("PUSH_BUTTON$21", PAGE8
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($382$
        ).setPrompt(true
        ).setVisible(STEP8_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PAGE9$0 = Factory.getNotOptmzdMem(0);
        PAGE9 = ScrFactory.getControl("PAGE9", SCREEN1, null
        ).setStyle("TEMPORARY"
        ).setPrompt(true
        ).setVisible(STEP9_VISIBLE
        ).endDeclaration();
        LABEL$72 = ScrFactory.getGUILabel("LABEL$72", PAGE9
        ).setStyle("PERMANENT"
        ).setSize($25$.theValue.floatValue() , $376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($22$.theValue.floatValue()
        ).setColorBackRGB($371$.theValue.intValue()
        ).setPrompt(true
        ).setVisible(STEP9_VISIBLE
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
        ).setVisible(STEP9_VISIBLE
        ).setEventProc(this , 67 , 67 , EVENT_STATUS
        ).setProp("BITMAP-HANDLE" , BMPLOGO
        ).setProp("LAYOUT-DATA" , $23$
        ).endDeclaration();
        LABEL$73 = ScrFactory.getGUILabel("LABEL$73", PAGE9
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont(LABEL_FONT_BOLD
        ).setSizesInCell(true
        ).setSizes($385$.theValue.floatValue()
        ).setAtColumn($23$.theValue.floatValue()
        ).setAtLine($384$.num().floatValue()
        ).setTitle($506$
        ).setPrompt(true
        ).setVisible(STEP9_VISIBLE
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
        ).setVisible(STEP9_VISIBLE
        ).endDeclaration();
        BAR$18 = ScrFactory.getGUIBar("BAR$18", PAGE9
        ).setStyle("PERMANENT"
        ).setSizesInCell(true
        ).setSizes($376$.theValue.floatValue()
        ).setAtColumn($22$.theValue.floatValue()
        ).setAtLine($26$.theValue.floatValue()
        ).setColorForeRGB($377$.theValue.intValue()
        ).setPrompt(true
        ).setVisible(STEP9_VISIBLE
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
        ).setVisible(STEP9_VISIBLE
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
        ).setVisible(STEP9_VISIBLE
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
        ).setVisible(STEP9_VISIBLE
        ).setProp("CLSID" , $508$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        // OBJ_PROGRESS_BAR is another handle to the bean just declared. It has to be set after
        // JBPROGRESS is assigned, or it would hold the previous value.
        OBJ_PROGRESS_BAR = JBPROGRESS;
        LBPROGRESS = ScrFactory.getGUILabel("LBPROGRESS", PAGE9
        ).setStyle("PERMANENT"
        ).setFont(LABEL_FONT
        ).setSizesInCell(true
        ).setSizes($509$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible(STEP9_VISIBLE
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LBETA = ScrFactory.getGUILabel("LBETA", PAGE9
        ).setStyle("RIGHT"
        ).setStyle("PERMANENT"
        ).setFont(LABEL_FONT
        ).setSizesInCell(true
        ).setSizes($46$.theValue.floatValue()
        ).setAtColumn($510$.theValue.floatValue()
        ).setAtLine($36$.theValue.floatValue()
        ).setPrompt(true
        ).setVisible(STEP9_VISIBLE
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
        ).setVisible(STEP9_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , $22$
        ).endDeclaration();
        LBRESULTS = ScrFactory.getGUILabel("LBRESULTS", PAGE9
        ).setStyle("TRANSPARENT"
        ).setStyle("PERMANENT"
        ).setFont(LABEL_FONT
        ).setSizesInCell(true
        ).setSizes($29$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($44$.theValue.floatValue()
        ).setTitle($511$
        ).setPrompt(true
        ).setVisible(STEP9_VISIBLE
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
        ).setFont(EF_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($36$.theValue.floatValue() , $407$.theValue.floatValue()
        ).setAtColumn($24$.theValue.floatValue()
        ).setAtLine($496$.num().floatValue()
        ).setPrompt(true
        ).setVisible(STEP9_VISIBLE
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
        ).setProp("ROW-CURSOR-BACKGROUND-COLOR" , SEL_BG_COLOR
        ).setProp("ROW-CURSOR-FOREGROUND-COLOR" , SEL_FG_COLOR
        ).setProp("BORDER-COLOR-RGB" , $417$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $20$
        ).setProp("ROW-BACKGROUND-COLOR-PATTERN" , $418$
        ).setProp("HEADING-MENU-POPUP" , GDMGR_MENU_POPUP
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
        ).setVisible(STEP9_VISIBLE
        ).setUsing(W_SAVE , "NO_TABLE"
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
        ).setTitle(LBPROGR_TITLE
        ).setPrompt(true
        ).setVisible(STEP9_VISIBLE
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
        ).setVisible(STEP9_VISIBLE
        ).setProp("WIDTH" , $23$
        ).setProp("SHADING" , $20$
        ).setProp("SHADING" , $22$
        ).setProp("LAYOUT-DATA" , Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(), 18, 0, false)
        ).endDeclaration();
        // All three page-9 buttons start disabled, and nothing in this method enables them.
        PBBACK48 = ScrFactory.getGUIPushButton("PBBACK48", PAGE9
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).setAtColumn($232$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($380$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible(STEP9_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $248$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PUSH_BUTTON$22 = ScrFactory.getGUIPushButton("PUSH_BUTTON$22", PAGE9
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($23$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($505$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible(STEP9_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $249$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
        PBEXIT = ScrFactory.getGUIPushButton("PBEXIT", PAGE9
        ).setStyle("PERMANENT"
        ).setFont(PB_FONT
        ).setLinesInCell(true
        ).setSizesInCell(true
        ).setSize($379$.num().floatValue() , $43$.theValue.floatValue()
        ).addColumn($24$.theValue.floatValue()
        ).setAtLine($378$.num().floatValue()
        ).setTitle($515$
        ).setPrompt(true
        ).setEnabled(false
        ).setVisible(STEP9_VISIBLE
        ).setProp("EXCEPTION-VALUE" , $52$
        ).setProp("LAYOUT-DATA" , $59$
        ).endDeclaration();
    }

    private CobolGUIJavaBean OBJ_PROGRESS_BAR;

    private PicX WRK_MORE_INFO;

    private NumericVar WRK_READ_COUNT;

    private NumericVar WRK_WRITE_COUNT;

    private NumericVar WRK_SKIP_COUNT;

    private PicX WRK_ERR_1;

    private PicX WRK_ERR_2;

    private PicX WRK_MORE_INFO_OLD;

    private NumericVar WRK_READ_COUNT$1;

    private NumericVar WRK_WRITE_COUNT$1;

    private NumericVar WRK_SKIP_COUNT$1;

    private PicX WRK_ERR_1$1;

    private PicX WRK_ERR_2$1;

    public PicX LK_PARA_1;

    public PicX LK_PARA_2;

    public PicX LK_MORE_INFO;


    @Override
    public Object call(Object[] objects) {
        Version.checkVersion(this);
        // A null argument array counts as zero arguments, so nothing is linked.
        switch(objects == null ? 0 : objects.length) {
        case 0:
            break;
        // Three or more arguments link the third, then fall through to link the second and first.
        // Arguments past the third are ignored. With exactly two, LK_MORE_INFO stays unlinked.
        default:
            LK_MORE_INFO.link((CobolVar) objects[2]);
        case 2:
            LK_PARA_2.link((CobolVar) objects[1]);
        case 1:
            LK_PARA_1.link((CobolVar) objects[0]);
        }//switch
        try {
            // MAIN always ends by throwing GobackException, so the range 1..74 never runs past it.
            perform(1, 74);
        } catch(GobackException ex) {
            // A non-null goback value wins. Otherwise the caller gets RETURN_CODE, for example -1
            // after a parameter check fails.
            if(ex.getReturnValue() != null)
                return ex.getReturnValue();
        } finally {
            // Runs on every exit path, including exceptions that are not caught here.
            finalize();
        }
        return RETURN_CODE;
    }

//call(Object[])

    // Runs the paragraphs from startPar in order until endPar has run.
    @Override
    public void perform(int startPar, int endPar) {
        // Each case falls through to the next one in declaration order until the case numbered
        // endPar has run. A GotoException restarts the loop at its paragraph number. An
        // ExitSectionException stops the loop.
        boolean _go = true;
        while(_go) {
            try {
            switch(startPar) {
            case 1:
                startPar = MAIN();
                if(endPar == 1) {
                    _go = false;
                    continue ;
                }
            case 2:
                startPar = CONSOLE_MODE();
                if(endPar == 2) {
                    _go = false;
                    continue ;
                }
            case 3:
                startPar = LIB_AVAILABILITY();
                if(endPar == 3) {
                    _go = false;
                    continue ;
                }
            case 4:
                startPar = GUI();
                if(endPar == 4) {
                    _go = false;
                    continue ;
                }
            case 5:
                startPar = UPDATE_ALL_GD_CHECKBOXES();
                if(endPar == 5) {
                    _go = false;
                    continue ;
                }
            case 6:
                startPar = SCREEN_INIT();
                if(endPar == 6) {
                    _go = false;
                    continue ;
                }
            case 7:
                startPar = PREV_PAGE();
                if(endPar == 7) {
                    _go = false;
                    continue ;
                }
            case 8:
                startPar = NEXT_PAGE();
                if(endPar == 8) {
                    _go = false;
                    continue ;
                }
            case 9:
                startPar = SHOW_PAGE();
                if(endPar == 9) {
                    _go = false;
                    continue ;
                }
            case 10:
                startPar = CTREE_CS_SETTINGS();
                if(endPar == 10) {
                    _go = false;
                    continue ;
                }
            case 11:
                startPar = CTREE_STD_SETTINGS();
                if(endPar == 11) {
                    _go = false;
                    continue ;
                }
            case 12:
                startPar = CTR_RB_EVENTS();
                if(endPar == 12) {
                    _go = false;
                    continue ;
                }
            case 13:
                startPar = CHECK_OUT_DIR_CONTENT();
                if(endPar == 13) {
                    _go = false;
                    continue ;
                }
            case 14:
                startPar = CHECK_OUT_DIR();
                if(endPar == 14) {
                    _go = false;
                    continue ;
                }
            case 15:
                startPar = CHECK_LOG_DIR();
                if(endPar == 15) {
                    _go = false;
                    continue ;
                }
            case 16:
                startPar = CHECK_INPUT_CONNECTOR();
                if(endPar == 16) {
                    _go = false;
                    continue ;
                }
            case 17:
                startPar = CHECK_OUTPUT_CONNECTOR();
                if(endPar == 17) {
                    _go = false;
                    continue ;
                }
            case 18:
                startPar = CHECK_ISS_DIR();
                if(endPar == 18) {
                    _go = false;
                    continue ;
                }
            case 19:
                startPar = CHECK_EFD_DIR();
                if(endPar == 19) {
                    _go = false;
                    continue ;
                }
            case 20:
                startPar = CHECK_DIR();
                if(endPar == 20) {
                    _go = false;
                    continue ;
                }
            case 21:
                startPar = CHECK_MIGR_ALLOWED();
                if(endPar == 21) {
                    _go = false;
                    continue ;
                }
            case 22:
                startPar = SHOW_OPTIONAL_FIELDS();
                if(endPar == 22) {
                    _go = false;
                    continue ;
                }
            case 23:
                startPar = INPUT_SELCHANGE();
                if(endPar == 23) {
                    _go = false;
                    continue ;
                }
            case 24:
                startPar = OUTPUT_SELCHANGE();
                if(endPar == 24) {
                    _go = false;
                    continue ;
                }
            case 25:
                startPar = CHECK_CONTENT();
                if(endPar == 25) {
                    _go = false;
                    continue ;
                }
            case 26:
                startPar = CHECK_FINDEX();
                if(endPar == 26) {
                    _go = false;
                    continue ;
                }
            case 27:
                startPar = TEST_JDBC();
                if(endPar == 27) {
                    _go = false;
                    continue ;
                }
            case 28:
                startPar = DO_TEST_JDBC();
                if(endPar == 28) {
                    _go = false;
                    continue ;
                }
            case 29:
                startPar = JDBC_AFTER();
                if(endPar == 29) {
                    _go = false;
                    continue ;
                }
            case 30:
                startPar = BROWSE_FOLDER();
                if(endPar == 30) {
                    _go = false;
                    continue ;
                }
            case 31:
                startPar = GET_DIRECTORY();
                if(endPar == 31) {
                    _go = false;
                    continue ;
                }
            case 32:
                startPar = CTREE_FORCE_LOCALHOST();
                if(endPar == 32) {
                    _go = false;
                    continue ;
                }
            case 33:
                startPar = LOAD_FILE_LIST();
                if(endPar == 33) {
                    _go = false;
                    continue ;
                }
            case 34:
                startPar = LOAD_DISC_FILES();
                if(endPar == 34) {
                    _go = false;
                    continue ;
                }
            case 35:
                startPar = CHECK_AND_ADD();
                if(endPar == 35) {
                    _go = false;
                    continue ;
                }
            case 36:
                startPar = SET_INPUT_FILE_INDEX();
                if(endPar == 36) {
                    _go = false;
                    continue ;
                }
            case 37:
                startPar = RESTORE_INPUT_FILE_INDEX();
                if(endPar == 37) {
                    _go = false;
                    continue ;
                }
            case 38:
                startPar = PRINT_OPEN_FAILED();
                if(endPar == 38) {
                    _go = false;
                    continue ;
                }
            case 39:
                startPar = LOAD_DB_TABLES();
                if(endPar == 39) {
                    _go = false;
                    continue ;
                }
            case 40:
                startPar = GET_COUNT_OFFSET();
                if(endPar == 40) {
                    _go = false;
                    continue ;
                }
            case 41:
                startPar = UPDATE_SEL_LABEL();
                if(endPar == 41) {
                    _go = false;
                    continue ;
                }
            case 42:
                startPar = GDLIST_EVENTS();
                if(endPar == 42) {
                    _go = false;
                    continue ;
                }
            case 43:
                startPar = SWITCH_CHECK();
                if(endPar == 43) {
                    _go = false;
                    continue ;
                }
            case 44:
                startPar = DO_MIGRATION();
                if(endPar == 44) {
                    _go = false;
                    continue ;
                }
            case 45:
                startPar = CK_ADDBYTES_EVENTS();
                if(endPar == 45) {
                    _go = false;
                    continue ;
                }
            case 46:
                startPar = CK_HOOK_EVENTS();
                if(endPar == 46) {
                    _go = false;
                    continue ;
                }
            case 47:
                startPar = CK_TRACE_EVENTS();
                if(endPar == 47) {
                    _go = false;
                    continue ;
                }
            case 48:
                startPar = CK_DUMP_EVENTS();
                if(endPar == 48) {
                    _go = false;
                    continue ;
                }
            case 49:
                startPar = GET_CTREE_CFG();
                if(endPar == 49) {
                    _go = false;
                    continue ;
                }
            case 50:
                startPar = SET_CTREE_CFG();
                if(endPar == 50) {
                    _go = false;
                    continue ;
                }
            case 51:
                startPar = SAVE_CTREE_CFG();
                if(endPar == 51) {
                    _go = false;
                    continue ;
                }
            case 52:
                startPar = GET_DCI_CFG();
                if(endPar == 52) {
                    _go = false;
                    continue ;
                }
            case 53:
                startPar = SET_DCI_CFG();
                if(endPar == 53) {
                    _go = false;
                    continue ;
                }
            case 54:
                startPar = SAVE_DCI_CFG();
                if(endPar == 54) {
                    _go = false;
                    continue ;
                }
            case 55:
                startPar = GET_ISS_CFG();
                if(endPar == 55) {
                    _go = false;
                    continue ;
                }
            case 56:
                startPar = SET_EDBI_CFG();
                if(endPar == 56) {
                    _go = false;
                    continue ;
                }
            case 57:
                startPar = SAVE_EDBI_CFG();
                if(endPar == 57) {
                    _go = false;
                    continue ;
                }
            case 58:
                startPar = SET_ISS_CFG();
                if(endPar == 58) {
                    _go = false;
                    continue ;
                }
            case 59:
                startPar = SAVE_ISS_CFG();
                if(endPar == 59) {
                    _go = false;
                    continue ;
                }
            case 60:
                startPar = ENABLE_CTREE_BROWSE();
                if(endPar == 60) {
                    _go = false;
                    continue ;
                }
            case 61:
                startPar = CTREE_CK_EVENTS();
                if(endPar == 61) {
                    _go = false;
                    continue ;
                }
            case 62:
                startPar = ISS_GRID_EVENTS();
                if(endPar == 62) {
                    _go = false;
                    continue ;
                }
            case 63:
                startPar = DCI_GRID_EVENTS();
                if(endPar == 63) {
                    _go = false;
                    continue ;
                }
            case 64:
                startPar = EDBI_GRID_EVENTS();
                if(endPar == 64) {
                    _go = false;
                    continue ;
                }
            case 65:
                startPar = CK_ENC_EVENTS();
                if(endPar == 65) {
                    _go = false;
                    continue ;
                }
            case 66:
                startPar = CB_PERM_EVENTS();
                if(endPar == 66) {
                    _go = false;
                    continue ;
                }
            case 67:
                startPar = STAY_FOREGROUND();
                if(endPar == 67) {
                    _go = false;
                    continue ;
                }
            case 68:
                startPar = SILENT_MODE();
                if(endPar == 68) {
                    _go = false;
                    continue ;
                }
            case 69:
                startPar = CALC_TIME();
                if(endPar == 69) {
                    _go = false;
                    continue ;
                }
            case 70:
                startPar = TRIM_NUM();
                if(endPar == 70) {
                    _go = false;
                    continue ;
                }
            case 71:
                startPar = CHECK_EXE();
                if(endPar == 71) {
                    _go = false;
                    continue ;
                }
            case 72:
                startPar = REMOVE_CONNECTION_NAMES();
                if(endPar == 72) {
                    _go = false;
                    continue ;
                }
            case 73:
                startPar = PRINT_VERSION();
                if(endPar == 73) {
                    _go = false;
                    continue ;
                }
            case 74:
                startPar = CALL_OR_CMDLINE();
                if(endPar == 74) {
                    _go = false;
                    continue ;
                }
                // Reaching the end of case 74, or a startPar outside 1..74, ends the loop.
                break;
            default:
                break;
            }//switch
            _go = false;
            } catch(GotoException _gotoEx) {
                startPar = _gotoEx.parNum;
            } catch(ExitSectionException es) { _go = false; }
        }//while
    }

//perform(int, int)

    private final int MAIN() throws GotoException {
        // MAIN_OR_CALLED is tested only after this call.
        CALL_OR_CMDLINE();
        try {
        // C$NARG stores the number of passed parameters in NUM_PARA.
        RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] {NUM_PARA.byRef()}));
        } catch(CallOverflowException __ise) { throw new WrapperException(__ise); }
        // Fewer than two parameters is rejected unless MAIN_OR_CALLED is "M". For example, a call
        // with one argument returns -1.
        if((NUM_PARA.tolong()<$23$.theValue.lnUnscValue)
                && (MAIN_OR_CALLED.compareTo($261$)!=0))
            {
            RETURN_CODE.set($37$);
            throw GobackException.go;
            }
        try {
            ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] {$22$.byVal()})).moveTo(PARAM_SIZE);
            } catch(CallOverflowException _e_) { throw new WrapperException(_e_); }
        // Only the first PARAM_SIZE bytes of LK_PARA_1 are moved. A size of 0 leaves PARA_1
        // unchanged.
        if(PARAM_SIZE.theValue.lnUnscValue > $20$.theValue.lnUnscValue)
            Factory.subMv(LK_PARA_1, 1, PARAM_SIZE.theValue.intValue(), false, PARA_1, 1, 0, true);
        // The mode is chosen from the first 8 characters, lowercased, so "-V" also selects version
        // output. The "-silent:" literal is exactly 8 characters, so anything after it does not
        // affect the match.
        if(Functions.lowerCase(PARA_1.sub(1, 8)).compareTo($518$)==0)
            PRINT_VERSION();
        else if(Functions.lowerCase(PARA_1.sub(1, 8)).compareTo($519$)==0)
            SILENT_MODE();
        else if(Functions.lowerCase(PARA_1.sub(1, 8)).compareTo($260$)==0) {
            // The RuntimeImpl exists only while GUI runs and is dropped afterwards.
            OBJ_RUNTIMEIMPL = new RuntimeImpl();
            GUI();
            OBJ_RUNTIMEIMPL = null;
            }
        else {
            try {
            ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] {$23$.byVal()})).moveTo(PARAM_SIZE);
            } catch(CallOverflowException _e_) { throw new WrapperException(_e_); }
            // Same rule as for the first parameter: only PARAM_SIZE bytes of LK_PARA_2 are moved.
            if(PARAM_SIZE.theValue.lnUnscValue > $20$.theValue.lnUnscValue)
                Factory.subMv(LK_PARA_2, 1, PARAM_SIZE.theValue.intValue(), false, PARA_2, 1, 0, true);
            // A third parameter is accepted only at 408 or 416 bytes. Any other size returns -1
            // before ISMIGRATECMD is called. MORE_INFO_SIZE keeps that size for CONSOLE_MODE.
            if(NUM_PARA.tolong() > $23$.theValue.lnUnscValue) {
                try {
                ((CobolVar)Factory.call("C$PARAMSIZE", null, new Object[] {$24$.byVal()})).moveTo(PARAM_SIZE);
                } catch(CallOverflowException _e_) { throw new WrapperException(_e_); }
                PARAM_SIZE.moveTo(MORE_INFO_SIZE);
                if((MORE_INFO_SIZE.compareTo($259$)!=0)
                        && (MORE_INFO_SIZE.compareTo($209$)!=0))
                    {
                    RETURN_CODE.set($37$);
                    throw GobackException.go;
                    }
                }
            CONSOLE_MODE();
            }
        // MAIN must always end here. Without this throw, perform would fall through into
        // CONSOLE_MODE and every later paragraph.
        throw GobackException.go;
    }

//MAIN() throws GotoException

    /**
     * Runs the migration through ISMIGRATECMD without a GUI. Afterwards it hands the run details
     * to the caller's LK_MORE_INFO when a third parameter was passed.
     */
    private final int CONSOLE_MODE() throws GotoException {
        // Console mode has no progress bar, so a null bean is passed and the label fields start at
        // zero.
        OBJ_PROGRESS_BAR = null ;
        LK_LABEL_OP.setZero();
        LK_LABEL_PERC.setZero();
        LK_LABEL_PROGRESS.setZero();
        LK_LABEL_ETA.setZero();
        MIGR_ROW.setZero();
        try {
        RETURN_CODE.set(Factory.call("ISMIGRATECMD", null, new Object[] {PARA_1.byRef(), PARA_2.byRef(), LK_LABEL_OP.byRef(), OBJ_PROGRESS_BAR, LK_LABEL_PERC.byRef(), LK_LABEL_PROGRESS.byRef(), LK_LABEL_ETA.byRef(), ISMIGRATE_ERROR.byRef(), WRK_MORE_INFO.byRef()}));
        } catch(CallOverflowException __ise) { throw new WrapperException(__ise); }
        // With exactly two parameters, LK_MORE_INFO is unlinked and nothing is transferred.
        if(NUM_PARA.tolong() > $23$.theValue.lnUnscValue) {
            // A size of 408 uses the WRK_MORE_INFO_OLD block. MAIN has already rejected every size
            // other than 408 and 416, so the else branch always means 416.
            if(MORE_INFO_SIZE.compareTo($259$)==0) {
                // The counts and error texts must be moved into their $1 counterparts before the
                // 408-byte transfer below. Keep this order.
                WRK_READ_COUNT.moveTo(WRK_READ_COUNT$1);
                WRK_WRITE_COUNT.moveTo(WRK_WRITE_COUNT$1);
                WRK_SKIP_COUNT.moveTo(WRK_SKIP_COUNT$1);
                WRK_ERR_1.moveTo(WRK_ERR_1$1);
                WRK_ERR_2.moveTo(WRK_ERR_2$1);
                WRK_MORE_INFO_OLD.getMemory().copy(0, LK_MORE_INFO.getMemory(), LK_MORE_INFO.getOffset()+1-1, 408);
                }
            else
                WRK_MORE_INFO.getMemory().copy(0, LK_MORE_INFO.getMemory(), LK_MORE_INFO.getOffset(), 416);
            }
        // Returning normally lets MAIN reach its goback. RETURN_CODE keeps the ISMIGRATECMD
        // result.
        return 0;
    }

	static final PicX $526$=Factory.getStrLiteral("libctreestd.so");

	/**
	 * Each probe sets its flag to 1 first and clears it only on failure, so a library counts as
	 * available unless loading it fails.
	 */
	private final int
	LIB_AVAILABILITY() throws GotoException 	{
		DYNCALL_AVAILABLE.set(1L);     /* check if dyncall is available */;
		try	{
			System.loadLibrary("dyncall");
		}catch(UnsatisfiedLinkError e)		{
			// EXCEPTION_OBJECT keeps only the latest failure, since every later failed probe
			// overwrites it.
			EXCEPTION_OBJECT = e;
			// Only the dyncall failure is printed to stderr; the other probes just keep their
			// exception.
			System.err.println(""+e);
			DYNCALL_AVAILABLE.setZero(); /* dyncall is not available */
		};
		// DYNCALL_AVAILABLE equal to the zero literal means dyncall failed to load; then both
		// ctree probes are skipped and both flags are left at 1.
		if(DYNCALL_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue)
		{
			CTREESTD_AVAILABLE.set(1L);
			CTREE_AVAILABLE.set(1L); /* without dyncall the ctree libraries are assumed available */;
		}
		else
		{
			CTREESTD_AVAILABLE.set(1L); /* check if ctreestd is available */;
			// The chained "not equal" tests give 0 unless OPERATING_SYSTEM matches one of the
			// Windows names, so the .dll file is chosen only for those names.
			if(1 ==	(	OPERATING_SYSTEM.compareTo($187$) != 0
				&&	OPERATING_SYSTEM.compareTo($184$) != 0
				&&	OPERATING_SYSTEM.compareTo($185$) != 0
				&&	OPERATING_SYSTEM.compareTo($186$) != 0
				&&	OPERATING_SYSTEM.compareTo($188$) != 0
				&&	OPERATING_SYSTEM.compareTo($189$) != 0
				&&	OPERATING_SYSTEM.compareTo($190$) != 0
				&&	OPERATING_SYSTEM.compareTo($192$) != 0
				&&	OPERATING_SYSTEM.compareTo($191$) != 0
				&&	OPERATING_SYSTEM.compareTo($193$) != 0
				&&	OPERATING_SYSTEM.compareTo($194$) != 0
				&&	OPERATING_SYSTEM.compareTo($195$) != 0
				&&	OPERATING_SYSTEM.compareTo($196$) != 0
				&&	OPERATING_SYSTEM.compareTo($197$) != 0
				? 0 : 1)) 			{
				$524$.moveTo(CTREE_LIB_FILE);
			} else {
				// Only "Mac OS" or "Mac OS X" gets the .jnilib file; any other name, including
				// blank, falls through to the .so file.
				if(1 ==	(	OPERATING_SYSTEM.compareTo($200$) != 0
					&&	OPERATING_SYSTEM.compareTo($201$) != 0
					? 0 : 1)) {
					$525$.moveTo(CTREE_LIB_FILE);
				} else {
					$526$.moveTo(CTREE_LIB_FILE);
				};
			};
			try	{
				// This is a load probe only: on success the library is unloaded again by its base
				// name, so nothing stays loaded.
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(),null,null));
				try	{
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE",null,new Object[]{$294$.byVal()}));
				}catch(CallOverflowException e)	{
					throw new WrapperException(e);
				}
			}catch(CallOverflowException e)			{
				// When the call by file name fails, System.loadLibrary is tried with the base
				// name, and only its failure clears the flag and keeps the message.
				EXCEPTION_OBJECT = e;
				try	{
					System.loadLibrary("ctreestd");
				}catch(UnsatisfiedLinkError e1)			{
					EXCEPTION_OBJECT = e1;
					NO_CTREESTD_EXCEPTION.set(e1);           /* get the exception message */;
					CTREESTD_AVAILABLE.setZero(); /* ctreestd is not available */
				}/* end-try */;
			}/* end-try */;
			// CTREE_LIB_FILE is overwritten here, so after this method it holds the ctree file
			// name, not the ctreestd one.
			CTREE_AVAILABLE.set(1L); /* now check if ctree is available */;
			if(1 ==					(	OPERATING_SYSTEM.compareTo($187$) != 0
					&&	OPERATING_SYSTEM.compareTo($184$) != 0
					&&	OPERATING_SYSTEM.compareTo($185$) != 0
					&&	OPERATING_SYSTEM.compareTo($186$) != 0
					&&	OPERATING_SYSTEM.compareTo($188$) != 0
					&&	OPERATING_SYSTEM.compareTo($189$) != 0
					&&	OPERATING_SYSTEM.compareTo($190$) != 0
					&&	OPERATING_SYSTEM.compareTo($192$) != 0
					&&	OPERATING_SYSTEM.compareTo($191$) != 0
					&&	OPERATING_SYSTEM.compareTo($193$) != 0
					&&	OPERATING_SYSTEM.compareTo($194$) != 0
					&&	OPERATING_SYSTEM.compareTo($195$) != 0
					&&	OPERATING_SYSTEM.compareTo($196$) != 0
					&&	OPERATING_SYSTEM.compareTo($197$) != 0
					? 0 : 1)) 				{
				$528$.moveTo(CTREE_LIB_FILE);
			} else {
				if(1 ==	(	OPERATING_SYSTEM.compareTo($200$) != 0
					&&	OPERATING_SYSTEM.compareTo($201$) != 0
					? 0 : 1)) {
					$529$.moveTo(CTREE_LIB_FILE);
				} else {
					$530$.moveTo(CTREE_LIB_FILE);
				};
			};
			try	{
				RETURN_CODE.set(Factory.call(CTREE_LIB_FILE.toString().trim(),null,null));
				try	{
					RETURN_CODE.set(Factory.call("C$UNLOAD_NATIVE",null,new Object[]{$293$.byVal()}));
				}catch(CallOverflowException e)	{
					throw new WrapperException(e);
				}
			} catch(CallOverflowException e)			{
				EXCEPTION_OBJECT = e;
				try	{
					System.loadLibrary("ctree");
				}catch(UnsatisfiedLinkError e1)			{
					EXCEPTION_OBJECT = e1;
					NO_CTREE_EXCEPTION.set(e1);           /* get the exception message */;
					CTREE_AVAILABLE.setZero(); /* ctree is not available */
				}/* end-try */;
			}/* end-try */;
		}/* end-if */;
		// The dci, dcic, JDBC, btrieve and iiop checks run whether or not dyncall loaded.
		DCI_AVAILABLE.set(1L); /* dci */;
		try	{
			System.loadLibrary("dci");
		}catch(UnsatisfiedLinkError e)		{
			EXCEPTION_OBJECT = e;
			NO_DCI_EXCEPTION.set(e);           /* get the exception message */;
			DCI_AVAILABLE.setZero(); /* dci is not available */
		}/* end-try */;
		DCIC_AVAILABLE.set(1L); /* dcic */;
		try	{
			System.loadLibrary("dcic");
		}catch(UnsatisfiedLinkError e)		{
			EXCEPTION_OBJECT = e;
			NO_DCIC_EXCEPTION.set(e);           /* get the exception message */;
			DCIC_AVAILABLE.setZero(); /* dcic is not available */
		}/* end-try */;
		// This check sets only the flag; no exception message is kept for it.
		DCI_JDBC_AVAILABLE.set(1L); /* dci jdbc */;
		try	{
			Class.forName("dbmaker.sql.JdbcOdbcDriver");
		}catch(ClassNotFoundException e)		{
			EXCEPTION_OBJECT = e;
			DCI_JDBC_AVAILABLE.setZero(); /* dci jdbc is not available */
		}/* end-try */;
		BTRIEVE_AVAILABLE.set(1L);
		try	{
			System.loadLibrary("wbtrv32");
		} catch(UnsatisfiedLinkError e)		{
			EXCEPTION_OBJECT = e;
			NO_BTRIEVE_EXCEPTION.set(e);
			BTRIEVE_AVAILABLE.setZero(); /* btrieve is not available */
		}/* end-try */;
		// The warning stays spaces when the class is found; otherwise it is built from the two
		// message literals with $538$ between them.
		CONNECTORS_WARNING.setSpace(); /* check if the iiop library is available */;
		try	{
			Class.forName("IT.picosoft.iiop.Corba");
		}catch(ClassNotFoundException e)		{
			EXCEPTION_OBJECT = e;
			CONNECTORS_WARNING.string(new CobolVar[] {$537$,$538$,$539$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
		};
		// The result is always 0; the outcome is carried only by the flags and message fields.
		return 0;
	}

    private NumericVar MINOR_VERSION;

    private XMLStream OBJ_STREAM;

    private NumericVar GDMGR_MENU_POPUP;

    private BaseGUIControl SCREEN1;

    private BaseGUIControl GDLIST;

    private BaseGUIControl PBNEXT5;

    private BaseGUIControl LBOP;

    private BaseGUIControl LBPERC;

    private BaseGUIControl LBPROGRESS;

    private BaseGUIControl LBETA;


    static final PicX $562$ = Factory.getStrLiteral("termination=13");


    /**
     * This sets up the environment, fonts, colors, bitmaps and the main window, then runs the
     * event loop. It returns 0 only when CRT_STATUS reaches $52$.
     */
    private final int GUI() throws GotoException {
        Factory.setEnv(
                new String[] { $540$.toString() },
                new String[] { $20$.toString() });
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
        Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
        // These work on the underlying buffers at absolute offsets, so they depend on where the
        // version fields sit in memory.
        RUNTIME_MAJOR_VERSION.getMemory().copy(38, MAJOR_VERSION.getMemory(), 27, 2);
        MINOR_VERSION.getMemory().put(31, RUNTIME_MINOR_VERSION.getMemory().get(41));
        try { RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[] { $542$.byVal(), SEP.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try
        {
            // If reading this variable throws AcceptException, the rest of the block is skipped
            // and LOG_LCK keeps whatever it held before.
            ISC_LOG.set(Factory.acceptFromEnv($543$.toString(), true));
            I.defaultInitialize();
            ISC_LOG.inspect(
                    new NumericVar[] { I },
                    new int[] { 4 },

                    new CobolVar[] { null },
                    new CobolVar[] { $260$ },

                    new CobolVar[] { null },
                    new boolean[] { true });
            I.moveTo(I);
            while (   I.theValue.lnUnscValue != $20$.theValue.lnUnscValue
                   && Factory.cmp(ISC_LOG.getMemory(), 0 + I.theValue.intValue() - (1), 1, $544$.getMemory(), 0, $544$.length()) != 0
                   && Factory.cmp(ISC_LOG.getMemory(), 0 + I.theValue.intValue() - (1), 1, $545$.getMemory(), 0, $545$.length()) != 0
                   ) {
                I.addToMe(-1L);
            }
            // LOG_LCK takes ISC_LOG from position I+1 up to the first $260$, followed by $546$.
            // With I=12 the copy starts at position 13. With I=0 it starts at position 1 and takes
            // the whole value.
            LOG_LCK.string(
                    new CobolVar[] { ISC_LOG.sub(I.theValue.add($22$.theValue).intValue()), $546$ },
                    new CobolVar[] { $260$, null },
                    new boolean[] { true, false },
                    null, false);

        }
        catch (AcceptException e) {
            // nop
        }
        LIB_AVAILABILITY();
        try { RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] { CURRENT_DIR.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        // Each C$UNSET overwrites RETURN_CODE, so only the last result survives, and it is never
        // checked.
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $549$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $550$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $551$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $552$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $553$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $554$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $555$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $556$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $557$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $558$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $559$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { $560$.byVal() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        Factory.setEnv(
                new String[] { $561$.toString() },
                new String[] { $562$.toString() });
        // When FILLER$1951 equals $173$, browsing is disabled and THIN_HINT gets $563$. Otherwise
        // the hint is blank and browsing is enabled.
        if (FILLER$1951.compareTo($173$) == 0) {
            $563$.moveTo(THIN_HINT);
            BROWSE_ENABLED.setZero();
        } else {
            THIN_HINT.setSpace();
            BROWSE_ENABLED.set(1L);
        }
        CUSTOM_FONT.set(Factory.acceptFromEnv($564$.toString(), false));
        if (CUSTOM_FONT.compareTo($260$) != 0) {
            // CUSTOM_FONT is split at $565$ into a name and a size. The size is converted to a
            // number when moved into WFONT_SIZE.
            CUSTOM_FONT.unstring(
                    new CobolVar[] { $565$ },
                    new boolean[] { false },
                    new CobolVar[] { CUSTOM_FONT_NAME, CUSTOM_FONT_SIZE },
                    new CobolVar[] { null, null },
                    new NumericVar[] { null, null },
                    null, null, false);
            // Every WFONT field is reset before building a font, so nothing left from an earlier
            // W$FONT call is carried into this one.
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
            CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
            try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            // A result below 1 means W$FONT failed. Blanking CUSTOM_FONT here makes the check
            // further down true, so the look-and-feel fonts are built instead. Moving that check
            // into an else would lose this fallback.
            if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue) {
                System.err.println("" + $567$ + CUSTOM_FONT + $568$);
                CUSTOM_FONT.setSpace();
            } else {
                // EF_FONT and PB_FONT receive the same 4-byte handle as LABEL_FONT, so all three
                // share one font.
                LABEL_FONT.getMemory().copy(0, EF_FONT.getMemory(), 0, 4);
                LABEL_FONT.getMemory().copy(0, PB_FONT.getMemory(), 0, 4);
                // The large font is the custom size plus 2, so a size of 12 gives 14.
                WFONT_SIZE.addToMe(2L);
                try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT_LARGE.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
                // The size is reset to the custom value, so the bold font is not also enlarged.
                // With a size of 12, bold is 12.
                CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
                WFONT_BOLD_STATE.set(1L);
                try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            }
        }
        if (CUSTOM_FONT.compareTo($260$) == 0) {
            try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $22$.byVal(), $570$.byVal(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            WFONT_SIZE.set(8L);
            try { RETURN_CODE.set(Factory.call("w$font", null, new Object[] { $249$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue) {
                // If the look-and-feel font cannot be built, LABEL_FONT falls back to standard
                // object $572$. The bold and large variants below are then built from what the
                // following call leaves in WFONT_DATA.
                LABEL_FONT.setId(ScrFactory.acceptFromStandardObject($572$));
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
                try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $257$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            }
            // The bold font uses the size 8 set above. The large font keeps bold state 1, because
            // nothing resets it before the size changes to 10.
            WFONT_BOLD_STATE.set(1L);
            try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            WFONT_SIZE.set(10L);
            try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] { $249$.byVal(), LABEL_FONT_LARGE.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            // The entry-field and push-button fonts each come from their own look-and-feel key at
            // size 8. If W$FONT fails, they fall back to the standard MEDIUM-FONT.
            try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $22$.byVal(), $573$.byVal(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            WFONT_SIZE.set(8L);
            try { RETURN_CODE.set(Factory.call("w$font", null, new Object[] { $249$.byVal(), EF_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue) {
                EF_FONT.setId(ScrFactory.acceptFromStandardObject($574$));
            }
            try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $22$.byVal(), $575$.byVal(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            WFONT_SIZE.set(8L);
            try { RETURN_CODE.set(Factory.call("w$font", null, new Object[] { $249$.byVal(), PB_FONT.byRef(), WFONT_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            if (RETURN_CODE.tolong() < $22$.theValue.lnUnscValue) {
                PB_FONT.setId(ScrFactory.acceptFromStandardObject($574$));
            }
        }
        // J$GETFROMLAF op 2 fills the selection background and foreground colors from the look and
        // feel.
        try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $23$.byVal(), $576$.byVal(), SEL_BG_COLOR.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $23$.byVal(), $577$.byVal(), SEL_FG_COLOR.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
        // W$BITMAP op 3 loads each image into a handle. The handles must stay alive until they are
        // freed at exit.
        try { ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $24$.byVal(), $579$.byVal() })).moveTo(BMPMAIN); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $24$.byVal(), $580$.byVal() })).moveTo(BMPLOGO); } catch (CallOverflowException e) { throw new WrapperException(e); }
        try { ((CobolVar)Factory.call("W$BITMAP", null, new Object[] { $24$.byVal(), $581$.byVal() })).moveTo(BMPOKKO); } catch (CallOverflowException e) { throw new WrapperException(e); }
        Factory.setEnv(
                new String[] { $582$.toString() },
                new String[] { $583$.toString() });
        // The window setup is chained inside a lock on the GUI environment, so all its settings
        // are applied before endDisplay. The minimum size equals the initial size.
        synchronized(ScrFactory.getGUIEnviroment()) {
            ScrFactory.getGUIDisplayWindow("STANDARD")
                      .setGraphical(true)
                      .setSize($52$.theValue.floatValue(), $370$.theValue.floatValue())
                      .setTitle($584$)
                      .setTitlePosition(2)
                      .setBackLow(true)
                      .setControlFont(LABEL_FONT)
                      .setResizable(true)
                      .setMinSize($370$)
                      .setMinLines($52$)
                      .setLayoutManager(LM_RESIZE)
                      .endDisplay();
        }
        // The popup value gets the extra $35$ and 4 only when Apache POI's Workbook class can be
        // loaded. Otherwise only $57$ and $48$ are combined, and the exception is kept in
        // EXCEPTION_OBJECT.
        try {
            Class.forName("org.apache.poi.ss.usermodel.Workbook");
            GDMGR_MENU_POPUP.set($57$.theValue.lnUnscValue + $35$.theValue.lnUnscValue + $48$.theValue.lnUnscValue + $25$.theValue.lnUnscValue, 0, false, false);
        }
        catch (ClassNotFoundException e) {
            EXCEPTION_OBJECT = e;
            GDMGR_MENU_POPUP.set($57$.theValue.lnUnscValue + $48$.theValue.lnUnscValue, 0, false, false);
        }
        // The screen is displayed before its label handles are copied into LK_LABEL_*, so those
        // handles refer to controls that already exist.
        ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
        SCREEN_INIT();
        LK_LABEL_OP.setId(LBOP);
        LK_LABEL_PROGRESS.setId(LBPROGRESS);
        LK_LABEL_PERC.setId(LBPERC);
        LK_LABEL_ETA.setId(LBETA);
        // CRT_STATUS is tested at the top, so an exit status left by one accept ends the program
        // on the next pass. The status value held on entry matters too.
        while (true) {
            if (CRT_STATUS.theValue.lnUnscValue == $52$.theValue.lnUnscValue) {
            saveLoop:
            if (W_SAVE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
              do {
              if (null != null)
                  break saveLoop;
                OPNSAV_FILENAME.defaultInitialize();
                OPNSAV_FLAGS.defaultInitialize();
                OPNSAV_DEFAULT_EXT.defaultInitialize();
                OPNSAV_TITLE.defaultInitialize();
                OPNSAV_FILTERS.defaultInitialize();
                OPNSAV_DEFAULT_FILTER.defaultInitialize();
                OPNSAV_DEFAULT_DIR.defaultInitialize();
                OPNSAV_BASENAME.defaultInitialize();
                // Each copy writes at a fixed offset and length inside OPENSAVE_DATA: title 80
                // bytes at 270, filters 512 at 350, extension 12 at 258. These must match that
                // record's layout.
                Factory.cp($587$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
                Factory.cp($588$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
                Factory.cp($589$.getMemory(), OPNSAV_DEFAULT_EXT.getMemory(), 258, 12);
                try { RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] { $24$.byVal(), OPENSAVE_DATA.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
                // A result of 0 or less leaves the save block without writing ISMIGRATE_XML. The
                // cleanup below still runs and the method still returns.
                if (RETURN_CODE.tolong() <= $20$.theValue.lnUnscValue)
                  break saveLoop;
                // The name is trimmed before the existence check. If the file exists, the message
                // box answer goes into SEARCH_RESULT.
                if ((new File(OPNSAV_FILENAME.toString().trim())).exists()) {
                  ScrFactory.getGUIMessageBox().setText("" + $592$).setType($23$).setIcon($23$).setAcceptTimeout(null).isCp(true).show(SEARCH_RESULT);
                }
                else {
                  SEARCH_RESULT.set(1L);
                }
              } while (SEARCH_RESULT.theValue.lnUnscValue != $22$.theValue.lnUnscValue);
              OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
              // The XML encoding is taken from the JVM default charset.
              OBJ_STREAM.setOutputProperty("encoding", System.getProperty("file.encoding"));
              OBJ_STREAM.write(OPNSAV_FILENAME.toString().trim());
            }
            // This cleanup runs on every exit path, including a cancelled save. The screen, the
            // three bitmaps (op 2) and all five font handles are released before returning 0.
            ScrFactory.getGUIEnviroment().destroy(SCREEN1);
            try { RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] { $23$.byVal(), BMPMAIN.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            try { RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] { $23$.byVal(), BMPLOGO.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            try { RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[] { $23$.byVal(), BMPOKKO.byRef() })); } catch (CallOverflowException e) { throw new WrapperException(e); }
            ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
            ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_BOLD);
            ScrFactory.getGUIEnviroment().destroy(LABEL_FONT_LARGE);
            ScrFactory.getGUIEnviroment().destroy(EF_FONT);
            ScrFactory.getGUIEnviroment().destroy(PB_FONT);
              return 0;
            }
            // ACCEPT_CONTROL is set to 4 before every accept. Events whose action is 2 skip the
            // response and exception handling.
            ACCEPT_CONTROL.set(4L);
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,
                                                              SCREEN_CONTROL,
                                                              EVENT_STATUS,
                                                              null,
                                                              ScrFactory.getGUIEnviroment(),
                                                              ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCREEN1,
                                                                                                   true, null, accept, false
                                                                                                  ), // ACCEPT
                                                               true, false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
            } catch(AcceptException exception) {
                EXCEPTION_OBJECT = exception;
                // Only when the exception leaves CRT_STATUS equal to $74$ is a second accept
                // taken, on a null control at 0101. Any exception from it is only recorded.
                if (CRT_STATUS.theValue.lnUnscValue == $74$.theValue.lnUnscValue) {
                    try {
                        CobolRecordAccept accept = null;
                        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                       do {
                            accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,
                                                                      SCREEN_CONTROL,
                                                                      EVENT_STATUS,
                                                                      null,
                                                                      ScrFactory.getGUIEnviroment(),
                                                                      ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null,
                                                                                                           NullControl.getInstance().setLocationAt("0101", false, true),
                                                                                                           true, null, accept, false
                                                                                                          ), // ACCEPT
                                                                       true, false);
                            if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                                ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
                                ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
                            }
                       } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
                    } catch(AcceptException exception1) {
                        EXCEPTION_OBJECT = exception1;
                    }
                }
            }
            // Statuses not listed fall through and simply loop back to another accept.
            switch (CRT_STATUS.toint()) {
            case 13:
                // Status 13 reloads the file list only on step 5 with control $305$ active.
                if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue && CONTROL_ID.tolong() == $305$.theValue.lnUnscValue) {
                  LOAD_FILE_LIST();
                }
                break;
            case 100:
                {
                PREV_PAGE();
                }
                break;
            case 101:
                {
                NEXT_PAGE();
                }
                break;
            case 103:
                {
                BROWSE_FOLDER();
                }
                break;
            case 104:
                {
                TEST_JDBC();
                }
                break;
            case 105:
                {
                // The grid cursor row must be read into CURR_ROW before SWITCH_CHECK. CONTROL_ID
                // 1001 applies to the next accept.
                ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("CURSOR-Y", CURR_ROW).endInquire();
                GDCKEMU.set(0L);
                SWITCH_CHECK();
                ACCEPT_CONTROL.set(4L);
                CONTROL_ID.set(1001L);
                }
                break;
            case 106:
                {
                // Select-all enables PBNEXT5 and sets SEL_COUNT to the last grid row. Deselect-all
                // below disables it and zeroes the count, keeping the button, count and checkboxes
                // in step.
                ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
                GD_LAST_ROW.moveTo(SEL_COUNT);
                GDCKVAL.set(1L);
                UPDATE_ALL_GD_CHECKBOXES();
                UPDATE_SEL_LABEL();
                }
                break;
            case 107:
                {
                ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
                GDCKVAL.setZero();
                SEL_COUNT.setZero();
                UPDATE_ALL_GD_CHECKBOXES();
                UPDATE_SEL_LABEL();
                }
                break;
            case 108:
                {
                LOAD_FILE_LIST();
                }
                break;
            }
        }
    }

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
   * <i>Update all checkboxes to same value</i>
   */
  private final int UPDATE_ALL_GD_CHECKBOXES() throws GotoException{
    // Rows are 1-based and the bound is inclusive, so with GD_LAST_ROW = 5 rows 1 to 5 get GDCKVAL
    // in column 1. If GD_LAST_ROW is below 1, no row changes.
    $22$.moveTo(CURR_ROW);
    while(CURR_ROW.theValue.lnUnscValue<=GD_LAST_ROW.theValue.lnUnscValue){
      // Only column 1 is written, so column 1 must stay the check-box column that SCREEN_INIT sets
      // up for GDLIST.
      ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] {CURR_ROW.theValue.intValue(), 1})).modifyProp("CELL-DATA", GDCKVAL).endModify();
      CURR_ROW.addToMe(1L);
    }
    return 0;
  }


  /**
   * <i>Screen initialization</i>
   *
   */
  private final int SCREEN_INIT() throws GotoException{
    // *--- Executables
    try {
      VFC_EXE.set(Factory.acceptFromEnv($598$.toString(), true));
    }
    catch(AcceptException e) {
      // EXCEPTION_OBJECT only keeps the most recent failed lookup. Every fallback below overwrites
      // it.
      EXCEPTION_OBJECT = e;
      // When the variable is not set, the default name depends on whether OPERATING_SYSTEM equals
      // one of these fourteen values. The same list is repeated for all five executables, so a
      // change to it has to be made in each copy.
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $599$.moveTo(VFC_EXE);
      } else {
        $600$.moveTo(VFC_EXE);
      }
    }
    try {
      RMC_EXE.set(Factory.acceptFromEnv($601$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $602$.moveTo(RMC_EXE);
      } else {
        $603$.moveTo(RMC_EXE);
      }
    }
    try {
      MFC_EXE.set(Factory.acceptFromEnv($604$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $605$.moveTo(MFC_EXE);
      } else {
        $606$.moveTo(MFC_EXE);
      }
    }
    try {
      FSCSC_EXE.set(Factory.acceptFromEnv($607$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $608$.moveTo(FSCSC_EXE);
      } else {
        $609$.moveTo(FSCSC_EXE);
      }
    }
    try {
      DCIC_EXE.set(Factory.acceptFromEnv($610$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      if (OPERATING_SYSTEM.compareTo($187$)==0 || OPERATING_SYSTEM.compareTo($184$)==0 || OPERATING_SYSTEM.compareTo($185$)==0 || OPERATING_SYSTEM.compareTo($186$)==0|| OPERATING_SYSTEM.compareTo($188$)==0|| OPERATING_SYSTEM.compareTo($189$)==0|| OPERATING_SYSTEM.compareTo($190$)==0|| OPERATING_SYSTEM.compareTo($192$)==0|| OPERATING_SYSTEM.compareTo($191$)==0|| OPERATING_SYSTEM.compareTo($193$)==0|| OPERATING_SYSTEM.compareTo($194$)==0|| OPERATING_SYSTEM.compareTo($195$)==0|| OPERATING_SYSTEM.compareTo($196$)==0|| OPERATING_SYSTEM.compareTo($197$)==0) {
        $611$.moveTo(DCIC_EXE);
      } else {
        // $532$ is also one of the input and output format aliases below, just as $600$, $603$ and
        // $606$ are. Editing one of these literals changes both the executable default and the
        // format matching.
        $532$.moveTo(DCIC_EXE);
      }
    }
    // *--- Input Tab
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_input_encrypt", false)) {
      INPUT_ENC_ENABLED.set(1L);
      // The check box is ticked only when the property is true. Otherwise INPUT_ENC_ENABLED keeps
      // whatever value it already had.
      ScrFactory.getGUIEnviroment().modifyControl(CKENCINP).modifyFrom($22$).endModify();
    }
    try {
      INPUT_ENC_KEY.set(Factory.acceptFromEnv($613$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      // The input key falls back to the variable named by $614$. The output key uses the same one,
      // so both tabs can show the same key. If both variables are missing, the key is cleared.
      try {
        INPUT_ENC_KEY.set(Factory.acceptFromEnv($614$.toString(), true));
      }
      catch(AcceptException e1) {
        EXCEPTION_OBJECT = e1;
        INPUT_ENC_KEY.defaultInitialize();
      }
    }
    ScrFactory.getGUIEnviroment().modifyControl(EFENCINP).modifyUsing(INPUT_ENC_KEY, "NO_TABLE").endModify();
    // The order of these items is the order shown in the combo. $266$ is matched below but is not
    // in this list.
    ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyProp("ITEM-TO-ADD", $269$).modifyProp("ITEM-TO-ADD", $270$).modifyProp("ITEM-TO-ADD", $277$).modifyProp("ITEM-TO-ADD", $264$).modifyProp("ITEM-TO-ADD", $265$).modifyProp("ITEM-TO-ADD", $267$).modifyProp("ITEM-TO-ADD", $268$).modifyProp("ITEM-TO-ADD", $274$).modifyProp("ITEM-TO-ADD", $276$).modifyProp("ITEM-TO-ADD", $275$).modifyProp("ITEM-TO-ADD", $271$).modifyProp("ITEM-TO-ADD", $272$).endModify();
    try {
      IN_FINDEX.set(Factory.acceptFromEnv($615$.toString(), true));
      // Each accepted value is tested against one or two aliases. On a match it is replaced by the
      // 128-byte combo item, so the combo can select it. A value that matches nothing is shown
      // unchanged.
      if (IN_FINDEX.compareTo($616$)==0) {
        Factory.cp($269$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($617$)==0 || IN_FINDEX.compareTo($618$)==0) {
        Factory.cp($270$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($619$)==0 || IN_FINDEX.compareTo($620$)==0) {
        Factory.cp($277$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($621$)==0 || IN_FINDEX.compareTo($622$)==0) {
        Factory.cp($264$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($531$)==0 || IN_FINDEX.compareTo($623$)==0) {
        Factory.cp($265$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($532$)==0 || IN_FINDEX.compareTo($624$)==0) {
        Factory.cp($266$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($625$)==0 || IN_FINDEX.compareTo($626$)==0) {
        Factory.cp($267$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($627$)==0 || IN_FINDEX.compareTo($628$)==0) {
        Factory.cp($268$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($606$)==0 || IN_FINDEX.compareTo($629$)==0) {
        Factory.cp($274$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($600$)==0 || IN_FINDEX.compareTo($630$)==0) {
        Factory.cp($275$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($603$)==0 || IN_FINDEX.compareTo($631$)==0) {
        Factory.cp($276$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($632$)==0) {
        Factory.cp($271$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      else if (IN_FINDEX.compareTo($633$)==0) {
        Factory.cp($272$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
      }
      // When the variable is missing, the combo gets no value. Unlike the other lookups, this
      // handler leaves EXCEPTION_OBJECT untouched.
      ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX, "NO_TABLE").endModify();
    }
    catch(AcceptException e) {
    }
    // *--- Output Tab
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_output_encrypt", false)) {
      OUTPUT_ENC_ENABLED.set(1L);
      ScrFactory.getGUIEnviroment().modifyControl(CKENCOUT).modifyFrom($22$).endModify();
    }
    try {
      OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($635$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      try {
        OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($614$.toString(), true));
      }
      catch(AcceptException e1) {
        EXCEPTION_OBJECT = e1;
        OUTPUT_ENC_KEY.defaultInitialize();
      }
    }
    ScrFactory.getGUIEnviroment().modifyControl(EFENCOUT).modifyUsing(OUTPUT_ENC_KEY, "NO_TABLE").endModify();
    // The output combo has fewer items than the input combo, and the matching chain below covers
    // only these items.
    ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyProp("ITEM-TO-ADD", $270$).modifyProp("ITEM-TO-ADD", $277$).modifyProp("ITEM-TO-ADD", $264$).modifyProp("ITEM-TO-ADD", $265$).modifyProp("ITEM-TO-ADD", $267$).modifyProp("ITEM-TO-ADD", $268$).modifyProp("ITEM-TO-ADD", $274$).modifyProp("ITEM-TO-ADD", $276$).modifyProp("ITEM-TO-ADD", $275$).endModify();
    try {
      OUT_FINDEX.set(Factory.acceptFromEnv($636$.toString(), true));
      if (OUT_FINDEX.compareTo($617$)==0 || OUT_FINDEX.compareTo($618$)==0) {
        Factory.cp($270$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($619$)==0 || OUT_FINDEX.compareTo($620$)==0) {
        Factory.cp($277$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($621$)==0 || OUT_FINDEX.compareTo($622$)==0) {
        Factory.cp($264$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($531$)==0 || OUT_FINDEX.compareTo($623$)==0) {
        Factory.cp($265$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($532$)==0 || OUT_FINDEX.compareTo($624$)==0) {
        Factory.cp($266$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($625$)==0 || OUT_FINDEX.compareTo($626$)==0) {
        Factory.cp($267$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($627$)==0 || OUT_FINDEX.compareTo($628$)==0) {
        Factory.cp($268$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($606$)==0 || OUT_FINDEX.compareTo($629$)==0) {
        Factory.cp($274$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($600$)==0 || OUT_FINDEX.compareTo($630$)==0) {
        Factory.cp($275$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      else if (OUT_FINDEX.compareTo($603$)==0 || OUT_FINDEX.compareTo($631$)==0) {
        Factory.cp($276$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
      }
      ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX, "NO_TABLE").endModify();
    }
    catch(AcceptException e) {
    }
    // *--- File list grid
    ScrFactory.getGUIEnviroment().display(GDLIST.at(new int[] {-1, 1}), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE", $300$)).endDisplay();
    // Every search field is reset first, so SEARCH-OPTIONS differs from its initial state only in
    // the match flag, the case flag and the column set here.
    GRID_SEARCH_DIRECTION.defaultInitialize();
    GRID_SEARCH_WRAP_FLAG.defaultInitialize();
    GRID_SEARCH_CASE_FLAG.defaultInitialize();
    GRID_SEARCH_MATCH_FLAG.defaultInitialize();
    GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
    GRID_SEARCH_SKIP_FLAG.defaultInitialize();
    GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
    GRID_SEARCH_COLUMN.defaultInitialize();
    GRID_SEARCH_MATCH_FLAG.set(2L);
    GRID_SEARCH_CASE_FLAG.set(0L);
    $23$.moveTo(GRID_SEARCH_COLUMN);
    ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("SEARCH-OPTIONS", GRID_SEARCH_OPTIONS).endModify();
    // *--- Edbi Tab
    JDBC_DRIVER.set(Factory.acceptFromEnv($637$.toString(), false));
    ScrFactory.getGUIEnviroment().modifyControl(EFJDBCDRIVER).modifyUsing(JDBC_DRIVER, "NO_TABLE").endModify();
    JDBC_URL.set(Factory.acceptFromEnv($638$.toString(), false));
    ScrFactory.getGUIEnviroment().modifyControl(EFJDBCURL).modifyUsing(JDBC_URL, "NO_TABLE").endModify();
    try {
      EDBI_DIRLEVEL.set(Factory.acceptFromEnv($639$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      // A missing directory level is shown as zero.
      EDBI_DIRLEVEL.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(EFEDBIDIRLEVEL).modifyUsing(EDBI_DIRLEVEL, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyProp("ITEM-TO-ADD", $640$).modifyProp("ITEM-TO-ADD", $641$).modifyProp("ITEM-TO-ADD", $642$).modifyProp("ITEM-TO-ADD", $643$).modifyProp("ITEM-TO-ADD", $644$).modifyProp("ITEM-TO-ADD", $645$).modifyProp("ITEM-TO-ADD", $646$).modifyProp("ITEM-TO-ADD", $647$).endModify();
    try {
      EDBI_PREFIX.set(Factory.acceptFromEnv($648$.toString(), true));
      ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyUsing(EDBI_PREFIX, "NO_TABLE").endModify();
    }
    catch(AcceptException e) {
    }
    // Row 1 of the mapping grid gets $649$ and $650$. The environment mappings start at row I +
    // $23$.
    ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] {1, 1})).modifyProp("CELL-DATA", $649$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] {1, 2})).modifyProp("CELL-DATA", $650$).endModify();
    try {
      EDBI_MAPPING.set(Factory.acceptFromEnv($651$.toString(), true));
      // The trimmed value is split on single spaces. Two spaces in a row give an empty token, and
      // therefore an empty grid row. A trimmed empty value still yields one empty element.
      SMAPPINGS = (new String(EDBI_MAPPING.toString().trim())).split(" ");
      LEN.set(SMAPPINGS.length);
      $20$.moveTo(I);
      while(!(I.theValue.lnUnscValue==LEN.theValue.lnUnscValue)){
        THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
        // Each token is split at $654$ into MAPPING_PATTERN and MAPPING_VALUE.
        THE_MAPPING.unstring(new CobolVar[] {$654$}, new boolean[] {false}, new CobolVar[] {MAPPING_PATTERN, MAPPING_VALUE}, new CobolVar[] {null, null}, new NumericVar[] {null, null}, null, null, false);
        ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] {I.theValue.add($23$.theValue).intValue(), 1})).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] {I.theValue.add($23$.theValue).intValue(), 2})).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
        I.addToMe(1L);
      }
    }
    catch(AcceptException e) {
    }
    // *--- Dci Tab
    if (DCI_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
      // The DCI fields are read right after this call, so the call must stay ahead of them.
      GET_DCI_CFG();
      // A field is pushed to its entry field only when its first 32 bytes (256 bytes for EFD_DIR)
      // differ from $260$. Otherwise the control keeps its current content.
      if (Factory.cmp(DCI_DATABASE.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EFDCIDATABASE).modifyUsing(DCI_DATABASE, "NO_TABLE").endModify();
      }
      if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EFDCIUSER).modifyUsing(DCI_USER, "NO_TABLE").endModify();
      }
      if (Factory.cmp(DCI_PWD.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EFDCIPWD).modifyUsing(DCI_PWD, "NO_TABLE").endModify();
      }
      if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE").endModify();
      }
      ScrFactory.getGUIEnviroment().modifyControl(EFDCICC).modifyUsing(DCI_CC, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(EFDCIDIRLEVEL).modifyUsing(DCI_DIRLEVEL, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] {1, 1})).modifyProp("CELL-DATA", $649$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] {1, 2})).modifyProp("CELL-DATA", $650$).endModify();
      // Unlike the EDBI mapping, this split has no try around it. The same empty-token rules
      // apply.
      SMAPPINGS = (new String(DCI_MAPPING.toString().trim())).split(" ");
      LEN.set(SMAPPINGS.length);
      $20$.moveTo(I);
      while(!(I.theValue.lnUnscValue==LEN.theValue.lnUnscValue)){
        THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
        THE_MAPPING.unstring(new CobolVar[] {$654$}, new boolean[] {false}, new CobolVar[] {MAPPING_PATTERN, MAPPING_VALUE}, new CobolVar[] {null, null}, new NumericVar[] {null, null}, null, null, false);
        ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] {I.theValue.add($23$.theValue).intValue(), 1})).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] {I.theValue.add($23$.theValue).intValue(), 2})).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
        I.addToMe(1L);
      }
    }
    // *--- c-tree settings
    if (CTREE_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue || CTREESTD_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
      GET_CTREE_CFG();
      if (Factory.cmp(CTREE_SERVER.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyUsing(CTREE_SERVER, "NO_TABLE").endModify();
      }
      if (Factory.cmp(CTREE_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyUsing(CTREE_USER, "NO_TABLE").endModify();
      }
      if (Factory.cmp(CTREE_PASSWD.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyUsing(CTREE_PASSWD, "NO_TABLE").endModify();
      }
      if (Factory.cmp(CTREE_DATEXT.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_DAT).modifyUsing(CTREE_DATEXT, "NO_TABLE").endModify();
      }
      if (Factory.cmp(CTREE_IDXEXT.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length())!=0) {
        ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_IDX).modifyUsing(CTREE_IDXEXT, "NO_TABLE").endModify();
      }
      ScrFactory.getGUIEnviroment().modifyControl(CK_COMPR).modifyUsing(CTREE_DATCMP, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
      ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyProp("ITEM-TO-ADD", $655$).modifyProp("ITEM-TO-ADD", $291$).modifyProp("ITEM-TO-ADD", $656$).modifyProp("ITEM-TO-ADD", $657$).modifyProp("ITEM-TO-ADD", $658$).modifyProp("ITEM-TO-ADD", $659$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyUsing(COMPR_TYPEX, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_COMPR_LV).modifyUsing(COMPR_LEVEL, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_LD_COMPR).modifyUsing(CTREE_IDXCMPL, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_PD_COMPR).modifyUsing(CTREE_IDXCMPP, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyUsing(CTREE_ENCRYP, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_BULK).modifyUsing(CTREE_BULKAD, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyProp("ITEM-TO-ADD", $286$).modifyProp("ITEM-TO-ADD", $287$).modifyProp("ITEM-TO-ADD", $288$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyUsing(CTREE_TRANS, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyUsing(ISS_VISIBLE, "NO_TABLE").endModify();
    }
    // *--- ISS settings
    if (CTREE_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
      GET_ISS_CFG();
      ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(EFISSDB).modifyUsing(ISS_DATABASE, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] {1, 1})).modifyProp("CELL-DATA", $649$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] {1, 2})).modifyProp("CELL-DATA", $650$).endModify();
      // Function code $22$ returns the handle that the $23$ calls read and that the $24$ call
      // receives after the loop.
      try {
        ((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[] {$22$.byVal()})).moveTo(H_ENV);
      }
      catch(CallOverflowException e) {
        throw new WrapperException(e);
      }
      I.set(1L);
      // This loop exits only through the break. RETURN_CODE is not checked, so a name equal to
      // $260$ is the only end condition.
      while(!(null!=null)){
        try {
          RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] {$23$.byVal(), H_ENV.byRef(), ENV_NAME.byRef(), ENV_VALUE.byRef()}));
        }
        catch(CallOverflowException e) {
          throw new WrapperException(e);
        }
        if (ENV_NAME.compareTo($260$)==0) {
          break;
        }
        // A name longer than $31$ whose characters 1 to 22 equal MAPPING_PREFIX becomes a mapping.
        // Everything from character 23 on is the pattern, and the variable's value is the mapped
        // value.
        if (Functions.length(ENV_NAME).num().compareTo($31$.theValue)>0 && ENV_NAME.sub(1, 22).compareTo(MAPPING_PREFIX)==0) {
          ENV_NAME.sub(23).moveTo(MAPPING_PATTERN);
          ENV_VALUE.moveTo(MAPPING_VALUE);
          I.addToMe(1L);
          ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] {I.theValue.intValue(), 1})).modifyProp("CELL-DATA", MAPPING_PATTERN).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] {I.theValue.intValue(), 2})).modifyProp("CELL-DATA", MAPPING_VALUE).endModify();
        }
      }
      try {
        // The handle is handed back with $24$ only after the loop, which a break always reaches.
        RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] {$24$.byVal(), H_ENV.byRef()}));
      }
      catch(CallOverflowException e) {
        throw new WrapperException(e);
      }
      ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyProp("ITEM-TO-ADD", $661$).modifyProp("ITEM-TO-ADD", $234$).modifyProp("ITEM-TO-ADD", $280$).modifyProp("ITEM-TO-ADD", $261$).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyUsing(SIGN_CONVENTION, "NO_TABLE").endModify();
      ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyProp("ITEM-TO-ADD", $662$).modifyProp("ITEM-TO-ADD", $663$).modifyProp("ITEM-TO-ADD", $664$).endModify();
      // Only grant values 0, 1 and 2 select a permission item. Any other value leaves CBPERM with
      // no selection set here.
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
      ScrFactory.getGUIEnviroment().modifyControl(EFISSDIRLEVEL).modifyUsing(ISS_DIRLEVEL, "NO_TABLE").endModify();
    }
    // *--- Migration options
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_verify_records", false)) {
      W_CHECK_REC.set(1L);
    }
    else {
      W_CHECK_REC.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_VERIFY).modifyUsing(W_CHECK_REC, "NO_TABLE").endModify();
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_ignore_write_errors", false)) {
      W_SKIP_22.set(1L);
    }
    else {
      W_SKIP_22.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_SKIP_22).modifyUsing(W_SKIP_22, "NO_TABLE").endModify();
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_open_extend", false)) {
      W_OPEN_EXTEND.set(1L);
    }
    else {
      W_OPEN_EXTEND.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_OPEN_EXTEND).modifyUsing(W_OPEN_EXTEND, "NO_TABLE").endModify();
    if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_strip_extension", false)) {
      W_STRIP_EXT.set(1L);
    }
    else {
      W_STRIP_EXT.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_STRIP_EXT).modifyUsing(W_STRIP_EXT, "NO_TABLE").endModify();
    try {
      // The option is ticked only when the byte-count variable exists. EF_BYTES is enabled by the
      // same flag, so a missing variable gives 0 bytes and a disabled field.
      W_NEW_BYTES.set(Factory.acceptFromEnv($669$.toString(), true));
      W_INCREASE.set(1L);
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      W_NEW_BYTES.setZero();
      W_INCREASE.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_BYTES).modifyUsing(W_INCREASE, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(W_INCREASE).modifyUsing(W_NEW_BYTES, "NO_TABLE").endModify();
    try {
      // Having a hook program set is what ticks CK_HOOK. On failure W_HOOKPRG is not cleared.
      W_HOOKPRG.set(Factory.acceptFromEnv($350$.toString(), true));
      W_HOOK.set(1L);
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      W_HOOK.setZero();
    }
    ScrFactory.getGUIEnviroment().modifyControl(CK_HOOK).modifyUsing(W_HOOK, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(W_HOOK).modifyUsing(W_HOOKPRG, "NO_TABLE").endModify();
    try {
      W_TRACE.set(Factory.acceptFromEnv($670$.toString(), true));
      // A trace level above 1 also turns on the dump. For example, 2 ticks CK_DMP, while 1 logs
      // without a dump.
      if (W_TRACE.theValue.lnUnscValue>$22$.theValue.lnUnscValue) {
        W_DUMP.set(1L);
      }
      else {
        W_DUMP.setZero();
      }
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      // A missing trace variable zeroes W_TRACE but leaves W_DUMP as it was.
      W_TRACE.setZero();
    }
    try {
      W_LOGFILE.set(Factory.acceptFromEnv($671$.toString(), true));
    }
    catch(AcceptException e) {
      EXCEPTION_OBJECT = e;
      // The default log name is copied over the full 256 bytes of W_LOGFILE.
      Factory.cp($672$.getMemory(), W_LOGFILE.getMemory(), 0, 256);
    }
    // The log file field is enabled by the trace level, so a level of 0 disables it.
    ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(W_TRACE).modifyUsing(W_LOGFILE, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(CK_LOG).modifyUsing(W_TRACE, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(CK_DMP).modifyUsing(W_DUMP, "NO_TABLE").endModify();
    // The progress bar range runs from $20$ to $248$.
    OBJ_PROGRESS_BAR.setProperty("orientation", $20$.byVal());
    OBJ_PROGRESS_BAR.setProperty("borderpainted", $22$.byVal());
    OBJ_PROGRESS_BAR.setProperty("maximum", $248$.byVal());
    OBJ_PROGRESS_BAR.setProperty("minimum", $20$.byVal());
    return 0;
  }

	private PicX JISAM_INPUT_ENCRYPTION_DATA;

	private PicX JISAM_ENCRYPTION_DATA;

	private PicX CTREE_LIBRARY_DATA;

	private PicX CTREE_BULK_ADDITION_DATA;

	private PicX CTREE_DAT_COMPRESSION_DATA;

	private PicX ATTR_STRATEGY;

	private PicX ATTR_LEVEL;

	private PicX CTREE_DAT_EXT_DATA;

	private PicX CTREE_ENCRYPTION_DATA;

	private PicX CTREE_IDX_L_COMPRESSION_DATA;

	private PicX CTREE_IDX_P_COMPRESSION_DATA;

	private PicX JDBC_DRIVER_DATA;

	private PicX JDBC_URL_DATA;

	private PicX EDBI_DIRLEVEL_DATA;

	private PicX EDBI_PREFIX_DATA;

	private PicX EDBI_MAPPING_DATA;

	private PicX MFC_PROG_DATA;

	private PicX OUTPUT_CLASS_DATA;

	private PicX VFC_PROG_DATA;

	private PicX RMC_PROG_DATA;

	private BaseGUIControl GDISSMAPPING;


	// Goes back one wizard page, skipping pages that do not apply to the chosen connectors.
	private final int PREV_PAGE()
	throws GotoException {
		// Each check below tests the step left by the one before it, from high to low, so one call
		// can skip several pages. From step 8, page 7 with ISS hidden drops to 6, and a
		// DatabaseBridge, DBMaker or DCI File Connector output then drops it to 5.
		CURRENT_STEP.subFromMe(1l);
		if(CURRENT_STEP.theValue.lnUnscValue==$28$.theValue.lnUnscValue) {
			// Page 7 is skipped when ISS is hidden or when WHY_CTR_DISABLED holds anything other
			// than a single space.
			if(ISS_VISIBLE.tolong()==$20$.theValue.lnUnscValue || WHY_CTR_DISABLED.compareTo($238$)
			!=0) {
				CURRENT_STEP.subFromMe(1l);
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$27$.theValue.lnUnscValue) {
			// OUT_FINDEX is compared over its full 128 bytes. These three names are the ones that
			// make NEXT_PAGE add 2 at step $26$.
			if((Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($267$.getMemory()), 0,
			$267$.length())==0) || (Factory.cmp((OUT_FINDEX.getMemory()), 0, 128,
			($265$.getMemory()), 0, $265$.length())==0) ||
			(Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($266$.getMemory()), 0,
			$266$.length())==0)) {
				CURRENT_STEP.subFromMe(1l);
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$25$.theValue.lnUnscValue) {
			if(DCI_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				CURRENT_STEP.subFromMe(1l);
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$24$.theValue.lnUnscValue) {
			if(JDBC_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				CURRENT_STEP.subFromMe(1l);
			}
		}
		SHOW_PAGE();
		return 0;
	}


	/**
	 * Saves the settings of the page being left, validates step $23$, then advances, skipping
	 * pages for connectors not in use. Every early return leaves CURRENT_STEP unchanged, so the
	 * same page stays up. Most of them also set CONTROL_ID, with ACCEPT_CONTROL set to 4, for the
	 * caller.
	 */
	private final int NEXT_PAGE()
	throws GotoException {
		if(CURRENT_STEP.theValue.lnUnscValue==$24$.theValue.lnUnscValue) {
			if(JDBC_VISIBLE.tolong()==$22$.theValue.lnUnscValue) {
				// Grid rows run from $23$ to LAST-ROW. Column 1 goes into MAPPING_PATTERN and
				// column 2 into MAPPING_VALUE. EDBI_MAPPING is the first STRING source, so each
				// row is appended to what it already holds.
				ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING).getProp("LAST-ROW",
				GD_LAST_ROW).endInquire();
				$23$.moveTo(CURR_ROW);
				while(CURR_ROW.theValue.lnUnscValue<=GD_LAST_ROW.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] {
						CURR_ROW.theValue.intValue(), 1})).getProp("CELL-DATA", MAPPING_PATTERN
					).endInquire();
					ScrFactory.getGUIEnviroment().inquireControl(GDEDBIMAPPING.at(new int[] {
						CURR_ROW.theValue.intValue(), 2})).getProp("CELL-DATA", MAPPING_VALUE)
					.endInquire();
					// Each entry is followed by a space. The ISS loop puts the space before the
					// entry instead, so the two mappings are built differently.
					EDBI_MAPPING.string(new CobolVar[]{
						EDBI_MAPPING, MAPPING_PATTERN, $654$, MAPPING_VALUE, $238$},
						new CobolVar[]{
						$260$, $260$, null, $260$, null},
						new boolean[]{
						true, true, false, true, false}, null, false);
					CURR_ROW.addToMe(1l);
				}
				SET_EDBI_CFG();
				SAVE_EDBI_CFG();
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$27$.theValue.lnUnscValue) {
			// An OUTPUT_DIR equal to $260$ blocks leaving page 6 only while OUTMSG_VISIBLE is 0.
			if(Factory.cmp((OUTPUT_DIR.getMemory()), 0, 256, ($260$.getMemory()), 0, $260$.length
			())==0 && OUTMSG_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("" + $678$).setIcon($23$
				).setAcceptTimeout(null).isCp(true).show(null);
				return 0;
			}
			// The directory check runs only for this host setting. A SEARCH_RESULT equal to $23$
			// keeps the page up and reports control 703.
			if(CTREE_HOST.compareTo($289$)==0) {
				CHECK_OUT_DIR();
				if(SEARCH_RESULT.theValue.lnUnscValue==$23$.theValue.lnUnscValue) {
					ACCEPT_CONTROL.set(4l);
					CONTROL_ID.set(703l);
					return 0;
				}
			}
			if((Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($263$.getMemory()), 0,
			$263$.length())==0) || (Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, (
			$264$.getMemory()), 0, $264$.length())==0) ||
			(Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($273$.getMemory()), 0,
			$273$.length())==0)) {
				// The c-tree settings are saved only after both directory checks have passed.
				SET_CTREE_CFG();
				SAVE_CTREE_CFG();
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$28$.theValue.lnUnscValue) {
			if(ISS_VISIBLE.tolong()==$22$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp(
				"LAST-ROW", GD_LAST_ROW).endInquire();
				$23$.moveTo(CURR_ROW);
				while(CURR_ROW.theValue.lnUnscValue<=GD_LAST_ROW.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[]{
						CURR_ROW.theValue.intValue(), 1})).getProp("CELL-DATA", MAPPING_PATTERN
					).endInquire();
					ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[]{
						CURR_ROW.theValue.intValue(), 2})).getProp("CELL-DATA", MAPPING_VALUE)
					.endInquire();
					ISS_MAPPING.string(new CobolVar[]{
						ISS_MAPPING, $238$, MAPPING_PATTERN, $654$, MAPPING_VALUE},
						new CobolVar[]{
						$260$, null, $260$, null, $260$},
						new boolean[]{
						true, false, true, false, true}, null, false);
					CURR_ROW.addToMe(1l);
				}
				SET_ISS_CFG();
				SAVE_ISS_CFG();
			}
		}
		// Skip pages that do not apply to the chosen connectors.
		if(CURRENT_STEP.theValue.lnUnscValue==$27$.theValue.lnUnscValue) {
			// This skip sits after the save blocks. A step raised to 7 here therefore does not
			// trigger the ISS save above it.
			if(ISS_VISIBLE.tolong()==$20$.theValue.lnUnscValue || WHY_CTR_DISABLED.compareTo(
			$238$)!=0) {
				CURRENT_STEP.addToMe(1l);
			}
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$26$.theValue.lnUnscValue) {
			if((Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($267$.getMemory()), 0,
			$267$.length())==0) || (Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, (
			$265$.getMemory()), 0, $265$.length())==0) ||
			(Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($266$.getMemory()), 0,
			$266$.length())==0)) {
				// Adding 2 here, plus the final 1, moves three pages ahead.
				CURRENT_STEP.addToMe(2l);
			}
		}
		// The DCI grid is read and saved whenever page 4 is left. There is no DCI_VISIBLE test at
		// this point.
		if(CURRENT_STEP.theValue.lnUnscValue==$25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING).getProp("LAST-ROW",
			GD_LAST_ROW).endInquire();
			$23$.moveTo(CURR_ROW);
			while(CURR_ROW.theValue.lnUnscValue<=GD_LAST_ROW.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] {
					CURR_ROW.theValue.intValue(), 1})).getProp("CELL-DATA", MAPPING_PATTERN).
				endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GDDCIMAPPING.at(new int[] {
					CURR_ROW.theValue.intValue(), 2})).getProp("CELL-DATA", MAPPING_VALUE).
				endInquire();
				DCI_MAPPING.string(new CobolVar[]{
					DCI_MAPPING, MAPPING_PATTERN, $654$, MAPPING_VALUE, $238$},
					new CobolVar[]{
					$260$, $260$, null, $260$, null},
					new boolean[]{
					true, true, false, true, false}, null, false);
				CURR_ROW.addToMe(1l);
			}
			SET_DCI_CFG();
			SAVE_DCI_CFG();
		}
		if(CURRENT_STEP.theValue.lnUnscValue==$23$.theValue.lnUnscValue) {
			// The checks run in a fixed order, and the first failure returns. The second
			// CHECK_FINDEX runs only after the one with COMBO_ID 101 has passed.
			CHECK_MIGR_ALLOWED();
			if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon($23$).
				setAcceptTimeout(null).isCp(true).show(null);
				CONTROL_ID.set(101l);
				ACCEPT_CONTROL.set(4l);
				return 0;
			}
			COMBO_ID.set(101l);
			CHECK_FINDEX();
			if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
				// When MESSAGGIO differs from $260$, only the message is shown. Otherwise only
				// CONTROL_ID and ACCEPT_CONTROL are set, with no message.
				if(MESSAGGIO.compareTo($260$)!=0) {
					ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon(
					$23$).setAcceptTimeout(null).isCp(true).show(null);
					return 0;
				}
				CONTROL_ID.set(101l);
				ACCEPT_CONTROL.set(4l);
				return 0;
			}
			COMBO_ID.set(102l);
			CHECK_FINDEX();
			if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
				if(MESSAGGIO.compareTo($260$)!=0) {
					ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon(
					$23$).setAcceptTimeout(null).isCp(true).show(null);
					return 0;
				}
				CONTROL_ID.set(102l);
				ACCEPT_CONTROL.set(4l);
				return 0;
			}
			if((Factory.cmp((IN_FINDEX.getMemory()), 0, 128, ($275$.getMemory()), 0,
			$275$.length())==0) || (Factory.cmp((IN_FINDEX.getMemory()), 0, 128, (
			$274$.getMemory()), 0, $274$.length())==0) ||
			(Factory.cmp((IN_FINDEX.getMemory()), 0, 128, ($276$.getMemory()), 0,
			$276$.length())==0)) {
				CHECK_INPUT_CONNECTOR();
				if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon(
					$23$).setAcceptTimeout(null).isCp(true).show(null);
					CONTROL_ID.set(805l);
					ACCEPT_CONTROL.set(4l);
					return 0;
				}
			}
			if((Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($275$.getMemory()), 0,
			$275$.length())==0) || (Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, (
			$274$.getMemory()), 0, $274$.length())==0) ||
			(Factory.cmp((OUT_FINDEX.getMemory()), 0, 128, ($276$.getMemory()), 0,
			$276$.length())==0)) {
				CHECK_OUTPUT_CONNECTOR();
				if(FINDEX_OK.theValue.lnUnscValue!=$22$.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox().setText("" + MESSAGGIO).setIcon(
					$23$).setAcceptTimeout(null).isCp(true).show(null);
					CONTROL_ID.set(806l);
					ACCEPT_CONTROL.set(4l);
					return 0;
				}
			}
			// An enabled encryption with a key equal to $260$ is refused. Control 105 is reported
			// for input and 106 for output.
			if(INPUT_ENC_ENABLED.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
				if(INPUT_ENC_KEY.compareTo($260$)==0) {
					ScrFactory.getGUIMessageBox().setText("" + $679$
					).setIcon($23$).setAcceptTimeout(null).isCp(true).
					show(null);
					CONTROL_ID.set(105l);
					ACCEPT_CONTROL.set(4l);
					return 0;
				}
			}
			if(OUTPUT_ENC_ENABLED.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
				if(OUTPUT_ENC_KEY.compareTo($260$)==0) {
					ScrFactory.getGUIMessageBox().setText("" + $679$
					).setIcon($23$).setAcceptTimeout(null).isCp(true).
					show(null);
					CONTROL_ID.set(106l);
					ACCEPT_CONTROL.set(4l);
					return 0;
				}
			}
			// INP_TYPE gets "tables" for the three database connectors and $681$ for any other.
			// Both are copied as 6 bytes, which "tables" fills exactly.
			if((Factory.cmp((IN_FINDEX.getMemory()), 0, 128, ($267$.getMemory()), 0,
			$267$.length())!=0) && (Factory.cmp((IN_FINDEX.getMemory()), 0, 128, (
			$265$.getMemory()), 0, $265$.length())!=0) && (Factory.cmp((
			IN_FINDEX.getMemory()), 0, 128, ($266$.getMemory()), 0, $266$.length()
			)!=0)) {
				Factory.cp(($681$.getMemory()), (INP_TYPE.getMemory()), 6, 6);
			} else {
				Factory.cp(($680$.getMemory()), (INP_TYPE.getMemory()), 6, 6);
			}
			// With JDBC hidden, one extra step is added. Combined with the final 1, this passes
			// over page 3.
			if(JDBC_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				CURRENT_STEP.addToMe(1l);
			}
			// Every connector setting and JOB is cleared each time step $23$ validates. Going back
			// to the first page and forward again therefore drops settings entered earlier.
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
		// This is tested after the other skips, so it also sees a step already raised by them.
		if(CURRENT_STEP.theValue.lnUnscValue==$24$.theValue.lnUnscValue) {
			if(DCI_VISIBLE.tolong()==$20$.theValue.lnUnscValue) {
				CURRENT_STEP.addToMe(1l);
			}
		}
		// This always runs, so every skip above lands one page further than its own increment.
		CURRENT_STEP.addToMe(1l);
		SHOW_PAGE();
		return 0;
	}

	private BaseGUIControl RB_CTR_CS;

	private BaseGUIControl RB_CTR_STD;

	private BaseGUIControl GROUP_COMPRESSION;

	private BaseGUIControl PBNEXT7;

	private CobolGUIJavaBean JBPROGRESS;

	private BaseGUIControl BRSEP;

	private BaseGUIControl LBRESULTS;

	private BaseGUIControl GDMGR;

	static final PicX $281$ = Factory.getStrLiteral("E");


	/**
	 * Rebuilds the wizard page for CURRENT_STEP. Every visibility flag is reset first, so only the
	 * flags set for this step stay on. A step outside 1 to 9 displays the screen with all of them
	 * cleared.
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
		switch (CURRENT_STEP.toint()) {
		case 1: {
			STEP1_VISIBLE.set(1L);
			break;
		}
		case 2: {
			CONTROL_ID.set(101L);
			STEP2_VISIBLE.set(1L);
			break;
		}
		case 3: {
			STEP3_VISIBLE.set(1L);
			break;
		}
		case 4: {
			STEP4_VISIBLE.set(1L);
			break;
		}
		case 5: {
			// input file handler changed: reset the file list
			if (Factory.cmp(IN_FINDEX.getMemory(), 0, IN_FINDEX_BK.getMemory(), 0, 128) != 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", $22$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
				SEL_COUNT.setZero();
				GD_LAST_ROW.setZero();
				UPDATE_SEL_LABEL();
				// This brings IN_FINDEX and IN_FINDEX_BK back in step, so the reset above runs
				// again only after the next handler change.
				IN_FINDEX.getMemory().copy(0, IN_FINDEX_BK.getMemory(), 0, 128);
				// Clearing the directory backup makes the INPUT_DIR comparison below differ, so
				// after a handler change CONTROL_ID ends up 701.
				INPUT_DIR_BK.defaultInitialize();
			}
			CONTROL_ID.set(701L);
			if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
					&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
					&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0) {
				// With the input directory field shown, the grid is 12 lines tall. Otherwise it is
				// 14 lines tall starting at line 7.5, because $434$ holds 75 with one decimal.
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
                .modifyLines($44$.theValue.floatValue(), false, false).modifyAtLine($437$.num().floatValue()).endModify();
				// A blank input directory is filled from CURRENT_DIR.
				if (Factory.cmp(INPUT_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0)
					CURRENT_DIR.getMemory().copy(0, INPUT_DIR.getMemory(), 0, 256);
				INPDIR_VISIBLE.set(1L);
				ACCEPT_CONTROL.set(4L);
				if (Factory.cmp(INPUT_DIR.getMemory(), 0, INPUT_DIR_BK.getMemory(), 0, 256) != 0)
					CONTROL_ID.set(701L);
				else
					CONTROL_ID.set(1001L);
			} else {
				INPDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
                .modifyLines($46$.theValue.floatValue(), false, false).modifyAtLine($434$.num().floatValue()).endModify();
			}
			STEP5_VISIBLE.set(1L);
			break;
		}
		case 6: {
			// A "Y" flag is sticky. Once set, this block is skipped on every later visit, and
			// CTREE_CFG_ENABLED and WHY_CTR_DISABLED keep the values from the visit that set it.
			if (FLG_CTR_DISABLED_FOREVER.compareTo($173$) != 0) {
				CTREE_CFG_ENABLED.set(1L);
				Factory.cp($238$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
						|| Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0
						|| Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0) {
					if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
							|| Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0) {
						CTREE_CFG_ENABLED.setZero();
						// Reason "I" pairs with the message that c-tree was already initialized to
						// load the input file list. It is set for a c-tree input handler combined
						// with a c-tree output handler.
						Factory.cp($280$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
						Factory.cp($173$.getMemory(), FLG_CTR_DISABLED_FOREVER.getMemory(), 0);
					} else {
						// The property defaults to true when unset, so reason "E" applies only
						// when it is explicitly false.
						if (!OBJ_RUNTIMEIMPL.getProperty("veltera.ctree.new_config", true)) {
							CTREE_CFG_ENABLED.setZero();
							Factory.cp($281$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
							Factory.cp($173$.getMemory(), FLG_CTR_DISABLED_FOREVER.getMemory(), 0);
						} else {
							if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0) {
								CTREE_CFG_ENABLED.setZero();
								// Reason "F" is not made sticky, so it is worked out again on each
								// visit to this step.
								Factory.cp($235$.getMemory(), WHY_CTR_DISABLED.getMemory(), 0);
							}
						}
					}
				}
			}
			if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
					&& Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
					&& Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0) {
				OUTMSG_VISIBLE.setZero();
				OUTDIR_VISIBLE.set(1L);
			} else {
				OUTMSG_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
			}
			// c-tree output handlers get page 6B. This overrides the directory and message flags
			// set just above, so both end up hidden.
			if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) != 0
					&& Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) != 0
					&& Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0) {
				STEP6A_VISIBLE.set(1L);
				CONTROL_ID.set(702L);
			} else {
				STEP6B_VISIBLE.set(1L);
				OUTDIR_VISIBLE.setZero();
				OUTMSG_VISIBLE.setZero();
				CONTROL_ID.set(703L);
			}
			break;
		}
		case 7: {
			if (Factory.cmp(ISS_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0)
				INPUT_DIR.getMemory().copy(0, ISS_DIR.getMemory(), 0, 256);
			STEP7_VISIBLE.set(1L);
			CONTROL_ID.set(801L);
			break;
		}
		case 8: {
			STEP8_VISIBLE.set(1L);
			break;
		}
		case 9: {
			STEP9_VISIBLE.set(1L);
			break;
		}
		}
		// The screen must be displayed before the steps below, because they modify or fill
		// controls on it.
		ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
		// The grid is filled here, after display, only for the input handlers that take the branch
		// without the directory field.
		if (CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue
				&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0
				|| CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue
				&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
				|| CURRENT_STEP.theValue.lnUnscValue == $26$.theValue.lnUnscValue
				&& Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)
			LOAD_FILE_LIST();
		if (CURRENT_STEP.theValue.lnUnscValue == $27$.theValue.lnUnscValue
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0
						|| Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
						|| Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0)) {
			// The single-case switch lets the break skip c-tree library setup whenever a disable
			// reason is recorded.
			switch (1) {
			case 1:
				if (WHY_CTR_DISABLED.compareTo($238$) != 0)
					break;
				// With this output handler, ctreestd is treated as unavailable, so only the
				// client/server settings can be chosen.
				if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0)
					CTREESTD_AVAILABLE.setZero();
				// If one library is available, the other radio is disabled with the "Not
				// available" hint. If both are available, CTREE_LIBRARY picks "ctree" or
				// "ctreestd". If neither is available, no settings are applied.
				if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue ? 1 : 0)) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyEnabled(false).modifyProp("HINT", $683$).endModify();
					CTREE_CS_SETTINGS();
				} else if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue ? 1 : 0)) {
					ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_CS).modifyEnabled(false).modifyProp("HINT", $683$).endModify();
					CTREE_STD_SETTINGS();
				} else if (1 == (CTREE_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue
						&& CTREESTD_AVAILABLE.theValue.lnUnscValue == $22$.theValue.lnUnscValue ? 1 : 0)) {
					if (1 == (CTREE_LIBRARY.compareTo($293$) == 0 ? 1 : 0))
						CTREE_CS_SETTINGS();
					else if (1 == (CTREE_LIBRARY.compareTo($294$) == 0 ? 1 : 0))
						CTREE_STD_SETTINGS();
				}
			}
			// The message box opens after the page is shown. Compression is turned off and its
			// group redisplayed so the screen matches the zeroed value.
			if (1 == (WHY_CTR_DISABLED.compareTo($280$) == 0 ? 1 : 0)) {
				ScrFactory.getGUIMessageBox().setText("" + $684$ + $538$ + $685$).setAcceptTimeout(null).isCp(true).show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			} else if (1 == (WHY_CTR_DISABLED.compareTo($281$) == 0 ? 1 : 0)
					|| 1 == (WHY_CTR_DISABLED.compareTo($235$) == 0 ? 1 : 0)) {
				ScrFactory.getGUIMessageBox().setText("" + $686$ + $538$ + $685$).setAcceptTimeout(null).isCp(true).show(null);
				CTREE_DATCMP.setZero();
				ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
			}
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			SHOW_OPTIONAL_FIELDS();
			INPUT_SELCHANGE();
			OUTPUT_SELCHANGE();
		}
		if (CURRENT_STEP.theValue.lnUnscValue == $24$.theValue.lnUnscValue)
			TEST_JDBC();
		// Step 9 reveals the progress controls and resizes the results grid to 9 lines, with
		// LBRESULTS at line 12. The migration then runs from within this display routine.
		if (CURRENT_STEP.theValue.lnUnscValue == $36$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LBOP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPERC).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBETA).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(BRSEP).modifyVisible(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS).modifyAtLine($44$.theValue.floatValue()).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
                .modifyLines($36$.theValue.floatValue(), false, false).modifyAtLine($496$.num().floatValue()).endModify();
			DO_MIGRATION();
		}
		return 0;
	}


	/**
	 * Selects the client/server library. CTR_LIBRARY 1 matches the radio value $22$, and the
	 * fields that need a server connection are enabled.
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


	/**
	 * Selects the standard library. CTR_LIBRARY 2 matches the radio value $23$. Encryption and the
	 * ISS option are forced off and disabled, and the server, user and password fields are
	 * disabled.
	 */
	private final int CTREE_STD_SETTINGS() throws GotoException {
		CTR_LIBRARY.set(2L);
		ScrFactory.getGUIEnviroment().modifyControl(RB_CTR_STD).modifyFrom($23$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyEnabled(false).modifyFrom($20$).modifyProp("HINT", $683$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyEnabled(false).modifyFrom($20$).modifyProp("HINT", $683$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyEnabled(false).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
		return 0;
	}


	/**
	 * Reads the chosen radio value into CTR_LIBRARY, but only for the event type matching $25$.
	 * Values other than 1 or 2 change nothing.
	 */
	private final int CTR_RB_EVENTS() throws GotoException {
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(RB_CTR_CS).getUsing(CTR_LIBRARY, "NO_TABLE").endInquire();
			switch (CTR_LIBRARY.toint()) {
			case 1:
				CTREE_CS_SETTINGS();
				break;
			case 2:
				CTREE_STD_SETTINGS();
				break;
			}
		}
		return 0;
	}


	/**
	 * Next stays disabled while the output directory field is all spaces across its 256 bytes, and
	 * is enabled as soon as it holds anything else.
	 */
	private final int CHECK_OUT_DIR_CONTENT() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();
		if (Factory.cmp(OUTPUT_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0)
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(false).endModify();
		else
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
		return 0;
	}

	private BaseGUIControl INPUTCTREEWARNING;

	private BaseGUIControl INPUTENCRYPTION;

	private BaseGUIControl EFCTROUT;

	private BaseGUIControl EFOUTDIR;


	private final int CHECK_OUT_DIR() throws GotoException {
		// The c-tree output types keep their folder in EFCTROUT and all other types use EFOUTDIR.
		// This choice must match the layout shown for the selected type.
		if ((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0)) {
			ScrFactory.getGUIEnviroment().inquireControl(EFOUTDIR).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();
		} else
			ScrFactory.getGUIEnviroment().inquireControl(EFCTROUT).getUsing(OUTPUT_DIR, "NO_TABLE").endInquire();

		// the directory can only be checked on a local c-tree host
		if (CTREE_HOST.compareTo($289$) != 0) {
			return 0;
		}
		// This is not reached for a non-local host, so both the directory check and the
		// same-folder warning are skipped there.
		OUTPUT_DIR.getMemory().copy(0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		// PBNEXT7 is enabled only when the folder exists. On failure, ACCEPT_CONTROL 4 is paired
		// with id 702.
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(702L);
		} else
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();

		// same folder for input and output: compared exactly, or case-insensitively on Windows
		if ((Factory.cmp(INPUT_DIR.getMemory(), 0, OUTPUT_DIR.getMemory(), 0, 256) == 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
				&& (OPERATING_SYSTEM.compareTo($187$) != 0)
				&& (OPERATING_SYSTEM.compareTo($184$) != 0)
				&& (OPERATING_SYSTEM.compareTo($185$) != 0)
				&& (OPERATING_SYSTEM.compareTo($186$) != 0)
				&& (OPERATING_SYSTEM.compareTo($188$) != 0)
				&& (OPERATING_SYSTEM.compareTo($189$) != 0)
				&& (OPERATING_SYSTEM.compareTo($190$) != 0)
				&& (OPERATING_SYSTEM.compareTo($192$) != 0)
				&& (OPERATING_SYSTEM.compareTo($191$) != 0)
				&& (OPERATING_SYSTEM.compareTo($193$) != 0)
				&& (OPERATING_SYSTEM.compareTo($194$) != 0)
				&& (OPERATING_SYSTEM.compareTo($195$) != 0)
				&& (OPERATING_SYSTEM.compareTo($196$) != 0)
				&& (OPERATING_SYSTEM.compareTo($197$) != 0)
				|| ((Functions.upperCase(INPUT_DIR)).compareTo(Functions.upperCase(OUTPUT_DIR)) == 0)
						&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0)
						&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0)
						&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
						&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0)
						&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0)
						&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)
						&& ((OPERATING_SYSTEM.compareTo($187$) == 0) || (OPERATING_SYSTEM.compareTo($184$) == 0)
								|| (OPERATING_SYSTEM.compareTo($185$) == 0) || (OPERATING_SYSTEM.compareTo($186$) == 0)
								|| (OPERATING_SYSTEM.compareTo($188$) == 0) || (OPERATING_SYSTEM.compareTo($189$) == 0)
								|| (OPERATING_SYSTEM.compareTo($190$) == 0) || (OPERATING_SYSTEM.compareTo($192$) == 0)
								|| (OPERATING_SYSTEM.compareTo($191$) == 0) || (OPERATING_SYSTEM.compareTo($193$) == 0)
								|| (OPERATING_SYSTEM.compareTo($194$) == 0) || (OPERATING_SYSTEM.compareTo($195$) == 0)
								|| (OPERATING_SYSTEM.compareTo($196$) == 0)
								|| (OPERATING_SYSTEM.compareTo($197$) == 0))) {
			// The reply to this question lands in SEARCH_RESULT, replacing the directory result
			// above. Nothing in this method acts on the reply.
			ScrFactory
					.getGUIMessageBox().setText("" + $687$ + $688$ + $689$ + $688$ + $690$)
					.setType($23$).setAcceptTimeout(null).isCp(true).show(SEARCH_RESULT);
		}
		return 0;
	}


	private final int CHECK_LOG_DIR() throws GotoException {
		// An empty log name returns before the scan, so the user sees only the missing-name
		// message.
		if (Factory.cmp(W_LOGFILE.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $691$).setIcon($23$).setAcceptTimeout(null).isCp(true)
					.show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(804L);
			return 0;
		}
		THE_DIR.setSpace();
		// scan backwards for the last path separator to get the log file's directory
		$60$.moveTo(I);
		while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue) {
			if ((Factory.cmp(W_LOGFILE.getMemory(), 0 + I.theValue.intValue() - 1, 1, $545$.getMemory(), 0,
					$545$.length()) == 0)
					|| (Factory.cmp(W_LOGFILE.getMemory(), 0 + I.theValue.intValue() - 1, 1, $544$.getMemory(), 0,
							$544$.length()) == 0)) {
				// This copies everything before the separator. For "C:\logs\run.log" the separator
				// is at 8, so the 7 bytes "C:\logs" go to THE_DIR.
				Factory.subMv(W_LOGFILE, 1, I.theValue.subtract($22$.theValue).intValue(), false, THE_DIR, 1, 0, true);
				break;
			}
			I.addToMe(-1L);
		}

		// A bare file name leaves THE_DIR all spaces, and it is then accepted without a directory
		// check.
		if (Factory.cmp(THE_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0) {
			CHECK_DIR();
			if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
				ACCEPT_CONTROL.set(4L);
				CONTROL_ID.set(804L);
			}
		}
		return 0;
	}


	private final int CHECK_INPUT_CONNECTOR() throws GotoException {
		// FINDEX_OK starts at 1 and each failing step only clears it. MESSAGGIO is set only when
		// the program name is empty.
		FINDEX_OK.set(1L);
		MESSAGGIO.defaultInitialize();
		// A name made only of spaces counts as empty.
		if (Factory.cmp(INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			$692$.moveTo(MESSAGGIO);
			FINDEX_OK.setZero();
			return 0;
		}
		INPUT_CONNECTOR_PROGRAM.getMemory().copy(0, CONNECTOR_PROGRAM.getMemory(), 0, 256);
		CHECK_EXE();
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue)
			FINDEX_OK.setZero();
		return 0;
	}


	/**
	 * Unlike CHECK_INPUT_CONNECTOR, this does not reset FINDEX_OK or MESSAGGIO, so a failure from
	 * an earlier check stays in place. It must run after the input check.
	 */
	private final int CHECK_OUTPUT_CONNECTOR() throws GotoException {
		if (Factory.cmp(OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			$692$.moveTo(MESSAGGIO);
			FINDEX_OK.setZero();
			return 0;
		}
		OUTPUT_CONNECTOR_PROGRAM.getMemory().copy(0, CONNECTOR_PROGRAM.getMemory(), 0, 256);
		// CHECK_EXE reports through SEARCH_RESULT, and 2 marks failure. In that case MESSAGGIO is
		// left unchanged and only FINDEX_OK drops to 0.
		CHECK_EXE();
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue)
			FINDEX_OK.setZero();
		return 0;
	}


	private final int CHECK_ISS_DIR() throws GotoException {
		// An empty folder returns before CHECK_DIR, so "Invalid directory" is not shown on top of
		// this message.
		if (Factory.cmp(ISS_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $693$).setIcon($23$).setAcceptTimeout(null).isCp(true)
					.show(null);
			// Each check has its own control id: 801 for ISS, 802 for EFD, 804 for the log file
			// and 702 for the output folder. The same id is used for an empty value and for a
			// missing directory.
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(801L);
			return 0;
		}
		ISS_DIR.getMemory().copy(0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(801L);
		}
		return 0;
	}


	private final int CHECK_EFD_DIR() throws GotoException {
		if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $694$).setIcon($23$).setAcceptTimeout(null).isCp(true)
					.show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(802L);
			return 0;
		}
		EFD_DIR.getMemory().copy(0, THE_DIR.getMemory(), 0, 256);
		CHECK_DIR();
		if (SEARCH_RESULT.theValue.lnUnscValue == $23$.theValue.lnUnscValue) {
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(802L);
		}
		return 0;
	}


	// opens THE_DIR to verify it exists; SEARCH_RESULT is 2 when it does not
	private final int CHECK_DIR() throws GotoException {
		// This is reset first so that a 2 left by an earlier check cannot be mistaken for this
		// directory's result.
		SEARCH_RESULT.set(1L);
		try {
			((CobolVar) Factory.call("C$LIST-DIRECTORY", null,
					new Object[] { $22$.byVal(), THE_DIR.byRef(), PATTERN.byRef() })).moveTo(HDIR);
		} catch (CallOverflowException ex) {
			// The call overflow is rethrown wrapped, because this method declares only
			// GotoException.
			throw new WrapperException(ex);
		}
		// A handle below 1 means the listing could not be opened. Only a valid handle is passed
		// back with code 3.
		if (HDIR.tolong() < $22$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("" + $696$).setIcon($23$).setAcceptTimeout(null).isCp(true)
					.show(null);
			SEARCH_RESULT.set(2L);
		} else
			try {
				RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null,
						new Object[] { $24$.byVal(), HDIR.byRef() }));
			} catch (CallOverflowException ex) {
				throw new WrapperException(ex);
			}
		return 0;
	}


	private final int CHECK_MIGR_ALLOWED() throws GotoException {
		FINDEX_OK.set(1L);
		MESSAGGIO.defaultInitialize();
		// The rejected pairs are dci to dci, dci to dcic, dcic to dci, dcic to dcic, and easydb to
		// easydb. Every other combination passes.
		if (((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0)
				&& ((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0)
						|| (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)))
				|| ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0)
						&& ((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0)
								|| (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0,
										$266$.length()) == 0)))
				|| ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0)
						&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) == 0))) {
			FINDEX_OK.setZero();
			$697$.moveTo(MESSAGGIO);
		}
		return 0;
	}


	private final int SHOW_OPTIONAL_FIELDS() throws GotoException {
		if ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $274$.getMemory(), 0, $274$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $275$.getMemory(), 0, $275$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $276$.getMemory(), 0, $276$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0)
				&& (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)) {
			// Each flag is set before its control is displayed, because the display reads the
			// flag's current value.
			INP_CONN_VISIBLE.setZero();
		} else {
			// Every call overwrites the connector program with the default for the selected type,
			// so a name typed earlier is replaced.
			INP_CONN_VISIBLE.set(1L);
			if (IN_FINDEX.compareTo($266$) == 0)
				DCIC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
			else if (IN_FINDEX.compareTo($274$) == 0)
				MFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
			else if (IN_FINDEX.compareTo($275$) == 0)
				VFC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
			else if (IN_FINDEX.compareTo($273$) == 0)
				FSCSC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
			else if (IN_FINDEX.compareTo($276$) == 0)
				RMC_EXE.moveTo(INPUT_CONNECTOR_PROGRAM);
		}
		ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
		if ((Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $274$.getMemory(), 0, $274$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $275$.getMemory(), 0, $275$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $276$.getMemory(), 0, $276$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) != 0)
				&& (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0)) {
			OUT_CONN_VISIBLE.setZero();
		} else {
			OUT_CONN_VISIBLE.set(1L);
			if (OUT_FINDEX.compareTo($266$) == 0)
				DCIC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
			else if (OUT_FINDEX.compareTo($274$) == 0)
				MFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
			else if (OUT_FINDEX.compareTo($275$) == 0)
				VFC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
			else if (OUT_FINDEX.compareTo($273$) == 0)
				FSCSC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
			else if (OUT_FINDEX.compareTo($276$) == 0)
				RMC_EXE.moveTo(OUTPUT_CONNECTOR_PROGRAM);
		}
		ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
		INP_CTR_VISIBLE.setZero();
		// && binds tighter than ||, so ctree2 always shows the warning. ctreej shows it only when
		// CTREE_LIBRARY matches.
		if ((Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0)
				|| (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0)
						&& CTREE_LIBRARY.compareTo($293$) == 0) {
			INP_CTR_VISIBLE.set(1L);
		}
		ScrFactory.getGUIEnviroment().display(INPUTCTREEWARNING).endDisplay();
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0) {
			INP_ENC_VISIBLE.set(1L);
		} else
			INP_ENC_VISIBLE.setZero();
		ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
		if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0) {
			OUT_ENC_VISIBLE.set(1L);
		} else
			OUT_ENC_VISIBLE.setZero();
		ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
		return 0;
	}

	private BaseGUIControl PBNEXT2;


	/**
	 * Both combos are rechecked, not only the changed one, because the Next button depends on
	 * both.
	 */
	private final int INPUT_SELCHANGE() throws GotoException {
		Factory.lvl(INPUT_CONNECTOR_PROGRAM.getMemory(), INPUT_CONNECTOR_PROGRAM.getOffset(), 256);
		CHECK_CONTENT();
		return 0;
	}


	private final int OUTPUT_SELCHANGE() throws GotoException {
		Factory.lvl(OUTPUT_CONNECTOR_PROGRAM.getMemory(), OUTPUT_CONNECTOR_PROGRAM.getOffset(), 256);
		CHECK_CONTENT();
		return 0;
	}


	/**
	 * FINDEX_OK starts at 1 and is cleared when either combo is blank. It decides whether PBNEXT2
	 * is enabled.
	 */
	private final int CHECK_CONTENT() throws GotoException {
		FINDEX_OK.set(1L);
		// The combo text is read into a 128-byte field, and all comparisons below cover those 128
		// bytes.
		ScrFactory.getGUIEnviroment().inquireControl(CBINPUT).getUsing(IN_FINDEX, "NO_TABLE").endInquire();
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length()) == 0) {
			FINDEX_OK.setZero();
		} else {
			// Replace a connector code typed into the combo with its description
			if (IN_FINDEX.compareTo($698$) == 0) {
				Factory.cp($263$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
			} else {
				if (IN_FINDEX.compareTo($621$) == 0) {
					Factory.cp($264$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
				} else {
					if (IN_FINDEX.compareTo($609$) == 0) {
						Factory.cp($273$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
					} else {
						if (IN_FINDEX.compareTo($531$) == 0) {
							Factory.cp($265$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
						} else {
							if (IN_FINDEX.compareTo($532$) == 0) {
								Factory.cp($266$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
							} else {
								if (IN_FINDEX.compareTo($625$) == 0) {
									Factory.cp($267$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
								} else {
									if (IN_FINDEX.compareTo($627$) == 0) {
										Factory.cp($268$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
									} else {
										if (IN_FINDEX.compareTo($699$) == 0) {
											Factory.cp($269$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
										} else {
											if (IN_FINDEX.compareTo($617$) == 0) {
												Factory.cp($270$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
											} else {
												if (IN_FINDEX.compareTo($700$) == 0) {
													Factory.cp($271$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
												} else {
													if (IN_FINDEX.compareTo($701$) == 0) {
														Factory.cp($272$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
													} else {
														if (IN_FINDEX.compareTo($606$) == 0) {
															Factory.cp($274$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
														} else {
															if (IN_FINDEX.compareTo($600$) == 0) {
																Factory.cp($275$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
															} else {
																if (IN_FINDEX.compareTo($603$) == 0) {
																	Factory.cp($276$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
																} else {
																	if (IN_FINDEX.compareTo($619$) == 0) {
																		Factory.cp($277$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The value is written back so the combo shows the description. CHECK_FINDEX compares
			// against descriptions, so a bare code left here would fall through to its class-name
			// branch.
			ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX, "NO_TABLE").endModify();
		}
		// Same mapping as for the input combo, applied to the output combo.
		ScrFactory.getGUIEnviroment().inquireControl(CBOUTPUT).getUsing(OUT_FINDEX, "NO_TABLE").endInquire();
		if (Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length()) == 0) {
			FINDEX_OK.setZero();
		} else {
			if (OUT_FINDEX.compareTo($698$) == 0) {
				Factory.cp($263$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
			} else {
				if (OUT_FINDEX.compareTo($621$) == 0) {
					Factory.cp($264$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
				} else {
					if (OUT_FINDEX.compareTo($609$) == 0) {
						Factory.cp($273$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
					} else {
						if (OUT_FINDEX.compareTo($531$) == 0) {
							Factory.cp($265$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
						} else {
							if (OUT_FINDEX.compareTo($532$) == 0) {
								Factory.cp($266$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
							} else {
								if (OUT_FINDEX.compareTo($625$) == 0) {
									Factory.cp($267$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
								} else {
									if (OUT_FINDEX.compareTo($627$) == 0) {
										Factory.cp($268$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
									} else {
										if (OUT_FINDEX.compareTo($606$) == 0) {
											Factory.cp($274$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
										} else {
											if (OUT_FINDEX.compareTo($617$) == 0) {
												Factory.cp($270$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
											} else {
												if (OUT_FINDEX.compareTo($600$) == 0) {
													Factory.cp($275$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
												} else {
													if (OUT_FINDEX.compareTo($603$) == 0) {
														Factory.cp($276$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
													} else {
														if (OUT_FINDEX.compareTo($619$) == 0) {
															Factory.cp($277$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX, "NO_TABLE").endModify();
		}
		// The optional fields are refreshed before the Next button state is set, so both follow
		// the same combo values.
		SHOW_OPTIONAL_FIELDS();
		// Next is enabled only when neither combo is blank.
		if (FINDEX_OK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT2).modifyEnabled(true).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT2).modifyEnabled(false).endModify();
		}
		return 0;
	}


	/**
	 * Checks one combo's entry, chosen by COMBO_ID, and sets MESSAGGIO and FINDEX_OK. The flag is
	 * reset to 1 on every call, so a failure from an earlier call does not carry over.
	 */
	private final int CHECK_FINDEX() throws GotoException {
		FINDEX_OK.set(1L);
		// STRING does not clear the rest of its receiver, so the message is cleared first to keep
		// no tail of an earlier, longer text.
		MESSAGGIO.defaultInitialize();
		// 101 selects the input combo and 102 the output combo. Any other value leaves FINDEX as
		// it was.
		switch(COMBO_ID.toint()) {
			case 101:
				IN_FINDEX.getMemory().copy(0, FINDEX.getMemory(), 0, 128);
				break;
			case 102:
				OUT_FINDEX.getMemory().copy(0, FINDEX.getMemory(), 0, 128);
				break;
			default:
				break;
		}
		// The checks compare full descriptions, not codes, so they rely on CHECK_CONTENT having
		// replaced codes with descriptions.
		if (FINDEX.compareTo($263$) == 0) {
			if (CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
				MESSAGGIO.string(new CobolVar[] {$702$, $538$, $703$, $704$, $705$, $538$, NO_CTREE_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false}, null, false);
				FINDEX_OK.setZero();
			}
		} else {
			if (FINDEX.compareTo($264$) == 0) {
				// The ctreej entry fails only when both the ctree and ctree standard libraries are
				// missing. Either one is enough.
				if (CTREE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue
				 && CTREESTD_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
					MESSAGGIO.string(new CobolVar[] {$706$, $538$, $703$, $704$, $705$, $538$, NO_CTREE_EXCEPTION, $538$, NO_CTREESTD_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false, false, false}, null, false);
					FINDEX_OK.setZero();
				}
			} else {
				if (FINDEX.compareTo($273$) == 0) {
					// nothing to check for this connector
				} else {
					if (FINDEX.compareTo($265$) == 0) {
						if (DCI_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
							MESSAGGIO.string(new CobolVar[] {$707$, $538$, $703$, $704$, $705$, $538$, NO_DCI_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false}, null, false);
							FINDEX_OK.setZero();
						}
						// $249$ is 101, so the DCI JDBC check applies only to the input combo. It
						// runs after the library check and can clear the flag on its own.
						if (COMBO_ID.theValue.lnUnscValue == $249$.theValue.lnUnscValue) {
							if (DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
								MESSAGGIO.string(new CobolVar[] {$708$, $538$, $709$, $538$, $710$}, new CobolVar[] {null, null, null, null, null}, new boolean[] {false, false, false, false, false}, null, false);
								FINDEX_OK.setZero();
							}
						}
					} else {
						if (FINDEX.compareTo($266$) == 0) {
							if (DCIC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
								MESSAGGIO.string(new CobolVar[] {$711$, $538$, $703$, $704$, $705$, $538$, NO_DCIC_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false}, null, false);
								FINDEX_OK.setZero();
							}
							if (COMBO_ID.theValue.lnUnscValue == $249$.theValue.lnUnscValue) {
								if (DCI_JDBC_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
									MESSAGGIO.string(new CobolVar[] {$708$, $538$, $709$, $538$, $710$}, new CobolVar[] {null, null, null, null, null}, new boolean[] {false, false, false, false, false}, null, false);
									FINDEX_OK.setZero();
								}
							}
						} else {
							if (FINDEX.compareTo($268$) == 0) {
								// nothing to check for this connector
							} else {
								if (FINDEX.compareTo($269$) == 0) {
									// nothing to check for this connector
								} else {
									if (FINDEX.compareTo($270$) == 0) {
										// nothing to check for this connector
									} else {
										if (FINDEX.compareTo($271$) == 0) {
											// nothing to check for this connector
										} else {
											if (FINDEX.compareTo($272$) == 0) {
												// nothing to check for this connector
											} else {
												if (FINDEX.compareTo($274$) == 0) {
													// nothing to check for this connector
												} else {
													if (FINDEX.compareTo($275$) == 0) {
														// nothing to check for this connector
													} else {
														if (FINDEX.compareTo($276$) == 0) {
															// nothing to check for this connector
														} else {
															if (FINDEX.compareTo($267$) == 0) {
																// nothing to check for this connector
															} else {
																if (FINDEX.compareTo($277$) == 0) {
																	if (BTRIEVE_AVAILABLE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
																		MESSAGGIO.string(new CobolVar[] {$712$, $538$, $703$, $704$, $705$, $538$, NO_BTRIEVE_EXCEPTION}, new CobolVar[] {null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false}, null, false);
																		FINDEX_OK.setZero();
																	}
																} else {
																	// A blank entry is rejected with no message.
																	if (FINDEX.compareTo($260$) == 0) {
																		FINDEX_OK.setZero();
																	} else {
																		// Any other entry is taken as a class name
																		try {
																			// Trim drops the padding of the fixed-width field
																			// before the name is used as a class name.
																			// Class.forName also initializes the class.
																			Class.forName(FINDEX.toString().trim());
																		} catch (ClassNotFoundException e) {
																			EXCEPTION_OBJECT = e;
																			MESSAGGIO.string(new CobolVar[] {$713$, $538$, $714$}, new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null, false);
																			// FINDEX_OK is still 1 in this branch, so this
																			// leaves it at 0.
																			FINDEX_OK.subFromMe(1L);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The DCI fields are shown when either combo holds the dci or dcic description. This is
		// worked out from both combos, whatever COMBO_ID is.
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
		 && Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0
		 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) != 0
		 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) != 0) {
			DCI_VISIBLE.setZero();
		} else {
			DCI_VISIBLE.set(1L);
		}
		// The JDBC fields are shown when either combo holds the DatabaseBridge description.
		if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0
		 && Factory.cmp(OUT_FINDEX.getMemory(), 0, 128, $267$.getMemory(), 0, $267$.length()) != 0) {
			JDBC_VISIBLE.setZero();
		} else {
			JDBC_VISIBLE.set(1L);
		}
		return 0;
	}

	/**
	 * Each value is set in the runtime environment before it is copied to its data field, so both
	 * hold the same driver and URL.
	 */
	private final int JDBC_AFTER() throws GotoException {
		Factory.setEnv(new String[] {$637$.toString()}, new String[] {JDBC_DRIVER.toString()});
		JDBC_DRIVER.moveTo(JDBC_DRIVER_DATA);
		Factory.setEnv(new String[] {$638$.toString()}, new String[] {JDBC_URL.toString()});
		JDBC_URL.moveTo(JDBC_URL_DATA);
		return 0;
	}


	/**
	 * The two W$MOUSE calls differ only in their second argument ($25$ before the test, 1 after).
	 * A CallOverflowException is wrapped so the method declares only GotoException.
	 */
	private final int TEST_JDBC() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {$26$.byVal(), $25$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// DO_TEST_JDBC returns 0 on every outcome, so the second W$MOUSE call also runs after a
		// failed test, unless an exception escapes.
		DO_TEST_JDBC();
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {$26$.byVal(), $22$.byVal()}));
			return 0;
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
	}


	/**
	 * A failure at either step shows a message box, disables PBNEXT3 and returns early. PBNEXT3 is
	 * enabled only when both the driver load and the connection succeed.
	 */
	private final int DO_TEST_JDBC() throws GotoException {
		try {
			// The driver class is loaded first, so a missing driver is reported separately from a
			// bad URL.
			Class.forName(JDBC_DRIVER.toString().trim());
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			JDBC_PROBLEM.defaultInitialize();
			// The driver name is delimited by spaces, so its padding does not enter the message.
			JDBC_PROBLEM.string(new CobolVar[] {$716$, JDBC_DRIVER, $717$, $538$, $718$, $538$, $719$, $538$, $720$}, new CobolVar[] {null, $260$, null, null, null, null, null, null, null}, new boolean[] {false, true, false, false, false, false, false, false, false}, null, false);
			ScrFactory.getGUIMessageBox().setText("" + JDBC_PROBLEM).setIcon($24$).setAcceptTimeout(null).isCp(true).show(null);
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(false).endModify();
			return 0;
		}
		// The connection is opened only to prove that the URL works, and is closed right away. An
		// exception from close is reported the same way as a failed connect.
		try {
			CONN = DriverManager.getConnection(JDBC_URL.toString().trim());
			CONN.close();
			ScrFactory.getGUIMessageBox().setText("" + $723$).setAcceptTimeout(null).isCp(true).show(null);
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			ERRMSG.set(e.getMessage());
			JDBC_PROBLEM.defaultInitialize();
			JDBC_PROBLEM.string(new CobolVar[] {$725$, $538$, $726$, ERRMSG, $727$, $538$, $728$, $538$, $729$}, new CobolVar[] {null, null, null, null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false, false, false, false}, null, false);
			ScrFactory.getGUIMessageBox().setText("" + JDBC_PROBLEM).setIcon($24$).setAcceptTimeout(null).isCp(true).show(null);
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(false).endModify();
			return 0;
		}
		ScrFactory.getGUIEnviroment().modifyControl(PBNEXT3).modifyEnabled(true).endModify();
		return 0;
	}

	private BaseGUIControl INPUTCONNECTOR;

	private BaseGUIControl OUTPUTCONNECTOR;

	private BaseGUIControl EFINPDIR;

	private BaseGUIControl PBALL;

	private BaseGUIControl PBNONE;

	private BaseGUIControl EFISSDIR;

	private BaseGUIControl EF_LOG;


	/**
	 * Opens the open/save box for the current step and stores the chosen path.
	 */
	private final int BROWSE_FOLDER() throws GotoException {
		// Reset the open/save box parameters
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// All open/save fields were reset above. A step that sets no filter opens unfiltered, and
		// a name from an earlier browse is not offered again. Steps other than 2 and 4 to 8 open
		// no box.
		switch (CURRENT_STEP.toint()) {
		case 2: 
			// Control 805 marks the input connector. Any other control id updates the output
			// connector instead.
			if (CONTROL_ID.tolong() == $312$.theValue.lnUnscValue) {
				// MOVE INPUT-CONNECTOR-PROGRAM TO OPNSAV-DEFAULT-DIR
				INPUT_CONNECTOR_PROGRAM.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			} else {
				// MOVE OUTPUT-CONNECTOR-PROGRAM TO OPNSAV-DEFAULT-DIR
				OUTPUT_CONNECTOR_PROGRAM.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			}
			// Offer the executable filter on Windows systems
			if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0
					|| OPERATING_SYSTEM.compareTo($186$) == 0
					|| OPERATING_SYSTEM.compareTo($188$) == 0
					|| OPERATING_SYSTEM.compareTo($189$) == 0
					|| OPERATING_SYSTEM.compareTo($190$) == 0
					|| OPERATING_SYSTEM.compareTo($192$) == 0
					|| OPERATING_SYSTEM.compareTo($191$) == 0
					|| OPERATING_SYSTEM.compareTo($193$) == 0
					|| OPERATING_SYSTEM.compareTo($194$) == 0
					|| OPERATING_SYSTEM.compareTo($195$) == 0
					|| OPERATING_SYSTEM.compareTo($196$) == 0
					|| OPERATING_SYSTEM.compareTo($197$) == 0) {
				Factory.cp($730$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
			}
			try {
				// CALL "C$OPENSAVEBOX" USING BY VALUE 2, OPENSAVE-DATA
				RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] { $23$.byVal(), OPENSAVE_DATA.byRef() }));
				break;
			} catch (CallOverflowException co) {
				// The checked call overflow is rethrown unchecked, so callers only see
				// GotoException in the signature.
				throw new WrapperException(co);
			}
		case 4: 
			// MOVE EFD-DIR TO OPNSAV-DEFAULT-DIR
			EFD_DIR.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			Factory.cp($731$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
			GET_DIRECTORY();
			break;
		case 5: 
			// MOVE INPUT-DIR TO OPNSAV-DEFAULT-DIR
			INPUT_DIR.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			GET_DIRECTORY();
			break;
		case 6: 
			// MOVE OUTPUT-DIR TO OPNSAV-DEFAULT-DIR
			OUTPUT_DIR.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			GET_DIRECTORY();
			break;
		case 7: 
			// MOVE ISS-DIR TO OPNSAV-DEFAULT-DIR
			ISS_DIR.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			Factory.cp($732$.getMemory(), OPNSAV_FILTERS.getMemory(), 350, 512);
			GET_DIRECTORY();
			break;
		case 8: 
			// MOVE W-LOGFILE TO OPNSAV-DEFAULT-DIR
			W_LOGFILE.getMemory().copy(0, OPNSAV_DEFAULT_DIR.getMemory(), 864, 128);
			try {
				// CALL "C$OPENSAVEBOX" USING BY VALUE 3, OPENSAVE-DATA
				RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] { $24$.byVal(), OPENSAVE_DATA.byRef() }));
			} catch (CallOverflowException co) {
				throw new WrapperException(co);
			}
			break;
		}
		// Only a positive result stores the choice. Zero or a negative result leaves every target
		// field and control unchanged.
		if (RETURN_CODE.tolong() > $20$.theValue.lnUnscValue) {
			switch (CURRENT_STEP.toint()) {
			case 2: 
				if (CONTROL_ID.tolong() == $312$.theValue.lnUnscValue) {
					// MOVE OPNSAV-FILENAME TO INPUT-CONNECTOR-PROGRAM
					OPNSAV_FILENAME.getMemory().copy(0, INPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
					// DISPLAY INPUTCONNECTOR
					ScrFactory.getGUIEnviroment().display(INPUTCONNECTOR).endDisplay();
				} else {
					// MOVE OPNSAV-FILENAME TO OUTPUT-CONNECTOR-PROGRAM
					OPNSAV_FILENAME.getMemory().copy(0, OUTPUT_CONNECTOR_PROGRAM.getMemory(), 0, 256);
					// DISPLAY OUTPUTCONNECTOR
					ScrFactory.getGUIEnviroment().display(OUTPUTCONNECTOR).endDisplay();
				}
				break;
			case 4: 
				// MOVE OPNSAV-FILENAME TO EFD-DIR
				OPNSAV_FILENAME.getMemory().copy(0, EFD_DIR.getMemory(), 0, 256);
				// MODIFY EFEFDDIR USING EFD-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR, "NO_TABLE").endModify();
				break;
			case 5: 
				// MOVE OPNSAV-FILENAME TO INPUT-DIR
				OPNSAV_FILENAME.getMemory().copy(0, INPUT_DIR.getMemory(), 0, 256);
				// MODIFY EFINPDIR USING INPUT-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFINPDIR).modifyUsing(INPUT_DIR, "NO_TABLE").endModify();
				// Choosing an input directory reloads the file list at once. Focus values are set
				// only after the reload.
				LOAD_FILE_LIST();
				ACCEPT_CONTROL.set(4L);
				CONTROL_ID.set(1001L);
				break;
			case 6: 
				// MOVE OPNSAV-FILENAME TO OUTPUT-DIR
				OPNSAV_FILENAME.getMemory().copy(0, OUTPUT_DIR.getMemory(), 0, 256);
				// MODIFY EFOUTDIR USING OUTPUT-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFOUTDIR).modifyUsing(OUTPUT_DIR, "NO_TABLE").endModify();
				// MODIFY EFCTROUT USING OUTPUT-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFCTROUT).modifyUsing(OUTPUT_DIR, "NO_TABLE").endModify();
				// MODIFY PBNEXT7 ENABLED TRUE
				ScrFactory.getGUIEnviroment().modifyControl(PBNEXT7).modifyEnabled(true).endModify();
				break;
			case 7: 
				// MOVE OPNSAV-FILENAME TO ISS-DIR
				OPNSAV_FILENAME.getMemory().copy(0, ISS_DIR.getMemory(), 0, 256);
				// MODIFY EFISSDIR USING ISS-DIR
				ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR, "NO_TABLE").endModify();
				break;
			case 8: 
				// MOVE OPNSAV-FILENAME TO W-LOGFILE
				OPNSAV_FILENAME.getMemory().copy(0, W_LOGFILE.getMemory(), 0, 256);
				// MODIFY EF-LOG USING W-LOGFILE
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyUsing(W_LOGFILE, "NO_TABLE").endModify();
				break;
			}
		}
		return 0;
	}


	/**
	 * Opens the open/save box in directory selection mode.
	 */
	private final int GET_DIRECTORY() throws GotoException {
		try {
			// CALL "C$OPENSAVEBOX" USING BY VALUE 4, OPENSAVE-DATA
			RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] { $25$.byVal(), OPENSAVE_DATA.byRef() }));
			return 0;
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}
	}


	/**
	 * Blanks the part of file.index.server up to and including the "@" sign.
	 */
	private final int CTREE_FORCE_LOCALHOST() throws GotoException {
		try {
			// ACCEPT CTREE-SERVER FROM ENVIRONMENT "file.index.server"
			CTREE_SERVER.set(Factory.acceptFromEnv($733$.toString(), true));
		} catch (AcceptException e) {
			// If the variable cannot be read, the exception is kept in EXCEPTION-OBJECT and the
			// environment is left unchanged.
			EXCEPTION_OBJECT = e;
			return 0;
		}
		// MOVE 0 TO AT-INDEX
		AT_INDEX.defaultInitialize();
		// INSPECT CTREE-SERVER TALLYING AT-INDEX FOR CHARACTERS BEFORE "@"
		CTREE_SERVER.inspect(new NumericVar[] { AT_INDEX }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { $734$ }, new CobolVar[] { null }, new boolean[] { false });
		// INSPECT leaves AT-INDEX as the count of characters before the first "@", so AT-INDEX + 1
		// also reaches the "@". For "user@host" the tally is 4 and the value passed is 5. With no
		// "@", the tally covers the whole field.
		Factory.subMv(Factory.SPACE, CTREE_SERVER, AT_INDEX.theValue.add($22$.theValue).intValue(), 0, true);
		// SET ENVIRONMENT "file.index.server" TO CTREE-SERVER
		Factory.setEnv(new String[] { $733$.toString() }, new String[] { CTREE_SERVER.toString() });
		return 0;
	}


	/**
	 * Loads the file list for the chosen input file handler and updates the selection buttons.
	 */
	private final int LOAD_FILE_LIST() throws GotoException {
		// MOVE ZERO TO SEL-COUNT
		SEL_COUNT.setZero();
		// MOVE INPUT-DIR TO INPUT-DIR-BK
		INPUT_DIR.getMemory().copy(0, INPUT_DIR_BK.getMemory(), 0, 256);
		try {
			// The matching W$MOUSE call at the end runs only if no exception leaves the loaders.
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $26$.byVal(), $25$.byVal() }));
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}
		// The first matching handler name wins. It decides the FINDEX value and whether disc files
		// or database tables are listed.
		if (IN_FINDEX.compareTo($263$) == 0) {
			Factory.cp($698$.getMemory(), FINDEX.getMemory(), 0, 128);
			// Only the first two handlers clear the server prefix before their files are listed.
			CTREE_FORCE_LOCALHOST();
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($264$) == 0) {
			Factory.cp($621$.getMemory(), FINDEX.getMemory(), 0, 128);
			CTREE_FORCE_LOCALHOST();
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($273$) == 0) {
			Factory.cp($609$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($265$) == 0) {
			Factory.cp($531$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		} else if (IN_FINDEX.compareTo($266$) == 0) {
			Factory.cp($532$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		} else if (IN_FINDEX.compareTo($267$) == 0) {
			Factory.cp($625$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DB_TABLES();
		} else if (IN_FINDEX.compareTo($268$) == 0) {
			Factory.cp($627$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($269$) == 0) {
			Factory.cp($616$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($270$) == 0) {
			Factory.cp($617$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($271$) == 0) {
			Factory.cp($632$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($272$) == 0) {
			Factory.cp($633$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($274$) == 0) {
			Factory.cp($606$.getMemory(), FINDEX.getMemory(), 0, 128);
			// The environment variable is set before LOAD_DISC_FILES runs, so the listing sees the
			// chosen connector program.
			Factory.setEnv(new String[] { $604$.toString() }, new String[] { INPUT_CONNECTOR_PROGRAM.toString() });
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($275$) == 0) {
			Factory.cp($600$.getMemory(), FINDEX.getMemory(), 0, 128);
			Factory.setEnv(new String[] { $598$.toString() }, new String[] { INPUT_CONNECTOR_PROGRAM.toString() });
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($276$) == 0) {
			Factory.cp($603$.getMemory(), FINDEX.getMemory(), 0, 128);
			Factory.setEnv(new String[] { $601$.toString() }, new String[] { INPUT_CONNECTOR_PROGRAM.toString() });
			LOAD_DISC_FILES();
		} else if (IN_FINDEX.compareTo($277$) == 0) {
			Factory.cp($619$.getMemory(), FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		} else {
			// MOVE IN-FINDEX TO FINDEX
			IN_FINDEX.getMemory().copy(0, FINDEX.getMemory(), 0, 128);
			LOAD_DISC_FILES();
		}
		UPDATE_SEL_LABEL();
		// Selection buttons are enabled only when the list has rows
		if (GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(false).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBALL).modifyEnabled(true).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(PBNONE).modifyEnabled(true).endModify();
		}
		// This check runs after the row check and decides PBNEXT5 again, so its final state
		// depends only on SEL-COUNT.
		if (SEL_COUNT.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
		}
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { $26$.byVal(), $22$.byVal() }));
			return 0;
		} catch (CallOverflowException co) {
			throw new WrapperException(co);
		}
	}

    private NumericVar W_ERRNO;

    private PicX W_ERRMSG;

    private PicX GDLIST_REC;

    private PicX GDLIST_FILENAME;

    private NumericVar LISTDIR_I;

    private NumericVar LISTDIR_COUNT;

    private PicX LISTDIR_OCCURS;

    private PicX LISTDIR_NAME;


    private final int LOAD_DISC_FILES() throws GotoException {
        ITEMS_COUNT.setZero();
        ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", $22$).endModify();
        /*
         * List, read and sort the files of the input directory.
         */
        try {
            ((CobolVar) Factory.call("C$LIST-DIRECTORY", null,
                    new Object[] {$22$.byVal(), INPUT_DIR.byRef(), PATTERN.byRef()})).moveTo(HDIR);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A handle below 1 means the directory could not be listed; the grid stays empty and the
        // caller is given ACCEPT_CONTROL and CONTROL_ID to act on.
        if (HDIR.tolong() < $22$.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox().setText("" + $696$).setIcon($23$).setAcceptTimeout(null).isCp(true)
                    .show(null);
            ACCEPT_CONTROL.set(4L);
            CONTROL_ID.set(701L);
            return 0;
        }
        LISTDIR_OCCURS.dynInitialize(null);
        while (true) {
            if (null != null) {
                break;
            }
            try {
                RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null,
                        new Object[] {$23$.byVal(), HDIR.byRef(), LISTDIR_FILENAME.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            // A blank name marks the end of the listing.
            if (Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length()) == 0) {
                break;
            }
            LISTDIR_FILENAME.moveTo(LISTDIR_NAME.at(LISTDIR_COUNT.num().add($22$.theValue).intValue()));
        }
        // Later steps see the entries in sorted order, so which of several same-base files
        // supplies a row depends on this sort.
        new CobolSort(LISTDIR_OCCURS).keyAdd(LISTDIR_NAME, false).tableSort();
        $22$.moveTo(LISTDIR_I);
        while (LISTDIR_I.theValue.lnUnscValue <= LISTDIR_COUNT.tolong()) {
            LISTDIR_NAME.at(LISTDIR_I.theValue.intValue()).moveTo(LISTDIR_FILENAME);
            // Skip "." and ".." and the entry matching LOG_LCK.
            if (Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128, $735$.getMemory(), 0, $735$.length()) != 0
                    && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128, $736$.getMemory(), 0, $736$.length()) != 0
                    && Factory.cmp(LISTDIR_FILENAME.getMemory(), 0, 128, LOG_LCK.getMemory(), 0, 256) != 0) {
                // STRING does not pad the receiver, so the field is cleared first to drop the tail
                // of a longer previous path.
                FULL_INP_FILENAME.defaultInitialize();
                // Directory and name are each cut at their first space. For example, "/data" + "/"
                // + "cust.dat" gives "/data/cust.dat".
                FULL_INP_FILENAME.string(new CobolVar[] {INPUT_DIR, SEP, LISTDIR_FILENAME},
                        new CobolVar[] {$260$, null, $260$}, new boolean[] {true, false, true}, null, false);
                SET_INPUT_FILE_INDEX();
                CHECK_AND_ADD();
                RESTORE_INPUT_FILE_INDEX();
                // For these index types, an F_ERRNO of 1 after an attempt ends the whole scan, so
                // the remaining files are never tried or listed.
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $265$.getMemory(), 0, $265$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $266$.getMemory(), 0, $266$.length()) == 0
                        && F_ERRNO.compareTo($22$) == 0) {
                    break;
                }
            }
            LISTDIR_I.addToMe(1L);
        }
        try {
            // The listing handle is released with function 3 even when the scan stopped early.
            RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {$24$.byVal(), HDIR.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
        // A LAST-ROW below 1 means no file was added to the grid.
        if (GD_LAST_ROW.theValue.lnUnscValue < $22$.theValue.lnUnscValue) {
            GET_COUNT_OFFSET();
            ERRMSG.defaultInitialize();
            // The reported total is ITEMS_COUNT minus ITEMS_OFFS; for example, 12 and 2 show "None
            // of the 10 files found can be opened by ...".
            ERRMSG.string(new CobolVar[] {$737$, ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue()), $738$, IN_FINDEX},
                    new CobolVar[] {null, null, null, $260$}, new boolean[] {false, false, false, true}, null, false);
            ScrFactory.getGUIMessageBox().setText("" + ERRMSG).setIcon($22$).setAcceptTimeout(null).isCp(true)
                    .show(null);
        }
        return 0;
    }


    private final int CHECK_AND_ADD() throws GotoException {
        // Counted before the open, so rejected files and duplicates are included in the total.
        ITEMS_COUNT.addToMe(1L);
        IO_FUNCTION.set(1L);
        OPEN_MODE.setZero();
        try {
            ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(),
                    FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef()}))
                    .moveTo(HFILE);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A zero handle means the open failed.
        if (HFILE.tolong() == $20$.theValue.lnUnscValue) {
            // Keep the first attempt's error, since the retry below overwrites F_ERRNO and
            // F_ERRMSG.
            F_ERRNO.moveTo(W_ERRNO);
            F_ERRMSG.getMemory().copy(0, W_ERRMSG.getMemory(), 0, 256);
            // I = number of characters before the first space
            I.defaultInitialize();
            FULL_INP_FILENAME.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null},
                    new CobolVar[] {$260$}, new CobolVar[] {null}, new boolean[] {true});
            I.moveTo(I);
            while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(FULL_INP_FILENAME.getMemory(),
                    0 + I.theValue.intValue() - 1, 1, $735$.getMemory(), 0, $735$.length()) != 0) {
                I.addToMe(-1L);
            }
            // No dot after position 1 means there is no extension to drop, so the first attempt's
            // error is reported.
            if (I.theValue.lnUnscValue <= $22$.theValue.lnUnscValue) {
                return PRINT_OPEN_FAILED();
            }
            // Retry without the extension
            Factory.subMv(Factory.SPACE, FULL_INP_FILENAME, I.theValue.intValue(), 0, true);
            try {
                ((CobolVar) Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(),
                        FULL_INP_FILENAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef(), PHYSICAL_INFO.byRef()}))
                        .moveTo(HFILE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if (HFILE.tolong() == $20$.theValue.lnUnscValue) {
                // For these index types the retry's error replaces the one saved from the first
                // attempt; for any other type the first attempt's error is reported.
                if (Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $263$.getMemory(), 0, $263$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $264$.getMemory(), 0, $264$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $273$.getMemory(), 0, $273$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $293$.getMemory(), 0, $293$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $740$.getMemory(), 0, $740$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $741$.getMemory(), 0, $741$.length()) == 0
                        || Factory.cmp(IN_FINDEX.getMemory(), 0, 128, $268$.getMemory(), 0, $268$.length()) == 0) {
                    F_ERRNO.moveTo(W_ERRNO);
                    F_ERRMSG.getMemory().copy(0, W_ERRMSG.getMemory(), 0, 256);
                }
                return PRINT_OPEN_FAILED();
            }
            // Trim the displayed name the same way, so the row shows "cust" while the path
            // actually opened goes into the hidden data.
            I.defaultInitialize();
            LISTDIR_FILENAME.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null},
                    new CobolVar[] {$260$}, new CobolVar[] {null}, new boolean[] {true});
            I.moveTo(I);
            while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(LISTDIR_FILENAME.getMemory(),
                    0 + I.theValue.intValue() - 1, 1, $735$.getMemory(), 0, $735$.length()) != 0) {
                I.addToMe(-1L);
            }
            Factory.subMv(Factory.SPACE, LISTDIR_FILENAME, I.theValue.intValue(), 0, true);
        }
        IO_FUNCTION.set(2L);
        try {
            RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] {IO_FUNCTION.byRef(), HFILE.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        /*
         * Add matching file(s) to the grid list
         */
        ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyPropGiving("SEARCH-TEXT", SEARCH_RESULT)
                .modifyProp("SEARCH-TEXT", LISTDIR_FILENAME).endModify();
        if (SEARCH_RESULT.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
            // The rest of the record is space-filled so nothing from a previous row remains.
            LISTDIR_FILENAME.getMemory().copy(0, GDLIST_FILENAME.getMemory(), 1, 128);
            GDLIST_FILENAME.getMemory().fill(129, 257, Factory.SPACE);
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RECORD-TO-ADD", GDLIST_REC).endModify();
            ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
            // Column 2 keeps the path that opened, which has no extension when only the retry
            // succeeded.
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] {GD_LAST_ROW.theValue.intValue(), 2}))
                    .modifyProp("HIDDEN-DATA", FULL_INP_FILENAME).endModify();
            // With W_SEL_ALL at 1 every new row starts checked, and SEL_COUNT tracks it.
            if (W_SEL_ALL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] {GD_LAST_ROW.theValue.intValue(), 1}))
                        .modifyProp("CELL-DATA", $22$).endModify();
                SEL_COUNT.addToMe(1L);
            } else {
                ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] {GD_LAST_ROW.theValue.intValue(), 1}))
                        .modifyProp("CELL-DATA", $20$).endModify();
            }
        }
        return 0;
    }


    private final int SET_INPUT_FILE_INDEX() throws GotoException {
        I.setZero();
        FULL_INP_FILENAME.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null},
                new CobolVar[] {$260$}, new CobolVar[] {null}, new boolean[] {true});
        I.moveTo(I);
        // Both backslash and slash count as separators; the scan stops at the last one.
        while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue) {
            if (Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 + I.theValue.intValue() - 1, 1, $545$.getMemory(), 0,
                    $545$.length()) == 0 || Factory.cmp(FULL_INP_FILENAME.getMemory(), 0 + I.theValue.intValue() - 1, 1,
                    $544$.getMemory(), 0, $544$.length()) == 0) {
                Factory.subMv(FULL_INP_FILENAME, I.theValue.add($22$.theValue).intValue(), 0, true, IN_FILE_CFGNAME, 1,
                        0, true);
                break;
            }
            I.addToMe(-1L);
        }
        // When the path has no separator, the whole path is the configuration name.
        if (I.theValue.lnUnscValue == $22$.theValue.lnUnscValue
                && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0, 1, $545$.getMemory(), 0, $545$.length()) != 0
                && Factory.cmp(FULL_INP_FILENAME.getMemory(), 0, 1, $544$.getMemory(), 0, $544$.length()) != 0) {
            FULL_INP_FILENAME.getMemory().copy(0, IN_FILE_CFGNAME.getMemory(), 11, 128);
        }
        // Blank first so that an unset variable leaves spaces, which RESTORE_INPUT_FILE_INDEX
        // reads as "was not set" and unsets rather than restoring.
        IN_FILE_INDEX_BK.setSpace();
        IN_FILE_INDEX_BK.set(Factory.acceptFromEnv(FILE_INDEX_IN.toString(), false));
        // The variable named by FILE_INDEX_IN is pointed at FINDEX only for the open done by
        // CHECK_AND_ADD.
        Factory.setEnv(new String[] {FILE_INDEX_IN.toString()}, new String[] {FINDEX.toString()});
        I.defaultInitialize();
        IN_FILE_CFGNAME.inspect(new NumericVar[] {I}, new int[] {4}, new CobolVar[] {null},
                new CobolVar[] {$260$}, new CobolVar[] {null}, new boolean[] {true});
        I.moveTo(I);
        while (I.theValue.lnUnscValue != $22$.theValue.lnUnscValue && Factory.cmp(IN_FILE_CFGNAME.getMemory(),
                11 + I.theValue.intValue() - 1, 1, $735$.getMemory(), 0, $735$.length()) != 0) {
            I.addToMe(-1L);
        }
        // A dot after position 1 also overrides the variable for the base name, matching the
        // extension-less retry. For example, cust.dat has its dot at 5, so IN_FILE_CFGNAME_2 gets
        // "cust" (length 4).
        if (I.theValue.lnUnscValue > $22$.theValue.lnUnscValue) {
            Factory.subMv(IN_FILE_CFGNAME, 1, I.theValue.subtract($22$.theValue).intValue(), false, IN_FILE_CFGNAME_2,
                    1, 0, true);
            IN_FILE_INDEX_BK_2.setSpace();
            IN_FILE_INDEX_BK_2.set(Factory.acceptFromEnv(FILE_INDEX_IN_2.toString(), false));
            Factory.setEnv(new String[] {FILE_INDEX_IN_2.toString()}, new String[] {FINDEX.toString()});
        }
        return 0;
    }


    private final int RESTORE_INPUT_FILE_INDEX() throws GotoException {
        // Runs after every SET_INPUT_FILE_INDEX, so the override never carries over to the next
        // file or to the caller.
        if (IN_FILE_INDEX_BK.compareTo($260$) == 0) {
            try {
                RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] {FILE_INDEX_IN.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        } else {
            Factory.setEnv(new String[] {FILE_INDEX_IN.toString()}, new String[] {IN_FILE_INDEX_BK.toString()});
        }
        if (IN_FILE_INDEX_BK_2.compareTo($260$) == 0) {
            try {
                RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] {FILE_INDEX_IN_2.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        } else {
            Factory.setEnv(new String[] {FILE_INDEX_IN_2.toString()}, new String[] {IN_FILE_INDEX_BK_2.toString()});
        }
        return 0;
    }


    private final int PRINT_OPEN_FAILED() throws GotoException {
        // One stderr line per failure, naming the listed file and the saved errno.
        System.err.print("" + $742$ + Functions.trimr(LISTDIR_FILENAME) + $743$ + W_ERRNO);
        // The message is appended only when it is not blank; otherwise the line is just ended.
        if (Factory.cmp(W_ERRMSG.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0) {
            System.err.println("" + $744$ + Functions.trimr(W_ERRMSG));
        } else {
            System.err.println("" + $745$);
        }
        return 0;
    }

	private PicNumEdit ZETA;

	private PicX VALX;

	private PicX LBSEL_TITLE;

	private BaseGUIControl LBSEL;


	static final PicX DCI_DATABASE_NAME = Factory.getStrLiteral("DCI_DATABASE");

	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L, 1, 0, false);

	static final NumericVar NUM_FOUR = Factory.getNumLiteral(4L, 1, 0, false);

	static final PicX EASYDB_INDEX_NAME = Factory.getStrLiteral("velteRa DCI File Connector (dcic)");

	static final PicX DMJDBC_HINT_TEXT = Factory.getStrLiteral("Ensure that dmjdbc30.jar is available in the Classpath");

	static final PicX DBMAKER_INDEX_NAME = Factory.getStrLiteral("CASEMaker DBMaker (dci)");

	static final PicX TABLES_FOUND_TEXT = Factory.getStrLiteral(" tables found can be opened by ");

	static final PicX JDBC_LOAD_ERROR_TEXT = Factory.getStrLiteral("Error loading JDBC driver:");

	static final PicX CR_TEXT = Factory.getStrLiteral(new byte[] { 13 });

	static final PicX ZERO_TEXT = Factory.getStrLiteral("0");

	static final PicX EDBI_HINT_TEXT = Factory.getStrLiteral("Check your Classpath and ensure that edbi.jar and EDBI subroutines are available");

	static final PicX DCI_CONFIG_HINT_TEXT = Factory.getStrLiteral("Check your DCI_CONFIG");

	static final PicX EFD_HINT_TEXT = Factory.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");

	static final PicX DBMAKER_LOAD_ERROR_TEXT = Factory.getStrLiteral("Error loading DBMaker JDBC driver.");

	static final PicX SPACES_TEXT = Factory.getFigurativeSpace();

	static final PicX OF_TEXT = Factory.getStrLiteral(" of ");

	static final PicX ITEMS_SELECTED_TEXT = Factory.getStrLiteral(" items selected");

	static final PicX CRLF_TEXT = Factory.getStrLiteral(new byte[] { 13, 10 });

	static final PicX DCI_DATABASE_MISSING_TEXT = Factory.getStrLiteral("DCI_DATABASE setting not found");

	static final PicX DCI_LOGIN_NAME = Factory.getStrLiteral("DCI_LOGIN");

	static final PicX NONE_OF_THE_TEXT = Factory.getStrLiteral("None of the ");

	static final PicX DCI_PASWD_NAME = Factory.getStrLiteral("DCI_PASWD");

	static final PicX NUL_TEXT = Factory.getStrLiteral(new byte[] { 0 });

	static final PicX EASYDB_BRIDGE_NAME = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");

	static final NumericVar NUM_EVENT_16396 = Factory.getNumLiteral(16396L, 5, 0, false);

	static final NumericVar NUM_EVENT_16392 = Factory.getNumLiteral(16392L, 5, 0, false);

	static final NumericVar NUM_NINE = Factory.getNumLiteral(9L, 1, 0, false);


	private final int LOAD_DB_TABLES() throws GotoException
	{
		ITEMS_COUNT.setZero();
		// The count and the grid are cleared first, so a reload never adds to rows from an earlier
		// load.
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID", NUM_ONE).endModify();
		// Load the JDBC driver that matches the selected file index
		if (IN_FINDEX.compareTo(DBMAKER_INDEX_NAME) != 0 && IN_FINDEX.compareTo(EASYDB_INDEX_NAME) != 0)
		{
			if (IN_FINDEX.compareTo(EASYDB_BRIDGE_NAME) == 0)
			{
				try
				{
					// A failed driver load only shows a message. The connection attempt below
					// still runs, and its errors are reported by the outer catch.
					Class.forName(JDBC_DRIVER.toString().trim());
				}
				catch (Exception e)
				{
					EXCEPTION_OBJECT = e;
					ScrFactory.getGUIMessageBox().setText("" + JDBC_LOAD_ERROR_TEXT + CRLF_TEXT + e.toString())
							.setIcon(NUM_TWO).setAcceptTimeout(null).isCp(true).show(null);
				}
			}
		}
		else
		{
			try
			{
				Class.forName("dbmaker.sql.JdbcOdbcDriver");
			}
			catch (Exception e)
			{
				EXCEPTION_OBJECT = e;
				ScrFactory.getGUIMessageBox().setText("" + DBMAKER_LOAD_ERROR_TEXT + CRLF_TEXT + DMJDBC_HINT_TEXT)
						.setIcon(NUM_TWO).setAcceptTimeout(null).isCp(true).show(null);
			}
		}
		try
		{
			if (IN_FINDEX.compareTo(DBMAKER_INDEX_NAME) != 0 && IN_FINDEX.compareTo(EASYDB_INDEX_NAME) != 0)
			{
				if (IN_FINDEX.compareTo(EASYDB_BRIDGE_NAME) == 0)
				{
					CONN = DriverManager.getConnection(JDBC_URL.toString().trim());
				}
			}
			else
			{
				// DBMaker connection settings come from the DCI configuration
				try
				{
					RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { DCI_DATABASE_NAME.byVal(), DBMAK_DBS.byRef() }));
				}
				catch (CallOverflowException e)
				{
					// Rethrown unchecked, so the outer catch for Exception shows it like any other
					// connection error.
					throw new WrapperException(e);
				}
				// Compares the 32 bytes of DBMAK_DBS that start at offset 13 with spaces. If they
				// are all blank, the DCI_DATABASE setting counts as missing, and the method
				// returns before any connection is opened.
				if (Factory.cmp(DBMAK_DBS.getMemory(), 13, 32, SPACES_TEXT.getMemory(), 0, SPACES_TEXT.length()) == 0)
				{
					ScrFactory.getGUIMessageBox().setText("" + DCI_DATABASE_MISSING_TEXT + CRLF_TEXT + DCI_CONFIG_HINT_TEXT)
							.setIcon(NUM_TWO).setAcceptTimeout(null).isCp(true).show(null);
					return 0;
				}
				try
				{
					RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { DCI_LOGIN_NAME.byVal(), DBMAK_USR.byRef() }));
				}
				catch (CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				try
				{
					RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { DCI_PASWD_NAME.byVal(), DBMAK_PWD.byRef() }));
				}
				catch (CallOverflowException e)
				{
					throw new WrapperException(e);
				}
				CONN = DriverManager.getConnection(DBMAK_URL.toString().trim(), DBMAK_USR.toString().trim(),
						DBMAK_PWD.toString().trim());
			}
			DBMETADATA = CONN.getMetaData();
			// Null catalog, schema, name pattern and types ask for all tables the connection
			// reports.
			RS = DBMETADATA.getTables(null, null, null, null);
			while (RS.next())
			{
				// Counts every table returned, whether or not it ends up in the grid. This total
				// is used in the "None of the" message.
				ITEMS_COUNT.addToMe(1L);
				LISTDIR_FILENAME.set(RS.getString("TABLE_NAME"));
				// The table name fills the first 128 bytes. The area after it is blanked so no
				// text from the previous table remains.
				LISTDIR_FILENAME.getMemory().copy(0, FULL_INP_FILENAME.getMemory(), 0, 128);
				FULL_INP_FILENAME.getMemory().fill(128, 256, Factory.SPACE);
				// CHECK_AND_ADD runs once per table, always between SET_INPUT_FILE_INDEX and
				// RESTORE_INPUT_FILE_INDEX.
				SET_INPUT_FILE_INDEX();
				CHECK_AND_ADD();
				RESTORE_INPUT_FILE_INDEX();
			}
			RS.close();
			CONN.close();
		}
		catch (Exception e)
		{
			EXCEPTION_OBJECT = e;
			ScrFactory.getGUIMessageBox().setText("" + e.getMessage()).setIcon(NUM_TWO).setAcceptTimeout(null).isCp(true)
					.show(null);
			return 0;
		}
		// LAST-ROW below 1 means CHECK_AND_ADD put no row in the grid.
		ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("LAST-ROW", GD_LAST_ROW).endInquire();
		// No table could be added to the grid
		if (GD_LAST_ROW.theValue.lnUnscValue < NUM_ONE.theValue.lnUnscValue)
		{
			GET_COUNT_OFFSET();
			// Cleared first because STRING writes only the characters it produces, and old text
			// would otherwise stay after them.
			ERRMSG.defaultInitialize();
			ERRMSG.string(
				new CobolVar[] {
					NONE_OF_THE_TEXT,
					ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue()),
					TABLES_FOUND_TEXT,
					IN_FINDEX },
				new CobolVar[] {
					null,
					null,
					null,
					SPACES_TEXT },
				new boolean[] {
					false,
					false,
					false,
					true },
				null,
				false );
			// Adds a hint that depends on the file index. Other index names get no hint.
			if (IN_FINDEX.compareTo(EASYDB_BRIDGE_NAME) == 0)
			{
				ERRMSG.string(
					new CobolVar[] {
						ERRMSG,
						CRLF_TEXT,
						EDBI_HINT_TEXT },
					new CobolVar[] {
						SPACES_TEXT,
						null,
						null },
					new boolean[] {
						true,
						false,
						false },
					null,
					false );
			}
			else if (IN_FINDEX.compareTo(DBMAKER_INDEX_NAME) == 0 || IN_FINDEX.compareTo(EASYDB_INDEX_NAME) == 0)
			{
				ERRMSG.string(
					new CobolVar[] {
						ERRMSG,
						CRLF_TEXT,
						EFD_HINT_TEXT },
					new CobolVar[] {
						SPACES_TEXT,
						null,
						null },
					new boolean[] {
						true,
						false,
						false },
					null,
					false );
			}
			ScrFactory.getGUIMessageBox().setText("" + ERRMSG).setIcon(NUM_ONE).setAcceptTimeout(null).isCp(true)
					.show(null);
		}
		return 0;
	}


	// Finds the position of the first non-zero digit of ITEMS_COUNT
	private final int GET_COUNT_OFFSET() throws GotoException
	{
		NUM_ONE.moveTo(ITEMS_OFFS);
		// Skips leading zero digits of ITEMS_COUNT but stops at position 9, so at least one digit
		// is kept. For digits 000000042 the offset ends at 8 and the text is "42". For all zeros
		// it ends at 9 and the text is "0".
		while (ITEMS_OFFS.theValue.lnUnscValue != NUM_NINE.theValue.lnUnscValue
				&& ITEMS_COUNT.sub(ITEMS_OFFS.theValue.intValue(), 1).compareTo(ZERO_TEXT) == 0)
		{
			ITEMS_OFFS.addToMe(1L);
		}
		return 0;
	}


	private final int UPDATE_SEL_LABEL() throws GotoException
	{
		// Built in two passes because both numbers go through ZETA and VALX. The first part is
		// strung before the second number is moved in. Example: "3 of 12 items selected".
		LBSEL_TITLE.defaultInitialize();
		SEL_COUNT.moveTo(ZETA);
		TRIM_NUM();
		LBSEL_TITLE.string(new CobolVar[] { VALX, OF_TEXT }, new CobolVar[] { null, null },
				new boolean[] { false, false }, null, false);
		GD_LAST_ROW.moveTo(ZETA);
		TRIM_NUM();
		LBSEL_TITLE.string(new CobolVar[] { LBSEL_TITLE, VALX, ITEMS_SELECTED_TEXT }, new CobolVar[] { null, null, null },
				new boolean[] { false, false, false }, null, false);
		ScrFactory.getGUIEnviroment().modifyControl(LBSEL).modifyTitle(LBSEL_TITLE).endModify();
		return 0;
	}


	private final int GDLIST_EVENTS() throws GotoException
	{
		// Makes SWITCH_CHECK write the toggled value into the cell for every event handled here.
		GDCKEMU.set(1L);
		if (EVENT_DATA_1.tolong() == NUM_TWO.theValue.lnUnscValue)
		{
			if (EVENT_TYPE.num().compareTo(NUM_EVENT_16392.theValue) == 0)
			{
				NUM_FOUR.moveTo(EVENT_ACTION);
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("ENTRY-REASON", REASON).endInquire();
				// A space or no character toggles the check box; other characters start a search
				if (REASON.compareTo(SPACES_TEXT) != 0 && REASON.compareTo(NUL_TEXT) != 0)
				{
					if (REASON.compareTo(CR_TEXT) != 0)
					{
						ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("SEARCH-TEXT", REASON)
								.endModify();
					}
				}
				else
				{
					EVENT_DATA_2.moveTo(CURR_ROW);
					SWITCH_CHECK();
				}
			}
			else if (EVENT_TYPE.num().compareTo(NUM_EVENT_16396.theValue) == 0)
			{
				EVENT_DATA_2.moveTo(CURR_ROW);
				SWITCH_CHECK();
			}
		}
		return 0;
	}


	// Toggles the check box of the current row, keeps the selection count and enables the next button
	private final int SWITCH_CHECK() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 1 }))
				.getProp("CELL-DATA", GDCKVAL).endInquire();
		// A zero cell means unchecked. When GDCKEMU is 1, this routine writes the new value
		// itself. Otherwise the cell is left as read and only SEL_COUNT moves: down for zero, up
		// for non-zero.
		if (GDCKVAL.theValue.lnUnscValue == NUM_ZERO.theValue.lnUnscValue)
		{
			if (GDCKEMU.compareTo(NUM_ONE) == 0)
			{
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 1 }))
						.modifyProp("CELL-DATA", NUM_ONE).endModify();
				SEL_COUNT.addToMe(1L);
			}
			else
			{
				SEL_COUNT.subFromMe(1L);
			}
		}
		else if (GDCKEMU.compareTo(NUM_ONE) == 0)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue(), 1 }))
					.modifyProp("CELL-DATA", NUM_ZERO).endModify();
			SEL_COUNT.subFromMe(1L);
		}
		else
		{
			SEL_COUNT.addToMe(1L);
		}
		UPDATE_SEL_LABEL();
		// The next button is enabled only while at least one row is checked.
		if (SEL_COUNT.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(true).endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(PBNEXT5).modifyEnabled(false).endModify();
		}
		return 0;
	}

  private PicX INPUT_DATA;

  private PicX OUTPUT_DATA;

  private PicX TIME_START;

  private PicX TIME_END;

  private PicX TIMEDIFF_MSG;

  private PicX SUMMARY;

  private PicX LBPROGR_TITLE;

  private NumericVar WRK_CHECK_COUNT;

  private PicX NUM_WITH_SEP;

  private BaseGUIControl LBPROGR;

  private BaseGUIControl PBBACK48;

  private BaseGUIControl PBEXIT;


  /**
   * Sets the runtime environment for the input and output handlers and for each option, then
   * migrates every ticked row, fills the results grid and shows a summary. It always returns 0;
   * per-file errors appear in the grid and summary, not in the return value.
   */
  private final int  DO_MIGRATION() throws GotoException {
    // These counters tally one run, and they drive the summary text and the message icon at the
    // end, so a second run must start them from zero.
    MIGR_OK.setZero();
    MIGR_FAILED.setZero();
    MIGR_INC.setZero();
    MIGR_DIFF.setZero();
    // TYPE DEFINITION
    if ( IN_FINDEX.compareTo( $263$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$698$.toString()});
      $698$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $264$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$621$.toString()});
      $621$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $273$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$609$.toString()});
      $609$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $265$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$531$.toString()});
      $531$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $266$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$532$.toString()});
      $532$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $267$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$625$.toString()});
      $625$.moveTo( INPUT_CLASS_DATA );
      // This pair runs for $267$ on either side, so it runs twice when both input and output are
      // $267$.
      SAVE_EDBI_CFG();
      REMOVE_CONNECTION_NAMES();
    } else
    if ( IN_FINDEX.compareTo( $268$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$627$.toString()});
      $627$.moveTo( INPUT_CLASS_DATA );
      // The key is set only when the flag is exactly 1. Any other value leaves $613$ and $767$ as
      // they were.
      if ( INPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
        Factory.setEnv(
            new String[]{$613$.toString()}, new String[]{INPUT_ENC_KEY.toString()});
        Factory.setEnv(
            new String[]{$767$.toString()}, new String[]{$22$.toString()});
        INPUT_ENC_KEY.moveTo( JISAM_INPUT_ENCRYPTION_DATA );
      }
    } else
    if ( IN_FINDEX.compareTo( $269$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$616$.toString()});
      $616$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $270$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$617$.toString()});
      $617$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $271$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$632$.toString()});
      $632$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $272$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$633$.toString()});
      $633$.moveTo( INPUT_CLASS_DATA );
    } else
    if ( IN_FINDEX.compareTo( $274$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$606$.toString()});
      Factory.setEnv(
          new String[]{$604$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
      $606$.moveTo( INPUT_CLASS_DATA );
      INPUT_CONNECTOR_PROGRAM.moveTo( MFC_PROG_DATA );
    } else
    if ( IN_FINDEX.compareTo( $275$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$600$.toString()});
      Factory.setEnv(
          new String[]{$598$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
      $600$.moveTo( INPUT_CLASS_DATA );
      INPUT_CONNECTOR_PROGRAM.moveTo( VFC_PROG_DATA );
    } else
    if ( IN_FINDEX.compareTo( $276$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$603$.toString()});
      Factory.setEnv(
          new String[]{$601$.toString()}, new String[]{INPUT_CONNECTOR_PROGRAM.toString()});
      $603$.moveTo( INPUT_CLASS_DATA );
      INPUT_CONNECTOR_PROGRAM.moveTo( RMC_PROG_DATA );
    } else 
    if ( IN_FINDEX.compareTo( $277$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{$619$.toString()});
      $619$.moveTo( INPUT_CLASS_DATA );
    } else {
      Factory.setEnv(
          new String[]{$615$.toString()}, new String[]{IN_FINDEX.toString()});
      IN_FINDEX.moveTo( INPUT_CLASS_DATA );
    }
    // The output side follows the same mapping under $636$. It has no $269$, $271$ or $272$
    // branch, so those values reach the final branch and are passed through as they stand.
    if ( OUT_FINDEX.compareTo( $263$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$698$.toString()});
      $698$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $264$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$621$.toString()});
      $621$.moveTo( OUTPUT_CLASS_DATA );
      // When the output is the ctreej interface, CTREE_LIBRARY decides which availability flag is
      // cleared. Any other value clears neither.
      if ( CTREE_LIBRARY.compareTo( $293$ ) == 0 ) {
        CTREESTD_AVAILABLE.setZero();
      } else if ( CTREE_LIBRARY.compareTo( $294$ ) == 0 ) {
        CTREE_AVAILABLE.setZero();
      }
    } else
    if ( OUT_FINDEX.compareTo( $270$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$617$.toString()});
      $617$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $273$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$609$.toString()});
      $609$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $265$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$531$.toString()});
      $531$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $266$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$532$.toString()});
      $532$.moveTo( OUTPUT_CLASS_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $267$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$625$.toString()});
      $625$.moveTo( OUTPUT_CLASS_DATA );
      SAVE_EDBI_CFG();
      REMOVE_CONNECTION_NAMES();
    } else
    if ( OUT_FINDEX.compareTo( $268$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$627$.toString()});
      $627$.moveTo( OUTPUT_CLASS_DATA );
      if ( OUTPUT_ENC_ENABLED.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
         Factory.setEnv(
             new String[]{$635$.toString()}, new String[]{OUTPUT_ENC_KEY.toString()});
         Factory.setEnv(
             new String[]{$768$.toString()}, new String[]{$22$.toString()});
         OUTPUT_ENC_KEY.moveTo( JISAM_ENCRYPTION_DATA );
      }
    } else
    if ( OUT_FINDEX.compareTo( $274$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$606$.toString()});
      Factory.setEnv(
          new String[]{$604$.toString()}, new String[]{OUTPUT_CONNECTOR_PROGRAM.toString()});
      $606$.moveTo( OUTPUT_CLASS_DATA );
      OUTPUT_CONNECTOR_PROGRAM.moveTo( MFC_PROG_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $275$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$600$.toString()});
      Factory.setEnv(
          new String[]{$598$.toString()}, new String[]{OUTPUT_CONNECTOR_PROGRAM.toString()});
      $600$.moveTo( OUTPUT_CLASS_DATA );
      OUTPUT_CONNECTOR_PROGRAM.moveTo( VFC_PROG_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $276$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$603$.toString()});
      Factory.setEnv(
          new String[]{$601$.toString()}, new String[]{OUTPUT_CONNECTOR_PROGRAM.toString()});
      $603$.moveTo( OUTPUT_CLASS_DATA );
      OUTPUT_CONNECTOR_PROGRAM.moveTo( RMC_PROG_DATA );
    } else
    if ( OUT_FINDEX.compareTo( $277$ ) == 0 ) {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{$619$.toString()});
      $619$.moveTo( OUTPUT_CLASS_DATA );
    } else 
    {
      Factory.setEnv(
          new String[]{$636$.toString()}, new String[]{OUT_FINDEX.toString()});
      OUT_FINDEX.moveTo( OUTPUT_CLASS_DATA );
    }
    // $550$ is set on every run, whatever options are chosen.
    Factory.setEnv(
        new String[]{$550$.toString()}, new String[]{$583$.toString()});
    // With trace on, $670$ is set to $583$, or to $769$ when W_DUMP is also 1, so
    // ISMIGRATE_LOG_DATA ends at 1 or 2. W_DUMP is ignored when trace is off. $671$ is set only
    // when W_LOGFILE differs from $260$ over its 256 bytes.
    if ( W_TRACE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$670$.toString()}, new String[]{$583$.toString()});
      if ( Factory.cmp(W_LOGFILE.getMemory(),0,256,$260$.getMemory(),0,$260$.length()) != 0) {
        Factory.setEnv(
            new String[]{$671$.toString()}, new String[]{W_LOGFILE.toString()});
      }
      $22$.moveTo( ISMIGRATE_LOG_DATA );
      W_LOGFILE.moveTo( ATTR_FILE );
      if ( W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
        Factory.setEnv(
            new String[]{$670$.toString()}, new String[]{$769$.toString()});
        $23$.moveTo( ISMIGRATE_LOG_DATA );
      }
    } else {
      // Each option that is off is removed with C$UNSET rather than left alone, so a value set by
      // an earlier run does not carry into this one. The RETURN_CODE it leaves is overwritten
      // before it is tested. CallOverflowException is rethrown as WrapperException because the
      // method declares only GotoException.
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$670$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$671$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_LOG_DATA.setSpace();
      ATTR_FILE.setSpace();
    }
    if ( W_SKIP_22.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$770$.toString()}, new String[]{$583$.toString()});
      $22$.moveTo( ISMIGRATE_SKIP_DUPS_DATA );
    } else { 
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$770$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_SKIP_DUPS_DATA.setSpace();
    }
    if ( W_OPEN_EXTEND.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$354$.toString()}, new String[]{$583$.toString()});
      $22$.moveTo( ISMIGRATE_OPEN_EXTEND_DATA );
    }   else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$354$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_OPEN_EXTEND_DATA.setSpace();
    }
    if ( W_CHECK_REC.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$771$.toString()}, new String[]{$583$.toString()});
      $22$.moveTo( ISMIGRATE_CHECK_REC_DATA );
    }  else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$771$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_CHECK_REC_DATA.setSpace();
    }
    if ( W_STRIP_EXT.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$772$.toString()}, new String[]{$583$.toString()});
      $22$.moveTo( ISMIGRATE_STRIP_EXT_DATA );
    }   else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$772$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_STRIP_EXT_DATA.setSpace();
    }
    if ( W_INCREASE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$669$.toString()}, new String[]{W_NEW_BYTES.toString()});
      W_NEW_BYTES.moveTo( ISMIGRATE_ADD_BYTES_DATA );
    }  else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$669$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_ADD_BYTES_DATA.setSpace();
    }
    if ( W_HOOK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
      Factory.setEnv(
          new String[]{$350$.toString()}, new String[]{W_HOOKPRG.toString()});
      W_HOOKPRG.moveTo( ISMIGRATE_HOOK_DATA );
    }  else {
      try {RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$350$.byVal()}));
      } catch(CallOverflowException ex) {throw new WrapperException(ex);}
      ISMIGRATE_HOOK_DATA.setSpace();
    }
    // $551$ is set for output types $265$, $266` and $267$, and $552$ only for $267$.
    if (( OUT_FINDEX.compareTo( $265$ ) == 0) 
      || ( OUT_FINDEX.compareTo( $266$ ) == 0)) {
      Factory.setEnv(
          new String[]{$551$.toString()}, new String[]{$583$.toString()});
    } else if ( OUT_FINDEX.compareTo( $267$ ) == 0) {
      Factory.setEnv(
          new String[]{$551$.toString()}, new String[]{$583$.toString()});
      Factory.setEnv(
          new String[]{$552$.toString()}, new String[]{$583$.toString()});
    }
    // The results grid is reset on every run before header row 1 is filled. The first header
    // depends on whether the input is $265$, $266$ or $267$.
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
    .modifyProp("RESET-GRID",$22$)
    .endModify();
    if ( Factory.cmp(IN_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length()) != 0
        && Factory.cmp(IN_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length()) != 0
        && Factory.cmp(IN_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length()) != 0) {
      ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 1}))
      .modifyProp("CELL-DATA",$774$).endModify();
    } else {
      ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 1}))
      .modifyProp("CELL-DATA",$773$).endModify();
    }
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 2}))
    .modifyProp("CELL-DATA",$775$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 3}))
    .modifyProp("CELL-DATA",$776$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 4}))
    .modifyProp("CELL-DATA",$777$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 5}))
    .modifyProp("CELL-DATA",$778$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{1, 6}))
    .modifyProp("CELL-DATA",$779$).endModify();
    // This W$MOUSE call with 5 and 4 pairs with the call with 5 and 1 after the loop, bracketing
    // the whole migration.
    try {RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{$26$.byVal(),$25$.byVal()}));
    } catch(CallOverflowException ex) {throw new WrapperException(ex);}
    Factory.acceptFromTime().moveTo(TIME_START); 
    ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
    .getProp("LAST-ROW",GD_LAST_ROW).endInquire();
    // MIGR_ROW starts at 1 because row 1 of GDMGR holds the headers set above. It is bumped before
    // each file's results are written, so the first migrated file lands on row 2.
    MIGR_ROW.set((long)1);
    $22$.moveTo( CURR_ROW );
    // Walks every GDLIST row from 1 to LAST-ROW. When LAST-ROW is 0, nothing is migrated, and the
    // summary still appears with all counters at zero, which gives the all-clear icon.
    while ( CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[]{CURR_ROW.theValue.intValue(), 1}))
      .getProp("CELL-DATA",GDCKVAL).endInquire();
      if ( GDCKVAL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
        // Column 2 of GDLIST carries the full input path as hidden data and the displayed name as
        // cell data. The displayed name is reused for the output path and for the result row.
        ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[]{CURR_ROW.theValue.intValue(), 2}))
        .getProp("HIDDEN-DATA",FULL_INP_FILENAME).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(GDLIST.at(new int[]{CURR_ROW.theValue.intValue(), 2}))
        .getProp("CELL-DATA",LISTDIR_FILENAME).endInquire();
// progress bar title
        LBPROGR_TITLE.defaultInitialize();
        // Before the call, MIGR_ROW minus 1 equals the files already done, so the first file shows
        // 0 against SEL_COUNT. VALX is read after TRIM_NUM each time ZETA is loaded.
        ZETA.set(MIGR_ROW.num().subtract($22$.num()),false,false);
        TRIM_NUM();
        LBPROGR_TITLE.string(
            new CobolVar[]{ VALX, $765$ },
            new CobolVar[]{null, null},
            new boolean[]{ false, false },
             null, false);
        SEL_COUNT.moveTo( ZETA );
        TRIM_NUM();
        LBPROGR_TITLE.string(
            new CobolVar[]{ LBPROGR_TITLE, VALX, $780$, $781$ },
            new CobolVar[]{null, null, null, null},
            new boolean[]{ false, false, false, false },
             null, false);
        ScrFactory.getGUIEnviroment().modifyControl(LBPROGR)
          .modifyTitle(LBPROGR_TITLE)
          .endModify();

// OUTPUT_DIR or INPUT_DIR?
        if (( Factory.cmp(OUT_FINDEX.getMemory(),0,128,$265$.getMemory(),0,$265$.length()) != 0)
            && ( Factory.cmp(OUT_FINDEX.getMemory(),0,128,$266$.getMemory(),0,$266$.length()) != 0)
              && ( Factory.cmp(OUT_FINDEX.getMemory(),0,128,$267$.getMemory(),0,$267$.length()) != 0)
                  && ( Factory.cmp(OUTPUT_DIR.getMemory(),0,256,$260$.getMemory(),0,$260$.length()) != 0)) {
          FULL_OUT_FILENAME.defaultInitialize();
          // The directory is cut at its first $260$, and then $544$ and the listed name are
          // appended.
          FULL_OUT_FILENAME.string(
              new CobolVar[]{ OUTPUT_DIR, $544$, LISTDIR_FILENAME},
              new CobolVar[]{ $260$, null, null},
              new boolean[]{ true, false, false },
               null, false);
        } else {
          FULL_OUT_FILENAME.defaultInitialize();
          FULL_OUT_FILENAME.string(
              new CobolVar[]{ INPUT_DIR, $544$, LISTDIR_FILENAME},
              new CobolVar[]{ $260$, null, null},
              new boolean[]{ true, false, false },
               null, false);
        }
// migrate the selected file
        try {RETURN_CODE.set(Factory.call("ISMIGRATECMD",null,new Object[]{FULL_INP_FILENAME.byRef(), FULL_OUT_FILENAME.byRef(), LK_LABEL_OP.byRef(), OBJ_PROGRESS_BAR, LK_LABEL_PERC.byRef(), LK_LABEL_PROGRESS.byRef(), LK_LABEL_ETA.byRef(), ISMIGRATE_ERROR.byRef(), WRK_MORE_INFO.byRef()}));
        } catch(CallOverflowException ex) {throw new WrapperException(ex);}
        MIGR_ROW.addToMe((long)1);
// filename
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 1}))
        .modifyProp("CELL-DATA",LISTDIR_FILENAME)
        .endModify();
// num_s_read
        NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_READ_COUNT.tolong())));
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 2}))
        .modifyProp("CELL-DATA",NUM_WITH_SEP)
        .endModify();
// num_s_written
        NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_WRITE_COUNT.tolong())));
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 3}))
        .modifyProp("CELL-DATA",NUM_WITH_SEP)
        .endModify();
// num_s_skipped
        NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_SKIP_COUNT.tolong())));
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 4}))
        .modifyProp("CELL-DATA",NUM_WITH_SEP)
        .endModify();
// num_s_checked
        NUM_WITH_SEP.set(String.format("%,d", new Long(WRK_CHECK_COUNT.tolong())));
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 5}))
        .modifyProp("CELL-DATA",NUM_WITH_SEP)
        .endModify();
        // Moving CURSOR-Y to the row just written keeps the latest result in view.
        ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
          .modifyProp("CURSOR-Y",MIGR_ROW)
          .endModify();
        // A negative RETURN_CODE counts as failed. Otherwise, any skipped record marks the file
        // incomplete before the check test runs. With no skips, a check count that differs from
        // the read count is a difference only when W_CHECK_REC is 1. Bitmap number 1 marks only a
        // clean file; every other outcome uses 2.
        if ( RETURN_CODE.tolong() >= $20$.theValue.lnUnscValue ) {
          if ( WRK_SKIP_COUNT.tolong() == $20$.theValue.lnUnscValue ) {
            if (( W_CHECK_REC.theValue.lnUnscValue == $22$.theValue.lnUnscValue) 
              && ( WRK_CHECK_COUNT.tolong() != WRK_READ_COUNT.tolong())) {
              MIGR_DIFF.addToMe((long)1);
              ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 6}))
              .modifyProp("CELL-DATA",$784$)
              .modifyProp("BITMAP",BMPOKKO)
              .modifyProp("BITMAP-WIDTH",$220$)
              .modifyProp("BITMAP-NUMBER",$23$)
              .endModify();
            } else {
              MIGR_OK.addToMe((long)1);
              ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 6}))
              .modifyProp("CELL-DATA",$785$)
              .modifyProp("BITMAP",BMPOKKO)
              .modifyProp("BITMAP-WIDTH",$220$)
              .modifyProp("BITMAP-NUMBER",$22$)
              .endModify();
            }
          } else {
            MIGR_INC.addToMe((long)1);
            ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 6}))
            .modifyProp("CELL-DATA",$786$)
            .modifyProp("BITMAP",BMPOKKO)
            .modifyProp("BITMAP-WIDTH",$220$)
            .modifyProp("BITMAP-NUMBER",$23$)
            .endModify();
          }
        } else {
          MIGR_FAILED.addToMe((long)1);
          GD_ERROR.defaultInitialize();
          if ( Factory.cmp(ERR_2.getMemory(),128,256,$260$.getMemory(),0,$260$.length()) != 0) {
            GD_ERROR.string(
                new CobolVar[]{ $787$, ERR_1.sub(5), $788$, ERR_2},
                new CobolVar[]{null, $260$, $260$, $260$},
                new boolean[]{ false, true, true, true },
                 null, false);
          } else {
            GD_ERROR.string(
                new CobolVar[]{ $787$, ERR_1.sub(5)},
                new CobolVar[]{null, $260$},
                new boolean[]{ false, true },
                 null, false);
          }
          ScrFactory.getGUIEnviroment().modifyControl(GDMGR.at(new int[]{MIGR_ROW.theValue.intValue(), 6}))
          .modifyProp("CELL-DATA",GD_ERROR)
          .modifyProp("BITMAP",BMPOKKO)
          .modifyProp("BITMAP-WIDTH",$220$)
          .modifyProp("BITMAP-NUMBER",$23$)
          .endModify();
        }
// INPUT FILE, OUTPUT FILE
        INPUT_DATA.at(MIGR_ROW.theValue.subtract($22$.theValue).intValue())
        .string(
             new CobolVar[]{ FULL_INP_FILENAME },
             new CobolVar[]{ $260$ },
             new boolean[]{ true },
             null, false);
        OUTPUT_DATA.at(MIGR_ROW.theValue.subtract($22$.theValue).intValue())
        .string(
             new CobolVar[]{ FULL_OUT_FILENAME },
             new CobolVar[]{ $260$ },
             new boolean[]{ true },
             null, false);
      }
      CURR_ROW.addToMe((long)1);
    }
    Factory.acceptFromTime().moveTo(TIME_END); 
    // Once every row is done, the progress controls are hidden, and LBRESULTS and GDMGR are moved
    // to new lines.
    ScrFactory.getGUIEnviroment().modifyControl(LBOP)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LBPERC)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(JBPROGRESS)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LBPROGRESS)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LBETA)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(BRSEP)
    .modifyVisible(false)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LBRESULTS)
    .modifyAtLine($27$.theValue.floatValue())
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDMGR)
    .modifyLines($46$.theValue.floatValue(),false,false)
    .modifyAtLine($434$.num().floatValue())
    .endModify();
    try {RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{$26$.byVal(),$22$.byVal()}));
    } catch(CallOverflowException ex) {throw new WrapperException(ex);}
// display results
    SUMMARY.defaultInitialize();
    LBPROGR_TITLE.defaultInitialize();
    MIGR_OK.moveTo( ZETA );
    TRIM_NUM();
    SUMMARY.string(
        new CobolVar[]{ $789$, $704$, VALX, $790$},
        new CobolVar[]{null, null, null, null},
        new boolean[]{ false, false, false, false },
         null, false);
    LBPROGR_TITLE.string(
        new CobolVar[]{ $791$, VALX, $792$},
        new CobolVar[]{null, null, null},
        new boolean[]{ false, false, false },
         null, false);
    MIGR_DIFF.moveTo( ZETA );
    TRIM_NUM();
    SUMMARY.string(
        new CobolVar[]{ SUMMARY, $538$, VALX, $793$},
        new CobolVar[]{null, null, null, null},
        new boolean[]{ false, false, false, false },
         null, false);
    LBPROGR_TITLE.string(
        new CobolVar[]{ LBPROGR_TITLE, $794$, VALX, $792$},
        new CobolVar[]{null, null, null, null},
        new boolean[]{ false, false, false, false },
         null, false);
    if ( MIGR_FAILED.theValue.lnUnscValue != $20$.theValue.lnUnscValue) {
      MIGR_FAILED.moveTo( ZETA );
      TRIM_NUM();
      SUMMARY.string(
          new CobolVar[]{ SUMMARY, $538$, VALX, $795$},
          new CobolVar[]{null, null, null, null},
          new boolean[]{ false, false, false, false },
           null, false);
      LBPROGR_TITLE.string(
          new CobolVar[]{ LBPROGR_TITLE, $796$, VALX, $792$},
          new CobolVar[]{null, null, null, null},
          new boolean[]{ false, false, false, false },
           null, false);
    } else {
      LBPROGR_TITLE.string(
          new CobolVar[]{ LBPROGR_TITLE, $797$ },
          new CobolVar[]{null, null},
          new boolean[]{ false, false },
           null, false);
    }
    if ( MIGR_INC.theValue.lnUnscValue != $20$.theValue.lnUnscValue) {
      MIGR_INC.moveTo( ZETA );
      TRIM_NUM();
      SUMMARY.string(
          new CobolVar[]{ SUMMARY, $538$, VALX, $798$},
          new CobolVar[]{null, null, null, null},
          new boolean[]{ false, false, false, false },
           null, false);
      LBPROGR_TITLE.string(
          new CobolVar[]{ LBPROGR_TITLE, $799$, VALX },
          new CobolVar[]{null, null, null},
          new boolean[]{ false, false, false },
           null, false);
    } else {
      LBPROGR_TITLE.string(
          new CobolVar[]{ LBPROGR_TITLE, $800$ },
          new CobolVar[]{null, null},
          new boolean[]{ false, false },
           null, false);
    }
    // $801$ is appended when any file failed, was incomplete or differed.
    if (( MIGR_FAILED.theValue.lnUnscValue != $20$.theValue.lnUnscValue) 
        || ( MIGR_INC.theValue.lnUnscValue != $20$.theValue.lnUnscValue) 
        || ( MIGR_DIFF.theValue.lnUnscValue != $20$.theValue.lnUnscValue)) {
      SUMMARY.string(
          new CobolVar[]{ SUMMARY, $704$, $801$},
          new CobolVar[]{null, null, null},
          new boolean[]{ false, false, false },
           null, false);
    }
//  Display timing
    CALC_TIME();
    SUMMARY.string(
        new CobolVar[]{ SUMMARY, $704$, $802$, TIMEDIFF_MSG},
        new CobolVar[]{null, null, null, null},
        new boolean[]{ false, false, false, false },
         null, false);
    ScrFactory.getGUIEnviroment().modifyControl(LBPROGR)
      .modifyTitle(LBPROGR_TITLE)
      .endModify();
    // Icon 1 means nothing failed, was incomplete or differed. Icon 2 means some files still
    // passed cleanly, and icon 3 means none did.
    if (( MIGR_FAILED.theValue.lnUnscValue == $20$.theValue.lnUnscValue) 
        && (MIGR_INC.theValue.lnUnscValue == $20$.theValue.lnUnscValue)
        && (MIGR_DIFF.theValue.lnUnscValue == $20$.theValue.lnUnscValue)) {
      ScrFactory.getGUIMessageBox()
      .setText("" + SUMMARY)
      .setIcon($22$)
      .setAcceptTimeout(null)
      .isCp(true)
      .show(null);
    } else {
      if ( MIGR_OK.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
        ScrFactory.getGUIMessageBox()
        .setText("" + SUMMARY)
        .setIcon($23$)
        .setAcceptTimeout(null)
        .isCp(true)
        .show(null);
      } else {
        ScrFactory.getGUIMessageBox()
        .setText("" + SUMMARY)
        .setIcon($24$)
        .setAcceptTimeout(null)
        .isCp(true)
        .show(null);
      }
    }
    // Both buttons are enabled again only after the summary box has been shown.
    ScrFactory.getGUIEnviroment().modifyControl(PBBACK48)
    .modifyEnabled(true)
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(PBEXIT)
    .modifyEnabled(true)
    .endModify();
    return 0;
  }

	private BaseGUIControl CK_BYTES, EF_BYTES, CK_HOOK, EF_HOOK, CK_LOG, PB_LOG, CK_DMP;

	static final PicX $808$ = Factory.getStrLiteral("ADMIN");

	/**
	 * Reacts only when EVENT_TYPE equals 4. Any other event leaves the controls untouched.
	 */
	private final int CK_ADDBYTES_EVENTS() throws GotoException {
		int nextProcedure_ = 0;
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_BYTES).getUsing(W_INCREASE, "NO_TABLE").endInquire();
			// The entry field is enabled only when the checkbox reads exactly 1. Every other value
			// disables it.
			if (W_INCREASE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(false).endModify();
			}
		}
		return nextProcedure_;
	}

	/**
	 * Same rule as CK_ADDBYTES_EVENTS, applied to the hook checkbox and its entry field.
	 */
	private final int CK_HOOK_EVENTS() throws GotoException {
		int nextProcedure_ = 0;
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_HOOK).getUsing(W_HOOK, "NO_TABLE").endInquire();
			if (W_HOOK.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(false).endModify();
			}
		}
		return nextProcedure_;
	}

	private final int CK_TRACE_EVENTS() throws GotoException {
		int nextProcedure_ = 0;
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_LOG).getUsing(W_TRACE, "NO_TABLE").endInquire();
			if (W_TRACE.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(true).endModify();
				// The browse button follows BROWSE_ENABLED rather than being forced on, so it can
				// stay disabled while trace is on.
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG).modifyEnabled(BROWSE_ENABLED).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(false).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG).modifyEnabled(false).endModify();
				// Turning trace off also clears the dump checkbox if dump was on, so dump is never
				// left checked without trace.
				if (W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(CK_DMP).modifyFrom($20$).endModify();
				}
			}
		}
		return nextProcedure_;
	}

	private final int CK_DUMP_EVENTS() throws GotoException {
		int nextProcedure_ = 0;
		if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK_DMP).getUsing(W_DUMP, "NO_TABLE").endInquire();
			// Mirror of CK_TRACE_EVENTS: checking dump while W_TRACE is 0 switches trace on.
			// W_TRACE holds whatever CK_TRACE_EVENTS last read, and is not refreshed here after
			// line 104.
			if (W_DUMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue
					&& W_TRACE.theValue.lnUnscValue == $20$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(CK_LOG).modifyFrom($22$).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(true).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(PB_LOG).modifyEnabled(BROWSE_ENABLED).endModify();
			}
		}
		return nextProcedure_;
	}

	/**
	 * Each setting falls back to a fixed default when acceptFromEnv throws. EXCEPTION_OBJECT keeps
	 * only the last failure; earlier ones are overwritten.
	 */
	private final int GET_CTREE_CFG() throws GotoException {
		int nextProcedure_ = 0;
		try {
			CTREE_LIBRARY.set(Factory.acceptFromEnv($803$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			$293$.moveTo(CTREE_LIBRARY);
		}
		try {
			CTREE_SERVER.set(Factory.acceptFromEnv($733$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			// The count passed to cp (128 here, 32 for the fields below) is how many bytes of the
			// target are written from the default.
			Factory.cp($804$.getMemory(), CTREE_SERVER.getMemory(), 0, 128);
		}
		try {
			CTREE_USER.set(Factory.acceptFromEnv($805$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			Factory.cp($806$.getMemory(), CTREE_USER.getMemory(), 0, 32);
		}
		try {
			CTREE_PASSWD.set(Factory.acceptFromEnv($807$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			Factory.cp($808$.getMemory(), CTREE_PASSWD.getMemory(), 0, 32);
		}
		try {
			CTREE_DATEXT.set(Factory.acceptFromEnv($809$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			Factory.cp($810$.getMemory(), CTREE_DATEXT.getMemory(), 0, 32);
		}
		try {
			COMPR_LEVEL.set(Factory.acceptFromEnv($811$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			COMPR_LEVEL.setZero();
		}
		try {
			COMPR_TYPE.set(Factory.acceptFromEnv($812$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			$292$.moveTo(COMPR_TYPE);
		}
		try {
			COMPR_TYPE9.set(Factory.acceptFromEnv($813$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			COMPR_TYPE9.setZero();
		}
		// Maps the numeric strategy 0..4 to a display label. Only strategy 0 looks at COMPR_TYPE:
		// "rle" gives "RLE", anything else gives "zlib". For example, strategy 2 gives "zlib
		// Huffman" whatever COMPR_TYPE is. Values outside 0..4 leave COMPR_TYPEX as it was.
		switch (COMPR_TYPE9.toint()) {
			case 0:
				if (COMPR_TYPE.compareTo($292$) == 0) {
					$655$.moveTo(COMPR_TYPEX);
				} else {
					$291$.moveTo(COMPR_TYPEX);
				}
				break;
			case 1:
				$656$.moveTo(COMPR_TYPEX);
				break;
			case 2:
				$657$.moveTo(COMPR_TYPEX);
				break;
			case 3:
				$658$.moveTo(COMPR_TYPEX);
				break;
			case 4:
				$659$.moveTo(COMPR_TYPEX);
				break;
			default:
				break;
		}
		try {
			CTREE_IDXEXT.set(Factory.acceptFromEnv($814$.toString(), true));
		} catch (AcceptException ex) {
			EXCEPTION_OBJECT = ex;
			Factory.cp($815$.getMemory(), CTREE_IDXEXT.getMemory(), 0, 32);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.datacompress", false)) {
			CTREE_DATCMP.set(1L);
		} else {
			CTREE_DATCMP.setZero();
		}
		// The general keycompress flag sets or clears both leading and padding. The two specific
		// properties below can only turn a flag on, so they must run after this block.
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress", false)) {
			CTREE_IDXCMPL.set(1L);
			CTREE_IDXCMPP.set(1L);
		} else {
			CTREE_IDXCMPL.setZero();
			CTREE_IDXCMPP.setZero();
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.leading", false)) {
			CTREE_IDXCMPL.set(1L);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.keycompress.padding", false)) {
			CTREE_IDXCMPP.set(1L);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.encryption", false)) {
			CTREE_ENCRYP.set(1L);
		} else {
			CTREE_ENCRYP.setZero();
		}
		// Transaction defaults to on when the property is absent. The result is stored as one of
		// three texts, which SET_CTREE_CFG matches exactly.
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction", true)) {
			if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.transaction.logging", false)) {
				$287$.moveTo(CTREE_TRANS);
			} else {
				$286$.moveTo(CTREE_TRANS);
			}
		} else {
			$288$.moveTo(CTREE_TRANS);
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.file.index.bulkaddition", false)) {
			CTREE_BULKAD.set(1L);
		} else {
			CTREE_BULKAD.setZero();
		}
		if (OBJ_RUNTIMEIMPL.getProperty("veltera.sqlserver.iss", false)) {
			ISS_VISIBLE.set(1L);
		} else {
			ISS_VISIBLE.setZero();
		}
		return nextProcedure_;
	}

	private final int SET_CTREE_CFG() throws GotoException {
		int nextProcedure_ = 0;
		// CTR_LIBRARY 2 selects "ctreestd". Every other value selects "ctree", whatever
		// GET_CTREE_CFG read.
		if (CTR_LIBRARY.tolong() == $23$.theValue.lnUnscValue) {
			$294$.moveTo(CTREE_LIBRARY);
		} else {
			$293$.moveTo(CTREE_LIBRARY);
		}
		Factory.setEnv(new String[] { $803$.toString() }, new String[] { CTREE_LIBRARY.toString() });
		Factory.setEnv(new String[] { $733$.toString() }, new String[] { CTREE_SERVER.toString() });
		Factory.setEnv(new String[] { $805$.toString() }, new String[] { CTREE_USER.toString() });
		Factory.setEnv(new String[] { $807$.toString() }, new String[] { CTREE_PASSWD.toString() });
		Factory.setEnv(new String[] { $809$.toString() }, new String[] { CTREE_DATEXT.toString() });
		Factory.setEnv(new String[] { $814$.toString() }, new String[] { CTREE_IDXEXT.toString() });
		Factory.setEnv(new String[] { $825$.toString() }, new String[] { CTREE_DATCMP.toString() });
		Factory.setEnv(new String[] { $826$.toString() }, new String[] { CTREE_ENCRYP.toString() });
		// The transaction text expands to three settings (transaction, logging, deferautocommit):
		// "yes" gives 1,0,1, "yes, logging" gives 1,1,1, "no" gives 0,0,0. Any other text writes
		// none of them.
		if (CTREE_TRANS.compareTo($286$) == 0) {
			Factory.setEnv(new String[] { $827$.toString() }, new String[] { $583$.toString() });
			Factory.setEnv(new String[] { $828$.toString() }, new String[] { $764$.toString() });
			Factory.setEnv(new String[] { $829$.toString() }, new String[] { $583$.toString() });
		} else if (CTREE_TRANS.compareTo($287$) == 0) {
			Factory.setEnv(new String[] { $827$.toString() }, new String[] { $583$.toString() });
			Factory.setEnv(new String[] { $828$.toString() }, new String[] { $583$.toString() });
			Factory.setEnv(new String[] { $829$.toString() }, new String[] { $583$.toString() });
		} else if (CTREE_TRANS.compareTo($288$) == 0) {
			Factory.setEnv(new String[] { $827$.toString() }, new String[] { $764$.toString() });
			Factory.setEnv(new String[] { $828$.toString() }, new String[] { $764$.toString() });
			Factory.setEnv(new String[] { $829$.toString() }, new String[] { $764$.toString() });
		}
		Factory.setEnv(new String[] { $830$.toString() }, new String[] { CTREE_BULKAD.toString() });
		// Both key flags on are written as one setting. A single flag writes only its own setting.
		// Flags that are off write nothing, so any value already in the environment stays.
		if (CTREE_IDXCMPL.theValue.lnUnscValue == $22$.theValue.lnUnscValue
				&& CTREE_IDXCMPP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] { $831$.toString() }, new String[] { $583$.toString() });
		} else {
			if (CTREE_IDXCMPL.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] { $832$.toString() }, new String[] { $583$.toString() });
			}
			if (CTREE_IDXCMPP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
				Factory.setEnv(new String[] { $833$.toString() }, new String[] { $583$.toString() });
			}
		}
		// Level, type and strategy are written only when data compression is on. This reverses the
		// mapping in GET_CTREE_CFG: "RLE" gives type rle with strategy 0, and every other label
		// gives type zlib with strategy 0..4 in label order.
		if (CTREE_DATCMP.theValue.lnUnscValue == $22$.theValue.lnUnscValue) {
			Factory.setEnv(new String[] { $811$.toString() }, new String[] { COMPR_LEVEL.toString() });
			if (COMPR_TYPEX.compareTo($655$) == 0) {
				Factory.setEnv(new String[] { $812$.toString() }, new String[] { $292$.toString() });
				Factory.setEnv(new String[] { $813$.toString() }, new String[] { $764$.toString() });
			} else {
				Factory.setEnv(new String[] { $812$.toString() }, new String[] { $291$.toString() });
				if (COMPR_TYPEX.compareTo($291$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $764$.toString() });
				} else if (COMPR_TYPEX.compareTo($656$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $583$.toString() });
				} else if (COMPR_TYPEX.compareTo($657$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $769$.toString() });
				} else if (COMPR_TYPEX.compareTo($658$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $834$.toString() });
				} else if (COMPR_TYPEX.compareTo($659$) == 0) {
					Factory.setEnv(new String[] { $813$.toString() }, new String[] { $835$.toString() });
				}
			}
		}
		return nextProcedure_;
	}

	/**
	 * Copies the working fields to the *_DATA fields. The strategy is saved as its label text
	 * (COMPR_TYPEX), not as the number.
	 */
	private final int SAVE_CTREE_CFG() throws GotoException {
		int nextProcedure_ = 0;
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
		return nextProcedure_;
	}

	/**
	 * Each DCI_GETENV call overwrites RETURN_CODE, so only the last call's code survives. A
	 * CallOverflowException is not handled here and propagates wrapped in WrapperException.
	 */
	private final int GET_DCI_CFG() throws GotoException {
		int nextProcedure_ = 0;
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $751$.byVal(), DCI_DATABASE.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $754$.byVal(), DCI_USER.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// When the first 32 bytes of DCI_USER match $260$, the user is replaced by $836$.
		if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) == 0) {
			Factory.cp($836$.getMemory(), DCI_USER.getMemory(), 0, 32);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $755$.byVal(), DCI_PWD.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $837$.byVal(), DCI_MAPPING.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $838$.byVal(), EFD_DIR.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// When the first 256 bytes of EFD_DIR match $260$, EFD_DIR is read again from the $839$
		// variable.
		if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) == 0) {
			try {
				RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $839$.byVal(), EFD_DIR.byRef() }));
			} catch (CallOverflowException ex) {
				throw new WrapperException(ex);
			}
		}
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $840$.byVal(), DCI_NUMVAL.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		// DCI_NUMVAL is reused for both numeric reads, so each value must be converted out before
		// the next call overwrites it.
		DCI_NUMVAL.moveConv(DCI_DIRLEVEL);
		try {
			RETURN_CODE.set(Factory.call("DCI_GETENV", null, new Object[] { $841$.byVal(), DCI_NUMVAL.byRef() }));
		} catch (CallOverflowException ex) {
			throw new WrapperException(ex);
		}
		DCI_NUMVAL.moveConv(DCI_CC);
		return nextProcedure_;
	}


    static final PicX $751$ = Factory.getStrLiteral("DCI_DATABASE");

    private BaseGUIControl CK_COMPR;

    private BaseGUIControl PBCTREEOUT;

    
    /**
     * Paragraph: SET_DCI_CFG
     */
    private final int SET_DCI_CFG() throws GotoException {
        try {
            // Each DCI_SETENV call overwrites RETURN_CODE, so after this paragraph it holds only
            // the status of the last call (DCI_COMMIT_COUNT).
            RETURN_CODE
                    .set(Factory.call("DCI_SETENV", null, new Object[] {
                            $751$.byVal(), DCI_DATABASE.byRef() }));
        } catch (CallOverflowException e) {
            // The checked call overflow is rethrown wrapped, because the paragraph declares only
            // GotoException.
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE
                    .set(Factory.call("DCI_SETENV", null, new Object[] {
                            $754$.byVal(), DCI_USER.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] {
                    $843$.byVal(), DCI_PWD.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] {
                    $838$.byVal(), EFD_DIR.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] {
                    $837$.byVal(), DCI_MAPPING.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE
                    .set(Factory.call("DCI_SETENV", null, new Object[] {
                            $840$.byVal(), DCI_DIRLEVEL.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] {
                    $841$.byVal(), DCI_CC.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        return 0;
    }


    /**
     * Paragraph: SAVE_DCI_CFG
     */
    private final int SAVE_DCI_CFG() throws GotoException {
        // This copies the working DCI fields into their *_DATA counterparts. SET_DCI_CFG reads the
        // working fields, not these.
        DCI_DATABASE.moveTo(DCI_DB_DATA);
        DCI_USER.moveTo(DCI_USER_DATA);
        DCI_PWD.moveTo(DCI_PWD_DATA);
        EFD_DIR.moveTo(DCI_EFD_DATA);
        // Unlike the other fields, the mapping is copied only up to the space delimiter rather
        // than moved whole.
        DCI_MAPPING_DATA.string(new CobolVar[] { DCI_MAPPING },
                new CobolVar[] { $260$ }, new boolean[] { true }, null,
                false);
        DCI_DIRLEVEL.moveTo(DCI_DIRLEVEL_DATA);
        DCI_CC.moveTo(DCI_COMMITCOUNT_DATA);
        return 0;
    }


    /**
     * Paragraph: GET_ISS_CFG
     */
    private final int GET_ISS_CFG() throws GotoException {
        // This read passes false and has no handler, unlike the reads below. Each of those falls
        // back to a default when the variable is not set.
        ISS_DIR.set(Factory.acceptFromEnv($844$.toString(), false));
        try {
            ISS_DATABASE.set(Factory.acceptFromEnv($845$.toString(),
                    true));
        } catch (AcceptException e) {
            // EXCEPTION_OBJECT keeps only the most recent failed read in this paragraph.
            EXCEPTION_OBJECT = e;
            // The default is copied into at most the first 32 bytes of ISS_DATABASE.
            Factory.cp($846$.getMemory(), ISS_DATABASE.getMemory(), 0,
                    32);
        }
        try {
            SIGN_CONVENTION.set(Factory.acceptFromEnv($847$
                    .toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            Factory.cp($661$.getMemory(), SIGN_CONVENTION.getMemory(), 0);
        }
        try {
            ISS_DIRLEVEL.set(Factory.acceptFromEnv($848$.toString(),
                    true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            // A missing dirlevel or grant defaults to zero.
            ISS_DIRLEVEL.setZero();
        }
        try {
            ISS_GRANT.set(Factory
                    .acceptFromEnv($849$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            ISS_GRANT.setZero();
        }
        return 0;
    }


    /**
     * Paragraph: SET_EDBI_CFG
     */
    private final int SET_EDBI_CFG() throws GotoException {
        Factory.setEnv(new String[] { $639$.toString() },
                new String[] { EDBI_DIRLEVEL.toString() });
        Factory
                .setEnv(new String[] { $651$.toString() },
                        new String[] { EDBI_MAPPING.toString() });
        Factory.setEnv(new String[] { $648$.toString() },
                new String[] { EDBI_PREFIX.toString() });
        return 0;
    }


    /**
     * Paragraph: SAVE_EDBI_CFG
     */
    private final int SAVE_EDBI_CFG() throws GotoException {
        // This mirrors SET_EDBI_CFG: the same three fields, copied into their *_DATA counterparts.
        EDBI_DIRLEVEL.moveTo(EDBI_DIRLEVEL_DATA);
        EDBI_MAPPING.moveTo(EDBI_MAPPING_DATA);
        EDBI_PREFIX.moveTo(EDBI_PREFIX_DATA);
        return 0;
    }


    /**
     * Paragraph: SET_ISS_CFG
     */
    private final int SET_ISS_CFG() throws GotoException {
        // The values are written as the text form of each field, including any padding or leading
        // zeros that toString produces.
        Factory.setEnv(new String[] { $850$.toString() },
                new String[] { ISS_VISIBLE.toString() });
        Factory
                .setEnv(new String[] { $844$.toString() },
                        new String[] { ISS_DIR.toString() });
        Factory.setEnv(new String[] { $845$.toString() },
                new String[] { ISS_DATABASE.toString() });
        Factory.setEnv(new String[] { $847$.toString() },
                new String[] { SIGN_CONVENTION.toString() });
        Factory.setEnv(new String[] { $848$.toString() },
                new String[] { ISS_DIRLEVEL.toString() });
        Factory.setEnv(new String[] { $849$.toString() },
                new String[] { ISS_GRANT.toString() });
        // The stored mapping is a run of "pattern=value" pairs, each followed by one space, as
        // built by SAVE_ISS_CFG. A different separator there breaks this split.
        SMAPPINGS = new String(ISS_MAPPING.toString().trim()).split(" ");
        LEN.set(SMAPPINGS.length);
        $20$.moveTo(I);
        // LEN is at least 1, because splitting an empty trimmed string gives one empty element, so
        // the loop always runs. Example: "a=1  b=2" splits into ["a=1", "", "b=2"], LEN is 3 and
        // the empty middle element is skipped below.
        while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue) {
            THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
            // Consecutive spaces produce empty tokens. They compare equal to SPACE and must not
            // reach the UNSTRING, or a blank pattern and value would be set.
            if (THE_MAPPING.compareTo($260$) != 0) {
                // Only the first "=" separates the two parts. Text after a second "=" is not
                // placed in MAPPING_VALUE.
                THE_MAPPING
                        .unstring(new CobolVar[] { $654$ },
                                new boolean[] { false }, new CobolVar[] {
                                        MAPPING_PATTERN, MAPPING_VALUE },
                                new CobolVar[] { null, null },
                                new NumericVar[] { null, null }, null, null,
                                false);
                Factory.setEnv(new String[] { ISSMAPPING.toString() },
                        new String[] { MAPPING_VALUE.toString() });
            }
            I.addToMe(1L);
        }
        return 0;
    }


    /**
     * Paragraph: SAVE_ISS_CFG
     */
    private final int SAVE_ISS_CFG() throws GotoException {
        ISS_DIR.moveTo(ISS_DIR_DATA);
        ISS_DATABASE.moveTo(ISS_DATABASE_DATA);
        SIGN_CONVENTION.moveTo(ISS_SIGN_CONV_DATA);
        ISS_DIRLEVEL.moveTo(ISS_DIRLEVEL_DATA);
        ISS_GRANT.moveTo(ISS_GRANT_DATA);
        // The STRING below appends to ISS_MAPPING_DATA through itself as its first source, so it
        // must be cleared before the first row.
        ISS_MAPPING_DATA.defaultInitialize();
        ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING)
                .getProp("LAST-ROW", GD_LAST_ROW).endInquire();
        // Grid rows start at 2, so row 1 is never read. If LAST-ROW is below 2, the loop does not
        // run and ISS_MAPPING_DATA stays initialized.
        $23$.moveTo(CURR_ROW);
        while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(
                    GDISSMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),
                            1 })).getProp("CELL-DATA", MAPPING_PATTERN)
                    .endInquire();
            ScrFactory.getGUIEnviroment().inquireControl(
                    GDISSMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),
                            2 })).getProp("CELL-DATA", MAPPING_VALUE)
                    .endInquire();
            // Trailing blanks of each cell are trimmed, and one space is written after every pair.
            // This is the format SET_ISS_CFG splits on.
            ISS_MAPPING_DATA.string(new CobolVar[] { ISS_MAPPING_DATA,
                    Functions.trimr(MAPPING_PATTERN), $654$,
                    Functions.trimr(MAPPING_VALUE), $238$ }, new CobolVar[] {
                    null, null, null, null, null }, new boolean[] { false,
                    false, false, false, false }, null, false);
            CURR_ROW.addToMe(1L);
        }
        return 0;
    }


    /**
     * Paragraph: ENABLE_CTREE_BROWSE
     */
    private final int ENABLE_CTREE_BROWSE() throws GotoException {
        // INSPECT TALLYING adds to I, so it must start at zero or earlier counts would enable the
        // button.
        I.defaultInitialize();
        CTREE_SERVER.inspect(new NumericVar[] { I }, new int[] { 1 },
                new CobolVar[] { $851$ }, new CobolVar[] { null },
                new CobolVar[] { null }, new boolean[] { false });
        // the host literal is lower case, so compare against the lower-cased server name
        Functions.lowerCase(CTREE_SERVER).inspect(new NumericVar[] { I },
                new int[] { 1 }, new CobolVar[] { $852$ },
                new CobolVar[] { null }, new CobolVar[] { null },
                new boolean[] { false });
        // The button is enabled if either loopback form was found. CTREE_HOST becomes "L" in that
        // case, otherwise "R".
        if (I.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT)
                    .modifyEnabled(true).endModify();
            Factory.cp($289$.getMemory(), CTREE_HOST.getMemory(), 0);
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT)
                    .modifyEnabled(false).endModify();
            Factory.cp($290$.getMemory(), CTREE_HOST.getMemory(), 0);
        }
        return 0;
    }


    /**
     * Paragraph: CTREE_CK_EVENTS
     */
    private final int CTREE_CK_EVENTS() throws GotoException {
        // Other event types on the compression checkbox are ignored.
        if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CK_COMPR).getUsing(
                    CTREE_DATCMP, "NO_TABLE").endInquire();
            // The group is redisplayed after the checkbox value is read, so it reflects the new
            // CTREE_DATCMP.
            ScrFactory.getGUIEnviroment()
                    .display(GROUP_COMPRESSION)
                    .endDisplay();
        }
        return 0;
    }


    /**
     * Paragraph: ISS_GRID_EVENTS
     */
    private final int ISS_GRID_EVENTS() throws GotoException {
        return 0;
    }


    /**
     * Paragraph: DCI_GRID_EVENTS
     */
    private final int DCI_GRID_EVENTS() throws GotoException {
        return 0;
    }


    /**
     * Paragraph: EDBI_GRID_EVENTS
     */
    private final int EDBI_GRID_EVENTS() throws GotoException {
        return 0;
    }


    /**
     * Paragraph: CK_ENC_EVENTS
     */
    private final int CK_ENC_EVENTS() throws GotoException {
        // The two cases differ only in which checkbox and group are used and which control id is
        // set next. Any other control id changes nothing.
        switch (EVENT_CONTROL_ID.toint()) {
        case 103:
            ScrFactory.getGUIEnviroment().inquireControl(CKENCINP).getUsing(
                    INPUT_ENC_ENABLED, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment()
                    .display(INPUTENCRYPTION)
                    .endDisplay();
            // CONTROL_ID and ACCEPT_CONTROL are set only after the redisplay, so the next ACCEPT
            // is directed to the chosen control.
            CONTROL_ID.set(105L);
            ACCEPT_CONTROL.set(4L);
            break;
        case 104:
            ScrFactory.getGUIEnviroment().inquireControl(CKENCOUT).getUsing(
                    OUTPUT_ENC_ENABLED, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment()
                    .display(OUTPUTENCRYPTION)
                    .endDisplay();
            CONTROL_ID.set(106L);
            ACCEPT_CONTROL.set(4L);
            break;
        default:
            break;
        }
        return 0;
    }


    /**
     * Paragraph: CB_PERM_EVENTS
     */
    private final int CB_PERM_EVENTS() throws GotoException {
        if (EVENT_TYPE.tolong() == $77$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CBPERM).getUsing(
                    ISS_GRANT_ALPHA, "NO_TABLE").endInquire();
            // Combo text matching none of the three literals leaves ISS_GRANT at its previous
            // value.
            if (ISS_GRANT_ALPHA.compareTo($662$) == 0) {
                ISS_GRANT.setZero();
            } else if (ISS_GRANT_ALPHA.compareTo($663$) == 0) {
                ISS_GRANT.set(1L);
            } else if (ISS_GRANT_ALPHA.compareTo($664$) == 0) {
                ISS_GRANT.set(2L);
            }
        }
        return 0;
    }


    /**
     * Paragraph: STAY_FOREGROUND
     */
    private final int STAY_FOREGROUND() throws GotoException {
        return 0;
    }

	static final PicX $638$ = Factory.getStrLiteral("jdbc.url");

	private NumericVar JOB_COUNT;

	private NumericVar HH_START;


	private final int SILENT_MODE() throws GotoException {
		OBJ_STREAM = new XMLStream(ISMIGRATE_XML);
		// The XML file path is read from position 9 of PARA_1 onward and trimmed before the stream
		// reads it.
		OBJ_STREAM.read(PARA_1.sub(9).toString().trim());
		// Each block below applies only when its key field differs from $260$, so a section left
		// out of the XML keeps the current configuration.
		if (CTREE_SERVER_DATA.compareTo($260$) != 0) {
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

		if (DCI_DB_DATA.compareTo($260$) != 0) {
			DCI_DB_DATA.moveTo(DCI_DATABASE);
			DCI_USER_DATA.moveTo(DCI_USER);
			DCI_PWD_DATA.moveTo(DCI_PWD);
			DCI_MAPPING_DATA.moveTo(DCI_MAPPING);
			DCI_EFD_DATA.moveTo(EFD_DIR);
			DCI_DIRLEVEL_DATA.moveTo(DCI_DIRLEVEL);
			DCI_COMMITCOUNT_DATA.moveTo(DCI_CC);

			SET_DCI_CFG();

		}

		if (ISS_DATABASE_DATA.compareTo($260$) != 0) {
			ISS_DATABASE_DATA.moveTo(ISS_DATABASE);
			ISS_DIR_DATA.moveTo(ISS_DIR);
			ISS_SIGN_CONV_DATA.moveTo(SIGN_CONVENTION);
			ISS_DIRLEVEL_DATA.moveTo(ISS_DIRLEVEL);
			ISS_GRANT_DATA.moveTo(ISS_GRANT);
			
			Memory m0 = ISS_MAPPING.getMemory();
			Memory m1 = m0;
			m1.copy(0, m0, 0, 4098);
			
			SET_ISS_CFG();
			

		}
		

		if (MFC_PROG_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $604$.toString() }, new String[] { MFC_PROG_DATA.toString() });
		}
		if (VFC_PROG_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $598$.toString() }, new String[] { VFC_PROG_DATA.toString() });
		}
		if (RMC_PROG_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $601$.toString() }, new String[] { RMC_PROG_DATA.toString() });
		}
		if (ISMIGRATE_SKIP_DUPS_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $770$.toString() }, new String[] { ISMIGRATE_SKIP_DUPS_DATA.toString() });
		}
		if (ISMIGRATE_OPEN_EXTEND_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $354$.toString() }, new String[] { ISMIGRATE_OPEN_EXTEND_DATA.toString() });
		}
		if (ISMIGRATE_CHECK_REC_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $771$.toString() }, new String[] { ISMIGRATE_CHECK_REC_DATA.toString() });
		}
		if (ISMIGRATE_STRIP_EXT_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $772$.toString() }, new String[] { ISMIGRATE_STRIP_EXT_DATA.toString() });
		}
		if (ISMIGRATE_ADD_BYTES_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $669$.toString() }, new String[] { ISMIGRATE_ADD_BYTES_DATA.toString() });
		}
		if (ISMIGRATE_HOOK_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $350$.toString() }, new String[] { ISMIGRATE_HOOK_DATA.toString() });
		}		
		if (ISMIGRATE_LOG_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $670$.toString() }, new String[] { ISMIGRATE_LOG_DATA.toString() });
			// The log file name from ATTR_FILE is set only together with the log flag.
			Factory.setEnv(new String[] { $671$.toString() }, new String[] { ATTR_FILE.toString() });			
		}

		if (JDBC_DRIVER_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $637$.toString() }, new String[] { JDBC_DRIVER_DATA.toString() });
			// The JDBC URL is set only when a driver is given, so a URL without a driver is
			// ignored.
			Factory.setEnv(new String[] { $638$.toString() }, new String[] { JDBC_URL_DATA.toString() });
			EDBI_DIRLEVEL_DATA.moveTo(EDBI_DIRLEVEL);
			EDBI_MAPPING_DATA.moveTo(EDBI_MAPPING);
			EDBI_PREFIX_DATA.moveTo(EDBI_PREFIX);
			SET_EDBI_CFG();
		}

		if (JISAM_INPUT_ENCRYPTION_DATA.compareTo($260$) != 0) {
			// Input encryption sets a flag to $22$ (value 1) next to the key data.
			Factory.setEnv(new String[] { $767$.toString() }, new String[] { $22$.toString() });
			Factory.setEnv(new String[] { $613$.toString() }, new String[] { JISAM_INPUT_ENCRYPTION_DATA.toString() });
		}

		if (JISAM_ENCRYPTION_DATA.compareTo($260$) != 0) {
			Factory.setEnv(new String[] { $635$.toString() }, new String[] { JISAM_ENCRYPTION_DATA.toString() });
			Factory.setEnv(new String[] { $768$.toString() }, new String[] { $22$.toString() });
		}

		// Input and output classes are always set, even when empty, and before the job loop, so
		// every job sees the same settings.
		Factory.setEnv(new String[] { $615$.toString() }, new String[] { INPUT_CLASS_DATA.toString() });
		Factory.setEnv(new String[] { $636$.toString() }, new String[] { OUTPUT_CLASS_DATA.toString() });
		Factory.setEnv(new String[] { $550$.toString() }, new String[] { $583$.toString() });

		// Run one migration per configured job
		$22$.moveTo(I);
		while (I.theValue.lnUnscValue <= JOB_COUNT.tolong()) {
			INPUT_DATA.at(I.theValue.intValue()).moveTo(PARA_1);
			OUTPUT_DATA.at(I.theValue.intValue()).moveTo(PARA_2);

			// The progress fields are cleared before every job so the next call does not start
			// from the previous job's progress values.
			OBJ_PROGRESS_BAR = null;
			LK_LABEL_OP.setZero();
			LK_LABEL_PERC.setZero();
			LK_LABEL_PROGRESS.setZero();
			LK_LABEL_ETA.setZero();
			MIGR_ROW.setZero();

			try {
				RETURN_CODE.set(
					Factory.call(
						"ISMIGRATECMD",
						null,
						new Object[] {
							PARA_1.byRef(),
							PARA_2.byRef(),
							LK_LABEL_OP.byRef(),
							OBJ_PROGRESS_BAR,
							LK_LABEL_PERC.byRef(),
							LK_LABEL_PROGRESS.byRef(),
							LK_LABEL_ETA.byRef(),
							ISMIGRATE_ERROR.byRef(),
							WRK_MORE_INFO.byRef() }));
			} catch (CallOverflowException e) {
				// CallOverflowException is rethrown wrapped because the method declares only
				// GotoException.
				throw new WrapperException(e);
			}
			I.addToMe(1L);
		}

		return 0;
	}


	private final int CALC_TIME() throws GotoException {
		// All four parts are reset first, so hours and minutes stay zero when the split below is
		// not taken.
		CC_DIFF.defaultInitialize();
		SS_DIFF.defaultInitialize();
		MM_DIFF.defaultInitialize();
		HH_DIFF.defaultInitialize();
		// Both end and start times are reduced to one count in CC units before subtracting.
		CC_DIFF.set(
			HH_END.tolong() * $854$.theValue.lnUnscValue+MM_END.tolong() * $855$.theValue.lnUnscValue+SS_END.tolong() * $248$.theValue.lnUnscValue+CC_END.tolong() - (
				HH_START.tolong() * $854$.theValue.lnUnscValue+MM_START.tolong() * $855$.theValue.lnUnscValue+SS_START.tolong() * $248$.theValue.lnUnscValue+CC_START.tolong()),
			0,
			false,
			false);
		// Seconds are the CC difference divided by $248$; the remainder is dropped.
		SS_DIFF.set(CC_DIFF.theValue.divide(true, $248$.theValue), false, false);

		if (SS_DIFF.num().compareTo($514$.theValue) > 0) {
			// Extract minutes and seconds

			CobolNum SS_REMAINDER = SS_DIFF.num().remainder(true, $514$.num(), MM_DIFF.scale());
			MM_DIFF.set(SS_DIFF.num().divide(true, $514$.num()), false, false);
			SS_DIFF.set(SS_REMAINDER, false, false);

			if (MM_DIFF.theValue.lnUnscValue > $514$.theValue.lnUnscValue) {
				// Extract hours and minutes

				CobolNum HH_REMAINDER = MM_DIFF.num().remainder(true, $514$.num(), HH_DIFF.scale());
				HH_DIFF.set(MM_DIFF.num().divide(true, $514$.num()), false, false);
				MM_DIFF.set(HH_REMAINDER, false, false);
			}
		}

		TIMEDIFF_MSG.defaultInitialize();
		// The hour and minute parts are appended only when greater than $20$, but the seconds part
		// is always appended. STRING lists TIMEDIFF_MSG as its own first source, so each part is
		// added after the text already there.
		if (HH_DIFF.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
			HH_DIFF.moveTo(ZETA);
			TRIM_NUM();
			TIMEDIFF_MSG.string(new CobolVar[] { TIMEDIFF_MSG, VALX, $856$ }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null, false);
		}

		if (MM_DIFF.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
			MM_DIFF.moveTo(ZETA);
			TRIM_NUM();
			TIMEDIFF_MSG.string(new CobolVar[] { TIMEDIFF_MSG, VALX, $857$ }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null, false);
		}

		SS_DIFF.moveTo(ZETA);
		TRIM_NUM();
		TIMEDIFF_MSG.string(new CobolVar[] { TIMEDIFF_MSG, VALX, $858$ }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null, false);

		return 0;
	}


	private final int TRIM_NUM() throws GotoException {
		ZETA.moveTo(VALX);

		// The substring at length minus 1 with length 2 covers the last two characters. For a
		// 10-character VALX that is positions 9 and 10, which are blanked when they equal $859$
		// before C$TRIM runs.
		if (VALX.sub(Functions.length(VALX).num().subtract($22$.theValue).intValue(), 2).compareTo($859$) == 0) {
			Factory.subMv(
				Factory.SPACE, 
				VALX, 
				(Functions.length(VALX).num().subtract($22$.theValue).intValue()), 
				2, 
				false);
		}

		try {
			RETURN_CODE.set(Factory.call("C$TRIM", null, new CobolVar[] { VALX.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
	}


	private final int CHECK_EXE() throws GotoException {
		// SEARCH_RESULT is 1 unless the command below exits above $20$, which sets it to 2. It
		// also stays 1 when the file exists or when starting the process throws.
		SEARCH_RESULT.set(1L);

		if (new File(CONNECTOR_PROGRAM.toString().trim()).exists())
			return 0;

		W_CMD.defaultInitialize();
		if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0
			|| OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0
			|| OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0
			|| OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
			// The command prefix depends on which listed OPERATING_SYSTEM value matches.
			// CONNECTOR_PROGRAM is appended delimited by $260$.
			W_CMD.string(new CobolVar[] { $861$, CONNECTOR_PROGRAM }, new CobolVar[] { null, $260$ }, new boolean[] { false, true }, null, false);
		} else {
			W_CMD.string(new CobolVar[] { $862$, CONNECTOR_PROGRAM }, new CobolVar[] { null, $260$ }, new boolean[] { false, true }, null, false);
		}

		try {
			OBJ_PROCESS = Runtime.getRuntime().exec(W_CMD.toString().trim());
			// waitFor blocks until the child process ends, so exitValue is read only after it has
			// finished.
			OBJ_PROCESS.waitFor();
			ERRORLEVEL.set(OBJ_PROCESS.exitValue());

			if (ERRORLEVEL.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
				MESSAGGIO.string(new CobolVar[] { Functions.trim(CONNECTOR_PROGRAM), $867$ }, new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
				SEARCH_RESULT.set(2L);
			}

		} catch (Exception e) {
			// Any failure while starting or waiting is only stored in EXCEPTION_OBJECT, and the
			// method still returns 0.
			EXCEPTION_OBJECT = e;
		}

		return 0;
	}


	private final int REMOVE_CONNECTION_NAMES() throws GotoException {
		try {
			((CobolVar) Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $22$.byVal() })).moveTo(H_ENV);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		for (;;) {
			if (null != null)
				break;
			try {
				RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $23$.byVal(), H_ENV.byRef(), ENV_NAME.byRef(), ENV_VALUE.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			// An ENV_NAME equal to $260$ marks the end of the listing.
			if (ENV_NAME.compareTo($260$) != 0) {

				// Only names whose first 23 characters match $868$ are unset.
				if (ENV_NAME.sub(1, 23).compareTo($868$) == 0) {

					try {
						RETURN_CODE.set(Factory.call("C$UNSET", null, new CobolVar[] { ENV_NAME.byRef() }));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
				}

			} else {
				break;
			}
		}

		try {
			RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $24$.byVal(), H_ENV.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		return 0;
	}


	private final int PRINT_VERSION() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("C$VERSION", null, new CobolVar[] { VERSION.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}

		// The box shows VERSION followed by $688$ and $262$.
		ScrFactory.getGUIMessageBox().setText("" + VERSION + $688$ + $262$).setTitle($870$).setAcceptTimeout(null).isCp(true).show(null);

		return 0;
	}


	private final int CALL_OR_CMDLINE() throws GotoException {
		// MAIN_OR_CALLED starts as $260$. It is left unchanged when no ISMIGRATE frame is found,
		// which leads to the message on stderr.
		$260$.moveTo(MAIN_OR_CALLED);

		// Inspect the call stack to tell a command-line start from a program call
		STACK_TRACE = Thread.currentThread().getStackTrace();

		NUM_TRACE_LINES.set(STACK_TRACE.length);

		// The search starts at index 1, skipping the frame of getStackTrace itself.
		$22$.moveTo(I);
		while (I.theValue.lnUnscValue < NUM_TRACE_LINES.theValue.lnUnscValue) {
			if (STACK_TRACE[I.theValue.intValue()].getClassName().equals("com.veltera.lib.ISMIGRATE") || STACK_TRACE[I.theValue.intValue()].getClassName().equals("com.veltera.lib_n.ISMIGRATE")) {
				if (STACK_TRACE[I.theValue.intValue()].getMethodName().equals("call")) {
					// Frame I+1 is the caller of ISMIGRATE.call. A call coming from
					// ClientThread.runProgramImpl is marked with $261$, the same as a start
					// through main.
					if (STACK_TRACE[I.theValue.add($22$.theValue).intValue()].getClassName().equals("com.veltera.as.ClientThread")
						&& STACK_TRACE[I.theValue.add($22$.theValue).intValue()].getMethodName().equals("runProgramImpl")) {
						Factory.cp($261$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					} else {
						Factory.cp($244$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					}
					break;
				} else if (STACK_TRACE[I.theValue.intValue()].getMethodName().equals("main")) {
					Factory.cp($261$.getMemory(), MAIN_OR_CALLED.getMemory(), 0);
					break;
				}
			}
			I.addToMe(1L);
		}

		if (MAIN_OR_CALLED.compareTo($260$) == 0)
			System.err.println($882$ + "");

		return 0;
	}
//CONSOLE_MODE() throws GotoException
}
//class ISMIGRATECBL
