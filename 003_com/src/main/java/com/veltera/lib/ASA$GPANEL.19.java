package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Event handlers for a panel: checkboxes gate buttons, flags keep menu items and buttons in step,
 * and the view switch reloads the current tab.
 */
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
	private NumericVar RETURN_CODE;
	private Throwable EXCEPTION_OBJECT;
	private NumericVar MENU_HANDLE;
	private NumericVar EVENT_TYPE;
	private Runtime JRUN;
	private int XCODE;
	private NumericVar FLAG_DELETE;
	private NumericVar FLAG_SENDMSG1;
	private NumericVar FLAG_SENDMSGA;
	private NumericVar FLAG_KILL_AS;
	private NumericVar POP_MNU_CLIENTS;
	private NumericVar CK_VALUE;
	private PicNumEdit GD_PID;
	private NumericVar TAB_C_PAGE;
	private PicX LICPROPNAME;
	private NumericVar LICYEAR;
	private NumericVar LICYEAR_PREV;
	private NumericVar VAR_RADIO_VIEW;
	private NumericVar PREV_RADIO_VIEW;
	private PicX LIC_INFO;
	private PicX LIC_DECPT;
	private NumericVar FLAG_CHANGE_VIEW;
	private BaseGUIControl PB_KILL;
	private BaseGUIControl PB_MSG;
	private BaseGUIControl RBVIEW;
	private BaseGUIControl PB_ULD;
	private BaseGUIControl CK1_UNLOAD;
	private BaseGUIControl PB_TERMINATE;
	private BaseGUIControl CK1_KLL;
	static final PicX $706$ = Factory.getStrLiteral("' not available.");
	static final NumericVar $33$ = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar $68$ = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar $71$ = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar $73$ = Factory.getNumLiteral(6L,1,0,false);
	static final NumericVar $74$ = Factory.getNumLiteral(7L,1,0,false);
	static final NumericVar $75$ = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar $76$ = Factory.getNumLiteral(9L,1,0,false);
	static final NumericVar $277$ = Factory.getNumLiteral(301L,3,0,false);
	static final NumericVar $278$ = Factory.getNumLiteral(302L,3,0,false);
	static final NumericVar $259$ = Factory.getNumLiteral(102L,3,0,false);
	static final PicX $707$ = Factory.getStrLiteral("licinfo");
	static final PicX $705$ = Factory.getStrLiteral("License 'veltera.");
	static final NumericVar $297$ = Factory.getNumLiteral(901L,3,0,false);
	static final NumericVar $298$ = Factory.getNumLiteral(902L,3,0,false);

	private final int CK_UL_EVENT() throws GotoException {
		// Acts only on event type 4; other events leave the button as it is.
		if(EVENT_TYPE.tolong() == $71$.theValue.lnUnscValue) {
			// CK_VALUE is shared with CK_KLL_EVENT, so it holds only the checkbox read most
			// recently.
			ScrFactory.getGUIEnviroment().inquireControl(CK1_UNLOAD).getUsing(CK_VALUE,"NO_TABLE").endInquire();
			// Only a value of 1 enables the button; any other value disables it.
			if(CK_VALUE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(PB_ULD).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(PB_ULD).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}

	private final int CK_KLL_EVENT() throws GotoException {
		if(EVENT_TYPE.tolong() == $71$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK1_KLL).getUsing(CK_VALUE,"NO_TABLE").endInquire();
			if(CK_VALUE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(PB_TERMINATE).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(PB_TERMINATE).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}

	private final int KILL() throws GotoException {
		// With FLAG_KILL_AS at 1 the whole server is stopped, so the GUI info is saved first.
		// Otherwise only the process in GD_PID is killed.
		if(FLAG_KILL_AS.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			SAVE_INFOGUI();
			AppServerImpl.stop(XCODE);
		} else {
			try {
				AppServerImpl.kill(GD_PID.toint(), XCODE, true);
			} catch(Exception e) {
				EXCEPTION_OBJECT = e;
			}
		}
		return 0;
	}

	private final int GC() throws GotoException {
		// Runtime is looked up on first use and then reused.
		if(JRUN == null) JRUN = Runtime.getRuntime();
		JRUN.gc();
		return 0;
	}

	private final int CHANGE_VIEW() throws GotoException {
		// Nothing happens unless the radio choice differs from the last one applied, so repeat
		// events are ignored.
		if(VAR_RADIO_VIEW.theValue.lnUnscValue != PREV_RADIO_VIEW.theValue.lnUnscValue) {
			// The two branches swap which of items 301 and 302 gets code 6 and which gets code 7.
			if(VAR_RADIO_VIEW.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				try { RETURN_CODE.set(Factory.call("w$menu",null,new Object[] { $73$.byVal(), MENU_HANDLE.byRef(), $277$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
				try { RETURN_CODE.set(Factory.call("w$menu",null,new Object[] { $74$.byVal(), MENU_HANDLE.byRef(), $278$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			} else {
				try { RETURN_CODE.set(Factory.call("w$menu",null,new Object[] { $73$.byVal(), MENU_HANDLE.byRef(), $278$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
				try { RETURN_CODE.set(Factory.call("w$menu",null,new Object[] { $74$.byVal(), MENU_HANDLE.byRef(), $277$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }

			}
			ScrFactory.getGUIEnviroment().display(RBVIEW).endDisplay();
			// PREV is updated before the reload, so a reload that fails still counts this view as
			// applied.
			VAR_RADIO_VIEW.moveTo(PREV_RADIO_VIEW);
			FLAG_CHANGE_VIEW.set(1L);
			// Only tab pages 1 and 2 are reloaded; other pages keep their data until revisited.
			switch(TAB_C_PAGE.toint()) {
				case 1 :LOAD_GD_FILES(); break;
				case 2 :LOAD_GD_LOCK_REC(); break;
			}
		}
		return 0;
	}

	private final int SEND_DISABLED() throws GotoException {
		// FLAG_SENDMSG1 tracks the current state, 1 enabled and 0 disabled. The guard stops calls
		// being repeated when the state is already right.
		if(FLAG_SENDMSG1.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			// Item 901 is changed in both the main menu and the clients popup so the two stay the
			// same.
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), MENU_HANDLE.byRef(), $297$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), POP_MNU_CLIENTS.byRef(), $297$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			FLAG_SENDMSG1.setZero();
		}
		return 0;
	}

	private final int SEND_ENABLED() throws GotoException {
		if(FLAG_SENDMSG1.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), MENU_HANDLE.byRef(), $297$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), POP_MNU_CLIENTS.byRef(), $297$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			FLAG_SENDMSG1.set(1L);
		}
		return 0;
	}

	private final int WALL_DISABLED() throws GotoException {
		// FLAG_SENDMSGA covers item 902 and PB_MSG together.
		if(FLAG_SENDMSGA.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), MENU_HANDLE.byRef(), $298$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			ScrFactory.getGUIEnviroment().modifyControl(PB_MSG).modifyEnabled(false).endModify();
			FLAG_SENDMSGA.setZero();
		}
		return 0;
	}

	private final int WALL_ENABLED() throws GotoException {
		if(FLAG_SENDMSGA.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), MENU_HANDLE.byRef(), $298$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			ScrFactory.getGUIEnviroment().modifyControl(PB_MSG).modifyEnabled(true).endModify();
			FLAG_SENDMSGA.set(1L);
		}
		return 0;
	}

	private final int KILL_DISABLED() throws GotoException {
		// FLAG_DELETE covers item 102 in both menus and PB_KILL.
		if(FLAG_DELETE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			// RETURN_CODE is overwritten by each call, so only the last result is kept.
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), MENU_HANDLE.byRef(), $259$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $76$.byVal(), POP_MNU_CLIENTS.byRef(), $259$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(false).endModify();
			FLAG_DELETE.setZero();
		}
		return 0;
	}

	private final int KILL_ENABLED() throws GotoException {
		if(FLAG_DELETE.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), MENU_HANDLE.byRef(), $259$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			try { RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] { $75$.byVal(), POP_MNU_CLIENTS.byRef(), $259$.byVal() })); } catch(CallOverflowException e) { throw new WrapperException(e); }
			ScrFactory.getGUIEnviroment().modifyControl(PB_KILL).modifyEnabled(true).endModify();
			FLAG_DELETE.set(1L);
		}
		return 0;
	}

	private final int GET_LIC_INFO() throws GotoException {
		// On failure LICYEAR is set back to LICYEAR_PREV and the same property name is read again.
		try { LIC_INFO.set(Factory.acceptFromEnv(LICPROPNAME.toString(),true)); } catch(AcceptException e) {
			EXCEPTION_OBJECT = e;
			LICYEAR_PREV.moveTo(LICYEAR);
			try { LIC_INFO.set(Factory.acceptFromEnv(LICPROPNAME.toString(),true)); } catch(AcceptException e1) {
				EXCEPTION_OBJECT = e1;
				// If the retry fails too, LIC_INFO gets a "not available" message naming the
				// property. The early return skips the decoding below.
				LIC_INFO.string(new CobolVar[] {$705$,LICPROPNAME,$706$},new CobolVar[] {null,null,null},new boolean[] {false,false,false},null,false);
				return 0;
			}
		}
		LIC_DECPT.set(Factory.acceptFromEnv($707$.toString(),false));
		UNSTRING_LIC_DATA();
		// The decoded result from "licinfo" overwrites the value read above.
		LIC_DECPT.moveTo(LIC_INFO);
		return 0;
	}

}
