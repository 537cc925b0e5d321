/*
 * Generates COBOL copybooks from the schema of a JDBC table. For each table it writes a record
 * layout (.wrk), an FD that copies that layout (.fd) and an indexed SELECT with RECORD and
 * ALTERNATE KEY clauses (.sl) into the output directory. Given a table name, and optionally a
 * directory, on the command line it runs without a screen and prints to standard output and
 * standard error. Otherwise it shows a screen where the user picks a driver, enters URL and
 * credentials, connects, lists the tables in a grid and generates files for the selected rows.
 * Control goes from main to call to perform, whose switch runs numbered paragraphs with
 * fall-through. The paragraphs share fields rather than take parameters: CURRTABLE names the
 * table, CONN and DBMETADATA hold the connection, OP_RESULT reports 1 or 0 and ERR_TEXT holds the
 * failure text.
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
 * Acts as both a runnable program and a callable unit. Every data item is a wrapper created by
 * Factory over a byte buffer, and a group's children share the parent's memory at fixed offsets.
 * Several methods therefore copy raw bytes, and those offsets must stay in step with the
 * constructor.
 */
public class JDBC2FD implements VelteraCall, VelteraClass {
    String[] gArgs;
    public static final String [] $comp_flags$ = {
        "JDBC2FD",
        "-sysc",
        "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../cymevel-samples/src/cobol/copy",
        "-jc",
        "-g",
        "-jj",
        "-st",
    };
    
    //----------
    private static byte[] $classUID$ = {
		118,115,115,114,115,117,115,119,118,118,115,115,115,121,115,117
		,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115
		,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114
		,115,115,115,113,
    };
    //---------- Special registers
    private byte[] RETURN_CODE_MEM;
    /**
     * Receives the result of each runtime library CALL in turn, so it holds only the latest one.
     * call returns it when the program ends without an explicit GOBACK value.
     */
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;
    /**
     * Holds the last exception caught by any paragraph. Each catch block overwrites it, and
     * nothing in this class reads it back.
     */
    private Throwable EXCEPTION_OBJECT;
	//----------
	//---------- OUTFILE Section
    byte[] OUTFILE_MEM = Factory.getMem(512);
    /**
     * The 512-byte record area behind OUTRECORD. Every line of every generated copybook is built
     * here and written with a length of 512.
     */
    private PicX OUTFILE;
	/*04 OUTRECORD
      <OUTFILE*/
  private PicX OUTRECORD;
  
	//----------
  
	//03 EVENTSTATUS
private byte[] EVENT_STATUS_MEM;
/**
 * Filled by the screen accept. The first four bytes, EVENT-TYPE, let MAIN and DRIVER_CHANGED tell
 * which event arrived.
 */
private PicX EVENT_STATUS;
/*04 EVENT-TYPE
     <EVENTSTATUS*/
private NumericVar EVENT_TYPE;
  
	//03 SCREENCONTROL
private byte[] SCREEN_CONTROL_MEM;
/**
 * A 10-byte block. ACCEPT-CONTROL is at byte 0 and CONTROL-ID at bytes 8 and 9. MAIN and EO_AFTER
 * set both fields to steer where the next accept starts, and the accept writes CONTROL-ID back for
 * the control that raised an event.
 */
private PicX SCREEN_CONTROL;
/*04 ACCEPT-CONTROL
     <SCREENCONTROL*/
private NumericVar ACCEPT_CONTROL;
/*04 CONTROL-ID
     <SCREENCONTROL*/
private NumericVar CONTROL_ID;
	//03 SYSTEM-INFORMATION
private byte[] SYSTEM_INFORMATION_MEM;
/**
 * Receives the runtime's system information in MAIN. Only the version digits at offsets 38 to 41
 * are used, to build the window title.
 */
private PicX SYSTEM_INFORMATION;
/*04 RUNTIME-MAJOR-VERSION
     <SYSTEMINFORMATION*/
private NumericVar RUNTIME_MAJOR_VERSION;
/*04 RUNTIME-MINOR-VERSION
     <SYSTEMINFORMATION*/
private NumericVar RUNTIME_MINOR_VERSION;
	//03 OPENSAVE-DATA
private byte[] OPENSAVE_DATA_MEM;
/**
 * The parameter block passed by reference to C$OPENSAVEBOX when the directory-browse button is
 * pressed. Its sub-fields fill exactly 1120 bytes, from OPNSAV-FILENAME at offset 0 to
 * OPNSAV-BASENAME, which ends at 1119.
 */
private PicX OPENSAVE_DATA;
/*04 OPNSAV-FILENAME
     <OPENSAVEDATA*/
private PicX OPNSAV_FILENAME;
/*04 OPNSAV-FLAGS
     <OPENSAVEDATA*/
private NumericVar OPNSAV_FLAGS;
/*04 OPNSAV-DEFAULT-EXT
     <OPENSAVEDATA*/
private PicX OPNSAV_DEFAULT_EXT;
/*04 OPNSAV-TITLE
     <OPENSAVEDATA*/
private PicX OPNSAV_TITLE;
/*04 OPNSAV-FILTERS
     <OPENSAVEDATA*/
private PicX OPNSAV_FILTERS;
/*04 OPNSAV-DEFAULT-FILTER
     <OPENSAVEDATA*/
private NumericVar OPNSAV_DEFAULT_FILTER;
/*04 OPNSAV-DEFAULT-DIR
     <OPENSAVEDATA*/
private PicX OPNSAV_DEFAULT_DIR;
/*04 OPNSAV-BASENAME
     <OPENSAVEDATA*/
private PicX OPNSAV_BASENAME;
	//----------
	
	private byte[] OUTFILENAME_MEM;
	/**
	 * Name of the copybook being written, built as the table name plus .sl, .fd or .wrk. GEN_WRK
	 * also uses it to delete an empty result.
	 */
	private PicX OUTFILENAME;
	
	//---------- INPUT DATA
private byte[] JDBCDRIVER_MEM;
/**
 * Starts as the jdbc.driver setting and is bound to the combo box CD. DRIVER_CHANGED swaps a
 * chosen description for its class name, and GET_CONNECTION passes the trimmed value to
 * Class.forName.
 */
private PicX JDBCDRIVER;
private byte[] JDBCURL_MEM;
private PicX JDBCURL;
private byte[] JDBCLOGIN_MEM;
private PicX JDBCLOGIN;
private byte[] JDBCPWD_MEM;
private PicX JDBCPWD;
	//---------- ERROR DATA
private byte[] ERR_COUNT_MEM;
/**
 * Counts the selected tables whose generation failed during one Generate action. The final message
 * box picks its text and icon by whether this count is zero.
 */
private NumericVar ERR_COUNT;
private byte[] DRIVERS_COUNT_MEM;
/**
 * Count field bound to DRIVERLIST by setDynamic. LOAD_DRIVERS and DRIVER_CHANGED loop from 1 up to
 * it.
 */
private NumericVar DRIVERS_COUNT;
private byte[] DRIVERLIST_MEM;
/**
 * Dynamic table of driver entries. Each entry pairs a display name with a JDBC driver class name,
 * and the entries start empty with no fixed length.
 */
private PicX DRIVERLIST;
private PicX DRIVERNAME;
private PicX DRIVERCLASS;
private byte[] OUTDIR_MEM;
/**
 * Output directory. It comes from the second program argument or the EO field. CHECK_DIR validates
 * it, and BUILD_STATUS_MSG quotes it.
 */
private PicX OUTDIR;
private byte[] HDIR_MEM;
/**
 * Directory-listing handle returned by C$LIST-DIRECTORY in CHECK_DIR. A value above zero means the
 * directory could be opened.
 */
private NumericVar HDIR;
private byte[] W_PATTERN_MEM;
private PicX W_PATTERN;
/**
 * Set only by GET_CONNECTION. LIST_TABLES reads the current schema from it, and every metadata
 * query goes through DBMETADATA, which is taken from it.
 */
private Connection CONN;
private DatabaseMetaData DBMETADATA;
/**
 * One result-set field shared by the table, index and column queries. Each query replaces it, so
 * the paragraphs that read it must not run inside one another's loops.
 */
private ResultSet RS;
private byte[] IDX_MEM;
/**
 * General loop index shared by LIST_TABLES, LOAD_GRID, LOAD_DRIVERS and DRIVER_CHANGED.
 * LIST_TABLES calls LOAD_GRID only after its own loop ends, so the reuse does not clash.
 */
private NumericVar IDX;
private byte[] IDX2_MEM;
private NumericVar IDX2;
private byte[] IDX3_MEM;
private NumericVar IDX3;
private byte[] FIELDS_COUNT_MEM;
private NumericVar FIELDS_COUNT;
private byte[] PTR_MEM;
/**
 * Found flag for the index-name search in GEN_SL. It is cleared for each metadata row and set to 1
 * when the row's INDEX_NAME is already collected.
 */
private NumericVar PTR;
	//---------- DB SCHEMA
private byte[] NUM_TABLES_MEM;
/**
 * Count bound to TABLELIST by setDynamic. LOAD_GRID adds grid rows 1 through this value.
 */
private NumericVar NUM_TABLES;
private byte[] TABLELIST_MEM;
/**
 * Each 288-byte entry holds TABLETYPE (32), TABLESCHEM (128) and TABLENAME (128) in that order.
 * The grid's DATA-COLUMNS are set to those record positions, so one entry fills one grid row.
 */
private PicX TABLELIST;
private PicX TABLETYPE;
private PicX TABLESCHEM;
private PicX TABLENAME;
private byte[] CURRTABLE_MEM;
/**
 * Table being processed. It comes from the first argument in command-line mode, or from grid
 * column 3 of each selected row. It names the SELECT, the FD, the 01 record and all three output
 * files.
 */
private PicX CURRTABLE;
private byte[] CHECKIDXNAME_MEM;
private PicX CHECKIDXNAME;
private byte[] INDEXLISTCONTAINER_MEM;
private PicX INDEXLISTCONTAINER;
private byte[] NUM_INDEXES_MEM;
private NumericVar NUM_INDEXES;
/**
 * Each entry is 4161 bytes: INDEXNAME (64), DUPSFLAG (1) and FIELDLIST (4096), the comma-separated
 * key columns. GEN_SL fills this list and reads it back, so it must be cleared before each table.
 */
private PicX INDEXLIST;
private PicX INDEXNAME;
private NumericVar DUPSFLAG;
private PicX FIELDLIST;
	//---------- GUI DATA
private byte[] G_ROWSED_MEM;
/**
 * Receives the grid's ROWS-SELECTED property as text: the selected row numbers separated by
 * spaces, which case 102 of MAIN splits one number at a time.
 */
private PicX G_ROWSED;
private byte[] G_ROWSED_LEN_MEM;
private NumericVar G_ROWSED_LEN;
private byte[] G_ROWSED_IDX_MEM;
private NumericVar G_ROWSED_IDX;
	//---------- COLUMN DATA
private byte[] EFDDIRECTIVE_MEM;
/**
 * The text that goes inside the *>(( )) comment written above each column. BUILD_PICTURE starts it
 * with EFD NAME="column" and may append BINARY or a DATE format.
 */
private PicX EFDDIRECTIVE;
private byte[] COLNAME_MEM;
private PicX COLNAME;
private byte[] PICDESC_MEM;
/**
 * COBOL clause for the current column, set by BUILD_PICTURE. It stays empty for type codes that
 * BUILD_PICTURE does not map.
 */
private PicX PICDESC;
private byte[] DATATYPE_MEM;
private NumericVar DATATYPE;
private byte[] DATALENGTH_MEM;
private NumericVar DATALENGTH;
private byte[] DATASCALE_MEM;
private NumericVar DATASCALE;
private byte[] DATALENGTHS_MEM;
/**
 * Ten-character text form of DATALENGTH with the zero padding blanked and the digits moved left.
 * The picture STRINGs can then stop at the first space and use only the significant digits.
 */
private PicX DATALENGTHS;
private byte[] DATASCALES_MEM;
private PicX DATASCALES;
	//---------- VIDEO SETTINGS
private byte[] LABEL_FONT_MEM;
private NumericVar LABEL_FONT;
private byte[] CRT_STATUS_MEM;
/**
 * Result of each screen accept. MAIN's switch branches on it, and the loop ends when it equals 27.
 */
private NumericVar CRT_STATUS;
	//---------- STATUS MESSAGE
private byte[] W_STATUS_MEM;
/**
 * Success text built by BUILD_STATUS_MSG. Command-line mode prints it to standard output.
 */
private PicX W_STATUS;
private byte[] OP_RESULT_MEM;
/**
 * Status shared by the paragraphs: 1 means success and 0 means failure, with ERR_TEXT holding the
 * reason. Callers test it right after each call, so a paragraph that fails must set it to 0.
 */
private NumericVar OP_RESULT;
private byte[] ERR_TEXT_MEM;
private PicX ERR_TEXT;
private byte[] GRID_Y_MEM;
private NumericVar GRID_Y;
private byte[] W_TITLE_MEM;
/**
 * Fifteen-byte window title made of the literal "JDBC2FD 20", two major-version digits, " R" and
 * one minor-version digit. MAIN fills the digits by raw byte copies.
 */
private PicX W_TITLE;
private PicX FILLER_1;
private NumericVar MAJOR_VERSION;
private PicX FILLER_2;
private NumericVar MINOR_VERSION;
private byte[] FS_FLAG_MEM;
/**
 * Bound to the three radio buttons in group 1. Their GROUP-VALUEs 1, 2 and 3 mean no STATUS
 * clause, a STATUS named after the table, and the shared name in FS-NAME. GEN_SL switches on the
 * value.
 */
private NumericVar FS_FLAG;
private byte[] FS_NAME_MEM;
private PicX FS_NAME;
private byte[] FLG_CURR_SCHEMA_ONLY_MEM;
/**
 * First character of jdbc2fd.current_schema_only. LIST_TABLES limits the listing to the
 * connection's schema when it is one of y, Y, t, T, o, O or 1.
 */
private PicX FLG_CURR_SCHEMA_ONLY;
private byte[] SEL_BG_COLOR_MEM;
/**
 * Row-selection colours read from the look and feel in MAIN and bound to the grid's ROW-SELECTED
 * colour properties.
 */
private NumericVar SEL_BG_COLOR;
private byte[] SEL_FG_COLOR_MEM;
private NumericVar SEL_FG_COLOR;
	//----------
	//---------- SCREEN Section
private byte[] SCREEN1_MEM;
	//03 SCREEN1
private BaseGUIControl SCREEN1;
	//04 FRAME
private BaseGUIControl FRAME;
	//04 LABEL
private BaseGUIControl LABEL;
	//04 CD
private BaseGUIControl CD;
	//04 LABEL-1
private BaseGUIControl LABEL_1;
	//04 EU
private BaseGUIControl EU;
	//04 LABEL-2
private BaseGUIControl LABEL_2;
	//04 EL
private BaseGUIControl EL;
	//04 LABEL-3
private BaseGUIControl LABEL_3;
	//04 EP
private BaseGUIControl EP;
	//04 P
private BaseGUIControl P;
	//04 G
private BaseGUIControl G;
	//04 FRAME-1
private BaseGUIControl FRAME_1;
	//04 LABEL-4
private BaseGUIControl LABEL_4;
	//04 RADIO-BUTTON
private BaseGUIControl RADIO_BUTTON;
	//04 RADIO-BUTTON-1
private BaseGUIControl RADIO_BUTTON_1;
	//04 RADIO-BUTTON-2
private BaseGUIControl RADIO_BUTTON_2;
	//04 EFS
private BaseGUIControl EFS;
	//04 P2
private BaseGUIControl P2;
	//04 FRAME-2
private BaseGUIControl FRAME_2;
	//04 LABEL-5
private BaseGUIControl LABEL_5;
	//04 EO
private BaseGUIControl EO;
	//04 P3
private BaseGUIControl P3;
    
    

    //---------- Numeric literals
    final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
    /**
     * The one line-sequential output file reused for every copybook. Each generator opens it under
     * a new OUTFILENAME and closes it before returning, so only one copybook is written at a time.
     */
    CobolFile OUTFILE_FILE;
    
    //---------- Literals
    static final PicX DERBY_DRIVER_CLASS = Factory.getStrLiteral("org.apache.derby.jdbc.EmbeddedDriver");
    
    static final PicX MSSQL_DRIVER_CLASS = Factory.getStrLiteral("com.microsoft.sqlserver.jdbc.SQLServerDriver");
    
    static final PicX PIC_S9_19 = Factory.getStrLiteral("PIC S9(19).");
    
    static final PicX KEY_EXCEPTION_MESSAGE = Factory.getStrLiteral("exception_message");
    
    static final PicX PIC_9_8 = Factory.getStrLiteral("PIC 9(8).");
    
    static final PicX MSG_COPYBOOKS_ERRORS = Factory.getStrLiteral("Copybooks generation completed with errors");
    
    static final PicX ORGANIZATION_INDEXED = Factory.getStrLiteral("       ORGANIZATION INDEXED");
    
    static final NumericVar NUM_512 = Factory.getNumLiteral(512L, 3, 0, false);
    
    static final PicX PIC_X_OPEN = Factory.getStrLiteral("PIC X(");
    
    static final NumericVar NUM_90 = Factory.getNumLiteral(90L, 2, 0, false);
    
    static final NumericVar NUM_92 = Factory.getNumLiteral(92L, 2, 0, false);
    
    static final PicX USAGE_TITLE = Factory.getStrLiteral("Usage:");
    
    static final PicX KEY_JDBC_URL = Factory.getStrLiteral("jdbc.url");
    
    static final PicX POSTGRES_DRIVER_NAME = Factory.getStrLiteral("PostgreSQL driver");
    
    static final PicX EFD_OPEN = Factory.getStrLiteral("*>((");
    
    static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
    
    static final PicX COLUMN_INDENT = Factory.getStrLiteral("    03 ");
    
    static final PicX ORACLE_DRIVER_CLASS = Factory.getStrLiteral("oracle.jdbc.driver.OracleDriver");
    
    static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
    
    static final PicX RECORD_01 = Factory.getStrLiteral("01  ");
    
    static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
    
    static final PicX USAGE_SYNTAX = Factory.getStrLiteral("java -Discobol.jdbc.driver=driver.class -Discobol.jdbc.url=url JDBC2FD TableName [OutputDir]");
    
    static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
    
    static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
    
    static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
    
    static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
    
    static final PicX CLOSE_WRK_QUOTE = Factory.getStrLiteral(".wrk\".");
    
    static final NumericVar NUM_19 = Factory.getNumLiteral(19L, 2, 0, false);
    
    static final PicX CLOSE_PAREN_DOT = Factory.getStrLiteral(").");
    
    static final PicX LABEL_URL = Factory.getStrLiteral("Url :");
    
    static final PicX PIC_9_3 = Factory.getStrLiteral("PIC 9(3).");
    
    static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
    
    static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
    
    static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
    
    static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
    
    static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
    
    static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
    
    static final PicX CHAR_LOWER_O = Factory.getStrLiteral("o");
    
    /**
     * Fills the first ten bytes of W-TITLE as the initial value of FILLER-1.
     */
    static final PicX PROGRAM_VERSION = Factory.getStrLiteral("JDBC2FD 20");
    
    static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
    
    static final PicX COPYBOOKS_FOR = Factory.getStrLiteral("Copybooks for ");
    
    static final NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
    
    static final NumericVar NUM_128 = Factory.getNumLiteral(128L, 3, 0, false);
    
    static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
    
    static final PicX LABEL_COMMON_NAME = Factory.getStrLiteral("Yes, common - Name:");
    
    static final PicX KEY_F5 = Factory.getStrLiteral("key.f5");
    
    static final NumericVar NUM_7_5 = Factory.getNumLiteral(75L, 1, 1, false);
    
    static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
    
    static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
    
    static final PicX BTN_CONNECT = Factory.getStrLiteral("Connect and list tables");
    
    static final NumericVar NUM_22 = Factory.getNumLiteral(22L, 2, 0, false);
    
    static final PicX USAGE_DRIVER_NOTE = Factory.getStrLiteral("jdbc.driver and jdbc.url can be specified in configuration file.");
    
    static final PicX DB2_DRIVER_NAME = Factory.getStrLiteral("IBM DB2 driver");
    
    static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
    
    static final PicX ASSIGN_TO_PREFIX = Factory.getStrLiteral(" ASSIGN TO \"");
    
    static final PicX MYSQL_DRIVER_CLASS = Factory.getStrLiteral("com.mysql.jdbc.Driver");
    
    static final NumericVar NUM_28 = Factory.getNumLiteral(28L, 2, 0, false);
    
    static final PicX SQLITE_DRIVER_NAME = Factory.getStrLiteral("SQLite driver");
    
    static final PicX INFORMIX_DRIVER_CLASS = Factory.getStrLiteral("com.informix.jdbc.IfxDriver");
    
    /**
     * Written at the top of every copybook by WRITE_TOP. The copy text is in free format, and
     * WRITE_BOTTOM switches back with SOURCE FORMAT PREVIOUS.
     */
    static final PicX SOURCE_FORMAT_FREE = Factory.getStrLiteral("            >>SOURCE FORMAT FREE");
    
    static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);
    
    static final NumericVar NUM_257 = Factory.getNumLiteral(257L, 3, 0, false);
    
    static final PicX CHAR_O = Factory.getStrLiteral("O");
    
    static final PicX DOT = Factory.getStrLiteral(".");
    
    static final PicX END_DOT_LINE = Factory.getStrLiteral("       .");
    
    static final PicX MSG_GENERATED_INTO = Factory.getStrLiteral(" have been correctly generated into ");
    
    static final PicX ORACLE_DRIVER_NAME = Factory.getStrLiteral("Oracle driver");
    
    static final NumericVar NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
    
    static final NumericVar NUM_31 = Factory.getNumLiteral(31L, 2, 0, false);
    
    static final PicX ALTERNATE_KEY_PREFIX = Factory.getStrLiteral("       ALTERNATE KEY ");
    
    static final PicX MSG_NO_KEYS = Factory.getStrLiteral("*> WARNING: No Keys/Indexes available for this Table");
    
    static final PicX STR_ZERO = Factory.getStrLiteral("0");
    
    static final NumericVar NUM_32 = Factory.getNumLiteral(32L, 2, 0, false);
    
    static final NumericVar NUM_33 = Factory.getNumLiteral(33L, 2, 0, false);
    
    static final NumericVar NUM_34 = Factory.getNumLiteral(34L, 2, 0, false);
    
    static final PicX MSSQL_DRIVER_NAME = Factory.getStrLiteral("Microsoft SQL Server driver");
    
    static final NumericVar NUM_35 = Factory.getNumLiteral(35L, 2, 0, false);
    
    static final PicX ELLIPSIS = Factory.getStrLiteral("...");
    
    static final PicX ACCESS_DYNAMIC = Factory.getStrLiteral("       ACCESS DYNAMIC");
    
    static final PicX CHAR_LOWER_Y = Factory.getStrLiteral("y");
    
    static final PicX BINARY_SUFFIX = Factory.getStrLiteral(", BINARY");
    
    static final PicX KEY_COLORMAP_HIGH = Factory.getStrLiteral("colormap.high");
    
    static final PicX SPACE = Factory.getFigurativeSpace();
    
    static final PicX MSG_INVALID_DIR = Factory.getStrLiteral("Invalid directory!");
    
    static final PicX USAGE_DOUBLE = Factory.getStrLiteral("USAGE DOUBLE.");
    
    static final PicX JAVADB_DRIVER_NAME = Factory.getStrLiteral("Java DB driver");
    
    static final PicX EFD_NAME_PREFIX = Factory.getStrLiteral("EFD NAME=\"");
    
    static final PicX NAME_HEADING = Factory.getStrLiteral("NAME");
    
    static final PicX KEY_LABEL_FONT = Factory.getStrLiteral("Label.font");
    
    static final NumericVar NUM_41 = Factory.getNumLiteral(41L, 2, 0, false);
    
    static final PicX MYSQL_DRIVER_NAME = Factory.getStrLiteral("MySQL driver");
    
    static final NumericVar NUM_45 = Factory.getNumLiteral(45L, 2, 0, false);
    
    static final PicX POSTGRES_DRIVER_CLASS = Factory.getStrLiteral("org.postgresql.Driver");
    
    static final NumericVar NUM_4099 = Factory.getNumLiteral(4099L, 4, 0, false);
    
    static final PicX ODBC_DRIVER_CLASS = Factory.getStrLiteral("sun.jdbc.odbc.JdbcOdbcDriver");
    
    static final PicX EXCEPTION_102 = Factory.getStrLiteral("exception=102");
    
    static final PicX CELL_TYPE = Factory.getStrLiteral("TYPE");
    
    static final PicX CHAR_Y = Factory.getStrLiteral("Y");
    
    static final PicX KEY_STRIP_TRAILING = Factory.getStrLiteral("strip_trailing_spaces");
    
    static final PicX MSG_COPYBOOKS_DONE = Factory.getStrLiteral("Copybooks generation completed");
    
    static final PicX DATE_HHNNSSTT = Factory.getStrLiteral(", DATE=HHNNSSTT");
    
    static final PicX LABEL_OUTPUT_DIR = Factory.getStrLiteral("Output Directory:");
    
    static final PicX MSG_INVALID_OUTDIR = Factory.getStrLiteral("Invalid output directory!");
    
    static final PicX DUPLICATES_SUFFIX = Factory.getStrLiteral(" WITH DUPLICATES");
    
    static final PicX USAGE_OUTDIR_NOTE = Factory.getStrLiteral("if OutputDir is omitted, current directory is used.");
    
    static final PicX PIC_S9_5 = Factory.getStrLiteral("PIC S9(5).");
    
    static final PicX COPY_PREFIX = Factory.getStrLiteral("   copy \"");
    
    static final NumericVar NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
    
    static final PicX PIC_N_OPEN = Factory.getStrLiteral("PIC N(");
    
    static final PicX INFORMIX_DRIVER_NAME = Factory.getStrLiteral("Informix driver");
    
    static final PicX FD_PREFIX = Factory.getStrLiteral("FD ");
    
    static final PicX DATE_YYYYMMDDHHNNSSTT = Factory.getStrLiteral(", DATE=YYYYMMDDHHNNSSTT");
    
    static final NumericVar NUM_53 = Factory.getNumLiteral(53L, 2, 0, false);
    
    static final PicX NULL_TEXT = Factory.getStrLiteral("(null)");
    
    static final PicX STATUS_PREFIX = Factory.getStrLiteral("       STATUS ");
    
    static final PicX BTN_GENERATE = Factory.getStrLiteral("Generate [F5]");
    
    static final NumericVar NUM_58 = Factory.getNumLiteral(58L, 2, 0, false);
    
    static final PicX KEY_CURRENT_SCHEMA = Factory.getStrLiteral("jdbc2fd.current_schema_only");
    
    static final PicX SINGLE_SPACE = Factory.getStrLiteral(" ");
    
    static final PicX DB2_DRIVER_CLASS = Factory.getStrLiteral("COM.ibm.db2.jdbc.app.DB2Driver");
    
    static final PicX STATUS_SUFFIX = Factory.getStrLiteral("-STATUS");
    
    static final PicX KEY_FILE_PREFIX = Factory.getStrLiteral("file_prefix");
    
    static final PicX KEY_SEL_BG = Factory.getStrLiteral("List.selectionBackground");
    
    static final PicX QUOTE = Factory.getStrLiteral("\"");
    
    static final PicX FD_EXT = Factory.getStrLiteral(".fd");
    
    static final PicX KEY_SEL_FG = Factory.getStrLiteral("List.selectionForeground");
    
    static final PicX EFD_CLOSE = Factory.getStrLiteral("))");
    
    static final PicX STR_ONE = Factory.getStrLiteral("1");
    
    static final PicX SQLITE_DRIVER_CLASS = Factory.getStrLiteral("org.sqlite.JDBC");
    
    static final PicX WRK_EXT = Factory.getStrLiteral(".wrk");
    
    static final PicX RECORD_KEY_PREFIX = Factory.getStrLiteral("       RECORD KEY ");
    
    static final NumericVar NUM_35_5 = Factory.getNumLiteral(355L, 2, 1, false);
    
    static final PicX PIC_9_PERIOD = Factory.getStrLiteral("PIC 9.");
    
    /**
     * Initial value of FILLER-2, the two bytes between the major and minor version digits in
     * W-TITLE.
     */
    static final PicX STR_SPACE_R = Factory.getStrLiteral(" R");
    
    static final PicX CELL_SCHEMA = Factory.getStrLiteral("SCHEMA");
    
    static final PicX KEY_COLORMAP_LOW = Factory.getStrLiteral("colormap.low");
    
    static final PicX MSG_TABLE_GONE = Factory.getStrLiteral("Table does not exist or has been removed");
    
    static final PicX CHAR_LOWER_T = Factory.getStrLiteral("t");
    
    static final PicX PIC_S9_OPEN = Factory.getStrLiteral("PIC s9(");
    
    static final PicX STR_TWO = Factory.getStrLiteral("2");
    
    static final PicX LABEL_USER = Factory.getStrLiteral("User:");
    
    static final PicX JTDS_DRIVER_CLASS = Factory.getStrLiteral("net.sourceforge.jtds.jdbc.Driver");
    
    static final PicX KEY_COLORMAP_DEFAULT = Factory.getStrLiteral("colormap.default");
    
    static final PicX WILDCARD = Factory.getStrLiteral("*");
    
    static final PicX RECORD_SUFFIX = Factory.getStrLiteral("-RECORD.");
    
    static final PicX LABEL_DRIVER = Factory.getStrLiteral("Driver :");
    
    static final PicX COMMA_SPACE = Factory.getStrLiteral(", ");
    
    static final PicX USAGE_FLOAT = Factory.getStrLiteral("USAGE FLOAT.");
    
    static final PicX JTDS_DRIVER_NAME = Factory.getStrLiteral("Microsoft SQL Server driver (JTDS)");
    
    static final NumericVar NUM_75 = Factory.getNumLiteral(75L, 2, 0, false);
    
    static final PicX DATE_YYYYMMDD = Factory.getStrLiteral(", DATE=YYYYMMDD");
    
    static final NumericVar NUM_79 = Factory.getNumLiteral(79L, 2, 0, false);
    
    static final PicX KEY_JDBC_DRIVER = Factory.getStrLiteral("jdbc.driver");
    
    static final PicX SELECT_PREFIX = Factory.getStrLiteral("SELECT ");
    
    static final PicX PIC_S9_10 = Factory.getStrLiteral("PIC S9(10).");
    
    static final PicX SL_EXT = Factory.getStrLiteral(".sl");
    
    static final PicX LABEL_FILE_SPECIFIC = Factory.getStrLiteral("Yes, file specific");
    
    static final PicX SYBASE_DRIVER_NAME = Factory.getStrLiteral("Sybase driver");
    
    static final PicX LABEL_NO = Factory.getStrLiteral("No");
    
    static final PicX KEY_FILE_PREFIX_DOT = Factory.getStrLiteral("file.prefix");
    
    static final PicX EQUALS_SEP = Factory.getStrLiteral(" = ");
    
    static final PicX CHAR_T = Factory.getStrLiteral("T");
    
    static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
    
    static final PicX PIC_9_16 = Factory.getStrLiteral("PIC 9(16).");
    
    static final PicX LABEL_PASSWORD = Factory.getStrLiteral("Password:");
    
    static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
    
    static final NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
    
    static final PicX ODBC_DRIVER_NAME = Factory.getStrLiteral("internal JDBC-ODBC bridge driver");
    
    static final NumericVar NUM_500 = Factory.getNumLiteral(500L, 3, 0, false);
    
    static final PicX SOURCE_FORMAT_PREVIOUS = Factory.getStrLiteral("            >>SOURCE FORMAT PREVIOUS");
    
    static final PicX JDBC_ODBC_PREFIX = Factory.getStrLiteral("jdbc:odbc:");
    
    static final PicX STR_L = Factory.getStrLiteral("L");
    
    static final PicX PIC_V9_OPEN = Factory.getStrLiteral(")v9(");
    
    static final PicX SYBASE_DRIVER_CLASS = Factory.getStrLiteral("com.sybase.jdbc.SybDriver");
    
    static final PicX FILE_STATUS_NAME = Factory.getStrLiteral("FILE-STATUS");
    
    static final PicX LABEL_FILE_STATUS = Factory.getStrLiteral("File-Status:");
    
    static final NumericVar NUM_86 = Factory.getNumLiteral(86L, 2, 0, false);
    
    static final NumericVar NUM_87 = Factory.getNumLiteral(87L, 2, 0, false);

    
    /**
     * Stores the command-line arguments both on this instance and on the shared Factory, then
     * returns the same array. main passes that array to call as the program arguments.
     */
    public Object[] _setCommandLineArgs(String[] gArgs) {
    	Factory factory = Factory.get();
    	this.gArgs = gArgs;
    	factory.gArgs = gArgs;
    	return gArgs;
    }
    
    /**
     * Runs the program in a loop so that a NewRunUnitException can switch to another program and
     * its arguments. Any other exit, whether a normal return, STOP RUN or an unexpected throwable,
     * breaks out and sets the process exit code. That code is 255 unless call returns a value or
     * STOP RUN supplies one.
     */
    public static void main(String[] args) {
    	Object[] callArgs;
		int iEmergencyExitCode = 255;
		Object[] argv = args;
		ScreenUtility.setGuiFactory();
		VelteraCall call = new JDBC2FD();
		callArgs = ((JDBC2FD)call)._setCommandLineArgs(args);
		Logger log = LoggerFactory.get(2);
		do {
			try {
				// Registers the current program and its arguments as the active call before
				// running it. The NewRunUnitException branch pops the entry again before the next
				// pass pushes its replacement.
				call = Factory.activeCallsPush(call, argv);
				if (log != null) {
					log.info("ENTER PROGRAM 'JDBC2FD' {");
				}
				iEmergencyExitCode = ((CobolVar)call.call(callArgs)).toint();
				break;
			} catch (NewRunUnitException e) {
				// Another run unit was requested. The next pass of the loop calls that program
				// with its own arguments, which become both argv and callArgs.
				Factory.activeCallsPop();
				call = e.call;
				argv = e.argv;
				callArgs = argv;
			} catch (StopRunException e) {
				// STOP RUN carries its own exit code, which replaces the default of 255.
				iEmergencyExitCode = e.getExitCode();
				break;
			} catch (Throwable e) {
				// Any other failure is written to the thread log as a full stack trace when a log
				// exists, then shown in an error box, and the exit code is set to 255.
				Logger threadLog = LoggerFactory.getCurrLog();
				if (threadLog != null) {
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					threadLog.info(sw.toString());
				}
				ErrorBox.show(e);
				iEmergencyExitCode = 255;
				break;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM 'JDBC2FD' }");
				}
			}		
		} while (true);
		// The run unit is shut down before System.exit, using the same exit code.
		Factory.stopRun(iEmergencyExitCode);
		System.exit(iEmergencyExitCode);
	}
    /**
     * Runtime level of this class, reported through the VelteraCall interface together with
     * velteraRequired.
     */
    public int velteraVersion() {
    	return 1060;
    }
    public int velteraRequired() {
    	return 1057;
    }
    /**
     * Hands finalization to the output file. Any throwable, checked or not, goes back to the
     * caller through rethrow without being wrapped.
     */
    public void finalize() {
    	try {
    		OUTFILE_FILE.finalize();
    	} catch (Throwable t) {
    		throw rethrow(t);
    	}
    }

    /**
     * Builds every data item over its byte buffer and declares the screen controls with their
     * layout and bindings. It then creates OUTFILE_FILE over OUTRECORD and the special registers.
     * Child fields refer to their parent's memory, so a parent must be created before its
     * children.
     */
    public JDBC2FD() {
    OUTFILE = Factory.getVarAlphanum(OUTFILE_MEM, 0, 512, false, null, null, null, "OUTFILE", false, false);
    OUTRECORD = Factory.getVarAlphanum(OUTFILE, 0, 512, false, null, null, null, "OUTRECORD", false, false);
    EVENT_STATUS_MEM = Factory.getMem(25);
    EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    // EVENT-TYPE is a four-byte binary number at the start of EVENT-STATUS. MAIN compares it with
    // 4, and DRIVER_CHANGED compares it with 4099.
    EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
    SCREEN_CONTROL_MEM = Factory.getMem(10);
    SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
    // CONTROL-ID is at offset 8 of SCREEN-CONTROL, after ACCEPT-CONTROL at offset 0. Bytes 1 to 7
    // are left unnamed.
    CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);
    SYSTEM_INFORMATION_MEM = Factory.getMem(68);
    SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM, 0, 68, false, null, null, null, "SYSTEM-INFORMATION", false, false);
    RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, false, null, null, null, "RUNTIME-MAJOR-VERSION", false, 2, 0, false, false, false);
    RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, false, null, null, null, "RUNTIME-MINOR-VERSION", false, 2, 0, false, false, false);
    OPENSAVE_DATA_MEM = Factory.getMem(1120);
    OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
    OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
    // The two binary fields of the open/save block, flags and default filter, start as zero. Case
    // 103 of MAIN also re-initializes every sub-field before each dialog call.
    OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
    OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
    OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
    OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
    OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
    OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
    OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
    OUTFILENAME_MEM = Factory.getMem(256);
    OUTFILENAME = Factory.getVarAlphanumPrv(OUTFILENAME_MEM, 0, 256, false, null, null, null, "OUTFILENAME", false, false);
    JDBCDRIVER_MEM = Factory.getMem(0);
    JDBCDRIVER = Factory.getVarXAnyLength(JDBCDRIVER_MEM, 0, 0, false, null, null, null, "JDBCDRIVER", false, false);
    JDBCURL_MEM = Factory.getMem(0);
    JDBCURL = Factory.getVarXAnyLength(JDBCURL_MEM, 0, 0, false, null, null, null, "JDBCURL", false, false);
    JDBCLOGIN_MEM = Factory.getMem(0);
    JDBCLOGIN = Factory.getVarXAnyLength(JDBCLOGIN_MEM, 0, 0, false, null, null, null, "JDBCLOGIN", false, false);
    JDBCPWD_MEM = Factory.getMem(0);
    JDBCPWD = Factory.getVarXAnyLength(JDBCPWD_MEM, 0, 0, false, null, null, null, "JDBCPWD", false, false);
    ERR_COUNT_MEM = Factory.getMem(9);
    ERR_COUNT = Factory.getVarDisplayAcu(ERR_COUNT_MEM, 0, 9, false, null, null, null, "ERR-COUNT", false, 9, 0, false, false, false);
    DRIVERS_COUNT_MEM = Factory.getMem(4);
    DRIVERS_COUNT = Factory.getVarInt(DRIVERS_COUNT_MEM, 0, 4, false, null, null, null, "DRIVERS-COUNT", false, 9, 0, false, false, false);
    DRIVERLIST_MEM = Factory.getMem(0);
    // The driver table and its two any-length columns start with no fixed size. setInDynamic and
    // setDynamic make them a dynamic table whose entry count is DRIVERS-COUNT.
    DRIVERLIST = Factory.getVarAlphanum(DRIVERLIST_MEM, 0, 0, false, null, new int[] {0}, new int[] {0}, "DRIVERLIST", false, false);
    DRIVERNAME = Factory.getVarXAnyLength(DRIVERLIST, 0, 0, false, null, new int[] {0}, new int[] {0}, "DRIVERNAME", false, false);
    DRIVERNAME.setInDynamic(null);
    DRIVERCLASS = Factory.getVarXAnyLength(DRIVERLIST, 0, 0, false, null, new int[] {0}, new int[] {0}, "DRIVERCLASS", false, false);
    DRIVERCLASS.setInDynamic(null);
    DRIVERLIST.setDynamic(DRIVERS_COUNT, 0, false, null);
    OUTDIR_MEM = Factory.getMem(256);
    OUTDIR = Factory.getVarAlphanum(OUTDIR_MEM, 0, 256, false, null, null, null, "OUTDIR", false, false);
    HDIR_MEM = Factory.getMem(4);
    HDIR = Factory.getVarObject(HDIR_MEM, 0, 4, false, null, null, null, "HDIR", false, 0, 0, false, false, false);
    W_PATTERN_MEM = Factory.getMem(1);
    W_PATTERN = Factory.getVarAlphanum(W_PATTERN_MEM, 0, 1, false, WILDCARD, null, null, "W-PATTERN", false, false);
    IDX_MEM = Factory.getMem(5);
    IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 5, false, null, null, null, "IDX", false, 5, 0, false, false, false);
    IDX2_MEM = Factory.getMem(5);
    IDX2 = Factory.getVarDisplayAcu(IDX2_MEM, 0, 5, false, null, null, null, "IDX2", false, 5, 0, false, false, false);
    IDX3_MEM = Factory.getMem(5);
    IDX3 = Factory.getVarDisplayAcu(IDX3_MEM, 0, 5, false, null, null, null, "IDX3", false, 5, 0, false, false, false);
    FIELDS_COUNT_MEM = Factory.getMem(5);
    FIELDS_COUNT = Factory.getVarDisplayAcu(FIELDS_COUNT_MEM, 0, 5, false, null, null, null, "FIELDS-COUNT", false, 5, 0, false, false, false);
    PTR_MEM = Factory.getMem(5);
    PTR = Factory.getVarDisplayAcu(PTR_MEM, 0, 5, false, null, null, null, "PTR", false, 5, 0, false, false, false);
    NUM_TABLES_MEM = Factory.getMem(4);
    NUM_TABLES = Factory.getVarInt(NUM_TABLES_MEM, 0, 4, false, null, null, null, "NUM-TABLES", false, 9, 0, false, false, false);
    TABLELIST_MEM = Factory.getMem(288);
    // Table entries are addressed with at(index), starting from 1. LIST_TABLES writes entries 1,
    // 2, 3 and so on for each metadata row.
    TABLELIST = Factory.getVarAlphanum(TABLELIST_MEM, 0, 288, false, null, new int[] {0}, new int[] {0}, "TABLELIST", false, false);
    TABLETYPE = Factory.getVarAlphanum(TABLELIST, 0, 32, false, null, new int[] {0}, new int[] {0}, "TABLETYPE", false, false);
    TABLETYPE.setInDynamic(null);
    TABLESCHEM = Factory.getVarAlphanum(TABLELIST, 32, 128, false, null, new int[] {0}, new int[] {0}, "TABLESCHEM", false, false);
    TABLESCHEM.setInDynamic(null);
    TABLENAME = Factory.getVarAlphanum(TABLELIST, 160, 128, false, null, new int[] {0}, new int[] {0}, "TABLENAME", false, false);
    TABLENAME.setInDynamic(null);
    TABLELIST.setDynamic(NUM_TABLES, 0, false, null);
    CURRTABLE_MEM = Factory.getMem(128);
    CURRTABLE = Factory.getVarAlphanum(CURRTABLE_MEM, 0, 128, false, null, null, null, "CURRTABLE", false, false);
    CHECKIDXNAME_MEM = Factory.getMem(64);
    CHECKIDXNAME = Factory.getVarAlphanumPrv(CHECKIDXNAME_MEM, 0, 64, false, null, null, null, "CHECKIDXNAME", false, false);
    INDEXLISTCONTAINER_MEM = Factory.getMem(0);
    INDEXLISTCONTAINER = Factory.getVarAlphanum(INDEXLISTCONTAINER_MEM, 0, 0, false, null, null, null, "INDEXLISTCONTAINER", false, false);
    NUM_INDEXES_MEM = Factory.getMem(4);
    NUM_INDEXES = Factory.getVarInt(NUM_INDEXES_MEM, 0, 4, false, null, null, null, "NUM-INDEXES", false, 9, 0, false, false, false);
    // INDEXLIST lives inside a zero-length container and becomes dynamic with NUM-INDEXES as its
    // count. dynInitialize empties it in MAIN before each table.
    INDEXLIST = Factory.getVarAlphanum(INDEXLISTCONTAINER, 0, 4161, false, null, new int[] {0}, new int[] {0}, "INDEXLIST", false, false);
    INDEXNAME = Factory.getVarAlphanum(INDEXLIST, 0, 64, false, null, new int[] {0}, new int[] {0}, "INDEXNAME", false, false);
    INDEXNAME.setInDynamic(null);
    DUPSFLAG = Factory.getVarDisplayAcu(INDEXLIST, 64, 1, false, null, new int[] {0}, new int[] {0}, "DUPSFLAG", false, 1, 0, false, false, false);
    DUPSFLAG.setInDynamic(null);
    FIELDLIST = Factory.getVarAlphanum(INDEXLIST, 65, 4096, false, null, new int[] {0}, new int[] {0}, "FIELDLIST", false, false);
    FIELDLIST.setInDynamic(null);
    INDEXLIST.setDynamic(NUM_INDEXES, 0, false, null);
    G_ROWSED_MEM = Factory.getMem(0);
    G_ROWSED = Factory.getVarXAnyLength(G_ROWSED_MEM, 0, 0, false, null, null, null, "G-ROWSED", false, false);
    G_ROWSED_LEN_MEM = Factory.getMem(5);
    G_ROWSED_LEN = Factory.getVarDisplayAcu(G_ROWSED_LEN_MEM, 0, 5, false, null, null, null, "G-ROWSED-LEN", false, 5, 0, false, false, false);
    G_ROWSED_IDX_MEM = Factory.getMem(5);
    G_ROWSED_IDX = Factory.getVarDisplayAcu(G_ROWSED_IDX_MEM, 0, 5, false, null, null, null, "G-ROWSED-IDX", false, 5, 0, false, false, false);
    EFDDIRECTIVE_MEM = Factory.getMem(0);
    EFDDIRECTIVE = Factory.getVarXAnyLength(EFDDIRECTIVE_MEM, 0, 0, false, null, null, null, "EFDDIRECTIVE", false, false);
    COLNAME_MEM = Factory.getMem(0);
    COLNAME = Factory.getVarXAnyLength(COLNAME_MEM, 0, 0, false, null, null, null, "COLNAME", false, false);
    PICDESC_MEM = Factory.getMem(0);
    PICDESC = Factory.getVarXAnyLength(PICDESC_MEM, 0, 0, false, null, null, null, "PICDESC", false, false);
    DATATYPE_MEM = Factory.getMem(9);
    // DATATYPE is signed, unlike DATALENGTH and DATASCALE, because java.sql.Types codes such as -5
    // or -9 are negative. BUILD_PICTURE's switch needs the sign.
    DATATYPE = Factory.getVarDisplayAcu(DATATYPE_MEM, 0, 9, false, null, null, null, "DATATYPE", false, 9, 0, true, false, false);
    DATALENGTH_MEM = Factory.getMem(9);
    DATALENGTH = Factory.getVarDisplayAcu(DATALENGTH_MEM, 0, 9, false, null, null, null, "DATALENGTH", false, 9, 0, false, false, false);
    DATASCALE_MEM = Factory.getMem(9);
    DATASCALE = Factory.getVarDisplayAcu(DATASCALE_MEM, 0, 9, false, null, null, null, "DATASCALE", false, 9, 0, false, false, false);
    DATALENGTHS_MEM = Factory.getMem(10);
    DATALENGTHS = Factory.getVarAlphanum(DATALENGTHS_MEM, 0, 10, false, null, null, null, "DATALENGTHS", false, false);
    DATASCALES_MEM = Factory.getMem(10);
    DATASCALES = Factory.getVarAlphanum(DATASCALES_MEM, 0, 10, false, null, null, null, "DATASCALES", false, false);
    LABEL_FONT_MEM = Factory.getMem(4);
    LABEL_FONT = Factory.getVarObject(LABEL_FONT_MEM, 0, 4, false, null, null, null, "LABEL-FONT", false, 0, 0, false, false, false);
    CRT_STATUS_MEM = Factory.getMem(5);
    CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    W_STATUS_MEM = Factory.getMem(0);
    W_STATUS = Factory.getVarXAnyLength(W_STATUS_MEM, 0, 0, false, null, null, null, "W-STATUS", false, false);
    OP_RESULT_MEM = Factory.getMem(1);
    OP_RESULT = Factory.getVarDisplayAcu(OP_RESULT_MEM, 0, 1, false, NUM_0, null, null, "OP-RESULT", false, 1, 0, false, false, false);
    ERR_TEXT_MEM = Factory.getMem(0);
    ERR_TEXT = Factory.getVarXAnyLength(ERR_TEXT_MEM, 0, 0, false, null, null, null, "ERR-TEXT", false, false);
    GRID_Y_MEM = Factory.getMem(5);
    GRID_Y = Factory.getVarDisplayAcu(GRID_Y_MEM, 0, 5, false, null, null, null, "GRID-Y", false, 5, 0, false, false, false);
    W_TITLE_MEM = Factory.getMem(15);
    W_TITLE = Factory.getVarAlphanum(W_TITLE_MEM, 0, 15, false, null, null, null, "W-TITLE", false, false);
    // The two FILLER fields carry fixed text at offsets 0 and 12 of W-TITLE. MAJOR-VERSION at 10
    // and MINOR-VERSION at 14 are the only parts filled at run time.
    FILLER_1 = Factory.getVarAlphanum(W_TITLE, 0, 10, false, PROGRAM_VERSION, null, null, null, false, false);
    MAJOR_VERSION = Factory.getVarDisplayAcu(W_TITLE, 10, 2, false, null, null, null, "MAJOR-VERSION", false, 2, 0, false, false, false);
    FILLER_2 = Factory.getVarAlphanum(W_TITLE, 12, 2, false, STR_SPACE_R, null, null, null, false, false);
    MINOR_VERSION = Factory.getVarDisplayAcu(W_TITLE, 14, 1, false, null, null, null, "MINOR-VERSION", false, 1, 0, false, false, false);
    FS_FLAG_MEM = Factory.getMem(1);
    // Defaults to 1, the "No" radio button, so GEN_SL writes no STATUS clause unless the user
    // picks another option.
    FS_FLAG = Factory.getVarDisplayAcu(FS_FLAG_MEM, 0, 1, false, NUM_1, null, null, "FS-FLAG", false, 1, 0, false, false, false);
    FS_NAME_MEM = Factory.getMem(32);
    // Defaults to FILE-STATUS. EFS_AFTER puts this default back when the user blanks the field.
    FS_NAME = Factory.getVarAlphanumPrv(FS_NAME_MEM, 0, 32, false, FILE_STATUS_NAME, null, null, "FS-NAME", false, false);
    FLG_CURR_SCHEMA_ONLY_MEM = Factory.getMem(1);
    FLG_CURR_SCHEMA_ONLY = Factory.getVarAlphanum(FLG_CURR_SCHEMA_ONLY_MEM, 0, 1, false, null, null, null, "FLG-CURR-SCHEMA-ONLY", false, false);
    SEL_BG_COLOR_MEM = Factory.getMem(9);
    SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
    SEL_FG_COLOR_MEM = Factory.getMem(9);
    SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);

	// Tells the screen environment which program owns the controls declared below.
	ScrFactory.getGUIEnviroment().setProgName("JDBC2FD");
	SCREEN1_MEM = Factory.getMem(0);
	            // SCREEN1 is the parent of every control below. Each child names it as its owner,
	            // and MAIN displays or destroys the whole screen through it.
	            SCREEN1 = ScrFactory.getControl("SCREEN1",null,null)
				.setStyle("TEMPORARY")
				.setPrompt(true)
				.endDeclaration();
	            FRAME = ScrFactory.getGUIFrame("FRAME",SCREEN1)
				.setStyle("RAISED")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_7_5.num().floatValue(), NUM_90.theValue.floatValue())
				.setAtLine(NUM_1.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();
	            LABEL = ScrFactory.getGUILabel("LABEL",SCREEN1)
				.setStyle("RIGHT")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setTitle(LABEL_DRIVER)
				.setPrompt(true)
				.endDeclaration();
	            // Driver combo box with id 101, bound to JDBCDRIVER. Its selection-change event
	            // runs perform case 20, DRIVER_CHANGED, with EVENT-STATUS filled in.
	            CD = ScrFactory.getGUIComboBox("CD",SCREEN1)
				.setStyle("NOTIFY-SELCHANGE")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_20.theValue.floatValue(), NUM_45.theValue.floatValue())
				.setAtLine(NUM_2.theValue.floatValue())
				.setAtColumn(NUM_11.theValue.floatValue())
				.setId(101f)
				.setPrompt(true)
				.setUsing((CobValue) JDBCDRIVER, "NO_TABLE")
				.setEventProc(this, 20, 20,EVENT_STATUS)
				.setProp("MAX-TEXT", NUM_128)
				.endDeclaration();
	            LABEL_1 = ScrFactory.getGUILabel("LABEL$1",SCREEN1)
				.setStyle("RIGHT")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setTitle(LABEL_URL)
				.setPrompt(true)
				.endDeclaration();
	            // URL, user and password fields with ids 102 to 104, bound to JDBCURL, JDBCLOGIN
	            // and JDBCPWD. The password field uses the SECURE style.
	            EU = ScrFactory.getGUIEntryField("EU",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_79.theValue.floatValue())
				.setAtLine(NUM_4.theValue.floatValue())
				.setAtColumn(NUM_11.theValue.floatValue())
				.setId(102f)
				.setPrompt(true)
				.setUsing((CobValue) JDBCURL, "NO_TABLE")
				.setProp("MAX-TEXT", NUM_512)
				.endDeclaration();
	            LABEL_2 = ScrFactory.getGUILabel("LABEL$2",SCREEN1)
				.setStyle("RIGHT")
				.setSizesInCell(true)
				.setSizes(NUM_7.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setTitle(LABEL_USER)
				.setPrompt(true)
				.endDeclaration();
	            EL = ScrFactory.getGUIEntryField("EL",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_15.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setAtColumn(NUM_11.theValue.floatValue())
				.setId(103f)
				.setPrompt(true)
				.setUsing((CobValue) JDBCLOGIN, "NO_TABLE")
				.setProp("MAX-TEXT", NUM_256)
				.endDeclaration();
	            LABEL_3 = ScrFactory.getGUILabel("LABEL$3",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setAtColumn(NUM_30.theValue.floatValue())
				.setTitle(LABEL_PASSWORD)
				.setPrompt(true)
				.endDeclaration();
	            // Once a connection succeeds, MAIN disables this field together with CD, EU, EL
	            // and P, so the connection details cannot be changed afterwards.
	            EP = ScrFactory.getGUIEntryField("EP",SCREEN1)
				.setStyle("SECURE")
				.setSizesInCell(true)
				.setSizes(NUM_15.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setAtColumn(NUM_41.theValue.floatValue())
				.setId(104f)
				.setPrompt(true)
				.setUsing((CobValue) JDBCPWD, "NO_TABLE")
				.setProp("MAX-TEXT", NUM_256)
				.endDeclaration();
	            // Connect button. Its EXCEPTION-VALUE of 100 ends the accept with CRT-STATUS 100,
	            // which MAIN handles by connecting and listing tables.
	            P = ScrFactory.getGUIPushButton("P",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_32.theValue.floatValue())
				.setAtLine(NUM_6.theValue.floatValue())
				.setAtColumn(NUM_58.theValue.floatValue())
				.setId(201f)
				.setTitle(BTN_CONNECT)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_100)
				.endDeclaration();
	            // Table grid with id 301. The DISPLAY-COLUMNS and DATA-COLUMNS settings map
	            // columns 1, 2 and 3 to TABLETYPE, TABLESCHEM and TABLENAME of a TABLELIST entry.
	            // Column 3 is therefore the table name that case 102 reads back for each selected
	            // row.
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
				.setSize(NUM_21.theValue.floatValue(), NUM_90.theValue.floatValue())
				.setAtLine(NUM_9.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setId(301f)
				.setPrompt(true)
				.setProp("HEADING-COLOR", NUM_257)
			.setProp("DISPLAY-COLUMNS", NUM_1)
			.setProp("DISPLAY-COLUMNS", NUM_20)
			.setProp("DISPLAY-COLUMNS", NUM_50)
			.setProp("DATA-COLUMNS", (CobValue) TABLETYPE.getRecordPosition())
			.setProp("DATA-COLUMNS", (CobValue) TABLESCHEM.getRecordPosition())
			.setProp("DATA-COLUMNS", (CobValue) TABLENAME.getRecordPosition())
				.setProp("VIRTUAL-WIDTH", NUM_87)
				.setProp("PROTECTION", NUM_1)
				.setProp("CURSOR-FRAME-WIDTH", NUM_0)
				.setProp("ROW-SELECTED-BACKGROUND-COLOR", (CobValue) SEL_BG_COLOR)
				.setProp("ROW-SELECTED-FOREGROUND-COLOR", (CobValue) SEL_FG_COLOR)
				.setProp("SELECTION-MODE", NUM_12)
				.endDeclaration();
	            FRAME_1 = ScrFactory.getGUIFrame("FRAME$1",SCREEN1)
				.setStyle("RAISED")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_3.theValue.floatValue(), NUM_90.theValue.floatValue())
				.setAtLine(NUM_30.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();
	            LABEL_4 = ScrFactory.getGUILabel("LABEL$4",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_10.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setAtColumn(NUM_3.theValue.floatValue())
				.setTitle(LABEL_FILE_STATUS)
				.setPrompt(true)
				.setProp("LABEL-OFFSET", NUM_0)
				.endDeclaration();
	            // Three radio buttons share GROUP 1 and FS-FLAG. Choosing one stores its
	            // GROUP-VALUE (1, 2 or 3) in FS-FLAG, which GEN_SL reads.
	            RADIO_BUTTON = ScrFactory.getGUIRadioButton("RADIO_BUTTON",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_6.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setAtColumn(NUM_14.theValue.floatValue())
				.setTitle(LABEL_NO)
				.setPrompt(true)
				.setUsing((CobValue) FS_FLAG, "NO_TABLE")
				.setProp("GROUP", NUM_1)
				.setProp("GROUP-VALUE", NUM_1)
				.endDeclaration();
	            RADIO_BUTTON_1 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$1",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_20.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setAtColumn(NUM_28.theValue.floatValue())
				.setTitle(LABEL_FILE_SPECIFIC)
				.setPrompt(true)
				.setUsing((CobValue) FS_FLAG, "NO_TABLE")
				.setProp("GROUP", NUM_1)
				.setProp("GROUP-VALUE", NUM_2)
				.endDeclaration();
	            RADIO_BUTTON_2 = ScrFactory.getGUIRadioButton("RADIO_BUTTON$2",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_22.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setAtColumn(NUM_53.theValue.floatValue())
				.setTitle(LABEL_COMMON_NAME)
				.setPrompt(true)
				.setUsing((CobValue) FS_FLAG, "NO_TABLE")
				.setProp("GROUP", NUM_1)
				.setProp("GROUP-VALUE", NUM_3)
				.endDeclaration();
	            // Upper-case entry for the shared file-status name. Its after-procedure is perform
	            // case 16, EFS_AFTER, which refills the field when it is left blank.
	            EFS = ScrFactory.getGUIEntryField("EFS",SCREEN1)
				.setStyle("UPPER")
				.setSizesInCell(true)
				.setSizes(NUM_15.theValue.floatValue())
				.setAtLine(NUM_31.theValue.floatValue())
				.setAtColumn(NUM_75.theValue.floatValue())
				.setPrompt(true)
				.setAfterProc(this, 16, 16)
				.setUsing((CobValue) FS_NAME, "NO_TABLE")
				.endDeclaration();
	            // Generate button. It starts disabled and is enabled only after a successful
	            // connect, and its EXCEPTION-VALUE of 102 leads to MAIN's generation branch.
	            P2 = ScrFactory.getGUIPushButton("P2",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_14.theValue.floatValue())
				.setAtLine(NUM_34.theValue.floatValue())
				.setAtColumn(NUM_2.theValue.floatValue())
				.setId(202f)
				.setTitle(BTN_GENERATE)
				.setPrompt(true)
				.setEnabled(false)
				.setProp("EXCEPTION-VALUE", NUM_102)
				.endDeclaration();
	            FRAME_2 = ScrFactory.getGUIFrame("FRAME$2",SCREEN1)
				.setStyle("RAISED")
				.setLinesInCell(true)
				.setSizesInCell(true)
				.setSize(NUM_3.theValue.floatValue(), NUM_75.theValue.floatValue())
				.setAtLine(NUM_33.theValue.floatValue())
				.setAtColumn(NUM_17.theValue.floatValue())
				.setPrompt(true)
				.endDeclaration();
	            LABEL_5 = ScrFactory.getGUILabel("LABEL$5",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_16.theValue.floatValue())
				.setAtLine(NUM_34.theValue.floatValue())
				.setAtColumn(NUM_19.theValue.floatValue())
				.setTitle(LABEL_OUTPUT_DIR)
				.setPrompt(true)
				.endDeclaration();
	            // Output-directory field with id 105, bound to OUTDIR. Its after-procedure is
	            // perform case 15, EO_AFTER, which validates the directory on leaving the field.
	            EO = ScrFactory.getGUIEntryField("EO",SCREEN1)
				.setSizesInCell(true)
				.setSizes(NUM_50.theValue.floatValue())
				.setAtLine(NUM_34.theValue.floatValue())
				.setAtColumn(NUM_35.theValue.floatValue())
				.setId(105f)
				.setPrompt(true)
				.setAfterProc(this, 15, 15)
				.setUsing((CobValue) OUTDIR, "NO_TABLE")
				.endDeclaration();
	            // Browse button. Its EXCEPTION-VALUE of 103 makes MAIN open the open/save dialog
	            // and copy the chosen path into OUTDIR.
	            P3 = ScrFactory.getGUIPushButton("P3",SCREEN1)
				.setStyle("SELF-ACT")
				.setSizesInCell(true)
				.setSizes(NUM_4.theValue.floatValue())
				.setAtLine(NUM_34.theValue.floatValue())
				.setAtColumn(NUM_86.theValue.floatValue())
				.setId(203f)
				.setTitle(ELLIPSIS)
				.setPrompt(true)
				.setProp("EXCEPTION-VALUE", NUM_103)
				.endDeclaration();

    // Line-sequential file named OUTFILE with 512-byte records over OUTRECORD. Every generator
    // writes through it after setting OUTFILENAME.
    OUTFILE_FILE = Factory.getFileLineSeq8bit("OUTFILE",512,OUTRECORD,0,false);
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }
    /**
     * Program entry. It checks the runtime version, takes up to two arguments, then runs the
     * paragraphs from MAIN onward. A GOBACK with a value returns that value; otherwise RETURN-CODE
     * is returned.
     */
    public Object call(Object[] in_ARGV) {
        Version.checkVersion(this);
        // Optional arguments: table name, then output directory
        switch (in_ARGV!=null?in_ARGV.length-1:-1) {
            // A null argument array and an empty one both end up here, so neither CURRTABLE nor
            // OUTDIR is set and MAIN starts the screen.
            case -1:
                break;
            // Two or more arguments: the second is the output directory. With no break, control
            // falls into case 0 so the first argument also becomes the table name. Arguments after
            // the second are ignored.
            default:
                if (in_ARGV[1] instanceof CobolVar) {
                    OUTDIR.set((CobolVar)in_ARGV[1]);
                } else {
                    OUTDIR.set(in_ARGV[1]);
                }
            // The table name can arrive as a COBOL item or as a plain Java object such as a
            // String, and each has its own set overload.
            case 0:
                if (in_ARGV[0] instanceof CobolVar) {
                    CURRTABLE.set((CobolVar)in_ARGV[0]);
                } else {
                    CURRTABLE.set(in_ARGV[0]);
                }
        }
           // Starting at paragraph 1 with 20 as the end point lets control fall through the whole
           // switch. MAIN, however, leaves only by exception, and GOBACK arrives here as a
           // GobackException.
           try { perform(1,20);
           } catch (GobackException gbe) { if (gbe.getReturnValue() != null) return gbe.getReturnValue(); return RETURN_CODE; }
           return RETURN_CODE;
    }

    /**
     * Runs paragraphs by number. It enters the switch at in_PAR_NAME and falls through the
     * following cases until the paragraph numbered in_PAR_NUM has run, which matches PERFORM A
     * THRU B. For example, perform(15,15) runs only EO_AFTER, and perform(16,16) runs only
     * EFS_AFTER.
     */
    public void perform(int in_PAR_NAME, int in_PAR_NUM) {
        while (true) {
            try {
                switch (in_PAR_NAME) {
        case 1:
                in_PAR_NAME = MAIN();
                if (in_PAR_NUM == 1) {
                    return;
                }
        case 2:
                in_PAR_NAME = GET_CONNECTION();
                if (in_PAR_NUM == 2) {
                    return;
                }
        case 3:
                in_PAR_NAME = LIST_TABLES();
                if (in_PAR_NUM == 3) {
                    return;
                }
        case 4:
                in_PAR_NAME = RESET_GRID();
                if (in_PAR_NUM == 4) {
                    return;
                }
        case 5:
                in_PAR_NAME = LOAD_GRID();
                if (in_PAR_NUM == 5) {
                    return;
                }
        case 6:
                in_PAR_NAME = GEN_SL();
                if (in_PAR_NUM == 6) {
                    return;
                }
        case 7:
                in_PAR_NAME = GEN_FD();
                if (in_PAR_NUM == 7) {
                    return;
                }
        case 8:
                in_PAR_NAME = GEN_WRK();
                if (in_PAR_NUM == 8) {
                    return;
                }
        case 9:
                in_PAR_NAME = WRITE_TOP();
                if (in_PAR_NUM == 9) {
                    return;
                }
        case 10:
                in_PAR_NAME = WRITE_BOTTOM();
                if (in_PAR_NUM == 10) {
                    return;
                }
        case 11:
                in_PAR_NAME = BUILD_STATUS_MSG();
                if (in_PAR_NUM == 11) {
                    return;
                }
        case 12:
                in_PAR_NAME = BUILD_PICTURE();
                if (in_PAR_NUM == 12) {
                    return;
                }
        case 13:
                in_PAR_NAME = DATALENGTH_DISPLAY();
                if (in_PAR_NUM == 13) {
                    return;
                }
        case 14:
                in_PAR_NAME = DATASCALE_DISPLAY();
                if (in_PAR_NUM == 14) {
                    return;
                }
        case 15:
                in_PAR_NAME = EO_AFTER();
                if (in_PAR_NUM == 15) {
                    return;
                }
        case 16:
                in_PAR_NAME = EFS_AFTER();
                if (in_PAR_NUM == 16) {
                    return;
                }
        case 17:
                in_PAR_NAME = CHECK_DIR();
                if (in_PAR_NUM == 17) {
                    return;
                }
        case 18:
                in_PAR_NAME = SHOW_USAGE();
                if (in_PAR_NUM == 18) {
                    return;
                }
        case 19:
                in_PAR_NAME = LOAD_DRIVERS();
                if (in_PAR_NUM == 19) {
                    return;
                }
        case 20:
                in_PAR_NAME = DRIVER_CHANGED();
                if (in_PAR_NUM == 20) {
                    return;
                }
                }
                // Reached when the fall-through passes case 20 without meeting in_PAR_NUM, or when
                // in_PAR_NAME matched no case.
                return;
            } catch (GotoException gex) {
                // A GO TO raised inside a paragraph restarts the switch at the target paragraph.
                // The end point stays the same, so the PERFORM range still ends where the caller
                // asked.
                in_PAR_NAME = gex.parNum;                

            } catch (ExitSectionException esex) {
                return;                
            }
        }
    }
    
    /**
     * Clears runtime settings, reads the connection defaults and then takes one of two paths. With
     * a table name it generates the files and ends with GOBACK. Otherwise it builds the screen and
     * loops on accepts until CRT-STATUS is 27. It has no normal return; every exit is an
     * exception.
     */
    private final int MAIN() throws GotoException {
        try {
            // The five C$UNSET calls remove file_prefix, file.prefix and the three colormap
            // settings before anything else uses them. CHECK_DIR later sets file_prefix to the
            // chosen output directory.
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {KEY_FILE_PREFIX.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {KEY_FILE_PREFIX_DOT.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {KEY_COLORMAP_DEFAULT.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {KEY_COLORMAP_HIGH.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] {KEY_COLORMAP_LOW.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // Sets strip_trailing_spaces to 1 for the rest of the run.
        Factory.setEnv(new String[] {KEY_STRIP_TRAILING.toString()},new String[] {STR_ONE.toString()});
        
        // Get driver and JDBC url from properties
        try {
            // When the jdbc.driver setting cannot be read, the AcceptException branch falls back
            // to the bridge driver class. The URL below falls back the same way to the bare
            // "jdbc:odbc:" prefix.
            JDBCDRIVER.set(Factory.acceptFromEnv(KEY_JDBC_DRIVER.toString(), true));
            
        } catch (AcceptException ae1) { EXCEPTION_OBJECT = ae1; ODBC_DRIVER_CLASS.moveTo(JDBCDRIVER);
        }
        try {
            JDBCURL.set(Factory.acceptFromEnv(KEY_JDBC_URL.toString(), true));
            
        } catch (AcceptException ae2) { EXCEPTION_OBJECT = ae2; JDBC_ODBC_PREFIX.moveTo(JDBCURL);
        }
        // Read without a fallback. LIST_TABLES compares only this one character against its list
        // of "yes" letters.
        FLG_CURR_SCHEMA_ONLY.set(Factory.acceptFromEnv(KEY_CURRENT_SCHEMA.toString(), false));
        
        // Check if program is in Command Line mode
        if (Factory.cmp(CURRTABLE.getMemory(),0,128, SPACE.getMemory(),0,SPACE.length()) != 0) {
            // Command-line mode, chosen when a table name was passed. Each step below stops on
            // OP-RESULT 0 with a message on standard error, so later files are written only if the
            // earlier ones succeeded.
            Factory.setEnv(new String[] {KEY_EXCEPTION_MESSAGE.toString()},new String[] {STR_TWO.toString()});
            if (Factory.cmp(OUTDIR.getMemory(),0,256, SPACE.getMemory(),0,SPACE.length()) == 0) {
                try {
                    RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {OUTDIR.byRef()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
            }
            // The output directory must be listable before anything is generated. CHECK_DIR also
            // sets file_prefix to it when it is valid.
            CHECK_DIR();
            if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                System.err.println(""+MSG_INVALID_OUTDIR);
                throw GobackException.go;
            }
            // The order is connect, then the .wrk layout, then the FD, then the SELECT. GEN_WRK
            // goes first because it fails, and deletes its own file, when the table yields no
            // columns. That stops the run before an FD and SELECT for a missing table are written.
            GET_CONNECTION();
            if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                System.err.println(""+ERR_TEXT);
                throw GobackException.go;
            }
            GEN_WRK();
            if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                System.err.println(""+ERR_TEXT);
                throw GobackException.go;
            }
            GEN_FD();
            if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                System.err.println(""+ERR_TEXT);
                throw GobackException.go;
            }
            GEN_SL();
            if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                System.err.println(""+ERR_TEXT);
                throw GobackException.go;
            }
            BUILD_STATUS_MSG();
            // On success the built status line, for example "Copybooks for ORDERS have been
            // correctly generated into /out", goes to standard output before GOBACK.
            Factory.displayUponSysOut(null,0,true,false,""+W_STATUS);
            throw GobackException.go;
        }
    
        // Get Label Font from Look&Feel
        try {
            // Screen mode. The label font and the grid's row-selection colours are taken from the
            // Swing look and feel through J$GETFROMLAF, so the screen matches it.
            RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] {NUM_1.byVal(), KEY_LABEL_FONT.byVal(), LABEL_FONT.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // Get Selection Background Color from Look&Feel
        try {
            RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] {NUM_2.byVal(), KEY_SEL_BG.byVal(), SEL_BG_COLOR.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // Get Selection Foreground Color from Look&Feel
        try {
            RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] {NUM_2.byVal(), KEY_SEL_FG.byVal(), SEL_FG_COLOR.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
    
        // Fills SYSTEM-INFORMATION so the runtime version digits can be copied into W-TITLE by raw
        // bytes.
        Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
        // Copies the two major-version digits from offset 38 of the system-information buffer to
        // offset 10 of W-TITLE. These offsets match the field definitions in the constructor and
        // must change with them.
        System.arraycopy(RUNTIME_MAJOR_VERSION.getMemory(),38, MAJOR_VERSION.getMemory(),10, 2);
        // Byte 41 is the second digit of the two-digit RUNTIME-MINOR-VERSION at offsets 40 and 41.
        // It goes into the single-digit MINOR-VERSION at byte 14. A minor version of "05" and a
        // major of "12" therefore give the title "JDBC2FD 2012 R5".
        MINOR_VERSION.getMemory()[14] = RUNTIME_MINOR_VERSION.getMemory()[41];
        synchronized(ScrFactory.getGUIEnviroment()) {
            // The standard window is configured while holding the GUI environment's lock, with
            // W-TITLE as its title and the look-and-feel label font for its controls.
            ScrFactory.getGUIDisplayWindow("STANDARD")
        .setGraphical(true)
        .setSize(NUM_35_5.num().floatValue(), NUM_92.theValue.floatValue())
        .setTitle(W_TITLE)
        .setTitlePosition(2)
        .setBackLow(true)
        .setControlFont(LABEL_FONT)
        .endDisplay();
        }
        try {
            RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] {OUTDIR.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // The screen is displayed before LOAD_DRIVERS and RESET_GRID, because both modify controls
        // of SCREEN1 that must already exist.
        ScrFactory.getGUIEnviroment().display(SCREEN1).endDisplay();
        LOAD_DRIVERS();
        RESET_GRID();
    
        // Wait for screen input
        do {
            // CRT-STATUS is tested at the top of each pass, so the loop closes the screen only
            // after an accept has returned 27.
            if (CRT_STATUS.theValue.lnUnscValue == NUM_27.theValue.lnUnscValue) {
                ScrFactory.getGUIEnviroment().destroy(SCREEN1);
                throw GobackException.go;
            } else {
                // Before each accept, ACCEPT-CONTROL 4 and CONTROL-ID 201 point the accept at the
                // control with id 201, the Connect button. EO_AFTER changes them to 105 when the
                // directory is invalid.
                ACCEPT_CONTROL.set(4L);
                CONTROL_ID.set(201L);
                try {
                    CobolRecordAccept acceptPrevLoop = null;
                    ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                    do {
                         // One accept of SCREEN1 can deliver several events. Each event that is
                         // not action 2 gets a response and exception handling, and the inner loop
                         // repeats until the environment reports the accept finished. CRT-STATUS,
                         // SCREEN-CONTROL and EVENT-STATUS are then ready for the switch below.
                         acceptPrevLoop = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, 
                                null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
                                null, null, SCREEN1, true, null, acceptPrevLoop, false), true, false);
                        int event = ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, acceptPrevLoop);
                        if (event != 2) {
                            ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, 
                                EVENT_STATUS, null, acceptPrevLoop);
                            ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, 
                                EVENT_STATUS, null, acceptPrevLoop, true);
                        }
                    } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, 
                        EVENT_STATUS, null, acceptPrevLoop, true));
                } catch (AcceptException accExc) {
                    EXCEPTION_OBJECT = accExc;
                }
                // Dispatches on why the accept ended. 96 is checked for a grid reload, and 100,
                // 102 and 103 are the EXCEPTION-VALUEs of the Connect, Generate and browse
                // buttons. Any other status falls to the default and the loop accepts again.
                switch (CRT_STATUS.toint()) {
                case 96:
                    // The grid is reloaded from TABLELIST only for event type 4 from a control
                    // whose id is above 500.
                    if (EVENT_TYPE.tolong() == NUM_4.theValue.lnUnscValue
                            && CONTROL_ID.tolong() > NUM_500.theValue.lnUnscValue) {
                        LOAD_GRID();
                    }
                    break;
                // Connect. The W$MOUSE calls with 4 and then 1 bracket the connection attempt and,
                // below, the table listing.
                case 100:
                    try {
                        RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {NUM_5.byVal(), NUM_4.byVal()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    GET_CONNECTION();
                    try {
                        RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {NUM_5.byVal(), NUM_1.byVal()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    if (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                        // After a successful connect, the F5 key is mapped to exception=102, the
                        // same exception as the Generate button, so F5 starts generation.
                        Factory.setEnv(new String[] {KEY_F5.toString()}, new String[] {EXCEPTION_102.toString()});
                        // The connection controls are disabled and Generate is enabled, so the
                        // driver, URL and credentials cannot change while CONN is in use.
                        ScrFactory.getGUIEnviroment().modifyControl(P).modifyEnabled(false).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(P2).modifyEnabled(true).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(CD).modifyEnabled(false).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(EU).modifyEnabled(false).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(EL).modifyEnabled(false).endModify();
                        ScrFactory.getGUIEnviroment().modifyControl(EP).modifyEnabled(false).endModify();
                        try {
                            RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {NUM_5.byVal(), NUM_4.byVal()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        // A listing failure still leaves the screen connected, with Generate
                        // enabled. Only an error box with ERR-TEXT is shown.
                        LIST_TABLES();
                        try {
                            RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] {NUM_5.byVal(), NUM_1.byVal()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                        if (OP_RESULT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                            ScrFactory.getGUIMessageBox()
                         .setText(""+ERR_TEXT)
                         .setIcon(NUM_2)
                         .setAcceptTimeout(null).isCp(false).show(null);
                        } 
                        break;                    
                    } else {
                        // Connection failure: ERR-TEXT holds the exception's toString from
                        // GET_CONNECTION. All controls stay as they were so the user can correct
                        // the input and press Connect again.
                        ScrFactory.getGUIMessageBox()
                         .setText(""+ERR_TEXT)
                         .setIcon(NUM_2)
                         .setAcceptTimeout(null).isCp(false).show(null);
                    }
                    break;
                case 102:
                    // The index collection is cleared for each selected table, and the error
                    // count restarts at zero.
                    INDEXLIST.dynInitialize(null);
                    ERR_COUNT.defaultInitialize();
                    // Generate. ROWS-SELECTED returns the selected grid row numbers as
                    // space-separated text.
                    ScrFactory.getGUIEnviroment().inquireControl(G)
                 .getProp("ROWS-SELECTED", G_ROWSED)
                     .endInquire();
                    try {
                        // After C$TRIM the length taken from G-ROWSED covers only the row numbers,
                        // so the UNSTRING loop below stops at the last one.
                        RETURN_CODE.set(Factory.call("C$TRIM", null, new CobolVar[] {G_ROWSED.byRef()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    G_ROWSED_LEN.set(G_ROWSED.length());
                    G_ROWSED_IDX.set(1L);
                    // UNSTRING advances the pointer G-ROWSED-IDX past each number and its space.
                    // For example, "3 5" has length 3: the first pass takes 3 and moves the
                    // pointer to 3, the second takes 5 and moves it to 4, and the loop ends.
                    while (G_ROWSED_IDX.theValue.lnUnscValue<=G_ROWSED_LEN.theValue.lnUnscValue) {
                        G_ROWSED.unstring(new CobolVar[]{SPACE}, 
                            new boolean[] {false}, new CobolVar[]{GRID_Y}, 
                        new CobolVar[]{null}, new NumericVar[]{null}, G_ROWSED_IDX, null, false);
                        // Row GRID-Y, column 3 of the grid is the NAME column, so CURRTABLE gets
                        // the table shown on the selected row. Row 1 holds the headings set by
                        // RESET_GRID.
                        ScrFactory.getGUIEnviroment().inquireControl(G.at(new int[]{GRID_Y.theValue.intValue(),3}))
                 .getProp("CELL-DATA", CURRTABLE)
                     .endInquire();
                        // GEN_SL collects index names into INDEXLIST starting at entry 1 and
                        // checks new names against what is already there. Without this reset, one
                        // table's keys would be matched against, or mixed with, the previous
                        // table's.
                        INDEXLIST.dynInitialize(null);
                        // The three generators run in the same order as in command-line mode. A
                        // failure shows ERR-TEXT, counts one error and skips the remaining files
                        // for that table only, and the loop moves on to the next selected row.
                        GEN_WRK();
                        if (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                            GEN_FD();
                            if (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                                GEN_SL();
                                if (OP_RESULT.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                                    BUILD_STATUS_MSG();
                                } else {
                                    ScrFactory.getGUIMessageBox()
                            .setText(""+ERR_TEXT)
                            .setIcon(NUM_2)
                            .setAcceptTimeout(null).isCp(false).show(null);
                                    ERR_COUNT.addToMe(1L);
                                }
                            } else {
                                ScrFactory.getGUIMessageBox()
                          .setText(""+ERR_TEXT)
                          .setIcon(NUM_2)
                          .setAcceptTimeout(null).isCp(false).show(null);
                                ERR_COUNT.addToMe(1L);
                            }
                        } else {
                            ScrFactory.getGUIMessageBox()
                       .setText(""+ERR_TEXT)
                       .setIcon(NUM_2)
                       .setAcceptTimeout(null).isCp(false).show(null);
                            ERR_COUNT.addToMe(1L);
                        }
                    }
                    // A single summary box follows all the selected tables: an information message
                    // when ERR-COUNT stayed 0, a warning otherwise.
                    if (ERR_COUNT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
                        ScrFactory.getGUIMessageBox()
                 .setText(""+MSG_COPYBOOKS_DONE)
                 .setIcon(NUM_1)
                 .setAcceptTimeout(null).isCp(false).show(null);
                    } else {
                        ScrFactory.getGUIMessageBox()
                   .setText(""+MSG_COPYBOOKS_ERRORS)
                   .setIcon(NUM_2)
                   .setAcceptTimeout(null).isCp(false).show(null);
                    }
                    break;
                case 103:
                    // Browse. Every sub-field of the dialog block is reset so that no filename or
                    // title from an earlier call carries over into C$OPENSAVEBOX.
                    OPNSAV_FILENAME.defaultInitialize();
                    OPNSAV_FLAGS.defaultInitialize();
                    OPNSAV_DEFAULT_EXT.defaultInitialize();
                    OPNSAV_TITLE.defaultInitialize();
                    OPNSAV_FILTERS.defaultInitialize();
                    OPNSAV_DEFAULT_FILTER.defaultInitialize();
                    OPNSAV_DEFAULT_DIR.defaultInitialize();
                    OPNSAV_BASENAME.defaultInitialize();
                    try {
                        RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] {NUM_4.byVal(), OPENSAVE_DATA.byRef()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    if (RETURN_CODE.tolong() > NUM_0.theValue.lnUnscValue) {
                        // A positive return means a path was chosen. OPNSAV-FILENAME is the first
                        // 256 bytes of OPENSAVE-DATA and OUTDIR is 256 bytes long, so a raw copy
                        // from offset 0 moves the whole name. CHECK_DIR then validates it and EO
                        // is redisplayed.
                        System.arraycopy(OPNSAV_FILENAME.getMemory(),0,OUTDIR.getMemory(),0,256);
                        CHECK_DIR();
                        ScrFactory.getGUIEnviroment().display(EO).endDisplay();
                    }
                    break;
                default:
                    break;
                }
            }
        } while (true);
    }
    
    /**
     * Loads the driver class named in JDBCDRIVER, connects to the trimmed URL and keeps the
     * connection's metadata. It sets OP-RESULT to 1 on success. Any exception, from an unknown
     * class to a refused login, sets OP-RESULT to 0 with the exception's toString in ERR-TEXT.
     */
    private final int GET_CONNECTION() throws GotoException {
        try { 
            // Loading the class by name lets a driver that registers itself with DriverManager be
            // found by the getConnection calls below.
            Class.forName(JDBCDRIVER.toString().trim());
            // A blank login selects the URL-only getConnection, so the credentials can be carried
            // in the URL. Otherwise the trimmed login and password are passed separately.
            if (JDBCLOGIN.compareTo(SPACE) == 0) {
                CONN = DriverManager.getConnection(JDBCURL.toString().trim());
            } else {
                CONN = DriverManager.getConnection(JDBCURL.toString().trim(),JDBCLOGIN.toString().trim(),JDBCPWD.toString().trim());
            }
            DBMETADATA = CONN.getMetaData();
            OP_RESULT.set(1L);
        } catch (Exception cne) { EXCEPTION_OBJECT = cne;
            // ERR-TEXT gets the exception's toString, which includes the exception class as well
            // as its message. Both screen and command-line mode show it as it is.
            ERR_TEXT.set(cne.toString());
            OP_RESULT.setZero();
        }
        return 0;
    }
    
    /**
     * Queries every table through JDBC metadata into TABLELIST and shows the list in the grid.
     * OP-RESULT starts at 1 and is set to 0, with the exception message in ERR-TEXT, only if the
     * query or a row read throws.
     */
    private final int LIST_TABLES() throws GotoException {
        OP_RESULT.set(1L);
        try {
            // Any first character outside y, Y, t, T, o, O and 1, including a blank, lists tables
            // from all schemas. Otherwise getSchema of the open connection limits the listing.
            if (FLG_CURR_SCHEMA_ONLY.compareTo(CHAR_LOWER_Y) != 0 && 
              FLG_CURR_SCHEMA_ONLY.compareTo(CHAR_Y) != 0 &&
              FLG_CURR_SCHEMA_ONLY.compareTo(CHAR_LOWER_T) != 0 &&
              FLG_CURR_SCHEMA_ONLY.compareTo(CHAR_T) != 0 &&
              FLG_CURR_SCHEMA_ONLY.compareTo(CHAR_LOWER_O) != 0 &&
              FLG_CURR_SCHEMA_ONLY.compareTo(CHAR_O) != 0 &&
              FLG_CURR_SCHEMA_ONLY.compareTo(STR_ONE) != 0) {
                // A null catalog, the "%" name pattern and null types ask for every table of every
                // type the driver reports.
                RS = DBMETADATA.getTables(null, null,"%",null);
            } else {
                RS = DBMETADATA.getTables(null, CONN.getSchema(),"%",null);
            }
            NUM_1.moveTo(IDX);
            // The NUM_1 against NUM_2 test is always true, so RS.next() alone ends the loop. Rows
            // fill TABLELIST entries 1, 2, 3 and so on in the order the driver returns them.
            while (NUM_1.theValue.lnUnscValue!=NUM_2.theValue.lnUnscValue && RS.next())
            {
                try {
                    // A null column value reaches the catch as a NullPointerException, and the
                    // cell is stored as "(null)" so the grid row still has text. TABLE_NAME and
                    // TABLE_TYPE are handled the same way.
                    TABLESCHEM.at(IDX.theValue.intValue()).set(RS.getString("TABLE_SCHEM"));
                } catch (java.lang.NullPointerException npeRsGL1) {
                    EXCEPTION_OBJECT = npeRsGL1;
                    NULL_TEXT.moveTo(TABLESCHEM.at(IDX.theValue.intValue()));
                }
                try {
                    TABLENAME.at(IDX.theValue.intValue()).set(RS.getString("TABLE_NAME"));
                } catch (java.lang.NullPointerException npeRsGL2) {
                    EXCEPTION_OBJECT = npeRsGL2;
                    NULL_TEXT.moveTo(TABLENAME.at(IDX.theValue.intValue()));
                }
                try {
                    TABLETYPE.at(IDX.theValue.intValue()).set(RS.getString("TABLE_TYPE"));
                } catch (java.lang.NullPointerException npeRsGL3) {
                    EXCEPTION_OBJECT = npeRsGL3;
                    NULL_TEXT.moveTo(TABLETYPE.at(IDX.theValue.intValue()));
                }
                IDX.addToMe(1L);                    
            }
            // The grid is refilled only after the whole result set has been read.
            LOAD_GRID();
        } catch (Exception ex) { EXCEPTION_OBJECT = ex;
            ERR_TEXT.set(ex.getMessage());
            OP_RESULT.setZero();
        }
        return 0;
    }
    
    /**
     * Clears the grid and writes the TYPE, SCHEMA and NAME headings into row 1, columns 1 to 3.
     * LOAD_GRID depends on this by inserting data from row 2.
     */
    private final int RESET_GRID() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(G)
        .modifyProp("RESET-GRID", NUM_1)
        .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G.at(new int[]{1,1}))
        .modifyProp("CELL-DATA", CELL_TYPE)
        .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G.at(new int[]{1,2}))
        .modifyProp("CELL-DATA", CELL_SCHEMA)
        .endModify();
        ScrFactory.getGUIEnviroment().modifyControl(G.at(new int[]{1,3}))
        .modifyProp("CELL-DATA", NAME_HEADING)
        .endModify();
        return 0;
    }
    
    /**
     * Rebuilds the grid from TABLELIST inside a MASS-UPDATE pair, with 1 before and 0 after, so
     * the grid is refreshed once rather than once per added row.
     */
    private final int LOAD_GRID() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(G)
        .modifyProp("MASS-UPDATE", NUM_1)
        .endModify();
        RESET_GRID();
        // INSERTION-INDEX 2 places the first data record after the heading row that RESET_GRID
        // just wrote.
        ScrFactory.getGUIEnviroment().modifyControl(G)
        .modifyProp("INSERTION-INDEX", NUM_2)
        .endModify();
        NUM_1.moveTo(IDX);
        // Each TABLELIST entry is added as a whole record. The grid splits it into columns using
        // the DATA-COLUMNS record positions set in the constructor.
        while (IDX.theValue.lnUnscValue<=NUM_TABLES.tolong()) {
            ScrFactory.getGUIEnviroment().modifyControl(G)
            .modifyProp("RECORD-TO-ADD", TABLELIST.at(IDX.theValue.intValue()))
            .endModify();
            IDX.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(G)
        .modifyProp("MASS-UPDATE", NUM_0)
        .endModify();
        return 0;
    }
    
    /**
     * Writes <table>.sl, the SELECT entry. It holds the ASSIGN, INDEXED organization and DYNAMIC
     * access, one key line per index from getIndexInfo, an optional STATUS clause and a closing
     * period. The file is always finished and closed, even when the metadata query fails. In that
     * case OP-RESULT stays 0 and ERR-TEXT holds the message.
     */
    private final int GEN_SL() throws GotoException {
        OP_RESULT.setZero();
        OUTFILENAME.defaultInitialize();
        // The table name is taken up to its first space, because CURRTABLE is a 128-byte padded
        // field. For example, "ORDERS" plus ".sl" gives ORDERS.sl.
        OUTFILENAME.string(
            new CobolVar[]{CURRTABLE, SL_EXT},
            new CobolVar[]{SPACE, null}
            , new boolean[]{true, false}
            , null
            , false);
        try {
            OUTFILE_FILE.open(OUTFILENAME, 2, 128);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        OUTRECORD.defaultInitialize();
        WRITE_TOP();
        // Builds a line such as SELECT ORDERS ASSIGN TO "ORDERS", with both name parts again cut
        // at the first space.
        OUTRECORD.string(
            new CobolVar[]{SELECT_PREFIX, CURRTABLE, ASSIGN_TO_PREFIX, CURRTABLE, QUOTE},
            new CobolVar[]{null, SPACE, null, SPACE, null}
            , new boolean[]{false, true, false, true, false}
            , null
            , false);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        ORGANIZATION_INDEXED.moveTo(OUTRECORD);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        ACCESS_DYNAMIC.moveTo(OUTRECORD);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        try {
            // unique=false asks for all indexes, not only unique ones, and approximate=true lets
            // the driver return cached statistics. The driver returns one row per index column.
            RS = DBMETADATA.getIndexInfo(null, null, CURRTABLE.toString().trim(), false, true);
            NUM_1.moveTo(IDX2);
            // The first condition is constant, so the loop runs once per index-column row. IDX2 is
            // the next free INDEXLIST slot and starts at 1, which assumes INDEXLIST was emptied
            // before this table.
            while (NUM_1.theValue.lnUnscValue!=NUM_2.theValue.lnUnscValue && RS.next()) {
                PTR.defaultInitialize();
                try {
                    // A row whose INDEX_NAME cannot be stored is skipped by the continue. For
                    // example, getString returns null for the statistics rows some drivers
                    // include.
                    CHECKIDXNAME.set(RS.getString("INDEX_NAME"));
                } catch (Exception ex) { EXCEPTION_OBJECT = ex;
                    continue;
                }
                // Look for an index already collected with the same name
                NUM_1.moveTo(IDX3);
                // Searches every collected name, not just the last, so rows for the same index
                // still merge when they are not adjacent. On a match IDX3 stays on the matching
                // entry because of the break.
                while (IDX3.theValue.lnUnscValue<=NUM_INDEXES.tolong()) {
                    if (INDEXNAME.at(IDX3.theValue.intValue()).compareTo(CHECKIDXNAME) == 0) {
                        PTR.set(1L);
                        break;
                    }
                    IDX3.addToMe(1L);
                }
                if (PTR.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                    COLNAME.set(RS.getString("COLUMN_NAME"));
                    // Adds the column to an index already collected, keeping the list up to its
                    // first space. For example, index PK_T on ID and then CODE ends with the field
                    // list "ID, CODE".
                    FIELDLIST.at(IDX3.theValue.intValue()).string(
                        new CobolVar[]{FIELDLIST.at(IDX3.theValue.intValue()), COMMA_SPACE, COLNAME},
                        new CobolVar[]{SPACE, null, null}
                        , new boolean[]{true, false, false}
                        , null
                        , false);
                } else {
                    // New index name: it takes the next slot with its NON_UNIQUE value and first
                    // column, and IDX2 moves on.
                    CHECKIDXNAME.moveTo(INDEXNAME.at(IDX2.theValue.intValue()));
                    DUPSFLAG.at(IDX2.theValue.intValue()).set(RS.getString("NON_UNIQUE"));
                    FIELDLIST.at(IDX2.theValue.intValue()).set(RS.getString("COLUMN_NAME"));
                    IDX2.addToMe(1L);
                }
            }
            NUM_1.moveTo(IDX2);
            // The first collected index becomes the RECORD KEY and the rest become ALTERNATE KEYs,
            // each written as "name = columns". Drivers order index rows by NON_UNIQUE first, so a
            // unique index, when the table has one, normally ends up first.
            while (IDX2.theValue.lnUnscValue<=NUM_INDEXES.tolong()) {
                OUTRECORD.defaultInitialize();
                if (IDX2.theValue.lnUnscValue == NUM_1.theValue.lnUnscValue) {
                    OUTRECORD.string(
                        new CobolVar[]{RECORD_KEY_PREFIX, INDEXNAME.at(IDX2.theValue.intValue()), EQUALS_SEP, FIELDLIST.at(IDX2.theValue.intValue())},
                        new CobolVar[]{null, SPACE, null, SPACE}
                        , new boolean[]{false, true, false, true}
                        , null
                        , false);
                } else {
                    OUTRECORD.string(
                        new CobolVar[]{ALTERNATE_KEY_PREFIX, INDEXNAME.at(IDX2.theValue.intValue()), EQUALS_SEP, FIELDLIST.at(IDX2.theValue.intValue())},
                        new CobolVar[]{null, SPACE, null, SPACE}
                        , new boolean[]{false, true, false, true}
                        , null
                        , false);
                    // An alternate key whose NON_UNIQUE flag converted to 1 gets " WITH
                    // DUPLICATES" appended. The record key is written without this check.
                    if (DUPSFLAG.at(IDX2.theValue.intValue()).tolong() == NUM_1.theValue.lnUnscValue) {
                        OUTRECORD.string(
                            new CobolVar[]{OUTRECORD, DUPLICATES_SUFFIX},
                            new CobolVar[]{SPACE, null}
                            , new boolean[]{true, false}
                            , null
                            , false);
                    }
                }
                try {
                    OUTFILE_FILE.write(false,512);
                } catch (CobolIOException ex) {
                    if (!CobolIOException.isErrorsOk(false))
                        throw new CobolIOException(ex);
                }
                IDX2.addToMe(1L);
            }
            // Success is set only after all key lines are written.
            OP_RESULT.set(1L);
        } catch (Exception ex) { EXCEPTION_OBJECT = ex;
            // ERR-TEXT gets only the exception message here, unlike GET_CONNECTION, which stores
            // toString.
            ERR_TEXT.set(ex.getMessage());
            OP_RESULT.setZero();
        }
        // A table with no usable index gets a comment warning instead of a key clause. The SELECT
        // is still written and closed.
        if (NUM_INDEXES.tolong() < NUM_1.theValue.lnUnscValue) {
            MSG_NO_KEYS.moveTo(OUTRECORD);
            try {
                OUTFILE_FILE.write(false,512);
            } catch (CobolIOException ex) {
                if (!CobolIOException.isErrorsOk(false))
                    throw new CobolIOException(ex);
            }
        }
        // FS-FLAG 3 names the shared status item typed in EFS, and 2 names a per-table item such
        // as ORDERS-STATUS. Value 1, the "No" button, or any other value writes no STATUS clause.
        switch (FS_FLAG.toint()) {
        case 3:
            OUTRECORD.defaultInitialize();
            OUTRECORD.string(
                new CobolVar[]{STATUS_PREFIX, FS_NAME},
                new CobolVar[]{null, SPACE}
                , new boolean[]{false, true}
                , null
                , false);
            try {
                OUTFILE_FILE.write(false,512);
            } catch (CobolIOException ex) {
                if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
            }
            break;
        case 2:
            OUTRECORD.defaultInitialize();
            OUTRECORD.string(
                new CobolVar[]{STATUS_PREFIX, CURRTABLE, STATUS_SUFFIX},
                new CobolVar[]{null, SPACE, SPACE}
                , new boolean[]{false, true, true}
                , null
                , false);
            try {
                OUTFILE_FILE.write(false,512);
            } catch (CobolIOException ex) 
            {
                if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
            }
            break;
        default:
            break;
        }
        // The lone period ends the SELECT entry after whichever optional clauses were written.
        END_DOT_LINE.moveTo(OUTRECORD);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        // The closing lines are written before close in every path, so the file is always a
        // complete free-format block.
        WRITE_BOTTOM();
        try {
            OUTFILE_FILE.close();
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        return 0;
    }
    
    /**
     * Writes <table>.fd: the FD header and a copy statement for the matching .wrk file. It queries
     * no metadata, so OP-RESULT reaches 1 unless a file exception propagates.
     */
    private final int GEN_FD() throws GotoException {
        OP_RESULT.setZero();
        OUTFILENAME.defaultInitialize();
        OUTFILENAME.string(
            new CobolVar[]{CURRTABLE, FD_EXT},
            new CobolVar[]{SPACE, null}
            , new boolean[]{true, false}
            , null
            , false);
        try {
            OUTFILE_FILE.open(OUTFILENAME, 2, 128);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        WRITE_TOP();
        OUTRECORD.defaultInitialize();
        OUTRECORD.string(
            new CobolVar[]{FD_PREFIX, CURRTABLE, DOT},
            new CobolVar[]{null, SPACE, null}
            , new boolean[]{false, true, false}
            , null
            , false);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        OUTRECORD.defaultInitialize();
        // Produces a line such as    copy "ORDERS.wrk". This is why the .wrk layout must be
        // generated for the same table and into the same directory.
        OUTRECORD.string(
            new CobolVar[]{COPY_PREFIX, CURRTABLE, CLOSE_WRK_QUOTE},
            new CobolVar[]{null, SPACE, null}
            , new boolean[]{false, true, false}
            , null
            , false);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        WRITE_BOTTOM();
        try {
            OUTFILE_FILE.close();
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        OP_RESULT.set(1L);
        return 0;
    }
    
    /**
     * Writes <table>.wrk, an 01 record with one 03 item per column from getColumns, each preceded
     * by an EFD comment line. When no column is written, the file is deleted and the table is
     * reported as missing. When reading fails after some columns, the partial file stays and
     * OP-RESULT stays 0.
     */
    private final int GEN_WRK() throws GotoException {
        OP_RESULT.setZero();
        OUTFILENAME.defaultInitialize();
        OUTFILENAME.string(
            new CobolVar[]{CURRTABLE, WRK_EXT},
            new CobolVar[]{SPACE, null}
            , new boolean[]{true, false}
            , null
            , false);
        try {
            OUTFILE_FILE.open(OUTFILENAME, 2, 128);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        WRITE_TOP();
        OUTRECORD.defaultInitialize();
        // The record is named after the table with a -RECORD suffix. For example, ORDERS gives 01
        // ORDERS-RECORD.
        OUTRECORD.string(
            new CobolVar[]{RECORD_01, CURRTABLE, RECORD_SUFFIX},
            new CobolVar[]{null, SPACE, null}
            , new boolean[]{false, true, false}
            , null
            , false);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        // Remembers a metadata failure, so that a partial column list still leaves OP-RESULT at 0
        // instead of being reported as success by the count check below.
        boolean columnsFailed = false;
        try {
            // A null catalog, null schema pattern and null column pattern ask for every column of
            // the named table, in every schema the driver can see.
            RS = DBMETADATA.getColumns(null, null, CURRTABLE.toString().trim(), null);
            FIELDS_COUNT.setZero();
            // The loop ends only at the break on RS.next(). OUTRECORD is cleared before that test
            // so that a leftover record is not carried into the next step.
            while (NUM_1.theValue.lnUnscValue!=NUM_2.theValue.lnUnscValue) {
                OUTRECORD.defaultInitialize();
                if (!RS.next()) {
                    break;
                }
                COLNAME.set(RS.getString("COLUMN_NAME"));
                DATATYPE.set(RS.getString("DATA_TYPE"));
                try {
                    // Size and scale can fail to read for some types. Each falls back to 0, so
                    // BUILD_PICTURE still runs and the column is still written.
                    DATALENGTH.set(RS.getString("COLUMN_SIZE"));
                } catch (Exception ex) { EXCEPTION_OBJECT = ex;
                    DATALENGTH.setZero();
                }
                try {
                    DATASCALE.set(RS.getString("DECIMAL_DIGITS"));
                } catch (Exception ex) { EXCEPTION_OBJECT = ex;
                    DATASCALE.setZero();
                }
                // BUILD_PICTURE reads COLNAME, DATATYPE, DATALENGTH and DATASCALE and fills
                // PICDESC and EFDDIRECTIVE. It may reduce DATALENGTH, but this loop reads a fresh
                // value for each column.
                BUILD_PICTURE();
                OUTRECORD.defaultInitialize();
                // The directive line looks like *>((EFD NAME="ORDER_DATE", DATE=YYYYMMDD)) and is
                // cut at the first space of EFDDIRECTIVE.
                OUTRECORD.string(
                    new CobolVar[]{EFD_OPEN, EFDDIRECTIVE, EFD_CLOSE},
                    new CobolVar[]{null, SPACE, null}
                    , new boolean[]{false, true, false}
                    , null
                    , false);
                try {
                    OUTFILE_FILE.write(false,512);
                } catch (CobolIOException ex) {
                    if (!CobolIOException.isErrorsOk(false))
                        throw new CobolIOException(ex);
                }
                OUTRECORD.defaultInitialize();
                // The item line is the indent, the column name, one space and the picture, with no
                // delimiters because both are any-length fields. For example:     03 QTY PIC
                // s9(5).
                OUTRECORD.string(
                    new CobolVar[]{COLUMN_INDENT, COLNAME, SINGLE_SPACE, PICDESC},
                    new CobolVar[]{null, null, null, null}
                    , new boolean[]{false, false, false, false}
                    , null
                    , false);
                try {
                    OUTFILE_FILE.write(false,512);
                } catch (CobolIOException ex) {
                    if (!CobolIOException.isErrorsOk(false))
                        throw new CobolIOException(ex);
                }
                FIELDS_COUNT.addToMe(1L);
            }
        } catch (Exception ex) { EXCEPTION_OBJECT = ex;
            ERR_TEXT.set(ex.getMessage());
            OP_RESULT.setZero();
            columnsFailed = true;
        }
        WRITE_BOTTOM();
        try {
            OUTFILE_FILE.close();
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        // No columns found: drop the generated file
        if (FIELDS_COUNT.theValue.lnUnscValue == NUM_0.theValue.lnUnscValue) {
            // FIELDS-COUNT of zero means the query returned no columns, which is taken to mean the
            // table is gone. The emptied .wrk file is deleted so that the .fd never copies an
            // empty layout.
            try {
                OUTFILE_FILE.deleteFile(OUTFILENAME);
            } catch (CobolIOException ex) {
                if (!CobolIOException.isErrorsOk(false))
                    throw new CobolIOException(ex);
            }
            MSG_TABLE_GONE.moveTo(ERR_TEXT);
            OP_RESULT.setZero();
        } else if (!columnsFailed) {
            // Success only when at least one column was written and the column loop did not throw.
            OP_RESULT.set(1L);
        }
        return 0;
    }
    
    /**
     * Opens every copybook with a SOURCE FORMAT FREE directive and a blank line. Callers must have
     * opened OUTFILE_FILE first.
     */
    private final int WRITE_TOP() throws GotoException {
        SOURCE_FORMAT_FREE.moveTo(OUTRECORD);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        SPACE.moveTo(OUTRECORD);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        return 0;
    }
    
    /**
     * Closes every copybook with a blank line and SOURCE FORMAT PREVIOUS, so a program that copies
     * the file returns to its own source format afterwards.
     */
    private final int WRITE_BOTTOM() throws GotoException {
        SPACE.moveTo(OUTRECORD);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        SOURCE_FORMAT_PREVIOUS.moveTo(OUTRECORD);
        try {
            OUTFILE_FILE.write(false,512);
        } catch (CobolIOException ex) {
            if (!CobolIOException.isErrorsOk(false))
                throw new CobolIOException(ex);
        }
        return 0;
    }
    
    /**
     * Builds the success text from the table name up to its first space and OUTDIR up to its first
     * space.
     */
    private final int BUILD_STATUS_MSG() throws GotoException {
        W_STATUS.defaultInitialize();
        W_STATUS.string(
            new CobolVar[]{COPYBOOKS_FOR, CURRTABLE, MSG_GENERATED_INTO, OUTDIR},
            new CobolVar[]{null, SPACE, null, SPACE}
            , new boolean[]{false, true, false, true}
            , null
            , false);
        return 0;
    }
    
    /**
     * Maps the column's java.sql.Types code in DATATYPE to PICDESC and EFDDIRECTIVE. PICDESC is
     * cleared first, so a code with no case leaves it empty.
     */
    private final int BUILD_PICTURE() throws GotoException {
        // Map the java.sql.Types code of the column to a COBOL picture and EFD directive
        PICDESC.defaultInitialize();
        EFDDIRECTIVE.defaultInitialize();
        // Every column gets EFD NAME="<column>", with any BINARY or DATE suffix added by the cases
        // below.
        EFDDIRECTIVE.string(
            new CobolVar[]{EFD_NAME_PREFIX, COLNAME, QUOTE},
            new CobolVar[]{null, null, null}
            , new boolean[]{false, false, false}
            , null
            , false);
        // The cases follow the standard java.sql.Types constants, for example 12 VARCHAR, 91 DATE
        // and 2 NUMERIC.
        switch (DATATYPE.toint()) {
        case -2:
        case -3:
        case -4:
        case -1:
        case 2004:
        case 2005:
            // Binary, long-character, BLOB and CLOB codes (-2, -3, -4, -1, 2004, 2005) append ",
            // BINARY" and then fall through into the CHAR and VARCHAR case, so they get the same
            // PIC X(length) picture.
            EFDDIRECTIVE.string(
                new CobolVar[]{EFDDIRECTIVE, BINARY_SUFFIX},
                new CobolVar[]{null, null}
                , new boolean[]{false, false}
                , null
                , false);
        case 1:
        case 12:
            // CHAR and VARCHAR become PIC X of the column size. For example, a COLUMN_SIZE of 30
            // gives PIC X(30).
            DATALENGTH_DISPLAY();
            PICDESC.string(
                new CobolVar[]{PIC_X_OPEN, DATALENGTHS, CLOSE_PAREN_DOT},
                new CobolVar[]{null, SPACE, null}
                , new boolean[]{false, true, false}
                , null
                , false);
            break;
        // DATE becomes an 8-digit field with a YYYYMMDD EFD format, TIME an 8-digit field with
        // HHNNSSTT, and TIMESTAMP a 16-digit field with YYYYMMDDHHNNSSTT.
        case 91:
            EFDDIRECTIVE.string(
                new CobolVar[]{EFDDIRECTIVE, DATE_YYYYMMDD},
                new CobolVar[]{null, null}
                , new boolean[]{false, false}
                , null
                , false);
            PIC_9_8.moveTo(PICDESC);
            break;
        // BOOLEAN becomes a single digit, PIC 9.
        case 16:
            PIC_9_PERIOD.moveTo(PICDESC);
            break;
        case 92:
            EFDDIRECTIVE.string(
                new CobolVar[]{EFDDIRECTIVE, DATE_HHNNSSTT},
                new CobolVar[]{null, null}
                , new boolean[]{false, false}
                , null
                , false);
            PIC_9_8.moveTo(PICDESC);
            break;
        // NCHAR and NVARCHAR use PIC N of the column size instead of PIC X.
        case -15:
        case -9:
            DATALENGTH_DISPLAY();
            PICDESC.string(
                new CobolVar[]{PIC_N_OPEN, DATALENGTHS, CLOSE_PAREN_DOT},
                new CobolVar[]{null, SPACE, null}
                , new boolean[]{false, true, false}
                , null
                , false);
            break;
        case 93:
            EFDDIRECTIVE.string(
                new CobolVar[]{EFDDIRECTIVE, DATE_YYYYMMDDHHNNSSTT},
                new CobolVar[]{null, null}
                , new boolean[]{false, false}
                , null
                , false);
            PIC_9_16.moveTo(PICDESC);
            break;
        // BIGINT, TINYINT, INTEGER and SMALLINT get fixed pictures of 19, 3, 10 and 5 digits
        // whatever size the driver reports. Only TINYINT is unsigned.
        case -5:
            PIC_S9_19.moveTo(PICDESC);
            break;
        case -6:
            PIC_9_3.moveTo(PICDESC);
            break;
        case 4:
            PIC_S9_10.moveTo(PICDESC);
            break;
        case 5:
            PIC_S9_5.moveTo(PICDESC);
            break;
        // NUMERIC and DECIMAL split the precision into integer and decimal digits when the scale
        // is positive. For example, size 10 with scale 2 makes DATALENGTH 8 and gives PIC
        // s9(8)v9(2). With scale 0 the result is PIC s9(10).
        case 2:
        case 3:
            // DATALENGTH is reduced in place before formatting. GEN_WRK reads a fresh size for
            // each column, so the change does not carry over to the next one.
            if (DATASCALE.theValue.lnUnscValue > NUM_0.theValue.lnUnscValue) {
                DATALENGTH.subFromMe(DATASCALE.tolong());
                DATALENGTH_DISPLAY();
                DATASCALE_DISPLAY();
                PICDESC.string(
                    new CobolVar[]{PIC_S9_OPEN, DATALENGTHS, PIC_V9_OPEN, DATASCALES, CLOSE_PAREN_DOT},
                    new CobolVar[]{null, SPACE, null, SPACE, null}
                    , new boolean[]{false, true, false, true, false}
                    , null
                    , false);
            } else {
                DATALENGTH_DISPLAY();
                PICDESC.string(
                    new CobolVar[]{PIC_S9_OPEN, DATALENGTHS, CLOSE_PAREN_DOT},
                    new CobolVar[]{null, SPACE, null}
                    , new boolean[]{false, true, false}
                    , null
                    , false);
            }
            break;
        // FLOAT and DOUBLE get USAGE FLOAT and USAGE DOUBLE with no picture.
        case 6:
            USAGE_FLOAT.moveTo(PICDESC);
            break;
        case 8:
            USAGE_DOUBLE.moveTo(PICDESC);
            break;
        // Unmapped codes, REAL among them, leave PICDESC empty, so the item line carries only the
        // column name.
        default:
            break;
        }
        return 0;
    }
    
    /**
     * Turns the 9-digit DATALENGTH into short left-aligned text in DATALENGTHS. The zero padding
     * is replaced by spaces and C$JUSTIFY "L" moves the digits to the left. For example, 000000030
     * becomes 30 followed by spaces, which the picture STRING stops at.
     */
    private final int DATALENGTH_DISPLAY() throws GotoException {
        DATALENGTH.moveTo(DATALENGTHS);
        DATALENGTHS.inspect(new int[] {2},new CobolVar[] {STR_ZERO}, new CobolVar[] {SPACE}, new CobolVar[]{null},new CobolVar[]{null}, new boolean[]{false});
        try {
            RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[] {DATALENGTHS.byRef(), STR_L.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        return 0;
    }
    
    /**
     * Same formatting as DATALENGTH_DISPLAY, applied to DATASCALE for the v9(n) part. For example,
     * a scale of 2 becomes "2".
     */
    private final int DATASCALE_DISPLAY() throws GotoException {
        DATASCALE.moveTo(DATASCALES);
        DATASCALES.inspect(new int[] {2},new CobolVar[] {STR_ZERO}, new CobolVar[] {SPACE}, new CobolVar[]{null},new CobolVar[]{null}, new boolean[]{false});
        try {
            RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[] {DATASCALES.byRef(), STR_L.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        return 0;
    }
    
    /**
     * After-procedure of the directory field. An unusable directory brings up a warning box and
     * sets CONTROL-ID to 105, so the next accept starts on the field again.
     */
    private final int EO_AFTER() throws GotoException {
        CHECK_DIR();
        if (OP_RESULT.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox()
          .setText(""+MSG_INVALID_DIR)
          .setIcon(NUM_2)
          .setAcceptTimeout(null).isCp(false).show(null);
            ACCEPT_CONTROL.set(4L);
            CONTROL_ID.set(105L);
        }
        return 0;
    }
    
    /**
     * After-procedure of the shared status-name field. A blank entry gets back the default
     * FILE-STATUS and is redisplayed, so FS-FLAG 3 always has a name to write.
     */
    private final int EFS_AFTER() throws GotoException {
        if (Factory.cmp(FS_NAME.getMemory(),0,32, SPACE.getMemory(),0,SPACE.length()) == 0) {
            Factory.cp(FILE_STATUS_NAME.getMemory(), FS_NAME.getMemory(), 0, 32);
            ScrFactory.getGUIEnviroment().display(EFS).endDisplay();
        }
        return 0;
    }
    
    /**
     * A directory counts as valid when C$LIST-DIRECTORY with operation 1 and pattern "*" returns a
     * positive handle. Otherwise OP-RESULT is set to 0.
     */
    private final int CHECK_DIR() throws GotoException {
        // The directory is valid if it can be opened for listing
        try {
            ((CobolVar)Factory.call("C$LIST-DIRECTORY", null, new Object[] {NUM_1.byVal(), OUTDIR.byRef(), W_PATTERN.byRef()})).moveTo(HDIR);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // The handle is passed back with operation 3 straight away, because only the check
        // matters. OUTDIR then becomes the file_prefix setting that MAIN cleared at startup.
        if (HDIR.tolong() > NUM_0.theValue.lnUnscValue) {
            try {
                RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] {NUM_3.byVal(), HDIR.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            OP_RESULT.set(1L);
            Factory.setEnv(new String[] {KEY_FILE_PREFIX.toString()},new String[] {OUTDIR.toString()});
        } else {
            OP_RESULT.setZero();
        }
        return 0;
    }
    
    /**
     * Prints the command-line syntax and notes on the settings and the default output directory to
     * standard output.
     */
    private final int SHOW_USAGE() throws GotoException {
        Factory.displayUponSysOut(null,0,true,false,""+USAGE_TITLE);
        Factory.displayUponSysOut(null,0,true,false,""+USAGE_SYNTAX);
        Factory.displayUponSysOut(null,0,true,false,""+SINGLE_SPACE);
        Factory.displayUponSysOut(null,0,true,false,""+USAGE_DRIVER_NOTE);
        Factory.displayUponSysOut(null,0,true,false,""+USAGE_OUTDIR_NOTE);
        return 0;
    }
    
    /**
     * Fills DRIVERLIST with eleven fixed description and class-name pairs and adds the
     * descriptions, up to DRIVERS-COUNT, to the combo box. It then sets the combo's value back to
     * JDBCDRIVER, which still holds the class name read from configuration or the default.
     */
    private final int LOAD_DRIVERS() throws GotoException {
        DB2_DRIVER_NAME.moveTo(DRIVERNAME.at(1));
        DB2_DRIVER_CLASS.moveTo(DRIVERCLASS.at(1));
        INFORMIX_DRIVER_NAME.moveTo(DRIVERNAME.at(2));
        INFORMIX_DRIVER_CLASS.moveTo(DRIVERCLASS.at(2));
        ORACLE_DRIVER_NAME.moveTo(DRIVERNAME.at(3));
        ORACLE_DRIVER_CLASS.moveTo(DRIVERCLASS.at(3));
        JAVADB_DRIVER_NAME.moveTo(DRIVERNAME.at(4));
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
        ODBC_DRIVER_NAME.moveTo(DRIVERNAME.at(11));
        ODBC_DRIVER_CLASS.moveTo(DRIVERCLASS.at(11));
        NUM_1.moveTo(IDX);
        while (IDX.theValue.lnUnscValue<=DRIVERS_COUNT.tolong()) {
            ScrFactory.getGUIEnviroment().modifyControl(CD)
          .modifyProp("ITEM-TO-ADD", DRIVERNAME.at(IDX.theValue.intValue()))
          .endModify();
            IDX.addToMe(1L);
        }
        // The combo items are descriptions, but JDBCDRIVER holds a class name, so the combo shows
        // the configured class until the user picks an item.
        ScrFactory.getGUIEnviroment().modifyControl(CD)
        .modifyUsing(JDBCDRIVER, "NO_TABLE")
        .endModify();
        return 0;
    }
    
    /**
     * Event procedure of the combo box. For event type 4099 it reads the chosen text, finds the
     * matching description in DRIVERLIST and replaces JDBCDRIVER, and the combo's text, with that
     * entry's class name. Text that matches no description stays as typed and is used as the class
     * name.
     */
    private final int DRIVER_CHANGED() throws GotoException {
        // Replace the selected driver description with its class name
        if (EVENT_TYPE.tolong() == NUM_4099.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CD)
          .getUsing(JDBCDRIVER, "NO_TABLE")
          .endInquire();
            NUM_1.moveTo(IDX);
            while (IDX.theValue.lnUnscValue<=DRIVERS_COUNT.tolong()) {
                // The match must be exact, and the search stops at the first hit.
                if (DRIVERNAME.at(IDX.theValue.intValue()).compareTo(JDBCDRIVER) == 0) {
                    DRIVERCLASS.at(IDX.theValue.intValue()).moveTo(JDBCDRIVER);
                    ScrFactory.getGUIEnviroment().modifyControl(CD)
                 .modifyUsing(JDBCDRIVER, "NO_TABLE")
                 .endModify();
                    break;
                }
                IDX.addToMe(1L);
            }
        }
        return 0;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring or wrapping it. The generic
     * cast is unchecked, so the original exception reaches the caller unchanged. The
     * RuntimeException return type lets callers write throw rethrow(t) so the compiler treats the
     * statement as ending the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
