package com.veltera.lib;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;

/**
 * Literal constants for this program. Each is built once, when the class loads, and every instance
 * shares that same object.
 */
public class ASA$GPANEL implements IsInitial,VelteraCall,VelteraClass {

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
}
