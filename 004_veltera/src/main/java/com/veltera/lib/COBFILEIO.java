/*
 * Runs a window that lists the XML EFD files of a chosen folder in a grid and, for each row left
 * selected, calls COBFILEIOGEN to generate classes into an output folder, writing each call's
 * status back into that row. main or call enters perform(1, 41), whose first paragraph loads fonts
 * and a bitmap, builds and fills the screen, and then accepts events until KEY_STATUS becomes 27;
 * a non-blank command line instead goes straight to COBFILEIOgen and no window is built. Controls
 * reach paragraphs through perform numbers, and paragraphs share the validity flags, the selected
 * count and GR_SELECT_ARRAY, which TOGGLE_GEN_PB turns into the Generate button's enabled state.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.CobValue;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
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

/**
 * Keeps the program's working storage as fields laid over byte buffers, declares the window's
 * controls in the constructor and runs paragraphs through perform. One instance is one run of the
 * program, so field values persist between GUI events and between the paragraphs those events
 * trigger.
 */
public class COBFILEIO implements Finalizable,VelteraCall,VelteraClass {

  /**
   * Command-line arguments, set by _setCommandLineArgs from main, or by call from its own
   * arguments when still null; both paths also store them in Factory.get().gArgs, which is where
   * COBFILEIO_BEF_ROUTINE reads them.
   */
  String[] gArgs;
  public static final String[] $comp_flags$ = {"COBFILEIO", "-oe", "-sysc", "-b", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/utility/ide-copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/utility/cobfileio", "-jc", "-cghv", "-g", "-rw=parse,xml", "-jj"};
 private static byte[] $classUID$ = {0x76, 0x76, 0x76, 0x72, 0x73, 0x75, 0x76, 0x73, 0x76, 0x72, 0x73, 0x74, 0x73, 0x77, 0x73, 0x78, 0x72, 0x7c, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x79, 0x73, 0x71, 0x73, 0x72, 0x73, 0x73, 0x73, 0x71, 0x72, 0x7c, 0x73, 0x71, 0x73, 0x79, 0x73, 0x77, 0x73, 0x70, 0x73, 0x70, 0x73, 0x71, 0x73, 0x70, 0x73, 0x71,};
 /**
  * Starts true and is cleared by the first myFinalize, so programFinalize runs at most once
  * however many times myFinalize is reached.
  */
 private boolean atProgramEnd = true;
 private byte[] RETURN_CODE_MEM;
 /**
  * Receives the result of nearly every library call and is the value call returns after a normal
  * end; IS_EXIT_RTN passes it to StopRunException as the exit code.
  */
 private NumericVar RETURN_CODE;
 private byte[] TRANSACTION_STATUS_MEM;
 private PicX TRANSACTION_STATUS;
 private Throwable EXCEPTION_OBJECT;
 private byte[] TERMINAL_ABILITIES_MEM;
 private PicX TERMINAL_ABILITIES;
 /**
  * One filler byte at offset 25 of TERMINAL-ABILITIES; COBFILEIO_BEF_ROUTINE treats any value
  * other than "Y" here as a reason to run with "-help" when the command line is blank.
  */
 private PicX TERMINAL_ABILITIES_FILLER;
 private byte[] SYSTEM_INFORMATION_MEM;
 private PicX SYSTEM_INFORMATION;
 private NumericVar RUNTIME_MAJOR_VERSION;
 private NumericVar RUNTIME_MINOR_VERSION;
 private byte[] EVENT_STATUS_MEM;
 /**
  * Event record filled for grid and check-box events: EVENT_TYPE at offset 0, EVENT_DATA_1 at 14,
  * EVENT_DATA_2 at 16 and EVENT_ACTION at 24. The grid paragraphs read EVENT_DATA_1 as the column
  * and EVENT_DATA_2 as the row.
  */
 private PicX EVENT_STATUS;
 private NumericVar EVENT_TYPE;
 private NumericVar EVENT_DATA_1;
 private NumericVar EVENT_DATA_2;
 private NumericVar EVENT_ACTION;
 private byte[] SCREEN_CONTROL_MEM;
 private PicX SCREEN_CONTROL;
 private NumericVar ACCEPT_CONTROL;
 private byte[] WFONT_DATA_MEM;
 /**
  * 62-byte font description passed to w$font, W$FONT and J$GETFROMLAF. IS_LOAD_FONTS and
  * COBFILEIO_BEF_CREATE both edit it in place, so each call sees whatever the previous step left
  * unless a field is set again.
  */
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
 private byte[] LM_SCALE_MEM;
 private NumericVar LM_SCALE;
 private byte[] EXTEND_STAT_MEM;
 private PicX EXTEND_STAT;
 private PicX PRIMARY_ERROR;
 private PicX SECONDARY_ERROR;
 private byte[] TEXT_MESSAGE_MEM;
 /**
  * 40-byte message text filled by c$rerr; IS_SHOW_MSG copies it into the first message line for
  * unlisted status codes.
  */
 private PicX TEXT_MESSAGE;
 private byte[] W_IS_SHOW_MSG_MEM;
 private PicX W_IS_SHOW_MSG;
 private NumericVar IS_MSG_ID;
 private PicX IS_ERR_FILE;
 private byte[] IS_MSG_BOX_MEM;
 /**
  * 498-byte message-box block: four one-digit settings (icon, default button, button type, reply),
  * three 80-byte lines, a 250-byte text assembled from them and two 2-byte counters used while
  * assembling it.
  */
 private PicX IS_MSG_BOX;
 private NumericVar IS_ICON_TYPE;
 private NumericVar IS_DEFAULT_BUTTON;
 private NumericVar IS_BUTTON_TYPE;
 private NumericVar IS_RETURN_VALUE;
 private PicX IS_MSG_1;
 private PicX IS_MSG_2;
 private PicX IS_MSG_3;
 private PicX IS_MSG_TEXT;
 private NumericVar IS_TEXT_PTR;
 private NumericVar IS_SIZE;
 private byte[] KEY_STATUS_MEM;
 /**
  * Key or exception code of the last accept. The main accept loop runs until it equals 27, and
  * 7077 is the exception value assigned to the grid's check-box editor.
  */
 private NumericVar KEY_STATUS;
 private byte[] WINDOW_HANDLE_MEM;
 private NumericVar WINDOW_HANDLE;
 private byte[] OPENSAVE_DATA_MEM;
 private PicX OPENSAVE_DATA;
 private PicX OPNSAV_FILENAME;
 private NumericVar OPNSAV_FLAGS;
 private PicX OPNSAV_DEFAULT_EXT;
 private PicX OPNSAV_TITLE;
 private PicX OPNSAV_FILTERS;
 private NumericVar OPNSAV_DEFAULT_FILTER;
 private PicX OPNSAV_DEFAULT_DIR;
 private PicX OPNSAV_BASENAME;
 private byte[] WS_EFD_PATH_MEM;
 private PicX WS_EFD_PATH;
 private byte[] WS_OUTPUT_FOLDER_MEM;
 private PicX WS_OUTPUT_FOLDER;
 private byte[] WS_PACKAGE_NAME_MEM;
 private PicX WS_PACKAGE_NAME;
 private byte[] GRD_ED_HDL_MEM;
 private NumericVar GRD_ED_HDL;
 private byte[] HDIR_MEM;
 private NumericVar HDIR;
 private byte[] WS_FILENAME_MEM;
 private PicX WS_FILENAME;
 private byte[] SCR_GRID_FILES_REC_MEM;
 /**
  * One grid row of 316 bytes: selection flag (1), EFD name (30), physical name (30) and status
  * (255). It is the grid's RECORD-TO-ADD buffer and the target of RECORD-DATA reads during
  * generation.
  */
 private PicX SCR_GRID_FILES_REC;
 private PicX GR_SELECTED;
 private PicX GR_EFD_NAME;
 private PicX GR_PHYSICAL_NAME;
 private PicX GR_STATUS;
 private byte[] FNAME_IDX_MEM;
 private NumericVar FNAME_IDX;
 private byte[] CMD_LINE_MEM;
 /**
  * Variable-length text that first holds this program's command line and later the argument string
  * built for each generation call.
  */
 private PicX CMD_LINE;
 private byte[] GR_NUM_ROWS_MEM;
 private NumericVar GR_NUM_ROWS;
 private byte[] ROW_IDX_MEM;
 private NumericVar ROW_IDX;
 private byte[] WS_SELECT_ALL_MEM;
 private NumericVar WS_SELECT_ALL;
 private byte[] RETURN_STATUS_MEM;
 private PicX RETURN_STATUS;
 private byte[] WS_GEN_EXCEPTION_MEM;
 private NumericVar WS_GEN_EXCEPTION;
 private byte[] WS_READY_TO_GEN_MEM;
 /**
  * Eight bytes of ready state: EFD_PATH_VALID at offset 0, OUTPUT_PATH_VALID at 1, the five-digit
  * WS_EFD_SELECTED_COUNT at 2 to 6 and GRID_FILLED at 7; TOGGLE_GEN_PB reads all four together.
  */
 private PicX WS_READY_TO_GEN;
 private NumericVar EFD_PATH_VALID;
 private NumericVar OUTPUT_PATH_VALID;
 private NumericVar WS_EFD_SELECTED_COUNT;
 private NumericVar GRID_FILLED;
 private byte[] WS_GENERATED_COUNT_MEM;
 private NumericVar WS_GENERATED_COUNT;
 private byte[] GR_Y_MEM;
 private NumericVar GR_Y;
 private byte[] G_GR_SELECT_ARRAY_MEM;
 /**
  * Backing store of GR_SELECT_ARRAY, a dynamic table of one-digit flags indexed by grid row.
  * Generation decides which rows to process from this table, not from the flag byte inside the
  * grid record.
  */
 private PicX G_GR_SELECT_ARRAY;
 private byte[] GR_SEL_ARRAY_IDX_MEM;
 private NumericVar GR_SEL_ARRAY_IDX;
 private NumericVar GR_SELECT_ARRAY;
 private byte[] COBFILEIOIMG_PN_MEM;
 private NumericVar COBFILEIOIMG_PN;
 private byte[] SEL_BG_COLOR_MEM;
 private NumericVar SEL_BG_COLOR;
 private byte[] SEL_FG_COLOR_MEM;
 private NumericVar SEL_FG_COLOR;
 private byte[] LABEL_FONT_MEM;
 private NumericVar LABEL_FONT;
 private byte[] LABEL_FONT_BOLD_MEM;
 private NumericVar LABEL_FONT_BOLD;
 private byte[] EF_FONT_MEM;
 private NumericVar EF_FONT;
 private byte[] PB_FONT_MEM;
 private NumericVar PB_FONT;
 private byte[] WS_HINT_MEM;
 private PicX WS_HINT;
 private byte[] W_TITLE_MEM;
 /**
  * 17-byte window title: a 12-byte prefix, a two-digit major version at offset 12, a 2-byte
  * separator at 14 and a one-digit minor version at 16; COBFILEIO_BEF_CREATE fills the digits
  * before the window is shown.
  */
 private PicX W_TITLE;
 private PicX W_TITLE_PREFIX;
 private NumericVar MAJOR_VERSION;
 private PicX W_TITLE_SEP;
 private NumericVar MINOR_VERSION;
 private byte[] COBFILEIO_MEM;
 private BaseGUIControl COBFILEIO;
 private BaseGUIControl SCR_EFD_PATH;
 private BaseGUIControl SCR_OUTPUT;
 private BaseGUIControl SCR_PACKAGE;
 private BaseGUIControl COBFILEIO_LA_1;
 private BaseGUIControl COBFILEIO_LA_2;
 private BaseGUIControl COBFILEIO_LA_3;
 private BaseGUIControl SCR_PB_EFD_PATH;
 private BaseGUIControl SCR_PB_OUTPUT_FOLDER;
 private BaseGUIControl SCR_GRID_FILES;
 private BaseGUIControl PB_GENERATE;
 private BaseGUIControl CB_SELECT_ALL;
 private BaseGUIControl CB_GEN_EXCEPTION;
 private BaseGUIControl COBFILEIO_BI_1;
 /**
  * Allocates each top-level buffer with Factory.getMem and lays named fields over it. Child
  * offsets count from the start of the top-level buffer, not from the parent field, which is why
  * WFONT_CHOOSE_FLAGS sits at 45 just like its parent WFONT_CHOOSE_DATA. The screen and its
  * controls are declared afterwards, and RETURN_CODE and TRANSACTION_STATUS are allocated last.
  */
 public COBFILEIO() {
  TERMINAL_ABILITIES_MEM = Factory.getMem(120);
  TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
  TERMINAL_ABILITIES_FILLER = Factory.getVarAlphanum(TERMINAL_ABILITIES, 25, 1, false, null, null, null, null, false, false);
  SYSTEM_INFORMATION_MEM = Factory.getMem(68);
  SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM, 0, 68, false, null, null, null, "SYSTEM-INFORMATION", false, false);
  // Two-digit runtime version numbers at offsets 38 and 40 of SYSTEM-INFORMATION;
  // IS_INITIAL_ROUTINE fills the buffer and COBFILEIO_BEF_CREATE copies the digits into W_TITLE.
  RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, false, null, null, null, "RUNTIME-MAJOR-VERSION", false, 2, 0, false, false, false);
  RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, false, null, null, null, "RUNTIME-MINOR-VERSION", false, 2, 0, false, false, false);
  EVENT_STATUS_MEM = Factory.getMem(25);
  EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
  EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
  EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 5, 0, true, false, false);
  EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 18, 0, true, false, false);
  EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
  SCREEN_CONTROL_MEM = Factory.getMem(10);
  SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
  ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
  WFONT_DATA_MEM = Factory.getMem(62);
  WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
  WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
  WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, FIG_ZERO, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
  WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33, false, null, null, null, "WFONT-NAME", false, false);
  WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);
  WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);
  WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);
  WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40, 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);
  WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);
  WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);
  WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);
  WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);
  WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
  // Offsets here are from the start of WFONT-DATA, so the seven choose fields occupy bytes 45 to
  // 51, the same span WFONT-CHOOSE-DATA covers.
  WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
  WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
  WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
  WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
  WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
  WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
  WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
  WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
  WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, NUM_0, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
  WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, NUM_0, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
  LM_SCALE_MEM = Factory.getMem(4);
  // Layout manager object looked up under the name LM-SCALE; IS_COBFILEIO_CREATE hands it to the
  // window, and the controls carry LAYOUT-DATA values for it.
  LM_SCALE = Factory.getVarObject(LM_SCALE_MEM, 0, 4, false, null, null, null, "LM-SCALE", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
  EXTEND_STAT_MEM = Factory.getMem(12);
  EXTEND_STAT = Factory.getVarAlphanum(EXTEND_STAT_MEM, 0, 12, false, null, null, null, "EXTEND-STAT", false, false);
  PRIMARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 0, 2, false, null, null, null, "PRIMARY-ERROR", false, false);
  SECONDARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 2, 10, false, null, null, null, "SECONDARY-ERROR", false, false);
  TEXT_MESSAGE_MEM = Factory.getMem(40);
  TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE_MEM, 0, 40, false, null, null, null, "TEXT-MESSAGE", false, false);
  W_IS_SHOW_MSG_MEM = Factory.getMem(35);
  W_IS_SHOW_MSG = Factory.getVarAlphanum(W_IS_SHOW_MSG_MEM, 0, 35, false, null, null, null, "W-IS-SHOW-MSG", false, false);
  IS_MSG_ID = Factory.getVarDisplayAcu(W_IS_SHOW_MSG, 2, 3, false, null, null, null, "IS-MSG-ID", false, 3, 0, false, false, false);
  IS_ERR_FILE = Factory.getVarAlphanum(W_IS_SHOW_MSG, 5, 30, false, null, null, null, "IS-ERR-FILE", false, false);
  IS_MSG_BOX_MEM = Factory.getMem(498);
  IS_MSG_BOX = Factory.getVarAlphanum(IS_MSG_BOX_MEM, 0, 498, false, null, null, null, "IS-MSG-BOX", false, false);
  IS_ICON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 0, 1, false, NUM_1, null, null, "IS-ICON-TYPE", false, 1, 0, false, false, false);
  IS_DEFAULT_BUTTON = Factory.getVarDisplayAcu(IS_MSG_BOX, 1, 1, false, NUM_1, null, null, "IS-DEFAULT-BUTTON", false, 1, 0, false, false, false);
  IS_BUTTON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 2, 1, false, NUM_1, null, null, "IS-BUTTON-TYPE", false, 1, 0, false, false, false);
  IS_RETURN_VALUE = Factory.getVarDisplayAcu(IS_MSG_BOX, 3, 1, false, NUM_1, null, null, "IS-RETURN-VALUE", false, 1, 0, false, false, false);
  IS_MSG_1 = Factory.getVarAlphanum(IS_MSG_BOX, 4, 80, false, null, null, null, "IS-MSG-1", false, false);
  IS_MSG_2 = Factory.getVarAlphanum(IS_MSG_BOX, 84, 80, false, null, null, null, "IS-MSG-2", false, false);
  IS_MSG_3 = Factory.getVarAlphanum(IS_MSG_BOX, 164, 80, false, null, null, null, "IS-MSG-3", false, false);
  IS_MSG_TEXT = Factory.getVarAlphanum(IS_MSG_BOX, 244, 250, false, null, null, null, "IS-MSG-TEXT", false, false);
  IS_TEXT_PTR = Factory.getVarCompN(IS_MSG_BOX, 494, 2, false, null, null, null, "IS-TEXT-PTR", false, 5, 0, true, false, false);
  IS_SIZE = Factory.getVarCompN(IS_MSG_BOX, 496, 2, false, null, null, null, "IS-SIZE", false, 5, 0, true, false, false);
  KEY_STATUS_MEM = Factory.getMem(4);
  KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS_MEM, 0, 4, false, NUM_0, null, null, "KEY-STATUS", false, 4, 0, false, false, false);
  WINDOW_HANDLE_MEM = Factory.getMem(4);
  WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE_MEM, 0, 4, false, null, null, null, "WINDOW-HANDLE", false, 10, 0, false, false, false);
  OPENSAVE_DATA_MEM = Factory.getMem(1120);
  OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
  OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
  OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
  OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
  OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
  OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
  OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
  OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
  OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
  // Zero-length buffers with any-length fields: these path and name fields take the length of
  // whatever is moved into them rather than a fixed size.
  WS_EFD_PATH_MEM = Factory.getMem(0);
  WS_EFD_PATH = Factory.getVarXAnyLength(WS_EFD_PATH_MEM, 0, 0, false, null, null, null, "WS-EFD-PATH", false, false);
  WS_OUTPUT_FOLDER_MEM = Factory.getMem(0);
  WS_OUTPUT_FOLDER = Factory.getVarXAnyLength(WS_OUTPUT_FOLDER_MEM, 0, 0, false, null, null, null, "WS-OUTPUT-FOLDER", false, false);
  WS_PACKAGE_NAME_MEM = Factory.getMem(0);
  WS_PACKAGE_NAME = Factory.getVarXAnyLength(WS_PACKAGE_NAME_MEM, 0, 0, false, null, null, null, "WS-PACKAGE-NAME", false, false);
  GRD_ED_HDL_MEM = Factory.getMem(4);
  GRD_ED_HDL = Factory.getVarObject(GRD_ED_HDL_MEM, 0, 4, false, null, null, null, "GRD-ED-HDL", false, 10, 0, false, false, false);
  HDIR_MEM = Factory.getMem(4);
  HDIR = Factory.getVarObject(HDIR_MEM, 0, 4, false, null, null, null, "HDIR", false, 10, 0, false, false, false);
  WS_FILENAME_MEM = Factory.getMem(0);
  WS_FILENAME = Factory.getVarXAnyLength(WS_FILENAME_MEM, 0, 0, false, null, null, null, "WS-FILENAME", false, false);
  SCR_GRID_FILES_REC_MEM = Factory.getMem(316);
  SCR_GRID_FILES_REC = Factory.getVarAlphanum(SCR_GRID_FILES_REC_MEM, 0, 316, false, null, null, null, "SCR-GRID-FILES-REC", false, false);
  GR_SELECTED = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 0, 1, false, null, null, null, "GR-SELECTED", false, false);
  GR_EFD_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 1, 30, false, null, null, null, "GR-EFD-NAME", false, false);
  GR_PHYSICAL_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 31, 30, false, null, null, null, "GR-PHYSICAL-NAME", false, false);
  GR_STATUS = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 61, 255, false, null, null, null, "GR-STATUS", false, false);
  FNAME_IDX_MEM = Factory.getMem(5);
  FNAME_IDX = Factory.getVarDisplayAcu(FNAME_IDX_MEM, 0, 5, false, null, null, null, "FNAME-IDX", false, 5, 0, false, false, false);
  CMD_LINE_MEM = Factory.getMem(0);
  CMD_LINE = Factory.getVarXAnyLength(CMD_LINE_MEM, 0, 0, false, null, null, null, "CMD-LINE", false, false);
  GR_NUM_ROWS_MEM = Factory.getMem(5);
  GR_NUM_ROWS = Factory.getVarDisplayAcu(GR_NUM_ROWS_MEM, 0, 5, false, null, null, null, "GR-NUM-ROWS", false, 5, 0, false, false, false);
  ROW_IDX_MEM = Factory.getMem(5);
  ROW_IDX = Factory.getVarDisplayAcu(ROW_IDX_MEM, 0, 5, false, null, null, null, "ROW-IDX", false, 5, 0, false, false, false);
  WS_SELECT_ALL_MEM = Factory.getMem(1);
  WS_SELECT_ALL = Factory.getVarDisplayAcu(WS_SELECT_ALL_MEM, 0, 1, false, null, null, null, "WS-SELECT-ALL", false, 1, 0, false, false, false);
  RETURN_STATUS_MEM = Factory.getMem(0);
  RETURN_STATUS = Factory.getVarXAnyLength(RETURN_STATUS_MEM, 0, 0, false, null, null, null, "RETURN-STATUS", false, false);
  WS_GEN_EXCEPTION_MEM = Factory.getMem(1);
  WS_GEN_EXCEPTION = Factory.getVarDisplayAcu(WS_GEN_EXCEPTION_MEM, 0, 1, false, null, null, null, "WS-GEN-EXCEPTION", false, 1, 0, false, false, false);
  WS_READY_TO_GEN_MEM = Factory.getMem(8);
  WS_READY_TO_GEN = Factory.getVarAlphanum(WS_READY_TO_GEN_MEM, 0, 8, false, null, null, null, "WS-READY-TO-GEN", false, false);
  EFD_PATH_VALID = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 0, 1, false, null, null, null, null, false, 1, 0, false, false, false);
  OUTPUT_PATH_VALID = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 1, 1, false, null, null, null, null, false, 1, 0, false, false, false);
  WS_EFD_SELECTED_COUNT = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 2, 5, false, null, null, null, "WS-EFD-SELECTED-COUNT", false, 5, 0, false, false, false);
  GRID_FILLED = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 7, 1, false, null, null, null, null, false, 1, 0, false, false, false);
  WS_GENERATED_COUNT_MEM = Factory.getMem(5);
  WS_GENERATED_COUNT = Factory.getVarDisplayAcu(WS_GENERATED_COUNT_MEM, 0, 5, false, null, null, null, "WS-GENERATED-COUNT", false, 5, 0, false, false, false);
  GR_Y_MEM = Factory.getMem(5);
  GR_Y = Factory.getVarDisplayAcu(GR_Y_MEM, 0, 5, false, null, null, null, "GR-Y", false, 5, 0, false, false, false);
  G_GR_SELECT_ARRAY_MEM = Factory.getMem(0);
  G_GR_SELECT_ARRAY = Factory.getVarAlphanum(G_GR_SELECT_ARRAY_MEM, 0, 0, false, null, null, null, "G-GR-SELECT-ARRAY", false, false);
  GR_SEL_ARRAY_IDX_MEM = Factory.getMem(4);
  GR_SEL_ARRAY_IDX = Factory.getVarInt(GR_SEL_ARRAY_IDX_MEM, 0, 4, false, null, null, null, "GR-SEL-ARRAY-IDX", false, 9, 0, false, false, false);
  // GR_SELECT_ARRAY is a one-digit table over G_GR_SELECT_ARRAY whose extent is dynamic and
  // tracked by GR_SEL_ARRAY_IDX; entries are addressed by grid row number, so entry 1, the heading
  // row, is never written by the selection paragraphs.
  GR_SELECT_ARRAY = Factory.getVarDisplayAcu(G_GR_SELECT_ARRAY, 0, 1, false, null, new int[]{0}, new int[]{0}, "GR-SELECT-ARRAY", false, 1, 0, false, false, false);
  GR_SELECT_ARRAY.setDynamic(GR_SEL_ARRAY_IDX, 0, false, null);
  COBFILEIOIMG_PN_MEM = Factory.getMem(4);
  COBFILEIOIMG_PN = Factory.getVarBinary(COBFILEIOIMG_PN_MEM, 0, 4, false, null, null, null, "COBFILEIOIMG-PN", false, 9, 0, true, false, false,false);
  SEL_BG_COLOR_MEM = Factory.getMem(9);
  // Starts at -1 and is overwritten by J$GETFROMLAF in COBFILEIO_BEF_CREATE; the grid uses it and
  // SEL_FG_COLOR as row-cursor background and foreground colours.
  SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, NUM_MINUS_1, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
  SEL_FG_COLOR_MEM = Factory.getMem(9);
  SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM, 0, 9, false, NUM_MINUS_1, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);
  LABEL_FONT_MEM = Factory.getMem(4);
  LABEL_FONT = Factory.getVarObject(LABEL_FONT_MEM, 0, 4, false, null, null, null, "LABEL-FONT", false, 10, 0, false, false, false);
  LABEL_FONT_BOLD_MEM = Factory.getMem(4);
  LABEL_FONT_BOLD = Factory.getVarObject(LABEL_FONT_BOLD_MEM, 0, 4, false, null, null, null, "LABEL-FONT-BOLD", false, 10, 0, false, false, false);
  EF_FONT_MEM = Factory.getMem(4);
  EF_FONT = Factory.getVarObject(EF_FONT_MEM, 0, 4, false, null, null, null, "EF-FONT", false, 10, 0, false, false, false);
  PB_FONT_MEM = Factory.getMem(4);
  PB_FONT = Factory.getVarObject(PB_FONT_MEM, 0, 4, false, null, null, null, "PB-FONT", false, 10, 0, false, false, false);
  WS_HINT_MEM = Factory.getMem(0);
  WS_HINT = Factory.getVarXAnyLength(WS_HINT_MEM, 0, 0, false, null, null, null, "WS-HINT", false, false);
  W_TITLE_MEM = Factory.getMem(17);
  W_TITLE = Factory.getVarAlphanum(W_TITLE_MEM, 0, 17, false, null, null, null, "W-TITLE", false, false);
  W_TITLE_PREFIX = Factory.getVarAlphanum(W_TITLE, 0, 12, false, TITLE_PREFIX, null, null, null, false, false);
  MAJOR_VERSION = Factory.getVarDisplayAcu(W_TITLE, 12, 2, false, null, null, null, "MAJOR-VERSION", false, 2, 0, false, false, false);
  W_TITLE_SEP = Factory.getVarAlphanum(W_TITLE, 14, 2, false, TITLE_SUFFIX, null, null, null, false, false);
  MINOR_VERSION = Factory.getVarDisplayAcu(W_TITLE, 16, 1, false, null, null, null, "MINOR-VERSION", false, 1, 0, false, false, false);
  // Registers the program name with the GUI environment before any control is declared.
  ScrFactory.getGUIEnviroment().setProgName("COBFILEIO");
  COBFILEIO_MEM = Factory.getMem(0);
  // The screen that owns every control below. Its exception procedure 21 matches
  // COBFILEIO_EXC_PROC in perform, and most controls reuse 21, so their exceptions all end up in
  // COBFILEIO_EXC_OTHER.
  COBFILEIO = ScrFactory.getControl("COBFILEIO", null, null).setStyle("TEMPORARY").setPrompt(true).setExceptionProc(this, 21, 21).endDeclaration();
  // The number pairs given to setAfterProc, setExceptionProc and setEventProc match perform's case
  // labels, and an equal entry and exit runs just that paragraph. Here 29 is
  // SCR_EFD_PATH_AFT_PROC, so leaving this field relists the EFD files.
  SCR_EFD_PATH = ScrFactory.getGUIEntryField("SCR_EFD_PATH", COBFILEIO).setStyle("BOXED").setFont((CobValue) EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_800.num().floatValue()).setAtColumn(NUM_160.num().floatValue()).setAtLine(NUM_90.num().floatValue()).setId(1.0F).setPrompt(true).setAfterProc(this, 29, 29).setExceptionProc(this, 21, 21).setProp("LAYOUT-DATA", LIT_1).setProp("HINT", HINT_EFD_PATH).setProp("MAX-TEXT", NUM_2048).endDeclaration();
  // After procedure 31 is SCR_OUTPUT_AFT_PROC, which checks that the typed output folder can be
  // listed each time the user leaves the field.
  SCR_OUTPUT = ScrFactory.getGUIEntryField("SCR_OUTPUT", COBFILEIO).setStyle("BOXED").setFont((CobValue) EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_800.num().floatValue()).setAtColumn(NUM_160.num().floatValue()).setAtLine(NUM_110.num().floatValue()).setId(2.0F).setPrompt(true).setAfterProc(this, 31, 31).setExceptionProc(this, 21, 21).setProp("LAYOUT-DATA", LIT_1).setProp("HINT", HINT_OUTPUT_PATH).setProp("MAX-TEXT", NUM_2048).endDeclaration();
  // The package field has no after procedure; its text is only read when generation starts.
  SCR_PACKAGE = ScrFactory.getGUIEntryField("SCR_PACKAGE", COBFILEIO).setStyle("BOXED").setFont((CobValue) EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_800.num().floatValue()).setAtColumn(NUM_160.num().floatValue()).setAtLine(NUM_130.num().floatValue()).setId(3.0F).setPrompt(true).setExceptionProc(this, 21, 21).setProp("LAYOUT-DATA", LIT_1).setProp("HINT", HINT_PACKAGE).endDeclaration();
  COBFILEIO_LA_1 = ScrFactory.getGUILabel("COBFILEIO_LA_1", COBFILEIO).setStyle("TRANSPARENT").setFont((CobValue) LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_145.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_90.num().floatValue()).setId(4.0F).setTitle(LABEL_EFD_PATH).setPrompt(true).setExceptionProc(this, 21, 21).setProp("LAYOUT-DATA", LIT_0).endDeclaration();
  COBFILEIO_LA_2 = ScrFactory.getGUILabel("COBFILEIO_LA_2", COBFILEIO).setStyle("TRANSPARENT").setFont((CobValue) LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_145.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_110.num().floatValue()).setId(6.0F).setTitle(LABEL_OUTPUT_FOLDER).setPrompt(true).setExceptionProc(this, 21, 21).setProp("LAYOUT-DATA", LIT_0).endDeclaration();
  COBFILEIO_LA_3 = ScrFactory.getGUILabel("COBFILEIO_LA_3", COBFILEIO).setStyle("TRANSPARENT").setFont((CobValue) LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_145.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_130.num().floatValue()).setId(7.0F).setTitle(LABEL_PACKAGE_NAME).setPrompt(true).setExceptionProc(this, 21, 21).setProp("LAYOUT-DATA", LIT_0).endDeclaration();
  // Exception procedure 23 is SCR_PB_EFD_PATH_EXC_PROC. The column value 9629 with two decimals is
  // 96.29, just right of the entry fields that start at 16.0 and are 80.0 wide.
  SCR_PB_EFD_PATH = ScrFactory.getGUIPushButton("SCR_PB_EFD_PATH", COBFILEIO).setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_30.num().floatValue()).setAtColumn(NUM_9629.num().floatValue()).setAtLine(NUM_90.num().floatValue()).setId(8.0F).setTitle(TITLE_ELLIPSIS).setPrompt(true).setExceptionProc(this, 23, 23).setProp("LAYOUT-DATA", LIT_2).setProp("HINT", HINT_BROWSE_EFD).endDeclaration();
  // Exception procedure 24 is SCR_PB_OUTPUT_FOLDER_EXC_PROC, which opens the folder dialog for the
  // output path.
  SCR_PB_OUTPUT_FOLDER = ScrFactory.getGUIPushButton("SCR_PB_OUTPUT_FOLDER", COBFILEIO).setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_30.num().floatValue()).setAtColumn(NUM_9629.num().floatValue()).setAtLine(NUM_110.num().floatValue()).setId(9.0F).setTitle(TITLE_ELLIPSIS).setPrompt(true).setExceptionProc(this, 24, 24).setProp("LAYOUT-DATA", LIT_2).setProp("HINT", HINT_BROWSE_OUTPUT).endDeclaration();
  // Event procedure 20 is COBFILEIO_GR_1_EVT_PROC and receives events in EVENT_STATUS.
  // RECORD-TO-ADD points at SCR_GRID_FILES_REC, which is why GET_EFD_FILES fills that record
  // before each add, and one row of headings is reserved.
  SCR_GRID_FILES = ScrFactory.getGUIGrid("SCR_GRID_FILES", COBFILEIO).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_200.num().floatValue(), NUM_970.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_150.num().floatValue()).setId(5.0F).setPrompt(true).setEventProc(this, 20, 20, EVENT_STATUS).setExceptionProc(this, 21, 21).setProp("LAYOUT-DATA", LAYOUT_17).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_0).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_MINUS_14675438).setProp("RECORD-TO-ADD", (CobValue) SCR_GRID_FILES_REC).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR).setProp("HEADING-COLOR", NUM_257).setProp("CURSOR-FRAME-WIDTH", NUM_0).setProp("NUM-ROW-HEADINGS", NUM_1).setProp("BORDER-COLOR", NUM_MINUS_11316396).endDeclaration();
  // Generate starts disabled; TOGGLE_GEN_PB enables it once both paths are valid, the grid is
  // filled and at least one row is selected. Exception procedure 22 routes its click to
  // PB_GENERATE_EXC_PROC.
  PB_GENERATE = ScrFactory.getGUIPushButton("PB_GENERATE", COBFILEIO).setFont((CobValue) PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_120.num().floatValue()).setAtColumn(NUM_8729.num().floatValue()).setAtLine(NUM_360.num().floatValue()).setId(11.0F).setTitle(BTN_GENERATE).setPrompt(true).setEnabled(false).setExceptionProc(this, 22, 22).setProp("HINT", HINT_GENERATE).endDeclaration();
  // Select All starts unticked and sends events to procedure 19, CB_SELECT_ALL_EVT_PROC.
  // GET_EFD_FILES ticks it after a non-empty fill, and GRID_CHK_BOX_CLICKED unticks it whenever a
  // row is cleared.
  CB_SELECT_ALL = ScrFactory.getGUICheckBox("CB_SELECT_ALL", COBFILEIO).setStyle("TRANSPARENT").setFont((CobValue) LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_150.num().floatValue()).setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_360.num().floatValue()).setId(13.0F).setTitle(LABEL_SELECT_ALL).setPrompt(true).setFrom(LIT_0).setEventProc(this, 19, 19, EVENT_STATUS).setExceptionProc(this, 21, 21).setProp("HINT", HINT_SELECT_ALL).endDeclaration();
  // Read only inside GENERATE_COBFILEIO_CLASSES to decide whether the "  -e" option is added; it
  // has no event procedure of its own.
  CB_GEN_EXCEPTION = ScrFactory.getGUICheckBox("CB_GEN_EXCEPTION", COBFILEIO).setStyle("TRANSPARENT").setFont((CobValue) LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_312.num().floatValue()).setAtColumn(NUM_160.num().floatValue()).setAtLine(NUM_360.num().floatValue()).setId(15.0F).setTitle(LABEL_GEN_EXCEPTIONS).setPrompt(true).setFrom(LIT_0).setExceptionProc(this, 21, 21).setProp("HINT", HINT_GEN_EXCEPTIONS).endDeclaration();
  // Unlike the other controls, size and position are in pixels; the image comes from the handle
  // IS_LOAD_BITMAPS stores in COBFILEIOIMG_PN.
  COBFILEIO_BI_1 = ScrFactory.getGUIBitmap("COBFILEIO_BI_1", COBFILEIO).setStyle("USE-NOTIFY-MOUSE").setLinesInPixel(true).setSizesInPixel(true).setSize(NUM_100.theValue.floatValue(), NUM_700.theValue.floatValue()).setAtColumn(NUM_10.num().floatValue()).setAtLine(NUM_8.num().floatValue()).setId(12.0F).setPrompt(true).setExceptionProc(this, 21, 21).setProp("BITMAP-SCALE", NUM_1).setProp("BITMAP-HANDLE", (CobValue) COBFILEIOIMG_PN).setProp("BITMAP-NUMBER", NUM_1).endDeclaration();
  RETURN_CODE_MEM = Factory.getMem(8);
  RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
  TRANSACTION_STATUS_MEM = Factory.getMem(2);
  TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
 }
 /**
  * Instance field initialisers run before the rest of the constructor body, so FIG_ZERO is already
  * set when WFONT_DEVICE is declared with it.
  */
 final NumericLiteralAll FIG_ZERO = Factory.getFigurativeZero(false);
 final LiteralAll ALL_NULL = Factory.getAllLiteral(new byte[]{0x0});
 static final PicX BTN_GENERATE = Factory.getStrLiteral("Generate");
 static final PicX MSG_SHELL_NOT_FOUND = Factory.getStrLiteral("shell not found.");
 static final PicX LIT_U = Factory.getStrLiteral("U");
 static final PicX HINT_BROWSE_EFD = Factory.getStrLiteral("Browse the EFD Path folder");
 static final PicX SEP_COMMA = Factory.getStrLiteral(",");
 /**
  * Fills the first 12 bytes of W_TITLE; with the separator " R" and the version digits it forms
  * the window title.
  */
 static final PicX TITLE_PREFIX = Factory.getStrLiteral("COBFILEIO 20");
 static final PicX MSG_ADD_OK = Factory.getStrLiteral("add successful.");
 /**
  * KEY_STATUS value that every button exception paragraph requires before it looks at EVENT_TYPE,
  * and the value IS_COBFILEIO_EVALUATE_FUNC pairs with event type 16415.
  */
 static final NumericVar NUM_96 = Factory.getNumLiteral(96L, 2, 0, false);
 static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
 static final PicX ENV_PACKAGE = Factory.getStrLiteral("cobfileio.package");
 static final PicX HINT_EFD_PATH = Factory.getStrLiteral("Path to the XML EFD files");
 static final PicX PATTERN_XML = Factory.getStrLiteral("*.xml");
 static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
 static final PicX MSG_DELETE_RECORD_Q = Factory.getStrLiteral("delete record?");
 static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
 static final PicX FONT_MEDIUM = Factory.getStrLiteral("MEDIUM-FONT");
 static final PicX MSG_ADD_RECORD_Q = Factory.getStrLiteral("add record?");
 static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
 static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
 static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
 static final NumericVar NUM_30 = Factory.getNumLiteral(30L, 1, 1, false);
 static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
 static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
 static final PicX ENV_ARGUMENTS = Factory.getStrLiteral("cobfileio.arguments");
 static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
 static final PicX MSG_NO_MORE_DATA = Factory.getStrLiteral("no more data.");
 static final PicX CMD_COBFILEIOGEN = Factory.getStrLiteral("COBFILEIOGEN ");
 static final NumericVar NUM_145 = Factory.getNumLiteral(145L, 2, 1, false);
 static final NumericVar NUM_370 = Factory.getNumLiteral(370L, 2, 1, false);
 static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
 static final PicX FONT_TAHOMA = Factory.getStrLiteral("Tahoma");
 static final NumericVar NUM_MINUS_11316396 = Factory.getNumLiteral(-11316396L, 8, 0, false);
 static final PicX ENV_GUI = Factory.getStrLiteral("cobfileio.gui");
 static final PicX HINT_GEN_EXCEPTIONS = Factory.getStrLiteral("Generate the Exception Classes needed by COBFILEIO classes");
 static final NumericVar NUM_26 = Factory.getNumLiteral(26L, 2, 0, false);
 static final PicX LABEL_EFD_PATH = Factory.getStrLiteral("EFD Path:");
 static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
 /**
  * LAYOUT-DATA value of the grid; the entry fields use "1", their labels "0" and the browse
  * buttons "2".
  */
 static final PicX LAYOUT_17 = Factory.getStrLiteral("17");
 static final PicX HINT_OUTPUT_PATH = Factory.getStrLiteral("Output path to put the generated classes");
 static final PicX CMD_PACKAGE_OPT = Factory.getStrLiteral(" -p='");
 static final NumericVar NUM_250 = Factory.getNumLiteral(250L, 3, 0, false);
 static final NumericVar NUM_257 = Factory.getNumLiteral(257L, 3, 0, false);
 static final PicX ENV_EFD_PATH = Factory.getStrLiteral("cobfileio.efd_path");
 static final PicX STATUS_OK = Factory.getStrLiteral("Ok");
 static final NumericVar NUM_2048 = Factory.getNumLiteral(2048L, 4, 0, false);
 static final PicX STR_DOT = Factory.getStrLiteral(".");
 static final PicX MSG_UPDATE_RECORD_Q = Factory.getStrLiteral("update record?");
 static final NumericVar NUM_16744512 = Factory.getNumLiteral(16744512L, 8, 0, false);
 static final PicX BITMAP_FILE = Factory.getStrLiteral("cobfileioimg.png");
 static final NumericVar NUM_32 = Factory.getNumLiteral(32L, 2, 0, false);
 static final NumericVar NUM_7077 = Factory.getNumLiteral(7077L, 4, 0, false);
 static final PicX TITLE_ELLIPSIS = Factory.getStrLiteral("...");
 static final PicX MSG_DELETE_OK = Factory.getStrLiteral("delete successful.");
 static final PicX MSG_KEY_DUPLICATION = Factory.getStrLiteral("key duplication.");
 static final PicX LIT_X = Factory.getStrLiteral("X");
 static final PicX FIG_SPACE = Factory.getFigurativeSpace();
 static final PicX HEADING_PHYSICAL = Factory.getStrLiteral("Physical Name");
 static final PicX HINT_PACKAGE = Factory.getStrLiteral("Optional Package Name (i.e. com.mycompany.cobfileio)");
 static final NumericVar NUM_360 = Factory.getNumLiteral(360L, 2, 1, false);
 static final NumericVar NUM_130 = Factory.getNumLiteral(130L, 2, 1, false);
 static final NumericVar NUM_23 = Factory.getNumLiteral(23L, 1, 1, false);
 static final NumericVar NUM_700 = Factory.getNumLiteral(700L, 3, 0, false);
 static final NumericVar NUM_970 = Factory.getNumLiteral(970L, 2, 1, false);
 static final PicX KEY_LABEL_FONT = Factory.getStrLiteral("Label.font");
 static final PicX STR_QUOTE = Factory.getStrLiteral("'");
 static final PicX KEY_TEXTFIELD_FONT = Factory.getStrLiteral("TextField.font");
 static final PicX HINT_BROWSE_OUTPUT = Factory.getStrLiteral("Browse the Output Folder");
 static final NumericVar NUM_16396 = Factory.getNumLiteral(16396L, 5, 0, false);
 static final NumericVar NUM_16395 = Factory.getNumLiteral(16395L, 5, 0, false);
 static final NumericVar NUM_46 = Factory.getNumLiteral(46L, 2, 0, false);
 static final NumericVar NUM_9629 = Factory.getNumLiteral(9629L, 2, 2, false);
 static final PicX KEY_CURR_BCOLOR = Factory.getStrLiteral("gui.curr_bcolor");
 /**
  * Single line-feed byte that IS_MESSAGE_BOX places between message lines; plain message boxes use
  * CRLF instead.
  */
 static final PicX NEWLINE = Factory.getStrLiteral(new byte[]{0xa});
 static final PicX LIT_Y = Factory.getStrLiteral("Y");
 static final NumericVar NUM_16392 = Factory.getNumLiteral(16392L, 5, 0, false);
 static final PicX LABEL_GEN_EXCEPTIONS = Factory.getStrLiteral("Generate Exception Classes");
 static final PicX HEADING_GEN_STATUS = Factory.getStrLiteral("Generation Status");
 static final PicX LIT_0 = Factory.getStrLiteral("0");
 static final PicX MSG_FILE_STATUS = Factory.getStrLiteral("file status ");
 static final NumericVar NUM_200 = Factory.getNumLiteral(200L, 2, 1, false);
 static final NumericVar NUM_800 = Factory.getNumLiteral(800L, 2, 1, false);
 static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1L, 1, 0, false);
 static final PicX LABEL_SELECT_ALL = Factory.getStrLiteral("Select All");
 static final PicX KEY_SEL_BG = Factory.getStrLiteral("List.selectionBackground");
 static final PicX KEY_SEL_FG = Factory.getStrLiteral("List.selectionForeground");
 static final NumericVar NUM_160 = Factory.getNumLiteral(160L, 2, 1, false);
 static final PicX LIT_1 = Factory.getStrLiteral("1");
 static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 1, 1, false);
 static final NumericVar NUM_120 = Factory.getNumLiteral(120L, 2, 1, false);
 static final PicX LABEL_OUTPUT_FOLDER = Factory.getStrLiteral("Output Folder:");
 static final NumericVar NUM_312 = Factory.getNumLiteral(312L, 2, 1, false);
 static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 1, 1, false);
 static final NumericVar NUM_8729 = Factory.getNumLiteral(8729L, 2, 2, false);
 static final NumericVar NUM_1000 = Factory.getNumLiteral(1000L, 3, 1, false);
 static final NumericVar NUM_90 = Factory.getNumLiteral(90L, 1, 1, false);
 static final NumericVar NUM_61 = Factory.getNumLiteral(61L, 2, 0, false);
 static final PicX ENV_OUTPUT_PATH = Factory.getStrLiteral("cobfileio.output_path");
 static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
 static final NumericVar NUM_64 = Factory.getNumLiteral(64L, 2, 0, false);
 /**
  * Option added for exception classes; its two leading spaces separate it from the closing quote
  * of the argument string.
  */
 static final PicX CMD_EXCEPTION_OPT = Factory.getStrLiteral("  -e");
 static final NumericVar NUM_MINUS_14675438 = Factory.getNumLiteral(-14675438L, 8, 0, false);
 static final PicX TITLE_SUFFIX = Factory.getStrLiteral(" R");
 static final PicX MSG_UPDATE_OK = Factory.getStrLiteral("update successful.");
 static final PicX HINT_SELECT_ALL = Factory.getStrLiteral("Select all XML EFD files");
 static final PicX ARG_HELP = Factory.getStrLiteral("-help");
 static final PicX LIT_2 = Factory.getStrLiteral("2");
 /**
  * Event type that ends the accept loop when it arrives with KEY_STATUS 96.
  */
 static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L, 5, 0, false);
 static final PicX MSG_FILE = Factory.getStrLiteral("file:");
 static final PicX PATTERN_ALL = Factory.getStrLiteral("*");
 static final PicX KEY_BUTTON_FONT = Factory.getStrLiteral("Button.font");
 static final PicX MSG_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found.");
 static final PicX LIT_C = Factory.getStrLiteral("C");
 static final PicX ENV_RETURN_STATUS = Factory.getStrLiteral("cobfileio.return-status");
 static final PicX LABEL_PACKAGE_NAME = Factory.getStrLiteral("Package Name:");
 static final NumericVar NUM_150 = Factory.getNumLiteral(150L, 2, 1, false);
 static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
 static final PicX HEADING_EFD_FILE = Factory.getStrLiteral("EFD file");
 static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
 static final NumericVar NUM_110 = Factory.getNumLiteral(110L, 2, 1, false);
 static final NumericVar NUM_80 = Factory.getNumLiteral(80L, 2, 0, false);
 static final PicX HINT_GENERATE = Factory.getStrLiteral("Generate COBFILEIO classes for the selected EFD files");
 static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 1, false);
 static final PicX CRLF = Factory.getStrLiteral(new byte[]{0xd,0xa});
 static final PicX MSG_QUIT_Q = Factory.getStrLiteral("quit?");
 /**
  * Stores the arguments in both places and returns null, which main then passes to call, so call's
  * own copy step is skipped because gArgs is already set.
  */
 public Object[] _setCommandLineArgs(String[] args) {
  this.gArgs = args;
  Factory.get().gArgs = args;
  return null;
 }
 public static void _preload() {
  Factory.preload();
 }
 /**
  * Runs the program as a run unit and maps the outcome to the process exit status.
  * NewRunUnitException swaps in a new program and arguments and loops again; StopRunException
  * supplies its exit code; any other throwable is logged with its stack trace, shown in an error
  * box and gives 255.
  */
 public static void main(String[] aargv) {
  Object[] argv = aargv;
  VelteraCall call;
  Object[] callArgs;
  int retStatus = 0;
  // Called before new COBFILEIO(), whose constructor already declares screen controls through
  // ScrFactory.
  ScreenUtility.getGuiFactory();
  call = new COBFILEIO();
  // Returns null, so callArgs starts as null and call relies on the gArgs just stored.
  callArgs = ((COBFILEIO) call)._setCommandLineArgs(aargv);
  boolean isStartMain = true;
  Logger logger = LoggerFactory.get(2);
  while (true) {
   try {
    if (isStartMain) {
     // The version check runs only for the first program; a run unit started through
     // NewRunUnitException skips it.
     Version.checkVersion((VelteraClass) call);
    }
    _preload();
    call = Factory.activeCallsPush(call, argv);
    if (logger != null) {
     logger.info("ENTER PROGRAM 'COBFILEIO' {");
    }
    // call returns RETURN_CODE or a goback value; either is read as an integer exit status.
    retStatus = ((CobolVar) call.call(callArgs)).toint();
   } catch (NewRunUnitException nre) {
    // The current call is popped before the replacement program is pushed on the next pass.
    Factory.activeCallsPop();
    call = nre.call;
    callArgs = nre.argv;
    argv = callArgs;
    isStartMain = false;
    continue;
   } catch (StopRunException sre) {
    retStatus = sre.getExitCode();
   } catch (Throwable exception) {
    Logger lg = LoggerFactory.getCurrLog();
    if (lg != null) {
     StringWriter errors = new StringWriter();
     exception.printStackTrace(new PrintWriter(errors));
     lg.info(errors.toString());
    }
    ErrorBox.show(exception);
    retStatus = 255;
   } finally {
    if (logger != null) {
     logger.info("EXIT PROGRAM 'COBFILEIO' }");
    }
   }
   // One pass is the normal case; only the NewRunUnitException branch continues the loop.
   break;
  }
  // Ends the runtime's run before the JVM exits with the same status.
  Factory.stopRun(retStatus);
  System.exit(retStatus);
 }
 public int velteraVersion() {
  return 1188;
 }
 public int velteraRequired() {
  return 1180;
 }
 private void programFinalize() {
 }
 public void finalize() {
 }
 /**
  * Runs programFinalize only on the first call, guarded by atProgramEnd.
  */
 public void myFinalize() {
  if(atProgramEnd) {
   atProgramEnd = false;
   programFinalize();
  }
 }
 /**
  * Entry point for both main and callers from other programs: runs perform(1, 41) and returns
  * either the value carried by a GobackException or RETURN_CODE. StopRunException and other
  * throwables pass through to the caller.
  */
 public Object call(Object[] oargv) {
  Version.checkVersion(this);
  // Copies arguments only when none were set, turning each non-null argument into a string and
  // leaving null slots null.
  if (gArgs==null && oargv != null) {
   this.gArgs = new String[oargv.length];
   for (int k = 0; k < oargv.length; k++) {
    if (oargv[k] != null) {
     this.gArgs[k] = oargv[k].toString();
    }
   }
   Factory.get().gArgs = this.gArgs;
  }
  try {
   try {
    // Starts at MAIN_LOGIC; because IS_EXIT_RTN always throws, control never falls through to case
    // 2 on the normal path.
    perform(1, 41);
   } catch (GobackException gb) {
    // A goback without a value falls through to return RETURN_CODE.
    if (gb.getReturnValue() != null) return gb.getReturnValue();
   }
  } catch (Throwable ethrowable) {
   throw ethrowable;
  }
  return RETURN_CODE;
 }

 /**
  * Runs paragraphs from entry up to exitPar by switch fall-through. A GotoException restarts the
  * switch at its paragraph number, and an ExitSectionException ends the run at once.
  */
 public void perform(int entry,int exitPar) {
  boolean loopPerf = true;
  while (loopPerf) {
   try {
    // paragraphs fall through to the next one until the exit paragraph has run
    switch(entry){
    case 1:
    entry = MAIN_LOGIC();
    // Each case breaks when its number equals exitPar, so a control registered with (n, n) runs
    // only paragraph n.
    if(exitPar == 1) break;
    case 2:
    entry = IS_EXTENDED_FILE_STATUS();
    if(exitPar == 2) break;
    case 3:
    entry = IS_SHOW_MSG();
    if(exitPar == 3) break;
    case 4:
    entry = IS_MESSAGE_BOX();
    if(exitPar == 4) break;
    case 5:
    entry = IS_INITIAL_ROUTINE();
    if(exitPar == 5) break;
    case 6:
    entry = IS_LOAD_FONTS();
    if(exitPar == 6) break;
    case 7:
    entry = IS_LOAD_BITMAPS();
    if(exitPar == 7) break;
    case 8:
    entry = IS_EXIT_RTN();
    if(exitPar == 8) break;
    case 9:
    entry = IS_DESTROY_FONTS();
    if(exitPar == 9) break;
    case 10:
    entry = IS_DESTROY_BITMAPS();
    if(exitPar == 10) break;
    case 11:
    entry = IS_COBFILEIO_ROUTINE();
    if(exitPar == 11) break;
    case 12:
    entry = IS_COBFILEIO_SCRN();
    if(exitPar == 12) break;
    case 13:
    entry = IS_COBFILEIO_CREATE();
    if(exitPar == 13) break;
    case 14:
    entry = IS_COBFILEIO_INIT_DATA();
    if(exitPar == 14) break;
    case 15:
    entry = IS_SCR_GRID_FILES_CONTENT();
    if(exitPar == 15) break;
    case 16:
    entry = IS_COBFILEIO_PROC();
    if(exitPar == 16) break;
    case 17:
    entry = IS_COBFILEIO_EVALUATE_FUNC();
    if(exitPar == 17) break;
    case 18:
    entry = IS_COBFILEIO_EXIT();
    if(exitPar == 18) break;
    case 19:
    entry = CB_SELECT_ALL_EVT_PROC();
    if(exitPar == 19) break;
    case 20:
    entry = COBFILEIO_GR_1_EVT_PROC();
    if(exitPar == 20) break;
    case 21:
    entry = COBFILEIO_EXC_PROC();
    if(exitPar == 21) break;
    case 22:
    entry = PB_GENERATE_EXC_PROC();
    if(exitPar == 22) break;
    case 23:
    entry = SCR_PB_EFD_PATH_EXC_PROC();
    if(exitPar == 23) break;
    case 24:
    entry = SCR_PB_OUTPUT_FOLDER_EXC_PROC();
    if(exitPar == 24) break;
    case 25:
    entry = COBFILEIO_AFT_INIT_DATA();
    if(exitPar == 25) break;
    case 26:
    entry = SCR_PB_EFD_PATH_EXC_CMD_CLICKED();
    if(exitPar == 26) break;
    case 27:
    entry = SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();
    if(exitPar == 27) break;
    case 28:
    entry = SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();
    if(exitPar == 28) break;
    case 29:
    entry = SCR_EFD_PATH_AFT_PROC();
    if(exitPar == 29) break;
    case 30:
    entry = COBFILEIO_BEF_ROUTINE();
    if(exitPar == 30) break;
    case 31:
    entry = SCR_OUTPUT_AFT_PROC();
    if(exitPar == 31) break;
    case 32:
    entry = PB_GENERATE_EXC_CMD_CLICKED();
    if(exitPar == 32) break;
    case 33:
    entry = CB_SELECT_ALL_EVT_CMD_CLICKED();
    if(exitPar == 33) break;
    case 34:
    entry = SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
    if(exitPar == 34) break;
    case 35:
    entry = TOGGLE_GEN_PB();
    if(exitPar == 35) break;
    case 36:
    entry = SELECT_UNSELECT_ALL();
    if(exitPar == 36) break;
    case 37:
    entry = GET_EFD_FILES();
    if(exitPar == 37) break;
    case 38:
    entry = GENERATE_COBFILEIO_CLASSES();
    if(exitPar == 38) break;
    case 39:
    entry = COBFILEIO_EXC_OTHER();
    if(exitPar == 39) break;
    case 40:
    entry = GRID_CHK_BOX_CLICKED();
    if(exitPar == 40) break;
    case 41:
    entry = COBFILEIO_BEF_CREATE();
    // Last paragraph; the run ends here whatever exitPar is.
    break;
    default:
    break;
    }
    loopPerf = false;
   } catch (GotoException ge) {
    entry = ge.parNum;
   } catch (ExitSectionException ee) {
    loopPerf = false;
   }
  }
 }
 /**
  * Top-level order: initialise fonts and bitmap, run the screen, then release resources and end.
  */
 private final int MAIN_LOGIC() throws GotoException {
  IS_INITIAL_ROUTINE();
  IS_COBFILEIO_ROUTINE();
  // Never returns normally: IS_EXIT_RTN ends by throwing GobackException or StopRunException.
  IS_EXIT_RTN();
  return 0;
 }
 /**
  * Fetches the file name and extended status of the last failed file operation and shows them. The
  * two-character primary code becomes IS_MSG_ID, so "23" selects the record-not-found case in
  * IS_SHOW_MSG, while codes without a case fall to the default that shows the full text.
  */
 private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
  try {
   RETURN_CODE.set(Factory.call("c$rerrname", null, new CobolVar[]{IS_ERR_FILE.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  try {
   RETURN_CODE.set(Factory.call("c$rerr", null, new CobolVar[]{EXTEND_STAT.byRef(), TEXT_MESSAGE.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  PRIMARY_ERROR.moveTo(IS_MSG_ID);
  IS_SHOW_MSG();
  return 0;
 }
 /**
  * Turns IS_MSG_ID into up to three message lines plus icon and button-type digits, then hands
  * them to IS_MESSAGE_BOX. The lines are blanked first so text from an earlier message cannot leak
  * into this one.
  */
 private final int IS_SHOW_MSG() throws GotoException {
  IS_MSG_1.setSpace();
  IS_MSG_2.setSpace();
  IS_MSG_3.setSpace();
  switch (IS_MSG_ID.toint()) {
   case 10:
    // Offsets passed to Factory.cp are positions in the shared IS_MSG_BOX buffer; IS_MSG_1 starts
    // at byte 4 and is 80 bytes long.
    Factory.cp(MSG_NO_MORE_DATA.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(1L);
    IS_BUTTON_TYPE.set(1L);
    break;
   case 22:
    Factory.cp(MSG_KEY_DUPLICATION.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(3L);
    IS_BUTTON_TYPE.set(1L);
    break;
   case 23:
    Factory.cp(MSG_RECORD_NOT_FOUND.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(2L);
    IS_BUTTON_TYPE.set(1L);
    break;
   case 101:
    // Question messages get icon 4 and button type 2; informational ones use button type 1.
    Factory.cp(MSG_QUIT_Q.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(4L);
    IS_BUTTON_TYPE.set(2L);
    break;
   case 201:
    Factory.cp(MSG_ADD_RECORD_Q.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(4L);
    IS_BUTTON_TYPE.set(2L);
    break;
   case 202:
    Factory.cp(MSG_UPDATE_RECORD_Q.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(4L);
    IS_BUTTON_TYPE.set(2L);
    break;
   case 203:
    Factory.cp(MSG_DELETE_RECORD_Q.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(4L);
    IS_BUTTON_TYPE.set(2L);
    break;
   case 204:
    Factory.cp(MSG_KEY_DUPLICATION.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(2L);
    IS_BUTTON_TYPE.set(1L);
    break;
   case 301:
    Factory.cp(MSG_ADD_OK.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(1L);
    IS_BUTTON_TYPE.set(1L);
    break;
   case 302:
    Factory.cp(MSG_UPDATE_OK.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(1L);
    IS_BUTTON_TYPE.set(1L);
    break;
   case 303:
    Factory.cp(MSG_DELETE_OK.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(1L);
    IS_BUTTON_TYPE.set(1L);
    break;
   case 401:
    Factory.cp(MSG_SHELL_NOT_FOUND.getMemory(), IS_MSG_1.getMemory(), 4, 80);
    IS_ICON_TYPE.set(3L);
    IS_BUTTON_TYPE.set(1L);
    break;
   // Leaves all three lines blank, so IS_MESSAGE_BOX keeps and shows whatever text is already in
   // IS_MSG_TEXT.
   case 901:
    IS_ICON_TYPE.set(2L);
    IS_BUTTON_TYPE.set(1L);
    break;
   default:
    System.arraycopy(TEXT_MESSAGE.getMemory(),0,IS_MSG_1.getMemory(),4,40);
    System.arraycopy(Factory.spaces,0,IS_MSG_1.getMemory(),44,40);
    IS_MSG_2.stringByte(new CobolVar[]{MSG_FILE,IS_ERR_FILE},new CobolVar[]{FIG_SPACE,FIG_SPACE},new boolean[]{false,false},null,false);
    IS_MSG_3.stringByte(new CobolVar[]{MSG_FILE_STATUS,PRIMARY_ERROR,SEP_COMMA,SECONDARY_ERROR},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
    break;
  }
  IS_MESSAGE_BOX();
  return 0;
 }
 /**
  * Joins the non-blank lines into IS_MSG_TEXT with newlines between them, ends the text with a
  * null byte and shows it, putting the user's reply into IS_RETURN_VALUE. IS_TEXT_PTR is the next
  * write position, and each line contributes only its length before trailing spaces.
  */
 private final int IS_MESSAGE_BOX() throws GotoException {
  IS_TEXT_PTR.set(1L);
  // The offsets 4, 84 and 164 used for the three lines are their positions inside the 498-byte
  // IS_MSG_BOX buffer.
  if (Factory.cmp(IS_MSG_1.getMemory(),4,80,FIG_SPACE.getMemory(),0,FIG_SPACE.length()) != 0) {
   IS_SIZE.setZero();
   IS_MSG_1.inspectByteTrailing(IS_SIZE, FIG_SPACE, null ,null, false);
   // Example: "quit?" leaves 75 trailing spaces, so 80 - 75 = 5 characters are appended and
   // IS_TEXT_PTR moves from 1 to 6.
   IS_MSG_TEXT.stringByte(new CobolVar[]{IS_MSG_1.sub(1,(int)(NUM_80.theValue.lnUnscValue-IS_SIZE.tolong()))},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
  }
  if (Factory.cmp(IS_MSG_2.getMemory(),84,80,FIG_SPACE.getMemory(),0,FIG_SPACE.length()) != 0) {
   IS_SIZE.setZero();
   IS_MSG_2.inspectByteTrailing(IS_SIZE, FIG_SPACE, null ,null, false);
   // A newline is written only when text is already present, so a blank first line produces no
   // leading newline.
   if (IS_TEXT_PTR.tolong()>NUM_1.theValue.lnUnscValue) {
    IS_MSG_TEXT.stringByte(new CobolVar[]{NEWLINE},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
   }
   IS_MSG_TEXT.stringByte(new CobolVar[]{IS_MSG_2.sub(1,(int)(NUM_80.theValue.lnUnscValue-IS_SIZE.tolong()))},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
  }
  if (Factory.cmp(IS_MSG_3.getMemory(),164,80,FIG_SPACE.getMemory(),0,FIG_SPACE.length()) != 0) {
   IS_SIZE.setZero();
   IS_MSG_3.inspectByteTrailing(IS_SIZE, FIG_SPACE, null ,null, false);
   if (IS_TEXT_PTR.tolong()>NUM_1.theValue.lnUnscValue) {
    IS_MSG_TEXT.stringByte(new CobolVar[]{NEWLINE},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
   }
   IS_MSG_TEXT.stringByte(new CobolVar[]{IS_MSG_3.sub(1,(int)(NUM_80.theValue.lnUnscValue-IS_SIZE.tolong()))},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
  }
  // Nothing was appended, as for message 901, so the pointer moves to just after the existing
  // text. With 200 characters followed by 50 spaces, the pointer becomes 250 - 50 + 1 = 201.
  if (IS_TEXT_PTR.tolong()==NUM_1.theValue.lnUnscValue) {
   IS_SIZE.setZero();
   IS_MSG_TEXT.inspectByteTrailing(IS_SIZE, FIG_SPACE, null ,null, false);
   IS_TEXT_PTR.set((NUM_250.theValue.lnUnscValue-IS_SIZE.tolong())+NUM_1.theValue.lnUnscValue,0,false,false);
  }
  // terminate the message text with a null byte
  Factory.subMv((byte)0, IS_MSG_TEXT, (int)IS_TEXT_PTR.tolong(), 1, false);
  // The box uses the button type, icon and default button digits set by IS_SHOW_MSG and waits
  // without a timeout.
  ScrFactory.getGUIMessageBox().setText(""+IS_MSG_TEXT).setType(IS_BUTTON_TYPE).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).setAcceptTimeout(null).isCp(false).show(IS_RETURN_VALUE);
  return 0;
 }
 /**
  * Captures system and terminal information before building fonts and the bitmap;
  * SYSTEM-INFORMATION later supplies the title's version digits.
  */
 private final int IS_INITIAL_ROUTINE() throws GotoException {
  Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
  ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
  IS_LOAD_FONTS();
  IS_LOAD_BITMAPS();
  return 0;
 }
 /**
  * Resets every WFONT field and builds a 9-point regular Tahoma font into LABEL_FONT through
  * w$font with 101. COBFILEIO_BEF_CREATE later calls W$FONT on LABEL_FONT again with look-and-feel
  * data.
  */
 private final int IS_LOAD_FONTS() throws GotoException {
  WFONT_DEVICE.defaultInitialize();
  WFONT_NAME.setSpace();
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
  LABEL_FONT.defaultInitialize();
  WFONT_SIZE.set(9L);
  // Writes the font name into the 33-byte WFONT_NAME, which starts at byte 4 of WFONT-DATA.
  Factory.cp(FONT_TAHOMA.getMemory(), WFONT_NAME.getMemory(), 4, 33);
  WFONT_BOLD_STATE.set(0L);
  WFONT_ITALIC_STATE.set(0L);
  WFONT_UNDERLINE_STATE.set(0L);
  WFONT_STRIKEOUT_STATE.set(0L);
  WFONT_PITCH_STATE.set(0L);
  try {
   RETURN_CODE.set(Factory.call("w$font", null, new Object[]{NUM_101.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  return 0;
 }
 private final int IS_LOAD_BITMAPS() throws GotoException {
  // w$bitmap with 3 and the image file name returns the handle stored in COBFILEIOIMG_PN, which
  // the bitmap control reads as BITMAP-HANDLE.
  try {
   ((CobolVar) Factory.call("w$bitmap", null, new Object[]{NUM_3.byVal(), BITMAP_FILE.byVal()})).moveTo(COBFILEIOIMG_PN);
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  return 0;
 }
 /**
  * Frees the font and bitmap, then ends the program: when another program called COBFILEIO it
  * returns through GobackException; otherwise it finalises once and stops the run with RETURN_CODE
  * as exit code.
  */
 private final int IS_EXIT_RTN() throws GotoException {
  IS_DESTROY_FONTS();
  IS_DESTROY_BITMAPS();
  if(Factory.isCalled("COBFILEIO")) throw GobackException.go;
  myFinalize();
  throw new StopRunException(RETURN_CODE.toint());
 }
 private final int IS_DESTROY_FONTS() throws GotoException {
  ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
  return 0;
 }
 private final int IS_DESTROY_BITMAPS() throws GotoException {
  try {
   // Passes the same handle back to w$bitmap with 2, the counterpart of the load in
   // IS_LOAD_BITMAPS.
   RETURN_CODE.set(Factory.call("w$bitmap", null, new Object[]{NUM_2.byVal(), COBFILEIOIMG_PN.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  return 0;
 }
 private final int IS_COBFILEIO_ROUTINE() throws GotoException {
  // COBFILEIO_BEF_ROUTINE runs first because a non-blank command line makes it leave through
  // GobackException before any window exists.
  COBFILEIO_BEF_ROUTINE();
  IS_COBFILEIO_SCRN();
  IS_COBFILEIO_PROC();
  return 0;
 }
 private final int IS_COBFILEIO_SCRN() throws GotoException {
  IS_COBFILEIO_CREATE();
  IS_COBFILEIO_INIT_DATA();
  return 0;
 }
 /**
  * Fills the title and fonts first, since the window uses W_TITLE and sizes its cells from
  * LABEL_FONT, then shows the window and the COBFILEIO screen. The window declaration runs while
  * holding the GUI environment's lock.
  */
 private final int IS_COBFILEIO_CREATE() throws GotoException {
  COBFILEIO_BEF_CREATE();
  synchronized(ScrFactory.getGUIEnviroment()) {
   // The window's handle goes to WINDOW_HANDLE, which IS_COBFILEIO_PROC destroys when the accept
   // loop ends.
   ScrFactory.getGUIDisplayWindow("STANDARD").setCellSize("LABEL",LABEL_FONT).setSize(NUM_370.num().floatValue(),NUM_1000.num().floatValue()).setTitle(W_TITLE).setTitlePosition(2).setBackLow(true).setModal(false).setScreenLineColumn(NUM_61.theValue.floatValue(),NUM_64.theValue.floatValue()).setColor(NUM_257.theValue.intValue()).setTitleBar(true).setWithNoWrap(true).setResizable(true).setLabelOffset(NUM_20).setLayoutManager(LM_SCALE).setHandle(WINDOW_HANDLE).endDisplay();
  }
  ScrFactory.getGUIEnviroment().display(COBFILEIO).endDisplay();
  return 0;
 }
 /**
  * Sets up the grid columns, attaches the check-box editor to column 1, then loads data through
  * COBFILEIO_AFT_INIT_DATA.
  */
 private final int IS_COBFILEIO_INIT_DATA() throws GotoException {
  IS_SCR_GRID_FILES_CONTENT();
  // The self-acting check box over grid column 1 raises exception value 7077 when clicked, which
  // COBFILEIO_EXC_OTHER turns into GRID_CHK_BOX_CLICKED; its handle is kept in GRD_ED_HDL.
  ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[]{-1,1}), ScrFactory.getGUICheckBox("CHECK-BOX",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("TRANSPARENT").setStyle("SELF-ACT").setFrom(LIT_0).setProp("EXCEPTION-VALUE",NUM_7077).setHandle(GRD_ED_HDL)).endDisplay();
  COBFILEIO_AFT_INIT_DATA();
  return 0;
 }
 private final int IS_SCR_GRID_FILES_CONTENT() throws GotoException {
  // Each property is repeated once per column, four columns. Data columns 1, 2, 32 and 62 are the
  // 1-based offsets of GR_SELECTED, GR_EFD_NAME, GR_PHYSICAL_NAME and GR_STATUS in
  // SCR_GRID_FILES_REC; display columns 1, 6, 26 and 46 place them on screen, and column 1 is the
  // only centred one.
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("COLUMN-DIVIDERS",NUM_1).modifyProp("COLUMN-DIVIDERS",NUM_1).modifyProp("COLUMN-DIVIDERS",NUM_1).modifyProp("COLUMN-DIVIDERS",NUM_1).modifyProp("DATA-COLUMNS",NUM_1).modifyProp("DATA-COLUMNS",NUM_2).modifyProp("DATA-COLUMNS",NUM_32).modifyProp("DATA-COLUMNS",NUM_62).modifyProp("DISPLAY-COLUMNS",NUM_1).modifyProp("DISPLAY-COLUMNS",NUM_6).modifyProp("DISPLAY-COLUMNS",NUM_26).modifyProp("DISPLAY-COLUMNS",NUM_46).modifyProp("SEPARATION",NUM_5).modifyProp("SEPARATION",NUM_5).modifyProp("SEPARATION",NUM_5).modifyProp("SEPARATION",NUM_5).modifyProp("ALIGNMENT",LIT_C).modifyProp("ALIGNMENT",LIT_U).modifyProp("ALIGNMENT",LIT_U).modifyProp("ALIGNMENT",LIT_U).modifyProp("DATA-TYPES",LIT_X).modifyProp("DATA-TYPES",LIT_X).modifyProp("DATA-TYPES",LIT_X).modifyProp("DATA-TYPES",LIT_X).modifyProp("FILTER-TYPES",NUM_0).modifyProp("FILTER-TYPES",NUM_2).modifyProp("FILTER-TYPES",NUM_2).modifyProp("FILTER-TYPES",NUM_2).endModify();
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("X",NUM_2).endModify();
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("X",NUM_3).endModify();
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("X",NUM_4).endModify();
  return 0;
 }
 /**
  * Accepts on the COBFILEIO screen until KEY_STATUS becomes 27, letting the registered procedures
  * handle each event. Afterwards it destroys the grid editor and window and resets KEY_STATUS.
  */
 private final int IS_COBFILEIO_PROC() throws GotoException {
  while (KEY_STATUS.tolong()!=NUM_27.theValue.lnUnscValue) {
   try {
    CobolRecordAccept crr = null;
    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
    do {
     // manageAccept wraps one accept on the screen; the inner loop keeps accepting until the
     // environment reports the accept as finished.
     crr = CobolGUIEnvironment.manageAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null,COBFILEIO,true,null,crr,false),true,false);
     // Response and exception handling are skipped when the event action reads 2.
     if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, crr)!=2) {
      ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,crr);
      ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crr,true);
     }
    } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, crr,true));
   } catch (AcceptException aex) {
    // An AcceptException carries a key code out of the accept; IS_COBFILEIO_EVALUATE_FUNC then
    // decides whether to set 27, and the outer loop accepts again otherwise.
    EXCEPTION_OBJECT = aex;
    IS_COBFILEIO_EVALUATE_FUNC();
   }
  }
  ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL);
  ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);
  // Resetting KEY_STATUS means a later run of this paragraph does not find 27 and exit at once.
  KEY_STATUS.defaultInitialize();
  return 0;
 }
 /**
  * KEY_STATUS 27 exits, 96 exits only together with event type 16415, and any other code
  * continues. Every path then sets ACCEPT_CONTROL to 4.
  */
 private final int IS_COBFILEIO_EVALUATE_FUNC() throws GotoException {
  switch(KEY_STATUS.toint()) {
   case 27:
    IS_COBFILEIO_EXIT();
   break;
   case 96:
    if (EVENT_TYPE.tolong()==NUM_16415.theValue.lnUnscValue) {
     IS_COBFILEIO_EXIT();
    }
   break;
  }
  ACCEPT_CONTROL.set(4L);
  return 0;
 }
 private final int IS_COBFILEIO_EXIT() throws GotoException {
  KEY_STATUS.set(27L);
  return 0;
 }
 /**
  * Acts only on event type 4 from the Select All box and passes it to SELECT_UNSELECT_ALL through
  * CB_SELECT_ALL_EVT_CMD_CLICKED.
  */
 private final int CB_SELECT_ALL_EVT_PROC() throws GotoException {
  if (EVENT_TYPE.num().compareTo(NUM_4.theValue)==0) {
   CB_SELECT_ALL_EVT_CMD_CLICKED();
  }
  return 0;
 }
 /**
  * Routes grid events by type: 16392 goes to the begin-entry paragraph, and 16395 and 16396 both
  * go to the goto-cell paragraph.
  */
 private final int COBFILEIO_GR_1_EVT_PROC() throws GotoException {
  if (EVENT_TYPE.num().compareTo(NUM_16392.theValue)==0) {
   SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();
  } else if (EVENT_TYPE.num().compareTo(NUM_16395.theValue)==0) {
   SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
  } else if (EVENT_TYPE.num().compareTo(NUM_16396.theValue)==0) {
   SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
  }
  return 0;
 }
 /**
  * Handles exceptions from the screen and most controls by passing them to COBFILEIO_EXC_OTHER,
  * whatever KEY_STATUS holds.
  */
 private final int COBFILEIO_EXC_PROC() throws GotoException {
  if (KEY_STATUS.tolong()==NUM_96.theValue.lnUnscValue) {
   COBFILEIO_EXC_OTHER();
  } else {
   COBFILEIO_EXC_OTHER();
  }
  return 0;
 }
 /**
  * Runs generation only for KEY_STATUS 96 with event type 4.
  */
 private final int PB_GENERATE_EXC_PROC() throws GotoException {
  if (KEY_STATUS.tolong()==NUM_96.theValue.lnUnscValue) {
   if (EVENT_TYPE.num().compareTo(NUM_4.theValue)==0) {
    PB_GENERATE_EXC_CMD_CLICKED();
   }
  }
  return 0;
 }
 /**
  * Opens the EFD folder dialog only for KEY_STATUS 96 with event type 4.
  */
 private final int SCR_PB_EFD_PATH_EXC_PROC() throws GotoException {
  if (KEY_STATUS.tolong()==NUM_96.theValue.lnUnscValue) {
   if (EVENT_TYPE.num().compareTo(NUM_4.theValue)==0) {
    SCR_PB_EFD_PATH_EXC_CMD_CLICKED();
   }
  }
  return 0;
 }
 /**
  * Opens the output folder dialog only for KEY_STATUS 96 with event type 4.
  */
 private final int SCR_PB_OUTPUT_FOLDER_EXC_PROC() throws GotoException {
  if (KEY_STATUS.tolong()==NUM_96.theValue.lnUnscValue) {
   if (EVENT_TYPE.num().compareTo(NUM_4.theValue)==0) {
    SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();
   }
  }
  return 0;
 }
 /**
  * Runs once the grid is displayed: fills the three entry fields from cobfileio.efd_path,
  * cobfileio.output_path and cobfileio.package, which GENERATE_COBFILEIO_CLASSES also writes, puts
  * the headings into row 1, lists the EFD folder and sets the Generate button.
  */
 private final int COBFILEIO_AFT_INIT_DATA() throws GotoException {
  WS_EFD_PATH.set(Factory.acceptFromEnv(ENV_EFD_PATH.toString(),false));
  if (WS_EFD_PATH.compareTo(FIG_SPACE)<=0) {
   try {
    RETURN_CODE.set(Factory.call("c$chdir", null, new CobolVar[]{WS_EFD_PATH.byRef()}));
   } catch (CallOverflowException cofex) {
    throw new WrapperException(cofex);
   }
  }
  // The EFD flag is set to 1 here, so GET_EFD_FILES always runs below; that paragraph clears the
  // flag again when the path is blank or cannot be listed.
  EFD_PATH_VALID.set(1L);
  WS_OUTPUT_FOLDER.set(Factory.acceptFromEnv(ENV_OUTPUT_PATH.toString(),false));
  if (WS_OUTPUT_FOLDER.compareTo(FIG_SPACE)<=0) {
   try {
    RETURN_CODE.set(Factory.call("c$chdir", null, new CobolVar[]{WS_OUTPUT_FOLDER.byRef()}));
   } catch (CallOverflowException cofex) {
    throw new WrapperException(cofex);
   }
  }
  // OUTPUT_PATH_VALID is set to 1 here; it is cleared only by SCR_OUTPUT_AFT_PROC after the user
  // leaves the output field.
  OUTPUT_PATH_VALID.set(1L);
  WS_PACKAGE_NAME.set(Factory.acceptFromEnv(ENV_PACKAGE.toString(),false));
  // The entry fields are updated before GET_EFD_FILES, which reads the EFD path back from
  // SCR_EFD_PATH rather than from WS_EFD_PATH.
  ScrFactory.getGUIEnviroment().modifyControl(SCR_EFD_PATH).modifyUsing(WS_EFD_PATH,"NO_TABLE").endModify();
  ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(WS_OUTPUT_FOLDER,"NO_TABLE").endModify();
  ScrFactory.getGUIEnviroment().modifyControl(SCR_PACKAGE).modifyUsing(WS_PACKAGE_NAME,"NO_TABLE").endModify();
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD",FIG_SPACE).endModify();
  // Row 1 holds the headings for columns 2 to 4, which is why every row loop in this class starts
  // at row 2.
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1,2})).modifyProp("CELL-DATA",HEADING_EFD_FILE).endModify();
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1,3})).modifyProp("CELL-DATA",HEADING_PHYSICAL).endModify();
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1,4})).modifyProp("CELL-DATA",HEADING_GEN_STATUS).endModify();
  if (EFD_PATH_VALID.tolong()==NUM_1.theValue.lnUnscValue) {
   GET_EFD_FILES();
  }
  TOGGLE_GEN_PB();
  return 0;
 }
 /**
  * Clears the open/save block, seeds its default directory from the EFD entry field and opens the
  * dialog with 4. A non-blank choice replaces the field, marks the path valid and relists the
  * grid; an empty result leaves the field and flag as they were.
  */
 private final int SCR_PB_EFD_PATH_EXC_CMD_CLICKED() throws GotoException {
  OPNSAV_FILENAME.setSpace();
  OPNSAV_FLAGS.defaultInitialize();
  OPNSAV_DEFAULT_EXT.setSpace();
  OPNSAV_TITLE.setSpace();
  OPNSAV_FILTERS.setSpace();
  OPNSAV_DEFAULT_FILTER.defaultInitialize();
  OPNSAV_DEFAULT_DIR.setSpace();
  OPNSAV_BASENAME.setSpace();
  ScrFactory.getGUIEnviroment().inquireControl(SCR_EFD_PATH).getUsing(OPNSAV_DEFAULT_DIR,"NO_TABLE").endInquire();
  try {
   RETURN_CODE.set(Factory.call("c$opensavebox", null, new Object[]{NUM_4.byVal(), OPENSAVE_DATA.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  // cmp above zero means the 256-byte name is not all spaces, so something was chosen.
  if (Factory.cmp(OPNSAV_FILENAME.getMemory(),0,256,FIG_SPACE.getMemory(),0,FIG_SPACE.length())>0) {
   ScrFactory.getGUIEnviroment().modifyControl(SCR_EFD_PATH).modifyUsing(OPNSAV_FILENAME,"NO_TABLE").endModify();
   EFD_PATH_VALID.set(1L);
   // GET_EFD_FILES reads the path from the entry field just modified, so the field must be updated
   // first.
   GET_EFD_FILES();
  }
  return 0;
 }
 /**
  * Same dialog for the output folder; a choice updates only the field and flag, and TOGGLE_GEN_PB
  * runs whether or not something was chosen.
  */
 private final int SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED() throws GotoException {
  OPNSAV_FILENAME.setSpace();
  OPNSAV_FLAGS.defaultInitialize();
  OPNSAV_DEFAULT_EXT.setSpace();
  OPNSAV_TITLE.setSpace();
  OPNSAV_FILTERS.setSpace();
  OPNSAV_DEFAULT_FILTER.defaultInitialize();
  OPNSAV_DEFAULT_DIR.setSpace();
  OPNSAV_BASENAME.setSpace();
  ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(OPNSAV_DEFAULT_DIR,"NO_TABLE").endInquire();
  try {
   RETURN_CODE.set(Factory.call("c$opensavebox", null, new Object[]{NUM_4.byVal(), OPENSAVE_DATA.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  if (Factory.cmp(OPNSAV_FILENAME.getMemory(),0,256,FIG_SPACE.getMemory(),0,FIG_SPACE.length())>0) {
   ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(OPNSAV_FILENAME,"NO_TABLE").endModify();
   OUTPUT_PATH_VALID.set(1L);
  }
  TOGGLE_GEN_PB();
  return 0;
 }
 private final int SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY() throws GotoException {
  // EVENT_DATA_1 is the grid column; for columns 2 and 4 EVENT_ACTION becomes 4, while other
  // columns keep the event's own action.
  if (EVENT_DATA_1.tolong()==NUM_2.theValue.lnUnscValue||EVENT_DATA_1.tolong()==NUM_4.theValue.lnUnscValue) {
   NUM_4.moveTo(EVENT_ACTION);
  }
  return 0;
 }
 /**
  * Leaving the EFD path field always relists the grid from the field's current text.
  */
 private final int SCR_EFD_PATH_AFT_PROC() throws GotoException {
  GET_EFD_FILES();
  return 0;
 }
 /**
  * Decides between command-line and window mode. A blank command line with a terminal that lacks
  * "Y" at the filler byte is replaced by "-help"; any non-blank command line is handed to
  * COBFILEIOgen and the program goes back without building the window.
  */
 private final int COBFILEIO_BEF_ROUTINE() throws GotoException {
  Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
  if (CMD_LINE.compareTo(FIG_SPACE)<=0) {
   ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
   if (TERMINAL_ABILITIES_FILLER.compareTo(LIT_Y)!=0) {
    ARG_HELP.moveTo(CMD_LINE);
   }
  }
  if (CMD_LINE.compareTo(FIG_SPACE)>0) {
   // Passes the command line through cobfileio.arguments with cobfileio.gui set to 2, the value
   // that tells the two call sites apart (generation from the window uses 1).
   Factory.setEnv(new String[]{ENV_ARGUMENTS.toString()},new String[]{CMD_LINE.toString()});
   Factory.setEnv(new String[]{ENV_GUI.toString()},new String[]{LIT_2.toString()});
   try {
    RETURN_CODE.set(Factory.call("COBFILEIOgen", null, null));
   } catch (CallOverflowException cofex) {
    throw new WrapperException(cofex);
   }
   // Leaves the program here, so the screen paragraphs after this one never run in command-line
   // mode.
   throw GobackException.go;
  }
  // Reached only in window mode; sets gui.curr_bcolor to the same value the grid uses for
  // ROW-BACKGROUND-COLOR-PATTERN.
  Factory.setEnv(new String[]{KEY_CURR_BCOLOR.toString()},new String[]{NUM_MINUS_14675438.toString()});
  return 0;
 }
 /**
  * Validates the output folder the user just typed: a blank or unlistable folder shows "Invalid
  * Directory" and clears OUTPUT_PATH_VALID, otherwise the flag is set. The listing with pattern
  * "*" is opened only to prove the folder can be read and is closed at once.
  */
 private final int SCR_OUTPUT_AFT_PROC() throws GotoException {
  ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER,"NO_TABLE").endInquire();
  if (WS_OUTPUT_FOLDER.compareTo(FIG_SPACE)<=0) {
   ScrFactory.getGUIMessageBox().setText("Invalid Directory").setAcceptTimeout(null).isCp(false).show(null);
   OUTPUT_PATH_VALID.set(0L);
   TOGGLE_GEN_PB();
   // TOGGLE_GEN_PB has already run, so the early return leaves the button disabled.
   return 0;
  }
  try {
   ((CobolVar) Factory.call("c$list-directory", null, new Object[]{NUM_1.byVal(), WS_OUTPUT_FOLDER.byRef(), PATTERN_ALL.byVal()})).moveTo(HDIR);
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  // A handle below 1 means the folder could not be listed.
  if (HDIR.tolong()<NUM_1.theValue.lnUnscValue) {
   ScrFactory.getGUIMessageBox().setText("Invalid Directory").setAcceptTimeout(null).isCp(false).show(null);
   OUTPUT_PATH_VALID.set(0L);
   TOGGLE_GEN_PB();
   return 0;
  }
  OUTPUT_PATH_VALID.set(1L);
  try {
   RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{NUM_3.byVal(), HDIR.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  TOGGLE_GEN_PB();
  return 0;
 }
 private final int PB_GENERATE_EXC_CMD_CLICKED() throws GotoException {
  GENERATE_COBFILEIO_CLASSES();
  return 0;
 }
 private final int CB_SELECT_ALL_EVT_CMD_CLICKED() throws GotoException {
  SELECT_UNSELECT_ALL();
  return 0;
 }
 /**
  * A click in column 4 copies that cell's text into GR_STATUS. The at() call takes {row, column},
  * the same order the other paragraphs use with ROW_IDX and column 4.
  */
 private final int SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE() throws GotoException {
  if (EVENT_DATA_1.tolong()==NUM_4.theValue.lnUnscValue) {
   ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[]{(int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).getProp("CELL-DATA",GR_STATUS).endInquire();
  }
  return 0;
 }
 /**
  * Enables Generate only when all four conditions hold. Example: both paths valid and grid filled
  * but count 0 gives disabled; ticking one row makes the count 1 and the button enabled.
  */
 private final int TOGGLE_GEN_PB() throws GotoException {
  if (EFD_PATH_VALID.tolong()==NUM_1.theValue.lnUnscValue&&OUTPUT_PATH_VALID.tolong()==NUM_1.theValue.lnUnscValue&&GRID_FILLED.tolong()==NUM_1.theValue.lnUnscValue&&WS_EFD_SELECTED_COUNT.tolong()!=NUM_0.theValue.lnUnscValue) {
   ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(true).endModify();
  } else {
   ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(false).endModify();
  }
  return 0;
 }
 /**
  * Applies the Select All box to every data row: writes its 0 or 1 into column 1 and into
  * GR_SELECT_ARRAY, blanks the status column and recounts. With three files LAST-ROW is 4, rows 2
  * to 4 are visited and, when ticked, the count ends at 3.
  */
 private final int SELECT_UNSELECT_ALL() throws GotoException {
  ScrFactory.getGUIEnviroment().inquireControl(CB_SELECT_ALL).getUsing(WS_SELECT_ALL,"NO_TABLE").endInquire();
  ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
  WS_EFD_SELECTED_COUNT.setZero();
  // The table is reset before refilling so no flags remain from a previous listing.
  GR_SELECT_ARRAY.dynInitialize(null);
  // grid row 1 holds the headings
  NUM_2.moveTo(ROW_IDX);
  while (ROW_IDX.theValue.lnUnscValue<=GR_NUM_ROWS.theValue.lnUnscValue) {
   ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)ROW_IDX.theValue.lnUnscValue,1})).modifyProp("CELL-DATA",WS_SELECT_ALL).endModify();
   WS_SELECT_ALL.moveTo(GR_SELECT_ARRAY.at((int)ROW_IDX.theValue.lnUnscValue));
   // The status column is blanked because a changed selection makes the earlier generation result
   // stale.
   ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",FIG_SPACE).endModify();
   if (WS_SELECT_ALL.theValue.lnUnscValue==NUM_1.theValue.lnUnscValue) {
    WS_EFD_SELECTED_COUNT.addToMe(1L);
   }
   ROW_IDX.addToMe(1L);
  }
  TOGGLE_GEN_PB();
  return 0;
 }
 /**
  * Clears and refills the grid from the XML files in the EFD path field, selecting each file and
  * setting the count, GRID_FILLED and Select All. Blank or unlistable paths show "Invalid
  * Directory" and clear EFD_PATH_VALID. Every exit path ends with TOGGLE_GEN_PB.
  */
 private final int GET_EFD_FILES() throws GotoException {
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RESET-GRID",NUM_2).endModify();
  // Count and GRID_FILLED are zeroed with the grid, so the ready state matches an empty grid on
  // the early returns below.
  WS_EFD_SELECTED_COUNT.setZero();
  GRID_FILLED.set(0L);
  ScrFactory.getGUIEnviroment().inquireControl(SCR_EFD_PATH).getUsing(WS_EFD_PATH,"NO_TABLE").endInquire();
  if (WS_EFD_PATH.compareTo(FIG_SPACE)<=0) {
   ScrFactory.getGUIMessageBox().setText("Invalid Directory").setAcceptTimeout(null).isCp(false).show(null);
   EFD_PATH_VALID.set(0L);
   TOGGLE_GEN_PB();
   return 0;
  }
  try {
   ((CobolVar) Factory.call("c$list-directory", null, new Object[]{NUM_1.byVal(), WS_EFD_PATH.byRef(), PATTERN_XML.byVal()})).moveTo(HDIR);
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  if (HDIR.tolong()<NUM_1.theValue.lnUnscValue) {
   ScrFactory.getGUIMessageBox().setText("Invalid Directory").setAcceptTimeout(null).isCp(false).show(null);
   EFD_PATH_VALID.set(0L);
   TOGGLE_GEN_PB();
   return 0;
  }
  EFD_PATH_VALID.set(1L);
  // The record is blanked once; each file then overwrites its selection and name fields before
  // being added.
  GR_SELECTED.setSpace();
  GR_EFD_NAME.setSpace();
  GR_PHYSICAL_NAME.setSpace();
  GR_STATUS.setSpace();
  do {
   try {
    // Each call with 2 puts the next matching name into WS_FILENAME; a blank name ends the loop,
    // and that last empty result is skipped by the check below.
    RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{NUM_2.byVal(), HDIR.byRef(), WS_FILENAME.byRef()}));
   } catch (CallOverflowException cofex) {
    throw new WrapperException(cofex);
   }
   if (WS_FILENAME.compareTo(FIG_SPACE)>0) {
    // strip the extension from the file name
    FNAME_IDX.set(WS_FILENAME.length());
    while (FNAME_IDX.theValue.lnUnscValue>=NUM_1.theValue.lnUnscValue&&WS_FILENAME.sub((int)FNAME_IDX.theValue.lnUnscValue,1).compareTo(STR_DOT)!=0) {
     FNAME_IDX.addToMe(-1L);
    }
    if (FNAME_IDX.theValue.lnUnscValue>NUM_1.theValue.lnUnscValue) {
     FNAME_IDX.addToMe(-1L);
     WS_FILENAME.sub(1,(int)FNAME_IDX.theValue.lnUnscValue).moveTo(WS_FILENAME);
    }
    // Both columns get the same stripped name, moved into 30-byte fields.
    WS_FILENAME.moveTo(GR_EFD_NAME);
    WS_FILENAME.moveTo(GR_PHYSICAL_NAME);
    // Every listed file starts selected, which is why Select All is ticked afterwards.
    NUM_1.moveTo(GR_SELECTED);
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD",SCR_GRID_FILES_REC).endModify();
    WS_EFD_SELECTED_COUNT.addToMe(1L);
    // the new row follows the heading row
    GR_Y.set((WS_EFD_SELECTED_COUNT.tolong()+NUM_1.theValue.lnUnscValue),0,false,false);
    // With the row-number rule, the third file lands on row 4 and sets entry 4 of GR_SELECT_ARRAY.
    GR_SELECT_ARRAY.at((int)GR_Y.theValue.lnUnscValue).set(1L);
   }
  } while (WS_FILENAME.compareTo(FIG_SPACE)!=0);
  try {
   // Closes the listing opened above with 3 and the same handle.
   RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{NUM_3.byVal(), HDIR.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  // Only a non-empty listing ticks Select All and marks the grid as filled; an empty folder leaves
  // Generate disabled.
  if (WS_EFD_SELECTED_COUNT.tolong()!=NUM_0.theValue.lnUnscValue) {
   ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(NUM_1).endModify();
   GRID_FILLED.set(1L);
  }
  TOGGLE_GEN_PB();
  return 0;
 }
 /**
  * Runs COBFILEIOGEN once per selected row, passing settings through cobfileio.* environment
  * entries and showing each result in column 4. The three ready flags are checked first; an empty
  * selection makes the loop run without calls and the closing message say there was nothing to
  * generate.
  */
 private final int GENERATE_COBFILEIO_CLASSES() throws GotoException {
  if (GRID_FILLED.tolong()!=NUM_1.theValue.lnUnscValue||EFD_PATH_VALID.tolong()!=NUM_1.theValue.lnUnscValue||OUTPUT_PATH_VALID.tolong()!=NUM_1.theValue.lnUnscValue) {
   ScrFactory.getGUIMessageBox().setText("Not ready to generate!"+CRLF+"Please review all settings are correct!").setAcceptTimeout(null).isCp(false).show(null);
   return 0;
  }
  try {
   // W$MOUSE with 5 and 4 here and 5 and 1 after the loop brackets the whole generation run.
   RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{NUM_5.byVal(), NUM_4.byVal()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
  // Blanks every status cell first, so only rows processed in this run show a result.
  NUM_2.moveTo(ROW_IDX);
  while (ROW_IDX.theValue.lnUnscValue<=GR_NUM_ROWS.theValue.lnUnscValue) {
   ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",FIG_SPACE).endModify();
   ROW_IDX.addToMe(1L);
  }
  // The values are read from the controls, not from the WS fields, so edits the user has not
  // confirmed by leaving a field are still used.
  ScrFactory.getGUIEnviroment().inquireControl(SCR_EFD_PATH).getUsing(WS_EFD_PATH,"NO_TABLE").endInquire();
  ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER,"NO_TABLE").endInquire();
  ScrFactory.getGUIEnviroment().inquireControl(SCR_PACKAGE).getUsing(WS_PACKAGE_NAME,"NO_TABLE").endInquire();
  ScrFactory.getGUIEnviroment().inquireControl(CB_GEN_EXCEPTION).getUsing(WS_GEN_EXCEPTION,"NO_TABLE").endInquire();
  Factory.setEnv(new String[]{ENV_EFD_PATH.toString()},new String[]{WS_EFD_PATH.toString()});
  Factory.setEnv(new String[]{ENV_OUTPUT_PATH.toString()},new String[]{WS_OUTPUT_FOLDER.toString()});
  Factory.setEnv(new String[]{ENV_PACKAGE.toString()},new String[]{WS_PACKAGE_NAME.toString()});
  // cobfileio.gui is 1 here, against 2 on the command-line path in COBFILEIO_BEF_ROUTINE.
  Factory.setEnv(new String[]{ENV_GUI.toString()},new String[]{LIT_1.toString()});
  ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
  WS_GENERATED_COUNT.setZero();
  NUM_2.moveTo(ROW_IDX);
  while (ROW_IDX.theValue.lnUnscValue<=GR_NUM_ROWS.theValue.lnUnscValue) {
   // RECORD-DATA loads the row's names into SCR_GRID_FILES_REC; the selection byte is then
   // overwritten from GR_SELECT_ARRAY, which GRID_CHK_BOX_CLICKED and SELECT_UNSELECT_ALL keep
   // current.
   ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at((int)ROW_IDX.theValue.lnUnscValue)).getProp("RECORD-DATA",SCR_GRID_FILES_REC).endInquire();
   GR_SELECT_ARRAY.at((int)ROW_IDX.theValue.lnUnscValue).moveTo(GR_SELECTED);
   if (Factory.cmp(GR_SELECTED.getMemory(),0,1,LIT_1.getMemory(),0,LIT_1.length())==0) {
    // The count rises before the call, so a row whose call fails still counts as generated for the
    // closing message.
    WS_GENERATED_COUNT.addToMe(1L);
    CMD_LINE.defaultInitialize();
    // Builds "<efd name> -p='<physical name>'" with each name cut at its first space, for example
    // "customer -p='customer'".
    CMD_LINE.stringByte(new CobolVar[]{GR_EFD_NAME,CMD_PACKAGE_OPT,GR_PHYSICAL_NAME,STR_QUOTE},new CobolVar[]{FIG_SPACE,null,FIG_SPACE,null},new boolean[]{false,false,true,false},null,false);
    if (WS_GEN_EXCEPTION.theValue.lnUnscValue==NUM_1.theValue.lnUnscValue) {
     // The flag is cleared after first use, so only the first selected row gets the "  -e" option.
     WS_GEN_EXCEPTION.setZero();
     CMD_LINE.stringByte(new CobolVar[]{CMD_LINE,CMD_EXCEPTION_OPT},new CobolVar[]{FIG_SPACE,null},new boolean[]{true,false},null,false);
    }
    // The arguments go into the environment before the "COBFILEIOGEN " prefix is added; the
    // prefixed text is only shown in the status cell while the call runs.
    Factory.setEnv(new String[]{ENV_ARGUMENTS.toString()},new String[]{CMD_LINE.toString()});
    CMD_LINE.stringByte(new CobolVar[]{CMD_COBFILEIOGEN,CMD_LINE},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
    // Moves the grid cursor to the row being processed and shows the command there in RGB colour
    // 16744512.
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("CURSOR-Y",ROW_IDX).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",CMD_LINE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-FOREGROUND-COLOR-RGB",NUM_16744512).endModify();
    try {
     RETURN_CODE.set(Factory.call("COBFILEIOGEN", null, null));
    } catch (CallOverflowException cofex) {
     // When the generator cannot be called, a message is shown and the loop stops, skipping the
     // remaining rows; the W$MOUSE reset and the closing message still run.
     EXCEPTION_OBJECT = cofex;
     ScrFactory.getGUIMessageBox().setText("Class to generate was not found!").setAcceptTimeout(null).isCp(false).show(null);
     break;
    }
    // Cancelling after each call makes the next row's call start COBFILEIOGEN in a fresh state.
    Factory.cancel("COBFILEIOGEN");
    // The generator's result comes back through cobfileio.return-status; WS_HINT gets the same
    // text without trailing spaces for use as a cell hint.
    RETURN_STATUS.set(Factory.acceptFromEnv(ENV_RETURN_STATUS.toString(),false));
    RETURN_STATUS.moveTo(GR_STATUS);
    WS_HINT.defaultInitialize();
    WS_HINT.stringByte(new CobolVar[]{RETURN_STATUS},new CobolVar[]{FIG_SPACE},new boolean[]{true},null,false);
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",GR_STATUS).endModify();
    // Only the first two bytes of GR_STATUS, at offset 61 of the record, are compared with "Ok"; a
    // match colours the cell 2, anything else colours it 12 and attaches the full status as the
    // cell's hint.
    if (Factory.cmp(GR_STATUS.getMemory(),61,2,STATUS_OK.getMemory(),0,STATUS_OK.length())==0) {
     ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-FOREGROUND-COLOR",NUM_2).endModify();
    } else {
     ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-FOREGROUND-COLOR",NUM_12).endModify();
     ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-HINT",WS_HINT).endModify();
    }
   }
   ROW_IDX.addToMe(1L);
  }
  try {
   RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{NUM_5.byVal(), NUM_1.byVal()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  // WS_GENERATED_COUNT decides the message, so an empty selection ends with the "Nothing to
  // generate" prompt.
  if (WS_GENERATED_COUNT.theValue.lnUnscValue>NUM_0.theValue.lnUnscValue) {
   ScrFactory.getGUIMessageBox().setText("COBFILEIO Generation Done!").setAcceptTimeout(null).isCp(false).show(null);
  } else {
   ScrFactory.getGUIMessageBox().setText("Nothing to generate."+CRLF+"Please select one or more EFD files from the list").setAcceptTimeout(null).isCp(false).show(null);
  }
  return 0;
 }
 /**
  * 7077 is the exception value of the grid's check-box editor, so only clicks in grid column 1
  * reach GRID_CHK_BOX_CLICKED.
  */
 private final int COBFILEIO_EXC_OTHER() throws GotoException {
  if (KEY_STATUS.tolong()==NUM_7077.theValue.lnUnscValue) {
   GRID_CHK_BOX_CLICKED();
  }
  return 0;
 }
 /**
  * Flips the stored selection of the cursor row and keeps the count and Select All in step. "0"
  * becomes 1 and the count rises; any other value becomes 0, the count falls and Select All is
  * unticked. With 3 of 3 selected, clearing row 3 gives count 2 and an unticked Select All.
  */
 private final int GRID_CHK_BOX_CLICKED() throws GotoException {
  ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("CURSOR-Y",GR_Y).endInquire();
  GR_SELECT_ARRAY.at((int)GR_Y.theValue.lnUnscValue).moveTo(GR_SELECTED);
  if (Factory.cmp(GR_SELECTED.getMemory(),0,1,LIT_0.getMemory(),0,LIT_0.length())==0) {
   WS_EFD_SELECTED_COUNT.addToMe(1L);
   GR_SELECT_ARRAY.at((int)GR_Y.theValue.lnUnscValue).set(1L);
  } else {
   WS_EFD_SELECTED_COUNT.addToMe(-1L);
   ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(NUM_0).endModify();
   GR_SELECT_ARRAY.at((int)GR_Y.theValue.lnUnscValue).setZero();
  }
  // Blanks the row's status because its generation result no longer matches the selection.
  ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{(int)GR_Y.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",FIG_SPACE).endModify();
  TOGGLE_GEN_PB();
  return 0;
 }
 /**
  * Prepares everything the window declaration reads: the title's version digits, row-cursor
  * colours and the label, bold label, entry-field and button fonts from the look and feel.
  */
 private final int COBFILEIO_BEF_CREATE() throws GotoException {
  // Offsets are positions in the shared buffers: bytes 38 and 39 of SYSTEM-INFORMATION go to bytes
  // 12 and 13 of W_TITLE, and byte 41, the second digit of the minor version, goes to byte 16, the
  // title's single minor digit.
  System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(),38,MAJOR_VERSION.getMemory(),12,2);
  MINOR_VERSION.getMemory()[16] = RUNTIME_MINOR_VERSION.getMemory()[41];
  try {
   RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{NUM_2.byVal(), KEY_SEL_BG.byVal(), SEL_BG_COLOR.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  try {
   RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{NUM_2.byVal(), KEY_SEL_FG.byVal(), SEL_FG_COLOR.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  try {
   // Loads the look-and-feel label font into WFONT_DATA, raises any size below 9 to 9 and builds
   // LABEL_FONT from it; the same data with bold on then builds LABEL_FONT_BOLD.
   RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{NUM_1.byVal(), KEY_LABEL_FONT.byVal(), WFONT_DATA.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  if (WFONT_SIZE.tolong()<NUM_9.theValue.lnUnscValue) {
   WFONT_SIZE.set(9L);
  }
  try {
   RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{NUM_101.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  WFONT_BOLD_STATE.set(1L);
  try {
   RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{NUM_101.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  try {
   RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{NUM_1.byVal(), KEY_TEXTFIELD_FONT.byVal(), EF_FONT.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  // A handle of 0 means the look and feel gave no text-field font, so the standard MEDIUM-FONT is
  // used; PB_FONT gets the same fallback below.
  if (EF_FONT.tolong()==NUM_0.theValue.lnUnscValue) {
   EF_FONT.setId(ScrFactory.acceptFromStandardObject(FONT_MEDIUM));
  }
  try {
   RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{NUM_1.byVal(), KEY_BUTTON_FONT.byVal(), PB_FONT.byRef()}));
  } catch (CallOverflowException cofex) {
   throw new WrapperException(cofex);
  }
  if (PB_FONT.tolong()==NUM_0.theValue.lnUnscValue) {
   PB_FONT.setId(ScrFactory.acceptFromStandardObject(FONT_MEDIUM));
  }
  return 0;
 }
}
