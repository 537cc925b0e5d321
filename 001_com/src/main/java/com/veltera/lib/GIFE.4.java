package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.io.CobolFile;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The GIFE program. Each data item is a typed view over a byte buffer built in the constructor,
 * and main runs the program as a run unit until it stops.
 */
public class GIFE implements VelteraCall, VelteraClass {
	String[] gArgs;
	
	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	byte[] file$GIFE_PROP$0 = Factory.getMem( 1024 );
	private PicX GIFE_PROP;
	private PicX REC_GIFE_PROP;
	private byte[] TERMINAL_ABILITIES$0;
	private PicX TERMINAL_ABILITIES;
	private PicX FILLER$973;
	private byte[] SYSTEM_INFORMATION$0;
	private PicX SYSTEM_INFORMATION;
	private NumericVar RUNTIME_MAJOR_VERSION;
	private NumericVar RUNTIME_MINOR_VERSION;
	private byte[] EVENT_STATUS$0;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_CONTROL_ID;
	private NumericVar EVENT_DATA_1;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL$0;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private byte[] WBITMAP_LSF_DATA$0;
	private PicX WBITMAP_LSF_DATA;
	private PicX WBITMAP_LSF_ELEMENT;
	private NumericVar WBITMAP_LSF_FONT;
	private PicN WBITMAP_LSF_CHARACTERS;
	private NumericVar WBITMAP_LSF_COLOR;
	private byte[] MENU_HANDLE$0;
	private NumericVar MENU_HANDLE;
	private byte[] SUB_HANDLE_1$0;
	private NumericVar SUB_HANDLE_1;
	private byte[] SUB_HANDLE_2$0;
	private NumericVar SUB_HANDLE_2;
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
	private byte[] IO_FUNCTION$0;
	private NumericVar IO_FUNCTION;
	private byte[] RIO_FUNCTION$0;
	private NumericVar RIO_FUNCTION;
	private byte[] F_ERRNO$0;
	private NumericVar F_ERRNO;
	private byte[] F_NO_LOCK$0;
	private NumericVar F_NO_LOCK;
	private byte[] F_SYSERR$0;
	private PicX F_SYSERR;
	private byte[] F_ERRMSG$0;
	private PicX F_ERRMSG;
	private byte[] KEY_NUM$0;
	private NumericVar KEY_NUM;
	private byte[] OPEN_MODE$0;
	private NumericVar OPEN_MODE;
	private byte[] START_MODE$0;
	private NumericVar START_MODE;
	private byte[] INFO_MODE$0;
	private NumericVar INFO_MODE;
	private byte[] LOGICAL_INFO$0;
	private PicX LOGICAL_INFO;
	private NumericVar MAX_REC_SIZE;
	private PicX L_COMMA_1;
	private NumericVar MIN_REC_SIZE;
	private PicX L_COMMA_2;
	private NumericVar NUM_KEYS;
	private PicX L_END;
	private byte[] KEY_INFO$0;
	private PicX KEY_INFO;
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
	private byte[] RECORD_COUNT_INFO$0;
	private PicX RECORD_COUNT_INFO;
	private NumericVar NUMBER_OF_RECORDS;
	private byte[] OPENSAVE_DATA$0;
	private PicX OPENSAVE_DATA;
	private PicX OPNSAV_FILENAME;
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	private PicX OPNSAV_TITLE;
	private PicX OPNSAV_FILTERS;
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	private PicX OPNSAV_BASENAME;
	private byte[] LM_RESIZE$0;
	private byte[] HH1000$0;
	CobolFile file$GIFE_PROP;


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

}
