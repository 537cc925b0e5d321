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

/**
 * A panel program run through the velteRa runtime. Its working data and GUI controls are
 * per-instance fields, while the string literals at the end are static and shared by every
 * instance, so code must never change them in place.
 */
public class ASA$GPANEL implements IsInitial,VelteraCall,
VelteraClass
{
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
final LiteralAll $681$ = Factory.getAllLiteral(
new byte[]{0}
);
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
}
