package com.veltera.lib;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.io.CobolFile;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Program class for ASA$GPANEL. Every data item is a typed view laid over a byte buffer, so items
 * that share a buffer share storage, and writing one changes the others.
 */
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {

	/**
	 * Command-line arguments as passed to _setCommandLineArgs. The same array is also put on the
	 * shared Factory.
	 */
	String[] gArgs;
	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	private byte[] PATHNAME_INFOGUI$0;
	private PicX PATHNAME_INFOGUI;
	/**
	 * The file record buffers are allocated by field initialisers. Java runs these before the
	 * constructor body, so they already exist when the constructor lays PASSWORD and INFOGUI over
	 * them.
	 */
	byte[] file$PASSWORD$0 = Factory.getMem(1024);
	private PicX PASSWORD;
	private PicX PASSWORD_REC;
	byte[] file$INFOGUI$0 = Factory.getMem(32768);
	private PicX INFOGUI;
	private PicX INFOGUI_CONTENT;
	private byte[] TERMINAL_ABILITIES$0;
	private PicX TERMINAL_ABILITIES;
	private PicX FILLER$1;
	private byte[] MENU_HANDLE$0;
	private NumericVar MENU_HANDLE;
	private byte[] SUB_HANDLE_1$0;
	private NumericVar SUB_HANDLE_1;
	private byte[] GRID_SEARCH_OPTIONS$0;
	private PicX GRID_SEARCH_OPTIONS;
	private NumericVar GRID_SEARCH_DIRECTION;
	private NumericVar GRID_SEARCH_WRAP_FLAG;
	private NumericVar GRID_SEARCH_CASE_FLAG;
	private NumericVar GRID_SEARCH_MATCH_FLAG;
	private NumericVar GRID_SEARCH_LOCATION_FLAG;
	private NumericVar GRID_SEARCH_SKIP_FLAG;
	private NumericVar GRID_SEARCH_CURSOR_FLAG;
	private NumericVar GRID_SEARCH_COLUMN;
	private byte[] WFONT_DATA$0;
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
	private byte[] SMALL_FONT$0;
	private NumericVar SMALL_FONT;
	private byte[] EVENT_STATUS$0;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL$0;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private byte[] LM_SCALE$0;
	private NumericVar LM_SCALE;
	private byte[] CRT_STATUS$0;
	private NumericVar CRT_STATUS;
	private byte[] H_WIN$0;
	private NumericVar H_WIN;
	private byte[] H_TOOL$0;
	private NumericVar H_TOOL;
	private byte[] WIN_KILL$0;
	private NumericVar WIN_KILL;
	private byte[] WIN_RELOAD$0;
	private NumericVar WIN_RELOAD;
	private byte[] WIN_MSG$0;
	private NumericVar WIN_MSG;
	private byte[] WIN_STACKS$0;
	private NumericVar WIN_STACKS;
	private byte[] WIN_GARBAGE$0;
	private NumericVar WIN_GARBAGE;
	private byte[] WIN_SETTINGS$0;
	private NumericVar WIN_SETTINGS;
	private byte[] WIN_UNLOAD$0;
	private NumericVar WIN_UNLOAD;
	private byte[] H_WIN_PWD$0;
	private NumericVar H_WIN_PWD;
	private byte[] PB_REFRESH$0;
	private NumericVar PB_REFRESH;
	private byte[] CH_REFRESH$0;
	private NumericVar CH_REFRESH;
	private byte[] EF_REFRESH$0;
	private NumericVar EF_REFRESH;
	private byte[] PBAR$0;
	private NumericVar PBAR;
	private byte[] FONT_FIXED$0;
	private NumericVar FONT_FIXED;
	private PicX TH_MSG;
	/**
	 * Neither file handle is assigned in this constructor, but finalize calls both of them.
	 */
	CobolFile file$PASSWORD;
	CobolFile file$INFOGUI;

	/**
	 * Builds every data item in declaration order. Each parent buffer must exist before any view
	 * placed on it, so moving a line above its parent's line leaves that parent null at the point
	 * of use. The child offsets are counted from the start of the top-level buffer, not from the
	 * start of the parent item. For example, THR_CPU starts at 132 inside GD_THR_CPU, and
	 * GD_THR_CPU itself starts at 132.
	 */
	public ASA$GPANEL () {
		// PASSWORD and PASSWORD_REC both cover the full 1024 bytes of the record buffer, so they
		// are two names for the same storage.
		PASSWORD = Factory.getVarAlphanum(file$PASSWORD$0, 0, 1024, false, null, null, null, "PASSWORD", false, false);
		PASSWORD_REC = Factory.getVarAlphanum(PASSWORD, 0, 1024, false, null, null, null, "PASSWORD-REC", false, false);
		// INFOGUI and INFOGUI_CONTENT likewise both span all 32768 bytes of their record buffer.
		INFOGUI = Factory.getVarAlphanum(file$INFOGUI$0, 0, 32768, false, null, null, null, "INFOGUI", false, false);
		INFOGUI_CONTENT = Factory.getVarAlphanum(INFOGUI, 0, 32768, false, null, null, null, "INFOGUI-CONTENT", false, false);
		TERMINAL_ABILITIES$0 = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		// This is the only named byte in the 120-byte TERMINAL_ABILITIES block: a single byte at
		// offset 34. The other bytes are reachable only through the whole group.
		FILLER$1 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		MENU_HANDLE$0 = Factory.getMem(4);
		MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
		SUB_HANDLE_1$0 = Factory.getMem(4);
		SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
		// The 12 bytes split into seven one-digit flags at offsets 0 to 6 and a five-digit column
		// number at offsets 7 to 11: 7 + 5 = 12.
		GRID_SEARCH_OPTIONS$0 = Factory.getMem(12);
		GRID_SEARCH_OPTIONS = Factory.getVarAlphanum(GRID_SEARCH_OPTIONS$0, 0, 12, false, $156$, null, null, "GRID-SEARCH-OPTIONS", false, false);
		GRID_SEARCH_DIRECTION = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 0, 1, false, null, null, null, "GRID-SEARCH-DIRECTION", false, 1, 0, false, false, false);
		GRID_SEARCH_WRAP_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 1, 1, false, null, null, null, "GRID-SEARCH-WRAP-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_CASE_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 2, 1, false, null, null, null, "GRID-SEARCH-CASE-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_MATCH_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 3, 1, false, null, null, null, "GRID-SEARCH-MATCH-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_LOCATION_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 4, 1, false, null, null, null, "GRID-SEARCH-LOCATION-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_SKIP_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 5, 1, false, null, null, null, "GRID-SEARCH-SKIP-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_CURSOR_FLAG = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 6, 1, false, null, null, null, "GRID-SEARCH-CURSOR-FLAG", false, 1, 0, false, false, false);
		GRID_SEARCH_COLUMN = Factory.getVarDisplayAcu(GRID_SEARCH_OPTIONS, 7, 5, false, null, null, null, "GRID-SEARCH-COLUMN", false, 5, 0, false, false, false);
		// The 62 bytes are laid out as follows: face data 45 (0..44), choose data 7 (45..51),
		// angle 2 (52..53), scale X 4 (54..57) and scale Y 4 (58..61). That gives 45 + 7 + 2 + 4 +
		// 4 = 62. Changing any one length shifts every field after it.
		WFONT_DATA$0 = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
		// The 45 bytes hold a 4-byte device handle, a 33-byte name at 4..36, and eight one-byte
		// binary fields at 37..44: 4 + 33 + 8 = 45.
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, $156$, null, null, "WFONT-DEVICE", false, 0, 0, false, false, false);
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
		// As elsewhere, the offset is absolute within WFONT_DATA. The seven choose fields fill
		// 45..51, which is exactly the span of WFONT_CHOOSE_DATA.
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		// The scale factors are 4-byte floating-point values at the tail of the block. They are
		// the only non-integer fields in it.
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, $33$, null, null, "WFONT-SCALE-X", false, 0, 0, true, false, false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, $33$, null, null, "WFONT-SCALE-Y", false, 0, 0, true, false, false);
		SMALL_FONT$0 = Factory.getMem(4);
		// The handle is bound to a font by looking up the name "SMALL-FONT" at construction time.
		// Renaming the item without renaming the font leaves it unbound.
		SMALL_FONT = Factory.getVarObject(SMALL_FONT$0, 0, 4, false, null, null, null, "SMALL-FONT", false, 0, 0, false, false, false).setId(FontCmp.getFont("SMALL-FONT"));
		// The 25-byte event record has named fields only at 0..3 (type), 14..15 (data 1), 16..23
		// (data 2) and 24 (action). Bytes 4..13 have no view of their own.
		EVENT_STATUS$0 = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 0, 0, true, false, false);
		EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2", false, 0, 0, true, false, false);
		EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION", false, 2, 0, false, false, false);
		// Only byte 0 and bytes 8..9 of the 10-byte control block are named here. Bytes 1..7 are
		// reached only through SCREEN_CONTROL as a whole.
		SCREEN_CONTROL$0 = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);
		LM_SCALE$0 = Factory.getMem(4);
		// Like SMALL_FONT, this handle is tied to a layout by name at construction time.
		LM_SCALE = Factory.getVarObject(LM_SCALE$0, 0, 4, false, null, null, null, "LM-SCALE", false, 0, 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
		CRT_STATUS$0 = Factory.getMem(5);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
		H_WIN$0 = Factory.getMem(4);
		H_WIN = Factory.getVarObject(H_WIN$0, 0, 4, false, null, null, null, "H-WIN", false, 0, 0, false, false, false);
		H_TOOL$0 = Factory.getMem(4);
		H_TOOL = Factory.getVarObject(H_TOOL$0, 0, 4, false, null, null, null, "H-TOOL", false, 0, 0, false, false, false);
		WIN_KILL$0 = Factory.getMem(4);
		WIN_KILL = Factory.getVarObject(WIN_KILL$0, 0, 4, false, null, null, null, "WIN-KILL", false, 0, 0, false, false, false);
		WIN_RELOAD$0 = Factory.getMem(4);
		WIN_RELOAD = Factory.getVarObject(WIN_RELOAD$0, 0, 4, false, null, null, null, "WIN-RELOAD", false, 0, 0, false, false, false);
		WIN_MSG$0 = Factory.getMem(4);
		WIN_MSG = Factory.getVarObject(WIN_MSG$0, 0, 4, false, null, null, null, "WIN-MSG", false, 0, 0, false, false, false);
		WIN_STACKS$0 = Factory.getMem(4);
		WIN_STACKS = Factory.getVarObject(WIN_STACKS$0, 0, 4, false, null, null, null, "WIN-STACKS", false, 0, 0, false, false, false);
		WIN_GARBAGE$0 = Factory.getMem(4);
		WIN_GARBAGE = Factory.getVarObject(WIN_GARBAGE$0, 0, 4, false, null, null, null, "WIN-GARBAGE", false, 0, 0, false, false, false);
		WIN_SETTINGS$0 = Factory.getMem(4);
		WIN_SETTINGS = Factory.getVarObject(WIN_SETTINGS$0, 0, 4, false, null, null, null, "WIN-SETTINGS", false, 0, 0, false, false, false);
		WIN_UNLOAD$0 = Factory.getMem(4);
		WIN_UNLOAD = Factory.getVarObject(WIN_UNLOAD$0, 0, 4, false, null, null, null, "WIN-UNLOAD", false, 0, 0, false, false, false);
		H_WIN_PWD$0 = Factory.getMem(4);
		H_WIN_PWD = Factory.getVarObject(H_WIN_PWD$0, 0, 4, false, null, null, null, "H-WIN-PWD", false, 0, 0, false, false, false);
		PB_REFRESH$0 = Factory.getMem(4);
		PB_REFRESH = Factory.getVarObject(PB_REFRESH$0, 0, 4, false, null, null, null, "PB-REFRESH", false, 0, 0, false, false, false);
		CH_REFRESH$0 = Factory.getMem(4);
		CH_REFRESH = Factory.getVarObject(CH_REFRESH$0, 0, 4, false, null, null, null, "CH-REFRESH", false, 0, 0, false, false, false);
		EF_REFRESH$0 = Factory.getMem(4);
		EF_REFRESH = Factory.getVarObject(EF_REFRESH$0, 0, 4, false, null, null, null, "EF-REFRESH", false, 0, 0, false, false, false);
		PBAR$0 = Factory.getMem(4);
		PBAR = Factory.getVarObject(PBAR$0, 0, 4, false, null, null, null, "PBAR", false, 0, 0, false, false, false);
		FONT_FIXED$0 = Factory.getMem(4);
		FONT_FIXED = Factory.getVarObject(FONT_FIXED$0, 0, 4, false, null, null, null, "FONT-FIXED", false, 0, 0, false, false, false);
		LABEL_FONT$0 = Factory.getMem(4);
		LABEL_FONT = Factory.getVarObject(LABEL_FONT$0, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
		TH_MAIN$0 = Factory.getMem(4);
		TH_MAIN = Factory.getVarObject(TH_MAIN$0, 0, 4, false, null, null, null, "TH-MAIN", false, 0, 0, false, false, false);
		TH_AUTOREFRESH$0 = Factory.getMem(4);
		TH_AUTOREFRESH = Factory.getVarObject(TH_AUTOREFRESH$0, 0, 4, false, null, null, null, "TH-AUTOREFRESH", false, 0, 0, false, false, false);
		TH_BEFTIME_ENV$0 = Factory.getMem(10);
		TH_BEFTIME_ENV = Factory.getVarAlphanumPrv(TH_BEFTIME_ENV$0, 0, 10, false, null, null, null, "TH-BEFTIME-ENV", false, false);
		TH_BEFTIME$0 = Factory.getMem(6);
		TH_BEFTIME = Factory.getVarDisplayAcu(TH_BEFTIME$0, 0, 6, false, null, null, null, "TH-BEFTIME", false, 6, 0, false, false, false);
		TH_MSG$0 = Factory.getMem(1);
		TH_MSG = Factory.getVarAlphanumPrv(TH_MSG$0, 0, 1, false, null, null, null, "TH-MSG", false, false);
		TH_STATUS$0 = Factory.getMem(2);
		TH_STATUS = Factory.getVarAlphanumPrv(TH_STATUS$0, 0, 2, false, null, null, null, "TH-STATUS", false, false);
		TH_RIGA$0 = Factory.getMem(10);
		TH_RIGA = Factory.getVarDisplayAcu(TH_RIGA$0, 0, 10, false, null, null, null, "TH-RIGA", false, 10, 0, false, false, false);
		FLAG_FLOATING$0 = Factory.getMem(1);
		FLAG_FLOATING = Factory.getVarDisplayAcu(FLAG_FLOATING$0, 0, 1, false, $33$, null, null, "FLAG-FLOATING", false, 1, 0, false, false, false);
		BK_CONTROL_ID$0 = Factory.getMem(2);
		BK_CONTROL_ID = Factory.getVarCompX(BK_CONTROL_ID$0, 0, 2, false, null, null, null, "BK-CONTROL-ID", false, 4, 0, false, false, false);
		FLAG_REFRESH$0 = Factory.getMem(1);
		FLAG_REFRESH = Factory.getVarDisplayAcu(FLAG_REFRESH$0, 0, 1, false, null, null, null, "FLAG-REFRESH", false, 1, 0, false, false, false);
		W_RIGA$0 = Factory.getMem(10);
		W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 10, false, null, null, null, "W-RIGA", false, 10, 0, false, false, false);
		W_RIGA2$0 = Factory.getMem(10);
		W_RIGA2 = Factory.getVarDisplayAcu(W_RIGA2$0, 0, 10, false, null, null, null, "W-RIGA2", false, 10, 0, false, false, false);
		I$0 = Factory.getMem(9);
		I = Factory.getVarDisplayAcu(I$0, 0, 9, false, $33$, null, null, "I", false, 9, 0, false, false, false);
		T$0 = Factory.getMem(9);
		T = Factory.getVarDisplayAcu(T$0, 0, 9, false, $33$, null, null, "T", false, 9, 0, false, false, false);
		TZ$0 = Factory.getMem(9);
		// This is a nine-character edited copy with leading zeros blanked and the last digit
		// always shown. For example, 42 displays as seven spaces followed by "42", and 0 displays
		// as eight spaces followed by "0".
		TZ = Factory.getVarNumEdit(TZ$0, 0, 9, false, $33$, null, null, "TZ", false, "Z(8)9", false, '$');
		S$0 = Factory.getMem(9);
		S = Factory.getVarDisplayAcu(S$0, 0, 9, false, $33$, null, null, "S", false, 9, 0, false, false, false);
		I2$0 = Factory.getMem(9);
		I2 = Factory.getVarDisplayAcu(I2$0, 0, 9, false, $33$, null, null, "I2", false, 9, 0, false, false, false);
		C$0 = Factory.getMem(2);
		C = Factory.getVarDisplayAcu(C$0, 0, 2, false, null, null, null, "C", false, 2, 0, false, false, false);
		ULIST$0 = Factory.getMem(4);
		ULIST = Factory.getVarObject(ULIST$0, 0, 4, false, null, null, null, "ULIST", false, 0, 0, false, false, false);
		BMP_BOTTONI$0 = Factory.getMem(4);
		BMP_BOTTONI = Factory.getVarBinary(BMP_BOTTONI$0, 0, 4, false, null, null, null, "BMP-BOTTONI", false, 9, 0, true, false, false, false);
		BMP_FLOATING$0 = Factory.getMem(4);
		BMP_FLOATING = Factory.getVarBinary(BMP_FLOATING$0, 0, 4, false, null, null, null, "BMP-FLOATING", false, 9, 0, true, false, false, false);
		FLAG_DELETE$0 = Factory.getMem(1);
		FLAG_DELETE = Factory.getVarDisplayAcu(FLAG_DELETE$0, 0, 1, false, $68$, null, null, "FLAG-DELETE", false, 1, 0, false, false, false);
		FLAG_SENDMSG1$0 = Factory.getMem(1);
		FLAG_SENDMSG1 = Factory.getVarDisplayAcu(FLAG_SENDMSG1$0, 0, 1, false, $68$, null, null, "FLAG-SENDMSG1", false, 1, 0, false, false, false);
		FLAG_SENDMSGA$0 = Factory.getMem(1);
		FLAG_SENDMSGA = Factory.getVarDisplayAcu(FLAG_SENDMSGA$0, 0, 1, false, $68$, null, null, "FLAG-SENDMSGA", false, 1, 0, false, false, false);
		FLAG_KILL_AS$0 = Factory.getMem(1);
		FLAG_KILL_AS = Factory.getVarDisplayAcu(FLAG_KILL_AS$0, 0, 1, false, $33$, null, null, "FLAG-KILL-AS", false, 1, 0, false, false, false);
		FLAG_PWD_UPD$0 = Factory.getMem(1);
		FLAG_PWD_UPD = Factory.getVarDisplayAcu(FLAG_PWD_UPD$0, 0, 1, false, $33$, null, null, "FLAG-PWD-UPD", false, 1, 0, false, false, false);
		KEYF3$0 = Factory.getMem(0);
		// Each of these any-length text items starts on a zero-byte buffer.
		KEYF3 = Factory.getVarXAnyLength(KEYF3$0, 0, 0, false, null, null, null, "KEYF3", false, false);
		KEYF4$0 = Factory.getMem(0);
		KEYF4 = Factory.getVarXAnyLength(KEYF4$0, 0, 0, false, null, null, null, "KEYF4", false, false);
		KEYF5$0 = Factory.getMem(0);
		KEYF5 = Factory.getVarXAnyLength(KEYF5$0, 0, 0, false, null, null, null, "KEYF5", false, false);
		KEYF6$0 = Factory.getMem(0);
		KEYF6 = Factory.getVarXAnyLength(KEYF6$0, 0, 0, false, null, null, null, "KEYF6", false, false);
		KEYF7$0 = Factory.getMem(0);
		KEYF7 = Factory.getVarXAnyLength(KEYF7$0, 0, 0, false, null, null, null, "KEYF7", false, false);
		KEYF8$0 = Factory.getMem(0);
		KEYF8 = Factory.getVarXAnyLength(KEYF8$0, 0, 0, false, null, null, null, "KEYF8", false, false);
		KEYESC$0 = Factory.getMem(0);
		KEYESC = Factory.getVarXAnyLength(KEYESC$0, 0, 0, false, null, null, null, "KEYESC", false, false);
		COLORMAP_DEF$0 = Factory.getMem(0);
		COLORMAP_DEF = Factory.getVarXAnyLength(COLORMAP_DEF$0, 0, 0, false, null, null, null, "COLORMAP-DEF", false, false);
		COLORMAP_HIGH$0 = Factory.getMem(0);
		COLORMAP_HIGH = Factory.getVarXAnyLength(COLORMAP_HIGH$0, 0, 0, false, null, null, null, "COLORMAP-HIGH", false, false);
		COLORMAP_LOW$0 = Factory.getMem(0);
		COLORMAP_LOW = Factory.getVarXAnyLength(COLORMAP_LOW$0, 0, 0, false, null, null, null, "COLORMAP-LOW", false, false);
		W_PID$0 = Factory.getMem(9);
		W_PID = Factory.getVarNumEdit(W_PID$0, 0, 9, false, null, null, null, "W-PID", false, "Z(8)9", false, '$');
		MB_RETURN$0 = Factory.getMem(1);
		MB_RETURN = Factory.getVarDisplayAcu(MB_RETURN$0, 0, 1, false, null, null, null, "MB-RETURN", false, 1, 0, true, false, false);
		POP_MNU_CLIENTS$0 = Factory.getMem(4);
		POP_MNU_CLIENTS = Factory.getVarBinary(POP_MNU_CLIENTS$0, 0, 4, false, null, null, null, "POP-MNU-CLIENTS", false, 9, 0, true, false, false, false);
		POP_MNU_USERS$0 = Factory.getMem(4);
		POP_MNU_USERS = Factory.getVarBinary(POP_MNU_USERS$0, 0, 4, false, null, null, null, "POP-MNU-USERS", false, 9, 0, true, false, false, false);
		POP_MNU_THREADS$0 = Factory.getMem(4);
		POP_MNU_THREADS = Factory.getVarBinary(POP_MNU_THREADS$0, 0, 4, false, null, null, null, "POP-MNU-THREADS", false, 9, 0, true, false, false, false);
		W_VERSION$0 = Factory.getMem(0);
		W_VERSION = Factory.getVarXAnyLength(W_VERSION$0, 0, 0, false, null, null, null, "W-VERSION", false, false);
		WIN_TITLE$0 = Factory.getMem(0);
		WIN_TITLE = Factory.getVarXAnyLength(WIN_TITLE$0, 0, 0, false, null, null, null, "WIN-TITLE", false, false);
		W_REL$0 = Factory.getMem(0);
		W_REL = Factory.getVarXAnyLength(W_REL$0, 0, 0, false, null, null, null, "W-REL", false, false);
		IP_AND_PORT$0 = Factory.getMem(0);
		IP_AND_PORT = Factory.getVarXAnyLength(IP_AND_PORT$0, 0, 0, false, null, null, null, "IP-AND-PORT", false, false);
		W_HOST$0 = Factory.getMem(0);
		W_HOST = Factory.getVarXAnyLength(W_HOST$0, 0, 0, false, null, null, null, "W-HOST", false, false);
		W_PORT$0 = Factory.getMem(0);
		W_PORT = Factory.getVarXAnyLength(W_PORT$0, 0, 0, false, null, null, null, "W-PORT", false, false);
		W_FSPORT$0 = Factory.getMem(0);
		W_FSPORT = Factory.getVarXAnyLength(W_FSPORT$0, 0, 0, false, null, null, null, "W-FSPORT", false, false);
		W_CALLEDBY$0 = Factory.getMem(30);
		W_CALLEDBY = Factory.getVarAlphanum(W_CALLEDBY$0, 0, 30, false, null, null, null, "W-CALLEDBY", false, false);
		N$0 = Factory.getMem(10);
		N = Factory.getVarDisplayAcu(N$0, 0, 10, false, null, null, null, "N", false, 10, 0, false, false, false);
		NZ$0 = Factory.getMem(10);
		// This is the ten-character counterpart of TZ. It has nine suppressible positions and one
		// digit that is always printed.
		NZ = Factory.getVarNumEdit(NZ$0, 0, 10, false, null, null, null, "NZ", false, "Z(9)9", false, '$');
		CK_VALUE$0 = Factory.getMem(1);
		CK_VALUE = Factory.getVarDisplayAcu(CK_VALUE$0, 0, 1, false, $33$, null, null, "CK-VALUE", false, 1, 0, false, false, false);
		CH_AUTO_VAL$0 = Factory.getMem(1);
		CH_AUTO_VAL = Factory.getVarDisplayAcu(CH_AUTO_VAL$0, 0, 1, false, null, null, null, "CH-AUTO-VAL", false, 1, 0, false, false, false);
		CH_AUTO_EF_VAL$0 = Factory.getMem(3);
		CH_AUTO_EF_VAL = Factory.getVarDisplayAcu(CH_AUTO_EF_VAL$0, 0, 3, false, null, null, null, "CH-AUTO-EF-VAL", false, 3, 0, false, false, false);
		UID$0 = Factory.getMem(0);
		UID = Factory.getVarXAnyLength(UID$0, 0, 0, false, null, null, null, "UID", false, false);
		UNAME$0 = Factory.getMem(0);
		UNAME = Factory.getVarXAnyLength(UNAME$0, 0, 0, false, null, null, null, "UNAME", false, false);
		UADDR$0 = Factory.getMem(0);
		UADDR = Factory.getVarXAnyLength(UADDR$0, 0, 0, false, null, null, null, "UADDR", false, false);
		UCOMP$0 = Factory.getMem(0);
		UCOMP = Factory.getVarXAnyLength(UCOMP$0, 0, 0, false, null, null, null, "UCOMP", false, false);
		PID$0 = Factory.getMem(0);
		PID = Factory.getVarXAnyLength(PID$0, 0, 0, false, null, null, null, "PID", false, false);
		PROG$0 = Factory.getMem(0);
		PROG = Factory.getVarXAnyLength(PROG$0, 0, 0, false, null, null, null, "PROG", false, false);
		U_TYPE$0 = Factory.getMem(0);
		U_TYPE = Factory.getVarXAnyLength(U_TYPE$0, 0, 0, false, null, null, null, "U-TYPE", false, false);
		U_LOGIN$0 = Factory.getMem(0);
		U_LOGIN = Factory.getVarXAnyLength(U_LOGIN$0, 0, 0, false, null, null, null, "U-LOGIN", false, false);
		U_LOGINN$0 = Factory.getMem(0);
		U_LOGINN = Factory.getVarNAnyLength(U_LOGINN$0, 0, 0, false, null, null, null, "U-LOGINN", false, false);
		PID_CHECK$0 = Factory.getMem(10);
		PID_CHECK = Factory.getVarDisplayAcu(PID_CHECK$0, 0, 10, false, null, null, null, "PID-CHECK", false, 10, 0, false, false, false);
		SELF_PID$0 = Factory.getMem(10);
		SELF_PID = Factory.getVarDisplayAcu(SELF_PID$0, 0, 10, false, null, null, null, "SELF-PID", false, 10, 0, false, false, false);
		SELF_UID$0 = Factory.getMem(0);
		SELF_UID = Factory.getVarXAnyLength(SELF_UID$0, 0, 0, false, null, null, null, "SELF-UID", false, false);
		SELF_UNAME$0 = Factory.getMem(0);
		SELF_UNAME = Factory.getVarXAnyLength(SELF_UNAME$0, 0, 0, false, null, null, null, "SELF-UNAME", false, false);
		SELF_UADDR$0 = Factory.getMem(0);
		SELF_UADDR = Factory.getVarXAnyLength(SELF_UADDR$0, 0, 0, false, null, null, null, "SELF-UADDR", false, false);
		SELF_UCOMP$0 = Factory.getMem(0);
		SELF_UCOMP = Factory.getVarXAnyLength(SELF_UCOMP$0, 0, 0, false, null, null, null, "SELF-UCOMP", false, false);
		// The 1282 bytes are laid out as follows: icon 1, pid 10, login 50, user 32, address 32,
		// computer 32, program 100, stack icon 1 and user info 1024. That gives 1 + 10 + 50 + 32 +
		// 32 + 32 + 100 + 1 + 1024 = 1282.
		GD_REC$0 = Factory.getMem(1282);
		GD_REC = Factory.getVarAlphanum(GD_REC$0, 0, 1282, false, null, null, null, "GD-REC", false, false);
		GD_ICON = Factory.getVarAlphanum(GD_REC, 0, 1, false, null, null, null, "GD-ICON", false, false);
		// This is an edited ten-character field, so the PID stored here is display text with
		// blanks in place of leading zeros, not a number to calculate with.
		GD_PID = Factory.getVarNumEdit(GD_REC, 1, 10, false, null, null, null, "GD-PID", false, "Z(9)9", false, '$');
		GD_LOGIN = Factory.getVarAlphanum(GD_REC, 11, 50, false, null, null, null, "GD-LOGIN", false, false);
		GD_USER = Factory.getVarAlphanum(GD_REC, 61, 32, false, null, null, null, "GD-USER", false, false);
		GD_UADDR = Factory.getVarAlphanum(GD_REC, 93, 32, false, null, null, null, "GD-UADDR", false, false);
		GD_UCOMP = Factory.getVarAlphanum(GD_REC, 125, 32, false, null, null, null, "GD-UCOMP", false, false);
		GD_PROG = Factory.getVarAlphanum(GD_REC, 157, 100, false, null, null, null, "GD-PROG", false, false);
		GD_STK_ICON = Factory.getVarAlphanum(GD_REC, 257, 1, false, null, null, null, "GD-STK-ICON", false, false);
		GD_USRINF = Factory.getVarAlphanum(GD_REC, 258, 1024, false, null, null, null, "GD-USRINF", false, false);
		THE_REASON$0 = Factory.getMem(1);
		THE_REASON = Factory.getVarAlphanumPrv(THE_REASON$0, 0, 1, false, null, null, null, "THE-REASON", false, false);
		CLOSE_WIN$0 = Factory.getMem(1);
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, $33$, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		KILL_TITLE$0 = Factory.getMem(28);
		KILL_TITLE = Factory.getVarAlphanum(KILL_TITLE$0, 0, 28, false, null, null, null, "KILL-TITLE", false, false);
		// The title is an 18-byte fixed prefix followed by a 10-byte PID slot: 18 + 10 = 28.
		FILLER$2 = Factory.getVarAlphanum(KILL_TITLE, 0, 18, false, $263$, null, null, null, false, false);
		GD_PID_DISP = Factory.getVarAlphanum(KILL_TITLE, 18, 10, false, null, null, null, "GD-PID-DISP", false, false);
		TAB_C_PAGE$0 = Factory.getMem(1);
		TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false, null, null, null, "TAB-C-PAGE", false, 1, 0, false, false, false);
		LICPROPNAME$0 = Factory.getMem(12);
		LICPROPNAME = Factory.getVarAlphanum(LICPROPNAME$0, 0, 12, false, null, null, null, "LICPROPNAME", false, false);
		// An 8-byte fixed prefix is followed by a four-digit year at bytes 8..11, giving 12 bytes
		// in all.
		FILLER$3 = Factory.getVarAlphanum(LICPROPNAME, 0, 8, false, $264$, null, null, null, false, false);
		LICYEAR = Factory.getVarDisplayAcu(LICPROPNAME, 8, 4, false, null, null, null, "LICYEAR", false, 4, 0, false, false, false);
		LICYEAR_PREV$0 = Factory.getMem(4);
		LICYEAR_PREV = Factory.getVarDisplayAcu(LICYEAR_PREV$0, 0, 4, false, null, null, null, "LICYEAR-PREV", false, 4, 0, false, false, false);
		MULTITASKING$0 = Factory.getMem(1);
		MULTITASKING = Factory.getVarDisplayAcu(MULTITASKING$0, 0, 1, false, $33$, null, null, "MULTITASKING", false, 1, 0, false, false, false);
		FS_STATUS$0 = Factory.getMem(0);
		FS_STATUS = Factory.getVarXAnyLength(FS_STATUS$0, 0, 0, false, null, null, null, "FS-STATUS", false, false);
		W_LOCKMANAGER$0 = Factory.getMem(50);
		W_LOCKMANAGER = Factory.getVarAlphanumPrv(W_LOCKMANAGER$0, 0, 50, false, null, null, null, "W-LOCKMANAGER", false, false);
		VIS_GD_FILES$0 = Factory.getMem(1);
		VIS_GD_FILES = Factory.getVarDisplayAcu(VIS_GD_FILES$0, 0, 1, false, null, null, null, "VIS-GD-FILES", false, 1, 0, false, false, false);
		VIS_GD_THREADS$0 = Factory.getMem(1);
		VIS_GD_THREADS = Factory.getVarDisplayAcu(VIS_GD_THREADS$0, 0, 1, false, null, null, null, "VIS-GD-THREADS", false, 1, 0, false, false, false);
		FLAG_CH_AUTO$0 = Factory.getMem(1);
		FLAG_CH_AUTO = Factory.getVarDisplayAcu(FLAG_CH_AUTO$0, 0, 1, false, null, null, null, "FLAG-CH-AUTO", false, 1, 0, false, false, false);
		VIS_PAGE_VARS$0 = Factory.getMem(5);
		// There are five one-digit flags, one per byte, at offsets 0 to 4.
		VIS_PAGE_VARS = Factory.getVarAlphanum(VIS_PAGE_VARS$0, 0, 5, false, null, null, null, "VIS-PAGE-VARS", false, false);
		VIS_PAGE_1 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 0, 1, false, null, null, null, "VIS-PAGE-1", false, 1, 0, false, false, false);
		VIS_PAGE_1_FILES = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 1, 1, false, null, null, null, "VIS-PAGE-1-FILES", false, 1, 0, false, false, false);
		VIS_PAGE_2 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 2, 1, false, null, null, null, "VIS-PAGE-2", false, 1, 0, false, false, false);
		VIS_PAGE_3 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 3, 1, false, null, null, null, "VIS-PAGE-3", false, 1, 0, false, false, false);
		VIS_PAGE_4 = Factory.getVarDisplayAcu(VIS_PAGE_VARS, 4, 1, false, null, null, null, "VIS-PAGE-4", false, 1, 0, false, false, false);
		G_USERS_LINES$0 = Factory.getMem(3);
		G_USERS_LINES = Factory.getVarDisplayAcu(G_USERS_LINES$0, 0, 3, false, null, null, null, "G-USERS-LINES", false, 3, 1, false, false, false);
		// The 797 bytes are laid out as name 256, open mode 11, lock mode 18 and key value 512:
		// 256 + 11 + 18 + 512 = 797.
		GD_FILES_REC$0 = Factory.getMem(797);
		GD_FILES_REC = Factory.getVarAlphanum(GD_FILES_REC$0, 0, 797, false, null, null, null, "GD-FILES-REC", false, false);
		GD_FILE_NAME = Factory.getVarAlphanum(GD_FILES_REC, 0, 256, false, null, null, null, "GD-FILE-NAME", false, false);
		GD_OPEN_MODE = Factory.getVarAlphanum(GD_FILES_REC, 256, 11, false, null, null, null, "GD-OPEN-MODE", false, false);
		GD_LOCK_MODE = Factory.getVarAlphanum(GD_FILES_REC, 267, 18, false, null, null, null, "GD-LOCK-MODE", false, false);
		GD_KEY_VALUE = Factory.getVarAlphanum(GD_FILES_REC, 285, 512, false, null, null, null, "GD-KEY-VALUE", false, false);
		// This keeps the same name and key lengths as GD_FILES_REC, without the two mode fields:
		// 256 + 512 = 768.
		GD_FILES_HIDDEN$0 = Factory.getMem(768);
		GD_FILES_HIDDEN = Factory.getVarAlphanum(GD_FILES_HIDDEN$0, 0, 768, false, null, null, null, "GD-FILES-HIDDEN", false, false);
		GFH_FILE_NAME = Factory.getVarAlphanum(GD_FILES_HIDDEN, 0, 256, false, null, null, null, "GFH-FILE-NAME", false, false);
		GFH_KEY_VALUE = Factory.getVarAlphanum(GD_FILES_HIDDEN, 256, 512, false, null, null, null, "GFH-KEY-VALUE", false, false);
		W_RIGA_FILES$0 = Factory.getMem(10);
		W_RIGA_FILES = Factory.getVarDisplayAcu(W_RIGA_FILES$0, 0, 10, false, null, null, null, "W-RIGA-FILES", false, 10, 0, false, false, false);
		W_RIGA_LOCK_FILES$0 = Factory.getMem(10);
		W_RIGA_LOCK_FILES = Factory.getVarDisplayAcu(W_RIGA_LOCK_FILES$0, 0, 10, false, null, null, null, "W-RIGA-LOCK-FILES", false, 10, 0, false, false, false);
		W_RIGA_LOCK_REC$0 = Factory.getMem(10);
		W_RIGA_LOCK_REC = Factory.getVarDisplayAcu(W_RIGA_LOCK_REC$0, 0, 10, false, null, null, null, "W-RIGA-LOCK-REC", false, 10, 0, false, false, false);
		W_RIGA_THREAD$0 = Factory.getMem(10);
		W_RIGA_THREAD = Factory.getVarDisplayAcu(W_RIGA_THREAD$0, 0, 10, false, null, null, null, "W-RIGA-THREAD", false, 10, 0, false, false, false);
		VAR_RADIO_VIEW$0 = Factory.getMem(1);
		VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, $68$, null, null, "VAR-RADIO-VIEW", false, 1, 0, false, false, false);
		PREV_RADIO_VIEW$0 = Factory.getMem(1);
		PREV_RADIO_VIEW = Factory.getVarDisplayAcu(PREV_RADIO_VIEW$0, 0, 1, false, $68$, null, null, "PREV-RADIO-VIEW", false, 1, 0, false, false, false);
		LIC_INFO$0 = Factory.getMem(0);
		LIC_INFO = Factory.getVarXAnyLength(LIC_INFO$0, 0, 0, false, null, null, null, "LIC-INFO", false, false);
		LIC_BREAK$0 = Factory.getMem(2);
		LIC_BREAK = Factory.getVarDisplayAcu(LIC_BREAK$0, 0, 2, false, null, null, null, "LIC-BREAK", false, 2, 0, false, false, false);
		LIC_DECPT$0 = Factory.getMem(0);
		LIC_DECPT = Factory.getVarXAnyLength(LIC_DECPT$0, 0, 0, false, null, null, null, "LIC-DECPT", false, false);
		DATE_EXP$0 = Factory.getMem(8);
		DATE_EXP = Factory.getVarDisplayAcu(DATE_EXP$0, 0, 8, false, null, null, null, "DATE-EXP", false, 8, 0, false, false, false);
		EXPIRATION$0 = Factory.getMem(0);
		EXPIRATION = Factory.getVarXAnyLength(EXPIRATION$0, 0, 0, false, null, null, null, "EXPIRATION", false, false);
		COMPANY$0 = Factory.getMem(0);
		COMPANY = Factory.getVarXAnyLength(COMPANY$0, 0, 0, false, null, null, null, "COMPANY", false, false);
		LIC_ID$0 = Factory.getMem(0);
		LIC_ID = Factory.getVarXAnyLength(LIC_ID$0, 0, 0, false, null, null, null, "LIC-ID", false, false);
		// The 122 bytes split into 25 + 1 + 96.
		FOO_DECRYPT_OUTPUT$0 = Factory.getMem(122);
		FOO_DECRYPT_OUTPUT = Factory.getVarAlphanum(FOO_DECRYPT_OUTPUT$0, 0, 122, false, null, null, null, "FOO-DECRYPT-OUTPUT", false, false);
		OUT_OTHER_PART = Factory.getVarAlphanum(FOO_DECRYPT_OUTPUT, 0, 25, false, null, null, null, "OUT-OTHER-PART", false, false);
		OUT_HARDWARE = Factory.getVarAlphanum(FOO_DECRYPT_OUTPUT, 25, 1, false, null, null, null, "OUT-HARDWARE", false, false);
		OUT_HARDWARE_STRINGLIC = Factory.getVarAlphanum(FOO_DECRYPT_OUTPUT, 26, 96, false, null, null, null, "OUT-HARDWARE-STRINGLIC", false, false);
		DEC_LIC_ALTRO$0 = Factory.getMem(0);
		DEC_LIC_ALTRO = Factory.getVarXAnyLength(DEC_LIC_ALTRO$0, 0, 0, false, null, null, null, "DEC-LIC-ALTRO", false, false);
		DEC_LEN$0 = Factory.getMem(3);
		DEC_LEN = Factory.getVarDisplayAcu(DEC_LEN$0, 0, 3, false, null, null, null, "DEC-LEN", false, 3, 0, false, false, false);
		// The fixed part is 6 + 6 + 6 + 7 + 1 = 26 bytes. The two any-length views both start at
		// offset 26, right after the last fixed byte, so they overlap each other.
		DEC_LIC_FORMAT4$0 = Factory.getMem(26);
		DEC_LIC_FORMAT4 = Factory.getVarAlphanum(DEC_LIC_FORMAT4$0, 0, 26, false, null, null, null, "DEC-LIC-FORMAT4", false, false);
		DEC_LIC_ID = Factory.getVarDisplayAcu(DEC_LIC_FORMAT4, 0, 6, false, null, null, null, "DEC-LIC-ID", false, 6, 0, false, false, false);
		DEC_LIC_USERS = Factory.getVarDisplayAcu(DEC_LIC_FORMAT4, 6, 6, false, null, null, null, "DEC-LIC-USERS", false, 6, 0, false, false, false);
		DEC_LIC_CONN = Factory.getVarDisplayAcu(DEC_LIC_FORMAT4, 12, 6, false, null, null, null, "DEC-LIC-CONN", false, 6, 0, false, false, false);
		DEC_LIC_USERS_WC = Factory.getVarDisplayAcu(DEC_LIC_FORMAT4, 18, 7, false, null, null, null, "DEC-LIC-USERS-WC", false, 7, 0, false, false, false);
		DEC_LIC_HARDWARE = Factory.getVarAlphanum(DEC_LIC_FORMAT4, 25, 1, false, null, null, null, "DEC-LIC-HARDWARE", false, false);
		DEC_LIC_HARDWARE_STRINGLIC = Factory.getVarXAnyLength(DEC_LIC_FORMAT4, 26, 0, false, null, null, null, "DEC-LIC-HARDWARE-STRINGLIC", false, false);
		DEC_LIC_ALTRO_PRE = Factory.getVarXAnyLength(DEC_LIC_FORMAT4, 26, 0, false, null, null, null, "DEC-LIC-ALTRO-PRE", false, false);
		CONT$0 = Factory.getMem(3);
		CONT = Factory.getVarDisplayAcu(CONT$0, 0, 3, false, null, null, null, "CONT", false, 3, 0, false, false, false);
		// Both the table and its item start at zero length. The number of occurrences is taken
		// from CAP_LIST through setDynamic.
		LIST_FILE_TABLE$0 = Factory.getMem(0);
		LIST_FILE_TABLE = Factory.getVarAlphanum(LIST_FILE_TABLE$0, 0, 0, false, null, null, null, "LIST-FILE-TABLE", false, false);
		CAP_LIST$0 = Factory.getMem(4);
		CAP_LIST = Factory.getVarInt(CAP_LIST$0, 0, 4, false, null, null, null, "CAP-LIST", false, 9, 0, false, false, false);
		LIST_FILE_ITEM = Factory.getVarAlphanum(LIST_FILE_TABLE, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "LIST-FILE-ITEM", false, false);
		LIST_FILENAME = Factory.getVarXAnyLength(LIST_FILE_ITEM, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "LIST-FILENAME", false, false);
		// The child is marked as living inside a dynamic table before the parent table is given
		// its counter. REC_SETTINGS below keeps this same order.
		LIST_FILENAME.setInDynamic(null);
		LIST_FILE_ITEM.setDynamic(CAP_LIST, 0, false, null);
		IND$0 = Factory.getMem(4);
		IND = Factory.getVarInt(IND$0, 0, 4, false, null, null, null, "IND", false, 0, 0, true, false, false);
		GD_LOCK_FILES_REC$0 = Factory.getMem(256);
		GD_LOCK_FILES_REC = Factory.getVarAlphanum(GD_LOCK_FILES_REC$0, 0, 256, false, null, null, null, "GD-LOCK-FILES-REC", false,
				false);
		GD_FLOCK_FILENAME = Factory.getVarAlphanum(GD_LOCK_FILES_REC, 0, 256, false, null, null, null, "GD-FLOCK-FILENAME", false, false);
		GD_RLOCK_REC$0 = Factory.getMem(583);
		// The 583 bytes are laid out as follows: thread id 10, user 32, open mode 11, lock mode 18
		// and key value 512. That gives 10 + 32 + 11 + 18 + 512 = 583.
		GD_RLOCK_REC = Factory.getVarAlphanum(GD_RLOCK_REC$0, 0, 583, false, null, null, null, "GD-RLOCK-REC", false, false);
		GD_RLOCK_TID = Factory.getVarNumEdit(GD_RLOCK_REC, 0, 10, false, null, null, null, "GD-RLOCK-TID", false, "Z(9)9", false, '$');
		GD_RLOCK_USER = Factory.getVarAlphanum(GD_RLOCK_REC, 10, 32, false, null, null, null, "GD-RLOCK-USER", false, false);
		GD_RLOCK_OPEN_MODE = Factory.getVarAlphanum(GD_RLOCK_REC, 42, 11, false, null, null, null, "GD-RLOCK-OPEN-MODE", false, false);
		GD_RLOCK_LOCK_MODE = Factory.getVarAlphanum(GD_RLOCK_REC, 53, 18, false, null, null, null, "GD-RLOCK-LOCK-MODE", false, false);
		GD_RLOCK_KEY_VALUE = Factory.getVarAlphanum(GD_RLOCK_REC, 71, 512, false, null, null, null, "GD-RLOCK-KEY-VALUE", false, false);
		// The 136 bytes are name 100, state 32 and CPU 4: 100 + 32 + 4 = 136.
		GD_THR_REC$0 = Factory.getMem(136);
		GD_THR_REC = Factory.getVarAlphanum(GD_THR_REC$0, 0, 136, false, null, null, null, "GD-THR-REC", false, false);
		GD_THR_NAME = Factory.getVarAlphanum(GD_THR_REC, 0, 100, false, null, null, null, "GD-THR-NAME", false, false);
		GD_THR_STATE = Factory.getVarAlphanum(GD_THR_REC, 100, 32, false, null, null, null, "GD-THR-STATE", false, false);
		GD_THR_CPU = Factory.getVarAlphanum(GD_THR_REC, 132, 4, false, null, null, null, "GD-THR-CPU", false, false);
		// The 4-byte CPU column is a three-character edited number "ZZ9" followed by one fixed
		// byte. For example, 7 displays as two spaces followed by "7".
		THR_CPU = Factory.getVarNumEdit(GD_THR_CPU, 132, 3, false, null, null, null, "THR-CPU", false, "ZZ9", false, '$');
		FILLER$4 = Factory.getVarAlphanum(GD_THR_CPU, 135, 1, false, $267$, null, null, null, false, false);
		GD_THR_ID$0 = Factory.getMem(18);
		GD_THR_ID = Factory.getVarDisplayAcu(GD_THR_ID$0, 0, 18, false, null, null, null, "GD-THR-ID", false, 18, 0, false, false, false);
		PASSFILE$0 = Factory.getMem(256);
		PASSFILE = Factory.getVarAlphanumPrv(PASSFILE$0, 0, 256, false, null, null, null, "PASSFILE", false, false);
		FS_PASSWORD$0 = Factory.getMem(2);
		FS_PASSWORD = Factory.getVarAlphanumPrv(FS_PASSWORD$0, 0, 2, false, null, null, null, "FS-PASSWORD", false, false);
		FS_INFOGUI$0 = Factory.getMem(2);
		FS_INFOGUI = Factory.getVarAlphanumPrv(FS_INFOGUI$0, 0, 2, false, null, null, null, "FS-INFOGUI", false, false);
		W_USER$0 = Factory.getMem(0);
		W_USER = Factory.getVarXAnyLength(W_USER$0, 0, 0, false, null, null, null, "W-USER", false, false);
		W_RESTO$0 = Factory.getMem(0);
		W_RESTO = Factory.getVarXAnyLength(W_RESTO$0, 0, 0, false, null, null, null, "W-RESTO", false, false);
		W_ID$0 = Factory.getMem(0);
		W_ID = Factory.getVarXAnyLength(W_ID$0, 0, 0, false, null, null, null, "W-ID", false, false);
		W_PASS$0 = Factory.getMem(0);
		W_PASS = Factory.getVarXAnyLength(W_PASS$0, 0, 0, false, null, null, null, "W-PASS", false, false);
		PASSWORD_MD5$0 = Factory.getMem(0);
		PASSWORD_MD5 = Factory.getVarXAnyLength(PASSWORD_MD5$0, 0, 0, false, null, null, null, "PASSWORD-MD5", false, false);
		GD_PWD_ROW$0 = Factory.getMem(4);
		GD_PWD_ROW = Factory.getVarInt(GD_PWD_ROW$0, 0, 4, false, null, null, null, "GD-PWD-ROW", false, 0, 0, true, false, false);
		I9$0 = Factory.getMem(9);
		I9 = Factory.getVarDisplayAcu(I9$0, 0, 9, false, null, null, null, "I9", false, 9, 0, true, false, false);
		VALUEHIDDEN$0 = Factory.getMem(1);
		VALUEHIDDEN = Factory.getVarDisplayAcu(VALUEHIDDEN$0, 0, 1, false, $33$, null, null, "VALUEHIDDEN", false, 1, 0, false, false,
				false);
		PWDHIDDEN$0 = Factory.getMem(100);
		PWDHIDDEN = Factory.getVarAlphanumPrv(PWDHIDDEN$0, 0, 100, false, null, null, null, "PWDHIDDEN", false, false);
		W_NEW_USER$0 = Factory.getMem(1);
		W_NEW_USER = Factory.getVarDisplayAcu(W_NEW_USER$0, 0, 1, false, $33$, null, null, "W-NEW-USER", false, 1, 0, false, false,
				false);
		W_PWD_UPDATE$0 = Factory.getMem(1);
		W_PWD_UPDATE = Factory.getVarDisplayAcu(W_PWD_UPDATE$0, 0, 1, false, $33$, null, null, "W-PWD-UPDATE", false, 1, 0, false,
				false, false);
		PWD1$0 = Factory.getMem(0);
		PWD1 = Factory.getVarNAnyLength(PWD1$0, 0, 0, false, null, null, null, "PWD1", false, false);
		PWD2$0 = Factory.getMem(0);
		PWD2 = Factory.getVarNAnyLength(PWD2$0, 0, 0, false, null, null, null, "PWD2", false, false);
		ENV_NAME$0 = Factory.getMem(0);
		ENV_NAME = Factory.getVarXAnyLength(ENV_NAME$0, 0, 0, false, null, null, null, "ENV-NAME", false, false);
		ENV_VAL$0 = Factory.getMem(0);
		ENV_VAL = Factory.getVarXAnyLength(ENV_VAL$0, 0, 0, false, null, null, null, "ENV-VAL", false, false);
		JAVA_STARTUP$0 = Factory.getMem(0);
		JAVA_STARTUP = Factory.getVarXAnyLength(JAVA_STARTUP$0, 0, 0, false, null, null, null, "JAVA-STARTUP", false, false);
		JAVA_STARTUP_LINE$0 = Factory.getMem(0);
		JAVA_STARTUP_LINE = Factory.getVarXAnyLength(JAVA_STARTUP_LINE$0, 0, 0, false, null, null, null, "JAVA-STARTUP-LINE", false, false);
		LINE_SEP$0 = Factory.getMem(2);
		LINE_SEP = Factory.getVarAlphanum(LINE_SEP$0, 0, 2, false, null, null, null, "LINE-SEP", false, false);
		HEX_SEP$0 = Factory.getMem(4);
		HEX_SEP = Factory.getVarAlphanum(HEX_SEP$0, 0, 4, false, null, null, null, "HEX-SEP", false, false);
		LIC_USERS$0 = Factory.getMem(6);
		LIC_USERS = Factory.getVarDisplayAcu(LIC_USERS$0, 0, 6, false, null, null, null, "LIC-USERS", false, 6, 0, false, false, false);
		LIC_USERS_WC$0 = Factory.getMem(6);
		LIC_USERS_WC = Factory.getVarDisplayAcu(LIC_USERS_WC$0, 0, 6, false, null, null, null, "LIC-USERS-WC", false, 6, 0, false, false,
				false);
		CHECK_ALIVE_INTERVAL$0 = Factory.getMem(32);
		CHECK_ALIVE_INTERVAL = Factory.getVarAlphanumPrv(CHECK_ALIVE_INTERVAL$0, 0, 32, false, null, null, null, "CHECK-ALIVE-INTERVAL",
				false, false);
		CHECK_ALIVE_TIMEOUT$0 = Factory.getMem(32);
		CHECK_ALIVE_TIMEOUT = Factory.getVarAlphanumPrv(CHECK_ALIVE_TIMEOUT$0, 0, 32, false, null, null, null, "CHECK-ALIVE-TIMEOUT", false,
				false);
		WS_LINES$0 = Factory.getMem(9);
		WS_LINES = Factory.getVarDisplayAcu(WS_LINES$0, 0, 9, false, $126$, null, null, "WS-LINES", false, 9, 0, false, false, false);
		WS_SIZE$0 = Factory.getMem(9);
		WS_SIZE = Factory.getVarDisplayAcu(WS_SIZE$0, 0, 9, false, $268$, null, null, "WS-SIZE", false, 9, 0, false, false, false);
		TS_PAGE$0 = Factory.getMem(1);
		TS_PAGE = Factory.getVarDisplayAcu(TS_PAGE$0, 0, 1, false, $68$, null, null, "TS-PAGE", false, 1, 0, false, false, false);
		SETTINGS_COUNT$0 = Factory.getMem(4);
		SETTINGS_COUNT = Factory.getVarInt(SETTINGS_COUNT$0, 0, 4, false, null, null, null, "SETTINGS-COUNT", false, 9, 0, false, false,
				false);
		// One occurrence is 384 bytes: a 128-byte name followed by a 256-byte value. The number of
		// occurrences follows SETTINGS_COUNT.
		REC_SETTINGS$0 = Factory.getMem(384);
		REC_SETTINGS = Factory.getVarAlphanum(REC_SETTINGS$0, 0, 384, false, null, new int[] { 0 }, new int[] { 0 }, "REC-SETTINGS", false,
				false);
		SETTING_NAME = Factory.getVarAlphanum(REC_SETTINGS, 0, 128, false, null, new int[] { 0 }, new int[] { 0 }, "SETTING-NAME", false,
				false);
		SETTING_NAME.setInDynamic(null);
		SETTING_VALUE = Factory.getVarAlphanum(REC_SETTINGS, 128, 256, false, null, new int[] { 0 }, new int[] { 0 }, "SETTING-VALUE", false,
				false);
		SETTING_VALUE.setInDynamic(null);
		// The occurrence count is attached only after both children have been marked as dynamic.
		REC_SETTINGS.setDynamic(SETTINGS_COUNT, 0, false, null);
		TOT_LIC$0 = Factory.getMem(9);
		TOT_LIC = Factory.getVarDisplayAcu(TOT_LIC$0, 0, 9, false, null, null, null, "TOT-LIC", false, 9, 0, false, false, false);
		// This redefines the same 9 bytes as TOT_LIC, so the numeric value can be read or written
		// as plain text without any conversion. USED_LIC_X and FREE_LIC_X below work the same way.
		TOT_LIC_X = Factory.getVarAlphanum(TOT_LIC, 0, 9, false, null, null, null, "TOT-LIC-X", false, false);
		TOT_LIC_X.setAsRedefines();
		USED_LIC$0 = Factory.getMem(9);
		USED_LIC = Factory.getVarDisplayAcu(USED_LIC$0, 0, 9, false, null, null, null, "USED-LIC", false, 9, 0, false, false, false);
		USED_LIC_X = Factory.getVarAlphanum(USED_LIC, 0, 9, false, null, null, null, "USED-LIC-X", false, false);
		USED_LIC_X.setAsRedefines();
		FREE_LIC$0 = Factory.getMem(9);
		FREE_LIC = Factory.getVarDisplayAcu(FREE_LIC$0, 0, 9, false, null, null, null, "FREE-LIC", false, 9, 0, false, false, false);
		FREE_LIC_X = Factory.getVarAlphanum(FREE_LIC, 0, 9, false, null, null, null, "FREE-LIC-X", false, false);
		FREE_LIC_X.setAsRedefines();
		LIC_USERS_VAL$0 = Factory.getMem(0);
		LIC_USERS_VAL = Factory.getVarXAnyLength(LIC_USERS_VAL$0, 0, 0, false, null, null, null, "LIC-USERS-VAL", false, false);
		GLIC_ROW$0 = Factory.getMem(2);
		GLIC_ROW = Factory.getVarDisplayAcu(GLIC_ROW$0, 0, 2, false, null, null, null, "GLIC-ROW", false, 2, 0, false, false, false);
		GLIC_USERS_ROW$0 = Factory.getMem(2);
		GLIC_USERS_ROW = Factory.getVarDisplayAcu(GLIC_USERS_ROW$0, 0, 2, false, null, null, null, "GLIC-USERS-ROW", false, 2, 0, false, false,
				false);
		GLIC_WCUSERS_ROW$0 = Factory.getMem(2);
		GLIC_WCUSERS_ROW = Factory.getVarDisplayAcu(GLIC_WCUSERS_ROW$0, 0, 2, false, null, null, null, "GLIC-WCUSERS-ROW", false, 2, 0, false,
				false, false);
		SP1_VIS$0 = Factory.getMem(1);
		SP1_VIS = Factory.getVarDisplayAcu(SP1_VIS$0, 0, 1, false, $68$, null, null, "SP1-VIS", false, 1, 0, false, false, false);
		SP2_VIS$0 = Factory.getMem(1);
		SP2_VIS = Factory.getVarDisplayAcu(SP2_VIS$0, 0, 1, false, $33$, null, null, "SP2-VIS", false, 1, 0, false, false, false);
		SP3_VIS$0 = Factory.getMem(1);
		SP3_VIS = Factory.getVarDisplayAcu(SP3_VIS$0, 0, 1, false, $33$, null, null, "SP3-VIS", false, 1, 0, false, false, false);
		SP4_VIS$0 = Factory.getMem(1);
		SP4_VIS = Factory.getVarDisplayAcu(SP4_VIS$0, 0, 1, false, $33$, null, null, "SP4-VIS", false, 1, 0, false, false, false);
		OPT_FS$0 = Factory.getMem(1);
		OPT_FS = Factory.getVarDisplayAcu(OPT_FS$0, 0, 1, false, $33$, null, null, "OPT-FS", false, 1, 0, false, false, false);
		FLAG_CHANGE_VIEW$0 = Factory.getMem(1);
		FLAG_CHANGE_VIEW = Factory.getVarDisplayAcu(FLAG_CHANGE_VIEW$0, 0, 1, false, null, null, null, "FLAG-CHANGE-VIEW", false, 1, 0, false,
				false, false);
		FLAG_END_ACCEPT$0 = Factory.getMem(1);
		FLAG_END_ACCEPT = Factory.getVarDisplayAcu(FLAG_END_ACCEPT$0, 0, 1, false, null, null, null, "FLAG-END-ACCEPT", false, 1, 0, false,
				false, false);
		FLAG_SHOW_STACKS$0 = Factory.getMem(1);
		FLAG_SHOW_STACKS = Factory.getVarDisplayAcu(FLAG_SHOW_STACKS$0, 0, 1, false, null, null, null, "FLAG-SHOW-STACKS", false, 1, 0, false,
				false, false);
		FILE_NAME$0 = Factory.getMem(0);
		FILE_NAME = Factory.getVarXAnyLength(FILE_NAME$0, 0, 0, false, null, null, null, "FILE-NAME", false, false);
		TID$0 = Factory.getMem(10);
		TID = Factory.getVarDisplayAcu(TID$0, 0, 10, false, null, null, null, "TID", false, 10, 0, false, false, false);
		OPEN_MODE$0 = Factory.getMem(9);
		OPEN_MODE = Factory.getVarDisplayAcu(OPEN_MODE$0, 0, 9, false, null, null, null, "OPEN-MODE", false, 9, 0, false, false, false);
		LOCK_MODE$0 = Factory.getMem(9);
		LOCK_MODE = Factory.getVarDisplayAcu(LOCK_MODE$0, 0, 9, false, null, null, null, "LOCK-MODE", false, 9, 0, false, false, false);
		KEY_VALUE$0 = Factory.getMem(0);
		KEY_VALUE = Factory.getVarXAnyLength(KEY_VALUE$0, 0, 0, false, null, null, null, "KEY-VALUE", false, false);
		KEY_LEN$0 = Factory.getMem(9);
		KEY_LEN = Factory.getVarDisplayAcu(KEY_LEN$0, 0, 9, false, null, null, null, "KEY-LEN", false, 9, 0, false, false, false);
		H_LOCKS$0 = Factory.getMem(4);
		H_LOCKS = Factory.getVarObject(H_LOCKS$0, 0, 4, false, null, null, null, "H-LOCKS", false, 0, 0, false, false, false);
		KEY_LEN_MUL2$0 = Factory.getMem(9);
		KEY_LEN_MUL2 = Factory.getVarDisplayAcu(KEY_LEN_MUL2$0, 0, 9, false, null, null, null, "KEY-LEN-MUL2", false, 9, 0, false, false, false);
		LEN$0 = Factory.getMem(9);
		LEN = Factory.getVarDisplayAcu(LEN$0, 0, 9, false, null, null, null, "LEN", false, 9, 0, false, false, false);
		SECOND_LINE$0 = Factory.getMem(0);
		SECOND_LINE = Factory.getVarXAnyLength(SECOND_LINE$0, 0, 0, false, null, null, null, "SECOND-LINE", false, false);
		CMDLINE_OPTS$0 = Factory.getMem(0);
		CMDLINE_OPTS = Factory.getVarXAnyLength(CMDLINE_OPTS$0, 0, 0, false, null, null, null, "CMDLINE-OPTS", false, false);
		SEL_BG_COLOR$0 = Factory.getMem(9);
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR$0, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
		SEL_FG_COLOR$0 = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR$0, 0, 9, false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);
		MEM_B$0 = Factory.getMem(18);
		MEM_B = Factory.getVarDisplayAcu(MEM_B$0, 0, 18, false, null, null, null, "MEM-B", false, 18, 0, false, false, false);
		MEM_MB$0 = Factory.getMem(9);
		MEM_MB = Factory.getVarDisplayAcu(MEM_MB$0, 0, 9, false, null, null, null, "MEM-MB", false, 9, 0, false, false, false);
		// MEM_MBZ gets its buffer here, but its view is not created in this constructor.
		MEM_MBZ$0 = Factory.getMem(9);
		// The rest of the data items are set up inside init$500. RETURN_CODE, TRANSACTION_STATUS
		// and PATHNAME_INFOGUI are created only after it returns, so they are still unset while it
		// runs, unless init$500 assigns them itself.
		init$500();
		RETURN_CODE$0 = Factory.getMem(8);
		// This is an 8-byte signed binary value holding up to 18 digits.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, $33$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		PATHNAME_INFOGUI$0 = Factory.getMem(256);
		PATHNAME_INFOGUI = Factory.getVarAlphanumPrv(PATHNAME_INFOGUI$0, 0, 256, false, null, null, null, "PATHNAME-INFOGUI", false, false);
	}

	/**
	 * Records the arguments both on this instance and on the shared Factory. It always returns
	 * null, so the first call made from main receives null as its parameter array.
	 */
	public Object[] _setCommandLineArgs (String[] args) {
		Factory f = Factory.get();
		gArgs = args;
		f.gArgs = args;
		return null;
	}
	/**
	 * Entry point when the class is run on its own. It runs the program, and then any run units
	 * that the program switches to, and exits the JVM with the final code.
	 */
	public static void main (String[] argv) {
		// The GUI factory is set before the program object is constructed, because the constructor
		// already looks up fonts and layouts.
		ScreenUtility.setGuiFactory();
		VelteraCall p = new ASA$GPANEL ();
		Object argv2[] = argv;
		Object[] pars = ((ASA$GPANEL) p)._setCommandLineArgs(argv);
		// If the loop is left without ever setting a code, 255 is the exit code.
		int ret = 255;
		int entrylog = 2;
		Logger logger = LoggerFactory.get(entrylog);
		// Each pass runs one program. Only a new-run-unit request goes round again; every other
		// outcome breaks out of the loop.
		for (;;) {
			try {
				// The program is pushed onto the active-call stack on every pass. The only pop in
				// this method is on the new-run-unit path.
				p = Factory.activeCallsPush (p, argv2);
				if (logger != null)
					logger.info ("ENTER PROGRAM 'ASA$GPANEL' {");
				// The value the program returns is converted to an int and becomes the exit code.
				ret = ((CobolVar)p.call (pars)).toint ();
				break;
			} catch (NewRunUnitException e) {
				// Switches to the requested program. Its arguments serve both as the pushed argv
				// and as the call parameters on the next pass.
				Factory.activeCallsPop ();
				p = e.call;
				argv2 = e.argv;
				pars = e.argv;
			} catch (StopRunException e) {
				// A stop-run ends the loop with the code it carries, not the default 255.
				ret = e.getExitCode ();
				break;
			} catch (Throwable e) {
				Logger logerr = LoggerFactory.getCurrLog();
				if (logerr != null) {
					StringWriter sw = new StringWriter ();
					e.printStackTrace (new PrintWriter (sw));
					logerr.info (sw.toString ());
				}
				ErrorBox.show (e);
				ret = 255;
				break;
			} finally {
				// This runs on every pass, including each run-unit switch, so the log gets one
				// ENTER/EXIT pair per program run.
				if (logger != null)
					logger.info ("EXIT PROGRAM 'ASA$GPANEL' }");
			}
		}
		// The runtime is shut down with the final code before the JVM itself exits with that same
		// code.
		Factory.stopRun(ret);
		System.exit (ret);
	}

	@Override
	public int velteraVersion () {
		return 1060;
	}
	@Override
	public int velteraRequired () {
		return 1057;
	}

	/**
	 * Finalizes the PASSWORD file first and then INFOGUI. If the first call throws, the second is
	 * not reached, and the failure is passed on through rethrow$.
	 */
	@Override
	public void finalize () {
		try {
			file$PASSWORD.finalize();
			file$INFOGUI.finalize();
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}
}
