package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.io.File;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.io.CobolFile;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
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
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.NullControl;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Functions;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolIOException;
import com.veltera.rts.AcceptException;
import com.veltera.types.CobolNum;
import com.veltera.rts.Monitor;

public class GIFE implements VelteraCall, VelteraClass {

	/**
	 * This field is package-private and has no initializer, so it stays null until something
	 * assigns it; check for null before reading it.
	 */
	String [] gArgs;


	/* ------------ declare variables ------------ */
	public static final String[] $comp_flags$ =
	{
			"GIFE",
			"-oe",
			"-sysc",
			"-b",
			"-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2024R1\\dev\\iscobol\\branches\\b1120_2024_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2024R1\\dev\\iscobol\\branches\\b1120_2024_R1\\iscobol-coblib-util/src/cobol/utility/cobfileio;$src/cobol/utility/resources",
			"-jc",
			"-cghv",
			"-g",
			"-jj" 
	};

	/* data items the constructor builds */
	private byte [] CONVERT_NAME$0 = null;
	private byte [] FIELD_TYPE$0 = null;
	private PicX FILLER$975;
	private PicX FILLER$976;
	private NumericVar FILLER$982;
	private byte [] FS_GIFE_PROP$0 = null;
	private byte [] GDCOND_REC$0 = null;
	private byte [] HIDDEN_COL$0 = null;
	private byte [] H_FONT_GDLIST$0 = null;
	private byte [] IDX_GD$0 = null;
	private byte [] IDX_GDSTART$0 = null;
	private byte [] IND_TYPE$0 = null;
	private NumericVar ITEM_OE_CONDITION;
	private byte [] LINE_SEPARATOR$0 = null;
	private byte [] MAX_GRID_REC$0 = null;
	private NumericVar MAX_XML_ITEM_MAX;
	private byte [] MAX_XML_ITEM_MAX$0 = null;
	private NumericVar MAX_XML_ITEM_OCC_EXP_MAX;
	private byte [] MAX_XML_ITEM_OCC_EXP_MAX$0 = null;
	private NumericVar MAX_XML_RECS;
	private byte [] MAX_XML_RECS$0 = null;
	private NumericVar MAX_XML_REC_DEF_MAX;
	private byte [] MAX_XML_REC_DEF_MAX$0 = null;
	private PicX PATH_GIFE_PROP;
	private com.veltera.types.PicXAnyLength PATH_USER_HOME;
	private byte [] PATH_USER_HOME$0 = null;
	private byte [] RESULT_XMLWALKER$0 = null;
	private byte [] SEL_BG_COLOR$0 = null;
	private byte [] SEL_FG_COLOR$0 = null;
	private NumericVar SIZE_GIFE_PROP;
	private byte [] SIZE_GIFE_PROP$0 = null;
	private byte [] SL_PATH_GIFE_PROP$0 = null;
	private NumericVar STR_IDX;
	private byte [] STR_IDX$0 = null;
	private byte [] TV1_TEXT$0 = null;
	private byte [] TV_DIGITS$0 = null;
	private byte [] TV_DIGITS_X$0 = null;
	private byte [] TV_DIGITS_Z$0 = null;
	private byte [] TV_ELEMENTARY$0 = null;
	private byte [] TV_SCALE$0 = null;
	private byte [] TV_TYPE$0 = null;
	private PicX VAR_TYPE_ALPHA1;
	private PicX VAR_TYPE_ALPHA10;
	private PicX VAR_TYPE_ALPHA11;
	private PicX VAR_TYPE_ALPHA12;
	private PicX VAR_TYPE_ALPHA13;
	private PicX VAR_TYPE_ALPHA14;
	private PicX VAR_TYPE_ALPHA15;
	private PicX VAR_TYPE_ALPHA2;
	private PicX VAR_TYPE_ALPHA3;
	private PicX VAR_TYPE_ALPHA4;
	private PicX VAR_TYPE_ALPHA5;
	private PicX VAR_TYPE_ALPHA6;
	private PicX VAR_TYPE_ALPHA7;
	private PicX VAR_TYPE_ALPHA8;
	private PicX VAR_TYPE_ALPHA9;
	private PicX VAR_TYPE_ELEM;
	private NumericVar VAR_TYPE_NUM1;
	private NumericVar VAR_TYPE_NUM10;
	private NumericVar VAR_TYPE_NUM11;
	private NumericVar VAR_TYPE_NUM12;
	private NumericVar VAR_TYPE_NUM13;
	private NumericVar VAR_TYPE_NUM14;
	private NumericVar VAR_TYPE_NUM15;
	private NumericVar VAR_TYPE_NUM2;
	private NumericVar VAR_TYPE_NUM3;
	private NumericVar VAR_TYPE_NUM4;
	private NumericVar VAR_TYPE_NUM5;
	private NumericVar VAR_TYPE_NUM6;
	private NumericVar VAR_TYPE_NUM7;
	private NumericVar VAR_TYPE_NUM8;
	private NumericVar VAR_TYPE_NUM9;
	private byte [] WRK_COLOR$0 = null;
	private PicX W_CONVERT_PARAMS;
	private byte [] W_CONVERT_PARAMS$0 = null;
	private byte [] W_CURR_MOVE$0 = null;
	private byte [] W_CURR_RECENT$0 = null;
	private byte [] W_CURS_COL$0 = null;
	private byte [] W_CURS_OFFSET$0 = null;
	private byte [] W_CURS_RIGA$0 = null;
	private byte [] W_DISABLE_OR_RESTORE_TOOLBAR$0 = null;
	private byte [] W_ENTRY_REASON$0 = null;
	private byte [] W_EXIST_RECENT$0 = null;
	private byte [] W_FIELD_VIEW_UPDATE$0 = null;
	private PicX W_GDLIST_SAVED_TOOLBAR_FLAGS;
	private byte [] W_GDLIST_SAVED_TOOLBAR_FLAGS$0 = null;
	private byte [] W_GDLIST_Y$0 = null;
	private byte [] W_GDLIST_Y_ED$0 = null;
	private byte [] W_GDLIST_Y_MAX$0 = null;
	private com.veltera.types.PicXAnyLength W_GIFE_1PROP;
	private byte [] W_GIFE_1PROP$0 = null;
	private com.veltera.types.PicXAnyLength W_GIFE_ALL_PROP;
	private byte [] W_GIFE_ALL_PROP$0 = null;
	private byte [] W_GRID_ALIGNMENT$0 = null;
	private byte [] W_GRID_CELL_DATA$0 = null;
	private byte [] W_GRID_COL$0 = null;
	private byte [] W_GRID_F_COL_SIZE$0 = null;
	private byte [] W_GRID_F_NAME$0 = null;
	private byte [] W_GRID_LIST_EOF$0 = null;
	private byte [] W_GRID_LIST_FETCH_ALL$0 = null;
	private byte [] W_GRID_OFFSET$0 = null;
	private byte [] W_GRID_REC_CNT$0 = null;
	private byte [] W_GRID_REC_CNT_ADD$0 = null;
	private byte [] W_GRID_REC_MAX$0 = null;
	private byte [] W_IND$0 = null;
	private byte [] W_IN_FILL_GL_FLAG$0 = null;
	private byte [] W_IS_RELATIVE$0 = null;
	private byte [] W_ITEM_NEXT2$0 = null;
	private PicX W_LIST_RECS;
	private byte [] W_LIST_RECS$0 = null;
	private byte [] W_NO_CURS$0 = null;
	private byte [] W_NO_SPOSTA$0 = null;
	private PicX W_OCC1_X;
	private byte [] W_OCC1_X$0 = null;
	private NumericVar W_OCC2;
	private byte [] W_OCC2$0 = null;
	private PicX W_OCC2_X;
	private byte [] W_OCC2_X$0 = null;
	private PicNumEdit W_OCC2_Z;
	private byte [] W_OCC2_Z$0 = null;
	private byte [] W_OPEN_IO$0 = null;
	private byte [] W_PROP_NAME$0 = null;
	private byte [] W_PROP_NUM$0 = null;
	private byte [] W_PROP_VALUE$0 = null;
	private byte [] W_REASON$0 = null;
	private byte [] W_REC_DESC$0 = null;
	private byte [] W_REC_EXC$0 = null;
	private byte [] W_REL_START$0 = null;
	private PicX W_TAB_GDFIELD;
	private byte [] W_TAB_GDFIELD$0 = null;
	private PicX W_TAB_GDSTART;
	private byte [] W_TAB_GDSTART$0 = null;
	private PicX W_TAB_GDSTART_REF;
	private byte [] W_TAB_GDSTART_REF$0 = null;
	private PicX W_TAB_RECENT;
	private byte [] W_TAB_RECENT$0 = null;
	private PicX W_TAB_VAR_TYPES;
	private byte [] W_TAB_VAR_TYPES$0 = null;
	private PicX W_TAB_VAR_TYPES_RED;
	private byte [] W_TV_BMP_N$0 = null;
	private byte [] W_TV_N_EXPAND$0 = null;
	private PicX W_VARS_FOR_MULTI_REC;
	private byte [] W_VARS_FOR_MULTI_REC$0 = null;
	private byte [] W_VERIFY_EN_UPDATE$0 = null;
	private PicX XML_ARRAY_CLASSES;
	private PicX XML_KEY;
	private PicX XML_KEYS;
	private PicX XML_RECORDS_AND_CONDITIONS;
	private PicX XML_RETSTATUS;
	private PicX XML_SEGMENT_LIST;

	/* class unique identifier */
	private static byte [] $classUID$ =
	{
			115,112,115,112,115,114,115,113,
			115,118,115,113,115,114,115,113,
			114,124,115,121,115,121,115,121,
			115,121,115,113,115,114,115,115,
			115,113,114,124,115,121,115,121,
			115,121,115,121,115,113,115,114,
			115,115,115,113
	};


	/**
	 * Fields mostly come in pairs: a byte array with a $0 suffix and a typed item of the same
	 * name. Both start null here, and nothing in this class assigns them, so neither can be used
	 * until it has been set.
	 */
	private byte [] RETURN_CODE$0 = null;

	private NumericVar RETURN_CODE = null;

	private byte [] TRANSACTION_STATUS$0 = null;

	private PicX TRANSACTION_STATUS;

	/**
	 * This field, OBJ_FILE and OBJ_RUNTIMEIMPL are plain Java references with no $0 array; they
	 * hold objects rather than byte storage.
	 */
	private Throwable EXCEPTION_OBJECT;

	/**
	 * This is the only buffer allocated when an instance is created: 1024 bytes from
	 * Factory.getMem, paid for even if it is never used. Unlike the other arrays it is
	 * package-private. GIFE_PROP and REC_GIFE_PROP, declared just after it, have no $0 array of
	 * their own.
	 */
	byte[] file$GIFE_PROP$0 = Factory.getMem( 1024 );

	private PicX GIFE_PROP;

	private PicX REC_GIFE_PROP;

	private byte [] TERMINAL_ABILITIES$0 = null;

	private PicX TERMINAL_ABILITIES;

	/**
	 * FILLER$973 has no array of its own and is declared under TERMINAL_ABILITIES.
	 */
	private PicX FILLER$973;

	private byte [] SYSTEM_INFORMATION$0 = null;

	/**
	 * From here on, a $0 array is often followed by several typed items that have no array of
	 * their own. For example, SYSTEM_INFORMATION is followed by RUNTIME_MAJOR_VERSION and
	 * RUNTIME_MINOR_VERSION. Such items run until the next $0 array.
	 */
	private PicX SYSTEM_INFORMATION;

	private NumericVar RUNTIME_MAJOR_VERSION;

	private NumericVar RUNTIME_MINOR_VERSION;

	private byte [] EVENT_STATUS$0 = null;

	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE = null;

	private NumericVar EVENT_CONTROL_ID;

	private NumericVar EVENT_DATA_1 = null;

	private NumericVar EVENT_DATA_2 = null;

	private NumericVar EVENT_ACTION = null;

	private byte [] SCREEN_CONTROL$0 = null;

	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private NumericVar CONTROL_ID;

	private byte [] WBITMAP_LSF_DATA$0 = null;

	private PicX WBITMAP_LSF_DATA;

	private PicX WBITMAP_LSF_ELEMENT;

	private NumericVar WBITMAP_LSF_FONT;

	private PicN WBITMAP_LSF_CHARACTERS;

	private NumericVar WBITMAP_LSF_COLOR;

	private byte [] MENU_HANDLE$0 = null;

	private NumericVar MENU_HANDLE;

	private byte [] SUB_HANDLE_1$0 = null;

	private NumericVar SUB_HANDLE_1;

	private byte [] SUB_HANDLE_2$0 = null;

	private NumericVar SUB_HANDLE_2;

	private byte [] GRID_SEARCH_OPTIONS$0 = null;

	private PicX GRID_SEARCH_OPTIONS;

	private NumericVar GRID_SEARCH_DIRECTION;

	private NumericVar GRID_SEARCH_WRAP_FLAG;

	private NumericVar GRID_SEARCH_CASE_FLAG;

	private NumericVar GRID_SEARCH_MATCH_FLAG;

	private NumericVar GRID_SEARCH_LOCATION_FLAG;

	private NumericVar GRID_SEARCH_SKIP_FLAG;

	private NumericVar GRID_SEARCH_CURSOR_FLAG;

	private NumericVar GRID_SEARCH_COLUMN;

	private byte [] IO_FUNCTION$0 = null;

	private NumericVar IO_FUNCTION;

	private byte [] RIO_FUNCTION$0 = null;

	private NumericVar RIO_FUNCTION;

	private byte [] F_ERRNO$0 = null;

	private NumericVar F_ERRNO;

	private byte [] F_NO_LOCK$0 = null;

	private NumericVar F_NO_LOCK;

	private byte [] F_SYSERR$0 = null;

	private PicX F_SYSERR;

	private byte [] F_ERRMSG$0 = null;

	private PicX F_ERRMSG;

	private byte [] KEY_NUM$0 = null;

	private NumericVar KEY_NUM;

	private byte [] OPEN_MODE$0 = null;

	private NumericVar OPEN_MODE;

	private byte [] START_MODE$0 = null;

	private NumericVar START_MODE;

	private byte [] INFO_MODE$0 = null;

	private NumericVar INFO_MODE;

	private byte [] LOGICAL_INFO$0 = null;

	private PicX LOGICAL_INFO;

	/**
	 * The numeric items in this group alternate with the PicX items L_COMMA_1, L_COMMA_2 and
	 * L_END, so the group mixes text and numbers.
	 */
	private NumericVar MAX_REC_SIZE;

	private PicX L_COMMA_1;

	private NumericVar MIN_REC_SIZE;

	private PicX L_COMMA_2;

	private NumericVar NUM_KEYS;

	private PicX L_END;

	private byte [] KEY_INFO$0 = null;

	private PicX KEY_INFO;

	/**
	 * KEY_DATA through K_END have no array of their own and are declared under KEY_INFO;
	 * MY_KEY_INFO01 further down repeats this set with a MY_ prefix.
	 */
	private PicX KEY_DATA;

	private NumericVar NUM_SEGS;

	private PicX K_COMMA_1;

	private NumericVar DUPS_ALLOWED;

	private PicX SEG_INFO;

	private PicX K_COMMA_2;

	private NumericVar KEY_SIZE;

	private PicX K_COMMA_3;

	private NumericVar KEY_OFFSET;

	private PicX K_END;

	private byte [] RECORD_COUNT_INFO$0 = null;

	private PicX RECORD_COUNT_INFO;

	private NumericVar NUMBER_OF_RECORDS;

	private byte [] OPENSAVE_DATA$0 = null;

	private PicX OPENSAVE_DATA;

	private PicX OPNSAV_FILENAME;

	private NumericVar OPNSAV_FLAGS;

	private PicX OPNSAV_DEFAULT_EXT;

	private PicX OPNSAV_TITLE;

	private PicX OPNSAV_FILTERS;

	private NumericVar OPNSAV_DEFAULT_FILTER;

	private PicX OPNSAV_DEFAULT_DIR;

	private PicX OPNSAV_BASENAME;

	private byte [] LM_RESIZE$0 = null;

	private NumericVar LM_RESIZE;

	private byte [] LM_SCALE$0 = null;

	private NumericVar LM_SCALE;

	private byte [] WFONT_DATA$0 = null;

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

	private byte [] HH1000$0 = null;

	private PicX HH1000;

	private byte [] HH100$0 = null;

	private PicX HH100;

	private byte [] HH10$0 = null;

	private PicX HH10;

	private byte [] SPACE1000$0 = null;

	private PicX SPACE1000;

	private byte [] SPACE100$0 = null;

	private PicX SPACE100;

	private byte [] SPACE10$0 = null;

	private PicX SPACE10;

	private byte [] CRT_STATUS$0 = null;

	private NumericVar CRT_STATUS;

	private File OBJ_FILE;

	private byte [] GIFE_FONT$0 = null;

	private NumericVar GIFE_FONT;

	private byte [] WIN_MAIN$0 = null;

	private NumericVar WIN_MAIN;

	private byte [] WIN_FLOAT$0 = null;

	private NumericVar WIN_FLOAT;

	private byte [] WIN_FLOAT_CW$0 = null;

	private NumericVar WIN_FLOAT_CW;

	private byte [] H_TOOLBAR$0 = null;

	private NumericVar H_TOOLBAR;

	private byte [] H_MENU$0 = null;

	private NumericVar H_MENU;

	private byte [] HST$0 = null;

	private NumericVar HST;

	private byte [] H_TOOL$0 = null;

	private NumericVar H_TOOL;

	private byte [] H_TREE$0 = null;

	private NumericVar H_TREE;

	private byte [] H_PROGESS_GO$0 = null;

	private NumericVar H_PROGESS_GO;

	private byte [] RECENT_MENU_HANDLE$0 = null;

	private NumericVar RECENT_MENU_HANDLE;

	private byte [] CUSTOM_FONT$0 = null;

	private PicX CUSTOM_FONT;

	private byte [] CUSTOM_FONT_NAME$0 = null;

	private PicX CUSTOM_FONT_NAME;

	private byte [] CUSTOM_FONT_SIZE$0 = null;

	private PicX CUSTOM_FONT_SIZE;

	private byte [] WIN_TITLE$0 = null;

	private PicX WIN_TITLE;

	private byte [] W_CONT$0 = null;

	private NumericVar W_CONT;

	private byte [] W_PARA_HELP$0 = null;

	private PicX W_PARA_HELP;

	private byte [] W_PARA_OPENFILE$0 = null;

	private NumericVar W_PARA_OPENFILE;

	private byte [] W_OPEN_FILE_OK$0 = null;

	private NumericVar W_OPEN_FILE_OK;

	private byte [] HEX_VALUE_OK$0 = null;

	private NumericVar HEX_VALUE_OK = null;

	private byte [] CHAR_HEX$0 = null;

	private PicX CHAR_HEX = null;

	private byte [] MB_GIVING$0 = null;

	private NumericVar MB_GIVING;

	private byte [] VIS_PAGE_1$0 = null;

	private NumericVar VIS_PAGE_1;

	private byte [] VIS_PAGE_2$0 = null;

	private NumericVar VIS_PAGE_2;

	private byte [] VIS_PAGE_3$0 = null;

	private NumericVar VIS_PAGE_3;

	private byte [] VIS_S_MAIN$0 = null;

	private NumericVar VIS_S_MAIN;

	private byte [] VIS_CHECK_IGNORE$0 = null;

	private NumericVar VIS_CHECK_IGNORE;

	private byte [] VIS_START_INDEX$0 = null;

	private NumericVar VIS_START_INDEX;

	private byte [] VIS_START_RELATIVE$0 = null;

	private NumericVar VIS_START_RELATIVE;

	private byte [] EN_CLOSE$0 = null;

	private NumericVar EN_CLOSE;

	private byte [] EN_OP_FILE_OPENED$0 = null;

	private NumericVar EN_OP_FILE_OPENED;

	private byte [] EN_FILE_OPENED$0 = null;

	private NumericVar EN_FILE_OPENED;

	private byte [] EN_FILEINFO$0 = null;

	private NumericVar EN_FILEINFO;

	private byte [] EN_LOCK$0 = null;

	private NumericVar EN_LOCK;

	private byte [] EN_NOT_READ_ONLY$0 = null;

	private NumericVar EN_NOT_READ_ONLY;

	private byte [] EN_UPDATE$0 = null;

	private NumericVar EN_UPDATE = null;

	private byte [] EN_FIND_NEXT$0 = null;

	private NumericVar EN_FIND_NEXT;

	private byte [] EN_OPEN_SAVE_BOX$0 = null;

	private NumericVar EN_OPEN_SAVE_BOX;

	private byte [] EN_OPEN_SAVE_BOX2$0 = null;

	private NumericVar EN_OPEN_SAVE_BOX2;

	private byte [] EN_EF_FIND_ASCII$0 = null;

	private NumericVar EN_EF_FIND_ASCII;

	private byte [] EN_EF_FIND_HEX$0 = null;

	private NumericVar EN_EF_FIND_HEX;

	private byte [] EN_CB_CONV$0 = null;

	private NumericVar EN_CB_CONV;

	private byte [] EN_EF_RELRECSIZE$0 = null;

	private NumericVar EN_EF_RELRECSIZE;

	private byte [] EN_CH_ENCRYPT$0 = null;

	private NumericVar EN_CH_ENCRYPT;

	private byte [] EN_EF_ENCRYPT$0 = null;

	private NumericVar EN_EF_ENCRYPT;

	private RuntimeImpl OBJ_RUNTIMEIMPL;

	private byte [] KEY_ENV_NAME$0 = null;

	private PicX KEY_ENV_NAME;

	private byte [] KEY_ENV_VALUE$0 = null;

	private PicX KEY_ENV_VALUE;

	private byte [] KEY_EXC_X$0 = null;

	private PicX KEY_EXC_X;

	private byte [] MSG_DESC$0 = null;

	private PicX MSG_DESC;

	private byte [] W_WRONG_DATA_FOR$0 = null;

	private PicX W_WRONG_DATA_FOR;

	private byte [] W_PATH_SEP$0 = null;

	private PicX W_PATH_SEP;

	private byte [] W_FILE_PREFIX$0 = null;

	private PicX W_FILE_PREFIX;

	private byte [] W_FILE_PATH$0 = null;

	private PicX W_FILE_PATH;

	private byte [] W_XML_DIR$0 = null;

	private PicX W_XML_DIR;

	private byte [] W_XML_FILE_PATH$0 = null;

	private PicX W_XML_FILE_PATH;

	private byte [] W_FILE_TYPE$0 = null;

	private PicX W_FILE_TYPE;

	private byte [] W_OPEN_M$0 = null;

	private PicX W_OPEN_M;

	private byte [] W_OPEN_CONV$0 = null;

	private PicX W_OPEN_CONV;

	private byte [] W_VAR_ENV_X$0 = null;

	private PicX W_VAR_ENV_X;

	private byte [] W_REL_REC_SIZE$0 = null;

	private NumericVar W_REL_REC_SIZE;

	private byte [] W_ENCRYPT$0 = null;

	private NumericVar W_ENCRYPT;

	private byte [] W_ENCRYPTION_KEY$0 = null;

	private PicX W_ENCRYPTION_KEY;

	private byte [] W_KEY_N$0 = null;

	private NumericVar W_KEY_N;

	private byte [] W_KEY_N_CB$0 = null;

	private NumericVar W_KEY_N_CB;

	private byte [] W_KEY_NAME$0 = null;

	private PicX W_KEY_NAME;

	private byte [] W_START_M$0 = null;

	private PicX W_START_M;

	private byte [] W_RADIO_FIND$0 = null;

	private NumericVar W_RADIO_FIND;

	private byte [] RES_SEARCH$0 = null;

	private NumericVar RES_SEARCH;

	private byte [] FIRST_FIND_NEXT$0 = null;

	private NumericVar FIRST_FIND_NEXT;

	private byte [] FIRST_REC_NEXT$0 = null;

	private NumericVar FIRST_REC_NEXT;

	private byte [] FIRST_LOAD_GRID$0 = null;

	private NumericVar FIRST_LOAD_GRID;

	private byte [] FILE_WITH_NO_REC$0 = null;

	private NumericVar FILE_WITH_NO_REC;

	private byte [] NEXT_FOR_DELETE$0 = null;

	private NumericVar NEXT_FOR_DELETE;

	private byte [] W_ASCII_STRING_START$0 = null;

	private PicX W_ASCII_STRING_START;

	private byte [] W_ASCII_STRING_FIND$0 = null;

	private PicX W_ASCII_STRING_FIND;

	private byte [] W_HEX_STRING_FIND$0 = null;

	private PicX W_HEX_STRING_FIND;

	private byte [] W_FORMAT_STR_FIND$0 = null;

	private PicX W_FORMAT_STR_FIND;

	private byte [] W_FORMAT_STR_FIELD$0 = null;

	private PicX W_FORMAT_STR_FIELD;

	private byte [] OPENSAVE_STATUS$0 = null;

	private NumericVar OPENSAVE_STATUS;

	private byte [] VAR_RADIO_VIEW$0 = null;

	private NumericVar VAR_RADIO_VIEW;

	private byte [] VAR_CHECK_LOCK$0 = null;

	private NumericVar VAR_CHECK_LOCK;

	private byte [] W_CHECK_WRAP$0 = null;

	private NumericVar W_CHECK_WRAP;

	private byte [] W_CHECK_IGNORE$0 = null;

	private NumericVar W_CHECK_IGNORE;

	private byte [] W_CELL_PROTECTION$0 = null;

	private NumericVar W_CELL_PROTECTION;

	private byte [] W_CELL_HEX$0 = null;

	private PicX W_CELL_HEX = null;

	private byte [] W_CELL_ASCII$0 = null;

	private PicX W_CELL_ASCII = null;

	private byte [] W_REC_BUFFER$0 = null;

	private com.veltera.types.PicX	W_REC_BUFFER	=null;

	private byte [] BACK_REC_BUFFER$0 = null;

	private PicX BACK_REC_BUFFER;

	private byte [] W_REC_SIZE$0 = null;

	private NumericVar W_REC_SIZE;

	private byte [] W_NUM_STRING$0 = null;

	private NumericVar W_NUM_STRING;

	private byte [] W_REC_INI$0 = null;

	private NumericVar W_REC_INI;

	private byte [] W_REC_END$0 = null;

	private com.veltera.types.NumericVar	W_REC_END	=null;

	private byte [] W_OFFSET_ED$0 = null;

	/**
	 * Of the three offset items, only W_OFFSET_DEC is a NumericVar. W_OFFSET_ED is a PicNumEdit
	 * and W_OFFSET_HEX is a PicX, so each is set and read through a different type.
	 */
	private PicNumEdit W_OFFSET_ED;

	private byte [] W_OFFSET_DEC$0 = null;

	private NumericVar W_OFFSET_DEC;

	private byte [] W_OFFSET_HEX$0 = null;

	private PicX W_OFFSET_HEX;

	private byte [] GD1_REC$0 = null;

	private PicX GD1_REC;

	/**
	 * W_OFFSET, W_GD1_REC and W_GD2_REC have no $0 array and are declared under GD1_REC.
	 */
	private NumericVar W_OFFSET;

	private PicX W_GD1_REC;

	private PicX W_GD2_REC;

	private byte [] W_DISP_COL$0 = null;

	private NumericVar W_DISP_COL;

	private byte [] W_DATA_COL$0 = null;

	private NumericVar W_DATA_COL;

	private byte [] W_LAST_ROW$0 = null;

	private NumericVar W_LAST_ROW = null;

	private byte [] W_LAST_COL_IN_LAST_ROW$0 = null;

	private NumericVar W_LAST_COL_IN_LAST_ROW = null;

	private byte [] IND_COL$0 = null;

	private NumericVar IND_COL = null;

	private byte [] IND_RIGA$0 = null;

	private NumericVar IND_RIGA = null;

	private byte [] GDFIELD_CURSORX$0 = null;

	private NumericVar GDFIELD_CURSORX;

	private byte [] GDFIELD_FIRSTVIEW$0 = null;

	private NumericVar GDFIELD_FIRSTVIEW;

	private byte [] LAST_COL_GD1$0 = null;

	private NumericVar LAST_COL_GD1 = null;

	private byte [] LAST_COL_GD2$0 = null;

	private NumericVar LAST_COL_GD2 = null;

	private byte [] W_IND1$0 = null;

	private NumericVar W_IND1;

	private byte [] W_IND2$0 = null;

	private NumericVar W_IND2;

	private byte [] W_IND2_Z$0 = null;

	/**
	 * W_IND2_Z is a PicNumEdit and W_IND2_X is a PicX, unlike W_IND2, which is a NumericVar; each
	 * has its own $0 array.
	 */
	private PicNumEdit W_IND2_Z;

	private byte [] W_IND2_X$0 = null;

	private PicX W_IND2_X;

	private byte [] STRING_FIND_SIZE$0 = null;

	private NumericVar STRING_FIND_SIZE;

	private byte [] W_FIND_SIZE$0 = null;

	private NumericVar W_FIND_SIZE;

	private byte [] W_CHAR_COUNT1$0 = null;

	private NumericVar W_CHAR_COUNT1;

	private byte [] CURR_GD$0 = null;

	private NumericVar CURR_GD = null;

	private byte [] PREV_GD$0 = null;

	private NumericVar PREV_GD = null;

	private byte [] W_FL_TITLE$0 = null;

	private PicX W_FL_TITLE;

	private byte [] W_FL_SIZE$0 = null;

	private NumericVar W_FL_SIZE;

	private byte [] W_FL_LINES$0 = null;

	private NumericVar W_FL_LINES;

	private byte [] WIN_START_PB_LINE$0 = null;

	private NumericVar WIN_START_PB_LINE;

	private byte [] I$0 = null;

	private NumericVar I;

	private byte [] I2$0 = null;

	private NumericVar I2;

	private byte [] W_FILE_INDEX_ENV$0 = null;

	private PicX W_FILE_INDEX_ENV;

	/**
	 * FILLER$974 and W_FILE_CFGNAME have no array of their own and are declared under
	 * W_FILE_INDEX_ENV.
	 */
	private PicX FILLER$974;

	private PicX W_FILE_CFGNAME;

	private byte [] W_VALUE_ENV$0 = null;

	private PicX W_VALUE_ENV;

	private byte [] F$0 = null;

	private NumericVar F;

	private byte [] IIO_STATUS$0 = null;

	private NumericVar IIO_STATUS;

	private byte [] W_LAST_READ$0 = null;

	private NumericVar W_LAST_READ;

	private byte [] FILEINFO_STATUS$0 = null;

	private NumericVar FILEINFO_STATUS;

	private byte [] W_KEY_VAL$0 = null;

	private NumericVar W_KEY_VAL;

	private byte [] KEY_VAL$0 = null;

	private NumericVar KEY_VAL;

	private byte [] LAST_KEY_VAL$0 = null;

	private NumericVar LAST_KEY_VAL;

	private byte [] W_FIRST_REC$0 = null;

	private NumericVar W_FIRST_REC;

	private byte [] W_LAST_REC$0 = null;

	private NumericVar W_LAST_REC;

	private byte [] W_NUM_KEYS$0 = null;

	private NumericVar W_NUM_KEYS;

	private byte [] W_KEYSIZE$0 = null;

	private NumericVar W_KEYSIZE;

	private byte [] MY_KEY_INFO01$0 = null;

	private PicX MY_KEY_INFO01;

	/**
	 * MY_KEY_INFO through MY_TOT_KEY_SIZE have no array of their own and are declared under
	 * MY_KEY_INFO01. They match KEY_INFO through K_END item for item, with MY_TOT_KEY_SIZE added
	 * at the end.
	 */
	private PicX MY_KEY_INFO;

	private PicX MY_KEY_DATA;

	private NumericVar MY_NUM_SEGS;

	private PicX MY_K_COMMA_1;

	private NumericVar MY_DUPS_ALLOWED;

	private PicX MY_SEG_INFO;

	private PicX MY_K_COMMA_2;

	private NumericVar MY_KEY_SIZE;

	private PicX MY_K_COMMA_3;

	private NumericVar MY_KEY_OFFSET;

	private PicX MY_K_END;

	private NumericVar MY_TOT_KEY_SIZE;

	private byte [] F_ALPHABET$0 = null;

	private PicX F_ALPHABET;

	private byte [] F_ALT_COLL$0 = null;

	private NumericVar F_ALT_COLL;

	private byte [] FILEINFO$0 = null;

	private PicX FILEINFO;

	private byte [] W_LAST_ITEM_SEL$0 = null;

	private NumericVar W_LAST_ITEM_SEL;

	private byte [] W_EV_ITEM_SEL$0 = null;

	private NumericVar W_EV_ITEM_SEL;

	private byte [] W_PARENT_ITEM$0 = null;

	private NumericVar W_PARENT_ITEM;

	private byte [] W_TV_LEVEL$0 = null;

	private NumericVar W_TV_LEVEL;

	private byte [] W_ITEM_LEV$0 = null;

	private NumericVar W_ITEM_LEV;

	private byte [] W_ITEM_ADDED$0 = null;

	private NumericVar W_ITEM_ADDED;

	private byte [] W_ITEM_NEXT1$0 = null;

	private NumericVar W_ITEM_NEXT1;

  private PicX XML_RECS;

  private PicX XML_REC_NAME;

  private PicX XML_TABLENAME;

  private NumericVar XML_REC_FIELD_IND;

  private NumericVar XML_REC_LEVEL_COND;

  private PicX XML_REC_COND_STRING;

  private PicX XML_REC_COND_STRING_AR;

  private NumericVar XML_REC_COND_IDX;

  private NumericVar XML_REC_COND_TRUE;

  /**
   * From here on, many items come as a byte[] named with "$0" followed by a variable of the same
   * name without it. Keep each pair together and rename both if one is renamed, since the shown
   * code links them only by name.
   */
  private byte[] MAX_REC_CONDS$0;

  private NumericVar MAX_REC_CONDS;

  private PicX XML_REC_COND_OCC;

  private NumericVar XML_REC_COND_PART_TRUE;

  private PicX XML_REC_COND_OP;

  private PicX XML_REC_COND_VALUE_NOQ;

  private NumericVar XML_REC_COND_FIELD_IND;

  private byte[] H_FONT_AWSOME_SOLID$0;

  private NumericVar H_FONT_AWSOME_SOLID;

  private byte[] H_FONT_AWSOME_REGULAR$0;

  private NumericVar H_FONT_AWSOME_REGULAR;

  private byte[] TOOLBAR_CHARACTERS$0;

  private PicN TOOLBAR_CHARACTERS;

  private byte[] WRK_FONT_NAME$0;

  private PicX WRK_FONT_NAME;

  private byte[] WRK_PANEL$0;

  private PicX WRK_PANEL;

  private byte[] MSG_STRING$0;

  private PicX MSG_STRING;

  /**
   * The numeric suffixes keep the two FILLER fields distinct, because Java field names must be
   * unique. LABEL$n, PUSH_BUTTON$n, BAR$n and CHECK_BOX$n follow the same rule, so the suffix
   * carries no meaning beyond uniqueness.
   */
  private byte[] FILLER$984$0;

  private NumericVar FILLER$984;

  private byte[] LOADING_THREAD$0;

  private NumericVar LOADING_THREAD;

  private byte[] FILLER$985$0;

  private NumericVar FILLER$985;

  private byte[] HIDDEN_CELL_TYPE$0;

  private PicX HIDDEN_CELL_TYPE = null;

  private byte[] RESULT_GETFROMLAF$0;

  private NumericVar RESULT_GETFROMLAF;

  private byte[] CURRENT_LAF$0;

  private PicX CURRENT_LAF;

  private byte[] S_MAIN$0;

  /**
   * Only some controls have a "$0" array beside them; most are declared bare.
   */
  private BaseGUIControl S_MAIN;

  private BaseGUIControl TAB_FAKE;

  private BaseGUIControl TV1;

  private BaseGUIControl TAB_C;

  private byte[] PAGE1$0;

  private BaseGUIControl PAGE1;

  private BaseGUIControl LABEL;

  private BaseGUIControl LB_A;

  private BaseGUIControl LB_H;

  private BaseGUIControl GD1 = null;

  private byte[] PAGE2$0;

  private BaseGUIControl PAGE2;

  private com.veltera.gui.server.BaseGUIControl	GDFIELD	=null;

  private byte[] PAGE3$0;

  private BaseGUIControl PAGE3;

  private BaseGUIControl GDLIST;

  private BaseGUIControl LABEL$1;

  private BaseGUIControl EF_GRID_REC_MAX;

  private BaseGUIControl LABEL$2;

  private BaseGUIControl LB_LOADED_ROWS;

  private BaseGUIControl BAR;

  private BaseGUIControl PUSH_BUTTON;

  private BaseGUIControl PUSH_BUTTON$1;

  private BaseGUIControl PUSH_BUTTON$2;

  private BaseGUIControl BAR$1;

  private BaseGUIControl PUSH_BUTTON$3;

  private BaseGUIControl PUSH_BUTTON$4;

  private BaseGUIControl PUSH_BUTTON$5;

  private BaseGUIControl PUSH_BUTTON$6;

  private byte[] S_OPEN$0;

  private BaseGUIControl S_OPEN;

  private BaseGUIControl LABEL$3;

  private BaseGUIControl CB_FTYPE;

  private BaseGUIControl LAB_RELRECSIZE;

  private BaseGUIControl EF_RELRECSIZE;

  private BaseGUIControl LABEL$4;

  private BaseGUIControl EF_FPATH;

  private BaseGUIControl P_BOX;

  private BaseGUIControl LABEL$5;

  private BaseGUIControl EF_XMLPATH;

  private BaseGUIControl P2_BOX;

  private BaseGUIControl LABEL$6;

  private BaseGUIControl CB_OPENM;

  private BaseGUIControl LAB_CONV;

  private BaseGUIControl CB_CONV;

  private BaseGUIControl LABEL$7;

  private BaseGUIControl CHECK_BOX;

  private BaseGUIControl ENTRY_FIELD;

  private BaseGUIControl PUSH_BUTTON$7;

  private BaseGUIControl PUSH_BUTTON$8;

  private byte[] S_START$0;

  private BaseGUIControl S_START;

  private BaseGUIControl LABEL$8;

  private BaseGUIControl CB_KEYN;

  private BaseGUIControl LABEL$9;

  private BaseGUIControl CB_STARTM;

  private byte[] G_INDEX$0;

  private BaseGUIControl G_INDEX;

  private BaseGUIControl LABEL$10;

  private BaseGUIControl EF_KEY_NAME;

  private BaseGUIControl GDSTART;

  private byte[] G_RELATIVE$0;

  private BaseGUIControl G_RELATIVE;

  private BaseGUIControl LABEL$11;

  private BaseGUIControl EF_START_KEYVAL;

  private BaseGUIControl PUSH_BUTTON$9;

  private BaseGUIControl PUSH_BUTTON$10;

  private byte[] S_FIND$0;

  private BaseGUIControl S_FIND;

  private BaseGUIControl CHECK_BOX$1;

  private BaseGUIControl CHECK_BOX$2;

  private BaseGUIControl RADIO_BUTTON;

  private BaseGUIControl EF_FIND_ASCII;

  private BaseGUIControl RADIO_BUTTON$1;

  private BaseGUIControl EF_FIND_HEX;

  private BaseGUIControl PUSH_BUTTON$11;

  private BaseGUIControl PUSH_BUTTON$12;

  private byte[] S_TOOL$0;

  private BaseGUIControl S_TOOL;

  private BaseGUIControl PUSH_BUTTON$13;

  private BaseGUIControl PUSH_BUTTON$14;

  private BaseGUIControl PUSH_BUTTON$15;

  private BaseGUIControl BAR$2;

  private BaseGUIControl PUSH_BUTTON$16;

  private BaseGUIControl CHECK_LOCK;

  private BaseGUIControl PUSH_BUTTON$17;

  private BaseGUIControl PUSH_BUTTON$18;

  private BaseGUIControl PUSH_BUTTON$19;

  private BaseGUIControl PUSH_BUTTON$20;

  private BaseGUIControl BAR$3;

  private BaseGUIControl PUSH_BUTTON$21;

  private BaseGUIControl PUSH_BUTTON$22;

  private BaseGUIControl PB_UPD;

  private BaseGUIControl PUSH_BUTTON$23;

  private BaseGUIControl BAR$4;

  private BaseGUIControl PUSH_BUTTON$24;

  private BaseGUIControl PB_FIND_NEXT;

  private BaseGUIControl BAR$5;

  private byte[] RBVIEW$0;

  private BaseGUIControl RBVIEW;

  private BaseGUIControl RB1;

  private BaseGUIControl RB2;

  private BaseGUIControl BAR$6;

  private BaseGUIControl PUSH_BUTTON$25;

  private byte[] S_FILEINFO$0;

  private BaseGUIControl S_FILEINFO;

  private BaseGUIControl G_FILEINFO;

  private BaseGUIControl G_KEY;

  private BaseGUIControl PUSH_BUTTON$26;

  private BaseGUIControl PUSH_BUTTON$27;

  private byte[] S_CONDITIONS$0;

  private BaseGUIControl S_CONDITIONS;

  private BaseGUIControl G_COND;

  private BaseGUIControl PB_COND_SELECT;

  private BaseGUIControl PUSH_BUTTON$28;


  /**
   * These literals are instance fields, so each instance builds its own, unlike the static ones
   * that follow.
   */
  final NumericLiteralAll $129$ = Factory.getFigurativeZero(false);

  /**
   * An ALL literal repeats its pattern to fill the receiving item, as the COBOL figurative ALL
   * does. This one repeats a single zero byte, and $722$ repeats a single 0xFF byte.
   */
  final LiteralAll $242$ = Factory.getAllLiteral(new byte[] {(byte)0});

  /**
   * Repeats the three characters "HH " including the trailing space; dropping the space changes
   * the fill pattern.
   */
  final LiteralAll $789$ = Factory.getAllLiteral("HH ");

  final LiteralAll $790$ = Factory.getAllLiteral("20");

  final LiteralAll $722$ = Factory.getAllLiteral(new byte[] {(byte)-1});

  CobolFile file$GIFE_PROP;


  /* Literals the procedure and screen code read: values taken from the program's own code. */
  static final PicX $5$ = Factory.getStrLiteral("com.veltera.io.DynamicSequential");
  static final NumericVar $9$ = Factory.getNumLiteral(88L, 2, 0, false);
  static final NumericVar $40$ = Factory.getNumLiteral(40L, 2, 0, false);
  static final NumericVar $52$ = Factory.getNumLiteral(12L, 2, 0, false);
  static final NumericVar $54$ = Factory.getNumLiteral(14L, 2, 0, false);
  static final NumericVar $57$ = Factory.getNumLiteral(32L, 2, 0, false);
  static final NumericVar $75$ = Factory.getNumLiteral(4096L, 4, 0, false);
  static final NumericVar $82$ = Factory.getNumLiteral(257L, 3, 0, false);
  static final NumericVar $92$ = Factory.getNumLiteral(25L, 2, 0, false);
  static final NumericVar $94$ = Factory.getNumLiteral(27L, 2, 0, false);
  static final NumericVar $95$ = Factory.getNumLiteral(28L, 2, 0, false);
  static final NumericVar $96$ = Factory.getNumLiteral(29L, 2, 0, false);
  static final NumericVar $97$ = Factory.getNumLiteral(30L, 2, 0, false);
  static final NumericVar $99$ = Factory.getNumLiteral(32L, 2, 0, false);
  static final NumericVar $100$ = Factory.getNumLiteral(33L, 2, 0, false);
  static final NumericVar $102$ = Factory.getNumLiteral(35L, 2, 0, false);
  static final NumericVar $103$ = Factory.getNumLiteral(36L, 2, 0, false);
  static final NumericVar $105$ = Factory.getNumLiteral(38L, 2, 0, false);
  static final NumericVar $111$ = Factory.getNumLiteral(45L, 2, 0, false);
  static final NumericVar $163$ = Factory.getNumLiteral(16406L, 5, 0, false);
  static final NumericVar $164$ = Factory.getNumLiteral(16407L, 5, 0, false);
  static final NumericVar $225$ = Factory.getNumLiteral(-1L, 1, 0, false);
  static final NumericVar $283$ = Factory.getNumLiteral(216L, 3, 0, false);
  static final NumericVar $284$ = Factory.getNumLiteral(217L, 3, 0, false);
  static final NumericVar $300$ = Factory.getNumLiteral(303L, 3, 0, false);
  static final NumericVar $307$ = Factory.getNumLiteral(20L, 2, 0, false);
  static final NumericVar $314$ = Factory.getNumLiteral(152L, 3, 0, false);
  static final PicX $321$ = Factory.getStrLiteral("NumSigned");
  static final PicX $328$ = Factory.getStrLiteral("PackedUnsigned");
  static final PicX $329$ = Factory.getStrLiteral("BinarySigned");
  static final PicX $331$ = Factory.getStrLiteral("NativeSigned");
  static final PicX $332$ = Factory.getStrLiteral("NativeUnsigned");
  static final PicX $335$ = Factory.getStrLiteral("0");
  static final NumericVar $353$ = Factory.getNumLiteral(15L, 1, 1, false);
  static final NumericVar $354$ = Factory.getNumLiteral(18L, 1, 1, false);
  static final NumericVar $355$ = Factory.getNumLiteral(376L, 2, 1, false);
  static final NumericVar $358$ = Factory.getNumLiteral(1126L, 3, 1, false);
  static final PicX $361$ = Factory.getStrLiteral("Offset");
  static final NumericVar $364$ = Factory.getNumLiteral(1005L, 3, 1, false);
  static final NumericVar $368$ = Factory.getNumLiteral(110L, 3, 0, false);
  static final PicX $374$ = Factory.getStrLiteral("Fetch rows");
  static final PicX $377$ = Factory.getStrLiteral("Loaded rows:");
  static final NumericVar $379$ = Factory.getNumLiteral(740L, 2, 1, false);
  static final NumericVar $380$ = Factory.getNumLiteral(13L, 1, 1, false);
  static final PicX $384$ = Factory.getStrLiteral("Fetch all");
  static final NumericVar $388$ = Factory.getNumLiteral(1305L, 3, 1, false);
  static final PicX $389$ = Factory.getStrLiteral("First");
  static final NumericVar $390$ = Factory.getNumLiteral(1345L, 3, 1, false);
  static final PicX $391$ = Factory.getStrLiteral("Previous");
  static final NumericVar $392$ = Factory.getNumLiteral(1370L, 3, 1, false);
  static final PicX $393$ = Factory.getStrLiteral("Next");
  static final NumericVar $396$ = Factory.getNumLiteral(1420L, 3, 1, false);
  static final PicX $397$ = Factory.getStrLiteral("File Type");
  static final NumericVar $402$ = Factory.getNumLiteral(50L, 2, 0, false);
  static final NumericVar $403$ = Factory.getNumLiteral(64L, 2, 0, false);
  static final PicX $406$ = Factory.getStrLiteral("Open Mode");
  static final NumericVar $409$ = Factory.getNumLiteral(11L, 1, 1, false);
  static final PicX $410$ = Factory.getStrLiteral("Enable");
  static final PicX $412$ = Factory.getStrLiteral("&OK");
  static final PicX $414$ = Factory.getStrLiteral("Key");
  static final NumericVar $415$ = Factory.getNumLiteral(24L, 2, 0, false);
  static final PicX $416$ = Factory.getStrLiteral("Start mode");
  static final NumericVar $417$ = Factory.getNumLiteral(34L, 2, 0, false);
  static final NumericVar $419$ = Factory.getNumLiteral(61L, 2, 0, false);
  static final NumericVar $422$ = Factory.getNumLiteral(50L, 2, 0, false);
  static final PicX $423$ = Factory.getStrLiteral("&Wrap search");
  static final PicX $424$ = Factory.getStrLiteral("&Ignore case");
  static final PicX $425$ = Factory.getStrLiteral("&Ascii string");
  static final PicX $429$ = Factory.getStrLiteral("Open");
  static final PicX $433$ = Factory.getStrLiteral("Lock");
  static final PicX $435$ = Factory.getStrLiteral("Clone");
  static final PicX $437$ = Factory.getStrLiteral("Delete");
  static final PicX $439$ = Factory.getStrLiteral("Find next");
  static final PicX $441$ = Factory.getStrLiteral("Hex");
  static final NumericVar $443$ = Factory.getNumLiteral(100L, 3, 0, false);
  static final PicX $445$ = Factory.getStrLiteral("R");
  static final PicX $446$ = Factory.getStrLiteral("&Conditions");
  static final NumericVar $447$ = Factory.getNumLiteral(55L, 2, 0, false);
  static final PicX $451$ = Factory.getStrLiteral("file_prefix");
  static final PicX $454$ = Factory.getStrLiteral("path.separator");
  static final PicX $462$ = Factory.getStrLiteral("gife.file_type");
  static final PicX $481$ = Factory.getStrLiteral("file.encryption.key");
  static final PicX $487$ = Factory.getStrLiteral("L&ist view");
  static final PicX $488$ = Factory.getStrLiteral("&Tree");
  static final NumericVar $489$ = Factory.getNumLiteral(1L, 1, 0, false);
  static final PicX $509$ = Factory.getStrLiteral("key.f1");
  static final PicX $510$ = Factory.getStrLiteral("key.f2");
  static final PicX $511$ = Factory.getStrLiteral("key.f4");
  static final PicX $514$ = Factory.getStrLiteral("key.escape");
  static final PicX $516$ = Factory.getStrLiteral("key.f3");
  static final PicX $523$ = Factory.getStrLiteral("key.*s");
  static final PicX $526$ = Factory.getStrLiteral("key.backspace");
  static final PicX $531$ = Factory.getStrLiteral("&Open \\t Ctrl+O");
  static final PicX $534$ = Factory.getStrLiteral("&Close \\t Ctrl+F4");
  static final PicX $537$ = Factory.getStrLiteral("&Start \\t F2");
  static final PicX $538$ = Factory.getStrLiteral("Loc&k \\t F4");
  static final PicX $539$ = Factory.getStrLiteral("&First \\t F5");
  static final PicX $544$ = Factory.getStrLiteral("&Clone \\t Ctrl+L");
  static final PicX $546$ = Factory.getStrLiteral("&Delete \\t Ctrl+D");
  static final PicX $548$ = Factory.getStrLiteral("&Find \\t Ctrl+F");
  static final PicX $549$ = Factory.getStrLiteral("Find &Next \\t F3");
  static final PicX $590$ = Factory.getStrLiteral("user.home");
  static final PicX $591$ = Factory.getStrLiteral("line.separator");
  static final PicX $594$ = Factory.getStrLiteral("gife.");
  static final PicX $672$ = Factory.getStrLiteral("dci");
  static final PicX $674$ = Factory.getStrLiteral("easydb");
  static final NumericVar $677$ = Factory.getNumLiteral(30L, 2, 0, false);
  static final PicX $681$ = Factory.getStrLiteral("Fixed");
  static final PicX $685$ = Factory.getStrLiteral("Max record size:");
  static final PicX $687$ = Factory.getStrLiteral("Alternate collating sequence:");
  static final PicX $689$ = Factory.getStrLiteral("No");
  static final NumericVar $690$ = Factory.getNumLiteral(50L, 2, 0, false);
  static final NumericVar $691$ = Factory.getNumLiteral(62L, 2, 0, false);
  static final NumericVar $692$ = Factory.getNumLiteral(75L, 2, 0, false);
  static final PicX $726$ = Factory.getStrLiteral("ctree");
  static final PicX $731$ = Factory.getStrLiteral("No Efd file");
  static final PicX $732$ = Factory.getStrLiteral("Unsupported Efd file");
  static final PicX $734$ = Factory.getStrLiteral("Segment ");
  static final PicX $735$ = Factory.getStrLiteral(" ( ");
  static final PicX $770$ = Factory.getStrLiteral("Name");

  /**
   * Static and shared by every instance. Changing one of these objects in place would affect every
   * user of the class at once.
   */
  static final NumericVar $427$ = Factory.getNumLiteral(86L, 1, 1, false);

  static final PicX $112$ = Factory.getStrLiteral("D");

  static final PicX $632$ = Factory.getStrLiteral("#");

  static final com.veltera.types.PicX $432$ = 
        com.veltera.rts.Factory.getStrLiteral("Start");

  static final NumericVar $213$ = Factory.getNumLiteral(17044L, 5, 0, false);

  /**
   * In Java source "\\t" is two characters, a backslash and a 't', not a tab. The same sequence
   * recurs in the other menu labels and stands alone in $607$, so all of them must be edited the
   * same way to stay consistent.
   */
  static final PicX $533$ = Factory.getStrLiteral("&Info \\t F11");

  static final PicX $430$ = Factory.getStrLiteral("Info");

  static final PicN $574$ = Factory.getStrLiteralN(new byte[] {(byte)241,(byte)5});

  static final PicX $758$ = Factory.getStrLiteral("License expired");

  static final PicX $518$ = Factory.getStrLiteral("key.f6");

  static final PicX $774$ = Factory.getStrLiteral("xml");

  static final PicX $642$ = Factory.getStrLiteral("C$RCONVERT");

  static final PicX $652$ = Factory.getStrLiteral("E");

  static final PicN $569$ = Factory.getStrLiteralN(new byte[] {(byte)242,(byte)245});

  static final PicX $333$ = Factory.getStrLiteral("Float");

  static final PicX $339$ = Factory.getStrLiteral("lt");

  static final PicX $326$ = Factory.getStrLiteral("PackedPositive");

  static final com.veltera.types.NumericVar $6$ = 
        com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);

  static final com.veltera.types.NumericVar $41$ = 
        com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);

  static final PicX $684$ = Factory.getStrLiteral("Min record size:");

  static final com.veltera.types.NumericVar $42$ = com.veltera.rts.Factory.getNumLiteral(2L,1,0, false);

  static final com.veltera.types.NumericVar $43$ = 
        com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);

  static final com.veltera.types.NumericVar $44$ = 
        com.veltera.rts.Factory.getNumLiteral(4L,1,0,false);

  static final PicX $704$ = Factory.getStrLiteral("<No conditions defined>");

  static final NumericVar $45$ = Factory.getNumLiteral(
			5L,
			1,
			0,
			false
			);

  static final PicX $686$ = Factory.getStrLiteral("Number of keys:");

  static final NumericVar $46$ = Factory.getNumLiteral(6L, 1, 0, false);

  static final PicX $748$ = Factory.getStrLiteral("Disk full");

  static final NumericVar $47$ = Factory
			.getNumLiteral(7L, 1, 0, false);

  static final NumericVar $483$ = Factory.getNumLiteral(1486L, 3, 1,
			false);

  static final NumericVar $48$ = Factory.getNumLiteral(8L, 1, 0, false);

  /**
   * Holds the same backslash-'t' pair used inside the menu labels, not a tab character.
   */
  static final PicX $607$					= Factory.getStrLiteral("\\t");

  static final NumericVar $49$				= Factory.getNumLiteral(9L, 1, 0, false);

  static final PicX $486$ = Factory
			.getStrLiteral("Fie&ld view");

  static final PicX $517$ = Factory.getStrLiteral("key.f5");

  static final NumericVar $385$ = Factory.getNumLiteral(1020L, 3, 1, false);

  static final PicX $113$ = Factory.getStrLiteral("F");

  /**
   * A single carriage return byte (13). $452$ holds a single line feed byte (10).
   */
  static final NumericVar $371$ = Factory.getNumLiteral(336L, 2, 1, false);

  static final PicX $615$					= Factory.getStrLiteral("file_path");

  static final NumericVar $398$ = Factory.getNumLiteral(1000L, 4, 0, false);

  static final PicX $524$ = Factory.getStrLiteral("key.*d");

  static final PicX $532$ = Factory.getStrLiteral("Recent &Files");

  /**
   * The leading '/' is part of the literal, so a prefix that already ends in a separator would
   * produce a doubled slash.
   */
  static final PicX $592$ = Factory.getStrLiteral("/gife.properties");

  static final PicX $471$ = Factory.getStrLiteral("-dcn");

  static final PicX $324$ = Factory.getStrLiteral("CompSigned");

  static final PicX $754$ = Factory.getStrLiteral("No permission");

  static final PicX $745$ = Factory.getStrLiteral("File empty");

  static final PicX $606$					= Factory.getStrLiteral("&");

  static final NumericVar $362$ = Factory.getNumLiteral(445L, 2, 1, false);

  static final PicX $550$ = Factory.getStrLiteral("&View");

  static final PicX $448$ = Factory.getStrLiteral("&Select");

  static final PicX $457$ = Factory.getStrLiteral("errors_ok");

  static final PicX $520$ = Factory.getStrLiteral("key.f8");

  static final PicX $317$ = Factory.getStrLiteral("Alphanum");

  static final PicX $426$ = Factory.getStrLiteral("&Hex string");

  static final PicX $460$ = Factory.getStrLiteral("colormap.high");

  static final NumericVar $297$ = Factory.getNumLiteral(1007L, 4, 0, false);

  static final NumericVar $296$ = Factory.getNumLiteral(1006L, 4, 0, false);

  static final PicX $469$ = Factory.getStrLiteral("-dcm");

  static final NumericVar $295$ = Factory.getNumLiteral(1005L, 4, 0, false);

  static final PicN $573$ = Factory.getStrLiteralN(new byte[] {(byte)241,(byte)4});

  static final NumericVar $294$ = Factory.getNumLiteral(1004L, 4, 0, false);

  static final NumericVar $293$ = Factory.getNumLiteral(1003L, 4, 0, false);

  static final NumericVar $292$ = Factory.getNumLiteral(1002L, 4, 0, false);

  static final NumericVar $291$ = Factory.getNumLiteral(1001L, 4, 0, false);

  static final PicX $519$ = Factory.getStrLiteral("key.f7");

  static final PicX $369$ = Factory.getStrLiteral("H");

  static final PicX $786$ = Factory.getStrLiteral("Label.font");

  static final NumericVar $153$ = Factory.getNumLiteral(16396L, 5, 0, false);

  static final PicX $456$ = Factory.getStrLiteral("quit_mode");

  static final NumericVar $152$ = Factory.getNumLiteral(16395L, 5, 0, false);

  static final NumericVar $150$ = Factory.getNumLiteral(16393L, 5, 0, false);

  static final PicX $413$ = Factory.getStrLiteral("&Cancel");

  static final PicX $363$ = Factory.getStrLiteral("ASCII view");

  static final PicX $660$ = Factory.getStrLiteral("mfc");

  static final PicX $421$ = Factory.getStrLiteral("Key value");

  static final NumericVar $149$ = Factory.getNumLiteral(16392L, 5, 0, false);

  static final PicN $585$ = Factory.getStrLiteralN(new byte[] {(byte)241,(byte)9});

  static final PicX $515$ = Factory.getStrLiteral("key.*f");

  /**
   * The fully qualified class name of the Swing Motif look and feel. It is looked up by name, so a
   * typo fails only at run time.
   */
  static final PicX $554$ = Factory.getStrLiteral("&Help");

  static final NumericVar $387$ = Factory.getNumLiteral(1160L, 3, 1, false);

  static final PicX $485$ = Factory.getStrLiteral("&Byte view");

  static final NumericVar $394$ = Factory.getNumLiteral(1395L, 3, 1, false);

  /**
   * The trailing space is part of the option text, so anything appended follows without extra
   * spacing.
   */
  static final PicX $449$ = Factory.getStrLiteral("-help ");

  static final PicN $561$ = Factory.getStrLiteralN(new byte[] {(byte)240,(byte)34});

  static final PicX $438$ = Factory.getStrLiteral("Find");

  static final PicX $630$ = Factory.getStrLiteral("(");

  /**
   * Ends with '.', so a suffix appended directly forms a dotted key such as "gife.recent."
   * followed by an index. $315$ follows the same pattern.
   */
  static final PicX $596$					= Factory.getStrLiteral("gife.recent.");

  static final PicX $661$ = Factory.getStrLiteral("rmc");

  static final PicX $680$ = Factory.getStrLiteral("Record length mode:");

  static final PicX $654$ = Factory.getStrLiteral("edit=previous");

  static final PicN $571$ = Factory.getStrLiteralN(new byte[] {(byte)240,(byte)35});

  static final PicX $611$					= Factory.getStrLiteral("sep");

  static final PicX $553$ = Factory.getStrLiteral("&Field");

  static final PicN $580$ = Factory.getStrLiteralN(new byte[] {(byte)240,(byte)2});

  static final NumericVar $376$ = Factory.getNumLiteral(540L, 2, 1, false);

  static final NumericVar $308$ = Factory.getNumLiteral(-12377839L, 8, 0, false);

  static final PicX $600$					= Factory.getStrLiteral(".efd_file_path=");

  static final PicX $631$ = Factory.getStrLiteral(")");

  static final PicX $528$ = Factory.getStrLiteral("key.^tab");

  /**
   * The spaces around the parenthesis are significant in concatenated text. $350$ likewise keeps
   * its leading and trailing spaces.
   */
  static final PicX $771$ = Factory.getStrLiteral(" ( ");

  static final PicX $589$ = Factory.getStrLiteral("progress-go.gif");

  static final PicX $741$ = Factory.getStrLiteral("Too many files opened");

  static final PicX $461$ = Factory.getStrLiteral("colormap.low");

  static final PicX $464$ = Factory.getStrLiteral("-dci");

  static final PicX $436$ = Factory.getStrLiteral("Update");

  static final PicX $399$ = Factory.getStrLiteral("Rel Rec size");

  static final PicX $428$ = Factory.getStrLiteral("&Find");

  static final PicX $370$ = Factory.getStrLiteral("xlsx");

  static final PicX $682$ = Factory.getStrLiteral("Record size:");

  static final PicX $459$ = Factory.getStrLiteral("colormap.default");

  static final NumericVar $378$ = Factory.getNumLiteral(650L, 2, 1, false);

  /**
   * A line beginning with '#' is a comment in the properties file format.
   */
  static final PicX $595$					= Factory.getStrLiteral("#GIFE settings");

  static final com.veltera.types.NumericVar $303$ = com.veltera.rts.Factory.getNumLiteral(-3735807L,7,0, false);

  static final PicX $455$ = Factory.getStrLiteral("gife.efd_directory");

  static final PicX $551$ = Factory.getStrLiteral("Byte (&ASCII)");

  static final PicX $365$ = Factory.getStrLiteral("Hex view");

  static final PicX $323$ = Factory.getStrLiteral("NumLeading");

  static final PicX $322$ = Factory.getStrLiteral("NumSepLead");

  static final PicX $431$ = Factory.getStrLiteral("Close");

  /**
   * Keys under the "gife." prefix are read and written as a group. A renamed key no longer matches
   * values saved under the old name.
   */
  static final PicX $474$ = Factory.getStrLiteral("gife.rel_rec_size");

  static final PicX $749$ = Factory.getStrLiteral("File locked");

  static final PicN $563$ = Factory.getStrLiteralN(new byte[] {(byte)240,(byte)132});

  static final PicX $752$ = Factory.getStrLiteral("No more memory");

  static final PicX $315$ = Factory.getStrLiteral("file.index.");

  static final PicX $259$ = Factory.getStrLiteral("com.sun.java.swing.plaf.motif.MotifLookAndFeel");

  static final PicX $444$ = Factory.getStrLiteral("L");

  static final PicX $545$ = Factory.getStrLiteral("&Update \\t Ctrl+S");

  /**
   * Negative values. Their sign must be kept when editing.
   */
  static final PicX $452$ = Factory.getStrLiteral(new byte[] {(byte)10});

  static final NumericVar $366$ = Factory.getNumLiteral(45L, 1, 1, false);

  static final PicX $508$ = Factory.getStrLiteral("search=grid,tree-view");

  static final PicX $266$ = Factory.getStrLiteral("-dca (default)");

  static final PicX $401$ = Factory.getStrLiteral("File Path");

  static final NumericVar $268$ = Factory.getNumLiteral(991L, 3, 0, false);

  static final PicX $744$ = Factory.getStrLiteral("Duplicated record");

  static final PicX $241$ = Factory.getStrLiteral(",");

  static final PicX $512$ = Factory.getStrLiteral("key.*f4");

  static final NumericVar $305$ = Factory.getNumLiteral(-16777215L, 8, 0, false);

  static final PicX $540$ = Factory.getStrLiteral("&Previous \\t F6");

  static final PicX $513$ = Factory.getStrLiteral("key.enter");

  static final NumericVar $79$ = Factory.getNumLiteral(65536L, 5, 0, false);

  static final PicX $498$ = Factory.getStrLiteral("Release 20");

  static final PicX $742$ = Factory.getStrLiteral("mode clash");

  static final PicX $695$ = Factory.getStrLiteral("Number of segments");

  static final PicX $479$ = Factory.getStrLiteral("Input");

  static final PicX $543$ = Factory.getStrLiteral("Ne&w \\t Ctrl+N");

  static final PicX $541$ = Factory.getStrLiteral("&Next \\t F7");

  static final PicX $673$ = Factory.getStrLiteral("dcic");

  static final NumericVar $301$ = Factory.getNumLiteral(401L, 3, 0, false);

  static final NumericVar $359$ = Factory.getNumLiteral(31L, 1, 1, false);

  static final NumericVar $302$ = Factory.getNumLiteral(402L, 3, 0, false);

  static final PicX $785$ = Factory.getStrLiteral("-");

  static final NumericVar $356$ = Factory.getNumLiteral(35L, 1, 1, false);

  static final PicX $619$					= Factory.getStrLiteral("encryption");

  static final PicX $325$ = Factory.getStrLiteral("CompUnsigned");

  static final PicX $535$ = Factory.getStrLiteral("E&xit \\t Esc");

  static final PicX $555$ = Factory.getStrLiteral("&About \\t F1");

  static final PicX $678$ = Factory.getStrLiteral("Value");

  static final PicX $536$ = Factory.getStrLiteral("&Record");

  static final PicX $330$ = Factory.getStrLiteral("BinaryUnsigned");

  static final PicX $350$ = Factory.getStrLiteral(" Num. convention: ");

  static final PicN $570$ = Factory.getStrLiteralN(new byte[] {(byte)243,(byte)193});

  static final PicX $728$ = Factory.getStrLiteral(".");

  static final PicX $217$ = Factory.getStrLiteral(new byte[] {(byte)13});

  static final PicX $679$ = Factory.getStrLiteral("Number of records:");

  static final NumericVar $482$ = Factory.getNumLiteral(404L, 2, 1, false);

  static final PicX $473$ = Factory.getStrLiteral("-dcv");

  static final PicX $405$ = Factory.getStrLiteral("Efd File Path");

  static final PicX $507$ = Factory.getStrLiteral("key.*^f");

  static final PicX $338$ = Factory.getStrLiteral("gt");

  static final PicX $693$ = Factory.getStrLiteral("Key number");

  /**
   * Same value and arguments as $41$, but a separate object.
   */
  static final NumericVar $381$ = Factory.getNumLiteral(1L, 1, 0, false);

  static final PicN $583$ = Factory.getStrLiteralN(new byte[] {(byte)245,(byte)111});

  static final PicX $743$ = Factory.getStrLiteral("File broken");

  static final PicX $617$					= Factory.getStrLiteral("open_mode");

  static final PicX $408$ = Factory.getStrLiteral("Encryption");

  static final PicX $463$ = Factory.getStrLiteral("gife.num_convention");

  static final PicX $542$ = Factory.getStrLiteral("&Last \\t F8");

  static final NumericVar $298$ = Factory.getNumLiteral(301L, 3, 0, false);

  static final com.veltera.types.PicX $115$ = com.veltera.rts.Factory.getStrLiteral("P");

  static final NumericVar $299$ = Factory.getNumLiteral(302L, 3, 0, false);

	static final PicX $494$ = com.veltera.rts.Factory.getStrLiteral("Default");

	/**
	 * In Java source each pair of backslashes is one character, so this literal holds five
	 * characters: four backslashes and then a lowercase t.
	 */
	static final PicX $610$ = com.veltera.rts.Factory.getStrLiteral("\\\\\\\\t");

	/**
	 * The PicN literals are built from byte arrays, not text. Java bytes are signed, so -16 here
	 * is the byte 0xF0.
	 */
	static final PicN $578$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 88 });

	static final PicX $616$ = com.veltera.rts.Factory.getStrLiteral("efd_file_path");

	static final PicX $465$ = com.veltera.rts.Factory.getStrLiteral("-dcb");

	static final com.veltera.types.PicX $504$= 
    	com.veltera.rts.Factory.getStrLiteral("=");

	static final PicX $395$ = com.veltera.rts.Factory.getStrLiteral("Last");

	static final NumericVar $383$ = com.veltera.rts.Factory.getNumLiteral(374L, 2, 1, false);

	static final NumericVar $360$ = com.veltera.rts.Factory.getNumLiteral(375L, 2, 1, false);

	static final PicX $382$ = com.veltera.rts.Factory.getStrLiteral("Reset");

	static final PicX $530$ = com.veltera.rts.Factory.getStrLiteral("&File");

	static final PicX $527$ = com.veltera.rts.Factory.getStrLiteral("key.tab");

	static final NumericVar $373$ = com.veltera.rts.Factory.getNumLiteral(370L, 2, 1, false);

	static final NumericVar $249$ = com.veltera.rts.Factory.getNumLiteral(-11316396L, 8, 0, false);

	static final PicX $407$ = com.veltera.rts.Factory.getStrLiteral("Num. Convention");

	static final PicN $576$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 85 });

	static final com.veltera.types.PicX $712$= 
    	com.veltera.rts.Factory.getStrLiteral(">");

	static final NumericVar $400$ = com.veltera.rts.Factory.getNumLiteral(484L, 2, 1, false);

	static final PicX $688$ = com.veltera.rts.Factory.getStrLiteral("Yes");

	static final PicX $522$ = com.veltera.rts.Factory.getStrLiteral("key.*l");

	static final PicX $727$ = com.veltera.rts.Factory.getStrLiteral("ctree2");

	static final PicX $635$ = com.veltera.rts.Factory.getStrLiteral("c$lconvert");

	static final PicN $579$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 86 });

	static final PicX $404$ = com.veltera.rts.Factory.getStrLiteral("...");

	static final PicX $467$ = com.veltera.rts.Factory.getStrLiteral("-dcdm");

	static final PicX $466$ = com.veltera.rts.Factory.getStrLiteral("-dcd");

	static final PicX $320$ = com.veltera.rts.Factory.getStrLiteral("NumSignSep");

	/**
	 * The trailing space is part of the value. Anything appended to it follows directly after that
	 * space.
	 */
	static final PicX $334$ = com.veltera.rts.Factory.getStrLiteral("-F ");

	static final PicX $327$ = com.veltera.rts.Factory.getStrLiteral("PackedSigned");

	static final PicX $683$ = com.veltera.rts.Factory.getStrLiteral("Variable");

	static final PicX $319$ = com.veltera.rts.Factory.getStrLiteral("NumUnsigned");

	static final NumericVar $254$ = com.veltera.rts.Factory.getNumLiteral(-6849454L, 7, 0, false);

	static final NumericVar $367$ = com.veltera.rts.Factory.getNumLiteral(365L, 2, 1, false);

	static final NumericVar $420$ = com.veltera.rts.Factory.getNumLiteral(135L, 2, 1, false);

	static final PicX $440$ = com.veltera.rts.Factory.getStrLiteral("ASCII");

	static final PicX $505$ = com.veltera.rts.Factory.getStrLiteral("exception=");

	static final PicN $577$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -14, -115 });

	static final PicN $581$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -27, 33 });

	/**
	 * The leading dot and trailing equals sign are part of the value, so text joined before or
	 * after it must not add them again.
	 */
	static final PicX $601$ = com.veltera.rts.Factory.getStrLiteral(".num_convention=");

	static final PicX $386$ = com.veltera.rts.Factory.getStrLiteral("Fetch more");

	/**
	 * This is the Swing Windows look-and-feel class name, stored only as a string. Creating the
	 * field does not load that class.
	 */
	static final PicX $257$ = com.veltera.rts.Factory
			.getStrLiteral("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");

	static final PicX $753$ = com.veltera.rts.Factory.getStrLiteral("File not found or unrecognized");

	static final PicX $750$ = com.veltera.rts.Factory.getStrLiteral("Record size changed");

	static final PicN $575$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -15, 1 });

	/**
	 * The trailing dot is part of the value, so a suffix is joined directly after it.
	 */
	static final PicX $613$ = com.veltera.rts.Factory.getStrLiteral("recent.");

	static final PicX $521$ = com.veltera.rts.Factory.getStrLiteral("key.*n");

	static final PicX $547$ = com.veltera.rts.Factory.getStrLiteral("&Search");

	/**
	 * The leading and trailing spaces are part of the value and separate it from the text on
	 * either side.
	 */
	static final PicX $349$ = com.veltera.rts.Factory.getStrLiteral(" Open mode: ");

	static final com.veltera.types.NumericVar $194$ = 
        com.veltera.rts.Factory.getNumLiteral(16439L,5,0,false);

	static final com.veltera.types.NumericVar $195$ = 
        com.veltera.rts.Factory.getNumLiteral(16440L,5,0,false);

	static final PicX $311$ = com.veltera.rts.Factory.getStrLiteral("A");

	/**
	 * A single space, not an empty string.
	 */
	static final PicX $116$ = com.veltera.rts.Factory.getStrLiteral(" ");

	static final PicN $588$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -14, -15 });

	static final PicX $694$ = com.veltera.rts.Factory.getStrLiteral("Allow duplicates");

	static final PicX $701$ = com.veltera.rts.Factory.getStrLiteral("Table");

	static final PicX $696$ = com.veltera.rts.Factory.getStrLiteral("# segment");

	static final PicX $340$ = com.veltera.rts.Factory.getStrLiteral("ge");

	static final NumericVar $357$ = com.veltera.rts.Factory.getNumLiteral(356L, 2, 1, false);

	static final PicX $434$ = com.veltera.rts.Factory.getStrLiteral("New");

	static final PicX $624$ = com.veltera.rts.Factory.getStrLiteral("c");

	static final PicX $117$ = com.veltera.rts.Factory.getStrLiteral("B");

	static final NumericVar $168$ = com.veltera.rts.Factory.getNumLiteral(16411L, 5, 0, false);

	/**
	 * This one-byte value is built from a byte array because it holds a zero byte rather than
	 * printable text.
	 */
	static final PicX $218$ = com.veltera.rts.Factory.getStrLiteral(new byte[] { (byte) 0x0 });

	static final PicX $603$ = com.veltera.rts.Factory.getStrLiteral(".encryption=");

	static final PicX $418$ = com.veltera.rts.Factory.getStrLiteral("key name");

	static final PicX $637$ = com.veltera.rts.Factory.getStrLiteral("HH");

	/**
	 * The trailing space is part of the four-character value.
	 */
	static final PicX $605$ = com.veltera.rts.Factory.getStrLiteral("1&0 ");

	static final PicX $676$ = com.veltera.rts.Factory.getStrLiteral("Indexed File Info");

	static final NumericVar $169$ = com.veltera.rts.Factory.getNumLiteral(16412L, 5, 0, false);

	static final NumericVar $375$ = com.veltera.rts.Factory.getNumLiteral(460L, 2, 1, false);

	static final PicN $582$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 90 });

	static final PicX $766$ = com.veltera.rts.Factory.getStrLiteral("rel");

	static final PicX $122$ = com.veltera.rts.Factory.getStrLiteral("C");

	static final PicX $784$ = com.veltera.rts.Factory.getStrLiteral("gife.custom_font");

	static final PicX $662$ = com.veltera.rts.Factory.getStrLiteral("vfc");

	static final PicX $598$ = com.veltera.rts.Factory.getStrLiteral(".rel_size=");

	static final PicX $620$ = com.veltera.rts.Factory.getStrLiteral("encryption_key");

	static final PicX $699$ = com.veltera.rts.Factory.getStrLiteral("Conditions");

	static final PicX $716$ = com.veltera.rts.Factory.getStrLiteral("Field Name");

	static final PicX $442$ = com.veltera.rts.Factory.getStrLiteral("About");

	static final PicX $450$ = com.veltera.rts.Factory.getStrLiteral("file.prefix");

	static final PicX $552$ = com.veltera.rts.Factory.getStrLiteral("Byte (&Hex)");

	static final PicX $698$ = com.veltera.rts.Factory.getStrLiteral("Conditions - Select one");

	static final NumericVar $304$ = com.veltera.rts.Factory.getNumLiteral(-3774094L, 7, 0, false);

	static final PicX $525$ = com.veltera.rts.Factory.getStrLiteral("key.*o");

	static final PicN $572$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -15, 0 });

	static final PicX $697$ = com.veltera.rts.Factory.getStrLiteral("Size");

	static final PicN $562$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 124 });

	static final PicX $717$ = com.veltera.rts.Factory.getStrLiteral("Type");

	static final NumericVar $183$ = com.veltera.rts.Factory.getNumLiteral(16428L, 5, 0, false);

	static final PicX $718$ = com.veltera.rts.Factory.getStrLiteral("Hex Value");



	/**
	 * Builds every data item. A child view gets the parent view and an offset into the parent's
	 * buffer instead of its own memory, so group and fields share bytes.
	 */
	public GIFE () {
		// The GIFE-PROP record area is 1024 bytes, and REC-GIFE-PROP spans all of it at offset 0.
		// Both names therefore address the same bytes.
		GIFE_PROP=Factory.getVarAlphanum( file$GIFE_PROP$0, 0 ,
			1024 ,
			false, 
			null, null, null, 
			"GIFE-PROP", false, false );
		// A write through REC-GIFE-PROP is immediately visible through GIFE-PROP and the file's
		// record buffer, because no copy is made here.
		REC_GIFE_PROP=Factory.getVarAlphanum( GIFE_PROP, 0 ,
			1024 ,
			false, 
			null, null, null, 
			"REC-GIFE-PROP", false, false );
		// In these 120 bytes, only the one-byte filler at offset 34 has a field of its own.
		TERMINAL_ABILITIES$0 = Factory.getMem( 120 );
		TERMINAL_ABILITIES=Factory.getVarAlphanum( TERMINAL_ABILITIES$0, 0 ,
			120 ,
			false, 
			null, null, null, 
			"TERMINAL-ABILITIES", false, false );
		FILLER$973=Factory.getVarAlphanum( TERMINAL_ABILITIES, 34 ,
			1 ,
			false, 
			null, null, null, 
			null, false, false );
		// Of the 68 bytes, only 38–41 are named: two 2-digit version numbers.
		SYSTEM_INFORMATION$0 = Factory.getMem( 68 );
		SYSTEM_INFORMATION=Factory.getVarAlphanum( SYSTEM_INFORMATION$0, 0 ,
			68 ,
			false, 
			null, null, null, 
			"SYSTEM-INFORMATION", false, false );
		RUNTIME_MAJOR_VERSION=Factory.getVarDisplayAcu( SYSTEM_INFORMATION, 38,
			2 ,
			false,
			null, null, null, 
			"RUNTIME-MAJOR-VERSION", false, 2, 0, false, false, false );
		RUNTIME_MINOR_VERSION=Factory.getVarDisplayAcu( SYSTEM_INFORMATION, 40,
			2 ,
			false,
			null, null, null, 
			"RUNTIME-MINOR-VERSION", false, 2, 0, false, false, false );
		// EVENT-STATUS is 25 bytes. Only bytes 0–3, 12–13, 14–15, 16–23 and 24 have their own
		// fields, so bytes 4–11 are reachable only through the whole group.
		EVENT_STATUS$0 = Factory.getMem( 25 );
		EVENT_STATUS=Factory.getVarAlphanum( EVENT_STATUS$0, 0 ,
			25 ,
			false, 
			null, null, null, 
			"EVENT-STATUS", false, false );
		EVENT_TYPE=Factory.getVarCompX( EVENT_STATUS, 0,
			4 ,
			false,
			null, null, null, 
			"EVENT-TYPE", false, 9, 0, false, false, false );
		EVENT_CONTROL_ID=Factory.getVarCompX( EVENT_STATUS, 12,
			2 ,
			false,
			null, null, null, 
			"EVENT-CONTROL-ID", false, 4, 0, false, false, false );
		EVENT_DATA_1=Factory.getVarCompN( EVENT_STATUS, 14,
			2 ,
			false,
			null, null, null, 
			"EVENT-DATA-1", false, 5, 0, true, false, false );
		EVENT_DATA_2=Factory.getVarCompN( EVENT_STATUS, 16,
			8 ,
			false,
			null, null, null, 
			"EVENT-DATA-2", false, 18, 0, true, false, false );
		EVENT_ACTION=Factory.getVarCompX( EVENT_STATUS, 24,
			1 ,
			false,
			null, null, null, 
			"EVENT-ACTION", false, 2, 0, false, false, false );
		// ACCEPT-CONTROL is byte 0 and CONTROL-ID is bytes 8–9. Bytes 1–7 have no field of their
		// own.
		SCREEN_CONTROL$0 = Factory.getMem( 10 );
		SCREEN_CONTROL=Factory.getVarAlphanum( SCREEN_CONTROL$0, 0 ,
			10 ,
			false, 
			null, null, null, 
			"SCREEN-CONTROL", false, false );
		ACCEPT_CONTROL=Factory.getVarDisplayAcu( SCREEN_CONTROL, 0,
			1 ,
			false,
			null, null, null, 
			"ACCEPT-CONTROL", false, 1, 0, false, false, false );
		CONTROL_ID=Factory.getVarCompX( SCREEN_CONTROL, 8,
			2 ,
			false,
			null, null, null, 
			"CONTROL-ID", false, 4, 0, false, false, false );
		// The table starts as a zero-byte buffer. Its only element is declared dynamic further
		// down.
		WBITMAP_LSF_DATA$0 = Factory.getMem( 0 );
		WBITMAP_LSF_DATA=Factory.getVarAlphanum( WBITMAP_LSF_DATA$0, 0 ,
			0 ,
			false, 
			null, null, null, 
			"WBITMAP-LSF-DATA", false, false );
		// The element's 12 bytes are the 4-byte font handle at 0 and the 8-byte color. The
		// any-length characters field reserves no fixed bytes, so it and the color both start at
		// offset 4.
		WBITMAP_LSF_ELEMENT=Factory.getVarAlphanum( WBITMAP_LSF_DATA, 0 ,
			12 ,
			false, 
			null, new int[]{ 0,  }, new int[]{ 0,  }, 
			"WBITMAP-LSF-ELEMENT", false, false );
		WBITMAP_LSF_FONT=Factory.getVarObject( WBITMAP_LSF_ELEMENT, 0,
			4 ,
			false,
			null, new int[]{ 0,  }, new int[]{ 0,  }, 
			"WBITMAP-LSF-FONT", false, 10, 0, false, false, false );
		// Each child of the dynamic element is marked with setInDynamic, and the element itself is
		// made dynamic only after all three children exist.
		WBITMAP_LSF_FONT.setInDynamic(null);
		WBITMAP_LSF_CHARACTERS=Factory.getVarNAnyLength( WBITMAP_LSF_ELEMENT, 4,
			0 ,
			false, 
			null, new int[]{ 0,  }, new int[]{ 0,  }, 
			"WBITMAP-LSF-CHARACTERS", false, false );
		WBITMAP_LSF_CHARACTERS.setInDynamic(null);
		WBITMAP_LSF_COLOR=Factory.getVarBinary( WBITMAP_LSF_ELEMENT, 4,
			8 ,
			false,
			null, new int[]{ 0,  }, new int[]{ 0,  }, 
			"WBITMAP-LSF-COLOR", false, 18, 0, true, false, false, false );
		WBITMAP_LSF_COLOR.setInDynamic(null);
		WBITMAP_LSF_ELEMENT.setDynamic(null,0,false,null);
		MENU_HANDLE$0 = Factory.getMem( 4 );
		MENU_HANDLE=Factory.getVarBinary( MENU_HANDLE$0, 0,
			4 ,
			false,
			null, null, null, 
			"MENU-HANDLE", false, 9, 0, true, false, false, false );
		SUB_HANDLE_1$0 = Factory.getMem( 4 );
		SUB_HANDLE_1=Factory.getVarBinary( SUB_HANDLE_1$0, 0,
			4 ,
			false,
			null, null, null, 
			"SUB-HANDLE-1", false, 9, 0, true, false, false, false );
		SUB_HANDLE_2$0 = Factory.getMem( 4 );
		SUB_HANDLE_2=Factory.getVarBinary( SUB_HANDLE_2$0, 0,
			4 ,
			false,
			null, null, null, 
			"SUB-HANDLE-2", false, 9, 0, true, false, false, false );
		// Seven one-digit flags at 0..6 plus a five-digit column at 7..11 fill all 12 bytes. The
		// whole group starts from $129$.
		GRID_SEARCH_OPTIONS$0 = Factory.getMem( 12 );
		GRID_SEARCH_OPTIONS=Factory.getVarAlphanum( GRID_SEARCH_OPTIONS$0, 0 ,
			12 ,
			false, 
			$129$, null, null, 
			"GRID-SEARCH-OPTIONS", false, false );
		GRID_SEARCH_DIRECTION=Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 0,
			1 ,
			false,
			null, null, null, 
			"GRID-SEARCH-DIRECTION", false, 1, 0, false, false, false );
		GRID_SEARCH_WRAP_FLAG=Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 1,
			1 ,
			false,
			null, null, null, 
			"GRID-SEARCH-WRAP-FLAG", false, 1, 0, false, false, false );
		GRID_SEARCH_CASE_FLAG=Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 2,
			1 ,
			false,
			null, null, null, 
			"GRID-SEARCH-CASE-FLAG", false, 1, 0, false, false, false );
		GRID_SEARCH_MATCH_FLAG=Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 3,
			1 ,
			false,
			null, null, null, 
			"GRID-SEARCH-MATCH-FLAG", false, 1, 0, false, false, false );
		GRID_SEARCH_LOCATION_FLAG=Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 4,
			1 ,
			false,
			null, null, null, 
			"GRID-SEARCH-LOCATION-FLAG", false, 1, 0, false, false, false );
		GRID_SEARCH_SKIP_FLAG=Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 5,
			1 ,
			false,
			null, null, null, 
			"GRID-SEARCH-SKIP-FLAG", false, 1, 0, false, false, false );
		GRID_SEARCH_CURSOR_FLAG=Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 6,
			1 ,
			false,
			null, null, null, 
			"GRID-SEARCH-CURSOR-FLAG", false, 1, 0, false, false, false );
		// Five digits give a column number from 0 to 99999.
		GRID_SEARCH_COLUMN=Factory.getVarDisplayAcu( GRID_SEARCH_OPTIONS, 7,
			5 ,
			false,
			null, null, null, 
			"GRID-SEARCH-COLUMN", false, 5, 0, false, false, false );
		IO_FUNCTION$0 = Factory.getMem( 1 );
		IO_FUNCTION=Factory.getVarCompX( IO_FUNCTION$0, 0,
			1 ,
			false,
			null, null, null, 
			"IO-FUNCTION", false, 2, 0, false, false, false );
		RIO_FUNCTION$0 = Factory.getMem( 1 );
		RIO_FUNCTION=Factory.getVarCompX( RIO_FUNCTION$0, 0,
			1 ,
			false,
			null, null, null, 
			"RIO-FUNCTION", false, 2, 0, false, false, false );
		// F-ERRNO, F-NO-LOCK, F-SYSERR and F-ERRMSG come from getSharedMem under the name passed
		// here, not from a private getMem buffer. The name string is the key for that storage and
		// must stay as it is.
		F_ERRNO$0 = Factory.getSharedMem( "F_ERRNO", 2 );
		F_ERRNO=Factory.getVarCompN( F_ERRNO$0, 0,
			2 , true,
			null, null, null, 
			"F-ERRNO", false, 5, 0, true, false, false );
		F_NO_LOCK$0 = Factory.getSharedMem( "F_NO_LOCK", 2 );
		F_NO_LOCK=Factory.getVarCompN( F_NO_LOCK$0, 0,
			2 , true,
			null, null, null, 
			"F-NO-LOCK", false, 5, 0, true, false, false );
		F_SYSERR$0 = Factory.getSharedMem( "F_SYSERR", 16 );
		F_SYSERR=Factory.getVarAlphanumPrv( F_SYSERR$0, 0,
			16 ,
			true,
			null, null, null, 
			"F-SYSERR", false, false );
		F_ERRMSG$0 = Factory.getSharedMem( "F_ERRMSG", 256 );
		F_ERRMSG=Factory.getVarAlphanumPrv( F_ERRMSG$0, 0,
			256 ,
			true,
			null, null, null, 
			"F-ERRMSG", false, false );
		KEY_NUM$0 = Factory.getMem( 2 );
		KEY_NUM=Factory.getVarCompN( KEY_NUM$0, 0,
			2 ,
			false,
			null, null, null, 
			"KEY-NUM", false, 5, 0, true, false, false );
		OPEN_MODE$0 = Factory.getMem( 2 );
		OPEN_MODE=Factory.getVarCompN( OPEN_MODE$0, 0,
			2 ,
			false,
			null, null, null, 
			"OPEN-MODE", false, 5, 0, true, false, false );
		START_MODE$0 = Factory.getMem( 2 );
		START_MODE=Factory.getVarCompN( START_MODE$0, 0,
			2 ,
			false,
			null, null, null, 
			"START-MODE", false, 5, 0, true, false, false );
		INFO_MODE$0 = Factory.getMem( 2 );
		INFO_MODE=Factory.getVarCompN( INFO_MODE$0, 0,
			2 ,
			false,
			null, null, null, 
			"INFO-MODE", false, 5, 0, true, false, false );
		// LOGICAL-INFO packs 10 + 1 + 10 + 1 + 3 + 1 = 26 bytes: max size, separator, min size,
		// separator, key count and end marker. Both separators start from $241$ and the end marker
		// starts from $242$.
		LOGICAL_INFO$0 = Factory.getMem( 26 );
		LOGICAL_INFO=Factory.getVarAlphanum( LOGICAL_INFO$0, 0 ,
			26 ,
			false, 
			null, null, null, 
			"LOGICAL-INFO", false, false );
		MAX_REC_SIZE=Factory.getVarDisplayAcu( LOGICAL_INFO, 0,
			10 ,
			false,
			null, null, null, 
			"MAX-REC-SIZE", false, 10, 0, false, false, false );
		L_COMMA_1=Factory.getVarAlphanum( LOGICAL_INFO, 10,
			1 ,
			false, 
			$241$, null, null, 
			"L-COMMA-1", false, false );
		MIN_REC_SIZE=Factory.getVarDisplayAcu( LOGICAL_INFO, 11,
			10 ,
			false,
			null, null, null, 
			"MIN-REC-SIZE", false, 10, 0, false, false, false );
		L_COMMA_2=Factory.getVarAlphanum( LOGICAL_INFO, 21,
			1 ,
			false, 
			$241$, null, null, 
			"L-COMMA-2", false, false );
		// Three digits allow a count up to 999, while MY-KEY-INFO holds 120 entries and each
		// KEY-DATA holds 16 segment slots.
		NUM_KEYS=Factory.getVarDisplayAcu( LOGICAL_INFO, 22,
			3 ,
			false,
			null, null, null, 
			"NUM-KEYS", false, 3, 0, false, false, false );
		L_END=Factory.getVarAlphanum( LOGICAL_INFO, 25,
			1 ,
			false, 
			$242$, null, null, 
			"L-END", false, false );
		KEY_INFO$0 = Factory.getMem( 245 );
		KEY_INFO=Factory.getVarAlphanum( KEY_INFO$0, 0 ,
			245 ,
			false, 
			null, null, null, 
			"KEY-INFO", false, false );
		KEY_DATA=Factory.getVarAlphanum( KEY_INFO, 0 ,
			244 ,
			false, 
			null, null, null, 
			"KEY-DATA", false, false );
		NUM_SEGS=Factory.getVarDisplayAcu( KEY_DATA, 0,
			2 ,
			false,
			null, null, null, 
			"NUM-SEGS", false, 2, 0, false, false, false );
		K_COMMA_1=Factory.getVarAlphanum( KEY_DATA, 2,
			1 ,
			false, 
			$241$, null, null, 
			"K-COMMA-1", false, false );
		DUPS_ALLOWED=Factory.getVarDisplayAcu( KEY_DATA, 3,
			1 ,
			false,
			null, null, null, 
			"DUPS-ALLOWED", false, 1, 0, false, false, false );
		// Sixteen 15-byte segment slots follow the 4-byte header (2-digit count, one separator
		// byte, 1-digit flag). 4 + 16 × 15 = 244 is exactly KEY-DATA's length, so there is no room
		// for a seventeenth slot.
		SEG_INFO=Factory.getVarAlphanum( KEY_DATA, 4,
			15 ,
			false, 
			null, new int[]{15}, new int[]{16}, 
			"SEG-INFO", false, false );
		// Offsets here count from the start of the whole buffer, not from the parent view. The
		// segment fields at 4, 5, 8 and 9 fill bytes 4..18 of the first slot (1 + 3 + 1 + 10 =
		// 15), which is exactly where SEG-INFO begins and ends.
		K_COMMA_2=Factory.getVarAlphanum( SEG_INFO, 4,
			1 ,
			false, 
			$241$, new int[]{15}, new int[]{16}, 
			"K-COMMA-2", false, false );
		KEY_SIZE=Factory.getVarDisplayAcu( SEG_INFO, 5,
			3 ,
			false,
			null, new int[]{15}, new int[]{16}, 
			"KEY-SIZE", false, 3, 0, false, false, false );
		K_COMMA_3=Factory.getVarAlphanum( SEG_INFO, 8,
			1 ,
			false, 
			$241$, new int[]{15}, new int[]{16}, 
			"K-COMMA-3", false, false );
		KEY_OFFSET=Factory.getVarDisplayAcu( SEG_INFO, 9,
			10 ,
			false,
			null, new int[]{15}, new int[]{16}, 
			"KEY-OFFSET", false, 10, 0, false, false, false );
		// KEY-INFO is 245 bytes: 244 of key data plus this one-byte end marker. It starts from
		// $242$, the same initial value as L-END.
		K_END=Factory.getVarAlphanum( KEY_INFO, 244,
			1 ,
			false, 
			$242$, null, null, 
			"K-END", false, false );
		RECORD_COUNT_INFO$0 = Factory.getMem( 11 );
		RECORD_COUNT_INFO=Factory.getVarAlphanum( RECORD_COUNT_INFO$0, 0 ,
			11 ,
			false, 
			null, null, null, 
			"RECORD-COUNT-INFO", false, false );
		NUMBER_OF_RECORDS=Factory.getVarDisplayAcu( RECORD_COUNT_INFO, 0,
			10 ,
			false,
			null, null, null, 
			"NUMBER-OF-RECORDS", false, 10, 0, false, false, false );
		// 256 + 2 + 12 + 80 + 512 + 2 + 128 + 128 = 1120. Each subfield offset is the running sum
		// of the sizes before it; for example, the title starts at 270 = 256 + 2 + 12.
		OPENSAVE_DATA$0 = Factory.getMem( 1120 );
		OPENSAVE_DATA=Factory.getVarAlphanum( OPENSAVE_DATA$0, 0 ,
			1120 ,
			false, 
			null, null, null, 
			"OPENSAVE-DATA", false, false );
		OPNSAV_FILENAME=Factory.getVarAlphanum( OPENSAVE_DATA, 0 ,
			256 ,
			false, 
			null, null, null, 
			"OPNSAV-FILENAME", false, false );
		OPNSAV_FLAGS=Factory.getVarCompX( OPENSAVE_DATA, 256,
			2 ,
			false,
			$6$, null, null, 
			"OPNSAV-FLAGS", false, 4, 0, false, false, false );
		OPNSAV_DEFAULT_EXT=Factory.getVarAlphanum( OPENSAVE_DATA, 258 ,
			12 ,
			false, 
			null, null, null, 
			"OPNSAV-DEFAULT-EXT", false, false );
		OPNSAV_TITLE=Factory.getVarAlphanum( OPENSAVE_DATA, 270 ,
			80 ,
			false, 
			null, null, null, 
			"OPNSAV-TITLE", false, false );
		OPNSAV_FILTERS=Factory.getVarAlphanum( OPENSAVE_DATA, 350 ,
			512 ,
			false, 
			null, null, null, 
			"OPNSAV-FILTERS", false, false );
		OPNSAV_DEFAULT_FILTER=Factory.getVarCompX( OPENSAVE_DATA, 862,
			2 ,
			false,
			$6$, null, null, 
			"OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false );
		OPNSAV_DEFAULT_DIR=Factory.getVarAlphanum( OPENSAVE_DATA, 864 ,
			128 ,
			false, 
			null, null, null, 
			"OPNSAV-DEFAULT-DIR", false, false );
		OPNSAV_BASENAME=Factory.getVarAlphanum( OPENSAVE_DATA, 992 ,
			128 ,
			false, 
			null, null, null, 
			"OPNSAV-BASENAME", false, false );
		// The layout manager id is looked up by its name and attached to the handle as it is
		// built; LM-SCALE below follows the same pattern.
		LM_RESIZE$0 = Factory.getMem( 4 );
		LM_RESIZE=Factory.getVarObject( LM_RESIZE$0, 0,
			4 ,
			false,
			null, null, null, 
			"LM-RESIZE", false, 10, 0, false, false, false )
			.setId( LayoutCmp.getLayout( "LM-RESIZE" ) );
		LM_SCALE$0 = Factory.getMem( 4 );
		LM_SCALE=Factory.getVarObject( LM_SCALE$0, 0,
			4 ,
			false,
			null, null, null, 
			"LM-SCALE", false, 10, 0, false, false, false )
			.setId( LayoutCmp.getLayout( "LM-SCALE" ) );
		// 45 bytes of face data, 7 of choose data, a 2-byte angle and two 4-byte floats: 45 + 7 +
		// 2 + 4 + 4 = 62.
		WFONT_DATA$0 = Factory.getMem( 62 );
		WFONT_DATA=Factory.getVarAlphanum( WFONT_DATA$0, 0 ,
			62 ,
			false, 
			null, null, null, 
			"WFONT-DATA", false, false );
		// A 4-byte device handle, a 33-byte name and eight one-byte attributes at 37..44 make up
		// these 45 bytes.
		WFONT_FACE_DATA=Factory.getVarAlphanum( WFONT_DATA, 0 ,
			45 ,
			false, 
			null, null, null, 
			"WFONT-FACE-DATA", false, false );
		WFONT_DEVICE=Factory.getVarObject( WFONT_FACE_DATA, 0,
			4 ,
			false,
			$129$, null, null, 
			"WFONT-DEVICE", false, 10, 0, false, false, false );
		WFONT_NAME=Factory.getVarAlphanum( WFONT_FACE_DATA, 4 ,
			33 ,
			false, 
			null, null, null, 
			"WFONT-NAME", false, false );
		WFONT_CHAR_SET=Factory.getVarCompX( WFONT_FACE_DATA, 37,
			1 ,
			false,
			null, null, null, 
			"WFONT-CHAR-SET", false, 2, 0, false, false, false );
		WFONT_SIZE=Factory.getVarCompX( WFONT_FACE_DATA, 38,
			1 ,
			false,
			null, null, null, 
			"WFONT-SIZE", false, 2, 0, false, false, false );
		WFONT_BOLD_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 39,
			1 ,
			false,
			null, null, null, 
			"WFONT-BOLD-STATE", false, 2, 0, false, false, false );
		WFONT_ITALIC_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 40,
			1 ,
			false,
			null, null, null, 
			"WFONT-ITALIC-STATE", false, 2, 0, false, false, false );
		WFONT_UNDERLINE_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 41,
			1 ,
			false,
			null, null, null, 
			"WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false );
		WFONT_STRIKEOUT_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 42,
			1 ,
			false,
			null, null, null, 
			"WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false );
		WFONT_PITCH_STATE=Factory.getVarCompX( WFONT_FACE_DATA, 43,
			1 ,
			false,
			null, null, null, 
			"WFONT-PITCH-STATE", false, 2, 0, false, false, false );
		WFONT_FAMILY=Factory.getVarCompX( WFONT_FACE_DATA, 44,
			1 ,
			false,
			null, null, null, 
			"WFONT-FAMILY", false, 2, 0, false, false, false );
		WFONT_CHOOSE_DATA=Factory.getVarAlphanum( WFONT_DATA, 45 ,
			7 ,
			false, 
			null, null, null, 
			"WFONT-CHOOSE-DATA", false, false );
		// The choose-data fields use buffer offsets too. They run from 45 to 51, the same bytes as
		// the 7-byte WFONT-CHOOSE-DATA group, and WFONT-ANGLE follows at 52.
		WFONT_CHOOSE_FLAGS=Factory.getVarCompX( WFONT_CHOOSE_DATA, 45,
			1 ,
			false,
			null, null, null, 
			"WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false );
		WFONT_CHOOSE_MIN_SIZE=Factory.getVarCompX( WFONT_CHOOSE_DATA, 46,
			1 ,
			false,
			null, null, null, 
			"WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false );
		WFONT_CHOOSE_MAX_SIZE=Factory.getVarCompX( WFONT_CHOOSE_DATA, 47,
			1 ,
			false,
			null, null, null, 
			"WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false );
		WFONT_CHOOSE_RED=Factory.getVarCompX( WFONT_CHOOSE_DATA, 48,
			1 ,
			false,
			null, null, null, 
			"WFONT-CHOOSE-RED", false, 2, 0, false, false, false );
		WFONT_CHOOSE_GREEN=Factory.getVarCompX( WFONT_CHOOSE_DATA, 49,
			1 ,
			false,
			null, null, null, 
			"WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false );
		WFONT_CHOOSE_BLUE=Factory.getVarCompX( WFONT_CHOOSE_DATA, 50,
			1 ,
			false,
			null, null, null, 
			"WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false );
		WFONT_CHOOSE_COLOR_NUM=Factory.getVarCompX( WFONT_CHOOSE_DATA, 51,
			1 ,
			false,
			null, null, null, 
			"WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false );
		WFONT_ANGLE=Factory.getVarCompX( WFONT_DATA, 52,
			2 ,
			false,
			null, null, null, 
			"WFONT-ANGLE", false, 4, 0, false, false, false );
		WFONT_SCALE_X=Factory.getVarFloat( WFONT_DATA, 54,
			4 ,
			false,
			$6$, null, null, 
			"WFONT-SCALE-X", false, 13, 0, true, false, false );
		WFONT_SCALE_Y=Factory.getVarFloat( WFONT_DATA, 58,
			4 ,
			false,
			$6$, null, null, 
			"WFONT-SCALE-Y", false, 13, 0, true, false, false );
		// HH1000, HH100 and HH10 (3000, 300 and 30 bytes) all start from $789$. The SPACE fields
		// (2000, 200 and 20 bytes) all start from $790$.
		HH1000$0 = Factory.getMem( 3000 );
		HH1000=Factory.getVarAlphanumPrv( HH1000$0, 0 ,
			3000 ,
			false, 
			$789$, null, null, 
			"HH1000", false, false );
		HH100$0 = Factory.getMem( 300 );
		HH100=Factory.getVarAlphanumPrv( HH100$0, 0 ,
			300 ,
			false, 
			$789$, null, null, 
			"HH100", false, false );
		HH10$0 = Factory.getMem( 30 );
		HH10=Factory.getVarAlphanumPrv( HH10$0, 0 ,
			30 ,
			false, 
			$789$, null, null, 
			"HH10", false, false );
		SPACE1000$0 = Factory.getMem( 2000 );
		SPACE1000=Factory.getVarAlphanumPrv( SPACE1000$0, 0 ,
			2000 ,
			false, 
			$790$, null, null, 
			"SPACE1000", false, false );
		SPACE100$0 = Factory.getMem( 200 );
		SPACE100=Factory.getVarAlphanumPrv( SPACE100$0, 0 ,
			200 ,
			false, 
			$790$, null, null, 
			"SPACE100", false, false );
		SPACE10$0 = Factory.getMem( 20 );
		SPACE10=Factory.getVarAlphanumPrv( SPACE10$0, 0 ,
			20 ,
			false, 
			$790$, null, null, 
			"SPACE10", false, false );
		CRT_STATUS$0 = Factory.getMem( 4 );
		CRT_STATUS=Factory.getVarDisplayAcu( CRT_STATUS$0, 0,
			4 ,
			false,
			null, null, null, 
			"CRT-STATUS", false, 4, 0, false, false, false );
		GIFE_FONT$0 = Factory.getMem( 4 );
		GIFE_FONT=Factory.getVarObject( GIFE_FONT$0, 0,
			4 ,
			false,
			null, null, null, 
			"GIFE-FONT", false, 10, 0, false, false, false );
		WIN_MAIN$0 = Factory.getMem( 4 );
		WIN_MAIN=Factory.getVarObject( WIN_MAIN$0, 0,
			4 ,
			false,
			null, null, null, 
			"WIN-MAIN", false, 10, 0, false, false, false );
		WIN_FLOAT$0 = Factory.getMem( 4 );
		WIN_FLOAT=Factory.getVarObject( WIN_FLOAT$0, 0,
			4 ,
			false,
			null, null, null, 
			"WIN-FLOAT", false, 10, 0, false, false, false );
		WIN_FLOAT_CW$0 = Factory.getMem( 4 );
		WIN_FLOAT_CW=Factory.getVarObject( WIN_FLOAT_CW$0, 0,
			4 ,
			false,
			null, null, null, 
			"WIN-FLOAT-CW", false, 10, 0, false, false, false );
		H_TOOLBAR$0 = Factory.getMem( 4 );
		H_TOOLBAR=Factory.getVarObject( H_TOOLBAR$0, 0,
			4 ,
			false,
			null, null, null, 
			"H-TOOLBAR", false, 10, 0, false, false, false );
		H_MENU$0 = Factory.getMem( 4 );
		H_MENU=Factory.getVarObject( H_MENU$0, 0,
			4 ,
			false,
			null, null, null, 
			"H-MENU", false, 10, 0, false, false, false );
		HST$0 = Factory.getMem( 4 );
		HST=Factory.getVarObject( HST$0, 0,
			4 ,
			false,
			null, null, null, 
			"HST", false, 10, 0, false, false, false );
		H_TOOL$0 = Factory.getMem( 4 );
		H_TOOL=Factory.getVarBinary( H_TOOL$0, 0,
			4 ,
			false,
			null, null, null, 
			"H-TOOL", false, 9, 0, true, false, false, false );
		H_TREE$0 = Factory.getMem( 4 );
		H_TREE=Factory.getVarBinary( H_TREE$0, 0,
			4 ,
			false,
			null, null, null, 
			"H-TREE", false, 9, 0, true, false, false, false );
		H_PROGESS_GO$0 = Factory.getMem( 4 );
		H_PROGESS_GO=Factory.getVarBinary( H_PROGESS_GO$0, 0,
			4 ,
			false,
			null, null, null, 
			"H-PROGESS-GO", false, 9, 0, true, false, false, false );
		RECENT_MENU_HANDLE$0 = Factory.getMem( 4 );
		RECENT_MENU_HANDLE=Factory.getVarObject( RECENT_MENU_HANDLE$0, 0,
			4 ,
			false,
			null, null, null, 
			"RECENT-MENU-HANDLE", false, 10, 0, false, false, false );
		// Starts from a zero-byte buffer, because an any-length view reserves no fixed size. The
		// same applies to the other any-length fields below.
		CUSTOM_FONT$0 = Factory.getMem( 0 );
		CUSTOM_FONT=Factory.getVarXAnyLength( CUSTOM_FONT$0, 0,
			0 ,
			false, 
			null, null, null, 
			"CUSTOM-FONT", false, false );
		CUSTOM_FONT_NAME$0 = Factory.getMem( 0 );
		CUSTOM_FONT_NAME=Factory.getVarXAnyLength( CUSTOM_FONT_NAME$0, 0,
			0 ,
			false, 
			null, null, null, 
			"CUSTOM-FONT-NAME", false, false );
		CUSTOM_FONT_SIZE$0 = Factory.getMem( 0 );
		CUSTOM_FONT_SIZE=Factory.getVarXAnyLength( CUSTOM_FONT_SIZE$0, 0,
			0 ,
			false, 
			null, null, null, 
			"CUSTOM-FONT-SIZE", false, false );
		WIN_TITLE$0 = Factory.getMem( 150 );
		WIN_TITLE=Factory.getVarAlphanum( WIN_TITLE$0, 0 ,
			150 ,
			false, 
			null, null, null, 
			"WIN-TITLE", false, false );
		W_CONT$0 = Factory.getMem( 3 );
		W_CONT=Factory.getVarDisplayAcu( W_CONT$0, 0,
			3 ,
			false,
			null, null, null, 
			"W-CONT", false, 3, 0, false, false, false );
		W_PARA_HELP$0 = Factory.getMem( 6 );
		W_PARA_HELP=Factory.getVarAlphanumPrv( W_PARA_HELP$0, 0,
			6 ,
			false,
			null, null, null, 
			"W-PARA-HELP", false, false );
		W_PARA_OPENFILE$0 = Factory.getMem( 1 );
		W_PARA_OPENFILE=Factory.getVarDisplayAcu( W_PARA_OPENFILE$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"W-PARA-OPENFILE", false, 1, 0, false, false, false );
		W_OPEN_FILE_OK$0 = Factory.getMem( 1 );
		W_OPEN_FILE_OK=Factory.getVarDisplayAcu( W_OPEN_FILE_OK$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-OPEN-FILE-OK", false, 1, 0, false, false, false );
		HEX_VALUE_OK$0 = Factory.getMem( 1 );
		HEX_VALUE_OK=Factory.getVarDisplayAcu( HEX_VALUE_OK$0, 0,
			1 ,
			false,
			null, null, null, 
			"HEX-VALUE-OK", false, 1, 0, false, false, false );
		CHAR_HEX$0 = Factory.getMem( 1 );
		CHAR_HEX=Factory.getVarAlphanumPrv( CHAR_HEX$0, 0,
			1 ,
			false,
			null, null, null, 
			"CHAR-HEX", false, false );
		MB_GIVING$0 = Factory.getMem( 1 );
		MB_GIVING=Factory.getVarDisplayAcu( MB_GIVING$0, 0,
			1 ,
			false,
			null, null, null, 
			"MB-GIVING", false, 1, 0, false, false, false );
		VIS_PAGE_1$0 = Factory.getMem( 1 );
		VIS_PAGE_1=Factory.getVarDisplayAcu( VIS_PAGE_1$0, 0,
			1 ,
			false,
			null, null, null, 
			"VIS-PAGE-1", false, 1, 0, false, false, false );
		VIS_PAGE_2$0 = Factory.getMem( 1 );
		VIS_PAGE_2=Factory.getVarDisplayAcu( VIS_PAGE_2$0, 0,
			1 ,
			false,
			null, null, null, 
			"VIS-PAGE-2", false, 1, 0, false, false, false );
		VIS_PAGE_3$0 = Factory.getMem( 1 );
		VIS_PAGE_3=Factory.getVarDisplayAcu( VIS_PAGE_3$0, 0,
			1 ,
			false,
			null, null, null, 
			"VIS-PAGE-3", false, 1, 0, false, false, false );
		VIS_S_MAIN$0 = Factory.getMem( 1 );
		VIS_S_MAIN=Factory.getVarDisplayAcu( VIS_S_MAIN$0, 0,
			1 ,
			false,
			null, null, null, 
			"VIS-S-MAIN", false, 1, 0, false, false, false );
		VIS_CHECK_IGNORE$0 = Factory.getMem( 1 );
		VIS_CHECK_IGNORE=Factory.getVarDisplayAcu( VIS_CHECK_IGNORE$0, 0,
			1 ,
			false,
			null, null, null, 
			"VIS-CHECK-IGNORE", false, 1, 0, false, false, false );
		VIS_START_INDEX$0 = Factory.getMem( 1 );
		VIS_START_INDEX=Factory.getVarDisplayAcu( VIS_START_INDEX$0, 0,
			1 ,
			false,
			null, null, null, 
			"VIS-START-INDEX", false, 1, 0, false, false, false );
		VIS_START_RELATIVE$0 = Factory.getMem( 1 );
		VIS_START_RELATIVE=Factory.getVarDisplayAcu( VIS_START_RELATIVE$0, 0,
			1 ,
			false,
			null, null, null, 
			"VIS-START-RELATIVE", false, 1, 0, false, false, false );
		EN_CLOSE$0 = Factory.getMem( 1 );
		EN_CLOSE=Factory.getVarDisplayAcu( EN_CLOSE$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-CLOSE", false, 1, 0, false, false, false );
		EN_OP_FILE_OPENED$0 = Factory.getMem( 1 );
		EN_OP_FILE_OPENED=Factory.getVarDisplayAcu( EN_OP_FILE_OPENED$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-OP-FILE-OPENED", false, 1, 0, false, false, false );
		EN_FILE_OPENED$0 = Factory.getMem( 1 );
		EN_FILE_OPENED=Factory.getVarDisplayAcu( EN_FILE_OPENED$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-FILE-OPENED", false, 1, 0, false, false, false );
		EN_FILEINFO$0 = Factory.getMem( 1 );
		EN_FILEINFO=Factory.getVarDisplayAcu( EN_FILEINFO$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-FILEINFO", false, 1, 0, false, false, false );
		EN_LOCK$0 = Factory.getMem( 1 );
		EN_LOCK=Factory.getVarDisplayAcu( EN_LOCK$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-LOCK", false, 1, 0, false, false, false );
		EN_NOT_READ_ONLY$0 = Factory.getMem( 1 );
		EN_NOT_READ_ONLY=Factory.getVarDisplayAcu( EN_NOT_READ_ONLY$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-NOT-READ-ONLY", false, 1, 0, false, false, false );
		EN_UPDATE$0 = Factory.getMem( 1 );
		EN_UPDATE=Factory.getVarDisplayAcu( EN_UPDATE$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-UPDATE", false, 1, 0, false, false, false );
		EN_FIND_NEXT$0 = Factory.getMem( 1 );
		EN_FIND_NEXT=Factory.getVarDisplayAcu( EN_FIND_NEXT$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-FIND-NEXT", false, 1, 0, false, false, false );
		EN_OPEN_SAVE_BOX$0 = Factory.getMem( 1 );
		EN_OPEN_SAVE_BOX=Factory.getVarDisplayAcu( EN_OPEN_SAVE_BOX$0, 0,
			1 ,
			false,
			null, null, null, 
			"EN-OPEN-SAVE-BOX", false, 1, 0, false, false, false );
		EN_OPEN_SAVE_BOX2$0 = Factory.getMem( 1 );
		EN_OPEN_SAVE_BOX2=Factory.getVarDisplayAcu( EN_OPEN_SAVE_BOX2$0, 0,
			1 ,
			false,
			null, null, null, 
			"EN-OPEN-SAVE-BOX2", false, 1, 0, false, false, false );
		EN_EF_FIND_ASCII$0 = Factory.getMem( 1 );
		EN_EF_FIND_ASCII=Factory.getVarDisplayAcu( EN_EF_FIND_ASCII$0, 0,
			1 ,
			false,
			$41$, null, null, 
			"EN-EF-FIND-ASCII", false, 1, 0, false, false, false );
		EN_EF_FIND_HEX$0 = Factory.getMem( 1 );
		EN_EF_FIND_HEX=Factory.getVarDisplayAcu( EN_EF_FIND_HEX$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-EF-FIND-HEX", false, 1, 0, false, false, false );
		EN_CB_CONV$0 = Factory.getMem( 1 );
		EN_CB_CONV=Factory.getVarDisplayAcu( EN_CB_CONV$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-CB-CONV", false, 1, 0, false, false, false );
		EN_EF_RELRECSIZE$0 = Factory.getMem( 1 );
		EN_EF_RELRECSIZE=Factory.getVarDisplayAcu( EN_EF_RELRECSIZE$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-EF-RELRECSIZE", false, 1, 0, false, false, false );
		EN_CH_ENCRYPT$0 = Factory.getMem( 1 );
		EN_CH_ENCRYPT=Factory.getVarDisplayAcu( EN_CH_ENCRYPT$0, 0,
			1 ,
			false,
			null, null, null, 
			"EN-CH-ENCRYPT", false, 1, 0, false, false, false );
		EN_EF_ENCRYPT$0 = Factory.getMem( 1 );
		EN_EF_ENCRYPT=Factory.getVarDisplayAcu( EN_EF_ENCRYPT$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"EN-EF-ENCRYPT", false, 1, 0, false, false, false );
		KEY_ENV_NAME$0 = Factory.getMem( 20 );
		KEY_ENV_NAME=Factory.getVarAlphanumPrv( KEY_ENV_NAME$0, 0,
			20 ,
			false,
			null, null, null, 
			"KEY-ENV-NAME", false, false );
		KEY_ENV_VALUE$0 = Factory.getMem( 30 );
		KEY_ENV_VALUE=Factory.getVarAlphanumPrv( KEY_ENV_VALUE$0, 0,
			30 ,
			false,
			null, null, null, 
			"KEY-ENV-VALUE", false, false );
		KEY_EXC_X$0 = Factory.getMem( 5 );
		KEY_EXC_X=Factory.getVarAlphanumPrv( KEY_EXC_X$0, 0,
			5 ,
			false,
			null, null, null, 
			"KEY-EXC-X", false, false );
		MSG_DESC$0 = Factory.getMem( 0 );
		MSG_DESC=Factory.getVarXAnyLength( MSG_DESC$0, 0,
			0 ,
			false, 
			null, null, null, 
			"MSG-DESC", false, false );
		W_WRONG_DATA_FOR$0 = Factory.getMem( 20 );
		W_WRONG_DATA_FOR=Factory.getVarAlphanumPrv( W_WRONG_DATA_FOR$0, 0,
			20 ,
			false,
			null, null, null, 
			"W-WRONG-DATA-FOR", false, false );
		W_PATH_SEP$0 = Factory.getMem( 1 );
		W_PATH_SEP=Factory.getVarAlphanum( W_PATH_SEP$0, 0,
			1 ,
			false, 
			null, null, null, 
			"W-PATH-SEP", false, false );
		W_FILE_PREFIX$0 = Factory.getMem( 4096 );
		W_FILE_PREFIX=Factory.getVarAlphanumPrv( W_FILE_PREFIX$0, 0,
			4096 ,
			false,
			null, null, null, 
			"W-FILE-PREFIX", false, false );
		W_FILE_PATH$0 = Factory.getMem( 4096 );
		W_FILE_PATH=Factory.getVarAlphanum( W_FILE_PATH$0, 0,
			4096 ,
			false, 
			null, null, null, 
			"W-FILE-PATH", false, false );
		W_XML_DIR$0 = Factory.getMem( 4096 );
		W_XML_DIR=Factory.getVarAlphanumPrv( W_XML_DIR$0, 0,
			4096 ,
			false,
			null, null, null, 
			"W-XML-DIR", false, false );
		W_XML_FILE_PATH$0 = Factory.getMem( 4096 );
		W_XML_FILE_PATH=Factory.getVarAlphanum( W_XML_FILE_PATH$0, 0,
			4096 ,
			false, 
			null, null, null, 
			"W-XML-FILE-PATH", false, false );
		W_FILE_TYPE$0 = Factory.getMem( 50 );
		W_FILE_TYPE=Factory.getVarAlphanumPrv( W_FILE_TYPE$0, 0,
			50 ,
			false,
			null, null, null, 
			"W-FILE-TYPE", false, false );
		W_OPEN_M$0 = Factory.getMem( 5 );
		W_OPEN_M=Factory.getVarAlphanumPrv( W_OPEN_M$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-OPEN-M", false, false );
		W_OPEN_CONV$0 = Factory.getMem( 14 );
		W_OPEN_CONV=Factory.getVarAlphanumPrv( W_OPEN_CONV$0, 0,
			14 ,
			false,
			null, null, null, 
			"W-OPEN-CONV", false, false );
		W_VAR_ENV_X$0 = Factory.getMem( 20 );
		W_VAR_ENV_X=Factory.getVarAlphanumPrv( W_VAR_ENV_X$0, 0,
			20 ,
			false,
			null, null, null, 
			"W-VAR-ENV-X", false, false );
		W_REL_REC_SIZE$0 = Factory.getMem( 5 );
		W_REL_REC_SIZE=Factory.getVarDisplayAcu( W_REL_REC_SIZE$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-REL-REC-SIZE", false, 5, 0, false, false, false );
		W_ENCRYPT$0 = Factory.getMem( 1 );
		W_ENCRYPT=Factory.getVarDisplayAcu( W_ENCRYPT$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-ENCRYPT", false, 1, 0, false, false, false );
		W_ENCRYPTION_KEY$0 = Factory.getMem( 16 );
		W_ENCRYPTION_KEY=Factory.getVarAlphanumPrv( W_ENCRYPTION_KEY$0, 0,
			16 ,
			false,
			null, null, null, 
			"W-ENCRYPTION-KEY", false, false );
		W_KEY_N$0 = Factory.getMem( 3 );
		W_KEY_N=Factory.getVarDisplayAcu( W_KEY_N$0, 0,
			3 ,
			false,
			null, null, null, 
			"W-KEY-N", false, 3, 0, false, false, false );
		W_KEY_N_CB$0 = Factory.getMem( 3 );
		W_KEY_N_CB=Factory.getVarDisplayAcu( W_KEY_N_CB$0, 0,
			3 ,
			false,
			null, null, null, 
			"W-KEY-N-CB", false, 3, 0, false, false, false );
		W_KEY_NAME$0 = Factory.getMem( 40 );
		W_KEY_NAME=Factory.getVarAlphanumPrv( W_KEY_NAME$0, 0,
			40 ,
			false,
			null, null, null, 
			"W-KEY-NAME", false, false );
		W_START_M$0 = Factory.getMem( 5 );
		W_START_M=Factory.getVarAlphanumPrv( W_START_M$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-START-M", false, false );
		W_RADIO_FIND$0 = Factory.getMem( 1 );
		W_RADIO_FIND=Factory.getVarDisplayAcu( W_RADIO_FIND$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-RADIO-FIND", false, 1, 0, false, false, false );
		RES_SEARCH$0 = Factory.getMem( 1 );
		RES_SEARCH=Factory.getVarDisplayAcu( RES_SEARCH$0, 0,
			1 ,
			false,
			null, null, null, 
			"RES-SEARCH", false, 1, 0,true, false, false );
		FIRST_FIND_NEXT$0 = Factory.getMem( 1 );
		FIRST_FIND_NEXT=Factory.getVarDisplayAcu( FIRST_FIND_NEXT$0, 0,
			1 ,
			false,
			null, null, null, 
			"FIRST-FIND-NEXT", false, 1, 0, false, false, false );
		FIRST_REC_NEXT$0 = Factory.getMem( 1 );
		FIRST_REC_NEXT=Factory.getVarDisplayAcu( FIRST_REC_NEXT$0, 0,
			1 ,
			false,
			null, null, null, 
			"FIRST-REC-NEXT", false, 1, 0, false, false, false );
		FIRST_LOAD_GRID$0 = Factory.getMem( 1 );
		FIRST_LOAD_GRID=Factory.getVarDisplayAcu( FIRST_LOAD_GRID$0, 0,
			1 ,
			false,
			null, null, null, 
			"FIRST-LOAD-GRID", false, 1, 0, false, false, false );
		FILE_WITH_NO_REC$0 = Factory.getMem( 1 );
		FILE_WITH_NO_REC=Factory.getVarDisplayAcu( FILE_WITH_NO_REC$0, 0,
			1 ,
			false,
			null, null, null, 
			"FILE-WITH-NO-REC", false, 1, 0, false, false, false );
		NEXT_FOR_DELETE$0 = Factory.getMem( 1 );
		NEXT_FOR_DELETE=Factory.getVarDisplayAcu( NEXT_FOR_DELETE$0, 0,
			1 ,
			false,
			null, null, null, 
			"NEXT-FOR-DELETE", false, 1, 0, false, false, false );
		W_ASCII_STRING_START$0 = Factory.getMem( 256 );
		W_ASCII_STRING_START=Factory.getVarAlphanumPrv( W_ASCII_STRING_START$0, 0,
			256 ,
			false,
			null, null, null, 
			"W-ASCII-STRING-START", false, false );
		W_ASCII_STRING_FIND$0 = Factory.getMem( 128 );
		W_ASCII_STRING_FIND=Factory.getVarAlphanum( W_ASCII_STRING_FIND$0, 0,
			128 ,
			false, 
			null, null, null, 
			"W-ASCII-STRING-FIND", false, false );
		W_HEX_STRING_FIND$0 = Factory.getMem( 256 );
		W_HEX_STRING_FIND=Factory.getVarAlphanum( W_HEX_STRING_FIND$0, 0,
			256 ,
			false, 
			null, null, null, 
			"W-HEX-STRING-FIND", false, false );
		W_FORMAT_STR_FIND$0 = Factory.getMem( 0 );
		W_FORMAT_STR_FIND=Factory.getVarXAnyLength( W_FORMAT_STR_FIND$0, 0,
			0 ,
			false, 
			null, null, null, 
			"W-FORMAT-STR-FIND", false, false );
		W_FORMAT_STR_FIELD$0 = Factory.getMem( 0 );
		W_FORMAT_STR_FIELD=Factory.getVarXAnyLength( W_FORMAT_STR_FIELD$0, 0,
			0 ,
			false, 
			null, null, null, 
			"W-FORMAT-STR-FIELD", false, false );
		OPENSAVE_STATUS$0 = Factory.getMem( 1 );
		OPENSAVE_STATUS=Factory.getVarDisplayAcu( OPENSAVE_STATUS$0, 0,
			1 ,
			false,
			null, null, null, 
			"OPENSAVE-STATUS", false, 1, 0, true, false, false );
		VAR_RADIO_VIEW$0 = Factory.getMem( 1 );
		VAR_RADIO_VIEW=Factory.getVarDisplayAcu( VAR_RADIO_VIEW$0, 0,
			1 ,
			false,
			$41$, null, null, 
			"VAR-RADIO-VIEW", false, 1, 0, false, false, false );
		VAR_CHECK_LOCK$0 = Factory.getMem( 1 );
		VAR_CHECK_LOCK=Factory.getVarDisplayAcu( VAR_CHECK_LOCK$0, 0,
			1 ,
			false,
			$41$, null, null, 
			"VAR-CHECK-LOCK", false, 1, 0, false, false, false );
		W_CHECK_WRAP$0 = Factory.getMem( 1 );
		W_CHECK_WRAP=Factory.getVarDisplayAcu( W_CHECK_WRAP$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-CHECK-WRAP", false, 1, 0, false, false, false );
		W_CHECK_IGNORE$0 = Factory.getMem( 1 );
		W_CHECK_IGNORE=Factory.getVarDisplayAcu( W_CHECK_IGNORE$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-CHECK-IGNORE", false, 1, 0, false, false, false );
		W_CELL_PROTECTION$0 = Factory.getMem( 1 );
		W_CELL_PROTECTION=Factory.getVarDisplayAcu( W_CELL_PROTECTION$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-CELL-PROTECTION", false, 1, 0, false, false, false );
		W_CELL_HEX$0 = Factory.getMem( 2 );
		W_CELL_HEX=Factory.getVarAlphanum( W_CELL_HEX$0, 0,
			2 ,
			false, 
			null, null, null, 
			"W-CELL-HEX", false, false );
		W_CELL_ASCII$0 = Factory.getMem( 1 );
		W_CELL_ASCII=Factory.getVarAlphanum( W_CELL_ASCII$0, 0,
			1 ,
			false, 
			null, null, null, 
			"W-CELL-ASCII", false, false );
		// 65536 bytes is the largest record image this buffer can hold.
		W_REC_BUFFER$0 = Factory.getMem( 65536 );
		W_REC_BUFFER=Factory.getVarAlphanum( W_REC_BUFFER$0, 0,
			65536 ,
			false, 
			null, null, null, 
			"W-REC-BUFFER", false, false );
		BACK_REC_BUFFER$0 = Factory.getMem( 0 );
		BACK_REC_BUFFER=Factory.getVarXAnyLength( BACK_REC_BUFFER$0, 0,
			0 ,
			false, 
			null, null, null, 
			"BACK-REC-BUFFER", false, false );
		W_REC_SIZE$0 = Factory.getMem( 5 );
		W_REC_SIZE=Factory.getVarDisplayAcu( W_REC_SIZE$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-REC-SIZE", false, 5, 0, false, false, false );
		W_NUM_STRING$0 = Factory.getMem( 5 );
		W_NUM_STRING=Factory.getVarDisplayAcu( W_NUM_STRING$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-NUM-STRING", false, 5, 0, false, false, false );
		W_REC_INI$0 = Factory.getMem( 5 );
		W_REC_INI=Factory.getVarDisplayAcu( W_REC_INI$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-REC-INI", false, 5, 0, false, false, false );
		W_REC_END$0 = Factory.getMem( 5 );
		W_REC_END=Factory.getVarDisplayAcu( W_REC_END$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-REC-END", false, 5, 0, false, false, false );
		// "ZZ,ZZ9" blanks leading zeros but always shows the last digit. So 1234 displays as "
		// 1,234", 0 as "     0", and the largest value, 99999, as "99,999", matching the five
		// digits of W-OFFSET-DEC.
		W_OFFSET_ED$0 = Factory.getMem( 6 );
		W_OFFSET_ED=Factory.getVarNumEdit( W_OFFSET_ED$0, 0,
			6 ,
			false, 
			null, null, null, 
			"W-OFFSET-ED", false, "ZZ,ZZ9", true, '$' );
		W_OFFSET_DEC$0 = Factory.getMem( 5 );
		W_OFFSET_DEC=Factory.getVarDisplayAcu( W_OFFSET_DEC$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-OFFSET-DEC", false, 5, 0, false, false, false );
		// Four hex digits cover offsets 0 to 65535, the full index range of the 65536-byte
		// W-REC-BUFFER.
		W_OFFSET_HEX$0 = Factory.getMem( 4 );
		W_OFFSET_HEX=Factory.getVarAlphanumPrv( W_OFFSET_HEX$0, 0,
			4 ,
			false,
			null, null, null, 
			"W-OFFSET-HEX", false, false );
		// W-OFFSET (0–4), W-GD1-REC (5–24) and W-GD2-REC (26–65) leave byte 25 unnamed: 5 + 20 + 1
		// + 40 = 66.
		GD1_REC$0 = Factory.getMem( 66 );
		GD1_REC=Factory.getVarAlphanum( GD1_REC$0, 0,
			66 ,
			false, 
			null, null, null, 
			"GD1-REC", false, false );
		W_OFFSET=Factory.getVarDisplayAcu( GD1_REC, 0,
			5 ,
			false,
			null, null, null, 
			"W-OFFSET", false, 5, 0, false, false, false );
		W_GD1_REC=Factory.getVarAlphanum( GD1_REC, 5,
			20 ,
			false, 
			null, null, null, 
			"W-GD1-REC", false, false );
		W_GD2_REC=Factory.getVarAlphanum( GD1_REC, 26,
			40 ,
			false, 
			null, null, null, 
			"W-GD2-REC", false, false );
		W_DISP_COL$0 = Factory.getMem( 3 );
		W_DISP_COL=Factory.getVarDisplayAcu( W_DISP_COL$0, 0,
			3 ,
			false,
			null, null, null, 
			"W-DISP-COL", false, 3, 0, false, false, false );
		W_DATA_COL$0 = Factory.getMem( 3 );
		W_DATA_COL=Factory.getVarDisplayAcu( W_DATA_COL$0, 0,
			3 ,
			false,
			null, null, null, 
			"W-DATA-COL", false, 3, 0, false, false, false );
		W_LAST_ROW$0 = Factory.getMem( 5 );
		W_LAST_ROW=Factory.getVarDisplayAcu( W_LAST_ROW$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-LAST-ROW", false, 5, 0, false, false, false );
		W_LAST_COL_IN_LAST_ROW$0 = Factory.getMem( 2 );
		W_LAST_COL_IN_LAST_ROW=Factory.getVarDisplayAcu( W_LAST_COL_IN_LAST_ROW$0, 0,
			2 ,
			false,
			null, null, null, 
			"W-LAST-COL-IN-LAST-ROW", false, 2, 0, false, false, false );
		IND_COL$0 = Factory.getMem( 2 );
		IND_COL=Factory.getVarDisplayAcu( IND_COL$0, 0,
			2 ,
			false,
			null, null, null, 
			"IND-COL", false, 2, 0, false, false, false );
		IND_RIGA$0 = Factory.getMem( 5 );
		IND_RIGA=Factory.getVarDisplayAcu( IND_RIGA$0, 0,
			5 ,
			false,
			null, null, null, 
			"IND-RIGA", false, 5, 0, false, false, false );
		GDFIELD_CURSORX$0 = Factory.getMem( 5 );
		GDFIELD_CURSORX=Factory.getVarDisplayAcu( GDFIELD_CURSORX$0, 0,
			5 ,
			false,
			null, null, null, 
			"GDFIELD-CURSORX", false, 5, 0, false, false, false );
		GDFIELD_FIRSTVIEW$0 = Factory.getMem( 1 );
		GDFIELD_FIRSTVIEW=Factory.getVarDisplayAcu( GDFIELD_FIRSTVIEW$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"GDFIELD-FIRSTVIEW", false, 1, 0, false, false, false );
		LAST_COL_GD1$0 = Factory.getMem( 2 );
		LAST_COL_GD1=Factory.getVarDisplayAcu( LAST_COL_GD1$0, 0,
			2 ,
			false,
			null, null, null, 
			"LAST-COL-GD1", false, 2, 0, false, false, false );
		LAST_COL_GD2$0 = Factory.getMem( 2 );
		LAST_COL_GD2=Factory.getVarDisplayAcu( LAST_COL_GD2$0, 0,
			2 ,
			false,
			null, null, null, 
			"LAST-COL-GD2", false, 2, 0, false, false, false );
		W_IND1$0 = Factory.getMem( 3 );
		W_IND1=Factory.getVarDisplayAcu( W_IND1$0, 0,
			3 ,
			false,
			null, null, null, 
			"W-IND1", false, 3, 0, false, false, false );
		W_IND2$0 = Factory.getMem( 3 );
		W_IND2=Factory.getVarDisplayAcu( W_IND2$0, 0,
			3 ,
			false,
			null, null, null, 
			"W-IND2", false, 3, 0, false, false, false );
		// "Z(3)" blanks every leading zero, so 7 shows as "  7" and 0 as three blanks.
		W_IND2_Z$0 = Factory.getMem( 3 );
		W_IND2_Z=Factory.getVarNumEdit( W_IND2_Z$0, 0,
			3 ,
			false, 
			null, null, null, 
			"W-IND2-Z", false, "Z(3)", false, '$' );
		W_IND2_X$0 = Factory.getMem( 3 );
		W_IND2_X=Factory.getVarAlphanum( W_IND2_X$0, 0,
			3 ,
			false, 
			null, null, null, 
			"W-IND2-X", false, false );
		STRING_FIND_SIZE$0 = Factory.getMem( 3 );
		STRING_FIND_SIZE=Factory.getVarDisplayAcu( STRING_FIND_SIZE$0, 0,
			3 ,
			false,
			null, null, null, 
			"STRING-FIND-SIZE", false, 3, 0, false, false, false );
		W_FIND_SIZE$0 = Factory.getMem( 5 );
		W_FIND_SIZE=Factory.getVarDisplayAcu( W_FIND_SIZE$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-FIND-SIZE", false, 5, 0, false, false, false );
		W_CHAR_COUNT1$0 = Factory.getMem( 5 );
		W_CHAR_COUNT1=Factory.getVarDisplayAcu( W_CHAR_COUNT1$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-CHAR-COUNT1", false, 5, 0, false, false, false );
		CURR_GD$0 = Factory.getMem( 1 );
		CURR_GD=Factory.getVarDisplayAcu( CURR_GD$0, 0,
			1 ,
			false,
			$41$, null, null, 
			"CURR-GD", false, 1, 0, false, false, false );
		PREV_GD$0 = Factory.getMem( 1 );
		PREV_GD=Factory.getVarDisplayAcu( PREV_GD$0, 0,
			1 ,
			false,
			$41$, null, null, 
			"PREV-GD", false, 1, 0, false, false, false );
		W_FL_TITLE$0 = Factory.getMem( 18 );
		W_FL_TITLE=Factory.getVarAlphanumPrv( W_FL_TITLE$0, 0,
			18 ,
			false,
			null, null, null, 
			"W-FL-TITLE", false, false );
		// Five digits with two of them decimals give values from 0 up to 999.99. The same holds
		// for W-FL-LINES and WIN-START-PB-LINE.
		W_FL_SIZE$0 = Factory.getMem( 5 );
		W_FL_SIZE=Factory.getVarDisplayAcu( W_FL_SIZE$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-FL-SIZE", false, 5, 2, false, false, false );
		W_FL_LINES$0 = Factory.getMem( 5 );
		W_FL_LINES=Factory.getVarDisplayAcu( W_FL_LINES$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-FL-LINES", false, 5, 2, false, false, false );
		WIN_START_PB_LINE$0 = Factory.getMem( 5 );
		WIN_START_PB_LINE=Factory.getVarDisplayAcu( WIN_START_PB_LINE$0, 0,
			5 ,
			false,
			null, null, null, 
			"WIN-START-PB-LINE", false, 5, 2, false, false, false );
		I$0 = Factory.getMem( 4 );
		I=Factory.getVarDisplayAcu( I$0, 0,
			4 ,
			false,
			null, null, null, 
			"I", false, 4, 0, false, false, false );
		I2$0 = Factory.getMem( 4 );
		I2=Factory.getVarDisplayAcu( I2$0, 0,
			4 ,
			false,
			null, null, null, 
			"I2", false, 4, 0, false, false, false );
		// An 11-byte filler that starts from $315$ is followed by a 256-byte name, 267 bytes in
		// all. The name therefore always sits right after that fixed prefix.
		W_FILE_INDEX_ENV$0 = Factory.getMem( 267 );
		W_FILE_INDEX_ENV=Factory.getVarAlphanum( W_FILE_INDEX_ENV$0, 0,
			267 ,
			false, 
			null, null, null, 
			"W-FILE-INDEX-ENV", false, false );
		FILLER$974=Factory.getVarAlphanum( W_FILE_INDEX_ENV, 0,
			11 ,
			false, 
			$315$, null, null, 
			null, false, false );
		W_FILE_CFGNAME=Factory.getVarAlphanum( W_FILE_INDEX_ENV, 11 ,
			256 ,
			false, 
			null, null, null, 
			"W-FILE-CFGNAME", false, false );
		W_VALUE_ENV$0 = Factory.getMem( 10 );
		W_VALUE_ENV=Factory.getVarAlphanumPrv( W_VALUE_ENV$0, 0,
			10 ,
			false,
			null, null, null, 
			"W-VALUE-ENV", false, false );
		F$0 = Factory.getMem( 4 );
		F=Factory.getVarObject( F$0, 0,
			4 ,
			false,
			$6$, null, null, 
			"F", false, 10, 0, false, false, false );
		IIO_STATUS$0 = Factory.getMem( 9 );
		IIO_STATUS=Factory.getVarDisplayAcu( IIO_STATUS$0, 0,
			9 ,
			false,
			null, null, null, 
			"IIO-STATUS", false, 9, 0,true, false, false );
		W_LAST_READ$0 = Factory.getMem( 1 );
		W_LAST_READ=Factory.getVarDisplayAcu( W_LAST_READ$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-LAST-READ", false, 1, 0, false, false, false );
		FILEINFO_STATUS$0 = Factory.getMem( 9 );
		FILEINFO_STATUS=Factory.getVarDisplayAcu( FILEINFO_STATUS$0, 0,
			9 ,
			false,
			null, null, null, 
			"FILEINFO-STATUS", false, 9, 0,true, false, false );
		W_KEY_VAL$0 = Factory.getMem( 9 );
		W_KEY_VAL=Factory.getVarDisplayAcu( W_KEY_VAL$0, 0,
			9 ,
			false,
			null, null, null, 
			"W-KEY-VAL", false, 9, 0, false, false, false );
		KEY_VAL$0 = Factory.getMem( 9 );
		KEY_VAL=Factory.getVarDisplayAcu( KEY_VAL$0, 0,
			9 ,
			false,
			null, null, null, 
			"KEY-VAL", false, 9, 0, false, false, false );
		LAST_KEY_VAL$0 = Factory.getMem( 9 );
		LAST_KEY_VAL=Factory.getVarDisplayAcu( LAST_KEY_VAL$0, 0,
			9 ,
			false,
			null, null, null, 
			"LAST-KEY-VAL", false, 9, 0, false, false, false );
		W_FIRST_REC$0 = Factory.getMem( 1 );
		W_FIRST_REC=Factory.getVarDisplayAcu( W_FIRST_REC$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"W-FIRST-REC", false, 1, 0, false, false, false );
		W_LAST_REC$0 = Factory.getMem( 1 );
		W_LAST_REC=Factory.getVarDisplayAcu( W_LAST_REC$0, 0,
			1 ,
			false,
			$6$, null, null, 
			"W-LAST-REC", false, 1, 0, false, false, false );
		W_NUM_KEYS$0 = Factory.getMem( 3 );
		W_NUM_KEYS=Factory.getVarDisplayAcu( W_NUM_KEYS$0, 0,
			3 ,
			false,
			null, null, null, 
			"W-NUM-KEYS", false, 3, 0, false, false, false );
		W_KEYSIZE$0 = Factory.getMem( 3 );
		W_KEYSIZE=Factory.getVarDisplayAcu( W_KEYSIZE$0, 0,
			3 ,
			false,
			$6$, null, null, 
			"W-KEYSIZE", false, 3, 0, false, false, false );
		// 29760 bytes = 120 entries of 245 (MY-KEY-INFO) plus 120 entries of 3 (MY-TOT-KEY-SIZE).
		// Changing the entry size or the count means moving MY-TOT-KEY-SIZE and resizing this
		// buffer together.
		MY_KEY_INFO01$0 = Factory.getMem( 29760 );
		MY_KEY_INFO01=Factory.getVarAlphanum( MY_KEY_INFO01$0, 0,
			29760 ,
			false, 
			null, null, null, 
			"MY-KEY-INFO01", false, false );
		// Each of the 120 entries has the same 245-byte layout as KEY-INFO: 244 bytes of key data
		// and a one-byte end marker at 244.
		MY_KEY_INFO=Factory.getVarAlphanum( MY_KEY_INFO01, 0,
			245 ,
			false, 
			null, new int[]{245}, new int[]{120}, 
			"MY-KEY-INFO", false, false );
		MY_KEY_DATA=Factory.getVarAlphanum( MY_KEY_INFO, 0,
			244 ,
			false, 
			null, new int[]{245}, new int[]{120}, 
			"MY-KEY-DATA", false, false );
		MY_NUM_SEGS=Factory.getVarDisplayAcu( MY_KEY_DATA, 0,
			2 ,
			false,
			null, new int[]{245}, new int[]{120}, 
			"MY-NUM-SEGS", false, 2, 0, false, false, false );
		MY_K_COMMA_1=Factory.getVarAlphanum( MY_KEY_DATA, 2,
			1 ,
			false, 
			$241$, new int[]{245}, new int[]{120}, 
			"MY-K-COMMA-1", false, false );
		MY_DUPS_ALLOWED=Factory.getVarDisplayAcu( MY_KEY_DATA, 3,
			1 ,
			false,
			null, new int[]{245}, new int[]{120}, 
			"MY-DUPS-ALLOWED", false, 1, 0, false, false, false );
		// This is a two-level table. Each of the 120 key entries (stride 245) holds 16 segment
		// slots of 15 bytes, giving the same 4 + 16 × 15 = 244 layout as KEY-DATA.
		MY_SEG_INFO=Factory.getVarAlphanum( MY_KEY_DATA, 4,
			15 ,
			false, 
			null, new int[]{245, 15}, new int[]{120, 16}, 
			"MY-SEG-INFO", false, false );
		MY_K_COMMA_2=Factory.getVarAlphanum( MY_SEG_INFO, 4,
			1 ,
			false, 
			$241$, new int[]{245, 15}, new int[]{120, 16}, 
			"MY-K-COMMA-2", false, false );
		MY_KEY_SIZE=Factory.getVarDisplayAcu( MY_SEG_INFO, 5,
			3 ,
			false,
			null, new int[]{245, 15}, new int[]{120, 16}, 
			"MY-KEY-SIZE", false, 3, 0, false, false, false );
		MY_K_COMMA_3=Factory.getVarAlphanum( MY_SEG_INFO, 8,
			1 ,
			false, 
			$241$, new int[]{245, 15}, new int[]{120, 16}, 
			"MY-K-COMMA-3", false, false );
		MY_KEY_OFFSET=Factory.getVarDisplayAcu( MY_SEG_INFO, 9,
			10 ,
			false,
			null, new int[]{245, 15}, new int[]{120, 16}, 
			"MY-KEY-OFFSET", false, 10, 0, false, false, false );
		MY_K_END=Factory.getVarAlphanum( MY_KEY_INFO, 244,
			1 ,
			false, 
			$242$, new int[]{245}, new int[]{120}, 
			"MY-K-END", false, false );
		// The key-size table starts at byte 29400 because the 120 key entries before it take 120 ×
		// 245 = 29400 bytes. Its 120 three-digit slots add 120 × 3 = 360 bytes, which ends exactly
		// at 29760.
		MY_TOT_KEY_SIZE=Factory.getVarDisplayAcu( MY_KEY_INFO01, 29400,
			3 ,
			false,
			null, new int[]{3}, new int[]{120}, 
			"MY-TOT-KEY-SIZE", false, 3, 0, false, false, false );
		F_ALPHABET$0 = Factory.getMem( 256 );
		F_ALPHABET=Factory.getVarAlphanum( F_ALPHABET$0, 0,
			256 ,
			false, 
			null, null, null, 
			"F-ALPHABET", false, false );
		F_ALT_COLL$0 = Factory.getMem( 1 );
		F_ALT_COLL=Factory.getVarDisplayAcu( F_ALT_COLL$0, 0,
			1 ,
			false,
			null, null, null, 
			"F-ALT-COLL", false, 1, 0, false, false, false );
		FILEINFO$0 = Factory.getMem( 16 );
		FILEINFO=Factory.getVarAlphanum( FILEINFO$0, 0,
			16 ,
			false, 
			null, null, null, 
			"FILEINFO", false, false );
		W_LAST_ITEM_SEL$0 = Factory.getMem( 4 );
		W_LAST_ITEM_SEL=Factory.getVarObject( W_LAST_ITEM_SEL$0, 0,
			4 ,
			false,
			null, null, null, 
			"W-LAST-ITEM-SEL", false, 10, 0, false, false, false );
		W_EV_ITEM_SEL$0 = Factory.getMem( 4 );
		W_EV_ITEM_SEL=Factory.getVarObject( W_EV_ITEM_SEL$0, 0,
			4 ,
			false,
			null, null, null, 
			"W-EV-ITEM-SEL", false, 10, 0, false, false, false );
		W_PARENT_ITEM$0 = Factory.getMem( 4 );
		W_PARENT_ITEM=Factory.getVarObject( W_PARENT_ITEM$0, 0,
			4 ,
			false,
			null, null, null, 
			"W-PARENT-ITEM", false, 10, 0, false, false, false );
		W_TV_LEVEL$0 = Factory.getMem( 2 );
		W_TV_LEVEL=Factory.getVarDisplayAcu( W_TV_LEVEL$0, 0,
			2 ,
			false,
			null, null, null, 
			"W-TV-LEVEL", false, 2, 0, false, false, false );
		// 280 bytes hold 70 four-byte handle slots (stride 4, 70 occurrences).
		W_ITEM_LEV$0 = Factory.getMem( 280 );
		W_ITEM_LEV=Factory.getVarObject( W_ITEM_LEV$0, 0,
			4 ,
			false,
			null, new int[]{4}, new int[]{70}, 
			"W-ITEM-LEV", false, 10, 0, false, false, false );
		W_ITEM_ADDED$0 = Factory.getMem( 4 );
		W_ITEM_ADDED=Factory.getVarObject( W_ITEM_ADDED$0, 0,
			4 ,
			false,
			null, null, null, 
			"W-ITEM-ADDED", false, 10, 0, false, false, false );
		W_ITEM_NEXT1$0 = Factory.getMem( 4 );
		W_ITEM_NEXT1=Factory.getVarObject( W_ITEM_NEXT1$0, 0,
			4 ,
			false,
			null, null, null, 
			"W-ITEM-NEXT1", false, 10, 0, false, false, false );
		W_ITEM_NEXT2$0 = Factory.getMem( 4 );
		W_ITEM_NEXT2=Factory.getVarObject( W_ITEM_NEXT2$0, 0,
			4 ,
			false,
			null, null, null, 
			"W-ITEM-NEXT2", false, 10, 0, false, false, false );
		W_IND$0 = Factory.getMem( 5 );
		W_IND=Factory.getVarDisplayAcu( W_IND$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-IND", false, 5, 0, false, false, false );
		W_OCC1_X$0 = Factory.getMem( 5 );
		W_OCC1_X=Factory.getVarAlphanumPrv( W_OCC1_X$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-OCC1-X", false, false );
		W_OCC2$0 = Factory.getMem( 5 );
		W_OCC2=Factory.getVarDisplayAcu( W_OCC2$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-OCC2", false, 5, 0, false, false, false );
		// "Z(5)" blanks every leading zero, so 42 shows as "   42" and 0 as five blanks.
		W_OCC2_Z$0 = Factory.getMem( 5 );
		W_OCC2_Z=Factory.getVarNumEdit( W_OCC2_Z$0, 0,
			5 ,
			false, 
			null, null, null, 
			"W-OCC2-Z", false, "Z(5)", false, '$' );
		W_OCC2_X$0 = Factory.getMem( 5 );
		W_OCC2_X=Factory.getVarAlphanum( W_OCC2_X$0, 0,
			5 ,
			false, 
			null, null, null, 
			"W-OCC2-X", false, false );
		W_TV_BMP_N$0 = Factory.getMem( 1 );
		W_TV_BMP_N=Factory.getVarDisplayAcu( W_TV_BMP_N$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-TV-BMP-N", false, 1, 0, false, false, false );
		W_CURS_OFFSET$0 = Factory.getMem( 5 );
		W_CURS_OFFSET=Factory.getVarDisplayAcu( W_CURS_OFFSET$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-CURS-OFFSET", false, 5, 0, false, false, false );
		W_CURS_RIGA$0 = Factory.getMem( 5 );
		W_CURS_RIGA=Factory.getVarDisplayAcu( W_CURS_RIGA$0, 0,
			5 ,
			false,
			null, null, null, 
			"W-CURS-RIGA", false, 5, 0, false, false, false );
		W_CURS_COL$0 = Factory.getMem( 2 );
		W_CURS_COL=Factory.getVarDisplayAcu( W_CURS_COL$0, 0,
			2 ,
			false,
			null, null, null, 
			"W-CURS-COL", false, 2, 0, false, false, false );
		W_NO_CURS$0 = Factory.getMem( 1 );
		W_NO_CURS=Factory.getVarDisplayAcu( W_NO_CURS$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-NO-CURS", false, 1, 0, false, false, false );
		W_NO_SPOSTA$0 = Factory.getMem( 1 );
		W_NO_SPOSTA=Factory.getVarDisplayAcu( W_NO_SPOSTA$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-NO-SPOSTA", false, 1, 0, false, false, false );
		W_VERIFY_EN_UPDATE$0 = Factory.getMem( 1 );
		W_VERIFY_EN_UPDATE=Factory.getVarDisplayAcu( W_VERIFY_EN_UPDATE$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-VERIFY-EN-UPDATE", false, 1, 0, false, false, false );
		W_OPEN_IO$0 = Factory.getMem( 1 );
		W_OPEN_IO=Factory.getVarDisplayAcu( W_OPEN_IO$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-OPEN-IO", false, 1, 0, false, false, false );
		W_IS_RELATIVE$0 = Factory.getMem( 1 );
		W_IS_RELATIVE=Factory.getVarDisplayAcu( W_IS_RELATIVE$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-IS-RELATIVE", false, 1, 0, false, false, false );
		W_REL_START$0 = Factory.getMem( 1 );
		W_REL_START=Factory.getVarDisplayAcu( W_REL_START$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-REL-START", false, 1, 0, false, false, false );
		W_ENTRY_REASON$0 = Factory.getMem( 1 );
		W_ENTRY_REASON=Factory.getVarAlphanumPrv( W_ENTRY_REASON$0, 0,
			1 ,
			false,
			null, null, null, 
			"W-ENTRY-REASON", false, false );
		W_TV_N_EXPAND$0 = Factory.getMem( 2 );
		W_TV_N_EXPAND=Factory.getVarDisplayAcu( W_TV_N_EXPAND$0, 0,
			2 ,
			false,
			null, null, null, 
			"W-TV-N-EXPAND", false, 2, 0, false, false, false );
		TV1_TEXT$0 = Factory.getMem( 80 );
		TV1_TEXT=Factory.getVarAlphanumPrv( TV1_TEXT$0, 0,
			80 ,
			false,
			null, null, null, 
			"TV1-TEXT", false, false );
		TV_ELEMENTARY$0 = Factory.getMem( 1 );
		TV_ELEMENTARY=Factory.getVarDisplayAcu( TV_ELEMENTARY$0, 0,
			1 ,
			false,
			null, null, null, 
			"TV-ELEMENTARY", false, 1, 0, false, false, false );
		TV_TYPE$0 = Factory.getMem( 32 );
		TV_TYPE=Factory.getVarAlphanumPrv( TV_TYPE$0, 0,
			32 ,
			false,
			null, null, null, 
			"TV-TYPE", false, false );
		TV_DIGITS$0 = Factory.getMem( 2 );
		TV_DIGITS=Factory.getVarDisplayAcu( TV_DIGITS$0, 0,
			2 ,
			false,
			null, null, null, 
			"TV-DIGITS", false, 2, 0, false, false, false );
		// "Z9" always keeps the last digit, so 5 shows as " 5" and 0 as " 0".
		TV_DIGITS_Z$0 = Factory.getMem( 2 );
		TV_DIGITS_Z=Factory.getVarNumEdit( TV_DIGITS_Z$0, 0,
			2 ,
			false, 
			null, null, null, 
			"TV-DIGITS-Z", false, "Z9", false, '$' );
		TV_DIGITS_X$0 = Factory.getMem( 2 );
		TV_DIGITS_X=Factory.getVarAlphanum( TV_DIGITS_X$0, 0,
			2 ,
			false, 
			null, null, null, 
			"TV-DIGITS-X", false, false );
		TV_SCALE$0 = Factory.getMem( 2 );
		TV_SCALE=Factory.getVarDisplayAcu( TV_SCALE$0, 0,
			2 ,
			false,
			null, null, null, 
			"TV-SCALE", false, 2, 0, false, false, false );

    // RETURN-CODE and TRANSACTION-STATUS are created only after init$500() returns, so both fields
    // are still null while it runs.
    init$500();
		// An eight-byte binary field holding 18 digits, initialised from $6$.
		RETURN_CODE$0 = Factory.getMem( 8 );
		RETURN_CODE=Factory.getVarBinary( RETURN_CODE$0, 0,
			8 ,
			false,
			$6$, null, null, 
			"RETURN-CODE", false, 18, 0, true, false, false );
		TRANSACTION_STATUS$0 = Factory.getMem( 2 );
		TRANSACTION_STATUS=Factory.getVarAlphanumPrv( TRANSACTION_STATUS$0, 0,
			2 ,
			false,
			null, null, null, 
			"TRANSACTION-STATUS", false, false );

	}


	/**
	 * Stores the command-line arguments in this instance and in the runtime Factory. The same
	 * array is returned as the program arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory f = Factory.get();
		args = this.gArgs = f.gArgs = args;
		return args;
	}


	/**
	 * Entry point. Runs GIFE, or whichever program replaces it, and exits the JVM with the
	 * resulting exit code.
	 */
	public static void main(String argv[]) {
		Object[] callArgs = argv;
		int i = 0;
		// The GUI factory must be set before the program object is created.
		ScreenUtility.setGuiFactory();
		VelteraCall call = new GIFE();
		Object[] programArgs = ((GIFE) call)._setCommandLineArgs(argv);
		// The logger may be null; every use below checks it first.
		Logger logger = LoggerFactory.get(2);
		// a NewRunUnitException restarts the loop with the new program and its arguments
		while (true) {
			int exitCode;
			try {
				// activeCallsPush may return a different object than the one passed in, so call is
				// replaced before it is invoked.
				call = Factory.activeCallsPush(call, callArgs);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'GIFE' {");
				}
				// The program's result is a CobolVar, and its integer value becomes the exit code.
				exitCode = ((CobolVar) call.call(programArgs)).toint();
			} catch (NewRunUnitException e) {
				// The finished entry is popped before the next program is pushed, so the
				// active-call stack does not grow across run units.
				Factory.activeCallsPop();
				call = e.call;
				// The new program's arguments serve both as its call arguments and as the
				// arguments pushed with it.
				programArgs = callArgs = e.argv;
				continue;
			} catch (StopRunException e) {
				// STOP RUN ends the run unit and carries its own exit code.
				exitCode = e.getExitCode();
			} catch (Throwable e) {
				// Any other failure is logged with its full stack trace when a current log exists,
				// shown in an error box, and ends the run with 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter writer = new StringWriter();
					e.printStackTrace(new PrintWriter(writer));
					currLog.info(writer.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
			} finally {
				// This runs on every outcome, including a switch to a new run unit, so each ENTER
				// line gets a matching EXIT line.
				if (logger != null) {
					logger.info("EXIT PROGRAM 'GIFE' }");
				}
			}
			// The runtime is stopped before System.exit, which never returns. The loop therefore
			// repeats only through the continue above.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}


	public int velteraVersion() { return 1120; }

	public int velteraRequired() { return 1119; }




	/**
	 * Any failure while finalizing the file object is passed on through rethrow$ instead of being
	 * swallowed.
	 */
	public void finalize() {
		try {
		file$GIFE_PROP.finalize();
		} catch (Throwable t) {
			throw rethrow$(t);
		}
	}

	private byte TV_CONDITION$0[];

	private NumericVar TV_CONDITION;

	private byte TV_SCALE_Z$0[];

	private PicNumEdit TV_SCALE_Z;

	private byte TV_SCALE_X$0[];

	private PicX TV_SCALE_X;

	private byte TV1_HIDD$0[];

	private PicX TV1_HIDD;

	/**
	 * These three have no storage of their own; they are slices of TV1-HIDD.
	 */
	private NumericVar TV_OFFSET;

	private NumericVar TV_SIZE;

	private NumericVar TV_GDFIELD_Y;

	private byte TV_TYPEFIELD$0[];

	private PicX TV_TYPEFIELD;

	private byte TV_SIZE_Z$0[];

	private PicNumEdit TV_SIZE_Z;

	private byte TV_SIZE_X$0[];

	private PicX TV_SIZE_X;

	private byte TV_SIZE_FOR_N$0[];

	private NumericVar TV_SIZE_FOR_N;

	private byte LAST_OFFSET$0[];

	private NumericVar LAST_OFFSET;

	private byte LAST_SIZE$0[];

	private NumericVar LAST_SIZE;

	private byte MYOCC_IDX$0[];

	private NumericVar MYOCC_IDX;

	private byte MAX_OCC_2$0[];

	private NumericVar MAX_OCC_2;

	private byte W_TAB_MYOCC$0[];

	private PicX W_TAB_MYOCC;

	private byte CAP_MYOCC$0[];

	private NumericVar CAP_MYOCC;

	private PicX W_MYOCC;

	private NumericVar MYOCC_ELEMENTARY;

	private NumericVar MYOCC_LEVEL;

	private PicX MYOCC_NAME;

	private NumericVar MYOCC_SIZE;

	private byte FLAG_UNSUPPORTED$0[];

	private NumericVar FLAG_UNSUPPORTED;

	private byte FLAG_TV_LOADED$0[];

	private NumericVar FLAG_TV_LOADED;

	private byte FLAG_CHANGED$0[];

	private com.veltera.types.NumericVar	FLAG_CHANGED	=null;

	private byte FLAG_GDFIELD_FOUND$0[];

	private NumericVar FLAG_GDFIELD_FOUND;

	private byte W_PREV_SEL$0[];

	private PicX W_PREV_SEL;

	private NumericVar W_SEL_PREV_RIGA;

	private NumericVar W_SEL_PREV_COL;

	private NumericVar W_SEL_PREV_SIZE;

	private byte TH_MAIN$0[];

	private NumericVar TH_MAIN;

	private byte TH_VERIFY$0[];

	private NumericVar TH_VERIFY;

	private byte MSG1$0[];

	private PicX MSG1;

	private byte MSG2$0[];

	private PicX MSG2;

	private byte TAB_C_PAGE$0[];

	private NumericVar TAB_C_PAGE;

	private byte CURRENT_PAGE$0[];

	private NumericVar CURRENT_PAGE;

	private byte BACK_CONTROL_ID$0[];

	private NumericVar BACK_CONTROL_ID;

	private byte GDFIELD_NUMROWS$0[];

	private com.veltera.types.NumericVar	GDFIELD_NUMROWS	=null;

	private byte GDFIELD_REC$0[];

	private PicX GDFIELD_REC;

	private PicX GDFIELD_NAME;

	private PicX GDFIELD_TYPE;

	private com.veltera.types.PicX	GDFIELD_VALUE	=null;

	/**
	 * This uses the same bytes as GDFIELD-VALUE rather than a separate area.
	 */
	private com.veltera.types.PicN	GDFIELD_VALUE_N	=null;

	private com.veltera.types.PicX	GDFIELD_VALUEHEX	=null;

	private byte BACK_GDFIELD_VALUE$0[];

	private com.veltera.types.PicX	BACK_GDFIELD_VALUE	=null;

	private com.veltera.types.PicN	BACK_GDFIELD_VALUE_N	=null;

	private byte BACK_GDFIELD_VALUEHEX$0[];

	private com.veltera.types.PicX	BACK_GDFIELD_VALUEHEX	=null;

	private byte BACK_GD1_VALUE$0[];

	private PicX BACK_GD1_VALUE = null;

	private byte GDSTART_REC$0[];

	private PicX GDSTART_REC;

	private PicX GDSTART_NAME;

	private PicX GDSTART_TYPE;

	private PicX GDSTART_VALUE;

	private PicN GDSTART_VALUE_N;

	private PicX GDSTART_VALUEHEX;

	private byte GDSTART_Y$0[];

	private NumericVar GDSTART_Y;

	private byte GDFILEINFO_REC$0[];

	private PicX GDFILEINFO_REC;

	private PicX GDFILE_INFO;

	private PicNumEdit GDFILE_VALUE;

	private byte VAR_Z29$0[];

	private PicNumEdit VAR_Z29;

	private byte VAR_Z99$0[];

	private PicNumEdit VAR_Z99;

	private byte GDKEY_REC$0[];

	private PicX GDKEY_REC;

	private PicX GDKEY_NUM;

	private PicX GDKEY_DUPS;

	private PicX GDKEY_SEGS;

	private PicX GDKEY_NSEG;

	private PicX GDKEY_SEG_OFFSET;

	private PicX GDKEY_SEG_SIZE;

	private PicX GDCOND_REC;


	/**
	 * Builds the working variables of this class. Each getMem call allocates a byte area. Each
	 * Factory.getVar call creates a typed view at an offset and length, over that area or over
	 * another view's bytes. Views over one area share bytes, so writing one changes the others.
	 * Any field passed into a later call, as a parent or a counter, must be assigned earlier in
	 * this method.
	 */
	void init$500() {
		TV_CONDITION$0 = Factory.getMem(2);
		TV_CONDITION = Factory.getVarDisplayAcu(TV_CONDITION$0, 0, 2, false,
				null, null, null, "TV-CONDITION", false, 2, 0, false, false,
				false);

		TV_SCALE_Z$0 = Factory.getMem(2);
		// The picture Z9 shows 5 as " 5" and 0 as " 0". With only two positions, values above 99
		// do not fit.
		TV_SCALE_Z = Factory.getVarNumEdit(TV_SCALE_Z$0, 0, 2, false, null,
				null, null, "TV-SCALE-Z", false, "Z9", false, '$');

		TV_SCALE_X$0 = Factory.getMem(2);
		TV_SCALE_X = Factory.getVarAlphanum(TV_SCALE_X$0, 0, 2, false, null,
				null, null, "TV-SCALE-X", false, false);

		// TV1-HIDD's 15 bytes are shared by three 5-digit fields at offsets 0, 5 and 10. Writing
		// TV-SIZE changes bytes 5 to 9 of TV1-HIDD, and writing TV1-HIDD changes all three.
		TV1_HIDD$0 = Factory.getMem(15);
		TV1_HIDD = Factory.getVarAlphanum(TV1_HIDD$0, 0, 15, false, null,
				null, null, "TV1-HIDD", false, false);

		TV_OFFSET = Factory.getVarDisplayAcu(TV1_HIDD, 0, 5, false, null, null,
				null, "TV-OFFSET", false, 5, 0, false, false, false);

		TV_SIZE = Factory.getVarDisplayAcu(TV1_HIDD, 5, 5, false, null, null,
				null, "TV-SIZE", false, 5, 0, false, false, false);

		TV_GDFIELD_Y = Factory.getVarDisplayAcu(TV1_HIDD, 10, 5, false, null,
				null, null, "TV-GDFIELD-Y", false, 5, 0, false, false, false);

		TV_TYPEFIELD$0 = Factory.getMem(40);
		TV_TYPEFIELD = Factory.getVarAlphanumPrv(TV_TYPEFIELD$0, 0, 40,
				false, null, null, null, "TV-TYPEFIELD", false, false);

		// The picture Z(4)9 fills all 5 bytes, so 42 shows as three spaces then "42". TV-SIZE-X
		// below has the same 5-byte width.
		TV_SIZE_Z$0 = Factory.getMem(5);
		TV_SIZE_Z = Factory.getVarNumEdit(TV_SIZE_Z$0, 0, 5, false, null,
				null, null, "TV-SIZE-Z", false, "Z(4)9", false, '$');

		TV_SIZE_X$0 = Factory.getMem(5);
		TV_SIZE_X = Factory.getVarAlphanum(TV_SIZE_X$0, 0, 5, false, null,
				null, null, "TV-SIZE-X", false, false);

		TV_SIZE_FOR_N$0 = Factory.getMem(5);
		TV_SIZE_FOR_N = Factory.getVarDisplayAcu(TV_SIZE_FOR_N$0, 0, 5,
				false, null, null, null, "TV-SIZE-FOR-N", false, 5, 0, false,
				false, false);

		LAST_OFFSET$0 = Factory.getMem(5);
		LAST_OFFSET = Factory.getVarDisplayAcu(LAST_OFFSET$0, 0, 5, false,
				null, null, null, "LAST-OFFSET", false, 5, 0, false, false,
				false);

		LAST_SIZE$0 = Factory.getMem(5);
		LAST_SIZE = Factory.getVarDisplayAcu(LAST_SIZE$0, 0, 5, false, null,
				null, null, "LAST-SIZE", false, 5, 0, false, false, false);

		MYOCC_IDX$0 = Factory.getMem(5);
		MYOCC_IDX = Factory.getVarDisplayAcu(MYOCC_IDX$0, 0, 5, false, null,
				null, null, "MYOCC-IDX", false, 5, 0, false, false, false);

		MAX_OCC_2$0 = Factory.getMem(5);
		MAX_OCC_2 = Factory.getVarDisplayAcu(MAX_OCC_2$0, 0, 5, false, null,
				null, null, "MAX-OCC-2", false, 5, 0, false, false, false);

		W_TAB_MYOCC$0 = Factory.getMem(0);
		W_TAB_MYOCC = Factory.getVarAlphanum(W_TAB_MYOCC$0, 0, 0, false,
				null, null, null, "W-TAB-MYOCC", false, false);

		// CAP-MYOCC is the counter for the dynamic W-MYOCC table. It must exist before the
		// setDynamic call that receives it.
		CAP_MYOCC$0 = Factory.getMem(4);
		CAP_MYOCC = Factory.getVarInt(CAP_MYOCC$0, 0, 4, false, null, null,
				null, "CAP-MYOCC", false, 9, 0, false, false, false);

		// One W-MYOCC entry is 104 bytes over the zero-length W-TAB-MYOCC area; the {0} dimension
		// marks a table sized at run time. Offsets below are within one entry: level at 37, the
		// 60-byte name at 39, and the 5-digit size at 99, ending at 104. Bytes 1 to 36 have no
		// named field here.
		W_MYOCC = Factory.getVarAlphanum(W_TAB_MYOCC, 0, 104, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-MYOCC", false,
				false);

		MYOCC_ELEMENTARY = Factory.getVarDisplayAcu(W_MYOCC, 0, 1, false, null,
				new int[] { 0 }, new int[] { 0 }, "MYOCC-ELEMENTARY",
				false, 1, 0, false, false, false);
		// Each child of a dynamic entry is marked with setInDynamic right after it is created and
		// before the parent's setDynamic call. Every dynamic table in this method repeats that
		// sequence.
		MYOCC_ELEMENTARY.setInDynamic(null);

		MYOCC_LEVEL = Factory.getVarDisplayAcu(W_MYOCC, 37, 2, false, null,
				new int[] { 0 }, new int[] { 0 }, "MYOCC-LEVEL",
				false, 2, 0, false, false, false);
		MYOCC_LEVEL.setInDynamic(null);

		MYOCC_NAME = Factory.getVarAlphanum(W_MYOCC, 39, 60, false, null,
				new int[] { 0 }, new int[] { 0 }, "MYOCC-NAME",
				false, false);
		MYOCC_NAME.setInDynamic(null);

		MYOCC_SIZE = Factory.getVarDisplayAcu(W_MYOCC, 99, 5, false, null,
				new int[] { 0 }, new int[] { 0 }, "MYOCC-SIZE",
				false, 5, 0, false, false, false);
		MYOCC_SIZE.setInDynamic(null);

		// W-MYOCC takes its number of entries from CAP-MYOCC, which is why CAP-MYOCC is created
		// earlier in this method. If its creation moved below this line, null would be passed
		// here, since the field would still be unassigned.
		W_MYOCC.setDynamic(CAP_MYOCC, 0, false, null);

		FLAG_UNSUPPORTED$0 = Factory.getMem(1);
		FLAG_UNSUPPORTED = Factory.getVarDisplayAcu(FLAG_UNSUPPORTED$0, 0,
				1, false, null, null, null, "FLAG-UNSUPPORTED", false, 1,
				0, false, false, false);

		FLAG_TV_LOADED$0 = Factory.getMem(1);
		FLAG_TV_LOADED = Factory.getVarDisplayAcu(FLAG_TV_LOADED$0, 0, 1,
				false, null, null, null, "FLAG-TV-LOADED", false, 1, 0, false,
				false, false);

		FLAG_CHANGED$0 = Factory.getMem(1);
		FLAG_CHANGED = Factory.getVarDisplayAcu(FLAG_CHANGED$0, 0, 1, false,
				null, null, null, "FLAG-CHANGED", false, 1, 0, false, false,
				false);

		FLAG_GDFIELD_FOUND$0 = Factory.getMem(1);
		FLAG_GDFIELD_FOUND = Factory.getVarDisplayAcu(
				FLAG_GDFIELD_FOUND$0, 0, 1, false, null, null, null,
				"FLAG-GDFIELD-FOUND", false, 1, 0, false, false, false);

		// 12 bytes split into a 5-digit row at 0, a 2-digit column at 5 and a 5-digit size at 7.
		W_PREV_SEL$0 = Factory.getMem(12);
		W_PREV_SEL = Factory.getVarAlphanum(W_PREV_SEL$0, 0, 12, false,
				null, null, null, "W-PREV-SEL", false, false);

		W_SEL_PREV_RIGA = Factory.getVarDisplayAcu(W_PREV_SEL, 0, 5, false,
				null, null, null, "W-SEL-PREV-RIGA", false, 5, 0, false,
				false, false);

		W_SEL_PREV_COL = Factory.getVarDisplayAcu(W_PREV_SEL, 5, 2, false, null,
				null, null, "W-SEL-PREV-COL", false, 2, 0, false, false,
				false);

		W_SEL_PREV_SIZE = Factory.getVarDisplayAcu(W_PREV_SEL, 7, 5, false,
				null, null, null, "W-SEL-PREV-SIZE", false, 5, 0, false,
				false, false);

		TH_MAIN$0 = Factory.getMem(4);
		TH_MAIN = Factory.getVarObject(TH_MAIN$0, 0, 4, false, null, null,
				null, "TH-MAIN", false, 10, 0, false, false, false);

		TH_VERIFY$0 = Factory.getMem(4);
		TH_VERIFY = Factory.getVarObject(TH_VERIFY$0, 0, 4, false, null,
				null, null, "TH-VERIFY", false, 10, 0, false, false, false);

		MSG1$0 = Factory.getMem(1);
		MSG1 = Factory.getVarAlphanumPrv(MSG1$0, 0, 1, false, null, null,
				null, "MSG1", false, false);

		MSG2$0 = Factory.getMem(1);
		MSG2 = Factory.getVarAlphanumPrv(MSG2$0, 0, 1, false, null, null,
				null, "MSG2", false, false);

		TAB_C_PAGE$0 = Factory.getMem(1);
		TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false,
				null, null, null, "TAB-C-PAGE", false, 1, 0, false, false,
				false);

		CURRENT_PAGE$0 = Factory.getMem(1);
		CURRENT_PAGE = Factory.getVarDisplayAcu(CURRENT_PAGE$0, 0, 1, false,
				null, null, null, "CURRENT-PAGE", false, 1, 0, false, false,
				false);

		BACK_CONTROL_ID$0 = Factory.getMem(2);
		BACK_CONTROL_ID = Factory.getVarCompX(BACK_CONTROL_ID$0, 0, 2,
				false, null, null, null, "BACK-CONTROL-ID", false, 4, 0,
				false, false, false);

		GDFIELD_NUMROWS$0 = Factory.getMem(5);
		GDFIELD_NUMROWS = Factory.getVarDisplayAcu(GDFIELD_NUMROWS$0, 0, 5,
				false, null, null, null, "GDFIELD-NUMROWS", false, 5, 0,
				false, false, false);

		// 196688 bytes = name 40 + type 40 + value 65536 + hex value 131072. The hex area is
		// exactly twice the value area, which leaves two characters per value byte.
		GDFIELD_REC$0 = Factory.getMem(196688);
		GDFIELD_REC = Factory.getVarAlphanum(GDFIELD_REC$0, 0, 196688,
				false, null, null, null, "GDFIELD-REC", false, false);

		GDFIELD_NAME = Factory.getVarAlphanum(GDFIELD_REC, 0, 40, false, null,
				null, null, "GDFIELD-NAME", false, false);

		GDFIELD_TYPE = Factory.getVarAlphanum(GDFIELD_REC, 40, 40, false, null,
				null, null, "GDFIELD-TYPE", false, false);

		GDFIELD_VALUE = Factory.getVarAlphanum(GDFIELD_REC, 80, 65536, false,
				null, null, null, "GDFIELD-VALUE", false, false);

		// This redefines GDFIELD-VALUE, so both names use the same 65536 bytes. The 80 is the
		// offset from the start of GDFIELD-REC, where GDFIELD-VALUE also starts, not from
		// GDFIELD-VALUE itself.
		GDFIELD_VALUE_N = Factory.getVarNational(GDFIELD_VALUE, 80, 65536,
				false, null, null, null, "GDFIELD-VALUE-N", false, false);
		GDFIELD_VALUE_N.setAsRedefines();

		// 65616 = 80 + 65536, the first byte after GDFIELD-VALUE.
		GDFIELD_VALUEHEX = Factory.getVarAlphanum(GDFIELD_REC, 65616, 131072,
				false, null, null, null, "GDFIELD-VALUEHEX", false,
				false);

		// This has the same 65536-byte size as GDFIELD-VALUE, so a full copy between them needs no
		// truncation or padding. BACK-GDFIELD-VALUEHEX likewise matches the 131072-byte
		// GDFIELD-VALUEHEX.
		BACK_GDFIELD_VALUE$0 = Factory.getMem(65536);
		BACK_GDFIELD_VALUE = Factory.getVarAlphanum(
				BACK_GDFIELD_VALUE$0, 0, 65536, false, null, null, null,
				"BACK-GDFIELD-VALUE", false, false);

		// The offset here is 0 because BACK-GDFIELD-VALUE is its own area. GDFIELD-VALUE-N, by
		// contrast, sits at 80 inside GDFIELD-REC.
		BACK_GDFIELD_VALUE_N = Factory.getVarNational(BACK_GDFIELD_VALUE, 0,
				65536, false, null, null, null, "BACK-GDFIELD-VALUE-N",
				false, false);
		BACK_GDFIELD_VALUE_N.setAsRedefines();

		BACK_GDFIELD_VALUEHEX$0 = Factory.getMem(131072);
		BACK_GDFIELD_VALUEHEX = Factory.getVarAlphanum(
				BACK_GDFIELD_VALUEHEX$0, 0, 131072, false, null, null,
				null, "BACK-GDFIELD-VALUEHEX", false, false);

		BACK_GD1_VALUE$0 = Factory.getMem(2);
		BACK_GD1_VALUE = Factory.getVarAlphanumPrv(BACK_GD1_VALUE$0, 0, 2,
				false, null, null, null, "BACK-GD1-VALUE", false, false);

		// 848 bytes = 40 + 40 + 256 + 512. This is the GDFIELD-REC layout with a 256-byte value
		// and a hex area twice that size.
		GDSTART_REC$0 = Factory.getMem(848);
		GDSTART_REC = Factory.getVarAlphanum(GDSTART_REC$0, 0, 848, false,
				null, null, null, "GDSTART-REC", false, false);

		GDSTART_NAME = Factory.getVarAlphanum(GDSTART_REC, 0, 40, false, null,
				null, null, "GDSTART-NAME", false, false);

		GDSTART_TYPE = Factory.getVarAlphanum(GDSTART_REC, 40, 40, false, null,
				null, null, "GDSTART-TYPE", false, false);

		// This value area is only 256 bytes, against 65536 in GDFIELD-VALUE. An alphanumeric move
		// from that field into this one keeps the first 256 bytes and drops the rest.
		GDSTART_VALUE = Factory.getVarAlphanum(GDSTART_REC, 80, 256, false,
				null, null, null, "GDSTART-VALUE", false, false);

		GDSTART_VALUE_N = Factory.getVarNational(GDSTART_VALUE, 80, 256, false,
				null, null, null, "GDSTART-VALUE-N", false, false);
		GDSTART_VALUE_N.setAsRedefines();

		// 336 = 80 + 256, the first byte after GDSTART-VALUE.
		GDSTART_VALUEHEX = Factory.getVarAlphanum(GDSTART_REC, 336, 512, false,
				null, null, null, "GDSTART-VALUEHEX", false, false);

		GDSTART_Y$0 = Factory.getMem(2);
		GDSTART_Y = Factory.getVarDisplayAcu(GDSTART_Y$0, 0, 2, false, null,
				null, null, "GDSTART-Y", false, 2, 0, false, false, false);

		// 64 bytes = a 50-byte label plus a 14-position edited number.
		GDFILEINFO_REC$0 = Factory.getMem(64);
		GDFILEINFO_REC = Factory.getVarAlphanum(GDFILEINFO_REC$0, 0, 64,
				false, null, null, null, "GDFILEINFO-REC", false, false);

		GDFILE_INFO = Factory.getVarAlphanum(GDFILEINFO_REC, 0, 50, false,
				null, null, null, "GDFILE-INFO", false, false);

		// The picture Z(13)9 uses all 14 bytes: leading zeros become spaces and the last digit
		// always shows. For example, 1234 becomes ten spaces then "1234", and 0 becomes thirteen
		// spaces then "0". Numbers longer than 14 digits do not fit.
		GDFILE_VALUE = Factory.getVarNumEdit(GDFILEINFO_REC, 50, 14, false,
				null, null, null, "GDFILE-VALUE", false, "Z(13)9", false, '$');

		VAR_Z29$0 = Factory.getMem(3);
		VAR_Z29 = Factory.getVarNumEdit(VAR_Z29$0, 0, 3, false, null, null,
				null, "VAR-Z29", false, "Z(2)9", false, '$');

		VAR_Z99$0 = Factory.getMem(10);
		VAR_Z99 = Factory.getVarNumEdit(VAR_Z99$0, 0, 10, false, null, null,
				null, "VAR-Z99", false, "Z(9)9", false, '$');

		// 25 bytes = five 3-byte fields plus a 10-byte segment offset. They start at 0, 3, 6, 9,
		// 12 and 22, and the segment size ends at 25.
		GDKEY_REC$0 = Factory.getMem(25);
		GDKEY_REC = Factory.getVarAlphanum(GDKEY_REC$0, 0, 25, false, null,
				null, null, "GDKEY-REC", false, false);

		GDKEY_NUM = Factory.getVarAlphanum(GDKEY_REC, 0, 3, false, null, null,
				null, "GDKEY-NUM", false, false);

		GDKEY_DUPS = Factory.getVarAlphanum(GDKEY_REC, 3, 3, false, null, null,
				null, "GDKEY-DUPS", false, false);

		GDKEY_SEGS = Factory.getVarAlphanum(GDKEY_REC, 6, 3, false, null, null,
				null, "GDKEY-SEGS", false, false);

		GDKEY_NSEG = Factory.getVarAlphanum(GDKEY_REC, 9, 3, false, null, null,
				null, "GDKEY-NSEG", false, false);

		GDKEY_SEG_OFFSET = Factory.getVarAlphanum(GDKEY_REC, 12, 10, false,
				null, null, null, "GDKEY-SEG-OFFSET", false, false);

		GDKEY_SEG_SIZE = Factory.getVarAlphanum(GDKEY_REC, 22, 3, false, null,
				null, null, "GDKEY-SEG-SIZE", false, false);

		// 338 bytes = number 3 + field 20 + table name 60 + expression 255, starting at 0, 3, 23
		// and 83.
		GDCOND_REC$0 = Factory.getMem(338);
		GDCOND_REC = Factory.getVarAlphanum(GDCOND_REC$0, 0, 338, false,
				null, null, null, "GDCOND-REC", false, false);

		// The picture Z99 suppresses only the first digit: 7 shows as " 07" and 0 as " 00".
		GDCOND_NUM = Factory.getVarNumEdit(GDCOND_REC, 0, 3, false, null,
				null, null, "GDCOND-NUM", false, "Z99", false, '$');

		GDCOND_FIELD = Factory.getVarAlphanum(GDCOND_REC, 3, 20, false, null,
				null, null, "GDCOND-FIELD", false, false);

		GDCOND_TABLENAME = Factory.getVarAlphanum(GDCOND_REC, 23, 60, false,
				null, null, null, "GDCOND-TABLENAME", false, false);

		GDCOND_EXPRESSION = Factory.getVarAlphanum(GDCOND_REC, 83, 255, false,
				null, null, null, "GDCOND-EXPRESSION", false, false);

		W_TAB_GDFIELD$0 = Factory.getMem(0);
		W_TAB_GDFIELD = Factory.getVarAlphanum(W_TAB_GDFIELD$0, 0, 0,
				false, null, null, null, "W-TAB-GDFIELD", false, false);

		// Each entry is 105 bytes. The first 101 bytes have the same layout as a W-GDSTART entry:
		// name 40, type text 40, offset 5, size 5, type 2, digits 2, scale 2, max text 5. The
		// update flag, protection flag and 2-digit condition are added at 101, 102 and 103.
		W_GDFIELD = Factory.getVarAlphanum(W_TAB_GDFIELD, 0, 105, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDFIELD", false,
				false);

		W_GDFIELD_NAME = Factory.getVarAlphanum(W_GDFIELD, 0, 40, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-NAME",
				false, false);
		W_GDFIELD_NAME.setInDynamic(null);

		W_GDFIELD_TYPE_D = Factory.getVarAlphanum(W_GDFIELD, 40, 40, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-TYPE-D",
				false, false);
		W_GDFIELD_TYPE_D.setInDynamic(null);

		W_GDFIELD_OFFSET = Factory.getVarDisplayAcu(W_GDFIELD, 80, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-OFFSET",
				false, 5, 0, false, false, false);
		W_GDFIELD_OFFSET.setInDynamic(null);

		W_GDFIELD_SIZE = Factory.getVarDisplayAcu(W_GDFIELD, 85, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-SIZE",
				false, 5, 0, false, false, false);
		W_GDFIELD_SIZE.setInDynamic(null);

		// This field and W-GDSTART-TYPE are the only entry fields here built with true in the
		// argument after the scale, unlike their neighbours.
		W_GDFIELD_TYPE = Factory.getVarDisplayAcu(W_GDFIELD, 90, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-TYPE",
				false, 2, 0, true, false, false);
		W_GDFIELD_TYPE.setInDynamic(null);

		W_GDFIELD_DIGITS = Factory.getVarDisplayAcu(W_GDFIELD, 92, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-DIGITS",
				false, 2, 0, false, false, false);
		W_GDFIELD_DIGITS.setInDynamic(null);

		W_GDFIELD_SCALE = Factory.getVarDisplayAcu(W_GDFIELD, 94, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-SCALE",
				false, 2, 0, false, false, false);
		W_GDFIELD_SCALE.setInDynamic(null);

		W_GDFIELD_MAXTEXT = Factory.getVarDisplayAcu(W_GDFIELD, 96, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-MAXTEXT",
				false, 5, 0, false, false, false);
		W_GDFIELD_MAXTEXT.setInDynamic(null);

		W_GDFIELD_UPDATE = Factory.getVarDisplayAcu(W_GDFIELD, 101, 1, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-UPDATE",
				false, 1, 0, false, false, false);
		W_GDFIELD_UPDATE.setInDynamic(null);

		W_GDFIELD_PROT = Factory.getVarDisplayAcu(W_GDFIELD, 102, 1, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDFIELD-PROT",
				false, 1, 0, false, false, false);
		W_GDFIELD_PROT.setInDynamic(null);

		W_GDFIELD_CONDITION = Factory.getVarDisplayAcu(W_GDFIELD, 103, 2,
				false, null, new int[] { 0 }, new int[] { 0 },
				"W-GDFIELD-CONDITION", false, 2, 0, false, false, false);
		W_GDFIELD_CONDITION.setInDynamic(null);

		// Unlike W-MYOCC, no counter variable is passed for this table.
		W_GDFIELD.setDynamic(null, 0, false, null);

		W_TAB_GDSTART$0 = Factory.getMem(0);
		W_TAB_GDSTART = Factory.getVarAlphanum(W_TAB_GDSTART$0, 0, 0,
				false, null, null, null, "W-TAB-GDSTART", false, false);

		// Each entry is 101 bytes, matching the first 101 bytes of W-GDFIELD field for field. Keep
		// the two layouts aligned when either one changes.
		W_GDSTART = Factory.getVarAlphanum(W_TAB_GDSTART, 0, 101, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDSTART", false,
				false);

		W_GDSTART_NAME = Factory.getVarAlphanum(W_GDSTART, 0, 40, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDSTART-NAME",
				false, false);
		W_GDSTART_NAME.setInDynamic(null);

		W_GDSTART_TYPE_D = Factory.getVarAlphanum(W_GDSTART, 40, 40, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GDSTART-TYPE-D",
				false, false);
		W_GDSTART_TYPE_D.setInDynamic(null);

		W_GDSTART_OFFSET = Factory.getVarDisplayAcu(W_GDSTART, 80, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-OFFSET",
				false, 5, 0, false, false, false);
		W_GDSTART_OFFSET.setInDynamic(null);

		W_GDSTART_SIZE = Factory.getVarDisplayAcu(W_GDSTART, 85, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-SIZE",
				false, 5, 0, false, false, false);
		W_GDSTART_SIZE.setInDynamic(null);

		W_GDSTART_TYPE = Factory.getVarDisplayAcu(W_GDSTART, 90, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-TYPE",
				false, 2, 0, true, false, false);
		W_GDSTART_TYPE.setInDynamic(null);

		W_GDSTART_DIGITS = Factory.getVarDisplayAcu(W_GDSTART, 92, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-DIGITS",
				false, 2, 0, false, false, false);
		W_GDSTART_DIGITS.setInDynamic(null);

		W_GDSTART_SCALE = Factory.getVarDisplayAcu(W_GDSTART, 94, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-SCALE",
				false, 2, 0, false, false, false);
		W_GDSTART_SCALE.setInDynamic(null);

		W_GDSTART_MAXTEXT = Factory.getVarDisplayAcu(W_GDSTART, 96, 5, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-MAXTEXT",
				false, 5, 0, false, false, false);
		W_GDSTART_MAXTEXT.setInDynamic(null);

		W_GDSTART.setDynamic(null, 0, false, null);

		W_TAB_GDSTART_REF$0 = Factory.getMem(0);
		W_TAB_GDSTART_REF = Factory.getVarAlphanum(W_TAB_GDSTART_REF$0, 0,
				0, false, null, null, null, "W-TAB-GDSTART-REF", false,
				false);

		W_GDSTART_REF = Factory.getVarAlphanum(W_TAB_GDSTART_REF, 0, 8, false,
				null, new int[] { 0 }, new int[] { 0 }, "W-GDSTART-REF",
				false, false);

		W_GDSTART_IDX_INI = Factory.getVarDisplayAcu(W_GDSTART_REF, 0, 4,
				false, null, new int[] { 0 }, new int[] { 0 },
				"W-GDSTART-IDX-INI", false, 4, 0, false, false, false);
		W_GDSTART_IDX_INI.setInDynamic(null);

		W_GDSTART_IDX_END = Factory.getVarDisplayAcu(W_GDSTART_REF, 4, 4,
				false, null, new int[] { 0 }, new int[] { 0 },
				"W-GDSTART-IDX-END", false, 4, 0, false, false, false);
		W_GDSTART_IDX_END.setInDynamic(null);

		W_GDSTART_REF.setDynamic(null, 0, false, null);

		IDX_GDSTART$0 = Factory.getMem(4);
		IDX_GDSTART = Factory.getVarDisplayAcu(IDX_GDSTART$0, 0, 4, false,
				null, null, null, "IDX-GDSTART", false, 4, 0, false, false,
				false);

		IDX_GD$0 = Factory.getMem(4);
		IDX_GD = Factory.getVarDisplayAcu(IDX_GD$0, 0, 4, false, null, null,
				null, "IDX-GD", false, 4, 0, false, false, false);

		FIELD_TYPE$0 = Factory.getMem(2);
		FIELD_TYPE = Factory.getVarDisplayAcu(FIELD_TYPE$0, 0, 2, false, null,
				null, null, "FIELD-TYPE", false, 2, 0, false, false, false);

		// 255 bytes = 15 pairs of a 15-byte text and a 2-digit number, 17 bytes per pair. Pair k
		// starts at 17*(k-1), so pair 15 starts at 238 with its number at 253. Initial values come
		// from the constants passed as the fifth argument.
		W_TAB_VAR_TYPES$0 = Factory.getMem(255);
		W_TAB_VAR_TYPES = Factory.getVarAlphanum(W_TAB_VAR_TYPES$0, 0, 255,
				false, null, null, null, "W-TAB-VAR-TYPES", false,
				false);

		VAR_TYPE_ALPHA1 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 0, 15,
				false, $319$, null, null, "VAR-TYPE-ALPHA1",
				false, false);

		VAR_TYPE_NUM1 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 15, 2, false,
				$41$, null, null, "VAR-TYPE-NUM1", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA2 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 17, 15,
				false, $320$, null, null, "VAR-TYPE-ALPHA2",
				false, false);

		VAR_TYPE_NUM2 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 32, 2, false,
				$42$, null, null, "VAR-TYPE-NUM2", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA3 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 34, 15,
				false, $321$, null, null, "VAR-TYPE-ALPHA3",
				false, false);

		VAR_TYPE_NUM3 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 49, 2, false,
				$43$, null, null, "VAR-TYPE-NUM3", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA4 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 51, 15,
				false, $322$, null, null, "VAR-TYPE-ALPHA4",
				false, false);

		VAR_TYPE_NUM4 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 66, 2, false,
				$44$, null, null, "VAR-TYPE-NUM4", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA5 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 68, 15,
				false, $323$, null, null, "VAR-TYPE-ALPHA5",
				false, false);

		VAR_TYPE_NUM5 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 83, 2, false,
				$45$, null, null, "VAR-TYPE-NUM5", false, 2, 0, false,
				false, false);

		VAR_TYPE_ALPHA6 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 85, 15,
				false, $324$, null, null, "VAR-TYPE-ALPHA6",
				false, false);

		VAR_TYPE_NUM6 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 100, 2,
				false, $46$, null, null, "VAR-TYPE-NUM6", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA7 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 102, 15,
				false, $325$, null, null, "VAR-TYPE-ALPHA7",
				false, false);

		VAR_TYPE_NUM7 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 117, 2,
				false, $47$, null, null, "VAR-TYPE-NUM7", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA8 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 119, 15,
				false, $326$, null, null, "VAR-TYPE-ALPHA8",
				false, false);

		VAR_TYPE_NUM8 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 134, 2,
				false, $48$, null, null, "VAR-TYPE-NUM8", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA9 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 136, 15,
				false, $327$, null, null, "VAR-TYPE-ALPHA9",
				false, false);

		VAR_TYPE_NUM9 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 151, 2,
				false, $49$, null, null, "VAR-TYPE-NUM9", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA10 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 153, 15,
				false, $328$, null, null, "VAR-TYPE-ALPHA10",
				false, false);

		VAR_TYPE_NUM10 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 168, 2,
				false, $50$, null, null, "VAR-TYPE-NUM10", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA11 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 170, 15,
				false, $329$, null, null, "VAR-TYPE-ALPHA11",
				false, false);

		VAR_TYPE_NUM11 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 185, 2,
				false, $51$, null, null, "VAR-TYPE-NUM11", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA12 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 187, 15,
				false, $330$, null, null, "VAR-TYPE-ALPHA12",
				false, false);

		VAR_TYPE_NUM12 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 202, 2,
				false, $52$, null, null, "VAR-TYPE-NUM12", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA13 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 204, 15,
				false, $331$, null, null, "VAR-TYPE-ALPHA13",
				false, false);

		VAR_TYPE_NUM13 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 219, 2,
				false, $53$, null, null, "VAR-TYPE-NUM13", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA14 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 221, 15,
				false, $332$, null, null, "VAR-TYPE-ALPHA14",
				false, false);

		VAR_TYPE_NUM14 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 236, 2,
				false, $54$, null, null, "VAR-TYPE-NUM14", false, 2, 0,
				false, false, false);

		VAR_TYPE_ALPHA15 = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 238, 15,
				false, $333$, null, null, "VAR-TYPE-ALPHA15",
				false, false);

		VAR_TYPE_NUM15 = Factory.getVarDisplayAcu(W_TAB_VAR_TYPES, 253, 2,
				false, $90$, null, null, "VAR-TYPE-NUM15", false, 2, 0,
				false, false, false);

		// This redefines the same 255 bytes as an indexed table. VAR-TYPE-ALPHA and VAR-TYPE-NUM
		// can then be reached by subscript instead of by their fifteen separate names.
		W_TAB_VAR_TYPES_RED = Factory.getVarAlphanum(W_TAB_VAR_TYPES, 0, 255,
				false, null, null, null, "W-TAB-VAR-TYPES-RED", false,
				false);
		W_TAB_VAR_TYPES_RED.setAsRedefines();

		// The table has a stride of 17 and 15 occurrences. Adding a pair above means raising both
		// 255 and this 15 together; otherwise the table stops short of the named pairs or runs
		// past them.
		VAR_TYPE_ELEM = Factory.getVarAlphanum(W_TAB_VAR_TYPES_RED, 0, 17,
				false, null, new int[] { 17 }, new int[] { 15 },
				"VAR-TYPE-ELEM", false, false);

		VAR_TYPE_ALPHA = Factory.getVarAlphanum(VAR_TYPE_ELEM, 0, 15, false,
				null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-ALPHA",
				false, false);

		VAR_TYPE_NUM = Factory.getVarDisplayAcu(VAR_TYPE_ELEM, 15, 2, false,
				null, new int[] { 17 }, new int[] { 15 }, "VAR-TYPE-NUM",
				false, 2, 0, false, false, false);

		IND_TYPE$0 = Factory.getMem(2);
		IND_TYPE = Factory.getVarDisplayAcu(IND_TYPE$0, 0, 2, false, null,
				null, null, "IND-TYPE", false, 2, 0, false, false, false);

		CONVERT_NAME$0 = Factory.getMem(10);
		CONVERT_NAME = Factory.getVarAlphanumPrv(CONVERT_NAME$0, 0, 10,
				false, null, null, null, "CONVERT-NAME", false, false);

		// 51 bytes = 33 text + 5 offset + 5 size + 2 type + 2 digits + 2 scale + 2 conversion
		// code. They start at 0, 33, 38, 43, 45, 47 and 49.
		W_CONVERT_PARAMS$0 = Factory.getMem(51);
		W_CONVERT_PARAMS = Factory.getVarAlphanum(W_CONVERT_PARAMS$0, 0,
				51, false, null, null, null, "W-CONVERT-PARAMS", false,
				false);

		VALUE_NUM_X = Factory.getVarAlphanum(W_CONVERT_PARAMS, 0, 33, false,
				null, null, null, "VALUE-NUM-X", false, false);

		W_CONV_OFFSET = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 33, 5,
				false, null, null, null, "W-CONV-OFFSET", false, 5, 0,
				false, false, false);

		W_CONV_SIZE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 38, 5, false,
				null, null, null, "W-CONV-SIZE", false, 5, 0, false,
				false, false);

		W_CONV_TYPE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 43, 2, false,
				null, null, null, "W-CONV-TYPE", false, 2, 0, false,
				false, false);

		W_CONV_DIGITS = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 45, 2,
				false, null, null, null, "W-CONV-DIGITS", false, 2, 0,
				false, false, false);

		W_CONV_SCALE = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 47, 2,
				false, null, null, null, "W-CONV-SCALE", false, 2, 0,
				false, false, false);

		W_CONV_NUM_CONV = Factory.getVarDisplayAcu(W_CONVERT_PARAMS, 49, 2,
				false, null, null, null, "W-CONV-NUM-CONV", false, 2, 0,
				false, false, false);

		FS_GIFE_PROP$0 = Factory.getMem(2);
		FS_GIFE_PROP = Factory.getVarAlphanumPrv(FS_GIFE_PROP$0, 0, 2, false,
				null, null, null, "FS-GIFE-PROP", false, false);

		// Any-length text variables start from a zero-byte area; their length is not fixed by this
		// allocation.
		PATH_USER_HOME$0 = Factory.getMem(0);
		PATH_USER_HOME = Factory.getVarXAnyLength(PATH_USER_HOME$0, 0, 0,
				false, null, null, null, "PATH-USER-HOME", false, false);

		LINE_SEPARATOR$0 = Factory.getMem(0);
		LINE_SEPARATOR = Factory.getVarXAnyLength(LINE_SEPARATOR$0, 0, 0,
				false, null, null, null, "LINE-SEPARATOR", false, false);

		// 259 bytes: a 3-byte filler with an initial value, then the 256-byte path from offset 3.
		// A path longer than 256 bytes does not fit.
		SL_PATH_GIFE_PROP$0 = Factory.getMem(259);
		SL_PATH_GIFE_PROP = Factory.getVarAlphanum(SL_PATH_GIFE_PROP$0,
				0, 259, false, null, null, null, "SL-PATH-GIFE-PROP",
				false, false);

		FILLER$975 = Factory.getVarAlphanum(SL_PATH_GIFE_PROP, 0, 3, false,
				$334$, null, null, null, false, false);

		PATH_GIFE_PROP = Factory.getVarAlphanum(SL_PATH_GIFE_PROP, 3, 256,
				false, null, null, null, "PATH-GIFE-PROP", false,
				false);

		// Ten entries of 8283 bytes: 10 * 8283 = 82830.
		W_TAB_RECENT$0 = Factory.getMem(82830);
		W_TAB_RECENT = Factory.getVarAlphanum(W_TAB_RECENT$0, 0, 82830,
				false, null, null, null, "W-TAB-RECENT", false, false);

		// The table has a stride of 8283 and 10 occurrences; entry k starts at (k-1)*8283, so
		// entry 10 starts at 74547. Each entry holds a 50-byte type, a 5-digit record size and two
		// 4096-byte paths. It also holds a 5-byte open mode, a 14-byte conversion field, a
		// one-digit flag and a 16-byte key. In total 50 + 5 + 4096 + 4096 + 5 + 14 + 1 + 16 =
		// 8283.
		W_RECENT = Factory.getVarAlphanum(W_TAB_RECENT, 0, 8283, false, null,
				new int[] { 8283 }, new int[] { 10 }, "W-RECENT", false,
				false);

		REC_FILE_TYPE = Factory.getVarAlphanum(W_RECENT, 0, 50, false, null,
				new int[] { 8283 }, new int[] { 10 }, "REC-FILE-TYPE",
				false, false);

		REC_REL_REC_SIZE = Factory.getVarDisplayAcu(W_RECENT, 50, 5, false,
				null, new int[] { 8283 }, new int[] { 10 }, "REC-REL-REC-SIZE",
				false, 5, 0, false, false, false);

		REC_FILE_PATH = Factory.getVarAlphanum(W_RECENT, 55, 4096, false, null,
				new int[] { 8283 }, new int[] { 10 }, "REC-FILE-PATH",
				false, false);

		REC_EFD_FILE_PATH = Factory.getVarAlphanum(W_RECENT, 4151, 4096, false,
				null, new int[] { 8283 }, new int[] { 10 }, "REC-EFD-FILE-PATH",
				false, false);

		REC_OPEN_MODE = Factory.getVarAlphanum(W_RECENT, 8247, 5, false, null,
				new int[] { 8283 }, new int[] { 10 }, "REC-OPEN-MODE",
				false, false);

		REC_NUM_CONV = Factory.getVarAlphanum(W_RECENT, 8252, 14, false, null,
				new int[] { 8283 }, new int[] { 10 }, "REC-NUM-CONV",
				false, false);

		REC_ENCRYPTION = Factory.getVarDisplayAcu(W_RECENT, 8266, 1, false,
				null, new int[] { 8283 }, new int[] { 10 }, "REC-ENCRYPTION",
				false, 1, 0, false, false, false);

		REC_ENCRYPTION_KEY = Factory.getVarAlphanum(W_RECENT, 8267, 16, false,
				null, new int[] { 8283 }, new int[] { 10 }, "REC-ENCRYPTION-KEY",
				false, false);

		W_GIFE_ALL_PROP$0 = Factory.getMem(0);
		W_GIFE_ALL_PROP = Factory.getVarXAnyLength(W_GIFE_ALL_PROP$0, 0,
				0, false, null, null, null, "W-GIFE-ALL-PROP", false,
				false);

		W_GIFE_1PROP$0 = Factory.getMem(0);
		W_GIFE_1PROP = Factory.getVarXAnyLength(W_GIFE_1PROP$0, 0, 0,
				false, null, null, null, "W-GIFE-1PROP", false, false);

		W_PROP_NAME$0 = Factory.getMem(0);
		W_PROP_NAME = Factory.getVarXAnyLength(W_PROP_NAME$0, 0, 0, false,
				null, null, null, "W-PROP-NAME", false, false);

		W_PROP_VALUE$0 = Factory.getMem(0);
		W_PROP_VALUE = Factory.getVarXAnyLength(W_PROP_VALUE$0, 0, 0,
				false, null, null, null, "W-PROP-VALUE", false, false);

		W_PROP_NUM$0 = Factory.getMem(2);
		W_PROP_NUM = Factory.getVarDisplayAcu(W_PROP_NUM$0, 0, 2, false,
				null, null, null, "W-PROP-NUM", false, 2, 0, false, false,
				false);

		W_CURR_RECENT$0 = Factory.getMem(2);
		W_CURR_RECENT = Factory.getVarDisplayAcu(W_CURR_RECENT$0, 0, 2,
				false, null, null, null, "W-CURR-RECENT", false, 2, 0,
				false, false, false);

		W_CURR_MOVE$0 = Factory.getMem(2);
		W_CURR_MOVE = Factory.getVarDisplayAcu(W_CURR_MOVE$0, 0, 2, false,
				null, null, null, "W-CURR-MOVE", false, 2, 0, false,
				false, false);

		W_EXIST_RECENT$0 = Factory.getMem(2);
		W_EXIST_RECENT = Factory.getVarDisplayAcu(W_EXIST_RECENT$0, 0, 2,
				false, null, null, null, "W-EXIST-RECENT", false, 2, 0,
				false, false, false);

		W_REC_EXC$0 = Factory.getMem(3);
		W_REC_EXC = Factory.getVarDisplayAcu(W_REC_EXC$0, 0, 3, false, null,
				null, null, "W-REC-EXC", false, 3, 0, false, false, false);

		W_REC_DESC$0 = Factory.getMem(0);
		W_REC_DESC = Factory.getVarXAnyLength(W_REC_DESC$0, 0, 0, false,
				null, null, null, "W-REC-DESC", false, false);

		SIZE_GIFE_PROP$0 = Factory.getMem(9);
		SIZE_GIFE_PROP = Factory.getVarDisplayAcu(SIZE_GIFE_PROP$0, 0, 9,
				false, null, null, null, "SIZE-GIFE-PROP", false, 9, 0,
				false, false, false);

		STR_IDX$0 = Factory.getMem(9);
		STR_IDX = Factory.getVarDisplayAcu(STR_IDX$0, 0, 9, false, null,
				null, null, "STR-IDX", false, 9, 0, false, false, false);

		SEL_BG_COLOR$0 = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR$0, 0, 9, false,
				null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false,
				false);

		SEL_FG_COLOR$0 = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR$0, 0, 9, false,
				null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false,
				false);

		WRK_COLOR$0 = Factory.getMem(9);
		WRK_COLOR = Factory.getVarDisplayAcu(WRK_COLOR$0, 0, 9, false, null,
				null, null, "WRK-COLOR", false, 9, 0, true, false, false);

		W_GRID_OFFSET$0 = Factory.getMem(9);
		W_GRID_OFFSET = Factory.getVarDisplayAcu(W_GRID_OFFSET$0, 0, 9,
				false, null, null, null, "W-GRID-OFFSET", false, 9, 0,
				false, false, false);

		W_GRID_ALIGNMENT$0 = Factory.getMem(1);
		W_GRID_ALIGNMENT = Factory.getVarAlphanumPrv(W_GRID_ALIGNMENT$0, 0,
				1, false, null, null, null, "W-GRID-ALIGNMENT", false,
				false);

		W_GRID_F_NAME$0 = Factory.getMem(128);
		W_GRID_F_NAME = Factory.getVarAlphanumPrv(W_GRID_F_NAME$0, 0, 128,
				false, null, null, null, "W-GRID-F-NAME", false, false);

		W_GRID_F_COL_SIZE$0 = Factory.getMem(9);
		W_GRID_F_COL_SIZE = Factory.getVarDisplayAcu(W_GRID_F_COL_SIZE$0, 0,
				9, false, null, null, null, "W-GRID-F-COL-SIZE", false, 9,
				0, false, false, false);

		W_GRID_COL$0 = Factory.getMem(9);
		W_GRID_COL = Factory.getVarDisplayAcu(W_GRID_COL$0, 0, 9, false,
				null, null, null, "W-GRID-COL", false, 9, 0, false, false,
				false);

		HIDDEN_COL$0 = Factory.getMem(9);
		HIDDEN_COL = Factory.getVarDisplayAcu(HIDDEN_COL$0, 0, 9, false,
				null, null, null, "HIDDEN-COL", false, 9, 0, false, false,
				false);

		W_GRID_REC_CNT$0 = Factory.getMem(12);
		W_GRID_REC_CNT = Factory.getVarDisplayAcu(W_GRID_REC_CNT$0, 0, 12,
				false, null, null, null, "W-GRID-REC-CNT", false, 12, 0,
				false, false, false);

		W_GRID_REC_CNT_ADD$0 = Factory.getMem(5);
		W_GRID_REC_CNT_ADD = Factory.getVarDisplayAcu(W_GRID_REC_CNT_ADD$0,
				0, 5, false, null, null, null, "W-GRID-REC-CNT-ADD",
				false, 5, 0, false, false, false);

		W_GRID_REC_MAX$0 = Factory.getMem(5);
		W_GRID_REC_MAX = Factory.getVarDisplayAcu(W_GRID_REC_MAX$0, 0, 5,
				false, $237$, null, null, "W-GRID-REC-MAX",
				false, 5, 0, false, false, false);

		W_GRID_CELL_DATA$0 = Factory.getMem(0);
		W_GRID_CELL_DATA = Factory.getVarXAnyLength(W_GRID_CELL_DATA$0, 0,
				0, false, null, null, null, "W-GRID-CELL-DATA", false,
				false);

		W_GRID_LIST_EOF$0 = Factory.getMem(1);
		W_GRID_LIST_EOF = Factory.getVarDisplayAcu(W_GRID_LIST_EOF$0, 0, 1,
				false, $6$, null, null, "W-GRID-LIST-EOF", false, 1, 0,
				false, false, false);

		W_GRID_LIST_FETCH_ALL$0 = Factory.getMem(1);
		W_GRID_LIST_FETCH_ALL = Factory.getVarDisplayAcu(
				W_GRID_LIST_FETCH_ALL$0, 0, 1, false, $6$, null,
				null, "W-GRID-LIST-FETCH-ALL", false, 1, 0, false,
				false, false);

		W_GDLIST_Y_MAX$0 = Factory.getMem(9);
		W_GDLIST_Y_MAX = Factory.getVarDisplayAcu(W_GDLIST_Y_MAX$0, 0, 9,
				false, null, null, null, "W-GDLIST-Y-MAX", false, 9, 0,
				false, false, false);

		W_GDLIST_Y$0 = Factory.getMem(9);
		W_GDLIST_Y = Factory.getVarDisplayAcu(W_GDLIST_Y$0, 0, 9, false,
				null, null, null, "W-GDLIST-Y", false, 9, 0, false, false,
				false);

		W_GDLIST_Y_ED$0 = Factory.getMem(9);
		// The picture Z(8)9 gives nine positions, the same width as the 9-digit W-GDLIST-Y, so any
		// value of that field fits.
		W_GDLIST_Y_ED = Factory.getVarNumEdit(W_GDLIST_Y_ED$0, 0, 9, false,
				null, null, null, "W-GDLIST-Y-ED", false, "Z(8)9", false, '$');

		W_FIELD_VIEW_UPDATE$0 = Factory.getMem(1);
		W_FIELD_VIEW_UPDATE = Factory.getVarDisplayAcu(
				W_FIELD_VIEW_UPDATE$0, 0, 1, false, $6$, null, null,
				"W-FIELD-VIEW-UPDATE", false, 1, 0, false, false, false);

		H_FONT_GDLIST$0 = Factory.getMem(4);
		H_FONT_GDLIST = Factory.getVarBinary(H_FONT_GDLIST$0, 0, 4, false,
				null, null, null, "H-FONT-GDLIST", false, 9, 0, true, false,
				false, false);

		W_DISABLE_OR_RESTORE_TOOLBAR$0 = Factory.getMem(1);
		W_DISABLE_OR_RESTORE_TOOLBAR = Factory.getVarDisplayAcu(
				W_DISABLE_OR_RESTORE_TOOLBAR$0, 0, 1, false, $41$,
				null, null, "W-DISABLE-OR-RESTORE-TOOLBAR", false, 1, 0,
				false, false, false);

		// Five one-digit flags at offsets 0 to 4, one for each W-SV-EN field defined below.
		W_GDLIST_SAVED_TOOLBAR_FLAGS$0 = Factory.getMem(5);
		W_GDLIST_SAVED_TOOLBAR_FLAGS = Factory.getVarAlphanum(
				W_GDLIST_SAVED_TOOLBAR_FLAGS$0, 0, 5, false, null,
				null, null, "W-GDLIST-SAVED-TOOLBAR-FLAGS",
				false, false);

		W_SV_EN_LOCK = Factory.getVarDisplayAcu(W_GDLIST_SAVED_TOOLBAR_FLAGS,
				0, 1, false, $6$, null, null, "W-SV-EN-LOCK", false, 1,
				0, false, false, false);

		W_SV_EN_FILE_OPENED = Factory.getVarDisplayAcu(
				W_GDLIST_SAVED_TOOLBAR_FLAGS, 1, 1, false, $6$, null,
				null, "W-SV-EN-FILE-OPENED", false, 1, 0, false,
				false, false);

		W_SV_EN_NOT_READ_ONLY = Factory.getVarDisplayAcu(
				W_GDLIST_SAVED_TOOLBAR_FLAGS, 2, 1, false, $6$, null,
				null, "W-SV-EN-NOT-READ-ONLY", false, 1, 0, false,
				false, false);

		W_SV_EN_UPDATE = Factory.getVarDisplayAcu(
				W_GDLIST_SAVED_TOOLBAR_FLAGS, 3, 1, false, $6$, null,
				null, "W-SV-EN-UPDATE", false, 1, 0, false, false,
				false);

		W_SV_EN_FIND_NEXT = Factory.getVarDisplayAcu(
				W_GDLIST_SAVED_TOOLBAR_FLAGS, 4, 1, false, $6$, null,
				null, "W-SV-EN-FIND-NEXT", false, 1, 0, false,
				false, false);

		W_IN_FILL_GL_FLAG$0 = Factory.getMem(1);
		W_IN_FILL_GL_FLAG = Factory.getVarDisplayAcu(
				W_IN_FILL_GL_FLAG$0, 0, 1, false, $6$, null,
				null, "W-IN-FILL-GL-FLAG", false, 1, 0, false,
				false, false);

		W_LIST_RECS$0 = Factory.getMem(0);
		W_LIST_RECS = Factory.getVarAlphanum(W_LIST_RECS$0, 0, 0, false,
				null, null, null, "W-LIST-RECS", false, false);

		MAX_GRID_REC$0 = Factory.getMem(4);
		MAX_GRID_REC = Factory.getVarInt(MAX_GRID_REC$0, 0, 4, false, null,
				null, null, "MAX-GRID-REC", false, 9, 0, false, false,
				false);

		// Each entry is 9 bytes, in a dynamic table over the zero-length W-LIST-RECS and sized by
		// MAX-GRID-REC. The 9 is the width of W-REL-KEY-A.
		FILLER$976 = Factory.getVarAlphanum(W_LIST_RECS, 0, 9, false, null,
				new int[] { 0 }, new int[] { 0 }, null, false, false);

		W_GRID_REC_A = Factory.getVarXAnyLength(FILLER$976, 0, 0, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-GRID-REC-A", false,
				false);
		W_GRID_REC_A.setInDynamic(null);

		W_REL_KEY_A = Factory.getVarDisplayAcu(FILLER$976, 0, 9, false, null,
				new int[] { 0 }, new int[] { 0 }, "W-REL-KEY-A",
				false, 9, 0, false, false, false);
		W_REL_KEY_A.setInDynamic(null);

		// MAX-GRID-REC is created earlier in this method so that it is already set when passed
		// here.
		FILLER$976.setDynamic(MAX_GRID_REC, 0, false, null);
		// the grid-list paragraphs (FILL_GRID_LIST_PREV, GRID_LIST_HEADERS) name this entry
		GL_FILLER_A = GRID_REC_FILLER = FILLER$976;

		// 246 bytes of fixed fields. The last four one-digit fields occupy offsets 242 to 245.
		W_VARS_FOR_MULTI_REC$0 = Factory.getMem(246);
		W_VARS_FOR_MULTI_REC = Factory.getVarAlphanum(
				W_VARS_FOR_MULTI_REC$0, 0, 246, false, null, null,
				null, "W-VARS-FOR-MULTI-REC", false, false);

		FILLER$977 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 0, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$978 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 1, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$979 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 2, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		W_COND_AR_RES = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 3, 1,
				false, null, null, null, "W-COND-AR-RES", false,
				false);

		W_COND_SEARCH_AR = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 4, 5,
				false, null, null, null, "W-COND-SEARCH-AR", false,
				false);

		W_COND_STRING_AR = Factory.getVarXAnyLength(W_VARS_FOR_MULTI_REC, 9,
				0, false, null, null, null, "W-COND-STRING-AR",
				false, false);

		// Five digits with two decimals, so values run up to 999.99. They are stored in 5 bytes
		// with no point; 12.5 is held as 01250.
		W_COND_RESULT = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 9, 5,
				false, null, null, null, "W-COND-RESULT", false, 5, 2,
				false, false, false);

		W_PART_NUM_ED = Factory.getVarNumEdit(W_VARS_FOR_MULTI_REC, 14, 5,
				false, null, null, null, "W-PART-NUM-ED", false, "Z(4)9",
				false, '$');

		W_COND_NUM_STR = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 19, 5,
				false, null, null, null, "W-COND-NUM-STR", false,
				false);

		W_INIT_W_IND = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 24, 9,
				false, null, null, null, "W-INIT-W-IND", false, 9, 0,
				false, false, false);

		W_INIT_W_IND_PREV = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 33,
				9, false, $41$, null, null, "W-INIT-W-IND-PREV",
				false, 9, 0, false, false, false);

		W_IND_COND_SLCT = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 42,
				9, false, null, null, null, "W-IND-COND-SLCT",
				false, 9, 0, false, false, false);

		W_IND_COND = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 51, 9,
				false, null, null, null, "W-IND-COND", false, 9, 0,
				false, false, false);

		W_IND_COND_PART = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 60,
				9, false, null, null, null, "W-IND-COND-PART",
				false, 9, 0, false, false, false);

		W_COND_FIELD_IND = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 69,
				9, false, null, null, null, "W-COND-FIELD-IND",
				false, 9, 0, false, false, false);

		W_COND_FIELD_OFFSET = Factory.getVarDisplayAcu(
				W_VARS_FOR_MULTI_REC, 78, 9, false, null, null, null,
				"W-COND-FIELD-OFFSET", false, 9, 0, false, false, false);

		W_COND_FIELD_SIZE = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC,
				87, 9, false, null, null, null, "W-COND-FIELD-SIZE",
				false, 9, 0, false, false, false);

		W_COND_FIELD_VALUE = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 96,
				30, false, null, null, null, "W-COND-FIELD-VALUE",
				false, false);

		W_COND_COND_VALUE = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 126,
				30, false, null, null, null, "W-COND-COND-VALUE",
				false, false);

		W_COND_OP = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 156, 2,
				false, null, null, null, "W-COND-OP", false, false);

		W_FL_CW_TITLE = Factory.getVarAlphanum(W_VARS_FOR_MULTI_REC, 158, 80,
				false, null, null, null, "W-FL-CW-TITLE", false,
				false);

		FILLER$980 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 238, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$981 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 239, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$982 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 240, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		FILLER$983 = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 241, 1,
				false, null, null, null, null, false, 1, 0, false,
				false, false);

		// LOAD_GRIDS and the conditions window name four of these flags: more than one record
		// (offset 0), a table present (1), a condition selected (240), record chosen already (241)
		W_INIT_FLAG = FILLER$977;
		COND_WIN_INITIALIZED = FILLER$978;
		COND_SELECTED = FILLER$982;
		W_PREV_FLAG = FILLER$983;
		FILL_DONE_FLAG = Factory.getVarDisplayAcu(Factory.getMem(1), 0, 1, false,
				null, null, null, "FILL-DONE-FLAG", false, 1, 0, false, false, false);

		COND_WIN_MODE = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC, 242,
				1, false, null, null, null, "COND-WIN-MODE", false,
				1, 0, false, false, false);

		W_FIELD_COND_TRUE = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC,
				243, 1, false, null, null, null, "W-FIELD-COND-TRUE",
				false, 1, 0, false, false, false);

		W_ENABLE_SELECT = Factory.getVarDisplayAcu(W_VARS_FOR_MULTI_REC,
				244, 1, false, $6$, null, null, "W-ENABLE-SELECT",
				false, 1, 0, false, false, false);

		W_COND_COLS_PROTECT = Factory.getVarDisplayAcu(
				W_VARS_FOR_MULTI_REC, 245, 1, false, null, null, null,
				"W-COND-COLS-PROTECT", false, 1, 0, false, false,
				false);

		W_REASON$0 = Factory.getMem(1);
		W_REASON = Factory.getVarAlphanumPrv(W_REASON$0, 0, 1, false, null,
				null, null, "W-REASON", false, false);

		// RESULT-XMLWALKER is one 143929-byte area. Every view below it takes its offset from the
		// first byte of this area, even when its direct parent is a sub-group such as
		// XML-RETSTATUS or XML-KEYS. The fixed part ends exactly at 143929:
		// XML-RECORDS-AND-CONDITIONS starts at 143925 and is 4 bytes long. Resizing or inserting
		// any field means shifting every later offset by hand.
		RESULT_XMLWALKER$0 = Factory.getMem(143929);
		RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER$0,
				0, 143929, false, null, null, null, "RESULT-XMLWALKER",
				false, false);

		XML_GUI_CALLED = Factory.getVarAlphanum(RESULT_XMLWALKER, 0, 1,
				false, null, null, null, "XML-GUI-CALLED", false,
				false);

		XML_EXPECTED_EFD_FORMAT = Factory.getVarAlphanum(RESULT_XMLWALKER, 1,
				3, false, null, null, null, "XML-EXPECTED-EFD-FORMAT",
				false, false);

		XML_RETSTATUS = Factory.getVarAlphanum(RESULT_XMLWALKER, 4, 2002,
				false, null, null, null, "XML-RETSTATUS", false,
				false);

		// Offset 4 counts from the start of RESULT-XMLWALKER, not from XML-RETSTATUS, which also
		// starts at 4. XML-RETMESSAGE follows at 6, and 2 + 2000 makes up the 2002-byte group.
		XML_RETCODE = Factory.getVarDisplayAcu(XML_RETSTATUS, 4, 2, false,
				null, null, null, "XML-RETCODE", false, 2, 0, true,
				false, false);

		XML_RETMESSAGE = Factory.getVarAlphanum(XML_RETSTATUS, 6, 2000, false,
				null, null, null, "XML-RETMESSAGE", false, false);

		XML_MAXRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2006, 8,
				false, null, null, null, "XML-MAXRECLEN", false, 8, 0,
				false, false, false);

		XML_MINRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2014, 8,
				false, null, null, null, "XML-MINRECLEN", false, 8, 0,
				false, false, false);

		XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2022, 3,
				false, null, null, null, "XML-ITEM-IDX", false, 3, 0,
				false, false, false);

		XML_ITEM_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2025, 3,
				false, null, null, null, "XML-ITEM-COUNT", false,
				3, 0, false, false, false);

		XML_IN_KEY = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2028, 1, false,
				null, null, null, "XML-IN-KEY", false, 1, 0, false,
				false, false);

		XML_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2029, 2, false,
				null, null, null, "XML-LEVEL", false, 2, 0, false,
				false, false);

		XML_OCCURS_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2031, 1,
				false, null, null, null, "XML-OCCURS-LEVEL", false,
				1, 0, false, false, false);

		// Six 5-digit counters sit at 2032, 2037, 2042, 2047, 2052 and 2057. The last ends at
		// 2062, where the one-byte XML-WITH-REDEFINES closes the fixed header at 2063.
		XML_OCCURS_NUMBER_1 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2032,
				5, false, null, null, null, "XML-OCCURS-NUMBER-1",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_2 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2037,
				5, false, null, null, null, "XML-OCCURS-NUMBER-2",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_3 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2042,
				5, false, null, null, null, "XML-OCCURS-NUMBER-3",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_4 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2047,
				5, false, null, null, null, "XML-OCCURS-NUMBER-4",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_5 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2052,
				5, false, null, null, null, "XML-OCCURS-NUMBER-5",
				false, 5, 0, false, false, false);

		XML_OCCURS_NUMBER_6 = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2057,
				5, false, null, null, null, "XML-OCCURS-NUMBER-6",
				false, 5, 0, false, false, false);

		XML_WITH_REDEFINES = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 2062,
				1, false, null, null, null, "XML-WITH-REDEFINES",
				false, 1, 0, false, false, false);

		MAX_XML_ITEM_MAX$0 = Factory.getMem(4);
		MAX_XML_ITEM_MAX = Factory.getVarInt(MAX_XML_ITEM_MAX$0, 0, 4,
				false, null, null, null, "MAX-XML-ITEM-MAX", false, 9,
				0, false, false, false);

		// Each XML-ITEM entry is 343 bytes. The number of entries comes from MAX-XML-ITEM-MAX,
		// created just above.
		XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER, 2063, 343, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-ITEM",
				false, false);

		XML_ITEM.setDynamic(MAX_XML_ITEM_MAX, 0, false, null);

		// XML-KEYS starts at 2063, the same offset as XML-ITEM, because the dynamic XML-ITEM table
		// takes no bytes in the fixed area. The same happens at 143916 and at 143925. Its size is
		// 14 header bytes plus 64 keys of 2152 bytes: 14 + 137728 = 137742. It ends at 139805,
		// where XML-ARRAY-CLASSES begins.
		XML_KEYS = Factory.getVarAlphanum(RESULT_XMLWALKER, 2063, 137742, false,
				null, null, null, "XML-KEYS", false, false);

		// XML-KEY has 64 entries, so an index taken from this count is usable only from 1 to 64,
		// though the field itself holds up to 99.
		XML_KEY_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 2063, 2, false, null,
				null, null, "XML-KEY-COUNT", false, 2, 0, false, false,
				false);

		XML_SEGMENT_T_COUNT = Factory.getVarDisplayAcu(XML_KEYS, 2065, 2, false,
				null, null, null, "XML-SEGMENT-T-COUNT", false, 2, 0,
				false, false, false);

		XML_KEY_IDX = Factory.getVarDisplayAcu(XML_KEYS, 2067, 2, false, null,
				null, null, "XML-KEY-IDX", false, 2, 0, false, false,
				false);

		XML_KEY_G_DUPLICATE = Factory.getVarAlphanum(XML_KEYS, 2069, 6, false,
				null, null, null, "XML-KEY-G-DUPLICATE", false, false);

		XML_KEY_G_SEGMENTS = Factory.getVarDisplayAcu(XML_KEYS, 2075, 2, false,
				null, null, null, "XML-KEY-G-SEGMENTS", false, 2, 0,
				false, false, false);

		// Each key entry is 2152 bytes, and there are 64 of them. One entry holds a 60-byte name
		// and a 6-byte duplicate field, then two 2-digit counters. Next come 16 segments of 70
		// bytes (1120), then a 2-digit part count and 16 part names of 60 bytes (960). In total 60
		// + 6 + 2 + 2 + 1120 + 2 + 960 = 2152.
		XML_KEY = Factory.getVarAlphanum(XML_KEYS, 2077, 2152, false, null,
				new int[] { 2152 }, new int[] { 64 }, "XML-KEY",
				false, false);

		XML_KEY_NAME = Factory.getVarAlphanum(XML_KEY, 2077, 60, false, null,
				new int[] { 2152 }, new int[] { 64 }, "XML-KEY-NAME",
				false, false);

		XML_KEY_DUPLICATE = Factory.getVarAlphanum(XML_KEY, 2137, 6, false,
				null, new int[] { 2152 }, new int[] { 64 },
				"XML-KEY-DUPLICATE", false, false);

		// The same limit applies within one key: XML-SEGMENT-LIST has 16 entries, while this
		// 2-digit count can hold up to 99.
		XML_SEGMENT_COUNT = Factory.getVarDisplayAcu(XML_KEY, 2143, 2, false,
				null, new int[] { 2152 }, new int[] { 64 },
				"XML-SEGMENT-COUNT", false, 2, 0, false, false, false);

		XML_SEGMENT_IDX = Factory.getVarDisplayAcu(XML_KEY, 2145, 2, false,
				null, new int[] { 2152 }, new int[] { 64 }, "XML-SEGMENT-IDX",
				false, 2, 0, false, false, false);

		// This is a two-level table: the strides {2152, 70} pair with the counts {64, 16}. Segment
		// s of key k starts at 2147 + (k-1)*2152 + (s-1)*70. For key 2, segment 3, that is 2147 +
		// 2152 + 140 = 4439.
		XML_SEGMENT_LIST = Factory.getVarAlphanum(XML_KEY, 2147, 70, false,
				null, new int[] { 2152, 70 }, new int[] { 64, 16 },
				"XML-SEGMENT-LIST", false, false);

		// The segment offset shares the list's start, 2147. Size follows at 2152 and name at 2157,
		// so the three fields fill the 70-byte stride exactly: 5 + 5 + 60.
		XML_SEGMENT_OFFSET = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 2147,
				5, false, null, new int[] { 2152, 70 }, new int[] { 64, 16 },
				"XML-SEGMENT-OFFSET", false, 5, 0, false, false, false);

		XML_SEGMENT_SIZE = Factory.getVarDisplayAcu(XML_SEGMENT_LIST, 2152, 5,
				false, null, new int[] { 2152, 70 }, new int[] { 64, 16 },
				"XML-SEGMENT-SIZE", false, 5, 0, false, false, false);

		XML_SEGMENT_NAME = Factory.getVarAlphanum(XML_SEGMENT_LIST, 2157, 60,
				false, null, new int[] { 2152, 70 }, new int[] { 64, 16 },
				"XML-SEGMENT-NAME", false, false);

		// 3267 = 2147 + 16 * 70, the first byte after the segment list.
		XML_KEY_PART_COUNT = Factory.getVarDisplayAcu(XML_KEY, 3267, 2, false,
				null, new int[] { 2152 }, new int[] { 64 }, "XML-KEY-PART-COUNT",
				false, 2, 0, false, false, false);

		// Part names use a stride of 60 inside the 2152-byte key, 16 per key. The last one ends at
		// 3269 + 960 = 4229, which is 2077 + 2152, the end of the key entry.
		XML_KEY_PART_NAME = Factory.getVarAlphanum(XML_KEY, 3269, 60, false,
				null, new int[] { 2152, 60 }, new int[] { 64, 16 },
				"XML-KEY-PART-NAME", false, false);

		// 4100 bytes = two 2-digit counters plus two tables of 64 entries of 32 bytes (2048 each).
		// The group ends at 143905, where XML-REC-DEF-LAST-OCCURS starts.
		XML_ARRAY_CLASSES = Factory.getVarAlphanum(RESULT_XMLWALKER, 139805,
				4100, false, null, null, null, "XML-ARRAY-CLASSES",
				false, false);

		// XML-ARRAY-CLASS-CBLNAME and XML-ARRAY-CLASS have 64 entries each, so indexes from this
		// 2-digit count are usable only from 1 to 64.
		XML_ARRAY_CLASS_COUNT = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES,
				139805, 2, false, null, null, null, "XML-ARRAY-CLASS-COUNT",
				false, 2, 0, false, false, false);

		XML_ARRAY_CLASS_IDX = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES,
				139807, 2, false, null, null, null, "XML-ARRAY-CLASS-IDX",
				false, 2, 0, false, false, false);

		XML_ARRAY_CLASS_CBLNAME = Factory.getVarAlphanum(XML_ARRAY_CLASSES,
				139809, 32, false, null, new int[] { 32 }, new int[] { 64 },
				"XML-ARRAY-CLASS-CBLNAME", false, false);

		// 141857 = 139809 + 64 * 32, the first byte after the 64 XML-ARRAY-CLASS-CBLNAME slots.
		XML_ARRAY_CLASS = Factory.getVarAlphanum(XML_ARRAY_CLASSES, 141857,
				32, false, null, new int[] { 32 }, new int[] { 64 },
				"XML-ARRAY-CLASS", false, false);

		XML_REC_DEF_LAST_OCCURS = Factory.getVarDisplayAcu(RESULT_XMLWALKER,
				143905, 5, false, null, null, null, "XML-REC-DEF-LAST-OCCURS",
				false, 5, 0, false, false, false);

		XML_REC_DEF_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143910,
				3, false, null, null, null, "XML-REC-DEF-IDX", false,
				3, 0, false, false, false);

		XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER,
				143913, 3, false, null, null, null, "XML-REC-DEF-COUNT",
				false, 3, 0, false, false, false);

		MAX_XML_REC_DEF_MAX$0 = Factory.getMem(4);
		MAX_XML_REC_DEF_MAX = Factory.getVarInt(MAX_XML_REC_DEF_MAX$0, 0, 4,
				false, null, null, null, "MAX-XML-REC-DEF-MAX", false,
				9, 0, false, false, false);

		// XML-REC-DEF is a dynamic table sized by MAX-XML-REC-DEF-MAX. Like XML-ITEM it takes no
		// bytes in the fixed area, so XML-ITEM-OCC-IDX below shares its 143916 offset.
		XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER, 143916, 201,
				false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-DEF",
				false, false);

		XML_REC_DEF.setDynamic(MAX_XML_REC_DEF_MAX, 0, false, null);

		XML_ITEM_OCC_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER, 143916,
				9, false, null, null, null, "XML-ITEM-OCC-IDX", false,
				9, 0, false, false, false);

		MAX_XML_ITEM_OCC_EXP_MAX$0 = Factory.getMem(4);
		MAX_XML_ITEM_OCC_EXP_MAX = Factory.getVarInt(
				MAX_XML_ITEM_OCC_EXP_MAX$0, 0, 4, false, null, null,
				null, "MAX-XML-ITEM-OCC-EXP-MAX", false, 9, 0, false,
				false, false);

		// Each entry is 266 bytes, and its field offsets count from the start of the entry. The
		// named fields cover 0-64, 157-209 and 211-260. The other bytes have no name here but
		// still belong to each entry, so the 266 stride must stay as it is when fields move.
		XML_ITEM_OCC_EXPANDED = Factory.getVarAlphanum(RESULT_XMLWALKER,
				143925, 266, false, null, new int[] { 0 }, new int[] { 0 },
				"XML-ITEM-OCC-EXPANDED", false, false);

		ITEM_OE_LEVEL = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 0, 2,
				false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-LEVEL",
				false, 2, 0, false, false, false);
		ITEM_OE_LEVEL.setInDynamic(null);

		ITEM_OE_ELEMENTARY = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED,
				2, 1, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-ELEMENTARY", false, 1, 0, false, false, false);
		ITEM_OE_ELEMENTARY.setInDynamic(null);

		ITEM_OE_CONDITION = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED,
				3, 2, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-CONDITION", false, 2, 0, false, false, false);
		ITEM_OE_CONDITION.setInDynamic(null);

		ITEM_OE_NAME = Factory.getVarAlphanum(XML_ITEM_OCC_EXPANDED, 5, 60, false,
				null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-NAME",
				false, false);
		ITEM_OE_NAME.setInDynamic(null);

		ITEM_OE_OFFSET = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 157,
				9, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-OFFSET",
				false, 9, 0, false, false, false);
		ITEM_OE_OFFSET.setInDynamic(null);

		ITEM_OE_TYPE = Factory.getVarAlphanum(XML_ITEM_OCC_EXPANDED, 166, 32,
				false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-TYPE",
				false, false);
		ITEM_OE_TYPE.setInDynamic(null);

		ITEM_OE_TYPE_CODE = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED,
				198, 2, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-TYPE-CODE", false, 2, 0, true, false, false);
		ITEM_OE_TYPE_CODE.setInDynamic(null);

		ITEM_OE_SIZE = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 200,
				6, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-SIZE",
				false, 6, 0, false, false, false);
		ITEM_OE_SIZE.setInDynamic(null);

		ITEM_OE_DIGITS = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 206,
				2, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-DIGITS", false, 2, 0, false, false, false);
		ITEM_OE_DIGITS.setInDynamic(null);

		ITEM_OE_SCALE = Factory.getVarDisplayAcu(XML_ITEM_OCC_EXPANDED, 208,
				2, false, null, new int[] { 0 }, new int[] { 0 }, "ITEM-OE-SCALE",
				false, 2, 0, false, false, false);
		ITEM_OE_SCALE.setInDynamic(null);

		ITEM_OE_SUBSCRIPT = Factory.getVarAlphanum(XML_ITEM_OCC_EXPANDED, 211,
				50, false, null, new int[] { 0 }, new int[] { 0 },
				"ITEM-OE-SUBSCRIPT", false, false);
		ITEM_OE_SUBSCRIPT.setInDynamic(null);

		XML_ITEM_OCC_EXPANDED.setDynamic(MAX_XML_ITEM_OCC_EXP_MAX, 0, false,
				null);

		// This group shares offset 143925 with the dynamic XML-ITEM-OCC-EXPANDED. Its 4 bytes, two
		// 2-digit counters, are the last fixed bytes of RESULT-XMLWALKER.
		XML_RECORDS_AND_CONDITIONS = Factory.getVarAlphanum(RESULT_XMLWALKER,
				143925, 4, false, null, null, null, "XML-RECORDS-AND-CONDITIONS",
				false, false);

		XML_RECS_IDX = Factory.getVarDisplayAcu(XML_RECORDS_AND_CONDITIONS,
				143925, 2, false, null, null, null, "XML-RECS-IDX",
				false, 2, 0, false, false, false);

		XML_TABLE_COUNT = Factory.getVarDisplayAcu(XML_RECORDS_AND_CONDITIONS,
				143927, 2, false, null, null, null, "XML-TABLE-COUNT",
				false, 2, 0, false, false, false);

		MAX_XML_RECS$0 = Factory.getMem(4);
		MAX_XML_RECS = Factory.getVarInt(MAX_XML_RECS$0, 0, 4, false, null,
				null, null, "MAX-XML-RECS", false, 9, 0, false, false,
				false);

		// XML-RECS starts at 143929, the full size of RESULT-XMLWALKER, so none of this dynamic
		// table lies in the fixed area. Offsets below count from the start of each 133-byte entry:
		// 60 + 60 + 9 + 1 + 2 + 1 = 133.
		XML_RECS = Factory.getVarAlphanum(XML_RECORDS_AND_CONDITIONS, 143929,
				133, false, null, new int[] { 0 }, new int[] { 0 }, "XML-RECS",
				false, false);

		XML_REC_NAME = Factory.getVarAlphanum(XML_RECS, 0, 60, false, null,
				new int[] { 0 }, new int[] { 0 }, "XML-REC-NAME",
				false, false);
		XML_REC_NAME.setInDynamic(null);

		XML_TABLENAME = Factory.getVarAlphanum(XML_RECS, 60, 60, false, null,
				new int[] { 0 }, new int[] { 0 }, "XML-TABLENAME",
				false, false);
		XML_TABLENAME.setInDynamic(null);

		XML_REC_FIELD_IND = Factory.getVarDisplayAcu(XML_RECS, 120, 9, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-FIELD-IND",
				false, 9, 0, false, false, false);
		XML_REC_FIELD_IND.setInDynamic(null);

		XML_REC_LEVEL_COND = Factory.getVarDisplayAcu(XML_RECS, 129, 1, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-LEVEL-COND",
				false, 1, 0, false, false, false);
		XML_REC_LEVEL_COND.setInDynamic(null);

		XML_REC_COND_STRING = Factory.getVarXAnyLength(XML_RECS, 130, 0, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING",
				false, false);
		XML_REC_COND_STRING.setInDynamic(null);

		XML_REC_COND_STRING_AR = Factory.getVarXAnyLength(XML_RECS, 130, 0,
				false, null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-STRING-AR",
				false, false);
		XML_REC_COND_STRING_AR.setInDynamic(null);

		XML_REC_COND_IDX = Factory.getVarDisplayAcu(XML_RECS, 130, 2, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-IDX",
				false, 2, 0, false, false, false);
		XML_REC_COND_IDX.setInDynamic(null);

		XML_REC_COND_TRUE = Factory.getVarDisplayAcu(XML_RECS, 132, 1, false,
				null, new int[] { 0 }, new int[] { 0 }, "XML-REC-COND-TRUE",
				false, 1, 0, false, false, false);
		XML_REC_COND_TRUE.setInDynamic(null);

		MAX_REC_CONDS$0 = Factory.getMem(4);
		MAX_REC_CONDS = Factory.getVarInt(MAX_REC_CONDS$0, 0, 4, false, null,
				null, null, "MAX-REC-CONDS", false, 9, 0, false, false,
				false);

		// This is a dynamic table nested inside each XML-RECS entry, with both dimensions dynamic
		// ({0, 0}). Its fields use offsets within one 139-byte condition entry; the last,
		// XML-REC-COND-FIELD-IND, runs from 130 to 139.
		XML_REC_COND_OCC = Factory.getVarAlphanum(XML_RECS, 133, 139, false,
				null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-OCC",
				false, false);

		XML_REC_COND_PART_TRUE = Factory.getVarDisplayAcu(XML_REC_COND_OCC, 2,
				1, false, null, new int[] { 0, 0 }, new int[] { 0, 0 },
				"XML-REC-COND-PART-TRUE", false, 1, 0, false, false, false);
		XML_REC_COND_PART_TRUE.setInDynamic(null);

		XML_REC_COND_OP = Factory.getVarAlphanum(XML_REC_COND_OCC, 66, 2, false,
				null, new int[] { 0, 0 }, new int[] { 0, 0 }, "XML-REC-COND-OP",
				false, false);
		XML_REC_COND_OP.setInDynamic(null);

		XML_REC_COND_VALUE_NOQ = Factory.getVarAlphanum(XML_REC_COND_OCC, 100,
				30, false, null, new int[] { 0, 0 }, new int[] { 0, 0 },
				"XML-REC-COND-VALUE-NOQ", false, false);
		XML_REC_COND_VALUE_NOQ.setInDynamic(null);

		XML_REC_COND_FIELD_IND = Factory.getVarDisplayAcu(XML_REC_COND_OCC,
				130, 9, false, null, new int[] { 0, 0 }, new int[] { 0, 0 },
				"XML-REC-COND-FIELD-IND", false, 9, 0, false, false,
				false);
		XML_REC_COND_FIELD_IND.setInDynamic(null);

		// The inner condition table is bound to MAX-REC-CONDS before the enclosing XML-RECS is
		// bound to MAX-XML-RECS. This is the inner-before-outer order used for every table in this
		// method.
		XML_REC_COND_OCC.setDynamic(MAX_REC_CONDS, 0, false, null);

		XML_RECS.setDynamic(MAX_XML_RECS, 0, false, null);

		H_FONT_AWSOME_SOLID$0 = Factory.getMem(4);
		H_FONT_AWSOME_SOLID = Factory.getVarObject(H_FONT_AWSOME_SOLID$0,
				0, 4, false, null, null, null, "H-FONT-AWSOME-SOLID",
				false, 10, 0, false, false, false);

		H_FONT_AWSOME_REGULAR$0 = Factory.getMem(4);
		H_FONT_AWSOME_REGULAR = Factory.getVarObject(
				H_FONT_AWSOME_REGULAR$0, 0, 4, false, null, null,
				null, "H-FONT-AWSOME-REGULAR", false, 10, 0, false, false,
				false);

		TOOLBAR_CHARACTERS$0 = Factory.getMem(0);
		TOOLBAR_CHARACTERS = Factory.getVarNAnyLength(
				TOOLBAR_CHARACTERS$0, 0, 0, false, null, null, null,
				"TOOLBAR-CHARACTERS", false, false);

		WRK_FONT_NAME$0 = Factory.getMem(0);
		WRK_FONT_NAME = Factory.getVarXAnyLength(WRK_FONT_NAME$0, 0, 0,
				false, null, null, null, "WRK-FONT-NAME", false,
				false);

		WRK_PANEL$0 = Factory.getMem(0);
		WRK_PANEL = Factory.getVarXAnyLength(WRK_PANEL$0, 0, 0, false, null,
				null, null, "WRK-PANEL", false, false);

		MSG_STRING$0 = Factory.getMem(0);
		MSG_STRING = Factory.getVarXAnyLength(MSG_STRING$0, 0, 0, false,
				null, null, null, "MSG-STRING", false, false);

		FILLER$984$0 = Factory.getMem(1);
		FILLER$984 = Factory.getVarDisplayAcu(FILLER$984$0, 0, 1, false, $6$,
				null, null, null, false, 1, 0, false, false, false);

		LOADING_THREAD$0 = Factory.getMem(4);
		LOADING_THREAD = Factory.getVarObject(LOADING_THREAD$0, 0, 4, false,
				null, null, null, "LOADING-THREAD", false, 10, 0,
				false, false, false);

		FILLER$985$0 = Factory.getMem(1);

		// Called last, so every field assigned above is already set when it runs.
		init$1000();
	}


    /**
     * The row-cursor colours of GDFIELD, GDLIST, GDSTART, G_FILEINFO, G_KEY and G_COND all come
     * from SEL_BG_COLOR and SEL_FG_COLOR. Changing these two items recolours all six grids.
     */
    private NumericVar SEL_BG_COLOR;


    private NumericVar SEL_FG_COLOR;


    /**
     * Bitmap source for the three page-3 push buttons. The flat page-3 buttons and the toolbar use
     * H_TOOL instead.
     */
    private NumericVar H_FONT_GDLIST;


    private NumericVar W_ENABLE_SELECT;


    // Builds the data items, the screen controls and the GIFE-PROP file handle.
    void init$1000() {
        FILLER$985 = Factory.getVarDisplayAcu(FILLER$985$0, 0, 1, false, $6$, null, null, null, false, 1, 0, false, false, false);
        // The buffer is allocated before the view that lies over it. The alphanumeric view is 1
        // byte long at offset 0, so buffer and view must keep the same size.
        HIDDEN_CELL_TYPE$0 = Factory.getMem(1);
        HIDDEN_CELL_TYPE = Factory.getVarAlphanum(HIDDEN_CELL_TYPE$0, 0, 1, false, $352$, null, null, "HIDDEN-CELL-TYPE", false, false);
        RESULT_GETFROMLAF$0 = Factory.getMem(1);
        RESULT_GETFROMLAF = Factory.getVarDisplayAcu(RESULT_GETFROMLAF$0, 0, 1, false, null, null, null, "RESULT-GETFROMLAF", false, 1, 0, true, false, false);
        // Zero bytes at the start. CURRENT-LAF is an any-length item, so its length comes from
        // whatever is later stored in it.
        CURRENT_LAF$0 = Factory.getMem(0);
        CURRENT_LAF = Factory.getVarXAnyLength(CURRENT_LAF$0, 0, 0, false, null, null, null, "CURRENT-LAF", false, false);
        // Set before the first control is declared, so every declaration below is made with the
        // program name already in place.
        ScrFactory.getGUIEnviroment().setProgName("GIFE");
        S_MAIN$0 = Factory.getMem(0);
        // Top-level screen (null parent). TAB_FAKE, TV1, TAB_C and the three page containers all
        // name S_MAIN as their parent.
        S_MAIN = ScrFactory.getControl("S_MAIN", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_S_MAIN)
          .endDeclaration();
        // TAB_FAKE and TAB_C share the first size value ($355$) and the line ($353$). They differ
        // only in column and second size, so a layout change to one usually calls for the same
        // check on the other.
        TAB_FAKE = ScrFactory.getGUITab("TAB_FAKE", S_MAIN)
          .setStyle("HEIGHT-IN-CELLS")
          .setStyle("WIDTH-IN-CELLS")
          .setStyle("ALLOW-CONTAINER")
          .setStyle("PERMANENT")
          .setSize($355$.num().floatValue(), $100$.theValue.floatValue())
          .setAtColumn($354$.num().floatValue())
          .setAtLine($353$.num().floatValue())
          .setId(101.0f)
          .setPrompt(true)
          .setVisible((CobValue) VIS_S_MAIN)
          .setProp("LAYOUT-DATA", $84$)
          .endDeclaration();
        // The tree view gets the three status items, event procedure 120 and an event list given
        // in two calls plus one exclusion. Its bitmaps come from H_TREE, which must already hold a
        // handle when this declaration runs.
        TV1 = ScrFactory.getGUITreeView(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, "TV1", S_MAIN)
          .setStyle("LINES-AT-ROOT")
          .setStyle("SHOW-SEL-ALWAYS")
          .setStyle("SHOW-LINES")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setStyle("BUTTONS")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($357$.num().floatValue(), $99$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($356$.num().floatValue())
          .setId(151.0f)
          .setColorBackground($305$.theValue.intValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_S_MAIN)
          .setEventProc(this, 120, 120, EVENT_STATUS)
          .setProp("BORDER-COLOR", $249$)
          .setProp("BITMAP-HANDLE", (CobValue) H_TREE)
          .setProp("BITMAP-WIDTH", $56$)
          .setProp("EVENT-LIST", $168$)
          .setProp("EVENT-LIST", $183$)
          .setProp("EXCLUDE-EVENT-LIST", $41$)
          .setProp("LAYOUT-DATA", $84$)
          .endDeclaration();
        // The selected tab is bound to TAB_C_PAGE. LAYOUT-DATA is $42$ plus $56$, cut to an int
        // and wrapped as an 18-digit literal with 0 decimals. For instance, 1 and 2 give 3, and
        // 1.7 plus 2 gives 3 because intValue drops the fraction.
        TAB_C = ScrFactory.getGUITab("TAB_C", S_MAIN)
          .setStyle("HEIGHT-IN-CELLS")
          .setStyle("WIDTH-IN-CELLS")
          .setStyle("ALLOW-CONTAINER")
          .setStyle("PERMANENT")
          .setSize($355$.num().floatValue(), $358$.num().floatValue())
          .setAtColumn($102$.theValue.floatValue())
          .setAtLine($353$.num().floatValue())
          .setId(102.0f)
          .setPrompt(true)
          .setVisible((CobValue) VIS_S_MAIN)
          .setUsing((CobValue) TAB_C_PAGE, "NO_TABLE")
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($56$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        PAGE1$0 = Factory.getMem(0);
        PAGE1 = ScrFactory.getControl("PAGE1", S_MAIN, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .endDeclaration();
        // LABEL, LB_A and LB_H share line $359$ and differ only in column. Shifting one column can
        // make it overlap a neighbour.
        LABEL = ScrFactory.getGUILabel("LABEL", PAGE1)
          .setStyle("PERMANENT")
          .setSizesInCell(true)
          .setSizes($46$.theValue.floatValue())
          .setAtColumn($360$.num().floatValue())
          .setAtLine($359$.num().floatValue())
          .setTitle($361$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .setProp("LAYOUT-DATA", $42$)
          .endDeclaration();
        // The titles of LB_A and LB_H ($363$ and $365$) are reused as the hints of RB1 and RB2, so
        // the label texts and the toolbar hints stay the same words.
        LB_A = ScrFactory.getGUILabel("LB_A", PAGE1)
          .setStyle("PERMANENT")
          .setSizesInCell(true)
          .setSizes($55$.theValue.floatValue())
          .setAtColumn($362$.num().floatValue())
          .setAtLine($359$.num().floatValue())
          .setTitle($363$)
          .setColor($43$.theValue.intValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .setProp("LAYOUT-DATA", $42$)
          .endDeclaration();
        LB_H = ScrFactory.getGUILabel("LB_H", PAGE1)
          .setStyle("PERMANENT")
          .setSizesInCell(true)
          .setSizes($55$.theValue.floatValue())
          .setAtColumn($364$.num().floatValue())
          .setAtLine($359$.num().floatValue())
          .setTitle($365$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .setProp("LAYOUT-DATA", $42$)
          .endDeclaration();
        // Uses before procedure 51 and event procedure 55. Its cursor colours are fixed constants,
        // unlike the other data grids, which read SEL_BG_COLOR and SEL_FG_COLOR.
        GD1 = ScrFactory.getGUIGrid("GD1", PAGE1)
          .setStyle("ROW-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setSizesInCell(true)
          .setSize($89$.theValue.floatValue(), $368$.theValue.floatValue())
          .setAtColumn($367$.num().floatValue())
          .setAtLine($366$.num().floatValue())
          .setId(152.0f)
          .setColorBackground($305$.theValue.intValue())
          .setAuto(true)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_1)
          .setBeforeProc(this, 51, 51)
          .setEventProc(this, 55, 55, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("END-COLOR", $48$)
          .setProp("DIVIDER-COLOR", $48$)
          .setProp("CURSOR-FRAME-WIDTH", $41$)
          .setProp("CURSOR-BACKGROUND-COLOR", $248$)
          .setProp("CURSOR-FOREGROUND-COLOR", $225$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($56$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        PAGE2$0 = Factory.getMem(0);
        PAGE2 = ScrFactory.getControl("PAGE2", S_MAIN, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_2)
          .endDeclaration();
        // GDFIELD and GDSTART share after procedure 135 and before procedure 134, so those
        // procedures serve both grids. GDFIELD's events go to procedure 58. ALIGNMENT,
        // ROW-BACKGROUND-COLOR-PATTERN and EVENT-LIST are each given several times, and the order
        // of those calls is kept as written.
        GDFIELD = ScrFactory.getGUIGrid("GDFIELD", PAGE2)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("ROW-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("USE-TAB")
          .setStyle("HSCROLL")
          .setStyle("ADJUSTABLE-ROWS")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($357$.num().floatValue(), $368$.theValue.floatValue())
          .setAtColumn($367$.num().floatValue())
          .setAtLine($356$.num().floatValue())
          .setId(201.0f)
          .setAuto(true)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_2)
          .setAfterProc(this, 135, 135)
          .setBeforeProc(this, 134, 134)
          .setEventProc(this, 58, 58, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $41$)
          .setProp("ALIGNMENT", $114$)
          .setProp("ALIGNMENT", $114$)
          .setProp("ALIGNMENT", $369$)
          .setProp("ALIGNMENT", $369$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("NUM-ROW-HEADINGS", $42$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("END-COLOR", $48$)
          .setProp("DIVIDER-COLOR", $48$)
          .setProp("CURSOR-FRAME-WIDTH", $41$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($56$.theValue).intValue(), 18, 0, false))
          .setProp("EVENT-LIST", $149$)
          .setProp("EVENT-LIST", $150$)
          .setProp("EVENT-LIST", $163$)
          .setProp("EVENT-LIST", $164$)
          .setProp("EVENT-LIST", $195$)
          .setProp("EVENT-LIST", $194$)
          .setProp("EXCLUDE-EVENT-LIST", $6$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        PAGE3$0 = Factory.getMem(0);
        PAGE3 = ScrFactory.getControl("PAGE3", S_MAIN, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .endDeclaration();
        // Same event list as GDFIELD and GDSTART plus $213$, and it also sets LOD-THRESHOLD. It
        // has no before or after procedure, only event procedure 60.
        GDLIST = ScrFactory.getGUIGrid("GDLIST", PAGE3)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("ROW-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("USE-TAB")
          .setStyle("HSCROLL")
          .setStyle("ADJUSTABLE-ROWS")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($371$.num().floatValue(), $368$.theValue.floatValue())
          .setAtColumn($367$.num().floatValue())
          .setAtLine($356$.num().floatValue())
          .setId(202.0f)
          .setAuto(true)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setEventProc(this, 60, 60, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $41$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("END-COLOR", $48$)
          .setProp("DIVIDER-COLOR", $48$)
          .setProp("CURSOR-FRAME-WIDTH", $41$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($56$.theValue).intValue(), 18, 0, false))
          .setProp("LOD-THRESHOLD", $372$)
          .setProp("EVENT-LIST", $149$)
          .setProp("EVENT-LIST", $150$)
          .setProp("EVENT-LIST", $163$)
          .setProp("EVENT-LIST", $164$)
          .setProp("EVENT-LIST", $195$)
          .setProp("EVENT-LIST", $194$)
          .setProp("EVENT-LIST", $213$)
          .setProp("EXCLUDE-EVENT-LIST", $6$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        // The page-3 footer controls all take LAYOUT-DATA $42$ plus $57$, while the grids above
        // take $42$ plus $56$. A control moved between the grid and the footer row needs the
        // matching sum.
        LABEL$1 = ScrFactory.getGUILabel("LABEL$1", PAGE3)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($373$.num().floatValue())
          .setAtLine($360$.num().floatValue())
          .setTitle($374$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        // Filled with FROM from the constant $237$ rather than bound with USING, so no data item
        // is tied to this field here.
        EF_GRID_REC_MAX = ScrFactory.getGUIEntryField("EF_GRID_REC_MAX", PAGE3)
          .setStyle("NUMERIC")
          .setStyle("RIGHT")
          .setSizesInCell(true)
          .setSizes($47$.theValue.floatValue())
          .setAtColumn($375$.num().floatValue())
          .setAtLine($360$.num().floatValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setFrom($237$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        LABEL$2 = ScrFactory.getGUILabel("LABEL$2", PAGE3)
          .setSizesInCell(true)
          .setSizes($52$.theValue.floatValue())
          .setAtColumn($376$.num().floatValue())
          .setAtLine($360$.num().floatValue())
          .setTitle($377$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        // Starts with the title $335$. The loaded-row count shown here is whatever text is later
        // put into this label.
        LB_LOADED_ROWS = ScrFactory.getGUILabel("LB_LOADED_ROWS", PAGE3)
          .setStyle("LEFT")
          .setSizesInCell(true)
          .setSizes($48$.theValue.floatValue())
          .setAtColumn($378$.num().floatValue())
          .setAtLine($360$.num().floatValue())
          .setTitle($335$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        BAR = ScrFactory.getGUIBar("BAR", PAGE3)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($380$.num().floatValue())
          .setAtColumn($379$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("WIDTH", $42$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        // The three image buttons use H_FONT_GDLIST with bitmaps $47$, $46$ and $45$. Their
        // exception values, $297$ down to $295$, are what set each button's action apart.
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", PAGE3)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($380$.num().floatValue(), $53$.theValue.floatValue())
          .setAtColumn($9$.theValue.floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($382$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_FONT_GDLIST)
          .setProp("BITMAP-WIDTH", $56$)
          .setProp("BITMAP-NUMBER", $47$)
          .setProp("TITLE-POSITION", $42$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $297$)
          .endDeclaration();
        PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", PAGE3)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($380$.num().floatValue(), $53$.theValue.floatValue())
          .setAtColumn($385$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($384$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_FONT_GDLIST)
          .setProp("BITMAP-WIDTH", $56$)
          .setProp("BITMAP-NUMBER", $46$)
          .setProp("TITLE-POSITION", $42$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $296$)
          .endDeclaration();
        PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", PAGE3)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($380$.num().floatValue(), $53$.theValue.floatValue())
          .setAtColumn($387$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($386$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_FONT_GDLIST)
          .setProp("BITMAP-WIDTH", $56$)
          .setProp("BITMAP-NUMBER", $45$)
          .setProp("TITLE-POSITION", $42$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $295$)
          .endDeclaration();
        BAR$1 = ScrFactory.getGUIBar("BAR$1", PAGE3)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .setAtColumn($388$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .endDeclaration();
        // The four flat buttons have the same titles and H_TOOL bitmaps ($47$ to $50$) as toolbar
        // buttons PUSH_BUTTON$17 to $20. They raise exception values $291$ to $294$ instead of
        // $272$ to $275$, so each action has to handle both sets.
        PUSH_BUTTON$3 = ScrFactory.getGUIPushButton("PUSH_BUTTON$3", PAGE3)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($390$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($389$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $47$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("ROLLOVER-BACKGROUND-COLOR", $308$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $291$)
          .endDeclaration();
        PUSH_BUTTON$4 = ScrFactory.getGUIPushButton("PUSH_BUTTON$4", PAGE3)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($392$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($391$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $48$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("ROLLOVER-BACKGROUND-COLOR", $308$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $292$)
          .endDeclaration();
        PUSH_BUTTON$5 = ScrFactory.getGUIPushButton("PUSH_BUTTON$5", PAGE3)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($394$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($393$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $49$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("ROLLOVER-BACKGROUND-COLOR", $308$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $293$)
          .endDeclaration();
        PUSH_BUTTON$6 = ScrFactory.getGUIPushButton("PUSH_BUTTON$6", PAGE3)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($396$.num().floatValue())
          .setAtLine($383$.num().floatValue())
          .setTitle($395$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_PAGE_3)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $50$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("BORDER-WIDTH", $6$)
          .setProp("ROLLOVER-BACKGROUND-COLOR", $308$)
          .setProp("LAYOUT-DATA", Factory.getNumLiteral($42$.theValue.add($57$.theValue).intValue(), 18, 0, false))
          .setProp("EXCEPTION-VALUE", $294$)
          .endDeclaration();
        // Open dialog, a top-level screen. None of its controls has a visibility flag, so only the
        // enable flags change it at run time.
        S_OPEN$0 = Factory.getMem(0);
        S_OPEN = ScrFactory.getControl("S_OPEN", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        LABEL$3 = ScrFactory.getGUILabel("LABEL$3", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($397$)
          .setPrompt(true)
          .endDeclaration();
        // W_FILE_TYPE holds the file type chosen here. NOTIFY-SELCHANGE sends selection changes to
        // event procedure 70, and procedure 71 runs when the field is left.
        CB_FTYPE = ScrFactory.getGUIComboBox("CB_FTYPE", S_OPEN)
          .setStyle("NOTIFY-SELCHANGE")
          .setStyle("UNSORTED")
          .setSizesInCell(true)
          .setSize($50$.theValue.floatValue(), $86$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setId(1000.0f)
          .setPrompt(true)
          .setAfterProc(this, 71, 71)
          .setUsing((CobValue) W_FILE_TYPE, "NO_TABLE")
          .setEventProc(this, 70, 70, EVENT_STATUS)
          .setProp("MAX-TEXT", $309$)
          .endDeclaration();
        LAB_RELRECSIZE = ScrFactory.getGUILabel("LAB_RELRECSIZE", S_OPEN)
          .setSizesInCell(true)
          .setSizes($52$.theValue.floatValue())
          .setAtColumn($100$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($399$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_RELRECSIZE)
          .endDeclaration();
        // The record size typed here is kept between MIN-VAL $41$ and MAX-VAL $79$, and is at most
        // $45$ characters long. It lands in W_REL_REC_SIZE.
        EF_RELRECSIZE = ScrFactory.getGUIEntryField("EF_RELRECSIZE", S_OPEN)
          .setStyle("AUTO-SPIN")
          .setSizesInCell(true)
          .setSizes($84$.theValue.floatValue())
          .setAtColumn($400$.num().floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_RELRECSIZE)
          .setUsing((CobValue) W_REL_REC_SIZE, "NO_TABLE")
          .setProp("MAX-TEXT", $45$)
          .setProp("MIN-VAL", $41$)
          .setProp("MAX-VAL", $79$)
          .endDeclaration();
        LABEL$4 = ScrFactory.getGUILabel("LABEL$4", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setTitle($401$)
          .setPrompt(true)
          .endDeclaration();
        // Leaving the data-file path runs procedure 126. The XML path uses procedure 128, so each
        // path is checked by its own procedure.
        EF_FPATH = ScrFactory.getGUIEntryField("EF_FPATH", S_OPEN)
          .setSizes($402$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setPrompt(true)
          .setAfterProc(this, 126, 126)
          .setUsing((CobValue) W_FILE_PATH, "NO_TABLE")
          .setProp("MAX-TEXT", $75$)
          .endDeclaration();
        // P_BOX and P2_BOX share title $404$ and column $403$. Their enable flags
        // (EN_OPEN_SAVE_BOX and EN_OPEN_SAVE_BOX2) and exception values ($298$ and $299$) tell
        // them apart.
        P_BOX = ScrFactory.getGUIPushButton("P_BOX", S_OPEN)
          .setSizes($43$.theValue.floatValue())
          .setAtColumn($403$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setTitle($404$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OPEN_SAVE_BOX)
          .setProp("EXCEPTION-VALUE", $298$)
          .endDeclaration();
        LABEL$5 = ScrFactory.getGUILabel("LABEL$5", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setTitle($405$)
          .setPrompt(true)
          .endDeclaration();
        EF_XMLPATH = ScrFactory.getGUIEntryField("EF_XMLPATH", S_OPEN)
          .setSizes($402$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setPrompt(true)
          .setAfterProc(this, 128, 128)
          .setUsing((CobValue) W_XML_FILE_PATH, "NO_TABLE")
          .setProp("MAX-TEXT", $75$)
          .endDeclaration();
        P2_BOX = ScrFactory.getGUIPushButton("P2_BOX", S_OPEN)
          .setSizes($43$.theValue.floatValue())
          .setAtColumn($403$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setTitle($404$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OPEN_SAVE_BOX2)
          .setProp("EXCEPTION-VALUE", $299$)
          .endDeclaration();
        LABEL$6 = ScrFactory.getGUILabel("LABEL$6", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($48$.theValue.floatValue())
          .setTitle($406$)
          .setPrompt(true)
          .endDeclaration();
        CB_OPENM = ScrFactory.getGUIComboBox("CB_OPENM", S_OPEN)
          .setStyle("DROP-LIST")
          .setStyle("UNSORTED")
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($48$.theValue.floatValue())
          .setPrompt(true)
          .setUsing((CobValue) W_OPEN_M, "NO_TABLE")
          .endDeclaration();
        // The conversion label and combo box both follow EN_CB_CONV, so the label is enabled only
        // when the choice is.
        LAB_CONV = ScrFactory.getGUILabel("LAB_CONV", S_OPEN)
          .setSizesInCell(true)
          .setSizes($86$.theValue.floatValue())
          .setAtColumn($95$.theValue.floatValue())
          .setAtLine($48$.theValue.floatValue())
          .setTitle($407$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_CB_CONV)
          .endDeclaration();
        CB_CONV = ScrFactory.getGUIComboBox("CB_CONV", S_OPEN)
          .setStyle("DROP-LIST")
          .setStyle("UNSORTED")
          .setSizesInCell(true)
          .setSize($52$.theValue.floatValue(), $84$.theValue.floatValue())
          .setAtColumn($400$.num().floatValue())
          .setAtLine($48$.theValue.floatValue())
          .setPrompt(true)
          .setEnabled((CobValue) EN_CB_CONV)
          .setUsing((CobValue) W_OPEN_CONV, "NO_TABLE")
          .endDeclaration();
        LABEL$7 = ScrFactory.getGUILabel("LABEL$7", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($50$.theValue.floatValue())
          .setTitle($408$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_CH_ENCRYPT)
          .endDeclaration();
        CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX", S_OPEN)
          .setSize($409$.num().floatValue(), $47$.theValue.floatValue())
          .setAtColumn($53$.theValue.floatValue())
          .setAtLine($50$.theValue.floatValue())
          .setTitle($410$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_CH_ENCRYPT)
          .setUsing((CobValue) W_ENCRYPT, "NO_TABLE")
          .setProp("EXCEPTION-VALUE", $300$)
          .endDeclaration();
        // Encryption key field, limited to $56$ characters and stored in W_ENCRYPTION_KEY. Its id
        // 1100 is also used by PUSH_BUTTON$9 on S_START.
        ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", S_OPEN)
          .setSizesInCell(true)
          .setSizes($383$.num().floatValue())
          .setAtColumn($95$.theValue.floatValue())
          .setAtLine($50$.theValue.floatValue())
          .setId(1100.0f)
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_ENCRYPT)
          .setUsing((CobValue) W_ENCRYPTION_KEY, "NO_TABLE")
          .setProp("MAX-TEXT", $56$)
          .endDeclaration();
        // Exception value $53$ is shared by the confirm button of every dialog (S_OPEN, S_START,
        // S_FIND, S_CONDITIONS). One check of that value covers all of them.
        PUSH_BUTTON$7 = ScrFactory.getGUIPushButton("PUSH_BUTTON$7", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($88$.theValue.floatValue())
          .setAtLine($53$.theValue.floatValue())
          .setTitle($412$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $53$)
          .endDeclaration();
        // Exception value $94$ and title $413$ recur on every dialog's second button, so that exit
        // is handled the same way on each screen.
        PUSH_BUTTON$8 = ScrFactory.getGUIPushButton("PUSH_BUTTON$8", S_OPEN)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($102$.theValue.floatValue())
          .setAtLine($53$.theValue.floatValue())
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        S_START$0 = Factory.getMem(0);
        S_START = ScrFactory.getControl("S_START", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        LABEL$8 = ScrFactory.getGUILabel("LABEL$8", S_START)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($414$)
          .setPrompt(true)
          .endDeclaration();
        // The key chosen here is stored in W_KEY_N_CB. NOTIFY-SELCHANGE sends each change to event
        // procedure 81.
        CB_KEYN = ScrFactory.getGUIComboBox("CB_KEYN", S_START)
          .setStyle("DROP-LIST")
          .setStyle("NOTIFY-SELCHANGE")
          .setStyle("UNSORTED")
          .setSize($46$.theValue.floatValue(), $48$.theValue.floatValue())
          .setAtColumn($54$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setUsing((CobValue) W_KEY_N_CB, "NO_TABLE")
          .setEventProc(this, 81, 81, EVENT_STATUS)
          .endDeclaration();
        LABEL$9 = ScrFactory.getGUILabel("LABEL$9", S_START)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($415$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($416$)
          .setPrompt(true)
          .endDeclaration();
        CB_STARTM = ScrFactory.getGUIComboBox("CB_STARTM", S_START)
          .setStyle("DROP-LIST")
          .setStyle("UNSORTED")
          .setSize($46$.theValue.floatValue(), $48$.theValue.floatValue())
          .setAtColumn($417$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setId(1002.0f)
          .setPrompt(true)
          .setUsing((CobValue) W_START_M, "NO_TABLE")
          .endDeclaration();
        // G_INDEX and G_RELATIVE both start on line $42$ of S_START and each has its own
        // visibility flag, so the two groups share the same area of the dialog.
        G_INDEX$0 = Factory.getMem(0);
        G_INDEX = ScrFactory.getControl("G_INDEX", S_START, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_INDEX)
          .endDeclaration();
        LABEL$10 = ScrFactory.getGUILabel("LABEL$10", G_INDEX)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($95$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($418$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_INDEX)
          .endDeclaration();
        // Shown only: READ-ONLY blocks edits and NO-TAB keeps Tab from stopping here. The text
        // comes from W_KEY_NAME.
        EF_KEY_NAME = ScrFactory.getGUIEntryField("EF_KEY_NAME", G_INDEX)
          .setStyle("NO-TAB")
          .setStyle("READ-ONLY")
          .setSizes($92$.theValue.floatValue())
          .setAtColumn($105$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_INDEX)
          .setUsing((CobValue) W_KEY_NAME, "NO_TABLE")
          .endDeclaration();
        // Shares before procedure 134 and after procedure 135 with GDFIELD, and has its own event
        // procedure 59. Changes to 134 or 135 affect both grids.
        GDSTART = ScrFactory.getGUIGrid("GDSTART", G_INDEX)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("ROW-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("USE-TAB")
          .setStyle("HSCROLL")
          .setStyle("ADJUSTABLE-ROWS")
          .setStyle("BOXED")
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setSizesInCell(true)
          .setSize($420$.num().floatValue(), $419$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setId(1004.0f)
          .setAuto(true)
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_INDEX)
          .setAfterProc(this, 135, 135)
          .setBeforeProc(this, 134, 134)
          .setEventProc(this, 59, 59, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("ALIGNMENT", $114$)
          .setProp("ALIGNMENT", $114$)
          .setProp("ALIGNMENT", $369$)
          .setProp("ALIGNMENT", $369$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("NUM-ROW-HEADINGS", $42$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("END-COLOR", $48$)
          .setProp("DIVIDER-COLOR", $48$)
          .setProp("CURSOR-FRAME-WIDTH", $41$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("EVENT-LIST", $149$)
          .setProp("EVENT-LIST", $150$)
          .setProp("EVENT-LIST", $163$)
          .setProp("EVENT-LIST", $164$)
          .setProp("EVENT-LIST", $195$)
          .setProp("EVENT-LIST", $194$)
          .setProp("EXCLUDE-EVENT-LIST", $6$)
          .endDeclaration();
        G_RELATIVE$0 = Factory.getMem(0);
        G_RELATIVE = ScrFactory.getControl("G_RELATIVE", S_START, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_RELATIVE)
          .endDeclaration();
        LABEL$11 = ScrFactory.getGUILabel("LABEL$11", G_RELATIVE)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($102$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($421$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_RELATIVE)
          .endDeclaration();
        // The spin range runs from $6$ to the current LAST_KEY_VAL, and the value is bound to
        // W_KEY_VAL.
        EF_START_KEYVAL = ScrFactory.getGUIEntryField("EF_START_KEYVAL", G_RELATIVE)
          .setStyle("AUTO-SPIN")
          .setSizes($49$.theValue.floatValue())
          .setAtColumn($111$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setId(1003.0f)
          .setPrompt(true)
          .setVisible((CobValue) VIS_START_RELATIVE)
          .setUsing((CobValue) W_KEY_VAL, "NO_TABLE")
          .setProp("MAX-TEXT", $49$)
          .setProp("MIN-VAL", $6$)
          .setProp("MAX-VAL", (CobValue) LAST_KEY_VAL)
          .endDeclaration();
        // The line comes from WIN_START_PB_LINE, not a constant, so this button and PUSH_BUTTON$10
        // move together when that item changes.
        PUSH_BUTTON$9 = ScrFactory.getGUIPushButton("PUSH_BUTTON$9", S_START)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($103$.theValue.floatValue())
          .setAtLine((CobValue) WIN_START_PB_LINE)
          .setId(1100.0f)
          .setTitle($412$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $53$)
          .endDeclaration();
        PUSH_BUTTON$10 = ScrFactory.getGUIPushButton("PUSH_BUTTON$10", S_START)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($422$.theValue.floatValue())
          .setAtLine((CobValue) WIN_START_PB_LINE)
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        S_FIND$0 = Factory.getMem(0);
        S_FIND = ScrFactory.getControl("S_FIND", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        CHECK_BOX$1 = ScrFactory.getGUICheckBox("CHECK_BOX$1", S_FIND)
          .setSize($409$.num().floatValue(), $87$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($423$)
          .setPrompt(true)
          .setUsing((CobValue) W_CHECK_WRAP, "NO_TABLE")
          .endDeclaration();
        // Shown only while VIS_CHECK_IGNORE allows it, unlike the wrap check box next to it.
        CHECK_BOX$2 = ScrFactory.getGUICheckBox("CHECK_BOX$2", S_FIND)
          .setSize($409$.num().floatValue(), $85$.theValue.floatValue())
          .setAtColumn($92$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setTitle($424$)
          .setPrompt(true)
          .setVisible((CobValue) VIS_CHECK_IGNORE)
          .setUsing((CobValue) W_CHECK_IGNORE, "NO_TABLE")
          .endDeclaration();
        // Both radio buttons are bound to W_RADIO_FIND in group $41$. This one stores $41$ and the
        // next stores $42$, and each raises its own exception value ($301$ and $302$).
        RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON", S_FIND)
          .setSize($409$.num().floatValue(), $52$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setTitle($425$)
          .setPrompt(true)
          .setUsing((CobValue) W_RADIO_FIND, "NO_TABLE")
          .setProp("GROUP", $41$)
          .setProp("GROUP-VALUE", $41$)
          .setProp("EXCEPTION-VALUE", $301$)
          .endDeclaration();
        // NO-AUTOSEL keeps existing text unselected on entry, and CURSOR $6$ places the caret.
        // MAX-TEXT follows W_FIND_SIZE, and procedure 84 runs on exit.
        EF_FIND_ASCII = ScrFactory.getGUIEntryField("EF_FIND_ASCII", S_FIND)
          .setStyle("NO-AUTOSEL")
          .setSizes($106$.theValue.floatValue())
          .setAtColumn($85$.theValue.floatValue())
          .setAtLine($44$.theValue.floatValue())
          .setId(1001.0f)
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_FIND_ASCII)
          .setAfterProc(this, 84, 84)
          .setUsing((CobValue) W_ASCII_STRING_FIND, "NO_TABLE")
          .setProp("MAX-TEXT", (CobValue) W_FIND_SIZE)
          .setProp("CURSOR", $6$)
          .endDeclaration();
        RADIO_BUTTON$1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1", S_FIND)
          .setSize($409$.num().floatValue(), $52$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setTitle($426$)
          .setPrompt(true)
          .setUsing((CobValue) W_RADIO_FIND, "NO_TABLE")
          .setProp("GROUP", $41$)
          .setProp("GROUP-VALUE", $42$)
          .setProp("EXCEPTION-VALUE", $302$)
          .endDeclaration();
        // UPPER makes typed letters upper case. FORMAT-STRING comes from W_FORMAT_STR_FIND, and
        // unfilled positions show FILL-CHAR $343$. Procedure 85 runs on exit.
        EF_FIND_HEX = ScrFactory.getGUIEntryField("EF_FIND_HEX", S_FIND)
          .setStyle("UPPER")
          .setStyle("NO-AUTOSEL")
          .setSizes($106$.theValue.floatValue())
          .setAtColumn($85$.theValue.floatValue())
          .setAtLine($46$.theValue.floatValue())
          .setId(1002.0f)
          .setPrompt(true)
          .setEnabled((CobValue) EN_EF_FIND_HEX)
          .setAfterProc(this, 85, 85)
          .setUsing((CobValue) W_HEX_STRING_FIND, "NO_TABLE")
          .setProp("FORMAT-STRING", (CobValue) W_FORMAT_STR_FIND)
          .setProp("FILL-CHAR", $343$)
          .setProp("CURSOR", $6$)
          .endDeclaration();
        // Titled $428$ rather than the usual confirm title, but still raises $53$ like the confirm
        // buttons of the other dialogs.
        PUSH_BUTTON$11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11", S_FIND)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($88$.theValue.floatValue())
          .setAtLine($427$.num().floatValue())
          .setTitle($428$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $53$)
          .endDeclaration();
        PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", S_FIND)
          .setSizesInCell(true)
          .setSizes($50$.theValue.floatValue())
          .setAtColumn($99$.theValue.floatValue())
          .setAtLine($427$.num().floatValue())
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        // Toolbar screen. Only the first button below has a fixed column; every later control uses
        // addColumn($353$), so each is placed relative to the one declared before it. Reordering
        // or inserting controls shifts everything after them.
        S_TOOL$0 = Factory.getMem(0);
        S_TOOL = ScrFactory.getControl("S_TOOL", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .setAtColumn($42$.theValue.floatValue())
          .setTitle($429$)
          .setPrompt(true)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $41$)
          .setProp("EXCEPTION-VALUE", $269$)
          .endDeclaration();
        // Enabled through EN_FILEINFO. PUSH_BUTTON$15 uses EN_CLOSE, and the buttons after the
        // first bar use EN_FILE_OPENED and the others, so each group can be switched on its own.
        PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($430$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_FILEINFO)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $42$)
          .setProp("EXCEPTION-VALUE", $51$)
          .endDeclaration();
        PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($431$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_CLOSE)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $43$)
          .setProp("EXCEPTION-VALUE", $270$)
          .endDeclaration();
        // The bars only separate button groups. They take part in the addColumn chain, so removing
        // one pulls every later button to the left.
        BAR$2 = ScrFactory.getGUIBar("BAR$2", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($432$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $44$)
          .setProp("EXCEPTION-VALUE", $271$)
          .endDeclaration();
        // The lock toggle is bound to VAR_CHECK_LOCK. BITMAP-SELECTED shows bitmap $46$ while it
        // is checked and $45$ otherwise.
        CHECK_LOCK = ScrFactory.getGUICheckBox("CHECK_LOCK", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($433$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_LOCK)
          .setUsing((CobValue) VAR_CHECK_LOCK, "NO_TABLE")
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $45$)
          .setProp("BITMAP-SELECTED", $46$)
          .setProp("EXCEPTION-VALUE", $287$)
          .endDeclaration();
        PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($389$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $47$)
          .setProp("EXCEPTION-VALUE", $272$)
          .endDeclaration();
        PUSH_BUTTON$18 = ScrFactory.getGUIPushButton("PUSH_BUTTON$18", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($391$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $48$)
          .setProp("EXCEPTION-VALUE", $273$)
          .endDeclaration();
        PUSH_BUTTON$19 = ScrFactory.getGUIPushButton("PUSH_BUTTON$19", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($393$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $49$)
          .setProp("EXCEPTION-VALUE", $274$)
          .endDeclaration();
        PUSH_BUTTON$20 = ScrFactory.getGUIPushButton("PUSH_BUTTON$20", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($395$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $50$)
          .setProp("EXCEPTION-VALUE", $275$)
          .endDeclaration();
        BAR$3 = ScrFactory.getGUIBar("BAR$3", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        PUSH_BUTTON$21 = ScrFactory.getGUIPushButton("PUSH_BUTTON$21", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($434$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_NOT_READ_ONLY)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $51$)
          .setProp("EXCEPTION-VALUE", $276$)
          .endDeclaration();
        PUSH_BUTTON$22 = ScrFactory.getGUIPushButton("PUSH_BUTTON$22", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($435$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_NOT_READ_ONLY)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $52$)
          .setProp("EXCEPTION-VALUE", $286$)
          .endDeclaration();
        // The only toolbar control that follows EN_UPDATE, so it can be disabled while its
        // neighbours under EN_NOT_READ_ONLY stay enabled.
        PB_UPD = ScrFactory.getGUIPushButton("PB_UPD", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($436$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_UPDATE)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $53$)
          .setProp("EXCEPTION-VALUE", $277$)
          .endDeclaration();
        PUSH_BUTTON$23 = ScrFactory.getGUIPushButton("PUSH_BUTTON$23", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($437$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_NOT_READ_ONLY)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $54$)
          .setProp("EXCEPTION-VALUE", $278$)
          .endDeclaration();
        BAR$4 = ScrFactory.getGUIBar("BAR$4", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        PUSH_BUTTON$24 = ScrFactory.getGUIPushButton("PUSH_BUTTON$24", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($438$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $55$)
          .setProp("EXCEPTION-VALUE", $281$)
          .endDeclaration();
        // Enabled by EN_FIND_NEXT alone, so it can stay off after a file opens until that flag is
        // set.
        PB_FIND_NEXT = ScrFactory.getGUIPushButton("PB_FIND_NEXT", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($439$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_FIND_NEXT)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $56$)
          .setProp("EXCEPTION-VALUE", $282$)
          .endDeclaration();
        BAR$5 = ScrFactory.getGUIBar("BAR$5", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        RBVIEW$0 = Factory.getMem(0);
        RBVIEW = ScrFactory.getControl("RBVIEW", S_TOOL, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        // RB1 and RB2 both raise exception value $283$. The handler can tell them apart only by
        // VAR_RADIO_VIEW, which holds group value $41$ or $42$. Sizes here are in pixels.
        RB1 = ScrFactory.getGUIRadioButton("RB1", RBVIEW)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInPixel(true)
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($440$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setUsing((CobValue) VAR_RADIO_VIEW, "NO_TABLE")
          .setProp("HINT", $363$)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $87$)
          .setProp("BITMAP-SELECTED", $89$)
          .setProp("GROUP", $41$)
          .setProp("GROUP-VALUE", $41$)
          .setProp("BITMAP-WIDTH", $85$)
          .setProp("EXCEPTION-VALUE", $283$)
          .endDeclaration();
        RB2 = ScrFactory.getGUIRadioButton("RB2", RBVIEW)
          .setStyle("FLAT")
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setLinesInPixel(true)
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($441$)
          .setPrompt(true)
          .setEnabled((CobValue) EN_OP_FILE_OPENED)
          .setUsing((CobValue) VAR_RADIO_VIEW, "NO_TABLE")
          .setProp("HINT", $365$)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $86$)
          .setProp("BITMAP-SELECTED", $88$)
          .setProp("GROUP", $41$)
          .setProp("GROUP-VALUE", $42$)
          .setProp("BITMAP-WIDTH", $85$)
          .setProp("EXCEPTION-VALUE", $283$)
          .endDeclaration();
        BAR$6 = ScrFactory.getGUIBar("BAR$6", S_TOOL)
          .setStyle("PERMANENT")
          .setLinesInCell(true)
          .setLines($354$.num().floatValue())
          .addColumn($353$.num().floatValue())
          .setColor($56$.theValue.intValue())
          .setPrompt(true)
          .setProp("WIDTH", $42$)
          .setProp("SHADING", $381$)
          .setProp("SHADING", $123$)
          .endDeclaration();
        // Raises exception value $41$ and has no enable flag, so it is always available.
        PUSH_BUTTON$25 = ScrFactory.getGUIPushButton("PUSH_BUTTON$25", S_TOOL)
          .setStyle("PERMANENT")
          .setStyle("SELF-ACT")
          .setSize($85$.theValue.floatValue(), $85$.theValue.floatValue())
          .addColumn($353$.num().floatValue())
          .setTitle($442$)
          .setPrompt(true)
          .setProp("BITMAP-HANDLE", (CobValue) H_TOOL)
          .setProp("BITMAP-NUMBER", $84$)
          .setProp("EXCEPTION-VALUE", $41$)
          .endDeclaration();
        S_FILEINFO$0 = Factory.getMem(0);
        S_FILEINFO = ScrFactory.getControl("S_FILEINFO", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        // PROTECTION $41$ is set on both info grids. G_FILEINFO sets two ALIGNMENT values and
        // G_KEY sets six, so adding a column means adding an alignment in the matching position.
        G_FILEINFO = ScrFactory.getGUIGrid("G_FILEINFO", S_FILEINFO)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("BOXED")
          .setStyle("SORTABLE-COLUMNS")
          .setSizesInCell(true)
          .setSize($46$.theValue.floatValue(), $443$.theValue.floatValue())
          .setAtColumn($43$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("PROTECTION", $41$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("CURSOR-FRAME-WIDTH", $123$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("ALIGNMENT", $444$)
          .setProp("ALIGNMENT", $445$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        G_KEY = ScrFactory.getGUIGrid("G_KEY", S_FILEINFO)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("BOXED")
          .setStyle("SORTABLE-COLUMNS")
          .setSizesInCell(true)
          .setSize($49$.theValue.floatValue(), $443$.theValue.floatValue())
          .setAtColumn($43$.theValue.floatValue())
          .setAtLine($53$.theValue.floatValue())
          .setPrompt(true)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("PROTECTION", $41$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("CURSOR-FRAME-WIDTH", $123$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $122$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $445$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        // Raises $268$ rather than the confirm value $53$ used on the other dialogs.
        PUSH_BUTTON$26 = ScrFactory.getGUIPushButton("PUSH_BUTTON$26", S_FILEINFO)
          .setSizesInCell(true)
          .setSizes($53$.theValue.floatValue())
          .setAtColumn($40$.theValue.floatValue())
          .setAtLine($96$.theValue.floatValue())
          .setTitle($446$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $268$)
          .endDeclaration();
        PUSH_BUTTON$27 = ScrFactory.getGUIPushButton("PUSH_BUTTON$27", S_FILEINFO)
          .setSizesInCell(true)
          .setSizes($53$.theValue.floatValue())
          .setAtColumn($447$.theValue.floatValue())
          .setAtLine($96$.theValue.floatValue())
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        S_CONDITIONS$0 = Factory.getMem(0);
        S_CONDITIONS = ScrFactory.getControl("S_CONDITIONS", null, null)
          .setStyle("TEMPORARY")
          .setPrompt(true)
          .endDeclaration();
        // Condition grid with event procedure 76. PB_COND_SELECT below stays disabled until
        // W_ENABLE_SELECT enables it.
        G_COND = ScrFactory.getGUIGrid("G_COND", S_CONDITIONS)
          .setStyle("CENTERED-HEADINGS")
          .setStyle("VSCROLL")
          .setStyle("TILED-HEADINGS")
          .setStyle("COLUMN-HEADINGS")
          .setStyle("ADJUSTABLE-COLUMNS")
          .setStyle("REORDERING-COLUMNS")
          .setStyle("BOXED")
          .setStyle("SORTABLE-COLUMNS")
          .setSizesInCell(true)
          .setSize($55$.theValue.floatValue(), $443$.theValue.floatValue())
          .setAtColumn($43$.theValue.floatValue())
          .setAtLine($42$.theValue.floatValue())
          .setPrompt(true)
          .setEventProc(this, 76, 76, EVENT_STATUS)
          .setProp("SEARCH-PANEL", $123$)
          .setProp("HEADING-COLOR", $82$)
          .setProp("CURSOR-FRAME-WIDTH", $123$)
          .setProp("VPADDING", $307$)
          .setProp("BORDER-COLOR", $249$)
          .setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
          .setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $6$)
          .setProp("ROW-BACKGROUND-COLOR-PATTERN", $248$)
          .setProp("ALIGNMENT", $445$)
          .setProp("ALIGNMENT", $444$)
          .setProp("ALIGNMENT", $444$)
          .setProp("HEADING-MENU-POPUP", $312$)
          .setProp("EXPORT-FILE-FORMAT", $370$)
          .endDeclaration();
        PB_COND_SELECT = ScrFactory.getGUIPushButton("PB_COND_SELECT", S_CONDITIONS)
          .setSizesInCell(true)
          .setSizes($53$.theValue.floatValue())
          .setAtColumn($40$.theValue.floatValue())
          .setAtLine($96$.theValue.floatValue())
          .setTitle($448$)
          .setPrompt(true)
          .setEnabled((CobValue) W_ENABLE_SELECT)
          .setProp("EXCEPTION-VALUE", $53$)
          .endDeclaration();
        PUSH_BUTTON$28 = ScrFactory.getGUIPushButton("PUSH_BUTTON$28", S_CONDITIONS)
          .setSizesInCell(true)
          .setSizes($53$.theValue.floatValue())
          .setAtColumn($447$.theValue.floatValue())
          .setAtLine($96$.theValue.floatValue())
          .setTitle($413$)
          .setPrompt(true)
          .setProp("EXCEPTION-VALUE", $94$)
          .endDeclaration();
        // Created after all controls. The file uses a 1024-byte record length and REC_GIFE_PROP as
        // its record area, so that item must already exist when this line runs.
        file$GIFE_PROP = Factory.getFileGeneric("GIFE-PROP", 1024, REC_GIFE_PROP, 0, false, 49, $5$);
    }


    /**
     * args[0] goes to W_FILE_PATH and args[1] goes to W_XML_FILE_PATH. Any further entries are
     * ignored. A null or empty array copies nothing, so both fields keep whatever they held before
     * this call.
     */
    public Object call(Object args[]) {
        com.veltera.rts.Version.checkVersion(this);
        veltera_assign : {
            // copy the passed parameters into the linkage fields
            if (args != null) {
                // Switching on length minus one separates an empty array (-1), a single argument
                // (0), and two or more arguments (default).
                switch(args.length-1) {
                case -1:
                    // Leaving the labeled block also skips the args[0] copy below, because there
                    // is no element to read.
                    break veltera_assign;
                case 0:
                    // Only the first parameter was passed. W_XML_FILE_PATH is left as it was, and
                    // execution drops to the args[0] copy.
                    break;
                default:
                    // A CobolVar is passed to the typed overload of set(). Anything else goes
                    // through the Object overload. The same rule applies to args[0] below.
                    if(args[1] instanceof com.veltera.types.CobolVar)
                         W_XML_FILE_PATH.set((com.veltera.types.CobolVar)args[1]);
                     else W_XML_FILE_PATH.set(args[1]);
                }
                // Reached only with one or more arguments, so args[0] always exists here. When
                // both are passed, the second parameter is copied before the first.
                if(args[0] instanceof com.veltera.types.CobolVar)
                     W_FILE_PATH.set((com.veltera.types.CobolVar)args[0]);
                else W_FILE_PATH.set(args[0]);
            }
        }
            
        try {
            // Runs sections 1 through 135 in order as a single range. Every section is reached by
            // fall-through unless one jumps elsewhere or ends the run.
            perform(1, 135 );
        } catch (GobackException gobx) {
            // A GOBACK carrying a non-null value overrides RETURN_CODE. With a null value, control
            // falls through to return RETURN_CODE. Other exceptions are not caught here and reach
            // the caller.
            if (gobx.getReturnValue()!= null) {
                return gobx.getReturnValue();
            }
        }
        // Returned when the run ends normally or the GOBACK carries no value.
        return RETURN_CODE;
    }

    /**
     * Runs sections from section up to and including endWith. For example, perform(5, 7) runs 5, 6
     * and 7, then returns. A starting number above endWith never meets its stop test and runs on
     * through 135. A number outside 1..135 matches no case and returns at once.
     */
    public void perform(int section, int endWith) {
         boolean veltera_continue = false;
         while (true) {
             try {
                 // Cleared on each pass so that only a GotoException caught in this pass restarts
                 // the loop.
                 veltera_continue = false;
                 // The cases have no break, so after one section finishes, control falls into the
                 // next one. This is how a range of sections runs in source order. The next
                 // section is chosen by case order, not by the number each method returns.
                 switch (section) {
                     case 1 :
                        section = MAIN();
                        // Each stop test comes after its section's method call, so the endWith
                        // section itself is always executed before returning.
                        if (endWith == 1) return;
                     case 2 :
                        section = DISP_USAGE();
                        if (endWith == 2) return;
                     case 3 :
                        section = SHOW_ABOUT();
                        if (endWith == 3) return;
                     case 4 :
                        section = CHANGE_TAB_PAGE();
                        if (endWith == 4) return;
                     case 5 :
                        section = DISPLAY_REC_FROM_LIST();
                        if (endWith == 5) return;
                     case 6 :
                        section = START_REC_FROM_LIST();
                        if (endWith == 6) return;
                     case 7 :
                        section = SHOW_S_MAIN_VISIBLE();
                        if (endWith == 7) return;
                     case 8 :
                        section = INIT_GDLIST_VIEW();
                        if (endWith == 8) return;
                     case 9 :
                        section = SET_KEY_ENV();
                        if (endWith == 9) return;
                     case 10 :
                        section = SET_KEYSTROKE();
                        if (endWith == 10) return;
                     case 11 :
                        section = SET_DEFAULT_TAB();
                        if (endWith == 11) return;
                     case 12 :
                        section = LOAD_MENU_AND_IMAGE();
                        if (endWith == 12) return;
                     case 13 :
                        section = LOAD_IMAGES();
                        if (endWith == 13) return;
                     case 14 :
                        section = LOAD_RECENT_LIST();
                        if (endWith == 14) return;
                     case 15 :
                        section = SAVE_GIFE_PROP();
                        if (endWith == 15) return;
                     case 16 :
                        section = WRITE_REC_PROP();
                        if (endWith == 16) return;
                     case 17 :
                        section = UPDATE_MENU_RECENT();
                        if (endWith == 17) return;
                     case 18 :
                        section = ANALYZE_PROP_NAME();
                        if (endWith == 18) return;
                     case 19 :
                        section = CLEAR_RECENT_LIST();
                        if (endWith == 19) return;
                     case 20 :
                        section = UPDATE_RECENT();
                        if (endWith == 20) return;
                     case 21 :
                        section = ABILITATION_BUTTON();
                        if (endWith == 21) return;
                     case 22 :
                        section = ABILITATION_BUTTON_UPDATE();
                        if (endWith == 22) return;
                     case 23 :
                        section = ABILITATION_BUTTON_FIND_NEXT();
                        if (endWith == 23) return;
                     case 24 :
                        section = CLICK_ON_LOCK();
                        if (endWith == 24) return;
                     case 25 :
                        section = REPEAT_NO_LOCK();
                        if (endWith == 25) return;
                     case 26 :
                        section = CLICK_ON_RADIO();
                        if (endWith == 26) return;
                     case 27 :
                        section = CHANGE_CURR_GD();
                        if (endWith == 27) return;
                     case 28 :
                        section = SET_REGION_COLOR();
                        if (endWith == 28) return;
                     case 29 :
                        section = SET_GD1_COLUMNS();
                        if (endWith == 29) return;
                     case 30 :
                        section = SET_GDFIELD_COLUMNS();
                        if (endWith == 30) return;
                     case 31 :
                        section = RESET_AND_LOAD_GRID();
                        if (endWith == 31) return;
                     case 32 :
                        section = SET_CURSOR_FIRST_CELL();
                        if (endWith == 32) return;
                     case 33 :
                        section = COLOR_KEY_GRIDS();
                        if (endWith == 33) return;
                     case 34 :
                        section = LOAD_GRIDS();
                        if (endWith == 34) return;
                     case 35 :
                        section = GET_W_GRID_REC_MAX();
                        if (endWith == 35) return;
                     case 36 :
                        section = GDL_TOGGLE_TOOLBAR();
                        if (endWith == 36) return;
                     case 37 :
                        section = GRID_LIST_HEADERS();
                        if (endWith == 37) return;
                     case 38 :
                        section = FILL_GRID_LIST_NEXT_LOD();
                        if (endWith == 38) return;
                     case 39 :
                        section = SHOW_LOADED_ROWS();
                        if (endWith == 39) return;
                     case 40 :
                        section = FILL_GRID_LIST_NEXT();
                        if (endWith == 40) return;
                     case 41 :
                        section = FILL_GRID_LIST_PREV();
                        if (endWith == 41) return;
                     case 42 :
                        section = CONVERT_FIELD_FOR_GRID_LIST();
                        if (endWith == 42) return;
                     case 43 :
                        section = CONVERT_FIELD_TYPES();
                        if (endWith == 43) return;
                     case 44 :
                        section = FORMAT_FIRST_LOAD_GRID();
                        if (endWith == 44) return;
                     case 45 :
                        section = CHECK_FIELD_CONDITION();
                        if (endWith == 45) return;
                     case 46 :
                        section = CHECK_CONDITIONS();
                        if (endWith == 46) return;
                     case 47 :
                        section = GD_MODIFY_RECORD_DATA();
                        if (endWith == 47) return;
                     case 48 :
                        section = UPDATE_REC_BUFFER();
                        if (endWith == 48) return;
                     case 49 :
                        section = MOVE_STRING_START_TO_REC_BUFFER();
                        if (endWith == 49) return;
                     case 50 :
                        section = GD_INQUIRE_RECORD_DATA();
                        if (endWith == 50) return;
                     case 51 :
                        section = GD_BEFORE();
                        if (endWith == 51) return;
                     case 52 :
                        section = GD_SET_CELL_COLOR();
                        if (endWith == 52) return;
                     case 53 :
                        section = GD_UNSET_CELL_COLOR();
                        if (endWith == 53) return;
                     case 54 :
                        section = SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
                        if (endWith == 54) return;
                     case 55 :
                        section = GD_EVENT();
                        if (endWith == 55) return;
                     case 56 :
                        section = GD1_MANAGE_ASCII_VALUE();
                        if (endWith == 56) return;
                     case 57 :
                        section = GD1_MANAGE_HEX_VALUE();
                        if (endWith == 57) return;
                     case 58 :
                        section = GDFIELD_EVENT();
                        if (endWith == 58) return;
                     case 59 :
                        section = GDSTART_EVENT();
                        if (endWith == 59) return;
                     case 60 :
                        section = GDLIST_EVENT();
                        if (endWith == 60) return;
                     case 61 :
                        section = GDLIST_LOD();
                        if (endWith == 61) return;
                     case 62 :
                        section = RESET_AFTER_START_OR_UPDATE();
                        if (endWith == 62) return;
                     case 63 :
                        section = VERIFY_HEX_VALUE();
                        if (endWith == 63) return;
                     case 64 :
                        section = CHANGE_LABEL_COLOR_AND_RADIO();
                        if (endWith == 64) return;
                     case 65 :
                        section = UPDATE_OFFSET_AND_REGION();
                        if (endWith == 65) return;
                     case 66 :
                        section = CREATE_FLOATING_WINDOW();
                        if (endWith == 66) return;
                     case 67 :
                        section = DESTROY_FLOATING_WINDOW();
                        if (endWith == 67) return;
                     case 68 :
                        section = OPEN_FILE_WINDOW();
                        if (endWith == 68) return;
                     case 69 :
                        section = CLEAN_GIFE_WINDOW();
                        if (endWith == 69) return;
                     case 70 :
                        section = EV_CBFTYPE();
                        if (endWith == 70) return;
                     case 71 :
                        section = ABILITATION_P_BOX();
                        if (endWith == 71) return;
                     case 72 :
                        section = VERIFY_EN_UPDATE();
                        if (endWith == 72) return;
                     case 73 :
                        section = CLOSE_FILE();
                        if (endWith == 73) return;
                     case 74 :
                        section = INFO_WINDOW();
                        if (endWith == 74) return;
                     case 75 :
                        section = CONDITIONS_WINDOW();
                        if (endWith == 75) return;
                     case 76 :
                        section = G_COND_EVENT();
                        if (endWith == 76) return;
                     case 77 :
                        section = DO_SELECT_COND();
                        if (endWith == 77) return;
                     case 78 :
                        section = ADD_REC_GD_FILEINFO();
                        if (endWith == 78) return;
                     case 79 :
                        section = START_WINDOW();
                        if (endWith == 79) return;
                     case 80 :
                        section = LOAD_GDSTART();
                        if (endWith == 80) return;
                     case 81 :
                        section = EV_CB_KEYN();
                        if (endWith == 81) return;
                     case 82 :
                        section = SET_EF_FIND_MAX_TEXT();
                        if (endWith == 82) return;
                     case 83 :
                        section = FIND_WINDOW();
                        if (endWith == 83) return;
                     case 84 :
                        section = AFT_EF_FIND_ASCII();
                        if (endWith == 84) return;
                     case 85 :
                        section = AFT_EF_FIND_HEX();
                        if (endWith == 85) return;
                     case 86 :
                        section = FIND_SEARCH();
                        if (endWith == 86) return;
                     case 87 :
                        section = SEARCH_IN_GDFIELD();
                        if (endWith == 87) return;
                     case 88 :
                        section = INSPECT_STRING_FIND();
                        if (endWith == 88) return;
                     case 89 :
                        section = SET_STRING_FIND_SIZE();
                        if (endWith == 89) return;
                     case 90 :
                        section = FIND_NEXT();
                        if (endWith == 90) return;
                     case 91 :
                        section = INSPECT_STRING_FIND_NEXT();
                        if (endWith == 91) return;
                     case 92 :
                        section = FIND_OK_MOVE_CURSOR();
                        if (endWith == 92) return;
                     case 93 :
                        section = MSG_STRING_NOT_FOUND();
                        if (endWith == 93) return;
                     case 94 :
                        section = FIRST_REC();
                        if (endWith == 94) return;
                     case 95 :
                        section = PREV_REC();
                        if (endWith == 95) return;
                     case 96 :
                        section = NEXT_REC();
                        if (endWith == 96) return;
                     case 97 :
                        section = LAST_REC();
                        if (endWith == 97) return;
                     case 98 :
                        section = DO_START_FIRST();
                        if (endWith == 98) return;
                     case 99 :
                        section = DO_START_LAST();
                        if (endWith == 99) return;
                     case 100 :
                        section = NEW_OR_CLONE_REC();
                        if (endWith == 100) return;
                     case 101 :
                        section = UPDATE_REC();
                        if (endWith == 101) return;
                     case 102 :
                        section = DELETE_REC();
                        if (endWith == 102) return;
                     case 103 :
                        section = IIO_OPEN();
                        if (endWith == 103) return;
                     case 104 :
                        section = IIO_CLOSE();
                        if (endWith == 104) return;
                     case 105 :
                        section = IIO_READ();
                        if (endWith == 105) return;
                     case 106 :
                        section = IIO_NEXT();
                        if (endWith == 106) return;
                     case 107 :
                        section = IIO_PREV();
                        if (endWith == 107) return;
                     case 108 :
                        section = IIO_START();
                        if (endWith == 108) return;
                     case 109 :
                        section = IIO_WRITE();
                        if (endWith == 109) return;
                     case 110 :
                        section = IIO_REWRITE();
                        if (endWith == 110) return;
                     case 111 :
                        section = IIO_DELETE();
                        if (endWith == 111) return;
                     case 112 :
                        section = GET_NUMBER_OF_RECORDS();
                        if (endWith == 112) return;
                     case 113 :
                        section = GET_COLLATINGSEQUENCE();
                        if (endWith == 113) return;
                     case 114 :
                        section = ERROR_IO();
                        if (endWith == 114) return;
                     case 115 :
                        section = DO_UNSET_INDEX_FILENAME();
                        if (endWith == 115) return;
                     case 116 :
                        section = LOAD_TV();
                        if (endWith == 116) return;
                     case 117 :
                        section = LOAD_TV_BY_REC();
                        if (endWith == 117) return;
                     case 118 :
                        section = SVUOTA_OCC_DYN();
                        if (endWith == 118) return;
                     case 119 :
                        section = TV_ADD_ITEM();
                        if (endWith == 119) return;
                     case 120 :
                        section = TV_EVENT();
                        if (endWith == 120) return;
                     case 121 :
                        section = TV_SELCHANGE_OK();
                        if (endWith == 121) return;
                     case 122 :
                        section = SELECT_AREA_FIELD();
                        if (endWith == 122) return;
                     case 123 :
                        section = VERIFY_MSG();
                        if (endWith == 123) return;
                     case 124 :
                        section = PRESS_BACKSPACE();
                        if (endWith == 124) return;
                     case 125 :
                        section = CONVERT_NUM();
                        if (endWith == 125) return;
                     case 126 :
                        section = AFT_FPATH();
                        if (endWith == 126) return;
                     case 127 :
                        section = CHECK_FILE_PATH();
                        if (endWith == 127) return;
                     case 128 :
                        section = AFT_XMLPATH();
                        if (endWith == 128) return;
                     case 129 :
                        section = SHOW_NO_MORE_RECORD();
                        if (endWith == 129) return;
                     case 130 :
                        section = SHOW_LOADING();
                        if (endWith == 130) return;
                     case 131 :
                        section = SHOW_LOADING_THREAD();
                        if (endWith == 131) return;
                     case 132 :
                        section = HIDE_LOADING();
                        if (endWith == 132) return;
                     case 133 :
                        section = SET_COLOR_AND_FONTS();
                        if (endWith == 133) return;
                     case 134 :
                        section = REMOVE_CURR_BCOLOR();
                        if (endWith == 134) return;
                     case 135 :
                        section = SET_CURR_BCOLOR();
                        if (endWith == 135) return;
                }
            } catch (GotoException veltera_xgoto) {
                // A jump restarts dispatch at the target section with the same endWith. A target
                // at or below endWith still stops there. A target past endWith runs on through
                // 135.
                section = veltera_xgoto.parNum;
                veltera_continue = true;
            } catch (ExitSectionException ex) { // used by exit section command to exit from a PERFORM
            }
            // Reached after section 135 finishes without a jump, or after an exit-section. In both
            // cases the whole perform range ends, not just the current section.
            if (!veltera_continue) return;
        }
    }

	private NumericVar W_IS_RELATIVE;

	private PicX REC_FILE_TYPE;

	private NumericVar REC_REL_REC_SIZE;

	private PicX REC_FILE_PATH;

	private PicX REC_EFD_FILE_PATH;

	private PicX REC_OPEN_MODE;

	private PicX REC_NUM_CONV;

	private NumericVar REC_ENCRYPTION;

	private PicX REC_ENCRYPTION_KEY;

	private NumericVar W_PROP_NUM;

	private NumericVar W_GRID_LIST_EOF;

	private NumericVar W_GRID_LIST_FETCH_ALL;

	private NumericVar W_GDLIST_Y_MAX;

	private NumericVar W_GDLIST_Y;

	private NumericVar W_FIELD_VIEW_UPDATE;



	private final int MAIN() throws GotoException
	{
	{
	// TH_VERIFY zero means no verify thread is known. Case 95 sets it back to zero after that
	// thread ends.
	TH_MAIN.set(Factory.getCurrentThreadId());
	TH_VERIFY.setZero();
	// A W_FILE_PATH that already differs from $352$ is checked against $449$ using its first six
	// characters in lower case. Otherwise the path is built from the environment.
	if (Factory.cmp((byte[])W_FILE_PATH
	.getMemory(),0,4096,(byte[])$352$
	.getMemory(),0,$352$.length()) != 0)
	{
	Functions.lowerCase(W_FILE_PATH.sub(1,6))
	.moveTo(W_PARA_HELP); //NOSONAR
	if (Factory.cmp((byte[])W_PARA_HELP
	.getMemory(),0,6,(byte[])$449$
	.getMemory(),0,$449$.length()) == 0)
	{
	DISP_USAGE();
	} else
	{
	// Makes the block before the event loop open the file before the main window becomes visible.
	W_PARA_OPENFILE.set(1); //NOSONAR
	}
	} else
	{
	W_FILE_PREFIX.defaultInitialize();
	try
	{
	// If reading $450$ raises AcceptException, $451$ is read instead, passing false.
	W_FILE_PREFIX.set(Factory.acceptFromEnv($450$.toString(), true)); //NOSONAR
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	W_FILE_PREFIX.set(Factory.acceptFromEnv($451$.toString(), false)); //NOSONAR
	}
	if (Factory.cmp((byte[])W_FILE_PREFIX
	.getMemory(),0,4096,(byte[])$352$
	.getMemory(),0,$352$.length())
	!= 0)
	{
	W_CHAR_COUNT1.defaultInitialize();
	W_FILE_PREFIX.inspectByteOpt(W_CHAR_COUNT1,1,$452$);
	if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue)
	{
	// STRING delimited by $452$ copies only the part of the prefix before the first $452$.
	W_FILE_PATH.stringByte(new CobolVar[]{W_FILE_PREFIX}, new CobolVar[]{$452$}, new boolean[]{false}, null, false); //NOSONAR
	} else
	{
	try
	{
	RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[]{$454$.byVal(),W_PATH_SEP.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	// W_CHAR_COUNT1 is not reset before this tally. It is still zero because the count for $452$
	// found nothing, so the tally starts clean.
	W_FILE_PREFIX.inspectByteOpt(W_CHAR_COUNT1,1,W_PATH_SEP);
	if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) //NOSONAR
	{
	W_FILE_PATH.stringByte(new CobolVar[]{W_FILE_PREFIX}, new CobolVar[]{W_PATH_SEP}, new boolean[]{false}, null, false); //NOSONAR
	} else
	{
	// Neither delimiter occurs, so the whole 4096-byte prefix becomes the path.
	System.arraycopy((byte[])W_FILE_PREFIX.getMemory(),0,(byte[])W_FILE_PATH.getMemory(),0,4096); //NOSONAR
	}
	}
	}
	W_XML_DIR.set(Factory.acceptFromEnv($455$.toString(), false)); //NOSONAR
	if (Factory.cmp((byte[])W_XML_DIR
	.getMemory(),0,4096,(byte[])$352$
	.getMemory(),0,$352$.length())
	!= 0)
	{
	System.arraycopy((byte[])W_XML_DIR.getMemory(),0,(byte[])W_XML_FILE_PATH
	.getMemory(),0,4096); //NOSONAR
	}
	}
	ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
	if (FILLER$973.compareTo($10$) //NOSONAR
	== 0)
	{
	EN_OPEN_SAVE_BOX.setZero();
	EN_OPEN_SAVE_BOX2.setZero();
	} else
	{
	EN_OPEN_SAVE_BOX.set(1); //NOSONAR
	EN_OPEN_SAVE_BOX2.set(1); //NOSONAR
	}
	// These settings are made before any IIO_OPEN call, so they are in place for every file this
	// run opens.
	Factory.setEnv(new String[] { $456$.toString() }, new String[] { $94$.toString() });
	Factory.setEnv(new String[] { $457$.toString() }, new String[] { $342$.toString() });
	try
	{
	RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$459$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$460$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[]{$461$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	// Without the variable, the type defaults to $264$ over 50 bytes.
	W_FILE_TYPE.set(Factory.acceptFromEnv($462$.toString(), true)); //NOSONAR
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	Factory.cp((byte[])$264$.getMemory(),(byte[])W_FILE_TYPE
	.getMemory(),0,50); //NOSONAR
	}
	try
	{
	W_VAR_ENV_X.set(Factory.acceptFromEnv($463$.toString(), true)); //NOSONAR
	// The value is lower-cased and kept only if it matches one of the listed literals. Anything
	// else gets the 14-byte default $266$, the same as when the variable is absent.
	if (Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($464$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($465$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($466$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($467$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($464$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($468$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($469$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($470$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($471$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($472$) != 0
	&& Functions.lowerCase(W_VAR_ENV_X)
	.compareTo($473$) != 0)
	{
	Factory.cp((byte[])$266$.getMemory(),(byte[])W_OPEN_CONV
	.getMemory(),0,14); //NOSONAR
	} else
	{
	Functions.lowerCase(W_VAR_ENV_X).moveTo(W_OPEN_CONV); //NOSONAR
	}
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	Factory.cp((byte[])$266$.getMemory(),(byte[])W_OPEN_CONV
	.getMemory(),0,14); //NOSONAR
	}
	try
	{
	W_VAR_ENV_X.set(Factory.acceptFromEnv($474$.toString(), true)); //NOSONAR
	W_VAR_ENV_X.moveConv(W_REL_REC_SIZE); //NOSONAR
	// A numeric value above $79$ is replaced by 65536. If the variable is absent, the size is 1.
	if (W_REL_REC_SIZE.theValue.lnUnscValue > $79$.theValue.lnUnscValue)
	{
	W_REL_REC_SIZE.set(65536); //NOSONAR
	}
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	W_REL_REC_SIZE.set(1); //NOSONAR
	}
	OBJ_RUNTIMEIMPL = new RuntimeImpl();
	if (OBJ_RUNTIMEIMPL
	.getProperty("veltera.gife.open_mode_io", false))
	{
	Factory.cp((byte[])$478$.getMemory(),(byte[])W_OPEN_M
	.getMemory(),0,5); //NOSONAR
	} else
	{
	Factory.cp((byte[])$479$
	.getMemory(),(byte[])W_OPEN_M.getMemory(),0,5); //NOSONAR
	}
	if (OBJ_RUNTIMEIMPL
	.getProperty("veltera.gife.encrypt", false))
	{
	W_ENCRYPT.set(1); //NOSONAR
	EN_EF_ENCRYPT.set(1); //NOSONAR
	} else
	{
	W_ENCRYPT.setZero();
	}
	// This test runs after the encrypt property. For any type other than $264$ it clears
	// EN_EF_ENCRYPT even when the property set it. Only W_FILE_TYPE is lower-cased before the
	// comparison.
	if (Functions.lowerCase(W_FILE_TYPE).compareTo($264$) //NOSONAR
	== 0)
	{
	EN_CH_ENCRYPT.set(1); //NOSONAR
	} else
	{
	EN_CH_ENCRYPT.setZero();
	EN_EF_ENCRYPT.setZero();
	}
	W_ENCRYPTION_KEY.set(Factory.acceptFromEnv($481$.toString(), false)); //NOSONAR
	SET_KEYSTROKE();
	SET_COLOR_AND_FONTS();
	synchronized(ScrFactory.getGUIEnviroment())
	{
	// The same two literals give both the initial size and the minimum, so the window opens at its
	// smallest allowed size. It is created hidden and shown only at the modifyWindow call after
	// the optional startup open.
	ScrFactory.getGUIDisplayWindow("STANDARD")
	.setGraphical(true).setSize($482$
	.num().floatValue(), 
	$483$.num()
	.floatValue()).setTitle($262$).setTitlePosition(2)
	.setBackLow(true).setVisible(false).setControlFont(GIFE_FONT)
	.setResizable(true).setMinSize($483$)
	.setMinLines($482$).setLayoutManager(LM_RESIZE)
	.setHandle(WIN_MAIN).endDisplay();
	}
	LOAD_MENU_AND_IMAGE();
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$50$.byVal(),H_MENU.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$279$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$287$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	ScrFactory.getGUIDisplayToolBar()
	.setCellHeight($50$)
	.setCellWidth($50$)
	.setLines($43$.theValue.floatValue())
	.setControlFont(GIFE_FONT).setHandle(H_TOOLBAR).endDisplay();
	ScrFactory.getGUIEnviroment()
	.display(ScrFactory.getGUIEnviroment()
	.getControl(S_TOOL,H_TOOLBAR),H_TOOLBAR)
	.endDisplay();
	// Each panel property is given seven times, in panel order. Keep the widths, styles,
	// alignments and texts the same length when adding or removing a panel.
	ScrFactory.getGUIEnviroment()
	.display(ScrFactory.getGUIStatusBar("STATUS-BAR",(BaseGUIControl)null)
	.setOperationTime("DISPLAY").setStyle("GRIP")
	.setProp("PANEL-WIDTHS",$99$)
	.setProp("PANEL-WIDTHS",$56$)
	.setProp("PANEL-WIDTHS",$56$)
	.setProp("PANEL-WIDTHS",$55$)
	.setProp("PANEL-WIDTHS",$87$)
	.setProp("PANEL-WIDTHS",$97$)
	.setProp("PANEL-WIDTHS",$123$)
	.setProp("PANEL-STYLE",$41$).setProp("PANEL-STYLE",$41$)
	.setProp("PANEL-STYLE",$41$).setProp("PANEL-STYLE",$41$)
	.setProp("PANEL-STYLE",$41$).setProp("PANEL-STYLE",$41$)
	.setProp("PANEL-STYLE",$41$).setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$444$)
	.setProp("PANEL-ALIGNMENT",$122$)
	.setProp("PANEL-TEXT",$345$)
	.setProp("PANEL-TEXT",$346$)
	.setProp("PANEL-TEXT",$347$)
	.setProp("PANEL-TEXT",$348$)
	.setProp("PANEL-TEXT",$349$)
	.setProp("PANEL-TEXT",$350$)
	.setProp("PANEL-TEXT",$116$).setHandle(HST)).endDisplay();
	VIS_PAGE_1.setZero();
	VIS_PAGE_2.setZero();
	VIS_PAGE_3.setZero();
	VIS_S_MAIN.setZero();
	// Both page fields start at 3, matching the three tabs added to TAB_C next.
	TAB_C_PAGE.set(3); //NOSONAR
	CURRENT_PAGE.set(3); //NOSONAR
	ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
	ScrFactory.getGUIEnviroment().modifyControl(TAB_C)
	.modifyUsing(TAB_C_PAGE,"NO_TABLE")
	.modifyProp("TAB-TO-ADD",$485$)
	.modifyProp("TAB-TO-ADD",$486$)
	.modifyProp("TAB-TO-ADD",$487$).endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TAB_FAKE)
	.modifyProp("TAB-TO-ADD",$488$).endModify();
	SET_GD1_COLUMNS();
	SET_GDFIELD_COLUMNS();
	if (W_PARA_OPENFILE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FILLER$985.set(1); //NOSONAR
	IIO_OPEN();
	// A nonzero F is treated as a successful open, here and in the recent-files branch.
	if (F.tolong() != $6$.theValue.lnUnscValue)
	{
	W_OPEN_FILE_OK.set(1); //NOSONAR
	SHOW_S_MAIN_VISIBLE();
	} else
	{
	OPEN_FILE_WINDOW();
	}
	}
	ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN)
	.modifyVisible(true).endModify();
	// Events are processed until CRT_STATUS equals $94$. While S_MAIN is hidden, accepts run
	// against a NullControl at line and column $489$.
	while (CRT_STATUS.theValue.lnUnscValue != $94$.theValue.lnUnscValue)
	{
	if (VIS_S_MAIN.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	ACCEPT_CONTROL.set(4); //NOSONAR
	try
	{
	CobolRecordAccept accept = null;
	ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	do
	{
	accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
	ScrFactory.getGUIEnviroment().setThread(TH_VERIFY,false)
	.accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,
	null,S_MAIN,true,null,accept,false), true, false);
	// Event action 2 skips both the response and the exception handling. The do-while repeats
	// until the runtime reports the accept finished.
	if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)
	!= 2)
	{
	ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept);
	ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept,true);
	}
	} 
	while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept,true));
	}
	catch(com.veltera.rts.AcceptException e)
	{
	// The exception is kept and CRT_STATUS still goes through the dispatch below.
	EXCEPTION_OBJECT = e;
	}
	} else
	{
	try
	{
	CobolRecordAccept accept = null;
	ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	do
	{
	accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
	ScrFactory.getGUIEnviroment().accept(
	CRT_STATUS,
	SCREEN_CONTROL,EVENT_STATUS,null,null,
	NullControl.getInstance().setAtColumn($489$
	.theValue.floatValue())
	.setAtLine($489$.theValue.floatValue()),
	true,null,accept,false), true, false);
	if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept)
	!= 2)
	{
	ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept);
	ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept,true);
	}
	} 
	while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,
	EVENT_STATUS,null,accept,true));
	}
	catch(com.veltera.rts.AcceptException e)
	{
	EXCEPTION_OBJECT = e;
	}
	}
	switch(CRT_STATUS.toint())
	{
	case 1:
	GD_SET_CELL_COLOR();
	SHOW_ABOUT();
	break;
	case 11:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue
	&& W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
	{
	INFO_WINDOW();
	}
	break;
	case 95:
	// message from the verify thread
	try
	{
	// The ThreadException catch leaves CRT_STATUS untouched, so a failed receive just ends this
	// event.
	Factory.receive(TH_VERIFY,MSG1,false,null,null,null,null);
	if (Factory.cmp((byte[])MSG1
	.getMemory(),0,1,(byte[])$311$
	.getMemory(),0,$311$.length()) == 0)
	{
	// The thread is told $117$ and waited for. Its ThreadException is ignored, so TH_VERIFY is set
	// back to zero either way and no thread counts as running.
	Factory.send(TH_VERIFY,$117$,false);
	try
	{
	Factory.waitEnd(TH_VERIFY,false,null,null,null,null);
	}
	catch (ThreadException _x)
	{
	}
	TH_VERIFY.setZero();
	ScrFactory.getGUIEnviroment().inquireControl(TV1)
	.getUsing(W_EV_ITEM_SEL,"NO_TABLE").endInquire();
	TV_SELCHANGE_OK();
	}
	}
	catch (ThreadException _x)
	{
	}
	break;
	case 96:
	if (EVENT_TYPE.num().compareTo($47$.theValue) == 0)
	{
	CHANGE_TAB_PAGE();
	} else if ((EVENT_TYPE.num().compareTo($195$.theValue) == 0
	|| EVENT_TYPE.num().compareTo($194$.theValue) == 0)
	&& EVENT_CONTROL_ID.tolong() == $269$.theValue.lnUnscValue)
	{
	CONTROL_ID.set(151); //NOSONAR
	}
	break;
	case 101:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	switch(CONTROL_ID.toint())
	{
	case 101:
	CONTROL_ID.set(102); //NOSONAR
	break;
	case 102:
	CONTROL_ID.set(101); //NOSONAR
	break;
	case 151:
	if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	if (CURR_GD.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
	{
	CHANGE_CURR_GD();
	}
	CONTROL_ID.set(152); //NOSONAR
	} else
	{
	CONTROL_ID.set(201); //NOSONAR
	}
	break;
	case 152:
	if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	CHANGE_CURR_GD();
	} else
	{
	GD_SET_CELL_COLOR();
	CONTROL_ID.set(151); //NOSONAR
	}
	break;
	case 201:
	CONTROL_ID.set(151); //NOSONAR
	break;
	default:
	break;
	}
	}
	break;
	// This is the same focus cycle as 101 with the CURR_GD tests swapped: 1 at control 151 and 2
	// at control 152. In both cases 101 and 102 swap, 151 goes to 152 on tab page 1 and to 201
	// otherwise, and 152 and 201 go back to 151.
	case 102:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	switch(CONTROL_ID.toint())
	{
	case 101:
	CONTROL_ID.set(102); //NOSONAR
	break;
	case 102:
	CONTROL_ID.set(101); //NOSONAR
	break;
	case 151:
	if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	CHANGE_CURR_GD();
	}
	CONTROL_ID.set(152); //NOSONAR
	} else
	{
	CONTROL_ID.set(201); //NOSONAR
	}
	break;
	case 152:
	if (CURR_GD.theValue.lnUnscValue == $42$.theValue.lnUnscValue) {
	CHANGE_CURR_GD();
	} else
	{
	GD_SET_CELL_COLOR();
	CONTROL_ID.set(151); //NOSONAR
	}
	break;
	case 201:
	CONTROL_ID.set(151); //NOSONAR
	break;
	default:
	break;
	}
	}
	break;
	case 201:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	GD_SET_CELL_COLOR();
	}
	// The open dialog is offered even when no file is open. Cell colours are reset first only when
	// one is.
	OPEN_FILE_WINDOW();
	if (W_OPEN_FILE_OK.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	SHOW_S_MAIN_VISIBLE();
	}
	break;
	case 202:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	CLOSE_FILE();
	CLEAN_GIFE_WINDOW();
	}
	break;
	case 204:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	START_WINDOW();
	}
	break;
	case 205:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FIRST_REC();
	}
	break;
	case 206:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	PREV_REC();
	}
	break;
	case 207:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	NEXT_REC();
	}
	break;
	case 208:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	LAST_REC();
	}
	break;
	case 209:
	case 221:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue
	&& EN_NOT_READ_ONLY.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	W_FIELD_VIEW_UPDATE.set(1); //NOSONAR
	NEW_OR_CLONE_REC();
	}
	break;
	case 210:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue
	&& EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	W_FIELD_VIEW_UPDATE.set(1); //NOSONAR
	UPDATE_REC();
	}
	break;
	case 211:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue
	&& EN_NOT_READ_ONLY.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	W_FIELD_VIEW_UPDATE.set(1); //NOSONAR
	GD_SET_CELL_COLOR();
	DELETE_REC();
	}
	break;
	case 212:
	// 212 and 213 apply w$menu ops 6 and 7 to items $279$ and $280$ in opposite ways. Both ops
	// leave tab page 2 for page 1.
	VAR_RADIO_VIEW.set(1); //NOSONAR
	CLICK_ON_RADIO();
	if (TAB_C_PAGE.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
	{
	TAB_C_PAGE.set(1); //NOSONAR
	CHANGE_TAB_PAGE();
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$279$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$280$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$285$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	break;
	case 213:
	VAR_RADIO_VIEW.set(2); //NOSONAR
	CLICK_ON_RADIO();
	if (TAB_C_PAGE.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
	{
	TAB_C_PAGE.set(1); //NOSONAR
	CHANGE_TAB_PAGE();
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$279$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$280$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$285$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	break;
	case 214:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FIND_WINDOW();
	// For a RES_SEARCH other than 1 or 2, find-next is enabled only when the search string has a
	// nonzero size. For 1 or 2 it is enabled, and on tab page 1 the first match is sought at once.
	if (RES_SEARCH.theValue.lnUnscValue != $41$.theValue.lnUnscValue
	&& RES_SEARCH.theValue.lnUnscValue != $42$.theValue.lnUnscValue)
	{
	SET_STRING_FIND_SIZE();
	if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
	{
	EN_FIND_NEXT.setZero();
	ABILITATION_BUTTON_FIND_NEXT();
	} else
	{
	EN_FIND_NEXT.set(1); //NOSONAR
	ABILITATION_BUTTON_FIND_NEXT();
	}
	} else
	{
	EN_FIND_NEXT.set(1); //NOSONAR
	ABILITATION_BUTTON_FIND_NEXT();
	FIRST_FIND_NEXT.set(1); //NOSONAR
	if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FIND_NEXT();
	}
	}
	}
	break;
	case 215:
	if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	if (EN_FIND_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FIND_NEXT();
	}
	}
	break;
	case 216:
	ScrFactory.getGUIEnviroment().inquireControl(RB1)
	.getUsing(VAR_RADIO_VIEW,"NO_TABLE").endInquire();
	CLICK_ON_RADIO();
	break;
	case 217:
	if (CONTROL_ID.tolong() == $314$.theValue.lnUnscValue)
	{
	PRESS_BACKSPACE();
	}
	break;
	case 220:
	if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	// Only tab page 1 switches to page 2. On other pages just the menu items change.
	TAB_C_PAGE.set(2); //NOSONAR
	CHANGE_TAB_PAGE();
	} else
	{
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$279$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$47$.byVal(),H_MENU.byRef(),$280$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$menu",null,new Object[]{$46$.byVal(),H_MENU.byRef(),$285$.byVal()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	}
	break;
	case 222:
	if (EN_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	CLICK_ON_LOCK();
	}
	break;
	case 299:
	CLEAR_RECENT_LIST();
	break;
	case 1001:
	ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
	.modifyProp("CURSOR-Y",$42$).endModify();
	break;
	case 1002:
	ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
	.getProp("CURSOR-Y",W_GDLIST_Y).endInquire();
	if (W_GDLIST_Y.theValue.lnUnscValue > $42$.theValue.lnUnscValue)
	{
	// The decrement happens only while the cursor is above row 2, so the grid cursor never goes
	// below row 2. From row 3 it moves to 2; at row 2 it stays.
	W_GDLIST_Y.addToMe(-1); //NOSONAR
	ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
	.modifyProp("CURSOR-Y",W_GDLIST_Y).endModify();
	}
	break;
	case 1003:
	ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
	.getProp("CURSOR-Y",W_GDLIST_Y).endInquire();
	ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
	.getProp("LAST-ROW",W_GDLIST_Y_MAX).endInquire();
	if (W_GDLIST_Y.theValue.lnUnscValue < W_GDLIST_Y_MAX
	.theValue.lnUnscValue)
	{
	// The cursor moves down only while it is below LAST-ROW.
	W_GDLIST_Y.addToMe(1); //NOSONAR
	ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
	.modifyProp("CURSOR-Y",W_GDLIST_Y).endModify();
	}
	break;
	case 1004:
	ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
	.getProp("LAST-ROW",W_GDLIST_Y).endInquire();
	ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
	.modifyProp("CURSOR-Y",W_GDLIST_Y).endModify();
	break;
	case 1005:
	SHOW_LOADING();
	GDLIST_LOD();
	HIDE_LOADING();
	break;
	case 1006:
	ScrFactory.getGUIMessageBox().setText("Are you sure you want to fetch all records?" //NOSONAR
	+ $492$ + "It may take a while.").setTitle($263$)
	.setType($42$).setAcceptTimeout(null)
	.isCp(false).show(MB_GIVING);
	if (MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
	{
	FILLER$985.set(1); //NOSONAR
	// The fetch-all flag is raised only around this load and cleared right after, so later 1005
	// loads stay partial. It applies only when the box returns 1.
	W_GRID_LIST_FETCH_ALL.set(1); //NOSONAR
	SHOW_LOADING();
	GDLIST_LOD();
	W_GRID_LIST_FETCH_ALL.setZero(); //NOSONAR
	HIDE_LOADING();
	}
	break;
	case 1007:
	FILLER$985.set(1); //NOSONAR
	SHOW_LOADING();
	// The list is rebuilt from scratch. The EOF flag is cleared, the 65536-byte record buffer and
	// KEY_VAL are reset, and a START with mode 1 precedes the first NEXT.
	W_GRID_LIST_EOF.setZero();
	GET_W_GRID_REC_MAX();
	START_MODE.set(1); //NOSONAR
	Factory.lvl((byte[])W_REC_BUFFER.getMemory(),
	W_REC_BUFFER.getOffset(),65536); //NOSONAR
	KEY_VAL.setZero();
	IIO_START();
	IIO_NEXT();
	GRID_LIST_HEADERS();
	FILL_GRID_LIST_NEXT_LOD();
	SHOW_LOADED_ROWS();
	HIDE_LOADING();
	}
	// entries of the recent files list
	if (CRT_STATUS.theValue.lnUnscValue > $288$.theValue.lnUnscValue
	&& CRT_STATUS.theValue.lnUnscValue < $289$.theValue.lnUnscValue)
	{
	FILLER$985.set(1); //NOSONAR
	W_PROP_NUM.set(CRT_STATUS
	.theValue.lnUnscValue - $288$
	.theValue.lnUnscValue,0,false,false); //NOSONAR
	// Each field is copied with its destination's length: 50 for type, 4096 for both paths, 5 for
	// open mode, 14 for conversion and 16 for the key. Keep these counts in step with the field
	// sizes.
	System.arraycopy((byte[])REC_FILE_TYPE.getMemory(),
		REC_FILE_TYPE.getOffset((int)W_PROP_NUM
			.tolong()),(byte[])W_FILE_TYPE.getMemory(),0,50); //NOSONAR
	REC_REL_REC_SIZE.atNC((int)W_PROP_NUM.tolong())
		.moveTo(W_REL_REC_SIZE); //NOSONAR
	System.arraycopy((byte[])REC_FILE_PATH
		.getMemory(),REC_FILE_PATH
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_FILE_PATH.getMemory(),0,4096); //NOSONAR
	System.arraycopy((byte[])REC_EFD_FILE_PATH
		.getMemory(),REC_EFD_FILE_PATH
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_XML_FILE_PATH.getMemory(),
		0,4096); //NOSONAR
	System.arraycopy((byte[])REC_OPEN_MODE
		.getMemory(),REC_OPEN_MODE
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_OPEN_M.getMemory(),0,5); //NOSONAR
	System.arraycopy((byte[])REC_NUM_CONV
		.getMemory(),REC_NUM_CONV
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_OPEN_CONV.getMemory(),0,14); //NOSONAR
	// A stored conversion equal to $494$ is replaced by $266$, the same default used when the
	// environment gives an unknown or missing value.
	if (Factory.cmp((byte[])W_OPEN_CONV
		.getMemory(),0,14,(byte[])$494$
		.getMemory(),0,$494$.length()) == 0)
	{
	Factory.cp((byte[])$266$.getMemory(),
	(byte[])W_OPEN_CONV.getMemory(),0,14); //NOSONAR
	}
	REC_ENCRYPTION.atNC((int)W_PROP_NUM.tolong())
		.moveTo(W_ENCRYPT); //NOSONAR
	System.arraycopy((byte[])REC_ENCRYPTION_KEY
		.getMemory(),REC_ENCRYPTION_KEY
		.getOffset((int)W_PROP_NUM.tolong()),
		(byte[])W_ENCRYPTION_KEY.getMemory(),
		0,16); //NOSONAR
	// When this open fails (F zero), the main loop simply continues. Unlike the startup open, no
	// file window is offered.
	IIO_OPEN();
	if (F.tolong() != $6$.theValue.lnUnscValue)
	{
	W_OPEN_FILE_OK.set(1); //NOSONAR
	SHOW_S_MAIN_VISIBLE();
	}
	}
	}
	VERIFY_EN_UPDATE();
	SAVE_GIFE_PROP();
	ScrFactory.getGUIEnviroment().destroy(S_MAIN);
	try
	{
	RETURN_CODE.set(Factory.call("w$bitmap",null,new Object[]{$42$.byVal(),H_TOOL.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$bitmap",null,new Object[]{$42$.byVal(),H_TREE.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	try
	{
	RETURN_CODE.set(Factory.call("w$bitmap",null,new Object[]{$42$.byVal(),H_PROGESS_GO.byRef()})); //NOSONAR
	}
	catch (CallOverflowException _x)
	{
	throw new WrapperException(_x);
	}
	// Called explicitly before the run stops.
	finalize();
	// RETURN_CODE here holds the result of the last w$bitmap call, so that value becomes the run's
	// exit status. MAIN never returns normally; it always ends with this exception.
	throw new StopRunException(RETURN_CODE.toint());
	}

	}

	private NumericVar W_OPEN_IO = null;

	private NumericVar W_DISABLE_OR_RESTORE_TOOLBAR;

	private PicX W_GRID_REC_A;

	private NumericVar W_REL_KEY_A;

	final static NumericVar $279$ = Factory.getNumLiteral(212L, 3, 0,
			false);

	final static NumericVar $280$ = Factory.getNumLiteral(213L, 3, 0,
			false);

	static final NumericVar $281$ = Factory.getNumLiteral(214L, 3, 0, false);

	static final NumericVar $285$ = Factory.getNumLiteral(220L, 3, 0, false);

	static final PicX $503$ = Factory.getStrLiteral(" - ");

	static final PicX $262$ = Factory.getStrLiteral("Graphical Indexed and relative File Editor");

	static final PicX $506$ = Factory.getStrLiteral(" search=");

	static final com.veltera.types.PicX $352$ = com.veltera.rts.Factory.getFigurativeSpace();

	static final PicX $263$ = Factory.getStrLiteral("GIFE utility");

	static final PicX $499$ = Factory.getStrLiteral(" R");

	static final PicX $492$ = Factory.getStrLiteral(new byte[] { 13, 10 });


	/**
	 * Shows the usage text and then ends the run. It never returns normally: StopRunException
	 * carries RETURN_CODE out as the exit status.
	 */
	private final int DISP_USAGE() throws GotoException{
		{
		 	ScrFactory.getGUIMessageBox().setText("Usage:" + $492$ + "java GIFE [File Path] [Efd File Path]").setTitle($263$).setAcceptTimeout(null).isCp(false).show(null);
		}
		{
		 	finalize();
		} 
		{
		 	throw new StopRunException(RETURN_CODE.toint());
		}
	}

 // DISP_USAGE

	/**
	 * Builds the About text and shows it in a message box.
	 */
	private final int SHOW_ABOUT() throws GotoException{
		{
		 	// STRING does not clear the target, so MSG_DESC is emptied first to keep no text left
		 	// over from an earlier call.
		 	MSG_DESC.defaultInitialize();
		}
		{
		 	Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		}
		{
		 	// Only the second character of RUNTIME_MINOR_VERSION is appended after " R".
		 	MSG_DESC.stringByte(new CobolVar[]{$262$, $492$, $498$, RUNTIME_MAJOR_VERSION, $499$, RUNTIME_MINOR_VERSION.sub(2, 1)}, new CobolVar[]{null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false}, null, false);
		}	
		{
		 	ScrFactory.getGUIMessageBox().setText("" + MSG_DESC).setTitle($263$).setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

 // SHOW_ABOUT

	/**
	 * Reacts to a tab change. With no field layout loaded (FLAG_TV_LOADED 0), only page 1 is
	 * allowed. The user is told why and the tab is forced back to page 1.
	 */
	private final int CHANGE_TAB_PAGE() throws GotoException{
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{ 
				{
				 	GD_SET_CELL_COLOR();
				}
				// The message depends on why the layout is missing: 1 means the JVM cannot provide
				// the field view, otherwise no Efd path was given.
				if (FLAG_UNSUPPORTED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{ 
						{
						 	ScrFactory.getGUIMessageBox().setText("Field view not available in the current JVM!").setTitle($263$).setAcceptTimeout(null).isCp(false).show(null);
						}
				}
				else
				{ 
						{
						 	ScrFactory.getGUIMessageBox().setText("To see Field or List view, you need to set Efd File Path!").setTitle($263$).setAcceptTimeout(null).isCp(false).show(null);
						}
				}
				{
				 	TAB_C_PAGE.set(1L);
				}
				{
					ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
				}
				{
				 	CONTROL_ID.set(152L);
				}
		}
		else
		{ 
				{
				 	// Pending edits are checked before the page switches.
				 	VERIFY_EN_UPDATE();
				}
				try{
					// Operation 7 is first applied to all three page-dependent items (212, 213,
					// 220). The switch below then applies operation 6 only to the items the new
					// page uses.
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $279$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $280$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $285$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				{
				 	VIS_PAGE_1.setZero();
				}
				{
				 	VIS_PAGE_2.setZero();
				}
				{
				 	VIS_PAGE_3.setZero();
				}
				switch (TAB_C_PAGE.toint())
				{
						case 1:
						{
								{
								 	VIS_PAGE_1.set(1L);
								}
								{
								 	CONTROL_ID.set(152L);
								}
								// On page 1 the radio choice decides which item gets operation 6:
								// 212 when VAR_RADIO_VIEW is 1, 213 otherwise.
								if (VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
								{ 
										try{
											RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$46$.byVal(), H_MENU.byRef(), $279$.byVal()}));
										}
										catch(CallOverflowException coe){
											throw new WrapperException(coe);
										}
								}
								else
								{ 
										try{
											RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$46$.byVal(), H_MENU.byRef(), $280$.byVal()}));
										}
										catch(CallOverflowException coe){
											throw new WrapperException(coe);
										}
								}
								// CURRENT_PAGE still holds the page being left, because it is only
								// updated after the switch. Leaving page 3 loads the row selected
								// in the list and sets the toolbar flag back to 0.
								if (CURRENT_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
								{ 
										{
										 	DISPLAY_REC_FROM_LIST();
										}
										{
										 	W_DISABLE_OR_RESTORE_TOOLBAR.setZero();
										}
										{
										 	GDL_TOGGLE_TOOLBAR();
										}
								}
						}
						break;
						case 2:
						{
								{
								 	VIS_PAGE_2.set(1L);
								}
								{
								 	CONTROL_ID.set(201L);
								}
								{
								 	try{
										RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$46$.byVal(), H_MENU.byRef(), $285$.byVal()}));
									}
									catch(CallOverflowException coe){
										throw new WrapperException(coe);
									}
								}
								if (CURRENT_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
								{ 
										{
										 	DISPLAY_REC_FROM_LIST();
										}
										{
										 	W_DISABLE_OR_RESTORE_TOOLBAR.setZero();
										}
										{
										 	GDL_TOGGLE_TOOLBAR();
										}
								}
						}
						break;
						case 3:
						{
								{
								 	VIS_PAGE_3.set(1L);
								}
								// After an update made in the field view, reading restarts from
								// the file start so the list shows current data.
								if (W_FIELD_VIEW_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
								{ 
										{
										 	FILLER$985.set(1L);
										}
										{
										 	START_MODE.set(1L);
										}
										{
										 	IIO_START();
										}
										{
										 	IIO_NEXT();
										}
										{
										 	RESET_AFTER_START_OR_UPDATE();
										}
								}
								{
								 	// Page 3 is entered with the toolbar flag at 1. Leaving it
								 	// sets the flag to 0, so the two always alternate.
								 	W_DISABLE_OR_RESTORE_TOOLBAR.set(1L);
								}
								{
								 	GDL_TOGGLE_TOOLBAR();
								}
						}
						break;
						default:
						break;
				}
				{
				 	// This must stay after the switch, since the branches above compare against
				 	// the previous page.
				 	TAB_C_PAGE.moveTo(CURRENT_PAGE);
				}
				{
					ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
				}
				// on the first visit of the field page, scroll the field grid to its cursor column
				if (GDFIELD_FIRSTVIEW.theValue.lnUnscValue == $6$.theValue.lnUnscValue && TAB_C_PAGE.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
				{ 
						{
							ScrFactory.getGUIEnviroment().inquireControl(GDFIELD).getProp("CURSOR-X", GDFIELD_CURSORX).endInquire();
						}
						{
							ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", GDFIELD_CURSORX).modifyProp("HSCROLL-POS", GDFIELD_CURSORX).endModify();
						}
						{
						 	// Set to 1 so the horizontal scroll to CURSOR-X happens only on the
						 	// first visit of page 2.
						 	GDFIELD_FIRSTVIEW.set(1L);
						}
				}
		}
    return 0;
	}

 // CHANGE_TAB_PAGE

	/**
	 * Loads the list row under the cursor into W_REC_BUFFER and re-reads that record. Example:
	 * CURSOR-Y 3 becomes index 2. CURSOR-Y 1 is the header row; it becomes 0 and nothing is
	 * loaded.
	 */
	private final int DISPLAY_REC_FROM_LIST() throws GotoException{
		{
			ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("CURSOR-Y", W_GDLIST_Y).endInquire();
		}
		{
		 	W_GDLIST_Y.addToMe(-1L);
		}
		// the first grid row holds the headers
		if (W_GDLIST_Y.theValue.lnUnscValue < $41$.theValue.lnUnscValue)
		{ 
		}
		else
		{ 
				{
				 	W_GRID_REC_A.at((int) W_GDLIST_Y.theValue.lnUnscValue).moveTo(W_REC_BUFFER);
				}
				// Relative files are positioned by record number, so the row's key is copied into
				// KEY_VAL as well.
				if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
				{ 
						{
						 	W_REL_KEY_A.at((int) W_GDLIST_Y.theValue.lnUnscValue).moveTo(KEY_VAL);
						}
				}
				{
				 	START_MODE.set(1L);
				}
				{
				 	IIO_START();
				}
				{
				 	IIO_NEXT();
				}
				{
				 	LOAD_GRIDS();
				}
		}
    return 0;
	}

 // DISPLAY_REC_FROM_LIST

	/**
	 * Reads the current page from the tab control itself. Only on page 3 does it copy the selected
	 * row into W_REC_BUFFER; it does not start a read.
	 */
	private final int START_REC_FROM_LIST() throws GotoException{
		{
			ScrFactory.getGUIEnviroment().inquireControl(TAB_C).getUsing(CURRENT_PAGE, "NO_TABLE").endInquire();
		}
		if (CURRENT_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
		{ 
				{
					ScrFactory.getGUIEnviroment().inquireControl(GDLIST).getProp("CURSOR-Y", W_GDLIST_Y).endInquire();
				}
				{
				 	W_GDLIST_Y.addToMe(-1L);
				}
				if (W_GDLIST_Y.theValue.lnUnscValue < $41$.theValue.lnUnscValue)
				{ 
				}
				else
				{ 
						{
						 	W_GRID_REC_A.at((int) W_GDLIST_Y.theValue.lnUnscValue).moveTo(W_REC_BUFFER);
						}
				}
		}
    return 0;
	}

 // START_REC_FROM_LIST

	private final int SHOW_S_MAIN_VISIBLE() throws GotoException{
		{
		 	WIN_TITLE.defaultInitialize();
		}
		{
		 	// W_CONT is reset because INSPECT TALLYING adds to the counter instead of replacing
		 	// it. The count then serves as the title length.
		 	W_CONT.defaultInitialize();
		}
		{
		 	// The file path is cut at its first space, so only the part before that space appears
		 	// in the title.
		 	WIN_TITLE.stringByte(new CobolVar[]{$262$, $503$, W_FILE_PATH}, new CobolVar[]{null, null, $352$}, new boolean[]{false, false, true}, null, false);
		}
		{
		 	WIN_TITLE.inspectByte(new NumericVar[]{W_CONT}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$352$}, new CobolVar[]{null}, new boolean[]{true});
		}
		{
			ScrFactory.getGUIEnviroment().modifyWindow(WIN_MAIN).modifyTitle(WIN_TITLE.sub(1, (int) W_CONT.theValue.lnUnscValue)).endModify();
		}
		{
		 	VIS_S_MAIN.set(1L);
		}
		{
		 	W_RADIO_FIND.set(1L);
		}
		// Page 3 opens first when a field layout is loaded; otherwise page 1 does.
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{ 
				{
				 	TAB_C_PAGE.set(3L);
				}
				{
				 	CURRENT_PAGE.set(3L);
				}
		}
		else
		{ 
				{
				 	TAB_C_PAGE.set(1L);
				}
				{
				 	CURRENT_PAGE.set(1L);
				}
		}
		{
			ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
		}
		{
		 	VIS_PAGE_1.setZero();
		}
		{
		 	VIS_PAGE_2.setZero();
		}
		{
		 	VIS_PAGE_3.setZero();
		}
		switch (TAB_C_PAGE.toint())
		{
				case 1:
				{
						{
						 	VIS_PAGE_1.set(1L);
						}
						{
						 	CONTROL_ID.set(152L);
						}
				}
				break;
				case 2:
				{
						{
						 	VIS_PAGE_2.set(1L);
						}
						{
						 	CONTROL_ID.set(201L);
						}
				}
				break;
				case 3:
				{
						{
						 	VIS_PAGE_3.set(1L);
						}
						{
						 	CONTROL_ID.set(202L);
						}
				}
				break;
				default:
				break;
		}
		{
		 	W_ASCII_STRING_START.defaultInitialize();
		}
		{
		 	W_ASCII_STRING_FIND.defaultInitialize();
		}
		{
		 	W_CHECK_WRAP.defaultInitialize();
		}
		{
		 	W_CHECK_IGNORE.defaultInitialize();
		}
		{
		 	EN_FIND_NEXT.defaultInitialize();
		}
		{
		 	EN_FILE_OPENED.set(1L);
		}
		{
		 	EN_OP_FILE_OPENED.set(1L);
		}
		{
		 	EN_CLOSE.set(1L);
		}
		// File info is enabled only for non-relative files. For relative files EN_FILEINFO keeps
		// its current value.
		if (W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{ 
				{
				 	EN_FILEINFO.set(1L);
				}
		}
		{
		 	// Locking follows the open mode.
		 	W_OPEN_IO.moveTo(EN_LOCK);
		}
		{
		 	UPDATE_RECENT();
		}
		{
		 	ABILITATION_BUTTON();
		}
		{
		 	Factory.cp($504$.getMemory(), W_START_M.getMemory(), 0, 5);
		}
		{
		 	ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
		}
		// The loading indicator is shown only for page 3, and the same test below hides it again.
		if (TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
		{ 
				{
				 	SHOW_LOADING();
				}
		}
		{
		 	// FIRST_LOAD_GRID stays 1 only while the grids are filled for the first time, and is
		 	// cleared right after.
		 	FIRST_LOAD_GRID.set(1L);
		}
		{
		 	RESET_AND_LOAD_GRID();
		}
		{
		 	INIT_GDLIST_VIEW();
		}
		{
		 	FIRST_LOAD_GRID.setZero();
		}
		{
		 	SET_CURSOR_FIRST_CELL();
		}
		// With a field layout, operation 7 applies to 212 and 213 and operation 6 to 220. Without
		// one, only operation 7 on 220 is done.
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
		{ 
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $279$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $280$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$46$.byVal(), H_MENU.byRef(), $285$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
		}
		else
		{ 
				try{
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[]{$47$.byVal(), H_MENU.byRef(), $285$.byVal()}));
				}
				catch(CallOverflowException coe){
					throw new WrapperException(coe);
				}
		}
		if (TAB_C_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue)
		{ 
				{
				 	HIDE_LOADING();
				}
		}
    return 0;
	}

 // SHOW_S_MAIN_VISIBLE

	/**
	 * Fills the list view. The whole 4096-byte path is compared with spaces, so a path that is all
	 * blanks counts as empty.
	 */
	private final int INIT_GDLIST_VIEW() throws GotoException{
		// without an XML file path the list view is not filled
		if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 4096, $352$.getMemory(), 0, $352$.length()) == 0)
		{ 
		}
		else
		{ 
				{
				 	W_DISABLE_OR_RESTORE_TOOLBAR.set(1L);
				}
				{
				 	GDL_TOGGLE_TOOLBAR();
				}
				{
				 	GRID_LIST_HEADERS();
				}
				{
				 	FILL_GRID_LIST_NEXT_LOD();
				}
				{
				 	SHOW_LOADED_ROWS();
				}
		}
    return 0;
	}

 // INIT_GDLIST_VIEW

	/**
	 * Sets the environment entry named in KEY_ENV_NAME to "exception=" followed by KEY_EXC_X. Both
	 * fields must be set before the call.
	 */
	private final int SET_KEY_ENV() throws GotoException{
		{
		 	KEY_ENV_VALUE.defaultInitialize();
		}
		{
		 	KEY_ENV_VALUE.stringByte(new CobolVar[]{$505$, KEY_EXC_X}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
		}
		if (Factory.cmp(KEY_EXC_X.getMemory(), 0, 5, $281$.getMemory(), 0, $281$.length()) == 0)
		{ 
				{
				 	// A copy is used as the source because KEY_ENV_VALUE is also the target.
				 	// Delimiting by space drops the trailing blanks first, so "214" gives
				 	// "exception=214 search=".
				 	KEY_ENV_VALUE.stringByte(new CobolVar[]{KEY_ENV_VALUE.copy(), $506$}, new CobolVar[]{$352$, null}, new boolean[]{true, false}, null, false);
				}
		}
		{
		 	Factory.setEnv(new String[]{KEY_ENV_NAME.toString()}, new String[]{KEY_ENV_VALUE.toString()});
		}
    return 0;
	}

 // SET_KEY_ENV

	/**
	 * Binds each key name to an exception value through SET_KEY_ENV. The order within a pair
	 * (value, then name) does not matter, as long as both come before each call.
	 */
	private final int SET_KEYSTROKE() throws GotoException{
		{
		 	Factory.setEnv(new String[]{$507$.toString()}, new String[]{$508$.toString()});
		}
		{
		 	SET_DEFAULT_TAB();
		}
		{
		 	$41$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($509$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$271$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($510$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$287$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($511$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$270$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($512$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$53$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($513$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	Factory.cp($514$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	$94$.moveTo(KEY_EXC_X);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	// This is the only value that matches the test in SET_KEY_ENV, so only the key.*f
		 	// binding gets the " search=" suffix.
		 	$281$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($515$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$282$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($516$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$272$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($517$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$273$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($518$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$274$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($519$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$275$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($520$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$276$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($521$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$286$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($522$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$277$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($523$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$278$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($524$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$269$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($525$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
		{
		 	$284$.moveTo(KEY_EXC_X);
		}
		{
		 	Factory.cp($526$.getMemory(), KEY_ENV_NAME.getMemory(), 0, 20);
		}
		{
		 	SET_KEY_ENV();
		}
    return 0;
	}

	static final NumericVar $238$ = Factory.getNumLiteral(101L, 3, 0, false);

	static final NumericVar $246$ = Factory.getNumLiteral(102L, 3, 0, false);


	// Sets the default key settings for "key.tab" (101) and "key.^tab" (102).
	private final int SET_DEFAULT_TAB() throws GotoException {
		$238$.moveTo(this.KEY_EXC_X);
		Factory.cp($527$.getMemory(), this.KEY_ENV_NAME.getMemory(), 0, 20);
		// SET_KEY_ENV takes no arguments, so KEY_EXC_X and KEY_ENV_NAME must both be set first.
		// The 102 pair below overwrites these fields, so this call must come before it.
		this.SET_KEY_ENV();
		$246$.moveTo(this.KEY_EXC_X);
		Factory.cp($528$.getMemory(), this.KEY_ENV_NAME.getMemory(), 0, 20);
		this.SET_KEY_ENV();
		return 0;
	}

    static final PicN $568$=Factory.getStrLiteralN(new byte[]{-11, 116});

    static final PicN $586$=Factory.getStrLiteralN(new byte[]{0, 43});

    static final PicN $567$=Factory.getStrLiteralN(new byte[]{-11, 115});

    static final PicX $557$=Factory.getStrLiteral("Font Awesome 6 Free-Solid-900.otf");

    static final PicN $564$=Factory.getStrLiteralN(new byte[]{-16, 113});

    static final NumericVar $56$ = Factory.getNumLiteral(16L,2,0,false);

    static final NumericVar $85$=Factory.getNumLiteral(18L,2,0,false);

    static final com.veltera.types.NumericVar $88$ = 
     com.veltera.rts.Factory.getNumLiteral(21L,2,0,false);

    static final NumericVar $89$=Factory.getNumLiteral(22L,2,0,false);

    static final PicN $587$=Factory.getStrLiteralN(new byte[]{-15, -38});

    static final PicN $584$=Factory.getStrLiteralN(new byte[]{-11, -4});

    static final PicX $559$=Factory.getStrLiteral("Font Awesome 6 Free-Regular-400.otf");



	/**
	 * Loads the images (LOAD-IMAGES), builds the menu bar with its File, Record, Search, View and
	 * Help menus and the recent-files submenu, and keeps the bar in H_MENU. Always returns 0.
	 */
	private final int LOAD_MENU_AND_IMAGE() throws GotoException {
		{
			LOAD_IMAGES();
			H_MENU.setZero();
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(MENU_HANDLE);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_1);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$530$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_1.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$531$.byVal(),
					$269$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$269$.byVal(),
					H_TOOL.byRef(),
					$41$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_2);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$532$.byVal(),
					$288$.byVal(),
					SUB_HANDLE_2.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			SUB_HANDLE_2.moveTo(RECENT_MENU_HANDLE);
			this.LOAD_RECENT_LIST();
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$533$.byVal(),
					$51$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$51$.byVal(),
					H_TOOL.byRef(),
					$42$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$534$.byVal(),
					$270$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$270$.byVal(),
					H_TOOL.byRef(),
					$43$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$535$.byVal(),
					$94$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_2);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$536$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_2.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$537$.byVal(),
					$271$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$271$.byVal(),
					H_TOOL.byRef(),
					$44$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$538$.byVal(),
					$287$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$287$.byVal(),
					H_TOOL.byRef(),
					$45$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$539$.byVal(),
					$272$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$272$.byVal(),
					H_TOOL.byRef(),
					$47$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$540$.byVal(),
					$273$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$273$.byVal(),
					H_TOOL.byRef(),
					$48$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$541$.byVal(),
					$274$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$274$.byVal(),
					H_TOOL.byRef(),
					$49$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$542$.byVal(),
					$275$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$275$.byVal(),
					H_TOOL.byRef(),
					$50$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$64$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$543$.byVal(),
					$276$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$276$.byVal(),
					H_TOOL.byRef(),
					$51$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$544$.byVal(),
					$286$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$286$.byVal(),
					H_TOOL.byRef(),
					$52$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$545$.byVal(),
					$277$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$277$.byVal(),
					H_TOOL.byRef(),
					$53$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$546$.byVal(),
					$278$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$278$.byVal(),
					H_TOOL.byRef(),
					$54$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_1);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$547$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_1.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$548$.byVal(),
					$281$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$281$.byVal(),
					H_TOOL.byRef(),
					$55$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$549$.byVal(),
					$282$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$282$.byVal(),
					H_TOOL.byRef(),
					$56$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_2);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$550$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_2.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$551$.byVal(),
					$279$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$552$.byVal(),
					$280$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_2.byRef(),
					$6$.byVal(),
					$56$.byVal(),
					$553$.byVal(),
					$285$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				((CobolVar) Factory.call("W$MENU", null, new Object[] {
						$41$.byVal()
					})).moveTo(SUB_HANDLE_1);
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					MENU_HANDLE.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$554$.byVal(),
					$6$.byVal(),
					SUB_HANDLE_1.byRef()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$43$.byVal(),
					SUB_HANDLE_1.byRef(),
					$6$.byVal(),
					$6$.byVal(),
					$555$.byVal(),
					$41$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[] {
					$95$.byVal(),
					MENU_HANDLE.byRef(),
					$41$.byVal(),
					H_TOOL.byRef(),
					$84$.byVal(),
					$56$.byVal()
				}));
			}
			catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			MENU_HANDLE.moveTo(H_MENU);
			return 0;
		}
	}

// PROCEDURE DIVISION
	private final int LOAD_IMAGES() throws GotoException {
		// CallOverflowException is checked, so each call wraps it in the unchecked
		// WrapperException. The method then exits without reaching the destroy calls at its end.
		try {
			((CobolVar)Factory.call("w$createfont",null,new Object[]{$557$.byVal(),WRK_FONT_NAME.byRef()})).moveTo(RETURN_CODE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		// Every W$FONT field is reset before each load, so nothing from the first font's call
		// carries into the second. WFONT_DATA and WFONT_SIZE are shared by both loads.
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
// font charset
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
		$242$.moveTo(WFONT_DEVICE);
		// W$FONT opens the name that the preceding w$createfont call wrote into WRK_FONT_NAME.
		// Each w$createfont must therefore stay directly before its own W$FONT block.
		WRK_FONT_NAME.moveTo(WFONT_NAME);
		WFONT_SIZE.set(10L);
		try {
			((CobolVar)Factory.call("W$FONT",null,new Object[]{$238$.byVal(),H_FONT_AWSOME_SOLID.byRef(),WFONT_DATA.byRef()})).moveTo(RETURN_CODE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		try {
			((CobolVar)Factory.call("w$createfont",null,new Object[]{$559$.byVal(),WRK_FONT_NAME.byRef()})).moveTo(RETURN_CODE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		WFONT_DEVICE.defaultInitialize();
		WFONT_NAME.defaultInitialize();
// font charset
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
		$242$.moveTo(WFONT_DEVICE);
		WRK_FONT_NAME.moveTo(WFONT_NAME);
		WFONT_SIZE.set(10L);
		try {
			((CobolVar)Factory.call("W$FONT",null,new Object[]{$238$.byVal(),H_FONT_AWSOME_REGULAR.byRef(),WFONT_DATA.byRef()})).moveTo(RETURN_CODE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		// Only a return code other than 1 from the regular-font load is reported, and only by a
		// message box. The strips below are still built with whatever handle came back.
		if (RETURN_CODE.tolong() != $41$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("W$FONT regular failed").setAcceptTimeout(null).isCp(false).show(null);
		}
		// STRING only writes the characters it sends, so the target is cleared first to keep no
		// leftover glyphs from the previous entry.
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$561$},new CobolVar[]{null},new boolean[]{false},null,false);
		// Each WBITMAP_LSF entry is one glyph string, one colour and one font handle. Slots 1 and
		// 2 use the regular font; slots 3 to 5 use the solid font.
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(1));
		WBITMAP_LSF_COLOR.at(1).set(-4804695L);
		H_FONT_AWSOME_REGULAR.moveTo(WBITMAP_LSF_FONT.at(1));
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$562$},new CobolVar[]{null},new boolean[]{false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(2));
		WBITMAP_LSF_COLOR.at(2).set(-16765266L);
		H_FONT_AWSOME_REGULAR.moveTo(WBITMAP_LSF_FONT.at(2));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$563$},new CobolVar[]{null},new boolean[]{false},null,false);
		// Slots 3 and 4 get the same glyph and font and differ only in colour.
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(3)).moveTo(WBITMAP_LSF_CHARACTERS.at(4));
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(3)).moveTo(WBITMAP_LSF_FONT.at(4));
		WBITMAP_LSF_COLOR.at(3).set(-15839244L);
		WBITMAP_LSF_COLOR.at(4).set(-6729702L);
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$564$},new CobolVar[]{null},new boolean[]{false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(5));
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(5));
		WBITMAP_LSF_COLOR.at(5).set(-16178806L);
		// The five slots filled above become the tree strip, and its handle is kept in H_TREE.
		try {
			((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$89$.byVal(),$56$.byVal(),WBITMAP_LSF_DATA.byRef()})).moveTo(H_TREE);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		// Every element is cleared, so the toolbar strip starts without any tree entries. It fills
		// seven slots, two more than the tree strip.
		WBITMAP_LSF_ELEMENT.dynInitialize(null);
		TOOLBAR_CHARACTERS.defaultInitialize();
		// One slot may hold several glyphs concatenated, here three in a row.
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$567$,$568$,$569$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(1));
		WBITMAP_LSF_COLOR.at(1).set(-6849454L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(1));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$563$,$570$,$571$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(2));
		WBITMAP_LSF_COLOR.at(2).set(-15839244L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(2));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$572$,$573$,$574$,$575$},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(3));
		WBITMAP_LSF_COLOR.at(3).set(-6849454L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(3));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$576$,$577$,$578$},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(4));
		WBITMAP_LSF_COLOR.at(4).set(-8046187L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(4));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$579$},new CobolVar[]{null},new boolean[]{false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(5));
		WBITMAP_LSF_COLOR.at(5).set(-15292749L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(5));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$580$,$581$,$582$,$583$,$584$,$585$},new CobolVar[]{null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(6));
		WBITMAP_LSF_COLOR.at(6).set(-6849454L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(6));
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$584$,$585$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
		TOOLBAR_CHARACTERS.moveTo(WBITMAP_LSF_CHARACTERS.at(7));
		WBITMAP_LSF_COLOR.at(7).set(-15839244L);
		H_FONT_AWSOME_SOLID.moveTo(WBITMAP_LSF_FONT.at(7));
		// Slots 1 to 7 become the toolbar strip in H_TOOL. This call uses the same first argument
		// as the tree call with a different second value.
		try {
			((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$89$.byVal(),$85$.byVal(),WBITMAP_LSF_DATA.byRef()})).moveTo(H_TOOL);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		TOOLBAR_CHARACTERS.defaultInitialize();
		TOOLBAR_CHARACTERS.string(new CobolVar[]{$572$,$573$,$574$,$575$,$586$,$587$,$588$},new CobolVar[]{null,null,null,null,null,null,null},new boolean[]{false,false,false,false,false,false,false},null,false);
		// This list image is built straight from a glyph string and the solid font, with no
		// WBITMAP_LSF table. $254$ holds the same value set on toolbar slots 1, 3 and 6.
		try {
			((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$88$.byVal(),H_FONT_AWSOME_SOLID.byRef(),TOOLBAR_CHARACTERS.byRef(),$56$.byVal(),$254$.byVal()})).moveTo(H_FONT_GDLIST);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		try {
			((CobolVar)Factory.call("W$BITMAP",null,new Object[]{$43$.byVal(),$589$.byVal()})).moveTo(H_PROGESS_GO);
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		// The fonts are destroyed only after every W$BITMAP call above has used their handles.
		// Moving these lines earlier would pass dead handles to those calls, and neither font
		// handle may be used after this point.
		ScrFactory.getGUIEnviroment().destroy(H_FONT_AWSOME_SOLID);
		ScrFactory.getGUIEnviroment().destroy(H_FONT_AWSOME_REGULAR);
		return 0;
	}

 // parag LOAD_IMAGES

    /**
     * Loads the recent file list from the properties file in the user's home and updates the menu.
     */
	private final int LOAD_RECENT_LIST() throws GotoException {
		try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[]{$590$.byVal(),PATH_USER_HOME.byRef()}));
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV",new Object[]{$591$.byVal(),LINE_SEPARATOR.byRef()}));
		} catch (CallOverflowException __e__) {
			throw new WrapperException(__e__);
		}
		PATH_GIFE_PROP.defaultInitialize();
		// Only the part of PATH_USER_HOME before $352$ is copied; $592$ is appended whole.
		PATH_GIFE_PROP.stringByte(new CobolVar[]{PATH_USER_HOME,$592$},new CobolVar[]{$352$,$352$},new boolean[]{true,false},null,false);
		try {
			// A failed open is tolerated when isErrorsOk allows it. The status test below then
			// skips reading, the buffer stays initialised, and the recent menu is still rebuilt.
			file$GIFE_PROP.open(SL_PATH_GIFE_PROP,1,128);
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		} catch (CobolIOException __e__) {
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true))
				throw new CobolIOException(__e__);
		}
// OPEN WAS SUCCEEEDED
		W_GIFE_ALL_PROP.defaultInitialize();
		if (Factory.cmp(FS_GIFE_PROP.getMemory(),0,2,$593$.getMemory(),0,$593$.length())==0) {
			// The loop ends only at end of file. A tolerated read error records its status and
			// goes on to the next read.
			while (null==null) {
				REC_GIFE_PROP.defaultInitialize();
				try {
					try {
						file$GIFE_PROP.readNext(1,null);
						FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
					} catch (AtEndException __e__) {
						FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
						EXCEPTION_OBJECT=__e__;
						break;
					}
				} catch (CobolIOException __e__) {
					FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
					if (!CobolIOException.isErrorsOk(true))
						throw new CobolIOException(__e__);
				}
				// Records equal to $352$ are skipped. Any other record is appended up to $791$.
				if (Factory.cmp(REC_GIFE_PROP.getMemory(),0,1024,$352$.getMemory(),0,$352$.length()) != 0) {
					W_GIFE_ALL_PROP.stringByte(new CobolVar[]{W_GIFE_ALL_PROP,REC_GIFE_PROP},new CobolVar[]{null,$791$},new boolean[]{false,true},null,false);
				}
			} // perform until
			try {
				file$GIFE_PROP.close();
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			} catch (CobolIOException __e__) {
				FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
				if (!CobolIOException.isErrorsOk(true))
					throw new CobolIOException(__e__);
			}
		}
		Functions.length(W_GIFE_ALL_PROP).moveTo(SIZE_GIFE_PROP);
		// The list is parsed only when SIZE_GIFE_PROP exceeds $6$.
		if (SIZE_GIFE_PROP.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
			STR_IDX.set(1L);
			do {
				// STR_IDX is the UNSTRING pointer. Each pass takes the next piece up to
				// LINE_SEPARATOR and moves STR_IDX past it.
				W_GIFE_ALL_PROP.unstringByte(new CobolVar[]{LINE_SEPARATOR},new boolean[]{false},new CobolVar[]{W_GIFE_1PROP},new CobolVar[]{null},new NumericVar[]{null},STR_IDX,null,false);
				// Only lines whose first five characters equal $594$ are split.
				if (W_GIFE_1PROP.sub(1,5).compareTo($594$)==0) {
					W_CHAR_COUNT1.defaultInitialize();
					W_GIFE_1PROP.inspectByteOpt(W_CHAR_COUNT1,1,$504$);
					// The line is split only when it holds more than $6$ occurrences of $504$.
					if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
//// SPLIT PROPERTY INTO NAME AND VALUE
						W_CHAR_COUNT1.defaultInitialize();
						W_GIFE_1PROP.inspectByte(new NumericVar[]{W_CHAR_COUNT1},new int[]{4},new CobolVar[]{null},new CobolVar[]{$504$},new CobolVar[]{null},new boolean[]{false});
						// The count from the second INSPECT is the name length. For a count of 10,
						// the name is characters 1 to 10 and the value starts at 10 plus $42$.
						W_GIFE_1PROP.sub(1,(int)W_CHAR_COUNT1.theValue.lnUnscValue).moveTo(W_PROP_NAME);
						W_GIFE_1PROP.sub((int)(W_CHAR_COUNT1.theValue.lnUnscValue + $42$.theValue.lnUnscValue)).moveTo(W_PROP_VALUE);
						ANALYZE_PROP_NAME();
					}
				}
				// Parsing stops once the pointer passes the text length, which means the last
				// piece has been taken.
				if (STR_IDX.theValue.lnUnscValue > SIZE_GIFE_PROP.theValue.lnUnscValue) {
					break;
				}
			} while (true);
			// The work fields are cleared once parsing is done.
			W_GIFE_1PROP.defaultInitialize();
			W_GIFE_ALL_PROP.defaultInitialize();
			W_PROP_NAME.defaultInitialize();
			W_PROP_VALUE.defaultInitialize();
		}
		// The menu is rebuilt on every path, including when the file could not be opened.
		UPDATE_MENU_RECENT();
		return 0;
	}

	private   PicX 		FS_GIFE_PROP;

	private   PicX 		LINE_SEPARATOR;

	private   PicX 		SL_PATH_GIFE_PROP;

	private   PicX 		W_PROP_NAME;

	private   PicX 		W_PROP_VALUE;

	private   NumericVar 	W_CURR_RECENT;

	private   NumericVar 	W_REC_EXC;

	private   PicX 		W_REC_DESC;

	static final PicX $599$					= Factory.getStrLiteral(".file_path=");

	static final PicX $265$					= Factory.getStrLiteral("relative");

	static final PicX $612$					= Factory.getStrLiteral("&Clear History");

	static final NumericVar $50$				= Factory.getNumLiteral(10L, 2, 0, false);

	static final PicX $602$					= Factory.getStrLiteral(".open_mode=");

	static final NumericVar $288$				= Factory.getNumLiteral(250L, 3, 0, false);

	static final com.veltera.types.NumericVar $64$ = com.veltera.rts.Factory.getNumLiteral(256L,3,0, false);

	static final PicX $618$					= Factory.getStrLiteral("num_convention");

	static final PicX $593$					= Factory.getStrLiteral("00");

	static final NumericVar $289$				= Factory.getNumLiteral(298L, 3, 0, false);

	static final NumericVar $290$				= Factory.getNumLiteral(299L, 3, 0, false);

	static final PicX $609$					= Factory.getStrLiteral("\\\\t");

	static final PicX $621$					= Factory.getStrLiteral("rel_size");

	static final PicX $604$					= Factory.getStrLiteral(".encryption-key=");

	static final PicX $614$					= Factory.getStrLiteral("file_type");

	static final PicX $597$					= Factory.getStrLiteral(".file_type=");

			

	private final int SAVE_GIFE_PROP() throws GotoException
	{
		// probe the settings file; if it opens, close it again before rewriting it
		try
		{
    			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 2, 128);
    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		}
		catch (CobolIOException ioe)
		{
    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
    			// The status is recorded either way. The exception is swallowed only when
    			// CobolIOException.isErrorsOk(true) returns true.
    			if (!CobolIOException.isErrorsOk(true))
    			{
    				throw new CobolIOException(ioe);
    			}
		}
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2,$593$.getMemory(), 0, $593$.length()) ==0)
		{
			try
			{
	    			file$GIFE_PROP.close();
	    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			}
			catch (CobolIOException ioe)
			{
	    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
	    			if (!CobolIOException.isErrorsOk(true))
	    			{
	    				throw new CobolIOException(ioe);
	    			}
			}		
		}		
		try
		{
    			file$GIFE_PROP.open(SL_PATH_GIFE_PROP, 6, 128);
    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		}
		catch (CobolIOException ioe)
		{
    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
    			if (!CobolIOException.isErrorsOk(true))
    			{
    				throw new CobolIOException(ioe);
    			}
		}
		
		// Lines are written only when the second open returns status "00". Otherwise nothing is
		// written, and the failure shows only in FS_GIFE_PROP.
		if (Factory.cmp(FS_GIFE_PROP.getMemory(), 0, 2,$593$.getMemory(), 0, $593$.length()) ==0)
		{
			// Only this first line needs an explicit clear. Later lines rely on WRITE_REC_PROP
			// clearing the record after each write.
			REC_GIFE_PROP.defaultInitialize();
			REC_GIFE_PROP.stringByte(
					new CobolVar[] { $595$, LINE_SEPARATOR }, 
					new CobolVar[] {  null, null  }, 
					new boolean[] { false, false }, 
					null, 
					false 
	  		); 

			WRITE_REC_PROP();
			 
			// With no current recent entries, the file holds only the header line.
			if (W_CURR_RECENT.theValue.lnUnscValue > $6$.theValue.lnUnscValue)
			{
				W_PROP_NUM.defaultInitialize();
				// Slots are saved in order from 1 to 10 and the loop stops at the first blank
				// path, so slots after a gap are never written.
				while (null == null)
				{  
					 W_PROP_NUM.addToMe(1L);
    					if (W_PROP_NUM.tolong() > $50$.theValue.lnUnscValue) 
    						break;
					if (	/* Field */ 
							Factory.cmp(REC_FILE_PATH.getMemory(), 
								REC_FILE_PATH.getOffset((int)W_PROP_NUM.tolong()), /* Size */ 4096, 
						/* Figurative */ 
							$352$.getMemory(), 0, $352$.length()) == 0)
   								break;
   					// The value is delimited by space, so a file path containing a space is saved
   					// only up to that space.
   					REC_GIFE_PROP.stringByte(
  							new CobolVar[] { $596$, W_PROP_NUM, $597$, REC_FILE_TYPE.at((int)W_PROP_NUM.tolong()), 
  									LINE_SEPARATOR }, 
  							new CobolVar[] {  null, null, null, $352$, null  }, 
  							new boolean[] { false, false, false, true, false }, 
  							null, 
  							false 
   				); 

					WRITE_REC_PROP();
					 
					// The rel_size line is written only for entries whose type is "relative".
					if (	/* Field */ 
							Factory.cmp(REC_FILE_TYPE.getMemory(), 
								REC_FILE_TYPE.getOffset((int)W_PROP_NUM.tolong()), /* Size */ 50, 
						/* Literal */ 
							$265$.getMemory(), 0, $265$.length()) == 0)
					{   
						REC_GIFE_PROP.stringByte(
								new CobolVar[] { $596$, W_PROP_NUM, $598$, REC_REL_REC_SIZE.at((int)W_PROP_NUM.tolong()), 
										LINE_SEPARATOR }, 
								new CobolVar[] {  null, null, null, null, null  }, 
								new boolean[] { false, false, false, false, false }, 
								null, 
								false 
						);

						WRITE_REC_PROP();
					}
					 
					REC_GIFE_PROP.stringByte(
							new CobolVar[] { $596$, W_PROP_NUM, $599$, REC_FILE_PATH.at((int)W_PROP_NUM.tolong()), 
									LINE_SEPARATOR }, 
							new CobolVar[] {  null, null, null, $352$, null  }, 
							new boolean[] { false, false, false, true, false }, 
							null, 
							false 
					); 

					WRITE_REC_PROP();
					 
					// The efd_file_path and num_convention lines are written only when the EFD
					// path is not blank.
					if (	/* Field */ 
							Factory.cmp(REC_EFD_FILE_PATH.getMemory(), 
								REC_EFD_FILE_PATH.getOffset((int)W_PROP_NUM.tolong()), /* Size */ 4096, 
						/* Figurative */ 
							$352$.getMemory(), 0, $352$.length()) != 0)
					{   
	   					REC_GIFE_PROP.stringByte(
  								new CobolVar[] { $596$, W_PROP_NUM, $600$, REC_EFD_FILE_PATH.at((int)W_PROP_NUM.tolong()), 
  										LINE_SEPARATOR }, 
  								new CobolVar[] {  null, null, null, $352$, null  }, 
  								new boolean[] { false, false, false, true, false }, 
  								null, 
  								false 
	   					);

						WRITE_REC_PROP();

						REC_GIFE_PROP.stringByte(
								new CobolVar[] { $596$, W_PROP_NUM, $601$, REC_NUM_CONV.at((int)W_PROP_NUM.tolong()), 
										LINE_SEPARATOR }, 
								new CobolVar[] {  null, null, $352$, $352$, null  }, 
								new boolean[] { false, false, true, true, false }, 
								null, 
								false 
						);
						
						WRITE_REC_PROP();

					}

					REC_GIFE_PROP.stringByte(
							new CobolVar[] { $596$, W_PROP_NUM, $602$, REC_OPEN_MODE.at((int)W_PROP_NUM.tolong()), 
									LINE_SEPARATOR }, 
							new CobolVar[] {  null, null, null, $352$, null  }, 
							new boolean[] { false, false, false, true, false }, 
							null, 
							false 
					); 

					WRITE_REC_PROP();

					// The encryption flag and key are written only when the flag equals 1.
					if (REC_ENCRYPTION.atNC((int)W_PROP_NUM.tolong()).tolong() == $41$.theValue.lnUnscValue)
					{
						REC_GIFE_PROP.stringByte(
								new CobolVar[] { $596$, W_PROP_NUM, $603$, REC_ENCRYPTION.at((int)W_PROP_NUM.tolong()), 
										LINE_SEPARATOR }, 
								new CobolVar[] {  null, null, null, $352$, null  }, 
								new boolean[] { false, false, false, true, false }, 
								null, 
								false 
						); 

						WRITE_REC_PROP();
						
						REC_GIFE_PROP.stringByte(
								new CobolVar[] { $596$, W_PROP_NUM, $604$, REC_ENCRYPTION_KEY.at((int)W_PROP_NUM.tolong()), 
										LINE_SEPARATOR }, 
								new CobolVar[] {  null, null, null, $352$, null  }, 
								new boolean[] { false, false, false, true, false }, 
								null, 
								false 
						);

						WRITE_REC_PROP();
					} 
				}
			}

			try
			{
	    			file$GIFE_PROP.close();
	    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			}
			catch (CobolIOException ioe)
			{
	    			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
	    			if (!CobolIOException.isErrorsOk(true))
	    			{
	    				throw new CobolIOException(ioe);
	    			}
			}
		}
   		// Always returns 0. Callers must check FS_GIFE_PROP to detect failure.
   		return 0;  
	}


	private final int WRITE_REC_PROP() throws GotoException
	{
		// write the record without its trailing spaces
		W_CHAR_COUNT1.defaultInitialize();
		REC_GIFE_PROP.inspectByte( 
			new NumericVar[] { W_CHAR_COUNT1 },
			new int[]        { 4 },
			new CobolVar[]   {  null },
			new CobolVar[]   {  $352$ }, 
			new CobolVar[]   {  null }, 
			new boolean[] {  true }
		);
		
		try
		{
			file$GIFE_PROP.write(false, W_CHAR_COUNT1.toint());
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
		}
		catch (CobolIOException ioe)
		{
			FS_GIFE_PROP.set(file$GIFE_PROP.getFileStatus());
			if (!CobolIOException.isErrorsOk(true))
			{
				throw new CobolIOException(ioe);
			}
		}
		// The record is cleared after each write because each string call fills only its own
		// bytes, so a longer earlier line would otherwise leak into the next one.
		REC_GIFE_PROP.defaultInitialize();
   		return 0;  
	}


	private final int UPDATE_MENU_RECENT() throws GotoException
	{
		// Removal happens only when H_MENU is nonzero, but the entries below are added in either
		// case.
		if (H_MENU.tolong() != $6$.theValue.lnUnscValue)
		{
			// remove the separator, the Clear History entry and the current recent entries
			try
			{
		      	RETURN_CODE.set(Factory.call("w$menu", null, 
		      			 new Object[] {$45$.byVal(), RECENT_MENU_HANDLE.byRef(), $289$.byVal() }));
			}
			catch (CallOverflowException ex)
			{
				throw new WrapperException(ex);
			}
			try
			{
		      	RETURN_CODE.set(Factory.call("w$menu", null, 
		      			 new Object[] {$45$.byVal(), RECENT_MENU_HANDLE.byRef(), $290$.byVal() }));
			}
			catch (CallOverflowException ex)
			{
				throw new WrapperException(ex);
			}
			$41$.moveTo(W_PROP_NUM); 
			// This deletes ids 251 to 250 + W_CURR_RECENT, so W_CURR_RECENT must still hold the
			// count from the previous build when this runs.
			while (W_PROP_NUM.tolong() <= W_CURR_RECENT.theValue.lnUnscValue)
			{
				// Menu ids are 250 + slot, so slot 1 is 251 and slot 10 is 260.
				W_REC_EXC.set($288$.theValue.lnUnscValue+W_PROP_NUM.tolong(), 0, false,false);					
				try
				{
			      	RETURN_CODE.set(Factory.call("w$menu", null, 
			      			 new Object[] {$45$.byVal(), RECENT_MENU_HANDLE.byRef(), W_REC_EXC.byRef() }));
				}
				catch (CallOverflowException ex)
				{
					throw new WrapperException(ex);
				}
				W_PROP_NUM.addToMe(1L);
			}
		}

		$41$.moveTo(W_PROP_NUM);
		while (W_PROP_NUM.tolong() <= $50$.theValue.lnUnscValue)
		{
			if (	/* Field */ 
				Factory.cmp(REC_FILE_PATH.getMemory(), 
					REC_FILE_PATH.getOffset((int)W_PROP_NUM.tolong()), /* Size */ 4096, 
			/* Figurative */ 
				$352$.getMemory(), 0, $352$.length()) !=  0)
			{
				W_REC_EXC.set($288$.theValue.lnUnscValue+W_PROP_NUM.tolong(), 0, false,false);
				// Entry 10 gets the fixed prefix "1&0 ". The others take the second digit of
				// W_PROP_NUM, so entry 3 becomes "&3 " followed by its path.
				if (W_PROP_NUM.tolong() == $50$.theValue.lnUnscValue)
				{
					W_REC_DESC.stringByte(
							new CobolVar[] { $605$, REC_FILE_PATH.at((int)W_PROP_NUM.tolong()) }, 
							new CobolVar[] {  null, null  }, 
							new boolean[] { false, false }, 
							null, 
							false 
					); 
				}
				else
				{
					W_REC_DESC.stringByte(
							new CobolVar[] { $606$, W_PROP_NUM.sub(2, 1), $116$, REC_FILE_PATH.at((int)W_PROP_NUM.tolong()) }, 
							new CobolVar[] {  null, null, null, null  }, 
							new boolean[] { false, false, false, false }, 
							null, 
							false 
					); 				
				}
				I.defaultInitialize();
				
				W_REC_DESC.inspectByteOpt( 
						I, 
	    						1, 
	    						$607$  
				);
				// c$replace-all runs only when the inspect found at least one occurrence of the
				// two characters backslash and t.
				if (I.tolong() > $6$.theValue.lnUnscValue)
				{
				try
				{
			      	RETURN_CODE.set(Factory.call("c$replace-all", null, 
			      			 new Object[] {W_REC_DESC.byRef(), $609$.byVal(), $610$.byVal(), 
			      					$44$.byVal() }));
				}
				catch (CallOverflowException ex)
				{
					throw new WrapperException(ex);
				}
				}
				try
				{
			      	RETURN_CODE.set(Factory.call("W$MENU", null, 
			      			 new Object[] {$43$.byVal(), RECENT_MENU_HANDLE.byRef(), $6$.byVal(), $6$.byVal(), 
			      					W_REC_DESC.byRef(), W_REC_EXC.byRef() }));
				}
				catch (CallOverflowException ex)
				{
					throw new WrapperException(ex);
				}

			}
			else
	    				break;
			W_PROP_NUM.addToMe(1L);
		}
		// Both loop exits leave W_PROP_NUM one past the last filled slot. With paths 1 to 4 filled
		// and 5 blank the count becomes 4; with all ten filled, 11 - 1 gives 10.
		W_CURR_RECENT.set(W_PROP_NUM.tolong()-$41$.theValue.lnUnscValue, 0, false,false); 
		try
		{
	      	// The separator (id 298) and Clear History (id 299) are added after the entries, with
	      	// the same ids that are removed at the top of this method.
	      	RETURN_CODE.set(Factory.call("W$MENU", null, 
	      			 new Object[] {$43$.byVal(), RECENT_MENU_HANDLE.byRef(), $6$.byVal(), $64$.byVal(), 
	      					$611$.byVal(), $289$.byVal() }));
		}
		catch (CallOverflowException ex)
		{
			throw new WrapperException(ex);
		}
		try
		{
	      	RETURN_CODE.set(Factory.call("W$MENU", null, 
	      			 new Object[] {$43$.byVal(), RECENT_MENU_HANDLE.byRef(), $6$.byVal(), $6$.byVal(), 
	      					$612$.byVal(), $290$.byVal() }));
		}
		catch (CallOverflowException ex)
		{
			throw new WrapperException(ex);
		}

		// With an empty list, the Clear History item (id 299) gets one more w$menu call.
		if (W_CURR_RECENT.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
		{
			try
			{
		      	RETURN_CODE.set(Factory.call("W$MENU", null, 
		      			 new Object[] {$49$.byVal(), RECENT_MENU_HANDLE.byRef(), $290$.byVal() }));
			}
			catch (CallOverflowException ex)
			{
				throw new WrapperException(ex);
			}
		}
   		return 0;  
	}



	private final int ANALYZE_PROP_NAME() throws GotoException
	{
		// The name is read by position, for example gife.recent.03.file_path. Bytes 6-12 must be
		// "recent.", bytes 13-14 hold the slot number, and the field name starts at byte 16. The
		// first five bytes are not checked.
		if (W_PROP_NAME.sub(6, 7).compareTo($613$) ==  0)
		{
			W_PROP_NAME.sub(13, 2).moveConv(W_PROP_NUM);
	    			// Only slots 1 to 10 are accepted (the upper bound is 10 + 1, exclusive).
	    			// Other numbers and unknown field names leave the tables unchanged.
	    			if (W_PROP_NUM.tolong() > $6$.theValue.lnUnscValue	&& W_PROP_NUM.tolong() < $50$.theValue.lnUnscValue+$41$.theValue.lnUnscValue)
	    			{ 
	    				if (W_PROP_NAME.sub(16).compareTo($614$) ==  0)
	    					W_PROP_VALUE.moveTo(REC_FILE_TYPE.atNC((int)W_PROP_NUM.tolong()));
	    				else
	    					if (W_PROP_NAME.sub(16).compareTo($615$) ==  0)
	    						W_PROP_VALUE.moveTo(REC_FILE_PATH.atNC((int)W_PROP_NUM.tolong()));
	    					else
	    						if (W_PROP_NAME.sub(16).compareTo($616$) == 0)
	    							W_PROP_VALUE.moveTo(REC_EFD_FILE_PATH.atNC((int)W_PROP_NUM.tolong()));
	    						else
	    							if (W_PROP_NAME.sub(16).compareTo($617$) == 0)
	    								W_PROP_VALUE.moveTo(REC_OPEN_MODE.atNC((int)W_PROP_NUM.tolong()));
	    							else
	    								if (W_PROP_NAME.sub(16).compareTo($618$) == 0)
	    									W_PROP_VALUE.moveTo(REC_NUM_CONV.atNC((int)W_PROP_NUM.tolong()));
	    								else
	    									if (W_PROP_NAME.sub(16).compareTo($619$) == 0)
	    										W_PROP_VALUE.moveTo(REC_ENCRYPTION.atNC((int)W_PROP_NUM.tolong()));
	    									else
	    										if (W_PROP_NAME.sub(16).compareTo($620$) == 0)
		    										W_PROP_VALUE.moveTo(REC_ENCRYPTION_KEY.atNC((int)W_PROP_NUM.tolong()));
		    									else
		    										if (W_PROP_NAME.sub(16).compareTo($621$) ==  0)
		    											W_PROP_VALUE.moveTo(REC_REL_REC_SIZE.atNC((int)W_PROP_NUM.tolong()));
	    			}
		}
   		return 0;  
	}


	private final int CLEAR_RECENT_LIST() throws GotoException
	{ 
		// 10 matches the table size that the save and menu loops use.
		for (int i = 1; i <= 10; i++) { 
			REC_FILE_TYPE.atDefaultInitialize(i); 
			REC_REL_REC_SIZE.atDefaultInitialize(i); 
			REC_FILE_PATH.atDefaultInitialize(i); 
			REC_EFD_FILE_PATH.atDefaultInitialize(i); 
			REC_OPEN_MODE.atDefaultInitialize(i); 
			REC_NUM_CONV.atDefaultInitialize(i); 
			REC_ENCRYPTION.atDefaultInitialize(i); 
			REC_ENCRYPTION_KEY.atDefaultInitialize(i); }
		// The update must run before the count is reset, because it uses the old W_CURR_RECENT to
		// delete the old menu items.
		UPDATE_MENU_RECENT();
		W_CURR_RECENT.defaultInitialize();
   		return 0;  
	}


	/**
	 * UPDATE_RECENT shifts W_RECENT in 8283-byte entries and then writes the REC_ fields at index
	 * 1. Both are addressed by 1-based entry index.
	 */
	private PicX W_RECENT;


	private NumericVar W_CURR_MOVE;


	private NumericVar W_EXIST_RECENT;


	static final NumericVar $270$ = Factory.getNumLiteral(202L, 3, 0, false);


	static final NumericVar $271$ = Factory.getNumLiteral(204L, 3, 0, false);


	static final NumericVar $272$ = Factory.getNumLiteral(205L, 3, 0, false);


	static final NumericVar $273$ = Factory.getNumLiteral(206L, 3, 0, false);


	static final NumericVar $274$ = Factory.getNumLiteral(207L, 3, 0, false);


	static final NumericVar $275$ = Factory.getNumLiteral(208L, 3, 0, false);


	static final NumericVar $276$ = Factory.getNumLiteral(209L, 3, 0, false);


	static final NumericVar $277$ = Factory.getNumLiteral(210L, 3, 0, false);


	static final NumericVar $278$ = Factory.getNumLiteral(211L, 3, 0, false);


	static final NumericVar $282$ = Factory.getNumLiteral(215L, 3, 0, false);


	static final NumericVar $286$ = Factory.getNumLiteral(221L, 3, 0, false);


	static final NumericVar $287$ = Factory.getNumLiteral(222L, 3, 0, false);


	static final NumericVar $51$ = Factory.getNumLiteral(11L, 2, 0, false);


	/**
	 * Moves the current file to the top of the recent list, which has at most 10 entries, and then
	 * rebuilds the recent-files menu.
	 */
	private final int UPDATE_RECENT()
			throws GotoException {

		// Reset before the search so that a match from an earlier call is not reused. Only a value
		// above 0 ($6$) counts as found.
		W_EXIST_RECENT.defaultInitialize();
		$41$.moveTo(W_PROP_NUM);

		// look for the current file among the recent entries
		while (W_PROP_NUM.tolong() <= W_CURR_RECENT.theValue.lnUnscValue) {

			// The whole 4096-byte field is compared, padding included, so a path matches only when
			// it is byte-for-byte identical.
			if (Factory.cmp(W_FILE_PATH.getMemory(), 0, REC_FILE_PATH.getMemory(),
					REC_FILE_PATH.getOffset((int) W_PROP_NUM.tolong()), 4096) == 0) {

				W_PROP_NUM.moveTo(W_EXIST_RECENT);
				break ;
			}

			W_PROP_NUM.addToMe(1L);
		}

		// Three cases set how many entries shift. If the file is already at entry k, W_CURR_MOVE
		// is k-1, so entries 1..k-1 move down over it. For example, with 3 entries and a match at
		// 2, entry 1 goes to 2 and entry 3 is untouched. If the list already holds 10 entries, 9
		// shift and the old entry 10 is dropped. Otherwise the count grows by one: 0 entries gives
		// W_CURR_MOVE 0, no shift, and a count of 1.
		if (W_EXIST_RECENT.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {

			W_CURR_MOVE.set(W_EXIST_RECENT.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);

		} else {

			if (W_CURR_RECENT.theValue.lnUnscValue == $50$.theValue.lnUnscValue) {

				W_CURR_MOVE.set($50$.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);

			} else {

				W_CURR_RECENT.moveTo(W_CURR_MOVE);

				W_CURR_RECENT.addToMe(1L);
			}
		}

		// shift the recent entries down by one to free the first slot
		W_CURR_MOVE.moveTo(W_PROP_NUM);

		// Entries are shifted from the highest index down to 1, copying entry n onto n+1, so each
		// entry is copied before it is overwritten; counting upward would copy entry 1 over every
		// later one. Each step moves one 8283-byte W_RECENT entry.
		while (W_PROP_NUM.tolong() != $6$.theValue.lnUnscValue) {

			byte[] memory = W_RECENT.getMemory();
			System.arraycopy(memory, W_RECENT.getOffset((int) W_PROP_NUM.tolong()), memory, W_RECENT
					.getOffset((int) (W_PROP_NUM.tolong() + $41$.theValue.lnUnscValue)), 8283);

			W_PROP_NUM.addToMe(-1L);

		}

		// Entry 1 is now free and receives the current file's settings. Each copy uses the fixed
		// width of its field.
		System.arraycopy(W_FILE_PATH.getMemory(), 0, REC_FILE_PATH.getMemory(), REC_FILE_PATH.getOffset(1), 4096);
		System.arraycopy(W_XML_FILE_PATH.getMemory(), 0, REC_EFD_FILE_PATH.getMemory(), REC_EFD_FILE_PATH
				.getOffset(1), 4096);
		System.arraycopy(W_FILE_TYPE.getMemory(), 0, REC_FILE_TYPE.getMemory(), REC_FILE_TYPE.getOffset(1), 50);

		System.arraycopy(W_OPEN_M.getMemory(), 0, REC_OPEN_MODE.getMemory(), REC_OPEN_MODE.getOffset(1), 5);
		System.arraycopy(W_OPEN_CONV.getMemory(), 0, REC_NUM_CONV.getMemory(), REC_NUM_CONV.getOffset(1), 14);

		W_ENCRYPT.moveTo(REC_ENCRYPTION.atNC(1));
		System.arraycopy(W_ENCRYPTION_KEY.getMemory(), 0, REC_ENCRYPTION_KEY.getMemory(), REC_ENCRYPTION_KEY
				.getOffset(1), 16);

		W_REL_REC_SIZE.moveTo(REC_REL_REC_SIZE.atNC(1));

		this.UPDATE_MENU_RECENT();
		return 0;

	}


	/**
	 * Each EN_ flag equal to 1 sends code 8 for its menu items, and any other value sends code 9.
	 * Only the result of the last w$menu call stays in RETURN_CODE.
	 */
	private final int ABILITATION_BUTTON()
			throws GotoException {
		if (EN_OP_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $272$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				// The overflow is rethrown wrapped, so the method declares no exception besides
				// GotoException.
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $273$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $274$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $275$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $281$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $285$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $279$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $280$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		} else {

			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $272$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $273$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $274$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $275$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $281$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $285$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $279$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $280$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_FILE_OPENED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $271$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $271$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_CLOSE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $270$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $270$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $276$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $286$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $278$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $276$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $286$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $278$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		if (EN_FILEINFO.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $51$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $51$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		// S_TOOL is redisplayed only after all menu calls. The update and find-next buttons are
		// then handled by their own methods, which are also callable on their own.
		ScrFactory.getGUIEnviroment().display(S_TOOL).endDisplay();

		this.ABILITATION_BUTTON_UPDATE();

		this.ABILITATION_BUTTON_FIND_NEXT();
		return 0;

	}


	private final int ABILITATION_BUTTON_UPDATE()
			throws GotoException {
		if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $277$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $277$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		ScrFactory.getGUIEnviroment().display(PB_UPD).endDisplay();
		return 0;

	}


	private final int ABILITATION_BUTTON_FIND_NEXT()
			throws GotoException {
		if (EN_FIND_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$48$.byVal(), H_MENU.byRef(), $282$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		} else {
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$49$.byVal(), H_MENU.byRef(), $282$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		ScrFactory.getGUIEnviroment().display(PB_FIND_NEXT).endDisplay();
		return 0;

	}


	/**
	 * Toggles the lock option and then reads the current record again with the new setting.
	 * VAR_CHECK_LOCK and F_NO_LOCK always end up opposite.
	 */
	private final int CLICK_ON_LOCK()
			throws GotoException {
		if (VAR_CHECK_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {

			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);

			// Turning the lock off sends code 7 for item 222 and turning it on sends code 6. The
			// same code 7 is used again below whenever the lock is forced off.
			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$47$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		} else {

			VAR_CHECK_LOCK.set(1L);
			F_NO_LOCK.setZero();

			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$46$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		// The read must follow the flag change so that it uses the new lock setting. F_ERRNO is
		// only checked after this read.
		this.IIO_READ();

		// on error 5 fall back to reading without lock
		if (F_ERRNO.tolong() == $45$.theValue.lnUnscValue) {
			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);

			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$47$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		// CHECK_LOCK is redisplayed last so it shows the final value, including the fallback to no
		// lock.
		ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
		return 0;

	}


	/**
	 * Only ever clears the lock option, never sets it, and then repeats the last read without
	 * lock.
	 */
	private final int REPEAT_NO_LOCK()
			throws GotoException {
		if (VAR_CHECK_LOCK.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {

			VAR_CHECK_LOCK.setZero();
			F_NO_LOCK.set(1L);

			try {
				RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {

						$47$.byVal(), H_MENU.byRef(), $287$.byVal() }));
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}

		}

		// repeat the last read operation
		switch (this.W_LAST_READ.toint()) {
			case 1:
				this.IIO_READ();
				break;
			case 2:
				this.IIO_PREV();
				break;
			case 3:
				this.IIO_NEXT();
				break;
		}

		ScrFactory.getGUIEnviroment().display(CHECK_LOCK).endDisplay();
		return 0;

	}


	private final int CLICK_ON_RADIO()
			throws GotoException {
		// The grid is switched only when the radio choice differs from the current region, so
		// repeated clicks do not move the cursor twice.
		if (VAR_RADIO_VIEW.theValue.lnUnscValue != CURR_GD.theValue.lnUnscValue) {
			this.CHANGE_CURR_GD();

		}

		// The GDFIELD cursor column is set only once FLAG_TV_LOADED is 1. Radio 1 selects column 3
		// and any other value selects column 4.
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			if (VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {

				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", $43$).endModify();
			} else {

				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-X", $44$).endModify();
			}

		}

		// CONTROL_ID becomes 152 when TAB_C_PAGE is 1 and 201 otherwise.
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {

			CONTROL_ID.set(152L);

		} else {

			CONTROL_ID.set(201L);

		}

		return 0;

	}


	private final int CHANGE_CURR_GD()
			throws GotoException {
		// The cursor must be read before SET_REGION_COLOR and the column shift, because both work
		// from the current row and column.
		ScrFactory.getGUIEnviroment().inquireControl(GD1)
				.getProp("CURSOR-Y", IND_RIGA)
				.getProp("CURSOR-X", IND_COL)
				.endInquire();

		this.SET_REGION_COLOR();

		// switch between the two column regions of GD1
		if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// CURR_GD and PREV_GD are always set to the same value here.
			CURR_GD.set(2L);
			PREV_GD.set(2L);
			IND_COL.addToMe(LAST_COL_GD1.tolong());
		} else {
			CURR_GD.set(1L);
			PREV_GD.set(1L);
			IND_COL.subFromMe(LAST_COL_GD1.tolong());
		}

		ScrFactory.getGUIEnviroment().modifyControl(GD1)
				.modifyProp("CURSOR-X", IND_COL)
				.endModify();

		this.CHANGE_LABEL_COLOR_AND_RADIO();

		return 0;
	}

    private com.veltera.types.NumericVar W_CURS_RIGA;

    private com.veltera.types.NumericVar W_CURS_COL;

    private com.veltera.types.NumericVar W_NO_CURS;

    private com.veltera.types.NumericVar W_GDFIELD_PROT;

    private NumericVar WRK_COLOR = null;

    static final com.veltera.types.PicX $622$ = com.veltera.rts.Factory.getStrLiteral("r");

    static final com.veltera.types.PicX $623$ = com.veltera.rts.Factory.getStrLiteral("x(1)");

    static final com.veltera.types.PicX $121$ = com.veltera.rts.Factory.getStrLiteral("S");

    static final com.veltera.types.NumericVar $627$ = com.veltera.rts.Factory.getNumLiteral(108L,3,0, false);

    static final com.veltera.types.PicX $114$ = com.veltera.rts.Factory.getStrLiteral("U");

    static final com.veltera.types.NumericVar $87$ = com.veltera.rts.Factory.getNumLiteral(20L,2,0, false);

    static final com.veltera.types.PicX $625$ = com.veltera.rts.Factory.getStrLiteral("u(2)");

    static final com.veltera.types.NumericVar $107$ = 
     com.veltera.rts.Factory.getNumLiteral(41L,2,0,false);

    static final com.veltera.types.NumericVar $248$ = com.veltera.rts.Factory.getNumLiteral(-14675438L,8,0, false);

    static final com.veltera.types.NumericVar $626$ = com.veltera.rts.Factory.getNumLiteral(75L,2,0, false);


    /**
     * Colors the single cell at IND_RIGA, IND_COL according to the type letter stored in its
     * hidden data.
     */
    private final int SET_REGION_COLOR() throws com.veltera.rts.GotoException
    {
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue, (int) IND_COL.theValue.lnUnscValue})).getProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endInquire(); // read cell type from hidden data
        if (1 == ((HIDDEN_CELL_TYPE.compareTo($115$)==0) ? 1 : 0)) {
            // This value and the S value below equal $303$ and $304$, the colors COLOR_KEY_GRIDS
            // gives key cells, so a region keeps the key color; keep them in step.
            WRK_COLOR.set(-3735807L);
        } else if (1 == ((HIDDEN_CELL_TYPE.compareTo($121$)==0) ? 1 : 0)) {
            WRK_COLOR.set(-3774094L);
        } else if (1 == ((HIDDEN_CELL_TYPE.compareTo($114$)==0) ? 1 : 0)) {
            WRK_COLOR.set(-16728365L);
        } else if (1 == ((HIDDEN_CELL_TYPE.compareTo($352$)==0) ? 1 : 0)) {
            WRK_COLOR.set(-10L);
        }
        // Start and end coordinates are equal, so the region is exactly one cell. A hidden type
        // other than P, S, U or space leaves WRK_COLOR as the previous call set it.
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("START-Y", IND_RIGA).modifyProp("Y", IND_RIGA).modifyProp("START-X", IND_COL).modifyProp("X", IND_COL).modifyProp("REGION-BACKGROUND-COLOR", $248$).modifyProp("REGION-FOREGROUND-COLOR", WRK_COLOR).endModify(); // set color
        return 0;
    }

    /**
     * Columns are zeroed first, so a repeated call rebuilds the layout instead of appending to it.
     */
    private final int SET_GD1_COLUMNS() throws com.veltera.rts.GotoException
    {

        /* RESET THE COLUMNS */
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", $6$).modifyProp("DISPLAY-COLUMNS", $6$).endModify();

        /* SET FIRST COLUMN */
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", $41$).modifyProp("DISPLAY-COLUMNS", $41$).modifyProp("ALIGNMENT", $622$).modifyProp("DATA-TYPES", $623$).endModify();
        /* SET 2 CHARACTER WIDE COLUMNS FOR ELEMENTS */
        W_DISP_COL.set(8L);
        W_DATA_COL.set(6L);
        // Data positions 6..25, display positions 8, 10, ... 46. After the loop the counters are
        // 26 and 48, which the separator column takes.
        for (int wk_col_ind=20; /* 20 COLUMNS */ wk_col_ind>(0); wk_col_ind-=1) {
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", $624$).modifyProp("DATA-TYPES", $623$).endModify();
            W_DATA_COL.addToMe(1L);
            W_DISP_COL.addToMe(2L);
        }
        /* ONE SEPARATING COLUMN */
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", $624$).modifyProp("DATA-TYPES", $623$).endModify();
        W_DATA_COL.addToMe(1L);
        W_DISP_COL.addToMe(1L);
        /* SET 3 CHARACTER WIDE COLUMNS FOR ELEMENTS */
        for (int wk_col_ind=20; /* 20 COLUMNS */ wk_col_ind>(0); wk_col_ind-=1) {
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("DATA-COLUMNS", W_DATA_COL).modifyProp("DISPLAY-COLUMNS", W_DISP_COL).modifyProp("ALIGNMENT", $624$).modifyProp("DATA-TYPES", $625$).endModify();
            W_DATA_COL.addToMe(2L);
            W_DISP_COL.addToMe(3L);
        }

        /* SET COLUMN PROTECTIONS AND COLORS */
        LAST_COL_GD1.set($87$.theValue.lnUnscValue+$41$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        LAST_COL_GD2.set(LAST_COL_GD1.theValue.lnUnscValue+$87$.theValue.lnUnscValue+$41$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        IND_COL.set($87$.theValue.lnUnscValue+$42$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X", IND_COL).modifyProp("COLUMN-PROTECTION", $42$).modifyProp("COLUMN-COLOR", $64$).endModify();
        IND_COL.set(($87$.theValue.lnUnscValue*$42$.theValue.lnUnscValue)+$43$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("X", IND_COL).modifyProp("COLUMN-PROTECTION", $42$).modifyProp("COLUMN-COLOR", $64$).endModify();

        return 0;
    }

    /**
     * Display and data columns are listed in the same order, so grid column 3 is the value and
     * column 4 the hex value. The open-I/O protection in RESET_AND_LOAD_GRID depends on that
     * order.
     */
    private final int SET_GDFIELD_COLUMNS() throws com.veltera.rts.GotoException
    {

        /* SET FIELD GRID COLUMNS */
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("DISPLAY-COLUMNS", $41$).modifyProp("DISPLAY-COLUMNS", $88$).modifyProp("DISPLAY-COLUMNS", $107$).modifyProp("DISPLAY-COLUMNS", $626$).modifyProp("DATA-COLUMNS", GDFIELD_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GDFIELD_TYPE.getRecordPosition()).modifyProp("DATA-COLUMNS", GDFIELD_VALUE.getRecordPosition()).modifyProp("DATA-COLUMNS", GDFIELD_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH", $627$).endModify();
        return 0;
    }


    /**
     * Rebuilds GD1 for W_REC_SIZE bytes at 20 per row: it protects cells past the record end,
     * marks key cells and restores the cursor.
     */
    private final int RESET_AND_LOAD_GRID() throws com.veltera.rts.GotoException
    {
        com.veltera.types.CobolNum w_rem1;

        // On the first load the cursor starts at row 1, column 2, the first element cell.
        // Otherwise it is read before RESET-GRID clears the grid and is put back after the
        // rebuild.
        if (/* GIFE first load */ FIRST_LOAD_GRID.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            W_CURS_RIGA.set(1L);
            W_CURS_COL.set(2L);
        } else {
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y", W_CURS_RIGA).getProp("CURSOR-X", W_CURS_COL).endInquire(); /* save cursor position */
        }

        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE", $41$).endModify();
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("RESET-GRID", $41$).endModify(); /* reset grid */

        /* ROWS NEEDED FOR THE CURRENT RECORD SIZE */
        w_rem1=W_REC_SIZE.num().remainder(/*ROUND*/ true, $87$.num(), W_LAST_ROW.scale());
        W_LAST_ROW.set(W_REC_SIZE.num().divide(/*ROUND*/ true, $87$.num()), false, false);
        W_LAST_COL_IN_LAST_ROW.set(w_rem1, false, false);
        // With remainder 0 (size 40), the last row is full. Using 21 makes both protection loops
        // start past their end, so nothing is protected. Size 0 inserts no rows.
        if (W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
            LAST_COL_GD1.moveTo(W_LAST_COL_IN_LAST_ROW);
        } else {
            W_LAST_ROW.addToMe(1L);
            W_LAST_COL_IN_LAST_ROW.addToMe(1L);
        }
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("INSERT-ROWS", W_LAST_ROW).endModify(); /* append needed rows */
        W_IND1.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue+$41$.theValue.lnUnscValue,/*SIGN*/0,false, false);
        W_IND1.moveTo(IND_COL);
        while (/* LAST ROW, CELLS PAST THE RECORD END IN GD 1 */ IND_COL.theValue.lnUnscValue<=LAST_COL_GD1.theValue.lnUnscValue) {
            /* PROTECT UNUSED CELL */
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) W_LAST_ROW.theValue.lnUnscValue, (int) IND_COL.theValue.lnUnscValue})).modifyProp("CELL-PROTECTION", $42$).modifyProp("CELL-COLOR", $64$).endModify();
            IND_COL.addToMe(1L);
        }
        // Adding 21 moves to the twin column in the second part.
        W_IND1.addToMe(LAST_COL_GD1.tolong());
        W_IND1.moveTo(IND_COL);
        while (/* LAST ROW, CELLS PAST THE RECORD END IN GD 2 */ IND_COL.theValue.lnUnscValue<=LAST_COL_GD2.theValue.lnUnscValue) {
            /* PROTECT UNUSED CELL */
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) W_LAST_ROW.theValue.lnUnscValue, (int) IND_COL.theValue.lnUnscValue})).modifyProp("CELL-PROTECTION", $42$).modifyProp("CELL-COLOR", $64$).endModify();
            IND_COL.addToMe(1L);
        }

        /* key fields are colored only when the file is not relative */
        if (W_IS_RELATIVE.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
            COLOR_KEY_GRIDS();
        }

        if (W_SEL_PREV_SIZE.tolong()>$6$.theValue.lnUnscValue) {
            SELECT_AREA_FIELD();
        }

        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", W_CURS_RIGA).modifyProp("CURSOR-X", W_CURS_COL).endModify(); /* restore cursor position */
        if (W_NO_CURS.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) W_CURS_RIGA.theValue.lnUnscValue, (int) W_CURS_COL.theValue.lnUnscValue})).modifyProp("CELL-BACKGROUND-COLOR", $248$).endModify(); /* highlight the cursor cell */
        }

        if (W_OPEN_IO.tolong()==($41$.theValue.lnUnscValue)) {
            $41$.moveTo(IND_RIGA);
            // Flag i governs GDFIELD row i+1. The loop stops before GDFIELD_NUMROWS, so with n
            // rows it checks flags 1..n-1.
            while (IND_RIGA.theValue.lnUnscValue<GDFIELD_NUMROWS.theValue.lnUnscValue) {
                if (W_GDFIELD_PROT.at((int) IND_RIGA.theValue.lnUnscValue).tolong()==$41$.theValue.lnUnscValue) {
                    /* PROTECT THE VALUE CELLS OF THIS FIELD */
                    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int) (IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue), 3})).modifyProp("CELL-PROTECTION", $41$).endModify();
                    com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int) (IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue), 4})).modifyProp("CELL-PROTECTION", $41$).endModify();
                }
                IND_RIGA.addToMe(1L);
            }
        }

        LOAD_GRIDS();

        return 0;
    }

    /**
     * Puts the cursor on row 1 at column 2 for grid 1, or at column 2+21 = 23 for the second part.
     */
    private final int SET_CURSOR_FIRST_CELL() throws com.veltera.rts.GotoException
    {
        W_OFFSET_DEC.set(1L);
        IND_RIGA.set(1L);
        if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            IND_COL.set(2L); /* first element column of grid 1 */
        } else {
            IND_COL.set($42$.theValue.lnUnscValue+LAST_COL_GD1.theValue.lnUnscValue,/*SIGN*/0,false, false);
        }
        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y", $41$).modifyProp("CURSOR-X", IND_COL).endModify();
        CHANGE_LABEL_COLOR_AND_RADIO();
        UPDATE_OFFSET_AND_REGION();
        return 0;
    }


    /**
     * Marks each key segment cell in both parts. Key 1 gets type P, color $303$ and protection.
     * Later keys get type S and color $304$ only on unprotected cells. Because key 1 is done
     * first, alternate keys never recolor its cells.
     */
    private final int COLOR_KEY_GRIDS() throws com.veltera.rts.GotoException
    {
        com.veltera.types.CobolNum w_rem1;

        $41$.moveTo(W_IND1);
        while (/* EACH KEY */ W_IND1.theValue.lnUnscValue<=W_NUM_KEYS.theValue.lnUnscValue) {
            $41$.moveTo(W_IND2);
            while (/* EACH KEY SEGMENT */ W_IND2.theValue.lnUnscValue<=MY_NUM_SEGS.atNC((int) W_IND1.theValue.lnUnscValue).tolong()) {
                /* DECODE OFFSET INTO ROW AND COLUMN */
                w_rem1=MY_KEY_OFFSET.at(new int[]{(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).num().remainder(/*ROUND*/ true, $87$.num(), IND_RIGA.scale());
                IND_RIGA.set(MY_KEY_OFFSET.at(new int[]{(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).num().divide(/*ROUND*/ true, $87$.num()), false, false);
                IND_COL.set(w_rem1, false, false);
                if (IND_COL.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
                    IND_COL.set(20L);
                } else {
                    IND_RIGA.addToMe(1L);
                }
                IND_COL.addToMe(1L);
                for (long wk_key_len=MY_KEY_SIZE.at(new int[]{(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).num().longValue(); wk_key_len>(0); wk_key_len-=1) {
                    if (/* FIRST KEY */ W_IND1.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
                        Factory.cp($115$.getMemory(), HIDDEN_CELL_TYPE.getMemory(), 0);
                        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $303$).modifyProp("CELL-PROTECTION", $41$).modifyProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endModify(); /* FIRST PART OF THE GRID */
                        com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", com.veltera.rts.Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(),/*TOTALINT*/18,0, false)).modifyProp("CELL-FOREGROUND-COLOR", $303$).modifyProp("CELL-PROTECTION", $41$).modifyProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endModify(); /* SECOND PART OF THE GRID */
                    } else {
                        // Only the first-part cell is inquired. Its second-part twin is marked
                        // along with it.
                        com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue, (int) IND_COL.theValue.lnUnscValue})).getProp("CELL-PROTECTION", W_CELL_PROTECTION).endInquire(); /* ONLY CELLS NOT ALREADY PROTECTED ARE MARKED */
                        if (W_CELL_PROTECTION.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
                            Factory.cp($121$.getMemory(), HIDDEN_CELL_TYPE.getMemory(), 0);
                            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", IND_COL).modifyProp("CELL-FOREGROUND-COLOR", $304$).modifyProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endModify();
                            com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y", IND_RIGA).modifyProp("X", com.veltera.rts.Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(),/*TOTALINT*/18,0, false)).modifyProp("CELL-FOREGROUND-COLOR", $304$).modifyProp("HIDDEN-DATA", HIDDEN_CELL_TYPE).endModify();
                        }
                    }
                    /* MOVE TO THE NEXT CELL */
                    if (IND_COL.theValue.lnUnscValue==LAST_COL_GD1.theValue.lnUnscValue) {
                        IND_RIGA.addToMe(1L);                         /* WRAP TO THE NEXT ROW */
                        IND_COL.set(2L);
                    } else {
                        IND_COL.addToMe(1L);
                    }
                }
                W_IND2.addToMe(1L);
            }
            W_IND1.addToMe(1L);
        }
        return 0;
    }

	private NumericVar W_IND;

	private com.veltera.types.NumericVar	W_GDFIELD_OFFSET	=null;

	private com.veltera.types.NumericVar	W_GDFIELD_SIZE	=null;

	private com.veltera.types.NumericVar	W_GDFIELD_TYPE	=null;

	private com.veltera.types.NumericVar	W_GDFIELD_DIGITS	=null;

	private com.veltera.types.NumericVar	W_GDFIELD_SCALE	=null;

	private com.veltera.types.NumericVar	W_GDFIELD_MAXTEXT	=null;

	private com.veltera.types.NumericVar	W_GDFIELD_UPDATE	=null;

	private com.veltera.types.PicX	CONVERT_NAME	=null;

	private com.veltera.types.PicX	VALUE_NUM_X	=null;

	private com.veltera.types.NumericVar	W_CONV_OFFSET	=null;

	private com.veltera.types.NumericVar	W_CONV_SIZE	=null;

	private com.veltera.types.NumericVar	W_CONV_TYPE	=null;

	private com.veltera.types.NumericVar	W_CONV_DIGITS	=null;

	private com.veltera.types.NumericVar	W_CONV_SCALE	=null;

	private NumericVar W_GRID_OFFSET;

	private PicX W_GRID_ALIGNMENT;

	private PicX W_GRID_F_NAME;

	private NumericVar W_GRID_F_COL_SIZE;

	private NumericVar W_GRID_COL;

	private NumericVar HIDDEN_COL;

	private NumericVar W_GRID_REC_CNT;

	private NumericVar W_GRID_REC_MAX;

	private NumericVar W_SV_EN_LOCK;

	private NumericVar W_SV_EN_FILE_OPENED;

	private NumericVar W_SV_EN_NOT_READ_ONLY;

	private NumericVar W_SV_EN_UPDATE;

	private NumericVar W_SV_EN_FIND_NEXT;

	private NumericVar W_IN_FILL_GL_FLAG;

	private PicX GL_FILLER_A;

	private NumericVar W_INIT_FLAG;

	private NumericVar W_INIT_W_IND;

	private NumericVar W_INIT_W_IND_PREV;

	private NumericVar W_PREV_FLAG;

	private NumericVar XML_ITEM_OCC_IDX;

	private NumericVar ITEM_OE_LEVEL;

	private NumericVar ITEM_OE_ELEMENTARY;

	private PicX ITEM_OE_NAME;

	private NumericVar ITEM_OE_TYPE_CODE;

	private NumericVar ITEM_OE_SIZE;

	private PicX ITEM_OE_SUBSCRIPT;

	static final PicX STR_HASH = Factory.getStrLiteral("#");

	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);

	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L,1,0,false);

	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);

	static final NumericVar NUM_FIVE = Factory.getNumLiteral(5L,1,0,false);

	static final PicX STR_OPEN_PAREN = Factory.getStrLiteral("(");

	static final PicX STR_CLOSE_PAREN = Factory.getStrLiteral(")");

	static final PicX STR_LEFT = Factory.getStrLiteral("L");

	static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);

	static final PicX STR_CONVERT = Factory.getStrLiteral("C$LCONVERT");

	static final PicX STR_RIGHT = Factory.getStrLiteral("R");

	static final NumericVar NUM_TEN = Factory.getNumLiteral(10L,2,0,false);

	static final PicX FIG_SPACE = Factory.getFigurativeSpace();

	static final NumericVar NUM_MINUS_TEN = Factory.getNumLiteral(-10L,2,0,false);

	static final PicX STR_SPACE = Factory.getStrLiteral(" ");

	private final int LOAD_GRIDS() throws GotoException
	{
		if ((W_INIT_FLAG.tolong() == NUM_ONE.theValue.lnUnscValue)) {
			if ((W_PREV_FLAG.tolong() != NUM_ONE.theValue.lnUnscValue)) CHECK_CONDITIONS();
			// The tree view is reloaded only when the start item differs from the one loaded last
			// time.
			if ((W_INIT_W_IND_PREV.tolong() != W_INIT_W_IND.tolong())) {
				LOAD_TV_BY_REC();
				// MOVE W-INIT-W-IND TO W-INIT-W-IND-PREV
				byte[] memory = W_INIT_W_IND.getMemory();
				// Both fields live in one shared buffer, so this MOVE is a raw copy of 9 bytes
				// from offset 24 to offset 33. It must change if either field's size or position
				// changes.
				System.arraycopy(memory,24,memory,33,9);
				W_INIT_W_IND_PREV.getMemory();
			}
		}
		// This is cleared on every call, so CHECK_CONDITIONS runs on the next load unless the flag
		// is set to 1 again first.
		W_PREV_FLAG.set(0L);
		// MASS-UPDATE stays on until all rows are written.
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE",NUM_ONE).endModify();
		// The record grid holds 20 positions per row: row 1 covers 1-20, row 2 starts at 21.
		W_REC_INI.set(1L);
		W_REC_END.set(20L);
		NUM_ONE.moveTo(IND_RIGA);
		// With W_LAST_ROW at zero no row is written.
		while (IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) {
			if ((IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue)) {
				W_GD1_REC.defaultInitialize();
				W_GD2_REC.defaultInitialize();
				// The last row is shorter: with W_LAST_COL_IN_LAST_ROW = 8, W_REC_END becomes 7.
				W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - NUM_ONE.theValue.lnUnscValue,0,false,false);
				GD_MODIFY_RECORD_DATA();
			}
			else {
				GD_MODIFY_RECORD_DATA();
				W_REC_INI.addToMe(20L);
			}
			IND_RIGA.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("MASS-UPDATE",NUM_ZERO).endModify();
		// The field grid is filled only once the tree view is loaded.
		if ((FLAG_TV_LOADED.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue)) {
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",NUM_ONE).endModify();
			Factory.cp(STR_CONVERT.getMemory(),CONVERT_NAME.getMemory(),0,10);
			NUM_ONE.moveTo(IND_RIGA);
			// grid row is IND_RIGA + 1, the first row holds the headings
			while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
				if ((W_GDFIELD_UPDATE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == NUM_ONE.theValue.lnUnscValue)) {
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { (int)(IND_RIGA.theValue.lnUnscValue + NUM_ONE.theValue.lnUnscValue),1 })).modifyProp("CELL-FOREGROUND-COLOR",NUM_MINUS_TEN).endModify();
				}
				// The update mark is cleared once used, so the colour is set only on the load
				// right after the field was flagged.
				W_GDFIELD_UPDATE.at((int)IND_RIGA.theValue.lnUnscValue).setZero();
				// W_REC_INI is reused as the field's 1-based start in W_REC_BUFFER, overwriting
				// what the record loop left in it.
				W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_INI);
				// Types 0 and -1 are copied as raw bytes; every other type goes through
				// CONVERT_NUM.
				if (((W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == NUM_ZERO.theValue.lnUnscValue)||(W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == NUM_MINUS_ONE.theValue.lnUnscValue))) {
					W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_END);
					Factory.subMv(W_REC_BUFFER,(int)W_REC_INI.theValue.lnUnscValue,(int)W_REC_END.theValue.lnUnscValue,false,GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false);
				}
				else {
					// The conversion gets a 0-based offset, so offset 5 becomes 4.
					W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong() - NUM_ONE.theValue.lnUnscValue,0,false,false);
					W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
					W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
					W_GDFIELD_DIGITS.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
					W_GDFIELD_SCALE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
					// Converted fields show up to the maximum text length, while the hex dump
					// below still uses the storage size.
					W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_END);
					CONVERT_NUM();
					Factory.subMv(VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false,GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false);
				}
				try {
					// The hex view needs two characters per byte, so a 6-byte field gives 12.
					// W_REC_INI still holds the field's offset here.
					RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] { W_REC_BUFFER.sub((int)W_REC_INI.theValue.lnUnscValue,(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() * NUM_TWO.theValue.lnUnscValue)).byRef() }));
				} catch (CallOverflowException e) {
					// The method declares only GotoException, so the overflow is rethrown wrapped.
					throw new WrapperException(e);
				}
				// Extra formatting runs only on the first load with the file open for I-O. It runs
				// after the hex value is built and before the cells are set.
				if ((W_OPEN_IO.tolong() == NUM_ONE.theValue.lnUnscValue && FIRST_LOAD_GRID.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue)) {
					FORMAT_FIRST_LOAD_GRID();
				}
				ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { (int)(IND_RIGA.theValue.lnUnscValue + NUM_ONE.theValue.lnUnscValue),4 })).modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() * NUM_TWO.theValue.lnUnscValue))).endModify();
				if ((W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == NUM_MINUS_ONE.theValue.lnUnscValue)) {
					// The national column takes half of W_REC_END as its length, so 12 becomes 6.
					W_REC_END.set(W_REC_END.theValue.divide(true,NUM_TWO.theValue),false,false);
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { (int)(IND_RIGA.theValue.lnUnscValue + NUM_ONE.theValue.lnUnscValue),3 })).modifyProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue)).endModify();
				}
				else {
					ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[] { (int)(IND_RIGA.theValue.lnUnscValue + NUM_ONE.theValue.lnUnscValue),3 })).modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue)).endModify();
				}
				CHECK_FIELD_CONDITION();
				IND_RIGA.addToMe(1L);
			}
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("MASS-UPDATE",NUM_ZERO).endModify();
			return 0;
		}
		return 0;
	}

	private final int GET_W_GRID_REC_MAX() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(EF_GRID_REC_MAX).getUsing(W_GRID_REC_MAX,"NO_TABLE").endInquire();
		// A zero or negative entry falls back to 100.
		if ((W_GRID_REC_MAX.theValue.lnUnscValue <= NUM_ZERO.theValue.lnUnscValue)) {
			W_GRID_REC_MAX.set(100L);
		}
		return 0;
	}

	private final int GDL_TOGGLE_TOOLBAR() throws GotoException
	{
		// Each call flips the flag, so calls alternate between saving and clearing the five enable
		// flags and restoring them. Two clears in a row would otherwise overwrite the saved values
		// with zeros.
		if ((W_DISABLE_OR_RESTORE_TOOLBAR.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue)) {
			EN_LOCK.moveTo(W_SV_EN_LOCK);
			EN_OP_FILE_OPENED.moveTo(W_SV_EN_FILE_OPENED);
			EN_NOT_READ_ONLY.moveTo(W_SV_EN_NOT_READ_ONLY);
			EN_UPDATE.moveTo(W_SV_EN_UPDATE);
			EN_FIND_NEXT.moveTo(W_SV_EN_FIND_NEXT);
			EN_LOCK.setZero();
			EN_OP_FILE_OPENED.setZero();
			EN_NOT_READ_ONLY.setZero();
			EN_UPDATE.setZero();
			EN_FIND_NEXT.setZero();
			W_DISABLE_OR_RESTORE_TOOLBAR.setZero();
		}
		else {
			W_SV_EN_LOCK.moveTo(EN_LOCK);
			W_SV_EN_FILE_OPENED.moveTo(EN_OP_FILE_OPENED);
			W_SV_EN_NOT_READ_ONLY.moveTo(EN_NOT_READ_ONLY);
			W_SV_EN_UPDATE.moveTo(EN_UPDATE);
			W_SV_EN_FIND_NEXT.moveTo(EN_FIND_NEXT);
			W_SV_EN_LOCK.defaultInitialize();
			W_SV_EN_FILE_OPENED.defaultInitialize();
			W_SV_EN_NOT_READ_ONLY.defaultInitialize();
			W_SV_EN_UPDATE.defaultInitialize();
			W_SV_EN_FIND_NEXT.defaultInitialize();
			W_DISABLE_OR_RESTORE_TOOLBAR.set(1L);
		}
		ABILITATION_BUTTON();
		return 0;
	}

	private final int GRID_LIST_HEADERS() throws GotoException
	{
		W_IN_FILL_GL_FLAG.set(0L);
		W_GRID_LIST_EOF.setZero();
		W_GRID_REC_CNT.set(1L);
		// With no start item the list grid is left as it was. The fill flag, end-of-file flag and
		// record count are still reset.
		if ((W_INIT_W_IND.tolong() <= NUM_ZERO.theValue.lnUnscValue)) return 0;
		W_INIT_W_IND.moveTo(W_IND);
		W_GRID_OFFSET.defaultInitialize();
		W_GRID_COL.set(1L);
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("MASS-UPDATE",NUM_ONE).endModify();
		// This unhides the column hidden by the previous call before the grid is reset.
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("X",HIDDEN_COL).modifyProp("COLUMN-HIDING",NUM_ZERO).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RESET-GRID",NUM_ONE).endModify();
		// Row 1 holds the headings, so the cursor goes to row 2.
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("CURSOR-Y",NUM_TWO).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("DATA-COLUMNS",NUM_ZERO).modifyProp("DISPLAY-COLUMNS",NUM_ZERO).modifyProp("ALIGNMENT",STR_SPACE).endModify();
		Factory.cp(STR_RIGHT.getMemory(),W_GRID_ALIGNMENT.getMemory(),0);
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("ALIGNMENT",W_GRID_ALIGNMENT).endModify();
		// The first column is 5 wide; item columns start after it.
		W_GRID_OFFSET.set(W_GRID_OFFSET.theValue.lnUnscValue + NUM_FIVE.theValue.lnUnscValue,0,false,false);
		// first pass: define one column per elementary item
		while ( true) {
			// Stops past the last item or at the first level-0 item after the start one. The
			// second pass must keep this same condition and the elementary test, or the headings
			// shift against their columns.
			if (!(null == null && W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() && (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() != NUM_ZERO.theValue.lnUnscValue))) break;
			// A subscripted item is shown as name(subscript), so AMOUNT and 3 give AMOUNT(3).
			if ((ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue).compareTo(FIG_SPACE) == 0)) {
				ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(W_GRID_F_NAME);
			}
			else {
				W_GRID_F_NAME.defaultInitialize();
				W_GRID_F_NAME.stringByte(new CobolVar[] { Functions.trim(ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue)),STR_OPEN_PAREN,Functions.trim(ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue)),STR_CLOSE_PAREN },new CobolVar[] { null,null,null,null },new boolean[] { false,false,false,false },null,false);
			}
			// Only elementary items get a column; group items are skipped but still advance W_IND.
			if ((ITEM_OE_ELEMENTARY.at((int)W_IND.theValue.lnUnscValue).tolong() == NUM_ONE.theValue.lnUnscValue)) {
				W_GRID_COL.addToMe(1L);
				if (((ITEM_OE_TYPE_CODE.at((int)W_IND.theValue.lnUnscValue).tolong() == NUM_ZERO.theValue.lnUnscValue)||(ITEM_OE_TYPE_CODE.at((int)W_IND.theValue.lnUnscValue).tolong() == NUM_MINUS_ONE.theValue.lnUnscValue))) {
					Factory.cp(STR_LEFT.getMemory(),W_GRID_ALIGNMENT.getMemory(),0);
				}
				else {
					Factory.cp(STR_RIGHT.getMemory(),W_GRID_ALIGNMENT.getMemory(),0);
				}
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("DATA-COLUMNS",W_GRID_OFFSET).modifyProp("DISPLAY-COLUMNS",W_GRID_OFFSET).modifyProp("ALIGNMENT",W_GRID_ALIGNMENT).endModify();
				// The width is the larger of the trimmed name length + 2 and the item size + 2,
				// and at least 10. A 13-character name with size 20 gives 22; ID with size 3 gives
				// 10.
				W_GRID_F_COL_SIZE.set(Functions.trim(ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue)).length());
				W_GRID_F_COL_SIZE.addToMe(2L);
				if ((ITEM_OE_SIZE.at((int)W_IND.theValue.lnUnscValue).tolong() > W_GRID_F_COL_SIZE.theValue.lnUnscValue)) {
					W_GRID_F_COL_SIZE.set(NUM_TWO.theValue.lnUnscValue + ITEM_OE_SIZE.at((int)W_IND.theValue.lnUnscValue).tolong(),0,false,false);
				}
				if ((W_GRID_F_COL_SIZE.theValue.lnUnscValue < NUM_TEN.theValue.lnUnscValue)) {
					W_GRID_F_COL_SIZE.set(10L);
				}
				W_GRID_OFFSET.set(W_GRID_OFFSET.theValue.lnUnscValue + W_GRID_F_COL_SIZE.theValue.lnUnscValue,0,false,false);
			}
			W_IND.addToMe(1L);
		}
		// One more column is added after the items, left aligned and hidden. Its number is kept in
		// HIDDEN_COL so the next call can unhide it.
		W_GRID_COL.addToMe(1L);
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("DATA-COLUMNS",W_GRID_OFFSET).modifyProp("DISPLAY-COLUMNS",W_GRID_OFFSET).modifyProp("ALIGNMENT",STR_LEFT).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("X",W_GRID_COL).modifyProp("COLUMN-HIDING",NUM_ONE).endModify();
		W_GRID_COL.moveTo(HIDDEN_COL);
		// This adds the heading row.
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("RECORD-TO-ADD",STR_HASH).endModify();
		W_INIT_W_IND.moveTo(W_IND);
		// Numbering restarts at 1 and is raised before each heading, so headings start in column
		// 2, as the item columns did.
		W_GRID_COL.set(1L);
		// second pass: write the column headings in the first row
		while ( true) {
			if (!(null == null && W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() && (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() != NUM_ZERO.theValue.lnUnscValue))) break;
			if ((ITEM_OE_ELEMENTARY.at((int)W_IND.theValue.lnUnscValue).tolong() == NUM_ONE.theValue.lnUnscValue)) {
				if ((ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue).compareTo(FIG_SPACE) == 0)) {
					ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(W_GRID_F_NAME);
				}
				else {
					W_GRID_F_NAME.defaultInitialize();
					W_GRID_F_NAME.stringByte(new CobolVar[] { Functions.trim(ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue)),STR_OPEN_PAREN,Functions.trim(ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue)),STR_CLOSE_PAREN },new CobolVar[] { null,null,null,null },new boolean[] { false,false,false,false },null,false);
				}
				W_GRID_COL.addToMe(1L);
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { 1,(int)W_GRID_COL.theValue.lnUnscValue })).modifyProp("CELL-DATA",W_GRID_F_NAME).endModify();
			}
			W_IND.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("MASS-UPDATE",NUM_ZERO).endModify();
		GL_FILLER_A.dynInitialize(null);
		return 0;
	}

	private PicX VAR_TYPE_ALPHA;

	private NumericVar VAR_TYPE_NUM;

	private NumericVar IND_TYPE;

	private NumericVar W_CONV_NUM_CONV;

	private NumericVar W_GRID_REC_CNT_ADD;

	private PicX W_GRID_CELL_DATA;

	private PicNumEdit W_GDLIST_Y_ED;

	private NumericVar MAX_GRID_REC;

	private PicX GRID_REC_FILLER;

	private NumericVar ITEM_OE_OFFSET;

	private PicX ITEM_OE_TYPE;

	private NumericVar ITEM_OE_DIGITS;

	private NumericVar ITEM_OE_SCALE;

	private NumericVar FILL_DONE_FLAG;

	static final NumericVar ZERO_NUM = Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar ONE_NUM = Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar TWO_NUM = Factory.getNumLiteral(2L, 1, 0, false);

	static final PicX ALPHANUM_TYPE_STR = Factory.getStrLiteral("Alphanum");

	static final NumericVar MINUS_ONE_NUM = Factory.getNumLiteral(-1L, 1, 0, false);

	static final PicX NATIONAL_TYPE_STR = Factory.getStrLiteral("National");

	static final NumericVar FIFTEEN_NUM = Factory.getNumLiteral(15L, 2, 0, false);

	static final PicX CONVERT_FUNC_NAME = Factory.getStrLiteral("c$lconvert");


	private final int FILL_GRID_LIST_NEXT_LOD() throws GotoException {
		// When end of file was already reached, nothing is read or changed and only the message
		// box is shown.
		if (W_GRID_LIST_EOF.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText("End of file was reached!").setAcceptTimeout(null).isCp(false)
					.show(null);
		} else {
			W_FIELD_VIEW_UPDATE.setZero();
			W_GRID_REC_CNT_ADD.set(1L);
			W_IN_FILL_GL_FLAG.set(1L);
			// Mass update stays on for the whole fill and must be switched off again after the
			// loop; both calls have to stay paired.
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("MASS-UPDATE", ONE_NUM)
					.endModify();
			while (true) {
				// first column holds the row number
				ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{(int) (W_GRID_REC_CNT.theValue.lnUnscValue + ONE_NUM.theValue.lnUnscValue), 1})).modifyProp("CELL-DATA", W_GRID_REC_CNT).endModify();
				W_GRID_COL.set(1L);
				W_INIT_W_IND.moveTo(W_IND);
				// Walks the item table from the start entry; it stops at the table end or at the
				// first later entry with level zero. The start entry itself is always processed.
				while (W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong()
						&& (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int) W_IND.theValue.lnUnscValue).tolong() != ZERO_NUM.theValue.lnUnscValue)) {
					if (ITEM_OE_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).tolong()
							== ONE_NUM.theValue.lnUnscValue) {
						// Column 1 holds the row number, so the first elementary field lands in
						// column 2.
						W_GRID_COL.addToMe(1L);
						W_GRID_CELL_DATA.defaultInitialize();
						// Codes 0 (Alphanum) and -1 (National) are copied as raw bytes; every
						// other type code goes through the numeric conversion.
						if (ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).tolong()
								!= ZERO_NUM.theValue.lnUnscValue
								&& ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).tolong()
										!= MINUS_ONE_NUM.theValue.lnUnscValue) {
							CONVERT_FIELD_FOR_GRID_LIST();
						} else {
							// Item offsets are zero-based while sub is one-based. For example,
							// offset 0 and size 10 take bytes 1 to 10.
							W_REC_BUFFER.sub(
									(int) (ITEM_OE_OFFSET.at((int) W_IND.theValue.lnUnscValue).tolong()
											+ ONE_NUM.theValue.lnUnscValue),
									(int) ITEM_OE_SIZE.at((int) W_IND.theValue.lnUnscValue).tolong())
									.moveTo(W_GRID_CELL_DATA);
						}
						ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{(int) (W_GRID_REC_CNT.theValue.lnUnscValue + ONE_NUM.theValue.lnUnscValue), (int) W_GRID_COL.theValue.lnUnscValue}))
								.modifyProp("CELL-DATA", W_GRID_CELL_DATA)
								.endModify();
					}
					W_IND.addToMe(1L);
				}
				// The full record is kept per row, indexed by record count rather than by grid
				// row.
				W_REC_BUFFER.sub(1, (int) W_REC_SIZE.theValue.lnUnscValue).moveTo(
						W_GRID_REC_A.at((int) W_GRID_REC_CNT.theValue.lnUnscValue));
				if (W_IS_RELATIVE.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
					// The relative key is stored only for relative files.
					KEY_VAL.moveTo(W_REL_KEY_A.at((int) W_GRID_REC_CNT.theValue.lnUnscValue));
				}
				W_GRID_REC_CNT_ADD.addToMe(1L);
				W_GRID_REC_CNT.addToMe(1L);
				// The add counter starts at 1, so with a maximum of 20 it reaches 21 after the
				// 20th row and the loop stops. Fetch-all ignores this limit.
				if (W_GRID_REC_CNT_ADD.theValue.lnUnscValue > W_GRID_REC_MAX.theValue.lnUnscValue
						&& W_GRID_LIST_FETCH_ALL.theValue.lnUnscValue != ONE_NUM.theValue.lnUnscValue)
					break;
				IIO_NEXT();
				if (W_GRID_LIST_EOF.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
					// At end of file the count steps back to the last row actually filled.
					W_GRID_REC_CNT.addToMe(-1L);
					SHOW_NO_MORE_RECORD();
					break;
				}
			}
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("MASS-UPDATE", ZERO_NUM).endModify();
			W_IN_FILL_GL_FLAG.set(0L);
			CONTROL_ID.set(202L);
			FILL_DONE_FLAG.set(0L);
		}
		return 0;
	}


	private final int SHOW_LOADED_ROWS() throws GotoException {
		// Moving the value through the edited picture formats the number for the label title.
		MAX_GRID_REC.moveTo(W_GDLIST_Y_ED);
		ScrFactory.getGUIEnviroment().modifyControl(LB_LOADED_ROWS).modifyTitle(W_GDLIST_Y_ED).endModify();
		return 0;
	}


	private final int FILL_GRID_LIST_NEXT() throws GotoException {
		return 0;
	}


	private final int FILL_GRID_LIST_PREV() throws GotoException {
		GRID_LIST_HEADERS();
		GRID_REC_FILLER.dynInitialize(null);
		W_IN_FILL_GL_FLAG.set(1L);
		W_GRID_LIST_EOF.setZero();
		// Rows are filled from the maximum count down to 1.
		W_GRID_REC_MAX.moveTo(W_GRID_REC_CNT);
		// rows are filled from the last one upwards while reading backwards
		while (true) {
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{(int) (W_GRID_REC_CNT.theValue.lnUnscValue + ONE_NUM.theValue.lnUnscValue), 1})).modifyProp("CELL-DATA", W_GRID_REC_CNT).endModify();
			W_GRID_COL.set(1L);
			W_INIT_W_IND.moveTo(W_IND);
			while (W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong()
					&& (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int) W_IND.theValue.lnUnscValue).tolong() != ZERO_NUM.theValue.lnUnscValue)) {
				if (ITEM_OE_ELEMENTARY.at((int) W_IND.theValue.lnUnscValue).tolong()
						== ONE_NUM.theValue.lnUnscValue) {
					W_GRID_COL.addToMe(1L);
					W_GRID_CELL_DATA.defaultInitialize();
					if (ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).tolong()
							!= ZERO_NUM.theValue.lnUnscValue
							&& ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).tolong()
									!= MINUS_ONE_NUM.theValue.lnUnscValue) {
						CONVERT_FIELD_FOR_GRID_LIST();
					} else {
						W_REC_BUFFER.sub(
								(int) (ITEM_OE_OFFSET.at((int) W_IND.theValue.lnUnscValue).tolong()
										+ ONE_NUM.theValue.lnUnscValue),
								(int) ITEM_OE_SIZE.at((int) W_IND.theValue.lnUnscValue).tolong())
								.moveTo(W_GRID_CELL_DATA);
					}
					ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[]{(int) (W_GRID_REC_CNT.theValue.lnUnscValue + ONE_NUM.theValue.lnUnscValue), (int) W_GRID_COL.theValue.lnUnscValue}))
							.modifyProp("CELL-DATA", W_GRID_CELL_DATA)
							.endModify();
				}
				W_IND.addToMe(1L);
			}
			W_REC_BUFFER.sub(1, (int) W_REC_SIZE.theValue.lnUnscValue).moveTo(
					W_GRID_REC_A.at((int) W_GRID_REC_CNT.theValue.lnUnscValue));
			// The count is lowered before the read, so the loop ends once row 1 has been filled.
			W_GRID_REC_CNT.addToMe(-1L);
			IIO_PREV();
			if (W_GRID_REC_CNT.theValue.lnUnscValue < ONE_NUM.theValue.lnUnscValue)
				break;
			if (W_GRID_LIST_EOF.theValue.lnUnscValue == ONE_NUM.theValue.lnUnscValue) {
				ScrFactory.getGUIMessageBox().setText("Top of file was reached!").setAcceptTimeout(null).isCp(false)
						.show(null);
				break;
			}
		}
		// The count is restored to the maximum after the backward fill.
		W_GRID_REC_MAX.moveTo(W_GRID_REC_CNT);
		W_IN_FILL_GL_FLAG.set(0L);
		CONTROL_ID.set(202L);
		return 0;
	}


	private final int CONVERT_FIELD_FOR_GRID_LIST() throws GotoException {
		VALUE_NUM_X.defaultInitialize();
		W_CONV_OFFSET.defaultInitialize();
		W_CONV_SIZE.defaultInitialize();
		W_CONV_TYPE.defaultInitialize();
		W_CONV_DIGITS.defaultInitialize();
		W_CONV_SCALE.defaultInitialize();
		W_CONV_NUM_CONV.defaultInitialize();
		VALUE_NUM_X.defaultInitialize();
		// Copies the 10 characters of the function name into the call-name field.
		Factory.cp(CONVERT_FUNC_NAME.getMemory(), CONVERT_NAME.getMemory(), 0,10);
		// The converted text is taken as digits plus 2 characters. For example, 7 digits take the
		// first 9 characters of the result.
		W_REC_END.set(ITEM_OE_DIGITS.at((int) W_IND.theValue.lnUnscValue).tolong()+TWO_NUM.theValue.lnUnscValue,0,false,false);
		ITEM_OE_OFFSET.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_OFFSET);
		ITEM_OE_SIZE.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
		ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
		ITEM_OE_DIGITS.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
		ITEM_OE_SCALE.at((int) W_IND.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
		// The conversion reads the W_CONV_* fields set just above, so they must be filled first.
		CONVERT_NUM();
		VALUE_NUM_X.sub(1, (int) W_REC_END.theValue.lnUnscValue).moveTo(W_GRID_CELL_DATA);
		return 0;
	}


	private final int CONVERT_FIELD_TYPES() throws GotoException {
		ONE_NUM.moveTo(W_IND);
		while (W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong()) {
			// Alphanum maps to 0 and National maps to -1. Other names are looked up in the
			// 15-entry type table.
			if (ITEM_OE_TYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(ALPHANUM_TYPE_STR) == 0) {
				ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).setZero();
			} else if (ITEM_OE_TYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(NATIONAL_TYPE_STR) == 0) {
				ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue).set(-1L);
			} else {
				ONE_NUM.moveTo(IND_TYPE);
				while (IND_TYPE.theValue.lnUnscValue <= FIFTEEN_NUM.theValue.lnUnscValue) {
					if (ITEM_OE_TYPE.at((int) W_IND.theValue.lnUnscValue).compareTo(VAR_TYPE_ALPHA.at((int) IND_TYPE.theValue.lnUnscValue)) == 0) {
						VAR_TYPE_NUM.atNC((int) IND_TYPE.theValue.lnUnscValue).moveTo(ITEM_OE_TYPE_CODE.at((int) W_IND.theValue.lnUnscValue));
						// Only the first match is used. If no name matches, the type code is left
						// unchanged.
						break;
					}
					IND_TYPE.addToMe(1L);
				}
			}
			W_IND.addToMe(1L);
		}
		return 0;
	}

	static final PicX $336$ = Factory.getStrLiteral("eq");

	static final PicX $343$ = Factory.getStrLiteral("0");

	static final NumericVar $123$ = Factory.getNumLiteral(
			-1L,
			1,
			0,
			false
			);

	static final PicX $342$ = Factory.getStrLiteral("1");

	static final NumericVar $237$ = Factory.getNumLiteral(100L, 3, 0, false);

	static final PicX $337$ = Factory.getStrLiteral("ne");

	static final PicX $636$ = Factory.getStrLiteral("HH ");

	static final PicX $341$ = Factory.getStrLiteral("le");

	static final NumericVar $309$ = Factory.getNumLiteral(50L, 2, 0, false);

	private NumericVar W_GDFIELD_CONDITION;

	private NumericVar FILLER$979;

	private PicX W_COND_AR_RES;

	private PicX W_COND_SEARCH_AR;

	private PicX W_COND_STRING_AR;

	private NumericVar W_COND_RESULT;

	private PicNumEdit W_PART_NUM_ED;

	private NumericVar W_IND_COND;

	private NumericVar W_IND_COND_PART;

	private NumericVar W_COND_FIELD_IND;

	private NumericVar W_COND_FIELD_OFFSET;

	private NumericVar W_COND_FIELD_SIZE;

	private PicX W_COND_FIELD_VALUE;

	private PicX W_COND_COND_VALUE;

	private PicX W_COND_OP;

	private NumericVar FILLER$980;

	private NumericVar FILLER$981;

	private NumericVar W_FIELD_COND_TRUE;

	private NumericVar XML_RECS_IDX;

	private final int FORMAT_FIRST_LOAD_GRID() throws GotoException {
		W_FORMAT_STR_FIELD.defaultInitialize();
		// W_NUM_STRING counts down the bytes the format string still has to cover.
		W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_NUM_STRING);
		for(;;) {
			if ( null != null ) {
				break;
			}
			// Larger chunks are taken first, and each one lowers the count by its byte size. A
			// count of exactly 1000 falls through to the 100-byte branch.
			if ( W_NUM_STRING.theValue.lnUnscValue > $398$.theValue.lnUnscValue ) {
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,HH1000},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $398$.theValue.lnUnscValue,0,false,false);
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue > $237$.theValue.lnUnscValue ) {
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,HH100},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $237$.theValue.lnUnscValue,0,false,false);
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue ) {
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,HH10},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue,0,false,false);
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue ) {
				// Every byte except the last gets a two-digit "HH" slot with a trailing space
				// separator.
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,$636$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,false);
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue ) {
				// The last byte gets "HH" with no trailing space. For example, size 3 yields "HH
				// HH HH".
				W_FORMAT_STR_FIELD.stringByte(new CobolVar[]{W_FORMAT_STR_FIELD,$637$},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				break;
			}
			else if ( W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue ) {
				break;
			}
		}
		
		
		
		// The hex text is two characters per byte, so a 30-byte field uses 60 characters. Above 50
		// bytes the cell becomes multiline.
		if ( W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $309$.theValue.lnUnscValue ) {
			// Grid rows are IND_RIGA + 1, so field 1 is drawn in grid row 2.
			ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),4})
				,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
				.setOperationTime("DISPLAY")
				.setStyle("MULTILINE")
				.setColorBackground(SEL_BG_COLOR)
				.setColorForeground(SEL_FG_COLOR)
				.setUsing(GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)),"NO_TABLE")
				.setProp("FORMAT-STRING",W_FORMAT_STR_FIELD)
				.setProp("FILL-CHAR",$343$)
			)
			.endDisplay();
		}
		else {
			ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),4})
				,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
				.setOperationTime("DISPLAY")
				.setColorBackground(SEL_BG_COLOR)
				.setColorForeground(SEL_FG_COLOR)
				.setUsing(GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)),"NO_TABLE")
				.setProp("FORMAT-STRING",W_FORMAT_STR_FIELD)
				.setProp("FILL-CHAR",$343$)
			)
			.endDisplay();
		}
		
		
		
		// Type -1 shows the national value and only goes multiline above 100. Type 0 shows
		// alphanumeric text and goes multiline above 50. Types below -1 leave column 3 undrawn.
		if ( W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0 ) {
			if ( W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $237$.theValue.lnUnscValue ) {
				ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
					,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
					.setOperationTime("DISPLAY")
					.setStyle("MULTILINE")
					.setColorBackground(SEL_BG_COLOR)
					.setColorForeground(SEL_FG_COLOR)
					.setUsing(GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
					.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
				)
				.endDisplay();
			}
			else {
				ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
					,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
					.setOperationTime("DISPLAY")
					.setColorBackground(SEL_BG_COLOR)
					.setColorForeground(SEL_FG_COLOR)
					.setUsing(GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
					.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
				)
				.endDisplay();
			}
		}
		else if ( W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0 ) {
			if ( W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $309$.theValue.lnUnscValue ) {
				ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
					,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
					.setOperationTime("DISPLAY")
					.setStyle("MULTILINE")
					.setColorBackground(SEL_BG_COLOR)
					.setColorForeground(SEL_FG_COLOR)
					.setUsing(GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
					.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
				)
				.endDisplay();
			}
			else {
				ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
					,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
					.setOperationTime("DISPLAY")
					.setColorBackground(SEL_BG_COLOR)
					.setColorForeground(SEL_FG_COLOR)
					.setUsing(GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
					.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
				)
				.endDisplay();
			}
		}
		else if ( W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue ) {
			ScrFactory.getGUIEnviroment().display(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})
				,ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null)
				.setOperationTime("DISPLAY")
				.setStyle("NUMERIC")
				.setStyle("RIGHT")
				.setColorBackground(SEL_BG_COLOR)
				.setColorForeground(SEL_FG_COLOR)
				.setUsing(GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue),"NO_TABLE")
				.setProp("MAX-TEXT",W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue))
			)
			.endDisplay();
		}
		return 0;
	}

	
	private final int CHECK_FIELD_CONDITION() throws GotoException {
		// Condition number 0 means the field is always shown.
		if ( W_GDFIELD_CONDITION.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == $6$.theValue.lnUnscValue ) {
			W_FIELD_COND_TRUE.set(1L); 
			return 0;
		}
		W_FIELD_COND_TRUE.setZero();
		
		// The condition number indexes XML_REC_COND_TRUE, which CHECK_CONDITIONS fills. That
		// routine must run first for the current record buffer.
		if ( XML_REC_COND_TRUE.at((int)W_GDFIELD_CONDITION.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).tolong() == $41$.theValue.lnUnscValue ) {
			W_FIELD_COND_TRUE.set(1L);
		}
		
		/**
         * if the record condition is false, clear the cell data of both columns
         */
		
		if ( W_FIELD_COND_TRUE.tolong() == $6$.theValue.lnUnscValue ) {
			
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),3})).modifyProp("CELL-DATA",$116$)
			.endModify();
			
			ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue + $41$.theValue.lnUnscValue),4})).modifyProp("CELL-DATA",$116$)
			.endModify();
			
		}
		return 0;
	}

	
	private final int CHECK_CONDITIONS() throws GotoException {
		// Field index 1 is the default when no level-1 condition turns out true.
		W_INIT_W_IND.set(1L);
		// This flag becomes 1 once a level-1 condition has held. Later level-1 conditions are then
		// forced false.
		FILLER$979.set(0L);
		
		$41$.moveTo(W_IND_COND);
		
		while ( W_IND_COND.tolong() <= XML_RECS_IDX.tolong() ) {
			// Cleared first, so a condition that is skipped or rejected never keeps a result from
			// an earlier record.
			XML_REC_COND_TRUE.at((int)W_IND_COND.tolong()).setZero();
			
			XML_REC_COND_FIELD_IND.at(new int[]{(int)W_IND_COND.tolong(),1}).moveTo(W_COND_FIELD_IND);
			
			// This flag holds the outcome of the whole current condition.
			FILLER$980.set(0L);
			
			// A field index of 0 in the first part marks a condition that cannot be evaluated, and
			// the user is told instead.
			if ( W_COND_FIELD_IND.tolong() != $6$.theValue.lnUnscValue ) {
				W_COND_STRING_AR.defaultInitialize();
				XML_REC_COND_STRING_AR.at((int)W_IND_COND.tolong()).moveTo(W_COND_STRING_AR);
				$41$.moveTo(W_IND_COND_PART);
				while ( W_IND_COND_PART.tolong() <= XML_REC_COND_IDX.at((int)W_IND_COND.tolong()).tolong() ) {
					
					// Only the first true level-1 condition counts. Later ones get the string "0"
					// and evaluate false.
					if ( XML_REC_LEVEL_COND.at((int)W_IND_COND.tolong()).tolong() == $41$.theValue.lnUnscValue && FILLER$979.tolong() == $41$.theValue.lnUnscValue ) {
						
						$343$.moveTo(W_COND_STRING_AR);
						break;
					}
					
					XML_REC_COND_PART_TRUE.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).setZero();
					FILLER$981.set(0L);
					XML_REC_COND_FIELD_IND.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).moveTo(W_COND_FIELD_IND);
					XML_REC_COND_VALUE_NOQ.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).moveTo(W_COND_COND_VALUE);
					XML_REC_COND_OP.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).moveTo(W_COND_OP);
					// ITEM_OE_OFFSET is zero-based, while the substring position is one-based. An
					// offset of 12 reads from position 13.
					W_COND_FIELD_OFFSET.set($41$.theValue.lnUnscValue + ITEM_OE_OFFSET.at((int)W_COND_FIELD_IND.tolong()).tolong(),0,false,false);
					ITEM_OE_SIZE.at((int)W_COND_FIELD_IND.tolong()).moveTo(W_COND_FIELD_SIZE);
					Factory.subMv(W_REC_BUFFER,(int)W_COND_FIELD_OFFSET.tolong(),(int)W_COND_FIELD_SIZE.tolong(),false,W_COND_FIELD_VALUE,1,0,true);
					if ( 1 == ( W_COND_OP.compareTo($336$) == 0 ? 1 : 0) ) {
						// Both sides are cut to the field's width and compared as text, so gt/lt
						// order is by characters, not by numeric value.
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								== 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($337$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								!= 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($338$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								> 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($339$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								< 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($340$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong())) 
								>= 0 ) {
							FILLER$981.set(1L);
						}
					}
					else if ( 1 == ( W_COND_OP.compareTo($341$) == 0 ? 1 : 0) ) {
						if ( W_COND_FIELD_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()).compareTo(W_COND_COND_VALUE.sub(1,(int)W_COND_FIELD_SIZE.tolong()))
								<= 0 ) {
							FILLER$981.set(1L);
						}
					}
					// The part's result goes into XML_REC_COND_PART_TRUE and also into the text
					// ("1" or "0") that replaces its token.
					if ( FILLER$981.tolong() == $41$.theValue.lnUnscValue ) {
						XML_REC_COND_PART_TRUE.at(new int[]{(int)W_IND_COND.tolong(),(int)W_IND_COND_PART.tolong()}).set(1L);
						Factory.cp($342$.getMemory(),W_COND_AR_RES.getMemory(),3);
					}
					else {
						Factory.cp($343$.getMemory(),W_COND_AR_RES.getMemory(),3);
					}
					W_COND_SEARCH_AR.defaultInitialize();
					W_IND_COND_PART.moveTo(W_PART_NUM_ED);
					// The token is "#" plus the part number without padding, so part 3 searches
					// for "#3".
					W_COND_SEARCH_AR.stringByte(new CobolVar[]{$632$,Functions.trim(W_PART_NUM_ED)},new CobolVar[]{null,null},new boolean[]{false,false},null,false);	
					// Every occurrence of the token in the condition string is replaced with the
					// part's "1" or "0".
					try {
						/*
						 * REPLACING ALL W-COND-SEARCH-AR BY W-COND-AR-RES.
						*/
						RETURN_CODE.set(Factory.call("c$replace-all",null, new CobolVar[] {W_COND_STRING_AR.byRef(),W_COND_SEARCH_AR.byRef(),W_COND_AR_RES.byRef()} ));
					} catch (CallOverflowException e) {
						// A call overflow reaches the caller as a WrapperException.
						throw new WrapperException(e);
					}
					W_IND_COND_PART.addToMe(1L);
				}
				// The rewritten string is evaluated, and any nonzero result makes the condition
				// true.
				W_COND_RESULT.set(ExpressionEvaluator.evaluate(W_COND_STRING_AR.toString().trim()));
				
				if ( W_COND_RESULT.num().compareTo($6$.theValue) == 0 ) {
					FILLER$980.set(0L);
				}
				else {
					FILLER$980.set(1L);
					XML_REC_COND_TRUE.at((int)W_IND_COND.tolong()).set(1L);
				}
				// The first true level-1 condition picks the field index stored in W_INIT_W_IND.
				if ( FILLER$980.tolong() == $41$.theValue.lnUnscValue && FILLER$979.tolong() != $41$.theValue.lnUnscValue && XML_REC_LEVEL_COND.at((int)W_IND_COND.tolong()).tolong() == $41$.theValue.lnUnscValue ) {
					XML_REC_FIELD_IND.at((int)W_IND_COND.tolong()).moveTo(W_INIT_W_IND);
					FILLER$979.set(1L);
				}
				
			}
			else {
				// The number in the message is the condition's position in the list.
				ScrFactory.getGUIMessageBox().setText(""
					+ "Condition # "
					+ W_IND_COND
					+ ". Invalid or complex record condition not supported."
				).setAcceptTimeout(null).isCp(false).show(null);
				
			}
			W_IND_COND.addToMe(1L);
		}
		return 0;
	}

	private NumericVar W_CURS_OFFSET;

	private NumericVar W_GDSTART_OFFSET;

	private NumericVar W_GDSTART_SIZE;

	private NumericVar W_GDSTART_TYPE;

	private NumericVar W_GDSTART_DIGITS;

	private NumericVar W_GDSTART_SCALE;

	private NumericVar W_GDSTART_MAXTEXT;

	private NumericVar W_GDSTART_IDX_INI;

	private NumericVar W_GDSTART_IDX_END;

	private NumericVar IDX_GDSTART;


	/**
	 * Takes W_REC_END bytes from W_REC_BUFFER at W_REC_INI, then writes GD1_REC as row IND_RIGA's
	 * record data. All three fields must be set first.
	 */
	private final int GD_MODIFY_RECORD_DATA() throws GotoException {
		Factory.subMv(W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false, 
				  W_GD1_REC, 1, 0, true);
		try {
			// The second argument spans twice W_REC_END, so a 20-byte row gives 40 bytes.
			RETURN_CODE.set(Factory.call("ascii2hex", null, 
									new CobolVar[] {
											W_GD1_REC.sub(1, (int)W_REC_END.theValue.lnUnscValue).byRef(),
											W_GD2_REC.sub(1, (int)(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue)).byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Row start in 20-byte steps: row 3 gives (3-1)*20+1 = 41.
		W_OFFSET.set((IND_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue) * $87$.theValue.lnUnscValue + $41$.theValue.lnUnscValue,  
					 0, false, false);
		ScrFactory.getGUIEnviroment().modifyControl(GD1.at((int)IND_RIGA.theValue.lnUnscValue))
									 .modifyProp("RECORD-DATA", GD1_REC)
									 .endModify();
		return 0;
	}


	/**
	 * Page 1 loads every grid row into W_REC_BUFFER. Any other page stores only the entries whose
	 * update flag is 1.
	 */
	private final int UPDATE_REC_BUFFER() throws GotoException {
		if(CURRENT_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			W_REC_INI.set(1l);
			W_REC_END.set(20l);
			$41$.moveTo(IND_RIGA);
			while(IND_RIGA.theValue.lnUnscValue <= W_LAST_ROW.theValue.lnUnscValue) {
				if(IND_RIGA.theValue.lnUnscValue == W_LAST_ROW.theValue.lnUnscValue) {
					// Both work records are cleared before the last, shorter row, so no bytes from
					// the previous row remain past its end.
					W_GD1_REC.defaultInitialize();
					W_GD2_REC.defaultInitialize();
					// The last row holds W_LAST_COL_IN_LAST_ROW minus one bytes, so a value of 8
					// reads 7 bytes.
					W_REC_END.set(W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue - $41$.theValue.lnUnscValue,  
								  0, false, false);
					GD_INQUIRE_RECORD_DATA();
				} else {
					GD_INQUIRE_RECORD_DATA();
					// Each full row covers 20 buffer bytes: row 1 starts at 1, row 2 at 21, row 3
					// at 41.
					W_REC_INI.addToMe(20l);
				}
				IND_RIGA.addToMe(1l);
			}
		} else {
			// The literal is exactly 10 characters long, so all of it is copied.
			Factory.cp($642$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
			$41$.moveTo(IND_RIGA);
			// The != test needs GDFIELD_NUMROWS to be at least 1. Rows 1 to GDFIELD_NUMROWS-1 are
			// visited, and the row equal to it is skipped.
			while(IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
				if(W_GDFIELD_UPDATE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == $41$.theValue.lnUnscValue) {
					W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_END);
					if(W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0) {
						// Entry IND_RIGA is read from grid row IND_RIGA+1, column 3, so entry 1
						// comes from grid row 2.
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),3}))
				 									 .getProp("CELL-DATA", GDFIELD_VALUE_N.subN(1, (int)W_REC_END.theValue.lnUnscValue))
				 									 .endInquire();
						W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_INI);
						// Type -1 values take twice their text length in the buffer, so a MAXTEXT
						// of 10 fills 20 bytes from W_REC_INI.
						W_REC_END.set(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue, 0, false, false);
						Factory.subMv(GDFIELD_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
									  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
					} else if(W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),3}))
				 									 .getProp("CELL-DATA", GDFIELD_VALUE.sub(1, (int)W_REC_END.theValue.lnUnscValue))
				 									 .endInquire();
						W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_INI);
						Factory.subMv(GDFIELD_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
									  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
					} else if(W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[] {(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),3}))
				 									 .getProp("CELL-DATA", GDFIELD_VALUE.sub(1, (int)W_REC_END.theValue.lnUnscValue))
				 									 .endInquire();
						// W_GDFIELD_OFFSET counts from 1 but the conversion offset counts from 0,
						// so offset 1 becomes 0.
						W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue,  
										  0, false, false);
						W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
						W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
						W_GDFIELD_DIGITS.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
						W_GDFIELD_SCALE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
						Factory.subMv(GDFIELD_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, VALUE_NUM_X, 1, 
									  (int)W_REC_END.theValue.lnUnscValue, false);
						CONVERT_NUM();
					}
				}
				IND_RIGA.addToMe(1l);
			}
		}
		return 0;
	}


	/**
	 * Copies entries W_GDSTART_IDX_INI through W_GDSTART_IDX_END of key W_KEY_N_CB into
	 * W_REC_BUFFER. A range with INI greater than END copies nothing.
	 */
	private final int MOVE_STRING_START_TO_REC_BUFFER() throws GotoException {
		Factory.cp($642$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
		GDSTART_Y.set(1l);
		W_GDSTART_IDX_INI.at((int)W_KEY_N_CB.theValue.lnUnscValue).moveTo(IDX_GDSTART);
		while(IDX_GDSTART.theValue.lnUnscValue <= W_GDSTART_IDX_END.at((int)W_KEY_N_CB.theValue.lnUnscValue).tolong()) {
			// GDSTART_Y is raised before the first read, so the first entry comes from grid row 2.
			// For IDX_GDSTART 5 to 7, rows 2, 3 and 4 are read.
			GDSTART_Y.addToMe(1l);
			W_GDSTART_MAXTEXT.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
			if(W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] {(int)GDSTART_Y.theValue.lnUnscValue,3}))
			 								 .getProp("CELL-DATA", GDSTART_VALUE_N.subN(1, (int)W_REC_END.theValue.lnUnscValue))
			 								 .endInquire();
				W_GDSTART_OFFSET.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_INI);
				W_REC_END.set(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue, 0, false, false);
				Factory.subMv(GDSTART_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
							  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
			} else if(W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] {(int)GDSTART_Y.theValue.lnUnscValue,3}))
			 								 .getProp("CELL-DATA", GDSTART_VALUE.sub(1, (int)W_REC_END.theValue.lnUnscValue))
			 								 .endInquire();
				W_GDSTART_OFFSET.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_INI);
				Factory.subMv(GDSTART_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
							  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
			} else if(W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] {(int)GDSTART_Y.theValue.lnUnscValue,3}))
			 								 .getProp("CELL-DATA", GDSTART_VALUE.sub(1, (int)W_REC_END.theValue.lnUnscValue))
			 								 .endInquire();
				W_CONV_OFFSET.set(W_GDSTART_OFFSET.at((int)IDX_GDSTART.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue,  
								  0, false, false);
				W_GDSTART_SIZE.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
				W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
				W_GDSTART_DIGITS.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
				W_GDSTART_SCALE.at((int)IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
				Factory.subMv(GDSTART_VALUE, 1, (int)W_REC_END.theValue.lnUnscValue, false, VALUE_NUM_X, 1, 
							  (int)W_REC_END.theValue.lnUnscValue, false);
				CONVERT_NUM();
			}
			IDX_GDSTART.addToMe(1l);
		}
		return 0;
	}


	/**
	 * Reads row IND_RIGA's record data, then places W_REC_END bytes of W_GD1_REC into W_REC_BUFFER
	 * at W_REC_INI.
	 */
	private final int GD_INQUIRE_RECORD_DATA() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD1.at((int)IND_RIGA.theValue.lnUnscValue))
									 .getProp("RECORD-DATA", GD1_REC)
									 .endInquire();
		try {
			RETURN_CODE.set(Factory.call("hex2ascii", null, 
									new CobolVar[] {
										W_GD1_REC.sub(1, (int)W_REC_END.theValue.lnUnscValue).byRef(),
										W_GD2_REC.sub(1, (int)(W_REC_END.theValue.lnUnscValue * $42$.theValue.lnUnscValue)).byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		Factory.subMv(W_GD1_REC, 1, (int)W_REC_END.theValue.lnUnscValue, false, 
					  W_REC_BUFFER, (int)W_REC_INI.theValue.lnUnscValue, (int)W_REC_END.theValue.lnUnscValue, false);
		return 0;
	}


	private final int GD_BEFORE() throws GotoException {
		// A flag of 1 marks a highlighted cell whose position is still held in W_CURS_RIGA and
		// W_CURS_COL. The restore must run before GD_SET_CELL_COLOR overwrites them.
		if(W_NO_CURS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			GD_UNSET_CELL_COLOR();
			W_NO_CURS.setZero();
		}
		return 0;
	}


	private final int GD_SET_CELL_COLOR() throws GotoException {
		// Only one cell is highlighted at a time. This runs only while the flag is 0 and then sets
		// it to 1, and GD_BEFORE clears it after restoring.
		if(W_NO_CURS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			// The offset is kept so that the restore can test it against the selection range.
			W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
			ScrFactory.getGUIEnviroment().inquireControl(GD1)
										 .getProp("CURSOR-Y", W_CURS_RIGA)
			   							 .getProp("CURSOR-X", W_CURS_COL)
			   							 .endInquire();
			ScrFactory.getGUIEnviroment()
					  .modifyControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
					  .modifyProp("CELL-BACKGROUND-COLOR", $248$)
					  .endModify();		
			W_NO_CURS.set(1l);
		}
		return 0;
	}


	private final int GD_UNSET_CELL_COLOR() throws GotoException {
		// With no selection, or with the cursor outside it, the cell's colors come from its
		// HIDDEN-DATA type instead.
		if(W_SEL_PREV_SIZE.tolong() > $6$.theValue.lnUnscValue) {
			// The range is inclusive: TV_OFFSET 10 with TV_SIZE 5 covers offsets 10 to 14.
			if(W_CURS_OFFSET.theValue.lnUnscValue >= TV_OFFSET.tolong() && 
			   W_CURS_OFFSET.theValue.lnUnscValue <= TV_OFFSET.tolong() + TV_SIZE.tolong() - $41$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
											 .modifyProp("CELL-BACKGROUND-COLOR", SEL_BG_COLOR)
											 .modifyProp("CELL-FOREGROUND-COLOR", SEL_FG_COLOR)
											 .endModify();
			} else {
				ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
											 .getProp("HIDDEN-DATA", HIDDEN_CELL_TYPE)
											 .endInquire();
				SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
				ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
											 .modifyProp("CELL-BACKGROUND-COLOR", $305$)
											 .modifyProp("CELL-FOREGROUND-COLOR", WRK_COLOR)
											 .endModify();
			}
		} else {
			ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
										 .getProp("HIDDEN-DATA", HIDDEN_CELL_TYPE)
										 .endInquire();
			SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
			ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] {(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
										 .modifyProp("CELL-BACKGROUND-COLOR", $305$)
										 .modifyProp("CELL-FOREGROUND-COLOR", WRK_COLOR)
										 .endModify();
		}
		return 0;
	}


	private final int SET_FOREGROUND_COLOR_FROM_CELL_TYPE() throws GotoException {
		// Any type other than P, S, U or space leaves WRK_COLOR at whatever the previous call set.
		if(	1 == (HIDDEN_CELL_TYPE.compareTo($115$) == 0 ? 1 : 0)) {
			WRK_COLOR.set(-3735807l);					
		} else if(1 == (HIDDEN_CELL_TYPE.compareTo($121$) == 0 ? 1 : 0)) {
			WRK_COLOR.set(-3774094l);
		} else if(1 == (HIDDEN_CELL_TYPE.compareTo($114$) == 0 ? 1 : 0)) {
			WRK_COLOR.set(-16728365l);
		} else if(1 == (HIDDEN_CELL_TYPE.compareTo($352$) == 0 ? 1 : 0)) {
			WRK_COLOR.set(-10l);
		}
		return 0;
	}

    static final NumericVar $161$ = Factory.getNumLiteral(16404L, 5, 0, false);

    static final NumericVar $306$ = Factory.getNumLiteral(-16728365L, 8, 0, false);

    private PicX W_ENTRY_REASON = null;

    private NumericVar W_NO_SPOSTA = null;


    /**
     * Cells are addressed as {row, column}, where EVENT_DATA_2 is the row and EVENT_DATA_1 the
     * column. Every path returns 0.
     */
    private final int GD_EVENT() throws GotoException{
        if (EVENT_TYPE.num().compareTo($149$.theValue)==0) {
           // When W_OPEN_IO is zero the cell is not edited. The cursor is moved on to the next
           // cell instead, and the event is answered with $44$.
           if (W_OPEN_IO.tolong()==$6$.theValue.lnUnscValue) {
              ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("ENTRY-REASON",W_ENTRY_REASON).endInquire();
              // Only the first byte of ENTRY-REASON is compared with a space.
              if (Factory.cmp(W_ENTRY_REASON.getMemory(),0,1,$116$.getMemory(),0,$116$.length())==0) {
                 W_NO_SPOSTA.setZero();
                 if (EVENT_DATA_2.tolong()==W_LAST_ROW.theValue.lnUnscValue) {
                    // On the last row the cursor stops at the final cell of either half:
                    // W_LAST_COL_IN_LAST_ROW, or that plus LAST_COL_GD1.
                    if (EVENT_DATA_1.tolong()==W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue || EVENT_DATA_1.tolong()==W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue+LAST_COL_GD1.theValue.lnUnscValue) {
                       W_NO_SPOSTA.set(1L);
                    }
                    else {
                       EVENT_DATA_2.moveTo(IND_RIGA);
                       IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                    }
                 }
                 else {
                    // At the end of a row in either half, wrap to the first column of the same
                    // half on the next row: column 2, or LAST_COL_GD1 + 2.
                    if (EVENT_DATA_1.tolong()==LAST_COL_GD1.theValue.lnUnscValue || EVENT_DATA_1.tolong()==LAST_COL_GD2.theValue.lnUnscValue) {
                       IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                       if (EVENT_DATA_1.tolong()==LAST_COL_GD1.theValue.lnUnscValue) {
                          IND_COL.set(2L);
                       }
                       else {
                          IND_COL.set($42$.theValue.lnUnscValue+LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
                       }
                    }
                    else {
                       EVENT_DATA_2.moveTo(IND_RIGA);
                       IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                    }
                 }
                 // W_NO_SPOSTA = 1 means the cursor is already on the last cell and is left there.
                 if (W_NO_SPOSTA.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
                    ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
                    UPDATE_OFFSET_AND_REGION();
                 }
              }
              $44$.moveTo(EVENT_ACTION);
           }
           else {
              // The cell content before editing is saved so that the end-of-entry branch can tell
              // whether it changed.
              ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).getProp("CELL-DATA",BACK_GD1_VALUE).endInquire();
           }
        }
        else {
           if (EVENT_TYPE.num().compareTo($150$.theValue)==0) {
              // The edited text is read into W_CELL_HEX whichever half it came from.
              // GD1_MANAGE_ASCII_VALUE takes its character from the first byte.
              ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).getProp("CELL-DATA",W_CELL_HEX).endInquire();
              // Only the first two bytes are compared with the saved value. An unchanged cell
              // writes nothing and leaves EN_UPDATE as it is.
              if (Factory.cmp(W_CELL_HEX.getMemory(),0,BACK_GD1_VALUE.getMemory(),0,2)!=0) {
                 // Columns beyond LAST_COL_GD1 belong to the hex half.
                 if (EVENT_DATA_1.tolong()>LAST_COL_GD1.theValue.lnUnscValue) {
                    GD1_MANAGE_HEX_VALUE();
                 }
                 else {
                    GD1_MANAGE_ASCII_VALUE();
                 }
                 // EN_UPDATE latches to 1, so ABILITATION_BUTTON_UPDATE runs on the first accepted
                 // change only. Hex input rejected with $44$ does not count.
                 if (! (EVENT_ACTION.tolong()==$44$.theValue.lnUnscValue) && EN_UPDATE.theValue.lnUnscValue==$6$.theValue.lnUnscValue) {
                    EN_UPDATE.set(1L);
                    ABILITATION_BUTTON_UPDATE();
                 }
              }
           }
           else {
              if (! (EVENT_TYPE.num().compareTo($152$.theValue)==0) && ! (EVENT_TYPE.num().compareTo($153$.theValue)==0) && ! (EVENT_TYPE.num().compareTo($161$.theValue)==0)) {
                 if (EVENT_TYPE.num().compareTo($194$.theValue)==0) {
                    // From column 2 of any row after the first, step back to the last character
                    // column of the previous row.
                    if (EVENT_DATA_1.tolong()==$42$.theValue.lnUnscValue && EVENT_DATA_2.tolong()>$41$.theValue.lnUnscValue) {
                       LAST_COL_GD1.moveTo(IND_COL);
                       IND_RIGA.set(EVENT_DATA_2.tolong()-$41$.theValue.lnUnscValue,0,false,false);
                       ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
                       UPDATE_OFFSET_AND_REGION();
                    }
                 }
                 else {
                    if (EVENT_TYPE.num().compareTo($195$.theValue)==0) {
                       // From the last hex column of any row before the last, step to the first
                       // hex column of the next row.
                       if (EVENT_DATA_1.tolong()==LAST_COL_GD2.theValue.lnUnscValue && EVENT_DATA_2.tolong()<W_LAST_ROW.theValue.lnUnscValue) {
                          IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue+$42$.theValue.lnUnscValue,0,false,false);
                          IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                          ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
                          UPDATE_OFFSET_AND_REGION();
                       }
                    }
                 }
              }
              else {
                 // The cursor colours follow the cell's HIDDEN-DATA marker, which the conversion
                 // routines set to "U".
                 ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).getProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endInquire();
                 SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
                 ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-FOREGROUND-COLOR",WRK_COLOR).modifyProp("CURSOR-BACKGROUND-COLOR",$248$).endModify();
                 if (EVENT_DATA_1.tolong()>LAST_COL_GD1.theValue.lnUnscValue) {
                    CURR_GD.set(2L);
                 }
                 else {
                    CURR_GD.set(1L);
                 }
                 // The cursor has crossed between halves since the last recorded position. Only
                 // for $152$ is it redirected to a fixed cell on the other side.
                 if (CURR_GD.theValue.lnUnscValue!=PREV_GD.theValue.lnUnscValue) {
                    if (EVENT_TYPE.tolong()==$152$.theValue.lnUnscValue) {
                       if (CURR_GD.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
                          // Arriving at column 2 of the character half jumps to the first hex
                          // column of the same row.
                          if (EVENT_DATA_1.tolong()==$42$.theValue.lnUnscValue) {
                             IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue+$42$.theValue.lnUnscValue,0,false,false);
                             EVENT_DATA_2.moveTo(IND_RIGA);
                          }
                          else {
                             if (EVENT_DATA_2.tolong()>$41$.theValue.lnUnscValue) {
                                LAST_COL_GD2.moveTo(IND_COL);
                                IND_RIGA.set(EVENT_DATA_2.tolong()-$41$.theValue.lnUnscValue,0,false,false);
                             }
                             else {
                                IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue+$42$.theValue.lnUnscValue,0,false,false);
                                EVENT_DATA_2.moveTo(IND_RIGA);
                             }
                          }
                       }
                       else {
                          // Arriving at the last hex column jumps to the last character column of
                          // the same row.
                          if (EVENT_DATA_1.tolong()==LAST_COL_GD2.theValue.lnUnscValue) {
                             LAST_COL_GD1.moveTo(IND_COL);
                             EVENT_DATA_2.moveTo(IND_RIGA);
                          }
                          else {
                             if (EVENT_DATA_2.tolong()<W_LAST_ROW.theValue.lnUnscValue) {
                                IND_COL.set(2L);
                                IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                             }
                             else {
                                W_LAST_COL_IN_LAST_ROW.moveTo(IND_COL);
                                EVENT_DATA_2.moveTo(IND_RIGA);
                             }
                          }
                       } 
                       $44$.moveTo(EVENT_ACTION);
                       ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
                       UPDATE_OFFSET_AND_REGION();
                    }
                    else {
                       CHANGE_LABEL_COLOR_AND_RADIO();
                    }
                 }
                 // After a redirect, CURR_GD is flipped to name the half the cursor was sent to.
                 // PREV_GD is left unchanged.
                 if (EVENT_ACTION.tolong()==$44$.theValue.lnUnscValue) {
                    if (CURR_GD.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
                       CURR_GD.set(2L);
                    }
                    else {
                       CURR_GD.set(1L);
                    }
                 }
                 else {
                    // A normal move: the cell is recorded, and PREV_GD is updated so the next
                    // crossing can be detected.
                    EVENT_DATA_2.moveTo(IND_RIGA);
                    EVENT_DATA_1.moveTo(IND_COL);
                    UPDATE_OFFSET_AND_REGION();
                    CURR_GD.moveTo(PREV_GD);
                 }
              }
           }
        }
        return 0;
    }

    /**
     * Converts the edited character to hex, writes it into the partner cell EVENT_DATA_1 +
     * LAST_COL_GD1, marks both cells, and then advances the cursor.
     */
    private final int GD1_MANAGE_ASCII_VALUE() throws GotoException{
        Factory.subMv(W_CELL_HEX,1,1,false,W_CELL_ASCII,1,0,true);
        try {
        RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] {W_CELL_ASCII.byRef(),W_CELL_HEX.byRef()}));
        } catch (CallOverflowException ex) {
           throw new WrapperException(ex);
        }
        // "U" in HIDDEN-DATA marks both cells as changed, and both get the $306$ foreground
        // colour.
        Factory.cp($114$.getMemory(),HIDDEN_CELL_TYPE.getMemory(),0);
        ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).modifyProp("CELL-FOREGROUND-COLOR",$306$).modifyProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endModify();
        IND_COL.set(EVENT_DATA_1.tolong()+LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
        ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)IND_COL.theValue.lnUnscValue})).modifyProp("CELL-DATA",W_CELL_HEX).modifyProp("CELL-FOREGROUND-COLOR",$306$).modifyProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endModify();
        if (EVENT_DATA_2.tolong()!=W_LAST_ROW.theValue.lnUnscValue) {
           // At the last character column, wrap to column 2 of the next row.
           if (EVENT_DATA_1.tolong()==LAST_COL_GD1.theValue.lnUnscValue) {
              IND_COL.set($42$.theValue.lnUnscValue,0,false,false);
              IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
           }
           else {
              IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
              IND_RIGA.set(EVENT_DATA_2.tolong(),0,false,false);
           }
        }
        else {
           if (EVENT_DATA_1.tolong()!=W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue) {
              IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
              IND_RIGA.set(EVENT_DATA_2.tolong(),0,false,false);
           }
           else {
              // Zero in IND_COL means the last cell was edited and the cursor stays where it is.
              // IND_RIGA is not set on this path.
              IND_COL.setZero();
           }
        }
        if (IND_COL.theValue.lnUnscValue!=$6$.theValue.lnUnscValue) {
           ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X",IND_COL).modifyProp("CURSOR-Y",IND_RIGA).endModify();
           UPDATE_OFFSET_AND_REGION();
        }
        return 0;
    }

    /**
     * Accepts a hex cell only if both digits are non-space and both pass VERIFY_HEX_VALUE.
     * Otherwise EVENT_ACTION becomes $44$ and no cell is written.
     */
    private final int GD1_MANAGE_HEX_VALUE() throws GotoException{
        if (Factory.cmp(W_CELL_HEX.getMemory(),0,1,$352$.getMemory(),0,$352$.length())!=0 && Factory.cmp(W_CELL_HEX.getMemory(),1,1,$352$.getMemory(),0,$352$.length())!=0) {
           Factory.subMv(W_CELL_HEX,1,1,false,CHAR_HEX,1,0,true);
           // VERIFY_HEX_VALUE checks the single byte in CHAR_HEX and reports through HEX_VALUE_OK,
           // where 1 means valid.
           VERIFY_HEX_VALUE();
           if (HEX_VALUE_OK.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
              Factory.subMv(W_CELL_HEX,2,1,false,CHAR_HEX,1,0,true);
              VERIFY_HEX_VALUE();
              if (HEX_VALUE_OK.theValue.lnUnscValue==$41$.theValue.lnUnscValue) {
                 try {
                 RETURN_CODE.set(Factory.call("hex2ascii",null,new CobolVar[] {W_CELL_ASCII.byRef(),W_CELL_HEX.byRef()}));
                 } catch (CallOverflowException ex) {
                    throw new WrapperException(ex);
                 }
                 Factory.cp($114$.getMemory(),HIDDEN_CELL_TYPE.getMemory(),0);
                 ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).modifyProp("CELL-FOREGROUND-COLOR",$306$).modifyProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endModify();
                 // The partner character cell lies LAST_COL_GD1 columns to the left.
                 IND_COL.set(EVENT_DATA_1.tolong()-LAST_COL_GD1.theValue.lnUnscValue,0,false,false);
                 ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[] { (int)EVENT_DATA_2.tolong(),(int)IND_COL.theValue.lnUnscValue})).modifyProp("CELL-DATA",W_CELL_ASCII).modifyProp("CELL-FOREGROUND-COLOR",$306$).modifyProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endModify();
                 if (EVENT_DATA_2.tolong()!=W_LAST_ROW.theValue.lnUnscValue) {
                    // At the last hex column, wrap to the first hex column, LAST_COL_GD1 + 2, of
                    // the next row.
                    if (EVENT_DATA_1.tolong()==LAST_COL_GD2.theValue.lnUnscValue) {
                       IND_COL.set(LAST_COL_GD1.theValue.lnUnscValue+$42$.theValue.lnUnscValue,0,false,false);
                       IND_RIGA.set(EVENT_DATA_2.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                    }
                    else {
                       IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                       IND_RIGA.set(EVENT_DATA_2.tolong(),0,false,false);
                    }
                 }
                 else {
                    // The last hex cell of the last row pairs with W_LAST_COL_IN_LAST_ROW in the
                    // character half.
                    if (EVENT_DATA_1.tolong()!=W_LAST_COL_IN_LAST_ROW.theValue.lnUnscValue+LAST_COL_GD1.theValue.lnUnscValue) {
                       IND_COL.set(EVENT_DATA_1.tolong()+$41$.theValue.lnUnscValue,0,false,false);
                       IND_RIGA.set(EVENT_DATA_2.tolong(),0,false,false);
                    }
                    else {
                       IND_COL.setZero();
                    }
                 }
                 if (IND_COL.theValue.lnUnscValue!=$6$.theValue.lnUnscValue) {
                    ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-X",IND_COL).modifyProp("CURSOR-Y",IND_RIGA).endModify();
                    UPDATE_OFFSET_AND_REGION();
                 }
              }
              else {
                 $44$.moveTo(EVENT_ACTION);
              }
           }
           else {
              $44$.moveTo(EVENT_ACTION);
           }
        }
        else {
           $44$.moveTo(EVENT_ACTION);
        }
        return 0;
    }

	// GDFIELD-EVENT: handles grid field events, keeping the text and hex cells of a row in step
	private final int GDFIELD_EVENT() throws com.veltera.rts.GotoException{
		if (EVENT_TYPE.num().compareTo(NUM_16392.theValue)==0) {
			// When W_OPEN_IO is zero, no backup is taken and EVENT_ACTION is set to 4 instead.
			if (W_OPEN_IO.tolong()==NUM_0.theValue.lnUnscValue) {
				NUM_4.moveTo(EVENT_ACTION);
			} else {
				// The per-field tables are indexed by grid row minus one, so grid row 2 reads
				// entry 1.
				IND_RIGA.set(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue,0,false,false);
				switch(EVENT_DATA_1.toint()) {
				case 3:
					// The 16393 event for this cell reuses W_REC_END, so it must follow the 16392
					// event of the same cell. Here it is the text length from W_GDFIELD_MAXTEXT.
					W_GDFIELD_MAXTEXT.at((int)(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue)).moveTo(W_REC_END);
					// A W_GDFIELD_TYPE of -1 selects the PicN buffers, 0 selects plain text, and a
					// positive type goes through numeric conversion.
					if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()==NUM_MINUS_1.theValue.lnUnscValue) {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.getProp("CELL-DATA",BACK_GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue))
							.endInquire();
					} else {
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.getProp("CELL-DATA",BACK_GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue))
							.endInquire();
					}
				break;
				case 4:
					// For the hex column, W_REC_END is the field size, so the backup holds twice
					// that many hex digits (size 6 gives 12 characters).
					W_GDFIELD_SIZE.at((int)(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue)).moveTo(W_REC_END);
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
						.getProp("CELL-DATA",BACK_GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)))
						.endInquire();
				break;
				}
			}
		} else if (EVENT_TYPE.num().compareTo(NUM_16393.theValue)==0) {
			// Reset so that only a difference found by this event marks the row and enables the
			// update button.
			FLAG_CHANGED.setZero();
			IND_RIGA.set(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue,0,false,false);
			switch(EVENT_DATA_1.toint()) {
			case 3:
				if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()==NUM_MINUS_1.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
						.getProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue))
						.endInquire();
				} else {
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
						.getProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue))
						.endInquire();
				}
				// The text is compared against the backup taken on the 16392 event. The N form is
				// used for type -1 and the X form for every other type.
				if ((W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()==NUM_MINUS_1.theValue.lnUnscValue && 0!=GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue).compareTo(BACK_GDFIELD_VALUE_N.subN(1,(int)W_REC_END.theValue.lnUnscValue)) || W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()!=NUM_MINUS_1.theValue.lnUnscValue && 0!=GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue).compareTo(BACK_GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue)))) {
					FLAG_CHANGED.set(1L);
					if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo(NUM_MINUS_1.theValue)==0) {
						try {
							// Type -1 converts twice W_REC_END bytes of GDFIELD_VALUE, giving four
							// hex digits per text character. MAXTEXT 10 converts 20 bytes into 40
							// digits.
							RETURN_CODE.set(com.veltera.rts.Factory.call("ascii2hex",null,new com.veltera.types.CobolVar[] { GDFIELD_VALUE.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_4.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							// A call overflow is rethrown wrapped, so the event handler does not
							// go on with a stale hex buffer.
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
							.modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_4.theValue.lnUnscValue)))
							.endModify();
					} else if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo(NUM_0.theValue)==0) {
						try {
							RETURN_CODE.set(com.veltera.rts.Factory.call("ascii2hex",null,new com.veltera.types.CobolVar[] { GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
							.modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)))
							.endModify();
					} else if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()>NUM_0.theValue.lnUnscValue) {
						// W_CONV_OFFSET is zero-based while W_GDFIELD_OFFSET is one-based, so
						// offset 11 becomes 10.
						W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong()-NUM_1.theValue.lnUnscValue,0,false,false);
						W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
						W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
						W_GDFIELD_DIGITS.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
						W_GDFIELD_SCALE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
						com.veltera.rts.Factory.subMv(GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false,VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false);
						// Both routine names are exactly 10 characters, matching the 10 bytes
						// copied into CONVERT_NAME.
						com.veltera.rts.Factory.cp(STR_C_RCONVERT.getMemory(),CONVERT_NAME.getMemory(),0,10);
						// C$RCONVERT runs before C$LCONVERT. The text shown in column 3 is what
						// VALUE_NUM_X holds after both calls.
						CONVERT_NUM();
						com.veltera.rts.Factory.cp(STR_C_LCONVERT.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						com.veltera.rts.Factory.subMv(VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false,GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false);
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue))
							.endModify();
						try {
							// For numeric types the hex column is rebuilt from W_REC_BUFFER at the
							// field's offset and size, not from the typed text.
							RETURN_CODE.set(com.veltera.rts.Factory.call("ascii2hex",null,new com.veltera.types.CobolVar[] { W_REC_BUFFER.sub((int)W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong(),(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
							.modifyProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()*NUM_2.theValue.lnUnscValue)))
							.endModify();
					}
				}
			break;
			case 4:
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),4}))
					.getProp("CELL-DATA",GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)))
					.endInquire();
				// W_REC_END still holds the field size from the 16392 event on column 4, so twice
				// that many hex digits are compared.
				if (0!=GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).compareTo(BACK_GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)))) {
					FLAG_CHANGED.set(1L);
					if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo(NUM_MINUS_1.theValue)==0) {
						try {
							// The hex text is decoded into GDFIELD_VALUE over the field size.
							// Column 3 is then refreshed from GDFIELD_VALUE_N over MAXTEXT
							// characters.
							RETURN_CODE.set(com.veltera.rts.Factory.call("hex2ascii",null,new com.veltera.types.CobolVar[] { GDFIELD_VALUE.sub(1,(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.modifyProp("CELL-DATA",GDFIELD_VALUE_N.subN(1,(int)W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue).tolong()))
							.endModify();
					} else if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).num().compareTo(NUM_0.theValue)==0) {
						try {
							RETURN_CODE.set(com.veltera.rts.Factory.call("hex2ascii",null,new com.veltera.types.CobolVar[] { GDFIELD_VALUE.sub(1,(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_REC_END.theValue.lnUnscValue*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()))
							.endModify();
					} else if (W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()>NUM_0.theValue.lnUnscValue) {
						W_CONV_OFFSET.set(W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong()-NUM_1.theValue.lnUnscValue,0,false,false);
						W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
						W_GDFIELD_TYPE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
						W_GDFIELD_DIGITS.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
						W_GDFIELD_SCALE.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
						// This copy uses W_REC_END while it still holds the field size. The next
						// line switches it to the text length for the copy back and the column 3
						// update.
						com.veltera.rts.Factory.subMv(GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false,VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false);
						W_GDFIELD_MAXTEXT.at((int)IND_RIGA.theValue.lnUnscValue).moveTo(W_REC_END);
						try {
							// The hex digits are decoded straight into W_REC_BUFFER at the field's
							// offset. Only C$LCONVERT follows, not C$RCONVERT.
							RETURN_CODE.set(com.veltera.rts.Factory.call("hex2ascii",null,new com.veltera.types.CobolVar[] { W_REC_BUFFER.sub((int)W_GDFIELD_OFFSET.at((int)IND_RIGA.theValue.lnUnscValue).tolong(),(int)W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()).byRef(),GDFIELD_VALUEHEX.sub(1,(int)(W_GDFIELD_SIZE.at((int)IND_RIGA.theValue.lnUnscValue).tolong()*NUM_2.theValue.lnUnscValue)).byRef() }));
						} catch (com.veltera.rts.CallOverflowException e) {
							throw new com.veltera.rts.WrapperException(e);
						}
						com.veltera.rts.Factory.cp(STR_C_LCONVERT.getMemory(),CONVERT_NAME.getMemory(),0,10);
						CONVERT_NUM();
						com.veltera.rts.Factory.subMv(VALUE_NUM_X,1,(int)W_REC_END.theValue.lnUnscValue,false,GDFIELD_VALUE,1,(int)W_REC_END.theValue.lnUnscValue,false);
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),3}))
							.modifyProp("CELL-DATA",GDFIELD_VALUE.sub(1,(int)W_REC_END.theValue.lnUnscValue))
							.endModify();
					}
				}
			break;
			}
			if (FLAG_CHANGED.theValue.lnUnscValue==NUM_1.theValue.lnUnscValue) {
				// The row is marked and its column 1 colored only the first time one of its cells
				// changes.
				if (W_GDFIELD_UPDATE.at((int)(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue)).tolong()==NUM_0.theValue.lnUnscValue) {
					W_GDFIELD_UPDATE.at((int)(EVENT_DATA_2.tolong()-NUM_1.theValue.lnUnscValue)).set(1L);
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)EVENT_DATA_2.tolong(),1}))
						.modifyProp("CELL-FOREGROUND-COLOR",NUM_MINUS_16728365)
						.endModify();
				}
				// EN_UPDATE makes ABILITATION_BUTTON_UPDATE run at most once until EN_UPDATE is
				// cleared again.
				if (EN_UPDATE.theValue.lnUnscValue==NUM_0.theValue.lnUnscValue) {
					EN_UPDATE.set(1L);
					ABILITATION_BUTTON_UPDATE();
				}
			}
		} else if (EVENT_TYPE.num().compareTo(NUM_16439.theValue)==0) {
			// Row 2 is the top stop. Above it only EVENT_ACTION is set to 1. Any other row moves
			// the cursor to column 4 of the row above.
			if (EVENT_DATA_2.tolong()==NUM_2.theValue.lnUnscValue) {
				NUM_1.moveTo(EVENT_ACTION);
			} else {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
					.modifyProp("CURSOR-Y",com.veltera.rts.Factory.getNumLiteral(EVENT_DATA_2.num().subtract(NUM_1.theValue).intValue(),18,0,false))
					.modifyProp("CURSOR-X",NUM_4)
					.endModify();
			}
		} else if (EVENT_TYPE.num().compareTo(NUM_16440.theValue)==0) {
			// The last row, GDFIELD_NUMROWS, is the bottom stop. Any other row moves the cursor to
			// column 3 of the row below.
			if (EVENT_DATA_2.tolong()==GDFIELD_NUMROWS.theValue.lnUnscValue) {
				NUM_1.moveTo(EVENT_ACTION);
			} else {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
					.modifyProp("CURSOR-Y",com.veltera.rts.Factory.getNumLiteral(EVENT_DATA_2.num().add(NUM_1.theValue).intValue(),18,0,false))
					.modifyProp("CURSOR-X",NUM_3)
					.endModify();
			}
		}
		return 0;
	}

	static final com.veltera.types.PicX	STR_C_RCONVERT	=com.veltera.rts.Factory.getStrLiteral("C$RCONVERT");

	static final com.veltera.types.NumericVar	NUM_0	=com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);

	static final com.veltera.types.NumericVar	NUM_1	=com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);

	static final com.veltera.types.NumericVar	NUM_2	=com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);

	static final com.veltera.types.NumericVar	NUM_3	=com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);

	static final com.veltera.types.NumericVar	NUM_4	=com.veltera.rts.Factory.getNumLiteral(4L,1,0,false);

	static final com.veltera.types.NumericVar	NUM_16393	=com.veltera.rts.Factory.getNumLiteral(16393L,5,0,false);

	static final com.veltera.types.NumericVar	NUM_16392	=com.veltera.rts.Factory.getNumLiteral(16392L,5,0,false);

	static final com.veltera.types.NumericVar	NUM_MINUS_1	=com.veltera.rts.Factory.getNumLiteral(-1L,1,0,false);

	static final com.veltera.types.PicX	STR_C_LCONVERT	=com.veltera.rts.Factory.getStrLiteral("C$LCONVERT");

	static final com.veltera.types.NumericVar	NUM_MINUS_16728365	=com.veltera.rts.Factory.getNumLiteral(-16728365L,8,0,false);

	static final com.veltera.types.NumericVar	NUM_16439	=com.veltera.rts.Factory.getNumLiteral(16439L,5,0,false);

	static final com.veltera.types.NumericVar	NUM_16440	=com.veltera.rts.Factory.getNumLiteral(16440L,5,0,false);


	static final NumericVar	EVT_LOAD_ROWS	= Factory.getNumLiteral(
			17044L, 5, 0, false);

	static final PicX		RCONVERT_NAME	= Factory.getStrLiteral("C$RCONVERT");


	static final NumericVar	ZERO			= Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar ONE				= Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar TWO				= Factory.getNumLiteral(2L, 1, 0, false);

	
	static final NumericVar THREE			= Factory.getNumLiteral(3L, 1, 0, false);

	static final NumericVar FOUR			= Factory.getNumLiteral(4L, 1, 0, false);

	static final NumericVar SEVEN			= Factory.getNumLiteral(7L, 1, 0, false);

	
	static final NumericVar	EVT_CELL_VALIDATE	= Factory.getNumLiteral(
			16393L, 5, 0, false);

	static final NumericVar	EVT_ENTRY		= Factory.getNumLiteral(16392L, 5, 0,
			false);

	
	static final PicX		CR_CHAR			= Factory.getStrLiteral(new byte[] { 13 });

	static final NumericVar		MINUS_ONE		= Factory.getNumLiteral(-1L, 1, 0,
			false);

	static final PicX		LCONVERT_NAME	= Factory.getStrLiteral("C$LCONVERT");

	static final NumericVar	EVT_KEY_UP		= Factory.getNumLiteral(16439L, 5, 0,
			false);

	static final NumericVar	EVT_KEY_DOWN	= Factory.getNumLiteral(16440L, 5, 0,
			false);

	static final PicX		NUL_CHAR		= Factory.getStrLiteral(new byte[] { 0 });

	
	private final int GDSTART_EVENT ()
		throws GotoException
	{
		if (EVENT_TYPE.num().compareTo(EVT_ENTRY.theValue) == 0)
		{
			// Every later W_GDSTART_* lookup in this handler uses the index read here, so an entry
			// event must come before a validate on the same row.
			ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] { (int) (EVENT_DATA_2.tolong()), 1}))  // HIDDEN DATA
						.getProp("HIDDEN-DATA", IDX_GDSTART)
			.endInquire();
			
			switch (EVENT_DATA_1.toint())
			{
			// column 3: set the allowed number of text to edit depending on the W-GDSTART-MAXTEXT
			case 3:
				W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
				break;
			
			case 4:
				W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
				break;
			}
		}
		else if (EVENT_TYPE.num().compareTo(EVT_CELL_VALIDATE.theValue) == 0)
		{
		
			switch (EVENT_DATA_1.toint())
			{
			// column 3: read the edited value and refresh its hex form in column 4
			case 3:
				// Type -1 is national text, so the cell is read through the national view. Any
				// other type reads the byte view.
				if (W_GDSTART_TYPE.at((int)IDX_GDSTART.theValue.lnUnscValue).tolong()==MINUS_ONE.theValue.lnUnscValue)
				{
					ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] { (int) (EVENT_DATA_2.tolong()), 3}))
					.getProp("CELL-DATA", GDSTART_VALUE_N.subN(1, (int) W_REC_END.theValue.lnUnscValue)).endInquire();	
				}
				else
				{
					ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] { (int) (EVENT_DATA_2.tolong()), 3}))
					.getProp("CELL-DATA",GDSTART_VALUE.sub(1, (int) W_REC_END.theValue.lnUnscValue)).endInquire();
				}
				
				if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo(
						MINUS_ONE.theValue) == 0)
				{
					// don't process the edit box output, just convert the national value to hex
					try
 					{
						// National characters take two bytes and each byte takes two hex digits.
						// With W_REC_END 5, that is 10 bytes and 20 hex digits.
						RETURN_CODE.set(Factory.call("ascii2hex", null
 								, new CobolVar[] {
								 GDSTART_VALUE.sub(1, (int) (W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)).byRef(),
								 GDSTART_VALUEHEX.sub(1, (int) (W_REC_END.theValue.lnUnscValue * FOUR.theValue.lnUnscValue)).byRef()}));
					}
						catch (CallOverflowException ex)
					{
							throw new WrapperException(ex);
					}
					ScrFactory
							.getGUIEnviroment()
							.modifyControl(
									GDSTART.at(new int[] {
											(int) (EVENT_DATA_2.tolong()),
											4 }))
							.modifyProp(
									"CELL-DATA",
									GDSTART_VALUEHEX.sub(1,
											(int)(W_REC_END.theValue.lnUnscValue * FOUR.theValue.lnUnscValue)))
							.endModify();
				}
				else
 					if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo(
 							ZERO.theValue) == 0)
 					{
 						// don't process the edit box output, just convert the text to hex
						try
 						{
						// Plain text has one byte per character. With W_REC_END 8, the hex is 16
						// digits.
						RETURN_CODE.set(Factory.call("ascii2hex", null
 									, new CobolVar[] {
 									GDSTART_VALUE.sub(1, (int) (W_REC_END.theValue.lnUnscValue)).byRef(),
									GDSTART_VALUEHEX.sub(1, (int) (W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)).byRef()}));
 						}
	
 					catch (CallOverflowException ex)
    				{
						throw new WrapperException(ex);
 					}
 					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 4}))
 								.modifyProp("CELL-DATA", GDSTART_VALUEHEX.sub(1, (int)(W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)))
 							.endModify();
 					}
 					else
 						if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > ZERO.theValue.lnUnscValue)
						{
							// convert the value of the edit box: prepare input data
							W_CONV_OFFSET.set(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() - ONE.theValue.lnUnscValue, 0, false, false);
							W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
							W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
							W_GDSTART_DIGITS.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
							W_GDSTART_SCALE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
							
							// move the value to be converted into the conversion work area
							Factory.subMv(GDSTART_VALUE, 1, (int) W_REC_END.theValue.lnUnscValue, false, VALUE_NUM_X, 1, (int) W_REC_END.theValue.lnUnscValue,false);
							
							// conversion
							Factory.cp(RCONVERT_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							// Both routine names are 10 bytes long, so each 10-byte copy fully
							// replaces the previous name in CONVERT_NAME before CONVERT_NUM runs.
							// C$RCONVERT runs first, then C$LCONVERT.
							CONVERT_NUM();
							Factory.cp(LCONVERT_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
							CONVERT_NUM();
							
							// move the value to be displayed back to the edit value
							Factory.subMv(VALUE_NUM_X, 1, (int) W_REC_END.theValue.lnUnscValue, false, GDSTART_VALUE,1,(int) W_REC_END.theValue.lnUnscValue,false);
							
							// Column 3 is rewritten with the converted value, so the grid shows
							// what CONVERT_NUM left in VALUE_NUM_X rather than the raw typed text.
							ScrFactory
								.getGUIEnviroment()
								.modifyControl(
										GDSTART.at(new int[] {
												(int) (EVENT_DATA_2.tolong()),
												 3 }))
			 					.modifyProp(
												  "CELL-DATA",
											GDSTART_VALUE.sub(1, (int) W_REC_END.theValue.lnUnscValue))
								.endModify();
							
							try
 							{
						// Column 4 is rebuilt from the field's bytes in W_REC_BUFFER at its own
						// offset and size, not from the edit text. With SIZE 4, the hex is 8
						// digits.
						RETURN_CODE.set(Factory.call("ascii2hex", null
 									, new CobolVar[] {
								W_REC_BUFFER.sub((int)(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong()), (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())).byRef(),
								GDSTART_VALUEHEX.sub(1, (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * TWO.theValue.lnUnscValue)).byRef()}));
 							}
	
 					catch (CallOverflowException ex)
    				{
						throw new WrapperException(ex);
 					}
 					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 4}))
 								.modifyProp("CELL-DATA", GDSTART_VALUEHEX.sub(1, (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * TWO.theValue.lnUnscValue)))
 							.endModify();
								
						}
				break;
			
			// column 4: read the hex value and refresh column 3
			case 4:
				// Hex input is read as two digits per edit character.
				ScrFactory.getGUIEnviroment().inquireControl(GDSTART.at(new int[] { (int) (EVENT_DATA_2.tolong()), 4}))
					.getProp("CELL-DATA", GDSTART_VALUEHEX.sub(1, (int)(W_REC_END.theValue.lnUnscValue*TWO.theValue.lnUnscValue)))
					.endInquire();
				
				if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo(
						MINUS_ONE.theValue) == 0)
				{

 					// don't process the edit box output, just convert the hex value for the national value
 					try
 					{
						RETURN_CODE.set(Factory.call("hex2ascii", null
 								, new CobolVar[] {
								GDSTART_VALUE.sub(1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())).byRef(),
								GDSTART_VALUEHEX.sub(1, (int) (W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)).byRef()}));
 					}
	
						catch (CallOverflowException ex)
    				{
						throw new WrapperException(ex);
 					}
 					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 3}))
 								.modifyProp("CELL-DATA", GDSTART_VALUE_N.subN(1, (int)(W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())))
 							.endModify();
				}
				else
					if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo(
							ZERO.theValue) == 0)
					{
						// don't process the edit box output, just convert the hex value for the text
 						try
 						{
						RETURN_CODE.set(Factory.call("hex2ascii", null
 									, new CobolVar[] {
 									GDSTART_VALUE.sub(1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())).byRef(),
									GDSTART_VALUEHEX.sub(1, (int) (W_REC_END.theValue.lnUnscValue * TWO.theValue.lnUnscValue)).byRef()}));
 						}

						catch (CallOverflowException ex)
	    				{
							throw new WrapperException(ex);
	 					}
 					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 3}))
 								.modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())))
 							.endModify();
					}
					else
						if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > ZERO.theValue.lnUnscValue)
						{
								// convert the value of the edit box: get input data
							W_CONV_OFFSET.set(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() - ONE.theValue.lnUnscValue, 0, false, false);
							W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
							W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
							W_GDSTART_DIGITS.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
							W_GDSTART_SCALE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SCALE);

							// This copy uses the W_REC_END from the entry event, before the next
							// line replaces it with MAXTEXT.
							Factory.subMv(GDSTART_VALUE, 1, (int) W_REC_END.theValue.lnUnscValue, false, VALUE_NUM_X,1,(int) W_REC_END.theValue.lnUnscValue,false);				 
							
							// convert the buffer
							 W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);	
 							try
 							{
						// The hex decodes straight into the field's slot in W_REC_BUFFER. Only
						// C$LCONVERT runs afterwards, to rebuild the column 3 text.
						RETURN_CODE.set(Factory.call("hex2ascii", null
 									, new CobolVar[] {
								W_REC_BUFFER.sub((int)(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong()), (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong())).byRef(),
								GDSTART_VALUEHEX.sub(1, (int)(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * TWO.theValue.lnUnscValue)).byRef()}));
 							}
	
 					catch (CallOverflowException ex)
	    				{
						throw new WrapperException(ex);
 					}
 					Factory.cp(LCONVERT_NAME.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
					CONVERT_NUM();
					
 					// move the value to be displayed back to the edit value
					 Factory.subMv(VALUE_NUM_X, 1, (int) W_REC_END.theValue.lnUnscValue, false, GDSTART_VALUE,1,(int) W_REC_END.theValue.lnUnscValue,false);
 					
					ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[]{(int)(EVENT_DATA_2.tolong()), 3}))
						.modifyProp("CELL-DATA", GDSTART_VALUE.sub(1, (int) W_REC_END.theValue.lnUnscValue))
						.endModify();
						}
	
				break;
			}
		}
		else if (EVENT_TYPE.num().compareTo(EVT_KEY_UP.theValue) == 0)
		{
			// Row 2 is the first data row, so Up there sets EVENT_ACTION 1. Any other row moves
			// the cursor up one row and onto the hex column.
			if (EVENT_DATA_2.tolong() == TWO.theValue.lnUnscValue)
			{
				ONE.moveTo(EVENT_ACTION);
			}
			else
			{
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(GDSTART)
						.modifyProp("CURSOR-Y",
								Factory.getNumLiteral(EVENT_DATA_2.num().subtract(ONE.theValue).intValue(), 18, 0, false))
						.modifyProp("CURSOR-X", FOUR)
						.endModify();
			}
		}
		else if (EVENT_TYPE.num().compareTo(EVT_KEY_DOWN.theValue) == 0)
		{
			// Data rows run from 2 to MY_NUM_SEGS + 1. With 5 segments, row 6 is the last one and
			// Down there sets EVENT_ACTION 1. Other rows move down one row and onto the text
			// column.
			if (EVENT_DATA_2.tolong() == MY_NUM_SEGS.atNC((int) W_KEY_N_CB.theValue.lnUnscValue).tolong() + ONE.theValue.lnUnscValue)
			{
				ONE.moveTo(EVENT_ACTION);
			}
			else
			{
				ScrFactory
						.getGUIEnviroment()
						.modifyControl(GDSTART)
						.modifyProp("CURSOR-Y",
								Factory.getNumLiteral(EVENT_DATA_2.num().add(ONE.theValue).intValue(), 18, 0, false))
						.modifyProp("CURSOR-X", THREE)
						.endModify();
			}
		}
		return 0;
		}


		private final int GDLIST_EVENT()
			throws GotoException
		{
			if (EVENT_TYPE.num().compareTo(EVT_ENTRY.theValue) == 0)
			{
				// Only the first byte of ENTRY-REASON is compared.
				ScrFactory.getGUIEnviroment().inquireControl(GDLIST)
					.getProp("ENTRY-REASON", W_ENTRY_REASON)
					.endInquire();
				// only a NUL or CR entry reason switches to the list page
				if (Factory.cmp(W_ENTRY_REASON.getMemory(), 0, 1, NUL_CHAR.getMemory(), 0, NUL_CHAR.length()) != 0
						&& Factory.cmp(W_ENTRY_REASON.getMemory(), 0, 1, CR_CHAR.getMemory(), 0, CR_CHAR.length()) != 0)
				{
					FOUR.moveTo(EVENT_ACTION);
				}
				else
				{
					// A NUL or CR entry reason selects tab page 2 and gives EVENT_ACTION 7. Any
					// other reason only gives EVENT_ACTION 4.
					TAB_C_PAGE.set(2L);
					CHANGE_TAB_PAGE();
					SEVEN.moveTo(EVENT_ACTION);
				}
			}
			else if (EVENT_TYPE.num().compareTo(EVT_LOAD_ROWS.theValue) == 0)
			{
				GDLIST_LOD();
			}
			return 0;
		}


		/**
		 * Loads the next block of grid rows. Once the end-of-list flag is 1, every later load
		 * request does nothing until RESET_AFTER_START_OR_UPDATE clears it.
		 */
		private final int GDLIST_LOD()
			throws GotoException
		{
			if (W_GRID_LIST_EOF.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
			{
				return 0;
			}
			GET_W_GRID_REC_MAX();
			// START_MODE must be set before IIO_START, which is called below.
			START_MODE.set(2L);
			// restart reading from the last record shown in the grid
			W_REC_BUFFER.defaultInitialize();
			// The record held in the W_GRID_REC_A slot at W_GRID_REC_CNT - 1 becomes the start
			// key. The buffer is cleared first so bytes past W_REC_SIZE do not carry over from an
			// earlier record.
			W_GRID_REC_A.at((int) (W_GRID_REC_CNT.theValue.lnUnscValue - ONE.theValue.lnUnscValue))
					.moveTo(W_REC_BUFFER.sub(1, (int) W_REC_SIZE.theValue.lnUnscValue));
			W_IN_FILL_GL_FLAG.set(1L);
			IIO_START();
			W_IN_FILL_GL_FLAG.set(1L);
			// If IIO_START already set the end flag, nothing is read or filled and the
			// no-more-record message is shown instead.
			if (W_GRID_LIST_EOF.theValue.lnUnscValue != ONE.theValue.lnUnscValue)
			{
				IIO_NEXT();
				FILL_GRID_LIST_NEXT_LOD();
				SHOW_LOADED_ROWS();
			}
			else
			{
				SHOW_NO_MORE_RECORD();
			}
			return 0;
		}

		
		/**
		 * Clearing the end flag must come first. Otherwise GDLIST_LOD would return immediately on
		 * every later load-rows event.
		 */
		private final int RESET_AFTER_START_OR_UPDATE()
			throws GotoException
		{  	
		
			// clear the end-of-list flag
			W_GRID_LIST_EOF.setZero();
			// reset the grid list and display the header
			GET_W_GRID_REC_MAX();
			GRID_LIST_HEADERS();			
			// fill and display the first rows that can be shown on screen 
			FILL_GRID_LIST_NEXT_LOD();
			SHOW_LOADED_ROWS();
			// put the cursor on the first data row
			ScrFactory.getGUIEnviroment().modifyControl(GDLIST).
				modifyProp("CURSOR-Y", TWO).
			endModify();

			return 0;
		}


	final static PicX $649$ = Factory.getStrLiteral("7");


	final static PicX $650$ = Factory.getStrLiteral("8");


	final static PicX $651$ = Factory.getStrLiteral("9");


	final static PicX $346$ = Factory.getStrLiteral(" Dec Offset: ");


	final static PicX $653$ = Factory.getStrLiteral("edit=next");


	final static PicX $644$ = Factory.getStrLiteral("2");


	final static PicX $645$ = Factory.getStrLiteral("3");


	final static PicX $347$ = Factory.getStrLiteral(" Hex Offset: ");


	final static PicX $646$ = Factory.getStrLiteral("4");


	final static PicX $647$ = Factory.getStrLiteral("5");


	final static PicX $648$ = Factory.getStrLiteral("6");


	// Sets HEX_VALUE_OK to 1 when the first character of CHAR_HEX is 0-9 or A-F, else to 0.
	private final int VERIFY_HEX_VALUE() throws GotoException {
		if (Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $343$.getMemory(), 0,
				$343$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $342$.getMemory(),
						0, $342$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $644$.getMemory(),
						0, $644$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $645$.getMemory(),
						0, $645$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $646$.getMemory(),
						0, $646$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $647$.getMemory(),
						0, $647$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $648$.getMemory(),
						0, $648$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $649$.getMemory(),
						0, $649$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $650$.getMemory(),
						0, $650$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $651$.getMemory(),
						0, $651$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $311$.getMemory(),
						0, $311$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $117$.getMemory(),
						0, $117$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $122$.getMemory(),
						0, $122$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $112$.getMemory(),
						0, $112$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $652$.getMemory(),
						0, $652$.length()) != 0
				&& Factory.cmp(CHAR_HEX.getMemory(), 0, 1, $113$.getMemory(),
						0, $113$.length()) != 0) {
			HEX_VALUE_OK.setZero();
		} else {
			HEX_VALUE_OK.set(1L);
		}
		return 0;
	}


	/**
	 * Acts only on tab page 1. It highlights the label of the current grid, sets the view radio to
	 * match and swaps which of menu items 212 and 213 gets w$menu op 6 and which gets op 7. RBVIEW
	 * is redisplayed on every page.
	 */
	private final int CHANGE_LABEL_COLOR_AND_RADIO() throws GotoException {
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			if (CURR_GD.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				VAR_RADIO_VIEW.set(1L);
				ScrFactory.getGUIEnviroment().modifyControl(LB_A)
						.modifyColor($43$.theValue.intValue()).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(LB_H)
						.modifyColor($41$.theValue.intValue()).endModify();
				try {
					// The checked CallOverflowException is wrapped because this method declares
					// only GotoException. RETURN_CODE keeps only the result of the last call.
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
							$46$.byVal(), H_MENU.byRef(), $279$.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
				try {
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
							$47$.byVal(), H_MENU.byRef(), $280$.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
			} else {
				VAR_RADIO_VIEW.set(2L);
				ScrFactory.getGUIEnviroment().modifyControl(LB_H)
						.modifyColor($43$.theValue.intValue()).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(LB_A)
						.modifyColor($41$.theValue.intValue()).endModify();
				try {
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
							$47$.byVal(), H_MENU.byRef(),
							$279$.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}
				try {
					RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
							$46$.byVal(), H_MENU.byRef(), $280$.byVal() }));
				} catch (CallOverflowException coe) {
					throw new WrapperException(coe);
				}

			}
		}
		ScrFactory.getGUIEnviroment().display(RBVIEW)
				.endDisplay();
		return 0;
	}


	/**
	 * Computes the byte offset from a 1-based row and column, 20 bytes per row: row 3, column 5
	 * gives (3-1)*20 + 5-1 = 44. Columns above LAST_COL_GD1 belong to the second grid, so that
	 * width is taken back off the offset; IND_COL is then moved to the matching column of the
	 * other grid (e.g. with LAST_COL_GD1 = 20, column 25 becomes 5 and column 5 becomes 25).
	 */
	private final int UPDATE_OFFSET_AND_REGION() throws GotoException {
		W_OFFSET_DEC.set((IND_RIGA.theValue.lnUnscValue - $41$.theValue.lnUnscValue)
				* $87$.theValue.lnUnscValue + IND_COL.theValue.lnUnscValue
				- $41$.theValue.lnUnscValue, 0, false,false);
		if (IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue) {
			W_OFFSET_DEC.subFromMe(LAST_COL_GD1.tolong());
			IND_COL.set(IND_COL.theValue.lnUnscValue
					- LAST_COL_GD1.theValue.lnUnscValue, 0, false,false);
		} else {
			IND_COL.set(IND_COL.theValue.lnUnscValue
					+ LAST_COL_GD1.theValue.lnUnscValue, 0, false,false);
		}
		// Runs with IND_COL already moved to the other grid's column.
		SET_REGION_COLOR();
		W_OFFSET_DEC.moveTo(W_OFFSET_ED);
		Functions.dec2Hex(W_OFFSET_DEC.theValue, false).moveTo(W_OFFSET_HEX);
		// Hex text is forced to upper case, so offset 44 shows as 2C.
		Functions.upperCase(W_OFFSET_HEX).moveTo(W_OFFSET_HEX);
		// STRING does not clear the rest of its target, so the panel text is reset first;
		// otherwise a longer earlier value would leave trailing characters.
		WRK_PANEL.defaultInitialize();
		WRK_PANEL.stringByte(new CobolVar[] { $346$,
				Functions.trim(W_OFFSET_ED) }, new CobolVar[] { null, null },
				new boolean[] { false, false }, null, false);
		// Panel 2 shows the decimal offset and panel 3 the hex offset.
		ScrFactory.getGUIEnviroment().modifyControl(HST)
				.modifyProp("PANEL-INDEX", $42$)
				.modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
		WRK_PANEL.defaultInitialize();
		WRK_PANEL.stringByte(new CobolVar[] { $347$,
				Functions.trim(W_OFFSET_HEX) }, new CobolVar[] { null, null },
				new boolean[] { false, false }, null, false);
		ScrFactory.getGUIEnviroment().modifyControl(HST)
				.modifyProp("PANEL-INDEX", $43$)
				.modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
		return 0;
	}


	private final int CREATE_FLOATING_WINDOW() throws GotoException {
		// Saves CONTROL_ID so DESTROY_FLOATING_WINDOW can restore it after the window's own
		// accepts.
		CONTROL_ID.moveTo(BACK_CONTROL_ID);
		// While the window is open, Tab and Shift-Tab move to the next and previous field.
		Factory.setEnv(new String[] { $527$.toString() },
				new String[] { $653$.toString() });
		Factory.setEnv(new String[] { $528$.toString() },
				new String[] { $654$.toString() });
		// The minimum size equals the opening size, so the window can grow but never shrink below
		// it.
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSizes(W_FL_SIZE).setLines(
				W_FL_LINES).setTitle(W_FL_TITLE).setTitlePosition(2).setBackLow(
				true).setControlFont(GIFE_FONT).setWithSystemMenu(true).setResizable(true).setMinSize(W_FL_SIZE).setMinLines(
				W_FL_LINES).setLayoutManager(LM_SCALE).setHandle(
				WIN_FLOAT).endDisplay();
		return 0;
	}


	private final int DESTROY_FLOATING_WINDOW() throws GotoException {
		// Tab keys are reset before the window is destroyed.
		SET_DEFAULT_TAB();
		ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT);
		// The caller resumes with a zero CRT_STATUS and the CONTROL_ID saved by
		// CREATE_FLOATING_WINDOW.
		CRT_STATUS.setZero();
		BACK_CONTROL_ID.moveTo(CONTROL_ID);
		return 0;
	}

	static final PicX $657$ = Factory.getStrLiteral("ctreej");

	static final PicX $468$ = Factory.getStrLiteral("-dcii");

	static final PicX $472$ = Factory.getStrLiteral("-dcr");

	static final PicX $264$ = Factory.getStrLiteral("jisam");

	static final PicX $671$ = Factory.getStrLiteral("velteRa Efd files (*.xml)|*.xml");

	static final PicX $655$ = Factory.getStrLiteral("Open File");

	static final PicX $659$ = Factory.getStrLiteral("fscsc");

	static final PicX $663$ = Factory.getStrLiteral("btrieve");

	static final NumericVar $135$ = Factory.getNumLiteral(4099L, 4, 0, false);

	static final PicX $658$ = Factory.getStrLiteral("visionj");

	static final PicX $10$ = Factory.getStrLiteral("Y");

	static final PicX $470$ = Factory.getStrLiteral("-dcmi");

	static final PicX $478$ = Factory.getStrLiteral("I-O");


	private final int OPEN_FILE_WINDOW() throws GotoException
	{
		FILLER$985.set(1L);
		W_OPEN_FILE_OK.setZero();
		// Pending record changes are settled before a new file can be chosen.
		VERIFY_EN_UPDATE();
		Factory.cp($655$.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
		W_FL_SIZE.set(66L);
		W_FL_LINES.set(14L);
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(this.S_OPEN).endDisplay();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_FTYPE).modifyUsing(this.W_FILE_TYPE,"NO_TABLE").modifyProp("ITEM-TO-ADD",$264$).modifyProp("ITEM-TO-ADD",$657$).modifyProp("ITEM-TO-ADD",$658$).modifyProp("ITEM-TO-ADD",$659$).modifyProp("ITEM-TO-ADD",$660$).modifyProp("ITEM-TO-ADD",$661$).modifyProp("ITEM-TO-ADD",$662$).modifyProp("ITEM-TO-ADD",$663$).modifyProp("ITEM-TO-ADD",$265$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_OPENM).modifyUsing(this.W_OPEN_M,"NO_TABLE").modifyProp("ITEM-TO-ADD",$479$).modifyProp("ITEM-TO-ADD",$478$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.CB_CONV).modifyUsing(this.W_OPEN_CONV,"NO_TABLE").modifyProp("ITEM-TO-ADD",$266$).modifyProp("ITEM-TO-ADD",$465$).modifyProp("ITEM-TO-ADD",$466$).modifyProp("ITEM-TO-ADD",$467$).modifyProp("ITEM-TO-ADD",$464$).modifyProp("ITEM-TO-ADD",$468$).modifyProp("ITEM-TO-ADD",$469$).modifyProp("ITEM-TO-ADD",$470$).modifyProp("ITEM-TO-ADD",$471$).modifyProp("ITEM-TO-ADD",$472$).modifyProp("ITEM-TO-ADD",$473$).endModify();
		// This must follow the combo setup, because it reads the file type back from CB_FTYPE to
		// decide which fields are enabled.
		ABILITATION_P_BOX();
		this.CONTROL_ID.set(1000L);
		// accept the dialog until it is confirmed or left
		while (true) {
			if (null != null) {
				break;
			}
			this.ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,null,this.S_OPEN,true,null,accept,false),true,false);
					// Events whose action is 2 get no response or exception handling before the
					// terminate check.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS,accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,accept,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS,this.SCREEN_CONTROL,this.EVENT_STATUS,null,accept,true));
			} catch (AcceptException e) {
				// The exception is recorded rather than rethrown, so CRT_STATUS alone decides what
				// happens next.
				this.EXCEPTION_OBJECT = e;
			}
			switch (this.CRT_STATUS.toint()) {
			case 13: {
				// A field counts as empty when it is all spaces over its declared width (50 bytes
				// here, 4096 for paths).
				if (Factory.cmp(this.W_FILE_TYPE.getMemory(),0,50,$352$.getMemory(),0,$352$.length()) == 0) {
					ScrFactory.getGUIMessageBox().setText("File Type is empty").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
					continue;
				}
				if (Factory.cmp(this.W_FILE_PATH.getMemory(),0,4096,$352$.getMemory(),0,$352$.length()) == 0) {
					ScrFactory.getGUIMessageBox().setText("File Path is empty").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
					continue;
				}
				// The key is required only when encryption is checked, and it is compared over its
				// 16 bytes.
				if (this.W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue && Factory.cmp(this.W_ENCRYPTION_KEY.getMemory(),0,16,$352$.getMemory(),0,$352$.length()) == 0) {
					ScrFactory.getGUIMessageBox().setText("Encryption Key is empty").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
					continue;
				}
				this.IIO_OPEN();
				// F is nonzero only after a successful open. On failure the dialog stays up, so
				// the user can correct the input.
				if (this.F.tolong() != $6$.theValue.lnUnscValue) {
					this.W_OPEN_FILE_OK.set(1L);
					break;
				}
				continue;
			}
			case 27:
				break;
			case 96: {
				// An event exits the dialog only when EVENT_TYPE is 1; any other event keeps it
				// open.
				if (this.EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
					break;
				}
				continue;
			}
			case 301: {
				// All open/save fields are reset before each call so nothing from a previous
				// dialog carries into this one.
				this.OPNSAV_FILENAME.defaultInitialize();
				this.OPNSAV_FLAGS.defaultInitialize();
				this.OPNSAV_DEFAULT_EXT.defaultInitialize();
				this.OPNSAV_TITLE.defaultInitialize();
				this.OPNSAV_FILTERS.defaultInitialize();
				this.OPNSAV_DEFAULT_FILTER.defaultInitialize();
				this.OPNSAV_DEFAULT_DIR.defaultInitialize();
				this.OPNSAV_BASENAME.defaultInitialize();
				// A directory path is used as the starting folder. Otherwise its parent is used,
				// and any exception while setting it leaves the default directory blank.
				this.OBJ_FILE = new File(this.W_FILE_PATH.toString().trim());
				if (this.OBJ_FILE.isDirectory()) {
					this.OPNSAV_DEFAULT_DIR.set(this.OBJ_FILE.toString());
				} else {
					try {
						this.OPNSAV_DEFAULT_DIR.set(this.OBJ_FILE.getParent());
					} catch (Exception e2) {
						this.EXCEPTION_OBJECT = e2;
						this.OPNSAV_DEFAULT_DIR.defaultInitialize();
					}
				}
				try {
					((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[] { $42$.byVal(),this.OPENSAVE_DATA.byRef() })).moveTo(this.OPENSAVE_STATUS);
				} catch (CallOverflowException e4) {
					throw new WrapperException(e4);
				}
				// Only a status above zero means a file was chosen; otherwise the current path is
				// kept.
				if (this.OPENSAVE_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
					// The chosen name fills the first 256 bytes, and the remaining 3840 are
					// space-filled, giving 256 + 3840 = 4096 bytes, the full width of the path
					// field. Without the fill, the tail of a longer earlier path would remain.
					System.arraycopy(this.OPNSAV_FILENAME.getMemory(),0,this.W_FILE_PATH.getMemory(),0,256);
					Factory.spl(this.W_FILE_PATH.getMemory(),256,3840);
					ScrFactory.getGUIEnviroment().modifyControl(this.EF_FPATH).modifyUsing(this.W_FILE_PATH,"NO_TABLE").endModify();
					this.AFT_FPATH();
				}
				continue;
			}
			case 302: {
				this.OPNSAV_FILENAME.defaultInitialize();
				this.OPNSAV_FLAGS.defaultInitialize();
				this.OPNSAV_DEFAULT_EXT.defaultInitialize();
				this.OPNSAV_TITLE.defaultInitialize();
				this.OPNSAV_FILTERS.defaultInitialize();
				this.OPNSAV_DEFAULT_FILTER.defaultInitialize();
				this.OPNSAV_DEFAULT_DIR.defaultInitialize();
				this.OPNSAV_BASENAME.defaultInitialize();
				// This restricts the browse dialog to .xml files.
				Factory.cp($671$.getMemory(),this.OPNSAV_FILTERS.getMemory(),350,512);
				// With no XML path yet, the browse starts from the XML directory if one is set,
				// otherwise from the data file path.
				if (Factory.cmp(this.W_XML_FILE_PATH.getMemory(),0,4096,$352$.getMemory(),0,$352$.length()) == 0) {
					if (Factory.cmp(this.W_XML_DIR.getMemory(),0,4096,$352$.getMemory(),0,$352$.length()) != 0) {
						System.arraycopy(this.W_XML_DIR.getMemory(),0,this.W_XML_FILE_PATH.getMemory(),0,4096);
					} else {
						System.arraycopy(this.W_FILE_PATH.getMemory(),0,this.W_XML_FILE_PATH.getMemory(),0,4096);
					}
				}
				this.OBJ_FILE = new File(this.W_XML_FILE_PATH.toString().trim());
				if (this.OBJ_FILE.isDirectory()) {
					this.OPNSAV_DEFAULT_DIR.set(this.OBJ_FILE.toString());
				} else {
					try {
						this.OPNSAV_DEFAULT_DIR.set(this.OBJ_FILE.getParent());
					} catch (Exception e3) {
						this.EXCEPTION_OBJECT = e3;
						this.OPNSAV_DEFAULT_DIR.defaultInitialize();
					}
				}
				try {
					((CobolVar)Factory.call("C$OPENSAVEBOX",null,new Object[] { $42$.byVal(),this.OPENSAVE_DATA.byRef() })).moveTo(this.OPENSAVE_STATUS);
				} catch (CallOverflowException e4) {
					throw new WrapperException(e4);
				}
				if (this.OPENSAVE_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
					System.arraycopy(this.OPNSAV_FILENAME.getMemory(),0,this.W_XML_FILE_PATH.getMemory(),0,256);
					Factory.spl(this.W_XML_FILE_PATH.getMemory(),256,3840);
					ScrFactory.getGUIEnviroment().modifyControl(this.EF_XMLPATH).modifyUsing(this.W_XML_FILE_PATH,"NO_TABLE").endModify();
					// Picking an XML definition enables the conversion combo and its label
					// together.
					this.EN_CB_CONV.set(1L);
					ScrFactory.getGUIEnviroment().modifyControl(this.CB_CONV).modifyEnabled(this.EN_CB_CONV).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(this.LAB_CONV).modifyEnabled(this.EN_CB_CONV).endModify();
				}
				continue;
			}
			case 303: {
				// Checking encryption enables the key field and sets CONTROL_ID to 1100.
				// Unchecking only disables the key field.
				if (this.W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					this.EN_EF_ENCRYPT.set(1L);
					this.CONTROL_ID.set(1100L);
				} else {
					this.EN_EF_ENCRYPT.setZero();
				}
				ScrFactory.getGUIEnviroment().display(this.S_OPEN).endDisplay();
				continue;
			}
			default: {
				continue;
			}
			}
			// The breaks inside the switch only leave the switch, so this break is what ends the
			// dialog loop. Every "continue" keeps the dialog open instead.
			break;
		}
		// This is reached on every exit from the loop, so the floating window is always destroyed.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}


	private final int CLEAN_GIFE_WINDOW() throws GotoException
	{
		// The main window goes back to its default title with the main screen and all three pages
		// hidden.
		ScrFactory.getGUIEnviroment().modifyWindow(this.WIN_MAIN).modifyTitle($262$).endModify();
		this.VIS_S_MAIN.setZero();
		this.VIS_PAGE_1.setZero();
		this.VIS_PAGE_2.setZero();
		this.VIS_PAGE_3.setZero();
		ScrFactory.getGUIEnviroment().display(this.S_MAIN).endDisplay();
		return 0;
	}


	private final int EV_CBFTYPE() throws GotoException
	{
		// Only event type 4099 re-evaluates which fields are enabled.
		if (this.EVENT_TYPE.tolong() == $135$.theValue.lnUnscValue) {
			this.ABILITATION_P_BOX();
		}
		return 0;
	}


	private final int ABILITATION_P_BOX() throws GotoException
	{
		ScrFactory.getGUIEnviroment().inquireControl(this.CB_FTYPE).getUsing(this.W_FILE_TYPE,"NO_TABLE").endInquire();
		// The file type is lowercased first, so matching ignores case. Only "relative" enables the
		// record size field.
		if (Functions.lowerCase(this.W_FILE_TYPE).compareTo($265$) == 0) {
			this.EN_EF_RELRECSIZE.set(1L);
		} else {
			this.EN_EF_RELRECSIZE.setZero();
		}
		// Encryption applies only to jisam files. For any other type, both the checkbox and the
		// key field are disabled.
		if (Functions.lowerCase(this.W_FILE_TYPE).compareTo($264$) == 0) {
			this.EN_CH_ENCRYPT.set(1L);
			if (this.W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				this.EN_EF_ENCRYPT.set(1L);
			} else {
				this.EN_EF_ENCRYPT.setZero();
			}
		} else {
			this.EN_CH_ENCRYPT.setZero();
			this.EN_EF_ENCRYPT.setZero();
		}
		// The first open/save box is enabled only when FILLER$973 is not "Y" and the file type
		// matches none of the three excluded names.
		if (this.FILLER$973.compareTo($10$) != 0 && Functions.lowerCase(this.W_FILE_TYPE).compareTo($672$) != 0 && Functions.lowerCase(this.W_FILE_TYPE).compareTo($673$) != 0 && Functions.lowerCase(this.W_FILE_TYPE).compareTo($674$) != 0) {
			this.EN_OPEN_SAVE_BOX.set(1L);
		} else {
			this.EN_OPEN_SAVE_BOX.setZero();
		}
		// The second box depends only on FILLER$973.
		if (this.FILLER$973.compareTo($10$) == 0) {
			this.EN_OPEN_SAVE_BOX2.setZero();
		} else {
			this.EN_OPEN_SAVE_BOX2.set(1L);
		}
		ScrFactory.getGUIEnviroment().display(this.S_OPEN).endDisplay();
		return 0;
	}


	private final int VERIFY_EN_UPDATE() throws GotoException
	{
		// W_VERIFY_EN_UPDATE stays set while the save prompt is handled and is cleared afterwards.
		if (this.EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			this.W_VERIFY_EN_UPDATE.set(1L);
			// When CONTROL_ID equals $314$, the cell color is set before the prompt and removed
			// after it.
			if (this.CONTROL_ID.tolong() == $314$.theValue.lnUnscValue) {
				this.GD_SET_CELL_COLOR();
			}
			ScrFactory.getGUIMessageBox().setText("Record data is changed, do you want to save?").setTitle($263$).setType($42$).setAcceptTimeout(null).isCp(false).show(this.MB_GIVING);
			if (this.CONTROL_ID.tolong() == $314$.theValue.lnUnscValue) {
				this.GD_UNSET_CELL_COLOR();
				this.W_NO_CURS.setZero();
			}
			// Answer 1 saves the record. Any other answer reloads the grid, discards the changes
			// and restores the button states.
			if (this.MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				this.UPDATE_REC();
			} else {
				this.RESET_AND_LOAD_GRID();
				this.EN_UPDATE.setZero();
				if (this.EN_NOT_READ_ONLY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					this.EN_NOT_READ_ONLY.set(1L);
					this.ABILITATION_BUTTON();
				} else {
					this.ABILITATION_BUTTON_UPDATE();
				}
			}
			this.W_VERIFY_EN_UPDATE.setZero();
		}
		return 0;
	}

	private PicX W_COND_NUM_STR;

	private NumericVar W_IND_COND_SLCT;

	private PicX W_FL_CW_TITLE;

	private NumericVar COND_WIN_MODE;

	private NumericVar W_COND_COLS_PROTECT;

	private PicX XML_GUI_CALLED;

	private PicX XML_EXPECTED_EFD_FORMAT;

	private NumericVar XML_RETCODE;

	private PicX XML_RETMESSAGE;

	private NumericVar XML_MAXRECLEN;

	private NumericVar XML_MINRECLEN;

	private NumericVar XML_ITEM_IDX;

	private NumericVar XML_ITEM_COUNT;

	private NumericVar XML_IN_KEY;

	private NumericVar XML_LEVEL;

	private NumericVar XML_OCCURS_LEVEL;

	private NumericVar XML_OCCURS_NUMBER_1;

	private NumericVar XML_OCCURS_NUMBER_2;

	private NumericVar XML_OCCURS_NUMBER_3;

	private NumericVar XML_OCCURS_NUMBER_4;

	private NumericVar XML_OCCURS_NUMBER_5;

	private NumericVar XML_OCCURS_NUMBER_6;

	private NumericVar XML_WITH_REDEFINES;

	private PicX XML_ITEM;

	private NumericVar XML_KEY_COUNT;

	private NumericVar XML_SEGMENT_T_COUNT;

	private NumericVar XML_KEY_IDX;

	private PicX XML_KEY_G_DUPLICATE;

	private NumericVar XML_KEY_G_SEGMENTS;

	private PicX XML_KEY_NAME;

	private PicX XML_KEY_DUPLICATE;

	private NumericVar XML_SEGMENT_COUNT;

	private NumericVar XML_SEGMENT_IDX;

	private NumericVar XML_SEGMENT_OFFSET;

	private NumericVar XML_SEGMENT_SIZE;

	private PicX XML_SEGMENT_NAME;

	private NumericVar XML_KEY_PART_COUNT;

	private PicX XML_KEY_PART_NAME;

	private NumericVar XML_ARRAY_CLASS_COUNT;

	private NumericVar XML_ARRAY_CLASS_IDX;

	private PicX XML_ARRAY_CLASS_CBLNAME;

	private PicX XML_ARRAY_CLASS;

	private NumericVar XML_REC_DEF_LAST_OCCURS;

	private NumericVar XML_REC_DEF_IDX;

	private NumericVar XML_REC_DEF_COUNT;

	private PicX XML_REC_DEF;

	private PicX XML_ITEM_OCC_EXPANDED;

	private NumericVar XML_TABLE_COUNT;

	static final PicX $345$ = Factory.getStrLiteral(" Field: ");

	static final com.veltera.types.PicX $348$ = 
     com.veltera.rts.Factory.getStrLiteral(" Key used: ");


	// Closes the file and resets grids, status bar, tree and work areas
	private final int CLOSE_FILE() throws GotoException {
		// Runs before IIO_CLOSE and before the EN_ flags are cleared, so it still sees the file
		// open and the update state it was in.
		VERIFY_EN_UPDATE();
		IIO_CLOSE();
		// The flags are zeroed before ABILITATION_BUTTON so that it sets the buttons for the
		// closed state.
		EN_FILE_OPENED.setZero();
		EN_OP_FILE_OPENED.setZero();
		EN_CLOSE.setZero();
		EN_FILEINFO.setZero();
		EN_LOCK.setZero();
		EN_NOT_READ_ONLY.setZero();
		EN_UPDATE.setZero();
		W_OPEN_IO.setZero();
		W_IS_RELATIVE.setZero();
		ABILITATION_BUTTON();
		ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp(
				"RESET-GRID",
				$41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp(
				"RESET-GRID",
				$41$).endModify();
		// Each PANEL-TEXT goes to the panel chosen by the PANEL-INDEX just before it. Panel 4 is
		// chosen twice, so it ends with $116$, not the " Key used: " text.
		ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp(
				"PANEL-INDEX",
				$41$).modifyProp(
				"PANEL-TEXT",
				$345$).modifyProp(
				"PANEL-INDEX",
				$42$).modifyProp(
				"PANEL-TEXT",
				$42$).modifyProp(
				"PANEL-INDEX",
				$43$).modifyProp(
				"PANEL-TEXT",
				$347$).modifyProp(
				"PANEL-INDEX",
				$44$).modifyProp(
				"PANEL-TEXT",
				$348$).modifyProp(
				"PANEL-INDEX",
				$45$).modifyProp(
				"PANEL-TEXT",
				$349$).modifyProp(
				"PANEL-INDEX",
				$46$).modifyProp(
				"PANEL-TEXT",
				$46$).modifyProp(
				"PANEL-INDEX",
				$44$).modifyProp(
				"PANEL-TEXT",
				$116$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp(
				"RESET-LIST",
				$41$).endModify();
		XML_GUI_CALLED.defaultInitialize();
		XML_EXPECTED_EFD_FORMAT.defaultInitialize();
		XML_RETCODE.defaultInitialize();
		XML_RETMESSAGE.defaultInitialize();
		XML_MAXRECLEN.defaultInitialize();
		XML_MINRECLEN.defaultInitialize();
		XML_ITEM_IDX.defaultInitialize();
		XML_ITEM_COUNT.defaultInitialize();
		XML_IN_KEY.defaultInitialize();
		XML_LEVEL.defaultInitialize();
		XML_OCCURS_LEVEL.defaultInitialize();
		XML_OCCURS_NUMBER_1.defaultInitialize();
		XML_OCCURS_NUMBER_2.defaultInitialize();
		XML_OCCURS_NUMBER_3.defaultInitialize();
		XML_OCCURS_NUMBER_4.defaultInitialize();
		XML_OCCURS_NUMBER_5.defaultInitialize();
		XML_OCCURS_NUMBER_6.defaultInitialize();
		XML_WITH_REDEFINES.defaultInitialize();
		// Dynamic items are reset with dynInitialize(null); the fixed items use defaultInitialize.
		XML_ITEM.dynInitialize(null);
		XML_KEY_COUNT.defaultInitialize();
		XML_SEGMENT_T_COUNT.defaultInitialize();
		XML_KEY_IDX.defaultInitialize();
		XML_KEY_G_DUPLICATE.defaultInitialize();
		XML_KEY_G_SEGMENTS.defaultInitialize();
		// The key tables are cleared over 64 keys, each with 16 segment slots. That is 64 x 16 =
		// 1024 cells each for offset, size and name. These bounds must match the table sizes.
		for (int i3 = 1; i3 <= 64; i3++) {
			XML_KEY_NAME.atDefaultInitialize(i3);
			XML_KEY_DUPLICATE.atDefaultInitialize(i3);
			XML_SEGMENT_COUNT.atDefaultInitialize(i3);
			XML_SEGMENT_IDX.atDefaultInitialize(i3);
			for (int i4 = 1; i4 <= 16; i4++) {
				XML_SEGMENT_OFFSET.atDefaultInitialize(new int[] {
						i3,
						i4 });
				XML_SEGMENT_SIZE.atDefaultInitialize(new int[] {
						i3,
						i4 });
				XML_SEGMENT_NAME.atDefaultInitialize(new int[] {
						i3,
						i4 });
			}
			XML_KEY_PART_COUNT.atDefaultInitialize(i3);
			for (int i4 = 1; i4 <= 16; i4++) {
				XML_KEY_PART_NAME.atDefaultInitialize(new int[] {
						i3,
						i4 });
			}
		}
		XML_ARRAY_CLASS_COUNT.defaultInitialize();
		XML_ARRAY_CLASS_IDX.defaultInitialize();
		for (int i3 = 1; i3 <= 64; i3++) {
			XML_ARRAY_CLASS_CBLNAME.atDefaultInitialize(i3);
		}
		for (int i3 = 1; i3 <= 64; i3++) {
			XML_ARRAY_CLASS.atDefaultInitialize(i3);
		}
		XML_REC_DEF_LAST_OCCURS.defaultInitialize();
		XML_REC_DEF_IDX.defaultInitialize();
		XML_REC_DEF_COUNT.defaultInitialize();
		XML_REC_DEF.dynInitialize(null);
		XML_ITEM_OCC_IDX.defaultInitialize();
		XML_ITEM_OCC_EXPANDED.dynInitialize(null);
		XML_RECS_IDX.defaultInitialize();
		XML_TABLE_COUNT.defaultInitialize();
		XML_RECS.dynInitialize(null);
		W_COND_AR_RES.defaultInitialize();
		W_COND_SEARCH_AR.defaultInitialize();
		W_COND_STRING_AR.defaultInitialize();
		W_COND_RESULT.defaultInitialize();
		W_PART_NUM_ED.defaultInitialize();
		W_COND_NUM_STR.defaultInitialize();
		W_INIT_W_IND.defaultInitialize();
		W_INIT_W_IND_PREV.defaultInitialize();
		W_IND_COND_SLCT.defaultInitialize();
		W_IND_COND.defaultInitialize();
		W_IND_COND_PART.defaultInitialize();
		W_COND_FIELD_IND.defaultInitialize();
		W_COND_FIELD_OFFSET.defaultInitialize();
		W_COND_FIELD_SIZE.defaultInitialize();
		W_COND_FIELD_VALUE.defaultInitialize();
		W_COND_COND_VALUE.defaultInitialize();
		W_COND_OP.defaultInitialize();
		W_FL_CW_TITLE.defaultInitialize();
		COND_WIN_MODE.defaultInitialize();
		W_FIELD_COND_TRUE.defaultInitialize();
		W_ENABLE_SELECT.defaultInitialize();
		W_COND_COLS_PROTECT.defaultInitialize();
		return 0;
	}


	/**
	 * Shows the file information window: a grid of file facts and a grid of keys with their
	 * segments. It then waits for events until Escape or a type 1 window event, and destroys the
	 * window.
	 */
	private final int INFO_WINDOW() throws GotoException {
		// Title, size and line count must be set before CREATE_FLOATING_WINDOW, which uses them.
		Factory.cp(
				$676$.getMemory(),
				W_FL_TITLE.getMemory(),
				0,
				18);
		W_FL_SIZE.set(108L);
		W_FL_LINES.set(30L);
		CREATE_FLOATING_WINDOW();
		ScrFactory.getGUIEnviroment().display(S_FILEINFO).endDisplay();
		// The DISPLAY-COLUMNS and DATA-COLUMNS values are paired in order. Each grid column is
		// bound to the record position of GDFILE_INFO and GDFILE_VALUE.
		ScrFactory.getGUIEnviroment().modifyControl(
				G_FILEINFO).modifyProp(
				"DISPLAY-COLUMNS",
				$41$).modifyProp(
				"DISPLAY-COLUMNS",
				$677$).modifyProp(
				"DATA-COLUMNS",
				GDFILE_INFO.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDFILE_VALUE.getRecordPosition()).modifyProp(
				"VIRTUAL-WIDTH",
				$238$).endModify();
		// Row 1 is the heading; its cells are written directly rather than added as records.
		ScrFactory.getGUIEnviroment().modifyControl(G_FILEINFO.at(new int[] {
				1,
				1 })).modifyProp(
				"CELL-DATA",
				$430$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_FILEINFO.at(new int[] {
				1,
				2 })).modifyProp(
				"CELL-DATA",
				$678$).endModify();
		IDX_GD.set(1L);
		GET_NUMBER_OF_RECORDS();
		GET_COLLATINGSEQUENCE();
		Factory.cp(
				$679$.getMemory(),
				GDFILE_INFO.getMemory(),
				0,
				50);
		NUMBER_OF_RECORDS.moveTo(GDFILE_VALUE);
		ADD_REC_GD_FILEINFO();
		Factory.cp(
				$680$.getMemory(),
				GDFILE_INFO.getMemory(),
				0,
				50);
		// The value is zeroed here because column 2 of row IDX_GD is given text through CELL-DATA
		// after the add.
		GDFILE_VALUE.setZero();
		ADD_REC_GD_FILEINFO();
		// Equal minimum and maximum sizes give a single record-size row; otherwise a row is added
		// for each.
		if (MIN_REC_SIZE.tolong() == MAX_REC_SIZE.tolong()) {
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[] {
							(int) IDX_GD.tolong(),
							2 })).modifyProp(
					"CELL-DATA",
					$681$).endModify();
			Factory.cp(
					$682$.getMemory(),
					GDFILE_INFO.getMemory(),
					0,
					50);
			MAX_REC_SIZE.moveTo(GDFILE_VALUE);
			ADD_REC_GD_FILEINFO();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[] {
							(int) IDX_GD.tolong(),
							2 })).modifyProp(
					"CELL-DATA",
					$683$).endModify();
			Factory.cp(
					$684$.getMemory(),
					GDFILE_INFO.getMemory(),
					0,
					50);
			MIN_REC_SIZE.moveTo(GDFILE_VALUE);
			ADD_REC_GD_FILEINFO();
			Factory.cp(
					$685$.getMemory(),
					GDFILE_INFO.getMemory(),
					0,
					50);
			MAX_REC_SIZE.moveTo(GDFILE_VALUE);
			ADD_REC_GD_FILEINFO();
		}
		Factory.cp(
				$686$.getMemory(),
				GDFILE_INFO.getMemory(),
				0,
				50);
		NUM_KEYS.moveTo(GDFILE_VALUE);
		ADD_REC_GD_FILEINFO();
		Factory.cp(
				$687$.getMemory(),
				GDFILE_INFO.getMemory(),
				0,
				50);
		GDFILE_VALUE.setZero();
		ADD_REC_GD_FILEINFO();
		// Compares unscaled values directly: F_ALT_COLL equal to 1 picks $688$ for the cell,
		// anything else picks $689$.
		if (F_ALT_COLL.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[] {
							(int) IDX_GD.tolong(),
							2 })).modifyProp(
					"CELL-DATA",
					$688$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(
					G_FILEINFO.at(new int[] {
							(int) IDX_GD.tolong(),
							2 })).modifyProp(
					"CELL-DATA",
					$689$).endModify();
		}
		// Six display columns are bound to the six GDKEY_ fields of GDKEY_REC.
		ScrFactory.getGUIEnviroment().modifyControl(
				G_KEY).modifyProp(
				"DISPLAY-COLUMNS",
				$41$).modifyProp(
				"DISPLAY-COLUMNS",
				$55$).modifyProp(
				"DISPLAY-COLUMNS",
				$99$).modifyProp(
				"DISPLAY-COLUMNS",
				$690$).modifyProp(
				"DISPLAY-COLUMNS",
				$691$).modifyProp(
				"DISPLAY-COLUMNS",
				$692$).modifyProp(
				"DATA-COLUMNS",
				GDKEY_NUM.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_DUPS.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_SEGS.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_NSEG.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_SEG_OFFSET.getRecordPosition()).modifyProp(
				"DATA-COLUMNS",
				GDKEY_SEG_SIZE.getRecordPosition()).modifyProp(
				"VIRTUAL-WIDTH",
				$238$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				1 })).modifyProp(
				"CELL-DATA",
				$693$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				2 })).modifyProp(
				"CELL-DATA",
				$694$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				3 })).modifyProp(
				"CELL-DATA",
				$695$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				4 })).modifyProp(
				"CELL-DATA",
				$696$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				5 })).modifyProp(
				"CELL-DATA",
				$361$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G_KEY.at(new int[] {
				1,
				6 })).modifyProp(
				"CELL-DATA",
				$697$).endModify();
		$41$.moveTo(W_IND1);
		// Adds one row per key, followed by one row per segment of that key. For example, 2 keys
		// with 3 and 1 segments add 2 + 4 = 6 rows under the heading.
		while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
			// Every field is cleared before each row so values from the previous row do not carry
			// over. Key rows leave the segment columns blank; segment rows leave the key columns
			// blank.
			GDKEY_NUM.defaultInitialize();
			GDKEY_DUPS.defaultInitialize();
			GDKEY_SEGS.defaultInitialize();
			GDKEY_NSEG.defaultInitialize();
			GDKEY_SEG_OFFSET.defaultInitialize();
			GDKEY_SEG_SIZE.defaultInitialize();
			// The number is moved through VAR_Z29 so that GDKEY_NUM receives it in VAR_Z29's
			// format.
			W_IND1.moveTo(VAR_Z29);
			VAR_Z29.moveTo(GDKEY_NUM);
			// The dups flag is compared with $6$; the matching text is copied into GDKEY_DUPS as 3
			// bytes at offset 3.
			if (MY_DUPS_ALLOWED.atNC(
					(int) W_IND1.theValue.lnUnscValue).tolong() == $6$.theValue.lnUnscValue) {
				Factory.cp(
						$689$.getMemory(),
						GDKEY_DUPS.getMemory(),
						3,
						3);
			} else {
				Factory.cp(
						$688$.getMemory(),
						GDKEY_DUPS.getMemory(),
						3,
						3);
			}
			MY_NUM_SEGS.atNC(
					(int) W_IND1.theValue.lnUnscValue).moveTo(VAR_Z29);
			VAR_Z29.moveTo(GDKEY_SEGS);
			ScrFactory.getGUIEnviroment().modifyControl(
					G_KEY).modifyProp(
					"RECORD-TO-ADD",
					GDKEY_REC).endModify();
			$41$.moveTo(W_IND2);
			// The bound is read again from MY_NUM_SEGS on each pass. A key with zero segments adds
			// no segment rows.
			while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(
					(int) W_IND1.theValue.lnUnscValue).tolong()) {
				GDKEY_NUM.defaultInitialize();
				GDKEY_DUPS.defaultInitialize();
				GDKEY_SEGS.defaultInitialize();
				GDKEY_NSEG.defaultInitialize();
				GDKEY_SEG_OFFSET.defaultInitialize();
				GDKEY_SEG_SIZE.defaultInitialize();
				W_IND2.moveTo(VAR_Z29);
				VAR_Z29.moveTo(GDKEY_NSEG);
				// The offset goes through VAR_Z99 rather than VAR_Z29, so it gets that item's
				// format.
				MY_KEY_OFFSET.atNC(new int[] {
						(int) W_IND1.theValue.lnUnscValue,
						(int) W_IND2.theValue.lnUnscValue }).moveTo(VAR_Z99);
				VAR_Z99.moveTo(GDKEY_SEG_OFFSET);
				MY_KEY_SIZE.atNC(new int[] {
						(int) W_IND1.theValue.lnUnscValue,
						(int) W_IND2.theValue.lnUnscValue }).moveTo(VAR_Z29);
				VAR_Z29.moveTo(GDKEY_SEG_SIZE);
				ScrFactory.getGUIEnviroment().modifyControl(
						G_KEY).modifyProp(
						"RECORD-TO-ADD",
						GDKEY_REC).endModify();
				W_IND2.addToMe(1L);
			}
			W_IND1.addToMe(1L);
		}
		// Event loop for the window; it runs until Escape or a type 1 window event.
		while (true) {
			if (null != null) {
				break;
			}
			// Set before every accept, including after returning from the conditions window.
			ACCEPT_CONTROL.set(4L);
			try {
				CobolRecordAccept accept = null;
				// No accept timeout is set, so the accept ends only through an event or a key.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {

					accept = CobolGUIEnvironment.manageAccept(
							CRT_STATUS,
							SCREEN_CONTROL,
							EVENT_STATUS,
							null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(
									CRT_STATUS,
									SCREEN_CONTROL,
									EVENT_STATUS,
									null,
									null,
									S_FILEINFO,
									true,
									null,
									accept,
									false), true, false);
					// When the event action is 2, the response and exception handling for that
					// event are skipped.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(
							EVENT_STATUS,
							accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(
								CRT_STATUS,
								SCREEN_CONTROL,
								EVENT_STATUS,
								null,
								accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS,
								SCREEN_CONTROL,
								EVENT_STATUS,
								null,
								accept,
								true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
						CRT_STATUS,
						SCREEN_CONTROL,
						EVENT_STATUS,
						null,
						accept,
						true));
			} catch (final AcceptException e) {
				// The exception is kept in EXCEPTION_OBJECT, and CRT_STATUS still decides below
				// whether the loop ends.
				EXCEPTION_OBJECT = e;
			}

			switch (CRT_STATUS.toint()) {
				/* Escape */
			case 27:
				break;
				/* Window event: leave only for event type 1 */
			case 96:
				if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
					break;
				}
				continue;
			/* Conditions */
			case 991:
				// COND_WIN_MODE is set to 1 before CONDITIONS_WINDOW is opened. The info window
				// keeps accepting after it returns.
				COND_WIN_MODE.set(1L);
				CONDITIONS_WINDOW();
				continue;
			default:
				continue;
			}
			// A break inside the switch only leaves the switch; this break is what ends the accept
			// loop, and every continue above skips it and waits for the next event.
			break;
		}
		// Runs only after the loop ends, so the window remains open while the conditions window is
		// shown.
		DESTROY_FLOATING_WINDOW();
		return 0;
	}

	private PicNumEdit GDCOND_NUM;

	private PicX GDCOND_FIELD;

	private PicX GDCOND_TABLENAME;

	private PicX GDCOND_EXPRESSION;

	private NumericVar IDX_GD;

	private NumericVar COND_WIN_INITIALIZED;

	private NumericVar COND_SELECTED;

	private PicX W_REASON;

	static final PicX HASH_TEXT = Factory.getStrLiteral("#");

	static final PicX NO_CONDITIONS_TEXT = Factory.getStrLiteral("<No conditions defined>");

	static final NumericVar FIVE = Factory.getNumLiteral(5L,1,0,false);

	static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);

	static final NumericVar ENTRY_EVENT_CODE = Factory.getNumLiteral(16392L,5,0,false);

	static final PicX EFD_MISSING_TEXT = Factory.getStrLiteral("<EFD file not provided>");

	static final NumericVar VIRTUAL_WIDTH_VALUE = Factory.getNumLiteral(101L,3,0,false);

	static final PicX CONDITION_EXPR_HEADER = Factory.getStrLiteral("Condition expression");

	static final NumericVar TWENTY_SIX = Factory.getNumLiteral(26L,2,0,false);

	static final PicX SPACES = Factory.getFigurativeSpace();

	static final NumericVar FIFTY = Factory.getNumLiteral(50L,2,0,false);

	static final PicX FIELD_HEADER = Factory.getStrLiteral("Field");

	static final PicX ELLIPSIS = Factory.getStrLiteral("...");

	static final PicX TABLE_HEADER = Factory.getStrLiteral("Table");

	static final PicX CONDITIONS_TITLE = Factory.getStrLiteral("Conditions");

	static final PicX CONDITIONS_SELECT_TITLE = Factory.getStrLiteral("Conditions - Select one");

	
	private final int CONDITIONS_WINDOW() throws GotoException
	{
			// Select mode only opens once COND_WIN_INITIALIZED is 1; before that this returns
			// without touching CONTROL_ID or showing anything.
			if (COND_WIN_MODE.tolong() == TWO.theValue.lnUnscValue && COND_WIN_INITIALIZED.tolong() != ONE.theValue.lnUnscValue)
		{
				return 0;
		}
			// CONTROL_ID is saved here so that every exit below (Esc, window close, completed
			// selection) can put it back.
			CONTROL_ID.moveTo(BACK_CONTROL_ID);
			if (COND_WIN_MODE.tolong() == TWO.theValue.lnUnscValue)
		{
				Factory.cp(CONDITIONS_SELECT_TITLE.getMemory(),W_FL_CW_TITLE.getMemory(),158,80);
				// Row 1 is the header, so starting the selection at 1 makes DO_SELECT_COND refuse
				// until a data row is chosen.
				W_IND_COND_SLCT.set(1L);
				W_ENABLE_SELECT.set(1L);
		}
			else
		{
				Factory.cp(CONDITIONS_TITLE.getMemory(),W_FL_CW_TITLE.getMemory(),158,80);
				W_ENABLE_SELECT.setZero();
		}
			// The same size and line count are also used as the minimum size, so the resizable
			// window cannot shrink below 108 by 30.
			W_FL_SIZE.set(108L);
			W_FL_LINES.set(30L);
			ScrFactory.getGUIDisplayWindow("FLOATING")
			.setGraphical(true)
			.setSizes(W_FL_SIZE)
			.setLines(W_FL_LINES)
			.setAtColumn(FIVE.theValue.floatValue())
			.setAtLine(FIVE.theValue.floatValue())
			.setTitle(W_FL_CW_TITLE)
			.setTitlePosition(2)
			.setBackLow(true)
			.setControlFont(GIFE_FONT)
			.setWithSystemMenu(true)
			.setResizable(true)
			.setMinSize(W_FL_SIZE)
			.setMinLines(W_FL_LINES)
			.setLayoutManager(LM_SCALE)
			.setHandle(WIN_FLOAT_CW)
			.endDisplay();
			ScrFactory.getGUIEnviroment().display(S_CONDITIONS)
			.endDisplay();
			// The four display columns and four data columns match the four header cells written
			// into row 1 below.
			ScrFactory.getGUIEnviroment().modifyControl(G_COND)
			.modifyProp("DISPLAY-COLUMNS",ONE)
			.modifyProp("DISPLAY-COLUMNS",SIX)
			.modifyProp("DISPLAY-COLUMNS",TWENTY_SIX)
			.modifyProp("DISPLAY-COLUMNS",FIFTY)
			.modifyProp("DATA-COLUMNS",GDCOND_NUM.getRecordPosition())
			.modifyProp("DATA-COLUMNS",GDCOND_FIELD.getRecordPosition())
			.modifyProp("DATA-COLUMNS",GDCOND_TABLENAME.getRecordPosition())
			.modifyProp("DATA-COLUMNS",GDCOND_EXPRESSION.getRecordPosition())
			.modifyProp("VIRTUAL-WIDTH",VIRTUAL_WIDTH_VALUE)
			.endModify();
			ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{1,1}))
			.modifyProp("CELL-DATA",HASH_TEXT)
			.endModify();
			ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{1,2}))
			.modifyProp("CELL-DATA",FIELD_HEADER)
			.endModify();
			ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{1,3}))
			.modifyProp("CELL-DATA",TABLE_HEADER)
			.endModify();
			ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{1,4}))
			.modifyProp("CELL-DATA",CONDITION_EXPR_HEADER)
			.endModify();
			// With a blank XML path there is nothing to list, so a single placeholder row is shown
			// instead.
			if (Factory.cmp(W_XML_FILE_PATH.getMemory(),0,4096,SPACES.getMemory(),0,SPACES.length()) != 0)
		{
				ONE.moveTo(W_IND1);
				// Records run from 1 to XML_RECS_IDX inclusive; a count of zero or less skips the
				// loop and falls into the placeholder branch below.
				while (W_IND1.theValue.lnUnscValue <= XML_RECS_IDX.tolong())
			{
					// The grid record is cleared each pass so no text from the previous condition
					// remains in shorter fields.
					GDCOND_NUM.defaultInitialize();
					GDCOND_FIELD.defaultInitialize();
					GDCOND_TABLENAME.defaultInitialize();
					GDCOND_EXPRESSION.defaultInitialize();
					// Column 1 holds the record index, which DO_SELECT_COND reads back to find the
					// matching XML_REC_FIELD_IND entry.
					W_IND1.moveTo(GDCOND_NUM);
					XML_REC_NAME.at((int)W_IND1.theValue.lnUnscValue).moveTo(GDCOND_FIELD);
					XML_REC_COND_STRING.at((int)W_IND1.theValue.lnUnscValue).moveTo(GDCOND_EXPRESSION);
					XML_TABLENAME.at((int)W_IND1.theValue.lnUnscValue).moveTo(GDCOND_TABLENAME);
					ScrFactory.getGUIEnviroment().modifyControl(G_COND)
					.modifyProp("RECORD-TO-ADD",GDCOND_REC)
					.endModify();
					W_IND1.addToMe(1L);
			}
				if (XML_RECS_IDX.tolong() <= ZERO.theValue.lnUnscValue)
			{
					// The placeholder row leaves its table cell blank, so DO_SELECT_COND rejects
					// it if it is chosen.
					ScrFactory.getGUIEnviroment().modifyControl(G_COND)
					.modifyProp("RECORD-TO-ADD",ELLIPSIS)
					.endModify();
					ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,1}))
					.modifyProp("CELL-DATA",SPACES)
					.endModify();
					ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,2}))
					.modifyProp("CELL-DATA",SPACES)
					.endModify();
					ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,3}))
					.modifyProp("CELL-DATA",SPACES)
					.endModify();
					ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,4}))
					.modifyProp("CELL-DATA",NO_CONDITIONS_TEXT)
					.endModify();
			}
		}
			else
		{
				ScrFactory.getGUIEnviroment().modifyControl(G_COND)
				.modifyProp("RECORD-TO-ADD",ELLIPSIS)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,1}))
				.modifyProp("CELL-DATA",SPACES)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,2}))
				.modifyProp("CELL-DATA",SPACES)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,3}))
				.modifyProp("CELL-DATA",SPACES)
				.endModify();
				ScrFactory.getGUIEnviroment().modifyControl(G_COND.at(new int[]{2,4}))
				.modifyProp("CELL-DATA",EFD_MISSING_TEXT)
				.endModify();
		}
			// in select mode the window closes once a condition has been selected
			do
		{
				if (null != null)
			{
					break;
			}
				ACCEPT_CONTROL.set(4L);
				// Cleared on every pass, so the loop only ends in select mode after a selection on
				// this pass succeeds.
				COND_SELECTED.set(0L);
				try
			{
					CobolRecordAccept accept = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do {
						accept = 
						com.veltera.gui.server.CobolGUIEnvironment.manageAccept(
						CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,
						ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,S_CONDITIONS,true,null,accept,false)
						,true,false);
						/* Manage ACCEPT Loop */
						if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
						}
					} while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
					/* end ACCEPT */
			} catch (AcceptException e) {
					// The exception is kept and the loop continues; CRT_STATUS is still checked
					// below.
					EXCEPTION_OBJECT = e;
			}
				// Outside select mode only Esc or a window event of type 1 leaves the loop. Every
				// exit destroys the window, zeroes CRT_STATUS and restores CONTROL_ID.
				switch(CRT_STATUS.toint())
			{
					case 27: 
					/* Esc */
					ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT_CW);
					CRT_STATUS.setZero();
					BACK_CONTROL_ID.moveTo(CONTROL_ID);
					return 0;
					case 13: 
					/* Enter */
					ScrFactory.getGUIEnviroment().inquireControl(G_COND)
					.getProp("CURSOR-Y",W_IND_COND_SLCT)
					.endInquire();
					DO_SELECT_COND();
					break;
					case 96: 
					/* window event */
					if (EVENT_TYPE.tolong() == ONE.theValue.lnUnscValue)
				{
						ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT_CW);
						CRT_STATUS.setZero();
						BACK_CONTROL_ID.moveTo(CONTROL_ID);
						return 0;
				}
					break;
					default: break;
			}
		} while (COND_WIN_MODE.tolong() != TWO.theValue.lnUnscValue || COND_SELECTED.tolong() != ONE.theValue.lnUnscValue);
			ScrFactory.getGUIEnviroment().destroy(WIN_FLOAT_CW);
			CRT_STATUS.setZero();
			BACK_CONTROL_ID.moveTo(CONTROL_ID);
			return 0;
	}

	
	private final int G_COND_EVENT() throws GotoException
	{
		// Only ENTRY_EVENT_CODE events are handled; any other event leaves EVENT_ACTION unchanged.
		if (EVENT_TYPE.num().compareTo(ENTRY_EVENT_CODE.theValue) == 0)
		{
			if (COND_WIN_MODE.tolong() == TWO.theValue.lnUnscValue)
			{
				ScrFactory.getGUIEnviroment().inquireControl(G_COND)
				.getProp("ENTRY-REASON",W_REASON)
				.endInquire();
				// Only the first byte of ENTRY-REASON is checked, and only CR or NUL leads to a
				// selection.
				if (Factory.cmp(W_REASON.getMemory(),0,1,CR_CHAR.getMemory(),0,CR_CHAR.length()) == 0 || Factory.cmp(W_REASON.getMemory(),0,1,NUL_CHAR.getMemory(),0,NUL_CHAR.length()) == 0)
				{
					EVENT_DATA_2.moveTo(W_IND_COND_SLCT);
					DO_SELECT_COND();
				}
			}
			// EVENT_ACTION is set for every entry event, whatever the mode and whether or not a
			// selection succeeded.
			SEVEN.moveTo(EVENT_ACTION);
		}
	return 0;
	}

	
	private final int DO_SELECT_COND() throws GotoException
	{
		// Cleared first, so any rejection below leaves it at 0 and the conditions window stays
		// open.
		COND_SELECTED.set(0L);
		if (W_IND_COND_SLCT.tolong() <= ONE.theValue.lnUnscValue)
		{
			ScrFactory.getGUIMessageBox()
			.setText("No condition to select")
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
			return 0;
		}
		ScrFactory.getGUIEnviroment().inquireControl(G_COND.at(new int[]{(int)W_IND_COND_SLCT.tolong(),3}))
		.getProp("CELL-DATA",GDCOND_TABLENAME)
		.endInquire();
		// The 60 bytes from offset 23 of the table-name buffer are compared with spaces; blank
		// means the row has no table.
		if (Factory.cmp(GDCOND_TABLENAME.getMemory(),23,60,SPACES.getMemory(),0,SPACES.length()) <= 0)
		{
			ScrFactory.getGUIMessageBox()
			.setText("Select a condition with a defined table")
			.setAcceptTimeout(null)
			.isCp(false)
			.show(null);
			return 0;
		}
		ScrFactory.getGUIEnviroment().inquireControl(G_COND.at(new int[]{(int)W_IND_COND_SLCT.tolong(),1}))
		.getProp("CELL-DATA",W_COND_NUM_STR)
		.endInquire();
		// The cell holds the index as text, so it is converted to a number before it is used as a
		// subscript.
		W_COND_NUM_STR.moveConv(W_IND_COND);
		XML_REC_FIELD_IND.at((int)W_IND_COND.tolong()).moveTo(W_INIT_W_IND);
		COND_SELECTED.set(1L);
		return 0;
	}

	
	/**
	 * Adds the current file-info record as a new grid row and keeps IDX_GD equal to the number of
	 * rows added.
	 */
	private final int ADD_REC_GD_FILEINFO() throws GotoException
	{
		ScrFactory.getGUIEnviroment().modifyControl(G_FILEINFO)
		.modifyProp("RECORD-TO-ADD",GDFILEINFO_REC)
		.endModify();
		IDX_GD.addToMe(1L);
		return 0;
	}


    static final com.veltera.types.NumericVar $708$ = 
        com.veltera.rts.Factory.getNumLiteral(14L,1,1,false);

    
    static final com.veltera.types.PicX $709$ = 
        com.veltera.rts.Factory.getStrLiteral("Not available");

    
    static final com.veltera.types.PicX $714$= 
    	com.veltera.rts.Factory.getStrLiteral("not >");


    static final com.veltera.types.NumericVar $58$ = 
     com.veltera.rts.Factory.getNumLiteral(64L,2,0,false);

    
    static final com.veltera.types.PicX $711$= 
    	com.veltera.rts.Factory.getStrLiteral("not <");

    
    static final com.veltera.types.NumericVar $710$ = 
     com.veltera.rts.Factory.getNumLiteral(87L,2,0,false);


    static final com.veltera.types.PicX $713$= 
    	com.veltera.rts.Factory.getStrLiteral("<");

    

    private final int START_WINDOW() throws com.veltera.rts.GotoException
    {
        //***********************
        //* WINDOW OPEN ACTIONS *
        //***********************
        
        START_REC_FROM_LIST();
        VERIFY_EN_UPDATE();
        GD_SET_CELL_COLOR();
        //start action
        com.veltera.rts.Factory.cp($432$.getMemory(), W_FL_TITLE.getMemory(), 0, 18);
        W_FL_SIZE.set(93L);
        if ((W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
        {
          W_FL_LINES.set(6L);
        }
        else
        {
          W_FL_LINES.set(20L);
        }
        // Button line is the window height minus 1.4: 6 lines gives 4.6 and 20 lines gives 18.6.
        WIN_START_PB_LINE.set(W_FL_LINES.num().subtract($708$.num()),
                               false,false);
        CREATE_FLOATING_WINDOW();
        BACK_REC_BUFFER.defaultInitialize();
        // Only the first W_REC_SIZE bytes are saved; Esc and event type 1 put exactly these back.
        W_REC_BUFFER.sub(1,(int)W_REC_SIZE.theValue.lnUnscValue).moveTo(BACK_REC_BUFFER);
        // The combo edits a copy, so W_KEY_N changes only when the start is confirmed with status
        // 13.
        W_KEY_N.moveTo(W_KEY_N_CB);
        // Key names come from XML_KEY_NAME only when the index is visible and the tree is loaded;
        // the 40 bytes copied are chosen by the key number.
        if (((VIS_START_INDEX.theValue.lnUnscValue == $41$.theValue.lnUnscValue)) && ((FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue)))
        {
          System.arraycopy(XML_KEY_NAME.getMemory(),XML_KEY_NAME.getOffset((int)W_KEY_N_CB.theValue.lnUnscValue),
                       W_KEY_NAME.getMemory(),0,40);
        }
        else
        {
          com.veltera.rts.Factory.cp($709$.getMemory(), W_KEY_NAME.getMemory(), 0, 40);
        }
        ScrFactory.getGUIEnviroment().display(S_START).endDisplay();
        if ((VIS_START_INDEX.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
        {
          // Four display columns start at 1, 21, 41 and 64 inside a virtual width of 87, each
          // bound to one grid field.
          ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("DISPLAY-COLUMNS",$41$).modifyProp("DISPLAY-COLUMNS",$88$).modifyProp("DISPLAY-COLUMNS",$107$).modifyProp("DISPLAY-COLUMNS",$58$).modifyProp("DATA-COLUMNS",GDSTART_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS",GDSTART_TYPE.getRecordPosition()).modifyProp("DATA-COLUMNS",GDSTART_VALUE.getRecordPosition()).modifyProp("DATA-COLUMNS",GDSTART_VALUEHEX.getRecordPosition()).modifyProp("VIRTUAL-WIDTH",$710$).endModify();
          LOAD_GDSTART();
        }
        if ((W_IS_RELATIVE.theValue.lnUnscValue != $41$.theValue.lnUnscValue))
        {
           $41$.moveTo(W_IND1);
           // Keys are numbered from 1; with W_NUM_KEYS at zero the combo gets no items.
           while((W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue))
          {
            ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyProp("ITEM-TO-ADD",W_IND1).endModify();
            W_IND1.addToMe(1L);
          }
        }
        else
        {
          // A relative file offers only its current key number.
          ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyProp("ITEM-TO-ADD",W_KEY_N_CB).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CB_KEYN).modifyUsing(W_KEY_N_CB,"NO_TABLE").endModify();
        // The text of these items is matched below to pick START_MODE, so the two lists must stay
        // in step.
        ScrFactory.getGUIEnviroment().modifyControl(CB_STARTM).modifyProp("ITEM-TO-ADD",$504$).modifyProp("ITEM-TO-ADD",$711$).modifyProp("ITEM-TO-ADD",$712$).modifyProp("ITEM-TO-ADD",$713$).modifyProp("ITEM-TO-ADD",$714$).endModify();
        // The starting CONTROL_ID depends on whether the file is relative.
        if ((W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
        {
          CONTROL_ID.set(1003L);
        }
        else
        {
          CONTROL_ID.set(1004L);
        }
        while(true)
        {
          if (null != null) break;
          // accept the start screen until the accept is terminated
            ACCEPT_CONTROL.set(4L);
		try
		{
			CobolRecordAccept accept = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// Repeats until the runtime reports the accept as terminated; event action 2 skips the
			// response and exception handling.
			do
			{
				accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
						ScrFactory.getGUIEnviroment(),
						ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_START, true, null, accept, false),
						true, false);
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2)
				{
					ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
					ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
				}
			}
			while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
		}
		catch(com.veltera.rts.AcceptException e)
		{
			// The exception is kept and CRT_STATUS still decides what happens next.
			EXCEPTION_OBJECT = e;
		}
          if (((CRT_STATUS.toint() == 13)))
          {
            // Mapping: "=" gives 0, "not <" gives 1, ">" gives 2, "<" gives 3, "not >" gives 4;
            // any other text leaves START_MODE unchanged.
            if ((W_START_M.compareTo($504$) == 0))
            {
              START_MODE.set(0L);
            }
            else if ((W_START_M.compareTo($711$) == 0))
            {
              START_MODE.set(1L);
            }
            else if ((W_START_M.compareTo($712$) == 0))
            {
              START_MODE.set(2L);
            }
            else if ((W_START_M.compareTo($713$) == 0))
            {
              START_MODE.set(3L);
            }
            else if ((W_START_M.compareTo($714$) == 0))
            {
              START_MODE.set(4L);
            }
            if ((W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue))
            {
              W_KEY_VAL.moveTo(KEY_VAL);
            }
            else
            {
              MOVE_STRING_START_TO_REC_BUFFER();
            }
            W_KEY_N_CB.moveTo(W_KEY_N);
            WRK_PANEL.defaultInitialize();
        // The status bar shows " Key used: " followed by the trimmed key number.
        WRK_PANEL.stringByte(new com.veltera.types.CobolVar[] {$348$,Functions.trim(W_KEY_N)},new com.veltera.types.CobolVar[] {null,null},new boolean[] {false,false},null,false);
            ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$44$).modifyProp("PANEL-TEXT",WRK_PANEL).endModify();
            IIO_START();
            // With IIO_STATUS zero the loop goes round again and the screen is accepted again.
            if ((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue))
            {
              // "<" and "not >" read backwards and every other mode reads forwards.
              if (((W_START_M.compareTo($713$) != 0)) && ((W_START_M.compareTo($714$) != 0)))
              {
                NEXT_REC();
              }
              else
              {
                PREV_REC();
              }
              // On page 3 the view is reset and W_FIELD_VIEW_UPDATE is left unset.
              if ((CURRENT_PAGE.theValue.lnUnscValue == $43$.theValue.lnUnscValue))
              {
                RESET_AFTER_START_OR_UPDATE();
                break;
              }
              W_FIELD_VIEW_UPDATE.set(1L);
              break;
            }
          }
          else if ((CRT_STATUS.toint() == 27))
          {
            // Esc throws away edits by restoring the saved record bytes.
            BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1,(int)W_REC_SIZE.theValue.lnUnscValue));
            break;
          }
          else if ((CRT_STATUS.toint() == 96))
          {
            if ((EVENT_TYPE.num().compareTo($41$.theValue) == 0))
            {
              BACK_REC_BUFFER.moveTo(W_REC_BUFFER.sub(1,(int)W_REC_SIZE.theValue.lnUnscValue));
              break;
            }
            else if ((EVENT_TYPE.num().compareTo($194$.theValue) == 0))
            {
              CONTROL_ID.set(1002L);
              ACCEPT_CONTROL.set(4L);
            }
            else if ((EVENT_TYPE.num().compareTo($195$.theValue) == 0))
            {
              CONTROL_ID.set(1100L);
              ACCEPT_CONTROL.set(4L);
            }
          }
        }
        // Every exit from the loop goes through here, so the floating window is always destroyed.
        DESTROY_FLOATING_WINDOW();
        return 0;
    }

	static final PicX $628$ = Factory.getStrLiteral("C$LCONVERT");

	static final PicX $715$ = Factory.getStrLiteral("Seg Name");

	static final NumericVar $106$ = Factory.getNumLiteral(40L,2,0,false);

	static final NumericVar $372$ = Factory.getNumLiteral(80L,2,0,false);

	private PicX W_GDSTART_NAME;

	private PicX W_GDSTART_TYPE_D;


	/**
	 * Rebuilds the grid for the key selected in W_KEY_N_CB. For each table entry it shows the
	 * name, type, value and hex bytes of that field, taken from W_REC_BUFFER.
	 */
	private final int LOAD_GDSTART() throws GotoException {
		// Updates are batched from here until MASS-UPDATE is set back to 0 after the loop, so the
		// grid refreshes once instead of once per cell.
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("MASS-UPDATE",$41$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("RESET-GRID",$41$).endModify();
		// The first column's title depends on whether FLAG_TV_LOADED is 0.
		if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,1})).modifyProp("CELL-DATA",$715$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,1})).modifyProp("CELL-DATA",$716$).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,2})).modifyProp("CELL-DATA",$717$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,3})).modifyProp("CELL-DATA",$678$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) 1,4})).modifyProp("CELL-DATA",$718$).endModify();

		// Row 1 holds the headers. The row counter is advanced after each insert, so the first
		// entry lands on row 2.
		GDSTART_Y.set(1L);
		
		// The range from INI to END for the selected key is inclusive. If INI is greater than END,
		// only the header row is shown.
		W_GDSTART_IDX_INI.at((int) W_KEY_N_CB.theValue.lnUnscValue).moveTo(IDX_GDSTART);
		while (!(IDX_GDSTART.theValue.lnUnscValue > W_GDSTART_IDX_END.at((int) W_KEY_N_CB.theValue.lnUnscValue).tolong())) {

			ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("INSERT-ROWS",$41$).endModify();
			GDSTART_Y.addToMe(1L);

			GDSTART_NAME.defaultInitialize();
			W_GDSTART_NAME.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(GDSTART_NAME);
			W_GDSTART_TYPE_D.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(GDSTART_TYPE);

			// Ten bytes is the full length of the literal.
			Factory.cp($628$.getMemory(), CONVERT_NAME.getMemory(), 0, 10);
			W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_INI);
			// Types 0 and -1 show the raw record bytes. Any other type is converted to display
			// text, and W_REC_END becomes its maximum text length instead of its byte size.
			if (!(W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() == $6$.theValue.lnUnscValue) 
			&& !(W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() == $123$.theValue.lnUnscValue)) {
				// The conversion offset is zero-based while the table offset is one-based (it is
				// used directly as a start position below). For example, 5 becomes 4.
				W_CONV_OFFSET.set(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue,0,false,false);
				W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SIZE);
				W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_TYPE);
				W_GDSTART_DIGITS.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_DIGITS);
				W_GDSTART_SCALE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_CONV_SCALE);
				W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
				CONVERT_NUM();
				Factory.subMv(VALUE_NUM_X, 1, (int) W_REC_END.theValue.lnUnscValue, false, GDSTART_VALUE, 1, (int) W_REC_END.theValue.lnUnscValue, false);
			} else {
				W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_REC_END);
				Factory.subMv(W_REC_BUFFER, (int) W_REC_INI.theValue.lnUnscValue, (int) W_REC_END.theValue.lnUnscValue, false, GDSTART_VALUE, 1, (int) W_REC_END.theValue.lnUnscValue, false);
			}
			try {
				// The hex text takes two characters per source byte, so the target length is size
				// * 2. For example, a 4-byte field gives 8 hex characters.
				RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] {W_REC_BUFFER.sub((int) W_REC_INI.theValue.lnUnscValue, (int) W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong()).byRef(),GDSTART_VALUEHEX.sub( 1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)).byRef()}));
			} catch (CallOverflowException ex2) {
				// The call's checked overflow is rethrown unchecked, so this method only declares
				// GotoException.
				throw new WrapperException(ex2);
			}
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,1})).modifyProp("CELL-DATA",GDSTART_NAME).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,2})).modifyProp("CELL-DATA",GDSTART_TYPE).endModify();
			// The format string is built by appending to its own contents, so it must be cleared
			// for each row or it would keep the groups from the previous row.
			W_FORMAT_STR_FIELD.defaultInitialize();
			W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_NUM_STRING);
			// Build the hex format string: one "HH" group per byte of the field
			while (true) {
				if (W_NUM_STRING.theValue.lnUnscValue > $237$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.stringByte(new CobolVar[] {W_FORMAT_STR_FIELD,HH100},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $237$.theValue.lnUnscValue,0,false,false);
				} else if (W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.stringByte(new CobolVar[] {W_FORMAT_STR_FIELD,HH10},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue,0,false,false);
				} else if (W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.stringByte(new CobolVar[] {W_FORMAT_STR_FIELD,$636$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue,0,false,false);				
				} else if (W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIELD.stringByte(new CobolVar[] {W_FORMAT_STR_FIELD,$637$},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
					break;
				} else if (W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					break;
				}
			}
			// Hex values of more than 40 bytes (80 hex characters) get a multiline field.
			if (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > $106$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,4}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUEHEX.sub( 1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)),"NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$343$)).endDisplay();
			} else {
				ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,4}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUEHEX.sub( 1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue)),"NO_TABLE").setProp("FORMAT-STRING",W_FORMAT_STR_FIELD).setProp("FILL-CHAR",$343$)).endDisplay();
			}
			if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0 ) {
				// A national value is shown multiline only above 80 bytes. Type 0 switches at 40,
				// and positive types are right-aligned numeric. Negative types other than -1 get
				// no column 3 field here.
				if (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > $372$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE_N.subN( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
				} else {
					ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE_N.subN( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
				}
			} else if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0 ) {
				if (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > $106$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("MULTILINE").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE.sub( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
				} else {
					ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE.sub( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
				}
			} else if (W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().display(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3}),ScrFactory.getGUIEntryField("ENTRY-FIELD",(BaseGUIControl) null).setOperationTime("DISPLAY").setStyle("NUMERIC").setStyle("RIGHT").setColorBackground(SEL_BG_COLOR).setColorForeground(SEL_FG_COLOR).setUsing(GDSTART_VALUE.sub( 1, (int) W_REC_END.theValue.lnUnscValue),"NO_TABLE").setProp("MAX-TEXT",W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue))).endDisplay();
			}
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",GDSTART_VALUEHEX.sub( 1, (int) (W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).tolong() * $42$.theValue.lnUnscValue))).endModify();
			if (W_GDSTART_TYPE.at((int) IND_RIGA.theValue.lnUnscValue).tolong() == $123$.theValue.lnUnscValue) {
				// W_REC_END is halved before it is used as the national substring length. For
				// example, 20 becomes 10.
				W_REC_END.set(W_REC_END.theValue.divide(true,$42$.theValue),false,false);
				ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3})).modifyProp("CELL-DATA",GDSTART_VALUE_N.subN( 1, (int) W_REC_END.theValue.lnUnscValue)).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,3})).modifyProp("CELL-DATA",GDSTART_VALUE.sub( 1, (int) W_REC_END.theValue.lnUnscValue)).endModify();
			}
			// The table index is stored on the row so the row can be traced back to its entry.
			ScrFactory.getGUIEnviroment().modifyControl(GDSTART.at(new int[] {(int) GDSTART_Y.theValue.lnUnscValue,1})).modifyProp("HIDDEN-DATA",IDX_GDSTART).endModify();

			IDX_GDSTART.addToMe(1L);
		}
		// Ends the batch started before the reset. Any exception in the loop leaves mass update
		// on.
		ScrFactory.getGUIEnviroment().modifyControl(GDSTART).modifyProp("MASS-UPDATE",$6$).endModify();

		return 0;
	}


	/**
	 * Reacts only to the one event type tested here. Any other event leaves the key name and grid
	 * unchanged.
	 */
	private final int EV_CB_KEYN() throws GotoException {
		if (EVENT_TYPE.tolong() == $135$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CB_KEYN).getUsing(W_KEY_N_CB,"NO_TABLE").endInquire();
			// Copies a fixed 40 bytes of the selected key name into W_KEY_NAME, which must be at
			// least that long.
			System.arraycopy(XML_KEY_NAME.getMemory(), XML_KEY_NAME.getOffset( (int) W_KEY_N_CB.theValue.lnUnscValue), W_KEY_NAME.getMemory(), 0, 40);
			ScrFactory.getGUIEnviroment().modifyControl(EF_KEY_NAME).modifyUsing(W_KEY_NAME,"NO_TABLE").endModify();
			// The grid is reloaded only after W_KEY_N_CB holds the new selection, because
			// LOAD_GDSTART reads its range from it.
			LOAD_GDSTART();
		}
		return 0;
	}

	static final NumericVar $60$ = Factory.getNumLiteral(128L,3,0,false);

	static final PicX $719$ = Factory.getStrLiteral("20");

	static final PicX $791$ = Factory.getStrLiteral(new byte[]{0x00});


	// <PROCEDURE-DIVISION>
	private final int SET_EF_FIND_MAX_TEXT() throws GotoException {
		W_FORMAT_STR_FIND.defaultInitialize();
		W_HEX_STRING_FIND.defaultInitialize();
		// W_FIND_SIZE is the record size capped at 128 bytes, and it drives the pieces appended
		// below.
		if (W_REC_SIZE.theValue.lnUnscValue > $60$.theValue.lnUnscValue) {
			W_FIND_SIZE.set((long) 128);
		} else {
			W_REC_SIZE.moveTo(W_FIND_SIZE);
		}
		W_FIND_SIZE.moveTo(W_NUM_STRING);
		// Breaks the count into runs of 1000, 100, 10 and single units. Each test is strictly
		// greater, so the loop can only end on the equal-to-one or zero exits. Example: 128 gives
		// one HH100, two HH10, seven "HH " and a final "HH", which is 100 + 20 + 7 + 1 = 128.
		do {
			if (W_NUM_STRING.theValue.lnUnscValue > $398$.theValue.lnUnscValue) {
				W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,HH1000}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
				W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),SPACE1000}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
				W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $398$.theValue.lnUnscValue, 0, false, false);
			} else {
				if (W_NUM_STRING.theValue.lnUnscValue > $237$.theValue.lnUnscValue) {
					W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,HH100}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
					W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),SPACE100}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
					W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $237$.theValue.lnUnscValue, 0, false, false);
				} else {
					if (W_NUM_STRING.theValue.lnUnscValue > $50$.theValue.lnUnscValue) {
						W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,HH10}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
						W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),SPACE10}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
						W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $50$.theValue.lnUnscValue, 0, false, false);
					} else {
						if (W_NUM_STRING.theValue.lnUnscValue > $41$.theValue.lnUnscValue) {
							W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,$636$}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
							W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),$719$}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
							W_NUM_STRING.set(W_NUM_STRING.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
						} else {
							// The last unit is written as "HH", without the trailing space the
							// other single units carry.
							if (W_NUM_STRING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
								W_FORMAT_STR_FIND.stringByte(new CobolVar[]{W_FORMAT_STR_FIND,$637$}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
								W_HEX_STRING_FIND.stringByte(new CobolVar[]{W_HEX_STRING_FIND.copy(),$719$}, new CobolVar[]{$352$,null}, new boolean[]{true,false}, null, false);
								break;
							} else {
								// A count of 0 appends nothing, so a record size of 0 leaves both
								// strings as initialized.
								if (W_NUM_STRING.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
									break;
								}
							}
						}
					}
				}
			}
		} while (true);
		return 0;
	}


	/**
	 * Keeps accepting until a search succeeds or the window is left. A failed search, an empty
	 * string and a mode change all keep it open.
	 */
	private final int FIND_WINDOW() throws GotoException {
		GD_SET_CELL_COLOR();
		Factory.cp($438$.getMemory(),W_FL_TITLE.getMemory(),0,18);
		W_FL_SIZE.set((long) 60);
		W_FL_LINES.set((long) 10);
		//<PERFORM> 
		CREATE_FLOATING_WINDOW();
		//<IF> 
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			VIS_CHECK_IGNORE.setZero();
		} else {
			VIS_CHECK_IGNORE.set((long) 1);
		}
		ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
		//<IF> 
		if (W_RADIO_FIND.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// 1001 goes with the ASCII mode and 1002 with the hex mode, the same pairing cases 401
			// and 402 use.
			CONTROL_ID.set((long) 1001);
		} else {
			CONTROL_ID.set((long) 1002);
		}
		while (true) {
			//<MOVE> 
			ACCEPT_CONTROL.set((long) 4);
			{
				try {
					CobolRecordAccept accept = null;
					ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
					do {
						accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, S_FIND, true, null, accept, false), true, false);
						if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
							ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
							ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
						}
					} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				} catch (AcceptException ePriv) {
					// An accept failure is kept in EXCEPTION_OBJECT, and the switch below still
					// runs on whatever CRT_STATUS holds.
					EXCEPTION_OBJECT = ePriv;
				}
			}
			//<SWITCH> 
			switch (CRT_STATUS.toint()) {
			case 13:
				//<PERFORM> 
				FIND_SEARCH();
				//<SWITCH> 
				switch (RES_SEARCH.toint()) {
				// Results 1 and 2 leave the loop. Results 0 and -1 show a message and accept
				// again.
				case 1:
				case 2:
					//<EXIT> 
					break;
				case 0:
					//<PERFORM> 
					MSG_STRING_NOT_FOUND();
					continue;
				case -1:
					ScrFactory.getGUIMessageBox().setText("String empty").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
					continue;
				default:
					continue;
				}
				//</SWITCH>
				break;
			case 27:
				// Leaving this way sets RES_SEARCH to 0, the same value a failed search leaves.
				RES_SEARCH.setZero();
				//<EXIT> 
				break;
			case 96:
				if (EVENT_TYPE.tolong() == $41$.theValue.lnUnscValue) {
					//<EXIT> 
					break;
				}
				continue;
			// Only the entry field of the chosen mode is enabled. The redisplay makes the change
			// visible before the next accept.
			case 401:
				//<MOVE> 
				W_RADIO_FIND.set((long) 1);
				//<MOVE> 
				EN_EF_FIND_ASCII.set((long) 1);
				//<MOVE> 
				EN_EF_FIND_HEX.setZero();
				ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
				//<MOVE> 
				CONTROL_ID.set((long) 1001);
				continue;
			case 402:
				//<MOVE> 
				W_RADIO_FIND.set((long) 2);
				//<MOVE> 
				EN_EF_FIND_HEX.set((long) 1);
				//<MOVE> 
				EN_EF_FIND_ASCII.setZero();
				ScrFactory.getGUIEnviroment().display(S_FIND).endDisplay();
				//<MOVE> 
				CONTROL_ID.set((long) 1002);
				continue;
			default:
				continue;
			}
			//</SWITCH>
			// Only the exit cases above reach here and leave the accept loop
			break;
		}
		//<IF> 
		if (W_RADIO_FIND.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			//<PERFORM> 
			AFT_EF_FIND_ASCII();
		} else {
			//<PERFORM> 
			AFT_EF_FIND_HEX();
		}
		//<PERFORM> 
		DESTROY_FLOATING_WINDOW();
		return 0;
	}


	/**
	 * Runs on every exit from FIND_WINDOW in ASCII mode. ascii2hex rewrites the hex field from the
	 * ASCII text so both fields hold the same search string.
	 */
	private final int AFT_EF_FIND_ASCII() throws GotoException {
		//<CALL> 
		try {
			RETURN_CODE.set(Factory.call("ascii2hex", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
		} catch (CallOverflowException e) {
			// Rethrown wrapped because this method declares only GotoException.
			throw new WrapperException(e);
		}
		ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_HEX).modifyUsing(W_HEX_STRING_FIND, "NO_TABLE").endModify();
		return 0;
	}


	/**
	 * Hex-mode counterpart: hex2ascii rebuilds the ASCII text, which both search paths read.
	 */
	private final int AFT_EF_FIND_HEX() throws GotoException {
		//<CALL> 
		try {
			RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		ScrFactory.getGUIEnviroment().modifyControl(EF_FIND_ASCII).modifyUsing(W_ASCII_STRING_FIND, "NO_TABLE").endModify();
		return 0;
	}


	/**
	 * Sets RES_SEARCH to -1 for an empty string, 0 for not found and 1 for found in the record. On
	 * other pages the grid's own result is kept.
	 */
	private final int FIND_SEARCH() throws GotoException {
		//<IF> 
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			//<IF> 
			if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				//<PERFORM> 
				UPDATE_REC_BUFFER();
			}
			//<PERFORM> 
			SET_STRING_FIND_SIZE();
			//<IF> 
			if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				RES_SEARCH.set((long) -1);
			} else {
				//<PERFORM> 
				INSPECT_STRING_FIND();
				//<IF> 
				if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
					RES_SEARCH.set((long) 1);
				} else {
					//<IF> 
					if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
						// Without wrap, only the bytes from W_OFFSET_DEC on are searched.
						RES_SEARCH.setZero();
					} else {
						//<MOVE> 
						W_OFFSET_DEC.set((long) 1);
						//<PERFORM> 
						INSPECT_STRING_FIND();
						//<IF> 
						if (W_CHAR_COUNT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
							// W_OFFSET_DEC stays at 1 after a wrapped search, so a following
							// FIND_NEXT starts from there.
							RES_SEARCH.set((long) 1);
						} else {
							RES_SEARCH.setZero();
						}
					}
				}
			}
		} else {
			//<PERFORM> 
			SET_STRING_FIND_SIZE();
			//<IF> 
			if (STRING_FIND_SIZE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				RES_SEARCH.set((long) -1);
			} else {
				//<PERFORM> 
				SEARCH_IN_GDFIELD();
			}
		}
		return 0;
	}


	private final int SEARCH_IN_GDFIELD() throws GotoException {
		//<MOVE> 
		GRID_SEARCH_DIRECTION.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_WRAP_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_CASE_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_MATCH_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_SKIP_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
		//<MOVE> 
		GRID_SEARCH_COLUMN.defaultInitialize();
		//<IF> 
		if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			//<MOVE> 
			GRID_SEARCH_WRAP_FLAG.set((long) 1);
		}
		//<IF> 
		if (CRT_STATUS.theValue.lnUnscValue != $282$.theValue.lnUnscValue) {
			//<MOVE> 
			GRID_SEARCH_SKIP_FLAG.set((long) 1);
		}
		//<IF> 
		if (W_CHECK_IGNORE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			//<MOVE> 
			GRID_SEARCH_CASE_FLAG.set((long) 1);
		}
		//<MOVE> 
		GRID_SEARCH_COLUMN.set((long) 3);
		// The options go in a separate, earlier modify so they are in place when SEARCH-TEXT is
		// set.
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("SEARCH-OPTIONS", GRID_SEARCH_OPTIONS).endModify();
		// The giving clause puts the grid's result into RES_SEARCH, which FIND_WINDOW and
		// FIND_NEXT test. Only the first STRING_FIND_SIZE characters are sent.
		ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyPropGiving("SEARCH-TEXT", RES_SEARCH).modifyProp("SEARCH-TEXT", W_ASCII_STRING_FIND.sub(1,(int) STRING_FIND_SIZE.theValue.lnUnscValue)).endModify();
		return 0;
	}


	/**
	 * W_REC_END is the length of the tail from W_OFFSET_DEC. A record of 200 with offset 51 gives
	 * 150 bytes, positions 51 to 200. Any count above 0 is taken as found.
	 */
	private final int INSPECT_STRING_FIND() throws GotoException {
		//<MOVE> 
		W_CHAR_COUNT1.defaultInitialize();
		//<COMPUTE> 
		W_REC_END.set(W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
		W_REC_BUFFER.sub((int) W_OFFSET_DEC.theValue.lnUnscValue, (int) W_REC_END.theValue.lnUnscValue).inspectByteOpt(W_CHAR_COUNT1, 1, W_ASCII_STRING_FIND.sub(1,(int) STRING_FIND_SIZE.theValue.lnUnscValue));
		return 0;
	}


	/**
	 * In hex mode the hex text is first converted into the ASCII field, so both modes measure and
	 * search the same field.
	 */
	private final int SET_STRING_FIND_SIZE() throws GotoException {
		//<IF> 
		if (W_RADIO_FIND.theValue.lnUnscValue == $42$.theValue.lnUnscValue) {
			//<CALL> 
			try {
				RETURN_CODE.set(Factory.call("hex2ascii", null, new CobolVar[]{W_ASCII_STRING_FIND.byRef(),W_HEX_STRING_FIND.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// Trailing 0x00 bytes left by the conversion become spaces, the same padding typed
			// text carries.
			W_ASCII_STRING_FIND.inspectByteTrailing($791$, $352$, null, null, false);
		}
		//<MOVE> 
		STRING_FIND_SIZE.defaultInitialize();
		// A count of 0 is what makes FIND_SEARCH report an empty string.
		W_ASCII_STRING_FIND.inspectByte(new NumericVar[]{STRING_FIND_SIZE}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$352$}, new CobolVar[]{null}, new boolean[]{true});
		return 0;
	}


	/**
	 * The first call after a find reuses W_OFFSET_DEC, and later calls step one byte so the same
	 * match is not met again. A tally equal to W_REC_END means the whole tail was passed without
	 * the string. With wrap on, the search restarts once from byte 1 before reporting not found.
	 * On the grid page, a RES_SEARCH of 0 gives the not-found message.
	 */
	private final int FIND_NEXT() throws GotoException {
		//<IF> 
		if (TAB_C_PAGE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			//<IF> 
			if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				//<PERFORM> 
				UPDATE_REC_BUFFER();
			}
			//<IF> 
			if (FIRST_FIND_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
				//<MOVE> 
				FIRST_FIND_NEXT.setZero();
			} else {
				//<IF> 
				if (W_OFFSET_DEC.theValue.lnUnscValue < W_REC_SIZE.theValue.lnUnscValue) {
					//<ADD> 
					W_OFFSET_DEC.addToMe(1L);
				} else {
					//<IF> 
					if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
						//<PERFORM> 
						MSG_STRING_NOT_FOUND();
					} else {
						//<MOVE> 
						W_OFFSET_DEC.set((long) 1);
					}
				}
			}
			//<PERFORM> 
			INSPECT_STRING_FIND_NEXT();
			//<IF> 
			if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) {
				//<IF> 
				if (W_CHECK_WRAP.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					//<PERFORM> 
					MSG_STRING_NOT_FOUND();
				} else {
					//<MOVE> 
					W_OFFSET_DEC.set((long) 1);
					//<PERFORM> 
					INSPECT_STRING_FIND_NEXT();
					//<IF> 
					if (W_CHAR_COUNT1.theValue.lnUnscValue == W_REC_END.theValue.lnUnscValue) {
						//<PERFORM> 
						MSG_STRING_NOT_FOUND();
					} else {
						//<PERFORM> 
						FIND_OK_MOVE_CURSOR();
					}
				}
			} else {
				//<PERFORM> 
				FIND_OK_MOVE_CURSOR();
			}
		} else {
			//<PERFORM> 
			SEARCH_IN_GDFIELD();
			//<IF> 
			if (RES_SEARCH.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				//<PERFORM> 
				MSG_STRING_NOT_FOUND();
			}
		}
		return 0;
	}


	/**
	 * This count is compared with W_REC_END by FIND_NEXT, whereas INSPECT_STRING_FIND's count is
	 * only tested for being above 0.
	 */
	private final int INSPECT_STRING_FIND_NEXT() throws GotoException {
		//<MOVE> 
		W_CHAR_COUNT1.defaultInitialize();
		//<COMPUTE> 
		W_REC_END.set(W_REC_SIZE.theValue.lnUnscValue - W_OFFSET_DEC.theValue.lnUnscValue + $41$.theValue.lnUnscValue, 0, false, false);
		W_REC_BUFFER.sub((int) W_OFFSET_DEC.theValue.lnUnscValue, (int) W_REC_END.theValue.lnUnscValue).inspectByte(new NumericVar[]{W_CHAR_COUNT1}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{W_ASCII_STRING_FIND.sub(1,(int) STRING_FIND_SIZE.theValue.lnUnscValue)}, new CobolVar[]{null}, new boolean[]{false});
		return 0;
	}

    private NumericVar FILLER$977;

    private NumericVar FILLER$983;


    /**
     * Turns the 1-based byte offset of a match into a grid cell. Each row holds 20 bytes, in
     * columns 2 to 21. Offset 45 gives row 3, column 6, and offset 40 gives row 2, column 21.
     */
    private final int FIND_OK_MOVE_CURSOR() throws GotoException {
        W_OFFSET_DEC.addToMe(W_CHAR_COUNT1.tolong());
        CobolNum num = W_OFFSET_DEC.num().remainder(true, $87$.num(), IND_RIGA.scale());
        IND_RIGA.set(W_OFFSET_DEC.num().divide(true, $87$.num()), false, false);
        IND_COL.set(num, false, false);
        // A zero remainder marks the last byte of a row, so the divided row stands and the column
        // is pinned to 20. Otherwise the partial row counts as one more row.
        if (IND_COL.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
            IND_COL.set(20L);
        else
            IND_RIGA.addToMe(1L);
        IND_COL.addToMe(1L);
        // When VAR_RADIO_VIEW is 2, the cursor moves 21 columns right, to the same byte in the
        // second set of columns.
        if (VAR_RADIO_VIEW.theValue.lnUnscValue == $42$.theValue.lnUnscValue) {
            IND_COL.set(IND_COL.theValue.lnUnscValue + $87$.theValue.lnUnscValue
                            + $41$.theValue.lnUnscValue, 0, false, false);
        }
        ScrFactory.getGUIEnviroment().modifyControl(GD1)
            .modifyProp("CURSOR-X", IND_COL)
            .modifyProp("CURSOR-Y", IND_RIGA)
            .endModify();
        // The old highlight is cleared before the saved offset, row and column are replaced by the
        // new position.
        if (W_NO_CURS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            GD_UNSET_CELL_COLOR();
            W_OFFSET_DEC.moveTo(W_CURS_OFFSET);
            IND_RIGA.moveTo(W_CURS_RIGA);
            IND_COL.moveTo(W_CURS_COL);
            ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int)W_CURS_RIGA.theValue.lnUnscValue,(int)W_CURS_COL.theValue.lnUnscValue}))
                .modifyProp("CELL-BACKGROUND-COLOR", $248$)
                .endModify();
        }
        UPDATE_OFFSET_AND_REGION();
        return 0;
    }


    private final int MSG_STRING_NOT_FOUND() throws GotoException {
        ScrFactory.getGUIMessageBox().setText("String not found")
            .setTitle($263$)
            .setIcon($42$)
            .setAcceptTimeout(null)
            .isCp(false)
            .show(null);
        return 0;
    }


    /**
     * W_FIRST_REC is 1 only while the start and the read run. A nonzero IIO_STATUS counts as
     * success here, and each later step runs only if the one before left it nonzero.
     */
    private final int FIRST_REC() throws GotoException {
        W_FIRST_REC.set(1L);
        VERIFY_EN_UPDATE();
        DO_START_FIRST();
        if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            IIO_NEXT();
            if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
                LOAD_GRIDS();
            }
        }
        W_FIRST_REC.setZero();
        return 0;
    }


    private final int PREV_REC() throws GotoException {
        VERIFY_EN_UPDATE();
        IIO_PREV();
        if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            LOAD_GRIDS();
        }
        return 0;
    }


    private final int NEXT_REC() throws GotoException {
        VERIFY_EN_UPDATE();
        IIO_NEXT();
        if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            LOAD_GRIDS();
        }
        return 0;
    }


    private final int LAST_REC() throws GotoException {
        W_LAST_REC.set(1L);
        VERIFY_EN_UPDATE();
        DO_START_LAST();
        // Starting at the highest key and reading backward lands on the last record.
        if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
            IIO_PREV();
            if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
                LOAD_GRIDS();
            }
        }
        W_LAST_REC.setZero();
        return 0;
    }


    private final int DO_START_FIRST() throws GotoException {
        START_MODE.set(1L);
        // Relative files start by record number; the others start by the key bytes in the record
        // buffer.
        if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            KEY_VAL.setZero();
        } else {
            // fill the record buffer with low-values
            Factory.lvl(W_REC_BUFFER.getMemory(),
                        W_REC_BUFFER.getOffset(),
                        65536);
        }
        IIO_START();
        return 0;
    }


    private final int DO_START_LAST() throws GotoException {
        START_MODE.set(4L);
        if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            // 999999999 is the largest nine-digit value, so no record number lies above it.
            KEY_VAL.set(999999999L);
        } else {
            // fill the record buffer with high-values
            Factory.hvl(W_REC_BUFFER.getMemory(),
                        W_REC_BUFFER.getOffset(),
                        65536);
        }
        IIO_START();
        return 0;
    }


    private final int NEW_OR_CLONE_REC() throws GotoException {
        VERIFY_EN_UPDATE();
        // Status 209 starts a blank record. Any other status keeps the buffer as it is, so the
        // grids show a copy of the current record. Only the blank path looks at FILLER$977 and the
        // conditions window.
        if (CRT_STATUS.theValue.lnUnscValue == $276$.theValue.lnUnscValue) {
            W_REC_BUFFER.defaultInitialize();
            if (FILLER$977.tolong() == $41$.theValue.lnUnscValue) {
                COND_WIN_MODE.set(2L);
                CONDITIONS_WINDOW();
                FILLER$983.set(1L);
            } else {
                FILLER$983.set(0L);
            }
        }
        LOAD_GRIDS();
        $41$.moveTo(W_IND2);
        // For each key segment, this clears protection on the cells that hold its bytes, in both
        // column sets. It uses the same 20-per-row mapping as FIND_OK_MOVE_CURSOR.
        while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC(1).tolong()) {
            CobolNum num = MY_KEY_OFFSET.at(new int[]{1,(int)W_IND2.theValue.lnUnscValue}).num().remainder(true, $87$.num(), IND_RIGA.scale());
            IND_RIGA.set(MY_KEY_OFFSET.at(new int[]{1,(int)W_IND2.theValue.lnUnscValue}).num().divide(true, $87$.num()), false, false);
            IND_COL.set(num, false, false);
            if (IND_COL.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
                IND_COL.set(20L);
            else
                IND_RIGA.addToMe(1L);
            IND_COL.addToMe(1L);
            for (long remaining = MY_KEY_SIZE.at(new int[]{1,(int)W_IND2.theValue.lnUnscValue}).num().longValue(); remaining > 0L; remaining -= 1L) {
                ScrFactory.getGUIEnviroment().modifyControl(GD1)
                    .modifyProp("Y", IND_RIGA)
                    .modifyProp("X", IND_COL)
                    .modifyProp("CELL-PROTECTION", $6$)
                    .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GD1)
                    .modifyProp("Y", IND_RIGA)
                    .modifyProp("X", Factory.getNumLiteral(IND_COL.theValue.add(LAST_COL_GD1.theValue).intValue(), 18, 0, false))
                    .modifyProp("CELL-PROTECTION", $6$)
                    .endModify();
                // After the last column the walk wraps to column 2 of the next row, which is the
                // first data column.
                if (IND_COL.theValue.lnUnscValue ==
                        LAST_COL_GD1.theValue.lnUnscValue) {
                    IND_RIGA.addToMe(1L);
                    IND_COL.set(2L);
                } else {
                    IND_COL.addToMe(1L);
                }
            }
            W_IND2.addToMe(1L);
        }
        $41$.moveTo(IND_RIGA);
        // Covers table rows from 1 up to, but not including, GDFIELD_NUMROWS. Each table row maps
        // to the grid row one higher.
        while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
            if (W_GDFIELD_PROT.at((int)IND_RIGA.theValue.lnUnscValue).tolong() == $41$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),3}))
                    .modifyProp("CELL-PROTECTION", $6$)
                    .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{(int)(IND_RIGA.theValue.lnUnscValue+$41$.theValue.lnUnscValue),4}))
                    .modifyProp("CELL-PROTECTION", $6$)
                    .endModify();
            }
            IND_RIGA.addToMe(1L);
        }
        // EN_NOT_READ_ONLY at 0 marks a record made here, so UPDATE_REC writes it instead of
        // rewriting it.
        EN_UPDATE.set(1L);
        EN_NOT_READ_ONLY.setZero();
        ABILITATION_BUTTON();
        return 0;
    }


    private final int UPDATE_REC() throws GotoException {
        UPDATE_REC_BUFFER();
        if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
            IIO_WRITE();
            // After a successful write the record is read back, and the file no longer counts as
            // empty.
            if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
                if (FILE_WITH_NO_REC.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    FILE_WITH_NO_REC.setZero();
                }
                IIO_READ();
            }
        } else {
            IIO_REWRITE();
        }
        // Only when the operation left status 0 and the key status is 210 does the file step
        // forward and then back.
        if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue && CRT_STATUS.theValue.lnUnscValue == $277$.theValue.lnUnscValue) {
            IIO_NEXT();
            IIO_PREV();
        }
        RESET_AND_LOAD_GRID();
        EN_UPDATE.setZero();
        // After a write, EN_NOT_READ_ONLY goes back to 1 whether or not the write succeeded.
        if (EN_NOT_READ_ONLY.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
            EN_NOT_READ_ONLY.set(1L);
            ABILITATION_BUTTON();
        } else {
            ABILITATION_BUTTON_UPDATE();
        }
        return 0;
    }


    private final int DELETE_REC() throws GotoException {
        ScrFactory.getGUIMessageBox()
            .setText("Are you sure you want to delete the current Record?")
            .setTitle($263$)
            .setType($42$)
            .setAcceptTimeout(null)
            .isCp(false)
            .show(MB_GIVING);
        // Only a reply of 1 deletes the record.
        if (MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            IIO_DELETE();
            if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
                // A delete during an open new or clone resets the grid and leaves update mode.
                // Otherwise the grids are reloaded.
                if (EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
                    RESET_AND_LOAD_GRID();
                    EN_UPDATE.setZero();
                    ABILITATION_BUTTON_UPDATE();
                } else {
                    LOAD_GRIDS();
                }
            }
        }
        return 0;
    }

	private PicX W_GDFIELD_NAME;

	private PicX W_GDFIELD_TYPE_D;

	private PicX W_GDSTART;

	private PicX W_GDSTART_REF;


	/**
	 * Opens the file in W_FILE_PATH as relative or indexed. On success it loads the key layout,
	 * status bar, tree view and start definitions, then reads the first record. Always returns 0,
	 * and failures are reported through ERROR_IO or a message box.
	 */
	private final int IIO_OPEN() throws GotoException {
		// A nonzero F is the handle of a file still open, which is closed and its window cleared
		// before another is opened.
		if (F.tolong() != $6$.theValue.lnUnscValue) {
			CLOSE_FILE();
			CLEAN_GIFE_WINDOW();
		}
		// Only the relative type sets W_IS_RELATIVE. Any other type is passed on through the
		// variable named by $462$.
		if (Functions.lowerCase(W_FILE_TYPE).compareTo($265$) == 0) {
			W_IS_RELATIVE.set(1L);
		} else {
			W_IS_RELATIVE.setZero();
			Factory.setEnv(new String[]{$462$.toString()}, new String[]{W_FILE_TYPE.toString()});
		}
		// Only the first 5 bytes of W_OPEN_M are compared. A match opens with mode 2 and allows
		// updates and lock checks. Any other value opens with mode 0, read only and without locks.
		if (Factory.cmp(W_OPEN_M.getMemory(), 0, 5, $478$.getMemory(), 0, $478$.length()) == 0) {
			OPEN_MODE.set(2L);
			EN_NOT_READ_ONLY.set(1L);
			W_OPEN_IO.set(1L);
			F_NO_LOCK.setZero();
			VAR_CHECK_LOCK.set(1L);
		} else {
			OPEN_MODE.setZero();
			EN_NOT_READ_ONLY.setZero();
			W_OPEN_IO.setZero();
			F_NO_LOCK.set(1L);
			VAR_CHECK_LOCK.setZero();
		}
		
		// Encryption adds 4096 to the open mode and passes the key through the variable named by
		// $481$. Otherwise that variable is read and unset, so a key set for an earlier file does
		// not reach this open. If reading it raises AcceptException, the exception is kept in
		// EXCEPTION_OBJECT and the unset is skipped.
		if (W_ENCRYPT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			OPEN_MODE.addToMe(4096L);
			Factory.setEnv(new String[]{$481$.toString()}, new String[]{W_ENCRYPTION_KEY.toString()});
		} else {
			try {
				W_VALUE_ENV.set(Factory.acceptFromEnv($481$.toString(), true));
				try {
					RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{$481$.byVal()}));
				} catch (CallOverflowException esc) {
					throw new WrapperException(esc);
				}
			} catch (AcceptException se) {
				EXCEPTION_OBJECT = se;
			}
		}
		
		DO_UNSET_INDEX_FILENAME();
		W_LAST_READ.defaultInitialize();
		EN_UPDATE.defaultInitialize();
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			VIS_START_RELATIVE.set(1L);
			VIS_START_INDEX.setZero();
			RIO_FUNCTION.set(1L);
			// Relative files take both the max and the min record size from W_REL_REC_SIZE before
			// the open.
			W_REL_REC_SIZE.moveTo(MAX_REC_SIZE).moveTo(MIN_REC_SIZE);
			try {
				((CobolVar)Factory.call("R$IO", null, new CobolVar[]{RIO_FUNCTION.byRef(),W_FILE_PATH.byRef(),OPEN_MODE.byRef(),MAX_REC_SIZE.byRef(),MIN_REC_SIZE.byRef()}))
					.moveTo(IIO_STATUS);
			} catch (CallOverflowException esc) {
				throw new WrapperException(esc);
			}
		} else {
			VIS_START_RELATIVE.setZero();
			VIS_START_INDEX.set(1L);
			IO_FUNCTION.set(1L);
			// Cleared before each call so nothing from an earlier file is left in them if the call
			// does not fill them.
			MAX_REC_SIZE.defaultInitialize();
			L_COMMA_1.defaultInitialize();
			MIN_REC_SIZE.defaultInitialize();
			L_COMMA_2.defaultInitialize();
			NUM_KEYS.defaultInitialize();
			L_END.defaultInitialize();
			try {
				((CobolVar)Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(),W_FILE_PATH.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}))
					.moveTo(IIO_STATUS);
			} catch (CallOverflowException esc) {
				throw new WrapperException(esc);
			}
			// A zero status means the open failed. For the listed types, if the path contains
			// $728$, the path is cut at its last occurrence and the open is tried once more with
			// the shorter name.
			if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue
					&& (Functions.lowerCase(W_FILE_TYPE).compareTo($264$) == 0 || Functions.lowerCase(W_FILE_TYPE).compareTo($726$) == 0 || Functions.lowerCase(W_FILE_TYPE).compareTo($727$) == 0 || Functions.lowerCase(W_FILE_TYPE).compareTo($657$) == 0 || Functions.lowerCase(W_FILE_TYPE).compareTo($659$) == 0)) {
				I.defaultInitialize();
				W_FILE_PATH.inspectByteOpt(I, 1, $728$);
				if (I.tolong() > $6$.theValue.lnUnscValue) {
					I.defaultInitialize();
					W_FILE_PATH.inspectByte(new NumericVar[]{I}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$352$}, new CobolVar[]{null}, new boolean[]{true});
					I.moveTo(I);
					// Walks back from I, and the first match blanks the path from that position
					// onward. Position 1 is never examined, so a match there leaves the path as it
					// was.
					while (I.tolong() != $41$.theValue.lnUnscValue) {
						if (Factory.cmp(W_FILE_PATH.getMemory(), 0 + (int) I.tolong() - 1, 1, $728$.getMemory(), 0, $728$.length()) == 0) {
							Factory.subMv(Factory.SPACE, W_FILE_PATH, (int) I.tolong(), 0, true);
							break;
						}
						I.addToMe(-1L);
					}
					DO_UNSET_INDEX_FILENAME();
					IO_FUNCTION.set(1L);
					MAX_REC_SIZE.defaultInitialize();
					L_COMMA_1.defaultInitialize();
					MIN_REC_SIZE.defaultInitialize();
					L_COMMA_2.defaultInitialize();
					NUM_KEYS.defaultInitialize();
					L_END.defaultInitialize();
					try {
						((CobolVar)Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(),W_FILE_PATH.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}))
							.moveTo(IIO_STATUS);
					} catch (CallOverflowException esc) {
						throw new WrapperException(esc);
					}
				}
			}
		}
		// A nonzero result is the handle of the opened file and is kept in F. Zero falls through
		// to ERROR_IO.
		if (IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue) {
			IIO_STATUS.moveTo(F);
			if (W_IS_RELATIVE.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
				// Function 4 with INFO_MODE -1 fills LOGICAL_INFO for the open handle, and
				// MAX_REC_SIZE and NUM_KEYS read below come from this call. Relative files skip it
				// and keep W_REL_REC_SIZE as their size.
				IO_FUNCTION.set(4L);
				INFO_MODE.set(-1L);
				MAX_REC_SIZE.defaultInitialize();
				L_COMMA_1.defaultInitialize();
				MIN_REC_SIZE.defaultInitialize();
				L_COMMA_2.defaultInitialize();
				NUM_KEYS.defaultInitialize();
				L_END.defaultInitialize();
				try {
					((CobolVar)Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(),F.byRef(),INFO_MODE.byRef(),LOGICAL_INFO.byRef()}))
						.moveTo(IIO_STATUS);
				} catch (CallOverflowException esc) {
					throw new WrapperException(esc);
				}
			}
			// Records longer than $79$ are refused: the file is closed, F is reset to 0 and the
			// method returns without calling ERROR_IO.
			if (MAX_REC_SIZE.tolong() > $79$.theValue.lnUnscValue) {
				IIO_CLOSE();
				F.setZero();
				ScrFactory.getGUIMessageBox().setText("Record length > " + $79$ + " not supported!").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
				return 0;
			}
			MAX_REC_SIZE.moveTo(W_REC_SIZE);
			if (W_IS_RELATIVE.theValue.lnUnscValue != $41$.theValue.lnUnscValue) {
				NUM_KEYS.moveTo(W_NUM_KEYS);
				// Clears all 120 keys with 16 segments each so entries of a previously opened file
				// with more keys or segments do not remain.
				for (int p_IND1_1 = 1; p_IND1_1 <= 120; p_IND1_1++) {
					MY_NUM_SEGS.atDefaultInitialize(p_IND1_1);
					MY_K_COMMA_1.atDefaultInitialize(p_IND1_1);
					MY_DUPS_ALLOWED.atDefaultInitialize(p_IND1_1);
					for (int p_IND2_1 = 1; p_IND2_1 <= 16; p_IND2_1++) {
						MY_K_COMMA_2.atDefaultInitialize(new int[] {p_IND1_1, p_IND2_1});
						MY_KEY_SIZE.atDefaultInitialize(new int[] {p_IND1_1, p_IND2_1});
						MY_K_COMMA_3.atDefaultInitialize(new int[] {p_IND1_1, p_IND2_1});
						MY_KEY_OFFSET.atDefaultInitialize(new int[] {p_IND1_1, p_IND2_1});
					}
					MY_K_END.atDefaultInitialize(p_IND1_1);
				}
				for (int p_IND1_1 = 1; p_IND1_1 <= 120; p_IND1_1++) {
					MY_TOT_KEY_SIZE.atDefaultInitialize(p_IND1_1);
				}
				$41$.moveTo(W_IND1);
				while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
					// The info call numbers keys from 0 while the tables are indexed from 1, so
					// table entry 1 asks for key 0 and entry 2 for key 1.
					I.set(W_IND1.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
					IO_FUNCTION.set(4L);
					NUM_SEGS.defaultInitialize();
					K_COMMA_1.defaultInitialize();
					DUPS_ALLOWED.defaultInitialize();
					for (int p_IND1_1 = 1; p_IND1_1 <= 16; p_IND1_1++) {
						K_COMMA_2.atDefaultInitialize(p_IND1_1);
						KEY_SIZE.atDefaultInitialize(p_IND1_1);
						K_COMMA_3.atDefaultInitialize(p_IND1_1);
						KEY_OFFSET.atDefaultInitialize(p_IND1_1);
					}
					K_END.defaultInitialize();
					try {
						((CobolVar)Factory.call("I$IO", null, new CobolVar[]{IO_FUNCTION.byRef(),F.byRef(),I.byRef(),KEY_INFO.byRef()}))
							.moveTo(IIO_STATUS);
					} catch (CallOverflowException esc) {
						throw new WrapperException(esc);
					}
					// Copy the whole key info block into the W_IND1 entry of MY_KEY_INFO
					System.arraycopy(KEY_INFO.getMemory(), 0, MY_KEY_INFO.getMemory(), MY_KEY_INFO.getOffset((int) W_IND1.theValue.lnUnscValue), 245);
					$41$.moveTo(W_IND2);
					while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC((int) W_IND1.theValue.lnUnscValue).tolong()) {
						MY_KEY_OFFSET.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).addToMe(1L);  // From 0 to 1
						// A key's total length is the sum of its segment sizes, e.g. segments of 4
						// and 6 bytes give 10.
						MY_TOT_KEY_SIZE.atNC((int) W_IND1.theValue.lnUnscValue).addToMe(MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).tolong());
						W_IND2.addToMe(1L);
					}
					W_IND1.addToMe(1L);
				}
			} else {
				// KEY_VAL from the last position is saved in LAST_KEY_VAL before the file is
				// positioned back at the start.
				DO_START_LAST();
				KEY_VAL.moveTo(LAST_KEY_VAL);
				DO_START_FIRST();
			}
			W_KEY_N.set(1L);
			SET_EF_FIND_MAX_TEXT();
			ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $41$).modifyProp("PANEL-TEXT", $345$).endModify();
			WRK_PANEL.defaultInitialize();
			WRK_PANEL.stringByte(new CobolVar[]{$348$, Functions.trim(W_KEY_N)}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
			ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $44$).modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
			WRK_PANEL.defaultInitialize();
			WRK_PANEL.stringByte(new CobolVar[]{$349$, Functions.trim(W_OPEN_M)}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
			ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $45$).modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
			// The list and selection state are reset before the tree is rebuilt, so nothing of the
			// previous file stays shown.
			ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("RESET-LIST", $41$).endModify();
			W_LAST_ITEM_SEL.setZero();
			W_SEL_PREV_SIZE.setZero();
			FLAG_TV_LOADED.setZero();
			FLAG_UNSUPPORTED.setZero();

			// Write Tree View
			// If no XML conf is given then add standard struct
			if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 4096, $352$.getMemory(), 0, $352$.length()) == 0) {
				ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$).modifyProp("ITEM-TO-ADD", $731$).modifyProp("BITMAP-NUMBER", $45$).endModify();
			} else {
				W_INIT_W_IND_PREV.set(1L);
				// Scan XML conf 
				LOAD_TV();
				if (FLAG_TV_LOADED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $41$).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $45$).modifyProp("PANEL-TEXT", W_OPEN_CONV).endModify();
					WRK_PANEL.defaultInitialize();
					WRK_PANEL.stringByte(new CobolVar[]{$350$, Functions.trim(W_OPEN_CONV)}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
					ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $46$).modifyProp("PANEL-TEXT", WRK_PANEL).endModify();
					// Maps the right-trimmed option text to a number from 0 to 10, e.g. "-dcm"
					// gives 2. Case and leading spaces must match exactly, and any other text
					// leaves W_CONV_NUM_CONV unchanged.
					switch (Factory.rtrim(W_OPEN_CONV.toString())) {
					case "-dca (default)":
						W_CONV_NUM_CONV.setZero();
						break;
					case "-dci":
						W_CONV_NUM_CONV.set(1L);
						break;
					case "-dcm":
						W_CONV_NUM_CONV.set(2L);
						break;
					case "-dcmi":
						W_CONV_NUM_CONV.set(3L);
						break;
					case "-dcii":
						W_CONV_NUM_CONV.set(4L);
						break;
					case "-dcd":
						W_CONV_NUM_CONV.set(5L);
						break;
					case "-dcdm":
						W_CONV_NUM_CONV.set(6L);
						break;
					case "-dcn":
						W_CONV_NUM_CONV.set(7L);
						break;
					case "-dcb":
						W_CONV_NUM_CONV.set(8L);
						break;
					case "-dcr":
						W_CONV_NUM_CONV.set(9L);
						break;
					case "-dcv":
						W_CONV_NUM_CONV.set(10L);
						break;
					default:
						break;
					}
				} else {
					// Without a loaded tree the conversion falls back to 0.
					ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX", $46$).modifyProp("PANEL-TEXT", $350$).endModify();
					W_CONV_NUM_CONV.setZero();
					if (FLAG_UNSUPPORTED.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("SEARCH-PANEL", $123$).modifyProp("PARENT", $6$).modifyProp("ITEM-TO-ADD", $732$).modifyProp("BITMAP-NUMBER", $45$).endModify();
					}
				}
			}
			// Build the start definitions of every key segment
			W_GDSTART.dynInitialize(null);
			W_GDSTART_REF.dynInitialize(null);
			IDX_GDSTART.defaultInitialize();
			$41$.moveTo(W_IND1);
			while (W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue) {
				if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
					W_GDSTART_IDX_INI.at((int) W_IND1.theValue.lnUnscValue).set(1L);
				} else {
					W_GDSTART_IDX_INI.at((int) W_IND1.theValue.lnUnscValue).set(W_GDSTART_IDX_END.at((int) (W_IND1.theValue.lnUnscValue - $41$.theValue.lnUnscValue)).tolong() + $41$.theValue.lnUnscValue, 0, false, false);
				}
				// Without a loaded tree every file segment becomes one entry, with a name built
				// from $734$ and the segment number and a type description holding the size.
				if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
					W_GDSTART_IDX_END.at((int) W_IND1.theValue.lnUnscValue).set(W_GDSTART_IDX_INI.at((int) W_IND1.theValue.lnUnscValue).tolong() + MY_NUM_SEGS.atNC((int) W_IND1.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue, 0, false, false);
					$41$.moveTo(W_IND2);
					while (W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC((int) W_IND1.theValue.lnUnscValue).tolong()) {
						IDX_GDSTART.addToMe(1L);
						MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue));
						MY_KEY_OFFSET.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue));
						MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue));
						int[] nameIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
						// STRING writes only the bytes it fills, so the entry is cleared first to
						// drop text left by a longer earlier name.
						W_GDSTART_NAME.atNC(nameIdx);
						W_GDSTART_NAME.atDefaultInitialize(nameIdx[0]);
						// The number passes through the edited field to become text, is aligned by
						// c$justify and is appended only up to the $352$ delimiter.
						W_IND2.moveTo(W_IND2_Z);
						W_IND2_Z.moveTo(W_IND2_X);
						try {
							RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{W_IND2_X.byRef(),$444$.byVal()}));
						} catch (CallOverflowException esc) {
							throw new WrapperException(esc);
						}
						W_GDSTART_NAME.at((int) IDX_GDSTART.theValue.lnUnscValue).stringByte(new CobolVar[]{$734$, W_IND2_X}, new CobolVar[]{null, $352$}, new boolean[]{false, true}, null, false);
						int[] typeIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
						W_GDSTART_TYPE.atNC(typeIdx);
						W_GDSTART_TYPE.atDefaultInitialize(typeIdx[0]);
						int[] typeDescIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
						W_GDSTART_TYPE_D.atNC(typeDescIdx);
						W_GDSTART_TYPE_D.atDefaultInitialize(typeDescIdx[0]);
						MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_IND2_Z);
						W_IND2_Z.moveTo(W_IND2_X);
						try {
							RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{W_IND2_X.byRef(),$444$.byVal()}));
						} catch (CallOverflowException esc) {
							throw new WrapperException(esc);
						}
						W_GDSTART_TYPE_D.at((int) IDX_GDSTART.theValue.lnUnscValue).stringByte(new CobolVar[]{$317$, $735$, W_IND2_X, $736$}, new CobolVar[]{null, null, $352$, null}, new boolean[]{false, false, true, false}, null, false);
						W_IND2.addToMe(1L);
					}
				} else {
					W_GDSTART_IDX_END.at((int) W_IND1.theValue.lnUnscValue).set(W_GDSTART_IDX_INI.at((int) W_IND1.theValue.lnUnscValue).tolong() + XML_KEY_PART_COUNT.atNC((int) W_IND1.theValue.lnUnscValue).tolong() - $41$.theValue.lnUnscValue, 0, false, false);
					$41$.moveTo(W_IND2);
					while (W_IND2.theValue.lnUnscValue <= XML_KEY_PART_COUNT.atNC((int) W_IND1.theValue.lnUnscValue).tolong()) {
						IDX_GDSTART.addToMe(1L);
						// Transfer key part name
						XML_KEY_PART_NAME.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_NAME.at((int) IDX_GDSTART.theValue.lnUnscValue));
    
						// Search field description as key part definition
						FLAG_GDFIELD_FOUND.setZero();
						$41$.moveTo(IND_RIGA);
						// Linear search by name. It stops when IND_RIGA equals GDFIELD_NUMROWS, so
						// that row is never compared.
						while (IND_RIGA.theValue.lnUnscValue != GDFIELD_NUMROWS.theValue.lnUnscValue) {
							if (W_GDFIELD_NAME.at((int) IND_RIGA.theValue.lnUnscValue).compareTo(W_GDSTART_NAME.at((int) IDX_GDSTART.theValue.lnUnscValue)) != 0) {
								IND_RIGA.addToMe(1L);
								continue;
							}
							W_GDFIELD_SIZE.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_OFFSET.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_TYPE_D.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_TYPE_D.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_TYPE.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_TYPE.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_DIGITS.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_DIGITS.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_SCALE.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_SCALE.at((int) IDX_GDSTART.theValue.lnUnscValue));
							W_GDFIELD_MAXTEXT.at((int) IND_RIGA.theValue.lnUnscValue).moveTo(W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue));
							FLAG_GDFIELD_FOUND.set(1L);
							break;
						}
						// If nothing found add standard field description
						if (FLAG_GDFIELD_FOUND.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
							// Unknown key part definition
							int[] typeIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
							W_GDSTART_TYPE.atNC(typeIdx);
							W_GDSTART_TYPE.atDefaultInitialize(typeIdx[0]);
							int[] typeDescIdx = {(int) IDX_GDSTART.theValue.lnUnscValue};
							W_GDSTART_TYPE_D.atNC(typeDescIdx);
							W_GDSTART_TYPE_D.atDefaultInitialize(typeDescIdx[0]);

							// Size and offset are taken from the file segment at the same key and
							// part position, and the display width equals the size.
							MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue));
							MY_KEY_OFFSET.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_GDSTART_OFFSET.at((int) IDX_GDSTART.theValue.lnUnscValue));
							MY_KEY_SIZE.atNC(new int[] {(int) W_IND1.theValue.lnUnscValue, (int) W_IND2.theValue.lnUnscValue}).moveTo(W_IND2_Z);
							W_IND2_Z.moveTo(W_IND2_X);
							try {
								RETURN_CODE.set(Factory.call("c$justify", null, new Object[]{W_IND2_X.byRef(),$444$.byVal()}));
							} catch (CallOverflowException esc) {
								throw new WrapperException(esc);
							}
							W_GDSTART_TYPE_D.at((int) IDX_GDSTART.theValue.lnUnscValue).stringByte(new CobolVar[]{$317$, $735$, W_IND2_X, $736$}, new CobolVar[]{null, null, $352$, null}, new boolean[]{false, false, true, false}, null, false);
							W_GDSTART_SIZE.at((int) IDX_GDSTART.theValue.lnUnscValue).moveTo(W_GDSTART_MAXTEXT.at((int) IDX_GDSTART.theValue.lnUnscValue));
						}
						W_IND2.addToMe(1L);
					}
				}
				W_IND1.addToMe(1L);
			}
			// With the tables built, the first record is read and shown.
			FILE_WITH_NO_REC.setZero();
			FIRST_REC_NEXT.set(1L);
			IIO_NEXT();
			return 0;
		}
		ERROR_IO();
		return 0;
	}

	private NumericVar W_REL_START;

	static final PicX $757$ = Factory.getStrLiteral("Interface error (9D)");

	static final PicX $746$ = Factory.getStrLiteral("Record not found");

	static final PicX $756$ = Factory.getStrLiteral("No more locks available");

	static final PicX $759$ = Factory.getStrLiteral("Unknown error");

	static final NumericVar $84$ = Factory.getNumLiteral(17L, 2, 0, false);

	static final NumericVar $86$ = Factory.getNumLiteral(19L, 2, 0, false);

	static final PicX $747$ = Factory.getStrLiteral("Undefined record");

	static final PicX $738$ = Factory.getStrLiteral("System or interface error");

	static final PicX $740$ = Factory.getStrLiteral("Wrong data for I$IO");

	static final PicX $739$ = Factory.getStrLiteral("Wrong data for R$IO");

	static final PicX $751$ = Factory.getStrLiteral("Record mismatch");

	static final PicX $755$ = Factory.getStrLiteral("Unsupported operation");

	/**
	 * Closes through the handler that matches the file kind. F is zeroed whatever the close
	 * returns, and a failed close shows no message.
	 */
	private final int IIO_CLOSE() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 2 TO RIO-FUNCTION
			RIO_FUNCTION.set(2L);
			// ## CALL "R$IO" USING RIO-FUNCTION F RETURNING IIO-STATUS.
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				// The checked CallOverflowException is rethrown as WrapperException, so the method
				// still declares only GotoException.
				throw new WrapperException(ce);
			}
		} else {
			// ## MOVE 2 TO IO-FUNCTION
			IO_FUNCTION.set(2L);
			// ## CALL "I$IO" USING IO-FUNCTION F RETURNING IIO-STATUS.
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## INITIALIZE F.
		F.setZero();
		return 0;
	}


	/**
	 * Relative files read the record numbered KEY-VAL. Indexed files always read on key 0,
	 * whatever W-KEY-N says. W-LAST-READ records the last move: 1 for read, 3 for next, 2 for
	 * previous.
	 */
	private final int IIO_READ() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 4 TO RIO-FUNCTION
			RIO_FUNCTION.set(4L);
			// ## CALL "R$IO" USING RIO-FUNCTION F W-REC-BUFFER KEY-VAL
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
		} else {
			// ## MOVE 5 TO IO-FUNCTION
			IO_FUNCTION.set(5L);
			// ## MOVE ZERO TO KEY-NUM
			KEY_NUM.setZero();
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER KEY-NUM
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
		}
		// ## MOVE 1 TO W-LAST-READ
		W_LAST_READ.set(1L);
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO.
			ERROR_IO();
		return 0;
	}


	/**
	 * For relative files this steps one record number at a time and keeps going past gaps. The
	 * loop stops on a good read, or on a failed read once KEY-VAL passes LAST-KEY-VAL. After
	 * IIO-START, W-REL-START = 1 makes the first pass read the start number itself: start at 5,
	 * then next reads 5, 6, 7. Indexed files use key W-KEY-N - 1, so W-KEY-N 1 means key 0.
	 * NEXT-FOR-DELETE is cleared only at the very end, after any fallback to IIO-PREV, so IIO-PREV
	 * can still see that the move followed a delete.
	 */
	private final int IIO_NEXT() throws GotoException {
		// ## INITIALIZE W-REC-BUFFER.
		W_REC_BUFFER.defaultInitialize();
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 4 TO RIO-FUNCTION
			RIO_FUNCTION.set(4L);
			// ## PERFORM FOREVER
			do {
				if ($41$.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
					// ## IF 1 = 2
					break;
				// ## IF W-REL-START = 1
				if (W_REL_START.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					// ## MOVE 0 TO W-REL-START
					W_REL_START.setZero();
				else
					// ## ADD 1 TO KEY-VAL
					KEY_VAL.addToMe(1L);
				// ## CALL "r$io" USING RIO-FUNCTION F W-REC-BUFFER KEY-VAL
				try {
					((CobolVar) Factory.call("r$io", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
				} catch (CallOverflowException ce) {
					throw new WrapperException(ce);
				}
				// ##       RETURNING IIO-STATUS
				// stop on a successful read, or on a failed read past the last key
			} while ((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue
					|| KEY_VAL.tolong() <= LAST_KEY_VAL.theValue.lnUnscValue)
					&& IIO_STATUS.theValue.lnUnscValue <= $6$.theValue.lnUnscValue);

		} else {
			// ## MOVE 6 TO IO-FUNCTION
			IO_FUNCTION.set(6L);
			// ## COMPUTE KEY-NUM = W-KEY-N - 1
			KEY_NUM.set(W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER KEY-NUM
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
		}
		// ## MOVE 3 TO W-LAST-READ
		W_LAST_READ.set(3L);
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			// ## EVALUATE TRUE
			do {
				// ## WHEN F-ERRNO NOT = 8 AND F-ERRNO NOT = 9
				if (F_ERRNO.tolong() != $48$.theValue.lnUnscValue && F_ERRNO.tolong() != $49$.theValue.lnUnscValue) {
					// ## PERFORM ERROR-IO
					ERROR_IO();
				} else {
					// End of file (errno 8 or 9) while filling the grid list sets W-GRID-LIST-EOF
					// instead of showing a message. If this was the first NEXT, the file is marked
					// as having no records. Otherwise, if the file has records, IIO-PREV runs so
					// the position goes back to the last record.
					if (W_IN_FILL_GL_FLAG.tolong() != $41$.theValue.lnUnscValue) {
						// ## PERFORM ERROR-IO
						ERROR_IO();
					} else {
						W_GRID_LIST_EOF.set(1L);
					}
					// ## IF FIRST-REC-NEXT = 1
					if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
						// ## MOVE ZERO TO FIRST-REC-NEXT
						FIRST_REC_NEXT.setZero();
						// ## MOVE 1 TO FILE-WITH-NO-REC
						FILE_WITH_NO_REC.set(1L);
					} else if (FILE_WITH_NO_REC.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
						// ## PERFORM IIO-PREV
						IIO_PREV();
				}
			} while (false);

		} else // ## IF FIRST-REC-NEXT = 1
		if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			// ## MOVE ZERO TO FIRST-REC-NEXT
			FIRST_REC_NEXT.setZero();
		// ## IF NEXT-FOR-DELETE = 1
		if (NEXT_FOR_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
			// ## MOVE ZERO TO NEXT-FOR-DELETE
			NEXT_FOR_DELETE.setZero();
		return 0;
	}


	/**
	 * Mirror of IIO-NEXT going backwards: for relative files it stops on a good read or on a
	 * failed read once KEY-VAL reaches 0. When a delete removed the last record, so that no record
	 * follows and none precedes (errno 8, 9 or 19), the grid is reloaded, the file is marked empty
	 * and the paragraph returns at once. On other errno 8 failures it falls back to IIO-NEXT.
	 * FILE-WITH-NO-REC = 1 is what keeps IIO-NEXT and IIO-PREV from calling each other again.
	 */
	private final int IIO_PREV() throws GotoException {
		// ## INITIALIZE W-REC-BUFFER.
		W_REC_BUFFER.defaultInitialize();
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 4 TO RIO-FUNCTION
			RIO_FUNCTION.set(4L);
			// ## PERFORM FOREVER
			do {
				if ($41$.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
					// ## IF 1 = 2
					break;
				// ## IF W-REL-START = 1
				if (W_REL_START.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					// ## MOVE 0 TO W-REL-START
					W_REL_START.setZero();
				else
					// ## SUBTRACT 1 FROM KEY-VAL
					KEY_VAL.subFromMe(1L);
				// ## CALL "r$io" USING RIO-FUNCTION F W-REC-BUFFER KEY-VAL
				try {
					((CobolVar) Factory.call("r$io", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
				} catch (CallOverflowException ce) {
					throw new WrapperException(ce);
				}
				// ##       RETURNING IIO-STATUS
				// stop on a successful read, or on a failed read at key zero
			} while ((IIO_STATUS.theValue.lnUnscValue != $6$.theValue.lnUnscValue
					|| KEY_VAL.tolong() != $6$.theValue.lnUnscValue)
					&& IIO_STATUS.theValue.lnUnscValue <= $6$.theValue.lnUnscValue);

		} else {
			// ## MOVE 7 TO IO-FUNCTION
			IO_FUNCTION.set(7L);
			// ## COMPUTE KEY-NUM = W-KEY-N - 1
			KEY_NUM.set(W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER KEY-NUM
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_NUM.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
		}
		// ## MOVE 2 TO W-LAST-READ
		W_LAST_READ.set(2L);
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)

			// ## EVALUATE TRUE
			do {
				// ## WHEN NEXT-FOR-DELETE = 1
				if (NEXT_FOR_DELETE.theValue.lnUnscValue == $41$.theValue.lnUnscValue && (F_ERRNO.tolong() == $48$.theValue.lnUnscValue||F_ERRNO.tolong()==$49$.theValue.lnUnscValue || F_ERRNO.tolong() == $86$.theValue.lnUnscValue)) {
					// ## PERFORM RESET-AND-LOAD-GRID
					RESET_AND_LOAD_GRID();
					// ## MOVE 1 TO FILE-WITH-NO-REC
					FILE_WITH_NO_REC.set(1L);
					// ## GOBACK
					return 0;
					// ## WHEN OTHER
				} else {
					// ## PERFORM ERROR-IO
					ERROR_IO();
					// ## IF F-ERRNO = 8 AND FILE-WITH-NO-REC = 0
					if (F_ERRNO.tolong() == $48$.theValue.lnUnscValue && FILE_WITH_NO_REC.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
						// ## PERFORM IIO-NEXT
						IIO_NEXT();
				}
			} while (false);
		return 0;
	}


	/**
	 * Relative files are positioned on KEY-VAL, and W-REL-START is set so the next IIO-NEXT or
	 * IIO-PREV reads that number before stepping. Indexed files start on key W-KEY-N - 1 with
	 * W-KEYSIZE and START-MODE.
	 */
	private final int IIO_START() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 7 TO RIO-FUNCTION
			RIO_FUNCTION.set(7L);
			// ## CALL "R$IO" USING RIO-FUNCTION F KEY-VAL START-MODE
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), KEY_VAL.byRef(), START_MODE.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
			// ## MOVE 1 TO W-REL-START
			W_REL_START.set(1L);
		} else {
			// ## MOVE 8 TO IO-FUNCTION
			IO_FUNCTION.set(8L);
			// ## COMPUTE KEY-NUM = W-KEY-N - 1
			KEY_NUM.set(W_KEY_N.theValue.lnUnscValue - $41$.theValue.lnUnscValue, 0, false, false);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER KEY-NUM
			// ##     W-KEYSIZE START-MODE RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), KEY_NUM.byRef(), W_KEYSIZE.byRef(), START_MODE.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			// ## IF F-ERRNO = 8 AND W-IN-FILL-GL-FLAG = 1
			if (F_ERRNO.tolong() == $48$.theValue.lnUnscValue && W_IN_FILL_GL_FLAG.tolong() == $41$.theValue.lnUnscValue) {
				// With no record at the start point during a grid-list fill, only the EOF flag is
				// raised and no message is shown.
				W_GRID_LIST_EOF.set(1L);
			} else
				// ## PERFORM ERROR-IO
				ERROR_IO();
		}
		return 0;
	}


	/**
	 * For relative files KEY-VAL is raised by 1 after DO-START-LAST, so the record is written at
	 * the number one past the one KEY-VAL then holds. On success LAST-KEY-VAL grows by 1, which
	 * keeps the new record inside the bound that IIO-NEXT walks up to.
	 */
	private final int IIO_WRITE() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## PERFORM DO-START-LAST
			DO_START_LAST();
			// ## ADD 1 TO KEY-VAL
			KEY_VAL.addToMe(1L);
			// ## MOVE 8 TO RIO-FUNCTION
			RIO_FUNCTION.set(8L);
			// ## CALL "R$IO" USING RIO-FUNCTION F W-REC-BUFFER
			// ##     MAX-REC-SIZE KEY-VAL
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
			// ##    RETURNING IIO-STATUS
			if (IIO_STATUS.theValue.lnUnscValue > $6$.theValue.lnUnscValue)
				// ## ADD 1 TO LAST-KEY-VAL
				LAST_KEY_VAL.addToMe(1L);
		} else {
			// ## MOVE 9 TO IO-FUNCTION
			IO_FUNCTION.set(9L);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER
			// ##     MAX-REC-SIZE RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO
			ERROR_IO();
		return 0;
	}


	/**
	 * Relative rewrites target record KEY-VAL; indexed rewrites locate the record from the
	 * contents of W-REC-BUFFER.
	 */
	private final int IIO_REWRITE() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 9 TO RIO-FUNCTION
			RIO_FUNCTION.set(9L);
			// ## CALL "R$IO" USING RIO-FUNCTION F W-REC-BUFFER
			// ##     MAX-REC-SIZE KEY-VAL RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		} else {
			// ## MOVE 10 TO IO-FUNCTION
			IO_FUNCTION.set(10L);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER
			// ##     MAX-REC-SIZE RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef(), MAX_REC_SIZE.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO
			ERROR_IO();
		return 0;
	}


	/**
	 * After a successful delete the cursor moves on through IIO-NEXT. NEXT-FOR-DELETE tells
	 * IIO-PREV that an empty neighbourhood means the grid must be reloaded, not reported as an
	 * error.
	 */
	private final int IIO_DELETE() throws GotoException {
		// ## IF W-IS-RELATIVE = 1
		if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
			// ## MOVE 10 TO RIO-FUNCTION
			RIO_FUNCTION.set(10L);
			// ## CALL "R$IO" USING RIO-FUNCTION F KEY-VAL
			// ##     RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("R$IO", null, new CobolVar[] { RIO_FUNCTION.byRef(), F.byRef(), KEY_VAL.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		} else {
			// ## MOVE 11 TO IO-FUNCTION
			IO_FUNCTION.set(11L);
			// ## CALL "I$IO" USING IO-FUNCTION F W-REC-BUFFER
			// ##     RETURNING IIO-STATUS
			try {
				((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), W_REC_BUFFER.byRef() })).moveTo(IIO_STATUS);
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO
			ERROR_IO();
		else {
			// ## MOVE 1 TO NEXT-FOR-DELETE
			NEXT_FOR_DELETE.set(1L);
			// ## PERFORM IIO-NEXT
			IIO_NEXT();
		}
		return 0;
	}


	/**
	 * Always goes through I$IO, even when W-IS-RELATIVE = 1. The count arrives in
	 * NUMBER-OF-RECORDS.
	 */
	private final int GET_NUMBER_OF_RECORDS() throws GotoException {
		// ## MOVE 4 TO IO-FUNCTION
		IO_FUNCTION.set(4L);
		// ## MOVE -4 TO INFO-MODE
		INFO_MODE.set(-4L);
		// ## CALL "I$IO" USING IO-FUNCTION F INFO-MODE NUMBER-OF-RECORDS
		// ##     RETURNING IIO-STATUS
		try {
			((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), INFO_MODE.byRef(), NUMBER_OF_RECORDS.byRef() })).moveTo(IIO_STATUS);
		} catch (CallOverflowException ce) {
			throw new WrapperException(ce);
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
			// ## PERFORM ERROR-IO.
			ERROR_IO();
		return 0;
	}


	/**
	 * F-ALT-COLL starts at 1. Errno 17 from the info call clears it without any message; any other
	 * failure is reported.
	 */
	private final int GET_COLLATINGSEQUENCE() throws GotoException {
		// ## MOVE 1 TO F-ALT-COLL
		F_ALT_COLL.set(1L);
		// ## MOVE 4 TO IO-FUNCTION
		IO_FUNCTION.set(4L);
		// ## MOVE -5 TO INFO-MODE
		INFO_MODE.set(-5L);
		// ## CALL "I$IO" USING IO-FUNCTION F INFO-MODE F-ALPHABET
		// ##     RETURNING IIO-STATUS
		try {
			((CobolVar) Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), F.byRef(), INFO_MODE.byRef(), F_ALPHABET.byRef() })).moveTo(IIO_STATUS);
		} catch (CallOverflowException ce) {
			throw new WrapperException(ce);
		}
		// ## IF IIO-STATUS = 0
		if (IIO_STATUS.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
			// ## IF F-ERRNO = 17
			if (F_ERRNO.tolong() == $84$.theValue.lnUnscValue) {
				// ## MOVE ZERO TO F-ALT-COLL
				F_ALT_COLL.setZero();
			} else
				// ## PERFORM ERROR-IO
				ERROR_IO();
		}
		return 0;
	}


	/**
	 * Builds MSG-DESC from F-ERRNO and shows it in a message box titled "GIFE utility". MSG-DESC
	 * is reset first so text from an earlier, longer message cannot remain.
	 */
	private final int ERROR_IO() throws GotoException {
		// ## INITIALIZE MSG-DESC
		MSG_DESC.defaultInitialize();
		// ## EVALUATE F-ERRNO
		do {
			// Errno 5 has no case here and falls into the default text. That text is never shown,
			// because errno 5 gets its own dialog below.
			switch (F_ERRNO.toint()) {
				// ## WHEN 1
			case 1:
				// ## MOVE SYSTEM-ERR-MSG TO MSG-DESC
				$738$.moveTo(MSG_DESC);
				break;
				// ## WHEN 2
			case 2:
				// ## IF W-IS-RELATIVE = 1
				if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					// ## MOVE WRONG-R-DATA-MSG TO W-WRONG-DATA-FOR
					Factory.cp($739$.getMemory(), W_WRONG_DATA_FOR.getMemory(), 0, 20);
				else
					// ## MOVE WRONG-I-DATA-MSG TO W-WRONG-DATA-FOR
					Factory.cp($740$.getMemory(), W_WRONG_DATA_FOR.getMemory(), 0, 20);
				// ## STRING W-WRONG-DATA-FOR CRLF-STR
				// ##     F-SYSERR DELIMITED BY SIZE
				// ##     ">"
				// ##     F-ERRMSG DELIMITED BY SPACES
				// ##     INTO MSG-DESC
				MSG_DESC.stringByte(new CobolVar[] { W_WRONG_DATA_FOR, $492$, F_SYSERR, $712$, F_ERRMSG }, new CobolVar[] { $352$, null, $352$, null, $352$ }, new boolean[] { true, false, true, false, true }, null, false);
				break;
				// ## WHEN 3
			case 3:
				// ## MOVE TOO-MANY-FILES-MSG TO MSG-DESC
				$741$.moveTo(MSG_DESC);
				break;
				// ## WHEN 4
			case 4:
				// ## MOVE MODE-CLASH-MSG TO MSG-DESC
				$742$.moveTo(MSG_DESC); 
				break;
				// ## WHEN 6
			case 6:
				// ## MOVE FILE-BROKEN-MSG TO MSG-DESC
				$743$.moveTo(MSG_DESC);
				break;
				// ## WHEN 7
			case 7:
				// ## MOVE DUPLICATE-REC-MSG TO MSG-DESC
				$744$.moveTo(MSG_DESC);
				break;
				// ## WHEN 8
			case 8:
				// ## IF FIRST-REC-NEXT = 1
				if (FIRST_REC_NEXT.theValue.lnUnscValue == $41$.theValue.lnUnscValue||FILE_WITH_NO_REC.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
					// ## OR FILE-WITH-NO-REC = 1
					// ## MOVE FILE-EMPTY-MSG TO MSG-DESC
					$745$.moveTo(MSG_DESC);
				else
					// ## MOVE REC-NOT-FOUND-MSG TO MSG-DESC
					$746$.moveTo(MSG_DESC);
				break;
				// ## WHEN 9
			case 9:
				// ## MOVE UNDEFINED-REC-MSG TO MSG-DESC
				$747$.moveTo(MSG_DESC);
				break;
				// ## WHEN 10
			case 10:
				// ## MOVE DISK-FULL-MSG TO MSG-DESC
				$748$.moveTo(MSG_DESC);
				break;
				// ## WHEN 11
			case 11:
				// ## MOVE FILE-LOCKED-MSG TO MSG-DESC
				$749$.moveTo(MSG_DESC);
				break;
				// ## WHEN 12
			case 12:
				// ## MOVE REC-SIZE-CHANGED-MSG TO MSG-DESC
				$750$.moveTo(MSG_DESC);
				break;
				// ## WHEN 13
			case 13:
				// ## MOVE REC-MISMATCH-MSG TO MSG-DESC
				$751$.moveTo(MSG_DESC);
				break;
				// ## WHEN 14
			case 14:
				// ## MOVE NO-MEMORY-MSG TO MSG-DESC
				$752$.moveTo(MSG_DESC);
				break;
				// ## WHEN 15
			case 15:
				// ## MOVE FILE-NOT-FOUND-MSG TO MSG-DESC
				$753$.moveTo(MSG_DESC);
				break;
				// ## WHEN 16
			case 16:
				// ## MOVE NO-PERMISSION-MSG TO MSG-DESC
				$754$.moveTo(MSG_DESC);
				break;
				// ## WHEN 17
			case 17:
				// ## MOVE UNSUPPORTED-MSG TO MSG-DESC
				$755$.moveTo(MSG_DESC);
				break;
				// ## WHEN 18
			case 18:
				// ## MOVE NO-LOCKS-MSG TO MSG-DESC
				$756$.moveTo(MSG_DESC);
				break;
				// ## WHEN 19
			case 19:
				// ## STRING INTERFACE-ERR-MSG CRLF-STR
				// ##     F-SYSERR DELIMITED BY SIZE
				// ##     ">"
				// ##     F-ERRMSG DELIMITED BY SPACES
				// ##     INTO MSG-DESC
				MSG_DESC.stringByte(new CobolVar[] { $757$, $492$, F_SYSERR, $712$, F_ERRMSG }, new CobolVar[] { null, null, $352$, null, $352$ }, new boolean[] { false, false, true, false, true }, null, false);
				break;
				// ## WHEN 20
			case 20:
				$758$.moveTo( MSG_DESC );
				break;
				// ## WHEN OTHER
			default:
				// ## MOVE UNKNOWN-ERR-MSG TO MSG-DESC
				$759$.moveTo(MSG_DESC);
			}
			break;
		} while (false);
		// ## IF F-ERRNO = 5
		if (F_ERRNO.tolong() == $45$.theValue.lnUnscValue) {
            // read again without lock, if the user agrees
			ScrFactory.getGUIMessageBox().setText("Record locked." + $452$ + "Do you want to read it again without lock?").setTitle($263$).setType($42$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(MB_GIVING);
			if(MB_GIVING.theValue.lnUnscValue == $41$.theValue.lnUnscValue){
				REPEAT_NO_LOCK();
			}
		} else
			ScrFactory.getGUIMessageBox().setText("" + MSG_DESC).setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}

	private NumericVar  W_ITEM_NEXT2;

	private NumericVar  W_TV_N_EXPAND;

	private PicX        TV1_TEXT;

	private NumericVar  TV_ELEMENTARY;

	private PicX        TV_TYPE;

	private NumericVar  TV_DIGITS;

	private NumericVar  TV_SCALE;

	private PicX        W_GDFIELD;

	private NumericVar  FILLER$978;

	private COBFILEIOXMLwalker WXMLWALKER;

	private PicX        RESULT_XMLWALKER;

	static final PicX $763$ = Factory.getStrLiteral(
			"/"
			);

	static final PicX $767$ = Factory.getStrLiteral(
			"idx"
			);

	static final PicX $769$ = Factory.getStrLiteral(
			"Invalid Efd file"
			);

	static final PicX $765$ = Factory.getStrLiteral(
			"EFD file not found"
			);

	static final PicX $762$ = Factory.getStrLiteral(
			"\\"
			);


	/**
	 * Splits the file name off W_FILE_PATH into W_FILE_CFGNAME, then reads and unsets the
	 * environment variable named by W_FILE_INDEX_ENV. Always returns 0.
	 */
	private final int DO_UNSET_INDEX_FILENAME() throws GotoException {
    I.defaultInitialize();
    W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
    I.moveTo(I);
    // scan backwards for the last path separator
    while (I.tolong() != $41$.theValue.lnUnscValue) {
        // A match is either a backslash or a slash, compared one byte at the 1-based position I.
        if (Factory.cmp(
        		W_FILE_PATH.getMemory(),
        		0+(int)I.tolong()-1,
        		1,
        		$762$.getMemory(),
        		0,
        		$762$.length()
        		) == 0 || Factory.cmp(
        				W_FILE_PATH.getMemory(),
        				0+(int)I.tolong()-1,
        				1,
        				$763$.getMemory(),
        				0,
        				$763$.length()
        				) == 0) {
            // Copies the part of the path after the separator into W_FILE_CFGNAME.
            Factory.subMv(
            		W_FILE_PATH,
            		(int) (I.tolong() + $41$.theValue.lnUnscValue),
            		(int) 0,
            		true,
            		W_FILE_CFGNAME,
            		1,
            		0,
            		true
            		);
            break;
        } else {
            I.addToMe( -1L );
        }
    }
    // Position 1 is never tested inside the loop, so a path whose only separator is its first
    // character gets neither copy and W_FILE_CFGNAME is left as it was.
    if (I.tolong() == $41$.theValue.lnUnscValue && Factory.cmp(
    		W_FILE_PATH.getMemory(),
    		0,
    		1,
    		$762$.getMemory(),
    		0,
    		$762$.length()
    		) != 0 && Factory.cmp(
    				W_FILE_PATH.getMemory(),
    				0,
    				1,
    				$763$.getMemory(),
    				0,
    				$763$.length()
    				) != 0) {
        // A path with no separator is written whole at byte offset 11 of W_FILE_CFGNAME, and
        // exactly 256 bytes are copied. So W_FILE_PATH must hold at least 256 bytes and
        // W_FILE_CFGNAME at least 267, or arraycopy throws.
        System.arraycopy(
        		W_FILE_PATH.getMemory(),
        		0,
        		W_FILE_CFGNAME.getMemory(),
        		11,
        		256
        		);
    }
    // The variable named by W_FILE_INDEX_ENV is read into W_VALUE_ENV before C$UNSET clears it. If
    // the read throws AcceptException, the unset is skipped and the exception is kept in
    // EXCEPTION_OBJECT.
    try {
        W_VALUE_ENV.set(Factory.acceptFromEnv(W_FILE_INDEX_ENV.toString(),true));
        try {
            RETURN_CODE.set(
            		Factory.call(
            				"C$UNSET",
            				null,
            				new CobolVar[]{
            						W_FILE_INDEX_ENV.byRef()
            				}));
        } catch (CallOverflowException e) {
            // A call overflow is rethrown wrapped rather than reported through RETURN_CODE.
            throw new WrapperException(e);
        }
    } catch (AcceptException e) {
        EXCEPTION_OBJECT = e;
    }
    return 0;
	}


	/**
	 * Fills TV1 from the XML file at W_XML_FILE_PATH, or adds one root item giving the reason it
	 * could not be filled.
	 */
	private final int LOAD_TV() throws GotoException {
    try {
        ((CobolVar)Factory.call(
        		"C$FILEINFO",
        		null,
        		new CobolVar[]{
        				W_XML_FILE_PATH.byRef(),
        				FILEINFO.byRef()
        		})).moveTo(FILEINFO_STATUS);
    } catch (CallOverflowException e) {
        throw new WrapperException(e);
    }
    // Status 1 from C$FILEINFO shows "EFD file not found" as a root item with bitmap 5, and no
    // parsing is attempted.
    if (FILEINFO_STATUS.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().modifyControl(TV1)
			        .modifyProp("SEARCH-PANEL", $123$)
			        .modifyProp("PARENT", $6$)
			        .modifyProp("ITEM-TO-ADD", $765$)
			        .modifyProp("BITMAP-NUMBER", $45$)
			        .endModify();
    } else {
        // Every result field is cleared before each parse so that values from an earlier load
        // cannot carry over. Keys allow 64 entries with 16 segments and 16 parts each.
        XML_GUI_CALLED.defaultInitialize();
        XML_EXPECTED_EFD_FORMAT.defaultInitialize();
        XML_RETCODE.defaultInitialize();
        XML_RETMESSAGE.defaultInitialize();
        XML_MAXRECLEN.defaultInitialize();
        XML_MINRECLEN.defaultInitialize();
        XML_ITEM_IDX.defaultInitialize();
        XML_ITEM_COUNT.defaultInitialize();
        XML_IN_KEY.defaultInitialize();
        XML_LEVEL.defaultInitialize();
        XML_OCCURS_LEVEL.defaultInitialize();
        XML_OCCURS_NUMBER_1.defaultInitialize();
        XML_OCCURS_NUMBER_2.defaultInitialize();
        XML_OCCURS_NUMBER_3.defaultInitialize();
        XML_OCCURS_NUMBER_4.defaultInitialize();
        XML_OCCURS_NUMBER_5.defaultInitialize();
        XML_OCCURS_NUMBER_6.defaultInitialize();
        XML_WITH_REDEFINES.defaultInitialize();
        XML_ITEM.dynInitialize(null);
        XML_KEY_COUNT.defaultInitialize();
        XML_SEGMENT_T_COUNT.defaultInitialize();
        XML_KEY_IDX.defaultInitialize();
        XML_KEY_G_DUPLICATE.defaultInitialize();
        XML_KEY_G_SEGMENTS.defaultInitialize();
        for(int i=1;i<=64;i++) {
            XML_KEY_NAME.atDefaultInitialize(i);
            XML_KEY_DUPLICATE.atDefaultInitialize(i);
            XML_SEGMENT_COUNT.atDefaultInitialize(i);
            XML_SEGMENT_IDX.atDefaultInitialize(i);
            for(int j=1;j<=16;j++) {
                XML_SEGMENT_OFFSET.atDefaultInitialize(new int[]{i, j});
                XML_SEGMENT_SIZE.atDefaultInitialize(new int[]{i, j});
                XML_SEGMENT_NAME.atDefaultInitialize(new int[]{i, j});
            }
            XML_KEY_PART_COUNT.atDefaultInitialize(i);
            for(int j=1;j<=16;j++) {
                XML_KEY_PART_NAME.atDefaultInitialize(new int[]{i, j});
            }
        }
        XML_ARRAY_CLASS_COUNT.defaultInitialize();
        XML_ARRAY_CLASS_IDX.defaultInitialize();
        for(int i=1;i<=64;i++) {
            XML_ARRAY_CLASS_CBLNAME.atDefaultInitialize(i);
        }
        for(int i=1;i<=64;i++) {
            XML_ARRAY_CLASS.atDefaultInitialize(i);
        }
        XML_REC_DEF_LAST_OCCURS.defaultInitialize();
        XML_REC_DEF_IDX.defaultInitialize();
        XML_REC_DEF_COUNT.defaultInitialize();
        XML_REC_DEF.dynInitialize(null);
        XML_ITEM_OCC_IDX.defaultInitialize();
        XML_ITEM_OCC_EXPANDED.dynInitialize(null);
        XML_RECS_IDX.defaultInitialize();
        XML_TABLE_COUNT.defaultInitialize();
        XML_RECS.dynInitialize(null);

        // If the walker class cannot be loaded, FLAG_UNSUPPORTED is set and the tree is left
        // untouched.
        try {
            WXMLWALKER = new COBFILEIOXMLwalker();
        } catch (ClassFormatError ce) {
            EXCEPTION_OBJECT = ce;
            FLAG_UNSUPPORTED.set(1L);
            return 0;
        }

        // The expected format is 3 bytes: "rel" when W_IS_RELATIVE is 1 and "idx" for any other
        // value.
        if (W_IS_RELATIVE.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            Factory.cp(
            		$766$.getMemory(),
            		XML_EXPECTED_EFD_FORMAT.getMemory(),
            		1,
            		3
            		);
        } else {
            Factory.cp(
            		$767$.getMemory(),
            		XML_EXPECTED_EFD_FORMAT.getMemory(),
            		1,
            		3
            		);
        }
        WXMLWALKER.parse(
        		W_XML_FILE_PATH.toString().trim(),
        		RESULT_XMLWALKER
        		);
        // A negative XML_RETCODE after parsing shows XML_RETMESSAGE as a single root item and
        // stops the load.
        if (XML_RETCODE.tolong() < $6$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(TV1)
                    .modifyProp("SEARCH-PANEL", $123$)
                    .modifyProp("PARENT", $6$)
                    .modifyProp("ITEM-TO-ADD", XML_RETMESSAGE)
                    .modifyProp("BITMAP-NUMBER", $45$)
                    .endModify();
            return 0;
        }
        // the EFD record length must match the file's record size
        if (XML_MAXRECLEN.tolong() == W_REC_SIZE.theValue.lnUnscValue) {
            // FILLER$977 is 1 when more than one record is present, and FILLER$978 is 1 when any
            // table is present.
            if (XML_RECS_IDX.tolong() > $41$.theValue.lnUnscValue) {
                FILLER$977.set(1L);
            } else {
                FILLER$977.set(0L);
            }
            if (XML_TABLE_COUNT.tolong() > $6$.theValue.lnUnscValue) {
                FILLER$978.set(1L);
            } else {
                FILLER$978.set(0L);
            }
            // Field types are converted before the tree is filled, and the fill starts from entry
            // 1.
            CONVERT_FIELD_TYPES ();
            W_INIT_W_IND.set(1L);
            LOAD_TV_BY_REC ();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(TV1)
                    .modifyProp("SEARCH-PANEL", $123$)
                    .modifyProp("PARENT", $6$)
                    .modifyProp("ITEM-TO-ADD", $769$)
                    .modifyProp("BITMAP-NUMBER", $45$)
                    .endModify();
        }
    }
    return 0;
	}


	/**
	 * Rebuilds TV1 and the GDFIELD grid from the entries starting at W_INIT_W_IND. The grid keeps
	 * only its header row.
	 */
	private final int LOAD_TV_BY_REC() throws GotoException {
    W_INIT_W_IND.moveTo(W_IND);
    // MASS-UPDATE is turned on for both controls here and off only at the end of this method. No
    // return lies in between, so the pair always matches.
    ScrFactory.getGUIEnviroment().modifyControl(TV1)
        .modifyProp("RESET-LIST", $41$)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(TV1)
        .modifyProp("MASS-UPDATE", $41$)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
        .modifyProp("MASS-UPDATE", $41$)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
        .modifyProp("RESET-GRID", $41$)
        .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1, 1}))
            .modifyProp("CELL-DATA", $770$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1, 2}))
            .modifyProp("CELL-DATA", $717$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1, 3}))
            .modifyProp("CELL-DATA", $678$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int[]{1, 4}))
            .modifyProp("CELL-DATA", $718$)
            .endModify();
    // Row 1 is the header written just above, so the row count starts at 1.
    GDFIELD_NUMROWS.set(1L);
    W_GDFIELD.dynInitialize(null);
    // Processes one record: the first entry is taken whatever its level, and the loop stops at the
    // next entry whose level is 0 or after XML_ITEM_OCC_IDX entries. Starting from W_INIT_W_IND =
    // 1, a level-0 entry at index 7 gives entries 1 to 6.
    while (null == null && W_IND.theValue.lnUnscValue <= XML_ITEM_OCC_IDX.tolong() && (W_IND.theValue.lnUnscValue <= W_INIT_W_IND.tolong() || ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() != $6$.theValue.lnUnscValue)) {
        // The stored offset is shifted by 1 for display, so an item at offset 0 shows as 1.
        TV_OFFSET.set(
        		ITEM_OE_OFFSET.at((int)W_IND.theValue.lnUnscValue).tolong() + $41$.theValue.lnUnscValue,
        		0,
        		false,
        		false
        		);
        ITEM_OE_SIZE.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_SIZE);
        if (ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).tolong() == $6$.theValue.lnUnscValue) {
            W_TV_LEVEL.setZero();
        } else {
            ITEM_OE_LEVEL.at((int)W_IND.theValue.lnUnscValue).moveTo(W_TV_LEVEL);
        }
        // A blank subscript shows the bare name. Otherwise the trimmed subscript is joined to the
        // trimmed name between two literals.
        if (ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue).compareTo($352$) == 0) {
            ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue).moveTo(TV1_TEXT);
        } else {
            TV1_TEXT.defaultInitialize();
            TV1_TEXT.stringByte(new CobolVar[]{Functions.trim(ITEM_OE_NAME.at((int)W_IND.theValue.lnUnscValue)),$630$,Functions.trim(ITEM_OE_SUBSCRIPT.at((int)W_IND.theValue.lnUnscValue)),$631$}
                    ,new CobolVar[]{null,null,null,null}
                    ,new boolean[]{false,false,false,false}
                    ,null
                    ,false
            );
        }
        ITEM_OE_ELEMENTARY.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_ELEMENTARY);
        ITEM_OE_TYPE.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_TYPE);
        ITEM_OE_DIGITS.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_DIGITS);
        ITEM_OE_SCALE.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_SCALE);
        ITEM_OE_CONDITION.at((int)W_IND.theValue.lnUnscValue).moveTo(TV_CONDITION);
        TV_ADD_ITEM ();
        W_IND.addToMe( 1L );
    }
    // expand the top-level items of the tree
    W_TV_N_EXPAND.setZero();
    ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyPropGiving("NEXT-ITEM", W_ITEM_NEXT1)
            .modifyProp("NEXT-ITEM", $48$)
            .endModify();
    if (W_ITEM_NEXT1.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().modifyControl(TV1.at((int) W_ITEM_NEXT1.theValue.lnUnscValue))
                .modifyProp("EXPAND", $42$)
                .endModify();
        // Two is added to the counter for every item expanded, so three expanded items leave it at
        // 6.
        W_TV_N_EXPAND.addToMe( 2L );
        while (true) {
            if (null != null) break;
            ScrFactory.getGUIEnviroment().modifyControl(TV1.at((int) W_ITEM_NEXT1.theValue.lnUnscValue))
                    .modifyPropGiving("NEXT-ITEM", W_ITEM_NEXT2)
                    .modifyProp("NEXT-ITEM", $43$)
                    .endModify();
            // A next item of 0 ends the walk, and the last item found has already been expanded.
            if (W_ITEM_NEXT2.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
            	break;
            }
            ScrFactory.getGUIEnviroment().modifyControl(TV1.at((int) W_ITEM_NEXT2.theValue.lnUnscValue))
                    .modifyProp("EXPAND", $42$)
                    .endModify();
            W_ITEM_NEXT2.moveTo(W_ITEM_NEXT1);
            W_TV_N_EXPAND.addToMe( 2L );
        }
    }
    // Both controls repaint once here, after every item has been added and expanded.
    ScrFactory.getGUIEnviroment().modifyControl(TV1)
            .modifyProp("MASS-UPDATE", $6$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
            .modifyProp("MASS-UPDATE", $6$)
            .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GDFIELD)
            .modifyProp("CURSOR-Y", $42$)
            .modifyProp("CURSOR-X", $43$)
            .endModify();
    return 0;
	}


	/**
	 * Adds MAX_OCC_2 times CAP_MYOCC items, replaying the stored MYOCC entries once per W_OCC2
	 * value. MAX_OCC_2 = 3 and CAP_MYOCC = 2 give 6 items. Nothing is added while MYOCC_IDX is 0.
	 */
	private final int SVUOTA_OCC_DYN() throws GotoException {
    if (MYOCC_IDX.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
		$41$.moveTo(W_OCC2);
        while (W_OCC2.theValue.lnUnscValue <= MAX_OCC_2.theValue.lnUnscValue) {
            // Resetting the index for each W_OCC2 value makes every pass read the same stored
            // entries from index 1.
            MYOCC_IDX.defaultInitialize();
            for(long remaining = CAP_MYOCC.num().longValue();remaining>0L;remaining-=1L) {
                MYOCC_IDX.addToMe( 1L );
                W_OCC2.moveTo(W_OCC2_Z);
                W_OCC2_Z.moveTo(W_OCC2_X);
                try {
                    RETURN_CODE.set(Factory.call(
                    		"c$justify",
                    		null,
                    		new Object[]{
                    				W_OCC2_X.byRef(),
                    				$444$.byVal()
                    		}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                TV1_TEXT.defaultInitialize();
                // The name and both occurrence numbers are each cut at their first space before
                // being joined with the separator literals.
                TV1_TEXT.stringByte(new CobolVar[]{MYOCC_NAME.at((int)MYOCC_IDX.theValue.lnUnscValue),$771$,W_OCC1_X,$772$,W_OCC2_X,$736$}
                        ,new CobolVar[]{$352$,null,$352$,null,$352$,null}
                        ,new boolean[]{true,false,true,false,true,false}
                        ,null
                        ,false
                );
                MYOCC_SIZE.at((int)MYOCC_IDX.theValue.lnUnscValue).moveTo(TV_SIZE);
                MYOCC_ELEMENTARY.at((int)MYOCC_IDX.theValue.lnUnscValue).moveTo(TV_ELEMENTARY);
                // Every item gets the same offset, LAST_OFFSET + LAST_SIZE, because neither value
                // changes in this loop.
                TV_OFFSET.set(LAST_OFFSET.theValue.lnUnscValue+LAST_SIZE.theValue.lnUnscValue,0,false,false);
                MYOCC_LEVEL.at((int)MYOCC_IDX.theValue.lnUnscValue).moveTo(W_TV_LEVEL);
                TV_ADD_ITEM ();
            }
            W_OCC2.addToMe( 1L );
        }
        // Clearing the stored entries and the index means a second call adds nothing until they
        // are filled again.
        W_MYOCC.dynInitialize(null);
        MYOCC_IDX.defaultInitialize();
        return 0;
    }
    return 0;
	}

  private PicNumEdit  TV_DIGITS_Z;

  private PicX        TV_DIGITS_X;

  private NumericVar  FIELD_TYPE;

    private NumericVar  W_TV_BMP_N;

  static final PicX        $736$ = Factory.getStrLiteral(" )");

  static final PicX        $772$ = Factory.getStrLiteral(", ");

  static final PicX        $318$ = Factory.getStrLiteral("National");

  static final NumericVar  $53$ = Factory.getNumLiteral(13L,2,0,false);

  static final NumericVar  $55$ = Factory.getNumLiteral(15L,2,0,false);

  static final NumericVar  $90$ = Factory.getNumLiteral(23L,2,0,false);


  /**
   * Adds one tree item at level W_TV_LEVEL. An elementary item also gets a new GDFIELD row and its
   * data in the W_GDFIELD_* tables. A group item records its handle as the parent for the next
   * level. Every item then gets a bitmap from the key segments it falls in. Always returns 0.
   */
  private final int TV_ADD_ITEM () throws GotoException {
    if (FLAG_TV_LOADED.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
      FLAG_TV_LOADED.set(1L);
    }
    if (W_TV_LEVEL.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
      W_PARENT_ITEM.setZero();
    } else {
      // W_ITEM_LEV(level) is filled at 214 by the group item one level up, so that group must be
      // added before its children.
      W_ITEM_LEV.atNC((int)W_TV_LEVEL.theValue.lnUnscValue).moveTo(W_PARENT_ITEM);
    }
    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("PARENT",W_PARENT_ITEM).endModify();
    // This stays zero for group items. Only the elementary branch sets it, to the new row count.
    TV_GDFIELD_Y.setZero();
    TV_TYPEFIELD.defaultInitialize();
    //Build the type description text
    if (TV_TYPE.compareTo($317$) == 0) {
      TV_SIZE.moveTo(TV_SIZE_Z);
      TV_SIZE_Z.moveTo(TV_SIZE_X);
      // The spaces from the numeric edit are moved to the right before STRING. Leading blanks
      // would end the space-delimited size text at once and leave it empty.
      try { RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {TV_SIZE_X.byRef(),$444$.byVal()}));}
      catch (CallOverflowException e) { throw new WrapperException(e);}
      // Only the first word of TV_TYPE is kept because it is delimited by space. A size of 10
      // gives "Alphanum ( 10 )".
      TV_TYPEFIELD.stringByte(new CobolVar[] {TV_TYPE,$771$,TV_SIZE_X,$736$}, new CobolVar[] {$352$,null,$352$,null}, new boolean[] {true,false,true,false}, null, false);
    }  else if (TV_TYPE.compareTo($318$) == 0) {
      // National size is in bytes, two per character: 20 bytes give 10.
      TV_SIZE_FOR_N.set(TV_SIZE.num().divide(true,$42$.theValue), false, false);
      TV_SIZE_FOR_N.moveTo(TV_SIZE_Z);
      TV_SIZE_Z.moveTo(TV_SIZE_X);
      try { RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {TV_SIZE_X.byRef(),$444$.byVal()}));}
      catch (CallOverflowException e) { throw new WrapperException(e);}
      TV_TYPEFIELD.stringByte(new CobolVar[] {TV_TYPE,$771$,TV_SIZE_X,$736$}, new CobolVar[] {$352$,null,$352$,null}, new boolean[] {true,false,true,false}, null, false);
    } else {
      TV_DIGITS.moveTo(TV_DIGITS_Z);
      TV_DIGITS_Z.moveTo(TV_DIGITS_X);
      try { RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {TV_DIGITS_X.byRef(),$444$.byVal()}));}
      catch (CallOverflowException e) { throw new WrapperException(e);}
      TV_SCALE.moveTo(TV_SCALE_Z);
      TV_SCALE_Z.moveTo(TV_SCALE_X);
      try { RETURN_CODE.set(Factory.call("c$justify",null,new Object[] {TV_SCALE_X.byRef(),$444$.byVal()}));}
      catch (CallOverflowException e) { throw new WrapperException(e);}
      // Numeric types show digits and scale, e.g. digits 7 and scale 2 give "<type> ( 7, 2 )".
      TV_TYPEFIELD.stringByte(new CobolVar[] {TV_TYPE,$771$,TV_DIGITS_X,$772$,TV_SCALE_X,$736$}, new CobolVar[] {$352$,null,$352$,null,$352$,null}, new boolean[] {true,false,true,false,true,false}, null, false);
    }
    if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("ITEM-TO-ADD",TV1_TEXT).endModify();
      TV_OFFSET.moveTo(LAST_OFFSET); //Offset dell'ELEMENTARY
      TV_SIZE.moveTo(LAST_SIZE);     //Size dell'ELEMENTARY
      if ($41$.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
        //FILL/ADD IN GDFIELD
        GDFIELD_NAME.defaultInitialize();
        GDFIELD_TYPE.defaultInitialize();
        GDFIELD_VALUE.defaultInitialize();
        GDFIELD_VALUEHEX.defaultInitialize();
        // The table index is GDFIELD_NUMROWS before the increment at 208. The grid row written
        // below is that value + 1.
        TV1_TEXT.moveTo(GDFIELD_NAME).moveTo(W_GDFIELD_NAME.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        TV_TYPEFIELD.moveTo(GDFIELD_TYPE).moveTo(W_GDFIELD_TYPE_D.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        //Se Alfanumerico allora almeno un carattere, quindi viene memorizzato il numero 00:
        if (TV_TYPE.compareTo($317$) == 0) {
          W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).setZero();
        //Se National allora una WCHAR, quindi viene memorizzato il numero -1:
        } else if (TV_TYPE.compareTo($318$) == 0) {
          W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).set(-1L);
        } else {
        //altrimenti va a cercare
          $41$.moveTo(IND_TYPE);
          // Searches entries 1..15 of VAR_TYPE_ALPHA. If nothing matches, W_GDFIELD_TYPE keeps
          // whatever this index already held.
          for (;IND_TYPE.theValue.lnUnscValue <= $55$.theValue.lnUnscValue;IND_TYPE.addToMe(1L)) {
            if (Factory.cmp(TV_TYPE.getMemory(),0,32, VAR_TYPE_ALPHA.getMemory(),VAR_TYPE_ALPHA.getOffset((int)IND_TYPE.theValue.lnUnscValue), 15)  == 0) {
              VAR_TYPE_NUM.atNC((int)IND_TYPE.theValue.lnUnscValue).moveTo(W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
              break;
            }
          }
        }

        TV_CONDITION.moveTo(W_GDFIELD_CONDITION.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        //ADD 1 ROW

        ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("INSERT-ROWS",$41$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)(GDFIELD_NUMROWS.theValue.lnUnscValue + $41$.theValue.lnUnscValue),1})).modifyProp("CELL-DATA",GDFIELD_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)(GDFIELD_NUMROWS.theValue.lnUnscValue + $41$.theValue.lnUnscValue),2})).modifyProp("CELL-DATA",GDFIELD_TYPE).endModify();
        TV_SIZE.moveTo(W_GDFIELD_SIZE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        TV_OFFSET.moveTo(W_GDFIELD_OFFSET.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        TV_DIGITS.moveTo(W_GDFIELD_DIGITS.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        TV_SCALE.moveTo(W_GDFIELD_SCALE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        // MAXTEXT is the edit width. Type 0 uses size and type -1 uses size / 2. A positive type
        // starts from digits and may add one position each for the listed types and for a scale
        // above 0. Digits 7, scale 2 and a listed type give 9.
        if (W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).num().compareTo($6$.theValue) == 0) {
          W_GDFIELD_SIZE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).moveTo(W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));
        } else if (W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).num().compareTo($123$.theValue) == 0) {
          W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).set(W_GDFIELD_SIZE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).num().divide(true,$42$.theValue), false, false);
        } else if (W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).tolong() > $6$.theValue.lnUnscValue) {
          W_GDFIELD_DIGITS.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).moveTo(W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue));

          W_GDFIELD_TYPE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).moveTo(FIELD_TYPE);
          // Type 23 with size 4 gets 13 positions and any other size gets 22. These are the widths
          // of the texts in the line comments.
          if (FIELD_TYPE.tolong() ==$90$.theValue.lnUnscValue) {
            if (W_GDFIELD_SIZE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).tolong() == $44$.theValue.lnUnscValue) {
              W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).set(13L); //-1.17549E-38
            } else {
              W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).set(22L); //     -2.2250738585072E-0308
            }
          } else {
            if (FIELD_TYPE.tolong() == $42$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $43$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $44$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $45$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $46$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $49$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $51$.theValue.lnUnscValue ||
                FIELD_TYPE.tolong() == $53$.theValue.lnUnscValue) {
              W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).addToMe(1L);
            }

            if (W_GDFIELD_SCALE.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).tolong()  > $6$.theValue.lnUnscValue) {
              W_GDFIELD_MAXTEXT.at((int)GDFIELD_NUMROWS.theValue.lnUnscValue).addToMe(1L);
            }
          }
        }

        // After this add, GDFIELD_NUMROWS is the grid row of the item just added, and the bitmap
        // code below relies on that. The table index for the same item is now GDFIELD_NUMROWS - 1.
        GDFIELD_NUMROWS.addToMe(1L);
        GDFIELD_NUMROWS.moveTo(TV_GDFIELD_Y);
      }
    } else {
      // The handle of the new group item comes back in W_ITEM_ADDED before the item text is set.
      ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyPropGiving("ITEM-TO-ADD",W_ITEM_ADDED).modifyProp("ITEM-TO-ADD",TV1_TEXT).endModify();
      //Remember the added item as parent of the next level
      W_ITEM_ADDED.moveTo(W_ITEM_LEV.atNC((int)(W_TV_LEVEL.theValue.lnUnscValue + $41$.theValue.lnUnscValue)));
    }
    //***Hint item ---------------
    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("HIDDEN-DATA",TV1_HIDD).endModify();
    // The hint is set only when the first 40 bytes of the type text are not all spaces, so group
    // items without type text get no hint.
    if (Factory.cmp(TV_TYPEFIELD.getMemory(),0,40,$352$.getMemory(),0,$352$.length()) != 0 ) {
      ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("ITEM-HINT",TV_TYPEFIELD).endModify();
    }

    /*Bitmap
      ----------------*/
    W_TV_BMP_N.setZero();
    ONE_LOOP:
    ;
    // Scans keys 1..W_NUM_KEYS and their segments 1..MY_NUM_SEGS(key). The first match wins, in
    // key order.
    $41$.moveTo(W_IND1);
    //Look for a key segment matching or containing the item
    for (; W_IND1.theValue.lnUnscValue <= W_NUM_KEYS.theValue.lnUnscValue; W_IND1.addToMe(1L)) {
      $41$.moveTo(W_IND2);
      for (; W_IND2.theValue.lnUnscValue <= MY_NUM_SEGS.atNC((int)W_IND1.theValue.lnUnscValue).tolong(); W_IND2.addToMe(1L)) {
        // A match is either an exact segment (same offset and size) or an item that starts inside
        // the segment and is shorter. With a segment at offset 10 size 8, an item at offset 12
        // size 4 matches.
        if (MY_KEY_OFFSET.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong() == TV_OFFSET.tolong() &&
            MY_KEY_SIZE.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong() == TV_SIZE.tolong() ||
            TV_OFFSET.tolong() >= MY_KEY_OFFSET.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong() &&
            TV_OFFSET.tolong() < (MY_KEY_OFFSET.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong() + MY_KEY_SIZE.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong())
              && TV_SIZE.tolong() < MY_KEY_SIZE.atNC(new int [] {(int)W_IND1.theValue.lnUnscValue,(int)W_IND2.theValue.lnUnscValue}).tolong()) {
          // Segments of key 1 give bitmap 3 and segments of other keys give bitmap 4.
          if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            W_TV_BMP_N.set(3L);
          } else {
            W_TV_BMP_N.set(4L);
          }
          if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
            if (W_IND1.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
              // Row GDFIELD_NUMROWS is the row just inserted, because the count was already raised
              // at 208.
              ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)GDFIELD_NUMROWS.theValue.lnUnscValue,1})).modifyProp("BITMAP",H_TREE).modifyProp("BITMAP-WIDTH",$56$).modifyProp("BITMAP-NUMBER",$43$).modifyProp("BITMAP-TRAILING",$41$).endModify();
              // When W_OPEN_IO is 1, columns 3 and 4 of first-key fields are protected. The flag
              // goes to index GDFIELD_NUMROWS - 1, the same table entry filled before the
              // increment.
              if (W_OPEN_IO.tolong() == $41$.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)GDFIELD_NUMROWS.theValue.lnUnscValue,3})).modifyProp("CELL-PROTECTION",$41$).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)GDFIELD_NUMROWS.theValue.lnUnscValue,4})).modifyProp("CELL-PROTECTION",$41$).endModify();
                W_GDFIELD_PROT.at((int)(GDFIELD_NUMROWS.theValue.lnUnscValue - $41$.theValue.lnUnscValue)).set(1L);
              }
            } else {
              ScrFactory.getGUIEnviroment().modifyControl(GDFIELD.at(new int [] {(int)GDFIELD_NUMROWS.theValue.lnUnscValue,1})).modifyProp("BITMAP",H_TREE).modifyProp("BITMAP-WIDTH",$56$).modifyProp("BITMAP-NUMBER",$44$).modifyProp("BITMAP-TRAILING",$41$).endModify();
            }
          }
          // This leaves the segment loop only. The check at 257 then leaves the key loop.
          break;
        }
      }
      if (W_TV_BMP_N.theValue.lnUnscValue > $6$.theValue.lnUnscValue) {
        break;
      }
    }
    // When no segment matched, elementary items get bitmap 1 and group items get bitmap 2.
    if (W_TV_BMP_N.theValue.lnUnscValue == $6$.theValue.lnUnscValue) {
      if (TV_ELEMENTARY.theValue.lnUnscValue == $41$.theValue.lnUnscValue) {
        W_TV_BMP_N.set(1L);
      } else {
        W_TV_BMP_N.set(2L);
      }
    }
    ScrFactory.getGUIEnviroment().modifyControl(TV1).modifyProp("BITMAP-NUMBER",W_TV_BMP_N).endModify();
    return 0;
  }



    private NumericVar 
        W_VERIFY_EN_UPDATE;

    static final NumericVar $312$ = Factory.getNumLiteral(60L, 2, 0, false);

    
    
    /**
     * While W_TV_N_EXPAND is above zero, each event only counts it down and skips the cell colour
     * reset.
     */
    private final int TV_EVENT() throws GotoException
    {
        if(W_TV_N_EXPAND.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
        {
            W_TV_N_EXPAND.subFromMe(1L);
        } else {
            if(W_NO_CURS.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
        {
            GD_SET_CELL_COLOR();
        }
        }
        if(EVENT_TYPE.num().compareTo($169$.theValue) == 0)
            switch(EVENT_DATA_1.toint())
            {

              case 1:

                EVENT_DATA_2.moveTo(W_EV_ITEM_SEL);
                TV_SELCHANGE_OK();
                break;

              case 2:

                // A zero TH_VERIFY means no verify thread is bound yet, so one is started.
                // Otherwise the running thread is sent "A" instead.
                if(TH_VERIFY.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
                {

                    // run VERIFY_MSG in its own thread, bound to TH_VERIFY
                    new Monitor(TH_VERIFY, Factory.getCurrentMonitor())
                    {
                        // These initializers run on the launching thread when the anonymous
                        // Monitor is built, before start(). The new thread can then push the
                        // caller's object and parameters as its own active call.
                        final Object $this = Factory.peekCall(1);
                        final Object[] $argv = Factory.peekCallParams();

                        @Override
                        public void launch()
                        {
                            try
                            {
                                Factory.activeCallsPush($this, $argv);
                                VERIFY_MSG();
                                Factory.activeCallsPop();
                            } catch(StopRunException stre) {
                            } catch(Throwable t) {
                                ErrorBox.show(t);
                            }
                        }

                    }.start();

                }  else {
                    Factory.send(TH_VERIFY,$311$,false);                    
                }break;

            default:
              break;
            }
        return 0;
    }


    private final int TV_SELCHANGE_OK() throws GotoException
    {
        // Nothing is repainted when the same item is selected again. W_LAST_ITEM_SEL is still
        // updated at the end.
        if(W_EV_ITEM_SEL.theValue.lnUnscValue != W_LAST_ITEM_SEL.theValue.lnUnscValue)
        {
            ScrFactory.getGUIEnviroment().inquireControl(TV1.at((int) W_EV_ITEM_SEL.theValue.lnUnscValue)).getProp("ITEM-TEXT",TV1_TEXT).getProp("HIDDEN-DATA",TV1_HIDD).endInquire();
            if(W_SEL_PREV_SIZE.tolong() > $6$.theValue.lnUnscValue)
            {
                W_SEL_PREV_RIGA.moveTo(IND_RIGA);
                W_SEL_PREV_COL.moveTo(IND_COL);
                // Walks the previous selection cell by cell. Each step touches a cell in the first
                // half and its partner LAST_COL_GD1 columns to the right. For example, with
                // LAST_COL_GD1 = 17, column 5 pairs with column 22. The cell under the cursor is
                // left untouched.
                for(long $lim_1= W_SEL_PREV_SIZE.num().longValue(); $lim_1 > 0 ; $lim_1-=1)
                {
                    if(W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue ||
                            W_CURS_COL.theValue.lnUnscValue != IND_COL.theValue.lnUnscValue)
                    {
                        // The cell's hidden data is loaded into HIDDEN_CELL_TYPE right before
                        // SET_FOREGROUND_COLOR_FROM_CELL_TYPE runs, so the call sees this cell's
                        // type.
                        ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) IND_COL.theValue.lnUnscValue})).getProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endInquire();
                        SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
                        ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",IND_COL).modifyProp("CELL-BACKGROUND-COLOR",$305$).modifyProp("CELL-FOREGROUND-COLOR",WRK_COLOR).endModify();
                    }
                    if(W_CURS_RIGA.theValue.lnUnscValue != IND_RIGA.theValue.lnUnscValue ||
                            W_CURS_COL.theValue.lnUnscValue != (IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue))
                    {
                        ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) (IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)})).getProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endInquire();
                        SET_FOREGROUND_COLOR_FROM_CELL_TYPE();
                        ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",Factory.getNumLiteral((IND_COL.theValue.add(LAST_COL_GD1.theValue)).intValue(), 18, 0, false)).modifyProp("CELL-BACKGROUND-COLOR",$305$).modifyProp("CELL-FOREGROUND-COLOR",WRK_COLOR).endModify();
                    }
                    // Row wrap: after column LAST_COL_GD1, the walk goes on at column 2 of the
                    // next row. Column 1 is never visited.
                    if(IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue)
                    {
                        IND_RIGA.addToMe(1L);
                        IND_COL.set(2L);                        
                    }  else {
                        IND_COL.addToMe(1L);                        
                    }
                }
            }
            // An offset of 0 or 1 is not treated as a field position. Then a size of 0 only
            // forgets the old selection, and a size equal to W_REC_SIZE only shows the item text
            // in panel 1 without highlighting cells.
            if(TV_OFFSET.tolong() != $6$.theValue.lnUnscValue  && TV_OFFSET.tolong() != $41$.theValue.lnUnscValue)
            {
                SELECT_AREA_FIELD();
            }  else {
                if(TV_SIZE.num().compareTo($6$.theValue) == 0)
                {
                    W_SEL_PREV_SIZE.setZero();                    
                }  else {
                    if(TV_SIZE.num().compareTo(W_REC_SIZE.theValue) == 0)
                    {
                        W_SEL_PREV_SIZE.setZero();
                        WRK_PANEL.defaultInitialize();
                        WRK_PANEL.stringByte(new CobolVar[]{$345$,TV1_TEXT}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
                        ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$41$).modifyProp("PANEL-TEXT",WRK_PANEL).endModify();
                    }  else {
                        SELECT_AREA_FIELD();
                    }
                }
            }
        }
        W_EV_ITEM_SEL.moveTo(W_LAST_ITEM_SEL);
        return 0;
    }


    private final int SELECT_AREA_FIELD() throws GotoException
    {
        if(TV_GDFIELD_Y.tolong() > $6$.theValue.lnUnscValue)
        {
            ScrFactory.getGUIEnviroment().modifyControl(GDFIELD).modifyProp("CURSOR-Y",TV_GDFIELD_Y).endModify();
        }
        // With CRT_STATUS 210 or W_VERIFY_EN_UPDATE = 1, the previous start cell and size are
        // reused. Otherwise a new start is found from TV_OFFSET and then saved.
        if(CRT_STATUS.theValue.lnUnscValue == $277$.theValue.lnUnscValue ||
                W_VERIFY_EN_UPDATE.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
        {
            W_SEL_PREV_RIGA.moveTo(IND_RIGA);
            W_SEL_PREV_COL.moveTo(IND_COL);
            // Raw 5-byte copy with no numeric conversion: bytes 7 to 11 of W_SEL_PREV_SIZE go into
            // bytes 5 to 9 of TV_SIZE. The loop below then repaints as many cells as the last
            // saved selection. Both fields must keep these storage layouts for the copy to stay
            // meaningful.
            System.arraycopy(W_SEL_PREV_SIZE.getMemory(), 7, TV_SIZE.getMemory(), 5, 5);                    
        }  else {
            WRK_PANEL.defaultInitialize();
            WRK_PANEL.stringByte(new CobolVar[]{$345$,TV1_TEXT}, new CobolVar[]{null,null}, new boolean[]{false,false}, null, false);
            ScrFactory.getGUIEnviroment().modifyControl(HST).modifyProp("PANEL-INDEX",$41$).modifyProp("PANEL-TEXT",WRK_PANEL).endModify();
            W_OFFSET_DEC.setZero();
            TV_OFFSET.moveTo(W_CHAR_COUNT1);
            FIND_OK_MOVE_CURSOR();
            // In this view the cursor search lands in the second half, so the column is moved back
            // by LAST_COL_GD1 to the first-half partner.
            if(VAR_RADIO_VIEW.theValue.lnUnscValue == $41$.theValue.lnUnscValue)
            {
                IND_COL.subFromMe(LAST_COL_GD1.tolong());
            }
            IND_RIGA.moveTo(W_SEL_PREV_RIGA);
            IND_COL.moveTo(W_SEL_PREV_COL);
            // This is the reverse of the copy in the other branch. It saves TV_SIZE into
            // W_SEL_PREV_SIZE so the next selection change can restore exactly these cells.
            System.arraycopy(TV_SIZE.getMemory(), 5, W_SEL_PREV_SIZE.getMemory(), 7, 5);
        }
        for(long $lim_2 = TV_SIZE.num().longValue(); $lim_2 > 0;$lim_2 -= 1)
        {
            // The cursor cell is skipped unless CRT_STATUS is 210 or W_VERIFY_EN_UPDATE is
            // nonzero. In those cases every selected cell is repainted.
            if(IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue ||
                    IND_COL.theValue.lnUnscValue != W_CURS_COL.theValue.lnUnscValue  ||
                    CRT_STATUS.theValue.lnUnscValue == $277$.theValue.lnUnscValue ||
                    W_VERIFY_EN_UPDATE.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
            {
                ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",IND_COL).modifyProp("CELL-BACKGROUND-COLOR",SEL_BG_COLOR).modifyProp("CELL-FOREGROUND-COLOR",SEL_FG_COLOR).endModify();
            }
            if(IND_RIGA.theValue.lnUnscValue != W_CURS_RIGA.theValue.lnUnscValue ||
                    (IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)!= W_CURS_COL.theValue.lnUnscValue  ||
                    CRT_STATUS.theValue.lnUnscValue == $277$.theValue.lnUnscValue ||
                    W_VERIFY_EN_UPDATE.theValue.lnUnscValue != $6$.theValue.lnUnscValue)
            {
                ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) (IND_COL.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)})).getProp("HIDDEN-DATA",HIDDEN_CELL_TYPE).endInquire();
                // A second-half cell whose hidden type is "U" keeps the same foreground value used
                // elsewhere for edited cells. All other cells take the selection foreground.
                if(HIDDEN_CELL_TYPE.compareTo($114$) == 0)
                {
                    WRK_COLOR.set(-16728365L);
                }  else {
                    // Raw 9-byte copy of SEL_FG_COLOR's storage into WRK_COLOR, with no numeric
                    // move.
                    System.arraycopy(SEL_FG_COLOR.getMemory(), (int)1-1, WRK_COLOR.getMemory(), (int)1-1, (int)9);
                }
                ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",Factory.getNumLiteral((IND_COL.theValue.add(LAST_COL_GD1.theValue)).intValue(), 18, 0, false)).modifyProp("CELL-BACKGROUND-COLOR",SEL_BG_COLOR).modifyProp("CELL-FOREGROUND-COLOR",WRK_COLOR).endModify();
            }
            if(IND_COL.theValue.lnUnscValue == LAST_COL_GD1.theValue.lnUnscValue)
            {
                IND_RIGA.addToMe(1L);
                IND_COL.set(2L);                
            }  else {                    
                IND_COL.addToMe(1L);                    
            }
        }
        return 0;
    }


    private final int VERIFY_MSG() throws GotoException
    {
        // wait on TH_MAIN until a "B" message arrives
        for(;true;)
        {
            try
            {
                Factory.receive(TH_MAIN,MSG2,false,$312$,null,null,null);
                // Only a "B" message ends the wait. "A" and any other text loop back to receive
                // again, so without a "B" this thread never returns.
                if(MSG2.compareTo($311$) == 0 || MSG2.compareTo($117$) != 0)
                {
                    continue;
                }
            } catch(ThreadException e) {
                // A receive failure is kept in EXCEPTION_OBJECT, "A" is sent back on TH_MAIN, and
                // the wait goes on instead of ending the thread.
                EXCEPTION_OBJECT = e;
                Factory.send(TH_MAIN,$311$,false);
                continue;            
            }break;
        }
        return 0;
    }


    private final int PRESS_BACKSPACE() throws GotoException
    {
        ScrFactory.getGUIEnviroment().inquireControl(GD1).getProp("CURSOR-Y",IND_RIGA).getProp("CURSOR-X",IND_COL).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) IND_COL.theValue.lnUnscValue})).getProp("CELL-PROTECTION",W_CELL_PROTECTION).endInquire();
        // The cell is erased only when W_OPEN_IO is 1 and the cursor cell has zero
        // CELL-PROTECTION. The cursor still moves back in every case.
        if(W_OPEN_IO.tolong() == $41$.theValue.lnUnscValue && W_CELL_PROTECTION.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
        {
            // Whichever half holds the cursor, the first-half cell gets " " and its second-half
            // partner gets "20".
            if(IND_COL.theValue.lnUnscValue > LAST_COL_GD1.theValue.lnUnscValue)
            {
                ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",Factory.getNumLiteral((IND_COL.theValue.subtract(LAST_COL_GD1.theValue)).intValue(), 18, 0, false)).modifyProp("CELL-DATA",$116$).modifyProp("CELL-FOREGROUND-COLOR",$306$).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) IND_COL.theValue.lnUnscValue})).modifyProp("CELL-DATA",$719$).modifyProp("CELL-FOREGROUND-COLOR",$306$).endModify();
            }  else {
                ScrFactory.getGUIEnviroment().modifyControl(GD1.at(new int[]{(int) IND_RIGA.theValue.lnUnscValue,(int) IND_COL.theValue.lnUnscValue})).modifyProp("CELL-DATA",$116$).modifyProp("CELL-FOREGROUND-COLOR",$306$).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("Y",IND_RIGA).modifyProp("X",Factory.getNumLiteral((IND_COL.theValue.add(LAST_COL_GD1.theValue)).intValue(), 18, 0, false)).modifyProp("CELL-DATA",$719$).modifyProp("CELL-FOREGROUND-COLOR",$306$).endModify();
            }
            // ABILITATION_BUTTON_UPDATE runs only on the first erase, when EN_UPDATE turns from 0
            // to 1.
            if(EN_UPDATE.theValue.lnUnscValue == $6$.theValue.lnUnscValue)
            {
                EN_UPDATE.set(1L);
                ABILITATION_BUTTON_UPDATE();
            }
        }
        // Row 1, column 2 of either half is the first cell, so the cursor stays where it is.
        if(IND_RIGA.theValue.lnUnscValue == $41$.theValue.lnUnscValue &&
                (IND_COL.theValue.lnUnscValue == $42$.theValue.lnUnscValue ||
                IND_COL.theValue.lnUnscValue == ($42$.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue)))
            {            
            // already at the first cell: nothing to move
        }  else {                
            // From column 2 of a half, the cursor wraps to the previous row at that half's last
            // column: LAST_COL_GD1 for the first half, LAST_COL_GD2 for the second.
            if(IND_COL.theValue.lnUnscValue == $42$.theValue.lnUnscValue ||
                    IND_COL.theValue.lnUnscValue == ($42$.theValue.lnUnscValue + LAST_COL_GD1.theValue.lnUnscValue))
            {
                IND_RIGA.subFromMe(1L);                    
                if(IND_COL.theValue.lnUnscValue == $42$.theValue.lnUnscValue)
                {
                    LAST_COL_GD1.moveTo(IND_COL);                        
                }  else {
                    LAST_COL_GD2.moveTo(IND_COL);                        
                }
            }  else {
                IND_COL.subFromMe(1L);                    
            }
            ScrFactory.getGUIEnviroment().modifyControl(GD1).modifyProp("CURSOR-Y",IND_RIGA).modifyProp("CURSOR-X",IND_COL).endModify();
            UPDATE_OFFSET_AND_REGION();
        }
        return 0;
    }


    private final int CONVERT_NUM() throws GotoException
    {
        try
        {
            // The program named by the trimmed CONVERT_NAME gets the first W_REC_END characters of
            // VALUE_NUM_X and the other fields by reference. Its result goes to RETURN_CODE.
            RETURN_CODE.set( Factory.call(CONVERT_NAME.toString().trim(), null, new CobolVar[]{     VALUE_NUM_X.sub(1, (int)W_REC_END.theValue.lnUnscValue).byRef(), W_REC_BUFFER.byRef(), W_CONV_OFFSET.byRef(), W_CONV_SIZE.byRef(), W_CONV_TYPE.byRef(), W_CONV_DIGITS.byRef(), W_CONV_SCALE.byRef(), W_CONV_NUM_CONV.byRef()}));
        } catch(CallOverflowException ex) {
            // CallOverflowException is checked, so it is wrapped to pass out through the
            // GotoException-only signature.
            throw new WrapperException(ex);
        }
        return 0;
    }

    static final PicX $351$ = Factory.getStrLiteral("stop");

    static final PicX $773$ = Factory.getStrLiteral(".xml");

    static final NumericVar $776$ = Factory.getNumLiteral(113L, 3, 0, false);

    
private final int AFT_FPATH()                 throws GotoException {
// With an XML directory set, candidates are looked up in that directory. Otherwise, next to the
// data file itself.
if (Factory.cmp(W_XML_DIR.getMemory(), 0, 4096, $352$.getMemory(), 0, $352$.length()) != 0) // ---------- IF _001
{
    I.defaultInitialize();
    // Counts "/" in the path. Only if there are none does it count "\", so a path using "/" is
    // never split on "\".
    W_FILE_PATH.inspectByteOpt(I,1,$763$);
    if (I.tolong()==$6$.theValue.lnUnscValue)/* EQUAL  */ {
        W_FILE_PATH.inspectByteOpt(I,1,$762$);
    }
    if (I.tolong()>$6$.theValue.lnUnscValue)/* GREATER  */ {
        I.defaultInitialize();
        W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
        I.moveTo(I);
        // scan backwards for the last path separator
        while (I.tolong()!=$41$.theValue.lnUnscValue)/* NOT EQUAL  */ {
            if (Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $762$.getMemory(), 0, $762$.length())!=0// ---------- AND _002
 && Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $763$.getMemory(), 0, $763$.length())!=0/* NOT EQUAL  */ ) {
                I.addToMe(-1L);
            // --------------------------------------------------------------------------------------------
            } else {
                I.addToMe(1L);
                W_XML_FILE_PATH.setSpace();
                W_XML_FILE_PATH.stringByte(new CobolVar[]{W_XML_DIR,$763$,W_FILE_PATH.sub((int)(I.tolong())),$773$},
                new CobolVar[]{$352$,null,$352$,null},new boolean[]{true,false,true,false},
                null,false);
                try {
                	((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
                } catch(CallOverflowException e) {
                	throw new WrapperException(e);
                }
                // I2 keeps where the file name starts so the retry below can cut the name out
                // without its directory.
                I.moveTo(I2);
                break;
            }
        }
        // Status 1 moves on to the next candidate. Status 0 is treated as found at the end of this
        // paragraph.
        if (FILEINFO_STATUS.theValue.lnUnscValue==$41$.theValue.lnUnscValue)/* EQUAL  */ {
            I.defaultInitialize();
            W_FILE_PATH.inspectByteOpt(I,1,$728$);
            if (I.tolong()>$6$.theValue.lnUnscValue)/* GREATER  */ {
                I.defaultInitialize();
                W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
                I.moveTo(I);
                // scan backwards for the extension dot and retry without the extension
                while (I.tolong()!=$41$.theValue.lnUnscValue)/* NOT EQUAL  */ {
                    if (Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $728$.getMemory(), 0, $728$.length())!=0/* NOT EQUAL  */ ) {
                        I.addToMe(-1L);
                    // --------------------------------------------------------------------------------------------
                    } else {
                        W_XML_FILE_PATH.setSpace();
                        // The name runs from I2 up to the dot. In the example that is sub(7, 11 -
                        // 7) = "cust", giving "/x/cust.xml".
                        W_XML_FILE_PATH.stringByte(new CobolVar[]{W_XML_DIR,$763$,W_FILE_PATH.sub((int)(I2.theValue.lnUnscValue),(int)(I.tolong()-I2.theValue.lnUnscValue)),$773$},
                        new CobolVar[]{$352$,null,$352$,null},new boolean[]{true,false,true,false},
                        null,false);
                        try {
							((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
                        } catch(CallOverflowException e) {
                        	throw new WrapperException(e);
                        }
                        break;
                    }
                }
                if (FILEINFO_STATUS.theValue.lnUnscValue==$41$.theValue.lnUnscValue)/* EQUAL  */ {
                    // Both directory candidates failed, so the lookup falls back to the data
                    // file's own directory.
                    CHECK_FILE_PATH();
                }
            }
        }
    } else {
        W_XML_FILE_PATH.setSpace();
        W_XML_FILE_PATH.stringByte(new CobolVar[]{W_XML_DIR,$763$,W_FILE_PATH,$773$},
        new CobolVar[]{$352$,null,$352$,null},new boolean[]{true,false,true,false},
        null,false);
        try {
			((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
        } catch(CallOverflowException e) {
        	throw new WrapperException(e);
        }
        if (FILEINFO_STATUS.theValue.lnUnscValue==$41$.theValue.lnUnscValue)/* EQUAL  */ {
            I.defaultInitialize();
            W_FILE_PATH.inspectByteOpt(I,1,$728$);
            if (I.tolong()>$6$.theValue.lnUnscValue)/* GREATER  */ {
                I.defaultInitialize();
                W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
                I.moveTo(I);
                while (I.tolong()!=$41$.theValue.lnUnscValue)/* NOT EQUAL  */ {
                    if (Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $728$.getMemory(), 0, $728$.length())==0)/* EQUAL  */ {
                        W_XML_FILE_PATH.setSpace();
                        W_XML_FILE_PATH.stringByte(new CobolVar[]{W_XML_DIR,$763$,W_FILE_PATH.sub(1,(int)(I.tolong())),$774$},
                        new CobolVar[]{$352$,null,null,null},new boolean[]{true,false,false,false},
                        null,false);
                        try {
							((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
                        } catch(CallOverflowException e) {
                        	throw new WrapperException(e);
                        }
                        break;
                    }
                    I.addToMe(-1L);
                }
            }
        }
    }
} else {
    CHECK_FILE_PATH();
}
// ----------------------------------------------------------------------------------------------------
if (FILEINFO_STATUS.theValue.lnUnscValue==$6$.theValue.lnUnscValue)/* EQUAL  */ {
    ScrFactory.getGUIEnviroment().modifyControl(EF_XMLPATH)
    .modifyUsing(W_XML_FILE_PATH,"NO_TABLE")
    .endModify();
    EN_CB_CONV.set(1L);
    // A blank option is defaulted. The literal is exactly 14 characters, matching the 14 bytes
    // copied.
    if (Factory.cmp(W_OPEN_CONV.getMemory(), 0, 14, $352$.getMemory(), 0, $352$.length())==0)/* EQUAL  */ {
        Factory.cp($266$.getMemory(),W_OPEN_CONV.getMemory(),0,14);
    }
    ScrFactory.getGUIEnviroment().modifyControl(CB_CONV)
    .modifyEnabled(EN_CB_CONV)
    .modifyUsing(W_OPEN_CONV,"NO_TABLE")
    .endModify();
    ScrFactory.getGUIEnviroment().modifyControl(LAB_CONV)
    .modifyEnabled(EN_CB_CONV)
    .endModify();
}
return 0;
}

// **************************************************************************************************
//  check_file_path
// **************************************************************************************************
private final int CHECK_FILE_PATH()           throws GotoException {
W_XML_FILE_PATH.setSpace();
// First candidate is the data file name plus ".xml", e.g. "/data/cust.dat.xml".
W_XML_FILE_PATH.stringByte(new CobolVar[]{W_FILE_PATH,$773$},
new CobolVar[]{$352$,null},new boolean[]{true,false},
null,false);
try {
	((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
} catch(CallOverflowException e) {
	throw new WrapperException(e);
}
if (FILEINFO_STATUS.theValue.lnUnscValue==$41$.theValue.lnUnscValue)/* EQUAL  */ {
    I.defaultInitialize();
    W_FILE_PATH.inspectByteOpt(I,1,$728$);
    if (I.tolong()>$6$.theValue.lnUnscValue)/* GREATER  */ {
        I.defaultInitialize();
        W_FILE_PATH.inspectByte(new NumericVar[]{I},new int[]{4},new CobolVar[]{null},new CobolVar[]{$352$},new CobolVar[]{null},new boolean[]{true});
        I.moveTo(I);
        while (I.tolong()!=$41$.theValue.lnUnscValue)/* NOT EQUAL  */ {
            // The scan takes the last dot in the whole path, so "/data/cust.dat" is retried as
            // "/data/cust.xml".
            if (Factory.cmp(W_FILE_PATH.getMemory(), 0+(int)(I.tolong())-1, 1, $728$.getMemory(), 0, $728$.length())==0)/* EQUAL  */ {
                W_XML_FILE_PATH.setSpace();
                W_XML_FILE_PATH.stringByte(new CobolVar[]{W_FILE_PATH.sub(1,(int)(I.tolong())),$774$},
                new CobolVar[]{null,null},new boolean[]{false,false},
                null,false);
                try {
					((CobolVar)Factory.call("C$FILEINFO", null, new CobolVar[]{W_XML_FILE_PATH.byRef(),FILEINFO.byRef()})).moveTo(FILEINFO_STATUS);
					// The loop ends after the first dot found, whatever the result of the lookup.
					break;
                } catch(CallOverflowException e) {
                	throw new WrapperException(e);
				}
            }
            I.addToMe(-1L);
        }
    }
}
return 0;
}

// *****************
//  aft_xmlpath
// *****************
private final int AFT_XMLPATH()               throws GotoException {
// The conversion combo and its label are enabled only while an XML path is filled in.
if (Factory.cmp(W_XML_FILE_PATH.getMemory(), 0, 4096, $352$.getMemory(), 0, $352$.length())==0)/* EQUAL  */ {
    EN_CB_CONV.setZero();
} else {
    EN_CB_CONV.set(1L);
}
ScrFactory.getGUIEnviroment().modifyControl(CB_CONV)
.modifyEnabled(EN_CB_CONV)
.endModify();
ScrFactory.getGUIEnviroment().modifyControl(LAB_CONV)
.modifyEnabled(EN_CB_CONV)
.endModify();
return 0;
}

private final int SHOW_NO_MORE_RECORD()       throws GotoException {
// MASS-UPDATE 0 lets the grid repaint after loading, before the animation is stopped.
ScrFactory.getGUIEnviroment().modifyControl(GDLIST)
.modifyProp("MASS-UPDATE",$6$)
.endModify()
;
// COB_CODE: PERFORM HIDE_LOADING
HIDE_LOADING();
// The message box is skipped when FILLER$985 is 1.
if (FILLER$985.tolong()!=$41$.theValue.lnUnscValue)// ----------------------------------------------- IF _003
{
	ScrFactory.getGUIMessageBox().setText("No more records").setTitle($263$).setIcon($42$).setAcceptTimeout(null).isCp(false).show(null);
}
return 0;
}

// **************************************************************************************************
//  show_loading
// **************************************************************************************************
private final int SHOW_LOADING()              throws GotoException {
// The monitor records the caller's active call and parameters while still on the creating thread.
// The new thread pushes them so calls made from SHOW_LOADING_THREAD resolve in the same call
// context.
final class MThread_SHOW_LOADING extends Monitor {
	final Object callerThis;
	final Object[] callerArgs;
	MThread_SHOW_LOADING(NumericVar data, Monitor main) {
		super(data,main);
		callerThis = Factory.peekCall(1);
		callerArgs = Factory.peekCallParams();
	}
	public void launch() {
		try {
			Factory.activeCallsPush(callerThis, callerArgs);
			GIFE.this.SHOW_LOADING_THREAD();
			Factory.activeCallsPop();
		} catch(StopRunException e) {
		} catch(Throwable t) {
			ErrorBox.show(t);
		}
	}
}
// LOADING_THREAD receives the handle of the new thread, and HIDE_LOADING later sends its stop
// message to it.
new MThread_SHOW_LOADING(LOADING_THREAD,Factory.getCurrentMonitor()).start();
return 0;
}

private final int SHOW_LOADING_THREAD()       throws GotoException {
// FILLER$984 records whether the animated bitmap is on screen. A stop that arrives before the
// first timeout never shows it.
FILLER$984.set(0L);
// wait for the "stop" message; on each receive timeout make sure the progress bitmap is shown
while ($41$.theValue.lnUnscValue!=$42$.theValue.lnUnscValue)/* NOT EQUAL  */ {
    try {
		// Waits up to 50 units. Any message other than "stop" is ignored and the wait starts
		// again.
		Factory.receive(TH_MAIN, MSG_STRING, false, $309$, null, null, null);
        if (MSG_STRING.compareTo($351$)==0)/* EQUAL  */ {
            // The panel bitmap is cleared only if it was actually set.
            if (FILLER$984.tolong()==$41$.theValue.lnUnscValue)// ----------------------------- IF _004
            {
    // COB_CODE: CALL "MODIFY_CONTROL" USING /* HST */
                     // PROP "PANEL-INDEX", 7
                     // PROP "PANEL-BITMAP", 0
                ScrFactory.getGUIEnviroment().modifyControl(HST)
                .modifyProp("PANEL-INDEX",$47$)
                .modifyProp("PANEL-BITMAP",$6$)
                .endModify()
                ;
}
            break;
        }
    } catch (ThreadException exc) {
		EXCEPTION_OBJECT = exc;
            if (FILLER$984.tolong()!=$41$.theValue.lnUnscValue)// --------------------------------- IF _005
            {
                FILLER$984.set(1L);
                ScrFactory.getGUIEnviroment().modifyControl(HST)
                .modifyProp("PANEL-INDEX",$47$)
                .modifyProp("PANEL-BITMAP",H_PROGESS_GO)
                .modifyProp("PANEL-BITMAP-WIDTH",$776$)
                .modifyProp("PANEL-BITMAP-NUMBER",$41$)
                .modifyProp("PANEL-BITMAP-ALIGNMENT",$114$)
                .endModify()
                ;
            }
    }
}
return 0;
}

// **************************************************************************************************
//  hide_loading
// **************************************************************************************************
private final int HIDE_LOADING()              throws GotoException {
// The text must match the literal tested in SHOW_LOADING_THREAD, or the loading thread keeps
// waiting.
Factory.send(LOADING_THREAD, $351$, false);
return 0;
}

	static final PicX $781$ = Factory.getStrLiteral("InternalFrame.activeTitleBackground");

	static final PicX $782$ = Factory.getStrLiteral("List.selectionForeground");

	static final NumericVar $269$ = Factory.getNumLiteral(201L,3,0,false);

	static final PicX $780$ = Factory.getStrLiteral("List.foreground");

	static final PicX $787$ = Factory.getStrLiteral("gui.native_style");

	static final PicX $260$ = Factory.getStrLiteral("javax.swing.plaf.nimbus.NimbusLookAndFeel");

	static final PicX $258$ = Factory.getStrLiteral("javax.swing.plaf.metal.MetalLookAndFeel");

	static final PicX $788$ = Factory.getStrLiteral("gui.curr_bcolor");

	static final PicX $783$ = Factory.getStrLiteral("List.selectionBackground");

	static final PicX $778$ = Factory.getStrLiteral("List.dropLineColor");

	static final PicX $261$ = Factory.getStrLiteral("com.sun.java.swing.plaf.gtk.GTKLookAndFeel");


		/**
		 * Picks selection colours and a font from the current look and feel, sets gui.native_style
		 * and then gui.curr_bcolor, and always returns 0.
		 */
		private final int SET_COLOR_AND_FONTS() throws com.veltera.rts.GotoException {
	/* J$GETFROMLAF(3 CURRENT-LAF) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$43$.byVal(),CURRENT_LAF.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	// fall back to the Windows look and feel when the current one is unknown
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	$257$.moveTo(CURRENT_LAF);
	}
		// Nimbus takes its selection background from List.dropLineColor and its foreground from
		// List.foreground, not from the List.selection* keys used by the other branches.
		if (CURRENT_LAF.compareTo($260$) == 0) {
	/* J$GETFROMLAF(2 "List.dropLineColor" SEL-BG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$778$.byVal(),SEL_BG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	// A result of -1 means the lookup failed, so a fixed colour is used. Comparing unscaled values
	// is correct only because both sides have no decimals.
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_BG_COLOR.set(-30953L);
	}
	/* J$GETFROMLAF(2 "List.foreground" SEL-FG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$780$.byVal(),SEL_FG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_FG_COLOR.set(-16777215L);
	}
		} else if (CURRENT_LAF.compareTo($259$) == 0) {
	/* J$GETFROMLAF(2 "InternalFrame.activeTitleBackground" SEL-BG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$781$.byVal(),SEL_BG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	// The Motif branch takes its background from the internal-frame title colour but shares the
	// fallback values of the other branches.
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_BG_COLOR.set(-30953L);
	}
	/* J$GETFROMLAF(2 "List.selectionForeground" SEL-FG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$782$.byVal(),SEL_FG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_FG_COLOR.set(-16777215L);
	}
		} else {
		if ( 
		CURRENT_LAF.compareTo($257$) != 0 && CURRENT_LAF.compareTo($258$) != 0 &&  		CURRENT_LAF.compareTo($261$) != 0		) {
		}
	/* J$GETFROMLAF(2 "List.selectionBackground" SEL-BG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$783$.byVal(),SEL_BG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_BG_COLOR.set(-30953L);
	}
	/* J$GETFROMLAF(2 "List.selectionForeground" SEL-FG-COLOR) */
	try {
		((CobolVar)Factory.call("J$GETFROMLAF", null, new Object[] {$42$.byVal(),$782$.byVal(),SEL_FG_COLOR.byRef()})).moveTo(RESULT_GETFROMLAF);
	} catch (CallOverflowException e) { throw new WrapperException(e); }
	if (RESULT_GETFROMLAF.theValue.lnUnscValue == $123$.theValue.lnUnscValue) {
	SEL_FG_COLOR.set(-16777215L);
	}
		}
		// An unset or blank gife.custom_font compares equal to spaces, so the font then comes from
		// the look and feel's Label.font.
		CUSTOM_FONT.set(Factory.acceptFromEnv($784$.toString(),false));
		if (CUSTOM_FONT.compareTo($352$) != 0) {
		// custom font is given as "name-size"
		CUSTOM_FONT.unstringByte(new CobolVar[] { $785$ }, new boolean[] { false }, new CobolVar[] { CUSTOM_FONT_NAME, CUSTOM_FONT_SIZE }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null, false);
		// Every font attribute is reset first, so W$FONT sees only the name and size from
		// gife.custom_font and defaults for all the rest.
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
		// The size text is moved into a numeric field. For example, "Arial-12" gives name "Arial"
		// and size 12.
		CUSTOM_FONT_SIZE.moveTo(WFONT_SIZE);
	/* W$FONT(101 GIFE-FONT WFONT-DATA) */
	try {
		RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] {$238$.byVal(),GIFE_FONT.byRef(),WFONT_DATA.byRef()}));
	} catch (CallOverflowException e) { throw new WrapperException(e); }
		} else {
	/* J$GETFROMLAF(1 "Label.font" WFONT-DATA) */
	try {
		RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] {$41$.byVal(),$786$.byVal(),WFONT_DATA.byRef()}));
	} catch (CallOverflowException e) { throw new WrapperException(e); }
		// This enforces a minimum size of 9: a Label.font size of 8 becomes 9, while 12 is kept.
		if (WFONT_SIZE.tolong() < $49$.theValue.lnUnscValue) {
		WFONT_SIZE.set(9L);
		}
	/* W$FONT(101 GIFE-FONT WFONT-DATA) */
	try {
		// This is the same W$FONT call as in the custom branch. Only the way WFONT-DATA was filled
		// differs.
		RETURN_CODE.set(Factory.call("W$FONT", null, new Object[] {$238$.byVal(),GIFE_FONT.byRef(),WFONT_DATA.byRef()}));
	} catch (CallOverflowException e) { throw new WrapperException(e); }
		}
		// This is set in both font branches, after the font has been created.
		Factory.setEnv(new String[]{$787$.toString()}, new String[]{$342$.toString()});
		// This runs last, so gui.curr_bcolor is set only after the selection colours have been
		// read.
		SET_CURR_BCOLOR();
		return 0;
	}

	/**
	 * This is skipped only when CONTROL-ID is 201 and W-OPEN-IO is 0 together. Either condition
	 * alone still sets gui.curr_bcolor, here to the selection background read above.
	 */
	private final int REMOVE_CURR_BCOLOR() throws com.veltera.rts.GotoException {
		if (CONTROL_ID.tolong() != $269$.theValue.lnUnscValue 
	|| W_OPEN_IO.tolong() != $6$.theValue.lnUnscValue) {
		Factory.setEnv(new String[]{$788$.toString()}, new String[]{SEL_BG_COLOR.toString()});
		}
	return 0;
	}

	/**
	 * This uses the same guard as REMOVE_CURR_BCOLOR, but it writes a fixed colour value instead
	 * of SEL-BG-COLOR.
	 */
	private final int SET_CURR_BCOLOR() throws com.veltera.rts.GotoException {
		if (CONTROL_ID.tolong() != $269$.theValue.lnUnscValue 
	|| W_OPEN_IO.tolong() != $6$.theValue.lnUnscValue) {
		Factory.setEnv(new String[]{$788$.toString()}, new String[]{$248$.toString()});
		}
	return 0;
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable  x) throws T {
		throw (T) x;
	}
// SET_KEYSTROKE
// parag LOAD_RECENT_LIST
}
 // PROGRAM-ID.
