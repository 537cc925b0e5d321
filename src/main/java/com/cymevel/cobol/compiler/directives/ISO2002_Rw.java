/*
 * Builds a table of reserved-word flags for the COBOL parser, with one boolean per entry in
 * CobolParserConstants.tokenImage so that a token's index in that array is also its index here.
 * The static initializer marks every position true and then sets a fixed set of positions back to
 * false. The table is built once, when the class is initialized, and getRWFlags hands that same
 * table to every caller. No instance state exists, so creating an instance adds nothing to what
 * the static accessor already gives.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.frontend.CobolParserConstants;

import java.util.Arrays;

final public class ISO2002_Rw
{
	/**
	 * Indexed in step with tokenImage; true means the token at that index counts as reserved and
	 * false means it does not. Only the reference is final, so the elements can still be changed
	 * after the static initializer finishes.
	 */
	private static final boolean[] rwFlags;

	/**
	 * Sets no fields, because every member that holds data is static; an instance carries no state
	 * of its own.
	 */
	public ISO2002_Rw()
	{
	}

	/**
	 * Returns the same array object on every call rather than a copy, so a write through one
	 * caller's reference is seen by every later caller for as long as the class stays loaded.
	 */
	public static boolean[] getRWFlags()
	{
		return rwFlags;
	}

	/**
	 * The JVM runs this block once, during class initialization and before getRWFlags can first
	 * return. Other threads that touch the class wait for initialization to finish, so they see
	 * the completed table.
	 */
	static
	{
		// Every token is a reserved word unless cleared below.
		rwFlags = new boolean[CobolParserConstants.tokenImage.length];
		// The fill must come before the assignments below, because each of those only lowers one
		// flag; if the fill ran afterwards it would set every cleared position back to true.
		Arrays.fill(rwFlags, true);

		// Each assignment clears one position and leaves its neighbours alone. For example, index
		// 4 becomes false while index 5, which is never named, keeps the true set by the fill, so
		// getRWFlags()[5] stays true.
		rwFlags[4] = false;
		rwFlags[7] = false;
		rwFlags[9] = false;
		rwFlags[12] = false;
		rwFlags[13] = false;
		rwFlags[15] = false;
		rwFlags[28] = false;
		rwFlags[32] = false;
		rwFlags[39] = false;
		rwFlags[42] = false;
		rwFlags[44] = false;
		rwFlags[45] = false;
		rwFlags[50] = false;
		rwFlags[47] = false;
		rwFlags[48] = false;
		rwFlags[60] = false;
		rwFlags[61] = false;
		rwFlags[62] = false;
		rwFlags[63] = false;
		rwFlags[65] = false;
		rwFlags[66] = false;
		rwFlags[68] = false;
		rwFlags[78] = false;
		rwFlags[83] = false;
		rwFlags[86] = false;
		rwFlags[88] = false;
		rwFlags[52] = false;
		rwFlags[53] = false;
		rwFlags[56] = false;
		rwFlags[89] = false;
		rwFlags[90] = false;
		rwFlags[91] = false;
		rwFlags[92] = false;
		rwFlags[93] = false;
		rwFlags[94] = false;
		rwFlags[95] = false;
		rwFlags[96] = false;
		rwFlags[97] = false;
		rwFlags[98] = false;
		rwFlags[99] = false;
		rwFlags[100] = false;
		rwFlags[102] = false;
		rwFlags[104] = false;
		rwFlags[105] = false;
		rwFlags[106] = false;
		rwFlags[109] = false;
		rwFlags[110] = false;
		rwFlags[114] = false;
		rwFlags[113] = false;
		rwFlags[115] = false;
		rwFlags[120] = false;
		rwFlags[122] = false;
		rwFlags[123] = false;
		rwFlags[125] = false;
		rwFlags[129] = false;
		rwFlags[131] = false;
		rwFlags[134] = false;
		rwFlags[137] = false;
		rwFlags[138] = false;
		rwFlags[145] = false;
		rwFlags[144] = false;
		rwFlags[157] = false;
		rwFlags[159] = false;
		rwFlags[160] = false;
		rwFlags[161] = false;
		rwFlags[162] = false;
		rwFlags[163] = false;
		rwFlags[164] = false;
		rwFlags[165] = false;
		rwFlags[166] = false;
		rwFlags[149] = false;
		rwFlags[150] = false;
		rwFlags[151] = false;
		rwFlags[152] = false;
		rwFlags[153] = false;
		rwFlags[154] = false;
		rwFlags[155] = false;
		rwFlags[156] = false;
		// The indices are not strictly ascending, as with 142 after 156 here. Each line writes
		// false to its own position and reads nothing, so any order of these lines gives the same
		// table, and naming an index twice changes nothing.
		rwFlags[142] = false;
		rwFlags[168] = false;
		rwFlags[170] = false;
		rwFlags[173] = false;
		rwFlags[172] = false;
		rwFlags[178] = false;
		rwFlags[180] = false;
		rwFlags[181] = false;
		rwFlags[182] = false;
		rwFlags[185] = false;
		rwFlags[189] = false;
		rwFlags[190] = false;
		rwFlags[192] = false;
		rwFlags[193] = false;
		rwFlags[195] = false;
		rwFlags[197] = false;
		rwFlags[199] = false;
		rwFlags[200] = false;
		rwFlags[203] = false;
		rwFlags[204] = false;
		rwFlags[206] = false;
		rwFlags[207] = false;
		rwFlags[209] = false;
		rwFlags[211] = false;
		rwFlags[216] = false;
		rwFlags[218] = false;
		rwFlags[219] = false;
		rwFlags[220] = false;
		rwFlags[221] = false;
		rwFlags[222] = false;
		rwFlags[223] = false;
		rwFlags[224] = false;
		rwFlags[225] = false;
		rwFlags[227] = false;
		rwFlags[230] = false;
		rwFlags[232] = false;
		rwFlags[233] = false;
		rwFlags[234] = false;
		rwFlags[242] = false;
		rwFlags[244] = false;
		rwFlags[245] = false;
		rwFlags[246] = false;
		rwFlags[249] = false;
		rwFlags[250] = false;
		rwFlags[247] = false;
		rwFlags[255] = false;
		rwFlags[258] = false;
		rwFlags[259] = false;
		rwFlags[260] = false;
		rwFlags[262] = false;
		rwFlags[264] = false;
		rwFlags[263] = false;
		rwFlags[267] = false;
		rwFlags[269] = false;
		// Index 302 sits between 269 and 274 in this sequence; like every other line here it
		// clears only that position. An index that does not appear anywhere in this block keeps
		// the value true.
		rwFlags[302] = false;
		rwFlags[274] = false;
		rwFlags[276] = false;
		rwFlags[282] = false;
		rwFlags[283] = false;
		rwFlags[284] = false;
		rwFlags[296] = false;
		rwFlags[297] = false;
		rwFlags[299] = false;
		rwFlags[301] = false;
		rwFlags[303] = false;
		rwFlags[304] = false;
		rwFlags[305] = false;
		rwFlags[306] = false;
		rwFlags[312] = false;
		rwFlags[315] = false;
		rwFlags[318] = false;
		rwFlags[319] = false;
		rwFlags[320] = false;
		rwFlags[321] = false;
		rwFlags[322] = false;
		rwFlags[325] = false;
		rwFlags[326] = false;
		rwFlags[328] = false;
		rwFlags[327] = false;
		rwFlags[329] = false;
		rwFlags[333] = false;
		rwFlags[334] = false;
		rwFlags[335] = false;
		rwFlags[338] = false;
		rwFlags[337] = false;
		rwFlags[343] = false;
		rwFlags[344] = false;
		rwFlags[347] = false;
		rwFlags[349] = false;
		rwFlags[348] = false;
		rwFlags[352] = false;
		rwFlags[354] = false;
		// To make a token non-reserved, add a line like this one with its tokenImage index; to
		// make it reserved again, delete its line. No other code in this class needs to change.
		rwFlags[370] = false;
		rwFlags[339] = false;
		rwFlags[373] = false;
		rwFlags[379] = false;
		rwFlags[383] = false;
		rwFlags[391] = false;
		rwFlags[389] = false;
		rwFlags[393] = false;
		rwFlags[399] = false;
		rwFlags[400] = false;
		rwFlags[404] = false;
		rwFlags[403] = false;
		rwFlags[401] = false;
		rwFlags[405] = false;
		rwFlags[413] = false;
		rwFlags[415] = false;
		rwFlags[416] = false;
		rwFlags[419] = false;
		rwFlags[424] = false;
		rwFlags[426] = false;
		rwFlags[427] = false;
		rwFlags[428] = false;
		rwFlags[429] = false;
		rwFlags[430] = false;
		rwFlags[431] = false;
		rwFlags[432] = false;
		rwFlags[433] = false;
		rwFlags[436] = false;
		rwFlags[437] = false;
		rwFlags[440] = false;
		rwFlags[439] = false;
		rwFlags[441] = false;
		rwFlags[452] = false;
		rwFlags[455] = false;
		rwFlags[454] = false;
		rwFlags[457] = false;
		rwFlags[461] = false;
		rwFlags[468] = false;
		rwFlags[472] = false;
		rwFlags[478] = false;
		rwFlags[475] = false;
		rwFlags[481] = false;
		rwFlags[482] = false;
		rwFlags[485] = false;
		rwFlags[489] = false;
		rwFlags[490] = false;
		rwFlags[491] = false;
		rwFlags[492] = false;
		rwFlags[496] = false;
		rwFlags[498] = false;
		rwFlags[499] = false;
		rwFlags[500] = false;
		rwFlags[497] = false;
		rwFlags[504] = false;
		rwFlags[508] = false;
		rwFlags[507] = false;
		rwFlags[512] = false;
		rwFlags[514] = false;
		rwFlags[517] = false;
		rwFlags[511] = false;
		rwFlags[518] = false;
		rwFlags[520] = false;
		rwFlags[521] = false;
		rwFlags[529] = false;
		rwFlags[531] = false;
		rwFlags[538] = false;
		rwFlags[540] = false;
		rwFlags[541] = false;
		rwFlags[548] = false;
		rwFlags[551] = false;
		rwFlags[526] = false;
		rwFlags[558] = false;
		rwFlags[559] = false;
		rwFlags[560] = false;
		rwFlags[561] = false;
		rwFlags[562] = false;
		rwFlags[571] = false;
		rwFlags[573] = false;
		rwFlags[578] = false;
		rwFlags[579] = false;
		rwFlags[576] = false;
		rwFlags[577] = false;
		rwFlags[581] = false;
		rwFlags[582] = false;
		rwFlags[584] = false;
		rwFlags[588] = false;
		rwFlags[587] = false;
		rwFlags[592] = false;
		rwFlags[594] = false;
		rwFlags[595] = false;
		rwFlags[596] = false;
		rwFlags[598] = false;
		rwFlags[606] = false;
		rwFlags[609] = false;
		rwFlags[610] = false;
		rwFlags[614] = false;
		rwFlags[613] = false;
		rwFlags[617] = false;
		rwFlags[619] = false;
		rwFlags[626] = false;
		rwFlags[628] = false;
		rwFlags[631] = false;
		rwFlags[632] = false;
		rwFlags[640] = false;
		rwFlags[641] = false;
		rwFlags[642] = false;
		rwFlags[644] = false;
		rwFlags[645] = false;
		rwFlags[650] = false;
		rwFlags[654] = false;
		rwFlags[652] = false;
		rwFlags[660] = false;
		rwFlags[661] = false;
		rwFlags[662] = false;
		rwFlags[667] = false;
		rwFlags[668] = false;
		rwFlags[669] = false;
		rwFlags[670] = false;
		rwFlags[671] = false;
		rwFlags[679] = false;
		rwFlags[680] = false;
		rwFlags[682] = false;
		rwFlags[684] = false;
		rwFlags[686] = false;
		rwFlags[687] = false;
		rwFlags[693] = false;
		rwFlags[695] = false;
		rwFlags[697] = false;
		rwFlags[698] = false;
		rwFlags[705] = false;
		rwFlags[706] = false;
		rwFlags[707] = false;
		rwFlags[709] = false;
		rwFlags[710] = false;
		rwFlags[711] = false;
		rwFlags[713] = false;
		rwFlags[714] = false;
		rwFlags[715] = false;
		rwFlags[716] = false;
		rwFlags[718] = false;
		rwFlags[717] = false;
		rwFlags[723] = false;
		rwFlags[732] = false;
		rwFlags[733] = false;
		rwFlags[742] = false;
		rwFlags[744] = false;
		rwFlags[752] = false;
		rwFlags[753] = false;
		rwFlags[754] = false;
		rwFlags[755] = false;
		rwFlags[756] = false;
		rwFlags[757] = false;
		// Index 666 appears after 757, which again shows that the sequence does not need to be
		// sorted to give the right table.
		rwFlags[666] = false;
		rwFlags[759] = false;
		rwFlags[761] = false;
		rwFlags[764] = false;
		rwFlags[763] = false;
		rwFlags[771] = false;
		rwFlags[772] = false;
		rwFlags[773] = false;
		rwFlags[777] = false;
		rwFlags[778] = false;
		rwFlags[786] = false;
		rwFlags[789] = false;
		rwFlags[790] = false;
		rwFlags[791] = false;
		rwFlags[794] = false;
		rwFlags[792] = false;
		rwFlags[793] = false;
		rwFlags[796] = false;
		rwFlags[797] = false;
		rwFlags[798] = false;
		rwFlags[800] = false;
		rwFlags[806] = false;
		rwFlags[808] = false;
		rwFlags[818] = false;
		rwFlags[820] = false;
		rwFlags[821] = false;
		rwFlags[822] = false;
		rwFlags[823] = false;
		rwFlags[824] = false;
		rwFlags[825] = false;
		rwFlags[826] = false;
		rwFlags[827] = false;
		rwFlags[828] = false;
		rwFlags[831] = false;
		rwFlags[803] = false;
		rwFlags[839] = false;
		rwFlags[842] = false;
		rwFlags[843] = false;
		rwFlags[845] = false;
		rwFlags[847] = false;
		rwFlags[836] = false;
		rwFlags[848] = false;
		rwFlags[850] = false;
		rwFlags[851] = false;
		rwFlags[853] = false;
		rwFlags[856] = false;
		rwFlags[857] = false;
		rwFlags[858] = false;
		rwFlags[860] = false;
		rwFlags[861] = false;
		rwFlags[862] = false;
		rwFlags[863] = false;
		rwFlags[864] = false;
		rwFlags[865] = false;
		rwFlags[866] = false;
		// Index 870 is the highest one cleared, so tokenImage must have at least 871 entries. With
		// fewer, this line throws ArrayIndexOutOfBoundsException during class initialization, and
		// the class cannot be used afterwards.
		rwFlags[870] = false;
	}
}
