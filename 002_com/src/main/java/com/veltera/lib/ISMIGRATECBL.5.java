package com.veltera.lib;

import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CobValue;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements IsInitial,VelteraCall,VelteraClass {
    private PicX EVENT_STATUS;
    private NumericVar STEP1_VISIBLE;
    private NumericVar STEP2_VISIBLE;
    private NumericVar STEP3_VISIBLE;
    private NumericVar STEP4_VISIBLE;
    private NumericVar STEP5_VISIBLE;
    private NumericVar STEP6B_VISIBLE;
    private NumericVar INPDIR_VISIBLE;
    private NumericVar INP_CONN_VISIBLE;
    private NumericVar OUT_CONN_VISIBLE;
    private NumericVar INP_ENC_VISIBLE;
    private NumericVar OUT_ENC_VISIBLE;
    private NumericVar INP_CTR_VISIBLE;
    private NumericVar ISS_VISIBLE;
    private NumericVar SEL_BG_COLOR;
    private NumericVar SEL_FG_COLOR;
    private PicX IN_FINDEX;
    private PicX OUT_FINDEX;
    private PicX JDBC_DRIVER;
    private NumericVar EDBI_DIRLEVEL;
    private PicX EDBI_PREFIX;
    private PicX JDBC_URL;
    private PicX INPUT_DIR;
    private PicX EFD_DIR;
    private PicX DCI_DATABASE;
    private PicX DCI_USER;
    private PicX DCI_PWD;
    private NumericVar DCI_DIRLEVEL;
    private NumericVar DCI_CC;
    private PicX PAGE_3_TEXT;
    private NumericVar INPUT_ENC_ENABLED;
    private NumericVar OUTPUT_ENC_ENABLED;
    private PicX INPUT_ENC_KEY;
    private PicX OUTPUT_ENC_KEY;
    private PicX INPUT_CONNECTOR_PROGRAM;
    private PicX OUTPUT_CONNECTOR_PROGRAM;
    private NumericVar BMPMAIN;
    private NumericVar BMPLOGO;
    private NumericVar LABEL_FONT;
    private NumericVar LABEL_FONT_LARGE;
    private NumericVar LABEL_FONT_BOLD;
    private NumericVar EF_FONT;
    private NumericVar PB_FONT;
    private PicX CTREE_SERVER;
    private PicX CTREE_USER;
    private PicX CTREE_PASSWD;
    private PicX CTREE_DATEXT;
    private PicX CTREE_IDXEXT;
    private NumericVar CTREE_CFG_ENABLED;
    private NumericVar CTR_LIBRARY;
    private NumericVar BROWSE_ENABLED;
    private PicX THIN_HINT;
    private PicX WELCOME_MESSAGE;
    private PicX ISMIGRATE_XML;
    private PicX FILLER$1900;
    private PicX FILLER$1909;
    private PicX CTREE_IDX_EXT_DATA;
    private PicX FILLER$1910;
    private PicX CTREE_PWD_DATA;
    private PicX FILLER$1911;
    private PicX CTREE_SERVER_DATA;
    private PicX FILLER$1912;
    private PicX CTREE_TRANSACTION_DATA;
    private PicX FILLER$1913;
    private PicX CTREE_USER_DATA;
    private PicX FILLER$1914;
    private PicX ISS_DIR_DATA;
    private PicX FILLER$1915;
    private PicX ISS_DATABASE_DATA;
    private PicX FILLER$1916;
    private PicX ISS_SIGN_CONV_DATA;
    private PicX FILLER$1917;
    private PicX ISS_DIRLEVEL_DATA;
    private PicX FILLER$1918;
    private PicX ISS_GRANT_DATA;
    private PicX FILLER$1919;
    private PicX ISS_MAPPING_DATA;
    private PicX FILLER$1920;
    private PicX DCI_DB_DATA;
    private PicX FILLER$1921;
    private PicX DCI_EFD_DATA;
    private PicX FILLER$1922;
    private PicX DCI_USER_DATA;
    private PicX FILLER$1923;
    private PicX DCI_PWD_DATA;
    private PicX FILLER$1924;
    private PicX DCI_MAPPING_DATA;
    private PicX FILLER$1925;
    private PicX DCI_DIRLEVEL_DATA;
    private PicX FILLER$1926;
    private PicX DCI_COMMITCOUNT_DATA;
    private PicX FILLER$1927;
    private PicX INPUT_CLASS_DATA;
    private PicX FILLER$1928;
    private PicX ISMIGRATE_ADD_BYTES_DATA;
    private PicX FILLER$1929;
    private PicX ISMIGRATE_HOOK_DATA;
    private PicX FILLER$1930;
    private PicX ATTR_FILE;
    private PicX ISMIGRATE_LOG_DATA;
    private PicX FILLER$1931;
    private PicX ISMIGRATE_SKIP_DUPS_DATA;
    private PicX FILLER$1932;
    private PicX ISMIGRATE_OPEN_EXTEND_DATA;
    private PicX FILLER$1933;
    private PicX ISMIGRATE_CHECK_REC_DATA;
    private PicX FILLER$1934;
    private PicX ISMIGRATE_STRIP_EXT_DATA;
    private PicX JOB;

    /**
     * Declares the second block of data items and every control of SCREEN1, then runs init$1000 as
     * its last step. Items declared over another item share that item's storage, so the order of
     * declarations below matters.
     */
    void init$500() {
        // Each configuration value hangs under its own unnamed group, and every group is a child
        // of FILLER$1900. The group carries the identifier and the any-length item under it
        // carries the value, so a new setting needs both a group and a value item.
        CTREE_IDX_EXT_DATA=Factory.getVarXAnyLength(FILLER$1909,0,0,false,
              null,
              null,
              null,
              "CTREE-IDX-EXT-DATA",false,false);
        FILLER$1910=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        // The identifier is set right after the group is declared and before its value item is
        // attached. This order repeats for FILLER$1910 through FILLER$1943.
        FILLER$1910.setIdentifier($331$,false);
        CTREE_PWD_DATA=Factory.getVarXAnyLength(FILLER$1910,0,0,false,
              null,
              null,
              null,
              "CTREE-PWD-DATA",false,false);
        FILLER$1911=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1911.setIdentifier($332$,false);
        CTREE_SERVER_DATA=Factory.getVarXAnyLength(FILLER$1911,0,0,false,
              null,
              null,
              null,
              "CTREE-SERVER-DATA",false,false);
        FILLER$1912=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1912.setIdentifier($333$,false);
        CTREE_TRANSACTION_DATA=Factory.getVarXAnyLength(FILLER$1912,0,0,false,
              null,
              null,
              null,
              "CTREE-TRANSACTION-DATA",false,false);
        FILLER$1913=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1913.setIdentifier($334$,false);
        CTREE_USER_DATA=Factory.getVarXAnyLength(FILLER$1913,0,0,false,
              null,
              null,
              null,
              "CTREE-USER-DATA",false,false);
        FILLER$1914=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1914.setIdentifier($335$,false);
        ISS_DIR_DATA=Factory.getVarXAnyLength(FILLER$1914,0,0,false,
              null,
              null,
              null,
              "ISS-DIR-DATA",false,false);
        FILLER$1915=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1915.setIdentifier($336$,false);
        ISS_DATABASE_DATA=Factory.getVarXAnyLength(FILLER$1915,0,0,false,
              null,
              null,
              null,
              "ISS-DATABASE-DATA",false,false);
        FILLER$1916=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1916.setIdentifier($337$,false);
        ISS_SIGN_CONV_DATA=Factory.getVarXAnyLength(FILLER$1916,0,0,false,
              null,
              null,
              null,
              "ISS-SIGN-CONV-DATA",false,false);
        FILLER$1917=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1917.setIdentifier($338$,false);
        ISS_DIRLEVEL_DATA=Factory.getVarXAnyLength(FILLER$1917,0,0,false,
              null,
              null,
              null,
              "ISS-DIRLEVEL-DATA",false,false);
        FILLER$1918=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1918.setIdentifier($339$,false);
        ISS_GRANT_DATA=Factory.getVarXAnyLength(FILLER$1918,0,0,false,
              null,
              null,
              null,
              "ISS-GRANT-DATA",false,false);
        FILLER$1919=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1919.setIdentifier($340$,false);
        ISS_MAPPING_DATA=Factory.getVarXAnyLength(FILLER$1919,0,0,false,
              null,
              null,
              null,
              "ISS-MAPPING-DATA",false,false);
        FILLER$1920=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1920.setIdentifier($341$,false);
        DCI_DB_DATA=Factory.getVarXAnyLength(FILLER$1920,0,0,false,
              null,
              null,
              null,
              "DCI-DB-DATA",false,false);
        FILLER$1921=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1921.setIdentifier($342$,false);
        DCI_EFD_DATA=Factory.getVarXAnyLength(FILLER$1921,0,0,false,
              null,
              null,
              null,
              "DCI-EFD-DATA",false,false);
        FILLER$1922=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1922.setIdentifier($343$,false);
        DCI_USER_DATA=Factory.getVarXAnyLength(FILLER$1922,0,0,false,
              null,
              null,
              null,
              "DCI-USER-DATA",false,false);
        FILLER$1923=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1923.setIdentifier($344$,false);
        DCI_PWD_DATA=Factory.getVarXAnyLength(FILLER$1923,0,0,false,
              null,
              null,
              null,
              "DCI-PWD-DATA",false,false);
        FILLER$1924=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1924.setIdentifier($345$,false);
        DCI_MAPPING_DATA=Factory.getVarXAnyLength(FILLER$1924,0,0,false,
              null,
              null,
              null,
              "DCI-MAPPING-DATA",false,false);
        FILLER$1925=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1925.setIdentifier($346$,false);
        DCI_DIRLEVEL_DATA=Factory.getVarXAnyLength(FILLER$1925,0,0,false,
              null,
              null,
              null,
              "DCI-DIRLEVEL-DATA",false,false);
        FILLER$1926=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1926.setIdentifier($347$,false);
        DCI_COMMITCOUNT_DATA=Factory.getVarXAnyLength(FILLER$1926,0,0,false,
              null,
              null,
              null,
              "DCI-COMMITCOUNT-DATA",false,false);
        FILLER$1927=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1927.setIdentifier($348$,false);
        INPUT_CLASS_DATA=Factory.getVarXAnyLength(FILLER$1927,0,0,false,
              null,
              null,
              null,
              "INPUT-CLASS-DATA",false,false);
        FILLER$1928=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1928.setIdentifier($349$,false);
        ISMIGRATE_ADD_BYTES_DATA=Factory.getVarXAnyLength(FILLER$1928,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-ADD-BYTES-DATA",false,false);
        FILLER$1929=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1929.setIdentifier($350$,false);
        ISMIGRATE_HOOK_DATA=Factory.getVarXAnyLength(FILLER$1929,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-HOOK-DATA",false,false);
        FILLER$1930=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1930.setIdentifier($351$,false);
        // ATTR_FILE and ISMIGRATE_LOG_DATA are the only two items that share one group,
        // FILLER$1930.
        ATTR_FILE=Factory.getVarXAnyLength(FILLER$1930,0,0,false,
              null,
              null,
              null,
              "ATTR-FILE",false,false);
        // ATTR_FILE is flagged as an attribute of FILLER$1930. ISMIGRATE_LOG_DATA, declared next
        // under the same group, stays the group's content. Moving either item to another group
        // splits that pairing.
        ATTR_FILE.setIdentifier($352$,false);
        ATTR_FILE.setAttribute(true);
        ISMIGRATE_LOG_DATA=Factory.getVarXAnyLength(FILLER$1930,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-LOG-DATA",false,false);
        FILLER$1931=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1931.setIdentifier($353$,false);
        ISMIGRATE_SKIP_DUPS_DATA=Factory.getVarXAnyLength(FILLER$1931,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-SKIP-DUPS-DATA",false,false);
        FILLER$1932=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1932.setIdentifier($354$,false);
        ISMIGRATE_OPEN_EXTEND_DATA=Factory.getVarXAnyLength(FILLER$1932,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-OPEN-EXTEND-DATA",false,false);
        FILLER$1933=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1933.setIdentifier($355$,false);
        ISMIGRATE_CHECK_REC_DATA=Factory.getVarXAnyLength(FILLER$1933,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-CHECK-REC-DATA",false,false);
        FILLER$1934=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1934.setIdentifier($356$,false);
        ISMIGRATE_STRIP_EXT_DATA=Factory.getVarXAnyLength(FILLER$1934,0,0,false,
              null,
              null,
              null,
              "ISMIGRATE-STRIP-EXT-DATA",false,false);
        FILLER$1935=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1935.setIdentifier($357$,false);
        JDBC_DRIVER_DATA=Factory.getVarXAnyLength(FILLER$1935,0,0,false,
              null,
              null,
              null,
              "JDBC-DRIVER-DATA",false,false);
        FILLER$1936=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1936.setIdentifier($358$,false);
        JDBC_URL_DATA=Factory.getVarXAnyLength(FILLER$1936,0,0,false,
              null,
              null,
              null,
              "JDBC-URL-DATA",false,false);
        FILLER$1937=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1937.setIdentifier($359$,false);
        EDBI_DIRLEVEL_DATA=Factory.getVarXAnyLength(FILLER$1937,0,0,false,
              null,
              null,
              null,
              "EDBI-DIRLEVEL-DATA",false,false);
        FILLER$1938=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1938.setIdentifier($360$,false);
        EDBI_PREFIX_DATA=Factory.getVarXAnyLength(FILLER$1938,0,0,false,
              null,
              null,
              null,
              "EDBI-PREFIX-DATA",false,false);
        FILLER$1939=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1939.setIdentifier($361$,false);
        EDBI_MAPPING_DATA=Factory.getVarXAnyLength(FILLER$1939,0,0,false,
              null,
              null,
              null,
              "EDBI-MAPPING-DATA",false,false);
        FILLER$1940=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1940.setIdentifier($362$,false);
        MFC_PROG_DATA=Factory.getVarXAnyLength(FILLER$1940,0,0,false,
              null,
              null,
              null,
              "MFC-PROG-DATA",false,false);
        FILLER$1941=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1941.setIdentifier($363$,false);
        OUTPUT_CLASS_DATA=Factory.getVarXAnyLength(FILLER$1941,0,0,false,
              null,
              null,
              null,
              "OUTPUT-CLASS-DATA",false,false);
        FILLER$1942=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1942.setIdentifier($364$,false);
        VFC_PROG_DATA=Factory.getVarXAnyLength(FILLER$1942,0,0,false,
              null,
              null,
              null,
              "VFC-PROG-DATA",false,false);
        FILLER$1943=Factory.getVarAlphanum(FILLER$1900,0,0,false,
              null,
              null,
              null,
              null,false,false);
        FILLER$1943.setIdentifier($365$,false);
        RMC_PROG_DATA=Factory.getVarXAnyLength(FILLER$1943,0,0,false,
              null,
              null,
              null,
              "RMC-PROG-DATA",false,false);
        // JOB_COUNT is a 4-byte binary integer with 9 digits. It sets how many JOB entries are
        // live, through setDynamic further down.
        JOB_COUNT$0=Factory.getMem(4);
        JOB_COUNT=Factory.getVarInt(JOB_COUNT$0,0,4,false,
              null,
              null,
              null,
              "JOB-COUNT",false,9,0,false,false,false);
        // JOB repeats under ISMIGRATE_XML. Passing new int[]{0} as the dimension arrays makes it,
        // and everything nested in it, a table item rather than a single field.
        JOB=Factory.getVarAlphanum(ISMIGRATE_XML,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              "JOB",false,false);
        JOB.setIdentifier($366$,false);
        // Each JOB entry holds two groups, one for INPUT_DATA and one for OUTPUT_DATA. Both carry
        // the same one-level dimension arrays as JOB, so they are indexed by the JOB occurrence.
        FILLER$1944=Factory.getVarAlphanum(JOB,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              null,false,false);
        FILLER$1944.setIdentifier($367$,false);
        INPUT_DATA=Factory.getVarXAnyLength(FILLER$1944,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              "INPUT-DATA",false,false);
        // The child is marked as living in a dynamic table before its group is. The group is
        // marked before JOB itself is made dynamic.
        INPUT_DATA.setInDynamic(null);
        FILLER$1944.setInDynamic(null);
        FILLER$1945=Factory.getVarAlphanum(JOB,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              null,false,false);
        FILLER$1945.setIdentifier($368$,false);
        OUTPUT_DATA=Factory.getVarXAnyLength(FILLER$1945,0,0,false,
              null,
              new int[]{0},
              new int[]{0},
              "OUTPUT-DATA",false,false);
        OUTPUT_DATA.setInDynamic(null);
        FILLER$1945.setInDynamic(null);
        // JOB becomes dynamic only after both groups and their values are attached to it.
        // JOB_COUNT, declared above, supplies the live entry count.
        JOB.setDynamic(JOB_COUNT,0,false,null);
        // TIME_START is 8 bytes split into four 2-digit display fields: hours at offset 0, minutes
        // at 2, seconds at 4 and hundredths at 6. For example, "09153042" reads as 09:15:30.42.
        TIME_START$0=Factory.getMem(8);
        TIME_START=Factory.getVarAlphanum(TIME_START$0,0,8,false,
              null,
              null,
              null,
              "TIME-START",false,false);
        // The offsets here are positions inside TIME_START. A width other than 2 would overlap the
        // next subfield.
        HH_START=Factory.getVarDisplayAcu(TIME_START,0,2,false,
              null,
              null,
              null,
              "HH-START",false,2,0,false,false,false);
        MM_START=Factory.getVarDisplayAcu(TIME_START,2,2,false,
              null,
              null,
              null,
              "MM-START",false,2,0,false,false,false);
        SS_START=Factory.getVarDisplayAcu(TIME_START,4,2,false,
              null,
              null,
              null,
              "SS-START",false,2,0,false,false,false);
        CC_START=Factory.getVarDisplayAcu(TIME_START,6,2,false,
              null,
              null,
              null,
              "CC-START",false,2,0,false,false,false);
        // TIME_END has the same 8-byte layout as TIME_START, so the two can be compared part by
        // part.
        TIME_END$0=Factory.getMem(8);
        TIME_END=Factory.getVarAlphanum(TIME_END$0,0,8,false,
              null,
              null,
              null,
              "TIME-END",false,false);
        HH_END=Factory.getVarDisplayAcu(TIME_END,0,2,false,
              null,
              null,
              null,
              "HH-END",false,2,0,false,false,false);
        MM_END=Factory.getVarDisplayAcu(TIME_END,2,2,false,
              null,
              null,
              null,
              "MM-END",false,2,0,false,false,false);
        SS_END=Factory.getVarDisplayAcu(TIME_END,4,2,false,
              null,
              null,
              null,
              "SS-END",false,2,0,false,false,false);
        CC_END=Factory.getVarDisplayAcu(TIME_END,6,2,false,
              null,
              null,
              null,
              "CC-END",false,2,0,false,false,false);
        TIMEDIFF_MSG$0=Factory.getMem(0);
        TIMEDIFF_MSG=Factory.getVarXAnyLength(TIMEDIFF_MSG$0,0,0,false,
              null,
              null,
              null,
              "TIMEDIFF-MSG",false,false);
        // CC_DIFF holds up to 9 digits with no decimals. That is large enough for hundredths over
        // a long run, since 9 digits count up to 999,999,999 hundredths.
        CC_DIFF$0=Factory.getMem(9);
        CC_DIFF=Factory.getVarDisplayAcu(CC_DIFF$0,0,9,false,
              null,
              null,
              null,
              "CC-DIFF",false,9,0,false,false,false);
        // SS_DIFF is 7 display digits with 1 implied decimal, giving values up to 999999.9
        // seconds.
        SS_DIFF$0=Factory.getMem(7);
        SS_DIFF=Factory.getVarDisplayAcu(SS_DIFF$0,0,7,false,
              null,
              null,
              null,
              "SS-DIFF",false,7,1,false,false,false);
        // MM_DIFF is 4 digits and HH_DIFF is 2 digits, both without decimals.
        MM_DIFF$0=Factory.getMem(4);
        MM_DIFF=Factory.getVarDisplayAcu(MM_DIFF$0,0,4,false,
              null,
              null,
              null,
              "MM-DIFF",false,4,0,false,false,false);
        // HH_DIFF can hold at most 99.
        HH_DIFF$0=Factory.getMem(2);
        HH_DIFF=Factory.getVarDisplayAcu(HH_DIFF$0,0,2,false,
              null,
              null,
              null,
              "HH-DIFF",false,2,0,false,false,false);
        // ZETA is an 8-character edited number using the picture Z(5)9.9: five zero-suppressed
        // positions, one digit always shown, the point, then one decimal. 12.5 edits as six spaces
        // before "12.5" fills out the rest, "    12.5", and 0 edits as "     0.0". The '$'
        // argument is the currency sign the picture would use.
        ZETA$0=Factory.getMem(8);
        ZETA=Factory.getVarNumEdit(ZETA$0,0,8,false,
              null,
              null,
              null,
              "ZETA",false,"Z(5)9.9",false,'$');
        VALX$0=Factory.getMem(0);
        VALX=Factory.getVarXAnyLength(VALX$0,0,0,false,
              null,
              null,
              null,
              "VALX",false,false);
        SUMMARY$0=Factory.getMem(0);
        SUMMARY=Factory.getVarXAnyLength(SUMMARY$0,0,0,false,
              null,
              null,
              null,
              "SUMMARY",false,false);
        // W_ERRNO is a 2-byte COMP-N item with 5 digits. The true flag makes it signed.
        W_ERRNO$0=Factory.getMem(2);
        W_ERRNO=Factory.getVarCompN(W_ERRNO$0,0,2,false,
              null,
              null,
              null,
              "W-ERRNO",false,5,0,true,false,false);
        // W_ERRMSG has a fixed 256 bytes, so longer text is cut off at 256 bytes.
        W_ERRMSG$0=Factory.getMem(256);
        W_ERRMSG=Factory.getVarAlphanumPrv(W_ERRMSG$0,0,256,false,
              null,
              null,
              null,
              "W-ERRMSG",false,false);
        // GDLIST_REC is one grid row of 257 bytes: a 1-digit check flag at offset 0, then a
        // 256-byte file name at offset 1. The two lengths must add up to the record length.
        GDLIST_REC$0=Factory.getMem(257);
        GDLIST_REC=Factory.getVarAlphanum(GDLIST_REC$0,0,257,false,
              null,
              null,
              null,
              "GDLIST-REC",false,false);
        // GDLIST_CHECK holds a single display digit, so it takes values 0 through 9 only.
        GDLIST_CHECK=Factory.getVarDisplayAcu(GDLIST_REC,0,1,false,
              null,
              null,
              null,
              "GDLIST-CHECK",false,1,0,false,false,false);
        GDLIST_FILENAME=Factory.getVarAlphanum(GDLIST_REC,1,256,false,
              null,
              null,
              null,
              "GDLIST-FILENAME",false,false);
        // LISTDIR_I is a 9-digit display counter. LISTDIR_COUNT below is a 4-byte binary with 9
        // digits, so both can reach the same largest value.
        LISTDIR_I$0=Factory.getMem(9);
        LISTDIR_I=Factory.getVarDisplayAcu(LISTDIR_I$0,0,9,false,
              null,
              null,
              null,
              "LISTDIR-I",false,9,0,false,false,false);
        // LISTDIR_FILES starts with no storage. Its size comes from the dynamic table declared
        // under it.
        LISTDIR_FILES$0=Factory.getMem(0);
        LISTDIR_FILES=Factory.getVarAlphanum(LISTDIR_FILES$0,0,0,false,
              null,
              null,
              null,
              "LISTDIR-FILES",false,false);
        LISTDIR_COUNT$0=Factory.getMem(4);
        LISTDIR_COUNT=Factory.getVarInt(LISTDIR_COUNT$0,0,4,false,
              null,
              null,
              null,
              "LISTDIR-COUNT",false,9,0,false,false,false);
        // Each LISTDIR_OCCURS entry is 128 bytes, and LISTDIR_NAME fills the whole entry. A name
        // longer than 128 bytes does not fit in one entry.
        LISTDIR_OCCURS=Factory.getVarAlphanum(LISTDIR_FILES,0,128,false,
              null,
              new int[]{0},
              new int[]{0},
              "LISTDIR-OCCURS",false,false);
        LISTDIR_NAME=Factory.getVarAlphanum(LISTDIR_OCCURS,0,128,false,
              null,
              new int[]{0},
              new int[]{0},
              "LISTDIR-NAME",false,false);
        // LISTDIR_NAME is marked as inside a dynamic table before LISTDIR_OCCURS is made dynamic
        // on LISTDIR_COUNT, the same order used for JOB.
        LISTDIR_NAME.setInDynamic(null);
        LISTDIR_OCCURS.setDynamic(LISTDIR_COUNT,0,false,null);
        LBSEL_TITLE$0=Factory.getMem(0);
        // LBSEL_TITLE is the only any-length item here declared with an initial value. It is shown
        // by the LBSEL label on PAGE5 from the first display onward.
        LBSEL_TITLE=Factory.getVarXAnyLength(LBSEL_TITLE$0,0,0,false,
              $369$,
              null,
              null,
              "LBSEL-TITLE",false,false);
        LBPROGR_TITLE$0=Factory.getMem(0);
        LBPROGR_TITLE=Factory.getVarXAnyLength(LBPROGR_TITLE$0,0,0,false,
              null,
              null,
              null,
              "LBPROGR-TITLE",false,false);
        GDMGR_MENU_POPUP$0=Factory.getMem(2);
        GDMGR_MENU_POPUP=Factory.getVarDisplayAcu(GDMGR_MENU_POPUP$0,0,2,false,
              null,
              null,
              null,
              "GDMGR-MENU-POPUP",false,2,0,false,false,false);
        // WRK_MORE_INFO is 416 bytes. It holds four signed 8-byte counters with 18 digits each, at
        // offsets 0, 8, 16 and 24, followed by a 384-byte error buffer at 32. That gives 4 × 8 +
        // 384 = 416.
        WRK_MORE_INFO$0=Factory.getMem(416);
        WRK_MORE_INFO=Factory.getVarAlphanum(WRK_MORE_INFO$0,0,416,false,
              null,
              null,
              null,
              "WRK-MORE-INFO",false,false);
        WRK_READ_COUNT=Factory.getVarLong(WRK_MORE_INFO,0,8,false,
              null,
              null,
              null,
              "WRK-READ-COUNT",false,18,0,true,false,false);
        WRK_WRITE_COUNT=Factory.getVarLong(WRK_MORE_INFO,8,8,false,
              null,
              null,
              null,
              "WRK-WRITE-COUNT",false,18,0,true,false,false);
        WRK_SKIP_COUNT=Factory.getVarLong(WRK_MORE_INFO,16,8,false,
              null,
              null,
              null,
              "WRK-SKIP-COUNT",false,18,0,true,false,false);
        WRK_CHECK_COUNT=Factory.getVarLong(WRK_MORE_INFO,24,8,false,
              null,
              null,
              null,
              "WRK-CHECK-COUNT",false,18,0,true,false,false);
        WRK_ERROR_BUFFER=Factory.getVarAlphanum(WRK_MORE_INFO,32,384,false,
              null,
              null,
              null,
              "WRK-ERROR-BUFFER",false,false);
        // The offsets of WRK_ERR_1 and WRK_ERR_2 count from the start of WRK_MORE_INFO, not from
        // the start of WRK_ERROR_BUFFER. WRK_ERR_1 covers bytes 32–159 and WRK_ERR_2 covers bytes
        // 160–415. Together they use 128 + 256 = 384 bytes, which is exactly the buffer.
        WRK_ERR_1=Factory.getVarAlphanum(WRK_ERROR_BUFFER,32,128,false,
              null,
              null,
              null,
              "WRK-ERR-1",false,false);
        WRK_ERR_2=Factory.getVarAlphanum(WRK_ERROR_BUFFER,160,256,false,
              null,
              null,
              null,
              "WRK-ERR-2",false,false);
        // WRK_MORE_INFO_OLD is 408 bytes and has no WRK-CHECK-COUNT. Its error buffer therefore
        // starts at 24 rather than 32, and every later field sits 8 bytes earlier than in
        // WRK_MORE_INFO. The two layouts cannot be copied into each other byte for byte.
        WRK_MORE_INFO_OLD$0=Factory.getMem(408);
        WRK_MORE_INFO_OLD=Factory.getVarAlphanum(WRK_MORE_INFO_OLD$0,0,408,false,
              null,
              null,
              null,
              "WRK-MORE-INFO-OLD",false,false);
        // These items reuse the names of the WRK_MORE_INFO fields with a $1 suffix. The suffix is
        // the only thing that tells the two layouts apart on the Java side.
        WRK_READ_COUNT$1=Factory.getVarLong(WRK_MORE_INFO_OLD,0,8,false,
              null,
              null,
              null,
              "WRK-READ-COUNT",false,18,0,true,false,false);
        WRK_WRITE_COUNT$1=Factory.getVarLong(WRK_MORE_INFO_OLD,8,8,false,
              null,
              null,
              null,
              "WRK-WRITE-COUNT",false,18,0,true,false,false);
        WRK_SKIP_COUNT$1=Factory.getVarLong(WRK_MORE_INFO_OLD,16,8,false,
              null,
              null,
              null,
              "WRK-SKIP-COUNT",false,18,0,true,false,false);
        WRK_ERROR_BUFFER$1=Factory.getVarAlphanum(WRK_MORE_INFO_OLD,24,384,false,
              null,
              null,
              null,
              "WRK-ERROR-BUFFER",false,false);
        // Here too the offsets count from the record start. WRK_ERR_1$1 covers bytes 24–151 and
        // WRK_ERR_2$1 covers bytes 152–407, ending exactly at 408.
        WRK_ERR_1$1=Factory.getVarAlphanum(WRK_ERROR_BUFFER$1,24,128,false,
              null,
              null,
              null,
              "WRK-ERR-1",false,false);
        WRK_ERR_2$1=Factory.getVarAlphanum(WRK_ERROR_BUFFER$1,152,256,false,
              null,
              null,
              null,
              "WRK-ERR-2",false,false);
        H_ENV$0=Factory.getMem(4);
        // H_ENV is a 4-byte object handle with 10 digits.
        H_ENV=Factory.getVarObject(H_ENV$0,0,4,false,
              null,
              null,
              null,
              "H-ENV",false,10,0,false,false,false);
        ENV_NAME$0=Factory.getMem(0);
        ENV_NAME=Factory.getVarXAnyLength(ENV_NAME$0,0,0,false,
              null,
              null,
              null,
              "ENV-NAME",false,false);
        ENV_VALUE$0=Factory.getMem(0);
        ENV_VALUE=Factory.getVarXAnyLength(ENV_VALUE$0,0,0,false,
              null,
              null,
              null,
              "ENV-VALUE",false,false);
        NUM_WITH_SEP$0=Factory.getMem(0);
        NUM_WITH_SEP=Factory.getVarXAnyLength(NUM_WITH_SEP$0,0,0,false,
              null,
              null,
              null,
              "NUM-WITH-SEP",false,false);
        // The linkage items get null storage here. They take their bytes from the caller's
        // arguments, so they cannot be used until a call has bound them.
        LK_PARA_1$0=null;
        LK_PARA_1=Factory.getVarAlphanum(LK_PARA_1$0,0,1024,false,
              null,
              null,
              null,
              "LK-PARA-1",false,false);
        LK_PARA_2$0=null;
        LK_PARA_2=Factory.getVarAlphanum(LK_PARA_2$0,0,1024,false,
              null,
              null,
              null,
              "LK-PARA-2",false,false);
        // LK_MORE_INFO is 416 bytes, the same size as WRK_MORE_INFO, so the two can be moved in
        // one piece. It does not match the 408-byte WRK_MORE_INFO_OLD.
        LK_MORE_INFO$0=null;
        LK_MORE_INFO=Factory.getVarAlphanum(LK_MORE_INFO$0,0,416,false,
              null,
              null,
              null,
              "LK-MORE-INFO",false,false);
        // The program name is set on the GUI environment before the first control is declared.
        ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECBL");
        SCREEN1$0=Factory.getMem(0);
        // SCREEN1 is the top-level container. Each wizard page below is declared as a child of it
        // and has its own visibility flag.
        SCREEN1=ScrFactory.getControl("SCREEN1",null,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            endDeclaration();
        PAGE1$0=Factory.getMem(0);
        // PAGE1 and every control on it take STEP1_VISIBLE, so the whole page shows or hides
        // together. A control added to this page needs the same flag to follow it.
        PAGE1=ScrFactory.getControl("PAGE1",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            endDeclaration();
        LABEL=ScrFactory.getGUILabel("LABEL",PAGE1).
            setStyle("PERMANENT").
            setSize($221$.theValue.floatValue(),$370$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        LABEL$1=ScrFactory.getGUILabel("LABEL$1",PAGE1).
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($221$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($372$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$48$).
            endDeclaration();
        // All page bitmaps use USE-NOTIFY-MOUSE and share event procedure 67, so one handler
        // serves clicks on every page's picture.
        BITMAP=ScrFactory.getGUIBitmap("BITMAP",PAGE1).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($42$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($36$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPMAIN).
            setProp("BITMAP-SCALE",$23$).
            endDeclaration();
        LABEL$2=ScrFactory.getGUILabel("LABEL$2",PAGE1).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_LARGE).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($26$.theValue.floatValue(),$233$.theValue.floatValue()).
            setAtColumn($57$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle((CobValue)WELCOME_MESSAGE).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            endDeclaration();
        LABEL$3=ScrFactory.getGUILabel("LABEL$3",PAGE1).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($57$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($374$).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            endDeclaration();
        LABEL$4=ScrFactory.getGUILabel("LABEL$4",PAGE1).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($373$.theValue.floatValue()).
            setAtColumn($57$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($375$).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            endDeclaration();
        // The LAYOUT-DATA value of this bar is the sum of two numeric constants, worked out once
        // when the control is declared and passed as an 18-digit literal. The same expression is
        // repeated on the bottom bar of each later page.
        BAR=ScrFactory.getGUIBar("BAR",PAGE1).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        // The first button of the bottom row on PAGE1 starts disabled. On PAGE2 the button with
        // the same title and exception value is PBBACK2, and there it is enabled.
        PUSH_BUTTON=ScrFactory.getGUIPushButton("PUSH_BUTTON",PAGE1).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LAYOUT-DATA",$59$).
            setProp("EXCEPTION-VALUE",$248$).
            endDeclaration();
        // The second and third bottom buttons use addColumn instead of an absolute column, so they
        // are placed relative to the button before them. Moving the first button moves the whole
        // row.
        PUSH_BUTTON$1=ScrFactory.getGUIPushButton("PUSH_BUTTON$1",PAGE1).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LAYOUT-DATA",$59$).
            setProp("EXCEPTION-VALUE",$249$).
            endDeclaration();
        // The three bottom buttons on each page reuse the same exception values. One key handler
        // therefore serves every page, and the handler has to tell pages apart by which STEP flag
        // is set.
        PUSH_BUTTON$2=ScrFactory.getGUIPushButton("PUSH_BUTTON$2",PAGE1).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP1_VISIBLE).
            setProp("LAYOUT-DATA",$59$).
            setProp("EXCEPTION-VALUE",$52$).
            endDeclaration();
        PAGE2$0=Factory.getMem(0);
        PAGE2=ScrFactory.getControl("PAGE2",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        LABEL$5=ScrFactory.getGUILabel("LABEL$5",PAGE2).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$1=ScrFactory.getGUIBitmap("BITMAP$1",PAGE2).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$6=ScrFactory.getGUILabel("LABEL$6",PAGE2).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($386$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        LABEL$7=ScrFactory.getGUILabel("LABEL$7",PAGE2).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle($387$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        BAR$1=ScrFactory.getGUIBar("BAR$1",PAGE2).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$8=ScrFactory.getGUILabel("LABEL$8",PAGE2).
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT).
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($27$.theValue.floatValue()).
            setTitle($388$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        // CBINPUT (id 101) and CBOUTPUT (id 102) share after-procedure 25 but have separate event
        // procedures, 23 and 24. Each one stores its selection in its own index field, IN_FINDEX
        // or OUT_FINDEX.
        CBINPUT=ScrFactory.getGUIComboBox("CBINPUT",PAGE2).
            setStyle("NOTIFY-SELCHANGE").
            setStyle("UNSORTED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($44$.theValue.floatValue(),$389$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setId(101.0f).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setAfterProc(this,25,25).
            setUsing((CobValue)IN_FINDEX,"NO_TABLE").
            setEventProc(this,23,23,EVENT_STATUS).
            setProp("EVENT-LIST",$77$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        INPUTCTREEWARNING$0=Factory.getMem(0);
        // These sub-containers on PAGE2 have their own flags, INP_CTR, INP_ENC and INP_CONN. Their
        // controls also take the same flag. The page's STEP2_VISIBLE does not cover them, so each
        // flag must be set on its own.
        INPUTCTREEWARNING=ScrFactory.getControl("INPUTCTREEWARNING",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)INP_CTR_VISIBLE).
            endDeclaration();
        LABEL$9=ScrFactory.getGUILabel("LABEL$9",INPUTCTREEWARNING).
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($23$.theValue.floatValue(),$390$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($391$).
            setPrompt(true).
            setVisible((CobValue)INP_CTR_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        INPUTENCRYPTION$0=Factory.getMem(0);
        INPUTENCRYPTION=ScrFactory.getControl("INPUTENCRYPTION",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)INP_ENC_VISIBLE).
            endDeclaration();
        // CKENCINP (id 103) and CKENCOUT (id 104) share event procedure 65.
        CKENCINP=ScrFactory.getGUICheckBox("CKENCINP",INPUTENCRYPTION).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($223$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setId(103.0f).
            setTitle($392$).
            setPrompt(true).
            setVisible((CobValue)INP_ENC_VISIBLE).
            setEventProc(this,65,65,EVENT_STATUS).
            setProp("EVENT-LIST",$25$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$10=ScrFactory.getGUILabel("LABEL$10",INPUTENCRYPTION).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($25$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($393$.num().floatValue()).
            setTitle($394$).
            setPrompt(true).
            setVisible((CobValue)INP_ENC_VISIBLE).
            endDeclaration();
        // The key field is enabled through INPUT_ENC_ENABLED, not through the check box's value.
        // The flag has to be updated when the box changes, or the field stays in its old state.
        EFENCINP=ScrFactory.getGUIEntryField("EFENCINP",INPUTENCRYPTION).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($390$.theValue.floatValue()).
            setAtColumn($35$.theValue.floatValue()).
            setAtLine($393$.num().floatValue()).
            setId(105.0f).
            setPrompt(true).
            setEnabled((CobValue)INPUT_ENC_ENABLED).
            setVisible((CobValue)INP_ENC_VISIBLE).
            setUsing((CobValue)INPUT_ENC_KEY,"NO_TABLE").
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        INPUTCONNECTOR$0=Factory.getMem(0);
        INPUTCONNECTOR=ScrFactory.getControl("INPUTCONNECTOR",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)INP_CONN_VISIBLE).
            endDeclaration();
        LABEL$11=ScrFactory.getGUILabel("LABEL$11",INPUTCONNECTOR).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($42$.theValue.floatValue(),$223$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($395$).
            setPrompt(true).
            setVisible((CobValue)INP_CONN_VISIBLE).
            endDeclaration();
        // The connector program fields use ids 805 and 806.
        ENTRY_FIELD=ScrFactory.getGUIEntryField("ENTRY_FIELD",INPUTCONNECTOR).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($396$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($393$.num().floatValue()).
            setId(805.0f).
            setPrompt(true).
            setVisible((CobValue)INP_CONN_VISIBLE).
            setUsing((CobValue)INPUT_CONNECTOR_PROGRAM,"NO_TABLE").
            setProp("MAX-TEXT",$60$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        // All browse buttons raise the same exception value, $298$. The two connector browse
        // buttons also carry ids 901 and 902. Each browse button is enabled only while
        // BROWSE_ENABLED is set.
        PUSH_BUTTON$3=ScrFactory.getGUIPushButton("PUSH_BUTTON$3",INPUTCONNECTOR).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setStyle("SELF-ACT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($384$.num().floatValue(),$24$.theValue.floatValue()).
            setAtColumn($397$.num().floatValue()).
            setAtLine($393$.num().floatValue()).
            setId(901.0f).
            setTitle($398$).
            setPrompt(true).
            setEnabled((CobValue)BROWSE_ENABLED).
            setVisible((CobValue)INP_CONN_VISIBLE).
            setProp("HINT",(CobValue)THIN_HINT).
            setProp("EXCEPTION-VALUE",$298$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        BAR$2=ScrFactory.getGUIBar("BAR$2",PAGE2).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($47$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$12=ScrFactory.getGUILabel("LABEL$12",PAGE2).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($48$.theValue.floatValue()).
            setTitle($399$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            endDeclaration();
        CBOUTPUT=ScrFactory.getGUIComboBox("CBOUTPUT",PAGE2).
            setStyle("NOTIFY-SELCHANGE").
            setStyle("UNSORTED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($42$.theValue.floatValue(),$389$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($220$.theValue.floatValue()).
            setId(102.0f).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setAfterProc(this,25,25).
            setUsing((CobValue)OUT_FINDEX,"NO_TABLE").
            setEventProc(this,24,24,EVENT_STATUS).
            setProp("EVENT-LIST",$77$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        OUTPUTENCRYPTION$0=Factory.getMem(0);
        OUTPUTENCRYPTION=ScrFactory.getControl("OUTPUTENCRYPTION",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)OUT_ENC_VISIBLE).
            endDeclaration();
        CKENCOUT=ScrFactory.getGUICheckBox("CKENCOUT",OUTPUTENCRYPTION).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($223$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($29$.theValue.floatValue()).
            setId(104.0f).
            setTitle($400$).
            setPrompt(true).
            setVisible((CobValue)OUT_ENC_VISIBLE).
            setEventProc(this,65,65,EVENT_STATUS).
            setProp("EVENT-LIST",$25$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            endDeclaration();
        LABEL$13=ScrFactory.getGUILabel("LABEL$13",OUTPUTENCRYPTION).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($25$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($401$.num().floatValue()).
            setTitle($394$).
            setPrompt(true).
            setVisible((CobValue)OUT_ENC_VISIBLE).
            endDeclaration();
        EFENCOUT=ScrFactory.getGUIEntryField("EFENCOUT",OUTPUTENCRYPTION).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($390$.theValue.floatValue()).
            setAtColumn($35$.theValue.floatValue()).
            setAtLine($401$.num().floatValue()).
            setId(106.0f).
            setPrompt(true).
            setEnabled((CobValue)OUTPUT_ENC_ENABLED).
            setVisible((CobValue)OUT_ENC_VISIBLE).
            setUsing((CobValue)OUTPUT_ENC_KEY,"NO_TABLE").
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        OUTPUTCONNECTOR$0=Factory.getMem(0);
        OUTPUTCONNECTOR=ScrFactory.getControl("OUTPUTCONNECTOR",PAGE2,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)OUT_CONN_VISIBLE).
            endDeclaration();
        LABEL$14=ScrFactory.getGUILabel("LABEL$14",OUTPUTCONNECTOR).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($223$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($29$.theValue.floatValue()).
            setTitle($402$).
            setPrompt(true).
            setVisible((CobValue)OUT_CONN_VISIBLE).
            endDeclaration();
        ENTRY_FIELD$1=ScrFactory.getGUIEntryField("ENTRY_FIELD$1",OUTPUTCONNECTOR).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($396$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($401$.num().floatValue()).
            setId(806.0f).
            setPrompt(true).
            setVisible((CobValue)OUT_CONN_VISIBLE).
            setUsing((CobValue)OUTPUT_CONNECTOR_PROGRAM,"NO_TABLE").
            setProp("MAX-TEXT",$60$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        PUSH_BUTTON$4=ScrFactory.getGUIPushButton("PUSH_BUTTON$4",OUTPUTCONNECTOR).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setStyle("SELF-ACT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($384$.num().floatValue(),$24$.theValue.floatValue()).
            setAtColumn($397$.num().floatValue()).
            setAtLine($401$.num().floatValue()).
            setId(902.0f).
            setTitle($398$).
            setPrompt(true).
            setEnabled((CobValue)BROWSE_ENABLED).
            setVisible((CobValue)OUT_CONN_VISIBLE).
            setProp("HINT",(CobValue)THIN_HINT).
            setProp("EXCEPTION-VALUE",$298$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        BAR$3=ScrFactory.getGUIBar("BAR$3",PAGE2).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        PBBACK2=ScrFactory.getGUIPushButton("PBBACK2",PAGE2).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("EXCEPTION-VALUE",$248$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        // On PAGE2, PBNEXT2 starts disabled. PBNEXT3 on PAGE3 and the matching buttons on PAGE1
        // and PAGE4 start enabled.
        PBNEXT2=ScrFactory.getGUIPushButton("PBNEXT2",PAGE2).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("EXCEPTION-VALUE",$249$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PBCANCEL2=ScrFactory.getGUIPushButton("PBCANCEL2",PAGE2).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP2_VISIBLE).
            setProp("EXCEPTION-VALUE",$52$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PAGE3$0=Factory.getMem(0);
        PAGE3=ScrFactory.getControl("PAGE3",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        LABEL$15=ScrFactory.getGUILabel("LABEL$15",PAGE3).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$2=ScrFactory.getGUIBitmap("BITMAP$2",PAGE3).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        BAR$4=ScrFactory.getGUIBar("BAR$4",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$16=ScrFactory.getGUILabel("LABEL$16",PAGE3).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($403$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        LABEL$17=ScrFactory.getGUILabel("LABEL$17",PAGE3).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle($404$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        FRAME=ScrFactory.getGUIFrame("FRAME",PAGE3).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($406$.num().floatValue(),$407$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($405$.num().floatValue()).
            setTitle($408$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        LABEL$18=ScrFactory.getGUILabel("LABEL$18",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($409$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        // EFJDBCDRIVER (id 501) and EFJDBCURL (id 502) share after-procedure 29. Both are placed
        // with addColumn, so they follow their labels.
        EFJDBCDRIVER=ScrFactory.getGUIEntryField("EFJDBCDRIVER",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($228$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setId(501.0f).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setAfterProc(this,29,29).
            setUsing((CobValue)JDBC_DRIVER,"NO_TABLE").
            setProp("MAX-TEXT",$63$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        PUSH_BUTTON$5=ScrFactory.getGUIPushButton("PUSH_BUTTON$5",PAGE3).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setSizesInCell(true).
            setSizes($36$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($410$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("EXCEPTION-VALUE",$299$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$19=ScrFactory.getGUILabel("LABEL$19",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($411$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        EFJDBCURL=ScrFactory.getGUIEntryField("EFJDBCURL",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setId(502.0f).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setAfterProc(this,29,29).
            setUsing((CobValue)JDBC_URL,"NO_TABLE").
            setProp("MAX-TEXT",$65$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$20=ScrFactory.getGUILabel("LABEL$20",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($412$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            endDeclaration();
        // EFEDBIDIRLEVEL is numeric with AUTO-SPIN and has its lower bound set through MIN-VAL.
        // The same setup is used for EFDCIDIRLEVEL and EFDCICC on PAGE4.
        EFEDBIDIRLEVEL=ScrFactory.getGUIEntryField("EFEDBIDIRLEVEL",PAGE3).
            setStyle("NUMERIC").
            setStyle("SECURE").
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setStyle("AUTO-SPIN").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setUsing((CobValue)EDBI_DIRLEVEL,"NO_TABLE").
            setProp("MIN-VAL",$20$).
            endDeclaration();
        LABEL$21=ScrFactory.getGUILabel("LABEL$21",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($44$.theValue.floatValue()).
            setAtColumn($385$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($413$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        // CBEDBIPREFIX is declared with setNoecho(true).
        CBEDBIPREFIX=ScrFactory.getGUIComboBox("CBEDBIPREFIX",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($45$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setNoecho(true).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setUsing((CobValue)EDBI_PREFIX,"NO_TABLE").
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        FRAME$1=ScrFactory.getGUIFrame("FRAME$1",PAGE3).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($36$.theValue.floatValue(),$415$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($46$.theValue.floatValue()).
            setTitle($414$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        // GDEDBIMAPPING uses event procedure 64 and GDDCIMAPPING on PAGE4 uses 63. Apart from size
        // and position, the two grids are declared with the same styles and properties.
        GDEDBIMAPPING=ScrFactory.getGUIGrid("GDEDBIMAPPING",PAGE3).
            setStyle("CENTERED-HEADINGS").
            setStyle("VSCROLL").
            setStyle("TILED-HEADINGS").
            setStyle("COLUMN-HEADINGS").
            setStyle("ADJUSTABLE-COLUMNS").
            setStyle("BOXED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($28$.theValue.floatValue(),$416$.theValue.floatValue()).
            setAtColumn($35$.theValue.floatValue()).
            setAtLine($47$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setEventProc(this,64,64,EVENT_STATUS).
            setProp("HEADING-COLOR",$218$).
            setProp("DISPLAY-COLUMNS",$22$).
            setProp("DISPLAY-COLUMNS",$57$).
            setProp("VIRTUAL-WIDTH",$63$).
            setProp("NUM-ROWS",$37$).
            setProp("BORDER-COLOR-RGB",$417$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        BAR$5=ScrFactory.getGUIBar("BAR$5",PAGE3).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        PUSH_BUTTON$6=ScrFactory.getGUIPushButton("PUSH_BUTTON$6",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("EXCEPTION-VALUE",$248$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PBNEXT3=ScrFactory.getGUIPushButton("PBNEXT3",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("EXCEPTION-VALUE",$249$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PUSH_BUTTON$7=ScrFactory.getGUIPushButton("PUSH_BUTTON$7",PAGE3).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP3_VISIBLE).
            setProp("EXCEPTION-VALUE",$52$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PAGE4$0=Factory.getMem(0);
        PAGE4=ScrFactory.getControl("PAGE4",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        LABEL$22=ScrFactory.getGUILabel("LABEL$22",PAGE4).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$3=ScrFactory.getGUIBitmap("BITMAP$3",PAGE4).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        BAR$6=ScrFactory.getGUIBar("BAR$6",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$23=ScrFactory.getGUILabel("LABEL$23",PAGE4).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($419$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        LABEL$24=ScrFactory.getGUILabel("LABEL$24",PAGE4).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle($420$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        FRAME$2=ScrFactory.getGUIFrame("FRAME$2",PAGE4).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($406$.num().floatValue(),$407$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($405$.num().floatValue()).
            setTitle($421$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        LABEL$25=ScrFactory.getGUILabel("LABEL$25",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($27$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($422$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        // EFEFDDIR has id 802 and runs after-procedure 19.
        EFEFDDIR=ScrFactory.getGUIEntryField("EFEFDDIR",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($423$.theValue.floatValue()).
            setAtColumn($50$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setId(802.0f).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setAfterProc(this,19,19).
            setUsing((CobValue)EFD_DIR,"NO_TABLE").
            setProp("MAX-TEXT",$60$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        // PBEFDDIR is placed at an absolute column, while PBINPDIR on PAGE5 uses addColumn. Moving
        // the entry field beside it therefore moves PBINPDIR but not PBEFDDIR.
        PBEFDDIR=ScrFactory.getGUIPushButton("PBEFDDIR",PAGE4).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setStyle("SELF-ACT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($384$.num().floatValue(),$26$.theValue.floatValue()).
            setAtColumn($396$.theValue.floatValue()).
            setAtLine($35$.theValue.floatValue()).
            setTitle($398$).
            setPrompt(true).
            setEnabled((CobValue)BROWSE_ENABLED).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("HINT",(CobValue)THIN_HINT).
            setProp("EXCEPTION-VALUE",$298$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$26=ScrFactory.getGUILabel("LABEL$26",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($27$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($424$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        EFDCIDATABASE=ScrFactory.getGUIEntryField("EFDCIDATABASE",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($50$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_DATABASE,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$27=ScrFactory.getGUILabel("LABEL$27",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($27$.theValue.floatValue()).
            setAtColumn($227$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($425$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        EFDCIUSER=ScrFactory.getGUIEntryField("EFDCIUSER",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($373$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_USER,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$28=ScrFactory.getGUILabel("LABEL$28",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($36$.theValue.floatValue()).
            setAtColumn($426$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setTitle($427$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        // EFDCIPWD uses SECURE, so its text is not echoed as typed.
        EFDCIPWD=ScrFactory.getGUIEntryField("EFDCIPWD",PAGE4).
            setStyle("SECURE").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($43$.theValue.floatValue()).
            setAtColumn($416$.theValue.floatValue()).
            setAtLine($42$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_PWD,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$29=ScrFactory.getGUILabel("LABEL$29",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($27$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($412$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            endDeclaration();
        EFDCIDIRLEVEL=ScrFactory.getGUIEntryField("EFDCIDIRLEVEL",PAGE4).
            setStyle("NUMERIC").
            setStyle("SECURE").
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setStyle("AUTO-SPIN").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($35$.theValue.floatValue()).
            setAtColumn($50$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_DIRLEVEL,"NO_TABLE").
            setProp("MIN-VAL",$20$).
            endDeclaration();
        LABEL$30=ScrFactory.getGUILabel("LABEL$30",PAGE4).
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($46$.theValue.floatValue()).
            setAtColumn($428$.num().floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setTitle($429$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        EFDCICC=ScrFactory.getGUIEntryField("EFDCICC",PAGE4).
            setStyle("NUMERIC").
            setStyle("SECURE").
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setStyle("AUTO-SPIN").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($43$.theValue.floatValue()).
            setAtColumn($416$.theValue.floatValue()).
            setAtLine($44$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setUsing((CobValue)DCI_CC,"NO_TABLE").
            setProp("MIN-VAL",$20$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        FRAME$3=ScrFactory.getGUIFrame("FRAME$3",PAGE4).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($36$.theValue.floatValue(),$431$.theValue.floatValue()).
            setAtColumn($27$.theValue.floatValue()).
            setAtLine($46$.theValue.floatValue()).
            setTitle($430$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        GDDCIMAPPING=ScrFactory.getGUIGrid("GDDCIMAPPING",PAGE4).
            setStyle("CENTERED-HEADINGS").
            setStyle("VSCROLL").
            setStyle("TILED-HEADINGS").
            setStyle("COLUMN-HEADINGS").
            setStyle("ADJUSTABLE-COLUMNS").
            setStyle("BOXED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($28$.theValue.floatValue(),$432$.theValue.floatValue()).
            setAtColumn($28$.theValue.floatValue()).
            setAtLine($47$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setEventProc(this,63,63,EVENT_STATUS).
            setProp("HEADING-COLOR",$218$).
            setProp("DISPLAY-COLUMNS",$22$).
            setProp("DISPLAY-COLUMNS",$57$).
            setProp("VIRTUAL-WIDTH",$63$).
            setProp("NUM-ROWS",$37$).
            setProp("BORDER-COLOR-RGB",$417$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        BAR$7=ScrFactory.getGUIBar("BAR$7",PAGE4).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        PUSH_BUTTON$8=ScrFactory.getGUIPushButton("PUSH_BUTTON$8",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("EXCEPTION-VALUE",$248$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PUSH_BUTTON$9=ScrFactory.getGUIPushButton("PUSH_BUTTON$9",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("EXCEPTION-VALUE",$249$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PUSH_BUTTON$10=ScrFactory.getGUIPushButton("PUSH_BUTTON$10",PAGE4).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP4_VISIBLE).
            setProp("EXCEPTION-VALUE",$52$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PAGE5$0=Factory.getMem(0);
        PAGE5=ScrFactory.getControl("PAGE5",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            endDeclaration();
        LABEL$31=ScrFactory.getGUILabel("LABEL$31",PAGE5).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$4=ScrFactory.getGUIBitmap("BITMAP$4",PAGE5).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$32=ScrFactory.getGUILabel("LABEL$32",PAGE5).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($433$).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            endDeclaration();
        // This label shows PAGE_3_TEXT while it sits on PAGE5. The title is bound to that
        // variable, so changing the variable changes the text on this page.
        LABEL$33=ScrFactory.getGUILabel("LABEL$33",PAGE5).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$373$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($24$.theValue.floatValue()).
            setTitle((CobValue)PAGE_3_TEXT).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BAR$8=ScrFactory.getGUIBar("BAR$8",PAGE5).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        // LABEL$34, EFINPDIR and PBINPDIR follow INPDIR_VISIBLE, not STEP5_VISIBLE. They can be
        // hidden while the rest of PAGE5 is shown.
        LABEL$34=ScrFactory.getGUILabel("LABEL$34",PAGE5).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($44$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($434$.num().floatValue()).
            setTitle($435$).
            setPrompt(true).
            setVisible((CobValue)INPDIR_VISIBLE).
            endDeclaration();
        EFINPDIR=ScrFactory.getGUIEntryField("EFINPDIR",PAGE5).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($436$.theValue.floatValue()).
            addColumn($22$.theValue.floatValue()).
            setAtLine($434$.num().floatValue()).
            setId(701.0f).
            setPrompt(true).
            setVisible((CobValue)INPDIR_VISIBLE).
            setUsing((CobValue)INPUT_DIR,"NO_TABLE").
            setProp("MAX-TEXT",$60$).
            setProp("MAX-TEXT",$60$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        PBINPDIR=ScrFactory.getGUIPushButton("PBINPDIR",PAGE5).
            setStyle("NO-TAB").
            setStyle("PERMANENT").
            setStyle("SELF-ACT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($384$.num().floatValue(),$26$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($434$.num().floatValue()).
            setTitle($398$).
            setPrompt(true).
            setEnabled((CobValue)BROWSE_ENABLED).
            setVisible((CobValue)INPDIR_VISIBLE).
            setProp("HINT",(CobValue)THIN_HINT).
            setProp("EXCEPTION-VALUE",$298$).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        // GDLIST (id 1001, event procedure 42) draws its two data columns from the record
        // positions of GDLIST_CHECK and GDLIST_FILENAME. If GDLIST_REC is changed, the grid
        // columns shift with it. The paired DISPLAY-COLUMNS and ALIGNMENT calls give one value per
        // column, in the same order.
        GDLIST=ScrFactory.getGUIGrid("GDLIST",PAGE5).
            setStyle("VSCROLL").
            setStyle("BOXED").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($44$.theValue.floatValue(),$407$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($437$.num().floatValue()).
            setId(1001.0f).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setEventProc(this,42,42,EVENT_STATUS).
            setProp("DISPLAY-COLUMNS",$22$).
            setProp("DISPLAY-COLUMNS",$26$).
            setProp("COLUMN-DIVIDERS",$20$).
            setProp("DATA-COLUMNS",(CobValue)GDLIST_CHECK.getRecordPosition()).
            setProp("DATA-COLUMNS",(CobValue)GDLIST_FILENAME.getRecordPosition()).
            setProp("END-COLOR-RGB",$371$).
            setProp("ALIGNMENT",$244$).
            setProp("ALIGNMENT",$289$).
            setProp("ROW-CURSOR-BACKGROUND-COLOR",(CobValue)SEL_BG_COLOR).
            setProp("ROW-CURSOR-FOREGROUND-COLOR",(CobValue)SEL_FG_COLOR).
            setProp("BORDER-COLOR-RGB",$417$).
            setProp("CURSOR-FRAME-WIDTH",$20$).
            setProp("EVENT-LIST",$91$).
            setProp("EVENT-LIST",$95$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$20$).
            setProp("ROW-BACKGROUND-COLOR-PATTERN",$418$).
            setProp("EXCLUDE-EVENT-LIST",$20$).
            setProp("LAYOUT-DATA",$49$).
            endDeclaration();
        // PBALL and PBNONE start disabled. PBRELOAD is enabled from the start. LBSEL sits on the
        // same line as these three buttons.
        PBALL=ScrFactory.getGUIPushButton("PBALL",PAGE5).
            setStyle("SELF-ACT").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
            setAtColumn($24$.theValue.floatValue()).
            setAtLine($438$.num().floatValue()).
            setTitle($439$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$257$).
            setProp("LAYOUT-DATA",$57$).
            endDeclaration();
        PBNONE=ScrFactory.getGUIPushButton("PBNONE",PAGE5).
            setStyle("SELF-ACT").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($438$.num().floatValue()).
            setTitle($440$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$301$).
            setProp("LAYOUT-DATA",$57$).
            endDeclaration();
        PBRELOAD=ScrFactory.getGUIPushButton("PBRELOAD",PAGE5).
            setStyle("SELF-ACT").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$45$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($438$.num().floatValue()).
            setTitle($441$).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$302$).
            setProp("LAYOUT-DATA",$57$).
            endDeclaration();
        LBSEL=ScrFactory.getGUILabel("LBSEL",PAGE5).
            setStyle("RIGHT").
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($57$.theValue.floatValue()).
            setAtColumn($423$.theValue.floatValue()).
            setAtLine($438$.num().floatValue()).
            setTitle((CobValue)LBSEL_TITLE).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        BAR$9=ScrFactory.getGUIBar("BAR$9",PAGE5).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($222$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",Factory.getNumLiteral($57$.theValue.add($22$.theValue).intValue(),18,0,false)).
            endDeclaration();
        PBBACK5=ScrFactory.getGUIPushButton("PBBACK5",PAGE5).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            setAtColumn($232$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($380$).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$248$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PBNEXT5=ScrFactory.getGUIPushButton("PBNEXT5",PAGE5).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($23$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($381$).
            setPrompt(true).
            setEnabled(false).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$249$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PBCANCEL5=ScrFactory.getGUIPushButton("PBCANCEL5",PAGE5).
            setStyle("PERMANENT").
            setFont((CobValue)PB_FONT).
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($379$.num().floatValue(),$43$.theValue.floatValue()).
            addColumn($24$.theValue.floatValue()).
            setAtLine($378$.num().floatValue()).
            setTitle($382$).
            setPrompt(true).
            setVisible((CobValue)STEP5_VISIBLE).
            setProp("EXCEPTION-VALUE",$52$).
            setProp("LAYOUT-DATA",$59$).
            endDeclaration();
        PAGE6CTREE$0=Factory.getMem(0);
        // PAGE6CTREE is driven by STEP6B_VISIBLE. There is no STEP6_VISIBLE in this class.
        PAGE6CTREE=ScrFactory.getControl("PAGE6CTREE",SCREEN1,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        LABEL$35=ScrFactory.getGUILabel("LABEL$35",PAGE6CTREE).
            setStyle("PERMANENT").
            setSize($25$.theValue.floatValue(),$376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setColorBackRGB($371$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LABEL-OFFSET",$20$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        BITMAP$5=ScrFactory.getGUIBitmap("BITMAP$5",PAGE6CTREE).
            setStyle("USE-NOTIFY-MOUSE").
            setStyle("HEIGHT-IN-CELLS").
            setStyle("WIDTH-IN-CELLS").
            setStyle("PERMANENT").
            setSize($27$.theValue.floatValue(),$55$.theValue.floatValue()).
            setAtColumn($383$.theValue.floatValue()).
            setAtLine($22$.theValue.floatValue()).
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            setEventProc(this,67,67,EVENT_STATUS).
            setProp("BITMAP-HANDLE",(CobValue)BMPLOGO).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        LABEL$36=ScrFactory.getGUILabel("LABEL$36",PAGE6CTREE).
            setStyle("TRANSPARENT").
            setStyle("PERMANENT").
            setFont((CobValue)LABEL_FONT_BOLD).
            setSizesInCell(true).
            setSizes($385$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($384$.num().floatValue()).
            setTitle($442$).
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        BAR$10=ScrFactory.getGUIBar("BAR$10",PAGE6CTREE).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($376$.theValue.floatValue()).
            setAtColumn($22$.theValue.floatValue()).
            setAtLine($26$.theValue.floatValue()).
            setColorForeRGB($377$.theValue.intValue()).
            setPrompt(true).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("WIDTH",$23$).
            setProp("SHADING",$20$).
            setProp("SHADING",$22$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        CTREE_SETTINGS$0=Factory.getMem(0);
        // CTREE_SETTINGS and every control inside it take CTREE_CFG_ENABLED. Clearing that one
        // flag disables the whole c-tree settings block while it stays visible.
        CTREE_SETTINGS=ScrFactory.getControl("CTREE_SETTINGS",PAGE6CTREE,null).
            setStyle("TEMPORARY").
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        FRAME$4=ScrFactory.getGUIFrame("FRAME$4",CTREE_SETTINGS).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($24$.theValue.floatValue(),$231$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($443$.num().floatValue()).
            setTitle($444$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        // RB_CTR_CS and RB_CTR_STD form one group and are both bound to CTR_LIBRARY. Choosing a
        // button writes that button's GROUP-VALUE into CTR_LIBRARY. Both buttons share event
        // procedure 12.
        RB_CTR_CS=ScrFactory.getGUIRadioButton("RB_CTR_CS",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($25$.theValue.floatValue()).
            setAtLine($445$.num().floatValue()).
            setTitle($446$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTR_LIBRARY,"NO_TABLE").
            setEventProc(this,12,12,EVENT_STATUS).
            setProp("GROUP",$22$).
            setProp("GROUP-VALUE",$22$).
            endDeclaration();
        RB_CTR_STD=ScrFactory.getGUIRadioButton("RB_CTR_STD",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($220$.theValue.floatValue()).
            setAtColumn($50$.theValue.floatValue()).
            setAtLine($445$.num().floatValue()).
            setTitle($447$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTR_LIBRARY,"NO_TABLE").
            setEventProc(this,12,12,EVENT_STATUS).
            setProp("GROUP",$22$).
            setProp("GROUP-VALUE",$23$).
            endDeclaration();
        FRAME$5=ScrFactory.getGUIFrame("FRAME$5",CTREE_SETTINGS).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($434$.num().floatValue(),$231$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($36$.theValue.floatValue()).
            setTitle($448$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$37=ScrFactory.getGUILabel("LABEL$37",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($449$.num().floatValue()).
            setTitle($451$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        // EF_CTR_SRV is the only c-tree field with an after-procedure, number 60.
        EF_CTR_SRV=ScrFactory.getGUIEntryField("EF_CTR_SRV",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($53$.theValue.floatValue()).
            setAtColumn($452$.num().floatValue()).
            setAtLine($449$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setAfterProc(this,60,60).
            setUsing((CobValue)CTREE_SERVER,"NO_TABLE").
            setProp("MAX-TEXT",$64$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$38=ScrFactory.getGUILabel("LABEL$38",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($453$.num().floatValue()).
            setTitle($454$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        EF_CTR_USR=ScrFactory.getGUIEntryField("EF_CTR_USR",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($452$.num().floatValue()).
            setAtLine($453$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTREE_USER,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$39=ScrFactory.getGUILabel("LABEL$39",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($42$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($452$.num().floatValue()).
            setTitle($427$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        EF_CTR_PWD=ScrFactory.getGUIEntryField("EF_CTR_PWD",CTREE_SETTINGS).
            setStyle("SECURE").
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($452$.num().floatValue()).
            setAtLine($452$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTREE_PASSWD,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        FRAME$6=ScrFactory.getGUIFrame("FRAME$6",CTREE_SETTINGS).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($443$.num().floatValue(),$51$.theValue.floatValue()).
            setAtColumn($23$.theValue.floatValue()).
            setAtLine($49$.theValue.floatValue()).
            setTitle($455$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LAYOUT-DATA",$22$).
            endDeclaration();
        LABEL$40=ScrFactory.getGUILabel("LABEL$40",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($456$.num().floatValue()).
            setTitle($457$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        EF_CTR_DAT=ScrFactory.getGUIEntryField("EF_CTR_DAT",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($35$.theValue.floatValue()).
            setAtColumn($406$.num().floatValue()).
            setAtLine($456$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTREE_DATEXT,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            endDeclaration();
        LABEL$41=ScrFactory.getGUILabel("LABEL$41",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setSizesInCell(true).
            setSizes($47$.theValue.floatValue()).
            setAtColumn($450$.num().floatValue()).
            setAtLine($458$.num().floatValue()).
            setTitle($459$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            endDeclaration();
        EF_CTR_IDX=ScrFactory.getGUIEntryField("EF_CTR_IDX",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setFont((CobValue)EF_FONT).
            setSizesInCell(true).
            setSizes($35$.theValue.floatValue()).
            setAtColumn($406$.num().floatValue()).
            setAtLine($458$.num().floatValue()).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)CTREE_IDXEXT,"NO_TABLE").
            setProp("MAX-TEXT",$57$).
            endDeclaration();
        FRAME$7=ScrFactory.getGUIFrame("FRAME$7",CTREE_SETTINGS).
            setStyle("RIMMED").
            setStyle("PERMANENT").
            setLinesInCell(true).
            setSizesInCell(true).
            setSize($443$.num().floatValue(),$48$.theValue.floatValue()).
            setAtColumn($54$.theValue.floatValue()).
            setAtLine($49$.theValue.floatValue()).
            setTitle($460$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        // CK_CTR_ISS stores its checked state directly in ISS_VISIBLE. Ticking it changes that
        // flag, and with it the visibility of every control bound to ISS_VISIBLE.
        CK_CTR_ISS=ScrFactory.getGUICheckBox("CK_CTR_ISS",CTREE_SETTINGS).
            setStyle("PERMANENT").
            setAtColumn($56$.theValue.floatValue()).
            setAtLine($461$.num().floatValue()).
            setTitle($462$).
            setPrompt(true).
            setEnabled((CobValue)CTREE_CFG_ENABLED).
            setVisible((CobValue)STEP6B_VISIBLE).
            setUsing((CobValue)ISS_VISIBLE,"NO_TABLE").
            setProp("LAYOUT-DATA",$23$).
            endDeclaration();
        
        // init$1000 runs only after every data item and control above has been declared.
        init$1000();
        
    }
}
