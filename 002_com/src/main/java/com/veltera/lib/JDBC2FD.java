/*
 * Generates COBOL copybooks (.wrk record layout, .fd and .sl) from a JDBC table's metadata, either
 * once from the command line or through an interactive window. call stores the optional table name
 * and output directory, then perform dispatches numbered sections starting with MAIN. MAIN either
 * runs CHECK_DIR, GET_CONNECTION, GEN_WRK, GEN_FD and GEN_SL for the named table and ends, or
 * shows SCREEN1 and loops on accepts whose exception values drive connecting, listing tables into
 * the grid, generating for the selected rows and choosing a directory. Sections share state
 * through instance fields rather than parameters: OP_RESULT (1 success, 0 failure) with ERR_TEXT,
 * CURRTABLE, OUTDIR, the JDBC connection and metadata, and the single OUTFILE each generator
 * opens, fills between WRITE_TOP and WRITE_BOTTOM, and closes. GET_CONNECTION must succeed before
 * any section that reads DBMETADATA.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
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
 * Runs as a program through VelteraCall (main and call) and keeps every COBOL data item as a
 * field: each top-level item owns a byte array and its sub-items are typed views into it, so
 * writing a child changes the parent's bytes and the reverse. The sections run by perform read and
 * write these fields directly instead of passing arguments.
 */
public class JDBC2FD implements VelteraCall, VelteraClass{

	/**
	 * Command-line arguments as handed to _setCommandLineArgs; the same array is also stored on
	 * the Factory.
	 */
	String[] gArgs;

	public static final String[] $comp_flags$ = {"JDBC2FD","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy","-jc","-g","-jj","-st"};

	private static byte[] $classUID$ = {118,115,115,114,115,117,115,119,118,118,115,115,115,121,115,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	/**
	 * Lays out every data item and control before any section runs. Each *_MEM byte array is the
	 * storage of a top-level item, and sub-items are views created on a parent with an offset and
	 * a length. Offsets count from the start of the shared array, not from the parent, which is
	 * why the WFONT-CHOOSE fields under WFONT-CHOOSE-DATA (itself at 45) also start at 45. A
	 * parent is always built before its children, and a dynamic table's count item before
	 * setDynamic binds it.
	 */
	public JDBC2FD() {

		// OUTFILE_MEM and ZERO_FIGURATIVE are field initializers, and Java runs those before this
		// constructor body, so both exist here although they are declared further down. OUTFILE
		// and OUTRECORD span the same 512 bytes, the record outFile writes.
		OUTFILE = Factory.getVarAlphanum(OUTFILE_MEM, 0, 512, false, null, null, null, "OUTFILE", false, false);

		OUTRECORD = Factory.getVarAlphanum(OUTFILE,0 , 512, false, null, null, null, "OUTRECORD", false, false);

		// EVENT_STATUS is the 25-byte block each accept fills with event details; EVENT_TYPE, its
		// first four bytes read as an unsigned binary number, is what MAIN's case 96 and
		// DRIVER_CHANGED test.
		EVENT_STATUS_MEM = Factory.getMem(25);

		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);

		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0 , 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);

		SCREEN_CONTROL_MEM = Factory.getMem(10);

		// SCREEN_CONTROL is passed to every accept: ACCEPT_CONTROL sits at byte 0 and CONTROL_ID
		// at bytes 8 and 9, and MAIN and EO_AFTER set both before control returns to the accept.
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);

		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0 , 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);

		CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL,8 , 2, false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);

		WFONT_DATA_MEM = Factory.getMem(62);

		// WFONT_DATA is the 62-byte font description passed by reference to W$FONT and
		// J$GETFROMLAF: face data in bytes 0 to 44, choose data in 45 to 51, the angle in 52 and
		// 53, and the two float scales in 54 to 61.
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA_MEM, 0, 62, false, null, null, null, "WFONT-DATA", false, false);

		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA,0 , 45, false, null, null, null, "WFONT-FACE-DATA", false, false);

		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA,0, 4, false, ZERO_FIGURATIVE, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);

		WFONT_NAME = Factory.getVarAlphanum(WFONT_FACE_DATA,4 , 33, false, null, null, null, "WFONT-NAME", false, false);

		WFONT_CHAR_SET = Factory.getVarCompX(WFONT_FACE_DATA,37 , 1, false, null, null, null, "WFONT-CHAR-SET", false, 2, 0, false, false, false);

		WFONT_SIZE = Factory.getVarCompX(WFONT_FACE_DATA,38 , 1, false, null, null, null, "WFONT-SIZE", false, 2, 0, false, false, false);

		WFONT_BOLD_STATE = Factory.getVarCompX(WFONT_FACE_DATA,39 , 1, false, null, null, null, "WFONT-BOLD-STATE", false, 2, 0, false, false, false);

		WFONT_ITALIC_STATE = Factory.getVarCompX(WFONT_FACE_DATA,40 , 1, false, null, null, null, "WFONT-ITALIC-STATE", false, 2, 0, false, false, false);

		WFONT_UNDERLINE_STATE = Factory.getVarCompX(WFONT_FACE_DATA,41 , 1, false, null, null, null, "WFONT-UNDERLINE-STATE", false, 2, 0, false, false, false);

		WFONT_STRIKEOUT_STATE = Factory.getVarCompX(WFONT_FACE_DATA,42 , 1, false, null, null, null, "WFONT-STRIKEOUT-STATE", false, 2, 0, false, false, false);

		WFONT_PITCH_STATE = Factory.getVarCompX(WFONT_FACE_DATA,43 , 1, false, null, null, null, "WFONT-PITCH-STATE", false, 2, 0, false, false, false);

		WFONT_FAMILY = Factory.getVarCompX(WFONT_FACE_DATA,44 , 1, false, null, null, null, "WFONT-FAMILY", false, 2, 0, false, false, false);

		WFONT_CHOOSE_DATA = Factory.getVarAlphanum(WFONT_DATA,45 , 7, false, null, null, null, "WFONT-CHOOSE-DATA", false, false);

		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA,45 , 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);

		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,46 , 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);

		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA,47 , 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);

		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA,48 , 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);

		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA,49 , 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);

		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA,50 , 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);

		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA,51 , 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);

		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA,52 , 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);

		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA,54, 4, false, NUM_0, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);

		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA,58 , 4, false, NUM_0, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);

		SYSTEM_INFORMATION_MEM = Factory.getMem(68);

		// SYSTEM_INFORMATION receives the runtime's system information in MAIN; only the two-digit
		// runtime major version (bytes 38 and 39) and minor version (bytes 40 and 41) are read, to
		// build the window title.
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM, 0, 68, false, null, null, null, "SYSTEM-INFORMATION", false, false);

		RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION,38,2, false, null, null, null, "RUNTIME-MAJOR-VERSION", false, 2, 0, false, false, false);

		RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION,40,2, false, null, null, null, "RUNTIME-MINOR-VERSION", false, 2, 0, false, false, false);

		OPENSAVE_DATA_MEM = Factory.getMem(1120);

		// OPENSAVE_DATA is the 1120-byte block handed to C$OPENSAVEBOX in MAIN's case 103. Its
		// fields are reset one by one before each call, and on a positive result the 256 bytes of
		// OPNSAV_FILENAME are copied byte for byte into OUTDIR, which has the same size.
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);

		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA,0 , 256, false, null, null, null, "OPNSAV-FILENAME", false, false);

		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA,256 , 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);

		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA,258 , 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);

		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA,270 , 80, false, null, null, null, "OPNSAV-TITLE", false, false);

		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA,350 , 512, false, null, null, null, "OPNSAV-FILTERS", false, false);

		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA,862 , 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);

		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA,864 , 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);

		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA,992 , 128, false, null, null, null, "OPNSAV-BASENAME", false, false);

		OUTFILENAME_MEM = Factory.getMem(256);

		// OUTFILENAME is rebuilt by each generator as the table name up to its first space plus
		// .wrk, .fd or .sl, then used to open the output file and, in GEN_WRK, to delete it.
		OUTFILENAME = Factory.getVarAlphanumPrv(OUTFILENAME_MEM, 0, 256, false, null, null, null, "OUTFILENAME", false, false);

		// Items on a zero-length array built with getVarXAnyLength hold text of any length.
		// JDBCDRIVER, JDBCURL, JDBCLOGIN and JDBCPWD are filled from the configuration in MAIN and
		// bound to the CD, EU, EL and EP controls, so what the user types lands in them.
		JDBCDRIVER_MEM = Factory.getMem(0);

		JDBCDRIVER = Factory.getVarXAnyLength(JDBCDRIVER_MEM, 0, 0, false, null, null, null, "JDBCDRIVER", false, false);

		JDBCURL_MEM = Factory.getMem(0);

		JDBCURL = Factory.getVarXAnyLength(JDBCURL_MEM, 0, 0, false, null, null, null, "JDBCURL", false, false);

		JDBCLOGIN_MEM = Factory.getMem(0);

		JDBCLOGIN = Factory.getVarXAnyLength(JDBCLOGIN_MEM, 0, 0, false, null, null, null, "JDBCLOGIN", false, false);

		JDBCPWD_MEM = Factory.getMem(0);

		JDBCPWD = Factory.getVarXAnyLength(JDBCPWD_MEM, 0, 0, false, null, null, null, "JDBCPWD", false, false);

		ERR_COUNT_MEM = Factory.getMem(9);

		// ERR_COUNT counts the selected tables that failed during one Generate pass; MAIN clears
		// it at the start of the pass and picks the closing message from it.
		ERR_COUNT = Factory.getVarDisplayAcu(ERR_COUNT_MEM,0, 9, false, null, null, null, "ERR-COUNT", false, 9, 0, false, false, false);

		DRIVERS_COUNT_MEM = Factory.getMem(4);

		DRIVERS_COUNT = Factory.getVarInt(DRIVERS_COUNT_MEM, 0, 4, false, null, null, null, "DRIVERS-COUNT", false, 9, 0, false, false, false);

		// DRIVERLIST is a dynamic table whose occurrence count is DRIVERS_COUNT, bound by
		// setDynamic below; each entry pairs a DRIVERNAME shown in the combo box with the
		// DRIVERCLASS that GET_CONNECTION loads.
		DRIVERLIST_MEM = Factory.getMem(0);

		DRIVERLIST = Factory.getVarAlphanum(DRIVERLIST_MEM, 0, 0, false, null, new int[] {0}, new int[] {0}, "DRIVERLIST", false, false);

		DRIVERNAME = Factory.getVarXAnyLength(DRIVERLIST,0 , 0, false, null, new int[] {0}, new int[] {0}, "DRIVERNAME", false, false);
		DRIVERNAME.setInDynamic(null);  

		DRIVERCLASS = Factory.getVarXAnyLength(DRIVERLIST,0 , 0, false, null, new int[] {0}, new int[] {0}, "DRIVERCLASS", false, false);
		DRIVERCLASS.setInDynamic(null);  

		// setDynamic comes after the children have been declared and marked with setInDynamic;
		// TABLELIST and INDEXLIST follow the same order with NUM_TABLES and NUM_INDEXES.
		DRIVERLIST.setDynamic(DRIVERS_COUNT, 0, false, null);

		OUTDIR_MEM = Factory.getMem(256);

		// OUTDIR, 256 bytes, comes from the second call argument, the EO entry field or the
		// directory box; CHECK_DIR checks it and C$CHDIR moves into it.
		OUTDIR = Factory.getVarAlphanum(OUTDIR_MEM, 0, 256, false, null, null, null, "OUTDIR", false, false);

		HDIR_MEM = Factory.getMem(4);

		// HDIR keeps the number returned when CHECK_DIR lists OUTDIR with C$LIST-DIRECTORY; a
		// value above 0 counts as success and is passed to the second C$LIST-DIRECTORY call.
		HDIR = Factory.getVarObject(HDIR_MEM, 0,  4, false, null, null, null, "HDIR", false, 10, 0, false, false, false);

		W_PATTERN_MEM = Factory.getMem(1);

		// W_PATTERN holds "*", the name pattern used when listing OUTDIR; CHECK_DIR only looks at
		// whether the listing opens, not at the names found.
		W_PATTERN = Factory.getVarAlphanum(W_PATTERN_MEM, 0, 1, false, ASTERISK, null, null, "W-PATTERN", false, false);

		IDX_MEM = Factory.getMem(5);

		// IDX is a shared 5-digit loop counter (0 to 99999) reused by LIST_TABLES, LOAD_GRID,
		// LOAD_DRIVERS and DRIVER_CHANGED; LIST_TABLES calls LOAD_GRID only after its own loop has
		// finished with it.
		IDX = Factory.getVarDisplayAcu(IDX_MEM, 0,  5, false, null, null, null, "IDX", false, 5, 0, false, false, false);

		IDX2_MEM = Factory.getMem(5);

		// IDX2 is the next free INDEXLIST slot while GEN_SL reads index rows, and its output
		// counter afterwards; IDX3 below is the search position when looking for an index name
		// already stored.
		IDX2 = Factory.getVarDisplayAcu(IDX2_MEM, 0,  5, false, null, null, null, "IDX2", false, 5, 0, false, false, false);

		IDX3_MEM = Factory.getMem(5);

		IDX3 = Factory.getVarDisplayAcu(IDX3_MEM, 0,  5, false, null, null, null, "IDX3", false, 5, 0, false, false, false);

		FIELDS_COUNT_MEM = Factory.getMem(5);

		FIELDS_COUNT = Factory.getVarDisplayAcu(FIELDS_COUNT_MEM, 0,  5, false, null, null, null, "FIELDS-COUNT", false, 5, 0, false, false, false);

		PTR_MEM = Factory.getMem(5);

		// PTR is a found flag for that search: GEN_SL clears it for each index row and sets it to
		// 1 when CHECKIDXNAME matches a stored INDEXNAME.
		PTR = Factory.getVarDisplayAcu(PTR_MEM, 0,  5, false, null, null, null, "PTR", false, 5, 0, false, false, false);

		NUM_TABLES_MEM = Factory.getMem(4);

		NUM_TABLES = Factory.getVarInt(NUM_TABLES_MEM, 0, 4, false, null, null, null, "NUM-TABLES", false, 9, 0, false, false, false);

		// Each TABLELIST entry is 288 bytes: TABLETYPE in bytes 0 to 31, TABLESCHEM in 32 to 159
		// and TABLENAME in 160 to 287. The grid's DATA-COLUMNS are taken from these record
		// positions, so one whole entry passed as RECORD-TO-ADD fills the TYPE, SCHEMA and NAME
		// columns. NUM_TABLES is its occurrence count.
		TABLELIST_MEM = Factory.getMem(288);

		TABLELIST = Factory.getVarAlphanum(TABLELIST_MEM, 0, 288, false, null, new int[] {0}, new int[] {0}, "TABLELIST", false, false);

		TABLETYPE = Factory.getVarAlphanum(TABLELIST,0 , 32, false, null, new int[] {0}, new int[] {0}, "TABLETYPE", false, false);
		TABLETYPE.setInDynamic(null);  

		TABLESCHEM = Factory.getVarAlphanum(TABLELIST,32 , 128, false, null, new int[] {0}, new int[] {0}, "TABLESCHEM", false, false);
		TABLESCHEM.setInDynamic(null);  

		TABLENAME = Factory.getVarAlphanum(TABLELIST,160 , 128, false, null, new int[] {0}, new int[] {0}, "TABLENAME", false, false);
		TABLENAME.setInDynamic(null);  

		TABLELIST.setDynamic(NUM_TABLES, 0, false, null);

		CURRTABLE_MEM = Factory.getMem(128);

		// CURRTABLE is the table whose copybooks are generated: the first call argument in
		// command-line mode, or the NAME cell of each selected grid row in the window.
		CURRTABLE = Factory.getVarAlphanum(CURRTABLE_MEM, 0, 128, false, null, null, null, "CURRTABLE", false, false);

		CHECKIDXNAME_MEM = Factory.getMem(64);

		// CHECKIDXNAME holds the INDEX_NAME of the current index row while GEN_SL looks for it
		// among the stored INDEXNAME entries; both are 64 bytes.
		CHECKIDXNAME = Factory.getVarAlphanumPrv(CHECKIDXNAME_MEM, 0, 64, false, null, null, null, "CHECKIDXNAME", false, false);

		INDEXLISTCONTAINER_MEM = Factory.getMem(0);

		// INDEXLIST entries are 4161 bytes: INDEXNAME (64), DUPSFLAG (one digit) and FIELDLIST
		// (4096), the comma-separated columns of one index. NUM_INDEXES is the occurrence count;
		// GEN_SL and MAIN's Generate branch reset the table with dynInitialize.
		INDEXLISTCONTAINER = Factory.getVarAlphanum(INDEXLISTCONTAINER_MEM, 0, 0, false, null, null, null, "INDEXLISTCONTAINER", false, false);

		NUM_INDEXES_MEM = Factory.getMem(4);

		NUM_INDEXES = Factory.getVarInt(NUM_INDEXES_MEM, 0, 4, false, null, null, null, "NUM-INDEXES", false, 9, 0, false, false, false);

		INDEXLIST = Factory.getVarAlphanum(INDEXLISTCONTAINER,0 , 4161, false, null, new int[] {0}, new int[] {0}, "INDEXLIST", false, false);

		INDEXNAME = Factory.getVarAlphanum(INDEXLIST,0 , 64, false, null, new int[] {0}, new int[] {0}, "INDEXNAME", false, false);
		INDEXNAME.setInDynamic(null);  

		DUPSFLAG = Factory.getVarDisplayAcu(INDEXLIST,64, 1, false, null, new int[] {0}, new int[] {0}, "DUPSFLAG", false, 1, 0, false, false, false);
		DUPSFLAG.setInDynamic(null);  

		FIELDLIST = Factory.getVarAlphanum(INDEXLIST,65 , 4096, false, null, new int[] {0}, new int[] {0}, "FIELDLIST", false, false);
		FIELDLIST.setInDynamic(null);  

		INDEXLIST.setDynamic(NUM_INDEXES, 0, false, null);

		G_ROWSED_MEM = Factory.getMem(0);

		// G_ROWSED receives the grid's ROWS-SELECTED text, row numbers separated by spaces;
		// G_ROWSED_LEN is its length after C$TRIM and G_ROWSED_IDX the UNSTRING pointer that walks
		// through it.
		G_ROWSED = Factory.getVarXAnyLength(G_ROWSED_MEM, 0, 0, false, null, null, null, "G-ROWSED", false, false);

		G_ROWSED_LEN_MEM = Factory.getMem(5);

		G_ROWSED_LEN = Factory.getVarDisplayAcu(G_ROWSED_LEN_MEM, 0,  5, false, null, null, null, "G-ROWSED-LEN", false, 5, 0, false, false, false);

		G_ROWSED_IDX_MEM = Factory.getMem(5);

		G_ROWSED_IDX = Factory.getVarDisplayAcu(G_ROWSED_IDX_MEM, 0,  5, false, null, null, null, "G-ROWSED-IDX", false, 5, 0, false, false, false);

		EFDDIRECTIVE_MEM = Factory.getMem(0);

		// EFDDIRECTIVE, COLNAME and PICDESC are the pieces of one generated field: BUILD_PICTURE
		// fills the directive and the picture for the column named in COLNAME.
		EFDDIRECTIVE = Factory.getVarXAnyLength(EFDDIRECTIVE_MEM, 0, 0, false, null, null, null, "EFDDIRECTIVE", false, false);

		COLNAME_MEM = Factory.getMem(0);

		COLNAME = Factory.getVarXAnyLength(COLNAME_MEM, 0, 0, false, null, null, null, "COLNAME", false, false);

		PICDESC_MEM = Factory.getMem(0);

		PICDESC = Factory.getVarXAnyLength(PICDESC_MEM, 0, 0, false, null, null, null, "PICDESC", false, false);

		DATATYPE_MEM = Factory.getMem(9);

		// DATATYPE is signed because several java.sql.Types codes are negative, such as -5 for
		// BIGINT. DATALENGTH and DATASCALE take COLUMN_SIZE and DECIMAL_DIGITS, or 0 when those
		// cannot be read.
		DATATYPE = Factory.getVarDisplayAcu(DATATYPE_MEM,0, 9, false, null, null, null, "DATATYPE", false, 9, 0, true, false, false);

		DATALENGTH_MEM = Factory.getMem(9);

		DATALENGTH = Factory.getVarDisplayAcu(DATALENGTH_MEM,0, 9, false, null, null, null, "DATALENGTH", false, 9, 0, false, false, false);

		DATASCALE_MEM = Factory.getMem(9);

		DATASCALE = Factory.getVarDisplayAcu(DATASCALE_MEM,0, 9, false, null, null, null, "DATASCALE", false, 9, 0, false, false, false);

		// DATALENGTHS and DATASCALES are the 10-character text forms built by DATALENGTH_DISPLAY
		// and DATASCALE_DISPLAY, left-justified without zero padding so they can be spliced into a
		// picture up to their first space.
		DATALENGTHS_MEM = Factory.getMem(10);

		DATALENGTHS = Factory.getVarAlphanum(DATALENGTHS_MEM, 0, 10, false, null, null, null, "DATALENGTHS", false, false);

		DATASCALES_MEM = Factory.getMem(10);

		DATASCALES = Factory.getVarAlphanum(DATASCALES_MEM, 0, 10, false, null, null, null, "DATASCALES", false, false);

		LABEL_FONT_MEM = Factory.getMem(4);

		// LABEL_FONT holds the font handle from W$FONT or the standard SMALL-FONT, and MAIN sets
		// it as the window's control font.
		LABEL_FONT = Factory.getVarObject(LABEL_FONT_MEM, 0,  4, false, null, null, null, "LABEL-FONT", false, 10, 0, false, false, false);

		CUSTOM_FONT_MEM = Factory.getMem(0);

		// CUSTOM_FONT is the jdbc2fd.custom_font setting in the form name-size; MAIN splits it at
		// the dash into CUSTOM_FONT_NAME and CUSTOM_FONT_SIZE.
		CUSTOM_FONT = Factory.getVarXAnyLength(CUSTOM_FONT_MEM, 0, 0, false, null, null, null, "CUSTOM-FONT", false, false);

		CUSTOM_FONT_NAME_MEM = Factory.getMem(0);

		CUSTOM_FONT_NAME = Factory.getVarXAnyLength(CUSTOM_FONT_NAME_MEM, 0, 0, false, null, null, null, "CUSTOM-FONT-NAME", false, false);

		CUSTOM_FONT_SIZE_MEM = Factory.getMem(0);

		CUSTOM_FONT_SIZE = Factory.getVarXAnyLength(CUSTOM_FONT_SIZE_MEM, 0, 0, false, null, null, null, "CUSTOM-FONT-SIZE", false, false);

		// CRT_STATUS is set by each accept: MAIN's loop stops at 27 and otherwise dispatches on 96
		// and on the button exception values 100, 102 and 103.
		CRT_STATUS_MEM = Factory.getMem(5);

		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0,  5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);

		W_STATUS_MEM = Factory.getMem(0);

		// W_STATUS is the success line built by BUILD_STATUS_MSG; command-line mode prints it to
		// standard output.
		W_STATUS = Factory.getVarXAnyLength(W_STATUS_MEM, 0, 0, false, null, null, null, "W-STATUS", false, false);

		OP_RESULT_MEM = Factory.getMem(1);

		// OP_RESULT is the result flag the sections share: 1 for success, 0 for failure with the
		// reason in ERR_TEXT. Callers test it right after each call, before the next section
		// overwrites it.
		OP_RESULT = Factory.getVarDisplayAcu(OP_RESULT_MEM, 0, 1, false, NUM_0, null, null, "OP-RESULT", false, 1, 0, false, false, false);

		ERR_TEXT_MEM = Factory.getMem(0);

		ERR_TEXT = Factory.getVarXAnyLength(ERR_TEXT_MEM, 0, 0, false, null, null, null, "ERR-TEXT", false, false);

		GRID_Y_MEM = Factory.getMem(5);

		// GRID_Y is a grid row number taken from G_ROWSED; row 1 holds the headings written by
		// RESET_GRID, so table rows start at 2.
		GRID_Y = Factory.getVarDisplayAcu(GRID_Y_MEM, 0,  5, false, null, null, null, "GRID-Y", false, 5, 0, false, false, false);

		W_TITLE_MEM = Factory.getMem(15);

		// W_TITLE is the 15-byte window title: the 10-byte fixed prefix, two major-version digits
		// at bytes 10 and 11, the fixed " R" at 12 and 13, and one minor-version digit at 14. MAIN
		// fills the digits by copying bytes straight from SYSTEM_INFORMATION.
		W_TITLE = Factory.getVarAlphanum(W_TITLE_MEM, 0, 15, false, null, null, null, "W-TITLE", false, false);

		W_TITLE_PREFIX = Factory.getVarAlphanum(W_TITLE,0 , 10, false, W_TITLE_PREFIX_VALUE, null, null, null, false, false);

		MAJOR_VERSION = Factory.getVarDisplayAcu(W_TITLE,10, 2, false, null, null, null, "MAJOR-VERSION", false, 2, 0, false, false, false);

		W_TITLE_SUFFIX = Factory.getVarAlphanum(W_TITLE,12 , 2, false, W_TITLE_SUFFIX_VALUE, null, null, null, false, false);

		MINOR_VERSION = Factory.getVarDisplayAcu(W_TITLE,14, 1, false, null, null, null, "MINOR-VERSION", false, 1, 0, false, false, false);

		// FS_FLAG is the value of radio group 1: 1 (No, the initial value), 2 (file specific) or 3
		// (common name); GEN_SL adds a STATUS clause only for 2 and 3.
		FS_FLAG_MEM = Factory.getMem(1);

		FS_FLAG = Factory.getVarDisplayAcu(FS_FLAG_MEM, 0,  1, false, NUM_1, null, null, "FS-FLAG", false, 1, 0, false, false, false);

		// FS_NAME, initially FILE-STATUS, is the common status name written for FS_FLAG 3;
		// EFS_AFTER restores that default when the field is blanked.
		FS_NAME_MEM = Factory.getMem(32);

		FS_NAME = Factory.getVarAlphanumPrv(FS_NAME_MEM, 0, 32, false, FILE_STATUS_NAME, null, null, "FS-NAME", false, false);

		// FLG_CURR_SCHEMA_ONLY is the one-character jdbc2fd.current_schema_only setting; y, Y, t,
		// T, o, O or 1 makes LIST_TABLES ask only for the connection's current schema.
		FLG_CURR_SCHEMA_ONLY_MEM = Factory.getMem(1);

		FLG_CURR_SCHEMA_ONLY = Factory.getVarAlphanum(FLG_CURR_SCHEMA_ONLY_MEM, 0,  1, false, null, null, null, "FLG-CURR-SCHEMA-ONLY", false, false);

		// The selection colors are filled from look-and-feel keys in MAIN and are the items the
		// grid's ROW-SELECTED-BACKGROUND-COLOR and ROW-SELECTED-FOREGROUND-COLOR properties refer
		// to.
		SEL_BG_COLOR_MEM = Factory.getMem(9);

		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM,0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);

		SEL_FG_COLOR_MEM = Factory.getMem(9);

		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM,0, 9, false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);
		// Registers the program name with the GUI environment before any control of SCREEN1 is
		// created.
		ScrFactory.getGUIEnviroment().setProgName("JDBC2FD");
		SCREEN1_MEM = Factory.getMem(0);

		// SCREEN1 is the parent of every control below; MAIN displays it once and destroys it when
		// its accept loop ends.
		SCREEN1 = ScrFactory.getControl("SCREEN1",null, null)
				.setStyle("TEMPORARY")
				.setPrompt(true)
				.endDeclaration();

		// Lines, columns and sizes here are in cells, as setLinesInCell and setSizesInCell
		// request; this frame boxes the connection fields at the top.
		FRAME = ScrFactory.getGUIFrame("FRAME",SCREEN1)
				.setStyle("RAISED")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_75_1.num().floatValue(),NUM_90.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_1.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();

		LABEL = ScrFactory.getGUILabel("LABEL",SCREEN1)
				.setStyle("RIGHT")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setTitle(DRIVER_CAPTION)
				.setPrompt(true)
				.endDeclaration();

		// CD, id 101, edits JDBCDRIVER, takes up to 128 characters and sends its events to section
		// 20, DRIVER_CHANGED, with details in EVENT_STATUS; NOTIFY-SELCHANGE asks for an event
		// when the selection changes.
		CD = ScrFactory.getGUIComboBox("CD",SCREEN1)
				.setStyle("NOTIFY-SELCHANGE")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_20.theValue.floatValue(),NUM_45.theValue.floatValue())
				.setAtColumn(NUM_11.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setId(101.0f)
				.setPrompt(true)
				.setUsing((CobValue)JDBCDRIVER, "NO_TABLE")
				.setEventProc(this, 20, 20 ,EVENT_STATUS)
				.setProp("MAX-TEXT", NUM_128)
				.endDeclaration();

		LABEL_1 = ScrFactory.getGUILabel("LABEL$1",SCREEN1)
				.setStyle("RIGHT")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue())
				.setTitle(URL_CAPTION)
				.setPrompt(true)
				.endDeclaration();

		// EU, id 102, edits JDBCURL up to 512 characters; EL (103) and EP (104) below edit the
		// login and password, EP with SECURE style.
		EU = ScrFactory.getGUIEntryField("EU",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_79.theValue.floatValue())
				.setAtColumn(NUM_11.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue())
				.setId(102.0f)
				.setPrompt(true)
				.setUsing((CobValue)JDBCURL, "NO_TABLE")
				.setProp("MAX-TEXT", NUM_512)
				.endDeclaration();

		LABEL_2 = ScrFactory.getGUILabel("LABEL$2",SCREEN1)
				.setStyle("RIGHT")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setTitle(USER_CAPTION)
				.setPrompt(true)
				.endDeclaration();

		EL = ScrFactory.getGUIEntryField("EL",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_15.theValue.floatValue())
				.setAtColumn(NUM_11.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setId(103.0f)
				.setPrompt(true)
				.setUsing((CobValue)JDBCLOGIN, "NO_TABLE")
				.setProp("MAX-TEXT", NUM_256)
				.endDeclaration();

		LABEL_3 = ScrFactory.getGUILabel("LABEL$3",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtColumn(NUM_30.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setTitle(PASSWORD_CAPTION)
				.setPrompt(true)
				.endDeclaration();

		EP = ScrFactory.getGUIEntryField("EP",SCREEN1)
				.setStyle("SECURE")
				.setSizesInCell(true)
				.setSizes(NUM_15.theValue.floatValue())
				.setAtColumn(NUM_41.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setId(104.0f)
				.setPrompt(true)
				.setUsing((CobValue)JDBCPWD, "NO_TABLE")
				.setProp("MAX-TEXT", NUM_256)
				.endDeclaration();

		// P, id 201, ends the accept with exception value 100, which MAIN answers by connecting
		// and listing tables; 201 is also the control id MAIN names in SCREEN_CONTROL before every
		// accept.
		P = ScrFactory.getGUIPushButton("P",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_32.theValue.floatValue())
				.setAtColumn(NUM_58.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setId(201.0f)
				.setTitle(CONNECT_LIST_TITLE)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_100)
				.endDeclaration();

		// G lists tables in three columns starting at display positions 1, 20 and 50, fed from the
		// TABLETYPE, TABLESCHEM and TABLENAME positions of each TABLELIST entry. MAIN's case 102
		// reads its ROWS-SELECTED property to find which tables to generate.
		G = ScrFactory.getGUIGrid("G",SCREEN1)
				.setStyle("VSCROLL")
				.setStyle("TILED-HEADINGS")
				.setStyle("COLUMN-HEADINGS")
				.setStyle("HEIGHT-IN-CELLS")
				.setStyle("ADJUSTABLE-COLUMNS")
				.setStyle("REORDERING-COLUMNS")
				.setStyle("WIDTH-IN-CELLS")
				.setStyle("SORTABLE-COLUMNS")
				.setStyle("FILTERABLE-COLUMNS")
				.setSizesInCell(true)
				.setSize(NUM_21.theValue.floatValue(),NUM_90.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_9.theValue.floatValue())
				.setId(301.0f)
				.setPrompt(true)
				.setProp("HEADING-COLOR", NUM_257)
				.setProp("DISPLAY-COLUMNS", NUM_1)
				.setProp("DISPLAY-COLUMNS", NUM_20)
				.setProp("DISPLAY-COLUMNS", NUM_50)
				.setProp("DATA-COLUMNS", (CobValue)TABLETYPE.getRecordPosition())
				.setProp("DATA-COLUMNS", (CobValue)TABLESCHEM.getRecordPosition())
				.setProp("DATA-COLUMNS", (CobValue)TABLENAME.getRecordPosition())
				.setProp("VIRTUAL-WIDTH", NUM_87)
				.setProp("PROTECTION", NUM_1)
				.setProp("CURSOR-FRAME-WIDTH", NUM_0)
				.setProp("ROW-SELECTED-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR)
				.setProp("ROW-SELECTED-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR)
				.setProp("SELECTION-MODE", NUM_12)
				.endDeclaration();

		FRAME_1 = ScrFactory.getGUIFrame("FRAME$1",SCREEN1)
				.setStyle("RAISED")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_3.theValue.floatValue(),NUM_90.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_30.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();

		LABEL_4 = ScrFactory.getGUILabel("LABEL$4",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setTitle(FILE_STATUS_CAPTION)
				.setPrompt(true)
				.setProp("LABEL-OFFSET", NUM_0)
				.endDeclaration();

		// The three radio buttons share GROUP 1 and FS_FLAG, each storing its GROUP-VALUE 1, 2 or
		// 3 there when chosen.
		RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_6.theValue.floatValue())
				.setAtColumn(NUM_14.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setTitle(RADIO_NO_CAPTION)
				.setPrompt(true)
				.setUsing((CobValue)FS_FLAG, "NO_TABLE")
				.setProp("GROUP", NUM_1)
				.setProp("GROUP-VALUE", NUM_1)
				.endDeclaration();

		RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtColumn(NUM_28.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setTitle(RADIO_FILE_CAPTION)
				.setPrompt(true)
				.setUsing((CobValue)FS_FLAG, "NO_TABLE")
				.setProp("GROUP", NUM_1)
				.setProp("GROUP-VALUE", NUM_2)
				.endDeclaration();

		RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_22.theValue.floatValue())
				.setAtColumn(NUM_53.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setTitle(RADIO_COMMON_CAPTION)
				.setPrompt(true)
				.setUsing((CobValue)FS_FLAG, "NO_TABLE")
				.setProp("GROUP", NUM_1)
				.setProp("GROUP-VALUE", NUM_3)
				.endDeclaration();

		// EFS edits FS_NAME in upper case and runs section 16, EFS_AFTER, after the user leaves
		// it.
		EFS = ScrFactory.getGUIEntryField("EFS",SCREEN1)
				.setStyle("UPPER")
				.setSizesInCell(true)
				.setSizes(NUM_15.theValue.floatValue())
				.setAtColumn(NUM_75.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setPrompt(true)
				.setAfterProc(this, 16, 16)
				.setUsing((CobValue)FS_NAME, "NO_TABLE")
				.endDeclaration();

		// P2, id 202, starts disabled; MAIN enables it after a successful connection, and its
		// exception value 102 starts generation for the selected rows, as F5 does once MAIN maps
		// key.f5 to exception 102.
		P2 = ScrFactory.getGUIPushButton("P2",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_14.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setAtLine(NUM_34.theValue.floatValue())
				.setId(202.0f)
				.setTitle(GENERATE_BUTTON_TITLE)
				.setPrompt(true)
				.setEnabled(false)
				.setProp("EXCEPTION-VALUE", NUM_102)
				.endDeclaration();

		FRAME_2 = ScrFactory.getGUIFrame("FRAME$2",SCREEN1)
				.setStyle("RAISED")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_3.theValue.floatValue(),NUM_75.theValue.floatValue())
				.setAtColumn(NUM_17.theValue.floatValue())
				.setAtLine(NUM_33.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();

		LABEL_5 = ScrFactory.getGUILabel("LABEL$5",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_16.theValue.floatValue())
				.setAtColumn(NUM_19.theValue.floatValue())
				.setAtLine(NUM_34.theValue.floatValue())
				.setTitle(OUTPUT_DIR_CAPTION)
				.setPrompt(true)
				.endDeclaration();

		// EO, id 105, edits OUTDIR and runs section 15, EO_AFTER, on exit to check the directory.
		EO = ScrFactory.getGUIEntryField("EO",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_50.theValue.floatValue())
				.setAtColumn(NUM_35.theValue.floatValue())
				.setAtLine(NUM_34.theValue.floatValue())
				.setId(105.0f)
				.setPrompt(true)
				.setAfterProc(this, 15, 15)
				.setUsing((CobValue)OUTDIR, "NO_TABLE")
				.endDeclaration();

		// P3, id 203, the "..." button with SELF-ACT style, returns exception value 103 so MAIN
		// opens the directory box.
		P3 = ScrFactory.getGUIPushButton("P3",SCREEN1)
				.setStyle("SELF-ACT")
				.setSizesInCell(true)
				.setSizes(NUM_4.theValue.floatValue())
				.setAtColumn(NUM_86.theValue.floatValue())
				.setAtLine(NUM_34.theValue.floatValue())
				.setId(203.0f)
				.setTitle(ELLIPSIS)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_103)
				.endDeclaration();

		// outFile is the single line-sequential output with 512-byte records in OUTRECORD;
		// GEN_WRK, GEN_FD and GEN_SL each open, write and close it in turn, so only one copybook
		// is open at a time.
		outFile = Factory.getFileLineSeq8bit("OUTFILE",512,OUTRECORD,0,false);
		RETURN_CODE_MEM = Factory.getMem(8);

		// RETURN_CODE receives the result of each library call and is what call returns when the
		// GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);

		TRANSACTION_STATUS_MEM = Factory.getMem(2);

		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}// end Constructor 

	/**
	 * Keeps the arguments on this instance and on the Factory, and returns them unchanged so main
	 * can pass them to call.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs) {
		Factory factory=Factory.get();
		this.gArgs=gArgs;
		factory.gArgs=gArgs;
		return gArgs;
	}

	/**
	 * Starts the program from the command line: sets up the GUI factory, runs call in a loop that
	 * swaps programs on NewRunUnitException, and exits with the resulting status, 255 after any
	 * other Throwable.
	 */
	public static void main(String[] args) {
		Object[] argv=args;
		int statusCode;
		ScreenUtility.setGuiFactory();
		VelteraCall program = new JDBC2FD();
		Object[] programArgv=((JDBC2FD)program)._setCommandLineArgs(args);
		Logger logger = LoggerFactory.get(2);

		do {
			try {
				// activeCallsPush registers the program as running and returns the instance to
				// call; a NewRunUnitException pops it again before switching.
				program= Factory.activeCallsPush(program,argv);
				if (logger != null)
					logger.info("ENTER PROGRAM 'JDBC2FD' {");
				// The value returned by call, normally RETURN_CODE, is read as the integer exit
				// status.
				statusCode = ((CobolVar)program.call(programArgv	)).toint();
				break;
			} catch (NewRunUnitException ne) {
				Factory.activeCallsPop();
				program = ne.call;
				argv = ne.argv;
				programArgv = argv;
			} catch (StopRunException s) {
				statusCode = s.getExitCode();
				break;
			} catch (Throwable t) {
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					t.printStackTrace(pw);
					currLog.info(sw.toString());
				}
				ErrorBox.show(t);
				statusCode = 255;
				break;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'JDBC2FD' }");
			}
		} while (true);
		// Factory.stopRun receives the status before System.exit ends the JVM with it.
		Factory.stopRun(statusCode);
		System.exit (statusCode);
	}

	/**
	 * velteraVersion reports 1090 and velteraRequired 1089; call hands this object to
	 * Version.checkVersion before reading its arguments.
	 */
	public int velteraVersion() {
		return 1090;
	}

	public int velteraRequired() {
		return 1089;
	}

	byte[] OUTFILE_MEM = Factory.getMem(512);

	private PicX OUTFILE;
	private PicX OUTRECORD;

	/**
	 * EXCEPTION_OBJECT keeps the most recent exception caught by a section or by the accept in
	 * MAIN.
	 */
	private Throwable EXCEPTION_OBJECT;

	private byte[] EVENT_STATUS_MEM;

	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private byte[] SCREEN_CONTROL_MEM;

	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private NumericVar CONTROL_ID;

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

	private byte[] SYSTEM_INFORMATION_MEM;

	private PicX SYSTEM_INFORMATION;

	private NumericVar RUNTIME_MAJOR_VERSION;

	private NumericVar RUNTIME_MINOR_VERSION;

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

	private byte[] OUTFILENAME_MEM;

	private PicX OUTFILENAME;

	private byte[] JDBCDRIVER_MEM;

	private PicX JDBCDRIVER;

	private byte[] JDBCURL_MEM;

	private PicX JDBCURL;

	private byte[] JDBCLOGIN_MEM;

	private PicX JDBCLOGIN;

	private byte[] JDBCPWD_MEM;

	private PicX JDBCPWD;

	private byte[] ERR_COUNT_MEM;

	private NumericVar ERR_COUNT;

	private byte[] DRIVERS_COUNT_MEM;

	private NumericVar DRIVERS_COUNT;

	private byte[] DRIVERLIST_MEM;

	private PicX DRIVERLIST;

	private PicX DRIVERNAME;

	private PicX DRIVERCLASS;

	private byte[] OUTDIR_MEM;

	private PicX OUTDIR;

	private byte[] HDIR_MEM;

	private NumericVar HDIR;

	private byte[] W_PATTERN_MEM;

	private PicX W_PATTERN;

	/**
	 * CONN and DBMETADATA are set by GET_CONNECTION and kept for the rest of the run; LIST_TABLES,
	 * GEN_SL and GEN_WRK read DBMETADATA, so they depend on an earlier successful GET_CONNECTION.
	 * RS is reused by each metadata query in turn.
	 */
	private Connection CONN;

	private DatabaseMetaData DBMETADATA;

	private ResultSet RS;

	private byte[] IDX_MEM;

	private NumericVar IDX;

	private byte[] IDX2_MEM;

	private NumericVar IDX2;

	private byte[] IDX3_MEM;

	private NumericVar IDX3;

	private byte[] FIELDS_COUNT_MEM;

	private NumericVar FIELDS_COUNT;

	private byte[] PTR_MEM;

	private NumericVar PTR;

	private byte[] NUM_TABLES_MEM;

	private NumericVar NUM_TABLES;

	private byte[] TABLELIST_MEM;

	private PicX TABLELIST;

	private PicX TABLETYPE;

	private PicX TABLESCHEM;

	private PicX TABLENAME;

	private byte[] CURRTABLE_MEM;

	private PicX CURRTABLE;

	private byte[] CHECKIDXNAME_MEM;

	private PicX CHECKIDXNAME;

	private byte[] INDEXLISTCONTAINER_MEM;

	private PicX INDEXLISTCONTAINER;

	private byte[] NUM_INDEXES_MEM;

	private NumericVar NUM_INDEXES;

	private PicX INDEXLIST;

	private PicX INDEXNAME;

	private NumericVar DUPSFLAG;

	private PicX FIELDLIST;

	private byte[] G_ROWSED_MEM;

	private PicX G_ROWSED;

	private byte[] G_ROWSED_LEN_MEM;

	private NumericVar G_ROWSED_LEN;

	private byte[] G_ROWSED_IDX_MEM;

	private NumericVar G_ROWSED_IDX;

	private byte[] EFDDIRECTIVE_MEM;

	private PicX EFDDIRECTIVE;

	private byte[] COLNAME_MEM;

	private PicX COLNAME;

	private byte[] PICDESC_MEM;

	private PicX PICDESC;

	private byte[] DATATYPE_MEM;

	private NumericVar DATATYPE;

	private byte[] DATALENGTH_MEM;

	private NumericVar DATALENGTH;

	private byte[] DATASCALE_MEM;

	private NumericVar DATASCALE;

	private byte[] DATALENGTHS_MEM;

	private PicX DATALENGTHS;

	private byte[] DATASCALES_MEM;

	private PicX DATASCALES;

	private byte[] LABEL_FONT_MEM;

	private NumericVar LABEL_FONT;

	private byte[] CUSTOM_FONT_MEM;

	private PicX CUSTOM_FONT;

	private byte[] CUSTOM_FONT_NAME_MEM;

	private PicX CUSTOM_FONT_NAME;

	private byte[] CUSTOM_FONT_SIZE_MEM;

	private PicX CUSTOM_FONT_SIZE;

	private byte[] CRT_STATUS_MEM;

	private NumericVar CRT_STATUS;

	private byte[] W_STATUS_MEM;

	private PicX W_STATUS;

	private byte[] OP_RESULT_MEM;

	private NumericVar OP_RESULT;

	private byte[] ERR_TEXT_MEM;

	private PicX ERR_TEXT;

	private byte[] GRID_Y_MEM;

	private NumericVar GRID_Y;

	private byte[] W_TITLE_MEM;

	private PicX W_TITLE;

	private PicX W_TITLE_PREFIX;

	private NumericVar MAJOR_VERSION;

	private PicX W_TITLE_SUFFIX;

	private NumericVar MINOR_VERSION;

	private byte[] FS_FLAG_MEM;

	private NumericVar FS_FLAG;

	private byte[] FS_NAME_MEM;

	private PicX FS_NAME;

	private byte[] FLG_CURR_SCHEMA_ONLY_MEM;

	private PicX FLG_CURR_SCHEMA_ONLY;

	private byte[] SEL_BG_COLOR_MEM;

	private NumericVar SEL_BG_COLOR;

	private byte[] SEL_FG_COLOR_MEM;

	private NumericVar SEL_FG_COLOR;

	private byte[] SCREEN1_MEM;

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
	 * ZERO_FIGURATIVE is the figurative ZERO used as WFONT_DEVICE's initial value in the
	 * constructor.
	 */
	final NumericLiteralAll ZERO_FIGURATIVE = Factory.getFigurativeZero(false);
	/* File OUTFILE is LINE SEQUENTIAL. Totally 512 bytes */
	CobolFile outFile;
	/**
	 * Passes finalization on to outFile; rethrow lets any Throwable it raises leave this method
	 * although no throws clause is declared.
	 */
	public void finalize() { 
		try {
			outFile.finalize(); 
		} catch(Throwable t) { throw rethrow(t); }
	}
	private NumericVar RETURN_CODE;

	private byte[] RETURN_CODE_MEM;
	private PicX TRANSACTION_STATUS;

	private byte[] TRANSACTION_STATUS_MEM;
	/**
	 * Entry point for callers and main. argv[0] becomes CURRTABLE and argv[1], when present,
	 * OUTDIR; then perform runs MAIN, which ends with a GobackException. Its return value is
	 * returned when not null, otherwise RETURN_CODE. Example: arguments CUSTOMER and gen give
	 * CURRTABLE CUSTOMER and OUTDIR gen, and MAIN takes the command-line path.
	 */
	public Object call(Object argv[]) {
		Version.checkVersion(this);
		if(argv!=null) {
			// The switch is on the last index: -1 for no arguments, 0 for one, anything higher for
			// two or more. default has no break, so two arguments set OUTDIR and then fall into
			// case 0 to set CURRTABLE; arguments past the second are ignored.
			switch(argv.length-1) {
			case -1:
				break;
			default:
				// CobolVar arguments are copied with set(CobolVar), any other object with
				// set(Object).
				if(argv[1] instanceof CobolVar) {
					OUTDIR.set((( CobolVar)argv[1]));	
				} else {
					OUTDIR.set(argv[1]);
				}	
			case 0:
				if(argv[0] instanceof CobolVar) {
					CURRTABLE.set((( CobolVar)argv[0]));	
				} else {
					CURRTABLE.set(argv[0]);
				}	
			}
		} 
		// perform(1, 20) starts at MAIN; since MAIN never returns normally, the sections after it
		// are not reached from here.
		try {
			perform(1, 20);  
		} catch (GobackException a){
			// A GOBACK without a value falls through to return RETURN_CODE.
			if (a.getReturnValue() != null){
				return a.getReturnValue();  
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}
	/**
	 * Runs sections by number, starting at section and falling through the cases in order until
	 * the one numbered last has run; 1 is MAIN and 20 DRIVER_CHANGED. A GotoException restarts the
	 * switch at ge.parNum and an ExitSectionException stops. Example: perform(15, 15) runs
	 * EO_AFTER only, while perform(2, 4) would run GET_CONNECTION, LIST_TABLES and RESET_GRID. The
	 * numbers given to setAfterProc and setEventProc in the constructor (15, 16, 20) name sections
	 * of this table.
	 */
	public void perform(int section, int last) {
		boolean _to_call=true;
		// The loop repeats only after a GotoException; every other path through the switch sets
		// _to_call to false.
		while(_to_call==true){
			try{
				switch(section){
				case 1: 
					section = MAIN();
					if(last == 1){
						_to_call=false ;
						break ;
					}
				case 2: 
					section = GET_CONNECTION();
					if(last == 2){
						_to_call=false ;
						break ;
					}
				case 3: 
					section = LIST_TABLES();
					if(last == 3){
						_to_call=false ;
						break ;
					}
				case 4: 
					section = RESET_GRID();
					if(last == 4){
						_to_call=false ;
						break ;
					}
				case 5: 
					section = LOAD_GRID();
					if(last == 5){
						_to_call=false ;
						break ;
					}
				case 6: 
					section = GEN_SL();
					if(last == 6){
						_to_call=false ;
						break ;
					}
				case 7: 
					section = GEN_FD();
					if(last == 7){
						_to_call=false ;
						break ;
					}
				case 8: 
					section = GEN_WRK();
					if(last == 8){
						_to_call=false ;
						break ;
					}
				case 9: 
					section = WRITE_TOP();
					if(last == 9){
						_to_call=false ;
						break ;
					}
				case 10: 
					section = WRITE_BOTTOM();
					if(last == 10){
						_to_call=false ;
						break ;
					}
				case 11: 
					section = BUILD_STATUS_MSG();
					if(last == 11){
						_to_call=false ;
						break ;
					}
				case 12: 
					section = BUILD_PICTURE();
					if(last == 12){
						_to_call=false ;
						break ;
					}
				case 13: 
					section = DATALENGTH_DISPLAY();
					if(last == 13){
						_to_call=false ;
						break ;
					}
				case 14: 
					section = DATASCALE_DISPLAY();
					if(last == 14){
						_to_call=false ;
						break ;
					}
				case 15: 
					section = EO_AFTER();
					if(last == 15){
						_to_call=false ;
						break ;
					}
				case 16: 
					section = EFS_AFTER();
					if(last == 16){
						_to_call=false ;
						break ;
					}
				case 17: 
					section = CHECK_DIR();
					if(last == 17){
						_to_call=false ;
						break ;
					}
				case 18: 
					section = SHOW_USAGE();
					if(last == 18){
						_to_call=false ;
						break ;
					}
				case 19: 
					section = LOAD_DRIVERS();
					if(last == 19){
						_to_call=false ;
						break ;
					}
				case 20: 
					section = DRIVER_CHANGED();
					if(last == 20){
						_to_call=false ;
						break ;
					}
				// A section number outside 1 to 20 ends the loop without running anything.
				default:
					_to_call=false ;
				} //end switch
			} catch(GotoException ge){
				section= ge.parNum;
			} catch(ExitSectionException e){
				_to_call=false ;
			} // end Try Catch

		} // end While
	}
	/**
	 * Main section. Clears the file-prefix and color-map settings, turns on strip_trailing_spaces
	 * and reads the driver, URL and schema flag from the configuration. With a table name it
	 * generates that table's copybooks and ends; otherwise it sets up fonts, colors and the title,
	 * shows SCREEN1 and loops on accepts until CRT_STATUS is 27. Every path ends in a
	 * GobackException, so it never returns a section number.
	 */
	private int MAIN() throws GotoException{
		try {
			// C$UNSET clears file_prefix, file.prefix and the three color-map settings at the
			// start; file_prefix is set again by CHECK_DIR once an output directory passes its
			// check.
			RETURN_CODE.set(Factory.call("C$UNSET",  null, new Object[] {FILE_PREFIX_ENV.byVal()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		try {
			RETURN_CODE.set(Factory.call("C$UNSET",  null, new Object[] {FILE_PREFIX_KEY.byVal()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		try {
			RETURN_CODE.set(Factory.call("C$UNSET",  null, new Object[] {COLORMAP_DEFAULT_KEY.byVal()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		try {
			RETURN_CODE.set(Factory.call("C$UNSET",  null, new Object[] {COLORMAP_HIGH_KEY.byVal()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		try {
			RETURN_CODE.set(Factory.call("C$UNSET",  null, new Object[] {COLORMAP_LOW_KEY.byVal()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		// strip_trailing_spaces is set to 1 before any copybook is written.
		Factory.setEnv(new String[]{STRIP_TRAILING_SPACES_KEY.toString()}, new String[]{ONE_CHAR.toString()});
		// The driver, URL and schema flag come from the jdbc.driver, jdbc.url and
		// jdbc2fd.current_schema_only settings; blank values stay blank and in window mode the
		// user can fill the first two in.
		JDBCDRIVER.set(Factory.acceptFromEnv(JDBC_DRIVER_KEY.toString(), false));
		JDBCURL.set(Factory.acceptFromEnv(JDBC_URL_KEY.toString(), false));
		FLG_CURR_SCHEMA_ONLY.set(Factory.acceptFromEnv(CURRENT_SCHEMA_ONLY_KEY.toString(), false));
		// A table name on the command line: generate its copybooks without the GUI
		if(Factory.cmp( CURRTABLE.getMemory() ,  0 , 128 , SPACE.getMemory() , 0 , SPACE.length()) != 0) {
			// exception_message is set to 2 only on this command-line path.
			Factory.setEnv(new String[]{EXCEPTION_MESSAGE_NAME.toString()}, new String[]{TWO_CHAR.toString()});
			if(Factory.cmp( OUTDIR.getMemory() ,  0 , 256 , SPACE.getMemory() , 0 , SPACE.length()) == 0) 
			try{
		        RETURN_CODE.set(Factory.call("C$CHDIR",  null, new CobolVar[] {OUTDIR.byRef()})); 
		    }catch (CallOverflowException cove) {
                throw new WrapperException(cove);
		    }
			// Each step must leave OP_RESULT at 1 before the next runs; on failure the message
			// goes to standard error and the program ends with GOBACK. GEN_WRK runs first and is
			// the step that reports a table with no columns, so no .fd or .sl is written for such
			// a table.
			CHECK_DIR();
			if(OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
				System.err.println("" + INVALID_OUTDIR_MSG);
				throw GobackException.go;
			}
			GET_CONNECTION();
			if(OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
				System.err.println("" + ERR_TEXT);
				throw GobackException.go;
			}
			GEN_WRK();
			if(OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
				System.err.println("" + ERR_TEXT);
				throw GobackException.go;
			}
			GEN_FD();
			if(OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
				System.err.println("" + ERR_TEXT);
				throw GobackException.go;
			}
			GEN_SL();
			if(OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
				System.err.println("" + ERR_TEXT);
				throw GobackException.go;
			}
			BUILD_STATUS_MSG();
			// Prints for example "Copybooks for CUSTOMER have been correctly generated into gen",
			// the table name and directory each cut at their first space.
			Factory.displayUponSysOut(null,0,true , false, "" + W_STATUS );
			throw GobackException.go ;
		}
		CUSTOM_FONT.set(Factory.acceptFromEnv(CUSTOM_FONT_KEY.toString(), false));
		// A custom font is tried first; on failure CUSTOM_FONT is blanked so the default-font
		// block below runs instead.
		if(CUSTOM_FONT.compareTo(SPACE) != 0) {
			// UNSTRING at the dash: a setting of Dialog-12 gives name Dialog and size 12; without
			// a dash the whole value goes to the name and CUSTOM_FONT_SIZE stays as it was.
			CUSTOM_FONT.unstring(new CobolVar[] {DASH}, new boolean[] {false}, new CobolVar[] {CUSTOM_FONT_NAME, CUSTOM_FONT_SIZE}, new CobolVar[] {null, null}, new NumericVar[] {null, null}, null, null  , false);
			// Every WFONT field is reset so nothing from an earlier font request remains; only the
			// name and size are set afterwards.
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
			CUSTOM_FONT_NAME.moveTo(WFONT_NAME);
			// moveConv moves the size text into the binary WFONT_SIZE with conversion.
			CUSTOM_FONT_SIZE.moveConv(WFONT_SIZE);
			try {
				// W$FONT with operation 101 and WFONT_DATA returns the font handle in LABEL_FONT;
				// a RETURN_CODE below 1 is treated as failure.
				RETURN_CODE.set(Factory.call("W$FONT",  null, new Object[] {NUM_101.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()})); 
			} catch (CallOverflowException cove) {
				throw new WrapperException(cove);
			}
			if(RETURN_CODE.tolong() < NUM_1.theValue.lnUnscValue) {
				System.err.println("" + COULDNT_LOAD_MSG + CUSTOM_FONT + DEFAULT_FONT_MSG);
				CUSTOM_FONT.setSpace();
			}
		}
		// Default font: the look-and-feel's Label.font is read into WFONT_DATA, its size replaced
		// by 8 and the font loaded; if that also returns below 1, LABEL_FONT takes the standard
		// SMALL-FONT.
		if(CUSTOM_FONT.compareTo(SPACE) == 0) {
			try {
				RETURN_CODE.set(Factory.call("J$GETFROMLAF",  null, new Object[] {NUM_1.byVal(), LABEL_FONT_KEY.byVal(), WFONT_DATA.byRef()})); 
			} catch (CallOverflowException cove) {
				throw new WrapperException(cove);
			}
			WFONT_SIZE.set(8L);
			try {
				RETURN_CODE.set(Factory.call("W$FONT",  null, new Object[] {NUM_101.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()})); 
			} catch (CallOverflowException cove) {
				throw new WrapperException(cove);
			}
			if(RETURN_CODE.tolong() < NUM_1.theValue.lnUnscValue) {
				LABEL_FONT.setId(ScrFactory.acceptFromStandardObject(SMALL_FONT_NAME));
			}
		}
		try {
			// Both selection colors are read from the look-and-feel with J$GETFROMLAF operation 2
			// into the numeric items the grid refers to.
			RETURN_CODE.set(Factory.call("J$GETFROMLAF",  null, new Object[] {NUM_2.byVal(), SEL_BG_KEY.byVal(), SEL_BG_COLOR.byRef()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF",  null, new Object[] {NUM_2.byVal(), SEL_FG_KEY.byVal(), SEL_FG_COLOR.byRef()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		// Builds the title: bytes 38 and 39 of the system information, the runtime major version,
		// are copied to title bytes 10 and 11, and byte 41, the last digit of the minor version,
		// to byte 14. A minor version of 07 therefore shows as 7 after the R.
		Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
		System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(), 38, MAJOR_VERSION.getMemory(), 10, 2);
		MINOR_VERSION.getMemory()[14] = RUNTIME_MINOR_VERSION.getMemory()[41];
		// The window is created while holding the GUI environment's lock; its size, title, title
		// position and control font are set in one chain.
		synchronized(ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD")
				.setGraphical(true)
				.setSize(NUM_355_1.num().floatValue() , NUM_92.theValue.floatValue())
				                .setTitle(W_TITLE)
				                .setTitlePosition(2)
				                .setBackLow(true)
				                .setControlFont(LABEL_FONT)
				                .endDisplay();
		}
		// C$CHDIR moves the process into OUTDIR before the screen opens.
		try {
			RETURN_CODE.set(Factory.call("C$CHDIR",  null, new CobolVar[] {OUTDIR.byRef()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		// SCREEN1 is displayed first; LOAD_DRIVERS and RESET_GRID then modify its combo box and
		// grid.
		ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
		LOAD_DRIVERS();
		RESET_GRID();
		// Each pass handles one finished accept; the loop stops when an accept leaves CRT_STATUS
		// at 27.
		while(CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue) {
			// ACCEPT_CONTROL 4 and CONTROL_ID 201, the id of button P, go into SCREEN_CONTROL
			// before every accept.
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(201L);
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The inner loop keeps accepting until isAcceptTerminated reports the accept
					// is over; events whose action is not 2 are answered with responseAccept and
					// manageAcceptException before the next round.
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCREEN1, true, null, accept, false), true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			switch(CRT_STATUS.toint()) {
			case 96:
				// Status 96 with event type 4 from a control id above 500 reloads the grid from
				// TABLELIST.
				if(EVENT_TYPE.tolong() == NUM_4.theValue.lnUnscValue && CONTROL_ID.tolong() > NUM_500.theValue.lnUnscValue) {
					LOAD_GRID();
				}
				break;
			// Exception 100 (button P): connects with the mouse pointer switched by W$MOUSE
			// operation 5 around the call. On success F5 is mapped to exception 102, P and the
			// connection fields are disabled, P2 enabled and the tables listed; a failed
			// connection or listing shows ERR_TEXT in a message box.
			case 100:
				try {
					RETURN_CODE.set(Factory.call("W$MOUSE",  null, new Object[] {NUM_5.byVal(), NUM_4.byVal()})); 
				} catch (CallOverflowException cove) {
					throw new WrapperException(cove);
				}
				GET_CONNECTION();
				try {
					RETURN_CODE.set(Factory.call("W$MOUSE",  null, new Object[] {NUM_5.byVal(), NUM_1.byVal()})); 
				} catch (CallOverflowException cove) {
					throw new WrapperException(cove);
				}
				if(OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
					// From here F5 acts like the Generate button, whose exception value is also
					// 102.
					Factory.setEnv(new String[]{KEY_F5_KEY.toString()}, new String[]{EXCEPTION_102_VALUE.toString()});
					ScrFactory.getGUIEnviroment().modifyControl(P).modifyEnabled(false).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(P2).modifyEnabled(true).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(CD).modifyEnabled(false).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(EU).modifyEnabled(false).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(EL).modifyEnabled(false).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(EP).modifyEnabled(false).endModify();
					try {
						RETURN_CODE.set(Factory.call("W$MOUSE",  null, new Object[] {NUM_5.byVal(), NUM_4.byVal()})); 
					} catch (CallOverflowException cove) {
						throw new WrapperException(cove);
					}
					LIST_TABLES();
					try {
						RETURN_CODE.set(Factory.call("W$MOUSE",  null, new Object[] {NUM_5.byVal(), NUM_1.byVal()})); 
					} catch (CallOverflowException cove) {
						throw new WrapperException(cove);
					}
					if(OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
						ScrFactory.getGUIMessageBox()
						        .setText("" + ERR_TEXT)
						        .setIcon(NUM_2)
						        .setAcceptTimeout(null)
						        .isCp(false)
						        .show(null);
					}
				}
				else { 
					ScrFactory.getGUIMessageBox()
					        .setText("" + ERR_TEXT)
					        .setIcon(NUM_2)
					        .setAcceptTimeout(null)
					        .isCp(false)
					        .show(null);
				}
				break;
			case 102:
				// Exception 102 (Generate or F5): for each selected row the table name comes from
				// grid column 3, and GEN_WRK, GEN_FD and GEN_SL run in that order, stopping at the
				// first failure for that table, which is shown in a box and counted in ERR_COUNT.
				INDEXLIST.dynInitialize(null);
				ERR_COUNT.defaultInitialize();
				ScrFactory.getGUIEnviroment().inquireControl(G).getProp("ROWS-SELECTED", G_ROWSED).endInquire();
				try {
					RETURN_CODE.set(Factory.call("C$TRIM",  null, new CobolVar[] {G_ROWSED.byRef()})); 
				} catch (CallOverflowException cove) {
					throw new WrapperException(cove);
				}
				// The loop ends once the UNSTRING pointer passes the trimmed length. Example:
				// ROWS-SELECTED "2 5" gives GRID_Y 2 and then 5, each UNSTRING moving G_ROWSED_IDX
				// past the space.
				G_ROWSED_LEN.set(G_ROWSED.length());
				G_ROWSED_IDX.set(1L);
				while(G_ROWSED_IDX.theValue.lnUnscValue <= G_ROWSED_LEN.theValue.lnUnscValue) {
					G_ROWSED.unstring(new CobolVar[] {SPACE}, new boolean[] {false}, new CobolVar[] {GRID_Y}, new CobolVar[] {null}, new NumericVar[] {null}, G_ROWSED_IDX, null  , false);
					// Column 3 is the NAME column, per the headings RESET_GRID writes.
					ScrFactory.getGUIEnviroment().inquireControl(G.at(new int[]{GRID_Y.theValue.intValue(),3})).getProp("CELL-DATA", CURRTABLE).endInquire();
					GEN_WRK();
					if(OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
						GEN_FD();
						if(OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
							GEN_SL();
							if(OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
								BUILD_STATUS_MSG();
							}
							else { 
								ScrFactory.getGUIMessageBox()
								        .setText("" + ERR_TEXT)
								        .setIcon(NUM_2)
								        .setAcceptTimeout(null)
								        .isCp(false)
								        .show(null);
								ERR_COUNT.addToMe(1L);
							}
						}
						else { 
							ScrFactory.getGUIMessageBox()
							        .setText("" + ERR_TEXT)
							        .setIcon(NUM_2)
							        .setAcceptTimeout(null)
							        .isCp(false)
							        .show(null);
							ERR_COUNT.addToMe(1L);
						}
					}
					else { 
						ScrFactory.getGUIMessageBox()
						        .setText("" + ERR_TEXT)
						        .setIcon(NUM_2)
						        .setAcceptTimeout(null)
						        .isCp(false)
						        .show(null);
						ERR_COUNT.addToMe(1L);
					}
				}
				// With ERR_COUNT 0 the completion message is shown, otherwise the message about
				// errors, after the per-table boxes already shown.
				if(ERR_COUNT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
					ScrFactory.getGUIMessageBox()
					        .setText("" + COPYBOOKS_DONE_MSG)
					        .setIcon(NUM_1)
					        .setAcceptTimeout(null)
					        .isCp(false)
					        .show(null);
				}
				else { 
					ScrFactory.getGUIMessageBox()
					        .setText("" + COPYBOOKS_ERRORS_MSG)
					        .setIcon(NUM_2)
					        .setAcceptTimeout(null)
					        .isCp(false)
					        .show(null);
				}
				break;
			// Exception 103 (the "..." button): the open/save fields are reset and C$OPENSAVEBOX
			// is called with operation 4. A positive result copies the chosen name into OUTDIR,
			// CHECK_DIR applies it and EO is redisplayed to show it.
			case 103:
				OPNSAV_FILENAME.defaultInitialize();
				OPNSAV_FLAGS.defaultInitialize();
				OPNSAV_DEFAULT_EXT.defaultInitialize();
				OPNSAV_TITLE.defaultInitialize();
				OPNSAV_FILTERS.defaultInitialize();
				OPNSAV_DEFAULT_FILTER.defaultInitialize();
				OPNSAV_DEFAULT_DIR.defaultInitialize();
				OPNSAV_BASENAME.defaultInitialize();
				try {
					RETURN_CODE.set(Factory.call("C$OPENSAVEBOX",  null, new Object[] {NUM_4.byVal(), OPENSAVE_DATA.byRef()})); 
				} catch (CallOverflowException cove) {
					throw new WrapperException(cove);
				}
				if(RETURN_CODE.tolong() > NUM_0.theValue.lnUnscValue) {
					System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, OUTDIR.getMemory(), 0, 256);
					CHECK_DIR();
					ScrFactory.getGUIEnviroment().display(EO).endDisplay();
				}
				break;
			default:
			}
		}
		// The screen is destroyed once CRT_STATUS 27 ends the loop, before the GOBACK.
		ScrFactory.getGUIEnviroment().destroy(SCREEN1);
		throw GobackException.go ;
	}
	/**
	 * Opens the JDBC connection from JDBCDRIVER, JDBCURL, JDBCLOGIN and JDBCPWD and keeps CONN and
	 * its metadata. OP_RESULT is 1 on success; any Exception, such as an unknown driver class or a
	 * refused connection, leaves the exception's toString, class name included, in ERR_TEXT and
	 * OP_RESULT 0.
	 */
	private int GET_CONNECTION() throws GotoException{
		try {
			// Loading the class runs its static initializer, where JDBC drivers traditionally
			// register with DriverManager; the padded item is trimmed first.
			Class.forName(JDBCDRIVER.toString().trim());
			// A blank login uses the URL-only getConnection; otherwise the trimmed login and
			// password are passed along with the URL.
			if(JDBCLOGIN.compareTo(SPACE) == 0) {
				CONN = DriverManager.getConnection(JDBCURL.toString().trim());
			}
			else { 
				CONN = DriverManager.getConnection(JDBCURL.toString().trim(), JDBCLOGIN.toString().trim(), JDBCPWD.toString().trim());
			}
			DBMETADATA = CONN.getMetaData();
			OP_RESULT.set(1L);
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			ERR_TEXT.set(e.toString());
			OP_RESULT.setZero() ;
		} 

		return 0 ;
	}
	/**
	 * Reads the table list into TABLELIST and shows it in the grid. OP_RESULT starts at 1 and only
	 * an Exception from the metadata calls sets it to 0, with the exception message in ERR_TEXT.
	 */
	private int LIST_TABLES() throws GotoException{
		OP_RESULT.set(1L);
		try {
			// Unless the flag is y, Y, t, T, o, O or 1, tables of every catalog and schema are
			// listed; "%" matches any table name and a null types argument asks for all table
			// types. Otherwise only the connection's current schema is searched.
			if( FLG_CURR_SCHEMA_ONLY.compareTo(LOWER_Y) != 0 && FLG_CURR_SCHEMA_ONLY.compareTo(UPPER_Y) != 0 &&
				FLG_CURR_SCHEMA_ONLY.compareTo(LOWER_T) != 0 && FLG_CURR_SCHEMA_ONLY.compareTo(UPPER_T) != 0 &&
				FLG_CURR_SCHEMA_ONLY.compareTo(LOWER_O) != 0 && FLG_CURR_SCHEMA_ONLY.compareTo(UPPER_O) != 0 &&
				FLG_CURR_SCHEMA_ONLY.compareTo(ONE_CHAR) != 0) {
				RS = DBMETADATA.getTables(null, null, "%", null);
			} else { 
				RS = DBMETADATA.getTables(null, CONN.getSchema(), "%", null);
			}
			NUM_1.moveTo(IDX);
			// NUM_1 never equals NUM_2, so only RS.next() returning false ends the loop; IDX is
			// the next entry to fill, starting at 1.
			while(NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue && RS.next()) {
				try {
					// A NullPointerException raised while storing a column value puts "(null)" in
					// that cell instead, and the row is still kept.
					TABLESCHEM.at(IDX.theValue.intValue()).set(RS.getString("TABLE_SCHEM")); 
				} catch (NullPointerException e) {
					EXCEPTION_OBJECT = e;
					NULL_TEXT.moveTo(TABLESCHEM.at(IDX.theValue.intValue()));
				}
				try {
					TABLENAME.at(IDX.theValue.intValue()).set(RS.getString("TABLE_NAME")); 
				} catch (NullPointerException e) {
					EXCEPTION_OBJECT = e;
					NULL_TEXT.moveTo(TABLENAME.at(IDX.theValue.intValue()));
				}
				try {
					TABLETYPE.at(IDX.theValue.intValue()).set(RS.getString("TABLE_TYPE")); 
				} catch (NullPointerException e) {
					EXCEPTION_OBJECT = e;
					NULL_TEXT.moveTo(TABLETYPE.at(IDX.theValue.intValue()));
				}
				IDX.addToMe(1L);
			}
			// The grid is reloaded only when the listing finished without an exception.
			LOAD_GRID();
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			ERR_TEXT.set(e.getMessage());
			OP_RESULT.setZero() ;
		} 

		return 0 ;
	}
	/**
	 * Clears the grid and writes the heading row: TYPE, SCHEMA and NAME in row 1, columns 1 to 3,
	 * matching the order of the DATA-COLUMNS taken from TABLELIST.
	 */
	private int RESET_GRID() throws GotoException{
		ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp("RESET-GRID", NUM_1).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G.at(new int[]{1,1})).modifyProp("CELL-DATA", TYPE_CELL).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G.at(new int[]{1,2})).modifyProp("CELL-DATA", SCHEMA_CELL).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(G.at(new int[]{1,3})).modifyProp("CELL-DATA", NAME_CELL).endModify();
		return 0 ;
	}
	/**
	 * Refills the grid from TABLELIST entries 1 to NUM_TABLES. MASS-UPDATE 1 and 0 bracket the
	 * changes, RESET_GRID restores the headings and INSERTION-INDEX is set to 2, the row after
	 * them, before the records are added. With NUM_TABLES 0 only the heading row remains.
	 */
	private int LOAD_GRID() throws GotoException{
		ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp("MASS-UPDATE", NUM_1).endModify();
		RESET_GRID();
		ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp("INSERTION-INDEX", NUM_2).endModify();
		NUM_1.moveTo(IDX);
		while(IDX.theValue.lnUnscValue <= NUM_TABLES.tolong()) {
			// Each whole 288-byte entry is one RECORD-TO-ADD; the grid picks its three columns out
			// of it by position.
			ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp("RECORD-TO-ADD", TABLELIST.at(IDX.theValue.intValue())).endModify();
			IDX.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(G).modifyProp("MASS-UPDATE", NUM_0).endModify();
		return 0 ;
	}
	/**
	 * Writes the .sl copybook: SELECT with ASSIGN TO the table name, ORGANIZATION INDEXED, ACCESS
	 * DYNAMIC, key clauses from the index metadata, an optional STATUS clause and a closing
	 * period, all between WRITE_TOP and WRITE_BOTTOM. For table CUSTOMER the first clause line
	 * reads SELECT CUSTOMER ASSIGN TO "CUSTOMER".
	 */
	private int GEN_SL() throws GotoException{
		OP_RESULT.setZero();
		OUTFILENAME.defaultInitialize();
		// Table name up to its first space plus .sl: CUSTOMER gives CUSTOMER.sl.
		OUTFILENAME.string(new CobolVar[] {CURRTABLE, SL_SUFFIX}, new CobolVar[] {SPACE, null}, new boolean[] {true, false}, null  , false);
		try {
			// An I/O error is rethrown as a new CobolIOException unless
			// CobolIOException.isErrorsOk(false) returns true; every open, write and close in the
			// generators uses the same guard.
			outFile.open(OUTFILENAME, 2, 128);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		OUTRECORD.defaultInitialize();
		WRITE_TOP();
		OUTRECORD.string(new CobolVar[] {SELECT_PREFIX, CURRTABLE, ASSIGN_TO_PREFIX, CURRTABLE, QUOTE}, new CobolVar[] {null, SPACE, null, SPACE, null}, new boolean[] {false, true, false, true, false}, null  , false);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		ORGANIZATION_INDEXED_LINE.moveTo(OUTRECORD);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		ACCESS_DYNAMIC_LINE.moveTo(OUTRECORD);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		try {
			// unique false asks for every index, not only unique ones, and approximate true lets
			// the driver return approximate statistics. JDBC orders these rows by NON_UNIQUE
			// first, so a unique index, when there is one, is stored first and becomes the RECORD
			// KEY.
			RS = DBMETADATA.getIndexInfo(null, null, CURRTABLE.toString().trim(), false, true);
			INDEXLIST.dynInitialize(null);
			IDX2.set(1L);
			// One row per index column: columns of an already seen index are appended to its field list
			while(NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue && RS.next()) {
				// PTR is cleared for each row so a match on the previous row does not carry over.
				PTR.defaultInitialize();
				try {
					// A row whose INDEX_NAME cannot be stored is skipped by continue, before the
					// search and without moving IDX2.
					CHECKIDXNAME.set(RS.getString("INDEX_NAME")); 
				} catch (Exception e) {
					EXCEPTION_OBJECT = e;
					continue;
				}
				NUM_1.moveTo(IDX3);
				// Linear search of the stored names; on a match IDX3 stays on the matching entry
				// for the append below.
				while(IDX3.theValue.lnUnscValue <= NUM_INDEXES.tolong()) {
					if(INDEXNAME.at(IDX3.theValue.intValue()).compareTo(CHECKIDXNAME) == 0){
						PTR.set(1L);
						break;
					}
					IDX3.addToMe(1L);
				}
				if(PTR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
					COLNAME.set(RS.getString("COLUMN_NAME")); 
					// Appends ", " and the column to that index's list, taking the current list up
					// to its first space. Example: an index over CUST_ID then REGION holds CUST_ID
					// after its first row and CUST_ID, REGION after its second.
					FIELDLIST.at(IDX3.theValue.intValue()).string(new CobolVar[] {FIELDLIST.at(IDX3.theValue.intValue()), COMMA_SPACE, COLNAME}, new CobolVar[] {SPACE, null, null}, new boolean[] {true, false, false}, null  , false);
				}
				else { 
					// A new index goes into slot IDX2 with its NON_UNIQUE value in DUPSFLAG and
					// its first column as the field list.
					CHECKIDXNAME.moveTo(INDEXNAME.at(IDX2.theValue.intValue()));
					DUPSFLAG.at(IDX2.theValue.intValue()).set(RS.getString("NON_UNIQUE")); 
					FIELDLIST.at(IDX2.theValue.intValue()).set(RS.getString("COLUMN_NAME")); 
					IDX2.addToMe(1L);
				}
			}
			// Second pass writes one key clause per stored index: entry 1 as RECORD KEY, the
			// others as ALTERNATE KEY, each as name = fields with both cut at their first space.
			// Example: entry 1 PK_CUST over CUST_ID writes RECORD KEY PK_CUST = CUST_ID, indented
			// seven spaces.
			NUM_1.moveTo(IDX2);
			while(IDX2.theValue.lnUnscValue <= NUM_INDEXES.tolong()) {
				OUTRECORD.defaultInitialize();
				if(IDX2.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
					OUTRECORD.string(new CobolVar[] {RECORD_KEY_PREFIX, INDEXNAME.at(IDX2.theValue.intValue()), EQUALS_SPACED, FIELDLIST.at(IDX2.theValue.intValue())}, new CobolVar[] {null, SPACE, null, SPACE}, new boolean[] {false, true, false, true}, null  , false);
				}
				else { 
					OUTRECORD.string(new CobolVar[] {ALTERNATE_KEY_PREFIX, INDEXNAME.at(IDX2.theValue.intValue()), EQUALS_SPACED, FIELDLIST.at(IDX2.theValue.intValue())}, new CobolVar[] {null, SPACE, null, SPACE}, new boolean[] {false, true, false, true}, null  , false);
					if(DUPSFLAG.at(IDX2.theValue.intValue()).tolong() == NUM_1.theValue.lnUnscValue) 
					OUTRECORD.string(new CobolVar[] {OUTRECORD, WITH_DUPLICATES}, new CobolVar[] {SPACE, null}, new boolean[] {true, false}, null  , false);
				}
				try {
					outFile.write(false,512);
				} catch (CobolIOException e) {
					if (!CobolIOException.isErrorsOk(false))
						throw new CobolIOException(e);
				}
				IDX2.addToMe(1L);
			}
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			ERR_TEXT.set(e.getMessage());
			OP_RESULT.setZero() ;
		} 

		// With no stored index a comment line warns that the table has no keys.
		if(NUM_INDEXES.tolong() < NUM_1.theValue.lnUnscValue)  {
			NO_KEYS_WARNING.moveTo(OUTRECORD);
			try {
				outFile.write(false,512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false))
					throw new CobolIOException(e);
			}
		}
		// FS_FLAG 2 writes STATUS with the table name plus -STATUS (CUSTOMER-STATUS), 3 writes
		// STATUS with FS_NAME (FILE-STATUS by default), and 1 writes no STATUS clause.
		switch(FS_FLAG.toint()) {
		case 2:
			OUTRECORD.defaultInitialize();
			OUTRECORD.string(new CobolVar[] {STATUS_PREFIX, CURRTABLE, STATUS_SUFFIX}, new CobolVar[] {null, SPACE, SPACE}, new boolean[] {false, true, true}, null  , false);
			try {
				outFile.write(false,512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false))
					throw new CobolIOException(e);
			}
			break;
		case 3:
			OUTRECORD.defaultInitialize();
			OUTRECORD.string(new CobolVar[] {STATUS_PREFIX, FS_NAME}, new CobolVar[] {null, SPACE}, new boolean[] {false, true}, null  , false);
			try {
				outFile.write(false,512);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false))
					throw new CobolIOException(e);
			}
			break;
		}
		// The lone period closes the SELECT entry.
		PERIOD_LINE.moveTo(OUTRECORD);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		WRITE_BOTTOM();
		try {
			outFile.close();
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		OP_RESULT.set(1L);
		return 0 ;
	}
	/**
	 * Writes the .fd copybook: FD with the table name and a period, then a copy of the .wrk
	 * copybook made by GEN_WRK, between WRITE_TOP and WRITE_BOTTOM. For CUSTOMER the lines are FD
	 * CUSTOMER. and copy "CUSTOMER.wrk". indented three spaces. OP_RESULT is 0 while the file is
	 * written and 1 at the end.
	 */
	private int GEN_FD() throws GotoException{
		OP_RESULT.setZero();
		OUTFILENAME.defaultInitialize();
		OUTFILENAME.string(new CobolVar[] {CURRTABLE, FD_SUFFIX}, new CobolVar[] {SPACE, null}, new boolean[] {true, false}, null  , false);
		try {
			outFile.open(OUTFILENAME, 2, 128);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		WRITE_TOP();
		OUTRECORD.defaultInitialize();
		OUTRECORD.string(new CobolVar[] {FD_PREFIX, CURRTABLE, PERIOD}, new CobolVar[] {null, SPACE, null}, new boolean[] {false, true, false}, null  , false);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		OUTRECORD.defaultInitialize();
		OUTRECORD.string(new CobolVar[] {COPY_PREFIX, CURRTABLE, WRK_COPY_SUFFIX}, new CobolVar[] {null, SPACE, null}, new boolean[] {false, true, false}, null  , false);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		WRITE_BOTTOM();
		try {
			outFile.close();
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		OP_RESULT.set(1L);
		return 0 ;
	}
	/**
	 * Writes the .wrk record layout: an 01 level named table-RECORD, then for each column a
	 * directive comment line and an 03 level with the picture from BUILD_PICTURE. If no column is
	 * read the file is deleted, ERR_TEXT says the table is missing and OP_RESULT is 0.
	 */
	private int GEN_WRK() throws GotoException{
		OP_RESULT.setZero();
		OUTFILENAME.defaultInitialize();
		OUTFILENAME.string(new CobolVar[] {CURRTABLE, WRK_SUFFIX}, new CobolVar[] {SPACE, null}, new boolean[] {true, false}, null  , false);
		try {
			outFile.open(OUTFILENAME, 2, 128);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		WRITE_TOP();
		OUTRECORD.defaultInitialize();
		// For CUSTOMER this line is 01  CUSTOMER-RECORD.
		OUTRECORD.string(new CobolVar[] {RECORD_LEVEL_PREFIX, CURRTABLE, RECORD_SUFFIX}, new CobolVar[] {null, SPACE, null}, new boolean[] {false, true, false}, null  , false);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		try {
			// Columns of tables matching the trimmed name; null catalog and schema do not narrow
			// the search.
			RS = DBMETADATA.getColumns(null, null, CURRTABLE.toString().trim(), null);
			FIELDS_COUNT.setZero();
			// The loop ends only through the break when RS.next() returns false; FIELDS_COUNT
			// counts the columns written.
			while(NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue) {
				OUTRECORD.defaultInitialize();
				if (RS.next() == false) {
					break;
				}
				COLNAME.set(RS.getString("COLUMN_NAME")); 
				DATATYPE.set(RS.getString("DATA_TYPE")); 
				try {
					// A size or scale that cannot be read becomes 0 rather than stopping the
					// column.
					DATALENGTH.set(RS.getString("COLUMN_SIZE")); 
				} catch (Exception e) {
					EXCEPTION_OBJECT = e;
					DATALENGTH.setZero() ;
				}
				try {
					DATASCALE.set(RS.getString("DECIMAL_DIGITS")); 
				} catch (Exception e) {
					EXCEPTION_OBJECT = e;
					DATASCALE.setZero() ;
				}
				// BUILD_PICTURE reads COLNAME, DATATYPE, DATALENGTH and DATASCALE and leaves
				// EFDDIRECTIVE and PICDESC for the two lines written below.
				BUILD_PICTURE();
				OUTRECORD.defaultInitialize();
				// The directive is written between *>(( and )) as a comment line ahead of its
				// field.
				OUTRECORD.string(new CobolVar[] {EFD_DIRECTIVE_START, EFDDIRECTIVE, CLOSE_PARENS}, new CobolVar[] {null, SPACE, null}, new boolean[] {false, true, false}, null  , false);
				try {
					outFile.write(false,512);
				} catch (CobolIOException e) {
					if (!CobolIOException.isErrorsOk(false))
						throw new CobolIOException(e);
				}
				OUTRECORD.defaultInitialize();
				// The field line is joined by size with no delimiters: a VARCHAR column CUST_ID of
				// size 8 gives     03 CUST_ID PIC X(8).
				OUTRECORD.string(new CobolVar[] {FIELD_LEVEL_PREFIX, COLNAME, SINGLE_SPACE, PICDESC}, new CobolVar[] {null, null, null, null}, new boolean[] {false, false, false, false}, null  , false);
				try {
					outFile.write(false,512);
				} catch (CobolIOException e) {
					if (!CobolIOException.isErrorsOk(false))
						throw new CobolIOException(e);
				}
				FIELDS_COUNT.addToMe(1L);
			}
		} catch (Exception e) {
			EXCEPTION_OBJECT = e;
			ERR_TEXT.set(e.getMessage());
			OP_RESULT.setZero() ;
		} 

		WRITE_BOTTOM();
		try {
			outFile.close();
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		// Zero columns means the table was not found, so the file just written is deleted again.
		if(FIELDS_COUNT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
			try {
				outFile.deleteFile(OUTFILENAME);
			} catch (CobolIOException e) {
				if (!CobolIOException.isErrorsOk(false))
					throw new CobolIOException(e);
			}
			TABLE_MISSING_MSG.moveTo(ERR_TEXT);
			OP_RESULT.setZero();
		}
		else { 
			OP_RESULT.set(1L);
		}
		return 0 ;
	}
	/**
	 * Starts every copybook with an indented >>SOURCE FORMAT FREE directive and a blank line;
	 * WRITE_BOTTOM ends it with a blank line and >>SOURCE FORMAT PREVIOUS, returning the including
	 * source to its earlier format.
	 */
	private int WRITE_TOP() throws GotoException{
		SOURCE_FORMAT_FREE.moveTo(OUTRECORD);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		SPACE.moveTo(OUTRECORD);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		return 0 ;
	}
	private int WRITE_BOTTOM() throws GotoException{
		SPACE.moveTo(OUTRECORD);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		SOURCE_FORMAT_PREVIOUS.moveTo(OUTRECORD);
		try {
			outFile.write(false,512);
		} catch (CobolIOException e) {
			if (!CobolIOException.isErrorsOk(false))
				throw new CobolIOException(e);
		}
		return 0 ;
	}
	/**
	 * Builds the success text from CURRTABLE and OUTDIR, each taken up to its first space.
	 */
	private int BUILD_STATUS_MSG() throws GotoException{
		W_STATUS.defaultInitialize();
		W_STATUS.string(new CobolVar[] {COPYBOOKS_FOR_MSG, CURRTABLE, GENERATED_INTO_MSG, OUTDIR}, new CobolVar[] {null, SPACE, null, SPACE}, new boolean[] {false, true, false, true}, null  , false);
		return 0 ;
	}
	/**
	 * Derives EFDDIRECTIVE and PICDESC for the column in COLNAME from its java.sql.Types code in
	 * DATATYPE, with DATALENGTH and DATASCALE as sizes. EFDDIRECTIVE always starts EFD
	 * NAME="column", and some types append a BINARY or DATE option. A code not listed below leaves
	 * PICDESC initialized, so the field line carries no picture.
	 */
	private int BUILD_PICTURE() throws GotoException{
		PICDESC.defaultInitialize();
		EFDDIRECTIVE.defaultInitialize();
		EFDDIRECTIVE.string(new CobolVar[] {EFD_NAME_PREFIX, COLNAME, QUOTE}, new CobolVar[] {null, null, null}, new boolean[] {false, false, false}, null  , false);
		// Map the java.sql.Types code of the column to a COBOL picture
		switch(DATATYPE.toint()) {
		// CHAR (1) and VARCHAR (12) map to PIC X(length): length 8 gives PIC X(8).
		case 1:
		case 12:	
			DATALENGTH_DISPLAY();
			PICDESC.string(new CobolVar[] {PIC_X_OPEN, DATALENGTHS, CLOSE_PAREN_PERIOD}, new CobolVar[] {null, SPACE, null}, new boolean[] {false, true, false}, null  , false);
			break;
		// NUMERIC (2) and DECIMAL (3): COLUMN_SIZE is the total digit count, so the scale is
		// subtracted for the integer part. DECIMAL(9,2) turns DATALENGTH 9 into 7 and gives PIC
		// s9(7)v9(2).; with scale 0, NUMERIC(5) gives PIC s9(5).
		case 2:
		case 3:	
			if(DATASCALE.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue) {
				// This changes DATALENGTH itself; nothing later for this column reads the original
				// precision.
				DATALENGTH.subFromMe(DATASCALE.tolong());
				DATALENGTH_DISPLAY();
				DATASCALE_DISPLAY();
				PICDESC.string(new CobolVar[] {PIC_S9_OPEN, DATALENGTHS, V9_SEPARATOR, DATASCALES, CLOSE_PAREN_PERIOD}, new CobolVar[] {null, SPACE, null, SPACE, null}, new boolean[] {false, true, false, true, false}, null  , false);
			}
			else { 
				DATALENGTH_DISPLAY();
				PICDESC.string(new CobolVar[] {PIC_S9_OPEN, DATALENGTHS, CLOSE_PAREN_PERIOD}, new CobolVar[] {null, SPACE, null}, new boolean[] {false, true, false}, null  , false);
			}
			break;
		// LONGVARBINARY (-4), VARBINARY (-3), BINARY (-2), LONGVARCHAR (-1), BLOB (2004) and CLOB
		// (2005) add , BINARY to the directive and map to PIC X(length).
		case -4:
		case -3:
		case -2:
		case -1:
		case 2004:
		case 2005:	 
			EFDDIRECTIVE.string(new CobolVar[] {EFDDIRECTIVE, BINARY_SUFFIX}, new CobolVar[] {null, null}, new boolean[] {false, false}, null  , false);
			DATALENGTH_DISPLAY();
			PICDESC.string(new CobolVar[] {PIC_X_OPEN, DATALENGTHS, CLOSE_PAREN_PERIOD}, new CobolVar[] {null, SPACE, null}, new boolean[] {false, true, false}, null  , false);
			break;
		// Fixed pictures follow: DOUBLE (8) and FLOAT (6) get USAGE DOUBLE and USAGE FLOAT,
		// BOOLEAN (16) PIC 9, SMALLINT (5) PIC S9(5), INTEGER (4) PIC S9(10) and BIGINT (-5) PIC
		// S9(19).
		case 8:	
			USAGE_DOUBLE_DIRECTIVE.moveTo(PICDESC);
			break;
		case 6:	
			USAGE_FLOAT_DIRECTIVE.moveTo(PICDESC);
			break;
		case 16:	
			PIC_9_DIRECTIVE.moveTo(PICDESC);
			break;
		case 5:	
			PIC_S9_5_DIRECTIVE.moveTo(PICDESC);
			break;
		case 4:	
			PIC_S9_10_DIRECTIVE.moveTo(PICDESC);
			break;
		case -5:	
			PIC_S9_19_DIRECTIVE.moveTo(PICDESC);
			break;
		// NCHAR (-15) and NVARCHAR (-9) map to PIC N(length).
		case -15:
		case -9:	
			DATALENGTH_DISPLAY();
			PICDESC.string(new CobolVar[] {PIC_N_OPEN, DATALENGTHS, CLOSE_PAREN_PERIOD}, new CobolVar[] {null, SPACE, null}, new boolean[] {false, true, false}, null  , false);
			break;
		// TINYINT (-6) maps to PIC 9(3).
		case -6:	
			PIC_9_3_DIRECTIVE.moveTo(PICDESC);
			break;
		// DATE (91), TIME (92) and TIMESTAMP (93) add a DATE= format to the directive and use one
		// digit per format character: YYYYMMDD and HHNNSSTT give PIC 9(8), YYYYMMDDHHNNSSTT gives
		// PIC 9(16).
		case 91:	
			EFDDIRECTIVE.string(new CobolVar[] {EFDDIRECTIVE, DATE_YYYYMMDD_SUFFIX}, new CobolVar[] {null, null}, new boolean[] {false, false}, null  , false);
			PIC_9_8_DIRECTIVE.moveTo(PICDESC);
			break;
		case 92:	
			EFDDIRECTIVE.string(new CobolVar[] {EFDDIRECTIVE, DATE_HHNNSSTT_SUFFIX}, new CobolVar[] {null, null}, new boolean[] {false, false}, null  , false);
			PIC_9_8_DIRECTIVE.moveTo(PICDESC);
			break;
		case 93:	
			EFDDIRECTIVE.string(new CobolVar[] {EFDDIRECTIVE, DATE_TIMESTAMP_SUFFIX}, new CobolVar[] {null, null}, new boolean[] {false, false}, null  , false);
			PIC_9_16_DIRECTIVE.moveTo(PICDESC);
			break;
		}
		return 0 ;
	}
	/**
	 * Turns DATALENGTH into short text in DATALENGTHS: the move writes the nine digits, the
	 * INSPECT in its mode 2 replaces "0" with spaces, and C$JUSTIFY with "L" shifts what remains
	 * to the left. Length 8 goes from 000000008 to 8 followed by spaces, ready to be cut at the
	 * first space.
	 */
	private int DATALENGTH_DISPLAY() throws GotoException{
		DATALENGTH.moveTo(DATALENGTHS);
		DATALENGTHS.inspect(new int[] {2}, new CobolVar[] {ZERO_CHAR}, new CobolVar[] {SPACE}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false}  );
		try {
			RETURN_CODE.set(Factory.call("C$JUSTIFY",  null, new Object[] {DATALENGTHS.byRef(), LEFT_JUSTIFY.byVal()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		return 0 ;
	}
	/**
	 * Same conversion for DATASCALE into DATASCALES: scale 2 becomes 2 followed by spaces.
	 */
	private int DATASCALE_DISPLAY() throws GotoException{
		DATASCALE.moveTo(DATASCALES);
		DATASCALES.inspect(new int[] {2}, new CobolVar[] {ZERO_CHAR}, new CobolVar[] {SPACE}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false}  );
		try {
			RETURN_CODE.set(Factory.call("C$JUSTIFY",  null, new Object[] {DATASCALES.byRef(), LEFT_JUSTIFY.byVal()})); 
		} catch (CallOverflowException cove) {
			throw new WrapperException(cove);
		}
		return 0 ;
	}
	/**
	 * After-proc of EO: when CHECK_DIR rejects OUTDIR a message box says so and SCREEN_CONTROL is
	 * loaded with 4 and 105, the id of EO; a directory that passes is applied as file_prefix by
	 * CHECK_DIR itself.
	 */
	private int EO_AFTER() throws GotoException{
		CHECK_DIR();
		if(OP_RESULT.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
				        .setText("" + INVALID_DIR_MSG)
				        .setIcon(NUM_2)
				        .setAcceptTimeout(null)
				        .isCp(false)
				        .show(null);
			ACCEPT_CONTROL.set(4L);
			CONTROL_ID.set(105L);
		}
		return 0 ;
	}
	/**
	 * After-proc of EFS: a blank FS_NAME is refilled with FILE-STATUS and EFS redisplayed, so a
	 * cleared field returns to the default.
	 */
	private int EFS_AFTER() throws GotoException{
		if(Factory.cmp( FS_NAME.getMemory() ,  0 , 32 , SPACE.getMemory() , 0 , SPACE.length()) == 0) {
			Factory.cp(FILE_STATUS_NAME.getMemory() , FS_NAME.getMemory() , 0 , 32 );
			ScrFactory.getGUIEnviroment().display(EFS).endDisplay();
		}
		return 0 ;
	}
	/**
	 * Checks OUTDIR by listing it with C$LIST-DIRECTORY operation 1 and pattern "*". A result
	 * above 0 counts as success: the handle is passed back with operation 3, OP_RESULT becomes 1
	 * and file_prefix is set to OUTDIR. Any other result only sets OP_RESULT to 0.
	 */
	private int CHECK_DIR() throws GotoException{
        try {
            ((CobolVar)Factory.call("C$LIST-DIRECTORY",  null, new Object[] {NUM_1.byVal(), OUTDIR.byRef(), W_PATTERN.byRef()})).moveTo(HDIR); 
        }catch (CallOverflowException cove) {
            throw new WrapperException(cove);
        }
		if(HDIR.tolong() > NUM_0.theValue.lnUnscValue) {
			try {
				RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY",  null, new Object[] {NUM_3.byVal(), HDIR.byRef()})); 
			} catch (CallOverflowException cove) {
				throw new WrapperException(cove);
			}
			OP_RESULT.set(1L);
			Factory.setEnv(new String[]{FILE_PREFIX_ENV.toString()}, new String[]{OUTDIR.toString()});
		}
		else { 
			OP_RESULT.setZero();
		}
		return 0 ;
	}
	/**
	 * Prints the usage text to standard output, one DISPLAY per line, with a blank line after the
	 * command form.
	 */
	private int SHOW_USAGE() throws GotoException{
		Factory.displayUponSysOut(null,0,true , false, "" + USAGE_LABEL);
		Factory.displayUponSysOut(null,0,true , false, "" + USAGE_COMMAND_LINE);
		Factory.displayUponSysOut(null,0,true , false, "" + SINGLE_SPACE);
		Factory.displayUponSysOut(null,0,true , false, "" + USAGE_NOTE_DRIVER_URL);
		Factory.displayUponSysOut(null,0,true , false, "" + OUTPUT_DIR_DEFAULT_NOTE);
		return 0 ;
	}
	/**
	 * Fills ten description and class pairs into DRIVERLIST, adds each description up to
	 * DRIVERS_COUNT to the CD list, and rebinds CD to JDBCDRIVER so the value from jdbc.driver is
	 * what the box shows.
	 */
	private int LOAD_DRIVERS() throws GotoException{
		DB2_DRIVER_NAME.moveTo(DRIVERNAME.at(1));
		DB2_DRIVER_CLASS.moveTo(DRIVERCLASS.at(1));
		INFORMIX_DRIVER_NAME.moveTo(DRIVERNAME.at(2));
		INFORMIX_DRIVER_CLASS.moveTo(DRIVERCLASS.at(2));
		ORACLE_DRIVER_NAME.moveTo(DRIVERNAME.at(3));
		ORACLE_DRIVER_CLASS.moveTo(DRIVERCLASS.at(3));
		JAVA_DB_DRIVER_NAME.moveTo(DRIVERNAME.at(4));
		DERBY_DRIVER_CLASS.moveTo(DRIVERCLASS.at(4));
		MSSQL_DRIVER_NAME.moveTo(DRIVERNAME.at(5));
		MSSQL_DRIVER_CLASS.moveTo(DRIVERCLASS.at(5));
		JTDS_DRIVER_NAME.moveTo(DRIVERNAME.at(6));
		JTDS_DRIVER_CLASS.moveTo(DRIVERCLASS.at(6));
		MYSQL_DRIVER_NAME.moveTo(DRIVERNAME.at(7));
		MYSQL_DRIVER_CLASS.moveTo(DRIVERCLASS.at(7));
		POSTGRES_DRIVER_NAME.moveTo(DRIVERNAME.at(8));
		POSTGRES_DRIVER_CLASS.moveTo(DRIVERCLASS.at(8));
		SQLITE_DRIVER_NAME.moveTo(DRIVERNAME.at(9));
		SQLITE_DRIVER_CLASS.moveTo(DRIVERCLASS.at(9));
		SYBASE_DRIVER_NAME.moveTo(DRIVERNAME.at(10));
		SYBASE_DRIVER_CLASS.moveTo(DRIVERCLASS.at(10));
		NUM_1.moveTo(IDX);
		// The loop runs to DRIVERS_COUNT, the occurrence count of DRIVERLIST, not to a fixed 10.
		while(IDX.theValue.lnUnscValue <= DRIVERS_COUNT.tolong()) {
			ScrFactory.getGUIEnviroment().modifyControl(CD).modifyProp("ITEM-TO-ADD", DRIVERNAME.at(IDX.theValue.intValue())).endModify();
			IDX.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(CD).modifyUsing(JDBCDRIVER, "NO_TABLE").endModify();
		return 0 ;
	}
	/**
	 * Event proc of CD, section 20. On event type 4099 it reads the chosen text from CD and, if it
	 * equals a DRIVERNAME, replaces JDBCDRIVER with the matching DRIVERCLASS and writes it back to
	 * CD, so the box then shows the class name GET_CONNECTION loads. Text matching no description,
	 * such as a class name typed in, is left as it is.
	 */
	private int DRIVER_CHANGED() throws GotoException{
		// Replace the selected driver description with its class name
		if(EVENT_TYPE.tolong() == NUM_4099.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CD).getUsing(JDBCDRIVER, "NO_TABLE").endInquire();
			NUM_1.moveTo(IDX);
			while(IDX.theValue.lnUnscValue <= DRIVERS_COUNT.tolong()) {
				if(DRIVERNAME.at(IDX.theValue.intValue()).compareTo(JDBCDRIVER) == 0) {
					DRIVERCLASS.at(IDX.theValue.intValue()).moveTo(JDBCDRIVER);
					ScrFactory.getGUIEnviroment().modifyControl(CD).modifyUsing(JDBCDRIVER, "NO_TABLE").endModify();
					return 0 ;
				}
				IDX.addToMe(1L);
			}
		}
		return 0 ;
	}
	/**
	 * Throws any Throwable unchecked: the cast to T is erased at run time and T is inferred as an
	 * unchecked type, so checked exceptions pass without a throws clause; the RuntimeException
	 * return type lets callers write throw rethrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	/**
	 * Class-wide literal constants, each created once: PicX text used in generated lines,
	 * captions, messages and setting keys, and NumericVar literals used for sizes, positions, ids,
	 * exception values and comparisons.
	 */
	static final PicX DERBY_DRIVER_CLASS = Factory.getStrLiteral("org.apache.derby.jdbc.EmbeddedDriver");
	static final PicX MSSQL_DRIVER_CLASS = Factory.getStrLiteral("com.microsoft.sqlserver.jdbc.SQLServerDriver");
	static final PicX PIC_S9_19_DIRECTIVE = Factory.getStrLiteral("PIC S9(19).");
	static final PicX EXCEPTION_MESSAGE_NAME = Factory.getStrLiteral("exception_message");
	/**
	 * Setting read in MAIN; its value is expected as name-size and is split at DASH.
	 */
	static final PicX CUSTOM_FONT_KEY = Factory.getStrLiteral("jdbc2fd.custom_font");
	static final PicX PIC_9_8_DIRECTIVE = Factory.getStrLiteral("PIC 9(8).");
	static final PicX COPYBOOKS_ERRORS_MSG = Factory.getStrLiteral("Copybooks generation completed with errors");
	static final PicX ORGANIZATION_INDEXED_LINE = Factory.getStrLiteral("       ORGANIZATION INDEXED");
	static final NumericVar NUM_512 = Factory.getNumLiteral(512L, 3, 0, false);
	static final PicX PIC_X_OPEN = Factory.getStrLiteral("PIC X(");
	static final NumericVar NUM_90 = Factory.getNumLiteral(90L, 2, 0, false);
	static final NumericVar NUM_92 = Factory.getNumLiteral(92L, 2, 0, false);
	static final PicX USAGE_LABEL = Factory.getStrLiteral("Usage:");
	static final PicX JDBC_URL_KEY = Factory.getStrLiteral("jdbc.url");
	static final PicX POSTGRES_DRIVER_NAME = Factory.getStrLiteral("PostgreSQL driver");
	/**
	 * Opens the directive comment line written by GEN_WRK; CLOSE_PARENS ends it.
	 */
	static final PicX EFD_DIRECTIVE_START = Factory.getStrLiteral("*>((");
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	/**
	 * Indentation and level number of each column line in the .wrk copybook.
	 */
	static final PicX FIELD_LEVEL_PREFIX = Factory.getStrLiteral("    03 ");
	static final PicX ORACLE_DRIVER_CLASS = Factory.getStrLiteral("oracle.jdbc.driver.OracleDriver");
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
	static final PicX RECORD_LEVEL_PREFIX = Factory.getStrLiteral("01  ");
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	/**
	 * The same argument order call reads: table name first, then the optional output directory.
	 */
	static final PicX USAGE_COMMAND_LINE = Factory.getStrLiteral("java -Discobol.jdbc.driver=driver.class -Discobol.jdbc.url=url JDBC2FD TableName [OutputDir]");
	static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
	static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
	static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
	static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
	static final PicX WRK_COPY_SUFFIX = Factory.getStrLiteral(".wrk\".");
	static final NumericVar NUM_19 = Factory.getNumLiteral(19L, 2, 0, false);
	static final PicX CLOSE_PAREN_PERIOD = Factory.getStrLiteral(").");
	static final PicX URL_CAPTION = Factory.getStrLiteral("Url :");
	static final PicX PIC_9_3_DIRECTIVE = Factory.getStrLiteral("PIC 9(3).");
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
	static final PicX LOWER_O = Factory.getStrLiteral("o");
	/**
	 * Exactly 10 characters, the size of W_TITLE_PREFIX; W_TITLE_SUFFIX_VALUE fills the 2 bytes
	 * between the major and minor digits.
	 */
	static final PicX W_TITLE_PREFIX_VALUE = Factory.getStrLiteral("JDBC2FD 20");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final PicX COPYBOOKS_FOR_MSG = Factory.getStrLiteral("Copybooks for ");
	static final NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
	static final NumericVar NUM_128 = Factory.getNumLiteral(128L, 3, 0, false);
	static final PicX DASH = Factory.getStrLiteral("-");
	static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
	static final PicX RADIO_COMMON_CAPTION = Factory.getStrLiteral("Yes, common - Name:");
	/**
	 * key.f5 is set to exception=102 after a connection so F5 acts like P2.
	 */
	static final PicX KEY_F5_KEY = Factory.getStrLiteral("key.f5");
	static final NumericVar NUM_75_1 = Factory.getNumLiteral(75L, 1, 1, false);
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final PicX CONNECT_LIST_TITLE = Factory.getStrLiteral("Connect and list tables");
	static final NumericVar NUM_22 = Factory.getNumLiteral(22L, 2, 0, false);
	static final PicX USAGE_NOTE_DRIVER_URL = Factory.getStrLiteral("jdbc.driver and jdbc.url can be specified in configuration file.");
	static final PicX DB2_DRIVER_NAME = Factory.getStrLiteral("IBM DB2 driver");
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX ASSIGN_TO_PREFIX = Factory.getStrLiteral(" ASSIGN TO \"");
	static final PicX MYSQL_DRIVER_CLASS = Factory.getStrLiteral("com.mysql.jdbc.Driver");
	static final NumericVar NUM_28 = Factory.getNumLiteral(28L, 2, 0, false);
	static final PicX SQLITE_DRIVER_NAME = Factory.getStrLiteral("SQLite driver");
	static final PicX INFORMIX_DRIVER_CLASS = Factory.getStrLiteral("com.informix.jdbc.IfxDriver");
	/**
	 * Written by WRITE_TOP; SOURCE_FORMAT_PREVIOUS is its counterpart in WRITE_BOTTOM.
	 */
	static final PicX SOURCE_FORMAT_FREE = Factory.getStrLiteral("            >>SOURCE FORMAT FREE");
	static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);
	static final NumericVar NUM_257 = Factory.getNumLiteral(257L, 3, 0, false);
	static final PicX UPPER_O = Factory.getStrLiteral("O");
	static final PicX PERIOD = Factory.getStrLiteral(".");
	static final PicX PERIOD_LINE = Factory.getStrLiteral("       .");
	static final PicX GENERATED_INTO_MSG = Factory.getStrLiteral(" have been correctly generated into ");
	static final PicX ORACLE_DRIVER_NAME = Factory.getStrLiteral("Oracle driver");
	static final NumericVar NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
	static final NumericVar NUM_31 = Factory.getNumLiteral(31L, 2, 0, false);
	static final PicX ALTERNATE_KEY_PREFIX = Factory.getStrLiteral("       ALTERNATE KEY ");
	/**
	 * Written as a *> comment line by GEN_SL when no index was stored.
	 */
	static final PicX NO_KEYS_WARNING = Factory.getStrLiteral("*> WARNING: No Keys/Indexes available for this Table");
	static final PicX ZERO_CHAR = Factory.getStrLiteral("0");
	static final NumericVar NUM_32 = Factory.getNumLiteral(32L, 2, 0, false);
	static final NumericVar NUM_33 = Factory.getNumLiteral(33L, 2, 0, false);
	static final NumericVar NUM_34 = Factory.getNumLiteral(34L, 2, 0, false);
	static final PicX MSSQL_DRIVER_NAME = Factory.getStrLiteral("Microsoft SQL Server driver");
	static final NumericVar NUM_35 = Factory.getNumLiteral(35L, 2, 0, false);
	static final PicX ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX ACCESS_DYNAMIC_LINE = Factory.getStrLiteral("       ACCESS DYNAMIC");
	static final PicX LOWER_Y = Factory.getStrLiteral("y");
	static final PicX BINARY_SUFFIX = Factory.getStrLiteral(", BINARY");
	static final PicX COLORMAP_HIGH_KEY = Factory.getStrLiteral("colormap.high");
	/**
	 * Figurative SPACE serves both as the STRING and UNSTRING delimiter and as the blank value in
	 * comparisons.
	 */
	static final PicX SPACE = Factory.getFigurativeSpace();
	static final PicX INVALID_DIR_MSG = Factory.getStrLiteral("Invalid directory!");
	static final PicX USAGE_DOUBLE_DIRECTIVE = Factory.getStrLiteral("USAGE DOUBLE.");
	static final PicX JAVA_DB_DRIVER_NAME = Factory.getStrLiteral("Java DB driver");
	static final PicX EFD_NAME_PREFIX = Factory.getStrLiteral("EFD NAME=\"");
	static final PicX NAME_CELL = Factory.getStrLiteral("NAME");
	static final PicX LABEL_FONT_KEY = Factory.getStrLiteral("Label.font");
	static final NumericVar NUM_41 = Factory.getNumLiteral(41L, 2, 0, false);
	static final PicX MYSQL_DRIVER_NAME = Factory.getStrLiteral("MySQL driver");
	static final NumericVar NUM_45 = Factory.getNumLiteral(45L, 2, 0, false);
	static final PicX POSTGRES_DRIVER_CLASS = Factory.getStrLiteral("org.postgresql.Driver");
	/**
	 * The only event type DRIVER_CHANGED acts on.
	 */
	static final NumericVar NUM_4099 = Factory.getNumLiteral(4099L, 4, 0, false);
	static final PicX EXCEPTION_102_VALUE = Factory.getStrLiteral("exception=102");
	static final PicX TYPE_CELL = Factory.getStrLiteral("TYPE");
	static final PicX UPPER_Y = Factory.getStrLiteral("Y");
	static final PicX COULDNT_LOAD_MSG = Factory.getStrLiteral("Couldn't load ");
	static final PicX STRIP_TRAILING_SPACES_KEY = Factory.getStrLiteral("strip_trailing_spaces");
	static final PicX COPYBOOKS_DONE_MSG = Factory.getStrLiteral("Copybooks generation completed");
	static final PicX DATE_HHNNSSTT_SUFFIX = Factory.getStrLiteral(", DATE=HHNNSSTT");
	static final PicX OUTPUT_DIR_CAPTION = Factory.getStrLiteral("Output Directory:");
	static final PicX INVALID_OUTDIR_MSG = Factory.getStrLiteral("Invalid output directory!");
	static final PicX WITH_DUPLICATES = Factory.getStrLiteral(" WITH DUPLICATES");
	static final PicX OUTPUT_DIR_DEFAULT_NOTE = Factory.getStrLiteral("if OutputDir is omitted, current directory is used.");
	static final PicX PIC_S9_5_DIRECTIVE = Factory.getStrLiteral("PIC S9(5).");
	static final PicX COPY_PREFIX = Factory.getStrLiteral("   copy \"");
	static final NumericVar NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
	static final PicX PIC_N_OPEN = Factory.getStrLiteral("PIC N(");
	static final PicX INFORMIX_DRIVER_NAME = Factory.getStrLiteral("Informix driver");
	static final PicX FD_PREFIX = Factory.getStrLiteral("FD ");
	static final PicX DATE_TIMESTAMP_SUFFIX = Factory.getStrLiteral(", DATE=YYYYMMDDHHNNSSTT");
	static final NumericVar NUM_53 = Factory.getNumLiteral(53L, 2, 0, false);
	/**
	 * Stored in a TABLELIST cell when storing a table attribute raises a NullPointerException.
	 */
	static final PicX NULL_TEXT = Factory.getStrLiteral("(null)");
	static final PicX STATUS_PREFIX = Factory.getStrLiteral("       STATUS ");
	static final PicX GENERATE_BUTTON_TITLE = Factory.getStrLiteral("Generate [F5]");
	static final NumericVar NUM_58 = Factory.getNumLiteral(58L, 2, 0, false);
	static final PicX CURRENT_SCHEMA_ONLY_KEY = Factory.getStrLiteral("jdbc2fd.current_schema_only");
	static final PicX SINGLE_SPACE = Factory.getStrLiteral(" ");
	static final PicX DB2_DRIVER_CLASS = Factory.getStrLiteral("COM.ibm.db2.jdbc.app.DB2Driver");
	static final PicX STATUS_SUFFIX = Factory.getStrLiteral("-STATUS");
	/**
	 * file_prefix is cleared in MAIN and set to OUTDIR by CHECK_DIR; FILE_PREFIX_KEY (file.prefix)
	 * is only cleared.
	 */
	static final PicX FILE_PREFIX_ENV = Factory.getStrLiteral("file_prefix");
	static final PicX SEL_BG_KEY = Factory.getStrLiteral("List.selectionBackground");
	static final PicX QUOTE = Factory.getStrLiteral("\"");
	static final PicX FD_SUFFIX = Factory.getStrLiteral(".fd");
	static final PicX SEL_FG_KEY = Factory.getStrLiteral("List.selectionForeground");
	static final PicX CLOSE_PARENS = Factory.getStrLiteral("))");
	/**
	 * Used both as the strip_trailing_spaces value and as one of the accepted schema-only flag
	 * values.
	 */
	static final PicX ONE_CHAR = Factory.getStrLiteral("1");
	static final PicX SQLITE_DRIVER_CLASS = Factory.getStrLiteral("org.sqlite.JDBC");
	static final PicX WRK_SUFFIX = Factory.getStrLiteral(".wrk");
	static final PicX RECORD_KEY_PREFIX = Factory.getStrLiteral("       RECORD KEY ");
	static final NumericVar NUM_355_1 = Factory.getNumLiteral(355L, 2, 1, false);
	static final PicX PIC_9_DIRECTIVE = Factory.getStrLiteral("PIC 9.");
	static final PicX W_TITLE_SUFFIX_VALUE = Factory.getStrLiteral(" R");
	static final PicX SCHEMA_CELL = Factory.getStrLiteral("SCHEMA");
	static final PicX COLORMAP_LOW_KEY = Factory.getStrLiteral("colormap.low");
	/**
	 * Reported by GEN_WRK when getColumns returns no rows.
	 */
	static final PicX TABLE_MISSING_MSG = Factory.getStrLiteral("Table does not exist or has been removed");
	static final PicX LOWER_T = Factory.getStrLiteral("t");
	static final PicX PIC_S9_OPEN = Factory.getStrLiteral("PIC s9(");
	static final PicX TWO_CHAR = Factory.getStrLiteral("2");
	static final PicX USER_CAPTION = Factory.getStrLiteral("User:");
	static final PicX JTDS_DRIVER_CLASS = Factory.getStrLiteral("net.sourceforge.jtds.jdbc.Driver");
	static final PicX COLORMAP_DEFAULT_KEY = Factory.getStrLiteral("colormap.default");
	static final PicX ASTERISK = Factory.getStrLiteral("*");
	static final PicX SMALL_FONT_NAME = Factory.getStrLiteral("SMALL-FONT");
	static final PicX RECORD_SUFFIX = Factory.getStrLiteral("-RECORD.");
	static final PicX DRIVER_CAPTION = Factory.getStrLiteral("Driver :");
	static final PicX COMMA_SPACE = Factory.getStrLiteral(", ");
	static final PicX USAGE_FLOAT_DIRECTIVE = Factory.getStrLiteral("USAGE FLOAT.");
	static final PicX JTDS_DRIVER_NAME = Factory.getStrLiteral("Microsoft SQL Server driver (JTDS)");
	static final NumericVar NUM_75 = Factory.getNumLiteral(75L, 2, 0, false);
	static final PicX DATE_YYYYMMDD_SUFFIX = Factory.getStrLiteral(", DATE=YYYYMMDD");
	static final NumericVar NUM_79 = Factory.getNumLiteral(79L, 2, 0, false);
	static final PicX JDBC_DRIVER_KEY = Factory.getStrLiteral("jdbc.driver");
	static final PicX SELECT_PREFIX = Factory.getStrLiteral("SELECT ");
	static final PicX PIC_S9_10_DIRECTIVE = Factory.getStrLiteral("PIC S9(10).");
	static final PicX DEFAULT_FONT_MSG = Factory.getStrLiteral(", using default font");
	static final PicX SL_SUFFIX = Factory.getStrLiteral(".sl");
	static final PicX RADIO_FILE_CAPTION = Factory.getStrLiteral("Yes, file specific");
	static final PicX SYBASE_DRIVER_NAME = Factory.getStrLiteral("Sybase driver");
	static final PicX RADIO_NO_CAPTION = Factory.getStrLiteral("No");
	static final PicX FILE_PREFIX_KEY = Factory.getStrLiteral("file.prefix");
	static final PicX EQUALS_SPACED = Factory.getStrLiteral(" = ");
	static final PicX UPPER_T = Factory.getStrLiteral("T");
	static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
	static final PicX PIC_9_16_DIRECTIVE = Factory.getStrLiteral("PIC 9(16).");
	static final PicX PASSWORD_CAPTION = Factory.getStrLiteral("Password:");
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
	static final NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
	/**
	 * Control ids above this trigger a grid reload on status 96 in MAIN.
	 */
	static final NumericVar NUM_500 = Factory.getNumLiteral(500L, 3, 0, false);
	static final PicX SOURCE_FORMAT_PREVIOUS = Factory.getStrLiteral("            >>SOURCE FORMAT PREVIOUS");
	/**
	 * Passed to C$JUSTIFY to justify left.
	 */
	static final PicX LEFT_JUSTIFY = Factory.getStrLiteral("L");
	static final PicX V9_SEPARATOR = Factory.getStrLiteral(")v9(");
	static final PicX SYBASE_DRIVER_CLASS = Factory.getStrLiteral("com.sybase.jdbc.SybDriver");
	/**
	 * Initial value of FS_NAME and the value EFS_AFTER restores.
	 */
	static final PicX FILE_STATUS_NAME = Factory.getStrLiteral("FILE-STATUS");
	static final PicX FILE_STATUS_CAPTION = Factory.getStrLiteral("File-Status:");
	static final NumericVar NUM_86 = Factory.getNumLiteral(86L, 2, 0, false);
	static final NumericVar NUM_87 = Factory.getNumLiteral(87L, 2, 0, false);
}
