package com.veltera.lib;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Every field is static final, so each literal is built once when the class loads and is shared by
 * all instances and calls. Final only fixes the reference, so anything written into one of these
 * objects is seen everywhere it is used.
 */
public class VUDBCCFG
	implements IsInitial, VelteraCall, VelteraClass {

	final static PicX $377$ = Factory.getStrLiteral("L");
	/**
	 * This literal is built from a byte array rather than a Java string, so it holds exactly that
	 * byte value.
	 */
	final static PicX $432$ = Factory.getStrLiteral(new byte[] {10});
	final static NumericVar $262$ = Factory.getNumLiteral(83L, 2, 0,false);
	final static NumericVar $260$ = Factory.getNumLiteral(45L, 1, 1,false);
	final static NumericVar $273$ = Factory.getNumLiteral(155L, 2, 1,false);
	final static NumericVar $290$ = Factory.getNumLiteral(86L, 2, 0,false);
	final static NumericVar $259$ = Factory.getNumLiteral(87L, 2, 0,false);
	final static PicX $57$ = Factory.getStrLiteral("WINDOWS");
	final static PicX $413$ = Factory.getStrLiteral("&About");
	/**
	 * "Windows Vi", "Windows 20", "Windows Se" and "Windows 8." are exactly ten characters, the
	 * same length as "Windows XP", "Windows 10" and "Windows 11". "Windows 7" and "Windows 8" are
	 * nine. "Windows 8." and "Windows 8" are distinct values that differ only by the trailing dot.
	 */
	final static PicX $55$ = Factory.getStrLiteral("Windows Vi");
	final static PicX $379$ = Factory.getStrLiteral("]");
	final static PicX $431$ = Factory.getStrLiteral("Error returned:");
	final static PicX $56$ = Factory.getStrLiteral("Windows 7");
	final static PicX $308$ = Factory.getStrLiteral("27");
	final static PicX $387$ = Factory.getStrLiteral("EFD Dir. contains spaces, enclose it in double quotes");
	final static PicX $319$ = Factory.getStrLiteral("save.png");
	final static PicX $53$ = Factory.getStrLiteral("Windows 20");
	final static PicX $324$ = Factory.getStrLiteral("lightning.png");
	final static PicX $339$ = Factory.getStrLiteral("-Dca");
	final static PicX $275$ = Factory.getStrLiteral("EFD Dir.");
	final static NumericVar $282$ = Factory.getNumLiteral(267L, 2, 1,false);
	final static NumericVar $292$ = Factory.getNumLiteral(94L, 2, 0,false);
	final static NumericVar $295$ = Factory.getNumLiteral(265L, 2, 1,false);
	final static PicX $403$ = Factory.getStrLiteral("ReadOnly=");
	final static PicX $362$ = Factory.getStrLiteral("StringsNotNull");
	final static PicX $380$ = Factory.getStrLiteral("=");
	final static PicX $396$ = Factory.getStrLiteral("FileCase=");
	final static PicX $433$ = Factory.getStrLiteral("Release 20");
	final static PicX $59$ = Factory.getStrLiteral("Windows 8");
	final static PicX $406$ = Factory.getStrLiteral("&File");
	final static PicX $242$ = Factory.getStrLiteral("N");
	final static PicX $369$ = Factory.getStrLiteral("Error reading registry");
	/**
	 * The doubled backslashes are Java escapes. At run time the value holds three path segments
	 * joined by single backslashes.
	 */
	final static PicX $367$ = Factory.getStrLiteral("Software\\Cymevel\\UDBC");
	final static PicX $58$ = Factory.getStrLiteral("Windows Se");
	final static PicX $374$ = Factory.getStrLiteral("file error: ");
	final static PicX $61$ = Factory.getStrLiteral("Windows 10");
	final static PicX $299$ = Factory.getStrLiteral("Julian Base Date [YYYY/MM/DD]");
	final static PicX $347$ = Factory.getStrLiteral("Yes");
	final static PicX $263$ = Factory.getStrLiteral("FileServer settings");
	final static PicX $60$ = Factory.getStrLiteral("Windows 8.");
	/**
	 * The leading dot is part of the value, so it can be appended directly as an extension.
	 */
	final static PicX $382$ = Factory.getStrLiteral(".bak");
	final static PicX $356$ = Factory.getStrLiteral("FileSuffix");
	final static PicX $276$ = Factory.getStrLiteral("...");
	final static PicX $404$ = Factory.getStrLiteral("SqlTrace=");
	final static PicX $272$ = Factory.getStrLiteral("File Suffix");
	final static PicX $399$ = Factory.getStrLiteral("JulianBaseDate=");
	final static PicX $353$ = Factory.getStrLiteral("Hostname");
	final static PicX $416$ = Factory.getStrLiteral("/");
	final static PicX $62$ = Factory.getStrLiteral("Windows 11");
	final static PicX $400$ = Factory.getStrLiteral("SignedIndex=");
	final static NumericVar $298$ = Factory.getNumLiteral(25L, 1, 1,false);
	final static PicX $389$ = Factory.getStrLiteral("Error writing registry");
	final static PicX $342$ = Factory.getStrLiteral("-Dcn");
	final static PicX $422$ = Factory.getStrLiteral("fileserver.port");
	final static PicX $430$ = Factory.getStrLiteral("Connection failed!");
	final static PicX $354$ = Factory.getStrLiteral("EfdDirectory");
	final static PicX $426$ = Factory.getStrLiteral("Connection successful!");
	final static PicX $411$ = Factory.getStrLiteral("&Exit");
	/**
	 * Setting names appear twice, once bare (e.g. "EfdDirectory", "FileSuffix", "FileCase",
	 * "SqlTrace") and once with a trailing "=". When renaming a setting, change both spellings
	 * together or they stop naming the same entry.
	 */
	final static PicX $393$ = Factory.getStrLiteral("EfdDirectory=");
	final static PicX $349$ = Factory.getStrLiteral("0");
	/**
	 * This is the standard Java system property key for the user's home directory.
	 */
	final static PicX $314$ = Factory.getStrLiteral("user.home");
	final static NumericVar $280$ = Factory.getNumLiteral(247L, 2, 1,false);
	final static PicX $54$ = Factory.getStrLiteral("Windows XP");
	final static NumericVar $293$ = Factory.getNumLiteral(245L, 2, 1,false);
	final static PicX $322$ = Factory.getStrLiteral("settings.png");
	final static NumericVar $131$ = Factory.getNumLiteral(-1L, 1, 0,false);
	final static PicX $124$ = Factory.getStrLiteral(" ");
	final static PicX $316$ = Factory.getStrLiteral("database.png");
	final static PicX $421$ = Factory.getStrLiteral("hostname");
	final static PicX $365$ = Factory.getStrLiteral("SqlTrace");
	final static PicX $395$ = Factory.getStrLiteral("FileSuffix=");
	final static PicX $335$ = Factory.getStrLiteral("1:Lower");
	final static PicX $243$ = Factory.getStrLiteral("R");
	final static PicX $302$ = Factory.getStrLiteral("1");
	/**
	 * The leading "/" makes this a suffix to follow a directory path, not a file name on its own.
	 */
	final static PicX $373$ = Factory.getStrLiteral("/.udbc.ini");
	final static PicX $381$ = Factory.getStrLiteral(".ini");
	final static NumericVar $251$ = Factory.getNumLiteral(12L, 1, 1,false);
	final static PicX $252$ = Factory.getStrLiteral("New Database");
	final static NumericVar $329$ = Factory.getNumLiteral(355L, 2, 1,false);
	final static PicX $345$ = Factory.getStrLiteral("Are you sure to delete ");
	final static NumericVar $271$ = Factory.getNumLiteral(125L, 2, 1,false);
	final static NumericVar $175$ = Factory.getNumLiteral(16411L, 5, 0,false);
	final static PicX $331$ = Factory.getStrLiteral("velteRa UDBC Configuration Tool");
	final static NumericVar $269$ = Factory.getNumLiteral(695L, 2, 1,false);
	final static PicX $321$ = Factory.getStrLiteral("del.png");
	final static PicX $281$ = Factory.getStrLiteral("Signed Index");
	final static PicX $264$ = Factory.getStrLiteral("Server");
	final static NumericVar $176$ = Factory.getNumLiteral(16412L, 5, 0,false);
	final static PicX $337$ = Factory.getStrLiteral("ANSI");
	final static PicX $392$ = Factory.getStrLiteral("Port=");
	final static PicX $410$ = Factory.getStrLiteral("&Delete Database");
	final static PicX $306$ = Factory.getStrLiteral("Verdana-08");
	final static PicX $256$ = Factory.getStrLiteral("About");
	final static NumericVar $238$ = Factory.getNumLiteral(101L, 3, 0,false);
	final static PicX $49$ = Factory.getStrLiteral("Windows 95");
	final static PicX $407$ = Factory.getStrLiteral("&New Database");
	final static NumericVar $190$ = Factory.getNumLiteral(16428L, 5, 0,false);
	final static PicX $357$ = Factory.getStrLiteral("FileCase");

}
