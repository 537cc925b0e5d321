/*
 * Builds, once per class load, a table of boolean flags with one slot per token kind of the COBOL
 * parser. Every slot starts set, and then a fixed list of indices is cleared. The static
 * initializer finishes before any call to getRWFlags can run, so callers see only the finished
 * table, which they look up by token kind. The table's length follows
 * CobolParserConstants.tokenImage, while the cleared indices are fixed numbers written in this
 * class.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.frontend.CobolParserConstants;

import java.util.Arrays;

/**
 * Reserved-word flags indexed by token kind; every token is flagged except the ones cleared below.
 */
public final class MF_Rw8 {

    /**
     * There is one slot per entry of tokenImage, so a token kind number from the parser indexes it
     * directly. A kind equal to or beyond tokenImage.length has no slot, and looking it up throws
     * ArrayIndexOutOfBoundsException. The single array is shared by every caller for the life of
     * the class.
     */
    private static final boolean[] rwFlags = new boolean[CobolParserConstants.tokenImage.length];

    static {
        // Java creates boolean arrays with every element false, so this fill is what makes true
        // the default. Without it every kind would read false, whether cleared below or not. Any
        // index not named in the following lines stays true, for example 0, 1, 2, 5, 6 and 7.
        Arrays.fill(rwFlags, true);
        // Each following statement only writes false to one index, so their order has no effect on
        // the result, and naming an index twice would change nothing. Every index written must be
        // below tokenImage.length. If the parser's token list had 866 entries or fewer, the write
        // at 866 would throw during class initialization and the class would fail to load with
        // ExceptionInInitializerError.
        rwFlags[3] = false;
        rwFlags[4] = false;
        rwFlags[8] = false;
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
        // Index 37 is cleared after 39, just as 43 comes after 44 and 51 to 57 come after 88.
        // Sorting these lines would leave the table unchanged.
        rwFlags[37] = false;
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
        rwFlags[71] = false;
        rwFlags[72] = false;
        rwFlags[73] = false;
        rwFlags[74] = false;
        rwFlags[75] = false;
        rwFlags[78] = false;
        rwFlags[83] = false;
        rwFlags[84] = false;
        rwFlags[86] = false;
        rwFlags[88] = false;
        rwFlags[51] = false;
        rwFlags[52] = false;
        rwFlags[53] = false;
        rwFlags[54] = false;
        rwFlags[55] = false;
        rwFlags[56] = false;
        rwFlags[57] = false;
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
        // Gaps in the sequence, such as 101 and 103 here, leave those token kinds set to true.
        rwFlags[102] = false;
        rwFlags[104] = false;
        rwFlags[105] = false;
        rwFlags[106] = false;
        rwFlags[108] = false;
        rwFlags[109] = false;
        rwFlags[110] = false;
        rwFlags[120] = false;
        rwFlags[122] = false;
        rwFlags[123] = false;
        rwFlags[124] = false;
        rwFlags[125] = false;
        rwFlags[134] = false;
        rwFlags[137] = false;
        rwFlags[138] = false;
        rwFlags[139] = false;
        rwFlags[141] = false;
        // Between 141 and 168 the indices 142, 155, 157 and 165 are cleared in mixed order. The
        // kinds 143 to 154, 156, 158 to 164, 166 and 167 keep the default true.
        rwFlags[157] = false;
        rwFlags[165] = false;
        rwFlags[155] = false;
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
        rwFlags[231] = false;
        rwFlags[232] = false;
        rwFlags[233] = false;
        rwFlags[234] = false;
        rwFlags[242] = false;
        rwFlags[244] = false;
        rwFlags[245] = false;
        rwFlags[250] = false;
        rwFlags[247] = false;
        rwFlags[253] = false;
        rwFlags[258] = false;
        rwFlags[259] = false;
        rwFlags[260] = false;
        rwFlags[264] = false;
        rwFlags[263] = false;
        rwFlags[269] = false;
        // Index 302 is written ahead of 276 to 301, which gives the same final values. The kinds
        // 270 to 275 are skipped and stay set.
        rwFlags[302] = false;
        rwFlags[276] = false;
        rwFlags[282] = false;
        rwFlags[283] = false;
        rwFlags[284] = false;
        rwFlags[296] = false;
        rwFlags[297] = false;
        rwFlags[299] = false;
        rwFlags[301] = false;
        rwFlags[305] = false;
        rwFlags[306] = false;
        rwFlags[318] = false;
        rwFlags[319] = false;
        rwFlags[321] = false;
        rwFlags[324] = false;
        rwFlags[331] = false;
        rwFlags[333] = false;
        rwFlags[334] = false;
        rwFlags[335] = false;
        rwFlags[337] = false;
        rwFlags[340] = false;
        rwFlags[349] = false;
        rwFlags[348] = false;
        rwFlags[352] = false;
        rwFlags[355] = false;
        rwFlags[356] = false;
        rwFlags[357] = false;
        rwFlags[358] = false;
        rwFlags[363] = false;
        rwFlags[364] = false;
        rwFlags[365] = false;
        rwFlags[369] = false;
        rwFlags[370] = false;
        rwFlags[373] = false;
        rwFlags[372] = false;
        rwFlags[381] = false;
        rwFlags[383] = false;
        rwFlags[391] = false;
        rwFlags[394] = false;
        rwFlags[395] = false;
        rwFlags[399] = false;
        rwFlags[400] = false;
        rwFlags[405] = false;
        rwFlags[406] = false;
        rwFlags[409] = false;
        rwFlags[413] = false;
        rwFlags[416] = false;
        rwFlags[417] = false;
        rwFlags[418] = false;
        rwFlags[419] = false;
        rwFlags[421] = false;
        rwFlags[424] = false;
        rwFlags[423] = false;
        rwFlags[426] = false;
        rwFlags[427] = false;
        rwFlags[429] = false;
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
        rwFlags[486] = false;
        rwFlags[487] = false;
        rwFlags[491] = false;
        rwFlags[492] = false;
        rwFlags[496] = false;
        rwFlags[499] = false;
        rwFlags[500] = false;
        rwFlags[506] = false;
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
        rwFlags[527] = false;
        rwFlags[529] = false;
        rwFlags[530] = false;
        rwFlags[531] = false;
        rwFlags[537] = false;
        rwFlags[538] = false;
        rwFlags[540] = false;
        rwFlags[541] = false;
        rwFlags[543] = false;
        rwFlags[548] = false;
        rwFlags[552] = false;
        rwFlags[558] = false;
        rwFlags[559] = false;
        rwFlags[560] = false;
        rwFlags[561] = false;
        rwFlags[562] = false;
        rwFlags[571] = false;
        rwFlags[573] = false;
        rwFlags[574] = false;
        rwFlags[576] = false;
        rwFlags[577] = false;
        rwFlags[582] = false;
        rwFlags[588] = false;
        rwFlags[591] = false;
        rwFlags[593] = false;
        rwFlags[594] = false;
        rwFlags[595] = false;
        rwFlags[597] = false;
        rwFlags[598] = false;
        rwFlags[603] = false;
        rwFlags[604] = false;
        rwFlags[609] = false;
        rwFlags[613] = false;
        rwFlags[616] = false;
        rwFlags[617] = false;
        rwFlags[619] = false;
        rwFlags[623] = false;
        rwFlags[626] = false;
        rwFlags[628] = false;
        rwFlags[631] = false;
        rwFlags[632] = false;
        rwFlags[638] = false;
        rwFlags[640] = false;
        rwFlags[644] = false;
        rwFlags[645] = false;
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
        rwFlags[686] = false;
        rwFlags[685] = false;
        rwFlags[687] = false;
        rwFlags[693] = false;
        rwFlags[695] = false;
        rwFlags[696] = false;
        rwFlags[697] = false;
        rwFlags[698] = false;
        rwFlags[700] = false;
        rwFlags[701] = false;
        rwFlags[702] = false;
        rwFlags[703] = false;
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
        rwFlags[744] = false;
        rwFlags[746] = false;
        rwFlags[748] = false;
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
        rwFlags[771] = false;
        rwFlags[772] = false;
        rwFlags[773] = false;
        rwFlags[777] = false;
        // The list jumps from 777 to 789, so token kinds 778 to 788 remain true.
        rwFlags[789] = false;
        rwFlags[790] = false;
        rwFlags[794] = false;
        rwFlags[792] = false;
        rwFlags[793] = false;
        rwFlags[797] = false;
        rwFlags[798] = false;
        rwFlags[800] = false;
        rwFlags[802] = false;
        rwFlags[804] = false;
        rwFlags[808] = false;
        rwFlags[809] = false;
        rwFlags[811] = false;
        rwFlags[812] = false;
        rwFlags[813] = false;
        rwFlags[814] = false;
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
        // From here to the end of the block, 856 through 866 are cleared as one unbroken run.
        rwFlags[856] = false;
        rwFlags[857] = false;
        rwFlags[858] = false;
        rwFlags[859] = false;
        rwFlags[860] = false;
        rwFlags[861] = false;
        rwFlags[862] = false;
        rwFlags[863] = false;
        rwFlags[864] = false;
        rwFlags[865] = false;
        // 866 is the highest index cleared, so every token kind from 867 up to tokenImage.length -
        // 1 keeps the default true.
        rwFlags[866] = false;
    }

    /**
     * Returns the array built by the static block itself, not a copy. For example, getRWFlags()[3]
     * is false because index 3 is cleared, and getRWFlags()[5] is true because 5 is never cleared.
     * Since every call returns the same array, any element a caller writes is seen by all later
     * callers in the same class loader.
     */
    public static boolean[] getRWFlags() {
        return rwFlags;
    }
}
