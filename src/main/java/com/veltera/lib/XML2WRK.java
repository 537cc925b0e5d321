/*
 * Runs a windowed tool that lists a folder's .xml files in a grid, lets the user set per-file
 * options, and on Generate calls XML2WRKCALLER once per selected row, showing the returned status
 * in that row. A non-blank command line skips the window and goes straight to XML2WRKCALLER. main
 * and call run perform(1, 46); MAIN_LOGIC does setup, screen and exit in that order, and screen
 * events re-enter perform by paragraph number. Shared state lives in byte buffers with typed
 * views, notably the WS-READY-TO-GEN flags that gate Generate and GR-SELECT-ARRAY, which holds
 * each row's selection.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.CobValue;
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

/**
 * Every working-storage field below is an instance field built in the constructor, so each
 * instance starts from its own buffers, while most literals are static and shared. The runtime
 * reaches the numbered paragraphs through perform(int, int), and the controls declared in the
 * constructor name those same numbers as their event, exception and after procedures.
 */
public class XML2WRK implements VelteraCall, VelteraClass {
  
  
  /**
  * Compilation flags used to compile this program.
  */
  public static final String[] $comp_flags$ = new String[]{"XML2WRK", "-sysc", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/utility/ide-copy", "-jc", "-smat", "-g", "-jj"};
  
  /**
   * Holds the program's argument strings: _setCommandLineArgs stores them when main starts the
   * program, and call() builds them from the passed objects only while this is still null.
   * BEF_ROUTINE reads the copy kept in Factory.get().gArgs rather than this field, which is why
   * both are always set together.
   */
  String gArgs[]; //command-line arguments of the program

  /* user fields */
  private static byte[] CLASS_UID = new byte[]{118,114,115,118,118,116,115,112,115,120,118,114,118,116,115,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
  private       byte[]       RETURN_CODE_MEM;
  /**
   * Signed eight-byte binary starting at zero. Most runtime calls in this class store their result
   * here, replacing the previous one, so its value after a paragraph reflects the last call made;
   * call() returns it when the GobackException carries no value, and IS_EXIT_RTN passes its int
   * value to StopRunException as the exit code.
   */
  private       NumericVar   RETURN_CODE;
  private       byte[]       TRANSACTION_STATUS_MEM;
  private       PicX         TRANSACTION_STATUS;
  /**
   * Receives the AcceptException caught in the screen loop, and the CallOverflowException raised
   * when XML2WRKCALLER cannot be called during a Generate run.
   */
  private       Throwable    EXCEPTION_OBJECT;
  private       byte[]       TERMINAL_ABILITIES_MEM;
  private       PicX         TERMINAL_ABILITIES;
  private       byte[]       SYSTEM_INFORMATION_MEM;
  /**
   * A 68-byte block filled by IS_INITIAL_ROUTINE from the runtime's system information.
   * RUNTIME-MAJOR-VERSION and RUNTIME-MINOR-VERSION are two-digit views at offsets 38 and 40;
   * BEF_CREATE lifts bytes from those offsets into W-TITLE, so this block must be filled before
   * the window is created.
   */
  private       PicX         SYSTEM_INFORMATION;
  private       NumericVar   RUNTIME_MAJOR_VERSION;
  private       NumericVar   RUNTIME_MINOR_VERSION;
  private       byte[]       EVENT_STATUS_MEM;
  /**
   * A 25-byte block written on each screen event and read by the registered event procedures:
   * EVENT-TYPE in bytes 0-3, EVENT-DATA-1 in bytes 14-15, EVENT-DATA-2 in bytes 16-23 and
   * EVENT-ACTION in byte 24. The grid handlers treat EVENT-DATA-1 as the column number and
   * EVENT-DATA-2 as the row number, and SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY writes EVENT-ACTION
   * back.
   */
  private       PicX         EVENT_STATUS;
  private       NumericVar   EVENT_TYPE;
  private       NumericVar   EVENT_DATA_1;
  private       NumericVar   EVENT_DATA_2;
  private       NumericVar   EVENT_ACTION;
  private       byte[]       SCREEN_CONTROL_MEM;
  /**
   * Ten-byte control block passed to every accept call; its first byte is ACCEPT-CONTROL, which
   * IS_XML2WRK_SCREEN_EVALUATE_FUNC sets to 1 after handling an AcceptException.
   */
  private       PicX         SCREEN_CONTROL;
  private       NumericVar   ACCEPT_CONTROL;
  private       byte[]       WFONT_DATA_MEM;
  /**
   * A 62-byte font description shared by both W$FONT calls in BEF_CREATE. Face data fills bytes
   * 0-44, the choose block bytes 45-51, the angle bytes 52-53 and the two float scales bytes
   * 54-61; sub-field offsets count from the start of this buffer, not from their parent group.
   */
  private       PicX         WFONT_DATA;
  private       PicX         WFONT_FACE_DATA;
  private       NumericVar   WFONT_DEVICE;
  private       PicX         WFONT_NAME;
  private       NumericVar   WFONT_CHAR_SET;
  private       NumericVar   WFONT_SIZE;
  private       NumericVar   WFONT_BOLD_STATE;
  private       NumericVar   WFONT_ITALIC_STATE;
  private       NumericVar   WFONT_UNDERLINE_STATE;
  private       NumericVar   WFONT_STRIKEOUT_STATE;
  private       NumericVar   WFONT_PITCH_STATE;
  private       NumericVar   WFONT_FAMILY;
  private       PicX         WFONT_CHOOSE_DATA;
  private       NumericVar   WFONT_CHOOSE_FLAGS;
  private       NumericVar   WFONT_CHOOSE_MIN_SIZE;
  private       NumericVar   WFONT_CHOOSE_MAX_SIZE;
  private       NumericVar   WFONT_CHOOSE_RED;
  private       NumericVar   WFONT_CHOOSE_GREEN;
  private       NumericVar   WFONT_CHOOSE_BLUE;
  private       NumericVar   WFONT_CHOOSE_COLOR_NUM;
  private       NumericVar   WFONT_ANGLE;
  private       NumericVar   WFONT_SCALE_X;
  private       NumericVar   WFONT_SCALE_Y;
  private       byte[]       EXTEND_STAT_MEM;
  /**
   * Twelve bytes filled by c$rerr in IS_EXTENDED_FILE_STATUS: a two-character PRIMARY-ERROR
   * followed by a ten-character SECONDARY-ERROR. The primary part becomes IS-MSG-ID, and both
   * parts appear in the third message line when that id has no case of its own.
   */
  private       PicX         EXTEND_STAT;
  private       PicX         PRIMARY_ERROR;
  private       PicX         SECONDARY_ERROR;
  private       byte[]       TEXT_MESSAGE_MEM;
  private       PicX         TEXT_MESSAGE;
  private       byte[]       W_IS_SHOW_MSG_MEM;
  /**
   * Thirty-five bytes holding IS-MSG-ID, a three-digit code at bytes 2-4 that selects the case in
   * IS_SHOW_MSG, and IS-ERR-FILE, thirty characters at bytes 5-34 filled by c$rerrname.
   */
  private       PicX         W_IS_SHOW_MSG;
  private       NumericVar   IS_MSG_ID;
  private       PicX         IS_ERR_FILE;
  private       byte[]       IS_MSG_BOX_MEM;
  /**
   * The 498-byte message box block: four one-digit codes at bytes 0-3 for icon, default button,
   * button type and return value, each starting at 1; three 80-character lines at offsets 4, 84
   * and 164; the 250-character IS-MSG-TEXT at 244; and the two-byte IS-TEXT-PTR and IS-SIZE at 494
   * and 496. IS_SHOW_MSG fills lines and codes, IS_MESSAGE_BOX joins the lines into IS-MSG-TEXT
   * and shows it.
   */
  private       PicX         IS_MSG_BOX;
  private       NumericVar   IS_ICON_TYPE;
  private       NumericVar   IS_DEFAULT_BUTTON;
  private       NumericVar   IS_BUTTON_TYPE;
  private       NumericVar   IS_RETURN_VALUE;
  private       PicX         IS_MSG_1;
  private       PicX         IS_MSG_2;
  private       PicX         IS_MSG_3;
  private       PicX         IS_MSG_TEXT;
  private       NumericVar   IS_TEXT_PTR;
  private       NumericVar   IS_SIZE;
  private       byte[]       KEY_STATUS_MEM;
  /**
   * Four-digit key or exception code from the last accept, starting at zero. The value 27 ends the
   * accept loop in IS_XML2WRK_SCREEN_PROC, 96 marks the events the exception procedures test for,
   * and 7077 or 7078 arrive from the grid's check-box editors; it is reset after the loop so a
   * later run of the loop does not stop at once.
   */
  private       NumericVar   KEY_STATUS;
  private       byte[]       WINDOW_HANDLE_MEM;
  /**
   * Handle of the window opened in IS_XML2WRK_SCREEN_CREATE; it is destroyed together with the
   * grid editor handles once the accept loop ends.
   */
  private       NumericVar   WINDOW_HANDLE;
  private       byte[]       WS_DF_ALL_MEM;
  /**
   * One-digit copies of the 'Disambiguate All', 'Standard Prefix to All' and 'Select All' check
   * boxes (WS-DF-ALL, WS-STD-PREFIX-ALL and WS-SELECT-ALL). Each is read from its control just
   * before use, so none of them carries state from one click to the next.
   */
  private       NumericVar   WS_DF_ALL;
  private       byte[]       WS_STD_PREFIX_ALL_MEM;
  private       NumericVar   WS_STD_PREFIX_ALL;
  private       byte[]       WS_XML_PATH_MEM;
  /**
   * Any-length folder text backed by a zero-byte buffer. GET_XML_FILES and RUN_XML2WRK refill it
   * from the SCR-XML-PATH entry field before using it, so the text in the field on screen, not
   * this variable, decides which folder is listed or exported.
   */
  private       PicX         WS_XML_PATH;
  private       byte[]       WS_OUTPUT_FOLDER_MEM;
  /**
   * Output folder text: AFT_INIT_DATA seeds it from WS-XML-PATH, and SCR_OUTPUT_AFT_PROC and
   * RUN_XML2WRK read it back from the SCR-OUTPUT field before checking or exporting it.
   */
  private       PicX         WS_OUTPUT_FOLDER;
  private       byte[]       GRD_ED_HDL_MEM;
  /**
   * Handles of the three grid cell editors created in IS_XML2WRK_SCREEN_CREATE: GRD-ED-HDL is the
   * column 1 check box, GRD-ED-HDL1 the column 4 combo box and GRD-ED-HDL0 the column 5 check box.
   * BEGIN_ENTRY rebuilds the combo list through GRD-ED-HDL1, and IS_XML2WRK_SCREEN_PROC destroys
   * all three after the accept loop.
   */
  private       NumericVar   GRD_ED_HDL;
  private       byte[]       HDIR_MEM;
  /**
   * Listing handle from c$list-directory op 1. Both GET_XML_FILES and SCR_OUTPUT_AFT_PROC treat a
   * value below 1 as a folder that cannot be listed, and hand a valid handle back with op 3 once
   * they are done with it.
   */
  private       NumericVar   HDIR;
  private       byte[]       WS_FILENAME_MEM;
  /**
   * Receives one name per c$list-directory op 2 call; an all-space value ends the read loop in
   * GET_XML_FILES. The extension is cut off in place before the name is copied into the grid
   * record.
   */
  private       PicX         WS_FILENAME;
  private       byte[]       SCR_GRID_FILES_REC_MEM;
  /**
   * The 347-byte grid row record, also bound as the grid's RECORD-TO-ADD: GR-SELECTED at byte 0,
   * GR-XML-NAME 1-30, GR-WRK-NAME 31-60, GR-PREFIX 61-90, GR-DF at 91 and GR-STATUS 92-346. These
   * offsets plus one are the DATA-COLUMNS set in IS_SCR_GRID_FILES_CONTENT (1, 2, 32, 62, 92, 93),
   * so resizing a field here means changing those numbers too.
   */
  private       PicX         SCR_GRID_FILES_REC;
  private       PicX         GR_SELECTED;
  private       PicX         GR_XML_NAME;
  private       PicX         GR_WRK_NAME;
  private       PicX         GR_PREFIX;
  private       PicX         GR_DF;
  private       PicX         GR_STATUS;
  private       byte[]       FNAME_IDX_MEM;
  /**
   * Five-digit position used to scan WS-FILENAME backward for the last dot; it reaches 0 when the
   * name holds no dot.
   */
  private       NumericVar   FNAME_IDX;
  private       byte[]       CMD_LINE_MEM;
  /**
   * Any-length text that first receives the command line in BEF_ROUTINE and later, inside
   * RUN_XML2WRK, the argument string built for each selected row.
   */
  private       PicX         CMD_LINE;
  private       byte[]       GR_NUM_ROWS_MEM;
  /**
   * LAST-ROW of the grid, which counts the heading row. Data rows therefore run from 2 to
   * GR-NUM-ROWS and every row loop starts ROW-IDX at 2; with three files listed LAST-ROW is 4 and
   * the loop visits rows 2, 3 and 4.
   */
  private       NumericVar   GR_NUM_ROWS;
  private       byte[]       ROW_IDX_MEM;
  private       NumericVar   ROW_IDX;
  private       byte[]       WS_SELECT_ALL_MEM;
  private       NumericVar   WS_SELECT_ALL;
  private       byte[]       RETURN_STATUS_MEM;
  private       PicX         RETURN_STATUS;
  private       byte[]       WS_READY_TO_GEN_MEM;
  /**
   * Eight bytes of readiness state: XML-PATH-OK at byte 0, OUTPUT-PATH-OK at byte 1, the
   * five-digit WS-EFD-SELECTED-COUNT at bytes 2-6 and FILES-FOUND at byte 7. TOGGLE_GEN_PB reads
   * all four; the flags hold 0 or 1 and the count rises and falls with the row selections.
   */
  private       PicX         WS_READY_TO_GEN;
  private       NumericVar   XML_PATH_OK;
  private       NumericVar   OUTPUT_PATH_OK;
  private       NumericVar   WS_EFD_SELECTED_COUNT;
  private       NumericVar   FILES_FOUND;
  private       byte[]       WS_GENERATED_COUNT_MEM;
  /**
   * Number of selected rows handed to XML2WRKCALLER in one Generate run; a zero after the row loop
   * switches the closing message to 'Nothing to generate.'.
   */
  private       NumericVar   WS_GENERATED_COUNT;
  private       byte[]       GR_Y_MEM;
  /**
   * Grid row number of the row being worked on: GET_XML_FILES computes it as the selected count
   * plus one, while the grid check-box handlers take it from the grid's CURSOR-Y.
   */
  private       NumericVar   GR_Y;
  private       byte[]       G_GR_SELECT_ARRAY_MEM;
  /**
   * Backing store of GR-SELECT-ARRAY, one digit per grid row indexed by grid row number, so row 1,
   * the heading, has an entry no handler uses. This array, not the column 1 cell, is what
   * RUN_XML2WRK consults to decide whether a row is generated, and the paths here that change a
   * row's check box also update it.
   */
  private       PicX         G_GR_SELECT_ARRAY;
  private       byte[]       GR_SEL_ARRAY_IDX_MEM;
  private       NumericVar   GR_SEL_ARRAY_IDX;
  private       NumericVar   GR_SELECT_ARRAY;
  private       byte[]       SEL_BG_COLOR_MEM;
  /**
   * Row cursor colors for the grid, starting at -1 and filled in BEF_CREATE from the look-and-feel
   * keys List.selectionBackground and List.selectionForeground; the grid declaration binds both as
   * its ROW-CURSOR colors.
   */
  private       NumericVar   SEL_BG_COLOR;
  private       byte[]       SEL_FG_COLOR_MEM;
  private       NumericVar   SEL_FG_COLOR;
  private       byte[]       LABEL_FONT_MEM;
  /**
   * Font handles filled in BEF_CREATE from look-and-feel keys. A handle of zero after J$GETFROMLAF
   * makes BEF_CREATE substitute a standard font, SMALL-FONT for labels and MEDIUM-FONT for entry
   * fields and buttons; the constructor binds these variables to the controls, so they must be
   * filled before the screen is displayed.
   */
  private       NumericVar   LABEL_FONT;
  private       byte[]       LABEL_FONT_BOLD_MEM;
  private       NumericVar   LABEL_FONT_BOLD;
  private       byte[]       EF_FONT_MEM;
  private       NumericVar   EF_FONT;
  private       byte[]       PB_FONT_MEM;
  private       NumericVar   PB_FONT;
  private       byte[]       WS_HINT_MEM;
  /**
   * Any-length tooltip text built per generated row from the command and the returned status,
   * wrapped in html tags with a line break between the two parts.
   */
  private       PicX         WS_HINT;
  private       byte[]       XML2WRKIMG_PNG_MEM;
  /**
   * Signed four-byte bitmap handle returned by w$bitmap op 3 in IS_LOAD_BITMAPS and bound to the
   * bitmap control's BITMAP-HANDLE; IS_DESTROY_BITMAPS passes it back with op 2.
   */
  private       NumericVar   XML2WRKIMG_PNG;
  private       byte[]       GRD_ED_HDL0_MEM;
  private       NumericVar   GRD_ED_HDL0;
  private       byte[]       GRD_ED_HDL1_MEM;
  private       NumericVar   GRD_ED_HDL1;
  private       byte[]       WS_PREFIX_MEM;
  /**
   * Twenty characters, shorter than the thirty-character GR-XML-NAME it is filled from, so a
   * longer XML name arrives cut to its first twenty characters when it becomes a column 4 prefix.
   * It carries the combo entry in BEGIN_ENTRY and the value pushed to every row by the 'Standard
   * Prefix to All' handler.
   */
  private       PicX         WS_PREFIX;
  private       byte[]       OPENSAVE_DATA_MEM;
  /**
   * The 1120-byte block exchanged with c$opensavebox: file name 0-255, flags 256-257, default
   * extension 258-269, title 270-349, filters 350-861, default filter 862-863, default folder
   * 864-991 and base name 992-1119. Both browse handlers read the chosen path back from
   * OPNSAV-FILENAME.
   */
  private       PicX         OPENSAVE_DATA;
  private       PicX         OPNSAV_FILENAME;
  private       NumericVar   OPNSAV_FLAGS;
  private       PicX         OPNSAV_DEFAULT_EXT;
  private       PicX         OPNSAV_TITLE;
  private       PicX         OPNSAV_FILTERS;
  private       NumericVar   OPNSAV_DEFAULT_FILTER;
  private       PicX         OPNSAV_DEFAULT_DIR;
  private       PicX         OPNSAV_BASENAME;
  private       byte[]       W_TITLE_MEM;
  /**
   * Fifteen-byte window title made of 'XML2WRK 20' in ten bytes, two major-version digits at
   * 10-11, ' R' at 12-13 and one minor-version digit at 14. BEF_CREATE writes the digits from
   * SYSTEM-INFORMATION, so the title follows the running runtime rather than anything stored in
   * this class.
   */
  private       PicX         W_TITLE;
  private       PicX         TITLE_PREFIX;
  private       NumericVar   MAJOR_VERSION;
  private       PicX         TITLE_REV;
  private       NumericVar   MINOR_VERSION;
  private       byte[]                 XML2WRK_SCREEN_MEM;
  /**
   * Screen and control objects declared in the constructor; all hang off the one XML2WRK-SCREEN
   * parent and appear only when IS_XML2WRK_SCREEN_CREATE displays that screen.
   */
  private       BaseGUIControl         XML2WRK_SCREEN;
  private       BaseGUIControl         SCR_XML_PATH;
  private       BaseGUIControl         SCR_OUTPUT;
  private       BaseGUIControl         COBFILEIO_LA_1;
  private       BaseGUIControl         COBFILEIO_LA_2;
  private       BaseGUIControl         SCR_PB_EFD_PATH;
  private       BaseGUIControl         SCR_PB_OUTPUT_FOLDER;
  private       BaseGUIControl         SCR_GRID_FILES;
  private       BaseGUIControl         PB_GENERATE;
  private       BaseGUIControl         CB_SELECT_ALL;
  private       BaseGUIControl         COBFILEIO_BI_1;
  private       BaseGUIControl         CB_DF_ALL;
  private       BaseGUIControl         CB_STD_PREFIX_ALL;
  /* end of user fields */
  
  /* user literals */
  final LiteralAll        NULL_BYTES = Factory.getAllLiteral(new byte[]{0});
  final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
  /**
   * Static literals shared by all instances. Text literals serve as message texts, grid headings,
   * cell values and environment names; numeric ones give control sizes, colors and the event and
   * exception codes the handlers compare against, so changing a value here changes behavior
   * wherever that name is tested.
   */
  static final PicX     STD_PREFIX_ALL_TEXT         = Factory.getStrLiteral("Standard Prefix to All");
  static final NumericVar     GEN_SIZE              = Factory.getNumLiteral(89L, 1, 1, false);
  static final PicX     DISAMBIG_ALL_TEXT           = Factory.getStrLiteral("Disambiguate All");
  static final PicX     GENERATE_TEXT               = Factory.getStrLiteral("Generate");
  static final PicX     XML_PATH_HINT               = Factory.getStrLiteral("Path to the XML files");
  static final PicX     NOTHING_TO_GEN_TEXT         = Factory.getStrLiteral("Nothing to generate.");
  static final PicX     SHELL_NOT_FOUND_TEXT        = Factory.getStrLiteral("shell not found.");
  static final PicX     ALIGN_U                     = Factory.getStrLiteral("U");
  static final PicX     INVALID_DIR_TEXT            = Factory.getStrLiteral("Invalid Directory");
  static final PicX     BROWSE_EFD_HINT             = Factory.getStrLiteral("Browse the EFD Path folder");
  static final PicX     COMMA                       = Factory.getStrLiteral(",");
  static final NumericVar     SCREEN_COLUMN         = Factory.getNumLiteral(91L, 2, 0, false);
  static final NumericVar     WINDOW_SIZE           = Factory.getNumLiteral(640L, 2, 1, false);
  static final NumericVar     DATA_COL_92           = Factory.getNumLiteral(92L, 2, 0, false);
  static final PicX     DISAMBIG_FLAG_HINT          = Factory.getStrLiteral("Disambiguation Flag");
  static final NumericVar     DATA_COL_93           = Factory.getNumLiteral(93L, 2, 0, false);
  static final PicX     SEP_1_TEXT                  = Factory.getStrLiteral(" 1 ");
  static final PicX     ADD_OK_TEXT                 = Factory.getStrLiteral("add successful.");
  static final NumericVar     KEY_96                = Factory.getNumLiteral(96L, 2, 0, false);
  static final PicX     CELL_XML_FILE               = Factory.getStrLiteral("XML file");
  static final NumericVar     TEN                   = Factory.getNumLiteral(10L, 2, 0, false);
  static final NumericVar     TWELVE                = Factory.getNumLiteral(12L, 2, 0, false);
  static final PicX     ENV_NATIVE_STYLE            = Factory.getStrLiteral("gui.native_style");
  static final NumericVar     HEADING_BG_RGB        = Factory.getNumLiteral(13816016L, 8, 0, false);
  static final PicX     CMD_PREFIX_TEXT             = Factory.getStrLiteral("XML2WRK ");
  static final PicX     WILDCARD_XML                = Factory.getStrLiteral("*.xml");
  static final NumericVar     ZERO                  = Factory.getNumLiteral(0L, 1, 0, false);
  static final PicX     DEL_REC_QUESTION            = Factory.getStrLiteral("delete record?");
  static final NumericVar     ONE                   = Factory.getNumLiteral(1L, 1, 0, false);
  static final PicX     MEDIUM_FONT_TEXT            = Factory.getStrLiteral("MEDIUM-FONT");
  static final NumericVar     SELECT_ALL_SIZE       = Factory.getNumLiteral(104L, 2, 1, false);
  static final PicX     ADD_REC_QUESTION            = Factory.getStrLiteral("add record?");
  static final NumericVar     TWO                   = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar     THREE                 = Factory.getNumLiteral(3L, 1, 0, false);
  static final NumericVar     CB_DF_COLUMN          = Factory.getNumLiteral(331L, 2, 1, false);
  static final NumericVar     FOUR                  = Factory.getNumLiteral(4L, 1, 0, false);
  static final NumericVar     FIVE                  = Factory.getNumLiteral(5L, 1, 0, false);
  static final PicX     COMMAND_LABEL               = Factory.getStrLiteral("Command : ");
  static final PicX     BITMAP_FILE                 = Factory.getStrLiteral("xml2wrkimg.png");
  static final NumericVar     SIX                   = Factory.getNumLiteral(6L, 1, 0, false);
  static final NumericVar     STD_PREFIX_SIZE       = Factory.getNumLiteral(185L, 2, 1, false);
  static final PicX     REVIEW_SETTINGS_TEXT        = Factory.getStrLiteral("Please review all settings are correct!");
  static final PicX     CLASS_NOT_FOUND_TEXT        = Factory.getStrLiteral("Class to generate was not found!");
  static final PicX     NO_MORE_DATA_TEXT           = Factory.getStrLiteral("no more data.");
  static final NumericVar     PB_SIZE               = Factory.getNumLiteral(36L, 1, 1, false);
  static final NumericVar     LABEL_SIZE            = Factory.getNumLiteral(145L, 2, 1, false);
  static final NumericVar     FIELD_COLUMN          = Factory.getNumLiteral(180L, 2, 1, false);
  static final NumericVar     LABEL_OFFSET          = Factory.getNumLiteral(20L, 2, 0, false);
  static final PicX     BCOLOR_VALUE                = Factory.getStrLiteral("-14675438");
  static final NumericVar     TWENTY_SIX            = Factory.getNumLiteral(26L, 2, 0, false);
  static final NumericVar     TWENTY_SEVEN          = Factory.getNumLiteral(27L, 2, 0, false);
  /**
   * Environment names set before XML2WRKCALLER runs: xml2wrk.gui is '0' on the command-line path
   * and '1' before a Generate run, xml2wrk.arguments carries the argument text and the two path
   * names carry the folders; xml2wrk.return-status is read back after each call.
   */
  static final PicX     ENV_GUI                     = Factory.getStrLiteral("xml2wrk.gui");
  static final NumericVar     MSG_BOX_TEXT_LEN      = Factory.getNumLiteral(250L, 3, 0, false);
  static final PicX     NOT_READY_TEXT              = Factory.getStrLiteral("Not ready to generate!");
  static final NumericVar     WINDOW_COLOR          = Factory.getNumLiteral(257L, 3, 0, false);
  static final PicX     OK_TEXT                     = Factory.getStrLiteral("Ok");
  static final NumericVar     MAX_TEXT_LEN          = Factory.getNumLiteral(2048L, 4, 0, false);
  static final NumericVar     GRID_LINE             = Factory.getNumLiteral(211L, 2, 1, false);
  static final PicX     DOT                         = Factory.getStrLiteral(".");
  static final NumericVar     BITMAP_SIZE           = Factory.getNumLiteral(658L, 3, 0, false);
  static final PicX     UPD_REC_QUESTION            = Factory.getStrLiteral("update record?");
  static final NumericVar     CELL_FG_RGB           = Factory.getNumLiteral(16744512L, 8, 0, false);
  static final NumericVar     THIRTY_TWO            = Factory.getNumLiteral(32L, 2, 0, false);
  /**
   * Exception values given to the grid's check-box editors, 7077 for column 1 and 7078 for column
   * 5; EXC_OTHER matches them against KEY-STATUS to pick the click handler.
   */
  static final NumericVar     EXC_CHK_BOX           = Factory.getNumLiteral(7077L, 4, 0, false);
  static final PicX     ELLIPSIS                    = Factory.getStrLiteral("...");
  static final NumericVar     EXC_DF_BOX            = Factory.getNumLiteral(7078L, 4, 0, false);
  static final PicX     DEL_OK_TEXT                 = Factory.getStrLiteral("delete successful.");
  static final PicX     KEY_DUP_TEXT                = Factory.getStrLiteral("key duplication.");
  static final PicX     DATA_TYPE_X                 = Factory.getStrLiteral("X");
  static final PicX     COL_PREFIX_TEXT             = Factory.getStrLiteral("Prefix");
  /**
   * Joins the XML name to the WRK name in a row's argument string, putting back the extension
   * GET_XML_FILES stripped.
   */
  static final PicX     EXT_XML_SPACE               = Factory.getStrLiteral(".xml ");
  static final PicX     SPACES                      = Factory.getFigurativeSpace();
  static final PicX     COL_DF_TEXT                 = Factory.getStrLiteral("DF");
  static final PicX     BR_TAG                      = Factory.getStrLiteral("<br />");
  static final NumericVar     COLUMN_LABEL          = Factory.getNumLiteral(23L, 1, 1, false);
  static final NumericVar     GRID_LINES            = Factory.getNumLiteral(368L, 2, 1, false);
  static final NumericVar     FIELD_LINES           = Factory.getNumLiteral(27L, 1, 1, false);
  static final NumericVar     STD_COLUMN            = Factory.getNumLiteral(138L, 2, 1, false);
  static final NumericVar     LABEL_LINES           = Factory.getNumLiteral(28L, 1, 1, false);
  static final PicX     LABEL_FONT_KEY              = Factory.getStrLiteral("Label.font");
  static final NumericVar     SCREEN_LINE           = Factory.getNumLiteral(41L, 2, 0, false);
  static final PicX     CELL_HINT_TEXT              = Factory.getStrLiteral("Type your own or select from the Combo-box");
  static final PicX     TEXTFIELD_FONT_KEY          = Factory.getStrLiteral("TextField.font");
  static final PicX     BROWSE_OUT_HINT             = Factory.getStrLiteral("Browse the Output Folder");
  /**
   * Grid event type codes tested in COBFILEIO_GR_1_EVT_PROC: 16392 goes to the begin-entry
   * handler, 16393 to the finish-entry handler, and both 16395 and 16396 to the goto-cell handler;
   * 16415 (EVT_CLOSE) ends the screen in IS_XML2WRK_SCREEN_EVALUATE_FUNC.
   */
  static final NumericVar     EVT_GOTO_CELL_B       = Factory.getNumLiteral(16396L, 5, 0, false);
  static final NumericVar     EVT_GOTO_CELL_A       = Factory.getNumLiteral(16395L, 5, 0, false);
  static final NumericVar     DISP_COL_46           = Factory.getNumLiteral(46L, 2, 0, false);
  static final PicX     HTML_OPEN                   = Factory.getStrLiteral("<html>");
  static final NumericVar     EVT_FINISH_ENTRY      = Factory.getNumLiteral(16393L, 5, 0, false);
  static final PicX     TITLE_TEXT                  = Factory.getStrLiteral("XML2WRK 20");
  static final PicX     ENV_CURR_BCOLOR             = Factory.getStrLiteral("gui.curr_bcolor");
  static final PicX     ENV_RETURN_STATUS           = Factory.getStrLiteral("xml2wrk.return-status");
  static final NumericVar     EVT_BEGIN_ENTRY       = Factory.getNumLiteral(16392L, 5, 0, false);
  static final PicX     ITEM_TEXT                   = Factory.getStrLiteral("item");
  static final PicX     ENV_OUTPUT_PATH             = Factory.getStrLiteral("xml2wrk.output_path");
  static final PicX     COL_STATUS_TEXT             = Factory.getStrLiteral("Generation Status");
  static final PicX     OUTPUT_HINT                 = Factory.getStrLiteral("Output path to put the generated .wrk files");
  static final PicX     FILE_STATUS_PREFIX          = Factory.getStrLiteral("file status ");
  static final PicX     STR_ZERO                    = Factory.getStrLiteral("0");
  static final PicX     GEN_DONE_TEXT               = Factory.getStrLiteral("XML2WRK Generation Done!");
  static final NumericVar     DISP_COL_54           = Factory.getNumLiteral(54L, 2, 0, false);
  static final NumericVar     DISP_COL_58           = Factory.getNumLiteral(58L, 2, 0, false);
  static final NumericVar     MINUS_ONE             = Factory.getNumLiteral(-1L, 1, 0, false);
  static final PicX     SPACE_SEP                   = Factory.getStrLiteral(" ");
  static final NumericVar     FIELD_SIZE            = Factory.getNumLiteral(398L, 2, 1, false);
  static final PicX     SELECT_ALL_TEXT             = Factory.getStrLiteral("Select All");
  static final PicX     LIST_SEL_BG_KEY             = Factory.getStrLiteral("List.selectionBackground");
  static final PicX     ENV_XML_PATH                = Factory.getStrLiteral("xml2wrk.xml_path");
  static final PicX     LIST_SEL_FG_KEY             = Factory.getStrLiteral("List.selectionForeground");
  static final PicX     STATUS_LABEL                = Factory.getStrLiteral("Status : ");
  static final NumericVar     GEN_COLUMN            = Factory.getNumLiteral(549L, 2, 1, false);
  static final NumericVar     BITMAP_COL            = Factory.getNumLiteral(10L, 1, 1, false);
  static final PicX     STR_ONE                     = Factory.getStrLiteral("1");
  static final PicX     OUTPUT_FOLDER_LABEL         = Factory.getStrLiteral("Output Folder:");
  static final NumericVar     BTN_LINE              = Factory.getNumLiteral(588L, 2, 1, false);
  static final PicX     EXT_WRK                     = Factory.getStrLiteral(".wrk");
  static final NumericVar     DATA_COL_62           = Factory.getNumLiteral(62L, 2, 0, false);
  static final PicX     ENV_ARGUMENTS               = Factory.getStrLiteral("xml2wrk.arguments");
  static final PicX     TITLE_REV_TEXT              = Factory.getStrLiteral(" R");
  static final PicX     UPD_OK_TEXT                 = Factory.getStrLiteral("update successful.");
  static final PicX     HTML_CLOSE                  = Factory.getStrLiteral("</html>");
  /**
   * Carriage return and line feed, used to put two sentences on separate lines of one message box.
   */
  static final PicX     CRLF                        = Factory.getStrLiteral(new byte[]{13, 10});
  static final PicX     SELECT_ALL_HINT             = Factory.getStrLiteral("Select all XML EFD files");
  static final NumericVar     EVT_CLOSE             = Factory.getNumLiteral(16415L, 5, 0, false);
  static final PicX     FILE_PREFIX                 = Factory.getStrLiteral("file:");
  static final PicX     WILDCARD_ALL                = Factory.getStrLiteral("*");
  static final PicX     SEP_0_TEXT                  = Factory.getStrLiteral(" 0 ");
  static final PicX     SMALL_FONT_TEXT             = Factory.getStrLiteral("SMALL-FONT");
  static final PicX     BUTTON_FONT_KEY             = Factory.getStrLiteral("Button.font");
  static final NumericVar     GRID_SIZE             = Factory.getNumLiteral(615L, 2, 1, false);
  static final NumericVar     WINDOW_LINES          = Factory.getNumLiteral(619L, 2, 1, false);
  static final PicX     NOT_FOUND_TEXT              = Factory.getStrLiteral("record not found.");
  static final PicX     ALIGN_C                     = Factory.getStrLiteral("C");
  static final NumericVar     PB_COLUMN             = Factory.getNumLiteral(602L, 2, 1, false);
  static final NumericVar     LINE_XML_PATH         = Factory.getNumLiteral(115L, 2, 1, false);
  static final NumericVar     DF_ALL_SIZE           = Factory.getNumLiteral(151L, 2, 1, false);
  static final NumericVar     BITMAP_LINES          = Factory.getNumLiteral(100L, 3, 0, false);
  /**
   * '(none)' is both the first combo entry and the default prefix of a new row; RUN_XML2WRK turns
   * a prefix equal to it into the ' 0 ' argument.
   */
  static final PicX     NONE_TEXT                   = Factory.getStrLiteral("(none)");
  static final NumericVar     FONT_CODE_101         = Factory.getNumLiteral(101L, 3, 0, false);
  static final PicX     COL_WRK_TEXT                = Factory.getStrLiteral("WRK file");
  static final NumericVar     FONT_CODE_106         = Factory.getNumLiteral(106L, 3, 0, false);
  static final PicX     GENERATE_HINT               = Factory.getStrLiteral("Generate .WRK files for the selected XML files");
  static final NumericVar     MSG_MAX_LEN           = Factory.getNumLiteral(80L, 2, 0, false);
  static final NumericVar     LINE_LABEL_2          = Factory.getNumLiteral(158L, 2, 1, false);
  static final NumericVar     BITMAP_LINE           = Factory.getNumLiteral(8L, 1, 1, false);
  static final PicX     NEWLINE                     = Factory.getStrLiteral(new byte[]{10});
  static final PicX     SELECT_FILES_TEXT           = Factory.getStrLiteral("Please select one or more XML files from the list");
  static final NumericVar     LINE_OUTPUT           = Factory.getNumLiteral(154L, 2, 1, false);
  static final PicX     XML_PATH_LABEL              = Factory.getStrLiteral("XML Path:");
  static final PicX     QUIT_QUESTION               = Factory.getStrLiteral("quit?");
  static final NumericVar     LINE_LABEL_1          = Factory.getNumLiteral(116L, 2, 1, false);
  /* end of user literals */
  
  public XML2WRK() {
    // Lays out working storage and declares the controls. Each *_MEM array is a buffer and each
    // getVar* call makes a typed view over a buffer or another view at an offset and length;
    // offsets count from the start of the outermost buffer, as RUNTIME-MAJOR-VERSION at 38 inside
    // SYSTEM-INFORMATION shows. Views over one buffer share bytes, so writing a group changes its
    // sub-fields. Controls are declared here, not shown.
    TERMINAL_ABILITIES_MEM = Factory.getMem(120);
    TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
    SYSTEM_INFORMATION_MEM = Factory.getMem(68);
    SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM, 0, 68, false, null, null, null, "SYSTEM-INFORMATION", false, false);
    RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, false, null, null, null, "RUNTIME-MAJOR-VERSION", false, 2, 0, false, false, false);
    RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, false, null, null, null, "RUNTIME-MINOR-VERSION", false, 2, 0, false, false, false);
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    // EVENT-TYPE spans bytes 0-3 while EVENT-DATA-1 and EVENT-DATA-2 start at 14 and 16, so bytes
    // 4-13 have no view in this class.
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
    WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, ZERO_FIGURATIVE, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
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
    WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
    WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
    WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
    WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
    WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
    WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
    WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
    WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
    // Both scale views default to zero; BEF_CREATE restores that default before the W$FONT calls.
    WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, XML2WRK.ZERO, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
    WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, XML2WRK.ZERO, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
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
    // The four one-digit codes default to 1; IS_SHOW_MSG overwrites icon and button type per case
    // and leaves default button and return value as they are.
    IS_ICON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 0, 1, false, XML2WRK.ONE, null, null, "IS-ICON-TYPE", false, 1, 0, false, false, false);
    IS_DEFAULT_BUTTON = Factory.getVarDisplayAcu(IS_MSG_BOX, 1, 1, false, XML2WRK.ONE, null, null, "IS-DEFAULT-BUTTON", false, 1, 0, false, false, false);
    IS_BUTTON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 2, 1, false, XML2WRK.ONE, null, null, "IS-BUTTON-TYPE", false, 1, 0, false, false, false);
    IS_RETURN_VALUE = Factory.getVarDisplayAcu(IS_MSG_BOX, 3, 1, false, XML2WRK.ONE, null, null, "IS-RETURN-VALUE", false, 1, 0, false, false, false);
    IS_MSG_1 = Factory.getVarAlphanum(IS_MSG_BOX, 4, 80, false, null, null, null, "IS-MSG-1", false, false);
    IS_MSG_2 = Factory.getVarAlphanum(IS_MSG_BOX, 84, 80, false, null, null, null, "IS-MSG-2", false, false);
    IS_MSG_3 = Factory.getVarAlphanum(IS_MSG_BOX, 164, 80, false, null, null, null, "IS-MSG-3", false, false);
    IS_MSG_TEXT = Factory.getVarAlphanum(IS_MSG_BOX, 244, 250, false, null, null, null, "IS-MSG-TEXT", false, false);
    IS_TEXT_PTR = Factory.getVarCompN(IS_MSG_BOX, 494, 2, false, null, null, null, "IS-TEXT-PTR", false, 5, 0, true, false, false);
    IS_SIZE = Factory.getVarCompN(IS_MSG_BOX, 496, 2, false, null, null, null, "IS-SIZE", false, 5, 0, true, false, false);
    KEY_STATUS_MEM = Factory.getMem(4);
    KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS_MEM, 0, 4, false, XML2WRK.ZERO, null, null, "KEY-STATUS", false, 4, 0, false, false, false);
    WINDOW_HANDLE_MEM = Factory.getMem(4);
    WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE_MEM, 0, 4, false, null, null, null, "WINDOW-HANDLE", false, 10, 0, false, false, false);
    WS_DF_ALL_MEM = Factory.getMem(1);
    WS_DF_ALL = Factory.getVarDisplayAcu(WS_DF_ALL_MEM, 0, 1, false, null, null, null, "WS-DF-ALL", false, 1, 0, false, false, false);
    WS_STD_PREFIX_ALL_MEM = Factory.getMem(1);
    WS_STD_PREFIX_ALL = Factory.getVarDisplayAcu(WS_STD_PREFIX_ALL_MEM, 0, 1, false, null, null, null, "WS-STD-PREFIX-ALL", false, 1, 0, false, false, false);
    // Zero-byte buffers back the any-length views WS-XML-PATH, WS-OUTPUT-FOLDER, WS-FILENAME,
    // CMD-LINE, RETURN-STATUS and WS-HINT; GET_XML_FILES relies on length() giving the size of
    // what is currently stored.
    WS_XML_PATH_MEM = Factory.getMem(0);
    WS_XML_PATH = Factory.getVarXAnyLength(WS_XML_PATH_MEM, 0, 0, false, null, null, null, "WS-XML-PATH", false, false);
    WS_OUTPUT_FOLDER_MEM = Factory.getMem(0);
    WS_OUTPUT_FOLDER = Factory.getVarXAnyLength(WS_OUTPUT_FOLDER_MEM, 0, 0, false, null, null, null, "WS-OUTPUT-FOLDER", false, false);
    GRD_ED_HDL_MEM = Factory.getMem(4);
    GRD_ED_HDL = Factory.getVarObject(GRD_ED_HDL_MEM, 0, 4, false, null, null, null, "GRD-ED-HDL", false, 10, 0, false, false, false);
    HDIR_MEM = Factory.getMem(4);
    HDIR = Factory.getVarObject(HDIR_MEM, 0, 4, false, null, null, null, "HDIR", false, 10, 0, false, false, false);
    WS_FILENAME_MEM = Factory.getMem(0);
    WS_FILENAME = Factory.getVarXAnyLength(WS_FILENAME_MEM, 0, 0, false, null, null, null, "WS-FILENAME", false, false);
    SCR_GRID_FILES_REC_MEM = Factory.getMem(347);
    SCR_GRID_FILES_REC = Factory.getVarAlphanum(SCR_GRID_FILES_REC_MEM, 0, 347, false, null, null, null, "SCR-GRID-FILES-REC", false, false);
    GR_SELECTED = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 0, 1, false, null, null, null, "GR-SELECTED", false, false);
    GR_XML_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 1, 30, false, null, null, null, "GR-XML-NAME", false, false);
    GR_WRK_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 31, 30, false, null, null, null, "GR-WRK-NAME", false, false);
    GR_PREFIX = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 61, 30, false, null, null, null, "GR-PREFIX", false, false);
    GR_DF = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 91, 1, false, null, null, null, "GR-DF", false, false);
    GR_STATUS = Factory.getVarAlphanum(SCR_GRID_FILES_REC, 92, 255, false, null, null, null, "GR-STATUS", false, false);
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
    WS_READY_TO_GEN_MEM = Factory.getMem(8);
    WS_READY_TO_GEN = Factory.getVarAlphanum(WS_READY_TO_GEN_MEM, 0, 8, false, null, null, null, "WS-READY-TO-GEN", false, false);
    // The three one-digit readiness flags have no view names. AFT_INIT_DATA sets both path flags
    // and GET_XML_FILES sets FILES-FOUND and the count before the first TOGGLE_GEN_PB reads them.
    XML_PATH_OK = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 0, 1, false, null, null, null, null, false, 1, 0, false, false, false);
    OUTPUT_PATH_OK = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 1, 1, false, null, null, null, null, false, 1, 0, false, false, false);
    WS_EFD_SELECTED_COUNT = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 2, 5, false, null, null, null, "WS-EFD-SELECTED-COUNT", false, 5, 0, false, false, false);
    FILES_FOUND = Factory.getVarDisplayAcu(WS_READY_TO_GEN, 7, 1, false, null, null, null, null, false, 1, 0, false, false, false);
    WS_GENERATED_COUNT_MEM = Factory.getMem(5);
    WS_GENERATED_COUNT = Factory.getVarDisplayAcu(WS_GENERATED_COUNT_MEM, 0, 5, false, null, null, null, "WS-GENERATED-COUNT", false, 5, 0, false, false, false);
    GR_Y_MEM = Factory.getMem(5);
    GR_Y = Factory.getVarDisplayAcu(GR_Y_MEM, 0, 5, false, null, null, null, "GR-Y", false, 5, 0, false, false, false);
    G_GR_SELECT_ARRAY_MEM = Factory.getMem(0);
    G_GR_SELECT_ARRAY = Factory.getVarAlphanum(G_GR_SELECT_ARRAY_MEM, 0, 0, false, null, null, null, "G-GR-SELECT-ARRAY", false, false);
    GR_SEL_ARRAY_IDX_MEM = Factory.getMem(4);
    GR_SEL_ARRAY_IDX = Factory.getVarInt(GR_SEL_ARRAY_IDX_MEM, 0, 4, false, null, null, null, "GR-SEL-ARRAY-IDX", false, 9, 0, false, false, false);
    // A one-digit table over the zero-length G-GR-SELECT-ARRAY buffer, made dynamic just below
    // with GR-SEL-ARRAY-IDX; entries are addressed by grid row number and reset by dynInitialize
    // in SELECT_UNSELECT_ALL.
    GR_SELECT_ARRAY = Factory.getVarDisplayAcu(G_GR_SELECT_ARRAY, 0, 1, false, null, new int[]{0}, new int[]{0}, "GR-SELECT-ARRAY", false, 1, 0, false, false, false);
    GR_SELECT_ARRAY.setDynamic(GR_SEL_ARRAY_IDX, 0, false, null);
    SEL_BG_COLOR_MEM = Factory.getMem(9);
    SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, XML2WRK.MINUS_ONE, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
    SEL_FG_COLOR_MEM = Factory.getMem(9);
    SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM, 0, 9, false, XML2WRK.MINUS_ONE, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);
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
    XML2WRKIMG_PNG_MEM = Factory.getMem(4);
    XML2WRKIMG_PNG = Factory.getVarBinary(XML2WRKIMG_PNG_MEM, 0, 4, false, null, null, null, "XML2WRKIMG-PNG", false, 9, 0, true, false, false, false);
    GRD_ED_HDL0_MEM = Factory.getMem(4);
    GRD_ED_HDL0 = Factory.getVarObject(GRD_ED_HDL0_MEM, 0, 4, false, null, null, null, "GRD-ED-HDL0", false, 10, 0, false, false, false);
    GRD_ED_HDL1_MEM = Factory.getMem(4);
    GRD_ED_HDL1 = Factory.getVarObject(GRD_ED_HDL1_MEM, 0, 4, false, null, null, null, "GRD-ED-HDL1", false, 10, 0, false, false, false);
    WS_PREFIX_MEM = Factory.getMem(20);
    WS_PREFIX = Factory.getVarAlphanum(WS_PREFIX_MEM, 0, 20, false, null, null, null, "WS-PREFIX", false, false);
    OPENSAVE_DATA_MEM = Factory.getMem(1120);
    OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
    OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
    OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, XML2WRK.ZERO, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
    OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
    OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
    OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
    OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, XML2WRK.ZERO, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
    OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
    OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
    W_TITLE_MEM = Factory.getMem(15);
    W_TITLE = Factory.getVarAlphanum(W_TITLE_MEM, 0, 15, false, null, null, null, "W-TITLE", false, false);
    // TITLE_TEXT and TITLE_REV_TEXT are starting values for the fixed parts of W-TITLE; only the
    // digit positions are written later.
    TITLE_PREFIX = Factory.getVarAlphanum(W_TITLE, 0, 10, false, XML2WRK.TITLE_TEXT, null, null, null, false, false);
    MAJOR_VERSION = Factory.getVarDisplayAcu(W_TITLE, 10, 2, false, null, null, null, "MAJOR-VERSION", false, 2, 0, false, false, false);
    TITLE_REV = Factory.getVarAlphanum(W_TITLE, 12, 2, false, XML2WRK.TITLE_REV_TEXT, null, null, null, false, false);
    MINOR_VERSION = Factory.getVarDisplayAcu(W_TITLE, 14, 1, false, null, null, null, "MINOR-VERSION", false, 1, 0, false, false, false);
    // Registers the program name with the shared GUI environment before any control is declared.
    ScrFactory.getGUIEnviroment().setProgName("XML2WRK");
    XML2WRK_SCREEN_MEM = Factory.getMem(0);
    // The parent screen; its exception procedure 22 is EXC_PROC, which every child uses too except
    // the three push buttons, each of which has its own.
    XML2WRK_SCREEN = ScrFactory.getControl("XML2WRK_SCREEN", null, null).setStyle("TEMPORARY").setPrompt(true).setExceptionProc(this, 22, 22).endDeclaration();
    // Entry field for the XML folder, id 1, taking up to 2048 characters; its after procedure 30
    // is SCR_XML_PATH_AFT_PROC, which reloads the grid from the field's folder.
    SCR_XML_PATH = ScrFactory.getGUIEntryField("SCR_XML_PATH", XML2WRK_SCREEN).setStyle("BOXED").setFont((CobValue)EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.FIELD_LINES.num().floatValue(), XML2WRK.FIELD_SIZE.num().floatValue()).setAtColumn(XML2WRK.FIELD_COLUMN.num().floatValue()).setAtLine(XML2WRK.LINE_XML_PATH.num().floatValue()).setId(1.0F).setPrompt(true).setAfterProc(this, 30, 30).setExceptionProc(this, 22, 22).setProp("HINT", XML2WRK.XML_PATH_HINT).setProp("MAX-TEXT", XML2WRK.MAX_TEXT_LEN).endDeclaration();
    // Output folder field; its after procedure 32 is SCR_OUTPUT_AFT_PROC, which checks the folder
    // and updates OUTPUT-PATH-OK.
    SCR_OUTPUT = ScrFactory.getGUIEntryField("SCR_OUTPUT", XML2WRK_SCREEN).setStyle("BOXED").setFont((CobValue)EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.FIELD_LINES.num().floatValue(), XML2WRK.FIELD_SIZE.num().floatValue()).setAtColumn(XML2WRK.FIELD_COLUMN.num().floatValue()).setAtLine(XML2WRK.LINE_OUTPUT.num().floatValue()).setId(2.0F).setPrompt(true).setAfterProc(this, 32, 32).setExceptionProc(this, 22, 22).setProp("HINT", XML2WRK.OUTPUT_HINT).setProp("MAX-TEXT", XML2WRK.MAX_TEXT_LEN).endDeclaration();
    COBFILEIO_LA_1 = ScrFactory.getGUILabel("COBFILEIO_LA_1", XML2WRK_SCREEN).setFont((CobValue)LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.LABEL_LINES.num().floatValue(), XML2WRK.LABEL_SIZE.num().floatValue()).setAtColumn(XML2WRK.COLUMN_LABEL.num().floatValue()).setAtLine(XML2WRK.LINE_LABEL_1.num().floatValue()).setId(4.0F).setTitle(XML2WRK.XML_PATH_LABEL).setPrompt(true).setExceptionProc(this, 22, 22).endDeclaration();
    COBFILEIO_LA_2 = ScrFactory.getGUILabel("COBFILEIO_LA_2", XML2WRK_SCREEN).setFont((CobValue)LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.LABEL_LINES.num().floatValue(), XML2WRK.LABEL_SIZE.num().floatValue()).setAtColumn(XML2WRK.COLUMN_LABEL.num().floatValue()).setAtLine(XML2WRK.LINE_LABEL_2.num().floatValue()).setId(6.0F).setTitle(XML2WRK.OUTPUT_FOLDER_LABEL).setPrompt(true).setExceptionProc(this, 22, 22).endDeclaration();
    // Browse button for the XML folder; its exception procedure 24 (SCR_PB_EFD_PATH_EXC_PROC) acts
    // only on key 96 with event type 4.
    SCR_PB_EFD_PATH = ScrFactory.getGUIPushButton("SCR_PB_EFD_PATH", XML2WRK_SCREEN).setFont((CobValue)PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.FIELD_LINES.num().floatValue(), XML2WRK.PB_SIZE.num().floatValue()).setAtColumn(XML2WRK.PB_COLUMN.num().floatValue()).setAtLine(XML2WRK.LINE_XML_PATH.num().floatValue()).setId(8.0F).setTitle(XML2WRK.ELLIPSIS).setPrompt(true).setExceptionProc(this, 24, 24).setProp("HINT", XML2WRK.BROWSE_EFD_HINT).endDeclaration();
    // Browse button for the output folder, routed to procedure 25 (SCR_PB_OUTPUT_FOLDER_EXC_PROC)
    // with the same key 96 and event type 4 test.
    SCR_PB_OUTPUT_FOLDER = ScrFactory.getGUIPushButton("SCR_PB_OUTPUT_FOLDER", XML2WRK_SCREEN).setFont((CobValue)PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.FIELD_LINES.num().floatValue(), XML2WRK.PB_SIZE.num().floatValue()).setAtColumn(XML2WRK.PB_COLUMN.num().floatValue()).setAtLine(XML2WRK.LINE_OUTPUT.num().floatValue()).setId(9.0F).setTitle(XML2WRK.ELLIPSIS).setPrompt(true).setExceptionProc(this, 25, 25).setProp("HINT", XML2WRK.BROWSE_OUT_HINT).endDeclaration();
    // The file grid: event procedure 21 (COBFILEIO_GR_1_EVT_PROC) gets entry and cell events
    // through EVENT-STATUS, exception procedure 22 gets the check-box values 7077 and 7078,
    // RECORD-TO-ADD is bound to SCR-GRID-FILES-REC, and NUM-ROW-HEADINGS 1 makes row 1 the heading
    // row, which is why data rows start at 2.
    SCR_GRID_FILES = ScrFactory.getGUIGrid("SCR_GRID_FILES", XML2WRK_SCREEN).setStyle("VSCROLL").setStyle("NO-BOX").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setFont((CobValue)EF_FONT).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.GRID_LINES.num().floatValue(), XML2WRK.GRID_SIZE.num().floatValue()).setAtColumn(XML2WRK.COLUMN_LABEL.num().floatValue()).setAtLine(XML2WRK.GRID_LINE.num().floatValue()).setId(5.0F).setPrompt(true).setEventProc(this, 21, 21, EVENT_STATUS).setExceptionProc(this, 22, 22).setProp("RECORD-TO-ADD", (CobValue)SCR_GRID_FILES_REC).setProp("ROW-DIVIDERS", XML2WRK.ONE).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("HEADING-BACKGROUND-COLOR-RGB", XML2WRK.HEADING_BG_RGB).setProp("HEADING-FONT", (CobValue)LABEL_FONT).setProp("CURSOR-FRAME-WIDTH", XML2WRK.ZERO).setProp("NUM-ROW-HEADINGS", XML2WRK.ONE).endDeclaration();
    // Starts disabled; after this only TOGGLE_GEN_PB changes its enabled state. Procedure 23 runs
    // RUN_XML2WRK on a click.
    PB_GENERATE = ScrFactory.getGUIPushButton("PB_GENERATE", XML2WRK_SCREEN).setFont((CobValue)PB_FONT).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.FIELD_LINES.num().floatValue(), XML2WRK.GEN_SIZE.num().floatValue()).setAtColumn(XML2WRK.GEN_COLUMN.num().floatValue()).setAtLine(XML2WRK.BTN_LINE.num().floatValue()).setId(11.0F).setTitle(XML2WRK.GENERATE_TEXT).setPrompt(true).setEnabled(false).setExceptionProc(this, 23, 23).setProp("HINT", XML2WRK.GENERATE_HINT).endDeclaration();
    // Event procedure 19 (CB_SELECT_ALL_EVT_PROC) handles its clicks; GRID_CHK_BOX_CLICKED
    // unchecks it when a row is deselected.
    CB_SELECT_ALL = ScrFactory.getGUICheckBox("CB_SELECT_ALL", XML2WRK_SCREEN).setFont((CobValue)LABEL_FONT).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.FIELD_LINES.num().floatValue(), XML2WRK.SELECT_ALL_SIZE.num().floatValue()).setAtColumn(XML2WRK.COLUMN_LABEL.num().floatValue()).setAtLine(XML2WRK.BTN_LINE.num().floatValue()).setId(13.0F).setTitle(XML2WRK.SELECT_ALL_TEXT).setPrompt(true).setEventProc(this, 19, 19, EVENT_STATUS).setExceptionProc(this, 22, 22).setProp("HINT", XML2WRK.SELECT_ALL_HINT).endDeclaration();
    // Bitmap sized in pixels rather than cells; its BITMAP-HANDLE is XML2WRKIMG-PNG, which
    // IS_LOAD_BITMAPS fills before MAIN_LOGIC reaches the screen routine.
    COBFILEIO_BI_1 = ScrFactory.getGUIBitmap("COBFILEIO_BI_1", XML2WRK_SCREEN).setStyle("USE-NOTIFY-MOUSE").setLinesInPixel(true).setSizesInPixel(true).setSize(XML2WRK.BITMAP_LINES.theValue.floatValue(), XML2WRK.BITMAP_SIZE.theValue.floatValue()).setAtColumn(XML2WRK.BITMAP_COL.num().floatValue()).setAtLine(XML2WRK.BITMAP_LINE.num().floatValue()).setId(12.0F).setPrompt(true).setExceptionProc(this, 22, 22).setProp("BITMAP-HANDLE", (CobValue)XML2WRKIMG_PNG).setProp("BITMAP-NUMBER", XML2WRK.ONE).endDeclaration();
    // Event procedure 18 (CB_DF_ALL_EVT_PROC) handles its clicks; GRID_DF_BOX_CLICKED can uncheck
    // it.
    CB_DF_ALL = ScrFactory.getGUICheckBox("CB_DF_ALL", XML2WRK_SCREEN).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.FIELD_LINES.num().floatValue(), XML2WRK.DF_ALL_SIZE.num().floatValue()).setAtColumn(XML2WRK.CB_DF_COLUMN.num().floatValue()).setAtLine(XML2WRK.BTN_LINE.num().floatValue()).setId(3.0F).setTitle(XML2WRK.DISAMBIG_ALL_TEXT).setPrompt(true).setEventProc(this, 18, 18, EVENT_STATUS).setExceptionProc(this, 22, 22).endDeclaration();
    // Event procedure 20 (CB_STD_PREFIX_ALL_EVT_PROC) handles its clicks; the finish-entry handler
    // unchecks it when a row's prefix is edited away from its XML name.
    CB_STD_PREFIX_ALL = ScrFactory.getGUICheckBox("CB_STD_PREFIX_ALL", XML2WRK_SCREEN).setLinesInCell(true).setSizesInCell(true).setSize(XML2WRK.FIELD_LINES.num().floatValue(), XML2WRK.STD_PREFIX_SIZE.num().floatValue()).setAtColumn(XML2WRK.STD_COLUMN.num().floatValue()).setAtLine(XML2WRK.BTN_LINE.num().floatValue()).setId(7.0F).setTitle(XML2WRK.STD_PREFIX_ALL_TEXT).setPrompt(true).setEventProc(this, 20, 20, EVENT_STATUS).setExceptionProc(this, 22, 22).endDeclaration();
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, XML2WRK.ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
  }
  
  /**
   * Stores the arguments both here and in the runtime's shared Factory instance and returns null;
   * main passes that null on to call(), which then keeps gArgs as set here.
   */
  public Object[] _setCommandLineArgs(String[] args) {
    Factory factory = Factory.get();
    this.gArgs = args;
    factory.gArgs = args;
    return null;
  }
  
  /* This method can be called from a main method to run this program. */
  public static void main (String[] args) {
    // Entry point when started from the command line: it sets up the GUI factory, runs the program
    // through the runtime's active-call stack and turns the result into a process exit code. The
    // loop repeats only when a NewRunUnitException asks for another program; every other path
    // reaches Factory.stopRun and System.exit.
    int exitCode = 0;
    ScreenUtility.setGuiFactory();
    VelteraCall call = new XML2WRK(); //instance of the class
    Object[] passed_args = ((XML2WRK)call)._setCommandLineArgs(args); //set command-line args passed to setCommandLineArgs method
    Object[] argv = args;
    Logger logger = LoggerFactory.get(2);
    while(true) {
      try {
        call = Factory.activeCallsPush(call, argv); //call is pushed in this method
        if(logger != null) { logger.info("ENTER PROGRAM 'XML2WRK' {"); }
        CobolVar returnValue = (CobolVar)call.call(passed_args); //call the method call of the class with arguments
        // The value from call() is RETURN-CODE or the GobackException's value, and its int form
        // becomes the exit code.
        exitCode = returnValue.toint(); //exit code: value returned by the call
      } catch(NewRunUnitException e) {
        //a new run unit was requested: drop the current program and run the new one
        Factory.activeCallsPop();
        // With the current program popped, the loop switches to the requested program and its
        // arguments, which are pushed on the next pass.
        call = e.call; //replace the call with the new call
        passed_args = argv = e.argv; //replace the args passed to the call method
        continue;
      } catch(StopRunException e) {
        //Stop Run exc thrown: the run is terminating
        exitCode = e.getExitCode();
      } catch(Throwable e) {
        //Unexpected exception from the program
        Logger currLog = LoggerFactory.getCurrLog();
        // A stack trace goes to the current log only when one exists; the error box is shown
        // either way and the exit code becomes 255.
        if(currLog != null) {
          StringWriter sw = new StringWriter();
          PrintWriter pw = new PrintWriter(sw);
          e.printStackTrace(pw);
          currLog.info(sw.toString());
        }
        ErrorBox.show(e);
        exitCode = 255; //unhandled exception has occurred, exit code: 255
      } finally { if(logger != null) { logger.info("EXIT PROGRAM 'XML2WRK' }"); } }
      // Reached after a normal return, a stop run or an unexpected error; System.exit ends the
      // JVM, so the loop does not come round again from here.
      Factory.stopRun(exitCode); //end of the run unit
      System.exit(exitCode); //terminate the JVM
    }
  }
  
  public int velteraVersion() { return 1090; }
  public int velteraRequired() { return 1089; }
  
  /**
   * Empty; IS_EXIT_RTN calls it just before throwing StopRunException.
   */
  public void finalize() {}
  
  /**
   * Runtime entry used both by main and by another program calling this one. It checks the runtime
   * version, adopts the passed objects as arguments when none were set, and runs the paragraphs
   * from 1 to 46; because MAIN_LOGIC ends with a throw, the normal result comes from the
   * GobackException caught here, while StopRunException passes on to the caller.
   */
  public Object call(Object[] passed) {
    Version.checkVersion(this);
    // Only when gArgs is still unset, as when another program calls this one; a null entry stays a
    // null string, so the argument count matches the passed array length.
    if(gArgs == null && passed != null) {
       gArgs = new String[passed.length];
       for(int i=0; i < passed.length; i++) { if(passed[i] != null) { gArgs[i] = passed[i].toString(); } }
       Factory.get().gArgs = gArgs;
    }
    try {
      perform(1, 46);
    } catch (GobackException exit) {
      // A GobackException with no value falls through to return RETURN-CODE.
      if(exit.getReturnValue() != null) { return exit.getReturnValue(); }
    }
    return RETURN_CODE;
  }
  
  /**
   * Runs paragraphs nParagraph through nEndParagraph in order. Cases break only when the end
   * paragraph is reached, so control falls from one case into the next: perform(21, 21) runs
   * COBFILEIO_GR_1_EVT_PROC alone, while perform(1, 46) starts at MAIN_LOGIC and would fall into
   * later cases only if it returned. A GotoException restarts the switch at its target,
   * ExitSectionException ends the perform, and other exceptions leave this method.
   */
  public void perform(int nParagraph, int nEndParagraph) {
    boolean running = true;
    while (running) {
      try {
        switch(nParagraph) {
          
          case 1:
            nParagraph = MAIN_LOGIC();
            if(nEndParagraph == 1) { running = false; break; }
          
          case 2:
            nParagraph = IS_EXTENDED_FILE_STATUS();
            if(nEndParagraph == 2) { running = false; break; }
          
          case 3:
            nParagraph = IS_SHOW_MSG();
            if(nEndParagraph == 3) { running = false; break; }
          
          case 4:
            nParagraph = IS_MESSAGE_BOX();
            if(nEndParagraph == 4) { running = false; break; }
          
          case 5:
            nParagraph = IS_INITIAL_ROUTINE();
            if(nEndParagraph == 5) { running = false; break; }
          
          case 6:
            nParagraph = IS_LOAD_BITMAPS();
            if(nEndParagraph == 6) { running = false; break; }
          
          case 7:
            nParagraph = IS_EXIT_RTN();
            if(nEndParagraph == 7) { running = false; break; }
          
          case 8:
            nParagraph = IS_DESTROY_BITMAPS();
            if(nEndParagraph == 8) { running = false; break; }
          
          case 9:
            nParagraph = IS_XML2WRK_SCREEN_ROUTINE();
            if(nEndParagraph == 9) { running = false; break; }
          
          case 10:
            nParagraph = IS_XML2WRK_SCREEN_SCRN();
            if(nEndParagraph == 10) { running = false; break; }
          
          case 11:
            nParagraph = IS_XML2WRK_SCREEN_CREATE();
            if(nEndParagraph == 11) { running = false; break; }
          
          case 12:
            nParagraph = IS_XML2WRK_SCREEN_INIT_DATA();
            if(nEndParagraph == 12) { running = false; break; }
          
          case 13:
            nParagraph = IS_SCR_GRID_FILES_CONTENT();
            if(nEndParagraph == 13) { running = false; break; }
          
          case 14:
            nParagraph = IS_SCR_GRID_FILES_COLUMN_4_EDITOR_CONTENT();
            if(nEndParagraph == 14) { running = false; break; }
          
          case 15:
            nParagraph = IS_XML2WRK_SCREEN_PROC();
            if(nEndParagraph == 15) { running = false; break; }
          
          case 16:
            nParagraph = IS_XML2WRK_SCREEN_EVALUATE_FUNC();
            if(nEndParagraph == 16) { running = false; break; }
          
          case 17:
            nParagraph = IS_XML2WRK_SCREEN_EXIT();
            if(nEndParagraph == 17) { running = false; break; }
          
          case 18:
            nParagraph = CB_DF_ALL_EVT_PROC();
            if(nEndParagraph == 18) { running = false; break; }
          
          case 19:
            nParagraph = CB_SELECT_ALL_EVT_PROC();
            if(nEndParagraph == 19) { running = false; break; }
          
          case 20:
            nParagraph = CB_STD_PREFIX_ALL_EVT_PROC();
            if(nEndParagraph == 20) { running = false; break; }
          
          case 21:
            nParagraph = COBFILEIO_GR_1_EVT_PROC();
            if(nEndParagraph == 21) { running = false; break; }
          
          case 22:
            nParagraph = EXC_PROC();
            if(nEndParagraph == 22) { running = false; break; }
          
          case 23:
            nParagraph = PB_GENERATE_EXC_PROC();
            if(nEndParagraph == 23) { running = false; break; }
          
          case 24:
            nParagraph = SCR_PB_EFD_PATH_EXC_PROC();
            if(nEndParagraph == 24) { running = false; break; }
          
          case 25:
            nParagraph = SCR_PB_OUTPUT_FOLDER_EXC_PROC();
            if(nEndParagraph == 25) { running = false; break; }
          
          case 26:
            nParagraph = AFT_INIT_DATA();
            if(nEndParagraph == 26) { running = false; break; }
          
          case 27:
            nParagraph = SCR_PB_EFD_PATH_EXC_CMD_CLICKED();
            if(nEndParagraph == 27) { running = false; break; }
          
          case 28:
            nParagraph = SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();
            if(nEndParagraph == 28) { running = false; break; }
          
          case 29:
            nParagraph = SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();
            if(nEndParagraph == 29) { running = false; break; }
          
          case 30:
            nParagraph = SCR_XML_PATH_AFT_PROC();
            if(nEndParagraph == 30) { running = false; break; }
          
          case 31:
            nParagraph = BEF_ROUTINE();
            if(nEndParagraph == 31) { running = false; break; }
          
          case 32:
            nParagraph = SCR_OUTPUT_AFT_PROC();
            if(nEndParagraph == 32) { running = false; break; }
          
          case 33:
            nParagraph = PB_GENERATE_EXC_CMD_CLICKED();
            if(nEndParagraph == 33) { running = false; break; }
          
          case 34:
            nParagraph = CB_SELECT_ALL_EVT_CMD_CLICKED();
            if(nEndParagraph == 34) { running = false; break; }
          
          case 35:
            nParagraph = SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
            if(nEndParagraph == 35) { running = false; break; }
          
          case 36:
            nParagraph = TOGGLE_GEN_PB();
            if(nEndParagraph == 36) { running = false; break; }
          
          case 37:
            nParagraph = SELECT_UNSELECT_ALL();
            if(nEndParagraph == 37) { running = false; break; }
          
          case 38:
            nParagraph = GET_XML_FILES();
            if(nEndParagraph == 38) { running = false; break; }
          
          case 39:
            nParagraph = RUN_XML2WRK();
            if(nEndParagraph == 39) { running = false; break; }
          
          case 40:
            nParagraph = EXC_OTHER();
            if(nEndParagraph == 40) { running = false; break; }
          
          case 41:
            nParagraph = GRID_CHK_BOX_CLICKED();
            if(nEndParagraph == 41) { running = false; break; }
          
          case 42:
            nParagraph = GRID_DF_BOX_CLICKED();
            if(nEndParagraph == 42) { running = false; break; }
          
          case 43:
            nParagraph = BEF_CREATE();
            if(nEndParagraph == 43) { running = false; break; }
          
          case 44:
            nParagraph = CB_STD_PREFIX_ALL_EVT_CMD_CLICKED();
            if(nEndParagraph == 44) { running = false; break; }
          
          case 45:
            nParagraph = SCR_GRID_FILES_EVT_MSG_FINISH_ENTRY();
            if(nEndParagraph == 45) { running = false; break; }
          
          case 46:
            nParagraph = CB_DF_ALL_EVT_CMD_CLICKED();
            if(nEndParagraph == 46) { running = false; break; }
          
          // A start number outside 1-46 lands here at once, and a start past its end number runs
          // through to the last case and stops here.
          default: running = false; break; //perform from nParagraph to nEndParagraph completed
        }
      } catch (final GotoException gti) {
        //GO TO: restart the switch at the target paragraph
        nParagraph = gti.parNum;
      } catch(final ExitSectionException exc) {
        // This break leaves the while loop itself, so an ExitSectionException ends the whole
        // perform, not only the current paragraph.
        running = false; break; //Exit Section exc thrown: perform from nParagraph to nEndParagraph completed
      }
    }
  }
  
  /**
   * Runs setup, the screen and the exit routine in that order. It does not return: IS_EXIT_RTN
   * throws in both of its branches, and BEF_ROUTINE throws GobackException earlier when a command
   * line is present.
   */
  private final int MAIN_LOGIC() throws GotoException {
    IS_INITIAL_ROUTINE();
    IS_XML2WRK_SCREEN_ROUTINE();
    IS_EXIT_RTN();
    return 0;
  }
  
  /**
   * Turns the runtime's last file error into a message: c$rerrname supplies the file name, c$rerr
   * the extended status and its text, and the two-character primary status becomes the numeric
   * IS-MSG-ID that IS_SHOW_MSG switches on. Since PRIMARY-ERROR has two characters, this path
   * yields ids up to 99.
   */
  private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
    try { RETURN_CODE.set(Factory.call("c$rerrname", null, new CobolVar[]{IS_ERR_FILE.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    try { RETURN_CODE.set(Factory.call("c$rerr", null, new CobolVar[]{EXTEND_STAT.byRef(), TEXT_MESSAGE.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    // Example: a primary status of '23' gives IS-MSG-ID 23 and the 'record not found.' text; '35'
    // has no case and takes the default branch, which shows the c$rerr text, the file name and the
    // full status.
    PRIMARY_ERROR.moveTo(IS_MSG_ID);
    IS_SHOW_MSG();
    return 0;
  }
  
  /**
   * Chooses the message text, icon code and button code for IS-MSG-ID, then shows them through
   * IS_MESSAGE_BOX. The three lines are blanked first so text from an earlier message cannot carry
   * into this one. Ids 101 and 201-203 are questions with icon 4 and button type 2; 301-303 are
   * confirmations with icon 1; the remaining numbered cases pair a text with icon 1, 2 or 3 and
   * button type 1.
   */
  private final int IS_SHOW_MSG() throws GotoException {
    IS_MSG_1.setSpace();
    IS_MSG_2.setSpace();
    IS_MSG_3.setSpace();
    switch(IS_MSG_ID.toint()) {
      case 10: 
        Factory.cp(XML2WRK.NO_MORE_DATA_TEXT.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(1L);
        IS_BUTTON_TYPE.set(1L);
        break;
      case 22: 
        Factory.cp(XML2WRK.KEY_DUP_TEXT.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(3L);
        IS_BUTTON_TYPE.set(1L);
        break;
      case 23: 
        Factory.cp(XML2WRK.NOT_FOUND_TEXT.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(2L);
        IS_BUTTON_TYPE.set(1L);
        break;
      case 101: 
        Factory.cp(XML2WRK.QUIT_QUESTION.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(4L);
        IS_BUTTON_TYPE.set(2L);
        break;
      case 201: 
        Factory.cp(XML2WRK.ADD_REC_QUESTION.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(4L);
        IS_BUTTON_TYPE.set(2L);
        break;
      case 202: 
        Factory.cp(XML2WRK.UPD_REC_QUESTION.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(4L);
        IS_BUTTON_TYPE.set(2L);
        break;
      case 203: 
        Factory.cp(XML2WRK.DEL_REC_QUESTION.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(4L);
        IS_BUTTON_TYPE.set(2L);
        break;
      case 204: 
        Factory.cp(XML2WRK.KEY_DUP_TEXT.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(2L);
        IS_BUTTON_TYPE.set(1L);
        break;
      case 301: 
        Factory.cp(XML2WRK.ADD_OK_TEXT.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(1L);
        IS_BUTTON_TYPE.set(1L);
        break;
      case 302: 
        Factory.cp(XML2WRK.UPD_OK_TEXT.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(1L);
        IS_BUTTON_TYPE.set(1L);
        break;
      case 303: 
        Factory.cp(XML2WRK.DEL_OK_TEXT.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(1L);
        IS_BUTTON_TYPE.set(1L);
        break;
      case 401: 
        Factory.cp(XML2WRK.SHELL_NOT_FOUND_TEXT.getMemory(), IS_MSG_1.getMemory(), 4, 80);
        IS_ICON_TYPE.set(3L);
        IS_BUTTON_TYPE.set(1L);
        break;
      // Id 901 sets only the codes and leaves all three lines blank, so IS_MESSAGE_BOX shows
      // whatever IS-MSG-TEXT already holds.
      case 901: 
        IS_ICON_TYPE.set(2L);
        IS_BUTTON_TYPE.set(1L);
        break;
      // Any other id, including file statuses without a case, builds a three-line report and keeps
      // the icon and button codes from before.
      default: 
        System.arraycopy(TEXT_MESSAGE.getMemory(), 0, IS_MSG_1.getMemory(), 4, 40);
        System.arraycopy(Factory.spaces, 0, IS_MSG_1.getMemory(), 44, 40);
        IS_MSG_2.string(new CobolVar[]{XML2WRK.FILE_PREFIX, IS_ERR_FILE}, new CobolVar[]{XML2WRK.SPACES, XML2WRK.SPACES}, new boolean[]{false, false}, null, false);
        IS_MSG_3.string(new CobolVar[]{XML2WRK.FILE_STATUS_PREFIX, PRIMARY_ERROR, XML2WRK.COMMA, SECONDARY_ERROR}, new CobolVar[]{null, null, null, null}, new boolean[]{false, false, false, false}, null, false);
        break;
    }
    IS_MESSAGE_BOX();
    return 0;
  }
  
  private final int IS_MESSAGE_BOX() throws GotoException {
    IS_TEXT_PTR.set(1L);
    if(Factory.cmp(IS_MSG_1.getMemory(), 4, 80, XML2WRK.SPACES.getMemory(), 0, XML2WRK.SPACES.length()) != 0) {
      IS_SIZE.setZero();
      IS_MSG_1.inspectTrailing(IS_SIZE, XML2WRK.SPACES, null, null, false);
      IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_1.sub(1, XML2WRK.MSG_MAX_LEN.theValue.subtract(IS_SIZE.num()).intValue())}, new CobolVar[]{null}, new boolean[]{false}, IS_TEXT_PTR, false);
    }
    if(Factory.cmp(IS_MSG_2.getMemory(), 84, 80, XML2WRK.SPACES.getMemory(), 0, XML2WRK.SPACES.length()) != 0) {
      IS_SIZE.setZero();
      IS_MSG_2.inspectTrailing(IS_SIZE, XML2WRK.SPACES, null, null, false);
      if(IS_TEXT_PTR.tolong() > XML2WRK.ONE.theValue.lnUnscValue) {
        IS_MSG_TEXT.string(new CobolVar[]{XML2WRK.NEWLINE}, new CobolVar[]{null}, new boolean[]{false}, IS_TEXT_PTR, false);
      }
      IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_2.sub(1, XML2WRK.MSG_MAX_LEN.theValue.subtract(IS_SIZE.num()).intValue())}, new CobolVar[]{null}, new boolean[]{false}, IS_TEXT_PTR, false);
    }
    if(Factory.cmp(IS_MSG_3.getMemory(), 164, 80, XML2WRK.SPACES.getMemory(), 0, XML2WRK.SPACES.length()) != 0) {
      IS_SIZE.setZero();
      IS_MSG_3.inspectTrailing(IS_SIZE, XML2WRK.SPACES, null, null, false);
      if(IS_TEXT_PTR.tolong() > XML2WRK.ONE.theValue.lnUnscValue) {
        IS_MSG_TEXT.string(new CobolVar[]{XML2WRK.NEWLINE}, new CobolVar[]{null}, new boolean[]{false}, IS_TEXT_PTR, false);
      }
      IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_3.sub(1, XML2WRK.MSG_MAX_LEN.theValue.subtract(IS_SIZE.num()).intValue())}, new CobolVar[]{null}, new boolean[]{false}, IS_TEXT_PTR, false);
    }
    // When no line was appended the pointer is still 1, so it is moved to just past the last
    // non-blank character of the existing IS-MSG-TEXT: with 240 trailing spaces in the
    // 250-character field it becomes 250 - 240 + 1 = 11.
    if(IS_TEXT_PTR.tolong() == XML2WRK.ONE.theValue.lnUnscValue) {
      IS_SIZE.setZero();
      IS_MSG_TEXT.inspectTrailing(IS_SIZE, XML2WRK.SPACES, null, null, false);
      IS_TEXT_PTR.set(XML2WRK.MSG_BOX_TEXT_LEN.theValue.lnUnscValue - IS_SIZE.tolong() + XML2WRK.ONE.theValue.lnUnscValue, 0, false, false);
    }
    // A zero byte is stored at IS-TEXT-PTR, right after the last character written, before the
    // text goes to the box.
    Factory.subMv((byte)0, IS_MSG_TEXT, IS_TEXT_PTR.num().intValue(), 1, false);
    // Shows the box with the button type, icon and default button codes, passing IS-RETURN-VALUE
    // as the field that receives the result.
    ScrFactory.getGUIMessageBox().setText(""+IS_MSG_TEXT).setType(IS_BUTTON_TYPE).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).setAcceptTimeout(null).isCp(false).show(IS_RETURN_VALUE);
    return 0;
  }
  
  /**
   * Captures system information and terminal abilities, then loads the bitmap; MAIN_LOGIC runs
   * this before the screen routine so BEF_CREATE can read the runtime version digits and the
   * bitmap control already has its handle.
   */
  private final int IS_INITIAL_ROUTINE() throws GotoException {
    Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
    ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
    IS_LOAD_BITMAPS();
    return 0;
  }
  
  /**
   * Loads the image file named by BITMAP_FILE with w$bitmap op 3 and keeps the result in
   * XML2WRKIMG-PNG, the handle bound to the bitmap control. A CallOverflowException is rethrown
   * wrapped in WrapperException, as with the other runtime calls here.
   */
  private final int IS_LOAD_BITMAPS() throws GotoException {
    try {
      ((CobolVar)Factory.call("w$bitmap", null, new Object[]{XML2WRK.THREE.byVal(), XML2WRK.BITMAP_FILE.byVal()})).moveTo(XML2WRKIMG_PNG);
    } catch(CallOverflowException e) { throw new WrapperException(e); };
    return 0;
  }
  
  /**
   * Releases the bitmap and ends the run: when Factory.isCalled reports this program as called,
   * GobackException returns control through call() to its caller; otherwise finalize runs and
   * StopRunException carries RETURN-CODE out to main as the exit code.
   */
  private final int IS_EXIT_RTN() throws GotoException {
    IS_DESTROY_BITMAPS();
    if(Factory.isCalled("XML2WRK")) { throw GobackException.go; }
    else {
      finalize();
      throw new StopRunException(RETURN_CODE.toint());
    }
  }
  
  /**
   * Passes the bitmap handle back to w$bitmap with op 2; the call's result replaces RETURN-CODE,
   * which IS_EXIT_RTN then uses as the exit code when it stops the run.
   */
  private final int IS_DESTROY_BITMAPS() throws GotoException {
    try { RETURN_CODE.set(Factory.call("w$bitmap", null, new Object[]{XML2WRK.TWO.byVal(), XML2WRKIMG_PNG.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    return 0;
  }
  
  /**
   * Runs the command-line check first, because BEF_ROUTINE leaves the program before any window
   * exists when arguments are present; otherwise it builds and fills the screen and then runs the
   * accept loop until the user leaves.
   */
  private final int IS_XML2WRK_SCREEN_ROUTINE() throws GotoException {
    BEF_ROUTINE();
    IS_XML2WRK_SCREEN_SCRN();
    IS_XML2WRK_SCREEN_PROC();
    return 0;
  }
  
  /**
   * Creation must come before data setup: AFT_INIT_DATA writes into the entry fields and the grid
   * that IS_XML2WRK_SCREEN_CREATE displays.
   */
  private final int IS_XML2WRK_SCREEN_SCRN() throws GotoException {
    IS_XML2WRK_SCREEN_CREATE();
    IS_XML2WRK_SCREEN_INIT_DATA();
    return 0;
  }
  
  /**
   * Opens the window and displays the screen with its grid editors. BEF_CREATE runs first to fill
   * the title digits, colors and fonts the declared controls refer to. The window uses ten-by-ten
   * cells, takes its title from W-TITLE and stores its handle in WINDOW-HANDLE; the display is
   * done while holding the GUI environment's lock.
   */
  private final int IS_XML2WRK_SCREEN_CREATE() throws GotoException {
    BEF_CREATE();
    synchronized(ScrFactory.getGUIEnviroment())
    {{ScrFactory.getGUIDisplayWindow("STANDARD").setCellHeight(XML2WRK.TEN).setCellWidth(XML2WRK.TEN).setSize(XML2WRK.WINDOW_LINES.num().floatValue(), XML2WRK.WINDOW_SIZE.num().floatValue()).setTitle(W_TITLE).setTitlePosition(2).setBackLow(true).setModal(false).setScreenLineColumn(XML2WRK.SCREEN_LINE.theValue.floatValue(), XML2WRK.SCREEN_COLUMN.theValue.floatValue()).setControlFont(LABEL_FONT).setColor(XML2WRK.WINDOW_COLOR.theValue.intValue()).setTitleBar(true).setWithNoWrap(true).setLabelOffset(XML2WRK.LABEL_OFFSET).setHandle(WINDOW_HANDLE).endDisplay();
    }}
    ScrFactory.getGUIEnviroment().display(XML2WRK_SCREEN).endDisplay();
    // Attaches a check-box editor to grid column 1 whose EXCEPTION-VALUE 7077 reaches EXC_PROC
    // when clicked; the combo box on column 4 and the check box with 7078 on column 5 follow, each
    // keeping its handle for later changes and for destroy.
    ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[]{-1, 1}), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE", XML2WRK.EXC_CHK_BOX).setHandle(GRD_ED_HDL)).endDisplay();
    ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[]{-1, 4}), ScrFactory.getGUIComboBox("COMBO-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("DROP-DOWN").setStyle("BOXED").setHandle(GRD_ED_HDL1)).endDisplay();
    // Fills the column 4 combo with its starting entries before the column 5 editor is attached;
    // BEGIN_ENTRY replaces that list each time a column 4 cell is entered.
    IS_SCR_GRID_FILES_COLUMN_4_EDITOR_CONTENT();
    ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[]{-1, 5}), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE", XML2WRK.EXC_DF_BOX).setHandle(GRD_ED_HDL0)).endDisplay();
    return 0;
  }
  
  /**
   * Sets up the grid's columns first, then AFT_INIT_DATA loads folder paths, headings and the file
   * rows that depend on that column layout.
   */
  private final int IS_XML2WRK_SCREEN_INIT_DATA() throws GotoException {
    IS_SCR_GRID_FILES_CONTENT();
    AFT_INIT_DATA();
    return 0;
  }
  
  /**
   * Defines the six grid columns in one modify: DATA-COLUMNS 1, 2, 32, 62, 92 and 93 are the
   * one-based starts of the fields in SCR-GRID-FILES-REC, DISPLAY-COLUMNS 1, 6, 26, 46, 54 and 58
   * place them on screen, alignment is 'C' for columns 1 and 5 and 'U' for the rest, and every
   * data type is 'X'. The six calls per property give one value per column in order.
   */
  private final int IS_SCR_GRID_FILES_CONTENT() throws GotoException {
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).
                                  modifyProp("COLUMN-DIVIDERS", XML2WRK.ONE).
                                  modifyProp("COLUMN-DIVIDERS", XML2WRK.ONE).
                                  modifyProp("COLUMN-DIVIDERS", XML2WRK.ONE).
                                  modifyProp("COLUMN-DIVIDERS", XML2WRK.ONE).
                                  modifyProp("COLUMN-DIVIDERS", XML2WRK.ONE).
                                  modifyProp("COLUMN-DIVIDERS", XML2WRK.ONE).
                                  modifyProp("DATA-COLUMNS", XML2WRK.ONE).
                                  modifyProp("DATA-COLUMNS", XML2WRK.TWO).
                                  modifyProp("DATA-COLUMNS", XML2WRK.THIRTY_TWO).
                                  modifyProp("DATA-COLUMNS", XML2WRK.DATA_COL_62).
                                  modifyProp("DATA-COLUMNS", XML2WRK.DATA_COL_92).
                                  modifyProp("DATA-COLUMNS", XML2WRK.DATA_COL_93).
                                  modifyProp("DISPLAY-COLUMNS", XML2WRK.ONE).
                                  modifyProp("DISPLAY-COLUMNS", XML2WRK.SIX).
                                  modifyProp("DISPLAY-COLUMNS", XML2WRK.TWENTY_SIX).
                                  modifyProp("DISPLAY-COLUMNS", XML2WRK.DISP_COL_46).
                                  modifyProp("DISPLAY-COLUMNS", XML2WRK.DISP_COL_54).
                                  modifyProp("DISPLAY-COLUMNS", XML2WRK.DISP_COL_58).
                                  modifyProp("SEPARATION", XML2WRK.FIVE).
                                  modifyProp("SEPARATION", XML2WRK.FIVE).
                                  modifyProp("SEPARATION", XML2WRK.FIVE).
                                  modifyProp("SEPARATION", XML2WRK.FIVE).
                                  modifyProp("SEPARATION", XML2WRK.FIVE).
                                  modifyProp("SEPARATION", XML2WRK.FIVE).
                                  modifyProp("ALIGNMENT", XML2WRK.ALIGN_C).
                                  modifyProp("ALIGNMENT", XML2WRK.ALIGN_U).
                                  modifyProp("ALIGNMENT", XML2WRK.ALIGN_U).
                                  modifyProp("ALIGNMENT", XML2WRK.ALIGN_U).
                                  modifyProp("ALIGNMENT", XML2WRK.ALIGN_C).
                                  modifyProp("ALIGNMENT", XML2WRK.ALIGN_U).
                                  modifyProp("DATA-TYPES", XML2WRK.DATA_TYPE_X).
                                  modifyProp("DATA-TYPES", XML2WRK.DATA_TYPE_X).
                                  modifyProp("DATA-TYPES", XML2WRK.DATA_TYPE_X).
                                  modifyProp("DATA-TYPES", XML2WRK.DATA_TYPE_X).
                                  modifyProp("DATA-TYPES", XML2WRK.DATA_TYPE_X).
                                  modifyProp("DATA-TYPES", XML2WRK.DATA_TYPE_X).
                                endModify();
    
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("X", XML2WRK.ONE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("X", XML2WRK.FIVE).endModify();
    return 0;
  }
  
  /**
   * Adds three 'item' entries to the column 4 combo through GRD-ED-HDL1;
   * SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY resets and refills this list per row.
   */
  private final int IS_SCR_GRID_FILES_COLUMN_4_EDITOR_CONTENT() throws GotoException {
    ScrFactory.getGUIEnviroment().modifyControl(GRD_ED_HDL1).
                                  modifyProp("ITEM-TO-ADD", XML2WRK.ITEM_TEXT).
                                  modifyProp("ITEM-TO-ADD", XML2WRK.ITEM_TEXT).
                                  modifyProp("ITEM-TO-ADD", XML2WRK.ITEM_TEXT).
                                endModify();
    return 0;
  }
  
  /**
   * The accept loop: each outer pass accepts XML2WRK-SCREEN until the accept is reported
   * terminated. An AcceptException is stored and handed to IS_XML2WRK_SCREEN_EVALUATE_FUNC, which
   * sets KEY-STATUS to 27 for exit requests; the loop ends when KEY-STATUS is 27, after which the
   * grid editors and the window are destroyed.
   */
  private final int IS_XML2WRK_SCREEN_PROC() throws GotoException {
    while(KEY_STATUS.compareTo(XML2WRK.TWENTY_SEVEN) != 0) {
      try {
        CobolRecordAccept FACCEPT_XML2WRK_SCREEN = null;
        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
        do {
          FACCEPT_XML2WRK_SCREEN = CobolGUIEnvironment.manageAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, XML2WRK_SCREEN, true, null, FACCEPT_XML2WRK_SCREEN, false), true, false);
          // When the event action is 2, continue skips the response and exception handling and
          // goes straight to the termination test, so that event gets no response on this pass.
          if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, FACCEPT_XML2WRK_SCREEN) == 2) continue;
          ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, FACCEPT_XML2WRK_SCREEN);
          ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, FACCEPT_XML2WRK_SCREEN, true);
        } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, FACCEPT_XML2WRK_SCREEN, true));
      } catch(AcceptException acx) {
        // The exception is only stored; what happens next depends on the KEY-STATUS the accept
        // left.
        EXCEPTION_OBJECT = acx;
        IS_XML2WRK_SCREEN_EVALUATE_FUNC();
      }
    }
    ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL);
    ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL1);
    ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL0);
    ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);
    // Resetting KEY-STATUS from 27 lets a later run of this loop start accepting instead of ending
    // at once.
    KEY_STATUS.defaultInitialize();
    return 0;
  }
  
  /**
   * Ends the screen for key 27, or for key 96 when the event type is 16415; any other key leaves
   * KEY-STATUS as it is, so the loop goes on. ACCEPT-CONTROL is set to 1 in every case.
   */
  private final int IS_XML2WRK_SCREEN_EVALUATE_FUNC() throws GotoException {
    switch(KEY_STATUS.toint()) {
      case 27: IS_XML2WRK_SCREEN_EXIT(); break;
      case 96: 
        if(EVENT_TYPE.tolong() == XML2WRK.EVT_CLOSE.theValue.lnUnscValue) IS_XML2WRK_SCREEN_EXIT();
        break;
    }
    ACCEPT_CONTROL.set(1L);
    return 0;
  }
  
  /**
   * Sets the value the accept loop tests for; the same value arriving from an accept ends the loop
   * as well.
   */
  private final int IS_XML2WRK_SCREEN_EXIT() throws GotoException {
    KEY_STATUS.set(27L);
    return 0;
  }
  
  /**
   * Runs the 'Disambiguate All' click handler for event type 4; the 'Select All' and 'Standard
   * Prefix to All' procedures below use the same test.
   */
  private final int CB_DF_ALL_EVT_PROC() throws GotoException {
    if(EVENT_TYPE.num().compareTo(XML2WRK.FOUR.theValue) == 0) CB_DF_ALL_EVT_CMD_CLICKED();
    return 0;
  }
  
  private final int CB_SELECT_ALL_EVT_PROC() throws GotoException {
    if(EVENT_TYPE.num().compareTo(XML2WRK.FOUR.theValue) == 0) CB_SELECT_ALL_EVT_CMD_CLICKED();
    return 0;
  }
  
  private final int CB_STD_PREFIX_ALL_EVT_PROC() throws GotoException {
    if(EVENT_TYPE.num().compareTo(XML2WRK.FOUR.theValue) == 0) CB_STD_PREFIX_ALL_EVT_CMD_CLICKED();
    return 0;
  }
  
  /**
   * Routes grid events by EVENT-TYPE; other event types reach no handler.
   */
  private final int COBFILEIO_GR_1_EVT_PROC() throws GotoException {
    if(EVENT_TYPE.num().compareTo(XML2WRK.EVT_BEGIN_ENTRY.theValue) == 0) SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();
    else if(EVENT_TYPE.num().compareTo(XML2WRK.EVT_FINISH_ENTRY.theValue) == 0) SCR_GRID_FILES_EVT_MSG_FINISH_ENTRY();
    else if(EVENT_TYPE.num().compareTo(XML2WRK.EVT_GOTO_CELL_A.theValue) == 0) SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
    else if(EVENT_TYPE.num().compareTo(XML2WRK.EVT_GOTO_CELL_B.theValue) == 0) SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
    return 0;
  }
  
  /**
   * Shared exception procedure for the screen, fields, grid and check boxes. Key 96 is ignored
   * here; every other key goes to EXC_OTHER, which acts only on the grid check-box values 7077 and
   * 7078.
   */
  private final int EXC_PROC() throws GotoException {
    if(KEY_STATUS.compareTo(XML2WRK.KEY_96) != 0) EXC_OTHER();
    return 0;
  }
  
  /**
   * Runs Generate only for key 96 with event type 4, the same pair both browse buttons are tested
   * for.
   */
  private final int PB_GENERATE_EXC_PROC() throws GotoException {
    if(KEY_STATUS.compareTo(XML2WRK.KEY_96) == 0) {
    if(EVENT_TYPE.num().compareTo(XML2WRK.FOUR.theValue) == 0) PB_GENERATE_EXC_CMD_CLICKED();
    }
    return 0;
  }
  
  private final int SCR_PB_EFD_PATH_EXC_PROC() throws GotoException {
    if(KEY_STATUS.compareTo(XML2WRK.KEY_96) == 0) {
    if(EVENT_TYPE.num().compareTo(XML2WRK.FOUR.theValue) == 0) SCR_PB_EFD_PATH_EXC_CMD_CLICKED();
    }
    return 0;
  }
  
  private final int SCR_PB_OUTPUT_FOLDER_EXC_PROC() throws GotoException {
    if(KEY_STATUS.compareTo(XML2WRK.KEY_96) == 0) {
    if(EVENT_TYPE.num().compareTo(XML2WRK.FOUR.theValue) == 0) SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();
    }
    return 0;
  }
  
  /**
   * Sets the starting state after the screen is shown. WS-XML-PATH, as c$chdir leaves it, seeds
   * both folder fields and both path flags start at 1; RECORD-TO-ADD with spaces creates row 1,
   * whose columns 2 to 6 get the headings 'XML file', 'WRK file', 'Prefix', 'DF' and 'Generation
   * Status'. GET_XML_FILES always runs here since XML-PATH-OK was just set to 1, and it may clear
   * that flag again.
   */
  private final int AFT_INIT_DATA() throws GotoException {
    try { RETURN_CODE.set(Factory.call("c$chdir", null, new CobolVar[]{WS_XML_PATH.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    XML_PATH_OK.set(1L);
    WS_XML_PATH.moveTo(WS_OUTPUT_FOLDER);
    OUTPUT_PATH_OK.set(1L);
    ScrFactory.getGUIEnviroment().modifyControl(SCR_XML_PATH).modifyUsing(WS_XML_PATH, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(WS_OUTPUT_FOLDER, "NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD", XML2WRK.SPACES).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1, 2})).modifyProp("CELL-DATA", XML2WRK.CELL_XML_FILE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1, 3})).modifyProp("CELL-DATA", XML2WRK.COL_WRK_TEXT).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1, 4})).modifyProp("CELL-DATA", XML2WRK.COL_PREFIX_TEXT).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1, 5})).modifyProp("CELL-DATA", XML2WRK.COL_DF_TEXT).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1, 6})).modifyProp("CELL-DATA", XML2WRK.COL_STATUS_TEXT).endModify();
    if(XML_PATH_OK.compareTo(XML2WRK.ONE) == 0) GET_XML_FILES();
    TOGGLE_GEN_PB();
    return 0;
  }
  
  /**
   * Opens c$opensavebox with op 4, passing OPENSAVE-DATA as it stands. A non-blank OPNSAV-FILENAME
   * goes into the XML folder field and the grid is reloaded; GET_XML_FILES reads the field back
   * and can still clear XML-PATH-OK if listing fails. A blank result leaves the field and the grid
   * untouched.
   */
  private final int SCR_PB_EFD_PATH_EXC_CMD_CLICKED() throws GotoException {
    try { RETURN_CODE.set(Factory.call("c$opensavebox", null, new Object[]{XML2WRK.FOUR.byVal(), OPENSAVE_DATA.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    if(Factory.cmp(OPNSAV_FILENAME.getMemory(), 0, 256, XML2WRK.SPACES.getMemory(), 0, XML2WRK.SPACES.length()) > 0) {
      ScrFactory.getGUIEnviroment().modifyControl(SCR_XML_PATH).modifyUsing(OPNSAV_FILENAME, "NO_TABLE").endModify();
      XML_PATH_OK.set(1L);
      GET_XML_FILES();
    }
    return 0;
  }
  
  /**
   * Browses for the output folder: the current XML folder field is read, every OPENSAVE-DATA field
   * is reset to its default, and that XML folder becomes the dialog's default folder. A non-blank
   * choice goes into the output field and sets OUTPUT-PATH-OK to 1 without the listing check
   * SCR_OUTPUT_AFT_PROC applies; the Generate button is re-evaluated either way.
   */
  private final int SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(SCR_XML_PATH).getUsing(WS_XML_PATH, "NO_TABLE").endInquire();
    OPNSAV_FILENAME.defaultInitialize();
    OPNSAV_FLAGS.defaultInitialize();
    OPNSAV_DEFAULT_EXT.defaultInitialize();
    OPNSAV_TITLE.defaultInitialize();
    OPNSAV_FILTERS.defaultInitialize();
    OPNSAV_DEFAULT_FILTER.defaultInitialize();
    OPNSAV_DEFAULT_DIR.defaultInitialize();
    OPNSAV_BASENAME.defaultInitialize();
    WS_XML_PATH.moveTo(OPNSAV_DEFAULT_DIR);
    try { RETURN_CODE.set(Factory.call("c$opensavebox", null, new Object[]{XML2WRK.FOUR.byVal(), OPENSAVE_DATA.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    if(Factory.cmp(OPNSAV_FILENAME.getMemory(), 0, 256, XML2WRK.SPACES.getMemory(), 0, XML2WRK.SPACES.length()) > 0) {
      ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(OPNSAV_FILENAME, "NO_TABLE").endModify();
      OUTPUT_PATH_OK.set(1L);
    }
    TOGGLE_GEN_PB();
    return 0;
  }
  
  /**
   * Reacts to the start of editing a grid cell, with EVENT-DATA-1 as column and EVENT-DATA-2 as
   * row. Columns 2 and 6 get EVENT-ACTION 4. Column 4 reads the row's XML name from column 2 into
   * WS-PREFIX and rebuilds the combo list as '(none)' followed by that name, so the offered
   * prefixes are no prefix or the row's own name.
   */
  private final int SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY() throws GotoException {
    if(EVENT_DATA_1.tolong() == XML2WRK.TWO.theValue.lnUnscValue || EVENT_DATA_1.tolong() == XML2WRK.SIX.theValue.lnUnscValue) {
      XML2WRK.FOUR.moveTo(EVENT_ACTION);
    }
    if(EVENT_DATA_1.tolong() == XML2WRK.FOUR.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[]{EVENT_DATA_2.num().intValue(), 2})).getProp("CELL-DATA", WS_PREFIX).endInquire();
      ScrFactory.getGUIEnviroment().modifyControl(GRD_ED_HDL1).modifyProp("RESET-LIST", XML2WRK.ONE).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(GRD_ED_HDL1).
                                    modifyProp("ITEM-TO-ADD", XML2WRK.NONE_TEXT).
                                    modifyProp("ITEM-TO-ADD", WS_PREFIX).
                                  endModify();
    }
    return 0;
  }
  
  /**
   * Reloads the grid from the folder now in SCR-XML-PATH whenever that field's after procedure
   * runs.
   */
  private final int SCR_XML_PATH_AFT_PROC() throws GotoException {
    GET_XML_FILES();
    return 0;
  }
  
  /**
   * Decides between command-line and window mode. The accepted command line goes to CMD-LINE; if
   * it is not blank it is exported as xml2wrk.arguments with xml2wrk.gui set to '0', XML2WRKCALLER
   * is called and cancelled, and GobackException carries the program out to call() with
   * XML2WRKCALLER's result in RETURN-CODE. Otherwise the native style and background color
   * settings are stored for the window that follows.
   */
  private final int BEF_ROUTINE() throws GotoException {
    Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
    //with command-line arguments run the generator without the screen
    if(CMD_LINE.compareTo(XML2WRK.SPACES) > 0) {
      Factory.setEnv(new String[]{XML2WRK.ENV_ARGUMENTS.toString()}, new String[]{CMD_LINE.toString()});
      Factory.setEnv(new String[]{XML2WRK.ENV_GUI.toString()}, new String[]{XML2WRK.STR_ZERO.toString()});
      try { RETURN_CODE.set(Factory.call("XML2WRKCALLER", null, null)); } catch(CallOverflowException e) { throw new WrapperException(e); };
      Factory.cancel("XML2WRKCALLER");
      throw GobackException.go;
    }
    // Reached only in window mode; both settings are stored before BEF_CREATE and the window
    // display that come next.
    Factory.setEnv(new String[]{XML2WRK.ENV_NATIVE_STYLE.toString()}, new String[]{XML2WRK.STR_ONE.toString()});
    Factory.setEnv(new String[]{XML2WRK.ENV_CURR_BCOLOR.toString()}, new String[]{XML2WRK.BCOLOR_VALUE.toString()});
    return 0;
  }
  
  /**
   * Checks the output folder after its field is left: the text is read back, and a blank value or
   * a folder c$list-directory cannot open with pattern '*' shows 'Invalid Directory' and clears
   * OUTPUT-PATH-OK. A listable folder sets the flag and its handle is passed back with op 3; no
   * names are read, the listing only tests the folder. Every exit re-evaluates the Generate
   * button.
   */
  private final int SCR_OUTPUT_AFT_PROC() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER, "NO_TABLE").endInquire();
    if(WS_OUTPUT_FOLDER.compareTo(XML2WRK.SPACES) <= 0) {
      ScrFactory.getGUIMessageBox().setText(""+XML2WRK.INVALID_DIR_TEXT).setAcceptTimeout(null).isCp(false).show(null);
      OUTPUT_PATH_OK.set(0L);
      TOGGLE_GEN_PB();
      return 0;
    }
    try {
      ((CobolVar)Factory.call("c$list-directory", null, new Object[]{XML2WRK.ONE.byVal(), WS_OUTPUT_FOLDER.byRef(), XML2WRK.WILDCARD_ALL.byVal()})).moveTo(HDIR);
    } catch(CallOverflowException e) { throw new WrapperException(e); };
    if(HDIR.tolong() < XML2WRK.ONE.theValue.lnUnscValue) {
      ScrFactory.getGUIMessageBox().setText(""+XML2WRK.INVALID_DIR_TEXT).setAcceptTimeout(null).isCp(false).show(null);
      OUTPUT_PATH_OK.set(0L);
      TOGGLE_GEN_PB();
      return 0;
    }
    OUTPUT_PATH_OK.set(1L);
    try { RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{XML2WRK.THREE.byVal(), HDIR.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    TOGGLE_GEN_PB();
    return 0;
  }
  
  /**
   * Click handler for Generate; all the work is in RUN_XML2WRK, which checks readiness itself.
   */
  private final int PB_GENERATE_EXC_CMD_CLICKED() throws GotoException {
    RUN_XML2WRK();
    return 0;
  }
  
  private final int CB_SELECT_ALL_EVT_CMD_CLICKED() throws GotoException {
    SELECT_UNSELECT_ALL();
    return 0;
  }
  
  /**
   * When a column 4 cell is entered by mouse, the cell's text is read into GR-STATUS, the status
   * field of the shared row record.
   */
  private final int SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE() throws GotoException {
    if(EVENT_DATA_1.tolong() == XML2WRK.FOUR.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()})).getProp("CELL-DATA", GR_STATUS).endInquire();
    }
    return 0;
  }
  
  /**
   * The only place that changes the Generate button's enabled state after its declaration; it is
   * called after each change to a path flag, FILES-FOUND or the selected count. Besides the
   * conditions below, FILES-FOUND must hold 1, which only GET_XML_FILES sets once it has added at
   * least one row.
   */
  private final int TOGGLE_GEN_PB() throws GotoException {
    //enable "Generate" only when both paths are valid and at least one file is selected
    if(XML_PATH_OK.compareTo(XML2WRK.ONE) == 0 && OUTPUT_PATH_OK.compareTo(XML2WRK.ONE) == 0 && FILES_FOUND.compareTo(XML2WRK.ONE) == 0 && WS_EFD_SELECTED_COUNT.compareTo(XML2WRK.ZERO) != 0) {
      ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(true).endModify();
    }
    else {
      ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(false).endModify();
    }
    return 0;
  }
  
  /**
   * Applies the 'Select All' box to every data row: each row's check-box cell and GR-SELECT-ARRAY
   * entry get the box's value, the prefix cell goes back to '(none)', the DF cell to '0', the
   * status cell is cleared, and the selected count is rebuilt from zero. Example: with three files
   * LAST-ROW is 4, so rows 2 to 4 are set and a checked box leaves the count at 3, an unchecked
   * one at 0.
   */
  private final int SELECT_UNSELECT_ALL() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(CB_SELECT_ALL).getUsing(WS_SELECT_ALL, "NO_TABLE").endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
    WS_EFD_SELECTED_COUNT.setZero();
    GR_SELECT_ARRAY.dynInitialize(null);
    XML2WRK.TWO.moveTo(ROW_IDX);
    while(ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 1})).modifyProp("CELL-DATA", WS_SELECT_ALL).endModify();
      WS_SELECT_ALL.moveTo(GR_SELECT_ARRAY.at(ROW_IDX.theValue.intValue()));
      // Prefix and DF cells are reset on both select and unselect, so per-row choices are replaced
      // whenever the box is clicked.
      ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-DATA", XML2WRK.NONE_TEXT).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 5})).modifyProp("CELL-DATA", XML2WRK.STR_ZERO).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-DATA", XML2WRK.SPACES).endModify();
      if(WS_SELECT_ALL.theValue.lnUnscValue == XML2WRK.ONE.theValue.lnUnscValue) {
        WS_EFD_SELECTED_COUNT.addToMe(1L);
      }
      ROW_IDX.addToMe(1L);
    }
    TOGGLE_GEN_PB();
    return 0;
  }
  
  /**
   * Reloads the grid from the folder in SCR-XML-PATH. It clears the grid, the selected count and
   * FILES-FOUND, rejects a blank or unlistable folder with 'Invalid Directory' and XML-PATH-OK 0,
   * and otherwise adds one selected row per '*.xml' entry with its WRK name, '(none)' prefix and
   * DF '0'. FILES-FOUND and the 'Select All' box are set only when at least one row was added;
   * TOGGLE_GEN_PB runs on every exit.
   */
  private final int GET_XML_FILES() throws GotoException {
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RESET-GRID", XML2WRK.TWO).endModify();
    WS_EFD_SELECTED_COUNT.setZero();
    FILES_FOUND.set(0L);
    ScrFactory.getGUIEnviroment().inquireControl(SCR_XML_PATH).getUsing(WS_XML_PATH, "NO_TABLE").endInquire();
    if(WS_XML_PATH.compareTo(XML2WRK.SPACES) <= 0) {
      ScrFactory.getGUIMessageBox().setText(""+XML2WRK.INVALID_DIR_TEXT).setAcceptTimeout(null).isCp(false).show(null);
      XML_PATH_OK.set(0L);
      TOGGLE_GEN_PB();
      return 0;
    }
    try {
      ((CobolVar)Factory.call("c$list-directory", null, new Object[]{XML2WRK.ONE.byVal(), WS_XML_PATH.byRef(), XML2WRK.WILDCARD_XML.byVal()})).moveTo(HDIR);
    } catch(CallOverflowException e) { throw new WrapperException(e); };
    if(HDIR.tolong() < XML2WRK.ONE.theValue.lnUnscValue) {
      ScrFactory.getGUIMessageBox().setText(""+XML2WRK.INVALID_DIR_TEXT).setAcceptTimeout(null).isCp(false).show(null);
      XML_PATH_OK.set(0L);
      TOGGLE_GEN_PB();
      return 0;
    }
    XML_PATH_OK.set(1L);
    // The record fields are reset once before the loop; each row then overwrites selection, names,
    // prefix and DF, while GR-STATUS stays blank as reset here.
    GR_SELECTED.defaultInitialize();
    GR_XML_NAME.defaultInitialize();
    GR_WRK_NAME.defaultInitialize();
    GR_PREFIX.defaultInitialize();
    GR_DF.defaultInitialize();
    GR_STATUS.defaultInitialize();
    // Reads until c$list-directory op 2 returns an all-space name; that last, empty read adds no
    // row.
    do {
      try {
        RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{XML2WRK.TWO.byVal(), HDIR.byRef(), WS_FILENAME.byRef()}));
      } catch(CallOverflowException e) { throw new WrapperException(e); };
      if(WS_FILENAME.compareTo(XML2WRK.SPACES) > 0) {
        //strip the extension from the file name
        FNAME_IDX.set(WS_FILENAME.length());
        // Scans back from the last character to the last dot. Example: 'ORDERS.xml' has length 10;
        // the scan stops at 7, the dot, then steps to 6 and keeps 'ORDERS'. A name without a dot
        // ends the scan at 0 and a leading dot stops it at 1; both keep the full name.
        while(FNAME_IDX.theValue.lnUnscValue >= XML2WRK.ONE.theValue.lnUnscValue && WS_FILENAME.sub(FNAME_IDX.theValue.intValue(), 1).compareTo(XML2WRK.DOT) != 0) {
          FNAME_IDX.addToMe(-1L);
        }
        if(FNAME_IDX.theValue.lnUnscValue > XML2WRK.ONE.theValue.lnUnscValue) {
          FNAME_IDX.addToMe(-1L);
          WS_FILENAME.sub(1, FNAME_IDX.theValue.intValue()).moveTo(WS_FILENAME);
        }
        // GR-XML-NAME holds thirty characters, so a longer stripped name is cut to its first
        // thirty.
        WS_FILENAME.moveTo(GR_XML_NAME);
        GR_WRK_NAME.defaultInitialize();
        // The WRK name is the stripped name followed by '.wrk', so 'ORDERS' gives 'ORDERS.wrk'.
        GR_WRK_NAME.string(new CobolVar[]{WS_FILENAME, XML2WRK.EXT_WRK}, new CobolVar[]{XML2WRK.SPACES, null}, new boolean[]{true, false}, null, false);
        XML2WRK.ONE.moveTo(GR_SELECTED);
        Factory.cp(XML2WRK.STR_ZERO.getMemory(), GR_DF.getMemory(), 91);
        Factory.cp(XML2WRK.NONE_TEXT.getMemory(), GR_PREFIX.getMemory(), 61, 30);
        // Adding the record appends a row; the running count plus one is that row's number because
        // row 1 holds the headings, so the first file lands on row 2 and its GR-SELECT-ARRAY entry
        // is set to 1 to match the checked cell.
        ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD", SCR_GRID_FILES_REC).endModify();
        WS_EFD_SELECTED_COUNT.addToMe(1L);
        GR_Y.set(WS_EFD_SELECTED_COUNT.tolong() + XML2WRK.ONE.theValue.lnUnscValue, 0, false, false);
        GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).set(1L);
        ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{GR_Y.theValue.intValue(), 4})).modifyProp("CELL-HINT", XML2WRK.CELL_HINT_TEXT).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{GR_Y.theValue.intValue(), 5})).modifyProp("CELL-HINT", XML2WRK.DISAMBIG_FLAG_HINT).endModify();
      }
    } while(WS_FILENAME.compareTo(XML2WRK.SPACES) != 0);
    // The listing handle is passed back with op 3 after the last read.
    try { RETURN_CODE.set(Factory.call("c$list-directory", null, new Object[]{XML2WRK.THREE.byVal(), HDIR.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    // A non-zero count means rows were added, all of them selected, so the 'Select All' box is
    // checked to match.
    if(WS_EFD_SELECTED_COUNT.compareTo(XML2WRK.ZERO) != 0) {
      ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(XML2WRK.ONE).endModify();
      FILES_FOUND.set(1L);
    }
    TOGGLE_GEN_PB();
    return 0;
  }
  
  /**
   * Generates one WRK file per selected row. It needs FILES-FOUND and both path flags, otherwise
   * it only shows 'Not ready to generate!'. It clears the status column, exports both folders and
   * xml2wrk.gui '1', then for each row whose GR-SELECT-ARRAY entry is 1 builds the argument
   * string, exports it, calls XML2WRKCALLER and shows the returned xml2wrk.return-status in column
   * 6. The closing message depends on how many rows were tried.
   */
  private final int RUN_XML2WRK() throws GotoException {
    if(FILES_FOUND.compareTo(XML2WRK.ONE) == 0 && XML_PATH_OK.compareTo(XML2WRK.ONE) == 0 && OUTPUT_PATH_OK.compareTo(XML2WRK.ONE) == 0) {
      // W$MOUSE is called with 5 and 4 here and with 5 and 1 after the row loop, bracketing the
      // generation run.
      try { RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{XML2WRK.FIVE.byVal(), XML2WRK.FOUR.byVal()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
      ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
      XML2WRK.TWO.moveTo(ROW_IDX);
      while(ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-DATA", XML2WRK.SPACES).endModify();
        ROW_IDX.addToMe(1L);
      }
      ScrFactory.getGUIEnviroment().inquireControl(SCR_XML_PATH).getUsing(WS_XML_PATH, "NO_TABLE").endInquire();
      ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER, "NO_TABLE").endInquire();
      Factory.setEnv(new String[]{XML2WRK.ENV_XML_PATH.toString()}, new String[]{WS_XML_PATH.toString()});
      Factory.setEnv(new String[]{XML2WRK.ENV_OUTPUT_PATH.toString()}, new String[]{WS_OUTPUT_FOLDER.toString()});
      Factory.setEnv(new String[]{XML2WRK.ENV_GUI.toString()}, new String[]{XML2WRK.STR_ONE.toString()});
      // LAST-ROW is read again right before the generation loop, which visits rows 2 through that
      // value.
      ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
      WS_GENERATED_COUNT.setZero();
      XML2WRK.TWO.moveTo(ROW_IDX);
      while(ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
        // The row's record is read whole into SCR-GRID-FILES-REC, so names, prefix and DF come
        // from the grid as edited; GR-SELECTED is then replaced from GR-SELECT-ARRAY, which
        // decides whether the row runs.
        ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(ROW_IDX.theValue.intValue())).getProp("RECORD-DATA", SCR_GRID_FILES_REC).endInquire();
        GR_SELECT_ARRAY.at(ROW_IDX.theValue.intValue()).moveTo(GR_SELECTED);
        if(Factory.cmp(GR_SELECTED.getMemory(), 0, 1, XML2WRK.STR_ONE.getMemory(), 0, XML2WRK.STR_ONE.length()) == 0) {
          WS_GENERATED_COUNT.addToMe(1L);
          CMD_LINE.defaultInitialize();
          // The argument string is built piece by piece: the XML name up to its first space, '.xml
          // ', the WRK name, then a prefix token, and finally a space and the DF flag. Example:
          // name ORDERS with prefix '(none)' and DF '0' gives the pieces 'ORDERS', '.xml ',
          // 'ORDERS.wrk', ' 0 ', ' ' and '0'.
          CMD_LINE.string(new CobolVar[]{GR_XML_NAME, XML2WRK.EXT_XML_SPACE, GR_WRK_NAME}, new CobolVar[]{XML2WRK.SPACES, null, XML2WRK.SPACES}, new boolean[]{false, false, true}, null, false);
          // The prefix token is ' 0 ' when the prefix is '(none)', ' 1 ' when the 30-byte prefix
          // equals the 30-byte XML name, and otherwise a space followed by the prefix itself.
          if(Factory.cmp(GR_PREFIX.getMemory(), 61, 30, XML2WRK.NONE_TEXT.getMemory(), 0, XML2WRK.NONE_TEXT.length()) == 0) {
            CMD_LINE.string(new CobolVar[]{CMD_LINE, XML2WRK.SEP_0_TEXT}, new CobolVar[]{XML2WRK.SPACES, null}, new boolean[]{true, false}, null, false);
          }
          else if(Factory.cmp(GR_PREFIX.getMemory(), 61, GR_XML_NAME.getMemory(), 1, 30) == 0) {
            CMD_LINE.string(new CobolVar[]{CMD_LINE, XML2WRK.SEP_1_TEXT}, new CobolVar[]{XML2WRK.SPACES, null}, new boolean[]{true, false}, null, false);
          }
          else {
            CMD_LINE.string(new CobolVar[]{CMD_LINE, XML2WRK.SPACE_SEP, GR_PREFIX}, new CobolVar[]{XML2WRK.SPACES, null, XML2WRK.SPACES}, new boolean[]{true, false, false}, null, false);
          }
          CMD_LINE.string(new CobolVar[]{CMD_LINE, XML2WRK.SPACE_SEP, GR_DF}, new CobolVar[]{XML2WRK.SPACES, null, null}, new boolean[]{true, false, false}, null, false);
          // The arguments are exported before 'XML2WRK ' is put in front, so xml2wrk.arguments
          // gets the bare argument string while the prefixed form is only shown in the status cell
          // and the hint.
          Factory.setEnv(new String[]{XML2WRK.ENV_ARGUMENTS.toString()}, new String[]{CMD_LINE.toString()});
          CMD_LINE.string(new CobolVar[]{XML2WRK.CMD_PREFIX_TEXT, CMD_LINE}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
          // The grid cursor moves to the row being generated, and its status cell shows the
          // command in CELL_FG_RGB while XML2WRKCALLER runs.
          ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("CURSOR-Y", ROW_IDX).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-DATA", CMD_LINE).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-FOREGROUND-COLOR-RGB", XML2WRK.CELL_FG_RGB).endModify();
          // If XML2WRKCALLER cannot be called, a 'Class to generate was not found!' box is shown
          // and the break leaves the row loop, so later rows are not tried; the W$MOUSE call and
          // closing message still follow.
          try { RETURN_CODE.set(Factory.call("XML2WRKCALLER", null, null)); } catch(CallOverflowException e) {
          EXCEPTION_OBJECT = e;
          
          ScrFactory.getGUIMessageBox().setText(""+XML2WRK.CLASS_NOT_FOUND_TEXT).setAcceptTimeout(null).isCp(false).show(null);
          break;
          }
          // Cancelling after each call makes the next row start XML2WRKCALLER afresh rather than
          // reuse its state.
          Factory.cancel("XML2WRKCALLER");
          // The status XML2WRKCALLER leaves in xml2wrk.return-status replaces the command in the
          // status cell and, together with the command, forms the cell hint.
          RETURN_STATUS.set(Factory.acceptFromEnv(XML2WRK.ENV_RETURN_STATUS.toString(), false));
          RETURN_STATUS.moveTo(GR_STATUS);
          WS_HINT.defaultInitialize();
          WS_HINT.string(new CobolVar[]{XML2WRK.HTML_OPEN, XML2WRK.COMMAND_LABEL, CMD_LINE, XML2WRK.BR_TAG, XML2WRK.STATUS_LABEL, RETURN_STATUS, XML2WRK.HTML_CLOSE}, new CobolVar[]{null, null, XML2WRK.SPACES, null, null, XML2WRK.SPACES, null}, new boolean[]{false, false, true, false, false, true, false}, null, false);
          ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-DATA", GR_STATUS).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-HINT", WS_HINT).endModify();
          // A status whose first two characters are 'Ok' colors the cell with 2; anything else
          // uses 12.
          if(Factory.cmp(GR_STATUS.getMemory(), 92, 2, XML2WRK.OK_TEXT.getMemory(), 0, XML2WRK.OK_TEXT.length()) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-FOREGROUND-COLOR", XML2WRK.TWO).endModify();
          }
          else {
            ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 6})).modifyProp("CELL-FOREGROUND-COLOR", XML2WRK.TWELVE).endModify();
          }
        }
        ROW_IDX.addToMe(1L);
      }
      try { RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{XML2WRK.FIVE.byVal(), XML2WRK.ONE.byVal()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
      // Any tried row leads to 'XML2WRK Generation Done!'; none leads to 'Nothing to generate.'
      // followed by a request to select files.
      if(WS_GENERATED_COUNT.theValue.lnUnscValue > XML2WRK.ZERO.theValue.lnUnscValue) { ScrFactory.getGUIMessageBox().setText(""+XML2WRK.GEN_DONE_TEXT).setAcceptTimeout(null).isCp(false).show(null); }
      else {
        ScrFactory.getGUIMessageBox().setText(""+XML2WRK.NOTHING_TO_GEN_TEXT+XML2WRK.CRLF+XML2WRK.SELECT_FILES_TEXT).setAcceptTimeout(null).isCp(false).show(null);
      }
    }
    else {
      ScrFactory.getGUIMessageBox().setText(""+XML2WRK.NOT_READY_TEXT+XML2WRK.CRLF+XML2WRK.REVIEW_SETTINGS_TEXT).setAcceptTimeout(null).isCp(false).show(null);
    }
    return 0;
  }
  
  /**
   * Routes the grid check-box exception values: 7077 from column 1 to GRID_CHK_BOX_CLICKED and
   * 7078 from column 5 to GRID_DF_BOX_CLICKED; other keys are ignored.
   */
  private final int EXC_OTHER() throws GotoException {
    switch(KEY_STATUS.toint()) {
      case 7077: GRID_CHK_BOX_CLICKED(); break;
      case 7078: GRID_DF_BOX_CLICKED(); break;
    }
    return 0;
  }
  
  /**
   * Toggles the selection of the grid's cursor row, using GR-SELECT-ARRAY as the current state.
   * Selecting adds one to the count and stores 1; deselecting subtracts one, stores 0, unchecks
   * 'Select All' and puts the row's prefix back to '(none)' and DF to '0'. Either way the status
   * cell is cleared and Generate re-evaluated. Example: with 3 rows selected, unticking row 3
   * leaves a count of 2.
   */
  private final int GRID_CHK_BOX_CLICKED() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("CURSOR-Y", GR_Y).endInquire();
    GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).moveTo(GR_SELECTED);
    if(Factory.cmp(GR_SELECTED.getMemory(), 0, 1, XML2WRK.STR_ZERO.getMemory(), 0, XML2WRK.STR_ZERO.length()) == 0) {
      WS_EFD_SELECTED_COUNT.addToMe(1L);
      GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).set(1L);
    }
    else {
      WS_EFD_SELECTED_COUNT.addToMe(-1L);
      ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(XML2WRK.ZERO).endModify();
      GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).setZero();
      ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{GR_Y.theValue.intValue(), 4})).modifyProp("CELL-DATA", XML2WRK.NONE_TEXT).endModify();
      ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{GR_Y.theValue.intValue(), 5})).modifyProp("CELL-DATA", XML2WRK.STR_ZERO).endModify();
    }
    ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{GR_Y.theValue.intValue(), 6})).modifyProp("CELL-DATA", XML2WRK.SPACES).endModify();
    TOGGLE_GEN_PB();
    return 0;
  }
  
  /**
   * Reads the DF cell of the cursor row; when it compares equal to the literal ONE, the
   * 'Disambiguate All' box is unchecked. The row's value stays in the grid and reaches RUN_XML2WRK
   * through the row record.
   */
  private final int GRID_DF_BOX_CLICKED() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("CURSOR-Y", GR_Y).endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[]{GR_Y.theValue.intValue(), 5})).getProp("CELL-DATA", GR_DF).endInquire();
    if(Factory.cmp(GR_DF.getMemory(), 91, 1, XML2WRK.ONE.getMemory(), 0, XML2WRK.ONE.length()) == 0) {
      ScrFactory.getGUIEnviroment().modifyControl(CB_DF_ALL).modifyFrom(XML2WRK.ZERO).endModify();
    }
    return 0;
  }
  
  /**
   * Prepares values the controls use before the window is built. The runtime version digits go
   * into W-TITLE, the grid cursor colors and three fonts come from look-and-feel keys, and
   * WFONT-DATA is reset, given to W$FONT op 106 with LABEL-FONT, then, with bold state set to 1,
   * given to op 101 with LABEL-FONT-BOLD.
   */
  private final int BEF_CREATE() throws GotoException {
    // Copies the two major-version digits from offset 38 of SYSTEM-INFORMATION to offset 10 of
    // W-TITLE, and the byte at offset 41, the second digit of the minor version, to offset 14, the
    // single digit after ' R'.
    System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(), 38, MAJOR_VERSION.getMemory(), 10, 2);
    MINOR_VERSION.getMemory()[14] = RUNTIME_MINOR_VERSION.getMemory()[41];
    try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{XML2WRK.TWO.byVal(), XML2WRK.LIST_SEL_BG_KEY.byVal(), SEL_BG_COLOR.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{XML2WRK.TWO.byVal(), XML2WRK.LIST_SEL_FG_KEY.byVal(), SEL_FG_COLOR.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{XML2WRK.ONE.byVal(), XML2WRK.LABEL_FONT_KEY.byVal(), LABEL_FONT.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    // A zero handle means the look-and-feel key gave no font, so a standard SMALL-FONT is used;
    // entry fields and buttons fall back to MEDIUM-FONT the same way below.
    if(LABEL_FONT.tolong() == XML2WRK.ZERO.theValue.lnUnscValue) LABEL_FONT.setId(ScrFactory.acceptFromStandardObject(XML2WRK.SMALL_FONT_TEXT));
    // All WFONT-DATA fields are reset so the W$FONT calls start from defaults rather than from
    // values left by an earlier call.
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
    try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{XML2WRK.FONT_CODE_106.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    WFONT_BOLD_STATE.set(1L);
    try { RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{XML2WRK.FONT_CODE_101.byVal(), LABEL_FONT_BOLD.byRef(), WFONT_DATA.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{XML2WRK.ONE.byVal(), XML2WRK.TEXTFIELD_FONT_KEY.byVal(), EF_FONT.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    if(EF_FONT.tolong() == XML2WRK.ZERO.theValue.lnUnscValue) EF_FONT.setId(ScrFactory.acceptFromStandardObject(XML2WRK.MEDIUM_FONT_TEXT));
    try { RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{XML2WRK.ONE.byVal(), XML2WRK.BUTTON_FONT_KEY.byVal(), PB_FONT.byRef()})); } catch(CallOverflowException e) { throw new WrapperException(e); };
    if(PB_FONT.tolong() == XML2WRK.ZERO.theValue.lnUnscValue) PB_FONT.setId(ScrFactory.acceptFromStandardObject(XML2WRK.MEDIUM_FONT_TEXT));
    return 0;
  }
  
  /**
   * Applies 'Standard Prefix to All' to column 4 of every data row: when checked, each row gets
   * its own XML name from column 2 as prefix, up to the twenty characters WS-PREFIX holds; when
   * unchecked, every row gets '(none)'. Selections and the Generate button are left as they are.
   */
  private final int CB_STD_PREFIX_ALL_EVT_CMD_CLICKED() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(CB_STD_PREFIX_ALL).getUsing(WS_STD_PREFIX_ALL, "NO_TABLE").endInquire();
    if(WS_STD_PREFIX_ALL.theValue.lnUnscValue == XML2WRK.ZERO.theValue.lnUnscValue) {
      Factory.cp(XML2WRK.NONE_TEXT.getMemory(), WS_PREFIX.getMemory(), 0, 20);
    }
    ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
    XML2WRK.TWO.moveTo(ROW_IDX);
    while(ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
      if(WS_STD_PREFIX_ALL.theValue.lnUnscValue == XML2WRK.ONE.theValue.lnUnscValue) {
        ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 2})).getProp("CELL-DATA", WS_PREFIX).endInquire();
      }
      ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-DATA", WS_PREFIX).endModify();
      ROW_IDX.addToMe(1L);
    }
    return 0;
  }
  
  /**
   * When editing of a column 4 cell ends, that row's record is read and, if the prefix no longer
   * equals the XML name over thirty bytes, 'Standard Prefix to All' is unchecked. Other columns
   * are ignored.
   */
  private final int SCR_GRID_FILES_EVT_MSG_FINISH_ENTRY() throws GotoException {
    if(EVENT_DATA_1.tolong() == XML2WRK.FOUR.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(EVENT_DATA_2.num().intValue())).getProp("RECORD-DATA", SCR_GRID_FILES_REC).endInquire();
      if(Factory.cmp(GR_XML_NAME.getMemory(), 1, GR_PREFIX.getMemory(), 61, 30) != 0) {
        ScrFactory.getGUIEnviroment().modifyControl(CB_STD_PREFIX_ALL).modifyFrom(XML2WRK.ZERO).endModify();
      }
    }
    return 0;
  }
  
  /**
   * Writes the 'Disambiguate All' box value into the DF cell of every data row, selected or not;
   * RUN_XML2WRK later picks it up from each row's record.
   */
  private final int CB_DF_ALL_EVT_CMD_CLICKED() throws GotoException {
    ScrFactory.getGUIEnviroment().inquireControl(CB_DF_ALL).getUsing(WS_DF_ALL, "NO_TABLE").endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
    XML2WRK.TWO.moveTo(ROW_IDX);
    while(ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
      ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 5})).modifyProp("CELL-DATA", WS_DF_ALL).endModify();
      ROW_IDX.addToMe(1L);
    }
    return 0;
  }
}
