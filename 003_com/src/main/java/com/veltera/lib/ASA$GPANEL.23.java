package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {

    private PicX EVENT_STATUS;
    private PicX SCREEN_CONTROL;
    private NumericVar CRT_STATUS;
    private NumericVar LIC_USERS_WC;
    private NumericVar TS_PAGE;
    private NumericVar TOT_LIC;
    private PicX TOT_LIC_X;
    private NumericVar USED_LIC;
    private PicX USED_LIC_X;
    private PicX LIC_USERS_VAL;
    private NumericVar GLIC_WCUSERS_ROW;

    private BaseGUIControl G_SETTINGS;
    private BaseGUIControl G_STARTUP;
    private BaseGUIControl G_JSETTINGS;
    private BaseGUIControl G_LICENSE;

    static final NumericVar $69$ = Factory.getNumLiteral(2L, 1, 0, false);
    static final PicX $922$ = Factory.getStrLiteral("0");
    static final PicX $826$ = Factory.getStrLiteral("Unlimited");
    static final PicX $816$ = Factory.getStrLiteral(")");
    static final PicX $824$ = Factory.getStrLiteral(" (used: ");
    static final PicX $558$ = Factory.getStrLiteral("0");
    static final PicX $312$ = Factory.getFigurativeSpace();

    /* Shows the licensed web client users, and how many are in use, in the license grid. */
    private final int UPDATE_USED_LIC_WC() throws GotoException {
        LIC_USERS_WC.moveTo(TOT_LIC);
        switch(TOT_LIC.toint()) {
        // A zero count returns without touching the grid, so the cell keeps whatever it showed
        // before.
        case 0 : {
            return 0;
        }
        case 777777 : {
            /* 777777 is shown as an unlimited license */
            ScrFactory.getGUIEnviroment()
                    .modifyControl(G_LICENSE.at(new int[] {GLIC_WCUSERS_ROW.theValue.intValue(), 2}))
                    .modifyProp("CELL-DATA", $826$).endModify();
            break;
        }
        default : {
            // The in-use count is read only here, so the unlimited case never shows usage.
            USED_LIC.set(AppServerImpl.getWebClientListCount());
            /* blank out the zeros of the numbers; an all-blank number becomes "0" */
            TOT_LIC_X.inspect(new int[] {2},new CobolVar[] {$922$},new CobolVar[] {$312$},new CobolVar[] {null},new CobolVar[] {null},new boolean[] {false});
            if (Factory.cmp(TOT_LIC_X.getMemory(), 0, 9, $312$.getMemory(), 0, $312$.length()) == 0) 
                {
                Factory.cp($558$.getMemory(), TOT_LIC_X.getMemory(), 0, 9);
                
                }    
            USED_LIC_X.inspect(new int[] {2},new CobolVar[] {$922$},new CobolVar[] {$312$},new CobolVar[] {null},new CobolVar[] {null},new boolean[] {false});
            if (Factory.cmp(USED_LIC_X.getMemory(), 0, 9, $312$.getMemory(), 0, $312$.length()) == 0) 
                {
                Factory.cp($558$.getMemory(), USED_LIC_X.getMemory(), 0, 9);
                
                }    
            // STRING does not pad the rest of the target, so clearing first keeps leftover
            // characters of a longer earlier text out of the cell.
            LIC_USERS_VAL.defaultInitialize();
            // For example, 25 licensed and 3 in use gives "25 (used: 3)".
            LIC_USERS_VAL.string(new CobolVar[] {Functions.trim(TOT_LIC_X),$824$,Functions.trim(USED_LIC_X),$816$},
            new CobolVar[] {null,null,null,null},new boolean[] {false,false,false,false},null,false);
            ScrFactory.getGUIEnviroment()
                    .modifyControl(G_LICENSE.at(new int[] {GLIC_WCUSERS_ROW.theValue.intValue(), 2}))
                    .modifyProp("CELL-DATA", LIC_USERS_VAL).endModify();
            break;
        }
        }
        return 0;
    }

    /* Sends ACTION 2 to the grid of the current tab page. */
    private final int COPY_TO_CLIP() throws GotoException {
        switch(TS_PAGE.toint()) {
        case 1 : {
            ScrFactory.getGUIEnviroment().modifyControl(G_SETTINGS)
                    .modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$69$).endModify();
            break;
        }
        case 2 : {
            ScrFactory.getGUIEnviroment().modifyControl(G_STARTUP)
                    .modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$69$).endModify();
            break;
        }
        case 3 : {
            ScrFactory.getGUIEnviroment().modifyControl(G_JSETTINGS)
                    .modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$69$).endModify();
            break;
        }
        case 4 : {
            ScrFactory.getGUIEnviroment().modifyControl(G_LICENSE)
                    .modifyProp(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,"ACTION",$69$).endModify();
            break;
        }
        // A page number outside 1 to 4 sends nothing.
        default :
            break;
        }
        return 0;
    }

    private final int BMP_EVT() throws GotoException {
        return 0;
    }

}
