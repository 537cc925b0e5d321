package com.veltera.lib;

import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CobValue;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Working storage for this program. Every named item is a view over a byte array: the first
 * argument of each Factory call is the owning array or group, then the byte offset and length
 * inside it. Several views share one array, so changing any length or offset means re-checking
 * every sibling laid over the same bytes and the size of the array that owns them.
 */
public class VUDBCCFG implements IsInitial,VelteraCall,VelteraClass{
	
    private byte[] RETURN_CODE$0;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS$0;
    private PicX TRANSACTION_STATUS;
    /**
     * Record area for the INI file, 1024 bytes. It is allocated at field initialisation so it
     * already exists when the constructor lays INI over it.
     */
    byte[] file$INI$0 = 
         Factory.getMem(1024);
    private PicX INI;
    private PicX INI_LINE;
    private byte[] SYSTEM_INFORMATION$0;
    private PicX SYSTEM_INFORMATION;
    private PicX OPERATING_SYSTEM;
    private NumericVar RUNTIME_MAJOR_VERSION;
    private NumericVar RUNTIME_MINOR_VERSION;
    private byte[] EVENT_STATUS$0;
    private PicX EVENT_STATUS;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_DATA_2;
    private NumericVar EVENT_ACTION;
    private byte[] SCREEN_CONTROL$0;
    private PicX SCREEN_CONTROL;
    private NumericVar ACCEPT_CONTROL;
    private NumericVar CONTROL_ID;
    private byte[] MENU_HANDLE$0;
    private NumericVar MENU_HANDLE;
    private byte[] SUB_HANDLE_1$0;
    private NumericVar SUB_HANDLE_1;
    private byte[] WFONT_DATA$0;
    private PicX WFONT_DATA;
    private NumericVar WFONT_DEVICE;
    private NumericVar WFONT_SIZE;
    private NumericVar WFONT_SCALE_X;
    private NumericVar WFONT_SCALE_Y;
    private byte[] OPENSAVE_DATA$0;
    private PicX OPENSAVE_DATA;
    private PicX OPNSAV_FILENAME;
    private NumericVar OPNSAV_FLAGS;
    private PicX OPNSAV_DEFAULT_EXT;
    private PicX OPNSAV_TITLE;
    private PicX OPNSAV_FILTERS;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private PicX OPNSAV_DEFAULT_DIR;
    private PicX OPNSAV_BASENAME;
    private byte[] USER_HOME$0;
    private PicX USER_HOME;
    private byte[] INI_FILE$0;
    private PicX INI_FILE;
    private byte[] INI_FILE_BK$0;
    private PicX INI_FILE_BK;
    private byte[] FVER$0;
    private PicX FVER;
    private byte[] LABEL_FONT$0;
    private NumericVar LABEL_FONT;
    private byte[] DB_IDX$0;
    private NumericVar DB_IDX;
    private byte[] DB_COUNT$0;
    private NumericVar DB_COUNT;
    private byte[] DB_SETTINGS$0;
    private PicX DB_SETTINGS;
    private PicX DB_NAME;
    private PicX DB_HOST;
    private PicX DB_PORT;
    private PicX DB_XFDDIR;
    private PicX DB_FPREF;
    private PicX DB_FSUF;
    private PicX DB_FCASE;
    private PicX DB_FLAGS;
    private PicX DB_CHRSET;
    private PicX DB_JBDATE;
    private PicX DB_SIGN;
    private PicX DB_STRNUL;
    private PicX DB_MOC;
    private PicX DB_READO;
    private PicX DB_TRACE;
    private byte[] SCR_SETTINGS$0;
    private PicX SCR_SETTINGS;
    private PicX SCR_HOST;
    private PicX SCR_PORT;
    private PicX SCR_XFDDIR;
    private PicX SCR_FPREF;
    private PicX SCR_FSUF;
    private PicX SCR_FCASE;
    private PicX SCR_FLAGS;
    private PicX SCR_CHRSET;
    private PicX SCR_JBDATE;
    private NumericVar SCR_SIGN;
    private NumericVar SCR_STRNUL;
    private PicX SCR_MOC;
    private NumericVar SCR_READO;
    private NumericVar SCR_TRACE;
    private byte[] SCR_SETTINGS_BK$0;
    private PicX SCR_SETTINGS_BK;
    private PicX BAK_HOST;
    private PicX BAK_PORT;
    private PicX BAK_XFDDIR;
    private PicX BAK_FPREF;
    private PicX BAK_FSUF;
    private PicX BAK_FCASE;
    private PicX BAK_FLAGS;
    private PicX BAK_CHRSET;
    private PicX BAK_JBDATE;
    private NumericVar BAK_SIGN;
    private NumericVar BAK_STRNUL;
    private PicX BAK_MOC;
    private NumericVar BAK_READO;
    private NumericVar BAK_TRACE;
    private byte[] PROP_NAME$0;
    private PicX PROP_NAME;
    private byte[] PROP_VALUE$0;
    private PicX PROP_VALUE;
    private byte[] USR_RESPONSE$0;
    private NumericVar USR_RESPONSE;
    private byte[] KEY_STATUS$0;
    private NumericVar KEY_STATUS;
    private byte[] FILE_STATUS$0;
    private PicX FILE_STATUS;
    private byte[] H_TOOLS$0;
    private NumericVar H_TOOLS;
    private NumericVar I;
	
	public VUDBCCFG() {
        // INI and INI-LINE both cover all 1024 bytes of the same record area, so writing either
        // one changes the other.
        INI = (PicX)Factory.getVarAlphanum(file$INI$0, 0, 1024, false, 
             null, null, null, "INI", false, false);
        // INI-LINE is the record item handed to the line-sequential file at the end of the
        // constructor, so its 1024-byte length must match the record length given there.
        INI_LINE = (PicX)Factory.getVarAlphanum(INI, 0, 1024, false, 
             null, null, null, "INI-LINE", false, false);
        // A 68-byte block. Only bytes 0-9 and 38-41 have names; the other bytes are reachable only
        // through SYSTEM-INFORMATION as a whole.
        SYSTEM_INFORMATION$0 = 
             Factory.getMem(68);
        SYSTEM_INFORMATION = (PicX)Factory.getVarAlphanum(SYSTEM_INFORMATION$0, 0, 68, false, 
             null, null, null, "SYSTEM-INFORMATION", false, false);
        OPERATING_SYSTEM = (PicX)Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, 
             null, null, null, "OPERATING-SYSTEM", false, false);
        // Two display digits at offset 38 and two more at offset 40, so each version part holds
        // 0-99. Since 38 + 2 = 40, the two parts sit side by side without overlapping.
        RUNTIME_MAJOR_VERSION = (NumericVar)Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 38, 2, false, 
             null, null, null, "RUNTIME-MAJOR-VERSION", false, 
             2, 0, false, false, false);
        RUNTIME_MINOR_VERSION = (NumericVar)Factory.getVarDisplayAcu(SYSTEM_INFORMATION, 40, 2, false, 
             null, null, null, "RUNTIME-MINOR-VERSION", false, 
             2, 0, false, false, false);
        // A 25-byte event block: EVENT-TYPE is bytes 0-3, EVENT-DATA-2 is bytes 16-23 and
        // EVENT-ACTION is byte 24. 24 + 1 = 25, so the last field ends exactly at the block size.
        // Bytes 4-15 have no name here.
        EVENT_STATUS$0 = 
             Factory.getMem(25);
        EVENT_STATUS = (PicX)Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, 
             null, null, null, "EVENT-STATUS", false, false);
        EVENT_TYPE = (NumericVar)Factory.getVarCompX(EVENT_STATUS, 0, 4, false, 
             null, null, null, "EVENT-TYPE", false, 
             9, 0, false, false, false);
        // Eight bytes holding 18 digits. This is the only signed item in the event block.
        EVENT_DATA_2 = (NumericVar)Factory.getVarCompN(EVENT_STATUS, 16, 8, false, 
             null, null, null, "EVENT-DATA-2", false, 
             18, 0, true, false, false);
        EVENT_ACTION = (NumericVar)Factory.getVarCompX(EVENT_STATUS, 24, 1, false, 
             null, null, null, "EVENT-ACTION", false, 
             2, 0, false, false, false);
        // 10 bytes. ACCEPT-CONTROL is the single digit at byte 0, and CONTROL-ID is the two binary
        // bytes at 8-9 (0-9999 as 4 digits). The tree view below receives this block together with
        // KEY-STATUS and EVENT-STATUS.
        SCREEN_CONTROL$0 = 
             Factory.getMem(10);
        SCREEN_CONTROL = (PicX)Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, 
             null, null, null, "SCREEN-CONTROL", false, false);
        ACCEPT_CONTROL = (NumericVar)Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, 
             null, null, null, "ACCEPT-CONTROL", false, 
             1, 0, false, false, false);
        CONTROL_ID = (NumericVar)Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, 
             null, null, null, "CONTROL-ID", false, 
             4, 0, false, false, false);
        MENU_HANDLE$0 = 
             Factory.getMem(4);
        // 4-byte signed binary holding 9 digits. The BMP-, MAIN-MENU and TREE-MENU items further
        // down have the same shape.
        MENU_HANDLE = (NumericVar)Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, 
             null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
        SUB_HANDLE_1$0 = 
             Factory.getMem(4);
        SUB_HANDLE_1 = (NumericVar)Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, 
             null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
        // 62 bytes: WFONT-DEVICE is bytes 0-3, WFONT-SIZE is one byte at 38, then come two 4-byte
        // floats at 54 and 58. 58 + 4 = 62.
        WFONT_DATA$0 = 
             Factory.getMem(62);
        WFONT_DATA = (PicX)Factory.getVarAlphanum(WFONT_DATA$0, 0, 62, false, 
             null, null, null, "WFONT-DATA", false, false);
        WFONT_DEVICE = (NumericVar)Factory.getVarObject(WFONT_DATA, 0, 4, false, 
             $11$, null, null, "WFONT-DEVICE", false, 
             10, 0, false, false, false);
        WFONT_SIZE = (NumericVar)Factory.getVarCompX(WFONT_DATA, 38, 1, false, 
             null, null, null, "WFONT-SIZE", false, 
             2, 0, false, false, false);
        WFONT_SCALE_X = (NumericVar)Factory.getVarFloat(WFONT_DATA, 54, 4, false, 
             $0$, null, null, "WFONT-SCALE-X", false, 
             13, 0, true, false, false);
        WFONT_SCALE_Y = (NumericVar)Factory.getVarFloat(WFONT_DATA, 58, 4, false, 
             $0$, null, null, "WFONT-SCALE-Y", false, 
             13, 0, true, false, false);
        // 1120 bytes with the fields packed end to end: 256 + 2 + 12 + 80 + 512 + 2 + 128 + 128 =
        // 1120. Each offset below is the sum of the lengths before it. For example,
        // OPNSAV-DEFAULT-DIR starts at 256 + 2 + 12 + 80 + 512 + 2 = 864.
        OPENSAVE_DATA$0 = 
             Factory.getMem(1120);
        OPENSAVE_DATA = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA$0, 0, 1120, false, 
             null, null, null, "OPENSAVE-DATA", false, false);
        OPNSAV_FILENAME = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, 
             null, null, null, "OPNSAV-FILENAME", false, false);
        OPNSAV_FLAGS = (NumericVar)Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, 
             $0$, null, null, "OPNSAV-FLAGS", false, 
             4, 0, false, false, false);
        OPNSAV_DEFAULT_EXT = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, 
             null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
        OPNSAV_TITLE = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, 
             null, null, null, "OPNSAV-TITLE", false, false);
        OPNSAV_FILTERS = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, 
             null, null, null, "OPNSAV-FILTERS", false, false);
        OPNSAV_DEFAULT_FILTER = (NumericVar)Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, 
             $0$, null, null, "OPNSAV-DEFAULT-FILTER", false, 
             4, 0, false, false, false);
        OPNSAV_DEFAULT_DIR = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, 
             null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
        OPNSAV_BASENAME = (PicX)Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, 
             null, null, null, "OPNSAV-BASENAME", false, false);
        USER_HOME$0 = 
             Factory.getMem(256);
        USER_HOME = (PicX)Factory.getVarAlphanum(USER_HOME$0, 0, 256, false, 
             null, null, null, "USER-HOME", false, false);
        INI_FILE$0 = 
             Factory.getMem(256);
        INI_FILE = (PicX)Factory.getVarAlphanum(INI_FILE$0, 0, 256, false, 
             null, null, null, "INI-FILE", false, false);
        INI_FILE_BK$0 = 
             Factory.getMem(256);
        INI_FILE_BK = (PicX)Factory.getVarAlphanum(INI_FILE_BK$0, 0, 256, false, 
             null, null, null, "INI-FILE-BK", false, false);
        // FVER has no fixed size. Its backing array starts empty, and the any-length view is built
        // over that empty array.
        FVER$0 = 
             Factory.getMem(0);
        FVER = (PicX)Factory.getVarXAnyLength(FVER$0, 0, 0, false, 
             null, null, null, "FVER", false, false);
        LABEL_FONT$0 = 
             Factory.getMem(4);
        LABEL_FONT = (NumericVar)Factory.getVarObject(LABEL_FONT$0, 0, 4, false, 
             null, null, null, "LABEL-FONT", false, 
             10, 0, false, false, false);
        // Three display digits, so 0-999.
        DB_IDX$0 = 
             Factory.getMem(3);
        DB_IDX = (NumericVar)Factory.getVarDisplayAcu(DB_IDX$0, 0, 3, false, 
             null, null, null, "DB-IDX", false, 
             3, 0, false, false, false);
        // A 4-byte binary int holding 9 digits. It is the count item passed to DB-SETTINGS when
        // that table is made dynamic below.
        DB_COUNT$0 = 
             Factory.getMem(4);
        DB_COUNT = (NumericVar)Factory.getVarInt(DB_COUNT$0, 0, 4, false, 
             null, null, null, "DB-COUNT", false, 
             9, 0, false, false, false);
        // One DB-SETTINGS entry is 4565 bytes with the fields packed end to end: 32 + 128 + 5 +
        // 256 + 4098 + 5 + 1 + 4 + 4 + 10 + 3 + 3 + 10 + 3 + 3 = 4565. Each child offset is the
        // running total; for example, DB-FSUF starts at 421 + 4098 = 4519. Every child is marked
        // with setInDynamic before the table itself is made dynamic at the end of this group.
        DB_SETTINGS$0 = 
             Factory.getMem(4565);
        DB_SETTINGS = (PicX)Factory.getVarAlphanum(DB_SETTINGS$0, 0, 4565, false, 
             null, new int[] {0}, new int[] {0}, "DB-SETTINGS", false, false);
        DB_NAME = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 0, 32, false, 
             null, new int[] {0}, new int[] {0}, "DB-NAME", false, false);
        DB_NAME.setInDynamic(null);
        DB_HOST = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 32, 128, false, 
             null, new int[] {0}, new int[] {0}, "DB-HOST", false, false);
        DB_HOST.setInDynamic(null);
        DB_PORT = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 160, 5, false, 
             null, new int[] {0}, new int[] {0}, "DB-PORT", false, false);
        DB_PORT.setInDynamic(null);
        DB_XFDDIR = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 165, 256, false, 
             null, new int[] {0}, new int[] {0}, "DB-XFDDIR", false, false);
        DB_XFDDIR.setInDynamic(null);
        DB_FPREF = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 421, 4098, false, 
             null, new int[] {0}, new int[] {0}, "DB-FPREF", false, false);
        DB_FPREF.setInDynamic(null);
        DB_FSUF = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4519, 5, false, 
             null, new int[] {0}, new int[] {0}, "DB-FSUF", false, false);
        DB_FSUF.setInDynamic(null);
        DB_FCASE = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4524, 1, false, 
             null, new int[] {0}, new int[] {0}, "DB-FCASE", false, false);
        DB_FCASE.setInDynamic(null);
        DB_FLAGS = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4525, 4, false, 
             null, new int[] {0}, new int[] {0}, "DB-FLAGS", false, false);
        DB_FLAGS.setInDynamic(null);
        DB_CHRSET = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4529, 4, false, 
             null, new int[] {0}, new int[] {0}, "DB-CHRSET", false, false);
        DB_CHRSET.setInDynamic(null);
        DB_JBDATE = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4533, 10, false, 
             null, new int[] {0}, new int[] {0}, "DB-JBDATE", false, false);
        DB_JBDATE.setInDynamic(null);
        // DB-SIGN, DB-STRNUL, DB-READO and DB-TRACE are 3-character text here. Their SCR- and BAK-
        // counterparts are single numeric digits, which accounts for 4 × 2 = 8 bytes of the size
        // difference between the two layouts.
        DB_SIGN = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4543, 3, false, 
             null, new int[] {0}, new int[] {0}, "DB-SIGN", false, false);
        DB_SIGN.setInDynamic(null);
        DB_STRNUL = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4546, 3, false, 
             null, new int[] {0}, new int[] {0}, "DB-STRNUL", false, false);
        DB_STRNUL.setInDynamic(null);
        DB_MOC = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4549, 10, false, 
             null, new int[] {0}, new int[] {0}, "DB-MOC", false, false);
        DB_MOC.setInDynamic(null);
        DB_READO = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4559, 3, false, 
             null, new int[] {0}, new int[] {0}, "DB-READO", false, false);
        DB_READO.setInDynamic(null);
        DB_TRACE = (PicX)Factory.getVarAlphanum(DB_SETTINGS, 4562, 3, false, 
             null, new int[] {0}, new int[] {0}, "DB-TRACE", false, false);
        DB_TRACE.setInDynamic(null);
        // The table is made dynamic only after all fifteen children above have been attached with
        // setInDynamic. DB-COUNT is the count item.
        DB_SETTINGS.setDynamic(DB_COUNT, 0, false, null);
        // 4525 bytes. This is DB-SETTINGS without DB-NAME and with one-digit flags: 4565 − 32 − 8
        // = 4525. Up to SCR-JBDATE, each offset is the DB- offset minus 32 (DB-HOST 32 becomes
        // SCR-HOST 0, DB-JBDATE 4533 becomes SCR-JBDATE 4501). Each field here is the USING item
        // of one control on the settings screen.
        SCR_SETTINGS$0 = 
             Factory.getMem(4525);
        SCR_SETTINGS = (PicX)Factory.getVarAlphanum(SCR_SETTINGS$0, 0, 4525, false, 
             null, null, null, "SCR-SETTINGS", false, false);
        SCR_HOST = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 0, 128, false, 
             null, null, null, "SCR-HOST", false, false);
        SCR_PORT = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 128, 5, false, 
             null, null, null, "SCR-PORT", false, false);
        SCR_XFDDIR = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 133, 256, false, 
             null, null, null, "SCR-XFDDIR", false, false);
        SCR_FPREF = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 389, 4098, false, 
             null, null, null, "SCR-FPREF", false, false);
        SCR_FSUF = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4487, 5, false, 
             null, null, null, "SCR-FSUF", false, false);
        SCR_FCASE = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4492, 1, false, 
             null, null, null, "SCR-FCASE", false, false);
        SCR_FLAGS = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4493, 4, false, 
             null, null, null, "SCR-FLAGS", false, false);
        SCR_CHRSET = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4497, 4, false, 
             null, null, null, "SCR-CHRSET", false, false);
        SCR_JBDATE = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4501, 10, false, 
             null, null, null, "SCR-JBDATE", false, false);
        // SCR-SIGN, SCR-STRNUL, SCR-READO and SCR-TRACE are one display digit each. They are the
        // USING items of the four check boxes.
        SCR_SIGN = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS, 4511, 1, false, 
             $0$, null, null, "SCR-SIGN", false, 
             1, 0, false, false, false);
        SCR_STRNUL = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS, 4512, 1, false, 
             $0$, null, null, "SCR-STRNUL", false, 
             1, 0, false, false, false);
        SCR_MOC = (PicX)Factory.getVarAlphanum(SCR_SETTINGS, 4513, 10, false, 
             null, null, null, "SCR-MOC", false, false);
        SCR_READO = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS, 4523, 1, false, 
             $3$, null, null, "SCR-READO", false, 
             1, 0, false, false, false);
        SCR_TRACE = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS, 4524, 1, false, 
             $0$, null, null, "SCR-TRACE", false, 
             1, 0, false, false, false);
        // Same 4525-byte layout as SCR-SETTINGS, with every BAK- field at the same offset and
        // length as its SCR- twin, so the two groups can be moved or compared as whole blocks. Any
        // change to one layout must be repeated in the other.
        SCR_SETTINGS_BK$0 = 
             Factory.getMem(4525);
        SCR_SETTINGS_BK = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK$0, 0, 4525, false, 
             null, null, null, "SCR-SETTINGS-BK", false, false);
        BAK_HOST = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 0, 128, false, 
             null, null, null, "BAK-HOST", false, false);
        BAK_PORT = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 128, 5, false, 
             null, null, null, "BAK-PORT", false, false);
        BAK_XFDDIR = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 133, 256, false, 
             null, null, null, "BAK-XFDDIR", false, false);
        BAK_FPREF = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 389, 4098, false, 
             null, null, null, "BAK-FPREF", false, false);
        BAK_FSUF = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4487, 5, false, 
             null, null, null, "BAK-FSUF", false, false);
        BAK_FCASE = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4492, 1, false, 
             null, null, null, "BAK-FCASE", false, false);
        BAK_FLAGS = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4493, 4, false, 
             null, null, null, "BAK-FLAGS", false, false);
        BAK_CHRSET = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4497, 4, false, 
             null, null, null, "BAK-CHRSET", false, false);
        BAK_JBDATE = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4501, 10, false, 
             null, null, null, "BAK-JBDATE", false, false);
        BAK_SIGN = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4511, 1, false, 
             $0$, null, null, "BAK-SIGN", false, 
             1, 0, false, false, false);
        BAK_STRNUL = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4512, 1, false, 
             $0$, null, null, "BAK-STRNUL", false, 
             1, 0, false, false, false);
        BAK_MOC = (PicX)Factory.getVarAlphanum(SCR_SETTINGS_BK, 4513, 10, false, 
             null, null, null, "BAK-MOC", false, false);
        // Built with the same starting value as SCR-READO, so an untouched copy matches its twin.
        BAK_READO = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4523, 1, false, 
             $3$, null, null, "BAK-READO", false, 
             1, 0, false, false, false);
        BAK_TRACE = (NumericVar)Factory.getVarDisplayAcu(SCR_SETTINGS_BK, 4524, 1, false, 
             $0$, null, null, "BAK-TRACE", false, 
             1, 0, false, false, false);
        PROP_NAME$0 = 
             Factory.getMem(32);
        PROP_NAME = (PicX)Factory.getVarAlphanum(PROP_NAME$0, 0, 32, false, 
             null, null, null, "PROP-NAME", false, false);
        // 4098 bytes, the width of DB-FPREF and SCR-FPREF, which are the widest settings, so any
        // single setting value fits without truncation. PROP-NAME above is 32 bytes, the width of
        // DB-NAME.
        PROP_VALUE$0 = 
             Factory.getMem(4098);
        PROP_VALUE = (PicX)Factory.getVarAlphanum(PROP_VALUE$0, 0, 4098, false, 
             null, null, null, "PROP-VALUE", false, false);
        USR_RESPONSE$0 = 
             Factory.getMem(1);
        USR_RESPONSE = (NumericVar)Factory.getVarDisplayAcu(USR_RESPONSE$0, 0, 1, false, 
             null, null, null, "USR-RESPONSE", false, 
             1, 0, false, false, false);
        KEY_STATUS$0 = 
             Factory.getMem(5);
        // Five display digits, 0-99999. The tree view below is given this item as its key status.
        KEY_STATUS = (NumericVar)Factory.getVarDisplayAcu(KEY_STATUS$0, 0, 5, false, 
             null, null, null, "KEY-STATUS", false, 
             5, 0, false, false, false);
        FILE_STATUS$0 = 
             Factory.getMem(2);
        FILE_STATUS = (PicX)Factory.getVarAlphanumPrv(FILE_STATUS$0, 0, 2, false, 
             null, null, null, "FILE-STATUS", false, false);
        H_TOOLS$0 = 
             Factory.getMem(4);
        H_TOOLS = (NumericVar)Factory.getVarObject(H_TOOLS$0, 0, 4, false, 
             null, null, null, "H-TOOLS", false, 
             10, 0, false, false, false);
        // The layout-manager id is looked up by the name "LM-SCALE" at the moment this item is
        // built.
        LM_SCALE1$0 = 
             Factory.getMem(4);
        LM_SCALE1 = (NumericVar)Factory.getVarObject(LM_SCALE1$0, 0, 4, false, 
             null, null, null, "LM-SCALE1", false, 
             10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
        VAR_LAYOUT$0 = 
             Factory.getMem(200);
        VAR_LAYOUT = (PicX)Factory.getVarAlphanumPrv(VAR_LAYOUT$0, 0, 200, false, 
             null, null, null, "VAR-LAYOUT", false, false);
        I$0 = 
             Factory.getMem(5);
        I = (NumericVar)Factory.getVarDisplayAcu(I$0, 0, 5, false, 
             null, null, null, "I", false, 
             5, 0, false, false, false);
        BMP_DB$0 = 
             Factory.getMem(4);
        BMP_DB = (NumericVar)Factory.getVarBinary(BMP_DB$0, 0, 4, false, 
             null, null, null, "BMP-DB", false, 9, 0, true, false, false, false);
        BMP_FORM$0 = 
             Factory.getMem(4);
        BMP_FORM = (NumericVar)Factory.getVarBinary(BMP_FORM$0, 0, 4, false, 
             null, null, null, "BMP-FORM", false, 9, 0, true, false, false, false);
        BMP_NEW$0 = 
             Factory.getMem(4);
        BMP_NEW = (NumericVar)Factory.getVarBinary(BMP_NEW$0, 0, 4, false, 
             null, null, null, "BMP-NEW", false, 9, 0, true, false, false, false);
        BMP_SAVE$0 = 
             Factory.getMem(4);
        BMP_SAVE = (NumericVar)Factory.getVarBinary(BMP_SAVE$0, 0, 4, false, 
             null, null, null, "BMP-SAVE", false, 9, 0, true, false, false, false);
        BMP_ABOUT$0 = 
             Factory.getMem(4);
        BMP_ABOUT = (NumericVar)Factory.getVarBinary(BMP_ABOUT$0, 0, 4, false, 
             null, null, null, "BMP-ABOUT", false, 9, 0, true, false, false, false);
        BMP_DEL$0 = 
             Factory.getMem(4);
        BMP_DEL = (NumericVar)Factory.getVarBinary(BMP_DEL$0, 0, 4, false, 
             null, null, null, "BMP-DEL", false, 9, 0, true, false, false, false);
        BMP_SETTINGS$0 = 
             Factory.getMem(4);
        BMP_SETTINGS = (NumericVar)Factory.getVarBinary(BMP_SETTINGS$0, 0, 4, false, 
             null, null, null, "BMP-SETTINGS", false, 9, 0, true, false, false, false);
        BMP_REN$0 = 
             Factory.getMem(4);
        BMP_REN = (NumericVar)Factory.getVarBinary(BMP_REN$0, 0, 4, false, 
             null, null, null, "BMP-REN", false, 9, 0, true, false, false, false);
        BMP_CON$0 = 
             Factory.getMem(4);
        BMP_CON = (NumericVar)Factory.getVarBinary(BMP_CON$0, 0, 4, false, 
             null, null, null, "BMP-CON", false, 9, 0, true, false, false, false);
        FLG_BEGIN_ENTRY$0 = 
             Factory.getMem(1);
        FLG_BEGIN_ENTRY = (NumericVar)Factory.getVarDisplayAcu(FLG_BEGIN_ENTRY$0, 0, 1, false, 
             $0$, null, null, "FLG-BEGIN-ENTRY", false, 
             1, 0, false, false, false);
        CONTROLS_STATUS$0 = 
             Factory.getMem(1);
        // CONTROLS-STATUS drives setEnabled on the settings group and on every control inside it,
        // so storing one value here enables or disables the whole group at once.
        CONTROLS_STATUS = (NumericVar)Factory.getVarDisplayAcu(CONTROLS_STATUS$0, 0, 1, false, 
             $3$, null, null, "CONTROLS-STATUS", false, 
             1, 0, false, false, false);
        MAIN_MENU$0 = 
             Factory.getMem(4);
        MAIN_MENU = (NumericVar)Factory.getVarBinary(MAIN_MENU$0, 0, 4, false, 
             null, null, null, "MAIN-MENU", false, 9, 0, true, false, false, false);
        TREE_MENU$0 = 
             Factory.getMem(4);
        TREE_MENU = (NumericVar)Factory.getVarBinary(TREE_MENU$0, 0, 4, false, 
             null, null, null, "TREE-MENU", false, 9, 0, true, false, false, false);
        TV_ITM$0 = 
             Factory.getMem(4);
        // TV-ITM and NXT-TV-ITM are 4-byte unsigned binary holding 10 digits.
        TV_ITM = (NumericVar)Factory.getVarCompN(TV_ITM$0, 0, 4, false, 
             null, null, null, "TV-ITM", false, 
             10, 0, false, false, false);
        NXT_TV_ITM$0 = 
             Factory.getMem(4);
        NXT_TV_ITM = (NumericVar)Factory.getVarCompN(NXT_TV_ITM$0, 0, 4, false, 
             null, null, null, "NXT-TV-ITM", false, 
             10, 0, false, false, false);
        TV_ITMS$0 = 
             Factory.getMem(3);
        TV_ITMS = (NumericVar)Factory.getVarDisplayAcu(TV_ITMS$0, 0, 3, false, 
             $0$, null, null, "TV-ITMS", false, 
             3, 0, false, false, false);
        DB_NEW_NAME$0 = 
             Factory.getMem(32);
        // DB-NEW-NAME, DB-NAME-COMPARE and TAB-LABEL are all 32 bytes, the width of DB-NAME, so a
        // name moves between them without being cut or padded differently.
        DB_NEW_NAME = (PicX)Factory.getVarAlphanumPrv(DB_NEW_NAME$0, 0, 32, false, 
             null, null, null, "DB-NEW-NAME", false, false);
        DB_NAME_COMPARE$0 = 
             Factory.getMem(32);
        DB_NAME_COMPARE = (PicX)Factory.getVarAlphanumPrv(DB_NAME_COMPARE$0, 0, 32, false, 
             null, null, null, "DB-NAME-COMPARE", false, false);
        NEW_NAME_STATUS$0 = 
             Factory.getMem(1);
        NEW_NAME_STATUS = (NumericVar)Factory.getVarDisplayAcu(NEW_NAME_STATUS$0, 0, 1, false, 
             $0$, null, null, "NEW-NAME-STATUS", false, 
             1, 0, false, false, false);
        TAB_LABEL$0 = 
             Factory.getMem(32);
        TAB_LABEL = (PicX)Factory.getVarAlphanumPrv(TAB_LABEL$0, 0, 32, false, 
             null, null, null, "TAB-LABEL", false, false);
        TV_ENTRY_REASON$0 = 
             Factory.getMem(1);
        TV_ENTRY_REASON = (PicX)Factory.getVarAlphanum(TV_ENTRY_REASON$0, 0, 1, false, 
             null, null, null, "TV-ENTRY-REASON", false, false);
        FILLER$2051$0 = 
             Factory.getMem(1);
        FILLER$2051 = (NumericVar)Factory.getVarDisplayAcu(FILLER$2051$0, 0, 1, false, 
             null, null, null, null, false, 
             1, 0, false, false, false);
        OPEN_KEY_HANDLE$0 = 
             Factory.getMem(8);
        // 8-byte unsigned binary holding 18 digits. SUBKEY-HANDLE, NAME-SIZE, DATA-TYPE and
        // DATA-SIZE below have the same shape.
        OPEN_KEY_HANDLE = (NumericVar)Factory.getVarCompN(OPEN_KEY_HANDLE$0, 0, 8, false, 
             null, null, null, "OPEN-KEY-HANDLE", false, 
             18, 0, false, false, false);
        SUBKEY_HANDLE$0 = 
             Factory.getMem(8);
        SUBKEY_HANDLE = (NumericVar)Factory.getVarCompN(SUBKEY_HANDLE$0, 0, 8, false, 
             null, null, null, "SUBKEY-HANDLE", false, 
             18, 0, false, false, false);
        STATUS_CODE$0 = 
             Factory.getMem(3);
        STATUS_CODE = (NumericVar)Factory.getVarDisplayAcu(STATUS_CODE$0, 0, 3, false, 
             null, null, null, "STATUS-CODE", false, 
             3, 0, false, false, false);
        SUBKEY_NAME$0 = 
             Factory.getMem(40);
        SUBKEY_NAME = (PicX)Factory.getVarAlphanum(SUBKEY_NAME$0, 0, 40, false, 
             null, null, null, "SUBKEY-NAME", false, false);
        NAME_SIZE$0 = 
             Factory.getMem(8);
        NAME_SIZE = (NumericVar)Factory.getVarCompN(NAME_SIZE$0, 0, 8, false, 
             null, null, null, "NAME-SIZE", false, 
             18, 0, false, false, false);
        DATA_TYPE$0 = 
             Factory.getMem(8);
        DATA_TYPE = (NumericVar)Factory.getVarCompN(DATA_TYPE$0, 0, 8, false, 
             null, null, null, "DATA-TYPE", false, 
             18, 0, false, false, false);
        DATA_SIZE$0 = 
             Factory.getMem(8);
        DATA_SIZE = (NumericVar)Factory.getVarCompN(DATA_SIZE$0, 0, 8, false, 
             null, null, null, "DATA-SIZE", false, 
             18, 0, false, false, false);
        CONT$0 = 
             Factory.getMem(3);
        CONT = (NumericVar)Factory.getVarDisplayAcu(CONT$0, 0, 3, false, 
             null, null, null, "CONT", false, 
             3, 0, false, false, false);
        PARAM_LENGTH$0 = 
             Factory.getMem(3);
        PARAM_LENGTH = (NumericVar)Factory.getVarDisplayAcu(PARAM_LENGTH$0, 0, 3, false, 
             null, null, null, "PARAM-LENGTH", false, 
             3, 0, false, false, false);
        // The program name is set before the first screen control is declared.
        ScrFactory.getGUIEnviroment().setProgName("VUDBCCFG");
        S_TOOLS$0 = 
             Factory.getMem(0);
        // Toolbar group. T-NEW is the only button placed at an absolute column; the later buttons
        // use addColumn, so each is placed relative to the one before it, and reordering these
        // declarations moves them on screen.
        S_TOOLS = ScrFactory.getControl("S_TOOLS", 
             null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        T_NEW = ScrFactory.getGUIPushButton("T_NEW", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).setAtColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($252$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_NEW).setProp("EXCEPTION-VALUE", $244$).endDeclaration();
        T_REN = ScrFactory.getGUIPushButton("T_REN", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($253$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_REN).setProp("EXCEPTION-VALUE", $12$).endDeclaration();
        // T-SAVE and PB-SAVE share the BMP-SAVE bitmap and the same exception value, so pressing
        // either one raises the same event. Keep the two in step.
        T_SAVE = ScrFactory.getGUIPushButton("T_SAVE", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($254$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_SAVE).setProp("EXCEPTION-VALUE", $245$).endDeclaration();
        T_DEL = ScrFactory.getGUIPushButton("T_DEL", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($255$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_DEL).setProp("EXCEPTION-VALUE", $248$).endDeclaration();
        BAR = ScrFactory.getGUIBar("BAR", 
             S_TOOLS).setLinesInCell(true).setLines($12$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($3$.theValue.floatValue()).setColor($22$.theValue.intValue()).setPrompt(true).setProp("SHADING", $131$).setProp("SHADING", $3$).endDeclaration();
        PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", 
             S_TOOLS).setStyle("BITMAP").setStyle("SELF-ACT").setSize($22$.theValue.floatValue(), 
                 $22$.theValue.floatValue()).addColumn($12$.theValue.floatValue()).setAtLine($251$.num().floatValue()).setTitle($256$).setPrompt(true).setProp("BITMAP-HANDLE", (CobValue) BMP_ABOUT).setProp("EXCEPTION-VALUE", $246$).endDeclaration();
        MAIN_SCREEN$0 = 
             Factory.getMem(0);
        MAIN_SCREEN = ScrFactory.getControl("MAIN_SCREEN", 
             null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
        // The tree view reports through the KEY-STATUS, SCREEN-CONTROL and EVENT-STATUS items
        // declared above. Its events are passed to an event procedure of this object along with
        // EVENT-STATUS. TREE-MENU is its pop-up menu.
        TV = ScrFactory.getGUITreeView(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, "TV", 
             MAIN_SCREEN).setStyle("LINES-AT-ROOT").setMenu(TREE_MENU).setLinesInCell(true).setSizesInCell(true).setSize($257$.num().floatValue(), $95$.theValue.floatValue()).setAtColumn($12$.theValue.floatValue()).setAtLine($12$.theValue.floatValue()).setPrompt(true).setEventProc(this, 3, 3, EVENT_STATUS).endDeclaration();
        TB_MAIN = ScrFactory.getGUITab("TB_MAIN", 
             MAIN_SCREEN).setLinesInCell(true).setSizesInCell(true).setSize($258$.num().floatValue(), $259$.theValue.floatValue()).setAtColumn($98$.theValue.floatValue()).setAtLine($12$.theValue.floatValue()).setPrompt(true).endDeclaration();
        SETTINGS_GROUP$0 = 
             Factory.getMem(0);
        // Every control from here to PB-SAVE belongs to SETTINGS-GROUP and is enabled through
        // CONTROLS-STATUS. The input controls are bound to SCR- fields with setUsing and
        // "NO_TABLE".
        SETTINGS_GROUP = ScrFactory.getControl("SETTINGS_GROUP", 
             MAIN_SCREEN, null).setStyle("TEMPORARY").setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        FRAME = ScrFactory.getGUIFrame("FRAME", 
             SETTINGS_GROUP).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize($261$.num().floatValue(), $262$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setAtLine($260$.num().floatValue()).setTitle($263$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        LB_HOST = ScrFactory.getGUILabel("LB_HOST", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($18$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($16$.theValue.floatValue()).setTitle($264$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        EF_HOST = ScrFactory.getGUIEntryField("EF_HOST", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($96$.theValue.floatValue()).setAtColumn($109$.theValue.floatValue()).setAtLine($16$.theValue.floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_HOST, 
                 "NO_TABLE").setProp("MAX-TEXT", $71$).endDeclaration();
        LB_PORT = ScrFactory.getGUILabel("LB_PORT", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($16$.theValue.floatValue()).setAtColumn($265$.theValue.floatValue()).setAtLine($16$.theValue.floatValue()).setTitle($266$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        // A numeric, right-aligned spin field over the 5-byte SCR-PORT.
        EF_PORT = ScrFactory.getGUIEntryField("EF_PORT", 
             SETTINGS_GROUP).setStyle("NUMERIC").setStyle("RIGHT").setStyle("AUTO-SPIN").setSizesInCell(true).setSizes($19$.theValue.floatValue()).setAtColumn($267$.theValue.floatValue()).setAtLine($16$.theValue.floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_PORT, 
                 "NO_TABLE").setProp("MAX-TEXT", $15$).endDeclaration();
        LB_PREF = ScrFactory.getGUILabel("LB_PREF", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($18$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($18$.theValue.floatValue()).setTitle($268$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        // A multi-line entry over the 4098-byte SCR-FPREF. It carries id 101, and EF-EFD below
        // carries id 100.
        EF_PREF = ScrFactory.getGUIEntryField("EF_PREF", 
             SETTINGS_GROUP).setStyle("MULTILINE").setLinesInCell(true).setSizesInCell(true).setSize($14$.theValue.floatValue(), $269$.num().floatValue()).setAtColumn($109$.theValue.floatValue()).setAtLine($18$.theValue.floatValue()).setId(101.0F).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_FPREF, 
                 "NO_TABLE").setProp("MAX-TEXT", $270$).endDeclaration();
        LB_SUFF = ScrFactory.getGUILabel("LB_SUFF", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($18$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($271$.num().floatValue()).setTitle($272$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        EF_SUFF = ScrFactory.getGUIEntryField("EF_SUFF", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($20$.theValue.floatValue()).setAtColumn($109$.theValue.floatValue()).setAtLine($271$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_FSUF, 
                 "NO_TABLE").setProp("MAX-TEXT", $15$).endDeclaration();
        FRAME$1 = ScrFactory.getGUIFrame("FRAME$1", 
             SETTINGS_GROUP).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize($14$.theValue.floatValue(), $262$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setAtLine($273$.num().floatValue()).setTitle($274$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        LB_EFD = ScrFactory.getGUILabel("LB_EFD", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($18$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($93$.theValue.floatValue()).setTitle($275$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        // Leaving this field runs an after procedure of this object before the value in SCR-XFDDIR
        // is taken as final.
        EF_EFD = ScrFactory.getGUIEntryField("EF_EFD", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($69$.theValue.floatValue()).setAtColumn($109$.theValue.floatValue()).setAtLine($93$.theValue.floatValue()).setId(100.0F).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setAfterProc(this, 23, 
                     23).setUsing((CobValue) SCR_XFDDIR, "NO_TABLE").setProp("MAX-TEXT", $75$).endDeclaration();
        PB_EFFD = ScrFactory.getGUIPushButton("PB_EFFD", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($13$.theValue.floatValue()).setAtColumn($238$.theValue.floatValue()).setAtLine($93$.theValue.floatValue()).setTitle($276$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setProp("EXCEPTION-VALUE", $247$).endDeclaration();
        FRAME$2 = ScrFactory.getGUIFrame("FRAME$2", 
             SETTINGS_GROUP).setStyle("ENGRAVED").setLinesInCell(true).setSizesInCell(true).setSize($261$.num().floatValue(), $262$.theValue.floatValue()).setAtColumn($100$.theValue.floatValue()).setAtLine($97$.theValue.floatValue()).setTitle($277$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        CK_ASNN = ScrFactory.getGUICheckBox("CK_ASNN", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($102$.theValue.floatValue()).setAtColumn($102$.theValue.floatValue()).setAtLine($278$.num().floatValue()).setTitle($279$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_STRNUL, 
                 "NO_TABLE").endDeclaration();
        CK_SIGN = ScrFactory.getGUICheckBox("CK_SIGN", 
             SETTINGS_GROUP).setAtColumn($102$.theValue.floatValue()).setAtLine($280$.num().floatValue()).setTitle($281$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_SIGN, 
                 "NO_TABLE").endDeclaration();
        CK_RO = ScrFactory.getGUICheckBox("CK_RO", 
             SETTINGS_GROUP).setAtColumn($102$.theValue.floatValue()).setAtLine($282$.num().floatValue()).setTitle($283$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_READO, 
                 "NO_TABLE").endDeclaration();
        CK_TRC = ScrFactory.getGUICheckBox("CK_TRC", 
             SETTINGS_GROUP).setAtColumn($102$.theValue.floatValue()).setAtLine($284$.num().floatValue()).setTitle($285$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_TRACE, 
                 "NO_TABLE").endDeclaration();
        LB_CASE = ScrFactory.getGUILabel("LB_CASE", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($20$.theValue.floatValue()).setAtColumn($287$.theValue.floatValue()).setAtLine($286$.num().floatValue()).setTitle($288$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        // A drop-list combo bound to the single byte SCR-FCASE. CB-CHRS and CB-FLAG below bind the
        // 4-byte SCR-CHRSET and SCR-FLAGS in the same way.
        CB_CASE = ScrFactory.getGUIComboBox("CB_CASE", 
             SETTINGS_GROUP).setStyle("DROP-LIST").setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtColumn($289$.theValue.floatValue()).setAtLine($286$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_FCASE, 
                 "NO_TABLE").endDeclaration();
        LB_CHRS = ScrFactory.getGUILabel("LB_CHRS", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($20$.theValue.floatValue()).setAtColumn($290$.theValue.floatValue()).setAtLine($286$.num().floatValue()).setTitle($291$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        CB_CHRS = ScrFactory.getGUIComboBox("CB_CHRS", 
             SETTINGS_GROUP).setStyle("DROP-LIST").setSizesInCell(true).setSizes($33$.theValue.floatValue()).setAtColumn($292$.theValue.floatValue()).setAtLine($286$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_CHRSET, 
                 "NO_TABLE").endDeclaration();
        LB_FLAG = ScrFactory.getGUILabel("LB_FLAG", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($20$.theValue.floatValue()).setAtColumn($287$.theValue.floatValue()).setAtLine($293$.num().floatValue()).setTitle($294$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        CB_FLAG = ScrFactory.getGUIComboBox("CB_FLAG", 
             SETTINGS_GROUP).setStyle("DROP-LIST").setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtColumn($289$.theValue.floatValue()).setAtLine($293$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_FLAGS, 
                 "NO_TABLE").endDeclaration();
        LB_MOC = ScrFactory.getGUILabel("LB_MOC", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($68$.theValue.floatValue()).setAtColumn($287$.theValue.floatValue()).setAtLine($295$.num().floatValue()).setTitle($296$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        EF_MOC = ScrFactory.getGUIEntryField("EF_MOC", 
             SETTINGS_GROUP).setStyle("NUMERIC").setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtColumn($289$.theValue.floatValue()).setAtLine($295$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_MOC, 
                 "NO_TABLE").setProp("MAX-TEXT", $20$).endDeclaration();
        LB_JBD = ScrFactory.getGUILabel("LB_JBD", 
             SETTINGS_GROUP).setLinesInCell(true).setSizesInCell(true).setSize($298$.num().floatValue(), $68$.theValue.floatValue()).setAtColumn($287$.theValue.floatValue()).setAtLine($297$.num().floatValue()).setTitle($299$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).endDeclaration();
        EF_JBD = ScrFactory.getGUIEntryField("EF_JBD", 
             SETTINGS_GROUP).setSizesInCell(true).setSizes($36$.theValue.floatValue()).setAtColumn($289$.theValue.floatValue()).setAtLine($297$.num().floatValue()).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setUsing((CobValue) SCR_JBDATE, 
                 "NO_TABLE").setProp("MAX-TEXT", $20$).endDeclaration();
        // Uses the same bitmap handle and exception value as the toolbar's T-SAVE.
        PB_SAVE = ScrFactory.getGUIPushButton("PB_SAVE", 
             SETTINGS_GROUP).setStyle("BITMAP").setLinesInCell(true).setSizesInCell(true).setSize($12$.theValue.floatValue(), $68$.theValue.floatValue()).setAtColumn($98$.theValue.floatValue()).setAtLine($257$.num().floatValue()).setTitle($300$).setPrompt(true).setEnabled((CobValue) CONTROLS_STATUS).setProp("TITLE-POSITION", $12$).setProp("BITMAP-HANDLE", (CobValue) BMP_SAVE).setProp("EXCEPTION-VALUE", $245$).endDeclaration();
        // A line-sequential file with 1024-byte records and INI-LINE as its record item. It is
        // created after INI-LINE, so the record item already exists when the file is built.
        file$INI = Factory.getFileLineSeq8bit("INI", 1024, INI_LINE, 0, false);
        RETURN_CODE$0 = 
             Factory.getMem(8);
        // 8-byte signed binary holding 18 digits.
        RETURN_CODE = (NumericVar)Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, 
             $0$, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS$0 = 
             Factory.getMem(2);
        TRANSACTION_STATUS = (PicX)Factory.getVarAlphanumPrv(TRANSACTION_STATUS$0, 0, 2, false, 
             null, null, null, "TRANSACTION-STATUS", false, false);
    }
}
