/*
 * Builds, on first initialization of the class, a boolean table indexed by CobolParserConstants
 * token kind in which every kind defaults to true and a fixed list is set to false; getRWFlags
 * exposes it. It follows the same pattern as MF_Rw11 but clears fewer kinds. Every index cleared
 * here is also cleared in MF_Rw11, which additionally clears kinds such as 8, 71 to 74 and 859.
 * MF_Rw13 clears everything cleared here except 245, 430, 573 and 744. Example: getRWFlags()[8] is
 * true here but false from MF_Rw11.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.frontend.CobolParserConstants;

import java.util.Arrays;

public final class MF_Rw12 {

	/**
	 * One slot per token kind, counted from tokenImage.length, so a kind number indexes the array
	 * directly.
	 */
	private final static boolean[] rwFlags = new boolean[CobolParserConstants.tokenImage.length];

	static {
        // Runs first so that all kinds, including ones the list never names, start true; the
        // assignments below only lower flags.
        Arrays.fill(rwFlags, true);

        // Indices are token kinds from CobolParserConstants
        rwFlags[3] = false;
        // The list goes from 3 to 9, so 8 stays true here although MF_Rw11 clears it. Each index
        // must be less than tokenImage.length, or the static block throws and the class fails to
        // initialize.
        rwFlags[9] = false;
        rwFlags[12] = false;
        rwFlags[13] = false;
        rwFlags[15] = false;
        rwFlags[17] = false;
        rwFlags[19] = false;
        rwFlags[20] = false;
        rwFlags[32] = false;
        rwFlags[36] = false;
        rwFlags[39] = false;
        rwFlags[42] = false;
        rwFlags[44] = false;
        rwFlags[43] = false;
        rwFlags[50] = false;
        rwFlags[60] = false;
        rwFlags[61] = false;
        rwFlags[62] = false;
        rwFlags[64] = false;
        rwFlags[65] = false;
        rwFlags[68] = false;
        // After 68 the next cleared kind is 75, so 71 to 74 remain true.
        rwFlags[75] = false;
        rwFlags[78] = false;
        rwFlags[83] = false;
        rwFlags[84] = false;
        rwFlags[88] = false;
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
        rwFlags[104] = false;
        rwFlags[105] = false;
        rwFlags[106] = false;
        rwFlags[108] = false;
        rwFlags[109] = false;
        rwFlags[110] = false;
        rwFlags[120] = false;
        rwFlags[122] = false;
        rwFlags[137] = false;
        rwFlags[138] = false;
        rwFlags[139] = false;
        rwFlags[141] = false;
        rwFlags[157] = false;
        // 157 precedes 142. Ordering is irrelevant because every assignment writes the same false.
        rwFlags[142] = false;
        rwFlags[168] = false;
        rwFlags[171] = false;
        rwFlags[173] = false;
        rwFlags[172] = false;
        rwFlags[181] = false;
        rwFlags[182] = false;
        rwFlags[185] = false;
        rwFlags[189] = false;
        rwFlags[190] = false;
        rwFlags[193] = false;
        rwFlags[195] = false;
        rwFlags[197] = false;
        rwFlags[199] = false;
        rwFlags[200] = false;
        rwFlags[203] = false;
        rwFlags[204] = false;
        rwFlags[202] = false;
        rwFlags[206] = false;
        rwFlags[211] = false;
        rwFlags[218] = false;
        rwFlags[227] = false;
        rwFlags[230] = false;
        rwFlags[233] = false;
        rwFlags[234] = false;
        rwFlags[242] = false;
        rwFlags[244] = false;
        // 245 is cleared here and in MF_Rw11 but left true in MF_Rw13.
        rwFlags[245] = false;
        rwFlags[250] = false;
        rwFlags[247] = false;
        rwFlags[258] = false;
        rwFlags[259] = false;
        rwFlags[260] = false;
        rwFlags[264] = false;
        rwFlags[263] = false;
        rwFlags[269] = false;
        rwFlags[302] = false;
        rwFlags[276] = false;
        rwFlags[283] = false;
        rwFlags[284] = false;
        rwFlags[296] = false;
        rwFlags[297] = false;
        rwFlags[305] = false;
        rwFlags[306] = false;
        rwFlags[318] = false;
        rwFlags[321] = false;
        rwFlags[324] = false;
        rwFlags[333] = false;
        rwFlags[334] = false;
        rwFlags[335] = false;
        rwFlags[349] = false;
        rwFlags[348] = false;
        rwFlags[352] = false;
        rwFlags[363] = false;
        rwFlags[364] = false;
        rwFlags[365] = false;
        rwFlags[373] = false;
        rwFlags[381] = false;
        rwFlags[383] = false;
        rwFlags[394] = false;
        rwFlags[399] = false;
        rwFlags[400] = false;
        rwFlags[409] = false;
        rwFlags[413] = false;
        rwFlags[419] = false;
        rwFlags[426] = false;
        rwFlags[427] = false;
        rwFlags[429] = false;
        // 430 is cleared here and in MF_Rw11; MF_Rw13 skips it.
        rwFlags[430] = false;
        rwFlags[431] = false;
        rwFlags[432] = false;
        rwFlags[433] = false;
        rwFlags[439] = false;
        rwFlags[443] = false;
        rwFlags[444] = false;
        rwFlags[445] = false;
        rwFlags[446] = false;
        rwFlags[447] = false;
        rwFlags[448] = false;
        rwFlags[449] = false;
        rwFlags[450] = false;
        rwFlags[452] = false;
        rwFlags[461] = false;
        rwFlags[468] = false;
        rwFlags[470] = false;
        rwFlags[472] = false;
        rwFlags[475] = false;
        rwFlags[481] = false;
        rwFlags[485] = false;
        rwFlags[492] = false;
        rwFlags[499] = false;
        rwFlags[500] = false;
        rwFlags[508] = false;
        rwFlags[507] = false;
        rwFlags[512] = false;
        rwFlags[513] = false;
        rwFlags[514] = false;
        rwFlags[515] = false;
        rwFlags[517] = false;
        rwFlags[518] = false;
        rwFlags[520] = false;
        rwFlags[523] = false;
        rwFlags[530] = false;
        rwFlags[540] = false;
        rwFlags[541] = false;
        rwFlags[543] = false;
        rwFlags[548] = false;
        rwFlags[558] = false;
        rwFlags[559] = false;
        rwFlags[561] = false;
        rwFlags[562] = false;
        rwFlags[571] = false;
        // 573 is cleared here and in MF_Rw11 but stays true in MF_Rw13.
        rwFlags[573] = false;
        rwFlags[574] = false;
        rwFlags[576] = false;
        rwFlags[577] = false;
        rwFlags[594] = false;
        rwFlags[595] = false;
        rwFlags[603] = false;
        rwFlags[604] = false;
        rwFlags[613] = false;
        rwFlags[617] = false;
        rwFlags[623] = false;
        rwFlags[626] = false;
        rwFlags[628] = false;
        rwFlags[631] = false;
        rwFlags[640] = false;
        rwFlags[644] = false;
        rwFlags[647] = false;
        rwFlags[648] = false;
        rwFlags[652] = false;
        rwFlags[667] = false;
        rwFlags[668] = false;
        rwFlags[669] = false;
        rwFlags[670] = false;
        rwFlags[671] = false;
        rwFlags[676] = false;
        rwFlags[680] = false;
        rwFlags[684] = false;
        rwFlags[693] = false;
        rwFlags[695] = false;
        rwFlags[697] = false;
        rwFlags[698] = false;
        rwFlags[709] = false;
        rwFlags[710] = false;
        rwFlags[711] = false;
        rwFlags[713] = false;
        rwFlags[714] = false;
        rwFlags[715] = false;
        rwFlags[718] = false;
        rwFlags[717] = false;
        rwFlags[721] = false;
        rwFlags[730] = false;
        rwFlags[733] = false;
        rwFlags[735] = false;
        rwFlags[738] = false;
        // 744 is cleared here, then the list jumps to 752, so 748 stays true even though MF_Rw11
        // clears it. MF_Rw13 leaves 744 true as well.
        rwFlags[744] = false;
        rwFlags[752] = false;
        rwFlags[753] = false;
        rwFlags[754] = false;
        rwFlags[755] = false;
        rwFlags[756] = false;
        rwFlags[757] = false;
        rwFlags[758] = false;
        rwFlags[759] = false;
        rwFlags[761] = false;
        rwFlags[764] = false;
        rwFlags[777] = false;
        rwFlags[789] = false;
        rwFlags[790] = false;
        rwFlags[794] = false;
        rwFlags[792] = false;
        rwFlags[793] = false;
        rwFlags[797] = false;
        rwFlags[798] = false;
        rwFlags[800] = false;
        rwFlags[804] = false;
        rwFlags[808] = false;
        rwFlags[821] = false;
        rwFlags[822] = false;
        rwFlags[823] = false;
        rwFlags[824] = false;
        rwFlags[825] = false;
        rwFlags[826] = false;
        rwFlags[827] = false;
        rwFlags[828] = false;
        rwFlags[832] = false;
        rwFlags[834] = false;
        rwFlags[835] = false;
        rwFlags[838] = false;
        rwFlags[839] = false;
        rwFlags[837] = false;
        rwFlags[842] = false;
        rwFlags[843] = false;
        rwFlags[847] = false;
        rwFlags[851] = false;
        rwFlags[856] = false;
        rwFlags[857] = false;
        // Above 857, only 861, 864 and 866 are cleared, so 858, 859, 860, 862, 863 and 865 stay
        // true.
        rwFlags[861] = false;
        rwFlags[864] = false;
        // 866 is the top index written, so tokenImage must have at least 867 entries; kinds above
        // it keep the true from the fill.
        rwFlags[866] = false;

	}

	/**
	 * Hands back the array itself on each call rather than a copy. Callers therefore read the
	 * values set in the static block unless something writes into that shared array.
	 */
	public static boolean[] getRWFlags() {
		return rwFlags;
	}
}
