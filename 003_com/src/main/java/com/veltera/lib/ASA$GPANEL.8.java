package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.NumericVar;

/**
 * This panel logic keeps menu items and push buttons in step with the visible tab page. It also
 * turns the refresh entry field into the TH_BEFTIME value. All page state is read from the
 * NumericVar fields, and no method takes arguments.
 */
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {

    private NumericVar RETURN_CODE;
    private NumericVar MENU_HANDLE;
    private NumericVar EVENT_TYPE;
    private NumericVar EF_REFRESH;
    private NumericVar TH_BEFTIME;
    private NumericVar FLAG_PWD_UPD;
    private NumericVar POP_MNU_USERS;
    private NumericVar CH_AUTO_EF_VAL;
    private NumericVar TAB_C_PAGE;
    private NumericVar VIS_GD_FILES;
    private NumericVar VIS_PAGE_1;
    private NumericVar VIS_PAGE_2;
    private NumericVar VIS_PAGE_3;
    private NumericVar VIS_PAGE_4;
    private BaseGUIControl PB_ADD_PWD;
    private BaseGUIControl PB_SAVE_PWD;
    private BaseGUIControl RB1;
    private BaseGUIControl RB2;
    private BaseGUIControl PB_DEL_PWD;

    /**
     * This is the value every flag is compared against. VIS_PAGE_1 to VIS_PAGE_4, VIS_GD_FILES and
     * FLAG_PWD_UPD count as set only when equal to 1. Zero or any other value counts as not set.
     */
    static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);
    /**
     * These are the W$MENU action codes. In this class 8 is always paired with enabling and 9 with
     * disabling, as ABIL_SAVE_PWD shows where each is matched with enabling or disabling
     * PB_SAVE_PWD.
     */
    static final NumericVar MENU_ACTION_8 = Factory.getNumLiteral(8L, 1, 0, false);
    static final NumericVar MENU_ACTION_9 = Factory.getNumLiteral(9L, 1, 0, false);
    static final NumericVar ITEM_801 = Factory.getNumLiteral(801L, 3, 0, false);
    static final NumericVar ITEM_802 = Factory.getNumLiteral(802L, 3, 0, false);
    static final NumericVar ITEM_803 = Factory.getNumLiteral(803L, 3, 0, false);
    static final NumericVar ITEM_701 = Factory.getNumLiteral(701L, 3, 0, false);
    static final NumericVar ITEM_702 = Factory.getNumLiteral(702L, 3, 0, false);
    static final NumericVar ITEM_703 = Factory.getNumLiteral(703L, 3, 0, false);
    static final NumericVar ITEM_704 = Factory.getNumLiteral(704L, 3, 0, false);
    static final NumericVar ITEM_301 = Factory.getNumLiteral(301L, 3, 0, false);
    static final NumericVar ITEM_302 = Factory.getNumLiteral(302L, 3, 0, false);
    static final NumericVar ITEM_202 = Factory.getNumLiteral(202L, 3, 0, false);
    static final NumericVar ITEM_203 = Factory.getNumLiteral(203L, 3, 0, false);
    static final NumericVar ITEM_204 = Factory.getNumLiteral(204L, 3, 0, false);
    /**
     * This is the factor from the EF_REFRESH value to TH_BEFTIME. A field value of 3 gives 300.
     */
    static final NumericVar MULTIPLIER_100 = Factory.getNumLiteral(100L, 3, 0, false);
    static final NumericVar ITEM_101 = Factory.getNumLiteral(101L, 3, 0, false);
    /**
     * These are the two event codes EF_SPIN_EVENTS reacts to. Both trigger the same read and
     * conversion.
     */
    static final NumericVar EVENT_16417 = Factory.getNumLiteral(16417L, 5, 0, false);
    static final NumericVar EVENT_16416 = Factory.getNumLiteral(16416L, 5, 0, false);

    /**
     * Events 16416 and 16417 are handled the same way. Any other event leaves both CH_AUTO_EF_VAL
     * and TH_BEFTIME unchanged. The loop body always runs once and ends at the break. The method
     * always returns 0.
     */
    private final int EF_SPIN_EVENTS() throws GotoException {
        for (;;) {
            if (EVENT_TYPE.num().compareTo(EVENT_16416.theValue) == 0) {
                // LEGGE IL VALORE DEL CAMPO E LO CONVERTE IN TEMPO DI ATTESA
                ScrFactory.getGUIEnviroment().inquireControl(EF_REFRESH)
                        .getUsing(CH_AUTO_EF_VAL, "NO_TABLE")
                        .endInquire();
                // The value read from EF_REFRESH is multiplied by 100 and stored in TH_BEFTIME
                // with no decimal places. For example, a field value of 5 gives 500.
                TH_BEFTIME.set(CH_AUTO_EF_VAL.theValue.lnUnscValue * MULTIPLIER_100.theValue.lnUnscValue, 0, false, false);
            } else {
                if (EVENT_TYPE.num().compareTo(EVENT_16417.theValue) == 0) {
                    ScrFactory.getGUIEnviroment().inquireControl(EF_REFRESH)
                            .getUsing(CH_AUTO_EF_VAL, "NO_TABLE")
                            .endInquire();
                    // This is the same conversion as for event 16416. A change to the factor or to
                    // the field read must be made in both branches.
                    TH_BEFTIME.set(CH_AUTO_EF_VAL.theValue.lnUnscValue * MULTIPLIER_100.theValue.lnUnscValue, 0, false, false);
                }
            }
            break;
        }
        return 0;
    }

    /**
     * This reloads only the content of the page in TAB_C_PAGE, 1 to 4, each with its own loader.
     * Any other value, including 0, loads nothing and still returns 0.
     */
    private final int EXECUTE_REFRESH() throws GotoException {
        switch(TAB_C_PAGE.toint()) {
        case 1:
            for (;;) {
                LOAD_LIST();
                break;
            }
            break;
        case 2:
            for (;;) {
                LOAD_GD_LOCK_FILES();
                break;
            }
            break;
        case 3:
            for (;;) {
                REFRESH_GD_PWD();
                break;
            }
            break;
        case 4:
            for (;;) {
                LOAD_GD_THREADS();
                break;
            }
            break;
        default:break;
        }
        return 0;
    }

    /**
    * ABILITA O DISABILITA VOCI DI MENU E BOTTONI SECONDO LA PAGINA VISIBILE
    */
    private final int ABILITATION_BUTTON() throws GotoException {
        // Only the first visible page, in the order 1, 2, 3, 4, is applied. Each page branch ends
        // with break, so if two VIS_PAGE flags are 1 the later one is ignored. When no flag is 1,
        // no menu item or button changes and the method still returns 0.
        for(;;) {
            if (1 == ((VIS_PAGE_1.tolong() == ONE.theValue.lnUnscValue)?1:0)) {
                // With VIS_GD_FILES set, items 202, 301 and 302 and the controls RB1 and RB2 are
                // enabled. Otherwise only 202 is disabled, and 301, 302, RB1 and RB2 keep whatever
                // state an earlier call left.
                if (VIS_GD_FILES.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
                    try {
                        // Each W$MENU call overwrites RETURN_CODE and no result is checked, so
                        // only the last call's code is left when the method ends. A
                        // CallOverflowException is rethrown as WrapperException and is not caught
                        // here. The calls and control changes after the failing one are then
                        // skipped, and the menu is left partly updated.
                        RETURN_CODE.set(Factory.call("W$MENU",
                                null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                        ITEM_202.byVal() }));
                    } catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                    try {
                        RETURN_CODE.set(Factory.call("W$MENU",
                                null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                        ITEM_301.byVal() }));
                    } catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                    try {
                        RETURN_CODE.set(Factory.call("W$MENU",
                                null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                        ITEM_302.byVal() }));
                    } catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                    ScrFactory.getGUIEnviroment().modifyControl(RB1)
                            .modifyEnabled(true)
                            .endModify();
                    ScrFactory.getGUIEnviroment().modifyControl(RB2)
                            .modifyEnabled(true)
                            .endModify();
                } else {
                    try {
                        RETURN_CODE.set(Factory.call("W$MENU",
                                null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                        ITEM_202.byVal() }));
                    } catch(CallOverflowException e){
                        throw new WrapperException(e);
                    }
                }
                // Item 101 is enabled only on page 1. Every other page disables it.
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_101.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_203.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_204.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    // Item 701 is toggled in both MENU_HANDLE and POP_MNU_USERS. Every page branch
                    // changes the two together, so a new branch must do the same to keep them in
                    // step.
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), POP_MNU_USERS.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_704.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_702.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_703.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_801.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_802.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_803.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                // Pages 1, 2 and 4 disable all three password buttons. Only page 3 enables
                // PB_DEL_PWD and PB_ADD_PWD.
                ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                        .modifyEnabled(false)
                        .endModify();
                break;
            }
            // Page 2 enables items 203, 204, 301 and 302 together with RB1 and RB2. It disables
            // 101, 202, the 70x items in both menus and the 80x items.
            if (1 == ((VIS_PAGE_2.tolong() == ONE.theValue.lnUnscValue)?1:0)) {
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_101.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_202.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_203.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_204.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), POP_MNU_USERS.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_704.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_702.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_703.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_301.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_302.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_801.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_802.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_803.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(RB1)
                        .modifyEnabled(true)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(RB2)
                        .modifyEnabled(true)
                        .endModify();
                break;
            }
            // Page 3 enables items 701, 702 and 704, and 701 in POP_MNU_USERS as well. It disables
            // 101, 202, 203, 204, 301, 302 and the 80x items, and it also disables RB1 and RB2.
            if (1 == ((VIS_PAGE_3.tolong() == ONE.theValue.lnUnscValue)?1:0)) {
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_101.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_202.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_203.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_204.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), POP_MNU_USERS.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_702.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_704.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_301.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_302.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_801.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_802.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_803.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD)
                        .modifyEnabled(true)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD)
                        .modifyEnabled(true)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(RB1)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(RB2)
                        .modifyEnabled(false)
                        .endModify();
                // Page 3 sets neither PB_SAVE_PWD nor item 703 itself. ABIL_SAVE_PWD sets both
                // from FLAG_PWD_UPD, so on this page they follow the pending-update flag rather
                // than the page.
                ABIL_SAVE_PWD();
                break;
            }
            // Page 4 enables only items 801, 802 and 803. It does not touch item 202, items 301
            // and 302, RB1 or RB2, so they keep their previous state.
            if (1 == ((VIS_PAGE_4.tolong() == ONE.theValue.lnUnscValue)?1:0)) {
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_101.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_203.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_204.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), POP_MNU_USERS.byRef(),
                                    ITEM_701.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_704.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_702.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_703.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_801.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_802.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                try {
                    RETURN_CODE.set(Factory.call("W$MENU",
                            null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                    ITEM_803.byVal() }));
                } catch(CallOverflowException e){
                    throw new WrapperException(e);
                }
                ScrFactory.getGUIEnviroment().modifyControl(PB_DEL_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_ADD_PWD)
                        .modifyEnabled(false)
                        .endModify();
                ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                        .modifyEnabled(false)
                        .endModify();
                break;
            }
            break;
        }
        return 0;
    }
    
    /**
     * ABILITA IL BOTTONE E LA VOCE DI MENU DEL SALVATAGGIO PASSWORD SE FLAG-PWD-UPD VALE 1
     */
    private final int ABIL_SAVE_PWD() throws GotoException {
        // Only a value of exactly 1 enables. Zero or any other value disables. The button and menu
        // item 703 are always set together, so after this call they agree.
        if (FLAG_PWD_UPD.theValue.lnUnscValue == ONE.theValue.lnUnscValue) {
            ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                    .modifyEnabled(true)
                    .endModify();
            try {
                RETURN_CODE.set(Factory.call("W$MENU",
                        null, new Object[] { MENU_ACTION_8.byVal(), MENU_HANDLE.byRef(),
                                ITEM_703.byVal() }));
            } catch(CallOverflowException e){
                throw new WrapperException(e);
            }
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(PB_SAVE_PWD)
                    .modifyEnabled(false)
                    .endModify();
            try {
                RETURN_CODE.set(Factory.call("W$MENU",
                        null, new Object[] { MENU_ACTION_9.byVal(), MENU_HANDLE.byRef(),
                                ITEM_703.byVal() }));
            } catch(CallOverflowException e){
                throw new WrapperException(e);
            }
        }
        return 0;
    }
}
