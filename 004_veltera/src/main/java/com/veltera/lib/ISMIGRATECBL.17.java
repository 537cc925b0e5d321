package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Finalizable;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISMIGRATECBL implements VelteraClass, VelteraCall, IsInitial, Finalizable {

    // DEFINE GLOBAL VARIBALES

    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private NumericVar EVENT_TYPE;
    private NumericVar EVENT_CONTROL_ID;
    private NumericVar ACCEPT_CONTROL;
    private NumericVar CONTROL_ID;
    private NumericVar ISS_VISIBLE;
    private NumericVar EDBI_DIRLEVEL;
    private NumericVar EDBI_COMMITCOUNT;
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
    private PicX EDBI_COMMITCOUNT_DATA;
    private PicX EDBI_PREFIX_DATA;
    private PicX EDBI_MAPPING_DATA;

    private BaseGUIControl CK_COMPR;
    private BaseGUIControl GROUP_COMPRESSION;
    private BaseGUIControl PBCTREEOUT;
    private BaseGUIControl GDISSMAPPING;

    
    // DEFINE FIGURATIVES, STRINGS AND NUMERICS

    static final PicX $770$ = Factory.getStrLiteral("DCI_DATABASE");
    static final NumericVar $19$ = Factory.getNumLiteral(0L, 1, 0, false);
    static final NumericVar $22$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final NumericVar $24$ = Factory.getNumLiteral(4L, 1, 0, false);
    static final PicX $902$ = Factory.getStrLiteral("@127.0.0.1");
    static final PicX $867$ = Factory.getStrLiteral("sqlserver.convention");
    static final PicX $315$ = Factory.getStrLiteral("L");
    static final PicX $858$ = Factory.getStrLiteral("DCI_EFDPATH");
    static final PicX $903$ = Factory.getStrLiteral("@localhost");
    static final PicX $863$ = Factory.getStrLiteral("DCI_PASSWD");
    static final PicX $865$ = Factory.getStrLiteral("sqlserver.database");
    static final PicX $869$ = Factory.getStrLiteral("sqlserver.grant");
    static final PicX $316$ = Factory.getStrLiteral("R");
    static final PicX $675$ = Factory.getStrLiteral("easydb.mapping");
    static final PicX $870$ = Factory.getStrLiteral("sqlserver.iss");
    static final PicX $672$ = Factory.getStrLiteral("easydb.prefix");
    static final PicX $868$ = Factory.getStrLiteral("sqlserver.dirlevel");
    static final PicX $857$ = Factory.getStrLiteral("DCI_MAPPING");
    static final PicX $861$ = Factory.getStrLiteral("DCI_COMMIT_COUNT");
    static final PicX $286$ = Factory.getFigurativeSpace();
    static final PicX $866$ = Factory.getStrLiteral("ctreeSQL");
    static final PicX $860$ = Factory.getStrLiteral("DCI_USEDIR_LEVEL");
    static final PicX $678$ = Factory.getStrLiteral("=");
    static final PicX $663$ = Factory.getStrLiteral("easydb.commit_count");
    static final PicX $662$ = Factory.getStrLiteral("easydb.dirlevel");
    static final PicX $773$ = Factory.getStrLiteral("DCI_LOGIN");
    static final PicX $864$ = Factory.getStrLiteral("sqlserver.isspath");
    static final PicX $685$ = Factory.getStrLiteral("A");
    static final PicX $242$ = Factory.getStrLiteral(" ");

    //------------------------------------------------------------------------

    // SET DCI CONFIGURATION

    private final int SET_DCI_CFG() throws GotoException {
        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $770$.byVal(),
                    DCI_DATABASE.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $773$.byVal(),
                    DCI_USER.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $863$.byVal(),
                    DCI_PWD.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $858$.byVal(),
                    EFD_DIR.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $857$.byVal(),
                    DCI_MAPPING.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $860$.byVal(),
                    DCI_DIRLEVEL.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }

        try {
            RETURN_CODE.set(Factory.call("DCI_SETENV", null, new Object[] { $861$.byVal(),
                    DCI_CC.byRef() }));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        return 0;
    }

    //------------------------------------------------------------------------

    // SAVE DCI CONFIGURATION

    private final int SAVE_DCI_CFG() throws GotoException {
        DCI_DATABASE.moveTo(DCI_DB_DATA);
        DCI_USER.moveTo(DCI_USER_DATA);
        DCI_PWD.moveTo(DCI_PWD_DATA);
        EFD_DIR.moveTo(DCI_EFD_DATA);
        DCI_MAPPING_DATA.stringByte(new CobolVar[] { DCI_MAPPING }, new CobolVar[] { $286$ }, new boolean[] { true }, null, false );
        DCI_DIRLEVEL.moveTo(DCI_DIRLEVEL_DATA);
        DCI_CC.moveTo(DCI_COMMITCOUNT_DATA);
        return 0;
    }

    //------------------------------------------------------------------------

    // GET ISS CONFIGURATION FROM ENVIROMENT

    private final int GET_ISS_CFG() throws GotoException {
        ISS_DIR.set(Factory.acceptFromEnv($864$.toString(),false));

        try {
            ISS_DATABASE.set(Factory.acceptFromEnv($865$.toString(),true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            Factory.cp($866$.getMemory(),ISS_DATABASE.getMemory(),(int)0,(int)32);
        }

        try {
            SIGN_CONVENTION.set(Factory.acceptFromEnv($867$.toString(),true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            Factory.cp($685$.getMemory(),SIGN_CONVENTION.getMemory(),(int)0);
        }

        try {
            ISS_DIRLEVEL.set(Factory.acceptFromEnv($868$.toString(),true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            ISS_DIRLEVEL.setZero();
        }

        try {
            ISS_GRANT.set(Factory.acceptFromEnv($869$.toString(),true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT = e;
            ISS_GRANT.setZero();
        }
        return 0;
    }

    //------------------------------------------------------------------------

    // SET EASYDB (EDBI) CONFIGURATION

    private final int SET_EDBI_CFG() throws GotoException {
        Factory.setEnv(new String[] {$662$.toString()}, new String[] {EDBI_DIRLEVEL.toString()});
        Factory.setEnv(new String[] {$663$.toString()}, new String[] {EDBI_COMMITCOUNT.toString()});
        Factory.setEnv(new String[] {$675$.toString()}, new String[] {EDBI_MAPPING.toString()});
        Factory.setEnv(new String[] {$672$.toString()}, new String[] {EDBI_PREFIX.toString()});
        return 0;
    }

    //------------------------------------------------------------------------

    // SAVE EASYDB (EDBI) CONFIGURATION

    private final int SAVE_EDBI_CFG() throws GotoException {
        EDBI_DIRLEVEL.moveTo(EDBI_DIRLEVEL_DATA);
        EDBI_COMMITCOUNT.moveTo(EDBI_COMMITCOUNT_DATA);
        EDBI_MAPPING.moveTo(EDBI_MAPPING_DATA);
        EDBI_PREFIX.moveTo(EDBI_PREFIX_DATA);
        return 0;
    }

    //------------------------------------------------------------------------

    // SET ISS CONFIGURATION TO ENVIROMENT

    private final int SET_ISS_CFG() throws GotoException {
        Factory.setEnv(new String[] {$870$.toString()}, new String[] {ISS_VISIBLE.toString()});
        Factory.setEnv(new String[] {$864$.toString()}, new String[] {ISS_DIR.toString()});
        Factory.setEnv(new String[] {$865$.toString()}, new String[] {ISS_DATABASE.toString()});
        Factory.setEnv(new String[] {$867$.toString()}, new String[] {SIGN_CONVENTION.toString()});
        Factory.setEnv(new String[] {$868$.toString()}, new String[] {ISS_DIRLEVEL.toString()});
        Factory.setEnv(new String[] {$869$.toString()}, new String[] {ISS_GRANT.toString()});

        SMAPPINGS = new String(ISS_MAPPING.toString().trim()).split(" ");
        LEN.set(SMAPPINGS.length);
        $19$.moveTo(I);
        while(I.theValue.lnUnscValue != LEN.theValue.lnUnscValue) {
            THE_MAPPING.set(SMAPPINGS[(int)I.theValue.lnUnscValue]);
            if(THE_MAPPING.compareTo($286$) != 0) {
                THE_MAPPING.unstringByte(new CobolVar[]{$678$},new boolean[]{false},new CobolVar[]{MAPPING_PATTERN,MAPPING_VALUE},new CobolVar[]{null,null},new NumericVar[]{null,null},null,null,false);
                Factory.setEnv(new String[] { ISSMAPPING.toString() }, new String[] { MAPPING_VALUE.toString() });
            }
            I.addToMe(1L);
        }
        return 0;
    }

    //------------------------------------------------------------------------

    // SAVE ISS CONFIGURATION

    private final int SAVE_ISS_CFG() throws GotoException {
        ISS_DIR.moveTo(ISS_DIR_DATA);
        ISS_DATABASE.moveTo(ISS_DATABASE_DATA);
        SIGN_CONVENTION.moveTo(ISS_SIGN_CONV_DATA);
        ISS_DIRLEVEL.moveTo(ISS_DIRLEVEL_DATA);
        ISS_GRANT.moveTo(ISS_GRANT_DATA);
        ISS_MAPPING_DATA.defaultInitialize();

        ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING).getProp("LAST-ROW",GD_LAST_ROW).endInquire();
        $22$.moveTo(CURR_ROW);

        while(CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { (int)CURR_ROW.theValue.lnUnscValue, 1 })).getProp("CELL-DATA",MAPPING_PATTERN).endInquire();
            ScrFactory.getGUIEnviroment().inquireControl(GDISSMAPPING.at(new int[] { (int)CURR_ROW.theValue.lnUnscValue, 2 })).getProp("CELL-DATA",MAPPING_VALUE).endInquire();
            ISS_MAPPING_DATA.stringByte(new CobolVar[]{ISS_MAPPING_DATA,Functions.trimr(MAPPING_PATTERN),$678$,Functions.trimr(MAPPING_VALUE),$242$},new CobolVar[]{null,null,null,null,null},new boolean[]{false,false,false,false,false},null,false);
            CURR_ROW.addToMe(1L);
        }
        return 0;
    }

    //------------------------------------------------------------------------

    // ENABLE THE CTREE BROWSE

    private final int ENABLE_CTREE_BROWSE() throws GotoException {
        I.defaultInitialize();
        CTREE_SERVER.inspectByteOpt(I,1,$902$);
        Functions.upperCase(CTREE_SERVER).inspectByteOpt(I,1,$903$);

        if (I.theValue.lnUnscValue > $19$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(true).endModify();
            Factory.cp($315$.getMemory(),CTREE_HOST.getMemory(),(int)0);
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(PBCTREEOUT).modifyEnabled(false).endModify();
            Factory.cp($316$.getMemory(),CTREE_HOST.getMemory(),(int)0);
        }
        return 0;
    }

    //------------------------------------------------------------------------

    // CTREE CHECKBOX EVENTS

    private final int CTREE_CK_EVENTS() throws GotoException {
        if (EVENT_TYPE.tolong() == $24$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CK_COMPR).getUsing(CTREE_DATCMP, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
        }
        return 0;
    }

    //------------------------------------------------------------------------

    // ISS GRID EVENTS
    
    private final int ISS_GRID_EVENTS() throws GotoException {
        return 0;
    }

    //------------------------------------------------------------------------

    // DCI GRID EVENTS

    private final int DCI_GRID_EVENTS() throws GotoException {
        return 0;
    }
    //------------------------------------------------------------------------

    // EDBI GRID EVENTS

    private final int EDBI_GRID_EVENTS() throws GotoException {
        return 0;
    }

    private final int CK_ENC_EVENTS() throws GotoException {
        switch(EVENT_CONTROL_ID.toint()) {
        case 103:
            ScrFactory.getGUIEnviroment().inquireControl(CKENCINP).getUsing(INPUT_ENC_ENABLED, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().display(INPUTENCRYPTION).endDisplay();
            CONTROL_ID.set(105L);
            ACCEPT_CONTROL.set(4L);
            break;
        case 104:
            ScrFactory.getGUIEnviroment().inquireControl(CKENCOUT).getUsing(OUTPUT_ENC_ENABLED, "NO_TABLE").endInquire();
            ScrFactory.getGUIEnviroment().display(OUTPUTENCRYPTION).endDisplay();
            CONTROL_ID.set(106L);
            ACCEPT_CONTROL.set(4L);
            break;
        }
        return 0;
    }

    private final int CB_PERM_EVENTS() throws GotoException {
        if (EVENT_TYPE.tolong() == $78$.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().inquireControl(CBPERM).getUsing(ISS_GRANT_ALPHA, "NO_TABLE").endInquire();
            if (ISS_GRANT_ALPHA.compareTo($686$) == 0)
                ISS_GRANT.setZero();
            else if (ISS_GRANT_ALPHA.compareTo($687$) == 0)
                ISS_GRANT.set(1L);
            else if (ISS_GRANT_ALPHA.compareTo($688$) == 0)
                ISS_GRANT.set(2L);
        }
        return 0;
    }

    private final int STAY_FOREGROUND() throws GotoException {
        return 0;
    }

}
