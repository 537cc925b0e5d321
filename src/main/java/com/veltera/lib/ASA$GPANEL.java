package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.io.CobolFile;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.text.SimpleDateFormat;
import java.util.Vector;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CobValue;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.Version;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ThreadException;
import com.veltera.rts.WrapperException;
import java.lang.management.ManagementFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolIOException;
import com.veltera.rts.Monitor;
import com.veltera.rts.Functions;
import com.veltera.as.AppServerImpl;
import java.util.Date;
import java.util.List;
import java.util.Enumeration;
import java.util.Properties;

public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {

private byte[] SEL_BG_COLOR$0;

private NumericVar SEL_BG_COLOR;

private byte[] SEL_FG_COLOR$0;

private NumericVar SEL_FG_COLOR;

private byte[] MEM_B$0;

private NumericVar MEM_B;

private byte[] MEM_MB$0;

private NumericVar MEM_MB;

private byte[] MEM_MBZ$0;

private PicNumEdit MEM_MBZ;

private byte[] TH_FILTER$0;

private PicX TH_FILTER;

private CobolGUIJavaBean OBJ_PBAR;

private byte[] GD_PID_COMPARE$0;

private NumericVar GD_PID_COMPARE;

private byte[] TH_NAME_PID$0;

private NumericVar TH_NAME_PID;

/**
 * Usage objects read from this bean are snapshots taken at the moment of the call. A display stays
 * stale until the usage is read again.
 */
private MemoryMXBean MBEAN;

/**
 * getMax() can be -1 when no limit is defined, so it must not be turned into a size without that
 * check. For reference, 268,435,456 bytes is 256 MB at 1,048,576 bytes per MB.
 */
private MemoryUsage MUSAGE;

/**
 * Two separate ThreadInfo arrays let one snapshot be compared with another. Threads can start or
 * end between the two reads, so entries must be matched by thread id, not by array position.
 */
private ThreadInfo[] THREADINFOS1;

private ThreadInfo[] THREADINFOS2;

/**
 * ThreadInfo returns an empty stack trace, not null, when no stack depth was requested or none is
 * available. Loops over this array must accept zero length.
 */
private StackTraceElement[] STACK_TRACE;

private StackTraceElement ST_ELEMENT;

private byte[] ST_LINE$0;

private PicX ST_LINE;

private ThreadInfo INFO;

/**
 * Thread CPU times from this bean are in nanoseconds. They are -1 when CPU measurement is
 * unsupported or disabled, or when the thread is no longer alive. getThreadInfo by id gives a null
 * entry for a thread that has ended.
 */
private ThreadMXBean TMX_BEAN;

/**
 * Uptime from this bean is in milliseconds since the JVM started. Combining it with thread CPU
 * time needs a factor of 1,000,000. For example, 50,000,000 ns of CPU over 100 ms of uptime is
 * 50%.
 */
private RuntimeMXBean RMX_BEAN;

private Object[] SET_OF_THREADS;

private Thread TH;

private byte[] INIT_UPTIME$0;

private NumericVar INIT_UPTIME;

private byte[] UPTIME$0;

private NumericVar UPTIME;

private byte[] ELAPSED_TIME$0;

private NumericVar ELAPSED_TIME;

private byte[] ELAPSED_CPU$0;

private NumericVar ELAPSED_CPU;

private byte[] CURRENT_CPU$0;

private NumericVar CURRENT_CPU;

private byte[] CPU_USAGE$0;

private NumericVar CPU_USAGE;

private byte[] PREVIOUS_THREADS_CPU$0;

private PicX PREVIOUS_THREADS_CPU;

private byte[] PREV_TH_CPU_SIZE$0;

private NumericVar PREV_TH_CPU_SIZE;

private PicX FILLER$5;

private NumericVar PREV_TH_ID;

private NumericVar PREV_TH_CPU;

private byte[] TH_SEARCH$0;

private NumericVar TH_SEARCH;

private byte[] SEARCH_RESULT$0;

private NumericVar SEARCH_RESULT;

private byte[] FLG_CB_SELCHANGE$0;

private NumericVar FLG_CB_SELCHANGE;

private byte[] FLG_USER_WANTS_OUT$0;

private NumericVar FLG_USER_WANTS_OUT;

private byte[] KILL_LIST$0;

private PicX KILL_LIST;

private byte[] UNLOAD_LIST$0;

private PicX UNLOAD_LIST;

private byte[] UNLOAD_COUNT$0;

private NumericVar UNLOAD_COUNT;

private byte[] UNLOAD_FLG$0;

private NumericVar UNLOAD_FLG;

private byte[] PB_CP_BN$0;

private NumericVar PB_CP_BN;

private byte[] MNU_UNLOAD_TEXT$0;

private PicX MNU_UNLOAD_TEXT;

private byte[] PB_CP_TITLE$0;

private PicX PB_CP_TITLE;

private byte[] TIMESTAMP$0;

private NumericVar TIMESTAMP;

/**
 * SimpleDateFormat keeps internal state while it formats and is not thread-safe. This instance
 * must be used by only one thread at a time.
 */
private SimpleDateFormat DATE_FORMAT;

private byte[] GDU_REC$0;

private PicX GDU_REC;

private PicX GDU_LOCATION;

private PicX GDU_NAME;

private PicX GDU_LOAD_TIME;

private PicX GDU_DISK_TIME;

private byte[] GDU_ROWSED$0;

private PicX GDU_ROWSED;

private byte[] GDU_Y$0;

private NumericVar GDU_Y;

private byte[] GDU_LASTROW$0;

private NumericVar GDU_LASTROW;

private byte[] RB_SHOW$0;

private NumericVar RB_SHOW;

private byte[] FLG_CONFIRM_UNLOAD$0;

private PicX FLG_CONFIRM_UNLOAD;

private byte[] PB_DO_UNLOAD_ENABLED$0;

private NumericVar PB_DO_UNLOAD_ENABLED;

private byte[] PB_DO_UNLOAD_HINT$0;

private PicX PB_DO_UNLOAD_HINT;

private byte[] GDU_VECTOR$0;

private PicX GDU_VECTOR;

private byte[] GDU_VECT_SIZE$0;

private NumericVar GDU_VECT_SIZE;

private PicX GDU_VECTOR_ELEMENT;

private PicX VECT_LOCATION;

private PicX VECT_NAME;

private PicX VECT_LOAD_TIME;

private PicX VECT_DISK_TIME;

private byte[] GDU_VECT_SIZEZ$0;

private PicNumEdit GDU_VECT_SIZEZ;

private byte[] LAST_LOCATION$0;

private PicX LAST_LOCATION;

private byte[] PROG_DISC_FILE$0;

private PicX PROG_DISC_FILE;

private byte[] II$0;

private NumericVar II;

private byte[] CHANGED_COUNT$0;

private NumericVar CHANGED_COUNT;

private byte[] CHANGED_COUNTZ$0;

private PicNumEdit CHANGED_COUNTZ;

private byte[] EF_NUM_PROGS_VALUE$0;

private PicX EF_NUM_PROGS_VALUE;

private byte[] PROG_NAME_STRING$0;

private PicX PROG_NAME_STRING;

private byte[] PROG_LOCATION_STRING$0;

private PicX PROG_LOCATION_STRING;

/**
 * A raw Vector returns its elements as Object, so each element needs a cast. Each method call is
 * synchronized, but a size() followed by get() is not atomic as a pair.
 */
private Vector VECT;

/**
 * Kept separate from VECT so that two lists can be walked at once. The second list has its own
 * size and index fields.
 */
private Vector VECT2;

private String STR;

private String[] STRARR;

private byte[] STRARRLEN$0;

private NumericVar STRARRLEN;

private byte[] VECTSIZE$0;

private NumericVar VECTSIZE;

private byte[] VECTIDX$0;

private NumericVar VECTIDX;

private byte[] VECTSIZE2$0;

private NumericVar VECTSIZE2;

private byte[] VECTIDX2$0;

private NumericVar VECTIDX2;

private byte[] FLG_FOUND_MYSELF$0;

private NumericVar FLG_FOUND_MYSELF;

private byte[] ROW_COUNT$0;

private NumericVar ROW_COUNT;

private byte[] REPOS_CHECK_VALUE$0;

private PicX REPOS_CHECK_VALUE;

private byte[] FILE_AND_KEY$0;

private PicX FILE_AND_KEY;

private byte[] TID_AND_KEY$0;

private PicX TID_AND_KEY;

private byte[] PATH_AND_NAME$0;

private PicX PATH_AND_NAME;

private byte[] FLG_REPOS$0;

private NumericVar FLG_REPOS;

private byte[] INSTRUMENTATION_FLAG$0;

private NumericVar INSTRUMENTATION_FLAG;

private byte[] CAN_MEASURE_CPU_FLAG$0;

private NumericVar CAN_MEASURE_CPU_FLAG;

private byte[] LOGIN_DTFORMATN$0;

private PicN LOGIN_DTFORMATN;

private byte[] LOGIN_DTFORMAT$0;

private PicX LOGIN_DTFORMAT;

private byte[] LOGIN_DATATYPE$0;

private PicX LOGIN_DATATYPE;

private byte[] USER_TIMEZONEN$0;

private PicN USER_TIMEZONEN;

private byte[] USER_TIMEZONE$0;

private PicX USER_TIMEZONE;

private byte[] USER_HOMEN$0;

private PicN USER_HOMEN;

private byte[] USER_HOME$0;

private PicX USER_HOME;

private byte[] WIN_LINES$0;

private NumericVar WIN_LINES;

private byte[] WIN_SIZE$0;

private NumericVar WIN_SIZE;

private byte[] WIN_SCR_LINE$0;

private NumericVar WIN_SCR_LINE;

private byte[] WIN_SCR_COL$0;

private NumericVar WIN_SCR_COL;

private byte[] GD_USERS_DISPCOL$0;

private PicX GD_USERS_DISPCOL;

private byte[] GD_USERS_VRTWIDTH$0;

private NumericVar GD_USERS_VRTWIDTH;

private byte[] GD_USERS_COLINDEX$0;

private PicX GD_USERS_COLINDEX;

private byte[] GD_USERS_SORTDATA$0;

private PicX GD_USERS_SORTDATA;

private byte[] GD_USERS_COLSHIDING$0;

private PicX GD_USERS_COLSHIDING;

private PicX FILLER$6;

private NumericVar GD_USERS_COLHIDING;

private byte[] GD_FILES_DISPCOL$0;

private PicX GD_FILES_DISPCOL;

private byte[] GD_FILES_VRTWIDTH$0;

private NumericVar GD_FILES_VRTWIDTH;

private byte[] GD_FILES_COLINDEX$0;

private PicX GD_FILES_COLINDEX;

private byte[] GD_FILES_SORTDATA$0;

private PicX GD_FILES_SORTDATA;

private byte[] GD_LOCK_FILES_VRTWIDTH$0;

private NumericVar GD_LOCK_FILES_VRTWIDTH;

private byte[] GD_LOCK_FILES_SORTDATA$0;

private PicX GD_LOCK_FILES_SORTDATA;

private byte[] GD_LOCK_REC_DISPCOL$0;

private PicX GD_LOCK_REC_DISPCOL;

private byte[] GD_LOCK_REC_VRTWIDTH$0;

private NumericVar GD_LOCK_REC_VRTWIDTH;

private byte[] GD_LOCK_REC_COLINDEX$0;

private PicX GD_LOCK_REC_COLINDEX;

private byte[] GD_LOCK_REC_SORTDATA$0;

private PicX GD_LOCK_REC_SORTDATA;

private byte[] GD_PWD_DISPCOL$0;

private PicX GD_PWD_DISPCOL;

private byte[] GD_PWD_VRTWIDTH$0;

private NumericVar GD_PWD_VRTWIDTH;

private byte[] GD_PWD_COLINDEX$0;

private PicX GD_PWD_COLINDEX;

private byte[] GD_PWD_SORTDATA$0;

private PicX GD_PWD_SORTDATA;

private byte[] GD_THR_DISPCOL$0;

private PicX GD_THR_DISPCOL;

private byte[] GD_THR_VRTWIDTH$0;

private NumericVar GD_THR_VRTWIDTH;

private byte[] GD_THR_COLINDEX$0;

private PicX GD_THR_COLINDEX;

private byte[] GD_THR_SORTDATA$0;

private PicX GD_THR_SORTDATA;

private byte[] GD_STK_VRTWIDTH$0;

private NumericVar GD_STK_VRTWIDTH;

private byte[] INFOGUI_LINE$0;

private PicX INFOGUI_LINE;

private byte[] INFOGUI_PROP$0;

private PicX INFOGUI_PROP;

private byte[] INFOGUI_VALUE$0;

private PicX INFOGUI_VALUE;

private byte[] LINESEPN$0;

private PicN LINESEPN;

private byte[] LINESEP$0;

private PicX LINESEP;

private byte[] INFOGUI_SIZE$0;

private NumericVar INFOGUI_SIZE;

private byte[] INFOGUI_PTR$0;

private NumericVar INFOGUI_PTR;

private byte[] MSG_FOR_USERS$0;

private PicX MSG_FOR_USERS;

private byte[] PBSEND_ENABLED$0;

private NumericVar PBSEND_ENABLED;

private byte[] CLIENTDATE_OP$0;

private PicN CLIENTDATE_OP;

private byte[] FLG_SEND_TO_ALL$0;

private PicX FLG_SEND_TO_ALL;

private byte[] FLG_CAN_SEND_MSG$0;

private NumericVar FLG_CAN_SEND_MSG;

private byte[] SEND_TITLE$0;

private PicX SEND_TITLE;

private byte[] GD_USRINF_HTML$0;

private PicX GD_USRINF_HTML;

private byte[] LF_COUNT$0;

private NumericVar LF_COUNT;

private byte[] FLG_RELOAD_THREADS$0;

private NumericVar FLG_RELOAD_THREADS;

private byte[] TOOL$0;

private BaseGUIControl TOOL;

private BaseGUIControl PB_STOP;

private BaseGUIControl PB_GARBAGE;

private BaseGUIControl PB_UNLOAD;

private BaseGUIControl PB_SETTINGS;

private BaseGUIControl BAR;

private BaseGUIControl PB_KILL;

private BaseGUIControl PB_MSG;

private BaseGUIControl BAR$1;

private byte[] RBVIEW$0;

private BaseGUIControl RBVIEW;

private BaseGUIControl RB1;

private BaseGUIControl RB2;

private BaseGUIControl BAR$2;

private BaseGUIControl PB_DEL_PWD;

private BaseGUIControl PB_ADD_PWD;

private BaseGUIControl PB_SAVE_PWD;

private BaseGUIControl BAR$3;

private byte[] MASC$0;

private BaseGUIControl MASC;

private BaseGUIControl TAB_C;

private byte[] PAGE1$0;

private BaseGUIControl PAGE1;

private BaseGUIControl LABEL;

private BaseGUIControl LABEL$1;

private BaseGUIControl EF_NUM_CLIENTS;

private BaseGUIControl GD_USERS;

private byte[] FILLER$7$0;

private BaseGUIControl FILLER$7;

private BaseGUIControl LABEL$2;

private BaseGUIControl LABEL$3;

private BaseGUIControl EF_NUM_FILES;

private BaseGUIControl GD_FILES;

private byte[] PAGE2$0;

private BaseGUIControl PAGE2;

private BaseGUIControl LABEL$4;

private BaseGUIControl LABEL$5;

private BaseGUIControl EF_NUM_LOCK_FILES;

private BaseGUIControl GD_LOCK_FILES;

private BaseGUIControl LABEL$6;

private BaseGUIControl LABEL$7;

private BaseGUIControl EF_NUM_LOCK_REC;

private BaseGUIControl GD_LOCK_REC;

private byte[] PAGE3$0;

private BaseGUIControl PAGE3;

private BaseGUIControl LABEL$8;

private BaseGUIControl LABEL$9;

private BaseGUIControl EF_NUM_PWD;

private BaseGUIControl GD_PWD;

private byte[] PAGE4$0;

private BaseGUIControl PAGE4;

private BaseGUIControl LABEL$10;

private BaseGUIControl LABEL$11;

private BaseGUIControl LABEL$12;

private BaseGUIControl LABEL$13;

private BaseGUIControl LABEL$14;

private BaseGUIControl LABEL$15;

private BaseGUIControl LABEL$16;

private BaseGUIControl LABEL$17;

private BaseGUIControl LABEL$18;

private BaseGUIControl LABEL$19;

private BaseGUIControl EF_HEAP_INIT;

private BaseGUIControl EF_HEAP_USED;

private BaseGUIControl EF_HEAP_COMMITTED;

private BaseGUIControl EF_HEAP_MAX;

private BaseGUIControl EF_PERM_INIT;

private BaseGUIControl EF_PERM_USED;

private BaseGUIControl EF_PERM_COMMITTED;

private BaseGUIControl EF_PERM_MAX;

private BaseGUIControl LABEL$20;

private BaseGUIControl LABEL$21;

private BaseGUIControl CB_TH_FILTERS;

private BaseGUIControl LABEL$22;

private BaseGUIControl EF_NUM_THREADS;

private BaseGUIControl GD_THR;

private BaseGUIControl LABEL$23;

private BaseGUIControl GD_STK;

private byte[] SCR_RELOAD$0;

private BaseGUIControl SCR_RELOAD;

private BaseGUIControl LABEL$24;

private BaseGUIControl BITMAP;

private BaseGUIControl LABEL$25;

private BaseGUIControl PUSH_BUTTON;

private BaseGUIControl PUSH_BUTTON$1;

private byte[] SCR_KILL_1$0;

private BaseGUIControl SCR_KILL_1;

private BaseGUIControl LABEL$26;

private BaseGUIControl BITMAP$1;

private BaseGUIControl LABEL$27;

private BaseGUIControl LABEL$28;

private BaseGUIControl LABEL$29;

private BaseGUIControl LABEL$30;

private BaseGUIControl LABEL$31;

private BaseGUIControl LABEL$32;

private BaseGUIControl LABEL$33;

private BaseGUIControl PUSH_BUTTON$2;

private BaseGUIControl PB_KILL1;

private byte[] SCR_KILL_M$0;

private BaseGUIControl SCR_KILL_M;

private BaseGUIControl LABEL$34;

private BaseGUIControl BITMAP$2;

private BaseGUIControl LABEL$35;

private BaseGUIControl EF_KILL;

private BaseGUIControl PUSH_BUTTON$3;

private BaseGUIControl PB_KILLM;

private byte[] SCR_GARBAGE$0;

private BaseGUIControl SCR_GARBAGE;

private BaseGUIControl LABEL$36;

private BaseGUIControl BITMAP$3;

private BaseGUIControl LABEL$37;

private BaseGUIControl LABEL$38;

private BaseGUIControl PUSH_BUTTON$4;

private BaseGUIControl PB_GARBAGE1;

private byte[] SCR_SHUTDOWN$0;

private BaseGUIControl SCR_SHUTDOWN;

private BaseGUIControl LABEL$39;

private BaseGUIControl BITMAP$4;

private BaseGUIControl LABEL$40;

private BaseGUIControl PB_SHUT;

private BaseGUIControl PUSH_BUTTON$5;

private BaseGUIControl CK1_SHTDWN;

private byte[] SCR_UNLOAD_SEVERAL$0;

private BaseGUIControl SCR_UNLOAD_SEVERAL;

private BaseGUIControl LABEL$41;

private BaseGUIControl BITMAP$5;

private BaseGUIControl LABEL$42;

private BaseGUIControl PB_ULD;

private BaseGUIControl PUSH_BUTTON$6;

private BaseGUIControl CK1_UNLOAD;

private byte[] SCR_KILLTHREAD$0;

private BaseGUIControl SCR_KILLTHREAD;

private BaseGUIControl LABEL$43;

private BaseGUIControl BITMAP$6;

private BaseGUIControl LABEL$44;

private BaseGUIControl PB_TERMINATE;

private BaseGUIControl PUSH_BUTTON$7;

private BaseGUIControl CK1_KLL;

private byte[] SCR_UNLOAD$0;

private BaseGUIControl SCR_UNLOAD;

private BaseGUIControl RADIO_BUTTON;

private BaseGUIControl RADIO_BUTTON$1;

private BaseGUIControl LABEL$45;

private BaseGUIControl EF_NUM_PROGS;

private BaseGUIControl GDU;

private BaseGUIControl PUSH_BUTTON$8;

private BaseGUIControl PB_DO_UNLOAD;

private BaseGUIControl PUSH_BUTTON$9;

private byte[] SCR_SETTINGS$0;

private BaseGUIControl SCR_SETTINGS;

private BaseGUIControl T_SETTINGS;

private byte[] SETTINGS_PAGE1$0;

private BaseGUIControl SETTINGS_PAGE1;

private BaseGUIControl G_SETTINGS;

private byte[] SETTINGS_PAGE2$0;

private BaseGUIControl SETTINGS_PAGE2;

private BaseGUIControl G_STARTUP;

private byte[] SETTINGS_PAGE3$0;

private BaseGUIControl SETTINGS_PAGE3;

private BaseGUIControl G_JSETTINGS;

private byte[] SETTINGS_PAGE4$0;

private BaseGUIControl SETTINGS_PAGE4;

private BaseGUIControl G_LICENSE;

private BaseGUIControl PUSH_BUTTON$10;

private BaseGUIControl PUSH_BUTTON$11;

private byte[] S_PWD$0;

private BaseGUIControl S_PWD;

private BaseGUIControl LABEL$46;

private BaseGUIControl LABEL$47;

private BaseGUIControl EF1;

private BaseGUIControl LABEL$48;

private BaseGUIControl EF2;

private BaseGUIControl PUSH_BUTTON$12;

private BaseGUIControl PUSH_BUTTON$13;

private byte[] SCR_STACKS$0;

private BaseGUIControl SCR_STACKS;

private BaseGUIControl THR_LIST;

private BaseGUIControl CBL_STACK;

private BaseGUIControl PUSH_BUTTON$14;

private BaseGUIControl PUSH_BUTTON$15;

private BaseGUIControl PUSH_BUTTON$16;

private byte[] SCR_MESSAGE$0;

private BaseGUIControl SCR_MESSAGE;

private BaseGUIControl LABEL$49;

private BaseGUIControl ENTRY_FIELD;

private BaseGUIControl PBSEND;

private BaseGUIControl PUSH_BUTTON$17;

/**
 * Instance-level constants rather than static ones, so each instance builds its own. final fixes
 * only the reference, not the contents.
 */
final NumericLiteralAll $156$ = Factory.getFigurativeZero(false);

/**
 * Built from a single zero byte, in contrast to $156$, which is a numeric zero.
 */
final com.veltera.types.LiteralAll $681$ = Factory.getAllLiteral(
		new byte[] {0});

CobolFile file$PASSWORD;

CobolFile file$INFOGUI;

static final PicX $417$ = Factory.getStrLiteral("&Close");

	
static final PicX $653$ = Factory.getStrLiteral("#");

/**
 * Java joins these constant pieces into one string, so each piece must carry its own trailing
 * space. The break inside "Metaspace" adds nothing between its two halves.
 */
static final PicX $400$ = Factory.getStrLiteral((
"You're about to unload several classes that will be reloaded the next" + 			
" time they're instantiated. " + 			
"This kind of operation consumes PermGen memory (also known as Metaspac"
+ 			
"e). " + 			
"Are you sure you want to proceed?"));

/**
 * The leading and trailing spaces are part of the literal and must stay when the text is edited.
 */
static final PicX $455$ = Factory.getStrLiteral(" - Listening on ");


	static final PicX $348$ = Factory.getStrLiteral ("Number of files:");

	static final PicX $441$ = Factory.getStrLiteral (
	"Unable to detect the user's home directory of this PC");

	static final PicX $692$ = Factory.getStrLiteral (", User: ");

	static final PicX $615$ = Factory.getStrLiteral ("ASA$GADMIN");

	static final PicX $647$ = Factory.getStrLiteral (
	"Save modification before reload?");

	static final PicX $418$ = Factory.getStrLiteral ("New Password:");

	static final PicX $263$ = Factory.getStrLiteral ("Terminate client:");

	static final PicX $801$ = Factory.getStrLiteral ("Server Settings");

	static final PicX $324$ = Factory.getStrLiteral ("Delete Selected User");

	static final PicX $731$ = Factory.getStrLiteral ("as.clientupdate.site");

	static final PicX $706$ = Factory.getStrLiteral ("' not available.");

	static final PicX $481$ = Factory.getStrLiteral ("key.f6");

	static final PicX $759$ = Factory.getStrLiteral ("f");

	static final PicX $918$ = Factory.getStrLiteral(
			"No admin users are currently registered in this velteRa Server");

	static final PicX $832$ = Factory.getStrLiteral ("&Panel");

	static final NumericVar $393$ = Factory.getNumLiteral
	(16777215L,8,0,false);

	static final PicX $522$ = Factory.getStrLiteral ("exception=703");

	static final PicX $698$ = Factory.getStrLiteral ("Server Shutdown");

	static final PicX $421$ = Factory.getStrLiteral ("Refresh &Threads");

	static final PicX $634$ = com.veltera.rts.Factory.getStrLiteral("Locked Record Key Value (ASCII)");

	/**
	 * $33$ through $76$ hold the integers 0 to 9 in order, each made with the same last three
	 * arguments.
	 */
	static final NumericVar $33$ = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);

	static final NumericVar $68$ = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);

	static final NumericVar $376$ = Factory.getNumLiteral(105L, 2, 1, false);

	static final PicX $655$ = Factory.getStrLiteral ("Error opening file, fs=");

	static final NumericVar $69$ = com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);

	static final NumericVar $70$ = com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);

	static final PicX $396$ = Factory.getStrLiteral ("&Perform");

	static final PicX $425$ = Factory.getStrLiteral ("Message:");

	static final NumericVar $71$ = Factory.getNumLiteral(4l, 1, 
		0, false);

	static final PicX $470$ = Factory.getStrLiteral ("aspanel_icons.gif");

	final static NumericVar $72$ = Factory.getNumLiteral(5L, 1, 0, false);

	static final NumericVar $73$ = Factory.getNumLiteral
	(6L,1,0,false);

	static final NumericVar $74$ = Factory.getNumLiteral(7L, 1, 0, false);

	static final NumericVar $75$ = Factory.getNumLiteral
	(8L,1,0,false);

	static final PicX $341$ = Factory.getStrLiteral ("Connected Clients.xlsx");

	static final NumericVar $76$=
             Factory.getNumLiteral(9L,1,0,false);

	static final PicX $480$ = Factory.getStrLiteral ("key.f5");

	static final NumericVar $293$ = Factory.getNumLiteral
	(801L,3,0,false);

	static final NumericVar $294$ = Factory.getNumLiteral
	(802L,3,0,false);

	static final NumericVar $295$ = Factory.getNumLiteral
	(803L,3,0,false);

	static final PicX $721$ = Factory.getStrLiteral ("0.0.0.0");

	static final NumericVar $369$ = Factory.getNumLiteral
	(74L,1,1,false);

	static final NumericVar $366$ = Factory.getNumLiteral
	(75L,1,1,false);

	static final PicX $140$ = Factory.getStrLiteral ("F");

	static final PicX $267$ = Factory.getStrLiteral ("%");

	static final PicX $521$ = Factory.getStrLiteral ("exception=702");

	static final PicX $768$ = Factory.getStrLiteral ("&Unload Code-Prefix");

	static final PicX $599$ = Factory.getStrLiteral ("Host name");

	static final PicX $844$ = Factory.getStrLiteral ("Refresh &Files List [F5]");

	static final PicX $569$ = Factory.getStrLiteral ("aspanel.gd_files.display_columns");

	static final PicX $883$ = Factory.getStrLiteral ("Thread Termination");

	static final NumericVar $374$ = Factory.getNumLiteral
	(214L,2,1,false);

	static final PicX $566$ = Factory.getStrLiteral ("aspanel.gd_users.columns_index");

	static final PicX $145$ = Factory.getStrLiteral ("G");

	static final PicX $597$ = com.veltera.rts.Factory.getStrLiteral("User");

	static final PicX $922$ = Factory.getStrLiteral ("0");

	static final PicX $456$ = Factory.getStrLiteral ("as.panel.refresh_timeout");

	static final PicX $463$ = Factory.getStrLiteral ("errors_ok");

	static final PicX $483$ = Factory.getStrLiteral ("key.f8");

	static final PicX $806$ = Factory.getStrLiteral ("Setting");

	static final PicX $713$ = Factory.getStrLiteral ("runtime.version");

	static final PicX $786$ = Factory.getStrLiteral ("logging on console and to the file ");

	static final PicX $485$ = Factory.getStrLiteral ("colormap.high");

	static final PicX $747$ = Factory.getStrLiteral ("Authentication:");

	static final NumericVar $328$ = Factory.getNumLiteral(325L, 2, 1, false);

	static final PicX $741$ = Factory.getStrLiteral ("as.httpserver");

	static final PicX $320$ = Factory.getStrLiteral ("Terminate Selected Client");

	static final PicX $777$ = Factory.getStrLiteral ("Maximum number of connections:");

	static final NumericVar $289$ = Factory.getNumLiteral
	(701L,3,0,false);

	static final PicX $617$ = Factory.getStrLiteral ("CPK");

	static final PicX $633$ = com.veltera.rts.Factory.getStrLiteral("Lock Mode");

	static final NumericVar $290$ = Factory.getNumLiteral
	(702L,3,0,false);

	static final PicX $495$ = Factory.getStrLiteral ("Refresh");

	static final NumericVar $291$ = Factory.getNumLiteral
	(703L,3,0,false);

	static final PicX $477$ = Factory.getStrLiteral ("key.escape");

	static final PicX $482$ = Factory.getStrLiteral ("key.f7");

	static final NumericVar $292$ = Factory.getNumLiteral
	(704L,3,0,false);

	static final PicX $476$ = Factory.getStrLiteral ("Label.font");

	static final PicX $499$ = Factory.getStrLiteral ("javax.swing.JProgressBar");

	static final PicX $892$ = Factory.getStrLiteral ("Unload successful");

	static final NumericVar $415$ = Factory.getNumLiteral(555L, 2, 1, false);

	static final NumericVar $180$ = Factory.getNumLiteral(16396L, 5, 0, false);

	static final PicX $825$ = Factory.getStrLiteral (", unused: ");

	static final PicX $835$ = Factory.getStrLiteral ("&Garbage Collector");

	static final PicX $524$ = Factory.getStrLiteral ("quit_mode");

	static final NumericVar $179$ = Factory.getNumLiteral(16395L, 5, 0, false);

	static final PicX $783$ = Factory.getStrLiteral ("as.logging");

	static final PicX $626$ = Factory.getStrLiteral ("<html>");

	static final NumericVar $178$ = Factory.getNumLiteral
	(16394L,5,0,false);

	static final PicX $383$ = Factory.getStrLiteral ("&Cancel");

	static final NumericVar $177$ = Factory.getNumLiteral
	(16393L,5,0,false);

	static final PicX $333$ = Factory.getStrLiteral ("Number of connected clients:");

	static final PicX $788$ = Factory.getStrLiteral ("-9");

	static final PicX $860$ = Factory.getStrLiteral ("as.info.as_command_line");

	static final PicX $303$ = com.veltera.rts.Factory.getStrLiteral("Extend");

	static final PicX $517$ = Factory.getStrLiteral ("exception=902");

	static final NumericVar $176$ = Factory.getNumLiteral(16392L, 5, 0, false);

	static final PicX $464$ = Factory.getStrLiteral ("file.errors_ok");

	static final PicX $580$ = Factory.getStrLiteral ("aspanel.gd_pwd.virtual_width");

	static final NumericVar $268$ = Factory.getNumLiteral(895L, 2, 1, false);

	static final PicX $343$ = Factory.getStrLiteral ("Client Locked Records List:");

	static final NumericVar $346$ = Factory.getNumLiteral(205L, 2, 1, false);

	static final PicX $623$ = Factory.getStrLiteral("<html>"
			+ "Stack not available for velteRa's utilities" + "</html>");

	static final PicX $575$ = Factory.getStrLiteral ("aspanel.gd_lock_rec.display_columns");

	static final PicX $755$ = Factory.getStrLiteral ("as.digest");

	static final PicX $423$ = Factory.getStrLiteral ("Refresh &Stack");

	static final PicX $845$ = Factory.getStrLiteral ("&Key View");

	static final PicX $848$ = Factory.getStrLiteral ("Us&ers");

	static final PicX $787$ = Factory.getStrLiteral ("Timeout for Panel autorefresh:");

	static final PicX $901$ = Factory.getStrLiteral (".class");

	static final PicX $518$ = Factory.getStrLiteral ("exception=901");

	static final PicX $743$ = Factory.getStrLiteral ("as.httpserver.port");

	static final PicX $643$ = com.veltera.rts.Factory.getStrLiteral("Allowing all");

	static final PicX $734$ = Factory.getStrLiteral ("as.clientupdate.version");

	static final PicX $877$ = Factory.getStrLiteral ("The client session terminated");

	static final PicX $314$ = Factory.getStrLiteral ("Shutdown velteRa Server");

	static final PicX $564$ = Factory.getStrLiteral ("aspanel.gd_users.display_columns");

	static final PicX $611$ = Factory.getStrLiteral ("Standard Client");

	static final PicX $579$ = Factory.getStrLiteral ("aspanel.gd_pwd.display_columns");

	static final PicX $912$ = Factory.getStrLiteral ("Unload");

	static final NumericVar $100$ = com.veltera.rts.Factory.getNumLiteral(1024L,4,0,false);

	static final PicX $826$ = Factory.getStrLiteral ("Unlimited");

	static final NumericVar $286$ = Factory.getNumLiteral
	(600L,3,0,false);

	static final PicX $573$ = Factory.getStrLiteral ("aspanel.gd_lock_files.virtual_width");

	static final NumericVar $365$ = Factory.getNumLiteral
	(54L,1,1,false);

	static final PicX $816$ = Factory.getStrLiteral (")");

	static final NumericVar $356$ = Factory.getNumLiteral(55L, 1, 1, false);

	static final PicX $723$ = Factory.getStrLiteral ("port");

	static final PicX $589$ = Factory.getStrLiteral ("Empty password not allowed");

	static final PicX $686$ = Factory.getStrLiteral ("Send Message to Selected Clients");

	static final PicX $498$ = Factory.getStrLiteral ("Refresh timeout");

	static final PicX $486$ = Factory.getStrLiteral ("colormap.low");

	static final PicX $919$ = Factory.getStrLiteral(
			"Exit velteRa Server Administration Panel?");

	static final PicX $602$ = Factory.getStrLiteral ("User information");

	static final PicX $338$ = Factory.getStrLiteral ("xlsx");

	static final PicX $387$ = Factory.getStrLiteral ("User:");

	static final PicX $484$ = Factory.getStrLiteral ("colormap.default");

	static final PicX $367$ = Factory.getStrLiteral ("Threads List:");

	static final PicX $732$ = Factory.getStrLiteral ("not set");

	static final PicX $903$ = Factory.getStrLiteral ("Location");

	static final PicX $893$ = Factory.getStrLiteral ("Programs Loaded From Code-Prefix");

	static final PicX $325$ = Factory.getStrLiteral ("Add New User");

	static final PicX $905$ = Factory.getStrLiteral ("Server Datetime");

	static final PicX $683$ = Factory.getStrLiteral ("Warning");

	static final PicX $752$ = Factory.getStrLiteral ("Users/Passwords file:");

	static final NumericVar $408$ = Factory.getNumLiteral(306L, 2, 1, false);

	static final PicX $621$ = Factory.getStrLiteral ("JDBC2FD");

	static final PicX $690$ = Factory.getStrLiteral ("Message from the Administrator");

	final static NumericVar $282$ = Factory.getNumLiteral(501L, 3, 0, false);

	static final PicX $821$ = Factory.getStrLiteral ("of which WebClient:");

	static final NumericVar $283$ = Factory.getNumLiteral(502L, 3, 0, false);

	static final NumericVar $284$ = Factory.getNumLiteral(503L, 3, 0, false);

	static final PicX $510$ = Factory.getStrLiteral ("L");

	final static NumericVar $285$ = Factory.getNumLiteral(504L, 3, 0, false);

	static final PicX $572$ = Factory.getStrLiteral ("aspanel.gd_files.sort_data");

	// line feed
	static final PicX $628$ = Factory
			.getStrLiteral(new byte[] { 10 });

	static final NumericVar $392$ = Factory.getNumLiteral(45L, 1, 1, false);

	static final PicX $906$ = Factory.getStrLiteral ("Disk Datetime");

	static final PicX $489$ = Factory.getStrLiteral (
	"com.veltera.as.locking.BaseLockManager");

	static final PicX $534$=
             Factory.getStrLiteral("aspanel.gd_users.display_columns=");

	static final PicX $459$ = Factory.getStrLiteral ("as.password_file");

	static final PicX $668$ = Factory.getStrLiteral ("Sate");

	static final PicX $450$ = Factory.getStrLiteral ("E,");

	static final NumericVar $99$ = com.veltera.rts.Factory.getNumLiteral(512L,3,0,false);

	static final PicX $760$ = Factory.getStrLiteral ("n");

	static final PicX $838$ = Factory.getStrLiteral ("&Terminate Selected [Del]");

	static final NumericVar $110$ = Factory.getNumLiteral
	(513L,3,0,false);

	static final PicX $869$ = Factory.getStrLiteral ("Stack Trace Lines");

	static final PicX $876$ = Factory.getStrLiteral (",");

	static final NumericVar $497$ = Factory.getNumLiteral
	(999L,3,0,false);

	static final PicX $779$ = Factory.getStrLiteral ("512");

	static final PicX $352$ = Factory.getStrLiteral ("Number of users:");

	static final PicX $402$ = Factory.getStrLiteral ("&Terminate");

	static final PicX $551$=
             Factory.getStrLiteral("aspanel.gd_pwd.columns_index=");

	static final PicX $917$ = Factory
			.getStrLiteral("Do you wish to save before exit?");

	static final PicX $371$ = Factory.getStrLiteral ("Number of active threads:");

	static final PicX $390$ = Factory.getStrLiteral ("&Kill");

	static final PicX $619$ = Factory.getStrLiteral ("ISL");

	static final PicX $833$ = Factory.getStrLiteral ("E&xit");

	static final NumericVar $163$ = Factory.getNumLiteral
	(4100L,4,0,false);

	static final PicX $266$ = Factory.getStrLiteral ("disabled");

	static final PicX $409$ = Factory.getStrLiteral ("&Refresh List");

	static final PicX $733$ = Factory.getStrLiteral ("Client update version:");

	static final PicX $446$ = Factory.getStrLiteral (
	"Unable to detect the line separator of this PC");

	static final PicX $347$ = Factory.getStrLiteral ("Files List:");

	static final PicX $399$ = Factory.getStrLiteral (
	"I am aware of the effects and wish to proceed.");

	static final PicX $890$ = Factory.getStrLiteral ("foo");

	static final PicX $587$ = Factory.getStrLiteral ("aspanel.gd_stk.virtual_width");

	static final PicX $300$ = com.veltera.rts.Factory.getStrLiteral("Input");

	final static NumericVar $279$ = Factory.getNumLiteral(401L, 3, 0, false);

	static final PicX $728$ = Factory.getStrLiteral ("o");

	static final NumericVar $280$ = Factory.getNumLiteral(402L, 3, 0, false);

	static final PicX $377$ = Factory.getStrLiteral ("-");

	static final PicX $554$=
             Factory.getStrLiteral("aspanel.gd_thr.virtual_width=");

	static final NumericVar $334$ = Factory.getNumLiteral
	(34L,1,1,false);

	static final NumericVar $329$ = Factory.getNumLiteral
	(35L,1,1,false);

	static final PicX $460$ = Factory.getStrLiteral ("-f password.properties");

	static final PicX $539$=
             Factory.getStrLiteral("aspanel.gd_files.display_columns=");

	static final PicX $780$ = Factory.getStrLiteral ("Timeout for forced kill of clients:");

	/**
	 * Built from four concatenated pieces. Each piece except the last ends in a space, so the
	 * sentences do not run together.
	 */
	static final PicX $380$ = Factory.getStrLiteral (
	"Unloading the code-prefix will cause the next Clients to use up to date classes. "
	+"However, the next Client may experience a slower startup, due to classes being reloaded from "
	+"disk. In addition, this kind of operation consumes PermGen memory (also known as Metaspace). "
	+"Are you sure you want to proceed?");

	static final PicX $758$ = Factory.getStrLiteral ("code_prefix.reload");

	static final PicX $766$ = Factory.getStrLiteral (
	"based on unload of single programs on demand");

	static final PicX $781$ = Factory.getStrLiteral ("as.stop_thread");

	static final PicX $824$ = Factory.getStrLiteral (" (used: ");

	static final PicX $584$ = Factory.getStrLiteral ("aspanel.gd_thr.virtual_width");

	static final PicX $774$ = Factory.getStrLiteral (" seconds");

	static final PicX $807$ = Factory.getStrLiteral ("Value");

	static final PicX $746$ = Factory.getStrLiteral ("none");

	static final PicX $763$ = Factory.getStrLiteral (
	"To unload programs, set veltera.code_prefix.reload according to velteRa"
	+"documentation!");

	static final PicX $748$ = Factory.getStrLiteral ("as.authentication");

	static final NumericVar $287$ = Factory.getNumLiteral
	(650L,3,0,false);

	static final NumericVar $288$ = Factory.getNumLiteral
	(651L,3,0,false);

	static final NumericVar $101$ = com.veltera.rts.Factory.getNumLiteral(2048L,4,0,false);

	static final PicX $442$ = Factory.getStrLiteral (".");

	static final PicX $769$ = Factory.getStrLiteral (
	"Unload all programs so the next Clients will use up to date classes");

	// carriage return
	static final PicX $241$ = Factory.getStrLiteral (new byte[]{13});

	static final PicX $622$ = Factory.getStrLiteral ("XML2WRK");

	static final PicX $548$=
             Factory.getStrLiteral("aspanel.gd_lock_rec.sort_data=");

	static final PicX $577$ = Factory.getStrLiteral ("aspanel.gd_lock_rec.columns_index");

	static final PicX $355$ = Factory.getStrLiteral ("Heap Memory");

	static final NumericVar $491$ = Factory.getNumLiteral
	(65793L,5,0,false);

	static final PicX $363$ = Factory.getStrLiteral ("Max (MB):");

	/**
	 * Same arguments as $68$. The two fields are distinct objects with equal contents.
	 */
	static final NumericVar $319$ = Factory.getNumLiteral
	(1L,1,0,false);

	static final PicX $803$ = Factory.getStrLiteral ("Java startup options");

	static final PicX $749$ = Factory.getStrLiteral ("no authentication");

	static final PicX $640$ = com.veltera.rts.Factory.getStrLiteral("Allowing readers");

	static final PicX $829$ = Factory.getStrLiteral ("&Terminate Selected");

	static final PicX $915$ = Factory
			.getStrLiteral("User list empty.");

	static final PicX $375$ = Factory.getStrLiteral ("Thread Stack:");

	static final NumericVar $277$ = Factory.getNumLiteral
	(301L,3,0,false);

	static final NumericVar $278$ = Factory.getNumLiteral
	(302L,3,0,false);

	static final PicX $798$ = Factory.getStrLiteral ("/");

	static final NumericVar $403$ = Factory.getNumLiteral
	(22L,1,1,false);

	static final PicX $854$ = Factory.getStrLiteral ("Te&rminate Selected [Del]");

	static final NumericVar $378$ = Factory.getNumLiteral(25L, 1, 1, false);

	static final PicX $308$ = Factory.getStrLiteral ("COBOL Programs");

	static final PicX $445$ = Factory.getStrLiteral ("line.separator");

	static final PicX $776$ = Factory.getStrLiteral ("as.hook");

	static final PicX $667$ = Factory.getStrLiteral ("Name");

	static final PicX $350$ = Factory.getStrLiteral ("File Locked Records List:");

	static final PicX $301$ = com.veltera.rts.Factory.getStrLiteral("Output");

	static final PicX $461$ = Factory.getStrLiteral ("strip_trailing_spaces");

	static final PicX $305$ = Factory.getStrLiteral ("r");

	/**
	 * Same text as $922$. The two fields are separate literals with equal contents.
	 */
	static final PicX $558$ = Factory.getStrLiteral ("0");

	static final PicX $440$ = Factory.getStrLiteral ("user.home");

	static final PicX $519$ = Factory.getStrLiteral ("exception=101");

	static final PicX $532$=
             Factory.getStrLiteral("aspanel.window.size=");

	/**
	 * The second piece begins with a space, so the joined text reads "velteRa documentation!".
	 */
	static final PicX $527$ = Factory.getStrLiteral (
	"To see File view, activate a lock_manager and disable multitasking according to velteRa"
	+" documentation!");

	/**
	 * Extension without a leading dot. It matches the end of $341$.
	 */
	static final NumericVar $150$ = Factory.getNumLiteral(-1L, 1, 0, false);

	static final PicX $538$=
             Factory.getStrLiteral("aspanel.gd_users.columns_hiding=");

	/**
	 * File name that carries the extension $338$ holds without a dot. Change both if the format
	 * changes.
	 */
	static final PicX $834$ = Factory.getStrLiteral ("&Server");

	static final PicX $394$ = Factory.getStrLiteral (
	"Garbage collection operates in soft real time, so an application must be able to tolerate some pauses.");

	static final PicX $596$ = Factory.getStrLiteral ("Login time");

	static final PicX $361$ = Factory.getStrLiteral ("Committed (MB):");

	static final PicX $608$ = Factory.getStrLiteral ("] ");

	static final PicX $867$ = Factory.getStrLiteral ("VelteraThread");

	static final PicX $494$ = Factory.getStrLiteral ("List.selectionForeground");

	static final PicX $859$ = Factory.getStrLiteral ("99");

	static final PicX $878$ = Factory.getStrLiteral ("COBOL Stack");

	static final NumericVar $349$ = Factory.getNumLiteral(200L, 3, 0, false);

	static final PicX $509$ = Factory.getStrLiteral ("R");

	static final NumericVar $273$ = Factory.getNumLiteral
	(201L,3,0,false);

	static final PicX $462$ = Factory.getStrLiteral ("1");

	static final NumericVar $274$ = Factory.getNumLiteral(202L, 3, 0, false);

	static final PicX $542$=
             Factory.getStrLiteral("aspanel.gd_files.sort_data=");

	static final NumericVar $315$ = Factory.getNumLiteral
	(12L,1,1,false);

	static final NumericVar $275$ = Factory.getNumLiteral
	(203L,3,0,false);

	static final NumericVar $276$ = Factory.getNumLiteral
	(204L,3,0,false);

	static final NumericVar $318$ = Factory.getNumLiteral
	(15L,1,1,false);

	static final PicX $32$ = Factory.getStrLiteral ("com.veltera.io.RemoteRelative");

	static final PicX $431$ = Factory.getStrLiteral ("com.veltera.lib.ASA$GADMIN");

	static final PicX $549$=
             Factory.getStrLiteral("aspanel.gd_pwd.display_columns=");

	static final NumericVar $678$ = Factory.getNumLiteral
	(1000000L,7,0,false);

	static final PicX $545$=
             Factory.getStrLiteral("aspanel.gd_lock_rec.display_columns=");


	static final com.veltera.types.NumericVar $873$ = com.veltera.rts.Factory.getNumLiteral(255L,2,1,false);

	static final com.veltera.types.PicX $654$ = com.veltera.rts.Factory.getStrLiteral("...");

	static final com.veltera.types.PicX $785$ = com.veltera.rts.Factory.getStrLiteral("logging on console");

	static final com.veltera.types.PicX $598$ = com.veltera.rts.Factory.getStrLiteral("Host address");

	/**
	 * The trailing space belongs to the literal. Anything appended directly after it stays
	 * separated from the flag.
	 */
	static final com.veltera.types.PicX $443$ = com.veltera.rts.Factory.getStrLiteral("-F ");

	static final com.veltera.types.PicX $751$ = com.veltera.rts.Factory.getStrLiteral("for every program");

	static final com.veltera.types.PicX $528$ = com.veltera.rts.Factory.getStrLiteral("Threads view is not available as the current JVM doesn't provide a runtime instrumentation");

	/**
	 * The trailing "=" leaves this as a key prefix: whatever is appended after it becomes the
	 * value in key=value form. The other "aspanel." entries that end in "=" work the same way.
	 */
	static final com.veltera.types.PicX $544$ = com.veltera.rts.Factory.getStrLiteral("aspanel.gd_lock_files.sort_data=");

	static final com.veltera.types.PicX $620$ = com.veltera.rts.Factory.getStrLiteral("ISMIGRATE");

	static final com.veltera.types.PicX $770$ = com.veltera.rts.Factory.getStrLiteral("Check Alive feature:");

	/**
	 * The "&" is part of the label text and marks the mnemonic character. Removing or moving it
	 * changes the keyboard shortcut, not just the wording. The other "&" labels follow the same
	 * rule.
	 */
	static final com.veltera.types.PicX $398$ = com.veltera.rts.Factory.getStrLiteral("&Shutdown");

	static final com.veltera.types.PicX $646$ = com.veltera.rts.Factory.getStrLiteral("Users list updated.");

	static final com.veltera.types.PicX $696$ = com.veltera.rts.Factory.getStrLiteral("Terminate clients");

	static final com.veltera.types.PicX $800$ = com.veltera.rts.Factory.getStrLiteral("NONE");

	/**
	 * The trailing space keeps the appended value apart from the colon.
	 */
	static final com.veltera.types.PicX $386$ = com.veltera.rts.Factory.getStrLiteral("TID: ");

	static final com.veltera.types.PicX $843$ = com.veltera.rts.Factory.getStrLiteral("F&iles");

	static final com.veltera.types.PicX $916$ = com.veltera.rts.Factory.getStrLiteral("No users are currently registered in this velteRa Server");

	static final com.veltera.types.PicX $797$ = com.veltera.rts.Factory.getStrLiteral("@");

	static final com.veltera.types.PicX $331$ = com.veltera.rts.Factory.getStrLiteral("Connected Clients List:");

	static final com.veltera.types.PicX $891$ = com.veltera.rts.Factory.getStrLiteral("The next Clients will use up to date classes");

	static final com.veltera.types.PicX $501$ = com.veltera.rts.Factory.getStrLiteral("&Files view");

	static final com.veltera.types.PicX $458$ = com.veltera.rts.Factory.getStrLiteral("-1");

	static final com.veltera.types.PicX $502$ = com.veltera.rts.Factory.getStrLiteral("&Users view");

	/**
	 * This holds the same text as the class name, so keep the two in step if either is renamed.
	 */
	static final com.veltera.types.PicX $0$ = com.veltera.rts.Factory.getStrLiteral("ASA$GPANEL");

	static final com.veltera.types.PicX $601$ = com.veltera.rts.Factory.getStrLiteral("Stack");

	static final com.veltera.types.PicX $724$ = com.veltera.rts.Factory.getStrLiteral("10999");

	static final com.veltera.types.PicX $840$ = com.veltera.rts.Factory.getStrLiteral("&Send Message to Selected [F4]");

	static final com.veltera.types.PicX $405$ = com.veltera.rts.Factory.getStrLiteral("Show Changed Programs");

	static final com.veltera.types.PicX $426$ = com.veltera.rts.Factory.getStrLiteral("&Send");

	static final com.veltera.types.PicX $631$ = com.veltera.rts.Factory.getStrLiteral("File Name");

	static final com.veltera.types.PicX $913$ = com.veltera.rts.Factory.getStrLiteral("1 program unloaded");

	static final com.veltera.types.NumericVar $413$ = com.veltera.rts.Factory.getNumLiteral(245L,2,1,false);

	static final com.veltera.types.PicX $762$ = com.veltera.rts.Factory.getStrLiteral("based on last modification datetime");

	static final com.veltera.types.PicX $600$ = com.veltera.rts.Factory.getStrLiteral("Launched program");

	static final com.veltera.types.PicX $699$ = com.veltera.rts.Factory.getStrLiteral("Unloading Several Classes");

	static final com.veltera.types.PicX $313$ = com.veltera.rts.Factory.getStrLiteral("A");

	/**
	 * This is a single space, not an empty string.
	 */
	static final com.veltera.types.PicX $143$ = com.veltera.rts.Factory.getStrLiteral(" ");

	static final com.veltera.types.PicX $720$ = com.veltera.rts.Factory.getStrLiteral("hostname");

	/**
	 * This is a bare file name with no directory, so it names nothing more than the file itself.
	 */
	static final com.veltera.types.PicX $753$ = com.veltera.rts.Factory.getStrLiteral("password.properties");

	static final com.veltera.types.PicX $503$ = com.veltera.rts.Factory.getStrLiteral("&Threads view");

	/**
	 * This is a Java logical font name, so it resolves to a fixed-width font on every platform.
	 */
	static final com.veltera.types.PicX $472$ = com.veltera.rts.Factory.getStrLiteral("Monospaced");

	static final com.veltera.types.PicX $309$ = com.veltera.rts.Factory.getStrLiteral("All Threads");

	/**
	 * This is the standard Java system property name for the default time zone.
	 */
	static final com.veltera.types.PicX $437$ = com.veltera.rts.Factory.getStrLiteral("user.timezone");

	/**
	 * The bracket is left open here. Any closing bracket has to come from text appended after this
	 * one.
	 */
	static final com.veltera.types.PicX $684$ = com.veltera.rts.Factory.getStrLiteral("Server Call Session [");

	/**
	 * The trailing dot limits a prefix match to names inside this package tree, not to longer
	 * names that merely begin with the same letters.
	 */
	static final com.veltera.types.PicX $868$ = com.veltera.rts.Factory.getStrLiteral("com.veltera.");

	static final com.veltera.types.PicX $588$ = com.veltera.rts.Factory.getStrLiteral("Insert New Password");

	static final com.veltera.types.PicX $419$ = com.veltera.rts.Factory.getStrLiteral("Confirm Password:");

	static final com.veltera.types.PicX $911$ = com.veltera.rts.Factory.getStrLiteral("No programs unloaded");

	static final com.veltera.types.PicX $540$ = com.veltera.rts.Factory.getStrLiteral("aspanel.gd_files.virtual_width=");

	static final com.veltera.types.PicX $808$ = com.veltera.rts.Factory.getStrLiteral("Options");

	static final com.veltera.types.PicX $593$ = com.veltera.rts.Factory.getStrLiteral("Passwords do not match");

	static final com.veltera.types.NumericVar $381$ = com.veltera.rts.Factory.getNumLiteral(95L,1,1,false);

	static final com.veltera.types.PicX $429$ = com.veltera.rts.Factory.getStrLiteral("!");

	static final com.veltera.types.PicX $855$ = com.veltera.rts.Factory.getStrLiteral("&Refresh Thread List [F5]");

	/**
	 * The leading space separates this text from whatever is placed in front of it.
	 */
	static final com.veltera.types.PicX $605$ = com.veltera.rts.Factory.getStrLiteral(" doesn't have permission to use this panel");

	static final com.veltera.types.PicX $242$ = com.veltera.rts.Factory.getStrLiteral(new byte[]{0});

	/**
	 * It starts with "#", so if written as a line of a properties file such as the one named
	 * below, it is read as a comment and not as a setting.
	 */
	static final com.veltera.types.PicX $307$ = com.veltera.rts.Factory.getStrLiteral("#user.<name>=<id> <passwd>");

	static final com.veltera.types.PicX $473$ = com.veltera.rts.Factory.getStrLiteral("09");

	static final com.veltera.types.PicX $627$ = com.veltera.rts.Factory.getStrLiteral("</html>");

	static final com.veltera.types.PicX $831$ = com.veltera.rts.Factory.getStrLiteral("&Delete Selected");

	static final com.veltera.types.PicX $775$ = com.veltera.rts.Factory.getStrLiteral("Hook program:");

	static final com.veltera.types.PicX $782$ = com.veltera.rts.Factory.getStrLiteral("Logging:");

	static final com.veltera.types.PicX $784$ = com.veltera.rts.Factory.getStrLiteral("as.logfile");

	static final com.veltera.types.PicX $851$ = com.veltera.rts.Factory.getStrLiteral("&Add User [F7]");

	static final com.veltera.types.PicX $395$ = com.veltera.rts.Factory.getStrLiteral("Do you want to proceed?");

	static final com.veltera.types.PicX $536$ = com.veltera.rts.Factory.getStrLiteral("aspanel.gd_users.columns_index=");

	static final com.veltera.types.PicX $739$ = com.veltera.rts.Factory.getStrLiteral("10997");

	static final com.veltera.types.PicX $391$ = com.veltera.rts.Factory.getStrLiteral("You're about to terminate the following client connections");

	static final com.veltera.types.NumericVar $201$ = com.veltera.rts.Factory.getNumLiteral(16417L,5,0,false);

	static final com.veltera.types.NumericVar $200$ = com.veltera.rts.Factory.getNumLiteral(16416L,5,0,false);

	static final com.veltera.types.PicX $856$ = com.veltera.rts.Factory.getStrLiteral("&Refresh Thread Stack [F6]");

	static final com.veltera.types.PicX $149$ = com.veltera.rts.Factory.getStrLiteral("C");

	static final com.veltera.types.PicX $632$ = com.veltera.rts.Factory.getStrLiteral("Open Mode");

	static final com.veltera.types.PicX $243$ = com.veltera.rts.Factory.getStrLiteral(new byte[]{1});

	static final com.veltera.types.NumericVar $335$ = com.veltera.rts.Factory.getNumLiteral(11316396L,8,0,false);

	static final com.veltera.types.PicX $561$ = com.veltera.rts.Factory.getStrLiteral("aspanel.window.lines");

	static final com.veltera.types.PicX $722$ = com.veltera.rts.Factory.getStrLiteral("Application Server Port:");

	static final com.veltera.types.PicX $772$ = com.veltera.rts.Factory.getStrLiteral("Interval: ");

	static final com.veltera.types.PicX $416$ = com.veltera.rts.Factory.getStrLiteral("Copy to clipboard");

	static final com.veltera.types.NumericVar $296$ = com.veltera.rts.Factory.getNumLiteral(900L,3,0,false);

	static final com.veltera.types.PicX $792$ = com.veltera.rts.Factory.getStrLiteral("enabled for all clients");

	static final com.veltera.types.NumericVar $297$ = com.veltera.rts.Factory.getNumLiteral(901L,3,0,false);

	static final com.veltera.types.NumericVar $298$ = com.veltera.rts.Factory.getNumLiteral(902L,3,0,false);

	static final com.veltera.types.PicX $594$ = com.veltera.rts.Factory.getStrLiteral("Type");

	static final com.veltera.types.NumericVar $299$ = com.veltera.rts.Factory.getNumLiteral(903L,3,0,false);

	static final com.veltera.types.PicX $744$ = com.veltera.rts.Factory.getStrLiteral("10996");

	static final com.veltera.types.PicX $306$ = com.veltera.rts.Factory.getStrLiteral("e");

	static final com.veltera.types.NumericVar $697$ = com.veltera.rts.Factory.getNumLiteral(85L,1,1,false);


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

	private NumericVar TS_PAGE;

	private NumericVar SP1_VIS;

	private NumericVar SP2_VIS;

	private NumericVar SP3_VIS;

	private NumericVar SP4_VIS;


    /**
     * Builds every control in parent-first order. Each child takes the field of its parent as it
     * stands at that moment, so a parent must be assigned before its children. SCR_UNLOAD is used
     * as a parent here but is never assigned in this method, so it must be set before this runs.
     * The bound variables must also be non-null by then: PB_DO_UNLOAD_ENABLED, PB_DO_UNLOAD_HINT,
     * TS_PAGE, SP1_VIS to SP4_VIS, SEL_BG_COLOR, SEL_FG_COLOR, EVENT_STATUS and MSG_FOR_USERS.
     */
    void init$1000() {
		// The enabled state and hint come from variables, not constants. Pressing the button
		// reports EXCEPTION-VALUE 503, which must stay distinct from the other values on
		// SCR_UNLOAD.
		PB_DO_UNLOAD = ScrFactory.getGUIPushButton("PB_DO_UNLOAD", SCR_UNLOAD).setStyle("PERMANENT").setSizesInCell(true).setSizes($346$.num().floatValue()).setAtLine($408$.num().floatValue()).setAtColumn($410$.num().floatValue()).setTitle($411$).setPrompt(true).setEnabled((CobValue)PB_DO_UNLOAD_ENABLED).setProp("EXCEPTION-VALUE", $284$).setProp("HINT", (CobValue)PB_DO_UNLOAD_HINT).endDeclaration();
		// This cancel button reports the same exception value as the Cancel buttons on S_PWD and
		// SCR_MESSAGE. Code that reads that value treats all three alike.
		PUSH_BUTTON$9 = ScrFactory.getGUIPushButton("PUSH_BUTTON$9", SCR_UNLOAD).setStyle("CANCEL-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($408$.num().floatValue()).setAtColumn($412$.theValue.floatValue()).setTitle($383$).setPrompt(true).setProp("EXCEPTION-VALUE", $121$).endDeclaration();
		// Each screen gets zero-length storage. What its fields show lives in the variables bound
		// to them.
		SCR_SETTINGS$0 = Factory.getMem(0);
		SCR_SETTINGS = ScrFactory.getControl("SCR_SETTINGS", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// TS_PAGE is bound to the tab, so it carries the selected page.
		T_SETTINGS = ScrFactory.getGUITab("T_SETTINGS", SCR_SETTINGS).setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($122$.theValue.floatValue(), $362$.theValue.floatValue()).setAtLine($69$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setPrompt(true).setUsing((CobValue)TS_PAGE, "NO_TABLE").endDeclaration();
		SETTINGS_PAGE1$0 = Factory.getMem(0);
		// Each settings page and its grid take the same visibility variable. Keep the pair on one
		// variable, or a hidden page could still show its grid.
		SETTINGS_PAGE1 = ScrFactory.getControl("SETTINGS_PAGE1", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue)SP1_VIS).endDeclaration();
		// All four settings grids share one size, line and column and sit on top of each other.
		// Only the SPn_VIS flags decide which one is seen. ROW-BACKGROUND-COLOR-PATTERN is set
		// twice, and the later value is the one applied last.
		G_SETTINGS = ScrFactory.getGUIGrid("G_SETTINGS", SETTINGS_PAGE1).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setSize($413$.num().floatValue(), $414$.theValue.floatValue()).setAtLine($392$.num().floatValue()).setAtColumn($71$.theValue.floatValue()).setPrompt(true).setVisible((CobValue)SP1_VIS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("PROTECTION", $68$).endDeclaration();
		SETTINGS_PAGE2$0 = Factory.getMem(0);
		SETTINGS_PAGE2 = ScrFactory.getControl("SETTINGS_PAGE2", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue)SP2_VIS).endDeclaration();
		G_STARTUP = ScrFactory.getGUIGrid("G_STARTUP", SETTINGS_PAGE2).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setSize($413$.num().floatValue(), $414$.theValue.floatValue()).setAtLine($392$.num().floatValue()).setAtColumn($71$.theValue.floatValue()).setPrompt(true).setVisible((CobValue)SP2_VIS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("PROTECTION", $68$).endDeclaration();
		SETTINGS_PAGE3$0 = Factory.getMem(0);
		SETTINGS_PAGE3 = ScrFactory.getControl("SETTINGS_PAGE3", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue)SP3_VIS).endDeclaration();
		G_JSETTINGS = ScrFactory.getGUIGrid("G_JSETTINGS", SETTINGS_PAGE3).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setSize($413$.num().floatValue(), $414$.theValue.floatValue()).setAtLine($392$.num().floatValue()).setAtColumn($71$.theValue.floatValue()).setPrompt(true).setVisible((CobValue)SP3_VIS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("PROTECTION", $68$).endDeclaration();
		SETTINGS_PAGE4$0 = Factory.getMem(0);
		SETTINGS_PAGE4 = ScrFactory.getControl("SETTINGS_PAGE4", SCR_SETTINGS, null).setStyle("TEMPORARY").setPrompt(true).setVisible((CobValue)SP4_VIS).endDeclaration();
		G_LICENSE = ScrFactory.getGUIGrid("G_LICENSE", SETTINGS_PAGE4).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setSize($413$.num().floatValue(), $414$.theValue.floatValue()).setAtLine($392$.num().floatValue()).setAtColumn($71$.theValue.floatValue()).setPrompt(true).setVisible((CobValue)SP4_VIS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("PROTECTION", $68$).endDeclaration();
		// Pressing this button reports EXCEPTION-VALUE 402.
		PUSH_BUTTON$10 = ScrFactory.getGUIPushButton("PUSH_BUTTON$10", SCR_SETTINGS).setStyle("PERMANENT").setSizesInCell(true).setSizes($346$.num().floatValue()).setAtLine($408$.num().floatValue()).setAtColumn($415$.num().floatValue()).setTitle($416$).setPrompt(true).setProp("EXCEPTION-VALUE", $280$).endDeclaration();
		// Unlike the other buttons, this cancel button sets no EXCEPTION-VALUE.
		PUSH_BUTTON$11 = ScrFactory.getGUIPushButton("PUSH_BUTTON$11", SCR_SETTINGS).setStyle("CANCEL-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($408$.num().floatValue()).setAtColumn($67$.theValue.floatValue()).setTitle($417$).setPrompt(true).endDeclaration();
		S_PWD$0 = Factory.getMem(0);
		// S_PWD is a top-level screen with no parent. Its fields are laid out by line: the first
		// label on line 1, the two secure fields on lines 2 and 4, and the buttons on line 7.
		S_PWD = ScrFactory.getControl("S_PWD", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL$46 = ScrFactory.getGUILabel("LABEL$46", S_PWD).setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setStyle("PERMANENT").setSize($356$.num().floatValue(), $127$.theValue.floatValue()).setAtLine($68$.theValue.floatValue()).setAtColumn($68$.theValue.floatValue()).setColorBackground($82$.theValue.intValue()).setPrompt(true).setProp("LABEL-OFFSET", $33$).endDeclaration();
		LABEL$47 = ScrFactory.getGUILabel("LABEL$47", S_PWD).setStyle("TRANSPARENT").setStyle("PERMANENT").setAtLine($69$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setTitle($418$).setPrompt(true).endDeclaration();
		// EF1 and EF2 are both SECURE and share one MAX-TEXT literal. Changing the limit on one
		// alone lets the two fields accept different lengths.
		EF1 = ScrFactory.getGUIEntryField("EF1", S_PWD).setStyle("SECURE").setStyle("BOXED").setStyle("PERMANENT").setSizesInCell(true).setSizes($82$.theValue.floatValue()).setAtLine($69$.theValue.floatValue()).setAtColumn($112$.theValue.floatValue()).setPrompt(true).setProp("MAX-TEXT", $91$).setProp("BORDER-COLOR-RGB", $335$).endDeclaration();
		LABEL$48 = ScrFactory.getGUILabel("LABEL$48", S_PWD).setStyle("TRANSPARENT").setAtLine($71$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setTitle($419$).setPrompt(true).endDeclaration();
		EF2 = ScrFactory.getGUIEntryField("EF2", S_PWD).setStyle("SECURE").setStyle("BOXED").setStyle("PERMANENT").setSizesInCell(true).setSizes($82$.theValue.floatValue()).setAtLine($71$.theValue.floatValue()).setAtColumn($112$.theValue.floatValue()).setPrompt(true).setProp("MAX-TEXT", $91$).setProp("BORDER-COLOR-RGB", $335$).endDeclaration();
		// This is the DEFAULT-BUTTON of S_PWD, so Enter triggers it as well as a click.
		PUSH_BUTTON$12 = ScrFactory.getGUIPushButton("PUSH_BUTTON$12", S_PWD).setStyle("DEFAULT-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($74$.theValue.floatValue()).setAtColumn($77$.theValue.floatValue()).setTitle($420$).setPrompt(true).setProp("EXCEPTION-VALUE", $80$).endDeclaration();
		// Its column is given through addColumn with 2, not setAtColumn like the other buttons, so
		// its place depends on that call rather than on a fixed column.
		PUSH_BUTTON$13 = ScrFactory.getGUIPushButton("PUSH_BUTTON$13", S_PWD).setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($74$.theValue.floatValue()).addColumn($69$.theValue.floatValue()).setTitle($383$).setPrompt(true).setProp("EXCEPTION-VALUE", $121$).endDeclaration();
		SCR_STACKS$0 = Factory.getMem(0);
		SCR_STACKS = ScrFactory.getControl("SCR_STACKS", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// THR_LIST is the only grid here with an event procedure. Its events go to entry 67 of
		// this object, and their status lands in EVENT_STATUS. CBL_STACK raises no such events.
		THR_LIST = ScrFactory.getGUIGrid("THR_LIST", SCR_STACKS).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setLinesInCell(true).setSizesInCell(true).setSize($77$.theValue.floatValue(), $332$.theValue.floatValue()).setAtLine($69$.theValue.floatValue()).setAtColumn($378$.num().floatValue()).setPrompt(true).setEventProc(this, 67, 67, EVENT_STATUS).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("DISPLAY-COLUMNS", $68$).setProp("VIRTUAL-WIDTH", $332$).setProp("PROTECTION", $68$).endDeclaration();
		CBL_STACK = ScrFactory.getGUIGrid("CBL_STACK", SCR_STACKS).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("TILED-HEADINGS").setStyle("HEIGHT-IN-CELLS").setStyle("COLUMN-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("WIDTH-IN-CELLS").setStyle("HSCROLL").setStyle("BOXED").setStyle("PERMANENT").setStyle("SORTABLE-COLUMNS").setLinesInCell(true).setSizesInCell(true).setSize($77$.theValue.floatValue(), $332$.theValue.floatValue()).setAtLine($80$.theValue.floatValue()).setAtColumn($378$.num().floatValue()).setPrompt(true).setProp("HEADING-COLOR", $109$).setProp("CURSOR-FRAME-WIDTH", $150$).setProp("ROW-CURSOR-BACKGROUND-COLOR", (CobValue)SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", (CobValue)SEL_FG_COLOR).setProp("ROW-BACKGROUND-COLOR-PATTERN", $33$).setProp("ROW-BACKGROUND-COLOR-PATTERN", $336$).setProp("HEADING-MENU-POPUP", $337$).setProp("EXPORT-FILE-FORMAT", $338$).setProp("BORDER-COLOR-RGB", $335$).setProp("DISPLAY-COLUMNS", $68$).setProp("VIRTUAL-WIDTH", $332$).setProp("PROTECTION", $68$).endDeclaration();
		// Refresh Threads and Refresh Stack (EXCEPTION-VALUE 202) must report different exception
		// values, or one button could not be told from the other.
		PUSH_BUTTON$14 = ScrFactory.getGUIPushButton("PUSH_BUTTON$14", SCR_STACKS).setStyle("PERMANENT").setSizesInCell(true).setSizes($82$.theValue.floatValue()).setAtLine($118$.theValue.floatValue()).setAtColumn($128$.theValue.floatValue()).setTitle($421$).setPrompt(true).setProp("EXCEPTION-VALUE", $258$).endDeclaration();
		PUSH_BUTTON$15 = ScrFactory.getGUIPushButton("PUSH_BUTTON$15", SCR_STACKS).setStyle("PERMANENT").setSizesInCell(true).setSizes($82$.theValue.floatValue()).setAtLine($118$.theValue.floatValue()).setAtColumn($422$.theValue.floatValue()).setTitle($423$).setPrompt(true).setProp("EXCEPTION-VALUE", $274$).endDeclaration();
		// Like PUSH_BUTTON$11, this cancel button sets no EXCEPTION-VALUE.
		PUSH_BUTTON$16 = ScrFactory.getGUIPushButton("PUSH_BUTTON$16", SCR_STACKS).setStyle("CANCEL-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($376$.num().floatValue()).setAtLine($118$.theValue.floatValue()).setAtColumn($424$.theValue.floatValue()).setTitle($417$).setPrompt(true).endDeclaration();
		SCR_MESSAGE$0 = Factory.getMem(0);
		SCR_MESSAGE = ScrFactory.getControl("SCR_MESSAGE", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL$49 = ScrFactory.getGUILabel("LABEL$49", SCR_MESSAGE).setStyle("PERMANENT").setSizesInCell(true).setSizes($124$.theValue.floatValue()).setAtLine($69$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setTitle($425$).setPrompt(true).endDeclaration();
		// The multiline field is bound to MSG_FOR_USERS. NOTIFY-CHANGE with a delay of 200 holds
		// change events back rather than raising one per keystroke. MAX-TEXT is set to 0.
		ENTRY_FIELD = ScrFactory.getGUIEntryField("ENTRY_FIELD", SCR_MESSAGE).setStyle("VSCROLL-BAR").setStyle("USE-TAB").setStyle("USE-RETURN").setStyle("PERMANENT").setStyle("MULTILINE").setStyle("NOTIFY-CHANGE").setLinesInCell(true).setSizesInCell(true).setSize($77$.theValue.floatValue(), $384$.theValue.floatValue()).setAtLine($71$.theValue.floatValue()).setAtColumn($69$.theValue.floatValue()).setPrompt(true).setUsing((CobValue)MSG_FOR_USERS, "NO_TABLE").setProp("MAX-TEXT", $33$).setProp("NOTIFY-CHANGE-DELAY", $349$).endDeclaration();
		// The button starts disabled whatever MSG_FOR_USERS holds. The message cannot be sent
		// until PBSEND is enabled at run time.
		PBSEND = ScrFactory.getGUIPushButton("PBSEND", SCR_MESSAGE).setStyle("DEFAULT-BUTTON").setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($82$.theValue.floatValue()).setAtColumn($130$.theValue.floatValue()).setTitle($426$).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", $299$).endDeclaration();
		PUSH_BUTTON$17 = ScrFactory.getGUIPushButton("PUSH_BUTTON$17", SCR_MESSAGE).setStyle("PERMANENT").setSizesInCell(true).setSizes($78$.theValue.floatValue()).setAtLine($82$.theValue.floatValue()).setAtColumn($427$.theValue.floatValue()).setTitle($383$).setPrompt(true).setProp("EXCEPTION-VALUE", $121$).endDeclaration();
		// PASSWORD is a line sequential 8-bit file with 1024 as its record size argument, read
		// through PASSWORD_REC.
		file$PASSWORD = Factory.getFileLineSeq8bit("PASSWORD", 1024, PASSWORD_REC, 0, false);
		// INFOGUI is a generic file with 32768 as its record size argument, read through
		// INFOGUI_CONTENT.
		file$INFOGUI = Factory.getFileGeneric("INFOGUI", 32768, INFOGUI_CONTENT, 0, false, 49, $32$);
	}


    @Override
    public Object call(Object[] _gargs_) {
        // The version check runs on every call, before any argument handling or paragraph.
        Version.checkVersion(this);
        // Arguments are captured only once. A later call with different arguments does not replace
        // gArgs or the Factory copy.
        if (gArgs == null && _gargs_ != null) {
            gArgs = new String[_gargs_.length];
            for (int i = 0; i < _gargs_.length; i++) {
                // Null arguments stay null in gArgs rather than becoming a string.
                if (_gargs_[i] != null) {
                    gArgs[i] = _gargs_[i].toString();
                }
            }
            // Publishes the same array through the Factory, so it must be set before any paragraph
            // runs.
            Factory.get().gArgs = gArgs;
        }
        try {
            // Paragraphs 1 through 79 cover the whole program, MAIN through PLAY-BEEP, unless a
            // goto, exit-section or goback ends the run early.
            perform(1, 79);
        } catch (GobackException e) {
            // A goback with no return value falls through to return RETURN_CODE.
            if (e.getReturnValue() != null) {
                return e.getReturnValue();
            }
        } finally {
            // finalize() runs on every exit path, including the early return above and any
            // uncaught exception, before the value reaches the caller.
            finalize();
        }
        return RETURN_CODE;
    }


    /**
     * Runs paragraphs from _entrypoint_ onward, falling through to each following case until the
     * paragraph numbered _exitpoint_ has run. For example, perform(3, 5) runs EXECUTE-REFRESH,
     * ABILITATION-BUTTON and ABIL-SAVE-PWD. If _exitpoint_ is below _entrypoint_, as in perform(5,
     * 3), the check never matches and the run continues to PLAY-BEEP. A value outside 1 to 79
     * matches no case and nothing runs.
     */
    @Override
    public void perform(int _entrypoint_, int _exitpoint_) {
        int _paragraph_ = _entrypoint_;
        boolean _run_ = true;
        
        while (_run_) {
          try {
            // Cases have no break of their own, so control drops into the next paragraph. The
            // number each paragraph method returns is stored, but it does not pick the next case.
            switch (_paragraph_) {
		case 1:
		{
		   	// MAIN
			_paragraph_ = MAIN();
			// This break only leaves the switch. The run then ends at the shared _run_ = false
			// after the switch.
			if (_exitpoint_ == 1) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 2:
		{
		   	// EF-SPIN-EVENTS
			_paragraph_ = EF_SPIN_EVENTS();
			if (_exitpoint_ == 2) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 3:
		{
		   	// EXECUTE-REFRESH
			_paragraph_ = EXECUTE_REFRESH();
			if (_exitpoint_ == 3) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 4:
		{
		   	// ABILITATION-BUTTON
			_paragraph_ = ABILITATION_BUTTON();
			if (_exitpoint_ == 4) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 5:
		{
		   	// ABIL-SAVE-PWD
			_paragraph_ = ABIL_SAVE_PWD();
			if (_exitpoint_ == 5) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 6:
		{
		   	// DELETE-PWD-ROW
			_paragraph_ = DELETE_PWD_ROW();
			if (_exitpoint_ == 6) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 7:
		{
		   	// ADD-PWD-ROW
			_paragraph_ = ADD_PWD_ROW();
			if (_exitpoint_ == 7) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 8:
		{
		   	// EXIT-PGM
			_paragraph_ = EXIT_PGM();
			if (_exitpoint_ == 8) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 9:
		{
		   	// SAVE-INFOGUI
			_paragraph_ = SAVE_INFOGUI();
			if (_exitpoint_ == 9) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 10:
		{
		   	// ADD-TO-INFOGUI
			_paragraph_ = ADD_TO_INFOGUI();
			if (_exitpoint_ == 10) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 11:
		{
		   	// APPLY-ALL-INFOGUI
			_paragraph_ = APPLY_ALL_INFOGUI();
			if (_exitpoint_ == 11) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 12:
		{
		   	// APPLY-INFOGUI
			_paragraph_ = APPLY_INFOGUI();
			if (_exitpoint_ == 12) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 13:
		{
		   	// FLOATING-INIT
			_paragraph_ = FLOATING_INIT();
			if (_exitpoint_ == 13) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 14:
		{
		   	// FLOATING-END
			_paragraph_ = FLOATING_END();
			if (_exitpoint_ == 14) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 15:
		{
		   	// ASK-PWD
			_paragraph_ = ASK_PWD();
			if (_exitpoint_ == 15) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 16:
		{
		   	// EVENTS-WINDOW
			_paragraph_ = EVENTS_WINDOW();
			if (_exitpoint_ == 16) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 17:
		{
		   	// REFRESH-AUTO
			_paragraph_ = REFRESH_AUTO();
			if (_exitpoint_ == 17) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 18:
		{
		   	// LOAD-LIST
			_paragraph_ = LOAD_LIST();
			if (_exitpoint_ == 18) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 19:
		{
		   	// LOAD-GD-FILES
			_paragraph_ = LOAD_GD_FILES();
			if (_exitpoint_ == 19) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 20:
		{
		   	// REFRESH-GD-PWD
			_paragraph_ = REFRESH_GD_PWD();
			if (_exitpoint_ == 20) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 21:
		{
		   	// LOAD-GD-PWD
			_paragraph_ = LOAD_GD_PWD();
			if (_exitpoint_ == 21) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 22:
		{
		   	// LOAD-GD-LOCK-FILES
			_paragraph_ = LOAD_GD_LOCK_FILES();
			if (_exitpoint_ == 22) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 23:
		{
		   	// LOAD-GD-LOCK-REC
			_paragraph_ = LOAD_GD_LOCK_REC();
			if (_exitpoint_ == 23) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 24:
		{
		   	// LOAD-GD-THREADS
			_paragraph_ = LOAD_GD_THREADS();
			if (_exitpoint_ == 24) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 25:
		{
		   	// GD-USERS-EVT
			_paragraph_ = GD_USERS_EVT();
			if (_exitpoint_ == 25) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 26:
		{
		   	// GD-LOCK-FILES-EVT
			_paragraph_ = GD_LOCK_FILES_EVT();
			if (_exitpoint_ == 26) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 27:
		{
		   	// GD-PWD-EVT
			_paragraph_ = GD_PWD_EVT();
			if (_exitpoint_ == 27) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 28:
		{
		   	// CHANGE-BITMAP
			_paragraph_ = CHANGE_BITMAP();
			if (_exitpoint_ == 28) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 29:
		{
		   	// SELEZIONA-GD-USERS
			_paragraph_ = SELEZIONA_GD_USERS();
			if (_exitpoint_ == 29) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 30:
		{
		   	// MSG-TO-CLIENT
			_paragraph_ = MSG_TO_CLIENT();
			if (_exitpoint_ == 30) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 31:
		{
		   	// KILL-CLIENT
			_paragraph_ = KILL_CLIENT();
			if (_exitpoint_ == 31) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 32:
		{
		   	// KILL-1-CLIENT
			_paragraph_ = KILL_1_CLIENT();
			if (_exitpoint_ == 32) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 33:
		{
		   	// KILL-MULTI-CLIENT
			_paragraph_ = KILL_MULTI_CLIENT();
			if (_exitpoint_ == 33) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 34:
		{
		   	// PERFORM-GARBAGE
			_paragraph_ = PERFORM_GARBAGE();
			if (_exitpoint_ == 34) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 35:
		{
		   	// POWER-OFF
			_paragraph_ = POWER_OFF();
			if (_exitpoint_ == 35) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 36:
		{
		   	// CONFIRM-UNLOAD
			_paragraph_ = CONFIRM_UNLOAD();
			if (_exitpoint_ == 36) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 37:
		{
		   	// CK-SD-EVENT
			_paragraph_ = CK_SD_EVENT();
			if (_exitpoint_ == 37) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 38:
		{
		   	// CK-UL-EVENT
			_paragraph_ = CK_UL_EVENT();
			if (_exitpoint_ == 38) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 39:
		{
		   	// CK-KLL-EVENT
			_paragraph_ = CK_KLL_EVENT();
			if (_exitpoint_ == 39) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 40:
		{
		   	// KILL
			_paragraph_ = KILL();
			if (_exitpoint_ == 40) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 41:
		{
		   	// GC
			_paragraph_ = GC();
			if (_exitpoint_ == 41) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 42:
		{
		   	// CHANGE-VIEW
			_paragraph_ = CHANGE_VIEW();
			if (_exitpoint_ == 42) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 43:
		{
		   	// SEND-DISABLED
			_paragraph_ = SEND_DISABLED();
			if (_exitpoint_ == 43) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 44:
		{
		   	// SEND-ENABLED
			_paragraph_ = SEND_ENABLED();
			if (_exitpoint_ == 44) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 45:
		{
		   	// WALL-DISABLED
			_paragraph_ = WALL_DISABLED();
			if (_exitpoint_ == 45) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 46:
		{
		   	// WALL-ENABLED
			_paragraph_ = WALL_ENABLED();
			if (_exitpoint_ == 46) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 47:
		{
		   	// KILL-DISABLED
			_paragraph_ = KILL_DISABLED();
			if (_exitpoint_ == 47) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 48:
		{
		   	// KILL-ENABLED
			_paragraph_ = KILL_ENABLED();
			if (_exitpoint_ == 48) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 49:
		{
		   	// GET-LIC-INFO
			_paragraph_ = GET_LIC_INFO();
			if (_exitpoint_ == 49) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 50:
		{
		   	// GET-SETTINGS
			_paragraph_ = GET_SETTINGS();
			if (_exitpoint_ == 50) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 51:
		{
		   	// UNSTRING-LIC-DATA
			_paragraph_ = UNSTRING_LIC_DATA();
			if (_exitpoint_ == 51) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 52:
		{
		   	// SHOW-SETTINGS
			_paragraph_ = SHOW_SETTINGS();
			if (_exitpoint_ == 52) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 53:
		{
		   	// UPDATE-USED-LIC
			_paragraph_ = UPDATE_USED_LIC();
			if (_exitpoint_ == 53) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 54:
		{
		   	// UPDATE-USED-LIC-WC
			_paragraph_ = UPDATE_USED_LIC_WC();
			if (_exitpoint_ == 54) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 55:
		{
		   	// COPY-TO-CLIP
			_paragraph_ = COPY_TO_CLIP();
			if (_exitpoint_ == 55) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 56:
		{
		   	// BMP-EVT
			_paragraph_ = BMP_EVT();
			if (_exitpoint_ == 56) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 57:
		{
		   	// GEN-MENU
			_paragraph_ = GEN_MENU();
			if (_exitpoint_ == 57) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 58:
		{
		   	// SAVE-USERS
			_paragraph_ = SAVE_USERS();
			if (_exitpoint_ == 58) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 59:
		{
		   	// TIMEOUT-AUTOREFRESH
			_paragraph_ = TIMEOUT_AUTOREFRESH();
			if (_exitpoint_ == 59) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 60:
		{
		   	// GET-CMDLINE
			_paragraph_ = GET_CMDLINE();
			if (_exitpoint_ == 60) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 61:
		{
		   	// CB-TH-FILTERS-EVENT
			_paragraph_ = CB_TH_FILTERS_EVENT();
			if (_exitpoint_ == 61) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 62:
		{
		   	// FILTER-ADD-THREAD
			_paragraph_ = FILTER_ADD_THREAD();
			if (_exitpoint_ == 62) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 63:
		{
		   	// GD-THR-EVT
			_paragraph_ = GD_THR_EVT();
			if (_exitpoint_ == 63) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 64:
		{
		   	// SHOW-STACK
			_paragraph_ = SHOW_STACK();
			if (_exitpoint_ == 64) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 65:
		{
		   	// SHOW-CLIENT-THREADS
			_paragraph_ = SHOW_CLIENT_THREADS();
			if (_exitpoint_ == 65) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 66:
		{
		   	// LOAD-CLIENT-THREADS
			_paragraph_ = LOAD_CLIENT_THREADS();
			if (_exitpoint_ == 66) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 67:
		{
		   	// THR-LIST-EVT
			_paragraph_ = THR_LIST_EVT();
			if (_exitpoint_ == 67) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 68:
		{
		   	// SHOW-CLIENT-THREAD-STACK
			_paragraph_ = SHOW_CLIENT_THREAD_STACK();
			if (_exitpoint_ == 68) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 69:
		{
		   	// KILL-THREAD
			_paragraph_ = KILL_THREAD();
			if (_exitpoint_ == 69) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 70:
		{
		   	// UNLOAD-PROGRAMS
			_paragraph_ = UNLOAD_PROGRAMS();
			if (_exitpoint_ == 70) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 71:
		{
		   	// UNLOAD-RELOAD-2
			_paragraph_ = UNLOAD_RELOAD_2();
			if (_exitpoint_ == 71) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 72:
		{
		   	// UNLOAD-RELOAD-0
			_paragraph_ = UNLOAD_RELOAD_0();
			if (_exitpoint_ == 72) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 73:
		{
		   	// LOAD-PRG-LIST-1
			_paragraph_ = LOAD_PRG_LIST_1();
			if (_exitpoint_ == 73) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 74:
		{
		   	// GET-PROG-FULLPATH
			_paragraph_ = GET_PROG_FULLPATH();
			if (_exitpoint_ == 74) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 75:
		{
		   	// ISOLATE-PROGRAM-NAME
			_paragraph_ = ISOLATE_PROGRAM_NAME();
			if (_exitpoint_ == 75) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 76:
		{
		   	// LOAD-PRG-LIST-2
			_paragraph_ = LOAD_PRG_LIST_2();
			if (_exitpoint_ == 76) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 77:
		{
		   	// DO-UNLOAD-PROGRAMS
			_paragraph_ = DO_UNLOAD_PROGRAMS();
			if (_exitpoint_ == 77) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 78:
		{
		   	// CHECK-BEFORE-EXIT
			_paragraph_ = CHECK_BEFORE_EXIT();
			if (_exitpoint_ == 78) {
			    _run_ = false;
			    break; // exit
			}
		}
		case 79:
		{
		   	// PLAY-BEEP
			_paragraph_ = PLAY_BEEP();
			if (_exitpoint_ == 79) {
			    _run_ = false;
			    break; // exit
			}
		}
		// PLAY-BEEP is the last paragraph, so running past it ends the perform whatever the exit
		// point was.
		break;
            }
            // only a GotoException runs the loop again
            _run_ = false;
    	  } catch (GotoException _go_) {
    	    // Restarts the switch at the goto target while keeping the original exit point. A
    	    // target past _exitpoint_ therefore runs through to PLAY-BEEP.
    	    _paragraph_ = _go_.parNum;
    	  } catch (ExitSectionException _exit_) {
    	    // Leaving a section ends this whole perform, not just the current paragraph, and no
    	    // later paragraph runs.
    	    _run_ = false;
    	  }	
        }    
    }

    private Throwable EXCEPTION_OBJECT;

    private NumericVar LABEL_FONT;

    private NumericVar TH_MAIN;

    private NumericVar TH_AUTOREFRESH;

    private PicX TH_BEFTIME_ENV;

    private NumericVar TH_BEFTIME;

    private NumericVar FLAG_REFRESH;

    private NumericVar W_RIGA;

    private NumericVar I;

    private NumericVar I2;

    private NumericVar BMP_BOTTONI;

    private NumericVar BMP_FLOATING;

    private NumericVar FLAG_DELETE;

    private NumericVar FLAG_SENDMSG1;

    private NumericVar FLAG_SENDMSGA;

    private NumericVar FLAG_PWD_UPD;

    private PicX KEYF3;

    private PicX KEYF4;

    private PicX KEYF5;

    private PicX KEYF6;

    private PicX KEYF7;

    private PicX KEYF8;

    private PicX KEYESC;

    private PicX COLORMAP_DEF;

    private PicX COLORMAP_HIGH;

    private PicX COLORMAP_LOW;

    private PicX W_VERSION;

    private PicX WIN_TITLE;

    private PicX W_REL;

    private PicX IP_AND_PORT;

    private PicX W_HOST;

    private PicX W_PORT;

    private PicX W_CALLEDBY;

    private NumericVar CH_AUTO_VAL;

    private NumericVar CH_AUTO_EF_VAL;

    private NumericVar PID_CHECK;

    private NumericVar SELF_PID;

    private PicX SELF_UID;

    private PicX SELF_UNAME;

    private PicX SELF_UADDR;

    private PicX SELF_UCOMP;

    private PicX GD_ICON;

    private PicNumEdit GD_PID;

    private PicX GD_LOGIN;

    private PicX GD_USER;

    private PicX GD_UADDR;

    private PicX GD_UCOMP;

    private PicX GD_PROG;

    private PicX GD_STK_ICON;

    private PicX GD_USRINF;

    private NumericVar TAB_C_PAGE;

    private NumericVar LICYEAR;

    private NumericVar LICYEAR_PREV;

    private NumericVar MULTITASKING;

    private PicX FS_STATUS;

    private PicX W_LOCKMANAGER;

    private NumericVar VIS_GD_FILES;

    private NumericVar VIS_GD_THREADS;

    private NumericVar FLAG_CH_AUTO;

    private NumericVar VIS_PAGE_1;

    private NumericVar VIS_PAGE_1_FILES;

    private NumericVar VIS_PAGE_2;

    private NumericVar VIS_PAGE_3;

    private NumericVar VIS_PAGE_4;

    private NumericVar G_USERS_LINES;

    private PicX GD_FILE_NAME;

    private PicX GD_OPEN_MODE;

    private PicX GD_LOCK_MODE;

    private PicX GD_KEY_VALUE;

    private NumericVar VAR_RADIO_VIEW;

    private PicX GD_FLOCK_FILENAME;

    private PicX GD_RLOCK_USER;


	private final int MAIN() throws GotoException {
        // If FILLER$1 does not equal $37$, the program shows a message and goes back before any
        // other setup, with RETURN_CODE set to $68$.
        ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
        if (FILLER$1.compareTo($37$) != 0) {
			ScrFactory.getGUIMessageBox().setText("" + $428$).setTitle($429$).setIcon($70$).setAcceptTimeout(null).isCp(false).show(null);
			RETURN_CODE.set($68$);
			throw GobackException.go;
		}
		// The page flags are cleared so that only the page chosen from the caller ends up visible.
		W_CALLEDBY.defaultInitialize();
		VIS_PAGE_1.defaultInitialize();
		VIS_PAGE_1_FILES.defaultInitialize();
		VIS_PAGE_2.defaultInitialize();
		VIS_PAGE_3.defaultInitialize();
		VIS_PAGE_4.defaultInitialize();
        try {
			RETURN_CODE.set(Factory.call("C$CALLEDBY", null, new CobolVar[]{W_CALLEDBY.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // The caller name is compared on its first 30 bytes. A match with $312$ opens page 1 at
        // control 100, and a match with $431$ opens page 3 at control 300. Any other caller goes
        // back with RETURN_CODE set to $68$.
        if (Factory.cmp(W_CALLEDBY.getMemory(), 0, 30, $312$.getMemory(), 0, $312$.length()) == 0) {
		    VIS_PAGE_1.set(1L);
			TAB_C_PAGE.set(1L);
			CONTROL_ID.set(100L);
        } else {
			if (Factory.cmp(W_CALLEDBY.getMemory(), 0, 30, $431$.getMemory(), 0, $431$.length()) == 0) {
				VIS_PAGE_3.set(1L);
				TAB_C_PAGE.set(3L);
				CONTROL_ID.set(300L);
			} else {
				RETURN_CODE.set($68$);
			    throw GobackException.go;				
			}
		}
        // Any failure getting the MX beans clears INSTRUMENTATION_FLAG, which hides the threads
        // grid at the check further down. CAN_MEASURE_CPU_FLAG is set only when the beans were
        // obtained.
        try {
            MBEAN = ManagementFactory.getMemoryMXBean();
            RMX_BEAN = ManagementFactory.getRuntimeMXBean();
            TMX_BEAN = ManagementFactory.getThreadMXBean();
            INSTRUMENTATION_FLAG.set(1L);
    		if (TMX_BEAN.isThreadCpuTimeSupported()) {
    			CAN_MEASURE_CPU_FLAG.set(1L);
    		} else {
				CAN_MEASURE_CPU_FLAG.set(0L);
    		}
        } catch (Exception e) {
            EXCEPTION_OBJECT = e;
            INSTRUMENTATION_FLAG.set(0L);
        }
        try {
			// Each env value is read on the client first. If the client returns $312$, a warning
			// is shown and the value is read on the server, or for HOME replaced by $442$.
			// Otherwise the client value is used.
			RETURN_CODE.set(Factory.clientCall("C$GETENV", new Object[]{$437$.byVal(), USER_TIMEZONEN.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (USER_TIMEZONEN.compareTo($312$) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $438$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
            try {
				RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[]{$439$.byVal(), USER_TIMEZONE.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
		} else {
			USER_TIMEZONEN.moveTo(USER_TIMEZONE);
		}
        try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV", new Object[]{$440$.byVal(), USER_HOMEN.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (USER_HOMEN.compareTo($312$) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $441$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
			$442$.moveTo(USER_HOME);
		} else {
			USER_HOMEN.moveTo(USER_HOME);
		}
        // This must run after USER_HOME is resolved. It concatenates $443$, USER_HOME and $444$
        // whole, with no delimiters.
        PATHNAME_INFOGUI.string(new CobolVar[]{$443$, USER_HOME, $444$}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null, false);
        try {
			RETURN_CODE.set(Factory.clientCall("C$GETENV", new Object[]{$445$.byVal(), LINESEPN.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (LINESEPN.compareTo($312$) == 0) {
			ScrFactory.getGUIMessageBox().setText("" + $446$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
            try {
				RETURN_CODE.set(Factory.call("C$GETENV", null, new Object[]{$445$.byVal(), LINESEP.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
        } else {
            LINESEPN.moveTo(LINESEP);
        }
        DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		// CLIENTDATE with operation $145$ returns the client's date format. LOGIN_DATATYPE becomes
		// $450$ followed by that format and is used as the type of the login column.
		$145$.moveTo(CLIENTDATE_OP);
        try {
			RETURN_CODE.set(Factory.clientCall("CLIENTDATE", new CobolVar[]{CLIENTDATE_OP.byRef(), LOGIN_DTFORMATN.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        LOGIN_DTFORMATN.moveTo(LOGIN_DTFORMAT);
        LOGIN_DATATYPE.defaultInitialize();
        LOGIN_DATATYPE.string(new CobolVar[]{$450$, LOGIN_DTFORMAT}, new CobolVar[]{null, null}, new boolean[]{false, false}, null, false);
        try {
			RETURN_CODE.set(Factory.call("C$VERSION", null, new CobolVar[]{W_VERSION.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
		// The threads grid is offered only when instrumentation started.
		if (INSTRUMENTATION_FLAG.compareTo($68$) == 0) {
			VIS_GD_THREADS.set(1L);
		} else {
			VIS_GD_THREADS.setZero();
		}
        I.defaultInitialize();
        I2.defaultInitialize();
		W_VERSION.inspect(new NumericVar[]{I}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$452$}, new CobolVar[]{null}, new boolean[]{false});
		W_VERSION.sub(I.num().add($76$.theValue).intValue(),4).moveTo(LICYEAR);
		LICYEAR_PREV.set(LICYEAR.tolong() - $68$.theValue.lnUnscValue, 0, false, false);
		W_VERSION.sub(I.num().add($76$.theValue).intValue()).inspect(new NumericVar[]{I2}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$377$}, new CobolVar[]{null}, new boolean[]{false});
		W_VERSION.sub(I.num().add($76$.theValue).intValue(), I2.theValue.intValue()).moveTo(W_REL);
        // The title built below reads W_HOST and W_PORT, which this method does not set itself.
        // Keep these calls ahead of it.
        GET_CMDLINE();
        GET_LIC_INFO();
        GET_SETTINGS();
        // W_HOST is taken up to the first $312$, then $453$ and W_PORT are appended.
        IP_AND_PORT.string(new CobolVar[]{W_HOST, $453$, W_PORT}, new CobolVar[]{$312$, null, null}, new boolean[]{true, false, false}, null, false);
		WIN_TITLE.string(new CobolVar[]{$454$, W_REL, $455$, IP_AND_PORT}, new CobolVar[]{null, null, null, null}, new boolean[]{false, false, false, false}, null, false);
		TH_BEFTIME_ENV.defaultInitialize();
		try {
			TH_BEFTIME_ENV.set(Factory.acceptFromEnv($456$.toString(), true));
			// Only the first 10 bytes are compared. An env value starting with $458$ turns
			// auto-refresh off: the interval and the checkbox are zero, and FLAG_CH_AUTO is zero.
			if (Factory.cmp(TH_BEFTIME_ENV.getMemory(), 0, 10, $458$.getMemory(), 0, $458$.length()) == 0) {
				TH_BEFTIME.setZero();
				CH_AUTO_VAL.setZero();
				FLAG_CH_AUTO.setZero();
			} else {
				CH_AUTO_VAL.set(1L);
				FLAG_CH_AUTO.set(1L);
				TH_BEFTIME_ENV.moveConv(CH_AUTO_EF_VAL);
				// The configured value is multiplied by $340$ to get TH_BEFTIME. A result equal to
				// $33$ is forced up to 10, so auto-refresh is never left with an interval equal to
				// $33$.
				TH_BEFTIME.set(CH_AUTO_EF_VAL.theValue.lnUnscValue * $340$.theValue.lnUnscValue, 0, false, false);
				if (TH_BEFTIME.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
					TH_BEFTIME.set(10L);
				}
			} 
		} catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
			TH_BEFTIME.set(3000L);
			CH_AUTO_VAL.setZero();
			FLAG_CH_AUTO.set(1L);
			// The entry field shows the interval divided by $340$, so the 3000 fallback appears as
			// 3000 / $340$. The box is unchecked, but FLAG_CH_AUTO is set, so the toolbar still
			// gets the checkbox and entry field rather than the push button.
			CH_AUTO_EF_VAL.set(TH_BEFTIME.theValue.divide(true, $340$.theValue), false, false);
		}
		// If the first 256 bytes of the env value equal $312$, PASSFILE falls back to $460$.
		PASSFILE.set(Factory.acceptFromEnv($459$.toString(), false));
		if (Factory.cmp(PASSFILE.getMemory(), 0, 256, $312$.getMemory(), 0, $312$.length()) == 0) {
			Factory.cp($460$.getMemory(), PASSFILE.getMemory(), 0, 256);
		}
		Factory.setEnv(new String[]{$461$.toString()}, new String[]{$462$.toString()});
        Factory.setEnv(new String[]{$463$.toString()}, new String[]{$462$.toString()});
		Factory.setEnv(new String[]{$464$.toString()}, new String[]{$462$.toString()});
		Factory.setEnv(new String[]{$465$.toString()}, new String[]{$466$.toString()});
        try {
			RETURN_CODE.set(Factory.call("A$CURRENT_USER", null, new CobolVar[]{SELF_UID.byRef(), SELF_UNAME.byRef(), SELF_UADDR.byRef(), SELF_UCOMP.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			((CobolVar)Factory.call("A$GETTHREAD", null, null)).moveTo(SELF_PID);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			((CobolVar)Factory.call("W$BITMAP", null, new Object[]{$70$.byVal(), $470$.byVal()})).moveTo(BMP_BOTTONI);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			((CobolVar)Factory.call("W$BITMAP", null, new Object[]{$70$.byVal(), $471$.byVal()})).moveTo(BMP_FLOATING);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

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
        Factory.cp($472$.getMemory(), WFONT_NAME.getMemory(), 4, 33);
        $473$.moveTo(WFONT_SIZE);
		try {
			RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{$258$.byVal(), FONT_FIXED.byRef(), WFONT_DATA.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		try {
			// LABEL_FONT comes from the look-and-feel. If it equals $33$, SMALL_FONT is used
			// instead.
			RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{$68$.byVal(), $476$.byVal(),
					LABEL_FONT.byRef()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
        if (LABEL_FONT.tolong() == $33$.theValue.lnUnscValue) {
			SMALL_FONT.moveTo(LABEL_FONT);
        } else {
            try {
				// This call refills WFONT_DATA from LABEL_FONT, overwriting the name and size set
				// above for FONT_FIXED. A size below $76$ is raised by one and the font is rebuilt
				// from the same data.
				RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{$260$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
			if (WFONT_SIZE.tolong() < $76$.theValue.lnUnscValue) {
				WFONT_SIZE.addToMe(1L);
                try {
					RETURN_CODE.set(Factory.call("W$FONT", null, new Object[]{$258$.byVal(), LABEL_FONT.byRef(), WFONT_DATA.byRef()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
			}
		}
		// The key and colormap env values are captured here before they are changed. The colormaps
		// are unset right after, and the key names get new values only after the screen is loaded.
		KEYESC.set(Factory.acceptFromEnv($477$.toString(), false));
		KEYF3.set(Factory.acceptFromEnv($478$.toString(), false));
		KEYF4.set(Factory.acceptFromEnv($479$.toString(), false));
		KEYF5.set(Factory.acceptFromEnv($480$.toString(), false));
		KEYF6.set(Factory.acceptFromEnv($481$.toString(), false));
		KEYF7.set(Factory.acceptFromEnv($482$.toString(), false));
		KEYF8.set(Factory.acceptFromEnv($483$.toString(), false));
		COLORMAP_DEF.set(Factory.acceptFromEnv($484$.toString(), false));
		COLORMAP_HIGH.set(Factory.acceptFromEnv($485$.toString(), false));
		COLORMAP_LOW.set(Factory.acceptFromEnv($486$.toString(), false));
        try {
			// The three colormap variables are unset after being read and before the main window
			// is displayed.
			RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{$484$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{$485$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[]{$486$.byVal()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
		W_LOCKMANAGER.set(Factory.acceptFromEnv($488$.toString(), false));
		// The files grid needs one of the two lock manager values on its first 50 bytes, and also
		// MULTITASKING equal to $33$ or FS_STATUS equal to $265$. With the grid shown, the users
		// grid shrinks to 13 lines.
		if ((Factory.cmp(W_LOCKMANAGER.getMemory(), 0, 50, $489$.getMemory(), 0, $489$.length()) == 0
				|| Factory.cmp(W_LOCKMANAGER.getMemory(), 0, 50, $490$.getMemory(), 0, $490$.length()) == 0)
				&& (MULTITASKING.theValue.lnUnscValue == $33$.theValue.lnUnscValue
						|| FS_STATUS.compareTo($265$) == 0)) {
			VIS_GD_FILES.set(1L);
			if (VIS_PAGE_1.tolong() == $68$.theValue.lnUnscValue) {
				VIS_PAGE_1_FILES.set(1L);
			}
			G_USERS_LINES.set(13L);
        } else {
			$353$.moveTo(G_USERS_LINES);
		}
		// The window is created hidden while the GUI environment is locked. It becomes visible
		// only after all controls and data are loaded.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize($127$.theValue.floatValue(), $492$.theValue.floatValue()).setTitle(WIN_TITLE).setTitlePosition(0x2).setVisible(false).setControlFont(LABEL_FONT).setColor($491$.theValue.intValue()).setUserGray(true).setUserWhite(true).setWithSystemMenu(true).setResizable(true).setMinSize($492$).setMinLines($127$)
					.setLayoutManager(LM_SCALE).setHandle(H_WIN).endDisplay();
		}
        try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{$69$.byVal(), $493$.byVal(),
					SEL_BG_COLOR.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
			RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[]{$69$.byVal(), $494$.byVal(),
					SEL_FG_COLOR.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIDisplayToolBar().setLines($69$.theValue.floatValue()).setHandle(H_TOOL).endDisplay();
		ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(TOOL, H_TOOL), H_TOOL).endDisplay();
        // FLAG_CH_AUTO chooses the toolbar layout. When it equals $33$ there is a single refresh
        // push button. Otherwise there is a toggle checkbox bound to CH_AUTO_VAL plus a spin field
        // bound to CH_AUTO_EF_VAL.
        if (FLAG_CH_AUTO.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			TOOL = ScrFactory.getGUIEnviroment().addToScreen(TOOL, ScrFactory.getGUIPushButton("PUSH-BUTTON", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("BITMAP").setStyle("PERMANENT").setStyle("SELF-ACT").setSize($83$.theValue.floatValue(), $83$.theValue.floatValue()).addColumn($315$.num().floatValue()).setTitle($495$).setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $83$).setProp("BITMAP-WIDTH", $83$).setProp("EXCEPTION-VALUE", $258$).setHandle(PB_REFRESH)).endDisplay();
		} else {
			TOOL = ScrFactory.getGUIEnviroment().addToScreen(TOOL, ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("BITMAP").setStyle("FLAT").setStyle("PERMANENT").setStyle("SELF-ACT").setSize($83$.theValue.floatValue(), $83$.theValue.floatValue()).addColumn($315$.num().floatValue()).setTitle($496$).setUsing(CH_AUTO_VAL, "NO_TABLE").setProp("BITMAP-HANDLE", BMP_BOTTONI).setProp("BITMAP-NUMBER", $111$).setProp("BITMAP-WIDTH", $83$).setProp("EXCEPTION-VALUE", $296$).setHandle(CH_REFRESH)).endDisplay();
			TOOL = ScrFactory.getGUIEnviroment().addToScreen(TOOL, ScrFactory.getGUIEntryField("ENTRY-FIELD", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("RIGHT").setStyle("READ-ONLY").setStyle("BOXED").setStyle("PERMANENT").setStyle("AUTO-SPIN").setSizesInCell(true).setSizes($72$.theValue.floatValue()).addColumn($315$.num().floatValue()).setUsing(CH_AUTO_EF_VAL, "NO_TABLE").setEventProc(this, 0x2, 0x2, EVENT_STATUS).setProp("BORDER-COLOR-RGB", $335$).setProp("MIN-VAL", $69$).setProp("MAX-VAL", $497$).setProp("HINT", $498$).setHandle(EF_REFRESH)).endDisplay();
        }
        // Hidden progress bar bean on the toolbar
        OBJ_PBAR = (CobolGUIJavaBean) ScrFactory.getGUIEnviroment().display(H_TOOL, ScrFactory.getGUIJavaBean("JAVA-BEAN", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("PERMANENT").setLinesInCell(true).setSizesInCell(true).setSize($315$.num().floatValue(), $119$.theValue.floatValue()).setAtColumn($362$.theValue.floatValue()).setVisible(false).setProp("CLSID", $499$).setHandle(PBAR)).endDisplay();
        GEN_MENU();
        ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
        // The tabs are added after MASC is displayed, and then bound to TAB_C_PAGE so the start
        // page chosen above is selected.
        ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyProp("TAB-TO-ADD", $500$).modifyProp("TAB-TO-ADD", $501$).modifyProp("TAB-TO-ADD", $502$).modifyProp("TAB-TO-ADD", $503$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
		// GD_USERS has nine data columns. The DISPLAY-COLUMNS, DATA-TYPES and ALIGNMENT lists
		// below must keep nine entries each, in this order; the third data type belongs to
		// GD_LOGIN.
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DATA-COLUMNS", GD_ICON.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_PID.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_LOGIN.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_USER.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_UADDR.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_UCOMP.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_PROG.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_STK_ICON.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_USRINF.getRecordPosition()).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $73$).modifyProp("DISPLAY-COLUMNS", $81$).modifyProp("DISPLAY-COLUMNS", $128$).modifyProp("DISPLAY-COLUMNS", $330$).modifyProp("DISPLAY-COLUMNS", $504$).modifyProp("DISPLAY-COLUMNS", $407$).modifyProp("DISPLAY-COLUMNS", $340$).modifyProp("DISPLAY-COLUMNS", $505$).modifyProp("VIRTUAL-WIDTH", $506$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $508$).modifyProp("DATA-TYPES", LOGIN_DATATYPE).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).modifyProp("DATA-TYPES", $507$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("ALIGNMENT", $149$).modifyProp("ALIGNMENT", $509$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $149$).modifyProp("ALIGNMENT", $510$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp("DATA-COLUMNS", GD_FILE_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_OPEN_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_LOCK_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_KEY_VALUE.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $119$).modifyProp("DISPLAY-COLUMNS", $131$).modifyProp("DISPLAY-COLUMNS", $511$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("DATA-COLUMNS", GD_FLOCK_FILENAME.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("DATA-COLUMNS", GD_RLOCK_TID.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_USER.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_OPEN_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_LOCK_MODE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_RLOCK_KEY_VALUE.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $76$).modifyProp("DISPLAY-COLUMNS", $121$).modifyProp("DISPLAY-COLUMNS", $512$).modifyProp("DISPLAY-COLUMNS", $504$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $134$).modifyProp("DISPLAY-COLUMNS", $513$).modifyProp("DISPLAY-COLUMNS", $158$).modifyProp("ALIGNMENT", $141$).modifyProp("ALIGNMENT", $149$).modifyProp("ALIGNMENT", $149$).modifyProp("ALIGNMENT", $149$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("DATA-COLUMNS", GD_THR_NAME.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_THR_STATE.getRecordPosition()).modifyProp("DATA-COLUMNS", GD_THR_CPU.getRecordPosition()).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("DISPLAY-COLUMNS", $337$).modifyProp("DISPLAY-COLUMNS", $372$).modifyProp("VIRTUAL-WIDTH", $271$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $510$).modifyProp("ALIGNMENT", $509$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("DISPLAY-COLUMNS", $68$).modifyProp("VIRTUAL-WIDTH", $271$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(CB_TH_FILTERS).modifyProp("ITEM-TO-ADD", $308$).modifyProp("ITEM-TO-ADD", $310$).modifyProp("ITEM-TO-ADD", $309$).endModify();
		// The filter combo starts on $308$, both in TH_FILTER and in the control shown.
		$308$.moveTo(TH_FILTER);
		ScrFactory.getGUIEnviroment().modifyControl(CB_TH_FILTERS).modifyFrom($308$).endModify();
        OBJ_PBAR.setProperty("orientation", $33$.byVal());
        OBJ_PBAR.setProperty("borderpainted", $68$.byVal());
		APPLY_ALL_INFOGUI();
        LOAD_LIST();
        // Lock files are loaded only when the files grid is available.
        if (VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
        	LOAD_GD_LOCK_FILES();
        }
        LOAD_GD_PWD();
		// The key env names read earlier are overwritten here, after the grids are loaded and
		// before the window is shown. Their earlier values survive only in KEYESC and KEYF3 to
		// KEYF8.
		Factory.setEnv(new String[]{$478$.toString()}, new String[]{$517$.toString()});
		Factory.setEnv(new String[]{$479$.toString()}, new String[]{$518$.toString()});
        Factory.setEnv(new String[]{$480$.toString()}, new String[]{$519$.toString()});
		Factory.setEnv(new String[]{$481$.toString()}, new String[]{$520$.toString()});
        Factory.setEnv(new String[]{$482$.toString()}, new String[]{$521$.toString()});
		Factory.setEnv(new String[]{$483$.toString()}, new String[]{$522$.toString()});
		Factory.setEnv(new String[]{$477$.toString()}, new String[]{$523$.toString()});
		ABILITATION_BUTTON();
        // The window is made visible only here, after every grid is filled.
        ScrFactory.getGUIEnviroment().modifyWindow(H_WIN).modifyVisible(true).endModify();
		TH_MAIN.set(Factory.getCurrentThreadId());
        // The background refresh thread starts only for a positive interval. TH_AUTOREFRESH is
        // cleared first, and the accept below passes it to setThread.
        if (TH_BEFTIME.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
			TH_AUTOREFRESH.setZero();
			REFRESH_AUTO();
        }
		Factory.setEnv(new String[]{$524$.toString()}, new String[]{$121$.toString()});
        while (true) {
            ACCEPT_CONTROL.set(4L);
            // A pending combo selection change puts focus on control 400 for the next accept.
            if (FLG_CB_SELCHANGE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				FLG_CB_SELCHANGE.setZero();
				CONTROL_ID.set(400L);
            }
            try {
				CobolRecordAccept accept = null;

				// The accept is repeated until it terminates. Events whose action is not 0x2 are
				// answered and handled inside the loop. An AcceptException is recorded, and the
				// status is dispatched anyway.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().setThread(TH_AUTOREFRESH, false).accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASC, true, null, accept, false),
							true, false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 0x2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
            } catch (AcceptException e) {
                EXCEPTION_OBJECT = e;
            }
            // Every case except a confirmed exit must end in continue. The one break below leaves
            // only this switch, and control then falls to the break after it, which ends the loop
            // and the program.
            switch (CRT_STATUS.toint()) {
				case 9:
					CONTROL_ID.defaultInitialize();
					continue; // loop;
				case 27:
					CHECK_BEFORE_EXIT();
					if (FLG_USER_WANTS_OUT.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						// This break leaves the switch, not the loop. The break after the switch
						// then ends the loop.
						break;
					} else {
						continue; // loop;
					}
				case 0x5f:
	                try {
					    Factory.receive(TH_AUTOREFRESH, TH_MSG, false, null, null, null, null);
	                } catch (ThreadException e) {}
					// Only the first byte of the message from the refresh thread is checked. Pages
					// 1, 2 and 4 reload with FLAG_REFRESH set during the reload; page 3 is never
					// refreshed. Receive errors are ignored.
					if (Factory.cmp(TH_MSG.getMemory(), 0, 1, $305$.getMemory(), 0, $305$.length()) == 0) {
						FLAG_REFRESH.set(1L);
						switch (TAB_C_PAGE.toint()) {
							case 1:
								LOAD_LIST();
								break;
							case 2:
								LOAD_GD_LOCK_FILES();
								break;
							case 4:
								LOAD_GD_THREADS();
								break;
							default:
						}
						FLAG_REFRESH.setZero();
					}
					continue; // loop;
				case 0x60:
					if (FLG_RELOAD_THREADS.compareTo($68$) == 0) {
						FLG_RELOAD_THREADS.set(0L);
						LOAD_GD_THREADS();
					}
					if (FLAG_SHOW_STACKS.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
					    FLAG_SHOW_STACKS.setZero();
					    SHOW_CLIENT_THREADS();
					}
					if (FLAG_END_ACCEPT.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						FLAG_END_ACCEPT.setZero();
						// The pending delete acts on the current tab: a client on page 1, a
						// password row on page 3, a thread on page 4.
						switch (TAB_C_PAGE.toint()) {
							case 1:
								KILL_CLIENT();
								break;
							case 3:
								DELETE_PWD_ROW();
								break;
							case 4:
								KILL_THREAD();
								break;
							default:
						}
					}
					if (W_PWD_UPDATE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						W_PWD_UPDATE.setZero();
						ASK_PWD();
					}
					if (W_NEW_USER.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						ASK_PWD();
						// If ASK_PWD leaves W_NEW_USER at $69$, the added row is removed and the
						// cursor moves to the row above. Otherwise the first change enables
						// saving, once.
						if (W_NEW_USER.theValue.lnUnscValue == $69$.theValue.lnUnscValue) {
							ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", GD_PWD_ROW).modifyProp("CURSOR-Y", Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($68$.theValue).intValue(), 18, 0, false)).endModify();
						} else if (FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
							FLAG_PWD_UPD.set(1L);
							ABIL_SAVE_PWD();
						}
						W_NEW_USER.setZero();
					}
					// When EVENT_TYPE equals $74$, this handles a tab change. Each page clears all
					// visibility flags before setting its own.
					if (EVENT_TYPE.tolong() == $74$.theValue.lnUnscValue) {
						switch (TAB_C_PAGE.toint()) {
							case 1:
								VIS_PAGE_1.defaultInitialize();
						        VIS_PAGE_1_FILES.defaultInitialize();
						        VIS_PAGE_2.defaultInitialize();
						        VIS_PAGE_3.defaultInitialize();
						        VIS_PAGE_4.defaultInitialize();
						        VIS_PAGE_1.set(1L);
						        if (VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						        	VIS_PAGE_1_FILES.set(1L);
						        }
						        if (PID_CHECK.theValue.lnUnscValue == SELF_PID.theValue.lnUnscValue) {
						        	KILL_DISABLED();
						        } else {
						        	KILL_ENABLED();
						        }
						        LOAD_LIST();
						        CONTROL_ID.set(100L);
						        break;
							case 2:
								// Pages 2 and 4 refuse when their grid is unavailable. The flags
								// still hold the previous page, so TAB_C_PAGE is set back to it
								// and rebound to the tab control.
								if (VIS_GD_FILES.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
									if (MULTITASKING.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
										ScrFactory.getGUIMessageBox().setText("" + $525$).setTitle($526$).setAcceptTimeout(null).isCp(false).show(null);
									} else {
										ScrFactory.getGUIMessageBox().setText("" + $527$).setTitle($526$).setAcceptTimeout(null).isCp(false).show(null);
									}
									if (VIS_PAGE_1.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(1L);
									}
									if (VIS_PAGE_3.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(3L);
									}
									if (VIS_PAGE_4.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(4L);
									}
									ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
                                } else {
                                    VIS_PAGE_1.defaultInitialize();
                                    VIS_PAGE_1_FILES.defaultInitialize();
                                    VIS_PAGE_2.defaultInitialize();
                                    VIS_PAGE_3.defaultInitialize();
                                    VIS_PAGE_4.defaultInitialize();
									VIS_PAGE_2.set(1L);
									KILL_DISABLED();
								}
								LOAD_GD_LOCK_FILES();
								CONTROL_ID.set(200L);
								break;
							case 3:
								KILL_DISABLED();
								VIS_PAGE_1.defaultInitialize();
						        VIS_PAGE_1_FILES.defaultInitialize();
						        VIS_PAGE_2.defaultInitialize();
						        VIS_PAGE_3.defaultInitialize();
						        VIS_PAGE_4.defaultInitialize();
								VIS_PAGE_3.set(1L);
								CONTROL_ID.set(300L);
								break;
							case 4:
								if (VIS_GD_THREADS.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
									ScrFactory.getGUIMessageBox().setText("" + $528$).setTitle($526$).setAcceptTimeout(null).isCp(false).show(null);
									if (VIS_PAGE_1.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(1L);
									}
									if (VIS_PAGE_2.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(2L);
									}
									if (VIS_PAGE_3.tolong() == $68$.theValue.lnUnscValue) {
										TAB_C_PAGE.set(3L);
									}
			                        ScrFactory.getGUIEnviroment().modifyControl(TAB_C).modifyUsing(TAB_C_PAGE, "NO_TABLE").endModify();
								} else {
									VIS_PAGE_1.defaultInitialize();
							        VIS_PAGE_1_FILES.defaultInitialize();
							        VIS_PAGE_2.defaultInitialize();
							        VIS_PAGE_3.defaultInitialize();
							        VIS_PAGE_4.defaultInitialize();
									VIS_PAGE_4.set(1L);
									KILL_DISABLED();
								}
								CONTROL_ID.set(400L);
								break;
							default:
						}
						if (FLAG_CHANGE_VIEW.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
        					FLAG_CHANGE_VIEW.setZero();
							switch (TAB_C_PAGE.toint()) {
								case 1:
                                    LOAD_GD_FILES();
									break;
								case 2:
                                    LOAD_GD_LOCK_REC();
									break;
								default:
							}
						}
						// The screen is redisplayed so that the new visibility flags take effect
						// before the buttons are re-enabled.
						ScrFactory.getGUIEnviroment().display(MASC).endDisplay();
						ABILITATION_BUTTON();
						if (VIS_PAGE_4.tolong() == $68$.theValue.lnUnscValue) {
							LOAD_GD_THREADS();
						}
					}
					continue; // loop;
				case 101:
				case 0x322:
					EXECUTE_REFRESH();
					continue; // loop;
				case 102:
				    if (FLAG_DELETE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
							    KILL_CLIENT();
				    }
				    continue; // loop;
				case 103:
					POWER_OFF();
					continue; // loop;
				case 0X68:
				    PERFORM_GARBAGE();
				    continue;
				case 0X69:
				    SHOW_SETTINGS();
				    continue;
				case 0X6a:
				    UNLOAD_PROGRAMS();
				    continue;
    			case 701:
    				// The password grid actions run only while TAB_C_PAGE equals $70$.
    				if (TAB_C_PAGE.theValue.lnUnscValue == $70$.theValue.lnUnscValue) {
    					// The row under the cursor is read into GD_PWD_ROW before the delete.
    					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("CURSOR-Y", GD_PWD_ROW).endInquire();
    					DELETE_PWD_ROW();
    				}
    				continue; // loop;
    			case 702:
    				if (TAB_C_PAGE.theValue.lnUnscValue == $70$.theValue.lnUnscValue) {
    					ADD_PWD_ROW();
    				}
    				continue; // loop;
    			case 703:
    				if (TAB_C_PAGE.theValue.lnUnscValue == $70$.theValue.lnUnscValue) {
						 // The save runs only after a change, and the grid is then reloaded.
						 if (FLAG_PWD_UPD.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						     SAVE_USERS();
						     LOAD_GD_PWD();
						 }
    				}
    				continue; // loop;
    			case 704:
    				REFRESH_GD_PWD();
                    continue;
    			case 801:
    				KILL_THREAD();
    				continue; // loop;
				// The auto-refresh restarts after the manual refresh.
				case 0x384:
					EXECUTE_REFRESH();
					REFRESH_AUTO();
					continue; // loop;
				case 0x385:
					if (FLAG_SENDMSG1.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						// FLG_SEND_TO_ALL gets $312$ for a single client; the next case copies
						// $313$ into it to address every client.
						$312$.moveTo(FLG_SEND_TO_ALL);
						MSG_TO_CLIENT();
					}
					continue; // loop;
				case 0x386:
					if (FLAG_SENDMSGA.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
						Factory.cp($313$.getMemory(), FLG_SEND_TO_ALL.getMemory(), 0);
						MSG_TO_CLIENT();
					}
					continue; // loop;
                default:
                    if (VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
                        switch (CRT_STATUS.toint()) {
                            case 0xc9:
                                ScrFactory.getGUIEnviroment().inquireControl(RB1).getUsing(VAR_RADIO_VIEW, "NO_TABLE").endInquire();
                                CHANGE_VIEW();
                                break;
							case 0xca:
                                switch (TAB_C_PAGE.toint()) {
                                    case 1:
                                        LOAD_GD_FILES();
                                        break;
                                    case 2:
                                        LOAD_GD_LOCK_REC();
                                        break;
                                    default:
                            	}
                                break;
                            case 0xcb:
                                LOAD_GD_LOCK_FILES();
                                break;
                            case 0xcc:
                                LOAD_GD_LOCK_REC();
                                break;
                            case 0x12d:
                                VAR_RADIO_VIEW.set(1L);
                                CHANGE_VIEW();
                                break;
                            case 0x12e:
                                VAR_RADIO_VIEW.set(2L);
                                CHANGE_VIEW();
                                break;
                            default:
                        }
                    }
                    // This block runs after the files block for the same status. With both grids
                    // visible, 0xca reloads the page detail and also opens the stack view for the
                    // selected thread row.
                    if (VIS_GD_THREADS.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
                        switch (CRT_STATUS.toint()) {
                            case 0xca:
                            case 0x323:
                                ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("CURSOR-Y", W_RIGA).endInquire();
                                SHOW_STACK();
                                if (FLG_RELOAD_THREADS.compareTo($68$) == 0) {
                                	FLG_RELOAD_THREADS.set(0L);
                                	LOAD_GD_THREADS();
                                }
                                break;
                            case 0x322:
                                LOAD_GD_THREADS();
                                break;
                            default:
                        }
                    }
                    continue;// loop;
            }
            // Only reached when the user confirmed the exit
            break;
        }
		// EXIT_PGM is reached only through the confirmed exit.
		EXIT_PGM();
        return 0;
    }

    private NumericVar POP_MNU_USERS;


    /**
     * This is the value every flag is compared against. VIS_PAGE_1 to VIS_PAGE_4, VIS_GD_FILES and
     * FLAG_PWD_UPD count as set only when equal to 1. Zero or any other value counts as not set.
     */
    static final NumericVar ONE             = Factory.getNumLiteral(1L,1,0,false);

    /**
     * These are the W$MENU action codes. In this class 8 is always paired with enabling and 9 with
     * disabling, as ABIL_SAVE_PWD shows where each is matched with enabling or disabling
     * PB_SAVE_PWD.
     */
    static final NumericVar MENU_ACTION_8 = Factory.getNumLiteral(8L, 1, 0, false);

    static final NumericVar MENU_ACTION_9 = Factory.getNumLiteral(9L, 1, 0, false);

    static final NumericVar ITEM_801 = Factory.getNumLiteral(801L, 3, 0, false);

    static final NumericVar ITEM_802 = Factory.getNumLiteral(802L, 3, 0, false);

    static final NumericVar ITEM_803 = Factory.getNumLiteral(803L, 3, 0, false);

    static final NumericVar ITEM_701 = Factory.getNumLiteral(701L, 3, 0, false);

    static final NumericVar ITEM_702 = Factory.getNumLiteral(702L, 3, 0, false);

    static final NumericVar ITEM_703 = Factory.getNumLiteral(703L, 3, 0, false);

    static final NumericVar ITEM_704 = Factory.getNumLiteral(704L, 3, 0, false);

    static final NumericVar ITEM_301 = Factory.getNumLiteral(301L, 3, 0, false);

    static final NumericVar ITEM_302 = Factory.getNumLiteral(302L, 3, 0, false);

    static final NumericVar ITEM_202 = Factory.getNumLiteral(202L, 3, 0, false);

    static final NumericVar ITEM_203 = Factory.getNumLiteral(203L, 3, 0, false);

    static final NumericVar ITEM_204 = Factory.getNumLiteral(204L, 3, 0, false);

    /**
     * This is the factor from the EF_REFRESH value to TH_BEFTIME. A field value of 3 gives 300.
     */
    static final NumericVar MULTIPLIER_100 = Factory.getNumLiteral(100L, 3, 0, false);

    static final NumericVar ITEM_101 = Factory.getNumLiteral(101L, 3, 0, false);

    /**
     * These are the two event codes EF_SPIN_EVENTS reacts to. Both trigger the same read and
     * conversion.
     */
    static final NumericVar EVENT_16417 = Factory.getNumLiteral(16417L, 5, 0, false);

    static final NumericVar EVENT_16416 = Factory.getNumLiteral(16416L, 5, 0, false);


    /**
     * Events 16416 and 16417 are handled the same way. Any other event leaves both CH_AUTO_EF_VAL
     * and TH_BEFTIME unchanged. The loop body always runs once and ends at the break. The method
     * always returns 0.
     */
    private final int EF_SPIN_EVENTS() throws GotoException {
        for (;;) {
            if (EVENT_TYPE.num().compareTo(EVENT_16416.theValue) == 0) {
                // LEGGE IL VALORE DEL CAMPO E LO CONVERTE IN TEMPO DI ATTESA
                ScrFactory.getGUIEnviroment().inquireControl(EF_REFRESH)
                        .getUsing(CH_AUTO_EF_VAL, "NO_TABLE")
                        .endInquire();
                // The value read from EF_REFRESH is multiplied by 100 and stored in TH_BEFTIME
                // with no decimal places. For example, a field value of 5 gives 500.
                TH_BEFTIME.set(CH_AUTO_EF_VAL.theValue.lnUnscValue * MULTIPLIER_100.theValue.lnUnscValue, 0, false, false);
            } else {
                if (EVENT_TYPE.num().compareTo(EVENT_16417.theValue) == 0) {
                    ScrFactory.getGUIEnviroment().inquireControl(EF_REFRESH)
                            .getUsing(CH_AUTO_EF_VAL, "NO_TABLE")
                            .endInquire();
                    // This is the same conversion as for event 16416. A change to the factor or to
                    // the field read must be made in both branches.
                    TH_BEFTIME.set(CH_AUTO_EF_VAL.theValue.lnUnscValue * MULTIPLIER_100.theValue.lnUnscValue, 0, false, false);
                }
            }
            break;
        }
        return 0;
    }


    /**
     * This reloads only the content of the page in TAB_C_PAGE, 1 to 4, each with its own loader.
     * Any other value, including 0, loads nothing and still returns 0.
     */
    private final int EXECUTE_REFRESH() throws GotoException {
        switch(TAB_C_PAGE.toint()) {
        case 1:
            for (;;) {
                LOAD_LIST();
                break;
            }
            break;
        case 2:
            for (;;) {
                LOAD_GD_LOCK_FILES();
                break;
            }
            break;
        case 3:
            for (;;) {
                REFRESH_GD_PWD();
                break;
            }
            break;
        case 4:
            for (;;) {
                LOAD_GD_THREADS();
                break;
            }
            break;
        default:break;
        }
        return 0;
    }


    /**
    * ABILITA O DISABILITA VOCI DI MENU E BOTTONI SECONDO LA PAGINA VISIBILE
    */
    private final int ABILITATION_BUTTON() throws GotoException {
        // Only the first visible page, in the order 1, 2, 3, 4, is applied. Each page branch ends
        // with break, so if two VIS_PAGE flags are 1 the later one is ignored. When no flag is 1,
        // no menu item or button changes and the method still returns 0.
        for(;;) {
            if (1 == ((VIS_PAGE_1.tolong() == ONE.theValue.lnUnscValue)?1:0)) {
                // With VIS_GD_FILES set, items 202, 301 and 302 and the controls RB1 and RB2 are
                // enabled. Otherwise only 202 is disabled, and 301, 302, RB1 and RB2 keep whatever
                // state an earlier call left.
                if (VIS_GD_FILES.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
                    try {
                        // Each W$MENU call overwrites RETURN_CODE and no result is checked, so
                        // only the last call's code is left when the method ends. A
                        // CallOverflowException is rethrown as WrapperException and is not caught
                        // here. The calls and control changes after the failing one are then
                        // skipped, and the menu is left partly updated.
                        RETURN_CODE.set(Factory.call("W$MENU",
                                null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                        ITEM_202.byVal() }));
                    } catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                    try {
                        RETURN_CODE.set(Factory.call("W$MENU",
                                null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                        ITEM_301.byVal() }));
                    } catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                    try {
                        RETURN_CODE.set(Factory.call("W$MENU",
                                null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                        ITEM_302.byVal() }));
                    } catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                    ScrFactory.getGUIEnviroment().modifyControl(RB1)
                            .modifyEnabled(true)
                            .endModify();
                    ScrFactory.getGUIEnviroment().modifyControl(RB2)
                            .modifyEnabled(true)
                            .endModify();
                } else {
                    try {
                        RETURN_CODE.set(Factory.call("W$MENU",
                                null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                        ITEM_202.byVal() }));
                    } catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                }
                // Item 101 is enabled only on page 1. Every other page disables it.
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_101.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_203.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_204.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    // Item 701 is toggled in both MENU_HANDLE and POP_MNU_USERS. Every page branch
                    // changes the two together, so a new branch must do the same to keep them in
                    // step.
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), POP_MNU_USERS.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_704.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_702.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_703.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_801.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_802.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_803.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                // Pages 1, 2 and 4 disable all three password buttons. Only page 3 enables
                // PB_DEL_PWD and PB_ADD_PWD.
                ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                        .modifyEnabled(false)
                        .endModify();
                break;
            }
            // Page 2 enables items 203, 204, 301 and 302 together with RB1 and RB2. It disables
            // 101, 202, the 70x items in both menus and the 80x items.
            if (1 == ((VIS_PAGE_2.tolong() == ONE.theValue.lnUnscValue)?1:0)) {
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_101.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_202.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_203.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_204.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), POP_MNU_USERS.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_704.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_702.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_703.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_301.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_302.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_801.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_802.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_803.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(RB1)
                        .modifyEnabled(true)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(RB2)
                        .modifyEnabled(true)
                        .endModify();
                break;
            }
            // Page 3 enables items 701, 702 and 704, and 701 in POP_MNU_USERS as well. It disables
            // 101, 202, 203, 204, 301, 302 and the 80x items, and it also disables RB1 and RB2.
            if (1 == ((VIS_PAGE_3.tolong() == ONE.theValue.lnUnscValue)?1:0)) {
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_101.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_202.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_203.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_204.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), POP_MNU_USERS.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_702.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_704.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_301.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_302.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_801.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_802.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_803.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD)
                        .modifyEnabled(true)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD)
                        .modifyEnabled(true)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(RB1)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(RB2)
                        .modifyEnabled(false)
                        .endModify();
                // Page 3 sets neither PB_SAVE_PWD nor item 703 itself. ABIL_SAVE_PWD sets both
                // from FLAG_PWD_UPD, so on this page they follow the pending-update flag rather
                // than the page.
                ABIL_SAVE_PWD();
                break;
            }
            // Page 4 enables only items 801, 802 and 803. It does not touch item 202, items 301
            // and 302, RB1 or RB2, so they keep their previous state.
            if (1 == ((VIS_PAGE_4.tolong() == ONE.theValue.lnUnscValue)?1:0)) {
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_101.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_203.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_204.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), POP_MNU_USERS.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_704.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_702.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_703.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_801.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_802.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_803.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                        .modifyEnabled(false)
                        .endModify();
                break;
            }
            break;
        }
        return 0;
    }

    
    /**
     * ABILITA IL BOTTONE E LA VOCE DI MENU DEL SALVATAGGIO PASSWORD SE FLAG-PWD-UPD VALE 1
     */
    private final int ABIL_SAVE_PWD() throws GotoException {
        // Only a value of exactly 1 enables. Zero or any other value disables. The button and menu
        // item 703 are always set together, so after this call they agree.
        if (FLAG_PWD_UPD.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                    .modifyEnabled(true)
                    .endModify();
            try {
                RETURN_CODE.set(Factory.call("W$MENU",
                        null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                ITEM_703.byVal() }));
            } catch(CallOverflowException e){
                throw new WrapperException(e);
            }
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                    .modifyEnabled(false)
                    .endModify();
            try {
                RETURN_CODE.set(Factory.call("W$MENU",
                        null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                ITEM_703.byVal() }));
            } catch(CallOverflowException e){
                throw new WrapperException(e);
            }
        }
        return 0;
    }

	private NumericVar POP_MNU_CLIENTS;

	private NumericVar POP_MNU_THREADS;

	private NumericVar GD_PWD_ROW;

	static final PicX $479$ = Factory.getStrLiteral("key.f4");

	static final PicX $478$ = Factory.getStrLiteral("key.f3");

	static final NumericVar $124$ = Factory.getNumLiteral(30L, 2, 0, false);

	/**
	 * Deletes the grid row at GD_PWD_ROW only when it lies between 2 and LAST-ROW. Any other value
	 * leaves the grid untouched.
	 */
	private final int DELETE_PWD_ROW() throws GotoException {
		if(true) {
			// LAST-ROW is read fresh on each call, so the upper bound reflects rows added or
			// deleted since the last call.
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
			if(true) {/* IF */
				// the first row is never deleted
				if(GD_PWD_ROW.theValue.lnUnscValue <= W_RIGA.theValue.lnUnscValue
				&&	GD_PWD_ROW.theValue.lnUnscValue > $68$.theValue.lnUnscValue) {/* IF */
					if(true) {/* MANIPULATE */
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE", GD_PWD_ROW).endModify();
					}if(true) {/* IF */
						// After deleting the last row, for example row 5 of 5, the cursor moves to
						// row 4. Otherwise it stays on the same row number, which now holds the
						// row that followed.
						if(GD_PWD_ROW.theValue.lnUnscValue == W_RIGA.theValue.lnUnscValue) {/* IF */
							if(true) {/* MANIPULATE */
								ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", Factory.getNumLiteral(GD_PWD_ROW.theValue.subtract($68$.theValue).intValue(), 18, 0, false)).endModify();
							}
						} else {/* ELSE */if(true) {/* MANIPULATE */
							ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", GD_PWD_ROW).endModify();
						}
						} if(true) {/* IF */
							// ABIL_SAVE_PWD runs only while FLAG_PWD_UPD is 0. Later deletes find
							// the flag at 1 and skip it.
							if(FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {/* IF */
								{/* PERFORM */
									FLAG_PWD_UPD.set(1L);
									this.ABIL_SAVE_PWD();
								}
							}
						}
					}
				}
			}
		} return 0;
	}

	/**
	 * LAST-ROW is read before INSERT-ROWS, so the new row is LAST-ROW + 1 (for example, 4 becomes
	 * 5), and the cursor goes to column 1 of it.
	 */
	private final int ADD_PWD_ROW() throws GotoException {
		if(true) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
			if(true) {/* MANIPULATE */
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERT-ROWS", $68$).endModify();
			}if(true) {/* MANIPULATE */
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", Factory.getNumLiteral(W_RIGA.theValue.add($68$.theValue).intValue(), 18, 0, false)).modifyProp("Y", Factory.getNumLiteral(W_RIGA.theValue.add($68$.theValue).intValue(), 18, 0, false)).modifyProp("CURSOR-X", $68$).modifyProp("X", $68$).endModify();
			}if(true) {/* MANIPULATE */
				// The action value 30 is sent together with CRT_STATUS, SCREEN_CONTROL and
				// EVENT_STATUS, and only after the cursor has been placed on the new row.
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", $124$).endModify();
			}
		} return 0;
	}


	/**
	 * This method never returns normally. Every path ends by throwing GobackException, so the int
	 * result is never produced.
	 */
	private final int EXIT_PGM() throws GotoException {
		// Puts back the key and colormap settings held in KEYF3 through COLORMAP_LOW.
		Factory.setEnv(new String[]{$478$.toString()}, new String[]{KEYF3.toString()});
		Factory.setEnv(new String[]{$479$.toString()}, new String[]{KEYF4.toString()});
		Factory.setEnv(new String[]{$480$.toString()}, new String[]{KEYF5.toString()});
		Factory.setEnv(new String[]{$481$.toString()}, new String[]{KEYF6.toString()});
		Factory.setEnv(new String[]{$482$.toString()}, new String[]{KEYF7.toString()});
		Factory.setEnv(new String[]{$483$.toString()}, new String[]{KEYF8.toString()});
		Factory.setEnv(new String[]{$477$.toString()}, new String[]{KEYESC.toString()});
		Factory.setEnv(new String[]{$484$.toString()}, new String[]{COLORMAP_DEF.toString()});
		Factory.setEnv(new String[]{$485$.toString()}, new String[]{COLORMAP_HIGH.toString()});
		Factory.setEnv(new String[]{$486$.toString()}, new String[]{COLORMAP_LOW.toString()});

		// The CH_REFRESH control is set to 0 and REFRESH_AUTO is performed only when TH_BEFTIME is
		// positive.
		if(TH_BEFTIME.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {/* IF */
			if(true) {/* MANIPULATE */
				ScrFactory.getGUIEnviroment().modifyControl(CH_REFRESH).modifyFrom($33$).endModify();
			}{/* PERFORM */
				this.REFRESH_AUTO();
			}
		}

		{/* PERFORM */
			// SAVE_INFOGUI runs while H_WIN still exists.
			this.SAVE_INFOGUI();
		}if(true) {/* DESTROY-DIALOG */
			ScrFactory.getGUIEnviroment().destroy(H_WIN);
		}{/* CALL */
			try {
				// Opcode 2 is passed by value and each handle by reference. Each call overwrites
				// RETURN_CODE. A CallOverflowException is rethrown wrapped in WrapperException,
				// which ends the exit before the remaining releases run.
				RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{$69$.byVal(), BMP_BOTTONI.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$BITMAP", null, new Object[]{$69$.byVal(), BMP_FLOATING.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$69$.byVal(), MENU_HANDLE.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$69$.byVal(), POP_MNU_CLIENTS.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$69$.byVal(), POP_MNU_THREADS.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}{/* CALL */
			try {
				RETURN_CODE.set(Factory.call("W$MENU", null, new Object[]{$69$.byVal(), POP_MNU_USERS.byRef()}));
			} catch(CallOverflowException e) {
				throw new WrapperException(e);
			}
		}if(true) {/* DESTROY-FONT */
			ScrFactory.getGUIEnviroment().destroy(FONT_FIXED);
		}if(true) {/* DESTROY-FONT */
			ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
		}
		// RETURN_CODE is forced to 0, so the results of the W$BITMAP and W$MENU calls are not
		// passed on.
		RETURN_CODE.set($33$);
		throw GobackException.go;
	}

    private NumericVar C;

    private PicX FS_INFOGUI;

    static final PicX $552$=
             Factory.getStrLiteral("aspanel.gd_pwd.sort_data=");

    static final PicX $530$=
             Factory.getStrLiteral("#velteRa Server Administration Panel settings");

    static final PicX $533$=
             Factory.getStrLiteral("aspanel.window.location=");

    static final PicX $553$=
             Factory.getStrLiteral("aspanel.gd_thr.display_columns=");

    static final PicX $535$=
             Factory.getStrLiteral("aspanel.gd_users.virtual_width=");

    
    static final PicX $312$ = Factory.getFigurativeSpace();

    

    
    static final PicX $541$=
             Factory.getStrLiteral("aspanel.gd_files.columns_index=");

    static final PicX $537$=
             Factory.getStrLiteral("aspanel.gd_users.sort_data=");

    static final PicX $543$=
             Factory.getStrLiteral("aspanel.gd_lock_files.virtual_width=");

    static final PicX $547$=
             Factory.getStrLiteral("aspanel.gd_lock_rec.columns_index=");

    
    static final PicX $557$=
             Factory.getStrLiteral("aspanel.gd_stk.virtual_width=");

    static final PicX $531$=
             Factory.getStrLiteral("aspanel.window.lines=");

    static final PicX $550$=
             Factory.getStrLiteral("aspanel.gd_pwd.virtual_width=");

    static final PicX $546$=
             Factory.getStrLiteral("aspanel.gd_lock_rec.virtual_width=");

    
  /**
   * Gathers the window's lines, size and position and the layout properties of each grid as
   * key=value lines in INFOGUI_CONTENT. It then writes them as one record to the file at
   * PATHNAME_INFOGUI.
   */
  private final int SAVE_INFOGUI() throws GotoException
  {
    // The content must be cleared first because ADD_TO_INFOGUI appends to it. Without this, a
    // second save in the same run would write every line twice.
    INFOGUI_CONTENT.defaultInitialize();
    
    
    // The header line goes first, so it is always line one of the file.
    $530$.moveTo(INFOGUI_LINE);
    ADD_TO_INFOGUI();
    
    ScrFactory.getGUIEnviroment().inquireWindow(H_WIN)
       .getLines(WIN_LINES).endInquire();
    
    
    // The line is cleared before each STRING because STRING fills only the positions it writes. A
    // shorter value would otherwise keep the tail of the previous line.
    INFOGUI_LINE.defaultInitialize();
    INFOGUI_LINE.string(new CobolVar[]{$531$, WIN_LINES},
                        new CobolVar[]{null,null},
                        new boolean[]{false,false},null,false);
    ADD_TO_INFOGUI();
    
    ScrFactory.getGUIEnviroment().inquireWindow(H_WIN)
       .getColumns(WIN_SIZE).endInquire();
    
    
    INFOGUI_LINE.defaultInitialize();
    INFOGUI_LINE.string(new CobolVar[]{$532$, WIN_SIZE},
                        new CobolVar[]{null,null},
                        new boolean[]{false,false},null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireWindow(H_WIN)
       .getScreenLine(WIN_SCR_LINE).endInquire();
    ScrFactory.getGUIEnviroment().inquireWindow(H_WIN)
       .getScreenColumn(WIN_SCR_COL).endInquire();
    
    // a window placed off-screen is saved at position zero
    if(WIN_SCR_LINE.tolong() < $33$.theValue.lnUnscValue)
        WIN_SCR_LINE.setZero();
    
    // As with the line, only a negative column is cleared; zero and positive values are saved
    // unchanged.
    if(WIN_SCR_COL.tolong() < $33$.theValue.lnUnscValue)
        WIN_SCR_COL.setZero();
    
    INFOGUI_LINE.defaultInitialize();
    // The line and column follow the key joined together, with no separator between them.
    INFOGUI_LINE.string(new CobolVar[]{$533$, WIN_SCR_LINE, 
                                       WIN_SCR_COL},
                        new CobolVar[]{null, null, null},
                        new boolean[]{false, false, false},null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
       .getProp("DISPLAY-COLUMNS", GD_USERS_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    INFOGUI_LINE.string(new CobolVar[]{$534$, GD_USERS_DISPCOL},
                        new CobolVar[]{null,null},
                        new boolean[]{false,false},null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
       .getProp("VIRTUAL-WIDTH", GD_USERS_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$535$, GD_USERS_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
       .getProp("REORDERING-COL-INDEX", GD_USERS_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$536$, GD_USERS_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_USERS)
       .getProp("SORT-DATA", GD_USERS_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$537$, GD_USERS_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    // read the hiding flag of each of the nine user grid columns
    $68$.moveTo(C);
    
    // C runs from 1 through 9 inclusive, so grid columns past the ninth are never queried.
    while(C.theValue.lnUnscValue <= $76$.theValue.lnUnscValue)
    {
      // Each column's flag goes into occurrence C of GD_USERS_COLHIDING. GD_USERS_COLSHIDING is
      // then written as the single columns_hiding value.
      ScrFactory.getGUIEnviroment()
        .inquireControl(GD_USERS.at(new int[]{1, C.theValue.intValue()}))
        .getProp("COLUMN-HIDING", 
        GD_USERS_COLHIDING.at(C.theValue.intValue())).endInquire();
      C.addToMe(1L);
    }
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$538$, GD_USERS_COLSHIDING},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_FILES)
       .getProp("DISPLAY-COLUMNS", GD_FILES_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$539$, GD_FILES_DISPCOL},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_FILES)
       .getProp("VIRTUAL-WIDTH", GD_FILES_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$540$, GD_FILES_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_FILES)
       .getProp("REORDERING-COL-INDEX", GD_FILES_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$541$, GD_FILES_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_FILES)
       .getProp("SORT-DATA", GD_FILES_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$542$, GD_FILES_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    // The lock-files grid saves only its virtual width and sort data, and the stack grid below
    // saves only its virtual width. Every key literal ends in '=', so the value follows it
    // directly.
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES)
       .getProp("VIRTUAL-WIDTH", GD_LOCK_FILES_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$543$, 
                                       GD_LOCK_FILES_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES)
       .getProp("SORT-DATA", GD_LOCK_FILES_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$544$, 
                                       GD_LOCK_FILES_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC)
       .getProp("DISPLAY-COLUMNS", GD_LOCK_REC_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$545$, 
                                       GD_LOCK_REC_DISPCOL},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC)
       .getProp("VIRTUAL-WIDTH", GD_LOCK_REC_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$546$, 
                                       GD_LOCK_REC_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC)
       .getProp("REORDERING-COL-INDEX", GD_LOCK_REC_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$547$, 
                                       GD_LOCK_REC_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC)
       .getProp("SORT-DATA", GD_LOCK_REC_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$548$, 
                                       GD_LOCK_REC_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
       .getProp("DISPLAY-COLUMNS", GD_PWD_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$549$, GD_PWD_DISPCOL},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
       .getProp("VIRTUAL-WIDTH", GD_PWD_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$550$, GD_PWD_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
       .getProp("REORDERING-COL-INDEX", GD_PWD_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$551$, GD_PWD_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
       .getProp("SORT-DATA", GD_PWD_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$552$, GD_PWD_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR)
       .getProp("DISPLAY-COLUMNS", GD_THR_DISPCOL).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$553$, GD_THR_DISPCOL},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR)
       .getProp("VIRTUAL-WIDTH", GD_THR_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$554$, GD_THR_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR)
       .getProp("REORDERING-COL-INDEX", GD_THR_COLINDEX).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$555$, GD_THR_COLINDEX},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR)
       .getProp("SORT-DATA", GD_THR_SORTDATA).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$556$, GD_THR_SORTDATA},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    
    ScrFactory.getGUIEnviroment().inquireControl(GD_STK)
       .getProp("VIRTUAL-WIDTH", GD_STK_VRTWIDTH).endInquire();
    
    INFOGUI_LINE.defaultInitialize();
    
    INFOGUI_LINE.string(new CobolVar[]{$557$, GD_STK_VRTWIDTH},
                        new CobolVar[]{null,null},new boolean[]{false,false},
                        null,false);
    ADD_TO_INFOGUI();
    
    

    try
    {
     // The file is opened with mode 2 and closed at once, then opened again with mode 6 for the
     // write. Errors in any of these steps are swallowed only when
     // CobolIOException.isErrorsOk(true) allows it, and the steps after them still run.
     file$INFOGUI.open(PATHNAME_INFOGUI, 2, 128);
     // FS_INFOGUI is set both on success and in each catch, so it always holds the status of the
     // last operation attempted.
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       if (!CobolIOException.isErrorsOk(true))
       {
        throw new CobolIOException(e);
       }
    }
    try
    {

     file$INFOGUI.close();
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
      FS_INFOGUI.set(file$INFOGUI.getFileStatus());
      if (!CobolIOException.isErrorsOk(true))
      {
       throw new CobolIOException(e);
      }
    }
    
    try
    {
     file$INFOGUI.open(PATHNAME_INFOGUI, 6, 128);
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       if (!CobolIOException.isErrorsOk(true))
       {
        throw new CobolIOException(e);
       }
    }
    
    // record length is the content length without trailing spaces
    INFOGUI_SIZE.defaultInitialize();
    INFOGUI_CONTENT.inspect(new NumericVar[] { INFOGUI_SIZE },
                            new int[] { 4 },
                            new CobolVar[] {null},
                            new CobolVar[] {$312$},
                            new CobolVar[] {null},
                            new boolean[] { true }
                            );
    try
    {
     // All settings go out as one variable-length record of INFOGUI_SIZE bytes. The non-blank
     // header line means this length is never zero.
     file$INFOGUI.write(false, INFOGUI_SIZE.toint()); 
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
      if (!CobolIOException.isErrorsOk(true))
      {
       throw new CobolIOException(e);
      }
    }
    try
    {
     file$INFOGUI.close(); 
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
      FS_INFOGUI.set(file$INFOGUI.getFileStatus());
      if (!CobolIOException.isErrorsOk(true))
      {
       throw new CobolIOException(e);
      }
    }
  return 0 ;
  }


  /**
   * Appends INFOGUI_LINE, followed by LINESEP, to INFOGUI_CONTENT. The caller must build
   * INFOGUI_LINE first, and the content keeps growing until it is cleared.
   */
  private final int ADD_TO_INFOGUI() throws GotoException
  {
    
    // The replacement runs on the line alone, before it is appended. Text already in the content
    // and the separators are never touched again.
    INFOGUI_LINE.inspect(new int[] { 1 },
                         new CobolVar[] {$921$},
                         new CobolVar[] {$558$},
                         new CobolVar[] {null},
                         new CobolVar[] {null},
                         new boolean[] { false }
                        );
    
    // append the trimmed line and a line separator to the content
    INFOGUI_CONTENT.string(new CobolVar[]{INFOGUI_CONTENT, INFOGUI_LINE, LINESEP},
                        new CobolVar[]{$312$,$312$,null},
                        new boolean[]{true,true,false},null,false);
    return  0 ;
  }


  /**
   * Reads the single record back from PATHNAME_INFOGUI and passes each line to APPLY_INFOGUI in
   * file order, the header line included.
   */
  private final int APPLY_ALL_INFOGUI() throws GotoException
  {
    try
    {
     file$INFOGUI.open(PATHNAME_INFOGUI, 1, 128);
     FS_INFOGUI.set(file$INFOGUI.getFileStatus());
    }
    catch(CobolIOException e)
    {
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       if (!CobolIOException.isErrorsOk(true))
       {
        throw new CobolIOException(e);
       }
    }
    
    // Restoring goes on only when the two-byte file status equals $559$. Any other status skips
    // the read, the apply and the close, so the settings on screen stay as they are.
    if(Factory.cmp(FS_INFOGUI.getMemory(), 0, 2, $559$.getMemory(), 0, $559$.length()) == 0)
    {
      INFOGUI_CONTENT.defaultInitialize();
      INFOGUI_SIZE.defaultInitialize();
      try
      {
       // Only one record is read, matching the single record that SAVE_INFOGUI writes. The value
       // readNext returns is kept as the record length that bounds the split below.
       INFOGUI_SIZE.set(file$INFOGUI.readNext(1, null));
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       // The pointer starts at the first byte, and each UNSTRING moves it past the separator it
       // stopped at. The loop ends once the pointer passes the length returned by readNext, so
       // bytes beyond that length are never parsed. The body runs at least once, so even a
       // zero-length record causes one APPLY_INFOGUI call.
       INFOGUI_PTR.set(1L);
       // split the content into lines and apply each one
       do
       {
        if(null != null)
        {
         break;
        }
        INFOGUI_CONTENT.unstring(new CobolVar[] {LINESEP },
                                new boolean[] { false },
                                new CobolVar[] {INFOGUI_LINE },
                                new CobolVar[] { null },
                                new NumericVar[] { null },
                                INFOGUI_PTR, null ,false);
        APPLY_INFOGUI();
       } while(INFOGUI_PTR.theValue.lnUnscValue <= INFOGUI_SIZE.theValue.lnUnscValue);
      }
      catch(AtEndException e)
      {
        // An empty file is not treated as an error here. The status is recorded and the close
        // below still runs.
        FS_INFOGUI.set(file$INFOGUI.getFileStatus());
        
      }
      catch(CobolIOException e)
      {
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
       if (!CobolIOException.isErrorsOk(true))
       {
        throw new CobolIOException(e);
       }
      }
      
      // This close sits inside the status check, so no close is attempted after a failed open.
      try
      {
       file$INFOGUI.close(); 
       FS_INFOGUI.set(file$INFOGUI.getFileStatus());
      }
      catch(CobolIOException e)
      {
        FS_INFOGUI.set(file$INFOGUI.getFileStatus());
        if (!CobolIOException.isErrorsOk(true))
        {
         throw new CobolIOException(e);
        }
      }
    }
    
    
  return 0 ;
  }

	static final PicX $576$ = Factory.getStrLiteral("aspanel.gd_lock_rec.virtual_width");

	static final PicX $585$ = Factory.getStrLiteral("aspanel.gd_thr.columns_index");

	static final PicX $563$ = Factory.getStrLiteral("aspanel.window.location");

	static final PicX $568$ = Factory.getStrLiteral("aspanel.gd_users.columns_hiding");

	static final PicX $567$ = Factory.getStrLiteral("aspanel.gd_users.sort_data");

	static final PicX $586$ = Factory.getStrLiteral("aspanel.gd_thr.sort_data");

	static final PicX $565$ = Factory.getStrLiteral("aspanel.gd_users.virtual_width");

	static final PicX $578$ = Factory.getStrLiteral("aspanel.gd_lock_rec.sort_data");

	static final PicX $581$ = Factory.getStrLiteral("aspanel.gd_pwd.columns_index");

	static final PicX $574$ = Factory.getStrLiteral("aspanel.gd_lock_files.sort_data");

	static final PicX $570$ = Factory.getStrLiteral("aspanel.gd_files.virtual_width");

	static final PicX $583$ = Factory.getStrLiteral("aspanel.gd_thr.display_columns");

	static final PicX $560$ = Factory.getStrLiteral("=");

	static final PicX $582$ = Factory.getStrLiteral("aspanel.gd_pwd.sort_data");

	static final PicX $571$ = Factory.getStrLiteral("aspanel.gd_files.columns_index");


	// Splits a saved "property=value" line and applies the value to the window or grid it names.
	private final int APPLY_INFOGUI() throws GotoException {
		// The line is split at "=" into two receivers. The property name is what comes before the
		// first "=", and with only two receivers, any text after a second "=" is not stored in
		// INFOGUI_VALUE.
		INFOGUI_LINE.unstring(new CobolVar[] { $560$ }, new boolean[] { false },
				new CobolVar[] { INFOGUI_PROP, INFOGUI_VALUE }, new CobolVar[] { null, null },
				new NumericVar[] { null, null }, null, null, false);
		if (INFOGUI_PROP.compareTo($561$) == 0) {
			INFOGUI_VALUE.sub(1).moveTo(WIN_LINES.sub(1));
			ScrFactory.getGUIEnviroment().modifyWindow(H_WIN).modifyLines(WIN_LINES.num().floatValue()).endModify();
		} else {
			if (INFOGUI_PROP.compareTo($562$) == 0) {
				INFOGUI_VALUE.sub(1).moveTo(WIN_SIZE.sub(1));
				ScrFactory.getGUIEnviroment().modifyWindow(H_WIN).modifySizes(WIN_SIZE.num().floatValue()).endModify();
			} else {
				if (INFOGUI_PROP.compareTo($563$) == 0) {
					// The location value holds the screen line in characters 1 to 5 and the column
					// in characters 6 to 10, so "0001200034" places the window at line 12, column
					// 34.
					INFOGUI_VALUE.sub(1, 5).moveTo(WIN_SCR_LINE.sub(1));
					INFOGUI_VALUE.sub(6, 5).moveTo(WIN_SCR_COL.sub(1));
					ScrFactory.getGUIEnviroment().modifyWindow(H_WIN)
							.modifyScreenLineColumn(WIN_SCR_LINE.num().floatValue(), WIN_SCR_COL.num().floatValue())
							.endModify();
				} else {
					if (INFOGUI_PROP.compareTo($564$) == 0) {
						INFOGUI_VALUE.moveTo(GD_USERS_DISPCOL);
						// DISPLAY-COLUMNS is set to zero before the saved list is applied, so the
						// grid's earlier column positions are dropped rather than mixed with the
						// saved ones. Every grid handled here uses the same two-step order.
						ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("DISPLAY-COLUMNS", $33$)
								.endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
								.modifyProp("DISPLAY-COLUMNS", GD_USERS_DISPCOL).endModify();
					} else {
						if (INFOGUI_PROP.compareTo($565$) == 0) {
							INFOGUI_VALUE.moveTo(GD_USERS_VRTWIDTH);
							ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
									.modifyProp("VIRTUAL-WIDTH", GD_USERS_VRTWIDTH).endModify();
						} else {
							if (INFOGUI_PROP.compareTo($566$) == 0) {
								INFOGUI_VALUE.moveTo(GD_USERS_COLINDEX);
								ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
										.modifyProp("REORDERING-COL-INDEX", GD_USERS_COLINDEX).endModify();
							} else {
								if (INFOGUI_PROP.compareTo($567$) == 0) {
									INFOGUI_VALUE.moveTo(GD_USERS_SORTDATA);
									ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
											.modifyProp("SORT-DATA", GD_USERS_SORTDATA).endModify();
								} else {
									if (INFOGUI_PROP.compareTo($568$) == 0) {
										INFOGUI_VALUE.moveTo(GD_USERS_COLSHIDING);
										$68$.moveTo(C);
										// Columns 1 through 9 of the users grid each get their own
										// COLUMN-HIDING value, taken from entry C of
										// GD_USERS_COLHIDING. The bound is inclusive, so C ends at
										// 10.
										while (C.theValue.lnUnscValue <= $76$.theValue.lnUnscValue) {
											ScrFactory.getGUIEnviroment().modifyControl(GD_USERS
													.at(new int[] { 1, C.theValue.intValue() })).modifyProp(
															"COLUMN-HIDING",
															GD_USERS_COLHIDING.at(C.theValue.intValue()))
													.endModify();
											C.addToMe(1L);
										}
										// Returning here gives the same result as reaching the
										// common exit at the end of the method.
										return 0;
									} else {
										if (INFOGUI_PROP.compareTo($569$) == 0) {
											INFOGUI_VALUE.moveTo(GD_FILES_DISPCOL);
											ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
													.modifyProp("DISPLAY-COLUMNS", $33$).endModify();
											ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
													.modifyProp("DISPLAY-COLUMNS", GD_FILES_DISPCOL).endModify();
										} else {
											if (INFOGUI_PROP.compareTo($570$) == 0) {
												INFOGUI_VALUE.moveTo(GD_FILES_VRTWIDTH);
												ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
														.modifyProp("VIRTUAL-WIDTH", GD_FILES_VRTWIDTH).endModify();
											} else {
												if (INFOGUI_PROP.compareTo($571$) == 0) {
													INFOGUI_VALUE.moveTo(GD_FILES_COLINDEX);
													ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
															.modifyProp("REORDERING-COL-INDEX", GD_FILES_COLINDEX)
															.endModify();
												} else {
													if (INFOGUI_PROP.compareTo($572$) == 0) {
														INFOGUI_VALUE.moveTo(GD_FILES_SORTDATA);
														ScrFactory.getGUIEnviroment().modifyControl(GD_FILES)
																.modifyProp("SORT-DATA", GD_FILES_SORTDATA).endModify();
													} else {
														if (INFOGUI_PROP.compareTo($573$) == 0) {
															INFOGUI_VALUE.moveTo(GD_LOCK_FILES_VRTWIDTH);
															ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES)
																	.modifyProp("VIRTUAL-WIDTH", GD_LOCK_FILES_VRTWIDTH)
																	.endModify();
														} else {
															if (INFOGUI_PROP.compareTo($574$) == 0) {
																INFOGUI_VALUE.moveTo(GD_LOCK_FILES_SORTDATA);
																ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES)
																		.modifyProp("SORT-DATA", GD_LOCK_FILES_SORTDATA)
																		.endModify();
															} else {
																if (INFOGUI_PROP.compareTo($575$) == 0) {
																	INFOGUI_VALUE.moveTo(GD_LOCK_REC_DISPCOL);
																	ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																			.modifyProp("DISPLAY-COLUMNS", $33$).endModify();
																	ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																			.modifyProp("DISPLAY-COLUMNS", GD_LOCK_REC_DISPCOL)
																			.endModify();
																} else {
																	if (INFOGUI_PROP.compareTo($576$) == 0) {
																		INFOGUI_VALUE.moveTo(GD_LOCK_REC_VRTWIDTH);
																		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																				.modifyProp("VIRTUAL-WIDTH", GD_LOCK_REC_VRTWIDTH)
																				.endModify();
																	} else {
																		if (INFOGUI_PROP.compareTo($577$) == 0) {
																			INFOGUI_VALUE.moveTo(GD_LOCK_REC_COLINDEX);
																			ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																					.modifyProp("REORDERING-COL-INDEX", GD_LOCK_REC_COLINDEX)
																					.endModify();
																		} else {
																			if (INFOGUI_PROP.compareTo($578$) == 0) {
																				INFOGUI_VALUE.moveTo(GD_LOCK_REC_SORTDATA);
																				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC)
																						.modifyProp("SORT-DATA", GD_LOCK_REC_SORTDATA)
																						.endModify();
																			} else {
																				if (INFOGUI_PROP.compareTo($579$) == 0) {
																					INFOGUI_VALUE.moveTo(GD_PWD_DISPCOL);
																					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																							.modifyProp("DISPLAY-COLUMNS", $33$).endModify();
																					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																							.modifyProp("DISPLAY-COLUMNS", GD_PWD_DISPCOL)
																							.endModify();
																				} else {
																					if (INFOGUI_PROP.compareTo($580$) == 0) {
																						INFOGUI_VALUE.moveTo(GD_PWD_VRTWIDTH);
																						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																								.modifyProp("VIRTUAL-WIDTH", GD_PWD_VRTWIDTH)
																								.endModify();
																					} else {
																						if (INFOGUI_PROP.compareTo($581$) == 0) {
																							INFOGUI_VALUE.moveTo(GD_PWD_COLINDEX);
																							ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																									.modifyProp("REORDERING-COL-INDEX", GD_PWD_COLINDEX)
																									.endModify();
																						} else {
																							if (INFOGUI_PROP.compareTo($582$) == 0) {
																								INFOGUI_VALUE.moveTo(GD_PWD_SORTDATA);
																								ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
																										.modifyProp("SORT-DATA", GD_PWD_SORTDATA)
																										.endModify();
																							} else {
																								if (INFOGUI_PROP.compareTo($583$) == 0) {
																									INFOGUI_VALUE.moveTo(GD_THR_DISPCOL);
																									ScrFactory.getGUIEnviroment().modifyControl(GD_THR)
																											.modifyProp("DISPLAY-COLUMNS", $33$)
																											.endModify();
																									ScrFactory.getGUIEnviroment().modifyControl(GD_THR)
																											.modifyProp("DISPLAY-COLUMNS",
																													GD_THR_DISPCOL)
																											.endModify();
																								} else {
																									if (INFOGUI_PROP.compareTo($584$) == 0) {
																										INFOGUI_VALUE.moveTo(GD_THR_VRTWIDTH);
																										ScrFactory.getGUIEnviroment()
																												.modifyControl(GD_THR)
																												.modifyProp("VIRTUAL-WIDTH",
																														GD_THR_VRTWIDTH)
																												.endModify();
																									} else {
																										if (INFOGUI_PROP
																												.compareTo($585$) == 0) {
																											INFOGUI_VALUE.moveTo(GD_THR_COLINDEX);
																											ScrFactory.getGUIEnviroment().modifyControl(GD_THR)
																													.modifyProp("REORDERING-COL-INDEX",
																															GD_THR_COLINDEX)
																													.endModify();
																										} else {
																											if (INFOGUI_PROP
																													.compareTo($586$) == 0) {
																												INFOGUI_VALUE.moveTo(GD_THR_SORTDATA);
																												ScrFactory.getGUIEnviroment()
																														.modifyControl(GD_THR)
																														.modifyProp("SORT-DATA",
																																GD_THR_SORTDATA)
																														.endModify();
																											} else {
																												// A property name that matches none of the keys is
																												// ignored, and nothing is changed.
																												if (INFOGUI_PROP
																														.compareTo($587$) == 0) {
																													INFOGUI_VALUE.moveTo(GD_STK_VRTWIDTH);
																													ScrFactory.getGUIEnviroment()
																															.modifyControl(GD_STK)
																															.modifyProp(
																																	"VIRTUAL-WIDTH",
																																	GD_STK_VRTWIDTH)
																															.endModify();
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}


	private final int FLOATING_INIT() throws GotoException {
		// The current CONTROL_ID is saved here and put back by FLOATING_END, so each call to
		// FLOATING_INIT must be paired with one call to FLOATING_END.
		CONTROL_ID.moveTo(BK_CONTROL_ID);
		FLAG_FLOATING.set(1L);
		return 0;
	}


	private final int FLOATING_END() throws GotoException {
		BK_CONTROL_ID.moveTo(CONTROL_ID);
		CRT_STATUS.setZero();
		// CRT_STATUS is zeroed so that the status left by the dialog, such as the 27 set after a
		// successful save, does not reach the caller's own accept loop.
		FLAG_FLOATING.setZero();
		return 0;
	}


	// Floating dialog that asks for a password twice and stores its encoded digest in the password grid.
	private final int ASK_PWD() throws GotoException {
		FLOATING_INIT();
		// H_WIN_PWD receives the handle of this window, and the destroy call after the loop uses
		// it to remove the window.
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true)
				.setSize($75$.theValue.floatValue(), $127$.theValue.floatValue()).setTitle($588$)
				.setTitlePosition(2).setEventProc(this, 16, 16, EVENT_STATUS).setControlFont(LABEL_FONT)
				.setWithSystemMenu(true).setResizable(true).setMinSize($127$).setMinLines($75$)
				.setLayoutManager(LM_SCALE).setHandle(H_WIN_PWD).endDisplay();
		// Both password fields are reset each time the dialog opens, so values from an earlier use
		// are not shown again.
		PWD1.defaultInitialize();
		PWD2.defaultInitialize();
		ScrFactory.getGUIEnviroment().display(S_PWD).endDisplay();
		// The dialog loop ends when CRT_STATUS reaches $121$ or CLOSE_WIN becomes 1. Either
		// condition alone is enough.
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue
				&& CLOSE_WIN.theValue.lnUnscValue != $68$.theValue.lnUnscValue) {
			try {
				CobolRecordAccept accept = null;
				// A null timeout makes the accept wait with no time limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
							ScrFactory.getGUIEnviroment(),
									ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
											null, null, S_PWD, true, null, accept, false), true,
							false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,
							accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS,
						null, accept, true));
			} catch (AcceptException e) {
				// A failed accept is kept in EXCEPTION_OBJECT, and the loop carries on with the
				// next accept.
				EXCEPTION_OBJECT = e;
			}
			// EVENT_TYPE 1 is the same value that EVENTS_WINDOW turns into a close request. Here
			// it leaves the loop without saving anything.
			if (CRT_STATUS.theValue.lnUnscValue == $86$.theValue.lnUnscValue
					&& EVENT_TYPE.tolong() == $68$.theValue.lnUnscValue) {
				break;
			} else {
				// The entry fields are read back only on this status. Any other status goes round
				// the loop again.
				if (CRT_STATUS.theValue.lnUnscValue == $80$.theValue.lnUnscValue) {
					ScrFactory.getGUIEnviroment().inquireControl(EF1).getUsing(PWD1, "NO_TABLE").endInquire();
					ScrFactory.getGUIEnviroment().inquireControl(EF2).getUsing(PWD2, "NO_TABLE").endInquire();
					// Both entries must match exactly. A mismatch shows a message and keeps the
					// dialog open for another try.
					if (PWD1.compareTo(PWD2) == 0) {
						// A password equal to $312$ is rejected with a message, and nothing is
						// stored.
						if (PWD1.compareTo($312$) == 0) {
							ScrFactory.getGUIMessageBox().setText("" + $589$).setTitle($590$)
									.setIcon($70$).setAcceptTimeout(null).isCp(false).show(null);
						} else {
							try {
								// The digest goes into W_PASS first, because A$ENCODE reads W_PASS
								// to fill PASSWORD_MD5. Swapping the two calls would encode the
								// old contents. Each call's result replaces RETURN_CODE.
								RETURN_CODE.set(
										Factory.call("A$GET_DIGEST", null, new CobolVar[] { W_PASS.byRef(), PWD1.byRef() }));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							try {
								RETURN_CODE.set(Factory.call("A$ENCODE", null,
										new CobolVar[] { PASSWORD_MD5.byRef(), W_PASS.byRef() }));
							} catch (CallOverflowException e) {
								throw new WrapperException(e);
							}
							// The encoded value goes into column 2 of row GD_PWD_ROW as hidden
							// data, so it is kept with the row but is not shown as cell text.
							ScrFactory.getGUIEnviroment()
									.modifyControl(GD_PWD.at(new int[] { GD_PWD_ROW.theValue.intValue(), 2 }))
									.modifyProp("HIDDEN-DATA", PASSWORD_MD5).endModify();
							// Only the first change while FLAG_PWD_UPD is zero calls
							// ABIL_SAVE_PWD. Later changes find the flag already set to 1.
							if (FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
								FLAG_PWD_UPD.set(1L);
								ABIL_SAVE_PWD();
							}
							// Setting CLOSE_WIN to 1 is what ends the loop after a successful
							// save.
							CRT_STATUS.set(27L);
							CLOSE_WIN.set(1L);
						}
					} else {
						ScrFactory.getGUIMessageBox().setText("" + $593$).setTitle($590$)
								.setIcon($70$).setAcceptTimeout(null).isCp(false).show(null);
					}
				}
			}
		}
		// A W_NEW_USER of 1 becomes 2 unless the loop ended with CRT_STATUS equal to $121$ and
		// CLOSE_WIN equal to 1 together. Both the break on the close event and a successful save
		// take this path unless that pair holds.
		if (W_NEW_USER.theValue.lnUnscValue == $68$.theValue.lnUnscValue
				&& (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue
						|| CLOSE_WIN.theValue.lnUnscValue != $68$.theValue.lnUnscValue)) {
			W_NEW_USER.set(2L);
		}
		// CLOSE_WIN is cleared only after the W_NEW_USER test above, which still reads it.
		// Clearing it also keeps the next dialog's loop from exiting at once.
		CLOSE_WIN.setZero();
		// The dialog window is destroyed before FLOATING_END restores CONTROL_ID and clears
		// FLAG_FLOATING.
		ScrFactory.getGUIEnviroment().destroy(H_WIN_PWD);
		FLOATING_END();
		return 0;
	}


	private final int EVENTS_WINDOW() throws GotoException {
		// EVENT_TYPE 1 sets CLOSE_WIN, which ends the dialog loop in ASK_PWD. Other event types
		// change nothing.
		if (EVENT_TYPE.tolong() == $68$.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

	private NumericVar ULIST;

	private NumericVar N;

	private PicNumEdit NZ;

	private PicX UID;

	private PicX UNAME;

	private PicX UADDR;

	private PicX UCOMP;

	private PicX PID;

	private PicX PROG;

	private PicX U_TYPE;

	private PicX U_LOGIN;

	private PicN U_LOGINN;

	private PicX GD_REC;

	static final PicX $612$ = Factory.getStrLiteral("2");

	static final PicX $604$ = Factory.getStrLiteral("User ");

	static final PicX $609$ = Factory.getStrLiteral("3");

	static final PicX $613$ = Factory.getStrLiteral("File server");

	static final NumericVar $83$ = Factory.getNumLiteral(16L, 2, 0, false);

	static final NumericVar $113$ = Factory.getNumLiteral(19L, 2, 0, false);

	static final PicX $618$ = Factory.getStrLiteral("GIFE");

	static final NumericVar $114$ = Factory.getNumLiteral(20L, 2, 0, false);

	static final NumericVar $115$ = Factory.getNumLiteral(21L, 2, 0, false);

	static final NumericVar $119$ = Factory.getNumLiteral(25L, 2, 0, false);

	static final PicX $625$ = Factory.getStrLiteral("<html>Stack not available as the current JVM doesn't provide a runtime instrumentation</html>");

	static final PicX $614$ = Factory.getStrLiteral("<html>Stack not available for File server's clients</html>");

	static final PicX $610$ = Factory.getStrLiteral("Web Client");

	static final PicX $595$ = com.veltera.rts.Factory.getStrLiteral("TID");

	static final PicX $607$ = Factory.getStrLiteral("[");

	static final PicX $630$ = Factory.getStrLiteral("<br>");

	static final PicX $616$ = Factory.getStrLiteral("COBFILEIO");

	static final PicX $624$ = Factory.getStrLiteral("<html>Click on this icon or press Enter<br>" + "in order to show the stack of the<br>" + "threads started by this Client" + "</html>");

	
	/**
	 * Rebuilds GD_USERS from scratch on every call and keeps the selection on the same client when
	 * that client is still listed.
	 */
	private final int LOAD_LIST() throws GotoException {
		// The cursor row and its column 2 value are read before RESET-GRID clears the grid, so the
		// same client can be found again after the reload.
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp(
				"CURSOR-Y", W_RIGA).endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(
				GD_USERS.at(new int[] { W_RIGA.theValue.intValue(), 2 }))
				.getProp("CELL-DATA", REPOS_CHECK_VALUE).endInquire();
		// MASS-UPDATE stays on while the grid is rebuilt and is switched off only after the last
		// row is added.
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp(
				"MASS-UPDATE", $68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp(
				"RESET-GRID", $68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 1 })).modifyProp("CELL-DATA",
				$594$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", $595$)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 3 })).modifyProp("CELL-DATA",
				$596$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 4 })).modifyProp("CELL-DATA",
				$597$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 5 })).modifyProp("CELL-DATA",
				$598$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 6 })).modifyProp("CELL-DATA",
				$599$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 7 })).modifyProp("CELL-DATA",
				$600$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 8 })).modifyProp("CELL-DATA",
				$601$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(
				GD_USERS.at(new int[] { 1, 9 })).modifyProp("CELL-DATA",
				$602$).endModify();
		// Records are added from row 2 because row 1 holds the headings set above.
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp(
				"INSERTION-INDEX", $69$).endModify();
		ROW_COUNT.set(1L);
		FLG_REPOS.set(0L);
		try {
			((CobolVar)Factory.call("A$LIST-USERS",null,new Object[]{$68$.byVal() })).moveTo(ULIST);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// A handle below 1 from operation 1 means the list could not be opened, so the user is
		// told and the program exits.
		if (ULIST.tolong() < $68$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
					.setText("" + $604$ + SELF_UNAME + $605$)
					.setTitle($429$).setIcon($70$).setAcceptTimeout(null).isCp(false)
					.show(null);
			EXIT_PGM();
		}
		// The condition is always true. The loop ends only when A$LIST-USERS operation 2 returns
		// 0.
		while ($68$.theValue.lnUnscValue != $69$.theValue.lnUnscValue) {
			// Cleared for every client so values from the previous record cannot leak into this
			// row.
			GD_ICON.defaultInitialize();
			GD_PID.defaultInitialize();
			GD_LOGIN.defaultInitialize();
			GD_USER.defaultInitialize();
			GD_UADDR.defaultInitialize();
			GD_UCOMP.defaultInitialize();
			GD_PROG.defaultInitialize();
			GD_STK_ICON.defaultInitialize();
			GD_USRINF.defaultInitialize();
			try {
				RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[]{$69$.byVal(),ULIST.byRef(),UID.byRef(),UNAME.byRef(),UADDR.byRef(),UCOMP.byRef(),PID.byRef(),PROG.byRef(),U_TYPE.byRef(),U_LOGIN.byRef()}));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			if (RETURN_CODE.tolong() == $33$.theValue.lnUnscValue)
				break;
			try {
				RETURN_CODE.set(Factory.call("A$USERINFO",null,new Object[]{$69$.byVal(),GD_USRINF.byRef(),PID.byRef()}));
			} catch (CallOverflowException e1) {
				throw new WrapperException(e1);
			}
			PID.moveTo(GD_PID).moveTo(PID_CHECK);
			U_LOGIN.moveTo(U_LOGINN);
			$140$.moveTo(CLIENTDATE_OP);
			// The login time goes to CLIENTDATE with operation "F", and the value returned in
			// U_LOGINN is what the grid shows.
			try {
				RETURN_CODE.set(Factory.clientCall("CLIENTDATE", new CobolVar[]{CLIENTDATE_OP.byRef(),U_LOGINN.byRef()}));
			} catch (CallOverflowException e2) {
				throw new WrapperException(e2);
			}
			U_LOGINN.moveTo(GD_LOGIN);
			GD_USER.defaultInitialize();
			GD_USER.string(new CobolVar[] {$607$,UID,$608$,UNAME},new CobolVar[] { null, null, null, null },new boolean[] { false, false, false, false },null,false);
			UADDR.moveTo(GD_UADDR);
			UCOMP.moveTo(GD_UCOMP);
			PROG.moveTo(GD_PROG);
			ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp(
					"RECORD-TO-ADD", GD_REC).endModify();
			// ROW_COUNT starts at 1 for the heading row. After this increment it is the grid row
			// of the record just added, and every per-cell change below uses it.
			ROW_COUNT.addToMe(1L);
			// When this row's PID matches the saved value, the cursor follows it. FLG_REPOS then
			// skips the fallback to the first row after the loop.
			if (GD_PID.compareTo(REPOS_CHECK_VALUE) == 0) {
				ScrFactory.getGUIEnviroment().modifyControl(GD_USERS)
						.modifyProp("CURSOR-Y", ROW_COUNT).endModify();
				FLG_REPOS.set(1L);
			}
			if ((U_TYPE.compareTo($462$) != 0)
					& (U_TYPE.compareTo($609$) != 0)) {
				ScrFactory.getGUIEnviroment().modifyControl(
						GD_USERS.at(new int[] { ROW_COUNT.theValue.intValue(),
								1 })).modifyProp("BITMAP", BMP_BOTTONI).modifyProp(
						"BITMAP-WIDTH", $83$).modifyProp("BITMAP-NUMBER", $115$)
						.modifyProp("BITMAP-TRAILING", $68$).modifyProp(
								"CELL-HINT", $611$).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(
						GD_USERS.at(new int[] { ROW_COUNT.theValue.intValue(),
								1 })).modifyProp("BITMAP", BMP_BOTTONI).modifyProp(
						"BITMAP-WIDTH", $83$).modifyProp("BITMAP-NUMBER", $114$)
						.modifyProp("BITMAP-TRAILING", $68$).modifyProp(
								"CELL-DATA", $242$).modifyProp(
								"CELL-HINT", $610$).endModify();
			}
			// Types "2" and "3" store 0 in column 1's hidden data; every other type stores 1.
			if ((U_TYPE.compareTo($612$)) == 0
					| (U_TYPE.compareTo($609$) == 0))
				FLG_CAN_SEND_MSG.set(0L);
			else
				FLG_CAN_SEND_MSG.set(1L);
			ScrFactory.getGUIEnviroment().modifyControl(
					GD_USERS.at(new int[] { ROW_COUNT.theValue.intValue(), 1 }))
					.modifyProp("HIDDEN-DATA", FLG_CAN_SEND_MSG).endModify();
			// Column 8 hints need VIS_GD_THREADS at 1. Among programs outside the listed names,
			// only types "0" and "1" get the stack bitmap and click hint. Other types leave column
			// 8 without a hint.
			if (VIS_GD_THREADS.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				if (GD_PROG.compareTo($613$) == 0) {
					ScrFactory.getGUIEnviroment().modifyControl(
							GD_USERS.at(new int[] {
									ROW_COUNT.theValue.intValue(),
									8 })).modifyProp("CELL-HINT",
							$614$).endModify();
				} else if ((GD_PROG.compareTo($0$) != 0)
						&& (GD_PROG.compareTo($615$) != 0)
						&& (GD_PROG.compareTo($616$) != 0)
						&& (GD_PROG.compareTo($617$) != 0)
						&& (GD_PROG.compareTo($618$) != 0)
						&& (GD_PROG.compareTo($619$) != 0)
						&& (GD_PROG.compareTo($620$) != 0)
						&& (GD_PROG.compareTo($621$) != 0)
						&& (GD_PROG.compareTo($622$) != 0)) {
					if ((U_TYPE.compareTo($558$) == 0)
							|| (U_TYPE.compareTo($462$) == 0)) {
						ScrFactory.getGUIEnviroment().modifyControl(
								GD_USERS.at(new int[] {
										ROW_COUNT.theValue.intValue(),
										8 }))
								.modifyProp("BITMAP", BMP_BOTTONI).modifyProp(
										"BITMAP-WIDTH", $83$).modifyProp(
										"BITMAP-NUMBER", $113$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(
								GD_USERS.at(new int[] {
										ROW_COUNT.theValue.intValue(),
										8 }))
								.modifyProp("CELL-HINT", $624$).endModify();
					}
				} else {
					ScrFactory.getGUIEnviroment().modifyControl(
							GD_USERS.at(new int[] {
									ROW_COUNT.theValue.intValue(),
									8 })).modifyProp("CELL-HINT",
							$623$).endModify();
				}
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(
						GD_USERS.at(new int[] {
								ROW_COUNT.theValue.intValue(),
								8 })).modifyProp("CELL-HINT",
						$625$).endModify();
			}
			// Only clients whose info has non-space bytes in the 1024 bytes at offset 258 of
			// GD_USRINF get a column 9 hint. The HTML copy is built here, before GD_USRINF is cut
			// down below, so the hint keeps the whole text.
			if(Factory.cmp(GD_USRINF.getMemory(), 258, 1024, $312$.getMemory(), 0, $312$.length()) != 0) {
				GD_USRINF_HTML.defaultInitialize();
				GD_USRINF_HTML.string(
						new CobolVar[] {$626$,GD_USRINF,$627$},
						new CobolVar[] {$312$,$312$,$312$},
						new boolean[] {true,true,true},
						null,
						false);
				LF_COUNT.defaultInitialize();
				// Counts the occurrences of $628$. The cell text and bitmap change below only when
				// there is at least one.
				GD_USRINF.inspect(new NumericVar[] {
						LF_COUNT },
						new int[] { 1 },
						new CobolVar[] { $628$ },
						new CobolVar[] { null },
						new CobolVar[] { null },
						new boolean[] { false } );
				if(LF_COUNT.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
					try {
						// In the HTML copy each $628$ becomes "<br>", so the hint shows separate
						// lines.
						RETURN_CODE.set(Factory.call("C$REPLACE_ALL", null,new Object[] {
								GD_USRINF_HTML.byRef(),
								$628$.byVal(),
								$630$.byVal()}));
					} catch (CallOverflowException e) {
						throw new WrapperException(e);
					}
					LF_COUNT.defaultInitialize();
					// LF_COUNT is reset and recounted with $628$ as the delimiter, which gives the
					// length kept in the cell.
					GD_USRINF.inspect(new NumericVar[] {
							LF_COUNT },
							new int[] { 4 },
							new CobolVar[] { null },
							new CobolVar[] { $628$ },
							new CobolVar[] { null },
							new boolean[] { false } );
					// Space-fills GD_USRINF from position LF_COUNT+1 onward. With LF_COUNT at 10,
					// positions 11 to the end become spaces, so the cell shows only the leading
					// part while the hint still holds the rest.
					Factory.subMv(Factory.SPACE,GD_USRINF,LF_COUNT.theValue.add($68$.theValue).intValue(),0,true);
					ScrFactory.getGUIEnviroment().modifyControl(
							GD_USERS.at(new int[] {
									ROW_COUNT.theValue.intValue(),
									9 })).modifyProp("CELL-DATA", GD_USRINF) .modifyProp("BITMAP", BMP_BOTTONI).modifyProp(
									"BITMAP-WIDTH", $83$).modifyProp("BITMAP-NUMBER", $119$)
									.modifyProp("BITMAP-TRAILING", $68$).endModify();
				}
				ScrFactory.getGUIEnviroment().modifyControl(
						GD_USERS.at(new int[] {
								ROW_COUNT.theValue.intValue(),
								9 })).modifyProp("CELL-HINT", GD_USRINF_HTML ).endModify();
			}
		}
		try {
			// Operation 3 releases the list handle obtained by operation 1.
			RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[]{$70$.byVal(),ULIST.byRef()}));
		} catch (CallOverflowException e3) {
			throw new WrapperException(e3);
		}
		
		// Fine ciclo
		ROW_COUNT.moveTo(W_RIGA);
		// Data rows only, without the heading. With 5 clients ROW_COUNT ends at 6 and N is 5.
		N.set(W_RIGA.theValue.lnUnscValue - $68$.theValue.lnUnscValue, 0, false, false);
		N.moveTo(NZ);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_CLIENTS)
				.modifyUsing(NZ, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("MASS-UPDATE", $33$).endModify();
		// A single listed client, or MULTITASKING at 1, takes the WALL_DISABLED path.
		if((N.theValue.lnUnscValue == $68$.theValue.lnUnscValue) || (MULTITASKING.theValue.lnUnscValue == $68$.theValue.lnUnscValue)) {
			WALL_DISABLED();
		} else {
			WALL_ENABLED();
		}
		// Without a match the cursor goes to the model row shown at view row 2. That is the first
		// data row in the grid's current display order.
		if(FLG_REPOS.compareTo($68$) !=0) {
			ScrFactory.getGUIEnviroment().inquireControl(
					GD_USERS.at(new int[] {
							2,
							1 })).getProp("VIEW-TO-MODEL-Y", W_RIGA).endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("CURSOR-Y", W_RIGA).endModify();
		} else {
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp(
					"CURSOR-Y", W_RIGA).endInquire();
		}
		SELEZIONA_GD_USERS();
		return 0;
	}

	
	/**
	 * Starts or stops the auto refresh thread to match CH_REFRESH. A zero TH_AUTOREFRESH means no
	 * refresh thread is recorded.
	 */
	private final int REFRESH_AUTO() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(CH_REFRESH).getUsing(
				CH_AUTO_VAL, "NO_TABLE").endInquire();
		if (CH_AUTO_VAL.theValue.lnUnscValue == $68$.theValue.lnUnscValue) { 
			if (TH_AUTOREFRESH.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
				// Occorre attivare il thread
				new Monitor(TH_AUTOREFRESH,Factory.getCurrentMonitor()) {
				    // The caller and its parameters are captured here, on the starting thread, and
				    // pushed onto the new thread's call stack. This lets TIMEOUT_AUTOREFRESH run
				    // with the same calling context.
				    final Object caller = Factory.peekCall(1);
				    final Object[] callerArgs = Factory.peekCallParams();
				    @Override
                    public void launch() {
				    	// A StopRunException ends the thread silently; any other Throwable is
				    	// shown in an error box.
				    	try {
							Factory.activeCallsPush(caller, callerArgs);
				    		TIMEOUT_AUTOREFRESH();
							Factory.activeCallsPop();
				    	} catch (StopRunException e) {
				    	} catch (Throwable e) {
				    		ErrorBox.show(e); 
				    	}
				    }
				}.start();
			}
		} else {
			if (TH_AUTOREFRESH.theValue.lnUnscValue != $33$.theValue.lnUnscValue) {
				// Occorre "distruggere" il thread
				Factory.send(TH_AUTOREFRESH, $306$, false);
				try {
					// Waits for the thread to end after sending it "e". A ThreadException is
					// ignored and the handle is still zeroed, so checking the box again starts a
					// fresh thread.
					Factory.waitEnd(TH_AUTOREFRESH, false, null, null, null,null);
				} catch (ThreadException e) {
				}
				TH_AUTOREFRESH.setZero();
			}
		}
		return 0;
	}

	private NumericVar MB_RETURN;

	private PicX GD_FILES_REC;

	private PicX GFH_FILE_NAME;

	private PicX GFH_KEY_VALUE;

	private NumericVar W_RIGA_FILES;

	private PicX FILE_NAME;

	private NumericVar TID;

	private NumericVar OPEN_MODE;

	private NumericVar LOCK_MODE;

	private PicX KEY_VALUE;

	private NumericVar KEY_LEN;

	private NumericVar H_LOCKS;

	private NumericVar KEY_LEN_MUL2;

	static final PicX $304$ = com.veltera.rts.Factory.getStrLiteral("Transaction");

	static final PicX $635$ = com.veltera.rts.Factory.getStrLiteral("Locked Record Key Value (Hex)");

	static final NumericVar $87$ = com.veltera.rts.Factory.getNumLiteral(128L,3,0,false);

	static final PicX $639$ = com.veltera.rts.Factory.getStrLiteral("Allowing no others");

	static final NumericVar $91$ = com.veltera.rts.Factory.getNumLiteral(256L,3,0,false);

	static final PicX $637$ = com.veltera.rts.Factory.getStrLiteral("None");

	static final PicX $648$ = Factory
			.getStrLiteral("Save changes");

	static final PicX $638$ = com.veltera.rts.Factory.getStrLiteral("Exclusive");

	static final PicX $642$ = com.veltera.rts.Factory.getStrLiteral("Allowing updaters");

	static final PicX $302$ = com.veltera.rts.Factory.getStrLiteral("I-O");

	static final PicX $641$ = com.veltera.rts.Factory.getStrLiteral("Allowing writers");

	static final PicX $644$ = com.veltera.rts.Factory.getStrLiteral("On transaction");


	/**
	 * Rebuilds the lock grid from a$list_locks and keeps the cursor on the same file and key when
	 * that lock is still listed.
	 */
	private final int LOAD_GD_FILES() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD_FILES).getProp(
			"CURSOR-Y",W_RIGA_FILES).endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(GD_FILES.at(new int[] {
			W_RIGA_FILES.theValue.intValue(),1})).getProp("CELL-DATA",
			GD_FILE_NAME).endInquire();
		ScrFactory.getGUIEnviroment().inquireControl(GD_FILES.at(new int[] {
			W_RIGA_FILES.theValue.intValue(),4})).getProp("CELL-DATA",
			GD_KEY_VALUE).endInquire();
		// Taken from the current row before RESET-GRID clears it. It is the reference the reloaded
		// rows are matched against.
		REPOS_CHECK_VALUE.defaultInitialize();
		REPOS_CHECK_VALUE.string(new CobolVar[] {
			GD_FILE_NAME,GD_KEY_VALUE},new CobolVar[] {
			null,null},new boolean[] {
			false,false},null,false);
		// Paired with MASS-UPDATE 0 after the loop, so the grid is updated in one batch while rows
		// are added.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
			"MASS-UPDATE",$68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
			"RESET-GRID",$68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
			new int[] {1,1})).modifyProp("CELL-DATA",
			$631$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
			new int[] {1,2})).modifyProp("CELL-DATA",
			$632$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
			new int[] {1,3})).modifyProp("CELL-DATA",
			$633$).endModify();
		if(VAR_RADIO_VIEW.theValue.lnUnscValue==$68$.theValue.lnUnscValue)
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
				new int[] {1,4})).modifyProp("CELL-DATA",
				$634$).endModify();
		}
		else
		{
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES.at(
				new int[] {1,4})).modifyProp("CELL-DATA",
				$635$).endModify();
		}
		// Counts the header row, so after the loop this is header plus data rows. For example, 3
		// listed locks leave it at 4.
		ROW_COUNT.set(1l);
		FLG_REPOS.set(0l);
		// Row 1 holds the headers, so added records start at row 2.
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
			"INSERTION-INDEX",$69$).endModify();
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		// The first call gets FILE_NAME and TID, with TID taken from PID_CHECK. The handle it
		// returns goes to H_LOCKS and is reused by every later call.
		PID_CHECK.moveTo(TID);
		try { 
			((CobolVar)Factory.call("a$list_locks",null,new Object[] {
				$68$.byVal(),null,FILE_NAME.byRef(),TID.byRef()})).moveTo(H_LOCKS);
		} catch (CallOverflowException _ex) { 
			throw new WrapperException(_ex);
		}
		// The condition compares 1 with 2, so it is always true. The loop ends only when a call
		// returns 0.
		while($68$.theValue.lnUnscValue!=$69$.theValue.lnUnscValue)
		{
			try { 
				RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[] {
					$69$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),
					OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),
					KEY_LEN.byRef()}));
			} catch (CallOverflowException _ex) { 
				throw new WrapperException(_ex);
			}
			if(RETURN_CODE.tolong()==$33$.theValue.lnUnscValue)
				break;
			else
			if(KEY_LEN.tolong()>$33$.theValue.lnUnscValue&&
				OPEN_MODE.tolong()==$68$.theValue.lnUnscValue);
			else
			{
				GD_FILE_NAME.defaultInitialize();
				GD_OPEN_MODE.defaultInitialize();
				GD_LOCK_MODE.defaultInitialize();
				GD_KEY_VALUE.defaultInitialize();
				FILE_NAME.moveTo(GD_FILE_NAME);
				{
					// Only modes 1, 2, 3, 6 and 8 get a label. Any other mode leaves the column
					// blank from the initialize above.
					switch(OPEN_MODE.toint())
					{
						case 1:
							Factory.cp($300$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
						case 2:
							Factory.cp($301$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
						case 3:
							Factory.cp($302$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
						case 6:
							Factory.cp($303$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
						case 8:
							Factory.cp($304$.getMemory(),
										GD_OPEN_MODE.getMemory(),256,11);
							break;
		
						default:
						{
						}
					}
				}
				// strip the high flag bits, leaving the base lock mode
				if(LOCK_MODE.tolong()>=$101$.theValue.lnUnscValue)
				{
					// Each flag is subtracted at most once, largest first. For example, 2306 (2048
					// + 256 + 2) becomes 2, shown as "Allowing no others".
					LOCK_MODE.subFromMe(2048l);
				}
				if(LOCK_MODE.tolong()>=$100$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(1024l);
				}
				if(LOCK_MODE.tolong()>=$99$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(512l);
				}
				if(LOCK_MODE.tolong()>=$91$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(256l);
				}
				if(LOCK_MODE.tolong()>=$87$.theValue.lnUnscValue)
				{
					LOCK_MODE.subFromMe(128l);
				}
				{
					// Only 0 to 7 are labelled. Any other remainder leaves the lock column blank.
					switch(LOCK_MODE.toint())
					{
						case 0:
							Factory.cp($637$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 1:
							Factory.cp($638$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 2:
							Factory.cp($639$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 3:
							Factory.cp($640$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 4:
							Factory.cp($641$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 5:
							Factory.cp($642$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 6:
							Factory.cp($643$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
						case 7:
							Factory.cp($644$.getMemory(),
										GD_LOCK_MODE.getMemory(),267,18);
							break;
		
						default:
						{
						}
					}
				}
				if(KEY_LEN.tolong()==$33$.theValue.lnUnscValue)
				{
					GD_KEY_VALUE.defaultInitialize();
				}
				else
				{
					if(VAR_RADIO_VIEW.theValue.lnUnscValue==$68$.theValue.lnUnscValue)
					{
						// Copies exactly KEY_LEN bytes, so nothing past the key reaches the cell.
						KEY_VALUE.moveTo(GD_KEY_VALUE.sub(1,KEY_LEN.num().intValue()));
					}
					else
					{
						// Each byte becomes two hex characters, so a 5-byte key fills 10
						// characters of the cell.
						KEY_LEN_MUL2.set((long)(KEY_LEN.tolong()*$69$.theValue.lnUnscValue),0,
							false,false);
						try { 
							RETURN_CODE.set(Factory.call("ascii2hex",null,new CobolVar[] {
								KEY_VALUE.byRef(),
								GD_KEY_VALUE.sub(1,KEY_LEN_MUL2.theValue.intValue()).byRef()}));
						} catch (CallOverflowException _ex) { 
							throw new WrapperException(_ex);
						}
					}
				}
				FILE_NAME.moveTo(GFH_FILE_NAME);
				KEY_VALUE.moveTo(GFH_KEY_VALUE);
				ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
					"RECORD-TO-ADD",GD_FILES_REC).endModify();
				ROW_COUNT.addToMe(1l);
				FILE_AND_KEY.defaultInitialize();
				FILE_AND_KEY.string(new CobolVar[] {
					GD_FILE_NAME,GD_KEY_VALUE},new CobolVar[] {
					null,null},new boolean[] {
					false,false},null,false);
				{
					// The reference was read from the grid as it was shown. It can only match when
					// the view mode is the same as when that row was read.
					if(FILE_AND_KEY.compareTo(REPOS_CHECK_VALUE)==0)
					{
						// ROW_COUNT was already incremented, so this points at the row just added.
						ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
							"CURSOR-Y",ROW_COUNT).endModify();
						FLG_REPOS.set(1l);
					}
				}
			}
		}
		// Passes the same handle back once the loop ends.
		try { 
			RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[] {
				$70$.byVal(),H_LOCKS.byRef()}));
		} catch (CallOverflowException _ex) { 
			throw new WrapperException(_ex);
		}
		ROW_COUNT.moveTo(W_RIGA_FILES);
		// Subtracts the header row, so the field shows only the lock count.
		N.set(W_RIGA_FILES.theValue.lnUnscValue-$68$.theValue.lnUnscValue,0,false,false);
		N.moveTo(NZ);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_FILES).modifyUsing(
			NZ,"NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
			"MASS-UPDATE",$33$).endModify();
		// Applies only when there is at least one data row and no match was found. The cursor then
		// goes to the model row behind the first displayed data row, which follows any view
		// ordering.
		if(ROW_COUNT.theValue.lnUnscValue>$68$.theValue.lnUnscValue&&
			!(FLG_REPOS.compareTo($68$)==0))
		{
			ScrFactory.getGUIEnviroment().inquireControl(GD_FILES.at(2)).getProp(
				"VIEW-TO-MODEL-Y",W_RIGA_FILES).endInquire();
			ScrFactory.getGUIEnviroment().modifyControl(GD_FILES).modifyProp(
				"CURSOR-Y",W_RIGA_FILES).endModify();
		}
		return 0;
	}


	/**
	 * Asks the user only when FLAG_PWD_UPD is 1. Answer 1 saves and then reloads, answer 2 reloads
	 * without saving, and any other answer leaves the list unchanged.
	 */
	private final int REFRESH_GD_PWD() throws GotoException {
			if(FLAG_PWD_UPD.theValue.lnUnscValue==$68$.theValue.lnUnscValue)
			{
				ScrFactory.getGUIMessageBox().setText(""+$646$+$628$+
					$647$).setTitle($648$).setType($71$).setAcceptTimeout(
					null).isCp(false).show(MB_RETURN);
				{
					switch(MB_RETURN.toint())
					{
						case 1:
							// The save comes before the reload so the reload does not drop the
							// pending changes.
							SAVE_USERS();
							LOAD_GD_PWD();
							break;
						case 2:
							LOAD_GD_PWD();
							break;
		
						default:
						{
						}
					}
				}
			}
			return 0;
	}

	private PicX LIST_FILE_ITEM;

	private PicX LIST_FILENAME;

	private PicX GD_LOCK_FILES_REC;

	private PicX PASSFILE;

	private PicX FS_PASSWORD;

	private PicX W_USER;

	private PicX W_RESTO;

	private PicX W_ID;

	private PicX W_PASS;

	static final NumericVar ZERO            = Factory.getNumLiteral(0L,1,0,false);

	static final NumericVar TWO             = Factory.getNumLiteral(2L,1,0,false);

	static final NumericVar THREE = Factory.getNumLiteral(3,1,0,false);

	static final PicX COMMENT_MARK = Factory.getStrLiteral("#");

	static final PicX ERROR_OPEN_MSG = Factory.getStrLiteral("Error opening file, fs=");

	static final PicX USER_TITLE = Factory.getStrLiteral("User");

	static final PicX ZERO_STR = Factory.getStrLiteral("0");

	static final PicX ADMIN_TITLE = Factory.getStrLiteral("Admin");

	static final PicX STATUS_35 = Factory.getStrLiteral("35");

	static final PicX STATUS_00 = Factory.getStrLiteral("00");

	static final PicX PASSWORD_TITLE = Factory.getStrLiteral("Password");

	static final PicX ERROR_TITLE = Factory.getStrLiteral("Error");

	static final PicX ID_TITLE = Factory.getStrLiteral("ID");

	static final PicX EQUALS_SIGN = Factory.getStrLiteral("=");

	static final PicX ELLIPSIS = Factory.getStrLiteral("...");

	static final PicX FILE_NAME_TITLE = Factory.getStrLiteral("File Name");

	static final PicX SPACE = Factory.getStrLiteral(" ");


	private NumericVar TH_RIGA;

	private NumericVar W_RIGA_LOCK_FILES;

	private NumericVar CAP_LIST;

	private NumericVar IND;


	/**
	 * Rebuilds the password grid from PASSFILE. Row 1 is the heading row, so data rows start at 2
	 * and any flag of pending edits is cleared first.
	 */
	private final int LOAD_GD_PWD() throws GotoException {
		FLAG_PWD_UPD.setZero();
		ABIL_SAVE_PWD();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RESET-GRID", ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1,1})).modifyProp("CELL-DATA", USER_TITLE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1,2})).modifyProp("CELL-DATA", PASSWORD_TITLE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1,3})).modifyProp("CELL-DATA", ADMIN_TITLE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{1,4})).modifyProp("CELL-DATA", ID_TITLE).endModify();
		// Column 3 holds the admin flag as 1 or 0 and is shown as a check box.
		ScrFactory.getGUIEnviroment().display(GD_PWD.at(new int[]{-1,3}), ScrFactory.getGUICheckBox("CHECK-BOX", (BaseGUIControl) null).setOperationTime("DISPLAY")).endDisplay();
		GD_PWD_ROW.set(1L);
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERTION-INDEX", TWO).endModify();
		// A status of 35 is handled below by creating the file; any other non-00 status only
		// produces a message box.
		try {file$PASSWORD.open(PASSFILE, 1, 128);
		FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch (CobolIOException e) {
		FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		// The exception is rethrown only when isErrorsOk refuses it; otherwise FS_PASSWORD keeps
		// the status and the branches below decide.
		if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
		}
		if (FS_PASSWORD.compareTo(STATUS_35) == 0) {
			// file missing: create it empty
			try {file$PASSWORD.open(PASSFILE, 2, 128);
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			} catch (CobolIOException e) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
			}
			try {file$PASSWORD.close();
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			} catch (CobolIOException e) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
			}
		} else if (FS_PASSWORD.compareTo(STATUS_00) == 0) {
			ONE.moveTo(I);
			// This condition is always true, so the loop ends only through the break on end of
			// file.
			while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
				PASSWORD_REC.defaultInitialize();
				try {file$PASSWORD.readNext(1, null);
				FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				// lines starting with '#' are skipped
				if (!(Factory.cmp(PASSWORD_REC.getMemory(), 0, 1, COMMENT_MARK.getMemory(), 0, COMMENT_MARK.length()) == 0)) {
					GD_PWD_ROW.addToMe(1L);
					// Example: the line "u1=0 pw" gives W_USER "u1" and W_RESTO "0 pw", then W_ID
					// "0" and W_PASS "pw", and the row gets its admin box set.
					PASSWORD_REC.unstring(new CobolVar[]{EQUALS_SIGN}, new boolean[]{false}, new CobolVar[]{W_USER,W_RESTO}, new CobolVar[]{null,null}, new NumericVar[]{null,null}, null, null, false);
					W_RESTO.unstring(new CobolVar[]{SPACE}, new boolean[]{false}, new CobolVar[]{W_ID,W_PASS}, new CobolVar[]{null,null}, new NumericVar[]{null,null}, null, null, false);
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("INSERT-ROWS", ONE).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),1})).modifyProp("CELL-DATA", W_USER.sub(6)).endModify();
					// The real password stays in HIDDEN-DATA while the visible cell only shows
					// "...".
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),2})).modifyProp("HIDDEN-DATA", W_PASS).endModify();
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),2})).modifyProp("CELL-DATA", ELLIPSIS).endModify();
					if (W_ID.compareTo(ZERO_STR) == 0) {
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),3})).modifyProp("CELL-DATA", ONE).endModify();
					} else {
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),3})).modifyProp("CELL-DATA", ZERO).endModify();
					}
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),4})).modifyProp("CELL-DATA", W_ID).endModify();
				}
				} catch (AtEndException e) {
				FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				EXCEPTION_OBJECT = e;
				break;
				} catch (CobolIOException e) {
				FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
				}
				// After a read error that isErrorsOk accepts, the loop goes on to the next record.
				I.addToMe(1L);
			}
			try {file$PASSWORD.close();
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			} catch (CobolIOException e) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) throw new CobolIOException(e);
			}
		} else {
			// Any status other than 00 or 35 leaves the grid with its heading only.
			ScrFactory.getGUIMessageBox().setText(""+ERROR_OPEN_MSG+FS_PASSWORD).setTitle(ERROR_TITLE).setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
		}
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", W_RIGA).endInquire();
		// The count excludes the heading row. For example, LAST-ROW 4 gives 3 entries.
		N.set(W_RIGA.theValue.lnUnscValue - ONE.theValue.lnUnscValue,0,false,false);
		N.moveTo(NZ);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_PWD).modifyUsing(NZ, "NO_TABLE").endModify();
		// When at least one entry exists, the cursor goes to row 2, the first data row.
		if (W_RIGA.compareTo(ONE) > 0) {
			W_RIGA.set(2L);
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("CURSOR-Y", W_RIGA).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE", ZERO).endModify();
		return 0;
	}


	/**
	 * Rebuilds the locked-files grid from a$list_locks, listing each file name once. It tries to
	 * keep the cursor on the file that was selected before the rebuild.
	 */
	private final int LOAD_GD_LOCK_FILES() throws GotoException {
		if (FLAG_REFRESH.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).getProp("CURSOR-Y", TH_RIGA).endInquire();
		}
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).getProp("CURSOR-Y", W_RIGA).endInquire();
		// The selected file name is saved before RESET-GRID clears the grid, so the same file can
		// be reselected afterwards.
		ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES.at(new int[]{W_RIGA.theValue.intValue(),1})).getProp("CELL-DATA", REPOS_CHECK_VALUE).endInquire();
		// Clears the list of names already added, so duplicate checks start empty on every
		// rebuild.
		LIST_FILE_ITEM.dynInitialize(null);
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("MASS-UPDATE", ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("RESET-GRID", ONE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES.at(new int[]{1,1})).modifyProp("CELL-DATA", FILE_NAME_TITLE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("INSERTION-INDEX", TWO).endModify();
		ROW_COUNT.set(1L);
		FLG_REPOS.set(0L);
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		// Operation 1 returns the handle in H_LOCKS. Operations 2 and 3 below need it.
		try {((CobolVar) Factory.call("a$list_locks",null,new Object[]{ONE.byVal(), null, FILE_NAME.byRef(), TID.byRef()})).moveTo(H_LOCKS);
		} catch (CallOverflowException e) {throw new WrapperException(e);
		}
		// This condition is always true; the loop ends only when operation 2 returns 0.
		while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue) {
			try {RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[]{TWO.byVal(), H_LOCKS.byRef(), FILE_NAME.byRef(), TID.byRef(), OPEN_MODE.byRef(), LOCK_MODE.byRef(), KEY_VALUE.byRef(), KEY_LEN.byRef()}));
			} catch (CallOverflowException e) {throw new WrapperException(e);
			}
			if (RETURN_CODE.tolong() == 0) {
				break;
			}
			if (CAP_LIST.tolong() > 0) {
				ONE.moveTo(IND);
				// IND ends at CAP_LIST + 1 when FILE_NAME is not yet in the list.
				while( ! (IND.compareTo(CAP_LIST) > 0 || FILE_NAME.compareTo(LIST_FILENAME.at(IND.theValue.intValue())) == 0)) {
					IND.addToMe(1L);
				}
			}
			// add each file only once, skipping record locks of files opened for input
			if ( ! (CAP_LIST.tolong() != 0 && (CAP_LIST.compareTo(ZERO) <= 0 || IND.compareTo(CAP_LIST) <= 0) || (KEY_LEN.compareTo(ZERO) > 0 && OPEN_MODE.compareTo(ONE) == 0))) {
				GD_FLOCK_FILENAME.defaultInitialize();
				FILE_NAME.moveTo(GD_FLOCK_FILENAME);
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("RECORD-TO-ADD", GD_LOCK_FILES_REC).endModify();
				// The name goes into the slot just after the searched range.
				FILE_NAME.moveTo(LIST_FILENAME.at(CAP_LIST.num().add(ONE.theValue).intValue()));
				// ROW_COUNT starts at 1 for the heading, so after this increment it equals the
				// grid row of the record just added.
				ROW_COUNT.addToMe(1L);
				if (GD_FLOCK_FILENAME.compareTo(REPOS_CHECK_VALUE) == 0) {
					ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("CURSOR-Y", ROW_COUNT).endModify();
					FLG_REPOS.set(1L);
				}
			}
		}
		// Operation 3 ends the listing for this handle.
		try {RETURN_CODE.set(Factory.call("a$list_locks",null,new Object[]{THREE.byVal(), H_LOCKS.byRef()}));
		} catch (CallOverflowException e) {throw new WrapperException(e);
		}
		ROW_COUNT.moveTo(W_RIGA_LOCK_FILES);
		N.set(W_RIGA_LOCK_FILES.theValue.lnUnscValue - ONE.theValue.lnUnscValue,0,false,false);
		N.moveTo(NZ);
		ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_FILES).modifyUsing(NZ, "NO_TABLE").endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("MASS-UPDATE", ZERO).endModify();
		if (W_RIGA_LOCK_FILES.compareTo(ONE) > 0) {
			if (FLG_REPOS.compareTo(ONE) != 0) {
				// Without a match to the earlier selection, the cursor goes to the model row
				// behind view row 2, which is the first data row as displayed.
				ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES.at(new int[]{2,1})).getProp("VIEW-TO-MODEL-Y", W_RIGA_LOCK_FILES).endInquire();
				ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("CURSOR-Y", W_RIGA_LOCK_FILES).endModify();
			} else {
				// The cursor was already placed on the matching row in the loop, so it is only
				// read back here.
				ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).getProp("CURSOR-Y", W_RIGA_LOCK_FILES).endInquire();
			}
			// Called only when the grid has at least one data row.
			LOAD_GD_LOCK_REC();
		}
		return 0;
	}

	private NumericVar W_RIGA_LOCK_REC;

	private PicX GD_RLOCK_REC;

	private PicNumEdit GD_RLOCK_TID;

	private PicX GD_RLOCK_OPEN_MODE;

	private PicX GD_RLOCK_LOCK_MODE;

	private PicX GD_RLOCK_KEY_VALUE;

	/**
	 * Rebuilds the record-lock grid for the file at row W_RIGA_LOCK_FILES of GD_LOCK_FILES,
	 * keeping the cursor on the same lock if it is still listed. Row 1 of GD_LOCK_REC always holds
	 * the headings, and both normal exits turn MASS-UPDATE back to 0.
	 */
	private final int LOAD_GD_LOCK_REC() throws com.veltera.rts.GotoException	{
		try	{
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_FILES).modifyProp("Y",W_RIGA_LOCK_FILES).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_FILES).getProp("RECORD-DATA",GD_LOCK_FILES_REC).endInquire();
			// The current row's TID (column 1) and key text (column 5) are read before RESET-GRID
			// clears them, so the cursor can be put back on that lock after the reload.
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC).getProp("CURSOR-Y",W_RIGA).endInquire();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC.at(new int[]{W_RIGA.theValue.intValue(),1})).getProp("CELL-DATA",GD_RLOCK_TID).endInquire();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC.at(new int[]{W_RIGA.theValue.intValue(),5})).getProp("CELL-DATA",GD_RLOCK_KEY_VALUE).endInquire();
			REPOS_CHECK_VALUE.defaultInitialize();
			// The two fields are joined at full length, with no delimiter. Line 203 builds the
			// comparison value the same way, so both sides line up field for field.
			REPOS_CHECK_VALUE.string(new CobolVar[]{GD_RLOCK_TID,GD_RLOCK_KEY_VALUE},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("MASS-UPDATE",$68$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("RESET-GRID",$68$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,1})).modifyProp("CELL-DATA",$595$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,2})).modifyProp("CELL-DATA",$597$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,3})).modifyProp("CELL-DATA",$632$).endModify();
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,4})).modifyProp("CELL-DATA",$633$).endModify();
			if ( VAR_RADIO_VIEW.theValue.lnUnscValue == $68$.theValue.lnUnscValue )	{
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,5})).modifyProp("CELL-DATA",$634$).endModify();
			}
			else	{
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC.at(new int[]{1,5})).modifyProp("CELL-DATA",$635$).endModify();
			}
			// Row 1 of the files grid is treated as no file selected: only the headings are shown
			// and the count is 0.
			if ( W_RIGA_LOCK_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue )	{
				N.setZero();
				N.moveTo(NZ);
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_REC).modifyUsing(NZ,"NO_TABLE").endModify();
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("MASS-UPDATE",$33$).endModify();
				return 0;
			}
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("INSERTION-INDEX",$69$).endModify();
			// Counting starts at 1 for the heading row, so after each add ROW_COUNT equals the
			// grid row of the record just added. The first record goes to row 2 and leaves
			// ROW_COUNT at 2.
			ROW_COUNT.set(1L);
			FLG_REPOS.set(0L);
			H_LOCKS.defaultInitialize();
			FILE_NAME.defaultInitialize();
			TID.defaultInitialize();
			OPEN_MODE.defaultInitialize();
			LOCK_MODE.defaultInitialize();
			KEY_VALUE.defaultInitialize();
			KEY_LEN.defaultInitialize();
			GD_FLOCK_FILENAME.moveTo(FILE_NAME);
			((com.veltera.types.CobolVar)com.veltera.rts.Factory.call("a$list_locks",null,new Object[]{$68$.byVal(),null,FILE_NAME.byRef(),TID.byRef()})).moveTo(H_LOCKS);
			do	{
				RETURN_CODE.set(com.veltera.rts.Factory.call("a$list_locks",null,new Object[]{$69$.byVal(),H_LOCKS.byRef(),FILE_NAME.byRef(),TID.byRef(),OPEN_MODE.byRef(),LOCK_MODE.byRef(),KEY_VALUE.byRef(),KEY_LEN.byRef()}));
				if ( RETURN_CODE.tolong() == $33$.theValue.lnUnscValue )	{
					break;
				}
				// A row is added only when the key length is 0 or less, or the open mode is not 1.
				// Entries with a positive key length and open mode 1 are skipped.
				if ( KEY_LEN.tolong() <= $33$.theValue.lnUnscValue || OPEN_MODE.tolong() != $68$.theValue.lnUnscValue )	{
					GD_RLOCK_TID.defaultInitialize();
					GD_RLOCK_USER.defaultInitialize();
					GD_RLOCK_OPEN_MODE.defaultInitialize();
					GD_RLOCK_LOCK_MODE.defaultInitialize();
					GD_RLOCK_KEY_VALUE.defaultInitialize();
					TID.moveTo(GD_RLOCK_TID);
					RETURN_CODE.set(com.veltera.rts.Factory.call("A$GET_USER",null,new CobolVar[]{TID.byRef(),UID.byRef(),UNAME.byRef(),UADDR.byRef(),UCOMP.byRef(),PROG.byRef()}));
					UNAME.moveTo(GD_RLOCK_USER);
					// Open modes other than 1, 2, 3, 6 and 8 leave the column blank, as
					// initialized above.
					switch ( OPEN_MODE.toint() )	{
					case 1:
						com.veltera.rts.Factory.cp($300$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					case 2:
						com.veltera.rts.Factory.cp($301$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					case 3:
						com.veltera.rts.Factory.cp($302$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					case 6:
						com.veltera.rts.Factory.cp($303$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					case 8:
						com.veltera.rts.Factory.cp($304$.getMemory(),GD_RLOCK_OPEN_MODE.getMemory(),42,11);
						break;
					}
					// strip the flag bits so only the base lock mode remains
					if ( LOCK_MODE.tolong() >= $101$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(2048L);
					}
					if ( LOCK_MODE.tolong() >= $100$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(1024L);
					}
					if ( LOCK_MODE.tolong() >= $99$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(512L);
					}
					if ( LOCK_MODE.tolong() >= $91$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(256L);
					}
					if ( LOCK_MODE.tolong() >= $87$.theValue.lnUnscValue )	{
						LOCK_MODE.subFromMe(128L);
					}
					switch ( LOCK_MODE.toint() )	{
					case 0:
						com.veltera.rts.Factory.cp($637$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 1:
						com.veltera.rts.Factory.cp($638$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 2:
						com.veltera.rts.Factory.cp($639$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 3:
						com.veltera.rts.Factory.cp($640$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 4:
						com.veltera.rts.Factory.cp($641$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 5:
						com.veltera.rts.Factory.cp($642$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 6:
						com.veltera.rts.Factory.cp($643$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					case 7:
						com.veltera.rts.Factory.cp($644$.getMemory(),GD_RLOCK_LOCK_MODE.getMemory(),53,18);
						break;
					}
					if ( KEY_LEN.tolong() == $33$.theValue.lnUnscValue )	{
						GD_RLOCK_KEY_VALUE.defaultInitialize();
					}
					else	if ( VAR_RADIO_VIEW.theValue.lnUnscValue == $68$.theValue.lnUnscValue )	{
						KEY_VALUE.moveTo(GD_RLOCK_KEY_VALUE.sub(1,KEY_LEN.num().intValue()));
					}
					else	{
						// In the hex view each key byte becomes two hex digits, so a 5-byte key
						// fills 10 characters.
						KEY_LEN_MUL2.set(KEY_LEN.tolong() * $69$.theValue.lnUnscValue,0,false,false);
						RETURN_CODE.set(com.veltera.rts.Factory.call("ascii2hex",null,new CobolVar[]{KEY_VALUE.byRef(),GD_RLOCK_KEY_VALUE.sub(1,KEY_LEN_MUL2.theValue.intValue()).byRef()}));
					}
					com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("RECORD-TO-ADD",GD_RLOCK_REC).endModify();
					ROW_COUNT.addToMe(1L);
					TID_AND_KEY.defaultInitialize();
					TID_AND_KEY.string(new CobolVar[]{GD_RLOCK_TID,GD_RLOCK_KEY_VALUE},new CobolVar[]{null,null},new boolean[]{false,false},null,false);
					// The match also depends on the view: a key captured as ASCII text never
					// equals its hex form. If the view has changed, the fallback below places the
					// cursor.
					if ( TID_AND_KEY.compareTo(REPOS_CHECK_VALUE) == 0 )	{
						com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("CURSOR-Y",ROW_COUNT).endModify();
						FLG_REPOS.set(1L);
					}
				}
			}
			while ( true );
			RETURN_CODE.set(com.veltera.rts.Factory.call("a$list_locks",null,new Object[]{$70$.byVal(),H_LOCKS.byRef()}));
			ROW_COUNT.moveTo(W_RIGA_LOCK_REC);
			// Subtracting the heading row gives the number of lock rows. Three records leave
			// ROW_COUNT at 4 and show 3.
			N.set(W_RIGA_LOCK_REC.theValue.lnUnscValue-$68$.theValue.lnUnscValue,0,false,false);
			N.moveTo(NZ);
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_LOCK_REC).modifyUsing(NZ,"NO_TABLE").endModify();
			// If there is at least one record and no earlier lock matched, the cursor goes to the
			// displayed position of model row 2, the first record.
			if ( W_RIGA_LOCK_REC.theValue.lnUnscValue > $68$.theValue.lnUnscValue  && FLG_REPOS.compareTo($68$) != 0 )	{
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().inquireControl(GD_LOCK_REC.at(new int[]{2,1})).getProp("MODEL-TO-VIEW-Y",W_RIGA).endInquire();
				com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("CURSOR-Y",W_RIGA).endModify();
			}
			com.veltera.gui.server.ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK_REC).modifyProp("MASS-UPDATE",$33$).endModify();
			return 0;
		}
		catch (com.veltera.rts.CallOverflowException e2)	{
			throw new com.veltera.rts.WrapperException(e2);
		}
	}

private NumericVar   	T;

private PicNumEdit   	TZ;

private PicX        	THE_REASON;

private NumericVar   	W_RIGA_THREAD;

private PicX        	GD_THR_NAME;

private PicX        	GD_THR_STATE;

private PicX        	GD_THR_CPU;

private PicNumEdit   	THR_CPU;

private NumericVar   	GD_THR_ID;

private NumericVar   	FLAG_END_ACCEPT;

private NumericVar   	FLAG_SHOW_STACKS;

static final NumericVar $340$=Factory.getNumLiteral(100L,3,0,false);

static final com.veltera.types.NumericVar $184$ = Factory.getNumLiteral(16400L,5,0,false);

static final NumericVar $188$ = Factory.getNumLiteral(16404L, 5, 0, false);

static final PicX $679$=Factory.getStrLiteral("n/a");

static final NumericVar $662$=Factory.getNumLiteral(1048576L,7,0,false);

static final PicX $669$=Factory.getStrLiteral("CPU");



  private final int 	LOAD_GD_THREADS() throws GotoException {
    ScrFactory.getGUIEnviroment().modifyControl(PBAR).modifyVisible(true).endModify();
    OBJ_PBAR.callMethod("setIndeterminate",Boolean.TRUE);
    MUSAGE=(MBEAN.getHeapMemoryUsage());
    MEM_B.set(MUSAGE.getInit());
    // Bytes become whole megabytes by dividing by 1048576 (1024 * 1024); for example 268435456
    // bytes shows as 256.
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_HEAP_INIT).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getUsed());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_HEAP_USED).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getCommitted());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_HEAP_COMMITTED).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    // MemoryUsage.getMax returns -1 when the pool has no defined maximum, so this figure is not
    // always a real limit.
    MEM_B.set(MUSAGE.getMax());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_HEAP_MAX).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    // The same four figures are then shown for non-heap memory.
    MUSAGE=(MBEAN.getNonHeapMemoryUsage());
    MEM_B.set(MUSAGE.getInit());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_PERM_INIT).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getUsed());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_PERM_USED).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getCommitted());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_PERM_COMMITTED).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    MEM_B.set(MUSAGE.getMax());
    MEM_MB.set(MEM_B.theValue.divide(true,$662$.theValue),false,false);
    MEM_MB.moveTo(MEM_MBZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_PERM_MAX).modifyUsing(MEM_MBZ,"NO_TABLE").endModify();
    // The cursor row and its first cell are read before RESET-GRID clears the grid, because
    // afterwards they are gone.
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("CURSOR-Y",W_RIGA_THREAD).endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(new int[] {W_RIGA_THREAD.theValue.intValue(),1})).getProp("CELL-DATA",REPOS_CHECK_VALUE).endInquire();
    // MASS-UPDATE stays on while rows are rebuilt and is switched off once all threads are added.
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("MASS-UPDATE",$68$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("RESET-GRID",$68$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR.at(new int[] {1,1})).modifyProp("CELL-DATA",$667$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR.at(new int[] {1,2})).modifyProp("CELL-DATA",$668$).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR.at(new int[] {1,3})).modifyProp("CELL-DATA",$669$).endModify();
    // Row 1 holds the column titles, so data rows are inserted from row 2.
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("INSERTION-INDEX",$69$).endModify();
    FLG_REPOS.set(0L);
    W_RIGA.set(1L);
    if(CAN_MEASURE_CPU_FLAG.compareTo($68$)==0){
      // sample per-thread CPU times, wait one second, then measure the elapsed uptime
      INIT_UPTIME.set(RMX_BEAN.getUptime());
      THREADINFOS1=(TMX_BEAN.dumpAllThreads(true,true));
      // The previous sample table is cleared first, so IDs from an earlier refresh cannot match
      // threads in this one.
      FILLER$5.dynInitialize(null);
      $33$.moveTo(T);
      while(T.theValue.lnUnscValue!=THREADINFOS1.length){
        INFO=THREADINFOS1[T.theValue.intValue()];
        // Table slots are 1-based, while the dump array is 0-based.
        I.set(T.theValue.lnUnscValue+$68$.theValue.lnUnscValue,0,false,false);
        PREV_TH_ID.at(I.num().intValue()).set(INFO.getThreadId());
        PREV_TH_CPU.at(I.num().intValue()).set(TMX_BEAN.getThreadCpuTime(INFO.getThreadId()));
        T.addToMe(1L);
      }
      // Only IDs and CPU times are kept, so the first dump is released before the wait.
      THREADINFOS1=(null);
      try{
        RETURN_CODE.set(Factory.call("C$SLEEP",null,new Object[]{$68$.byVal()}));
      }catch(CallOverflowException _e){
        throw new WrapperException(_e);
      }
      UPTIME.set(RMX_BEAN.getUptime());
      // getUptime is in milliseconds, so this is the real time between the samples, about 1000.
      ELAPSED_TIME.set(UPTIME.theValue.lnUnscValue-INIT_UPTIME.theValue.lnUnscValue,0,false,false);
    }
    THREADINFOS2=(null);
    THREADINFOS2=(TMX_BEAN.dumpAllThreads(true,true));
    $33$.moveTo(T);
    while(T.theValue.lnUnscValue!=THREADINFOS2.length){
      INFO=THREADINFOS2[T.theValue.intValue()];
      GD_THR_ID.set(INFO.getThreadId());
      GD_THR_NAME.set(INFO.getThreadName());
      GD_THR_STATE.set(INFO.getThreadState());
      if(CAN_MEASURE_CPU_FLAG.compareTo($68$)==0){
        TH_SEARCH.set(0L);
        $68$.moveTo(I);
        while(I.tolong()<=PREV_TH_CPU_SIZE.tolong()){
          if(PREV_TH_ID.at(I.num().intValue()).tolong()==GD_THR_ID.tolong()){
            TH_SEARCH.set(1L);
            break;
          }
          I.addToMe(1L);
        }
        if(TH_SEARCH.compareTo($68$)==0){
          CURRENT_CPU.set(TMX_BEAN.getThreadCpuTime(INFO.getThreadId()));
          ELAPSED_CPU.set(CURRENT_CPU.theValue.lnUnscValue-PREV_TH_CPU.at(I.num().intValue()).tolong(),0,false,false);
          // CPU time is in nanoseconds and elapsed time in milliseconds, hence the factor 1000000;
          // for example 250000000 ns over 1000 ms gives 0.25, shown as 25.
          CPU_USAGE.set(ELAPSED_CPU.theValue.divide(true,ELAPSED_TIME.theValue.multiply($678$.theValue)),false,false);
          THR_CPU.set(CPU_USAGE.num().multiply($340$.theValue),false,false);
        }else{
          Factory.cp($679$.getMemory(),GD_THR_CPU.getMemory(),132,4);
        }
      }else{
        Factory.cp($679$.getMemory(),GD_THR_CPU.getMemory(),132,4);
      }
      FILTER_ADD_THREAD();
      T.addToMe(1L);
    }
    // The count covers every thread in the second dump, whichever rows were added to the grid.
    T.set(THREADINFOS2.length);
    T.moveTo(TZ);
    ScrFactory.getGUIEnviroment().modifyControl(EF_NUM_THREADS).modifyUsing(TZ,"NO_TABLE").endModify();
    ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("MASS-UPDATE",$33$).endModify();
    // Stacks are shown only when W_RIGA has moved past the header row 1.
    if(W_RIGA.theValue.lnUnscValue>$68$.theValue.lnUnscValue){
      if(FLG_REPOS.compareTo($68$)!=0){
        // Without a repositioned row, the cursor goes to the model row shown at view row 2, the
        // first row below the titles.
        ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(2)).getProp("VIEW-TO-MODEL-Y",W_RIGA).endInquire();
        ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("CURSOR-Y",W_RIGA).endModify();
      }else{
        ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("CURSOR-Y",W_RIGA).endInquire();
      }
      SHOW_STACK();
    }
    OBJ_PBAR.callMethod("setIndeterminate",Boolean.FALSE);
    ScrFactory.getGUIEnviroment().modifyControl(PBAR).modifyVisible(false).endModify();
    return 0;
  }


  private final int 	GD_USERS_EVT() throws GotoException {
    // For these three event codes the row is reloaded only when EVENT_DATA_2 names a row other
    // than W_RIGA, so repeated events on the same row do nothing.
    if(EVENT_TYPE.num().compareTo($179$.theValue)==0||EVENT_TYPE.num().compareTo($180$.theValue)==0||EVENT_TYPE.num().compareTo($188$.theValue)==0){
      if(EVENT_DATA_2.tolong()!=W_RIGA.theValue.lnUnscValue){
        EVENT_DATA_2.moveTo(W_RIGA);
        SELEZIONA_GD_USERS();
      }
    }else if(EVENT_TYPE.num().compareTo($176$.theValue)==0){
      // EVENT_ACTION is 4 by default here and becomes 7 only when one of the checks below sets a
      // flag.
      $71$.moveTo(EVENT_ACTION);
      ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("ENTRY-REASON",THE_REASON).endInquire();
      // The first reason ends the accept only while FLAG_DELETE is 1. The second shows the stacks
      // only while VIS_GD_THREADS is 1.
      if(THE_REASON.compareTo($243$)==0){
        if(FLAG_DELETE.theValue.lnUnscValue==$68$.theValue.lnUnscValue){
          FLAG_END_ACCEPT.set(1L);
          $74$.moveTo(EVENT_ACTION);
        }
      }else if(THE_REASON.compareTo($241$)==0){
        if(VIS_GD_THREADS.theValue.lnUnscValue==$68$.theValue.lnUnscValue){
          FLAG_SHOW_STACKS.set(1L);
          $74$.moveTo(EVENT_ACTION);
        }
      }
    }else if(EVENT_TYPE.num().compareTo($184$.theValue)==0){
      // Key code 8 in EVENT_DATA_1 shows the stacks only while the thread grid is visible.
      if((EVENT_DATA_1.tolong()==$75$.theValue.lnUnscValue)&&(VIS_GD_THREADS.theValue.lnUnscValue==$68$.theValue.lnUnscValue)){
        FLAG_SHOW_STACKS.set(1L);
        $74$.moveTo(EVENT_ACTION);
      }
    }
    return 0;
  }

  private final int 	GD_LOCK_FILES_EVT() throws GotoException {
    // This follows the user grid's row-change rule but keeps its own row in W_RIGA_LOCK_FILES, so
    // the two grids never overwrite each other's position.
    if((EVENT_TYPE.num().compareTo($179$.theValue)==0)||(EVENT_TYPE.num().compareTo($180$.theValue)==0)||(EVENT_TYPE.num().compareTo($188$.theValue)==0)){
      if(EVENT_DATA_2.tolong()!=W_RIGA_LOCK_FILES.theValue.lnUnscValue){
        EVENT_DATA_2.moveTo(W_RIGA_LOCK_FILES);
        LOAD_GD_LOCK_REC();
      }
    }
    return 0;
  }

	private com.veltera.types.NumericVar I9;

	private com.veltera.types.NumericVar VALUEHIDDEN;

	private com.veltera.types.PicX PWDHIDDEN;

	private com.veltera.types.NumericVar W_NEW_USER;

	private com.veltera.types.NumericVar W_PWD_UPDATE;

	static final com.veltera.types.PicX $688$ = Factory.getStrLiteral("Unknown error");

	static final com.veltera.types.PicX $682$ = Factory.getStrLiteral("This will set the Id to 0");

	final static NumericVar $121$ = Factory.getNumLiteral(27L, 2, 0, false);

	static final com.veltera.types.PicX $685$ = Factory.getStrLiteral("Send Message to All Clients");

	final static NumericVar $337$ = Factory.getNumLiteral(60L, 2, 0, false);

	final static NumericVar $86$ = Factory.getNumLiteral(96L, 2, 0, false);

	
	/**
	 * Dispatches on EVENT_TYPE (16400, 16392, 16393, 16394). The value left in EVENT_ACTION (1, 4
	 * or 7) tells the runtime how to go on, so each branch must set it before returning.
	 */
	private final int GD_PWD_EVT() throws com.veltera.rts.GotoException{
		if (EVENT_TYPE.num().compareTo($184$.theValue) == 0) {
			CHANGE_BITMAP();
		} else
		if (EVENT_TYPE.num().compareTo($176$.theValue) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("ENTRY-REASON",THE_REASON).endInquire();
			// Only the first byte of THE_REASON is compared with the one-byte $243$ literal. A
			// match ends the accept and remembers the row in GD_PWD_ROW.
			if (com.veltera.rts.Factory.cmp(THE_REASON.getMemory(),0,1,$243$.getMemory(),0,$243$.length()) == 0) {
				FLAG_END_ACCEPT.set(1L);
				EVENT_DATA_2.moveTo(GD_PWD_ROW);
				$74$.moveTo(EVENT_ACTION);
				return 0;
			}
			// EVENT_DATA_1 is the grid column and EVENT_DATA_2 the row. Columns other than 2, 3
			// and 4 leave EVENT_ACTION unchanged.
			switch(EVENT_DATA_1.toint()) {
			case 2:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("CELL-DATA",W_USER).endInquire();
				// A row whose column 1 is blank is treated as empty, and the event is answered
				// with action 4.
				if (W_USER.compareTo($312$) == 0) {
					$71$.moveTo(EVENT_ACTION);
				} else {
					$74$.moveTo(EVENT_ACTION);
					W_PWD_UPDATE.set(1L);
					EVENT_DATA_2.moveTo(GD_PWD_ROW);
				}
				break;
			case 3:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("CELL-DATA",W_USER).endInquire();
				if (W_USER.compareTo($312$) != 0) {
					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("ENTRY-REASON",THE_REASON).endInquire();
					// The toggle happens only when the reason starts with a space or equals the
					// $681$ fill.
					if (com.veltera.rts.Factory.cmp(THE_REASON.getMemory(),0,1,$312$.getMemory(),0,$312$.length()) == 0 || THE_REASON.compareTo($681$) == 0) {
						CHANGE_BITMAP();
					}
				}
				$71$.moveTo(EVENT_ACTION);
				break;
			case 4:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("CELL-DATA",W_USER).endInquire();
				if (W_USER.compareTo($312$) == 0) {
					$71$.moveTo(EVENT_ACTION);
				} else {
					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).getProp("CELL-DATA",W_ID).endInquire();
					// A row whose id in column 4 is "0" gets action 4 for this column.
					if (W_ID.compareTo($558$) == 0) {
						$71$.moveTo(EVENT_ACTION);
					}
				}
				break;
			}
		} else
		if (EVENT_TYPE.num().compareTo($177$.theValue) == 0) {
			switch(EVENT_DATA_1.toint()) {
			case 1:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("CELL-DATA",W_USER).endInquire();
				if (W_USER.compareTo($312$) == 0) {
					$71$.moveTo(EVENT_ACTION);
				} else {
					// LAST-ROW is the last filled row. A row past it whose first 100 bytes of
					// hidden data are blank is taken as a new row.
					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),2})).getProp("HIDDEN-DATA",PWDHIDDEN).endInquire();
					if (EVENT_DATA_2.tolong() > GD_PWD_ROW.theValue.lnUnscValue && com.veltera.rts.Factory.cmp(PWDHIDDEN.getMemory(),0,100,$312$.getMemory(),0,$312$.length()) == 0) {
						// This must come before the modifies below, because they address the row
						// through GD_PWD_ROW.
						EVENT_DATA_2.moveTo(GD_PWD_ROW);
						// The new row's defaults (col 3 = 0, col 4 = "1", col 2 = "...") are
						// written between MASS-UPDATE 1 and 0, so the grid applies them together.
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$68$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),3})).modifyProp("CELL-DATA",$33$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",$462$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),2})).modifyProp("CELL-DATA",$654$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$33$).endModify();
						W_NEW_USER.set(1L);
						$68$.moveTo(EVENT_ACTION);
					}
				}
				break;
			case 4:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).getProp("CELL-DATA",I9).endInquire();
				// A numeric id is written back in I9's own format. An id of 0 also forces column 3
				// to 1. A non-numeric id gets action 4.
				if (I9.isNumeric()) {
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",I9).endModify();
					if (I9.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",$68$).endModify();
					}
				} else {
					$71$.moveTo(EVENT_ACTION);
				}
				break;
			}
			// Only an edit that is kept (action not 4 or 1) counts as a change. FLAG_PWD_UPD makes
			// ABIL_SAVE_PWD run only on the first change.
			if (EVENT_ACTION.tolong() != $71$.theValue.lnUnscValue && EVENT_ACTION.tolong() != $68$.theValue.lnUnscValue) {
				if (FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
					FLAG_PWD_UPD.set(1L);
					ABIL_SAVE_PWD();
				}
			}
		} else
		if (EVENT_TYPE.num().compareTo($178$.theValue) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
			// Rows past LAST-ROW are deleted and the cursor goes back to the last filled row.
			if (EVENT_DATA_2.tolong() > GD_PWD_ROW.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE",EVENT_DATA_2).modifyProp("CURSOR-Y",GD_PWD_ROW).endModify();
			}
		}
		return 0;
	}

	
	/**
	 * Toggles column 3 of row EVENT_DATA_2. From 0 it goes to 1, shows the warning and sets the id
	 * to "0". Any other value goes to 0 and sets the id to "1".
	 */
	private final int CHANGE_BITMAP() throws com.veltera.rts.GotoException{
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),3})).getProp("CELL-DATA",VALUEHIDDEN).endInquire();
		if (VALUEHIDDEN.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",$68$).endModify();
			ScrFactory.getGUIMessageBox().setText($682$+"").setTitle($683$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",$558$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",$33$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",$462$).endModify();
		}
		// Same first-change rule as in GD_PWD_EVT: saving is enabled only once.
		if (FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			FLAG_PWD_UPD.set(1L);
			ABIL_SAVE_PWD();
		}
		return 0;
	}

	
	/**
	 * Moves to row W_RIGA and reads its record. Kill and send stay disabled for this process's own
	 * PID.
	 */
	private final int SELEZIONA_GD_USERS() throws com.veltera.rts.GotoException{
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("Y",W_RIGA).endModify();
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("RECORD-DATA",GD_REC).endInquire();
		GD_PID.moveTo(PID_CHECK);
		// They also stay disabled for rows whose GD_PROG starts at offset 157 with "Server Call
		// Session [" (21 bytes) or "File server" (11 bytes). Each compare length equals its
		// literal's length.
		if (!(PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue && com.veltera.rts.Factory.cmp(GD_PROG.getMemory(),157,21,$684$.getMemory(),0,$684$.length()) != 0 && com.veltera.rts.Factory.cmp(GD_PROG.getMemory(),157,11,$613$.getMemory(),0,$613$.length()) != 0)) {
			KILL_DISABLED();
			SEND_DISABLED();
		} else {
			KILL_ENABLED();
			// Kill is enabled here, but send is enabled only when column 1's hidden data equals 1.
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{W_RIGA.theValue.intValue(),1})).getProp("HIDDEN-DATA",FLG_CAN_SEND_MSG).endInquire();
			if (FLG_CAN_SEND_MSG.compareTo($68$) == 0) {
				SEND_ENABLED();
			} else {
				SEND_DISABLED();
			}
		}
		if (VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			LOAD_GD_FILES();
		}
		return 0;
	}

	
	/**
	 * Opens the FLOATING window, accepts SCR_MESSAGE and sends MSG_FOR_USERS to all clients or to
	 * the selected rows. The calling process's own PID is always skipped.
	 */
	private final int MSG_TO_CLIENT() throws com.veltera.rts.GotoException{
		FLOATING_INIT();
		MSG_FOR_USERS.defaultInitialize();
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("ROWS-SELECTED",GDU_ROWSED).endInquire();
		// With no selection, the cursor row is used. Below row 2 the method returns before any
		// window exists.
		if (GDU_ROWSED.compareTo($312$) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("CURSOR-Y",GDU_Y).endInquire();
			if (GDU_Y.theValue.lnUnscValue < $69$.theValue.lnUnscValue) {
				return 0;
			} else {
				GDU_Y.moveTo(GDU_ROWSED);
			}
		}
		if (FLG_SEND_TO_ALL.compareTo($313$) == 0) {
			$685$.moveTo(SEND_TITLE);
		} else {
			$686$.moveTo(SEND_TITLE);
		}
		// ROWS-SELECTED is a space-separated list of row numbers. For example, "3 5 8" gives
		// STRARR {"3","5","8"} and STRARRLEN 3. The trim keeps outer spaces from producing empty
		// entries.
		STRARR = new String(GDU_ROWSED.toString().trim()).split(" ");
		STRARRLEN.set(STRARR.length);
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($83$.theValue.floatValue(),$337$.theValue.floatValue()).setTitle(SEND_TITLE).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($337$).setMinLines($83$).setLayoutManager(LM_SCALE).setHandle(WIN_MSG).endDisplay();
		// PBSEND_ENABLED mirrors the button, so the control is modified only when its state really
		// changes.
		PBSEND_ENABLED.setZero();
		ScrFactory.getGUIEnviroment().display(SCR_MESSAGE).endDisplay();
		// Accept loop: ends on status 27, on status 96 with event type 1, or after the message has been sent
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The accept repeats until the runtime reports it as ended. Events whose
					// action is 2 skip the response step.
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_MESSAGE,true,null,accept,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
				// A normal end of the accept goes back to the loop test, which reads CRT_STATUS
				// again.
				continue;
			} catch(AcceptException e) {
				EXCEPTION_OBJECT = e;
				switch(CRT_STATUS.toint()) {
				case 96:
					// For event type 4100, the send button is enabled only while MSG_FOR_USERS has
					// a nonzero length.
					if (EVENT_TYPE.tolong() == $163$.theValue.lnUnscValue) {
						if (Functions.length(MSG_FOR_USERS).num().compareTo($33$.theValue) == 0) {
							if (PBSEND_ENABLED.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
								PBSEND_ENABLED.setZero();
								ScrFactory.getGUIEnviroment().modifyControl(PBSEND).modifyEnabled(false).endModify();
							}
						} else {
							if (PBSEND_ENABLED.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
								PBSEND_ENABLED.set(1L);
								ScrFactory.getGUIEnviroment().modifyControl(PBSEND).modifyEnabled(true).endModify();
							}
						}
					}
					continue;
				case 903:
					if (FLG_SEND_TO_ALL.compareTo($313$) == 0) {
						// Chiama la subroutine A$LIST-USERS
						try {
							((CobolVar) Factory.call("A$LIST-USERS",null,new Object[]{$68$.byVal()})).moveTo(ULIST);
						} catch (CallOverflowException e1) {
							throw new WrapperException(e1);
						}
						// An ULIST below 1 only shows "Unknown error". Nothing is sent, and the
						// closing call with 3 is skipped.
						if (ULIST.tolong() < $68$.theValue.lnUnscValue) {
							ScrFactory.getGUIMessageBox().setText($688$+"").setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
						} else {
							// This condition is always true. The loop ends only when A$LIST-USERS
							// called with 2 returns 0.
							while ($68$.theValue.lnUnscValue != $69$.theValue.lnUnscValue) {
								// Chiama la subroutine A$LIST-USERS
								try {
									RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[]{$69$.byVal(),ULIST.byRef(),UID.byRef(),UNAME.byRef(),UADDR.byRef(),UCOMP.byRef(),PID.byRef(),PROG.byRef()}));
								} catch (CallOverflowException e1) {
									throw new WrapperException(e1);
								}
								if (RETURN_CODE.tolong() == $33$.theValue.lnUnscValue) {
									break;
								}
								PID.moveConv(PID_CHECK);
								if (PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue) {
									// Chiama la subroutine A$SEND_MESSAGE
									try {
										RETURN_CODE.set(Factory.call("A$SEND_MESSAGE",null,new Object[]{PID.byRef(),MSG_FOR_USERS.byRef(),$690$.byVal()}));
									} catch (CallOverflowException e1) {
										throw new WrapperException(e1);
									}
								}
							}
							// Chiama la subroutine A$LIST-USERS
							try {
								// Called with 3 and ULIST only after a list was obtained with 1.
								RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[]{$70$.byVal(),ULIST.byRef()}));
							} catch (CallOverflowException e1) {
								throw new WrapperException(e1);
							}
						}
					} else {
						$33$.moveTo(I);
						while (I.tolong() != STRARRLEN.theValue.lnUnscValue) {
							GDU_Y.set(STRARR[I.num().intValue()]);
							ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(),2})).getProp("CELL-DATA",GD_PID).endInquire();
							GD_PID.moveTo(PID_CHECK);
							if (PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue) {
								// Chiama la subroutine A$SEND_MESSAGE
								try {
									RETURN_CODE.set(Factory.call("A$SEND_MESSAGE",null,new Object[]{GD_PID.byRef(),MSG_FOR_USERS.byRef(),$690$.byVal()}));
								} catch (CallOverflowException e1) {
									throw new WrapperException(e1);
								}
							}
							I.addToMe(1L);
						}
					}
					// Leaving the switch reaches the break after it, so the window closes after
					// one send.
					break;
				default:
					// Any other status keeps accepting. Status 27 ends the loop at its test.
					continue;
				}
			}
			break;
		}
		// The window is destroyed before FLOATING_END on every path that created it.
		ScrFactory.getGUIEnviroment().destroy(WIN_MSG);
		FLOATING_END();
		return 0;
	}

	private NumericVar FLAG_KILL_AS, CK_VALUE;

	private PicX KILL_TITLE, GD_PID_DISP;

	final static NumericVar $281$ = Factory.getNumLiteral(451L, 3, 0, false);

	final static PicX $693$ = Factory.getStrLiteral(", IP: ");

	final static PicX $37$ = Factory.getStrLiteral("Y");

	final static PicX $316$ = Factory.getStrLiteral("Perform Garbage Collection");


	/**
	 * Builds the list of selected clients, leaving out this session, and opens the single- or
	 * multi-client terminate window. Returns 0 at once when nothing is selected and the cursor is
	 * above row 2.
	 */
	private final int KILL_CLIENT() throws GotoException {
		FLOATING_INIT();
		KILL_LIST.defaultInitialize();
		// ROWS-SELECTED returns the selected grid row numbers separated by spaces, or spaces when
		// nothing is selected.
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("ROWS-SELECTED",GDU_ROWSED).endInquire();
		if(GDU_ROWSED.compareTo($312$) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("CURSOR-Y",GDU_Y).endInquire();
			//se non c'era nessuna riga selezionata e il cursore e' nell'intestazione se ne torna subito
			if(GDU_Y.theValue.lnUnscValue < $69$.theValue.lnUnscValue) {
				return 0;			
			} else {
				// With no selection, the row under the cursor is used as the only selected row.
				GDU_Y.moveTo(GDU_ROWSED);
			}
		}
		//STRARR contiene le righe selezionate
		STRARR = new String(GDU_ROWSED.toString().trim()).split(" ");
		STRARRLEN.set(STRARR.length);
		FLG_FOUND_MYSELF.set(0L);
		$33$.moveTo(I);
		while(I.tolong() != STRARRLEN.theValue.lnUnscValue) {
			GDU_Y.set(STRARR[I.num().intValue()]);
			
			// Column 2 of the grid holds the PID, column 4 the user and column 5 the address.
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(), 2})).getProp("CELL-DATA",GD_PID).endInquire();
			//non killa se stesso
			GD_PID.moveTo(PID_CHECK);
			// This session's own row is never added to the list, only flagged, so the count check
			// below can spot a single real target.
			if(PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue) {
				
				//giustifica a sinistra il PID
				GD_PID.moveTo(GD_PID_DISP);
				try {
					RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[]{GD_PID_DISP.byRef(), $510$.byVal()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				
				ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(), 4})).getProp("CELL-DATA",GD_USER).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(), 5})).getProp("CELL-DATA",GD_UADDR).endInquire();
				// Appends one entry to KILL_LIST: byte 10, "TID: ", then the PID, user and
				// address. Each of those three values is cut at its first space.
				KILL_LIST.string(new CobolVar[]{KILL_LIST, $628$, $386$, GD_PID_DISP, $692$, GD_USER, $693$, GD_UADDR},
						new CobolVar[]{null, null, null, $312$, null, $312$, null, $312$},
						new boolean[]{false, false, false, true, false, true, false, true}, null, false);
			} else {
				FLG_FOUND_MYSELF.set(1L);
			}
			I.addToMe(1L);
		}
		try {
			// The assembled list is trimmed with option L before it is shown or used.
			RETURN_CODE.set(Factory.call("C$TRIM", null, new Object[]{KILL_LIST.byRef(), $510$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		
		// Exactly one selected row, or two rows of which one is this session, means a single
		// target and the single-client window. Any other count uses the multi-client list.
		if(STRARRLEN.theValue.lnUnscValue == $68$.theValue.lnUnscValue || (STRARRLEN.theValue.lnUnscValue == $69$.theValue.lnUnscValue && FLG_FOUND_MYSELF.compareTo($68$) == 0)) {
			// GD_PID holds the PID of the last row read, which may be this session's own.
			// GD_PID_DISP holds the last PID that passed the self check, so it is copied back to
			// give KILL_1_CLIENT its target.
			GD_PID_DISP.moveConv(GD_PID);
			//1client
			KILL_1_CLIENT();
		} else {
			//multiclient
			KILL_MULTI_CLIENT();
		}
		return 0;
	}


	/**
	 * Shows the terminate window for several clients. Status 401 kills every selected PID except
	 * this session's own, then reloads the list.
	 */
	private final int KILL_MULTI_CLIENT() throws GotoException {
		PLAY_BEEP();
		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($376$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle($696$).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_KILL).
			endDisplay();
		/* END: Graphical Windows */
		ScrFactory.getGUIEnviroment().display(SCR_KILL_M).endDisplay();
		
		// The list is loaded into EF_KILL only after SCR_KILL_M is displayed.
		ScrFactory.getGUIEnviroment().modifyControl(EF_KILL).modifyUsing(KILL_LIST, "NO_TABLE").endModify();
		
		// The window stays open until CRT_STATUS is 27, or 96 with EVENT_TYPE 1. If CRT_STATUS
		// already holds one of these on entry, the loop body never runs and the window closes with
		// no accept.
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_KILL_M, true, null, accept, false), true, false);
					
					// Response and exception handling are skipped when the event action is 2.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				// Any other exception status leaves the loop running and the accept repeats.
				if(CRT_STATUS.theValue.lnUnscValue == $279$.theValue.lnUnscValue) {
					/* puntatore del mouse in attesa */
					try {
						RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$72$.byVal(), $71$.byVal()}));
					} catch (CallOverflowException e1) {
						throw new WrapperException(e1);
					}
					
					$33$.moveTo(I);
					// Row numbers in STRARR refer to the grid as it was before LOAD_LIST refreshes
					// it. So every row's PID is read again from column 2 and all kills are issued
					// before the reload.
					while(I.tolong() != STRARRLEN.theValue.lnUnscValue) {
						GDU_Y.set(STRARR[I.num().intValue()]);
						ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(), 2})).getProp("CELL-DATA",GD_PID).endInquire();
						//non killa se stesso
						GD_PID.moveTo(PID_CHECK);
						if(PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue) {
							KILL();
						}
						I.addToMe(1L);
					}
					//dormi 2 sec
					try {
						// LOAD_LIST runs only after this 2 second pause that follows the kills.
						RETURN_CODE.set(Factory.call("C$SLEEP", null, new Object[]{$69$.byVal()}));
					} catch (CallOverflowException e1) {
						throw new WrapperException(e1);
					}
					
					LOAD_LIST();
					
					/* puntatore del mouse normale */
					try {
						RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$72$.byVal(), $68$.byVal()}));
						// Leaves the accept loop once the kills, the pause and the reload are
						// done, so the window closes.
						break;
					} catch (CallOverflowException e1) {
						throw new WrapperException(e1);
					}
				}
			}
			/* END: Acceptance Service */
		}
		// WIN_KILL is the handle shared by the kill, shutdown and unload windows. It is destroyed
		// before FLOATING_END.
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}


	/**
	 * Shows the terminate window for one client. Status 401 kills the PID left in GD_PID, waits,
	 * then reloads the list.
	 */
	private final int KILL_1_CLIENT() throws GotoException {
		PLAY_BEEP();
		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($376$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle(KILL_TITLE).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_KILL).
			endDisplay();
		/* END: Graphical Windows */
		
		ScrFactory.getGUIEnviroment().display(SCR_KILL_1).endDisplay();
		
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_KILL_1, true, null, accept, false), true, false);
					
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				// This continue skips the break below, so only the status 401 path reaches that
				// break and ends the loop.
				continue;
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				if(CRT_STATUS.theValue.lnUnscValue != $279$.theValue.lnUnscValue) {
					continue;
				}
				/* puntatore del mouse in attesa */
				try {
					RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$72$.byVal(), $71$.byVal()}));
				} catch (CallOverflowException e1) {
					throw new WrapperException(e1);
				}
				
				KILL();
				
				//dormi 2 sec
				try {
					RETURN_CODE.set(Factory.call("C$SLEEP", null, new Object[]{$69$.byVal()}));
				} catch (CallOverflowException e1) {
					throw new WrapperException(e1);
				}
				
				LOAD_LIST();
				
				/* puntatore del mouse normale */
				try {
					RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$72$.byVal(), $68$.byVal()}));
				} catch (CallOverflowException e1) {
					throw new WrapperException(e1);
				}
			}
			/* END: Acceptance Service */
			break;
		}
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}


	/**
	 * Shows the garbage collection window and runs GC on status 451.
	 */
	private final int PERFORM_GARBAGE() throws GotoException {
		PLAY_BEEP();
		FLOATING_INIT();

		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($697$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle($316$).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_GARBAGE).
			endDisplay();
		/* END: Graphical Windows */
		
		ScrFactory.getGUIEnviroment().display(SCR_GARBAGE).endDisplay();
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_GARBAGE, true, null, accept, false), true, false);
					
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				// This continue skips the break below, so the loop ends only after status 451 has
				// run GC.
				continue;
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				// Only status 451 runs the garbage collection; any other accept exception goes
				// back to the accept.
				if(CRT_STATUS.theValue.lnUnscValue != $281$.theValue.lnUnscValue) {
					continue;
				}
				
				/* perform garbage */
				GC();
			}
			/* END: Acceptance Service */
			break;
		}
		ScrFactory.getGUIEnviroment().destroy(WIN_GARBAGE);
		FLOATING_END();
		return 0;
	}


	/**
	 * Shows the shutdown window. Status 501 runs KILL with FLAG_KILL_AS set to 1.
	 */
	private final int POWER_OFF() throws GotoException {
		PLAY_BEEP();
		FLOATING_INIT();
		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($376$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle($698$).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_KILL).
			endDisplay();
		/* END: Graphical Windows */
		
		ScrFactory.getGUIEnviroment().display(SCR_SHUTDOWN).endDisplay();
		// A do-while runs the accept at least once, even if CRT_STATUS still holds an exit value
		// from an earlier window.
		do {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_SHUTDOWN, true, null, accept, false), true, false);
					
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			/* END: Acceptance Service */
			if(CRT_STATUS.theValue.lnUnscValue == $282$.theValue.lnUnscValue) {
				// FLAG_KILL_AS is set before KILL, so it is already 1 when KILL runs for status
				// 501.
				FLAG_KILL_AS.set(1L);
				KILL();
				break;
			}
		} while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue));
		// The screen is destroyed before the window that holds it.
		ScrFactory.getGUIEnviroment().destroy(SCR_SHUTDOWN);
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}


	/**
	 * Asks for confirmation to unload several classes. On return FLG_CONFIRM_UNLOAD is "Y" only if
	 * status 504 was received.
	 */
	private final int CONFIRM_UNLOAD() throws GotoException {
		PLAY_BEEP();
		// Reset first, so any exit other than status 504 leaves the flag unset.
		FLG_CONFIRM_UNLOAD.defaultInitialize();
		FLOATING_INIT();
		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($376$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle($699$).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_KILL).
			endDisplay();
		/* END: Graphical Windows */
		
		ScrFactory.getGUIEnviroment().display(SCR_UNLOAD_SEVERAL).endDisplay();
		do {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_UNLOAD_SEVERAL, true, null, accept, false), true, false);
					
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			/* END: Acceptance Service */
			if(CRT_STATUS.theValue.lnUnscValue == $285$.theValue.lnUnscValue) {
				//flag unload conferma
				Factory.cp($37$.getMemory(), FLG_CONFIRM_UNLOAD.getMemory(), 0);
				break;
			}
		} while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue));
		ScrFactory.getGUIEnviroment().destroy(SCR_UNLOAD_SEVERAL);
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}


	/**
	 * Keeps the shutdown button in step with the confirmation checkbox.
	 */
	private final int CK_SD_EVENT() throws GotoException {
		// Only event type 4 is handled. PB_SHUT is enabled while CK1_SHTDWN holds 1 and disabled
		// otherwise.
		if (EVENT_TYPE.tolong() == $71$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK1_SHTDWN).getUsing(CK_VALUE, "NO_TABLE").endInquire();
			if (CK_VALUE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}

	private Runtime JRUN;

	private int XCODE;

	private PicX LICPROPNAME;

	private NumericVar PREV_RADIO_VIEW;

	private PicX LIC_INFO;

	private PicX LIC_DECPT;

	private NumericVar FLAG_CHANGE_VIEW;

	static final NumericVar $259$ = Factory.getNumLiteral(102L,3,0,false);

	static final PicX $707$ = Factory.getStrLiteral("licinfo");

	static final PicX $705$ = Factory.getStrLiteral("License 'veltera.");


	private final int CK_UL_EVENT() throws GotoException {
		// Acts only on event type 4; other events leave the button as it is.
		if(EVENT_TYPE.tolong() == $71$.theValue.lnUnscValue) {
			// CK_VALUE is shared with CK_KLL_EVENT, so it holds only the checkbox read most
			// recently.
			ScrFactory.getGUIEnviroment().inquireControl(CK1_UNLOAD).getUsing(CK_VALUE,"NO_TABLE").endInquire();
			// Only a value of 1 enables the button; any other value disables it.
			if(CK_VALUE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(PB_ULD).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(PB_ULD).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}


	private final int CK_KLL_EVENT() throws GotoException {
		if(EVENT_TYPE.tolong() == $71$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK1_KLL).getUsing(CK_VALUE,"NO_TABLE").endInquire();
			if(CK_VALUE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(PB_TERMINATE).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(PB_TERMINATE).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}


	private final int KILL() throws GotoException {
		// With FLAG_KILL_AS at 1 the whole server is stopped, so the GUI info is saved first.
		// Otherwise only the process in GD_PID is killed.
		if(FLAG_KILL_AS.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			SAVE_INFOGUI();
			AppServerImpl.stop(XCODE);
		} else {
			try {
				AppServerImpl.kill(GD_PID.toint(), XCODE, true);
			} catch(Exception e) {
				EXCEPTION_OBJECT = e;
			}
		}
		return 0;
	}


	private final int GC() throws GotoException {
		// Runtime is looked up on first use and then reused.
		if(JRUN == null) JRUN = Runtime.getRuntime();
		JRUN.gc();
		return 0;
	}


	private final int CHANGE_VIEW() throws GotoException {
		// Nothing happens unless the radio choice differs from the last one applied, so repeat
		// events are ignored.
		if(VAR_RADIO_VIEW.theValue.lnUnscValue != PREV_RADIO_VIEW.theValue.lnUnscValue) {
			// The two branches swap which of items 301 and 302 gets code 6 and which gets code 7.
			if(VAR_RADIO_VIEW.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				try { RETURN_CODE.set(Factory.call("w$menu",null,new Object[] { $73$.byVal(), MENU_HANDLE.byRef(), $277$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
				try { RETURN_CODE.set(Factory.call("w$menu",null,new Object[] { $74$.byVal(), MENU_HANDLE.byRef(), $278$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			} else {
				try { RETURN_CODE.set(Factory.call("w$menu",null,new Object[] { $73$.byVal(), MENU_HANDLE.byRef(), $278$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
				try { RETURN_CODE.set(Factory.call("w$menu",null,new Object[] { $74$.byVal(), MENU_HANDLE.byRef(), $277$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }

			}
			ScrFactory.getGUIEnviroment().display(RBVIEW).endDisplay();
			// PREV is updated before the reload, so a reload that fails still counts this view as
			// applied.
			VAR_RADIO_VIEW.moveTo(PREV_RADIO_VIEW);
			FLAG_CHANGE_VIEW.set(1L);
			// Only tab pages 1 and 2 are reloaded; other pages keep their data until revisited.
			switch(TAB_C_PAGE.toint()) {
				case 1 :LOAD_GD_FILES(); break;
				case 2 :LOAD_GD_LOCK_REC(); break;
			}
		}
		return 0;
	}


	private final int SEND_DISABLED() throws GotoException {
		// FLAG_SENDMSG1 tracks the current state, 1 enabled and 0 disabled. The guard stops calls
		// being repeated when the state is already right.
		if(FLAG_SENDMSG1.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			// Item 901 is changed in both the main menu and the clients popup so the two stay the
			// same.
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), MENU_HANDLE.byRef(), $297$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), POP_MNU_CLIENTS.byRef(), $297$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			FLAG_SENDMSG1.setZero();
		}
		return 0;
	}


	private final int SEND_ENABLED() throws GotoException {
		if(FLAG_SENDMSG1.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), MENU_HANDLE.byRef(), $297$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), POP_MNU_CLIENTS.byRef(), $297$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			FLAG_SENDMSG1.set(1L);
		}
		return 0;
	}


	private final int WALL_DISABLED() throws GotoException {
		// FLAG_SENDMSGA covers item 902 and PB_MSG together.
		if(FLAG_SENDMSGA.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), MENU_HANDLE.byRef(), $298$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			ScrFactory.getGUIEnviroment().modifyControl(PB_MSG).modifyEnabled(false).endModify();
			FLAG_SENDMSGA.setZero();
		}
		return 0;
	}


	private final int WALL_ENABLED() throws GotoException {
		if(FLAG_SENDMSGA.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), MENU_HANDLE.byRef(), $298$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			ScrFactory.getGUIEnviroment().modifyControl(PB_MSG).modifyEnabled(true).endModify();
			FLAG_SENDMSGA.set(1L);
		}
		return 0;
	}


	private final int KILL_DISABLED() throws GotoException {
		// FLAG_DELETE covers item 102 in both menus and PB_KILL.
		if(FLAG_DELETE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			// RETURN_CODE is overwritten by each call, so only the last result is kept.
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), MENU_HANDLE.byRef(), $259$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), POP_MNU_CLIENTS.byRef(), $259$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(false).endModify();
			FLAG_DELETE.setZero();
		}
		return 0;
	}


	private final int KILL_ENABLED() throws GotoException {
		if(FLAG_DELETE.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), MENU_HANDLE.byRef(), $259$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), POP_MNU_CLIENTS.byRef(), $259$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(true).endModify();
			FLAG_DELETE.set(1L);
		}
		return 0;
	}


	private final int GET_LIC_INFO() throws GotoException {
		// On failure LICYEAR is set back to LICYEAR_PREV and the same property name is read again.
		try { LIC_INFO.set(Factory.acceptFromEnv(LICPROPNAME.toString(),true)); } catch(AcceptException e) {
			EXCEPTION_OBJECT = e;
			LICYEAR_PREV.moveTo(LICYEAR);
			try { LIC_INFO.set(Factory.acceptFromEnv(LICPROPNAME.toString(),true)); } catch(AcceptException e1) {
				EXCEPTION_OBJECT = e1;
				// If the retry fails too, LIC_INFO gets a "not available" message naming the
				// property. The early return skips the decoding below.
				LIC_INFO.string(new CobolVar[] {$705$,LICPROPNAME,$706$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
				return 0;
			}
		}
		LIC_DECPT.set(Factory.acceptFromEnv($707$.toString(),false));
		UNSTRING_LIC_DATA();
		// The decoded result from "licinfo" overwrites the value read above.
		LIC_DECPT.moveTo(LIC_INFO);
		return 0;
	}

	private List MXLIST;

	private PicNumEdit W_PID;

	private PicX W_FSPORT;

	private PicX ENV_VAL;

	private PicX JAVA_STARTUP;

	private PicX CHECK_ALIVE_INTERVAL;

	private PicX CHECK_ALIVE_TIMEOUT;

	private PicX SETTING_NAME;

	private PicX SETTING_VALUE;

	private NumericVar OPT_FS;

	private NumericVar LEN;


	/*
	 * Fills the SETTING_NAME / SETTING_VALUE table with the runtime settings
	 * shown on the panel, advancing I for every row written.
	 */
	private final int GET_SETTINGS() throws GotoException {
		// JAVA_STARTUP is both the target and the first source of the STRING below, so it must
		// start empty or each call would keep text from the previous run.
		JAVA_STARTUP.defaultInitialize();
		// Both the JVM arguments and the start time come from RMX_BEAN, so both are read only when
		// the flag is 1.
		if (INSTRUMENTATION_FLAG.compareTo($68$) == 0) {
			MXLIST = RMX_BEAN.getInputArguments();
			LEN.set(MXLIST.size());
			$33$.moveTo(I);
			while (I.tolong() != LEN.tolong()) {
				ENV_VAL.set(MXLIST.get(I.toint()));
				// Each pass appends one argument to the text built so far. The first two sources
				// are delimited by $312$; $628$ is taken whole.
				JAVA_STARTUP.string(new CobolVar[] { JAVA_STARTUP, ENV_VAL, $628$ },
						new CobolVar[] { $312$, $312$, null }, new boolean[] { true, true, false }, null,
						false);
				I.addToMe(1L);
			}
		} else {
			$711$.moveTo(JAVA_STARTUP);
		}
		I.addToMe(1L);
		$712$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// This lookup passes false and has no handler, unlike the other settings.
		SETTING_VALUE.at(I.num().intValue()).set(Factory.acceptFromEnv($713$.toString(), false));
		I.addToMe(1L);
		$714$.moveTo(SETTING_NAME.at(I.num().intValue()));
		if (INSTRUMENTATION_FLAG.compareTo($68$) == 0) {
			TIMESTAMP.set(RMX_BEAN.getStartTime());
			// The bean's start time is epoch milliseconds, wrapped in a Date for DATE_FORMAT.
			SETTING_VALUE.at(I.num().intValue()).set(DATE_FORMAT.format(new Date(TIMESTAMP.tolong())));
		} else {
			$711$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$717$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// C$GETPID's result goes through the edited W_PID. A ClassFormatError from the call falls
		// back to $711$ instead of stopping the panel.
		try {
			try {
				((CobolVar) Factory.call("C$GETPID", null, null)).moveTo(W_PID);
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			W_PID.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} catch (ClassFormatError e) {
			EXCEPTION_OBJECT = e;
			$711$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// The row is passed by reference so C$JUSTIFY rewrites it in place with the "L" option.
		try {
			RETURN_CODE.set(Factory.call("C$JUSTIFY", null,
					new Object[] { SETTING_VALUE.at(I.num().intValue()).byRef(), $510$.byVal() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		I.addToMe(1L);
		$719$.moveTo(SETTING_NAME.at(I.num().intValue()));
		if (W_HOST.compareTo($312$) == 0) {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($720$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$721$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			ENV_VAL.moveTo(W_HOST);
		} else {
			W_HOST.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$722$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// The port follows the host's pattern: it is read once from the "port" setting and then
		// kept in W_PORT.
		if (W_PORT.compareTo($312$) == 0) {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($723$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$724$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			ENV_VAL.moveTo(W_PORT);
		} else {
			W_PORT.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$725$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($726$.toString(), true));
			// Only the first character counts, case-insensitively: 1, t, o or y show "enabled".
			// Anything else, including an empty or missing setting, shows "disabled".
			if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
				$266$.moveTo(ENV_VAL);
			} else {
				$265$.moveTo(ENV_VAL);
			}
		} catch (AcceptException e) {
			// Every handler stores the caught exception, so EXCEPTION_OBJECT holds only the last
			// failed lookup.
			EXCEPTION_OBJECT = e;
			$266$.moveTo(ENV_VAL);
		}
		ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		I.addToMe(1L);
		$730$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($731$.toString(), true));
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$732$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// The version row is added only when a site is configured. A site whose value is literally
		// "not set" also skips it.
		if (SETTING_VALUE.at(I.num().intValue()).compareTo($732$) != 0) {
			I.addToMe(1L);
			$733$.moveTo(SETTING_NAME.at(I.num().intValue()));
			try {
				ENV_VAL.set(Factory.acceptFromEnv($734$.toString(), true));
				ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$732$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			}
		}
		I.addToMe(1L);
		$735$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// When OPT_FS is 1, the file server is shown as enabled without looking at the setting.
		if (OPT_FS.compareTo($68$) != 0) {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($736$.toString(), true));
				if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
					$266$.moveTo(ENV_VAL);
				} else {
					$265$.moveTo(ENV_VAL);
				}
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$266$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			$265$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// FS_STATUS keeps the file server state for later use. The port row below is added only
		// when that state is "enabled".
		SETTING_VALUE.at(I.num().intValue()).moveTo(FS_STATUS);
		if (SETTING_VALUE.at(I.num().intValue()).compareTo($265$) == 0) {
			I.addToMe(1L);
			$737$.moveTo(SETTING_NAME.at(I.num().intValue()));
			// W_FSPORT is only read here, never filled, so while it equals $312$ the setting is
			// looked up on every call.
			if (W_FSPORT.compareTo($312$) == 0) {
				try {
					ENV_VAL.set(Factory.acceptFromEnv($738$.toString(), true));
				} catch (AcceptException e) {
					EXCEPTION_OBJECT = e;
					$739$.moveTo(ENV_VAL);
				}
				ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			} else {
				W_FSPORT.moveTo(SETTING_VALUE.at(I.num().intValue()));
			}
		}
		I.addToMe(1L);
		$740$.moveTo(SETTING_NAME.at(I.num().intValue()));
		if (OPT_FS.compareTo($68$) != 0) {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($741$.toString(), true));
				if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
					$266$.moveTo(ENV_VAL);
				} else {
					$265$.moveTo(ENV_VAL);
				}
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$266$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			$265$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		if (SETTING_VALUE.at(I.num().intValue()).compareTo($265$) == 0) {
			I.addToMe(1L);
			$742$.moveTo(SETTING_NAME.at(I.num().intValue()));
			if (W_FSPORT.compareTo($312$) == 0) {
				try {
					ENV_VAL.set(Factory.acceptFromEnv($743$.toString(), true));
				} catch (AcceptException e) {
					EXCEPTION_OBJECT = e;
					$744$.moveTo(ENV_VAL);
				}
				ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			} else {
				W_FSPORT.moveTo(SETTING_VALUE.at(I.num().intValue()));
			}
		}
		I.addToMe(1L);
		$745$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($488$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$746$.moveTo(ENV_VAL);
		}
		ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		I.addToMe(1L);
		$747$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($748$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$462$.moveTo(ENV_VAL);
		}
		// A missing setting counts as "1". Values other than 0, 1 and 2 leave this row's value
		// untouched.
		if (ENV_VAL.compareTo($558$) == 0) {
			$749$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($462$) == 0) {
			$750$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($612$) == 0) {
			$751$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// The password-file and digest rows appear only for 0 or 1. ENV_VAL is reused for their
		// lookups after this test.
		if ((ENV_VAL.compareTo($558$) == 0) || (ENV_VAL.compareTo($462$) == 0)) {
			I.addToMe(1L);
			$752$.moveTo(SETTING_NAME.at(I.num().intValue()));
			try {
				ENV_VAL.set(Factory.acceptFromEnv($459$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$753$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
			I.addToMe(1L);
			$754$.moveTo(SETTING_NAME.at(I.num().intValue()));
			try {
				ENV_VAL.set(Factory.acceptFromEnv($755$.toString(), true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$756$.moveTo(ENV_VAL);
			}
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$757$.moveTo(SETTING_NAME.at(I.num().intValue()));
		// UNLOAD_FLG: 0 = reload off, 1 = single programs on demand, 2 = whole code prefix
		try {
			ENV_VAL.set(Factory.acceptFromEnv($758$.toString(), true));
			// The first character decides: 1, t or y give 0; 0, f or n give 1; "of" gives 0 and
			// any other "o" gives 1, so "on" gives 1 and "off" gives 0; 2 gives 2. Any other first
			// character leaves UNLOAD_FLG at its previous value, and a missing setting gives 0.
			if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
					&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
				if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($558$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($759$) != 0)
						&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($760$) != 0)) {
					if (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) == 0) {
						if (Functions.lowerCase(ENV_VAL.sub(1, 2)).compareTo($761$) == 0) {
							UNLOAD_FLG.set(0L);
						} else {
							UNLOAD_FLG.set(1L);
						}
					} else if (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($612$) == 0) {
						UNLOAD_FLG.set(2L);
					}
				} else {
					UNLOAD_FLG.set(1L);
				}
			} else {
				UNLOAD_FLG.set(0L);
			}
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			UNLOAD_FLG.set(0L);
		}
		// A value outside 0..2 matches no case, so this row's value, the unload button state, its
		// hint and the menu texts all keep what they held before.
		switch (UNLOAD_FLG.toint()) {
		case 0:
			$762$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			PB_DO_UNLOAD_ENABLED.setZero();
			$763$.moveTo(PB_DO_UNLOAD_HINT);
			PB_CP_BN.set(22L);
			$764$.moveTo(MNU_UNLOAD_TEXT);
			$765$.moveTo(PB_CP_TITLE);
			break;
		case 1:
			$766$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			PB_DO_UNLOAD_ENABLED.set(1L);
			PB_DO_UNLOAD_HINT.setSpace();
			PB_CP_BN.set(22L);
			$764$.moveTo(MNU_UNLOAD_TEXT);
			$765$.moveTo(PB_CP_TITLE);
			break;
		case 2:
			$767$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			PB_DO_UNLOAD_ENABLED.set(1L);
			PB_DO_UNLOAD_HINT.setSpace();
			PB_CP_BN.set(26L);
			$768$.moveTo(MNU_UNLOAD_TEXT);
			$769$.moveTo(PB_CP_TITLE);
			break;
		}
		I.addToMe(1L);
		$770$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($771$.toString(), true));
			// The setting holds two values separated by $312$: first the interval, then the
			// timeout. The row then joins them with fixed texts, and the INSPECT replaces $921$
			// with $312$.
			ENV_VAL.unstring(new CobolVar[] { $312$ }, new boolean[] { false },
					new CobolVar[] { CHECK_ALIVE_INTERVAL, CHECK_ALIVE_TIMEOUT }, new CobolVar[] { null, null },
					new NumericVar[] { null, null }, null, null, false);
			SETTING_VALUE.at(I.num().intValue()).string(
					new CobolVar[] { $772$, CHECK_ALIVE_INTERVAL, $773$, CHECK_ALIVE_TIMEOUT, $774$ },
					new CobolVar[] { null, $312$, null, $312$, null },
					new boolean[] { false, true, false, true, false }, null, false);
			SETTING_VALUE.at(I.num().intValue()).inspect(new int[] { 1 }, new CobolVar[] { $921$ },
					new CobolVar[] { $312$ }, new CobolVar[] { null }, new CobolVar[] { null },
					new boolean[] { false });
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$266$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$775$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($776$.toString(), true));
			ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$746$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		I.addToMe(1L);
		$777$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($778$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$779$.moveTo(ENV_VAL);
		}
		ENV_VAL.moveTo(SETTING_VALUE.at(I.num().intValue()));
		I.addToMe(1L);
		$780$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($781$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$458$.moveTo(ENV_VAL);
		}
		// When as.stop_thread is missing, it reads as $458$ and the row shows "disabled".
		// Otherwise the value is followed by " seconds".
		if (ENV_VAL.compareTo($458$) == 0) {
			$266$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			SETTING_VALUE.at(I.num().intValue()).string(new CobolVar[] { ENV_VAL, $774$ },
					new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
			SETTING_VALUE.at(I.num().intValue()).inspect(new int[] { 1 }, new CobolVar[] { $921$ },
					new CobolVar[] { $312$ }, new CobolVar[] { null }, new CobolVar[] { null },
					new boolean[] { false });
		}
		I.addToMe(1L);
		$782$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($783$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$266$.moveTo(ENV_VAL);
		}
		// The log file name is read only when as.logging starts with 1, t, o or y. If that second
		// lookup fails, the row shows $785$.
		if ((Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($462$) != 0)
				&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($727$) != 0)
				&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($728$) != 0)
				&& (Functions.lowerCase(ENV_VAL.sub(1, 1)).compareTo($729$) != 0)) {
			$266$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			try {
				ENV_VAL.set(Factory.acceptFromEnv($784$.toString(), true));
				SETTING_VALUE.at(I.num().intValue()).string(new CobolVar[] { $786$, ENV_VAL },
						new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
				SETTING_VALUE.at(I.num().intValue()).inspect(new int[] { 1 }, new CobolVar[] { $921$ },
						new CobolVar[] { $312$ }, new CobolVar[] { null }, new CobolVar[] { null },
						new boolean[] { false });
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				$785$.moveTo(SETTING_VALUE.at(I.num().intValue()));
			}
		}
		I.addToMe(1L);
		$787$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($456$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$788$.moveTo(ENV_VAL);
		}
		// A missing refresh timeout reads as "-9" and shows $789$; $458$ shows "none". Any other
		// value is shown in seconds.
		if (ENV_VAL.compareTo($788$) == 0) {
			$789$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($458$) == 0) {
			$746$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else {
			SETTING_VALUE.at(I.num().intValue()).string(new CobolVar[] { ENV_VAL, $774$ },
					new CobolVar[] { null, null }, new boolean[] { false, false }, null, false);
			SETTING_VALUE.at(I.num().intValue()).inspect(new int[] { 1 }, new CobolVar[] { $921$ },
					new CobolVar[] { $312$ }, new CobolVar[] { null }, new CobolVar[] { null },
					new boolean[] { false });
		}
		I.addToMe(1L);
		$790$.moveTo(SETTING_NAME.at(I.num().intValue()));
		try {
			ENV_VAL.set(Factory.acceptFromEnv($791$.toString(), true));
		} catch (AcceptException e) {
			EXCEPTION_OBJECT = e;
			$558$.moveTo(ENV_VAL);
		}
		// A missing setting counts as "0" and shows "disabled". Values other than 0, 1 and 2 leave
		// the row untouched.
		if (ENV_VAL.compareTo($558$) == 0) {
			$266$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($462$) == 0) {
			$792$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		} else if (ENV_VAL.compareTo($612$) == 0) {
			$793$.moveTo(SETTING_VALUE.at(I.num().intValue()));
		}
		// The raw setting, or "0" when it is missing, is converted into MULTITASKING for later
		// use, not the text shown in the row.
		ENV_VAL.moveConv(MULTITASKING);
		// The method always returns 0, so callers learn of failed lookups only through fallback
		// values and EXCEPTION_OBJECT.
		return 0;
	}


	static final PicX $488$ = Factory.getStrLiteral("file.lock_manager");


	static final PicX $727$ = Factory.getStrLiteral("t");


	static final PicX $265$ = Factory.getStrLiteral("enabled");


	static final PicX $735$ = Factory.getStrLiteral("File Server:");


	static final PicX $729$ = Factory.getStrLiteral("y");


	private NumericVar LIC_BREAK;

	private NumericVar DATE_EXP;

	private PicX EXPIRATION;

	private PicX COMPANY;

	private PicX LIC_ID;

	private PicX OUT_OTHER_PART;

	private PicX OUT_HARDWARE;

	private PicX OUT_HARDWARE_STRINGLIC;

	private PicX DEC_LIC_ALTRO;

	private NumericVar DEC_LEN;

	private NumericVar DEC_LIC_ID;

	private NumericVar DEC_LIC_USERS;

	private NumericVar DEC_LIC_CONN;

	private NumericVar DEC_LIC_USERS_WC;

	private PicX DEC_LIC_HARDWARE;

	private PicX DEC_LIC_HARDWARE_STRINGLIC;

	private PicX DEC_LIC_ALTRO_PRE;

	private NumericVar CONT;

	private NumericVar LIC_USERS;

	private NumericVar LIC_USERS_WC;

	// date value meaning "no expiration"
	static final NumericVar $799$ = Factory
			.getNumLiteral(99991231L, 8, 0, false);

	static final PicX $796$ = Factory.getStrLiteral("_");


	private final int UNSTRING_LIC_DATA() throws GotoException {
		// lastIndexOf gives a 0-based index, so it equals the count of characters before the last
		// "##"; at index 4, positions 1-4 hold the company name.
		LIC_BREAK.set(new java.lang.String(LIC_DECPT.toString()
				.trim()).lastIndexOf("##"));

		// company name precedes "##", the rest follows it
		LIC_DECPT.sub(1, LIC_BREAK.theValue.intValue()).moveTo(COMPANY);
		// Index plus 3 is the 1-based position just past "##", e.g. index 4 gives position 7.
		LIC_DECPT.sub(LIC_BREAK.theValue.add($70$.theValue)
				.intValue()).moveTo(DEC_LIC_ALTRO);

		OUT_OTHER_PART.defaultInitialize();
		OUT_HARDWARE.defaultInitialize();
		OUT_HARDWARE_STRINGLIC.defaultInitialize();

		Functions.length(DEC_LIC_ALTRO).moveTo(DEC_LEN);
		// INSPECT TALLYING adds to CONT, so it must start at zero.
		CONT.defaultInitialize();
		DEC_LIC_ID.defaultInitialize();
		DEC_LIC_USERS.defaultInitialize();
		DEC_LIC_CONN.defaultInitialize();
		DEC_LIC_USERS_WC.defaultInitialize();
		DEC_LIC_HARDWARE.defaultInitialize();
		DEC_LIC_HARDWARE_STRINGLIC.defaultInitialize();
		DEC_LIC_ALTRO_PRE.defaultInitialize();

		// The expiration date is the 8 characters ending at position DEC_LEN, e.g. DEC_LEN 40
		// gives positions 33-40.
		DEC_LIC_ALTRO.sub(DEC_LEN.theValue
				.subtract($74$.theValue).intValue(), 8).moveTo(
				DATE_EXP);
		// The date is blanked so it does not end up in the "/"-separated fields below.
		Factory.subMv(Factory.SPACE, DEC_LIC_ALTRO, DEC_LEN.theValue
				.subtract($74$.theValue).intValue(), 8, false);
		DEC_LIC_ALTRO.inspect(new NumericVar[] { CONT },
				new int[] { 1 },
				new CobolVar[] { $796$ },
				new CobolVar[] { null }, new CobolVar[] { null },
				new boolean[] { false });
		if (CONT.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
			Factory.cp($796$.getMemory(), DEC_LIC_HARDWARE
					.getMemory(), 25);
		} else {
			// "@" is checked only when no "_" was found, and CONT is still zero here.
			DEC_LIC_ALTRO.inspect(
					new NumericVar[] { CONT }, new int[] { 1 },
					new CobolVar[] { $797$ },
					new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
			if (CONT.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
				Factory.cp($797$.getMemory(), DEC_LIC_HARDWARE
						.getMemory(), 25);
			}
		}

		// Byte offset 25 stays a space unless a "_" or "@" was found.
		if (Factory.cmp(DEC_LIC_HARDWARE.getMemory(), 25, 1,
				$312$.getMemory(), 0, $312$.length()) != 0) {
			OUT_HARDWARE.getMemory()[25] = DEC_LIC_HARDWARE
					.getMemory()[25];

			DEC_LIC_ALTRO.unstring(
							new CobolVar[] { DEC_LIC_HARDWARE },
							new boolean[] { false },
							new CobolVar[] { DEC_LIC_ALTRO_PRE,
									OUT_HARDWARE_STRINGLIC },
							new CobolVar[] { null, null },
							new NumericVar[] { null, null }, null, null,
							false);
			// Only the text before the hardware separator goes on to the "/" split.
			DEC_LIC_ALTRO_PRE.moveTo(DEC_LIC_ALTRO);
		}

		DEC_LIC_ALTRO.unstring(new CobolVar[] { $798$ },
						new boolean[] { false },
						new CobolVar[] { DEC_LIC_ID, DEC_LIC_USERS,
								DEC_LIC_CONN, DEC_LIC_USERS_WC },
						new CobolVar[] { null, null, null, null },
						new NumericVar[] { null, null, null, null },
						null, null, false);

		DEC_LIC_ID.moveTo(LIC_ID);
		DEC_LIC_USERS.moveTo(LIC_USERS);
		DEC_LIC_USERS_WC.moveTo(LIC_USERS_WC);

		// Any other value is shown as YYYY/MM/DD.
		if (DATE_EXP.tolong() == $799$.theValue.lnUnscValue) {
			$800$.moveTo(EXPIRATION);
		} else {
			// STRING leaves the rest of the target as it was, so the old text is cleared first.
			EXPIRATION.defaultInitialize();
			EXPIRATION
					.string(
							new CobolVar[] { DATE_EXP.sub(1, 4),
									$798$, DATE_EXP.sub(5, 2),
									$798$, DATE_EXP.sub(7, 2) },
							new CobolVar[] { null, null, null, null, null },
							new boolean[] { false, false, false, false, false },
							null, false);
		}

		return 0;
	}

	private Properties PROPS;

	private Enumeration E;

	private PicX ENV_NAME;

	private PicX JAVA_STARTUP_LINE;

	private String[] JAVA_STARTUP_ARR;

	private PicX LINE_SEP;

	private PicX HEX_SEP;

	private NumericVar WS_LINES;

	private NumericVar WS_SIZE;

	private NumericVar SETTINGS_COUNT;

	private PicX REC_SETTINGS;

	private NumericVar TOT_LIC;

	private PicX TOT_LIC_X;

	private NumericVar USED_LIC;

	private PicX USED_LIC_X;

	private NumericVar FREE_LIC;

	private PicX FREE_LIC_X;

	private PicX LIC_USERS_VAL;

	private NumericVar GLIC_ROW;

	private NumericVar GLIC_USERS_ROW;

	private NumericVar GLIC_WCUSERS_ROW;

	static final PicX $822$ = Factory.getStrLiteral("Expiration:");

	static final NumericVar $84$ = Factory.getNumLiteral(32L, 2, 0, false);

	static final PicX $805$ = Factory.getStrLiteral("License information");

	static final PicX $818$ = Factory.getStrLiteral("Company:");

	static final PicX $819$ = Factory.getStrLiteral("ID:");

	static final PicX $817$ = Factory.getStrLiteral("Field");

	static final PicX $820$ = Factory.getStrLiteral("Users:");

	static final NumericVar $407$ = Factory.getNumLiteral(80L, 2, 0, false);

	static final PicX $815$ = Factory.getStrLiteral("hex (");

	static final PicX $804$ = Factory.getStrLiteral("Java configuration");

	static final PicX $802$ = Factory.getStrLiteral("AppServer settings");


	/**
	 * Opens the settings window, fills all four grids, then accepts events until close. Returns 0
	 * on every path that ends normally.
	 */
	private final int SHOW_SETTINGS() throws GotoException {
              FLOATING_INIT();
              // The window is created hidden and only shown once every grid has been filled.
              ScrFactory.getGUIDisplayWindow("FLOATING")
              .setGraphical(true)
              //              COLUMNS               LINES
              .setSize($84$.theValue.floatValue(), $268$.num().floatValue())
              .setTitle($801$)
              .setTitlePosition(2)
              .setVisible(false)
              .setControlFont(LABEL_FONT)
              .setWithSystemMenu(true)
              .setResizable(true)
              .setMinSize($268$)
              .setMinLines($328$)
              .setLayoutManager(LM_SCALE)
              .setHandle(WIN_SETTINGS)
              .endDisplay();
              // The controls modified below belong to SCR_SETTINGS, so the screen is displayed
              // before any of their properties are set.
              ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
              // DATA-COLUMNS takes the record offsets of SETTING_NAME and SETTING_VALUE, so each
              // REC_SETTINGS entry splits into two cells. The value column is drawn from display
              // column 30.
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("DATA-COLUMNS", SETTING_NAME.getRecordPosition())
              .modifyProp("DATA-COLUMNS", SETTING_VALUE.getRecordPosition())
              .modifyProp("VIRTUAL-WIDTH", $407$)
              .modifyProp("DISPLAY-COLUMNS", $68$)
              .modifyProp("DISPLAY-COLUMNS", $124$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("DISPLAY-COLUMNS", $68$)
              .modifyProp("VIRTUAL-WIDTH", $407$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("VIRTUAL-WIDTH", $407$)
              .modifyProp("DISPLAY-COLUMNS", $68$)
              .modifyProp("DISPLAY-COLUMNS", $124$)
              .endModify();
              // The license grid puts its value column at display column 25, not 30.
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
              .modifyProp("DISPLAY-COLUMNS", $68$)
              .modifyProp("DISPLAY-COLUMNS", $119$)
              .modifyProp("VIRTUAL-WIDTH", $407$)
              .endModify();
              // Tabs are cleared before being added, so a repeated call never ends up with eight
              // tabs.
              ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS)
              .modifyProp("RESET-TABS", $68$)
              .endModify();
              // The order of these tabs sets the page numbers 1 to 4 that the tab-change handler
              // in the accept loop switches on. The license tab must stay fourth.
              ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS)
              .modifyProp("TAB-TO-ADD", $802$)
              .modifyProp("TAB-TO-ADD", $803$)
              .modifyProp("TAB-TO-ADD", $804$)
              .modifyProp("TAB-TO-ADD", $805$)
              .endModify();
              // TS_PAGE is bound to the tab control, so the selected page is held there.
              ScrFactory.getGUIEnviroment().modifyControl(T_SETTINGS)
              .modifyUsing(TS_PAGE, "NO_TABLE")
              .endModify();
 
              // AppServer settings grid
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("RESET-GRID", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] {1, 1}))
              .modifyProp("CELL-DATA", $806$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS.at(new int[] {1, 2}))
              .modifyProp("CELL-DATA", $807$)
              .endModify();
              // MASS-UPDATE 1 and 0 bracket each grid's bulk fill. Every grid sets it back to 0
              // when its fill is done.
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("MASS-UPDATE", $68$)
              .endModify();
              // Row 1 holds the column headings, so records are inserted from row 2.
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("INSERTION-INDEX", $69$)
              .endModify();
 
              $68$.moveTo(I);
 
              // Entries 1 through SETTINGS_COUNT inclusive are added. A count of 0 leaves only the
              // heading row.
              while (!(I.tolong() > SETTINGS_COUNT.tolong())) {
                         ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
                         .modifyProp("RECORD-TO-ADD", REC_SETTINGS.at(I.num().intValue()))
                         .endModify();
 
                         I.addToMe(1L);
              }
 
              ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
              .modifyProp("MASS-UPDATE", $33$)
              .endModify();
 
              // Java startup options grid
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("RESET-GRID", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP.at(new int[] {1, 1}))
              .modifyProp("CELL-DATA", $808$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("MASS-UPDATE", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("INSERTION-INDEX", $69$)
              .endModify();
 
              // The startup options come as one string, one option per line
              JAVA_STARTUP_ARR = new String(JAVA_STARTUP.toString().trim()).split("\n");
              LEN.set(JAVA_STARTUP_ARR.length);
 
              $33$.moveTo(I);
              while (!(I.tolong() == LEN.tolong())) {
                 JAVA_STARTUP_LINE.set(JAVA_STARTUP_ARR[I.num().intValue()]);
 
                         ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
                         .modifyProp("RECORD-TO-ADD", JAVA_STARTUP_LINE)
                         .endModify();
 
                         I.addToMe(1L);
              }
 
              ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
              .modifyProp("MASS-UPDATE", $33$)
              .endModify();
 
              // Java configuration grid (system properties)
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("RESET-GRID", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {1, 1}))
              .modifyProp("CELL-DATA", $806$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {1, 2}))
              .modifyProp("CELL-DATA", $807$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("MASS-UPDATE", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("INSERTION-INDEX", $69$)
              .endModify();
              // The system properties are fetched once and kept in PROPS for later calls.
              if (PROPS == null) {
                 PROPS = System.getProperties();
              }
              E = PROPS.propertyNames();
 
              I.set(1L);
 
              while (!(E.hasMoreElements() == false)) {
                 ENV_NAME.set(E.nextElement());
                 ENV_VAL.set(PROPS.getProperty(ENV_NAME.toString().trim()));
                 // Only the line.separator entry is rewritten, because its raw value is not
                 // printable.
                 if (ENV_NAME.compareTo($445$) == 0) {
                    // The line separator is not printable: show it as hex
                    ENV_VAL.moveTo(LINE_SEP);
                    try {
                       RETURN_CODE.set(Factory.call("ASCII2HEX", null, new CobolVar[] { LINE_SEP.byRef(), HEX_SEP.byRef() }));
                    } catch (CallOverflowException callex) {
                       throw new WrapperException(callex);
                    }
 
                    ENV_VAL.defaultInitialize();
                    // HEX_SEP is delimited by space, so its trailing blanks are dropped before the
                    // closing parenthesis.
                    ENV_VAL.string(new CobolVar[] {
                                   $815$,
                     HEX_SEP,
                     $816$
                    }, new CobolVar[] {
                       null,
                     $312$,
                     null
                    }, new boolean[] {
                       false,
                     true,
                     false
                    }, null, false);
                 }
                 ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
                 .modifyProp("INSERT-ROWS", $68$)
                 .endModify();
                 I.addToMe(1L);
                 ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {I.num().intValue(), 1}))
                 .modifyProp("CELL-DATA", ENV_NAME)
                 .endModify();
                 ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS.at(new int[] {I.num().intValue(), 2}))
                 .modifyProp("CELL-DATA", ENV_VAL)
                 .endModify();
              }
 
              ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
              .modifyProp("MASS-UPDATE", $33$)
              .endModify();
 
              // License information grid
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
              .modifyProp("RESET-GRID", $68$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
              .modifyProp("MASS-UPDATE", $68$)
              .endModify();
              // GLIC_ROW counts from 0. Rows: 1 heading, 2 company, 3 ID, 4 users, an optional
              // WebClient row at 5, then expiration at 5 or 6.
              GLIC_ROW.defaultInitialize();
 
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $817$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", $807$)
              .endModify();
 
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $818$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", COMPANY)
              .endModify();
 
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $819$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", LIC_ID)
              .endModify();
 
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $820$)
              .endModify();
              // The raw LIC_USERS value is written first. UPDATE_USED_LIC below may replace this
              // cell.
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", LIC_USERS)
              .endModify();
 
              // The users row number is saved so the usage text can be rewritten in place when tab
              // 4 is selected again.
              GLIC_ROW.moveTo(GLIC_USERS_ROW);
              UPDATE_USED_LIC();
              // The WebClient row exists only when LIC_USERS_WC is above 0. Its row number is kept
              // in GLIC_WCUSERS_ROW before UPDATE_USED_LIC_WC is called.
              if (LIC_USERS_WC.theValue.lnUnscValue > $33$.theValue.lnUnscValue) {
                 GLIC_ROW.addToMe(1L);
                 ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
                 .modifyProp("CELL-DATA", $821$)
                 .endModify();
 
                 GLIC_ROW.moveTo(GLIC_WCUSERS_ROW);
                 UPDATE_USED_LIC_WC();
              }
              GLIC_ROW.addToMe(1L);
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 1}))
              .modifyProp("CELL-DATA", $822$)
              .endModify();
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_ROW.theValue.intValue(), 2}))
              .modifyProp("CELL-DATA", EXPIRATION)
              .endModify();
 
              ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
              .modifyProp("MASS-UPDATE", $33$)
              .endModify();

              ScrFactory.getGUIEnviroment().modifyWindow(WIN_SETTINGS)
              .modifyVisible(true)
              .endModify();
 
              ACCEPTLOOP: 
              do {
              try {
 
                 CobolRecordAccept cra = null;
                 // The timeout is cleared so the accept waits for user input without timing out.
                 ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                 do {
                 cra = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, 
                 EVENT_STATUS, null, 
                 ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(
                    CRT_STATUS, 
                    SCREEN_CONTROL, 
                    EVENT_STATUS, 
                    null, 
                    null, 
                    SCR_SETTINGS, 
                    true, 
                    null, 
                    cra, 
                    false), 
                     true, false);
                     if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, cra) != 2) {
                     ScrFactory.getGUIEnviroment().responseAccept(
                     CRT_STATUS, 
                     SCREEN_CONTROL, 
                     EVENT_STATUS, 
                     null, 
                     cra);
                     ScrFactory.getGUIEnviroment().manageAcceptException(
                     CRT_STATUS, 
                     SCREEN_CONTROL, 
                     EVENT_STATUS, 
                     null, 
                     cra, true);
                     }
                     } while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(
                     CRT_STATUS, 
                     SCREEN_CONTROL, 
                     EVENT_STATUS, 
                     null, 
                     cra, true));
 
              }
              catch (AcceptException e) {
                 // An AcceptException ends the current accept. The statuses it left are still
                 // checked below, and the loop goes on.
                 EXCEPTION_OBJECT = e; 
              }
 
              // Escape key or event type 1 on status 96 closes the window
              if ((CRT_STATUS.theValue.lnUnscValue == $121$.theValue.lnUnscValue) || (((CRT_STATUS.theValue.lnUnscValue == $86$.theValue.lnUnscValue) && (EVENT_TYPE.tolong() == $68$.theValue.lnUnscValue)))) {
                 break ACCEPTLOOP;
              }
 
              // Tab page changed: make only the selected page visible
              if ((CRT_STATUS.theValue.lnUnscValue == $86$.theValue.lnUnscValue) && (EVENT_TYPE.tolong() == $74$.theValue.lnUnscValue)) {
                 SP1_VIS.setZero();
                 SP2_VIS.setZero();
                 SP3_VIS.setZero();
                 SP4_VIS.setZero();
 
                 // The selected page is copied into TS_PAGE so the bound tab control keeps showing
                 // it.
                 EVENT_DATA_1.moveTo(TS_PAGE);
 
                 switch (EVENT_DATA_1.toint())	{
                 case 1:
                    SP1_VIS.set(1L);
                    break;
                 case 2:
                    SP2_VIS.set(1L);
                    break;
                 case 3:
                    SP3_VIS.set(1L);
                    break;
                 case 4:
                    SP4_VIS.set(1L);
                    // Only the license page refreshes on selection, so its used and unused counts
                    // reflect the current client count.
                    UPDATE_USED_LIC();
                    UPDATE_USED_LIC_WC();
                    break;
                 default:
                    break;
                 }
 
                 // The screen is redisplayed so that the new SPn_VIS values take effect.
                 ScrFactory.getGUIEnviroment().display(SCR_SETTINGS).endDisplay();
              }
 
              // CRT status 402 runs COPY_TO_CLIP and stays in the loop.
              if (CRT_STATUS.theValue.lnUnscValue == $280$.theValue.lnUnscValue) {
                 COPY_TO_CLIP();
              }
 
              } while (true);
 
              // The window size is read before the window is destroyed, because its handle is
              // unusable afterwards.
              ScrFactory.getGUIEnviroment().inquireWindow(WIN_SETTINGS)
              .getColumns(WS_SIZE)
              .getLines(WS_LINES)
              .endInquire();
 
              ScrFactory.getGUIEnviroment().destroy(WIN_SETTINGS);

              FLOATING_END();

              return 0;
	}


	/**
	 * Rewrites the users cell of the license grid at row GLIC_USERS_ROW. With a positive total it
	 * shows "total (used: n, unused: m)", for example "25 (used: 3, unused: 22)". With a total of
	 * 0 or less and a non-blank LIC_ID it shows "Unlimited". Otherwise it leaves the cell as it
	 * is.
	 */
	private final int UPDATE_USED_LIC() throws GotoException {
    	LIC_USERS.moveTo(TOT_LIC);

	if (TOT_LIC.tolong() > $33$.theValue.lnUnscValue) {
		// The used count is the AppServer's current client list count, read each time this runs.
		USED_LIC.set(AppServerImpl.getClientListCount());
		FREE_LIC.set(TOT_LIC.tolong() - USED_LIC.tolong(), 0, false, false);
		// Leading zeros become spaces; an all-blank value gets the zero text back
		TOT_LIC_X.inspect(new int[] {2}, new CobolVar[] {$922$}, new CobolVar[] {$312$}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
		// Only the first 9 bytes are compared, so a 9-character field that was all zeros and is
		// now all spaces gets $558$ copied back.
		if (Factory.cmp(TOT_LIC_X.getMemory(), 0 + 0, 9, $312$.getMemory(), 0 + 0, $312$.length()
		) == 0) {
			Factory.cp($558$.getMemory(), TOT_LIC_X.getMemory(), 0 + 0, 9);
		}
		USED_LIC_X.inspect(new int[] {2}, new CobolVar[] {$922$}, new CobolVar[] {$312$}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
		if (Factory.cmp(USED_LIC_X.getMemory(), 0 + 0, 9, $312$.getMemory(), 0 + 0, $312$.length()
		) == 0) {
			Factory.cp($558$.getMemory(), USED_LIC_X.getMemory(), 0 + 0, 9);
		}
		FREE_LIC_X.inspect(new int[] {2}, new CobolVar[] {$922$}, new CobolVar[] {$312$}, new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
		if (Factory.cmp(FREE_LIC_X.getMemory(), 0 + 0, 9, $312$.getMemory(), 0 + 0, $312$.length()
		) == 0) {
			Factory.cp($558$.getMemory(), FREE_LIC_X.getMemory(), 0 + 0, 9);
		}
		LIC_USERS_VAL.defaultInitialize();
		LIC_USERS_VAL.string(new CobolVar[] { 
				Functions.trim(TOT_LIC_X),
                $824$,
				Functions.trim(USED_LIC_X),
			    $825$,
				Functions.trim(FREE_LIC_X),
				$816$}, new CobolVar[] {null, null, null, null, null, null}, new boolean[] {false, false, false, false, false, false}, null, false);
		ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE.at(new int[] {GLIC_USERS_ROW.theValue.intValue(), 2}))
		.modifyProp("CELL-DATA", LIC_USERS_VAL)
		.endModify();
	} else if (LIC_ID.compareTo($312$) != 0) {
		ScrFactory.getGUIEnviroment().
		modifyControl(G_LICENSE.at(new int[] {GLIC_USERS_ROW.theValue.intValue(), 2}))
		.modifyProp("CELL-DATA", $826$)
		.endModify();
	}
		return 0;
	}


    /* Shows the licensed web client users, and how many are in use, in the license grid. */
    private final int UPDATE_USED_LIC_WC() throws GotoException {
        LIC_USERS_WC.moveTo(TOT_LIC);
        switch(TOT_LIC.toint()) {
        // A zero count returns without touching the grid, so the cell keeps whatever it showed
        // before.
        case 0 : {
            return 0;
        }
        case 777777 : {
            /* 777777 is shown as an unlimited license */
            ScrFactory.getGUIEnviroment()
                    .modifyControl(G_LICENSE.at(new int[] {GLIC_WCUSERS_ROW.theValue.intValue(), 2}))
                    .modifyProp("CELL-DATA", $826$).endModify();
            break;
        }
        default : {
            // The in-use count is read only here, so the unlimited case never shows usage.
            USED_LIC.set(AppServerImpl.getWebClientListCount());
            /* blank out the zeros of the numbers; an all-blank number becomes "0" */
            TOT_LIC_X.inspect(new int[] {2},new CobolVar[] {$922$},new CobolVar[] {$312$},new CobolVar[] {null},new CobolVar[] {null},new boolean[] {false});
            if (Factory.cmp(TOT_LIC_X.getMemory(), 0, 9, $312$.getMemory(), 0, $312$.length()) == 0) 
                {
                Factory.cp($558$.getMemory(), TOT_LIC_X.getMemory(), 0, 9);
                
                }    
            USED_LIC_X.inspect(new int[] {2},new CobolVar[] {$922$},new CobolVar[] {$312$},new CobolVar[] {null},new CobolVar[] {null},new boolean[] {false});
            if (Factory.cmp(USED_LIC_X.getMemory(), 0, 9, $312$.getMemory(), 0, $312$.length()) == 0) 
                {
                Factory.cp($558$.getMemory(), USED_LIC_X.getMemory(), 0, 9);
                
                }    
            // STRING does not pad the rest of the target, so clearing first keeps leftover
            // characters of a longer earlier text out of the cell.
            LIC_USERS_VAL.defaultInitialize();
            // For example, 25 licensed and 3 in use gives "25 (used: 3)".
            LIC_USERS_VAL.string(new CobolVar[] {Functions.trim(TOT_LIC_X),$824$,Functions.trim(USED_LIC_X),$816$},
            new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
            ScrFactory.getGUIEnviroment()
                    .modifyControl(G_LICENSE.at(new int[] {GLIC_WCUSERS_ROW.theValue.intValue(), 2}))
                    .modifyProp("CELL-DATA", LIC_USERS_VAL).endModify();
            break;
        }
        }
        return 0;
    }


    /* Sends ACTION 2 to the grid of the current tab page. */
    private final int COPY_TO_CLIP() throws GotoException {
        switch(TS_PAGE.toint()) {
        case 1 : {
            ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
                    .modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$69$).endModify();
            break;
        }
        case 2 : {
            ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
                    .modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$69$).endModify();
            break;
        }
        case 3 : {
            ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
                    .modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$69$).endModify();
            break;
        }
        case 4 : {
            ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
                    .modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$69$).endModify();
            break;
        }
        // A page number outside 1 to 4 sends nothing.
        default :
            break;
        }
        return 0;
    }


    private final int BMP_EVT() throws GotoException {
        return 0;
    }

	private Date TODAY;

	private PicX TH_STATUS;

	private NumericVar FLAG_FLOATING;

	private PicX GD_THR_REC;

	private PicX PASSWORD_MD5;

	private PicX SECOND_LINE;

	private PicX CMDLINE_OPTS;

	private String[] CMDLINE_OPTS_ARR;

	static final PicX $858$ = Factory.getStrLiteral("user.");

	static final PicX $310$ = Factory.getStrLiteral("velteRa stuff");

	static final PicX $875$ = Factory.getStrLiteral("Client Threads");

	static final NumericVar $162$ = Factory.getNumLiteral(4099L, 4, 0, false);

	static final PicX $559$ = Factory.getStrLiteral("00");


	private final int SAVE_USERS() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
		TODAY=new Date();
		SECOND_LINE.set(TODAY.toString());
		try {
			file$PASSWORD.open(PASSFILE,2,128);
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch(CobolIOException _e_) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(_e_);
			}
		}
		$307$.moveTo(PASSWORD_REC);
		try {
			file$PASSWORD.write(false, 1024);
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch(CobolIOException _e_) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(_e_);
			}
		}
		PASSWORD_REC.defaultInitialize(); 
		PASSWORD_REC.string(new CobolVar[] { $653$,SECOND_LINE }, new CobolVar[] { null,null }, new boolean[] { false,false },null,false);
		try {
			file$PASSWORD.write(false, 1024);
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch(CobolIOException _e_) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(_e_);
			}
		}
		// row 1 of the grid is the heading, users start at row 2
		if (GD_PWD_ROW.theValue.lnUnscValue > $68$.theValue.lnUnscValue) {
			$69$.moveTo(IND); 
			while (true) {
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { IND.theValue.intValue(),1 })).getProp("CELL-DATA", W_USER).endInquire(); 
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { IND.theValue.intValue(),4 })).getProp("CELL-DATA", W_ID).endInquire(); 
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[] { IND.theValue.intValue(),2 })).getProp("HIDDEN-DATA", PASSWORD_MD5).endInquire(); 
				PASSWORD_REC.defaultInitialize(); 
				PASSWORD_REC.string(new CobolVar[] { $858$,W_USER,$560$,W_ID,$143$,PASSWORD_MD5 }, new CobolVar[] { null,null,null,null,null,null }, new boolean[] { false,false,false,false,false,false },null,false);
				try {
					file$PASSWORD.write(false, 1024);
					FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				} catch(CobolIOException _e_) {
					FS_PASSWORD.set(file$PASSWORD.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) {
						throw new CobolIOException(_e_);
					}
				}
				if (IND.theValue.lnUnscValue == GD_PWD_ROW.theValue.lnUnscValue) break;
				IND.addToMe(1L);
			}
		}
		try {
			file$PASSWORD.close();
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
		} catch(CobolIOException _e_) {
			FS_PASSWORD.set(file$PASSWORD.getFileStatus());
			if (!CobolIOException.isErrorsOk(true)) {
				throw new CobolIOException(_e_);
			}
		}
		return 0;
	}


	// waits for thread messages; on timeout asks for a refresh of the visible page, stops on "e"
	private final int TIMEOUT_AUTOREFRESH() throws GotoException {
		while (true) {
			if (null!=null) return 0;
			try {
				Factory.receive(TH_MAIN, TH_MSG, false, TH_BEFTIME, null, null, TH_STATUS);
			} catch (ThreadException eh) {
			}
			if (TH_STATUS.compareTo($559$) != 0) {
				if (TH_STATUS.compareTo($859$) == 0 && FLAG_FLOATING.theValue.lnUnscValue == $33$.theValue.lnUnscValue
						&& (TAB_C_PAGE.theValue.lnUnscValue == $68$.theValue.lnUnscValue
						|| TAB_C_PAGE.theValue.lnUnscValue == $69$.theValue.lnUnscValue
						&& VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue
						|| TAB_C_PAGE.theValue.lnUnscValue == $71$.theValue.lnUnscValue)) {
					Factory.send(TH_MAIN, $305$, false);
				}
				continue;
			}
			if (Factory.cmp(TH_MSG.getMemory(), 0, 1, $306$.getMemory(), 0, $306$.length()) == 0) break;
		}
		return 0;
	}


	private final int GET_CMDLINE() throws GotoException {
		CMDLINE_OPTS.set(Factory.acceptFromEnv($860$.toString(),false)); 
		if (CMDLINE_OPTS.compareTo($312$) == 0) return 0;
		try {
			RETURN_CODE.set(Factory.call("C$TOLOWER",null,new CobolVar[] { CMDLINE_OPTS.byRef() }));
		} catch (CallOverflowException eh) {
			throw new WrapperException(eh);
		}
		CMDLINE_OPTS_ARR = new String(CMDLINE_OPTS.toString().trim()).split(" ");
		$33$.moveTo(I); 
		while (I.tolong()!=CMDLINE_OPTS_ARR.length) {
			if ((CMDLINE_OPTS_ARR[I.num().intValue()].compareTo("-fs")==0)) {
				OPT_FS.set(1L);
			}
			if ((CMDLINE_OPTS_ARR[I.num().intValue()].compareTo("-port")==0) && I.tolong() + 1 < CMDLINE_OPTS_ARR.length) {
				W_PORT.set(CMDLINE_OPTS_ARR[I.num().add($68$.theValue).intValue()]);
			}
			if ((CMDLINE_OPTS_ARR[I.num().intValue()].compareTo("-fsport")==0) && I.tolong() + 1 < CMDLINE_OPTS_ARR.length) {
				W_FSPORT.set(CMDLINE_OPTS_ARR[I.num().add($68$.theValue).intValue()]);
			}
			if ((CMDLINE_OPTS_ARR[I.num().intValue()].compareTo("-hostname")==0) && I.tolong() + 1 < CMDLINE_OPTS_ARR.length) {
				W_HOST.set(CMDLINE_OPTS_ARR[I.num().add($68$.theValue).intValue()]);
			}
			I.addToMe(1L);
		}
		return 0;
	}


	private final int CB_TH_FILTERS_EVENT() throws GotoException {
		if (EVENT_TYPE.tolong() == $162$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CB_TH_FILTERS).getUsing(TH_FILTER, "NO_TABLE").endInquire(); 
			LOAD_GD_THREADS();
			FLG_CB_SELCHANGE.set(1L);
		}
		return 0;
	}


	private final int FILTER_ADD_THREAD() throws GotoException {
		if (TH_FILTER.compareTo($308$) == 0 && Factory.cmp(GD_THR_NAME.getMemory(), 0, 13, $867$.getMemory(), 0, $867$.length()) != 0) return 0;
		if (TH_FILTER.compareTo($310$) == 0 && Factory.cmp(GD_THR_NAME.getMemory(), 0, 12, $868$.getMemory(), 0, $868$.length()) != 0 && Factory.cmp(GD_THR_NAME.getMemory(), 0, 13, $867$.getMemory(), 0, $867$.length()) != 0) return 0;
		ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("RECORD-TO-ADD",GD_THR_REC).endModify(); 
		W_RIGA.addToMe(1L); 
		if (GD_THR_NAME.compareTo(REPOS_CHECK_VALUE) == 0) {
			ScrFactory.getGUIEnviroment().modifyControl(GD_THR).modifyProp("CURSOR-Y",W_RIGA).endModify(); 
			FLG_REPOS.set(1L); 
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_THR.at(new int[] { W_RIGA.theValue.intValue(),1 })).modifyProp("HIDDEN-DATA",GD_THR_ID).endModify(); 
		return 0;
	}


	private final int GD_THR_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo($176$.theValue) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("ENTRY-REASON", THE_REASON).endInquire();
			if (Factory.cmp(THE_REASON.getMemory(), 0, 1, $243$.getMemory(), 0, $243$.length()) == 0) {
				FLAG_END_ACCEPT.set(1L);
				$74$.moveTo(EVENT_ACTION);
			} else {
				$71$.moveTo(EVENT_ACTION);
			}
		} else if (EVENT_TYPE.num().compareTo($179$.theValue) == 0 || EVENT_TYPE.num().compareTo($180$.theValue) == 0 || EVENT_TYPE.num().compareTo($188$.theValue) == 0) {
			EVENT_DATA_2.moveTo(W_RIGA);
			SHOW_STACK();
		}
		return 0;
	}


	private final int SHOW_STACK() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("MASS-UPDATE",$68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("RESET-GRID",$68$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK.at(new int[] { 1,1 })).modifyProp("CELL-DATA",$869$).endModify(); 
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("INSERTION-INDEX",$69$).endModify(); 
		ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(new int[] { W_RIGA.theValue.intValue(),1 })).getProp("HIDDEN-DATA", GD_THR_ID).endInquire(); 
		try {
			STACK_TRACE = TMX_BEAN.getThreadInfo(GD_THR_ID.tolong(), Integer.MAX_VALUE).getStackTrace();
		} catch (NullPointerException _e_) {
			// the thread is gone: reload the thread list
			EXCEPTION_OBJECT=_e_;
			FLG_RELOAD_THREADS.set(1L);
			$68$.moveTo(EVENT_ACTION);
			return 0;
		}
		$33$.moveTo(I); 
		while (I.tolong()!=STACK_TRACE.length) {
			ST_LINE.set(STACK_TRACE[I.num().intValue()].toString()); 
			ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("RECORD-TO-ADD",ST_LINE).endModify(); 
			I.addToMe(1L);
		}
		ScrFactory.getGUIEnviroment().modifyControl(GD_STK).modifyProp("MASS-UPDATE",$33$).endModify();
		return 0;
	}


	private final int SHOW_CLIENT_THREADS() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[] { EVENT_DATA_2.num().intValue(),6 })).getProp("CELL-DATA", GD_PROG).endInquire(); 
		if (GD_PROG.compareTo($613$) == 0 || GD_PROG.compareTo($0$) == 0 || GD_PROG.compareTo($615$) == 0) return 0;
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[] { EVENT_DATA_2.num().intValue(),2 })).getProp("CELL-DATA", GD_PID).endInquire(); 
		GD_PID.moveTo(GD_PID_COMPARE);
		FLOATING_INIT();
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($873$.num().floatValue(),$874$.theValue.floatValue()).setTitle($875$).setTitlePosition(2).setBackLow(true).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($874$).setMinLines($120$).setLayoutManager(LM_SCALE).setHandle(WIN_STACKS).endDisplay();
		ScrFactory.getGUIEnviroment().display(SCR_STACKS).endDisplay();
		LOAD_CLIENT_THREADS();
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accept1 = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept1=CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_STACKS,true,null,accept1,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept1) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept1);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept1,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept1,true));
			} catch (AcceptException _e_) {
				EXCEPTION_OBJECT=_e_;
			}
			switch (CRT_STATUS.toint()) {
				case 101:
					FLG_RELOAD_THREADS.set(1L);
					break;
				case 202:
					ScrFactory.getGUIEnviroment().inquireControl(THR_LIST).getProp("CURSOR-Y", W_RIGA).endInquire();
					SHOW_CLIENT_THREAD_STACK();
					break;
					default:
						break;
			}
			if (FLG_RELOAD_THREADS.compareTo($68$) == 0) {
				FLG_RELOAD_THREADS.set(0L);
				LOAD_CLIENT_THREADS();
			}
		}
		ScrFactory.getGUIEnviroment().destroy(SCR_STACKS);
		ScrFactory.getGUIEnviroment().destroy(WIN_STACKS);
		FLOATING_END();
		return 0;
	}

    private NumericVar W_RIGA2;

    private NumericVar S;

    static final NumericVar $271$ = Factory.getNumLiteral(105L, 3, 0, false);

    static final NumericVar $272$ = Factory.getNumLiteral(107L, 3, 0, false);

    static final PicX $888$ = Factory.getStrLiteral("Unload Code-Prefix");

    /**
     * Loads the COBOL threads of the client into the thread grid
     * and shows the stack of the selected one.
     */
    private final int LOAD_CLIENT_THREADS() throws GotoException {

        /* Save the actual selected thread. */
        ScrFactory.getGUIEnviroment().inquireControl(THR_LIST).getProp("CURSOR-Y", W_RIGA).endInquire();
        // The selected cell is saved before RESET-GRID clears it, so the same thread can be
        // selected again after the reload.
        ScrFactory.getGUIEnviroment().inquireControl(THR_LIST.at(new int[]{W_RIGA.theValue.intValue(), 1})).getProp("CELL-DATA", REPOS_CHECK_VALUE).endInquire();

        /* Clear grid. */
        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("MASS-UPDATE", $68$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("RESET-GRID", $68$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST.at(new int[]{1, 1})).modifyProp("CELL-DATA", $875$).endModify();

        /* Load list of threads, using Java Thread Dump functions. */
        THREADINFOS1 = TMX_BEAN.dumpAllThreads(true, true);
        // Row 1 holds the header, and W_RIGA is incremented after each RECORD-TO-ADD, so it names
        // the row just added. The first matching thread lands on row 2.
        W_RIGA.set(1L);
        FLG_REPOS.set(0L);
        $33$.moveTo(T);
        while ((T.theValue).lnUnscValue != THREADINFOS1.length) {
            INFO = THREADINFOS1[T.theValue.intValue()];
            GD_THR_NAME.set(INFO.getThreadName());
            /* It is a COBOL thread (it's started with VelteraThread). */
            if (Factory.cmp(GD_THR_NAME.getMemory(), 0, 13,
                        $867$.getMemory(), 0, $867$.length()) == 0) {
                /* Take the pid from position 15 up to the first comma. */
                I.defaultInitialize();
                GD_THR_NAME.sub(15).inspect(new NumericVar[]{I}, new int[]{4}, new CobolVar[]{null}, new CobolVar[]{$876$}, new CobolVar[]{null}, new boolean[]{false});
                GD_THR_NAME.sub(15, I.num().intValue()).moveConv(TH_NAME_PID);
                // Threads whose pid differs from GD_PID_COMPARE are skipped.
                if ((TH_NAME_PID.theValue).lnUnscValue == (GD_PID_COMPARE.theValue).lnUnscValue) {
                    GD_THR_ID.set(INFO.getThreadId());
                    /* Add the record to grid. */
                    ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("RECORD-TO-ADD", GD_THR_NAME).endModify();
                    W_RIGA.addToMe(1L);
                    // The thread id goes into HIDDEN-DATA of the row just added, which is why
                    // W_RIGA is incremented first. Later lookups use this id, not the name.
                    ScrFactory.getGUIEnviroment().modifyControl(THR_LIST.at(new int[]{W_RIGA.theValue.intValue(), 1})).modifyProp("HIDDEN-DATA", GD_THR_ID).endModify();
                    /* Restore previous active thread. */
                    if (GD_THR_NAME.compareTo(REPOS_CHECK_VALUE) == 0) {
                        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("CURSOR-Y", W_RIGA).endModify();
                        FLG_REPOS.set(1L);
                    }
                }
            }
            T.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("MASS-UPDATE", $33$).endModify();

        // W_RIGA still at 1 means no thread matched the pid.
        if ((W_RIGA.theValue.lnUnscValue > $68$.theValue.lnUnscValue)) {
            if (FLG_REPOS.compareTo($68$) != 0) {
                // Without a restored selection, the cursor goes to row 2, the first data row,
                // translated to its view position.
                ScrFactory.getGUIEnviroment().inquireControl(THR_LIST.at(new int[]{2, 1})).getProp("MODEL-TO-VIEW-Y", W_RIGA).endInquire();
                ScrFactory.getGUIEnviroment().modifyControl(THR_LIST).modifyProp("CURSOR-Y", W_RIGA).endModify();
            }
            SHOW_CLIENT_THREAD_STACK();
        } else {
            ScrFactory.getGUIMessageBox().setText("" + $877$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
            // 27 is the CRT_STATUS value on which the accept loops here end.
            CRT_STATUS.set(27L);
            return 0;
        }

        return 0;
    }


    /**
     * Handles the events of the thread grid.
     */
    private final int THR_LIST_EVT() throws GotoException {

        // Only these two event types refresh the stack. EVENT_DATA_2 becomes the row that
        // SHOW_CLIENT_THREAD_STACK reads.
        if ((EVENT_TYPE.num().compareTo($179$.theValue) == 0) || (EVENT_TYPE.num().compareTo($180$.theValue) == 0)) {
            EVENT_DATA_2.moveTo(W_RIGA);
            SHOW_CLIENT_THREAD_STACK();
        }

        return 0;
    }


    /**
     * Shows for the actual selected thread its stack trace written in Cbl-Stack-Frame(s).
     */
    private final int SHOW_CLIENT_THREAD_STACK() throws GotoException {

        /* Save the actual selected stack element. */
        ScrFactory.getGUIEnviroment().inquireControl(CBL_STACK).getProp("CURSOR-Y", W_RIGA2).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(CBL_STACK.at(new int[]{W_RIGA2.theValue.intValue(), 1})).getProp("CELL-DATA", REPOS_CHECK_VALUE).endInquire();

        /* Clear the grid. */
        ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("MASS-UPDATE", $68$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("RESET-GRID", $68$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK.at(new int[]{1, 1})).modifyProp("CELL-DATA", $878$).endModify();

        /* Read the id of the selected thread. */
        ScrFactory.getGUIEnviroment().inquireControl(THR_LIST.at(new int[]{W_RIGA.theValue.intValue(), 1})).getProp("HIDDEN-DATA", GD_THR_ID).endInquire();

        /* Get selected thread's stack trace, using Java Thread Dump functions. */
        try {
            // getThreadInfo returns null once the thread has ended, so the chained getStackTrace
            // throws NullPointerException. Integer.MAX_VALUE asks for the full stack depth.
            STACK_TRACE = TMX_BEAN.getThreadInfo(GD_THR_ID.tolong(), Integer.MAX_VALUE).getStackTrace();
        } catch (NullPointerException NULL_PTR) {
            // An ended thread is reported by setting FLG_RELOAD_THREADS and EVENT_ACTION to 1. The
            // stack grid then keeps only its header.
            EXCEPTION_OBJECT = NULL_PTR;
            FLG_RELOAD_THREADS.set(1L);
            $68$.moveTo(EVENT_ACTION);
            return 0;
        }
        // ROW_COUNT counts the header as row 1 and always equals the last row added.
        ROW_COUNT.set(1L);
        FLG_REPOS.set(0L);
        $33$.moveTo(S);
        while ((S.theValue).lnUnscValue != STACK_TRACE.length) {
            ST_ELEMENT = STACK_TRACE[S.theValue.intValue()];
            /* Shows only Cbl elements. */
            if (ST_ELEMENT.getClassName().toUpperCase().equals(ST_ELEMENT.getClassName()) && ST_ELEMENT.getMethodName().toUpperCase().equals(ST_ELEMENT.getMethodName())) {
                ST_LINE.set(ST_ELEMENT.toString());
                ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("RECORD-TO-ADD", ST_LINE).endModify();
                ROW_COUNT.addToMe(1L);
                // The saved cell is compared with the toString text, the same text written into
                // the row.
                if (ST_LINE.compareTo(REPOS_CHECK_VALUE) == 0) {
                    ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("CURSOR-Y", ROW_COUNT).endModify();
                    FLG_REPOS.set(1L);
                }
            }
            S.addToMe(1L);
        }
        ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("MASS-UPDATE", $33$).endModify();

        if ((ROW_COUNT.theValue.lnUnscValue > $68$.theValue.lnUnscValue)) {
            if (FLG_REPOS.compareTo($68$) != 0) {
                // W_RIGA is reused here, so afterwards it no longer holds the thread-grid row.
                ScrFactory.getGUIEnviroment().inquireControl(CBL_STACK.at(new int[]{2, 1})).getProp("MODEL-TO-VIEW-Y", W_RIGA).endInquire();
                ScrFactory.getGUIEnviroment().modifyControl(CBL_STACK).modifyProp("CURSOR-Y", W_RIGA).endModify();
            }
        }

        return 0;
    }


    /**
     * Asks for confirmation in a floating window and stops the selected thread.
     */
    private final int KILL_THREAD() throws GotoException {

        ScrFactory.getGUIEnviroment().inquireControl(GD_THR).getProp("CURSOR-Y", W_RIGA).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(new int[]{W_RIGA.theValue.intValue(), 1})).getProp("HIDDEN-DATA", GD_THR_ID).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(GD_THR.at(new int[]{W_RIGA.theValue.intValue(), 1})).getProp("CELL-DATA", GD_THR_NAME).endInquire();

        PLAY_BEEP();

        FLOATING_INIT();
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($376$.num().floatValue(), $337$.theValue.floatValue()).setTitle($883$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setHandle(WIN_KILL).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_KILLTHREAD).endDisplay();
        do {
            if (null != null) {
                break;
            }
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_KILLTHREAD,true,null,accept,false),true,false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true));
            } catch(AcceptException ax) {
                EXCEPTION_OBJECT = ax;
            }

            // Only CRT_STATUS 502 stops the thread. It is found by id among the live threads
            // returned by Thread.getAllStackTraces.
            if (CRT_STATUS.theValue.lnUnscValue == $283$.theValue.lnUnscValue) {
                SET_OF_THREADS = Thread.getAllStackTraces().keySet().toArray();
                $33$.moveTo(I);
                while ((I.tolong()) != SET_OF_THREADS.length) {
                    TH = (Thread)SET_OF_THREADS[I.num().intValue()];
                    if ((TH.getId()) == (GD_THR_ID.tolong())) {
                        TH.stop();
                    }
                    I.addToMe(1L);
                }
                // The grid is reloaded after the stop, and break leaves at once, skipping the exit
                // test.
                LOAD_GD_THREADS();
                break;
            }
        } while ((CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue) && ((CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue) || (EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)));
        // The screen is destroyed before its window.
        ScrFactory.getGUIEnviroment().destroy(SCR_KILLTHREAD);
        ScrFactory.getGUIEnviroment().destroy(WIN_KILL);

        FLOATING_END();

        return 0;
    }


    /**
     * Unloads or reloads programs depending on UNLOAD-FLG.
     */
    private final int UNLOAD_PROGRAMS() throws GotoException {

        // UNLOAD_FLG 2 takes the confirm-and-unload path; any other value, including 0, opens the
        // program list.
        if (UNLOAD_FLG.compareTo($69$) == 0) {
            UNLOAD_RELOAD_2();
        } else {
            UNLOAD_RELOAD_0();
        }
        return 0;
    }


    /**
     * <p>
     * Asks for confirmation in a floating window and unloads the programs through C$UNLOAD.
     * </p>
     */
    private final int UNLOAD_RELOAD_2() throws GotoException {

        PLAY_BEEP();
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($376$.num().floatValue(), $337$.theValue.floatValue()).setTitle($888$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setHandle(WIN_RELOAD).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_RELOAD).endDisplay();
        // The test runs before the first accept. If CRT_STATUS already holds an exit value on
        // entry, the window is destroyed without waiting for input.
        while ((CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue) && ((CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue) || (EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue))) {
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_RELOAD,true,null,accept,false),true,false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true));
                // A normally terminated accept goes back to the loop test, so the window closes
                // only on the loop's exit statuses or after an unload.
                continue;
            } catch(AcceptException ax) {
                EXCEPTION_OBJECT = ax;
                /* Only the unload key ends the accept with the unload. */
                if (CRT_STATUS.theValue.lnUnscValue != $272$.theValue.lnUnscValue) {
                    continue;
                }
                try {
                    RETURN_CODE.set(Factory.call("C$UNLOAD", null,new Object[] {$890$.byVal()}));
                } catch (CallOverflowException e) {
                    // WrapperException carries the checked CallOverflowException out, since the
                    // method declares only GotoException.
                    throw new WrapperException(e);
                }
            }
            break;
        }
        ScrFactory.getGUIEnviroment().destroy(WIN_RELOAD);

        // CRT_STATUS 107 here means C$UNLOAD was called.
        if (CRT_STATUS.theValue.lnUnscValue == $272$.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox().setText("" + $891$).setTitle($892$).setAcceptTimeout(null).isCp(false).show(null);
        }

        FLOATING_END();
        return 0;
    }


    /**
     * <p>
     * Shows the programs loaded from the code prefix and lets the user unload them.
     * </p>
     */
    private final int UNLOAD_RELOAD_0() throws GotoException {

        FLOATING_INIT();
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($84$.theValue.floatValue(), $271$.theValue.floatValue()).setTitle($893$).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($271$).setMinLines($84$).setLayoutManager(LM_SCALE).setHandle(WIN_UNLOAD).endDisplay();
        ScrFactory.getGUIEnviroment().display(SCR_UNLOAD).endDisplay();
        LOAD_PRG_LIST_1();
        LOAD_PRG_LIST_2();
        do {
            if (null != null) {
                break;
            }
            try {
                CobolRecordAccept accept = null;
                ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
                do {
                    accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_UNLOAD,true,null,accept,false),true,false);
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
                        ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept);
                        ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true);
                    }
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null, accept, true));
            } catch(AcceptException ax) {
                EXCEPTION_OBJECT = ax;
            }

            // 101 reloads both lists; 503 runs the unload.
            switch (CRT_STATUS.toint()) {
            case 101:
                LOAD_PRG_LIST_1();
                LOAD_PRG_LIST_2();
                break;

            case 503:
                DO_UNLOAD_PROGRAMS();
                // The lists are reloaded only when DO_UNLOAD_PROGRAMS left UNLOAD_COUNT above 0.
                if ((UNLOAD_COUNT.theValue).lnUnscValue > ($33$.theValue).lnUnscValue) {
                    LOAD_PRG_LIST_1();
                    LOAD_PRG_LIST_2();
                }
                break;
            default:
                break;
            }

            // CRT_STATUS 96 with EVENT_TYPE 4 refreshes only the second list.
            if ((CRT_STATUS.theValue.lnUnscValue == $86$.theValue.lnUnscValue) &&
            (EVENT_TYPE.tolong() == $71$.theValue.lnUnscValue)) {
                LOAD_PRG_LIST_2();
            }
        } while ((CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue) && ((CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue) || (EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)));
        ScrFactory.getGUIEnviroment().destroy(SCR_UNLOAD);
        ScrFactory.getGUIEnviroment().destroy(WIN_UNLOAD);

        FLOATING_END();
        return 0;
    }

	static final PicX				CLASS_EXT       = Factory.getStrLiteral(".class");

	static final PicX				UNLOAD_TITLE    = Factory.getStrLiteral("Unload");

	static final PicX				COL_LOCATION    = Factory.getStrLiteral("Location");

	static final PicX				COL_LOAD_TIME   = Factory.getStrLiteral("Server Datetime");

	static final PicX				NEWLINE         = Factory.getStrLiteral(new byte[] { 10 } );

	static final PicX				COL_DISK_TIME   = Factory.getStrLiteral("Disk Datetime");

	static final PicX				SLASH           = Factory.getStrLiteral("/");

	static final PicX				MSG_NONE_SELECTED = Factory.getStrLiteral("No programs selected!");

	static final NumericVar			LIMIT_CONFIRM   = Factory.getNumLiteral(100L,3,0,false);

	static final PicX				TITLE_EMPTY     = Factory.getStrLiteral("Empty set");

	static final PicX				SPACES          = Factory.getFigurativeSpace();

	static final PicX				MSG_N_UNLOADED  = Factory.getStrLiteral(" programs unloaded");

	static final PicX				YES             = Factory.getStrLiteral("Y");

	static final PicX				COLON           = Factory.getStrLiteral(":");

	static final PicX				BACKSLASH       = Factory.getStrLiteral("\\");

	static final PicX				CLASS_EXT_UPPER = Factory.getStrLiteral(".CLASS");

	static final PicX				COL_NAME        = Factory.getStrLiteral("Program Name");

	static final NumericVar			CELL_COLOR      = Factory.getNumLiteral(8388608L,7,0,false);

	static final PicX				MSG_ONE_UNLOADED = Factory.getStrLiteral("1 program unloaded");

	static final PicX				MSG_NONE_UNLOADED = Factory.getStrLiteral("No programs unloaded");

	static final PicX				BANG            = Factory.getStrLiteral("!");

	
private final int LOAD_PRG_LIST_1()
    throws
        com.veltera.rts.GotoException
{
    this.GDU_VECTOR_ELEMENT.dynInitialize(null);
    this.CHANGED_COUNT.defaultInitialize();
    this.VECT = com.veltera.rts.CallLoader.getLoadedClasses();
    this.VECTSIZE.set(this.VECT.size());
    ZERO.moveTo(this.VECTIDX);
    while (this.VECTIDX.tolong() < this.VECTSIZE.theValue.lnUnscValue)
    {
        this.VECT2 = (Vector)this.VECT.elementAt(this.VECTIDX.toint());
        this.VECTSIZE2.set(this.VECT2.size());
        ZERO.moveTo(this.VECTIDX2);
        while (this.VECTIDX2.tolong() < this.VECTSIZE2.theValue.lnUnscValue)
        {
            // Element 0 of each inner vector is the location shared by the entries after it.
            if (this.VECTIDX2.tolong() == ZERO.theValue.lnUnscValue)
                this.LAST_LOCATION.set((String)this.VECT2.elementAt(this.VECTIDX2.toint()));
            else
            {
                this.STR = (String)this.VECT2.elementAt(this.VECTIDX2.toint());
                this.STRARR = this.STR.split(",");
                // Every later entry is "name,timestamp"; an entry without a comma throws
                // ArrayIndexOutOfBoundsException here.
                this.TIMESTAMP.set(this.STRARR[1]);
                // Entries with a zero timestamp are neither listed nor counted.
                if (this.TIMESTAMP.tolong() != ZERO.theValue.lnUnscValue)
                {
                    this.I.set(this.GDU_VECT_SIZE.tolong() + ONE.theValue.lnUnscValue,0,false,false);
                    this.LAST_LOCATION.moveTo(this.VECT_LOCATION.at(this.I.num().intValue()));
                    this.VECT_NAME.at(this.I.num().intValue()).set(this.STRARR[0]);
                    this.VECT_LOAD_TIME.at(this.I.num().intValue()).set(this.DATE_FORMAT.format(new java.util.Date(this.TIMESTAMP.tolong())));
                    // The disk path must be built before ISOLATE_PROGRAM_NAME shortens VECT_NAME,
                    // because it needs the full name.
                    this.GET_PROG_FULLPATH();
                    if (this.UNLOAD_FLG.compareTo(ZERO) == 0)
                        this.ISOLATE_PROGRAM_NAME();
                    // File.lastModified returns 0 for a missing file, so such an entry shows the
                    // epoch formatted by DATE_FORMAT and normally counts as changed.
                    this.TIMESTAMP.set(new java.io.File(this.PROG_DISC_FILE.toString().trim()).lastModified());
                    this.VECT_DISK_TIME.at(this.I.num().intValue()).set(this.DATE_FORMAT.format(new java.util.Date(this.TIMESTAMP.tolong())));
                    // The times are compared as formatted strings, so only differences visible in
                    // DATE_FORMAT's pattern count as changes.
                    if (this.VECT_LOAD_TIME.at(this.I.num().intValue()).compareTo(this.VECT_DISK_TIME.at(this.I.num().intValue())) != 0)
                        this.CHANGED_COUNT.addToMe(1L);
                }
            }
            this.VECTIDX2.addToMe(1L);
        }
        this.VECTIDX.addToMe(1L);
    }
    this.EF_NUM_PROGS_VALUE.defaultInitialize();
    this.CHANGED_COUNT.moveTo(this.CHANGED_COUNTZ);
    this.GDU_VECT_SIZE.moveTo(this.GDU_VECT_SIZEZ);
    // Shows changed over total, e.g. "3/42" for 3 changed programs out of 42 listed.
    this.EF_NUM_PROGS_VALUE.set(new String(this.CHANGED_COUNTZ.toString().trim()).concat("/").concat(new String(this.GDU_VECT_SIZEZ.toString().trim())));
    ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_PROGS).modifyUsing(this.EF_NUM_PROGS_VALUE,"NO_TABLE").endModify();return 0;
}

private final int GET_PROG_FULLPATH()
    throws
        com.veltera.rts.GotoException
{
    // A program loaded from a jar maps to the jar file itself, so the jar's timestamp stands for
    // every class in it.
    if (new String(this.VECT_LOCATION.at(this.I.num().intValue()).toString().trim()).endsWith(".jar"))
    {
        this.VECT_LOCATION.at(this.I.num().intValue()).moveTo(this.PROG_DISC_FILE);
        return 0;
    }

    // A name that starts with neither '/' nor '\' and has no ':' in position 2 is treated as
    // relative and joined to its location. Location and name are cut at their first space, so
    // embedded spaces truncate the path.
    if (this.VECT_NAME.at(this.I.num().intValue()).sub(1,1).compareTo(SLASH) != 0 && this.VECT_NAME.at(this.I.num().intValue()).sub(1,1).compareTo(BACKSLASH) != 0
                && this.VECT_NAME.at(this.I.num().intValue()).sub(2,1).compareTo(COLON) != 0)
    {
        this.PROG_DISC_FILE.defaultInitialize();
        this.PROG_DISC_FILE.string(new CobolVar[] { this.VECT_LOCATION.at(this.I.num().intValue()),SLASH,this.VECT_NAME.at(this.I.num().intValue()),CLASS_EXT },new CobolVar[] { SPACES,null,SPACES,null },new boolean[] { true,false,true,false },null,false);return 0;
    }

    // Absolute names are used as they stand when UNLOAD_FLG is zero; otherwise ".class" is
    // appended.
    if (this.UNLOAD_FLG.compareTo(ZERO) == 0)
        this.VECT_NAME.at(this.I.num().intValue()).moveTo(this.PROG_DISC_FILE);
    else
    {
        this.PROG_DISC_FILE.defaultInitialize();
        this.PROG_DISC_FILE.string(new CobolVar[] { this.VECT_NAME.at(this.I.num().intValue()),CLASS_EXT },new CobolVar[] { SPACES,null },new boolean[] { true,false },null,false);
    }

    return 0;
}

private final int ISOLATE_PROGRAM_NAME()
    throws
        com.veltera.rts.GotoException
{
    com.veltera.rts.Functions.trimr(com.veltera.rts.Functions.upperCase(this.VECT_NAME.at(this.I.num().intValue()))).moveTo(this.PROG_NAME_STRING);
    this.II.defaultInitialize();
    // Upper-casing first makes the ".class" match case-insensitive. The cut on the next two lines
    // then applies the same length to the original-case name.
    this.PROG_NAME_STRING.inspect(new NumericVar[] { this.II },new int[] { 4 },new CobolVar[] { null },new CobolVar[] { CLASS_EXT_UPPER },new CobolVar[] { null },new boolean[] { false });
    this.PROG_NAME_STRING.sub(1,this.II.theValue.intValue()).moveTo(this.PROG_NAME_STRING);
    this.VECT_NAME.at(this.I.num().intValue()).sub(1,this.II.theValue.intValue()).moveTo(this.VECT_NAME.at(this.I.num().intValue()));
    com.veltera.rts.Functions.trimr(com.veltera.rts.Functions.upperCase(this.VECT_LOCATION.at(this.I.num().intValue()))).moveTo(this.PROG_LOCATION_STRING);
    // A blank location leaves the name with only its extension removed.
    if (this.PROG_LOCATION_STRING.compareTo(SPACES) == 0)
        return 0;

    // Backslashes and '!' both become '/' in the two uppercase copies, so a Windows path or a path
    // inside a jar can match its location whichever separator it uses.
    this.PROG_NAME_STRING.inspect(new int[] { 1 },new CobolVar[] { BACKSLASH },new CobolVar[] { SLASH },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    this.PROG_NAME_STRING.inspect(new int[] { 1 },new CobolVar[] { BANG },new CobolVar[] { SLASH },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    this.PROG_LOCATION_STRING.inspect(new int[] { 1 },new CobolVar[] { BACKSLASH },new CobolVar[] { SLASH },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    this.PROG_LOCATION_STRING.inspect(new int[] { 1 },new CobolVar[] { BANG },new CobolVar[] { SLASH },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    this.II.defaultInitialize();
    // Counts occurrences of the location inside the name. The location prefix is stripped only
    // when the name contains it; otherwise the name keeps whatever path it has.
    this.PROG_NAME_STRING.inspect(new NumericVar[] { this.II },new int[] { 1 },new CobolVar[] { this.PROG_LOCATION_STRING },new CobolVar[] { null },new CobolVar[] { null },new boolean[] { false });
    if (this.II.theValue.lnUnscValue > ZERO.theValue.lnUnscValue)
    {
        this.II.defaultInitialize();
        this.II.set(this.PROG_LOCATION_STRING.length());
        // II already holds the location length, and the tally adds the characters ahead of the
        // location, so after adding 2 it is the 1-based start of the text that follows the
        // location and one separator. With 10 leading characters and a 6-character location, II is
        // 16, then 18, and the name is kept from position 18.
        this.PROG_NAME_STRING.inspect(new NumericVar[] { this.II },new int[] { 4 },new CobolVar[] { null },new CobolVar[] { this.PROG_LOCATION_STRING },new CobolVar[] { null },new boolean[] { false });
        this.II.addToMe(2L);
        this.VECT_NAME.at(this.I.num().intValue()).sub(this.II.theValue.intValue()).moveTo(this.VECT_NAME.at(this.I.num().intValue()));
    }

    return 0;
}

private final int LOAD_PRG_LIST_2()
    throws
        com.veltera.rts.GotoException
{
    // The location and name of the row under the cursor are kept so the cursor can return to the
    // same program after the grid is rebuilt.
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU).getProp("CURSOR-Y",this.W_RIGA).endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU.at(new int[] { this.W_RIGA.theValue.intValue(),1 })).getProp("CELL-DATA",this.GDU_LOCATION).endInquire();
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU.at(new int[] { this.W_RIGA.theValue.intValue(),2 })).getProp("CELL-DATA",this.GDU_NAME).endInquire();
    this.PATH_AND_NAME.defaultInitialize();
    this.REPOS_CHECK_VALUE.string(new CobolVar[] { this.GDU_LOCATION,this.GDU_NAME },new CobolVar[] { null,null },new boolean[] { false,false },null,false);
    // Mass update holds off redrawing until it is switched off after the loop. Row 1 is rewritten
    // with the headers after the reset.
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("MASS-UPDATE",ONE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("RESET-GRID",ONE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { 1,1 })).modifyProp("CELL-DATA",COL_LOCATION).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { 1,2 })).modifyProp("CELL-DATA",COL_NAME).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { 1,3 })).modifyProp("CELL-DATA",COL_LOAD_TIME).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { 1,4 })).modifyProp("CELL-DATA",COL_DISK_TIME).endModify();
    // GDU_Y tracks the grid row of the last added record, starting at the header row.
    this.GDU_Y.set(1L);
    this.FLG_REPOS.set(0L);
    ONE.moveTo(this.I);
    while (this.I.tolong() <= this.GDU_VECT_SIZE.tolong())
    {
        this.VECT_LOCATION.at(this.I.num().intValue()).moveTo(this.GDU_LOCATION);
        this.VECT_NAME.at(this.I.num().intValue()).moveTo(this.GDU_NAME);
        this.VECT_LOAD_TIME.at(this.I.num().intValue()).moveTo(this.GDU_LOAD_TIME);
        this.VECT_DISK_TIME.at(this.I.num().intValue()).moveTo(this.GDU_DISK_TIME);
        // With RB_SHOW at 2, only programs whose 20-byte load and disk time fields differ are
        // added.
        if (this.RB_SHOW.compareTo(TWO) == 0 && Factory.cmp(this.GDU_LOAD_TIME.getMemory(),384,this.GDU_DISK_TIME.getMemory(),404,20) == 0)
        {
        }
        else
        {
            ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("RECORD-TO-ADD",this.GDU_REC).endModify();
            this.GDU_Y.addToMe(1L);
            this.PATH_AND_NAME.defaultInitialize();
            this.PATH_AND_NAME.string(new CobolVar[] { this.GDU_LOCATION,this.GDU_NAME },new CobolVar[] { null,null },new boolean[] { false,false },null,false);
            if (this.PATH_AND_NAME.compareTo(this.REPOS_CHECK_VALUE) == 0)
            {
                ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("CURSOR-Y",this.GDU_Y).endModify();
                this.FLG_REPOS.set(1L);
            }

            ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { this.GDU_Y.theValue.intValue(),1 })).modifyProp("CELL-HINT",com.veltera.rts.Functions.trimr(this.GDU_LOCATION)).endModify();
            // The disk time cell is coloured when the two times differ.
            if (Factory.cmp(this.GDU_LOAD_TIME.getMemory(),384,this.GDU_DISK_TIME.getMemory(),404,20) != 0)
                ScrFactory.getGUIEnviroment().modifyControl(this.GDU.at(new int[] { this.GDU_Y.theValue.intValue(),4 })).modifyProp("CELL-FOREGROUND-COLOR-RGB",CELL_COLOR).endModify();
        }

        this.I.addToMe(1L);
    }

    ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("MASS-UPDATE",ZERO).endModify();
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU).getProp("LAST-ROW",this.GDU_LASTROW).endInquire();
    // When no row matched the remembered program and data rows exist, the cursor goes to the first
    // data row, translated from model position to view position.
    if (this.GDU_LASTROW.theValue.lnUnscValue > ONE.theValue.lnUnscValue && this.FLG_REPOS.compareTo(ONE) != 0)
    {
        ScrFactory.getGUIEnviroment().inquireControl(this.GDU.at(new int[] { 2,1 })).getProp("MODEL-TO-VIEW-Y",this.GDU_Y).endInquire();
        ScrFactory.getGUIEnviroment().modifyControl(this.GDU).modifyProp("CURSOR-Y",this.GDU_Y).endModify();
    }

    return 0;
}

private final int DO_UNLOAD_PROGRAMS()
    throws
        com.veltera.rts.GotoException
{
    this.UNLOAD_LIST.defaultInitialize();
    this.UNLOAD_COUNT.defaultInitialize();
    ScrFactory.getGUIEnviroment().inquireControl(this.GDU).getProp("ROWS-SELECTED",this.GDU_ROWSED).endInquire();
    // With no rows selected, the cursor row is used instead. A value below 2 means the header or
    // no row, so nothing is unloaded.
    if (this.GDU_ROWSED.compareTo(SPACES) == 0)
    {
        ScrFactory.getGUIEnviroment().inquireControl(this.GDU).getProp("CURSOR-Y",this.GDU_Y).endInquire();
        if (this.GDU_Y.theValue.lnUnscValue < TWO.theValue.lnUnscValue)
        {
            ScrFactory.getGUIMessageBox().setText("" + MSG_NONE_SELECTED).setTitle(TITLE_EMPTY).setAcceptTimeout(null).isCp(false).show(null);
            return 0;
        }

        this.GDU_Y.moveTo(this.GDU_ROWSED);
    }

    // ROWS-SELECTED is read as space-separated row numbers; column 2 of each row gives the program
    // name.
    this.STRARR = new String(this.GDU_ROWSED.toString().trim()).split(" ");
    this.STRARRLEN.set(this.STRARR.length);
    ZERO.moveTo(this.I);
    while (this.I.tolong() != this.STRARRLEN.theValue.lnUnscValue)
    {
        this.GDU_Y.set(this.STRARR[this.I.num().intValue()]);
        ScrFactory.getGUIEnviroment().inquireControl(this.GDU.at(new int[] { this.GDU_Y.theValue.intValue(),2 })).getProp("CELL-DATA",this.GDU_NAME).endInquire();
        // A newline goes before each name, and each name is cut at its first space.
        this.UNLOAD_LIST.string(new CobolVar[] { this.UNLOAD_LIST,NEWLINE,this.GDU_NAME },new CobolVar[] { null,null,SPACES },new boolean[] { false,false,true },null,false);
        this.I.addToMe(1L);
    }

    try
    {
        // C$TRIM edits the list in place before it is handed to c$unload.
        this.RETURN_CODE.set(Factory.call("C$TRIM",null,new CobolVar[] { this.UNLOAD_LIST.byRef() }));
    }

    catch (com.veltera.rts.CallOverflowException e)
    {
        throw new com.veltera.rts.WrapperException(e);
    }

    // Selections of 100 or more need confirmation, and any answer other than "Y" cancels the
    // unload.
    if (this.STRARR.length >= LIMIT_CONFIRM.theValue.lnUnscValue)
    {
        this.CONFIRM_UNLOAD();
        if (this.FLG_CONFIRM_UNLOAD.compareTo(YES) != 0)
            return 0;
    }

    try
    {
        ((com.veltera.types.CobolVar)Factory.call("c$unload",null,new CobolVar[] { this.UNLOAD_LIST.byRef() })).moveTo(this.UNLOAD_COUNT);
    }

    catch (com.veltera.rts.CallOverflowException e)
    {
        throw new com.veltera.rts.WrapperException(e);
    }

    // The count returned by c$unload chooses the message.
    switch (this.UNLOAD_COUNT.toint())
    {
        case 0:
            ScrFactory.getGUIMessageBox().setText("" + MSG_NONE_UNLOADED).setTitle(UNLOAD_TITLE).setAcceptTimeout(null).isCp(false).show(null);
            break;
        case 1:
            ScrFactory.getGUIMessageBox().setText("" + MSG_ONE_UNLOADED).setTitle(UNLOAD_TITLE).setAcceptTimeout(null).isCp(false).show(null);
            break;
        default:
            ScrFactory.getGUIMessageBox().setText("" + this.UNLOAD_COUNT + MSG_N_UNLOADED).setTitle(UNLOAD_TITLE).setAcceptTimeout(null).isCp(false).show(null);
            break;
    }

    return 0;
}

	static final PicX $920$ = Factory.getStrLiteral("Exiting");

	
	/**
	 * Always returns 0; the caller reads FLG_USER_WANTS_OUT, which is set to 1 only when the user
	 * agrees to leave.
	 */
	private final int CHECK_BEFORE_EXIT() throws GotoException {
		FLG_USER_WANTS_OUT.defaultInitialize();
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD)
				.getProp("LAST-ROW", GD_PWD_ROW).endInquire();
		// A LAST-ROW below 2 is treated as an empty user list.
		if (GD_PWD_ROW.theValue.lnUnscValue < $69$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
					.setText("" + $915$ + $628$
							+ $916$ + $628$
							+ $917$)
					.setTitle($648$).setType($71$)
					.setIcon($69$).setDefault($70$)
					.setAcceptTimeout(null).isCp(false).show(MB_RETURN);
			// A reply other than 1, 2 or 3 falls through to the next check.
			switch (MB_RETURN.toint()) {
			case 1:
				try {
					// Reply 1 here deletes the password file instead of saving, since there are no
					// users to write.
					file$PASSWORD.deleteFile(PASSFILE);
					FS_PASSWORD.set(file$PASSWORD.getFileStatus());
				} catch (CobolIOException ce) {
					// The file status is recorded on failure too; the exception propagates unless
					// isErrorsOk allows it.
					FS_PASSWORD.set(file$PASSWORD.getFileStatus());
					if (!CobolIOException.isErrorsOk(true)) {
						throw new CobolIOException(ce);
					}
				}
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 2:
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			// Reply 3 returns without setting the flag, so the exit is cancelled.
			case 3:
				return 0;
			}
		}
		// Every search setting is reset before the three below are set, so values from an earlier
		// search do not carry over.
		GRID_SEARCH_DIRECTION.defaultInitialize();
		GRID_SEARCH_WRAP_FLAG.defaultInitialize();
		GRID_SEARCH_CASE_FLAG.defaultInitialize();
		GRID_SEARCH_MATCH_FLAG.defaultInitialize();
		GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
		GRID_SEARCH_SKIP_FLAG.defaultInitialize();
		GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
		GRID_SEARCH_COLUMN.defaultInitialize();
		GRID_SEARCH_SKIP_FLAG.set(1L);
		GRID_SEARCH_MATCH_FLAG.set(2L);
		GRID_SEARCH_COLUMN.set(4L);
		// The search result is captured before the search for "0" runs; a result of 0 is reported
		// as no admin users.
		ScrFactory.getGUIEnviroment().modifyControl(GD_PWD)
				.modifyPropGiving("SEARCH-TEXT", SEARCH_RESULT)
				.modifyProp("SEARCH-TEXT", $558$).endModify();
		if (SEARCH_RESULT.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
					.setText("" + $918$ + $628$
							+ $917$)
					.setTitle($648$).setType($71$)
					.setIcon($69$).setDefault($70$)
					.setAcceptTimeout(null).isCp(false).show(MB_RETURN);
			switch (MB_RETURN.toint()) {
			case 1:
				SAVE_USERS();
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 2:
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 3:
				return 0;
			}
		}
		// Only reached when there are users and an admin was found, and only prompts if the list
		// was changed.
		if (FLAG_PWD_UPD.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			ScrFactory.getGUIMessageBox()
					.setText("" + $646$ + $628$
							+ $917$)
					.setTitle($648$).setType($71$)
					.setDefault($68$).setAcceptTimeout(null).isCp(false)
					.show(MB_RETURN);
			switch (MB_RETURN.toint()) {
			case 1:
				SAVE_USERS();
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 2:
				FLG_USER_WANTS_OUT.set(1L);
				return 0;
			case 3:
				return 0;
			}
		}
		ScrFactory.getGUIMessageBox().setText("" + $919$)
				.setTitle($920$).setType($70$).setDefault($70$)
				.setAcceptTimeout(null).isCp(false).show(MB_RETURN);
		// Only reply 1 confirms the exit.
		if (MB_RETURN.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			FLG_USER_WANTS_OUT.set(1L);
		}
		return 0;
	}


	private final int PLAY_BEEP() throws GotoException {
		ScrFactory.getGUIEnviroment().display(ScrFactory
				.getGUITerminalDisplay(null).setBeep(true));
		return 0;
	}


	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
