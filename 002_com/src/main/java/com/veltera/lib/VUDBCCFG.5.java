package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class VUDBCCFG implements IsInitial, VelteraCall,  VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private PicX SYSTEM_INFORMATION;
	private PicX OPERATING_SYSTEM;
	private PicX EVENT_STATUS;
	private PicX SCREEN_CONTROL;
	private PicX WFONT_DATA;
	private NumericVar WFONT_SIZE;
	private PicX USER_HOME;
	private NumericVar LABEL_FONT;
	private NumericVar DB_IDX;
	private PicX SCR_SETTINGS;
	private PicX SCR_SETTINGS_BK;
	private NumericVar USR_RESPONSE;
	private NumericVar KEY_STATUS;
	private NumericVar H_TOOLS;
	private NumericVar LM_SCALE1;
	private PicX VAR_LAYOUT;
	private NumericVar BMP_DB;
	private NumericVar BMP_FORM;
	private NumericVar BMP_NEW;
	private NumericVar BMP_SAVE;
	private NumericVar BMP_ABOUT;
	private NumericVar BMP_DEL;
	private NumericVar BMP_SETTINGS;
	private NumericVar BMP_REN;
	private NumericVar BMP_CON;
	private NumericVar CONTROLS_STATUS;
	private PicX TV_ENTRY_REASON;
	private BaseGUIControl S_TOOLS;
	private BaseGUIControl MAIN_SCREEN;
	private BaseGUIControl TV;
	static final PicX $323$ 
	= Factory.getStrLiteral("ren.png");
	static final NumericVar $330$ 
	= Factory.getNumLiteral(110L, 3, 0, false);
	static final PicX $332$ 
	= Factory.getStrLiteral("Save changes?");
	static final PicX $301$ 
	= Factory.getStrLiteral("strip-trailing-spaces");
	static final NumericVar $3$ 
	= Factory.getNumLiteral(1L, 1, 0, false);
	static final PicX $305$ 
	= Factory.getStrLiteral("font.default");
	static final NumericVar $13$ 
	= Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar $14$ 
	= Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX $304$ 
	= Factory.getStrLiteral("com.veltera.io.FileStatus85");
	static final PicX $50$ 
	= Factory.getStrLiteral("Windows 98");
	static final NumericVar $106$ 
	= Factory.getNumLiteral(30L, 2, 0, false);
	static final PicX $52$ 
	= Factory.getStrLiteral("Windows NT");
	static final PicX $311$ 
	= Factory.getStrLiteral("colormap.high");
	static final PicX $303$ 
	= Factory.getStrLiteral("file.status");
	static final PicX $326$ 
	= Factory.getStrLiteral("Label.font");
	static final PicX $307$ 
	= Factory.getStrLiteral("quit_mode");
	static final PicX $320$ 
	= Factory.getStrLiteral("about.png");
	static final PicX $318$ 
	= Factory.getStrLiteral("new.png");
	static final PicX $317$ 
	= Factory.getStrLiteral("form.png");
	static final PicX $312$ 
	= Factory.getStrLiteral("colormap.low");
	static final PicX $310$ 
	= Factory.getStrLiteral("colormap.default");
	static final PicX $328$ 
	= Factory.getStrLiteral("SMALL-FONT");
	static final PicX $51$ 
	= Factory.getStrLiteral("Windows Me");
	static final PicX $57$ 
	= Factory.getStrLiteral("WINDOWS");
	static final PicX $55$ 
	= Factory.getStrLiteral("Windows Vi");
	static final PicX $56$ 
	= Factory.getStrLiteral("Windows 7");
	static final PicX $308$ 
	= Factory.getStrLiteral("27");
	static final PicX $319$ 
	= Factory.getStrLiteral("save.png");
	static final PicX $53$ 
	= Factory.getStrLiteral("Windows 20");
	static final PicX $324$ 
	= Factory.getStrLiteral("lightning.png");
	static final PicX $59$ 
	= Factory.getStrLiteral("Windows 8");
	static final PicX $58$ 
	= Factory.getStrLiteral("Windows Se");
	static final PicX $61$ 
	= Factory.getStrLiteral("Windows 10");
	static final PicX $60$ 
	= Factory.getStrLiteral("Windows 8.");
	static final PicX $62$ 
	= Factory.getStrLiteral("Windows 11");
	static final PicX $314$ 
	= Factory.getStrLiteral("user.home");
	static final PicX $54$ 
	= Factory.getStrLiteral("Windows XP");
	static final PicX $322$ 
	= Factory.getStrLiteral("settings.png");
	static final PicX $316$ 
	= Factory.getStrLiteral("database.png");
	static final PicX $243$ 
	= Factory.getStrLiteral("R");
	static final PicX $302$ 
	= Factory.getStrLiteral("1");
	static final NumericVar $329$ 
	= Factory.getNumLiteral(355L, 2, 1, false);
	static final PicX $331$ 
	= Factory.getStrLiteral("velteRa UDBC Configuration Tool");
	static final PicX $321$ 
	= Factory.getStrLiteral("del.png");
	static final PicX $306$ 
	= Factory.getStrLiteral("Verdana-08");
	static final NumericVar $238$ 
	= Factory.getNumLiteral(101L, 3, 0, false);

	/**
	 * Sets runtime options, loads the settings, builds the window and runs the event loop. It
	 * never returns normally: it always ends by throwing StopRunException with the last
	 * RETURN_CODE.
	 */
	private final  int MAIN () throws GotoException {
	        // These options are set first so that every later call in this run sees them.
	        Factory.setEnv(new String[]{$301$.toString()}, new String[]{$302$.toString()});
	        Factory.setEnv(new String[]{$303$.toString()}, new String[]{$304$.toString()});
	        Factory.setEnv(new String[]{$305$.toString()}, new String[]{$306$.toString()});
	        Factory.setEnv(new String[]{$307$.toString()}, new String[]{$308$.toString()});
	        try
	        {
	        // Each C$UNSET result overwrites RETURN_CODE and is never checked, so a failed unset
	        // goes unnoticed.
	        RETURN_CODE.set(Factory.call ("C$UNSET", null,
	        new Object[]{
	        $310$.byVal()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        // CallOverflowException is not handled here; it is rethrown wrapped and ends MAIN.
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        RETURN_CODE.set(Factory.call ("C$UNSET", null,
	        new Object[]{
	        $311$.byVal()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        RETURN_CODE.set(Factory.call ("C$UNSET", null,
	        new Object[]{
	        $312$.byVal()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        // USER_HOME is filled by reference and is empty-handed to later steps if the variable
	        // is not set.
	        RETURN_CODE.set(Factory.call ("C$GETENV", null,
	        new Object[]{
	        $314$.byVal(),
	        USER_HOME.byRef()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
	        // Windows systems read the settings from the registry, all others from a file
	        if(OPERATING_SYSTEM.compareTo($52$) != 0&&OPERATING_SYSTEM.compareTo($49$) != 0&&OPERATING_SYSTEM.compareTo($50$) != 0&&OPERATING_SYSTEM.compareTo($51$) != 0&&OPERATING_SYSTEM.compareTo($53$) != 0&&OPERATING_SYSTEM.compareTo($54$) != 0&&OPERATING_SYSTEM.compareTo($55$) != 0&&OPERATING_SYSTEM.compareTo($57$) != 0&&OPERATING_SYSTEM.compareTo($56$) != 0&&OPERATING_SYSTEM.compareTo($58$) != 0&&OPERATING_SYSTEM.compareTo($59$) != 0&&OPERATING_SYSTEM.compareTo($60$) != 0&&OPERATING_SYSTEM.compareTo($61$) != 0&&OPERATING_SYSTEM.compareTo($62$) != 0) {
	        // Any name not in the list above takes this branch, including a Windows name the list
	        // does not spell out.
	        LOAD_FROM_FILE();
	        } else {
	        LOAD_FROM_REGISTRY();
	        }
	        // Each W$BITMAP handle is moved unchecked into its BMP field. BMP_DB and BMP_SETTINGS
	        // are used again in INIT_SCR.
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $316$.byVal()
	        })).moveTo(BMP_DB);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $317$.byVal()
	        })).moveTo(BMP_FORM);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $318$.byVal()
	        })).moveTo(BMP_NEW);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $319$.byVal()
	        })).moveTo(BMP_SAVE);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $320$.byVal()
	        })).moveTo(BMP_ABOUT);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $321$.byVal()
	        })).moveTo(BMP_DEL);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $322$.byVal()
	        })).moveTo(BMP_SETTINGS);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $323$.byVal()
	        })).moveTo(BMP_REN);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        ((CobolVar)Factory.call ("W$BITMAP", null,
	        new Object[]{
	        $13$.byVal(),
	        $324$.byVal()
	        })).moveTo(BMP_CON);
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        try
	        {
	        // Must run before W$FONT, which reads WFONT_DATA as filled here.
	        RETURN_CODE.set(Factory.call ("J$GETFROMLAF", null,
	        new Object[]{
	        $3$.byVal(),
	        $326$.byVal(),
	        WFONT_DATA.byRef()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        WFONT_SIZE.set(8L);
	        try
	        {
	        RETURN_CODE.set(Factory.call ("W$FONT", null,
	        new Object[]{
	        $238$.byVal(),
	        LABEL_FONT.byRef(),
	        WFONT_DATA.byRef()
	        }));
	        }
	        catch (CallOverflowException ex)
	        {
	        throw new WrapperException(ex);
	        }
	        // Fall back to the standard small font when the label font could not be loaded
	        if(RETURN_CODE.tolong() < $3$.theValue.lnUnscValue) {
	        LABEL_FONT.setId(ScrFactory.acceptFromStandardObject($328$));
	        }
	        // The whole property chain runs under the GUI environment lock, so no other thread
	        // using that lock sees a half-configured window.
	        synchronized (ScrFactory.getGUIEnviroment())
	        {
	        // $329$ is 35.5 (355 with one decimal) and $330$ is 110. The start size equals the
	        // minimum set below, so the window can grow but never shrink below its first size.
	        ScrFactory.getGUIDisplayWindow("STANDARD").
	        setGraphical(true).
	        setSize($329$.num().floatValue(),$330$.theValue.floatValue()).
	        setTitle($331$).
	        setTitlePosition(2).
	        setBackLow(true).
	        setResizable(true).
	        setMinSize($330$).
	        setMinLines($329$).
	        setLayoutManager(LM_SCALE1).
	        endDisplay();
	        }
	        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUITerminalDisplay (VAR_LAYOUT).setVisible(false).setNoadvancing(true));
	        BUILD_MENUS();
	        // The toolbar must exist in H_TOOLS before S_TOOLS is displayed into it on the next
	        // statement.
	        ScrFactory.getGUIDisplayToolBar().
	        setHandle(H_TOOLS).
	        endDisplay();
	        ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIEnviroment().getControl(S_TOOLS, H_TOOLS),H_TOOLS).
	        endDisplay();
	        ScrFactory.getGUIEnviroment().display(MAIN_SCREEN).
	        endDisplay();
	        // Runs after MAIN_SCREEN is displayed because it modifies that screen's controls.
	        INIT_SCR();
	        while (true) {
	        if(null != null) {
	        break;
	        }
	        try {
	        CobolRecordAccept accept = null;
	        // A null timeout makes the accept wait for an event with no limit.
	        ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
	        do {
	        accept = CobolGUIEnvironment.manageAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MAIN_SCREEN,true, null, accept,false), true,false);
	        // Event action 2 repeats the accept without the response and exception handling below.
	        if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) == 2) {
	        continue;
	        }
	        ScrFactory.getGUIEnviroment().responseAccept(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
	        ScrFactory.getGUIEnviroment().manageAcceptException(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
	        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
	        }
	        catch (AcceptException ae) {
	        // The exception is only kept. Dispatch below still uses whatever KEY_STATUS holds.
	        EXCEPTION_OBJECT = ae;
	        }
	        final int exsw = KEY_STATUS.toint();
	        // Reacts only when CONTROLS_STATUS is 1. It records "R" as the entry reason and then
	        // fires the tree view ACTION property with 30.
	        if(exsw == 2) {
	        if(CONTROLS_STATUS.compareTo($3$) == 0) {
	        Factory.cp($243$.getMemory(),TV_ENTRY_REASON.getMemory(),0);
	        ScrFactory.getGUIEnviroment().modifyControl(TV).modifyProp(KEY_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, "ACTION",$106$).
	        endModify();
	        }
	        }
	        else if(exsw == 27) {
	        // Refreshes SCR_SETTINGS from the screen so the comparison below sees the current
	        // edits.
	        CURRENT_SCREEN_VALUES();
	        // Unsaved changes: 1 saves and exits, 2 exits, anything else stays
	        if(Factory.cmp(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4525) != 0) {
	        ScrFactory.getGUIMessageBox().setText(""+$332$).
	        setType($14$).setAcceptTimeout(null).isCp(false).
	        show(USR_RESPONSE);
	        switch (USR_RESPONSE.toint()) {
	        case 1:
	        SAVE_CHANGES();
	        break;
	        case 2:
	        break;
	        default:
	        // Goes back to the accept without closing.
	        continue;
	        }
	        }
	        // Reached when nothing changed or when the answer was 1 or 2.
	        break;
	        }
	        else if(exsw == 1001) {
	        NEW_DATABASE();
	        }
	        else if(exsw == 1002) {
	        // Same check as on close, but any answer other than 1 carries on without saving and
	        // without a way to cancel.
	        if(Factory.cmp(SCR_SETTINGS.getMemory(),0,SCR_SETTINGS_BK.getMemory(),0,4525) != 0) {
	        ScrFactory.getGUIMessageBox().setText(""+$332$).
	        setType($14$).setAcceptTimeout(null).isCp(false).
	        show(USR_RESPONSE);
	        if(USR_RESPONSE.theValue.lnUnscValue == $3$.theValue.lnUnscValue) {
	        SAVE_CHANGES();
	        }
	        }
	        }
	        else if(exsw == 1003) {
	        ABOUT();
	        }
	        else if(exsw == 1004) {
	        BROWSE_FOLDER();
	        }
	        else if(exsw == 1005) {
	        // Removal is allowed only while CONTROLS_STATUS is 1.
	        if(CONTROLS_STATUS.compareTo($3$) == 0) {
	        REMOVE_DATABASE();
	        }
	        }
	        else if(exsw == 1006) {
	        TEST_CONNECTION();
	        }
	        }
	        // Cleanup after the loop ends. The label font handle is released before the run stops.
	        KEY_STATUS.setZero();
	        ScrFactory.getGUIEnviroment().destroy(LABEL_FONT);
	        finalize();
	        // The exit code is whatever RETURN_CODE held last, for example from W$FONT or from a
	        // save.
	        throw new StopRunException(RETURN_CODE.toint());
	}

	/**
	 * Fills the combo boxes and the tree view, then calls ABILITATION. It always returns 0.
	 */
	private final  int INIT_SCR () throws GotoException {
	        ScrFactory.getGUIEnviroment().modifyControl(TB_MAIN).
	        modifyProp("TAB-TO-ADD", $333$).
	        modifyProp("BITMAP-HANDLE", BMP_SETTINGS).
	        endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(CB_CASE).
	        modifyProp("ITEM-TO-ADD", $334$).
	        modifyProp("ITEM-TO-ADD", $335$).
	        modifyProp("ITEM-TO-ADD", $336$).
	        endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(CB_CHRS).
	        modifyProp("ITEM-TO-ADD", $337$).
	        modifyProp("ITEM-TO-ADD", $338$).
	        endModify();
	        ScrFactory.getGUIEnviroment().modifyControl(CB_FLAG).
	        modifyProp("ITEM-TO-ADD", $339$).
	        modifyProp("ITEM-TO-ADD", $340$).
	        modifyProp("ITEM-TO-ADD", $341$).
	        modifyProp("ITEM-TO-ADD", $342$).
	        endModify();
	        // MASS-UPDATE 1 is switched back to 0 after the loop. Both steps must stay paired
	        // around the item additions.
	        ScrFactory.getGUIEnviroment().modifyControl(TV).
	        modifyProp("MASS-UPDATE", $3$).
	        endModify();
	        // One tree view entry per configured database
	        $3$.moveTo(DB_IDX);
	        while (true) {
	        // DB_IDX runs from 1 to DB_COUNT inclusive. A DB_COUNT of 0 adds no entries.
	        if(DB_IDX.tolong() <= DB_COUNT.tolong()) {
	        } else {
	        break;
	        }
	        // HIDDEN-DATA stores DB_IDX so a tree entry can be matched back to its DB_NAME slot.
	        // For example, the third entry carries 3.
	        ScrFactory.getGUIEnviroment().modifyControl(TV).
	        modifyProp("PARENT", $0$).
	        modifyProp("ITEM-TO-ADD",DB_NAME.at(DB_IDX.num().intValue())).
	        modifyProp("BITMAP-HANDLE", BMP_DB).
	        modifyProp("HIDDEN-DATA",DB_IDX).
	        modifyProp("HAS-CHILDREN", $0$).
	        endModify();
	        // TV_ITMS is not reset here, so it adds to whatever count it already held.
	        TV_ITMS.addToMe(1L);
	        DB_IDX.addToMe(1L);
	        }
	        ScrFactory.getGUIEnviroment().modifyControl(TV).
	        modifyProp("MASS-UPDATE", $0$).
	        endModify();
	        ABILITATION();
	        return 0;
	}
}
