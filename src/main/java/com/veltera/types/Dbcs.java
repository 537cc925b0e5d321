/*
 * Builds a fixed 256-entry table that turns each single-byte code into the two bytes of a
 * full-width character in the runtime's encoding, plus a few named two-byte constants. The static
 * block fills every slot through stringToByte. That method encodes one string with
 * CobolVar.encoding and swaps any result that is not exactly two bytes for defBA, so every slot
 * always holds two bytes. The table is computed once, when the class is first initialized, so it
 * reflects whatever encoding CobolVar held at that moment. fillBA, zeroBA, quoteBA and slashBA are
 * taken from the finished table.
 */
package com.veltera.types;

import java.io.UnsupportedEncodingException;

public class Dbcs {
	/**
	 * These are the same full-width characters that dbcs[32], dbcs[48], dbcs[34] and dbcs[47] are
	 * built from, which the static block also exposes as fillBA, zeroBA, quoteBA and slashBA.
	 */
	final public static char fillCh		= '\u3000'; //space
	final public static char zeroCh		= '\uff10'; //0
	final public static char quoteCh	= '\u201d'; //<"> DOUBLE PRIME
	final public static char slashCh	= '\uff0f';

	/**
	 * Two bytes of value 32, the fallback for any conversion that fails or does not give exactly
	 * two bytes. It is declared above the static block, and static initializers run in source
	 * order, so it is already set when stringToByte first needs it there.
	 */
	final public static byte[] defBA	= {(byte)32, (byte)32};
	/**
	 * Blank final, assigned once at the end of the static block. fillBA, zeroBA, quoteBA and
	 * slashBA are the very arrays stored in dbcs, not copies, so writing into one also changes
	 * that table entry.
	 */
	final public static byte[] fillBA;
	final public static byte[] zeroBA;
	final public static byte[] quoteBA;
	
	final public static byte[] slashBA;
	/**
	 * Two zero bytes and two 0xFF bytes, fixed whatever the encoding. They are separate arrays
	 * from dbcs[0] and dbcs[255], which go through conversion and may hold different bytes.
	 */
	final public static byte[] lwBA		= {(byte)0, (byte)0};
	final public static byte[] hwBA		= {(byte)255, (byte)255}; 

	/**
	 * Indexed by the unsigned value of a single byte, 0 to 255. All 256 slots are replaced in the
	 * static block, so none keeps the zero-filled pair that new byte[256][2] creates.
	 */
	final public static byte[][] dbcs = new byte[256][2];
	static {
		// Two NUL characters rather than one, so an encoding that writes NUL as one byte still
		// yields the two bytes stringToByte requires; a single NUL would fail that check and fall
		// back to defBA.
		dbcs[0] = stringToByte("\0\0"); // low value
		// Codes 1 to 32, 128 to 160 and 224 to 254 all map to the ideographic space U+3000, so
		// codes outside the printable ranges below come out as a full-width blank.
		dbcs[1] = stringToByte("\u3000"); // Space
		dbcs[2] = stringToByte("\u3000"); // Space
		dbcs[3] = stringToByte("\u3000"); // Space
		dbcs[4] = stringToByte("\u3000"); // Space
		dbcs[5] = stringToByte("\u3000"); // Space
		dbcs[6] = stringToByte("\u3000"); // Space
		dbcs[7] = stringToByte("\u3000"); // Space
		dbcs[8] = stringToByte("\u3000"); // Space
		dbcs[9] = stringToByte("\u3000"); // Space
		dbcs[10] = stringToByte("\u3000"); // Space
		dbcs[11] = stringToByte("\u3000"); // Space
		dbcs[12] = stringToByte("\u3000"); // Space
		dbcs[13] = stringToByte("\u3000"); // Space
		dbcs[14] = stringToByte("\u3000"); // Space
		dbcs[15] = stringToByte("\u3000"); // Space
		dbcs[16] = stringToByte("\u3000"); // Space
		dbcs[17] = stringToByte("\u3000"); // Space
		dbcs[18] = stringToByte("\u3000"); // Space
		dbcs[19] = stringToByte("\u3000"); // Space
		dbcs[20] = stringToByte("\u3000"); // Space
		dbcs[21] = stringToByte("\u3000"); // Space
		dbcs[22] = stringToByte("\u3000"); // Space
		dbcs[23] = stringToByte("\u3000"); // Space
		dbcs[24] = stringToByte("\u3000"); // Space
		dbcs[25] = stringToByte("\u3000"); // Space
		dbcs[26] = stringToByte("\u3000"); // Space
		dbcs[27] = stringToByte("\u3000"); // Space
		dbcs[28] = stringToByte("\u3000"); // Space
		dbcs[29] = stringToByte("\u3000"); // Space
		dbcs[30] = stringToByte("\u3000"); // Space
		dbcs[31] = stringToByte("\u3000"); // Space
		dbcs[32] = stringToByte("\u3000"); // Space
		// From 33 to 126 most entries are the full-width form at U+FEE0 plus the index: 'A' is 65,
		// and 0xFEE0 + 65 = 0xFF21, the full-width A stored at dbcs[65]. The exceptions are 34,
		// 39, 45, 92, 96 and 126, which use the other characters given on their own lines.
		dbcs[33] = stringToByte("\uff01"); // ！
		dbcs[34] = stringToByte("\u201d"); // ”
		dbcs[35] = stringToByte("\uff03"); // ＃
		dbcs[36] = stringToByte("\uff04"); // ＄
		dbcs[37] = stringToByte("\uff05"); // ％
		dbcs[38] = stringToByte("\uff06"); // ＆
		dbcs[39] = stringToByte("\u2019"); // ’
		dbcs[40] = stringToByte("\uff08"); // （
		dbcs[41] = stringToByte("\uff09"); // ）
		dbcs[42] = stringToByte("\uff0a"); // ＊
		dbcs[43] = stringToByte("\uff0b"); // ＋
		dbcs[44] = stringToByte("\uff0c"); // ，
		dbcs[45] = stringToByte("\u2212"); // −
		dbcs[46] = stringToByte("\uff0e"); // ．
		dbcs[47] = stringToByte("\uff0f"); // ／
		dbcs[48] = stringToByte("\uff10"); // ０
		dbcs[49] = stringToByte("\uff11"); // １
		dbcs[50] = stringToByte("\uff12"); // ２
		dbcs[51] = stringToByte("\uff13"); // ３
		dbcs[52] = stringToByte("\uff14"); // ４
		dbcs[53] = stringToByte("\uff15"); // ５
		dbcs[54] = stringToByte("\uff16"); // ６
		dbcs[55] = stringToByte("\uff17"); // ７
		dbcs[56] = stringToByte("\uff18"); // ８
		dbcs[57] = stringToByte("\uff19"); // ９
		dbcs[58] = stringToByte("\uff1a"); // ：
		dbcs[59] = stringToByte("\uff1b"); // ；
		dbcs[60] = stringToByte("\uff1c"); // ＜
		dbcs[61] = stringToByte("\uff1d"); // ＝
		dbcs[62] = stringToByte("\uff1e"); // ＞
		dbcs[63] = stringToByte("\uff1f"); // ？
		dbcs[64] = stringToByte("\uff20"); // ＠
		dbcs[65] = stringToByte("\uff21"); // Ａ
		dbcs[66] = stringToByte("\uff22"); // Ｂ
		dbcs[67] = stringToByte("\uff23"); // Ｃ
		dbcs[68] = stringToByte("\uff24"); // Ｄ
		dbcs[69] = stringToByte("\uff25"); // Ｅ
		dbcs[70] = stringToByte("\uff26"); // Ｆ
		dbcs[71] = stringToByte("\uff27"); // Ｇ
		dbcs[72] = stringToByte("\uff28"); // Ｈ
		dbcs[73] = stringToByte("\uff29"); // Ｉ
		dbcs[74] = stringToByte("\uff2a"); // Ｊ
		dbcs[75] = stringToByte("\uff2b"); // Ｋ
		dbcs[76] = stringToByte("\uff2c"); // Ｌ
		dbcs[77] = stringToByte("\uff2d"); // Ｍ
		dbcs[78] = stringToByte("\uff2e"); // Ｎ
		dbcs[79] = stringToByte("\uff2f"); // Ｏ
		dbcs[80] = stringToByte("\uff30"); // Ｐ
		dbcs[81] = stringToByte("\uff31"); // Ｑ
		dbcs[82] = stringToByte("\uff32"); // Ｒ
		dbcs[83] = stringToByte("\uff33"); // Ｓ
		dbcs[84] = stringToByte("\uff34"); // Ｔ
		dbcs[85] = stringToByte("\uff35"); // Ｕ
		dbcs[86] = stringToByte("\uff36"); // Ｖ
		dbcs[87] = stringToByte("\uff37"); // Ｗ
		dbcs[88] = stringToByte("\uff38"); // Ｘ
		dbcs[89] = stringToByte("\uff39"); // Ｙ
		dbcs[90] = stringToByte("\uff3a"); // Ｚ
		dbcs[91] = stringToByte("\uff3b"); // ［
		// Index 92 gives the full-width yen sign U+FFE5 rather than U+FF3C, so a single byte 0x5C
		// turns into a yen sign.
		dbcs[92] = stringToByte("\uffe5"); // ￥
		dbcs[93] = stringToByte("\uff3d"); // ］
		dbcs[94] = stringToByte("\uff3e"); // ＾
		dbcs[95] = stringToByte("\uff3f"); // ＿
		dbcs[96] = stringToByte("\u2018"); // ‘
		dbcs[97]  = stringToByte("\uff41"); // ａ
		dbcs[98]  = stringToByte("\uff42"); // ｂ
		dbcs[99]  = stringToByte("\uff43"); // ｃ
		dbcs[100] = stringToByte("\uff44"); // ｄ
		dbcs[101] = stringToByte("\uff45"); // ｅ
		dbcs[102] = stringToByte("\uff46"); // ｆ
		dbcs[103] = stringToByte("\uff47"); // ｇ
		dbcs[104] = stringToByte("\uff48"); // ｈ
		dbcs[105] = stringToByte("\uff49"); // ｉ
		dbcs[106] = stringToByte("\uff4a"); // ｊ
		dbcs[107] = stringToByte("\uff4b"); // ｋ
		dbcs[108] = stringToByte("\uff4c"); // ｌ
		dbcs[109] = stringToByte("\uff4d"); // ｍ
		dbcs[110] = stringToByte("\uff4e"); // ｎ
		dbcs[111] = stringToByte("\uff4f"); // ｏ
		dbcs[112] = stringToByte("\uff50"); // ｐ
		dbcs[113] = stringToByte("\uff51"); // ｑ
		dbcs[114] = stringToByte("\uff52"); // ｒ
		dbcs[115] = stringToByte("\uff53"); // ｓ
		dbcs[116] = stringToByte("\uff54"); // ｔ
		dbcs[117] = stringToByte("\uff55"); // ｕ
		dbcs[118] = stringToByte("\uff56"); // ｖ
		dbcs[119] = stringToByte("\uff57"); // ｗ
		dbcs[120] = stringToByte("\uff58"); // ｘ
		dbcs[121] = stringToByte("\uff59"); // ｙ
		dbcs[122] = stringToByte("\uff5a"); // ｚ
		dbcs[123] = stringToByte("\uff5b"); // ｛
		dbcs[124] = stringToByte("\uff5c"); // ｜
		dbcs[125] = stringToByte("\uff5d"); // ｝
		// Index 126 uses the wave dash U+301C rather than U+FF5E; it is the last entry before 127.
		dbcs[126] = stringToByte("\u301c"); // 〜
		// Like slots 0 and 255, this entry is built from a two-character string, and it still goes
		// through the two-byte check in stringToByte. The stored pair is either what the encoding
		// produced or defBA.
		dbcs[127] = stringToByte("??");
		dbcs[128] = stringToByte("\u3000"); // Space
		dbcs[129] = stringToByte("\u3000"); // Space
		dbcs[130] = stringToByte("\u3000"); // Space
		dbcs[131] = stringToByte("\u3000"); // Space
		dbcs[132] = stringToByte("\u3000"); // Space
		dbcs[133] = stringToByte("\u3000"); // Space
		dbcs[134] = stringToByte("\u3000"); // Space
		dbcs[135] = stringToByte("\u3000"); // Space
		dbcs[136] = stringToByte("\u3000"); // Space
		dbcs[137] = stringToByte("\u3000"); // Space
		dbcs[138] = stringToByte("\u3000"); // Space
		dbcs[139] = stringToByte("\u3000"); // Space
		dbcs[140] = stringToByte("\u3000"); // Space
		dbcs[141] = stringToByte("\u3000"); // Space
		dbcs[142] = stringToByte("\u3000"); // Space
		dbcs[143] = stringToByte("\u3000"); // Space
		dbcs[144] = stringToByte("\u3000"); // Space
		dbcs[145] = stringToByte("\u3000"); // Space
		dbcs[146] = stringToByte("\u3000"); // Space
		dbcs[147] = stringToByte("\u3000"); // Space
		dbcs[148] = stringToByte("\u3000"); // Space
		dbcs[149] = stringToByte("\u3000"); // Space
		dbcs[150] = stringToByte("\u3000"); // Space
		dbcs[151] = stringToByte("\u3000"); // Space
		dbcs[152] = stringToByte("\u3000"); // Space
		dbcs[153] = stringToByte("\u3000"); // Space
		dbcs[154] = stringToByte("\u3000"); // Space
		dbcs[155] = stringToByte("\u3000"); // Space
		dbcs[156] = stringToByte("\u3000"); // Space
		dbcs[157] = stringToByte("\u3000"); // Space
		dbcs[158] = stringToByte("\u3000"); // Space
		dbcs[159] = stringToByte("\u3000"); // Space
		dbcs[160] = stringToByte("\u3000"); // Space
		// Codes 161 to 223 map in order to full-width Japanese punctuation, katakana and the two
		// sound marks. For example, 161 is the ideographic full stop, 177 is katakana A (U+30A2),
		// and 222 and 223 are the voiced and semi-voiced marks. The mapping is one for one, so a
		// small form such as 167 becomes the small full-width U+30A1, not the large one.
		dbcs[161] = stringToByte("\u3002"); // 。
		dbcs[162] = stringToByte("\u300c"); // 「
		dbcs[163] = stringToByte("\u300d"); // 」
		dbcs[164] = stringToByte("\u3001"); // 、
		dbcs[165] = stringToByte("\u30fb"); // ・
		dbcs[166] = stringToByte("\u30f2"); // ヲ
		dbcs[167] = stringToByte("\u30a1"); // ァ
		dbcs[168] = stringToByte("\u30a3"); // ィ
		dbcs[169] = stringToByte("\u30a5"); // ゥ
		dbcs[170] = stringToByte("\u30a7"); // ェ
		dbcs[171] = stringToByte("\u30a9"); // ォ
		dbcs[172] = stringToByte("\u30e3"); // ャ
		dbcs[173] = stringToByte("\u30e5"); // ュ
		dbcs[174] = stringToByte("\u30e7"); // ョ
		dbcs[175] = stringToByte("\u30c3"); // ッ
		dbcs[176] = stringToByte("\u30fc"); // ー
		dbcs[177] = stringToByte("\u30a2"); // ア
		dbcs[178] = stringToByte("\u30a4"); // イ
		dbcs[179] = stringToByte("\u30a6"); // ウ
		dbcs[180] = stringToByte("\u30a8"); // エ
		dbcs[181] = stringToByte("\u30aa"); // オ
		dbcs[182] = stringToByte("\u30ab"); // カ
		dbcs[183] = stringToByte("\u30ad"); // キ
		dbcs[184] = stringToByte("\u30af"); // ク
		dbcs[185] = stringToByte("\u30b1"); // ケ
		dbcs[186] = stringToByte("\u30b3"); // コ
		dbcs[187] = stringToByte("\u30b5"); // サ
		dbcs[188] = stringToByte("\u30b7"); // シ
		dbcs[189] = stringToByte("\u30b9"); // ス
		dbcs[190] = stringToByte("\u30bb"); // セ
		dbcs[191] = stringToByte("\u30bd"); // ソ
		dbcs[192] = stringToByte("\u30bf"); // タ
		dbcs[193] = stringToByte("\u30c1"); // チ
		dbcs[194] = stringToByte("\u30c4"); // ツ
		dbcs[195] = stringToByte("\u30c6"); // テ
		dbcs[196] = stringToByte("\u30c8"); // ト
		dbcs[197] = stringToByte("\u30ca"); // ナ
		dbcs[198] = stringToByte("\u30cb"); // ニ
		dbcs[199] = stringToByte("\u30cc"); // ヌ
		dbcs[200] = stringToByte("\u30cd"); // ネ
		dbcs[201] = stringToByte("\u30ce"); // ノ
		dbcs[202] = stringToByte("\u30cf"); // ハ
		dbcs[203] = stringToByte("\u30d2"); // ヒ
		dbcs[204] = stringToByte("\u30d5"); // フ
		dbcs[205] = stringToByte("\u30d8"); // ヘ
		dbcs[206] = stringToByte("\u30db"); // ホ
		dbcs[207] = stringToByte("\u30de"); // マ
		dbcs[208] = stringToByte("\u30df"); // ミ
		dbcs[209] = stringToByte("\u30e0"); // ム
		dbcs[210] = stringToByte("\u30e1"); // メ
		dbcs[211] = stringToByte("\u30e2"); // モ
		dbcs[212] = stringToByte("\u30e4"); // ヤ
		dbcs[213] = stringToByte("\u30e6"); // ユ
		dbcs[214] = stringToByte("\u30e8"); // ヨ
		dbcs[215] = stringToByte("\u30e9"); // ラ
		dbcs[216] = stringToByte("\u30ea"); // リ
		dbcs[217] = stringToByte("\u30eb"); // ル
		dbcs[218] = stringToByte("\u30ec"); // レ
		dbcs[219] = stringToByte("\u30ed"); // ロ
		dbcs[220] = stringToByte("\u30ef"); // ワ
		dbcs[221] = stringToByte("\u30f3"); // ン
		dbcs[222] = stringToByte("\u309b"); // ゛
		dbcs[223] = stringToByte("\u309c"); // ゜
		dbcs[224] = stringToByte("\u3000"); // Space
		dbcs[225] = stringToByte("\u3000"); // Space
		dbcs[226] = stringToByte("\u3000"); // Space
		dbcs[227] = stringToByte("\u3000"); // Space
		dbcs[228] = stringToByte("\u3000"); // Space
		dbcs[229] = stringToByte("\u3000"); // Space
		dbcs[230] = stringToByte("\u3000"); // Space
		dbcs[231] = stringToByte("\u3000"); // Space
		dbcs[232] = stringToByte("\u3000"); // Space
		dbcs[233] = stringToByte("\u3000"); // Space
		dbcs[234] = stringToByte("\u3000"); // Space
		dbcs[235] = stringToByte("\u3000"); // Space
		dbcs[236] = stringToByte("\u3000"); // Space
		dbcs[237] = stringToByte("\u3000"); // Space
		dbcs[238] = stringToByte("\u3000"); // Space
		dbcs[239] = stringToByte("\u3000"); // Space
		dbcs[240] = stringToByte("\u3000"); // Space
		dbcs[241] = stringToByte("\u3000"); // Space
		dbcs[242] = stringToByte("\u3000"); // Space
		dbcs[243] = stringToByte("\u3000"); // Space
		dbcs[244] = stringToByte("\u3000"); // Space
		dbcs[245] = stringToByte("\u3000"); // Space
		dbcs[246] = stringToByte("\u3000"); // Space
		dbcs[247] = stringToByte("\u3000"); // Space
		dbcs[248] = stringToByte("\u3000"); // Space
		dbcs[249] = stringToByte("\u3000"); // Space
		dbcs[250] = stringToByte("\u3000"); // Space
		dbcs[251] = stringToByte("\u3000"); // Space
		dbcs[252] = stringToByte("\u3000"); // Space
		dbcs[253] = stringToByte("\u3000"); // Space
		dbcs[254] = stringToByte("\u3000"); // Space
		dbcs[255] = stringToByte("??"); // high value
		// These four assignments must follow the table entries they read. Placed above the dbcs
		// lines, they would keep the zero-filled arrays from new byte[256][2], which the entries
		// then replace.
		fillBA = dbcs[32];
		zeroBA = dbcs[48];
		quoteBA = dbcs[34];
		slashBA = dbcs[47];
	}

	/**
	 * Encodes s with CobolVar.encoding and returns the result only if it is exactly two bytes; an
	 * unknown encoding name or any other length returns defBA itself. For example, under UTF-8
	 * U+3000 encodes to three bytes, so that slot would hold defBA (32, 32). An encoding that
	 * writes each of these characters in two bytes fills the table with the real pairs. Since the
	 * fallback is the shared defBA array, several slots may be the same object.
	 */
	public static byte[] stringToByte(String s) {
		byte[] b;
		try {
			b = s.getBytes(CobolVar.encoding);
		} catch (UnsupportedEncodingException ex) {
			b = defBA;
		}

		if (b.length != 2)
			b = defBA;
		return b;
	}

}
