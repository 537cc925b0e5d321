package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.io.CobolFile;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CobValue;
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.WrapperException;
import com.veltera.rts.Functions;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolIOException;

/**
 * All working storage lives in instance fields, so each instance has its own settings table,
 * screen buffers and control objects; call() is the entry the runtime invokes, and the interfaces
 * let the runtime start, version-check and stop it.
 */
public class VUDBCCFG implements IsInitial, VelteraCall, VelteraClass {


	public static final String[] $comp_flags$={"VUDBCCFG","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../sample-sources/src/cobol/copy","-jc","-g","-jj"};

	private static byte[] $classUID$={118,117,118,116,118,117,115,113,118,116,115,114,115,113,118,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

	static final PicX $255$=Factory.getStrLiteral("Delete Database");

	static final PicX $285$=Factory.getStrLiteral("Sql Trace");

	static final PicX $253$=Factory.getStrLiteral("Rename Database");

	/**
	 * Prefixes like this one are written by SAVE_FILE in front of a value, giving lines such as
	 * CharSet=OEM; the bare names without the equals sign, such as $359$, are what LOAD_FROM_FILE
	 * compares after splitting a line, and what the registry paragraphs pass as value names.
	 */
	static final PicX $398$ = Factory.getStrLiteral("CharSet=");

	/**
	 * DISABLE_ACTIONS stores this text under the runtime property named in $418$ and
	 * ENABLE_ACTIONS stores $420$ in its place, so that property names 1005, the key status MAIN
	 * routes to REMOVE_DATABASE, only while actions are enabled.
	 */
	static final PicX $419$=Factory.getStrLiteral("exception=0");

	static final PicX $323$ 
	= Factory.getStrLiteral("ren.png");

	/**
	 * Property names such as this one serve both stores: LOAD_FROM_REGISTRY and SAVE_REGISTRY copy
	 * them into PROP_NAME as registry value names, and LOAD_FROM_FILE matches them against the
	 * text before the equals sign of an ini line.
	 */
	static final com.veltera.types.PicX $364$ = com.veltera.rts.Factory.getStrLiteral("ReadOnly");

	static final NumericVar $286$=Factory.getNumLiteral(225L,2,1,false);

	static final NumericVar $330$ 
	= Factory.getNumLiteral(110L, 3, 0, false);

	static final PicX $425$=Factory.getStrLiteral("file.index.version");

	static final PicX $291$=Factory.getStrLiteral("Charset");

	static final com.veltera.types.PicX $384$ = com.veltera.rts.Factory.getStrLiteral("udbc.ini backup failed: ");

	static final PicX $424$=Factory.getStrLiteral("com.veltera.io.DynamicRemote");

	static final PicX $340$=Factory.getStrLiteral("-Dci");

	static final com.veltera.types.PicX $355$ = com.veltera.rts.Factory.getStrLiteral("FilePrefix");

	static final NumericVar $278$=Factory.getNumLiteral(227L,2,1,false);

	static final com.veltera.types.PicX $266$ = com.veltera.rts.Factory.getStrLiteral("Port");

	/**
	 * Value 10, the MAX-TEXT of EF_MOC and EF_JBD; it equals the 10-byte width of SCR_MOC and
	 * SCR_JBDATE, the fields those entry fields are bound to, so typed text always fits its
	 * buffer.
	 */
	static final NumericVar $20$=Factory.getNumLiteral(10L,2,0,false);

	/**
	 * Prompt shown by MAIN and TV_EVENT when SCR_SETTINGS and SCR_SETTINGS_BK differ; the box is
	 * opened with type 4 from $14$ and the user's choice comes back as a digit in USR_RESPONSE.
	 */
	static final PicX $332$ 
	= Factory.getStrLiteral("Save changes?");

	static final NumericVar $33$=Factory.getNumLiteral(11L,2,0,false);

	static final PicX $288$=Factory.getStrLiteral("File Case");

	static final NumericVar $36$=Factory.getNumLiteral(14L,2,0,false);

	/**
	 * Default base date that INIT_DB_DATA puts in a new or freshly loaded row; SAVE_FILE and
	 * SAVE_REGISTRY leave JulianBaseDate out while a row still holds exactly this text, so the
	 * default never reaches the file or registry.
	 */
	static final com.veltera.types.PicX $350$ = com.veltera.rts.Factory.getStrLiteral("1900/01/01");

	static final PicX $408$=Factory.getStrLiteral("&Rename Database");

	static final NumericVar $68$=Factory.getNumLiteral(15L,2,0,false);

	static final NumericVar $22$=Factory.getNumLiteral(16L,2,0,false);

	static final NumericVar $93$=Factory.getNumLiteral(17L,2,0,false);

	static final PicX $296$=Factory.getStrLiteral("Max Open Cache");

	static final PicX $414$=Factory.getStrLiteral("EFD Dictionaries (*.xml)|*.xml");

	static final NumericVar $95$=Factory.getNumLiteral(19L,2,0,false);

	/**
	 * First of the three CB_CASE items added by INIT_SCR; SCR_FCASE, the field bound to CB_CASE,
	 * is one byte wide, and the default INIT_DB_DATA writes for the case is $349$, the digit this
	 * item text starts with.
	 */
	static final PicX $334$=Factory.getStrLiteral("0:Default");

	/**
	 * Zero, used as the root PARENT and the HAS-CHILDREN value of tree items, to switch
	 * MASS-UPDATE off, as the empty row index and as the end marker when walking tree items with
	 * NEXT-ITEM.
	 */
	static final com.veltera.types.NumericVar $0$ = com.veltera.rts.Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar $257$=Factory.getNumLiteral(335L,2,1,false);

	static final PicX $301$ 
	= Factory.getStrLiteral("strip-trailing-spaces");

	/**
	 * Value 1: the checked state of the four switch digits in SCR_SETTINGS, the enabled value of
	 * CONTROLS_STATUS, the first answer of a message box, the first row index, and the first
	 * argument to C$UNSET-free calls such as J$GETFROMLAF.
	 */
	static final com.veltera.types.NumericVar $3$ = com.veltera.rts.Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar $261$=Factory.getNumLiteral(105L,2,1,false);

	static final PicX $305$ 
	= Factory.getStrLiteral("font.default");

	/**
	 * Value 2: the EXCEPTION-VALUE of T_REN and the id of both Rename menu items, so MAIN's accept
	 * loop receives it as KEY_STATUS 2; also the second message box answer and the C$OPENSAVEBOX
	 * operation.
	 */
	static final com.veltera.types.NumericVar $12$ = com.veltera.rts.Factory.getNumLiteral(2L, 1, 0, false);

	/**
	 * Value 3, the first argument of every W$BITMAP call in MAIN, the NEXT-ITEM code used to step
	 * through tree items, and the icon of the validation and registry error boxes.
	 */
	static final com.veltera.types.NumericVar $13$ = com.veltera.rts.Factory.getNumLiteral(3L, 1, 0, false);

	/**
	 * Value 4: the message box type of the save and delete prompts, and the EVENT_ACTION that
	 * TV_EVENT writes when it refuses an edited label or gets answer 3 to the save prompt.
	 */
	static final NumericVar $14$ 
	= Factory.getNumLiteral(4L, 1, 0, false);

	static final NumericVar $15$=Factory.getNumLiteral(5L,1,0,false);

	static final NumericVar $16$ = Factory.getNumLiteral(6L, 1, 0, false);

	static final com.veltera.types.PicX $386$ = com.veltera.rts.Factory.getStrLiteral("File Prefix contains spaces, enclose it in double quotes");

	static final PicX $409$=Factory.getStrLiteral("&Save Changes");

	/**
	 * Value 128, the MAX-TEXT of EF_HOST, equal to the 128 bytes of SCR_HOST and DB_HOST.
	 */
	static final NumericVar $71$=Factory.getNumLiteral(128L,3,0,false);

	static final NumericVar $18$ = Factory.getNumLiteral(8L, 1, 0, false);

	static final NumericVar $19$=Factory.getNumLiteral(9L,1,0,false);

	static final com.veltera.types.PicX $359$ = com.veltera.rts.Factory.getStrLiteral("CharSet");

	static final NumericVar $96$=Factory.getNumLiteral(20L,2,0,false);

	static final PicX $402$ = Factory.getStrLiteral("MaxOpenCache=");

	static final NumericVar $97$=Factory.getNumLiteral(21L,2,0,false);

	static final NumericVar $98$=Factory.getNumLiteral(22L,2,0,false);

	static final PicX $274$=Factory.getStrLiteral("EFD Dictionaries");

	static final NumericVar $100$=Factory.getNumLiteral(24L,2,0,false);

	static final NumericVar $102$=Factory.getNumLiteral(26L,2,0,false);

	static final NumericVar $103$=Factory.getNumLiteral(27L,2,0,false);

	static final NumericVar $104$=Factory.getNumLiteral(28L,2,0,false);

	final static PicX $427$=Factory.getStrLiteral(new byte[]{(byte)0x0d, (byte)0x0a, (byte)0x0d, (byte)0x0a});

	static final PicX $300$=Factory.getStrLiteral("&Save");

	static final PicX $254$=Factory.getStrLiteral("Save Changes");

	static final PicX $304$ 
	= Factory.getStrLiteral("com.veltera.io.FileStatus85");

	static final PicX $420$=Factory.getStrLiteral("exception=1005");

	static final com.veltera.types.PicX $50$ = com.veltera.rts.Factory.getStrLiteral("Windows 98");

	/**
	 * Value 256, the MAX-TEXT of EF_EFD, equal to the 256 bytes of SCR_XFDDIR and DB_XFDDIR, and
	 * the item flags BUILD_MENUS passes as NUM_256.
	 */
	static final NumericVar $75$=Factory.getNumLiteral(256L,3,0,false);

	static final com.veltera.types.PicX $358$ = com.veltera.rts.Factory.getStrLiteral("CblFlags");

	static final PicX $333$=Factory.getStrLiteral("Settings");

	static final com.veltera.types.PicX $361$ = com.veltera.rts.Factory.getStrLiteral("SignedIndex");

	static final NumericVar $106$ 
	= Factory.getNumLiteral(30L, 2, 0, false);

	static final PicX $341$=Factory.getStrLiteral("-Dcm");

	static final NumericVar $109$=Factory.getNumLiteral(35L,2,0,false);

	static final com.veltera.types.PicX $52$ = com.veltera.rts.Factory.getStrLiteral("Windows NT");

	static final PicX $268$=Factory.getStrLiteral("File Prefix");

	static final PicX $311$ 
	= Factory.getStrLiteral("colormap.high");

	/**
	 * Figurative SPACE: the blank test applied to loaded and saved values, the STRING delimiter
	 * that cuts a value or the home path at its first space, and the text UPDATE_TAB and
	 * BROWSE_FOLDER turn zero bytes back into.
	 */
	static final com.veltera.types.PicX $241$ = com.veltera.rts.Factory.getFigurativeSpace();

	static final PicX $277$=Factory.getStrLiteral("Advanced settings");

	/**
	 * Values 1001 to 1005 are both the EXCEPTION-VALUE of the toolbar and settings buttons and the
	 * menu item ids: 1001 new, 1002 save, 1003 about, 1004 the dictionary browse button PB_EFFD,
	 * 1005 delete. MAIN's accept loop receives them as KEY_STATUS.
	 */
	static final NumericVar $248$=Factory.getNumLiteral(1005L,4,0,false);

	static final NumericVar $247$=Factory.getNumLiteral(1004L,4,0,false);

	static final PicX $401$ = Factory.getStrLiteral("StringsNotNull=");

	static final NumericVar $246$=Factory.getNumLiteral(1003L,4,0,false);

	static final NumericVar $245$=Factory.getNumLiteral(1002L,4,0,false);

	static final NumericVar $244$=Factory.getNumLiteral(1001L,4,0,false);

	static final PicX $303$ 
	= Factory.getStrLiteral("file.status");

	static final PicX $428$=Factory.getStrLiteral("Remote file.index:");

	static final PicX $326$ 
	= Factory.getStrLiteral("Label.font");

	static final com.veltera.types.PicX $360$ = com.veltera.rts.Factory.getStrLiteral("JulianBaseDate");

	static final PicX $307$ 
	= Factory.getStrLiteral("quit_mode");

	/**
	 * Event types TV_EVENT compares with EVENT_TYPE: $156$ disables every action, $157$ checks and
	 * stores an item's edited text, $158$ re-enables actions and drops a blank item, $175$ offers
	 * to save unsaved changes, $176$ loads the row of the item in EVENT_DATA_2, and $190$ starts
	 * an edit marked R.
	 */
	static final NumericVar $158$ = Factory.getNumLiteral(16394L, 5, 0, false);

	static final NumericVar $270$=Factory.getNumLiteral(4098L,4,0,false);

	static final NumericVar $157$ = Factory.getNumLiteral(16393L, 5, 0, false);

	static final PicX $418$=Factory.getStrLiteral("key.delete");

	static final PicX $320$ 
	= Factory.getStrLiteral("about.png");

	static final NumericVar $156$ = Factory.getNumLiteral(16392L, 5, 0, false);

	static final PicX $346$ = Factory.getStrLiteral(" ?");

	/**
	 * Status 35 is the one open failure LOAD_FROM_FILE tolerates by moving to its next location;
	 * any status other than this and 00 in $371$ shows a file error and ends the run.
	 */
	static final PicX $372$ = Factory.getStrLiteral("35");

	/**
	 * A single zero byte; SAVE_REGISTRY, SAVE_FILE and REG_SET turn trailing spaces into it so a
	 * STRING or a count can stop at the end of the text, and UPDATE_TAB turns it back into spaces
	 * before the text is shown.
	 */
	static final com.veltera.types.PicX $435$ = com.veltera.rts.Factory.getStrLiteral(new byte[]{(byte) 0});

	static final PicX $412$=Factory.getStrLiteral("&Help");

	static final NumericVar $284$=Factory.getNumLiteral(287L,2,1,false);

	static final NumericVar $297$=Factory.getNumLiteral(285L,2,1,false);

	static final NumericVar $287$=Factory.getNumLiteral(53L,2,0,false);

	static final NumericVar $265$=Factory.getNumLiteral(57L,2,0,false);

	static final PicX $375$ = Factory.getStrLiteral(" on ");

	/**
	 * Double quote that CHECK_SETTINGS requires as the first and last character of a prefix or
	 * directory holding an inner space.
	 */
	static final com.veltera.types.PicX $385$ = com.veltera.rts.Factory.getStrLiteral("\"");

	static final PicX $318$ 
	= Factory.getStrLiteral("new.png");

	static final PicX $423$=Factory.getStrLiteral("file.index");

	static final PicX $394$ = Factory.getStrLiteral("FilePrefix=");

	static final NumericVar $267$=Factory.getNumLiteral(62L,2,0,false);

	static final NumericVar $69$=Factory.getNumLiteral(64L,2,0,false);

	static final PicX $283$=Factory.getStrLiteral("Read Only");

	static final PicX $434$=Factory.getStrLiteral(" R");

	static final NumericVar $289$=Factory.getNumLiteral(68L,2,0,false);

	/**
	 * In LOAD_FROM_FILE a line whose first character, after C$JUSTIFY left-aligns it, is this
	 * bracket starts a new database section; SAVE_FILE writes it in front of each name and $379$
	 * after it.
	 */
	static final PicX $378$ = Factory.getStrLiteral("[");

	static final PicX $317$ 
	= Factory.getStrLiteral("form.png");

	static final PicX $312$ 
	= Factory.getStrLiteral("colormap.low");

	final static PicX $429$=Factory.getStrLiteral(new byte[]{(byte)0x0d, (byte)0x0a});

	static final PicX $371$ = Factory.getStrLiteral("00");

	static final com.veltera.types.PicX $363$ = com.veltera.rts.Factory.getStrLiteral("MaxOpenCache");

	static final PicX $391$ = Factory.getStrLiteral("Hostname=");

	static final PicX $310$ 
	= Factory.getStrLiteral("colormap.default");

	static final PicX $328$ 
	= Factory.getStrLiteral("SMALL-FONT");

	static final PicX $294$=Factory.getStrLiteral("Comp. Opt.");

	static final com.veltera.types.PicX $51$ = com.veltera.rts.Factory.getStrLiteral("Windows Me");

	static final PicX $279$=Factory.getStrLiteral("Allowing Strings Not Null");

	/**
	 * Text of each item NEW_DATABASE adds; no table row exists for it until TV_EVENT accepts an
	 * edited, non-blank label that no other item carries.
	 */
	static final PicX $344$ = Factory.getStrLiteral("New database");

	static final PicX $417$=Factory.getStrLiteral("\\");

	static final PicX $338$=Factory.getStrLiteral("OEM");

	static final PicX $336$=Factory.getStrLiteral("2:Upper");

	static final com.veltera.types.PicX $348$ = com.veltera.rts.Factory.getStrLiteral("No");

	static final PicX $397$ = Factory.getStrLiteral("CblFlags=");

	static final NumericVar $258$=Factory.getNumLiteral(305L,2,1,false);

	/**
	 * First location LOAD_FROM_FILE tries; the per-user file built from USER_HOME and $373$ is the
	 * fallback when this one reports status 35.
	 */
	static final PicX $370$ = Factory.getStrLiteral("/etc/udbc.ini");

	/**
	 * Command-line or call arguments, kept both here and on the runtime factory; set by
	 * _setCommandLineArgs or, when still null, by call().
	 */
	String[] gArgs;

	final NumericLiteralAll $11$=Factory.getFigurativeZero(false);

	/**
	 * All zero bytes; TV_SELCHANGE declines to load a row whose name compares equal to this value.
	 */
	final LiteralAll $343$ = Factory.getAllLiteral(new byte[] { 0 });

	/**
	 * Receives the result of most library calls and is the exit code handed to StopRunException
	 * and returned by call(); MAIN tests it after W$FONT, BACKUP_INI after C$COPY and
	 * BROWSE_FOLDER after C$OPENSAVEBOX.
	 */
	private byte[] RETURN_CODE$0;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS$0;

	private PicX TRANSACTION_STATUS;

	/**
	 * Last exception caught from an accept, an end of file or the connection test; TEST_CONNECTION
	 * puts its text into the failure message.
	 */
	private Throwable EXCEPTION_OBJECT;

	/**
	 * Line-sequential file whose record is INI_LINE; LOAD_FROM_FILE opens and reads it, SAVE_FILE
	 * rewrites it, and finalize() passes finalization on to it.
	 */
	CobolFile file$INI;

	/**
	 * 1024-byte record area under both INI and INI_LINE, so every line read or written passes
	 * through this buffer and is limited to 1024 bytes.
	 */
	byte[] file$INI$0 = 
         Factory.getMem(1024);

	private PicX INI;

	private PicX INI_LINE;

	/**
	 * 68 bytes filled by acceptFromSystemInfo in MAIN and ABOUT; the constructor lays
	 * OPERATING_SYSTEM over the first 10 bytes and the two-digit runtime major and minor numbers
	 * at offsets 38 and 40.
	 */
	private byte[] SYSTEM_INFORMATION$0;

	private PicX SYSTEM_INFORMATION;

	private PicX OPERATING_SYSTEM;

	private NumericVar RUNTIME_MAJOR_VERSION;

	private NumericVar RUNTIME_MINOR_VERSION;

	/**
	 * 25-byte event record handed to the tree view's event procedure and to every accept;
	 * EVENT_TYPE sits at offset 0, EVENT_DATA_2, the item handle, at 16, and EVENT_ACTION, the
	 * reply TV_EVENT may write, at 24.
	 */
	private byte[] EVENT_STATUS$0;

	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private NumericVar EVENT_DATA_2;

	private NumericVar EVENT_ACTION;

	/**
	 * 10-byte control record given to each accept; CHECK_SETTINGS writes ACCEPT_CONTROL at offset
	 * 0 and CONTROL_ID at offset 8 to name the entry field whose check failed.
	 */
	private byte[] SCREEN_CONTROL$0;

	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private NumericVar CONTROL_ID;

	/**
	 * Scratch handle reused by BUILD_MENUS, first for the menu bar and then for the pop-up menu,
	 * so each value is copied into MAIN_MENU or TREE_MENU before the next W$MENU create overwrites
	 * it.
	 */
	private byte[] MENU_HANDLE$0;

	private NumericVar MENU_HANDLE;

	private byte[] SUB_HANDLE_1$0;

	private NumericVar SUB_HANDLE_1;

	/**
	 * 62-byte font description that J$GETFROMLAF fills in MAIN; WFONT_SIZE at offset 38 is then
	 * forced to 8 before the block goes to W$FONT.
	 */
	private byte[] WFONT_DATA$0;

	private PicX WFONT_DATA;

	private NumericVar WFONT_DEVICE;

	private NumericVar WFONT_SIZE;

	private NumericVar WFONT_SCALE_X;

	private NumericVar WFONT_SCALE_Y;

	/**
	 * 1120-byte block for C$OPENSAVEBOX: file name at 0 (256 bytes), flags at 256, default
	 * extension at 258, title at 270, filters at 350 (512 bytes), default filter at 862, default
	 * directory at 864 and base name at 992.
	 */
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

	/**
	 * Filled by C$GETENV in MAIN with the value named by $314$; LOAD_FROM_FILE builds the per-user
	 * ini path from it.
	 */
	private byte[] USER_HOME$0;

	private PicX USER_HOME;

	/**
	 * Path of the ini file. LOAD_FROM_FILE leaves in it the location that was finally opened, and
	 * SAVE_FILE writes to whatever it holds, so a save goes to the file that was loaded or
	 * created.
	 */
	private byte[] INI_FILE$0;

	private PicX INI_FILE;

	/**
	 * Backup path that BACKUP_INI derives from INI_FILE before copying.
	 */
	private byte[] INI_FILE_BK$0;

	private PicX INI_FILE_BK;

	/**
	 * Any-length text that TEST_CONNECTION fills from the file.index.version value and shows in
	 * its success message.
	 */
	private byte[] FVER$0;

	private PicX FVER;

	/**
	 * Font handle made by W$FONT in MAIN, or the standard small font when that call fails; MAIN
	 * destroys it once the accept loop ends.
	 */
	private byte[] LABEL_FONT$0;

	private NumericVar LABEL_FONT;

	/**
	 * Current row of DB_SETTINGS, three digits wide. Every DB_* access goes through .at(DB_IDX),
	 * so DB_TO_SCR, SCR_TO_DB and INIT_DB_DATA work on whichever row it names; callers set it from
	 * a tree item's HIDDEN-DATA, from a loop, or to DB_COUNT + 1.
	 */
	private byte[] DB_IDX$0;

	private NumericVar DB_IDX;

	/**
	 * Binary counter tied to DB_SETTINGS by setDynamic in the constructor; INIT_SCR, SAVE_FILE and
	 * SAVE_REGISTRY run DB_IDX from 1 up to it, and TV_EVENT places a new row at DB_COUNT + 1.
	 */
	private byte[] DB_COUNT$0;

	private NumericVar DB_COUNT;

	/**
	 * One 4565-byte row: name 32, host 128, port 5, dictionary directory 256, file prefix 4098,
	 * suffix 5, case 1, flags 4, charset 4, base date 10, signed 3, strings-not-null 3, cache 10,
	 * read-only 3 and trace 3; the four switches hold the text Yes or No.
	 */
	private byte[] DB_SETTINGS$0;

	private PicX DB_SETTINGS;

	private PicX DB_NAME;

	private PicX DB_HOST;

	private PicX DB_PORT;

	private PicX DB_XFDDIR;

	private PicX DB_FPREF;

	private PicX DB_FSUF;

	private PicX DB_FCASE;

	private PicX DB_FLAGS;

	private PicX DB_CHRSET;

	private PicX DB_JBDATE;

	private PicX DB_SIGN;

	private PicX DB_STRNUL;

	private PicX DB_MOC;

	private PicX DB_READO;

	private PicX DB_TRACE;

	/**
	 * Screen copy of one row without its name, 4525 bytes; entry fields, check boxes and combo
	 * boxes are bound to its parts, and each Yes/No switch shrinks to one digit, 1 checked and 0
	 * clear. Offsets used directly elsewhere: 133 starts SCR_XFDDIR and 389 starts SCR_FPREF.
	 */
	private byte[] SCR_SETTINGS$0;

	private PicX SCR_SETTINGS;

	private PicX SCR_HOST;

	private PicX SCR_PORT;

	private PicX SCR_XFDDIR;

	private PicX SCR_FPREF;

	private PicX SCR_FSUF;

	private PicX SCR_FCASE;

	private PicX SCR_FLAGS;

	private PicX SCR_CHRSET;

	private PicX SCR_JBDATE;

	private NumericVar SCR_SIGN;

	private NumericVar SCR_STRNUL;

	private PicX SCR_MOC;

	private NumericVar SCR_READO;

	private NumericVar SCR_TRACE;

	/**
	 * Same layout as SCR_SETTINGS, byte for byte, holding the values as last loaded or saved;
	 * unsaved changes are found by comparing all 4525 bytes of the two. TV_SELCHANGE and
	 * SAVE_CHANGES refresh it and ABILITATION clears it together with the screen fields.
	 */
	private byte[] SCR_SETTINGS_BK$0;

	private PicX SCR_SETTINGS_BK;

	private PicX BAK_HOST;

	private PicX BAK_PORT;

	private PicX BAK_XFDDIR;

	private PicX BAK_FPREF;

	private PicX BAK_FSUF;

	private PicX BAK_FCASE;

	private PicX BAK_FLAGS;

	private PicX BAK_CHRSET;

	private PicX BAK_JBDATE;

	private NumericVar BAK_SIGN;

	private NumericVar BAK_STRNUL;

	private PicX BAK_MOC;

	private NumericVar BAK_READO;

	private NumericVar BAK_TRACE;

	/**
	 * Name of the property being read or written: copied from a literal into 32 bytes for the
	 * registry calls, or split off the left side of an ini line by UNSTRING.
	 */
	private byte[] PROP_NAME$0;

	private PicX PROP_NAME;

	/**
	 * 4098 bytes, the width of the largest part, DB_FPREF, so any property value fits; REG_QUERY
	 * passes this length as the buffer size and REG_SET measures the text written from it.
	 */
	private byte[] PROP_VALUE$0;

	private PicX PROP_VALUE;

	/**
	 * One-digit answer from a message box; the save and delete prompts act on 1, TV_EVENT also on
	 * 2 and 3.
	 */
	private byte[] USR_RESPONSE$0;

	private NumericVar USR_RESPONSE;

	/**
	 * Five-digit status left by each accept; MAIN's loop routes on it: 2 rename, 27 exit, 1001 to
	 * 1006 the toolbar, button and menu commands.
	 */
	private byte[] KEY_STATUS$0;

	private NumericVar KEY_STATUS;

	/**
	 * Two-character status copied after every operation on file$INI, in the success path and in
	 * the catch blocks alike; LOAD_FROM_FILE picks among its locations from it.
	 */
	private byte[] FILE_STATUS$0;

	private PicX FILE_STATUS;

	/**
	 * Handle of the toolbar window MAIN displays; S_TOOLS is then displayed into it.
	 */
	private byte[] H_TOOLS$0;

	private NumericVar H_TOOLS;

	/**
	 * Layout manager object tied to the LM-SCALE layout and set on the main window in MAIN.
	 */
	private byte[] LM_SCALE1$0;

	private NumericVar LM_SCALE1;

	private byte[] VAR_LAYOUT$0;

	private PicX VAR_LAYOUT;

	/**
	 * Five-digit work index for BROWSE_FOLDER, first holding a length, then a position, then a
	 * count of spaces.
	 */
	private byte[] I$0;

	private NumericVar I;

	/**
	 * Bitmap handles loaded by W$BITMAP in MAIN; the toolbar buttons, tree items, tab and menus
	 * refer to these fields, and MAIN loads them before BUILD_MENUS and before any screen is
	 * displayed.
	 */
	private byte[] BMP_DB$0;

	private NumericVar BMP_DB;

	private byte[] BMP_FORM$0;

	private NumericVar BMP_FORM;

	private byte[] BMP_NEW$0;

	private NumericVar BMP_NEW;

	private byte[] BMP_SAVE$0;

	private NumericVar BMP_SAVE;

	private byte[] BMP_ABOUT$0;

	private NumericVar BMP_ABOUT;

	private byte[] BMP_DEL$0;

	private NumericVar BMP_DEL;

	private byte[] BMP_SETTINGS$0;

	private NumericVar BMP_SETTINGS;

	private byte[] BMP_REN$0;

	private NumericVar BMP_REN;

	private byte[] BMP_CON$0;

	private NumericVar BMP_CON;

	/**
	 * Set to 1 only by TV_EVENT on event $156$; DISABLE_ACTIONS consumes it, resetting it to 0
	 * and, for that one call, also turning off New in both menus and on T_NEW.
	 */
	private byte[] FLG_BEGIN_ENTRY$0;

	private NumericVar FLG_BEGIN_ENTRY;

	/**
	 * 1 while the settings group is enabled and 0 while disabled, starting at 1; every control in
	 * SETTINGS_GROUP takes its enabled state from this field, ABILITATION is the only paragraph
	 * that changes it, and MAIN accepts rename and delete only while it is 1.
	 */
	private byte[] CONTROLS_STATUS$0;

	private NumericVar CONTROLS_STATUS;

	/**
	 * Menu bar handle, passed to W$MENU by DISABLE_ACTIONS and ENABLE_ACTIONS to switch items by
	 * id.
	 */
	private byte[] MAIN_MENU$0;

	private NumericVar MAIN_MENU;

	/**
	 * Pop-up menu handle; the constructor names this field as TV's menu, and BUILD_MENUS puts the
	 * handle into it.
	 */
	private byte[] TREE_MENU$0;

	private NumericVar TREE_MENU;

	/**
	 * Handle of one tree item: the one just added, the current selection, or the one named in
	 * EVENT_DATA_2.
	 */
	private byte[] TV_ITM$0;

	private NumericVar TV_ITM;

	/**
	 * Item handle returned by NEXT-ITEM queries while walking the tree; 0 means no further item.
	 */
	private byte[] NXT_TV_ITM$0;

	private NumericVar NXT_TV_ITM;

	/**
	 * Item count of the tree view kept by hand: INIT_SCR and NEW_DATABASE add 1, REMOVE_DATABASE
	 * and TV_EVENT subtract 1, and ABILITATION enables or disables the settings group by whether
	 * it is zero.
	 */
	private byte[] TV_ITMS$0;

	private NumericVar TV_ITMS;

	/**
	 * Edited item text, 32 bytes like DB_NAME, compared in TV_EVENT against the text of every
	 * other item.
	 */
	private byte[] DB_NEW_NAME$0;

	private PicX DB_NEW_NAME;

	private byte[] DB_NAME_COMPARE$0;

	private PicX DB_NAME_COMPARE;

	/**
	 * Set to 1 by TV_EVENT when another item already carries DB_NEW_NAME, which blocks the name.
	 */
	private byte[] NEW_NAME_STATUS$0;

	private NumericVar NEW_NAME_STATUS;

	/**
	 * Label for the single tab of TB_MAIN, set from a row name or from $333$ before UPDATE_TAB.
	 */
	private byte[] TAB_LABEL$0;

	private PicX TAB_LABEL;

	/**
	 * N when NEW_DATABASE began the edit and R when a rename did; TV_EVENT creates a fresh table
	 * row only for N.
	 */
	private byte[] TV_ENTRY_REASON$0;

	private PicX TV_ENTRY_REASON;

	/**
	 * One-digit result of CHECK_SETTINGS, set to 1 at its start and to 0 by a failed check;
	 * SAVE_CHANGES stores anything only while it is 1.
	 */
	private byte[] FILLER$2051$0;

	private NumericVar FILLER$2051;

	/**
	 * 8-byte registry handle: REG_OPEN first loads a fixed root value into it and then replaces it
	 * with the handle of the application key, so enumeration, opening and deletion run beneath
	 * that key.
	 */
	private byte[] OPEN_KEY_HANDLE$0;

	private NumericVar OPEN_KEY_HANDLE;

	/**
	 * Handle of the key being read or written; REG_QUERY and REG_SET act on whatever it holds.
	 */
	private byte[] SUBKEY_HANDLE$0;

	private NumericVar SUBKEY_HANDLE;

	/**
	 * Result of each registry call; 0 means success, and any other value ends subkey enumeration
	 * or, on delete and create, the run.
	 */
	private byte[] STATUS_CODE$0;

	private NumericVar STATUS_CODE;

	/**
	 * 40-byte subkey name, wider than the 32-byte DB_NAME it is copied to or built from.
	 */
	private byte[] SUBKEY_NAME$0;

	private PicX SUBKEY_NAME;

	private byte[] NAME_SIZE$0;

	private NumericVar NAME_SIZE;

	private byte[] DATA_TYPE$0;

	private NumericVar DATA_TYPE;

	/**
	 * In REG_QUERY the size of PROP_VALUE passed in; in REG_SET the number of characters written.
	 */
	private byte[] DATA_SIZE$0;

	private NumericVar DATA_SIZE;

	/**
	 * Count of spaces CHECK_SETTINGS finds in a trimmed value.
	 */
	private byte[] CONT$0;

	private NumericVar CONT;

	/**
	 * Trimmed length of the value CHECK_SETTINGS examines, used to reach its last character.
	 */
	private byte[] PARAM_LENGTH$0;

	private NumericVar PARAM_LENGTH;

	private byte[] S_TOOLS$0;

	private BaseGUIControl S_TOOLS;

	private BaseGUIControl T_NEW;

	private BaseGUIControl T_REN;

	private BaseGUIControl T_SAVE;

	private BaseGUIControl T_DEL;

	private BaseGUIControl BAR;

	private BaseGUIControl PUSH_BUTTON;

	private byte[] MAIN_SCREEN$0;

	private BaseGUIControl MAIN_SCREEN;

	private BaseGUIControl TV;

	private BaseGUIControl TB_MAIN;

	private byte[] SETTINGS_GROUP$0;

	private BaseGUIControl SETTINGS_GROUP;

	private BaseGUIControl FRAME;

	private BaseGUIControl LB_HOST;

	private BaseGUIControl EF_HOST;

	private BaseGUIControl LB_PORT;

	private BaseGUIControl EF_PORT;

	private BaseGUIControl LB_PREF;

	private BaseGUIControl EF_PREF;

	private BaseGUIControl LB_SUFF;

	private BaseGUIControl EF_SUFF;

	private BaseGUIControl FRAME$1;

	private BaseGUIControl LB_EFD;

	private BaseGUIControl EF_EFD;

	private BaseGUIControl PB_EFFD;

	private BaseGUIControl FRAME$2;

	private BaseGUIControl CK_ASNN;

	private BaseGUIControl CK_SIGN;

	private BaseGUIControl CK_RO;

	private BaseGUIControl CK_TRC;

	private BaseGUIControl LB_CASE;

	private BaseGUIControl CB_CASE;

	private BaseGUIControl LB_CHRS;

	private BaseGUIControl CB_CHRS;

	private BaseGUIControl LB_FLAG;

	private BaseGUIControl CB_FLAG;

	private BaseGUIControl LB_MOC;

	private BaseGUIControl EF_MOC;

	private BaseGUIControl LB_JBD;

	private BaseGUIControl EF_JBD;

	private BaseGUIControl PB_SAVE;


	final static PicX $377$ = Factory.getStrLiteral("L");

	final static PicX $432$=Factory.getStrLiteral(new byte[]{(byte)0x0a});

	final static NumericVar $262$ = Factory.getNumLiteral(83L, 2, 0,false);

	final static NumericVar $260$ = Factory.getNumLiteral(45L, 1, 1,false);

	final static NumericVar $273$ = Factory.getNumLiteral(155L, 2, 1,false);

	final static NumericVar $290$ = Factory.getNumLiteral(86L, 2, 0,false);

	final static NumericVar $259$ = Factory.getNumLiteral(87L, 2, 0,false);

	static final com.veltera.types.PicX $57$ = com.veltera.rts.Factory.getStrLiteral("WINDOWS");

	final static PicX $413$ = Factory.getStrLiteral("&About");

	static final com.veltera.types.PicX $55$ = com.veltera.rts.Factory.getStrLiteral("Windows Vi");

	final static PicX $379$ = Factory.getStrLiteral("]");

	final static PicX $431$ = Factory.getStrLiteral("Error returned:");

	static final com.veltera.types.PicX $56$ = com.veltera.rts.Factory.getStrLiteral("Windows 7");

	static final PicX $308$ 
	= Factory.getStrLiteral("27");

	static final com.veltera.types.PicX $387$ = com.veltera.rts.Factory.getStrLiteral("EFD Dir. contains spaces, enclose it in double quotes");

	static final PicX $319$ 
	= Factory.getStrLiteral("save.png");

	static final com.veltera.types.PicX $53$ = com.veltera.rts.Factory.getStrLiteral("Windows 20");

	static final PicX $324$ 
	= Factory.getStrLiteral("lightning.png");

	static final com.veltera.types.PicX $339$ = com.veltera.rts.Factory.getStrLiteral("-Dca");

	final static PicX $275$ = Factory.getStrLiteral("EFD Dir.");

	final static NumericVar $282$ = Factory.getNumLiteral(267L, 2, 1,false);

	final static NumericVar $292$ = Factory.getNumLiteral(94L, 2, 0,false);

	final static NumericVar $295$ = Factory.getNumLiteral(265L, 2, 1,false);

	final static PicX $403$ = Factory.getStrLiteral("ReadOnly=");

	static final com.veltera.types.PicX $362$ = com.veltera.rts.Factory.getStrLiteral("StringsNotNull");

	final static PicX $380$ = Factory.getStrLiteral("=");

	final static PicX $396$ = Factory.getStrLiteral("FileCase=");

	final static PicX $433$ = Factory.getStrLiteral("Release 20");

	static final com.veltera.types.PicX $59$ = com.veltera.rts.Factory.getStrLiteral("Windows 8");

	final static PicX $406$ = Factory.getStrLiteral("&File");

	final static PicX $242$ = Factory.getStrLiteral("N");

	final static PicX $369$ = Factory.getStrLiteral("Error reading registry");

	final static PicX $367$ = Factory.getStrLiteral("Software\\Cymevel\\UDBC");

	static final com.veltera.types.PicX $58$ = com.veltera.rts.Factory.getStrLiteral("Windows Se");

	final static PicX $374$ = Factory.getStrLiteral("file error: ");

	static final com.veltera.types.PicX $61$ = com.veltera.rts.Factory.getStrLiteral("Windows 10");

	final static PicX $299$ = Factory.getStrLiteral("Julian Base Date [YYYY/MM/DD]");

	static final com.veltera.types.PicX $347$ = com.veltera.rts.Factory.getStrLiteral("Yes");

	final static PicX $263$ = Factory.getStrLiteral("FileServer settings");

	static final com.veltera.types.PicX $60$ = com.veltera.rts.Factory.getStrLiteral("Windows 8.");

	static final com.veltera.types.PicX $382$ = com.veltera.rts.Factory.getStrLiteral(".bak");

	static final com.veltera.types.PicX $356$ = com.veltera.rts.Factory.getStrLiteral("FileSuffix");

	final static PicX $276$ = Factory.getStrLiteral("...");

	final static PicX $404$ = Factory.getStrLiteral("SqlTrace=");

	final static PicX $272$ = Factory.getStrLiteral("File Suffix");

	final static PicX $399$ = Factory.getStrLiteral("JulianBaseDate=");

	static final com.veltera.types.PicX $353$ = com.veltera.rts.Factory.getStrLiteral("Hostname");

	final static PicX $416$ = Factory.getStrLiteral("/");

	static final com.veltera.types.PicX $62$ = com.veltera.rts.Factory.getStrLiteral("Windows 11");

	final static PicX $400$ = Factory.getStrLiteral("SignedIndex=");

	final static NumericVar $298$ = Factory.getNumLiteral(25L, 1, 1,false);

	static final com.veltera.types.PicX $389$ = com.veltera.rts.Factory.getStrLiteral("Error writing registry");

	final static PicX $342$ = Factory.getStrLiteral("-Dcn");

	final static PicX $422$ = Factory.getStrLiteral("fileserver.port");

	final static PicX $430$ = Factory.getStrLiteral("Connection failed!");

	static final com.veltera.types.PicX $354$ = com.veltera.rts.Factory.getStrLiteral("EfdDirectory");

	final static PicX $426$ = Factory.getStrLiteral("Connection successful!");

	final static PicX $411$ = Factory.getStrLiteral("&Exit");

	final static PicX $393$ = Factory.getStrLiteral("EfdDirectory=");

	final static PicX $349$ = Factory.getStrLiteral("0");

	static final PicX $314$ 
	= Factory.getStrLiteral("user.home");

	final static NumericVar $280$ = Factory.getNumLiteral(247L, 2, 1,false);

	static final com.veltera.types.PicX $54$ = com.veltera.rts.Factory.getStrLiteral("Windows XP");

	final static NumericVar $293$ = Factory.getNumLiteral(245L, 2, 1,false);

	static final PicX $322$ 
	= Factory.getStrLiteral("settings.png");

	final static NumericVar $131$ = Factory.getNumLiteral(-1L, 1, 0,false);

	final static PicX $124$ = Factory.getStrLiteral(" ");

	static final PicX $316$ 
	= Factory.getStrLiteral("database.png");

	final static PicX $421$ = Factory.getStrLiteral("hostname");

	final static PicX $365$ = Factory.getStrLiteral("SqlTrace");

	final static PicX $395$ = Factory.getStrLiteral("FileSuffix=");

	final static PicX $335$ = Factory.getStrLiteral("1:Lower");

	static final PicX $243$ 
	= Factory.getStrLiteral("R");

	static final PicX $302$ 
	= Factory.getStrLiteral("1");

	final static PicX $373$ = Factory.getStrLiteral("/.udbc.ini");

	static final com.veltera.types.PicX $381$ = com.veltera.rts.Factory.getStrLiteral(".ini");

	final static NumericVar $251$ = Factory.getNumLiteral(12L, 1, 1,false);

	final static PicX $252$ = Factory.getStrLiteral("New Database");

	static final NumericVar $329$ 
	= Factory.getNumLiteral(355L, 2, 1, false);

	final static PicX $345$ = Factory.getStrLiteral("Are you sure to delete ");

	final static NumericVar $271$ = Factory.getNumLiteral(125L, 2, 1,false);

	static final NumericVar $175$ = Factory.getNumLiteral(16411L, 5, 0, false);

	static final PicX $331$ 
	= Factory.getStrLiteral("velteRa UDBC Configuration Tool");

	final static NumericVar $269$ = Factory.getNumLiteral(695L, 2, 1,false);

	static final PicX $321$ 
	= Factory.getStrLiteral("del.png");

	final static PicX $281$ = Factory.getStrLiteral("Signed Index");

	final static PicX $264$ = Factory.getStrLiteral("Server");

	static final NumericVar $176$ = Factory.getNumLiteral(16412L, 5, 0, false);

	final static PicX $337$ = Factory.getStrLiteral("ANSI");

	final static PicX $392$ = Factory.getStrLiteral("Port=");

	final static PicX $410$ = Factory.getStrLiteral("&Delete Database");

	static final PicX $306$ 
	= Factory.getStrLiteral("Verdana-08");

	final static PicX $256$ = Factory.getStrLiteral("About");

	static final NumericVar $238$ 
	= Factory.getNumLiteral(101L, 3, 0, false);

	static final com.veltera.types.PicX $49$ = com.veltera.rts.Factory.getStrLiteral("Windows 95");

	final static PicX $407$ = Factory.getStrLiteral("&New Database");

	static final NumericVar $190$ = Factory.getNumLiteral(16428L, 5, 0, false);

	final static PicX $357$ = Factory.getStrLiteral("FileCase");

	
	public VUDBCCFG() {
        // Each variable is a view over a byte buffer: the getVar calls take a parent buffer or
        // variable, an offset and a length, so INI_LINE and INI share the file record and the DB_*
        // variables below are parts of one DB_SETTINGS row.
        INI = (PicX)Factory.getVarAlphanum(file$INI$0, 0, 1024, false, 
             null, null, null, "INI", false, false);
        INI_LINE = (PicX)Factory.getVarAlphanum(INI, 0, 1024, false, 
             null, null, null, "INI-LINE", false, false);
        SYSTEM_INFORMATION$0 = 
             Factory.getMem(68);
        SYSTEM_INFORMATION = (PicX)Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 68, false, 
             null, null, null, "SYSTEM-INFORMATION", false, false);
        OPERATING_SYSTEM = (PicX)Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, 
             null, null, null, "OPERATING-SYSTEM", false, false);
        RUNTIME_MAJOR_VERSION = (NumericVar)Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, false, 
             null, null, null, "RUNTIME-MAJOR-VERSION", false, 
             2, 0, false, false, false);
        RUNTIME_MINOR_VERSION = (NumericVar)Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, false, 
             null, null, null, "RUNTIME-MINOR-VERSION", false, 
             2, 0, false, false, false);
        EVENT_STATUS$0 = 
             Factory.getMem(25);
        EVENT_STATUS = (PicX)Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, 
             null, null, null, "EVENT-STATUS", false, false);
        EVENT_TYPE = (NumericVar)Factory.getVarCompX(EVENT_STATUS, 0, 4, false, 
             null, null, null, "EVENT-TYPE", false, 
             9, 0, false, false, false);
        EVENT_DATA_2 = (NumericVar)Factory.getVarCompN(EVENT_STATUS, 16, 8, false, 
             null, null, null, "EVENT-DATA-2", false, 
             18, 0, true, false, false);
        EVENT_ACTION = (NumericVar)Factory.getVarCompX(EVENT_STATUS, 24, 1, false, 
             null, null, null, "EVENT-ACTION", false, 
             2, 0, false, false, false);
        SCREEN_CONTROL$0 = 
             Factory.getMem(10);
        SCREEN_CONTROL = (PicX)Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, 
             null, null, null, "SCREEN-CONTROL", false, false);
        ACCEPT_CONTROL = (NumericVar)Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, 
             null, null, null, "ACCEPT-CONTROL", false, 
             1, 0, false, false, false);
        CONTROL_ID = (NumericVar)Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, 
             null, null, null, "CONTROL-ID", false, 
             4, 0, false, false, false);
        MENU_HANDLE$0 = 
             Factory.getMem(4);
        MENU_HANDLE = (NumericVar)Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, 
             null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
        SUB_HANDLE_1$0 = 
             Factory.getMem(4);
        SUB_HANDLE_1 = (NumericVar)Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, 
             null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
        WFONT_DATA$0 = 
             Factory.getMem(62);
        WFONT_DATA = (PicX)Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false, 
             null, null, null, "WFONT-DATA", false, false);
        WFONT_DEVICE = (NumericVar)Factory.getVarObject(WFONT_DATA, 0, 4, false, 
             $11$, null, null, "WFONT-DEVICE", false, 
             10, 0, false, false, false);
        WFONT_SIZE = (NumericVar)Factory.getVarCompX(WFONT_DATA, 38, 1, false, 
             null, null, null, "WFONT-SIZE", false, 
             2, 0, false, false, false);
        WFONT_SCALE_X = (NumericVar)Factory.getVarFloat(WFONT_DATA, 54, 4, false, 
             $0$, null, null, "WFONT-SCALE-X", false, 
             13, 0, true, false, false);
        WFONT_SCALE_Y = (NumericVar)Factory.getVarFloat(WFONT_DATA, 58, 4, false, 
             $0$, null, null, "WFONT-SCALE-Y", false, 
             13, 0, true, false, false);
        OPENSAVE_DATA$0 = 
             Factory.getMem(1120);
        OPENSAVE_DATA = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, 
             null, null, null, "OPENSAVE-DATA", false, false);
        OPNSAV_FILENAME = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, 
             null, null, null, "OPNSAV-FILENAME", false, false);
        OPNSAV_FLAGS = (NumericVar)Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, 
             $0$, null, null, "OPNSAV-FLAGS", false, 
             4, 0, false, false, false);
        OPNSAV_DEFAULT_EXT = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, 
             null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
        OPNSAV_TITLE = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, 
             null, null, null, "OPNSAV-TITLE", false, false);
        OPNSAV_FILTERS = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, 
             null, null, null, "OPNSAV-FILTERS", false, false);
        OPNSAV_DEFAULT_FILTER = (NumericVar)Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, 
             $0$, null, null, "OPNSAV-DEFAULT-FILTER", false, 
             4, 0, false, false, false);
        OPNSAV_DEFAULT_DIR = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, 
             null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
        OPNSAV_BASENAME = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, 
             null, null, null, "OPNSAV-BASENAME", false, false);
        USER_HOME$0 = 
             Factory.getMem(256);
        USER_HOME = (PicX)Factory.getVarAlphanum(USER_HOME$0, 0, 256, false, 
             null, null, null, "USER-HOME", false, false);
        INI_FILE$0 = 
             Factory.getMem(256);
        INI_FILE = (PicX)Factory.getVarAlphanum(INI_FILE$0, 0, 256, false, 
             null, null, null, "INI-FILE", false, false);
        INI_FILE_BK$0 = 
             Factory.getMem(256);
        INI_FILE_BK = (PicX)Factory.getVarAlphanum(INI_FILE_BK$0, 0, 256, false, 
             null, null, null, "INI-FILE-BK", false, false);
        FVER$0 = 
             Factory.getMem(0);
        FVER = (PicX)Factory.getVarXAnyLength(FVER$0, 0, 0, false, 
             null, null, null, "FVER", false, false);
        LABEL_FONT$0 = 
             Factory.getMem(4);
        LABEL_FONT = (NumericVar)Factory.getVarObject(LABEL_FONT$0, 0, 4, false, 
             null, null, null, "LABEL-FONT", false, 
             10, 0, false, false, false);
        DB_IDX$0 = 
             Factory.getMem(3);
        DB_IDX = (NumericVar)Factory.getVarDisplayAcu(DB_IDX$0, 0, 3, false, 
             null, null, null, "DB-IDX", false, 
             3, 0, false, false, false);
        DB_COUNT$0 = 
             Factory.getMem(4);
        DB_COUNT = (NumericVar)Factory.getVarInt(DB_COUNT$0, 0, 4, false, 
             null, null, null, "DB-COUNT", false, 
             9, 0, false, false, false);
        DB_SETTINGS$0 = 
             Factory.getMem(4565);
        DB_SETTINGS = (PicX)Factory.getVarAlphanum(DB_SETTINGS$0, 0, 4565, false, 
             null, new int[] {0}, new int[] {0}, "DB-SETTINGS", false, false);
        DB_NAME = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 0, 32, false, 
             null, new int[] {0}, new int[] {0}, "DB-NAME", false, false);
        // Each row part is marked with setInDynamic as it is made, and only after the last part
        // does setDynamic tie the whole table to DB_COUNT.
        DB_NAME.setInDynamic(null);
        DB_HOST = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 32, 128, false, 
             null, new int[] {0}, new int[] {0}, "DB-HOST", false, false);
        DB_HOST.setInDynamic(null);
        DB_PORT = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 160, 5, false, 
             null, new int[] {0}, new int[] {0}, "DB-PORT", false, false);
        DB_PORT.setInDynamic(null);
        DB_XFDDIR = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 165, 256, false, 
             null, new int[] {0}, new int[] {0}, "DB-XFDDIR", false, false);
        DB_XFDDIR.setInDynamic(null);
        DB_FPREF = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 421, 4098, false, 
             null, new int[] {0}, new int[] {0}, "DB-FPREF", false, false);
        DB_FPREF.setInDynamic(null);
        DB_FSUF = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4519, 5, false, 
             null, new int[] {0}, new int[] {0}, "DB-FSUF", false, false);
        DB_FSUF.setInDynamic(null);
        DB_FCASE = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4524, 1, false, 
             null, new int[] {0}, new int[] {0}, "DB-FCASE", false, false);
        DB_FCASE.setInDynamic(null);
        DB_FLAGS = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4525, 4, false, 
             null, new int[] {0}, new int[] {0}, "DB-FLAGS", false, false);
        DB_FLAGS.setInDynamic(null);
        DB_CHRSET = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4529, 4, false, 
             null, new int[] {0}, new int[] {0}, "DB-CHRSET", false, false);
        DB_CHRSET.setInDynamic(null);
        DB_JBDATE = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4533, 10, false, 
             null, new int[] {0}, new int[] {0}, "DB-JBDATE", false, false);
        DB_JBDATE.setInDynamic(null);
        DB_SIGN = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4543, 3, false, 
             null, new int[] {0}, new int[] {0}, "DB-SIGN", false, false);
        DB_SIGN.setInDynamic(null);
        DB_STRNUL = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4546, 3, false, 
             null, new int[] {0}, new int[] {0}, "DB-STRNUL", false, false);
        DB_STRNUL.setInDynamic(null);
        DB_MOC = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4549, 10, false, 
             null, new int[] {0}, new int[] {0}, "DB-MOC", false, false);
        DB_MOC.setInDynamic(null);
        DB_READO = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4559, 3, false, 
             null, new int[] {0}, new int[] {0}, "DB-READO", false, false);
        DB_READO.setInDynamic(null);
        DB_TRACE = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4562, 3, false, 
             null, new int[] {0}, new int[] {0}, "DB-TRACE", false, false);
        DB_TRACE.setInDynamic(null);
        DB_SETTINGS.setDynamic(DB_COUNT, 0, false, null);
        SCR_SETTINGS$0 = 
             Factory.getMem(4525);
        SCR_SETTINGS = (PicX)Factory.getVarAlphanum(SCR_SETTINGS$0, 0, 4525, false, 
             null, null, null, "SCR-SETTINGS", false, false);
        SCR_HOST = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 0, 128, false, 
             null, null, null, "SCR-HOST", false, false);
        SCR_PORT = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 128, 5, false, 
             null, null, null, "SCR-PORT", false, false);
        SCR_XFDDIR = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 133, 256, false, 
             null, null, null, "SCR-XFDDIR", false, false);
        SCR_FPREF = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 389, 4098, false, 
             null, null, null, "SCR-FPREF", false, false);
        SCR_FSUF = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4487, 5, false, 
             null, null, null, "SCR-FSUF", false, false);
        SCR_FCASE = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4492, 1, false, 
             null, null, null, "SCR-FCASE", false, false);
        SCR_FLAGS = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4493, 4, false, 
             null, null, null, "SCR-FLAGS", false, false);
        SCR_CHRSET = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4497, 4, false, 
             null, null, null, "SCR-CHRSET", false, false);
        SCR_JBDATE = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4501, 10, false, 
             null, null, null, "SCR-JBDATE", false, false);
        SCR_SIGN = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS, 4511, 1, false, 
             $0$, null, null, "SCR-SIGN", false, 
             1, 0, false, false, false);
        SCR_STRNUL = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS, 4512, 1, false, 
             $0$, null, null, "SCR-STRNUL", false, 
             1, 0, false, false, false);
        SCR_MOC = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4513, 10, false, 
             null, null, null, "SCR-MOC", false, false);
        // The switch digits start at 0 except SCR_READO, whose initial value is 1, matching the
        // Yes that INIT_DB_DATA gives DB_READO; BAK_READO below starts at 1 for the same reason,
        // so the two buffers begin equal.
        SCR_READO = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS, 4523, 1, false, 
             $3$, null, null, "SCR-READO", false, 
             1, 0, false, false, false);
        SCR_TRACE = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS, 4524, 1, false, 
             $0$, null, null, "SCR-TRACE", false, 
             1, 0, false, false, false);
        SCR_SETTINGS_BK$0 = 
             Factory.getMem(4525);
        SCR_SETTINGS_BK = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK$0, 0, 4525, false, 
             null, null, null, "SCR-SETTINGS-BK", false, false);
        BAK_HOST = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 0, 128, false, 
             null, null, null, "BAK-HOST", false, false);
        BAK_PORT = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 128, 5, false, 
             null, null, null, "BAK-PORT", false, false);
        BAK_XFDDIR = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 133, 256, false, 
             null, null, null, "BAK-XFDDIR", false, false);
        BAK_FPREF = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 389, 4098, false, 
             null, null, null, "BAK-FPREF", false, false);
        BAK_FSUF = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4487, 5, false, 
             null, null, null, "BAK-FSUF", false, false);
        BAK_FCASE = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4492, 1, false, 
             null, null, null, "BAK-FCASE", false, false);
        BAK_FLAGS = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4493, 4, false, 
             null, null, null, "BAK-FLAGS", false, false);
        BAK_CHRSET = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4497, 4, false, 
             null, null, null, "BAK-CHRSET", false, false);
        BAK_JBDATE = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4501, 10, false, 
             null, null, null, "BAK-JBDATE", false, false);
        BAK_SIGN = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4511, 1, false, 
             $0$, null, null, "BAK-SIGN", false, 
             1, 0, false, false, false);
        BAK_STRNUL = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4512, 1, false, 
             $0$, null, null, "BAK-STRNUL", false, 
             1, 0, false, false, false);
        BAK_MOC = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4513, 10, false, 
             null, null, null, "BAK-MOC", false, false);
        BAK_READO = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4523, 1, false, 
             $3$, null, null, "BAK-READO", false, 
             1, 0, false, false, false);
        BAK_TRACE = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4524, 1, false, 
             $0$, null, null, "BAK-TRACE", false, 
             1, 0, false, false, false);
        PROP_NAME$0 = 
             Factory.getMem(32);
        PROP_NAME = (PicX)Factory.getVarAlphanum(PROP_NAME$0, 0, 32, false, 
             null, null, null, "PROP-NAME", false, false);
        PROP_VALUE$0 = 
             Factory.getMem(4098);
        PROP_VALUE = (PicX)Factory.getVarAlphanum(PROP_VALUE$0, 0, 4098, false, 
             null, null, null, "PROP-VALUE", false, false);
        USR_RESPONSE$0 = 
             Factory.getMem(1);
        USR_RESPONSE = (NumericVar)Factory.getVarDisplayAcu(USR_RESPONSE$0, 0, 1, false, 
             null, null, null, "USR-RESPONSE", false, 
             1, 0, false, false, false);
        KEY_STATUS$0 = 
             Factory.getMem(5);
        KEY_STATUS = (NumericVar)Factory.getVarDisplayAcu(KEY_STATUS$0, 0, 5, false, 
             null, null, null, "KEY-STATUS", false, 
             5, 0, false, false, false);
        FILE_STATUS$0 = 
             Factory.getMem(2);
        FILE_STATUS = (PicX)Factory.getVarAlphanumPrv(FILE_STATUS$0, 0, 2, false, 
             null, null, null, "FILE-STATUS", false, false);
        H_TOOLS$0 = 
             Factory.getMem(4);
        H_TOOLS = (NumericVar)Factory.getVarObject(H_TOOLS$0, 0, 4, false, 
             null, null, null, "H-TOOLS", false, 
             10, 0, false, false, false);
        LM_SCALE1$0 = 
             Factory.getMem(4);
        LM_SCALE1 = (NumericVar)Factory.getVarObject(LM_SCALE1$0, 0, 4, false, 
             null, null, null, "LM-SCALE1", false, 
             10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
        VAR_LAYOUT$0 = 
             Factory.getMem(200);
        VAR_LAYOUT = (PicX)Factory.getVarAlphanumPrv(VAR_LAYOUT$0, 0, 200, false, 
             null, null, null, "VAR-LAYOUT", false, false);
        I$0 = 
             Factory.getMem(5);
        I = (NumericVar)Factory.getVarDisplayAcu(I$0, 0, 5, false, 
             null, null, null, "I", false, 
             5, 0, false, false, false);
        BMP_DB$0 = 
             Factory.getMem(4);
        BMP_DB = (NumericVar)Factory.getVarBinary(BMP_DB$0, 0, 4, false, 
             null, null, null, "BMP-DB", false, 9, 0, true, false, false, false);
        BMP_FORM$0 = 
             Factory.getMem(4);
        BMP_FORM = (NumericVar)Factory.getVarBinary(BMP_FORM$0, 0, 4, false, 
             null, null, null, "BMP-FORM", false, 9, 0, true, false, false, false);
        BMP_NEW$0 = 
             Factory.getMem(4);
        BMP_NEW = (NumericVar)Factory.getVarBinary(BMP_NEW$0, 0, 4, false, 
             null, null, null, "BMP-NEW", false, 9, 0, true, false, false, false);
        BMP_SAVE$0 = 
             Factory.getMem(4);
        BMP_SAVE = (NumericVar)Factory.getVarBinary(BMP_SAVE$0, 0, 4, false, 
             null, null, null, "BMP-SAVE", false, 9, 0, true, false, false, false);
        BMP_ABOUT$0 = 
             Factory.getMem(4);
        BMP_ABOUT = (NumericVar)Factory.getVarBinary(BMP_ABOUT$0, 0, 4, false, 
             null, null, null, "BMP-ABOUT", false, 9, 0, true, false, false, false);
        BMP_DEL$0 = 
             Factory.getMem(4);
        BMP_DEL = (NumericVar)Factory.getVarBinary(BMP_DEL$0, 0, 4, false, 
             null, null, null, "BMP-DEL", false, 9, 0, true, false, false, false);
        BMP_SETTINGS$0 = 
             Factory.getMem(4);
        BMP_SETTINGS = (NumericVar)Factory.getVarBinary(BMP_SETTINGS$0, 0, 4, false, 
             null, null, null, "BMP-SETTINGS", false, 9, 0, true, false, false, false);
        BMP_REN$0 = 
             Factory.getMem(4);
        BMP_REN = (NumericVar)Factory.getVarBinary(BMP_REN$0, 0, 4, false, 
             null, null, null, "BMP-REN", false, 9, 0, true, false, false, false);
        BMP_CON$0 = 
             Factory.getMem(4);
        BMP_CON = (NumericVar)Factory.getVarBinary(BMP_CON$0, 0, 4, false, 
             null, null, null, "BMP-CON", false, 9, 0, true, false, false, false);
        FLG_BEGIN_ENTRY$0 = 
             Factory.getMem(1);
        FLG_BEGIN_ENTRY = (NumericVar)Factory.getVarDisplayAcu(FLG_BEGIN_ENTRY$0, 0, 1, false, 
             $0$, null, null, "FLG-BEGIN-ENTRY", false, 
             1, 0, false, false, false);
        CONTROLS_STATUS$0 = 
             Factory.getMem(1);
        CONTROLS_STATUS = (NumericVar)Factory.getVarDisplayAcu(CONTROLS_STATUS$0, 0, 1, false, 
             $3$, null, null, "CONTROLS-STATUS", false, 
             1, 0, false, false, false);
        MAIN_MENU$0 = 
             Factory.getMem(4);
        MAIN_MENU = (NumericVar)Factory.getVarBinary(MAIN_MENU$0, 0, 4, false, 
             null, null, null, "MAIN-MENU", false, 9, 0, true, false, false, false);
        TREE_MENU$0 = 
             Factory.getMem(4);
        TREE_MENU = (NumericVar)Factory.getVarBinary(TREE_MENU$0, 0, 4, false, 
             null, null, null, "TREE-MENU", false, 9, 0, true, false, false, false);
        TV_ITM$0 = 
             Factory.getMem(4);
        TV_ITM = (NumericVar)Factory.getVarCompN(TV_ITM$0, 0, 4, false, 
             null, null, null, "TV-ITM", false, 
             10, 0, false, false, false);
        NXT_TV_ITM$0 = 
             Factory.getMem(4);
        NXT_TV_ITM = (NumericVar)Factory.getVarCompN(NXT_TV_ITM$0, 0, 4, false, 
             null, null, null, "NXT-TV-ITM", false, 
             10, 0, false, false, false);
        TV_ITMS$0 = 
             Factory.getMem(3);
        TV_ITMS = (NumericVar)Factory.getVarDisplayAcu(TV_ITMS$0, 0, 3, false, 
             $0$, null, null, "TV-ITMS", false, 
             3, 0, false, false, false);
        DB_NEW_NAME$0 = 
             Factory.getMem(32);
        DB_NEW_NAME = (PicX)Factory.getVarAlphanumPrv(DB_NEW_NAME$0, 0, 32, false, 
             null, null, null, "DB-NEW-NAME", false, false);
        DB_NAME_COMPARE$0 = 
             Factory.getMem(32);
        DB_NAME_COMPARE = (PicX)Factory.getVarAlphanumPrv(DB_NAME_COMPARE$0, 0, 32, false, 
             null, null, null, "DB-NAME-COMPARE", false, false);
        NEW_NAME_STATUS$0 = 
             Factory.getMem(1);
        NEW_NAME_STATUS = (NumericVar)Factory.getVarDisplayAcu(NEW_NAME_STATUS$0, 0, 1, false, 
             $0$, null, null, "NEW-NAME-STATUS", false, 
             1, 0, false, false, false);
        TAB_LABEL$0 = 
             Factory.getMem(32);
        TAB_LABEL = (PicX)Factory.getVarAlphanumPrv(TAB_LABEL$0, 0, 32, false, 
             null, null, null, "TAB-LABEL", false, false);
        TV_ENTRY_REASON$0 = 
             Factory.getMem(1);
        TV_ENTRY_REASON = (PicX)Factory.getVarAlphanum(TV_ENTRY_REASON$0, 0, 1, false, 
             null, null, null, "TV-ENTRY-REASON", false, false);
        FILLER$2051$0 = 
             Factory.getMem(1);
        FILLER$2051 = (NumericVar)Factory.getVarDisplayAcu(FILLER$2051$0, 0, 1, false, 
             null, null, null, null, false, 
             1, 0, false, false, false);
        OPEN_KEY_HANDLE$0 = 
             Factory.getMem(8);
        OPEN_KEY_HANDLE = (NumericVar)Factory.getVarCompN(OPEN_KEY_HANDLE$0, 0, 8, false, 
             null, null, null, "OPEN-KEY-HANDLE", false, 
             18, 0, false, false, false);
        SUBKEY_HANDLE$0 = 
             Factory.getMem(8);
        SUBKEY_HANDLE = (NumericVar)Factory.getVarCompN(SUBKEY_HANDLE$0, 0, 8, false, 
             null, null, null, "SUBKEY-HANDLE", false, 
             18, 0, false, false, false);
        STATUS_CODE$0 = 
             Factory.getMem(3);
        STATUS_CODE = (NumericVar)Factory.getVarDisplayAcu(STATUS_CODE$0, 0, 3, false, 
             null, null, null, "STATUS-CODE", false, 
             3, 0, false, false, false);
        SUBKEY_NAME$0 = 
             Factory.getMem(40);
        SUBKEY_NAME = (PicX)Factory.getVarAlphanum(SUBKEY_NAME$0, 0, 40, false, 
             null, null, null, "SUBKEY-NAME", false, false);
        NAME_SIZE$0 = 
             Factory.getMem(8);
        NAME_SIZE = (NumericVar)Factory.getVarCompN(NAME_SIZE$0, 0, 8, false, 
             null, null, null, "NAME-SIZE", false, 
             18, 0, false, false, false);
        DATA_TYPE$0 = 
             Factory.getMem(8);
        DATA_TYPE = (NumericVar)Factory.getVarCompN(DATA_TYPE$0, 0, 8, false, 
             null, null, null, "DATA-TYPE", false, 
             18, 0, false, false, false);
        DATA_SIZE$0 = 
             Factory.getMem(8);
        DATA_SIZE = (NumericVar)Factory.getVarCompN(DATA_SIZE$0, 0, 8, false, 
             null, null, null, "DATA-SIZE", false, 
             18, 0, false, false, false);
        CONT$0 = 
             Factory.getMem(3);
        CONT = (NumericVar)Factory.getVarDisplayAcu(CONT$0, 0, 3, false, 
             null, null, null, "CONT", false, 
             3, 0, false, false, false);
        PARAM_LENGTH$0 = 
             Factory.getMem(3);
        PARAM_LENGTH = (NumericVar)Factory.getVarDisplayAcu(PARAM_LENGTH$0, 0, 3, false, 
             null, null, null, "PARAM-LENGTH", false, 
             3, 0, false, false, false);
        // The program name is set in the GUI environment before any control is declared.
        ScrFactory.getGUIEnviroment().setProgName("VUDBCCFG");
        S_TOOLS$0 = 
             Factory.getMem(0);
        S_TOOLS = ScrFactory.getControl("S_TOOLS", 
             null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // Toolbar buttons carry an EXCEPTION-VALUE that MAIN's loop sees as KEY_STATUS: 1001 for
        // T_NEW, 2 for T_REN, 1002 for T_SAVE, 1005 for T_DEL and 1003 for PUSH_BUTTON; T_NEW sits
        // at column 2 and each later button is placed by addColumn.
        T_NEW = ScrFactory.getGUIPushButton("T_NEW", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).setAtColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($252$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_NEW).setProp("EXCEPTION-VALUE", $244$).endDeclaration();
        T_REN = ScrFactory.getGUIPushButton("T_REN", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($253$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_REN).setProp("EXCEPTION-VALUE", $12$).endDeclaration();
        T_SAVE = ScrFactory.getGUIPushButton("T_SAVE", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($254$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_SAVE).setProp("EXCEPTION-VALUE", $245$).endDeclaration();
        T_DEL = ScrFactory.getGUIPushButton("T_DEL", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($255$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_DEL).setProp("EXCEPTION-VALUE", $248$).endDeclaration();
        BAR = ScrFactory.getGUIBar("BAR", 
             S_TOOLS).setLinesInCell(true).setLines($12$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($3$.theValue.floatValue()).setColor($22$.theValue.intValue()).setPrompt(true).setProp("SHADING", $131$).setProp("SHADING", $3$).endDeclaration();
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($256$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_ABOUT).setProp("EXCEPTION-VALUE", $246$).endDeclaration();
        MAIN_SCREEN$0 = 
             Factory.getMem(0);
        MAIN_SCREEN = ScrFactory.getControl("MAIN_SCREEN", 
             null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // setEventProc(this, 3, 3, EVENT_STATUS) makes tree view events run perform(3, 3), that is
        // TV_EVENT alone, with the event fields in EVENT_STATUS; setMenu ties its pop-up menu to
        // TREE_MENU, which BUILD_MENUS fills later.
        TV = ScrFactory.getGUITreeView(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, "TV", 
             MAIN_SCREEN).setStyle("LINES-AT-ROOT").setMenu(TREE_MENU).setLinesInCell(true).setSizesInCell(true).setSize($257$.num().floatValue(), $95$.theValue.floatValue()).setAtColumn($12$.theValue.floatValue()).setAtLine($12$.theValue.floatValue()).setPrompt(true).setEventProc(this, 3, 3, EVENT_STATUS).endDeclaration();
        TB_MAIN = ScrFactory.getGUITab("TB_MAIN", 
             MAIN_SCREEN).setLinesInCell(true).setSizesInCell(true).setSize($258$.num().floatValue(), $259$.theValue.floatValue()).setAtColumn($98$.theValue.floatValue()).setAtLine($12$.theValue.floatValue()).setPrompt(true).endDeclaration();
        SETTINGS_GROUP$0 = 
             Factory.getMem(0);
        // Every settings control takes setEnabled(CONTROLS_STATUS), so redisplaying SETTINGS_GROUP
        // after ABILITATION changes that field enables or disables the whole group at once.
        SETTINGS_GROUP = ScrFactory.getControl("SETTINGS_GROUP", 
             MAIN_SCREEN, null).setStyle("TEMPORARY").setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        FRAME = ScrFactory.getGUIFrame("FRAME", 
             SETTINGS_GROUP).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize($261$.num().floatValue(), $262$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setAtLine($260$.num().floatValue()).setTitle($263$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        LB_HOST = ScrFactory.getGUILabel("LB_HOST", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($18$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($16$.theValue.floatValue()).setTitle($264$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        // Each entry field is bound to its SCR_* part with USING, and its MAX-TEXT equals that
        // part's width: 128 here, 5 for port and suffix, 4098 for the prefix, 256 for the
        // directory, 10 for cache and date.
        EF_HOST = ScrFactory.getGUIEntryField("EF_HOST", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($96$.theValue.floatValue()).setAtColumn($109$.theValue.floatValue()).setAtLine($16$.theValue.floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_HOST, 
                 "NO_TABLE").setProp("MAX-TEXT", $71$).endDeclaration();
        LB_PORT = ScrFactory.getGUILabel("LB_PORT", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($16$.theValue.floatValue()).setAtColumn($265$.theValue.floatValue()).setAtLine($16$.theValue.floatValue()).setTitle($266$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        EF_PORT = ScrFactory.getGUIEntryField("EF_PORT", 
             SETTINGS_GROUP).setStyle("NUMERIC").setStyle("RIGHT").setStyle("AUTO-SPIN").setSizesInCell(true).setSizes($19$.theValue.floatValue()).setAtColumn($267$.theValue.floatValue()).setAtLine($16$.theValue.floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_PORT, 
                 "NO_TABLE").setProp("MAX-TEXT", $15$).endDeclaration();
        LB_PREF = ScrFactory.getGUILabel("LB_PREF", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($18$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($18$.theValue.floatValue()).setTitle($268$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        // Id 101 is the value CHECK_SETTINGS puts into CONTROL_ID when the prefix check fails.
        EF_PREF = ScrFactory.getGUIEntryField("EF_PREF", 
             SETTINGS_GROUP).setStyle("MULTILINE").setLinesInCell(true).setSizesInCell(true).setSize($14$.theValue.floatValue(), $269$.num().floatValue()).setAtColumn($109$.theValue.floatValue()).setAtLine($18$.theValue.floatValue()).setId(101.0F).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_FPREF, 
                 "NO_TABLE").setProp("MAX-TEXT", $270$).endDeclaration();
        LB_SUFF = ScrFactory.getGUILabel("LB_SUFF", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($18$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($271$.num().floatValue()).setTitle($272$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        EF_SUFF = ScrFactory.getGUIEntryField("EF_SUFF", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($20$.theValue.floatValue()).setAtColumn($109$.theValue.floatValue()).setAtLine($271$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_FSUF, 
                 "NO_TABLE").setProp("MAX-TEXT", $15$).endDeclaration();
        FRAME$1 = ScrFactory.getGUIFrame("FRAME$1", 
             SETTINGS_GROUP).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize($14$.theValue.floatValue(), $262$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setAtLine($273$.num().floatValue()).setTitle($274$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        LB_EFD = ScrFactory.getGUILabel("LB_EFD", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($18$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($93$.theValue.floatValue()).setTitle($275$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        // Id 100 is what CHECK_SETTINGS puts into CONTROL_ID for this field; setAfterProc(this,
        // 23, 23) runs perform(23, 23), UPDATE_FPREFIX alone, after the field is left, copying the
        // directory into an empty prefix.
        EF_EFD = ScrFactory.getGUIEntryField("EF_EFD", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($69$.theValue.floatValue()).setAtColumn($109$.theValue.floatValue()).setAtLine($93$.theValue.floatValue()).setId(100.0F).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setAfterProc(this, 23, 
                     23).setUsing((CobValue) SCR_XFDDIR, "NO_TABLE").setProp("MAX-TEXT", $75$).endDeclaration();
        // Exception value 1004 brings MAIN's loop to BROWSE_FOLDER.
        PB_EFFD = ScrFactory.getGUIPushButton("PB_EFFD", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($13$.theValue.floatValue()).setAtColumn($238$.theValue.floatValue()).setAtLine($93$.theValue.floatValue()).setTitle($276$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setProp("EXCEPTION-VALUE", $247$).endDeclaration();
        FRAME$2 = ScrFactory.getGUIFrame("FRAME$2", 
             SETTINGS_GROUP).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize($261$.num().floatValue(), $262$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setAtLine($97$.theValue.floatValue()).setTitle($277$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        // Check boxes are bound to one-digit fields that hold 1 when checked; DB_TO_SCR and
        // SCR_TO_DB convert them to and from the Yes/No text of a row.
        CK_ASNN = ScrFactory.getGUICheckBox("CK_ASNN", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($102$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($278$.num().floatValue()).setTitle($279$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_STRNUL, 
                 "NO_TABLE").endDeclaration();
        CK_SIGN = ScrFactory.getGUICheckBox("CK_SIGN", 
             SETTINGS_GROUP).setAtColumn($102$.theValue.floatValue()).setAtLine($280$.num().floatValue()).setTitle($281$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_SIGN, 
                 "NO_TABLE").endDeclaration();
        CK_RO = ScrFactory.getGUICheckBox("CK_RO", 
             SETTINGS_GROUP).setAtColumn($102$.theValue.floatValue()).setAtLine($282$.num().floatValue()).setTitle($283$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_READO, 
                 "NO_TABLE").endDeclaration();
        CK_TRC = ScrFactory.getGUICheckBox("CK_TRC", 
             SETTINGS_GROUP).setAtColumn($102$.theValue.floatValue()).setAtLine($284$.num().floatValue()).setTitle($285$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_TRACE, 
                 "NO_TABLE").endDeclaration();
        LB_CASE = ScrFactory.getGUILabel("LB_CASE", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($20$.theValue.floatValue()).setAtColumn($287$.theValue.floatValue()).setAtLine($286$.num().floatValue()).setTitle($288$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        // Combo boxes are drop lists bound to the one-byte case and four-byte flags and charset
        // fields; INIT_SCR adds their items.
        CB_CASE = ScrFactory.getGUIComboBox("CB_CASE", 
             SETTINGS_GROUP).setStyle("DROP-LIST").setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtColumn($289$.theValue.floatValue()).setAtLine($286$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_FCASE, 
                 "NO_TABLE").endDeclaration();
        LB_CHRS = ScrFactory.getGUILabel("LB_CHRS", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($20$.theValue.floatValue()).setAtColumn($290$.theValue.floatValue()).setAtLine($286$.num().floatValue()).setTitle($291$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        CB_CHRS = ScrFactory.getGUIComboBox("CB_CHRS", 
             SETTINGS_GROUP).setStyle("DROP-LIST").setSizesInCell(true).setSizes($33$.theValue.floatValue()).setAtColumn($292$.theValue.floatValue()).setAtLine($286$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_CHRSET, 
                 "NO_TABLE").endDeclaration();
        LB_FLAG = ScrFactory.getGUILabel("LB_FLAG", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($20$.theValue.floatValue()).setAtColumn($287$.theValue.floatValue()).setAtLine($293$.num().floatValue()).setTitle($294$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        CB_FLAG = ScrFactory.getGUIComboBox("CB_FLAG", 
             SETTINGS_GROUP).setStyle("DROP-LIST").setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtColumn($289$.theValue.floatValue()).setAtLine($293$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_FLAGS, 
                 "NO_TABLE").endDeclaration();
        LB_MOC = ScrFactory.getGUILabel("LB_MOC", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($68$.theValue.floatValue()).setAtColumn($287$.theValue.floatValue()).setAtLine($295$.num().floatValue()).setTitle($296$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        EF_MOC = ScrFactory.getGUIEntryField("EF_MOC", 
             SETTINGS_GROUP).setStyle("NUMERIC").setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtColumn($289$.theValue.floatValue()).setAtLine($295$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_MOC, 
                 "NO_TABLE").setProp("MAX-TEXT", $20$).endDeclaration();
        LB_JBD = ScrFactory.getGUILabel("LB_JBD", 
             SETTINGS_GROUP).setLinesInCell(true).setSizesInCell(true).setSize($298$.num().floatValue(), $68$.theValue.floatValue()).setAtColumn($287$.theValue.floatValue()).setAtLine($297$.num().floatValue()).setTitle($299$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        EF_JBD = ScrFactory.getGUIEntryField("EF_JBD", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtColumn($289$.theValue.floatValue()).setAtLine($297$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_JBDATE, 
                 "NO_TABLE").setProp("MAX-TEXT", $20$).endDeclaration();
        // PB_SAVE shares exception value 1002 with T_SAVE and the Save menu item, so all three
        // take the same branch in MAIN.
        PB_SAVE = ScrFactory.getGUIPushButton("PB_SAVE", 
             SETTINGS_GROUP).setStyle("BITMAP").setLinesInCell(true).setSizesInCell(true).setSize($12$.theValue.floatValue(), $68$.theValue.floatValue()).setAtColumn($98$.theValue.floatValue()).setAtLine($257$.num().floatValue()).setTitle($300$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setProp("TITLE-POSITION", $12$).setProp("BITMAP-HANDLE", (CobValue) BMP_SAVE).setProp("EXCEPTION-VALUE", $245$).endDeclaration();
        // The INI file is line sequential with 1024-byte records moved through INI_LINE.
        file$INI = Factory.getFileLineSeq8bit("INI", 1024, INI_LINE, 0, false);
        RETURN_CODE$0 = 
             Factory.getMem(8);
        RETURN_CODE = (NumericVar)Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, 
             $0$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS$0 = 
             Factory.getMem(2);
        TRANSACTION_STATUS = (PicX)Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, 
             null, null, null, "TRANSACTION-STATUS", false, false);
    }


	/**
	 * Stores the command-line arguments on this instance and on the runtime factory; returning
	 * null means main passes no call arguments, and call() then keeps the stored ones instead of
	 * rebuilding gArgs.
	 */
	public Object[] _setCommandLineArgs(String[] gArgs)
	{
		Factory factory = Factory.get();
		this.gArgs = gArgs;
		factory.gArgs = this.gArgs;
		return null;
	}


	public static void main(String[] argv)
	{
		Object[] pushArgs = argv;
		// The GUI factory is selected before the constructor runs, because the constructor already
		// declares every screen control.
		ScreenUtility.setGuiFactory();
		VelteraCall call = new VUDBCCFG();
		Object[] callArgs = ((VUDBCCFG)call)._setCommandLineArgs(argv);
		int retcode = 0;
		Logger log = LoggerFactory.get(2);
		for (;;)
		{
			try
			{
				// Each attempt pushes the program on the runtime's list of active calls; a new run
				// unit pops it again before the loop retries with the new program.
				call = Factory.activeCallsPush(call, pushArgs);
				if (log != null)
					log.info("ENTER PROGRAM 'VUDBCCFG' {");
				// MAIN ends its loop by throwing StopRunException, so this normal return happens
				// only if call() completes by GOBACK or return; the exit code is then RETURN_CODE
				// or the GOBACK value.
				retcode = ((CobolVar)call.call(callArgs)).toint();
				break;
			}
			catch (NewRunUnitException nre)
			{
				// restart with the program and arguments of the new run unit
				Factory.activeCallsPop();
				call = nre.call;
				callArgs = pushArgs = nre.argv;
			}
			catch (StopRunException er)
			{
				// A stop-run from any paragraph, including MAIN's exit and the registry or file
				// failures, ends the loop with its exit code.
				retcode = er.getExitCode();
				break;
			}
			catch (Throwable t)
			{
				// Any other failure is logged with its stack trace when a current logger exists,
				// shown in an error box, and turned into exit code 255.
				Logger currLog = LoggerFactory.getCurrLog();
				if (currLog != null)
				{
					StringWriter stringWriter = new StringWriter();
					t.printStackTrace(new PrintWriter(stringWriter));
					currLog.info(stringWriter.toString());
				}
				ErrorBox.show(t);
				retcode = 255;
				break;
			}
			finally
			{
				if (log != null)
					log.info("EXIT PROGRAM 'VUDBCCFG' }");
			}
		}
		// The runtime is stopped with the chosen code before the JVM exits with the same code.
		Factory.stopRun(retcode);
		System.exit(retcode);
	}


	/**
	 * Version numbers this class reports; call() hands the object to Version.checkVersion before
	 * running any paragraph.
	 */
	public int velteraVersion()       { return 1090; }

	public int velteraRequired()       { return 1089; }


	/**
	 * Passes finalization on to the INI file object; call() runs it in its finally block, and
	 * MAIN, REG_OPEN and SAVE_REGISTRY call it before throwing StopRunException, so it can run
	 * twice in one run. Any Throwable is passed on unchanged through rethrow$.
	 */
	public void finalize()
	{
		try
		{
			file$INI.finalize();
		}
		catch (Throwable t)
		{
			throw rethrow$(t);
		}
	}


	public Object call(Object[] arguments)
	{
		Version.checkVersion(this);
		// Arguments given to call() become gArgs, as strings, only when no command line was
		// stored; null entries stay null.
		if (gArgs == null && arguments != null)
		{
			gArgs = new String[arguments.length];
			for(int i=0; i<arguments.length;i++)
			{
				if (arguments[i] != null)
					gArgs[i] = arguments[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try
		{
			// perform(1, 29) starts at MAIN; because MAIN ends by throwing StopRunException, that
			// exception, not the fall-through into INIT_SCR, is how this range normally ends, and
			// it leaves call() past the GobackException handler.
			perform(1, 29);
		}
		catch (GobackException goback)
		{
			if (goback.getReturnValue() != null)
				return goback.getReturnValue();
		}
		finally
		{
			// Runs on every exit path, including the stop-run exception, so the INI file is always
			// finalized.
			finalize();
		}
		return RETURN_CODE;
	}


	// runs the paragraphs in order from start through end; a GO TO restarts at its target
	public void perform(int start, int end)
	{
		int parNum = start;
		boolean quit = true;
		while (quit)
		{
			try
			{
				// Cases fall through on purpose: after a paragraph returns, the next case runs
				// unless end names the one just finished, so perform(3, 3) from the tree view runs
				// TV_EVENT alone and perform(23, 23) from EF_EFD runs UPDATE_FPREFIX alone.
				switch (parNum)
				{
				case 1: parNum = MAIN();
					if (end == 1)
						break;

				case 2: parNum = INIT_SCR();
					if (end == 2)
						break;

				case 3: parNum = TV_EVENT();
					if (end == 3)
						break;

				case 4: parNum = TV_SELCHANGE();
					if (end == 4)
						break;

				case 5: parNum = NEW_DATABASE();
					if (end == 5)
						break;

				case 6: parNum = REMOVE_DATABASE();
					if (end == 6)
						break;

				case 7: parNum = DB_TO_SCR();
					if (end == 7)
						break;

				case 8: parNum = SCR_TO_DB();
					if (end == 8)
						break;

				case 9: parNum = CURRENT_SCREEN_VALUES();
					if (end == 9)
						break;

				case 10: parNum = INIT_DB_DATA();
					if (end == 10)
						break;

				case 11: parNum = LOAD_FROM_REGISTRY();
					if (end == 11)
						break;

				case 12: parNum = REG_QUERY();
					if (end == 12)
						break;

				case 13: parNum = REG_OPEN();
					if (end == 13)
						break;

				case 14: parNum = LOAD_FROM_FILE();
					if (end == 14)
						break;

				case 15: parNum = BACKUP_INI();
					if (end == 15)
						break;

				case 16: parNum = SAVE_CHANGES();
					if (end == 16)
						break;

				case 17: parNum = CHECK_SETTINGS();
					if (end == 17)
						break;

				case 18: parNum = SAVE_REGISTRY();
					if (end == 18)
						break;

				case 19: parNum = REG_SET();
					if (end == 19)
						break;

				case 20: parNum = SAVE_FILE();
					if (end == 20)
						break;

				case 21: parNum = BUILD_MENUS();
					if (end == 21)
						break;

				case 22: parNum = BROWSE_FOLDER();
					if (end == 22)
						break;

				case 23: parNum = UPDATE_FPREFIX();
					if (end == 23)
						break;

				case 24: parNum = ABILITATION();
					if (end == 24)
						break;

				case 25: parNum = DISABLE_ACTIONS();
					if (end == 25)
						break;

				case 26: parNum = ENABLE_ACTIONS();
					if (end == 26)
						break;

				case 27: parNum = UPDATE_TAB();
					if (end == 27)
						break;

				case 28: parNum = TEST_CONNECTION();
					if (end == 28)
						break;

				case 29: parNum = ABOUT();
					break;
				default:
					break;
				}
				// Leaving the switch, by an end match or after case 29, ends the loop; only a
				// GotoException loops back, restarting at its paragraph number, while
				// ExitSectionException ends it too.
				quit = false;
			}
			catch (GotoException ge)
			{
				parNum = ge.parNum;
			}
			catch (ExitSectionException e)
			{
				quit = false;
			}
		}
	}


	// unless the range ends at a declarative, running the declaratives stops the run
	public void declaratives(int start, int end) throws GotoException
	{
		int parNum = start;
		boolean quit = true;
		while (quit)
		{
			try
			{
				// Trace for the callers, which all pass (1, 2): case 1 runs its handler, end is
				// not 1 so control falls into case 2, end is 2 so quit is cleared and continue
				// leaves the loop before the throw; both handlers run and the caller goes on with
				// FILE_STATUS as set.
				switch (parNum)
				{
				case 1: parNum = declarative$INI_ERR$$INI_ERR();
					if (end == 1)
					{
						quit = false;
						continue;
					}
				case 2: parNum = declarative$INI_1$$INI_ERR();
					if (end == 2)
					{
						quit = false;
						continue;
					}
					break;
				default:
					break;
				}
				// A range ending on neither 1 nor 2, such as (2, 3), reaches this throw and stops
				// the run with RETURN_CODE.
				throw new StopRunException(RETURN_CODE.toint());
			}
			catch (ExitSectionException e)
			{
				quit = false;
			}
		}
	}


	/**
	 * Both handlers return 0 and do nothing else, so an I/O error caught by the callers leaves
	 * only its FILE_STATUS behind.
	 */
	private final int declarative$INI_ERR$$INI_ERR() throws GotoException
	{
		return 0;
	}


	private final int declarative$INI_1$$INI_ERR() throws GotoException
	{
		return 0;
	}


	private final  int MAIN () throws GotoException {
	        // Runtime settings for the run are fixed first: strip-trailing-spaces to 1,
	        // file.status to the FileStatus85 class, font.default to $306$ and quit_mode to 27,
	        // the value the Exit menu item carries and the accept loop below treats as exit.
	        Factory.setEnv(new String[]{$301$.toString()}, new String[]{$302$.toString()});
	        Factory.setEnv(new String[]{$303$.toString()}, new String[]{$304$.toString()});
	        Factory.setEnv(new String[]{$305$.toString()}, new String[]{$306$.toString()});
	        Factory.setEnv(new String[]{$307$.toString()}, new String[]{$308$.toString()});
	        try
	        {
	        // The three color map properties are removed with C$UNSET before any window exists;
	        // RETURN_CODE takes each result but none is tested.
	        RETURN_CODE.set(Factory.call ("C$UNSET", null,
	        new Object[]{
	        $310$.byVal()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        RETURN_CODE.set(Factory.call ("C$UNSET", null,
	        new Object[]{
	        $311$.byVal()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        RETURN_CODE.set(Factory.call ("C$UNSET", null,
	        new Object[]{
	        $312$.byVal()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        // USER_HOME receives the value named by $314$; LOAD_FROM_FILE needs it for its
	        // fallback path.
	        RETURN_CODE.set(Factory.call ("C$GETENV", null,
	        new Object[]{
	        $314$.byVal(),
	        USER_HOME.byRef()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        // System information is read once here; OPERATING_SYSTEM then decides between file and
	        // registry in this paragraph, in SAVE_CHANGES and in REMOVE_DATABASE.
	        Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
	        // Windows systems read the settings from the registry, all others from a file
	        if(OPERATING_SYSTEM.compareTo($52$) != 0&&OPERATING_SYSTEM.compareTo($49$) != 0&&OPERATING_SYSTEM.compareTo($50$) != 0&&OPERATING_SYSTEM.compareTo($51$) != 0&&OPERATING_SYSTEM.compareTo($53$) != 0&&OPERATING_SYSTEM.compareTo($54$) != 0&&OPERATING_SYSTEM.compareTo($55$) != 0&&OPERATING_SYSTEM.compareTo($57$) != 0&&OPERATING_SYSTEM.compareTo($56$) != 0&&OPERATING_SYSTEM.compareTo($58$) != 0&&OPERATING_SYSTEM.compareTo($59$) != 0&&OPERATING_SYSTEM.compareTo($60$) != 0&&OPERATING_SYSTEM.compareTo($61$) != 0&&OPERATING_SYSTEM.compareTo($62$) != 0) {
	        LOAD_FROM_FILE();
	        } else {
	        LOAD_FROM_REGISTRY();
	        }
	        // All nine images are loaded with W$BITMAP into the BMP_* handles here, before
	        // BUILD_MENUS and the toolbar refer to them.
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $316$.byVal()
	        })).moveTo(BMP_DB);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $317$.byVal()
	        })).moveTo(BMP_FORM);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $318$.byVal()
	        })).moveTo(BMP_NEW);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $319$.byVal()
	        })).moveTo(BMP_SAVE);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $320$.byVal()
	        })).moveTo(BMP_ABOUT);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $321$.byVal()
	        })).moveTo(BMP_DEL);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $322$.byVal()
	        })).moveTo(BMP_SETTINGS);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $323$.byVal()
	        })).moveTo(BMP_REN);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $324$.byVal()
	        })).moveTo(BMP_CON);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        // J$GETFROMLAF fills WFONT_DATA for the Label.font entry; the size is then forced to 8
	        // and W$FONT operation 101 builds LABEL_FONT from it, a result below 1 counting as
	        // failure.
	        RETURN_CODE.set(Factory.call ("J$GETFROMLAF", null,
	        new Object[]{
	        $3$.byVal(),
	        $326$.byVal(),
	        WFONT_DATA.byRef()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        WFONT_SIZE.set(8L);
	        try
	        {
	        RETURN_CODE.set(Factory.call ("W$FONT", null,
	        new Object[]{
	        $238$.byVal(),
	        LABEL_FONT.byRef(),
	        WFONT_DATA.byRef()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        // Fall back to the standard small font when the label font could not be loaded
	        if(RETURN_CODE.tolong() < $3$.theValue.lnUnscValue) {
	        LABEL_FONT.setId(ScrFactory.acceptFromStandardObject($328$));
	        }
	        // The main window is defined inside a block synchronized on the GUI environment; $329$
	        // and $330$ give both its size and its minimum size, and LM_SCALE1 becomes its layout
	        // manager.
	        synchronized (ScrFactory.getGUIEnviroment())
	        {
	        ScrFactory.getGUIDisplayWindow("STANDARD").
	        setGraphical(true).
	        setSize($329$.num().floatValue(),$330$.theValue.floatValue()).
	        setTitle($331$).
	        setTitlePosition(2).
	        setBackLow(true).
	        setResizable(true).
	        setMinSize($330$).
	        setMinLines($329$).
	        setLayoutManager(LM_SCALE1).
	        endDisplay();
	        }
	        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay (VAR_LAYOUT).setVisible(false).setNoadvancing(true));
	        // BUILD_MENUS runs here, before MAIN_SCREEN is displayed, because TV was declared with
	        // TREE_MENU as its pop-up menu and only BUILD_MENUS puts a handle into that field.
	        BUILD_MENUS();
	        ScrFactory.getGUIDisplayToolBar().
	        setHandle(H_TOOLS).
	        endDisplay();
	        // S_TOOLS is displayed into the toolbar named by H_TOOLS, then MAIN_SCREEN into the
	        // window, and only then does INIT_SCR fill the combo boxes and the tree view.
	        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(S_TOOLS, H_TOOLS),H_TOOLS).
	        endDisplay();
	        ScrFactory.getGUIEnviroment().display(MAIN_SCREEN).
	        endDisplay();
	        INIT_SCR();
	        // Each pass accepts MAIN_SCREEN until the runtime reports the accept as terminated,
	        // then acts once on KEY_STATUS; only status 27 leaves the loop, every other branch
	        // comes back here for the next accept.
	        while (true) {
	        if(null != null) {
	        break;
	        }
	        try {
	        CobolRecordAccept accept = null;
	        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	        do {
	        accept = CobolGUIEnvironment.manageAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MAIN_SCREEN,true, null, accept,false), true,false);
	        // An event whose action is 2 skips responseAccept and manageAcceptException and goes
	        // straight to the termination test.
	        if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) == 2) {
	        continue;
	        }
	        ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
	        ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
	        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
	        }
	        catch (AcceptException ae) {
	        // An accept exception is kept in EXCEPTION_OBJECT and the key status it left is still
	        // acted on below.
	        EXCEPTION_OBJECT = ae;
	        }
	        final int exsw = KEY_STATUS.toint();
	        if(exsw == 2) {
	        // Rename starts only while the settings group is enabled: reason R is stored and TV's
	        // ACTION property is set to $106$, the same step NEW_DATABASE takes with reason N.
	        if(CONTROLS_STATUS.compareTo($3$) == 0) {
	        Factory.cp($243$.getMemory(),TV_ENTRY_REASON.getMemory(),0);
	        ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION",$106$).
	        endModify();
	        }
	        }
	        else if(exsw == 27) {
	        // The controls are read back first so the comparison with SCR_SETTINGS_BK sees what is
	        // on screen; when nothing differs the loop ends without a prompt.
	        CURRENT_SCREEN_VALUES();
	        // Unsaved changes: 1 saves and exits, 2 exits, anything else stays
	        if(Factory.cmp(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4525) != 0) {
	        ScrFactory.getGUIMessageBox().setText(""+$332$).
	        setType($14$).setAcceptTimeout(null).isCp(false).
	        show(USR_RESPONSE);
	        switch (USR_RESPONSE.toint()) {
	        case 1:
	        // The loop is left once SAVE_CHANGES returns, whatever CHECK_SETTINGS decided.
	        SAVE_CHANGES();
	        break;
	        case 2:
	        break;
	        default:
	        // Any other answer continues the outer loop, back to the accept, without leaving.
	        continue;
	        }
	        }
	        break;
	        }
	        else if(exsw == 1001) {
	        NEW_DATABASE();
	        }
	        else if(exsw == 1002) {
	        // Save from the menu, T_SAVE or PB_SAVE: the prompt appears only when the screen
	        // buffer already differs from the snapshot, and answer 1 saves; unlike the exit
	        // branch, CURRENT_SCREEN_VALUES is not run first.
	        if(Factory.cmp(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4525) != 0) {
	        ScrFactory.getGUIMessageBox().setText(""+$332$).
	        setType($14$).setAcceptTimeout(null).isCp(false).
	        show(USR_RESPONSE);
	        if(USR_RESPONSE.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
	        SAVE_CHANGES();
	        }
	        }
	        }
	        else if(exsw == 1003) {
	        ABOUT();
	        }
	        else if(exsw == 1004) {
	        BROWSE_FOLDER();
	        }
	        else if(exsw == 1005) {
	        // Delete, like rename, is accepted only while the settings group is enabled.
	        if(CONTROLS_STATUS.compareTo($3$) == 0) {
	        REMOVE_DATABASE();
	        }
	        }
	        else if(exsw == 1006) {
	        TEST_CONNECTION();
	        }
	        }
	        // After the loop the key status is cleared, the label font destroyed and the file
	        // finalized before StopRunException ends the run with RETURN_CODE.
	        KEY_STATUS.setZero();
	        ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
	        finalize();
	        throw new StopRunException(RETURN_CODE.toint());
	}


	private final  int INIT_SCR () throws GotoException {
	        // The single tab is created here with $333$ as its label; UPDATE_TAB later deletes tab
	        // 1 and adds a new one, so TB_MAIN never holds more than this one tab.
	        ScrFactory.getGUIEnviroment().modifyControl(TB_MAIN).
	        modifyProp("TAB-TO-ADD", $333$).
	        modifyProp("BITMAP-HANDLE", BMP_SETTINGS).
	        endModify();
	        // Case items 0, 1 and 2, charsets ANSI and OEM, and flags -Dca, -Dci, -Dcm and -Dcn
	        // are added; ANSI and -Dca are also the defaults INIT_DB_DATA writes.
	        ScrFactory.getGUIEnviroment().modifyControl(CB_CASE).
	        modifyProp("ITEM-TO-ADD", $334$).
	        modifyProp("ITEM-TO-ADD", $335$).
	        modifyProp("ITEM-TO-ADD", $336$).
	        endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(CB_CHRS).
	        modifyProp("ITEM-TO-ADD", $337$).
	        modifyProp("ITEM-TO-ADD", $338$).
	        endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(CB_FLAG).
	        modifyProp("ITEM-TO-ADD", $339$).
	        modifyProp("ITEM-TO-ADD", $340$).
	        modifyProp("ITEM-TO-ADD", $341$).
	        modifyProp("ITEM-TO-ADD", $342$).
	        endModify();
	        // MASS-UPDATE is switched on around the bulk insert below and off right after it.
	        ScrFactory.getGUIEnviroment().modifyControl(TV).
	        modifyProp("MASS-UPDATE", $3$).
	        endModify();
	        // One tree view entry per configured database
	        $3$.moveTo(DB_IDX);
	        while (true) {
	        if(DB_IDX.tolong() <= DB_COUNT.tolong()) {
	        } else {
	        break;
	        }
	        // Each item goes at the root with PARENT 0, and HIDDEN-DATA records its row number,
	        // for example 3 for the third row; TV_SELCHANGE, TV_EVENT, REMOVE_DATABASE and
	        // SAVE_CHANGES read it back to find the row behind an item.
	        ScrFactory.getGUIEnviroment().modifyControl(TV).
	        modifyProp("PARENT", $0$).
	        modifyProp("ITEM-TO-ADD",DB_NAME.at(DB_IDX.num().intValue())).
	        modifyProp("BITMAP-HANDLE", BMP_DB).
	        modifyProp("HIDDEN-DATA",DB_IDX).
	        modifyProp("HAS-CHILDREN", $0$).
	        endModify();
	        TV_ITMS.addToMe(1L);
	        DB_IDX.addToMe(1L);
	        }
	        ScrFactory.getGUIEnviroment().modifyControl(TV).
	        modifyProp("MASS-UPDATE", $0$).
	        endModify();
	        // CONTROLS_STATUS starts at 1, so ABILITATION disables the settings group here when no
	        // row was added.
	        ABILITATION();
	        return 0;
	}


	private final int TV_EVENT() throws GotoException {
		// Event $156$: FLG_BEGIN_ENTRY makes the following DISABLE_ACTIONS also turn off New, so
		// this call switches off every action.
		if (EVENT_TYPE.num().compareTo($156$.theValue) == 0) {
			FLG_BEGIN_ENTRY.set(1L);
			DISABLE_ACTIONS();
		} else {
			if (EVENT_TYPE.num().compareTo($157$.theValue) == 0) {
				// Event $157$: the row number and the new text of the item in EVENT_DATA_2 are
				// read before the name is checked.
				ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue()))
						.getProp("HIDDEN-DATA", DB_IDX).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue()))
						.getProp("ITEM-TEXT", DB_NEW_NAME).endInquire();
				NEW_NAME_STATUS.set(0L);
				// The walk starts from the item TV returns for NEXT-ITEM code 8 and steps with
				// code 3 until a 0 handle; the edited item itself is skipped, and an exact 32-byte
				// match with any other item sets NEW_NAME_STATUS, so editing B to A beside an item
				// A is refused.
				ScrFactory.getGUIEnviroment().modifyControl(TV)
						.modifyPropGiving("NEXT-ITEM", NXT_TV_ITM).modifyProp("NEXT-ITEM", $18$)
						.endModify();
				// look for another item that already has the new name
				do {
					if (null != null) {
						break;
					}
					if (NXT_TV_ITM.theValue.lnUnscValue != EVENT_DATA_2.tolong()) {
						ScrFactory.getGUIEnviroment().inquireControl(TV.at(NXT_TV_ITM.theValue.intValue()))
								.getProp("ITEM-TEXT", DB_NAME_COMPARE).endInquire();
						if (Factory.cmp(DB_NAME_COMPARE.getMemory(), 0, DB_NEW_NAME.getMemory(), 0, 32) == 0) {
							NEW_NAME_STATUS.set(1L);
							break;
						}
					}
					ScrFactory.getGUIEnviroment().modifyControl(TV.at(NXT_TV_ITM.theValue.intValue()))
							.modifyPropGiving("NEXT-ITEM", NXT_TV_ITM).modifyProp("NEXT-ITEM", $13$)
							.endModify();
				} while (NXT_TV_ITM.theValue.lnUnscValue != $0$.theValue.lnUnscValue);
				// A name is accepted only when it is not all spaces and no other item carries it.
				if (Factory.cmp(DB_NEW_NAME.getMemory(), 0, 32, $241$.getMemory(), 0, $241$.length()) != 0
						&& NEW_NAME_STATUS.compareTo($3$) != 0) {
					// For an edit begun by NEW_DATABASE a row is created at DB_COUNT + 1, filled
					// with defaults, shown, and its number stored as the item's HIDDEN-DATA; for a
					// rename DB_IDX already holds the item's row.
					if (TV_ENTRY_REASON.compareTo($242$) == 0) {
						DB_IDX.set(DB_COUNT.tolong() + $3$.theValue.lnUnscValue, 0, false, false);
						INIT_DB_DATA();
						DB_TO_SCR();
						ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
						ScrFactory.getGUIEnviroment().modifyControl(TV.at(EVENT_DATA_2.num().intValue()))
								.modifyProp("HIDDEN-DATA", DB_IDX).endModify();
					}
					// The name is stored, the tab relabelled and the row saved right away, so a
					// new or renamed entry reaches the file or registry without a separate save.
					DB_NEW_NAME.moveTo(DB_NAME.at(DB_IDX.num().intValue()));
					System.arraycopy(DB_NEW_NAME.getMemory(), 0, TAB_LABEL.getMemory(), 0, 32);
					UPDATE_TAB();
					SAVE_CHANGES();
					ENABLE_ACTIONS();
					return 0;
				}
				// A blank or duplicate name leaves the table unchanged and answers the event with
				// EVENT_ACTION 4; the actions stay as DISABLE_ACTIONS left them until
				// ENABLE_ACTIONS runs again.
				$14$.moveTo(EVENT_ACTION);
				return 0;
			}
			else if (EVENT_TYPE.num().compareTo($158$.theValue) == 0) {
                // Event $158$: actions come back on, and an item whose text is all spaces is
                // deleted from the tree and from TV_ITMS, after which ABILITATION disables the
                // group if it was the last; no table row is touched.
                ENABLE_ACTIONS();
                ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue()))
                        .getProp("HIDDEN-DATA", DB_IDX).endInquire();
                ScrFactory.getGUIEnviroment().inquireControl(TV.at(EVENT_DATA_2.num().intValue()))
                        .getProp("ITEM-TEXT", DB_NEW_NAME).endInquire();
                if (Factory.cmp(DB_NEW_NAME.getMemory(), 0, 32, $241$.getMemory(), 0, $241$.length()) == 0) {
                    ScrFactory.getGUIEnviroment().modifyControl(TV)
                            .modifyProp("ITEM-TO-DELETE", EVENT_DATA_2).endModify();
                    TV_ITMS.subFromMe(1L);
                    ABILITATION();
                }
            }
            else if (EVENT_TYPE.num().compareTo($175$.theValue) == 0) {
                // Event $175$: the same unsaved-changes check as exit, but answer 2 writes
                // EVENT_ACTION 2 and answer 3 writes EVENT_ACTION 4, so the reply reaches the
                // runtime through EVENT_STATUS.
                CURRENT_SCREEN_VALUES();
                if (Factory.cmp(SCR_SETTINGS.getMemory(), 0, SCR_SETTINGS_BK.getMemory(), 0, 4525) != 0) {
                    ScrFactory.getGUIMessageBox().setText("" + $332$).setType($14$).setAcceptTimeout(null)
                            .isCp(false).show(USR_RESPONSE);
                    switch (USR_RESPONSE.toint()) {
                        case 1:
                            SAVE_CHANGES();
                            break;
                        case 2:
                            $12$.moveTo(EVENT_ACTION);
                            break;
                        case 3:
                            $14$.moveTo(EVENT_ACTION);
                            break;
                        default:
                            break;
                    }
                }
            }
            else if (EVENT_TYPE.num().compareTo($176$.theValue) == 0) {
                // Event $176$: the item in EVENT_DATA_2 becomes TV_ITM and its row is loaded.
                EVENT_DATA_2.moveTo(TV_ITM);
                TV_SELCHANGE();
            }
            else if (EVENT_TYPE.num().compareTo($190$.theValue) == 0) {
                // Event $190$: the same start of a rename as key status 2 in MAIN, without the
                // CONTROLS_STATUS check.
                Factory.cp($243$.getMemory(), TV_ENTRY_REASON.getMemory(), 0);
                ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $106$).endModify();
            }
		}
		return 0;
	}


	private final int TV_SELCHANGE() throws GotoException {
		// The row behind item TV_ITM comes from its HIDDEN-DATA.
		ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue()))
				.getProp("HIDDEN-DATA", DB_IDX).endInquire();
		// Row 0, or a name of all zero bytes, is skipped and the screen stays as it was.
		if (DB_IDX.tolong() != $0$.theValue.lnUnscValue && DB_NAME.at(DB_IDX.num().intValue()).compareTo($343$) != 0) {
			DB_TO_SCR();
			ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
			// The snapshot is taken right after the row is copied in, so moving to another row
			// never counts as a change.
			System.arraycopy(SCR_SETTINGS.getMemory(), 0, SCR_SETTINGS_BK.getMemory(), 0, 4525);
			DB_NAME.at(DB_IDX.num().intValue()).moveTo(TAB_LABEL);
			UPDATE_TAB();
		}
		return 0;
	}


	private final int NEW_DATABASE() throws GotoException {
		// Adds a root item with text $344$, receiving its handle in TV_ITM; no table row exists
		// for it yet.
		ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp("PARENT", $0$)
				.modifyPropGiving("ITEM-TO-ADD", TV_ITM).modifyProp("ITEM-TO-ADD", $344$)
				.modifyProp("BITMAP-HANDLE", BMP_DB).endModify();
		TV_ITMS.addToMe(1L);
		// ABILITATION runs after the count rises, so adding the first item enables the settings
		// group.
		ABILITATION();
		// The new item becomes the selection through USING, which SAVE_CHANGES later reads to find
		// the row.
		ScrFactory.getGUIEnviroment().modifyControl(TV)
				.modifyUsing(TV_ITM, "NO_TABLE").endModify();
		// Reason N tells TV_EVENT, on the event carrying the edited text, to create a row for this
		// item.
		Factory.cp($242$.getMemory(), TV_ENTRY_REASON.getMemory(), 0);
		ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $106$).endModify();
		return 0;
	}


	private final int REMOVE_DATABASE() throws GotoException {
		// The row to delete is the one behind the current selection, read through USING and
		// HIDDEN-DATA.
		ScrFactory.getGUIEnviroment().inquireControl(TV)
				.getUsing(TV_ITM, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue()))
				.getProp("HIDDEN-DATA", DB_IDX).endInquire();
		// The prompt is $345$, the row name without trailing spaces, then $346$; for a row named
		// prod it reads Are you sure to delete prod ?
		ScrFactory.getGUIMessageBox().setText("" + $345$ + Functions.trimr(DB_NAME.at(DB_IDX.num().intValue())) + $346$)
				.setType($14$).setAcceptTimeout(null).isCp(false).show(USR_RESPONSE);
		if (USR_RESPONSE.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
			// Blanking the name is the whole deletion in the table: the row keeps its index, every
			// save loop skips blank names, and the store is rewritten at once without it.
			DB_NAME.at(DB_IDX.num().intValue()).setSpace();
			// outside Windows the settings are kept in a file, on Windows in the registry
			if (OPERATING_SYSTEM.compareTo($52$) != 0 && OPERATING_SYSTEM.compareTo($49$) != 0
					&& OPERATING_SYSTEM.compareTo($50$) != 0 && OPERATING_SYSTEM.compareTo($51$) != 0
					&& OPERATING_SYSTEM.compareTo($53$) != 0 && OPERATING_SYSTEM.compareTo($54$) != 0
					&& OPERATING_SYSTEM.compareTo($55$) != 0 && OPERATING_SYSTEM.compareTo($57$) != 0
					&& OPERATING_SYSTEM.compareTo($56$) != 0 && OPERATING_SYSTEM.compareTo($58$) != 0
					&& OPERATING_SYSTEM.compareTo($59$) != 0 && OPERATING_SYSTEM.compareTo($60$) != 0
					&& OPERATING_SYSTEM.compareTo($61$) != 0 && OPERATING_SYSTEM.compareTo($62$) != 0) {
				SAVE_FILE();
			} else {
				SAVE_REGISTRY();
			}
			// A neighbour to select afterwards is looked up before the item goes: NEXT-ITEM code 6
			// first, and code 3 when that yields 0.
			ScrFactory.getGUIEnviroment().modifyControl(TV.at(TV_ITM.theValue.intValue()))
					.modifyPropGiving("NEXT-ITEM", NXT_TV_ITM).modifyProp("NEXT-ITEM", $16$)
					.endModify();
			if (NXT_TV_ITM.theValue.lnUnscValue == $0$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(TV.at(TV_ITM.theValue.intValue()))
						.modifyPropGiving("NEXT-ITEM", NXT_TV_ITM)
						.modifyProp("NEXT-ITEM", $13$).endModify();
			}
			ScrFactory.getGUIEnviroment().modifyControl(TV)
					.modifyProp("ITEM-TO-DELETE", TV_ITM).endModify();
			TV_ITMS.subFromMe(1L);
			ABILITATION();
			// When a neighbour exists it becomes the selection and its row is loaded; with none
			// left, ABILITATION has already cleared and disabled the group.
			if (NXT_TV_ITM.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(TV)
						.modifyUsing(NXT_TV_ITM, "NO_TABLE").endModify();
				NXT_TV_ITM.moveTo(TV_ITM);
				TV_SELCHANGE();
			}
		}
		return 0;
	}


	private final int DB_TO_SCR() throws GotoException {
		// Copies row DB_IDX into the screen buffer; a switch other than exactly Yes becomes 0, so
		// No, blanks or a lowercase yes from an edited file all show unchecked.
		DB_HOST.at(DB_IDX.num().intValue()).moveTo(SCR_HOST);
		DB_PORT.at(DB_IDX.num().intValue()).moveTo(SCR_PORT);
		DB_XFDDIR.at(DB_IDX.num().intValue()).moveTo(SCR_XFDDIR);
		DB_FPREF.at(DB_IDX.num().intValue()).moveTo(SCR_FPREF);
		DB_FSUF.at(DB_IDX.num().intValue()).moveTo(SCR_FSUF);
		DB_FCASE.at(DB_IDX.num().intValue()).moveTo(SCR_FCASE);
		DB_FLAGS.at(DB_IDX.num().intValue()).moveTo(SCR_FLAGS);
		DB_CHRSET.at(DB_IDX.num().intValue()).moveTo(SCR_CHRSET);
		DB_JBDATE.at(DB_IDX.num().intValue()).moveTo(SCR_JBDATE);
		if (DB_SIGN.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
			SCR_SIGN.set(1L);
		} else {
			SCR_SIGN.setZero();
		}
		if (DB_STRNUL.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
			SCR_STRNUL.set(1L);
		} else {
			SCR_STRNUL.setZero();
		}
		DB_MOC.at(DB_IDX.num().intValue()).moveTo(SCR_MOC);
		if (DB_READO.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
			SCR_READO.set(1L);
		} else {
			SCR_READO.setZero();
		}
		if (DB_TRACE.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
			SCR_TRACE.set(1L);
		} else {
			SCR_TRACE.setZero();
		}
		return 0;
	}


	private final int SCR_TO_DB() throws GotoException {
		// Copies the screen buffer into row DB_IDX, leaving DB_NAME alone; a switch of 1 becomes
		// Yes and any other digit No, so after a round trip every switch holds exactly Yes or No.
		SCR_HOST.moveTo(DB_HOST.at(DB_IDX.num().intValue()));
		SCR_PORT.moveTo(DB_PORT.at(DB_IDX.num().intValue()));
		SCR_XFDDIR.moveTo(DB_XFDDIR.at(DB_IDX.num().intValue()));
		SCR_FPREF.moveTo(DB_FPREF.at(DB_IDX.num().intValue()));
		SCR_FSUF.moveTo(DB_FSUF.at(DB_IDX.num().intValue()));
		SCR_FCASE.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
		SCR_FLAGS.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
		SCR_CHRSET.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
		SCR_JBDATE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
		if (SCR_SIGN.tolong() == $3$.theValue.lnUnscValue) {
			$347$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		} else {
			$348$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
		}
		if (SCR_STRNUL.tolong() == $3$.theValue.lnUnscValue) {
			$347$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		} else {
			$348$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
		}
		SCR_MOC.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
		if (SCR_READO.tolong() == $3$.theValue.lnUnscValue) {
			$347$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		} else {
			$348$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
		}
		if (SCR_TRACE.tolong() == $3$.theValue.lnUnscValue) {
			$347$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		} else {
			$348$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
		}
		return 0;
	}


	private final int CURRENT_SCREEN_VALUES() throws GotoException {
		// Reads every bound control back into its SCR_* field through getUsing; callers run it
		// before comparing SCR_SETTINGS with SCR_SETTINGS_BK so edits still in the controls are
		// counted.
		ScrFactory.getGUIEnviroment().inquireControl(EF_HOST)
				.getUsing(SCR_HOST, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_PORT)
				.getUsing(SCR_PORT, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_EFD)
				.getUsing(SCR_XFDDIR, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_PREF)
				.getUsing(SCR_FPREF, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_SUFF)
				.getUsing(SCR_FSUF, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_JBD)
				.getUsing(SCR_JBDATE, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CK_ASNN)
				.getUsing(SCR_STRNUL, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CK_SIGN)
				.getUsing(SCR_SIGN, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CK_RO)
				.getUsing(SCR_READO, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CK_TRC)
				.getUsing(SCR_TRACE, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CB_CASE)
				.getUsing(SCR_FCASE, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CB_FLAG)
				.getUsing(SCR_FLAGS, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(CB_CHRS)
				.getUsing(SCR_CHRSET, "NO_TABLE").endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(EF_MOC)
				.getUsing(SCR_MOC, "NO_TABLE").endInquire();
		return 0;
	}


    private final int INIT_DB_DATA() throws GotoException {
        // Resets row DB_IDX, leaving DB_NAME alone: text fields blank, case 0, flags -Dca, charset
        // ANSI, base date $350$, read-only Yes and the other switches No. These are exactly the
        // values the save paragraphs leave out, and both loaders call this before a row's
        // properties, so a missing property comes back as its default.
        DB_HOST.at(DB_IDX.num().intValue()).setSpace();
        DB_PORT.at(DB_IDX.num().intValue()).setSpace();
        DB_XFDDIR.at(DB_IDX.num().intValue()).setSpace();
        DB_FPREF.at(DB_IDX.num().intValue()).setSpace();
        DB_FSUF.at(DB_IDX.num().intValue()).setSpace();
        DB_MOC.at(DB_IDX.num().intValue()).setSpace();
        $349$.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
        $339$.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
        $337$.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
        $350$.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
        $348$.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
        $348$.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
        $347$.moveTo(DB_READO.at(DB_IDX.num().intValue()));
        $348$.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));

        return 0;
    }


    private final int LOAD_FROM_REGISTRY() throws GotoException {
        // After REG_OPEN, OPEN_KEY_HANDLE names the application key, whose subkeys are the
        // databases.
        REG_OPEN();

        $3$.moveTo(DB_IDX);
        // The condition compares the constants 1 and 2, so the loop runs until the break on a
        // non-zero STATUS_CODE from REG_ENUM_KEY.
        while ($3$.theValue.lnUnscValue != $12$.theValue.lnUnscValue) {
            // Subkeys are enumerated with DB_IDX as the index, starting at 1, so the subkey at
            // index n fills row n.
            try {
                ((CobolVar) Factory.call("REG_ENUM_KEY", null, new CobolVar[]{
                    OPEN_KEY_HANDLE.byRef(), DB_IDX.byRef(),
                    SUBKEY_NAME.byRef(), NAME_SIZE.byRef()})).moveTo(STATUS_CODE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }

            if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
                break;
            }
            try {
                ((CobolVar) Factory.call("REG_OPEN_KEY", null, new CobolVar[]{
                    OPEN_KEY_HANDLE.byRef(), SUBKEY_NAME.byRef(),
                    SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }

            // The subkey name becomes the row name, and the row gets its defaults before any value
            // is read.
            SUBKEY_NAME.moveTo(DB_NAME.at(DB_IDX.num().intValue()));
            INIT_DB_DATA();

            // Every value is queried with data type 1, the same type SAVE_REGISTRY writes.
            DATA_TYPE.set(1L);

            // Each property follows one pattern: its name is copied into PROP_NAME, REG_QUERY
            // fills PROP_VALUE, and only a non-blank result replaces the default just set.
            Factory.cp($353$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_HOST.at(DB_IDX.num().intValue()));
            }

            Factory.cp($266$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_PORT.at(DB_IDX.num().intValue()));
            }

            Factory.cp($354$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_XFDDIR.at(DB_IDX.num().intValue()));
            }

            Factory.cp($355$.getMemory(), PROP_NAME.getMemory(), 0,
                    32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_FPREF.at(DB_IDX.num().intValue()));
            }

            Factory.cp($356$.getMemory(), PROP_NAME.getMemory(), 0,
                    32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_FSUF.at(DB_IDX.num().intValue()));
            }

            Factory.cp($357$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_FCASE.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($358$.getMemory(), PROP_NAME.getMemory(), 0,
                    32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_FLAGS.at(DB_IDX.num().intValue()));
            }

            Factory.cp($359$.getMemory(), PROP_NAME.getMemory(), 0,
                    32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_CHRSET.at(DB_IDX.num().intValue()));
            }

            Factory.cp($360$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
            }

            Factory.cp($361$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($362$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($363$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($364$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_READO.at(DB_IDX.num().intValue()));
            }
            
            Factory.cp($365$.getMemory(), PROP_NAME.getMemory(), 0, 32);
            REG_QUERY();
            if (Factory.cmp(PROP_VALUE.getMemory(), 0, 4098,
                    $241$.getMemory(), 0, $241$.length()) != 0) {
                PROP_VALUE.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
            }
            
            // The next pass enumerates the next index and fills the next row.
            DB_IDX.addToMe(1L);
        }

        return 0;
    }


    private final int REG_QUERY() throws GotoException {
        // PROP_VALUE is blanked and DATA_SIZE set to its 4098-byte length before each call, so a
        // value that is absent or unreadable leaves spaces, which callers treat as not set;
        // STATUS_CODE is recorded but callers look only at PROP_VALUE.
        PROP_VALUE.defaultInitialize();
        DATA_SIZE.set(PROP_VALUE.length());
        try {
            ((CobolVar) Factory.call("REG_QUERY_VALUE_EX", null, new CobolVar[]{
                SUBKEY_HANDLE.byRef(), PROP_NAME.byRef(), DATA_TYPE.byRef(),
                PROP_VALUE.byRef(), DATA_SIZE.byRef()})).moveTo(STATUS_CODE);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        return 0;
    }


    private final int REG_OPEN() throws GotoException {
        // OPEN_KEY_HANDLE starts as a fixed root handle value, and the key path in $367$ is opened
        // beneath it.
        OPEN_KEY_HANDLE.set(0x80000001L);

        try {
            ((CobolVar) Factory.call("REG_OPEN_KEY", null, new Object[]{
                OPEN_KEY_HANDLE.byRef(), $367$.byVal(),
                SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        // When opening fails the key is created; when that also fails an error box appears and the
        // run stops.
        if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
            try {
                ((CobolVar) Factory.call("REG_CREATE_KEY", null, new Object[]{
                    OPEN_KEY_HANDLE.byRef(), $367$.byVal(),
                    SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }

            if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
                ScrFactory.getGUIMessageBox()
                        .setText("" + $369$)
                        .setIcon($12$).setAcceptTimeout(null).isCp(false)
                        .show(null);
                finalize();
                throw new StopRunException(RETURN_CODE.toint());
            }
        }

        // The 8 bytes of the application key handle replace the root value, so later calls that
        // take OPEN_KEY_HANDLE work inside the application key.
        System.arraycopy(SUBKEY_HANDLE.getMemory(), 0,
                OPEN_KEY_HANDLE.getMemory(), 0, 8);
        return 0;
    }


    private final int LOAD_FROM_FILE() throws GotoException {
        // The first candidate path is $370$, padded into the 256-byte INI_FILE.
        Factory.cp($370$.getMemory(), INI_FILE.getMemory(), 0,
                256);

        try {
            // Open failures are caught and their status kept; declaratives(1, 2) returns normally,
            // so the status tests below decide what happens.
            file$INI.open(INI_FILE, 1, 128);
            FILE_STATUS.set(file$INI.getFileStatus());
        } catch (CobolIOException e) {
            FILE_STATUS.set(file$INI.getFileStatus());
            declaratives(1, 2);
        }

        // Status 00 means the file opened, and it is backed up before any line is read.
        if (FILE_STATUS.compareTo($371$) == 0) {
            BACKUP_INI();
        } else {
            if (FILE_STATUS.compareTo($372$) != 0) {
                ScrFactory.getGUIEnviroment().display(
                        null,
                        0,
                        true,
                        "" + $374$ + FILE_STATUS + $375$
                                + INI_FILE);
                finalize();
                throw new StopRunException(RETURN_CODE.toint());
            }

            // The second candidate is USER_HOME up to its first space followed by $373$; a home of
            // /home/user gives /home/user/.udbc.ini.
            INI_FILE.defaultInitialize();
            INI_FILE.string(new CobolVar[]{USER_HOME,
                $373$},
                    new CobolVar[]{$241$, null}, new boolean[] {true, false},
                    null, false);

            try {
                file$INI.open(INI_FILE, 1, 128);
                FILE_STATUS.set(file$INI.getFileStatus());
            } catch (CobolIOException e) {
                FILE_STATUS.set(file$INI.getFileStatus());
                declaratives(1, 2);
            }

            if (FILE_STATUS.compareTo($371$) == 0) {
                BACKUP_INI();
            } else {
                if (FILE_STATUS.compareTo($372$) != 0) {
                    ScrFactory
                            .getGUIEnviroment()
                            .display(
                                    null,
                                    0,
                                    true,
                                    "" + $374$ + FILE_STATUS
                                            + $375$ + INI_FILE);
                    finalize();
                    throw new StopRunException(RETURN_CODE.toint());
                }
                // When neither file exists the per-user one is created by opening it with mode 2
                // and closing it, then reopened with mode 1, so reading starts on an empty file
                // and finds no databases.
                try {
                    file$INI.open(INI_FILE, 2, 128);
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException e) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }

                try {
                    file$INI.close();
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException e) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }

                try {
                    file$INI.open(INI_FILE, 1, 128);
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException e) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }
            }
        }

        while (true) {
            try {
                try {
                    file$INI.readNext(1, null);
                    FILE_STATUS.set(file$INI.getFileStatus());

                    try {
                        // C$JUSTIFY with L left-aligns the line, so indented headers and
                        // properties are still recognised.
                        RETURN_CODE.set(Factory.call(
                                "C$JUSTIFY",
                                null,
                                new Object[]{INI_LINE.byRef(),
                                    $377$.byVal()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }

                    // A bracket line starts a section: DB_IDX moves to the next row, the name is
                    // the text from the second character up to the closing bracket, and
                    // INIT_DB_DATA puts in the defaults; for [prod] the row name is prod.
                    if (Factory.cmp(INI_LINE.getMemory(), 0, 1,
                            $378$.getMemory(), 0,
                            $378$.length()) == 0) {
                        DB_IDX.addToMe(1L);
                        DB_NAME.at(DB_IDX.num().intValue())
                                .string(new CobolVar[]{INI_LINE.sub(2)},
                                        new CobolVar[]{$379$},
                                        new boolean[] {false}, null,
                                        false);
                        INIT_DB_DATA();
                    } else if (DB_IDX.tolong() > $0$.theValue.lnUnscValue) {

                        // Splitting at the equals sign puts the left part into PROP_NAME (32
                        // bytes) and the next part into PROP_VALUE (4098 bytes); Port=5000 gives
                        // Port and 5000, and a further equals sign in a value cuts it there.
                        INI_LINE.unstring(new CobolVar[]{$380$},
                                new boolean[] {false},
                                new CobolVar[]{PROP_NAME, PROP_VALUE},
                                new CobolVar[] {null, null},
                                new NumericVar[] {null, null}, null, null, false);

                        // Names are matched exactly against the property names; an unknown name,
                        // or a blank line, matches none and changes nothing.
                        if (PROP_NAME.compareTo($353$) == 0) {
                            PROP_VALUE.moveTo(DB_HOST.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($266$) == 0) {
                            PROP_VALUE.moveTo(DB_PORT.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($354$) == 0) {
                            PROP_VALUE.moveTo(DB_XFDDIR.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($355$) == 0) {
                            PROP_VALUE.moveTo(DB_FPREF.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($356$) == 0) {
                            PROP_VALUE.moveTo(DB_FSUF.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($357$) == 0) {
                            PROP_VALUE.moveTo(DB_FCASE.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($358$) == 0) {
                            PROP_VALUE.moveTo(DB_FLAGS.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($359$) == 0) {
                            PROP_VALUE.moveTo(DB_CHRSET.at(DB_IDX.num()
                                    .intValue()));
                        } else if (PROP_NAME.compareTo($360$) == 0) {
                            PROP_VALUE.moveTo(DB_JBDATE.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($361$) == 0) {
                            PROP_VALUE.moveTo(DB_SIGN.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($362$) == 0) {
                            PROP_VALUE.moveTo(DB_STRNUL.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($363$) == 0) {
                            PROP_VALUE.moveTo(DB_MOC.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($364$) == 0) {
                            PROP_VALUE.moveTo(DB_READO.at(DB_IDX.num().intValue()));
                        } else if (PROP_NAME.compareTo($365$) == 0) {
                            PROP_VALUE.moveTo(DB_TRACE.at(DB_IDX.num().intValue()));
                        }
                    }

                } catch (AtEndException e) {
                    // End of file ends the read loop; the status and exception are kept.
                    FILE_STATUS.set(file$INI.getFileStatus());
                    EXCEPTION_OBJECT = e;

                    break;
                }

            } catch (CobolIOException e) {
                // Any other read error records its status and reading goes on with the next line.
                FILE_STATUS.set(file$INI.getFileStatus());
                declaratives(1, 2);
            }

        }

        try {
            // The file is closed after reading; SAVE_FILE reopens it by INI_FILE.
            file$INI.close();
            FILE_STATUS.set(file$INI.getFileStatus());
        } catch (CobolIOException e) {
            FILE_STATUS.set(file$INI.getFileStatus());
            declaratives(1, 2);
        }

        return 0;
    }

	
    private final int BACKUP_INI() throws com.veltera.rts.GotoException {
		INI_FILE_BK.defaultInitialize();
		// The backup name is INI_FILE up to .ini followed by .bak: /etc/udbc.ini becomes
		// /etc/udbc.bak and /home/user/.udbc.ini becomes /home/user/.udbc.bak.
		INI_FILE_BK.string(new com.veltera.types.CobolVar[]{INI_FILE,$382$},new com.veltera.types.CobolVar[]{$381$,null},new boolean[]{false,false},null,false);
		try {
			// C$COPY copies the loaded file to the backup name before anything can rewrite it.
			RETURN_CODE.set(com.veltera.rts.Factory.call("C$COPY",null,new com.veltera.types.CobolVar[]{INI_FILE.byRef(),INI_FILE_BK.byRef()}));
		} catch (com.veltera.rts.CallOverflowException e) {
			throw new com.veltera.rts.WrapperException(e);
		}
		// A failed copy only shows its return code; loading continues.
		if (RETURN_CODE.tolong() != $0$.theValue.lnUnscValue) {
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(null,0,true,""+$384$+RETURN_CODE+"");
		}
		return 0;
    }

    
    private final int SAVE_CHANGES() throws com.veltera.rts.GotoException {
		// The row saved is the one behind the tree's current selection, found through its
		// HIDDEN-DATA.
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(TV).getUsing(TV_ITM,"NO_TABLE").endInquire();
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(TV.at(TV_ITM.theValue.intValue())).getProp("HIDDEN-DATA",DB_IDX).endInquire();
		// CHECK_SETTINGS leaves its verdict in FILLER$2051; on failure nothing is copied or
		// written.
		CHECK_SETTINGS();
		if (FILLER$2051.compareTo($3$) == 0) {
			SCR_TO_DB();
			// Windows systems keep the settings in the registry, the others in the ini file
			if (OPERATING_SYSTEM.compareTo($52$) != 0 && OPERATING_SYSTEM.compareTo($49$) != 0 && OPERATING_SYSTEM.compareTo($50$) != 0 && OPERATING_SYSTEM.compareTo($51$) != 0 && OPERATING_SYSTEM.compareTo($53$) != 0 && OPERATING_SYSTEM.compareTo($54$) != 0 && OPERATING_SYSTEM.compareTo($55$) != 0 && OPERATING_SYSTEM.compareTo($57$) != 0 && OPERATING_SYSTEM.compareTo($56$) != 0 && OPERATING_SYSTEM.compareTo($58$) != 0 && OPERATING_SYSTEM.compareTo($59$) != 0 && OPERATING_SYSTEM.compareTo($60$) != 0 && OPERATING_SYSTEM.compareTo($61$) != 0 && OPERATING_SYSTEM.compareTo($62$) != 0) {
				SAVE_FILE();
			} else {
				SAVE_REGISTRY();
			}
			// On success the snapshot is refreshed, so the exit and selection prompts see no
			// difference afterwards.
			System.arraycopy(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4525);
		}
		return 0;
    }

    
    private final int CHECK_SETTINGS() throws com.veltera.rts.GotoException {
		FILLER$2051.set(1L);
		CONT.defaultInitialize();
		// All spaces in the trimmed prefix are counted; trimming has removed the outer ones, so
		// only an inner space triggers the quoting rule.
		com.veltera.rts.Functions.trim(SCR_FPREF).inspect(new com.veltera.types.NumericVar[]{CONT},new int[]{1},new com.veltera.types.CobolVar[]{$241$},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
		// a value containing spaces must start and end with a double quote
		if (CONT.theValue.lnUnscValue > $0$.theValue.lnUnscValue) {
			PARAM_LENGTH.set(com.veltera.rts.Functions.trim(SCR_FPREF).length());
			// Byte 389 is the first of SCR_FPREF in the shared SCR_SETTINGS memory and 389 +
			// PARAM_LENGTH - 1 its last trimmed character; for a value of length 8, bytes 389 and
			// 396 must both be quotes.
			if (com.veltera.rts.Factory.cmp(SCR_FPREF.getMemory(),389,1,$385$.getMemory(),0,$385$.length()) != 0 || com.veltera.rts.Factory.cmp(SCR_FPREF.getMemory(),389 + PARAM_LENGTH.num().intValue() - 1,1,$385$.getMemory(),0,$385$.length()) != 0) {
				com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(""+$386$+"").setIcon($13$).setAcceptTimeout(null).isCp(false).show(null);
				FILLER$2051.set(0L);
				// CONTROL_ID 101 is EF_PREF's id, written with ACCEPT_CONTROL into the record the
				// accept loop reads.
				CONTROL_ID.set(101L);
				ACCEPT_CONTROL.set(4L);
			}
		}
		// The dictionary directory gets the same test only when the prefix passed, from offset 133
		// where SCR_XFDDIR starts; on failure CONTROL_ID becomes 100, EF_EFD's id.
		if (FILLER$2051.compareTo($3$) == 0) {
			CONT.defaultInitialize();
			com.veltera.rts.Functions.trim(SCR_XFDDIR).inspect(new com.veltera.types.NumericVar[]{CONT},new int[]{1},new com.veltera.types.CobolVar[]{$241$},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
			if (CONT.theValue.lnUnscValue > $0$.theValue.lnUnscValue) {
				PARAM_LENGTH.set(com.veltera.rts.Functions.trim(SCR_XFDDIR).length());
				if (com.veltera.rts.Factory.cmp(SCR_XFDDIR.getMemory(),133,1,$385$.getMemory(),0,$385$.length()) != 0 || com.veltera.rts.Factory.cmp(SCR_XFDDIR.getMemory(),133 + PARAM_LENGTH.num().intValue() - 1,1,$385$.getMemory(),0,$385$.length()) != 0) {
					com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(""+$387$+"").setIcon($13$).setAcceptTimeout(null).isCp(false).show(null);
					FILLER$2051.set(0L);
					CONTROL_ID.set(100L);
					ACCEPT_CONTROL.set(4L);
				}
			}
		}
		return 0;
    }

    
    private final int SAVE_REGISTRY() throws com.veltera.rts.GotoException {
	    // REG_OPEN makes OPEN_KEY_HANDLE the application key, creating it if needed.
	    REG_OPEN();
		
		// remove every existing subkey before writing the current ones
		$3$.moveTo(DB_IDX);
		// The condition compares the constants 1 and 2, so the loop ends only through the break on
		// a non-zero enumeration status; each pass enumerates the subkey at index DB_IDX and
		// deletes it, and a failed delete stops the run with $389$.
		while ($3$.theValue.lnUnscValue != $12$.theValue.lnUnscValue) {
			{
				try {
					((com.veltera.types.CobolVar) com.veltera.rts.Factory.call("REG_ENUM_KEY",null,new com.veltera.types.CobolVar[]{OPEN_KEY_HANDLE.byRef(),DB_IDX.byRef(),SUBKEY_NAME.byRef(),NAME_SIZE.byRef()})).moveTo(STATUS_CODE);
				} catch (com.veltera.rts.CallOverflowException e) {
					throw new com.veltera.rts.WrapperException(e);
				}
			}
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				break;
			}
			{
				try {
					((com.veltera.types.CobolVar) com.veltera.rts.Factory.call("REG_DELETE_KEY",null,new com.veltera.types.CobolVar[]{OPEN_KEY_HANDLE.byRef(),SUBKEY_NAME.byRef()})).moveTo(STATUS_CODE);
				} catch (com.veltera.rts.CallOverflowException e) {
					throw new com.veltera.rts.WrapperException(e);
				}
			}
			if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
				com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(""+$389$+"").setIcon($13$).setAcceptTimeout(null).isCp(false).show(null);
				finalize();
				throw new com.veltera.rts.StopRunException(RETURN_CODE.toint());
			}
			DB_IDX.addToMe(1L);
		}
		// Then every row with a non-blank name is written anew as its own subkey.
		$3$.moveTo(DB_IDX);
		while (DB_IDX.tolong() <= DB_COUNT.tolong()) {
			if (DB_NAME.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
				SUBKEY_NAME.defaultInitialize();
				// Trailing spaces of the row name become zero bytes in the table itself, and
				// STRING up to the first zero byte gives the bare name, so prod padded to 32 bytes
				// becomes the subkey prod.
				DB_NAME.at(DB_IDX.num().intValue()).inspectTrailing($241$,$435$,null,null,false);
				SUBKEY_NAME.string(new com.veltera.types.CobolVar[]{DB_NAME.at(DB_IDX.num().intValue())},new com.veltera.types.CobolVar[]{$435$},new boolean[]{false},null,false);
				{
					try {
						((com.veltera.types.CobolVar) com.veltera.rts.Factory.call("REG_CREATE_KEY",null,new com.veltera.types.CobolVar[]{OPEN_KEY_HANDLE.byRef(),SUBKEY_NAME.byRef(),SUBKEY_HANDLE.byRef()})).moveTo(STATUS_CODE);
					} catch (com.veltera.rts.CallOverflowException e) {
						throw new com.veltera.rts.WrapperException(e);
					}
				}
				if (STATUS_CODE.theValue.lnUnscValue != $0$.theValue.lnUnscValue) {
					com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText(""+$389$+"").setIcon($13$).setAcceptTimeout(null).isCp(false).show(null);
					finalize();
					throw new com.veltera.rts.StopRunException(RETURN_CODE.toint());
				}
				// All values are written with data type 1, the type LOAD_FROM_REGISTRY queries.
				DATA_TYPE.set(1L);
				// Same rules as SAVE_FILE: blank text, case 0, flags -Dca, charset ANSI, base date
				// $350$, switches No and read-only Yes are not written, matching what INIT_DB_DATA
				// restores on load.
				if (DB_HOST.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($353$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_HOST.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_PORT.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($266$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_PORT.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_XFDDIR.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($354$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_XFDDIR.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_FPREF.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($355$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_FPREF.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_FSUF.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($356$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_FSUF.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_FCASE.at(DB_IDX.num().intValue()).compareTo($349$) != 0) {
					com.veltera.rts.Factory.cp($357$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_FCASE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_FLAGS.at(DB_IDX.num().intValue()).compareTo($339$) != 0) {
					com.veltera.rts.Factory.cp($358$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_FLAGS.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_CHRSET.at(DB_IDX.num().intValue()).compareTo($337$) != 0) {
					com.veltera.rts.Factory.cp($359$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_CHRSET.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_JBDATE.at(DB_IDX.num().intValue()).compareTo($350$) != 0) {
					com.veltera.rts.Factory.cp($360$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_JBDATE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_SIGN.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
					com.veltera.rts.Factory.cp($361$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_SIGN.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_STRNUL.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
					com.veltera.rts.Factory.cp($362$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_STRNUL.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_MOC.at(DB_IDX.num().intValue()).compareTo($241$) != 0) {
					com.veltera.rts.Factory.cp($363$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_MOC.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_READO.at(DB_IDX.num().intValue()).compareTo($348$) == 0) {
					com.veltera.rts.Factory.cp($364$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_READO.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
				if (DB_TRACE.at(DB_IDX.num().intValue()).compareTo($347$) == 0) {
					com.veltera.rts.Factory.cp($365$.getMemory(),PROP_NAME.getMemory(),0,32);
					DB_TRACE.at(DB_IDX.num().intValue()).moveTo(PROP_VALUE);
					REG_SET();
				}
			}
			DB_IDX.addToMe(1L);
		}
		return 0;
    }

    
    private final int REG_SET() throws com.veltera.rts.GotoException {
		// Trailing spaces of PROP_VALUE become zero bytes and DATA_SIZE counts the characters
		// before the first one, so a value db1 padded to 4098 bytes is written with size 3.
		DATA_SIZE.setZero();
		PROP_VALUE.inspectTrailing($241$,$435$,null,null,false);
		PROP_VALUE.inspect(new com.veltera.types.NumericVar[]{DATA_SIZE},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{$435$},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
		{
			// The value goes under PROP_NAME into the key in SUBKEY_HANDLE; STATUS_CODE takes the
			// result but is not tested.
			try {
				((com.veltera.types.CobolVar) com.veltera.rts.Factory.call("REG_SET_VALUE_EX",null,new com.veltera.types.CobolVar[]{SUBKEY_HANDLE.byRef(),PROP_NAME.byRef(),DATA_TYPE.byRef(),PROP_VALUE.byRef(),DATA_SIZE.byRef()})).moveTo(STATUS_CODE);
			} catch (com.veltera.rts.CallOverflowException e) {
				throw new com.veltera.rts.WrapperException(e);
			}
		}
		return 0;
    }

    private final int SAVE_FILE() throws GotoException {
        // Opened with mode 2, the mode LOAD_FROM_FILE uses to create the file, at the path
        // LOAD_FROM_FILE left in INI_FILE; the whole table is then written from its first row.
        try {
            file$INI.open(INI_FILE,2,128);
            FILE_STATUS.set(file$INI.getFileStatus());
        } catch (CobolIOException exception) {
            FILE_STATUS.set(file$INI.getFileStatus());
            declaratives(1, 2);
        }
        $3$.moveTo(DB_IDX);
        while (DB_IDX.tolong() <= DB_COUNT.tolong()) {
            if (DB_NAME.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                INI_LINE.defaultInitialize();
                // trailing spaces become NUL so the STRING below can stop at the end of the name
                DB_NAME.at(DB_IDX.num().intValue()).inspectTrailing($241$,$435$,null,null,false);
                // Each non-blank row starts with a header line such as [prod].
                INI_LINE.string(new CobolVar[] {$378$,DB_NAME.at(DB_IDX.num().intValue()),$379$},new CobolVar[] {null,$435$,null},new boolean[] {false,false,false},null,false);
                try {
                    file$INI.write(false,1024);
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException exception) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }
                // Each value line is a prefix plus the value up to its first space, written only
                // when the value differs from its default; host db1 and port 5000 give
                // Hostname=db1 and Port=5000.
                if (DB_HOST.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$391$,DB_HOST.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_PORT.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$392$,DB_PORT.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_XFDDIR.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$393$,DB_XFDDIR.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_FPREF.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$394$,DB_FPREF.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_FSUF.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$395$,DB_FSUF.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_FCASE.at(DB_IDX.num().intValue()).compareTo($349$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$396$,DB_FCASE.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_FLAGS.at(DB_IDX.num().intValue()).compareTo($339$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$397$,DB_FLAGS.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_CHRSET.at(DB_IDX.num().intValue()).compareTo($337$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$398$,DB_CHRSET.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_JBDATE.at(DB_IDX.num().intValue()).compareTo($350$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$399$,DB_JBDATE.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_SIGN.at(DB_IDX.num().intValue()).compareTo($347$ ) == 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$400$,DB_SIGN.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_STRNUL.at(DB_IDX.num().intValue()).compareTo($347$ ) == 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$401$,DB_STRNUL.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_MOC.at(DB_IDX.num().intValue()).compareTo($241$ ) != 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$402$,DB_MOC.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_READO.at(DB_IDX.num().intValue()).compareTo($348$ ) == 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$403$,DB_READO.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                if (DB_TRACE.at(DB_IDX.num().intValue()).compareTo($347$ ) == 0) {
                    INI_LINE.defaultInitialize();
                    INI_LINE.string(new CobolVar[] {$404$,DB_TRACE.at(DB_IDX.num().intValue())},new CobolVar[] {null,$241$},new boolean[] {false,true},null,false);
                    try {
                        file$INI.write(false,1024);
                        FILE_STATUS.set(file$INI.getFileStatus());
                    } catch (CobolIOException exception) {
                        FILE_STATUS.set(file$INI.getFileStatus());
                        declaratives(1, 2);
                    }
                }
                // A blank line closes each section.
                $241$.moveTo(INI_LINE);
                try {
                    file$INI.write(false,1024);
                    FILE_STATUS.set(file$INI.getFileStatus());
                } catch (CobolIOException exception) {
                    FILE_STATUS.set(file$INI.getFileStatus());
                    declaratives(1, 2);
                }
            }
            DB_IDX.addToMe(1L);
        }
        try {
            // Closing ends the rewrite; errors only leave their status.
            file$INI.close();
            FILE_STATUS.set(file$INI.getFileStatus());
        } catch (CobolIOException exception) {
            FILE_STATUS.set(file$INI.getFileStatus());
            declaratives(1, 2);
        }
        return (0);
    }

		private final int ABILITATION() throws GotoException {
			// Cambio stato controlli gruppo Settings

			if (TV_ITMS.theValue.lnUnscValue
					== ZERO.theValue.lnUnscValue && CONTROLS_STATUS.compareTo(ONE) == 0) {
				// Runs only on the change from enabled to no items: CONTROLS_STATUS goes to 0
				// before the redisplay so the group's controls take the disabled state.
				CONTROLS_STATUS.set(0L);
				// Cambio la scritta e disabilito
				Factory.cp(STR_SETTINGS.getMemory(), TAB_LABEL.getMemory(), (int)
						0, (int) 32);
				UPDATE_TAB();
				// Pulisco i campi
				SCR_HOST.defaultInitialize();
				SCR_PORT.defaultInitialize();
				SCR_XFDDIR.defaultInitialize();
				SCR_FPREF.defaultInitialize();
				SCR_FSUF.defaultInitialize();
				SCR_FCASE.defaultInitialize();
				SCR_FLAGS.defaultInitialize();
				SCR_CHRSET.defaultInitialize();
				SCR_JBDATE.defaultInitialize();
				SCR_SIGN.defaultInitialize();
				SCR_STRNUL.defaultInitialize();
				SCR_MOC.defaultInitialize();
				SCR_READO.defaultInitialize();
				SCR_TRACE.defaultInitialize();
				// The snapshot fields are cleared the same way as the screen fields, including
				// READO back to 1, so both buffers stay equal and no unsaved-changes prompt
				// follows.
				BAK_HOST.defaultInitialize();
				BAK_PORT.defaultInitialize();
				BAK_XFDDIR.defaultInitialize();
				BAK_FPREF.defaultInitialize();
				BAK_FSUF.defaultInitialize();
				BAK_FCASE.defaultInitialize();
				BAK_FLAGS.defaultInitialize();
				BAK_CHRSET.defaultInitialize();
				BAK_JBDATE.defaultInitialize();
				BAK_SIGN.defaultInitialize();
				BAK_STRNUL.defaultInitialize();
				BAK_MOC.defaultInitialize();
				BAK_READO.defaultInitialize();
				BAK_TRACE.defaultInitialize();
				ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
				DISABLE_ACTIONS();
			}

			// Cambio stato controlli Settings
			if (TV_ITMS.theValue.lnUnscValue
					> ZERO.theValue.lnUnscValue && CONTROLS_STATUS.compareTo(ZERO) == 0) {
				// The opposite change, items present while disabled, sets 1, redisplays the group
				// and re-enables the commands.
				CONTROLS_STATUS.set(1L);
				ScrFactory.getGUIEnviroment().display(SETTINGS_GROUP).endDisplay();
				ENABLE_ACTIONS();
			}

			return (int) (0);
		}


		private final int BROWSE_FOLDER() throws GotoException {
			// Esegue il File Browse dei dizionari EFD
			OPNSAV_FILENAME.defaultInitialize();
			OPNSAV_FLAGS.defaultInitialize();
			OPNSAV_DEFAULT_EXT.defaultInitialize();
			OPNSAV_TITLE.defaultInitialize();
			OPNSAV_FILTERS.defaultInitialize();
			OPNSAV_DEFAULT_FILTER.defaultInitialize();
			OPNSAV_DEFAULT_DIR.defaultInitialize();
			OPNSAV_BASENAME.defaultInitialize();
			// The filter text goes to offset 350 of OPENSAVE_DATA, where OPNSAV_FILTERS starts,
			// for 512 bytes.
			Factory.cp(STR_EFD_FILTER.getMemory(), OPNSAV_FILTERS.getMemory()
					, (int) 350, (int) 512);
			try {
				// C$OPENSAVEBOX gets operation 2 and the whole block; a result above 0 counts as a
				// chosen file.
				RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[]{TWO.byVal(), OPENSAVE_DATA.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}


			if (RETURN_CODE.tolong()
					> ZERO.theValue.lnUnscValue) {
				I.defaultInitialize();
				OPNSAV_FILENAME.inspect(new NumericVar[]{I},
						new int[]{(int) 4}, new CobolVar[]{null}, new CobolVar[]
						{SPACES}, new CobolVar[]{null}, new boolean[]{true});
				I.moveTo(I);
				// Cerco all'indietro l'ultimo separatore di percorso
				while (I.theValue.lnUnscValue
						!= ONE.theValue.lnUnscValue) {
					if (Factory.cmp(OPNSAV_FILENAME.getMemory(), (int) 0 + I.theValue.intValue() - 1
							, (int) 1, SLASH.getMemory(), (int) 0, SLASH.length()) == 0 || Factory.cmp(OPNSAV_FILENAME.getMemory(), (int) 0 + I.theValue.intValue()
									- 1
							, (int) 1, BACKSLASH.getMemory(), (int) 0, BACKSLASH.length()) == 0) {
						I.subFromMe(1L);
						break;
					}
					I.addToMe(-(long) 1);
				}


				Factory.subMv(OPNSAV_FILENAME, (int) 1, I.theValue.intValue(),
						false, SCR_XFDDIR, (int) 1, (int) 0, true);
				I.defaultInitialize();
				// To count only inner spaces, trailing spaces become zero bytes for the count and
				// are turned back into spaces right after.
				SCR_XFDDIR.inspectTrailing(SPACES, NULL_CHAR, null, null,
						false);
				SCR_XFDDIR.inspect(new NumericVar[]{I},
						new int[]{(int) 1}, new CobolVar[]{SPACE}, new CobolVar[]
						{null}, new CobolVar[]{null}, new boolean[]{false});
				SCR_XFDDIR.inspect(new int[]{(int) 1}, new CobolVar[]
						{NULL_CHAR}, new CobolVar[]
								{SPACES}, new CobolVar[]{null}, new CobolVar[]{null}, new boolean[]{false});
				// Se il percorso contiene spazi lo racchiudo tra virgolette
				if (I.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
					SCR_XFDDIR.string(new CobolVar[]{QUOTE, SCR_XFDDIR, QUOTE}
							, new CobolVar[]{null, SPACES, null}, new boolean[]{false, true,
									false}
							, null, false);
				}
				// The entry field shows the new directory, and UPDATE_FPREFIX copies it into the
				// prefix when the prefix is empty.
				ScrFactory.getGUIEnviroment().modifyControl(EF_EFD).modifyUsing(SCR_XFDDIR, "NO_TABLE").endModify();
				UPDATE_FPREFIX();
			}

			return (int) (0);
		}


		private final int UPDATE_FPREFIX() throws GotoException {
			// Acts only when all 4098 bytes of SCR_FPREF, from offset 389 of SCR_SETTINGS, are
			// spaces.
			if (Factory.cmp(SCR_FPREF.getMemory(), (int) 389, (int) 4098,
					SPACES.getMemory(), (int) 0, SPACES.length()) == 0) {
				// The 256 bytes of SCR_XFDDIR at offset 133 are copied to offset 389, and
				// Factory.spl covers the 3842 bytes from 645: 389 + 256 = 645 and 645 + 3842 =
				// 4487, the end of SCR_FPREF, so the prefix becomes exactly the directory.
				byte mem[] = SCR_XFDDIR.getMemory();
				System.arraycopy(mem, 133, mem, 389, 256);
				Factory.spl(mem, 645, (int) 3842);
				ScrFactory.getGUIEnviroment().modifyControl(EF_PREF).modifyUsing(SCR_FPREF, "NO_TABLE").endModify();
			}
			return (int) (0);
		}


		private final int BUILD_MENUS() throws GotoException {
			// Creo il menu principale
			try {
				((CobolVar)Factory.call("W$MENU", null, new Object[]
						{ONE.byVal()})).moveTo(MENU_HANDLE);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			// Creo il sub menu File
			try {
				((CobolVar)Factory.call("W$MENU", null, new Object[]
						{ONE.byVal()})).moveTo(SUB_HANDLE_1);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			// Primo livello -> File
			try {
				// W$MENU operation 3 adds an item; here the File entry goes on the bar with
				// SUB_HANDLE_1 as its submenu.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_FILE.byVal(), ZERO.byVal(),
						SUB_HANDLE_1.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Sottovoci File
			try {
				// File items and their ids, which come back as KEY_STATUS: New 1001, Rename 2,
				// Save 1002, Delete 1005, an item with flags 256 and no text, then Exit 27.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef(),
						ZERO.byVal(), ZERO.byVal(), STR_NEW_DB.byVal(),
						ID_NEW.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_RENAME_DB.byVal(), TWO.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef(),
						ZERO.byVal(), ZERO.byVal(), STR_SAVE_CHANGES.byVal(),
						ID_SAVE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_DELETE_DB.byVal(), ID_DEL_DB.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						NUM_256.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_EXIT.byVal(), NUM_27.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Sottovoci Help
			try {
				((CobolVar)Factory.call("W$MENU", null, new Object[]
						{ONE.byVal()})).moveTo(SUB_HANDLE_1);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Primo livello -> Help
			try {
				// SUB_HANDLE_1 was reused for a fresh submenu after File's was attached; it
				// becomes Help, with About as its only item, id 1003.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_HELP.byVal(), ZERO.byVal(),
						SUB_HANDLE_1.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), SUB_HANDLE_1.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_ABOUT.byVal(), ID_ABOUT.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Aggiungo le immagini ai menu
			try {
				// Operation 28 attaches an image to the item with the given id, with 1 and
				// BMP_SIZE as the last arguments.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_NEW.byVal(), BMP_NEW.byRef(),
						ONE.byVal(), BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, TWO.byVal(), BMP_REN.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_SAVE.byVal(), BMP_SAVE.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_DEL_DB.byVal(), BMP_DEL.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_ABOUT.byVal(), BMP_ABOUT.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Passo il handle del menu alla finestra
			System.arraycopy(MENU_HANDLE.getMemory(), (int) 0, MAIN_MENU.getMemory(), (int) 0
					, 4);
			// The bar's handle was copied into MAIN_MENU just above, before MENU_HANDLE is reused,
			// and operation 10 makes it the window's menu.
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{MENU_SET_MAIN.byVal(), MAIN_MENU.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Creo menu pop-up per TreeView
			try {
				((CobolVar)Factory.call("W$MENU", null, new Object[]
						{NUM_26.byVal()})).moveTo(MENU_HANDLE);
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Voci del menu pop-up
			try {
				// The pop-up, created with operation 26 into MENU_HANDLE, holds New, Rename and
				// Delete with the bar's ids, so a choice there reaches the same KEY_STATUS
				// branches in MAIN.
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_NEW_DB.byVal(), ID_NEW.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_RENAME_DB.byVal(), TWO.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{THREE.byVal(), MENU_HANDLE.byRef()
						, ZERO.byVal(),
						ZERO.byVal(), STR_DELETE_DB.byVal(),
						ID_DEL_DB.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Aggiungo le immagini ai menu!
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_NEW.byVal(), BMP_NEW.byRef(),
						ONE.byVal(), BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, TWO.byVal(), BMP_REN.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_SAVE.byVal(), BMP_SAVE.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}


			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]
						{NUM_28.byVal(), MENU_HANDLE.byRef()
						, ID_DEL_DB.byVal(), BMP_DEL.byRef(), ONE.byVal(),
						BMP_SIZE.byVal()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}

			// Aggiungo il menu al treeview
			System.arraycopy(MENU_HANDLE.getMemory(), (int) 0, TREE_MENU.getMemory(),
					(int) 0, 4);

			// The pop-up handle was copied into TREE_MENU, the field TV names as its menu.
			return (int) (0);
		}

		/**
		 * Second set of literals, used by ABILITATION, BROWSE_FOLDER, UPDATE_FPREFIX and
		 * BUILD_MENUS; MENU_SET_MAIN is the W$MENU operation that attaches the bar to the window.
		 */
		static final NumericVar MENU_SET_MAIN = Factory.getNumLiteral(10L, 2, 0
				, false);

		static final PicX STR_RENAME_DB = Factory.getStrLiteral("&Rename Database");

		static final NumericVar BMP_SIZE = Factory.getNumLiteral(16L, 2, 0, false);

		static final PicX STR_EFD_FILTER =
				Factory.getStrLiteral("EFD Dictionaries (*.xml)|*.xml");

		static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);

		static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);

		static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);

		static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);

		static final PicX STR_SAVE_CHANGES = Factory.getStrLiteral("&Save Changes");

		static final NumericVar NUM_26 = Factory.getNumLiteral(26L, 2, 0, false);

		/**
		 * Id of the Exit item, the key status that ends MAIN's loop.
		 */
		static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);

		static final NumericVar NUM_28 = Factory.getNumLiteral(28L, 2, 0, false);

		static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);

		static final PicX STR_SETTINGS = Factory.getStrLiteral("Settings");

		static final PicX SPACES = Factory.getFigurativeSpace();

		/**
		 * The ID_* values repeat 1001 to 1005 from $244$ to $248$, which DISABLE_ACTIONS and
		 * ENABLE_ACTIONS pass for the same items.
		 */
		static final NumericVar ID_DEL_DB = Factory.getNumLiteral(1005L, 4, 0, false);

		static final NumericVar ID_ABOUT = Factory.getNumLiteral(1003L, 4, 0, false);

		static final NumericVar ID_SAVE = Factory.getNumLiteral(1002L, 4, 0, false);

		static final NumericVar ID_NEW = Factory.getNumLiteral(1001L, 4, 0, false);

		static final PicX NULL_CHAR = Factory.getStrLiteral(new byte[]{(byte) 0x0});

		static final PicX STR_HELP = Factory.getStrLiteral("&Help");

		static final PicX QUOTE = Factory.getStrLiteral("\"");

		static final PicX BACKSLASH = Factory.getStrLiteral("\\");

		static final PicX STR_ABOUT = Factory.getStrLiteral("&About");

		static final PicX STR_FILE = Factory.getStrLiteral("&File");

		static final PicX SLASH = Factory.getStrLiteral("/");

		static final PicX STR_EXIT = Factory.getStrLiteral("&Exit");

		static final PicX SPACE = Factory.getStrLiteral(" ");

		static final PicX STR_DELETE_DB = Factory.getStrLiteral("&Delete Database");

		static final PicX STR_NEW_DB = Factory.getStrLiteral("&New Database");

    private final int DISABLE_ACTIONS() throws GotoException { 
/* Begin of DISABLE-ACTIONS section */

		    if ( FLG_BEGIN_ENTRY.theValue.lnUnscValue == $3$.theValue.lnUnscValue ) {
		        // Only when FLG_BEGIN_ENTRY is 1: it is reset here, and New, id 1001, goes off
		        // too, in both menus and on T_NEW.
		        FLG_BEGIN_ENTRY. setZero() ;
		        try {
		            RETURN_CODE. set( Factory.call( "W$MENU", null,
		                new Object[] { $19$.byVal(), MAIN_MENU.byRef(), $244$.byVal() })) ;
		        } catch (CallOverflowException e) {
		            throw new WrapperException(e);
		        }
		        try {
		            RETURN_CODE. set( Factory.call( "W$MENU", null,
		                new Object[] { $19$.byVal(), TREE_MENU.byRef(), $244$.byVal() })) ;
		        } catch (CallOverflowException e) {
		            throw new WrapperException(e);
		        }
		        ScrFactory.getGUIEnviroment().modifyControl( T_NEW )
		            .modifyEnabled( false )
		            .endModify() ;
		    }
		    // W$MENU operation 9 is applied to Rename 2, Delete 1005 and Save 1002 on the bar and
		    // to Rename and Delete on the pop-up, then the matching toolbar buttons are disabled.
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), MAIN_MENU.byRef(), $12$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), MAIN_MENU.byRef(), $248$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), MAIN_MENU.byRef(), $245$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), TREE_MENU.byRef(), $12$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $19$.byVal(), TREE_MENU.byRef(), $248$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    ScrFactory.getGUIEnviroment().modifyControl( T_REN )
		        .modifyEnabled( false )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_DEL )
		        .modifyEnabled( false )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_SAVE )
		        .modifyEnabled( false )
		        .endModify() ;
		    // key.delete gets $419$, so that key no longer names 1005.
		    Factory.setEnv( new String[] { $418$.toString() },  new String[] { $419$.toString() });
		    return 0; 
/* End of DISABLE-ACTIONS section */
}


    private final int ENABLE_ACTIONS() throws GotoException { 
/* Begin of ENABLE-ACTIONS section */

		    try {
		        // Operation 8 is the counterpart, applied to New, Rename, Delete and Save on the
		        // bar and New, Rename and Delete on the pop-up, and all four buttons are enabled,
		        // New included whatever turned it off.
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), MAIN_MENU.byRef(), $244$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), MAIN_MENU.byRef(), $12$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), MAIN_MENU.byRef(), $248$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), MAIN_MENU.byRef(), $245$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), TREE_MENU.byRef(), $244$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), TREE_MENU.byRef(), $12$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    try {
		        RETURN_CODE. set( Factory.call( "W$MENU", null,
		            new Object[] { $18$.byVal(), TREE_MENU.byRef(), $248$.byVal() })) ;
		    } catch (CallOverflowException e) {
		        throw new WrapperException(e);
		    }
		    ScrFactory.getGUIEnviroment().modifyControl( T_REN )
		        .modifyEnabled( true )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_DEL )
		        .modifyEnabled( true )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_SAVE )
		        .modifyEnabled( true )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( T_NEW )
		        .modifyEnabled( true )
		        .endModify() ;
		    // key.delete gets the text naming 1005, the key status MAIN routes to REMOVE_DATABASE.
		    Factory.setEnv( new String[] { $418$.toString() },  new String[] { $420$.toString() });
		    return 0; 
/* End of ENABLE-ACTIONS section */
}


    private final int UPDATE_TAB() throws GotoException { 
/* Begin of UPDATE-TAB section */

		    TAB_LABEL.inspect(new int[]{ 1 },new CobolVar[]{ $435$ },new CobolVar[]{ $241$ },new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
		    // Zero bytes in TAB_LABEL become spaces first, since names copied from the table may
		    // end in the zero bytes the save paragraphs put there; tab 1 is then deleted and one
		    // tab with TAB_LABEL and the settings image added, keeping TB_MAIN at one tab.
		    ScrFactory.getGUIEnviroment().modifyControl( TB_MAIN )
		        .modifyProp( "TAB-TO-DELETE", $3$ )
		        .endModify() ;
		    ScrFactory.getGUIEnviroment().modifyControl( TB_MAIN )
		        .modifyProp( "TAB-TO-ADD", TAB_LABEL )
		        .modifyProp( "BITMAP-HANDLE", BMP_SETTINGS )
		        .endModify() ;
		    return 0; 
/* End of UPDATE-TAB section */
}


    private final int TEST_CONNECTION() throws GotoException { 
/* Begin of TEST-CONNECTION section */

		    Factory.setEnv( new String[] { $421$.toString() },  new String[] { SCR_HOST.toString() });
		    // hostname and fileserver.port come from the screen fields and file.index is switched
		    // to $424$; these three properties stay set after the test.
		    Factory.setEnv( new String[] { $422$.toString() },  new String[] { SCR_PORT.toString() });
		    Factory.setEnv( new String[] { $423$.toString() },  new String[] { $424$.toString() });
		    // Reading file.index.version is the probe: success shows $426$ with the version in
		    // FVER, and any exception shows $430$ with the exception text.
		    try {
		        FVER. set( Factory.acceptFromEnv( $425$.toString(), false));
		        ScrFactory.getGUIMessageBox()
		            .setText( "" + $426$ + $427$ 
		                + $428$ + $429$ 
		                + FVER)
		            .setIcon( $3$ )
		            .setAcceptTimeout( null )
		            .isCp( false )
		            .show(null);
		    } catch (Exception e) {
		        EXCEPTION_OBJECT=e;
		        ScrFactory.getGUIMessageBox()
		            .setText( "" + $430$ + $427$ 
		                + $431$ + EXCEPTION_OBJECT )
		            .setIcon( $13$ )
		            .setAcceptTimeout( null )
		            .isCp( false )
		            .show(null);
		    }
		    return 0; 
/* End of TEST-CONNECTION section */
}


    private final int ABOUT() throws GotoException { 
/* Begin of ABOUT section */

		    Factory.acceptFromSystemInfo().moveTo( SYSTEM_INFORMATION ) ;
		    // System information is read again, and the message shows the title, $433$, the
		    // runtime major number, $434$ and the minor number.
		    ScrFactory.getGUIMessageBox()
		        .setText( "" + $331$ + $432$ 
		            + $433$ + RUNTIME_MAJOR_VERSION + $434$ + RUNTIME_MINOR_VERSION )
		        .setTitle( $241$ )
		        .setAcceptTimeout( null )
		        .isCp( false )
		        .show(null);
		    return 0; 
/* End of ABOUT section */
}


    /**
     * Throws any Throwable without declaring it: the cast to the type variable T is erased, so
     * finalize() can pass on a checked exception from file$INI.finalize() unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
