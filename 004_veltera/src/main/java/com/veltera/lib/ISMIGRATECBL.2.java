package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.io.PrintWriter;
import java.io.StringWriter;

public class ISMIGRATECBL implements Finalizable, IsInitial, VelteraCall,
		VelteraClass {
	String[] gArgs;
	private boolean atProgramEnd;

	//WORKING-STORAGE SECTION.
	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS$0; // 01 TRANSACTION-STATUS, PIC XX.
	private PicX TRANSACTION_STATUS;
	private byte[] GRID_SEARCH_OPTIONS$0; // 01 GRID-SEARCH-OPTIONS.
	private PicX GRID_SEARCH_OPTIONS;
	private NumericVar GRID_SEARCH_DIRECTION; // 05 GRID-SEARCH-DIRECTION,
												// PIC 9.
	private NumericVar GRID_SEARCH_WRAP_FLAG; // 05 GRID-SEARCH-WRAP-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_CASE_FLAG; // 05 GRID-SEARCH-CASE-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_MATCH_FLAG; // 05 GRID-SEARCH-MATCH-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_LOCATION_FLAG; // 05
													// GRID-SEARCH-LOCATION-FLAG,
													// PIC 9.
	private NumericVar GRID_SEARCH_SKIP_FLAG; // 05 GRID-SEARCH-SKIP-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_CURSOR_FLAG; // 05
												// GRID-SEARCH-CURSOR-FLAG,
												// PIC 9.
	private NumericVar GRID_SEARCH_COLUMN; // 05 GRID-SEARCH-COLUMN, PIC
											// 9(05).
	private byte[] TERMINAL_ABILITIES$0; // 01 TERMINAL-ABILITIES.
	private PicX TERMINAL_ABILITIES;
	private PicX FILLER$1899;
	private byte[] SYSTEM_INFORMATION$0; // 01 SYSTEM-INFORMATION.
	private PicX SYSTEM_INFORMATION;
	private PicX OPERATING_SYSTEM; // 05
									// OPERATING-SYSTEM,
									// PIC
									// X(10).
	private NumericVar RUNTIME_MAJOR_VERSION; // 05
												// RUNTIME-MAJOR-VERSION,
												// PIC
												// 9(02).
	private NumericVar RUNTIME_MINOR_VERSION; // 05
												// RUNTIME-MINOR-VERSION,
												// PIC
												// 9(02).
	private byte[] EVENT_STATUS$0; // 01 EVENT-STATUS.
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_CONTROL_ID;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL$0; // 01 SCREEN-CONTROL.
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL; // 05 ACCEPT-CONTROL, PIC 9.
	private NumericVar CONTROL_ID;
	private byte[] IO_FUNCTION$0;
	private NumericVar IO_FUNCTION;
	private byte[] F_ERRNO$0;
	private NumericVar F_ERRNO;
	private byte[] F_SYSERR$0; // 01 F-SYSERR.
	private PicX F_SYSERR;
	private byte[] F_ERRMSG$0; // 01 F-ERRMSG, PIC X(256).
	private PicX F_ERRMSG;
	private byte[] OPEN_MODE$0;
	private NumericVar OPEN_MODE;
	private byte[] LOGICAL_INFO$0; // 01 LOGICAL-INFO.
	private PicX LOGICAL_INFO;
	private PicX L_COMMA_1; // 05 L-COMMA-1, PIC X.
	private PicX L_COMMA_2; // 05 L-COMMA-2, PIC X.
	private PicX L_END; // 05 L-END, PIC X.
	private byte[] PHYSICAL_INFO$0; // 01 PHYSICAL-INFO.
	private PicX PHYSICAL_INFO;
	private PicX P_COMMA_1; // 05 P-COMMA-1, PIC X.
	private PicX P_COMMA_2; // 05 P-COMMA-2, PIC X.
	private PicX P_COMMA_3; // 05 P-COMMA-3, PIC X.
	private PicX P_COMMA_4; // 05 P-COMMA-4, PIC X.
	private PicX P_END; // 05 P-END, PIC X.
	private byte[] WFONT_DATA$0; // 01 WFONT-DATA.
	private PicX WFONT_DATA;
	private PicX WFONT_FACE_DATA; // 05 WFONT-FACE-DATA.
	private NumericVar WFONT_DEVICE;
	private PicX WFONT_NAME; // 10 WFONT-NAME, PIC X(33).
	private NumericVar WFONT_CHAR_SET;
	private NumericVar WFONT_SIZE;
	private NumericVar WFONT_BOLD_STATE;
	private NumericVar WFONT_ITALIC_STATE;
	private NumericVar WFONT_UNDERLINE_STATE;
	private NumericVar WFONT_STRIKEOUT_STATE;
	private NumericVar WFONT_PITCH_STATE;
	private NumericVar WFONT_FAMILY;
	private PicX WFONT_CHOOSE_DATA; // 05 WFONT-CHOOSE-DATA.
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
	private byte[] OPENSAVE_DATA$0; // 01 OPENSAVE-DATA.
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME; // 05 OPNSAV-FILENAME, PIC X(256).
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT; // 05 OPNSAV-DEFAULT-EXT, PIC X(12).
	private PicX OPNSAV_TITLE; // 05 OPNSAV-TITLE, PIC X(80).
	private PicX OPNSAV_FILTERS; // 05 OPNSAV-FILTERS, PIC X(512).
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR; // 05 OPNSAV-DEFAULT-DIR, PIC X(128).
	private PicX OPNSAV_BASENAME; // 05 OPNSAV-BASENAME, PIC X(128).
	private byte[] LM_RESIZE$0;
	private NumericVar LM_RESIZE;
	private byte[] NUM_TRACE_LINES$0;
	private NumericVar NUM_TRACE_LINES;
	private byte[] CRT_STATUS$0; // 01 CRT-STATUS.
	private NumericVar CRT_STATUS;
	private byte[] CURRENT_STEP$0; // 01 CURRENT-STEP, PIC 9.
	private NumericVar CURRENT_STEP;
	private byte[] SEP$0; // 01 SEP, PIC X.
	private PicX SEP;

	static final PicX $814$ = Factory.getStrLiteral("Different: ");
	static final PicX $368$ = Factory.getStrLiteral("dci_efdpath");
	static final NumericVar $493$ = Factory.getNumLiteral(98L, 1, 1, false);
	
	static final PicX $806$ = Factory.getStrLiteral("FAILED: Some records have been skipped, the migration is incomplete");

	static final PicX $634$ = Factory.getStrLiteral("dcic.exe");
	static final PicX $308$ = Factory.getStrLiteral("sqlserver.iss.mapping.");
	
	static final PicX $729$ = Factory.getStrLiteral("ISMIGRATE is not able to get the list of available database tables without this driver.");
	static final PicX $438$ = Factory.getStrLiteral("&Test");
	static final PicX $397$ = Factory.getStrLiteral("0 on 0 items selected");
	static final PicX $444$ = Factory.getStrLiteral("Mapping");
	static final PicX $556$ = Factory.getStrLiteral("libctree.so");
	static final PicX $248$ = Factory.getStrLiteral("C");
	static final PicX $660$ = Factory.getStrLiteral("jdbc.driver");
	static final PicX $545$ = Factory.getStrLiteral("-silent:");
	static final PicX $544$ = Factory.getStrLiteral("-v");

	static final PicX $623$ = Factory.getStrLiteral("vfc");
	
	static final PicX $610$ = Factory.getStrLiteral("Save current session");

	static final PicX $293$ = Factory.getStrLiteral("velteRa DatabaseBridge (easydb)");
	
	static final PicX $731$ = Factory.getStrLiteral("Warning: the dcic library and/or dmapi library were not found  in the library path.");
	static final PicX $630$ = Factory.getStrLiteral("file.connector.program");
	static final PicX $673$ = Factory.getStrLiteral("pattern");
	static final PicX $835$ = Factory.getStrLiteral(".idx");
	static final NumericVar $420$ = Factory.getNumLiteral(115L, 2, 1, false);
	
	static final PicX $190$ = Factory.getStrLiteral("Windows 95");
	static final PicX $736$ = Factory.getStrLiteral("The class '");
	static final PicX $666$ = Factory.getStrLiteral("gen");
	static final PicX $708$ = Factory.getStrLiteral(new byte[]{13,10});
	static final PicX $782$ = Factory.getStrLiteral("Check your DCI_CONFIG and ensure that EFD dictionaries are available");
    static final NumericVar $496$ = Factory.getNumLiteral(116L, 2, 1, false);
	
	public ISMIGRATECBL() {
		atProgramEnd = true;
		GRID_SEARCH_OPTIONS$0 = Factory.getMem(12);
		GRID_SEARCH_OPTIONS = Factory.getVarAlphanum(
				GRID_SEARCH_OPTIONS$0, 0, 12, false, $48$, null,
				null, "GRID-SEARCH-OPTIONS", false, false);
		GRID_SEARCH_DIRECTION = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 0, 1, false, null, null, null,
				"GRID-SEARCH-DIRECTION", false, 1, 0, false, false, false);
		GRID_SEARCH_WRAP_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 1, 1, false, null, null, null,
				"GRID-SEARCH-WRAP-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_CASE_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 2, 1, false, null, null, null,
				"GRID-SEARCH-CASE-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_MATCH_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 3, 1, false, null, null, null,
				"GRID-SEARCH-MATCH-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_LOCATION_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 4, 1, false, null, null, null,
				"GRID-SEARCH-LOCATION-FLAG", false, 1, 0, false, false,
				false);
		GRID_SEARCH_SKIP_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 5, 1, false, null, null, null,
				"GRID-SEARCH-SKIP-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_CURSOR_FLAG = Factory.getVarDisplayAcu(
				GRID_SEARCH_OPTIONS, 6, 1, false, null, null, null,
				"GRID-SEARCH-CURSOR-FLAG", false, 1, 0, false, false,
				false);
		GRID_SEARCH_COLUMN = Factory
				.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 7, 5, false, null,
						null, null, "GRID-SEARCH-COLUMN", false, 5, 0,
						false, false, false);
		TERMINAL_ABILITIES$0 = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(
				TERMINAL_ABILITIES$0, 0, 120, false, null, null, null,
				"TERMINAL-ABILITIES", false, false);
		FILLER$1899 = Factory.getVarAlphanum(TERMINAL_ABILITIES,
				34, 1, false, null, null, null, null, false, false);
		SYSTEM_INFORMATION$0 = Factory.getMem(68);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(
				SYSTEM_INFORMATION$0, 0, 68, false, null, null, null,
				"SYSTEM-INFORMATION", false, false);
		OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION,
				0, 10, false, null, null, null, "OPERATING-SYSTEM",
				false, false);
		RUNTIME_MAJOR_VERSION = Factory
				.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, false, null,
						null, null, "RUNTIME-MAJOR-VERSION", false, 2, 0,
						false, false, false);
		RUNTIME_MINOR_VERSION = Factory
				.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, false, null,
						null, null, "RUNTIME-MINOR-VERSION", false, 2, 0,
						false, false, false);
		EVENT_STATUS$0 = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25,
				false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null,
				null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_CONTROL_ID = Factory.getVarCompX(EVENT_STATUS, 12, 2,
				false, null, null, null, "EVENT-CONTROL-ID", false, 4, 0,
				false, false, false);
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false,
				null, null, null, "EVENT-DATA-1", false, 5, 0, true,
				false, false);
		EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false,
				null, null, null, "EVENT-DATA-2", false, 18, 0, true,
				false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false,
				null, null, null, "EVENT-ACTION", false, 2, 0, false,
				false, false);
		SCREEN_CONTROL$0 = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0,
				10, false, null, null, null, "SCREEN-CONTROL", false,
				false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1,
				false, null, null, null, "ACCEPT-CONTROL", false, 1, 0,
				false, false, false);
		CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false,
				null, null, null, "CONTROL-ID", false, 4, 0, false, false,
				false);
		IO_FUNCTION$0 = Factory.getMem(1);
		IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION$0, 0, 1, false,
				null, null, null, "IO-FUNCTION", false, 2, 0, false,
				false, false);
		F_ERRNO$0 = Factory.getSharedMem("F_ERRNO", 2);
		F_ERRNO = Factory.getVarCompN(F_ERRNO$0, 0, 2, true, null, null,
				null, "F-ERRNO", false, 5, 0, true, false, false);
		F_SYSERR$0 = Factory.getSharedMem("F_SYSERR", 16);
		F_SYSERR = Factory.getVarAlphanumPrv(F_SYSERR$0, 0, 16, true,
				null, null, null, "F-SYSERR", false, false);
		F_ERRMSG$0 = Factory.getSharedMem("F_ERRMSG", 256);
		F_ERRMSG = Factory.getVarAlphanumPrv(F_ERRMSG$0, 0, 256, true,
				null, null, null, "F-ERRMSG", false, false);
		OPEN_MODE$0 = Factory.getMem(2);
		OPEN_MODE = Factory.getVarCompN(OPEN_MODE$0, 0, 2, false, null,
				null, null, "OPEN-MODE", false, 5, 0, true, false, false);
		LOGICAL_INFO$0 = Factory.getMem(26);
		LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO$0, 0, 26,
				false, null, null, null, "LOGICAL-INFO", false, false);
		L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false,
				$256$, null, null, "L-COMMA-1", false, false);
		L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false,
				$256$, null, null, "L-COMMA-2", false, false);
		L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, $257$,
				null, null, "L-END", false, false);
		PHYSICAL_INFO$0 = Factory.getMem(25);
		PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO$0, 0, 25,
				false, null, null, null, "PHYSICAL-INFO", false, false);
		P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false,
				$256$, null, null, "P-COMMA-1", false, false);
		P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false,
				$256$, null, null, "P-COMMA-2", false, false);
		P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false,
				$256$, null, null, "P-COMMA-3", false, false);
		P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false,
				$256$, null, null, "P-COMMA-4", false, false);
		P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false,
				$257$, null, null, "P-END", false, false);
		WFONT_DATA$0 = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false,
				null, null, null, "WFONT-DATA", false, false);
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45,
				false, null, null, null, "WFONT-FACE-DATA", false, false);
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false,
				$48$, null, null, "WFONT-DEVICE", false, 10, 0, false,
				false, false);
		WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA, 4, 33,
				false, null, null, null, "WFONT-NAME", false, false);
		WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA, 37, 1,
				false, null, null, null, "WFONT-CHAR-SET", false, 2, 0,
				false, false, false);
		WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA, 38, 1, false,
				null, null, null, "WFONT-SIZE", false, 2, 0, false, false,
				false);
		WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 39, 1,
				false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0,
				false, false, false);
		WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 40,
				1, false, null, null, null, "WFONT-ITALIC-STATE", false,
				2, 0, false, false, false);
		WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA,
				41, 1, false, null, null, null, "WFONT-UNDERLINE-STATE",
				false, 2, 0, false, false, false);
		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA,
				42, 1, false, null, null, null, "WFONT-STRIKEOUT-STATE",
				false, 2, 0, false, false, false);
		WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA, 43, 1,
				false, null, null, null, "WFONT-PITCH-STATE", false, 2,
				0, false, false, false);
		WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA, 44, 1, false,
				null, null, null, "WFONT-FAMILY", false, 2, 0, false,
				false, false);
		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA, 45, 7,
				false, null, null, null, "WFONT-CHOOSE-DATA", false, false);
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45,
				1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false,
				2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,
				46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE",
				false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,
				47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE",
				false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48,
				1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2,
				0, false, false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49,
				1, false, null, null, null, "WFONT-CHOOSE-GREEN", false,
				2, 0, false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50,
				1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2,
				0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA,
				51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM",
				false, 2, 0, false, false, false);
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null,
				null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false,
				$19$, null, null, "WFONT-SCALE-X", false, 13, 0, true,
				false, false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false,
				$19$, null, null, "WFONT-SCALE-Y", false, 13, 0, true,
				false, false);
		OPENSAVE_DATA$0 = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0,
				1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256,
				false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false,
				$19$, null, null, "OPNSAV-FLAGS", false, 4, 0, false,
				false, false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258,
				12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false,
				false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80,
				false, null, null, null, "OPNSAV-TITLE", false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512,
				false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862,
				2, false, $19$, null, null, "OPNSAV-DEFAULT-FILTER",
				false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864,
				128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false,
				false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992,
				128, false, null, null, null, "OPNSAV-BASENAME", false,
				false);
		LM_RESIZE$0 = Factory.getMem(4);
		LM_RESIZE = Factory.getVarObject(LM_RESIZE$0, 0, 4, false, null,
				null, null, "LM-RESIZE", false, 10, 0, false, false, false)
				.setId(LayoutCmp.getLayout("LM-RESIZE"));
		NUM_TRACE_LINES$0 = Factory.getMem(4);
		NUM_TRACE_LINES = Factory.getVarInt(NUM_TRACE_LINES$0, 0, 4,
				false, null, null, null, "NUM-TRACE-LINES", false, 10, 0,
				true, false, false);
		CRT_STATUS$0 = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5,
				false, null, null, null, "CRT-STATUS", false, 5, 0, false,
				false, false);
		CURRENT_STEP$0 = Factory.getMem(1);
		CURRENT_STEP = Factory.getVarDisplayAcu(CURRENT_STEP$0, 0, 1,
				false, $21$, null, null, "CURRENT-STEP", false, 1, 0,
				false, false, false);
		SEP$0 = Factory.getMem(1);
		SEP = Factory.getVarAlphanum(SEP$0, 0, 1, false, null, null,
				null, "SEP", false, false);
		VISIBILITY$0 = Factory.getMem(18);
		VISIBILITY = Factory.getVarAlphanum(VISIBILITY$0, 0, 18, false,
				null, null, null, "VISIBILITY", false, false);
		STEP1_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 0, 1, false,
				$21$, null, null, "STEP1-VISIBLE", false, 1, 0, false,
				false, false);
		STEP2_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 1, 1, false,
				$19$, null, null, "STEP2-VISIBLE", false, 1, 0, false,
				false, false);
		STEP3_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 2, 1, false,
				$19$, null, null, "STEP3-VISIBLE", false, 1, 0, false,
				false, false);
		STEP4_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 3, 1, false,
				$19$, null, null, "STEP4-VISIBLE", false, 1, 0, false,
				false, false);
		STEP5_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 4, 1, false,
				$19$, null, null, "STEP5-VISIBLE", false, 1, 0, false,
				false, false);
		STEP6A_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 5, 1, false,
				$19$, null, null, "STEP6A-VISIBLE", false, 1, 0, false,
				false, false);
		STEP6B_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 6, 1, false,
				$19$, null, null, "STEP6B-VISIBLE", false, 1, 0, false,
				false, false);
		STEP7_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 7, 1, false,
				$19$, null, null, "STEP7-VISIBLE", false, 1, 0, false,
				false, false);
		STEP8_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 8, 1, false,
				$19$, null, null, "STEP8-VISIBLE", false, 1, 0, false,
				false, false);
		STEP9_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 9, 1, false,
				$19$, null, null, "STEP9-VISIBLE", false, 1, 0, false,
				false, false);
		INPDIR_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 10, 1,
				false, $19$, null, null, "INPDIR-VISIBLE", false, 1, 0,
				false, false, false);
		OUTDIR_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 11, 1,
				false, $19$, null, null, "OUTDIR-VISIBLE", false, 1, 0,
				false, false, false);
		OUTMSG_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 12, 1,
				false, $19$, null, null, "OUTMSG-VISIBLE", false, 1, 0,
				false, false, false);
		INP_CONN_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 13, 1,
				false, $19$, null, null, "INP-CONN-VISIBLE", false, 1, 0,
				false, false, false);
		OUT_CONN_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 14, 1,
				false, $19$, null, null, "OUT-CONN-VISIBLE", false, 1, 0,
				false, false, false);
		INP_ENC_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 15, 1,
				false, $19$, null, null, "INP-ENC-VISIBLE", false, 1, 0,
				false, false, false);
		OUT_ENC_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 16, 1,
				false, $19$, null, null, "OUT-ENC-VISIBLE", false, 1, 0,
				false, false, false);
		INP_CTR_VISIBLE = Factory.getVarDisplayAcu(VISIBILITY, 17, 1,
				false, $19$, null, null, "INP-CTR-VISIBLE", false, 1, 0,
				false, false, false);
		FILLER$1900$0 = Factory.getMem(3);
		FILLER$1900 = Factory.getVarAlphanum(FILLER$1900$0, 0,
				3, false, null, null, null, null, false, false);
		JDBC_VISIBLE = Factory.getVarDisplayAcu(FILLER$1900, 0, 1,
				false, $19$, null, null, "JDBC-VISIBLE", false, 1, 0,
				false, false, false);
		ISS_VISIBLE = Factory.getVarDisplayAcu(FILLER$1900, 1, 1,
				false, $19$, null, null, "ISS-VISIBLE", false, 1, 0,
				false, false, false);
		DCI_VISIBLE = Factory.getVarDisplayAcu(FILLER$1900, 2, 1,
				false, $19$, null, null, "DCI-VISIBLE", false, 1, 0,
				false, false, false);
		HWIN$0 = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN$0, 0, 4, false, null, null,
				null, "HWIN", false, 10, 0, false, false, false);
		PARA_1$0 = Factory.getMem(1024);
		PARA_1 = Factory.getVarAlphanum(PARA_1$0, 0, 1024, false, null,
				null, null, "PARA-1", false, false);
		PARA_2$0 = Factory.getMem(1024);
		PARA_2 = Factory.getVarAlphanum(PARA_2$0, 0, 1024, false, null,
				null, null, "PARA-2", false, false);
		NUM_PARA$0 = Factory.getMem(3);
		NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA$0, 0, 3, false,
				null, null, null, "NUM-PARA", false, 3, 0, false, false,
				false);
		PARAM_SIZE$0 = Factory.getMem(9);
		PARAM_SIZE = Factory.getVarDisplayAcu(PARAM_SIZE$0, 0, 9,
				false, null, null, null, "PARAM-SIZE", false, 9, 0, true,
				false, false);
		MORE_INFO_SIZE$0 = Factory.getMem(9);
		MORE_INFO_SIZE = Factory.getVarDisplayAcu(MORE_INFO_SIZE$0, 0,
				9, false, null, null, null, "MORE-INFO-SIZE", false, 9, 0,
				false, false, false);
		MAIN_OR_CALLED$0 = Factory.getMem(1);
		MAIN_OR_CALLED = Factory.getVarAlphanum(MAIN_OR_CALLED$0, 0,
				1, false, null, null, null, "MAIN-OR-CALLED", false, false);
		SEL_BG_COLOR$0 = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR$0, 0, 9,
				false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true,
				false, false);
		SEL_FG_COLOR$0 = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR$0, 0, 9,
				false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true,
				false, false);
		DYNCALL_AVAILABLE$0 = Factory.getMem(1);
		DYNCALL_AVAILABLE = Factory.getVarDisplayAcu(
				DYNCALL_AVAILABLE$0, 0, 1, false, $19$, null, null,
				"DYNCALL-AVAILABLE", false, 1, 0, false, false, false);
		CTREE_LIB_FILE$0 = Factory.getMem(0);
		CTREE_LIB_FILE = Factory.getVarXAnyLength(CTREE_LIB_FILE$0, 0,
				0, false, null, null, null, "CTREE-LIB-FILE", false, false);
		CTREE_AVAILABLE$0 = Factory.getMem(1);
		CTREE_AVAILABLE = Factory.getVarDisplayAcu(CTREE_AVAILABLE$0,
				0, 1, false, $19$, null, null, "CTREE-AVAILABLE", false, 1,
				0, false, false, false);
		NO_CTREE_EXCEPTION$0 = Factory.getMem(0);
		NO_CTREE_EXCEPTION = Factory.getVarXAnyLength(
				NO_CTREE_EXCEPTION$0, 0, 0, false, null, null, null,
				"NO-CTREE-EXCEPTION", false, false);
		CTREESTD_AVAILABLE$0 = Factory.getMem(1);
		CTREESTD_AVAILABLE = Factory.getVarDisplayAcu(
				CTREESTD_AVAILABLE$0, 0, 1, false, $19$, null, null,
				"CTREESTD-AVAILABLE", false, 1, 0, false, false, false);
		NO_CTREESTD_EXCEPTION$0 = Factory.getMem(0);
		NO_CTREESTD_EXCEPTION = Factory.getVarXAnyLength(
				NO_CTREESTD_EXCEPTION$0, 0, 0, false, null, null, null,
				"NO-CTREESTD-EXCEPTION", false, false);
		DCI_AVAILABLE$0 = Factory.getMem(1);
		DCI_AVAILABLE = Factory.getVarDisplayAcu(DCI_AVAILABLE$0, 0, 1,
				false, $19$, null, null, "DCI-AVAILABLE", false, 1, 0,
				false, false, false);
		NO_DCI_EXCEPTION$0 = Factory.getMem(0);
		NO_DCI_EXCEPTION = Factory.getVarXAnyLength(NO_DCI_EXCEPTION$0,
				0, 0, false, null, null, null, "NO-DCI-EXCEPTION", false,
				false);
		DCIC_AVAILABLE$0 = Factory.getMem(1);
		DCIC_AVAILABLE = Factory.getVarDisplayAcu(DCIC_AVAILABLE$0, 0,
				1, false, $19$, null, null, "DCIC-AVAILABLE", false, 1, 0,
				false, false, false);
		NO_DCIC_EXCEPTION$0 = Factory.getMem(0);
		NO_DCIC_EXCEPTION = Factory.getVarXAnyLength(NO_DCIC_EXCEPTION$0,
				0, 0, false, null, null, null, "NO-DCIC-EXCEPTION", false,
				false);
		DCI_JDBC_AVAILABLE$0 = Factory.getMem(1);
		DCI_JDBC_AVAILABLE = Factory.getVarDisplayAcu(
				DCI_JDBC_AVAILABLE$0, 0, 1, false, $19$, null, null,
				"DCI-JDBC-AVAILABLE", false, 1, 0, false, false, false);
		BTRIEVE_AVAILABLE$0 = Factory.getMem(1);
		BTRIEVE_AVAILABLE = Factory.getVarDisplayAcu(BTRIEVE_AVAILABLE$0,
				0, 1, false, $19$, null, null, "BTRIEVE-AVAILABLE", false,
				1, 0, false, false, false);
		NO_BTRIEVE_EXCEPTION$0 = Factory.getMem(0);
		NO_BTRIEVE_EXCEPTION = Factory.getVarXAnyLength(
				NO_BTRIEVE_EXCEPTION$0, 0, 0, false, null, null, null,
				"NO-BTRIEVE-EXCEPTION", false, false);
		VERSION$0 = Factory.getMem(0);
		VERSION = Factory.getVarXAnyLength(VERSION$0, 0, 0, false, null,
				null, null, "VERSION", false, false);
		IN_FINDEX$0 = Factory.getMem(128);
		IN_FINDEX = Factory.getVarAlphanumPrv(IN_FINDEX$0, 0, 128,
				false, null, null, null, "IN-FINDEX", false, false);
		IN_FINDEX_BK$0 = Factory.getMem(128);
		IN_FINDEX_BK = Factory.getVarAlphanumPrv(IN_FINDEX_BK$0, 0,
				128, false, null, null, null, "IN-FINDEX-BK", false, false);
		OUT_FINDEX$0 = Factory.getMem(128);
		OUT_FINDEX = Factory.getVarAlphanumPrv(OUT_FINDEX$0, 0, 128,
				false, null, null, null, "OUT-FINDEX", false, false);
		FINDEX$0 = Factory.getMem(128);
		FINDEX = Factory.getVarAlphanum(FINDEX$0, 0, 128, false, null,
				null, null, "FINDEX", false, false);
		JDBC_DRIVER$0 = Factory.getMem(64);
		JDBC_DRIVER = Factory.getVarAlphanum(JDBC_DRIVER$0, 0, 64,
				false, null, null, null, "JDBC-DRIVER", false, false);
		EDBI_DIRLEVEL$0 = Factory.getMem(2);
		EDBI_DIRLEVEL = Factory.getVarDisplayAcu(EDBI_DIRLEVEL$0, 0, 2,
				false, $19$, null, null, "EDBI-DIRLEVEL", false, 2, 0,
				false, false, false);
		EDBI_COMMITCOUNT$0 = Factory.getMem(9);
		EDBI_COMMITCOUNT = Factory.getVarDisplayAcu(EDBI_COMMITCOUNT$0,
				0, 9, false, $252$, null, null, "EDBI-COMMITCOUNT", false,
				9, 0, true, false, false);
		EDBI_PREFIX$0 = Factory.getMem(0);
		EDBI_PREFIX = Factory.getVarXAnyLength(EDBI_PREFIX$0, 0, 0,
				false, null, null, null, "EDBI-PREFIX", false, false);
		EDBI_MAPPING$0 = Factory.getMem(4098);
		EDBI_MAPPING = Factory.getVarAlphanum(EDBI_MAPPING$0, 0, 4098,
				false, null, null, null, "EDBI-MAPPING", false, false);
		JDBC_URL$0 = Factory.getMem(512);
		JDBC_URL = Factory.getVarAlphanum(JDBC_URL$0, 0, 512, false,
				null, null, null, "JDBC-URL", false, false);
		JDBC_PROBLEM$0 = Factory.getMem(0);
		JDBC_PROBLEM = Factory.getVarXAnyLength(JDBC_PROBLEM$0, 0, 0,
				false, null, null, null, "JDBC-PROBLEM", false, false);
		DBMAK_USR$0 = Factory.getMem(32);
		DBMAK_USR = Factory.getVarAlphanum(DBMAK_USR$0, 0, 32, false,
				null, null, null, "DBMAK-USR", false, false);
		DBMAK_PWD$0 = Factory.getMem(32);
		DBMAK_PWD = Factory.getVarAlphanum(DBMAK_PWD$0, 0, 32, false,
				null, null, null, "DBMAK-PWD", false, false);
		DBMAK_URL$0 = Factory.getMem(45);
		DBMAK_URL = Factory.getVarAlphanum(DBMAK_URL$0, 0, 45, false,
				null, null, null, "DBMAK-URL", false, false);
		FILLER$1901 = Factory.getVarAlphanum(DBMAK_URL, 0, 13,
				false, $304$, null, null, null, false, false);
		DBMAK_DBS = Factory.getVarAlphanum(DBMAK_URL, 13, 32, false, null,
				null, null, "DBMAK-DBS", false, false);
		IN_FILE_INDEX_BK$0 = Factory.getMem(0);
		IN_FILE_INDEX_BK = Factory.getVarXAnyLength(IN_FILE_INDEX_BK$0,
				0, 0, false, null, null, null, "IN-FILE-INDEX-BK", false,
				false);
		FILE_INDEX_IN$0 = Factory.getMem(139);
		FILE_INDEX_IN = Factory.getVarAlphanum(FILE_INDEX_IN$0, 0,
				139, false, null, null, null, "FILE-INDEX-IN", false, false);
		FILLER$1902 = Factory.getVarAlphanum(FILE_INDEX_IN, 0,
				11, false, $305$, null, null, null, false, false);
		IN_FILE_CFGNAME = Factory.getVarAlphanum(FILE_INDEX_IN, 11, 128,
				false, null, null, null, "IN-FILE-CFGNAME", false, false);
		IN_FILE_INDEX_BK_2$0 = Factory.getMem(0);
		IN_FILE_INDEX_BK_2 = Factory.getVarXAnyLength(
				IN_FILE_INDEX_BK_2$0, 0, 0, false, null, null, null,
				"IN-FILE-INDEX-BK-2", false, false);
		FILE_INDEX_IN_2$0 = Factory.getMem(139);
		FILE_INDEX_IN_2 = Factory.getVarAlphanum(FILE_INDEX_IN_2$0, 0,
				139, false, null, null, null, "FILE-INDEX-IN-2", false,
				false);
		FILLER$1903 = Factory.getVarAlphanum(FILE_INDEX_IN_2,
				0, 11, false, $305$, null, null, null, false, false);
		IN_FILE_CFGNAME_2 = Factory.getVarAlphanum(FILE_INDEX_IN_2, 11,
				128, false, null, null, null, "IN-FILE-CFGNAME-2", false,
				false);
		WHY_CTR_DISABLED$0 = Factory.getMem(1);
		WHY_CTR_DISABLED = Factory.getVarAlphanum(WHY_CTR_DISABLED$0,
				0, 1, false, $286$, null, null, "WHY-CTR-DISABLED", false,
				false);
		FLG_CTR_DISABLED_FOREVER$0 = Factory.getMem(1);
		FLG_CTR_DISABLED_FOREVER = Factory.getVarAlphanum(
				FLG_CTR_DISABLED_FOREVER$0, 0, 1, false, $286$, null,
				null, "FLG-CTR-DISABLED-FOREVER", false, false);
		ISC_LOG$0 = Factory.getMem(256);
		ISC_LOG = Factory.getVarAlphanum(ISC_LOG$0, 0, 256, false, null,
				null, null, "ISC-LOG", false, false);
		LOG_LCK$0 = Factory.getMem(256);
		LOG_LCK = Factory.getVarAlphanumPrv(LOG_LCK$0, 0, 256, false,
				null, null, null, "LOG-LCK", false, false);
		ERRMSG$0 = Factory.getMem(0);
		ERRMSG = Factory.getVarXAnyLength(ERRMSG$0, 0, 0, false, null,
				null, null, "ERRMSG", false, false);
		COMBO_ID$0 = Factory.getMem(4);
		COMBO_ID = Factory.getVarDisplayAcu(COMBO_ID$0, 0, 4, false,
				null, null, null, "COMBO-ID", false, 4, 0, false, false,
				false);
		FINDEX_OK$0 = Factory.getMem(1);
		FINDEX_OK = Factory.getVarDisplayAcu(FINDEX_OK$0, 0, 1, false,
				$19$, null, null, "FINDEX-OK", false, 1, 0, false, false,
				false);
		MESSAGGIO$0 = Factory.getMem(0);
		MESSAGGIO = Factory.getVarXAnyLength(MESSAGGIO$0, 0, 0, false,
				null, null, null, "MESSAGGIO", false, false);
		CURRENT_DIR$0 = Factory.getMem(256);
		CURRENT_DIR = Factory.getVarAlphanum(CURRENT_DIR$0, 0, 256,
				false, null, null, null, "CURRENT-DIR", false, false);
		INPUT_DIR$0 = Factory.getMem(256);
		INPUT_DIR = Factory.getVarAlphanum(INPUT_DIR$0, 0, 256, false,
				null, null, null, "INPUT-DIR", false, false);
		INPUT_DIR_BK$0 = Factory.getMem(256);
		INPUT_DIR_BK = Factory.getVarAlphanumPrv(INPUT_DIR_BK$0, 0,
				256, false, null, null, null, "INPUT-DIR-BK", false, false);
		OUTPUT_DIR$0 = Factory.getMem(256);
		OUTPUT_DIR = Factory.getVarAlphanum(OUTPUT_DIR$0, 0, 256, false,
				null, null, null, "OUTPUT-DIR", false, false);
		ISS_DIR$0 = Factory.getMem(256);
		ISS_DIR = Factory.getVarAlphanum(ISS_DIR$0, 0, 256, false, null,
				null, null, "ISS-DIR", false, false);
		EFD_DIR$0 = Factory.getMem(256);
		EFD_DIR = Factory.getVarAlphanum(EFD_DIR$0, 0, 256, false, null,
				null, null, "EFD-DIR", false, false);
		THE_DIR$0 = Factory.getMem(256);
		THE_DIR = Factory.getVarAlphanum(THE_DIR$0, 0, 256, false, null,
				null, null, "THE-DIR", false, false);
		ISS_DATABASE$0 = Factory.getMem(32);
		ISS_DATABASE = Factory.getVarAlphanum(ISS_DATABASE$0, 0, 32,
				false, null, null, null, "ISS-DATABASE", false, false);
		ISS_MAPPING$0 = Factory.getMem(4098);
		ISS_MAPPING = Factory.getVarAlphanum(ISS_MAPPING$0, 0, 4098,
				false, null, null, null, "ISS-MAPPING", false, false);
		ISSMAPPING$0 = Factory.getMem(54);
		ISSMAPPING = Factory.getVarAlphanum(ISSMAPPING$0, 0, 54, false,
				null, null, null, "ISSMAPPING", false, false);
		MAPPING_PREFIX = Factory.getVarAlphanum(ISSMAPPING, 0, 22, false,
				$308$, null, null, "MAPPING-PREFIX", false,
				false);
		MAPPING_PATTERN = Factory.getVarAlphanum(ISSMAPPING, 22, 32,
				false, null, null, null, "MAPPING-PATTERN", false, false);
		MAPPING_VALUE$0 = Factory.getMem(32);
		MAPPING_VALUE = Factory.getVarAlphanumPrv(MAPPING_VALUE$0, 0,
				32, false, null, null, null, "MAPPING-VALUE", false, false);
		SIGN_CONVENTION$0 = Factory.getMem(1);
		SIGN_CONVENTION = Factory.getVarAlphanumPrv(SIGN_CONVENTION$0,
				0, 1, false, null, null, null, "SIGN-CONVENTION", false,
				false);
		ISS_DIRLEVEL$0 = Factory.getMem(3);
		ISS_DIRLEVEL = Factory.getVarDisplayAcu(ISS_DIRLEVEL$0, 0, 3,
				false, null, null, null, "ISS-DIRLEVEL", false, 3, 0, false,
				false, false);
		ISS_GRANT$0 = Factory.getMem(1);
		ISS_GRANT = Factory.getVarDisplayAcu(ISS_GRANT$0, 0, 1, false,
				null, null, null, "ISS-GRANT", false, 1, 0, false, false,
				false);
		ISS_GRANT_ALPHA$0 = Factory.getMem(0);
		ISS_GRANT_ALPHA = Factory.getVarXAnyLength(ISS_GRANT_ALPHA$0, 0,
				0, false, null, null, null, "ISS-GRANT-ALPHA", false, false);
		DCI_DATABASE$0 = Factory.getMem(32);
		DCI_DATABASE = Factory.getVarAlphanum(DCI_DATABASE$0, 0, 32,
				false, null, null, null, "DCI-DATABASE", false, false);
		DCI_USER$0 = Factory.getMem(32);
		DCI_USER = Factory.getVarAlphanum(DCI_USER$0, 0, 32, false,
				null, null, null, "DCI-USER", false, false);
		DCI_PWD$0 = Factory.getMem(32);
		DCI_PWD = Factory.getVarAlphanum(DCI_PWD$0, 0, 32, false, null,
				null, null, "DCI-PWD", false, false);
		DCI_NUMVAL$0 = Factory.getMem(0);
		DCI_NUMVAL = Factory.getVarXAnyLength(DCI_NUMVAL$0, 0, 0, false,
				null, null, null, "DCI-NUMVAL", false, false);
		DCI_DIRLEVEL$0 = Factory.getMem(2);
		DCI_DIRLEVEL = Factory.getVarDisplayAcu(DCI_DIRLEVEL$0, 0, 2,
				false, $19$, null, null, "DCI-DIRLEVEL", false, 2, 0,
				false, false, false);
		DCI_CC$0 = Factory.getMem(9);
		DCI_CC = Factory.getVarDisplayAcu(DCI_CC$0, 0, 9, false, $19$,
				null, null, "DCI-CC", false, 9, 0, false, false, false);
		DCI_MAPPING$0 = Factory.getMem(4098);
		DCI_MAPPING = Factory.getVarAlphanum(DCI_MAPPING$0, 0, 4098,
				false, null, null, null, "DCI-MAPPING", false, false);
		PAGE_3_TEXT$0 = Factory.getMem(39);
		PAGE_3_TEXT = Factory.getVarAlphanum(PAGE_3_TEXT$0, 0, 39,
				false, null, null, null, "PAGE-3-TEXT", false, false);
		FILLER$1904 = Factory.getVarAlphanum(PAGE_3_TEXT, 0, 6, false,
				$309$, null, null, null, false, false);
		INP_TYPE = Factory.getVarAlphanum(PAGE_3_TEXT, 6, 6, false, null,
				null, null, "INP-TYPE", false, false);
		FILLER$1905 = Factory.getVarAlphanum(PAGE_3_TEXT, 12, 27,
				false, $310$, null, null, null, false, false);
		HDIR$0 = Factory.getMem(4);
		HDIR = Factory.getVarObject(HDIR$0, 0, 4, false, null, null,
				null, "HDIR", false, 10, 0, false, false, false);
		PATTERN$0 = Factory.getMem(1);
		PATTERN = Factory.getVarAlphanum(PATTERN$0, 0, 1, false,
				$311$, null, null, "PATTERN", false, false);
		LISTDIR_FILENAME$0 = Factory.getMem(128);
		LISTDIR_FILENAME = Factory.getVarAlphanum(LISTDIR_FILENAME$0,
				0, 128, false, null, null, null, "LISTDIR-FILENAME", false,
				false);
		FULL_INP_FILENAME$0 = Factory.getMem(256);
		FULL_INP_FILENAME = Factory
				.getVarAlphanum(FULL_INP_FILENAME$0, 0, 256, false, null,
						null, null, "FULL-INP-FILENAME", false, false);
		FULL_OUT_FILENAME$0 = Factory.getMem(256);
		FULL_OUT_FILENAME = Factory
				.getVarAlphanum(FULL_OUT_FILENAME$0, 0, 256, false, null,
						null, null, "FULL-OUT-FILENAME", false, false);
		HFILE$0 = Factory.getMem(4);
		HFILE = Factory.getVarObject(HFILE$0, 0, 4, false, null, null,
				null, "HFILE", false, 10, 0, false, false, false);
		GD_LAST_ROW$0 = Factory.getMem(9);
		GD_LAST_ROW = Factory.getVarDisplayAcu(GD_LAST_ROW$0, 0, 9,
				false, null, null, null, "GD-LAST-ROW", false, 9, 0, false,
				false, false);
		CURR_ROW$0 = Factory.getMem(9);
		CURR_ROW = Factory.getVarDisplayAcu(CURR_ROW$0, 0, 9, false,
				null, null, null, "CURR-ROW", false, 9, 0, false, false,
				false);
		I$0 = Factory.getMem(5);
		I = Factory.getVarDisplayAcu(I$0, 0, 5, false, null, null, null,
				"I", false, 5, 0, false, false, false);
		INPUT_ENC_ENABLED$0 = Factory.getMem(1);
		INPUT_ENC_ENABLED = Factory.getVarDisplayAcu(INPUT_ENC_ENABLED$0,
				0, 1, false, $19$, null, null, "INPUT-ENC-ENABLED", false,
				1, 0, false, false, false);
		OUTPUT_ENC_ENABLED$0 = Factory.getMem(1);
		OUTPUT_ENC_ENABLED = Factory.getVarDisplayAcu(
				OUTPUT_ENC_ENABLED$0, 0, 1, false, $19$, null, null,
				"OUTPUT-ENC-ENABLED", false, 1, 0, false, false, false);
		INPUT_ENC_KEY$0 = Factory.getMem(0);
		INPUT_ENC_KEY = Factory.getVarXAnyLength(INPUT_ENC_KEY$0, 0, 0,
				false, null, null, null, "INPUT-ENC-KEY", false, false);
		OUTPUT_ENC_KEY$0 = Factory.getMem(0);
		OUTPUT_ENC_KEY = Factory.getVarXAnyLength(OUTPUT_ENC_KEY$0, 0,
				0, false, null, null, null, "OUTPUT-ENC-KEY", false, false);
		CONNECTOR_PROGRAM$0 = Factory.getMem(256);
		CONNECTOR_PROGRAM = Factory.getVarAlphanum(CONNECTOR_PROGRAM$0,
				0, 256, false, null, null, null, "CONNECTOR-PROGRAM", false,
				false);
		INPUT_CONNECTOR_PROGRAM$0 = Factory.getMem(256);
		INPUT_CONNECTOR_PROGRAM = Factory.getVarAlphanum(
				INPUT_CONNECTOR_PROGRAM$0, 0, 256, false, $257$, null,
				null, "INPUT-CONNECTOR-PROGRAM", false, false);
		OUTPUT_CONNECTOR_PROGRAM$0 = Factory.getMem(256);
		OUTPUT_CONNECTOR_PROGRAM = Factory.getVarAlphanum(
				OUTPUT_CONNECTOR_PROGRAM$0, 0, 256, false, $257$, null,
				null, "OUTPUT-CONNECTOR-PROGRAM", false, false);
		MFC_EXE$0 = Factory.getMem(0);
		MFC_EXE = Factory.getVarXAnyLength(MFC_EXE$0, 0, 0, false, null,
				null, null, "MFC-EXE", false, false);
		VFC_EXE$0 = Factory.getMem(0);
		VFC_EXE = Factory.getVarXAnyLength(VFC_EXE$0, 0, 0, false, null,
				null, null, "VFC-EXE", false, false);
		RMC_EXE$0 = Factory.getMem(0);
		RMC_EXE = Factory.getVarXAnyLength(RMC_EXE$0, 0, 0, false, null,
				null, null, "RMC-EXE", false, false);
		FSCSC_EXE$0 = Factory.getMem(0);
		FSCSC_EXE = Factory.getVarXAnyLength(FSCSC_EXE$0, 0, 0, false,
				null, null, null, "FSCSC-EXE", false, false);
		DCIC_EXE$0 = Factory.getMem(0);
		DCIC_EXE = Factory.getVarXAnyLength(DCIC_EXE$0, 0, 0, false,
				null, null, null, "DCIC-EXE", false, false);
		CONNECTORS_WARNING$0 = Factory.getMem(256);
		CONNECTORS_WARNING = Factory.getVarAlphanumPrv(
				CONNECTORS_WARNING$0, 0, 256, false, null, null, null,
				"CONNECTORS-WARNING", false, false);
		ERRORLEVEL$0 = Factory.getMem(1);
		ERRORLEVEL = Factory.getVarDisplayAcu(ERRORLEVEL$0, 0, 1, false,
				null, null, null, "ERRORLEVEL", false, 1, 0, false, false,
				false);
		W_CMD$0 = Factory.getMem(0);
		W_CMD = Factory.getVarXAnyLength(W_CMD$0, 0, 0, false, null, null,
				null, "W-CMD", false, false);
		BMPMAIN$0 = Factory.getMem(4);
		BMPMAIN = Factory.getVarBinary(BMPMAIN$0, 0, 4, false, null,
				null, null, "BMPMAIN", false, 9, 0, true, false, false, false);
		BMPLOGO$0 = Factory.getMem(4);
		BMPLOGO = Factory.getVarBinary(BMPLOGO$0, 0, 4, false, null,
				null, null, "BMPLOGO", false, 9, 0, true, false, false, false);
		BMPOKKO$0 = Factory.getMem(4);
		BMPOKKO = Factory.getVarBinary(BMPOKKO$0, 0, 4, false, null,
				null, null, "BMPOKKO", false, 9, 0, true, false, false, false);
		W_SEL_ALL$0 = Factory.getMem(1);
		W_SEL_ALL = Factory.getVarDisplayAcu(W_SEL_ALL$0, 0, 1, false,
				$21$, null, null, "W-SEL-ALL", false, 1, 0, false, false,
				false);
		W_SAVE$0 = Factory.getMem(1);
		W_SAVE = Factory.getVarDisplayAcu(W_SAVE$0, 0, 1, false, $19$,
				null, null, "W-SAVE", false, 1, 0, false, false, false);
		SEL_COUNT$0 = Factory.getMem(9);
		SEL_COUNT = Factory.getVarDisplayAcu(SEL_COUNT$0, 0, 9, false,
				$19$, null, null, "SEL-COUNT", false, 9, 0, true, false,
				false);
		GDCKVAL$0 = Factory.getMem(1);
		GDCKVAL = Factory.getVarDisplayAcu(GDCKVAL$0, 0, 1, false, null,
				null, null, "GDCKVAL", false, 1, 0, false, false, false);
		GDCKEMU$0 = Factory.getMem(1);
		GDCKEMU = Factory.getVarDisplayAcu(GDCKEMU$0, 0, 1, false, null,
				null, null, "GDCKEMU", false, 1, 0, false, false, false);
		REASON$0 = Factory.getMem(1);
		REASON = Factory.getVarAlphanumPrv(REASON$0, 0, 1, false, null,
				null, null, "REASON", false, false);
		SEARCH_RESULT$0 = Factory.getMem(1);
		SEARCH_RESULT = Factory.getVarDisplayAcu(SEARCH_RESULT$0, 0, 1,
				false, null, null, null, "SEARCH-RESULT", false, 1, 0,
				false, false, false);
		LEN$0 = Factory.getMem(9);
		LEN = Factory.getVarDisplayAcu(LEN$0, 0, 9, false, null, null,
				null, "LEN", false, 9, 0, false, false, false);
		AT_INDEX$0 = Factory.getMem(3);
		AT_INDEX = Factory.getVarDisplayAcu(AT_INDEX$0, 0, 3, false,
				null, null, null, "AT-INDEX", false, 3, 0, false, false,
				false);
		W_TRACE$0 = Factory.getMem(1);
		W_TRACE = Factory.getVarDisplayAcu(W_TRACE$0, 0, 1, false,
				$19$, null, null, "W-TRACE", false, 1, 0, false, false,
				false);
		W_DUMP$0 = Factory.getMem(1);
		W_DUMP = Factory.getVarDisplayAcu(W_DUMP$0, 0, 1, false, $19$,
				null, null, "W-DUMP", false, 1, 0, false, false, false);
		W_SKIP_22$0 = Factory.getMem(1);
		W_SKIP_22 = Factory.getVarDisplayAcu(W_SKIP_22$0, 0, 1, false,
				$19$, null, null, "W-SKIP-22", false, 1, 0, false, false,
				false);
		W_OPEN_EXTEND$0 = Factory.getMem(1);
		W_OPEN_EXTEND = Factory.getVarDisplayAcu(W_OPEN_EXTEND$0, 0, 1,
				false, $19$, null, null, "W-OPEN-EXTEND", false, 1, 0,
				false, false, false);
		W_NO_ALPHABET$0 = Factory.getMem(1);
		W_NO_ALPHABET = Factory.getVarDisplayAcu(W_NO_ALPHABET$0, 0, 1,
				false, $19$, null, null, "W-NO-ALPHABET", false, 1, 0,
				false, false, false);
		W_NO_ALPHABET_SAVE$0 = Factory.getMem(1);
		W_NO_ALPHABET_SAVE = Factory.getVarDisplayAcu(
				W_NO_ALPHABET_SAVE$0, 0, 1, false, $19$, null, null,
				"W-NO-ALPHABET-SAVE", false, 1, 0, false, false, false);
		ENA_NO_ALPHABET$0 = Factory.getMem(1);
		ENA_NO_ALPHABET = Factory.getVarDisplayAcu(ENA_NO_ALPHABET$0,
				0, 1, false, $21$, null, null, "ENA-NO-ALPHABET", false,
				1, 0, false, false, false);
		W_CHECK_REC$0 = Factory.getMem(1);
		W_CHECK_REC = Factory.getVarDisplayAcu(W_CHECK_REC$0, 0, 1,
				false, $19$, null, null, "W-CHECK-REC", false, 1, 0,
				false, false, false);
		W_STRIP_EXT$0 = Factory.getMem(1);
		W_STRIP_EXT = Factory.getVarDisplayAcu(W_STRIP_EXT$0, 0, 1,
				false, $19$, null, null, "W-STRIP-EXT", false, 1, 0,
				false, false, false);
		W_INCREASE$0 = Factory.getMem(1);
		W_INCREASE = Factory.getVarDisplayAcu(W_INCREASE$0, 0, 1,
				false, $19$, null, null, "W-INCREASE", false, 1, 0, false,
				false, false);
		W_HOOK$0 = Factory.getMem(1);
		W_HOOK = Factory.getVarDisplayAcu(W_HOOK$0, 0, 1, false, $19$,
				null, null, "W-HOOK", false, 1, 0, false, false, false);
		W_NEW_BYTES$0 = Factory.getMem(5);
		W_NEW_BYTES = Factory.getVarDisplayAcu(W_NEW_BYTES$0, 0, 5,
				false, $19$, null, null, "W-NEW-BYTES", false, 5, 0, false,
				false, false);
		W_LOGFILE$0 = Factory.getMem(256);
		W_LOGFILE = Factory.getVarAlphanum(W_LOGFILE$0, 0, 256, false,
				null, null, null, "W-LOGFILE", false, false);
		W_HOOKPRG$0 = Factory.getMem(256);
		W_HOOKPRG = Factory.getVarAlphanum(W_HOOKPRG$0, 0, 256, false,
				null, null, null, "W-HOOKPRG", false, false);
		ISMIGRATE_ERROR$0 = Factory.getMem(384);
		ISMIGRATE_ERROR = Factory.getVarAlphanum(ISMIGRATE_ERROR$0, 0,
				384, false, null, null, null, "ISMIGRATE-ERROR", false,
				false);
		ERR_1 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 0, 128, false,
				null, null, null, "ERR-1", false, false);
		ERR_2 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 128, 256, false,
				null, null, null, "ERR-2", false, false);
		GD_ERROR$0 = Factory.getMem(384);
		GD_ERROR = Factory.getVarAlphanumPrv(GD_ERROR$0, 0, 384, false,
				null, null, null, "GD-ERROR", false, false);
		ITEMS_COUNT$0 = Factory.getMem(9);
		ITEMS_COUNT = Factory.getVarDisplayAcu(ITEMS_COUNT$0, 0, 9,
				false, null, null, null, "ITEMS-COUNT", false, 9, 0, false,
				false, false);
		ITEMS_OFFS$0 = Factory.getMem(1);
		ITEMS_OFFS = Factory.getVarDisplayAcu(ITEMS_OFFS$0, 0, 1, false,
				null, null, null, "ITEMS-OFFS", false, 1, 0, false, false,
				false);
		MIGR_OK$0 = Factory.getMem(9);
		MIGR_OK = Factory.getVarDisplayAcu(MIGR_OK$0, 0, 9, false, null,
				null, null, "MIGR-OK", false, 9, 0, false, false, false);
		MIGR_FAILED$0 = Factory.getMem(9);
		MIGR_FAILED = Factory.getVarDisplayAcu(MIGR_FAILED$0, 0, 9,
				false, null, null, null, "MIGR-FAILED", false, 9, 0, false,
				false, false);
		MIGR_INC$0 = Factory.getMem(9);
		MIGR_INC = Factory.getVarDisplayAcu(MIGR_INC$0, 0, 9, false,
				null, null, null, "MIGR-INC", false, 9, 0, false, false,
				false);
		MIGR_DIFF$0 = Factory.getMem(9);
		MIGR_DIFF = Factory.getVarDisplayAcu(MIGR_DIFF$0, 0, 9, false,
				null, null, null, "MIGR-DIFF", false, 9, 0, false, false,
				false);
		CUSTOM_FONT$0 = Factory.getMem(0);
		CUSTOM_FONT = Factory.getVarXAnyLength(CUSTOM_FONT$0, 0, 0,
				false, null, null, null, "CUSTOM-FONT", false, false);
		CUSTOM_FONT_NAME$0 = Factory.getMem(0);
		CUSTOM_FONT_NAME = Factory.getVarXAnyLength(CUSTOM_FONT_NAME$0,
				0, 0, false, null, null, null, "CUSTOM-FONT-NAME", false,
				false);
		CUSTOM_FONT_SIZE$0 = Factory.getMem(0);
		CUSTOM_FONT_SIZE = Factory.getVarXAnyLength(CUSTOM_FONT_SIZE$0,
				0, 0, false, null, null, null, "CUSTOM-FONT-SIZE", false,
				false);
		LABEL_FONT$0 = Factory.getMem(4);
		LABEL_FONT = Factory.getVarObject(LABEL_FONT$0, 0, 4, false,
				null, null, null, "LABEL-FONT", false, 10, 0, false, false,
				false);
		LABEL_FONT_LARGE$0 = Factory.getMem(4);
		LABEL_FONT_LARGE = Factory.getVarObject(LABEL_FONT_LARGE$0, 0,
				4, false, null, null, null, "LABEL-FONT-LARGE", false, 10,
				0, false, false, false);
		LABEL_FONT_BOLD$0 = Factory.getMem(4);
		LABEL_FONT_BOLD = Factory.getVarObject(LABEL_FONT_BOLD$0, 0, 4,
				false, null, null, null, "LABEL-FONT-BOLD", false, 10, 0,
				false, false, false);
		EF_FONT$0 = Factory.getMem(4);
		EF_FONT = Factory.getVarObject(EF_FONT$0, 0, 4, false, null,
				null, null, "EF-FONT", false, 10, 0, false, false, false);
		PB_FONT$0 = Factory.getMem(4);
		PB_FONT = Factory.getVarObject(PB_FONT$0, 0, 4, false, null,
				null, null, "PB-FONT", false, 10, 0, false, false, false);
		CTREE_SERVER$0 = Factory.getMem(128);
		CTREE_SERVER = Factory.getVarAlphanum(CTREE_SERVER$0, 0, 128,
				false, null, null, null, "CTREE-SERVER", false, false);
		CTREE_USER$0 = Factory.getMem(32);
		CTREE_USER = Factory.getVarAlphanum(CTREE_USER$0, 0, 32, false,
				null, null, null, "CTREE-USER", false, false);
		CTREE_PASSWD$0 = Factory.getMem(32);
		CTREE_PASSWD = Factory.getVarAlphanum(CTREE_PASSWD$0, 0, 32,
				false, null, null, null, "CTREE-PASSWD", false, false);
		CTREE_DATEXT$0 = Factory.getMem(32);
		CTREE_DATEXT = Factory.getVarAlphanum(CTREE_DATEXT$0, 0, 32,
				false, null, null, null, "CTREE-DATEXT", false, false);
		CTREE_IDXEXT$0 = Factory.getMem(32);
		CTREE_IDXEXT = Factory.getVarAlphanum(CTREE_IDXEXT$0, 0, 32,
				false, null, null, null, "CTREE-IDXEXT", false, false);
		CTREE_DATCMP$0 = Factory.getMem(1);
		CTREE_DATCMP = Factory.getVarDisplayAcu(CTREE_DATCMP$0, 0, 1,
				false, $19$, null, null, "CTREE-DATCMP", false, 1, 0,
				false, false, false);
		CTREE_IDXCMPL$0 = Factory.getMem(1);
		CTREE_IDXCMPL = Factory.getVarDisplayAcu(CTREE_IDXCMPL$0, 0, 1,
				false, $19$, null, null, "CTREE-IDXCMPL", false, 1, 0,
				false, false, false);
		CTREE_IDXCMPP$0 = Factory.getMem(1);
		CTREE_IDXCMPP = Factory.getVarDisplayAcu(CTREE_IDXCMPP$0, 0, 1,
				false, $19$, null, null, "CTREE-IDXCMPP", false, 1, 0,
				false, false, false);
		CTREE_ENCRYP$0 = Factory.getMem(1);
		CTREE_ENCRYP = Factory.getVarDisplayAcu(CTREE_ENCRYP$0, 0, 1,
				false, $19$, null, null, "CTREE-ENCRYP", false, 1, 0,
				false, false, false);
		CTREE_TRANS$0 = Factory.getMem(0);
		CTREE_TRANS = Factory.getVarXAnyLength(CTREE_TRANS$0, 0, 0,
				false, $312$, null, null, "CTREE-TRANS", false, false);
		CTREE_BULKAD$0 = Factory.getMem(1);
		CTREE_BULKAD = Factory.getVarDisplayAcu(CTREE_BULKAD$0, 0, 1,
				false, $19$, null, null, "CTREE-BULKAD", false, 1, 0,
				false, false, false);
		CTREE_CFG_ENABLED$0 = Factory.getMem(1);
		CTREE_CFG_ENABLED = Factory.getVarDisplayAcu(
				CTREE_CFG_ENABLED$0, 0, 1, false, $21$, null, null,
				"CTREE-CFG-ENABLED", false, 1, 0, false, false, false);
		CTREE_HOST$0 = Factory.getMem(1);
		CTREE_HOST = Factory.getVarAlphanum(CTREE_HOST$0, 0, 1, false,
				$315$, null, null, "CTREE-HOST", false, false);
		LK_LABEL_OP$0 = Factory.getMem(4);
		LK_LABEL_OP = Factory.getVarObject(LK_LABEL_OP$0, 0, 4, false,
				null, null, null, "LK-LABEL-OP", false, 10, 0, false, false,
				false);
		LK_LABEL_PROGRESS$0 = Factory.getMem(4);
		LK_LABEL_PROGRESS = Factory.getVarObject(LK_LABEL_PROGRESS$0, 0,
				4, false, null, null, null, "LK-LABEL-PROGRESS", false, 10,
				0, false, false, false);
		LK_LABEL_PERC$0 = Factory.getMem(4);
		LK_LABEL_PERC = Factory.getVarObject(LK_LABEL_PERC$0, 0, 4,
				false, null, null, null, "LK-LABEL-PERC", false, 10, 0,
				false, false, false);
		LK_LABEL_ETA$0 = Factory.getMem(4);
		LK_LABEL_ETA = Factory.getVarObject(LK_LABEL_ETA$0, 0, 4, false,
				null, null, null, "LK-LABEL-ETA", false, 10, 0, false, false,
				false);
		MIGR_ROW$0 = Factory.getMem(9);
		MIGR_ROW = Factory.getVarDisplayAcu(MIGR_ROW$0, 0, 9, false,
				null, null, null, "MIGR-ROW", false, 9, 0, false, false,
				false);
		COMPR_TYPE$0 = Factory.getMem(0);
		COMPR_TYPE = Factory.getVarXAnyLength(COMPR_TYPE$0, 0, 0, false,
				null, null, null, "COMPR-TYPE", false, false);
		COMPR_TYPEX$0 = Factory.getMem(0);
		COMPR_TYPEX = Factory.getVarXAnyLength(COMPR_TYPEX$0, 0, 0,
				false, null, null, null, "COMPR-TYPEX", false, false);
		COMPR_TYPE9$0 = Factory.getMem(1);
		COMPR_TYPE9 = Factory.getVarDisplayAcu(COMPR_TYPE9$0, 0, 1,
				false, null, null, null, "COMPR-TYPE9", false, 1, 0, false,
				false, false);
		COMPR_LEVEL$0 = Factory.getMem(1);
		COMPR_LEVEL = Factory.getVarDisplayAcu(COMPR_LEVEL$0, 0, 1,
				false, null, null, null, "COMPR-LEVEL", false, 1, 0, false,
				false, false);
		CTREE_LIBRARY$0 = Factory.getMem(0);
		CTREE_LIBRARY = Factory.getVarXAnyLength(CTREE_LIBRARY$0, 0, 0,
				false, null, null, null, "CTREE-LIBRARY", false, false);
		CTR_LIBRARY$0 = Factory.getMem(1);
		CTR_LIBRARY = Factory.getVarDisplayAcu(CTR_LIBRARY$0, 0, 1,
				false, $19$, null, null, "CTR-LIBRARY", false, 1, 0,
				false, false, false);
		BROWSE_ENABLED$0 = Factory.getMem(1);
		BROWSE_ENABLED = Factory.getVarDisplayAcu(BROWSE_ENABLED$0, 0, 1,
				false, null, null, null, "BROWSE-ENABLED", false, 1, 0,
				false, false, false);
		THIN_HINT$0 = Factory.getMem(0);
		THIN_HINT = Factory.getVarXAnyLength(THIN_HINT$0, 0, 0, false,
				null, null, null, "THIN-HINT", false, false);
		THE_MAPPING$0 = Factory.getMem(0);
		THE_MAPPING = Factory.getVarXAnyLength(THE_MAPPING$0, 0, 0,
				false, null, null, null, "THE-MAPPING", false, false);
		WELCOME_MESSAGE$0 = Factory.getMem(41);
		WELCOME_MESSAGE = Factory.getVarAlphanumPrv(WELCOME_MESSAGE$0,
				0, 41, false, $321$, null, null, "WELCOME-MESSAGE",
				false, false);
		WIN_TITLE$0 = Factory.getMem(28);
		WIN_TITLE = Factory.getVarAlphanum(WIN_TITLE$0, 0, 28, false,
				null, null, null, "WIN-TITLE", false, false);
		FILLER$1906 = Factory.getVarAlphanum(WIN_TITLE, 0, 23, false,
				$322$, null, null, null, false, false);
		MAJOR_VERSION = Factory.getVarDisplayAcu(WIN_TITLE, 23, 2, false,
				null, null, null, "MAJOR-VERSION", false, 2, 0, false,
				false, false);
		FILLER$1907 = Factory.getVarAlphanum(WIN_TITLE, 25, 2,
				false, $323$, null, null, null, false, false);
		MINOR_VERSION = Factory.getVarDisplayAcu(WIN_TITLE, 27, 1, false,
				null, null, null, "MINOR-VERSION", false, 1, 0, false,
				false, false);
		OBJ_PROGRESS_BAR$0 = Factory.getMem(4);
		OBJ_PROGRESS_BAR = Factory.getVarObject(OBJ_PROGRESS_BAR$0, 0,
				4, false, null, null, null, "OBJ-PROGRESS-BAR", false, 10,
				0, false, false, false);
		ISMIGRATE_XML$0 = Factory.getMem(0);
		ISMIGRATE_XML = Factory.getVarAlphanum(ISMIGRATE_XML$0, 0, 0,
				false, null, null, null, "ISMIGRATE-XML", false, false);
		ISMIGRATE_XML.setIdentifier($343$, false);
		FILLER$1908 = Factory.getVarAlphanum(ISMIGRATE_XML, 0, 0, false,
				null, null, null, null, false, false);
		FILLER$1908.setIdentifier($344$, false);
		FILLER$1909 = Factory.getVarAlphanum(FILLER$1908, 0, 0,
				false, null, null, null, null, false, false);
		FILLER$1909.setIdentifier($345$, false);
		JISAM_INPUT_ENCRYPTION_DATA = Factory.getVarXAnyLength(
				FILLER$1909, 0, 0, false, null, null, null,
				"JISAM-INPUT-ENCRYPTION-DATA", false, false);
		FILLER$1910 = Factory.getVarAlphanum(FILLER$1908, 0, 0, false,
				null, null, null, null, false, false);
		FILLER$1910.setIdentifier($346$, false);
		JISAM_ENCRYPTION_DATA = Factory.getVarXAnyLength(FILLER$1910,
				0, 0, false, null, null, null, "JISAM-ENCRYPTION-DATA",
				false, false);
		FILLDER = Factory.getVarAlphanum(FILLER$1908, 0, 0, false, null,
				null, null, "FILLDER", false, false);
		FILLDER.setIdentifier($347$, false);
		CTREE_LIBRARY_DATA = Factory.getVarXAnyLength(FILLDER, 0, 0,
				false, null, null, null, "CTREE-LIBRARY-DATA", false, false);
		FILLER$1911 = Factory.getVarAlphanum(FILLER$1908, 0, 0, false,
				null, null, null, null, false, false);
		FILLER$1911.setIdentifier($348$, false);
		CTREE_BULK_ADDITION_DATA = Factory.getVarXAnyLength(FILLER$1911,
				0, 0, false, null, null, null, "CTREE-BULK-ADDITION-DATA",
				false, false);
		FILLER$1912 = Factory.getVarAlphanum(FILLER$1908, 0, 0, false,
				null, null, null, null, false, false);
		FILLER$1912.setIdentifier($349$, false);
		CTREE_DAT_COMPRESSION_DATA = Factory.getVarXAnyLength(FILLER$1912,
				0, 0, false, null, null, null, "CTREE-DAT-COMPRESSION-DATA",
				false, false);
		ATTR_STRATEGY = Factory.getVarXAnyLength(FILLER$1912, 0, 0,
				false, null, null, null, "ATTR-STRATEGY", false, false);
		ATTR_STRATEGY.setIdentifier($350$, false);
		ATTR_STRATEGY.setAttribute(true);
		ATTR_LEVEL = Factory.getVarXAnyLength(FILLER$1912, 0, 0,
				false, null, null, null, "ATTR-LEVEL", false, false);
		ATTR_LEVEL.setIdentifier($351$, false);
		init$500();
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false,
				$19$, null, null, "RETURN-CODE", false, 18, 0, true, false,
				false);
		TRANSACTION_STATUS$0 = Factory.getMem(2); // 01
													// TRANSACTION-STATUS,
													// PIC
													// XX.
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(
				TRANSACTION_STATUS$0, 0, 2, false, null, null, null,
				"TRANSACTION-STATUS", false, false);

	}

	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return null;
	}

	public static void _preload() {
		Factory.preload();
	}

	public static void main(String[] args) {
		Object[] argv = args;
		VelteraCall call = null;
		Object[] callArgs = null;
		Logger logger = null;
		boolean firstCall = true;
		int exitCode = 0;
		ScreenUtility.getGuiFactory();
		call = new ISMIGRATECBL();
		callArgs = ((ISMIGRATECBL) call)._setCommandLineArgs(args);
		logger = LoggerFactory.get(2);
		do {
			try {
				if (firstCall)
					Version.checkVersion((VelteraClass) call);
				_preload();
				call = Factory.activeCallsPush(call, argv);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'ISMIGRATECBL' {");
				}
				exitCode = ((CobolVar) call.call(callArgs)).toint();
			} catch (final NewRunUnitException n) {
				// start the new run unit without checking the version again
				Factory.activeCallsPop();
				call = n.call;
				argv = n.argv;
				callArgs = argv;
				firstCall = false;
				continue;
			} catch (final StopRunException st) {
				exitCode = st.getExitCode();
			} catch (final Throwable e) {
				final Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					final StringWriter writer = new StringWriter();
					e.printStackTrace(new PrintWriter(writer));
					currLog.info(writer.toString());
				}
				ErrorBox.show(e);
				exitCode = 255;
			} finally {
				if (logger != null) {
					logger.info("EXIT PROGRAM 'ISMIGRATECBL' }");
				}
			}
			firstCall = false;
			break;
		} while (true);
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}

	@Override
	public int velteraVersion() {
		return 1188;
	}

	@Override
	public int velteraRequired() {
		return 1180;
	}

	private void programFinalize() {
	}

	@Override
	public void finalize() {
	}

	@Override
	public void myFinalize() {
		if (this.atProgramEnd) {
			this.atProgramEnd = false;
			programFinalize();
		}
	}


}
