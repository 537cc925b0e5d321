/*
 * Runs a three-tab launcher screen that builds and starts a Java command for a stand-alone run, a
 * remote debugger or a thin client, and streams the child's output into a console list. Both main
 * and call enter perform(1, 120): MAIN-LOGIC loads system and terminal data, a bitmap and a popup
 * menu, shows the window, loops in IS-SCREEN-1-PROC until KEY-STATUS is 27, and then IS-EXIT-RTN
 * ends the run by throwing. Every setting lives in SCREEN-VALUE at fixed byte offsets, and the
 * paragraphs compare and copy those offsets directly. Each control change calls UPDATE-COMMAND,
 * which rebuilds the preview for the current tab (NUM-PAG-TAB) into STATUS-COMMAND. Pressing Run
 * validates the tab in a CRT paragraph, fills EL-PARAMETER in a RUN paragraph, and EXECUTE-RUNTIME
 * executes java -cp with the launcher's class path, reading standard error on a Monitor thread in
 * P-SYSERR.
 */
package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.io.BufferedReader;
import com.veltera.types.LiteralAll;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.GobackException;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import java.io.PrintWriter;
import java.io.StringWriter;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.GotoException;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.WrapperException;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.rts.AcceptException;
import com.veltera.rts.Functions;
import com.veltera.rts.Monitor;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Every data item, literal and control is a field, and each paragraph is a private int method that
 * returns a paragraph number, with 0 meaning none, so that perform can chain them. Paragraphs
 * share no parameters; they talk through fields such as KEY-STATUS, NUM-PAG-TAB, FILLER$2057 and
 * the SCREEN-VALUE area. Controls are bound to those fields in the constructor. After changing a
 * bound field, a paragraph calls modifyControl with modifyEnabled or modifyUsing to push the new
 * value to the control on screen.
 */
public class ISL implements VelteraCall, VelteraClass {

 

	/**
	 * Command-line arguments. _setCommandLineArgs stores them when main starts the program;
	 * otherwise call builds them, while still null, from the toString of each non-null argv entry.
	 * Both paths also store the array in Factory.get().gArgs, so the runtime sees the same
	 * arguments as this object.
	 */
	String[] gArgs;

	public static final String[] $comp_flags$ = { "ISL", "-g", "-sysc", 
		 "-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../demo-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/utility/ide-copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/utility/isl",
		"-jj",  "-jc"};

   
	private static byte[] $classUID$ = {   
	115,112,115,112,115,112,115,113,115,113,118,115,115,118,115,114,114,124,115,  
	121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,  
	121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};

  

	private byte[] RETURN_CODE$0;

 
	/**
	 * Eight binary bytes with initial value 0. Almost every external call stores its result here.
	 * call returns this field when a GobackException carries no value, and IS-EXIT-RTN passes its
	 * int value to StopRunException, so the exit code is whatever the last call left here.
	 */
	private NumericVar RETURN_CODE = null;

	private byte[] TRANSACTION_STATUS$0;

 
	private PicX TRANSACTION_STATUS;

	/**
	 * Keeps the last AcceptException caught by IS-SCREEN-1-PROC, or the IOException caught while
	 * starting or reading the child in EXECUTE-RUNTIME or P-SYSERR.
	 */
	private Throwable EXCEPTION_OBJECT;

	private byte[] MENU_HANDLE$0;

 
	private NumericVar MENU_HANDLE = null;

	private byte[] TERMINAL_ABILITIES$0;

 
	private PicX TERMINAL_ABILITIES = null;

	private PicX FILLER$2056;

	private byte[] SYSTEM_INFORMATION$0;

 
	/**
	 * 68 bytes filled by acceptFromSystemInfo in IS-INITIAL-ROUTINE and again in
	 * RETREIVE-ENVRINMENT. The two-digit fields at offsets 38 and 40 are RUNTIME-MAJOR-VERSION and
	 * RUNTIME-MINOR-VERSION, which SCREEN-1-BEF-CREATE puts into the window title.
	 */
	private PicX SYSTEM_INFORMATION = null;

	private NumericVar RUNTIME_MAJOR_VERSION;

	private NumericVar RUNTIME_MINOR_VERSION;

	private byte[] EVENT_STATUS$0;

 
	/**
	 * 25 bytes written by the accept and by the event procedures. EVENT-TYPE is its first 4 bytes
	 * and EVENT-DATA-1 sits at offset 14. TAB-TYPE-EVT-PROC and EF-COMMAND-EVT-PROC branch on
	 * EVENT-TYPE, and the tab-change handler takes the new page number from EVENT-DATA-1.
	 */
	private PicX EVENT_STATUS;

	private NumericVar EVENT_TYPE;

	private NumericVar EVENT_DATA_1;

	private byte[] SCREEN_CONTROL$0;

 
	/**
	 * ACCEPT-CONTROL is byte 0 and CONTROL-ID is offsets 8-9. When a required value is missing,
	 * the validation paragraphs set CONTROL-ID to the ID the entry field received at declaration
	 * (106, 107, 108, 110, 114, 201, 202, 301, 302 or 303) and ACCEPT-CONTROL to 4.
	 */
	private PicX SCREEN_CONTROL;

	private NumericVar ACCEPT_CONTROL;

	private NumericVar CONTROL_ID;

	private byte[] WFONT_DATA$0;

 
	/**
	 * 62-byte font description passed by reference to W$FONT in SCREEN-1-BEF-CREATE. Before the
	 * call every part is reset to its default, and only the device, name and size are then given
	 * values.
	 */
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

	private byte[] FIXED_FONT$0;

 
	/**
	 * Font object looked up by the name FIXED-FONT when the object is built. LIST-CONSOLE uses it,
	 * and it becomes COMMAND-FONT when W$FONT does not return 1.
	 */
	private NumericVar FIXED_FONT;

	private byte[] EXTEND_STAT$0;

 
	/**
	 * Filled by c$rerr in IS-EXTENDED-FILE-STATUS. PRIMARY-ERROR (2 bytes) becomes the message ID,
	 * and both parts are printed in the third line of IS-SHOW-MSG's default message.
	 */
	private PicX EXTEND_STAT = null;

	private PicX PRIMARY_ERROR = null;

	private PicX SECONDARY_ERROR = null;

	private byte[] TEXT_MESSAGE$0;

 
	private PicX TEXT_MESSAGE = null;

	private byte[] W_IS_SHOW_MSG$0;

 
	/**
	 * IS-MSG-ID (3 digits at offset 2) chooses the message in IS-SHOW-MSG. IS-ERR-FILE (30 bytes
	 * at offset 5) receives the file name from c$rerrname for the default message.
	 */
	private PicX W_IS_SHOW_MSG;

	private NumericVar IS_MSG_ID = null;

	private PicX IS_ERR_FILE = null;

	private byte[] IS_MSG_BOX$0;

	/**
	 * 498-byte message record: four one-digit codes, three 80-byte lines at offsets 4, 84 and 164,
	 * the 250-byte joined text at 244, and two 2-byte counters at 494 and 496. IS-SHOW-MSG and
	 * IS-MESSAGE-BOX copy and compare at these raw offsets inside the record's buffer, so any
	 * layout change has to be repeated in both paragraphs.
	 */
	private PicX IS_MSG_BOX;

	private NumericVar IS_ICON_TYPE = null;

	private NumericVar IS_DEFAULT_BUTTON = null;

	private NumericVar IS_BUTTON_TYPE = null;

	private NumericVar IS_RETURN_VALUE = null;

	private PicX IS_MSG_1 = null;

	private PicX IS_MSG_2 = null;

	private PicX IS_MSG_3 = null;

	private PicX IS_MSG_TEXT = null;

	private NumericVar IS_TEXT_PTR = null;

	private NumericVar IS_SIZE = null;

	private byte[] KEY_STATUS$0;

	/**
	 * Four-digit code left by each accept. 27 ends the screen loop, and 96 together with
	 * EVENT-TYPE 16415 ends it too. Any other value is matched against the controls'
	 * EXCEPTION-VALUEs in IS-SCREEN-1-EVALUATE-FUNC. SA-PB-UC-LINK-TO reads it a second time to
	 * learn which of its two browse buttons was pressed.
	 */
	private NumericVar KEY_STATUS;

	private byte[] WINDOW_HANDLE$0;

	/**
	 * Receives the window handle from the display built in IS-SCREEN-1-CREATE. IS-SCREEN-1-PROC
	 * destroys the window through it once the accept loop has ended.
	 */
	private NumericVar WINDOW_HANDLE = null;

	private byte[] V_THIN_PROGRAM$0;

	/**
	 * Every control inside EXECUTE-PROGRAM-OPTION, and the THIN-EXECUTE-PROGRAM-OPTION frame, is
	 * declared with setVisible(V-THIN-PROGRAM), so this one digit shows or hides all of them
	 * together. SCREEN-OPEN sets it to 1 and SCREEN-CLOSE sets it to 0.
	 */
	private NumericVar V_THIN_PROGRAM;

	private byte[] ISL_TITLE$0;

	private PicX ISL_TITLE = null;

	private byte[] CONTROL_FONT$0;

	/**
	 * Font handle that J$GETFROMLAF fills from the Label.font of the look and feel.
	 * SCREEN-1-BEF-CREATE gets it before the window exists, and the window is then given it as its
	 * control font.
	 */
	private NumericVar CONTROL_FONT = null;

	private byte[] VERSION$0;

	private PicX VERSION;

	private byte[] NUM_PAG_TAB$0;

	/**
	 * Bound to TAB-TYPE with setUsing, so the selected page and this digit are kept together.
	 * PB-RUN-LINK-TO, UPDATE-COMMAND and TAB-TYPE-AFT-TABCHG-DIS all switch on it. Their switches
	 * have cases 1 to 3 only, so any other value does nothing.
	 */
	private NumericVar NUM_PAG_TAB;

	private byte[] OPENSAVE_STATUS$0;

	/**
	 * Signed result of C$OPENSAVEBOX. Each browse paragraph uses OPNSAV-FILENAME only when this is
	 * greater than 0; for 0 or a negative value the screen fields are left as they were.
	 */
	private NumericVar OPENSAVE_STATUS;

	private byte[] IDX$0;

	/**
	 * Two-digit counter. The RUN paragraphs use it as the number of the next EL-PARAMETER
	 * occurrence to fill, and EXECUTE-RUNTIME reuses it to walk from 1 to MY-PARAMETER-NUM. Two
	 * digits give a highest value of 99.
	 */
	private NumericVar IDX;

	private byte[] JAVA_PARAMETER_NUM$0;

	/**
	 * Length of the IS-PARAMETER array: MY-PARAMETER-NUM plus 3, for java, -cp and the class path.
	 * With 2 parameters the array has 5 slots.
	 */
	private NumericVar JAVA_PARAMETER_NUM;

	private byte[] COMO_PARAMETER$0;

	/**
	 * ANY LENGTH buffer. Each EL-PARAMETER occurrence is moved here and trimmed by C$TRIM before
	 * it becomes a Java String, so padding from the 1028-byte occurrence does not reach the
	 * child's arguments.
	 */
	private PicX COMO_PARAMETER;

	private byte[] FILLER$2057$0;

	/**
	 * Validation flag. Each CRT paragraph sets it to 1 first, and sets it to 0 when a required
	 * value is missing. PB-RUN-LINK-TO starts the matching RUN paragraph only while it is still 1.
	 */
	private NumericVar FILLER$2057;

	private byte[] PATH_SEPARATOR$0;

	/**
	 * One byte read through C$GETENV for path.separator. The three code-prefix browse paragraphs
	 * put it between the existing prefix list and the newly chosen path.
	 */
	private PicX PATH_SEPARATOR;

	private byte[] STATUS_COMMAND$0;

	/**
	 * Text shown in the read-only EF-COMMAND. Each UPDATE-COMMAND-xx paragraph and
	 * TAB-TYPE-AFT-TABCHG-DIS move one tab's command here. MENU-COPY-COMMAND-LINK-TO reads it back
	 * from the control before copying.
	 */
	private PicX STATUS_COMMAND;

	private byte[] HMENU$0;

	/**
	 * Copy of MENU-HANDLE made in IS-INIT-POPUP. IS-DESTROY-MENUS passes it by reference to w$menu
	 * when the program ends.
	 */
	private NumericVar HMENU = null;

	private byte[] SA_COMMAND$0;

	/**
	 * Command previews, one per tab, each rebuilt from scratch by its own UPDATE-COMMAND paragraph
	 * starting from a prompt literal. They are ANY LENGTH, so a long option list does not get cut
	 * at a fixed size.
	 */
	private PicX SA_COMMAND;

	private byte[] RD_COMMAND$0;

	private PicX RD_COMMAND;

	private byte[] TH_COMMAND$0;

	private PicX TH_COMMAND;

	private byte[] NORM_JAVA_OPTION$0;

	/**
	 * Shared 1000-byte scratch area. A RUN or UPDATE paragraph copies one tab's options here, a
	 * NORMALIZE paragraph rewrites them in place, and the caller then appends or stores the
	 * result. Every user copies fresh text in first, because the previous user's result is still
	 * here.
	 */
	private PicX NORM_JAVA_OPTION;

	private byte[] RD_E_CONFIG$0;

	/**
	 * 1 enables RD-EF-CONFIG and RD-PB-CONFIG. LOAD-DEFUALT-FROM-ENVIRONMENT and
	 * ENABLE-DISABLE-RD-CONFIG keep it in step with RD-C.
	 */
	private NumericVar RD_E_CONFIG;

	private byte[] WIN_STATUS$0;

	/**
	 * O or C, as set by SCREEN-OPEN and SCREEN-CLOSE. TH-RB-TYPE-LINK-TO redisplays SCREEN-1 only
	 * when this differs from OLD-WIN-STATUS, and then copies it there, so clicking the same kind
	 * of radio button twice redisplays once.
	 */
	private PicX WIN_STATUS;

	private byte[] OLD_WIN_STATUS$0;

	private PicX OLD_WIN_STATUS;

	private byte[] WRK_ITEM0$0;

	/**
	 * One-digit work item. SCREEN-1-BEF-CREATE sets it to 0.
	 */
	private NumericVar WRK_ITEM0;

	private byte[] JO_POINTER$0;

	/**
	 * UNSTRING pointer into NORM-JAVA-OPTION, starting at 1. Once it passes 1000, the whole option
	 * text has been consumed.
	 */
	private NumericVar JO_POINTER;

	private byte[] NORM_JAVA_OPTION2$0;

	/**
	 * Where NORMALIZE-JAVA-OPTION-FOR-COMMAND-WITH-J builds its result, one token at a time,
	 * before the result is copied back over NORM-JAVA-OPTION.
	 */
	private PicX NORM_JAVA_OPTION2;

	private byte[] SUB_JAVA_OPTION$0;

	private PicX SUB_JAVA_OPTION;

	private byte[] EDIT_PORT$0;

	/**
	 * Edited picture ZZZZZ, so leading zeros become spaces: port 9999 is edited as a space
	 * followed by 9999. EDIT-PORT-X redefines the same 5 bytes as text, so UPDATE-COMMAND-RD can
	 * hand it to C$JUSTIFY and then append it to the preview.
	 */
	private PicNumEdit EDIT_PORT;

	private PicX EDIT_PORT_X;

	private byte[] CLASSPATH$0;

	/**
	 * The launcher's own java.class.path, read in RETREIVE-ENVRINMENT. EXECUTE-RUNTIME passes it
	 * after -cp, so the child is started with the same class path as the launcher.
	 */
	private PicX CLASSPATH;

	private byte[] ISL_PNG$0;

	/**
	 * Bitmap handle returned by w$bitmap for isl.png. EF-COMMAND shows it as its BITMAP-HANDLE,
	 * and clicking it copies the command.
	 */
	private NumericVar ISL_PNG = null;

	private byte[] COMMAND_FONT$0;

	/**
	 * Font of EF-COMMAND: the handle W$FONT returns for Consolas at size 10, or FIXED-FONT when
	 * that call's return code is not 1.
	 */
	private NumericVar COMMAND_FONT;

	private byte[] OPENSAVE_DATA$0;

	/**
	 * 1120-byte record given by reference to C$OPENSAVEBOX: the file name (256 bytes at 0), flags,
	 * default extension, title (80 bytes at 270), filters, default filter, default directory and
	 * base name. Every browse paragraph resets all parts and writes the launcher title at offset
	 * 270 before each call, so nothing carries over from a previous dialog.
	 */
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
	 * Reader over the child's standard output, read line by line in EXECUTE-RUNTIME on the calling
	 * thread.
	 */
	private BufferedReader BUF_STDOUT;

	/**
	 * Reader over the child's standard error, created and read by P-SYSERR on the Monitor thread.
	 */
	private BufferedReader BUF_STDERR;

	private String STDOUT_LINE;

	private String STDERR_LINE;

	/**
	 * Argument array handed to Runtime.exec: java, -cp, the class path, then one trimmed string
	 * per EL-PARAMETER occurrence, in order.
	 */
	private String[] IS_PARAMETER;

	/**
	 * The child process started by the last run. P-SYSERR reads its error stream, so this field is
	 * set before the Monitor thread is started.
	 */
	private Process MYPROCESS;

	/**
	 * Runtime configuration created in LOAD-DEFUALT-FROM-ENVIRONMENT. Its boolean properties
	 * preset the debug, coverage, profiler, update and thin-client check boxes.
	 */
	private RuntimeImpl CONFIG;

	private byte[] STDOUT_LINE_X$0;

	/**
	 * Each standard-output line is stored here before it is added to LIST-CONSOLE; STDERR-LINE-X
	 * plays the same part for standard-error lines.
	 */
	private PicX STDOUT_LINE_X;

	private byte[] STDERR_LINE_X$0;

	private PicX STDERR_LINE_X;

	private byte[] SCREEN_VALUE$0;

	private PicX SCREEN_VALUE;

	private NumericVar SA_TERMINAL;

	private PicX SA_LAF;

	private NumericVar SA_C;

	private NumericVar SA_CONLY;

	private PicX SA_CONFIG;

	private NumericVar SA_DEBUG;

	private PicX SA_DEB_JAVA_OPTION;

	private NumericVar SA_PROFILER;

	private NumericVar SA_COVERAGE;

	private NumericVar SA_UPDATE;

	private NumericVar SA_UC;

	private PicX SA_UC_FILE;

	private NumericVar SA_EXECUTION_TYPE;

	private PicX SA_PGM_NAME;

	private PicX SA_UTILITY_NAME;

	private PicX SA_INFO_PGM_NAME;

	private PicX SA_JOE_SCRIPT;

	private PicX SA_PGM_ARGUMENT;

	private PicX SA_DEBUG_CODE_PREFIX;

	private PicX SA_JAVA_OPTION;

	private PicX RD_IP_ADRESS;

	private NumericVar RD_DEBUG_PORT;

	private PicX RD_DEBUG_CODE_PREFIX;

	private NumericVar RD_REMOTE_SOURCE;

	private PicX RD_JAVA_OPTION;

	private NumericVar RD_C;

	private PicX RD_CONFIG;

	private PicX TH_LAF;

	private PicX TH_PORT;

	private PicX TH_HOSTNAME;

	private NumericVar TH_NODISCONNECTERROR;

	private NumericVar TH_NOUPDATE;

	private NumericVar TH_UC;

	private PicX TH_UC_FILE;

	private PicX TH_USER;

	private PicX TH_PASSWORD;

	private NumericVar TH_EXECUTION_TYPE;

	private NumericVar TH_C;

	private NumericVar TH_LC;

	private PicX TH_CONFIG;

	private PicX TH_LOCAL_CONFIG;

	private NumericVar TH_DEBUG;

	private PicX TH_DEBUG_CODE_PREFIX;

	private NumericVar TH_PGM_EXECUTION_TYPE;

	private PicX TH_PGM_NAME;

	private PicX TH_UTILITY_NAME;

	private PicX TH_PGM_ARGUMENT;

	private PicX TH_JAVA_OPTION;

	private NumericVar TH_REMOTE_SOURCE;

	private NumericVar TH_DEBUGPORT;

	/**
	 * Starts at 1. TEST-EXECUTION-REQUIREMENTS sets it to 0 on a thin client. RETREIVE-ENVRINMENT
	 * then disables the debug code prefix and the utility name, and TAB-TYPE-EVT-CMD-TABCHANGED
	 * refuses every page but the first.
	 */
	private byte[] SA_E_REMOTE$0;

	private NumericVar SA_E_REMOTE;

	private byte[] SA_E_CONFIG$0;

	private NumericVar SA_E_CONFIG;

	private byte[] SA_E_UC$0;

	private NumericVar SA_E_UC;

	private byte[] SA_E_EF_UC$0;

	private NumericVar SA_E_EF_UC;

	private byte[] SA_E_DEBUG_CODE_PREFIX$0;

	private NumericVar SA_E_DEBUG_CODE_PREFIX;

	private byte[] SA_E_PGM_NAME$0;

	private NumericVar SA_E_PGM_NAME;

	private byte[] SA_E_UTILITY_NAME$0;

	private NumericVar SA_E_UTILITY_NAME;

	private byte[] SA_E_DEBUG$0;

	private NumericVar SA_E_DEBUG;

	private byte[] SA_E_INFO_PGM_NAME$0;

	private NumericVar SA_E_INFO_PGM_NAME;

	private byte[] SA_E_JOE_SCRIPT$0;

	private NumericVar SA_E_JOE_SCRIPT;

	private byte[] TH_E_UTILITY_NAME$0;

	private NumericVar TH_E_UTILITY_NAME;

	private byte[] TH_E_PGM_NAME$0;

	private NumericVar TH_E_PGM_NAME;

	private byte[] TH_E_DEBUG$0;

	private NumericVar TH_E_DEBUG;

	private byte[] TH_E_EF_UC$0;

	private NumericVar TH_E_EF_UC;

	private byte[] TH_E_CONFIG$0;

	private NumericVar TH_E_CONFIG;

	private byte[] TH_E_LCONFIG$0;

	private NumericVar TH_E_LCONFIG;

	private byte[] TH_E_DEBUG_CODE_PREFIX$0;

	private NumericVar TH_E_DEBUG_CODE_PREFIX;

	private byte[] MY_PARAMETER$0;

	/**
	 * Base of the dynamic parameter table. It has no fixed length; EL-PARAMETER occurrences grow
	 * over it.
	 */
	private PicX MY_PARAMETER;

	private byte[] MY_PARAMETER_NUM$0;

	private NumericVar MY_PARAMETER_NUM;

	/**
	 * One 1028-byte command argument per occurrence. setDynamic ties the number of occurrences to
	 * MY-PARAMETER-NUM.
	 */
	private PicX EL_PARAMETER;

	private byte[] TH_JAVA_OPTION_LINE$0;

	/**
	 * Screen line of TH-EF-JAVA-OPTION and its label, both declared with setAtLine on this field.
	 * It is 11 while the program options are hidden and 33 while they are shown, so the Java
	 * options field moves below the options frame.
	 */
	private NumericVar TH_JAVA_OPTION_LINE;

	private byte[] WRK_CLIBOARD$0;

	/**
	 * The command text without its prompt, placed in EF-CLIPBOARD by MENU-COPY-COMMAND-LINK-TO.
	 */
	private PicX WRK_CLIBOARD;

	private byte[] SIZE_PROMPT$0;

	/**
	 * Start position, inside STATUS-COMMAND, of the text that is copied. SCREEN-1-BEF-CREATE sets
	 * it to 15, one past the 14-character STR-PROMPT that begins the stand-alone command.
	 */
	private NumericVar SIZE_PROMPT;

	private byte[] SCREEN_1$0;

	private BaseGUIControl SCREEN_1 = null;

	private BaseGUIControl TAB_TYPE = null;

	private byte[] TAB_TYPE_SA$0;

	/**
	 * Page container of the stand-alone settings. Every control in it also carries TAB-GROUP
	 * TAB-TYPE and TAB-GROUP-VALUE 1, and the remote debugger and thin-client pages use 2 and 3.
	 */
	private BaseGUIControl TAB_TYPE_SA;

	private BaseGUIControl SA_CB_TERMINAL;

	private BaseGUIControl SA_CMB_LAF = null;

	private BaseGUIControl SA_CB_C;

	private BaseGUIControl SA_CB_CONLY;

	private BaseGUIControl SA_EF_CONFIG;

	private BaseGUIControl SA_PB_CONFIG;

	private BaseGUIControl SA_CB_DEBUG;

	private BaseGUIControl SA_EF_DEB_JAVA_OPTION;

	private BaseGUIControl SA_CB_COVERAGE;

	private BaseGUIControl SA_CB_PROFILE;

	private BaseGUIControl SA_CB_UPDATE;

	private BaseGUIControl SA_CB_UC;

	private BaseGUIControl SA_EF_UC;

	private BaseGUIControl SA_PB_UC;

	private BaseGUIControl SA_RB_PROGRAM;

	private BaseGUIControl SA_EF_PGM_NAME;

	private BaseGUIControl SA_RB_UTILITY;

	private BaseGUIControl SA_CMB_UTILITY_NAME = null;

	private BaseGUIControl SA_CB_INFO;

	private BaseGUIControl SA_EF_INFO_PGM_NAME;

	private BaseGUIControl SA_CB_LICENSE;

	private BaseGUIControl SA_CB_V;

	private BaseGUIControl SA_CB_JOE;

	private BaseGUIControl SA_EF_JOE_SCRIPT;

	private BaseGUIControl SA_PB_JOE;

	private BaseGUIControl SA_CB_IUT;

	private BaseGUIControl SA_EF_PGM_ARGUMENT;

	private BaseGUIControl SA_EF_JAVA_OPTION;

	private BaseGUIControl SCREEN_1_FR_1;

	private BaseGUIControl SA_EF_DEBUG_CODE_PREFIX;

	private BaseGUIControl SA_PB_DEBUG_CODE_PREFIX;

	private BaseGUIControl SCREEN_1_LA_11;

	private BaseGUIControl SCREEN_1_LA_1;

	private BaseGUIControl SCREEN_1_LA_3;

	private BaseGUIControl SCREEN_1_LA_13;

	private BaseGUIControl SCREEN_1_LA_18;

	private byte[] TAB_TYPE_RD$0;

	private BaseGUIControl TAB_TYPE_RD;

	private BaseGUIControl RD_CB_C;

	private BaseGUIControl RD_EF_CONFIG;

	private BaseGUIControl RD_PB_CONFIG;

	private BaseGUIControl RD_EF_IP_ADRESS;

	private byte[] RD_EF_DEBUG_PORT$0;

	private BaseGUIControl RD_EF_DEBUG_PORT;

	private BaseGUIControl RD_EF_JAVA_OPTION;

	private BaseGUIControl SCREEN_1_FR_4;

	private BaseGUIControl RD_EF_DEBUG_CODE_PREFIX;

	private BaseGUIControl RD_PB_DEBUG_CODE_PREFIX;

	private BaseGUIControl RD_CB_REMOTE_SOURCE;

	private BaseGUIControl SCREEN_1_LA_8;

	private BaseGUIControl SCREEN_1_LA_7;

	private BaseGUIControl SCREEN_1_LA_12;

	private BaseGUIControl SCREEN_1_LA_14;

	private byte[] TAB_TYPE_TH$0;

	private BaseGUIControl TAB_TYPE_TH;

	private BaseGUIControl TH_CMB_LAF = null;

	private BaseGUIControl TH_CB_NODISCONNECTERR;

	private BaseGUIControl TH_CB_NOUPDATE;

	private BaseGUIControl TH_CB_UC;

	private BaseGUIControl TH_EF_UC;

	private BaseGUIControl TH_PB_UC;

	private BaseGUIControl TH_EF_HOSTNAME;

	private BaseGUIControl TH_EF_PORT;

	private BaseGUIControl TH_EF_USER;

	private BaseGUIControl TH_EF_PASSWORD;

	private BaseGUIControl TH_RB_PANEL;

	private BaseGUIControl TH_RB_ADMIN;

	private BaseGUIControl TH_RB_INFO;

	private BaseGUIControl TH_RB_V;

	private BaseGUIControl TH_RB_EXECUTE;

	/**
	 * Frame drawn around the thin client's program options. Like every control inside
	 * EXECUTE-PROGRAM-OPTION, it is shown only while V-THIN-PROGRAM is 1.
	 */
	private BaseGUIControl THIN_EXECUTE_PROGRAM_OPTION;

	private byte[] EXECUTE_PROGRAM_OPTION$0;

	/**
	 * Container of the thin client's program options. Its children read V-THIN-PROGRAM, so they
	 * appear only for execution type 3.
	 */
	private BaseGUIControl EXECUTE_PROGRAM_OPTION;

	private BaseGUIControl TH_CB_C;

	private BaseGUIControl TH_EF_CONFIG;

	private BaseGUIControl TH_CB_LC;

	private BaseGUIControl TH_EF_LCONFIG;

	private BaseGUIControl TH_PB_LCONFIG;

	private BaseGUIControl TH_CB_DEBUG;

	private byte[] TH_EF_DEBUGPORT$0;

	private BaseGUIControl TH_EF_DEBUGPORT;

	private BaseGUIControl TH_RB_PROGRAM;

	private BaseGUIControl TH_EF_PGM_NAME;

	private BaseGUIControl TH_RB_UTILITY;

	private BaseGUIControl TH_CMB_UTILITY_NAME;

	private BaseGUIControl TH_EF_PGM_ARGUMENT;

	private BaseGUIControl SCREEN_1_LA_17;

	private BaseGUIControl SCREEN_1_LA_6;

	private BaseGUIControl SCREEN_1_FR_2;

	private BaseGUIControl TH_CB_REMOTE_SOURCE;

	private BaseGUIControl SCREEN_1_LA_15;

	private BaseGUIControl TH_EF_DEBUG_CODE_PREFIX;

	private BaseGUIControl TH_PB_DEBUG_CODE_PREFIX;

	private BaseGUIControl TH_EF_JAVA_OPTION;

	private BaseGUIControl SCREEN_1_LA_4;

	private BaseGUIControl SCREEN_1_LA_9;

	private BaseGUIControl SCREEN_1_LA_10;

	private BaseGUIControl SCREEN_1_LA_16;

	private BaseGUIControl SCREEN_1_LA_2;

	private BaseGUIControl SCREEN_1_LA_19;

	/**
	 * Cancel button. Its EXCEPTION-VALUE is 27, the same code that ends the loop in
	 * IS-SCREEN-1-PROC.
	 */
	private BaseGUIControl PB_CANCEL;

	/**
	 * Run button. Its EXCEPTION-VALUE is 1000, which IS-SCREEN-1-EVALUATE-FUNC dispatches to
	 * PB-RUN-LINK-TO. TAB-TYPE-AFT-TABCHG-DIS changes its hint to match the page.
	 */
	private BaseGUIControl PB_RUN;

	private BaseGUIControl SCREEN_1_FR_3;

	/**
	 * Unsorted list of the child's output lines. EXECUTE-RUNTIME clears it with RESET-LIST before
	 * each run, then standard-output lines and colored standard-error lines are appended as they
	 * arrive.
	 */
	private BaseGUIControl LIST_CONSOLE;

	/**
	 * Read-only field showing STATUS-COMMAND. It has event paragraph 26, and clicking its trailing
	 * bitmap copies the command.
	 */
	private BaseGUIControl EF_COMMAND;

	/**
	 * Hidden field. MENU-COPY-COMMAND-LINK-TO loads it with the text to copy and then drives it
	 * through its CURSOR and ACTION properties.
	 */
	private BaseGUIControl EF_CLIPBOARD;

	// figurative constant ZERO
	final com.veltera.types.NumericLiteralAll $60$ = com.veltera.rts.Factory.getFigurativeZero(false);

    static final PicX $655$ = Factory.getStrLiteral(" -password ");

    static final PicX $659$ = Factory.getStrLiteral(" -lc ");

    static final PicX $640$ = Factory.getStrLiteral(" -uc ");

    /**
     * Prompt literal that begins the remote debugger and thin-client previews. UPDATE-COMMAND-SA
     * starts from STR-PROMPT instead.
     */
    static final PicX $279$ = Factory.getStrLiteral("isl@launcher.example:~$");

    static final PicX $605$ = Factory.getStrLiteral("Specify the script name");

    static final PicX $396$ = Factory.getStrLiteral("Port used by the remote host for debugging comunication");

    static final PicX $369$ = Factory.getStrLiteral("Paths of source files for debugging");

    static final PicX $405$ = Factory.getStrLiteral("If checked, the source files are located on the remote host");

    static final PicX $318$ = Factory.getStrLiteral("Activate the profiler feature");

    static final PicX $306$ = Factory.getStrLiteral("Run in debug mode");

    static final PicX $603$ = Factory.getStrLiteral("Specify the program name");

    static final PicX $361$ = Factory.getStrLiteral("Options to be passed to the Java Runtime");

    static final PicX $310$ = Factory.getStrLiteral("Options to be passed to the Debugger  Java  Runtime");

    static final PicX $458$ = Factory.getStrLiteral("Runtime local configuration file name");

    static final PicX $606$ = Factory.getStrLiteral("Specify the properties file");

    static final PicX $290$ = Factory.getStrLiteral("Select the Look and Feel");

    static final PicX $388$ = Factory.getStrLiteral("Runtime configuration filename");

    static final PicX $300$ = Factory.getStrLiteral("Runtime configuration file name");

    static final PicX $296$ = Factory.getStrLiteral("Use only one runtime configuration file");

    static final PicX $455$ = Factory.getStrLiteral("Use an additional local runtime configuration file");

    static final PicX $303$ = Factory.getStrLiteral(" Browse the runtime configuration file name");

    static final PicX $391$ = Factory.getStrLiteral(" Browse the runtime configuration filename");

    static final PicX $460$ = Factory.getStrLiteral(" Browse the runtime local configuration file name");

    static final PicX $609$ = Factory.getStrLiteral("Specify the local properties file");

    static final PicX $607$ = Factory.getStrLiteral("Specify the Updater properties file");

    static final PicX $322$ = Factory.getStrLiteral("Activate the updater feature");

    static final PicX $429$ = Factory.getStrLiteral(" Browse the updater configuration file name");

    static final PicX $328$ = Factory.getStrLiteral(" Browse the updater configuration filename");

    static final PicX $336$ = Factory.getStrLiteral("Name of the velteRa utility to run");

    static final PicX $440$ = Factory.getStrLiteral("Run the thin-client Administrative Panel  function");

    static final PicX $416$ = Factory.getStrLiteral("Don't show error message on connection lost");

    static final PicX $314$ = Factory.getStrLiteral("Activate the coverage feature");

    static final PicX $285$ = Factory.getStrLiteral("Run in terminal mode");

    static final PicX $431$ = Factory.getStrLiteral("Ports used by the velteRa Application Server running on the host");

    static final PicX $529$ = Factory.getStrLiteral("shell not found.");

    static final PicX $672$ = Factory.getStrLiteral("Feature not Available in Application Server environment");

    /**
     * Program word appended after the prompt in the stand-alone and remote debugger previews. The
     * thin-client preview uses " iscclient" instead.
     */
    static final PicX $631$ = Factory.getStrLiteral(" iscrun");

    static final PicX $673$ = Factory.getStrLiteral("Command copied to the clipboard");

    static final PicX $247$ = Factory.getStrLiteral("");

    static final PicX $618$ = Factory.getStrLiteral("-port ");

    static final PicX $537$ = Factory.getStrLiteral("isl.png");

    static final PicX $563$ = Factory.getStrLiteral("velteRa Launcher - 20");

    static final PicX $406$ = Factory.getStrLiteral("Remote source");

    static final PicX $509$ = Factory.getStrLiteral("Command line");

    static final PicX $496$ = Factory.getStrLiteral("&Cancel");

    static final PicX $499$ = Factory.getStrLiteral("&Run");

    static final PicX $380$ = Factory.getStrLiteral("Java Options");

    static final PicX $335$ = Factory.getStrLiteral("Utility");

    static final PicX $409$ = Factory.getStrLiteral("Debug Port");

    static final PicX $376$ = Factory.getStrLiteral("Debug Code Prefix");

    static final PicX $502$ = Factory.getStrLiteral("Console output");

    static final PicX $441$ = Factory.getStrLiteral("-admin");

    static final PicX $623$ = Factory.getStrLiteral("-cp");

    static final PicX $297$ = Factory.getStrLiteral("-conly");

    static final PicX $456$ = Factory.getStrLiteral("-lc");

    static final PicX $612$ = Factory.getStrLiteral("-utility");

    static final PicX $339$ = Factory.getStrLiteral("-Info");

    static final PicX $342$ = Factory.getStrLiteral("-license");

    static final PicX $489$ = Factory.getStrLiteral("-user");

    static final PicX $621$ = Factory.getStrLiteral("-password ");

    static final PicX $323$ = Factory.getStrLiteral("-update");

    static final PicX $588$ = Factory.getStrLiteral("isl.prog_name");

    static final PicX $587$ = Factory.getStrLiteral("isl.prog_arguments");

    static final PicX $307$ = Factory.getStrLiteral("-d");

    static final PicX $632$ = Factory.getStrLiteral(" -d");

    static final PicX $610$ = Factory.getStrLiteral("-Discobol.debug.code_prefix=");

    static final PicX $544$ = Factory.getStrLiteral("--system");

    static final PicX $595$ = Factory.getStrLiteral("--MOTIF");

    static final PicX $598$ = Factory.getStrLiteral("--NIMBUS");

    static final PicX $545$ = Factory.getStrLiteral("--metal");

    static final PicX $417$ = Factory.getStrLiteral("-nodisconnecterr");

    static final PicX $616$ = Factory.getStrLiteral(" -nodisconnecterr");

    static final PicX $658$ = Factory.getStrLiteral(" -info");

    static final PicX $637$ = Factory.getStrLiteral(" -coverage");

    static final PicX $315$ = Factory.getStrLiteral("-coverage");

    static final PicX $647$ = Factory.getStrLiteral(" -J-Discobol.debug.remote_source=true");

    static final PicX $617$ = Factory.getStrLiteral(" -noupdate");

    static final PicX $656$ = Factory.getStrLiteral(" -panel");

    static final PicX $648$ = Factory.getStrLiteral(" -d -r ");

    static final PicX $667$ = Factory.getStrLiteral(" -J");

    static final PicX $615$ = Factory.getStrLiteral("com.veltera.gui.client.Client");

    static final PicX $571$ = Factory.getStrLiteral("data=.");

    static final PicX $378$ = Factory.getStrLiteral("laf");

    static final PicX $566$ = Factory.getStrLiteral("Label.font");

    static final PicX $578$ = Factory.getStrLiteral("port");

    static final PicX $570$ = Factory.getStrLiteral("key.decimal");

    static final PicX $592$ = Factory.getStrLiteral("METAL");

    static final PicX $590$ = Factory.getStrLiteral("SYSTEM");

    static final PicX $596$ = Factory.getStrLiteral("GTK");

    /**
     * A single byte 10. IS-MESSAGE-BOX writes it between joined message lines.
     */
    static final PicX $534$ = Factory.getStrLiteral(new byte[]{10});

    static final PicX $532$ = Factory.getStrLiteral("file status ");

    static final PicX $527$ = Factory.getStrLiteral("delete successful.");

    static final PicX $525$ = Factory.getStrLiteral("add successful.");

    static final PicX $522$ = Factory.getStrLiteral("update record?");

    static final PicX $650$ = Factory.getStrLiteral("L");

    static final PicX $243$ = Factory.getStrLiteral("O");

    static final PicX $227$ = Factory.getStrLiteral("U");

    static final PicX $560$ = Factory.getStrLiteral("1");

    static final PicX $293$ = Factory.getStrLiteral("-c");

    static final PicX $634$ = Factory.getStrLiteral(" -c ");

    static final PicX $635$ = Factory.getStrLiteral(" -conly ");

    static final PicX $670$ = Factory.getStrLiteral("java.class.path");

    static final PicX $669$ = Factory.getStrLiteral("path.separator");

    static final PicX $583$ = Factory.getStrLiteral("isl.java_options");

    static final PicX $602$ = Factory.getStrLiteral("isl.updater_conf_file");

    static final PicX $589$ = Factory.getStrLiteral("isl.laf");

    static final PicX $559$ = Factory.getStrLiteral("gui.native_style");

    static final PicX $580$ = Factory.getStrLiteral("debug_code_prefix");

    static final PicX $576$ = Factory.getStrLiteral("remote.conf");

    static final PicX $575$ = Factory.getStrLiteral("conf");

    static final PicX $554$ = Factory.getStrLiteral("jdbc2fd");

    static final PicX $552$ = Factory.getStrLiteral("cobfileio");

    static final PicX $533$ = Factory.getStrLiteral(",");

    static final PicX $663$ = Factory.getStrLiteral("-");

    /**
     * The digits 0 to 7 as literals. The paragraphs use them as execution-type numbers, call codes
     * and default values; $13$ (1) is also the value of every checked box and enabled flag.
     */
    static final NumericVar $11$ = Factory.getNumLiteral(0L, 1, 0, false);

    static final NumericVar $13$ = Factory.getNumLiteral(1L, 1, 0, false);

    static final NumericVar $14$ = Factory.getNumLiteral(2L, 1, 0, false);

    static final NumericVar $15$ = Factory.getNumLiteral(3L, 1, 0, false);

    static final NumericVar $16$ = Factory.getNumLiteral(4L,1,0,false);

    static final NumericVar $17$ = Factory.getNumLiteral(5L,1,0,false);

    static final NumericVar $18$ = Factory.getNumLiteral(6L,1,0,false);

    static final NumericVar $19$ = Factory.getNumLiteral(7L, 1, 0, false);

    static final NumericVar $33$ = Factory.getNumLiteral(10L,2,0,false);

    static final NumericVar $363$ = Factory.getNumLiteral(15L,1,1,false);

    static final NumericVar $451$ = Factory.getNumLiteral(16L,1,1,false);

    static final NumericVar $39$ = Factory.getNumLiteral(16L, 2, 0, false);

    static final NumericVar $397$ = Factory.getNumLiteral(19L, 1, 1, false);

    static final NumericVar $280$ = Factory.getNumLiteral(20L, 1, 1, false);

    static final NumericVar $20$ = Factory.getNumLiteral(20L,2,0,false);

    static final NumericVar $337$ = Factory.getNumLiteral(21L,1,1,false);

    static final NumericVar $372$ = Factory.getNumLiteral(22L,1,1,false);

    static final NumericVar $494$ = Factory.getNumLiteral(25L, 1, 1, false);

    static final NumericVar $375$ = Factory.getNumLiteral(26L,1,1,false);

    static final NumericVar $42$ = Factory.getNumLiteral(26L, 2, 0, false);

    /**
     * 27: KEY-STATUS of the Cancel button and of IS-SCREEN-1-EXIT, and the value that ends the
     * accept loop.
     */
    static final NumericVar $43$ = Factory.getNumLiteral(27L, 2, 0, false);

    static final NumericVar $344$ = Factory.getNumLiteral(30L, 1, 1, false);

    static final NumericVar $403$ = Factory.getNumLiteral(31L, 1, 1, false);

    static final NumericVar $476$ = Factory.getNumLiteral(37L,1,1,false);

    static final NumericVar $284$ = Factory.getNumLiteral(40L, 1, 1, false);

    static final NumericVar $324$ = Factory.getNumLiteral(48L,1,1,false);

    static final NumericVar $305$ = Factory.getNumLiteral(50L, 1, 1, false);

    static final NumericVar $474$ = Factory.getNumLiteral(54L,1,1,false);

    static final NumericVar $381$ = Factory.getNumLiteral(55L,1,1,false);

    static final NumericVar $289$ = Factory.getNumLiteral(65L,1,1,false);

    static final NumericVar $486$ = Factory.getNumLiteral(69L, 1, 1, false);

    static final NumericVar $295$ = Factory.getNumLiteral(70L, 1, 1, false);

    static final NumericVar $320$ = Factory.getNumLiteral(79L,1,1,false);

    static final NumericVar $288$ = Factory.getNumLiteral(100L,2,1,false);

    static final NumericVar $377$ = Factory.getNumLiteral(105L,2,1,false);

    static final NumericVar $512$ = Factory.getNumLiteral(185L, 2, 1, false);

    static final NumericVar $392$ = Factory.getNumLiteral(190L,2,1,false);

    static final NumericVar $464$ = Factory.getNumLiteral(191L,2,1,false);

    static final NumericVar $358$ = Factory.getNumLiteral(200L,2,1,false);

    static final NumericVar $402$ = Factory.getNumLiteral(201L,2,1,false);

    static final NumericVar $449$ = Factory.getNumLiteral(205L,2,1,false);

    static final NumericVar $469$ = Factory.getNumLiteral(221L,2,1,false);

    static final NumericVar $462$ = Factory.getNumLiteral(226L,2,1,false);

    static final NumericVar $484$ = Factory.getNumLiteral(300L, 2, 1, false);

    static final NumericVar $413$ = Factory.getNumLiteral(301L,2,1,false);

    static final NumericVar $299$ = Factory.getNumLiteral(320L,2,1,false);

    static final NumericVar $426$ = Factory.getNumLiteral(325L,2,1,false);

    static final NumericVar $395$ = Factory.getNumLiteral(410L, 2, 1, false);

    static final NumericVar $500$ = Factory.getNumLiteral(440L, 2, 1, false);

    static final NumericVar $418$ = Factory.getNumLiteral(446L,2,1,false);

    static final NumericVar $291$ = Factory.getNumLiteral(500L,2,1,false);

    static final NumericVar $466$ = Factory.getNumLiteral(516L,2,1,false);

    static final NumericVar $493$ = Factory.getNumLiteral(565L, 2, 1, false);

    static final NumericVar $425$ = Factory.getNumLiteral(620L,2,1,false);

    static final NumericVar $457$ = Factory.getNumLiteral(621L,2,1,false);

    static final NumericVar $298$ = Factory.getNumLiteral(630L,2,1,false);

    static final NumericVar $343$ = Factory.getNumLiteral(634L,2,1,false);

    static final NumericVar $480$ = Factory.getNumLiteral(670L,2,1,false);

    static final NumericVar $490$ = Factory.getNumLiteral(770L, 2, 1, false);

    static final NumericVar $386$ = Factory.getNumLiteral(790L,2,1,false);

    static final NumericVar $470$ = Factory.getNumLiteral(820L,2,1,false);

    static final NumericVar $434$ = Factory.getNumLiteral(840L,2,1,false);

    static final NumericVar $389$ = Factory.getNumLiteral(930L,2,1,false);

    static final NumericVar $401$ = Factory.getNumLiteral(931L,2,1,false);

    static final NumericVar $398$ = Factory.getNumLiteral(941L,2,1,false);

    static final NumericVar $428$ = Factory.getNumLiteral(945L,2,1,false);

    static final NumericVar $459$ = Factory.getNumLiteral(946L,2,1,false);

    static final NumericVar $481$ = Factory.getNumLiteral(947L,2,1,false);

    static final NumericVar $302$ = Factory.getNumLiteral(950L,2,1,false);

    static final NumericVar $371$ = Factory.getNumLiteral(951L,2,1,false);

    static final NumericVar $504$ = Factory.getNumLiteral(960L, 2, 1, false);

    static final NumericVar $364$ = Factory.getNumLiteral(965L,2,1,false);

    static final NumericVar $505$ = Factory.getNumLiteral(979L, 2, 1, false);

    static final NumericVar $281$ = Factory.getNumLiteral(980L, 2, 1, false);

    static final NumericVar $394$ = Factory.getNumLiteral(100L,3,0,false);

    /**
     * EXCEPTION-VALUEs of the stand-alone controls: 101 terminal, 102 -c, 103 -conly, 104 debug,
     * 105 coverage, 107 update, 108 updater file check box, and 109 to 114 for the execution-type
     * radio buttons. IS-SCREEN-1-EVALUATE-FUNC maps each back to a LINK-TO paragraph.
     */
    static final NumericVar $236$ = Factory.getNumLiteral(101L, 3, 0, false);

    static final NumericVar $237$ = Factory.getNumLiteral(102L, 3, 0, false);

    static final NumericVar $248$ = Factory.getNumLiteral(103L, 3, 0, false);

    static final NumericVar $249$ = Factory.getNumLiteral(104L, 3, 0, false);

    static final NumericVar $250$ = Factory.getNumLiteral(105L, 3, 0, false);

    static final NumericVar $251$ = Factory.getNumLiteral(107L, 3, 0, false);

    static final NumericVar $252$ = Factory.getNumLiteral(108L, 3, 0, false);

    static final NumericVar $253$ = Factory.getNumLiteral(109L, 3, 0, false);

    static final NumericVar $254$ = Factory.getNumLiteral(110L, 3, 0, false);

    static final NumericVar $255$ = Factory.getNumLiteral(111L, 3, 0, false);

    static final NumericVar $256$ = Factory.getNumLiteral(112L, 3, 0, false);

    static final NumericVar $257$ = Factory.getNumLiteral(113L, 3, 0, false);

    static final NumericVar $258$ = Factory.getNumLiteral(114L, 3, 0, false);

    /**
     * EXCEPTION-VALUEs of the remote debugger check boxes: 201 for RD-CB-C and 203 for
     * RD-CB-REMOTE-SOURCE.
     */
    static final NumericVar $263$ = Factory.getNumLiteral(201L, 3, 0, false);

    static final NumericVar $264$ = Factory.getNumLiteral(203L, 3, 0, false);

    static final NumericVar $241$ = Factory.getNumLiteral(250L,3,0,false);

    static final NumericVar $51$ = Factory.getNumLiteral(256L,3,0,false);

    static final NumericVar $209$ = Factory.getNumLiteral(257L,3,0,false);

    /**
     * EXCEPTION-VALUEs of the thin-client page: 301 for all five function radio buttons, then 302
     * -c, 304 -lc, 305 debug, 306 remote source, 308 noupdate and 309 updater check box.
     */
    static final NumericVar $267$ = Factory.getNumLiteral(301L, 3, 0, false);

    static final NumericVar $268$ = Factory.getNumLiteral(302L, 3, 0, false);

    static final NumericVar $269$ = Factory.getNumLiteral(304L, 3, 0, false);

    static final NumericVar $270$ = Factory.getNumLiteral(305L, 3, 0, false);

    static final NumericVar $271$ = Factory.getNumLiteral(306L, 3, 0, false);

    static final NumericVar $273$ = Factory.getNumLiteral(308L, 3, 0, false);

    static final NumericVar $274$ = Factory.getNumLiteral(309L, 3, 0, false);

    static final NumericVar $539$ = Factory.getNumLiteral(1000L,3,1,false);

    /**
     * 1000 serves three purposes: the Run button's EXCEPTION-VALUE, the MAX-TEXT of several entry
     * fields, and the highest pointer value that NORMALIZE-JAVA-OPTION-FOR-COMMAND-WITH-J compares
     * against through THOUSAND.
     */
    static final NumericVar $301$ = Factory.getNumLiteral(1000L, 4, 0, false);

    /**
     * EXCEPTION-VALUEs of the stand-alone push buttons and the profile check box: 1001 config
     * browse, 1002 code-prefix browse, 1003 updater browse, 1004 script browse, 1006 profile.
     */
    static final NumericVar $259$ = Factory.getNumLiteral(1001L, 4, 0, false);

    static final NumericVar $260$ = Factory.getNumLiteral(1002L, 4, 0, false);

    static final NumericVar $261$ = Factory.getNumLiteral(1003L, 4, 0, false);

    static final NumericVar $262$ = Factory.getNumLiteral(1004L, 4, 0, false);

    static final NumericVar $316$ = Factory.getNumLiteral(1006L, 4, 0, false);

    /**
     * EXCEPTION-VALUEs of the remote debugger browse buttons: 2001 for the code prefix and 2002
     * for the configuration file.
     */
    static final NumericVar $266$ = Factory.getNumLiteral(2001L, 4, 0, false);

    static final NumericVar $265$ = Factory.getNumLiteral(2002L, 4, 0, false);

    /**
     * EXCEPTION-VALUEs of the thin-client browse buttons (3001 updater, 3002 code prefix) and,
     * below, of the program-type radio buttons (3101 program, 3102 utility).
     */
    static final NumericVar $275$ = Factory.getNumLiteral(3001L, 4, 0, false);

    static final NumericVar $276$ = Factory.getNumLiteral(3002L, 4, 0, false);

    static final NumericVar $463$ = Factory.getNumLiteral(3101L, 4, 0, false);

    static final NumericVar $465$ = Factory.getNumLiteral(3102L, 4, 0, false);

    /**
     * 5001 is the ID given to the popup menu item in IS-MENU-COPY-COMMAND. Choosing the item
     * returns 5001 in KEY-STATUS, which runs MENU-COPY-COMMAND-LINK-TO.
     */
    static final NumericVar $555$ = Factory.getNumLiteral(5001L, 4, 0, false);

    static final NumericVar $311$ = Factory.getNumLiteral(10000L, 5, 0, false);

    /**
     * EVENT-TYPE that EF-COMMAND-EVT-PROC handles as a click on the field's bitmap.
     */
    static final NumericVar $90$ = Factory.getNumLiteral(
			16400L, 5, 0, false);

    static final NumericVar $28$ = Factory.getNumLiteral(-1L,1,0,false);

    static final NumericVar $245$ = Factory.getNumLiteral(-16724787L,8,0,false);

    /**
     * Background and foreground RGB values given to EF-COMMAND.
     */
    static final NumericVar $506$ = Factory.getNumLiteral(3684408L, 7, 0, false);

    static final NumericVar $507$ = Factory.getNumLiteral(16777215L, 8, 0, false);

    static final PicX $562$ = Factory.getStrLiteral("-14675438");

    /**
     * One zero byte used as ALL. SCREEN-1-BEF-CREATE moves it into WFONT-DEVICE, which fills that
     * field with zero bytes before W$FONT is called.
     */
    final LiteralAll $535$ = Factory
            .getAllLiteral(new byte[] { 0 });


	static final PicX $242$ = Factory.getStrLiteral("Screen - versione velteRa");


	static final PicX $541$ = Factory.getStrLiteral("velteRa standalone");


	static final PicX $543$ = Factory.getStrLiteral("velteRa thin");


	static final PicX $542$ = Factory.getStrLiteral("velteRa remote debugger");


	static final PicX $244$ = Factory.getStrLiteral("velteRa launcher");


	static final NumericVar $312$ = Factory.getNumLiteral(80L,1,1,false);


	static final NumericVar $240$ = Factory.getNumLiteral(80L,2,0,false);


	static final NumericVar $412$ = Factory.getNumLiteral(85L,1,1,false);


	static final NumericVar $382$ = Factory.getNumLiteral(90L,1,1,false);


	static final NumericVar $62$ = Factory.getNumLiteral(91L,2,0,false);


	static final NumericVar $410$ = Factory.getNumLiteral(95L,1,1,false);


	/**
	 * 96: a KEY-STATUS that ends the screen only when EVENT-TYPE is also 16415 ($105$).
	 */
	static final NumericVar $64$ = Factory.getNumLiteral(96L, 2, 0, false);


	static final NumericVar $329$ = Factory.getNumLiteral(110L,2,1,false);


	static final NumericVar $333$ = Factory.getNumLiteral(111L,2,1,false);


	static final NumericVar $404$ = Factory.getNumLiteral(120L,2,1,false);


	static final NumericVar $435$ = Factory.getNumLiteral(125L,2,1,false);


	static final NumericVar $414$ = Factory.getNumLiteral(130L,2,1,false);


	static final NumericVar $399$ = Factory.getNumLiteral(131L,2,1,false);


	static final NumericVar $453$ = Factory.getNumLiteral(132L,2,1,false);


	static final NumericVar $287$ = Factory.getNumLiteral(140L,2,1,false);


	static final NumericVar $368$ = Factory.getNumLiteral(141L,2,1,false);


	static final NumericVar $452$ = Factory.getNumLiteral(146L,2,1,false);


	static final NumericVar $411$ = Factory.getNumLiteral(150L, 2, 1, false);


	static final NumericVar $478$ = Factory.getNumLiteral(157L,2,1,false);


	static final NumericVar $461$ = Factory.getNumLiteral(161L,2,1,false);


	static final NumericVar $513$ = Factory.getNumLiteral(167L, 2, 1, false);


	static final NumericVar $350$ = Factory.getNumLiteral(169L,2,1,false);


	static final NumericVar $347$ = Factory.getNumLiteral(170L,2,1,false);


	static final NumericVar $360$ = Factory.getNumLiteral(230L,2,1,false);


	static final NumericVar $473$ = Factory.getNumLiteral(251L,2,1,false);


	static final NumericVar $362$ = Factory.getNumLiteral(261L,2,1,false);


	static final NumericVar $475$ = Factory.getNumLiteral(272L,2,1,false);


	static final NumericVar $477$ = Factory.getNumLiteral(275L,2,1,false);


	static final NumericVar $479$ = Factory.getNumLiteral(277L,2,1,false);


	static final NumericVar $370$ = Factory.getNumLiteral(279L,2,1,false);


	static final NumericVar $367$ = Factory.getNumLiteral(281L,2,1,false);


	static final NumericVar $374$ = Factory.getNumLiteral(282L,2,1,false);


	static final NumericVar $408$ = Factory.getNumLiteral(340L,2,1,false);


	static final NumericVar $468$ = Factory.getNumLiteral(345L,2,1,false);


	static final NumericVar $282$ = Factory.getNumLiteral(380L,2,1,false);


	static final NumericVar $353$ = Factory.getNumLiteral(460L,2,1,false);


	static final NumericVar $503$ = Factory.getNumLiteral(461L,2,1,false);


	static final NumericVar $422$ = Factory.getNumLiteral(570L,2,1,false);


	static final NumericVar $454$ = Factory.getNumLiteral(571L,2,1,false);


	static final NumericVar $294$ = Factory.getNumLiteral(575L,2,1,false);


	static final NumericVar $511$ = Factory.getNumLiteral(577L,2,1,false);


	static final NumericVar $540$ = Factory.getNumLiteral(585L,2,1,false);


	static final NumericVar $308$ = Factory.getNumLiteral(810L, 2, 1, false);


	static final NumericVar $483$ = Factory.getNumLiteral(815L, 2, 1, false);


	static final NumericVar $497$ = Factory.getNumLiteral(909L,2,1,false);


	static final NumericVar $49$ = Factory.getNumLiteral(33L,2,0,false);


	static final NumericVar $219$ = Factory.getNumLiteral(40L,2,0,false);


	static final NumericVar $220$ = Factory.getNumLiteral(41L,2,0,false);


	static final NumericVar $105$ = Factory.getNumLiteral(16415L, 5,
			0, false);


	static final PicX $611$ = Factory.getStrLiteral("com.veltera.invoke.Isrun");


	static final PicX $643$ = Factory.getStrLiteral(" -license");


	static final PicX $622$ = Factory.getStrLiteral("java");


	static final PicX $567$ = Factory.getStrLiteral("Consolas");


	static final PicX $549$ = Factory.getStrLiteral("gife");


	static final PicX $553$ = Factory.getStrLiteral("cpk");


	static final PicX $551$ = Factory.getStrLiteral("jutil");


	static final PicX $550$ = Factory.getStrLiteral("ismigrate");


	static final PicX $572$ = Factory.getStrLiteral("debug.port");


	static final PicX $573$ = Factory.getStrLiteral("hostname");


	static final PicX $577$ = Factory.getStrLiteral("remote_conf");


	static final PicX $574$ = Factory.getStrLiteral("conf.only");


	static final PicX $561$ = Factory.getStrLiteral("gui.curr_bcolor");


	static final PicX $579$ = Factory.getStrLiteral("debug.code_prefix");


	static final PicX $518$ = Factory.getStrLiteral("key duplication.");


	static final PicX $519$ = Factory.getStrLiteral("record not found.");


	static final PicX $517$ = Factory.getStrLiteral("no more data.");


	static final PicX $526$ = Factory.getStrLiteral("update successful.");


	static final PicX $597$ = Factory.getStrLiteral("NIMBUS");


	static final PicX $594$ = Factory.getStrLiteral("MOTIF");


	static final PicX $548$ = Factory.getStrLiteral("--nimbus");


	static final PicX $547$ = Factory.getStrLiteral("--GTK");


	static final PicX $593$ = Factory.getStrLiteral("--METAL");


	static final PicX $546$ = Factory.getStrLiteral("--motif");


	static final PicX $591$ = Factory.getStrLiteral("--SYSTEM");


	static final PicX $636$ = Factory.getStrLiteral(" -t");


	static final PicX $645$ = Factory.getStrLiteral(" -v");


	static final PicX $662$ = Factory.getStrLiteral("-J-");


	static final PicX $666$ = Factory.getStrLiteral("-J");


	static final PicX $664$ = Factory.getStrLiteral("-j-");


	static final PicX $665$ = Factory.getStrLiteral("-j");


	static final PicX $642$ = Factory.getStrLiteral(" -info ");


	static final PicX $444$ = Factory.getStrLiteral("-info");


	static final PicX $646$ = Factory.getStrLiteral(" -iut");


	static final PicX $357$ = Factory.getStrLiteral("-iut");


	static final PicX $614$ = Factory.getStrLiteral("-r");


	static final PicX $346$ = Factory.getStrLiteral("-v");


	static final PicX $286$ = Factory.getStrLiteral("-t");


	static final PicX $439$ = Factory.getStrLiteral("-panel");


	static final PicX $657$ = Factory.getStrLiteral(" -admin");


	static final PicX $638$ = Factory.getStrLiteral(" -profile");


	static final PicX $319$ = Factory.getStrLiteral("-profile");


	static final PicX $653$ = Factory.getStrLiteral(" -hostname ");


	static final PicX $487$ = Factory.getStrLiteral("-hostname");


	static final PicX $619$ = Factory.getStrLiteral("-hostname ");


	static final PicX $660$ = Factory.getStrLiteral(" -debugport ");


	static final PicX $472$ = Factory.getStrLiteral("-debugport");


	static final PicX $633$ = Factory.getStrLiteral(" -J-Discobol.debug.code_prefix=");


	static final PicX $613$ = Factory.getStrLiteral("-Discobol.debug.remote_source=true");


	static final PicX $641$ = Factory.getStrLiteral(" -utility ");


	static final PicX $639$ = Factory.getStrLiteral(" -update");


	static final PicX $421$ = Factory.getStrLiteral("-noupdate");


	static final PicX $492$ = Factory.getStrLiteral("-password");


	static final PicX $326$ = Factory.getStrLiteral("-uc");


	static final PicX $654$ = Factory.getStrLiteral(" -user ");


	static final PicX $620$ = Factory.getStrLiteral("-user ");


	static final PicX $652$ = Factory.getStrLiteral(" -port ");


	static final PicX $485$ = Factory.getStrLiteral("-port");


	/**
	 * Program word after the prompt in the thin-client preview.
	 */
	static final PicX $651$ = Factory.getStrLiteral(" iscclient");


	static final PicX $644$ = Factory.getStrLiteral(" -joe ");


	static final PicX $349$ = Factory.getStrLiteral("-joe");


	static final PicX $531$ = Factory.getStrLiteral("file:");


	static final PicX $521$ = Factory.getStrLiteral("add record?");


	static final PicX $523$ = Factory.getStrLiteral("delete record?");


	static final PicX $520$ = Factory.getStrLiteral("quit?");


	static final PicX $424$ = Factory.getStrLiteral("Use updater configuration file");


	static final PicX $327$ = Factory.getStrLiteral("Configuration file for Updater");


	static final PicX $427$ = Factory.getStrLiteral("Updater configuration file name");


	static final PicX $420$ = Factory.getStrLiteral("Disable the automatic update feature");


	static final PicX $384$ = Factory.getStrLiteral("debug Java Options");


	static final PicX $366$ = Factory.getStrLiteral("Use only when debug.embedded_source=false or with classes compiled with 2020R1 or previous");


	static final PicX $373$ = Factory.getStrLiteral("Browse the debug code prefix paths");


	static final PicX $359$ = Factory.getStrLiteral("Arguments for the velteRa program");


	static final PicX $379$ = Factory.getStrLiteral("Arguments");


	static final PicX $352$ = Factory.getStrLiteral("Joe script file name");


	static final PicX $355$ = Factory.getStrLiteral(" Browse the Joe script file name");


	static final PicX $604$ = Factory.getStrLiteral("Specify the utility name");


	static final PicX $446$ = Factory.getStrLiteral("Retrieve the version of the client");


	static final PicX $443$ = Factory.getStrLiteral("Retrieve the information of the server");


	static final PicX $340$ = Factory.getStrLiteral("Name of the velteRa program to retrieve the info about");


	static final PicX $448$ = Factory.getStrLiteral("Execute Program");


	static final PicX $450$ = Factory.getStrLiteral("Execute Program Option");


	static final PicX $331$ = Factory.getStrLiteral("Program name");


	static final PicX $292$ = Factory.getStrLiteral("Use an additional runtime configuration file");


	static final PicX $510$ = Factory.getStrLiteral("Copy command to clipboard");


	static final PicX $430$ = Factory.getStrLiteral("IP address or host name where the velteRa Application Server is running");


	static final PicX $393$ = Factory.getStrLiteral("IP address or host name that runs the program to remote debug");


	static final PicX $608$ = Factory.getStrLiteral("Specify the hostname");


	static final PicX $433$ = Factory.getStrLiteral("User for the connetection to the velteRa server");


	static final PicX $437$ = Factory.getStrLiteral("Password for the connetection to the velteRa server");


	static final PicX $447$ = Factory.getStrLiteral(" Run a program in thin-client mode");


	static final PicX $438$ = Factory.getStrLiteral("Run the thin-client  Panel  function");


	static final PicX $558$ = Factory.getStrLiteral("Run the program in thin-client mode");


	static final PicX $557$ = Factory.getStrLiteral("Remote debug the velteRa program");


	static final PicX $498$ = Factory.getStrLiteral("Run the velteRa program");


	static final PicX $332$ = Factory.getStrLiteral("Name of the velteRa program to run");


	static final PicX $564$ = Factory.getStrLiteral(" R");


	static final PicX $246$ = Factory.getStrLiteral("None");


	static final PicX $164$ = Factory.getStrLiteral("Y");


	static final PicX $235$ = Factory.getStrLiteral("C");


	static final PicX $304$ = Factory.getStrLiteral("...");


	static final PicX $229$ = Factory.getStrLiteral(" ");


	static final PicX $407$ = Factory.getStrLiteral("Hostname");


	/**
	 * Figurative SPACE. Factory.cmp against it is how the paragraphs test whether a fixed-length
	 * field is entirely blank, and it is the delimiter in the STRING calls.
	 */
	static final PicX $516$ = Factory.getFigurativeSpace();

	// literals of the declarations that no statement uses
	static final NumericVar $272$ = Factory.getNumLiteral(307L, 3, 0, false);

	static final NumericVar $277$ = Factory.getNumLiteral(11L, 2, 0, false);

	static final NumericVar $278$ = Factory.getNumLiteral(3003L, 4, 0, false);

	/**
	 * Builds every data item and the screen. The storage follows the offsets the statements use:
	 * the settings the screen shows (SCREEN-VALUE) are one area, its ANY LENGTH file names take no
	 * bytes of it.
	 */
	public ISL() {
		// Each data item below gets its own byte array from Factory.getMem, and its sub-fields are
		// views into that same array at the given offsets.
		RETURN_CODE$0 = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, $11$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		MENU_HANDLE$0 = Factory.getMem(4);
		MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
		// byte 34 tells a thin client ("Y"): the launcher then runs programs only here
		TERMINAL_ABILITIES$0 = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		FILLER$2056 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		// TERMINAL-FLAG is assigned here, before any paragraph runs, because
		// TEST-EXECUTION-REQUIREMENTS compares it with Y; the field itself is declared near the
		// end of the class.
		TERMINAL_FLAG = FILLER$2056;
		SYSTEM_INFORMATION$0 = Factory.getMem(68);
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 68, false, null, null, null, "SYSTEM-INFORMATION", false, false);
		// Two display digits at offset 38 of SYSTEM-INFORMATION. SCREEN-1-BEF-CREATE puts them
		// into ISL-TITLE together with the second digit of the minor version at offset 40.
		RUNTIME_MAJOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, false, null, null, null, "RUNTIME-MAJOR-VERSION", false, 2, 0, false, false, false);
		RUNTIME_MINOR_VERSION = Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, false, null, null, null, "RUNTIME-MINOR-VERSION", false, 2, 0, false, false, false);
		EVENT_STATUS$0 = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		// Two bytes at offset 14. TAB-TYPE-EVT-CMD-TABCHANGED moves them into NUM-PAG-TAB as the
		// newly selected page.
		EVENT_DATA_1 = Factory.getVarCompN(EVENT_STATUS, 14, 2, false, null, null, null, "EVENT-DATA-1", false, 5, 0, true, false, false);
		SCREEN_CONTROL$0 = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID", false, 4, 0, false, false, false);
		WFONT_DATA$0 = Factory.getMem(62);
		WFONT_DATA = Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false, null, null, null, "WFONT-DATA", false, false);
		WFONT_FACE_DATA = Factory.getVarAlphanum(WFONT_DATA, 0, 45, false, null, null, null, "WFONT-FACE-DATA", false, false);
		WFONT_DEVICE = Factory.getVarObject(WFONT_FACE_DATA, 0, 4, false, null, null, null, "WFONT-DEVICE", false, 10, 0, false, false, false);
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
		// A child's offset is counted from the start of the root buffer, not from its parent.
		// WFONT-CHOOSE-FLAGS is at 45 although its parent WFONT-CHOOSE-DATA also begins at 45; the
		// SCREEN-VALUE fields follow the same rule, which is why the paragraphs can address them
		// by absolute offsets.
		WFONT_CHOOSE_FLAGS = Factory.getVarCompX(WFONT_CHOOSE_DATA, 45, 1, false, null, null, null, "WFONT-CHOOSE-FLAGS", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MIN_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 46, 1, false, null, null, null, "WFONT-CHOOSE-MIN-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_MAX_SIZE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 47, 1, false, null, null, null, "WFONT-CHOOSE-MAX-SIZE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_RED = Factory.getVarCompX(WFONT_CHOOSE_DATA, 48, 1, false, null, null, null, "WFONT-CHOOSE-RED", false, 2, 0, false, false, false);
		WFONT_CHOOSE_GREEN = Factory.getVarCompX(WFONT_CHOOSE_DATA, 49, 1, false, null, null, null, "WFONT-CHOOSE-GREEN", false, 2, 0, false, false, false);
		WFONT_CHOOSE_BLUE = Factory.getVarCompX(WFONT_CHOOSE_DATA, 50, 1, false, null, null, null, "WFONT-CHOOSE-BLUE", false, 2, 0, false, false, false);
		WFONT_CHOOSE_COLOR_NUM = Factory.getVarCompX(WFONT_CHOOSE_DATA, 51, 1, false, null, null, null, "WFONT-CHOOSE-COLOR-NUM", false, 2, 0, false, false, false);
		WFONT_ANGLE = Factory.getVarCompX(WFONT_DATA, 52, 2, false, null, null, null, "WFONT-ANGLE", false, 4, 0, false, false, false);
		WFONT_SCALE_X = Factory.getVarFloat(WFONT_DATA, 54, 4, false, $11$, null, null, "WFONT-SCALE-X", false, 13, 0, true, false, false);
		WFONT_SCALE_Y = Factory.getVarFloat(WFONT_DATA, 58, 4, false, $11$, null, null, "WFONT-SCALE-Y", false, 13, 0, true, false, false);
		FIXED_FONT$0 = Factory.getMem(4);
		// The font is found by name once, when the object is built, so it is ready for
		// LIST-CONSOLE and as the fallback for COMMAND-FONT.
		FIXED_FONT = Factory.getVarObject(FIXED_FONT$0, 0, 4, false, null, null, null, "FIXED-FONT", false, 10, 0, false, false, false).setId(com.veltera.gui.server.FontCmp.getFont("FIXED-FONT"));
		EXTEND_STAT$0 = Factory.getMem(12);
		EXTEND_STAT = Factory.getVarAlphanum(EXTEND_STAT$0, 0, 12, false, null, null, null, "EXTEND-STAT", false, false);
		PRIMARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 0, 2, false, null, null, null, "PRIMARY-ERROR", false, false);
		SECONDARY_ERROR = Factory.getVarAlphanum(EXTEND_STAT, 2, 10, false, null, null, null, "SECONDARY-ERROR", false, false);
		TEXT_MESSAGE$0 = Factory.getMem(40);
		TEXT_MESSAGE = Factory.getVarAlphanum(TEXT_MESSAGE$0, 0, 40, false, null, null, null, "TEXT-MESSAGE", false, false);
		W_IS_SHOW_MSG$0 = Factory.getMem(35);
		W_IS_SHOW_MSG = Factory.getVarAlphanum(W_IS_SHOW_MSG$0, 0, 35, false, null, null, null, "W-IS-SHOW-MSG", false, false);
		IS_MSG_ID = Factory.getVarDisplayAcu(W_IS_SHOW_MSG, 2, 3, false, null, null, null, "IS-MSG-ID", false, 3, 0, false, false, false);
		IS_ERR_FILE = Factory.getVarAlphanum(W_IS_SHOW_MSG, 5, 30, false, null, null, null, "IS-ERR-FILE", false, false);
		IS_MSG_BOX$0 = Factory.getMem(498);
		IS_MSG_BOX = Factory.getVarAlphanum(IS_MSG_BOX$0, 0, 498, false, null, null, null, "IS-MSG-BOX", false, false);
		// The four codes start at 1. IS-SHOW-MSG sets the icon and button codes for each message,
		// while the default button keeps its initial 1.
		IS_ICON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 0, 1, false, $13$, null, null, "IS-ICON-TYPE", false, 1, 0, false, false, false);
		IS_DEFAULT_BUTTON = Factory.getVarDisplayAcu(IS_MSG_BOX, 1, 1, false, $13$, null, null, "IS-DEFAULT-BUTTON", false, 1, 0, false, false, false);
		IS_BUTTON_TYPE = Factory.getVarDisplayAcu(IS_MSG_BOX, 2, 1, false, $13$, null, null, "IS-BUTTON-TYPE", false, 1, 0, false, false, false);
		IS_RETURN_VALUE = Factory.getVarDisplayAcu(IS_MSG_BOX, 3, 1, false, $13$, null, null, "IS-RETURN-VALUE", false, 1, 0, false, false, false);
		IS_MSG_1 = Factory.getVarAlphanum(IS_MSG_BOX, 4, 80, false, null, null, null, "IS-MSG-1", false, false);
		IS_MSG_2 = Factory.getVarAlphanum(IS_MSG_BOX, 84, 80, false, null, null, null, "IS-MSG-2", false, false);
		IS_MSG_3 = Factory.getVarAlphanum(IS_MSG_BOX, 164, 80, false, null, null, null, "IS-MSG-3", false, false);
		IS_MSG_TEXT = Factory.getVarAlphanum(IS_MSG_BOX, 244, 250, false, null, null, null, "IS-MSG-TEXT", false, false);
		// IS-TEXT-PTR is the STRING pointer into IS-MSG-TEXT (1-based), and IS-SIZE counts
		// trailing spaces. Both are two-byte COMP-N inside the message record.
		IS_TEXT_PTR = Factory.getVarCompN(IS_MSG_BOX, 494, 2, false, null, null, null, "IS-TEXT-PTR", false, 5, 0, true, false, false);
		IS_SIZE = Factory.getVarCompN(IS_MSG_BOX, 496, 2, false, null, null, null, "IS-SIZE", false, 5, 0, true, false, false);
		KEY_STATUS$0 = Factory.getMem(4);
		KEY_STATUS = Factory.getVarDisplayAcu(KEY_STATUS$0, 0, 4, false, $11$, null, null, "KEY-STATUS", false, 4, 0, false, false, false);
		WINDOW_HANDLE$0 = Factory.getMem(4);
		WINDOW_HANDLE = Factory.getVarObject(WINDOW_HANDLE$0, 0, 4, false, null, null, null, "WINDOW-HANDLE", false, 10, 0, false, false, false);
		V_THIN_PROGRAM$0 = Factory.getMem(1);
		V_THIN_PROGRAM = Factory.getVarDisplayAcu(V_THIN_PROGRAM$0, 0, 1, false, null, null, null, "V-THIN-PROGRAM", false, 1, 0, false, false, false);
		// "velteRa Launcher - 20", the major version, " R" and the last digit of the minor one
		ISL_TITLE$0 = Factory.getMem(26);
		// Starts with literal $242$. SCREEN-1-BEF-CREATE builds the real title into it before the
		// window is created.
		ISL_TITLE = Factory.getVarAlphanum(ISL_TITLE$0, 0, 26, false, $242$, null, null, "ISL-TITLE", false, false);
		CONTROL_FONT$0 = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT$0, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		VERSION$0 = Factory.getMem(26);
		VERSION = Factory.getVarAlphanum(VERSION$0, 0, 26, false, null, null, null, "VERSION", false, false);
		// the tab shown: 1 stand-alone, 2 remote debugger, 3 thin client
		NUM_PAG_TAB$0 = Factory.getMem(1);
		NUM_PAG_TAB = Factory.getVarDisplayAcu(NUM_PAG_TAB$0, 0, 1, false, $13$, null, null, "NUM-PAG-TAB", false, 1, 0, false, false, false);
		OPENSAVE_STATUS$0 = Factory.getMem(1);
		OPENSAVE_STATUS = Factory.getVarDisplayAcu(OPENSAVE_STATUS$0, 0, 1, false, null, null, null, "OPENSAVE-STATUS", false, 1, 0, true, false, false);
		IDX$0 = Factory.getMem(2);
		IDX = Factory.getVarDisplayAcu(IDX$0, 0, 2, false, null, null, null, "IDX", false, 2, 0, false, false, false);
		JAVA_PARAMETER_NUM$0 = Factory.getMem(2);
		JAVA_PARAMETER_NUM = Factory.getVarDisplayAcu(JAVA_PARAMETER_NUM$0, 0, 2, false, null, null, null, "JAVA-PARAMETER-NUM", false, 2, 0, false, false, false);
		COMO_PARAMETER$0 = Factory.getMem(0);
		// ANY LENGTH items get a zero-byte buffer here; their content is sized as values are
		// stored into them.
		COMO_PARAMETER = Factory.getVarXAnyLength(COMO_PARAMETER$0, 0, 0, false, null, null, null, "COMO-PARAMETER", false, false);
		FILLER$2057$0 = Factory.getMem(1);
		FILLER$2057 = Factory.getVarDisplayAcu(FILLER$2057$0, 0, 1, false, null, null, null, null, false, 1, 0, false, false, false);
		PATH_SEPARATOR$0 = Factory.getMem(1);
		PATH_SEPARATOR = Factory.getVarAlphanum(PATH_SEPARATOR$0, 0, 1, false, null, null, null, "PATH-SEPARATOR", false, false);
		STATUS_COMMAND$0 = Factory.getMem(0);
		STATUS_COMMAND = Factory.getVarXAnyLength(STATUS_COMMAND$0, 0, 0, false, null, null, null, "STATUS-COMMAND", false, false);
		HMENU$0 = Factory.getMem(4);
		HMENU = Factory.getVarObject(HMENU$0, 0, 4, false, null, null, null, "HMENU", false, 10, 0, false, false, false);
		SA_COMMAND$0 = Factory.getMem(0);
		SA_COMMAND = Factory.getVarXAnyLength(SA_COMMAND$0, 0, 0, false, null, null, null, "SA-COMMAND", false, false);
		RD_COMMAND$0 = Factory.getMem(0);
		RD_COMMAND = Factory.getVarXAnyLength(RD_COMMAND$0, 0, 0, false, null, null, null, "RD-COMMAND", false, false);
		TH_COMMAND$0 = Factory.getMem(0);
		TH_COMMAND = Factory.getVarXAnyLength(TH_COMMAND$0, 0, 0, false, null, null, null, "TH-COMMAND", false, false);
		NORM_JAVA_OPTION$0 = Factory.getMem(1000);
		NORM_JAVA_OPTION = Factory.getVarAlphanum(NORM_JAVA_OPTION$0, 0, 1000, false, null, null, null, "NORM-JAVA-OPTION", false, false);
		RD_E_CONFIG$0 = Factory.getMem(1);
		RD_E_CONFIG = Factory.getVarDisplayAcu(RD_E_CONFIG$0, 0, 1, false, null, null, null, "RD-E-CONFIG", false, 1, 0, false, false, false);
		WIN_STATUS$0 = Factory.getMem(1);
		WIN_STATUS = Factory.getVarAlphanum(WIN_STATUS$0, 0, 1, false, null, null, null, "WIN-STATUS", false, false);
		OLD_WIN_STATUS$0 = Factory.getMem(1);
		OLD_WIN_STATUS = Factory.getVarAlphanum(OLD_WIN_STATUS$0, 0, 1, false, null, null, null, "OLD-WIN-STATUS", false, false);
		WRK_ITEM0$0 = Factory.getMem(1);
		WRK_ITEM0 = Factory.getVarDisplayAcu(WRK_ITEM0$0, 0, 1, false, null, null, null, "WRK-ITEM0", false, 1, 0, false, false, false);
		JO_POINTER$0 = Factory.getMem(4);
		JO_POINTER = Factory.getVarDisplayAcu(JO_POINTER$0, 0, 4, false, null, null, null, "JO-POINTER", false, 4, 0, false, false, false);
		NORM_JAVA_OPTION2$0 = Factory.getMem(1000);
		NORM_JAVA_OPTION2 = Factory.getVarAlphanum(NORM_JAVA_OPTION2$0, 0, 1000, false, null, null, null, "NORM-JAVA-OPTION2", false, false);
		SUB_JAVA_OPTION$0 = Factory.getMem(1000);
		SUB_JAVA_OPTION = Factory.getVarAlphanum(SUB_JAVA_OPTION$0, 0, 1000, false, null, null, null, "SUB-JAVA-OPTION", false, false);
		EDIT_PORT$0 = Factory.getMem(5);
		// EDIT-PORT-X below is a redefinition over the same 5 bytes, marked with setAsRedefines,
		// so moving the port into EDIT-PORT changes EDIT-PORT-X as well.
		EDIT_PORT = Factory.getVarNumEdit(EDIT_PORT$0, 0, 5, false, null, null, null, "EDIT-PORT", false, "ZZZZZ");
		EDIT_PORT_X = Factory.getVarAlphanum(EDIT_PORT$0, 0, 5, false, null, null, null, "EDIT-PORT-X", false, false);
		EDIT_PORT_X.setAsRedefines();
		CLASSPATH$0 = Factory.getMem(0);
		CLASSPATH = Factory.getVarXAnyLength(CLASSPATH$0, 0, 0, false, null, null, null, "CLASSPATH", false, false);
		ISL_PNG$0 = Factory.getMem(4);
		ISL_PNG = Factory.getVarBinary(ISL_PNG$0, 0, 4, false, null, null, null, "ISL-PNG", false, 9, 0, true, false, false, false);
		COMMAND_FONT$0 = Factory.getMem(4);
		COMMAND_FONT = Factory.getVarObject(COMMAND_FONT$0, 0, 4, false, null, null, null, "COMMAND-FONT", false, 10, 0, false, false, false);
		// The offsets below are those the browse paragraphs rely on: the file name at 0 for 256
		// bytes and the title at 270 for 80.
		OPENSAVE_DATA$0 = Factory.getMem(1120);
		OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, $11$, null, null, "OPNSAV-FLAGS", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, $11$, null, null, "OPNSAV-DEFAULT-FILTER", false, 4, 0, false, false, false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
		STDOUT_LINE_X$0 = Factory.getMem(0);
		STDOUT_LINE_X = Factory.getVarXAnyLength(STDOUT_LINE_X$0, 0, 0, false, null, null, null, "STDOUT-LINE-X", false, false);
		STDERR_LINE_X$0 = Factory.getMem(0);
		STDERR_LINE_X = Factory.getVarXAnyLength(STDERR_LINE_X$0, 0, 0, false, null, null, null, "STDERR-LINE-X", false, false);
		// the settings of the three tabs: fields at the offsets the statements compare and copy
		SCREEN_VALUE$0 = Factory.getMem(9618);
		SCREEN_VALUE = Factory.getVarAlphanum(SCREEN_VALUE$0, 0, 9618, false, null, null, null, "SCREEN-VALUE", false, false);
		// Check boxes in this area are one display digit each, 1 when checked. The values compared
		// are 1 and 0, through $13$, $60$, ONE and ZERO.
		SA_TERMINAL = Factory.getVarDisplayAcu(SCREEN_VALUE, 0, 1, false, null, null, null, "SA-TERMINAL", false, 1, 0, false, false, false);
		SA_LAF = Factory.getVarAlphanum(SCREEN_VALUE, 1, 20, false, null, null, null, "SA-LAF", false, false);
		SA_C = Factory.getVarDisplayAcu(SCREEN_VALUE, 21, 1, false, null, null, null, "SA-C", false, 1, 0, false, false, false);
		SA_CONLY = Factory.getVarDisplayAcu(SCREEN_VALUE, 22, 1, false, null, null, null, "SA-CONLY", false, 1, 0, false, false, false);
		// SA-CONFIG is an ANY LENGTH item recorded at offset 23 with length 0, so SA-DEBUG can
		// also start at 23; the file name lives outside these 9618 bytes.
		SA_CONFIG = Factory.getVarXAnyLength(SCREEN_VALUE, 23, 0, false, null, null, null, "SA-CONFIG", false, false);
		SA_DEBUG = Factory.getVarDisplayAcu(SCREEN_VALUE, 23, 1, false, null, null, null, "SA-DEBUG", false, 1, 0, false, false, false);
		// Debug-only Java options, bytes 24 to 1023. RUN-STAND-ALONE and UPDATE-COMMAND-SA compare
		// offset 24 for 1000 bytes against spaces.
		SA_DEB_JAVA_OPTION = Factory.getVarAlphanum(SCREEN_VALUE, 24, 1000, false, null, null, null, "SA-DEB-JAVA-OPTION", false, false);
		SA_PROFILER = Factory.getVarDisplayAcu(SCREEN_VALUE, 1024, 1, false, null, null, null, "SA-PROFILER", false, 1, 0, false, false, false);
		SA_COVERAGE = Factory.getVarDisplayAcu(SCREEN_VALUE, 1025, 1, false, null, null, null, "SA-COVERAGE", false, 1, 0, false, false, false);
		SA_UPDATE = Factory.getVarDisplayAcu(SCREEN_VALUE, 1026, 1, false, null, null, null, "SA-UPDATE", false, 1, 0, false, false, false);
		SA_UC = Factory.getVarDisplayAcu(SCREEN_VALUE, 1027, 1, false, null, null, null, "SA-UC", false, 1, 0, false, false, false);
		SA_UC_FILE = Factory.getVarXAnyLength(SCREEN_VALUE, 1028, 0, false, null, null, null, "SA-UC-FILE", false, false);
		// SA-EXECUTION-TYPE, bound to all seven stand-alone radio buttons: 1 program, 2 utility, 3
		// info, 4 license, 5 script, 6 version, 7 the last option.
		SA_EXECUTION_TYPE = Factory.getVarDisplayAcu(SCREEN_VALUE, 1028, 1, false, null, null, null, "SA-EXECUTION-TYPE", false, 1, 0, false, false, false);
		// Bytes 1029 to 1284. CRT-STAND-ALONE tests them for blanks, and
		// LOAD-DEFUALT-FROM-ENVIRONMENT copies them to 7844, TH-PGM-NAME.
		SA_PGM_NAME = Factory.getVarAlphanum(SCREEN_VALUE, 1029, 256, false, null, null, null, "SA-PGM-NAME", false, false);
		SA_UTILITY_NAME = Factory.getVarAlphanum(SCREEN_VALUE, 1285, 256, false, null, null, null, "SA-UTILITY-NAME", false, false);
		SA_INFO_PGM_NAME = Factory.getVarAlphanum(SCREEN_VALUE, 1541, 256, false, null, null, null, "SA-INFO-PGM-NAME", false, false);
		SA_JOE_SCRIPT = Factory.getVarAlphanum(SCREEN_VALUE, 1797, 256, false, null, null, null, "SA-JOE-SCRIPT", false, false);
		// Program arguments at 2053, copied to TH-PGM-ARGUMENT at 8356 when the environment is
		// loaded.
		SA_PGM_ARGUMENT = Factory.getVarAlphanum(SCREEN_VALUE, 2053, 256, false, null, null, null, "SA-PGM-ARGUMENT", false, false);
		// Stand-alone debug code prefix at 2309. LOAD-DEFUALT-FROM-ENVIRONMENT copies it to
		// RD-DEBUG-CODE-PREFIX (4414) and TH-DEBUG-CODE-PREFIX (6843), so all three pages start
		// with the same prefix.
		SA_DEBUG_CODE_PREFIX = Factory.getVarAlphanum(SCREEN_VALUE, 2309, 1000, false, null, null, null, "SA-DEBUG-CODE-PREFIX", false, false);
		// Stand-alone Java options at 3309. They are copied to RD-JAVA-OPTION (5415) and
		// TH-JAVA-OPTION (8612) when the environment is loaded.
		SA_JAVA_OPTION = Factory.getVarAlphanum(SCREEN_VALUE, 3309, 1000, false, null, null, null, "SA-JAVA-OPTION", false, false);
		// Host of the remote debugger, 100 bytes at 4309. LOAD-DEFUALT-FROM-ENVIRONMENT fills it
		// from the thin client's host name, and CRT-REMOTE-DEBUGGER-CLIENT requires it to be
		// non-blank.
		RD_IP_ADRESS = Factory.getVarAlphanum(SCREEN_VALUE, 4309, 100, false, null, null, null, "RD-IP-ADRESS", false, false);
		// Five display digits. 0 means no port, and both the RUN and UPDATE paragraphs then leave
		// the port out.
		RD_DEBUG_PORT = Factory.getVarDisplayAcu(SCREEN_VALUE, 4409, 5, false, null, null, null, "RD-DEBUG-PORT", false, 5, 0, false, false, false);
		RD_DEBUG_CODE_PREFIX = Factory.getVarAlphanum(SCREEN_VALUE, 4414, 1000, false, null, null, null, "RD-DEBUG-CODE-PREFIX", false, false);
		RD_REMOTE_SOURCE = Factory.getVarDisplayAcu(SCREEN_VALUE, 5414, 1, false, null, null, null, "RD-REMOTE-SOURCE", false, 1, 0, false, false, false);
		RD_JAVA_OPTION = Factory.getVarAlphanum(SCREEN_VALUE, 5415, 1000, false, null, null, null, "RD-JAVA-OPTION", false, false);
		RD_C = Factory.getVarDisplayAcu(SCREEN_VALUE, 6415, 1, false, null, null, null, "RD-C", false, 1, 0, false, false, false);
		RD_CONFIG = Factory.getVarXAnyLength(SCREEN_VALUE, 6416, 0, false, null, null, null, "RD-CONFIG", false, false);
		// TH-LAF at 6416. LOAD-DEFUALT-FROM-ENVIRONMENT copies the 20 bytes of SA-LAF (offset 1)
		// here.
		TH_LAF = Factory.getVarAlphanum(SCREEN_VALUE, 6416, 20, false, null, null, null, "TH-LAF", false, false);
		TH_PORT = Factory.getVarAlphanum(SCREEN_VALUE, 6436, 100, false, null, null, null, "TH-PORT", false, false);
		TH_HOSTNAME = Factory.getVarAlphanum(SCREEN_VALUE, 6536, 100, false, null, null, null, "TH-HOSTNAME", false, false);
		TH_NODISCONNECTERROR = Factory.getVarDisplayAcu(SCREEN_VALUE, 6636, 1, false, null, null, null, "TH-NODISCONNECTERROR", false, 1, 0, false, false, false);
		TH_NOUPDATE = Factory.getVarDisplayAcu(SCREEN_VALUE, 6637, 1, false, null, null, null, "TH-NOUPDATE", false, 1, 0, false, false, false);
		TH_UC = Factory.getVarDisplayAcu(SCREEN_VALUE, 6638, 1, false, null, null, null, "TH-UC", false, 1, 0, false, false, false);
		TH_UC_FILE = Factory.getVarXAnyLength(SCREEN_VALUE, 6639, 0, false, null, null, null, "TH-UC-FILE", false, false);
		TH_USER = Factory.getVarAlphanum(SCREEN_VALUE, 6639, 100, false, null, null, null, "TH-USER", false, false);
		TH_PASSWORD = Factory.getVarAlphanum(SCREEN_VALUE, 6739, 100, false, null, null, null, "TH-PASSWORD", false, false);
		// TH-EXECUTION-TYPE, bound to the five function radio buttons: 1 panel, 2 admin, 3 execute
		// program, 4 info, 5 version.
		TH_EXECUTION_TYPE = Factory.getVarDisplayAcu(SCREEN_VALUE, 6839, 1, false, null, null, null, "TH-EXECUTION-TYPE", false, 1, 0, false, false, false);
		TH_C = Factory.getVarDisplayAcu(SCREEN_VALUE, 6840, 1, false, null, null, null, "TH-C", false, 1, 0, false, false, false);
		TH_LC = Factory.getVarDisplayAcu(SCREEN_VALUE, 6841, 1, false, null, null, null, "TH-LC", false, 1, 0, false, false, false);
		TH_CONFIG = Factory.getVarXAnyLength(SCREEN_VALUE, 6842, 0, false, null, null, null, "TH-CONFIG", false, false);
		TH_LOCAL_CONFIG = Factory.getVarXAnyLength(SCREEN_VALUE, 6842, 0, false, null, null, null, "TH-LOCAL-CONFIG", false, false);
		TH_DEBUG = Factory.getVarDisplayAcu(SCREEN_VALUE, 6842, 1, false, null, null, null, "TH-DEBUG", false, 1, 0, false, false, false);
		TH_DEBUG_CODE_PREFIX = Factory.getVarAlphanum(SCREEN_VALUE, 6843, 1000, false, null, null, null, "TH-DEBUG-CODE-PREFIX", false, false);
		// TH-PGM-EXECUTION-TYPE: 1 runs TH-PGM-NAME and 2 runs TH-UTILITY-NAME. It matters only
		// while TH-EXECUTION-TYPE is 3.
		TH_PGM_EXECUTION_TYPE = Factory.getVarDisplayAcu(SCREEN_VALUE, 7843, 1, false, null, null, null, "TH-PGM-EXECUTION-TYPE", false, 1, 0, false, false, false);
		TH_PGM_NAME = Factory.getVarAlphanum(SCREEN_VALUE, 7844, 256, false, null, null, null, "TH-PGM-NAME", false, false);
		TH_UTILITY_NAME = Factory.getVarAlphanum(SCREEN_VALUE, 8100, 256, false, null, null, null, "TH-UTILITY-NAME", false, false);
		TH_PGM_ARGUMENT = Factory.getVarAlphanum(SCREEN_VALUE, 8356, 256, false, null, null, null, "TH-PGM-ARGUMENT", false, false);
		// Thin-client Java options, 1000 bytes at 8612. The last field, TH-DEBUGPORT, ends at
		// 9617, inside the 9618 bytes allocated.
		TH_JAVA_OPTION = Factory.getVarAlphanum(SCREEN_VALUE, 8612, 1000, false, null, null, null, "TH-JAVA-OPTION", false, false);
		TH_REMOTE_SOURCE = Factory.getVarDisplayAcu(SCREEN_VALUE, 9612, 1, false, null, null, null, "TH-REMOTE-SOURCE", false, 1, 0, false, false, false);
		TH_DEBUGPORT = Factory.getVarDisplayAcu(SCREEN_VALUE, 9613, 5, false, null, null, null, "TH-DEBUGPORT", false, 5, 0, false, false, false);
		// which fields are enabled; the values are those of a program run (execution type 1) outside a thin client
		SA_E_REMOTE$0 = Factory.getMem(1);
		// SA-E-REMOTE starts at 1; for its use see TEST-EXECUTION-REQUIREMENTS and
		// TAB-TYPE-EVT-CMD-TABCHANGED.
		SA_E_REMOTE = Factory.getVarDisplayAcu(SA_E_REMOTE$0, 0, 1, false, $13$, null, null, "SA-E-REMOTE", false, 1, 0, false, false, false);
		SA_E_CONFIG$0 = Factory.getMem(1);
		SA_E_CONFIG = Factory.getVarDisplayAcu(SA_E_CONFIG$0, 0, 1, false, $11$, null, null, "SA-E-CONFIG", false, 1, 0, false, false, false);
		SA_E_UC$0 = Factory.getMem(1);
		SA_E_UC = Factory.getVarDisplayAcu(SA_E_UC$0, 0, 1, false, $11$, null, null, "SA-E-UC", false, 1, 0, false, false, false);
		SA_E_EF_UC$0 = Factory.getMem(1);
		SA_E_EF_UC = Factory.getVarDisplayAcu(SA_E_EF_UC$0, 0, 1, false, $11$, null, null, "SA-E-EF-UC", false, 1, 0, false, false, false);
		SA_E_DEBUG_CODE_PREFIX$0 = Factory.getMem(1);
		SA_E_DEBUG_CODE_PREFIX = Factory.getVarDisplayAcu(SA_E_DEBUG_CODE_PREFIX$0, 0, 1, false, $11$, null, null, "SA-E-DEBUG-CODE-PREFIX", false, 1, 0, false, false, false);
		SA_E_PGM_NAME$0 = Factory.getMem(1);
		SA_E_PGM_NAME = Factory.getVarDisplayAcu(SA_E_PGM_NAME$0, 0, 1, false, $13$, null, null, "SA-E-PGM-NAME", false, 1, 0, false, false, false);
		SA_E_UTILITY_NAME$0 = Factory.getMem(1);
		SA_E_UTILITY_NAME = Factory.getVarDisplayAcu(SA_E_UTILITY_NAME$0, 0, 1, false, $11$, null, null, "SA-E-UTILITY-NAME", false, 1, 0, false, false, false);
		SA_E_DEBUG$0 = Factory.getMem(1);
		SA_E_DEBUG = Factory.getVarDisplayAcu(SA_E_DEBUG$0, 0, 1, false, $13$, null, null, "SA-E-DEBUG", false, 1, 0, false, false, false);
		SA_E_INFO_PGM_NAME$0 = Factory.getMem(1);
		SA_E_INFO_PGM_NAME = Factory.getVarDisplayAcu(SA_E_INFO_PGM_NAME$0, 0, 1, false, $11$, null, null, "SA-E-INFO-PGM-NAME", false, 1, 0, false, false, false);
		SA_E_JOE_SCRIPT$0 = Factory.getMem(1);
		SA_E_JOE_SCRIPT = Factory.getVarDisplayAcu(SA_E_JOE_SCRIPT$0, 0, 1, false, $11$, null, null, "SA-E-JOE-SCRIPT", false, 1, 0, false, false, false);
		TH_E_UTILITY_NAME$0 = Factory.getMem(1);
		TH_E_UTILITY_NAME = Factory.getVarDisplayAcu(TH_E_UTILITY_NAME$0, 0, 1, false, $11$, null, null, "TH-E-UTILITY-NAME", false, 1, 0, false, false, false);
		TH_E_PGM_NAME$0 = Factory.getMem(1);
		TH_E_PGM_NAME = Factory.getVarDisplayAcu(TH_E_PGM_NAME$0, 0, 1, false, $13$, null, null, "TH-E-PGM-NAME", false, 1, 0, false, false, false);
		TH_E_DEBUG$0 = Factory.getMem(1);
		TH_E_DEBUG = Factory.getVarDisplayAcu(TH_E_DEBUG$0, 0, 1, false, $13$, null, null, "TH-E-DEBUG", false, 1, 0, false, false, false);
		TH_E_EF_UC$0 = Factory.getMem(1);
		TH_E_EF_UC = Factory.getVarDisplayAcu(TH_E_EF_UC$0, 0, 1, false, $11$, null, null, "TH-E-EF-UC", false, 1, 0, false, false, false);
		TH_E_CONFIG$0 = Factory.getMem(1);
		TH_E_CONFIG = Factory.getVarDisplayAcu(TH_E_CONFIG$0, 0, 1, false, $11$, null, null, "TH-E-CONFIG", false, 1, 0, false, false, false);
		TH_E_LCONFIG$0 = Factory.getMem(1);
		TH_E_LCONFIG = Factory.getVarDisplayAcu(TH_E_LCONFIG$0, 0, 1, false, $11$, null, null, "TH-E-LCONFIG", false, 1, 0, false, false, false);
		TH_E_DEBUG_CODE_PREFIX$0 = Factory.getMem(1);
		TH_E_DEBUG_CODE_PREFIX = Factory.getVarDisplayAcu(TH_E_DEBUG_CODE_PREFIX$0, 0, 1, false, $11$, null, null, "TH-E-DEBUG-CODE-PREFIX", false, 1, 0, false, false, false);
		// the arguments of the command the launcher starts: one occurrence each, their number in MY-PARAMETER-NUM
		MY_PARAMETER_NUM$0 = Factory.getMem(2);
		MY_PARAMETER_NUM = Factory.getVarDisplayAcu(MY_PARAMETER_NUM$0, 0, 2, false, null, null, null, "MY-PARAMETER-NUM", false, 2, 0, false, false, false);
		MY_PARAMETER$0 = Factory.getMem(0);
		MY_PARAMETER = Factory.getVarAlphanum(MY_PARAMETER$0, 0, 0, false, null, null, null, "MY-PARAMETER", false, false);
		// Occurrences of 1028 bytes over MY-PARAMETER, which has no fixed length.
		EL_PARAMETER = Factory.getVarAlphanum(MY_PARAMETER, 0, 1028, false, null, new int[] { 0 }, new int[] { 0 }, "EL-PARAMETER", false, false);
		// From here on MY-PARAMETER-NUM is the occurrence count: dynInitialize empties the table,
		// and writing occurrence n through at(n) makes the table at least n long.
		EL_PARAMETER.setDynamic(MY_PARAMETER_NUM, 0, false, null);
		TH_JAVA_OPTION_LINE$0 = Factory.getMem(2);
		TH_JAVA_OPTION_LINE = Factory.getVarDisplayAcu(TH_JAVA_OPTION_LINE$0, 0, 2, false, $277$, null, null, "TH-JAVA-OPTION-LINE", false, 2, 0, false, false, false);
		WRK_CLIBOARD$0 = Factory.getMem(0);
		WRK_CLIBOARD = Factory.getVarXAnyLength(WRK_CLIBOARD$0, 0, 0, false, null, null, null, "WRK-CLIBOARD", false, false);
		SIZE_PROMPT$0 = Factory.getMem(2);
		SIZE_PROMPT = Factory.getVarDisplayAcu(SIZE_PROMPT$0, 0, 2, false, null, null, null, "SIZE-PROMPT", false, 2, 0, false, false, false);
		// The screen: a tab control whose three pages (TAB-GROUP-VALUE 1, 2, 3) hold the settings of a
		// stand-alone run, a remote debugger and a thin client; the command line, the console and the
		// buttons under it are declared by init$500.
		ScrFactory.getGUIEnviroment().setProgName("ISL");
		SCREEN_1$0 = Factory.getMem(0);
		// Root screen. The three tab pages and, in init$500, the command line, console and buttons
		// are its children.
		SCREEN_1 = ScrFactory.getControl("SCREEN_1", null, null).setPrompt(true).endDeclaration();
		// Bound to NUM-PAG-TAB, so the selected page is kept in that digit. Its events run perform
		// paragraph 27, TAB-TYPE-EVT-PROC, with the event data in EVENT-STATUS.
		TAB_TYPE = ScrFactory.getGUITab("TAB_TYPE", SCREEN_1).setStyle("ALLOW-CONTAINER").setLinesInCell(true).setSizesInCell(true).setSize($282$.num().floatValue(), $281$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($280$.num().floatValue()).setPrompt(true).setUsing(NUM_PAG_TAB, "NO_TABLE").setEventProc(this, 27, 27, EVENT_STATUS).endDeclaration();
		TAB_TYPE_SA$0 = Factory.getMem(0);
		TAB_TYPE_SA = ScrFactory.getControl("TAB_TYPE_SA", SCREEN_1, null).setPrompt(true).endDeclaration();
		SA_CB_TERMINAL = ScrFactory.getGUICheckBox("SA_CB_TERMINAL", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $284$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($280$.num().floatValue()).setTitle($286$).setPrompt(true).setUsing(SA_TERMINAL, "NO_TABLE").setProp("EXCEPTION-VALUE", $236$).setProp("HINT", $285$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		// setAfterProc(this, 86, 86) names perform paragraph 86, SA-CMB-LAF-AFT-PROC. Every other
		// setAfterProc number in this constructor is likewise the case number of that control's
		// AFT-PROC paragraph.
		SA_CMB_LAF = ScrFactory.getGUIComboBox("SA_CMB_LAF", TAB_TYPE_SA).setStyle("DROP-LIST").setLinesInCell(true).setSizesInCell(true).setSize($289$.num().floatValue(), $288$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($287$.num().floatValue()).setPrompt(true).setAfterProc(this, 86, 86).setUsing(SA_LAF, "NO_TABLE").setProp("HINT", $290$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_CB_C = ScrFactory.getGUICheckBox("SA_CB_C", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $295$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($291$.num().floatValue()).setTitle($293$).setPrompt(true).setUsing(SA_C, "NO_TABLE").setProp("EXCEPTION-VALUE", $237$).setProp("HINT", $292$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_CB_CONLY = ScrFactory.getGUICheckBox("SA_CB_CONLY", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $295$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($294$.num().floatValue()).setTitle($297$).setPrompt(true).setUsing(SA_CONLY, "NO_TABLE").setProp("EXCEPTION-VALUE", $248$).setProp("HINT", $296$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		// ID 106 is the value CRT-STAND-ALONE puts in CONTROL-ID when a configuration file is
		// required but blank. Enabled follows SA-E-CONFIG.
		SA_EF_CONFIG = ScrFactory.getGUIEntryField("SA_EF_CONFIG", TAB_TYPE_SA).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $299$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($298$.num().floatValue()).setId(106.0F).setPrompt(true).setEnabled(SA_E_CONFIG).setAfterProc(this, 65, 65).setUsing(SA_CONFIG, "NO_TABLE").setProp("HINT", $300$).setProp("MAX-TEXT", $301$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_PB_CONFIG = ScrFactory.getGUIPushButton("SA_PB_CONFIG", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $372$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($302$.num().floatValue()).setTitle($304$).setPrompt(true).setEnabled(SA_E_CONFIG).setProp("EXCEPTION-VALUE", $259$).setProp("HINT", $303$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		// Enabled follows SA-E-DEBUG, which SA-RB-TYPE-LINK-TO sets only for a program run
		// (execution type 1).
		SA_CB_DEBUG = ScrFactory.getGUICheckBox("SA_CB_DEBUG", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $344$.num().floatValue()).setAtLine($305$.num().floatValue()).setAtColumn($280$.num().floatValue()).setTitle($307$).setPrompt(true).setEnabled(SA_E_DEBUG).setUsing(SA_DEBUG, "NO_TABLE").setProp("EXCEPTION-VALUE", $249$).setProp("HINT", $306$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		// Enabled follows SA-E-DEBUG-CODE-PREFIX, the same flag as the code-prefix field and
		// button, so it is usable only while debug is checked and allowed.
		SA_EF_DEB_JAVA_OPTION = ScrFactory.getGUIEntryField("SA_EF_DEB_JAVA_OPTION", TAB_TYPE_SA).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $308$.num().floatValue()).setAtLine($305$.num().floatValue()).setAtColumn($287$.num().floatValue()).setPrompt(true).setEnabled(SA_E_DEBUG_CODE_PREFIX).setAfterProc(this, 94, 94).setUsing(SA_DEB_JAVA_OPTION, "NO_TABLE").setProp("HINT", $310$).setProp("MAX-TEXT", $311$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_CB_COVERAGE = ScrFactory.getGUICheckBox("SA_CB_COVERAGE", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $288$.num().floatValue()).setAtLine($312$.num().floatValue()).setAtColumn($280$.num().floatValue()).setTitle($315$).setPrompt(true).setUsing(SA_COVERAGE, "NO_TABLE").setProp("EXCEPTION-VALUE", $250$).setProp("HINT", $314$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_CB_PROFILE = ScrFactory.getGUICheckBox("SA_CB_PROFILE", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $288$.num().floatValue()).setAtLine($312$.num().floatValue()).setAtColumn($287$.num().floatValue()).setTitle($319$).setPrompt(true).setUsing(SA_PROFILER, "NO_TABLE").setProp("EXCEPTION-VALUE", $316$).setProp("HINT", $318$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_CB_UPDATE = ScrFactory.getGUICheckBox("SA_CB_UPDATE", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $320$.num().floatValue()).setAtLine($312$.num().floatValue()).setAtColumn($291$.num().floatValue()).setTitle($323$).setPrompt(true).setUsing(SA_UPDATE, "NO_TABLE").setProp("EXCEPTION-VALUE", $251$).setProp("HINT", $322$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		// Enabled follows SA-E-UC, so this box can be used only while -update is checked.
		SA_CB_UC = ScrFactory.getGUICheckBox("SA_CB_UC", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $324$.num().floatValue()).setAtLine($312$.num().floatValue()).setAtColumn($294$.num().floatValue()).setTitle($326$).setPrompt(true).setEnabled(SA_E_UC).setUsing(SA_UC, "NO_TABLE").setProp("EXCEPTION-VALUE", $252$).setProp("HINT", $424$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		// ID 108 is what CRT-STAND-ALONE puts in CONTROL-ID when the updater file is missing.
		// Enabled follows SA-E-EF-UC, which needs both -update and this check box.
		SA_EF_UC = ScrFactory.getGUIEntryField("SA_EF_UC", TAB_TYPE_SA).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $299$.num().floatValue()).setAtLine($312$.num().floatValue()).setAtColumn($298$.num().floatValue()).setId(108.0F).setPrompt(true).setEnabled(SA_E_EF_UC).setAfterProc(this, 114, 114).setUsing(SA_UC_FILE, "NO_TABLE").setProp("HINT", $327$).setProp("MAX-TEXT", $301$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_PB_UC = ScrFactory.getGUIPushButton("SA_PB_UC", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $372$.num().floatValue()).setAtLine($312$.num().floatValue()).setAtColumn($302$.num().floatValue()).setTitle($304$).setPrompt(true).setEnabled(SA_E_EF_UC).setProp("EXCEPTION-VALUE", $261$).setProp("HINT", $328$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		// The seven radio buttons each store their value (1 to 7) in SA-EXECUTION-TYPE; the last
		// argument of each call is its EXCEPTION-VALUE (109 to 114).
		SA_RB_PROGRAM = saType("SA_RB_PROGRAM", $329$, $280$, $288$, $331$, $13$, $253$);
		// ID 107 matches the CONTROL-ID set in CRT-STAND-ALONE for a blank program name. MAX-TEXT
		// is 256, the length of SA-PGM-NAME.
		SA_EF_PGM_NAME = ScrFactory.getGUIEntryField("SA_EF_PGM_NAME", TAB_TYPE_SA).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $299$.num().floatValue()).setAtLine($329$.num().floatValue()).setAtColumn($287$.num().floatValue()).setId(107.0F).setPrompt(true).setEnabled(SA_E_PGM_NAME).setAfterProc(this, 66, 66).setUsing(SA_PGM_NAME, "NO_TABLE").setProp("HINT", $332$).setProp("MAX-TEXT", $51$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_RB_UTILITY = saType("SA_RB_UTILITY", $329$, $291$, $295$, $335$, $14$, $254$);
		SA_CMB_UTILITY_NAME = ScrFactory.getGUIComboBox("SA_CMB_UTILITY_NAME", TAB_TYPE_SA).setStyle("DROP-LIST").setLinesInCell(true).setSizesInCell(true).setSize($289$.num().floatValue(), $299$.num().floatValue()).setAtLine($329$.num().floatValue()).setAtColumn($298$.num().floatValue()).setPrompt(true).setEnabled(SA_E_UTILITY_NAME).setAfterProc(this, 100, 100).setUsing(SA_UTILITY_NAME, "NO_TABLE").setProp("HINT", $336$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_CB_INFO = saType("SA_CB_INFO", $287$, $337$, $295$, $339$, $15$, $255$);
		SA_EF_INFO_PGM_NAME = ScrFactory.getGUIEntryField("SA_EF_INFO_PGM_NAME", TAB_TYPE_SA).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $299$.num().floatValue()).setAtLine($287$.num().floatValue()).setAtColumn($287$.num().floatValue()).setId(110.0F).setPrompt(true).setEnabled(SA_E_INFO_PGM_NAME).setAfterProc(this, 110, 110).setUsing(SA_INFO_PGM_NAME, "NO_TABLE").setProp("HINT", $340$).setProp("MAX-TEXT", $51$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_CB_LICENSE = saType("SA_CB_LICENSE", $287$, $291$, $295$, $342$, $16$, $256$);
		SA_CB_V = saType("SA_CB_V", $287$, $343$, $344$, $346$, $18$, $257$);
		SA_CB_JOE = saType("SA_CB_JOE", $347$, $280$, $295$, $349$, $17$, $258$);
		SA_EF_JOE_SCRIPT = ScrFactory.getGUIEntryField("SA_EF_JOE_SCRIPT", TAB_TYPE_SA).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $299$.num().floatValue()).setAtLine($350$.num().floatValue()).setAtColumn($287$.num().floatValue()).setId(114.0F).setPrompt(true).setEnabled(SA_E_JOE_SCRIPT).setAfterProc(this, 113, 113).setUsing(SA_JOE_SCRIPT, "NO_TABLE").setProp("HINT", $352$).setProp("MAX-TEXT", $51$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_PB_JOE = ScrFactory.getGUIPushButton("SA_PB_JOE", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $372$.num().floatValue()).setAtLine($350$.num().floatValue()).setAtColumn($353$.num().floatValue()).setTitle($304$).setPrompt(true).setEnabled(SA_E_JOE_SCRIPT).setProp("EXCEPTION-VALUE", $262$).setProp("HINT", $355$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		// Shares EXCEPTION-VALUE 112 with SA-CB-LICENSE. Both lead to SA-RB-TYPE-LINK-TO, which
		// reads SA-EXECUTION-TYPE rather than the key, so the two buttons are still told apart.
		SA_CB_IUT = saType("SA_CB_IUT", $347$, $291$, $295$, $357$, $19$, $256$);
		SA_EF_PGM_ARGUMENT = ScrFactory.getGUIEntryField("SA_EF_PGM_ARGUMENT", TAB_TYPE_SA).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $308$.num().floatValue()).setAtLine($358$.num().floatValue()).setAtColumn($287$.num().floatValue()).setPrompt(true).setAfterProc(this, 67, 67).setUsing(SA_PGM_ARGUMENT, "NO_TABLE").setProp("HINT", $359$).setProp("MAX-TEXT", $51$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_EF_JAVA_OPTION = ScrFactory.getGUIEntryField("SA_EF_JAVA_OPTION", TAB_TYPE_SA).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $308$.num().floatValue()).setAtLine($360$.num().floatValue()).setAtColumn($287$.num().floatValue()).setPrompt(true).setAfterProc(this, 68, 68).setUsing(SA_JAVA_OPTION, "NO_TABLE").setProp("HINT", $361$).setProp("MAX-TEXT", $301$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SCREEN_1_FR_1 = ScrFactory.getGUIFrame("SCREEN_1_FR_1", TAB_TYPE_SA).setStyle("RIMMED").setLinesInCell(true).setSizesInCell(true).setSize($305$.num().floatValue(), $364$.num().floatValue()).setAtLine($362$.num().floatValue()).setAtColumn($363$.num().floatValue()).setTitle($366$).setPrompt(true).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_EF_DEBUG_CODE_PREFIX = ScrFactory.getGUIEntryField("SA_EF_DEBUG_CODE_PREFIX", TAB_TYPE_SA).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $308$.num().floatValue()).setAtLine($367$.num().floatValue()).setAtColumn($368$.num().floatValue()).setPrompt(true).setEnabled(SA_E_DEBUG_CODE_PREFIX).setAfterProc(this, 64, 64).setUsing(SA_DEBUG_CODE_PREFIX, "NO_TABLE").setProp("HINT", $369$).setProp("MAX-TEXT", $301$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SA_PB_DEBUG_CODE_PREFIX = ScrFactory.getGUIPushButton("SA_PB_DEBUG_CODE_PREFIX", TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $372$.num().floatValue()).setAtLine($370$.num().floatValue()).setAtColumn($371$.num().floatValue()).setTitle($304$).setPrompt(true).setEnabled(SA_E_DEBUG_CODE_PREFIX).setProp("EXCEPTION-VALUE", $260$).setProp("HINT", $373$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
		SCREEN_1_LA_11 = label("SCREEN_1_LA_11", TAB_TYPE_SA, $374$, $375$, $329$, $376$, $13$);
		SCREEN_1_LA_1 = label("SCREEN_1_LA_1", TAB_TYPE_SA, $280$, $377$, $344$, $378$, $13$);
		SCREEN_1_LA_3 = label("SCREEN_1_LA_3", TAB_TYPE_SA, $358$, $280$, $382$, $379$, $13$);
		SCREEN_1_LA_13 = label("SCREEN_1_LA_13", TAB_TYPE_SA, $360$, $280$, $410$, $380$, $13$);
		SCREEN_1_LA_18 = label("SCREEN_1_LA_18", TAB_TYPE_SA, $305$, $381$, $382$, $384$, $13$);
		TAB_TYPE_RD$0 = Factory.getMem(0);
		// Second page: the remote debugger settings, all carrying TAB-GROUP-VALUE 2.
		TAB_TYPE_RD = ScrFactory.getControl("TAB_TYPE_RD", SCREEN_1, null).setPrompt(true).endDeclaration();
		RD_CB_C = ScrFactory.getGUICheckBox("RD_CB_C", TAB_TYPE_RD).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $284$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($280$.num().floatValue()).setTitle($293$).setPrompt(true).setUsing(RD_C, "NO_TABLE").setProp("EXCEPTION-VALUE", $263$).setProp("HINT", $292$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		// ID 201 is the CONTROL-ID used by CRT-REMOTE-DEBUGGER-CLIENT for a missing configuration
		// file. Enabled follows RD-E-CONFIG.
		RD_EF_CONFIG = ScrFactory.getGUIEntryField("RD_EF_CONFIG", TAB_TYPE_RD).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $386$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($287$.num().floatValue()).setId(201.0F).setPrompt(true).setEnabled(RD_E_CONFIG).setAfterProc(this, 91, 91).setUsing(RD_CONFIG, "NO_TABLE").setProp("HINT", $388$).setProp("MAX-TEXT", $301$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		RD_PB_CONFIG = ScrFactory.getGUIPushButton("RD_PB_CONFIG", TAB_TYPE_RD).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $372$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($389$.num().floatValue()).setTitle($304$).setPrompt(true).setEnabled(RD_E_CONFIG).setProp("EXCEPTION-VALUE", $265$).setProp("HINT", $391$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		// ID 202 is the CONTROL-ID for a blank host. MAX-TEXT is 100, the size of RD-IP-ADRESS.
		RD_EF_IP_ADRESS = ScrFactory.getGUIEntryField("RD_EF_IP_ADRESS", TAB_TYPE_RD).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $392$.num().floatValue()).setAtLine($305$.num().floatValue()).setAtColumn($287$.num().floatValue()).setId(202.0F).setPrompt(true).setAfterProc(this, 69, 69).setUsing(RD_IP_ADRESS, "NO_TABLE").setProp("HINT", $393$).setProp("MAX-TEXT", $394$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		// Bound to the five-digit numeric RD-DEBUG-PORT. UPDATE-COMMAND-RD formats it through
		// EDIT-PORT before showing it.
		RD_EF_DEBUG_PORT = ScrFactory.getGUIEntryField("RD_EF_DEBUG_PORT", TAB_TYPE_RD).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $288$.num().floatValue()).setAtLine($305$.num().floatValue()).setAtColumn($395$.num().floatValue()).setPrompt(true).setAfterProc(this, 70, 70).setUsing(RD_DEBUG_PORT, "NO_TABLE").setProp("HINT", $396$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		RD_EF_JAVA_OPTION = ScrFactory.getGUIEntryField("RD_EF_JAVA_OPTION", TAB_TYPE_RD).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $308$.num().floatValue()).setAtLine($312$.num().floatValue()).setAtColumn($287$.num().floatValue()).setPrompt(true).setAfterProc(this, 73, 73).setUsing(RD_JAVA_OPTION, "NO_TABLE").setProp("HINT", $361$).setProp("MAX-TEXT", $301$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		SCREEN_1_FR_4 = ScrFactory.getGUIFrame("SCREEN_1_FR_4", TAB_TYPE_RD).setStyle("RIMMED").setLinesInCell(true).setSizesInCell(true).setSize($399$.num().floatValue(), $398$.num().floatValue()).setAtLine($329$.num().floatValue()).setAtColumn($397$.num().floatValue()).setTitle($366$).setPrompt(true).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		RD_EF_DEBUG_CODE_PREFIX = ScrFactory.getGUIEntryField("RD_EF_DEBUG_CODE_PREFIX", TAB_TYPE_RD).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $386$.num().floatValue()).setAtLine($368$.num().floatValue()).setAtColumn($368$.num().floatValue()).setPrompt(true).setAfterProc(this, 71, 71).setUsing(RD_DEBUG_CODE_PREFIX, "NO_TABLE").setProp("HINT", $369$).setProp("MAX-TEXT", $301$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		RD_PB_DEBUG_CODE_PREFIX = ScrFactory.getGUIPushButton("RD_PB_DEBUG_CODE_PREFIX", TAB_TYPE_RD).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $372$.num().floatValue()).setAtLine($368$.num().floatValue()).setAtColumn($401$.num().floatValue()).setTitle($304$).setPrompt(true).setProp("EXCEPTION-VALUE", $266$).setProp("HINT", $373$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		RD_CB_REMOTE_SOURCE = ScrFactory.getGUICheckBox("RD_CB_REMOTE_SOURCE", TAB_TYPE_RD).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $404$.num().floatValue()).setAtLine($402$.num().floatValue()).setAtColumn($403$.num().floatValue()).setTitle($406$).setPrompt(true).setUsing(RD_REMOTE_SOURCE, "NO_TABLE").setProp("EXCEPTION-VALUE", $264$).setProp("HINT", $405$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $14$).endDeclaration();
		SCREEN_1_LA_8 = label("SCREEN_1_LA_8", TAB_TYPE_RD, $305$, $280$, $382$, $407$, $14$);
		SCREEN_1_LA_7 = label("SCREEN_1_LA_7", TAB_TYPE_RD, $305$, $408$, $295$, $409$, $14$);
		SCREEN_1_LA_12 = label("SCREEN_1_LA_12", TAB_TYPE_RD, $368$, $375$, $329$, $376$, $14$);
		SCREEN_1_LA_14 = label("SCREEN_1_LA_14", TAB_TYPE_RD, $312$, $280$, $410$, $380$, $14$);
		TAB_TYPE_TH$0 = Factory.getMem(0);
		// Third page: the thin-client settings, TAB-GROUP-VALUE 3.
		TAB_TYPE_TH = ScrFactory.getControl("TAB_TYPE_TH", SCREEN_1, null).setPrompt(true).endDeclaration();
		TH_CMB_LAF = ScrFactory.getGUIComboBox("TH_CMB_LAF", TAB_TYPE_TH).setStyle("DROP-LIST").setLinesInCell(true).setSizesInCell(true).setSize($289$.num().floatValue(), $288$.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn($411$.num().floatValue()).setPrompt(true).setAfterProc(this, 74, 74).setUsing(TH_LAF, "NO_TABLE").setProp("HINT", $290$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		TH_CB_NODISCONNECTERR = ScrFactory.getGUICheckBox("TH_CB_NODISCONNECTERR", TAB_TYPE_TH).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $414$.num().floatValue()).setAtLine($412$.num().floatValue()).setAtColumn($413$.num().floatValue()).setTitle($417$).setPrompt(true).setUsing(TH_NODISCONNECTERROR, "NO_TABLE").setProp("EXCEPTION-VALUE", $272$).setProp("HINT", $416$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		TH_CB_NOUPDATE = ScrFactory.getGUICheckBox("TH_CB_NOUPDATE", TAB_TYPE_TH).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $288$.num().floatValue()).setAtLine($412$.num().floatValue()).setAtColumn($418$.num().floatValue()).setTitle($421$).setPrompt(true).setUsing(TH_NOUPDATE, "NO_TABLE").setProp("EXCEPTION-VALUE", $273$).setProp("HINT", $420$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		TH_CB_UC = ScrFactory.getGUICheckBox("TH_CB_UC", TAB_TYPE_TH).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $324$.num().floatValue()).setAtLine($412$.num().floatValue()).setAtColumn($422$.num().floatValue()).setTitle($326$).setPrompt(true).setUsing(TH_UC, "NO_TABLE").setProp("EXCEPTION-VALUE", $274$).setProp("HINT", $424$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		// ID 301 is the CONTROL-ID used by CRT-THIN-CLIENT when the updater file is missing.
		TH_EF_UC = ScrFactory.getGUIEntryField("TH_EF_UC", TAB_TYPE_TH).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $426$.num().floatValue()).setAtLine($412$.num().floatValue()).setAtColumn($425$.num().floatValue()).setId(301.0F).setPrompt(true).setEnabled(TH_E_EF_UC).setAfterProc(this, 118, 118).setUsing(TH_UC_FILE, "NO_TABLE").setProp("HINT", $427$).setProp("MAX-TEXT", $301$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		TH_PB_UC = ScrFactory.getGUIPushButton("TH_PB_UC", TAB_TYPE_TH).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $372$.num().floatValue()).setAtLine($412$.num().floatValue()).setAtColumn($428$.num().floatValue()).setTitle($304$).setPrompt(true).setEnabled(TH_E_EF_UC).setProp("EXCEPTION-VALUE", $275$).setProp("HINT", $429$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		TH_EF_HOSTNAME = ScrFactory.getGUIEntryField("TH_EF_HOSTNAME", TAB_TYPE_TH).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $392$.num().floatValue()).setAtLine($305$.num().floatValue()).setAtColumn($410$.num().floatValue()).setPrompt(true).setAfterProc(this, 76, 76).setUsing(TH_HOSTNAME, "NO_TABLE").setProp("HINT", $430$).setProp("MAX-TEXT", $394$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		TH_EF_PORT = ScrFactory.getGUIEntryField("TH_EF_PORT", TAB_TYPE_TH).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $392$.num().floatValue()).setAtLine($305$.num().floatValue()).setAtColumn($408$.num().floatValue()).setPrompt(true).setAfterProc(this, 75, 75).setUsing(TH_PORT, "NO_TABLE").setProp("HINT", $431$).setProp("MAX-TEXT", $394$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		TH_EF_USER = ScrFactory.getGUIEntryField("TH_EF_USER", TAB_TYPE_TH).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $414$.num().floatValue()).setAtLine($305$.num().floatValue()).setAtColumn($425$.num().floatValue()).setPrompt(true).setAfterProc(this, 101, 101).setUsing(TH_USER, "NO_TABLE").setProp("HINT", $433$).setProp("MAX-TEXT", $394$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		// SECURE style, so the password is masked on screen. UPDATE-COMMAND-TH still appends
		// TH-PASSWORD to the preview when it is not blank.
		TH_EF_PASSWORD = ScrFactory.getGUIEntryField("TH_EF_PASSWORD", TAB_TYPE_TH).setStyle("BOXED").setStyle("SECURE").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $435$.num().floatValue()).setAtLine($305$.num().floatValue()).setAtColumn($434$.num().floatValue()).setPrompt(true).setAfterProc(this, 102, 102).setUsing(TH_PASSWORD, "NO_TABLE").setProp("HINT", $437$).setProp("MAX-TEXT", $394$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		// The five function radio buttons store 1 to 5 in TH-EXECUTION-TYPE. All share
		// EXCEPTION-VALUE 301, so TH-RB-TYPE-LINK-TO decides from the stored value.
		TH_RB_PANEL = thType("TH_RB_PANEL", $413$, $288$, $439$, $438$, $13$);
		TH_RB_ADMIN = thType("TH_RB_ADMIN", $418$, $288$, $441$, $440$, $14$);
		TH_RB_INFO = thType("TH_RB_INFO", $422$, $381$, $444$, $443$, $16$);
		TH_RB_V = thType("TH_RB_V", $298$, $284$, $346$, $446$, $17$);
		TH_RB_EXECUTE = thType("TH_RB_EXECUTE", $386$, $452$, $448$, $447$, $15$);
		// This frame and everything inside EXECUTE-PROGRAM-OPTION read V-THIN-PROGRAM, so all of
		// it appears only after SCREEN-OPEN.
		THIN_EXECUTE_PROGRAM_OPTION = ScrFactory.getGUIFrame("THIN_EXECUTE_PROGRAM_OPTION", TAB_TYPE_TH).setStyle("RIMMED").setLinesInCell(true).setSizesInCell(true).setSize($449$.num().floatValue(), $302$.num().floatValue()).setAtLine($329$.num().floatValue()).setAtColumn($451$.num().floatValue()).setTitle($450$).setPrompt(true).setVisible(V_THIN_PROGRAM).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		EXECUTE_PROGRAM_OPTION$0 = Factory.getMem(0);
		EXECUTE_PROGRAM_OPTION = ScrFactory.getControl("EXECUTE_PROGRAM_OPTION", TAB_TYPE_TH, null).setPrompt(true).setVisible(V_THIN_PROGRAM).endDeclaration();
		// The th helpers return controls that are not yet ended, so each call here chains
		// endDeclaration, and setId or setEnabled where needed.
		TH_CB_C = thCheck("TH_CB_C", $453$, $284$, $344$, $293$, $292$, $268$, TH_C).endDeclaration();
		// ID 303 is the CONTROL-ID that CRT-THIN-CLIENT sets for a missing configuration or local
		// configuration file.
		TH_EF_CONFIG = thField("TH_EF_CONFIG", $453$, $452$, $395$, $388$, $301$, 77, TH_CONFIG).setId(303.0F).setEnabled(TH_E_CONFIG).endDeclaration();
		TH_CB_LC = thCheck("TH_CB_LC", $453$, $454$, $324$, $456$, $455$, $269$, TH_LC).endDeclaration();
		TH_EF_LCONFIG = thField("TH_EF_LCONFIG", $453$, $457$, $426$, $458$, $301$, 78, TH_LOCAL_CONFIG).setEnabled(TH_E_LCONFIG).endDeclaration();
		// EXCEPTION-VALUE 3003, which IS-SCREEN-1-EVALUATE-FUNC dispatches to
		// TH-PB-LCONFIG-LINK-TO. Enabled follows TH-E-LCONFIG.
		TH_PB_LCONFIG = thButton("TH_PB_LCONFIG", $453$, $459$, $460$, $278$).setEnabled(TH_E_LCONFIG).endDeclaration();
		TH_CB_DEBUG = thCheck("TH_CB_DEBUG", $461$, $284$, $344$, $307$, $306$, $270$, TH_DEBUG).setEnabled(TH_E_DEBUG).endDeclaration();
		// MAX-TEXT 5 fits the five-digit TH-DEBUGPORT. Enabled follows TH-E-DEBUG-CODE-PREFIX, so
		// the port can be typed only while debug is checked.
		TH_EF_DEBUGPORT = thField("TH_EF_DEBUGPORT", $461$, $462$, $288$, $396$, $17$, 89, TH_DEBUGPORT).setEnabled(TH_E_DEBUG_CODE_PREFIX).endDeclaration();
		// Program-type radio buttons: value 1 with EXCEPTION-VALUE 3101, and value 2 with 3102,
		// both stored in TH-PGM-EXECUTION-TYPE.
		TH_RB_PROGRAM = thPgmType("TH_RB_PROGRAM", $284$, $404$, $331$, $332$, $13$, $463$);
		// ID 302 is the CONTROL-ID set by CRT-THIN-CLIENT for a blank program or utility name.
		TH_EF_PGM_NAME = thField("TH_EF_PGM_NAME", $464$, $347$, $299$, $332$, $51$, 81, TH_PGM_NAME).setId(302.0F).setEnabled(TH_E_PGM_NAME).endDeclaration();
		TH_RB_UTILITY = thPgmType("TH_RB_UTILITY", $466$, $295$, $335$, $336$, $14$, $465$);
		TH_CMB_UTILITY_NAME = ScrFactory.getGUIComboBox("TH_CMB_UTILITY_NAME", EXECUTE_PROGRAM_OPTION).setStyle("DROP-LIST").setLinesInCell(true).setSizesInCell(true).setSize($289$.num().floatValue(), $468$.num().floatValue()).setAtLine($464$.num().floatValue()).setAtColumn($457$.num().floatValue()).setPrompt(true).setVisible(V_THIN_PROGRAM).setEnabled(TH_E_UTILITY_NAME).setAfterProc(this, 104, 104).setUsing(TH_UTILITY_NAME, "NO_TABLE").setProp("HINT", $336$).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		TH_EF_PGM_ARGUMENT = thField("TH_EF_PGM_ARGUMENT", $469$, $452$, $470$, $359$, $51$, 82, TH_PGM_ARGUMENT).endDeclaration();
		SCREEN_1_LA_17 = label("SCREEN_1_LA_17", EXECUTE_PROGRAM_OPTION, $461$, $404$, $382$, $472$, $15$);
		SCREEN_1_LA_6 = label("SCREEN_1_LA_6", EXECUTE_PROGRAM_OPTION, $469$, $284$, $382$, $379$, $15$);
		SCREEN_1_FR_2 = ScrFactory.getGUIFrame("SCREEN_1_FR_2", EXECUTE_PROGRAM_OPTION).setStyle("RIMMED").setLinesInCell(true).setSizesInCell(true).setSize($474$.num().floatValue(), $389$.num().floatValue()).setAtLine($473$.num().floatValue()).setAtColumn($280$.num().floatValue()).setTitle($366$).setPrompt(true).setVisible(V_THIN_PROGRAM).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
		TH_CB_REMOTE_SOURCE = thCheck("TH_CB_REMOTE_SOURCE", $475$, $476$, $404$, $406$, $405$, $271$, TH_REMOTE_SOURCE).setEnabled(TH_E_DEBUG_CODE_PREFIX).endDeclaration();
		SCREEN_1_LA_15 = label("SCREEN_1_LA_15", EXECUTE_PROGRAM_OPTION, $477$, $478$, $329$, $376$, $15$);
		TH_EF_DEBUG_CODE_PREFIX = thField("TH_EF_DEBUG_CODE_PREFIX", $479$, $479$, $480$, $369$, $301$, 79, TH_DEBUG_CODE_PREFIX).setEnabled(TH_E_DEBUG_CODE_PREFIX).endDeclaration();
		TH_PB_DEBUG_CODE_PREFIX = thButton("TH_PB_DEBUG_CODE_PREFIX", $479$, $481$, $373$, $276$).setEnabled(TH_E_DEBUG_CODE_PREFIX).endDeclaration();
		// The rest of the thin-client page and the controls under the tab are declared in
		// init$500, which must run after TAB-TYPE-TH and the data items exist.
		init$500();
	}

	/** A label on a tab page (TAB-GROUP-VALUE page). */
	private BaseGUIControl label(String name, BaseGUIControl parent, NumericVar line, NumericVar col, NumericVar size, PicX title, NumericVar page) {
		BaseGUIControl c = ScrFactory.getGUILabel(name, parent).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), size.num().floatValue()).setAtLine(line.num().floatValue()).setAtColumn(col.num().floatValue()).setTitle(title).setPrompt(true);
		// Labels inside EXECUTE-PROGRAM-OPTION also read V-THIN-PROGRAM, so they appear and
		// disappear with the program options; labels on the pages themselves have no visibility
		// binding.
		if (parent == EXECUTE_PROGRAM_OPTION) {
			c.setVisible(V_THIN_PROGRAM);
		}
		return c.setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", page).endDeclaration();
	}

	/** A radio button of the stand-alone run's kind (SA-EXECUTION-TYPE = value). */
	private BaseGUIControl saType(String name, NumericVar line, NumericVar col, NumericVar size, PicX title, NumericVar value, NumericVar exception) {
		// All seven buttons bind SA-EXECUTION-TYPE and share GROUP 1, so selecting one stores its
		// GROUP-VALUE there. The separate EXCEPTION-VALUE makes the accept report the click.
		return ScrFactory.getGUIRadioButton(name, TAB_TYPE_SA).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), size.num().floatValue()).setAtLine(line.num().floatValue()).setAtColumn(col.num().floatValue()).setTitle(title).setPrompt(true).setUsing(SA_EXECUTION_TYPE, "NO_TABLE").setProp("GROUP", $13$).setProp("GROUP-VALUE", value).setProp("EXCEPTION-VALUE", exception).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $13$).endDeclaration();
	}

	/** A radio button of the thin client's function (TH-EXECUTION-TYPE = value). */
	private BaseGUIControl thType(String name, NumericVar col, NumericVar size, PicX title, PicX hint, NumericVar value) {
		// GROUP 2 with a single EXCEPTION-VALUE, 301, for every button. The line is fixed at $280$
		// and only the column and width vary.
		return ScrFactory.getGUIRadioButton(name, TAB_TYPE_TH).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), size.num().floatValue()).setAtLine($280$.num().floatValue()).setAtColumn(col.num().floatValue()).setTitle(title).setPrompt(true).setUsing(TH_EXECUTION_TYPE, "NO_TABLE").setProp("GROUP", $14$).setProp("GROUP-VALUE", value).setProp("EXCEPTION-VALUE", $267$).setProp("HINT", hint).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
	}

	/** A radio button of what a thin client executes (TH-PGM-EXECUTION-TYPE = value). */
	private BaseGUIControl thPgmType(String name, NumericVar col, NumericVar size, PicX title, PicX hint, NumericVar value, NumericVar exception) {
		// GROUP 3 inside EXECUTE-PROGRAM-OPTION, on the line given by $464$, and visible only with
		// the program options.
		return ScrFactory.getGUIRadioButton(name, EXECUTE_PROGRAM_OPTION).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), size.num().floatValue()).setAtLine($464$.num().floatValue()).setAtColumn(col.num().floatValue()).setTitle(title).setPrompt(true).setVisible(V_THIN_PROGRAM).setUsing(TH_PGM_EXECUTION_TYPE, "NO_TABLE").setProp("GROUP", $15$).setProp("GROUP-VALUE", value).setProp("EXCEPTION-VALUE", exception).setProp("HINT", hint).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$).endDeclaration();
	}

	/** A check box of the thin client's program options, not yet ended. */
	private BaseGUIControl thCheck(String name, NumericVar line, NumericVar col, NumericVar size, PicX title, PicX hint, NumericVar exception, NumericVar using) {
		// Left open so the caller can add setEnabled before endDeclaration; the declaration is not
		// complete until that call.
		return ScrFactory.getGUICheckBox(name, EXECUTE_PROGRAM_OPTION).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), size.num().floatValue()).setAtLine(line.num().floatValue()).setAtColumn(col.num().floatValue()).setTitle(title).setPrompt(true).setVisible(V_THIN_PROGRAM).setUsing(using, "NO_TABLE").setProp("EXCEPTION-VALUE", exception).setProp("HINT", hint).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$);
	}

	/** An entry field of the thin client's program options (AFTER procedure after), not yet ended. */
	private BaseGUIControl thField(String name, NumericVar line, NumericVar col, NumericVar size, PicX hint, NumericVar maxText, int after, com.veltera.types.CobolVar using) {
		// The after-procedure number given as after becomes both bounds of setAfterProc, so
		// exactly that one perform paragraph runs when the field is left.
		return ScrFactory.getGUIEntryField(name, EXECUTE_PROGRAM_OPTION).setStyle("BOXED").setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), size.num().floatValue()).setAtLine(line.num().floatValue()).setAtColumn(col.num().floatValue()).setPrompt(true).setVisible(V_THIN_PROGRAM).setAfterProc(this, after, after).setUsing(using, "NO_TABLE").setProp("HINT", hint).setProp("MAX-TEXT", maxText).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$);
	}

	/** A browse button ("...") of the thin client's program options, not yet ended. */
	private BaseGUIControl thButton(String name, NumericVar line, NumericVar col, PicX hint, NumericVar exception) {
		// Every browse button has the title "..." and the same width ($372$). Only the position,
		// hint and EXCEPTION-VALUE differ.
		return ScrFactory.getGUIPushButton(name, EXECUTE_PROGRAM_OPTION).setLinesInCell(true).setSizesInCell(true).setSize($280$.num().floatValue(), $372$.num().floatValue()).setAtLine(line.num().floatValue()).setAtColumn(col.num().floatValue()).setTitle($304$).setPrompt(true).setVisible(V_THIN_PROGRAM).setProp("EXCEPTION-VALUE", exception).setProp("HINT", hint).setProp("TAB-GROUP", TAB_TYPE).setProp("TAB-GROUP-VALUE", $15$);
	}

	/**
	 * Declares the thin-client Java options field and the thin-page labels, then the controls
	 * placed directly on SCREEN-1: Cancel, Run, the console frame and list, the command line and
	 * the hidden clipboard field.
	 */
	void init$500() {
		TH_EF_JAVA_OPTION = com.veltera.gui.server.ScrFactory.getGUIEntryField("TH_EF_JAVA_OPTION", TAB_TYPE_TH)
			.setStyle("VSCROLL")
			.setStyle("BOXED")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $483$.num().floatValue())
			.setAtLine(TH_JAVA_OPTION_LINE)
			.setAtColumn($411$.num().floatValue())
			.setId(48.0F)
			.setPrompt(true)
			.setAfterProc(this, 83, 83)
			.setUsing(TH_JAVA_OPTION, "NO_TABLE")
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.setProp("HINT", $361$)
			.setProp("MAX-TEXT", $311$)
			.endDeclaration();
		SCREEN_1_LA_4 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_4", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $344$.num().floatValue())
			.setAtLine($280$.num().floatValue())
			.setAtColumn($280$.num().floatValue())
			.setId(16.0F)
			.setTitle($378$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		SCREEN_1_LA_9 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_9", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $344$.num().floatValue())
			.setAtLine($305$.num().floatValue())
			.setAtColumn($484$.num().floatValue())
			.setId(33.0F)
			.setTitle($485$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		SCREEN_1_LA_10 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_10", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $486$.num().floatValue())
			.setAtLine($305$.num().floatValue())
			.setAtColumn($280$.num().floatValue())
			.setId(36.0F)
			.setTitle($487$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		// This label follows the same line field as TH-EF-JAVA-OPTION, so the two always move
		// together.
		SCREEN_1_LA_16 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_16", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $410$.num().floatValue())
			.setAtLine(TH_JAVA_OPTION_LINE)
			.setAtColumn($280$.num().floatValue())
			.setId(47.0F)
			.setTitle($380$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		SCREEN_1_LA_2 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_2", TAB_TYPE_TH)
			.setStyle("TRANSPARENT")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $284$.num().floatValue())
			.setAtLine($305$.num().floatValue())
			.setAtColumn($422$.num().floatValue())
			.setId(9.0F)
			.setTitle($489$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		SCREEN_1_LA_19 = com.veltera.gui.server.ScrFactory.getGUILabel("SCREEN_1_LA_19", TAB_TYPE_TH)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($280$.num().floatValue(), $295$.num().floatValue())
			.setAtLine($305$.num().floatValue())
			.setAtColumn($490$.num().floatValue())
			.setId(61.0F)
			.setTitle($492$)
			.setPrompt(true)
			.setProp("TAB-GROUP", TAB_TYPE)
			.setProp("TAB-GROUP-VALUE", $15$)
			.endDeclaration();
		// EXCEPTION-VALUE 27 ($43$) is the code that ends the loop in IS-SCREEN-1-PROC, so
		// pressing Cancel closes the launcher.
		PB_CANCEL = com.veltera.gui.server.ScrFactory.getGUIPushButton("PB_CANCEL", SCREEN_1)
			.setStyle("HEIGHT-IN-CELLS")
			.setStyle("WIDTH-IN-CELLS")
			.setSize($494$.num().floatValue(), $382$.num().floatValue())
			.setAtLine($493$.num().floatValue())
			.setAtColumn($308$.num().floatValue())
			.setId(89.0F)
			.setTitle($496$)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", $43$)
			.endDeclaration();
		// EXCEPTION-VALUE 1000 is dispatched to PB-RUN-LINK-TO. The hint set here is the
		// stand-alone one; TAB-TYPE-AFT-TABCHG-DIS replaces it on every page change.
		PB_RUN = com.veltera.gui.server.ScrFactory.getGUIPushButton("PB_RUN", SCREEN_1)
			.setStyle("HEIGHT-IN-CELLS")
			.setStyle("WIDTH-IN-CELLS")
			.setSize($494$.num().floatValue(), $382$.num().floatValue())
			.setAtLine($493$.num().floatValue())
			.setAtColumn($497$.num().floatValue())
			.setId(27.0F)
			.setTitle($499$)
			.setPrompt(true)
			.setProp("EXCEPTION-VALUE", $301$)
			.setProp("HINT", $498$)
			.endDeclaration();
		SCREEN_1_FR_3 = com.veltera.gui.server.ScrFactory.getGUIFrame("SCREEN_1_FR_3", SCREEN_1)
			.setStyle("RIMMED")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($404$.num().floatValue(), $281$.num().floatValue())
			.setAtLine($500$.num().floatValue())
			.setAtColumn($280$.num().floatValue())
			.setId(81.0F)
			.setTitle($502$)
			.setPrompt(true)
			.endDeclaration();
		// UNSORTED keeps the output lines in arrival order. The fixed font keeps the columns of
		// the child's output lined up.
		LIST_CONSOLE = com.veltera.gui.server.ScrFactory.getGUIListBox("LIST_CONSOLE", SCREEN_1)
			.setStyle("BOXED")
			.setStyle("UNSORTED")
			.setFont(FIXED_FONT)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($382$.num().floatValue(), $504$.num().floatValue())
			.setAtLine($503$.num().floatValue())
			.setAtColumn($403$.num().floatValue())
			.setId(78.0F)
			.setPrompt(true)
			.endDeclaration();
		// READ-ONLY field bound to STATUS-COMMAND; the user sees the command but cannot edit it.
		// Its events go to perform paragraph 26.
		EF_COMMAND = com.veltera.gui.server.ScrFactory.getGUIEntryField("EF_COMMAND", SCREEN_1)
			.setStyle("READ-ONLY")
			.setStyle("BOXED")
			.setFont(COMMAND_FONT)
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($494$.num().floatValue(), $505$.num().floatValue())
			.setAtLine($395$.num().floatValue())
			.setAtColumn($280$.num().floatValue())
			.setId(49.0F)
			.setColorBackRGB($506$.theValue.intValue())
			.setColorForeRGB($507$.theValue.intValue())
			.setPrompt(true)
			.setUsing(STATUS_COMMAND, "NO_TABLE")
			.setEventProc(this, 26, 26, EVENT_STATUS)
			.setProp("HINT", $509$)
			.setProp("BITMAP-HANDLE", ISL_PNG)
			.setProp("BITMAP-WIDTH", $39$)
			.setProp("BITMAP-TRAILING-NUMBER", $13$)
			.setProp("BITMAP-HINT", $510$)
			.setProp("BITMAP-TRAILING-HINT", $510$)
			.setProp("BITMAP-TRAILING-ROLLOVER", $14$)
			.endDeclaration();
		// Invisible and never shown. MENU-COPY-COMMAND-LINK-TO uses it only to carry the text
		// being copied.
		EF_CLIPBOARD = com.veltera.gui.server.ScrFactory.getGUIEntryField("EF_CLIPBOARD", SCREEN_1)
			.setStyle("3-D")
			.setLinesInCell(true)
			.setSizesInCell(true)
			.setSize($397$.num().floatValue(), $513$.num().floatValue())
			.setAtLine($511$.num().floatValue())
			.setAtColumn($512$.num().floatValue())
			.setId(91.0F)
			.setPrompt(true)
			.setVisible(false)
			.endDeclaration();
}


	/**
	 * Returns null, so main passes a null argument array to call, which then finds gArgs already
	 * set and keeps it.
	 */
	public Object[] _setCommandLineArgs(String[] args) {
		Factory factory = Factory.get();
		this.gArgs = args;
		factory.gArgs = args;
		return null;
}

	/**
	 * Entry point for a standalone start. It installs the GUI factory, creates the program, stores
	 * the command-line arguments and calls it, maps the outcome to an exit code, and ends the
	 * process with Factory.stopRun and System.exit.
	 */
	public static void main(String[] argv) {
		Object[] call_args = argv;
		int exit_code = 0;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		VelteraCall the_call = new ISL();
		Object[] args = ((ISL)the_call)._setCommandLineArgs(argv);
		Logger _log = LoggerFactory.get(2);
		// Loops only to handle NewRunUnitException; every other outcome reaches the break and
		// leaves the loop after one pass.
		while(true) {
			try {
				// The program is pushed as the active call before call runs, so the runtime sees
				// it as the current program.
				the_call = Factory.activeCallsPush(the_call, call_args);
				if (_log != null)
					_log.info("ENTER PROGRAM 'ISL' {");
				// Normally never reached with a value: IS-EXIT-RTN throws StopRunException when
				// the program was not called, so exit_code usually comes from the catch below.
				exit_code = ((CobolVar)the_call.call(args)).toint();
			} catch (NewRunUnitException nruex) {
				// restart with the program and arguments of the new run unit
				Factory.activeCallsPop();
				// Replaces the program and its arguments with those of the new run unit and calls
				// again; the finally block still logs the exit of the old one first.
				the_call = nruex.call;
				call_args = nruex.argv;
				args = call_args;
				continue;
			} catch (StopRunException srex) {
				// The exit code carried by the exception: RETURN-CODE, as IS-EXIT-RTN passes it.
				exit_code = srex.getExitCode();
			} catch(Throwable t) {
				// Any other failure is written with its stack trace to the current log, if there
				// is one, shown in an error box, and turned into exit code 255.
				Logger log = LoggerFactory.getCurrLog();
				if (log != null) {
					StringWriter str_writer = new StringWriter();
					t.printStackTrace(new PrintWriter(str_writer));
					log.info(str_writer.toString());
				}
				ErrorBox.show(t);
				exit_code = 255;
			} finally {
				if (_log != null)
					_log.info("EXIT PROGRAM 'ISL' }");
			}
			break;
		}
		// Factory.stopRun runs before System.exit, so the runtime finishes its stop processing
		// first.
		Factory.stopRun(exit_code);
		System.exit(exit_code);
	}

	public int velteraVersion () {
		return 1060;
	}

	public int velteraRequired () {
		return 1057;
	}

	public void finalize() {
	}

	/**
	 * Entry used by main and by other programs. It checks the version, fills gArgs from argv if
	 * nothing set them, and runs perform(1, 120). A GobackException returns its value when it
	 * carries one, and otherwise the method returns RETURN-CODE.
	 */
	public Object call(Object argv[]) {
		Version.checkVersion(this);
		// When another program is the caller, no command line was stored, so the caller's
		// arguments become gArgs. A null argv element leaves a null slot.
		if (gArgs == null && argv != null) {
			gArgs = new String[argv.length];
			for (int i=0; i < argv.length; i++) {
				if (argv[i] != null)
					gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		try {
			// perform(1, 120) starts at MAIN-LOGIC. Because MAIN-LOGIC ends in IS-EXIT-RTN, which
			// always throws, the cases after 1 are not reached by falling through from here.
			perform(1, 120);
		} catch (GobackException g) {
			if (g.getReturnValue() != null) {
				CobolVar ret = g.getReturnValue();
				return ret;
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}


    // Runs the numbered paragraphs in order, starting at label, and stops after the paragraph
    // whose number is last. A GotoException restarts the run at the paragraph it names.
    @Override
    public void perform(int label, int last) {
        // The loop repeats only after a GotoException; every other path sets running to false.
        boolean running = true;
        while (running) {
            try {
                // The cases have no break, so after one paragraph control falls into the next
                // until last matches. For example, the event procedure perform(27, 27) runs only
                // TAB-TYPE-EVT-PROC.
                switch(label) {
                    case 1 :
                        // Call MAIN-LOGIC, if last=1 then return
                        label=MAIN_LOGIC();
                        if (last==1) { running=false; continue; }
                    case 2 :
                        // Call IS-EXTENDED-FILE-STATUS, if last=2 then return
                        label=IS_EXTENDED_FILE_STATUS();
                        if (last==2) { running=false; continue; }
                    case 3 :
                        // Call IS-SHOW-MSG, if last=3 then return
                        label=IS_SHOW_MSG();
                        if (last==3) { running=false; continue; }
                    case 4 :
                        // Call IS-MESSAGE-BOX, if last=4 then return
                        label=IS_MESSAGE_BOX();
                        if (last==4) { running=false; continue; }
                    case 5 :
                        // Call IS-INITIAL-ROUTINE, if last=5 then return
                        label=IS_INITIAL_ROUTINE();
                        if (last==5) { running=false; continue; }
                    case 6 :
                        // Call IS-LOAD-BITMAPS, if last=6 then return
                        label=IS_LOAD_BITMAPS();
                        if (last==6) { running=false; continue; }
                    case 7 :
                        // Call IS-INIT-POPUP, if last=7 then return
                        label=IS_INIT_POPUP();
                        if (last==7) { running=false; continue; }
                    case 8 :
                        // Call IS-EXIT-RTN, if last=8 then return
                        label=IS_EXIT_RTN();
                        if (last==8) { running=false; continue; }
                    case 9 :
                        // Call IS-DESTROY-BITMAPS, if last=9 then return
                        label=IS_DESTROY_BITMAPS();
                        if (last==9) { running=false; continue; }
                    case 10 :
                        // Call IS-DESTROY-MENUS, if last=10 then return
                        label=IS_DESTROY_MENUS();
                        if (last==10) { running=false; continue; }
                    case 11 :
                        // Call IS-SCREEN-1-ROUTINE, if last=11 then return
                        label=IS_SCREEN_1_ROUTINE();
                        if (last==11) { running=false; continue; }
                    case 12 :
                        // Call IS-SCREEN-1-SCRN, if last=12 then return
                        label=IS_SCREEN_1_SCRN();
                        if (last==12) { running=false; continue; }
                    case 13 :
                        // Call IS-SCREEN-1-CREATE, if last=13 then return
                        label=IS_SCREEN_1_CREATE();
                        if (last==13) { running=false; continue; }
                    case 14 :
                        // Call IS-SCREEN-1-INIT-DATA, if last=14 then return
                        label=IS_SCREEN_1_INIT_DATA();
                        if (last==14) { running=false; continue; }
                    case 15 :
                        // Call IS-SA-CMB-LAF-CONTENT, if last=15 then return
                        label=IS_SA_CMB_LAF_CONTENT();
                        if (last==15) { running=false; continue; }
                    case 16 :
                        // Call IS-SA-CMB-UTILITY-NAME-CONTENT, if last=16 then return
                        label=IS_SA_CMB_UTILITY_NAME_CONTENT();
                        if (last==16) { running=false; continue; }
                    case 17 :
                        // Call IS-TH-CMB-LAF-CONTENT, if last=17 then return
                        label=IS_TH_CMB_LAF_CONTENT();
                        if (last==17) { running=false; continue; }
                    case 18 :
                        // Call IS-TH-CMB-UTILITY-NAME-CONTENT, if last=18 then return
                        label=IS_TH_CMB_UTILITY_NAME_CONTENT();
                        if (last==18) { running=false; continue; }
                    case 19 :
                        // Call IS-LIST-CONSOLE-CONTENT, if last=19 then return
                        label=IS_LIST_CONSOLE_CONTENT();
                        if (last==19) { running=false; continue; }
                    case 20 :
                        // Call IS-SCREEN-1-PROC, if last=20 then return
                        label=IS_SCREEN_1_PROC();
                        if (last==20) { running=false; continue; }
                    case 21 :
                        // Call IS-SCREEN-1-EVALUATE-FUNC, if last=21 then return
                        label=IS_SCREEN_1_EVALUATE_FUNC();
                        if (last==21) { running=false; continue; }
                    case 22 :
                        // Call IS-SCREEN-1-EXIT, if last=22 then return
                        label=IS_SCREEN_1_EXIT();
                        if (last==22) { running=false; continue; }
                    case 23 :
                        // Call IS-CREATE-MENU-COPY-COMMAND, if last=23 then return
                        label=IS_CREATE_MENU_COPY_COMMAND();
                        if (last==23) { running=false; continue; }
                    case 24 :
                        // Call IS-MENU-COPY-COMMAND, jump to the returned paragraph if positive,
                        // if last=24 then return
                        if ((label=IS_MENU_COPY_COMMAND()) > 0) continue;
                        if (last==24) { running=false; continue; }
                    case 25 :
                        // Call IS-MENU-COPY-COMMAND-EXIT, if last=25 then return
                        label=IS_MENU_COPY_COMMAND_EXIT();
                        if (last==25) { running=false; continue; }
                    case 26 :
                        // Call EF-COMMAND-EVT-PROC, if last=26 then return
                        label=EF_COMMAND_EVT_PROC();
                        if (last==26) { running=false; continue; }
                    case 27 :
                        // Call TAB-TYPE-EVT-PROC, if last=27 then return
                        label=TAB_TYPE_EVT_PROC();
                        if (last==27) { running=false; continue; }
                    case 28 :
                        // Call PB-RUN-LINK-TO, if last=28 then return
                        label=PB_RUN_LINK_TO();
                        if (last==28) { running=false; continue; }
                    case 29 :
                        // Call SA-PB-DEBUG-CODE-PREFIX-LINK-TO, if last=29 then return
                        label=SA_PB_DEBUG_CODE_PREFIX_LINK_TO();
                        if (last==29) { running=false; continue; }
                    case 30 :
                        // Call TAB-TYPE-AFT-TABCHG-DIS, if last=30 then return
                        label=TAB_TYPE_AFT_TABCHG_DIS();
                        if (last==30) { running=false; continue; }
                    case 31 :
                        // Call SA-PB-CONFIG-LINK-TO, if last=31 then return
                        label=SA_PB_CONFIG_LINK_TO();
                        if (last==31) { running=false; continue; }
                    case 32 :
                        // Call ENABLE-DISABLE-SA-CONFIG, if last=32 then return
                        label=ENABLE_DISABLE_SA_CONFIG();
                        if (last==32) { running=false; continue; }
                    case 33 :
                        // Call ENABLE-DISABLE-TH-CONFIG, if last=33 then return
                        label=ENABLE_DISABLE_TH_CONFIG();
                        if (last==33) { running=false; continue; }
                    case 34 :
                        // Call ENABLE-DISABLE-RD-CONFIG, if last=34 then return
                        label=ENABLE_DISABLE_RD_CONFIG();
                        if (last==34) { running=false; continue; }
                    case 35 :
                        // Call SCREEN-1-BEF-CREATE, if last=35 then return
                        label=SCREEN_1_BEF_CREATE();
                        if (last==35) { running=false; continue; }
                    case 36 :
                        // Call LOAD-DEFUALT-FROM-ENVIRONMENT, if last=36 then return
                        label=LOAD_DEFUALT_FROM_ENVIRONMENT();
                        if (last==36) { running=false; continue; }
                    case 37 :
                        // Call SCREEN-CLOSE, if last=37 then return
                        label=SCREEN_CLOSE();
                        if (last==37) { running=false; continue; }
                    case 38 :
                        // Call SCREEN-OPEN, if last=38 then return
                        label=SCREEN_OPEN();
                        if (last==38) { running=false; continue; }
                    case 39 :
                        // Call CRT-STAND-ALONE, if last=39 then return
                        label=CRT_STAND_ALONE();
                        if (last==39) { running=false; continue; }
                    case 40 :
                        // Call CRT-REMOTE-DEBUGGER-CLIENT, if last=40 then return
                        label=CRT_REMOTE_DEBUGGER_CLIENT();
                        if (last==40) { running=false; continue; }
                    case 41 :
                        // Call CRT-THIN-CLIENT, if last=41 then return
                        label=CRT_THIN_CLIENT();
                        if (last==41) { running=false; continue; }
                    case 42 :
                        // Call RUN-STAND-ALONE, if last=42 then return
                        label=RUN_STAND_ALONE();
                        if (last==42) { running=false; continue; }
                    case 43 :
                        // Call RUN-REMOTE-DEBUGGER, if last=43 then return
                        label=RUN_REMOTE_DEBUGGER();
                        if (last==43) { running=false; continue; }
                    case 44 :
                        // Call RUN-THIN-CLIENT, if last=44 then return
                        label=RUN_THIN_CLIENT();
                        if (last==44) { running=false; continue; }
                    case 45 :
                        // Call EXECUTE-RUNTIME, if last=45 then return
                        label=EXECUTE_RUNTIME();
                        if (last==45) { running=false; continue; }
                    case 46 :
                        // Call P-SYSERR, if last=46 then return
                        label=P_SYSERR();
                        if (last==46) { running=false; continue; }
                    case 47 :
                        // Call TH-PB-LCONFIG-LINK-TO, if last=47 then return
                        label=TH_PB_LCONFIG_LINK_TO();
                        if (last==47) { running=false; continue; }
                    case 48 :
                        // Call RD-PB-DEBUG-CODE-PREFIX-LINK-TO, if last=48 then return
                        label=RD_PB_DEBUG_CODE_PREFIX_LINK_TO();
                        if (last==48) { running=false; continue; }
                    case 49 :
                        // Call TH-PB-DEBUG-CODE-PREFIX-LINK-TO, if last=49 then return
                        label=TH_PB_DEBUG_CODE_PREFIX_LINK_TO();
                        if (last==49) { running=false; continue; }
                    case 50 :
                        // Call UPDATE-COMMAND, if last=50 then return
                        label=UPDATE_COMMAND();
                        if (last==50) { running=false; continue; }
                    case 51 :
                        // Call UPDATE-COMMAND-SA, if last=51 then return
                        label=UPDATE_COMMAND_SA();
                        if (last==51) { running=false; continue; }
                    case 52 :
                        // Call UPDATE-COMMAND-RD, if last=52 then return
                        label=UPDATE_COMMAND_RD();
                        if (last==52) { running=false; continue; }
                    case 53 :
                        // Call UPDATE-COMMAND-TH, if last=53 then return
                        label=UPDATE_COMMAND_TH();
                        if (last==53) { running=false; continue; }
                    case 54 :
                        // Call SA-CB-TERMINAL-LINK-TO, if last=54 then return
                        label=SA_CB_TERMINAL_LINK_TO();
                        if (last==54) { running=false; continue; }
                    case 55 :
                        // Call SA-CB-C-LINK-TO, if last=55 then return
                        label=SA_CB_C_LINK_TO();
                        if (last==55) { running=false; continue; }
                    case 56 :
                        // Call SA-CB-CONLY-LINK-TO, if last=56 then return
                        label=SA_CB_CONLY_LINK_TO();
                        if (last==56) { running=false; continue; }
                    case 57 :
                        // Call SA-CB-DEBUG-LINK-TO, if last=57 then return
                        label=SA_CB_DEBUG_LINK_TO();
                        if (last==57) { running=false; continue; }
                    case 58 :
                        // Call ENABLE-DISABLE-SA-DEBUG-FIELD, if last=58 then return
                        label=ENABLE_DISABLE_SA_DEBUG_FIELD();
                        if (last==58) { running=false; continue; }
                    case 59 :
                        // Call TH-RB-TYPE-LINK-TO, if last=59 then return
                        label=TH_RB_TYPE_LINK_TO();
                        if (last==59) { running=false; continue; }
                    case 60 :
                        // Call TH-CB-C-LINK-TO, if last=60 then return
                        label=TH_CB_C_LINK_TO();
                        if (last==60) { running=false; continue; }
                    case 61 :
                        // Call TH-CB-LC-LINK-TO, if last=61 then return
                        label=TH_CB_LC_LINK_TO();
                        if (last==61) { running=false; continue; }
                    case 62 :
                        // Call TH-CB-DEBUG-LINK-TO, if last=62 then return
                        label=TH_CB_DEBUG_LINK_TO();
                        if (last==62) { running=false; continue; }
                    case 63 :
                        // Call ENABLE-DISABLE-TH-DEBUG-FIELD, if last=63 then return
                        label=ENABLE_DISABLE_TH_DEBUG_FIELD();
                        if (last==63) { running=false; continue; }
                    case 64 :
                        // Call SA-EF-DEBUG-CODE-PREFIX-AFT-PROC, if last=64 then return
                        label=SA_EF_DEBUG_CODE_PREFIX_AFT_PROC();
                        if (last==64) { running=false; continue; }
                    case 65 :
                        // Call SA-EF-CONFIG-AFT-PROC, if last=65 then return
                        label=SA_EF_CONFIG_AFT_PROC();
                        if (last==65) { running=false; continue; }
                    case 66 :
                        // Call SA-EF-PGM-NAME-AFT-PROC, if last=66 then return
                        label=SA_EF_PGM_NAME_AFT_PROC();
                        if (last==66) { running=false; continue; }
                    case 67 :
                        // Call SA-EF-PGM-ARGUMENT-AFT-PROC, if last=67 then return
                        label=SA_EF_PGM_ARGUMENT_AFT_PROC();
                        if (last==67) { running=false; continue; }
                    case 68 :
                        // Call SA-EF-JAVA-OPTION-AFT-PROC, if last=68 then return
                        label=SA_EF_JAVA_OPTION_AFT_PROC();
                        if (last==68) { running=false; continue; }
                    case 69 :
                        // Call RD-EF-IP-ADRESS-AFT-PROC, if last=69 then return
                        label=RD_EF_IP_ADRESS_AFT_PROC();
                        if (last==69) { running=false; continue; }
                    case 70 :
                        // Call RD-EF-DEBUG-PORT-AFT-PROC, if last=70 then return
                        label=RD_EF_DEBUG_PORT_AFT_PROC();
                        if (last==70) { running=false; continue; }
                    case 71 :
                        // Call RD-EF-DEBUG-CODE-PREFIX-AFT-PROC, if last=71 then return
                        label=RD_EF_DEBUG_CODE_PREFIX_AFT_PROC();
                        if (last==71) { running=false; continue; }
                    case 72 :
                        // Call RD-CB-REMOTE-SOURCE-LINK-TO, if last=72 then return
                        label=RD_CB_REMOTE_SOURCE_LINK_TO();
                        if (last==72) { running=false; continue; }
                    case 73 :
                        // Call RD-EF-JAVA-OPTION-AFT-PROC, if last=73 then return
                        label=RD_EF_JAVA_OPTION_AFT_PROC();
                        if (last==73) { running=false; continue; }
                    case 74 :
                        // Call TH-CMB-LAF-AFT-PROC, if last=74 then return
                        label=TH_CMB_LAF_AFT_PROC();
                        if (last==74) { running=false; continue; }
                    case 75 :
                        // Call TH-EF-PORT-AFT-PROC, if last=75 then return
                        label=TH_EF_PORT_AFT_PROC();
                        if (last==75) { running=false; continue; }
                    case 76 :
                        // Call TH-EF-HOSTNAME-AFT-PROC, if last=76 then return
                        label=TH_EF_HOSTNAME_AFT_PROC();
                        if (last==76) { running=false; continue; }
                    case 77 :
                        // Call TH-EF-CONFIG-AFT-PROC, if last=77 then return
                        label=TH_EF_CONFIG_AFT_PROC();
                        if (last==77) { running=false; continue; }
                    case 78 :
                        // Call TH-EF-LCONFIG-AFT-PROC, if last=78 then return
                        label=TH_EF_LCONFIG_AFT_PROC();
                        if (last==78) { running=false; continue; }
                    case 79 :
                        // Call TH-EF-DEBUG-CODE-PREFIX-AFT-PROC, if last=79 then return
                        label=TH_EF_DEBUG_CODE_PREFIX_AFT_PROC();
                        if (last==79) { running=false; continue; }
                    case 80 :
                        // Call TH-CB-REMOTE-SOURCE-LINK-TO, if last=80 then return
                        label=TH_CB_REMOTE_SOURCE_LINK_TO();
                        if (last==80) { running=false; continue; }
                    case 81 :
                        // Call TH-EF-PGM-NAME-AFT-PROC-AFT-PROC, if last=81 then return
                        label=TH_EF_PGM_NAME_AFT_PROC_AFT_PROC();
                        if (last==81) { running=false; continue; }
                    case 82 :
                        // Call TH-EF-PGM-ARGUMENT-AFT-PROC, if last=82 then return
                        label=TH_EF_PGM_ARGUMENT_AFT_PROC();
                        if (last==82) { running=false; continue; }
                    case 83 :
                        // Call TH-EF-JAVA-OPTION-AFT-PROC, if last=83 then return
                        label=TH_EF_JAVA_OPTION_AFT_PROC();
                        if (last==83) { running=false; continue; }
                    case 84 :
                        // Call TH-CB-NODISCONNECTERR-LINK-TO, if last=84 then return
                        label=TH_CB_NODISCONNECTERR_LINK_TO();
                        if (last==84) { running=false; continue; }
                    case 85 :
                        // Call MENU-COPY-COMMAND-LINK-TO, if last=85 then return
                        label=MENU_COPY_COMMAND_LINK_TO();
                        if (last==85) { running=false; continue; }
                    case 86 :
                        // Call SA-CMB-LAF-AFT-PROC, if last=86 then return
                        label=SA_CMB_LAF_AFT_PROC();
                        if (last==86) { running=false; continue; }
                    case 87 :
                        // Call NORMALIZE-JAVA-OPTION-FOR-COMMAND-WITHOUT-J, if last=87 then return
                        label=NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
                        if (last==87) { running=false; continue; }
                    case 88 :
                        // Call NORMALIZE-JAVA-OPTION-FOR-COMMAND-WITH-J, if last=88 then return
                        label=NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
                        if (last==88) { running=false; continue; }
                    case 89 :
                        // Call TH-EF-DEBUGPORT-AFT-PROC, if last=89 then return
                        label=TH_EF_DEBUGPORT_AFT_PROC();
                        if (last==89) { running=false; continue; }
                    case 90 :
                        // Call RD-CB-C-LINK-TO, if last=90 then return
                        label=RD_CB_C_LINK_TO();
                        if (last==90) { running=false; continue; }
                    case 91 :
                        // Call RD-EF-CONFIG-AFT-PROC, if last=91 then return
                        label=RD_EF_CONFIG_AFT_PROC();
                        if (last==91) { running=false; continue; }
                    case 92 :
                        // Call RD-PB-CONFIG-LINK-TO, if last=92 then return
                        label=RD_PB_CONFIG_LINK_TO();
                        if (last==92) { running=false; continue; }
                    case 93 :
                        // Call EF-COMMAND-EVT-CMD-GOTO, if last=93 then return
                        label=EF_COMMAND_EVT_CMD_GOTO();
                        if (last==93) { running=false; continue; }
                    case 94 :
                        // Call SA-EF-DEB-JAVA-OPTION-AFT-PROC, if last=94 then return
                        label=SA_EF_DEB_JAVA_OPTION_AFT_PROC();
                        if (last==94) { running=false; continue; }
                    case 95 :
                        // Call TH-EF-DEB-JAVA-OPTION-AFT-PROC, if last=95 then return
                        label=TH_EF_DEB_JAVA_OPTION_AFT_PROC();
                        if (last==95) { running=false; continue; }
                    case 96 :
                        // Call TEST-EXECUTION-REQUIREMENTS, if last=96 then return
                        label=TEST_EXECUTION_REQUIREMENTS();
                        if (last==96) { running=false; continue; }
                    case 97 :
                        // Call RETREIVE-ENVRINMENT, if last=97 then return
                        label=RETREIVE_ENVRINMENT();
                        if (last==97) { running=false; continue; }
                    case 98 :
                        // Call SCREEN-1-AFT-INIT-DATA, if last=98 then return
                        label=SCREEN_1_AFT_INIT_DATA();
                        if (last==98) { running=false; continue; }
                    case 99 :
                        // Call SA-RB-TYPE-LINK-TO, if last=99 then return
                        label=SA_RB_TYPE_LINK_TO();
                        if (last==99) { running=false; continue; }
                    case 100 :
                        // Call SA-CMB-UTILITY-NAME-AFT-PROC, if last=100 then return
                        label=SA_CMB_UTILITY_NAME_AFT_PROC();
                        if (last==100) { running=false; continue; }
                    case 101 :
                        // Call TH-EF-USER-AFT-PROC, if last=101 then return
                        label=TH_EF_USER_AFT_PROC();
                        if (last==101) { running=false; continue; }
                    case 102 :
                        // Call TH-EF-PASSWORD-AFT-PROC, if last=102 then return
                        label=TH_EF_PASSWORD_AFT_PROC();
                        if (last==102) { running=false; continue; }
                    case 103 :
                        // Call TH-RB-PRG-TYPE-LINK-TO, if last=103 then return
                        label=TH_RB_PRG_TYPE_LINK_TO();
                        if (last==103) { running=false; continue; }
                    case 104 :
                        // Call TH-CMB-UTILITY-NAME-AFT-PROC, if last=104 then return
                        label=TH_CMB_UTILITY_NAME_AFT_PROC();
                        if (last==104) { running=false; continue; }
                    case 105 :
                        // Call SA-PB-UC-LINK-TO, if last=105 then return
                        label=SA_PB_UC_LINK_TO();
                        if (last==105) { running=false; continue; }
                    case 106 :
                        // Call SA-CB-PROFILE-LINK-TO, if last=106 then return
                        label=SA_CB_PROFILE_LINK_TO();
                        if (last==106) { running=false; continue; }
                    case 107 :
                        // Call SA-CB-COVERAGE-LINK-TO, if last=107 then return
                        label=SA_CB_COVERAGE_LINK_TO();
                        if (last==107) { running=false; continue; }
                    case 108 :
                        // Call SA-CB-UPDATE-LINK-TO, if last=108 then return
                        label=SA_CB_UPDATE_LINK_TO();
                        if (last==108) { running=false; continue; }
                    case 109 :
                        // Call SA-CB-UC-LINK-TO, if last=109 then return
                        label=SA_CB_UC_LINK_TO();
                        if (last==109) { running=false; continue; }
                    case 110 :
                        // Call SA-EF-INFO-PGM-NAME-AFT-PROC, if last=110 then return
                        label=SA_EF_INFO_PGM_NAME_AFT_PROC();
                        if (last==110) { running=false; continue; }
                    case 111 :
                        // Call SA-EF-JOE-PGM-NAME-AFT-PROC, if last=111 then return
                        label=SA_EF_JOE_PGM_NAME_AFT_PROC();
                        if (last==111) { running=false; continue; }
                    case 112 :
                        // Call SA-PB-JOE-LINK-TO, if last=112 then return
                        label=SA_PB_JOE_LINK_TO();
                        if (last==112) { running=false; continue; }
                    case 113 :
                        // Call SA-EF-JOE-SCRIPT-AFT-PROC, if last=113 then return
                        label=SA_EF_JOE_SCRIPT_AFT_PROC();
                        if (last==113) { running=false; continue; }
                    case 114 :
                        // Call SA-EF-UC-AFT-PROC, if last=114 then return
                        label=SA_EF_UC_AFT_PROC();
                        if (last==114) { running=false; continue; }
                    case 115 :
                        // Call TAB-TYPE-EVT-CMD-TABCHANGED, if last=115 then return
                        label=TAB_TYPE_EVT_CMD_TABCHANGED();
                        if (last==115) { running=false; continue; }
                    case 116 :
                        // Call TH-CB-NOUPDATE-LINK-TO, if last=116 then return
                        label=TH_CB_NOUPDATE_LINK_TO();
                        if (last==116) { running=false; continue; }
                    case 117 :
                        // Call TH-CB-UC-LINK-TO, if last=117 then return
                        label=TH_CB_UC_LINK_TO();
                        if (last==117) { running=false; continue; }
                    case 118 :
                        // Call TH-EF-UC-AFT-PROC, if last=118 then return
                        label=TH_EF_UC_AFT_PROC();
                        if (last==118) { running=false; continue; }
                    case 119 :
                        // Call EF-COMMAND-EVT-MSG-BITMAP-CLICKED, if last=119 then return
                        label=EF_COMMAND_EVT_MSG_BITMAP_CLICKED();
                        if (last==119) { running=false; continue; }
                    case 120 :
                        // Call REPORT-COMPOSER OF REPORT-COMPOSER, if last=120 then return
                        label=REPORT_COMPOSER$$REPORT_COMPOSER();
                        if (last==120) { running=false; continue; }
                        // Reached only if last was greater than 120, after paragraph 120 has run.
                        break;
                    default :
                        break;
                }
                // Also reached when label matches no case (the default), so an unknown label
                // performs nothing.
                running=false;
            } catch (GotoException ge) {
                // A GotoException restarts the switch at the paragraph number it carries, and the
                // same last still bounds the run.
                label=ge.parNum;
            } catch (ExitSectionException ese) {
                // An ExitSectionException ends the whole perform without running the remaining
                // paragraphs.
                running=false;
            }
        }
    }


    /**
     * Runs setup, the screen, then the exit routine. IS-EXIT-RTN always throws, so the return 0 is
     * not reached in practice.
     */
    private final int MAIN_LOGIC() throws GotoException {
        IS_INITIAL_ROUTINE();
        IS_SCREEN_1_ROUTINE();
        IS_EXIT_RTN();
        return 0;
    }


    /**
     * Reads the name of the file behind the last file error and its extended status and text,
     * makes PRIMARY-ERROR the message ID, and shows the message. A status that matches none of
     * IS-SHOW-MSG's IDs falls to its default message, which prints the file name and the status.
     */
    private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
        try {
            RETURN_CODE.set(com.veltera.rts.Factory.call("c$rerrname",null,new CobolVar[]{IS_ERR_FILE.byRef()}));
        } catch(CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set(com.veltera.rts.Factory.call("c$rerr",null,new CobolVar[]{EXTEND_STAT.byRef(),TEXT_MESSAGE.byRef()}));
        } catch(CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        // PRIMARY-ERROR is two text bytes moved into the three-digit IS-MSG-ID; status 23, for
        // example, selects the record-not-found message.
        PRIMARY_ERROR.moveTo(IS_MSG_ID);
        return IS_SHOW_MSG();
    }


    /**
     * Clears the three lines and chooses text, icon and buttons by IS-MSG-ID, then hands over to
     * IS-MESSAGE-BOX. Each literal is copied into bytes 4 to 83 of the record, which is IS-MSG-1
     * by offset.
     */
    private final int IS_SHOW_MSG() throws GotoException {
        IS_MSG_1.setSpace();
        IS_MSG_2.setSpace();
        IS_MSG_3.setSpace();
        switch(IS_MSG_ID.toint()) {
            case 301:
                Factory.cp($525$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(1L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 302:
                Factory.cp($526$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(1L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 303:
                Factory.cp($527$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(1L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 10:
                Factory.cp($517$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(1L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 22:
                Factory.cp($518$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(3L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 201:
                Factory.cp($521$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(4L);
                IS_BUTTON_TYPE.set(2L);
                break;
            case 202:
                Factory.cp($522$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(4L);
                IS_BUTTON_TYPE.set(2L);
                break;
            case 203:
                Factory.cp($523$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(4L);
                IS_BUTTON_TYPE.set(2L);
                break;
            case 101:
                Factory.cp($520$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(4L);
                IS_BUTTON_TYPE.set(2L);
                break;
            case 23:
                Factory.cp($519$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(2L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 204:
                Factory.cp($518$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(2L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 401:
                Factory.cp($529$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(3L);
                IS_BUTTON_TYPE.set(1L);
                break;
            // ID 901 sets only the icon and buttons. The lines stay blank, so any text must
            // already have been placed elsewhere.
            case 901:
                IS_ICON_TYPE.set(2L);
                IS_BUTTON_TYPE.set(1L);
                break;
            default:
                System.arraycopy(TEXT_MESSAGE.getMemory(),0,IS_MSG_1.getMemory(),4,40);
                System.arraycopy(Factory.spaces,0,IS_MSG_1.getMemory(),44,40);
                IS_MSG_2.string(new CobolVar[]{$531$,IS_ERR_FILE},new CobolVar[]{$516$,$516$},new boolean[]{false,false},null,false);
                IS_MSG_3.string(new CobolVar[]{$532$,PRIMARY_ERROR,$533$,SECONDARY_ERROR},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
                break;
        }
        return IS_MESSAGE_BOX();
    }


    private final int IS_MESSAGE_BOX() throws GotoException {
        // joins the non-blank message lines, trailing spaces cut, separated by line feeds
        IS_TEXT_PTR.set(1L);
        if(Factory.cmp(IS_MSG_1.getMemory(),4,80,$516$.getMemory(),0,$516$.length()) != 0) {
            IS_SIZE.setZero();
            IS_MSG_1.inspectTrailing(IS_SIZE,$516$,null,null,false);
            IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_1.sub(1,$240$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
        }
        if(Factory.cmp(IS_MSG_2.getMemory(),84,80,$516$.getMemory(),0,$516$.length()) != 0) {
            IS_SIZE.setZero();
            IS_MSG_2.inspectTrailing(IS_SIZE,$516$,null,null,false);
            // A line feed is written only when something was appended before (pointer above 1), so
            // the text never begins with a blank line.
            if(IS_TEXT_PTR.tolong() > $13$.theValue.lnUnscValue) {
                IS_MSG_TEXT.string(new CobolVar[]{$534$},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
            }
            IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_2.sub(1,$240$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
        }
        if(Factory.cmp(IS_MSG_3.getMemory(),164,80,$516$.getMemory(),0,$516$.length()) != 0) {
            IS_SIZE.setZero();
            IS_MSG_3.inspectTrailing(IS_SIZE,$516$,null,null,false);
            if(IS_TEXT_PTR.tolong() > $13$.theValue.lnUnscValue) {
                IS_MSG_TEXT.string(new CobolVar[]{$534$},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
            }
            IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_3.sub(1,$240$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
        }
        // If all three lines were blank, the pointer is still 1. It is then moved past the last
        // non-blank character of IS-MSG-TEXT: 250 minus the trailing spaces, plus 1.
        if(IS_TEXT_PTR.tolong() == $13$.theValue.lnUnscValue) {
            IS_SIZE.setZero();
            IS_MSG_TEXT.inspectTrailing(IS_SIZE,$516$,null,null,false);
            IS_TEXT_PTR.set($241$.theValue.lnUnscValue - IS_SIZE.tolong() + $13$.theValue.lnUnscValue,0,false,false);
        }
        // Writes a zero byte at the pointer position, right after the last character appended, to
        // mark the end of the text.
        Factory.subMv((byte)0,IS_MSG_TEXT,IS_TEXT_PTR.num().intValue(),1,false);
        ((ScrFactory.getGUIMessageBox().setText(""+IS_MSG_TEXT)).setType(IS_BUTTON_TYPE)).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).setAcceptTimeout(null).isCp(false).show(IS_RETURN_VALUE);
        return 0;
    }


    /**
     * Loads system and terminal information, then the bitmap and the popup menu, before the screen
     * is built, because EF-COMMAND uses the bitmap handle and the copy command uses the menu.
     */
    private final int IS_INITIAL_ROUTINE() throws GotoException {
        (Factory.acceptFromSystemInfo()).moveTo(SYSTEM_INFORMATION);
        (ScrFactory.getGUIEnviroment()).acceptFromTerminalInfo(TERMINAL_ABILITIES);
        IS_LOAD_BITMAPS();
        IS_INIT_POPUP();
        return 0;
    }


    /**
     * Asks w$bitmap, with 3 and the file name isl.png, for a handle stored in ISL-PNG. A call
     * overflow is rethrown wrapped.
     */
    private final int IS_LOAD_BITMAPS() throws GotoException {
        try {
            ((CobolVar)com.veltera.rts.Factory.call("w$bitmap",null,new Object[]{$15$.byVal(),$537$.byVal()})).moveTo(ISL_PNG);
        } catch(CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        return 0;
    }


    /**
     * Builds the popup menu and keeps its four-byte handle in HMENU for IS-DESTROY-MENUS.
     */
    private final int IS_INIT_POPUP() throws GotoException {
        IS_CREATE_MENU_COPY_COMMAND();
        System.arraycopy(MENU_HANDLE.getMemory(),0,HMENU.getMemory(),0,4);
        return 0;
    }


    /**
     * Releases the bitmap and the menu, then returns to a calling program with the Goback
     * exception, or ends the run unit with StopRunException carrying RETURN-CODE. Both paths
     * throw, so the method never returns.
     */
    private final int IS_EXIT_RTN() throws GotoException {
        IS_DESTROY_BITMAPS();
        IS_DESTROY_MENUS();
        // When another program called ISL, only this program ends; finalize and the run-unit stop
        // are skipped.
        if(com.veltera.rts.Factory.isCalled("ISL")) {
            throw GobackException.go;
        }
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
    }


    /**
     * Passes 2 and the ISL-PNG handle to w$bitmap and keeps the result in RETURN-CODE.
     */
    private final int IS_DESTROY_BITMAPS() throws GotoException {
        try {
          RETURN_CODE.set(com.veltera.rts.Factory.call("w$bitmap",null,new Object[]{$14$.byVal(),ISL_PNG.byRef()}));
        } catch(CallOverflowException ex) {
          throw new WrapperException(ex);
        }
        return 0;
    }


    /**
     * Passes 2 and HMENU to w$menu. Its result becomes RETURN-CODE and so the exit code
     * IS-EXIT-RTN hands to StopRunException.
     */
    private final int IS_DESTROY_MENUS() throws GotoException {
        try {
          RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object[]{$14$.byVal(),HMENU.byRef()}));
        } catch(CallOverflowException ex) {
          throw new WrapperException(ex);
        }
        return 0;
    }


    /**
     * Builds and shows the screen, then runs the accept loop until the user leaves.
     */
    private final int IS_SCREEN_1_ROUTINE() throws GotoException {
        IS_SCREEN_1_SCRN();
        IS_SCREEN_1_PROC();
        return 0;
    }


    private final int IS_SCREEN_1_SCRN() throws GotoException {
        IS_SCREEN_1_CREATE();
        IS_SCREEN_1_INIT_DATA();
        return 0;
    }


    /**
     * SCREEN-1-BEF-CREATE must run first: it builds ISL-TITLE, CONTROL-FONT and the three command
     * previews that the window and the controls display.
     */
    private final int IS_SCREEN_1_CREATE() throws GotoException {
        SCREEN_1_BEF_CREATE();
        // The window is built while holding the GUI environment's lock, so the chain of settings
        // is applied as one display step.
        synchronized(ScrFactory.getGUIEnviroment()) {
            ((((((ScrFactory.getGUIDisplayWindow("STANDARD")).setCellHeight($33$)).setCellWidth($33$)).setSize($540$.num().floatValue(),$539$.num().floatValue())).setTitle(ISL_TITLE)).setTitlePosition(2)).setBackLow(true).setModal(false).setScreenLineColumn($220$.theValue.floatValue(),$62$.theValue.floatValue()).setControlFont(CONTROL_FONT).setColor($209$.theValue.intValue()).setTitleBar(true).setWithNoWrap(true).setLabelOffset($20$).setHandle(WINDOW_HANDLE).endDisplay();
        }
        (ScrFactory.getGUIEnviroment().display(SCREEN_1)).endDisplay();
        return 0;
    }


    /**
     * Adds the three page titles and bitmap numbers to TAB-TYPE, fills both look-and-feel and both
     * utility combo boxes with the same lists, sets the console's layout, and then runs the
     * after-init paragraph.
     */
    private final int IS_SCREEN_1_INIT_DATA() throws GotoException {
        ((((ScrFactory.getGUIEnviroment().modifyControl(TAB_TYPE)).modifyProp("TAB-TO-ADD",$541$)).modifyProp("TAB-TO-ADD",$542$)).modifyProp("TAB-TO-ADD",$543$)).modifyProp("BITMAP-NUMBER",$11$).modifyProp("BITMAP-NUMBER",$11$).modifyProp("BITMAP-NUMBER",$11$).endModify();
        IS_SA_CMB_LAF_CONTENT();
        IS_SA_CMB_UTILITY_NAME_CONTENT();
        IS_TH_CMB_LAF_CONTENT();
        IS_TH_CMB_UTILITY_NAME_CONTENT();
        IS_LIST_CONSOLE_CONTENT();
        SCREEN_1_AFT_INIT_DATA();
        return 0;
    }


    /**
     * Items offered for the look and feel: None, then the --system, --metal, --motif, --GTK and
     * --nimbus switches. LOAD-DEFUALT-FROM-ENVIRONMENT maps the isl.laf property onto exactly
     * these texts.
     */
    private final int IS_SA_CMB_LAF_CONTENT() throws GotoException {
        ((((((ScrFactory.getGUIEnviroment().modifyControl(SA_CMB_LAF)).modifyProp("ITEM-TO-ADD",$246$)).modifyProp("ITEM-TO-ADD",$544$)).modifyProp("ITEM-TO-ADD",$545$)).modifyProp("ITEM-TO-ADD",$546$)).modifyProp("ITEM-TO-ADD",$547$)).modifyProp("ITEM-TO-ADD",$548$).endModify();
        return 0;
    }


    private final int IS_SA_CMB_UTILITY_NAME_CONTENT() throws GotoException {
        ((((((ScrFactory.getGUIEnviroment().modifyControl(SA_CMB_UTILITY_NAME)).modifyProp("ITEM-TO-ADD",$549$)).modifyProp("ITEM-TO-ADD",$550$)).modifyProp("ITEM-TO-ADD",$551$)).modifyProp("ITEM-TO-ADD",$552$)).modifyProp("ITEM-TO-ADD",$553$)).modifyProp("ITEM-TO-ADD",$554$).endModify();
        return 0;
    }


    private final int IS_TH_CMB_LAF_CONTENT() throws GotoException {
          ((((((ScrFactory.getGUIEnviroment().modifyControl(TH_CMB_LAF)).modifyProp("ITEM-TO-ADD",$246$)).modifyProp("ITEM-TO-ADD",$544$)).modifyProp("ITEM-TO-ADD",$545$)).modifyProp("ITEM-TO-ADD",$546$)).modifyProp("ITEM-TO-ADD",$547$)).modifyProp("ITEM-TO-ADD",$548$).endModify();
        return 0;
    }


    private final int IS_TH_CMB_UTILITY_NAME_CONTENT() throws GotoException {
        ((((((ScrFactory.getGUIEnviroment().modifyControl(TH_CMB_UTILITY_NAME)).modifyProp("ITEM-TO-ADD",$549$)).modifyProp("ITEM-TO-ADD",$550$)).modifyProp("ITEM-TO-ADD",$551$)).modifyProp("ITEM-TO-ADD",$552$)).modifyProp("ITEM-TO-ADD",$553$)).modifyProp("ITEM-TO-ADD",$554$).endModify();
        return 0;
    }


    /**
     * Gives the console list dividers, a separation of 5 and alignment U.
     */
    private final int IS_LIST_CONSOLE_CONTENT() throws GotoException {
        ((((ScrFactory.getGUIEnviroment().modifyControl(LIST_CONSOLE)).modifyProp("DIVIDERS",$13$)).modifyProp("SEPARATION",$17$)).modifyProp("ALIGNMENT",$227$)).endModify();
        return 0;
    }


	/**
	 * Accept loop. Each pass accepts SCREEN-1 until the runtime reports the accept terminated. An
	 * AcceptException, raised when a control with an EXCEPTION-VALUE fires, is handled by
	 * IS-SCREEN-1-EVALUATE-FUNC, and the loop continues until KEY-STATUS is 27.
	 */
	private final int IS_SCREEN_1_PROC() throws GotoException {

		while (KEY_STATUS.compareTo($43$) != 0) {
			try {
				CobolRecordAccept accept = null;
				// No timeout, so each accept waits for the user without limit.
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(KEY_STATUS,
							SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory
									.getGUIEnviroment(), ScrFactory
									.getGUIEnviroment().accept(KEY_STATUS,
											SCREEN_CONTROL, EVENT_STATUS, null,
											null, SCREEN_1, true, null, accept,
											false), true, false);
					// Unless the runtime reports event action 2 for this event status, the accept
					// is answered and any pending accept exception is processed before the next
					// pass.
					if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(EVENT_STATUS,
									accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(
								KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS,
								null, accept);
						ScrFactory.getGUIEnviroment()
								.manageAcceptException(KEY_STATUS,
										SCREEN_CONTROL, EVENT_STATUS, null,
										accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
						KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				IS_SCREEN_1_EVALUATE_FUNC();
			}
		}
		// The window is destroyed and KEY-STATUS reset to its default after the loop, so a later
		// entry into the program starts with a fresh key status.
		ScrFactory.getGUIEnviroment().destroy(WINDOW_HANDLE);
		KEY_STATUS.defaultInitialize();
		return 0;
	}


	/**
	 * Dispatches KEY-STATUS to the paragraph of the control that raised it. The first matching
	 * branch wins, and afterwards ACCEPT-CONTROL is set to 4.
	 */
	private final int IS_SCREEN_1_EVALUATE_FUNC() throws GotoException {

		boolean evalSubj1 = (KEY_STATUS.compareTo($43$) == 0);
		if (evalSubj1 == true) {
			IS_SCREEN_1_EXIT();
		} else if (KEY_STATUS.compareTo($64$) == 0) {
			if (EVENT_TYPE.tolong() == $105$.theValue.lnUnscValue) {
				IS_SCREEN_1_EXIT();
			}
		} else if (KEY_STATUS.tolong() == $236$.theValue.lnUnscValue) {
			SA_CB_TERMINAL_LINK_TO();
		} else if (KEY_STATUS.tolong() == $237$.theValue.lnUnscValue) {
			SA_CB_C_LINK_TO();
		} else if (KEY_STATUS.tolong() == $248$.theValue.lnUnscValue) {
			SA_CB_CONLY_LINK_TO();
		} else if (KEY_STATUS.tolong() == $259$.theValue.lnUnscValue) {
			SA_PB_CONFIG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $249$.theValue.lnUnscValue) {
			SA_CB_DEBUG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $250$.theValue.lnUnscValue) {
			SA_CB_COVERAGE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $316$.theValue.lnUnscValue) {
			SA_CB_PROFILE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $251$.theValue.lnUnscValue) {
			SA_CB_UPDATE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $252$.theValue.lnUnscValue) {
			SA_CB_UC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $261$.theValue.lnUnscValue) {
			// SA-PB-UC-LINK-TO is reached from both 1003 here and 3001 further down; it looks at
			// KEY-STATUS again to choose which updater field to fill.
			SA_PB_UC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $253$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $254$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $255$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $256$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $258$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $257$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();

		} else if (KEY_STATUS.tolong() == $262$.theValue.lnUnscValue) {
			SA_PB_JOE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $256$.theValue.lnUnscValue) {
			SA_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $260$.theValue.lnUnscValue) {
			SA_PB_DEBUG_CODE_PREFIX_LINK_TO();
		} else if (KEY_STATUS.tolong() == $263$.theValue.lnUnscValue) {
			RD_CB_C_LINK_TO();
		} else if (KEY_STATUS.tolong() == $265$.theValue.lnUnscValue) {
			RD_PB_CONFIG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $266$.theValue.lnUnscValue) {
			RD_PB_DEBUG_CODE_PREFIX_LINK_TO();
		} else if (KEY_STATUS.tolong() == $264$.theValue.lnUnscValue) {
			RD_CB_REMOTE_SOURCE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $272$.theValue.lnUnscValue) {
			TH_CB_NODISCONNECTERR_LINK_TO();
		} else if (KEY_STATUS.tolong() == $273$.theValue.lnUnscValue) {
			TH_CB_NOUPDATE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $274$.theValue.lnUnscValue) {
			TH_CB_UC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $275$.theValue.lnUnscValue) {
			SA_PB_UC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $267$.theValue.lnUnscValue) {
			TH_RB_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $268$.theValue.lnUnscValue) {
			TH_CB_C_LINK_TO();
		} else if (KEY_STATUS.tolong() == $269$.theValue.lnUnscValue) {
			TH_CB_LC_LINK_TO();
		} else if (KEY_STATUS.tolong() == $278$.theValue.lnUnscValue) {
			TH_PB_LCONFIG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $270$.theValue.lnUnscValue) {
			TH_CB_DEBUG_LINK_TO();
		} else if (KEY_STATUS.tolong() == $463$.theValue.lnUnscValue) {
			TH_RB_PRG_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $465$.theValue.lnUnscValue) {
			TH_RB_PRG_TYPE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $271$.theValue.lnUnscValue) {
			TH_CB_REMOTE_SOURCE_LINK_TO();
		} else if (KEY_STATUS.tolong() == $276$.theValue.lnUnscValue) {
			TH_PB_DEBUG_CODE_PREFIX_LINK_TO();
		} else if (KEY_STATUS.tolong() == $43$.theValue.lnUnscValue) {
			PB_RUN_LINK_TO();
		} else if (KEY_STATUS.tolong() == $301$.theValue.lnUnscValue) {
			PB_RUN_LINK_TO();
		} else if (KEY_STATUS.tolong() == $555$.theValue.lnUnscValue) {
			// 5001 comes from the popup menu item created in IS-MENU-COPY-COMMAND.
			MENU_COPY_COMMAND_LINK_TO();
		}
		ACCEPT_CONTROL.set(4L);
		return 0;
	}


	/**
	 * Setting KEY-STATUS to 27 is what makes the while test in IS-SCREEN-1-PROC end the loop.
	 */
	private final int IS_SCREEN_1_EXIT() throws GotoException {

		KEY_STATUS.set(27L);

		return 0;
	}


	/**
	 * Creates the popup menu. The result of IS-MENU-COPY-COMMAND is ignored here, so
	 * IS-MENU-COPY-COMMAND-EXIT runs in both of its outcomes.
	 */
	private final int IS_CREATE_MENU_COPY_COMMAND() throws GotoException {

		IS_MENU_COPY_COMMAND();

		IS_MENU_COPY_COMMAND_EXIT();

		return 0;
	}


	/**
	 * Creates a menu with w$menu code 26 into MENU-HANDLE and adds the item "Copy command to
	 * clipboard" with ID 5001.
	 */
	private final int IS_MENU_COPY_COMMAND() throws GotoException {

		try {
			((CobolVar) Factory.call("w$menu", null,
					new Object[] { $42$.byVal() })).moveTo(MENU_HANDLE);
		} catch (CallOverflowException cov) {
			throw new WrapperException(cov);
		}
		// A zero handle means no menu was created. The paragraph returns 25, which under perform
		// jumps to IS-MENU-COPY-COMMAND-EXIT and skips adding the item.
		if (MENU_HANDLE.tolong() == $60$.theValue.lnUnscValue) {
			return 25;
		}
		try {
			RETURN_CODE.set(Factory.call("w$menu", null, new Object[] {
					$15$.byVal(), MENU_HANDLE.byRef(), $11$.byVal(),
					$11$.byVal(), $510$.byVal(), $555$.byVal() }));
		} catch (CallOverflowException cov) {
			throw new WrapperException(cov);
		}
		return 0;
	}


	/**
	 * Resets RETURN-CODE to zero after the menu calls.
	 */
	private final int IS_MENU_COPY_COMMAND_EXIT() throws GotoException {

		RETURN_CODE.setAllZero();

		return 0;
	}


	/**
	 * Event paragraph 26 of EF-COMMAND. EVENT-TYPE 3 runs EF-COMMAND-EVT-CMD-GOTO and 16400 runs
	 * EF-COMMAND-EVT-MSG-BITMAP-CLICKED; every other event is ignored.
	 */
	private final int EF_COMMAND_EVT_PROC() throws GotoException {

		/* Cerco il tipo di EVENTO */
		if (EVENT_TYPE.num().compareTo($15$.theValue) == 0) {
			EF_COMMAND_EVT_CMD_GOTO();
		} else if (EVENT_TYPE.num().compareTo($90$.theValue) == 0) {
			EF_COMMAND_EVT_MSG_BITMAP_CLICKED();
		}

		return 0;
	}


	/**
	 * Event paragraph 27 of TAB-TYPE. Only EVENT-TYPE 7 is acted on, by
	 * TAB-TYPE-EVT-CMD-TABCHANGED.
	 */
	private final int TAB_TYPE_EVT_PROC() throws GotoException {

		/* Cerco il tipo (sotto-tipo di evento che mi interessa) */
		if (EVENT_TYPE.num().compareTo($19$.theValue) == 0) {
			TAB_TYPE_EVT_CMD_TABCHANGED();
		}

		return 0;
	}


	/**
	 * Run button: validates the current page and starts the matching run only when FILLER$2057 is
	 * still 1. For example, on page 2 with a blank host, the check shows a message and the
	 * debugger is not started.
	 */
	private final int PB_RUN_LINK_TO() throws GotoException {

		switch (NUM_PAG_TAB.toint()) {

		case 1:
			CRT_STAND_ALONE();
			if (FILLER$2057.compareTo($13$) == 0) {
				RUN_STAND_ALONE();
			}
			break;
		case 2:
			CRT_REMOTE_DEBUGGER_CLIENT();
			if (FILLER$2057.compareTo($13$) == 0) {
				RUN_REMOTE_DEBUGGER();
			}
			break;
		case 3:
			CRT_THIN_CLIENT();
			if (FILLER$2057.compareTo($13$) == 0) {
				RUN_THIN_CLIENT();
			}
			break;
		}
		return 0;
	}


	/**
	 * Browses for a code-prefix path with C$OPENSAVEBOX code 4 and appends it to the stand-alone
	 * prefix list. With prefix /src/a, choice /src/b and separator ':', the result is
	 * /src/a:/src/b.
	 */
	private final int SA_PB_DEBUG_CODE_PREFIX_LINK_TO() throws GotoException {

		OPNSAV_FILENAME.defaultInitialize();
		OPNSAV_FLAGS.defaultInitialize();
		OPNSAV_DEFAULT_EXT.defaultInitialize();
		OPNSAV_TITLE.defaultInitialize();
		OPNSAV_FILTERS.defaultInitialize();
		OPNSAV_DEFAULT_FILTER.defaultInitialize();
		OPNSAV_DEFAULT_DIR.defaultInitialize();
		OPNSAV_BASENAME.defaultInitialize();
		// Writes the launcher title into bytes 270 to 349 of OPENSAVE-DATA, which is OPNSAV-TITLE,
		// after the reset above.
		Factory.cp($244$.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
		try {
			((CobolVar) Factory.call(
					"C$OPENSAVEBOX",
					null,
					new Object[] { $16$.byVal(), OPENSAVE_DATA.byRef() }))
					.moveTo(OPENSAVE_STATUS);
		} catch (CallOverflowException cov) {
			throw new WrapperException(cov);
		}
		if (OPENSAVE_STATUS.theValue.lnUnscValue > $11$.theValue.lnUnscValue) {
			// The separator is added only when a prefix already exists, so the first chosen path
			// is stored without a leading separator.
			if (Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(), 2309, 1000,
					$516$.getMemory(), 0, $516$.length()) != 0) {
				SA_DEBUG_CODE_PREFIX.string(new CobolVar[] {
						SA_DEBUG_CODE_PREFIX, PATH_SEPARATOR }, new CobolVar[] {
						$516$, null }, new boolean[] { true, false }, null,
						false);
			}
			SA_DEBUG_CODE_PREFIX.string(new CobolVar[] { SA_DEBUG_CODE_PREFIX,
					OPNSAV_FILENAME }, new CobolVar[] { $516$, $516$ },
					new boolean[] { true, true }, null, false);
			// The new text is pushed to the entry field and the preview rebuilt, because the field
			// is not refreshed by the STRING alone.
			ScrFactory.getGUIEnviroment().modifyControl(
					SA_EF_DEBUG_CODE_PREFIX).modifyUsing(SA_DEBUG_CODE_PREFIX,
					"NO_TABLE").endModify();

			UPDATE_COMMAND();
		}
		return 0;
	}


    //************************************************************
   //		ENABLE_DISABLE_RD_CONFIG
   //************************************************************
   private final int ENABLE_DISABLE_RD_CONFIG() throws com.veltera.rts.GotoException{
       // Checked (RD-C 1) enables the configuration field and its browse button; unchecked
       // disables both.
       if (RD_C.tolong() == $60$.theValue.lnUnscValue) {
            RD_E_CONFIG.setAllZero();
       } else {
		    RD_E_CONFIG.set(1L);
       }
       ScrFactory.getGUIEnviroment().modifyControl(RD_PB_CONFIG).modifyEnabled(RD_E_CONFIG).endModify();
       ScrFactory.getGUIEnviroment().modifyControl(RD_EF_CONFIG).modifyEnabled(RD_E_CONFIG).endModify();
      return 0;
   }

//end handler
   //************************************************************
   //		ENABLE_DISABLE_TH_CONFIG
   //************************************************************
   private final int ENABLE_DISABLE_TH_CONFIG() throws com.veltera.rts.GotoException{
       // Only TH-EF-CONFIG follows TH-C; the thin page has no configuration browse button.
       if (TH_C.tolong() == $60$.theValue.lnUnscValue) {
            TH_E_CONFIG.setAllZero();
       } else {
		    TH_E_CONFIG.set(1L);
       }
       ScrFactory.getGUIEnviroment().modifyControl(TH_EF_CONFIG).modifyEnabled(TH_E_CONFIG).endModify();
      return 0;
   }

//end handler

 //************************************************************
   //		ENABLE_DISABLE_SA_CONFIG
   //************************************************************
   private final int ENABLE_DISABLE_SA_CONFIG() throws com.veltera.rts.GotoException{
       // The configuration field is needed by both -c and -conly, so it stays enabled while either
       // box is checked and is disabled only when both are clear.
       if (SA_CONLY.tolong() == $60$.theValue.lnUnscValue && SA_C.tolong() == $60$.theValue.lnUnscValue) {
            SA_E_CONFIG.setAllZero();
       } else {
		    SA_E_CONFIG.set(1L);
       }
       ScrFactory.getGUIEnviroment().modifyControl(SA_PB_CONFIG).modifyEnabled(SA_E_CONFIG).endModify();
       ScrFactory.getGUIEnviroment().modifyControl(SA_EF_CONFIG).modifyEnabled(SA_E_CONFIG).endModify();
      return 0;
   }

//end handler
   //************************************************************
   //		TAB_TYPE_AFT_TABCHG_DIS
   //************************************************************
   private final int TAB_TYPE_AFT_TABCHG_DIS() throws com.veltera.rts.GotoException{
      // Shows the selected page's command in EF-COMMAND and gives the Run button the hint for that
      // page.
      switch(NUM_PAG_TAB.toint()){
        case 1:
        		SA_COMMAND.moveTo(STATUS_COMMAND);
                ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT",$498$).endModify();
        	break;
        case 2:
			    RD_COMMAND.moveTo(STATUS_COMMAND);
                ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT",$557$).endModify();
        	break;
        case 3:
        	    TH_COMMAND.moveTo(STATUS_COMMAND);
                ScrFactory.getGUIEnviroment().modifyControl(PB_RUN).modifyProp("HINT",$558$).endModify();
			break;
      }
		ScrFactory.getGUIEnviroment().modifyControl(EF_COMMAND).modifyUsing(STATUS_COMMAND,"NO_TABLE").endModify();
      return 0;
   }


   //************************************************************
   //		SA_PB_CONFIG_LINK_TO
   //************************************************************
   private final int SA_PB_CONFIG_LINK_TO() throws com.veltera.rts.GotoException{
       // Browses for the stand-alone configuration file with C$OPENSAVEBOX code 2. The chosen name
       // replaces SA-CONFIG, and the field and preview are refreshed.
       OPNSAV_FILENAME.defaultInitialize();
       OPNSAV_FLAGS.defaultInitialize();
       OPNSAV_DEFAULT_EXT.defaultInitialize();
       OPNSAV_TITLE.defaultInitialize();
       OPNSAV_FILTERS.defaultInitialize();
       OPNSAV_DEFAULT_FILTER.defaultInitialize();
       OPNSAV_DEFAULT_DIR.defaultInitialize();
       OPNSAV_BASENAME.defaultInitialize();
       Factory.cp($244$.getMemory(),OPNSAV_TITLE.getMemory(),270,80);
		try{
		((CobolVar)Factory.call("C$OPENSAVEBOX", null, new Object[] { $14$.byVal(), OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);	
		}catch(CallOverflowException  e){
				throw new WrapperException(e);
			}
		if(OPENSAVE_STATUS.theValue.lnUnscValue > $11$.theValue.lnUnscValue){
			OPNSAV_FILENAME.moveTo(SA_CONFIG);
			ScrFactory.getGUIEnviroment().modifyControl(SA_EF_CONFIG).modifyUsing(SA_CONFIG,"NO_TABLE").endModify();
			UPDATE_COMMAND();
		}
      return 0;
   }

//end handler

	//************************************************************
  //		SCREEN_CLOSE
  //************************************************************
  private final int SCREEN_CLOSE() throws com.veltera.rts.GotoException{
   V_THIN_PROGRAM.setAllZero();
   TH_JAVA_OPTION_LINE.set(11L);
   Factory.cp($235$.getMemory(),WIN_STATUS.getMemory(),0);
   return 0;
  }

//end handler

    //************************************************************
    //		LOAD_DEFUALT_FROM_ENVIRONMENT
    //************************************************************
  private final int LOAD_DEFUALT_FROM_ENVIRONMENT() throws com.veltera.rts.GotoException{
    // Fills every page's settings from runtime properties and the configuration, so the screen
    // opens with the same values the runtime would use. Several values are read once and copied
    // byte for byte between SCREEN-VALUE offsets to the other pages.
    CONFIG = new com.veltera.rts.RuntimeImpl();
	// Sets key.decimal to "data=." in the environment before any value is read.
	Factory.setEnv(new String[]{$570$.toString()},new String[]{$571$.toString()});
    // The same debug.port value presets the remote debugger port and the thin-client debug port.
    RD_DEBUG_PORT.set(Factory.acceptFromEnv($572$.toString(),false));
    TH_DEBUGPORT.set(Factory.acceptFromEnv($572$.toString(),false));
    TH_HOSTNAME.set(Factory.acceptFromEnv($573$.toString(),false));
    // copy the host name straight into the screen field's storage
	byte[] memory = TH_HOSTNAME.getMemory();
	System.arraycopy(memory, 6536, memory, 4309, 100);
    // conf.only takes priority: when it is set, -conly is checked with it. Otherwise the conf
    // value checks -c. Either way the configuration field is enabled.
    SA_CONFIG.set(Factory.acceptFromEnv($574$.toString(),false));
    if(SA_CONFIG.compareTo($516$) != 0){
	    SA_CONLY.set(1L);
		SA_E_CONFIG.set(1L);
    }else{
    	SA_CONFIG.set(Factory.acceptFromEnv($575$.toString(),false));
    	if(SA_CONFIG.compareTo($516$) != 0){
    		SA_C.set(1L);
    		SA_E_CONFIG.set(1L);
    	}
    }
    
    // The thin client's remote configuration comes from remote.conf, or from remote_conf when the
    // first is blank.
    TH_CONFIG.set(Factory.acceptFromEnv($576$.toString(),false));
    if(TH_CONFIG.compareTo($516$) == 0)
    	TH_CONFIG.set(Factory.acceptFromEnv($577$.toString(),false));
    if(TH_CONFIG.compareTo($516$) != 0){
    	TH_C.set(1L);
    	TH_E_CONFIG.set(1L);
    }
    // The local configuration of the thin client, and below the remote debugger's configuration,
    // are both taken from the same conf property.
    TH_LOCAL_CONFIG.set(Factory.acceptFromEnv($575$.toString(),false));
    if(TH_LOCAL_CONFIG.compareTo($516$) != 0){
		TH_LC.set(1L);
		TH_E_LCONFIG.set(1L);
    }
    
    RD_CONFIG.set(Factory.acceptFromEnv($575$.toString(),false));
    if(RD_CONFIG.compareTo($516$) != 0) {
    	RD_C.set(1L);
        RD_E_CONFIG.set(1L);
    }
   	TH_PORT.set(Factory.acceptFromEnv($578$.toString(),false));
   // debug.code_prefix is tried first and debug_code_prefix only when the first is blank, before
   // the result is copied to the other two pages.
   SA_DEBUG_CODE_PREFIX.set(Factory.acceptFromEnv($579$.toString(),false));
   if(Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(),2309,1000,$516$.getMemory(),0,$516$.length()) == 0)
	   	SA_DEBUG_CODE_PREFIX.set(Factory.acceptFromEnv($580$.toString(),false));

   memory = SA_DEBUG_CODE_PREFIX.getMemory();
   System.arraycopy(memory, 2309, memory, 4414, 1000);
   memory = SA_DEBUG_CODE_PREFIX.getMemory();
   System.arraycopy(memory, 2309, memory, 6843, 1000);
   // veltera.debug.remote_source presets the remote-source box on both the debugger and
   // thin-client pages.
   if (CONFIG.getProperty("veltera.debug.remote_source", false)) {
	   RD_REMOTE_SOURCE.set(1L);
	   TH_REMOTE_SOURCE.set(1L);
   }
   SA_JAVA_OPTION.set(Factory.acceptFromEnv($583$.toString(),false));
   memory = SA_JAVA_OPTION.getMemory();
   System.arraycopy(memory, 3309, memory, 8612, 1000);
   memory = SA_JAVA_OPTION.getMemory();
   System.arraycopy(memory, 3309, memory, 5415, 1000);
   if(CONFIG.getProperty("veltera.isl.coverage", false))
	   SA_COVERAGE.set(1L);
   if(CONFIG.getProperty("veltera.isl.profiler", false))
	   SA_PROFILER.set(1L);
   // sa_update checks -update and also enables the updater-file check box, matching
   // SA-CB-UPDATE-LINK-TO.
   if(CONFIG.getProperty("veltera.isl.sa_update", false)){
	   SA_UPDATE.set(1L);
	   SA_E_UC.set(1L);
   }
   SA_PGM_ARGUMENT.set(Factory.acceptFromEnv($587$.toString(),false));
   memory = SA_PGM_ARGUMENT.getMemory();
   System.arraycopy(memory, 2053, memory, 8356, 256);
   
   SA_PGM_NAME.set(Factory.acceptFromEnv($588$.toString(),false));
   memory = SA_PGM_NAME.getMemory();
   System.arraycopy(memory, 1029, memory, 7844, 256);
   // isl.laf is compared case-insensitively, with or without the -- prefix, and mapped to the
   // combo's exact text. For example, nimbus or --NIMBUS gives --nimbus; anything unmatched gives
   // None.
   SA_LAF.set(Factory.acceptFromEnv($589$.toString(),false));
   if ( (Functions.upperCase(SA_LAF)).compareTo($590$)==0 || (Functions.upperCase(SA_LAF)).compareTo($591$)==0)
        Factory.cp($544$.getMemory(),SA_LAF.getMemory(),1,20);
   else
     if ( (Functions.upperCase(SA_LAF)).compareTo($592$)==0 || (Functions.upperCase(SA_LAF)).compareTo($593$)==0 ) 
        Factory.cp($545$.getMemory(),SA_LAF.getMemory(),1,20);
     else
       if ( (Functions.upperCase(SA_LAF)).compareTo($594$)==0 || (Functions.upperCase(SA_LAF)).compareTo($595$)==0 ) 
            Factory.cp($546$.getMemory(),SA_LAF.getMemory(),1,20);
       else
         if ( (Functions.upperCase(SA_LAF)).compareTo($596$)==0 || (Functions.upperCase(SA_LAF)).compareTo($547$)==0 ) 
            Factory.cp($547$.getMemory(),SA_LAF.getMemory(),1,20);
         else
           if ( (Functions.upperCase(SA_LAF)).compareTo($597$)==0 || (Functions.upperCase(SA_LAF)).compareTo($598$)==0 )
                Factory.cp($548$.getMemory(),SA_LAF.getMemory(),1,20);
           else
              Factory.cp($246$.getMemory(),SA_LAF.getMemory(),1,20);
   memory = SA_LAF.getMemory();
   // SA-LAF occupies bytes 1 to 20 and TH-LAF bytes 6416 to 6435 of the same buffer, so this copy
   // presets the thin-client look and feel too.
   System.arraycopy(memory, 1, memory, 6416, 20);

   // execute_debug checks debug on both pages and enables their code-prefix fields.
   // RETREIVE-ENVRINMENT, which runs after this, can still disable the stand-alone ones on a thin
   // client.
   if(CONFIG.getProperty("veltera.isl.execute_debug", false)){
	   SA_DEBUG.set(1L);
	   SA_E_DEBUG_CODE_PREFIX.set(1L);
	   TH_DEBUG.set(1L);
	   TH_E_DEBUG_CODE_PREFIX.set(1L);
   }
   if(CONFIG.getProperty("veltera.isl.nodisconnecterr", false))
	   TH_NODISCONNECTERROR.set(1L);
   if(CONFIG.getProperty("veltera.isl.noupdate", false))
	   TH_NOUPDATE.set(1L);

   SA_UC_FILE.set(Factory.acceptFromEnv($602$.toString(),false));
   SA_UC_FILE.moveTo(TH_UC_FILE);
   // A non-blank updater file checks the updater box on both pages. The stand-alone file field is
   // enabled only when SA-UC equals SA-UPDATE, that is when sa_update also set -update.
   if(TH_UC_FILE.compareTo($516$)!=0){
	   SA_UC.set(1L);
	   TH_UC.set(1L);
	   TH_E_EF_UC.set(1L);
	   if(SA_UC.tolong() == SA_UPDATE.tolong())
		   SA_E_EF_UC.set(1L);
   }

   return 0;
  }

//end handler
   //************************************************************
  //		SCREEN_1_BEF_CREATE
  //************************************************************
  private final int SCREEN_1_BEF_CREATE() throws com.veltera.rts.GotoException{
    // SIZE-PROMPT becomes 15, the copy start used by MENU-COPY-COMMAND-LINK-TO.
    SIZE_PROMPT.set(14);
    SIZE_PROMPT.addToMe(1L);
	// The order matters. TEST-EXECUTION-REQUIREMENTS sets SA-E-REMOTE, and RETREIVE-ENVRINMENT
	// reads it after loading the properties, so on a thin client the disabling is not undone by
	// the loaded defaults.
	TEST_EXECUTION_REQUIREMENTS();
        RETREIVE_ENVRINMENT();
    // GUI settings gui.native_style and gui.curr_bcolor are placed in the environment before the
    // window is created in IS-SCREEN-1-CREATE.
    Factory.setEnv(new String[]{$559$.toString()},new String[]{$560$.toString()});
    Factory.setEnv(new String[]{$561$.toString()},new String[]{$562$.toString()});
    ISL_TITLE.string(new CobolVar[]{$563$,RUNTIME_MAJOR_VERSION,$564$,RUNTIME_MINOR_VERSION.sub(2,1)}
    ,new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
    try{
    // Takes the look and feel's Label.font as CONTROL-FONT before the window that uses it is
    // built.
    RETURN_CODE.set(Factory.call("J$GETFROMLAF", null, new Object[] { $13$.byVal(), $566$.byVal(),CONTROL_FONT.byRef()}));
    }catch(CallOverflowException  e){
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
            	 // The font request asks for Consolas at size 10 with every other attribute reset.
            	 $535$.moveTo(WFONT_DEVICE);
                Factory.cp($567$.getMemory(),WFONT_NAME.getMemory(),4,33);
            	 WFONT_SIZE.set(10L);


             try{
                 ((CobolVar)Factory.call("W$FONT",null,new Object[] {$236$.byVal(), COMMAND_FONT.byRef(),WFONT_DATA.byRef()})).
                 moveTo(RETURN_CODE);
             }catch(CallOverflowException  e){
         		throw new WrapperException(e);
         	}
	    // If W$FONT does not return 1, FIXED-FONT is used for the command line instead.
	    if(RETURN_CODE.tolong() != $13$.theValue.lnUnscValue){ 
		FIXED_FONT.moveTo(COMMAND_FONT);
    }
    // Defaults: a stand-alone program run, a thin-client program run, and the thin client's panel
    // function (1).
    SA_EXECUTION_TYPE.set(1L);
    TH_PGM_EXECUTION_TYPE.set(1L);
    TH_EXECUTION_TYPE.set(1L);
    WRK_ITEM0.set(0L);
    // With function 1 selected the program options are hidden, so SCREEN-CLOSE sets the matching
    // visibility and line before the screen is first displayed.
    SCREEN_CLOSE();
    // All three previews are built. SA goes last, so STATUS-COMMAND holds the stand-alone command,
    // which matches page 1 shown first.
    UPDATE_COMMAND_RD();
    UPDATE_COMMAND_TH();
    UPDATE_COMMAND_SA();
     return 0;
   }



	private final int SCREEN_OPEN() throws GotoException
	{
		V_THIN_PROGRAM.set(1L);
		TH_JAVA_OPTION_LINE.set(33L);
		com.veltera.rts.Factory.cp($243$.getMemory(),WIN_STATUS.getMemory(),0);
		return 0;
	}

	/**
	 * Checks the stand-alone settings before a run. The first check matches the execution type,
	 * then the configuration file and updater file follow; each later check runs only while
	 * FILLER$2057 is still 1, so at most one of those messages appears.
	 */
	private final int CRT_STAND_ALONE() throws GotoException
	{
		FILLER$2057.set(1L);
		switch (SA_EXECUTION_TYPE.toint()) {
			case 1 :
				// Execution type 1 needs a program name: bytes 1029 to 1284 must not all be
				// spaces. Otherwise the run is blocked and CONTROL-ID 107, SA-EF-PGM-NAME's ID, is
				// set.
				if(com.veltera.rts.Factory.cmp(SA_PGM_NAME.getMemory(),1029,256,$516$.getMemory(),0,$516$.length()) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$603$).setTitle($244$).setIcon($15$).
												setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(107L);
					ACCEPT_CONTROL.set(4L);
				}
				break;

			case 2 :
				if(com.veltera.rts.Factory.cmp(SA_UTILITY_NAME.getMemory(),1285,256,$516$.getMemory(),0,$516$.length()) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$604$).setTitle($244$).setIcon($15$).
																				setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(107L);
					ACCEPT_CONTROL.set(4L);
				}
				break;

			case 3 :
				if(com.veltera.rts.Factory.cmp(SA_INFO_PGM_NAME.getMemory(),1541,256,$516$.getMemory(),0,$516$.length()) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$603$).setTitle($244$).setIcon($15$).
												setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(110L);
					ACCEPT_CONTROL.set(4L);
				}
				break;

			case 5 :
				if(com.veltera.rts.Factory.cmp(SA_JOE_SCRIPT.getMemory(),1797,256,$516$.getMemory(),0,$516$.length()) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$605$).setTitle($244$).setIcon($15$).
											 setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(114L);
					ACCEPT_CONTROL.set(4L);
				}
				break;

			default :
				break;
		}

		// With -c or -conly checked, the configuration file name must not be blank. CONTROL-ID 106
		// is the ID of SA-EF-CONFIG.
		if(SA_C.tolong() == $13$.theValue.lnUnscValue ||
			 SA_CONLY.tolong() == $13$.theValue.lnUnscValue)
		{
			if(SA_CONFIG.compareTo($516$) == 0 &&
				 FILLER$2057.compareTo($13$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$606$).setTitle($244$).setIcon($15$).
									setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(106L);
				ACCEPT_CONTROL.set(4L);
			}

		}

		// The updater file is required only when its box is enabled (SA-E-UC) and checked.
		if(SA_E_UC.theValue.lnUnscValue == $13$.theValue.lnUnscValue &&
			 SA_UC.tolong() == $13$.theValue.lnUnscValue &&
			 SA_UC_FILE.compareTo($516$) == 0 &&
			 FILLER$2057.compareTo($13$) == 0)
		{
			FILLER$2057.set(0L);
			ScrFactory.getGUIMessageBox().setText(""+$607$).setTitle($244$).setIcon($15$).
									setAcceptTimeout(null).isCp(false).show(null);
			CONTROL_ID.set(108L);
			ACCEPT_CONTROL.set(4L);
		}
		return 0;
	}

	/**
	 * Checks the remote debugger page: a configuration file when -c is checked, then a non-blank
	 * host. The host check runs only if the first passed.
	 */
	private final int CRT_REMOTE_DEBUGGER_CLIENT() throws GotoException
	{
		FILLER$2057.set(1L);
		if(RD_C.tolong() == $13$.theValue.lnUnscValue)
		{
			if(RD_CONFIG.compareTo($516$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$606$).setTitle($244$).setIcon($15$).
										setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(201L);
				ACCEPT_CONTROL.set(4L);
			}
		}

		if(com.veltera.rts.Factory.cmp(RD_IP_ADRESS.getMemory(),4309,100,$516$.getMemory(),0,$516$.length()) == 0 &&
			 FILLER$2057.compareTo($13$) == 0)
		{
			FILLER$2057.set(0L);
			ScrFactory.getGUIMessageBox().setText(""+$608$).setTitle($244$).setIcon($15$).
								setAcceptTimeout(null).isCp(false).show(null);
			CONTROL_ID.set(202L);
			ACCEPT_CONTROL.set(4L);
		}
		return 0;
	}

	/**
	 * Checks the thin-client page: the updater file when its box is checked, and for execution
	 * type 3 the program or utility name and the configuration files, depending on
	 * TH-PGM-EXECUTION-TYPE.
	 */
	private final int CRT_THIN_CLIENT() throws GotoException
	{
		FILLER$2057.set(1L);
		if(TH_UC.tolong() == $13$.theValue.lnUnscValue)
		{
			if(TH_UC_FILE.compareTo($516$) == 0 &&
				 FILLER$2057.compareTo($13$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$607$).setTitle($244$).setIcon($15$).setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(301L);
				ACCEPT_CONTROL.set(4L);
			}
		}

		if(TH_EXECUTION_TYPE.compareTo($15$) == 0)
		{
			if(com.veltera.rts.Factory.cmp(TH_PGM_NAME.getMemory(),7844,256,$516$.getMemory(),0,$516$.length()) == 0 &&
				 TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$603$).setTitle($244$).setIcon($15$).
										setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(302L);
				ACCEPT_CONTROL.set(4L);
			}

			if(TH_C.tolong() == $13$.theValue.lnUnscValue)
			{
				if(TH_CONFIG.compareTo($516$) == 0 &&
					 TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0 &&
					 FILLER$2057.compareTo($13$) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$606$).setTitle($244$).setIcon($15$).
											setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(303L);
					ACCEPT_CONTROL.set(4L);
				}
			}

			if(TH_LC.tolong() == $13$.theValue.lnUnscValue)
			{
				if(TH_LOCAL_CONFIG.compareTo($516$) == 0 &&
					 TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0 &&
					 FILLER$2057.compareTo($13$) == 0)
				{
					FILLER$2057.set(0L);
					ScrFactory.getGUIMessageBox().setText(""+$609$).setTitle($244$).setIcon($15$).
											setAcceptTimeout(null).isCp(false).show(null);
					CONTROL_ID.set(303L);
					ACCEPT_CONTROL.set(4L);
				}
			}

			if(com.veltera.rts.Factory.cmp(TH_UTILITY_NAME.getMemory(),8100,256,$516$.getMemory(),0,$516$.length()) == 0 &&
				 TH_PGM_EXECUTION_TYPE.compareTo($14$) == 0)
			{
				FILLER$2057.set(0L);
				ScrFactory.getGUIMessageBox().setText(""+$604$).setTitle($244$).setIcon($15$).
										setAcceptTimeout(null).isCp(false).show(null);
				CONTROL_ID.set(302L);
				ACCEPT_CONTROL.set(4L);
			}
		}
		return 0;
	}

	/**
	 * Builds the arguments of a stand-alone run in EL-PARAMETER, in the order java will see them
	 * after the class path: debugger JVM settings, the Isrun class, its switches, the execution
	 * target and the program arguments. For example, debug on with prefix /src, debug Java options
	 * -Xmx1g, Java options -Dx=1 and program HELLO gives -Discobol.debug.code_prefix=/src, -Xmx1g,
	 * com.veltera.invoke.Isrun, -d, -Dx=1, HELLO.
	 */
	private final int RUN_STAND_ALONE() throws GotoException
	{
		// Empties the table and restarts IDX at 0, so no argument from an earlier run is left
		// behind.
		EL_PARAMETER.dynInitialize(null);
		IDX.setAllZero();

		if(com.veltera.rts.Factory.cmp(SA_DEBUG_CODE_PREFIX.getMemory(),2309,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $13$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			// The prefix is appended to the -D text up to its first space, so one occurrence holds
			// the whole option.
			EL_PARAMETER.at(IDX.theValue.intValue()).string(new com.veltera.types.CobolVar[] {$610$,SA_DEBUG_CODE_PREFIX},
																													new com.veltera.types.CobolVar[] {null,$516$},
																													new boolean[] {false,true},null,false);
		}

		if(com.veltera.rts.Factory.cmp(SA_DEB_JAVA_OPTION.getMemory(),24,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_DEBUG.tolong() == $13$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			// The options go through the WITHOUT-J normalization, which turns -J- into -, because
			// they are placed before the class name where java reads them itself.
			java.lang.System.arraycopy(this.SA_DEB_JAVA_OPTION.getMemory(), 24,this.NORM_JAVA_OPTION.getMemory(), 0,1000);
			this.NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			this.NORM_JAVA_OPTION.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		// Without debug, the Java options are placed before the class name. With debug they are
		// placed after -d instead (further down), so they go to the started class rather than to
		// java.
		if(com.veltera.rts.Factory.cmp(SA_JAVA_OPTION.getMemory(),3309,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_DEBUG.tolong() == $60$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			java.lang.System.arraycopy(this.SA_JAVA_OPTION.getMemory(), 3309,this.NORM_JAVA_OPTION.getMemory(), 0,1000);
			this.NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			this.NORM_JAVA_OPTION.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(com.veltera.rts.Factory.cmp(SA_JAVA_OPTION.getMemory(),3309,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_EXECUTION_TYPE.compareTo($14$) == 0)
		{
			IDX.addToMe(1L);
			java.lang.System.arraycopy(this.SA_JAVA_OPTION.getMemory(), 3309,this.NORM_JAVA_OPTION.getMemory(), 0,1000);
			this.NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			this.NORM_JAVA_OPTION.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		IDX.addToMe(1L);
		// The class name always follows the JVM options; everything after it is an argument to
		// that class.
		$611$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		if(SA_DEBUG.tolong() == $13$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			$307$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(com.veltera.rts.Factory.cmp(SA_JAVA_OPTION.getMemory(),3309,1000,$516$.getMemory(),0,$516$.length()) != 0 &&
			 SA_DEBUG.tolong() == $13$.theValue.lnUnscValue &&
			 SA_EXECUTION_TYPE.compareTo($13$) == 0)
		{
			IDX.addToMe(1L);
			java.lang.System.arraycopy(this.SA_JAVA_OPTION.getMemory(), 3309,this.NORM_JAVA_OPTION.getMemory(), 0,1000);
			this.NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] i = new int[] {IDX.theValue.intValue()};
			EL_PARAMETER.atNC(i);
			EL_PARAMETER.atDefaultInitialize(i[0]);
			this.NORM_JAVA_OPTION.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		// The look and feel is passed only when it is not None.
		if(com.veltera.rts.Factory.cmp(SA_LAF.getMemory(),1,20,$246$.getMemory(),0,$246$.length()) != 0)
		{
			IDX.addToMe(1L);
			this.SA_LAF.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(SA_C.tolong() == $13$.theValue.lnUnscValue)
		{
			IDX.addToMe(1L);
			$293$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
			IDX.addToMe(1L);
			this.SA_CONFIG.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(SA_CONLY.tolong() == $13$.theValue.lnUnscValue)
		{
			IDX.addToMe(1L);
			$297$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
			IDX.addToMe(1L);
			this.SA_CONFIG.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		if(SA_TERMINAL.tolong() == $13$.theValue.lnUnscValue)
		{
			IDX.addToMe(1L);
			$286$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}

		// The execution type adds its switch and target. Type 1 passes only the program name, and
		// types 4, 6 and 7 only a switch.
		switch (SA_EXECUTION_TYPE.toint()) {
			case 1 :
				IDX.addToMe(1L);
				this.SA_PGM_NAME.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 2 :
				IDX.addToMe(1L);
				$612$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				IDX.addToMe(1L);
				this.SA_UTILITY_NAME.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 3 :
				IDX.addToMe(1L);
				$444$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				IDX.addToMe(1L);
				this.SA_INFO_PGM_NAME.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 4 :
				IDX.addToMe(1L);
				$342$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 5 :
				IDX.addToMe(1L);
				$349$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				IDX.addToMe(1L);
				this.SA_JOE_SCRIPT.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 6 :
				IDX.addToMe(1L);
				$346$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			case 7 :
				IDX.addToMe(1L);
				$357$.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
				break;

			default :
				break;
		}

		if(com.veltera.rts.Factory.cmp(SA_PGM_ARGUMENT.getMemory(),2053,256,$516$.getMemory(),0,$516$.length()) != 0)
		{
			IDX.addToMe(1L);
			this.SA_PGM_ARGUMENT.moveTo(this.EL_PARAMETER.at(this.IDX.theValue.intValue()));
		}
		// By now MY-PARAMETER-NUM equals IDX, the number of occurrences written.
		this.EXECUTE_RUNTIME();
		return 0;
	}


	/**
	 * Named literals that the later paragraphs compare against and move into the argument table.
	 * ONE is also the value of every checked box and enabled flag.
	 */
	static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);

	static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);

	static final NumericVar TWO = Factory.getNumLiteral(2L, 1, 0, false);

	static final NumericVar THREE = Factory.getNumLiteral(3L, 1, 0, false);

	static final PicX CLIENT_CLASS_NAME = Factory.getStrLiteral("com.veltera.gui.client.Client");

	static final PicX OPT_LOCAL_CONFIG = Factory.getStrLiteral("-lc");

	static final PicX OPT_PASSWORD = Factory.getStrLiteral("-password ");

	/**
	 * Foreground color that P-SYSERR gives to standard-error lines in the console, so they stand
	 * out from standard output.
	 */
	static final NumericVar ITEM_FOREGROUND_COLOR_VALUE = Factory.getNumLiteral(-16724787L, 8, 0, false);

	static final PicX OPT_UTILITY = Factory.getStrLiteral("-utility");

	static final PicX OPT_CP = Factory.getStrLiteral("-cp");

	static final PicX OPT_ADMIN = Factory.getStrLiteral("-admin");

	static final PicX OPT_PORT = Factory.getStrLiteral("-port ");

	static final PicX OPT_C = Factory.getStrLiteral("-c");

	static final PicX OPT_D = Factory.getStrLiteral("-d");

	static final PicX OPT_NOUPDATE = Factory.getStrLiteral(" -noupdate");

	static final PicX OPT_DEBUG_CODE_PREFIX = Factory.getStrLiteral("-Discobol.debug.code_prefix=");

	static final PicX OPT_NODISCONNECTERR = Factory.getStrLiteral(" -nodisconnecterr");

	static final PicX NONE_VALUE = Factory.getStrLiteral("None");

	static final PicX SPACE = Factory.getFigurativeSpace();

	static final PicX OPT_INFO = Factory.getStrLiteral("-info");

	static final PicX OPT_DEBUGPORT = Factory.getStrLiteral("-debugport");

	static final PicX OPT_HOSTNAME = Factory.getStrLiteral("-hostname ");

	static final PicX ISRUN_CLASS_NAME = Factory.getStrLiteral("com.veltera.invoke.Isrun");

	static final PicX JAVA_COMMAND = Factory.getStrLiteral("java");

	static final PicX OPT_R = Factory.getStrLiteral("-r");

	static final PicX OPT_REMOTE_SOURCE = Factory
			.getStrLiteral("-Discobol.debug.remote_source=true");

	static final PicX OPT_USER = Factory.getStrLiteral("-user ");

	static final PicX OPT_PANEL = Factory.getStrLiteral("-panel");

	static final PicX OPT_V = Factory.getStrLiteral("-v");

	static final PicX TITLE_LAUNCHER = Factory.getStrLiteral("velteRa launcher");

 

	/**
	 * Builds the arguments for the remote debugger: optional prefix, remote-source and Java
	 * options before the Isrun class, then -c with its file, -d, -r, the host and the port. For
	 * example, host srv and port 9999 with nothing else set gives com.veltera.invoke.Isrun, -d,
	 * -r, srv and the port.
	 */
	private final int RUN_REMOTE_DEBUGGER() throws GotoException {
		EL_PARAMETER.dynInitialize(null);
		IDX.setAllZero();
		if (Factory.cmp(RD_DEBUG_CODE_PREFIX.getMemory(), 4414, 1000,
				SPACE.getMemory(), 0, SPACE.length()) != 0) {
			IDX.addToMe(1L);
			int[] is = { IDX.theValue.intValue() };
			EL_PARAMETER.atNC(is);
			EL_PARAMETER.atDefaultInitialize(is[0]);
			EL_PARAMETER.at(IDX.theValue.intValue()).string(
					new CobolVar[] { OPT_DEBUG_CODE_PREFIX, RD_DEBUG_CODE_PREFIX },
					new CobolVar[] { null, SPACE }, new boolean[] { false, true }, null, false);
		}
		if (RD_REMOTE_SOURCE.tolong() == ONE.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			int[] is = { IDX.theValue.intValue() };
			EL_PARAMETER.atNC(is);
			EL_PARAMETER.atDefaultInitialize(is[0]);
			OPT_REMOTE_SOURCE.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(RD_JAVA_OPTION.getMemory(), 5415, 1000, SPACE.getMemory(), 0,
				SPACE.length()) != 0) {
			IDX.addToMe(1L);
			System.arraycopy(RD_JAVA_OPTION.getMemory(), 5415, NORM_JAVA_OPTION.getMemory(), 0,
					1000);
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] is = { IDX.theValue.intValue() };
			EL_PARAMETER.atNC(is);
			EL_PARAMETER.atDefaultInitialize(is[0]);
			NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		IDX.addToMe(1L);
		ISRUN_CLASS_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		// RD-C adds two occurrences, the switch and the file name, because each occurrence becomes
		// one separate command argument.
		if (RD_C.tolong() == ONE.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			OPT_C.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			RD_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		IDX.addToMe(1L);
		OPT_D.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		IDX.addToMe(1L);
		OPT_R.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		if (Factory.cmp(RD_IP_ADRESS.getMemory(), 4309, 100, SPACE.getMemory(), 0,
				SPACE.length()) != 0) {
			IDX.addToMe(1L);
			RD_IP_ADRESS.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		// Port 0 means none is given, so the port argument is left out.
		if (RD_DEBUG_PORT.tolong() != ZERO.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			RD_DEBUG_PORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		EXECUTE_RUNTIME();
		return 0;
	}


	/**
	 * Builds the thin-client arguments: Java options, and for a program run the debug prefix and
	 * remote source, before the Client class; then the look and feel, connection switches, and
	 * finally the function or the program to execute.
	 */
	private final int RUN_THIN_CLIENT() throws GotoException {
		EL_PARAMETER.dynInitialize(null);
		IDX.setAllZero();
		if (Factory.cmp(TH_JAVA_OPTION.getMemory(), 8612, 1000, SPACE.getMemory(), 0,
				SPACE.length()) != 0) {
			IDX.addToMe(1L);
			System.arraycopy(TH_JAVA_OPTION.getMemory(), 8612, NORM_JAVA_OPTION.getMemory(), 0,
					1000);
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
			int[] is = { IDX.theValue.intValue() };
			EL_PARAMETER.atNC(is);
			EL_PARAMETER.atDefaultInitialize(is[0]);
			NORM_JAVA_OPTION.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		// The debug -D options are added only for function 3 with a program run
		// (TH-PGM-EXECUTION-TYPE 1) and with the debug fields enabled.
		if (TH_EXECUTION_TYPE.compareTo(THREE) == 0) {
			if (Factory.cmp(TH_DEBUG_CODE_PREFIX.getMemory(), 6843, 1000, SPACE.getMemory(), 0,
					SPACE.length()) != 0)
				if (TH_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
					if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
						IDX.addToMe(1L);
						int[] is = { IDX.theValue.intValue() };
						EL_PARAMETER.atNC(is);
						EL_PARAMETER.atDefaultInitialize(is[0]);
						EL_PARAMETER.at(IDX.theValue.intValue()).string(
								new CobolVar[] { OPT_DEBUG_CODE_PREFIX, TH_DEBUG_CODE_PREFIX },
								new CobolVar[] { null, SPACE }, new boolean[] { false, true }, null, false);
					}
			if (TH_REMOTE_SOURCE.tolong() == ONE.theValue.lnUnscValue)
				if (TH_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == ONE.theValue.lnUnscValue)
					if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
						IDX.addToMe(1L);
						int[] is = { IDX.theValue.intValue() };
						EL_PARAMETER.atNC(is);
						EL_PARAMETER.atDefaultInitialize(is[0]);
						OPT_REMOTE_SOURCE.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					}
		}
		IDX.addToMe(1L);
		CLIENT_CLASS_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		if (Factory.cmp(TH_LAF.getMemory(), 6416, 20, NONE_VALUE.getMemory(), 0,
				NONE_VALUE.length()) != 0) {
			IDX.addToMe(1L);
			TH_LAF.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (TH_NODISCONNECTERROR.tolong() != ZERO.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			OPT_NODISCONNECTERR.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (TH_NOUPDATE.tolong() != ZERO.theValue.lnUnscValue) {
			IDX.addToMe(1L);
			OPT_NOUPDATE.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(TH_PORT.getMemory(), 6436, 100, SPACE.getMemory(), 0, SPACE.length()) != 0) {
			IDX.addToMe(1L);
			// The switch literals keep their trailing space, for example "-port ". EXECUTE-RUNTIME
			// trims each occurrence with C$TRIM before it becomes an argument, and the value
			// follows in its own occurrence.
			OPT_PORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			TH_PORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(TH_HOSTNAME.getMemory(), 6536, 100, SPACE.getMemory(), 0, SPACE.length()) != 0) {
			IDX.addToMe(1L);
			OPT_HOSTNAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			TH_HOSTNAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(TH_USER.getMemory(), 6639, 100, SPACE.getMemory(), 0, SPACE.length()) != 0) {
			IDX.addToMe(1L);
			OPT_USER.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			TH_USER.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		if (Factory.cmp(TH_PASSWORD.getMemory(), 6739, 100, SPACE.getMemory(), 0,
				SPACE.length()) != 0) {
			IDX.addToMe(1L);
			OPT_PASSWORD.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			IDX.addToMe(1L);
			TH_PASSWORD.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
		}
		// TH-EXECUTION-TYPE chooses the tail: 3 runs a program or utility with its options, 2
		// -admin, 1 -panel, 5 -v, 4 -info.
		switch (TH_EXECUTION_TYPE.toint()) {
		case 3:
			if (TH_C.tolong() == ONE.theValue.lnUnscValue)
				if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
					IDX.addToMe(1L);
					OPT_C.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					IDX.addToMe(1L);
					TH_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
				}
			if (TH_LC.tolong() == ONE.theValue.lnUnscValue)
				if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
					IDX.addToMe(1L);
					OPT_LOCAL_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					IDX.addToMe(1L);
					TH_LOCAL_CONFIG.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
				}
			if (TH_DEBUG.tolong() == ONE.theValue.lnUnscValue)
				if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
					IDX.addToMe(1L);
					OPT_D.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					// The debug port is added only after -d and only when it is not 0.
					if (TH_DEBUGPORT.tolong() != ZERO.theValue.lnUnscValue) {
						IDX.addToMe(1L);
						OPT_DEBUGPORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
						IDX.addToMe(1L);
						TH_DEBUGPORT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
					}
				}
			if (TH_PGM_EXECUTION_TYPE.compareTo(ONE) == 0) {
				IDX.addToMe(1L);
				TH_PGM_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			}
			if (TH_PGM_EXECUTION_TYPE.compareTo(TWO) == 0) {
				IDX.addToMe(1L);
				OPT_UTILITY.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
				IDX.addToMe(1L);
				TH_UTILITY_NAME.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			}
			if (Factory.cmp(TH_PGM_ARGUMENT.getMemory(), 8356, 256, SPACE.getMemory(), 0,
					SPACE.length()) != 0) {
				IDX.addToMe(1L);
				TH_PGM_ARGUMENT.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			}
			break;
		case 2:
			IDX.addToMe(1L);
			OPT_ADMIN.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			break;
		case 1:
			IDX.addToMe(1L);
			OPT_PANEL.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			break;
		case 5:
			IDX.addToMe(1L);
			OPT_V.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			break;
		case 4:
			IDX.addToMe(1L);
			OPT_INFO.moveTo(EL_PARAMETER.at(IDX.theValue.intValue()));
			break;
		}
		EXECUTE_RUNTIME();
		return 0;
	}


	/**
	 * Turns EL-PARAMETER into an argument array, starts java with it, and fills the console.
	 * Standard error is read on a separate Monitor thread by P-SYSERR, while this thread reads
	 * standard output until the child closes it. Any IOException is shown in a message box titled
	 * with the launcher name.
	 */
	private final int EXECUTE_RUNTIME() throws GotoException {
		// Three fixed slots come first. With 6 parameters the array is java, -cp, the class path,
		// then entries 3 to 8.
		JAVA_PARAMETER_NUM.set(MY_PARAMETER_NUM.num().add(THREE.num()), false, false);
		IS_PARAMETER = new String[JAVA_PARAMETER_NUM.toint()];
		IS_PARAMETER[0] = JAVA_COMMAND.toString();
		IS_PARAMETER[1] = OPT_CP.toString();
		IS_PARAMETER[2] = CLASSPATH.toString();
		ONE.moveTo(IDX);
		while (IDX.theValue.lnUnscValue <= MY_PARAMETER_NUM.tolong()) {
			EL_PARAMETER.at(IDX.theValue.intValue()).moveTo(COMO_PARAMETER);
			try {
				RETURN_CODE.set(Factory.call("C$TRIM", null,
						new CobolVar[] { COMO_PARAMETER.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
			// Occurrence IDX lands at index IDX+2: occurrence 1 goes to slot 3, right after the
			// class path.
			IS_PARAMETER[IDX.theValue.add(TWO.theValue).intValue()] = COMO_PARAMETER.toString();
			IDX.addToMe(1L);
		}
		try {
			MYPROCESS = Runtime.getRuntime().exec(IS_PARAMETER);
			BUF_STDOUT = new BufferedReader(new InputStreamReader(MYPROCESS.getInputStream()));
			// The console is cleared only after exec succeeds, so a failed start leaves the
			// previous output on screen.
			ScrFactory.getGUIEnviroment().modifyControl(LIST_CONSOLE)
					.modifyProp("RESET-LIST", ONE).endModify();
			// stderr is read on its own thread so neither stream blocks the child process
			new Monitor(null, Factory.getCurrentMonitor()) {
				// These initializers run when the Monitor is created, on the launching thread, so
				// the thread pushes the current call context before P-SYSERR runs and pops it
				// afterwards.
				final Object caller = Factory.peekCall(1);
				final Object[] callArgs = Factory.peekCallParams();

				@Override
				public void launch() {
					try {
						Factory.activeCallsPush(caller, callArgs);
						P_SYSERR();
						Factory.activeCallsPop();
					} catch (StopRunException stoprun) {
					} catch (Throwable e) {
						ErrorBox.show(e);
					}
				}
			}.start();
			// readLine returns null at end of stream, so the loop ends only when the child closes
			// its standard output; each line becomes one console item.
			STDOUT_LINE = BUF_STDOUT.readLine();
			while (STDOUT_LINE != null) {
				STDOUT_LINE_X.set(STDOUT_LINE.toString());
				ScrFactory.getGUIEnviroment().modifyControl(LIST_CONSOLE)
						.modifyProp("ITEM-TO-ADD", STDOUT_LINE_X).endModify();
				STDOUT_LINE = BUF_STDOUT.readLine();
			}
		} catch (IOException e) {
			EXCEPTION_OBJECT = e;
			ScrFactory.getGUIMessageBox().setText("" + e).setTitle(TITLE_LAUNCHER)
					.setIcon(THREE).setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}


	/**
	 * Reads the child's standard error line by line into the console, in the error foreground
	 * color. It runs on the Monitor thread started by EXECUTE-RUNTIME, and an IOException ends the
	 * reading and is kept in EXCEPTION-OBJECT.
	 */
	private final int P_SYSERR() throws GotoException {
		try {
			BUF_STDERR = new BufferedReader(new InputStreamReader(MYPROCESS.getErrorStream()));
			STDERR_LINE = BUF_STDERR.readLine();
			while (STDERR_LINE != null) {
				STDERR_LINE_X.set(STDERR_LINE.toString());
				ScrFactory.getGUIEnviroment().modifyControl(LIST_CONSOLE)
						.modifyProp("ITEM-TO-ADD", STDERR_LINE_X)
						.modifyProp("ITEM-FOREGROUND-COLOR", ITEM_FOREGROUND_COLOR_VALUE)
						.endModify();
				STDERR_LINE = BUF_STDERR.readLine();
			}
		} catch (IOException e) {
			EXCEPTION_OBJECT = e;
		}
		return 0;
	}


    /**
     * Literals of the browse and command-building paragraphs that follow. NUM-TWO and NUM-FOUR are
     * the C$OPENSAVEBOX codes used for file and code-prefix browsing.
     */
    static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);

    static final NumericVar NUM_ONE = Factory.getNumLiteral(1L,1,0,false);

    static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);

    static final NumericVar NUM_FOUR = Factory.getNumLiteral(4L,1,0,false);


    static final PicX STR_UC_OPTION = Factory.getStrLiteral(" -uc ");

    static final PicX STR_ISCRUN = Factory.getStrLiteral(" iscrun");

    static final PicX STR_COVERAGE_OPTION = Factory.getStrLiteral(" -coverage");

    static final PicX STR_DEBUG_OPTION = Factory.getStrLiteral(" -d");

    static final PicX STR_CONLY_OPTION = Factory.getStrLiteral(" -conly ");

    /**
     * The 14-character prompt at the start of the stand-alone preview. SIZE-PROMPT is one past it.
     */
    static final PicX STR_PROMPT = Factory.getStrLiteral("isl@veryant:~$");

    static final PicX STR_CONFIG_OPTION = Factory.getStrLiteral(" -c ");

    static final PicX STR_NONE = Factory.getStrLiteral("None");

    static final PicX SPACES = Factory.getFigurativeSpace();

    static final PicX STR_DEBUG_CODE_PREFIX_OPTION = 
        Factory.getStrLiteral(" -J-Discobol.debug.code_prefix=");

    static final PicX STR_INFO_OPTION = Factory.getStrLiteral(" -info ");

    static final PicX STR_UTILITY_OPTION = Factory.getStrLiteral(" -utility ");

    static final PicX STR_JOE_OPTION = Factory.getStrLiteral(" -joe ");

    static final PicX STR_UPDATE_OPTION = Factory.getStrLiteral(" -update");

    static final PicX STR_LICENSE_OPTION = Factory.getStrLiteral(" -license");

    static final PicX STR_IUT_OPTION = Factory.getStrLiteral(" -iut");

    static final PicX STR_PROFILE_OPTION = Factory.getStrLiteral(" -profile");

    static final PicX STR_SPACE = Factory.getStrLiteral(" ");

    static final PicX STR_VERSION_OPTION = Factory.getStrLiteral(" -v");

    static final PicX STR_LAUNCHER_TITLE = Factory.getStrLiteral("velteRa launcher");

    static final PicX STR_TERMINAL_OPTION = Factory.getStrLiteral(" -t");



    /**
     * Browses, with code 2, for the thin client's local configuration file. A chosen name replaces
     * TH-LOCAL-CONFIG, and the field and preview are refreshed.
     */
    private final int TH_PB_LCONFIG_LINK_TO() throws GotoException
    {
	    OPNSAV_FILENAME.defaultInitialize();
	    OPNSAV_FLAGS.defaultInitialize();
	    OPNSAV_DEFAULT_EXT.defaultInitialize();
	    OPNSAV_TITLE.defaultInitialize();
	    OPNSAV_FILTERS.defaultInitialize();
	    OPNSAV_DEFAULT_FILTER.defaultInitialize();
	    OPNSAV_DEFAULT_DIR.defaultInitialize();
	    OPNSAV_BASENAME.defaultInitialize();
	    
	    // Copy the title
        Factory.cp( STR_LAUNCHER_TITLE.getMemory(), 
                    OPNSAV_TITLE.getMemory(), 
                    270, // 270 is the offset of title in OPENSAVE_DATA 
                    80 );  // 80 is length of title

	    try
        {
            ((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] 
                { NUM_TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        }
        catch (CallOverflowException e)
        {
            throw new WrapperException(e);
        }

        if( OPENSAVE_STATUS.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue )
        {
            OPNSAV_FILENAME.moveTo(TH_LOCAL_CONFIG);
            ScrFactory
                .getGUIEnviroment()
                .modifyControl(TH_EF_LCONFIG)
                .modifyUsing(TH_LOCAL_CONFIG,"NO_TABLE")
                .endModify();
            UPDATE_COMMAND();
        }	    	    
	    return 0;
    }



    /**
     * Browses with code 4 for a source path and appends it to RD-DEBUG-CODE-PREFIX, putting
     * PATH-SEPARATOR between the old list and the new path when the list was not blank.
     */
    private final int RD_PB_DEBUG_CODE_PREFIX_LINK_TO() throws GotoException
    {
	    OPNSAV_FILENAME.defaultInitialize();
	    OPNSAV_FLAGS.defaultInitialize();
	    OPNSAV_DEFAULT_EXT.defaultInitialize();
	    OPNSAV_TITLE.defaultInitialize();
	    OPNSAV_FILTERS.defaultInitialize();
	    OPNSAV_DEFAULT_FILTER.defaultInitialize();
	    OPNSAV_DEFAULT_DIR.defaultInitialize();
	    OPNSAV_BASENAME.defaultInitialize();

	    // Copy the title
        Factory.cp( STR_LAUNCHER_TITLE.getMemory(), 
                    OPNSAV_TITLE.getMemory(), 
                    270, // 270 is the offset of title in OPENSAVE_DATA 
                    80 );  // 80 is length of title


	    try
        {
            ((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[]
            	{NUM_FOUR.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        }
        catch (CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        
        if( OPENSAVE_STATUS.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue )
        {
	        if (Factory.cmp
			    ( RD_DEBUG_CODE_PREFIX.getMemory(), 
			      4414, 
			      1000, 
			      SPACES.getMemory(), 
			      0, 
			      SPACES.length()) != 0)
                {	     
		     RD_DEBUG_CODE_PREFIX.
			    string
			    (new CobolVar[]
			     { RD_DEBUG_CODE_PREFIX, PATH_SEPARATOR },
			      new CobolVar[]
			     { SPACES, null },
			     new boolean[] 
			     { true, false }, 
                 null, false);
	        }


	        RD_DEBUG_CODE_PREFIX.
		        string
		        ( new CobolVar[]
		        { RD_DEBUG_CODE_PREFIX, OPNSAV_FILENAME },
		        new CobolVar[] 
		        { SPACES, SPACES },
		        new boolean[] 
		        { true, true }, 
                null, false);
	    
	        ScrFactory
		        .getGUIEnviroment()
		        .modifyControl(RD_EF_DEBUG_CODE_PREFIX)
		        .modifyUsing(RD_DEBUG_CODE_PREFIX, "NO_TABLE")
		        .endModify();
	        UPDATE_COMMAND();
	    }	    
	    return 0;
    }





    /**
     * The thin-client version of the code-prefix browse: the same reset, code 4 dialog and
     * separator rule, applied to TH-DEBUG-CODE-PREFIX at offset 6843.
     */
    private final int TH_PB_DEBUG_CODE_PREFIX_LINK_TO() throws GotoException
    {
	    OPNSAV_FILENAME.defaultInitialize();
	    OPNSAV_FLAGS.defaultInitialize();
	    OPNSAV_DEFAULT_EXT.defaultInitialize();
	    OPNSAV_TITLE.defaultInitialize();
	    OPNSAV_FILTERS.defaultInitialize();
	    OPNSAV_DEFAULT_FILTER.defaultInitialize();
	    OPNSAV_DEFAULT_DIR.defaultInitialize();
	    OPNSAV_BASENAME.defaultInitialize();
	    
	    // Copy the title
        Factory.cp( STR_LAUNCHER_TITLE.getMemory(), 
                    OPNSAV_TITLE.getMemory(), 
                    270, // 270 is the offset of title in OPENSAVE_DATA 
                    80 );  // 80 is length of title

	    try
        {
            ((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] 
            	{NUM_FOUR.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        }
        catch (CallOverflowException e)
        {
            throw new WrapperException(e);
        }
        
        if( OPENSAVE_STATUS.theValue.lnUnscValue > NUM_ZERO.theValue.lnUnscValue )
        {
 	        if (Factory.cmp
			    ( TH_DEBUG_CODE_PREFIX.getMemory(), 
			      6843, 
			      1000, 
			      SPACES.getMemory(), 
			      0, 
			      SPACES.length()) != 0)
                {	     
		    TH_DEBUG_CODE_PREFIX.
			    string
			    (new CobolVar[]
			     { TH_DEBUG_CODE_PREFIX, PATH_SEPARATOR },
			      new CobolVar[]
			     { SPACES, null },
			     new boolean[] 
			     { true, false }, 
                 null, false);
	        }
	        TH_DEBUG_CODE_PREFIX.
		        string
		        ( new CobolVar[]
		        { TH_DEBUG_CODE_PREFIX, OPNSAV_FILENAME },
		        new CobolVar[] 
		        { SPACES, SPACES },
		        new boolean[] 
		        { true, true },
                null, false);
	        ScrFactory
		        .getGUIEnviroment()
		        .modifyControl(TH_EF_DEBUG_CODE_PREFIX)
		        .modifyUsing(TH_DEBUG_CODE_PREFIX, "NO_TABLE")
		        .endModify();
	        UPDATE_COMMAND();
	    }	    	    
	    return 0;
    }




    /**
     * Central refresh called by almost every control handler. It rebuilds only the current page's
     * command, which also sets STATUS-COMMAND, and pushes STATUS-COMMAND to EF-COMMAND.
     */
    private final int UPDATE_COMMAND() throws GotoException
    {
	
	switch(NUM_PAG_TAB.toint())
	    {
	    case 1:
		UPDATE_COMMAND_SA();
		break;
	    case 2:
		UPDATE_COMMAND_RD();
		break;
	    case 3:
		UPDATE_COMMAND_TH();
		break;
	    }
	
	ScrFactory
	    .getGUIEnviroment()
	    .modifyControl(EF_COMMAND)
	    .modifyUsing(STATUS_COMMAND, "NO_TABLE")
	    .endModify();
	return 0;
    }


    /**
     * Rebuilds the stand-alone preview in a fixed order: prompt and program word, -d, code prefix,
     * debug Java options, Java options, look and feel, -c, -conly, -t, -coverage, -profile,
     * -update with -uc, the execution-type part, and the arguments. For example, a program HELLO
     * with only -t checked gives the prompt, " iscrun -t HELLO".
     */
    private final int UPDATE_COMMAND_SA() throws GotoException
    {
	SA_COMMAND.defaultInitialize();
	
	SA_COMMAND.
	    string
	    ( new CobolVar[]
	    { STR_PROMPT, STR_ISCRUN },
	    new CobolVar[] 
	    { null, null },
	    new boolean[] 
	    { false, false }, 
        null, false);
	
	// -d appears only for a program run (execution type 1), matching RUN-STAND-ALONE.
	if (SA_DEBUG.tolong() == NUM_ONE.theValue.lnUnscValue && 
	    (SA_EXECUTION_TYPE.compareTo(NUM_ONE)) == 0)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_DEBUG_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
	    }
	
	if (Factory.cmp
	    ( SA_DEBUG_CODE_PREFIX.getMemory(), 
	      2309, 
	      1000, 
	      SPACES.getMemory(), 
	      0, 
	      SPACES.length()) != 0 &&
	    SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue &&
	    (SA_EXECUTION_TYPE.compareTo( NUM_ONE  ) == 0))
	    {
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, 
		       STR_DEBUG_CODE_PREFIX_OPTION, 
		       SA_DEBUG_CODE_PREFIX },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
	
	if( Factory.cmp
	    ( SA_DEB_JAVA_OPTION.getMemory(), 
	      24, 
	      1000, 
	      SPACES.getMemory(), 
	      0, 
	      SPACES.length()) != 0 &&
	    SA_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == NUM_ONE.theValue.lnUnscValue && 
	    (SA_EXECUTION_TYPE.compareTo( NUM_ONE  ) == 0))
	    {
		    // Debug Java options are shown with the WITH-J normalization, so each token carries a
		    // -J prefix in the preview.
		    System.arraycopy( SA_DEB_JAVA_OPTION.getMemory(), 24, 
			              NORM_JAVA_OPTION.getMemory(), 0, 1000 );
            NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, 
		       NORM_JAVA_OPTION },
		     new CobolVar[]
		     { SPACES, SPACES },
		     new boolean[] 
		     { true, true }, 
             null, false);
	    }
	
	if( Factory.cmp
	    ( SA_JAVA_OPTION.getMemory(), 
	      3309, 
	      1000, 
	      SPACES.getMemory(), 
	      0, 
	      SPACES.length()) != 0)		    
	    {
		    System.arraycopy( SA_JAVA_OPTION.getMemory(), 3309, 
							  NORM_JAVA_OPTION.getMemory(), 0, 1000 );
            // With debug on, the Java options are shown without -J, because in the run they follow
            // -d as arguments of the started class; without debug they get -J.
            if( SA_DEBUG.tolong() == NUM_ONE.theValue.lnUnscValue )
            {
                NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J();
            }
            else
            {
                NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
            }
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_SPACE, NORM_JAVA_OPTION },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
	
	
	if (Factory.cmp
	    ( SA_LAF.getMemory(), 
	      1, 
	      20, 
	      STR_NONE.getMemory(), 
	      0, 
	      STR_NONE.length()) != 0)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_SPACE, SA_LAF },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
	
	if (SA_C.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_CONFIG_OPTION, SA_CONFIG },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
    
	if (SA_CONLY.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_CONLY_OPTION, SA_CONFIG },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
	    }
	
	if (SA_TERMINAL.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_TERMINAL_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
	    }
	
	if (SA_COVERAGE.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_COVERAGE_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
	    }

	if (SA_PROFILER.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_PROFILE_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
	    }

	if (SA_UPDATE.tolong() == NUM_ONE.theValue.lnUnscValue)
	    {
		
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_UPDATE_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);

	    // -uc with the file is shown only inside the -update branch, so a checked updater box has
	    // no effect on the preview while -update is off.
	    if (SA_UC.tolong() == NUM_ONE.theValue.lnUnscValue)
	        {
             SA_COMMAND.
                string
                (new CobolVar[]
                    { SA_COMMAND, STR_UC_OPTION, SA_UC_FILE },
                    new CobolVar[]
                    { SPACES, null, SPACES },
                    new boolean[] 
                    { true, false, true }, 
                    null, false);
            }

	    }
	
	
	switch(SA_EXECUTION_TYPE.toint())
	    {
	    case 1:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_SPACE, SA_PGM_NAME },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
		break;
	    case 2:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_UTILITY_OPTION, SA_UTILITY_NAME },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
		break;
	    case 3:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_INFO_OPTION, SA_INFO_PGM_NAME },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
		break;
	    case 4:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_LICENSE_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
		break;
	    case 5:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_JOE_OPTION, SA_JOE_SCRIPT },
		     new CobolVar[]
		     { SPACES, null, SPACES },
		     new boolean[] 
		     { true, false, true }, 
             null, false);
		break;
	    case 6:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_VERSION_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
		break;
	    case 7:
		SA_COMMAND.
		    string
		    (new CobolVar[]
		     { SA_COMMAND, STR_IUT_OPTION },
		     new CobolVar[]
		     { SPACES, null },
		     new boolean[] 
		     { true, false }, 
             null, false);
		break;
	    }
	
	// Program arguments are appended only for types 1, 2, 4 and 5; info, version and the last type
	// take none.
	switch(SA_EXECUTION_TYPE.toint())
	{
	    case 1:         /* PROGRAM */
	    case 2:         /* UTILITY */
	    case 4:         /* LICENSE */
	    case 5:         /* JOE */
	    {
            if (Factory.cmp
                ( SA_PGM_ARGUMENT.getMemory(), 
                  2053, 
                  256, 
                  SPACES.getMemory(), 
                  0, 
                  SPACES.length()) != 0)
                {
                
                SA_COMMAND.
                string
                (new CobolVar[]
                    { SA_COMMAND, STR_SPACE, SA_PGM_ARGUMENT },
                    new CobolVar[]
                    { SPACES, null, SPACES },
                    new boolean[] 
                    { true, false, true }, 
                    null, false);
                }
            
        	break;
	    }
	}
	
	SA_COMMAND.moveTo(STATUS_COMMAND);
	
	return 0;
    }


	/**
	 * Rebuilds the debugger preview: prompt and program word, Java options with -J, code prefix,
	 * remote source, -c with its file, then " -d -r " with the host, and the port when it is not
	 * 0.
	 */
	private final int UPDATE_COMMAND_RD() throws GotoException {
		RD_COMMAND.defaultInitialize();
		RD_COMMAND.string(new CobolVar[] { $279$, $631$ }, new CobolVar[] { null, null }, new boolean[] {
				false, false }, null, false);

		if (Factory.cmp(RD_JAVA_OPTION.getMemory(), 5415, 1000, $516$.getMemory(), 0, $516$.length()) != 0) {
			System.arraycopy(RD_JAVA_OPTION.getMemory(), 5415, NORM_JAVA_OPTION.getMemory(), 0, 1000);
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, NORM_JAVA_OPTION }, new CobolVar[] { $516$, $516$ },
					new boolean[] { true, true }, null, false);
		}

		if (Factory.cmp(RD_DEBUG_CODE_PREFIX.getMemory(), 4414, 1000, $516$.getMemory(), 0, $516$.length()) != 0) {
			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $633$, RD_DEBUG_CODE_PREFIX },
					new CobolVar[] { $516$, null, $516$ }, new boolean[] { true, false, true }, null, false);
		}

		if (RD_REMOTE_SOURCE.tolong() == $13$.theValue.lnUnscValue) {
			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $647$ }, new CobolVar[] { $516$, null },
					new boolean[] { true, false }, null, false);
		}

		if (RD_C.tolong() == $13$.theValue.lnUnscValue) {
			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $634$, RD_CONFIG }, new CobolVar[] { $516$, null,
					$516$ }, new boolean[] { true, false, true }, null, false);
		}

		RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $648$, RD_IP_ADRESS }, new CobolVar[] { $516$,
				null, $516$ }, new boolean[] { true, false, true }, null, false);

		if (RD_DEBUG_PORT.tolong() != $60$.theValue.lnUnscValue) {
			// The five-digit port goes through the ZZZZZ picture, so leading zeros turn into
			// spaces, and C$JUSTIFY is called on the text view with L before it is appended.
			RD_DEBUG_PORT.moveTo(EDIT_PORT);

			try {
				RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[] { EDIT_PORT_X.byRef(),
						$650$.byVal() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}

			RD_COMMAND.string(new CobolVar[] { RD_COMMAND, $229$, EDIT_PORT_X }, new CobolVar[] { $516$, null,
					$516$ }, new boolean[] { true, false, true }, null, false);
		}

		RD_COMMAND.moveTo(STATUS_COMMAND);
		return 0;
	}


	/**
	 * Rebuilds the thin-client preview: prompt and client word, Java options with -J, debug
	 * options for a program run, look and feel, -nodisconnecterr, -noupdate, -uc, port, host, user
	 * and password, then the function part.
	 */
	private final int UPDATE_COMMAND_TH() throws GotoException {
		TH_COMMAND.defaultInitialize();
		TH_COMMAND.string(new CobolVar[] { $279$, $651$ }, new CobolVar[] { null, null }, new boolean[] {
				false, false }, null, false);

		if (Factory.cmp(TH_JAVA_OPTION.getMemory(), 8612, 1000, $516$.getMemory(), 0, $516$.length()) != 0) {
			System.arraycopy(TH_JAVA_OPTION.getMemory(), 8612, NORM_JAVA_OPTION.getMemory(), 0, 1000);
			NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J();
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, NORM_JAVA_OPTION }, new CobolVar[] { $516$, $516$ },
					new boolean[] { true, true }, null, false);
		}

		if (TH_EXECUTION_TYPE.compareTo($15$) == 0) {
			if (Factory.cmp(TH_DEBUG_CODE_PREFIX.getMemory(), 6843, 1000, $516$.getMemory(), 0, $516$.length()) != 0
					&& TH_E_DEBUG_CODE_PREFIX.theValue.lnUnscValue == $13$.theValue.lnUnscValue
					&& TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $633$, TH_DEBUG_CODE_PREFIX },
						new CobolVar[] { $516$, null, $516$ }, new boolean[] { true, false, true }, null, false);
			}

			// In the preview, remote source also requires TH-DEBUG to be checked, next to the
			// program-run condition.
			if (TH_REMOTE_SOURCE.tolong() == $13$.theValue.lnUnscValue && TH_DEBUG.tolong() == $13$.theValue.lnUnscValue
					&& TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $647$ }, new CobolVar[] { $516$, null },
						new boolean[] { true, false }, null, false);
			}
		}

		if (Factory.cmp(TH_LAF.getMemory(), 6416, 20, $246$.getMemory(), 0, $246$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $229$, TH_LAF }, new CobolVar[] { $516$, null, $516$ },
					new boolean[] { true, false, true }, null, false);
		}

		if (TH_NODISCONNECTERROR.tolong() != $60$.theValue.lnUnscValue) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $616$ }, new CobolVar[] { $516$, null },
					new boolean[] { true, false }, null, false);
		}

		if (TH_NOUPDATE.tolong() != $60$.theValue.lnUnscValue) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $617$ }, new CobolVar[] { $516$, null },
					new boolean[] { true, false }, null, false);
		}

		if (TH_UC.tolong() == $13$.theValue.lnUnscValue) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $640$, TH_UC_FILE }, new CobolVar[] { $516$, null,
					$516$ }, new boolean[] { true, false, true }, null, false);
		}

		if (Factory.cmp(TH_PORT.getMemory(), 6436, 100, $516$.getMemory(), 0, $516$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $652$, TH_PORT }, new CobolVar[] { $516$, null, $516$ },
					new boolean[] { true, false, true }, null, false);
		}

		if (Factory.cmp(TH_HOSTNAME.getMemory(), 6536, 100, $516$.getMemory(), 0, $516$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $653$, TH_HOSTNAME }, new CobolVar[] { $516$,
					null, $516$ }, new boolean[] { true, false, true }, null, false);
		}

		if (Factory.cmp(TH_USER.getMemory(), 6639, 100, $516$.getMemory(), 0, $516$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $654$, TH_USER }, new CobolVar[] { $516$, null, $516$ },
					new boolean[] { true, false, true }, null, false);
		}

		if (Factory.cmp(TH_PASSWORD.getMemory(), 6739, 100, $516$.getMemory(), 0, $516$.length()) != 0) {
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $655$, TH_PASSWORD }, new CobolVar[] { $516$,
					null, $516$ }, new boolean[] { true, false, true }, null, false);
		}

		switch (TH_EXECUTION_TYPE.toint()) {
		case 1:
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $656$ }, new CobolVar[] { $516$, null }, new boolean[] {
					true, false }, null, false);
			break;
		case 2:
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $657$ }, new CobolVar[] { $516$, null }, new boolean[] {
					true, false }, null, false);
			break;
		case 3:
			if (TH_C.tolong() == $13$.theValue.lnUnscValue && TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $634$, TH_CONFIG }, new CobolVar[] { $516$,
						null, $516$ }, new boolean[] { true, false, true }, null, false);
			}

			if (TH_LC.tolong() == $13$.theValue.lnUnscValue && TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $659$, TH_LOCAL_CONFIG }, new CobolVar[] {
						$516$, null, $516$ }, new boolean[] { true, false, true }, null, false);
			}

			if (TH_DEBUG.tolong() == $13$.theValue.lnUnscValue && TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $632$ }, new CobolVar[] { $516$, null },
						new boolean[] { true, false }, null, false);
				if (TH_DEBUGPORT.tolong() != $60$.theValue.lnUnscValue) {
					// The debug port is appended with no delimiter, in full, after " -debugport ".
					TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $660$, TH_DEBUGPORT }, new CobolVar[] { $516$,
							null, null }, new boolean[] { true, false, false }, null, false);
				}
			}

			if (TH_PGM_EXECUTION_TYPE.compareTo($13$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $229$, TH_PGM_NAME }, new CobolVar[] { $516$, null,
						$516$ }, new boolean[] { true, false, true }, null, false);
			}

			if (TH_PGM_EXECUTION_TYPE.compareTo($14$) == 0) {
				TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $641$, TH_UTILITY_NAME }, new CobolVar[] {
						$516$, null, $516$ }, new boolean[] { true, false, true }, null, false);
			}

			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $229$, TH_PGM_ARGUMENT }, new CobolVar[] { $516$, null,
					$516$ }, new boolean[] { true, false, true }, null, false);
			break;
		case 4:
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $658$ }, new CobolVar[] { $516$, null }, new boolean[] {
					true, false }, null, false);
			break;
		case 5:
			TH_COMMAND.string(new CobolVar[] { TH_COMMAND, $645$ }, new CobolVar[] { $516$, null },
					new boolean[] { true, false }, null, false);
			break;
		}

		TH_COMMAND.moveTo(STATUS_COMMAND);
		return 0;
	}


	/**
	 * Terminal box (101): only the preview changes.
	 */
	private final int SA_CB_TERMINAL_LINK_TO() throws GotoException {
		UPDATE_COMMAND();
		return 0;
	}


	/**
	 * -c and -conly exclude each other. Checking -c clears -conly and pushes that to its box, then
	 * the configuration field's enabling is recomputed.
	 */
	private final int SA_CB_C_LINK_TO() throws GotoException {
		if (SA_CONLY.tolong() == $13$.theValue.lnUnscValue) {
			SA_CONLY.setAllZero();
			ScrFactory.getGUIEnviroment().modifyControl(SA_CB_CONLY).modifyUsing(SA_CONLY, "NO_TABLE").endModify();
		}

		ENABLE_DISABLE_SA_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}


	/**
	 * The mirror of SA-CB-C-LINK-TO: checking -conly clears -c.
	 */
	private final int SA_CB_CONLY_LINK_TO() throws GotoException {
		if (SA_C.tolong() == $13$.theValue.lnUnscValue) {
			SA_C.setAllZero();
			ScrFactory.getGUIEnviroment().modifyControl(SA_CB_C).modifyUsing(SA_C, "NO_TABLE").endModify();
		}

		ENABLE_DISABLE_SA_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}


	/**
	 * Debug box (104): recomputes the debug-only fields, then the preview.
	 */
	private final int SA_CB_DEBUG_LINK_TO() throws GotoException {
		ENABLE_DISABLE_SA_DEBUG_FIELD();
		UPDATE_COMMAND();
		return 0;
	}


	/**
	 * The code-prefix field, its browse button and the debug Java options are enabled only when
	 * debug is both checked and allowed (SA-E-DEBUG). Otherwise all three are disabled.
	 */
	private final int ENABLE_DISABLE_SA_DEBUG_FIELD() throws GotoException {
		if (SA_DEBUG.tolong() == $13$.theValue.lnUnscValue && SA_E_DEBUG.theValue.lnUnscValue == $13$.theValue.lnUnscValue) {
			SA_E_DEBUG_CODE_PREFIX.set(1L);
		} else {
			SA_E_DEBUG_CODE_PREFIX.setAllZero();
		}

		ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEBUG_CODE_PREFIX).modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SA_PB_DEBUG_CODE_PREFIX).modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
				.endModify();
		ScrFactory.getGUIEnviroment().modifyControl(SA_EF_DEB_JAVA_OPTION).modifyEnabled(SA_E_DEBUG_CODE_PREFIX)
				.endModify();
		return 0;
	}


	/**
	 * Shows the program options for function 3 and hides them for every other function. The screen
	 * is redisplayed only when WIN-STATUS changes, so for example moving from panel to admin does
	 * not redisplay.
	 */
	private final int TH_RB_TYPE_LINK_TO() throws GotoException {
		switch (TH_EXECUTION_TYPE.toint()) {
		case 1:
		case 2:
		case 4:
		case 5:
			SCREEN_CLOSE();
			if (WIN_STATUS.getMemory()[0] != OLD_WIN_STATUS.getMemory()[0]) {
				OLD_WIN_STATUS.getMemory()[0] = WIN_STATUS.getMemory()[0];
				ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
			}
			break;
		case 3:
			SCREEN_OPEN();
			if (WIN_STATUS.getMemory()[0] != OLD_WIN_STATUS.getMemory()[0]) {
				OLD_WIN_STATUS.getMemory()[0] = WIN_STATUS.getMemory()[0];
				ScrFactory.getGUIEnviroment().display(SCREEN_1).endDisplay();
			}
			break;
		}

		UPDATE_COMMAND();
		return 0;
	}


	/**
	 * Thin -c box (302): enables or disables TH-EF-CONFIG, then refreshes the preview.
	 */
	private final int TH_CB_C_LINK_TO() throws GotoException {
		ENABLE_DISABLE_TH_CONFIG();
		UPDATE_COMMAND();
		return 0;
	}

    /**
     * Literals of the Java-option normalizing and environment paragraphs below.
     */
    static final NumericVar THOUSAND = Factory.getNumLiteral(1000L, 4, 0, false);

    static final PicX LOWER_J_DASH_OPTION = Factory.getStrLiteral("-j-");

    static final PicX DASH = Factory.getStrLiteral("-");

    static final PicX UPPER_J_DASH_OPTION = Factory.getStrLiteral("-J-");

    static final PicX J_OPTION_PREFIX = Factory.getStrLiteral(" -J");

    static final PicX PATH_SEP_PROPERTY = Factory.getStrLiteral("path.separator");

    static final com.veltera.types.PicX LAUNCHER_TITLE = com.veltera.rts.Factory.getStrLiteral("velteRa launcher");

    static final PicX YES_FLAG = Factory.getStrLiteral("Y");

    static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L, 1, 0, false);

    static final PicX UPPER_J_OPTION = Factory.getStrLiteral("-J");

    /**
     * Single byte at offset 34 of TERMINAL-ABILITIES, assigned in the constructor.
     * TEST-EXECUTION-REQUIREMENTS compares it with YES-FLAG.
     */
    private PicX TERMINAL_FLAG;

    static final PicX CLASSPATH_PROPERTY = Factory.getStrLiteral("java.class.path");

    static final PicX LOWER_J_OPTION = Factory.getStrLiteral("-j");


    /**
     * Local-config box (304): TH-E-LCONFIG follows the box and enables both the field and its
     * browse button.
     */
    private final int TH_CB_LC_LINK_TO() throws GotoException {
	if (TH_LC.tolong() == ONE.theValue.lnUnscValue) {
	    TH_E_LCONFIG.set(1L);
	} else {
	    TH_E_LCONFIG.setAllZero();
	}
	ScrFactory.getGUIEnviroment().modifyControl(TH_EF_LCONFIG)
		.modifyEnabled(TH_E_LCONFIG).endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TH_PB_LCONFIG)
		.modifyEnabled(TH_E_LCONFIG).endModify();
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * Thin debug box (305): recomputes the debug fields, then the preview.
     */
    private final int TH_CB_DEBUG_LINK_TO() throws GotoException {
	ENABLE_DISABLE_TH_DEBUG_FIELD();
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * The code prefix, its browse button, the debug port and the remote-source box are enabled
     * only when debug is checked and allowed (TH-E-DEBUG, which needs a program run).
     */
    private final int ENABLE_DISABLE_TH_DEBUG_FIELD() throws GotoException {
	if (TH_DEBUG.tolong() == ONE.theValue.lnUnscValue
		&& TH_E_DEBUG.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
	    TH_E_DEBUG_CODE_PREFIX.set(1L);
	} else {
	    TH_E_DEBUG_CODE_PREFIX.setAllZero();
	}
	ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUG_CODE_PREFIX)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TH_PB_DEBUG_CODE_PREFIX)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TH_EF_DEBUGPORT)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
	ScrFactory.getGUIEnviroment().modifyControl(TH_CB_REMOTE_SOURCE)
		.modifyEnabled(TH_E_DEBUG_CODE_PREFIX)
		.endModify();
	return 0;
    }

    /**
     * After-procedure 64. The field is bound to SA-DEBUG-CODE-PREFIX, and the preview is rebuilt
     * from that bound field.
     */
    private final int SA_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * After-procedure 65 of SA-EF-CONFIG: rebuilds the preview.
     */
    private final int SA_EF_CONFIG_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int SA_EF_PGM_NAME_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int SA_EF_PGM_ARGUMENT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int SA_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * After-procedure 69 of RD-EF-IP-ADRESS: rebuilds the debugger preview with the new host.
     */
    private final int RD_EF_IP_ADRESS_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int RD_EF_DEBUG_PORT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int RD_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * Remote-source box (203): only the preview depends on it.
     */
    private final int RD_CB_REMOTE_SOURCE_LINK_TO() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int RD_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * After-procedure 74 of the thin look-and-feel combo: rebuilds the preview.
     */
    private final int TH_CMB_LAF_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int TH_EF_PORT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int TH_EF_HOSTNAME_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int TH_EF_CONFIG_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int TH_EF_LCONFIG_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int TH_EF_DEBUG_CODE_PREFIX_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * Thin remote-source box (306): rebuilds the preview.
     */
    private final int TH_CB_REMOTE_SOURCE_LINK_TO() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * After-procedure 81 of TH-EF-PGM-NAME: rebuilds the preview.
     */
    private final int TH_EF_PGM_NAME_AFT_PROC_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int TH_EF_PGM_ARGUMENT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int TH_EF_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * No-disconnect-error box (307): rebuilds the preview.
     */
    private final int TH_CB_NODISCONNECTERR_LINK_TO() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * Copies the command without its prompt. It reads EF-COMMAND's current value, takes
     * STATUS-COMMAND from position SIZE-PROMPT (15) to the end, and puts that into the hidden
     * EF-CLIPBOARD. It then sets CURSOR to -1, sends ACTION 2 with the key and event fields, and
     * sets CURSOR back to 1, in that order.
     */
    private final int MENU_COPY_COMMAND_LINK_TO() throws GotoException {
	ScrFactory.getGUIEnviroment().inquireControl(EF_COMMAND).getUsing(
		STATUS_COMMAND, "NO_TABLE").endInquire();
	STATUS_COMMAND.sub(SIZE_PROMPT.theValue.intValue()).moveTo(WRK_CLIBOARD);
	ScrFactory.getGUIEnviroment().modifyControl(EF_CLIPBOARD).modifyUsing(
		WRK_CLIBOARD, "NO_TABLE").endModify();
	ScrFactory.getGUIEnviroment().modifyControl(EF_CLIPBOARD).modifyProp(
		"CURSOR", MINUS_ONE).endModify();
	ScrFactory.getGUIEnviroment().modifyControl(EF_CLIPBOARD).modifyProp(
		KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION", TWO)
		.endModify();
	ScrFactory.getGUIEnviroment().modifyControl(EF_CLIPBOARD).modifyProp(
		"CURSOR", ONE).endModify();
	return 0;
    }

    private final int SA_CMB_LAF_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * Rewrites -J- and -j- as - throughout NORM-JAVA-OPTION, so options typed for the command line
     * are usable directly by java. For example, -J-Xmx1g -j-Dx=1 becomes -Xmx1g -Dx=1.
     */
    private final int NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITHOUT_J()
	    throws GotoException {
	try {
	    RETURN_CODE.set(Factory.call("C$REPLACE_ALL", null, new Object[] {
		    		     NORM_JAVA_OPTION.byRef(),
		    		     UPPER_J_DASH_OPTION.byVal(), 
	                             DASH.byVal()
                             }) );
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	try {
	    RETURN_CODE.set(Factory.call("C$REPLACE_ALL", null, new Object[] {
		    		     NORM_JAVA_OPTION.byRef(), 
		    		     LOWER_J_DASH_OPTION.byVal(),
		    		     DASH.byVal()
                             }) );
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	return 0;
    }

    /**
     * Splits NORM-JAVA-OPTION at spaces and gives every token a -J prefix, changing a leading -j
     * into -J. Tokens that already start with -J are kept. For example, -Xmx1g -J-Dx=1 becomes
     * -J-Xmx1g -J-Dx=1, and the result replaces NORM-JAVA-OPTION.
     */
    private final int NORMALIZE_JAVA_OPTION_FOR_COMMAND_WITH_J()
	    throws GotoException {
	JO_POINTER.set(1L);
	NORM_JAVA_OPTION2.defaultInitialize();
	// Split the options on spaces and give each one a -J prefix.
	for (;;) {
	    SUB_JAVA_OPTION.defaultInitialize();
	    NORM_JAVA_OPTION.unstring(new CobolVar[] { SPACE }, new boolean[] { false },
		    new CobolVar[] { SUB_JAVA_OPTION }, new CobolVar[] { null },
		    new NumericVar[] { null }, JO_POINTER,
		    null,false);
	    // The loop ends once the pointer passes 1000 or the next token is blank, which also ends
	    // it at the trailing spaces.
	    if (JO_POINTER.theValue.lnUnscValue > THOUSAND.theValue.lnUnscValue ||
		    Factory.cmp(SUB_JAVA_OPTION.getMemory(), 0, 1000,
		    SPACES.getMemory(), 0, SPACES.length()) == 0)
		{
		break;
	    }
	    // Only the first two bytes are compared, so -jar also becomes -Jar.
	    if	(Factory.cmp(SUB_JAVA_OPTION.getMemory(), 0, 2, 
		     LOWER_J_OPTION.getMemory(), 0, LOWER_J_OPTION.length())==0)
		{
		Factory.cp(UPPER_J_OPTION.getMemory(), 
			   SUB_JAVA_OPTION.getMemory(), 0, 2);
	    }
	    if (Factory.cmp(SUB_JAVA_OPTION.getMemory(), 0, 2, 
		            UPPER_J_OPTION.getMemory(), 0, 
		            UPPER_J_OPTION.length()) != 0) {
		NORM_JAVA_OPTION2.string( new CobolVar[] { NORM_JAVA_OPTION2,
			    J_OPTION_PREFIX, SUB_JAVA_OPTION },
			    new CobolVar[] { SPACES, null, null },
			    new boolean[] {true, false, false}, null ,false);
	    } else
	    {
		NORM_JAVA_OPTION2.string( new CobolVar[] { NORM_JAVA_OPTION2,
			    SPACE, SUB_JAVA_OPTION },
			    new CobolVar[] { SPACES, null, null },
			    new boolean[] {true, false, false}, null , false);
	    }
	}
	// The full 1000 bytes are copied back, so the caller sees the normalized text in
	// NORM-JAVA-OPTION.
	System.arraycopy(NORM_JAVA_OPTION2.getMemory(),0,
			NORM_JAVA_OPTION.getMemory(),0,1000);
	return 0;
    }

    private final int TH_EF_DEBUGPORT_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * Debugger -c box (201): enables or disables the configuration field and button, then
     * refreshes the preview.
     */
    private final int RD_CB_C_LINK_TO() throws GotoException {
	ENABLE_DISABLE_RD_CONFIG();
	UPDATE_COMMAND();
	return 0;
    }

    private final int RD_EF_CONFIG_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * Browses, with code 2, for the remote debugger's configuration file, which replaces RD-CONFIG
     * on success.
     */
    private final int RD_PB_CONFIG_LINK_TO() throws GotoException {
	OPNSAV_FILENAME.defaultInitialize();
	OPNSAV_FLAGS.defaultInitialize();
	OPNSAV_DEFAULT_EXT.defaultInitialize();
	OPNSAV_TITLE.defaultInitialize();
	OPNSAV_FILTERS.defaultInitialize();
	OPNSAV_DEFAULT_FILTER.defaultInitialize();
	OPNSAV_DEFAULT_DIR.defaultInitialize();
	OPNSAV_BASENAME.defaultInitialize();
	Factory.cp(LAUNCHER_TITLE.getMemory(), OPNSAV_TITLE.getMemory(), 270, 80);
	try {
	    ((CobolVar) Factory.call("C$OPENSAVEBOX", null, new Object[] {
		    TWO.byVal(), OPENSAVE_DATA.byRef() })).moveTo(OPENSAVE_STATUS);
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
	    OPNSAV_FILENAME.moveTo(RD_CONFIG);
	    ScrFactory.getGUIEnviroment().modifyControl(RD_EF_CONFIG)
		    .modifyUsing(RD_CONFIG, "NO_TABLE").endModify();
	    UPDATE_COMMAND();
	}
	return 0;
    }

    /**
     * EVENT-TYPE 3 of the command field has nothing to do; the paragraph only returns.
     */
    private final int EF_COMMAND_EVT_CMD_GOTO() throws GotoException {
	return 0;
    }

    private final int SA_EF_DEB_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    private final int TH_EF_DEB_JAVA_OPTION_AFT_PROC() throws GotoException {
	UPDATE_COMMAND();
	return 0;
    }

    /**
     * Reads the terminal record again and, when TERMINAL-FLAG is Y, sets SA-E-REMOTE to 0. The
     * launcher then keeps to the stand-alone page, as the paragraphs that read that flag show.
     */
    private final int TEST_EXECUTION_REQUIREMENTS() throws GotoException {
	ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(
		TERMINAL_ABILITIES);
	if (TERMINAL_FLAG.compareTo(YES_FLAG) == 0) {
	    SA_E_REMOTE.setZero();
	}
	return 0;
    }

    /**
     * Loads the property defaults, then system information, the path separator, the class path
     * given to children and the version text. It enables both debug boxes, and finally disables
     * the stand-alone code prefix and utility name when SA-E-REMOTE is 0.
     */
    private final int RETREIVE_ENVRINMENT() throws GotoException {
	LOAD_DEFUALT_FROM_ENVIRONMENT();
	Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
	try {
	    RETURN_CODE.set(Factory.call("C$GETENV",null,new Object[] {PATH_SEP_PROPERTY.byVal(),PATH_SEPARATOR.byRef()}));
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
		
	try {
	    RETURN_CODE.set(
		Factory.call("C$GETENV",null, new Object[] {CLASSPATH_PROPERTY.byVal() , CLASSPATH.byRef() }));
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	
	try {
	    RETURN_CODE.set(
			Factory.call("C$VERSION",null, new CobolVar[] {VERSION.byRef()}));
	} catch (CallOverflowException e) {
	    throw new WrapperException(e);
	}
	SA_E_DEBUG.set(1L);
	TH_E_DEBUG.set(1L);
	if (SA_E_REMOTE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue) {
	    SA_E_DEBUG_CODE_PREFIX.setZero();
	    SA_E_UTILITY_NAME.setZero();
	}
	return 0;
    }

    /**
     * Paragraph run at the end of IS-SCREEN-1-INIT-DATA; it does nothing.
     */
    private final int SCREEN_1_AFT_INIT_DATA() throws GotoException {
	return 0;
    }


    static final com.veltera.types.PicX COPIED_TO_CLIPBOARD_MSG = com.veltera.rts.Factory.getStrLiteral("Command copied to the clipboard");

    static final com.veltera.types.PicX NOT_AVAILABLE_MSG = com.veltera.rts.Factory.getStrLiteral("Feature not Available in Application Server environment");


    /**
     * Sets which stand-alone fields are usable for the chosen execution type: the program name and
     * debug for 1, the utility for 2, the info program for 3, the script for 5, none for 4, 6 and
     * 7. The debug box is pushed first, then ENABLE-DISABLE-SA-DEBUG-FIELD recomputes the prefix
     * fields from the new SA-E-DEBUG.
     */
    private final int SA_RB_TYPE_LINK_TO() throws GotoException {
        {
            switch(SA_EXECUTION_TYPE.toint()) {
            case 1: 
                SA_E_PGM_NAME.set(1L);
                SA_E_UTILITY_NAME.setAllZero();
                SA_E_DEBUG.set(1L);
                SA_E_INFO_PGM_NAME.setAllZero();
                SA_E_JOE_SCRIPT.setAllZero();
                break;
            case 2: 
                SA_E_PGM_NAME.setAllZero();
                SA_E_UTILITY_NAME.set(1L);
                SA_E_DEBUG.setAllZero();
                SA_E_INFO_PGM_NAME.setAllZero();
                SA_E_JOE_SCRIPT.setAllZero();
                break;
            case 3: 
                SA_E_UTILITY_NAME.setAllZero();
                SA_E_DEBUG.setAllZero();
                SA_E_PGM_NAME.setAllZero();
                SA_E_INFO_PGM_NAME.set(1L);
                SA_E_JOE_SCRIPT.setAllZero();
                break;
            case 4:
            case 6:
            case 7: 
                SA_E_PGM_NAME.setAllZero();
                SA_E_UTILITY_NAME.setAllZero();
                SA_E_DEBUG.setAllZero();
                SA_E_INFO_PGM_NAME.setAllZero();
                SA_E_JOE_SCRIPT.setAllZero();
                break;
            case 5: 
                SA_E_UTILITY_NAME.setAllZero();
                SA_E_DEBUG.setAllZero();
                SA_E_PGM_NAME.setAllZero();
                SA_E_INFO_PGM_NAME.setAllZero();
                SA_E_JOE_SCRIPT.set(1L);
                break;
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(SA_CB_DEBUG).modifyEnabled(SA_E_DEBUG).endModify();
        ENABLE_DISABLE_SA_DEBUG_FIELD();
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_PGM_NAME).modifyEnabled(SA_E_PGM_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_CMB_UTILITY_NAME).modifyEnabled(SA_E_UTILITY_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_INFO_PGM_NAME).modifyEnabled(SA_E_INFO_PGM_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_JOE_SCRIPT).modifyEnabled(SA_E_JOE_SCRIPT).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_PB_JOE).modifyEnabled(SA_E_JOE_SCRIPT).endModify();
        UPDATE_COMMAND();
        return(0);
    }



    private final int SA_CMB_UTILITY_NAME_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    private final int TH_EF_USER_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    private final int TH_EF_PASSWORD_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    /**
     * Program type 1 enables the program name and debug; 2 enables the utility name and disables
     * debug. The debug fields are recomputed afterwards, so picking a utility also disables the
     * prefix, port and remote source.
     */
    private final int TH_RB_PRG_TYPE_LINK_TO() throws GotoException {
        {
            switch(TH_PGM_EXECUTION_TYPE.toint()) {
            case 1: 
                TH_E_PGM_NAME.set(1L);
                TH_E_UTILITY_NAME.setAllZero();
                TH_E_DEBUG.set(1L);
                break;
            case 2: 
                TH_E_PGM_NAME.setAllZero();
                TH_E_UTILITY_NAME.set(1L);
                TH_E_DEBUG.setAllZero();
                break;
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(TH_CB_DEBUG).modifyEnabled(TH_E_DEBUG).endModify();
        ENABLE_DISABLE_TH_DEBUG_FIELD();
        ScrFactory.getGUIEnviroment().modifyControl(TH_EF_PGM_NAME).modifyEnabled(TH_E_PGM_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(TH_CMB_UTILITY_NAME).modifyEnabled(TH_E_UTILITY_NAME).endModify();
        UPDATE_COMMAND();
        return(0);
    }



    private final int TH_CMB_UTILITY_NAME_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    /**
     * Shared by both updater browse buttons. KEY-STATUS 1003 fills the stand-alone SA-UC-FILE, and
     * any other key, in practice 3001, fills TH-UC-FILE.
     */
    private final int SA_PB_UC_LINK_TO() throws GotoException {
        OPNSAV_FILENAME.defaultInitialize();
        OPNSAV_FLAGS.defaultInitialize();
        OPNSAV_DEFAULT_EXT.defaultInitialize();
        OPNSAV_TITLE.defaultInitialize();
        OPNSAV_FILTERS.defaultInitialize();
        OPNSAV_DEFAULT_FILTER.defaultInitialize();
        OPNSAV_DEFAULT_DIR.defaultInitialize();
        OPNSAV_BASENAME.defaultInitialize();
        Factory.cp(LAUNCHER_TITLE.getMemory(),OPNSAV_TITLE.getMemory(),270,80);
        try {
            ((CobolVar)Factory.call("C$OPENSAVEBOX",null,
                new Object[] {TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
            if (KEY_STATUS.tolong() == $261$.theValue.lnUnscValue) {
                OPNSAV_FILENAME.moveTo(SA_UC_FILE);
                ScrFactory.getGUIEnviroment().modifyControl(SA_EF_UC).
                    modifyUsing(SA_UC_FILE,"NO_TABLE").endModify();
            } else {
                OPNSAV_FILENAME.moveTo(TH_UC_FILE);
                ScrFactory.getGUIEnviroment().modifyControl(TH_EF_UC).
                    modifyUsing(TH_UC_FILE,"NO_TABLE").endModify();
            }
            UPDATE_COMMAND();
        }
        return(0);
    }



    private final int SA_CB_PROFILE_LINK_TO() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    private final int SA_CB_COVERAGE_LINK_TO() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    /**
     * The updater-file box is usable only with -update checked. The file field and its button need
     * both boxes, so clearing -update disables all three.
     */
    private final int SA_CB_UPDATE_LINK_TO() throws GotoException {
        {
            if (SA_UPDATE.tolong() == ONE.theValue.lnUnscValue) {
                SA_E_UC.set(1L);
                {
                    if (SA_UC.tolong() == ONE.theValue.lnUnscValue) {
                        SA_E_EF_UC.set(1L);
                    } else {
                        SA_E_EF_UC.setZero();
                    }
                }
            } else {
                SA_E_UC.setZero();
                SA_E_EF_UC.setZero();
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(SA_CB_UC).modifyEnabled(SA_E_UC).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_UC).modifyEnabled(SA_E_EF_UC).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_PB_UC).modifyEnabled(SA_E_EF_UC).endModify();
        UPDATE_COMMAND();
        return(0);
    }



    /**
     * Updater-file box (108): the field and its browse button follow the box.
     */
    private final int SA_CB_UC_LINK_TO() throws GotoException {
        {
            if (SA_UC.tolong() == ONE.theValue.lnUnscValue) {
                SA_E_EF_UC.set(1L);
            } else {
                SA_E_EF_UC.setZero();
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_UC).modifyEnabled(SA_E_EF_UC).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_PB_UC).modifyEnabled(SA_E_EF_UC).endModify();
        UPDATE_COMMAND();
        return(0);
    }



    private final int SA_EF_INFO_PGM_NAME_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    private final int SA_EF_JOE_PGM_NAME_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    /**
     * The script file name is copied as 256 raw bytes from OPNSAV-FILENAME into offset 1797,
     * SA-JOE-SCRIPT's place in SCREEN-VALUE.
     */
    private final int SA_PB_JOE_LINK_TO() throws GotoException {
        OPNSAV_FILENAME.defaultInitialize();
        OPNSAV_FLAGS.defaultInitialize();
        OPNSAV_DEFAULT_EXT.defaultInitialize();
        OPNSAV_TITLE.defaultInitialize();
        OPNSAV_FILTERS.defaultInitialize();
        OPNSAV_DEFAULT_FILTER.defaultInitialize();
        OPNSAV_DEFAULT_DIR.defaultInitialize();
        OPNSAV_BASENAME.defaultInitialize();
        Factory.cp(LAUNCHER_TITLE.getMemory(),OPNSAV_TITLE.getMemory(),270,80);
        try {
            ((CobolVar)Factory.call("C$OPENSAVEBOX",null,
                new Object[] {TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
            System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, SA_JOE_SCRIPT.getMemory(), 1797, 256);
            ScrFactory.getGUIEnviroment().modifyControl(SA_EF_JOE_SCRIPT).
                modifyUsing(SA_JOE_SCRIPT,"NO_TABLE").endModify();
            UPDATE_COMMAND();
        }
        return(0);
    }



    private final int SA_EF_JOE_SCRIPT_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    private final int SA_EF_UC_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }



    /**
     * Stores the new page number. When SA-E-REMOTE is 0 and the page is not 1, it shows the
     * not-available message, forces page 1 and pushes it to TAB-TYPE, then shows that page's
     * command. For example, choosing page 3 on a thin client shows the message and keeps page 1.
     */
    private final int TAB_TYPE_EVT_CMD_TABCHANGED() throws GotoException {
        EVENT_DATA_1.moveTo(NUM_PAG_TAB);
        if (SA_E_REMOTE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue
                && NUM_PAG_TAB.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox()
                .setText(""+NOT_AVAILABLE_MSG)
                .setAcceptTimeout(null)
                .isCp(false).show(null);
            NUM_PAG_TAB.set(1L);
            ScrFactory.getGUIEnviroment().modifyControl(TAB_TYPE).modifyUsing(NUM_PAG_TAB,"NO_TABLE").endModify();
        }
        TAB_TYPE_AFT_TABCHG_DIS();
        return(0);
    }



    private final int TH_CB_NOUPDATE_LINK_TO() throws GotoException {
        UPDATE_COMMAND();
        return 0;
    }



    /**
     * Thin updater box (309): enables the file field and its browse button while checked.
     */
    private final int TH_CB_UC_LINK_TO() throws GotoException {
        if (TH_UC.tolong() == ONE.theValue.lnUnscValue) {
            TH_E_EF_UC.set(1L);
        } else {
            TH_E_EF_UC.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(TH_EF_UC).modifyEnabled(TH_E_EF_UC).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(TH_PB_UC).modifyEnabled(TH_E_EF_UC).endModify();
        UPDATE_COMMAND();
        return 0;
    }



    private final int TH_EF_UC_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return 0;
    }



    /**
     * Copies the command, as from the popup menu, then confirms with a message box.
     */
    private final int EF_COMMAND_EVT_MSG_BITMAP_CLICKED() throws GotoException {
        MENU_COPY_COMMAND_LINK_TO();
        ScrFactory.getGUIMessageBox()
            .setText(""+COPIED_TO_CLIPBOARD_MSG)
            .setAcceptTimeout(null)
            .isCp(false).show(null);
        return 0;
    }



    /**
     * Paragraph 120, the last number of the perform run that call starts. It does nothing.
     */
    private final int REPORT_COMPOSER$$REPORT_COMPOSER() throws GotoException {
        return(0);
    }
//end handler
}
//end class
