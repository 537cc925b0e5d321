package com.veltera.lib;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;

/**
 * Shared constants for this class, built once by the runtime Factory as PicX text, PicN values
 * from raw bytes, or NumericVar numbers. Each field depends on no other, so reordering the
 * declarations does not change any value.
 */
public class GIFE implements VelteraCall, VelteraClass {
	static final PicX $494$ = com.veltera.rts.Factory.getStrLiteral("Default");
	/**
	 * In Java source each pair of backslashes is one character, so this literal holds five
	 * characters: four backslashes and then a lowercase t.
	 */
	static final PicX $610$ = com.veltera.rts.Factory.getStrLiteral("\\\\\\\\t");
	/**
	 * The PicN literals are built from byte arrays, not text. Java bytes are signed, so -16 here
	 * is the byte 0xF0.
	 */
	static final PicN $578$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 88 });
	static final PicX $616$ = com.veltera.rts.Factory.getStrLiteral("efd_file_path");
	static final PicX $465$ = com.veltera.rts.Factory.getStrLiteral("-dcb");
	static final PicX $504$ = com.veltera.rts.Factory.getStrLiteral("=");
	static final PicX $395$ = com.veltera.rts.Factory.getStrLiteral("Last");
	static final NumericVar $383$ = com.veltera.rts.Factory.getNumLiteral(374L, 2, 1, false);
	static final NumericVar $360$ = com.veltera.rts.Factory.getNumLiteral(375L, 2, 1, false);
	static final PicX $382$ = com.veltera.rts.Factory.getStrLiteral("Reset");
	static final PicX $530$ = com.veltera.rts.Factory.getStrLiteral("&File");
	static final PicX $527$ = com.veltera.rts.Factory.getStrLiteral("key.tab");
	static final NumericVar $373$ = com.veltera.rts.Factory.getNumLiteral(370L, 2, 1, false);
	static final NumericVar $249$ = com.veltera.rts.Factory.getNumLiteral(-11316396L, 8, 0, false);
	static final PicX $407$ = com.veltera.rts.Factory.getStrLiteral("Num. Convention");
	static final PicN $576$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 85 });
	static final PicX $712$ = com.veltera.rts.Factory.getStrLiteral(">");
	static final NumericVar $400$ = com.veltera.rts.Factory.getNumLiteral(484L, 2, 1, false);
	static final PicX $688$ = com.veltera.rts.Factory.getStrLiteral("Yes");
	static final PicX $522$ = com.veltera.rts.Factory.getStrLiteral("key.*l");
	static final PicX $727$ = com.veltera.rts.Factory.getStrLiteral("ctree2");
	static final PicX $635$ = com.veltera.rts.Factory.getStrLiteral("c$lconvert");
	static final PicN $579$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 86 });
	static final PicX $404$ = com.veltera.rts.Factory.getStrLiteral("...");
	static final PicX $467$ = com.veltera.rts.Factory.getStrLiteral("-dcdm");
	static final PicX $466$ = com.veltera.rts.Factory.getStrLiteral("-dcd");
	static final PicX $320$ = com.veltera.rts.Factory.getStrLiteral("NumSignSep");
	/**
	 * The trailing space is part of the value. Anything appended to it follows directly after that
	 * space.
	 */
	static final PicX $334$ = com.veltera.rts.Factory.getStrLiteral("-F ");
	static final PicX $327$ = com.veltera.rts.Factory.getStrLiteral("PackedSigned");
	static final PicX $683$ = com.veltera.rts.Factory.getStrLiteral("Variable");
	static final PicX $319$ = com.veltera.rts.Factory.getStrLiteral("NumUnsigned");
	static final NumericVar $254$ = com.veltera.rts.Factory.getNumLiteral(-6849454L, 7, 0, false);
	static final NumericVar $367$ = com.veltera.rts.Factory.getNumLiteral(365L, 2, 1, false);
	static final NumericVar $420$ = com.veltera.rts.Factory.getNumLiteral(135L, 2, 1, false);
	static final PicX $440$ = com.veltera.rts.Factory.getStrLiteral("ASCII");
	static final PicX $505$ = com.veltera.rts.Factory.getStrLiteral("exception=");
	static final PicN $577$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -14, -115 });
	static final PicN $581$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -27, 33 });
	/**
	 * The leading dot and trailing equals sign are part of the value, so text joined before or
	 * after it must not add them again.
	 */
	static final PicX $601$ = com.veltera.rts.Factory.getStrLiteral(".num_convention=");
	static final PicX $386$ = com.veltera.rts.Factory.getStrLiteral("Fetch more");
	/**
	 * This is the Swing Windows look-and-feel class name, stored only as a string. Creating the
	 * field does not load that class.
	 */
	static final PicX $257$ = com.veltera.rts.Factory
			.getStrLiteral("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
	static final PicX $753$ = com.veltera.rts.Factory.getStrLiteral("File not found or unrecognized");
	static final PicX $750$ = com.veltera.rts.Factory.getStrLiteral("Record size changed");
	static final PicN $575$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -15, 1 });
	/**
	 * The trailing dot is part of the value, so a suffix is joined directly after it.
	 */
	static final PicX $613$ = com.veltera.rts.Factory.getStrLiteral("recent.");
	static final PicX $521$ = com.veltera.rts.Factory.getStrLiteral("key.*n");
	static final PicX $547$ = com.veltera.rts.Factory.getStrLiteral("&Search");
	/**
	 * The leading and trailing spaces are part of the value and separate it from the text on
	 * either side.
	 */
	static final PicX $349$ = com.veltera.rts.Factory.getStrLiteral(" Open mode: ");
	static final NumericVar $194$ = com.veltera.rts.Factory.getNumLiteral(16439L, 5, 0, false);
	static final NumericVar $195$ = com.veltera.rts.Factory.getNumLiteral(16440L, 5, 0, false);
	static final PicX $311$ = com.veltera.rts.Factory.getStrLiteral("A");
	/**
	 * A single space, not an empty string.
	 */
	static final PicX $116$ = com.veltera.rts.Factory.getStrLiteral(" ");
	static final PicN $588$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -14, -15 });
	static final PicX $694$ = com.veltera.rts.Factory.getStrLiteral("Allow duplicates");
	static final PicX $701$ = com.veltera.rts.Factory.getStrLiteral("Table");
	static final PicX $696$ = com.veltera.rts.Factory.getStrLiteral("# segment");
	static final PicX $340$ = com.veltera.rts.Factory.getStrLiteral("ge");
	static final NumericVar $357$ = com.veltera.rts.Factory.getNumLiteral(356L, 2, 1, false);
	static final PicX $434$ = com.veltera.rts.Factory.getStrLiteral("New");
	static final PicX $624$ = com.veltera.rts.Factory.getStrLiteral("c");
	static final PicX $117$ = com.veltera.rts.Factory.getStrLiteral("B");
	static final NumericVar $168$ = com.veltera.rts.Factory.getNumLiteral(16411L, 5, 0, false);
	/**
	 * This one-byte value is built from a byte array because it holds a zero byte rather than
	 * printable text.
	 */
	static final PicX $218$ = com.veltera.rts.Factory.getStrLiteral(new byte[] { (byte) 0x0 });
	static final PicX $603$ = com.veltera.rts.Factory.getStrLiteral(".encryption=");
	static final PicX $418$ = com.veltera.rts.Factory.getStrLiteral("key name");
	static final PicX $637$ = com.veltera.rts.Factory.getStrLiteral("HH");
	/**
	 * The trailing space is part of the four-character value.
	 */
	static final PicX $605$ = com.veltera.rts.Factory.getStrLiteral("1&0 ");
	static final PicX $676$ = com.veltera.rts.Factory.getStrLiteral("Indexed File Info");
	static final NumericVar $169$ = com.veltera.rts.Factory.getNumLiteral(16412L, 5, 0, false);
	static final NumericVar $375$ = com.veltera.rts.Factory.getNumLiteral(460L, 2, 1, false);
	static final PicN $582$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 90 });
	static final PicX $766$ = com.veltera.rts.Factory.getStrLiteral("rel");
	static final PicX $122$ = com.veltera.rts.Factory.getStrLiteral("C");
	static final PicX $784$ = com.veltera.rts.Factory.getStrLiteral("gife.custom_font");
	static final PicX $662$ = com.veltera.rts.Factory.getStrLiteral("vfc");
	static final PicX $598$ = com.veltera.rts.Factory.getStrLiteral(".rel_size=");
	static final PicX $620$ = com.veltera.rts.Factory.getStrLiteral("encryption_key");
	static final PicX $699$ = com.veltera.rts.Factory.getStrLiteral("Conditions");
	static final PicX $716$ = com.veltera.rts.Factory.getStrLiteral("Field Name");
	static final PicX $442$ = com.veltera.rts.Factory.getStrLiteral("About");
	static final PicX $450$ = com.veltera.rts.Factory.getStrLiteral("file.prefix");
	static final PicX $552$ = com.veltera.rts.Factory.getStrLiteral("Byte (&Hex)");
	static final PicX $698$ = com.veltera.rts.Factory.getStrLiteral("Conditions - Select one");
	static final NumericVar $304$ = com.veltera.rts.Factory.getNumLiteral(-3774094L, 7, 0, false);
	static final PicX $525$ = com.veltera.rts.Factory.getStrLiteral("key.*o");
	static final PicN $572$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -15, 0 });
	static final PicX $697$ = com.veltera.rts.Factory.getStrLiteral("Size");
	static final PicN $562$ = com.veltera.rts.Factory.getStrLiteralN(new byte[] { -16, 124 });
	static final PicX $717$ = com.veltera.rts.Factory.getStrLiteral("Type");
	static final NumericVar $183$ = com.veltera.rts.Factory.getNumLiteral(16428L, 5, 0, false);
	static final PicX $718$ = com.veltera.rts.Factory.getStrLiteral("Hex Value");
}
