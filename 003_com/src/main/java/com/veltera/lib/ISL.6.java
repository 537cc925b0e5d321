package com.veltera.lib;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ISL implements VelteraCall, VelteraClass {
    private NumericVar RETURN_CODE = null;
    private NumericVar MENU_HANDLE = null;
    private PicX TERMINAL_ABILITIES = null;
    private PicX SYSTEM_INFORMATION = null;
    private PicX EXTEND_STAT = null;
    private PicX PRIMARY_ERROR = null;
    private PicX SECONDARY_ERROR = null;
    private PicX TEXT_MESSAGE = null;
    private NumericVar IS_MSG_ID = null;
    private PicX IS_ERR_FILE = null;
    private NumericVar IS_ICON_TYPE = null;
    private NumericVar IS_DEFAULT_BUTTON = null;
    private NumericVar IS_BUTTON_TYPE = null;
    private NumericVar IS_RETURN_VALUE = null;
    private PicX IS_MSG_1 = null;
    private PicX IS_MSG_2 = null;
    private PicX IS_MSG_3 = null;
    private PicX IS_MSG_TEXT = null;
    private NumericVar IS_TEXT_PTR = null;
    private NumericVar IS_SIZE = null;
    private NumericVar WINDOW_HANDLE = null;
    private PicX ISL_TITLE = null;
    private NumericVar CONTROL_FONT = null;
    private NumericVar HMENU = null;
    private NumericVar ISL_PNG = null;
    private BaseGUIControl SCREEN_1 = null;
    private BaseGUIControl TAB_TYPE = null;
    private BaseGUIControl SA_CMB_LAF = null;
    private BaseGUIControl SA_CMB_UTILITY_NAME = null;
    private BaseGUIControl TH_CMB_LAF = null;

    private final int IS_EXTENDED_FILE_STATUS() throws GotoException {
        try {
            RETURN_CODE.set(com.veltera.rts.Factory.call("c$rerrname",null,new CobolVar[]{IS_ERR_FILE.byRef()}));
        } catch(CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        try {
            RETURN_CODE.set(com.veltera.rts.Factory.call("c$rerr",null,new CobolVar[]{EXTEND_STAT.byRef(),TEXT_MESSAGE.byRef()}));
        } catch(CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        PRIMARY_ERROR.moveTo(IS_MSG_ID);
        return IS_SHOW_MSG();
    }

    private final int IS_SHOW_MSG() throws GotoException {
        IS_MSG_1.setSpace();
        IS_MSG_2.setSpace();
        IS_MSG_3.setSpace();
        switch(IS_MSG_ID.toint()) {
            case 301:
                Factory.cp($525$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(1L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 302:
                Factory.cp($526$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(1L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 303:
                Factory.cp($527$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(1L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 10:
                Factory.cp($517$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(1L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 22:
                Factory.cp($518$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(3L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 201:
                Factory.cp($521$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(4L);
                IS_BUTTON_TYPE.set(2L);
                break;
            case 202:
                Factory.cp($522$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(4L);
                IS_BUTTON_TYPE.set(2L);
                break;
            case 203:
                Factory.cp($523$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(4L);
                IS_BUTTON_TYPE.set(2L);
                break;
            case 101:
                Factory.cp($520$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(4L);
                IS_BUTTON_TYPE.set(2L);
                break;
            case 23:
                Factory.cp($519$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(2L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 204:
                Factory.cp($518$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(2L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 401:
                Factory.cp($529$.getMemory(),IS_MSG_1.getMemory(),4,80);
                IS_ICON_TYPE.set(3L);
                IS_BUTTON_TYPE.set(1L);
                break;
            case 901:
                IS_ICON_TYPE.set(2L);
                IS_BUTTON_TYPE.set(1L);
                break;
            default:
                System.arraycopy(TEXT_MESSAGE.getMemory(),0,IS_MSG_1.getMemory(),4,40);
                System.arraycopy(Factory.spaces,0,IS_MSG_1.getMemory(),44,40);
                IS_MSG_2.string(new CobolVar[]{$531$,IS_ERR_FILE},new CobolVar[]{$516$,$516$},new boolean[]{false,false},null,false);
                IS_MSG_3.string(new CobolVar[]{$532$,PRIMARY_ERROR,$533$,SECONDARY_ERROR},new CobolVar[]{null,null,null,null},new boolean[]{false,false,false,false},null,false);
                break;
        }
        return IS_MESSAGE_BOX();
    }

    private final int IS_MESSAGE_BOX() throws GotoException {
        // joins the non-blank message lines, trailing spaces cut, separated by line feeds
        IS_TEXT_PTR.set(1L);
        if(Factory.cmp(IS_MSG_1.getMemory(),4,80,$516$.getMemory(),0,$516$.length()) != 0) {
            IS_SIZE.setZero();
            IS_MSG_1.inspectTrailing(IS_SIZE,$516$,null,null,false);
            IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_1.sub(1,$240$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
        }
        if(Factory.cmp(IS_MSG_2.getMemory(),84,80,$516$.getMemory(),0,$516$.length()) != 0) {
            IS_SIZE.setZero();
            IS_MSG_2.inspectTrailing(IS_SIZE,$516$,null,null,false);
            if(IS_TEXT_PTR.tolong() > $13$.theValue.lnUnscValue) {
                IS_MSG_TEXT.string(new CobolVar[]{$534$},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
            }
            IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_2.sub(1,$240$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
        }
        if(Factory.cmp(IS_MSG_3.getMemory(),164,80,$516$.getMemory(),0,$516$.length()) != 0) {
            IS_SIZE.setZero();
            IS_MSG_3.inspectTrailing(IS_SIZE,$516$,null,null,false);
            if(IS_TEXT_PTR.tolong() > $13$.theValue.lnUnscValue) {
                IS_MSG_TEXT.string(new CobolVar[]{$534$},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
            }
            IS_MSG_TEXT.string(new CobolVar[]{IS_MSG_3.sub(1,$240$.theValue.subtract(IS_SIZE.num()).intValue())},new CobolVar[]{null},new boolean[]{false},IS_TEXT_PTR,false);
        }
        if(IS_TEXT_PTR.tolong() == $13$.theValue.lnUnscValue) {
            IS_SIZE.setZero();
            IS_MSG_TEXT.inspectTrailing(IS_SIZE,$516$,null,null,false);
            IS_TEXT_PTR.set($241$.theValue.lnUnscValue - IS_SIZE.tolong() + $13$.theValue.lnUnscValue,0,false,false);
        }
        Factory.subMv((byte)0,IS_MSG_TEXT,IS_TEXT_PTR.num().intValue(),1,false);
        ((ScrFactory.getGUIMessageBox().setText(""+IS_MSG_TEXT)).setType(IS_BUTTON_TYPE)).setIcon(IS_ICON_TYPE).setDefault(IS_DEFAULT_BUTTON).setAcceptTimeout(null).isCp(false).show(IS_RETURN_VALUE);
        return 0;
    }

    private final int IS_INITIAL_ROUTINE() throws GotoException {
        (Factory.acceptFromSystemInfo()).moveTo(SYSTEM_INFORMATION);
        (ScrFactory.getGUIEnviroment()).acceptFromTerminalInfo(TERMINAL_ABILITIES);
        IS_LOAD_BITMAPS();
        IS_INIT_POPUP();
        return 0;
    }

    private final int IS_LOAD_BITMAPS() throws GotoException {
        try {
            ((CobolVar)com.veltera.rts.Factory.call("w$bitmap",null,new Object[]{$15$.byVal(),$537$.byVal()})).moveTo(ISL_PNG);
        } catch(CallOverflowException ex) {
            throw new WrapperException(ex);
        }
        return 0;
    }

    private final int IS_INIT_POPUP() throws GotoException {
        IS_CREATE_MENU_COPY_COMMAND();
        System.arraycopy(MENU_HANDLE.getMemory(),0,HMENU.getMemory(),0,4);
        return 0;
    }

    private final int IS_EXIT_RTN() throws GotoException {
        IS_DESTROY_BITMAPS();
        IS_DESTROY_MENUS();
        if(com.veltera.rts.Factory.isCalled("ISL")) {
            throw GobackException.go;
        }
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
    }

    private final int IS_DESTROY_BITMAPS() throws GotoException {
        try {
          RETURN_CODE.set(com.veltera.rts.Factory.call("w$bitmap",null,new Object[]{$14$.byVal(),ISL_PNG.byRef()}));
        } catch(CallOverflowException ex) {
          throw new WrapperException(ex);
        }
        return 0;
    }

    private final int IS_DESTROY_MENUS() throws GotoException {
        try {
          RETURN_CODE.set(com.veltera.rts.Factory.call("w$menu",null,new Object[]{$14$.byVal(),HMENU.byRef()}));
        } catch(CallOverflowException ex) {
          throw new WrapperException(ex);
        }
        return 0;
    }

    private final int IS_SCREEN_1_ROUTINE() throws GotoException {
        IS_SCREEN_1_SCRN();
        IS_SCREEN_1_PROC();
        return 0;
    }

    private final int IS_SCREEN_1_SCRN() throws GotoException {
        IS_SCREEN_1_CREATE();
        IS_SCREEN_1_INIT_DATA();
        return 0;
    }

    private final int IS_SCREEN_1_CREATE() throws GotoException {
        SCREEN_1_BEF_CREATE();
        synchronized(ScrFactory.getGUIEnviroment()) {
            ((((((ScrFactory.getGUIDisplayWindow("STANDARD")).setCellHeight($33$)).setCellWidth($33$)).setSize($540$.num().floatValue(),$539$.num().floatValue())).setTitle(ISL_TITLE)).setTitlePosition(2)).setBackLow(true).setModal(false).setScreenLineColumn($220$.theValue.floatValue(),$62$.theValue.floatValue()).setControlFont(CONTROL_FONT).setColor($209$.theValue.intValue()).setTitleBar(true).setWithNoWrap(true).setLabelOffset($20$).setHandle(WINDOW_HANDLE).endDisplay();
        }
        (ScrFactory.getGUIEnviroment().display(SCREEN_1)).endDisplay();
        return 0;
    }

    private final int IS_SCREEN_1_INIT_DATA() throws GotoException {
        ((((ScrFactory.getGUIEnviroment().modifyControl(TAB_TYPE)).modifyProp("TAB-TO-ADD",$541$)).modifyProp("TAB-TO-ADD",$542$)).modifyProp("TAB-TO-ADD",$543$)).modifyProp("BITMAP-NUMBER",$11$).modifyProp("BITMAP-NUMBER",$11$).modifyProp("BITMAP-NUMBER",$11$).endModify();
        IS_SA_CMB_LAF_CONTENT();
        IS_SA_CMB_UTILITY_NAME_CONTENT();
        IS_TH_CMB_LAF_CONTENT();
        IS_TH_CMB_UTILITY_NAME_CONTENT();
        IS_LIST_CONSOLE_CONTENT();
        SCREEN_1_AFT_INIT_DATA();
        return 0;
    }

    private final int IS_SA_CMB_LAF_CONTENT() throws GotoException {
        ((((((ScrFactory.getGUIEnviroment().modifyControl(SA_CMB_LAF)).modifyProp("ITEM-TO-ADD",$246$)).modifyProp("ITEM-TO-ADD",$544$)).modifyProp("ITEM-TO-ADD",$545$)).modifyProp("ITEM-TO-ADD",$546$)).modifyProp("ITEM-TO-ADD",$547$)).modifyProp("ITEM-TO-ADD",$548$).endModify();
        return 0;
    }

    private final int IS_SA_CMB_UTILITY_NAME_CONTENT() throws GotoException {
        ((((((ScrFactory.getGUIEnviroment().modifyControl(SA_CMB_UTILITY_NAME)).modifyProp("ITEM-TO-ADD",$549$)).modifyProp("ITEM-TO-ADD",$550$)).modifyProp("ITEM-TO-ADD",$551$)).modifyProp("ITEM-TO-ADD",$552$)).modifyProp("ITEM-TO-ADD",$553$)).modifyProp("ITEM-TO-ADD",$554$).endModify();
        return 0;
    }

    private final int IS_TH_CMB_LAF_CONTENT() throws GotoException {
          ((((((ScrFactory.getGUIEnviroment().modifyControl(TH_CMB_LAF)).modifyProp("ITEM-TO-ADD",$246$)).modifyProp("ITEM-TO-ADD",$544$)).modifyProp("ITEM-TO-ADD",$545$)).modifyProp("ITEM-TO-ADD",$546$)).modifyProp("ITEM-TO-ADD",$547$)).modifyProp("ITEM-TO-ADD",$548$).endModify();
        return 0;
    }

    private final int IS_TH_CMB_UTILITY_NAME_CONTENT() throws GotoException {
        ((((((ScrFactory.getGUIEnviroment().modifyControl(TH_CMB_UTILITY_NAME)).modifyProp("ITEM-TO-ADD",$549$)).modifyProp("ITEM-TO-ADD",$550$)).modifyProp("ITEM-TO-ADD",$551$)).modifyProp("ITEM-TO-ADD",$552$)).modifyProp("ITEM-TO-ADD",$553$)).modifyProp("ITEM-TO-ADD",$554$).endModify();
        return 0;
    }

    private final int IS_LIST_CONSOLE_CONTENT() throws GotoException {
        ((((ScrFactory.getGUIEnviroment().modifyControl(LIST_CONSOLE)).modifyProp("DIVIDERS",$13$)).modifyProp("SEPARATION",$17$)).modifyProp("ALIGNMENT",$227$)).endModify();
        return 0;
    }
    static final NumericVar $220$ = Factory.getNumLiteral(41L,2,0,false);
    // Constant initialisation
    static final PicX $527$ = Factory.getStrLiteral("delete successful.");
    static final PicX $552$ = Factory.getStrLiteral("cobfileio");
    static final NumericVar $209$ = Factory.getNumLiteral(257L,3,0,false);
    static final PicX $548$ = Factory.getStrLiteral("--nimbus");
    static final PicX $543$ = Factory.getStrLiteral("velteRa thin");
    static final PicX $520$ = Factory.getStrLiteral("quit?");
    static final NumericVar $13$ = Factory.getNumLiteral(1L,1,0,false);
    static final PicX $550$ = Factory.getStrLiteral("ismigrate");
    static final PicX $553$ = Factory.getStrLiteral("cpk");
    static final NumericVar $11$ = Factory.getNumLiteral(0L,1,0,false);
    static final PicX $545$ = Factory.getStrLiteral("--metal");
    static final NumericVar $33$ = Factory.getNumLiteral(10L,2,0,false);
    static final PicX $549$ = Factory.getStrLiteral("gife");
    static final PicX $516$ = Factory.getFigurativeSpace();
    static final PicX $546$ = Factory.getStrLiteral("--motif");
    static final PicX $551$ = Factory.getStrLiteral("jutil");
    static final PicX $542$ = Factory.getStrLiteral("velteRa remote debugger");
    static final PicX $517$ = Factory.getStrLiteral("no more data.");
    static final PicX $523$ = Factory.getStrLiteral("delete record?");
    static final PicX $529$ = Factory.getStrLiteral("shell not found.");
    static final NumericVar $539$ = Factory.getNumLiteral(1000L,3,1,false);
    static final NumericVar $15$ = Factory.getNumLiteral(3L,1,0,false);
    static final NumericVar $20$ = Factory.getNumLiteral(20L,2,0,false);
    static final PicX $554$ = Factory.getStrLiteral("jdbc2fd");
    static final PicX $519$ = Factory.getStrLiteral("record not found.");
    static final PicX $541$ = Factory.getStrLiteral("velteRa standalone");
    static final PicX $525$ = Factory.getStrLiteral("add successful.");
    static final PicX $532$ = Factory.getStrLiteral("file status ");
    static final PicX $534$ = Factory.getStrLiteral(new byte[]{10});
    static final PicX $544$ = Factory.getStrLiteral("--system");
    static final PicX $521$ = Factory.getStrLiteral("add record?");
    static final PicX $526$ = Factory.getStrLiteral("update successful.");
    static final PicX $246$ = Factory.getStrLiteral("None");
    static final PicX $518$ = Factory.getStrLiteral("key duplication.");
    static final NumericVar $240$ = Factory.getNumLiteral(80L,2,0,false);
    static final PicX $522$ = Factory.getStrLiteral("update record?");
    static final PicX $531$ = Factory.getStrLiteral("file:");
    static final PicX $537$ = Factory.getStrLiteral("isl.png");
    static final PicX $533$ = Factory.getStrLiteral(",");
    static final PicX $547$ = Factory.getStrLiteral("--GTK");
    static final NumericVar $62$ = Factory.getNumLiteral(91L,2,0,false);
    static final NumericVar $241$ = Factory.getNumLiteral(250L,3,0,false);
    static final NumericVar $540$ = Factory.getNumLiteral(585L,2,1,false);
    static final NumericVar $14$ = Factory.getNumLiteral(2L,1,0,false);
}
