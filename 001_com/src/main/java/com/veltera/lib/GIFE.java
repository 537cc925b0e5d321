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

/**
 * Every data item is an instance field, so each instance has its own working state and two
 * instances share none of it; only $comp_flags$ and $classUID$ are static.
 */
public class GIFE implements VelteraCall,VelteraClass
{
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
	private NumericVar RETURN_CODE;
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
	byte [] file$GIFE_PROP$0 = Factory.getMem(1024);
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
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_CONTROL_ID;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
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
	private NumericVar HEX_VALUE_OK;
	private byte [] CHAR_HEX$0 = null;
	private PicX CHAR_HEX;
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
	private NumericVar EN_UPDATE;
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
	private PicX W_CELL_HEX;
	private byte [] W_CELL_ASCII$0 = null;
	private PicX W_CELL_ASCII;
	private byte [] W_REC_BUFFER$0 = null;
	private PicX W_REC_BUFFER;
	private byte [] BACK_REC_BUFFER$0 = null;
	private PicX BACK_REC_BUFFER;
	private byte [] W_REC_SIZE$0 = null;
	private NumericVar W_REC_SIZE;
	private byte [] W_NUM_STRING$0 = null;
	private NumericVar W_NUM_STRING;
	private byte [] W_REC_INI$0 = null;
	private NumericVar W_REC_INI;
	private byte [] W_REC_END$0 = null;
	private NumericVar W_REC_END;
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
	private NumericVar W_LAST_ROW;
	private byte [] W_LAST_COL_IN_LAST_ROW$0 = null;
	private NumericVar W_LAST_COL_IN_LAST_ROW;
	private byte [] IND_COL$0 = null;
	private NumericVar IND_COL;
	private byte [] IND_RIGA$0 = null;
	private NumericVar IND_RIGA;
	private byte [] GDFIELD_CURSORX$0 = null;
	private NumericVar GDFIELD_CURSORX;
	private byte [] GDFIELD_FIRSTVIEW$0 = null;
	private NumericVar GDFIELD_FIRSTVIEW;
	private byte [] LAST_COL_GD1$0 = null;
	private NumericVar LAST_COL_GD1;
	private byte [] LAST_COL_GD2$0 = null;
	private NumericVar LAST_COL_GD2;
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
	private NumericVar CURR_GD;
	private byte [] PREV_GD$0 = null;
	private NumericVar PREV_GD;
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
}
