package com.veltera.lib;

import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;

/**
 * Panel program with the event handlers for the GD_PWD grid and the window that sends a message to
 * the selected clients or to all of them.
 */
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {
	// Working Storage
	private com.veltera.types.NumericVar RETURN_CODE;
	private java.lang.Throwable EXCEPTION_OBJECT;
	private com.veltera.types.PicX EVENT_STATUS;
	private com.veltera.types.NumericVar EVENT_TYPE;
	private com.veltera.types.NumericVar EVENT_DATA_1;
	private com.veltera.types.NumericVar EVENT_DATA_2;
	private com.veltera.types.NumericVar EVENT_ACTION;
	private com.veltera.types.PicX SCREEN_CONTROL;
	private com.veltera.types.NumericVar LM_SCALE;
	private com.veltera.types.NumericVar CRT_STATUS;
	private com.veltera.types.NumericVar WIN_MSG;
	private com.veltera.types.NumericVar LABEL_FONT;
	private com.veltera.types.NumericVar W_RIGA;
	private com.veltera.types.NumericVar I;
	private com.veltera.types.NumericVar ULIST;
	private com.veltera.types.NumericVar FLAG_PWD_UPD;
	private com.veltera.types.PicX UID;
	private com.veltera.types.PicX UNAME;
	private com.veltera.types.PicX UADDR;
	private com.veltera.types.PicX UCOMP;
	private com.veltera.types.PicX PID;
	private com.veltera.types.PicX PROG;
	private com.veltera.types.NumericVar PID_CHECK;
	private com.veltera.types.NumericVar SELF_PID;
	private com.veltera.types.PicX GD_REC;
	private com.veltera.types.PicNumEdit GD_PID;
	private com.veltera.types.PicX GD_PROG;
	private com.veltera.types.PicX THE_REASON;
	private com.veltera.types.NumericVar VIS_GD_FILES;
	private com.veltera.types.PicX W_USER;
	private com.veltera.types.PicX W_ID;
	private com.veltera.types.NumericVar GD_PWD_ROW;
	private com.veltera.types.NumericVar I9;
	private com.veltera.types.NumericVar VALUEHIDDEN;
	private com.veltera.types.PicX PWDHIDDEN;
	private com.veltera.types.NumericVar W_NEW_USER;
	private com.veltera.types.NumericVar W_PWD_UPDATE;
	private com.veltera.types.NumericVar FLAG_END_ACCEPT;
	private com.veltera.types.PicX GDU_ROWSED;
	private com.veltera.types.NumericVar GDU_Y;
	private String[] STRARR;
	private com.veltera.types.NumericVar STRARRLEN;
	private com.veltera.types.PicX MSG_FOR_USERS;
	private com.veltera.types.NumericVar PBSEND_ENABLED;
	private com.veltera.types.PicX FLG_SEND_TO_ALL;
	private com.veltera.types.NumericVar FLG_CAN_SEND_MSG;
	private com.veltera.types.PicX SEND_TITLE;
	// Literals
	final com.veltera.types.LiteralAll $681$ = Factory.getAllLiteral(
		new byte[] {0});
	static final com.veltera.types.NumericVar $33$ = Factory.getNumLiteral(0L,1,0,false);
	static final com.veltera.types.NumericVar $68$ = Factory.getNumLiteral(1L,1,0,false);
	static final com.veltera.types.NumericVar $69$ = Factory.getNumLiteral(2L,1,0,false);
	static final com.veltera.types.NumericVar $70$ = Factory.getNumLiteral(3L,1,0,false);
	static final com.veltera.types.NumericVar $71$ = Factory.getNumLiteral(4L,1,0,false);
	static final com.veltera.types.NumericVar $74$ = Factory.getNumLiteral(7L,1,0,false);
	static final com.veltera.types.NumericVar $178$ = Factory.getNumLiteral(16394L,5,0,false);
	static final com.veltera.types.NumericVar $177$ = Factory.getNumLiteral(16393L,5,0,false);
	static final com.veltera.types.NumericVar $176$ = Factory.getNumLiteral(16392L,5,0,false);
	static final com.veltera.types.PicX $686$ = Factory.getStrLiteral("Send Message to Selected Clients");
	static final com.veltera.types.PicX $683$ = Factory.getStrLiteral("Warning");
	static final com.veltera.types.PicX $690$ = Factory.getStrLiteral("Message from the Administrator");
	static final com.veltera.types.NumericVar $163$ = Factory.getNumLiteral(4100L,4,0,false);
	static final com.veltera.types.PicX $558$ = Factory.getStrLiteral("0");
	static final com.veltera.types.PicX $462$ = Factory.getStrLiteral("1");
	static final com.veltera.types.PicX $688$ = Factory.getStrLiteral("Unknown error");
	static final com.veltera.types.PicX $613$ = Factory.getStrLiteral("File server");
	static final com.veltera.types.PicX $682$ = Factory.getStrLiteral("This will set the Id to 0");
	static final com.veltera.types.NumericVar $184$ = Factory.getNumLiteral(16400L,5,0,false);
	static final com.veltera.types.NumericVar $83$ = Factory.getNumLiteral(16L,2,0,false);
	static final com.veltera.types.NumericVar $121$ = Factory.getNumLiteral(27L,2,0,false);
	static final com.veltera.types.PicX $312$ = Factory.getFigurativeSpace();
	static final com.veltera.types.PicX $685$ = Factory.getStrLiteral("Send Message to All Clients");
	static final com.veltera.types.NumericVar $337$ = Factory.getNumLiteral(60L,2,0,false);
	static final com.veltera.types.NumericVar $86$ = Factory.getNumLiteral(96L,2,0,false);
	static final com.veltera.types.PicX $654$ = Factory.getStrLiteral("...");
	static final com.veltera.types.PicX $313$ = Factory.getStrLiteral("A");
	static final com.veltera.types.PicX $684$ = Factory.getStrLiteral("Server Call Session [");
	static final com.veltera.types.PicX $243$ = Factory.getStrLiteral(
		new byte[] {
			1});
	// Controls
	private com.veltera.gui.server.BaseGUIControl GD_USERS;
	private com.veltera.gui.server.BaseGUIControl GD_PWD;
	private com.veltera.gui.server.BaseGUIControl SCR_MESSAGE;
	private com.veltera.gui.server.BaseGUIControl PBSEND;
	
	/**
	 * Dispatches on EVENT_TYPE (16400, 16392, 16393, 16394). The value left in EVENT_ACTION (1, 4
	 * or 7) tells the runtime how to go on, so each branch must set it before returning.
	 */
	private final int GD_PWD_EVT() throws com.veltera.rts.GotoException{
		if (EVENT_TYPE.num().compareTo($184$.theValue) == 0) {
			CHANGE_BITMAP();
		} else
		if (EVENT_TYPE.num().compareTo($176$.theValue) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("ENTRY-REASON",THE_REASON).endInquire();
			// Only the first byte of THE_REASON is compared with the one-byte $243$ literal. A
			// match ends the accept and remembers the row in GD_PWD_ROW.
			if (com.veltera.rts.Factory.cmp(THE_REASON.getMemory(),0,1,$243$.getMemory(),0,$243$.length()) == 0) {
				FLAG_END_ACCEPT.set(1L);
				EVENT_DATA_2.moveTo(GD_PWD_ROW);
				$74$.moveTo(EVENT_ACTION);
				return 0;
			}
			// EVENT_DATA_1 is the grid column and EVENT_DATA_2 the row. Columns other than 2, 3
			// and 4 leave EVENT_ACTION unchanged.
			switch(EVENT_DATA_1.toint()) {
			case 2:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("CELL-DATA",W_USER).endInquire();
				// A row whose column 1 is blank is treated as empty, and the event is answered
				// with action 4.
				if (W_USER.compareTo($312$) == 0) {
					$71$.moveTo(EVENT_ACTION);
				} else {
					$74$.moveTo(EVENT_ACTION);
					W_PWD_UPDATE.set(1L);
					EVENT_DATA_2.moveTo(GD_PWD_ROW);
				}
				break;
			case 3:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("CELL-DATA",W_USER).endInquire();
				if (W_USER.compareTo($312$) != 0) {
					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("ENTRY-REASON",THE_REASON).endInquire();
					// The toggle happens only when the reason starts with a space or equals the
					// $681$ fill.
					if (com.veltera.rts.Factory.cmp(THE_REASON.getMemory(),0,1,$312$.getMemory(),0,$312$.length()) == 0 || THE_REASON.compareTo($681$) == 0) {
						CHANGE_BITMAP();
					}
				}
				$71$.moveTo(EVENT_ACTION);
				break;
			case 4:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("CELL-DATA",W_USER).endInquire();
				if (W_USER.compareTo($312$) == 0) {
					$71$.moveTo(EVENT_ACTION);
				} else {
					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).getProp("CELL-DATA",W_ID).endInquire();
					// A row whose id in column 4 is "0" gets action 4 for this column.
					if (W_ID.compareTo($558$) == 0) {
						$71$.moveTo(EVENT_ACTION);
					}
				}
				break;
			}
		} else
		if (EVENT_TYPE.num().compareTo($177$.theValue) == 0) {
			switch(EVENT_DATA_1.toint()) {
			case 1:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),1})).getProp("CELL-DATA",W_USER).endInquire();
				if (W_USER.compareTo($312$) == 0) {
					$71$.moveTo(EVENT_ACTION);
				} else {
					// LAST-ROW is the last filled row. A row past it whose first 100 bytes of
					// hidden data are blank is taken as a new row.
					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
					ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),2})).getProp("HIDDEN-DATA",PWDHIDDEN).endInquire();
					if (EVENT_DATA_2.tolong() > GD_PWD_ROW.theValue.lnUnscValue && com.veltera.rts.Factory.cmp(PWDHIDDEN.getMemory(),0,100,$312$.getMemory(),0,$312$.length()) == 0) {
						// This must come before the modifies below, because they address the row
						// through GD_PWD_ROW.
						EVENT_DATA_2.moveTo(GD_PWD_ROW);
						// The new row's defaults (col 3 = 0, col 4 = "1", col 2 = "...") are
						// written between MASS-UPDATE 1 and 0, so the grid applies them together.
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$68$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),3})).modifyProp("CELL-DATA",$33$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",$462$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{GD_PWD_ROW.theValue.intValue(),2})).modifyProp("CELL-DATA",$654$).endModify();
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("MASS-UPDATE",$33$).endModify();
						W_NEW_USER.set(1L);
						$68$.moveTo(EVENT_ACTION);
					}
				}
				break;
			case 4:
				ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).getProp("CELL-DATA",I9).endInquire();
				// A numeric id is written back in I9's own format. An id of 0 also forces column 3
				// to 1. A non-numeric id gets action 4.
				if (I9.isNumeric()) {
					ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",I9).endModify();
					if (I9.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
						ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",$68$).endModify();
					}
				} else {
					$71$.moveTo(EVENT_ACTION);
				}
				break;
			}
			// Only an edit that is kept (action not 4 or 1) counts as a change. FLAG_PWD_UPD makes
			// ABIL_SAVE_PWD run only on the first change.
			if (EVENT_ACTION.tolong() != $71$.theValue.lnUnscValue && EVENT_ACTION.tolong() != $68$.theValue.lnUnscValue) {
				if (FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
					FLAG_PWD_UPD.set(1L);
					ABIL_SAVE_PWD();
				}
			}
		} else
		if (EVENT_TYPE.num().compareTo($178$.theValue) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_PWD).getProp("LAST-ROW", GD_PWD_ROW).endInquire();
			// Rows past LAST-ROW are deleted and the cursor goes back to the last filled row.
			if (EVENT_DATA_2.tolong() > GD_PWD_ROW.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(GD_PWD).modifyProp("RECORD-TO-DELETE",EVENT_DATA_2).modifyProp("CURSOR-Y",GD_PWD_ROW).endModify();
			}
		}
		return 0;
	}
	
	/**
	 * Toggles column 3 of row EVENT_DATA_2. From 0 it goes to 1, shows the warning and sets the id
	 * to "0". Any other value goes to 0 and sets the id to "1".
	 */
	private final int CHANGE_BITMAP() throws com.veltera.rts.GotoException{
		ScrFactory.getGUIEnviroment().inquireControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),3})).getProp("CELL-DATA",VALUEHIDDEN).endInquire();
		if (VALUEHIDDEN.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",$68$).endModify();
			ScrFactory.getGUIMessageBox().setText($682$+"").setTitle($683$).setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",$558$).endModify();
		} else {
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),3})).modifyProp("CELL-DATA",$33$).endModify();
			ScrFactory.getGUIEnviroment().modifyControl(GD_PWD.at(new int[]{EVENT_DATA_2.num().intValue(),4})).modifyProp("CELL-DATA",$462$).endModify();
		}
		// Same first-change rule as in GD_PWD_EVT: saving is enabled only once.
		if (FLAG_PWD_UPD.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
			FLAG_PWD_UPD.set(1L);
			ABIL_SAVE_PWD();
		}
		return 0;
	}
	
	/**
	 * Moves to row W_RIGA and reads its record. Kill and send stay disabled for this process's own
	 * PID.
	 */
	private final int SELEZIONA_GD_USERS() throws com.veltera.rts.GotoException{
		ScrFactory.getGUIEnviroment().modifyControl(GD_USERS).modifyProp("Y",W_RIGA).endModify();
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("RECORD-DATA",GD_REC).endInquire();
		GD_PID.moveTo(PID_CHECK);
		// They also stay disabled for rows whose GD_PROG starts at offset 157 with "Server Call
		// Session [" (21 bytes) or "File server" (11 bytes). Each compare length equals its
		// literal's length.
		if (!(PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue && com.veltera.rts.Factory.cmp(GD_PROG.getMemory(),157,21,$684$.getMemory(),0,$684$.length()) != 0 && com.veltera.rts.Factory.cmp(GD_PROG.getMemory(),157,11,$613$.getMemory(),0,$613$.length()) != 0)) {
			KILL_DISABLED();
			SEND_DISABLED();
		} else {
			KILL_ENABLED();
			// Kill is enabled here, but send is enabled only when column 1's hidden data equals 1.
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{W_RIGA.theValue.intValue(),1})).getProp("HIDDEN-DATA",FLG_CAN_SEND_MSG).endInquire();
			if (FLG_CAN_SEND_MSG.compareTo($68$) == 0) {
				SEND_ENABLED();
			} else {
				SEND_DISABLED();
			}
		}
		if (VIS_GD_FILES.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
			LOAD_GD_FILES();
		}
		return 0;
	}
	
	/**
	 * Opens the FLOATING window, accepts SCR_MESSAGE and sends MSG_FOR_USERS to all clients or to
	 * the selected rows. The calling process's own PID is always skipped.
	 */
	private final int MSG_TO_CLIENT() throws com.veltera.rts.GotoException{
		FLOATING_INIT();
		MSG_FOR_USERS.defaultInitialize();
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("ROWS-SELECTED",GDU_ROWSED).endInquire();
		// With no selection, the cursor row is used. Below row 2 the method returns before any
		// window exists.
		if (GDU_ROWSED.compareTo($312$) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("CURSOR-Y",GDU_Y).endInquire();
			if (GDU_Y.theValue.lnUnscValue < $69$.theValue.lnUnscValue) {
				return 0;
			} else {
				GDU_Y.moveTo(GDU_ROWSED);
			}
		}
		if (FLG_SEND_TO_ALL.compareTo($313$) == 0) {
			$685$.moveTo(SEND_TITLE);
		} else {
			$686$.moveTo(SEND_TITLE);
		}
		// ROWS-SELECTED is a space-separated list of row numbers. For example, "3 5 8" gives
		// STRARR {"3","5","8"} and STRARRLEN 3. The trim keeps outer spaces from producing empty
		// entries.
		STRARR = new String(GDU_ROWSED.toString().trim()).split(" ");
		STRARRLEN.set(STRARR.length);
		ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($83$.theValue.floatValue(),$337$.theValue.floatValue()).setTitle(SEND_TITLE).setTitlePosition(2).setControlFont(LABEL_FONT).setWithSystemMenu(true).setResizable(true).setMinSize($337$).setMinLines($83$).setLayoutManager(LM_SCALE).setHandle(WIN_MSG).endDisplay();
		// PBSEND_ENABLED mirrors the button, so the control is modified only when its state really
		// changes.
		PBSEND_ENABLED.setZero();
		ScrFactory.getGUIEnviroment().display(SCR_MESSAGE).endDisplay();
		// Accept loop: ends on status 27, on status 96 with event type 1, or after the message has been sent
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue != $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// The accept repeats until the runtime reports it as ended. Events whose
					// action is 2 skip the response step.
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,SCR_MESSAGE,true,null,accept,false),true,false);
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,accept,true));
				// A normal end of the accept goes back to the loop test, which reads CRT_STATUS
				// again.
				continue;
			} catch(AcceptException e) {
				EXCEPTION_OBJECT = e;
				switch(CRT_STATUS.toint()) {
				case 96:
					// For event type 4100, the send button is enabled only while MSG_FOR_USERS has
					// a nonzero length.
					if (EVENT_TYPE.tolong() == $163$.theValue.lnUnscValue) {
						if (Functions.length(MSG_FOR_USERS).num().compareTo($33$.theValue) == 0) {
							if (PBSEND_ENABLED.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
								PBSEND_ENABLED.setZero();
								ScrFactory.getGUIEnviroment().modifyControl(PBSEND).modifyEnabled(false).endModify();
							}
						} else {
							if (PBSEND_ENABLED.theValue.lnUnscValue == $33$.theValue.lnUnscValue) {
								PBSEND_ENABLED.set(1L);
								ScrFactory.getGUIEnviroment().modifyControl(PBSEND).modifyEnabled(true).endModify();
							}
						}
					}
					continue;
				case 903:
					if (FLG_SEND_TO_ALL.compareTo($313$) == 0) {
						// Chiama la subroutine A$LIST-USERS
						try {
							((CobolVar) Factory.call("A$LIST-USERS",null,new Object[]{$68$.byVal()})).moveTo(ULIST);
						} catch (CallOverflowException e1) {
							throw new WrapperException(e1);
						}
						// An ULIST below 1 only shows "Unknown error". Nothing is sent, and the
						// closing call with 3 is skipped.
						if (ULIST.tolong() < $68$.theValue.lnUnscValue) {
							ScrFactory.getGUIMessageBox().setText($688$+"").setIcon($69$).setAcceptTimeout(null).isCp(false).show(null);
						} else {
							// This condition is always true. The loop ends only when A$LIST-USERS
							// called with 2 returns 0.
							while ($68$.theValue.lnUnscValue != $69$.theValue.lnUnscValue) {
								// Chiama la subroutine A$LIST-USERS
								try {
									RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[]{$69$.byVal(),ULIST.byRef(),UID.byRef(),UNAME.byRef(),UADDR.byRef(),UCOMP.byRef(),PID.byRef(),PROG.byRef()}));
								} catch (CallOverflowException e1) {
									throw new WrapperException(e1);
								}
								if (RETURN_CODE.tolong() == $33$.theValue.lnUnscValue) {
									break;
								}
								PID.moveConv(PID_CHECK);
								if (PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue) {
									// Chiama la subroutine A$SEND_MESSAGE
									try {
										RETURN_CODE.set(Factory.call("A$SEND_MESSAGE",null,new Object[]{PID.byRef(),MSG_FOR_USERS.byRef(),$690$.byVal()}));
									} catch (CallOverflowException e1) {
										throw new WrapperException(e1);
									}
								}
							}
							// Chiama la subroutine A$LIST-USERS
							try {
								// Called with 3 and ULIST only after a list was obtained with 1.
								RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[]{$70$.byVal(),ULIST.byRef()}));
							} catch (CallOverflowException e1) {
								throw new WrapperException(e1);
							}
						}
					} else {
						$33$.moveTo(I);
						while (I.tolong() != STRARRLEN.theValue.lnUnscValue) {
							GDU_Y.set(STRARR[I.num().intValue()]);
							ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(),2})).getProp("CELL-DATA",GD_PID).endInquire();
							GD_PID.moveTo(PID_CHECK);
							if (PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue) {
								// Chiama la subroutine A$SEND_MESSAGE
								try {
									RETURN_CODE.set(Factory.call("A$SEND_MESSAGE",null,new Object[]{GD_PID.byRef(),MSG_FOR_USERS.byRef(),$690$.byVal()}));
								} catch (CallOverflowException e1) {
									throw new WrapperException(e1);
								}
							}
							I.addToMe(1L);
						}
					}
					// Leaving the switch reaches the break after it, so the window closes after
					// one send.
					break;
				default:
					// Any other status keeps accepting. Status 27 ends the loop at its test.
					continue;
				}
			}
			break;
		}
		// The window is destroyed before FLOATING_END on every path that created it.
		ScrFactory.getGUIEnviroment().destroy(WIN_MSG);
		FLOATING_END();
		return 0;
	}
}
