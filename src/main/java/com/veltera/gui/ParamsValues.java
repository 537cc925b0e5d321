package com.veltera.gui;

import java.util.HashSet;
import java.util.Hashtable;

/**
 * Holds the numeric codes the GUI layer exchanges for display-time flags, control and window
 * property requests, statement ends, and named styles or properties. It also provides the
 * name-to-code table used to resolve style and property names. There is no instance state;
 * everything is static.
 */
public class ParamsValues {
    /**
     * These two flags sit apart from the property code ranges below. Their values 1 and 2 overlap
     * A_ACTION and A_ALIGNMENT, so they must not be mixed into the same switch as A_ codes.
     */
    public static final short IS_DEC_POINT_COMMA        = 1;
    public static final short IS_NATIONAL               = 2;

    /**
     * Control property codes occupy 1005 to 1079 and are declared as short, so any new one must
     * stay within the short range of -32768 to 32767.
     */
    public static final short P_C_PROPERTY_UNSET        = 1005;
    public static final short P_C_FONT                  = 1006;
    public static final short P_C_BORDER                = 1007;
    public static final short P_C_COLOR_FOREGROUND_IDX  = 1008;
    public static final short P_C_COLOR_BACKGROUND_IDX  = 1009;
    public static final short P_C_TITLE                 = 1010;
    public static final short P_C_ENABLED               = 1011;
    public static final short P_C_VALUE                 = 1012;
    public static final short P_C_MENU                  = 1013;
    public static final short P_C_INITIALIZE_TIME       = 1014;
    public static final short P_C_SIZE                  = 1015;
    public static final short P_C_LOCATION              = 1016;
    public static final short P_C_DISPLAY_PROP          = 1017;
    public static final short P_C_IMAGE                 = 1018;
    public static final short P_C_PROP_ELEM_RET         = 1019;
    public static final short P_C_VISIBLE               = 1020;
    public static final short P_C_ACTIVE_ACCEPT         = 1021;
    public static final short P_C_FOCUSABLE             = 1022;
    public static final short P_C_DESTROY               = 1023;
    public static final short P_C_PARENT_WINDOW         = 1024;
    public static final short P_C_LABEL_FOR             = 1025;
    public static final short P_C_VECTOR_PARAM          = 1026;
    public static final short P_C_DIMENSION_0           = 1027;
    public static final short P_C_HEADER_GROUP          = 1028;
    public static final short P_C_HG_VECTOR_PARAM       = 1029;
    public static final short P_C_VECTOR_PARAM_TD       = 1030;
    public static final short P_C_CREATE_REMOTE         = 1031;
    public static final short P_C_CLONATE_REMOTE        = 1032;
    public static final short P_C_NAME                  = 1033;
    public static final short P_C_MODIFY_SIZE           = 1034;
    public static final short P_C_MODIFY_LINES          = 1035;
    public static final short P_C_MODIFY_SIZES          = 1036;
    public static final short P_C_MODIFY_LOCATION       = 1037;
    public static final short P_C_MODIFY_AT_LINE        = 1038;
    public static final short P_C_MODIFY_AT_COL         = 1039;
    public static final short P_C_PARENT_TOOLBAR        = 1040;
    public static final short P_C_SET_CONTROL_EDIT      = 1041;
    public static final short P_C_GET_VALUE             = 1042;
    public static final short P_C_LOAD_H_OFFSET         = 1043;
    /**
     * This value has a P_W_ prefix but lies inside the control range at 1044, not in the 2000
     * window range. A range check such as "code >= 2000 means window" classifies it as a control
     * code.
     */
    public static final short P_W_REMOVE_SERVER_C       = 1044;
    public static final short P_C_INT_STYLE_SET         = 1045;
    public static final short P_C_INT_STYLE_UNSET       = 1046;
    public static final short P_C_SIZE_RET              = 1047;
    public static final short P_C_LOCATION_RET          = 1048;
    public static final short P_C_WIDTH_IN_CELL         = 1049;
    public static final short P_C_PARENT_CONTROL        = 1050;
    public static final short P_C_VECTOR_PARAM_TOOL_B   = 1051;
    public static final short P_C_ADD_TO_CONTAINER      = 1052;
    public static final short P_C_PROPERTY_AI           = 1053;
    public static final short P_C_PROPERTY_I            = 1054;
    public static final short P_C_PROPERTY_AS           = 1055;
    public static final short P_C_PROPERTY_S            = 1056;
    public static final short P_C_PROPERTY_AB           = 1057;
    public static final short P_C_PROPERTY_ASH          = 1058;
    public static final short P_C_ADD_W                 = 1059;
    public static final short P_C_DISPLAY_POS           = 1060;
    public static final short P_C_DISPLAY               = 1061;
    public static final short P_C_REFRESH_VALUE         = 1062;
    public static final short P_C_REQUEST_FOCUS         = 1063;
    public static final short P_C_AT_Y_X                = 1064;
    public static final short P_C_AT_Y                  = 1065;
    public static final short P_C_PROMPT_CHAR           = 1066;
    public static final short P_C_INFO                  = 1067;
    public static final short P_C_ADD_C                 = 1068;
    public static final short P_C_EDIT                  = 1069;
    public static final short P_C_INQUIRE               = 1070;
    public static final short P_C_COLUMN                = 1071;
    public static final short P_C_LINE                  = 1072;
    public static final short P_C_SIZES                 = 1073;
    public static final short P_C_LINES                 = 1074;
    public static final short P_C_INT_NEWSTYLE_SET      = 1075;
    public static final short P_C_LONG_NEWSTYLE_SET     = 1076;
    public static final short P_C_LONG_STYLE_SET        = 1077;
    public static final short P_C_LONG_STYLE_UNSET      = 1078;
    /**
     * The program's answer to an event the control waits on (prop = EVENT-ACTION, 4 refuses;
     * value = the event's fields "recordType,keyStatus,eventType,data1,data2,response,wait,last"):
     * the control's handleResponse(prop, event).
     */
    public static final short P_C_EVENT_RESPONSE        = 1079;

    /**
     * Window property codes start here at 2000 and run to 2087. Nothing is assigned 2038, so that
     * number is free.
     */
    public static final short P_W_BASE_WND_ID           = 2000;
    public static final short P_W_REMOVE_C              = 2001;
    public static final short P_W_ADD                   = 2002;
    public static final short P_W_FONT                  = 2003;
    public static final short P_W_TITLE_BAR             = 2004;
    public static final short P_W_TITLE                 = 2005;
    public static final short P_W_TITLE_POSITION        = 2006;
    public static final short P_W_ACTIVE_WINDOW         = 2007;
    public static final short P_W_TO_FRONT              = 2008;
    public static final short P_W_RESIZABLE             = 2009;
    public static final short P_W_LABEL_OFFSET          = 2010;
    public static final short P_W_SYSTEM_MENU           = 2011;
    public static final short P_W_MIN_SIZE              = 2012;
    public static final short P_W_MAX_SIZE              = 2013;
    public static final short P_W_MIN_LINES             = 2014;
    public static final short P_W_MAX_LINES             = 2015;
    public static final short P_W_VISIBLE               = 2016;
    public static final short P_W_ENABLED               = 2017;
    public static final short P_W_POPUP_AREA            = 2018;
    public static final short P_W_ACTION                = 2019;
    public static final short P_W_ICON                  = 2020;
    public static final short P_W_STYLE_SET             = 2021;
    public static final short P_W_STYLE_UNSET           = 2022;
    public static final short P_W_BACKGROUND_IDX        = 2023;
    public static final short P_W_FOREGROUND_IDX        = 2024;
    public static final short P_W_AUTO_RESIZE           = 2025;
    public static final short P_W_MODAL                 = 2026;
    public static final short P_W_MENU                  = 2027;
    public static final short P_W_POPUP_MENU            = 2028;
    public static final short P_W_SIZE                  = 2029;
    public static final short P_W_BUILD_LOCATION        = 2030;
    public static final short P_W_CELL_WIDTH            = 2031;
    public static final short P_W_CELL_HEIGHT           = 2032;
    public static final short P_W_CURRENT_LINE          = 2033;
    public static final short P_W_CURRENT_COLUMN        = 2034;
    public static final short P_W_REMOVE_DESTROY        = 2035;
    public static final short P_W_ERASE_FIELDS          = 2036;
    public static final short P_W_ERASE_AREA            = 2037;
    /**
     * The value jumps from 2037 to 2039 here. Keep that in mind before numbering a new code as
     * "previous plus one".
     */
    public static final short P_W_LOCATION              = 2039;
    public static final short P_W_HAVE_TERMINAL_OBJ     = 2040;
    public static final short P_SW_BACKGROUND_IDX       = 2041;
    public static final short P_SW_FOREGROUND_IDX       = 2042;
    public static final short P_W_SCROLL                = 2043;
    public static final short P_W_CURSOR                = 2044;
    public static final short P_W_RET_SCREEN_LINE       = 2045;
    public static final short P_W_RET_SCREEN_COL        = 2046;
    public static final short P_W_REMOVE_TA_HEAD        = 2047;
    public static final short P_W_GET_VALUE             = 2048;
    public static final short P_W_ACTIVE_ACCEPT         = 2049;
    public static final short P_W_CLEAR_FOCUS_OWNER     = 2050;
    public static final short P_W_REQUEST_FOCUS         = 2051;

    public static final short P_W_ADD_TOOLBAR           = 2052;
    public static final short P_W_USER_COLORS           = 2053;
    public static final short P_W_USER_GRAY             = 2054;
    public static final short P_W_USER_WHITE            = 2055;
    public static final short P_W_ENABLE_KEYBOARD       = 2056;
    public static final short P_W_GET_CURSOR            = 2057;
    public static final short P_W_DISABLE_KEYBOARD      = 2058;
    public static final short P_W_SET_LAYOUT            = 2059;
    public static final short P_W_DOCK_INFO             = 2060;
    public static final short P_W_PROT_WITH_COLOR_C     = 2061;
    public static final short P_W_ACCEPT_INFO           = 2062;
    public static final short P_W_CHAR_CELL_WIDTH       = 2063;
    public static final short P_W_CHAR_CELL_HEIGHT      = 2064;
    public static final short P_W_TIMER_VALUE           = 2065;
    public static final short P_W_CURSOR_START_BY       = 2066;
    public static final short P_W_REMOVE_TOOLBAR        = 2067;
    public static final short P_W_HINT                  = 2068;
    public static final short P_W_GET_CURSOR_ACC_OM     = 2069;
    public static final short P_W_CENTER_SCREEN         = 2070;

    /**
     * These carry no W in their names but sit in the window range 2071 to 2074, so a check by
     * numeric range treats them as window codes.
     */
    public static final short P_GET_FONT                = 2071;
    public static final short P_GET_FONT_ATTRS          = 2072;
    public static final short P_GET_WINDOW_ID           = 2073;
    public static final short P_FLUSH_PROPERTIES        = 2074;
    public static final short P_W_GRADIENT_ORIENTATION  = 2075;
    public static final short P_W_GRADIENT_COLOR1       = 2076;
    public static final short P_W_GRADIENT_COLOR1_RGB   = 2077;
    public static final short P_W_GRADIENT_COLOR2       = 2078;
    public static final short P_W_GRADIENT_COLOR2_RGB   = 2079;
    public static final short P_W_SCREEN_INDEX          = 2080;
    public static final short P_W_NOTIF_H_POS           = 2081;
    public static final short P_W_NOTIF_V_POS           = 2082;
    public static final short P_W_NOTIF_TIMEOUT         = 2083;
    public static final short P_W_DESTROY               = 2084;
    public static final short P_W_VECTOR_PARAM          = 2085;
    /**
     * 2086 is the only value registered in imageKeys, so isImageKey is true just for this code.
     */
    public static final short P_W_BACKGROUND_BITMAP_HANDLE = 2086;
    public static final short P_W_BACKGROUND_BITMAP_SCALE = 2087;

    /**
     * End-of-statement codes occupy 3000 to 3004, above both property ranges, so a range test
     * separates them from control and window codes.
     */
    public static final short P_END_DISPLAY             = 3000;
    public static final short P_END_ACCEPT              = 3001;
    public static final short P_END_ACCEPT_OMITTED      = 3002;
    public static final short P_END_MODIFY              = 3003;
    public static final short P_END_INQUIRE             = 3004;

    /**
     * Style and property codes are ints starting at 1, which overlaps the IS_ flags above. They
     * are never mixed with the short P_ codes, which start at 1005, except for the P_W_MASS_UPDATE
     * duplicate of 142.
     */
    public static final int A_ACTION 					= 1;
    public static final int A_ALIGNMENT 				= 2;
    public static final int A_AUTO_DECIMAL 			    = 3;
    public static final int A_AUTO 					    = 4;
    public static final int A_BCOLOR 					= 5;
    public static final int A_BEEP 					    = 6;
    public static final int A_BITMAP_DEFAULT 			= 7;
    public static final int A_BITMAP_DISABLED 			= 8;
    public static final int A_BITMAP_END				= 9;
    public static final int A_BITMAP_HANDLE 			= 10;
    public static final int A_BITMAP 					= 11;
    public static final int A_BITMAP_NUMBER 			= 12;
    public static final int A_BITMAP_PRESSED 			= 13;
    public static final int A_BITMAP_ROLLOVER 			= 14;
    public static final int A_BITMAP_ROLLOVER_SELECTED  = 15;
    public static final int A_BITMAP_SELECTED 			= 16;
    public static final int A_BITMAP_START	 			= 17;
    public static final int A_BITMAP_TIMER 			    = 18;
    public static final int A_BITMAP_TRAILING			= 19;
    public static final int A_BITMAP_WIDTH 			    = 20;
    public static final int A_BLINK 					= 21;
    public static final int A_BOX 					    = 22;
    public static final int A_BOXED 					= 23;
    public static final int A_BUSY 					    = 24;
    public static final int A_CALENDAR_FONT 			= 25;
    public static final int A_CELL_BACKGROUND_COLOR 	= 26;
    public static final int A_CELL_BACKGROUND_COLOR_RGB = 27;
    public static final int A_CELL_COLOR 				= 28;
    public static final int A_CELL_CURRENT_BACKGROUND_COLOR  = 29;
    public static final int A_CELL_CURRENT_COLOR 		= 30;
    public static final int A_CELL_CURRENT_FONT 		= 31;
    public static final int A_CELL_CURRENT_FOREGROUND_COLOR = 32;
    public static final int A_CELL_CURRENT_PROTECTION 	= 33;
    public static final int A_CELL_DATA 				= 34;
    public static final int A_CELL_FONT 				= 35;
    public static final int A_CELL_FOREGROUND_COLOR 	= 36;
    public static final int A_CELL_FOREGROUND_COLOR_RGB  = 37;
    public static final int A_CELL_PROTECTION 			= 38;
    public static final int A_CLSID 					= 39;
    public static final int A_COLORS 					= 40;
    public static final int A_COLORS_RGB 				= 41;
    public static final int A_COLUMN_BACKGROUND_COLOR 	= 42;
    public static final int A_COLUMN_BACKGROUND_COLOR_RGB = 43;
    public static final int A_COLUMN_COLOR 			    = 44;
    public static final int A_COLUMN_DIVIDERS 			= 45;
    public static final int A_COLUMN_FONT 				= 46;
    public static final int A_COLUMN_FOREGROUND_COLOR 	= 47;
    public static final int A_COLUMN_FOREGROUND_COLOR_RGB   = 48;
    public static final int A_COLUMN_HIDING 			= 49;
    public static final int A_COLUMN_PROTECTION 		= 50;
    public static final int A_CONVERT 					= 51;
    public static final int A_CURSOR_BACKGROUND_COLOR 	= 52;
    public static final int A_CURSOR_BACKGROUND_COLOR_RGB   = 53;
    public static final int A_CURSOR_COL 				= 54;
    public static final int A_CURSOR_COLOR 			    = 55;
    public static final int A_CURSOR_FOREGROUND_COLOR 	= 56;
    public static final int A_CURSOR_FOREGROUND_COLOR_RGB   = 57;
    /**
     * Not every A_ constant has a name in the map. Constants such as A_THUMB_TRACK (239) are never
     * put there, so getParamValue cannot produce them, and they can only be used by their numeric
     * value.
     */
    public static final int A_CURSOR_FRAME_WIDTH 		= 58;
    public static final int A_CURSOR 					= 59;
    public static final int A_CURSOR_ROW 				= 60;
    public static final int A_CURSOR_X 				    = 61;
    public static final int A_CURSOR_Y 				    = 62;
    public static final int A_DATA_COLUMNS 			    = 63;
    public static final int A_DATA_TYPES 				= 64;
    public static final int A_DECORATION_BACKGROUND 	= 65;
    public static final int A_DECORATION_BACKGROUND_RGB = 66;
    public static final int A_DISPLAY_COLUMNS 			= 67;
    public static final int A_DISPLAY_FORMAT 			= 68;
    public static final int A_DIVIDER_COLOR 			= 69;
    public static final int A_DIVIDER_COLOR_RGB 		= 70;
    public static final int A_DIVIDERS 			        = 71;
    public static final int A_DRAG_BACKGROUND_COLOR 	= 72;
    public static final int A_DRAG_BACKGROUND_COLOR_RGB = 73;
    public static final int A_DRAG_COLOR 				= 74;
    public static final int A_DRAG_FOREGROUND_COLOR 	= 75;
    public static final int A_DRAG_FOREGROUND_COLOR_RGB = 76;
    public static final int A_ECHO 			            = 77;
    public static final int A_END_COLOR 				= 78;
    public static final int A_END_COLOR_RGB 			= 79;
    public static final int A_ENSURE_VISIBLE 			= 80;
    public static final int A_ENTRY_REASON 			    = 81;
    public static final int A_ERASE 					= 82;
    public static final int A_EVENT_LIST 				= 83;
    public static final int A_EXCEPTION_VALUE 			= 84;
    public static final int A_EXCLUDE_EVENT_LIST 		= 85;
    public static final int A_EXPAND 					= 86;
    public static final int A_FCOLOR 					= 87;
    public static final int A_FILE_POS 				    = 88;
    public static final int A_FILL_CHAR 				= 89;
    public static final int A_FILL_COLOR2 				= 90;
    public static final int A_FILL_COLOR2_RGB 			= 91;
    public static final int A_FILL_COLOR 				= 92;
    public static final int A_FILL_COLOR_RGB 			= 93;
    public static final int A_FILL_PERCENT 			    = 94;
    public static final int A_FINISH_REASON 			= 95;
    public static final int A_FORMAT_STRING 			= 96;
    public static final int A_FORMAT_TYPE 				= 97;
    public static final int A_FULL_HEIGHT 				= 98;
    public static final int A_GO_BACK 			        = 99;
    public static final int A_GO_FORWARD 				= 100;
    public static final int A_GO_HOME 			        = 101;
    public static final int A_GO_SEARCH 				= 102;
    public static final int A_GROUP 			        = 103;
    public static final int A_GROUP_VALUE 				= 104;
    public static final int A_HAS_BITMAPS 				= 105;
    public static final int A_HAS_CHILDREN 			    = 106;
    public static final int A_HEADING_BACKGROUND_COLOR 	= 107;
    public static final int A_HEADING_BACKGROUND_COLOR_RGB   = 108;
    public static final int A_HEADING_COLOR 			= 109;
    public static final int A_HEADING_DIVIDER_COLOR 	= 110;
    public static final int A_HEADING_DIVIDER_COLOR_RGB = 111;
    public static final int A_HEADING_FONT 			    = 112;
    public static final int A_HEADING_FOREGROUND_COLOR 	= 113;
    public static final int A_HEADING_FOREGROUND_COLOR_RGB   = 114;
    public static final int A_HIDDEN_DATA 			    = 115;
    public static final int A_HIGH_COLOR 				= 116;
    public static final int A_HIGH_COLOR_RGB 			= 117;
    public static final int A_HIGH 				        = 118;
    public static final int A_HIGHLIGHT 				= 119;
    public static final int A_HINT 				        = 120;
    public static final int A_HSCROLL_POS 				= 121;
    public static final int A_INIT_PARAMS 				= 122;
    public static final int A_INIT_SIGNATURE 			= 123;
    public static final int A_INSERTION_INDEX 			= 124;
    public static final int A_INSERT_ROWS 				= 125;
    public static final int A_INVERTED 			        = 126;
    public static final int A_ITEM 				        = 127;
    public static final int A_ITEM_TEXT 			    = 128;
    public static final int A_ITEM_TO_ADD 				= 129;
    public static final int A_ITEM_TO_DELETE 			= 130;
    public static final int A_ITEM_TO_EMPTY 			= 131;
    public static final int A_ITEM_VALUE 				= 132;
    public static final int A_LABEL_OFFSET 			    = 133;
    public static final int A_LABELS_INCREMENT 			= 134;
    public static final int A_LAST_ROW 			        = 135;
    public static final int A_LAYOUT_DATA 				= 136;
    public static final int A_LEADING_SHIFT 			= 137;
    public static final int A_LOW_COLOR 				= 138;
    public static final int A_LOW_COLOR_RGB 			= 139;
    public static final int A_LOW 				        = 140;
    public static final int A_MAJOR_TICK_SPACING 		= 141;
    public static final int A_MASS_UPDATE 				= 142;
    /**
     * This short shares the value 142 with A_MASS_UPDATE on the line above. Code that switches on
     * both families in one statement cannot tell them apart by value. Keep the two values equal if
     * either one changes.
     */
    public static final short P_W_MASS_UPDATE           = 142;
    public static final int A_MAXDAY_CHARACTERS 		= 143;
    public static final int A_MAX_HEIGHT 				= 144;
    public static final int A_MAX_LINES 				= 145;
    public static final int A_MAX_PROGRESS 			    = 146;
    public static final int A_MAX_TEXT 			        = 147;
    public static final int A_MAX_VAL 			        = 148;
    public static final int A_MAX_WIDTH 				= 149;
    public static final int A_MIN_HEIGHT 				= 150;
    public static final int A_MINOR_TICK_SPACING 		= 151;
    public static final int A_MIN_VAL 			        = 152;
    public static final int A_MIN_WIDTH 				= 153;
    public static final int A_MOVEABLE 							= 154;
    public static final int A_NAVIGATE_URL 					= 155;
    public static final int A_NEXT_ITEM 							= 156;
    public static final int A_NO_CLOSE 							= 157;
    public static final int A_NO_UPDOWN 							= 158;
    public static final int A_NUM_COL_HEADINGS 			= 159;
    public static final int A_NUM_ROWS 							= 160;
    public static final int A_OFF 										= 161;
    public static final int A_PAGE_SIZE 							= 162;
    public static final int A_PANEL_ALIGNMENT 				= 163;
    public static final int A_PANEL_BITMAP_ALIGNMENT 	= 164;
    public static final int A_PANEL_BITMAP 						= 165;
    public static final int A_PANEL_BITMAP_NUMBER 		= 166;
    public static final int A_PANEL_BITMAP_WIDTH 			= 167;
    public static final int A_PANEL_INDEX 						= 168;
    public static final int A_PANEL_STYLE 						= 169;
    public static final int A_PANEL_TEXT 							= 170;
    public static final int A_PANEL_WIDTHS 						= 171;
    public static final int A_PARENT 									= 172;
    public static final int A_PLACEMENT 							= 173;
    public static final int A_POSITION_SHIFT 					= 174;
    public static final int A_PROGRESS 								= 175;
    public static final int A_PROTECTION 							= 176;
    public static final int A_QUERY_INDEX 						= 177;
    public static final int A_RECORD_DATA 						= 178;
    public static final int A_RECORD_TO_ADD 					= 179;
    public static final int A_RECORD_TO_DELETE 				= 180;
    public static final int A_REFRESH 								= 181;
    public static final int A_REGION_BACKGROUND_COLOR 	= 182;
    public static final int A_REGION_BACKGROUND_COLOR_RGB = 183;
    public static final int A_REGION_COLOR 						= 184;
    public static final int A_REGION_FOREGROUND_COLOR 	= 185;
    public static final int A_REGION_FOREGROUND_COLOR_RGB = 186;
    public static final int A_REORDERING_COL_INDEX 		= 187;
    public static final int A_RESET_ALL 							= 188;
    public static final int A_RESET_GRID 							= 189;
    public static final int A_RESET_LIST 							= 190;
    public static final int A_RESET_TABS 							= 191;
    public static final int A_RESTORE_VALUE 					= 192;
    public static final int A_RIGHT 									= 193;
    public static final int A_ROW_BACKGROUND_COLOR 		= 194;
    public static final int A_ROW_BACKGROUND_COLOR_RGB 	= 195;
    public static final int A_ROW_BACKGROUND_COLOR_PATTERN 	= 196;
    public static final int A_ROW_BACKGROUND_COLOR_PATTERN_RGB = 197;
    public static final int A_ROW_COLOR 							= 198;
    public static final int A_ROW_COLOR_PATTERN 			= 199;
    public static final int A_ROW_DIVIDERS 						= 200;
    public static final int A_ROW_FONT 								= 201;
    public static final int A_ROW_FOREGROUND_COLOR 		= 202;
    public static final int A_ROW_FOREGROUND_COLOR_RGB = 203;
    public static final int A_ROW_FOREGROUND_COLOR_PATTERN 	= 204;
    public static final int A_ROW_FOREGROUND_COLOR_PATTERN_RGB = 205;
    public static final int A_ROW_HIDING 							= 206;
    public static final int A_ROW_PROTECTION 					= 207;
    public static final int A_SAME 										= 208;
    public static final int A_SEARCH_OPTIONS 					= 209;
    public static final int A_SEARCH_TEXT 						= 210;
    public static final int A_SECURE 									= 211;
    public static final int A_SELECTION_INDEX 				= 212;
    public static final int A_SELECTION_START_COL 		= 213;
    public static final int A_SELECTION_START 				= 214;
    public static final int A_SELECTION_START_ROW 		= 215;
    public static final int A_SELECTION_TEXT 					= 216;
    public static final int A_SEPARATION 							= 217;
    public static final int A_SHADING 								= 218;
    public static final int A_SHADOW 									= 219;
    public static final int A_SHOW_NONE 							= 220;
    public static final int A_SNAP_TO_TICKS 					= 221;
    public static final int A_SORTABLE_COLUMNS 				= 222;
    public static final int A_SORT_DATA 							= 223;
    public static final int A_SORT_ORDER 							= 224;
    public static final int A_STANDARD 								= 225;
    public static final int A_START_X 								= 226;
    public static final int A_START_Y 								= 227;
    public static final int A_STATUS_TEXT 						= 228;
    public static final int A_STOP_BROWSER 						= 229;
    public static final int A_SUNDAY_FOREGROUND 			= 230;
    public static final int A_SUNDAY_FOREGROUND_RGB 				= 231;
    public static final int A_TAB_INDEX 							= 232;
    public static final int A_TAB 										= 233;
    public static final int A_TAB_TEXT 								= 234;
    public static final int A_TAB_TO_ADD 							= 235;
    public static final int A_TAB_TO_DELETE 					= 236;
    public static final int A_TERMINATION_VALUE 			= 237;
    public static final int A_THUMB_POSITION 					= 238;
    /**
     * A_THUMB_TRACK is not registered in stylesAndProps, so a lookup of "THUMB-TRACK" returns
     * null.
     */
    public static final int A_THUMB_TRACK 							= 239;
    public static final int A_TITLE_POSITION 					= 240;
    public static final int A_TRAILING_SHIFT 					= 241;
    public static final int A_TRANSPARENT_COLOR 			= 242;
    public static final int A_TRANSPARENT 							= 243;
    public static final int A_VALUE_FORMAT 						= 244;
    public static final int A_VIRTUAL_WIDTH 					= 245;
    public static final int A_VPADDING 								= 246;
    public static final int A_VSCROLL_POS 						= 247;
    public static final int A_WEEKDAY_FOREGROUND 			= 248;
    public static final int A_WEEKDAY_FOREGROUND_RGB 	= 249;
    public static final int A_WIDTH 									= 250;
    public static final int A_X 											= 251;
    public static final int A_Y 											= 252;
    public static final int A_OPEN_POPUP 							= 253;
    public static final int A_UPDATE_VALUE 						= 254;
    public static final int A_TAB_ENABLED							= 255;
    public static final int A_HAS_EVENTS							= 256;
    public static final int A_VALUE_MULTIPLE					= 257;
    public static final int A_CSS_STYLE_NAME					= 258;
    /**
     * Values from here on are added in groups rather than in name order. When adding one, check
     * the next free number: the sequence is not strictly sorted further down.
     */
    public static final int A_CELL_HINT = 259;
    public static final int A_PANEL_FOREGROUND_COLOR 			= 260;
    public static final int A_PANEL_FOREGROUND_COLOR_RGB 	    = 261;
    public static final int A_PANEL_BACKGROUND_COLOR 			= 262;
    public static final int A_PANEL_BACKGROUND_COLOR_RGB 	    = 263;
    public static final int A_PANEL_COLOR 			= 264;
    public static final int A_TEXT_NOROTATE = 265;
    public static final int A_PROPOSAL = 266;
    public static final int A_RESET_PROPOSALS 			= 267;
    public static final int A_PROPOSAL_TO_DELETE 			= 268;
    public static final int A_PROPOSAL_INDEX 			= 269;
    public static final int A_PROPOSALS_UNSORTED = 270;
    public static final int A_VISIBLE_PROPOSAL_COUNT 			= 271;
    public static final int A_PROPOSAL_DELAY 			= 272;
    public static final int A_ROW_CURSOR_COLOR 			= 273;
    public static final int A_ROW_CURSOR_BACKGROUND_COLOR 			= 274;
    public static final int A_ROW_CURSOR_FOREGROUND_COLOR 			= 275;
    public static final int A_ROW_CURSOR_BACKGROUND_COLOR_RGB 			= 276;
    public static final int A_ROW_CURSOR_FOREGROUND_COLOR_RGB 			= 277;
    public static final int A_PRINT = 278;
    public static final int A_PRINT_NO_PROMPT = 279;
    public static final int A_SAVE_AS  = 280;
    public static final int A_SAVE_AS_NO_PROMPT  = 281;
    public static final int A_FILE_NAME = 282;
    public static final int A_MOUSE_WHEEL_SCROLL = 283;
    public static final int A_TITLE_2 = 284;
    public static final int A_TITLE_POSITION_2 = 285;
    public static final int A_DECIMAL_POINT_IS_COMMA = 286;
    public static final int A_SELECTION_BACKGROUND_COLOR 	= 287;
    public static final int A_SELECTION_FOREGROUND_COLOR 	= 288;
    public static final int A_VIEW_CURSOR_Y				 	= 289;
    public static final int A_VIEW_TO_MODEL_Y 				= 290;
    public static final int A_MODEL_TO_VIEW_Y 				= 291;
    public static final int A_ROW_HEADING_LINE_HEIGHT 		= 292;
    public static final int A_HEADING_MENU_POPUP   			= 293;
    public static final int A_BITMAP_DISABLED_SELECTED   	= 294;
    public static final int A_BITMAP_SCALE					= 295;	
    public static final int A_NUM_ROW_HEADINGS   			= 296;

    public static final int A_PANEL_HINT = 297;
    public static final int A_ITEM_HINT = 298;

    public static final int A_VALIDATION_ERRMSG = 299;
    public static final int A_VALIDATION_REGEXP = 300;
    public static final int A_VALIDATION_OPTS   = 301;
    public static final int A_MULTILINE         = 302;
    public static final int A_ALLOW_CONTAINER   = 303;
    public static final int A_TEXT_ORIENTATION  = 304;
    public static final int A_CELL_ENTRY_COLOR  = 305;
    public static final int A_CELL_ENTRY_BACKGROUND_COLOR  = 306;
    public static final int A_CELL_ENTRY_BACKGROUND_COLOR_RGB  = 307;
    public static final int A_CELL_ENTRY_FOREGROUND_COLOR  = 308;
    public static final int A_CELL_ENTRY_FOREGROUND_COLOR_RGB  = 309;

    public static final int A_LM_ON_COLUMNS  = 310;
    public static final int A_SELECT_ALL  = 311;
    public static final int A_COPY_SELECTION  = 312;

    public static final int A_UNDECORATED = 313;

    public static final int A_TAB_GROUP = 314;
    public static final int A_TAB_GROUP_VALUE = 315;

    public static final int A_RELATIVE_OFFSET = 316;
    public static final int A_COLLAPSE = 317;
    public static final int A_HEADER_ALIGN = 318;
    public static final int A_EDITOR_SHOW_ALWAYS = 319;
    public static final int A_LEFT_TEXT_ALIGNMENT = 320;
    public static final int A_CUSTOM_DATA = 321;
    public static final int A_LAYOUT_MANAGER = 322;
    public static final int A_PROPOSAL_AFTER_DIGITS = 323;
    /**
     * PROPOSAL_MIN_TEXT is just another name for the same value, 323. Only the "PROPOSAL-MIN-TEXT"
     * string is registered in the map, so getParamValue("PROPOSAL-AFTER-DIGITS") returns null even
     * though both constants equal 323.
     */
    public static final int A_PROPOSAL_MIN_TEXT = A_PROPOSAL_AFTER_DIGITS;
    
    public static final int A_PLACEHOLDER = 324;
    
    public static final int A_BORDER_COLOR = 325;
    public static final int A_BORDER_COLOR_RGB = 326;
    public static final int A_CSS_ICON = 327;
    
    public static final int A_CSS_BASE_STYLE_NAME =	328;
    
    /**
     * 426 is a code of its own: the codes after A_CSS_BASE_STYLE_NAME (328) are taken, and past
     * A_LAST_ROW_VIEW (423) the controls already dispatch 424, 425, 427 and 428. This constant is not registered in stylesAndProps,
     * so looking up its name returns null, and a "BITMAP-URL" name does not resolve to 426.
     */
    public static final int A_BITMAP_URL = 426;

    public static final int A_SELECTION_MODE = 329;
    public static final int A_ROWS_SELECTED = 330;
    public static final int A_NEXT_ROW_SELECTED = 331;
    public static final int A_COLUMNS_SELECTED = 332;
    public static final int A_NEXT_COLUMN_SELECTED = 333;
    
    public static final int A_ROW_SELECTED_BACKGROUND_COLOR = 334;
    public static final int A_ROW_SELECTED_BACKGROUND_COLOR_RGB = 335;
    public static final int A_ROW_SELECTED_FOREGROUND_COLOR = 336;
    public static final int A_ROW_SELECTED_FOREGROUND_COLOR_RGB = 337;

    public static final int A_COLUMN_SELECTED_BACKGROUND_COLOR = 338;
    public static final int A_COLUMN_SELECTED_BACKGROUND_COLOR_RGB = 339;
    public static final int A_COLUMN_SELECTED_FOREGROUND_COLOR = 340;
    public static final int A_COLUMN_SELECTED_FOREGROUND_COLOR_RGB = 341;
        
    public static final int A_SEARCH_TEXT_IN_VIEW = 342;
    
    public static final int A_CELL_ROWS_SPAN = 343;
    public static final int A_CELL_COLUMNS_SPAN = 344;
    
    public static final int A_ROW_SELECTED_COLOR = 345;
    public static final int A_COLUMN_SELECTED_COLOR = 346;
    
    public static final int A_CELLS_SELECTED = 347;
    public static final int A_NEXT_CELL_SELECTED = 348;
    
    public static final int A_CELL_SELECTED_COLOR = 349;
    public static final int A_CELL_SELECTED_BACKGROUND_COLOR = 350;
    public static final int A_CELL_SELECTED_BACKGROUND_COLOR_RGB = 351;
    public static final int A_CELL_SELECTED_FOREGROUND_COLOR = 352;
    public static final int A_CELL_SELECTED_FOREGROUND_COLOR_RGB = 353;
    
    public static final int A_EXPORT_FILE_NAME = 354;
    public static final int A_EXPORT_FILE_FORMAT = 355;
    
    public static final int A_COLUMN_HEADINGS_HEIGHT = 356;
    public static final int A_COLUMN_HEADINGS_LAYOUT = 357;

    public static final int A_BITMAP_TRAILING_NUMBER = 358;
    public static final int A_BITMAP_TRAILING_DISABLED = 359;
    
    public static final int A_SPELL_CHECKING = 360;
    public static final int A_SORT_TYPES = 361;
    
    public static final int A_BITMAP_HINT = 362;
    public static final int A_BITMAP_TRAILING_HINT = 363;
    
    public static final int A_BITMAP_TRAILING_ROLLOVER = 364;
    
    public static final int A_ROWS_PER_PAGE = 365;
    public static final int A_NOTIFY_CHANGE_DELAY = 366;
    public static final int A_ROW_CAPACITY = 367;
    
    public static final int A_TAB_ALIGNMENT = 368;
    
    /**
     * Registered in the map as "ITEM-COLOR" and resolves to 369.
     */
    public static final int A_ITEM_COLOR = 369;
    public static final int A_ITEM_BACKGROUND_COLOR = 370;
    public static final int A_ITEM_BACKGROUND_COLOR_RGB = 371;
    public static final int A_ITEM_FOREGROUND_COLOR = 372;
    public static final int A_ITEM_FOREGROUND_COLOR_RGB = 373;
    
    public static final int A_BORDER_WIDTH = 374;
    
    public static final int A_TAB_DELAY = 375;
    
    public static final int A_TAB_COLOR = 376;
    public static final int A_TAB_BACKGROUND_COLOR = 377;
    public static final int A_TAB_BACKGROUND_COLOR_RGB = 378;
    public static final int A_TAB_FOREGROUND_COLOR = 379;
    public static final int A_TAB_FOREGROUND_COLOR_RGB = 380;
    public static final int A_TAB_ROLLOVER_COLOR = 381;
    public static final int A_TAB_ROLLOVER_COLOR_RGB = 382;
    
    public static final int A_SELECTION_COLOR = 383;
    public static final int A_SELECTION_BACKGROUND_COLOR_RGB = 384;
    public static final int A_SELECTION_FOREGROUND_COLOR_RGB = 385;
    
    public static final int A_ITEM_HEIGHT = 386;
    public static final int A_SCROLL_GROUP = 387;
    
    public static final int A_HEADING_CURSOR_COLOR = 388;
    public static final int A_HEADING_CURSOR_BACKGROUND_COLOR = 389;
    public static final int A_HEADING_CURSOR_BACKGROUND_COLOR_RGB = 390;
    public static final int A_HEADING_CURSOR_FOREGROUND_COLOR = 391;
    public static final int A_HEADING_CURSOR_FOREGROUND_COLOR_RGB = 392;

    public static final int A_SEARCH_PANEL = 393;
    
    public static final int A_ROWS_FILTERED = 394;
    public static final int A_FILTER_TYPES = 395;
    
    public static final int A_ITEMS_SELECTED = 396;
    
    public static final int A_ACTIVE_TAB_COLOR = 397;
    public static final int A_ACTIVE_TAB_BACKGROUND_COLOR = 398;
    public static final int A_ACTIVE_TAB_BACKGROUND_COLOR_RGB = 399;
    public static final int A_ACTIVE_TAB_FOREGROUND_COLOR = 400;
    public static final int A_ACTIVE_TAB_FOREGROUND_COLOR_RGB = 401;
    
    public static final int A_TAB_BORDER_WIDTH = 402;
    public static final int A_TAB_BORDER_COLOR = 403;
    public static final int A_TAB_BORDER_COLOR_RGB = 404;
    
    public static final int A_ACTIVE_TAB_BORDER_COLOR = 405;
    public static final int A_ACTIVE_TAB_BORDER_COLOR_RGB = 406;
    public static final int A_ACTIVE_TAB_BORDER_WIDTH = 407;
    
    public static final int A_TAB_WIDTHS = 408;
    
    public static final int A_DISABLED_COLOR = 409;
    public static final int A_DISABLED_BACKGROUND_COLOR = 410;
    public static final int A_DISABLED_BACKGROUND_COLOR_RGB = 411;
    public static final int A_DISABLED_FOREGROUND_COLOR = 412;
    public static final int A_DISABLED_FOREGROUND_COLOR_RGB = 413;
    
    public static final int A_ROLLOVER_COLOR = 414;
    public static final int A_ROLLOVER_BACKGROUND_COLOR = 415;
    public static final int A_ROLLOVER_BACKGROUND_COLOR_RGB = 416;
    public static final int A_ROLLOVER_FOREGROUND_COLOR = 417;
    public static final int A_ROLLOVER_FOREGROUND_COLOR_RGB = 418;
    
    public static final int A_TEXT_WRAPPING = 419;
    
    public static final int A_ILLEGAL_DATE_VALUE = 420;
    
    public static final int A_JS_NAME = 421;
    
    public static final int A_MARGIN_WIDTH = 422;
    
    /**
     * 423 is the highest A_ code in this sequence; A_BITMAP_URL (426) stands apart from it.
     */
    public static final int A_LAST_ROW_VIEW = 423;
    
    

    /**
     * Maps an upper-case, hyphenated name to an Integer code. It is filled once in the static
     * block below and only read afterwards by the methods shown. Most values are A_ codes (1 to
     * 423), but the gradient, background-bitmap, screen-index and notification names map to P_W_
     * codes (2075 to 2087). A caller therefore cannot tell from the number alone which family a
     * result belongs to. Storing a second name with an existing key would replace the earlier
     * value, because Hashtable.put overwrites.
     */
    private static Hashtable stylesAndProps = new Hashtable();
    /**
     * Holds Integer values only. A key added as a short would box to Short and never match an int
     * lookup.
     */
    private static HashSet<Integer> imageKeys = new HashSet<Integer>();
    
    static {
	// The cast to int matters. Without it the short would box to a Short. A Short never equals an
	// Integer, so isImageKey(2086) would return false even though 2086 was added.
	imageKeys.add((int) P_W_BACKGROUND_BITMAP_HANDLE);
	
	// Every key is written in upper case with hyphens, because getParamValue upper-cases the name
	// it receives before the lookup. A key added here in lower case could never be found.
	stylesAndProps.put("ACTION", new Integer(A_ACTION));
	stylesAndProps.put("ALIGNMENT", new Integer(A_ALIGNMENT));
	stylesAndProps.put("AUTO", new Integer(A_AUTO));
	stylesAndProps.put("AUTO-DECIMAL", new Integer(A_AUTO_DECIMAL));
	stylesAndProps.put("BCOLOR", new Integer(A_BCOLOR));
	stylesAndProps.put("BEEP", new Integer(A_BEEP));
	stylesAndProps.put("BITMAP", new Integer(A_BITMAP));
	stylesAndProps.put("BITMAP-DEFAULT", new Integer(A_BITMAP_DEFAULT));
	stylesAndProps.put("BITMAP-DISABLED", new Integer(A_BITMAP_DISABLED));
	stylesAndProps.put("BITMAP-END", new Integer(A_BITMAP_END));
	stylesAndProps.put("BITMAP-HANDLE", new Integer(A_BITMAP_HANDLE));
	stylesAndProps.put("BITMAP-NUMBER", new Integer(A_BITMAP_NUMBER));
	stylesAndProps.put("BITMAP-PRESSED", new Integer(A_BITMAP_PRESSED));
	stylesAndProps.put("BITMAP-ROLLOVER", new Integer(A_BITMAP_ROLLOVER));
	stylesAndProps.put("BITMAP-ROLLOVER-SELECTED", new Integer(A_BITMAP_ROLLOVER_SELECTED));
	stylesAndProps.put("BITMAP-SCALE", new Integer(A_BITMAP_SCALE));
	stylesAndProps.put("BITMAP-SELECTED", new Integer(A_BITMAP_SELECTED));
	stylesAndProps.put("BITMAP-START", new Integer(A_BITMAP_START));
	stylesAndProps.put("BITMAP-TIMER", new Integer(A_BITMAP_TIMER));
	stylesAndProps.put("BITMAP-TRAILING", new Integer(A_BITMAP_TRAILING));
	stylesAndProps.put("BITMAP-WIDTH", new Integer(A_BITMAP_WIDTH));
	stylesAndProps.put("BLINK", new Integer(A_BLINK));
	stylesAndProps.put("BORDER-COLOR", new Integer(A_BORDER_COLOR));
	stylesAndProps.put("BORDER-COLOR-RGB", new Integer(A_BORDER_COLOR_RGB));
	stylesAndProps.put("BOX", new Integer(A_BOX));
	stylesAndProps.put("BOXED", new Integer(A_BOXED));
	stylesAndProps.put("BUSY", new Integer(A_BUSY));
	stylesAndProps.put("CALENDAR-FONT", new Integer(A_CALENDAR_FONT));
	stylesAndProps.put("CELL-BACKGROUND-COLOR", new Integer(A_CELL_BACKGROUND_COLOR));
	stylesAndProps.put("CELL-BACKGROUND-COLOR-RGB", new Integer(A_CELL_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("CELL-COLOR", new Integer(A_CELL_COLOR));
	stylesAndProps.put("CELL-CURRENT-BACKGROUND-COLOR", new Integer(A_CELL_CURRENT_BACKGROUND_COLOR));
	stylesAndProps.put("CELL-CURRENT-COLOR", new Integer(A_CELL_CURRENT_COLOR));
	stylesAndProps.put("CELL-CURRENT-FONT", new Integer(A_CELL_CURRENT_FONT));
	stylesAndProps.put("CELL-CURRENT-FOREGROUND-COLOR", new Integer(A_CELL_CURRENT_FOREGROUND_COLOR));
	stylesAndProps.put("CELL-CURRENT-PROTECTION", new Integer(A_CELL_CURRENT_PROTECTION));
	stylesAndProps.put("CELL-DATA", new Integer(A_CELL_DATA));
	stylesAndProps.put("CELL-ENTRY-COLOR", new Integer(A_CELL_ENTRY_COLOR));
	stylesAndProps.put("CELL-ENTRY-BACKGROUND-COLOR", new Integer(A_CELL_ENTRY_BACKGROUND_COLOR));
	stylesAndProps.put("CELL-ENTRY-BACKGROUND-COLOR-RGB", new Integer(A_CELL_ENTRY_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("CELL-ENTRY-FOREGROUND-COLOR", new Integer(A_CELL_ENTRY_FOREGROUND_COLOR));
	stylesAndProps.put("CELL-ENTRY-FOREGROUND-COLOR-RGB", new Integer(A_CELL_ENTRY_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("CELL-FONT", new Integer(A_CELL_FONT));
	stylesAndProps.put("CELL-FOREGROUND-COLOR", new Integer(A_CELL_FOREGROUND_COLOR));
	stylesAndProps.put("CELL-FOREGROUND-COLOR-RGB", new Integer(A_CELL_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("CELL-PROTECTION", new Integer(A_CELL_PROTECTION));
	stylesAndProps.put("CLSID", new Integer(A_CLSID));
	stylesAndProps.put("COLORS", new Integer(A_COLORS));
	stylesAndProps.put("COLORS-RGB", new Integer(A_COLORS_RGB));
	stylesAndProps.put("COLUMN-BACKGROUND-COLOR", new Integer(A_COLUMN_BACKGROUND_COLOR));
	stylesAndProps.put("COLUMN-BACKGROUND-COLOR-RGB", new Integer(A_COLUMN_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("COLUMN-COLOR", new Integer(A_COLUMN_COLOR));
	stylesAndProps.put("COLUMN-DIVIDERS", new Integer(A_COLUMN_DIVIDERS));
	stylesAndProps.put("COLUMN-FONT", new Integer(A_COLUMN_FONT));
	stylesAndProps.put("COLUMN-FOREGROUND-COLOR", new Integer(A_COLUMN_FOREGROUND_COLOR));
	stylesAndProps.put("COLUMN-FOREGROUND-COLOR-RGB", new Integer(A_COLUMN_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("COLUMN-HIDING", new Integer(A_COLUMN_HIDING));
	stylesAndProps.put("COLUMN-PROTECTION", new Integer(A_COLUMN_PROTECTION));
	stylesAndProps.put("CONVERT", new Integer(A_CONVERT));
	stylesAndProps.put("CURSOR", new Integer(A_CURSOR));
	stylesAndProps.put("CURSOR-BACKGROUND-COLOR", new Integer(A_CURSOR_BACKGROUND_COLOR));
	stylesAndProps.put("CURSOR-BACKGROUND-COLOR-RGB", new Integer(A_CURSOR_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("CURSOR-COL", new Integer(A_CURSOR_COL));
	stylesAndProps.put("CURSOR-COLOR", new Integer(A_CURSOR_COLOR));
	stylesAndProps.put("CURSOR-FOREGROUND-COLOR", new Integer(A_CURSOR_FOREGROUND_COLOR));
	stylesAndProps.put("CURSOR-FOREGROUND-COLOR-RGB", new Integer(A_CURSOR_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("CURSOR-FRAME-WIDTH", new Integer(A_CURSOR_FRAME_WIDTH));
	stylesAndProps.put("CURSOR-ROW", new Integer(A_CURSOR_ROW));
	stylesAndProps.put("CURSOR-X", new Integer(A_CURSOR_X));
	stylesAndProps.put("CURSOR-Y", new Integer(A_CURSOR_Y));
	stylesAndProps.put("DATA-COLUMNS", new Integer(A_DATA_COLUMNS));
	stylesAndProps.put("DATA-TYPES", new Integer(A_DATA_TYPES));
	stylesAndProps.put("DECORATION-BACKGROUND", new Integer(A_DECORATION_BACKGROUND));
	stylesAndProps.put("DECORATION-BACKGROUND-RGB", new Integer(A_DECORATION_BACKGROUND_RGB));
	stylesAndProps.put("DISPLAY-COLUMNS", new Integer(A_DISPLAY_COLUMNS));
	stylesAndProps.put("DISPLAY-FORMAT", new Integer(A_DISPLAY_FORMAT));
	stylesAndProps.put("DIVIDER-COLOR", new Integer(A_DIVIDER_COLOR));
	stylesAndProps.put("DIVIDER-COLOR-RGB", new Integer(A_DIVIDER_COLOR_RGB));
	stylesAndProps.put("DIVIDERS", new Integer(A_DIVIDERS));
	stylesAndProps.put("DRAG-BACKGROUND-COLOR", new Integer(A_DRAG_BACKGROUND_COLOR));
	stylesAndProps.put("DRAG-BACKGROUND-COLOR-RGB", new Integer(A_DRAG_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("DRAG-COLOR", new Integer(A_DRAG_COLOR));
	stylesAndProps.put("DRAG-FOREGROUND-COLOR", new Integer(A_DRAG_FOREGROUND_COLOR));
	stylesAndProps.put("DRAG-FOREGROUND-COLOR-RGB", new Integer(A_DRAG_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("ECHO", new Integer(A_ECHO));
	stylesAndProps.put("END-COLOR", new Integer(A_END_COLOR));
	stylesAndProps.put("END-COLOR-RGB", new Integer(A_END_COLOR_RGB));
	stylesAndProps.put("ENSURE-VISIBLE", new Integer(A_ENSURE_VISIBLE));
	stylesAndProps.put("ENTRY-REASON", new Integer(A_ENTRY_REASON));
	stylesAndProps.put("ERASE", new Integer(A_ERASE));
	stylesAndProps.put("EVENT-LIST", new Integer(A_EVENT_LIST));
	stylesAndProps.put("EXCEPTION-VALUE", new Integer(A_EXCEPTION_VALUE));
	stylesAndProps.put("EXCLUDE-EVENT-LIST", new Integer(A_EXCLUDE_EVENT_LIST));
	stylesAndProps.put("EXPAND", new Integer(A_EXPAND));
	stylesAndProps.put("FCOLOR", new Integer(A_FCOLOR));
	stylesAndProps.put("FILE-POS", new Integer(A_FILE_POS));
	stylesAndProps.put("FILL-CHAR", new Integer(A_FILL_CHAR));
	stylesAndProps.put("FILL-COLOR", new Integer(A_FILL_COLOR));
	stylesAndProps.put("FILL-COLOR-RGB", new Integer(A_FILL_COLOR_RGB));
	stylesAndProps.put("FILL-COLOR2", new Integer(A_FILL_COLOR2));
	stylesAndProps.put("FILL-COLOR2-RGB", new Integer(A_FILL_COLOR2_RGB));
	stylesAndProps.put("FILL-PERCENT", new Integer(A_FILL_PERCENT));
	stylesAndProps.put("FINISH-REASON", new Integer(A_FINISH_REASON));
	stylesAndProps.put("FORMAT-STRING", new Integer(A_FORMAT_STRING));
	stylesAndProps.put("FORMAT-TYPE", new Integer(A_FORMAT_TYPE));
	stylesAndProps.put("FULL-HEIGHT", new Integer(A_FULL_HEIGHT));
	stylesAndProps.put("GO-BACK", new Integer(A_GO_BACK));
	stylesAndProps.put("GO-FORWARD", new Integer(A_GO_FORWARD));
	stylesAndProps.put("GO-HOME", new Integer(A_GO_HOME));
	stylesAndProps.put("GO-SEARCH", new Integer(A_GO_SEARCH));
	stylesAndProps.put("GROUP", new Integer(A_GROUP));
	stylesAndProps.put("GROUP-VALUE", new Integer(A_GROUP_VALUE));
	stylesAndProps.put("HAS-BITMAPS", new Integer(A_HAS_BITMAPS));
	stylesAndProps.put("HAS-CHILDREN", new Integer(A_HAS_CHILDREN));
	stylesAndProps.put("HEADING-BACKGROUND-COLOR", new Integer(A_HEADING_BACKGROUND_COLOR));
	stylesAndProps.put("HEADING-BACKGROUND-COLOR-RGB", new Integer(A_HEADING_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("HEADING-COLOR", new Integer(A_HEADING_COLOR));
	stylesAndProps.put("HEADING-CURSOR-COLOR", new Integer(A_HEADING_CURSOR_COLOR));
	stylesAndProps.put("HEADING-CURSOR-BACKGROUND-COLOR", new Integer(A_HEADING_CURSOR_BACKGROUND_COLOR));
	stylesAndProps.put("HEADING-CURSOR-BACKGROUND-COLOR-RGB", new Integer(A_HEADING_CURSOR_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("HEADING-CURSOR-FOREGROUND-COLOR", new Integer(A_HEADING_CURSOR_FOREGROUND_COLOR));
	stylesAndProps.put("HEADING-CURSOR-FOREGROUND-COLOR-RGB", new Integer(A_HEADING_CURSOR_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("HEADING-DIVIDER-COLOR", new Integer(A_HEADING_DIVIDER_COLOR));
	stylesAndProps.put("HEADING-DIVIDER-COLOR-RGB", new Integer(A_HEADING_DIVIDER_COLOR_RGB));
	stylesAndProps.put("HEADING-FONT", new Integer(A_HEADING_FONT));
	stylesAndProps.put("HEADING-FOREGROUND-COLOR", new Integer(A_HEADING_FOREGROUND_COLOR));
	stylesAndProps.put("HEADING-FOREGROUND-COLOR-RGB", new Integer(A_HEADING_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("HIDDEN-DATA", new Integer(A_HIDDEN_DATA));
	stylesAndProps.put("HIGH", new Integer(A_HIGH));
	stylesAndProps.put("HIGH-COLOR", new Integer(A_HIGH_COLOR));
	stylesAndProps.put("HIGH-COLOR-RGB", new Integer(A_HIGH_COLOR_RGB));
	stylesAndProps.put("HINT", new Integer(A_HINT));
	stylesAndProps.put("HSCROLL-POS", new Integer(A_HSCROLL_POS));
	stylesAndProps.put("INIT-PARAMS", new Integer(A_INIT_PARAMS));
	stylesAndProps.put("INIT-SIGNATURE", new Integer(A_INIT_SIGNATURE));
	stylesAndProps.put("INSERTION-INDEX", new Integer(A_INSERTION_INDEX));
	stylesAndProps.put("INSERT-ROWS", new Integer(A_INSERT_ROWS));
	stylesAndProps.put("INVERTED", new Integer(A_INVERTED));
	stylesAndProps.put("ITEM", new Integer(A_ITEM));
	stylesAndProps.put("ITEM-TEXT", new Integer(A_ITEM_TEXT));
	stylesAndProps.put("ITEM-TO-ADD", new Integer(A_ITEM_TO_ADD));
	stylesAndProps.put("ITEM-TO-DELETE", new Integer(A_ITEM_TO_DELETE));
	stylesAndProps.put("ITEM-TO-EMPTY", new Integer(A_ITEM_TO_EMPTY));
	stylesAndProps.put("ITEM-VALUE", new Integer(A_ITEM_VALUE));
	stylesAndProps.put("LABEL-OFFSET", new Integer(A_LABEL_OFFSET));
	stylesAndProps.put("LABELS-INCREMENT", new Integer(A_LABELS_INCREMENT));
	stylesAndProps.put("LAST-ROW", new Integer(A_LAST_ROW));
	stylesAndProps.put("LAYOUT-DATA", new Integer(A_LAYOUT_DATA));
	stylesAndProps.put("LEADING-SHIFT", new Integer(A_LEADING_SHIFT));
	stylesAndProps.put("LOW", new Integer(A_LOW));
	stylesAndProps.put("LOW-COLOR", new Integer(A_LOW_COLOR));
	stylesAndProps.put("LOW-COLOR-RGB", new Integer(A_LOW_COLOR_RGB));
	stylesAndProps.put("MAJOR-TICK-SPACING", new Integer(A_MAJOR_TICK_SPACING));
	stylesAndProps.put("MASS-UPDATE", new Integer(A_MASS_UPDATE));
	stylesAndProps.put("MAXDAY-CHARACTERS", new Integer(A_MAXDAY_CHARACTERS));
	stylesAndProps.put("MAX-HEIGHT", new Integer(A_MAX_HEIGHT));
	stylesAndProps.put("MAX-LINES", new Integer(A_MAX_LINES));
	stylesAndProps.put("MAX-PROGRESS", new Integer(A_MAX_PROGRESS));
	stylesAndProps.put("MAX-TEXT", new Integer(A_MAX_TEXT));
	stylesAndProps.put("MAX-VAL", new Integer(A_MAX_VAL));
	stylesAndProps.put("MAX-WIDTH", new Integer(A_MAX_WIDTH));
	stylesAndProps.put("MIN-HEIGHT", new Integer(A_MIN_HEIGHT));
	stylesAndProps.put("MINOR-TICK-SPACING", new Integer(A_MINOR_TICK_SPACING));
	stylesAndProps.put("MIN-VAL", new Integer(A_MIN_VAL));
	stylesAndProps.put("MIN-WIDTH", new Integer(A_MIN_WIDTH));
	stylesAndProps.put("MOVEABLE", new Integer(A_MOVEABLE));
	stylesAndProps.put("NAVIGATE-URL", new Integer(A_NAVIGATE_URL));
	stylesAndProps.put("NEXT-ITEM", new Integer(A_NEXT_ITEM));
	stylesAndProps.put("NO-CLOSE", new Integer(A_NO_CLOSE));
	stylesAndProps.put("NO-UPDOWN", new Integer(A_NO_UPDOWN));
	stylesAndProps.put("NUM-COL-HEADINGS", new Integer(A_NUM_COL_HEADINGS));
	stylesAndProps.put("NUM-ROWS", new Integer(A_NUM_ROWS));
	stylesAndProps.put("OFF", new Integer(A_OFF));
	stylesAndProps.put("PAGE-SIZE", new Integer(A_PAGE_SIZE));
	stylesAndProps.put("PANEL-ALIGNMENT", new Integer(A_PANEL_ALIGNMENT));
	stylesAndProps.put("PANEL-BITMAP", new Integer(A_PANEL_BITMAP));
	stylesAndProps.put("PANEL-BITMAP-ALIGNMENT", new Integer(A_PANEL_BITMAP_ALIGNMENT));
	stylesAndProps.put("PANEL-BITMAP-NUMBER", new Integer(A_PANEL_BITMAP_NUMBER));
	stylesAndProps.put("PANEL-BITMAP-WIDTH", new Integer(A_PANEL_BITMAP_WIDTH));
	stylesAndProps.put("PANEL-INDEX", new Integer(A_PANEL_INDEX));
	stylesAndProps.put("PANEL-STYLE", new Integer(A_PANEL_STYLE));
	stylesAndProps.put("PANEL-TEXT", new Integer(A_PANEL_TEXT));
	stylesAndProps.put("PANEL-WIDTHS", new Integer(A_PANEL_WIDTHS));
	stylesAndProps.put("PARENT", new Integer(A_PARENT));
	stylesAndProps.put("PLACEHOLDER", new Integer(A_PLACEHOLDER));
	stylesAndProps.put("PLACEMENT", new Integer(A_PLACEMENT));
	stylesAndProps.put("POSITION-SHIFT", new Integer(A_POSITION_SHIFT));
	stylesAndProps.put("PROGRESS", new Integer(A_PROGRESS));
	stylesAndProps.put("PROTECTION", new Integer(A_PROTECTION));
	stylesAndProps.put("QUERY-INDEX", new Integer(A_QUERY_INDEX));
	stylesAndProps.put("RECORD-DATA", new Integer(A_RECORD_DATA));
	stylesAndProps.put("RECORD-TO-ADD", new Integer(A_RECORD_TO_ADD));
	stylesAndProps.put("RECORD-TO-DELETE", new Integer(A_RECORD_TO_DELETE));
	stylesAndProps.put("REFRESH", new Integer(A_REFRESH));
	stylesAndProps.put("REGION-BACKGROUND-COLOR", new Integer(A_REGION_BACKGROUND_COLOR));
	stylesAndProps.put("REGION-BACKGROUND-COLOR-RGB", new Integer(A_REGION_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("REGION-COLOR", new Integer(A_REGION_COLOR));
	stylesAndProps.put("REGION-FOREGROUND-COLOR", new Integer(A_REGION_FOREGROUND_COLOR));
	stylesAndProps.put("REGION-FOREGROUND-COLOR-RGB", new Integer(A_REGION_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("REORDERING-COL-INDEX", new Integer(A_REORDERING_COL_INDEX));
	stylesAndProps.put("RESET-ALL", new Integer(A_RESET_ALL));
	stylesAndProps.put("RESET-GRID", new Integer(A_RESET_GRID));
	stylesAndProps.put("RESET-LIST", new Integer(A_RESET_LIST));
	stylesAndProps.put("RESET-TABS", new Integer(A_RESET_TABS));
	stylesAndProps.put("RESTORE-VALUE", new Integer(A_RESTORE_VALUE));
	stylesAndProps.put("RIGHT", new Integer(A_RIGHT));
	stylesAndProps.put("ROW-BACKGROUND-COLOR", new Integer(A_ROW_BACKGROUND_COLOR));
	stylesAndProps.put("ROW-BACKGROUND-COLOR-RGB", new Integer(A_ROW_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("ROW-BACKGROUND-COLOR-PATTERN", new Integer(A_ROW_BACKGROUND_COLOR_PATTERN));
	stylesAndProps.put("ROW-BACKGROUND-COLOR-PATTERN-RGB", new Integer(A_ROW_BACKGROUND_COLOR_PATTERN_RGB));
	stylesAndProps.put("ROW-COLOR", new Integer(A_ROW_COLOR));
	stylesAndProps.put("ROW-COLOR-PATTERN", new Integer(A_ROW_COLOR_PATTERN));
	stylesAndProps.put("ROW-DIVIDERS", new Integer(A_ROW_DIVIDERS));
	stylesAndProps.put("ROW-FONT", new Integer(A_ROW_FONT));
	stylesAndProps.put("ROW-FOREGROUND-COLOR", new Integer(A_ROW_FOREGROUND_COLOR));
	stylesAndProps.put("ROW-FOREGROUND-COLOR-RGB", new Integer(A_ROW_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("ROW-FOREGROUND-COLOR-PATTERN", new Integer(A_ROW_FOREGROUND_COLOR_PATTERN));
	stylesAndProps.put("ROW-FOREGROUND-COLOR-PATTERN-RGB", new Integer(A_ROW_FOREGROUND_COLOR_PATTERN_RGB));
	stylesAndProps.put("ROW-HIDING", new Integer(A_ROW_HIDING));
	stylesAndProps.put("ROW-PROTECTION", new Integer(A_ROW_PROTECTION));
	stylesAndProps.put("SAME", new Integer(A_SAME));
	stylesAndProps.put("SEARCH-OPTIONS", new Integer(A_SEARCH_OPTIONS));
	stylesAndProps.put("SEARCH-PANEL", new Integer(A_SEARCH_PANEL));
	stylesAndProps.put("SEARCH-TEXT", new Integer(A_SEARCH_TEXT));
	stylesAndProps.put("SEARCH-TEXT-IN-VIEW", new Integer(A_SEARCH_TEXT_IN_VIEW));
	stylesAndProps.put("SECURE", new Integer(A_SECURE));
	stylesAndProps.put("SELECTION-INDEX", new Integer(A_SELECTION_INDEX));
	stylesAndProps.put("SELECTION-START", new Integer(A_SELECTION_START));
	stylesAndProps.put("SELECTION-START-COL", new Integer(A_SELECTION_START_COL));
	stylesAndProps.put("SELECTION-START-ROW", new Integer(A_SELECTION_START_ROW));
	stylesAndProps.put("SELECTION-TEXT", new Integer(A_SELECTION_TEXT));
	stylesAndProps.put("SEPARATION", new Integer(A_SEPARATION));
	stylesAndProps.put("SHADING", new Integer(A_SHADING));
	stylesAndProps.put("SHADOW", new Integer(A_SHADOW));
	stylesAndProps.put("SHOW-NONE", new Integer(A_SHOW_NONE));
	stylesAndProps.put("SNAP-TO-TICKS", new Integer(A_SNAP_TO_TICKS));
	stylesAndProps.put("SORTABLE-COLUMNS", new Integer(A_SORTABLE_COLUMNS));
	stylesAndProps.put("SORT-DATA", new Integer(A_SORT_DATA));
	stylesAndProps.put("SORT-ORDER", new Integer(A_SORT_ORDER));
	stylesAndProps.put("STANDARD", new Integer(A_STANDARD));
	stylesAndProps.put("START-X", new Integer(A_START_X));
	stylesAndProps.put("START-Y", new Integer(A_START_Y));
	stylesAndProps.put("STATUS-TEXT", new Integer(A_STATUS_TEXT));
	stylesAndProps.put("STOP-BROWSER", new Integer(A_STOP_BROWSER));
	stylesAndProps.put("SUNDAY-FOREGROUND", new Integer(A_SUNDAY_FOREGROUND));
	stylesAndProps.put("SUNDAY-FOREGROUND-RGB", new Integer(A_SUNDAY_FOREGROUND_RGB));
	stylesAndProps.put("TAB", new Integer(A_TAB));
	stylesAndProps.put("TAB-INDEX", new Integer(A_TAB_INDEX));
	stylesAndProps.put("TAB-ENABLED", new Integer(A_TAB_ENABLED));
	stylesAndProps.put("TAB-TEXT", new Integer(A_TAB_TEXT));
	stylesAndProps.put("TAB-TO-ADD", new Integer(A_TAB_TO_ADD));
	stylesAndProps.put("TAB-TO-DELETE", new Integer(A_TAB_TO_DELETE));
	stylesAndProps.put("TAB-ALIGNMENT", new Integer(A_TAB_ALIGNMENT));
	stylesAndProps.put("TERMINATION-VALUE", new Integer(A_TERMINATION_VALUE));
	stylesAndProps.put("THUMB-POSITION", new Integer(A_THUMB_POSITION));
	stylesAndProps.put("TITLE-POSITION", new Integer(A_TITLE_POSITION));
	stylesAndProps.put("TITLE-2", new Integer(A_TITLE_2));
	stylesAndProps.put("TITLE-POSITION-2", new Integer(A_TITLE_POSITION_2));
	stylesAndProps.put("TRAILING-SHIFT", new Integer(A_TRAILING_SHIFT));
	stylesAndProps.put("TRANSPARENT", new Integer(A_TRANSPARENT));
	stylesAndProps.put("TRANSPARENT-COLOR", new Integer(A_TRANSPARENT_COLOR));
	stylesAndProps.put("VALUE-FORMAT", new Integer(A_VALUE_FORMAT));
	stylesAndProps.put("VIRTUAL-WIDTH", new Integer(A_VIRTUAL_WIDTH));
	stylesAndProps.put("VPADDING", new Integer(A_VPADDING));
	stylesAndProps.put("VSCROLL-POS", new Integer(A_VSCROLL_POS));
	stylesAndProps.put("WEEKDAY-FOREGROUND", new Integer(A_WEEKDAY_FOREGROUND));
	stylesAndProps.put("WEEKDAY-FOREGROUND-RGB", new Integer(A_WEEKDAY_FOREGROUND_RGB));
	stylesAndProps.put("WIDTH", new Integer(A_WIDTH));
	stylesAndProps.put("X", new Integer(A_X));
	stylesAndProps.put("Y", new Integer(A_Y));
	stylesAndProps.put("OPEN-POPUP", new Integer(A_OPEN_POPUP));
	stylesAndProps.put("UPDATE-VALUE", new Integer(A_UPDATE_VALUE));
	stylesAndProps.put("HAS-EVENTS", new Integer(A_HAS_EVENTS));
	stylesAndProps.put("VALUE-MULTIPLE", new Integer(A_VALUE_MULTIPLE));
	stylesAndProps.put("CSS-STYLE-NAME", new Integer(A_CSS_STYLE_NAME));
	stylesAndProps.put("CELL-HINT", new Integer(A_CELL_HINT));
	stylesAndProps.put("PANEL-BACKGROUND-COLOR", new Integer(A_PANEL_BACKGROUND_COLOR));
	stylesAndProps.put("PANEL-BACKGROUND-COLOR-RGB", new Integer(A_PANEL_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("PANEL-FOREGROUND-COLOR", new Integer(A_PANEL_FOREGROUND_COLOR));
	stylesAndProps.put("PANEL-FOREGROUND-COLOR-RGB", new Integer(A_PANEL_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("PANEL-COLOR", new Integer(A_PANEL_COLOR));
	stylesAndProps.put("TEXT-NOROTATE", new Integer(A_TEXT_NOROTATE));
	stylesAndProps.put("PROPOSAL", new Integer(A_PROPOSAL));
	stylesAndProps.put("RESET-PROPOSALS", new Integer(A_RESET_PROPOSALS));
	stylesAndProps.put("PROPOSALS-UNSORTED", new Integer(A_PROPOSALS_UNSORTED));
	stylesAndProps.put("PROPOSAL-INDEX", new Integer(A_PROPOSAL_INDEX));
	stylesAndProps.put("PROPOSAL-TO-DELETE", new Integer(A_PROPOSAL_TO_DELETE));
	stylesAndProps.put("VISIBLE-PROPOSAL-COUNT", new Integer(A_VISIBLE_PROPOSAL_COUNT));
	stylesAndProps.put("PROPOSAL-DELAY", new Integer(A_PROPOSAL_DELAY));
	stylesAndProps.put("ROW-CURSOR-COLOR", new Integer(A_ROW_CURSOR_COLOR));
	stylesAndProps.put("ROW-CURSOR-BACKGROUND-COLOR", new Integer(A_ROW_CURSOR_BACKGROUND_COLOR));
	stylesAndProps.put("ROW-CURSOR-BACKGROUND-COLOR-RGB", new Integer(A_ROW_CURSOR_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("ROW-CURSOR-FOREGROUND-COLOR", new Integer(A_ROW_CURSOR_FOREGROUND_COLOR));
	stylesAndProps.put("ROW-CURSOR-FOREGROUND-COLOR-RGB", new Integer(A_ROW_CURSOR_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("PRINT", new Integer(A_PRINT));
	stylesAndProps.put("PRINT-NO-PROMPT", new Integer(A_PRINT_NO_PROMPT));
	stylesAndProps.put("SAVE-AS", new Integer(A_SAVE_AS));
	stylesAndProps.put("SAVE-AS-NO-PROMPT", new Integer(A_SAVE_AS_NO_PROMPT));
	stylesAndProps.put("FILE-NAME", new Integer(A_FILE_NAME));
	stylesAndProps.put("MOUSE-WHEEL-SCROLL", new Integer(A_MOUSE_WHEEL_SCROLL));
	stylesAndProps.put("DECIMAL-POINT-IS-COMMA", new Integer(A_DECIMAL_POINT_IS_COMMA));
	stylesAndProps.put("SELECTION-COLOR", new Integer(A_SELECTION_COLOR));
	stylesAndProps.put("SELECTION-BACKGROUND-COLOR", new Integer(A_SELECTION_BACKGROUND_COLOR));
	stylesAndProps.put("SELECTION-FOREGROUND-COLOR", new Integer(A_SELECTION_FOREGROUND_COLOR));
	stylesAndProps.put("SELECTION-BACKGROUND-COLOR-RGB", new Integer(A_SELECTION_BACKGROUND_COLOR_RGB));
	stylesAndProps.put("SELECTION-FOREGROUND-COLOR-RGB", new Integer(A_SELECTION_FOREGROUND_COLOR_RGB));
	stylesAndProps.put("VIEW-CURSOR-Y", new Integer(A_VIEW_CURSOR_Y));
	stylesAndProps.put("VIEW-TO-MODEL-Y", new Integer(A_VIEW_TO_MODEL_Y));
	stylesAndProps.put("MODEL-TO-VIEW-Y", new Integer(A_MODEL_TO_VIEW_Y));
	stylesAndProps.put("ROW-HEADING-LINE-HEIGHT", new Integer(A_ROW_HEADING_LINE_HEIGHT));
	stylesAndProps.put("HEADING-MENU-POPUP", new Integer(A_HEADING_MENU_POPUP));
	stylesAndProps.put("BITMAP-DISABLED-SELECTED", new Integer(A_BITMAP_DISABLED_SELECTED));
	stylesAndProps.put("NUM-ROW-HEADINGS", new Integer(A_NUM_ROW_HEADINGS));

	stylesAndProps.put("PANEL-HINT", new Integer(A_PANEL_HINT));
	stylesAndProps.put("ITEM-HINT", new Integer(A_ITEM_HINT));

	stylesAndProps.put("VALIDATION-ERRMSG", new Integer(A_VALIDATION_ERRMSG));
	stylesAndProps.put("VALIDATION-REGEXP", new Integer(A_VALIDATION_REGEXP));
	stylesAndProps.put("VALIDATION-OPTS", new Integer(A_VALIDATION_OPTS));
	stylesAndProps.put("MULTILINE", new Integer(A_MULTILINE));

	stylesAndProps.put("ALLOW-CONTAINER", new Integer(A_ALLOW_CONTAINER));
	stylesAndProps.put("TEXT-ORIENTATION", new Integer(A_TEXT_ORIENTATION));

	stylesAndProps.put("TAB-GROUP", new Integer(A_TAB_GROUP));
    stylesAndProps.put("TAB-GROUP-VALUE", new Integer(A_TAB_GROUP_VALUE));
    
    stylesAndProps.put("LM-ON-COLUMNS", new Integer(A_LM_ON_COLUMNS));
    
    stylesAndProps.put("SELECT-ALL", new Integer(A_SELECT_ALL));
    stylesAndProps.put("COPY-SELECTION", new Integer(A_COPY_SELECTION));
    
    stylesAndProps.put("UNDECORATED", new Integer(A_UNDECORATED));
    
    stylesAndProps.put("RELATIVE-OFFSET", new Integer(A_RELATIVE_OFFSET));
    stylesAndProps.put("COLLAPSE", new Integer(A_COLLAPSE));
    
    stylesAndProps.put("HEADER-ALIGN", new Integer(A_HEADER_ALIGN));
    stylesAndProps.put("EDITOR-SHOW-ALWAYS", new Integer(A_EDITOR_SHOW_ALWAYS));
    stylesAndProps.put("LEFT-TEXT-ALIGNMENT", new Integer(A_LEFT_TEXT_ALIGNMENT));
  
    stylesAndProps.put("CUSTOM-DATA", new Integer(A_CUSTOM_DATA));
    
    stylesAndProps.put("LAYOUT-MANAGER", new Integer(A_LAYOUT_MANAGER));
    
    // Registered under the alias name. The constant it resolves to is A_PROPOSAL_AFTER_DIGITS
    // (323), so the map returns 323 for this name.
    stylesAndProps.put("PROPOSAL-MIN-TEXT", new Integer(A_PROPOSAL_MIN_TEXT));
    
    stylesAndProps.put("CSS-BASE-STYLE-NAME", new Integer(A_CSS_BASE_STYLE_NAME));
    stylesAndProps.put("CSS-ICON", new Integer(A_CSS_ICON));
    
    stylesAndProps.put("SELECTION-MODE", new Integer(A_SELECTION_MODE));
    stylesAndProps.put("ROWS-SELECTED", new Integer(A_ROWS_SELECTED));
    stylesAndProps.put("COLUMNS-SELECTED", new Integer(A_COLUMNS_SELECTED));
    
    stylesAndProps.put("ROW-SELECTED-BACKGROUND-COLOR", new Integer(A_ROW_SELECTED_BACKGROUND_COLOR));
    stylesAndProps.put("ROW-SELECTED-BACKGROUND-COLOR-RGB", new Integer(A_ROW_SELECTED_BACKGROUND_COLOR_RGB));
    stylesAndProps.put("ROW-SELECTED-FOREGROUND-COLOR", new Integer(A_ROW_SELECTED_FOREGROUND_COLOR));
    stylesAndProps.put("ROW-SELECTED-FOREGROUND-COLOR-RGB", new Integer(A_ROW_SELECTED_FOREGROUND_COLOR_RGB));
    
    stylesAndProps.put("COLUMN-SELECTED-BACKGROUND-COLOR", new Integer(A_COLUMN_SELECTED_BACKGROUND_COLOR));
    stylesAndProps.put("COLUMN-SELECTED-BACKGROUND-COLOR-RGB", new Integer(A_COLUMN_SELECTED_BACKGROUND_COLOR_RGB));
    stylesAndProps.put("COLUMN-SELECTED-FOREGROUND-COLOR", new Integer(A_COLUMN_SELECTED_FOREGROUND_COLOR));
    stylesAndProps.put("COLUMN-SELECTED-FOREGROUND-COLOR-RGB", new Integer(A_COLUMN_SELECTED_FOREGROUND_COLOR_RGB));
    
    stylesAndProps.put("CELL-ROWS-SPAN", new Integer(A_CELL_ROWS_SPAN));
    stylesAndProps.put("CELL-COLUMNS-SPAN", new Integer(A_CELL_COLUMNS_SPAN));
    
    stylesAndProps.put("NEXT-ROW-SELECTED", new Integer(A_NEXT_ROW_SELECTED));
    stylesAndProps.put("NEXT-COLUMN-SELECTED", new Integer(A_NEXT_COLUMN_SELECTED));
    
    stylesAndProps.put("ROW-SELECTED-COLOR", new Integer(A_ROW_SELECTED_COLOR));
    
    stylesAndProps.put("CELL-SELECTED-COLOR", new Integer(A_CELL_SELECTED_COLOR));
    
    stylesAndProps.put("COLUMN-SELECTED-COLOR", new Integer(A_COLUMN_SELECTED_COLOR));
    
    stylesAndProps.put("CELLS-SELECTED", new Integer(A_CELLS_SELECTED));
    stylesAndProps.put("NEXT-CELL-SELECTED", new Integer(A_NEXT_CELL_SELECTED));
    
    stylesAndProps.put("CELL-SELECTED-BACKGROUND-COLOR", new Integer(A_CELL_SELECTED_BACKGROUND_COLOR));
    stylesAndProps.put("CELL-SELECTED-BACKGROUND-COLOR-RGB", new Integer(A_CELL_SELECTED_BACKGROUND_COLOR_RGB));
    stylesAndProps.put("CELL-SELECTED-FOREGROUND-COLOR", new Integer(A_CELL_SELECTED_FOREGROUND_COLOR));
    stylesAndProps.put("CELL-SELECTED-FOREGROUND-COLOR-RGB", new Integer(A_CELL_SELECTED_FOREGROUND_COLOR_RGB));
    
    stylesAndProps.put("EXPORT-FILE-NAME", new Integer(A_EXPORT_FILE_NAME));
    stylesAndProps.put("EXPORT-FILE-FORMAT", new Integer(A_EXPORT_FILE_FORMAT));
    
    stylesAndProps.put("COLUMN-HEADINGS-HEIGHT", new Integer(A_COLUMN_HEADINGS_HEIGHT));
    stylesAndProps.put("COLUMN-HEADINGS-LAYOUT", new Integer(A_COLUMN_HEADINGS_LAYOUT));
    
    stylesAndProps.put("BITMAP-TRAILING-NUMBER", new Integer(A_BITMAP_TRAILING_NUMBER));
    stylesAndProps.put("BITMAP-TRAILING-DISABLED", new Integer(A_BITMAP_TRAILING_DISABLED));
    
    stylesAndProps.put("SPELL-CHECKING", new Integer(A_SPELL_CHECKING));
    stylesAndProps.put("SORT-TYPES", new Integer(A_SORT_TYPES));
    
    stylesAndProps.put("BITMAP-HINT", new Integer(A_BITMAP_HINT));
    stylesAndProps.put("BITMAP-TRAILING-HINT", new Integer(A_BITMAP_TRAILING_HINT));
    
    stylesAndProps.put("BITMAP-TRAILING-ROLLOVER", new Integer(A_BITMAP_TRAILING_ROLLOVER));
    
    stylesAndProps.put("ROWS-PER-PAGE", new Integer(A_ROWS_PER_PAGE));
    
    stylesAndProps.put("NOTIFY-CHANGE-DELAY", new Integer(A_NOTIFY_CHANGE_DELAY));
    
    // These five names resolve to P_W_ window codes (2075 to 2079), not to A_ codes. Looking up a
    // gradient name therefore yields a number in the 2000 range.
    stylesAndProps.put("GRADIENT-ORIENTATION", new Integer(P_W_GRADIENT_ORIENTATION));
    stylesAndProps.put("GRADIENT-COLOR-1", new Integer(P_W_GRADIENT_COLOR1));
    stylesAndProps.put("GRADIENT-COLOR-2", new Integer(P_W_GRADIENT_COLOR2));
    stylesAndProps.put("GRADIENT-COLOR-1-RGB", new Integer(P_W_GRADIENT_COLOR1_RGB));
    stylesAndProps.put("GRADIENT-COLOR-2-RGB", new Integer(P_W_GRADIENT_COLOR2_RGB));
    
    // Returns 2086, the same value isImageKey recognises. A caller can feed this lookup's result
    // straight into isImageKey and get true.
    stylesAndProps.put("BACKGROUND-BITMAP-HANDLE", new Integer(P_W_BACKGROUND_BITMAP_HANDLE));
    stylesAndProps.put("BACKGROUND-BITMAP-SCALE", new Integer(P_W_BACKGROUND_BITMAP_SCALE));
    
    // Maps to P_W_SCREEN_INDEX (2080), a window code, like the gradient entries above.
    stylesAndProps.put("SCREEN-INDEX", new Integer(P_W_SCREEN_INDEX));
    
    // The names here say POSITION while the constants say POS. The lookup must use the long form:
    // "NOTIF-H-POSITION" resolves to 2081 and "NOTIF-H-POS" returns null.
    stylesAndProps.put("NOTIF-H-POSITION", new Integer(P_W_NOTIF_H_POS));
    stylesAndProps.put("NOTIF-V-POSITION", new Integer(P_W_NOTIF_V_POS));
    stylesAndProps.put("NOTIF-TIMEOUT", new Integer(P_W_NOTIF_TIMEOUT));
    
    // Entries from here on map newer A_ codes above 360. They are added in groups, not
    // alphabetically, so search the whole block before adding a name, to avoid a second put that
    // would replace the first.
    stylesAndProps.put("ROW-CAPACITY", new Integer(A_ROW_CAPACITY));
    
    stylesAndProps.put("ITEM-COLOR", new Integer(A_ITEM_COLOR));
    stylesAndProps.put("ITEM-FOREGROUND-COLOR", new Integer(A_ITEM_FOREGROUND_COLOR));
    stylesAndProps.put("ITEM-FOREGROUND-COLOR-RGB", new Integer(A_ITEM_FOREGROUND_COLOR_RGB));
    stylesAndProps.put("ITEM-BACKGROUND-COLOR", new Integer(A_ITEM_BACKGROUND_COLOR));
    stylesAndProps.put("ITEM-BACKGROUND-COLOR-RGB", new Integer(A_ITEM_BACKGROUND_COLOR_RGB));
    
    stylesAndProps.put("BORDER-WIDTH", new Integer(A_BORDER_WIDTH));
    
    stylesAndProps.put("TAB-DELAY", new Integer(A_TAB_DELAY));
    
    stylesAndProps.put("TAB-COLOR", new Integer(A_TAB_COLOR));
    stylesAndProps.put("TAB-BACKGROUND-COLOR", new Integer(A_TAB_BACKGROUND_COLOR));
    stylesAndProps.put("TAB-BACKGROUND-COLOR-RGB", new Integer(A_TAB_BACKGROUND_COLOR_RGB));
    stylesAndProps.put("TAB-FOREGROUND-COLOR", new Integer(A_TAB_FOREGROUND_COLOR));
    stylesAndProps.put("TAB-FOREGROUND-COLOR-RGB", new Integer(A_TAB_FOREGROUND_COLOR_RGB));
    stylesAndProps.put("TAB-ROLLOVER-COLOR", new Integer(A_TAB_ROLLOVER_COLOR));
    stylesAndProps.put("TAB-ROLLOVER-COLOR-RGB", new Integer(A_TAB_ROLLOVER_COLOR_RGB));
    
    stylesAndProps.put("ACTIVE-TAB-COLOR", new Integer(A_ACTIVE_TAB_COLOR));
    stylesAndProps.put("ACTIVE-TAB-BACKGROUND-COLOR", new Integer(A_ACTIVE_TAB_BACKGROUND_COLOR));
    stylesAndProps.put("ACTIVE-TAB-BACKGROUND-COLOR-RGB", new Integer(A_ACTIVE_TAB_BACKGROUND_COLOR_RGB));
    stylesAndProps.put("ACTIVE-TAB-FOREGROUND-COLOR", new Integer(A_ACTIVE_TAB_FOREGROUND_COLOR));
    stylesAndProps.put("ACTIVE-TAB-FOREGROUND-COLOR-RGB", new Integer(A_ACTIVE_TAB_FOREGROUND_COLOR_RGB));
    
    stylesAndProps.put("ACTIVE-TAB-BORDER-COLOR", new Integer(A_ACTIVE_TAB_BORDER_COLOR));
    stylesAndProps.put("ACTIVE-TAB-BORDER-COLOR-RGB", new Integer(A_ACTIVE_TAB_BORDER_COLOR_RGB));
    stylesAndProps.put("ACTIVE-TAB-BORDER-WIDTH", new Integer(A_ACTIVE_TAB_BORDER_WIDTH));
    
    stylesAndProps.put("TAB-BORDER-WIDTH", new Integer(A_TAB_BORDER_WIDTH));
    stylesAndProps.put("TAB-BORDER-COLOR", new Integer(A_TAB_BORDER_COLOR));
    stylesAndProps.put("TAB-BORDER-COLOR-RGB", new Integer(A_TAB_BORDER_COLOR_RGB));
    
    stylesAndProps.put("TAB-WIDTHS", new Integer(A_TAB_WIDTHS));
    
    stylesAndProps.put("ITEM-HEIGHT", new Integer(A_ITEM_HEIGHT));
    
    stylesAndProps.put("SCROLL-GROUP", new Integer(A_SCROLL_GROUP));
    
    stylesAndProps.put("ROWS-FILTERED", new Integer(A_ROWS_FILTERED));
    stylesAndProps.put("FILTER-TYPES", new Integer(A_FILTER_TYPES));
    
    stylesAndProps.put("ITEMS-SELECTED", new Integer(A_ITEMS_SELECTED));
    
    stylesAndProps.put("DISABLED-COLOR", new Integer(A_DISABLED_COLOR));
    stylesAndProps.put("DISABLED-BACKGROUND-COLOR", new Integer(A_DISABLED_BACKGROUND_COLOR));
    stylesAndProps.put("DISABLED-BACKGROUND-COLOR-RGB", new Integer(A_DISABLED_BACKGROUND_COLOR_RGB));
    stylesAndProps.put("DISABLED-FOREGROUND-COLOR", new Integer(A_DISABLED_FOREGROUND_COLOR));
    stylesAndProps.put("DISABLED-FOREGROUND-COLOR-RGB", new Integer(A_DISABLED_FOREGROUND_COLOR_RGB));
    
    stylesAndProps.put("ROLLOVER-COLOR", new Integer(A_ROLLOVER_COLOR));
    stylesAndProps.put("ROLLOVER-BACKGROUND-COLOR", new Integer(A_ROLLOVER_BACKGROUND_COLOR));
    stylesAndProps.put("ROLLOVER-BACKGROUND-COLOR-RGB", new Integer(A_ROLLOVER_BACKGROUND_COLOR_RGB));
    stylesAndProps.put("ROLLOVER-FOREGROUND-COLOR", new Integer(A_ROLLOVER_FOREGROUND_COLOR));
    stylesAndProps.put("ROLLOVER-FOREGROUND-COLOR-RGB", new Integer(A_ROLLOVER_FOREGROUND_COLOR_RGB));
    
    
    stylesAndProps.put("TEXT-WRAPPING", new Integer(A_TEXT_WRAPPING));
    
    stylesAndProps.put("ILLEGAL-DATE-VALUE", new Integer(A_ILLEGAL_DATE_VALUE));
    
    stylesAndProps.put("JS-NAME", new Integer(A_JS_NAME));
    
    stylesAndProps.put("MARGIN-WIDTH", new Integer(A_MARGIN_WIDTH));
    
    // This is the last registration. A new name added after this line is visible to getParamValue
    // as soon as the class is initialised.
    stylesAndProps.put("LAST-ROW-VIEW", new Integer(A_LAST_ROW_VIEW));
    }
    
    
    /**
     * Looks up a style or property name and returns its numeric code. The lookup is
     * case-insensitive because the name is upper-cased first, so "bitmap-handle" finds 10. A name
     * that was never registered returns null, so callers must check for null before unboxing. A
     * null name throws NullPointerException from toUpperCase. Words must be joined by hyphens as
     * in the keys: "BITMAP_HANDLE" with an underscore returns null.
     */
    public static Integer getParamValue(String name) {
	return (Integer)stylesAndProps.get(name.toUpperCase());
    }
    
    /**
     * Only P_W_BACKGROUND_BITMAP_HANDLE (2086) is ever added to imageKeys, so this returns true
     * for that one key and false for every other value. That includes A_ constants that have
     * BITMAP in their name, such as A_BITMAP_HANDLE (10). The int argument is boxed to Integer,
     * which matches the Integer stored by the cast in the static block.
     */
    public static boolean isImageKey(int key) {
	return imageKeys.contains(key);
    }
}
