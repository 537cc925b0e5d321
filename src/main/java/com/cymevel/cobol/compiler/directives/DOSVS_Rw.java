/*
 * Builds a table of boolean flags once, when the class is loaded, and hands it out through one
 * static getter. The static initializer sizes the array from CobolParserConstants.tokenImage and
 * sets every slot to true. It then clears a fixed set of slot numbers to false, so any slot not
 * named keeps true. Callers read the result by indexing the returned array with a position in that
 * same token table, so the two must stay in step. No call order is needed beyond class
 * initialization, which the JVM completes before the first call to getRWFlags returns.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.frontend.CobolParserConstants;

import java.util.Arrays;

/**
 * Holds only static state and one static accessor. The table is built when the JVM initializes the
 * class, which happens on first active use such as calling getRWFlags, and it is never rebuilt
 * afterwards.
 */
public final class DOSVS_Rw
{
    /**
     * One flag per token image slot, so index i answers for tokenImage[i]. The reference is final
     * and is assigned once in the static block. The array contents can still be changed, and the
     * same array is shared with every caller of getRWFlags.
     */
    private static final boolean rwFlags[];
    
    static {
        // Sizing from tokenImage.length ties this table to the parser's token list. If entries are
        // appended there, the array grows with them and the new slots start true after the fill
        // below. Every hard-coded index in this block still names the same position number, so an
        // entry inserted earlier in that list would shift which token each literal index lands on.
        rwFlags = new boolean[CobolParserConstants.tokenImage.length];
        // Every token is flagged first; the tokens listed below are then cleared.
        Arrays.fill(DOSVS_Rw.rwFlags, true);
        // Each assignment in this block only ever writes false, so the result is a set. The order
        // of the statements does not matter, and naming an index twice changes nothing. For
        // example, rwFlags[3] and rwFlags[4] end up false. rwFlags[0] to rwFlags[2], rwFlags[5]
        // and rwFlags[6] are never named, so they keep the true from the fill.
        DOSVS_Rw.rwFlags[3] = false;
        DOSVS_Rw.rwFlags[4] = false;
        DOSVS_Rw.rwFlags[7] = false;
        DOSVS_Rw.rwFlags[8] = false;
        DOSVS_Rw.rwFlags[12] = false;
        DOSVS_Rw.rwFlags[13] = false;
        DOSVS_Rw.rwFlags[17] = false;
        DOSVS_Rw.rwFlags[19] = false;
        DOSVS_Rw.rwFlags[20] = false;
        DOSVS_Rw.rwFlags[23] = false;
        DOSVS_Rw.rwFlags[24] = false;
        // Index 21 comes after 23 and 24 here. Like the other out-of-sequence entries further
        // down, its place in the list has no effect on the final table.
        DOSVS_Rw.rwFlags[21] = false;
        DOSVS_Rw.rwFlags[25] = false;
        DOSVS_Rw.rwFlags[26] = false;
        DOSVS_Rw.rwFlags[31] = false;
        DOSVS_Rw.rwFlags[36] = false;
        DOSVS_Rw.rwFlags[39] = false;
        DOSVS_Rw.rwFlags[37] = false;
        DOSVS_Rw.rwFlags[42] = false;
        DOSVS_Rw.rwFlags[44] = false;
        DOSVS_Rw.rwFlags[43] = false;
        DOSVS_Rw.rwFlags[49] = false;
        DOSVS_Rw.rwFlags[50] = false;
        DOSVS_Rw.rwFlags[46] = false;
        DOSVS_Rw.rwFlags[47] = false;
        DOSVS_Rw.rwFlags[48] = false;
        DOSVS_Rw.rwFlags[58] = false;
        DOSVS_Rw.rwFlags[59] = false;
        DOSVS_Rw.rwFlags[60] = false;
        DOSVS_Rw.rwFlags[61] = false;
        DOSVS_Rw.rwFlags[62] = false;
        DOSVS_Rw.rwFlags[63] = false;
        DOSVS_Rw.rwFlags[64] = false;
        DOSVS_Rw.rwFlags[66] = false;
        DOSVS_Rw.rwFlags[69] = false;
        DOSVS_Rw.rwFlags[71] = false;
        DOSVS_Rw.rwFlags[72] = false;
        DOSVS_Rw.rwFlags[73] = false;
        DOSVS_Rw.rwFlags[74] = false;
        DOSVS_Rw.rwFlags[75] = false;
        DOSVS_Rw.rwFlags[78] = false;
        DOSVS_Rw.rwFlags[77] = false;
        DOSVS_Rw.rwFlags[83] = false;
        DOSVS_Rw.rwFlags[84] = false;
        DOSVS_Rw.rwFlags[86] = false;
        DOSVS_Rw.rwFlags[88] = false;
        // Slots 51 through 57 are cleared here, after index 88, and this closes the run between 50
        // and 58 written above. Because the entries are not strictly ascending, checking whether a
        // slot is cleared means searching the whole block, not just the spot where its number
        // would fall.
        DOSVS_Rw.rwFlags[51] = false;
        DOSVS_Rw.rwFlags[52] = false;
        DOSVS_Rw.rwFlags[53] = false;
        DOSVS_Rw.rwFlags[54] = false;
        DOSVS_Rw.rwFlags[55] = false;
        DOSVS_Rw.rwFlags[56] = false;
        DOSVS_Rw.rwFlags[57] = false;
        DOSVS_Rw.rwFlags[102] = false;
        DOSVS_Rw.rwFlags[104] = false;
        DOSVS_Rw.rwFlags[105] = false;
        DOSVS_Rw.rwFlags[106] = false;
        DOSVS_Rw.rwFlags[108] = false;
        DOSVS_Rw.rwFlags[109] = false;
        DOSVS_Rw.rwFlags[110] = false;
        DOSVS_Rw.rwFlags[114] = false;
        DOSVS_Rw.rwFlags[113] = false;
        DOSVS_Rw.rwFlags[120] = false;
        DOSVS_Rw.rwFlags[121] = false;
        DOSVS_Rw.rwFlags[122] = false;
        DOSVS_Rw.rwFlags[123] = false;
        DOSVS_Rw.rwFlags[124] = false;
        DOSVS_Rw.rwFlags[125] = false;
        DOSVS_Rw.rwFlags[134] = false;
        DOSVS_Rw.rwFlags[137] = false;
        DOSVS_Rw.rwFlags[138] = false;
        DOSVS_Rw.rwFlags[139] = false;
        DOSVS_Rw.rwFlags[141] = false;
        DOSVS_Rw.rwFlags[135] = false;
        DOSVS_Rw.rwFlags[145] = false;
        DOSVS_Rw.rwFlags[144] = false;
        DOSVS_Rw.rwFlags[146] = false;
        DOSVS_Rw.rwFlags[157] = false;
        DOSVS_Rw.rwFlags[159] = false;
        DOSVS_Rw.rwFlags[164] = false;
        DOSVS_Rw.rwFlags[165] = false;
        DOSVS_Rw.rwFlags[166] = false;
        // 149 and 154 to 156 follow 166 here. Together with 144 to 146, 157 and 159 above, they
        // leave 147, 148, 150 to 153 and 158 untouched, so those slots stay true.
        DOSVS_Rw.rwFlags[149] = false;
        DOSVS_Rw.rwFlags[154] = false;
        DOSVS_Rw.rwFlags[155] = false;
        DOSVS_Rw.rwFlags[156] = false;
        DOSVS_Rw.rwFlags[168] = false;
        DOSVS_Rw.rwFlags[171] = false;
        DOSVS_Rw.rwFlags[173] = false;
        DOSVS_Rw.rwFlags[172] = false;
        DOSVS_Rw.rwFlags[175] = false;
        DOSVS_Rw.rwFlags[176] = false;
        DOSVS_Rw.rwFlags[178] = false;
        DOSVS_Rw.rwFlags[180] = false;
        DOSVS_Rw.rwFlags[181] = false;
        DOSVS_Rw.rwFlags[183] = false;
        DOSVS_Rw.rwFlags[182] = false;
        DOSVS_Rw.rwFlags[189] = false;
        DOSVS_Rw.rwFlags[190] = false;
        DOSVS_Rw.rwFlags[191] = false;
        DOSVS_Rw.rwFlags[192] = false;
        DOSVS_Rw.rwFlags[196] = false;
        DOSVS_Rw.rwFlags[197] = false;
        DOSVS_Rw.rwFlags[198] = false;
        DOSVS_Rw.rwFlags[203] = false;
        DOSVS_Rw.rwFlags[204] = false;
        DOSVS_Rw.rwFlags[202] = false;
        DOSVS_Rw.rwFlags[206] = false;
        DOSVS_Rw.rwFlags[211] = false;
        DOSVS_Rw.rwFlags[212] = false;
        DOSVS_Rw.rwFlags[216] = false;
        DOSVS_Rw.rwFlags[227] = false;
        DOSVS_Rw.rwFlags[230] = false;
        DOSVS_Rw.rwFlags[231] = false;
        DOSVS_Rw.rwFlags[232] = false;
        DOSVS_Rw.rwFlags[233] = false;
        DOSVS_Rw.rwFlags[234] = false;
        DOSVS_Rw.rwFlags[240] = false;
        DOSVS_Rw.rwFlags[242] = false;
        DOSVS_Rw.rwFlags[243] = false;
        DOSVS_Rw.rwFlags[244] = false;
        DOSVS_Rw.rwFlags[245] = false;
        DOSVS_Rw.rwFlags[246] = false;
        DOSVS_Rw.rwFlags[249] = false;
        DOSVS_Rw.rwFlags[247] = false;
        DOSVS_Rw.rwFlags[253] = false;
        DOSVS_Rw.rwFlags[255] = false;
        DOSVS_Rw.rwFlags[258] = false;
        DOSVS_Rw.rwFlags[259] = false;
        DOSVS_Rw.rwFlags[260] = false;
        DOSVS_Rw.rwFlags[261] = false;
        DOSVS_Rw.rwFlags[264] = false;
        DOSVS_Rw.rwFlags[263] = false;
        DOSVS_Rw.rwFlags[266] = false;
        DOSVS_Rw.rwFlags[267] = false;
        DOSVS_Rw.rwFlags[268] = false;
        DOSVS_Rw.rwFlags[269] = false;
        // From here to 301 almost every index is cleared, but 286 is never named anywhere in the
        // block, so rwFlags[286] keeps its true value. 270, just before this run, is likewise
        // never named and stays true.
        DOSVS_Rw.rwFlags[271] = false;
        DOSVS_Rw.rwFlags[272] = false;
        DOSVS_Rw.rwFlags[273] = false;
        DOSVS_Rw.rwFlags[274] = false;
        DOSVS_Rw.rwFlags[275] = false;
        DOSVS_Rw.rwFlags[276] = false;
        DOSVS_Rw.rwFlags[277] = false;
        DOSVS_Rw.rwFlags[278] = false;
        DOSVS_Rw.rwFlags[279] = false;
        DOSVS_Rw.rwFlags[280] = false;
        DOSVS_Rw.rwFlags[281] = false;
        DOSVS_Rw.rwFlags[282] = false;
        DOSVS_Rw.rwFlags[283] = false;
        DOSVS_Rw.rwFlags[284] = false;
        DOSVS_Rw.rwFlags[285] = false;
        DOSVS_Rw.rwFlags[287] = false;
        DOSVS_Rw.rwFlags[288] = false;
        DOSVS_Rw.rwFlags[289] = false;
        DOSVS_Rw.rwFlags[290] = false;
        DOSVS_Rw.rwFlags[291] = false;
        DOSVS_Rw.rwFlags[292] = false;
        DOSVS_Rw.rwFlags[293] = false;
        DOSVS_Rw.rwFlags[294] = false;
        DOSVS_Rw.rwFlags[295] = false;
        DOSVS_Rw.rwFlags[296] = false;
        DOSVS_Rw.rwFlags[297] = false;
        DOSVS_Rw.rwFlags[298] = false;
        DOSVS_Rw.rwFlags[299] = false;
        DOSVS_Rw.rwFlags[300] = false;
        DOSVS_Rw.rwFlags[301] = false;
        DOSVS_Rw.rwFlags[305] = false;
        DOSVS_Rw.rwFlags[306] = false;
        DOSVS_Rw.rwFlags[308] = false;
        DOSVS_Rw.rwFlags[310] = false;
        DOSVS_Rw.rwFlags[312] = false;
        DOSVS_Rw.rwFlags[313] = false;
        DOSVS_Rw.rwFlags[315] = false;
        DOSVS_Rw.rwFlags[317] = false;
        DOSVS_Rw.rwFlags[318] = false;
        DOSVS_Rw.rwFlags[319] = false;
        DOSVS_Rw.rwFlags[322] = false;
        DOSVS_Rw.rwFlags[324] = false;
        DOSVS_Rw.rwFlags[325] = false;
        DOSVS_Rw.rwFlags[326] = false;
        DOSVS_Rw.rwFlags[328] = false;
        DOSVS_Rw.rwFlags[327] = false;
        DOSVS_Rw.rwFlags[331] = false;
        DOSVS_Rw.rwFlags[333] = false;
        DOSVS_Rw.rwFlags[335] = false;
        DOSVS_Rw.rwFlags[338] = false;
        DOSVS_Rw.rwFlags[336] = false;
        DOSVS_Rw.rwFlags[337] = false;
        DOSVS_Rw.rwFlags[340] = false;
        DOSVS_Rw.rwFlags[341] = false;
        DOSVS_Rw.rwFlags[343] = false;
        DOSVS_Rw.rwFlags[344] = false;
        DOSVS_Rw.rwFlags[347] = false;
        DOSVS_Rw.rwFlags[352] = false;
        DOSVS_Rw.rwFlags[354] = false;
        DOSVS_Rw.rwFlags[355] = false;
        DOSVS_Rw.rwFlags[356] = false;
        DOSVS_Rw.rwFlags[357] = false;
        DOSVS_Rw.rwFlags[358] = false;
        DOSVS_Rw.rwFlags[361] = false;
        DOSVS_Rw.rwFlags[362] = false;
        DOSVS_Rw.rwFlags[363] = false;
        DOSVS_Rw.rwFlags[364] = false;
        DOSVS_Rw.rwFlags[365] = false;
        DOSVS_Rw.rwFlags[367] = false;
        DOSVS_Rw.rwFlags[368] = false;
        DOSVS_Rw.rwFlags[369] = false;
        DOSVS_Rw.rwFlags[370] = false;
        // Index 339 is cleared only here, after 340 and 341 were written above. It is still false
        // in the final table, because order plays no part.
        DOSVS_Rw.rwFlags[339] = false;
        DOSVS_Rw.rwFlags[373] = false;
        DOSVS_Rw.rwFlags[372] = false;
        DOSVS_Rw.rwFlags[375] = false;
        DOSVS_Rw.rwFlags[379] = false;
        DOSVS_Rw.rwFlags[381] = false;
        DOSVS_Rw.rwFlags[386] = false;
        DOSVS_Rw.rwFlags[383] = false;
        DOSVS_Rw.rwFlags[391] = false;
        DOSVS_Rw.rwFlags[393] = false;
        DOSVS_Rw.rwFlags[394] = false;
        DOSVS_Rw.rwFlags[395] = false;
        DOSVS_Rw.rwFlags[399] = false;
        DOSVS_Rw.rwFlags[400] = false;
        DOSVS_Rw.rwFlags[404] = false;
        DOSVS_Rw.rwFlags[403] = false;
        DOSVS_Rw.rwFlags[401] = false;
        DOSVS_Rw.rwFlags[405] = false;
        DOSVS_Rw.rwFlags[406] = false;
        DOSVS_Rw.rwFlags[409] = false;
        DOSVS_Rw.rwFlags[408] = false;
        DOSVS_Rw.rwFlags[416] = false;
        DOSVS_Rw.rwFlags[417] = false;
        DOSVS_Rw.rwFlags[418] = false;
        DOSVS_Rw.rwFlags[419] = false;
        DOSVS_Rw.rwFlags[421] = false;
        DOSVS_Rw.rwFlags[424] = false;
        DOSVS_Rw.rwFlags[423] = false;
        DOSVS_Rw.rwFlags[426] = false;
        DOSVS_Rw.rwFlags[427] = false;
        DOSVS_Rw.rwFlags[428] = false;
        DOSVS_Rw.rwFlags[429] = false;
        DOSVS_Rw.rwFlags[430] = false;
        DOSVS_Rw.rwFlags[431] = false;
        DOSVS_Rw.rwFlags[432] = false;
        DOSVS_Rw.rwFlags[433] = false;
        DOSVS_Rw.rwFlags[436] = false;
        DOSVS_Rw.rwFlags[437] = false;
        DOSVS_Rw.rwFlags[440] = false;
        DOSVS_Rw.rwFlags[439] = false;
        DOSVS_Rw.rwFlags[443] = false;
        DOSVS_Rw.rwFlags[444] = false;
        DOSVS_Rw.rwFlags[445] = false;
        DOSVS_Rw.rwFlags[446] = false;
        DOSVS_Rw.rwFlags[447] = false;
        DOSVS_Rw.rwFlags[448] = false;
        DOSVS_Rw.rwFlags[449] = false;
        DOSVS_Rw.rwFlags[450] = false;
        DOSVS_Rw.rwFlags[452] = false;
        DOSVS_Rw.rwFlags[455] = false;
        DOSVS_Rw.rwFlags[454] = false;
        DOSVS_Rw.rwFlags[456] = false;
        DOSVS_Rw.rwFlags[457] = false;
        DOSVS_Rw.rwFlags[463] = false;
        DOSVS_Rw.rwFlags[461] = false;
        DOSVS_Rw.rwFlags[468] = false;
        DOSVS_Rw.rwFlags[470] = false;
        DOSVS_Rw.rwFlags[469] = false;
        DOSVS_Rw.rwFlags[472] = false;
        DOSVS_Rw.rwFlags[478] = false;
        DOSVS_Rw.rwFlags[479] = false;
        DOSVS_Rw.rwFlags[475] = false;
        DOSVS_Rw.rwFlags[480] = false;
        DOSVS_Rw.rwFlags[485] = false;
        DOSVS_Rw.rwFlags[486] = false;
        DOSVS_Rw.rwFlags[487] = false;
        DOSVS_Rw.rwFlags[489] = false;
        DOSVS_Rw.rwFlags[491] = false;
        DOSVS_Rw.rwFlags[496] = false;
        DOSVS_Rw.rwFlags[499] = false;
        DOSVS_Rw.rwFlags[500] = false;
        DOSVS_Rw.rwFlags[497] = false;
        DOSVS_Rw.rwFlags[501] = false;
        DOSVS_Rw.rwFlags[502] = false;
        DOSVS_Rw.rwFlags[504] = false;
        DOSVS_Rw.rwFlags[506] = false;
        DOSVS_Rw.rwFlags[508] = false;
        DOSVS_Rw.rwFlags[507] = false;
        DOSVS_Rw.rwFlags[513] = false;
        DOSVS_Rw.rwFlags[514] = false;
        DOSVS_Rw.rwFlags[515] = false;
        DOSVS_Rw.rwFlags[511] = false;
        DOSVS_Rw.rwFlags[520] = false;
        DOSVS_Rw.rwFlags[521] = false;
        DOSVS_Rw.rwFlags[519] = false;
        DOSVS_Rw.rwFlags[523] = false;
        DOSVS_Rw.rwFlags[525] = false;
        DOSVS_Rw.rwFlags[527] = false;
        DOSVS_Rw.rwFlags[529] = false;
        DOSVS_Rw.rwFlags[530] = false;
        DOSVS_Rw.rwFlags[531] = false;
        DOSVS_Rw.rwFlags[537] = false;
        DOSVS_Rw.rwFlags[538] = false;
        DOSVS_Rw.rwFlags[540] = false;
        DOSVS_Rw.rwFlags[541] = false;
        DOSVS_Rw.rwFlags[543] = false;
        DOSVS_Rw.rwFlags[545] = false;
        DOSVS_Rw.rwFlags[547] = false;
        DOSVS_Rw.rwFlags[549] = false;
        DOSVS_Rw.rwFlags[551] = false;
        DOSVS_Rw.rwFlags[552] = false;
        // 526 is cleared here, between 552 and 553, although 525 and 527 were written further up.
        // The slot between them ends false like its neighbours.
        DOSVS_Rw.rwFlags[526] = false;
        DOSVS_Rw.rwFlags[553] = false;
        DOSVS_Rw.rwFlags[554] = false;
        DOSVS_Rw.rwFlags[557] = false;
        DOSVS_Rw.rwFlags[558] = false;
        DOSVS_Rw.rwFlags[559] = false;
        DOSVS_Rw.rwFlags[560] = false;
        DOSVS_Rw.rwFlags[561] = false;
        DOSVS_Rw.rwFlags[573] = false;
        DOSVS_Rw.rwFlags[574] = false;
        DOSVS_Rw.rwFlags[575] = false;
        DOSVS_Rw.rwFlags[578] = false;
        DOSVS_Rw.rwFlags[579] = false;
        DOSVS_Rw.rwFlags[576] = false;
        DOSVS_Rw.rwFlags[581] = false;
        DOSVS_Rw.rwFlags[582] = false;
        DOSVS_Rw.rwFlags[584] = false;
        DOSVS_Rw.rwFlags[587] = false;
        DOSVS_Rw.rwFlags[591] = false;
        DOSVS_Rw.rwFlags[592] = false;
        DOSVS_Rw.rwFlags[593] = false;
        DOSVS_Rw.rwFlags[594] = false;
        DOSVS_Rw.rwFlags[595] = false;
        DOSVS_Rw.rwFlags[596] = false;
        DOSVS_Rw.rwFlags[597] = false;
        DOSVS_Rw.rwFlags[598] = false;
        DOSVS_Rw.rwFlags[599] = false;
        DOSVS_Rw.rwFlags[603] = false;
        DOSVS_Rw.rwFlags[604] = false;
        DOSVS_Rw.rwFlags[606] = false;
        DOSVS_Rw.rwFlags[609] = false;
        DOSVS_Rw.rwFlags[611] = false;
        DOSVS_Rw.rwFlags[613] = false;
        DOSVS_Rw.rwFlags[616] = false;
        DOSVS_Rw.rwFlags[617] = false;
        DOSVS_Rw.rwFlags[619] = false;
        DOSVS_Rw.rwFlags[621] = false;
        DOSVS_Rw.rwFlags[623] = false;
        DOSVS_Rw.rwFlags[631] = false;
        DOSVS_Rw.rwFlags[632] = false;
        DOSVS_Rw.rwFlags[633] = false;
        DOSVS_Rw.rwFlags[638] = false;
        DOSVS_Rw.rwFlags[639] = false;
        DOSVS_Rw.rwFlags[640] = false;
        DOSVS_Rw.rwFlags[644] = false;
        DOSVS_Rw.rwFlags[645] = false;
        DOSVS_Rw.rwFlags[647] = false;
        DOSVS_Rw.rwFlags[648] = false;
        DOSVS_Rw.rwFlags[651] = false;
        DOSVS_Rw.rwFlags[650] = false;
        DOSVS_Rw.rwFlags[652] = false;
        DOSVS_Rw.rwFlags[653] = false;
        DOSVS_Rw.rwFlags[660] = false;
        DOSVS_Rw.rwFlags[661] = false;
        DOSVS_Rw.rwFlags[662] = false;
        DOSVS_Rw.rwFlags[673] = false;
        DOSVS_Rw.rwFlags[676] = false;
        DOSVS_Rw.rwFlags[678] = false;
        DOSVS_Rw.rwFlags[684] = false;
        DOSVS_Rw.rwFlags[686] = false;
        DOSVS_Rw.rwFlags[685] = false;
        DOSVS_Rw.rwFlags[687] = false;
        DOSVS_Rw.rwFlags[688] = false;
        DOSVS_Rw.rwFlags[695] = false;
        DOSVS_Rw.rwFlags[696] = false;
        DOSVS_Rw.rwFlags[697] = false;
        DOSVS_Rw.rwFlags[698] = false;
        DOSVS_Rw.rwFlags[700] = false;
        DOSVS_Rw.rwFlags[701] = false;
        DOSVS_Rw.rwFlags[702] = false;
        DOSVS_Rw.rwFlags[703] = false;
        DOSVS_Rw.rwFlags[709] = false;
        DOSVS_Rw.rwFlags[713] = false;
        DOSVS_Rw.rwFlags[718] = false;
        DOSVS_Rw.rwFlags[717] = false;
        DOSVS_Rw.rwFlags[721] = false;
        DOSVS_Rw.rwFlags[723] = false;
        DOSVS_Rw.rwFlags[729] = false;
        DOSVS_Rw.rwFlags[730] = false;
        DOSVS_Rw.rwFlags[732] = false;
        DOSVS_Rw.rwFlags[733] = false;
        DOSVS_Rw.rwFlags[735] = false;
        DOSVS_Rw.rwFlags[738] = false;
        DOSVS_Rw.rwFlags[742] = false;
        DOSVS_Rw.rwFlags[744] = false;
        DOSVS_Rw.rwFlags[746] = false;
        DOSVS_Rw.rwFlags[748] = false;
        DOSVS_Rw.rwFlags[752] = false;
        DOSVS_Rw.rwFlags[755] = false;
        DOSVS_Rw.rwFlags[758] = false;
        // Index 666 is placed between 758 and 760 rather than in numeric order. It is cleared just
        // the same.
        DOSVS_Rw.rwFlags[666] = false;
        DOSVS_Rw.rwFlags[760] = false;
        DOSVS_Rw.rwFlags[759] = false;
        DOSVS_Rw.rwFlags[764] = false;
        DOSVS_Rw.rwFlags[767] = false;
        DOSVS_Rw.rwFlags[768] = false;
        DOSVS_Rw.rwFlags[771] = false;
        DOSVS_Rw.rwFlags[772] = false;
        DOSVS_Rw.rwFlags[773] = false;
        DOSVS_Rw.rwFlags[780] = false;
        DOSVS_Rw.rwFlags[778] = false;
        DOSVS_Rw.rwFlags[786] = false;
        DOSVS_Rw.rwFlags[789] = false;
        DOSVS_Rw.rwFlags[790] = false;
        DOSVS_Rw.rwFlags[793] = false;
        DOSVS_Rw.rwFlags[796] = false;
        DOSVS_Rw.rwFlags[797] = false;
        DOSVS_Rw.rwFlags[799] = false;
        DOSVS_Rw.rwFlags[800] = false;
        DOSVS_Rw.rwFlags[802] = false;
        DOSVS_Rw.rwFlags[804] = false;
        DOSVS_Rw.rwFlags[805] = false;
        DOSVS_Rw.rwFlags[806] = false;
        DOSVS_Rw.rwFlags[808] = false;
        DOSVS_Rw.rwFlags[809] = false;
        DOSVS_Rw.rwFlags[810] = false;
        DOSVS_Rw.rwFlags[811] = false;
        DOSVS_Rw.rwFlags[812] = false;
        DOSVS_Rw.rwFlags[813] = false;
        DOSVS_Rw.rwFlags[814] = false;
        DOSVS_Rw.rwFlags[818] = false;
        DOSVS_Rw.rwFlags[820] = false;
        DOSVS_Rw.rwFlags[831] = false;
        DOSVS_Rw.rwFlags[832] = false;
        DOSVS_Rw.rwFlags[834] = false;
        DOSVS_Rw.rwFlags[835] = false;
        // 803 lands between 835 and 838 and fills the hole left between 802 and 804 earlier. 836
        // and 837 are likewise cleared out of sequence a few lines below.
        DOSVS_Rw.rwFlags[803] = false;
        DOSVS_Rw.rwFlags[838] = false;
        DOSVS_Rw.rwFlags[839] = false;
        DOSVS_Rw.rwFlags[837] = false;
        DOSVS_Rw.rwFlags[842] = false;
        DOSVS_Rw.rwFlags[843] = false;
        DOSVS_Rw.rwFlags[845] = false;
        DOSVS_Rw.rwFlags[847] = false;
        DOSVS_Rw.rwFlags[836] = false;
        DOSVS_Rw.rwFlags[848] = false;
        DOSVS_Rw.rwFlags[851] = false;
        DOSVS_Rw.rwFlags[858] = false;
        DOSVS_Rw.rwFlags[860] = false;
        DOSVS_Rw.rwFlags[861] = false;
        DOSVS_Rw.rwFlags[862] = false;
        DOSVS_Rw.rwFlags[863] = false;
        DOSVS_Rw.rwFlags[864] = false;
        DOSVS_Rw.rwFlags[865] = false;
        DOSVS_Rw.rwFlags[866] = false;
        // 870 is the largest index written, so this block needs tokenImage to hold at least 871
        // entries. With fewer, one of these assignments throws ArrayIndexOutOfBoundsException, and
        // the JVM wraps it in ExceptionInInitializerError. The class is then unusable, and later
        // uses fail with NoClassDefFoundError. Any slot above 870 in a longer table keeps true.
        DOSVS_Rw.rwFlags[870] = false;
    }
    
    /**
     * Returns the array built by the static block itself, not a copy. A caller indexes it with a
     * token table position and gets true unless that slot was cleared above. Because every caller
     * receives the same array, a write through one reference is seen by all later lookups in the
     * process. An index outside 0 to tokenImage.length - 1 throws ArrayIndexOutOfBoundsException
     * in the caller.
     */
    public static boolean[] getRWFlags() {
        return DOSVS_Rw.rwFlags;
    }
}
