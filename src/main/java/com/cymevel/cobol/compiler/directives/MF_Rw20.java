/*
 * Builds a boolean table indexed by parser token kind once, when the class loads, and hands it out
 * through one static getter. Every slot starts true, then one chained assignment sets a fixed set
 * of kinds to false, so a caller indexes the table with a token kind to read that kind's flag. The
 * table's length comes from the parser's token image table, which keeps it aligned with the
 * parser's token kind numbering. Java runs the static initializer before the getter can first run,
 * so callers only ever see the finished table.
 */
package com.cymevel.cobol.compiler.directives;

import com.cymevel.cobol.compiler.frontend.CobolParserConstants;

import java.util.Arrays;

/**
 * Has no instance state; all its members are static, so the class is used only through its getter.
 */
public final class MF_Rw20 {

    /**
     * Holds one flag per token kind, and a slot is false only if its index is in the assignment
     * chain below. The final modifier fixes only the array reference; the elements can still be
     * written.
     */
    static private final boolean[] rwFlags;

    /**
     * The getter hands out the one shared instance, not a copy, so an element that any caller
     * writes is seen by every later caller of this method.
     */
    public static boolean[] getRWFlags() {
        return rwFlags;
    }

    static {
        // The size comes from the parser's token images, so any token kind the parser produces is
        // a valid index. Every index cleared below must be less than this length; otherwise the
        // array store throws during static initialization, Java wraps it in an
        // ExceptionInInitializerError, and the class cannot be used.
        rwFlags = new boolean[CobolParserConstants.tokenImage.length];

        // Because every slot defaults to true, any token kind not named in the chain reads true.
        // For example, kind 4 is not listed, so getRWFlags()[4] is true, while kind 3 is listed
        // and reads false. The chained assignment gives every listed slot the same value, false,
        // so the order of the indices has no effect and a repeated index would do no harm.
        Arrays.fill(rwFlags, true);

        // token kinds that are not reserved words in this dialect
        rwFlags[3] =
        rwFlags[9] =
        rwFlags[12] =
        rwFlags[13] =
        rwFlags[15] =
        rwFlags[17] =
        rwFlags[20] =
        rwFlags[32] =
        rwFlags[36] =
        rwFlags[39] =
        rwFlags[42] =
        rwFlags[50] =
        rwFlags[60] =
        rwFlags[61] =
        rwFlags[62] =
        rwFlags[64] =
        rwFlags[65] =
        rwFlags[68] =
        rwFlags[78] =
        rwFlags[83] =
        rwFlags[88] =
        rwFlags[89] =
        rwFlags[90] =
        rwFlags[91] =
        rwFlags[92] =
        rwFlags[93] =
        rwFlags[94] =
        rwFlags[95] =
        rwFlags[96] =
        rwFlags[97] =
        rwFlags[98] =
        rwFlags[99] =
        rwFlags[100] =
        rwFlags[104] =
        rwFlags[105] =
        rwFlags[106] =
        rwFlags[108] =
        rwFlags[109] =
        rwFlags[110] =
        rwFlags[120] =
        rwFlags[122] =
        rwFlags[137] =
        rwFlags[138] =
        rwFlags[139] =
        rwFlags[141] =
        rwFlags[157] =
        rwFlags[142] =
        rwFlags[168] =
        rwFlags[171] =
        rwFlags[173] =
        rwFlags[172] =
        rwFlags[181] =
        rwFlags[182] =
        rwFlags[185] =
        rwFlags[189] =
        rwFlags[190] =
        rwFlags[193] =
        rwFlags[195] =
        rwFlags[197] =
        rwFlags[199] =
        rwFlags[200] =
        rwFlags[203] =
        rwFlags[204] =
        rwFlags[218] =
        rwFlags[227] =
        rwFlags[230] =
        rwFlags[233] =
        rwFlags[234] =
        rwFlags[242] =
        rwFlags[244] =
        rwFlags[250] =
        rwFlags[247] =
        rwFlags[258] =
        rwFlags[259] =
        rwFlags[260] =
        rwFlags[264] =
        rwFlags[302] =
        rwFlags[276] =
        rwFlags[284] =
        rwFlags[296] =
        rwFlags[297] =
        rwFlags[305] =
        rwFlags[306] =
        rwFlags[318] =
        rwFlags[321] =
        rwFlags[324] =
        rwFlags[333] =
        rwFlags[334] =
        rwFlags[335] =
        rwFlags[349] =
        rwFlags[348] =
        rwFlags[352] =
        rwFlags[363] =
        rwFlags[364] =
        rwFlags[373] =
        rwFlags[383] =
        rwFlags[394] =
        rwFlags[399] =
        rwFlags[400] =
        rwFlags[409] =
        rwFlags[413] =
        rwFlags[419] =
        rwFlags[426] =
        rwFlags[427] =
        rwFlags[429] =
        rwFlags[439] =
        rwFlags[443] =
        rwFlags[444] =
        rwFlags[445] =
        rwFlags[446] =
        rwFlags[447] =
        rwFlags[448] =
        rwFlags[449] =
        rwFlags[450] =
        rwFlags[452] =
        rwFlags[461] =
        rwFlags[468] =
        rwFlags[470] =
        rwFlags[472] =
        rwFlags[475] =
        rwFlags[481] =
        rwFlags[485] =
        rwFlags[492] =
        rwFlags[508] =
        rwFlags[507] =
        rwFlags[512] =
        rwFlags[513] =
        rwFlags[515] =
        rwFlags[517] =
        rwFlags[518] =
        rwFlags[520] =
        rwFlags[523] =
        rwFlags[540] =
        rwFlags[541] =
        rwFlags[543] =
        rwFlags[548] =
        rwFlags[558] =
        rwFlags[559] =
        rwFlags[561] =
        rwFlags[562] =
        rwFlags[571] =
        rwFlags[574] =
        rwFlags[576] =
        rwFlags[577] =
        rwFlags[594] =
        rwFlags[595] =
        rwFlags[603] =
        rwFlags[604] =
        rwFlags[613] =
        rwFlags[617] =
        rwFlags[623] =
        rwFlags[626] =
        rwFlags[628] =
        rwFlags[631] =
        rwFlags[640] =
        rwFlags[644] =
        rwFlags[647] =
        rwFlags[648] =
        rwFlags[652] =
        rwFlags[667] =
        rwFlags[668] =
        rwFlags[669] =
        rwFlags[670] =
        rwFlags[671] =
        rwFlags[676] =
        rwFlags[680] =
        rwFlags[684] =
        rwFlags[693] =
        rwFlags[695] =
        rwFlags[697] =
        rwFlags[698] =
        rwFlags[709] =
        rwFlags[710] =
        rwFlags[711] =
        rwFlags[713] =
        rwFlags[714] =
        rwFlags[715] =
        rwFlags[718] =
        rwFlags[717] =
        rwFlags[721] =
        rwFlags[730] =
        rwFlags[733] =
        rwFlags[735] =
        rwFlags[738] =
        rwFlags[752] =
        rwFlags[753] =
        rwFlags[754] =
        rwFlags[755] =
        rwFlags[756] =
        rwFlags[757] =
        rwFlags[758] =
        rwFlags[759] =
        rwFlags[761] =
        rwFlags[764] =
        rwFlags[777] =
        rwFlags[789] =
        rwFlags[790] =
        rwFlags[794] =
        rwFlags[792] =
        rwFlags[793] =
        rwFlags[797] =
        rwFlags[798] =
        rwFlags[800] =
        rwFlags[804] =
        rwFlags[808] =
        rwFlags[821] =
        rwFlags[822] =
        rwFlags[823] =
        rwFlags[824] =
        rwFlags[825] =
        rwFlags[826] =
        rwFlags[827] =
        rwFlags[828] =
        rwFlags[832] =
        rwFlags[834] =
        rwFlags[835] =
        rwFlags[838] =
        rwFlags[837] =
        rwFlags[842] =
        rwFlags[843] =
        rwFlags[847] =
        rwFlags[851] =
        rwFlags[856] =
        rwFlags[857] =
        rwFlags[866] = false;
    } // MF_Rw20 static init
}
