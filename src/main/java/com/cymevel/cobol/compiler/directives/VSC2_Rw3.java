/*
 * Builds a table of boolean flags, one per token kind in CobolParserConstants, and hands it out
 * through a single static getter. The table's length comes from CobolParserConstants.tokenImage,
 * so each token kind has exactly one slot. The static initializer sets every slot to true and then
 * clears a fixed set of kinds, leaving all other kinds flagged. Callers index the returned array
 * with a token kind to read its flag. The class keeps no other state and needs no call order,
 * because the table is complete before any caller can reach getRWFlags.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.frontend.CobolParserConstants;

import java.util.Arrays;

/**
 * Every member is static, so an instance of this class would carry no state of its own.
 */
public final class VSC2_Rw3 {

    /**
     * Holds one flag per token kind, indexed by kind number; a kind reads true unless the static
     * block below clears it. The reference is final but the elements are not, and this same array
     * object is the one getRWFlags returns.
     */
    private static final boolean localArray[];

    static {
        // Sizing from tokenImage.length ties the table to the parser's token count, so slot k
        // exists for every kind k from 0 to length minus 1. Every index cleared below must be
        // smaller than that length. Otherwise the assignment throws ArrayIndexOutOfBoundsException
        // during class initialization, which surfaces as ExceptionInInitializerError and leaves
        // the class unusable.
        localArray = new boolean[CobolParserConstants.tokenImage.length];
        // Every token kind is flagged by default; the ones listed below are cleared.
        Arrays.fill(localArray, true);
        // Each assignment writes only false, so the order of the statements does not matter and a
        // repeated index would be harmless. As a worked example from the first entries, kinds 3
        // and 4 become false, 5 and 6 stay true, 7 through 9 become false, and 10 and 11 stay
        // true.
        localArray[3] = false;
        localArray[4] = false;
        localArray[7] = false;
        localArray[8] = false;
        localArray[9] = false;
        localArray[12] = false;
        localArray[13] = false;
        localArray[15] = false;
        localArray[17] = false;
        localArray[19] = false;
        localArray[20] = false;
        // Kinds 21 through 35 appear nowhere in the list, so all of them keep the default true,
        // and the list jumps straight from 20 to 36.
        localArray[36] = false;
        localArray[39] = false;
        // Index 37 follows 39 here. Because the table is addressed by kind and not by statement
        // position, the result is the same as ascending order.
        localArray[37] = false;
        localArray[42] = false;
        localArray[44] = false;
        localArray[43] = false;
        localArray[49] = false;
        localArray[50] = false;
        localArray[46] = false;
        localArray[47] = false;
        localArray[48] = false;
        localArray[58] = false;
        localArray[59] = false;
        localArray[60] = false;
        localArray[61] = false;
        localArray[62] = false;
        localArray[63] = false;
        localArray[64] = false;
        localArray[66] = false;
        localArray[69] = false;
        localArray[71] = false;
        localArray[72] = false;
        localArray[73] = false;
        localArray[74] = false;
        localArray[75] = false;
        localArray[78] = false;
        localArray[77] = false;
        localArray[83] = false;
        localArray[84] = false;
        localArray[86] = false;
        localArray[88] = false;
        // Kinds 51 through 57 are cleared here, after kinds up to 88, which fills the gap left
        // between 50 and 58 earlier in the list.
        localArray[51] = false;
        localArray[52] = false;
        localArray[53] = false;
        localArray[54] = false;
        localArray[55] = false;
        localArray[56] = false;
        localArray[57] = false;
        localArray[89] = false;
        localArray[90] = false;
        localArray[91] = false;
        localArray[92] = false;
        localArray[93] = false;
        localArray[94] = false;
        localArray[95] = false;
        localArray[96] = false;
        localArray[97] = false;
        localArray[98] = false;
        localArray[99] = false;
        localArray[100] = false;
        localArray[102] = false;
        localArray[104] = false;
        localArray[106] = false;
        localArray[108] = false;
        localArray[109] = false;
        localArray[110] = false;
        localArray[114] = false;
        localArray[113] = false;
        localArray[115] = false;
        localArray[120] = false;
        localArray[122] = false;
        localArray[123] = false;
        localArray[124] = false;
        localArray[125] = false;
        localArray[134] = false;
        localArray[137] = false;
        localArray[138] = false;
        localArray[139] = false;
        localArray[141] = false;
        localArray[135] = false;
        localArray[145] = false;
        localArray[144] = false;
        localArray[157] = false;
        localArray[159] = false;
        localArray[164] = false;
        localArray[165] = false;
        localArray[166] = false;
        // Kinds 149 and 154 through 156 are cleared after 157 to 166, again with no effect from
        // the order. Kinds 146 to 148 and 150 to 153 are not listed at all, so they stay true.
        localArray[149] = false;
        localArray[154] = false;
        localArray[155] = false;
        localArray[156] = false;
        localArray[168] = false;
        localArray[170] = false;
        localArray[171] = false;
        localArray[173] = false;
        localArray[172] = false;
        localArray[178] = false;
        localArray[180] = false;
        localArray[181] = false;
        localArray[182] = false;
        localArray[185] = false;
        localArray[189] = false;
        localArray[190] = false;
        localArray[191] = false;
        localArray[192] = false;
        localArray[193] = false;
        localArray[195] = false;
        localArray[196] = false;
        localArray[197] = false;
        localArray[198] = false;
        localArray[199] = false;
        localArray[200] = false;
        localArray[203] = false;
        localArray[204] = false;
        localArray[202] = false;
        localArray[206] = false;
        localArray[211] = false;
        localArray[218] = false;
        localArray[227] = false;
        localArray[230] = false;
        localArray[231] = false;
        localArray[232] = false;
        localArray[233] = false;
        localArray[234] = false;
        localArray[242] = false;
        localArray[244] = false;
        localArray[245] = false;
        localArray[246] = false;
        localArray[250] = false;
        localArray[247] = false;
        localArray[253] = false;
        localArray[255] = false;
        localArray[258] = false;
        localArray[259] = false;
        localArray[264] = false;
        localArray[263] = false;
        localArray[267] = false;
        localArray[269] = false;
        localArray[271] = false;
        localArray[274] = false;
        localArray[276] = false;
        localArray[278] = false;
        localArray[282] = false;
        localArray[283] = false;
        localArray[284] = false;
        localArray[296] = false;
        localArray[297] = false;
        localArray[299] = false;
        localArray[301] = false;
        localArray[305] = false;
        localArray[306] = false;
        localArray[308] = false;
        localArray[310] = false;
        localArray[312] = false;
        localArray[313] = false;
        localArray[315] = false;
        localArray[318] = false;
        localArray[319] = false;
        localArray[321] = false;
        localArray[322] = false;
        localArray[324] = false;
        localArray[325] = false;
        localArray[326] = false;
        localArray[328] = false;
        localArray[327] = false;
        localArray[329] = false;
        localArray[331] = false;
        localArray[333] = false;
        localArray[334] = false;
        localArray[335] = false;
        localArray[338] = false;
        localArray[337] = false;
        localArray[340] = false;
        localArray[343] = false;
        localArray[344] = false;
        localArray[347] = false;
        localArray[349] = false;
        localArray[348] = false;
        localArray[352] = false;
        localArray[354] = false;
        localArray[355] = false;
        localArray[356] = false;
        localArray[357] = false;
        localArray[358] = false;
        localArray[361] = false;
        localArray[362] = false;
        localArray[363] = false;
        localArray[364] = false;
        localArray[365] = false;
        localArray[367] = false;
        localArray[368] = false;
        localArray[369] = false;
        localArray[370] = false;
        // Kind 339 is cleared here among kinds in the 370s rather than beside 337 and 338, and its
        // final value is false either way.
        localArray[339] = false;
        localArray[373] = false;
        localArray[372] = false;
        localArray[379] = false;
        localArray[381] = false;
        localArray[386] = false;
        localArray[383] = false;
        localArray[391] = false;
        localArray[393] = false;
        localArray[394] = false;
        localArray[395] = false;
        localArray[399] = false;
        localArray[400] = false;
        localArray[404] = false;
        localArray[403] = false;
        localArray[401] = false;
        localArray[405] = false;
        localArray[406] = false;
        localArray[409] = false;
        localArray[416] = false;
        localArray[417] = false;
        localArray[418] = false;
        localArray[419] = false;
        localArray[421] = false;
        localArray[424] = false;
        localArray[423] = false;
        localArray[426] = false;
        localArray[427] = false;
        localArray[428] = false;
        localArray[429] = false;
        localArray[430] = false;
        localArray[431] = false;
        localArray[432] = false;
        localArray[433] = false;
        localArray[437] = false;
        localArray[440] = false;
        localArray[439] = false;
        localArray[443] = false;
        localArray[444] = false;
        localArray[445] = false;
        localArray[446] = false;
        localArray[447] = false;
        localArray[448] = false;
        localArray[449] = false;
        localArray[450] = false;
        localArray[452] = false;
        localArray[455] = false;
        localArray[454] = false;
        localArray[457] = false;
        localArray[461] = false;
        localArray[468] = false;
        localArray[470] = false;
        localArray[469] = false;
        localArray[472] = false;
        localArray[478] = false;
        localArray[479] = false;
        localArray[475] = false;
        localArray[480] = false;
        localArray[481] = false;
        localArray[485] = false;
        localArray[486] = false;
        localArray[487] = false;
        localArray[489] = false;
        localArray[491] = false;
        localArray[496] = false;
        localArray[498] = false;
        localArray[499] = false;
        localArray[500] = false;
        localArray[497] = false;
        localArray[501] = false;
        localArray[502] = false;
        localArray[504] = false;
        localArray[506] = false;
        localArray[508] = false;
        localArray[507] = false;
        localArray[512] = false;
        localArray[513] = false;
        localArray[514] = false;
        localArray[515] = false;
        localArray[517] = false;
        localArray[511] = false;
        localArray[518] = false;
        localArray[520] = false;
        localArray[523] = false;
        localArray[527] = false;
        localArray[529] = false;
        localArray[530] = false;
        localArray[531] = false;
        localArray[537] = false;
        localArray[538] = false;
        localArray[540] = false;
        localArray[541] = false;
        localArray[543] = false;
        localArray[548] = false;
        localArray[551] = false;
        localArray[552] = false;
        // Kind 526 is cleared here, after 552, while its neighbours 524 and 525 are never listed
        // and stay true.
        localArray[526] = false;
        localArray[557] = false;
        localArray[558] = false;
        localArray[559] = false;
        localArray[560] = false;
        localArray[561] = false;
        localArray[571] = false;
        localArray[573] = false;
        localArray[574] = false;
        localArray[575] = false;
        localArray[578] = false;
        localArray[579] = false;
        localArray[576] = false;
        localArray[577] = false;
        localArray[581] = false;
        localArray[582] = false;
        localArray[584] = false;
        localArray[587] = false;
        localArray[591] = false;
        localArray[592] = false;
        localArray[593] = false;
        localArray[594] = false;
        localArray[595] = false;
        localArray[596] = false;
        localArray[597] = false;
        localArray[598] = false;
        localArray[603] = false;
        localArray[604] = false;
        localArray[606] = false;
        localArray[609] = false;
        localArray[613] = false;
        localArray[616] = false;
        localArray[617] = false;
        localArray[619] = false;
        localArray[623] = false;
        localArray[628] = false;
        localArray[631] = false;
        localArray[632] = false;
        localArray[638] = false;
        localArray[639] = false;
        localArray[640] = false;
        localArray[644] = false;
        localArray[645] = false;
        localArray[647] = false;
        localArray[648] = false;
        localArray[651] = false;
        localArray[652] = false;
        localArray[653] = false;
        localArray[660] = false;
        localArray[661] = false;
        localArray[662] = false;
        localArray[667] = false;
        localArray[668] = false;
        localArray[669] = false;
        localArray[670] = false;
        localArray[671] = false;
        localArray[673] = false;
        localArray[676] = false;
        localArray[678] = false;
        localArray[680] = false;
        localArray[684] = false;
        localArray[686] = false;
        localArray[685] = false;
        localArray[687] = false;
        localArray[695] = false;
        localArray[696] = false;
        localArray[700] = false;
        localArray[701] = false;
        localArray[702] = false;
        localArray[703] = false;
        localArray[715] = false;
        localArray[718] = false;
        localArray[717] = false;
        localArray[721] = false;
        localArray[723] = false;
        localArray[730] = false;
        localArray[732] = false;
        localArray[733] = false;
        localArray[735] = false;
        localArray[738] = false;
        localArray[742] = false;
        localArray[744] = false;
        localArray[746] = false;
        localArray[748] = false;
        localArray[752] = false;
        localArray[753] = false;
        localArray[754] = false;
        localArray[755] = false;
        localArray[756] = false;
        localArray[757] = false;
        localArray[758] = false;
        // Kind 666 appears among kinds in the 750s, and it ends false just as if it were listed
        // beside 667.
        localArray[666] = false;
        localArray[759] = false;
        localArray[764] = false;
        localArray[771] = false;
        localArray[772] = false;
        localArray[773] = false;
        localArray[780] = false;
        localArray[777] = false;
        localArray[778] = false;
        localArray[789] = false;
        localArray[790] = false;
        localArray[794] = false;
        localArray[792] = false;
        localArray[793] = false;
        localArray[796] = false;
        localArray[797] = false;
        localArray[798] = false;
        localArray[800] = false;
        localArray[802] = false;
        localArray[804] = false;
        localArray[805] = false;
        localArray[806] = false;
        localArray[808] = false;
        localArray[809] = false;
        localArray[810] = false;
        localArray[811] = false;
        localArray[812] = false;
        localArray[813] = false;
        localArray[814] = false;
        localArray[818] = false;
        localArray[820] = false;
        localArray[821] = false;
        localArray[822] = false;
        localArray[823] = false;
        localArray[824] = false;
        localArray[825] = false;
        localArray[826] = false;
        localArray[827] = false;
        localArray[828] = false;
        localArray[831] = false;
        localArray[832] = false;
        localArray[834] = false;
        localArray[835] = false;
        // Kind 803 sits after 835 here, and kind 836 comes after 847 further down. Each is still
        // cleared, since only membership in the list counts.
        localArray[803] = false;
        localArray[838] = false;
        localArray[839] = false;
        localArray[837] = false;
        localArray[842] = false;
        localArray[843] = false;
        localArray[845] = false;
        localArray[847] = false;
        localArray[836] = false;
        localArray[848] = false;
        localArray[851] = false;
        localArray[857] = false;
        localArray[858] = false;
        localArray[860] = false;
        localArray[861] = false;
        localArray[862] = false;
        localArray[863] = false;
        localArray[864] = false;
        localArray[865] = false;
        localArray[866] = false;
        // Kind 870 is the largest index cleared, so tokenImage must have at least 871 entries for
        // the static block to finish. Any kind above 870 stays true.
        localArray[870] = false;
    }

    /**
     * Returns the array object the static block built, not a copy, so every caller sees one shared
     * table. A write through the returned reference therefore changes what all later callers read.
     * Reading flags[kind] gives true for an unlisted kind such as 5 and false for a listed one
     * such as 7.
     */
    public static boolean[] getRWFlags() {
        // Class initialization finishes before any static method of the class can run, so the
        // table is already fully set when it is returned here.
        return localArray;
    }
}
