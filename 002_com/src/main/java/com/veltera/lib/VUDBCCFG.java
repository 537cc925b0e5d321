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

/**
 * Holds all of this program's working storage as fields. Everything except the static literals is
 * per instance, so two instances never share settings, buffers or controls.
 */
public class VUDBCCFG implements IsInitial,VelteraCall,VelteraClass {

	public static final String[] $comp_flags$={"VUDBCCFG","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../sample-sources/src/cobol/copy","-jc","-g","-jj"};
	private static byte[] $classUID$={118,117,118,116,118,117,115,113,118,116,115,114,115,113,118,117,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	static final PicX $255$=Factory.getStrLiteral("Delete Database");
	static final PicX $285$=Factory.getStrLiteral("Sql Trace");
	static final PicX $253$=Factory.getStrLiteral("Rename Database");
	/**
	 * Several ini keys appear twice: bare ("FilePrefix", "CblFlags", "CharSet", "MaxOpenCache")
	 * and with a trailing "=" ("FilePrefix=", "CblFlags=", "CharSet=", "MaxOpenCache="). Spelling
	 * and case must match between the two forms of each key.
	 */
	static final PicX $398$=Factory.getStrLiteral("CharSet=");
	static final PicX $419$=Factory.getStrLiteral("exception=0");
	static final PicX $323$=Factory.getStrLiteral("ren.png");
	static final PicX $364$=Factory.getStrLiteral("ReadOnly");
	static final NumericVar $286$=Factory.getNumLiteral(225L,2,1,false);
	static final NumericVar $330$=Factory.getNumLiteral(110L,3,0,false);
	static final PicX $425$=Factory.getStrLiteral("file.index.version");
	static final PicX $291$=Factory.getStrLiteral("Charset");
	/**
	 * Ends in a colon and a space so that detail appended after it reads as one message.
	 */
	static final PicX $384$=Factory.getStrLiteral("udbc.ini backup failed: ");
	static final PicX $424$=Factory.getStrLiteral("com.veltera.io.DynamicRemote");
	static final PicX $340$=Factory.getStrLiteral("-Dci");
	static final PicX $355$=Factory.getStrLiteral("FilePrefix");
	static final NumericVar $278$=Factory.getNumLiteral(227L,2,1,false);
	static final PicX $266$=Factory.getStrLiteral("Port");
	static final NumericVar $20$=Factory.getNumLiteral(10L,2,0,false);
	static final PicX $332$=Factory.getStrLiteral("Save changes?");
	static final NumericVar $33$=Factory.getNumLiteral(11L,2,0,false);
	static final PicX $288$=Factory.getStrLiteral("File Case");
	static final NumericVar $36$=Factory.getNumLiteral(14L,2,0,false);
	/**
	 * Written as year/month/day separated by slashes.
	 */
	static final PicX $350$=Factory.getStrLiteral("1900/01/01");
	static final PicX $408$=Factory.getStrLiteral("&Rename Database");
	static final NumericVar $68$=Factory.getNumLiteral(15L,2,0,false);
	static final NumericVar $22$=Factory.getNumLiteral(16L,2,0,false);
	static final NumericVar $93$=Factory.getNumLiteral(17L,2,0,false);
	static final PicX $296$=Factory.getStrLiteral("Max Open Cache");
	static final PicX $414$=Factory.getStrLiteral("EFD Dictionaries (*.xml)|*.xml");
	static final NumericVar $95$=Factory.getNumLiteral(19L,2,0,false);
	static final PicX $334$=Factory.getStrLiteral("0:Default");
	static final NumericVar $0$=Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar $257$=Factory.getNumLiteral(335L,2,1,false);
	static final PicX $301$=Factory.getStrLiteral("strip-trailing-spaces");
	static final NumericVar $3$=Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar $261$=Factory.getNumLiteral(105L,2,1,false);
	static final PicX $305$=Factory.getStrLiteral("font.default");
	static final NumericVar $12$=Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar $13$=Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar $14$=Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar $15$=Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar $16$=Factory.getNumLiteral(6L,1,0,false);
	/**
	 * This message pairs with the single double-quote literal $385$, the character a File Prefix
	 * containing spaces must be enclosed in.
	 */
	static final PicX $386$=Factory.getStrLiteral("File Prefix contains spaces, enclose it in double quotes");
	static final PicX $409$=Factory.getStrLiteral("&Save Changes");
	static final NumericVar $71$=Factory.getNumLiteral(128L,3,0,false);
	static final NumericVar $18$=Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar $19$=Factory.getNumLiteral(9L,1,0,false);
	static final PicX $359$=Factory.getStrLiteral("CharSet");
	static final NumericVar $96$=Factory.getNumLiteral(20L,2,0,false);
	static final PicX $402$=Factory.getStrLiteral("MaxOpenCache=");
	static final NumericVar $97$=Factory.getNumLiteral(21L,2,0,false);
	static final NumericVar $98$=Factory.getNumLiteral(22L,2,0,false);
	static final PicX $274$=Factory.getStrLiteral("EFD Dictionaries");
	static final NumericVar $100$=Factory.getNumLiteral(24L,2,0,false);
	static final NumericVar $102$=Factory.getNumLiteral(26L,2,0,false);
	static final NumericVar $103$=Factory.getNumLiteral(27L,2,0,false);
	static final NumericVar $104$=Factory.getNumLiteral(28L,2,0,false);
	static final PicX $427$=Factory.getStrLiteral(new byte[]{13,10,13,10});
	static final PicX $300$=Factory.getStrLiteral("&Save");
	static final PicX $254$=Factory.getStrLiteral("Save Changes");
	static final PicX $304$=Factory.getStrLiteral("com.veltera.io.FileStatus85");
	static final PicX $420$=Factory.getStrLiteral("exception=1005");
	static final PicX $50$=Factory.getStrLiteral("Windows 98");
	static final NumericVar $75$=Factory.getNumLiteral(256L,3,0,false);
	static final PicX $358$=Factory.getStrLiteral("CblFlags");
	static final PicX $333$=Factory.getStrLiteral("Settings");
	static final PicX $361$=Factory.getStrLiteral("SignedIndex");
	static final NumericVar $106$=Factory.getNumLiteral(30L,2,0,false);
	static final PicX $341$=Factory.getStrLiteral("-Dcm");
	static final NumericVar $109$=Factory.getNumLiteral(35L,2,0,false);
	static final PicX $52$=Factory.getStrLiteral("Windows NT");
	static final PicX $268$=Factory.getStrLiteral("File Prefix");
	static final PicX $311$=Factory.getStrLiteral("colormap.high");
	static final PicX $241$=Factory.getFigurativeSpace();
	static final PicX $277$=Factory.getStrLiteral("Advanced settings");
	static final NumericVar $248$=Factory.getNumLiteral(1005L,4,0,false);
	static final NumericVar $247$=Factory.getNumLiteral(1004L,4,0,false);
	static final PicX $401$=Factory.getStrLiteral("StringsNotNull=");
	static final NumericVar $246$=Factory.getNumLiteral(1003L,4,0,false);
	static final NumericVar $245$=Factory.getNumLiteral(1002L,4,0,false);
	static final NumericVar $244$=Factory.getNumLiteral(1001L,4,0,false);
	static final PicX $303$=Factory.getStrLiteral("file.status");
	static final PicX $428$=Factory.getStrLiteral("Remote file.index:");
	static final PicX $326$=Factory.getStrLiteral("Label.font");
	static final PicX $360$=Factory.getStrLiteral("JulianBaseDate");
	static final PicX $307$=Factory.getStrLiteral("quit_mode");
	static final NumericVar $158$=Factory.getNumLiteral(16394L,5,0,false);
	static final NumericVar $270$=Factory.getNumLiteral(4098L,4,0,false);
	static final NumericVar $157$=Factory.getNumLiteral(16393L,5,0,false);
	static final PicX $418$=Factory.getStrLiteral("key.delete");
	static final PicX $320$=Factory.getStrLiteral("about.png");
	static final NumericVar $156$=Factory.getNumLiteral(16392L,5,0,false);
	static final PicX $346$=Factory.getStrLiteral(" ?");
	static final PicX $372$=Factory.getStrLiteral("35");
	static final PicX $435$=Factory.getStrLiteral(new byte[]{0});
	static final PicX $412$=Factory.getStrLiteral("&Help");
	static final NumericVar $284$=Factory.getNumLiteral(287L,2,1,false);
	static final NumericVar $297$=Factory.getNumLiteral(285L,2,1,false);
	static final NumericVar $287$=Factory.getNumLiteral(53L,2,0,false);
	static final NumericVar $265$=Factory.getNumLiteral(57L,2,0,false);
	static final PicX $375$=Factory.getStrLiteral(" on ");
	static final PicX $385$=Factory.getStrLiteral("\"");
	static final PicX $318$=Factory.getStrLiteral("new.png");
	static final PicX $423$=Factory.getStrLiteral("file.index");
	static final PicX $394$=Factory.getStrLiteral("FilePrefix=");
	static final NumericVar $267$=Factory.getNumLiteral(62L,2,0,false);
	static final NumericVar $69$=Factory.getNumLiteral(64L,2,0,false);
	static final PicX $283$=Factory.getStrLiteral("Read Only");
	static final PicX $434$=Factory.getStrLiteral(" R");
	static final NumericVar $289$=Factory.getNumLiteral(68L,2,0,false);
	static final PicX $378$=Factory.getStrLiteral("[");
	static final PicX $317$=Factory.getStrLiteral("form.png");
	static final PicX $312$=Factory.getStrLiteral("colormap.low");
	static final PicX $429$=Factory.getStrLiteral(new byte[]{13,10});
	/**
	 * Two-character COBOL file status values: "00" is a successful operation and "35" is an OPEN
	 * of a file that does not exist.
	 */
	static final PicX $371$=Factory.getStrLiteral("00");
	static final PicX $363$=Factory.getStrLiteral("MaxOpenCache");
	static final PicX $391$=Factory.getStrLiteral("Hostname=");
	static final PicX $310$=Factory.getStrLiteral("colormap.default");
	static final PicX $328$=Factory.getStrLiteral("SMALL-FONT");
	static final PicX $294$=Factory.getStrLiteral("Comp. Opt.");
	static final PicX $51$=Factory.getStrLiteral("Windows Me");
	static final PicX $279$=Factory.getStrLiteral("Allowing Strings Not Null");
	static final PicX $344$=Factory.getStrLiteral("New database");
	static final PicX $417$=Factory.getStrLiteral("\\");
	static final PicX $338$=Factory.getStrLiteral("OEM");
	static final PicX $336$=Factory.getStrLiteral("2:Upper");
	static final PicX $348$=Factory.getStrLiteral("No");
	static final PicX $397$=Factory.getStrLiteral("CblFlags=");
	static final NumericVar $258$=Factory.getNumLiteral(305L,2,1,false);
	static final PicX $370$=Factory.getStrLiteral("/etc/udbc.ini");
	String[] gArgs;
	/**
	 * These two literals are instance fields, unlike the static ones above, so each instance
	 * builds its own copy.
	 */
	final NumericLiteralAll $11$=Factory.getFigurativeZero(false);
	final LiteralAll $343$=Factory.getAllLiteral(new byte[]{0});
	/**
	 * Each byte[] field named with a $0 suffix is declared directly before the typed field of the
	 * same name.
	 */
	private byte[] RETURN_CODE$0;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS$0;
	private PicX TRANSACTION_STATUS;
	/**
	 * Typed as Throwable, so it can hold errors as well as checked and unchecked exceptions.
	 */
	private Throwable EXCEPTION_OBJECT;
	CobolFile file$INI;
	/**
	 * Record area for INI, fixed at 1024 bytes when the instance is created. INI and INI_LINE have
	 * no byte[] field of their own.
	 */
	byte[] file$INI$0=Factory.getMem(1024);
	private PicX INI;
	private PicX INI_LINE;
	private byte[] SYSTEM_INFORMATION$0;
	private PicX SYSTEM_INFORMATION;
	private PicX OPERATING_SYSTEM;
	private NumericVar RUNTIME_MAJOR_VERSION;
	private NumericVar RUNTIME_MINOR_VERSION;
	private byte[] EVENT_STATUS$0;
	private PicX EVENT_STATUS;
	private NumericVar EVENT_TYPE;
	private NumericVar EVENT_DATA_2;
	private NumericVar EVENT_ACTION;
	private byte[] SCREEN_CONTROL$0;
	private PicX SCREEN_CONTROL;
	private NumericVar ACCEPT_CONTROL;
	private NumericVar CONTROL_ID;
	private byte[] MENU_HANDLE$0;
	private NumericVar MENU_HANDLE;
	private byte[] SUB_HANDLE_1$0;
	private NumericVar SUB_HANDLE_1;
	private byte[] WFONT_DATA$0;
	private PicX WFONT_DATA;
	private NumericVar WFONT_DEVICE;
	private NumericVar WFONT_SIZE;
	private NumericVar WFONT_SCALE_X;
	private NumericVar WFONT_SCALE_Y;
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
	private byte[] USER_HOME$0;
	private PicX USER_HOME;
	private byte[] INI_FILE$0;
	private PicX INI_FILE;
	private byte[] INI_FILE_BK$0;
	private PicX INI_FILE_BK;
	private byte[] FVER$0;
	private PicX FVER;
	private byte[] LABEL_FONT$0;
	private NumericVar LABEL_FONT;
	private byte[] DB_IDX$0;
	private NumericVar DB_IDX;
	private byte[] DB_COUNT$0;
	private NumericVar DB_COUNT;
	/**
	 * DB_SETTINGS carries DB_NAME plus the same fourteen settings as SCR_SETTINGS, in the same
	 * order, all held as text.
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
	 * SCR_ keeps SIGN, STRNUL, READO and TRACE as NumericVar, while their DB_ counterparts are
	 * PicX. Moving a value between the two groups therefore needs a conversion, not a plain copy.
	 * SCR_ also has no name field, so DB_NAME has no screen-side twin.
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
	 * BAK_ repeats the SCR_ fields one for one: same names after the prefix, same order, same
	 * types. A field added to, removed from or moved within SCR_SETTINGS has to be mirrored here
	 * in the same place, or the two groups no longer line up.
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
	private byte[] PROP_NAME$0;
	private PicX PROP_NAME;
	private byte[] PROP_VALUE$0;
	private PicX PROP_VALUE;
	private byte[] USR_RESPONSE$0;
	private NumericVar USR_RESPONSE;
	private byte[] KEY_STATUS$0;
	private NumericVar KEY_STATUS;
	private byte[] FILE_STATUS$0;
	private PicX FILE_STATUS;
	private byte[] H_TOOLS$0;
	private NumericVar H_TOOLS;
	private byte[] LM_SCALE1$0;
	private NumericVar LM_SCALE1;
	private byte[] VAR_LAYOUT$0;
	private PicX VAR_LAYOUT;
	private byte[] I$0;
	private NumericVar I;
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
	private byte[] FLG_BEGIN_ENTRY$0;
	private NumericVar FLG_BEGIN_ENTRY;
	private byte[] CONTROLS_STATUS$0;
	private NumericVar CONTROLS_STATUS;
	private byte[] MAIN_MENU$0;
	private NumericVar MAIN_MENU;
	private byte[] TREE_MENU$0;
	private NumericVar TREE_MENU;
	private byte[] TV_ITM$0;
	private NumericVar TV_ITM;
	private byte[] NXT_TV_ITM$0;
	private NumericVar NXT_TV_ITM;
	private byte[] TV_ITMS$0;
	private NumericVar TV_ITMS;
	private byte[] DB_NEW_NAME$0;
	private PicX DB_NEW_NAME;
	private byte[] DB_NAME_COMPARE$0;
	private PicX DB_NAME_COMPARE;
	private byte[] NEW_NAME_STATUS$0;
	private NumericVar NEW_NAME_STATUS;
	private byte[] TAB_LABEL$0;
	private PicX TAB_LABEL;
	private byte[] TV_ENTRY_REASON$0;
	private PicX TV_ENTRY_REASON;
	private byte[] FILLER$2051$0;
	private NumericVar FILLER$2051;
	private byte[] OPEN_KEY_HANDLE$0;
	private NumericVar OPEN_KEY_HANDLE;
	private byte[] SUBKEY_HANDLE$0;
	private NumericVar SUBKEY_HANDLE;
	private byte[] STATUS_CODE$0;
	private NumericVar STATUS_CODE;
	private byte[] SUBKEY_NAME$0;
	private PicX SUBKEY_NAME;
	private byte[] NAME_SIZE$0;
	private NumericVar NAME_SIZE;
	private byte[] DATA_TYPE$0;
	private NumericVar DATA_TYPE;
	private byte[] DATA_SIZE$0;
	private NumericVar DATA_SIZE;
	private byte[] CONT$0;
	private NumericVar CONT;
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
}
