package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIJavaBean;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Program class holding working-storage fields and the screen controls the settings are shown in.
 * IsInitial, VelteraCall and VelteraClass are runtime interfaces.
 */
public class ISMIGRATECBL implements IsInitial,VelteraCall,VelteraClass {
    private NumericVar RETURN_CODE;
    private Throwable EXCEPTION_OBJECT;
    private PicX GRID_SEARCH_OPTIONS;
    private NumericVar GRID_SEARCH_DIRECTION;
    private NumericVar GRID_SEARCH_WRAP_FLAG;
    private NumericVar GRID_SEARCH_CASE_FLAG;
    private NumericVar GRID_SEARCH_MATCH_FLAG;
    private NumericVar GRID_SEARCH_LOCATION_FLAG;
    private NumericVar GRID_SEARCH_SKIP_FLAG;
    private NumericVar GRID_SEARCH_CURSOR_FLAG;
    private NumericVar GRID_SEARCH_COLUMN;
    private PicX OPERATING_SYSTEM;
    private RuntimeImpl OBJ_RUNTIMEIMPL;
    private NumericVar ISS_VISIBLE;
    private NumericVar CTREE_AVAILABLE;
    private NumericVar CTREESTD_AVAILABLE;
    private NumericVar DCI_AVAILABLE;
    private PicX IN_FINDEX;
    private PicX OUT_FINDEX;
    private PicX JDBC_DRIVER;
    private NumericVar EDBI_DIRLEVEL;
    private PicX EDBI_PREFIX;
    private PicX EDBI_MAPPING;
    private PicX JDBC_URL;
    private PicX ISS_DIR;
    private PicX EFD_DIR;
    private PicX ISS_DATABASE;
    private PicX MAPPING_PREFIX;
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
    private PicX INPUT_ENC_KEY;
    private PicX OUTPUT_ENC_KEY;
    private PicX MFC_EXE;
    private PicX VFC_EXE;
    private PicX RMC_EXE;
    private PicX FSCSC_EXE;
    private PicX DCIC_EXE;
    private NumericVar GDCKVAL;
    private NumericVar LEN;
    private NumericVar W_TRACE;
    private NumericVar W_DUMP;
    private NumericVar W_SKIP_22;
    private NumericVar W_OPEN_EXTEND;
    private NumericVar W_CHECK_REC;
    private NumericVar W_STRIP_EXT;
    private NumericVar W_INCREASE;
    private NumericVar W_HOOK;
    private NumericVar W_NEW_BYTES;
    private PicX W_LOGFILE;
    private PicX W_HOOKPRG;
    private PicX CTREE_SERVER;
    private PicX CTREE_USER;
    private PicX CTREE_PASSWD;
    private PicX CTREE_DATEXT;
    private PicX CTREE_IDXEXT;
    private NumericVar CTREE_DATCMP;
    private NumericVar CTREE_IDXCMPL;
    private NumericVar CTREE_IDXCMPP;
    private NumericVar CTREE_ENCRYP;
    private PicX CTREE_TRANS;
    private NumericVar CTREE_BULKAD;
    private PicX COMPR_TYPEX;
    private NumericVar COMPR_LEVEL;
    private String[] SMAPPINGS;
    private PicX THE_MAPPING;
    private CobolGUIJavaBean OBJ_PROGRESS_BAR;
    private NumericVar H_ENV;
    private PicX ENV_NAME;
    private PicX ENV_VALUE;
    private BaseGUIControl CBINPUT;
    private BaseGUIControl CKENCINP;
    private BaseGUIControl EFENCINP;
    private BaseGUIControl CBOUTPUT;
    private BaseGUIControl CKENCOUT;
    private BaseGUIControl EFENCOUT;
    private BaseGUIControl EFJDBCDRIVER;
    private BaseGUIControl EFJDBCURL;
    private BaseGUIControl EFEDBIDIRLEVEL;
    private BaseGUIControl CBEDBIPREFIX;
    private BaseGUIControl GDEDBIMAPPING;
    private BaseGUIControl EFEFDDIR;
    private BaseGUIControl EFDCIDATABASE;
    private BaseGUIControl EFDCIUSER;
    private BaseGUIControl EFDCIPWD;
    private BaseGUIControl EFDCIDIRLEVEL;
    private BaseGUIControl EFDCICC;
    private BaseGUIControl GDDCIMAPPING;
    private BaseGUIControl GDLIST;
    private BaseGUIControl EF_CTR_SRV;
    private BaseGUIControl EF_CTR_USR;
    private BaseGUIControl EF_CTR_PWD;
    private BaseGUIControl EF_CTR_DAT;
    private BaseGUIControl EF_CTR_IDX;
    /**
     * Shared literal 1. The availability tests and the trace-level threshold compare against it.
     */
    static final NumericVar $22$= Factory.getNumLiteral(1L,1, 0,false);
    /**
     * Puts GDCKVAL into column 1 of every row from 1 through GD_LAST_ROW inclusive. If GD_LAST_ROW
     * is below 1, no row changes. Always returns 0.
     */
    private final int UPDATE_ALL_GD_CHECKBOXES()throws GotoException {
        // $22$ is the numeric literal 1. It is the first grid row here and the "on" value
        // elsewhere.
        $22$.moveTo(CURR_ROW);
        while (CURR_ROW.theValue.lnUnscValue <= GD_LAST_ROW.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(GDLIST.at(new int[] { CURR_ROW.theValue.intValue() , 1 })).modifyProp("CELL-DATA" , GDCKVAL).endModify()
            ;
            CURR_ROW.addToMe(1L);
        }
        return 0;
    }
    // Loads the settings from the environment and the runtime properties into the screen controls.
    private final int SCREEN_INIT()throws GotoException {
        try {
            // acceptFromEnv with the flag true throws AcceptException when the setting cannot be
            // read. Each tool path then falls back to one of two built-in names, picked by
            // operating system.
            VFC_EXE.set(Factory.acceptFromEnv($598$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            // This test of OPERATING_SYSTEM against the same 14 values is repeated for every tool
            // path below. Adding or removing a value means editing all five copies.
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $599$.moveTo(VFC_EXE);
            } else {
                $600$.moveTo(VFC_EXE);
            }
        }
        try {
            RMC_EXE.set(Factory.acceptFromEnv($601$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $602$.moveTo(RMC_EXE);
            } else {
                $603$.moveTo(RMC_EXE);
            }
        }
        try {
            MFC_EXE.set(Factory.acceptFromEnv($604$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $605$.moveTo(MFC_EXE);
            } else {
                $606$.moveTo(MFC_EXE);
            }
        }
        try {
            FSCSC_EXE.set(Factory.acceptFromEnv($607$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $608$.moveTo(FSCSC_EXE);
            } else {
                $609$.moveTo(FSCSC_EXE);
            }
        }
        try {
            DCIC_EXE.set(Factory.acceptFromEnv($610$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            if (OPERATING_SYSTEM.compareTo($187$) == 0 || OPERATING_SYSTEM.compareTo($184$) == 0 || OPERATING_SYSTEM.compareTo($185$) == 0 || OPERATING_SYSTEM.compareTo($186$) == 0 || OPERATING_SYSTEM.compareTo($188$) == 0 || OPERATING_SYSTEM.compareTo($189$) == 0 || OPERATING_SYSTEM.compareTo($190$) == 0 || OPERATING_SYSTEM.compareTo($192$) == 0 || OPERATING_SYSTEM.compareTo($191$) == 0 || OPERATING_SYSTEM.compareTo($193$) == 0 || OPERATING_SYSTEM.compareTo($194$) == 0 || OPERATING_SYSTEM.compareTo($195$) == 0 || OPERATING_SYSTEM.compareTo($196$) == 0 || OPERATING_SYSTEM.compareTo($197$) == 0) {
                $611$.moveTo(DCIC_EXE);
            } else {
                $532$.moveTo(DCIC_EXE);
            }
        }
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_input_encrypt",false)) {
            INPUT_ENC_ENABLED.set(1L);
            // The check box is ticked only when the property is true. Otherwise its current state
            // is kept, while INPUT_ENC_ENABLED is not reset.
            ScrFactory.getGUIEnviroment().modifyControl(CKENCINP).modifyFrom($22$).endModify();
        }
        try {
            INPUT_ENC_KEY.set(Factory.acceptFromEnv($613$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            // If the specific input key is missing, the key in $614$ is tried, which is shared
            // with the output key. If that is missing too, the field is blanked.
            try {
                INPUT_ENC_KEY.set(Factory.acceptFromEnv($614$.toString(), true));
            } catch (AcceptException e1) {
                EXCEPTION_OBJECT= e1;
                INPUT_ENC_KEY.defaultInitialize();
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(EFENCINP).modifyUsing(INPUT_ENC_KEY , "NO_TABLE").endModify();
        // The items are added before the value is assigned below.
        ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyProp("ITEM-TO-ADD" , $269$).modifyProp("ITEM-TO-ADD" , $270$).modifyProp("ITEM-TO-ADD" , $277$).modifyProp("ITEM-TO-ADD" , $264$).modifyProp("ITEM-TO-ADD" , $265$).modifyProp("ITEM-TO-ADD" , $267$).modifyProp("ITEM-TO-ADD" , $268$).modifyProp("ITEM-TO-ADD" , $274$).modifyProp("ITEM-TO-ADD" , $276$).modifyProp("ITEM-TO-ADD" , $275$).modifyProp("ITEM-TO-ADD" , $271$).modifyProp("ITEM-TO-ADD" , $272$).endModify();
        try {
            IN_FINDEX.set(Factory.acceptFromEnv($615$.toString(), true));
            // Each accepted alias is replaced by the exact text of a combo item, so the combo
            // shows a listed entry. A value that matches no alias is shown as read. Each copy is
            // 128 bytes.
            if (IN_FINDEX.compareTo($616$) == 0) {
                Factory.cp($269$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($617$) == 0 || IN_FINDEX.compareTo($618$) == 0) {
                Factory.cp($270$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($619$) == 0 || IN_FINDEX.compareTo($620$) == 0) {
                Factory.cp($277$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($621$) == 0 || IN_FINDEX.compareTo($622$) == 0) {
                Factory.cp($264$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($531$) == 0 || IN_FINDEX.compareTo($623$) == 0) {
                Factory.cp($265$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($532$) == 0 || IN_FINDEX.compareTo($624$) == 0) {
                Factory.cp($266$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($625$) == 0 || IN_FINDEX.compareTo($626$) == 0) {
                Factory.cp($267$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($627$) == 0 || IN_FINDEX.compareTo($628$) == 0) {
                Factory.cp($268$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($606$) == 0 || IN_FINDEX.compareTo($629$) == 0) {
                Factory.cp($274$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($600$) == 0 || IN_FINDEX.compareTo($630$) == 0) {
                Factory.cp($275$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($603$) == 0 || IN_FINDEX.compareTo($631$) == 0) {
                Factory.cp($276$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($632$) == 0) {
                Factory.cp($271$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            } else if (IN_FINDEX.compareTo($633$) == 0) {
                Factory.cp($272$.getMemory(), IN_FINDEX.getMemory(), 0, 128);
            }
            ScrFactory.getGUIEnviroment().modifyControl(CBINPUT).modifyUsing(IN_FINDEX , "NO_TABLE").endModify();
        } catch (AcceptException e) {}
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_output_encrypt",false)) {
            OUTPUT_ENC_ENABLED.set(1L);
            ScrFactory.getGUIEnviroment().modifyControl(CKENCOUT).modifyFrom($22$).endModify();
        }
        try {
            OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($635$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            try {
                // This is the same shared fallback as for the input key, so one setting can supply
                // both keys.
                OUTPUT_ENC_KEY.set(Factory.acceptFromEnv($614$.toString(), true));
            } catch (AcceptException e1) {
                EXCEPTION_OBJECT= e1;
                OUTPUT_ENC_KEY.defaultInitialize();
            }
        }
        ScrFactory.getGUIEnviroment().modifyControl(EFENCOUT).modifyUsing(OUTPUT_ENC_KEY , "NO_TABLE").endModify();
        // The output list has fewer formats than the input list. Keep it in step with the alias
        // table below.
        ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyProp("ITEM-TO-ADD" , $270$).modifyProp("ITEM-TO-ADD" , $277$).modifyProp("ITEM-TO-ADD" , $264$).modifyProp("ITEM-TO-ADD" , $265$).modifyProp("ITEM-TO-ADD" , $267$).modifyProp("ITEM-TO-ADD" , $268$).modifyProp("ITEM-TO-ADD" , $274$).modifyProp("ITEM-TO-ADD" , $276$).modifyProp("ITEM-TO-ADD" , $275$).endModify();
        try {
            OUT_FINDEX.set(Factory.acceptFromEnv($636$.toString(), true));
            // The output list is a subset of the input list. The input-only names $616$, $632$ and
            // $633$ are not translated here and stay as read.
            if (OUT_FINDEX.compareTo($617$) == 0 || OUT_FINDEX.compareTo($618$) == 0) {
                Factory.cp($270$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($619$) == 0 || OUT_FINDEX.compareTo($620$) == 0) {
                Factory.cp($277$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($621$) == 0 || OUT_FINDEX.compareTo($622$) == 0) {
                Factory.cp($264$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($531$) == 0 || OUT_FINDEX.compareTo($623$) == 0) {
                Factory.cp($265$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($532$) == 0 || OUT_FINDEX.compareTo($624$) == 0) {
                Factory.cp($266$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($625$) == 0 || OUT_FINDEX.compareTo($626$) == 0) {
                Factory.cp($267$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($627$) == 0 || OUT_FINDEX.compareTo($628$) == 0) {
                Factory.cp($268$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($606$) == 0 || OUT_FINDEX.compareTo($629$) == 0) {
                Factory.cp($274$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($600$) == 0 || OUT_FINDEX.compareTo($630$) == 0) {
                Factory.cp($275$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            } else if (OUT_FINDEX.compareTo($603$) == 0 || OUT_FINDEX.compareTo($631$) == 0) {
                Factory.cp($276$.getMemory(), OUT_FINDEX.getMemory(), 0, 128);
            }
            ScrFactory.getGUIEnviroment().modifyControl(CBOUTPUT).modifyUsing(OUT_FINDEX , "NO_TABLE").endModify();
        } catch (AcceptException e) {}
        ScrFactory.getGUIEnviroment().display(GDLIST.at(new int[] { -1 , 1 }) , ScrFactory.getGUICheckBox("CHECK-BOX",(BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("SELF-ACT").setProp("EXCEPTION-VALUE" , $300$)).endDisplay()
        ;
        GRID_SEARCH_DIRECTION.defaultInitialize();
        GRID_SEARCH_WRAP_FLAG.defaultInitialize();
        GRID_SEARCH_CASE_FLAG.defaultInitialize();
        GRID_SEARCH_MATCH_FLAG.defaultInitialize();
        GRID_SEARCH_LOCATION_FLAG.defaultInitialize();
        GRID_SEARCH_SKIP_FLAG.defaultInitialize();
        GRID_SEARCH_CURSOR_FLAG.defaultInitialize();
        GRID_SEARCH_COLUMN.defaultInitialize();
        // The match and case flags override the defaults just set, so the reset must come first.
        // GRID_SEARCH_OPTIONS is sent to the grid only after all of them are set.
        GRID_SEARCH_MATCH_FLAG.set(2L);
        GRID_SEARCH_CASE_FLAG.set(0L);
        $23$.moveTo(GRID_SEARCH_COLUMN);
        ScrFactory.getGUIEnviroment().modifyControl(GDLIST).modifyProp("SEARCH-OPTIONS" , GRID_SEARCH_OPTIONS).endModify();
        // These two reads pass false and have no fallback, unlike the others in this method.
        JDBC_DRIVER.set(Factory.acceptFromEnv($637$.toString(), false));
        ScrFactory.getGUIEnviroment().modifyControl(EFJDBCDRIVER).modifyUsing(JDBC_DRIVER , "NO_TABLE").endModify();
        JDBC_URL.set(Factory.acceptFromEnv($638$.toString(), false));
        ScrFactory.getGUIEnviroment().modifyControl(EFJDBCURL).modifyUsing(JDBC_URL , "NO_TABLE").endModify();
        try {
            // A missing directory level is shown as zero.
            EDBI_DIRLEVEL.set(Factory.acceptFromEnv($639$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            EDBI_DIRLEVEL.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(EFEDBIDIRLEVEL).modifyUsing(EDBI_DIRLEVEL , "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyProp("ITEM-TO-ADD" , $640$).modifyProp("ITEM-TO-ADD" , $641$).modifyProp("ITEM-TO-ADD" , $642$).modifyProp("ITEM-TO-ADD" , $643$).modifyProp("ITEM-TO-ADD" , $644$).modifyProp("ITEM-TO-ADD" , $645$).modifyProp("ITEM-TO-ADD" , $646$).modifyProp("ITEM-TO-ADD" , $647$).endModify();
        try {
            EDBI_PREFIX.set(Factory.acceptFromEnv($648$.toString(), true));
            ScrFactory.getGUIEnviroment().modifyControl(CBEDBIPREFIX).modifyUsing(EDBI_PREFIX , "NO_TABLE").endModify();
        } catch (AcceptException e) {}
        // Row 1 of the mapping grid is a header written with $649$ and $650$. The mapping rows
        // follow it.
        ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { 1 , 1 })).modifyProp("CELL-DATA" , $649$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { 1 , 2 })).modifyProp("CELL-DATA" , $650$).endModify();
        try {
            EDBI_MAPPING.set(Factory.acceptFromEnv($651$.toString(), true));
            // trim removes the outer spaces and split works on single spaces. Two spaces in a row
            // give an empty token, which fills an empty grid row. An empty setting still gives one
            // token, because Java returns a one-element array for an empty string.
            SMAPPINGS= new String(EDBI_MAPPING.toString().trim()).split(" ");
            LEN.set(SMAPPINGS.length);
            $20$.moveTo(I);
            while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue) {
                THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
                // UNSTRING on $654$ splits each token into pattern and value. Neither receiving
                // field is cleared between tokens. A token with no $654$ can therefore leave the
                // previous MAPPING_VALUE in column 2.
                THE_MAPPING.unstring(new CobolVar[] { $654$}, new boolean[] { false } , new CobolVar[] { MAPPING_PATTERN , MAPPING_VALUE}, new CobolVar[] { null , null}, new NumericVar[] { null , null}, null , null , false);
                ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { I.theValue.add($23$.theValue).intValue() , 1 })).modifyProp("CELL-DATA" , MAPPING_PATTERN).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GDEDBIMAPPING.at(new int[] { I.theValue.add($23$.theValue).intValue() , 2 })).modifyProp("CELL-DATA" , MAPPING_VALUE).endModify();
                I.addToMe(1L);
            }
        } catch (AcceptException e) {}
        // The DCI settings are read and shown only when DCI_AVAILABLE is 1.
        if (DCI_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
            GET_DCI_CFG();
            // Only the first 32 bytes are compared with $260$. A field equal to $260$ is not moved
            // to the screen, so the entry field keeps its own contents.
            if (Factory.cmp(DCI_DATABASE.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EFDCIDATABASE).modifyUsing(DCI_DATABASE , "NO_TABLE").endModify();
            }
            if (Factory.cmp(DCI_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EFDCIUSER).modifyUsing(DCI_USER , "NO_TABLE").endModify();
            }
            if (Factory.cmp(DCI_PWD.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EFDCIPWD).modifyUsing(DCI_PWD , "NO_TABLE").endModify();
            }
            // EFD_DIR is compared over 256 bytes, unlike the 32-byte fields above.
            if (Factory.cmp(EFD_DIR.getMemory(), 0, 256, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EFEFDDIR).modifyUsing(EFD_DIR , "NO_TABLE").endModify();
            }
            // The compatibility and directory-level fields are always shown, with no blank check.
            ScrFactory.getGUIEnviroment().modifyControl(EFDCICC).modifyUsing(DCI_CC , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EFDCIDIRLEVEL).modifyUsing(DCI_DIRLEVEL , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { 1 , 1 })).modifyProp("CELL-DATA" , $649$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { 1 , 2 })).modifyProp("CELL-DATA" , $650$).endModify();
            // LEN, I, SMAPPINGS and the mapping fields are shared with the EDBI loop above. The
            // DCI loop reassigns them all before use. DCI_MAPPING is filled by GET_DCI_CFG, so
            // this loop needs no AcceptException handler.
            SMAPPINGS= new String(DCI_MAPPING.toString().trim()).split(" ");
            LEN.set(SMAPPINGS.length);
            $20$.moveTo(I);
            while (I.theValue.lnUnscValue != LEN.theValue.lnUnscValue) {
                THE_MAPPING.set(SMAPPINGS[I.theValue.intValue()]);
                THE_MAPPING.unstring(new CobolVar[] { $654$}, new boolean[] { false } , new CobolVar[] { MAPPING_PATTERN , MAPPING_VALUE}, new CobolVar[] { null , null}, new NumericVar[] { null , null}, null , null , false);
                ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { I.theValue.add($23$.theValue).intValue() , 1 })).modifyProp("CELL-DATA" , MAPPING_PATTERN).endModify();
                ScrFactory.getGUIEnviroment().modifyControl(GDDCIMAPPING.at(new int[] { I.theValue.add($23$.theValue).intValue() , 2 })).modifyProp("CELL-DATA" , MAPPING_VALUE).endModify();
                I.addToMe(1L);
            }
        }
        // The c-tree settings are shown when either c-tree flag equals 1. The ISS settings below
        // need CTREE_AVAILABLE itself.
        if (CTREE_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue || CTREESTD_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
            GET_CTREE_CFG();
            // CTREE_SERVER is compared over 128 bytes. The other c-tree text fields use 32 bytes.
            if (Factory.cmp(CTREE_SERVER.getMemory(), 0, 128, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_SRV).modifyUsing(CTREE_SERVER , "NO_TABLE").endModify();
            }
            if (Factory.cmp(CTREE_USER.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_USR).modifyUsing(CTREE_USER , "NO_TABLE").endModify();
            }
            if (Factory.cmp(CTREE_PASSWD.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_PWD).modifyUsing(CTREE_PASSWD , "NO_TABLE").endModify();
            }
            if (Factory.cmp(CTREE_DATEXT.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_DAT).modifyUsing(CTREE_DATEXT , "NO_TABLE").endModify();
            }
            if (Factory.cmp(CTREE_IDXEXT.getMemory(), 0, 32, $260$.getMemory(), 0, $260$.length()) != 0) {
                ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_IDX).modifyUsing(CTREE_IDXEXT , "NO_TABLE").endModify();
            }
            ScrFactory.getGUIEnviroment().modifyControl(CK_COMPR).modifyUsing(CTREE_DATCMP , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().display(GROUP_COMPRESSION).endDisplay();
            ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyProp("ITEM-TO-ADD" , $655$).modifyProp("ITEM-TO-ADD" , $291$).modifyProp("ITEM-TO-ADD" , $656$).modifyProp("ITEM-TO-ADD" , $657$).modifyProp("ITEM-TO-ADD" , $658$).modifyProp("ITEM-TO-ADD" , $659$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBCOMPR).modifyUsing(COMPR_TYPEX , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EF_CTR_COMPR_LV).modifyUsing(COMPR_LEVEL , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_LD_COMPR).modifyUsing(CTREE_IDXCMPL , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_PD_COMPR).modifyUsing(CTREE_IDXCMPP , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ENCRYPT).modifyUsing(CTREE_ENCRYP , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_BULK).modifyUsing(CTREE_BULKAD , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyProp("ITEM-TO-ADD" , $286$).modifyProp("ITEM-TO-ADD" , $287$).modifyProp("ITEM-TO-ADD" , $288$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBTRANS).modifyUsing(CTREE_TRANS , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CK_CTR_ISS).modifyUsing(ISS_VISIBLE , "NO_TABLE").endModify();
        }
        if (CTREE_AVAILABLE.theValue.lnUnscValue==$22$.theValue.lnUnscValue) {
            // The ISS directory and database fields are shown with no blank check, unlike the DCI
            // and c-tree fields.
            GET_ISS_CFG();
            ScrFactory.getGUIEnviroment().modifyControl(EFISSDIR).modifyUsing(ISS_DIR , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(EFISSDB).modifyUsing(ISS_DATABASE , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { 1 , 1 })).modifyProp("CELL-DATA" , $649$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { 1 , 2 })).modifyProp("CELL-DATA" , $650$).endModify();
            try {
                ((CobolVar)Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $22$.byVal()})).moveTo(H_ENV);
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            I.set(1L);
            // Walks the environment entries and lists those that start with the mapping prefix.
            scanEnvironment:{
                while (true) {
                    if (null != null) {
                        break scanEnvironment;
                    }
                    try {
                        RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $23$.byVal() , H_ENV.byRef() , ENV_NAME.byRef() , ENV_VALUE.byRef()}));
                    } catch (CallOverflowException e) {
                        throw new WrapperException(e);
                    }
                    // The scan ends only when C$LIST-ENVIRONMENT returns a name equal to $260$.
                    // RETURN_CODE is stored but not tested.
                    if (ENV_NAME.compareTo($260$) == 0) {
                        break scanEnvironment;
                    } else if (Functions.length(ENV_NAME).num().compareTo($31$.theValue) > 0 && ENV_NAME.sub( 1, 22).compareTo(MAPPING_PREFIX) == 0) {
                        ENV_NAME.sub(23).moveTo(MAPPING_PATTERN);
                        ENV_VALUE.moveTo(MAPPING_VALUE);
                        I.addToMe(1L);
                        ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { I.theValue.intValue() , 1 })).modifyProp("CELL-DATA" , MAPPING_PATTERN).endModify()
                        ;
                        ScrFactory.getGUIEnviroment().modifyControl(GDISSMAPPING.at(new int[] { I.theValue.intValue() , 2 })).modifyProp("CELL-DATA" , MAPPING_VALUE).endModify()
                        ;
                    }
                }
            }
            try {
                // This closes the handle in H_ENV. It must stay after the loop and run exactly
                // once.
                RETURN_CODE.set(Factory.call("C$LIST-ENVIRONMENT", null, new Object[] { $24$.byVal() , H_ENV.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyProp("ITEM-TO-ADD" , $661$).modifyProp("ITEM-TO-ADD" , $234$).modifyProp("ITEM-TO-ADD" , $280$).modifyProp("ITEM-TO-ADD" , $261$).endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBCONV).modifyUsing(SIGN_CONVENTION , "NO_TABLE").endModify();
            ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyProp("ITEM-TO-ADD" , $662$).modifyProp("ITEM-TO-ADD" , $663$).modifyProp("ITEM-TO-ADD" , $664$).endModify();
            // Only grant levels 0, 1 and 2 select a permission entry. Any other value leaves the
            // combo as it was.
            switch (ISS_GRANT.toint()) {
                case 0 :
                    ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($662$).endModify();
                    break;
                case 1 :
                    ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($663$).endModify();
                    break;
                case 2 :
                    ScrFactory.getGUIEnviroment().modifyControl(CBPERM).modifyFrom($664$).endModify();
                    break;
            }
            ScrFactory.getGUIEnviroment().modifyControl(EFISSDIRLEVEL).modifyUsing(ISS_DIRLEVEL , "NO_TABLE").endModify();
        }
        // These runtime properties default to false, so each check box starts at 0 unless the
        // property is set.
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_verify_records",false)) {
            W_CHECK_REC.set(1L);
        } else {
            W_CHECK_REC.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_VERIFY).modifyUsing(W_CHECK_REC , "NO_TABLE").endModify();
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_ignore_write_errors",false)) {
            W_SKIP_22.set(1L);
        } else {
            W_SKIP_22.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_SKIP_22).modifyUsing(W_SKIP_22 , "NO_TABLE").endModify();
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_open_extend",false)) {
            W_OPEN_EXTEND.set(1L);
        } else {
            W_OPEN_EXTEND.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_OPEN_EXTEND).modifyUsing(W_OPEN_EXTEND , "NO_TABLE").endModify();
        if (OBJ_RUNTIMEIMPL.getProperty("veltera.ismigrate_strip_extension",false)) {
            W_STRIP_EXT.set(1L);
        } else {
            W_STRIP_EXT.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_STRIP_EXT).modifyUsing(W_STRIP_EXT , "NO_TABLE").endModify();
        try {
            // Reading the byte count also ticks the increase box. If the setting is missing, both
            // the count and the box become zero.
            W_NEW_BYTES.set(Factory.acceptFromEnv($669$.toString(), true));
            W_INCREASE.set(1L);
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            W_NEW_BYTES.setZero();
            W_INCREASE.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_BYTES).modifyUsing(W_INCREASE , "NO_TABLE").endModify();
        // The byte-count field is editable only while the increase box value is non-zero.
        ScrFactory.getGUIEnviroment().modifyControl(EF_BYTES).modifyEnabled(W_INCREASE).modifyUsing(W_NEW_BYTES , "NO_TABLE").endModify();
        try {
            // Same pattern as the byte count. A readable hook program turns W_HOOK on. When it is
            // missing, W_HOOKPRG is left unchanged.
            W_HOOKPRG.set(Factory.acceptFromEnv($350$.toString(), true));
            W_HOOK.set(1L);
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            W_HOOK.setZero();
        }
        ScrFactory.getGUIEnviroment().modifyControl(CK_HOOK).modifyUsing(W_HOOK , "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(EF_HOOK).modifyEnabled(W_HOOK).modifyUsing(W_HOOKPRG , "NO_TABLE").endModify();
        try {
            W_TRACE.set(Factory.acceptFromEnv($670$.toString(), true));
            // The dump box is ticked only above level 1. Level 2 gives W_DUMP 1, and levels 1 and
            // 0 give W_DUMP 0. When the trace setting is missing, W_TRACE becomes 0 and W_DUMP is
            // not touched.
            if (W_TRACE.theValue.lnUnscValue > $22$.theValue.lnUnscValue) {
                W_DUMP.set(1L);
            } else {
                W_DUMP.setZero();
            }
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            W_TRACE.setZero();
        }
        try {
            W_LOGFILE.set(Factory.acceptFromEnv($671$.toString(), true));
        } catch (AcceptException e) {
            EXCEPTION_OBJECT= e;
            // The default log name is copied over all 256 bytes of W_LOGFILE.
            Factory.cp($672$.getMemory(), W_LOGFILE.getMemory(), 0, 256);
        }
        // The log file field is enabled only while W_TRACE is non-zero.
        ScrFactory.getGUIEnviroment().modifyControl(EF_LOG).modifyEnabled(W_TRACE).modifyUsing(W_LOGFILE , "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CK_LOG).modifyUsing(W_TRACE , "NO_TABLE").endModify();
        ScrFactory.getGUIEnviroment().modifyControl(CK_DMP).modifyUsing(W_DUMP , "NO_TABLE").endModify();
        // Orientation and minimum come from $20$, and maximum from $248$.
        OBJ_PROGRESS_BAR.setProperty("orientation",$20$.byVal());
        OBJ_PROGRESS_BAR.setProperty("borderpainted",$22$.byVal());
        OBJ_PROGRESS_BAR.setProperty("maximum",$248$.byVal());
        OBJ_PROGRESS_BAR.setProperty("minimum",$20$.byVal());
        return 0;
    }
}
