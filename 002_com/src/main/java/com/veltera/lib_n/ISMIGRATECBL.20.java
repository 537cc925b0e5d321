package com.veltera.lib_n;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

public class ISMIGRATECBL implements IsInitial, VelteraCall, VelteraClass {

    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_CONTROL_ID;
    private NumericVar ACCEPT_CONTROL;
    private NumericVar CONTROL_ID;

    static final PicX $751$ = Factory.getStrLiteral("DCI_DATABASE");
    static final NumericVar $20$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $23$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $25$ = Factory.getNumLiteral(4L, 1, 0, false);
    static final PicX $851$ = Factory.getStrLiteral("@127.0.0.1");

    static final PicX $847$ = Factory.getStrLiteral("sqlserver.convention");
    static final PicX $289$ = Factory.getStrLiteral("L");

    static final PicX $838$ = Factory.getStrLiteral("DCI_EFDPATH");
    static final PicX $852$ = Factory.getStrLiteral("@localhost");
    static final PicX $843$ = Factory.getStrLiteral("DCI_PASSWD");
    static final PicX $845$ = Factory.getStrLiteral("sqlserver.database");
    static final PicX $849$ = Factory.getStrLiteral("sqlserver.grant");

    static final PicX $290$ = Factory.getStrLiteral("R");
    static final PicX $651$ = Factory.getStrLiteral("easydb.mapping");
    static final PicX $850$ = Factory.getStrLiteral("sqlserver.iss");
    static final PicX $648$ = Factory.getStrLiteral("easydb.prefix");
    static final PicX $848$ = Factory.getStrLiteral("sqlserver.dirlevel");
    static final PicX $837$ = Factory.getStrLiteral("DCI_MAPPING");
    static final PicX $841$ = Factory.getStrLiteral("DCI_COMMIT_COUNT");
    static final PicX $260$ = Factory.getFigurativeSpace();
    static final PicX $846$ = Factory.getStrLiteral("ctreeSQL");
    static final PicX $840$ = Factory.getStrLiteral("DCI_USEDIR_LEVEL");
    static final PicX $654$ = Factory.getStrLiteral("=");
    static final PicX $639$ = Factory.getStrLiteral("easydb.dirlevel");
    static final PicX $754$ = Factory.getStrLiteral("DCI_LOGIN");
    static final PicX $844$ = Factory.getStrLiteral("sqlserver.isspath");
    static final PicX $661$ = Factory.getStrLiteral("A");
    static final PicX $238$ = Factory.getStrLiteral(" ");
    private NumericVar ISS_VISIBLE;
    private NumericVar EDBI_DIRLEVEL;
    private PicX EDBI_PREFIX;
    private PicX EDBI_MAPPING;
    private PicX ISS_DIR;
    private PicX EFD_DIR;
    private PicX ISS_DATABASE;
    private PicX ISS_MAPPING;
    private PicX ISSMAPPING;
    private PicX MAPPING_PATTERN;
    private PicX MAPPING_VALUE;
    private PicX SIGN_CONVENTION;
    private NumericVar ISS_DIRLEVEL;
    private NumericVar ISS_GRANT;
    private PicX DCI_DATABASE;
    private PicX DCI_USER;
    private PicX DCI_PWD;
    private NumericVar DCI_DIRLEVEL;
    private NumericVar DCI_CC;
    private PicX DCI_MAPPING;
    private NumericVar GD_LAST_ROW;
    private NumericVar CURR_ROW;
    private NumericVar I;
    private NumericVar INPUT_ENC_ENABLED;
    private NumericVar OUTPUT_ENC_ENABLED;
    private NumericVar LEN;
    private PicX CTREE_SERVER;
    private NumericVar CTREE_DATCMP;
    private PicX CTREE_HOST;
    private String[] SMAPPINGS;
    private PicX THE_MAPPING;
    private PicX ISS_DIR_DATA;
    private PicX ISS_DATABASE_DATA;
    private PicX ISS_SIGN_CONV_DATA;
    private PicX ISS_DIRLEVEL_DATA;
    private PicX ISS_GRANT_DATA;
    private PicX ISS_MAPPING_DATA;
    private PicX DCI_DB_DATA;
    private PicX DCI_EFD_DATA;
    private PicX DCI_USER_DATA;
    private PicX DCI_PWD_DATA;
    private PicX DCI_MAPPING_DATA;
    private PicX DCI_DIRLEVEL_DATA;
    private PicX DCI_COMMITCOUNT_DATA;
    private PicX EDBI_DIRLEVEL_DATA;
    private PicX EDBI_PREFIX_DATA;
    private PicX EDBI_MAPPING_DATA;
    private BaseGUIControl INPUTENCRYPTION;
    private BaseGUIControl CK_COMPR;
    private BaseGUIControl GROUP_COMPRESSION;
    private BaseGUIControl PBCTREEOUT;
    private BaseGUIControl GDISSMAPPING;
    
    /**
     * Paragraph: SET_DCI_CFG
     */
    private final int SET_DCI_CFG() throws GotoException {
        try {
            // Each DCI_SETENV call overwrites RETURN_CODE, so after this paragraph it holds only
            // the status of the last call (DCI_COMMIT_COUNT).
            RETURN_CODE
                    .set(Factory.call("DCI_SETENV", null, new Object[] {
                            $751$.byVal(), DCI_DATABASE.byRef() }));
        } catch (CallOverflowException e) {
            // The checked call overflow is rethrown wrapped, because the paragraph declares only
            // GotoException.
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE
                    .set(Factory.call("DCI_SETENV", null, new Object[] {
                            $754$.byVal(), DCI_USER.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] {
                    $843$.byVal(), DCI_PWD.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] {
                    $838$.byVal(), EFD_DIR.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] {
                    $837$.byVal(), DCI_MAPPING.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE
                    .set(Factory.call("DCI_SETENV", null, new Object[] {
                            $840$.byVal(), DCI_DIRLEVEL.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] {
                    $841$.byVal(), DCI_CC.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        return 0;
    }

    /**
     * Paragraph: SAVE_DCI_CFG
     */
    private final int SAVE_DCI_CFG() throws GotoException {
        // This copies the working DCI fields into their *_DATA counterparts. SET_DCI_CFG reads the
        // working fields, not these.
        DCI_DATABASE.moveTo(DCI_DB_DATA);
        DCI_USER.moveTo(DCI_USER_DATA);
        DCI_PWD.moveTo(DCI_PWD_DATA);
        EFD_DIR.moveTo(DCI_EFD_DATA);
        // Unlike the other fields, the mapping is copied only up to the space delimiter rather
        // than moved whole.
        DCI_MAPPING_DATA.string(new CobolVar[] { DCI_MAPPING },
                new CobolVar[] { $260$ }, new boolean[] { true }, null,
                false);
        DCI_DIRLEVEL.moveTo(DCI_DIRLEVEL_DATA);
        DCI_CC.moveTo(DCI_COMMITCOUNT_DATA);
        return 0;
    }

    /**
     * Paragraph: GET_ISS_CFG
     */
    private final int GET_ISS_CFG() throws GotoException {
        // This read passes false and has no handler, unlike the reads below. Each of those falls
        // back to a default when the variable is not set.
        ISS_DIR.set(Factory.acceptFromEnv($844$.toString(), false));
        try {
            ISS_DATABASE.set(Factory.acceptFromEnv($845$.toString(),
                    true));
        } catch (AcceptException e) {
            // EXCEPTION_OBJECT keeps only the most recent failed read in this paragraph.
            EXCEPTION_OBJECT = e;
            // The default is copied into at most the first 32 bytes of ISS_DATABASE.
            Factory.cp($846$.getMemory(), ISS_DATABASE.getMemory(), 0,
                    32);
        }
        try {
            SIGN_CONVENTION.set(Factory.acceptFromEnv($847$
                    .toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            Factory.cp($661$.getMemory(), SIGN_CONVENTION.getMemory(), 0);
        }
        try {
            ISS_DIRLEVEL.set(Factory.acceptFromEnv($848$.toString(),
                    true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            // A missing dirlevel or grant defaults to zero.
            ISS_DIRLEVEL.setZero();
        }
        try {
            ISS_GRANT.set(Factory
                    .acceptFromEnv($849$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            ISS_GRANT.setZero();
        }
        return 0;
    }

    /**
     * Paragraph: SET_EDBI_CFG
     */
    private final int SET_EDBI_CFG() throws GotoException {
        Factory.setEnv(new String[] { $639$.toString() },
                new String[] { EDBI_DIRLEVEL.toString() });
        Factory
                .setEnv(new String[] { $651$.toString() },
                        new String[] { EDBI_MAPPING.toString() });
        Factory.setEnv(new String[] { $648$.toString() },
                new String[] { EDBI_PREFIX.toString() });
        return 0;
    }

    /**
     * Paragraph: SAVE_EDBI_CFG
     */
    private final int SAVE_EDBI_CFG() throws GotoException {
        // This mirrors SET_EDBI_CFG: the same three fields, copied into their *_DATA counterparts.
        EDBI_DIRLEVEL.moveTo(EDBI_DIRLEVEL_DATA);
        EDBI_MAPPING.moveTo(EDBI_MAPPING_DATA);
        EDBI_PREFIX.moveTo(EDBI_PREFIX_DATA);
        return 0;
    }

    /**
     * Paragraph: SET_ISS_CFG
     */
    private final int SET_ISS_CFG() throws GotoException {
        // The values are written as the text form of each field, including any padding or leading
        // zeros that toString produces.
        Factory.setEnv(new String[] { $850$.toString() },
                new String[] { ISS_VISIBLE.toString() });
        Factory
                .setEnv(new String[] { $844$.toString() },
                        new String[] { ISS_DIR.toString() });
        Factory.setEnv(new String[] { $845$.toString() },
                new String[] { ISS_DATABASE.toString() });
        Factory.setEnv(new String[] { $847$.toString() },
                new String[] { SIGN_CONVENTION.toString() });
        Factory.setEnv(new String[] { $848$.toString() },
                new String[] { ISS_DIRLEVEL.toString() });
        Factory.setEnv(new String[] { $849$.toString() },
                new String[] { ISS_GRANT.toString() });
        // The stored mapping is a run of "pattern=value" pairs, each followed by one space, as
        // built by SAVE_ISS_CFG. A different separator there breaks this split.
        SMAPPINGS = new String(ISS_MAPPING.toString().trim()).split(" ");
        LEN.set(SMAPPINGS.length);
        $20$.moveTo(I);
        // LEN is at least 1, because splitting an empty trimmed string gives one empty element, so
        // the loop always runs. Example: "a=1  b=2" splits into ["a=1", "", "b=2"], LEN is 3 and
        // the empty middle element is skipped below.
        while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue) {
            THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
            // Consecutive spaces produce empty tokens. They compare equal to SPACE and must not
            // reach the UNSTRING, or a blank pattern and value would be set.
            if (THE_MAPPING.compareTo($260$) != 0) {
                // Only the first "=" separates the two parts. Text after a second "=" is not
                // placed in MAPPING_VALUE.
                THE_MAPPING
                        .unstring(new CobolVar[] { $654$ },
                                new boolean[] { false }, new CobolVar[] {
                                        MAPPING_PATTERN, MAPPING_VALUE },
                                new CobolVar[] { null, null },
                                new NumericVar[] { null, null }, null, null,
                                false);
                Factory.setEnv(new String[] { ISSMAPPING.toString() },
                        new String[] { MAPPING_VALUE.toString() });
            }
            I.addToMe(1L);
        }
        return 0;
    }

    /**
     * Paragraph: SAVE_ISS_CFG
     */
    private final int SAVE_ISS_CFG() throws GotoException {
        ISS_DIR.moveTo(ISS_DIR_DATA);
        ISS_DATABASE.moveTo(ISS_DATABASE_DATA);
        SIGN_CONVENTION.moveTo(ISS_SIGN_CONV_DATA);
        ISS_DIRLEVEL.moveTo(ISS_DIRLEVEL_DATA);
        ISS_GRANT.moveTo(ISS_GRANT_DATA);
        // The STRING below appends to ISS_MAPPING_DATA through itself as its first source, so it
        // must be cleared before the first row.
        ISS_MAPPING_DATA.defaultInitialize();
        ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING)
                .getProp("LAST-ROW", GD_LAST_ROW).endInquire();
        // Grid rows start at 2, so row 1 is never read. If LAST-ROW is below 2, the loop does not
        // run and ISS_MAPPING_DATA stays initialized.
        $23$.moveTo(CURR_ROW);
        while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(
                    GDISSMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),
                            1 })).getProp("CELL-DATA", MAPPING_PATTERN)
                    .endInquire();
            ScrFactory.getGUIEnviroment().inquireControl(
                    GDISSMAPPING.at(new int[] { CURR_ROW.theValue.intValue(),
                            2 })).getProp("CELL-DATA", MAPPING_VALUE)
                    .endInquire();
            // Trailing blanks of each cell are trimmed, and one space is written after every pair.
            // This is the format SET_ISS_CFG splits on.
            ISS_MAPPING_DATA.string(new CobolVar[] { ISS_MAPPING_DATA,
                    Functions.trimr(MAPPING_PATTERN), $654$,
                    Functions.trimr(MAPPING_VALUE), $238$ }, new CobolVar[] {
                    null, null, null, null, null }, new boolean[] { false,
                    false, false, false, false }, null, false);
            CURR_ROW.addToMe(1L);
        }
        return 0;
    }

    /**
     * Paragraph: ENABLE_CTREE_BROWSE
     */
    private final int ENABLE_CTREE_BROWSE() throws GotoException {
        // INSPECT TALLYING adds to I, so it must start at zero or earlier counts would enable the
        // button.
        I.defaultInitialize();
        CTREE_SERVER.inspect(new NumericVar[] { I }, new int[] { 1 },
                new CobolVar[] { $851$ }, new CobolVar[] { null },
                new CobolVar[] { null }, new boolean[] { false });
        // the host literal is lower case, so compare against the lower-cased server name
        Functions.lowerCase(CTREE_SERVER).inspect(new NumericVar[] { I },
                new int[] { 1 }, new CobolVar[] { $852$ },
                new CobolVar[] { null }, new CobolVar[] { null },
                new boolean[] { false });
        // The button is enabled if either loopback form was found. CTREE_HOST becomes "L" in that
        // case, otherwise "R".
        if (I.theValue.lnUnscValue > $20$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT)
                    .modifyEnabled(true).endModify();
            Factory.cp($289$.getMemory(), CTREE_HOST.getMemory(), 0);
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT)
                    .modifyEnabled(false).endModify();
            Factory.cp($290$.getMemory(), CTREE_HOST.getMemory(), 0);
        }
        return 0;
    }

    /**
     * Paragraph: CTREE_CK_EVENTS
     */
    private final int CTREE_CK_EVENTS() throws GotoException {
        // Other event types on the compression checkbox are ignored.
        if (EVENT_TYPE.tolong() == $25$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CK_COMPR).getUsing(
                    CTREE_DATCMP, "NO_TABLE").endInquire();
            // The group is redisplayed after the checkbox value is read, so it reflects the new
            // CTREE_DATCMP.
            ScrFactory.getGUIEnviroment()
                    .display(GROUP_COMPRESSION)
                    .endDisplay();
        }
        return 0;
    }

    /**
     * Paragraph: ISS_GRID_EVENTS
     */
    private final int ISS_GRID_EVENTS() throws GotoException {
        return 0;
    }

    /**
     * Paragraph: DCI_GRID_EVENTS
     */
    private final int DCI_GRID_EVENTS() throws GotoException {
        return 0;
    }

    /**
     * Paragraph: EDBI_GRID_EVENTS
     */
    private final int EDBI_GRID_EVENTS() throws GotoException {
        return 0;
    }

    /**
     * Paragraph: CK_ENC_EVENTS
     */
    private final int CK_ENC_EVENTS() throws GotoException {
        // The two cases differ only in which checkbox and group are used and which control id is
        // set next. Any other control id changes nothing.
        switch (EVENT_CONTROL_ID.toint()) {
        case 103:
            ScrFactory.getGUIEnviroment().inquireControl(CKENCINP).getUsing(
                    INPUT_ENC_ENABLED, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment()
                    .display(INPUTENCRYPTION)
                    .endDisplay();
            // CONTROL_ID and ACCEPT_CONTROL are set only after the redisplay, so the next ACCEPT
            // is directed to the chosen control.
            CONTROL_ID.set(105L);
            ACCEPT_CONTROL.set(4L);
            break;
        case 104:
            ScrFactory.getGUIEnviroment().inquireControl(CKENCOUT).getUsing(
                    OUTPUT_ENC_ENABLED, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment()
                    .display(OUTPUTENCRYPTION)
                    .endDisplay();
            CONTROL_ID.set(106L);
            ACCEPT_CONTROL.set(4L);
            break;
        default:
            break;
        }
        return 0;
    }

    /**
     * Paragraph: CB_PERM_EVENTS
     */
    private final int CB_PERM_EVENTS() throws GotoException {
        if (EVENT_TYPE.tolong() == $77$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CBPERM).getUsing(
                    ISS_GRANT_ALPHA, "NO_TABLE").endInquire();
            // Combo text matching none of the three literals leaves ISS_GRANT at its previous
            // value.
            if (ISS_GRANT_ALPHA.compareTo($662$) == 0) {
                ISS_GRANT.setZero();
            } else if (ISS_GRANT_ALPHA.compareTo($663$) == 0) {
                ISS_GRANT.set(1L);
            } else if (ISS_GRANT_ALPHA.compareTo($664$) == 0) {
                ISS_GRANT.set(2L);
            }
        }
        return 0;
    }

    /**
     * Paragraph: STAY_FOREGROUND
     */
    private final int STAY_FOREGROUND() throws GotoException {
        return 0;
    }
}
