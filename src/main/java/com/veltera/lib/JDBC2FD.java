/*
 * Generates COBOL copybooks (a .wrk record, a .fd and a .sl) from JDBC table metadata. It runs in
 * batch when call receives a table name, or otherwise through a window that connects, lists tables
 * in a grid and generates the selected rows. main and call both run perform(1,20), which starts at
 * MAIN; screen controls call perform for single paragraphs as after-procedures or event
 * procedures. The paragraphs share fields rather than parameters: GET_CONNECTION sets CONN and
 * DBMETADATA, CURRTABLE names the table, outFile with OUTRECORD is the one output file, and
 * OP_RESULT (1 or 0) with ERR_TEXT reports each step.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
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
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;

/**
 * Most COBOL data items below are Factory-built views over a byte buffer held in a matching *_MEM
 * field. The instance initializer creates them in declaration order, so each child view is built
 * after the parent it overlays.
 */
public class JDBC2FD implements Finalizable, VelteraCall, VelteraClass {

	/**
	 * Command-line arguments stored by _setCommandLineArgs, which also copies them into the shared
	 * Factory instance.
	 */
	String [] gArgs;
	public static final String [] $comp_flags$ = new String [] { "JDBC2FD", "-oe", "-sysc", "-b", "-sp=c:\\jenkins2\\workspace\\isCOBOL_2026R2_64_Win\\dev\\iscobol\\branches\\b1188_2026_R2\\iscobol-coblib-util/../vendor-samples/src/cobol/copy", "-jc", "-cghv", "-g", "-jj" };
	private static byte[] $classUID$ = {118,115,115,114,115,117,115,119,118,118,115,115,115,121,115,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,113,115,121,115,119,115,112,115,112,115,113,115,112,115,113};
	/**
	 * Starts true; myFinalize clears it before calling programFinalize, so repeated myFinalize
	 * calls finalize outFile at most once.
	 */
	private boolean atProgramEnd = true;

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE; /* PIC S9(18) USAGE BINARY. */
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS; /* PIC X(2). */
	private Throwable EXCEPTION_OBJECT; /* USAGE OBJECT. */
	/**
	 * Single 512-byte record buffer: OUTFILE and OUTRECORD both cover bytes 0-511 of it, and
	 * outFile is built on OUTRECORD, so every MOVE or STRING into OUTRECORD becomes the next line
	 * a write sends to the file.
	 */
	byte[] OUTFILE_MEM = Factory.getMem(512);
	private PicX OUTFILE; /* PIC X(512). */
	private PicX OUTRECORD; /* PIC X(512). */
	private byte[] EVENT_STATUS_MEM;
	private PicX EVENT_STATUS; /* PIC X(25). */
	/**
	 * EVENT_TYPE reads the first 4 bytes of EVENT_STATUS as a COMP-X number; the accept loop
	 * compares it with 4 and DRIVER_CHANGED compares it with 4099.
	 */
	private NumericVar EVENT_TYPE; /* PIC 9(9) USAGE COMP-X. */
	private byte[] SCREEN_CONTROL_MEM;
	/**
	 * SCREEN_CONTROL is filled by the accept; ACCEPT_CONTROL overlays byte 0 and CONTROL_ID bytes
	 * 8-9. MAIN sets them to 4 and 201 before each accept and EO_AFTER sets them to 4 and 105, the
	 * ids given to button P and field EO.
	 */
	private PicX SCREEN_CONTROL; /* PIC X(10). */
	private NumericVar ACCEPT_CONTROL; /* PIC 9(1). */
	private NumericVar CONTROL_ID; /* PIC 9(4) USAGE COMP-X. */
	private byte[] WFONT_DATA_MEM;
	/**
	 * WFONT_DATA is the 62-byte block passed to W$FONT and J$GETFROMLAF: face data in bytes 0-44
	 * (device 0-3, name 4-36, then one byte each for charset, size, bold, italic, underline,
	 * strikeout, pitch and family), choose data 45-51, angle 52-53 and the two 4-byte scale floats
	 * at 54 and 58.
	 */
	private PicX WFONT_DATA;
	/* PIC X(62). */
	private PicX WFONT_FACE_DATA;
	/* PIC X(45). */
	private NumericVar WFONT_DEVICE;
	private PicX WFONT_NAME;
	/* PIC X(33). */
	private NumericVar WFONT_CHAR_SET;
	private NumericVar WFONT_SIZE;
	private NumericVar WFONT_BOLD_STATE;
	private NumericVar WFONT_ITALIC_STATE;
	private NumericVar WFONT_UNDERLINE_STATE;
	private NumericVar WFONT_STRIKEOUT_STATE;
	private NumericVar WFONT_PITCH_STATE;
	private NumericVar WFONT_FAMILY;
	private PicX WFONT_CHOOSE_DATA;
	/* PIC X(7). */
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
	private byte[] SYSTEM_INFORMATION_MEM;
	/**
	 * SYSTEM_INFORMATION receives the 68 bytes from acceptFromSystemInfo; bytes 38-39 and 40-41
	 * are read as the runtime major and minor version digits for the window title.
	 */
	private PicX SYSTEM_INFORMATION;
	/* PIC X(68). */
	private NumericVar RUNTIME_MAJOR_VERSION;
	/* PIC 9(2). */
	private NumericVar RUNTIME_MINOR_VERSION;
	/* PIC 9(2). */
	private byte[] OPENSAVE_DATA_MEM;
	/**
	 * OPENSAVE_DATA is the 1120-byte block for C$OPENSAVEBOX: filename 0-255, flags 256-257,
	 * default extension 258-269, title 270-349, filters 350-861, default filter 862-863, default
	 * dir 864-991 and basename 992-1119. Only the filename is read back, into OUTDIR.
	 */
	private PicX OPENSAVE_DATA;
	/* PIC X(1120). */
	private PicX OPNSAV_FILENAME;
	/* PIC X(256). */
	private NumericVar OPNSAV_FLAGS;
	private PicX OPNSAV_DEFAULT_EXT;
	/* PIC X(12). */
	private PicX OPNSAV_TITLE;
	/* PIC X(80). */
	private PicX OPNSAV_FILTERS;
	/* PIC X(512). */
	private NumericVar OPNSAV_DEFAULT_FILTER;
	private PicX OPNSAV_DEFAULT_DIR;
	/* PIC X(128). */
	private PicX OPNSAV_BASENAME;
	/* PIC X(128). */
	private byte[] OUTFILENAME_MEM;
	/**
	 * Name of the file outFile opens next. Each generator builds it from the table name up to its
	 * first space plus .wrk, .fd or .sl, and GEN_WRK also passes it to deleteFile.
	 */
	private PicX OUTFILENAME; /* PIC X(256). */
	private byte[] JDBCDRIVER_MEM;
	/**
	 * Bound to combo box CD. It holds the jdbc.driver setting read in MAIN, whatever the user
	 * picks or types, or, after DRIVER_CHANGED, the class name of the chosen entry. GET_CONNECTION
	 * trims it and passes it to Class.forName.
	 */
	private PicX JDBCDRIVER; /* PIC X ANY LENGTH. */
	private byte[] JDBCURL_MEM;
	private PicX JDBCURL; /* PIC X ANY LENGTH. */
	private byte[] JDBCLOGIN_MEM;
	private PicX JDBCLOGIN; /* PIC X ANY LENGTH. */
	private byte[] JDBCPWD_MEM;
	private PicX JDBCPWD; /* PIC X ANY LENGTH. */
	/**
	 * Counts the selected tables whose .wrk, .fd or .sl step failed during one Generate; it is
	 * reset at the start of each Generate and tested at the end to pick the final message.
	 */
	private byte[] ERR_COUNT_MEM;
	private NumericVar ERR_COUNT;
	/* PIC 9(9). */
	private byte[] DRIVERS_COUNT_MEM;
	private NumericVar DRIVERS_COUNT;
	/* USAGE SIGNED-INT. */
	private byte[] DRIVERLIST_MEM;
	/**
	 * DRIVERLIST is a dynamic table counted by DRIVERS_COUNT. Entry n pairs a description shown in
	 * CD (DRIVERNAME) with the class name that DRIVER_CHANGED substitutes for it (DRIVERCLASS).
	 * LOAD_DRIVERS fills entries 1 to 10.
	 */
	private PicX DRIVERLIST;
	private PicX DRIVERNAME; /* PIC X ANY LENGTH. */
	private PicX DRIVERCLASS; /* PIC X ANY LENGTH. */
	private byte[] OUTDIR_MEM;
	/**
	 * Output directory, bound to field EO and also set from the second call argument or from the
	 * open/save box. CHECK_DIR validates it and stores it as file_prefix, and BUILD_STATUS_MSG
	 * reports it.
	 */
	private PicX OUTDIR;
	/* PIC X(256). */
	private byte[] HDIR_MEM;
	/**
	 * Handle returned by C$LIST-DIRECTORY in CHECK_DIR; a value above zero is taken to mean the
	 * directory exists.
	 */
	private NumericVar HDIR;
	private byte[] W_PATTERN_MEM;
	private PicX W_PATTERN;
	/* PIC X(1) VALUE "*". */
	private Connection CONN; /* USAGE OBJECT. */
	/**
	 * CONN and DBMETADATA are set together by GET_CONNECTION and read by LIST_TABLES, GEN_SL and
	 * GEN_WRK. RS is reused for each metadata query, so one paragraph's rows must be consumed
	 * before the next query replaces it.
	 */
	private DatabaseMetaData DBMETADATA;
	/* USAGE OBJECT. */
	private ResultSet RS; /* USAGE OBJECT. */
	private byte[] IDX_MEM;
	/**
	 * General loop counter shared by LIST_TABLES, LOAD_GRID, LOAD_DRIVERS and DRIVER_CHANGED.
	 * LIST_TABLES calls LOAD_GRID only after its own loop ends, so these uses do not overlap.
	 */
	private NumericVar IDX;
	/* PIC 9(5). */
	private byte[] IDX2_MEM;
	/**
	 * In GEN_SL it first holds the slot for the next new index name in INDEXLIST, then counts the
	 * loop that writes one key line per index.
	 */
	private NumericVar IDX2;
	/* PIC 9(5). */
	private byte[] IDX3_MEM;
	/**
	 * Search counter over INDEXLIST in GEN_SL; on a match it stays on the matching slot so the new
	 * column is appended there.
	 */
	private NumericVar IDX3;
	/* PIC 9(5). */
	private byte[] FIELDS_COUNT_MEM;
	/**
	 * Number of 03 lines GEN_WRK wrote for the current table; zero means no columns came back and
	 * the .wrk file is deleted.
	 */
	private NumericVar FIELDS_COUNT;
	/* PIC 9(5). */
	private byte[] PTR_MEM;
	/**
	 * Found flag for GEN_SL: reset to 0 for each metadata row and set to 1 when the row's index
	 * name is already in INDEXLIST.
	 */
	private NumericVar PTR;
	/* PIC 9(5). */
	private byte[] NUM_TABLES_MEM;
	private NumericVar NUM_TABLES;
	/* USAGE SIGNED-INT. */
	private byte[] TABLELIST_MEM;
	/**
	 * TABLELIST is a dynamic table counted by NUM_TABLES, with 288-byte entries: TABLETYPE at
	 * 0-31, TABLESCHEM at 32-159 and TABLENAME at 160-287. Grid G takes its three DATA-COLUMNS
	 * from these positions, so each entry becomes one grid row through RECORD-TO-ADD.
	 */
	private PicX TABLELIST;
	private PicX TABLETYPE; /* PIC X(32). */
	private PicX TABLESCHEM; /* PIC X(128). */
	private PicX TABLENAME; /* PIC X(128). */
	private byte[] CURRTABLE_MEM;
	/**
	 * Table being generated: the first call argument in batch, or the NAME cell of each selected
	 * grid row. Generators use it delimited by space for file names and copybook text, and trimmed
	 * for the metadata queries.
	 */
	private PicX CURRTABLE;
	/* PIC X(128). */
	private byte[] CHECKIDXNAME_MEM;
	/**
	 * INDEX_NAME of the current getIndexInfo row, compared with every INDEXNAME collected so far.
	 */
	private PicX CHECKIDXNAME; /* PIC X(64). */
	private byte[] INDEXLISTCONTAINER_MEM;
	/**
	 * INDEXLIST is a dynamic table inside INDEXLISTCONTAINER, counted by NUM_INDEXES, with
	 * 4161-byte entries: INDEXNAME at 0-63, DUPSFLAG at 64 and FIELDLIST at 65-4160 holding the
	 * comma-separated key columns. It is emptied with dynInitialize before each table so keys from
	 * one table do not carry into the next.
	 */
	private PicX INDEXLISTCONTAINER;
	private byte[] NUM_INDEXES_MEM;
	private NumericVar NUM_INDEXES;
	/* USAGE SIGNED-INT. */
	private PicX INDEXLIST;
	private PicX INDEXNAME; /* PIC X(64). */
	private NumericVar DUPSFLAG; /* PIC 9(1). */
	private PicX FIELDLIST; /* PIC X(4096). */
	private byte[] G_ROWSED_MEM;
	/**
	 * ROWS-SELECTED value of grid G, a space-separated list of row numbers, trimmed by C$TRIM
	 * before parsing.
	 */
	private PicX G_ROWSED; /* PIC X ANY LENGTH. */
	private byte[] G_ROWSED_LEN_MEM;
	private NumericVar G_ROWSED_LEN;
	/* PIC 9(5). */
	private byte[] G_ROWSED_IDX_MEM;
	/**
	 * UNSTRING pointer into G_ROWSED. It starts at 1 and each UNSTRING moves it past the
	 * delimiter, so the loop ends once it passes G_ROWSED_LEN.
	 */
	private NumericVar G_ROWSED_IDX;
	/* PIC 9(5). */
	private byte[] EFDDIRECTIVE_MEM;
	/**
	 * Text of the *>(( )) directive line GEN_WRK writes above each field. BUILD_PICTURE starts it
	 * as EFD NAME="column" and may append a BINARY or DATE clause.
	 */
	private PicX EFDDIRECTIVE; /* PIC X ANY LENGTH. */
	private byte[] COLNAME_MEM;
	private PicX COLNAME; /* PIC X ANY LENGTH. */
	private byte[] PICDESC_MEM;
	/**
	 * PIC clause for the current column, built by BUILD_PICTURE; for a type code no case handles,
	 * it keeps its initialized value.
	 */
	private PicX PICDESC; /* PIC X ANY LENGTH. */
	private byte[] DATATYPE_MEM;
	/**
	 * DATATYPE is signed because java.sql.Types codes include negatives, such as -5 for BIGINT and
	 * -15 for NCHAR.
	 */
	private NumericVar DATATYPE;
	/* PIC S9(9). */
	private byte[] DATALENGTH_MEM;
	/**
	 * Holds COLUMN_SIZE, or 0 when it cannot be read. For NUMERIC and DECIMAL, BUILD_PICTURE
	 * reduces it by the scale to get the integer digits.
	 */
	private NumericVar DATALENGTH;
	/* PIC 9(9). */
	private byte[] DATASCALE_MEM;
	private NumericVar DATASCALE;
	/* PIC 9(9). */
	private byte[] DATALENGTHS_MEM;
	/**
	 * DATALENGTHS and DATASCALES are 10-byte text forms of DATALENGTH and DATASCALE. They are
	 * left-justified so that STRING ... DELIMITED BY SPACE takes just the digits.
	 */
	private PicX DATALENGTHS;
	/* PIC X(10). */
	private byte[] DATASCALES_MEM;
	private PicX DATASCALES;
	/* PIC X(10). */
	private byte[] LABEL_FONT_MEM;
	/**
	 * Font handle for the window's controls, loaded by W$FONT from WFONT_DATA or else set to the
	 * SMALL-FONT standard object; MAIN passes it to the window as its control font.
	 */
	private NumericVar LABEL_FONT;
	private byte[] CUSTOM_FONT_MEM;
	private PicX CUSTOM_FONT; /* PIC X ANY LENGTH. */
	private byte[] CUSTOM_FONT_NAME_MEM;
	private PicX CUSTOM_FONT_NAME; /* PIC X ANY LENGTH. */
	private byte[] CUSTOM_FONT_SIZE_MEM;
	private PicX CUSTOM_FONT_SIZE; /* PIC X ANY LENGTH. */
	private byte[] LM_SCALE_MEM;
	/**
	 * Layout manager object given to the STANDARD window; setId binds it to the layout registered
	 * as LM-SCALE.
	 */
	private NumericVar LM_SCALE;
	private byte[] CRT_STATUS_MEM;
	/**
	 * Status of the last accept: 27 ends the program, 96 marks an event, and 100, 102 and 103 are
	 * the EXCEPTION-VALUEs of buttons P, P2 and P3.
	 */
	private NumericVar CRT_STATUS;
	/* PIC 9(5). */
	private byte[] W_STATUS_MEM;
	private PicX W_STATUS;
	/* PIC X ANY LENGTH. */
	private byte[] OP_RESULT_MEM;
	/**
	 * Result of the last step: 1 for success, 0 for failure. GET_CONNECTION, LIST_TABLES,
	 * CHECK_DIR and each generator set it, and each caller tests it right after the call.
	 */
	private NumericVar OP_RESULT; /* PIC 9(1) VALUE ZERO. */
	private byte[] ERR_TEXT_MEM;
	/**
	 * Message for the last failure, shown in a message box or on stderr. GET_CONNECTION fills it
	 * from the exception's toString, other paragraphs from getMessage, and GEN_WRK may use the
	 * fixed missing-table text.
	 */
	private PicX ERR_TEXT; /* PIC X ANY LENGTH. */
	private byte[] GRID_Y_MEM;
	/**
	 * Grid row number parsed from G_ROWSED; row 1 is the heading row, so data rows start at 2.
	 */
	private NumericVar GRID_Y; /* PIC 9(5). */
	private byte[] W_TITLE_MEM;
	/**
	 * 15-byte window title: the fixed text JDBC2FD 20, two major-version digits, a space and R,
	 * then one minor digit. With major digits 12 and minor digit 3 the title reads JDBC2FD 2012
	 * R3.
	 */
	private PicX W_TITLE; /* PIC X(15). */
	private PicX FILLER_1;
	/* PIC X(10) VALUE "JDBC2FD 20". */
	private NumericVar MAJOR_VERSION;
	/* PIC 9(2). */
	private PicX FILLER_2;
	/* PIC X(2) VALUE " R". */
	private NumericVar MINOR_VERSION;
	/* PIC 9(1). */
	private byte[] FS_FLAG_MEM;
	/**
	 * Radio group value for File-Status: 1 means No (the initial value), 2 a status named after
	 * the table, and 3 the common name in FS_NAME. GEN_SL switches on it.
	 */
	private NumericVar FS_FLAG;
	/* PIC 9(1) VALUE 1. */
	private byte[] FS_NAME_MEM;
	/**
	 * Common status name, bound to field EFS and starting as FILE-STATUS; EFS_AFTER restores that
	 * value when the field is left blank.
	 */
	private PicX FS_NAME;
	/* PIC X(32) VALUE "FILE-STATUS". */
	private byte[] FLG_CURR_SCHEMA_ONLY_MEM;
	/**
	 * Value of jdbc2fd.current_schema_only; y, Y, t, T, o, O or 1 limits LIST_TABLES to the
	 * connection's current schema.
	 */
	private PicX FLG_CURR_SCHEMA_ONLY; /* PIC X(1). */
	private byte[] SEL_BG_COLOR_MEM;
	/**
	 * SEL_BG_COLOR and SEL_FG_COLOR are passed to grid G as its selected-row colors; MAIN fills
	 * them from the look and feel.
	 */
	private NumericVar SEL_BG_COLOR;
	/* PIC S9(9). */
	private byte[] SEL_FG_COLOR_MEM;
	private NumericVar SEL_FG_COLOR;
	/* PIC S9(9). */
	private byte[] SCREEN1_MEM;
	/**
	 * SCREEN1 is the main screen and the fields below are its controls. Controls with setUsing are
	 * bound to the items they edit: CD to JDBCDRIVER, EU to JDBCURL, EL to JDBCLOGIN, EP to
	 * JDBCPWD, EFS to FS_NAME, EO to OUTDIR, and the radio buttons to FS_FLAG.
	 */
	private BaseGUIControl SCREEN1;
	private BaseGUIControl FRAME;
	private BaseGUIControl LABEL;
	private BaseGUIControl CD;
	private BaseGUIControl LABEL_1;
	private BaseGUIControl EU;
	private BaseGUIControl LABEL_2;
	private BaseGUIControl EL;
	private BaseGUIControl LABEL_3;
	private BaseGUIControl EP;
	private BaseGUIControl P;
	private BaseGUIControl G;
	private BaseGUIControl FRAME_1;
	private BaseGUIControl LABEL_4;
	private BaseGUIControl RADIO_BUTTON;
	private BaseGUIControl RADIO_BUTTON_1;
	private BaseGUIControl RADIO_BUTTON_2;
	private BaseGUIControl EFS;
	private BaseGUIControl P2;
	private BaseGUIControl FRAME_2;
	private BaseGUIControl LABEL_5;
	private BaseGUIControl EO;
	private BaseGUIControl P3;
	/**
	 * Figurative ZERO used as the initial value of WFONT_DEVICE.
	 */
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	/**
	 * The one line-sequential output file. Each generator opens it under a new OUTFILENAME, writes
	 * OUTRECORD lines and closes it, so only one copybook is open at a time.
	 */
	CobolFile outFile;
{
        OUTFILE = Factory.getVarAlphanum(OUTFILE_MEM,0,512,false,null,null,null,"OUTFILE",false,false);
        // OUTRECORD is a second 512-byte view of the OUTFILE buffer and is the record handed to
        // getFileLineSeq8bit below.
        OUTRECORD = Factory.getVarAlphanum(OUTFILE,0,512,false,null,null,null,"OUTRECORD",false,false);
        EVENT_STATUS_MEM = Factory.getMem(25);
        EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM,0,25,false,null,null,null,"EVENT-STATUS",false,false);
        EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,9,0,false,false,false);
        SCREEN_CONTROL_MEM = Factory.getMem(10);
        SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
        ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
        CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL,8,2,false,null,null,null,"CONTROL-ID",false,4,0,false,false,false);
        WFONT_DATA_MEM = Factory.getMem(62);
        WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM,0,62,false,null,null,null,"WFONT-DATA",false,false);
        WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA,0,45,false,null,null,null,"WFONT-FACE-DATA",false,false);
        WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA,0,4,false,ZERO_FIGURATIVE,null,null,"WFONT-DEVICE",false,10,0,false,false,false);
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
        // Child offsets count from the start of the top-level buffer, not from the parent:
        // WFONT_CHOOSE_FLAGS sits at 45 under WFONT_CHOOSE_DATA, which itself starts at 45.
        WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA,45,1,false,null,null,null,"WFONT-CHOOSE-FLAGS",false,2,0,false,false,false);
        WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,46,1,false,null,null,null,"WFONT-CHOOSE-MIN-SIZE",false,2,0,false,false,false);
        WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,47,1,false,null,null,null,"WFONT-CHOOSE-MAX-SIZE",false,2,0,false,false,false);
        WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA,48,1,false,null,null,null,"WFONT-CHOOSE-RED",false,2,0,false,false,false);
        WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA,49,1,false,null,null,null,"WFONT-CHOOSE-GREEN",false,2,0,false,false,false);
        WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA,50,1,false,null,null,null,"WFONT-CHOOSE-BLUE",false,2,0,false,false,false);
        WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA,51,1,false,null,null,null,"WFONT-CHOOSE-COLOR-NUM",false,2,0,false,false,false);
        WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA,52,2,false,null,null,null,"WFONT-ANGLE",false,4,0,false,false,false);
        WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA,54,4,false,ZERO,null,null,"WFONT-SCALE-X",false,13,0,true,false,false);
        WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA,58,4,false,ZERO,null,null,"WFONT-SCALE-Y",false,13,0,true,false,false);
        SYSTEM_INFORMATION_MEM = Factory.getMem(68);
        SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM,0,68,false,null,null,null,"SYSTEM-INFORMATION",false,false);
        RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION,38,2,false,null,null,null,"RUNTIME-MAJOR-VERSION",false,2,0,false,false,false);
        RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION,40,2,false,null,null,null,"RUNTIME-MINOR-VERSION",false,2,0,false,false,false);
        OPENSAVE_DATA_MEM = Factory.getMem(1120);
        OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM,0,1120,false,null,null,null,"OPENSAVE-DATA",false,false);
        OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0,256,false,null,null,null,"OPNSAV-FILENAME",false,false);
        OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256,2,false,ZERO,null,null,"OPNSAV-FLAGS",false,4,0,false,false,false);
        OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258,12,false,null,null,null,"OPNSAV-DEFAULT-EXT",false,false);
        OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270,80,false,null,null,null,"OPNSAV-TITLE",false,false);
        OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350,512,false,null,null,null,"OPNSAV-FILTERS",false,false);
        OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862,2,false,ZERO,null,null,"OPNSAV-DEFAULT-FILTER",false,4,0,false,false,false);
        OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864,128,false,null,null,null,"OPNSAV-DEFAULT-DIR",false,false);
        OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992,128,false,null,null,null,"OPNSAV-BASENAME",false,false);
        OUTFILENAME_MEM = Factory.getMem(256);
        OUTFILENAME = Factory.getVarAlphanumPrv(OUTFILENAME_MEM,0,256,false,null,null,null,"OUTFILENAME",false,false);
        JDBCDRIVER_MEM = Factory.getMem(0);
        JDBCDRIVER = Factory.getVarXAnyLength(JDBCDRIVER_MEM,0,0,false,null,null,null,"JDBCDRIVER",false,false);
        JDBCURL_MEM = Factory.getMem(0);
        JDBCURL = Factory.getVarXAnyLength(JDBCURL_MEM,0,0,false,null,null,null,"JDBCURL",false,false);
        JDBCLOGIN_MEM = Factory.getMem(0);
        JDBCLOGIN = Factory.getVarXAnyLength(JDBCLOGIN_MEM,0,0,false,null,null,null,"JDBCLOGIN",false,false);
        JDBCPWD_MEM = Factory.getMem(0);
        JDBCPWD = Factory.getVarXAnyLength(JDBCPWD_MEM,0,0,false,null,null,null,"JDBCPWD",false,false);
        ERR_COUNT_MEM = Factory.getMem(9);
        ERR_COUNT = Factory.getVarDisplayAcu(ERR_COUNT_MEM,0,9,false,null,null,null,"ERR-COUNT",false,9,0,false,false,false);
        DRIVERS_COUNT_MEM = Factory.getMem(4);
        DRIVERS_COUNT = Factory.getVarInt(DRIVERS_COUNT_MEM,0,4,false,null,null,null,"DRIVERS-COUNT",false,9,0,false,false,false);
        DRIVERLIST_MEM = Factory.getMem(0);
        // DRIVERLIST starts with an empty buffer. setInDynamic marks DRIVERNAME and DRIVERCLASS as
        // members of each entry, reached with at(n), and setDynamic links the table to
        // DRIVERS_COUNT.
        DRIVERLIST = Factory.getVarAlphanum(DRIVERLIST_MEM,0,0,false,null,new int[]{0},new int[]{0},"DRIVERLIST",false,false);
        DRIVERNAME = Factory.getVarXAnyLength(DRIVERLIST,0,0,false,null,new int[]{0},new int[]{0},"DRIVERNAME",false,false);
        DRIVERNAME.setInDynamic(null);
        DRIVERCLASS = Factory.getVarXAnyLength(DRIVERLIST,0,0,false,null,new int[]{0},new int[]{0},"DRIVERCLASS",false,false);
        DRIVERCLASS.setInDynamic(null);
        DRIVERLIST.setDynamic(DRIVERS_COUNT,0,false,null);
        OUTDIR_MEM = Factory.getMem(256);
        OUTDIR = Factory.getVarAlphanum(OUTDIR_MEM,0,256,false,null,null,null,"OUTDIR",false,false);
        HDIR_MEM = Factory.getMem(4);
        HDIR = Factory.getVarObject(HDIR_MEM,0,4,false,null,null,null,"HDIR",false,10,0,false,false,false);
        W_PATTERN_MEM = Factory.getMem(1);
        // W_PATTERN starts as *, the pattern CHECK_DIR passes to C$LIST-DIRECTORY.
        W_PATTERN = Factory.getVarAlphanum(W_PATTERN_MEM,0,1,false,ASTERISK,null,null,"W-PATTERN",false,false);
        IDX_MEM = Factory.getMem(5);
        IDX = Factory.getVarDisplayAcu(IDX_MEM,0,5,false,null,null,null,"IDX",false,5,0,false,false,false);
        IDX2_MEM = Factory.getMem(5);
        IDX2 = Factory.getVarDisplayAcu(IDX2_MEM,0,5,false,null,null,null,"IDX2",false,5,0,false,false,false);
        IDX3_MEM = Factory.getMem(5);
        IDX3 = Factory.getVarDisplayAcu(IDX3_MEM,0,5,false,null,null,null,"IDX3",false,5,0,false,false,false);
        FIELDS_COUNT_MEM = Factory.getMem(5);
        FIELDS_COUNT = Factory.getVarDisplayAcu(FIELDS_COUNT_MEM,0,5,false,null,null,null,"FIELDS-COUNT",false,5,0,false,false,false);
        PTR_MEM = Factory.getMem(5);
        PTR = Factory.getVarDisplayAcu(PTR_MEM,0,5,false,null,null,null,"PTR",false,5,0,false,false,false);
        NUM_TABLES_MEM = Factory.getMem(4);
        NUM_TABLES = Factory.getVarInt(NUM_TABLES_MEM,0,4,false,null,null,null,"NUM-TABLES",false,9,0,false,false,false);
        TABLELIST_MEM = Factory.getMem(288);
        TABLELIST = Factory.getVarAlphanum(TABLELIST_MEM,0,288,false,null,new int[]{0},new int[]{0},"TABLELIST",false,false);
        TABLETYPE = Factory.getVarAlphanum(TABLELIST,0,32,false,null,new int[]{0},new int[]{0},"TABLETYPE",false,false);
        TABLETYPE.setInDynamic(null);
        TABLESCHEM = Factory.getVarAlphanum(TABLELIST,32,128,false,null,new int[]{0},new int[]{0},"TABLESCHEM",false,false);
        TABLESCHEM.setInDynamic(null);
        TABLENAME = Factory.getVarAlphanum(TABLELIST,160,128,false,null,new int[]{0},new int[]{0},"TABLENAME",false,false);
        TABLENAME.setInDynamic(null);
        TABLELIST.setDynamic(NUM_TABLES,0,false,null);
        CURRTABLE_MEM = Factory.getMem(128);
        CURRTABLE = Factory.getVarAlphanum(CURRTABLE_MEM,0,128,false,null,null,null,"CURRTABLE",false,false);
        CHECKIDXNAME_MEM = Factory.getMem(64);
        CHECKIDXNAME = Factory.getVarAlphanumPrv(CHECKIDXNAME_MEM,0,64,false,null,null,null,"CHECKIDXNAME",false,false);
        INDEXLISTCONTAINER_MEM = Factory.getMem(0);
        INDEXLISTCONTAINER = Factory.getVarAlphanum(INDEXLISTCONTAINER_MEM,0,0,false,null,null,null,"INDEXLISTCONTAINER",false,false);
        NUM_INDEXES_MEM = Factory.getMem(4);
        NUM_INDEXES = Factory.getVarInt(NUM_INDEXES_MEM,0,4,false,null,null,null,"NUM-INDEXES",false,9,0,false,false,false);
        // INDEXLIST entries are 4161 bytes (64 + 1 + 4096) and live inside INDEXLISTCONTAINER,
        // which starts empty.
        INDEXLIST = Factory.getVarAlphanum(INDEXLISTCONTAINER,0,4161,false,null,new int[]{0},new int[]{0},"INDEXLIST",false,false);
        INDEXNAME = Factory.getVarAlphanum(INDEXLIST,0,64,false,null,new int[]{0},new int[]{0},"INDEXNAME",false,false);
        INDEXNAME.setInDynamic(null);
        DUPSFLAG = Factory.getVarDisplayAcu(INDEXLIST,64,1,false,null,new int[]{0},new int[]{0},"DUPSFLAG",false,1,0,false,false,false);
        DUPSFLAG.setInDynamic(null);
        FIELDLIST = Factory.getVarAlphanum(INDEXLIST,65,4096,false,null,new int[]{0},new int[]{0},"FIELDLIST",false,false);
        FIELDLIST.setInDynamic(null);
        INDEXLIST.setDynamic(NUM_INDEXES,0,false,null);
        G_ROWSED_MEM = Factory.getMem(0);
        G_ROWSED = Factory.getVarXAnyLength(G_ROWSED_MEM,0,0,false,null,null,null,"G-ROWSED",false,false);
        G_ROWSED_LEN_MEM = Factory.getMem(5);
        G_ROWSED_LEN = Factory.getVarDisplayAcu(G_ROWSED_LEN_MEM,0,5,false,null,null,null,"G-ROWSED-LEN",false,5,0,false,false,false);
        G_ROWSED_IDX_MEM = Factory.getMem(5);
        G_ROWSED_IDX = Factory.getVarDisplayAcu(G_ROWSED_IDX_MEM,0,5,false,null,null,null,"G-ROWSED-IDX",false,5,0,false,false,false);
        EFDDIRECTIVE_MEM = Factory.getMem(0);
        EFDDIRECTIVE = Factory.getVarXAnyLength(EFDDIRECTIVE_MEM,0,0,false,null,null,null,"EFDDIRECTIVE",false,false);
        COLNAME_MEM = Factory.getMem(0);
        COLNAME = Factory.getVarXAnyLength(COLNAME_MEM,0,0,false,null,null,null,"COLNAME",false,false);
        PICDESC_MEM = Factory.getMem(0);
        PICDESC = Factory.getVarXAnyLength(PICDESC_MEM,0,0,false,null,null,null,"PICDESC",false,false);
        DATATYPE_MEM = Factory.getMem(9);
        DATATYPE = Factory.getVarDisplayAcu(DATATYPE_MEM,0,9,false,null,null,null,"DATATYPE",false,9,0,true,false,false);
        DATALENGTH_MEM = Factory.getMem(9);
        DATALENGTH = Factory.getVarDisplayAcu(DATALENGTH_MEM,0,9,false,null,null,null,"DATALENGTH",false,9,0,false,false,false);
        DATASCALE_MEM = Factory.getMem(9);
        DATASCALE = Factory.getVarDisplayAcu(DATASCALE_MEM,0,9,false,null,null,null,"DATASCALE",false,9,0,false,false,false);
        DATALENGTHS_MEM = Factory.getMem(10);
        DATALENGTHS = Factory.getVarAlphanum(DATALENGTHS_MEM,0,10,false,null,null,null,"DATALENGTHS",false,false);
        DATASCALES_MEM = Factory.getMem(10);
        DATASCALES = Factory.getVarAlphanum(DATASCALES_MEM,0,10,false,null,null,null,"DATASCALES",false,false);
        LABEL_FONT_MEM = Factory.getMem(4);
        LABEL_FONT = Factory.getVarObject(LABEL_FONT_MEM,0,4,false,null,null,null,"LABEL-FONT",false,10,0,false,false,false);
        CUSTOM_FONT_MEM = Factory.getMem(0);
        CUSTOM_FONT = Factory.getVarXAnyLength(CUSTOM_FONT_MEM,0,0,false,null,null,null,"CUSTOM-FONT",false,false);
        CUSTOM_FONT_NAME_MEM = Factory.getMem(0);
        CUSTOM_FONT_NAME = Factory.getVarXAnyLength(CUSTOM_FONT_NAME_MEM,0,0,false,null,null,null,"CUSTOM-FONT-NAME",false,false);
        CUSTOM_FONT_SIZE_MEM = Factory.getMem(0);
        CUSTOM_FONT_SIZE = Factory.getVarXAnyLength(CUSTOM_FONT_SIZE_MEM,0,0,false,null,null,null,"CUSTOM-FONT-SIZE",false,false);
        LM_SCALE_MEM = Factory.getMem(4);
        LM_SCALE = Factory.getVarObject(LM_SCALE_MEM,0,4,false,null,null,null,"LM-SCALE",false,10,0,false,false,false).setId(LayoutCmp.getLayout("LM-SCALE"));
        CRT_STATUS_MEM = Factory.getMem(5);
        CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
        W_STATUS_MEM = Factory.getMem(0);
        W_STATUS = Factory.getVarXAnyLength(W_STATUS_MEM,0,0,false,null,null,null,"W-STATUS",false,false);
        OP_RESULT_MEM = Factory.getMem(1);
        OP_RESULT = Factory.getVarDisplayAcu(OP_RESULT_MEM,0,1,false,ZERO,null,null,"OP-RESULT",false,1,0,false,false,false);
        ERR_TEXT_MEM = Factory.getMem(0);
        ERR_TEXT = Factory.getVarXAnyLength(ERR_TEXT_MEM,0,0,false,null,null,null,"ERR-TEXT",false,false);
        GRID_Y_MEM = Factory.getMem(5);
        GRID_Y = Factory.getVarDisplayAcu(GRID_Y_MEM,0,5,false,null,null,null,"GRID-Y",false,5,0,false,false,false);
        W_TITLE_MEM = Factory.getMem(15);
        W_TITLE = Factory.getVarAlphanum(W_TITLE_MEM,0,15,false,null,null,null,"W-TITLE",false,false);
        // FILLER_1 and FILLER_2 get their fixed texts as initial values, so only MAJOR_VERSION and
        // MINOR_VERSION change at run time.
        FILLER_1 = Factory.getVarAlphanum(W_TITLE,0,10,false,W_TITLE_PREFIX,null,null,null,false,false);
        MAJOR_VERSION = Factory.getVarDisplayAcu(W_TITLE,10,2,false,null,null,null,"MAJOR-VERSION",false,2,0,false,false,false);
        FILLER_2 = Factory.getVarAlphanum(W_TITLE,12,2,false,W_TITLE_SUFFIX,null,null,null,false,false);
        MINOR_VERSION = Factory.getVarDisplayAcu(W_TITLE,14,1,false,null,null,null,"MINOR-VERSION",false,1,0,false,false,false);
        FS_FLAG_MEM = Factory.getMem(1);
        FS_FLAG = Factory.getVarDisplayAcu(FS_FLAG_MEM,0,1,false,ONE,null,null,"FS-FLAG",false,1,0,false,false,false);
        FS_NAME_MEM = Factory.getMem(32);
        FS_NAME = Factory.getVarAlphanumPrv(FS_NAME_MEM,0,32,false,FILE_STATUS_NAME,null,null,"FS-NAME",false,false);
        FLG_CURR_SCHEMA_ONLY_MEM = Factory.getMem(1);
        FLG_CURR_SCHEMA_ONLY = Factory.getVarAlphanum(FLG_CURR_SCHEMA_ONLY_MEM,0,1,false,null,null,null,"FLG-CURR-SCHEMA-ONLY",false,false);
        SEL_BG_COLOR_MEM = Factory.getMem(9);
        SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM,0,9,false,null,null,null,"SEL-BG-COLOR",false,9,0,true,false,false);
        SEL_FG_COLOR_MEM = Factory.getMem(9);
        SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM,0,9,false,null,null,null,"SEL-FG-COLOR",false,9,0,true,false,false);
ScrFactory.getGUIEnviroment().setProgName("JDBC2FD");SCREEN1_MEM = Factory.getMem(0);
SCREEN1 = ScrFactory.getControl("SCREEN1",null,null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
// Sizes and positions are given in cells; SEVEN_POINT_FIVE makes the frame 7.5 lines by 90
// columns.
FRAME = ScrFactory.getGUIFrame("FRAME",SCREEN1).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(SEVEN_POINT_FIVE.num().floatValue(),NINETY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(ONE.theValue.floatValue()).setPrompt(true).endDeclaration();
LABEL = ScrFactory.getGUILabel("LABEL",SCREEN1).setStyle("RIGHT").setSizesInCell(true).setSizes(SEVEN.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setTitle(DRIVER_LABEL).setPrompt(true).endDeclaration();
// CD, id 101, is bound to JDBCDRIVER with up to 128 characters. Its NOTIFY-SELCHANGE events go to
// perform(20,20), which is DRIVER_CHANGED, with EVENT_STATUS carrying the event.
CD = ScrFactory.getGUIComboBox("CD",SCREEN1).setStyle("NOTIFY-SELCHANGE").setLinesInCell(true).setSizesInCell(true).setSize(TWENTY.theValue.floatValue(),FORTY_FIVE.theValue.floatValue()).setAtColumn(ELEVEN.theValue.floatValue()).setAtLine(TWO.theValue.floatValue()).setId(101.0F).setPrompt(true).setUsing((CobValue) JDBCDRIVER,"NO_TABLE").setEventProc(this /*program*/,20,20,EVENT_STATUS).setProp("MAX-TEXT",ONE_HUNDRED_TWENTY_EIGHT).endDeclaration();
LABEL_1 = ScrFactory.getGUILabel("LABEL$1",SCREEN1).setStyle("RIGHT").setSizesInCell(true).setSizes(SEVEN.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setTitle(URL_LABEL).setPrompt(true).endDeclaration();
EU = ScrFactory.getGUIEntryField("EU",SCREEN1).setSizesInCell(true).setSizes(SEVENTY_NINE.theValue.floatValue()).setAtColumn(ELEVEN.theValue.floatValue()).setAtLine(FOUR.theValue.floatValue()).setId(102.0F).setPrompt(true).setUsing((CobValue) JDBCURL,"NO_TABLE").setProp("MAX-TEXT",FIVE_HUNDRED_TWELVE).endDeclaration();
LABEL_2 = ScrFactory.getGUILabel("LABEL$2",SCREEN1).setStyle("RIGHT").setSizesInCell(true).setSizes(SEVEN.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(USER_LABEL).setPrompt(true).endDeclaration();
EL = ScrFactory.getGUIEntryField("EL",SCREEN1).setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(ELEVEN.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setId(103.0F).setPrompt(true).setUsing((CobValue) JDBCLOGIN,"NO_TABLE").setProp("MAX-TEXT",TWO_HUNDRED_FIFTY_SIX).endDeclaration();
LABEL_3 = ScrFactory.getGUILabel("LABEL$3",SCREEN1).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(THIRTY.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setTitle(PASSWORD_LABEL).setPrompt(true).endDeclaration();
EP = ScrFactory.getGUIEntryField("EP",SCREEN1).setStyle("SECURE").setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(FORTY_ONE.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setId(104.0F).setPrompt(true).setUsing((CobValue) JDBCPWD,"NO_TABLE").setProp("MAX-TEXT",TWO_HUNDRED_FIFTY_SIX).endDeclaration();
// Button P, id 201, ends the accept with CRT_STATUS 100, the Connect case in MAIN.
P = ScrFactory.getGUIPushButton("P",SCREEN1).setSizesInCell(true).setSizes(THIRTY_TWO.theValue.floatValue()).setAtColumn(FIFTY_EIGHT.theValue.floatValue()).setAtLine(SIX.theValue.floatValue()).setId(201.0F).setTitle(CONNECT_BUTTON_TITLE).setPrompt(true).setProp("EXCEPTION-VALUE",ONE_HUNDRED).endDeclaration();
// Grid G, id 301: row 1 holds the headings, the three display columns start at 1, 20 and 50, and
// DATA-COLUMNS take TABLETYPE, TABLESCHEM and TABLENAME from each TABLELIST entry.
G = ScrFactory.getGUIGrid("G",SCREEN1).setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("COLUMN-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("BOXED").setStyle("SORTABLE-COLUMNS").setStyle("FILTERABLE-COLUMNS").setSizesInCell(true).setSize(TWENTY_ONE.theValue.floatValue(),NINETY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(NINE.theValue.floatValue()).setId(301.0F).setPrompt(true).setProp("HEADING-COLOR",TWO_HUNDRED_FIFTY_SEVEN).setProp("DISPLAY-COLUMNS",ONE).setProp("DISPLAY-COLUMNS",TWENTY).setProp("DISPLAY-COLUMNS",FIFTY).setProp("DATA-COLUMNS",(CobValue) TABLETYPE.getRecordPosition()).setProp("DATA-COLUMNS",(CobValue) TABLESCHEM.getRecordPosition()).setProp("DATA-COLUMNS",(CobValue) TABLENAME.getRecordPosition()).setProp("VIRTUAL-WIDTH",EIGHTY_SEVEN).setProp("PROTECTION",ONE).setProp("CURSOR-FRAME-WIDTH",ZERO).setProp("ROW-SELECTED-BACKGROUND-COLOR",(CobValue) SEL_BG_COLOR).setProp("ROW-SELECTED-FOREGROUND-COLOR",(CobValue) SEL_FG_COLOR).setProp("SELECTION-MODE",TWELVE).setProp("ROW-BACKGROUND-COLOR-PATTERN",ZERO).setProp("ROW-BACKGROUND-COLOR-PATTERN",BACKGROUND_COLOR_CODE).setProp("BORDER-COLOR",BORDER_COLOR_CODE).endDeclaration();
FRAME_1 = ScrFactory.getGUIFrame("FRAME$1",SCREEN1).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(THREE.theValue.floatValue(),NINETY.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(THIRTY.theValue.floatValue()).setPrompt(true).endDeclaration();
LABEL_4 = ScrFactory.getGUILabel("LABEL$4",SCREEN1).setSizesInCell(true).setSizes(TEN.theValue.floatValue()).setAtColumn(THREE.theValue.floatValue()).setAtLine(THIRTY_ONE.theValue.floatValue()).setTitle(FILE_STATUS_LABEL).setPrompt(true).setProp("LABEL-OFFSET",ZERO).endDeclaration();
// The three radio buttons share GROUP 1 and FS_FLAG; picking one stores its GROUP-VALUE of 1, 2 or
// 3.
RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",SCREEN1).setSizesInCell(true).setSizes(SIX.theValue.floatValue()).setAtColumn(FOURTEEN.theValue.floatValue()).setAtLine(THIRTY_ONE.theValue.floatValue()).setTitle(NO_LABEL).setPrompt(true).setUsing((CobValue) FS_FLAG,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",ONE).endDeclaration();
RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",SCREEN1).setSizesInCell(true).setSizes(TWENTY.theValue.floatValue()).setAtColumn(TWENTY_EIGHT.theValue.floatValue()).setAtLine(THIRTY_ONE.theValue.floatValue()).setTitle(FILE_SPECIFIC_LABEL).setPrompt(true).setUsing((CobValue) FS_FLAG,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",TWO).endDeclaration();
RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",SCREEN1).setSizesInCell(true).setSizes(TWENTY_TWO.theValue.floatValue()).setAtColumn(FIFTY_THREE.theValue.floatValue()).setAtLine(THIRTY_ONE.theValue.floatValue()).setTitle(COMMON_NAME_LABEL).setPrompt(true).setUsing((CobValue) FS_FLAG,"NO_TABLE").setProp("GROUP",ONE).setProp("GROUP-VALUE",THREE).endDeclaration();
// EFS converts input to upper case and runs perform(16,16), which is EFS_AFTER, after input.
EFS = ScrFactory.getGUIEntryField("EFS",SCREEN1).setStyle("UPPER").setSizesInCell(true).setSizes(FIFTEEN.theValue.floatValue()).setAtColumn(SEVENTY_FIVE.theValue.floatValue()).setAtLine(THIRTY_ONE.theValue.floatValue()).setPrompt(true).setAfterProc(this /*program*/,16,16).setUsing((CobValue) FS_NAME,"NO_TABLE").endDeclaration();
// P2 (Generate) starts disabled; MAIN enables it only after a successful connect, and it ends the
// accept with CRT_STATUS 102.
P2 = ScrFactory.getGUIPushButton("P2",SCREEN1).setSizesInCell(true).setSizes(FOURTEEN.theValue.floatValue()).setAtColumn(TWO.theValue.floatValue()).setAtLine(THIRTY_FOUR.theValue.floatValue()).setId(202.0F).setTitle(GENERATE_BUTTON_TITLE).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE",ONE_HUNDRED_TWO).endDeclaration();
FRAME_2 = ScrFactory.getGUIFrame("FRAME$2",SCREEN1).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize(THREE.theValue.floatValue(),SEVENTY_FIVE.theValue.floatValue()).setAtColumn(SEVENTEEN.theValue.floatValue()).setAtLine(THIRTY_THREE.theValue.floatValue()).setPrompt(true).endDeclaration();
LABEL_5 = ScrFactory.getGUILabel("LABEL$5",SCREEN1).setSizesInCell(true).setSizes(SIXTEEN.theValue.floatValue()).setAtColumn(NINETEEN.theValue.floatValue()).setAtLine(THIRTY_FOUR.theValue.floatValue()).setTitle(OUTPUT_DIR_LABEL).setPrompt(true).endDeclaration();
// EO runs perform(15,15), which is EO_AFTER, after input so the directory is checked at once.
EO = ScrFactory.getGUIEntryField("EO",SCREEN1).setSizesInCell(true).setSizes(FIFTY.theValue.floatValue()).setAtColumn(THIRTY_FIVE.theValue.floatValue()).setAtLine(THIRTY_FOUR.theValue.floatValue()).setId(105.0F).setPrompt(true).setAfterProc(this /*program*/,15,15).setUsing((CobValue) OUTDIR,"NO_TABLE").endDeclaration();
// P3 is SELF-ACT and ends the accept with CRT_STATUS 103, which opens the directory chooser.
P3 = ScrFactory.getGUIPushButton("P3",SCREEN1).setStyle("SELF-ACT").setSizesInCell(true).setSizes(FOUR.theValue.floatValue()).setAtColumn(EIGHTY_SIX.theValue.floatValue()).setAtLine(THIRTY_FOUR.theValue.floatValue()).setId(203.0F).setTitle(ELLIPSIS).setPrompt(true).setProp("EXCEPTION-VALUE",ONE_HUNDRED_THREE).endDeclaration();
// outFile is built on OUTRECORD with 512-byte records; the generators supply the file name when
// they open it.
outFile = Factory.getFileLineSeq8bit("OUTFILE",512,OUTRECORD,0,false);
RETURN_CODE_MEM = Factory.getMem(8);
// RETURN_CODE is 8-byte signed binary, initially zero, and is the value call returns.
RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
TRANSACTION_STATUS_MEM = Factory.getMem(2);
TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

	/***************/
	/* Constructor */
	/***************/
	public JDBC2FD() {
	}

	/************************************/
	/* Command line arguments subroutine */
	/************************************/
	public Object [] _setCommandLineArgs(String [] gArgs) {
		// Stores the arguments on the instance and on the shared Factory, and returns them
		// unchanged for main to pass to call.
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = gArgs;
		return gArgs;
	}

	/*************************************/
	/* Preload/initialization subroutine */
	/*************************************/
	public static void _preload() {
		// Delegates to Factory.preload; main calls it on every pass of its run-unit loop.
		Factory.preload();
	}

	/*********************************/
	/* Main subroutine (entry point) */
	/*********************************/
	public static void main(String [] args) {
		Object [] argv = args;
		VelteraCall call = null;
		int exitValue = 0;
		boolean isFirstTime = true;
		ScreenUtility.getGuiFactory();
		call = new JDBC2FD();
		argv = ((JDBC2FD)call)._setCommandLineArgs(args);
		Logger cobLogger = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException hands over a new program and arguments;
		// every other outcome reaches break after one pass.
		do {
			try {
				if (isFirstTime) {
					// Version.checkVersion runs only on the first pass; a program taken from a
					// NewRunUnitException skips it.
					Version.checkVersion ((VelteraClass) call);
				}
				_preload(); 
				// activeCallsPush registers the call and returns the object to invoke; the
				// NewRunUnitException handler pops it again before switching programs.
				call = Factory.activeCallsPush(call, argv);
				if (cobLogger != null) {
					cobLogger.info("ENTER PROGRAM 'JDBC2FD' {");
				}
				// The CobolVar returned by call, converted to int, becomes the exit value.
				exitValue = ((CobolVar) call.call(argv)).toint(); 
			} catch (NewRunUnitException exc) {
				Factory.activeCallsPop();
				call = exc.call;
				argv = exc.argv;
				isFirstTime = false;
				continue;
			} catch (StopRunException exc) {
				// STOP RUN supplies its own exit code.
				exitValue = exc.getExitCode();
			} catch (Throwable exc) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter stringWriter = new StringWriter();
					exc.printStackTrace(new PrintWriter(stringWriter));
					currLog.info(stringWriter.toString());
				}
				// Any other failure is logged with its stack trace when a current log exists,
				// shown in an error box, and ends with exit value 255.
				ErrorBox.show(exc);
				exitValue = 255;
			} finally {
				if (cobLogger != null) {
					cobLogger.info("EXIT PROGRAM 'JDBC2FD' }");
				}
			}
			break;
		} while (true);
		// Factory.stopRun runs before System.exit, with the same exit value.
		Factory.stopRun(exitValue);
		System.exit(exitValue);
	}

	/****************************/
	/* velteraVersion subroutine */
	/****************************/
	public int velteraVersion()  { 
		// Fixed numbers reported through the VelteraClass contract; main and call pass this object
		// to Version.checkVersion.
		return 1188;
	}

	/****************************/
	/* velteraRequired subroutine */
	/****************************/
	public int velteraRequired()  { 
		return 1180;
	}

	/*****************************/
	/* Finalize program subroutine */
	/*****************************/
	private void programFinalize() { 
		try {
			// Any Throwable from finalizing outFile, checked or not, is passed on unchanged
			// through rethrow.
			outFile.finalize();
		} catch (Throwable e) { 
			throw rethrow(e);
		}
	} 

	/************************/
	/* Finalize subroutine  */
	/************************/
	public void finalize() {
	} /* finalize */

	/*************************/
	/* myFinalize subroutine */
	/*************************/
	public void myFinalize() { 
		if (atProgramEnd) {
			atProgramEnd = false;
			programFinalize();
		}
	}

	/*********************/
	/* Call subroutine   */
	/*********************/
	public Object call(Object [] argv) {
		// The version is checked on every call, not only when started through main.
		Version.checkVersion (this);
		if (argv != null) {
			// Optional second argument is the output directory, first is the table name
			switch((argv.length-1) / 1) {
			// argv.length minus 1 picks the case. No arguments (-1) set nothing; one argument (0)
			// sets only CURRTABLE; two or more (default) set OUTDIR from argv[1] and fall through
			// to set CURRTABLE from argv[0].
			case -1:
				break;
			default:
				// CobolVar arguments are copied by their COBOL value; anything else goes through
				// the Object overload of set.
				if (argv[1] instanceof CobolVar) {
					OUTDIR.set((CobolVar) argv[1]);
				} else {
					OUTDIR.set(argv[1]);
				}
			case 0: 
				if (argv[0] instanceof CobolVar) {
					CURRTABLE.set((CobolVar) argv[0]);
				} else {
					CURRTABLE.set(argv[0]);
				}
				break;
			}
		}
		try {
			// Runs from MAIN. MAIN leaves only by an exception, normally the GobackException
			// caught below.
			this.perform(1,20);
		} catch (GobackException goexc) {
			// A GOBACK carrying a value returns that value. Otherwise RETURN_CODE is returned, and
			// it also holds the result of the last runtime call stored in it, such as C$CHDIR or
			// W$MOUSE.
			if (goexc.getReturnValue() != null) {
				return (CobolVar) goexc.getReturnValue();
			}
		}
		return RETURN_CODE;
	}

	/*********************/
	/* Perform subroutine */
	/*********************/
	public void perform(int pFrom, int pTo) {
		// Runs paragraphs pFrom through pTo by case fall-through: each case runs one paragraph and
		// stops if it is pTo, otherwise falls into the next. The cases number the paragraphs 1
		// MAIN through 20 DRIVER_CHANGED, so perform(15,15) runs only EO_AFTER and perform(1,20)
		// starts at MAIN.
		boolean running = true;
		while (running) {
			try {
				switch (pFrom) {
				case 1: 
					pFrom = MAIN(); 
					if (pTo == 1) { running = false; continue; }
				case 2: 
					pFrom = GET_CONNECTION(); 
					if (pTo == 2) { running = false; continue; }
				case 3: 
					pFrom = LIST_TABLES(); 
					if (pTo == 3) { running = false; continue; }
				case 4: 
					pFrom = RESET_GRID(); 
					if (pTo == 4) { running = false; continue; }
				case 5: 
					pFrom = LOAD_GRID(); 
					if (pTo == 5) { running = false; continue; }
				case 6: 
					pFrom = GEN_SL(); 
					if (pTo == 6) { running = false; continue; }
				case 7: 
					pFrom = GEN_FD(); 
					if (pTo == 7) { running = false; continue; }
				case 8: 
					pFrom = GEN_WRK(); 
					if (pTo == 8) { running = false; continue; }
				case 9: 
					pFrom = WRITE_TOP(); 
					if (pTo == 9) { running = false; continue; }
				case 10: 
					pFrom = WRITE_BOTTOM(); 
					if (pTo == 10) { running = false; continue; }
				case 11: 
					pFrom = BUILD_STATUS_MSG(); 
					if (pTo == 11) { running = false; continue; }
				case 12: 
					pFrom = BUILD_PICTURE(); 
					if (pTo == 12) { running = false; continue; }
				case 13: 
					pFrom = DATALENGTH_DISPLAY(); 
					if (pTo == 13) { running = false; continue; }
				case 14: 
					pFrom = DATASCALE_DISPLAY(); 
					if (pTo == 14) { running = false; continue; }
				case 15: 
					pFrom = EO_AFTER(); 
					if (pTo == 15) { running = false; continue; }
				case 16: 
					pFrom = EFS_AFTER(); 
					if (pTo == 16) { running = false; continue; }
				case 17: 
					pFrom = CHECK_DIR(); 
					if (pTo == 17) { running = false; continue; }
				case 18: 
					pFrom = SHOW_USAGE(); 
					if (pTo == 18) { running = false; continue; }
				case 19: 
					pFrom = LOAD_DRIVERS(); 
					if (pTo == 19) { running = false; continue; }
				case 20: 
					pFrom = DRIVER_CHANGED(); 
					if (pTo == 20) { running = false; continue; }
					break;
				default:
					break;
				}	
				// Reached after paragraph 20 runs, or when pFrom lies outside 1-20.
				running = false;
			} catch (GotoException e) {
				// GO TO restarts the dispatch at the target paragraph number with the same pTo.
				pFrom = e.parNum;
			} catch (ExitSectionException e) {
				// EXIT SECTION ends the whole perform.
				running = false;
			}
		}
	}

	/**
	 * Numeric literals take the unscaled value, digit count and scale: SEVEN_POINT_FIVE is 75 with
	 * scale 1, that is 7.5, and THIRTY_FIVE_POINT_FIVE is 355 with scale 1, that is 35.5.
	 */
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar FOUR = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar FIVE = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar SIX = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar SEVEN = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar NINE = Factory.getNumLiteral(9L, 1, 0, false);
	static final NumericVar SEVEN_POINT_FIVE = Factory.getNumLiteral(75L, 1, 1, false);
	static final NumericVar TEN = Factory.getNumLiteral(10L, 2, 0, false);
	static final NumericVar ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
	static final NumericVar TWELVE = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar FOURTEEN = Factory.getNumLiteral(14L, 2, 0, false);
	static final NumericVar FIFTEEN = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar SIXTEEN = Factory.getNumLiteral(16L, 2, 0, false);
	static final NumericVar SEVENTEEN = Factory.getNumLiteral(17L, 2, 0, false);
	static final NumericVar NINETEEN = Factory.getNumLiteral(19L, 2, 0, false);
	static final NumericVar TWENTY = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar TWENTY_ONE = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar TWENTY_TWO = Factory.getNumLiteral(22L, 2, 0, false);
	static final NumericVar TWENTY_SEVEN = Factory.getNumLiteral(27L, 2, 0, false);
	static final NumericVar TWENTY_EIGHT = Factory.getNumLiteral(28L, 2, 0, false);
	static final NumericVar THIRTY = Factory.getNumLiteral(30L, 2, 0, false);
	static final NumericVar THIRTY_ONE = Factory.getNumLiteral(31L, 2, 0, false);
	static final NumericVar THIRTY_TWO = Factory.getNumLiteral(32L, 2, 0, false);
	static final NumericVar THIRTY_THREE = Factory.getNumLiteral(33L, 2, 0, false);
	static final NumericVar THIRTY_FOUR = Factory.getNumLiteral(34L, 2, 0, false);
	static final NumericVar THIRTY_FIVE = Factory.getNumLiteral(35L, 2, 0, false);
	static final NumericVar THIRTY_FIVE_POINT_FIVE = Factory.getNumLiteral(355L, 2, 1, false);
	static final NumericVar FORTY_ONE = Factory.getNumLiteral(41L, 2, 0, false);
	static final NumericVar FORTY_FIVE = Factory.getNumLiteral(45L, 2, 0, false);
	static final NumericVar FIFTY = Factory.getNumLiteral(50L, 2, 0, false);
	static final NumericVar FIFTY_THREE = Factory.getNumLiteral(53L, 2, 0, false);
	static final NumericVar FIFTY_EIGHT = Factory.getNumLiteral(58L, 2, 0, false);
	static final NumericVar SEVENTY_FIVE = Factory.getNumLiteral(75L, 2, 0, false);
	static final NumericVar SEVENTY_NINE = Factory.getNumLiteral(79L, 2, 0, false);
	static final NumericVar EIGHTY_SIX = Factory.getNumLiteral(86L, 2, 0, false);
	static final NumericVar EIGHTY_SEVEN = Factory.getNumLiteral(87L, 2, 0, false);
	static final NumericVar NINETY = Factory.getNumLiteral(90L, 2, 0, false);
	static final NumericVar NINETY_TWO = Factory.getNumLiteral(92L, 2, 0, false);
	static final NumericVar ONE_HUNDRED = Factory.getNumLiteral(100L, 3, 0, false);
	static final NumericVar ONE_HUNDRED_ONE = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar ONE_HUNDRED_TWO = Factory.getNumLiteral(102L, 3, 0, false);
	static final NumericVar ONE_HUNDRED_THREE = Factory.getNumLiteral(103L, 3, 0, false);
	static final NumericVar ONE_HUNDRED_TWENTY_EIGHT = Factory.getNumLiteral(128L, 3, 0, false);
	static final NumericVar TWO_HUNDRED_FIFTY_SIX = Factory.getNumLiteral(256L, 3, 0, false);
	static final NumericVar TWO_HUNDRED_FIFTY_SEVEN = Factory.getNumLiteral(257L, 3, 0, false);
	static final NumericVar FIVE_HUNDRED = Factory.getNumLiteral(500L, 3, 0, false);
	static final NumericVar FIVE_HUNDRED_TWELVE = Factory.getNumLiteral(512L, 3, 0, false);
	static final NumericVar FOUR_THOUSAND_NINETY_NINE = Factory.getNumLiteral(4099L, 4, 0, false);
	/**
	 * BACKGROUND_COLOR_CODE feeds both the gui.curr_bcolor setting in MAIN and the grid's
	 * ROW-BACKGROUND-COLOR-PATTERN; BORDER_COLOR_CODE is the grid's border color.
	 */
	static final NumericVar BACKGROUND_COLOR_CODE = Factory.getNumLiteral(-14675438L, 8, 0, false);
	static final NumericVar BORDER_COLOR_CODE = Factory.getNumLiteral(-11316396L, 8, 0, false);
	static final PicX WRK_EXTENSION = Factory.getStrLiteral(".wrk");
	static final PicX DRIVER_LABEL = Factory.getStrLiteral("Driver :");
	static final PicX URL_LABEL = Factory.getStrLiteral("Url :");
	static final PicX DIGIT_ONE = Factory.getStrLiteral("1");
	static final PicX TWO_TEXT = Factory.getStrLiteral("2");
	static final PicX ASTERISK = Factory.getStrLiteral("*");
	static final PicX USER_LABEL = Factory.getStrLiteral("User:");
	static final PicX PASSWORD_LABEL = Factory.getStrLiteral("Password:");
	static final PicX NAME_HEADING = Factory.getStrLiteral("NAME");
	static final PicX TYPE_HEADING = Factory.getStrLiteral("TYPE");
	static final PicX SCHEMA_HEADING = Factory.getStrLiteral("SCHEMA");
	static final PicX SL_EXTENSION = Factory.getStrLiteral(".sl");
	static final PicX FD_EXTENSION = Factory.getStrLiteral(".fd");
	static final PicX COPYBOOKS_FOR = Factory.getStrLiteral("Copybooks for ");
	static final PicX GENERATED_INTO_TEXT = Factory.getStrLiteral(" have been correctly generated into ");
	static final PicX TABLE_MISSING_MESSAGE = Factory.getStrLiteral("Table does not exist or has been removed");
	static final PicX PIC_9_3 = Factory.getStrLiteral("PIC 9(3).");
	static final PicX SOURCE_FORMAT_FREE = Factory.getStrLiteral("            >>SOURCE FORMAT FREE");
	static final PicX FORMAT_OPEN_COMMENT = Factory.getStrLiteral("*>((");
	static final PicX PIC_S9_19 = Factory.getStrLiteral("PIC S9(19).");
	static final PicX NULL_TEXT = Factory.getStrLiteral("(null)");
	static final PicX FD_PREFIX = Factory.getStrLiteral("FD ");
	static final PicX RECORD_SUFFIX = Factory.getStrLiteral("-RECORD.");
	static final PicX SOURCE_FORMAT_PREVIOUS = Factory.getStrLiteral("            >>SOURCE FORMAT PREVIOUS");
	static final PicX END_PERIOD_LINE = Factory.getStrLiteral("       .");
	static final PicX EFD_NAME_PREFIX = Factory.getStrLiteral("EFD NAME=\"");
	static final PicX DOUBLE_CLOSE_PARENS = Factory.getStrLiteral("))");
	static final PicX LEVEL_03_PREFIX = Factory.getStrLiteral("    03 ");
	static final PicX SINGLE_SPACE = Factory.getStrLiteral(" ");
	static final PicX STATUS_PREFIX = Factory.getStrLiteral("       STATUS ");
	static final PicX STATUS_SUFFIX = Factory.getStrLiteral("-STATUS");
	static final PicX DATE_YYYYMMDD = Factory.getStrLiteral(", DATE=YYYYMMDD");
	static final PicX DATE_HHNNSSTT = Factory.getStrLiteral(", DATE=HHNNSSTT");
	static final PicX DATE_YYYYMMDDHHNNSSTT = Factory.getStrLiteral(", DATE=YYYYMMDDHHNNSSTT");
	static final PicX PIC_X_OPEN = Factory.getStrLiteral("PIC X(");
	static final PicX CLOSE_PERIOD = Factory.getStrLiteral(").");
	static final PicX COPY_PREFIX = Factory.getStrLiteral("   copy \"");
	static final PicX WRK_COPY_SUFFIX = Factory.getStrLiteral(".wrk\".");
	static final PicX PIC_9_8 = Factory.getStrLiteral("PIC 9(8).");
	static final PicX PIC_S9_OPEN = Factory.getStrLiteral("PIC s9(");
	static final PicX V9_OPEN = Factory.getStrLiteral(")v9(");
	static final PicX LETTER_L = Factory.getStrLiteral("L");
	static final PicX PIC_N_OPEN = Factory.getStrLiteral("PIC N(");
	static final PicX PIC_S9_10 = Factory.getStrLiteral("PIC S9(10).");
	static final PicX PIC_S9_5 = Factory.getStrLiteral("PIC S9(5).");
	static final PicX USAGE_FLOAT = Factory.getStrLiteral("USAGE FLOAT.");
	static final PicX USAGE_DOUBLE = Factory.getStrLiteral("USAGE DOUBLE.");
	static final PicX PIC_9_16 = Factory.getStrLiteral("PIC 9(16).");
	static final PicX PIC_9_PERIOD = Factory.getStrLiteral("PIC 9.");
	static final PicX BINARY_SUFFIX = Factory.getStrLiteral(", BINARY");
	static final PicX PERIOD = Factory.getStrLiteral(".");
	static final PicX W_TITLE_PREFIX = Factory.getStrLiteral("JDBC2FD 20");
	static final PicX W_TITLE_SUFFIX = Factory.getStrLiteral(" R");
	static final PicX MSSQL_DRIVER_NAME = Factory.getStrLiteral("Microsoft SQL Server driver");
	static final PicX JTDS_DRIVER_NAME = Factory.getStrLiteral("Microsoft SQL Server driver (JTDS)");
	static final PicX MYSQL_DRIVER_NAME = Factory.getStrLiteral("MySQL driver");
	static final PicX POSTGRES_DRIVER_NAME = Factory.getStrLiteral("PostgreSQL driver");
	static final PicX DB2_DRIVER_NAME = Factory.getStrLiteral("IBM DB2 driver");
	static final PicX ORACLE_DRIVER_NAME = Factory.getStrLiteral("Oracle driver");
	static final PicX INFORMIX_DRIVER_NAME = Factory.getStrLiteral("Informix driver");
	static final PicX JAVADB_DRIVER_NAME = Factory.getStrLiteral("Java DB driver");
	static final PicX SQLITE_DRIVER_NAME = Factory.getStrLiteral("SQLite driver");
	static final PicX SYBASE_DRIVER_NAME = Factory.getStrLiteral("Sybase driver");
	static final PicX COMMON_NAME_LABEL = Factory.getStrLiteral("Yes, common - Name:");
	static final PicX FILE_SPECIFIC_LABEL = Factory.getStrLiteral("Yes, file specific");
	static final PicX NO_LABEL = Factory.getStrLiteral("No");
	static final PicX FILE_STATUS_LABEL = Factory.getStrLiteral("File-Status:");
	static final PicX FILE_STATUS_NAME = Factory.getStrLiteral("FILE-STATUS");
	static final PicX SELECTION_BACKGROUND_KEY = Factory.getStrLiteral("List.selectionBackground");
	static final PicX SELECTION_FOREGROUND_KEY = Factory.getStrLiteral("List.selectionForeground");
	static final PicX JDBC_DRIVER_KEY = Factory.getStrLiteral("jdbc.driver");
	static final PicX JDBC_URL_KEY = Factory.getStrLiteral("jdbc.url");
	static final PicX FILE_PREFIX_ENV = Factory.getStrLiteral("file_prefix");
	static final PicX FILE_PREFIX_KEY = Factory.getStrLiteral("file.prefix");
	static final PicX LABEL_FONT_KEY = Factory.getStrLiteral("Label.font");
	static final PicX SMALL_FONT_NAME = Factory.getStrLiteral("SMALL-FONT");
	static final PicX CUSTOM_FONT_NAME_KEY = Factory.getStrLiteral("jdbc2fd.custom_font");
	static final PicX CURRENT_SCHEMA_KEY = Factory.getStrLiteral("jdbc2fd.current_schema_only");
	static final PicX STRIP_TRAILING_KEY = Factory.getStrLiteral("strip_trailing_spaces");
	static final PicX FIGURATIVE_SPACE = Factory.getFigurativeSpace();
	static final PicX QUOTE = Factory.getStrLiteral("\"");
	static final PicX DERBY_DRIVER_CLASS = Factory.getStrLiteral("org.apache.derby.jdbc.EmbeddedDriver");
	static final PicX MSSQL_DRIVER_CLASS = Factory.getStrLiteral("com.microsoft.sqlserver.jdbc.SQLServerDriver");
	static final PicX MYSQL_DRIVER_CLASS = Factory.getStrLiteral("com.mysql.jdbc.Driver");
	static final PicX POSTGRES_DRIVER_CLASS = Factory.getStrLiteral("org.postgresql.Driver");
	static final PicX DB2_DRIVER_CLASS = Factory.getStrLiteral("COM.ibm.db2.jdbc.app.DB2Driver");
	static final PicX ORACLE_DRIVER_CLASS = Factory.getStrLiteral("oracle.jdbc.driver.OracleDriver");
	static final PicX INFORMIX_DRIVER_CLASS = Factory.getStrLiteral("com.informix.jdbc.IfxDriver");
	static final PicX JTDS_DRIVER_CLASS = Factory.getStrLiteral("net.sourceforge.jtds.jdbc.Driver");
	static final PicX SQLITE_DRIVER_CLASS = Factory.getStrLiteral("org.sqlite.JDBC");
	static final PicX SYBASE_DRIVER_CLASS = Factory.getStrLiteral("com.sybase.jdbc.SybDriver");
	static final PicX ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX ALTERNATE_KEY_PREFIX = Factory.getStrLiteral("       ALTERNATE KEY ");
	static final PicX WITH_DUPLICATES = Factory.getStrLiteral(" WITH DUPLICATES");
	static final PicX NO_INDEX_WARNING = Factory.getStrLiteral("*> WARNING: No Keys/Indexes available for this Table");
	static final PicX ZERO_TEXT = Factory.getStrLiteral("0");
	static final PicX HYPHEN = Factory.getStrLiteral("-");
	static final PicX SELECT_PREFIX = Factory.getStrLiteral("SELECT ");
	static final PicX ASSIGN_TO_TEXT = Factory.getStrLiteral(" ASSIGN TO \"");
	static final PicX RECORD_KEY_PREFIX = Factory.getStrLiteral("       RECORD KEY ");
	static final PicX EQUALS_TEXT = Factory.getStrLiteral(" = ");
	static final PicX COMMA_SPACE = Factory.getStrLiteral(", ");
	static final PicX ACCESS_DYNAMIC = Factory.getStrLiteral("       ACCESS DYNAMIC");
	static final PicX ORGANIZATION_INDEXED = Factory.getStrLiteral("       ORGANIZATION INDEXED");
	static final PicX UPPER_Y = Factory.getStrLiteral("Y");
	static final PicX LOWER_Y = Factory.getStrLiteral("y");
	static final PicX UPPER_T = Factory.getStrLiteral("T");
	static final PicX LOWER_T = Factory.getStrLiteral("t");
	static final PicX UPPER_O = Factory.getStrLiteral("O");
	static final PicX LOWER_O = Factory.getStrLiteral("o");
	static final PicX CONNECT_BUTTON_TITLE = Factory.getStrLiteral("Connect and list tables");
	static final PicX GENERATE_BUTTON_TITLE = Factory.getStrLiteral("Generate [F5]");
	static final PicX EXCEPTION_MESSAGE_NAME = Factory.getStrLiteral("exception_message");
	static final PicX EXCEPTION_102_VALUE = Factory.getStrLiteral("exception=102");
	static final PicX KEY_F5_NAME = Factory.getStrLiteral("key.f5");
	static final PicX OUTPUT_DIR_LABEL = Factory.getStrLiteral("Output Directory:");
	static final PicX LEVEL_01_PREFIX = Factory.getStrLiteral("01  ");
	static final PicX CURR_BCOLOR_KEY = Factory.getStrLiteral("gui.curr_bcolor");
	static final PicX COLORMAP_HIGH = Factory.getStrLiteral("colormap.high");
	static final PicX COLORMAP_LOW = Factory.getStrLiteral("colormap.low");
	static final PicX COLORMAP_DEFAULT = Factory.getStrLiteral("colormap.default");

/*================================================================*/
/* PROGRAM STARTING PARAGRAPH.                                    */
/*================================================================*/
	private final int MAIN() throws GotoException  {
		try{
			// C$UNSET is called for file_prefix, file.prefix and the three colormap keys before
			// anything else; CHECK_DIR later sets file_prefix to the chosen output directory.
			this.RETURN_CODE.set(Factory.call("C$UNSET",null, new Object [] { FILE_PREFIX_ENV.byVal() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

		try{
			this.RETURN_CODE.set(Factory.call("C$UNSET",null, new Object [] { FILE_PREFIX_KEY.byVal() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

		try{
			this.RETURN_CODE.set(Factory.call("C$UNSET",null, new Object [] { COLORMAP_DEFAULT.byVal() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

		try{
			this.RETURN_CODE.set(Factory.call("C$UNSET",null, new Object [] { COLORMAP_HIGH.byVal() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

		try{
			this.RETURN_CODE.set(Factory.call("C$UNSET",null, new Object [] { COLORMAP_LOW.byVal() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

		// gui.curr_bcolor gets the same code the grid uses for its background pattern, and
		// strip_trailing_spaces is set to 1.
		Factory.setEnv(new String[] { CURR_BCOLOR_KEY.toString() }, new String[] { BACKGROUND_COLOR_CODE.toString() });
		Factory.setEnv(new String[] { STRIP_TRAILING_KEY.toString() }, new String[] { DIGIT_ONE.toString() });
// Read connection settings from the configuration                       
		this.JDBCDRIVER.set(Factory.acceptFromEnv(JDBC_DRIVER_KEY.toString(),false));
		// In the GUI these configuration values prefill CD and EU through the bound fields; in
		// batch they are the only source of the driver and URL.
		this.JDBCURL.set(Factory.acceptFromEnv(JDBC_URL_KEY.toString(),false));
		this.FLG_CURR_SCHEMA_ONLY.set(Factory.acceptFromEnv(CURRENT_SCHEMA_KEY.toString(),false));
		// A table name on the command line means batch generation without GUI
		if (Factory.cmp(this.CURRTABLE.getMemory(), 0, 128, FIGURATIVE_SPACE.getMemory(), 0, FIGURATIVE_SPACE.length()) != 0){
			// Batch path: exception_message is set to 2, then each step runs in turn, and any
			// failure goes to stderr followed by GOBACK. GEN_WRK runs first because it deletes its
			// file and fails when the table has no columns, which stops the batch before any .fd
			// or .sl is written.
			Factory.setEnv(new String[] { EXCEPTION_MESSAGE_NAME.toString() }, new String[] { TWO_TEXT.toString() });
			if (Factory.cmp(this.OUTDIR.getMemory(), 0, 256, FIGURATIVE_SPACE.getMemory(), 0, FIGURATIVE_SPACE.length()) == 0){
				try{
					this.RETURN_CODE.set(Factory.call("C$CHDIR",null, new CobolVar [] {this.OUTDIR.byRef() }));
				}catch (CallOverflowException exc){
					throw new WrapperException(exc);
				}

			}

			CHECK_DIR();
			if (OP_RESULT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				Factory.displayUponSysErr(true,"Invalid output directory!",true);
				throw GobackException.go;
			}

			GET_CONNECTION();
			if (OP_RESULT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				Factory.displayUponSysErr(true,"" + this.ERR_TEXT,true);
				throw GobackException.go;
			}

			GEN_WRK();
			if (OP_RESULT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				Factory.displayUponSysErr(true,"" + this.ERR_TEXT,true);
				throw GobackException.go;
			}

			GEN_FD();
			if (OP_RESULT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				Factory.displayUponSysErr(true,"" + this.ERR_TEXT,true);
				throw GobackException.go;
			}

			GEN_SL();
			if (OP_RESULT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
				Factory.displayUponSysErr(true,"" + this.ERR_TEXT,true);
				throw GobackException.go;
			}

			// On success the status sentence goes to stdout and the program ends by GOBACK without
			// ever showing the window.
			BUILD_STATUS_MSG();
			Factory.displayUponSysOut(null,0,true,false,"" + this.W_STATUS);
			throw GobackException.go;
		}

		this.CUSTOM_FONT.set(Factory.acceptFromEnv(CUSTOM_FONT_NAME_KEY.toString(),false));
		// Custom font is given as "name-size"
		if (this.CUSTOM_FONT.compareTo(FIGURATIVE_SPACE) != 0){
			// Example: jdbc2fd.custom_font set to Serif-12 splits at the hyphen into
			// CUSTOM_FONT_NAME Serif and CUSTOM_FONT_SIZE 12.
			this.CUSTOM_FONT.unstringByte(new CobolVar[]{HYPHEN},
					new boolean[]{false},
					new CobolVar[]{this.CUSTOM_FONT_NAME, this.CUSTOM_FONT_SIZE},
					new CobolVar[]{null, null},
					new NumericVar[]{null, null},
					null, 
					null,
					false);
			// Every WFONT field is initialized before the name and size are filled in, so nothing
			// left from an earlier font call reaches W$FONT.
			this.WFONT_DEVICE.defaultInitialize();
			this.WFONT_NAME.setSpace();
			this.WFONT_CHAR_SET.defaultInitialize();
			this.WFONT_SIZE.defaultInitialize();
			this.WFONT_BOLD_STATE.defaultInitialize();
			this.WFONT_ITALIC_STATE.defaultInitialize();
			this.WFONT_UNDERLINE_STATE.defaultInitialize();
			this.WFONT_STRIKEOUT_STATE.defaultInitialize();
			this.WFONT_PITCH_STATE.defaultInitialize();
			this.WFONT_FAMILY.defaultInitialize();
			this.WFONT_CHOOSE_FLAGS.defaultInitialize();
			this.WFONT_CHOOSE_MIN_SIZE.defaultInitialize();
			this.WFONT_CHOOSE_MAX_SIZE.defaultInitialize();
			this.WFONT_CHOOSE_RED.defaultInitialize();
			this.WFONT_CHOOSE_GREEN.defaultInitialize();
			this.WFONT_CHOOSE_BLUE.defaultInitialize();
			this.WFONT_CHOOSE_COLOR_NUM.defaultInitialize();
			this.WFONT_ANGLE.defaultInitialize();
			this.WFONT_SCALE_X.defaultInitialize();
			this.WFONT_SCALE_Y.defaultInitialize();
			this.CUSTOM_FONT_NAME.moveTo(this.WFONT_NAME);
			// moveConv converts the size text into the one-byte COMP-X WFONT_SIZE, so the text 12
			// becomes 12.
			this.CUSTOM_FONT_SIZE.moveConv(this.WFONT_SIZE);
			try{
				this.RETURN_CODE.set(Factory.call("W$FONT",null, new Object [] { ONE_HUNDRED_ONE.byVal(),this.LABEL_FONT.byRef(),this.WFONT_DATA.byRef() }));
			}catch (CallOverflowException exc){
				throw new WrapperException(exc);
			}

			// A RETURN_CODE below 1 from W$FONT counts as failure. CUSTOM_FONT is then blanked so
			// that the look-and-feel branch below loads a font instead.
			if (this.RETURN_CODE.tolong() < ONE.theValue.lnUnscValue) {
				Factory.displayUponSysErr(true,"Couldn't load " + this.CUSTOM_FONT + ", using default font",true);
				this.CUSTOM_FONT.setSpace();
			}

		}

		// Fills WFONT_DATA from the look-and-feel Label.font entry, raises any size below 9 to 9,
		// and loads it with W$FONT; if that also fails, the SMALL-FONT standard object is used.
		if (this.CUSTOM_FONT.compareTo(FIGURATIVE_SPACE) == 0){
			try{
				this.RETURN_CODE.set(Factory.call("J$GETFROMLAF",null, new Object [] { ONE.byVal(),LABEL_FONT_KEY.byVal(),this.WFONT_DATA.byRef() }));
			}catch (CallOverflowException exc){
				throw new WrapperException(exc);
			}

			if (this.WFONT_SIZE.tolong() < NINE.theValue.lnUnscValue) {
				this.WFONT_SIZE.set((long)9);
			}

			try{
				this.RETURN_CODE.set(Factory.call("W$FONT",null, new Object [] { ONE_HUNDRED_ONE.byVal(),this.LABEL_FONT.byRef(),this.WFONT_DATA.byRef() }));
			}catch (CallOverflowException exc){
				throw new WrapperException(exc);
			}

			if (this.RETURN_CODE.tolong() < ONE.theValue.lnUnscValue) {
				this.LABEL_FONT.setId(ScrFactory.acceptFromStandardObject(SMALL_FONT_NAME));
			}

		}

		try{
			// The selection colors come from List.selectionBackground and List.selectionForeground
			// of the look and feel and are used for the selected rows of grid G.
			this.RETURN_CODE.set(Factory.call("J$GETFROMLAF",null, new Object [] { TWO.byVal(),SELECTION_BACKGROUND_KEY.byVal(),this.SEL_BG_COLOR.byRef() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

		try{
			this.RETURN_CODE.set(Factory.call("J$GETFROMLAF",null, new Object [] { TWO.byVal(),SELECTION_FOREGROUND_KEY.byVal(),this.SEL_FG_COLOR.byRef() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

// GET SYSTEM INFORMATION.                                               
		Factory.acceptFromSystemInfo().moveTo(this.SYSTEM_INFORMATION);
// MOVE RUNTIME VERSION NUMBER TO WINDOW TITLE.                          
		System.arraycopy(this.RUNTIME_MAJOR_VERSION.getMemory(), 38, this.MAJOR_VERSION.getMemory(), 10, 2);
		// Copies the runtime major digits (bytes 38-39 of SYSTEM_INFORMATION) into title bytes
		// 10-11, and only the second minor digit (byte 41) into title byte 14. getMemory returns
		// the whole underlying buffer, so these offsets are absolute. Minor digits 03 put 3 in the
		// title.
		this.MINOR_VERSION.getMemory()[14] = RUNTIME_MINOR_VERSION.getMemory()[41];
		// The STANDARD window is 35.5 lines by 92 columns and resizable down to that minimum; it
		// uses LABEL_FONT for controls and LM_SCALE as its layout manager.
		synchronized (ScrFactory.getGUIEnviroment()){ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize((float)THIRTY_FIVE_POINT_FIVE.num().floatValue(),(float)NINETY_TWO.theValue.floatValue()).setTitle(this.W_TITLE).setTitlePosition(2).setBackLow(true).setControlFont(this.LABEL_FONT).setResizable(true).setMinSize(NINETY_TWO).setMinLines(THIRTY_FIVE_POINT_FIVE).setLayoutManager(this.LM_SCALE).endDisplay();}
// CHANGE TO THE OUTPUT DIRECTORY                                        
		try{
			// In the GUI path C$CHDIR is called with OUTDIR as it stands at this point.
			this.RETURN_CODE.set(Factory.call("C$CHDIR",null, new CobolVar [] {this.OUTDIR.byRef() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

// DISPLAY THE INITIAL SCREEN                                            
		ScrFactory.getGUIEnviroment().display(this.SCREEN1).endDisplay();
		// The combo list is loaded and the grid reset to its headings before the first accept.
		LOAD_DRIVERS();
		RESET_GRID();
		// label1 drives the accept loop. Every case sets it back to 20, so the loop ends only by
		// GOBACK once CRT_STATUS is 27.
		int label1 = 20;
		for(;;)switch(label1){
		case 20:
// ACCEPT THE MAIN WINDOW (ESC ends the program)                         
			if (this.CRT_STATUS.theValue.lnUnscValue == TWENTY_SEVEN.theValue.lnUnscValue) {
				// CRT_STATUS is tested before the accept, so a 27 left by one accept is acted on
				// at the top of the next pass.
				ScrFactory.getGUIEnviroment().destroy(this.SCREEN1);
				throw GobackException.go;
			}

			// Before each accept, SCREEN_CONTROL is set to 4 and control id 201, the id of button
			// P.
			this.ACCEPT_CONTROL.set((long)4);
			this.CONTROL_ID.set((long)201);
			try {
				CobolRecordAccept inf = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The accept repeats until isAcceptTerminated reports the end. Events whose
					// action is not 2 also get responseAccept and manageAcceptException.
					inf = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.SCREEN1, true, null, inf, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS, inf) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, inf);
						ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, inf, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, inf, true));
			} catch (AcceptException acexc) {
				// An AcceptException is kept in EXCEPTION_OBJECT, and the switch below still runs
				// on CRT_STATUS.
				this.EXCEPTION_OBJECT = acexc;
			}
			switch(this.CRT_STATUS.toint()){
			case 96: 
				// Event status 96 with EVENT_TYPE 4 and CONTROL_ID above 500 reloads the grid from
				// TABLELIST; any other event just repeats the accept.
				if (EVENT_TYPE.tolong() == FOUR.theValue.lnUnscValue && CONTROL_ID.tolong() > FIVE_HUNDRED.theValue.lnUnscValue) {
					LOAD_GRID();
				}

				label1 = 20;
				continue;
			case 100: 
// Connect button                                                        
				try{
					// The connect is bracketed by W$MOUSE with 5,4 before it and 5,1 after it, the
					// same pair that brackets LIST_TABLES below.
					this.RETURN_CODE.set(Factory.call("W$MOUSE",null, new Object [] { FIVE.byVal(),FOUR.byVal() }));
				}catch (CallOverflowException exc){
					throw new WrapperException(exc);
				}

				GET_CONNECTION();
				try{
					this.RETURN_CODE.set(Factory.call("W$MOUSE",null, new Object [] { FIVE.byVal(),ONE.byVal() }));
				}catch (CallOverflowException exc){
					throw new WrapperException(exc);
				}

				// On success P and the four connection fields are disabled and P2 enabled, so one
				// connection is used for the rest of the run. key.f5 is mapped to exception=102,
				// so F5 acts like P2.
				if (OP_RESULT.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
					Factory.setEnv(new String[] { KEY_F5_NAME.toString() }, new String[] { EXCEPTION_102_VALUE.toString() });
					ScrFactory.getGUIEnviroment().modifyControl(this.P).modifyEnabled(false).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(this.P2).modifyEnabled(true).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(this.CD).modifyEnabled(false).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(this.EU).modifyEnabled(false).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(this.EL).modifyEnabled(false).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(this.EP).modifyEnabled(false).endModify();
					try{
						this.RETURN_CODE.set(Factory.call("W$MOUSE",null, new Object [] { FIVE.byVal(),FOUR.byVal() }));
					}catch (CallOverflowException exc){
						throw new WrapperException(exc);
					}

					LIST_TABLES();
					try{
						this.RETURN_CODE.set(Factory.call("W$MOUSE",null, new Object [] { FIVE.byVal(),ONE.byVal() }));
					}catch (CallOverflowException exc){
						throw new WrapperException(exc);
					}

					if (OP_RESULT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
						{ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);}
					}

					label1 = 20;
					continue;
				} else {
					{ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);}
				}
				label1 = 20;
				continue;
			case 102: 
// Generate copybooks for the selected rows                              
				this.INDEXLIST.dynInitialize(null);
				this.ERR_COUNT.defaultInitialize();
				// Example: with rows 2, 5 and 7 selected, ROWS-SELECTED is "2 5 7", which has
				// length 5 after C$TRIM. The pointer moves 1, 3, 5, then 6, each UNSTRING puts one
				// row number in GRID_Y, and 6 > 5 ends the loop.
				ScrFactory.getGUIEnviroment().inquireControl(this.G).getProp("ROWS-SELECTED",this.G_ROWSED).endInquire();
				try{
					this.RETURN_CODE.set(Factory.call("C$TRIM",null, new CobolVar [] {this.G_ROWSED.byRef() }));
				}catch (CallOverflowException exc){
					throw new WrapperException(exc);
				}

				this.G_ROWSED_LEN.set(G_ROWSED.length());
				this.G_ROWSED_IDX.set((long)1);
				// The UNSTRING pointer advances through the space separated row numbers
				while (this.G_ROWSED_IDX.theValue.lnUnscValue <= this.G_ROWSED_LEN.theValue.lnUnscValue) {
					this.G_ROWSED.unstringByte(new CobolVar[]{FIGURATIVE_SPACE},
							new boolean[]{false},
							new CobolVar[]{this.GRID_Y},
							new CobolVar[]{null},
							new NumericVar[]{null},
							this.G_ROWSED_IDX, 
							null,
							false);
					// Column 3 of grid row GRID_Y is the NAME cell, moved into CURRTABLE for the
					// three generators.
					ScrFactory.getGUIEnviroment().inquireControl(this.G.at(new int[] {(int)this.GRID_Y.theValue.lnUnscValue, 3})).getProp("CELL-DATA",this.CURRTABLE).endInquire();
					// INDEXLIST is emptied for each table so GEN_SL starts with no index names
					// left from the previous table.
					this.INDEXLIST.dynInitialize(null);
					// Each step runs only if the one before set OP_RESULT to 1. A failure shows
					// ERR_TEXT and adds 1 to ERR_COUNT, and the loop goes on with the next row.
					GEN_WRK();
					if (OP_RESULT.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
						GEN_FD();
						if (OP_RESULT.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
							GEN_SL();
							if (OP_RESULT.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
								BUILD_STATUS_MSG();
							} else {
								{ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);}
								this.ERR_COUNT.addToMe(1L);
							}

						} else {
							{ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);}
							this.ERR_COUNT.addToMe(1L);
						}

					} else {
						{ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);}
						this.ERR_COUNT.addToMe(1L);
					}
				}
				// ERR_COUNT 0 gives the information message; one or more failures give the error
				// message.
				if (this.ERR_COUNT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
					{ScrFactory.getGUIMessageBox().setText("Copybooks generation completed").setIcon(ONE).setAcceptTimeout(null).isCp(false).show(null);}
				} else {
					{ScrFactory.getGUIMessageBox().setText("Copybooks generation completed with errors").setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);}
				}

				label1 = 20;
				continue;
			case 103: 
				// Every OPENSAVE field is cleared before C$OPENSAVEBOX op 4, so only blanks and
				// zeros go in.
				this.OPNSAV_FILENAME.setSpace();
				this.OPNSAV_FLAGS.defaultInitialize();
				this.OPNSAV_DEFAULT_EXT.setSpace();
				this.OPNSAV_TITLE.setSpace();
				this.OPNSAV_FILTERS.setSpace();
				this.OPNSAV_DEFAULT_FILTER.defaultInitialize();
				this.OPNSAV_DEFAULT_DIR.setSpace();
				this.OPNSAV_BASENAME.setSpace();
				try{
					this.RETURN_CODE.set(Factory.call("C$OPENSAVEBOX",null, new Object [] { FOUR.byVal(),this.OPENSAVE_DATA.byRef() }));
				}catch (CallOverflowException exc){
					throw new WrapperException(exc);
				}

				// A RETURN_CODE above zero is treated as a chosen directory: its 256-byte name is
				// copied over OUTDIR, checked by CHECK_DIR and redisplayed in EO.
				if (this.RETURN_CODE.tolong() > ZERO.theValue.lnUnscValue) {
					System.arraycopy(this.OPNSAV_FILENAME.getMemory(), 0, this.OUTDIR.getMemory(), 0, 256);
					CHECK_DIR();
					ScrFactory.getGUIEnviroment().display(this.EO).endDisplay();
				}

				label1 = 20;
				continue;
			default: 
				label1 = 20;
				continue;
			}/* end switch */

		}/* end for */
	}/* end para */
	/**
	 * Loads the driver class by name, then opens CONN with the trimmed URL, adding the trimmed
	 * login and password unless the login is blank, and fetches DBMETADATA. Any exception,
	 * including a missing driver class, leaves OP_RESULT at 0 and the exception's toString in
	 * ERR_TEXT.
	 */
	private final int GET_CONNECTION() throws GotoException  {
		try{
			Class.forName(this.JDBCDRIVER.toString().trim());
			if (JDBCLOGIN.compareTo(FIGURATIVE_SPACE) == 0){
				this.CONN = DriverManager.getConnection(this.JDBCURL.toString().trim());
			}else{
				this.CONN = DriverManager.getConnection(this.JDBCURL.toString().trim(),this.JDBCLOGIN.toString().trim(),this.JDBCPWD.toString().trim());
			}

			this.DBMETADATA = this.CONN.getMetaData();
			this.OP_RESULT.set((long)1);
		}catch (Exception exc){
			this.EXCEPTION_OBJECT = exc;
			this.ERR_TEXT.set(exc.toString());
			this.OP_RESULT.setZero();
		}

		return 0;
	}/* end para */
	/**
	 * Fills TABLELIST from DatabaseMetaData.getTables with name pattern % and no type filter, then
	 * shows the list with LOAD_GRID. OP_RESULT starts at 1, and any exception sets it to 0 with
	 * getMessage in ERR_TEXT.
	 */
	private final int LIST_TABLES() throws GotoException  {
		this.OP_RESULT.set((long)1);
		try {
			// List all schemas unless the current-schema-only flag is set
			if (this.FLG_CURR_SCHEMA_ONLY.compareTo(LOWER_Y) != 0 &&
					this.FLG_CURR_SCHEMA_ONLY.compareTo(UPPER_Y) != 0 && 
					this.FLG_CURR_SCHEMA_ONLY.compareTo(LOWER_T) != 0 && 
					this.FLG_CURR_SCHEMA_ONLY.compareTo(UPPER_T) != 0 && 
					this.FLG_CURR_SCHEMA_ONLY.compareTo(LOWER_O) != 0 &&
					this.FLG_CURR_SCHEMA_ONLY.compareTo(UPPER_O) != 0 && 
					this.FLG_CURR_SCHEMA_ONLY.compareTo(DIGIT_ONE) != 0) {
				{this.RS = this.DBMETADATA.getTables(null, null, "%", null);}
			} else {
				{this.RS = this.DBMETADATA.getTables(null, this.CONN.getSchema(), "%", null);}
			}

			// Entries are filled from 1 upward, one per result row, with IDX naming the entry for
			// the current row.
			ONE.moveTo(this.IDX);
			while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue && this.RS.next()) {
				try {
					// If storing a column value raises NullPointerException, the entry gets the
					// text (null) instead, so the row is still listed.
					this.TABLESCHEM.at((int)IDX.theValue.lnUnscValue).set(this.RS.getString("TABLE_SCHEM"));
				} catch (NullPointerException exc) {
					this.EXCEPTION_OBJECT = exc;
					NULL_TEXT.moveTo(this.TABLESCHEM.at((int)IDX.theValue.lnUnscValue));
				}

				try {
					this.TABLENAME.at((int)IDX.theValue.lnUnscValue).set(this.RS.getString("TABLE_NAME"));
				} catch (NullPointerException exc) {
					this.EXCEPTION_OBJECT = exc;
					NULL_TEXT.moveTo(this.TABLENAME.at((int)IDX.theValue.lnUnscValue));
				}

				try {
					this.TABLETYPE.at((int)IDX.theValue.lnUnscValue).set(this.RS.getString("TABLE_TYPE"));
				} catch (NullPointerException exc) {
					this.EXCEPTION_OBJECT = exc;
					NULL_TEXT.moveTo(this.TABLETYPE.at((int)IDX.theValue.lnUnscValue));
				}

				this.IDX.addToMe(1L);
			}
			// LOAD_GRID shows entries 1 through NUM_TABLES.
			LOAD_GRID();
		}catch (Exception exc){
			this.EXCEPTION_OBJECT = exc;
			this.ERR_TEXT.set(exc.getMessage());
			this.OP_RESULT.setZero();
		}

		return 0;
	}/* end para */
	/**
	 * Clears grid G and writes the headings TYPE, SCHEMA and NAME into row 1, in the same column
	 * order as the DATA-COLUMNS taken from TABLELIST.
	 */
	private final int RESET_GRID() throws GotoException  {
		ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RESET-GRID",ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.G.at(new int[] {1, 1})).modifyProp("CELL-DATA",TYPE_HEADING).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.G.at(new int[] {1, 2})).modifyProp("CELL-DATA",SCHEMA_HEADING).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.G.at(new int[] {1, 3})).modifyProp("CELL-DATA",NAME_HEADING).endModify();
		return 0;
	}/* end para */
	/**
	 * Rebuilds the grid from TABLELIST between MASS-UPDATE 1 and 0. INSERTION-INDEX 2 puts the
	 * first data row after the heading row, so TABLELIST entry n lands on grid row n + 1, which
	 * MAIN's Generate case relies on.
	 */
	private final int LOAD_GRID() throws GotoException  {
		ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("MASS-UPDATE",ONE).endModify();
		RESET_GRID();
		ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("INSERTION-INDEX",TWO).endModify();
		ONE.moveTo(this.IDX);
		while (this.IDX.theValue.lnUnscValue <= this.NUM_TABLES.tolong()) {
			ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RECORD-TO-ADD",this.TABLELIST.at((int)IDX.theValue.lnUnscValue)).endModify();
			this.IDX.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("MASS-UPDATE",ZERO).endModify();
		return 0;
	}/* end para */
	/**
	 * Writes <table>.sl, the SELECT clause. OP_RESULT is 0 from the start and becomes 1 once the
	 * indexes are read. An exception while reading the indexes is stored in ERR_TEXT and the file
	 * is still completed, but OP_RESULT stays 0.
	 */
	private final int GEN_SL() throws GotoException  {
		// Example: CURRTABLE ORDERS padded with spaces gives ORDERS.sl; a name containing a space
		// is cut there.
		this.OP_RESULT.setZero();
		this.OUTFILENAME.setSpace();
		this.OUTFILENAME.stringByte(new CobolVar[]{this.CURRTABLE,
				SL_EXTENSION},
				new CobolVar[]{FIGURATIVE_SPACE, null},
				new boolean[]{true, false},
				null, 
				false);
		try{
			// Open, write and close each rethrow a CobolIOException unless
			// CobolIOException.isErrorsOk accepts it; a rethrow leaves the paragraph before
			// OP_RESULT is set.
			this.outFile.open(this.OUTFILENAME,2,128);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		this.OUTRECORD.setSpace();
		// Example output: SELECT ORDERS ASSIGN TO "ORDERS", followed by the ORGANIZATION INDEXED
		// and ACCESS DYNAMIC lines.
		WRITE_TOP();
		{this.OUTRECORD.stringByte(new CobolVar[]{SELECT_PREFIX,this.CURRTABLE,ASSIGN_TO_TEXT,this.CURRTABLE,QUOTE},new CobolVar[]{null,FIGURATIVE_SPACE,null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false,true,false},null,false);}
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		ORGANIZATION_INDEXED.moveTo(this.OUTRECORD);
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		ACCESS_DYNAMIC.moveTo(this.OUTRECORD);
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		try {
			// Group the index columns by index name
			this.RS = this.DBMETADATA.getIndexInfo(null, null, this.CURRTABLE.toString().trim(), false, true);
			// getIndexInfo is asked for all indexes, unique or not, and returns one row per index
			// column. A new INDEX_NAME takes the next slot IDX2; a known name has its column
			// appended to that slot. Example: rows (PK_ORD, ID), (IX_CUST, CUST), (IX_CUST, DAY)
			// give slot 1 PK_ORD with ID and slot 2 IX_CUST with CUST, DAY.
			this.IDX2.set((long)1);
			while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue && this.RS.next()) {
				this.PTR.defaultInitialize();
				try {
					// A row whose INDEX_NAME cannot be read or stored is skipped entirely.
					this.CHECKIDXNAME.set(this.RS.getString("INDEX_NAME"));
				} catch (Exception exc) {
					this.EXCEPTION_OBJECT = exc;
					continue;
				}

				ONE.moveTo(this.IDX3);
				// Linear search of INDEXNAME 1..NUM_INDEXES; on a match, IDX3 stays on the
				// matching slot.
				while (this.IDX3.theValue.lnUnscValue <= this.NUM_INDEXES.tolong()) {
					if (this.INDEXNAME.at((int)IDX3.theValue.lnUnscValue).compareTo(this.CHECKIDXNAME) == 0) {
						this.PTR.set((long)1);
						break;
					}

					this.IDX3.addToMe(1L);
				}
				if (this.PTR.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
					// The matched slot's FIELDLIST becomes its text up to the first space, then a
					// comma, a space and the new column.
					this.COLNAME.set(this.RS.getString("COLUMN_NAME"));
					{this.FIELDLIST.at((int)IDX3.theValue.lnUnscValue).stringByte(new CobolVar[]{this.FIELDLIST.at((int)IDX3.theValue.lnUnscValue).copy(),COMMA_SPACE,this.COLNAME},new CobolVar[]{FIGURATIVE_SPACE,null,null},new boolean[]{true,false,false},null,false);}
				} else {
					// A new index takes slot IDX2 with its name, duplicate flag and first column,
					// and IDX2 moves to the next slot.
					this.CHECKIDXNAME.moveTo(this.INDEXNAME.at((int)IDX2.theValue.lnUnscValue));
					// NON_UNIQUE (a boolean: "TRUE" or "1", as the driver gives it) is stored as 1
					// for an index that allows duplicates. Only alternate keys check it.
					this.DUPSFLAG.at((int)IDX2.theValue.lnUnscValue).set(this.RS.getBoolean("NON_UNIQUE") ? 1L : 0L);
					this.FIELDLIST.at((int)IDX2.theValue.lnUnscValue).set(this.RS.getString("COLUMN_NAME"));
					this.IDX2.addToMe(1L);
				}
			}
			// First index is the record key, the others are alternate keys
			ONE.moveTo(this.IDX2);
			// Slots are written in the order getIndexInfo first returned each index. The example
			// above gives RECORD KEY PK_ORD = ID, then ALTERNATE KEY IX_CUST = CUST, DAY.
			while (this.IDX2.theValue.lnUnscValue <= this.NUM_INDEXES.tolong()) {
				this.OUTRECORD.setSpace();
				if (this.IDX2.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
					{this.OUTRECORD.stringByte(new CobolVar[]{RECORD_KEY_PREFIX,this.INDEXNAME.at((int)IDX2.theValue.lnUnscValue),EQUALS_TEXT,this.FIELDLIST.at((int)IDX2.theValue.lnUnscValue)},new CobolVar[]{null,FIGURATIVE_SPACE,null,FIGURATIVE_SPACE},new boolean[]{false,true,false,true},null,false);}
				} else {
					{this.OUTRECORD.stringByte(new CobolVar[]{ALTERNATE_KEY_PREFIX,this.INDEXNAME.at((int)IDX2.theValue.lnUnscValue),EQUALS_TEXT,this.FIELDLIST.at((int)IDX2.theValue.lnUnscValue)},new CobolVar[]{null,FIGURATIVE_SPACE,null,FIGURATIVE_SPACE},new boolean[]{false,true,false,true},null,false);}
					if (this.DUPSFLAG.at((int)IDX2.theValue.lnUnscValue).tolong() == ONE.theValue.lnUnscValue) {
						{this.OUTRECORD.stringByte(new CobolVar[]{this.OUTRECORD.copy(),WITH_DUPLICATES},new CobolVar[]{FIGURATIVE_SPACE,null},new boolean[]{true,false},null,false);}
					}

				}
				try{
					this.outFile.write(false,512);
				}catch (CobolIOException exc){  
					if( !CobolIOException.isErrorsOk(false,"") ){
						throw new CobolIOException(exc);
					}
				}

				this.IDX2.addToMe(1L);
			}
			this.OP_RESULT.set((long)1);
		}catch (Exception exc){
			this.EXCEPTION_OBJECT = exc;
			this.ERR_TEXT.set(exc.getMessage());
			this.OP_RESULT.setZero();
		}

		// With no index collected, the .sl gets a warning comment line and no key clause.
		if (this.NUM_INDEXES.tolong() < ONE.theValue.lnUnscValue) {
			NO_INDEX_WARNING.moveTo(this.OUTRECORD);
			try{
				this.outFile.write(false,512);
			}catch (CobolIOException exc){  
				if( !CobolIOException.isErrorsOk(false,"") ){
					throw new CobolIOException(exc);
				}
			}

		}

		// FS_FLAG 2 writes STATUS ORDERS-STATUS, 3 writes STATUS followed by FS_NAME (FILE-STATUS
		// by default), and 1 writes no status line.
		switch(this.FS_FLAG.toint()){
		case 2: 
			this.OUTRECORD.setSpace();
			{this.OUTRECORD.stringByte(new CobolVar[]{STATUS_PREFIX,this.CURRTABLE,STATUS_SUFFIX},new CobolVar[]{null,FIGURATIVE_SPACE,FIGURATIVE_SPACE},new boolean[]{false,true,true},null,false);}
			try{
			this.outFile.write(false,512);
				}catch (CobolIOException exc){  
					if( !CobolIOException.isErrorsOk(false,"") ){
						throw new CobolIOException(exc);
					}
				}

			break;
		case 3: 
			this.OUTRECORD.setSpace();
			{this.OUTRECORD.stringByte(new CobolVar[]{STATUS_PREFIX,this.FS_NAME},new CobolVar[]{null,FIGURATIVE_SPACE},new boolean[]{false,true},null,false);}
			try{
			this.outFile.write(false,512);
				}catch (CobolIOException exc){  
					if( !CobolIOException.isErrorsOk(false,"") ){
						throw new CobolIOException(exc);
					}
				}

			break;
		}
		// The lone period ends the SELECT entry before the closing directives.
		END_PERIOD_LINE.moveTo(this.OUTRECORD);
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		// WRITE_BOTTOM adds the closing lines before the file is closed.
		WRITE_BOTTOM();
		try{
			this.outFile.close();
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		return 0;
	}/* end para */
	/**
	 * Writes <table>.fd: the FD line and a COPY of the .wrk file, for example FD ORDERS. then copy
	 * "ORDERS.wrk". There is no metadata query here, so OP_RESULT ends at 1 whenever the file
	 * operations do not throw.
	 */
	private final int GEN_FD() throws GotoException  {
		this.OP_RESULT.setZero();
		this.OUTFILENAME.setSpace();
		this.OUTFILENAME.stringByte(new CobolVar[]{this.CURRTABLE,
				FD_EXTENSION},
				new CobolVar[]{FIGURATIVE_SPACE, null},
				new boolean[]{true, false},
				null, 
				false);
		try{
			this.outFile.open(this.OUTFILENAME,2,128);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		WRITE_TOP();
		this.OUTRECORD.setSpace();
		{this.OUTRECORD.stringByte(new CobolVar[]{FD_PREFIX,this.CURRTABLE,PERIOD},new CobolVar[]{null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false},null,false);}
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		this.OUTRECORD.setSpace();
		{this.OUTRECORD.stringByte(new CobolVar[]{COPY_PREFIX,this.CURRTABLE,WRK_COPY_SUFFIX},new CobolVar[]{null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false},null,false);}
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		WRITE_BOTTOM();
		try{
			this.outFile.close();
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		this.OP_RESULT.set((long)1);
		return 0;
	}/* end para */
	/**
	 * Writes <table>.wrk: an 01 <table>-RECORD line, then, for each column from getColumns, a *>((
	 * )) directive line and an 03 line with the name and the PIC clause from BUILD_PICTURE.
	 * Example: column QTY of type INTEGER gives 03 QTY PIC S9(10).
	 */
	private final int GEN_WRK() throws GotoException  {
		this.OP_RESULT.setZero();
		this.OUTFILENAME.setSpace();
		this.OUTFILENAME.stringByte(new CobolVar[]{this.CURRTABLE,
				WRK_EXTENSION},
				new CobolVar[]{FIGURATIVE_SPACE, null},
				new boolean[]{true, false},
				null, 
				false);
		try{
			this.outFile.open(this.OUTFILENAME,2,128);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		WRITE_TOP();
		this.OUTRECORD.setSpace();
		{this.OUTRECORD.stringByte(new CobolVar[]{LEVEL_01_PREFIX,this.CURRTABLE,RECORD_SUFFIX},new CobolVar[]{null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false},null,false);}
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		// columnsFailed keeps OP_RESULT at 0 when an exception stops the column loop after some
		// lines were written; the file is then kept with the columns written so far.
		boolean columnsFailed = false;
		try {
			this.RS = this.DBMETADATA.getColumns(null, null, this.CURRTABLE.toString().trim(), null);
			this.FIELDS_COUNT.setZero();
			while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
				this.OUTRECORD.setSpace();
				if (!this.RS.next()) {
					break;
				}

				// DATA_TYPE is read as text and converted into the signed DATATYPE; COLUMN_SIZE
				// and DECIMAL_DIGITS fall back to 0 when they cannot be read or stored.
				this.COLNAME.set(this.RS.getString("COLUMN_NAME"));
				this.DATATYPE.set(this.RS.getString("DATA_TYPE"));
				try {
					this.DATALENGTH.set(this.RS.getString("COLUMN_SIZE"));
				} catch (Exception exc) {
					this.EXCEPTION_OBJECT = exc;
					this.DATALENGTH.setZero();
				}

				try {
					this.DATASCALE.set(this.RS.getString("DECIMAL_DIGITS"));
				} catch (Exception exc) {
					this.EXCEPTION_OBJECT = exc;
					this.DATASCALE.setZero();
				}

				// BUILD_PICTURE reads COLNAME, DATATYPE, DATALENGTH and DATASCALE, so all four
				// must be set before it runs.
				BUILD_PICTURE();
				this.OUTRECORD.setSpace();
				{this.OUTRECORD.stringByte(new CobolVar[]{FORMAT_OPEN_COMMENT,this.EFDDIRECTIVE,DOUBLE_CLOSE_PARENS},new CobolVar[]{null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false},null,false);}
				try{
					this.outFile.write(false,512);
				}catch (CobolIOException exc){  
					if( !CobolIOException.isErrorsOk(false,"") ){
						throw new CobolIOException(exc);
					}
				}

				// The 03 line joins its parts by full size with one space between, unlike the
				// directive line, which stops EFDDIRECTIVE at a space.
				this.OUTRECORD.setSpace();
				{this.OUTRECORD.stringByte(new CobolVar[]{LEVEL_03_PREFIX,this.COLNAME,SINGLE_SPACE,this.PICDESC},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);}
				try{
					this.outFile.write(false,512);
				}catch (CobolIOException exc){  
					if( !CobolIOException.isErrorsOk(false,"") ){
						throw new CobolIOException(exc);
					}
				}

				this.FIELDS_COUNT.addToMe(1L);
			}
		}catch (Exception exc){
			this.EXCEPTION_OBJECT = exc;
			this.ERR_TEXT.set(exc.getMessage());
			this.OP_RESULT.setZero();
			columnsFailed = true;
		}

		// The file is closed even after a metadata exception, before the empty-file check below.
		WRITE_BOTTOM();
		try{
			this.outFile.close();
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		// No columns found: the table is missing, drop the empty copybook
		if (this.FIELDS_COUNT.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
			try{
				// Deleting the empty .wrk and returning OP_RESULT 0 with the missing-table text is
				// what stops GEN_FD and GEN_SL for that table, in both the batch and the GUI path.
				this.outFile.deleteFile(this.OUTFILENAME);
			}catch (CobolIOException exc){  
				if( !CobolIOException.isErrorsOk(false,"") ){
					throw new CobolIOException(exc);
				}
			}

			TABLE_MISSING_MESSAGE.moveTo(this.ERR_TEXT);
			this.OP_RESULT.setZero();
		} else if (!columnsFailed) {
			this.OP_RESULT.set((long)1);
		}

		return 0;
	}/* end para */
	/**
	 * Every copybook begins with >>SOURCE FORMAT FREE and a blank line; WRITE_BOTTOM ends it with
	 * a blank line and >>SOURCE FORMAT PREVIOUS, so the including source gets its own format back.
	 */
	private final int WRITE_TOP() throws GotoException  {
		SOURCE_FORMAT_FREE.moveTo(this.OUTRECORD);
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		FIGURATIVE_SPACE.moveTo(this.OUTRECORD);
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		return 0;
	}/* end para */
	private final int WRITE_BOTTOM() throws GotoException  {
		FIGURATIVE_SPACE.moveTo(this.OUTRECORD);
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		SOURCE_FORMAT_PREVIOUS.moveTo(this.OUTRECORD);
		try{
			this.outFile.write(false,512);
		}catch (CobolIOException exc){  
			if( !CobolIOException.isErrorsOk(false,"") ){
				throw new CobolIOException(exc);
			}
		}

		return 0;
	}/* end para */
	/**
	 * Builds the success sentence, for example Copybooks for ORDERS have been correctly generated
	 * into /tmp/out. The table name and the directory each stop at their first space.
	 */
	private final int BUILD_STATUS_MSG() throws GotoException  {
		this.W_STATUS.defaultInitialize();
		{this.W_STATUS.stringByte(new CobolVar[]{COPYBOOKS_FOR,this.CURRTABLE,GENERATED_INTO_TEXT,this.OUTDIR},new CobolVar[]{null,FIGURATIVE_SPACE,null,FIGURATIVE_SPACE},new boolean[]{false,true,false,true},null,false);}
		return 0;
	}/* end para */
	/**
	 * Starts EFDDIRECTIVE as EFD NAME="<column>" and picks PICDESC from the java.sql.Types code in
	 * DATATYPE; a code with no case, such as REAL (7), leaves PICDESC at its initialized value.
	 */
	private final int BUILD_PICTURE() throws GotoException  {
		this.PICDESC.defaultInitialize();
		this.EFDDIRECTIVE.defaultInitialize();
		{this.EFDDIRECTIVE.stringByte(new CobolVar[]{EFD_NAME_PREFIX,this.COLNAME,QUOTE},new CobolVar[]{null,null,null},new boolean[]{false,false,false},null,false);}
		// Map the java.sql.Types code to a COBOL picture
		switch(this.DATATYPE.toint()){
		// NCHAR (-15) and NVARCHAR (-9) give PIC N(length); length 20 gives PIC N(20).
		case -15: 
		case -9: 
			DATALENGTH_DISPLAY();
			{this.PICDESC.stringByte(new CobolVar[]{PIC_N_OPEN,this.DATALENGTHS,CLOSE_PERIOD},new CobolVar[]{null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false},null,false);}
			break;
		// TINYINT (-6) gives PIC 9(3) and BIGINT (-5) gives PIC S9(19).
		case -6: 
			PIC_9_3.moveTo(this.PICDESC);
			break;
		case -5: 
			PIC_S9_19.moveTo(this.PICDESC);
			break;
		// LONGVARBINARY, VARBINARY, BINARY, LONGVARCHAR, BLOB and CLOB append , BINARY to the
		// directive and use PIC X(length).
		case -4: 
		case -3: 
		case -2: 
		case -1: 
		case 2004: 
		case 2005: 
			{this.EFDDIRECTIVE.stringByte(new CobolVar[]{this.EFDDIRECTIVE,BINARY_SUFFIX},new CobolVar[]{null,null},new boolean[]{false,false},null,false);}
			DATALENGTH_DISPLAY();
			{this.PICDESC.stringByte(new CobolVar[]{PIC_X_OPEN,this.DATALENGTHS,CLOSE_PERIOD},new CobolVar[]{null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false},null,false);}
			break;
		// CHAR (1) and VARCHAR (12) give PIC X(length).
		case 1: 
		case 12: 
			DATALENGTH_DISPLAY();
			{this.PICDESC.stringByte(new CobolVar[]{PIC_X_OPEN,this.DATALENGTHS,CLOSE_PERIOD},new CobolVar[]{null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false},null,false);}
			break;
		// For NUMERIC (2) and DECIMAL (3), COLUMN_SIZE counts all digits, so the integer part is
		// size minus scale: size 10 and scale 2 give PIC s9(8)v9(2). With scale 0, size 7 gives
		// PIC s9(7).
		case 2: 
		case 3: 
			if (this.DATASCALE.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
				this.DATALENGTH.subFromMe(this.DATASCALE.tolong());
				DATALENGTH_DISPLAY();
				DATASCALE_DISPLAY();
				{this.PICDESC.stringByte(new CobolVar[]{PIC_S9_OPEN,this.DATALENGTHS,V9_OPEN,this.DATASCALES,CLOSE_PERIOD},new CobolVar[]{null,FIGURATIVE_SPACE,null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false,true,false},null,false);}
			} else {
				DATALENGTH_DISPLAY();
				{this.PICDESC.stringByte(new CobolVar[]{PIC_S9_OPEN,this.DATALENGTHS,CLOSE_PERIOD},new CobolVar[]{null,FIGURATIVE_SPACE,null},new boolean[]{false,true,false},null,false);}
			}

			break;
		// INTEGER (4) and SMALLINT (5) get the fixed sizes S9(10) and S9(5); FLOAT (6) and DOUBLE
		// (8) get USAGE FLOAT and USAGE DOUBLE; BOOLEAN (16) gets PIC 9.
		case 4: 
			PIC_S9_10.moveTo(this.PICDESC);
			break;
		case 5: 
			PIC_S9_5.moveTo(this.PICDESC);
			break;
		case 6: 
			USAGE_FLOAT.moveTo(this.PICDESC);
			break;
		case 8: 
			USAGE_DOUBLE.moveTo(this.PICDESC);
			break;
		case 16: 
			PIC_9_PERIOD.moveTo(this.PICDESC);
			break;
		// TIMESTAMP (93), TIME (92) and DATE (91) add a DATE= format to the directive and are
		// stored as digits: 16 for YYYYMMDDHHNNSSTT, 8 for HHNNSSTT and 8 for YYYYMMDD.
		case 93: 
			{this.EFDDIRECTIVE.stringByte(new CobolVar[]{this.EFDDIRECTIVE,DATE_YYYYMMDDHHNNSSTT},new CobolVar[]{null,null},new boolean[]{false,false},null,false);}
			PIC_9_16.moveTo(this.PICDESC);
			break;
		case 92: 
			{this.EFDDIRECTIVE.stringByte(new CobolVar[]{this.EFDDIRECTIVE,DATE_HHNNSSTT},new CobolVar[]{null,null},new boolean[]{false,false},null,false);}
			PIC_9_8.moveTo(this.PICDESC);
			break;
		case 91: 
			{this.EFDDIRECTIVE.stringByte(new CobolVar[]{this.EFDDIRECTIVE,DATE_YYYYMMDD},new CobolVar[]{null,null},new boolean[]{false,false},null,false);}
			PIC_9_8.moveTo(this.PICDESC);
			break;
		}
		return 0;
	}/* end para */
	/**
	 * Turns DATALENGTH into left-justified text: the PIC 9(9) value 20 moved into X(10) gives
	 * 000000020 and a space, the mode-2 INSPECT blanks the zero padding, and C$JUSTIFY with L
	 * moves the digits left, leaving 20 followed by spaces.
	 */
	private final int DATALENGTH_DISPLAY() throws GotoException  {
		this.DATALENGTH.moveTo(this.DATALENGTHS);
		this.DATALENGTHS.inspectByteOpt(2,ZERO_TEXT,FIGURATIVE_SPACE);
		try{
			this.RETURN_CODE.set(Factory.call("C$JUSTIFY",null, new Object [] { this.DATALENGTHS.byRef(),LETTER_L.byVal() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

		return 0;
	}/* end para */
	/**
	 * Same conversion for DATASCALE into DATASCALES, so a scale of 2 becomes 2 followed by spaces.
	 */
	private final int DATASCALE_DISPLAY() throws GotoException  {
		this.DATASCALE.moveTo(this.DATASCALES);
		this.DATASCALES.inspectByteOpt(2,ZERO_TEXT,FIGURATIVE_SPACE);
		try{
			this.RETURN_CODE.set(Factory.call("C$JUSTIFY",null, new Object [] { this.DATASCALES.byRef(),LETTER_L.byVal() }));
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

		return 0;
	}/* end para */
	/**
	 * After-procedure of EO: an invalid directory shows a message and sets SCREEN_CONTROL to 4 and
	 * 105, the id of EO.
	 */
	private final int EO_AFTER() throws GotoException  {
		CHECK_DIR();
		if (OP_RESULT.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
			{ScrFactory.getGUIMessageBox().setText("Invalid directory!").setIcon(TWO).setAcceptTimeout(null).isCp(false).show(null);}
			this.ACCEPT_CONTROL.set((long)4);
			this.CONTROL_ID.set((long)105);
		}

		return 0;
	}/* end para */
	/**
	 * After-procedure of EFS: a blank common name gets FILE-STATUS back, and EFS is redisplayed to
	 * show it.
	 */
	private final int EFS_AFTER() throws GotoException  {
		if (Factory.cmp(this.FS_NAME.getMemory(), 0, 32, FIGURATIVE_SPACE.getMemory(), 0, FIGURATIVE_SPACE.length()) == 0){
			Factory.cp(FILE_STATUS_NAME.getMemory(), this.FS_NAME.getMemory(), 0, 32);
			ScrFactory.getGUIEnviroment().display(this.EFS).endDisplay();
		}

		return 0;
	}/* end para */
	/**
	 * Checks OUTDIR by opening a listing with C$LIST-DIRECTORY op 1 and pattern *, and sets
	 * OP_RESULT to 1 or 0. It is used by MAIN's batch path, the directory chooser and EO_AFTER.
	 */
	private final int CHECK_DIR() throws GotoException  {
		try{
			((CobolVar) Factory.call("C$LIST-DIRECTORY",null, new Object [] { ONE.byVal(),this.OUTDIR.byRef(),this.W_PATTERN.byRef() })).moveTo(this.HDIR);
		}catch (CallOverflowException exc){
			throw new WrapperException(exc);
		}

		// A valid handle means the directory exists
		if (this.HDIR.tolong() > ZERO.theValue.lnUnscValue) {
			try{
				// Once the directory is known to exist, the handle is passed back with op 3 and
				// file_prefix is set to OUTDIR.
				this.RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY",null, new Object [] { THREE.byVal(),this.HDIR.byRef() }));
			}catch (CallOverflowException exc){
				throw new WrapperException(exc);
			}

			this.OP_RESULT.set((long)1);
			Factory.setEnv(new String[] { FILE_PREFIX_ENV.toString() }, new String[] { this.OUTDIR.toString() });
		} else {
			// A handle of zero or less means the directory could not be listed, so OUTDIR is
			// rejected.
			this.OP_RESULT.setZero();
		}

		return 0;
	}/* end para */
	/**
	 * Prints the command-line usage to stdout; it is paragraph 18 in perform's numbering.
	 */
	private final int SHOW_USAGE() throws GotoException  {
		Factory.displayUponSysOut(null,0,true,false,"Usage:");
		Factory.displayUponSysOut(null,0,true,false,"java -Discobol.jdbc.driver=driver.class -Discobol.jdbc.url=url JDBC2FD TableName [OutputDir]");
		Factory.displayUponSysOut(null,0,true,false," ");
		Factory.displayUponSysOut(null,0,true,false,"jdbc.driver and jdbc.url can be specified in configuration file.");
		Factory.displayUponSysOut(null,0,true,false,"if OutputDir is omitted, current directory is used.");
		return 0;
	}/* end para */
	/**
	 * Fills ten fixed description/class pairs, adds descriptions 1 through DRIVERS_COUNT to combo
	 * CD, then writes JDBCDRIVER back so the configured driver remains the displayed value.
	 */
	private final int LOAD_DRIVERS() throws GotoException  {
		DB2_DRIVER_NAME.moveTo(this.DRIVERNAME.at(1));
		DB2_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(1));
		INFORMIX_DRIVER_NAME.moveTo(this.DRIVERNAME.at(2));
		INFORMIX_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(2));
		ORACLE_DRIVER_NAME.moveTo(this.DRIVERNAME.at(3));
		ORACLE_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(3));
		JAVADB_DRIVER_NAME.moveTo(this.DRIVERNAME.at(4));
		DERBY_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(4));
		MSSQL_DRIVER_NAME.moveTo(this.DRIVERNAME.at(5));
		MSSQL_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(5));
		JTDS_DRIVER_NAME.moveTo(this.DRIVERNAME.at(6));
		JTDS_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(6));
		MYSQL_DRIVER_NAME.moveTo(this.DRIVERNAME.at(7));
		MYSQL_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(7));
		POSTGRES_DRIVER_NAME.moveTo(this.DRIVERNAME.at(8));
		POSTGRES_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(8));
		SQLITE_DRIVER_NAME.moveTo(this.DRIVERNAME.at(9));
		SQLITE_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(9));
		SYBASE_DRIVER_NAME.moveTo(this.DRIVERNAME.at(10));
		SYBASE_DRIVER_CLASS.moveTo(this.DRIVERCLASS.at(10));
		ONE.moveTo(this.IDX);
		while (this.IDX.theValue.lnUnscValue <= this.DRIVERS_COUNT.tolong()) {
			ScrFactory.getGUIEnviroment().modifyControl(this.CD).modifyProp("ITEM-TO-ADD",this.DRIVERNAME.at((int)IDX.theValue.lnUnscValue)).endModify();
			this.IDX.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(this.CD).modifyUsing(JDBCDRIVER,"NO_TABLE").endModify();
		return 0;
	}/* end para */
	/**
	 * Event procedure for CD, reached through perform(20,20); only EVENT_TYPE 4099 acts. The combo
	 * text is read into JDBCDRIVER and, when it equals a DRIVERNAME, replaced by that entry's
	 * class name and written back to CD. Text that matches no description, such as a typed class
	 * name, is left as it is.
	 */
	private final int DRIVER_CHANGED() throws GotoException  {
		// On selection change, replace the driver description with its class name
		if (EVENT_TYPE.tolong() == FOUR_THOUSAND_NINETY_NINE.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(this.CD).getUsing(this.JDBCDRIVER, "NO_TABLE").endInquire();
			ONE.moveTo(this.IDX);
			while (this.IDX.theValue.lnUnscValue <= this.DRIVERS_COUNT.tolong()) {
				if (this.DRIVERNAME.at((int)IDX.theValue.lnUnscValue).compareTo(JDBCDRIVER) == 0) {
					this.DRIVERCLASS.at((int)IDX.theValue.lnUnscValue).moveTo(this.JDBCDRIVER);
					ScrFactory.getGUIEnviroment().modifyControl(this.CD).modifyUsing(this.JDBCDRIVER, "NO_TABLE").endModify();
					return 0;
				}

				this.IDX.addToMe(1L);
			}
			return 0;
		}

		return 0;
	}/* end para */

	// Rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the inferred type parameter lets a checked Throwable leave without being
		// declared. Callers write throw rethrow(e) so the statement ends, though this method never
		// returns normally.
		throw (T) thrown;
	}
}/* end program */
