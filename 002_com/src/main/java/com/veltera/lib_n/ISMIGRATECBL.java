package com.veltera.lib_n;

import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;

// The program's fields: its compiler flags, class identifier, and the storage and data
// items that hold the migration settings, status values, paths and connector data.
public class ISMIGRATECBL implements IsInitial,VelteraCall,VelteraClass
{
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

}
