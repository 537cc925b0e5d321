package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraCall, VelteraClass {

    static final com.veltera.types.PicX COPIED_TO_CLIPBOARD_MSG = com.veltera.rts.Factory.getStrLiteral("Command copied to the clipboard");
    static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
    static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
    static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
    static final com.veltera.types.PicX NOT_AVAILABLE_MSG = com.veltera.rts.Factory.getStrLiteral("Feature not Available in Application Server environment");

    private NumericVar EVENT_DATA_1;
    private NumericVar NUM_PAG_TAB;
    private PicX OPENSAVE_DATA;
    private PicX OPNSAV_FILENAME;
    private NumericVar OPNSAV_FLAGS;
    private PicX OPNSAV_DEFAULT_EXT;
    static final com.veltera.types.PicX LAUNCHER_TITLE = com.veltera.rts.Factory.getStrLiteral("velteRa launcher");
    private PicX OPNSAV_TITLE;
    private PicX OPNSAV_FILTERS;
    private NumericVar OPNSAV_DEFAULT_FILTER;
    private PicX OPNSAV_DEFAULT_DIR;
    private PicX OPNSAV_BASENAME;
    private NumericVar OPENSAVE_STATUS;
    private NumericVar SA_UPDATE;
    private NumericVar SA_UC;
    private NumericVar SA_EXECUTION_TYPE;
    private PicX SA_JOE_SCRIPT;
    private NumericVar TH_UC;
    private PicX TH_UC_FILE;

    private NumericVar TH_PGM_EXECUTION_TYPE;
    private NumericVar SA_E_REMOTE;
    private NumericVar SA_E_UC;
    private NumericVar SA_E_EF_UC;
    private NumericVar SA_E_PGM_NAME;
    private NumericVar SA_E_UTILITY_NAME;
    private NumericVar SA_E_DEBUG;
    private NumericVar SA_E_INFO_PGM_NAME;
    private NumericVar SA_E_JOE_SCRIPT;
    private NumericVar TH_E_UTILITY_NAME;
    private NumericVar TH_E_PGM_NAME;
    private NumericVar TH_E_DEBUG;
    private NumericVar TH_E_EF_UC;


    private BaseGUIControl TAB_TYPE;
    private BaseGUIControl SA_CB_DEBUG;
    private BaseGUIControl SA_CB_UC;
    private BaseGUIControl SA_EF_UC;
    private BaseGUIControl SA_PB_UC;
    private BaseGUIControl SA_EF_PGM_NAME;
    private BaseGUIControl SA_CMB_UTILITY_NAME;
    private BaseGUIControl SA_EF_INFO_PGM_NAME;
    private BaseGUIControl SA_EF_JOE_SCRIPT;
    private BaseGUIControl SA_PB_JOE;
    private BaseGUIControl TH_EF_UC;
    private BaseGUIControl TH_PB_UC;

    private BaseGUIControl TH_CB_DEBUG;
    private BaseGUIControl TH_EF_PGM_NAME;
    private BaseGUIControl TH_CMB_UTILITY_NAME;

    private final int SA_RB_TYPE_LINK_TO() throws GotoException {
        {
            switch(SA_EXECUTION_TYPE.toint()) {
            case 1: 
                SA_E_PGM_NAME.set(1L);
                SA_E_UTILITY_NAME.setAllZero();
                SA_E_DEBUG.set(1L);
                SA_E_INFO_PGM_NAME.setAllZero();
                SA_E_JOE_SCRIPT.setAllZero();
                break;
            case 2: 
                SA_E_PGM_NAME.setAllZero();
                SA_E_UTILITY_NAME.set(1L);
                SA_E_DEBUG.setAllZero();
                SA_E_INFO_PGM_NAME.setAllZero();
                SA_E_JOE_SCRIPT.setAllZero();
                break;
            case 3: 
                SA_E_UTILITY_NAME.setAllZero();
                SA_E_DEBUG.setAllZero();
                SA_E_PGM_NAME.setAllZero();
                SA_E_INFO_PGM_NAME.set(1L);
                SA_E_JOE_SCRIPT.setAllZero();
                break;
            case 4:
            case 6:
            case 7: 
                SA_E_PGM_NAME.setAllZero();
                SA_E_UTILITY_NAME.setAllZero();
                SA_E_DEBUG.setAllZero();
                SA_E_INFO_PGM_NAME.setAllZero();
                SA_E_JOE_SCRIPT.setAllZero();
                break;
            case 5: 
                SA_E_UTILITY_NAME.setAllZero();
                SA_E_DEBUG.setAllZero();
                SA_E_PGM_NAME.setAllZero();
                SA_E_INFO_PGM_NAME.setAllZero();
                SA_E_JOE_SCRIPT.set(1L);
                break;
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(SA_CB_DEBUG).modifyEnabled(SA_E_DEBUG).endModify();
        ENABLE_DISABLE_SA_DEBUG_FIELD();
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_PGM_NAME).modifyEnabled(SA_E_PGM_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_CMB_UTILITY_NAME).modifyEnabled(SA_E_UTILITY_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_INFO_PGM_NAME).modifyEnabled(SA_E_INFO_PGM_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_JOE_SCRIPT).modifyEnabled(SA_E_JOE_SCRIPT).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_PB_JOE).modifyEnabled(SA_E_JOE_SCRIPT).endModify();
        UPDATE_COMMAND();
        return(0);
    }


    private final int SA_CMB_UTILITY_NAME_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int TH_EF_USER_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int TH_EF_PASSWORD_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int TH_RB_PRG_TYPE_LINK_TO() throws GotoException {
        {
            switch(TH_PGM_EXECUTION_TYPE.toint()) {
            case 1: 
                TH_E_PGM_NAME.set(1L);
                TH_E_UTILITY_NAME.setAllZero();
                TH_E_DEBUG.set(1L);
                break;
            case 2: 
                TH_E_PGM_NAME.setAllZero();
                TH_E_UTILITY_NAME.set(1L);
                TH_E_DEBUG.setAllZero();
                break;
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(TH_CB_DEBUG).modifyEnabled(TH_E_DEBUG).endModify();
        ENABLE_DISABLE_TH_DEBUG_FIELD();
        ScrFactory.getGUIEnviroment().modifyControl(TH_EF_PGM_NAME).modifyEnabled(TH_E_PGM_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(TH_CMB_UTILITY_NAME).modifyEnabled(TH_E_UTILITY_NAME).endModify();
        UPDATE_COMMAND();
        return(0);
    }


    private final int TH_CMB_UTILITY_NAME_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int SA_PB_UC_LINK_TO() throws GotoException {
        OPNSAV_FILENAME.defaultInitialize();
        OPNSAV_FLAGS.defaultInitialize();
        OPNSAV_DEFAULT_EXT.defaultInitialize();
        OPNSAV_TITLE.defaultInitialize();
        OPNSAV_FILTERS.defaultInitialize();
        OPNSAV_DEFAULT_FILTER.defaultInitialize();
        OPNSAV_DEFAULT_DIR.defaultInitialize();
        OPNSAV_BASENAME.defaultInitialize();
        Factory.cp(LAUNCHER_TITLE.getMemory(),OPNSAV_TITLE.getMemory(),270,80);
        try {
            ((CobolVar)Factory.call("C$OPENSAVEBOX",null,
                new Object[] {TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
            OPNSAV_FILENAME.moveTo(TH_UC_FILE);
            ScrFactory.getGUIEnviroment().modifyControl(TH_EF_UC).
                modifyUsing(TH_UC_FILE,"NO_TABLE").endModify();
            UPDATE_COMMAND();
        }
        return(0);
    }


    private final int SA_CB_PROFILE_LINK_TO() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int SA_CB_COVERAGE_LINK_TO() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int SA_CB_UPDATE_LINK_TO() throws GotoException {
        {
            if (SA_UPDATE.tolong() == ONE.theValue.lnUnscValue) {
                SA_E_UC.set(1L);
                {
                    if (SA_UC.tolong() == ONE.theValue.lnUnscValue) {
                        SA_E_EF_UC.set(1L);
                    } else {
                        SA_E_EF_UC.setZero();
                    }
                }
            } else {
                SA_E_UC.setZero();
                SA_E_EF_UC.setZero();
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(SA_CB_UC).modifyEnabled(SA_E_UC).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_UC).modifyEnabled(SA_E_EF_UC).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_PB_UC).modifyEnabled(SA_E_EF_UC).endModify();
        UPDATE_COMMAND();
        return(0);
    }


    private final int SA_CB_UC_LINK_TO() throws GotoException {
        {
            if (SA_UC.tolong() == ONE.theValue.lnUnscValue) {
                SA_E_EF_UC.set(1L);
            } else {
                SA_E_EF_UC.setZero();
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(SA_EF_UC).modifyEnabled(SA_E_EF_UC).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(SA_PB_UC).modifyEnabled(SA_E_EF_UC).endModify();
        UPDATE_COMMAND();
        return(0);
    }


    private final int SA_EF_INFO_PGM_NAME_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int SA_EF_JOE_PGM_NAME_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int SA_PB_JOE_LINK_TO() throws GotoException {
        OPNSAV_FILENAME.defaultInitialize();
        OPNSAV_FLAGS.defaultInitialize();
        OPNSAV_DEFAULT_EXT.defaultInitialize();
        OPNSAV_TITLE.defaultInitialize();
        OPNSAV_FILTERS.defaultInitialize();
        OPNSAV_DEFAULT_FILTER.defaultInitialize();
        OPNSAV_DEFAULT_DIR.defaultInitialize();
        OPNSAV_BASENAME.defaultInitialize();
        Factory.cp(LAUNCHER_TITLE.getMemory(),OPNSAV_TITLE.getMemory(),270,80);
        try {
            ((CobolVar)Factory.call("C$OPENSAVEBOX",null,
                new Object[] {TWO.byVal(),OPENSAVE_DATA.byRef()})).moveTo(OPENSAVE_STATUS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        if (OPENSAVE_STATUS.theValue.lnUnscValue > ZERO.theValue.lnUnscValue) {
            System.arraycopy(OPNSAV_FILENAME.getMemory(), 0, SA_JOE_SCRIPT.getMemory(), 1797, 256);
            ScrFactory.getGUIEnviroment().modifyControl(SA_EF_JOE_SCRIPT).
                modifyUsing(SA_JOE_SCRIPT,"NO_TABLE").endModify();
            UPDATE_COMMAND();
        }
        return(0);
    }


    private final int SA_EF_JOE_SCRIPT_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int SA_EF_UC_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return(0);
    }


    private final int TAB_TYPE_EVT_CMD_TABCHANGED() throws GotoException {
        EVENT_DATA_1.moveTo(NUM_PAG_TAB);
        if (SA_E_REMOTE.theValue.lnUnscValue == ZERO.theValue.lnUnscValue
                && NUM_PAG_TAB.theValue.lnUnscValue != ONE.theValue.lnUnscValue) {
            ScrFactory.getGUIMessageBox()
                .setText(""+NOT_AVAILABLE_MSG)
                .setAcceptTimeout(null)
                .isCp(false).show(null);
            NUM_PAG_TAB.set(1L);
            ScrFactory.getGUIEnviroment().modifyControl(TAB_TYPE).modifyUsing(NUM_PAG_TAB,"NO_TABLE").endModify();
        }
        TAB_TYPE_AFT_TABCHG_DIS();
        return(0);
    }


    private final int TH_CB_NOUPDATE_LINK_TO() throws GotoException {
        UPDATE_COMMAND();
        return 0;
    }


    private final int TH_CB_UC_LINK_TO() throws GotoException {
        if (TH_UC.tolong() == ONE.theValue.lnUnscValue) {
            TH_E_EF_UC.set(1L);
        } else {
            TH_E_EF_UC.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(TH_EF_UC).modifyEnabled(TH_E_EF_UC).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(TH_PB_UC).modifyEnabled(TH_E_EF_UC).endModify();
        UPDATE_COMMAND();
        return 0;
    }


    private final int TH_EF_UC_AFT_PROC() throws GotoException {
        UPDATE_COMMAND();
        return 0;
    }


    private final int EF_COMMAND_EVT_MSG_BITMAP_CLICKED() throws GotoException {
        MENU_COPY_COMMAND_LINK_TO();
        ScrFactory.getGUIMessageBox()
            .setText(""+COPIED_TO_CLIPBOARD_MSG)
            .setAcceptTimeout(null)
            .isCp(false).show(null);
        return 0;
    }


    private final int REPORT_COMPOSER$$REPORT_COMPOSER() throws GotoException {
        return(0);
    }

}
