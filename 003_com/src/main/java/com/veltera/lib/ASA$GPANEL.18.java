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
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

// Panel routines that terminate clients, run garbage collection, shut down the server and
// confirm the unloading of several classes through a floating window.
// FLOATING_INIT, FLOATING_END, LOAD_LIST, KILL, GC and PLAY_BEEP are declared in other parts of the class.
public class ASA$GPANEL implements IsInitial, VelteraCall, VelteraClass {

	private NumericVar RETURN_CODE, I, LABEL_FONT, WIN_GARBAGE;
	private NumericVar EVENT_TYPE, CRT_STATUS, FLAG_KILL_AS, PID_CHECK, WIN_KILL, CK_VALUE, SELF_PID;
	private PicX GD_USER, GD_UADDR, KILL_TITLE, GD_PID_DISP, KILL_LIST, GDU_ROWSED, FLG_CONFIRM_UNLOAD; 
	private PicX SCREEN_CONTROL, EVENT_STATUS;
	private PicNumEdit GD_PID;
	private NumericVar GDU_Y, STRARRLEN, FLG_FOUND_MYSELF;

	private BaseGUIControl GD_USERS, SCR_KILL_1, SCR_KILL_M, EF_KILL, SCR_GARBAGE, SCR_SHUTDOWN, PB_SHUT, CK1_SHTDWN, SCR_UNLOAD_SEVERAL;

	private String[] STRARR;
	private Throwable EXCEPTION_OBJECT;

	final static PicX $692$ = Factory.getStrLiteral(", User: ");
	final static PicX $698$ = Factory.getStrLiteral("Server Shutdown");
	final static NumericVar $33$ = Factory.getNumLiteral(0L, 1, 0, false);
	final static NumericVar $68$ = Factory.getNumLiteral(1L, 1, 0, false);
	final static NumericVar $376$ = Factory.getNumLiteral(105L, 2, 1, false);
	final static NumericVar $69$ = Factory.getNumLiteral(2L, 1, 0, false);
	final static NumericVar $71$ = Factory.getNumLiteral(4L, 1, 0, false);
	final static NumericVar $72$ = Factory.getNumLiteral(5L, 1, 0, false);
	final static NumericVar $282$ = Factory.getNumLiteral(501L, 3, 0, false);
	final static PicX $510$ = Factory.getStrLiteral("L");
	final static NumericVar $285$ = Factory.getNumLiteral(504L, 3, 0, false);
	final static PicX $628$ = Factory.getStrLiteral(new byte[]{10});
	final static NumericVar $279$ = Factory.getNumLiteral(401L, 3, 0, false);
	final static NumericVar $281$ = Factory.getNumLiteral(451L, 3, 0, false);
	final static PicX $693$ = Factory.getStrLiteral(", IP: ");
	final static NumericVar $121$ = Factory.getNumLiteral(27L, 2, 0, false);
	final static PicX $312$ = Factory.getFigurativeSpace();
	final static PicX $37$ = Factory.getStrLiteral("Y");
	final static NumericVar $337$ = Factory.getNumLiteral(60L, 2, 0, false);
	final static NumericVar $86$ = Factory.getNumLiteral(96L, 2, 0, false);
	final static PicX $316$ = Factory.getStrLiteral("Perform Garbage Collection");
	final static PicX $696$ = Factory.getStrLiteral("Terminate clients");
	final static PicX $386$ = Factory.getStrLiteral("TID: ");
	final static PicX $699$ = Factory.getStrLiteral("Unloading Several Classes");
	final static NumericVar $697$ = Factory.getNumLiteral(85L, 1, 1, false);

	/**
	 * Builds the list of selected clients, leaving out this session, and opens the single- or
	 * multi-client terminate window. Returns 0 at once when nothing is selected and the cursor is
	 * above row 2.
	 */
	private final int KILL_CLIENT() throws GotoException {
		FLOATING_INIT();
		KILL_LIST.defaultInitialize();
		// ROWS-SELECTED returns the selected grid row numbers separated by spaces, or spaces when
		// nothing is selected.
		ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("ROWS-SELECTED",GDU_ROWSED).endInquire();
		if(GDU_ROWSED.compareTo($312$) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS).getProp("CURSOR-Y",GDU_Y).endInquire();
			//se non c'era nessuna riga selezionata e il cursore e' nell'intestazione se ne torna subito
			if(GDU_Y.theValue.lnUnscValue < $69$.theValue.lnUnscValue) {
				return 0;			
			} else {
				// With no selection, the row under the cursor is used as the only selected row.
				GDU_Y.moveTo(GDU_ROWSED);
			}
		}
		//STRARR contiene le righe selezionate
		STRARR = new String(GDU_ROWSED.toString().trim()).split(" ");
		STRARRLEN.set(STRARR.length);
		FLG_FOUND_MYSELF.set(0L);
		$33$.moveTo(I);
		while(I.tolong() != STRARRLEN.theValue.lnUnscValue) {
			GDU_Y.set(STRARR[I.num().intValue()]);
			
			// Column 2 of the grid holds the PID, column 4 the user and column 5 the address.
			ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(), 2})).getProp("CELL-DATA",GD_PID).endInquire();
			//non killa se stesso
			GD_PID.moveTo(PID_CHECK);
			// This session's own row is never added to the list, only flagged, so the count check
			// below can spot a single real target.
			if(PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue) {
				
				//giustifica a sinistra il PID
				GD_PID.moveTo(GD_PID_DISP);
				try {
					RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[]{GD_PID_DISP.byRef(), $510$.byVal()}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				
				ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(), 4})).getProp("CELL-DATA",GD_USER).endInquire();
				ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(), 5})).getProp("CELL-DATA",GD_UADDR).endInquire();
				// Appends one entry to KILL_LIST: byte 10, "TID: ", then the PID, user and
				// address. Each of those three values is cut at its first space.
				KILL_LIST.string(new CobolVar[]{KILL_LIST, $628$, $386$, GD_PID_DISP, $692$, GD_USER, $693$, GD_UADDR},
						new CobolVar[]{null, null, null, $312$, null, $312$, null, $312$},
						new boolean[]{false, false, false, true, false, true, false, true}, null, false);
			} else {
				FLG_FOUND_MYSELF.set(1L);
			}
			I.addToMe(1L);
		}
		try {
			// The assembled list is trimmed with option L before it is shown or used.
			RETURN_CODE.set(Factory.call("C$TRIM", null, new Object[]{KILL_LIST.byRef(), $510$.byVal()}));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		
		// Exactly one selected row, or two rows of which one is this session, means a single
		// target and the single-client window. Any other count uses the multi-client list.
		if(STRARRLEN.theValue.lnUnscValue == $68$.theValue.lnUnscValue || (STRARRLEN.theValue.lnUnscValue == $69$.theValue.lnUnscValue && FLG_FOUND_MYSELF.compareTo($68$) == 0)) {
			// GD_PID holds the PID of the last row read, which may be this session's own.
			// GD_PID_DISP holds the last PID that passed the self check, so it is copied back to
			// give KILL_1_CLIENT its target.
			GD_PID_DISP.moveConv(GD_PID);
			//1client
			KILL_1_CLIENT();
		} else {
			//multiclient
			KILL_MULTI_CLIENT();
		}
		return 0;
	}

	/**
	 * Shows the terminate window for several clients. Status 401 kills every selected PID except
	 * this session's own, then reloads the list.
	 */
	private final int KILL_MULTI_CLIENT() throws GotoException {
		PLAY_BEEP();
		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($376$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle($696$).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_KILL).
			endDisplay();
		/* END: Graphical Windows */
		ScrFactory.getGUIEnviroment().display(SCR_KILL_M).endDisplay();
		
		// The list is loaded into EF_KILL only after SCR_KILL_M is displayed.
		ScrFactory.getGUIEnviroment().modifyControl(EF_KILL).modifyUsing(KILL_LIST, "NO_TABLE").endModify();
		
		// The window stays open until CRT_STATUS is 27, or 96 with EVENT_TYPE 1. If CRT_STATUS
		// already holds one of these on entry, the loop body never runs and the window closes with
		// no accept.
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_KILL_M, true, null, accept, false), true, false);
					
					// Response and exception handling are skipped when the event action is 2.
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				// Any other exception status leaves the loop running and the accept repeats.
				if(CRT_STATUS.theValue.lnUnscValue == $279$.theValue.lnUnscValue) {
					/* puntatore del mouse in attesa */
					try {
						RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$72$.byVal(), $71$.byVal()}));
					} catch (CallOverflowException e1) {
						throw new WrapperException(e1);
					}
					
					$33$.moveTo(I);
					// Row numbers in STRARR refer to the grid as it was before LOAD_LIST refreshes
					// it. So every row's PID is read again from column 2 and all kills are issued
					// before the reload.
					while(I.tolong() != STRARRLEN.theValue.lnUnscValue) {
						GDU_Y.set(STRARR[I.num().intValue()]);
						ScrFactory.getGUIEnviroment().inquireControl(GD_USERS.at(new int[]{GDU_Y.theValue.intValue(), 2})).getProp("CELL-DATA",GD_PID).endInquire();
						//non killa se stesso
						GD_PID.moveTo(PID_CHECK);
						if(PID_CHECK.theValue.lnUnscValue != SELF_PID.theValue.lnUnscValue) {
							KILL();
						}
						I.addToMe(1L);
					}
					//dormi 2 sec
					try {
						// LOAD_LIST runs only after this 2 second pause that follows the kills.
						RETURN_CODE.set(Factory.call("C$SLEEP", null, new Object[]{$69$.byVal()}));
					} catch (CallOverflowException e1) {
						throw new WrapperException(e1);
					}
					
					LOAD_LIST();
					
					/* puntatore del mouse normale */
					try {
						RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$72$.byVal(), $68$.byVal()}));
						// Leaves the accept loop once the kills, the pause and the reload are
						// done, so the window closes.
						break;
					} catch (CallOverflowException e1) {
						throw new WrapperException(e1);
					}
				}
			}
			/* END: Acceptance Service */
		}
		// WIN_KILL is the handle shared by the kill, shutdown and unload windows. It is destroyed
		// before FLOATING_END.
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}

	/**
	 * Shows the terminate window for one client. Status 401 kills the PID left in GD_PID, waits,
	 * then reloads the list.
	 */
	private final int KILL_1_CLIENT() throws GotoException {
		PLAY_BEEP();
		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($376$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle(KILL_TITLE).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_KILL).
			endDisplay();
		/* END: Graphical Windows */
		
		ScrFactory.getGUIEnviroment().display(SCR_KILL_1).endDisplay();
		
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_KILL_1, true, null, accept, false), true, false);
					
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				// This continue skips the break below, so only the status 401 path reaches that
				// break and ends the loop.
				continue;
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				if(CRT_STATUS.theValue.lnUnscValue != $279$.theValue.lnUnscValue) {
					continue;
				}
				/* puntatore del mouse in attesa */
				try {
					RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$72$.byVal(), $71$.byVal()}));
				} catch (CallOverflowException e1) {
					throw new WrapperException(e1);
				}
				
				KILL();
				
				//dormi 2 sec
				try {
					RETURN_CODE.set(Factory.call("C$SLEEP", null, new Object[]{$69$.byVal()}));
				} catch (CallOverflowException e1) {
					throw new WrapperException(e1);
				}
				
				LOAD_LIST();
				
				/* puntatore del mouse normale */
				try {
					RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[]{$72$.byVal(), $68$.byVal()}));
				} catch (CallOverflowException e1) {
					throw new WrapperException(e1);
				}
			}
			/* END: Acceptance Service */
			break;
		}
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}

	/**
	 * Shows the garbage collection window and runs GC on status 451.
	 */
	private final int PERFORM_GARBAGE() throws GotoException {
		PLAY_BEEP();
		FLOATING_INIT();

		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($697$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle($316$).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_GARBAGE).
			endDisplay();
		/* END: Graphical Windows */
		
		ScrFactory.getGUIEnviroment().display(SCR_GARBAGE).endDisplay();
		while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue)) {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_GARBAGE, true, null, accept, false), true, false);
					
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
				// This continue skips the break below, so the loop ends only after status 451 has
				// run GC.
				continue;
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
				// Only status 451 runs the garbage collection; any other accept exception goes
				// back to the accept.
				if(CRT_STATUS.theValue.lnUnscValue != $281$.theValue.lnUnscValue) {
					continue;
				}
				
				/* perform garbage */
				GC();
			}
			/* END: Acceptance Service */
			break;
		}
		ScrFactory.getGUIEnviroment().destroy(WIN_GARBAGE);
		FLOATING_END();
		return 0;
	}

	/**
	 * Shows the shutdown window. Status 501 runs KILL with FLAG_KILL_AS set to 1.
	 */
	private final int POWER_OFF() throws GotoException {
		PLAY_BEEP();
		FLOATING_INIT();
		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($376$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle($698$).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_KILL).
			endDisplay();
		/* END: Graphical Windows */
		
		ScrFactory.getGUIEnviroment().display(SCR_SHUTDOWN).endDisplay();
		// A do-while runs the accept at least once, even if CRT_STATUS still holds an exit value
		// from an earlier window.
		do {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_SHUTDOWN, true, null, accept, false), true, false);
					
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			/* END: Acceptance Service */
			if(CRT_STATUS.theValue.lnUnscValue == $282$.theValue.lnUnscValue) {
				// FLAG_KILL_AS is set before KILL, so it is already 1 when KILL runs for status
				// 501.
				FLAG_KILL_AS.set(1L);
				KILL();
				break;
			}
		} while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue));
		// The screen is destroyed before the window that holds it.
		ScrFactory.getGUIEnviroment().destroy(SCR_SHUTDOWN);
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}

	/**
	 * Asks for confirmation to unload several classes. On return FLG_CONFIRM_UNLOAD is "Y" only if
	 * status 504 was received.
	 */
	private final int CONFIRM_UNLOAD() throws GotoException {
		PLAY_BEEP();
		// Reset first, so any exit other than status 504 leaves the flag unset.
		FLG_CONFIRM_UNLOAD.defaultInitialize();
		FLOATING_INIT();
		/* Graphical Windows */
		ScrFactory.getGUIDisplayWindow("FLOATING").
			setGraphical(true).
			setSize($376$.num().floatValue(), $337$.theValue.floatValue()).
			setTitle($699$).
			setTitlePosition(2).
			setControlFont(LABEL_FONT).
			setWithSystemMenu(true).
			setHandle(WIN_KILL).
			endDisplay();
		/* END: Graphical Windows */
		
		ScrFactory.getGUIEnviroment().display(SCR_UNLOAD_SEVERAL).endDisplay();
		do {
			/* Acceptance Service */
			try {
				CobolRecordAccept accept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					accept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, SCR_UNLOAD_SEVERAL, true, null, accept, false), true, false);
					
					if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, accept, true));
			} catch (AcceptException e) {
				EXCEPTION_OBJECT = e;
			}
			/* END: Acceptance Service */
			if(CRT_STATUS.theValue.lnUnscValue == $285$.theValue.lnUnscValue) {
				//flag unload conferma
				Factory.cp($37$.getMemory(), FLG_CONFIRM_UNLOAD.getMemory(), 0);
				break;
			}
		} while (CRT_STATUS.theValue.lnUnscValue != $121$.theValue.lnUnscValue && (CRT_STATUS.theValue.lnUnscValue
				!= $86$.theValue.lnUnscValue || EVENT_TYPE.tolong() != $68$.theValue.lnUnscValue));
		ScrFactory.getGUIEnviroment().destroy(SCR_UNLOAD_SEVERAL);
		ScrFactory.getGUIEnviroment().destroy(WIN_KILL);
		FLOATING_END();
		return 0;
	}

	/**
	 * Keeps the shutdown button in step with the confirmation checkbox.
	 */
	private final int CK_SD_EVENT() throws GotoException {
		// Only event type 4 is handled. PB_SHUT is enabled while CK1_SHTDWN holds 1 and disabled
		// otherwise.
		if (EVENT_TYPE.tolong() == $71$.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().inquireControl(CK1_SHTDWN).getUsing(CK_VALUE, "NO_TABLE").endInquire();
			if (CK_VALUE.theValue.lnUnscValue == $68$.theValue.lnUnscValue) {
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(true).endModify();
			} else {
				ScrFactory.getGUIEnviroment().modifyControl(PB_SHUT).modifyEnabled(false).endModify();
			}
		}
		return 0;
	}

}
