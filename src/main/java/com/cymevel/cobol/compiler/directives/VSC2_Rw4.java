/*
 * Builds a table of boolean flags for one language level, with one slot per entry of the parser's
 * token image array, and hands that same table to any caller that asks for it. A static
 * initializer first sets every slot to true and then clears a fixed list of indices, so a slot
 * ends up false only if its index appears in that list. Callers look up a flag by numeric token
 * kind, as the accessor's own documentation states. All state is static, and class initialization
 * guarantees the table is complete before the accessor can return it.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.frontend.CobolParserConstants;

import java.util.Arrays;

/**
 * Reserved word flags for language level VSC2.
 *
 */
public final class VSC2_Rw4
{
    /**
     * Created and filled only in the static block below, and the reference is never reassigned.
     * The elements themselves can still be written, because final applies to the reference and not
     * to the array's contents. The array is indexed by token kind, so its length has to follow
     * tokenImage.
     */
    private static final boolean rwFlags[];

    /**
     * Runs once, when the class is first initialized. The JVM's class-initialization locking means
     * any thread that later calls getRWFlags sees the finished array, never a partly cleared one.
     */
    static
    {
        // Sizing the array from tokenImage gives one slot per token kind the parser defines, so a
        // lookup with any valid kind stays in bounds. If that array ever had 870 or fewer entries,
        // the clear of index 870 at the end would throw ArrayIndexOutOfBoundsException. Class
        // initialization would then fail with ExceptionInInitializerError, and later uses of the
        // class would fail with NoClassDefFoundError.
        rwFlags = new boolean[CobolParserConstants.tokenImage.length];
        // Every token kind is enabled except those cleared below.
        Arrays.fill(rwFlags, true);
        // From here on, each line writes false into only its own slot, so the order of the lines
        // does not change the result and a repeated index would be harmless. For example, kind 3
        // reads false after this line. Kind 5, which no line clears, keeps the true set by the
        // fill, and so do kinds 0 to 2.
        rwFlags[3] = false;
        rwFlags[4] = false;
        rwFlags[7] = false;
        rwFlags[8] = false;
        rwFlags[9] = false;
        rwFlags[12] = false;
        rwFlags[13] = false;
        rwFlags[15] = false;
        rwFlags[17] = false;
        rwFlags[19] = false;
        rwFlags[20] = false;
        rwFlags[36] = false;
        rwFlags[39] = false;
        rwFlags[37] = false;
        rwFlags[42] = false;
        rwFlags[44] = false;
        rwFlags[43] = false;
        rwFlags[49] = false;
        rwFlags[50] = false;
        rwFlags[46] = false;
        rwFlags[47] = false;
        rwFlags[48] = false;
        rwFlags[58] = false;
        rwFlags[59] = false;
        rwFlags[60] = false;
        rwFlags[61] = false;
        rwFlags[62] = false;
        rwFlags[63] = false;
        rwFlags[64] = false;
        rwFlags[66] = false;
        rwFlags[69] = false;
        rwFlags[71] = false;
        rwFlags[72] = false;
        rwFlags[73] = false;
        rwFlags[74] = false;
        rwFlags[75] = false;
        rwFlags[78] = false;
        rwFlags[77] = false;
        rwFlags[83] = false;
        rwFlags[84] = false;
        rwFlags[86] = false;
        rwFlags[88] = false;
        // The indices need not ascend. Here 51 through 57 are cleared after 88, yet the final
        // table is the same as if these lines sat in numeric order, because no assignment reads or
        // depends on any other slot.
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
        rwFlags[102] = false;
        rwFlags[104] = false;
        rwFlags[106] = false;
        rwFlags[108] = false;
        rwFlags[109] = false;
        rwFlags[110] = false;
        rwFlags[114] = false;
        rwFlags[113] = false;
        rwFlags[115] = false;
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
        rwFlags[135] = false;
        rwFlags[145] = false;
        rwFlags[144] = false;
        rwFlags[157] = false;
        rwFlags[159] = false;
        rwFlags[164] = false;
        rwFlags[165] = false;
        rwFlags[166] = false;
        // Another entry placed out of sequence: 149 follows 166. Together with 154 to 156 just
        // below, it still leaves 150 to 153 untouched, and those slots stay true from the fill.
        rwFlags[149] = false;
        rwFlags[154] = false;
        rwFlags[155] = false;
        rwFlags[156] = false;
        rwFlags[168] = false;
        rwFlags[170] = false;
        rwFlags[171] = false;
        rwFlags[173] = false;
        rwFlags[172] = false;
        rwFlags[178] = false;
        rwFlags[180] = false;
        rwFlags[181] = false;
        rwFlags[182] = false;
        rwFlags[185] = false;
        rwFlags[189] = false;
        rwFlags[190] = false;
        rwFlags[191] = false;
        rwFlags[192] = false;
        rwFlags[193] = false;
        rwFlags[195] = false;
        rwFlags[196] = false;
        rwFlags[197] = false;
        rwFlags[198] = false;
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
        rwFlags[246] = false;
        rwFlags[250] = false;
        rwFlags[247] = false;
        rwFlags[253] = false;
        rwFlags[255] = false;
        rwFlags[258] = false;
        rwFlags[259] = false;
        rwFlags[264] = false;
        rwFlags[263] = false;
        rwFlags[267] = false;
        rwFlags[269] = false;
        rwFlags[271] = false;
        rwFlags[274] = false;
        rwFlags[276] = false;
        rwFlags[278] = false;
        rwFlags[282] = false;
        rwFlags[283] = false;
        rwFlags[284] = false;
        rwFlags[296] = false;
        rwFlags[297] = false;
        rwFlags[299] = false;
        rwFlags[301] = false;
        rwFlags[305] = false;
        rwFlags[306] = false;
        rwFlags[308] = false;
        rwFlags[310] = false;
        rwFlags[312] = false;
        rwFlags[313] = false;
        rwFlags[315] = false;
        rwFlags[318] = false;
        rwFlags[319] = false;
        rwFlags[321] = false;
        rwFlags[322] = false;
        rwFlags[324] = false;
        rwFlags[325] = false;
        rwFlags[326] = false;
        rwFlags[328] = false;
        rwFlags[327] = false;
        rwFlags[329] = false;
        rwFlags[331] = false;
        rwFlags[333] = false;
        rwFlags[334] = false;
        rwFlags[335] = false;
        rwFlags[338] = false;
        rwFlags[337] = false;
        rwFlags[340] = false;
        rwFlags[343] = false;
        rwFlags[344] = false;
        rwFlags[347] = false;
        rwFlags[349] = false;
        rwFlags[348] = false;
        rwFlags[352] = false;
        rwFlags[354] = false;
        rwFlags[355] = false;
        rwFlags[356] = false;
        rwFlags[357] = false;
        rwFlags[358] = false;
        rwFlags[361] = false;
        rwFlags[362] = false;
        rwFlags[363] = false;
        rwFlags[364] = false;
        rwFlags[365] = false;
        rwFlags[367] = false;
        rwFlags[368] = false;
        rwFlags[369] = false;
        rwFlags[370] = false;
        // 339 lies between 338 and 340, which are cleared above. Once this line runs, the whole
        // run from 337 to 340 reads false, while 336 is never cleared and stays true.
        rwFlags[339] = false;
        rwFlags[373] = false;
        rwFlags[372] = false;
        rwFlags[379] = false;
        rwFlags[381] = false;
        rwFlags[386] = false;
        rwFlags[383] = false;
        rwFlags[391] = false;
        rwFlags[393] = false;
        rwFlags[394] = false;
        rwFlags[395] = false;
        rwFlags[399] = false;
        rwFlags[400] = false;
        rwFlags[404] = false;
        rwFlags[403] = false;
        rwFlags[401] = false;
        rwFlags[405] = false;
        rwFlags[406] = false;
        rwFlags[409] = false;
        rwFlags[416] = false;
        rwFlags[417] = false;
        rwFlags[418] = false;
        rwFlags[419] = false;
        rwFlags[421] = false;
        rwFlags[424] = false;
        rwFlags[423] = false;
        rwFlags[426] = false;
        rwFlags[427] = false;
        rwFlags[428] = false;
        rwFlags[429] = false;
        rwFlags[430] = false;
        rwFlags[431] = false;
        rwFlags[432] = false;
        rwFlags[433] = false;
        rwFlags[437] = false;
        rwFlags[440] = false;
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
        rwFlags[455] = false;
        rwFlags[454] = false;
        rwFlags[457] = false;
        rwFlags[461] = false;
        rwFlags[468] = false;
        rwFlags[470] = false;
        rwFlags[469] = false;
        rwFlags[472] = false;
        rwFlags[478] = false;
        rwFlags[479] = false;
        rwFlags[475] = false;
        rwFlags[480] = false;
        rwFlags[481] = false;
        rwFlags[485] = false;
        rwFlags[486] = false;
        rwFlags[487] = false;
        rwFlags[489] = false;
        rwFlags[491] = false;
        rwFlags[496] = false;
        rwFlags[498] = false;
        rwFlags[499] = false;
        rwFlags[500] = false;
        rwFlags[497] = false;
        rwFlags[501] = false;
        rwFlags[502] = false;
        rwFlags[504] = false;
        rwFlags[506] = false;
        rwFlags[508] = false;
        rwFlags[507] = false;
        rwFlags[512] = false;
        rwFlags[513] = false;
        rwFlags[514] = false;
        rwFlags[515] = false;
        rwFlags[517] = false;
        rwFlags[511] = false;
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
        rwFlags[551] = false;
        rwFlags[552] = false;
        rwFlags[526] = false;
        rwFlags[557] = false;
        rwFlags[558] = false;
        rwFlags[559] = false;
        rwFlags[560] = false;
        rwFlags[561] = false;
        rwFlags[571] = false;
        rwFlags[573] = false;
        rwFlags[574] = false;
        rwFlags[575] = false;
        rwFlags[578] = false;
        rwFlags[579] = false;
        rwFlags[576] = false;
        rwFlags[577] = false;
        rwFlags[581] = false;
        rwFlags[582] = false;
        rwFlags[584] = false;
        rwFlags[587] = false;
        rwFlags[591] = false;
        rwFlags[592] = false;
        rwFlags[593] = false;
        rwFlags[594] = false;
        rwFlags[595] = false;
        rwFlags[596] = false;
        rwFlags[597] = false;
        rwFlags[598] = false;
        rwFlags[603] = false;
        rwFlags[604] = false;
        rwFlags[606] = false;
        rwFlags[609] = false;
        rwFlags[613] = false;
        rwFlags[616] = false;
        rwFlags[617] = false;
        rwFlags[619] = false;
        rwFlags[623] = false;
        rwFlags[628] = false;
        rwFlags[631] = false;
        rwFlags[632] = false;
        rwFlags[638] = false;
        rwFlags[639] = false;
        rwFlags[640] = false;
        rwFlags[644] = false;
        rwFlags[645] = false;
        rwFlags[647] = false;
        rwFlags[648] = false;
        rwFlags[651] = false;
        rwFlags[652] = false;
        rwFlags[653] = false;
        rwFlags[660] = false;
        rwFlags[661] = false;
        rwFlags[662] = false;
        rwFlags[667] = false;
        rwFlags[668] = false;
        rwFlags[669] = false;
        rwFlags[670] = false;
        rwFlags[671] = false;
        rwFlags[673] = false;
        rwFlags[676] = false;
        rwFlags[678] = false;
        rwFlags[680] = false;
        rwFlags[684] = false;
        rwFlags[686] = false;
        rwFlags[685] = false;
        rwFlags[687] = false;
        rwFlags[695] = false;
        rwFlags[696] = false;
        rwFlags[700] = false;
        rwFlags[701] = false;
        rwFlags[702] = false;
        rwFlags[703] = false;
        rwFlags[715] = false;
        rwFlags[718] = false;
        rwFlags[717] = false;
        rwFlags[721] = false;
        rwFlags[723] = false;
        rwFlags[730] = false;
        rwFlags[732] = false;
        rwFlags[733] = false;
        rwFlags[735] = false;
        rwFlags[738] = false;
        rwFlags[742] = false;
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
        // After this line, kind 666 reads false, as do 660 to 662 and 667 to 671 cleared above.
        // Kinds 663 to 665 appear on no line, so they keep the true value from the fill.
        rwFlags[666] = false;
        rwFlags[759] = false;
        rwFlags[764] = false;
        rwFlags[771] = false;
        rwFlags[772] = false;
        rwFlags[773] = false;
        rwFlags[780] = false;
        rwFlags[777] = false;
        rwFlags[778] = false;
        rwFlags[789] = false;
        rwFlags[790] = false;
        rwFlags[794] = false;
        rwFlags[792] = false;
        rwFlags[793] = false;
        rwFlags[796] = false;
        rwFlags[797] = false;
        rwFlags[798] = false;
        rwFlags[800] = false;
        rwFlags[802] = false;
        rwFlags[804] = false;
        rwFlags[805] = false;
        rwFlags[806] = false;
        rwFlags[808] = false;
        rwFlags[809] = false;
        rwFlags[810] = false;
        rwFlags[811] = false;
        rwFlags[812] = false;
        rwFlags[813] = false;
        rwFlags[814] = false;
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
        rwFlags[832] = false;
        rwFlags[834] = false;
        rwFlags[835] = false;
        rwFlags[803] = false;
        rwFlags[838] = false;
        rwFlags[839] = false;
        rwFlags[837] = false;
        rwFlags[842] = false;
        rwFlags[843] = false;
        rwFlags[845] = false;
        rwFlags[847] = false;
        // With this line, the run 834 to 839 is fully false. It is built from assignments
        // scattered across several lines: 834 and 835 first, then 838, 839 and 837, and 836 only
        // here.
        rwFlags[836] = false;
        rwFlags[848] = false;
        rwFlags[851] = false;
        rwFlags[857] = false;
        rwFlags[858] = false;
        rwFlags[860] = false;
        rwFlags[861] = false;
        rwFlags[862] = false;
        rwFlags[863] = false;
        rwFlags[864] = false;
        rwFlags[865] = false;
        rwFlags[866] = false;
        // This is the highest index cleared, which sets the minimum table length at 871 entries.
        // Any token kind numbered above 870 is never written here, so it keeps the true value from
        // the fill.
        rwFlags[870] = false;
    }

    /**
     * Returns the reserved word enabled status vector. The position of each flag is given by the value of the token.
     *
     * @return reserved words status vector
     */
    public static boolean[] getRWFlags()
    {
        // Returns the very array the static block built, not a copy, so every caller for this
        // language level shares one table. The flags stay exactly as built above only as long as
        // no caller writes into the returned array. A write by one caller would change the flag
        // that all later callers read at that token kind, and nothing here rebuilds the table,
        // because the static block never runs again.
        return rwFlags;
    }

} // end VSC2_Rw4 class definition

/* end of VSC2_Rw4.java */
