package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Holds the text and numeric literals of the class as static final fields, each built once by
 * Factory when the class is loaded. No initializer reads another field, so reordering or adding
 * fields does not change any value.
 */
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass
{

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
	static final PicX $918$ = Factory.getStrLiteral (
	"No admin users are currently registered in this velteRa Server");
	static final PicX $832$ = Factory.getStrLiteral ("&Panel");
	static final NumericVar $393$ = Factory.getNumLiteral
	(16777215L,8,0,false);
	static final PicX $522$ = Factory.getStrLiteral ("exception=703");
	static final PicX $698$ = Factory.getStrLiteral ("Server Shutdown");
	static final PicX $421$ = Factory.getStrLiteral ("Refresh &Threads");
	static final PicX $634$ = Factory.getStrLiteral ("Locked Record Key Value (ASCII)");
	/**
	 * $33$ through $76$ hold the integers 0 to 9 in order, each made with the same last three
	 * arguments.
	 */
	static final NumericVar $33$ = Factory.getNumLiteral
	(0L,1,0,false);
	static final NumericVar $68$ = Factory.getNumLiteral
	(1L,1,0,false);
	static final NumericVar $376$ = Factory.getNumLiteral
	(105L,2,1,false);
	static final PicX $655$ = Factory.getStrLiteral ("Error opening file, fs=");
	static final NumericVar $69$ = Factory.getNumLiteral
	(2L,1,0,false);
	static final NumericVar $70$ = Factory.getNumLiteral
	(3L,1,0,false);
	static final PicX $396$ = Factory.getStrLiteral ("&Perform");
	static final PicX $425$ = Factory.getStrLiteral ("Message:");
	static final NumericVar $71$ = Factory.getNumLiteral
	(4L,1,0,false);
	static final PicX $470$ = Factory.getStrLiteral ("aspanel_icons.gif");
	static final NumericVar $72$ = Factory.getNumLiteral
	(5L,1,0,false);
	static final NumericVar $73$ = Factory.getNumLiteral
	(6L,1,0,false);
	static final NumericVar $74$ = Factory.getNumLiteral
	(7L,1,0,false);
	static final NumericVar $75$ = Factory.getNumLiteral
	(8L,1,0,false);
	static final PicX $341$ = Factory.getStrLiteral ("Connected Clients.xlsx");
	static final NumericVar $76$ = Factory.getNumLiteral
	(9L,1,0,false);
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
	static final PicX $597$ = Factory.getStrLiteral ("User");
	static final PicX $922$ = Factory.getStrLiteral ("0");
	static final PicX $456$ = Factory.getStrLiteral ("as.panel.refresh_timeout");
	static final PicX $463$ = Factory.getStrLiteral ("errors_ok");
	static final PicX $483$ = Factory.getStrLiteral ("key.f8");
	static final PicX $806$ = Factory.getStrLiteral ("Setting");
	static final PicX $713$ = Factory.getStrLiteral ("runtime.version");
	static final PicX $786$ = Factory.getStrLiteral ("logging on console and to the file ");
	static final PicX $485$ = Factory.getStrLiteral ("colormap.high");
	static final PicX $747$ = Factory.getStrLiteral ("Authentication:");
	static final NumericVar $328$ = Factory.getNumLiteral
	(325L,2,1,false);
	static final PicX $741$ = Factory.getStrLiteral ("as.httpserver");
	static final PicX $320$ = Factory.getStrLiteral ("Terminate Selected Client");
	static final PicX $777$ = Factory.getStrLiteral ("Maximum number of connections:");
	static final NumericVar $289$ = Factory.getNumLiteral
	(701L,3,0,false);
	static final PicX $617$ = Factory.getStrLiteral ("CPK");
	static final PicX $633$ = Factory.getStrLiteral ("Lock Mode");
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
	static final NumericVar $415$ = Factory.getNumLiteral
	(555L,2,1,false);
	static final NumericVar $180$ = Factory.getNumLiteral
	(16396L,5,0,false);
	static final PicX $825$ = Factory.getStrLiteral (", unused: ");
	static final PicX $835$ = Factory.getStrLiteral ("&Garbage Collector");
	static final PicX $524$ = Factory.getStrLiteral ("quit_mode");
	static final NumericVar $179$ = Factory.getNumLiteral
	(16395L,5,0,false);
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
	static final PicX $303$ = Factory.getStrLiteral ("Extend");
	static final PicX $517$ = Factory.getStrLiteral ("exception=902");
	static final NumericVar $176$ = Factory.getNumLiteral
	(16392L,5,0,false);
	static final PicX $464$ = Factory.getStrLiteral ("file.errors_ok");
	static final PicX $580$ = Factory.getStrLiteral ("aspanel.gd_pwd.virtual_width");
	static final NumericVar $268$ = Factory.getNumLiteral
	(895L,2,1,false);
	static final PicX $343$ = Factory.getStrLiteral ("Client Locked Records List:");
	static final NumericVar $346$ = Factory.getNumLiteral
	(205L,2,1,false);
	static final PicX $623$ = Factory.getStrLiteral (
	"<html>Stack not available for velteRa's utilities</html>");
	static final PicX $575$ = Factory.getStrLiteral ("aspanel.gd_lock_rec.display_columns");
	static final PicX $755$ = Factory.getStrLiteral ("as.digest");
	static final PicX $423$ = Factory.getStrLiteral ("Refresh &Stack");
	static final PicX $845$ = Factory.getStrLiteral ("&Key View");
	static final PicX $848$ = Factory.getStrLiteral ("Us&ers");
	static final PicX $787$ = Factory.getStrLiteral ("Timeout for Panel autorefresh:");
	static final PicX $901$ = Factory.getStrLiteral (".class");
	static final PicX $518$ = Factory.getStrLiteral ("exception=901");
	static final PicX $743$ = Factory.getStrLiteral ("as.httpserver.port");
	static final PicX $643$ = Factory.getStrLiteral ("Allowing all");
	static final PicX $734$ = Factory.getStrLiteral ("as.clientupdate.version");
	static final PicX $877$ = Factory.getStrLiteral ("The client session terminated");
	static final PicX $314$ = Factory.getStrLiteral ("Shutdown velteRa Server");
	static final PicX $564$ = Factory.getStrLiteral ("aspanel.gd_users.display_columns");
	static final PicX $611$ = Factory.getStrLiteral ("Standard Client");
	static final PicX $579$ = Factory.getStrLiteral ("aspanel.gd_pwd.display_columns");
	static final PicX $912$ = Factory.getStrLiteral ("Unload");
	static final NumericVar $100$ = Factory.getNumLiteral
	(1024L,4,0,false);
	static final PicX $826$ = Factory.getStrLiteral ("Unlimited");
	static final NumericVar $286$ = Factory.getNumLiteral
	(600L,3,0,false);
	static final PicX $573$ = Factory.getStrLiteral ("aspanel.gd_lock_files.virtual_width");
	static final NumericVar $365$ = Factory.getNumLiteral
	(54L,1,1,false);
	static final PicX $816$ = Factory.getStrLiteral (")");
	static final NumericVar $356$ = Factory.getNumLiteral
	(55L,1,1,false);
	static final PicX $723$ = Factory.getStrLiteral ("port");
	static final PicX $589$ = Factory.getStrLiteral ("Empty password not allowed");
	static final PicX $686$ = Factory.getStrLiteral ("Send Message to Selected Clients");
	static final PicX $498$ = Factory.getStrLiteral ("Refresh timeout");
	static final PicX $486$ = Factory.getStrLiteral ("colormap.low");
	static final PicX $919$ = Factory.getStrLiteral ("Exit velteRa Server Administration Panel?");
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
	static final NumericVar $408$ = Factory.getNumLiteral
	(306L,2,1,false);
	static final PicX $621$ = Factory.getStrLiteral ("JDBC2FD");
	static final PicX $690$ = Factory.getStrLiteral ("Message from the Administrator");
	static final NumericVar $282$ = Factory.getNumLiteral
	(501L,3,0,false);
	static final PicX $821$ = Factory.getStrLiteral ("of which WebClient:");
	static final NumericVar $283$ = Factory.getNumLiteral
	(502L,3,0,false);
	static final NumericVar $284$ = Factory.getNumLiteral
	(503L,3,0,false);
	static final PicX $510$ = Factory.getStrLiteral ("L");
	static final NumericVar $285$ = Factory.getNumLiteral
	(504L,3,0,false);
	static final PicX $572$ = Factory.getStrLiteral ("aspanel.gd_files.sort_data");
	// line feed
	static final PicX $628$ = Factory.getStrLiteral (new byte[]{10});
	static final NumericVar $392$ = Factory.getNumLiteral
	(45L,1,1,false);
	static final PicX $906$ = Factory.getStrLiteral ("Disk Datetime");
	static final PicX $489$ = Factory.getStrLiteral (
	"com.veltera.as.locking.BaseLockManager");
	static final PicX $534$ = Factory.getStrLiteral ("aspanel.gd_users.display_columns=");
	static final PicX $459$ = Factory.getStrLiteral ("as.password_file");
	static final PicX $668$ = Factory.getStrLiteral ("Sate");
	static final PicX $450$ = Factory.getStrLiteral ("E,");
	static final NumericVar $99$ = Factory.getNumLiteral
	(512L,3,0,false);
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
	static final PicX $551$ = Factory.getStrLiteral ("aspanel.gd_pwd.columns_index=");
	static final PicX $917$ = Factory.getStrLiteral ("Do you wish to save before exit?");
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
	static final PicX $300$ = Factory.getStrLiteral ("Input");
	static final NumericVar $279$ = Factory.getNumLiteral
	(401L,3,0,false);
	static final PicX $728$ = Factory.getStrLiteral ("o");
	static final NumericVar $280$ = Factory.getNumLiteral
	(402L,3,0,false);
	static final PicX $377$ = Factory.getStrLiteral ("-");
	static final PicX $554$ = Factory.getStrLiteral ("aspanel.gd_thr.virtual_width=");
	static final NumericVar $334$ = Factory.getNumLiteral
	(34L,1,1,false);
	static final NumericVar $329$ = Factory.getNumLiteral
	(35L,1,1,false);
	static final PicX $460$ = Factory.getStrLiteral ("-f password.properties");
	static final PicX $539$ = Factory.getStrLiteral ("aspanel.gd_files.display_columns=");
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
	static final NumericVar $101$ = Factory.getNumLiteral
	(2048L,4,0,false);
	static final PicX $442$ = Factory.getStrLiteral (".");
	static final PicX $769$ = Factory.getStrLiteral (
	"Unload all programs so the next Clients will use up to date classes");
	// carriage return
	static final PicX $241$ = Factory.getStrLiteral (new byte[]{13});
	static final PicX $622$ = Factory.getStrLiteral ("XML2WRK");
	static final PicX $548$ = Factory.getStrLiteral ("aspanel.gd_lock_rec.sort_data=");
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
	static final PicX $640$ = Factory.getStrLiteral ("Allowing readers");
	static final PicX $829$ = Factory.getStrLiteral ("&Terminate Selected");
	static final PicX $915$ = Factory.getStrLiteral ("User list empty.");
	static final PicX $375$ = Factory.getStrLiteral ("Thread Stack:");
	static final NumericVar $277$ = Factory.getNumLiteral
	(301L,3,0,false);
	static final NumericVar $278$ = Factory.getNumLiteral
	(302L,3,0,false);
	static final PicX $798$ = Factory.getStrLiteral ("/");
	static final NumericVar $403$ = Factory.getNumLiteral
	(22L,1,1,false);
	static final PicX $854$ = Factory.getStrLiteral ("Te&rminate Selected [Del]");
	static final NumericVar $378$ = Factory.getNumLiteral
	(25L,1,1,false);
	static final PicX $308$ = Factory.getStrLiteral ("COBOL Programs");
	static final PicX $445$ = Factory.getStrLiteral ("line.separator");
	static final PicX $776$ = Factory.getStrLiteral ("as.hook");
	static final PicX $667$ = Factory.getStrLiteral ("Name");
	static final PicX $350$ = Factory.getStrLiteral ("File Locked Records List:");
	static final PicX $301$ = Factory.getStrLiteral ("Output");
	static final PicX $461$ = Factory.getStrLiteral ("strip_trailing_spaces");
	static final PicX $305$ = Factory.getStrLiteral ("r");
	/**
	 * Same text as $922$. The two fields are separate literals with equal contents.
	 */
	static final PicX $558$ = Factory.getStrLiteral ("0");
	static final PicX $440$ = Factory.getStrLiteral ("user.home");
	static final PicX $519$ = Factory.getStrLiteral ("exception=101");
	static final PicX $532$ = Factory.getStrLiteral ("aspanel.window.size=");
	/**
	 * The second piece begins with a space, so the joined text reads "velteRa documentation!".
	 */
	static final PicX $527$ = Factory.getStrLiteral (
	"To see File view, activate a lock_manager and disable multitasking according to velteRa"
	+" documentation!");
	/**
	 * Extension without a leading dot. It matches the end of $341$.
	 */
	static final NumericVar $150$ = Factory.getNumLiteral
	(-1L,1,0,false);
	static final PicX $538$ = Factory.getStrLiteral ("aspanel.gd_users.columns_hiding=");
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
	static final NumericVar $349$ = Factory.getNumLiteral
	(200L,3,0,false);
	static final PicX $509$ = Factory.getStrLiteral ("R");
	static final NumericVar $273$ = Factory.getNumLiteral
	(201L,3,0,false);
	static final PicX $462$ = Factory.getStrLiteral ("1");
	static final NumericVar $274$ = Factory.getNumLiteral
	(202L,3,0,false);
	static final PicX $542$ = Factory.getStrLiteral ("aspanel.gd_files.sort_data=");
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
	static final PicX $549$ = Factory.getStrLiteral ("aspanel.gd_pwd.display_columns=");
	static final NumericVar $678$ = Factory.getNumLiteral
	(1000000L,7,0,false);
	static final PicX $545$ = Factory.getStrLiteral ("aspanel.gd_lock_rec.display_columns=");

}
