/*
 * Runs a window that lists the .xml files of a chosen folder in a grid and, for each row left
 * selected, calls the program XML2WRKCALLER once. Before each call it sets the environment
 * variables xml2wrk.arguments, xml2wrk.xml_path, xml2wrk.output_path and xml2wrk.gui, and after
 * the call it reads xml2wrk.return-status into the row. Each paragraph is a private int method,
 * and perform dispatches them by number. The controls declared in the constructor name their
 * event, exception and after handlers by those same numbers. call starts at MAIN_LOGIC, which
 * initializes, builds the window, accepts input until key 27 and then ends in IS_EXIT_RTN. All
 * paragraphs share byte-buffer backed fields, chiefly the grid record SCR-GRID-FILES-REC, the
 * readiness group WS-READY-TO-GEN and the per-row table GR-SELECT-ARRAY. When a command line is
 * present, BEF_ROUTINE makes one call with it and leaves before any window is shown.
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
 * One instance holds the whole program state. main creates it and enters it through call, and
 * perform is the single dispatcher for every paragraph, so handlers attached to the controls run
 * against these same fields.
 */
public class XML2WRK implements Finalizable,VelteraCall,VelteraClass {
	public static final String[] $comp_flags$={"XML2WRK","-oe","-sysc","-b","-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/src/cobol/utility/ide-copy","-jc","-cghv","-g","-smat","-jj"};
	private static byte[] $classUID$={
	118,114,115,118,118,116,115,112,115,120,118,114,
	118,116,115,117,114,124,115,121,115,121,115,121,
	115,121,115,113,115,114,115,115,115,113,114,124,
	115,113,115,121,115,119,115,112,115,112,115,113,
	115,112,115,113
	};
	/**
	 * Command-line arguments. _setCommandLineArgs sets them from main; otherwise call builds them
	 * from its argv objects when still null. They are mirrored into Factory.get().gArgs, which is
	 * where BEF_ROUTINE reads them.
	 */
	String[] gArgs;
	/**
	 * Starts true and is cleared by myFinalize, so programFinalize runs at most once however often
	 * myFinalize is reached.
	 */
	private boolean atProgramEnd=true;
	private byte[] RETURN_CODE_MEM;
	/**
	 * Eight-byte binary with a zero default. Most runtime calls overwrite it with their result.
	 * call returns it when a goback carries no value, and IS_EXIT_RTN uses it as the stop-run exit
	 * code.
	 */
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last exception seen: either the AcceptException caught in the screen loop or the
	 * CallOverflowException raised when XML2WRKCALLER cannot be called in RUN_XML2WRK.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	/**
	 * IS_INITIAL_ROUTINE fills these 68 bytes. BEF_CREATE reads the two major-version digits at
	 * offset 38 and the second minor-version digit at offset 41 from them to build the window
	 * title.
	 */
	private byte[] SYSTEM_INFORMATION_MEM;
	private PicX SYSTEM_INFORMATION;
	private NumericVar RUNTIME_MAJOR_VERSION;
	private NumericVar RUNTIME_MINOR_VERSION;
	/**
	 * The 25-byte event record shared by every event handler. EVENT-TYPE is at offset 0,
	 * EVENT-DATA-1 at 14, EVENT-DATA-2 at 16 and EVENT-ACTION at 24. The grid handlers use
	 * EVENT-DATA-2 as the row and EVENT-DATA-1 as the column when they address a cell.
	 */
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	/**
	 * The 62-byte font block passed to W$FONT in BEF_CREATE. Sub-field offsets are counted from
	 * the start of this outer buffer, not from their own parent. That is why WFONT-CHOOSE-FLAGS
	 * sits at 45, the same offset at which its parent WFONT-CHOOSE-DATA begins.
	 */
	private byte[] WFONT_DATA_MEM;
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
	/**
	 * Filled by c$rerr: a two-byte PRIMARY-ERROR followed by a ten-byte SECONDARY-ERROR.
	 * IS_EXTENDED_FILE_STATUS turns the primary part into the message number, and IS_SHOW_MSG
	 * prints both parts in its default text.
	 */
	private byte[] EXTEND_STAT_MEM;
	private PicX EXTEND_STAT;
	private PicX PRIMARY_ERROR;
	private PicX SECONDARY_ERROR;
	private byte[] TEXT_MESSAGE_MEM;
	private PicX TEXT_MESSAGE;
	/**
	 * Thirty-five bytes. IS-MSG-ID (three digits at offset 2) selects the text in IS_SHOW_MSG, and
	 * IS-ERR-FILE (30 bytes at offset 5) receives the file name from c$rerrname.
	 */
	private byte[] W_IS_SHOW_MSG_MEM;
	private PicX W_IS_SHOW_MSG;
	private NumericVar IS_MSG_ID;
	private PicX IS_ERR_FILE;
	/**
	 * 498 bytes: four one-digit settings, three 80-byte lines, a 250-byte assembled text and two
	 * 2-byte counters (4 + 240 + 250 + 4). The offsets 4, 84 and 164 used by Factory.cp and
	 * Factory.cmp on IS-MSG-1/2/3 are positions within this shared buffer.
	 */
	private byte[] IS_MSG_BOX_MEM;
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
	/**
	 * The four-digit key or exception code of the last accept, zero by default. 27 ends the screen
	 * loop, 96 marks a clicked command, and 7077 and 7078 come from the grid's check-box editors
	 * in columns 1 and 5.
	 */
	private byte[] KEY_STATUS_MEM;
	private NumericVar KEY_STATUS;
	private byte[] WINDOW_HANDLE_MEM;
	private NumericVar WINDOW_HANDLE;
	private byte[] WS_DF_ALL_MEM;
	private NumericVar WS_DF_ALL;
	private byte[] WS_STD_PREFIX_ALL_MEM;
	private NumericVar WS_STD_PREFIX_ALL;
	/**
	 * A variable-length folder path. It is refreshed from SCR-XML-PATH before each use, because
	 * the user's edits live in the entry field and are copied here only by an inquire.
	 */
	private byte[] WS_XML_PATH_MEM;
	private PicX WS_XML_PATH;
	private byte[] WS_OUTPUT_FOLDER_MEM;
	private PicX WS_OUTPUT_FOLDER;
	private byte[] GRD_ED_HDL_MEM;
	private NumericVar GRD_ED_HDL;
	/**
	 * The handle returned by c$list-directory operation 1. The code treats a value below 1 as
	 * failure; otherwise it reads names with operation 2 and closes the listing with operation 3.
	 */
	private byte[] HDIR_MEM;
	private NumericVar HDIR;
	private byte[] WS_FILENAME_MEM;
	private PicX WS_FILENAME;
	/**
	 * One grid row of 347 bytes: GR-SELECTED (1), GR-XML-NAME (30), GR-WRK-NAME (30), GR-PREFIX
	 * (30), GR-DF (1) and GR-STATUS (255), at offsets 0, 1, 31, 61, 91 and 92. These offsets plus
	 * one are the DATA-COLUMNS values set in IS_SCR_GRID_FILES_CONTENT, so the layout and those
	 * column starts must change together.
	 */
	private byte[] SCR_GRID_FILES_REC_MEM;
	private PicX SCR_GRID_FILES_REC;
	private PicX GR_SELECTED;
	private PicX GR_XML_NAME;
	private PicX GR_WRK_NAME;
	private PicX GR_PREFIX;
	private PicX GR_DF;
	private PicX GR_STATUS;
	private byte[] FNAME_IDX_MEM;
	private NumericVar FNAME_IDX;
	/**
	 * A variable-length string. BEF_ROUTINE fills it with the process command line, and
	 * RUN_XML2WRK rebuilds it for each selected row as the argument string it hands to
	 * XML2WRKCALLER.
	 */
	private byte[] CMD_LINE_MEM;
	private PicX CMD_LINE;
	private byte[] GR_NUM_ROWS_MEM;
	/**
	 * The grid's LAST-ROW, inquired again before each row loop. Data rows run from 2 up to this
	 * value, because row 1 holds the headings.
	 */
	private NumericVar GR_NUM_ROWS;
	private byte[] ROW_IDX_MEM;
	private NumericVar ROW_IDX;
	private byte[] WS_SELECT_ALL_MEM;
	private NumericVar WS_SELECT_ALL;
	private byte[] RETURN_STATUS_MEM;
	private PicX RETURN_STATUS;
	/**
	 * Eight-byte readiness group: XML-PATH-OK at 0, OUTPUT-PATH-OK at 1, the five-digit
	 * WS-EFD-SELECTED-COUNT at 2 and FILES-LOADED at 7. The Generate button is enabled only when
	 * all three flags are 1 and the count is not zero.
	 */
	private byte[] WS_READY_TO_GEN_MEM;
	private PicX WS_READY_TO_GEN;
	private NumericVar XML_PATH_OK;
	private NumericVar OUTPUT_PATH_OK;
	private NumericVar WS_EFD_SELECTED_COUNT;
	private NumericVar FILES_LOADED;
	private byte[] WS_GENERATED_COUNT_MEM;
	private NumericVar WS_GENERATED_COUNT;
	/**
	 * The grid row of the current file. In GET_XML_FILES it is the count plus one, so the first
	 * file goes to row 2; in the click handlers it is the grid's CURSOR-Y.
	 */
	private byte[] GR_Y_MEM;
	private NumericVar GR_Y;
	/**
	 * Backing store of GR-SELECT-ARRAY, a one-digit table indexed by grid row number; setDynamic
	 * ties its occurrences to GR-SEL-ARRAY-IDX. This table, not the grid's first column, is what
	 * RUN_XML2WRK and GRID_CHK_BOX_CLICKED consult to know whether a row is selected.
	 */
	private byte[] G_GR_SELECT_ARRAY_MEM;
	private PicX G_GR_SELECT_ARRAY;
	private byte[] GR_SEL_ARRAY_IDX_MEM;
	private NumericVar GR_SEL_ARRAY_IDX;
	private NumericVar GR_SELECT_ARRAY;
	/**
	 * Row-cursor colours for the grid, -1 by default. BEF_CREATE overwrites them from the
	 * look-and-feel keys List.selectionBackground and List.selectionForeground before the window
	 * exists.
	 */
	private byte[] SEL_BG_COLOR_MEM;
	private NumericVar SEL_BG_COLOR;
	private byte[] SEL_FG_COLOR_MEM;
	private NumericVar SEL_FG_COLOR;
	/**
	 * Font handles that BEF_CREATE fills before the window is displayed. Where J$GETFROMLAF leaves
	 * a handle at zero, a standard font object replaces it.
	 */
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
	/**
	 * The bitmap handle returned by w$bitmap in IS_LOAD_BITMAPS. COBFILEIO-BI-1 shows it through
	 * BITMAP-HANDLE, and IS_DESTROY_BITMAPS releases it.
	 */
	private byte[] XML2WRKIMG_PNG_MEM;
	private NumericVar XML2WRKIMG_PNG;
	/**
	 * Column editor handles: GRD-ED-HDL holds the column 1 check box, GRD-ED-HDL1 the column 4
	 * combo box and GRD-ED-HDL0 the column 5 check box. IS_XML2WRK_SCREEN_PROC destroys all three
	 * once the accept loop ends.
	 */
	private byte[] GRD_ED_HDL0_MEM;
	private NumericVar GRD_ED_HDL0;
	private byte[] GRD_ED_HDL1_MEM;
	private NumericVar GRD_ED_HDL1;
	/**
	 * Only 20 bytes. A 30-byte XML name copied in for the prefix combo or the standard-prefix loop
	 * keeps just its first 20 characters.
	 */
	private byte[] WS_PREFIX_MEM;
	private PicX WS_PREFIX;
	/**
	 * The 1120-byte block for c$opensavebox: filename 256, flags 2, default extension 12, title
	 * 80, filters 512, default filter 2, default directory 128 and basename 128. After the call,
	 * an OPNSAV-FILENAME above spaces is taken to mean a choice was made.
	 */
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
	/**
	 * The 15-byte window title: a 10-byte literal prefix, two major-version digits, " R" and one
	 * minor-version digit. For example, BEF_CREATE copying major "12" and minor "05" gives
	 * "XML2WRK 2012 R5".
	 */
	private byte[] W_TITLE_MEM;
	private PicX W_TITLE;
	private PicX TITLE_PREFIX;
	private NumericVar MAJOR_VERSION;
	private PicX TITLE_SEPARATOR;
	private NumericVar MINOR_VERSION;
	private byte[] XML2WRK_SCREEN_MEM;
	/**
	 * The screen and its controls, declared in the constructor. The numbers passed to
	 * setEventProc, setExceptionProc and setAfterProc are perform case numbers, each given as both
	 * start and end, so each names a single paragraph.
	 */
	private BaseGUIControl XML2WRK_SCREEN;
	private BaseGUIControl SCR_XML_PATH;
	private BaseGUIControl SCR_OUTPUT;
	private BaseGUIControl COBFILEIO_LA_1;
	private BaseGUIControl COBFILEIO_LA_2;
	private BaseGUIControl SCR_PB_EFD_PATH;
	private BaseGUIControl SCR_PB_OUTPUT_FOLDER;
	private BaseGUIControl SCR_GRID_FILES;
	private BaseGUIControl PB_GENERATE;
	private BaseGUIControl CB_SELECT_ALL;
	private BaseGUIControl COBFILEIO_BI_1;
	private BaseGUIControl CB_DF_ALL;
	private BaseGUIControl CB_STD_PREFIX_ALL;
					/**
					 * The figurative zero used as the initial value of WFONT-DEVICE.
					 */
					final NumericLiteralAll ZERO_FIG	=Factory.getFigurativeZero(false);
					final LiteralAll ALL_NULL_LIT	=Factory.getAllLiteral(new byte[] {
	0
					});
					static final PicX STD_PREFIX_ALL_TITLE	=Factory.getStrLiteral("Standard Prefix to All");
					static final NumericVar PB_GENERATE_H	=Factory.getNumLiteral(89L,1,1,false);
					static final PicX DF_ALL_TITLE	=Factory.getStrLiteral("Disambiguate All");
					static final PicX GENERATE_TITLE	=Factory.getStrLiteral("Generate");
					static final PicX XML_PATH_HINT	=Factory.getStrLiteral("Path to the XML files");
					static final PicX SHELL_NOT_FOUND_MSG	=Factory.getStrLiteral("shell not found.");
					static final PicX ALIGN_U	=Factory.getStrLiteral("U");
					static final PicX EFD_PATH_HINT	=Factory.getStrLiteral("Browse the EFD Path folder");
					static final PicX COMMA	=Factory.getStrLiteral(",");
					static final NumericVar NUM_91	=Factory.getNumLiteral(91L,2,0,false);
					static final NumericVar WIN_WIDTH	=Factory.getNumLiteral(640L,2,1,false);
					static final NumericVar DATA_COL_92	=Factory.getNumLiteral(92L,2,0,false);
					static final PicX DF_FLAG_HINT	=Factory.getStrLiteral("Disambiguation Flag");
					static final NumericVar DATA_COL_93	=Factory.getNumLiteral(93L,2,0,false);
					/**
					 * Prefix codes placed in the generation command. " 1 " is used when the prefix
					 * cell equals the XML name, and PREFIX_ZERO (" 0 ") is used when the prefix
					 * cell holds "(none)".
					 */
					static final PicX PREFIX_ONE	=Factory.getStrLiteral(" 1 ");
					static final PicX ADD_OK_MSG	=Factory.getStrLiteral("add successful.");
					static final NumericVar KEY_96	=Factory.getNumLiteral(96L,2,0,false);
					static final PicX XML_FILE_CELL	=Factory.getStrLiteral("XML file");
					/**
					 * Used as both the cell width and the cell height of the display window in
					 * IS_XML2WRK_SCREEN_CREATE.
					 */
					static final NumericVar CELL_SIZE	=Factory.getNumLiteral(10L,2,0,false);
					static final NumericVar NUM_12	=Factory.getNumLiteral(12L,2,0,false);
					static final NumericVar HEADING_BG_RGB	=Factory.getNumLiteral(13816016L,8,0,false);
					static final PicX XML2WRK_PREFIX_TEXT	=Factory.getStrLiteral("XML2WRK ");
					static final PicX XML_PATTERN	=Factory.getStrLiteral("*.xml");
					static final NumericVar ZERO	=Factory.getNumLiteral(0L,1,0,false);
					static final PicX DELETE_RECORD_Q	=Factory.getStrLiteral("delete record?");
					static final NumericVar ONE	=Factory.getNumLiteral(1L,1,0,false);
					static final PicX MEDIUM_FONT_NAME	=Factory.getStrLiteral("MEDIUM-FONT");
					static final NumericVar CB_SELECT_ALL_Y	=Factory.getNumLiteral(104L,2,1,false);
					static final PicX ADD_RECORD_Q	=Factory.getStrLiteral("add record?");
					static final NumericVar TWO	=Factory.getNumLiteral(2L,1,0,false);
					static final NumericVar THREE	=Factory.getNumLiteral(3L,1,0,false);
					static final NumericVar CB_DF_ALL_X	=Factory.getNumLiteral(331L,2,1,false);
					static final NumericVar FOUR	=Factory.getNumLiteral(4L,1,0,false);
					static final NumericVar FIVE	=Factory.getNumLiteral(5L,1,0,false);
					static final PicX COMMAND_LABEL	=Factory.getStrLiteral("Command : ");
					static final PicX IMAGE_FILE	=Factory.getStrLiteral("xml2wrkimg.png");
					static final NumericVar SIX	=Factory.getNumLiteral(6L,1,0,false);
					static final NumericVar CB_STD_PREFIX_Y	=Factory.getNumLiteral(185L,2,1,false);
					static final PicX NO_MORE_DATA_MSG	=Factory.getStrLiteral("no more data.");
					static final NumericVar PB_EFD_H	=Factory.getNumLiteral(36L,1,1,false);
					static final NumericVar LABEL_H	=Factory.getNumLiteral(145L,2,1,false);
					static final NumericVar COL_180	=Factory.getNumLiteral(180L,2,1,false);
					static final NumericVar LABEL_OFFSET	=Factory.getNumLiteral(20L,2,0,false);
					/**
					 * Stored in the gui.curr_bcolor environment variable by BEF_ROUTINE when no
					 * command line is given.
					 */
					static final PicX BG_COLOR_NAME	=Factory.getStrLiteral("-14675438");
					static final NumericVar DISPLAY_COL_26	=Factory.getNumLiteral(26L,2,0,false);
					static final NumericVar KEY_27	=Factory.getNumLiteral(27L,2,0,false);
					static final PicX GUI_NAME	=Factory.getStrLiteral("xml2wrk.gui");
					static final NumericVar TEXT_LEN_250	=Factory.getNumLiteral(250L,3,0,false);
					static final NumericVar COLOR_257	=Factory.getNumLiteral(257L,3,0,false);
					static final PicX OK_TEXT	=Factory.getStrLiteral("Ok");
					static final NumericVar MAX_TEXT	=Factory.getNumLiteral(2048L,4,0,false);
					static final NumericVar GRID_Y	=Factory.getNumLiteral(211L,2,1,false);
					static final PicX DOT	=Factory.getStrLiteral(".");
					static final NumericVar BITMAP_H	=Factory.getNumLiteral(658L,3,0,false);
					static final PicX UPDATE_RECORD_Q	=Factory.getStrLiteral("update record?");
					static final NumericVar CELL_FG_RGB	=Factory.getNumLiteral(16744512L,8,0,false);
					static final NumericVar DATA_COL_32	=Factory.getNumLiteral(32L,2,0,false);
					/**
					 * The exception values given to the column 1 and column 5 grid check boxes.
					 * EXC_OTHER routes key status 7077 to GRID_CHK_BOX_CLICKED and 7078 to
					 * GRID_DF_BOX_CLICKED.
					 */
					static final NumericVar KEY_7077	=Factory.getNumLiteral(7077L,4,0,false);
					static final PicX ELLIPSIS	=Factory.getStrLiteral("...");
					static final NumericVar KEY_7078	=Factory.getNumLiteral(7078L,4,0,false);
					static final PicX DELETE_OK_MSG	=Factory.getStrLiteral("delete successful.");
					static final PicX KEY_DUP_MSG	=Factory.getStrLiteral("key duplication.");
					static final PicX TYPE_X	=Factory.getStrLiteral("X");
					static final PicX PREFIX_HDR	=Factory.getStrLiteral("Prefix");
					/**
					 * Appended right after the XML name in the command line; its trailing space
					 * separates the input name from the WRK name that follows.
					 */
					static final PicX XML_EXT_SPACE	=Factory.getStrLiteral(".xml ");
					static final PicX SPACE_FIG	=Factory.getFigurativeSpace();
					static final PicX DF_HDR	=Factory.getStrLiteral("DF");
					static final PicX BR_TAG	=Factory.getStrLiteral("<br />");
					static final NumericVar LABEL_COL	=Factory.getNumLiteral(23L,1,1,false);
					static final NumericVar GRID_W	=Factory.getNumLiteral(368L,2,1,false);
					static final NumericVar BTN_W	=Factory.getNumLiteral(27L,1,1,false);
					static final NumericVar CB_STD_COL	=Factory.getNumLiteral(138L,2,1,false);
					static final NumericVar LABEL_W	=Factory.getNumLiteral(28L,1,1,false);
					static final PicX LABEL_FONT_KEY	=Factory.getStrLiteral("Label.font");
					static final NumericVar SCREEN_COL	=Factory.getNumLiteral(41L,2,0,false);
					static final PicX CELL_HINT_PREFIX	=Factory.getStrLiteral("Type your own or select from the Combo-box");
					static final PicX EF_FONT_KEY	=Factory.getStrLiteral("TextField.font");
					static final PicX OUT_FOLDER_HINT	=Factory.getStrLiteral("Browse the Output Folder");
					/**
					 * Grid event types tested in COBFILEIO_GR_1_EVT_PROC: 16392 is begin entry,
					 * 16393 is finish entry, and 16395 and 16396 both go to the goto-cell-mouse
					 * paragraph. EVT_97 (16415) with key 96 ends the screen in
					 * IS_XML2WRK_SCREEN_EVALUATE_FUNC.
					 */
					static final NumericVar EVT_78	=Factory.getNumLiteral(16396L,5,0,false);
					static final NumericVar EVT_77	=Factory.getNumLiteral(16395L,5,0,false);
					static final NumericVar DISPLAY_COL_46	=Factory.getNumLiteral(46L,2,0,false);
					static final PicX HTML_OPEN	=Factory.getStrLiteral("<html>");
					static final NumericVar EVT_75	=Factory.getNumLiteral(16393L,5,0,false);
					static final PicX VERSION_TITLE	=Factory.getStrLiteral("XML2WRK 20");
					static final PicX GUI_BCOLOR_ENV	=Factory.getStrLiteral("gui.curr_bcolor");
					static final PicX NEWLINE	=Factory.getStrLiteral(new byte[] {
	10
					});
					/**
					 * Environment variable names that link this program to XML2WRKCALLER.
					 * Arguments, XML path, output path and the xml2wrk.gui switch are set before
					 * each call; the gui switch is "0" from the command line and "1" from the
					 * window. return-status is read back after the call.
					 */
					static final PicX RETURN_STATUS_ENV	=Factory.getStrLiteral("xml2wrk.return-status");
					static final NumericVar EVT_74	=Factory.getNumLiteral(16392L,5,0,false);
					static final PicX ITEM_KEY	=Factory.getStrLiteral("item");
					static final PicX OUTPUT_PATH_ENV	=Factory.getStrLiteral("xml2wrk.output_path");
					static final PicX GEN_STATUS_HDR	=Factory.getStrLiteral("Generation Status");
					static final PicX OUTPUT_HINT	=Factory.getStrLiteral("Output path to put the generated .wrk files");
					static final PicX FILE_STATUS_LABEL	=Factory.getStrLiteral("file status ");
					static final PicX ZERO_STR	=Factory.getStrLiteral("0");
					static final NumericVar DISPLAY_COL_54	=Factory.getNumLiteral(54L,2,0,false);
					static final NumericVar DISPLAY_COL_58	=Factory.getNumLiteral(58L,2,0,false);
					static final NumericVar NEG_ONE	=Factory.getNumLiteral(-1L,1,0,false);
					static final PicX SPACE_STR	=Factory.getStrLiteral(" ");
					static final NumericVar EF_H	=Factory.getNumLiteral(398L,2,1,false);
					static final PicX SELECT_ALL_TITLE	=Factory.getStrLiteral("Select All");
					static final PicX SEL_BG_KEY	=Factory.getStrLiteral("List.selectionBackground");
					static final PicX XML_PATH_ENV	=Factory.getStrLiteral("xml2wrk.xml_path");
					static final PicX SEL_FG_KEY	=Factory.getStrLiteral("List.selectionForeground");
					static final PicX STATUS_LABEL	=Factory.getStrLiteral("Status : ");
					static final NumericVar CB_SELECT_X	=Factory.getNumLiteral(549L,2,1,false);
					static final NumericVar BITMAP_COL_10	=Factory.getNumLiteral(10L,1,1,false);
					static final PicX ONE_STR	=Factory.getStrLiteral("1");
					static final PicX OUT_FOLDER_LABEL	=Factory.getStrLiteral("Output Folder:");
					static final NumericVar ROW_Y_588	=Factory.getNumLiteral(588L,2,1,false);
					static final PicX WRK_EXT	=Factory.getStrLiteral(".wrk");
					static final NumericVar DISPLAY_COL_62	=Factory.getNumLiteral(62L,2,0,false);
					static final PicX ARGS_ENV	=Factory.getStrLiteral("xml2wrk.arguments");
					static final PicX SPACE_R	=Factory.getStrLiteral(" R");
					static final PicX UPDATE_OK_MSG	=Factory.getStrLiteral("update successful.");
					static final PicX HTML_CLOSE	=Factory.getStrLiteral("</html>");
					static final PicX SELECT_ALL_HINT	=Factory.getStrLiteral("Select all XML EFD files");
					static final NumericVar EVT_97	=Factory.getNumLiteral(16415L,5,0,false);
					static final PicX FILE_PREFIX	=Factory.getStrLiteral("file:");
					static final PicX STAR	=Factory.getStrLiteral("*");
					static final PicX PREFIX_ZERO	=Factory.getStrLiteral(" 0 ");
					static final PicX SMALL_FONT_NAME	=Factory.getStrLiteral("SMALL-FONT");
					static final PicX BUTTON_FONT_KEY	=Factory.getStrLiteral("Button.font");
					static final NumericVar GRID_H	=Factory.getNumLiteral(615L,2,1,false);
					static final NumericVar WIN_H	=Factory.getNumLiteral(619L,2,1,false);
					static final PicX RECORD_NOT_FOUND_MSG	=Factory.getStrLiteral("record not found.");
					static final PicX ALIGN_C	=Factory.getStrLiteral("C");
					static final NumericVar BTN_COL	=Factory.getNumLiteral(602L,2,1,false);
					static final NumericVar EF_ROW	=Factory.getNumLiteral(115L,2,1,false);
					static final NumericVar CB_DF_H	=Factory.getNumLiteral(151L,2,1,false);
					static final NumericVar BITMAP_W	=Factory.getNumLiteral(100L,3,0,false);
					/**
					 * "(none)" is the empty value of the prefix column. GET_XML_FILES and the
					 * reset paths write it, and RUN_XML2WRK compares against it to emit the " 0 "
					 * prefix code.
					 */
					static final PicX NONE_TEXT	=Factory.getStrLiteral("(none)");
					static final NumericVar BOLD_FONT_CODE	=Factory.getNumLiteral(101L,3,0,false);
					static final PicX WRK_HDR	=Factory.getStrLiteral("WRK file");
					static final NumericVar FONT_CODE_106	=Factory.getNumLiteral(106L,3,0,false);
					static final PicX GEN_HINT	=Factory.getStrLiteral("Generate .WRK files for the selected XML files");
					static final NumericVar MSG_LEN_80	=Factory.getNumLiteral(80L,2,0,false);
					static final NumericVar LABEL2_ROW	=Factory.getNumLiteral(158L,2,1,false);
					static final NumericVar BITMAP_ROW	=Factory.getNumLiteral(8L,1,1,false);
					static final PicX CRLF	=Factory.getStrLiteral(new byte[] {
	13,10
					});
					static final NumericVar EF2_ROW	=Factory.getNumLiteral(154L,2,1,false);
					static final PicX XML_PATH_LABEL	=Factory.getStrLiteral("XML Path:");
					static final PicX QUIT_Q	=Factory.getStrLiteral("quit?");
					static final NumericVar LABEL_ROW	=Factory.getNumLiteral(116L,2,1,false);

	// constructor
	public XML2WRK() {
	// Each data item is built either over its own byte buffer from Factory.getMem or as a view
	// into a parent buffer at a fixed offset, and the screen controls are declared after that. A
	// view needs its parent to exist first, and every control needs XML2WRK_SCREEN, so the order
	// of these statements matters.
	TERMINAL_ABILITIES_MEM=Factory.getMem(120); 
	TERMINAL_ABILITIES=Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
	SYSTEM_INFORMATION_MEM=Factory.getMem(68); 
	SYSTEM_INFORMATION=Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM,0,68,false,null,null,null,"SYSTEM-INFORMATION",false,false);
	RUNTIME_MAJOR_VERSION=Factory.getVarDisplayAcu(SYSTEM_INFORMATION,38,2,false,null,null,null,"RUNTIME-MAJOR-VERSION",false,2,0,false,false,false);
	RUNTIME_MINOR_VERSION=Factory.getVarDisplayAcu(SYSTEM_INFORMATION,40,2,false,null,null,null,"RUNTIME-MINOR-VERSION",false,2,0,false,false,false);
	EVENT_STATUS_MEM=Factory.getMem(25); 
	EVENT_STATUS=Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
	EVENT_TYPE=Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
	EVENT_DATA_1=Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,5,0,true,false,false);
	EVENT_DATA_2=Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,18,0,true,false,false);
	EVENT_ACTION=Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
	SCREEN_CONTROL_MEM=Factory.getMem(10); 
	SCREEN_CONTROL=Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
	ACCEPT_CONTROL=Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
	WFONT_DATA_MEM=Factory.getMem(62); 
	WFONT_DATA=Factory.getVarAlphanum(WFONT_DATA_MEM,0,62,false,null,null,null,"WFONT-DATA",false,false);
	WFONT_FACE_DATA=Factory.getVarAlphanum(WFONT_DATA,0,45,false,null,null,null,"WFONT-FACE-DATA",false,false);
	WFONT_DEVICE=Factory.getVarObject(WFONT_FACE_DATA,0,4,false,ZERO_FIG,null,null,"WFONT-DEVICE",false,10,0,false,false,false);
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
	WFONT_SCALE_X=Factory.getVarFloat(WFONT_DATA,54,4,false,ZERO,null,null,"WFONT-SCALE-X",false,13,0,true,false,false);
	WFONT_SCALE_Y=Factory.getVarFloat(WFONT_DATA,58,4,false,ZERO,null,null,"WFONT-SCALE-Y",false,13,0,true,false,false);
	EXTEND_STAT_MEM=Factory.getMem(12); 
	EXTEND_STAT=Factory.getVarAlphanum(EXTEND_STAT_MEM,0,12,false,null,null,null,"EXTEND-STAT",false,false);
	PRIMARY_ERROR=Factory.getVarAlphanum(EXTEND_STAT,0,2,false,null,null,null,"PRIMARY-ERROR",false,false);
	SECONDARY_ERROR=Factory.getVarAlphanum(EXTEND_STAT,2,10,false,null,null,null,"SECONDARY-ERROR",false,false);
	TEXT_MESSAGE_MEM=Factory.getMem(40); 
	TEXT_MESSAGE=Factory.getVarAlphanum(TEXT_MESSAGE_MEM,0,40,false,null,null,null,"TEXT-MESSAGE",false,false);
	W_IS_SHOW_MSG_MEM=Factory.getMem(35); 
	W_IS_SHOW_MSG=Factory.getVarAlphanum(W_IS_SHOW_MSG_MEM,0,35,false,null,null,null,"W-IS-SHOW-MSG",false,false);
	IS_MSG_ID=Factory.getVarDisplayAcu(W_IS_SHOW_MSG,2,3,false,null,null,null,"IS-MSG-ID",false,3,0,false,false,false);
	IS_ERR_FILE=Factory.getVarAlphanum(W_IS_SHOW_MSG,5,30,false,null,null,null,"IS-ERR-FILE",false,false);
	IS_MSG_BOX_MEM=Factory.getMem(498); 
	IS_MSG_BOX=Factory.getVarAlphanum(IS_MSG_BOX_MEM,0,498,false,null,null,null,"IS-MSG-BOX",false,false);
	IS_ICON_TYPE=Factory.getVarDisplayAcu(IS_MSG_BOX,0,1,false,ONE,null,null,"IS-ICON-TYPE",false,1,0,false,false,false);
	IS_DEFAULT_BUTTON=Factory.getVarDisplayAcu(IS_MSG_BOX,1,1,false,ONE,null,null,"IS-DEFAULT-BUTTON",false,1,0,false,false,false);
	IS_BUTTON_TYPE=Factory.getVarDisplayAcu(IS_MSG_BOX,2,1,false,ONE,null,null,"IS-BUTTON-TYPE",false,1,0,false,false,false);
	IS_RETURN_VALUE=Factory.getVarDisplayAcu(IS_MSG_BOX,3,1,false,ONE,null,null,"IS-RETURN-VALUE",false,1,0,false,false,false);
	IS_MSG_1=Factory.getVarAlphanum(IS_MSG_BOX,4,80,false,null,null,null,"IS-MSG-1",false,false);
	IS_MSG_2=Factory.getVarAlphanum(IS_MSG_BOX,84,80,false,null,null,null,"IS-MSG-2",false,false);
	IS_MSG_3=Factory.getVarAlphanum(IS_MSG_BOX,164,80,false,null,null,null,"IS-MSG-3",false,false);
	IS_MSG_TEXT=Factory.getVarAlphanum(IS_MSG_BOX,244,250,false,null,null,null,"IS-MSG-TEXT",false,false);
	IS_TEXT_PTR=Factory.getVarCompN(IS_MSG_BOX,494,2,false,null,null,null,"IS-TEXT-PTR",false,5,0,true,false,false);
	IS_SIZE=Factory.getVarCompN(IS_MSG_BOX,496,2,false,null,null,null,"IS-SIZE",false,5,0,true,false,false);
	KEY_STATUS_MEM=Factory.getMem(4); 
	KEY_STATUS=Factory.getVarDisplayAcu(KEY_STATUS_MEM,0,4,false,ZERO,null,null,"KEY-STATUS",false,4,0,false,false,false);
	WINDOW_HANDLE_MEM=Factory.getMem(4); 
	WINDOW_HANDLE=Factory.getVarObject(WINDOW_HANDLE_MEM,0,4,false,null,null,null,"WINDOW-HANDLE",false,10,0,false,false,false);
	WS_DF_ALL_MEM=Factory.getMem(1); 
	WS_DF_ALL=Factory.getVarDisplayAcu(WS_DF_ALL_MEM,0,1,false,null,null,null,"WS-DF-ALL",false,1,0,false,false,false);
	WS_STD_PREFIX_ALL_MEM=Factory.getMem(1); 
	WS_STD_PREFIX_ALL=Factory.getVarDisplayAcu(WS_STD_PREFIX_ALL_MEM,0,1,false,null,null,null,"WS-STD-PREFIX-ALL",false,1,0,false,false,false);
	WS_XML_PATH_MEM=Factory.getMem(0); 
	WS_XML_PATH=Factory.getVarXAnyLength(WS_XML_PATH_MEM,0,0,false,null,null,null,"WS-XML-PATH",false,false);
	WS_OUTPUT_FOLDER_MEM=Factory.getMem(0); 
	WS_OUTPUT_FOLDER=Factory.getVarXAnyLength(WS_OUTPUT_FOLDER_MEM,0,0,false,null,null,null,"WS-OUTPUT-FOLDER",false,false);
	GRD_ED_HDL_MEM=Factory.getMem(4); 
	GRD_ED_HDL=Factory.getVarObject(GRD_ED_HDL_MEM,0,4,false,null,null,null,"GRD-ED-HDL",false,10,0,false,false,false);
	HDIR_MEM=Factory.getMem(4); 
	HDIR=Factory.getVarObject(HDIR_MEM,0,4,false,null,null,null,"HDIR",false,10,0,false,false,false);
	WS_FILENAME_MEM=Factory.getMem(0); 
	WS_FILENAME=Factory.getVarXAnyLength(WS_FILENAME_MEM,0,0,false,null,null,null,"WS-FILENAME",false,false);
	SCR_GRID_FILES_REC_MEM=Factory.getMem(347); 
	SCR_GRID_FILES_REC=Factory.getVarAlphanum(SCR_GRID_FILES_REC_MEM,0,347,false,null,null,null,"SCR-GRID-FILES-REC",false,false);
	GR_SELECTED=Factory.getVarAlphanum(SCR_GRID_FILES_REC,0,1,false,null,null,null,"GR-SELECTED",false,false);
	GR_XML_NAME=Factory.getVarAlphanum(SCR_GRID_FILES_REC,1,30,false,null,null,null,"GR-XML-NAME",false,false);
	GR_WRK_NAME=Factory.getVarAlphanum(SCR_GRID_FILES_REC,31,30,false,null,null,null,"GR-WRK-NAME",false,false);
	GR_PREFIX=Factory.getVarAlphanum(SCR_GRID_FILES_REC,61,30,false,null,null,null,"GR-PREFIX",false,false);
	GR_DF=Factory.getVarAlphanum(SCR_GRID_FILES_REC,91,1,false,null,null,null,"GR-DF",false,false);
	GR_STATUS=Factory.getVarAlphanum(SCR_GRID_FILES_REC,92,255,false,null,null,null,"GR-STATUS",false,false);
	FNAME_IDX_MEM=Factory.getMem(5); 
	FNAME_IDX=Factory.getVarDisplayAcu(FNAME_IDX_MEM,0,5,false,null,null,null,"FNAME-IDX",false,5,0,false,false,false);
	CMD_LINE_MEM=Factory.getMem(0); 
	CMD_LINE=Factory.getVarXAnyLength(CMD_LINE_MEM,0,0,false,null,null,null,"CMD-LINE",false,false);
	GR_NUM_ROWS_MEM=Factory.getMem(5); 
	GR_NUM_ROWS=Factory.getVarDisplayAcu(GR_NUM_ROWS_MEM,0,5,false,null,null,null,"GR-NUM-ROWS",false,5,0,false,false,false);
	ROW_IDX_MEM=Factory.getMem(5); 
	ROW_IDX=Factory.getVarDisplayAcu(ROW_IDX_MEM,0,5,false,null,null,null,"ROW-IDX",false,5,0,false,false,false);
	WS_SELECT_ALL_MEM=Factory.getMem(1); 
	WS_SELECT_ALL=Factory.getVarDisplayAcu(WS_SELECT_ALL_MEM,0,1,false,null,null,null,"WS-SELECT-ALL",false,1,0,false,false,false);
	RETURN_STATUS_MEM=Factory.getMem(0); 
	RETURN_STATUS=Factory.getVarXAnyLength(RETURN_STATUS_MEM,0,0,false,null,null,null,"RETURN-STATUS",false,false);
	WS_READY_TO_GEN_MEM=Factory.getMem(8); 
	WS_READY_TO_GEN=Factory.getVarAlphanum(WS_READY_TO_GEN_MEM,0,8,false,null,null,null,"WS-READY-TO-GEN",false,false);
	XML_PATH_OK=Factory.getVarDisplayAcu(WS_READY_TO_GEN,0,1,false,null,null,null,null,false,1,0,false,false,false);
	OUTPUT_PATH_OK=Factory.getVarDisplayAcu(WS_READY_TO_GEN,1,1,false,null,null,null,null,false,1,0,false,false,false);
	WS_EFD_SELECTED_COUNT=Factory.getVarDisplayAcu(WS_READY_TO_GEN,2,5,false,null,null,null,"WS-EFD-SELECTED-COUNT",false,5,0,false,false,false);
	FILES_LOADED=Factory.getVarDisplayAcu(WS_READY_TO_GEN,7,1,false,null,null,null,null,false,1,0,false,false,false);
	WS_GENERATED_COUNT_MEM=Factory.getMem(5); 
	WS_GENERATED_COUNT=Factory.getVarDisplayAcu(WS_GENERATED_COUNT_MEM,0,5,false,null,null,null,"WS-GENERATED-COUNT",false,5,0,false,false,false);
	GR_Y_MEM=Factory.getMem(5); 
	GR_Y=Factory.getVarDisplayAcu(GR_Y_MEM,0,5,false,null,null,null,"GR-Y",false,5,0,false,false,false);
	G_GR_SELECT_ARRAY_MEM=Factory.getMem(0); 
	G_GR_SELECT_ARRAY=Factory.getVarAlphanum(G_GR_SELECT_ARRAY_MEM,0,0,false,null,null,null,"G-GR-SELECT-ARRAY",false,false);
	GR_SEL_ARRAY_IDX_MEM=Factory.getMem(4); 
	GR_SEL_ARRAY_IDX=Factory.getVarInt(GR_SEL_ARRAY_IDX_MEM,0,4,false,null,null,null,"GR-SEL-ARRAY-IDX",false,9,0,false,false,false);
	GR_SELECT_ARRAY=Factory.getVarDisplayAcu(G_GR_SELECT_ARRAY,0,1,false,null,new int[] {0},new int[] {0},"GR-SELECT-ARRAY",false,1,0,false,false,false);
	// GR-SELECT-ARRAY is a one-digit item repeated over G-GR-SELECT-ARRAY, whose buffer starts
	// with zero bytes. setDynamic makes its occurrences follow the counter GR-SEL-ARRAY-IDX, so
	// at(n) is used with grid row numbers from 2 upward.
	GR_SELECT_ARRAY.setDynamic(GR_SEL_ARRAY_IDX,0,false,null);
	SEL_BG_COLOR_MEM=Factory.getMem(9); 
	SEL_BG_COLOR=Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM,0,9,false,NEG_ONE,null,null,"SEL-BG-COLOR",false,9,0,true,false,false);
	SEL_FG_COLOR_MEM=Factory.getMem(9); 
	SEL_FG_COLOR=Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM,0,9,false,NEG_ONE,null,null,"SEL-FG-COLOR",false,9,0,true,false,false);
	LABEL_FONT_MEM=Factory.getMem(4); 
	LABEL_FONT=Factory.getVarObject(LABEL_FONT_MEM,0,4,false,null,null,null,"LABEL-FONT",false,10,0,false,false,false);
	LABEL_FONT_BOLD_MEM=Factory.getMem(4); 
	LABEL_FONT_BOLD=Factory.getVarObject(LABEL_FONT_BOLD_MEM,0,4,false,null,null,null,"LABEL-FONT-BOLD",false,10,0,false,false,false);
	EF_FONT_MEM=Factory.getMem(4); 
	EF_FONT=Factory.getVarObject(EF_FONT_MEM,0,4,false,null,null,null,"EF-FONT",false,10,0,false,false,false);
	PB_FONT_MEM=Factory.getMem(4); 
	PB_FONT=Factory.getVarObject(PB_FONT_MEM,0,4,false,null,null,null,"PB-FONT",false,10,0,false,false,false);
	WS_HINT_MEM=Factory.getMem(0); 
	WS_HINT=Factory.getVarXAnyLength(WS_HINT_MEM,0,0,false,null,null,null,"WS-HINT",false,false);
	XML2WRKIMG_PNG_MEM=Factory.getMem(4); 
	XML2WRKIMG_PNG=Factory.getVarBinary(XML2WRKIMG_PNG_MEM,0,4,false,null,null,null,"XML2WRKIMG-PNG",false,9,0,true,false,false,false);
	GRD_ED_HDL0_MEM=Factory.getMem(4); 
	GRD_ED_HDL0=Factory.getVarObject(GRD_ED_HDL0_MEM,0,4,false,null,null,null,"GRD-ED-HDL0",false,10,0,false,false,false);
	GRD_ED_HDL1_MEM=Factory.getMem(4); 
	GRD_ED_HDL1=Factory.getVarObject(GRD_ED_HDL1_MEM,0,4,false,null,null,null,"GRD-ED-HDL1",false,10,0,false,false,false);
	WS_PREFIX_MEM=Factory.getMem(20); 
	WS_PREFIX=Factory.getVarAlphanum(WS_PREFIX_MEM,0,20,false,null,null,null,"WS-PREFIX",false,false);
	OPENSAVE_DATA_MEM=Factory.getMem(1120); 
	OPENSAVE_DATA=Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
	OPNSAV_FILENAME=Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
	OPNSAV_FLAGS=Factory.getVarCompX(OPENSAVE_DATA,256,2,false,ZERO,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
	OPNSAV_DEFAULT_EXT=Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
	OPNSAV_TITLE=Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
	OPNSAV_FILTERS=Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
	OPNSAV_DEFAULT_FILTER=Factory.getVarCompX(OPENSAVE_DATA,862,2,false,ZERO,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
	OPNSAV_DEFAULT_DIR=Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
	OPNSAV_BASENAME=Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
	W_TITLE_MEM=Factory.getMem(15); 
	W_TITLE=Factory.getVarAlphanum(W_TITLE_MEM,0,15,false,null,null,null,"W-TITLE",false,false);
	// TITLE-PREFIX starts with the VERSION_TITLE literal and TITLE-SEPARATOR with " R". Only the
	// two digit fields between and after them are filled at run time, in BEF_CREATE.
	TITLE_PREFIX=Factory.getVarAlphanum(W_TITLE,0,10,false,VERSION_TITLE,null,null,null,false,false);
	MAJOR_VERSION=Factory.getVarDisplayAcu(W_TITLE,10,2,false,null,null,null,"MAJOR-VERSION",false,2,0,false,false,false);
	TITLE_SEPARATOR=Factory.getVarAlphanum(W_TITLE,12,2,false,SPACE_R,null,null,null,false,false);
	MINOR_VERSION=Factory.getVarDisplayAcu(W_TITLE,14,1,false,null,null,null,"MINOR-VERSION",false,1,0,false,false,false);
	ScrFactory.getGUIEnviroment().setProgName("XML2WRK");
	XML2WRK_SCREEN_MEM=Factory.getMem(0); 
	// A TEMPORARY screen that holds every control. The screen and most controls use paragraph 22
	// (EXC_PROC) as their exception handler, so any exception key not handled elsewhere ends up in
	// EXC_OTHER.
	XML2WRK_SCREEN=ScrFactory.getControl("XML2WRK_SCREEN",null,null).setStyle("TEMPORARY").setPrompt(true).setExceptionProc(this,22,22).endDeclaration();
	// Entry field id 1 for the XML folder, with MAX-TEXT 2048. Its after-proc is paragraph 30,
	// which reloads the file list whenever the field is left; its font comes from EF-FONT, which
	// BEF_CREATE fills.
	SCR_XML_PATH=ScrFactory.getGUIEntryField("SCR_XML_PATH",XML2WRK_SCREEN).setStyle("BOXED").setFont((CobValue)EF_FONT).setLinesInCell(true).setSizesInCell(true).
				setSize(BTN_W.num().floatValue(),EF_H.num().floatValue()).setAtColumn(COL_180.num().floatValue()).setAtLine(EF_ROW.num().floatValue()).
				setId(1.0F).setPrompt(true).setAfterProc(this,30,30).setExceptionProc(this,22,22).setProp("HINT",XML_PATH_HINT).setProp("MAX-TEXT",MAX_TEXT).endDeclaration();
	// Entry field id 2 for the output folder. Its after-proc is paragraph 32, SCR_OUTPUT_AFT_PROC,
	// which checks that the folder can be listed and updates OUTPUT-PATH-OK.
	SCR_OUTPUT=ScrFactory.getGUIEntryField("SCR_OUTPUT",XML2WRK_SCREEN).setStyle("BOXED").setFont((CobValue)EF_FONT).setLinesInCell(true).setSizesInCell(true).
				setSize(BTN_W.num().floatValue(),EF_H.num().floatValue()).setAtColumn(COL_180.num().floatValue()).setAtLine(EF2_ROW.num().floatValue()).
				setId(2.0F).setPrompt(true).setAfterProc(this,32,32).setExceptionProc(this,22,22).setProp("HINT",OUTPUT_HINT).setProp("MAX-TEXT",MAX_TEXT).endDeclaration();
	COBFILEIO_LA_1=ScrFactory.getGUILabel("COBFILEIO_LA_1",XML2WRK_SCREEN).setFont((CobValue)LABEL_FONT).setLinesInCell(true).setSizesInCell(true).
				setSize(LABEL_W.num().floatValue(),LABEL_H.num().floatValue()).setAtColumn(LABEL_COL.num().floatValue()).setAtLine(LABEL_ROW.num().floatValue()).
				setId(4.0F).setTitle(XML_PATH_LABEL).setPrompt(true).setExceptionProc(this,22,22).endDeclaration();
	COBFILEIO_LA_2=ScrFactory.getGUILabel("COBFILEIO_LA_2",XML2WRK_SCREEN).setFont((CobValue)LABEL_FONT).setLinesInCell(true).setSizesInCell(true).
				setSize(LABEL_W.num().floatValue(),LABEL_H.num().floatValue()).setAtColumn(LABEL_COL.num().floatValue()).setAtLine(LABEL2_ROW.num().floatValue()).
				setId(6.0F).setTitle(OUT_FOLDER_LABEL).setPrompt(true).setExceptionProc(this,22,22).endDeclaration();
	// The "..." buttons beside the two entry fields. Their exception procs 24 and 25 open the
	// folder dialogs, but only for key 96 with event type 4.
	SCR_PB_EFD_PATH=ScrFactory.getGUIPushButton("SCR_PB_EFD_PATH",XML2WRK_SCREEN).setFont((CobValue)PB_FONT).setLinesInCell(true).setSizesInCell(true).
				setSize(BTN_W.num().floatValue(),PB_EFD_H.num().floatValue()).setAtColumn(BTN_COL.num().floatValue()).setAtLine(EF_ROW.num().floatValue()).
				setId(8.0F).setTitle(ELLIPSIS).setPrompt(true).setExceptionProc(this,24,24).setProp("HINT",EFD_PATH_HINT).endDeclaration();
	SCR_PB_OUTPUT_FOLDER=ScrFactory.getGUIPushButton("SCR_PB_OUTPUT_FOLDER",XML2WRK_SCREEN).setFont((CobValue)PB_FONT).setLinesInCell(true).setSizesInCell(true).
				setSize(BTN_W.num().floatValue(),PB_EFD_H.num().floatValue()).setAtColumn(BTN_COL.num().floatValue()).setAtLine(EF2_ROW.num().floatValue()).
				setId(9.0F).setTitle(ELLIPSIS).setPrompt(true).setExceptionProc(this,25,25).setProp("HINT",OUT_FOLDER_HINT).endDeclaration();
	// Grid id 5. Event proc 21 receives begin-entry, finish-entry and cell-mouse events through
	// EVENT-STATUS. RECORD-TO-ADD is bound to SCR-GRID-FILES-REC, one row heading is declared, and
	// the row cursor takes its colours from SEL-BG-COLOR and SEL-FG-COLOR.
	SCR_GRID_FILES=ScrFactory.getGUIGrid("SCR_GRID_FILES",XML2WRK_SCREEN).setStyle("VSCROLL").setStyle("NO-BOX").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setFont((CobValue)EF_FONT).setLinesInCell(true).setSizesInCell(true).
				setSize(GRID_W.num().floatValue(),GRID_H.num().floatValue()).setAtColumn(LABEL_COL.num().floatValue()).setAtLine(GRID_Y.num().floatValue()).
				setId(5.0F).setPrompt(true).setEventProc(this,21,21,EVENT_STATUS).setExceptionProc(this,22,22).setProp("RECORD-TO-ADD",(CobValue)SCR_GRID_FILES_REC).
				setProp("ROW-DIVIDERS",ONE).setProp("ROW-CURSOR-BACKGROUND-COLOR",(CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR",(CobValue)SEL_FG_COLOR).
				setProp("HEADING-BACKGROUND-COLOR-RGB",HEADING_BG_RGB).setProp("HEADING-FONT",(CobValue)LABEL_FONT).setProp("CURSOR-FRAME-WIDTH",ZERO).setProp("NUM-ROW-HEADINGS",ONE).endDeclaration();
	// Starts disabled, and only TOGGLE_GEN_PB changes that. Exception proc 23 runs RUN_XML2WRK on
	// a click.
	PB_GENERATE=ScrFactory.getGUIPushButton("PB_GENERATE",XML2WRK_SCREEN).setFont((CobValue)PB_FONT).setLinesInCell(true).setSizesInCell(true).
				setSize(BTN_W.num().floatValue(),PB_GENERATE_H.num().floatValue()).setAtColumn(CB_SELECT_X.num().floatValue()).setAtLine(ROW_Y_588.num().floatValue()).
				setId(11.0F).setTitle(GENERATE_TITLE).setPrompt(true).setEnabled(false).setExceptionProc(this,23,23).setProp("HINT",GEN_HINT).endDeclaration();
	// The Select All check box; event proc 19 calls SELECT_UNSELECT_ALL when it is clicked.
	// GET_XML_FILES checks it after loading files, and deselecting a single row unchecks it.
	CB_SELECT_ALL=ScrFactory.getGUICheckBox("CB_SELECT_ALL",XML2WRK_SCREEN).setFont((CobValue)LABEL_FONT).setLinesInCell(true).setSizesInCell(true).
				setSize(BTN_W.num().floatValue(),CB_SELECT_ALL_Y.num().floatValue()).setAtColumn(LABEL_COL.num().floatValue()).setAtLine(ROW_Y_588.num().floatValue()).
				setId(13.0F).setTitle(SELECT_ALL_TITLE).setPrompt(true).setEventProc(this,19,19,EVENT_STATUS).setExceptionProc(this,22,22).setProp("HINT",SELECT_ALL_HINT).endDeclaration();
	// Bitmap control sized in pixels rather than cells; it shows image number 1 of the handle in
	// XML2WRKIMG-PNG.
	COBFILEIO_BI_1=ScrFactory.getGUIBitmap("COBFILEIO_BI_1",XML2WRK_SCREEN).setStyle("USE-NOTIFY-MOUSE").setLinesInPixel(true).setSizesInPixel(true).
				setSize(BITMAP_W.theValue.floatValue(),BITMAP_H.theValue.floatValue()).setAtColumn(BITMAP_COL_10.num().floatValue()).setAtLine(BITMAP_ROW.num().floatValue()).
				setId(12.0F).setPrompt(true).setExceptionProc(this,22,22).setProp("BITMAP-HANDLE",(CobValue)XML2WRKIMG_PNG).setProp("BITMAP-NUMBER",ONE).endDeclaration();
	// The "Disambiguate All" (event proc 18) and "Standard Prefix to All" (event proc 20) check
	// boxes. On a click each rewrites one column of every data row.
	CB_DF_ALL=ScrFactory.getGUICheckBox("CB_DF_ALL",XML2WRK_SCREEN).setLinesInCell(true).setSizesInCell(true).
				setSize(BTN_W.num().floatValue(),CB_DF_H.num().floatValue()).setAtColumn(CB_DF_ALL_X.num().floatValue()).setAtLine(ROW_Y_588.num().floatValue()).
				setId(3.0F).setTitle(DF_ALL_TITLE).setPrompt(true).setEventProc(this,18,18,EVENT_STATUS).setExceptionProc(this,22,22).endDeclaration();
	CB_STD_PREFIX_ALL=ScrFactory.getGUICheckBox("CB_STD_PREFIX_ALL",XML2WRK_SCREEN).setLinesInCell(true).setSizesInCell(true).
				setSize(BTN_W.num().floatValue(),CB_STD_PREFIX_Y.num().floatValue()).setAtColumn(CB_STD_COL.num().floatValue()).setAtLine(ROW_Y_588.num().floatValue()).
				setId(7.0F).setTitle(STD_PREFIX_ALL_TITLE).setPrompt(true).setEventProc(this,20,20,EVENT_STATUS).setExceptionProc(this,22,22).endDeclaration();
	RETURN_CODE_MEM=Factory.getMem(8); 
	RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
	TRANSACTION_STATUS_MEM=Factory.getMem(2); 
	TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

			/**
			 * Stores args on this instance and in the shared Factory. It returns null, so main's
			 * first call passes a null argv and call keeps the gArgs set here instead of
			 * rebuilding them.
			 */
			public Object[] _setCommandLineArgs(String[] args) {
				Factory fact=Factory.get();
				gArgs=args;
				fact.gArgs=args;
				return null;
			}
	/**
	 * Called on every pass of main's loop, before the program is pushed on the active-call stack.
	 */
	public static void _preload() {
		Factory.preload();
	}

	// main
	public static void main(String[] argv) {
		// err is assigned on every path that leaves the loop, before Factory.stopRun and
		// System.exit use it as the exit code.
		int  err;
		Object[] args=argv;
		Logger log=null;
		ScreenUtility.getGuiFactory();
		VelteraCall velteraCall=new XML2WRK();
		Object[] argv2=((XML2WRK)velteraCall)._setCommandLineArgs(argv);
		log=LoggerFactory.get(2);
		boolean firstRun=true;
		// The loop repeats only when a new run unit is started. NewRunUnitException supplies the
		// next program object and its arguments, and the following pass pushes and calls that
		// object without repeating the version check.
		while (true) {
			try {
				if (firstRun) {
					Version.checkVersion((VelteraClass)velteraCall);
				}
				_preload();
				// The object returned by activeCallsPush replaces velteraCall, and it is the one
				// whose call is invoked next.
				velteraCall=Factory.activeCallsPush(velteraCall,args);
				if (log != null)
					log.info("ENTER PROGRAM 'XML2WRK' {");
				// call returns a CobolVar, either RETURN-CODE or a goback's value, and its int
				// form becomes the process exit code.
				err=((CobolVar)velteraCall.call(argv2)).toint();
				break;
			} catch (NewRunUnitException e) {
				// The finished program is popped before the new run unit's program is pushed on
				// the next pass.
				Factory.activeCallsPop();
				velteraCall=e.call;
				args=e.argv;
				argv2=args;
				firstRun=false;
			} catch (StopRunException e) {
				// IS_EXIT_RTN raises this with RETURN-CODE when XML2WRK is not a called program,
				// so that value becomes the exit code.
				err=e.getExitCode();
				break;
			} catch (Throwable e) {
				// Any other failure is logged with its stack trace when a current log exists, then
				// shown in an error box, and the process ends with 255.
				Logger elog=LoggerFactory.getCurrLog();
				if (elog != null) {
					StringWriter writer=new StringWriter();
					e.printStackTrace(new PrintWriter(writer));
					elog.info(writer.toString());
				}
				ErrorBox.show(e);
				err=255;
				break;
			} finally {
				// Runs on every pass, including those ended by NewRunUnitException, so each ENTER
				// line in the log gets a matching EXIT line.
				if (log != null)
					log.info("EXIT PROGRAM 'XML2WRK' }");
			}
		}
		Factory.stopRun(err);
		System.exit(err);
	}

	/**
	 * Version numbers exposed through VelteraClass. main and call both pass this object to
	 * Version.checkVersion.
	 */
	public int velteraVersion() {
		return 1188;
	}

	public int velteraRequired() {
		return 1180;
	}

	private void programFinalize() {
	}

	// finalize
	public void finalize() {
	}
	/**
	 * IS_EXIT_RTN calls this before a stop run; the flag makes any repeat call do nothing.
	 */
	public void myFinalize() {
		if (atProgramEnd) {
			atProgramEnd=false;
			programFinalize();
		}
	}

	// call
	public Object call(Object[] argv) {
		// Runs the program from paragraph 1. When another program calls it with argv objects,
		// their string forms become gArgs, and null entries stay null. The main path passes null
		// here and keeps what _setCommandLineArgs stored.
		Version.checkVersion(this);
		if (gArgs == null && argv != null) {
			gArgs=new String[argv.length];
			for (int i=0; i < argv.length; i++) {
				if (argv[i] != null)
					gArgs[i]=argv[i].toString();
			}
			Factory.get().gArgs=gArgs;
		}
		try {
		try {
		// Starts at MAIN_LOGIC. Fall-through never reaches paragraph 46, because MAIN_LOGIC ends
		// in IS_EXIT_RTN, which always throws; in command-line mode BEF_ROUTINE's goback ends it
		// earlier still.
		perform(1,46);
		} catch (Throwable ex) {
			throw ex;
		}
		} catch (GobackException e) {
			// A goback from IS_EXIT_RTN or from BEF_ROUTINE lands here; its value is returned when
			// it has one, otherwise control drops to returning RETURN-CODE.
			if (e.getReturnValue() != null) {
				CobolVar retCode=e.getReturnValue();
				return retCode;
			}
		}
		return RETURN_CODE;
	}

													/**
													 * Runs paragraphs from par to endPar. Each case
													 * falls through to the next unless its number equals
													 * endPar, so perform(21,21) runs only
													 * COBFILEIO_GR_1_EVT_PROC. A GotoException restarts
													 * the switch at its parNum, and an
													 * ExitSectionException ends the call. The value a
													 * paragraph returns lands in par but does not choose
													 * the next case, because the switch is re-entered
													 * only after a goto.
													 */
													public void perform(int par,int endPar) {
								while (true) {
								try {
								switch (par) {
						case 1:
							par=MAIN_LOGIC(); if (endPar==1) return;
						case 2:
							par=IS_EXTENDED_FILE_STATUS(); if (endPar==2) return;
						case 3:
							par=IS_SHOW_MSG(); if (endPar==3) return;
						case 4:
							par=IS_MESSAGE_BOX(); if (endPar==4) return;
						case 5:
							par=IS_INITIAL_ROUTINE(); if (endPar==5) return;
						case 6:
							par=IS_LOAD_BITMAPS(); if (endPar==6) return;
						case 7:
							par=IS_EXIT_RTN(); if (endPar==7) return;
						case 8:
							par=IS_DESTROY_BITMAPS(); if (endPar==8) return;
						case 9:
							par=IS_XML2WRK_SCREEN_ROUTINE(); if (endPar==9) return;
						case 10:
							par=IS_XML2WRK_SCREEN_SCRN(); if (endPar==10) return;
						case 11:
							par=IS_XML2WRK_SCREEN_CREATE(); if (endPar==11) return;
						case 12:
							par=IS_XML2WRK_SCREEN_INIT_DATA(); if (endPar==12) return;
						case 13:
							par=IS_SCR_GRID_FILES_CONTENT(); if (endPar==13) return;
						case 14:
							par=IS_SCR_GRID_FILES_COLUMN_4_EDITOR_CONTENT(); if (endPar==14) return;
						case 15:
							par=IS_XML2WRK_SCREEN_PROC(); if (endPar==15) return;
						case 16:
							par=IS_XML2WRK_SCREEN_EVALUATE_FUNC(); if (endPar==16) return;
						case 17:
							par=IS_XML2WRK_SCREEN_EXIT(); if (endPar==17) return;
						case 18:
							par=CB_DF_ALL_EVT_PROC(); if (endPar==18) return;
						case 19:
							par=CB_SELECT_ALL_EVT_PROC(); if (endPar==19) return;
						case 20:
							par=CB_STD_PREFIX_ALL_EVT_PROC(); if (endPar==20) return;
						case 21:
							par=COBFILEIO_GR_1_EVT_PROC(); if (endPar==21) return;
						case 22:
							par=EXC_PROC(); if (endPar==22) return;
						case 23:
							par=PB_GENERATE_EXC_PROC(); if (endPar==23) return;
						case 24:
							par=SCR_PB_EFD_PATH_EXC_PROC(); if (endPar==24) return;
						case 25:
							par=SCR_PB_OUTPUT_FOLDER_EXC_PROC(); if (endPar==25) return;
						case 26:
							par=AFT_INIT_DATA(); if (endPar==26) return;
						case 27:
							par=SCR_PB_EFD_PATH_EXC_CMD_CLICKED(); if (endPar==27) return;
						case 28:
							par=SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED(); if (endPar==28) return;
						case 29:
							par=SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY(); if (endPar==29) return;
						case 30:
							par=SCR_XML_PATH_AFT_PROC(); if (endPar==30) return;
						case 31:
							par=BEF_ROUTINE(); if (endPar==31) return;
						case 32:
							par=SCR_OUTPUT_AFT_PROC(); if (endPar==32) return;
						case 33:
							par=PB_GENERATE_EXC_CMD_CLICKED(); if (endPar==33) return;
						case 34:
							par=CB_SELECT_ALL_EVT_CMD_CLICKED(); if (endPar==34) return;
						case 35:
							par=SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE(); if (endPar==35) return;
						case 36:
							par=TOGGLE_GEN_PB(); if (endPar==36) return;
						case 37:
							par=SELECT_UNSELECT_ALL(); if (endPar==37) return;
						case 38:
							par=GET_XML_FILES(); if (endPar==38) return;
						case 39:
							par=RUN_XML2WRK(); if (endPar==39) return;
						case 40:
							par=EXC_OTHER(); if (endPar==40) return;
						case 41:
							par=GRID_CHK_BOX_CLICKED(); if (endPar==41) return;
						case 42:
							par=GRID_DF_BOX_CLICKED(); if (endPar==42) return;
						case 43:
							par=BEF_CREATE(); if (endPar==43) return;
						case 44:
							par=CB_STD_PREFIX_ALL_EVT_CMD_CLICKED(); if (endPar==44) return;
						case 45:
							par=SCR_GRID_FILES_EVT_MSG_FINISH_ENTRY(); if (endPar==45) return;
						case 46:
							par=CB_DF_ALL_EVT_CMD_CLICKED(); if (endPar==46) return;
								} return;
								} catch (GotoException ge) {par=ge.parNum;
										} catch (ExitSectionException ese) {return;}
								}
								}
	/**
	 * Never returns normally. IS_EXIT_RTN always throws, and in command-line mode the goback from
	 * BEF_ROUTINE inside the screen routine skips both the window and IS_EXIT_RTN.
	 */
	private final int MAIN_LOGIC() throws GotoException {
	IS_INITIAL_ROUTINE();

	IS_XML2WRK_SCREEN_ROUTINE();

	IS_EXIT_RTN();

	return 0;
	}private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
	// Gets the error file name from c$rerrname into IS-ERR-FILE, and the status and text from
	// c$rerr into EXTEND-STAT and TEXT-MESSAGE. Only the two-character primary code becomes
	// IS-MSG-ID, so only 10, 22 and 23 reach fixed texts. For example, primary "23" shows "record
	// not found."; other codes fall to the default case.
	try { RETURN_CODE.set(Factory.call("c$rerrname",null,new CobolVar[] {IS_ERR_FILE.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	try { RETURN_CODE.set(Factory.call("c$rerr",null,new CobolVar[] {EXTEND_STAT.byRef(),TEXT_MESSAGE.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	PRIMARY_ERROR.moveTo(IS_MSG_ID);

	IS_SHOW_MSG();

	return 0;
	}private final int IS_SHOW_MSG() throws GotoException {
	// All three lines are blanked first, so a case that sets only IS-MSG-1 leaves the other two
	// blank, and IS_MESSAGE_BOX skips blank lines.
	IS_MSG_1.setSpace();
	IS_MSG_2.setSpace();
	IS_MSG_3.setSpace();
	// Each known ID picks a text and the icon and button codes, which are passed unchanged to the
	// message box. The question texts 101 and 201 to 203 get button type 2; every other case gets
	// button type 1.
	switch (IS_MSG_ID.toint()) {
	case 101:
		Factory.cp(QUIT_Q.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(4L);
		IS_BUTTON_TYPE.set(2L);
		break;
	case 201:
		Factory.cp(ADD_RECORD_Q.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(4L);
		IS_BUTTON_TYPE.set(2L);
		break;
	case 202:
		Factory.cp(UPDATE_RECORD_Q.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(4L);
		IS_BUTTON_TYPE.set(2L);
		break;
	case 203:
		Factory.cp(DELETE_RECORD_Q.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(4L);
		IS_BUTTON_TYPE.set(2L);
		break;
	case 204:
		Factory.cp(KEY_DUP_MSG.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(2L);
		IS_BUTTON_TYPE.set(1L);
		break;
	case 301:
		Factory.cp(ADD_OK_MSG.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(1L);
		IS_BUTTON_TYPE.set(1L);
		break;
	case 302:
		Factory.cp(UPDATE_OK_MSG.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(1L);
		IS_BUTTON_TYPE.set(1L);
		break;
	case 303:
		Factory.cp(DELETE_OK_MSG.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(1L);
		IS_BUTTON_TYPE.set(1L);
		break;
	case 10:
		Factory.cp(NO_MORE_DATA_MSG.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(1L);
		IS_BUTTON_TYPE.set(1L);
		break;
	case 22:
		Factory.cp(KEY_DUP_MSG.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(3L);
		IS_BUTTON_TYPE.set(1L);
		break;
	case 23:
		Factory.cp(RECORD_NOT_FOUND_MSG.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(2L);
		IS_BUTTON_TYPE.set(1L);
		break;
	case 901:
		// ID 901 sets no line, so IS_MESSAGE_BOX shows whatever IS-MSG-TEXT already holds, through
		// its IS-TEXT-PTR = 1 branch.
		IS_ICON_TYPE.set(2L);
		IS_BUTTON_TYPE.set(1L);
		break;
	case 401:
		Factory.cp(SHELL_NOT_FOUND_MSG.getMemory(),IS_MSG_1.getMemory(),4,80);
		IS_ICON_TYPE.set(3L);
		IS_BUTTON_TYPE.set(1L);
		break;
	default:
		// Unlisted IDs, such as a file status from IS_EXTENDED_FILE_STATUS, build three lines.
		// Line one is the 40-byte TEXT-MESSAGE followed by 40 spaces. Line two is "file:" and the
		// file name up to its first space. Line three is "file status " with the primary and
		// secondary codes joined by a comma.
		System.arraycopy(TEXT_MESSAGE.getMemory(),0,IS_MSG_1.getMemory(),4,40);
		System.arraycopy(Factory.spaces,0,IS_MSG_1.getMemory(),44,40);
		IS_MSG_2.stringByte(new CobolVar[] {FILE_PREFIX,IS_ERR_FILE},new CobolVar[] {SPACE_FIG,SPACE_FIG},new boolean[] {false,false},null,false);
		IS_MSG_3.stringByte(new CobolVar[] {FILE_STATUS_LABEL,PRIMARY_ERROR,COMMA,SECONDARY_ERROR},new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
		break;
	}

	IS_MESSAGE_BOX();

	return 0;
	}private final int IS_MESSAGE_BOX() throws GotoException {
	// Joins the non-blank lines into IS-MSG-TEXT, each trimmed of trailing spaces, with
	// IS-TEXT-PTR tracking the next free position. For example, IS-MSG-1 = "quit?" has 75 trailing
	// spaces, so sub(1, 80 - 75) copies 5 characters and the pointer moves from 1 to 6.
	IS_TEXT_PTR.set(1L);
	if ( Factory.cmp(IS_MSG_1.getMemory(),4,80,SPACE_FIG.getMemory(),0,SPACE_FIG.length())!=0) {
		IS_SIZE.setZero();
		IS_MSG_1.inspectByteTrailing(IS_SIZE,SPACE_FIG,null,null,false);
		IS_MSG_TEXT.stringByte(new CobolVar[] {IS_MSG_1.sub(1,(int)(MSG_LEN_80.theValue.lnUnscValue - IS_SIZE.tolong()))},new CobolVar[] {null},new boolean[] {false},IS_TEXT_PTR,false);
	}
	if ( Factory.cmp(IS_MSG_2.getMemory(),84,80,SPACE_FIG.getMemory(),0,SPACE_FIG.length())!=0) {
		IS_SIZE.setZero();
		IS_MSG_2.inspectByteTrailing(IS_SIZE,SPACE_FIG,null,null,false);
		// A line feed goes in only when some text already precedes, that is when the pointer has
		// moved past 1, so a message never starts with an empty line.
		if ( IS_TEXT_PTR.tolong() > ONE.theValue.lnUnscValue ) {
			IS_MSG_TEXT.stringByte(new CobolVar[] {NEWLINE},new CobolVar[] {null},new boolean[] {false},IS_TEXT_PTR,false);
		}
		IS_MSG_TEXT.stringByte(new CobolVar[] {IS_MSG_2.sub(1,(int)(MSG_LEN_80.theValue.lnUnscValue - IS_SIZE.tolong()))},new CobolVar[] {null},new boolean[] {false},IS_TEXT_PTR,false);
	}
	if ( Factory.cmp(IS_MSG_3.getMemory(),164,80,SPACE_FIG.getMemory(),0,SPACE_FIG.length())!=0) {
		IS_SIZE.setZero();
		IS_MSG_3.inspectByteTrailing(IS_SIZE,SPACE_FIG,null,null,false);
		if ( IS_TEXT_PTR.tolong() > ONE.theValue.lnUnscValue ) {
			IS_MSG_TEXT.stringByte(new CobolVar[] {NEWLINE},new CobolVar[] {null},new boolean[] {false},IS_TEXT_PTR,false);
		}
		IS_MSG_TEXT.stringByte(new CobolVar[] {IS_MSG_3.sub(1,(int)(MSG_LEN_80.theValue.lnUnscValue - IS_SIZE.tolong()))},new CobolVar[] {null},new boolean[] {false},IS_TEXT_PTR,false);
	}
	// When nothing was added, as for ID 901 or all-blank lines, the pointer moves to just past the
	// last non-space of the existing text. For example, 12 trailing spaces in the 250 bytes give
	// 250 - 12 + 1 = 239.
	if ( IS_TEXT_PTR.tolong() == ONE.theValue.lnUnscValue ) {
		IS_SIZE.setZero();
		IS_MSG_TEXT.inspectByteTrailing(IS_SIZE,SPACE_FIG,null,null,false);
		IS_TEXT_PTR.set((TEXT_LEN_250.theValue.lnUnscValue - IS_SIZE.tolong()) + ONE.theValue.lnUnscValue,0,false,false);
	}
	// Writes a zero byte at the pointer position, directly after the last character placed.
	Factory.subMv((byte)0,IS_MSG_TEXT,(int)IS_TEXT_PTR.tolong(),1,false);
	// IS-BUTTON-TYPE, IS-ICON-TYPE and IS-DEFAULT-BUTTON (default 1) are passed through, and the
	// button pressed comes back in IS-RETURN-VALUE.
	ScrFactory.getGUIMessageBox().setText(""+IS_MSG_TEXT).setType(IS_BUTTON_TYPE).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).setAcceptTimeout(null).isCp(false).show(IS_RETURN_VALUE);

	return 0;
	}private final int IS_INITIAL_ROUTINE() throws GotoException {
	// Must run before BEF_CREATE, which copies the runtime version out of SYSTEM-INFORMATION for
	// the title. It also loads the bitmap that COBFILEIO-BI-1 refers to.
	Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
	ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);

	IS_LOAD_BITMAPS();

	return 0;
	}private final int IS_LOAD_BITMAPS() throws GotoException {
	// w$bitmap is called with operation 3 and the file name xml2wrkimg.png, and the returned
	// handle is moved into XML2WRKIMG-PNG.
	try { ((CobolVar)Factory.call("w$bitmap",null,new Object[] {THREE.byVal(),IMAGE_FILE.byVal()})).moveTo(XML2WRKIMG_PNG);
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	return 0;
	}/*
		*****************************************************************
		*                      F I N I S H  R O U T I N E               *
		*****************************************************************
		*/
	private final int IS_EXIT_RTN() throws GotoException {
	// Releases the bitmap, then leaves by a goback when XML2WRK was called by another program, or
	// otherwise by myFinalize and a stop run. The exit code is RETURN-CODE, which at this point
	// holds the result of the w$bitmap call just made in IS_DESTROY_BITMAPS.
	IS_DESTROY_BITMAPS();

	if (Factory.isCalled("XML2WRK"))
		throw GobackException.go;
	myFinalize();
	throw new StopRunException(RETURN_CODE.toint());
	}private final int IS_DESTROY_BITMAPS() throws GotoException {
	// w$bitmap operation 2 with the handle; its result overwrites RETURN-CODE.
	try { RETURN_CODE.set(Factory.call("w$bitmap",null,new Object[] {TWO.byVal(),XML2WRKIMG_PNG.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	return 0;
	}private final int IS_XML2WRK_SCREEN_ROUTINE() throws GotoException {
	// BEF_ROUTINE comes first because, when a command line is present, it finishes the program by
	// goback before any window is built.
	BEF_ROUTINE();

	IS_XML2WRK_SCREEN_SCRN();

	IS_XML2WRK_SCREEN_PROC();

	return 0;
	}private final int IS_XML2WRK_SCREEN_SCRN() throws GotoException {
	// Create must come before init data: IS_XML2WRK_SCREEN_INIT_DATA modifies the grid, entry
	// fields and editors that are only displayed here.
	IS_XML2WRK_SCREEN_CREATE();

	IS_XML2WRK_SCREEN_INIT_DATA();

	return 0;
	}private final int IS_XML2WRK_SCREEN_CREATE() throws GotoException {
	// BEF_CREATE must precede the window, since it fills W-TITLE and LABEL-FONT used by the window
	// and the font and colour variables the controls were declared with.
	BEF_CREATE();

	synchronized (ScrFactory.getGUIEnviroment()) {
	// The display window is built while holding the lock of the shared GUI environment object. Its
	// handle goes into WINDOW-HANDLE, which IS_XML2WRK_SCREEN_PROC destroys at the end.
	ScrFactory.getGUIDisplayWindow("STANDARD").setCellHeight(CELL_SIZE).setCellWidth(CELL_SIZE).setSize(WIN_H.num().floatValue(),WIN_WIDTH.num().floatValue()).
		setTitle(W_TITLE).setTitlePosition(2).setBackLow(true).setModal(false).setScreenLineColumn(SCREEN_COL.theValue.floatValue(),NUM_91.theValue.floatValue()).
		setControlFont(LABEL_FONT).setColor(COLOR_257.theValue.intValue()).setTitleBar(true).setWithNoWrap(true).
		setLabelOffset(LABEL_OFFSET).setHandle(WINDOW_HANDLE).endDisplay();
		}
	ScrFactory.getGUIEnviroment().display(XML2WRK_SCREEN).endDisplay();
	// Grid column editors are attached only after the screen is displayed. Column 1 gets a
	// self-acting check box raising 7077, column 4 a drop-down combo box, and column 5 a check box
	// raising 7078.
	ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[] {-1,1}),ScrFactory.getGUICheckBox("CHECK-BOX",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE",KEY_7077).setHandle(GRD_ED_HDL)).endDisplay();
	ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[] {-1,4}),ScrFactory.getGUIComboBox("COMBO-BOX",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("DROP-DOWN").setStyle("BOXED").setHandle(GRD_ED_HDL1)).endDisplay();

	// Fills the column 4 combo through GRD-ED-HDL1 right after creating it, adding the ITEM_KEY
	// text three times. SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY later resets and refills this list for
	// each edited row.
	IS_SCR_GRID_FILES_COLUMN_4_EDITOR_CONTENT();

	ScrFactory.getGUIEnviroment().display(SCR_GRID_FILES.at(new int[] {-1,5}),ScrFactory.getGUICheckBox("CHECK-BOX",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE",KEY_7078).setHandle(GRD_ED_HDL0)).endDisplay();

	return 0;
	}private final int IS_XML2WRK_SCREEN_INIT_DATA() throws GotoException {
	// Sets six data columns at 1, 2, 32, 62, 92 and 93, matching the record offsets plus one, and
	// display columns at 1, 6, 26, 46, 54 and 58. It also gives each column separation 5,
	// alignment C or U, and type X, then sets X to 1 and to 5. This must come before AFT_INIT_DATA
	// adds rows.
	IS_SCR_GRID_FILES_CONTENT();

	AFT_INIT_DATA();

	return 0;
	}private final int IS_SCR_GRID_FILES_CONTENT() throws GotoException {
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("COLUMN-DIVIDERS",ONE).modifyProp("COLUMN-DIVIDERS",ONE).modifyProp("COLUMN-DIVIDERS",ONE).modifyProp("COLUMN-DIVIDERS",ONE).modifyProp("COLUMN-DIVIDERS",ONE)
.modifyProp("COLUMN-DIVIDERS",ONE).modifyProp("DATA-COLUMNS",ONE).modifyProp("DATA-COLUMNS",TWO).modifyProp("DATA-COLUMNS",DATA_COL_32).modifyProp("DATA-COLUMNS",DISPLAY_COL_62).modifyProp("DATA-COLUMNS",DATA_COL_92).modifyProp("DATA-COLUMNS",DATA_COL_93).modifyProp("DISPLAY-COLUMNS",ONE).modifyProp("DISPLAY-COLUMNS",SIX).modifyProp("DISPLAY-COLUMNS",DISPLAY_COL_26).modifyProp("DISPLAY-COLUMNS",DISPLAY_COL_46).
modifyProp("DISPLAY-COLUMNS",DISPLAY_COL_54).modifyProp("DISPLAY-COLUMNS",DISPLAY_COL_58).modifyProp("SEPARATION",FIVE).modifyProp("SEPARATION",FIVE).modifyProp("SEPARATION",FIVE).modifyProp("SEPARATION",FIVE).modifyProp("SEPARATION",FIVE).modifyProp("SEPARATION",FIVE).modifyProp("ALIGNMENT",ALIGN_C).modifyProp("ALIGNMENT",ALIGN_U).modifyProp("ALIGNMENT",ALIGN_U).modifyProp("ALIGNMENT",ALIGN_U).modifyProp("ALIGNMENT",ALIGN_C).modifyProp("ALIGNMENT",ALIGN_U)
.modifyProp("DATA-TYPES",TYPE_X).modifyProp("DATA-TYPES",TYPE_X).modifyProp("DATA-TYPES",TYPE_X).modifyProp("DATA-TYPES",TYPE_X).modifyProp("DATA-TYPES",TYPE_X).modifyProp("DATA-TYPES",TYPE_X).endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("X",ONE).endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("X",FIVE).endModify();

	return 0;
	}private final int IS_SCR_GRID_FILES_COLUMN_4_EDITOR_CONTENT() throws GotoException {
	/* MODIFY COMBO-BOX PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(GRD_ED_HDL1).modifyProp("ITEM-TO-ADD",ITEM_KEY).modifyProp("ITEM-TO-ADD",ITEM_KEY).modifyProp("ITEM-TO-ADD",ITEM_KEY).endModify();

	return 0;
	}private final int IS_XML2WRK_SCREEN_PROC() throws GotoException {
	// Accepts on the screen until KEY-STATUS is 27. An AcceptException is stored and evaluated,
	// and that evaluation sets 27 for key 27 or for key 96 with event 16415. Unless the event's
	// action code is 2, each accept is answered and its exception handled before the loop checks
	// whether the accept has ended.
	while( KEY_STATUS.tolong()!=KEY_27.theValue.lnUnscValue ) {
		try {
		CobolRecordAccept _veltera_record_accept=null;
		ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
		do {
		_veltera_record_accept=CobolGUIEnvironment.manageAccept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,XML2WRK_SCREEN,true,null,_veltera_record_accept,false),true,false);
		if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, _veltera_record_accept) != 2) {
			ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_veltera_record_accept);

			ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_veltera_record_accept,true);

		}
		} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,_veltera_record_accept,true));
		} catch (AcceptException ae) {
			// The exception object is kept in EXCEPTION-OBJECT, and
			// IS_XML2WRK_SCREEN_EVALUATE_FUNC then decides from KEY-STATUS whether the outer loop
			// ends.
			EXCEPTION_OBJECT=ae;

			IS_XML2WRK_SCREEN_EVALUATE_FUNC();

		}
	}
	// The editors and the window are destroyed only after the loop ends, so they exist for every
	// event handled during the accept.
	ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL);
	ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL1);
	ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL0);
	ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);
	// Resets KEY-STATUS to its zero default, so the 27 that ended this loop does not remain in the
	// field.
	KEY_STATUS.defaultInitialize();

	return 0;
	}private final int IS_XML2WRK_SCREEN_EVALUATE_FUNC() throws GotoException {
	// Only key 27, or key 96 with event type 16415, sets KEY-STATUS to 27 through
	// IS_XML2WRK_SCREEN_EXIT. Every other key leaves the loop running, and in every case
	// ACCEPT-CONTROL is set to 1.
	switch (KEY_STATUS.toint()) {
	case 27:
		IS_XML2WRK_SCREEN_EXIT();
		break;
	case 96:
		if (EVENT_TYPE.tolong() == EVT_97.theValue.lnUnscValue) {
			IS_XML2WRK_SCREEN_EXIT();
		}
		break;
	default:
		break;
	}

	ACCEPT_CONTROL.set(1L);
	return 0;
	}private final int IS_XML2WRK_SCREEN_EXIT() throws GotoException {
	// Sets the value that the while condition in IS_XML2WRK_SCREEN_PROC checks; it does not leave
	// the accept by itself.
	KEY_STATUS.set(27L);
	return 0;
	}private final int CB_DF_ALL_EVT_PROC() throws GotoException {
	// The check-box event procs react only to event type 4; any other event reaching them is
	// ignored.
	if( EVENT_TYPE.num().compareTo(FOUR.theValue)==0 ) {
	// IS EVT-CMD-CLICKED

		CB_DF_ALL_EVT_CMD_CLICKED();

	}
	return 0;
	}private final int CB_SELECT_ALL_EVT_PROC() throws GotoException {
	if( EVENT_TYPE.num().compareTo(FOUR.theValue)==0 ) {
	// IS EVT-CMD-CLICKED

		CB_SELECT_ALL_EVT_CMD_CLICKED();

	}
	return 0;
	}private final int CB_STD_PREFIX_ALL_EVT_PROC() throws GotoException {
	if( EVENT_TYPE.num().compareTo(FOUR.theValue)==0 ) {
	// IS EVT-CMD-CLICKED

		CB_STD_PREFIX_ALL_EVT_CMD_CLICKED();

	}
	return 0;
	}private final int COBFILEIO_GR_1_EVT_PROC() throws GotoException {
	// Dispatches grid events by type through a nested chain. 16395 and 16396 both go to the same
	// goto-cell-mouse paragraph, and any other type does nothing.
	if (EVENT_TYPE.num().compareTo(EVT_74.theValue)==0) {
	// IS EVT-MSG-BEGIN-ENTRY

		SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();

		} else {
		if (EVENT_TYPE.num().compareTo(EVT_75.theValue)==0) {
	// IS EVT-MSG-FINISH-ENTRY

		SCR_GRID_FILES_EVT_MSG_FINISH_ENTRY();

		} else {
		if (EVENT_TYPE.num().compareTo(EVT_77.theValue)==0) {
	// IS EVT-MSG-GOTO-CELL-MOUSE

		SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();

		} else {
		if (EVENT_TYPE.num().compareTo(EVT_78.theValue)==0) {
	// IS EVT-MSG-GOTO-CELL-MOUSE

		SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();

		}
		}
		}
	}
	return 0;
	}private final int EXC_PROC() throws GotoException {
	// Shared exception proc of the screen and most controls. A clicked command (key 96) is left to
	// the buttons' own procs, and every other key goes to EXC_OTHER.
	if( KEY_STATUS.tolong()!=KEY_96.theValue.lnUnscValue ) {
	// IS NOT EXC-CMD-CLICKED

		EXC_OTHER();

	}
	return 0;
	}private final int PB_GENERATE_EXC_PROC() throws GotoException {
	// Generation runs only for key 96 together with event type 4; any other exception reaching the
	// Generate button is ignored.
	if ( KEY_STATUS.tolong()==KEY_96.theValue.lnUnscValue ) {if( EVENT_TYPE.num().compareTo(FOUR.theValue)==0 ) {
	// IS EXC-CMD-CLICKED

		PB_GENERATE_EXC_CMD_CLICKED();

	}
	}
	return 0;
	}private final int SCR_PB_EFD_PATH_EXC_PROC() throws GotoException {
	if ( KEY_STATUS.tolong()==KEY_96.theValue.lnUnscValue ) {if( EVENT_TYPE.num().compareTo(FOUR.theValue)==0 ) {
	// IS EXC-CMD-CLICKED

		SCR_PB_EFD_PATH_EXC_CMD_CLICKED();

	}
	}
	return 0;
	}private final int SCR_PB_OUTPUT_FOLDER_EXC_PROC() throws GotoException {
	if ( KEY_STATUS.tolong()==KEY_96.theValue.lnUnscValue ) {if( EVENT_TYPE.num().compareTo(FOUR.theValue)==0 ) {
	// IS EXC-CMD-CLICKED

		SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();

	}
	}
	return 0;
	}private final int AFT_INIT_DATA() throws GotoException {
	// Runs after the grid layout is set. It changes directory to WS-XML-PATH and marks both paths
	// valid. The output folder starts as a copy of the XML path, and the two entry fields are
	// bound to those values. A blank record is added, whose row 1 cells then get the titles for
	// columns 2 to 6.
	try { RETURN_CODE.set(Factory.call("c$chdir",null,new CobolVar[] {WS_XML_PATH.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	/* set XML_PATH_OK TRUE */
	XML_PATH_OK.set(1L);
	WS_XML_PATH.moveTo(WS_OUTPUT_FOLDER);
	OUTPUT_PATH_OK.set(1L);
	/* MODIFY ENTRY-FIELD PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_XML_PATH).modifyUsing(WS_XML_PATH,"NO_TABLE").endModify();
	/* MODIFY ENTRY-FIELD PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(WS_OUTPUT_FOLDER,"NO_TABLE").endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD",SPACE_FIG).endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1,2})).modifyProp("CELL-DATA",XML_FILE_CELL).endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1,3})).modifyProp("CELL-DATA",WRK_HDR).endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1,4})).modifyProp("CELL-DATA",PREFIX_HDR).endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1,5})).modifyProp("CELL-DATA",DF_HDR).endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {1,6})).modifyProp("CELL-DATA",GEN_STATUS_HDR).endModify();
	// XML-PATH-OK was set to 1 just above, so the file list is loaded here. GET_XML_FILES resets
	// the flag to 0 if the entry field is blank or cannot be listed.
	if( XML_PATH_OK.tolong()==ONE.theValue.lnUnscValue ) {
	/* RUN PARagraph GET-XML-FILES*/

		GET_XML_FILES();

	}
	/* RUN PARagraph TOGGLE-GEN-PB*/

	TOGGLE_GEN_PB();

	return 0;
	}private final int SCR_PB_EFD_PATH_EXC_CMD_CLICKED() throws GotoException {
	// Passes OPENSAVE-DATA as it stands, without reinitializing it, so values left by an earlier
	// dialog call stay in the block. A chosen name goes into the XML path field, and GET_XML_FILES
	// then reads it back from that field.
	try { RETURN_CODE.set(Factory.call("c$opensavebox",null,new Object[] {FOUR.byVal(),OPENSAVE_DATA.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	if( Factory.cmp(OPNSAV_FILENAME.getMemory(),0,256,SPACE_FIG.getMemory(),0,SPACE_FIG.length())>0 ) {
	/* MODIFY ENTRY-FIELD PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(SCR_XML_PATH).modifyUsing(OPNSAV_FILENAME,"NO_TABLE").endModify();
		XML_PATH_OK.set(1L);
		/* RUN PARagraph GET-XML-FILES*/

		GET_XML_FILES();

	}
	return 0;
	}private final int SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED() throws GotoException {
		/* INQUIRE ENTRY-FIELD PROPERTY*/

		ScrFactory.getGUIEnviroment().inquireControl(SCR_XML_PATH).getUsing(WS_XML_PATH,"NO_TABLE").endInquire();

	/* initialize OPENSAVE-DATA */

	OPNSAV_FILENAME.setSpace();

	// Together with the blanking around it, this clears the whole dialog block, so nothing from an
	// earlier dialog carries over. Only the default directory is then set, to the XML path just
	// inquired from its entry field.
	OPNSAV_FLAGS.defaultInitialize();

	OPNSAV_DEFAULT_EXT.setSpace();

	OPNSAV_TITLE.setSpace();

	OPNSAV_FILTERS.setSpace();

	OPNSAV_DEFAULT_FILTER.defaultInitialize();

	OPNSAV_DEFAULT_DIR.setSpace();

	OPNSAV_BASENAME.setSpace();
	/* MOVE to OPNSAV-DEFAULT-DIR*/

	WS_XML_PATH.moveTo(OPNSAV_DEFAULT_DIR);
	// Operation 4 of c$opensavebox. A result name above spaces updates only the SCR-OUTPUT field;
	// WS-OUTPUT-FOLDER stays unchanged until RUN_XML2WRK or SCR_OUTPUT_AFT_PROC inquires the
	// field.
	try { RETURN_CODE.set(Factory.call("c$opensavebox",null,new Object[] {FOUR.byVal(),OPENSAVE_DATA.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	if( Factory.cmp(OPNSAV_FILENAME.getMemory(),0,256,SPACE_FIG.getMemory(),0,SPACE_FIG.length())>0 ) {
	// entry-field
		/* MODIFY ENTRY-FIELD PROPERTY*/

		ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(OPNSAV_FILENAME,"NO_TABLE").endModify();
		/* set OUTPUT_PATH_OK TRUE */

		OUTPUT_PATH_OK.set(1L);
	}
	// Runs whether or not a folder was chosen, so the button state is refreshed after a cancelled
	// dialog too.
	TOGGLE_GEN_PB();

	return 0;
	}private final int SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY() throws GotoException {
	// Sets EVENT-ACTION to 4 for columns 2 (XML file) and 6 (status) at the start of an edit. For
	// column 4, it fills the combo with "(none)" and the row's XML name. For example, a row named
	// "orders" offers "(none)" and "orders", and a name over 20 characters is cut by WS-PREFIX.
	if( EVENT_DATA_1.tolong()==TWO.theValue.lnUnscValue || EVENT_DATA_1.tolong()==SIX.theValue.lnUnscValue ) {
	/*BEGIN ENTRY / BEGIN MODIFY*/
		FOUR.moveTo(EVENT_ACTION);
	}
	if( EVENT_DATA_1.tolong()==FOUR.theValue.lnUnscValue ) {
	/* INQUIRE GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[] {(int)EVENT_DATA_2.tolong(),2})).getProp("CELL-DATA",WS_PREFIX).endInquire();
		/* MODIFY COMBO-BOX PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(GRD_ED_HDL1).modifyProp("RESET-LIST",ONE).endModify();
		/* MODIFY COMBO-BOX PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(GRD_ED_HDL1).modifyProp("ITEM-TO-ADD",NONE_TEXT).modifyProp("ITEM-TO-ADD",WS_PREFIX).endModify();
	}
	return 0;
	}private final int SCR_XML_PATH_AFT_PROC() throws GotoException {
	// Every exit from the XML path field reloads the grid, which also clears any selection, prefix
	// and DF changes the user made.
	GET_XML_FILES();

	return 0;
	}private final int BEF_ROUTINE() throws GotoException {
	/* ACCEPT CMD-LINE FROM COMMAND-LINE*/
	Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
	// A non-blank command line runs one generation with no window. The whole command line goes
	// into xml2wrk.arguments and xml2wrk.gui is set to "0", XML2WRKCALLER is called and cancelled,
	// and the goback is caught by call. With no command line, only the background colour variable
	// is set and the screen is built.
	if( CMD_LINE.compareTo(SPACE_FIG)>0 ) {
		Factory.setEnv(new String[] {ARGS_ENV.toString()},new String[] {CMD_LINE.toString()});
		Factory.setEnv( new String[] {GUI_NAME.toString()},new String[] {ZERO_STR.toString()});
		try { RETURN_CODE.set(Factory.call("XML2WRKCALLER",null,null));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		Factory.cancel("XML2WRKCALLER");
		throw GobackException.go;
	} else {
		Factory.setEnv(new String[] {GUI_BCOLOR_ENV.toString()},new String[] {BG_COLOR_NAME.toString()});
	}
	return 0;
	}private final int SCR_OUTPUT_AFT_PROC() throws GotoException {
	/* se il percorso é vuoto segnalare*/
		/* INQUIRE ENTRY-FIELD PROPERTY*/
		ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER,"NO_TABLE").endInquire();
	// The output folder is accepted only if it is not blank and c$list-directory can open it with
	// pattern "*". Each of the three outcomes sets OUTPUT-PATH-OK and refreshes the Generate
	// button; on success the listing is closed right away.
	if( WS_OUTPUT_FOLDER.compareTo(SPACE_FIG)<=0 ) {
	/** MESSAGE BOX MB-OK+MB-ICONINFORMATION **/
		ScrFactory.getGUIMessageBox().setText("Invalid Directory").setAcceptTimeout(null).isCp(false).show(null);
		OUTPUT_PATH_OK.set(0L);
		/* RUN PARagraph TOGGLE-GEN-PB*/

		TOGGLE_GEN_PB();

		return 0;
	} else {
		try { ((CobolVar)Factory.call("c$list-directory",null,new Object[] {ONE.byVal(),WS_OUTPUT_FOLDER.byRef(),STAR.byVal()})).moveTo(HDIR);
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	}
	if( HDIR.tolong()<ONE.theValue.lnUnscValue ) {
	/** MESSAGE BOX MB-OK+MB-ICONINFORMATION **/
		ScrFactory.getGUIMessageBox().setText("Invalid Directory").setAcceptTimeout(null).isCp(false).show(null);
		OUTPUT_PATH_OK.set(0L);
		/* RUN PARagraph TOGGLE-GEN-PB*/

		TOGGLE_GEN_PB();

		return 0;
	}
	OUTPUT_PATH_OK.set(1L);
	/* close this folder*/
	try { RETURN_CODE.set(Factory.call("c$list-directory",null,new Object[] {THREE.byVal(),HDIR.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	/* RUN PARagraph TOGGLE-GEN-PB*/

	TOGGLE_GEN_PB();

	return 0;
	}private final int PB_GENERATE_EXC_CMD_CLICKED() throws GotoException {
	// Reached only through PB_GENERATE_EXC_PROC, that is for key 96 with event type 4 on the
	// Generate button.
	RUN_XML2WRK();

	return 0;
	}private final int CB_SELECT_ALL_EVT_CMD_CLICKED() throws GotoException {
	// Reached only through CB_SELECT_ALL_EVT_PROC for event type 4.
	SELECT_UNSELECT_ALL();

	return 0;
	}private final int SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE() throws GotoException {
	// When the mouse targets column 4 of a row, copies that cell's text into GR-STATUS.
	if (EVENT_DATA_1.tolong() == FOUR.theValue.lnUnscValue) {
		// INQUIRE GRID PROPERTY
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[] {(int)EVENT_DATA_2.tolong(),(int)EVENT_DATA_1.tolong()})).getProp("CELL-DATA",GR_STATUS).endInquire();
	}
	return 0;
	}private final int TOGGLE_GEN_PB() throws GotoException {
	// Generate is enabled only when both paths are valid, files are loaded and at least one row is
	// selected. For example, three files loaded and all deselected gives a count of 0 and keeps
	// the button disabled.
	if ( XML_PATH_OK.tolong()==ONE.theValue.lnUnscValue && OUTPUT_PATH_OK.tolong()==ONE.theValue.lnUnscValue && FILES_LOADED.tolong()==ONE.theValue.lnUnscValue && WS_EFD_SELECTED_COUNT.tolong()!=ZERO.theValue.lnUnscValue ) {
	// ENABLE
		/* MODIFY PUSH-BUTTON PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(true).endModify();
	} else {
		// DISABLE
		/* MODIFY PUSH-BUTTON PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(false).endModify();
	}
	return 0;
	}private final int SELECT_UNSELECT_ALL() throws GotoException {
	/* INQUIRE CHECK-BOX PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(CB_SELECT_ALL).getUsing(WS_SELECT_ALL,"NO_TABLE").endInquire();
	/* get number of rows*/
	/* INQUIRE GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
	// Applies the Select All value (0 or 1) to every data row. For each row it writes column 1 and
	// GR-SELECT-ARRAY, resets the prefix to "(none)" and DF to "0", and clears the status. With
	// rows 2 to 4 and the box checked, the count ends at 3; unchecked, it ends at 0.
	WS_EFD_SELECTED_COUNT.setZero();
	GR_SELECT_ARRAY.dynInitialize(null);
	/* row 1 holds the headings */
	TWO.moveTo(ROW_IDX);
	while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,1})).modifyProp("CELL-DATA",WS_SELECT_ALL).endModify();
	/* MOVE WS_SELECT_ALL TO GR_SELECT_ARRAY (ROW_IDX)*/
	WS_SELECT_ALL.moveTo(GR_SELECT_ARRAY.at((int)ROW_IDX.theValue.lnUnscValue));
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",NONE_TEXT).endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,5})).modifyProp("CELL-DATA",ZERO_STR).endModify();
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,6})).modifyProp("CELL-DATA",SPACE_FIG).endModify();
	if( WS_SELECT_ALL.theValue.lnUnscValue==ONE.theValue.lnUnscValue ) {
		WS_EFD_SELECTED_COUNT.addToMe(1L);
	}
	ROW_IDX.addToMe(1L);
	}

	/* RUN PARagraph TOGGLE-GEN-PB*/

	TOGGLE_GEN_PB();

	return 0;
	}private final int GET_XML_FILES() throws GotoException {
	// Rebuilds the grid from the folder in the XML path field. The selected count and FILES-LOADED
	// are cleared first, so a blank or unreadable folder leaves Generate disabled, with
	// XML-PATH-OK set to 0.
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RESET-GRID",TWO).endModify();
	WS_EFD_SELECTED_COUNT.setZero();
	FILES_LOADED.set(0L);
	/* INQUIRE ENTRY-FIELD PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_XML_PATH).getUsing(WS_XML_PATH,"NO_TABLE").endInquire();
	if( WS_XML_PATH.compareTo(SPACE_FIG)<=0 ) {
	/** MESSAGE BOX MB-OK+MB-ICONINFORMATION **/
		ScrFactory.getGUIMessageBox().setText("Invalid Directory").setAcceptTimeout(null).isCp(false).show(null);
		XML_PATH_OK.set(0L);
		/* RUN PARagraph TOGGLE-GEN-PB*/

		TOGGLE_GEN_PB();

		return 0;
	} else {
		/* list the xml files in this folder*/
		try { ((CobolVar)Factory.call("c$list-directory",null,new Object[] {ONE.byVal(),WS_XML_PATH.byRef(),XML_PATTERN.byVal()})).moveTo(HDIR);
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	}
	// A handle below 1 from the listing, as for a folder that cannot be opened, is reported the
	// same way as a blank path.
	if( HDIR.tolong()<ONE.theValue.lnUnscValue ) {
	/** MESSAGE BOX MB-OK+MB-ICONINFORMATION **/
		ScrFactory.getGUIMessageBox().setText("Invalid Directory").setAcceptTimeout(null).isCp(false).show(null);
		XML_PATH_OK.set(0L);
		/* RUN PARagraph TOGGLE-GEN-PB*/

		TOGGLE_GEN_PB();

		return 0;
	}
	XML_PATH_OK.set(1L);
	// Each field of the shared row record is blanked once here, and inside the loop every field is
	// rewritten for each file before the record is added.
	GR_SELECTED.setSpace();
	GR_XML_NAME.setSpace();
	GR_WRK_NAME.setSpace();
	GR_PREFIX.setSpace();
	GR_DF.setSpace();
	GR_STATUS.setSpace();
	do {
		// Operation 2 returns the next matching name in WS-FILENAME. The do-while ends on the
		// first name that compares equal to spaces, which the code takes as the end of the
		// listing.
		try { RETURN_CODE.set(Factory.call("c$list-directory",null,new Object[] {TWO.byVal(),HDIR.byRef(),WS_FILENAME.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		if( WS_FILENAME.compareTo(SPACE_FIG)>0 ) {
			// Scans backward from the last character for a dot. "orders.xml" (length 10) stops at
			// 7, which is then cut to 6, giving "orders"; "a.b.xml" gives "a.b". A name with no
			// dot, or whose only dot is at position 1 such as ".xml", is kept whole.
			FNAME_IDX.set(WS_FILENAME.length());
			/*find the dot backward */
			while (!(FNAME_IDX.theValue.lnUnscValue < ONE.theValue.lnUnscValue || WS_FILENAME.sub((int)FNAME_IDX.theValue.lnUnscValue,1).compareTo(DOT)==0)) {
				FNAME_IDX.addToMe(-1L);
			}
			if( FNAME_IDX.theValue.lnUnscValue>(ONE.theValue.lnUnscValue) ) {
				/*if this exists drop the extension*/
				FNAME_IDX.addToMe(-1L);
				WS_FILENAME.sub(1,(int)FNAME_IDX.theValue.lnUnscValue).moveTo(WS_FILENAME);
			}
			// The WRK name is the base name up to its first space, followed by ".wrk", so "orders"
			// becomes "orders.wrk".
			WS_FILENAME.moveTo(GR_XML_NAME);
			GR_WRK_NAME.setSpace();
			GR_WRK_NAME.stringByte(new CobolVar[] {WS_FILENAME,WRK_EXT},new CobolVar[] {SPACE_FIG,null},new boolean[] {true,false},null,false);
			// New rows start selected, with DF "0" written at buffer offset 91 and prefix "(none)"
			// at offset 61. The selected count therefore equals the number of files loaded.
			ONE.moveTo(GR_SELECTED);
			Factory.cp(ZERO_STR.getMemory(),GR_DF.getMemory(),91);
			Factory.cp(NONE_TEXT.getMemory(),GR_PREFIX.getMemory(),61,30);
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD",SCR_GRID_FILES_REC).endModify();
			WS_EFD_SELECTED_COUNT.addToMe(1L);
			// The heading occupies row 1, so the n-th file is in row n + 1; for example, the third
			// file gives 3 + 1 = row 4. That row's GR-SELECT-ARRAY entry and its column 4 and
			// column 5 hints are set to match.
			GR_Y.set(WS_EFD_SELECTED_COUNT.tolong() + ONE.theValue.lnUnscValue,0,false,false);
			GR_SELECT_ARRAY.at((int)GR_Y.theValue.lnUnscValue).set(1L);

			/* MODIFY PROPERTY HINT_STRING OF SCR-GRID-FILES.AT = (GR-Y; 4)*/
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)GR_Y.theValue.lnUnscValue,4})).modifyProp("CELL-HINT",CELL_HINT_PREFIX).endModify();

			/* MODIFY PROPERTY HINT_STRING OF SCR-GRID-FILES.AT = (GR-Y; 5)*/
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)GR_Y.theValue.lnUnscValue,5})).modifyProp("CELL-HINT",DF_FLAG_HINT).endModify();
		}
	} while ( WS_FILENAME.compareTo(SPACE_FIG)!=0 );
	/* close this folder*/
	try { RETURN_CODE.set(Factory.call("c$list-directory",null,new Object[] {THREE.byVal(),HDIR.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	// Only a folder with at least one .xml file checks Select All and sets FILES-LOADED. An empty
	// folder keeps XML-PATH-OK at 1 but leaves Generate disabled.
	if( WS_EFD_SELECTED_COUNT.tolong()!=ZERO.theValue.lnUnscValue ) {
	/*VISUALLY REFLECT */
			/* MODIFY CHECK-BOX PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(ONE).endModify();
		FILES_LOADED.set(1L);
	}
	/* RUN PARagraph TOGGLE-GEN-PB*/

	TOGGLE_GEN_PB();

	return 0;
	}private final int RUN_XML2WRK() throws GotoException {
	// Runs only when files are loaded and both paths are valid, otherwise showing "Not ready to
	// generate!". W$MOUSE is called with 5,4 before the rows are processed and with 5,1 after, and
	// the status column of every row is cleared first.
	if( FILES_LOADED.tolong()==ONE.theValue.lnUnscValue && XML_PATH_OK.tolong()==ONE.theValue.lnUnscValue && OUTPUT_PATH_OK.tolong()==ONE.theValue.lnUnscValue ) {
		try { RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] {FIVE.byVal(),FOUR.byVal()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		/* clear some status results */
		/* get number of rows*/
		/* INQUIRE GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
	TWO.moveTo(ROW_IDX);
	while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
	/* MODIFY GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,6})).modifyProp("CELL-DATA",SPACE_FIG).endModify();
		ROW_IDX.addToMe(1L);
	}

		/* INQUIRE ENTRY-FIELD PROPERTY*/
		ScrFactory.getGUIEnviroment().inquireControl(SCR_XML_PATH).getUsing(WS_XML_PATH,"NO_TABLE").endInquire();
	/* INQUIRE ENTRY-FIELD PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER,"NO_TABLE").endInquire();
	// Path variables are taken from the entry fields rather than the stored flags, so edits not
	// yet validated still reach XML2WRKCALLER. xml2wrk.gui is set to "1" here.
	Factory.setEnv(new String[] {XML_PATH_ENV.toString()},new String[] {WS_XML_PATH.toString()});
	Factory.setEnv(new String[] {OUTPUT_PATH_ENV.toString()},new String[] {WS_OUTPUT_FOLDER.toString()});
	Factory.setEnv(new String[] {GUI_NAME.toString()},new String[] {ONE_STR.toString()});
	/* check each row and generate wrk file if selected*/
		/* get number of rows*/
		/* INQUIRE GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
	WS_GENERATED_COUNT.setZero();

		TWO.moveTo(ROW_IDX);
		while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
	/* get the data for this row */
	/* INQUIRE GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at((int)ROW_IDX.theValue.lnUnscValue)).getProp("RECORD-DATA",SCR_GRID_FILES_REC).endInquire();
	/* confirm this row is selected */
	GR_SELECT_ARRAY.at((int)ROW_IDX.theValue.lnUnscValue).moveTo(GR_SELECTED);

	// Selection is taken from GR-SELECT-ARRAY for this row, overriding the column 1 value that
	// RECORD-DATA just placed in GR-SELECTED; only "1" counts as selected.
	if( Factory.cmp(GR_SELECTED.getMemory(),0,1,ONE_STR.getMemory(),0,ONE_STR.length())==0 ) {
	/* this row is selected so lets run it*/
		WS_GENERATED_COUNT.addToMe(1L);
		CMD_LINE.defaultInitialize();
		// The argument string is built from the XML name, ".xml ", the WRK name, a prefix part and
		// then a space and the DF flag. The prefix part is " 0 " for "(none)", " 1 " when the
		// 30-byte prefix equals the 30-byte XML name, and otherwise a space followed by the prefix
		// text.
		CMD_LINE.stringByte(new CobolVar[] {GR_XML_NAME,XML_EXT_SPACE,GR_WRK_NAME},new CobolVar[] {SPACE_FIG,null,SPACE_FIG},new boolean[] {false,false,true},null,false);/* input-file-name*/
		if ( 1==((Factory.cmp(GR_PREFIX.getMemory(),61,30,NONE_TEXT.getMemory(),0,NONE_TEXT.length())==0)?1:0) ) {/* no prefix: add " 0 "*/		CMD_LINE.stringByte(new CobolVar[] {CMD_LINE,PREFIX_ZERO},new CobolVar[] {SPACE_FIG,null},new boolean[] {true,false},null,false);
		} else if ( 1==((Factory.cmp(GR_PREFIX.getMemory(),61,GR_XML_NAME.getMemory(),1,30)==0)?1:0) ) {/* prefix equal to the file name: add " 1 "*/		CMD_LINE.stringByte(new CobolVar[] {CMD_LINE,PREFIX_ONE},new CobolVar[] {SPACE_FIG,null},new boolean[] {true,false},null,false);

		} else {
			CMD_LINE.stringByte(new CobolVar[] {CMD_LINE,SPACE_STR,GR_PREFIX},new CobolVar[] {SPACE_FIG,null,SPACE_FIG},new boolean[] {true,false,false},null,false);/* add a prefix, if defined...*/
		}
		CMD_LINE.stringByte(new CobolVar[] {CMD_LINE,SPACE_STR,GR_DF},new CobolVar[] {SPACE_FIG,null,null},new boolean[] {true,false,false},null,false);
		// xml2wrk.arguments gets the string without the "XML2WRK " lead, which is added only to
		// the copy shown in the row's status cell while that row runs.
		Factory.setEnv(new String[] {ARGS_ENV.toString()},new String[] {CMD_LINE.toString()});/* environment variable stuff */
		CMD_LINE.stringByte(new CobolVar[] {XML2WRK_PREFIX_TEXT,CMD_LINE},new CobolVar[] {null,null},new boolean[] {false,false},null,false);
		/* show current process */

		/* MODIFY GRID PROPERTY*/
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("CURSOR-Y",ROW_IDX).endModify();
		/* MODIFY GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,6})).modifyProp("CELL-DATA",CMD_LINE).endModify();
			/* MODIFY GRID PROPERTY*/
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,6})).modifyProp("CELL-FOREGROUND-COLOR-RGB",CELL_FG_RGB).endModify();

	/* RUN THE XML2WRK COMMAND */
		try { RETURN_CODE.set(Factory.call("XML2WRKCALLER",null,null));
		} catch (CallOverflowException e) { EXCEPTION_OBJECT=e;
			// If XML2WRKCALLER cannot be called, a message is shown and the break leaves the row
			// loop. The mouse call and the closing message after the loop still run.
			ScrFactory.getGUIMessageBox().setText("Class to generate was not found!").setAcceptTimeout(null).isCp(false).show(null);
			break;
		}
		// XML2WRKCALLER is cancelled after each row, as BEF_ROUTINE does after its single call.
		Factory.cancel("XML2WRKCALLER");
		// The result text comes back through xml2wrk.return-status and is stored in the 255-byte
		// GR-STATUS. It is then shown in column 6 with an HTML hint that repeats the command and
		// the status.
		RETURN_STATUS.set(Factory.acceptFromEnv(RETURN_STATUS_ENV.toString(),false));
		RETURN_STATUS.moveTo(GR_STATUS);

	/* MODIFY PROPERTY HINT_STRING OF SCR-GRID-FILES.AT = (ROW-IDX; 6)*/
		WS_HINT.defaultInitialize();
		WS_HINT.stringByte(new CobolVar[] {HTML_OPEN,COMMAND_LABEL,CMD_LINE,BR_TAG,STATUS_LABEL,RETURN_STATUS,HTML_CLOSE},new CobolVar[] {null,null,SPACE_FIG,null,null,SPACE_FIG,null},new boolean[] {false,false,true,false,false,true,false},null,false);
		/* MODIFY GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,6})).modifyProp("CELL-DATA",GR_STATUS).endModify();

		/* MODIFY GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,6})).modifyProp("CELL-HINT",WS_HINT).endModify();
		// Only the first two bytes are compared, so any status starting with "Ok" gets foreground
		// colour 2 and everything else colour 12.
		if( Factory.cmp(GR_STATUS.getMemory(),92,2,OK_TEXT.getMemory(),0,OK_TEXT.length())==0 ) {
		// status is Ok
			/* MODIFY GRID PROPERTY*/
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,6})).modifyProp("CELL-FOREGROUND-COLOR",TWO).endModify();
		} else {
			// any other status
			/* MODIFY GRID PROPERTY*/
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,6})).modifyProp("CELL-FOREGROUND-COLOR",NUM_12).endModify();
		}
	}
		// The row index advances for every row, selected or not, so rows are processed strictly in
		// grid order.
		ROW_IDX.addToMe(1L);
		}

		try { RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[] {FIVE.byVal(),ONE.byVal()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	// WS-GENERATED-COUNT counts rows attempted, not rows that reported Ok, and it alone decides
	// between the two closing messages.
	if( WS_GENERATED_COUNT.theValue.lnUnscValue>ZERO.theValue.lnUnscValue ) {
	/* run completed */
	/** MESSAGE BOX MB-OK+MB-ICONINFORMATION **/
		ScrFactory.getGUIMessageBox().setText("XML2WRK Generation Done!").setAcceptTimeout(null).isCp(false).show(null);
	} else {
		/** MESSAGE BOX MB-OK+MB-ICONINFORMATION **/
		ScrFactory.getGUIMessageBox().setText("Nothing to generate." + CRLF + "Please select one or more XML files from the list").setAcceptTimeout(null).isCp(false).show(null);
	}
	} else {
		/** MESSAGE BOX MB-OK+MB-ICONINFORMATION **/
		ScrFactory.getGUIMessageBox().setText("Not ready to generate!" + CRLF + "Please review all settings are correct!").setAcceptTimeout(null).isCp(false).show(null);
	}
	return 0;
	}private final int EXC_OTHER() throws GotoException {
	// Routes the exception values of the grid check-box editors; other keys reaching EXC_PROC are
	// ignored.
	switch (KEY_STATUS.toint()) {
	case 7077:
		GRID_CHK_BOX_CLICKED();
		break;
	case 7078:
		// GRID_DF_BOX_CLICKED reads the cursor row's column 5 cell into GR-DF. When that cell
		// equals ONE, it clears the "Disambiguate All" check box so that box no longer claims to
		// describe every row.
		GRID_DF_BOX_CLICKED();
		break;
	default:
		break;
	}

	return 0;
	}private final int GRID_CHK_BOX_CLICKED() throws GotoException {
		/* INQUIRE GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("CURSOR-Y",GR_Y).endInquire();
	/* MOVE GR-SELECT-ARRAY(GR-Y) TO GR-SELECTED*/
	GR_SELECT_ARRAY.at((int)GR_Y.theValue.lnUnscValue).moveTo(GR_SELECTED);
	// Toggles from GR-SELECT-ARRAY, not from the cell. "0" selects the row and adds one to the
	// count. Anything else deselects it: it subtracts one, unchecks Select All, and resets the
	// row's prefix to "(none)" and DF to "0". In either case the status cell is cleared and the
	// button state is refreshed.
	if( Factory.cmp(GR_SELECTED.getMemory(),0,1,ZERO_STR.getMemory(),0,ZERO_STR.length())==0 ) {
	/* currently not selected so go select*/
		WS_EFD_SELECTED_COUNT.addToMe(1L);
		GR_SELECT_ARRAY.at((int)GR_Y.theValue.lnUnscValue).set(1L);
	} else {
		/* currently selected so go de-select */

		WS_EFD_SELECTED_COUNT.addToMe(-1L);
		/*check box from one to zero*/
		/* MODIFY CHECK-BOX PROPERTY*/
			ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(ZERO).endModify();
		GR_SELECT_ARRAY.at((int)GR_Y.theValue.lnUnscValue).setZero();
		/*initialize this row prefix */
		/* MODIFY GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)GR_Y.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",NONE_TEXT).endModify();
		/*initialize this row df */
		/* MODIFY GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)GR_Y.theValue.lnUnscValue,5})).modifyProp("CELL-DATA",ZERO_STR).endModify();
	}
		/* MODIFY GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)GR_Y.theValue.lnUnscValue,6})).modifyProp("CELL-DATA",SPACE_FIG).endModify();
		/* RUN PARagraph TOGGLE-GEN-PB*/
	TOGGLE_GEN_PB();
	return 0;
	}private final int GRID_DF_BOX_CLICKED() throws GotoException {
			/* INQUIRE GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("CURSOR-Y",GR_Y).endInquire();
			/* INQUIRE GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[] {(int)GR_Y.theValue.lnUnscValue,5})).getProp("CELL-DATA",GR_DF).endInquire();
			/*check box */
	if( Factory.cmp(GR_DF.getMemory(),91,1,ONE.getMemory(),0,ONE.length())==0 ) {
			/* MODIFY CHECK-BOX PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(CB_DF_ALL).modifyFrom(ZERO).endModify();

	}
	return 0;
	}private final int BEF_CREATE() throws GotoException {
	// The window title takes two major-version bytes from SYSTEM-INFORMATION offset 38 and one
	// minor-version byte from offset 41. Byte 41 is the second digit of the two-digit minor
	// version.
	System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(),38,MAJOR_VERSION.getMemory(),10,2);
	MINOR_VERSION.getMemory()[14]=RUNTIME_MINOR_VERSION.getMemory()[41];
	// J$GETFROMLAF is used with 2 for the two colour keys and with 1 for the three font keys. Each
	// font left at zero falls back to SMALL-FONT for labels or MEDIUM-FONT for entry fields and
	// buttons.
	try { RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[] {TWO.byVal(),SEL_BG_KEY.byVal(),SEL_BG_COLOR.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	try { RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[] {TWO.byVal(),SEL_FG_KEY.byVal(),SEL_FG_COLOR.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	try { RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[] {ONE.byVal(),LABEL_FONT_KEY.byVal(),LABEL_FONT.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
			/* if failed, then use the standard small font*/
			if( LABEL_FONT.tolong()==ZERO.theValue.lnUnscValue ) {
				LABEL_FONT.setId( ScrFactory.acceptFromStandardObject( SMALL_FONT_NAME ));
			}
	/* modify label-font-bold bold attribute*/
	WFONT_DEVICE.defaultInitialize();
	// WFONT-DATA is cleared field by field before the first W$FONT call (106 with LABEL-FONT).
	// Setting WFONT-BOLD-STATE to 1 then alters that same block before the second call (101),
	// which fills LABEL-FONT-BOLD.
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
	try { RETURN_CODE.set(Factory.call("W$FONT",null,new Object[] {FONT_CODE_106.byVal(),LABEL_FONT.byRef(),WFONT_DATA.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
	WFONT_BOLD_STATE.set(1L);

	try { RETURN_CODE.set(Factory.call("W$FONT",null,new Object[] {BOLD_FONT_CODE.byVal(),LABEL_FONT_BOLD.byRef(),WFONT_DATA.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }

	try { RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[] {ONE.byVal(),EF_FONT_KEY.byVal(),EF_FONT.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
			/* if failed, then use default medium font (system)*/
			if( EF_FONT.tolong()==ZERO.theValue.lnUnscValue ) {
					EF_FONT.setId( ScrFactory.acceptFromStandardObject( MEDIUM_FONT_NAME ));
			}
	try { RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[] {ONE.byVal(),BUTTON_FONT_KEY.byVal(),PB_FONT.byRef()}));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
			/* if failed, then use default medium font (system)*/
			if( PB_FONT.tolong()==ZERO.theValue.lnUnscValue ) {
					PB_FONT.setId( ScrFactory.acceptFromStandardObject( MEDIUM_FONT_NAME ));
			}
	return 0;
	}private final int CB_STD_PREFIX_ALL_EVT_CMD_CLICKED() throws GotoException {
	/* INQUIRE CHECK-BOX PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(CB_STD_PREFIX_ALL).getUsing(WS_STD_PREFIX_ALL,"NO_TABLE").endInquire();
	// Unchecked, every data row's prefix becomes "(none)". Checked, every row's prefix becomes its
	// own XML name from column 2, cut to 20 characters by WS-PREFIX. Both apply to all rows,
	// selected or not.
	if( WS_STD_PREFIX_ALL.theValue.lnUnscValue==ZERO.theValue.lnUnscValue ) {
	// turn this off
		Factory.cp(NONE_TEXT.getMemory(),WS_PREFIX.getMemory(),0,20);
	}
	/* get number of rows*/
	/* INQUIRE GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
	TWO.moveTo(ROW_IDX);
	while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
		if( WS_STD_PREFIX_ALL.theValue.lnUnscValue==ONE.theValue.lnUnscValue ) {
			/* standard prefix is the xml file name */
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,2})).getProp("CELL-DATA",WS_PREFIX).endInquire();
		}
		/* MODIFY GRID PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,4})).modifyProp("CELL-DATA",WS_PREFIX).endModify();
		ROW_IDX.addToMe(1L);
	}
	return 0;
	}private final int SCR_GRID_FILES_EVT_MSG_FINISH_ENTRY() throws GotoException {
	// After a prefix edit in column 4, the whole row is read back. If the 30-byte prefix no longer
	// equals the XML name, "Standard Prefix to All" is unchecked.
	if( EVENT_DATA_1.tolong()==FOUR.theValue.lnUnscValue ) {
	/* INQUIRE GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at((int)EVENT_DATA_2.tolong())).getProp("RECORD-DATA",SCR_GRID_FILES_REC).endInquire();
	if( Factory.cmp(GR_XML_NAME.getMemory(),1,GR_PREFIX.getMemory(),61,30)!=0 ) {
		/* modify standard-prefix-all */
		/* MODIFY CHECK-BOX PROPERTY*/
		ScrFactory.getGUIEnviroment().modifyControl(CB_STD_PREFIX_ALL).modifyFrom(ZERO).endModify();
	}
	}
	return 0;
	}private final int CB_DF_ALL_EVT_CMD_CLICKED() throws GotoException {
	/* INQUIRE CHECK-BOX PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(CB_DF_ALL).getUsing(WS_DF_ALL,"NO_TABLE").endInquire();
	/* get number of rows*/
	/* INQUIRE GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
	// Copies the check box value, 0 or 1, into the DF column of every data row from 2 to LAST-ROW,
	// selected or not.
	TWO.moveTo(ROW_IDX);
	while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
	/* MODIFY GRID PROPERTY*/
	ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[] {(int)ROW_IDX.theValue.lnUnscValue,5})).modifyProp("CELL-DATA",WS_DF_ALL).endModify();
	ROW_IDX.addToMe(1L);
	}

	return 0;
	}}
