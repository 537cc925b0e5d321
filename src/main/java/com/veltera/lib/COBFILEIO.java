/*
 * Runs a windowed front end that lists the XML files in a chosen folder in a grid and lets the
 * user tick them. For each ticked file it calls the COBFILEIOGEN program, passing arguments
 * through environment settings, and shows each result in that file's row. Control enters at main
 * or call, and both reach perform, which maps paragraph numbers to the private methods and lets
 * execution fall from one number to the next until the stop number. MAIN_LOGIC loads resources,
 * then either hands a non-blank command line straight to the generator or builds the window and
 * runs an accept loop until KEY_STATUS holds 27. Callbacks registered in the constructor name
 * paragraph numbers of that same dispatcher. Shared state lives in fields: the flags inside
 * WS-READY-TO-GEN decide whether Generate is enabled, and GR_SELECT_ARRAY keeps each row's tick
 * apart from the grid cells.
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
 * Implements both runtime interfaces, so main or another program through call can start it. One
 * instance holds all record storage and screen controls, and its paragraphs communicate only
 * through these fields, not through parameters.
 */
public class COBFILEIO implements VelteraCall,VelteraClass {
	/**
	 * Command-line words for this run. main fills it and shares it with the Factory singleton;
	 * call fills it from its own arguments only while it is still null, so a later call keeps the
	 * first set.
	 */
	String[] gArgs;

	public static final String[] $comp_flags$ = {
		"COBFILEIO",
		"-sysc",
		"-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/utility/ide-copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/utility/cobfileio",
		"-jc",
		"-g",
		"-rw=parse,xml",
		"-jj",
	};

	private static byte[] $classUID$ = {118,118,118,114,115,117,118,115,118,114,115,116,115,119,115,120,
		114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,
		121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	/**
	 * Stores the arguments both here and in the Factory singleton, where COBFILEIO_BEF_ROUTINE
	 * later reads them. The return value is always null, so main passes null as the call
	 * arguments.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Object[] argv = null;
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return argv;
	}

	/**
	 * Starts the program as a stand-alone run. It sets up the GUI factory, pushes the instance as
	 * the active call, runs it, and turns each way the run can end into a process exit code.
	 */
	public static void main(String[] argv) {
		int exit_code = 0;
		Object[] args = argv;
		ScreenUtility.setGuiFactory();
		VelteraCall call = new COBFILEIO();
		Object[] callArgs = ((COBFILEIO)call)._setCommandLineArgs(argv);
		Logger log = LoggerFactory.get(2);
		// Loops only to handle NewRunUnitException. That exception carries the next program and
		// its arguments, so the current entry is popped and the loop calls the new one; every
		// other outcome breaks out.
		for(;;) {
			try {
				call = Factory.activeCallsPush(call,args);
				if(log != null)
					log.info("ENTER PROGRAM 'COBFILEIO' {");
				// A normal return yields either RETURN_CODE or a GOBACK value, and its integer
				// form becomes the exit code.
				exit_code = ((CobolVar)call.call(callArgs)).toint();
				break;
			} catch(NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				callArgs = args = e.argv;
				continue;
			} catch(StopRunException e) {
				exit_code = e.getExitCode();
				break;
			} catch(Throwable e) {
				Logger l = LoggerFactory.getCurrLog();
				if(l != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					l.info(sw.toString());
				}
				ErrorBox.show(e);
				exit_code = 255;
				break;
			} finally {
				if(log != null)
					log.info("EXIT PROGRAM 'COBFILEIO' }");
			}
		}
		// Lets the runtime finish the run with the chosen code before the JVM itself exits.
		Factory.stopRun(exit_code);
		System.exit(exit_code);
	}

	@Override
	public int velteraVersion() {
		return 1090;
	}

	@Override
	public int velteraRequired() {
		return 1089;
	}

	/**
	 * Empty, so the finalize call in IS_EXIT_RTN has no effect.
	 */
	@Override
	public void finalize() {
	}

	/**
	 * Entry point for main and for callers. It sets gArgs from argv when not already set, then
	 * performs from paragraph 1 with stop 39, which starts MAIN_LOGIC.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Converts each argument with toString. Null entries stay null in gArgs, and an empty argv
		// gives an empty gArgs.
		if(gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for(int i=0; i < argv.length; i++)
				if(argv[i] != null)
					gArgs[i] = argv[i].toString();
			Factory.get().gArgs = gArgs;
		}
		try {
			// MAIN_LOGIC never returns normally. It ends either through IS_EXIT_RTN, which always
			// throws, or earlier through a GobackException from COBFILEIO_BEF_ROUTINE. A
			// StopRunException passes out of this method to main.
			perform(1,39);
		} catch(GobackException e) {
			// A GOBACK carrying a value returns that value; otherwise the caller receives the
			// RETURN_CODE field.
			if(e.getReturnValue() != null)
				return e.getReturnValue();
		}
		return RETURN_CODE;
	}

	private byte[] RETURN_CODE_MEM;
	/**
	 * Eight-byte signed binary return code. Most runtime routine calls store their result here,
	 * and IS_EXIT_RTN ends the run with its value.
	 */
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	/**
	 * Holds the last AcceptException caught in IS_COBFILEIO_PROC, or the CallOverflowException
	 * caught when COBFILEIOGEN cannot be called.
	 */
	private Throwable EXCEPTION_OBJECT;
	private byte[] TERMINAL_ABILITIES_MEM;
	private PicX TERMINAL_ABILITIES;
	/**
	 * Byte 25 of TERMINAL-ABILITIES. COBFILEIO_BEF_ROUTINE falls back to -help when this byte is
	 * not "Y".
	 */
	private PicX FILLER_14;
	private byte[] SYSTEM_INFORMATION_MEM;
	private PicX SYSTEM_INFORMATION;
	/**
	 * RUNTIME-MAJOR-VERSION and RUNTIME-MINOR-VERSION are two-digit display fields at offsets 38
	 * and 40 of the 68-byte SYSTEM-INFORMATION buffer. COBFILEIO_BEF_CREATE copies them into the
	 * window title.
	 */
	private NumericVar RUNTIME_MAJOR_VERSION;
	private NumericVar RUNTIME_MINOR_VERSION;
	private byte[] EVENT_STATUS_MEM;
	/**
	 * 25-byte event block passed to the accept and to event procedures. EVENT-TYPE is bytes 0-3,
	 * EVENT-DATA-1 bytes 14-15, EVENT-DATA-2 bytes 16-23 and EVENT-ACTION byte 24.
	 */
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL_MEM;
	private PicX SCREEN_CONTROL;
	/**
	 * First byte of SCREEN-CONTROL. IS_COBFILEIO_EVALUATE_FUNC sets it to 1 after every accept
	 * exception it evaluates.
	 */
	private NumericVar ACCEPT_CONTROL;
	private byte[] WFONT_DATA_MEM;
	/**
	 * 62-byte block passed whole to W$FONT. Face data occupies bytes 0-44, choose data 45-51, the
	 * angle 52-53, and the X and Y scales 54 and 58.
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
	private byte[] EXTEND_STAT_MEM;
	/**
	 * 12-byte extended status filled by c$rerr. PRIMARY-ERROR is bytes 0-1 and SECONDARY-ERROR
	 * bytes 2-11.
	 */
	private PicX EXTEND_STAT;
	private PicX PRIMARY_ERROR;
	private PicX SECONDARY_ERROR;
	private byte[] TEXT_MESSAGE_MEM;
	private PicX TEXT_MESSAGE;
	private byte[] W_IS_SHOW_MSG_MEM;
	private PicX W_IS_SHOW_MSG;
	/**
	 * Three-digit message number at offset 2 of W-IS-SHOW-MSG. Its value selects a case in
	 * IS_SHOW_MSG.
	 */
	private NumericVar IS_MSG_ID;
	private PicX IS_ERR_FILE;
	private byte[] IS_MSG_BOX_MEM;
	/**
	 * 498-byte parameter block for IS_MESSAGE_BOX. It holds four one-digit settings at 0-3, three
	 * 80-byte lines at 4, 84 and 164, a 250-byte text at 244, and two binary counters at 494 and
	 * 496. The line fields share this block's array, which is why later code addresses them with
	 * these absolute offsets.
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
	 * Four-digit status of the last accept. 27 ends the accept loop, 96 is tested before event
	 * types are examined, and 7077 is the EXCEPTION-VALUE of the grid check box.
	 */
	private NumericVar KEY_STATUS;
	private byte[] WINDOW_HANDLE_MEM;
	private NumericVar WINDOW_HANDLE;
	private byte[] OPENSAVE_DATA_MEM;
	/**
	 * 1120-byte block passed by reference to c$opensavebox. Both browse buttons reset every field
	 * in it, seed OPNSAV-DEFAULT-DIR, and read the choice back from OPNSAV-FILENAME at bytes
	 * 0-255.
	 */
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
	/**
	 * Built through getVarXAnyLength over a zero-byte buffer, like the other variable-length text
	 * fields. Its contents come from environment settings or from the entry fields.
	 */
	private PicX WS_EFD_PATH;
	private byte[] WS_OUTPUT_FOLDER_MEM;
	private PicX WS_OUTPUT_FOLDER;
	private byte[] WS_PACKAGE_NAME_MEM;
	private PicX WS_PACKAGE_NAME;
	private byte[] GRD_ED_HDL_MEM;
	/**
	 * Handle of the check box displayed over grid column 1. It is destroyed when the accept loop
	 * ends.
	 */
	private NumericVar GRD_ED_HDL;
	private byte[] HDIR_MEM;
	/**
	 * Handle returned by c$list-directory. Values below 1 are treated as an invalid directory.
	 */
	private NumericVar HDIR;
	private byte[] WS_FILENAME_MEM;
	private PicX WS_FILENAME;
	private byte[] SCR_GRID_FILES_REC_MEM;
	/**
	 * 316-byte grid record: GR-SELECTED is byte 0, GR-EFD-NAME bytes 1-30, GR-PHYSICAL-NAME bytes
	 * 31-60 and GR-STATUS bytes 61-315. These offsets must stay in step with DATA-COLUMNS in
	 * IS_SCR_GRID_FILES_CONTENT.
	 */
	private PicX SCR_GRID_FILES_REC;
	private PicX GR_SELECTED;
	private PicX GR_EFD_NAME;
	private PicX GR_PHYSICAL_NAME;
	private PicX GR_STATUS;
	private byte[] FNAME_IDX_MEM;
	/**
	 * One-based scan position used to find the last dot in WS-FILENAME.
	 */
	private NumericVar FNAME_IDX;
	private byte[] CMD_LINE_MEM;
	/**
	 * Holds either the command line read at start or the generator arguments built for one grid
	 * row.
	 */
	private PicX CMD_LINE;
	private byte[] GR_NUM_ROWS_MEM;
	/**
	 * LAST-ROW of the grid. Data rows run from 2 to this value because row 1 carries the headings.
	 */
	private NumericVar GR_NUM_ROWS;
	private byte[] ROW_IDX_MEM;
	private NumericVar ROW_IDX;
	private byte[] WS_SELECT_ALL_MEM;
	/**
	 * Value read from CB_SELECT_ALL and copied into column 1 of every row. A value of 1 counts as
	 * selected.
	 */
	private NumericVar WS_SELECT_ALL;
	private byte[] RETURN_STATUS_MEM;
	private PicX RETURN_STATUS;
	private byte[] WS_GEN_EXCEPTION_MEM;
	/**
	 * Value of CB_GEN_EXCEPTION. During generation it is cleared after its first use, so -e is
	 * added to one command only.
	 */
	private NumericVar WS_GEN_EXCEPTION;
	private byte[] WS_READY_TO_GEN_MEM;
	private PicX WS_READY_TO_GEN;
	// readiness flags: EFD path valid, output folder valid, EFD files listed
	private NumericVar FILLER_15;
	private NumericVar FILLER_16;
	/**
	 * Bytes 2-6 of WS-READY-TO-GEN: the number of rows currently ticked. TOGGLE_GEN_PB needs it
	 * non-zero to enable Generate.
	 */
	private NumericVar WS_EFD_SELECTED_COUNT;
	/**
	 * Byte 7 of WS-READY-TO-GEN. GET_EFD_FILES sets it to 1 only when at least one XML file was
	 * listed.
	 */
	private NumericVar FILLER_17;
	private byte[] WS_GENERATED_COUNT_MEM;
	/**
	 * Number of rows handed to the generator in one Generate click. It chooses between the done
	 * message and the nothing-to-generate message.
	 */
	private NumericVar WS_GENERATED_COUNT;
	private byte[] GR_Y_MEM;
	/**
	 * Grid row number. GET_EFD_FILES computes it, and GRID_CHK_BOX_CLICKED reads it from CURSOR-Y.
	 */
	private NumericVar GR_Y;
	private byte[] G_GR_SELECT_ARRAY_MEM;
	/**
	 * Zero-byte backing store for GR-SELECT-ARRAY.
	 */
	private PicX G_GR_SELECT_ARRAY;
	private byte[] GR_SEL_ARRAY_IDX_MEM;
	private NumericVar GR_SEL_ARRAY_IDX;
	/**
	 * One digit per grid row, indexed by the grid row number, holding each row's tick.
	 * GENERATE_COBFILEIO_CLASSES takes the selection from here, not from the record read back from
	 * the grid.
	 */
	private NumericVar GR_SELECT_ARRAY;
	private byte[] COBFILEIOIMG_PN_MEM;
	/**
	 * Bitmap handle from w$bitmap. COBFILEIO_BI_1 shows it and IS_DESTROY_BITMAPS releases it.
	 */
	private NumericVar COBFILEIOIMG_PN;
	private byte[] SEL_BG_COLOR_MEM;
	/**
	 * Row cursor colors read from the look and feel. They start at -1 until COBFILEIO_BEF_CREATE
	 * fills them.
	 */
	private NumericVar SEL_BG_COLOR;
	private byte[] SEL_FG_COLOR_MEM;
	private NumericVar SEL_FG_COLOR;
	private byte[] LABEL_FONT_MEM;
	/**
	 * Font handles, each first set from J$GETFROMLAF. A zero result falls back to a standard font
	 * in COBFILEIO_BEF_CREATE.
	 */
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
	 * 17-byte window title: a 12-byte prefix, two major-version digits at bytes 12-13, " R" at
	 * 14-15 and one minor-version digit at 16.
	 */
	private PicX W_TITLE;
	private PicX FILLER_18;
	private NumericVar MAJOR_VERSION;
	private PicX FILLER_19;
	private NumericVar MINOR_VERSION;
	private byte[] COBFILEIO_MEM;
	/**
	 * Screen that owns every control below. It is passed to the display and accept calls.
	 */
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

	// Constants
	final LiteralAll ALL_NUL_LITERAL = Factory.getAllLiteral(new byte[]{0x00});
	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * Each numeric literal is built from an unscaled value plus two size arguments. NUM_27 and
	 * NUM_27_1, and likewise NUM_10 and NUM_10_1, pass different size arguments and are not
	 * interchangeable.
	 */
	static final NumericVar NUM_89 = Factory.getNumLiteral(89L,1,1,false);
	static final PicX TITLE_GENERATE = Factory.getStrLiteral("Generate");
	static final PicX MSG_NOTHING_TO_GEN = Factory.getStrLiteral("Nothing to generate.");
	static final PicX MSG_SHELL_NOT_FOUND = Factory.getStrLiteral("shell not found.");
	static final PicX STR_U = Factory.getStrLiteral("U");
	static final PicX MSG_INVALID_DIR = Factory.getStrLiteral("Invalid Directory");
	static final PicX HINT_BROWSE_EFD = Factory.getStrLiteral("Browse the EFD Path folder");
	static final PicX COMMA = Factory.getStrLiteral(",");
	static final NumericVar NUM_91 = Factory.getNumLiteral(91L,2,0,false);
	static final NumericVar NUM_640 = Factory.getNumLiteral(640L,2,1,false);
	static final PicX TITLE_PREFIX = Factory.getStrLiteral("COBFILEIO 20");
	static final PicX MSG_ADD_OK = Factory.getStrLiteral("add successful.");
	static final NumericVar NUM_96 = Factory.getNumLiteral(96L,2,0,false);
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L,2,0,false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L,2,0,false);
	static final PicX LAF_NATIVE_STYLE = Factory.getStrLiteral("gui.native_style");
	static final NumericVar NUM_13816016 = Factory.getNumLiteral(13816016L,8,0,false);
	static final PicX ENV_PACKAGE = Factory.getStrLiteral("cobfileio.package");
	static final PicX HINT_EFD_PATH = Factory.getStrLiteral("Path to the XML EFD files");
	static final PicX STR_XML_PATTERN = Factory.getStrLiteral("*.xml");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
	static final PicX MSG_DELETE_RECORD = Factory.getStrLiteral("delete record?");
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);
	static final PicX FONT_MEDIUM = Factory.getStrLiteral("MEDIUM-FONT");
	static final NumericVar NUM_104 = Factory.getNumLiteral(104L,2,1,false);
	static final PicX MSG_ADD_RECORD = Factory.getStrLiteral("add record?");
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar NUM_330 = Factory.getNumLiteral(330L,2,1,false);
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L,1,0,false);
	static final PicX ENV_ARGUMENTS = Factory.getStrLiteral("cobfileio.arguments");
	static final NumericVar NUM_149 = Factory.getNumLiteral(149L,2,1,false);
	static final PicX MSG_REVIEW_SETTINGS = Factory.getStrLiteral("Please review all settings are correct!");
	static final PicX MSG_CLASS_NOT_FOUND = Factory.getStrLiteral("Class to generate was not found!");
	static final PicX MSG_NO_MORE_DATA = Factory.getStrLiteral("no more data.");
	static final PicX STR_COBFILEIOGEN = Factory.getStrLiteral("COBFILEIOGEN ");
	static final NumericVar NUM_36 = Factory.getNumLiteral(36L,1,1,false);
	static final NumericVar NUM_145 = Factory.getNumLiteral(145L,2,1,false);
	static final NumericVar NUM_180 = Factory.getNumLiteral(180L,2,1,false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L,2,0,false);
	static final PicX ENV_GUI = Factory.getStrLiteral("cobfileio.gui");
	static final PicX CURR_BCOLOR_VALUE = Factory.getStrLiteral("-14675438");
	static final PicX HINT_GEN_EXC = Factory.getStrLiteral("Generate the Exception Classes needed by COBFILEIO classes");
	static final NumericVar NUM_26 = Factory.getNumLiteral(26L,2,0,false);
	static final PicX LBL_EFD_PATH = Factory.getStrLiteral("EFD Path:");
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L,2,0,false);
	static final PicX HINT_OUTPUT = Factory.getStrLiteral("Output path to put the generated classes");
	static final PicX STR_P_ARG = Factory.getStrLiteral(" -p='");
	static final NumericVar NUM_250 = Factory.getNumLiteral(250L,3,0,false);
	static final PicX MSG_NOT_READY = Factory.getStrLiteral("Not ready to generate!");
	static final NumericVar NUM_257 = Factory.getNumLiteral(257L,3,0,false);
	static final PicX ENV_EFD_PATH = Factory.getStrLiteral("cobfileio.efd_path");
	static final PicX STR_OK = Factory.getStrLiteral("Ok");
	static final NumericVar NUM_2048 = Factory.getNumLiteral(2048L,4,0,false);
	static final PicX STR_DOT = Factory.getStrLiteral(".");
	static final NumericVar NUM_658 = Factory.getNumLiteral(658L,3,0,false);
	static final PicX MSG_UPDATE_RECORD = Factory.getStrLiteral("update record?");
	static final NumericVar NUM_16744512 = Factory.getNumLiteral(16744512L,8,0,false);
	static final PicX IMG_NAME = Factory.getStrLiteral("cobfileioimg.png");
	static final NumericVar NUM_32 = Factory.getNumLiteral(32L,2,0,false);
	/**
	 * Given to the grid check box as its EXCEPTION-VALUE. COBFILEIO_EXC_OTHER compares KEY_STATUS
	 * with this same value.
	 */
	static final NumericVar NUM_7077 = Factory.getNumLiteral(7077L,4,0,false);
	static final PicX TITLE_ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX MSG_DELETE_OK = Factory.getStrLiteral("delete successful.");
	static final PicX MSG_KEY_DUP = Factory.getStrLiteral("key duplication.");
	static final PicX STR_X = Factory.getStrLiteral("X");
	static final PicX SPACES = Factory.getFigurativeSpace();
	static final PicX COL_PHYSICAL = Factory.getStrLiteral("Physical Name");
	static final PicX HINT_PACKAGE = Factory.getStrLiteral("Optional Package Name (i.e. com.mycompany.cobfileio)");
	static final NumericVar NUM_23 = Factory.getNumLiteral(23L,1,1,false);
	static final NumericVar NUM_27_1 = Factory.getNumLiteral(27L,1,1,false);
	static final NumericVar NUM_28 = Factory.getNumLiteral(28L,1,1,false);
	static final PicX MSG_GEN_DONE = Factory.getStrLiteral("COBFILEIO Generation Done!");
	static final PicX LAF_LABEL_FONT = Factory.getStrLiteral("Label.font");
	static final NumericVar NUM_41 = Factory.getNumLiteral(41L,2,0,false);
	static final PicX QUOTE = Factory.getStrLiteral("'");
	static final PicX LAF_EF_FONT = Factory.getStrLiteral("TextField.font");
	static final PicX HINT_BROWSE_OUTPUT = Factory.getStrLiteral("Browse the Output Folder");
	static final NumericVar NUM_16395 = Factory.getNumLiteral(16395L,5,0,false);
	static final NumericVar NUM_16396 = Factory.getNumLiteral(16396L,5,0,false);
	static final NumericVar NUM_46 = Factory.getNumLiteral(46L,2,0,false);
	static final PicX LAF_CURR_BCOLOR = Factory.getStrLiteral("gui.curr_bcolor");
	static final PicX STR_Y = Factory.getStrLiteral("Y");
	static final NumericVar NUM_16392 = Factory.getNumLiteral(16392L,5,0,false);
	static final PicX TITLE_GEN_EXC = Factory.getStrLiteral("Generate Exception Classes");
	static final PicX COL_STATUS = Factory.getStrLiteral("Generation Status");
	static final PicX MSG_FILE_STATUS = Factory.getStrLiteral("file status ");
	static final PicX STR_0 = Factory.getStrLiteral("0");
	static final NumericVar NUM_200 = Factory.getNumLiteral(200L,2,1,false);
	static final NumericVar NUM_M1 = Factory.getNumLiteral(-1L,1,0,false);
	static final NumericVar NUM_398 = Factory.getNumLiteral(398L,2,1,false);
	static final PicX TITLE_SELECT_ALL = Factory.getStrLiteral("Select All");
	static final PicX LAF_SEL_BG = Factory.getStrLiteral("List.selectionBackground");
	static final PicX LAF_SEL_FG = Factory.getStrLiteral("List.selectionForeground");
	static final NumericVar NUM_549 = Factory.getNumLiteral(549L,2,1,false);
	static final NumericVar NUM_10_1 = Factory.getNumLiteral(10L,1,1,false);
	static final PicX STR_1 = Factory.getStrLiteral("1");
	static final PicX LBL_OUTPUT = Factory.getStrLiteral("Output Folder:");
	static final NumericVar NUM_588 = Factory.getNumLiteral(588L,2,1,false);
	static final NumericVar NUM_312 = Factory.getNumLiteral(312L,2,1,false);
	static final PicX ENV_OUTPUT_PATH = Factory.getStrLiteral("cobfileio.output_path");
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L,2,0,false);
	static final PicX STR_E_FLAG = Factory.getStrLiteral("  -e");
	static final PicX TITLE_SEP = Factory.getStrLiteral(" R");
	static final PicX MSG_UPDATE_OK = Factory.getStrLiteral("update successful.");
	/**
	 * Carriage return and line feed, joining the two lines of the two-line message boxes.
	 */
	static final PicX CRLF = Factory.getStrLiteral(new byte[]{0x0d,0x0a});
	static final PicX HINT_SELECT_ALL = Factory.getStrLiteral("Select all XML EFD files");
	static final PicX STR_HELP = Factory.getStrLiteral("-help");
	static final PicX STR_2 = Factory.getStrLiteral("2");
	static final NumericVar NUM_16415 = Factory.getNumLiteral(16415L,5,0,false);
	static final PicX MSG_FILE_PREFIX = Factory.getStrLiteral("file:");
	static final PicX STR_STAR = Factory.getStrLiteral("*");
	static final PicX FONT_SMALL = Factory.getStrLiteral("SMALL-FONT");
	static final PicX LAF_PB_FONT = Factory.getStrLiteral("Button.font");
	static final NumericVar NUM_615 = Factory.getNumLiteral(615L,2,1,false);
	static final NumericVar NUM_239 = Factory.getNumLiteral(239L,2,1,false);
	static final NumericVar NUM_619 = Factory.getNumLiteral(619L,2,1,false);
	static final PicX MSG_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found.");
	static final PicX STR_C = Factory.getStrLiteral("C");
	static final PicX ENV_RETURN_STATUS = Factory.getStrLiteral("cobfileio.return-status");
	static final NumericVar NUM_602 = Factory.getNumLiteral(602L,2,1,false);
	static final PicX LBL_PACKAGE = Factory.getStrLiteral("Package Name:");
	static final NumericVar NUM_115 = Factory.getNumLiteral(115L,2,1,false);
	static final NumericVar NUM_100 = Factory.getNumLiteral(100L,3,0,false);
	static final PicX COL_EFD_FILE = Factory.getStrLiteral("EFD file");
	static final PicX MSG_SELECT_FILES = Factory.getStrLiteral("Please select one or more EFD files from the list");
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L,3,0,false);
	static final NumericVar NUM_106 = Factory.getNumLiteral(106L,3,0,false);
	static final NumericVar NUM_80 = Factory.getNumLiteral(80L,2,0,false);
	static final NumericVar NUM_158 = Factory.getNumLiteral(158L,2,1,false);
	static final PicX HINT_GENERATE = Factory.getStrLiteral("Generate COBFILEIO classes for the selected EFD files");
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L,1,1,false);
	/**
	 * Line feed put between the message lines that IS_MESSAGE_BOX assembles.
	 */
	static final PicX NEWLINE = Factory.getStrLiteral(new byte[]{0x0a});
	static final NumericVar NUM_154 = Factory.getNumLiteral(154L,2,1,false);
	static final PicX MSG_QUIT = Factory.getStrLiteral("quit?");
	static final NumericVar NUM_116 = Factory.getNumLiteral(116L,2,1,false);

	/**
	 * Allocates each top-level buffer and lays sub-fields over it at fixed offsets, so every
	 * sub-field shares its parent's byte array. It then declares the screen controls and registers
	 * start and stop numbers through setAfterProc, setEventProc and setExceptionProc. Each
	 * registered pair is equal, and each number is a case of perform.
	 */
	public COBFILEIO() {
		TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM,0,120,false,null,null,null,"TERMINAL-ABILITIES",false,false);
		// A sub-field is created from its parent variable and an offset, here byte 25 of the
		// 120-byte buffer, rather than from its own memory.
		FILLER_14 = Factory.getVarAlphanum(TERMINAL_ABILITIES,25,1,false,null,null,null,null,false,false);
		SYSTEM_INFORMATION_MEM = Factory.getMem(68);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM,0,68,false,null,null,null,"SYSTEM-INFORMATION",false,false);
		RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION,38,2,false,null,null,null,"RUNTIME-MAJOR-VERSION",false,2,0,false,false,false);
		RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION,40,2,false,null,null,null,"RUNTIME-MINOR-VERSION",false,2,0,false,false,false);
		EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS,14,2,false,null,null,null,"EVENT-DATA-1",false,5,0,true,false,false);
		EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS,16,8,false,null,null,null,"EVENT-DATA-2",false,18,0,true,false,false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS,24,1,false,null,null,null,"EVENT-ACTION",false,2,0,false,false,false);
		SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
		WFONT_DATA_MEM = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM,0,62,false,null,null,null,"WFONT-DATA",false,false);
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA,0,45,false,null,null,null,"WFONT-FACE-DATA",false,false);
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA,0,4,false,FIGURATIVE_ZERO,null,null,"WFONT-DEVICE",false,10,0,false,false,false);
		WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA,4,33,false,null,null,null,"WFONT-NAME",false,false);
		WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA,37,1,false,null,null,null,"WFONT-CHAR-SET",false,2,0,false,false,false);
		WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA,38,1,false,null,null,null,"WFONT-SIZE",false,2,0,false,false,false);
		WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA,39,1,false,null,null,null,"WFONT-BOLD-STATE",false,2,0,false,false,false);
		WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA,40,1,false,null,null,null,"WFONT-ITALIC-STATE",false,2,0,false,false,false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA,41,1,false,null,null,null,"WFONT-UNDERLINE-STATE",false,2,0,false,false,false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA,42,1,false,null,null,null,"WFONT-STRIKEOUT-STATE",false,2,0,false,false,false);
		WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA,43,1,false,null,null,null,"WFONT-PITCH-STATE",false,2,0,false,false,false);
		WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA,44,1,false,null,null,null,"WFONT-FAMILY",false,2,0,false,false,false);
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA,45,7,false,null,null,null,"WFONT-CHOOSE-DATA",false,false);
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA,45,1,false,null,null,null,"WFONT-CHOOSE-FLAGS",false,2,0,false,false,false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,46,1,false,null,null,null,"WFONT-CHOOSE-MIN-SIZE",false,2,0,false,false,false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,47,1,false,null,null,null,"WFONT-CHOOSE-MAX-SIZE",false,2,0,false,false,false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA,48,1,false,null,null,null,"WFONT-CHOOSE-RED",false,2,0,false,false,false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA,49,1,false,null,null,null,"WFONT-CHOOSE-GREEN",false,2,0,false,false,false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA,50,1,false,null,null,null,"WFONT-CHOOSE-BLUE",false,2,0,false,false,false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA,51,1,false,null,null,null,"WFONT-CHOOSE-COLOR-NUM",false,2,0,false,false,false);
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA,52,2,false,null,null,null,"WFONT-ANGLE",false,4,0,false,false,false);
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA,54,4,false,NUM_0,null,null,"WFONT-SCALE-X",false,13,0,true,false,false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA,58,4,false,NUM_0,null,null,"WFONT-SCALE-Y",false,13,0,true,false,false);
		EXTEND_STAT_MEM = Factory.getMem(12);
		EXTEND_STAT = Factory.getVarAlphanum(EXTEND_STAT_MEM,0,12,false,null,null,null,"EXTEND-STAT",false,false);
		PRIMARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT,0,2,false,null,null,null,"PRIMARY-ERROR",false,false);
		SECONDARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT,2,10,false,null,null,null,"SECONDARY-ERROR",false,false);
		TEXT_MESSAGE_MEM = Factory.getMem(40);
		TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE_MEM,0,40,false,null,null,null,"TEXT-MESSAGE",false,false);
		W_IS_SHOW_MSG_MEM = Factory.getMem(35);
		W_IS_SHOW_MSG = Factory.getVarAlphanum(W_IS_SHOW_MSG_MEM,0,35,false,null,null,null,"W-IS-SHOW-MSG",false,false);
		IS_MSG_ID = Factory.getVarDisplayAcu(W_IS_SHOW_MSG,2,3,false,null,null,null,"IS-MSG-ID",false,3,0,false,false,false);
		IS_ERR_FILE = Factory.getVarAlphanum(W_IS_SHOW_MSG,5,30,false,null,null,null,"IS-ERR-FILE",false,false);
		IS_MSG_BOX_MEM = Factory.getMem(498);
		IS_MSG_BOX = Factory.getVarAlphanum(IS_MSG_BOX_MEM,0,498,false,null,null,null,"IS-MSG-BOX",false,false);
		IS_ICON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX,0,1,false,NUM_1,null,null,"IS-ICON-TYPE",false,1,0,false,false,false);
		IS_DEFAULT_BUTTON = Factory.getVarDisplayAcu(IS_MSG_BOX,1,1,false,NUM_1,null,null,"IS-DEFAULT-BUTTON",false,1,0,false,false,false);
		IS_BUTTON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX,2,1,false,NUM_1,null,null,"IS-BUTTON-TYPE",false,1,0,false,false,false);
		IS_RETURN_VALUE = Factory.getVarDisplayAcu(IS_MSG_BOX,3,1,false,NUM_1,null,null,"IS-RETURN-VALUE",false,1,0,false,false,false);
		IS_MSG_1 = Factory.getVarAlphanum(IS_MSG_BOX,4,80,false,null,null,null,"IS-MSG-1",false,false);
		IS_MSG_2 = Factory.getVarAlphanum(IS_MSG_BOX,84,80,false,null,null,null,"IS-MSG-2",false,false);
		IS_MSG_3 = Factory.getVarAlphanum(IS_MSG_BOX,164,80,false,null,null,null,"IS-MSG-3",false,false);
		IS_MSG_TEXT = Factory.getVarAlphanum(IS_MSG_BOX,244,250,false,null,null,null,"IS-MSG-TEXT",false,false);
		IS_TEXT_PTR = Factory.getVarCompN(IS_MSG_BOX,494,2,false,null,null,null,"IS-TEXT-PTR",false,5,0,true,false,false);
		IS_SIZE = Factory.getVarCompN(IS_MSG_BOX,496,2,false,null,null,null,"IS-SIZE",false,5,0,true,false,false);
		KEY_STATUS_MEM = Factory.getMem(4);
		KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS_MEM,0,4,false,NUM_0,null,null,"KEY-STATUS",false,4,0,false,false,false);
		WINDOW_HANDLE_MEM = Factory.getMem(4);
		WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE_MEM,0,4,false,null,null,null,"WINDOW-HANDLE",false,10,0,false,false,false);
		OPENSAVE_DATA_MEM = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,NUM_0,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,NUM_0,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
		// Variable-length fields start over zero-size buffers.
		WS_EFD_PATH_MEM = Factory.getMem(0);
		WS_EFD_PATH = Factory.getVarXAnyLength(WS_EFD_PATH_MEM,0,0,false,null,null,null,"WS-EFD-PATH",false,false);
		WS_OUTPUT_FOLDER_MEM = Factory.getMem(0);
		WS_OUTPUT_FOLDER = Factory.getVarXAnyLength(WS_OUTPUT_FOLDER_MEM,0,0,false,null,null,null,"WS-OUTPUT-FOLDER",false,false);
		WS_PACKAGE_NAME_MEM = Factory.getMem(0);
		WS_PACKAGE_NAME = Factory.getVarXAnyLength(WS_PACKAGE_NAME_MEM,0,0,false,null,null,null,"WS-PACKAGE-NAME",false,false);
		GRD_ED_HDL_MEM = Factory.getMem(4);
		GRD_ED_HDL = Factory.getVarObject(GRD_ED_HDL_MEM,0,4,false,null,null,null,"GRD-ED-HDL",false,10,0,false,false,false);
		HDIR_MEM = Factory.getMem(4);
		HDIR = Factory.getVarObject(HDIR_MEM,0,4,false,null,null,null,"HDIR",false,10,0,false,false,false);
		WS_FILENAME_MEM = Factory.getMem(0);
		WS_FILENAME = Factory.getVarXAnyLength(WS_FILENAME_MEM,0,0,false,null,null,null,"WS-FILENAME",false,false);
		SCR_GRID_FILES_REC_MEM = Factory.getMem(316);
		SCR_GRID_FILES_REC = Factory.getVarAlphanum(SCR_GRID_FILES_REC_MEM,0,316,false,null,null,null,"SCR-GRID-FILES-REC",false,false);
		GR_SELECTED = Factory.getVarAlphanum(SCR_GRID_FILES_REC,0,1,false,null,null,null,"GR-SELECTED",false,false);
		GR_EFD_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC,1,30,false,null,null,null,"GR-EFD-NAME",false,false);
		GR_PHYSICAL_NAME = Factory.getVarAlphanum(SCR_GRID_FILES_REC,31,30,false,null,null,null,"GR-PHYSICAL-NAME",false,false);
		GR_STATUS = Factory.getVarAlphanum(SCR_GRID_FILES_REC,61,255,false,null,null,null,"GR-STATUS",false,false);
		FNAME_IDX_MEM = Factory.getMem(5);
		FNAME_IDX = Factory.getVarDisplayAcu(FNAME_IDX_MEM,0,5,false,null,null,null,"FNAME-IDX",false,5,0,false,false,false);
		CMD_LINE_MEM = Factory.getMem(0);
		CMD_LINE = Factory.getVarXAnyLength(CMD_LINE_MEM,0,0,false,null,null,null,"CMD-LINE",false,false);
		GR_NUM_ROWS_MEM = Factory.getMem(5);
		GR_NUM_ROWS = Factory.getVarDisplayAcu(GR_NUM_ROWS_MEM,0,5,false,null,null,null,"GR-NUM-ROWS",false,5,0,false,false,false);
		ROW_IDX_MEM = Factory.getMem(5);
		ROW_IDX = Factory.getVarDisplayAcu(ROW_IDX_MEM,0,5,false,null,null,null,"ROW-IDX",false,5,0,false,false,false);
		WS_SELECT_ALL_MEM = Factory.getMem(1);
		WS_SELECT_ALL = Factory.getVarDisplayAcu(WS_SELECT_ALL_MEM,0,1,false,null,null,null,"WS-SELECT-ALL",false,1,0,false,false,false);
		RETURN_STATUS_MEM = Factory.getMem(0);
		RETURN_STATUS = Factory.getVarXAnyLength(RETURN_STATUS_MEM,0,0,false,null,null,null,"RETURN-STATUS",false,false);
		WS_GEN_EXCEPTION_MEM = Factory.getMem(1);
		WS_GEN_EXCEPTION = Factory.getVarDisplayAcu(WS_GEN_EXCEPTION_MEM,0,1,false,null,null,null,"WS-GEN-EXCEPTION",false,1,0,false,false,false);
		WS_READY_TO_GEN_MEM = Factory.getMem(8);
		WS_READY_TO_GEN = Factory.getVarAlphanum(WS_READY_TO_GEN_MEM,0,8,false,null,null,null,"WS-READY-TO-GEN",false,false);
		FILLER_15 = Factory.getVarDisplayAcu(WS_READY_TO_GEN,0,1,false,null,null,null,null,false,1,0,false,false,false);
		FILLER_16 = Factory.getVarDisplayAcu(WS_READY_TO_GEN,1,1,false,null,null,null,null,false,1,0,false,false,false);
		WS_EFD_SELECTED_COUNT = Factory.getVarDisplayAcu(WS_READY_TO_GEN,2,5,false,null,null,null,"WS-EFD-SELECTED-COUNT",false,5,0,false,false,false);
		FILLER_17 = Factory.getVarDisplayAcu(WS_READY_TO_GEN,7,1,false,null,null,null,null,false,1,0,false,false,false);
		WS_GENERATED_COUNT_MEM = Factory.getMem(5);
		WS_GENERATED_COUNT = Factory.getVarDisplayAcu(WS_GENERATED_COUNT_MEM,0,5,false,null,null,null,"WS-GENERATED-COUNT",false,5,0,false,false,false);
		GR_Y_MEM = Factory.getMem(5);
		GR_Y = Factory.getVarDisplayAcu(GR_Y_MEM,0,5,false,null,null,null,"GR-Y",false,5,0,false,false,false);
		G_GR_SELECT_ARRAY_MEM = Factory.getMem(0);
		G_GR_SELECT_ARRAY = Factory.getVarAlphanum(G_GR_SELECT_ARRAY_MEM,0,0,false,null,null,null,"G-GR-SELECT-ARRAY",false,false);
		GR_SEL_ARRAY_IDX_MEM = Factory.getMem(4);
		GR_SEL_ARRAY_IDX = Factory.getVarInt(GR_SEL_ARRAY_IDX_MEM,0,4,false,null,null,null,"GR-SEL-ARRAY-IDX",false,9,0,false,false,false);
		// Declared as a one-digit element over the zero-length G-GR-SELECT-ARRAY, then tied by
		// setDynamic to GR-SEL-ARRAY-IDX. Later code addresses its elements by grid row number
		// through at().
		GR_SELECT_ARRAY = Factory.getVarDisplayAcu(G_GR_SELECT_ARRAY,0,1,false,null,new int[]{0},new int[]{0},"GR-SELECT-ARRAY",false,1,0,false,false,false);
		GR_SELECT_ARRAY.setDynamic(GR_SEL_ARRAY_IDX,0,false,null);
		COBFILEIOIMG_PN_MEM = Factory.getMem(4);
		COBFILEIOIMG_PN = Factory.getVarBinary(COBFILEIOIMG_PN_MEM,0,4,false,null,null,null,"COBFILEIOIMG-PN",false,9,0,true,false,false,false);
		SEL_BG_COLOR_MEM = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM,0,9,false,NUM_M1,null,null,"SEL-BG-COLOR",false,9,0,true,false,false);
		SEL_FG_COLOR_MEM = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM,0,9,false,NUM_M1,null,null,"SEL-FG-COLOR",false,9,0,true,false,false);
		LABEL_FONT_MEM = Factory.getMem(4);
		LABEL_FONT = Factory.getVarObject(LABEL_FONT_MEM,0,4,false,null,null,null,"LABEL-FONT",false,10,0,false,false,false);
		LABEL_FONT_BOLD_MEM = Factory.getMem(4);
		LABEL_FONT_BOLD = Factory.getVarObject(LABEL_FONT_BOLD_MEM,0,4,false,null,null,null,"LABEL-FONT-BOLD",false,10,0,false,false,false);
		EF_FONT_MEM = Factory.getMem(4);
		EF_FONT = Factory.getVarObject(EF_FONT_MEM,0,4,false,null,null,null,"EF-FONT",false,10,0,false,false,false);
		PB_FONT_MEM = Factory.getMem(4);
		PB_FONT = Factory.getVarObject(PB_FONT_MEM,0,4,false,null,null,null,"PB-FONT",false,10,0,false,false,false);
		WS_HINT_MEM = Factory.getMem(0);
		WS_HINT = Factory.getVarXAnyLength(WS_HINT_MEM,0,0,false,null,null,null,"WS-HINT",false,false);
		W_TITLE_MEM = Factory.getMem(17);
		W_TITLE = Factory.getVarAlphanum(W_TITLE_MEM,0,17,false,null,null,null,"W-TITLE",false,false);
		// FILLER-18 and FILLER-19 take TITLE_PREFIX and TITLE_SEP as initial values. The version
		// digits at bytes 12-13 and 16 are filled in COBFILEIO_BEF_CREATE.
		FILLER_18 = Factory.getVarAlphanum(W_TITLE,0,12,false,TITLE_PREFIX,null,null,null,false,false);
		MAJOR_VERSION = Factory.getVarDisplayAcu(W_TITLE,12,2,false,null,null,null,"MAJOR-VERSION",false,2,0,false,false,false);
		FILLER_19 = Factory.getVarAlphanum(W_TITLE,14,2,false,TITLE_SEP,null,null,null,false,false);
		MINOR_VERSION = Factory.getVarDisplayAcu(W_TITLE,16,1,false,null,null,null,"MINOR-VERSION",false,1,0,false,false,false);
		// Sets the program name on the GUI environment before any control is created.
		ScrFactory.getGUIEnviroment().setProgName("COBFILEIO");
		COBFILEIO_MEM = Factory.getMem(0);
		COBFILEIO = ScrFactory.getControl("COBFILEIO",null,null)
			.setStyle("TEMPORARY").setPrompt(true)
			.setExceptionProc(this,19,19)
			.endDeclaration();
		// Runs paragraph 27, SCR_EFD_PATH_AFT_PROC, after the user leaves the field, so an edited
		// path relists the files.
		SCR_EFD_PATH = ScrFactory.getGUIEntryField("SCR_EFD_PATH",COBFILEIO)
			.setStyle("BOXED").setFont((CobValue)EF_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_27_1.num().floatValue(),NUM_398.num().floatValue())
			.setAtColumn(NUM_180.num().floatValue()).setAtLine(NUM_115.num().floatValue())
			.setId(1.0F).setPrompt(true)
			.setAfterProc(this,27,27).setExceptionProc(this,19,19)
			.setProp("HINT",HINT_EFD_PATH)
			.setProp("MAX-TEXT",NUM_2048)
			.endDeclaration();
		// Runs paragraph 29 on leaving the field, so the output folder is checked again.
		SCR_OUTPUT = ScrFactory.getGUIEntryField("SCR_OUTPUT",COBFILEIO)
			.setStyle("BOXED").setFont((CobValue)EF_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_27_1.num().floatValue(),NUM_398.num().floatValue())
			.setAtColumn(NUM_180.num().floatValue()).setAtLine(NUM_154.num().floatValue())
			.setId(2.0F).setPrompt(true)
			.setAfterProc(this,29,29).setExceptionProc(this,19,19)
			.setProp("HINT",HINT_OUTPUT)
			.setProp("MAX-TEXT",NUM_2048)
			.endDeclaration();
		// Has no after-procedure; its value is read only when generating.
		SCR_PACKAGE = ScrFactory.getGUIEntryField("SCR_PACKAGE",COBFILEIO)
			.setStyle("BOXED").setFont((CobValue)EF_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_27_1.num().floatValue(),NUM_398.num().floatValue())
			.setAtColumn(NUM_180.num().floatValue()).setAtLine(NUM_200.num().floatValue())
			.setId(3.0F).setPrompt(true)
			.setExceptionProc(this,19,19)
			.setProp("HINT",HINT_PACKAGE)
			.endDeclaration();
		// The three labels sit at the same column as one another. Each shares its line value with
		// the entry field it names.
		COBFILEIO_LA_1 = ScrFactory.getGUILabel("COBFILEIO_LA_1",COBFILEIO)
			.setFont((CobValue)LABEL_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_28.num().floatValue(),NUM_145.num().floatValue())
			.setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_116.num().floatValue())
			.setId(4.0F).setTitle(LBL_EFD_PATH)
			.setPrompt(true)
			.setExceptionProc(this,19,19)
			.endDeclaration();
		COBFILEIO_LA_2 = ScrFactory.getGUILabel("COBFILEIO_LA_2",COBFILEIO)
			.setFont((CobValue)LABEL_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_28.num().floatValue(),NUM_145.num().floatValue())
			.setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_158.num().floatValue())
			.setId(6.0F).setTitle(LBL_OUTPUT)
			.setPrompt(true)
			.setExceptionProc(this,19,19)
			.endDeclaration();
		COBFILEIO_LA_3 = ScrFactory.getGUILabel("COBFILEIO_LA_3",COBFILEIO)
			.setFont((CobValue)LABEL_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_28.num().floatValue(),NUM_145.num().floatValue())
			.setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_200.num().floatValue())
			.setId(7.0F).setTitle(LBL_PACKAGE)
			.setPrompt(true)
			.setExceptionProc(this,19,19)
			.endDeclaration();
		// The browse buttons route exceptions to their own paragraphs, 21 and 22, instead of the
		// shared 19.
		SCR_PB_EFD_PATH = ScrFactory.getGUIPushButton("SCR_PB_EFD_PATH",COBFILEIO)
			.setFont((CobValue)PB_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_27_1.num().floatValue(),NUM_36.num().floatValue())
			.setAtColumn(NUM_602.num().floatValue()).setAtLine(NUM_115.num().floatValue())
			.setId(8.0F).setTitle(TITLE_ELLIPSIS)
			.setPrompt(true)
			.setExceptionProc(this,21,21)
			.setProp("HINT",HINT_BROWSE_EFD)
			.endDeclaration();
		SCR_PB_OUTPUT_FOLDER = ScrFactory.getGUIPushButton("SCR_PB_OUTPUT_FOLDER",COBFILEIO)
			.setFont((CobValue)PB_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_27_1.num().floatValue(),NUM_36.num().floatValue())
			.setAtColumn(NUM_602.num().floatValue()).setAtLine(NUM_154.num().floatValue())
			.setId(9.0F).setTitle(TITLE_ELLIPSIS)
			.setPrompt(true)
			.setExceptionProc(this,22,22)
			.setProp("HINT",HINT_BROWSE_OUTPUT)
			.endDeclaration();
		// Grid events go to paragraph 18 with EVENT_STATUS filled, and other exceptions go to 19.
		// RECORD-TO-ADD is bound to SCR_GRID_FILES_REC, which GET_EFD_FILES fills before each row
		// is added.
		SCR_GRID_FILES = ScrFactory.getGUIGrid("SCR_GRID_FILES",COBFILEIO)
			.setStyle("VSCROLL").setStyle("NO-BOX").setStyle("COLUMN-HEADINGS")
			.setStyle("ADJUSTABLE-COLUMNS").setFont((CobValue)EF_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_330.num().floatValue(),NUM_615.num().floatValue())
			.setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_239.num().floatValue())
			.setId(5.0F).setPrompt(true)
			.setEventProc(this,18,18,EVENT_STATUS).setExceptionProc(this,19,19)
			.setProp("RECORD-TO-ADD",(CobValue)SCR_GRID_FILES_REC)
			.setProp("ROW-DIVIDERS",NUM_1)
			.setProp("ROW-CURSOR-BACKGROUND-COLOR",(CobValue)SEL_BG_COLOR)
			.setProp("ROW-CURSOR-FOREGROUND-COLOR",(CobValue)SEL_FG_COLOR)
			.setProp("HEADING-BACKGROUND-COLOR-RGB",NUM_13816016)
			.setProp("HEADING-FONT",(CobValue)LABEL_FONT)
			.setProp("CURSOR-FRAME-WIDTH",NUM_0)
			.setProp("NUM-ROW-HEADINGS",NUM_1)
			.endDeclaration();
		// Starts disabled and routes its exceptions to paragraph 20. Only TOGGLE_GEN_PB enables
		// it, once every readiness condition holds.
		PB_GENERATE = ScrFactory.getGUIPushButton("PB_GENERATE",COBFILEIO)
			.setFont((CobValue)PB_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_27_1.num().floatValue(),NUM_89.num().floatValue())
			.setAtColumn(NUM_549.num().floatValue()).setAtLine(NUM_588.num().floatValue())
			.setId(11.0F).setTitle(TITLE_GENERATE)
			.setPrompt(true).setEnabled(false)
			.setExceptionProc(this,20,20)
			.setProp("HINT",HINT_GENERATE)
			.endDeclaration();
		// Events go to paragraph 17, which reacts to event type 4 by applying the box's value to
		// every row.
		CB_SELECT_ALL = ScrFactory.getGUICheckBox("CB_SELECT_ALL",COBFILEIO)
			.setFont((CobValue)LABEL_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_27_1.num().floatValue(),NUM_104.num().floatValue())
			.setAtColumn(NUM_23.num().floatValue()).setAtLine(NUM_588.num().floatValue())
			.setId(13.0F).setTitle(TITLE_SELECT_ALL)
			.setPrompt(true)
			.setEventProc(this,17,17,EVENT_STATUS).setExceptionProc(this,19,19)
			.setProp("HINT",HINT_SELECT_ALL)
			.endDeclaration();
		// Its value is read only in GENERATE_COBFILEIO_CLASSES.
		CB_GEN_EXCEPTION = ScrFactory.getGUICheckBox("CB_GEN_EXCEPTION",COBFILEIO)
			.setFont((CobValue)LABEL_FONT).setLinesInCell(true)
			.setSizesInCell(true).setSize(NUM_27_1.num().floatValue(),NUM_312.num().floatValue())
			.setAtColumn(NUM_149.num().floatValue()).setAtLine(NUM_588.num().floatValue())
			.setId(15.0F).setTitle(TITLE_GEN_EXC)
			.setPrompt(true)
			.setExceptionProc(this,19,19)
			.setProp("HINT",HINT_GEN_EXC)
			.endDeclaration();
		// Sized and placed in pixels, unlike the cell-based controls above. It draws the image
		// whose handle IS_LOAD_BITMAPS stores in COBFILEIOIMG_PN.
		COBFILEIO_BI_1 = ScrFactory.getGUIBitmap("COBFILEIO_BI_1",COBFILEIO)
			.setStyle("USE-NOTIFY-MOUSE").setLinesInPixel(true).setSizesInPixel(true)
			.setSize(NUM_100.theValue.floatValue(),NUM_658.theValue.floatValue())
			.setAtColumn(NUM_10_1.num().floatValue()).setAtLine(NUM_8.num().floatValue())
			.setId(12.0F).setPrompt(true)
			.setExceptionProc(this,19,19)
			.setProp("BITMAP-HANDLE",(CobValue)COBFILEIOIMG_PN)
			.setProp("BITMAP-NUMBER",NUM_1)
			.endDeclaration();
		// RETURN-CODE and TRANSACTION-STATUS are allocated last; nothing above reads them during
		// construction.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_0,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

	/**
	 * Runs paragraphs by number, starting at par. A case without a matching stop falls through
	 * into the next case, so perform(5,5) runs only IS_INITIAL_ROUTINE, while perform(5,7) runs 5,
	 * 6 and 7. The loop repeats the switch only after a GotoException.
	 */
	public void perform(int par, int stopPar) {
		boolean hasToStop = true;
		while(hasToStop) {
			try {
				switch(par) {
					case 1: {
						par = MAIN_LOGIC();
						if(stopPar == 1) {
							hasToStop = false;
							break;
						}
					}
					case 2: {
						par = IS_EXTENDED_FILE_STATUS();
						if(stopPar == 2) {
							hasToStop = false;
							break;
						}
					}
					case 3: {
						par = IS_SHOW_MSG();
						if(stopPar == 3) {
							hasToStop = false;
							break;
						}
					}
					case 4: {
						par = IS_MESSAGE_BOX();
						if(stopPar == 4) {
							hasToStop = false;
							break;
						}
					}
					case 5: {
						par = IS_INITIAL_ROUTINE();
						if(stopPar == 5) {
							hasToStop = false;
							break;
						}
					}
					case 6: {
						par = IS_LOAD_BITMAPS();
						if(stopPar == 6) {
							hasToStop = false;
							break;
						}
					}
					case 7: {
						par = IS_EXIT_RTN();
						if(stopPar == 7) {
							hasToStop = false;
							break;
						}
					}
					case 8: {
						par = IS_DESTROY_BITMAPS();
						if(stopPar == 8) {
							hasToStop = false;
							break;
						}
					}
					case 9: {
						par = IS_COBFILEIO_ROUTINE();
						if(stopPar == 9) {
							hasToStop = false;
							break;
						}
					}
					case 10: {
						par = IS_COBFILEIO_SCRN();
						if(stopPar == 10) {
							hasToStop = false;
							break;
						}
					}
					case 11: {
						par = IS_COBFILEIO_CREATE();
						if(stopPar == 11) {
							hasToStop = false;
							break;
						}
					}
					case 12: {
						par = IS_COBFILEIO_INIT_DATA();
						if(stopPar == 12) {
							hasToStop = false;
							break;
						}
					}
					case 13: {
						par = IS_SCR_GRID_FILES_CONTENT();
						if(stopPar == 13) {
							hasToStop = false;
							break;
						}
					}
					case 14: {
						par = IS_COBFILEIO_PROC();
						if(stopPar == 14) {
							hasToStop = false;
							break;
						}
					}
					case 15: {
						par = IS_COBFILEIO_EVALUATE_FUNC();
						if(stopPar == 15) {
							hasToStop = false;
							break;
						}
					}
					case 16: {
						par = IS_COBFILEIO_EXIT();
						if(stopPar == 16) {
							hasToStop = false;
							break;
						}
					}
					case 17: {
						par = CB_SELECT_ALL_EVT_PROC();
						if(stopPar == 17) {
							hasToStop = false;
							break;
						}
					}
					case 18: {
						par = COBFILEIO_GR_1_EVT_PROC();
						if(stopPar == 18) {
							hasToStop = false;
							break;
						}
					}
					case 19: {
						par = COBFILEIO_EXC_PROC();
						if(stopPar == 19) {
							hasToStop = false;
							break;
						}
					}
					case 20: {
						par = PB_GENERATE_EXC_PROC();
						if(stopPar == 20) {
							hasToStop = false;
							break;
						}
					}
					case 21: {
						par = SCR_PB_EFD_PATH_EXC_PROC();
						if(stopPar == 21) {
							hasToStop = false;
							break;
						}
					}
					case 22: {
						par = SCR_PB_OUTPUT_FOLDER_EXC_PROC();
						if(stopPar == 22) {
							hasToStop = false;
							break;
						}
					}
					case 23: {
						par = COBFILEIO_AFT_INIT_DATA();
						if(stopPar == 23) {
							hasToStop = false;
							break;
						}
					}
					case 24: {
						par = SCR_PB_EFD_PATH_EXC_CMD_CLICKED();
						if(stopPar == 24) {
							hasToStop = false;
							break;
						}
					}
					case 25: {
						par = SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();
						if(stopPar == 25) {
							hasToStop = false;
							break;
						}
					}
					case 26: {
						par = SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();
						if(stopPar == 26) {
							hasToStop = false;
							break;
						}
					}
					case 27: {
						par = SCR_EFD_PATH_AFT_PROC();
						if(stopPar == 27) {
							hasToStop = false;
							break;
						}
					}
					case 28: {
						par = COBFILEIO_BEF_ROUTINE();
						if(stopPar == 28) {
							hasToStop = false;
							break;
						}
					}
					case 29: {
						par = SCR_OUTPUT_AFT_PROC();
						if(stopPar == 29) {
							hasToStop = false;
							break;
						}
					}
					case 30: {
						par = PB_GENERATE_EXC_CMD_CLICKED();
						if(stopPar == 30) {
							hasToStop = false;
							break;
						}
					}
					case 31: {
						par = CB_SELECT_ALL_EVT_CMD_CLICKED();
						if(stopPar == 31) {
							hasToStop = false;
							break;
						}
					}
					case 32: {
						par = SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
						if(stopPar == 32) {
							hasToStop = false;
							break;
						}
					}
					case 33: {
						par = TOGGLE_GEN_PB();
						if(stopPar == 33) {
							hasToStop = false;
							break;
						}
					}
					case 34: {
						par = SELECT_UNSELECT_ALL();
						if(stopPar == 34) {
							hasToStop = false;
							break;
						}
					}
					case 35: {
						par = GET_EFD_FILES();
						if(stopPar == 35) {
							hasToStop = false;
							break;
						}
					}
					case 36: {
						par = GENERATE_COBFILEIO_CLASSES();
						if(stopPar == 36) {
							hasToStop = false;
							break;
						}
					}
					case 37: {
						par = COBFILEIO_EXC_OTHER();
						if(stopPar == 37) {
							hasToStop = false;
							break;
						}
					}
					case 38: {
						par = GRID_CHK_BOX_CLICKED();
						if(stopPar == 38) {
							hasToStop = false;
							break;
						}
					}
					case 39: {
						par = COBFILEIO_BEF_CREATE();
						if(stopPar == 39) {
							hasToStop = false;
							break;
						}
					}
					// An unknown start number ends the perform without running anything.
					default:
						hasToStop = false;
				}
			} catch (GotoException gotoException) {
				// Restarts the switch at the paragraph number carried by the exception. An
				// ExitSectionException instead ends the perform.
				par = gotoException.parNum;
			} catch (ExitSectionException e) {
				hasToStop = false;
			}
		}
	}

	/**
	 * Top-level sequence: load system data and the bitmap, run the screen or the command-line
	 * path, then end the run.
	 */
	private final int MAIN_LOGIC() throws GotoException {
		IS_INITIAL_ROUTINE();
		IS_COBFILEIO_ROUTINE();
		IS_EXIT_RTN();
		return 0;
	}

	/**
	 * Fills IS-ERR-FILE with the failing file's name and EXTEND-STAT and TEXT-MESSAGE with the
	 * error details, then shows the matching message.
	 */
	private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("c$rerrname",null,new CobolVar[]{IS_ERR_FILE.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("c$rerr",null,new CobolVar[]{EXTEND_STAT.byRef(),TEXT_MESSAGE.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The two-character primary error moves into the three-digit IS-MSG-ID, so a primary error
		// of "23" selects the record-not-found case.
		PRIMARY_ERROR.moveTo(IS_MSG_ID);
		IS_SHOW_MSG();
		return 0;
	}

	/**
	 * Turns IS-MSG-ID into up to three message lines plus an icon type and a button type, then
	 * shows them through IS_MESSAGE_BOX. All three lines are blanked first, so no text from an
	 * earlier message remains.
	 */
	private final int IS_SHOW_MSG() throws GotoException {
		IS_MSG_1.setSpace();
		IS_MSG_2.setSpace();
		IS_MSG_3.setSpace();
		// Each listed number sets a text, an icon type and a button type. Number 901 sets no line,
		// so IS_MESSAGE_BOX falls back to the IS-MSG-TEXT already in the block.
		switch (IS_MSG_ID.toint()) {
			case 10: {
				// Copies the literal into the 80 bytes of IS-MSG-1, which begin at offset 4 of the
				// shared box array.
				Factory.cp(MSG_NO_MORE_DATA.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(1L);
				IS_BUTTON_TYPE.set(1L);
				break;
			}
			case 22: {
				Factory.cp(MSG_KEY_DUP.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(3L);
				IS_BUTTON_TYPE.set(1L);
				break;
			}
			case 23: {
				Factory.cp(MSG_RECORD_NOT_FOUND.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(2L);
				IS_BUTTON_TYPE.set(1L);
				break;
			}
			case 101: {
				Factory.cp(MSG_QUIT.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(4L);
				IS_BUTTON_TYPE.set(2L);
				break;
			}
			case 201: {
				Factory.cp(MSG_ADD_RECORD.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(4L);
				IS_BUTTON_TYPE.set(2L);
				break;
			}
			case 202: {
				Factory.cp(MSG_UPDATE_RECORD.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(4L);
				IS_BUTTON_TYPE.set(2L);
				break;
			}
			case 203: {
				Factory.cp(MSG_DELETE_RECORD.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(4L);
				IS_BUTTON_TYPE.set(2L);
				break;
			}
			case 204: {
				Factory.cp(MSG_KEY_DUP.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(2L);
				IS_BUTTON_TYPE.set(1L);
				break;
			}
			case 301: {
				Factory.cp(MSG_ADD_OK.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(1L);
				IS_BUTTON_TYPE.set(1L);
				break;
			}
			case 302: {
				Factory.cp(MSG_UPDATE_OK.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(1L);
				IS_BUTTON_TYPE.set(1L);
				break;
			}
			case 303: {
				Factory.cp(MSG_DELETE_OK.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(1L);
				IS_BUTTON_TYPE.set(1L);
				break;
			}
			case 401: {
				Factory.cp(MSG_SHELL_NOT_FOUND.getMemory(),IS_MSG_1.getMemory(),4,80);
				IS_ICON_TYPE.set(3L);
				IS_BUTTON_TYPE.set(1L);
				break;
			}
			case 901: {
				IS_ICON_TYPE.set(2L);
				IS_BUTTON_TYPE.set(1L);
				break;
			}
			// Unknown numbers build a three-line error report from the c$rerr and c$rerrname
			// results.
			default: {
				// IS-MSG-1 starts at byte 4 of the shared block. The 40-byte TEXT-MESSAGE fills
				// bytes 4-43, and spaces fill bytes 44-83, the rest of the 80-byte line.
				System.arraycopy(TEXT_MESSAGE.getMemory(),0,IS_MSG_1.getMemory(),4,40);
				System.arraycopy(Factory.spaces,0,IS_MSG_1.getMemory(),44,40);
				// Builds "file:" followed by the file name, each part cut at its first space.
				IS_MSG_2.string(new CobolVar[]{MSG_FILE_PREFIX,IS_ERR_FILE},new CobolVar[]{SPACES,SPACES},new boolean[]{false,false},null,false);
				// Builds "file status " followed by the primary error, a comma and the secondary
				// error, each part copied whole.
				IS_MSG_3.string(new CobolVar[]{MSG_FILE_STATUS,PRIMARY_ERROR,COMMA,SECONDARY_ERROR},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
			}
		}
		IS_MESSAGE_BOX();
		return 0;
	}

	/**
	 * Joins the non-blank message lines into IS-MSG-TEXT, separating them with line feeds, ends
	 * the text with a NUL byte, and shows it. IS-TEXT-PTR is the one-based write position
	 * throughout.
	 */
	private final int IS_MESSAGE_BOX() throws GotoException {
		IS_TEXT_PTR.set(1L);
		// Compares the 80 bytes of IS-MSG-1 at offset 4 of the block with spaces; only a non-blank
		// line is appended.
		if (Factory.cmp(IS_MSG_1.getMemory(),4,80,SPACES.getMemory(),0,SPACES.length()) != 0) {
			IS_SIZE.setZero();
			// Counts trailing spaces so that only the used part is appended. For "quit?" padded to
			// 80, IS-SIZE is 75, sub(1,5) appends five characters, and IS-TEXT-PTR ends at 6.
			IS_MSG_1.inspectTrailing(IS_SIZE,SPACES,null,null,false);
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_1.sub(1,NUM_80.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
		}
		if (Factory.cmp(IS_MSG_2.getMemory(),84,80,SPACES.getMemory(),0,SPACES.length()) != 0) {
			IS_SIZE.setZero();
			IS_MSG_2.inspectTrailing(IS_SIZE,SPACES,null,null,false);
			// A line feed goes in only when text is already present, so the first appended line is
			// never preceded by one.
			if (IS_TEXT_PTR.tolong() > NUM_1.theValue.lnUnscValue)
				IS_MSG_TEXT.string(new CobolVar[]{NEWLINE},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_2.sub(1,NUM_80.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
		}
		if (Factory.cmp(IS_MSG_3.getMemory(),164,80,SPACES.getMemory(),0,SPACES.length()) != 0) {
			IS_SIZE.setZero();
			IS_MSG_3.inspectTrailing(IS_SIZE,SPACES,null,null,false);
			if (IS_TEXT_PTR.tolong() > NUM_1.theValue.lnUnscValue)
				IS_MSG_TEXT.string(new CobolVar[]{NEWLINE},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
			IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_3.sub(1,NUM_80.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
		}
		// A pointer still at 1 means all three lines were blank. It is then moved just past the
		// last non-space of the existing IS-MSG-TEXT: 240 trailing spaces give 250 - 240 + 1 = 11.
		if (IS_TEXT_PTR.tolong() == NUM_1.theValue.lnUnscValue) {
			IS_SIZE.setZero();
			IS_MSG_TEXT.inspectTrailing(IS_SIZE,SPACES,null,null,false);
			IS_TEXT_PTR.set(NUM_250.theValue.lnUnscValue-IS_SIZE.tolong()+NUM_1.theValue.lnUnscValue,0,false,false);
		}
		// Writes a NUL byte at the pointer so the text shown ends there.
		Factory.subMv((byte)0x00,IS_MSG_TEXT,IS_TEXT_PTR.num().intValue(),1,false);
		// The button the user chose comes back in IS-RETURN-VALUE.
		ScrFactory.getGUIMessageBox().setText(""+IS_MSG_TEXT).setType(IS_BUTTON_TYPE).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).setAcceptTimeout(null).isCp(false).show(IS_RETURN_VALUE);
		return 0;
	}

	/**
	 * Captures system and terminal information before the bitmap is loaded. COBFILEIO_BEF_CREATE
	 * later reads the version digits out of SYSTEM-INFORMATION.
	 */
	private final int IS_INITIAL_ROUTINE() throws GotoException {
		Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		IS_LOAD_BITMAPS();
		return 0;
	}

	/**
	 * Loads the image file into a bitmap handle, which the bitmap control draws through
	 * BITMAP-HANDLE.
	 */
	private final int IS_LOAD_BITMAPS() throws GotoException {
		try {
			((CobolVar)Factory.call("w$bitmap",null,new Object[]{NUM_3.byVal(),IMG_NAME.byVal()})).moveTo(COBFILEIOIMG_PN);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
	}

	/**
	 * Always throws. It throws GOBACK when another program called this one, so control returns to
	 * that caller, and otherwise a stop-run with RETURN_CODE as the exit status. The bitmap is
	 * released first in both cases.
	 */
	private final int IS_EXIT_RTN() throws GotoException {
		IS_DESTROY_BITMAPS();
		if(Factory.isCalled("COBFILEIO"))
			throw GobackException.go;
		finalize();
		throw new StopRunException(RETURN_CODE.toint());
	}

	/**
	 * Releases the handle obtained in IS_LOAD_BITMAPS.
	 */
	private final int IS_DESTROY_BITMAPS() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("w$bitmap",null,new Object[]{NUM_2.byVal(),COBFILEIOIMG_PN.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		return 0;
	}

	/**
	 * COBFILEIO_BEF_ROUTINE may end the program with GOBACK, before any window is built.
	 */
	private final int IS_COBFILEIO_ROUTINE() throws GotoException {
		COBFILEIO_BEF_ROUTINE();
		IS_COBFILEIO_SCRN();
		IS_COBFILEIO_PROC();
		return 0;
	}

	/**
	 * The window and controls must exist before IS_COBFILEIO_INIT_DATA fills them.
	 */
	private final int IS_COBFILEIO_SCRN() throws GotoException {
		IS_COBFILEIO_CREATE();
		IS_COBFILEIO_INIT_DATA();
		return 0;
	}

	/**
	 * COBFILEIO_BEF_CREATE runs first because the window title and every control font read the
	 * values it sets.
	 */
	private final int IS_COBFILEIO_CREATE() throws GotoException {
		COBFILEIO_BEF_CREATE();
		// Holds the shared environment object's lock while the standard window is built and its
		// handle is stored in WINDOW_HANDLE.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setCellHeight(NUM_10).setCellWidth(NUM_10)
				.setSize(NUM_619.num().floatValue(),
					 NUM_640.num().floatValue())
				.setTitle(W_TITLE).setTitlePosition(2).setBackLow(true)
				.setModal(false).setScreenLineColumn(
					NUM_41.theValue.floatValue(),NUM_91.theValue.floatValue())
				.setControlFont(LABEL_FONT).setColor(NUM_257.theValue.intValue()).setTitleBar(true)
				.setWithNoWrap(true).setLabelOffset(NUM_20).setHandle(WINDOW_HANDLE)
				.endDisplay();
		}
		// Displays the screen and every control declared in the constructor.
		ScrFactory.getGUIEnviroment().display(COBFILEIO).endDisplay();
		return 0;
	}

	/**
	 * Sets the grid column layout, attaches the row check box, then loads the initial settings and
	 * files.
	 */
	private final int IS_COBFILEIO_INIT_DATA() throws GotoException {
		IS_SCR_GRID_FILES_CONTENT();
		// Displays the grid together with a self-acting check box on column 1. The box's handle
		// goes to GRD_ED_HDL, and its exception value, 7077, is what COBFILEIO_EXC_OTHER later
		// matches.
		ScrFactory.getGUIEnviroment().display(
			SCR_GRID_FILES.at(new int[]{-1, 1}),
			ScrFactory.getGUICheckBox("CHECK-BOX",(BaseGUIControl)null)
			.setOperationTime("DISPLAY").setStyle("SELF-ACT")
				.setProp("EXCEPTION-VALUE",NUM_7077)
				.setHandle(GRD_ED_HDL))
			.endDisplay();
		// Runs after the grid and its check box exist, because it writes header cells and may add
		// rows.
		COBFILEIO_AFT_INIT_DATA();
		return 0;
	}

	/**
	 * Each property is set four times, once per grid column in order, followed by a single
	 * endModify.
	 */
	private final int IS_SCR_GRID_FILES_CONTENT() throws GotoException {
		// DATA-COLUMNS 1, 2, 32 and 62 are the one-based start bytes of GR-SELECTED, GR-EFD-NAME,
		// GR-PHYSICAL-NAME and GR-STATUS in the 316-byte record. DISPLAY-COLUMNS 1, 6, 26 and 46
		// place those columns on screen.
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES)
			.modifyProp("COLUMN-DIVIDERS",NUM_1)
			.modifyProp("COLUMN-DIVIDERS",NUM_1)
			.modifyProp("COLUMN-DIVIDERS",NUM_1)
			.modifyProp("COLUMN-DIVIDERS",NUM_1)
			.modifyProp("DATA-COLUMNS",NUM_1)
			.modifyProp("DATA-COLUMNS",NUM_2)
			.modifyProp("DATA-COLUMNS",NUM_32)
			.modifyProp("DATA-COLUMNS",NUM_62)
			.modifyProp("DISPLAY-COLUMNS",NUM_1)
			.modifyProp("DISPLAY-COLUMNS",NUM_6)
			.modifyProp("DISPLAY-COLUMNS",NUM_26)
			.modifyProp("DISPLAY-COLUMNS",NUM_46)
			.modifyProp("SEPARATION",NUM_5)
			.modifyProp("SEPARATION",NUM_5)
			.modifyProp("SEPARATION",NUM_5)
			.modifyProp("SEPARATION",NUM_5)
			.modifyProp("ALIGNMENT",STR_C)
			.modifyProp("ALIGNMENT",STR_U)
			.modifyProp("ALIGNMENT",STR_U)
			.modifyProp("ALIGNMENT",STR_U)
			.modifyProp("DATA-TYPES",STR_X)
			.modifyProp("DATA-TYPES",STR_X)
			.modifyProp("DATA-TYPES",STR_X)
			.modifyProp("DATA-TYPES",STR_X)
			.endModify();
		return 0;
	}

	/**
	 * Runs the accept loop until KEY_STATUS becomes 27, then destroys the grid check box and the
	 * window.
	 */
	private final int IS_COBFILEIO_PROC() throws GotoException {
		// Repeats the whole accept after each AcceptException, so the program keeps running until
		// an exit paragraph sets 27.
		while (KEY_STATUS.compareTo(NUM_27) != 0) {
			try {
			CobolRecordAccept ra = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			// Accepts on the COBFILEIO screen, and keeps accepting until the runtime reports the
			// accept as terminated.
			do {
				ra = CobolGUIEnvironment
				.manageAccept(KEY_STATUS, SCREEN_CONTROL,
				EVENT_STATUS, null, ScrFactory
					.getGUIEnviroment(), ScrFactory
				.getGUIEnviroment().accept(
					KEY_STATUS,
					SCREEN_CONTROL, EVENT_STATUS,
					null, null, COBFILEIO,
					true, null, ra, false), true,
				false);
				// When the event action differs from 2, the response to the accept is sent and its
				// exception is handled.
				if(ScrFactory.getGUIEnviroment()
						.getEventActionOfEventStatus(
							EVENT_STATUS,ra)
						!= 2) {
					ScrFactory.getGUIEnviroment()
					.responseAccept(
						KEY_STATUS,
						SCREEN_CONTROL,
						EVENT_STATUS, null, ra);
					ScrFactory.getGUIEnviroment()
					.manageAcceptException(
						KEY_STATUS,
						SCREEN_CONTROL,
						EVENT_STATUS, null, ra,
						true);
				}
			} while (!ScrFactory.getGUIEnviroment()
			.isAcceptTerminated(KEY_STATUS,
				SCREEN_CONTROL, EVENT_STATUS,
				null, ra, true));
			} catch(AcceptException e) {
				EXCEPTION_OBJECT = e;
				IS_COBFILEIO_EVALUATE_FUNC();
			}
		}
		// Destroys the grid check box before the window that contains it. KEY_STATUS is then reset
		// to its initial 0, so a later entry starts the loop again.
		ScrFactory.getGUIEnviroment().destroy(GRD_ED_HDL);
		ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);
		KEY_STATUS.defaultInitialize();
		return 0;
	}

	/**
	 * Key 27, or key 96 with event type 16415, sets KEY_STATUS to 27, which ends the outer loop in
	 * IS_COBFILEIO_PROC.
	 */
	private final int IS_COBFILEIO_EVALUATE_FUNC() throws GotoException {
		switch (KEY_STATUS.toint()) {
			case 27: {
				IS_COBFILEIO_EXIT();
				break;
			}
			case 96: {
				if (EVENT_TYPE.tolong() == NUM_16415.theValue.lnUnscValue)
					IS_COBFILEIO_EXIT();
				break;
			}
		}
		// Runs for every key, including those that end the loop.
		ACCEPT_CONTROL.set(1L);
		return 0;
	}

	/**
	 * Only sets the key to 27; the window is closed by IS_COBFILEIO_PROC after its loop sees that
	 * value.
	 */
	private final int IS_COBFILEIO_EXIT() throws GotoException {
		KEY_STATUS.set(27L);
		return 0;
	}

	/**
	 * Paragraph 17: event type 4 on the Select All box applies its value to every row.
	 */
	private final int CB_SELECT_ALL_EVT_PROC() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0)
			CB_SELECT_ALL_EVT_CMD_CLICKED();
		return 0;
	}

	/**
	 * Paragraph 18 for grid events. Type 16392 goes to SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY, types
	 * 16395 and 16396 both go to SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE, and other types are
	 * ignored.
	 */
	private final int COBFILEIO_GR_1_EVT_PROC() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_16392.theValue) == 0)
			SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY();
		else if (EVENT_TYPE.num().compareTo(NUM_16395.theValue) == 0)
			SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
		else if (EVENT_TYPE.num().compareTo(NUM_16396.theValue) == 0)
			SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE();
		return 0;
	}

	/**
	 * Paragraph 19, shared by most controls. Every exception routed here reaches
	 * COBFILEIO_EXC_OTHER, which acts only on key 7077.
	 */
	private final int COBFILEIO_EXC_PROC() throws GotoException {
		if (KEY_STATUS.compareTo(NUM_96) == 0)
			COBFILEIO_EXC_OTHER();
		else
			COBFILEIO_EXC_OTHER();
		return 0;
	}

	/**
	 * Paragraphs 20, 21 and 22 act only when key 96 comes with event type 4.
	 */
	private final int PB_GENERATE_EXC_PROC() throws GotoException {
		if (KEY_STATUS.compareTo(NUM_96) == 0) {
			if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0)
				PB_GENERATE_EXC_CMD_CLICKED();
		}
		return 0;
	}

	private final int SCR_PB_EFD_PATH_EXC_PROC() throws GotoException {
		if (KEY_STATUS.compareTo(NUM_96) == 0) {
			if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0)
				SCR_PB_EFD_PATH_EXC_CMD_CLICKED();
		}
		return 0;
	}

	private final int SCR_PB_OUTPUT_FOLDER_EXC_PROC() throws GotoException {
		if (KEY_STATUS.compareTo(NUM_96) == 0) {
			if (EVENT_TYPE.num().compareTo(NUM_4.theValue) == 0)
				SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED();
		}
		return 0;
	}

	/**
	 * Loads the saved EFD path, output folder and package name from environment settings into the
	 * entry fields. It writes the grid headings, lists the files, and sets the Generate button.
	 */
	private final int COBFILEIO_AFT_INIT_DATA() throws GotoException {
		WS_EFD_PATH.set(Factory.acceptFromEnv(ENV_EFD_PATH.toString(),false));
		if (WS_EFD_PATH.compareTo(SPACES) <= 0) {
			try {
				RETURN_CODE.set(Factory.call("c$chdir",null,new CobolVar[]{WS_EFD_PATH.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		// Both path flags are set to 1 before any check. GET_EFD_FILES below rechecks the EFD path
		// and clears FILLER-15 if it fails. FILLER-16 keeps its 1 until SCR_OUTPUT_AFT_PROC or the
		// output browse button sets it again.
		FILLER_15.set(1L);
		WS_OUTPUT_FOLDER.set(Factory.acceptFromEnv(ENV_OUTPUT_PATH.toString(),false));
		if (WS_OUTPUT_FOLDER.compareTo(SPACES) <= 0) {
			try {
				RETURN_CODE.set(Factory.call("c$chdir",null,new CobolVar[]{WS_OUTPUT_FOLDER.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		FILLER_16.set(1L);
		WS_PACKAGE_NAME.set(Factory.acceptFromEnv(ENV_PACKAGE.toString(),false));
		ScrFactory.getGUIEnviroment().modifyControl(SCR_EFD_PATH).modifyUsing(WS_EFD_PATH, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(WS_OUTPUT_FOLDER, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_PACKAGE).modifyUsing(WS_PACKAGE_NAME, "NO_TABLE").endModify();
		// Blanks the template record, then writes the three heading texts into row 1, columns 2-4;
		// column 1 has no heading.
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD", SPACES).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1, 2})).modifyProp("CELL-DATA", COL_EFD_FILE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1, 3})).modifyProp("CELL-DATA", COL_PHYSICAL).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{1, 4})).modifyProp("CELL-DATA", COL_STATUS).endModify();
		// FILLER-15 was set just above, so the files are listed every time this paragraph runs.
		if (FILLER_15.compareTo(NUM_1) == 0)
			GET_EFD_FILES();
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * Opens a chooser seeded with the current EFD path. A non-blank choice becomes the new path
	 * and the files are listed again.
	 */
	private final int SCR_PB_EFD_PATH_EXC_CMD_CLICKED() throws GotoException {
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// Reads the field's current text as the chooser's starting folder.
		ScrFactory.getGUIEnviroment().inquireControl(SCR_EFD_PATH).getUsing(OPNSAV_DEFAULT_DIR,"NO_TABLE").endInquire();
		try {
			RETURN_CODE.set(Factory.call("c$opensavebox",null,new Object[]{NUM_4.byVal(),OPENSAVE_DATA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Only a non-blank choice replaces the entry field; cancelling leaves the field and the
		// flags unchanged.
		if (Factory.cmp(OPNSAV_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) > 0) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_EFD_PATH).modifyUsing(OPNSAV_FILENAME, "NO_TABLE").endModify();
			FILLER_15.set(1L);
			GET_EFD_FILES();
		}
		return 0;
	}

	/**
	 * Same chooser flow for the output folder. A non-blank choice marks the folder as valid
	 * without listing it.
	 */
	private final int SCR_PB_OUTPUT_FOLDER_EXC_CMD_CLICKED() throws GotoException {
		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(OPNSAV_DEFAULT_DIR,"NO_TABLE").endInquire();
		try {
			RETURN_CODE.set(Factory.call("c$opensavebox",null,new Object[]{NUM_4.byVal(),OPENSAVE_DATA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (Factory.cmp(OPNSAV_FILENAME.getMemory(),0,256,SPACES.getMemory(),0,SPACES.length()) > 0) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_OUTPUT).modifyUsing(OPNSAV_FILENAME, "NO_TABLE").endModify();
			FILLER_16.set(1L);
		}
		// Runs even when nothing was chosen, so the button always reflects the current flags.
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * EVENT-DATA-1 is the column here, as the at(row, column) call in
	 * SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE shows. For columns 2 and 4 it writes 4 into
	 * EVENT-ACTION; other columns leave the action unchanged.
	 */
	private final int SCR_GRID_FILES_EVT_MSG_BEGIN_ENTRY() throws GotoException {
		if (EVENT_DATA_1.tolong() == NUM_2.theValue.lnUnscValue || EVENT_DATA_1.tolong() == NUM_4.theValue.lnUnscValue)
			NUM_4.moveTo(EVENT_ACTION);
		return 0;
	}

	/**
	 * Paragraph 27: leaving the EFD path field relists its XML files.
	 */
	private final int SCR_EFD_PATH_AFT_PROC() throws GotoException {
		GET_EFD_FILES();
		return 0;
	}

	/**
	 * Chooses between command-line mode and the window. Arguments, or a terminal whose byte 25 is
	 * not "Y", send the run straight to the generator. Otherwise the look-and-feel settings are
	 * written and the window flow continues.
	 */
	private final int COBFILEIO_BEF_ROUTINE() throws GotoException {
		Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
		// With no arguments, a terminal lacking that ability gets "-help" as its command line, so
		// it also takes the command-line path.
		if (CMD_LINE.compareTo(SPACES) <= 0) {
			ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
			if (FILLER_14.compareTo(STR_Y) != 0)
				STR_HELP.moveTo(CMD_LINE);
		}
		// Passes the whole command line in cobfileio.arguments and sets cobfileio.gui to 2 before
		// calling the generator.
		if (CMD_LINE.compareTo(SPACES) > 0) {
			Factory.setEnv(new String[]{ENV_ARGUMENTS.toString()}, new String[]{CMD_LINE.toString()});
			Factory.setEnv(new String[]{ENV_GUI.toString()}, new String[]{STR_2.toString()});
			try {
				RETURN_CODE.set(Factory.call("COBFILEIOgen",null,null));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// GOBACK ends this program here, so the window is never built in command-line mode.
			throw GobackException.go;
		}
		// These settings are written only on the window path, before COBFILEIO_BEF_CREATE reads
		// fonts and colors from the look and feel.
		Factory.setEnv(new String[]{LAF_NATIVE_STYLE.toString()}, new String[]{STR_1.toString()});
		Factory.setEnv(new String[]{LAF_CURR_BCOLOR.toString()}, new String[]{CURR_BCOLOR_VALUE.toString()});
		return 0;
	}

	/**
	 * Paragraph 29: checks the output folder typed by the user. A blank entry or a failed listing
	 * shows "Invalid Directory" and clears FILLER-16; otherwise it sets FILLER-16. Every path ends
	 * by updating the Generate button.
	 */
	private final int SCR_OUTPUT_AFT_PROC() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER, "NO_TABLE").endInquire();
		if (WS_OUTPUT_FOLDER.compareTo(SPACES) <= 0) {
			ScrFactory.getGUIMessageBox().setText(""+MSG_INVALID_DIR).setAcceptTimeout(null).isCp(false).show(null);
			FILLER_16.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		try {
			((CobolVar)Factory.call("c$list-directory",null,new Object[]{NUM_1.byVal(),WS_OUTPUT_FOLDER.byRef(),STR_STAR.byVal()})).moveTo(HDIR);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// A handle below 1 means the folder could not be listed, so it is rejected like a blank
		// entry.
		if (HDIR.tolong() < NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(""+MSG_INVALID_DIR).setAcceptTimeout(null).isCp(false).show(null);
			FILLER_16.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		FILLER_16.set(1L);
		try {
			// Hands the handle back with opcode 3 once the folder is known to be valid; no entries
			// are read.
			RETURN_CODE.set(Factory.call("c$list-directory",null,new Object[]{NUM_3.byVal(),HDIR.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * Paragraph 30 runs the generation for the ticked rows.
	 */
	private final int PB_GENERATE_EXC_CMD_CLICKED() throws GotoException {
		GENERATE_COBFILEIO_CLASSES();
		return 0;
	}

	private final int CB_SELECT_ALL_EVT_CMD_CLICKED() throws GotoException {
		SELECT_UNSELECT_ALL();
		return 0;
	}

	/**
	 * Copies the clicked cell's text into GR-STATUS, but only for column 4; EVENT-DATA-2 supplies
	 * the row.
	 */
	private final int SCR_GRID_FILES_EVT_MSG_GOTO_CELL_MOUSE() throws GotoException {
		if (EVENT_DATA_1.tolong() == NUM_4.theValue.lnUnscValue)
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(new int[]{EVENT_DATA_2.num().intValue(), EVENT_DATA_1.num().intValue()})).getProp("CELL-DATA", GR_STATUS).endInquire();
		return 0;
	}

	/**
	 * Enables Generate only when all three flags in WS-READY-TO-GEN are 1 and the selected count
	 * is non-zero. For example, flags 1, 1, 1 with a count of 0 keep it disabled.
	 */
	private final int TOGGLE_GEN_PB() throws GotoException {
		if (FILLER_15.compareTo(NUM_1) == 0 && FILLER_16.compareTo(NUM_1) == 0 && FILLER_17.compareTo(NUM_1) == 0 && WS_EFD_SELECTED_COUNT.compareTo(NUM_0) != 0)
			ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(true).endModify();
		else
			ScrFactory.getGUIEnviroment().modifyControl(PB_GENERATE).modifyEnabled(false).endModify();
		return 0;
	}

	/**
	 * Applies the Select All value to every data row, both in the grid cell and in
	 * GR-SELECT-ARRAY. It rebuilds the selected count from scratch and clears each row's status.
	 */
	private final int SELECT_UNSELECT_ALL() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CB_SELECT_ALL).getUsing(WS_SELECT_ALL,"NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW",GR_NUM_ROWS).endInquire();
		WS_EFD_SELECTED_COUNT.setZero();
		// Re-initializes every element before the rows are set again, so the count and the array
		// start over together.
		GR_SELECT_ARRAY.dynInitialize(null);
		// Starts at row 2 because row 1 holds the headings. With three files LAST-ROW is 4, so
		// rows 2, 3 and 4 are set.
		NUM_2.moveTo(ROW_IDX);
		while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 1})).modifyProp("CELL-DATA", WS_SELECT_ALL).endModify();
			WS_SELECT_ALL.moveTo(GR_SELECT_ARRAY.at(ROW_IDX.theValue.intValue()));
			// Clears each row's status so results from an earlier generation are not shown next to
			// a changed tick.
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-DATA", SPACES).endModify();
			if (WS_SELECT_ALL.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue)
				WS_EFD_SELECTED_COUNT.addToMe(1L);
			ROW_IDX.addToMe(1L);
		}
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * Resets the grid, then lists the *.xml files under the EFD path and adds one ticked row per
	 * file. It sets the path and file flags from the outcome and updates the Generate button.
	 */
	private final int GET_EFD_FILES() throws GotoException {
		// The reset, the zero count and the cleared FILLER-17 together mean a failed listing
		// leaves an empty grid that cannot be generated.
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RESET-GRID",NUM_2).endModify();
		WS_EFD_SELECTED_COUNT.setZero();
		FILLER_17.set(0L);
		ScrFactory.getGUIEnviroment().inquireControl(SCR_EFD_PATH).getUsing(WS_EFD_PATH,"NO_TABLE").endInquire();
		if (WS_EFD_PATH.compareTo(SPACES) <= 0) {
			ScrFactory.getGUIMessageBox().setText(""+MSG_INVALID_DIR).setAcceptTimeout(null).isCp(false).show(null);
			FILLER_15.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		try {
			((CobolVar)Factory.call("c$list-directory",null,new Object[]{NUM_1.byVal(),WS_EFD_PATH.byRef(),STR_XML_PATTERN.byVal()})).moveTo(HDIR);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (HDIR.tolong() < NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox().setText(""+MSG_INVALID_DIR).setAcceptTimeout(null).isCp(false).show(null);
			FILLER_15.set(0L);
			TOGGLE_GEN_PB();
			return 0;
		}
		FILLER_15.set(1L);
		// Blanks the template record once. The two name fields and GR-SELECTED are overwritten for
		// each file, while GR-STATUS stays blank for every row added.
		GR_SELECTED.defaultInitialize();
		GR_EFD_NAME.defaultInitialize();
		GR_PHYSICAL_NAME.defaultInitialize();
		GR_STATUS.defaultInitialize();
		// Fetches names one at a time with opcode 2. The loop stops at the first blank name, which
		// marks the end of the listing.
		do {
			try {
				RETURN_CODE.set(Factory.call("c$list-directory",null,new Object[]{NUM_2.byVal(),HDIR.byRef(),WS_FILENAME.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			if (WS_FILENAME.compareTo(SPACES) > 0) {
				// strip the extension from the file name
				FNAME_IDX.set(WS_FILENAME.length());
				while (FNAME_IDX.theValue.lnUnscValue >= NUM_1.theValue.lnUnscValue) {
					if (WS_FILENAME.sub(FNAME_IDX.theValue.intValue(),1).compareTo(STR_DOT) == 0)
						break;
					FNAME_IDX.addToMe(-1L);
				}
				// Only a dot after position 1 truncates the name. With no dot FNAME-IDX ends at 0,
				// and with a leading dot it ends at 1; in both cases the name is kept whole.
				if (FNAME_IDX.theValue.lnUnscValue > NUM_1.theValue.lnUnscValue) {
					FNAME_IDX.addToMe(-1L);
					WS_FILENAME.sub(1, FNAME_IDX.theValue.intValue()).moveTo(WS_FILENAME);
				}
				WS_FILENAME.moveTo(GR_EFD_NAME);
				WS_FILENAME.moveTo(GR_PHYSICAL_NAME);
				NUM_1.moveTo(GR_SELECTED);
				// Adds the row from SCR_GRID_FILES_REC, with the same text in both name columns
				// and a tick in column 1.
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("RECORD-TO-ADD", SCR_GRID_FILES_REC).endModify();
				WS_EFD_SELECTED_COUNT.addToMe(1L);
				// GR-Y = count + 1 maps the n-th file to grid row n + 1, so the first file, shown
				// in row 2, sets element 2.
				GR_Y.set(WS_EFD_SELECTED_COUNT.tolong()+NUM_1.theValue.lnUnscValue,0,false,false);
				GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).set(1L);
			}
		} while (WS_FILENAME.compareTo(SPACES) != 0);
		// Hands the listing handle back with opcode 3 after the last name.
		try {
			RETURN_CODE.set(Factory.call("c$list-directory",null,new Object[]{NUM_3.byVal(),HDIR.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Only a listing with at least one file ticks Select All and sets FILLER-17.
		if (WS_EFD_SELECTED_COUNT.compareTo(NUM_0) != 0) {
			ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(NUM_1).endModify();
			FILLER_17.set(1L);
		}
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * For each ticked row, runs COBFILEIOGEN with arguments built from the row and writes the
	 * returned status into that row's column 4. Finally it reports whether anything was generated.
	 */
	private final int GENERATE_COBFILEIO_CLASSES() throws GotoException {
		// Checks the three flags but not the selected count. When the flags hold and no row is
		// ticked, the loop runs and ends in the nothing-to-generate message.
		if (!(FILLER_17.compareTo(NUM_1) == 0 && FILLER_15.compareTo(NUM_1) == 0 && FILLER_16.compareTo(NUM_1) == 0)) {
			ScrFactory.getGUIMessageBox().setText(""+MSG_NOT_READY+CRLF+MSG_REVIEW_SETTINGS).setAcceptTimeout(null).isCp(false).show(null);
			return 0;
		}
		try {
			// Two W$MOUSE calls bracket the generation. The closing call still runs after the
			// break below, because that break leaves only the row loop.
			RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{NUM_5.byVal(),NUM_4.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// First pass: clears column 4 of every data row before any results are written.
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
		NUM_2.moveTo(ROW_IDX);
		while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-DATA", SPACES).endModify();
			ROW_IDX.addToMe(1L);
		}
		// Reads the current screen values instead of the fields, because the entries may have
		// changed since they were last read; SCR_PACKAGE has no after-procedure at all.
		ScrFactory.getGUIEnviroment().inquireControl(SCR_EFD_PATH).getUsing(WS_EFD_PATH, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(SCR_OUTPUT).getUsing(WS_OUTPUT_FOLDER, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(SCR_PACKAGE).getUsing(WS_PACKAGE_NAME, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CB_GEN_EXCEPTION).getUsing(WS_GEN_EXCEPTION, "NO_TABLE").endInquire();
		// Publishes the settings as environment values before the calls, so COBFILEIOGEN can read
		// them. COBFILEIO_AFT_INIT_DATA reads these same names when the window opens.
		Factory.setEnv(new String[]{ENV_EFD_PATH.toString()}, new String[]{WS_EFD_PATH.toString()});
		Factory.setEnv(new String[]{ENV_OUTPUT_PATH.toString()}, new String[]{WS_OUTPUT_FOLDER.toString()});
		Factory.setEnv(new String[]{ENV_PACKAGE.toString()}, new String[]{WS_PACKAGE_NAME.toString()});
		// cobfileio.gui is 1 on this path, while the command-line path sets 2.
		Factory.setEnv(new String[]{ENV_GUI.toString()}, new String[]{STR_1.toString()});
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("LAST-ROW", GR_NUM_ROWS).endInquire();
		WS_GENERATED_COUNT.setZero();
		NUM_2.moveTo(ROW_IDX);
		while (ROW_IDX.theValue.lnUnscValue <= GR_NUM_ROWS.theValue.lnUnscValue) {
			// Reads the row's record from the grid, then replaces GR-SELECTED with the array
			// value. The tick tracked in GR-SELECT-ARRAY therefore decides, not the cell text.
			ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES.at(ROW_IDX.theValue.intValue())).getProp("RECORD-DATA",SCR_GRID_FILES_REC).endInquire();
			GR_SELECT_ARRAY.at(ROW_IDX.theValue.intValue()).moveTo(GR_SELECTED);
			if (Factory.cmp(GR_SELECTED.getMemory(),0,1,STR_1.getMemory(),0,STR_1.length()) == 0) {
				WS_GENERATED_COUNT.addToMe(1L);
				CMD_LINE.defaultInitialize();
				// Builds "<EFD name> -p='<physical name>'". With both names "CUSTOMER", that gives
				// "CUSTOMER -p='CUSTOMER'".
				CMD_LINE.string(new CobolVar[]{GR_EFD_NAME,STR_P_ARG,GR_PHYSICAL_NAME,QUOTE},new CobolVar[]{SPACES,null,SPACES,null},new boolean[]{false,false,true,false},null,false);
				// The flag is cleared on first use, so only the first ticked row gets "  -e"
				// appended.
				if (WS_GEN_EXCEPTION.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
					WS_GEN_EXCEPTION.setZero();
					CMD_LINE.string(new CobolVar[]{CMD_LINE,STR_E_FLAG},new CobolVar[]{SPACES,null},new boolean[]{true,false},null,false);
				}
				// The arguments go into cobfileio.arguments before the program name is prefixed.
				// The generator therefore sees only the arguments, while the status cell shows the
				// full command.
				Factory.setEnv(new String[]{ENV_ARGUMENTS.toString()}, new String[]{CMD_LINE.toString()});
				CMD_LINE.string(new CobolVar[]{STR_COBFILEIOGEN,CMD_LINE},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
				// Moves the grid cursor to the row being processed, and shows the command in that
				// row's status cell until the result replaces it.
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES).modifyProp("CURSOR-Y", ROW_IDX).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-DATA", CMD_LINE).endModify();
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-FOREGROUND-COLOR-RGB", NUM_16744512).endModify();
				try {
					RETURN_CODE.set(Factory.call("COBFILEIOGEN",null,null));
				} catch (CallOverflowException e) {
					// If the generator cannot be called, the user is told once and the remaining
					// rows are skipped.
					EXCEPTION_OBJECT = e;
					ScrFactory.getGUIMessageBox().setText(""+MSG_CLASS_NOT_FOUND).setAcceptTimeout(null).isCp(false).show(null);
					break;
				}
				// Cancels the generator after each row, so the next row's call starts from its
				// initial state.
				Factory.cancel("COBFILEIOGEN");
				// COBFILEIOGEN reports its outcome through the cobfileio.return-status environment
				// value.
				RETURN_STATUS.set(Factory.acceptFromEnv(ENV_RETURN_STATUS.toString(),false));
				RETURN_STATUS.moveTo(GR_STATUS);
				WS_HINT.defaultInitialize();
				WS_HINT.string(new CobolVar[]{RETURN_STATUS},new CobolVar[]{SPACES},new boolean[]{true},null,false);
				ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-DATA", GR_STATUS).endModify();
				// Compares the first two bytes of GR-STATUS, at offset 61 of the record, with
				// "Ok". Any other status gets color 12 and the full text as the cell's hint.
				if (Factory.cmp(GR_STATUS.getMemory(),61,2,STR_OK.getMemory(),0,STR_OK.length()) == 0) {
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-FOREGROUND-COLOR", NUM_2).endModify();
				} else {
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-FOREGROUND-COLOR", NUM_12).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{ROW_IDX.theValue.intValue(), 4})).modifyProp("CELL-HINT", WS_HINT).endModify();
				}
			}
			ROW_IDX.addToMe(1L);
		}
		try {
			RETURN_CODE.set(Factory.call("W$MOUSE",null,new Object[]{NUM_5.byVal(),NUM_1.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// The done message needs at least one row to have been sent to the generator.
		if (WS_GENERATED_COUNT.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue)
			ScrFactory.getGUIMessageBox().setText(""+MSG_GEN_DONE).setAcceptTimeout(null).isCp(false).show(null);
		else
			ScrFactory.getGUIMessageBox().setText(""+MSG_NOTHING_TO_GEN+CRLF+MSG_SELECT_FILES).setAcceptTimeout(null).isCp(false).show(null);
		return 0;
	}

	/**
	 * Key 7077 comes from the grid's check box; every other exception key is ignored here.
	 */
	private final int COBFILEIO_EXC_OTHER() throws GotoException {
		if (KEY_STATUS.tolong() == NUM_7077.theValue.lnUnscValue)
			GRID_CHK_BOX_CLICKED();
		return 0;
	}

	/**
	 * Flips the tick of the grid's cursor row in GR-SELECT-ARRAY and adjusts the selected count by
	 * one. It clears that row's status and updates the Generate button.
	 */
	private final int GRID_CHK_BOX_CLICKED() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(SCR_GRID_FILES).getProp("CURSOR-Y", GR_Y).endInquire();
		// Reads the stored tick rather than the cell, so the array and the count stay in step.
		GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).moveTo(GR_SELECTED);
		// An array value of "0" means the row was unticked, so this click ticks it. Any other
		// value, including 1, unticks the row and clears Select All.
		if (Factory.cmp(GR_SELECTED.getMemory(),0,1,STR_0.getMemory(),0,STR_0.length()) == 0) {
			WS_EFD_SELECTED_COUNT.addToMe(1L);
			GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).set(1L);
		} else {
			WS_EFD_SELECTED_COUNT.addToMe(-1L);
			ScrFactory.getGUIEnviroment().modifyControl(CB_SELECT_ALL).modifyFrom(NUM_0).endModify();
			GR_SELECT_ARRAY.at(GR_Y.theValue.intValue()).setZero();
		}
		// Clears the row's status so an old result is not left next to a changed tick.
		ScrFactory.getGUIEnviroment().modifyControl(SCR_GRID_FILES.at(new int[]{GR_Y.theValue.intValue(), 4})).modifyProp("CELL-DATA", SPACES).endModify();
		TOGGLE_GEN_PB();
		return 0;
	}

	/**
	 * Prepares what the window needs before it is built: the title version, the row cursor colors
	 * and the four fonts.
	 */
	private final int COBFILEIO_BEF_CREATE() throws GotoException {
		// RUNTIME-MAJOR-VERSION shares SYSTEM-INFORMATION's array, so bytes 38-39 are its two
		// digits. They are copied into title bytes 12-13.
		System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(),38,
				MAJOR_VERSION.getMemory(),12,2);
		// Byte 41 is the second digit of RUNTIME-MINOR-VERSION, which occupies offsets 40-41. Only
		// that low digit goes into the one-byte MINOR-VERSION at title byte 16.
		MINOR_VERSION.getMemory()[16]=RUNTIME_MINOR_VERSION.getMemory()[41];
		try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_2.byVal(),LAF_SEL_BG.byVal(),SEL_BG_COLOR.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_2.byVal(),LAF_SEL_FG.byVal(),SEL_FG_COLOR.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_1.byVal(),LAF_LABEL_FONT.byVal(),LABEL_FONT.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// A zero handle means the look and feel supplied no label font, so SMALL-FONT is used
		// instead.
		if (LABEL_FONT.tolong() == NUM_0.theValue.lnUnscValue)
			LABEL_FONT.setId(ScrFactory.acceptFromStandardObject(FONT_SMALL));
		// WFONT-DATA is cleared field by field so the following W$FONT call receives no leftover
		// values.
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
		try {
			RETURN_CODE.set(Factory.call("W$FONT",null,new Object[]{NUM_106.byVal(),LABEL_FONT.byRef(),WFONT_DATA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Only the bold state changes between the two W$FONT calls. LABEL_FONT_BOLD is produced
		// from whatever WFONT-DATA holds after the first call, with WFONT-BOLD-STATE set to 1.
		WFONT_BOLD_STATE.set(1L);
		try {
			RETURN_CODE.set(Factory.call("W$FONT",null,new Object[]{NUM_101.byVal(),LABEL_FONT_BOLD.byRef(),WFONT_DATA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_1.byVal(),LAF_EF_FONT.byVal(),EF_FONT.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Entry fields and buttons fall back to MEDIUM-FONT when the look and feel returns a zero
		// handle.
		if (EF_FONT.tolong() == NUM_0.theValue.lnUnscValue)
			EF_FONT.setId(ScrFactory.acceptFromStandardObject(FONT_MEDIUM));
		try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF",null,new Object[]{NUM_1.byVal(),LAF_PB_FONT.byVal(),PB_FONT.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		if (PB_FONT.tolong() == NUM_0.theValue.lnUnscValue)
			PB_FONT.setId(ScrFactory.acceptFromStandardObject(FONT_MEDIUM));
		return 0;
	}

}
